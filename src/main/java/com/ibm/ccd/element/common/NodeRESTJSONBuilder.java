/*
 * Turns one schema node into an ordered JSON object for a REST response, leaving out attribute
 * values that equal a fixed table of defaults. The constructor fills shared static tables: the set
 * of "common" facet keys, the map from stored facet keys to unified names with sort orders, and
 * the defaults. It also reads the user's locale settings. toJSON then puts identity fields and
 * flags, filters and converts the raw facets to arrays, and writes the common facets sorted by
 * order. It then writes the remaining detail facets, also sorted, and appends child ids, a
 * localized display name, catalog link data and value-rule flags, in that order.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.globalization.CurrencyHelper;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ILkpMgr;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.OrderedJSONObject;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * This class populates the attributes of a Node into a JSON object for the REST API. It takes into account the following:
 * (a) It omits attributes whose values are equal to the defaults
 * (b) It maps the CE storage attributes to the unified set of attributes
 * 
 */
public class NodeRESTJSONBuilder {

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. "
            + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
            + "The source code for this program is not published or "
            + "otherwise divested of its trade secrets, irrespective "
            + "of what has been deposited with the U.S. Copyright Office.";

    // Locale for number and date formatting
    private Locale locale = null;
    // International display name for rendition
    private Locale itemCategoryDisplayLocale = null;

    /**
     * Typed as Object, but put directly into the JSON by addValueRuleInfo and never passed through
     * addNonDefaultAttr.
     */
    private static final Object NODE_VALUE_RULE = "valueRule";
    private static final Object NODE_STRING_ENUMERATION_RULE = "stringEnumerationRule";

    // set of common attributes
    private static Set<String> commonAttrKeys = new HashSet<String>();

    /**
     * This class stores the XML tag name and and XSD sort order
     */
    private static class UnifiedXmlTag {
        public String name;
        public int xsdOrder;
        public boolean negate;

        public UnifiedXmlTag(String name, int xsdOrder, boolean negate) {
            this.name = name;
            this.xsdOrder = xsdOrder;
            this.negate = negate;
        }
    }

    // mapping of CE attr names to unified names
    private static Map<String, UnifiedXmlTag> ceFacetToUnified = new HashMap<String, UnifiedXmlTag>();

    // list of default attributes and values
    public static OrderedJSONObject defaults = new OrderedJSONObject();

