package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.LinkedEntry;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.DBUtils;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.EntryXmlProcessor;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.EntryChangedData;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.serialized.common.IRelationshipDataProvider;
import com.ibm.ccd.serialized.common.ModelBasedSerializedTree;
import com.ibm.ccd.serialized.common.PosPath;
import com.ibm.ccd.serialized.common.SerializedSnooper;
import com.ibm.ccd.serialized.common.SerializedTree;
import com.ibm.ccd.serialized.common.UnsetObject;
import com.ibm.ccd.ui.util.AttributeLocator;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.OrderedJSONObject;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jsoup.Jsoup;

/**
 * Covers the JSON export of entry attributes, leaf value conversion, edit-action application,
 * and the attribute and change-tracking helpers used when saving.
 */
public abstract class AbstractEntry extends BaseObject implements IEntry, IRelationshipDataProvider {

    // ** Private methods **

    private String lookupDisplayValue(INode node, ILookupTable lkpTable, String keyValueStr) {
        String result = "";
        int lkpDispAttribNodeId = node.getLookupTableValueDisplayAttribute();
        // -1 means the node has no display attribute configured; the result then stays the empty
        // string.
        if (lkpDispAttribNodeId != -1) {
            ILookupTable.ILkpValues valuesForKey = lkpTable.getValuesForKey(keyValueStr);
            INode lkpDispNode = lkpTable.getSpec().getINode(lkpDispAttribNodeId);
            if (null != lkpDispNode) {
                // userLocaleId is filled by setUserLocaleId() before the leaf walk. When it is
                // null or empty, the display node of the base spec is used without localization.
                if (userLocaleId != null && !userLocaleId.isEmpty()) {
                    Locale displayLocale = LocaleUtils.getLocaleFromLocaleString(userLocaleId);
                    lkpDispNode = lkpDispNode.getLocaleNode(displayLocale);
                }
                // getLocaleNode may give no node for the locale; the display value then stays
                // empty.
                if (lkpDispNode != null) {
                    result = valuesForKey.getUIValueForNodeId(lkpDispNode, lkpDispNode.getId());
                }
            }
        }
        return result;
    }

    
    @Override
    public int getEntryInEsJsonFormat(OrderedJSONObject entryJson) {
        int result = 0;

        // get attributes as well:
        OrderedJSONObject attributes = new OrderedJSONObject();
        // Must run before the walk, because lookup-table leaves read userLocaleId while they are
        // converted.
        setUserLocaleId();

        // walk all nodes:
        EntryNode rootEntryNode = getMasterNode();
        ModelBasedSerializedTree.LeafVisitor visitor = new EntryLeafVisitor(rootEntryNode, attributes);

        ModelBasedSerializedTree mbst = getModelBasedSerializedTree();
        result = mbst.walkGlobalLeafNodes(visitor);
        entryJson.put("attributes", attributes);
        return result;
    }

    private String getNodeEsIdKey(int nodeId) {
        // Keys are the node id with an "n" prefix, e.g. node 42 becomes "n42".
        String result = "n" + nodeId;
        return result;

    }

    private class EntryLeafVisitor implements ModelBasedSerializedTree.LeafVisitor {

        private OrderedJSONObject attributes = null;

        EntryLeafVisitor(EntryNode rootEntryNode, OrderedJSONObject attributes) {
            this.attributes = attributes;
        }

        @Override
        public int visit(ISpec spec, int nodeId, Object value, int occurrenceId, boolean inMultiOccurrenceSubtree) {
            INode node = spec.getINode(nodeId);
            addLeafNode(node, value, occurrenceId, inMultiOccurrenceSubtree, attributes);
            return 0;
        }
    }

    private void addLeafNode(INode node, Object rawValue, int occurrenceId, boolean inMultiOccurrenceSubtree,
            OrderedJSONObject attributes) {
        // nodes of basic type 13 are not exported
        if (node.getBasicType().num == 13) {
            return;
        }
        String nodeIdKey = getNodeEsIdKey(node.getId());

        // Unset leaves are treated like missing values, so leafValue returns null for them.
        if (rawValue instanceof UnsetObject) {
            rawValue = null;
        }
        Object value = leafValue(node, rawValue, occurrenceId);

        // A given node id always produces the same key, so a multi-occurrence node only ever has
        // an array under its key.
        if (!inMultiOccurrenceSubtree) {
            // not in a multi-occurrence -> store single value
            attributes.put(nodeIdKey, value);
        } else {
            // part of a multi-occurrence -> add as element to an array
            JSONArray values = (JSONArray) attributes.get(nodeIdKey);
            // The first occurrence creates the array; later occurrences are appended in the order
            // the walk visits them.
            if (values == null) {
                values = new JSONArray();
                attributes.put(nodeIdKey, values);
            }
            values.add(value);
        }
    }

