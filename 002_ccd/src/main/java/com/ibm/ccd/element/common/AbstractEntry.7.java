package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.LinkedEntry;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.validators.PossibleValueValidator;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.IRelationshipDataProvider;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.StringTokenizer;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.OrderedJSONObject;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Base for entries that render node values as display strings and as a REST JSON tree. Composite
 * values use "»" as the separator, e.g. catalog "C", pk "A1", display "Widget" give "C»A1»Widget".
 */
public abstract class AbstractEntry
        extends BaseObject
        implements IEntry, IRelationshipDataProvider {
    private static Logger logger = Logger.getLogger("com.ibm.ccd.element.common.AbstractEntry");
    /**
     * Filled once by the static initializer. Keys are selection-member action ids and values are
     * the matching catalog or hierarchy action ids, both boxed as Integer.
     */
    private static HashMap m_hmSelectionMembersToContainerPrivsMap = new HashMap();
    PossibleValueValidator pValidator;

    /**
     * Returns the display form of one node's value, or null when the value is null or its type
     * yields nothing. Link nodes are handled before the type switch, so their basic type never
     * matters.
     */
    private Object getFormattedValueNode(EntryNode eNode, String dateFormat) {
        Object formatedValue = null;
        INode node = eNode.getNode();
        BasicTypeEnum type = node.getBasicType();
        Object value = eNode.getValue();
        // Non-persisted values are filled on demand, so the value is read again after populating.
        if (node.isNonPersisted()) {
            eNode.populateNonPersisted(null);
            value = eNode.getValue();
        }
        if (eNode.getNode().isLink()) {
            value = getLinkedAttributeValue(eNode);
            LinkedEntry linkedEntry = getLinkedEntryInfo(eNode);
            // Without linked entry info the raw value stands in for the pk, giving "»A1»A1" for
            // value "A1".
            String linkedItemPk = linkedEntry != null ? linkedEntry.getPkValue() : (String) value;
            // The result starts with the separator: pk "A1" and value "Widget" give "»A1»Widget".
            formatedValue = "»" + linkedItemPk + "»" + value;
            return formatedValue;
        }
        if (value != null) {
            switch (type.num) {
                case 2:
                case 11: {
                    formatedValue = value;
                    break;
                }
                case 3: {
                    formatedValue = formatDateAsISO((Date) value
                            , AustinContext.getCurrentContext().getLocaleContext().getLocale());
                    break;
                }
                case 4: {
                    formatedValue = TimezoneEnum.getEnumFromDbName((String) value).toString();

                    break;
                }
                case 5: {
                    formatedValue = value.toString().toLowerCase();

                    break;
                }
                case 6: {
                    // Localized nodes of this type, and blank ids, leave the result null.
                    if (!node.isLocalized()) {
                        String relationID = (String) value;
                        if (relationID != null && relationID.trim().length() > 0) {
                            HashMap relationInfo = getRelatedItemInfo((String) value);
                            if (relationInfo != null && relationInfo.size() != 0) {
                                // The two entries are joined with no separator. A missing entry is
                                // concatenated as the text "null".
                                formatedValue = "" + relationInfo.get("0") + relationInfo.get("1");
                            }
                        }
                    }
                    break;
                }
                case 10: {
                    ILookupTable lkpTable = LookupTable.getLookupTable(node);
                    if (lkpTable != null) {
                        // A non-numeric id becomes -1 before the key lookup.
                        int idAsInt = StringUtils.checkInt(value, -1);

                        String keyValueStr = lkpTable.getKeyForId(idAsInt);

                        // When the id has no key, "" is returned at once and the display attribute
                        // is never read.
                        if ((keyValueStr == null) || keyValueStr.isEmpty()) {
                            // no key for this id, return "".
                            formatedValue = "";
                            return formatedValue;
                        } else {
                            // The display value is appended later. If no display attribute is set
                            // (-1), or the key has no values, the result keeps a trailing
                            // separator: "Colors»RED»" rather than "Colors»RED»Red".
                            formatedValue = lkpTable.getName() + "»" + keyValueStr + "»";
                        }
                        int lkpDispAttribNodeId = node.getLookupTableValueDisplayAttribute();
                        if (lkpDispAttribNodeId != -1) {
                            INode lkpDispNode =
                                    lkpTable.getSpec().getINode(lkpDispAttribNodeId);
                            ILookupTable.ILkpValues valuesForKey =
                                    lkpTable.getValuesForKey(keyValueStr);
                            Locale displayLocale = null;
                            // The user's display locale picks a localized child of the display
                            // attribute node when one exists. Otherwise the base node is used.
                            String displayLocaleStr =
                                    AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(
                                            UserSettingEnum.ITEM_CATEGORY_DISPLAY_LOCALE_ENUM.db,
                                            "DEFAULT_INSTANCE");
                            if (!StringUtils.isEmpty(displayLocaleStr)) {
                                displayLocale =
                                        LocaleUtils.getLocaleFromLocaleString(displayLocaleStr);
                                if (lkpDispNode.getLocaleNode(displayLocale) != null) {
                                    lkpDispNode = lkpDispNode.getLocaleNode(displayLocale);
                                }
                            }
                            if (valuesForKey != null) {

                                String dispValue =
                                        valuesForKey.getUIValueForNodeId(lkpDispNode,
                                                lkpDispNode.getId());
                                formatedValue = formatedValue + dispValue;
                            }
                        }
                    }
                    break;
                }
                case 12: {
                    if (!(value instanceof Double)) {
                        formatedValue = value.toString();
                    } else {
                        formatedValue = NumberGlobalizationHelper.formatNumberToLocalizedString(
                                ((Double) value).doubleValue(),
                                node.getPrecision(),
                                AustinContext.getCurrentContext().getLocaleContext().getLocale());
                    }


                    // When a possible-values set exists, the value is formatted again with the
                    // node precision and the context locale. It must then match an entry of that
                    // set exactly, or "" is returned instead of the number.
                    Set m_cachedValues = PossibleValueValidator.getPossibleValuesAsString(node, true);


                    Object numEnumValue = null;
                    if (m_cachedValues != null) {


                        numEnumValue =
                                NumberGlobalizationHelper.formatNumberToLocalizedString(((Double) value).doubleValue(),
                                        node.getPrecision(),
                                        AustinContext.getCurrentContext().getLocaleContext().getLocale());

                        boolean foundValue = m_cachedValues.contains(numEnumValue);

                        if (!foundValue) {
                            // number enumeration. Given value not present, return empty string
                            formatedValue = "";
                            return formatedValue;
                        } else {
                            formatedValue = numEnumValue;
                        }
                    }
                    break;
                }
                case 14: {
                    // An empty string leaves the result null. Any other value must parse as an
                    // integer, or new Integer throws NumberFormatException.
                    if (!value.toString().isEmpty()) {
                        int itmId = new Integer(value.toString()).intValue();
                        RelatedEntry relEntry = eNode.getEntry().getRelatedEntryInfo(itmId);
                        String itmPK = "";
                        String itmDisplayName = "";
                        String ctgName = "";
                        if (relEntry != null) {
                            itmPK = relEntry.getItmPk();
                            itmDisplayName = relEntry.getDisplayName();
                            ctgName = relEntry.getCtgName();
                            formatedValue = ctgName + "»" + itmPK + "»" + itmDisplayName;
                        } else {
                            // Without cached related-entry info, the id is resolved through a
                            // database query.
                            formatedValue = AbstractEntry.formatRelationshipAttribute(value.toString());
                        }
                    }
                    break;
                }
                case 17:
                    // An enumeration rule on the node skips the possible-values check entirely.
                    // The value is returned as text, including the literal "null".
                    String enumRule = node.getAttributeValue(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db);
                    if (enumRule != null && !enumRule.isEmpty()) {
                        if ("null".equals(value)) {
                            return value;
                        }
                        formatedValue = value.toString();
                        return formatedValue;
                    }


                    // Without a rule, a value missing from the possible-values set becomes "".
                    Set m_cachedValuesStrEnum = PossibleValueValidator.getPossibleValuesAsString(node, false);
                    if (m_cachedValuesStrEnum != null) {
                        boolean foundValue = m_cachedValuesStrEnum.contains(value);
                        if (!foundValue) {
                            // string enumeration. Given value not present, return empty string
                            formatedValue = "";
                            return formatedValue;
                        } else {
                            formatedValue = value.toString();
                        }
                    }

                    break;
                default: {
                    formatedValue = value.toString();
                }
            }
        }

        return formatedValue;
    }

    /**
     * Formats given date object as per ISO standards.
     *
     * @param date
     * @param locale
     * @return {@link String} -in ISO format.
     */
    private String formatDateAsISO(Date date, Locale locale) {
        // A new formatter is built per call. The pattern carries no zone offset and no
        // milliseconds, and the time is rendered in the formatter's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);

        return simpleDateFormat.format(date);
    }


    /**
     * Splits the comma-separated user setting into a set. Consecutive commas produce no empty
     * entries. Tokens are not trimmed, so "en_US, fr_FR" yields " fr_FR" with its leading space.
     */
    public static Set<String> getUserSettingsForRestrictedLocales() {
        AustinContext ctx = AustinContext.getCurrentContext();
        ctx.getSecurityContext().getUserId();
        String restrictToLocalesStr =
                StringUtils.checkString(
                        ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE_ENUM.db,
                                "DEFAULT_INSTANCE")
                        , "");
        Set<String> restrictToLocalesSet = new HashSet<String>();
        { // build a set.
            StringTokenizer st = new StringTokenizer(restrictToLocalesStr, ",");
            while (st.hasMoreElements()) {
                String locale = st.nextToken();
                restrictToLocalesSet.add(locale);
            }
        }
        return restrictToLocalesSet;
    }

    /**
     * Resolves an item id string through a query. A non-numeric id, or a result that is not
     * exactly one row, returns "".
     */
    public static String formatRelationshipAttribute(String val) {
        AustinContext ctx = AustinContext.getCurrentContext();
        int itmId = StringUtils.checkInt(val, -1);

        if (itmId != -1) {
            String[][] dbRes =
                    QueryExec.getItmPrimKeyAndCtgName(
                            ThreadResource.getResourceForCurrentThread().getDBContext(),
                            ctx.getCompanyId(), ctx.getCompanyId(), itmId, 999999999, 999999999);
            if (dbRes != null && dbRes.length == 1) {
                String itemPk = dbRes[0][0];
                String ctgName = dbRes[0][2];
                // Columns 0 and 2 are read, and the pk fills both the key and the display part:
                // "Cat»A1»A1".
                return ctgName + "»" + itemPk + "»" + itemPk;
            }
        }
        return "";
    }

    private void buildMultiOccurrenceValueJSON(JSONArray multiOccurJson,
            int occurIndex, String value, String nodeId) {
        multiOccurJson.add(value);
    }

    private static String MDMPIM_AVAILABILITY_TAG = "_mdmpim_entry_availability";
    private static String MDMPIM_AVAILABILITY_AVAILABLE_RESERVE_TO_EDIT =
            "available_reserve_to_edit";
    private static String MDMPIM_AVAILABILITY_AVAILABLE = "available";
    private static String MDMPIM_AVAILABILITY_RESERVED_BY_CURUSER = "reserved_by_current_user";
    private static String MDMPIM_AVAILABILITY_RESERVED_BY_OTHERS = "reserved_by_other_user";
    private static String MDMPIM_AVAILABILITY_EDITABLE = "editable";
    private static String MDMPIM_AVAILABILITY_NONEDITABLE = "noneditable";
    private static String MDMPIM_AVAILABILITY_DATA_TAG = "_mdmpim_entry_availability_data";
    private static String MDMPIM_AVAILABILITY_LOCKED_BY_TAG = "lockedBy";
    private static String MDMPIM_AVAILABILITY_LOCKED_AT_TAG = "lockedAt";
    private String userLocaleId = null;

    /**
     * Fallback chain: the display locale setting, then the locale setting, then the context locale
     * as language_country. For example, "en_US". A locale without a country gives "en_".
     */
    private void setUserLocaleId() {
        userLocaleId = AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.ITEM_CATEGORY_DISPLAY_LOCALE_ENUM.db,
                "DEFAULT_INSTANCE");

        if (userLocaleId == null || userLocaleId.trim().isEmpty()) {
            userLocaleId =
                    AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.LOCALE_ENUM.db,
                            "DEFAULT_INSTANCE");
        }
        if (userLocaleId == null || userLocaleId.trim().isEmpty()) {
            Locale userLocale = AustinContext.getCurrentContext().getLocaleContext().getLocale();
            userLocaleId = userLocale.getLanguage() + "_" + userLocale.getCountry();
        }
    }

    private static final String ACTION_DATA = "actionData";
    private static String EDIT_ACTIONS = "editActions";
    private static String EDIT_ACTIONS_ACTION = "action";
    private static String EDIT_ACTIONS_LOCATOR = "locator";
    private static String EDIT_ACTIONS_NEW_VALUE = "new_value";
    private static final String SUB_ACTION_TYPE = "subActionType";
    private static final String SUB_ACTION_DATA = "subActionData";
    private static final String ATTRIBUTE_UPDATE = "ATTRIBUTE_UPDATE";
    private static final String ADD_OCCURRENCE = "ADD_OCCURRENCE";
    private static final String DELETE_OCCURRENCE = "DELETE_OCCURRENCE";
    /**
     * empty Map variable which indicates the absence of additional parameters in function call
     */
    protected static final Map<String, Object> sf_emptyMap = new HashMap<String, Object>();
    /**
     * namespace for Primary attributes
     */
    protected static final String primaryNs = AttributeNameSpace.Primary.toString();
    /**
     * namespace for Secondary attributes
     */
    protected static final String secondaryNs = AttributeNameSpace.Secondary.toString();
    /**
     * namespace for Location attributes
     */
    protected static final String locationNs = AttributeNameSpace.Location.toString();

    /**
     * userLocaleId is reset from the current user's settings before each build. The top-level
     * children of entryNode become the keys of the result.
     */
    @Override
    public OrderedJSONObject getEntryInRestJsonFormat(EntryNode entryNode, Set<Integer> visibleNodes) {
        OrderedJSONObject
                result = new OrderedJSONObject();
        setUserLocaleId();
        EntryNode[] specTopLevelEntryNodes = getChildren(entryNode);
        for (EntryNode tlen : specTopLevelEntryNodes) {
            getEntryInRestJsonFormat(tlen, result, visibleNodes);
        }
        return result;
    }

    /**
     * Recursive. An invisible node is skipped together with its whole subtree.
     */
    private void getEntryInRestJsonFormat(EntryNode entryNode, OrderedJSONObject parent, Set<Integer> visibleNodes) {
        if (!isVisible(entryNode, visibleNodes)) {
            return;
        }
        if (entryNode.isValue()) { // leaf node
            addLeafNode(entryNode, parent);
        } else {
            String nodeIdKey = getNodeIdKey(entryNode);
            EntryNode[] entryNodes = getChildren(entryNode);
            // A repeatable group becomes an array. Leaf occurrences become formatted values and
            // group occurrences become objects, e.g. {"12":[{"13":"a"},{"13":"b"}]}.
            if (entryNode.isMultiDir() && entryNode.getNode().getMaxOccurrence() > 1) { // multiple occurrance group node
                JSONArray multiNode = new JSONArray();
                for (EntryNode en : entryNodes) {
                    if (en.isValue()) {
                        multiNode.add(getFormattedNodeValue(en)); // leaf node
                    } else {
                        OrderedJSONObject
                                groupNode = new OrderedJSONObject();
                        EntryNode[] multiChildren = getChildren(en);
                        for (EntryNode child :
                        multiChildren) {
                            getEntryInRestJsonFormat(child, groupNode, visibleNodes);
                        }
                        multiNode.add(groupNode);
                    }
                }
                parent.put(nodeIdKey, multiNode);
            } else { // single occurrance group node
                OrderedJSONObject
                        groupNode = new OrderedJSONObject();
                if (entryNodes.length > 0) {
                    // A multi-dir node that allows at most one occurrence wraps that occurrence,
                    // so only the first child's children are rendered. An empty group is still put
                    // as {}.
                    if (entryNode.isMultiDir()) {
                        EntryNode groupEntryNode = entryNodes[0];
                        entryNodes = getChildren(groupEntryNode);
                    }
                    for (EntryNode en : entryNodes) {
                        getEntryInRestJsonFormat(en, groupNode, visibleNodes);
                    }
                }
                parent.put(nodeIdKey, groupNode);
            }
        }
    }

    /**
     * A null set means every node is visible. The root always passes so traversal can begin.
     */
    private boolean isVisible(EntryNode entryNode, Set<Integer> visibleNodes) {
        if (visibleNodes == null) {
            return true;
        }
        return (entryNode.getNode().isRoot() || visibleNodes.contains(new Integer(entryNode.getModelNodeId())));
    }

    /**
     * The root is keyed by its spec id, every other node by its model node id. A null node gives a
     * null key, and addLeafNode then drops the leaf.
     */
    private String getNodeIdKey(EntryNode entryNode) {
        String result = null;
        INode node = entryNode.getNode();
        if (node != null) {
            result = "" + (node.isRoot() ? node.getSpec().getId() : entryNode.getModelNodeId());
        } else {
            logger.debug(node);
        }

        return result;
    }

    /**
     * Never returns null, so callers can iterate without a check.
     */
    private EntryNode[] getChildren(EntryNode entryNode) {
        EntryNode[] result = null;
        result = entryNode.getChildren();
        if (result == null) {
            result = new EntryNode[0];
        }
        return result;
    }

    private void addLeafNode(EntryNode entryNode, OrderedJSONObject parent) {
        Object value = null;
        String nodeIdKey = getNodeIdKey(entryNode);
        if (nodeIdKey != null) {
            value = getFormattedNodeValue(entryNode);
            parent.put(nodeIdKey, value);
        }
    }

    /**
     * Null entryNode or null value gives null. This differs from getFormattedValueNode in several
     * ways: dates go through formatDateAsW3, there is no possible-values filtering, a lookup id
     * without a key gives null rather than "", links are checked only for types without their own
     * case, and a link renders as "catalog»pk".
     */
    @Override
    public Object getFormattedNodeValue(EntryNode entryNode) {
        Object result = null;
        INode node = null;
        Object value = null;
        BasicTypeEnum type = null;
        if (entryNode != null) {
            node = entryNode.getNode();
            type = node.getBasicType();
            // Non-persisted values must be populated before the value is read below.
            if (node.isNonPersisted()) {
                entryNode.populateNonPersisted(null);
            }
            value = entryNode.getValue();
        }
        if (value != null) {
            switch (type.num) {
                case 2:
                case 11: {
                    result = value;
                    break;
                }
                case 3: {
                    Locale locale = AustinContext.getCurrentContext().getLocaleContext().getLocale();
                    result = formatDateAsW3((Date) value, locale);
                    break;
                }
                case 4: {
                    result = TimezoneEnum.getEnumFromDbName((String) value).toString();
                    break;
                }
                case 5: {
                    result = value.toString().toLowerCase();
                    break;
                }
                case 6: {
                    // This type always throws here. Only getFormattedValueNode renders it.
                    throw new UnsupportedOperationException();
                }
                case 10: {
                    ILookupTable lkpTable = LookupTable.getLookupTable(node);
                    if (lkpTable != null) {
                        int idAsInt = StringUtils.checkInt(value, -1);

                        String keyValueStr = lkpTable.getKeyForId(idAsInt);

                        // Unlike the other formatter, an id without a key leaves the result null.
                        if ((keyValueStr != null) && (!keyValueStr.equals(""))) {
                            String displayValue = lookupDisplayValue(node, lkpTable, keyValueStr);
                            result = lkpTable.getName() + "»" + keyValueStr + "»" + displayValue;
                        }
                    }
                    break;
                }
                case 12: {
                    if (!(value instanceof Double)) {
                        result = value.toString();
                    } else {
                        result = NumberGlobalizationHelper.formatNumberToLocalizedString(
                                ((Double) value).doubleValue(),
                                node.getPrecision(),
                                AustinContext.getCurrentContext().getLocaleContext().getLocale());
                    }

                    break;
                }
                case 14: {
                    if (value.toString() != "") {

                        // The value is cast to Integer here, whereas the other formatter parses
                        // its string form.
                        RelatedEntry relEntry = entryNode.getEntry().getRelatedEntryInfo((Integer) value);
                        if (relEntry != null) {
                            String ctgName = relEntry.getCtgName();
                            String itmPK = relEntry.getItmPk();
                            String itmDisplayName = relEntry.getDisplayName();
                            result = ctgName + "»" + itmPK + "»" + itmDisplayName;
                        } else {
                            result = formatRelationshipAttribute(value.toString());
                        }
                    }
                    break;
                }
                default: {
                    // The link check is reached only for types without their own case above.
                    if (entryNode.getNode().isLink()) {
                        value = getLinkedAttributeValue(entryNode);
                        LinkedEntry linkedEntry = getLinkedEntryInfo(entryNode);
                        if (linkedEntry == null) {
                            result = value.toString();
                        } else {
                            String linkedItemPk = linkedEntry.getPkValue();
                            int ctgId = linkedEntry.getDstCtgId();
                            String ctgName =
                                    AustinContext.getCurrentContext().getCatalogMgr().getCatalogNameById(ctgId);
                            result = ctgName + "»" + linkedItemPk;
                        }
                    } else {
                        result = value.toString();
                    }
                }
            }
        }

        return result;
    }

    static {
        // Each selection-member privilege maps to the privilege of the same name on the containing
        // catalog (item actions) or hierarchy (node actions).
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__view_items),
                new Integer(ObjectActionInfo.Catalog__view_items));
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__add_items),
                new Integer(ObjectActionInfo.Catalog__add_items));
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__clone_items),
                new Integer(ObjectActionInfo.Catalog__clone_items));
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__modify_items),
                new Integer(ObjectActionInfo.Catalog__modify_items));
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__delete_items),
                new Integer(ObjectActionInfo.Catalog__delete_items));
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__recategorize_items),
                new Integer(ObjectActionInfo.Catalog__recategorize_items));
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__view_hierarchy_nodes),
                new Integer(ObjectActionInfo.Hierarchy__view_hierarchy_nodes));
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__add_hierarchy_nodes),
                new Integer(ObjectActionInfo.Hierarchy__add_hierarchy_nodes));
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes),
                new Integer(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes));
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes),
                new Integer(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes));
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__delete_hierarchy_nodes),
                new Integer(ObjectActionInfo.Hierarchy__delete_hierarchy_nodes));
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__recategorize_hierarchy_nodes),
                new Integer(ObjectActionInfo.Hierarchy__recategorize_hierarchy_nodes));
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__specmap_hierarchy_nodes),
                new Integer(ObjectActionInfo.Hierarchy__specmap_hierarchy_nodes));
    }
}