    /**
     * The constructor initializes the constants
     */
    public NodeRESTJSONBuilder() {
        // Every construction re-adds the same entries to the static tables, so the results are the
        // same however many instances exist. Before the first instance is built, the tables are
        // empty and getAttributeDefaults returns an empty object.
        commonAttrKeys.add(SchemaFacetEnum.TYPE_ENUM.db);
        commonAttrKeys.add(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db);
        commonAttrKeys.add(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db);
        commonAttrKeys.add(SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM.db);
        commonAttrKeys.add(SchemaFacetEnum.LOCALIZED_ENUM.db);
        commonAttrKeys.add(SchemaFacetEnum.DISPLAY_NAME_ENUM.db);
        commonAttrKeys.add(SchemaFacetEnum.LINK_TO_CATALOG_ENUM.db);
        commonAttrKeys.add(SchemaFacetEnum.EDITABLE_ENUM.db);
        commonAttrKeys.add(SchemaFacetEnum.HIDDEN_ENUM.db);
        commonAttrKeys.add(SchemaFacetEnum.INDEXED_ENUM.db);
        commonAttrKeys.add(SchemaFacetEnum.NEW_LINE_BEFORE_ENUM.db);
        commonAttrKeys.add(SchemaFacetEnum.NEW_LINE_AFTER_ENUM.db);
        commonAttrKeys.add(SchemaFacetEnum.SHOW_AS_DROPDOWN_ENUM.db);
        commonAttrKeys.add("path");
        commonAttrKeys.add("name");

        // Orders 1 to 18 cover the facets all nodes share, 101 and up cover type-specific facets,
        // and 999 puts enumerations and locale codes last. Equal orders keep their input order,
        // because Collections.sort is stable.
        ceFacetToUnified.put("path", new UnifiedXmlTag("path", 1, false));
        ceFacetToUnified.put(SchemaFacetEnum.TYPE_ENUM.db, new UnifiedXmlTag("attrType", 2, false));
        ceFacetToUnified.put(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db, new UnifiedXmlTag("maxOccurs", 3, false));
        ceFacetToUnified.put(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, new UnifiedXmlTag("minOccurs", 4, false));
        ceFacetToUnified.put(SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM.db, new UnifiedXmlTag("occurrencesToDisplay",
                5, false));
        ceFacetToUnified.put(SchemaFacetEnum.LOCALIZED_ENUM.db, new UnifiedXmlTag("localized", 6, false));
        ceFacetToUnified.put(SchemaFacetEnum.HIDDEN_ENUM.db, new UnifiedXmlTag("hidden", 7, false));
        ceFacetToUnified.put("name", new UnifiedXmlTag("name", 8, false));
        ceFacetToUnified.put(SchemaFacetEnum.NEW_LINE_BEFORE_ENUM.db, new UnifiedXmlTag("newLineBefore", 9, false));
        ceFacetToUnified.put(SchemaFacetEnum.NEW_LINE_AFTER_ENUM.db, new UnifiedXmlTag("newLineAfter", 10, false));
        ceFacetToUnified.put(SchemaFacetEnum.LINK_TO_CATALOG_ENUM.db, new UnifiedXmlTag("linkTo", 11, false));
        ceFacetToUnified.put(SchemaFacetEnum.EDITABLE_ENUM.db, new UnifiedXmlTag("editable", 13, false));
        ceFacetToUnified.put(SchemaFacetEnum.INDEXED_ENUM.db, new UnifiedXmlTag("indexed", 14, false));
        ceFacetToUnified.put(SchemaFacetEnum.HELP_URL_ENUM.db, new UnifiedXmlTag("helpText", 15, false));
        ceFacetToUnified.put(SchemaFacetEnum.SHOW_AS_DROPDOWN_ENUM.db, new UnifiedXmlTag("showAsDropdown", 16, false));
        ceFacetToUnified.put(SchemaFacetEnum.LOOKUP_TABLE_SEARCH_OPTIONS_ENUM.db, new UnifiedXmlTag("lookupTableSearchOptions", 17, false));
        ceFacetToUnified.put(SchemaFacetEnum.EXCLUDED_FROM_FREE_TEXT_SEARCH_ENUM.db, new UnifiedXmlTag("excludedFromFreeTextSearch", 18, false));

        ceFacetToUnified.put(SchemaFacetEnum.CURRENCY_ENUM.db, new UnifiedXmlTag("currencyCode", 101, false));
        ceFacetToUnified.put(SchemaFacetEnum.NUMBER_FORMAT_ENUM.db, new UnifiedXmlTag("numberFormat", 102, false));
        ceFacetToUnified.put(SchemaFacetEnum.MIN_EXCLUSIVE_ENUM.db, new UnifiedXmlTag("minValueExclusive", 103, false));
        ceFacetToUnified
                .put(SchemaFacetEnum.MIN_INCLUSIVE_ENUM.db, new UnifiedXmlTag("minValueInclusive", 104, false));
        ceFacetToUnified.put(SchemaFacetEnum.MAX_EXCLUSIVE_ENUM.db, new UnifiedXmlTag("maxValueExclusive", 105, false));
        ceFacetToUnified
                .put(SchemaFacetEnum.MAX_INCLUSIVE_ENUM.db, new UnifiedXmlTag("maxValueInclusive", 106, false));
        ceFacetToUnified.put(SchemaFacetEnum.DATEONLY_ENUM.db, new UnifiedXmlTag("isDateOnly", 107, false));
        ceFacetToUnified.put(SchemaFacetEnum.PRECISION_ENUM.db, new UnifiedXmlTag("precision", 109, false));
        ceFacetToUnified.put(SchemaFacetEnum.MINLENGTH_ENUM.db, new UnifiedXmlTag("minLength", 110, false));
        ceFacetToUnified.put(SchemaFacetEnum.MAXLENGTH_ENUM.db, new UnifiedXmlTag("maxLength", 111, false));
        ceFacetToUnified.put(SchemaFacetEnum.PATTERN_ENUM.db, new UnifiedXmlTag("pattern", 112, false));
        ceFacetToUnified.put(SchemaFacetEnum.SINGLE_LINE_STRING_ENUM.db, new UnifiedXmlTag("singleLineString", 113,
                false));

        ceFacetToUnified.put(SchemaFacetEnum.TOTAL_DIGITS_ENUM.db, new UnifiedXmlTag("totalDigits", 114, false));
        ceFacetToUnified.put(SchemaFacetEnum.FRACTION_DIGITS_ENUM.db, new UnifiedXmlTag("fractionalDigits", 115,
                false));
        // A second put for the same key replaces the one made earlier, so numberFormat sorts at
        // 116, not 102.
        ceFacetToUnified.put(SchemaFacetEnum.NUMBER_FORMAT_ENUM.db, new UnifiedXmlTag("numberFormat", 116, false));

        ceFacetToUnified.put(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db, new UnifiedXmlTag("lookupTableId", 120, false));
        ceFacetToUnified.put(SchemaFacetEnum.LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE_ENUM.db, new UnifiedXmlTag(
                "lookupTableValueDisplayAttribute", 121, false));
        ceFacetToUnified.put(SchemaFacetEnum.LOOKUP_TABLE_VALUE_DISPLAY_FORMAT_ENUM.db, new UnifiedXmlTag(
                "lookupTableValueDisplayFormat", 122, false));
        ceFacetToUnified.put(SchemaFacetEnum.RELATIONSHIP_VALUE_DISPLAY_FORMAT_ENUM.db, new UnifiedXmlTag(
                "relationshipValueDisplayFormat", 123, false));

        // The values here are lists; convertDetails always writes these two enumeration keys as
        // JSON arrays.
        ceFacetToUnified.put(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db, new UnifiedXmlTag("numberEnumeration", 999,
                false));
        ceFacetToUnified.put(SchemaFacetEnum.STRING_ENUMERATION_ENUM.db, new UnifiedXmlTag("stringEnumeration", 999,
                false));
        ceFacetToUnified.put(SchemaFacetEnum.LOCALE_IDENTIFIER_ENUM.db,
                new UnifiedXmlTag("localeIdentifier", 999, false));
        ceFacetToUnified.put(SchemaFacetEnum.LANGUAGE_CODE_ENUM.db, new UnifiedXmlTag("languageCode", 999, false));
        ceFacetToUnified.put(SchemaFacetEnum.COUNTRY_CODE_ENUM.db, new UnifiedXmlTag("countryCode", 999, false));
        ceFacetToUnified.put(SchemaFacetEnum.VARIANT_CODE_ENUM.db, new UnifiedXmlTag("variantCode", 999, false));

        ceFacetToUnified.put(SchemaFacetEnum.MULTI_OCCURRENCE_GROUP_LABEL_ENUM.db, // Multi-Occurrence group label
                new UnifiedXmlTag("multiOccurrenceGroupLabel", 999, false));

        // Replaces the earlier "name" entry, so the synthetic name sorts at order 1 next to path.
        ceFacetToUnified.put("name", new UnifiedXmlTag("name", 1, false));

        defaults.put("attrType", "STRING");
        defaults.put("dateonly", "false");
        defaults.put("minOccurs", "0");
        defaults.put("maxOccurs", "1");
        defaults.put("occurrencesToDisplay", "");
        defaults.put("maxLength", "3000");
        defaults.put("maxExclusive", "999999999");
        defaults.put("maxInclusive", "999999999");
        defaults.put("minLength", "0");
        defaults.put("minExclusive", "-999999999");
        defaults.put("minInclusive", "-999999999");
        defaults.put("totalDigits", "");
        defaults.put("fractionDigits", "");
        defaults.put("pattern", "");
        defaults.put("precision", "2");
        defaults.put("scale", "");
        defaults.put("numberFormat", "");
        defaults.put("dateFormat", "");
        defaults.put("singleLineString", "false");
        defaults.put("richText", "false");
        defaults.put("numberEnumeration", "");
        defaults.put("stringEnumeration", "");
        defaults.put("linkTo", "");
        defaults.put("localized", "false");
        defaults.put("variantCode", "");
        defaults.put("editable", "false");
        defaults.put("viewable", "false");
        defaults.put("required", "false");
        defaults.put("hidden", "false");
        defaults.put("indexed", "false");
        defaults.put("lookupTableValueDisplayAttribute", "");
        defaults.put("lookupTableValueDisplayFormat", "PK");
        defaults.put("relationshipValueDisplayFormat", "");
        defaults.put("multiOccurrenceGroupLabel", ""); // Multi-Occurrence group label
        // Stored as Boolean rather than String, unlike every other default; addNonDefaultAttr
        // casts defaults to String, so it is never called with these two keys.
        defaults.put("valueRule", false);
        defaults.put("stringEnumerationRule", false);
        defaults.put("newLineBefore", "false");
        defaults.put("newLineAfter", "false");
        defaults.put("showAsDropdown", "false");
        defaults.put("lookupTableSearchOptions", "PK");

        defaults.put("excludedFromFreeTextSearch", "false");
        
        // Init the item category display locale and the formatting locale from the user settings
        String itemCategoryDisplayID  = AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.ITEM_CATEGORY_DISPLAY_LOCALE_ENUM.db, "DEFAULT_INSTANCE");
        // Both lookups fall back to "DEFAULT_INSTANCE" when unset; only a null or blank result
        // switches the formatting locale to the locale context's locale.
        String localeID  = AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.LOCALE_ENUM.db, "DEFAULT_INSTANCE");
        
        if (null != itemCategoryDisplayID && !itemCategoryDisplayID.trim().isEmpty()) {
            this.itemCategoryDisplayLocale = LocaleUtils.getLocaleFromLocaleString(itemCategoryDisplayID);
        }
        
        if (null != localeID && !localeID.trim().isEmpty()) {
            this.locale = LocaleUtils.getLocaleFromLocaleString(localeID);
        } else {
            this.locale = AustinContext.getCurrentContext().getLocaleContext().getLocale();
        }
    }

    /**
     * @return the standard values for specific attributes - these values should be omitted to keep the JSON simple.
     */
    public static OrderedJSONObject getAttributeDefaults() {
        // Returns the shared static object itself, so callers see and share any later change to
        // it.
        return defaults;
    }

    /**
     * Converts a Node's facets into a JSONObject
     * 
     * @param node - the Node to convert
     * @param container - the container of the Node, used for link information
     * 
     * @return the attributes of the Node that differ from the defaults
     */
    public OrderedJSONObject toJSON(INode node, IContainer container) {

        // These keys are written unconditionally and first. The boolean flags that follow are
        // added only when true, so a missing key means false.
        OrderedJSONObject nodeJSON = new OrderedJSONObject();

        nodeJSON.put("path", node.getPath());
        nodeJSON.put("specId", node.getSpec().getId());
        nodeJSON.put("nodeId", new Integer(node.getId()).toString());
        if (node.isPrimaryKey()) {
            nodeJSON.put("primaryKey", true);
        }
        if (node.isNonPersisted()) {
            nodeJSON.put("nonPersisted", true);
        }
        if (node.isUnique()) {
            nodeJSON.put("unique", true);
        }

        // add sub spec id and name to node attribute metadata if node exists in a sub spec
        if (node.isSharedNode()) {
            int subSpecId = node.getOwningSpecId();
            nodeJSON.put("subSpecId", subSpecId);
            // Resolves the name of the spec that owns a shared node through the catalog manager.
            // The owning spec id must resolve to a spec, or getName fails.
            String subSpecName = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(subSpecId).getName();
            nodeJSON.put("subSpecName", subSpecName);
        }

        if (node.isExcludedFromFreeTextSearch()) {
            nodeJSON.put("excludedFromFreeTextSearch", true);
        }
        
        String helpText = node.getHelpURL();
        if (!StringUtils.isEmpty(helpText)) {
            nodeJSON.put("helpText", helpText);
        }

        // cascade is written only for localized nodes, and then its value is always true.
        if (node.isLocalized() && node.isCascade()) {
            nodeJSON.put("cascade", node.isCascade());
        }
        
        String dafaultValue = node.getDefaultValue();
        if(dafaultValue != null)
        {
            nodeJSON.put("defaultValue", dafaultValue);
        }

        //
        // Perform 2 passes: first extract the canonical values. Second, put the common attributes and then the details
        //
        Map<String, Collection<String>> rawAttributes = node.getAttributes();
        // Precondition: the raw attributes must contain the type facet with at most one value. A
        // missing key fails on toArray, and two or more values make getSingletonValue throw.
        Collection<String> attrTypeObj = rawAttributes.get(SchemaFacetEnum.TYPE_ENUM.db);
        String attrType = getSingletonValue(attrTypeObj.toArray(new String[0]));

        // The passes must run in this order. convertCommonAttributes writes the common keys and
        // returns only the sorted details, and convertDetails consumes that list.
        List<Map.Entry<String, String[]>> attributes = getCanonicalAttributes(node, rawAttributes);

        // put all the common attributes in the parent, only if they differ from the default values
        List<Map.Entry<String, String[]>> details = convertCommonAttributes(node, attributes, nodeJSON);
        // put all the remaining detail attributes
        convertDetails(node, details, attrType, nodeJSON, container);

        // Show childNodeIds for child nodes
        addChildNodeIds(node, nodeJSON);

        // International display name for rendition
        addLocalizedDisplayName(node, nodeJSON);

        // Link Info
        addLinkInfo(node, container, nodeJSON);

        // Value Rule information
        addValueRuleInfo((Node) node, nodeJSON);

        return nodeJSON;
    }

    // Link Info
    private void addLinkInfo(INode node, IContainer container, OrderedJSONObject nodeJSON) {

        // Link data is added only for link nodes inside a catalog container. The container cast
        // depends on the CATALOG_ENUM check, and a null container or a missing linked catalog adds
        // nothing.
        if (node.isLink() && null != container && container.getContainerType() == ContainerTypeEnum.CATALOG_ENUM) {

            ICatalog linkedCtg = ((ICatalog) container).getLinkedCatalogForNode(node.getId());
            if (null != linkedCtg) {
                nodeJSON.put("linkContainerId", linkedCtg.getId());
                nodeJSON.put("linkContainerName", linkedCtg.getName());
                // Assumes the linked catalog has a display attribute; a null one fails on getPath.
                nodeJSON.put("linkDisplayAttribute", linkedCtg.getDisplayAttribute().getPath());
            }
        }
    }

    /**
     * Returns the detail's values unchanged. Its only other effect is to add lookup-table metadata
     * to nodeJSON when a single-valued lookup-table facet is processed on a LOOKUP_TABLE node.
     */
    private String[] getAttributeValues(String attrType, Map.Entry<String, String[]> detail, OrderedJSONObject nodeJSON) {
        String attrKey = detail.getKey();
        String[] result = detail.getValue();

        // if there is one value and the nodeType is "LOOKUP_TABLE", then get the name of the lookup table from its id
        if (result.length == 1 && attrType.equals(BasicTypeEnum.LOOKUP_TABLE_ENUM.db)
                && detail.getKey().equals(BasicTypeEnum.LOOKUP_TABLE_ENUM.db)) {
            String lookupTableName;
            // The stored value is the lookup table id as text, so a value that is not numeric
            // throws NumberFormatException, and an unknown id fails on getName.
            ILookupTable lookupTable = AustinContext.getCurrentContext().getLkpMgr()
                    .getById(Integer.parseInt(result[0]));
            lookupTableName = lookupTable.getName();
            nodeJSON.put("lookupTableName", lookupTableName);

            boolean islkDispAtt = attrKey.equals(SchemaFacetEnum.LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE_ENUM.db);
            if (!islkDispAtt) {
                // set the display attribute as the lookup table's pk node path
                ISpec lookupTableSpec = lookupTable.getSpec();
                INode primaryKeyNode = lookupTableSpec.getPrimaryKeyNode();
                String pkPath = primaryKeyNode.getPath();
                // Sets a default display attribute (the table's primary-key path). A later
                // lookupTableValueDisplayAttribute detail that survives addNonDefaultAttr
                // overwrites this key, since put replaces an existing key.
                nodeJSON.put("lookupTableValueDisplayAttribute", pkPath);
            }
        }// end of handle lookup table

        return result;
    }

    /**
     * Reduces a facet's values to one string. For example, {} gives "", {"5"} gives "5", and
     * {"1","2"} throws IllegalArgumentException.
     */
    private String getSingletonValue(String[] attrValue) {
        String result = null;
        if (attrValue.length == 0) {
            result = "";
        } else if (attrValue.length != 1) {
            // can only have 1 value
            throw new IllegalArgumentException("Attribute should have a single value, not multiple values");
        } else {
            result = attrValue[0];
        }

        return result;
    }

    /*
     * This method transforms the collections to standard arrays and filters invalid attributes
     */
    private List<Map.Entry<String, String[]>> getCanonicalAttributes(INode node,
            Map<String, Collection<String>> rawAttributes) {

        // Copies the entries in the raw map's iteration order. The stable sorts later keep that
        // order among entries with equal XSD order.
        List<Map.Entry<String, String[]>> result = new ArrayList<Map.Entry<String, String[]>>();

        for (Map.Entry<String, Collection<String>> attribute : rawAttributes.entrySet()) {
            if (attributeUsedInREST(attribute)) {
                String[] values = attribute.getValue().toArray(new String[0]);
                Map.Entry<String, String[]> newAttr = new AbstractMap.SimpleEntry<String, String[]>(
                        attribute.getKey(), values);
                result.add(newAttr);
            }
        }

        return result;
    }

    /*
     * Returns true if the attribute is used in the REST API
     */
    private boolean attributeUsedInREST(Map.Entry<String, Collection<String>> attribute) {
        String key = attribute.getKey();

        // A key passes when it is mapped or when it ends in "_display_name". Suffix-only keys have
        // no unified tag, so convertCommonAttributes drops them unless they are also common keys.
        return ceFacetToUnified.get(key) != null || key.endsWith("_display_name");
    }

    /**
     * This class stores an attribute's name and values and its XSD sort order
     */
    private static class OrderedAttr {
        /**
         * The entry is kept as-is so that details reach convertDetails still holding their stored
         * keys and values.
         */
        public Map.Entry<String, String[]> nameValues;
        public int xsdOrder;

        public OrderedAttr(Map.Entry<String, String[]> nameValues, int xsdOrder) {
            this.nameValues = nameValues;
            this.xsdOrder = xsdOrder;
        }
    }

    /**
     * Comparator to sort the attributes by their order in the XSD
     */
    private static class orderedAttrComparator implements Comparator<OrderedAttr> {
        @Override
        public int compare(OrderedAttr first, OrderedAttr second) {
            // The subtraction cannot overflow, because every stored order is between 1 and 999. A
            // negative result puts first before second.
            return first.xsdOrder - second.xsdOrder;
        }
    }

    /*
     * Move all the common attributes to the top-level, but only if they are different than the default values
     */
    private List<Map.Entry<String, String[]>> convertCommonAttributes(INode node,
            List<Map.Entry<String, String[]>> attributes, OrderedJSONObject nodeJSON) {

        // Common facets are written straight into nodeJSON here; only the details are returned,
        // sorted by XSD order.
        List<Map.Entry<String, String[]>> result = new ArrayList<Map.Entry<String, String[]>>();
        List<OrderedAttr> commonList = new ArrayList<OrderedAttr>();
        List<OrderedAttr> detailsList = new ArrayList<OrderedAttr>();

        String syntheticNameAttr = null;
        UnifiedXmlTag unifiedTag = null;

        for (Map.Entry<String, String[]> attr : attributes) {
            String attrKey = attr.getKey();
            unifiedTag = ceFacetToUnified.get(attrKey);

            if (commonAttrKeys.contains(attrKey)) {

                // Common keys are renamed to their unified name; a key with no tag would keep its
                // stored name.
                String unifiedKey = unifiedTag == null ? attrKey : unifiedTag.name;
                String value = null;

                if ((node.isLocalized()) && (attrKey.equals(SchemaFacetEnum.TYPE_ENUM.db))) {
                    // Localized nodes always report type GROUPING, whatever type they have in
                    // storage.
                    value = "GROUPING";
                } else {
                    String[] attrValue = attr.getValue();
                    // A common facet with more than one value throws here and aborts the whole
                    // toJSON call.
                    value = getSingletonValue(attrValue);

                    // get a canonical or standardized value. only needs to do something for boolean-facet values
                    value = getCanonicalValue(value, unifiedTag.negate);
                }

                // Wraps the single value back into an array so common and detail entries share one
                // shape for sorting.
                commonList.add(new OrderedAttr(new AbstractMap.SimpleEntry<String, String[]>(unifiedKey,
                        new String[] { value }), unifiedTag.xsdOrder));
            } else {
                if (unifiedTag != null) {
                    // Mutates the entry in place, so the normalized "true"/"false" also reaches
                    // convertDetails.
                    forceXSDBooleanValueForBooleanType(attr);
                    detailsList.add(new OrderedAttr(attr, unifiedTag.xsdOrder));
                }
            }
        }

        // derive the name from the last segment of the relative path

        if (syntheticNameAttr == null) {
            // The name is always derived here, as the last path segment. For example,
            // "Spec/Group/Color" splits to {"Spec","Group","Color"} and gives "Color"; a path with
            // no "/" is used whole.
            String path = node.getRelativePath();

            String[] names = path.split("/");

            syntheticNameAttr = names[names.length - 1];
        }
        unifiedTag = ceFacetToUnified.get("name");
        commonList.add(new OrderedAttr(new AbstractMap.SimpleEntry<String, String[]>(unifiedTag.name,
                new String[] { syntheticNameAttr }), unifiedTag.xsdOrder));

        // sort according the XSD order
        Comparator<OrderedAttr> comparator = new orderedAttrComparator();

        // Sorting puts path and name (order 1) first, then attrType (2), maxOccurs (3) and so on,
        // before the values are written.
        Collections.sort(commonList, comparator);

        for (OrderedAttr ordAttr : commonList) {
            // Each common value is written only when it differs from its default. For example,
            // maxOccurs "1" and localized "false" are omitted.
            addNonDefaultAttr(ordAttr.nameValues.getKey(), ordAttr.nameValues.getValue()[0], nodeJSON);
        }

        Collections.sort(detailsList, comparator);

        for (OrderedAttr ordAttr : detailsList) {
            result.add(ordAttr.nameValues);
        }

        return result;
    }

    /*
     * Put the Node details in the JSONObject
     */
    private void convertDetails(INode node, List<Map.Entry<String, String[]>> details, String attrType,
            OrderedJSONObject nodeJSON, IContainer container) {
        // Details arrive sorted by XSD order, so lookupTableId (120) is processed before
        // lookupTableValueDisplayAttribute (121) and both come before the enumerations (999).
        for (Map.Entry<String, String[]> detail : details) {
            String attrKey = detail.getKey();
            UnifiedXmlTag unifiedTag = ceFacetToUnified.get(attrKey);

            if (unifiedTag == null) {
                // this should not normally hit unless there is a new attribute added to the database as yet defined in
                // this
                // mapping table
                unifiedTag = new UnifiedXmlTag("!!!!" + attrKey + "!!!!", 0, false);
            }

            if (!unifiedTag.name.isEmpty()) {
                String[] attributeValues = getAttributeValues(attrType, detail, nodeJSON);

                // Several values, or any enumeration, become a JSON array that is always written,
                // even when empty. A single value goes through addNonDefaultAttr and may be
                // omitted.
                if (attributeValues.length > 1 || attrKey.equals(BasicTypeEnum.STRING_ENUMERATION_ENUM.db)
                        || attrKey.equals(BasicTypeEnum.NUMBER_ENUMERATION_ENUM.db)) {
                    JSONArray values = new JSONArray();

                    for (String value : attributeValues) {
                        if (attrKey.equals(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db)) {
                            // Number enumerations are parsed as doubles and reformatted with the
                            // node's precision in the locale context's locale, not in the
                            // user-setting locale field. A value that is not numeric throws
                            // NumberFormatException.
                            value = NumberGlobalizationHelper.formatNumberToLocalizedString(Double.valueOf(Double
                                    .parseDouble(value)), node.getPrecision(), AustinContext.getCurrentContext()
                                    .getLocaleContext().getLocale());
                        }
                        values.add(value);
                    }

                    nodeJSON.put(unifiedTag.name, values);
                } else {
                    // Reaching this branch with an empty value array would fail here, since only a
                    // single value is expected.
                    String value = attributeValues[0];
                    if (attrKey.equals(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db)) {
                        // Localize the number enumeration value
                        value = NumberGlobalizationHelper.formatNumberToLocalizedString(
                                Double.valueOf(Double.parseDouble(value)), node.getPrecision(), AustinContext
                                        .getCurrentContext().getLocaleContext().getLocale());
                    }
                    addNonDefaultAttr(unifiedTag.name, normalize(node, attrKey, value), nodeJSON);
                }

                // Localization. Currency Symbol
                if (attrKey.equals(SchemaFacetEnum.CURRENCY_ENUM.db)) {
                    // The symbol is added beside currencyCode and formatted with the user-setting
                    // locale.
                    nodeJSON.put("currencySymbol", CurrencyHelper.getCurrencySymbol(node.getCurrencySymbol(), locale));
                }
            }
        }
    }

    /**
     * Puts the attribute in the JSON only if its value differs from the default value
     * 
     * @param name
     * @param value
     * @param nodeJSON
     */
    private void addNonDefaultAttr(String name, String value, OrderedJSONObject nodeJSON) {
        // Compares by the unified key. A name with no default entry is always written; for
        // example, maxLength "3000" is dropped, but "200" is written.
        String dflt = (String) defaults.get(name);

        if (dflt == null || !dflt.equals(value)) {
            nodeJSON.put(name, value);
        }
    }

    /*
     * Canonical values map "yes"/"no" to "true"/"false"; for negated facets the boolean meaning is inverted.
     */
    private String getCanonicalValue(String value, boolean negate) {
        // With negate false, only "yes" becomes "true" and "no" becomes "false"; any other value
        // passes through. With negate true, the four boolean spellings invert, so "true" gives
        // "false".
        String result = value;

        if (negate && value.equals("true")) {
            result = "false";
        } else if (negate && value.equals("false")) {
            result = "true";
        } else if (value.equals("yes")) {
            result = negate ? "false" : "true";
        } else if (value.equals("no")) {
            result = negate ? "true" : "false";
        }

        return result;
    }

    /*
     * Forces the xsd boolean value for boolean attributes.
     */
    private void forceXSDBooleanValueForBooleanType(Map.Entry<String, String[]> attr) {
        String attrKey = attr.getKey();

        // Applies only to singleLineString and excludedFromFreeTextSearch. Any first value other
        // than a case-insensitive "true" becomes "false", so "Yes" gives "false", and all but the
        // first value are dropped. A null or empty array is left as-is.
        if (attrKey.equals(SchemaFacetEnum.SINGLE_LINE_STRING_ENUM.db)
                || attrKey.equals(SchemaFacetEnum.EXCLUDED_FROM_FREE_TEXT_SEARCH_ENUM.db)) {
            String[] values = attr.getValue();
            if (values != null && values.length > 0) {
                if (values[0].equalsIgnoreCase("TRUE")) {
                    attr.setValue(new String[] { "true" });
                } else {
                    attr.setValue(new String[] { "false" });
                }
            }
        }
    }

    /**
     * Convert the value to a format suitable for REST
     * 
     * @param node
     * @param ceFacet
     * @param value
     * 
     * @return the normalized value
     */
    private String normalize(INode node, String ceFacet, String value) {
        String result = value;

        if (ceFacet.equals(SchemaFacetEnum.DATEONLY_ENUM.db)) {
            // For example, a stored "TRUE" becomes "true".
            result = value.toLowerCase();
        } else if (ceFacet.equals(SchemaFacetEnum.LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE_ENUM.db)) {
            // The stored display attribute is a node id inside the lookup table's spec. It is
            // turned into that node's path, which requires the node's lookupTable facet to hold a
            // valid table id.
            int displayAttrNodeId = Integer.parseInt(value);
            ILkpMgr lookupTableManager = AustinContext.getCurrentContext().getLkpMgr();
            int lookupTableId = Integer.parseInt(node.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db));
            ILookupTable lookupTable = lookupTableManager.getById(lookupTableId);
            ISpec lookupTableSpec = lookupTable.getSpec();

            INode displayAttrNode = lookupTableSpec.getINode(displayAttrNodeId);

            if (null != displayAttrNode) {
                result = displayAttrNode.getPath();
            } else {
                // An unknown node id gives "", which matches the default "" in addNonDefaultAttr,
                // so the key is omitted and any primary-key path set earlier stays in place.
                result = "";
            }
        }

        return result;
    }

    // Get child node ids
    private void addChildNodeIds(INode node, OrderedJSONObject nodeJSON) {
        // A node with no children gets no childNodeIds key at all, not an empty array.
        if (node.getChildrenCount() > 0) {

            JSONArray childNodeIds = new JSONArray();

            INode[] children = node.getChildren();

            for (INode child : children) {
                childNodeIds.add(new Integer(child.getId()));
            }

            nodeJSON.put("childNodeIds", childNodeIds);
        }
    }

    // Value Rule information
    private void addValueRuleInfo(Node node, OrderedJSONObject nodeJSON) {

        // Only the presence of each rule is reported, as true; a missing rule leaves the key
        // absent.
        if (null != node.getValueRule()) {
            nodeJSON.put(NODE_VALUE_RULE, true);
        }

        if (null != node.getStringEnumerationRule()) {
            nodeJSON.put(NODE_STRING_ENUMERATION_RULE, true);
        }
    }

    // International display name for rendition
    private void addLocalizedDisplayName(INode node, OrderedJSONObject nodeJSON) {
        String displayName = null;

        if (null !=  itemCategoryDisplayLocale) {
            // Reads a per-locale attribute: with a display locale of fr_FR, the key is
            // "fr_FR_display_name".
            String key = itemCategoryDisplayLocale.toString().concat("_display_name");
            displayName = node.getAttributeValue(key);
            
            if (StringUtils.isEmpty(displayName) && node.isLocalized()) {
                INode localeNode = node.getLocaleNode(itemCategoryDisplayLocale);
                if(null == localeNode ) {
                    // For a localized node with no locale node for that locale, it falls back to
                    // the name plus the locale, for example "Color (fr_FR)".
                    displayName = node.getName().concat(" (").concat(itemCategoryDisplayLocale.toString()).concat(")");
                } else {
                    displayName = localeNode.getDisplayName();
                }
            }
        }

        // Always written, possibly as null when no display locale is set or no display name is
        // found.
        nodeJSON.put("localizedDisplayName", displayName);
    }
}