    private static String EDIT_ACTIONS_LOCATOR;

    private static String EDIT_ACTIONS_NEW_VALUE;

    protected static final Map<String, Object> sf_emptyMap;

    protected static final String locationNs;

    /**
     * Takes the raw value of a node and converts it to the external (json esque) format.
     */
    private Object leafValue(INode node, Object value, int occurrenceId) {
        Object result = null;

        // A null value skips every conversion, including the exception for type 6, and is exported
        // as null.
        if (null != value) {
            BasicTypeEnum type = node.getBasicType();
            switch (type.num) {

            case 2:
            case 11:
            {
                // No conversion needed
                result = value;
                break;
            }
            case 3: // date
            {
                Locale locale = AustinContext.getCurrentContext().getLocaleContext().getLocale();
                // The pattern gives local date and time followed by a numeric offset without a
                // colon, e.g. "…T14:30:00+0100". The locale only affects symbols, not the time
                // zone used.
                result = formatDateAsW3((Date) value, locale);
                break;
            }
            case 4: // time zone
            {
                result = TimezoneEnum.getEnumFromDbName((String) value).toString();
                break;
            }
            case 5:
            {
                result = value.toString().toLowerCase();
                break;
            }
            case 6:
            {
                // Any non-null value of this type aborts the whole export walk.
                throw new UnsupportedOperationException();
            }
            case 10: // lookup table
            {
                ILookupTable lkpTable = LookupTable.getLookupTable(node);
                if (lkpTable != null) {
                    // value should be an int
                    int idAsInt = StringUtils.checkInt(value, -1);
                    // get key
                    String keyValueStr = lkpTable.getKeyForId(idAsInt);
                    // When no key is found for the id, the leaf is exported as null.
                    if (keyValueStr != null) {
                        String displayValue = lookupDisplayValue(node, lkpTable, keyValueStr);
                        // Exported as table name, key and display value joined by "»", e.g.
                        // "Colors»RED»Red". With no display attribute the value ends in a bare
                        // "»".
                        result = lkpTable.getName() + "\u00bb" + keyValueStr + "\u00bb" + displayValue;
                    }
                }
                break;
            }
            case 14: // relationship
            {
                // An empty relationship value is exported as null. Any other value must be an
                // Integer, or the cast below fails.
                if (!"".equals(value.toString())) {
                    RelatedEntry relEntry = getRelatedEntryInfo((Integer) value);
                    if (relEntry != null) {
                        String ctgName = relEntry.getCtgName();
                        String itmPK = relEntry.getItmPk();
                        String itmDisplayName = relEntry.getDisplayName();
                        // Catalog name, item primary key and display name, joined by "»".
                        result = ctgName + "\u00bb" + itmPK + "\u00bb" + itmDisplayName;

                    } else {
                        // Used when no related-entry info is found for the id.
                        result = formatRelationshipAttribute(value.toString());
                    }
                }
                break;
            }

            case 23: // html
            {
                // we simply take the text value of the html
                result = Jsoup.parse(value.toString()).text();
                break;
            }
            default: {
                // A link exports as catalog name and linked primary key joined by "»". Without
                // linked-entry info the raw value is used as a string.
                if (node.isLink()) {
                    LinkedEntry linkedEntry = getLinkedEntryInfo(node, occurrenceId);
                    if (linkedEntry == null) {
                        result = value.toString();
                    } else {
                        String linkedItemPk = linkedEntry.getPkValue();
                        int ctgId = linkedEntry.getDstCtgId();
                        String ctgName = AustinContext.getCurrentContext().getCatalogMgr().getCatalogNameById(ctgId);
                        result = ctgName + "\u00bb" + linkedItemPk;
                    }
                } else {
                    result = value.toString();
                }
                break;
            }
            }
        }

        return result;
    }

    private String formatDateAsW3(final Date date, Locale locale) {
        final String format = "yyyy-MM-dd'T'HH:mm:ssZ";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, locale);
        return simpleDateFormat.format(date);
    }

    @Override
    public int getEntryInCamelJsonFormat(OrderedJSONObject entryJson) {
        int result = 0;

        // get attributes as well:
        OrderedJSONObject attributes = new OrderedJSONObject();
        // Must run before the walk, because lookup-table leaves read userLocaleId while they are
        // converted.
        setUserLocaleId();

        // walk all nodes:
        EntryNode rootEntryNode = getMasterNode();
        ModelBasedSerializedTree.LeafVisitor visitor = new EntryLeafCamelVisitor(rootEntryNode, attributes);

        ModelBasedSerializedTree mbst = getModelBasedSerializedTree();
        result = mbst.walkGlobalLeafNodes(visitor);
        entryJson.put("attributes", attributes);
        return result;
    }

    private class EntryLeafCamelVisitor implements ModelBasedSerializedTree.LeafVisitor {

        private OrderedJSONObject attributes = null;

        EntryLeafCamelVisitor(EntryNode rootEntryNode, OrderedJSONObject attributes) {
            this.attributes = attributes;
        }

        @Override
        public int visit(ISpec spec, int nodeId, Object value, int occurrenceId, boolean inMultiOccurrenceSubtree) {
            INode node = spec.getINode(nodeId);
            addCamelLeafNode(node, value, occurrenceId, inMultiOccurrenceSubtree, attributes);
            return 0;
        }
    }

    private void addCamelLeafNode(INode node, Object rawValue, int occurrenceId, boolean inMultiOccurrenceSubtree,
            OrderedJSONObject attributes) {
        // Keys here are the node path rather than the "n" + id key used by the other export, so
        // the two formats cannot be mixed in one object.
        String nodeIdKey = getCamelNodeKey(node);

        if (rawValue instanceof UnsetObject) {
            rawValue = null;
        }
        Object value = leafValue(node, rawValue, occurrenceId);

        if (!inMultiOccurrenceSubtree) {
            // not in a multi-occurrence -> store single value
            attributes.put(nodeIdKey, value);
        } else {
            // part of a multi-occurrence -> add as element to an array
            JSONArray values = (JSONArray) attributes.get(nodeIdKey);
            if (values == null) {
                values = new JSONArray();
                attributes.put(nodeIdKey, values);
            }
            values.add(value);
        }
    }

    private String getCamelNodeKey(INode node) {
        String result = node.getPath();
        return result;
    }

    private String userLocaleId = null;

    @Override
    public void applyEditActionsToEntry(JSONArray editActions) {

        // Actions are applied one by one in array order. Each element must be an object with an
        // "actionData" object, and an exception stops the loop with the earlier actions already
        // applied.
        for (Object editAction : editActions) {
            applyEditActionToEntry((OrderedJSONObject) ((OrderedJSONObject) editAction).get("actionData"));
        }

    }

    @Override
    public void applyEditActionToEntry(OrderedJSONObject actionData) {

        // retrieve action type
        String action = (String) actionData.get("subActionType");
        OrderedJSONObject editAction = (OrderedJSONObject) actionData.get("subActionData");
        JSONArray loc = (JSONArray) editAction.get(EDIT_ACTIONS_LOCATOR);
        Object value = editAction.get(EDIT_ACTIONS_NEW_VALUE);

        // derive the entry path from the locator. Use locator last element specId
        OrderedJSONObject specElement = (OrderedJSONObject) loc.get(loc.size() - 1);
        int specId = ((Long) (Long) specElement.get("spec_id")).intValue();

        // get spec

        ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(specId);

        EntryPath ep = getEntryPathManager().getEntryPathFromGlobalAttrPath(spec.getName());
        // get corresponding entrynode
        EntryNode rootEntryNode = getEntryNodeManager().getEntryNode(ep, true, true, false);
        // get attributelocator

        AttributeLocator locator = new AttributeLocator(loc);
        // retrieve node

        EntryNode en = rootEntryNode.getEntryNodeUsingIdPath(locator.getNodeIdArray(), locator.getIndexArray(), false, true);

        // perform action
        if (action.equals("ATTRIBUTE_UPDATE")) {
            // in case of editing the parent, remove all children first
            if (en.isMultiDir()) {
                // The loop runs over the array returned before any removal, so removing
                // occurrences does not change what is iterated.
                EntryNode[] childNodes = en.getChildren();
                if (null != childNodes) {
                    List<EntryNode> childrenNodeList = Arrays.asList(childNodes);
                    Iterator<EntryNode> childrenNodeIter = childrenNodeList.iterator();
                    while (childrenNodeIter.hasNext()) {
                        EntryNode childOcc = childrenNodeIter.next();
                        childOcc.remove();
                    }
                }

            }
            // set data
            en.setValueUsingJSON(value);
        } else if (action.equals("ADD_OCCURRENCE")) {
            // The node is located from the locator exactly as for updates, and the JSON value is
            // set on it.
            en.setValueUsingJSON(value);
        } else if (action.equals("DELETE_OCCURRENCE")) {
            en.remove();
        } else {

            // unknown action type
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_EDIT_ACTION));

        }
    }

    // ********************************** Dynamic (Reflective) Attribute Display / Edit
    // ********************************************/
    /**
     * Subclasses need to override this method to include their special handling of the "locations"
     * pseudo-category to determine the "added" category/attributes.
     */
    protected void getAddedAttributesForLocations(EntryChangedData deltas, Map<ICategory, Map<String, Object>> result) {
        // The base version only calls mustBeOverridden(). An entry that is queried with the
        // locations namespace needs its own version.
        mustBeOverridden();
    }

    /**
     * Subclasses need to override this method to include their special handling of the "locations"
     * pseudo-category to determine the "deleted" category/attributes.
     */
    protected void getDeletedAttributesForLocations(EntryChangedData deltas, Map<ICategory, Map<String, Object>> result) {
        mustBeOverridden();
    }

    /**
     * Subclasses need to override this method to include their special handling of the "locations"
     * pseudo-category to determine the "changed" category/attributes before the change was made.
     */
    protected void getChangedAttributesBeforeForLocations(EntryChangedData deltas, Map<ICategory, Map<String, Object>> result) {
        mustBeOverridden();
    }

    /**
     * Subclasses need to override this method to include their special handling of the "locations"
     * pseudo-category to determine the "changed" category/attributes after the change was made.
     */
    protected void getChangedAttributesAfterForLocations(EntryChangedData deltas, Map<ICategory, Map<String, Object>> result) {
        mustBeOverridden();
    }

    /**
     * Builds the change data of this entry, against its original object if there is one.
     */
    @Override
    protected EntryChangedData getEntryChangedData() {
        EntryChangedData result = null;

        // Without an original object every value counts as added; otherwise the change data is a
        // comparison of the original with this entry.
        if (null == getOriginalObject()) {
            // new entry
            result = new EntryChangedData(this);
        } else {
            // changed entry
            result = new EntryChangedData((IEntry) getOriginalObject(), this);
        }

        return result;
    }

    /**
     * return a Map that holds all of the values in the entry. The returned Map will be a Map that
     * goes from the Entry Attribute Path (see EntryPath) to the Entry Attribute Value.
     */
    @Override
    protected Map<String, Object> getAllGlobalAttributes() {
        Map<String, Object> result = new HashMap<String, Object>();

        ModelBasedSerializedTree mbst = getModelBasedSerializedTree();
        Iterator<SerializedTree.PathValue> iter = mbst.iterator();
        while (iter.hasNext()) {
            SerializedTree.PathValue pv = iter.next();
            PosPath pp = pv.getPosPath();
            // Positions that map to no entry path are left out.
            EntryPath ep = SerializedSnooper.getEntryPathForPosPath(pp, mbst);
            if (ep != null) {
                String ap = ep.getAttrPath();
                // If two positions share an attribute path, the later one in iteration order
                // replaces the earlier one.
                result.put(ap, pv.getValue());
            }
        }

        return result;
    }

    /**
     * Always returns an empty map for entries.
     */
    @Override
    protected Map<String, Object> getBeforeAttributes(String nameSpace) {
        // The same shared map instance is returned on every call, so changes to it would show for
        // all callers.
        return sf_emptyMap;
    }

    /**
     * Always returns an empty map for entries.
     */
    @Override
    protected Map<String, Object> getAfterAttributes(String nameSpace) {
        // The same shared map instance is returned on every call, so changes to it would show for
        // all callers.
        return sf_emptyMap;
    }

    /**
     * Return a map that holds all of the attributes in the namespace that were added to an entry,
     * computed from the current change data.
     */
    @Override
    protected Map<ICategory, Map<String, Object>> getAddedAttributes(String nameSpace) {
        // The change data is rebuilt on every call. Callers needing several kinds of delta can
        // build it once and use the overloads that take deltas.
        EntryChangedData deltas = getEntryChangedData();
        return getAddedAttributes(nameSpace, deltas);
    }

    /**
     * return a map that holds all of the attributes in the namespace that were deleted from an
     * entry, computed from the current change data.
     */
    @Override
    protected Map<ICategory, Map<String, Object>> getDeletedAttributes(String nameSpace) {
        EntryChangedData deltas = getEntryChangedData();
        return getDeletedAttributes(nameSpace, deltas);
    }

    /**
     * return a map that holds all of the attributes in the namespace that were changed in an entry,
     * with the "before" value for each attribute. If the "after" values are needed then use
     * getChangedAttributesAfter.
     */
    @Override
    protected Map<ICategory, Map<String, Object>> getChangedAttributesBefore(String nameSpace) {
        EntryChangedData deltas = getEntryChangedData();
        return getChangedAttributesBefore(nameSpace, deltas);
    }

    /**
     * return a map that holds all of the attributes in the namespace that were changed in an entry,
     * with the "after" value for each attribute. If the "before" values are needed then use
     * getChangedAttributesBefore.
     */
    @Override
    protected Map<ICategory, Map<String, Object>> getChangedAttributesAfter(String nameSpace) {
        EntryChangedData deltas = getEntryChangedData();
        return getChangedAttributesAfter(nameSpace, deltas);
    }

    /**
     * return a MAP that holds the Attribute name (Attribute Path) and Value pairs of the
     * attributes added in the provided namespace.
     */
    @Override
    protected Map<ICategory, Map<String, Object>> getAddedAttributes(String nameSpace, EntryChangedData deltas) {
        Map<ICategory, Map<String, Object>> result = new HashMap<ICategory, Map<String, Object>>();

        // Every namespace other than locationNs gives the same result: all paths in one map stored
        // under a null category key.
        if (nameSpace.equals(locationNs)) {
            this.getAddedAttributesForLocations(deltas, result);
        } else {
            HashMap<String, Object> added = new HashMap<String, Object>();

            // Values come from the new entry, because added attributes have no old value.
            List<EntryPath> epNew = deltas.getAddedAttributeEntryPathsNewEntry(null);
            for (EntryPath ep : epNew) {
                Object value = deltas.getValueForNewEntry(ep);
                added.put(ep.getAttrPath(), value);
            }

            result.put(null, added);
        }

        return result;
    }

    /**
     * return a MAP that holds the Attribute name (Attribute Path) and Value pairs of the
     * attributes deleted from the provided namespace.
     */
    @Override
    protected Map<ICategory, Map<String, Object>> getDeletedAttributes(String nameSpace, EntryChangedData deltas) {
        Map<ICategory, Map<String, Object>> result = new HashMap<ICategory, Map<String, Object>>();

        if (nameSpace.equals(locationNs)) {
            this.getDeletedAttributesForLocations(deltas, result);
        } else {
            HashMap<String, Object> deleted = new HashMap<String, Object>();

            // Values come from the old entry, because deleted attributes have no new value.
            List<EntryPath> epOld = deltas.getDeletedAttributeEntryPathsOldEntry(null);
            for (EntryPath ep : epOld) {
                Object value = deltas.getValueForOldEntry(ep);
                deleted.put(ep.getAttrPath(), value);
            }

            result.put(null, deleted);
        }

        return result;
    }

    /**
     * return a MAP that holds the Attribute name (Attribute Path) and Value pairs of the changed
     * attributes in the provided namespace, before they were modified.
     */
    @Override
    protected Map<ICategory, Map<String, Object>> getChangedAttributesBefore(String nameSpace, EntryChangedData deltas) {
        Map<ICategory, Map<String, Object>> result = new HashMap<ICategory, Map<String, Object>>();

        if (nameSpace.equals(locationNs)) {
            this.getChangedAttributesBeforeForLocations(deltas, result);
        } else {
            HashMap<String, Object> changed = new HashMap<String, Object>();

            List<EntryPath> epOld = deltas.getModifiedAttributeEntryPathsOldEntry(null);
            for (EntryPath ep : epOld) {
                Object value = deltas.getValueForOldEntry(ep);
                changed.put(ep.getAttrPath(), value);
            }

            result.put(null, changed);
        }

        return result;
    }

    /**
     * return a MAP that holds the Attribute name (Attribute Path) and Value pairs of the changed
     * attributes in the provided namespace, after they were modified.
     */
    @Override
    protected Map<ICategory, Map<String, Object>> getChangedAttributesAfter(String nameSpace, EntryChangedData deltas) {
        Map<ICategory, Map<String, Object>> result = new HashMap<ICategory, Map<String, Object>>();

        if (nameSpace.equals(locationNs)) {
            this.getChangedAttributesAfterForLocations(deltas, result);
        } else {
            HashMap<String, Object> changed = new HashMap<String, Object>();

            List<EntryPath> epNew = deltas.getModifiedAttributeEntryPathsNewEntry(null);
            for (EntryPath ep : epNew) {
                Object value = deltas.getValueForNewEntry(ep);
                changed.put(ep.getAttrPath(), value);
            }

            result.put(null, changed);
        }

        return result;
    }

   
    @Override
    public void postXmlToProcessor(int versionId, int nextVersionId, EntryXmlProcessor.EntryType entryType) {
        ThreadResource.getResourceForCurrentThread().getDBContext().getEntryXmlProcessor();
        // This posts only when the thread has an entry XML processor. updateXmlSynchronously acts
        // only when there is none, so exactly one of the two does the work for a given thread.
        if (ThreadResource.getResourceForCurrentThread().entryXmlProcessorExists()) {
            ThreadResource.getResourceForCurrentThread().getEntryXmlProcessor().postPendingEntryXml(getId(), getContainerId(), getModelBasedSerializedTree(), this, entryType,
                    versionId, nextVersionId);
        }

    }

    @Override
    public void updateXmlSynchronously(int versionId, int nextVersionId, EntryXmlProcessor.EntryType entryType) {
        if (!ThreadResource.getResourceForCurrentThread().entryXmlProcessorExists()) {
            boolean useNodeIdAsName = true;
            // Elements are named by node id rather than by attribute name.
            String entryXMLRepresentation = getModelBasedSerializedTree().getEntryXMLRepresentation(this, versionId, false, useNodeIdAsName);
            // Every entry type other than ITEM is merged as a non-item.
            boolean isItem = entryType == EntryXmlProcessor.EntryType.ITEM;
            int companyId = AustinContext.getCurrentContext().getCompanyId();
            DBUtils.getInstance().mergeXML(companyId, this.getContainerId(), this.getId(), entryXMLRepresentation, versionId, nextVersionId, isItem);
        }
    }

    
    protected void performWorkflowSpecificValidation(EntryValidationErrors errors) {
        // an empty primary key is reported as a min-occurrence violation
        if ("".equals(getPrimaryKeyWithoutThrowingException())) {
            errors.addValidationError(
                    new ValidationError(NodeValidationErrEnum.MIN_OCCURENCE_ENUM, getEntryNode(getContainer().getSpec().getPrimaryKeyNode().getPath()),
                            AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_MIN_MAX_CONSTRAINT_VIOLATION)));

        }
        
        // If we have any uniqueness errors, check if they are based on primary key
        boolean pkViolation = false;
        if (errors.size() > 0) {
            Object nextErrorObj = null;
            Iterator it = errors.iterator();
            // The scan stops at the first uniqueness error found on a primary-key node. Other
            // error types never set the flag.
            while (!pkViolation && it.hasNext()) {
                nextErrorObj = it.next();
                ValidationError nextError = (ValidationError) nextErrorObj;
                NodeValidationErrEnum errType = nextError.getType();
                if (errType == NodeValidationErrEnum.UNIQUENESS_ENUM) {
                    EntryNode node = nextError.getEntryNode();
                    INode specNode = node.getNode();
                    pkViolation = specNode.isPrimaryKey();
                }
            }
        }
        if (pkViolation) {
            // This is set only for a primary-key uniqueness violation, after any empty-key error
            // has been added.
            setSaveResult(7);
        }

    }

    /**
     * Stays null until something assigns it; getErrorsFromLastSave() returns the field as it is.
     */
    public EntryValidationErrors m_lastSaveErrors = null;

    @Override
    public EntryValidationErrors getErrorsFromLastSave() {
        return m_lastSaveErrors;
    }

}
