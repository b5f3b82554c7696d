package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntIntProcedure;
import com.ibm.ccd.common.fastcollections.FastIntIterator;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectProcedure;
import com.ibm.ccd.common.fastcollections.FastObjectIntHashMap;
import com.ibm.ccd.common.fastcollections.FastObjectIntProcedure;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.InheritanceValue;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.ICachedNodeProvider;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.interfaces.IModelNode;
import com.ibm.icu.text.SimpleDateFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Serialized tree laid out by the specs. A top-level directory at index 4 holds four sections at
 * fixed positions: global attributes, associations, location attributes and meta data. Global data
 * has one directory per global spec. Location data has one directory per hierarchy, one per
 * category below it, and a single spec root below each category. When specs change, syncing
 * rewrites this layout: directories that must grow are rebuilt at the trailing cursor and the old
 * place becomes a jump.
 */
public class ModelBasedSerializedTree extends EditableSerializedTree
{
    public static final String copyright = "Example Corp Confidential OCO Source Materials, "
            + "0000-X00. Copyright Example Corp. 2000, " + "2020 " + "All Rights Reserved. "
            + "The source code for this program is not published or otherwise "
            + "divested of its trade secrets, irrespective of what has been "
            + "deposited with the U.S. Copyright Office.";

    private static final Logger m_logger = Logger.getLogger(ModelBasedSerializedTree.class.getName());
    /**
     * Section positions in the top-level directory. Each is paired with the section id below in
     * the PosPath constants, and initializeEmptySerializedTree writes the sections in this order.
     */
    public static final int GLOBAL_ATTRIBUTES_SECTION_POS = 0;
    private static final int ASSOCIATIONS_SECTION_POS = 1;
    public static final int LOCATION_ATTRIBUTES_SECTION_POS = 2;
    private static final int META_DATA_SECTION_POS = 3;

    private static final int NUMBER_GLOBAL_SECTIONS = 4;

    private static final int META_DATA_SECTION_ID = -999;
    public static final int GLOBAL_ATTRIBUTES_SECTION_ID = -1000;
    private static final int ASSOCIATIONS_SECTION_ID = -1001;
    public static final int LOCATION_ATTRIBUTES_SECTION_ID = -1002;

    /**
     * Depths of levels in a pos path. The location spec root lies one below the category, at 2 + 1
     * = 3.
     */
    public static final int GLOBAL_SPEC_ROOT_NODE_ID_DIR_DEPTH = 1;
    public static final int TOP_DIR_DEPTH = 0;
    public static final int LOCATION_CATEGORY_TREE_DIR_DEPTH = 1;
    public static final int LOCATION_CATEGORY_ID_DIR_DEPTH = 2;
    public static final int LOCATION_SPEC_ROOT_NODE_ID_DIR_DEPTH = LOCATION_CATEGORY_ID_DIR_DEPTH + 1;

    private static final int META_DATA_ROOT_MODEL_NODE_ID = -998;
    private static final int META_DATA_MAX_SPEC_VERSION_NODE_POS = 0;
    private static final int META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_POS = 1;
    private static final int META_DATA_MAX_SPEC_VERSION_NODE_ID = -996;
    static final int META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_ID = -995;
    static final int META_DATA_ENTRY_NODES_TO_VALIDATE_DATA_NODE_ID = -994;
    static final int META_DATA_ENTRY_NODES_TO_VALIDATE_DATA_NODE_POS = 0;

    static final PosPath ROOT_POS_PATH = PosPath.EMPTY_POS_PATH;

    static final PosPath GLOBAL_POS_PATH
            = new PosPath(new int[]
            { GLOBAL_ATTRIBUTES_SECTION_POS }, new int[]
            { GLOBAL_ATTRIBUTES_SECTION_ID });
    static final PosPath LOCATION_POS_PATH
            = new PosPath(new int[]
            { LOCATION_ATTRIBUTES_SECTION_POS }, new int[]
            { LOCATION_ATTRIBUTES_SECTION_ID });
    static final PosPath ASSOCIATIONS_POS_PATH
            = new PosPath(new int[]
            { ASSOCIATIONS_SECTION_POS }, new int[]
            { ASSOCIATIONS_SECTION_ID });
    private static final PosPath META_DATA_POS_PATH
            = new PosPath(new int[]
            { META_DATA_SECTION_POS }, new int[]
            { META_DATA_SECTION_ID });
    static final PosPath META_DATA_MAX_SPEC_VERSION_POS_PATH
            = META_DATA_POS_PATH.append(META_DATA_MAX_SPEC_VERSION_NODE_POS,
                    META_DATA_MAX_SPEC_VERSION_NODE_ID);
    static final PosPath META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH
            = META_DATA_POS_PATH.append(META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_POS,
                    META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_ID);

    static final String ROOT_ATTRIBUTE_PATH = "/";

    /**
     * Pointer to the index of the global attributes section. The top-level directory starts at 4:
     * one prefix byte at 4, the child count in bytes 5 to 8, then 8-byte entries of id and index.
     * So the first entry's id sits at 9 to 12 and its index at 13.
     */
    static final int GLOBAL_POS_PATH_POINTER_TO_INDEX = 13;

    /**
     * Three states per location: no data, unknown, and has data. Only the middle one triggers a
     * scan in locationHasData.
     */
    static final int NO_DATA_FOR_SURE = -1;
    static final int DATA_POSSIBLY = 0;
    static final int DATA_FOR_SURE = 1;

    private final ICachedNodeProvider m_nodeProvider;
    private RelationContainer[] m_locationContainers;
    private ILightCategoryTreeFactory m_lightCategoryTreeFactory;
    private FastIntObjectHashMap m_ctrIdToLightCategoryTree;


    Map m_globalSpecNameToSpec = new HashMap();
    private FastIntObjectHashMap m_ctrIdToLocationContainer;
    private FastIntIntHashMap m_ctrIdToCtrBaseIndex;
    private FastIntIntHashMap m_ctrIdToCtrPosition;
    private FastIntIntHashMap m_ctrIdToCtrPointerToBaseIndex;
    private FastIntIntHashMap m_categoryIdToCategorySpecRootNodeBaseIndex;
    private FastIntIntHashMap m_categoryIdToCategoryPostition;
    private FastIntIntHashMap m_categoryIdToCategoryTreeId;

    private LinkedHashSet m_globalSpecs;
    private final FastIntObjectHashMap m_globalSpecPositionToSpec = new FastIntObjectHashMap();
    private FastObjectIntHashMap m_globalSpecNameToSpecPosition = new FastObjectIntHashMap();

    // location id -> NO_DATA_FOR_SURE, DATA_POSSIBLY or DATA_FOR_SURE
    private FastIntIntHashMap m_locationIdsWithData = new FastIntIntHashMap();

    private EntryNodeManager m_entryNodeManager;

    private int m_countSpecsTraversed;

    private static final String OCC_ATTR_NAME = "occ";

    static ModelNode m_metaDataRootModelNode = new ModelNode(META_DATA_ROOT_MODEL_NODE_ID, "root",
            (byte) 103);

    static ModelNode m_metaDataEntryNodesToValidateModelNode;

    static ModelNode m_metaDataEntryNodesToValidateDataModelNode;

    /**
     * Model of the meta data section. Child order must match the _NODE_POS constants: position 0
     * is the max spec version and position 1 the entry nodes to validate, which allows 0 to
     * Integer.MAX_VALUE occurrences.
     */
    static
    {
        ModelNode metaDataMaxSpecVersionModelNode
                = new ModelNode(META_DATA_MAX_SPEC_VERSION_NODE_ID, "Serialization Version",
                        (byte) 105);
        m_metaDataRootModelNode.addChild(metaDataMaxSpecVersionModelNode);
        m_metaDataEntryNodesToValidateModelNode = new ModelNode(META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_ID,
                "Pending Validation Entry Nodes, Serialized", (byte) 115,
                0, Integer.MAX_VALUE, 0);
        m_metaDataRootModelNode.addChild(m_metaDataEntryNodesToValidateModelNode);
    }

    ModelBasedSerializedTree(List globalSpecs, RelationContainer[] locationContainers,
            ICachedNodeProvider nodeProvider, ILightCategoryTreeFactory lightCategoryTreeFactory,
            ISequenceGenerator sequenceGenerator, EntryNodeManager entryNodeManager)
    {
        super(false, sequenceGenerator);
        // Uniqueness is by spec id; duplicates throw before any state is set. hasGlobalSpec, by
        // contrast, looks specs up by name.
        checkGlobalSpecsAreUnique(globalSpecs);
        m_nodeProvider = nodeProvider;
        // The order of this set is the order of the global attributes directory.
        m_globalSpecs = new LinkedHashSet(globalSpecs);
        setLocationContainers(locationContainers);
        setLightCategoryTreeFactory(lightCategoryTreeFactory);
        m_sequenceGenerator = sequenceGenerator;
        m_entryNodeManager = entryNodeManager;
    }

    /**
     * Generates the XML representation for the specified entry: an entry element
     * with the global spec data followed by the location data of each location hierarchy.
     * Descriptive comments are added if descriptiveXml is true.
     * @return the XML representation
     */
    public String getEntryXMLRepresentation(IEntry entry, int versionId, boolean descriptiveXml,
            boolean useNodeIdAsName)
    {

        String entryType = "entry";

        // the byte length of the tree is used as the initial buffer capacity
        int capacity = m_byteArray.length;

        StringBuilder sb = new StringBuilder(capacity);
        sb.append("<").append(entryType);

        // In node-id mode the entry element carries no pk, container or id attribute.
        if (!useNodeIdAsName)
        {

            // entry must implement IRelationshipDataProvider; the cast fails otherwise.
            String[] relatedItemCtgNamePK = ((IRelationshipDataProvider) entry)
                    .getRelatedItemCtgNamePK(getId(), versionId);

            if (relatedItemCtgNamePK != null)
            {

                String ctgName = relatedItemCtgNamePK[0];
                String pk = relatedItemCtgNamePK[1];

                sb.append(" pk=\"");
                sb.append(StringUtils.escapeForXML(pk)).append("\"");
                sb.append(" container=\"").append(StringUtils.escapeForXML(ctgName)).append("\"");
            }

            sb.append(" id=\"").append(getId()).append("\"");

        }
        sb.append(">\n");
        appendXmlSpecData(getBaseIndexForGlobalAttributes(), sb, descriptiveXml, entry, versionId, false, useNodeIdAsName, null);
        LocationsSpecsToXmlProcedure proc = new LocationsSpecsToXmlProcedure(sb, descriptiveXml, entry, versionId, useNodeIdAsName,
                null);
        // Location data follows the global data, one locationdata element per hierarchy, in the
        // map's iteration order.
        getCtrIdToLocationContainer().forEachEntry(proc);
        sb.append("</").append(entryType).append(">\n");
        return sb.toString();
    }



    public Map<String, String> getEntryUnifiedXml(IEntry entry, int versionId, boolean descriptiveXml)
    {
        Map<String, String> result = new LinkedHashMap<String, String>();
        // With no buffer, attributes are collected per global spec name, without spec tags and
        // without any location data.
        appendXmlSpecData(getBaseIndexForGlobalAttributes(), null, descriptiveXml, entry, versionId, false, false, result);
        return result;
    }


    /**
     * Appends the XML for the spec data below the given base index. Spec data is assumed to be in sorted order.
     * If sb is null, the attributes are collected per spec name into attributesBySpec instead.
     *
     * @param baseIndexForSpecs an index into the byte array whose directory values are the spec root nodes
     */
    private void appendXmlSpecData(int baseIndexForSpecs, StringBuilder sb, boolean descriptiveXml,
            IEntry entry, int versionId, boolean isHierarchy, boolean useNodeIdAsName, Map<String, String> attributesBySpec)
    {

        StringBuilder attributesForSpec = new StringBuilder();

        Object valueObj = null;
        String value = null;
        String relationID = null;
        int lastSpecId = -1;
        ISpec lastSpec = null;
        PosPath lastPosPath = null;

        Iterator iter = iteratorWithMultiDirs(baseIndexForSpecs);
        StringBuilder buf = (sb != null) ? sb : attributesForSpec;
        // Fixed indentation of two tabs for leaf elements.
        int depth = 2;

        while (iter.hasNext())
        {
            SerializedTree.PathValue pathValue = (SerializedTree.PathValue) iter.next();
            PosPath posPath = pathValue.getPosPath();
            valueObj = pathValue.getValue();
            int nodeId = posPath.lastId();
            INode node = getNodeProvider().getNode(nodeId);
            if (node == null)
            {
                if (m_logger.isDebugEnabled())
                {
                    m_logger.debug("appendXmlSpecData::Skipping deleted node with id: " + nodeId);
                }
                // A skipped node does not become lastPosPath, so closing tags are computed against
                // the last written node.
                continue; // skip deleted nodes
            }

            int lastMatching = -1;
            if (lastPosPath != null)
            {
                // lastMatching is the deepest level shared with the previous path. Multi levels of
                // the previous path below it are closed here, and those of the new path are opened
                // further down.
                lastMatching = lastPosPath.deepestMatchingLevel(posPath);
                placeClosingTags(buf, lastPosPath, lastMatching, useNodeIdAsName);
            }

            int specId = node.getSpec().getId();
            // Nodes arrive grouped by spec. A new spec id closes the previous spec's element or,
            // in map mode, stores its collected text under the spec name.
            if (specId != lastSpecId)
            {
                if (lastSpecId != -1)
                {
                    if (sb != null)
                    {
                        appendClosingTag(buf, useNodeIdAsName, lastSpecId, lastSpec);
                    }
                    else
                    {
                        if (attributesForSpec.length() > 0)
                        {
                            // Drops the newline that writeLeafNodeXML ends every leaf with.
                            attributesForSpec.deleteCharAt(attributesForSpec.length() - 1);
                        }
                        attributesBySpec.put(lastSpec.getName(), attributesForSpec.toString());
                        attributesForSpec.setLength(0);
                    }
                }
                ISpec currentSpec = node.getSpec();
                if (sb != null)
                {
                    String specXmlNodeName = (useNodeIdAsName) ? "s" + specId
                            : StringUtils.transformNameForXml(currentSpec.getName());
                    buf.append("<").append(specXmlNodeName).append(">");
                    appendCommentIfDescriptive(descriptiveXml, buf, "Spec: " + currentSpec.getName(), -1);
                    buf.append("\n");
                }
                lastSpecId = specId;
                lastSpec = currentSpec;
            }

            // The last level is the leaf itself; it is written below, not opened here.
            for (int level = lastMatching + 1; level < posPath.length() - 1; level++)
            {
                // place open multi tags if level is multi
                if (posPath.isMultiAtLevel(level))
                {
                    int groupingNodeId = posPath.idAt(level);
                    INode groupingNode = getXmlNode(groupingNodeId);
                    String xmlGroupingNodeName = (useNodeIdAsName) ? "n" + groupingNodeId
                            : getXmlNodeName(groupingNodeId);
                    buf.append("\t\t<").append(xmlGroupingNodeName);
                    // Localized multi levels get no occ attribute.
                    if (!groupingNode.isLocalized())
                    {
                        int occId = getMultiOccurrenceIdAtLevel(posPath, level, baseIndexForSpecs);
                        writeOccurrenceId(buf, occId);
                    }
                    buf.append(">");
                    appendCommentIfDescriptive(descriptiveXml, buf, "Grouping Node: ", groupingNodeId);
                    buf.append("\n");
                }
            }

            lastPosPath = posPath;
            // occurrence id of the last element if its level is multi
            int occurrenceId = getMultiOccurrenceIdAtLevel(posPath, posPath.length() - 1, baseIndexForSpecs);
            boolean isPK = false;
            String containerAttrib = "";
            isPK = node.isPrimaryKey();
            BasicTypeEnum type = node.getBasicType();

            //Get container name for link value
            EntryTypeEnum entryType = entry.getEntryType();
            // Only items have link nodes resolved; the catalog is asked for the container linked
            // from this node.
            if (entryType.db.equalsIgnoreCase(EntryTypeEnum.ITEM_ENUM.db) && (node.isLink()))
            {
                IContainer destCtg = ((IItem) entry).getCatalog().getLinkedCatalogForNode(node.getId());
                if (destCtg != null)
                {
                    if (sb != null)
                    {
                        containerAttrib = "container=\"" + StringUtils.escapeForXML(destCtg.getName()) + "\"";
                    }
                }
            }

            // Primary key values are written without an occ attribute (-1), and in CDATA when
            // writing to the buffer.
            if (isPK)
            {
                value = valueObj.toString();
                writeLeafNodeXML(buf, value, nodeId, -1, null, null, (sb != null), descriptiveXml, useNodeIdAsName, depth,
                        containerAttrib);
            }
            else
            {
                switch (type.num)
                {
                case BasicTypeEnum.DATE: // date
                    String formattedDateValue = "";
                    String dateFormat = "";

                    if (valueObjNotNull(valueObj))
                    {
                        // Node-id mode writes dates as milliseconds since the epoch.
                        if (sb != null && useNodeIdAsName)
                        {
                            formattedDateValue = Long.toString(((Date) valueObj).getTime());
                        }
                        else
                        {
                            boolean isDateOnly = node.isDateOnly();
                            // Map mode uses xsd:dateTime with an offset like +08:00. Buffer mode
                            // uses 'Z', an offset like +0800, and records the pattern in a format
                            // attribute.
                            if (sb == null)
                            {
                                formattedDateValue = formatDateAsXsdDateTime((Date) valueObj,
                                        AustinContext.getCurrentContext().getLocaleContext().getLocale(), isDateOnly);
                            }
                            else
                            {
                                formattedDateValue = formatDateAsW3((Date) valueObj,
                                        AustinContext.getCurrentContext().getLocaleContext().getLocale(), isDateOnly);
                                dateFormat = isDateOnly ? "yyyy-MM-dd" : "yyyy-MM-dd'T'HH:mm:ssZ";
                                dateFormat = "format=\"" + dateFormat + "\"";
                            }
                        }
                    }
                    // Dates are never wrapped in CDATA, and the format attribute takes the place
                    // of the container attribute.
                    writeLeafNodeXML(buf, formattedDateValue, nodeId, occurrenceId, null, null, false, descriptiveXml,
                            useNodeIdAsName, depth, dateFormat);
                    break;
                case BasicTypeEnum.FLAG: // boolean
                    value = "";
                    if (valueObjNotNull(valueObj))
                    {
                        value = valueObj.toString().toLowerCase();
                    }
                    writeLeafNodeXML(buf, value, nodeId, occurrenceId, null, null, false, descriptiveXml, useNodeIdAsName, depth,
                            containerAttrib);
                    break;
                case BasicTypeEnum.GROUPING: // grouping
                    // for hierarchies occ tags are emitted for null overrides only,
                    // for items also for unset multi directories
                    if ((isHierarchy && valueObj == NullOverrideObject.NULL_OVERRIDE_MULTI_DIRECTORY) ||
                            (!isHierarchy && (valueObj == UnsetObject.UNSET_MULTI_DIRECTORY ||
                                    valueObj == NullOverrideObject.NULL_OVERRIDE_MULTI_DIRECTORY)))
                    {
                        writeLeafNodeXML(buf, null, nodeId, occurrenceId, null, null, false, descriptiveXml, useNodeIdAsName, depth,
                                containerAttrib);
                    }
                    break;
                case BasicTypeEnum.LOOKUP_TABLE: // lookup table
                    String keyValueStr = "";
                    // Lookup values are stored as table ids. Outside node-id mode the table key is
                    // written and the table name goes into a container attribute; without a table
                    // the element is written empty.
                    if (!useNodeIdAsName)
                    {
                        ILookupTable lkpTable = LookupTable.getLookupTable(node);
                        if (lkpTable != null)
                        {
                            if (valueObjNotNull(valueObj))
                            {
                                keyValueStr = lkpTable.getKeyForId((Integer) valueObj);
                                if (sb != null)
                                {
                                    // container name stored in xml for lookuptables
                                    containerAttrib = "container=\"" + StringUtils.escapeForXML(lkpTable.getName()) + "\"";
                                }
                            }
                        }
                    }
                    else
                    {
                        if (valueObjNotNull(valueObj))
                        {
                            keyValueStr = valueObj.toString();
                        }
                    }
                    writeLeafNodeXML(buf, keyValueStr, nodeId, occurrenceId, null, null, (sb != null), descriptiveXml,
                            useNodeIdAsName, depth, containerAttrib);
                    break;
                case BasicTypeEnum.RELATIONSHIP: // relationship
                    relationID = "";
                    if (valueObjNotNull(valueObj))
                    {
                        relationID = valueObj.toString();
                    }

                    if (relationID != null && relationID.trim().length() > 0)
                    {
                        value = "";
                        String[] relatedItemCtgNamePK = ((IRelationshipDataProvider) entry).getRelatedItemCtgNamePK(valueObj,
                                versionId);

                        if (relatedItemCtgNamePK != null)
                        {
                            if (sb != null)
                            {
                                // adding relatedItem's container name in xml
                                containerAttrib = "container=\"" + StringUtils.escapeForXML(relatedItemCtgNamePK[0]) + "\"";
                            }
                            writeLeafNodeXML(buf, relatedItemCtgNamePK[1], nodeId, occurrenceId, null, new String[]
                            { relatedItemCtgNamePK[0] }, false, descriptiveXml, useNodeIdAsName, depth,
                                    containerAttrib);
                        }
                        else
                        {
                            // An unresolved related item gives an empty element.
                            writeLeafNodeXML(buf, value, nodeId, occurrenceId, null, null, false, descriptiveXml,
                                    useNodeIdAsName, depth, containerAttrib);
                        }

                    }
                    else
                    {
                        writeLeafNodeXML(buf, null, nodeId, occurrenceId, null, null, false, descriptiveXml, useNodeIdAsName, depth,
                                containerAttrib);
                    }
                    break;
                case BasicTypeEnum.RICH_TEXT:
                    value = "";
                    if (valueObjNotNull(valueObj))
                    {
                        value = valueObj.toString();
                    }
                    writeLeafNodeXML(buf, value, nodeId, occurrenceId, null, null, (sb != null), descriptiveXml,
                            useNodeIdAsName, depth, containerAttrib);
                    break;
                default:
                    value = "";
                    if (valueObjNotNull(valueObj))
                    {
                        value = valueObj.toString();
                    }
                    writeLeafNodeXML(buf, value, nodeId, occurrenceId, null, null, (sb != null), descriptiveXml,
                            useNodeIdAsName, depth, containerAttrib);
                    break;
                }
            }
        }

        // move up to level 0, emitting appropriate closing tags
        if (lastPosPath != null)
        {
            placeClosingTags(buf, lastPosPath, 0, useNodeIdAsName);
        }
        if (attributesBySpec == null)
        {
            // a spec tag was only opened if at least one node was written
            if (lastSpecId != -1)
            {
                appendClosingTag(buf, useNodeIdAsName, lastSpecId, lastSpec);
            }
        }
        else if (attributesForSpec.length() > 0)
        {
            attributesForSpec.deleteCharAt(attributesForSpec.length() - 1);
            attributesBySpec.put(lastSpec.getName(), attributesForSpec.toString());
        }

    }

    private String formatDateAsW3(Date date, Locale locale, boolean isDateOnly)
    {
        // 'Z' gives the offset without a colon, like +0800, matching the format attribute written
        // in appendXmlSpecData.
        String format = isDateOnly ? "yyyy-MM-dd" : "yyyy-MM-dd'T'HH:mm:ssZ";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, locale);
        return simpleDateFormat.format(date);
    }

    /**
     * Formats a date for xsd:dateTime (or xsd:date if isDateOnly).
     */
    private String formatDateAsXsdDateTime(Date date, Locale locale, boolean isDateOnly)
    {
        // XXX gives the zone offset in the form +08:00
        String format = isDateOnly ? "yyyy-MM-dd" : "yyyy-MM-dd'T'HH:mm:ssXXX";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, locale);
        return simpleDateFormat.format(date);
    }

    private void appendClosingTag(StringBuilder sb, boolean useNodeIdAsName, int lastSpecId, ISpec lastSpec)
    {
        String lastSpecXmlNodeName = (useNodeIdAsName) ? "s" + lastSpecId
                : StringUtils.transformNameForXml(lastSpec.getName());
        sb.append("</").append(lastSpecXmlNodeName).append(">\n");
    }

    private boolean valueObjNotNull(Object valueObj)
    {
        return !(valueObj instanceof UnsetObject) && !(valueObj instanceof NullOverrideObject);
    }

    private void appendCommentIfDescriptive(boolean descriptiveXML, StringBuilder sb, String s, int nodeId)
    {
        if (descriptiveXML)
        {
            sb.append(" <!-- ").append(s);
            // -1 means the text alone. Otherwise the node's path is appended and, for multi or
            // grouping nodes, its occurrence limits.
            if (nodeId != -1)
            {
                INode node = getNodeProvider().getNode(nodeId);
                sb.append(node.getPath());
                if (node.getMaxOccurrence() > 1 || node.isGrouping())
                {
                    sb.append(": minOcc=").append(node.getMinOccurrence()).append(", maxOcc =")
                            .append(node.getMaxOccurrence());
                }
            }
            sb.append(" -->");
        }
    }

    /**
     * Place closing group tags
     * @param sb StringBuilder to place the closing tags
     * @param lastPosPath last PosPath for which we visited node
     * @param lastMatching index of level at which the current posPath diverged from the last one
     * @param useNodeIdAsName whether the nodeId or node name should be used as the element name
     */
    private void placeClosingTags(StringBuilder sb, PosPath lastPosPath, int lastMatching, boolean useNodeIdAsName)
    {
        // Mirrors the opening loop in appendXmlSpecData: it walks levels from length - 2 down to
        // lastMatching + 1 and closes only multi levels. A path of length 5 with lastMatching 1
        // checks levels 3 and 2.
        for (int level = lastPosPath.length() - 2; level > lastMatching; level--)
        {
            if (lastPosPath.isMultiAtLevel(level))
            {
                int nodeId = lastPosPath.idAt(level);
                String xmlNodeName = (useNodeIdAsName) ? "n" + nodeId : getXmlNodeName(nodeId);
                sb.append("\t\t</").append(xmlNodeName).append(">\n");
            }
        }
    }

    /**
     * Writes leaf nodes in XML-compatible format
     *
     * @param sb the StringBuilder buffer to place the output
     * @param value the value to add (is added within the tags)
     * @param nodeId the node identifier
     */
    private void writeLeafNodeXML(StringBuilder sb, String value, int nodeId, int occurrenceId,
            String[] attrNames, String[] attrValues, boolean useCDataTag,
            boolean descriptiveXml, boolean useNodeIdAsName, int depth, String attribute)
    {

        String xmlNodeName = (useNodeIdAsName) ? "n" + nodeId : getXmlNodeName(nodeId);

        for (int i = 0; i < depth; i++)
        {
            sb.append("\t");
        }

        sb.append("<").append(xmlNodeName);

        writeOccurrenceId(sb, occurrenceId);

        // attrNames and attrValues are parallel arrays; nothing is added when attrNames is null.
        if (attrNames != null)
        { // extra attributes

            for (int i = 0; i < attrNames.length; i++)
            {
                String attrName = attrNames[i];
                String attrValue = attrValues[i];

                sb.append(" ").append(attrName).append("=\"").append(StringUtils.escapeForXML(attrValue)).append("\"");
            }
        }

        // An empty or null value gives a self-closing element, and the extra attribute (container
        // or format) is then not written.
        if (value != null && value.length() > 0)
        {
            if (attribute != null && !attribute.isEmpty())
            {
                sb.append(" ").append(attribute);
            }
            sb.append(">");
            if (useCDataTag)
            {
                sb.append("<![CDATA[").append(StringUtils.handleCdataEndString(value)).append("]]>");
            }
            else
            {
                sb.append(StringUtils.escapeForXML(value));
            }
            sb.append("</").append(xmlNodeName).append(">");
        }
        else
        { // value == null||value.length()==0
            sb.append("/>");
        }

        if (descriptiveXml)
        {
            appendCommentIfDescriptive(descriptiveXml, sb, "Value Node: ", nodeId);
        }
        sb.append("\n");
    }

    private String getXmlNodeName(int nodeId)
    {
        INode node = getNodeProvider().getNode(nodeId);
        String nodeName = node.getName();
        return StringUtils.transformNameForXml(nodeName);
    }

    private INode getXmlNode(int nodeId)
    {
        return getNodeProvider().getNode(nodeId);
    }

    /**
     * Appends OCC attribute and value with specified occurrence id
     *
     * @param sb the StringBuilder into which to append the XML
     * @param occurrenceId the occurrence id for this node
     */
    private void writeOccurrenceId(StringBuilder sb, int occurrenceId)
    {
        if (occurrenceId != -1) // occurrence ids of -1 means that we should
                                // not show occurrence attribute
        {
            sb.append(" ").append(OCC_ATTR_NAME).append("=\"").append(occurrenceId).append("\"");
        }
    }

    private void checkGlobalSpecsAreUnique(List globalSpecs)
    {
        Set unique = new HashSet(globalSpecs.size());
        for (Iterator iterator = globalSpecs.iterator(); iterator.hasNext();)
        {
            ISpec spec = (ISpec) iterator.next();
            unique.add(spec.getId());
        }
        if (unique.size() != globalSpecs.size())
        {
            throw new AustinException("Duplication in the list of global specs "
                    + "for the ModelBasedSerializedTree: " + globalSpecs);
        }

    }

    void doPostContrustionInitialization(byte[] serializedBytes, List globalSpecs)
    {
        if (serializedBytes != null)
        {
            initializeNonEmptyModelBasedSerializedTree(serializedBytes, globalSpecs);
        }
        else
        {
            initializeEmptySerializedTree();
            initCaches();
            // A new tree records the current max spec version, so the first syncToModel skips
            // specs that have not changed since.
            updateMaxSpecVersion();
        }
        // Counted once, whichever branch ran.
        m_modCount++;
    }

    @Override
    protected void notifyRelocationOfPointerToIndex(int oldPointerToFinalIndex, int newPointerToFinalIndex)
    {
        // Entry nodes keep pointers into the byte array; the entry node manager, when there is
        // one, is told of each moved pointer.
        if (getEntryNodeManager() != null)
        {
            getEntryNodeManager().notifyPointerToFinalIndexMoved(oldPointerToFinalIndex, newPointerToFinalIndex);
        }
    }

    /**
     * Populates this tree from the given serialized form and syncs it with the given
     * global specs and the location specs.
     * @param serializedBytes the byte representation of this tree
     * @param globalSpecs the current list of specs.
     */
    void initializeNonEmptyModelBasedSerializedTree(byte[] serializedBytes, List globalSpecs)
    {
        SerializedTree.populateFromByteArray(serializedBytes, this);
        // Entry nodes to validate are initialized before syncing, because syncToModel converts
        // entry nodes with validation errors to pos paths and repopulates them afterwards.
        getEntryNodeManager().initializePersistedEntryNodesToValidate();

        syncSecondarySpecsList(globalSpecs);
        syncToModel();
    }

    /**
     * Syncs the global and location spec data with the current specs.
     * @return number of specs traversed
     */
    final int syncToModel()
    {
        // Global specs are synced before locations. Both skip specs whose last modification
        // version is not above the recorded max spec version.
        int countSpecsTraversed = 0;
        countSpecsTraversed += syncGlobalToModel();
        int locationSpecsSynched = syncLocationsToModel();
        countSpecsTraversed += locationSpecsSynched;

        // only update when at least one spec was modified
        if (countSpecsTraversed > 0)
        {
            updateMaxSpecVersion();
            if (locationSpecsSynched > 0)
            {
                // Syncing location specs can move directories, so the cached base indices and
                // positions of locations are rebuilt.
                initLocationsCaches();
            }
            // Entry nodes with validation errors were converted to pos paths before any spec was
            // synced; they are turned back now that the indices are final.
            getEntryNodeManager().repopulateEntryNodesWithPreviousValidationErrorsFromPosPaths();
        }

        m_logger.debug("syncToModel specsTraversed = " + countSpecsTraversed);
        m_countSpecsTraversed = countSpecsTraversed; // for CopyAttributesHelper
        return countSpecsTraversed;
    }

    /** For CopyAttributesHelper: the number of specs traversed by the most recent call to syncToModel().
     * @return number of specs traversed
     */
    public final int getCountSpecsTraversedBySyncToModel()
    {
        return m_countSpecsTraversed;
    }

    /**
     * Takes a new set of global specs and syncs this serialized tree with
     * their representation in the model.
     *
     * @param globalSpecs globally available specs that apply to this tree.
     * @see #syncToModel()
     */
    final void syncSecondarySpecsList(List globalSpecs)
    {
        // Duplicates are dropped by equals, keeping first-seen order. This order becomes the spec
        // positions in the global directory.
        LinkedHashSet globalSpecsUnique = new LinkedHashSet(globalSpecs);

        int countSpecs = globalSpecsUnique.size();
        INode[] specRootNodes = new INode[countSpecs];
        int i = 0;
        for (Iterator iter = globalSpecsUnique.iterator(); iter.hasNext();)
        {
            ISpec spec = (ISpec) iter.next();
            specRootNodes[i] = spec.getRootNode();
            i++;
        }
        int baseIndexForGlobalAttributes = getBaseIndexForGlobalAttributes();
        int pointerToBaseIndexForGlobalAttributes = getPointerToBaseIndexForGlobalAttributes();
        // Only the top level is synced here: spec entries are reordered, added or dropped, and a
        // new spec is entered like any missing child. Contents of existing specs are synced later
        // by syncToModel, through their version.
        syncDirToModelForDirChanges(specRootNodes, baseIndexForGlobalAttributes, true, pointerToBaseIndexForGlobalAttributes, -1);

        m_globalSpecs = globalSpecsUnique;
        // Positions are renumbered from the new list, so the caches are rebuilt after the
        // directory is rewritten, not before.
        initSpecCaches(); // initialize the cache

    }

    /**
     * Syncs each non-collapsed location whose spec is newer than the max spec version.
     *
     * @return number of location specs traversed
     */
    private int syncLocationsToModel()
    {
        // ensure we only do this if LocationSpecs exist
        if ((m_locationContainers == null) || m_locationContainers.length == 0)
            return 0;

        int maxSpecVersion = getMaxSpecVersion();
        int locationSpecsTraversed = 0;

        for (int locationContainerIndex = 0; locationContainerIndex < m_locationContainers.length; locationContainerIndex++)
        {
            RelationContainer locationContainer = m_locationContainers[locationContainerIndex];

            ISpec spec = locationContainer.getSpec();
            int categoryTreeId = locationContainer.getHierarchy().getId();
            // A spec not modified after the recorded max version is skipped. With no recorded
            // version the max is -1, so every spec syncs.
            if (spec.getLastModificationVersionId() > maxSpecVersion)
            {

                /* The spec is newer than the max spec version, so syncing may restructure the data.
                Preserve the entry nodes with validation errors by converting them to posPaths first.
                 */
                getEntryNodeManager().convertEntryNodesWithPreviousValidationErrorsToPosPaths();
                int ctrBaseIndex = getCtrIdToCtrBaseIndex().get(categoryTreeId);
                if (ctrBaseIndex != Integer.MIN_VALUE)
                {
                    int countCategories = readDirCount(ctrBaseIndex);

                    for (int i = 0; i < countCategories; i++)
                    {
                        int categoryBaseIndex = readDirIndexForChild(ctrBaseIndex, i);
                        int locationCategoryId = readDirChildIdForChildPosition(ctrBaseIndex, i);
                        // -7 marks a collapsed location (see isLocationCollapsed); it has no spec
                        // data to sync.
                        if (categoryBaseIndex != -7)
                        {
                            // Each category directory has exactly one child, the spec root, at
                            // position 0.
                            int pointerToFinalBaseIndex = getPointerToIndexForChild(categoryBaseIndex, 0);
                            int specBaseIndex = readIntAt(pointerToFinalBaseIndex);
                            syncToModel(spec.getRootNode(), specBaseIndex, false, pointerToFinalBaseIndex, locationCategoryId);
                        }
                    }
                    // Counts hierarchies whose spec was synced, not categories.
                    locationSpecsTraversed++;
                }
            }
        }
        return locationSpecsTraversed;
    }

    private int syncGlobalToModel()
    {
        GlobalSpecsProcedure proc = new GlobalSpecsProcedure(
                getBaseIndexForGlobalAttributes(), getMaxSpecVersion());
        m_globalSpecNameToSpecPosition.forEachEntry(proc);
        return proc.getCountSpecsTraversed();
    }

    /**
     *
     * @param node model node
     * @param baseIndex the baseIndex to start syncing (can be the root
     * level, in which case this will be the base index for the
     * appropriate spec location.
     */
    private void syncToModel(INode node, int baseIndex, boolean fromMulti, int pointerToFinalBaseIndex, int locationCategoryId)
    {
        final byte prefix;
        // -2147482648 is Integer.MIN_VALUE + 1000. Indices at or below it are magic indices with
        // no bytes behind them, so there is no prefix to read and they are synced like values.
        if (baseIndex > -2147482648)
        { // we're not dealing with a magic index
            prefix = readPrefixAt(baseIndex);
        }
        else
        { // magic values are synced like values
            prefix = 'V';
        }
        switch (prefix)
        {
        case 'V':
            syncValueToModel(node, baseIndex, fromMulti, pointerToFinalBaseIndex, locationCategoryId);
            break;
        case 'M':
            syncMultiToModel(node, baseIndex, pointerToFinalBaseIndex, locationCategoryId);
            break;
        case 'D':
            syncDirToModel(node, baseIndex, false, pointerToFinalBaseIndex, locationCategoryId);
            break;
        default:
            throw new AustinException(AustinContext.getCurrentContext()
                    .getErrorMessage(ResourceList.SERIALIZED_ERROR_FELL_THROUGH_SWITCH_IN_SYNCTOMODEL,
                            new Object[]
                            { Byte.valueOf(prefix) }));
        }
    }

    /**
     *
     * @param node model node
     * @param resolvedBaseIndex the resolvedBaseIndex to start syncing (can be the root
     * level, in which case this will be the base index for the
     * appropriate spec location.
     */
    private void syncValueToModel(INode node, int resolvedBaseIndex, boolean fromMulti, int pointerToFinalBaseIndex, int locationCategoryId)
    {
        if (node.isMulti() && !fromMulti)
        {
            // add the multi directory...
            int newMultiBaseIndex = getTrailingCursor();
            // A value whose node became multi is wrapped into a new multi directory of max(1,
            // minOccurrence) occurrences: 3 for minOccurrence 3, and 1 for minOccurrence 0.
            int numberChildren = Math.max(1, node.getMinOccurrence());
            addMultiOccurrenceLayer(node, newMultiBaseIndex, numberChildren, locationCategoryId);
            // The old value is moved into the first occurrence only when the node is a leaf and
            // the value has real bytes. A magic index leaves the new occurrences unset.
            if (node.getChildrenCount() == 0 && resolvedBaseIndex > -2147482648)
            {
                // preserve the existing value by moving it to the first occurrence
                int firstOccurrenceIndex = readDirIndexForChild(newMultiBaseIndex, 0);
                int pointerToFirstOccurrence = getPointerToIndexForChild(newMultiBaseIndex, 0);
                Object valueAtIndexToPreserve = getValueAtIndex(resolvedBaseIndex);
                setValueAtIndex(firstOccurrenceIndex, valueAtIndexToPreserve, pointerToFirstOccurrence);
            }
            // A non-negative index has bytes that can be turned into a jump. A magic index has
            // none, so the parent's pointer is overwritten directly instead.
            if (resolvedBaseIndex >= 0)
            {
                writeJump(resolvedBaseIndex, newMultiBaseIndex, pointerToFinalBaseIndex);
            }
            else
            {
                writeIntAt(pointerToFinalBaseIndex, newMultiBaseIndex);
            }
        }
        else
        {
            if (!node.isLeaf())
            {
                // convert to a directory
                int newDirBaseIndex = getTrailingCursor();
                populateChildNodesWithUnsetValueBasedOnGroupModelNode(newDirBaseIndex, node, false, locationCategoryId);
                // A magic index in this range is first turned into a real default value at the
                // trailing cursor and re-pointed, so writeJump below has bytes to overwrite.
                if (resolvedBaseIndex >= -2147482655 && resolvedBaseIndex <= -2147482648)
                {
                    // replace the magic index by a real default value
                    int newValueIndex = getTrailingCursor();
                    int magicNumber = resolvedBaseIndex;
                    writeIntAt(pointerToFinalBaseIndex, newValueIndex);
                    resolvedBaseIndex = newValueIndex;
                    Object value = null;
                    switch (magicNumber)
                    {
                    case -2147482653:
                        value = new Date(0);
                        break;
                    case -2147482652:
                        value = new Double(0);
                        break;
                    case -2147482651:
                        value = new Long(0);
                        break;
                    case -2147482650:
                        value = new Boolean(false);
                        break;
                    case -2147482649:
                        value = new Integer(0);
                        break;
                    case -2147482648:
                        value = new String("");
                        break;
                    default:
                        throw new IllegalArgumentException("Bad magic number");
                    }
                    writeValueAt(newValueIndex, value);
                }
                writeJump(resolvedBaseIndex, newDirBaseIndex, pointerToFinalBaseIndex);
            }
            else
            {
                // node is leaf, and it was a value node...
                byte modelType = node.getModelNodeType();
                // For a magic index the data type comes from the index itself, since there are no
                // bytes to read.
                byte actualTypePossiblyNullOrUnset = (resolvedBaseIndex > -2147482648) ? readDataTypeAt(resolvedBaseIndex)
                        : getTypeForMagicValueAtIndex(resolvedBaseIndex);
                // Each basic type has three data type codes. All three map to the lowercase one so
                // they can be compared with the model node type.
                byte actualType;
                // map nulls and unsets to basic types
                switch (actualTypePossiblyNullOrUnset)
                {
                case 'B':
                case 'b':
                case 'e':
                    actualType = 'b';
                    break;
                case 'C':
                case 'c':
                case 'd':
                    actualType = 'c';
                    break;
                case 'F':
                case 'f':
                case 'g':
                    actualType = 'f';
                    break;
                case 'I':
                case 'i':
                case 'j':
                    actualType = 'i';
                    break;
                case 'L':
                case 'l':
                case 'm':
                    actualType = 'l';
                    break;
                case 'S':
                case 's':
                case 't':
                    actualType = 's';
                    break;
                default:
                    throw new AustinException(AustinContext.getCurrentContext()
                            .getErrorMessage(
                                    ResourceList.SERIALIZED_ERROR_UNEXPECTED_VALUE_FOR_ACTUALTYPEPOSSIBLYNULLORUNSET,
                                    new Object[]
                                    { Byte.valueOf(actualTypePossiblyNullOrUnset) }));
                }

                // if the types differ, replace the value with the unset object of the model type
                if (modelType != actualType)
                {
                    // A value of the wrong type is not converted. It is replaced by the unset
                    // value of the model's basic type, and the old data is lost.
                    tryToSetMagicValue(
                            UnsetObject.getUnsetObjectForBasicType(node.getBasicType()),
                            pointerToFinalBaseIndex);
                }

            }
        }
    }

    /**
     *
     * @param node parent model node
     * @param baseIndex the baseIndex to start syncing at
     */
    private void syncMultiToModel(INode node, int baseIndex, int pointerToFinalBaseIndex, int locationCategoryId)
    {
        int currentDirCount = readDirCount(baseIndex);
        if (node.isMulti())
        {
            int minOccurrence = node.getMinOccurrence();
            // Fewer occurrences than the new minimum means the directory must grow, which
            // handleIncreasedMinOccurrence does by rebuilding it elsewhere. The existing
            // occurrences are synced there.
            if (minOccurrence > currentDirCount)
            {
                handleIncreasedMinOccurrence(node, currentDirCount, baseIndex, pointerToFinalBaseIndex, locationCategoryId);
            }
            else
            {
                int i = 0;
                int pointerToIndexForChild;
                int childIndex;
                for (; i < currentDirCount; i++)
                {
                    // sync each child
                    pointerToIndexForChild = getPointerToIndexForChild(baseIndex, i);
                    childIndex = readIntAt(pointerToIndexForChild);
                    // fromMulti is true, so an occurrence of a multi node is not wrapped into yet
                    // another multi directory by syncValueToModel.
                    syncToModel(node, childIndex, true, pointerToIndexForChild, locationCategoryId);
                }
            }
        }
        else
        {
            // overwrite with a pointer to the value node at
            // this standard position
            syncMultiToModelChangedToValue(node, baseIndex, pointerToFinalBaseIndex);
        }
    }

    /**
     * Increase the number of occurrences in an existing multi directory to the minOccurrence.
     *
     * @param node model node
     * @param currentDirCount current number of multi occurrences
     * @param baseIndex
     */
    private void handleIncreasedMinOccurrence(INode node, int currentDirCount, int baseIndex, int pointerToFinalBaseIndex,
            int locationCategoryId)
    {
        // Example: 1 existing occurrence and minOccurrence 3 give a new 'M' (77) directory of
        // count 3. Position 0 keeps the old id and index and is synced; positions 1 and 2 are
        // added by addMultiOccurrenceChildren.
        int minOccurrences = node.getMinOccurrence();
        int newBaseIndex = getTrailingCursor();
        writePrefixAt(newBaseIndex, (byte) 77);
        writeDirCount(newBaseIndex, minOccurrences);
        // The cursor is moved past the new directory before children are synced, since syncing can
        // allocate at the cursor.
        moveTrailingCursor(newBaseIndex + getDirLengthForDirAt(newBaseIndex));
        for (int childPosition = 0; childPosition < currentDirCount; childPosition++)
        {
            int childId = readDirChildIdForChildPosition(baseIndex, childPosition);
            int childIndex = readDirIndexForChild(baseIndex, childPosition);
            writeDirIdForChild(newBaseIndex, childPosition, childId);
            writeDirIndexForChild(newBaseIndex, childPosition, childIndex);
            int newPointerToIndexForChild = getPointerToIndexForChild(newBaseIndex, childPosition);
            syncToModel(node, childIndex, true, newPointerToIndexForChild, locationCategoryId);
        }
        addMultiOccurrenceChildren(node, newBaseIndex, currentDirCount, minOccurrences, locationCategoryId); // new occurrence directories

        // The old directory becomes a jump only after the new one is complete.
        writeJump(baseIndex, newBaseIndex, pointerToFinalBaseIndex);
    }

    /**
     *
     * @param node model node
     * @param baseIndex the baseIndex to start syncing at
     */
    private void syncMultiToModelChangedToValue(INode node, int baseIndex, int pointerToFinalBaseIndex)
    {
        // A multi directory whose node is no longer multi collapses to its first occurrence when
        // that is a value. With no occurrences, or a directory at position 0, an unset value is
        // written instead. All further occurrences are dropped.
        int currentDirCount = readDirCount(baseIndex);
        int newIndex = getTrailingCursor();
        boolean needToSetUnsetValue = true;
        if (currentDirCount > 0)
        {
            int idx = readDirIndexForChild(baseIndex, 0);
            if (isValue(idx))
            {
                needToSetUnsetValue = false;
                // keep the existing value:
                newIndex = idx;
            }
        }
        if (needToSetUnsetValue)
        {
            writeValueAt(newIndex, UnsetObject.getUnsetObjectForBasicType(node.getBasicType()));
        }
        writeJump(baseIndex, newIndex, pointerToFinalBaseIndex);
    }

    /**
     * A directory whose node has no children any more becomes an unset value of the node's basic
     * type; its contents are dropped.
     */
    private void syncDirToModelChangedToValue(INode node, int baseIndex, int pointerToFinalBaseIndex)
    {
        int newIndex = getTrailingCursor();
        writeValueAt(newIndex, UnsetObject.getUnsetObjectForBasicType(node.getBasicType()));
        writeJump(baseIndex, newIndex, pointerToFinalBaseIndex);
    }

    /**
     *
     * @param node
     * @param baseIndex the baseIndex to start syncing at
     * @param onlyTopLevel whether to sync only at the top-level
     */
    private void syncDirToModel(INode node, int baseIndex, boolean onlyTopLevel, int pointerToFinalBaseIndex, int locationCategoryId)
    {
        if (node.getChildrenCount() > 0)
        {
            syncDirToModelForDirChanges(node.getChildren(), baseIndex, onlyTopLevel, pointerToFinalBaseIndex, locationCategoryId);
        }
        else
        {
            syncDirToModelChangedToValue(node, baseIndex, pointerToFinalBaseIndex);
        }
    }

    /**
     * Synchronizes the serialized directory with the given model
     * children.
     *
     * @param nodes current model children.
     * @param baseIndex the current base index of the node in the serialized
     * tree.
     * @param onlyTopLevel whether to sync only at the top-level
     */
    private void syncDirToModelForDirChanges(INode[] nodes, int baseIndex, boolean onlyTopLevel, int pointerToFinalBaseIndex, int locationCategoryId)
    {
        int currentDirCount = readDirCount(baseIndex);
        int specChildrenCount = nodes.length;
        // The id-to-index map is taken before anything is written. When the directory stays in
        // place, its entries are overwritten in spec order below, and the old id and index pairs
        // would otherwise be lost.
        FastIntIntHashMap currentIdToIndexMap = getIdToIndexMapForDirectory(baseIndex);
        // The directory moves to the trailing cursor only when it must hold more children than it
        // has now. With the same or fewer children it is rewritten in place and its count shrinks
        // to the spec's. Children no longer in the spec are simply not written.
        boolean dirMoved = currentDirCount < specChildrenCount;
        int newBaseIndex = (dirMoved) ? getTrailingCursor() : baseIndex;
        if (dirMoved)
        {
            // write type and move offset
            writePrefixAt(newBaseIndex, (byte) 68);
        }
        // The count is the spec's child count, so positions in the serialized directory equal
        // positions of the model children afterwards.
        writeDirCount(newBaseIndex, specChildrenCount);
        if (dirMoved)
        {
            moveTrailingCursor(newBaseIndex + getDirLengthForDirAt(newBaseIndex));
        }
        for (int childPosition = 0; childPosition < specChildrenCount; childPosition++)
        {
            INode childModelNode = nodes[childPosition];
            int childNodeId = childModelNode.getId();
            int childPointerToDirIndex = getPointerToIndexForChild(newBaseIndex, childPosition);
            // write child id:
            writeDirIdForChild(newBaseIndex, childPosition, childNodeId);
            int childCurrentDirIndex = currentIdToIndexMap.get(childNodeId);
            if (childCurrentDirIndex == Integer.MIN_VALUE)
            {
                // didn't find child in currentSerialized form
                if (childModelNode.isMulti())
                {
                    int indexOfNewChildDir = getTrailingCursor();
                    // With onlyTopLevel a new multi child gets no initial occurrence layer;
                    // otherwise its first occurrences are created with it.
                    boolean addInitialMultiOccurrenceLayer = !onlyTopLevel;
                    // write dir index for child:
                    writeDirIndexForChild(newBaseIndex, childPosition, indexOfNewChildDir);
                    populateChildNodesWithUnsetValueBasedOnGroupModelNode(indexOfNewChildDir, childModelNode,
                            addInitialMultiOccurrenceLayer, locationCategoryId);
                }
                else
                {
                    byte childModelNodeType = childModelNode.getModelNodeType();
                    // A missing single-valued child gets the unset magic index of its type, which
                    // occupies no bytes in the array.
                    int magicIndex = UnsetObject.getUnsetMagicIndexForDataType(childModelNodeType);
                    // write dir index for child:
                    writeDirIndexForChild(newBaseIndex, childPosition, magicIndex);
                }
            }
            else
            {
                // we already had the child, copy its index and sync it to the model:
                writeDirIndexForChild(newBaseIndex, childPosition, childCurrentDirIndex);
                if (!onlyTopLevel)
                {
                    // Real directory data starts at index 4 (see initializeEmptySerializedTree).
                    // Only indices of at least 4 and magic indices are synced; other negative
                    // markers are left as they are.
                    if (childCurrentDirIndex >= 4
                            || childCurrentDirIndex <= -2147482648)
                    {
                        syncToModel(childModelNode, childCurrentDirIndex, false, childPointerToDirIndex, locationCategoryId);
                    }
                }
            }
        }
        // The old directory is replaced by a jump to the new one, written through
        // pointerToFinalBaseIndex.
        if (dirMoved)
        {
            writeJump(baseIndex, newBaseIndex, pointerToFinalBaseIndex);
        }
    }

    protected ModelBasedSerializedTree(ModelBasedSerializedTree original)
    {
        super(original);
        // The copy gets its own entry node manager for the same entry; the original's is not
        // shared.
        m_entryNodeManager = EntryNodeManager.createEntryNodeManager(original
                .getEntryNodeManager().getEntry());
        m_globalSpecNameToSpec = new HashMap(original.m_globalSpecNameToSpec);

        m_globalSpecNameToSpecPosition = new FastObjectIntHashMap(original.m_globalSpecNameToSpecPosition);

        // These maps are copied, but m_ctrIdToCtrPointerToBaseIndex is not. The first call to
        // getCtrIdToCtrPointerToBaseIndex on the copy therefore rebuilds all location caches.
        m_ctrIdToLocationContainer = new FastIntObjectHashMap(original.getCtrIdToLocationContainer());
        m_ctrIdToCtrBaseIndex = new FastIntIntHashMap(original.getCtrIdToCtrBaseIndex());
        m_ctrIdToCtrPosition = new FastIntIntHashMap(original.getCtrIdToCtrPosition());
        m_globalSpecs = new LinkedHashSet(original.m_globalSpecs);
        m_nodeProvider = original.getNodeProvider();

        // A new array, but the RelationContainer objects themselves are shared with the original.
        setLocationContainers(new RelationContainer[original.getLocationContainers().length]);
        System.arraycopy(original.getLocationContainers(), 0, getLocationContainers(), 0,
                original.getLocationContainers().length);

        setCategoryIdToCategorySpecRootNodeBaseIndex(
                new FastIntIntHashMap(original.getCategoryIdToCategorySpecRootNodeBaseIndex()));
        setCategoryIdToCategoryPostition(new FastIntIntHashMap(original.getCategoryIdToCategoryPostition()));
        setCategoryIdToCategoryTreeId(new FastIntIntHashMap(original.getCategoryIdToCategoryTreeId()));
        setLightCategoryTreeFactory(original.getLightCategoryTreeFactory());

        if (original.getCtrIdToLightCategoryTree() != null)
        {
            m_ctrIdToLightCategoryTree = new FastIntObjectHashMap(original.getCtrIdToLightCategoryTree());
        }

        m_locationIdsWithData = new FastIntIntHashMap(original.m_locationIdsWithData);

        // Only the spec caches are rebuilt; the location caches are the copies made above.
        initCaches();

    }

    public final RelationContainer getRelationContainerForCategoryTreeId(int categoryTreeId)
    {
        return (RelationContainer) getCtrIdToLocationContainer().get(categoryTreeId);
    }

    private void initCaches()
    {
        initSpecCaches(); // for global attributes

    }

    /**
     * Rebuilds the cache used to efficiently access location directory
     * information (i.e., category tree ids to location containers, locations to the
     * spec root indices, etc.). Locations whose category has been deleted
     * are removed from this tree.
     */
    void initLocationsCaches()
    {
        m_logger.debug("ModelBasedSerializedTree.initLocationsCaches");
        m_ctrIdToLocationContainer = new FastIntObjectHashMap();
        m_ctrIdToCtrBaseIndex = new FastIntIntHashMap();
        m_ctrIdToCtrPosition = new FastIntIntHashMap();
        m_ctrIdToCtrPointerToBaseIndex = new FastIntIntHashMap();
        m_categoryIdToCategorySpecRootNodeBaseIndex = new FastIntIntHashMap();
        m_categoryIdToCategoryPostition = new FastIntIntHashMap();
        m_categoryIdToCategoryTreeId = new FastIntIntHashMap();

        if (getLocationContainers() != null)
        {
            List removedLocations = new ArrayList();

            // iterate over location hierachies
            for (int locationContainerIndex = 0; locationContainerIndex < getLocationContainers().length; locationContainerIndex++)
            {
                RelationContainer locationContainer = getLocationContainers()[locationContainerIndex];
                int ctrId = locationContainer.getHierarchy().getId();
                ILightCategoryTree lightCategoryTree = getLightCategoryTree(ctrId);
                PosPath ctrPosPath = new PosPath(new int[]
                {
                    LOCATION_ATTRIBUTES_SECTION_POS, 0 }, new int[]
                { LOCATION_ATTRIBUTES_SECTION_ID, ctrId });
                m_ctrIdToLocationContainer.put(ctrId, locationContainer);
                IndexPath ipCtr = getIndexPathForPosPath(ctrPosPath,
                        4, false);
                int ctrBaseIndex = ipCtr.getLastIndex();
                // -1 means the hierarchy has no directory in this tree. It then gets no base
                // index, no position and no locations in the caches.
                if (ctrBaseIndex != -1)
                {
                    m_ctrIdToCtrBaseIndex.put(ctrId, ctrBaseIndex);
                    m_ctrIdToCtrPosition.put(ctrId, locationContainerIndex);
                    int pointerToIndexForCtr = ipCtr.getPointerToFinalIndex();
                    m_ctrIdToCtrPointerToBaseIndex.put(ctrId, pointerToIndexForCtr);
                    int numCategories = readDirCount(ctrBaseIndex);
                    for (int catPos = 0; catPos < numCategories; catPos++)
                    {
                        int catId = readDirChildIdForChildPosition(ctrBaseIndex, catPos);

                        // Deleted locations are collected here and removed after the loop
                        if (lightCategoryTree.getParent(catId) == -1) // deleted
                        {
                            removedLocations.add(new int[]
                            { ctrId, catId });
                        }

                        int catIndex = readDirIndexForChild(ctrBaseIndex, catPos);
                        // -7 marks a collapsed location without spec data, so it gets no spec root
                        // index.
                        if (catIndex != -7)
                        {
                            int catSpecRootNodeIndex = readDirIndexForChild(catIndex, 0); // 0 because locations have one spec root
                            m_categoryIdToCategorySpecRootNodeBaseIndex.put(catId, catSpecRootNodeIndex);
                        }
                        // Deleted locations still get positions and tree ids here, so
                        // removeLocation can find them below.
                        m_categoryIdToCategoryPostition.put(catId, catPos);
                        m_categoryIdToCategoryTreeId.put(catId, ctrId);
                    }
                }
            } // end for each LocationSpec

            // Removal runs after the loop because removeLocation shifts positions and edits the
            // maps built above.
            for (Iterator iterator = removedLocations.iterator(); iterator.hasNext();)
            {
                int[] ctrIdCatId = (int[]) iterator.next();
                int ctrId = ctrIdCatId[0];
                int catId = ctrIdCatId[1];
                if (m_logger.isDebugEnabled())
                {
                    m_logger.debug("Removing deleted location from item with ctrId = " + ctrId + ", with catId = " + catId);
                }
                removeLocation(ctrId, catId, false);
            }
        }
    }

    /**
     * Rebuilds the caches mapping global spec names and positions to specs.
     */
    private void initSpecCaches()
    {
        m_globalSpecNameToSpec.clear();
        m_globalSpecNameToSpecPosition.clear();
        m_globalSpecPositionToSpec.clear();

        // Positions follow the iteration order of m_globalSpecs, which must match the order of the
        // global attributes directory.
        int specPosition = 0;
        for (Iterator iterator = m_globalSpecs.iterator(); iterator.hasNext();)
        {
            ISpec spec = (ISpec) iterator.next();
            addSpecToCaches(spec, specPosition);
            specPosition++;
        }
    }

    private void addSpecToCaches(ISpec spec, int specPosition)
    {
        m_globalSpecNameToSpec.put(spec.getName(), spec);

        m_globalSpecNameToSpecPosition.put(spec.getName(), specPosition);
        m_globalSpecPositionToSpec.put(specPosition, spec);

    }

    private void removeSpecFromCaches(ISpec spec, int specPosition)
    {
        m_globalSpecNameToSpec.remove(spec.getName());

        m_globalSpecNameToSpecPosition.remove(spec.getName());
        m_globalSpecPositionToSpec.remove(specPosition);

    }

    final ISpec getGlobalSpecForName(String specName)
    {
        return (ISpec) m_globalSpecNameToSpec.get(specName);
    }

    @Override
    protected int resolveRootIndex(int baseIndex)
    {
        return baseIndex;
    }

    public int getBaseIndexForGlobalAttributes()
    {
        return readIntAt(getPointerToBaseIndexForGlobalAttributes());
    }

    int getPointerToBaseIndexForTopLevelDirectory(int position)
    {
        return 13 + position * 8;
    }

    public int getPointerToBaseIndexForGlobalAttributes()
    {
        return GLOBAL_POS_PATH_POINTER_TO_INDEX;
    }

    public boolean hasGlobalSpec(String specName)
    {
        return null != getGlobalSpecForName(specName);

    }

    final int getBaseIndexForGlobalSpec(ISpec spec, int specPos)
    {
        PosPath posPathSpec = new PosPath(new int[]
        { specPos }, new int[]
        { spec.getRootNode().getId() });
        return getIndexForPosPath(posPathSpec, getBaseIndexForGlobalAttributes(), false);
    }

    /*
     * Directory structure:
     *
     *  Global Attributes
     *      Spec Root Node ID
     *          spec children...
     *      ...
     *  Associations
     *  Location Attributes
     *      Category Tree Id
     *          Category Id
     *              Spec Root Node ID
     *                  spec children...
     *          ...
     *      ...
     *  Meta Data
     *      ...
     *
     */
    private void initializeEmptySerializedTree()
    {
        // Base 4; with this base the top-level directory's first index entry sits at 13 (see
        // GLOBAL_POS_PATH_POINTER_TO_INDEX).
        int baseOfTopLevelDirectory = 4;
        // 68 is 'D', the prefix syncToModel treats as a plain directory.
        writePrefixAt(baseOfTopLevelDirectory, (byte) 68);
        writeDirCount(baseOfTopLevelDirectory, NUMBER_GLOBAL_SECTIONS);
        // The cursor is moved past each directory before anything is written after it.
        moveTrailingCursor(baseOfTopLevelDirectory + getDirLengthForDirAt(baseOfTopLevelDirectory));

        // Global Attributes
        writeDirIdForChild(baseOfTopLevelDirectory, GLOBAL_ATTRIBUTES_SECTION_POS, GLOBAL_ATTRIBUTES_SECTION_ID);
        // write dir index for child
        writeDirIndexForChild(baseOfTopLevelDirectory, GLOBAL_ATTRIBUTES_SECTION_POS, getTrailingCursor());
        int baseOfGlobalDir = getTrailingCursor();

        // write type and move offset
        writePrefixAt(baseOfGlobalDir, (byte) 68);
        writeDirCount(baseOfGlobalDir, m_globalSpecs.size());
        moveTrailingCursor(baseOfGlobalDir + getDirLengthForDirAt(baseOfGlobalDir));
        int childSpecCounter = 0;
        // Spec positions follow the order of m_globalSpecs, the same order initSpecCaches uses for
        // the position caches.
        for (Iterator specIterator = m_globalSpecs.iterator(); specIterator.hasNext(); childSpecCounter++)
        {
            ISpec iSpec = (ISpec) specIterator.next();
            // write spec root node Id
            writeDirIdForChild(baseOfGlobalDir, childSpecCounter, iSpec.getRootNode().getId());
            // write dir index for spec root node
            writeDirIndexForChild(baseOfGlobalDir, childSpecCounter, getTrailingCursor());

            // write the children of the spec root node:
            populateChildNodesWithUnsetValueBasedOnGroupModelNode(getTrailingCursor(),
                    iSpec.getRootNode(), false);
        }

        // Associations
        int associationsBase = getTrailingCursor();
        writeDirIdForChild(baseOfTopLevelDirectory, ASSOCIATIONS_SECTION_POS, ASSOCIATIONS_SECTION_ID);
        // write dir index for child
        writeDirIndexForChild(baseOfTopLevelDirectory, ASSOCIATIONS_SECTION_POS, associationsBase);
        // The associations section is a single empty string value, not a directory.
        writeValueAt(associationsBase, "");

        // Location Attributes
        writeDirIdForChild(baseOfTopLevelDirectory, LOCATION_ATTRIBUTES_SECTION_POS, LOCATION_ATTRIBUTES_SECTION_ID);
        // write dir index for child
        writeDirIndexForChild(baseOfTopLevelDirectory, LOCATION_ATTRIBUTES_SECTION_POS, getTrailingCursor());

        int baseOfRelationAttributesDirectory = getTrailingCursor();

        // write type and move offset
        writePrefixAt(baseOfRelationAttributesDirectory, (byte) 68);
        writeDirCount(baseOfRelationAttributesDirectory, (getLocationContainers() != null) ? getLocationContainers().length : 0);
        moveTrailingCursor(baseOfRelationAttributesDirectory + getDirLengthForDirAt(baseOfRelationAttributesDirectory));

        if (getLocationContainers() != null)
        {
            int relationCounter = 0;
            for (; relationCounter < getLocationContainers().length; relationCounter++)
            {
                RelationContainer relationContainer = getLocationContainers()[relationCounter];

                int ctrId = relationContainer.getHierarchy().getId();

                // write category tree Id
                writeDirIdForChild(baseOfRelationAttributesDirectory, relationCounter, ctrId);
                // write dir index for category tree
                int baseOfCategoryDirectory = getTrailingCursor();
                writeDirIndexForChild(baseOfRelationAttributesDirectory, relationCounter, baseOfCategoryDirectory);

                // empty category directory
                writePrefixAt(baseOfCategoryDirectory, (byte) 68);
                // Each hierarchy starts as an empty 'D' directory with count 0; locations are
                // added to it later by addLocation.
                writeDirCount(baseOfCategoryDirectory, 0);
            }
        }

        // Meta Data
        writeDirIdForChild(baseOfTopLevelDirectory, META_DATA_SECTION_POS, META_DATA_SECTION_ID);
        // write dir index for child
        writeDirIndexForChild(baseOfTopLevelDirectory, META_DATA_SECTION_POS, getTrailingCursor());
        int baseOfMetaDir = getTrailingCursor();

        // The meta data section takes its structure from the static model built in the static
        // block.
        populateChildNodesWithUnsetValueBasedOnGroupModelNode(baseOfMetaDir, m_metaDataRootModelNode, false);

    }

    /**
     * Returns the maximum specification version recorded in this serialized
     * tree or -1 if no specification version has been recorded.
     * @return maximum specification version recorded in this serialized tree
     */
    public final int getMaxSpecVersion()
    {
        Object maxVersionObject = get(META_DATA_MAX_SPEC_VERSION_POS_PATH, 4);
        // Anything other than an Integer, such as the unset value of a new tree, reads as -1.
        if (maxVersionObject instanceof Integer)
        {
            return ((Integer) maxVersionObject).intValue();
        }
        else
        {
            return -1;
        }
    }

    /**
     * Sets the maximum specification version recorded in this serialized
     * tree to the passed value.
     * @param maxVersion the current maximum specification version.
     */
    final void setMaxSpecVersion(int maxVersion)
    {
        set(META_DATA_MAX_SPEC_VERSION_POS_PATH, new Integer(maxVersion));
    }

    public boolean set(EntryPath entryPath, Object value) throws TypeConversionException
    {
        return set(entryPath, value, null);
    }

    /**
     * Sets a serialized tree path value for the given entry path's tree path
     * in this serialized tree.
     *
     * @param entryPath the path for which we are setting the value.
     * @param value the value to set (following conversion)
     * @param indexPath optional path matching entryPath; can be null
     *
     * @return true if the value was changed.
     *
     * @throws TypeConversionException if the value does not match the basic type.
     */
    public boolean set(EntryPath entryPath, Object value, IndexPath indexPath) throws TypeConversionException
    {
        // fails if the entry path refers to a location that does not exist
        checkLocationExists(entryPath);
        PosPath posPath = entryPath.getPosPath();

        INode node = getNodeProvider().getNode(entryPath.getNodeId());
        // nullsOverride lets conversion produce null-override values where the location's
        // container supports inheritance for this node.
        boolean nullsOverride = supportsInheritanceForEntryPath(entryPath);

        Object convertedValue = DBTypeUtility.convertValueForBasicType(value, node.getBasicType(),
                nullsOverride, null);
        String stringValue = convertedValue.toString();

        // Check the number restrictions of the node
        if (DBTypeUtility.getDbTypeForBasicType(node.getBasicType()).num == DbTypeEnum.NUMBER)
        {
            if (node.getBasicType() == BasicTypeEnum.NUMBER_ENUM && node.hasTotalDigits()
                    && node.hasFractionDigits() && stringValue != "")
            {
                int indexOfDecimalPoint = stringValue.indexOf(".");
                int indexOfExponent = stringValue.indexOf("E");
                long decimalpart = -1;
                long partbeforedecimalpoint = -1;
                int FractionDigits = node.getFractionDigits();
                int TotalDigits = node.getTotalDigits();

                if (stringValue.equals("NaN"))
                {
                    throw new TypeConversionException(
                            "Number value is Not-A-Number " + stringValue + " for attribute "
                                    + entryPath.getAttrPath());
                }

                if (indexOfExponent < 0)
                { // No exponent in value - still should check FractionDigits and TotalDigits
                    if (indexOfDecimalPoint >= 0)
                    {
                        // drop one trailing zero unless the value ends in ".0"
                        if (!stringValue.endsWith(".0") && stringValue.endsWith("0"))
                        {
                            // Example: 1.500 becomes 1.50 and is still counted as two fraction
                            // digits. 2.0 is kept as it is, and its zero fraction passes the check
                            // below even when FractionDigits is 0.
                            stringValue = stringValue.substring(0,
                                    stringValue.length() - 1);
                        }
                        try
                        {
                            decimalpart = Long.parseLong(stringValue.substring(indexOfDecimalPoint + 1, stringValue.length()));
                        } catch (NumberFormatException nfException)
                        {
                            throw new TypeConversionException(
                                    "Fraction digits of " + stringValue + " is illegal for " + entryPath.getAttrPath());
                        }
                        // Fraction digits are the characters after the point: for 12.34 that is 5
                        // - 2 - 1 = 2. With FractionDigits 0 only a zero fraction passes.
                        if ((0 == FractionDigits && decimalpart > 0)
                                || ((0 != FractionDigits) && (stringValue.length() - indexOfDecimalPoint - 1) > FractionDigits))
                        {
                            throw new TypeConversionException(
                                    "Fraction digits of " + stringValue + " too great for " + entryPath.getAttrPath());
                        }
                        try
                        {
                            partbeforedecimalpoint = Long.parseLong(stringValue.substring(0, indexOfDecimalPoint));
                            // The sign is dropped so that a minus is not counted as a digit: -12.5
                            // counts as 12.
                            if (partbeforedecimalpoint < 0)
                                partbeforedecimalpoint = 0 - partbeforedecimalpoint;
                        } catch (NumberFormatException nfException)
                        {
                            throw new TypeConversionException(
                                    "Total number of digits of " + stringValue + " is illegal for " + entryPath.getAttrPath());
                        }
                        // The total adds the allowed FractionDigits, not the fraction digits
                        // actually present, to the integer digits. With TotalDigits 5 and
                        // FractionDigits 3, the value 123.4 gives 3 + 3 = 6 and fails.
                        if ((String.valueOf(partbeforedecimalpoint)).length() + FractionDigits > TotalDigits)
                        {
                            throw new TypeConversionException(
                                    "Total number of digits of " + stringValue + " too great for " + entryPath.getAttrPath());
                        }
                    }
                }
                else
                { // we have an exponent in the value
                    int exponent = Integer.parseInt(stringValue.substring(indexOfExponent + 1));
                    decimalpart = Long.parseLong(stringValue.substring(indexOfDecimalPoint + 1, indexOfExponent));
                    if (decimalpart > 0)
                    {
                        // Exponent form: in 1.2345E-3 the point is at 1 and E at 6, so there are 6
                        // - 1 - 1 = 4 mantissa fraction digits, and 4 - (-3) = 7 fraction digits
                        // in the value.
                        if ((indexOfExponent - indexOfDecimalPoint - 1 - exponent) > FractionDigits)
                        {
                            throw new TypeConversionException(
                                    "Fraction digits of " + stringValue + " too great for " + entryPath.getAttrPath());
                        }
                    }
                    else if (decimalpart == 0) // decimalpart is 0
                    {
                        // With a zero mantissa fraction, as in 1.0E-4, the value needs -exponent
                        // fraction digits: 4 here.
                        if (-exponent > FractionDigits)
                        {
                            throw new TypeConversionException(
                                    "Fraction digits of " + stringValue + " too great for " + entryPath.getAttrPath());
                        }
                    }

                    // Integer digits are taken as exponent + 1, so 1.5E7 has 8, and TotalDigits
                    // must cover 8 + FractionDigits.
                    if (exponent + 1 + FractionDigits > TotalDigits)
                    {
                        throw new TypeConversionException(
                                "Total digits of " + stringValue + " too great for " + entryPath.getAttrPath());
                    }
                }
                // The bounds are compared on the parsed double, and each one applies only if the
                // node defines it.
                double theNumber = Double.parseDouble(stringValue);
                if (node.hasMinExclusive() && theNumber <= node.getMinExclusive())
                {
                    throw new TypeConversionException(
                            stringValue + " does not satisfy the Minimum value(exclusive) for " + entryPath.getAttrPath());
                }
                if (node.hasMinInclusive() && theNumber < node.getMinInclusive())
                {
                    throw new TypeConversionException(
                            stringValue + " does not satisfy the Minimum value(inclusive) for " + entryPath.getAttrPath());
                }
                if (node.hasMaxExclusive() && theNumber >= node.getMaxExclusive())
                {
                    throw new TypeConversionException(
                            stringValue + " does not satisfy the Maximum value(exclusive) for " + entryPath.getAttrPath());
                }
                if (node.hasMaxInclusive() && theNumber > node.getMaxInclusive())
                {
                    throw new TypeConversionException(
                            stringValue + " does not satisfy the Maximum value(inclusive) for " + entryPath.getAttrPath());
                }
            }
            else
            { // old types or no fractiondigits, totaldigits
                // Without total and fraction digit facets only the precision is checked, counting
                // digits after the point as above. No range checks are made in this branch.
                int indexOfDot = stringValue.indexOf(".");
                int indexOfE = stringValue.indexOf("E");
                long decimalNumber = -1;
                int definedPrecision = node.getPrecision();

                if (stringValue.equals("NaN"))
                {
                    throw new TypeConversionException(
                            "Number value is Not-A-Number " + stringValue + " for attribute "
                                    + entryPath.getAttrPath());
                }
                if (indexOfE < 0)
                {
                    if (indexOfDot >= 0)
                    {
                        // drop one trailing zero unless the value ends in ".0"
                        if (!stringValue.endsWith(".0") && stringValue.endsWith("0"))
                        {
                            stringValue = stringValue.substring(0, stringValue.length() - 1);
                        }
                        try
                        {
                            decimalNumber = Long.parseLong(stringValue.substring(indexOfDot + 1, stringValue.length()));
                        } catch (NumberFormatException nfException)
                        {
                            throw new TypeConversionException(
                                    "Precision of " + stringValue + " is illegal for " + entryPath.getAttrPath());
                        }
                        if ((0 == definedPrecision && decimalNumber > 0)
                                || ((0 != definedPrecision) && (stringValue.length() - indexOfDot - 1) > definedPrecision))
                        {
                            throw new TypeConversionException(
                                    "Precision of " + stringValue + " too great for " + entryPath.getAttrPath());
                        }
                    }
                }
                else
                { // we have exponent in the number
                    int exponent = Integer.parseInt(stringValue.substring(indexOfE + 1));
                    decimalNumber = Long.parseLong(stringValue.substring(indexOfDot + 1, indexOfE));
                    if (decimalNumber > 0)
                    {
                        // Same count as the faceted branch: digits after the point minus the
                        // exponent, compared with the precision.
                        if (((indexOfE - indexOfDot - 1) - exponent) > node.getPrecision())
                        {
                            throw new TypeConversionException(
                                    "Precision of " + stringValue + " too great for " + entryPath.getAttrPath());
                        }
                    }
                    else if (decimalNumber == 0)
                    {
                        if (-exponent > node.getPrecision())
                        {
                            throw new TypeConversionException(
                                    "Precision of " + stringValue + " too great for " + entryPath.getAttrPath());
                        }
                    }
                }
            }
        }
        if (DBTypeUtility.getDbTypeForBasicType(node.getBasicType()).num == DbTypeEnum.INTEGER)
        {
            AustinContext ctx = AustinContext.getCurrentContext();
            // on these pages lookup table values are replaced by their keys
            if ((ctx.getLocalContext().getPage() == 187 ||
                    ctx.getLocalContext().getPage() == 290)
                    && node.getBasicType() == BasicTypeEnum.LOOKUP_TABLE_ENUM
                    && !(convertedValue instanceof UnsetObject))
            {
                // The table id is read from the node attribute named after the lookup table type,
                // with -1 as the fallback. An unknown table turns the value into an unset string.
                int lkpId = StringUtils.checkInt(
                        node.getAttributeValue(BasicTypeEnum.LOOKUP_TABLE_ENUM.db),
                        -1);
                ILookupTable lkp = ctx.getLkpMgr().getById(lkpId);
                if (null != lkp)
                {
                    convertedValue = lkp.getKeyForId(Integer.parseInt(convertedValue + ""));
                }
                else
                {
                    convertedValue = UnsetObject.UNSET_STRING;
                }
            }

            if (node.hasTotalDigits() && node.getBasicType() == BasicTypeEnum.INTEGER_ENUM && stringValue != "")
            {
                long theInt = -1;
                int TotalDigits = node.getTotalDigits();

                try
                {
                    theInt = Long.parseLong(stringValue);
                } catch (NumberFormatException nfException)
                {
                    throw new TypeConversionException(
                            "Total number of digits of " + stringValue + " is illegal for " + entryPath.getAttrPath());
                }
                // The minus sign is not counted: -1234 has 4 digits.
                if (theInt < 0)
                {
                    if (String.valueOf(theInt).length() - 1 > TotalDigits)
                    {
                        throw new TypeConversionException(
                                "Total number of digits of " + stringValue + " too great for " + entryPath.getAttrPath());
                    }
                }
                else if (String.valueOf(theInt).length() > TotalDigits)
                {
                    throw new TypeConversionException(
                            "Total number of digits of " + stringValue + " too great for " + entryPath.getAttrPath());
                }
                if (node.hasMinExclusive() && theInt <= node.getMinExclusive())
                {
                    throw new TypeConversionException(
                            stringValue + " does not satisfy the Minimum value(Exclusive) for " + entryPath.getAttrPath());
                }
                if (node.hasMinInclusive() && theInt < node.getMinInclusive())
                {
                    throw new TypeConversionException(
                            stringValue + " does not satisfy the Minimum value(Inclusive) for " + entryPath.getAttrPath());
                }
                if (node.hasMaxExclusive() && theInt >= node.getMaxExclusive())
                {
                    throw new TypeConversionException(
                            stringValue + " does not satisfy the Maximum value(Exclusive) for " + entryPath.getAttrPath());
                }
                if (node.hasMaxInclusive() && theInt > node.getMaxInclusive())
                {
                    throw new TypeConversionException(
                            stringValue + " does not satisfy the Maximum value(Inclusive) for " + entryPath.getAttrPath());
                }
            }
        }

        // A passed indexPath saves the lookup and must resolve the same pos path as entryPath.
        IndexPath ip = (indexPath != null) ? indexPath : getIndexPathForPosPath(posPath,
                4);
        int finalIndex = ip.getLastIndex();

        Object existingValue = null;
        try
        {
            existingValue = get(finalIndex, true);
        } catch (IllegalIndexForValueException e)
        {
            throw new IllegalEntryPathForValueException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.SERIALIZED_ERROR_SET_CALLED_WITH_INVALID_ENTRY,
                    new Object[]
                    { entryPath.getAttrPath() }), e);
        }
        boolean missingValue = (existingValue == SerializedTreeMissingObject.NON_EXISTENT_VALUE_SINGLE_OCCURRENCE);
        int locationCategoryId = entryPath.getLocationId();

        if (existingValue == SerializedTreeMissingObject.MULTIPLE_OCCURRENCE_VALUE_NOT_FOUND || missingValue)
        {
            // create the missing nodes along the path, re-resolving the indices after each change
            int[] parentIndicesReflectingChanges = ip.getParentIndices();
            int len = parentIndicesReflectingChanges.length;
            for (int indicesLevel = 0; indicesLevel < len; indicesLevel++)
            {
                if (parentIndicesReflectingChanges[indicesLevel] < 0)
                {
                    // Levels 0 and 1 are never synced this way. From level 2 on, the parent of the
                    // missing node is synced as if from a multi, which creates the node, and the
                    // same level is examined again with freshly resolved indices.
                    if (missingValue && indicesLevel > 1)
                    {
                        // sync the parent of the missing node to the model so the node gets created
                        int missingNodeId = posPath.idAt(indicesLevel);
                        INode missingNode = getNodeProvider().getNode(missingNodeId).getParent();
                        int baseIndexOfMissingNode = parentIndicesReflectingChanges[indicesLevel - 1];
                        int pointerToFinalBaseIndex = scanDirForIndexReturningPointerToIndex(
                                parentIndicesReflectingChanges[indicesLevel - 2], baseIndexOfMissingNode);
                        syncValueToModel(missingNode, baseIndexOfMissingNode, true, pointerToFinalBaseIndex, locationCategoryId);
                        indicesLevel--; // process the same indicesLevel again
                        missingValue = false;
                    }
                    else if (posPath.rawIdAt(indicesLevel) == PosPath.CHILD_MULTI_ID)
                    {
                        // a missing occurrence of a multi occurrence node
                        PosPath posPathToOccurrenceMultiDirectory = posPath.subPosPath(0, indicesLevel);
                        int nodeId = posPath.idAt(indicesLevel);
                        INode multiNode = getNodeProvider().getNode(nodeId);
                        int childOccur = posPath.posAt(indicesLevel);

                        // An occurrence is only added at or above minOccurrence, or when the
                        // parent index is -5. Below the minimum, with any other parent index,
                        // nothing is added.
                        if (multiNode.getMinOccurrence() <= childOccur ||
                                parentIndicesReflectingChanges[indicesLevel] == -5)
                        {
                            addChildOccurrence(posPathToOccurrenceMultiDirectory,
                                    nodeId, childOccur);
                        }
                        // Together with the loop's own increment this steps past the level after
                        // the occurrence.
                        indicesLevel++;
                    }
                    // Indices are resolved again after every change, because adding nodes can move
                    // directories.
                    parentIndicesReflectingChanges = getIndexPathForPosPath(posPath, 4).getDirIndices();
                    len = parentIndicesReflectingChanges.length;
                }
            }
        }

        // don't set values that match the existing ones
        if (!existingValue.equals(convertedValue))
        {
            // A missing value, or one whose index is negative, has no bytes to overwrite, so it
            // goes through the pos path set instead.
            if (missingValue || finalIndex < 0)
            {
                set(posPath, convertedValue);
            }
            else
            {
                setValueAtIndex(finalIndex, convertedValue, ip.getPointerToFinalIndex());
            }
            // The flag is chosen from the value as passed, not the converted one.
            rememberLocationHasData(locationCategoryId, (value instanceof UnsetObject) ? DATA_POSSIBLY : DATA_FOR_SURE);

            return true;
        }
        return false;
    }

    @Override
    public void set(PosPath posPath, Object value)
    {
        int locationId = posPath.getLocationId();
        // -1 is the global part, which has no data flag.
        if (locationId != -1)
        {
            rememberLocationHasData(locationId, (value instanceof UnsetObject) ? DATA_POSSIBLY : DATA_FOR_SURE);
        }

        super.set(posPath, value);
    }

    /**
     * Sets the value at the index of the entry node with type conversion, skipping the set
     * if the value equals the existing one.
     *
     * @param value
     * @param entryNode
     * @return true if the set value is different than that before
     * @throws TypeConversionException
     */
    boolean setValueAtIndexWithTypeConversionCheckingValueChanged(Object value, EntryNode entryNode) throws TypeConversionException
    {
        // Unlike set(EntryPath, ...), this skips the digit and range checks, never produces null
        // overrides, and leaves the location data flags untouched.
        Object convertedValue = DBTypeUtility.convertValueForBasicType(value, entryNode.getNode().getBasicType(), false, null);

        IndexPath indexPath = entryNode.getIndexPath();
        int index = indexPath.getLastIndex();
        Object existingValue = getValueAtIndex(index);
        if (!existingValue.equals(convertedValue))
        {
            setValueAtIndex(index, convertedValue, indexPath.getPointerToFinalIndex());
            return true;
        }
        return false;
    }

    public final Object get(EntryPath entryPath)
    {
        checkLocationExists(entryPath);
        Object returnValue = null;
        try
        {
            returnValue = get(entryPath.getPosPath());
            // A missing single occurrence reads as the unset value of the node's basic type. A
            // missing multiple occurrence comes back as its marker object.
            if (returnValue != SerializedTreeMissingObject.NON_EXISTENT_VALUE_SINGLE_OCCURRENCE)
            {
                return returnValue;
            }
            return UnsetObject.getUnsetObjectForBasicType(getNodeProvider().getNode(
                    entryPath.getNodeId()).getBasicType());
        } catch (IllegalIndexForValueException e)
        {
            throw new IllegalEntryPathForValueException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.SERIALIZED_ERROR_GET_CALLED_WITH_INVALID_ENTRY,
                    new Object[]
                    { entryPath.getAttrPath() }), e);
        }

    }

    /**
     * Compares the global and location attributes of two versions of the same entry's tree. The
     * map has the keys of SerializedTree.getChangedPosPaths, each with a list of entry paths in the
     * tree the key names (old or new).
     */
    static Map getChangedEntryPaths(ModelBasedSerializedTree stOld, ModelBasedSerializedTree stNew)
    {
        Map changedPaths = getChangedPosPaths(stOld, stNew, GLOBAL_POS_PATH);
        Map changedLocationPaths = getChangedPosPaths(stOld, stNew, LOCATION_POS_PATH);
        for (Iterator it = changedPaths.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry) it.next();
            List posPaths = (List) entry.getValue();
            posPaths.addAll((List) changedLocationPaths.get(entry.getKey()));
            entry.setValue(substituteEntryPathsForPosPaths(posPaths,
                    ((String) entry.getKey()).endsWith("OLD") ? stOld : stNew));
        }
        return changedPaths;
    }

    /**
     * Takes a list of posPaths and converts it to a list of entry paths using the given ModelBasedSerializedTree instance.
     *
     * @param changedPosPathList The list of posPath's
     * @param modelBasedSerializedTree The modelBasedSerializedTree
     * @return list of entry paths
     */
    static List substituteEntryPathsForPosPaths(List changedPosPathList, ModelBasedSerializedTree modelBasedSerializedTree)
    {
        List newList = new ArrayList();
        for (Iterator it = changedPosPathList.iterator(); it.hasNext();)
        {
            PosPath posPath = (PosPath) it.next();
            // A path of length 2 under the location section names a hierarchy. It stands for all
            // of its categories, each addressed by its position i; a hierarchy without categories
            // adds nothing.
            if (posPath.idAt(0) == LOCATION_ATTRIBUTES_SECTION_ID
                    && posPath.length() == 2)
            {
                // a category tree path: return an entry path for each category in it
                int[] categoryIds = modelBasedSerializedTree.getChildrenIds(modelBasedSerializedTree.getIndexForPosPath(posPath,
                        4,
                        false));

                for (int i = 0; i < categoryIds.length; i++)
                {
                    int categoryId = categoryIds[i];
                    PosPath catPosPath = posPath.append(i, categoryId);
                    EntryPath entryPath = getEntryPathForPosPath(catPosPath, modelBasedSerializedTree);
                    newList.add(entryPath);
                }
            }
            else
            {
                EntryPath entryPath = getEntryPathForPosPath(posPath, modelBasedSerializedTree);
                newList.add(entryPath);
            }
        }
        return newList;
    }

    public final Object getValueAtIndex(int index)
    {
        return readValueAtIndex(index);
    }

    /**
     * Adds a new occurrence to the multi occurrence directory identified by the given entry path.
     *
     * @param entryPathToMultiOccurrenceDirectory an EntryPath identifying the Multi Occurrence node
     * @return the pointer to the index of the newly added occurrence.
     */
    public int addChildOccurrence(EntryPath entryPathToMultiOccurrenceDirectory)
    {
        PosPath posPathToOccurrenceDirectory = entryPathToMultiOccurrenceDirectory.getPosPath();
        return addChildOccurrence(posPathToOccurrenceDirectory,
                entryPathToMultiOccurrenceDirectory.getNodeId(), -1);
    }

    /**
     * Adds a new occurrence to the multi occurrence directory at the given pos path.
     *
     * @param posPathToOccurrenceDirectory a PosPath identifying the Multi Occurrence node
     * @param childOcc the expected position of the new occurrence, or -1 for any
     * @return the pointer to the index of the newly added occurrence.
     */
    private int addChildOccurrence(PosPath posPathToOccurrenceDirectory, int nodeId, int childOcc)
    {
        int dirBaseIndex = getIndexForPosPath(posPathToOccurrenceDirectory, 4, false);
        if (dirBaseIndex < 0)
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_ADDCHILDOCCURRENCE_CALLED_WITH_AN_INVALID,
                    new Object[]
                    { posPathToOccurrenceDirectory }));
        if (!isMulti(dirBaseIndex))
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_ADDCHILDOCCURRENCE_CALLED_WITH_AN_INVALID,
                    new Object[]
                    { posPathToOccurrenceDirectory }));
        int multiDirCount = readDirCount(dirBaseIndex);
        // Occurrences can only be appended: childOcc, unless -1, must equal the current count.
        if ((-1 != childOcc) && (childOcc != multiDirCount))
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_ATTEMPT_TO_ADD_CHILD_AT,
                    new Object[]
                    { Integer.valueOf(childOcc), posPathToOccurrenceDirectory, Integer.valueOf(multiDirCount), this}));
        INode node = getNodeProvider().getNode(nodeId);

        // -69 is the id that marks an occurrence in a pos path; getMultiOccurrenceIdAtLevel tests
        // for it.
        PosPath posPathToOccurrence = posPathToOccurrenceDirectory.append(multiDirCount, PosPath.CHILD_MULTI_ID);
        BasicTypeEnum basicType = node.getBasicType();
        int pointerToPositionOfNewValue;
        // Groupings and localized nodes get a directory of unset children; other nodes get a
        // single unset value.
        if ((basicType == BasicTypeEnum.GROUPING_ENUM)
                || (node.isLocalized()))
        {
            pointerToPositionOfNewValue = addDirectory(posPathToOccurrence);
            int baseOfNewValue = readIntAt(pointerToPositionOfNewValue);

            // populate the children of the new occurrence with unset values
            int locationCategoryId = posPathToOccurrenceDirectory.getLocationId();
            populateChildNodesWithUnsetValueBasedOnGroupModelNode(baseOfNewValue, node, false, locationCategoryId);
        }
        else
        {
            UnsetObject unsetObjectObjectForType = UnsetObject.getUnsetObjectForBasicType(basicType);
            pointerToPositionOfNewValue = addValue(posPathToOccurrence, unsetObjectObjectForType);
        }
        return pointerToPositionOfNewValue;
    }

    /**
     * Return the position (index) in the directory for a given category tree.
     * @param categoryTreeId int identifying the query category tree
     * @return the position for the given category tree in this serialized form.
     */
    final int getPositionForCategoryTreeId(int categoryTreeId)
    {
        int value = getCtrIdToCtrPosition().get(categoryTreeId);
        // A position of Integer.MIN_VALUE is only valid when it is stored; an absent hierarchy
        // throws.
        if (value == Integer.MIN_VALUE
                && !getCtrIdToCtrPosition().containsKey(categoryTreeId))
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_INVALID_CATEGORY_TREE_ID_PASSED,
                    new Object[]
                    { Integer.valueOf(categoryTreeId) }));
        }
        return value;
    }

    /**
     * Return the position (index) in the directory for a given category.
     * @param categoryId int identifying the query category
     * @return the position for the given category in this serialized form.
     */
    final int getPositionForCategoryId(int categoryId)
    {
        int index = getCategoryIdToCategoryPostition().get(categoryId);
        if (index == Integer.MIN_VALUE
                && !getCategoryIdToCategoryPostition().containsKey(categoryId))
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_INVALID_CATEGORY_ID_PASSED_TO,
                    new Object[]
                    { Integer.valueOf(categoryId), getCategoryIdToCategoryPostition() }));
        }
        return index;
    }

    /**
     * Return the base index for the spec root node of the given category.
     * @param categoryId the category id indicating the category of the spec for which to return the base index.
     * @return the base index for the spec root node of the given category, or -1 if there is none.
     */
    final int getBaseIndexForCategorySpecRootNode(int categoryId)
    {
        int index = getCategoryIdToCategorySpecRootNodeBaseIndex().get(categoryId);
        if (index == Integer.MIN_VALUE
                && !getCategoryIdToCategorySpecRootNodeBaseIndex().containsKey(categoryId))
        {
            return -1;
        }
        return index;
    }

    /**
     * Remove the location chosen by the given category tree id and category id, and, optionally, its descendants.
     *
     * @param ctrId int
     * @param catId int
     * @param removeDescendants boolean
     * @return the number of locations removed.
     */
    public int removeLocation(int ctrId, int catId, boolean removeDescendants)
    {
        int locRemoved = 0;

        if (locationExists(catId))
        {
            removeLocationHelper(ctrId, catId);
            locRemoved++;
        }
        if (removeDescendants)
        {
            ILightCategoryTree lightCategoryTree = getLightCategoryTree(ctrId);
            int[] descendentIds = lightCategoryTree.getDescendantIds(catId, false);
            for (int i = 0; i < descendentIds.length; i++)
            {
                int descCatId = descendentIds[i];

                if (locationExists(descCatId))
                {
                    removeLocationHelper(ctrId, descCatId);
                    locRemoved++;
                }
            }
        }

        return locRemoved;
    }

    /**
     * Returns the IndexPath to the serialized location corresponding to the passed
     * category tree id and category id or null if no such location exists.
     *
     * @param ctrId category tree id
     * @param catId category id
     * @return IndexPath of the location, or null if the location does not exist
     */
    public IndexPath getIndexPathForLocation(int ctrId, int catId)
    {
        IndexPath ip = null;
        int ctrPos = getCtrIdToCtrPosition().get(ctrId);
        if (ctrPos == Integer.MIN_VALUE)
        {
            return null;
        }
        int catPos = getCategoryIdToCategoryPostition().get(catId);
        if (catPos == Integer.MIN_VALUE)
        {
            return null;
        }

        PosPath categoryPosPath = new PosPath(new int[]
        { LOCATION_ATTRIBUTES_SECTION_POS, ctrPos, catPos }, new int[]
        { LOCATION_ATTRIBUTES_SECTION_ID, ctrId, catId });
        ip = getIndexPathForPosPath(categoryPosPath, 4);
        return ip;

    }

    /**
     * Returns the IndexPath of the given global spec in this serialized tree,
     * or null if the spec is not present.
     *
     * @param spec
     * @return IndexPath of the spec directory, or null
     */
    public IndexPath getIndexPathForSpec(ISpec spec)
    {
        int specPosition = m_globalSpecNameToSpecPosition.get(spec.getName());
        // Integer.MIN_VALUE means the spec is not in this tree; the lookup is by spec name.
        if (specPosition == Integer.MIN_VALUE)
        {
            return null;
        }
        PosPath specPosPath = new PosPath(new int[]
        { GLOBAL_ATTRIBUTES_SECTION_POS, specPosition }, new int[]
        { GLOBAL_ATTRIBUTES_SECTION_ID, spec.getRootNode().getId() });

        return getIndexPathForPosPath(specPosPath, 4);
    }

    /**
     * helper method for removeLocation that removes the specified Location.
     */
    private boolean removeLocationHelper(int ctrId, int catId)
    {
        EntryNodeManager entryNodeManager = getEntryNodeManager();
        // Entry nodes of the location are dropped from validation while the location's indices are
        // still valid. A collapsed location has no entry nodes to drop.
        if (!isLocationCollapsed(ctrId, catId))
        {
            EntryNode locationSpecRootEntryNode = entryNodeManager.getLocationRootEntryNode(catId, true);

            entryNodeManager.removeAndInvalidateEntryNodeAndDescendantsFromValidationSet(locationSpecRootEntryNode);
        }

        // Passing true creates the hierarchy directory if it is not there yet.
        int baseForCtr = getBaseIndexForCategoryTreeId(ctrId, true);
        if (baseForCtr == -1)
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_INVALID_CATEGORY_TREE_ID,
                    new Object[]
                    { Integer.valueOf(ctrId) }));
        }

        // is the location present?
        int positionOfCategoryId = getCategoryIdToCategoryTreeId().remove(catId);
        // The value removed from the map is the category tree id; Integer.MIN_VALUE means the
        // location was not known.
        if (positionOfCategoryId == Integer.MIN_VALUE)
        {
            return false;
        }
        // catPos is read before its mapping is removed, and it is used below to shift later
        // positions.
        int catPos = getCategoryIdToCategoryPostition().get(catId);
        PosPath categoryPosPath = new PosPath(new int[]
        { catPos }, new int[]
        { catId });
        delete(categoryPosPath, baseForCtr);
        getCategoryIdToCategorySpecRootNodeBaseIndex().remove(catId);

        getCategoryIdToCategoryPostition().remove(catId);

        m_locationIdsWithData.remove(catId);

        FastIntIntHashMap posMap = getCategoryIdToCategoryPostition();
        // Deleting the entry moves later directory entries down by one, so cached positions above
        // catPos are decremented to match. With positions 0, 1, 2 and 3 and position 1 removed, 2
        // and 3 become 1 and 2.
        posMap.forEachEntry(new FastIntIntProcedure()
        {
            @Override
            public boolean execute(int key, int value)
            {

                if (value > catPos)
                { // decrement all positions that followed the deleted category's original position
                    posMap.put(key, value - 1);
                }
                return true;
            }
        });

        return true;

    }

    /**
     * Return whether the given location is collapsed in this serialized form.
     *
     * @param catId the id
     * @return boolean whether the given category is collapsed
     */
    private boolean isLocationCollapsed(int ctrId, int catId)
    {
        IndexPath ip = getIndexPathForLocation(ctrId, catId);
        // -7 marks a collapsed location. getIndexPathForLocation returns null for an unknown
        // location, so the location must exist in this tree.
        return ip.getLastIndex() == -7;
    }

    /**
     * Adds the specified Location if it has not already been added, optionally
     * adding descendents of the location.
     *
     * @param ctrId categoryTreeId to which the location belongs
     * @param catId the locationid to add
     * @param addDescendents whether to add the descendents too
     * @return int array of all categoryIds that were added.
     */
    public int[] addLocation(int ctrId, int catId, boolean addDescendents)
    {
        if (ctrId == -1)
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_ADDRELATIONSHIPENTITY_CALLED_WITH_INVALID,
                    new Object[]
                    { Integer.valueOf(ctrId) }));
        }

        int[] locationIdsIncludingExisting;
        if (addDescendents)
        {
            ILightCategoryTree lightCategoryTree = getLightCategoryTree(ctrId);
            locationIdsIncludingExisting = lightCategoryTree.getDescendantIds(catId, true);
        }
        else
        {
            locationIdsIncludingExisting = new int[]
            { catId };
        }

        FastIntArrayList categoriesToAdd = new FastIntArrayList(locationIdsIncludingExisting.length);

        for (int i = 0; i < locationIdsIncludingExisting.length; i++)
        {
            int locationId = locationIdsIncludingExisting[i];
            // Locations already present are left untouched and not returned, so the result can be
            // empty.
            if (!locationExists(locationId))
            {
                categoriesToAdd.add(locationId);
            }
        }

        addLocationsHelper(ctrId, categoriesToAdd);
        return categoriesToAdd.toNativeArray();
    }

    /**
     * Persists the given entry nodes to validate in the meta data section,
     * leaving out entry nodes of non-persisted nodes.
     */
    final void persistEntryNodesToValidate(Set entryNodesToValidateMaybeWithNonPersisted)
    {
        // The HashSet's iteration order decides the order in which entries are persisted, and that
        // order is unspecified.
        Set entryNodesToValidateMinusNonPersistedOnes = new HashSet();

        for (Iterator iterator = entryNodesToValidateMaybeWithNonPersisted.iterator(); iterator.hasNext();)
        {
            EntryNode entryNode = (EntryNode) iterator.next();
            INode node = entryNode.getNode();

            if (!node.isNonPersisted())
            {
                entryNodesToValidateMinusNonPersistedOnes.add(entryNode);
            }
        }
        IndexPath indexPath = getIndexPathForPosPath(META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH,
                4);
        int oldIndexForEntryNodes = indexPath.getLastIndex();
        int oldPointerToIndexForEntryNodes = indexPath.getPointerToFinalIndex();
        // -1 means the meta data entry has no directory yet. One is added so there is an old
        // location for the jump at the end.
        if (oldIndexForEntryNodes == -1)
        {
            oldPointerToIndexForEntryNodes = addMultiDirectory(META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH,
                    4);
            oldIndexForEntryNodes = readIntAt(oldPointerToIndexForEntryNodes);
        }

        int newBaseIndexForEntryNodes = getTrailingCursor();
        int numEntryNodes = entryNodesToValidateMinusNonPersistedOnes.size();

        // The directory space is reserved first, so each serialized value written below lands
        // after the directory.
        moveTrailingCursor(newBaseIndexForEntryNodes + computeDirectoryLength(numEntryNodes));
        writePrefixAt(newBaseIndexForEntryNodes, (byte) 77);

        writeDirCount(newBaseIndexForEntryNodes, numEntryNodes);
        int entryNodePosition = 0;
        for (Iterator iterator = entryNodesToValidateMinusNonPersistedOnes.iterator(); iterator.hasNext();)
        {
            int indexOfNewValue = getTrailingCursor();
            // Entries carry id -1; only their position is used.
            writeDirIdForChild(newBaseIndexForEntryNodes, entryNodePosition, -1);
            writeDirIndexForChild(newBaseIndexForEntryNodes, entryNodePosition, indexOfNewValue);

            EntryNode entryNode = (EntryNode) iterator.next();

            String serializedEntryNode = entryNode.getSerializedForm();

            // Each entry is a 'V' (86) value holding the entry node's serialized string.
            writePrefixAt(indexOfNewValue, (byte) 86);
            writeTypedStringAt(indexOfNewValue + 1, serializedEntryNode);
            entryNodePosition++;
        }
        if (oldIndexForEntryNodes != -1)
        {
            writeJump(oldIndexForEntryNodes, newBaseIndexForEntryNodes, oldPointerToIndexForEntryNodes);
        }
    }

    void deletePersistedEntryNodesToValidateFromSerializedForm()
    {
        delete(META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH, 4);

    }

    /**
     * Adds the given locations to the category tree; the locations must not exist yet.
     */
    private void addLocationsHelper(int categoryTreeId, FastIntArrayList categoryIds)
    {
        RelationContainer rc = (RelationContainer) getCtrIdToLocationContainer().get(categoryTreeId);
        if (rc == null)
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_UNKNOWN_CATEGORY_TREE_ID,
                    new Object[]
                    { Integer.valueOf(categoryTreeId), getCtrIdToLocationContainer() }));
        }

        int newBaseIndexForCategoryTree;
        int oldBaseIndexForCategoryTree = getBaseIndexForCategoryTreeId(categoryTreeId, true);

        // This is the parent's slot that refers to the hierarchy directory; the jump below
        // redirects it.
        int pointerToBaseIndexForCategoryTree = getCtrIdToCtrPointerToBaseIndex().get(categoryTreeId);

        int numExistingLocations = readDirCount(oldBaseIndexForCategoryTree);
        int locationsToBeAdded = categoryIds.size();
        int dirCountIncludingCategoriesToBeAdded = numExistingLocations + locationsToBeAdded;
        // The stored allocation can exceed the current count, so locations can often be added
        // without moving the directory.
        int allocationSizeOfDirectory = getDirectoryAllocation(oldBaseIndexForCategoryTree);

        /*
         * If the allocated space is large enough for the locations to add, stay in place.
         * Otherwise move the directory to a larger allocation.
         */

        if (allocationSizeOfDirectory >= dirCountIncludingCategoriesToBeAdded)
        {
            newBaseIndexForCategoryTree = oldBaseIndexForCategoryTree;
            writeDirCount(newBaseIndexForCategoryTree, dirCountIncludingCategoriesToBeAdded);
        }
        else
        {
            // at least double the allocation so further additions fit in place
            int newAllocationSize = allocationSizeOfDirectory + Math.max(allocationSizeOfDirectory, locationsToBeAdded);

            // The new allocation at least doubles. Allocation 4 with 1 location to add gives 4 +
            // max(4, 1) = 8; allocation 4 with 10 to add gives 4 + 10 = 14.
            newBaseIndexForCategoryTree = getTrailingCursor();
            // The cursor is moved past the whole new directory before copying, so later
            // allocations start after it.
            moveTrailingCursor(newBaseIndexForCategoryTree + computeDirectoryLength(newAllocationSize));

            // copy the existing directory (prefix, count and entries)
            if (numExistingLocations > 0)
            {
                // Copies the prefix, the count and the existing entries in one go; the count is
                // rewritten below.
                System.arraycopy(m_byteArray, oldBaseIndexForCategoryTree,
                        m_byteArray, newBaseIndexForCategoryTree,
                        computeDirectoryLength(numExistingLocations));
            }
            else
            {
                // With no entries to copy, only the 'D' (68) prefix is written.
                writePrefixAt(newBaseIndexForCategoryTree, (byte) 68);
            }

            // The old directory becomes a jump to the new one through the parent's pointer.
            writeJump(oldBaseIndexForCategoryTree, newBaseIndexForCategoryTree, pointerToBaseIndexForCategoryTree);
            writeDirCount(newBaseIndexForCategoryTree, dirCountIncludingCategoriesToBeAdded);

            // The allocation map is keyed by base index, so it is moved to the new index.
            getMultiDirectoryIndexToAllocation().remove(oldBaseIndexForCategoryTree);
            getMultiDirectoryIndexToAllocation().put(newBaseIndexForCategoryTree, newAllocationSize);
            // adjust mapping of categoryTreeIds to base Indices
            setBaseIndexForCategoryTreeId(categoryTreeId, newBaseIndexForCategoryTree);
        }

        // add the new categories after the existing ones
        for (int i = 0; i < categoryIds.size(); i++)
        {
            // New locations are appended after the existing ones, so existing positions do not
            // change.
            int categoryPosition = i + numExistingLocations;
            int categoryId = categoryIds.get(i);
            writeDirIdForChild(newBaseIndexForCategoryTree, categoryPosition, categoryId);
            getCategoryIdToCategoryPostition().put(categoryId, categoryPosition);
            getCategoryIdToCategoryTreeId().put(categoryId, categoryTreeId);

            addOneLocationHelper(newBaseIndexForCategoryTree, categoryId, categoryPosition, rc.getSpec().getRootNode());
        }
    }

    void addOneLocationHelper(int newBaseIndexForCategoryTree, int categoryId, int posCategory, IModelNode specRootNode)
    {
        int indexOfCategoryId = getTrailingCursor();
        writeDirIndexForChild(newBaseIndexForCategoryTree, posCategory, indexOfCategoryId);
        // Each location is a 'D' directory with exactly one child, the spec root.
        // initLocationsCaches and syncLocationsToModel read that root at position 0.
        writePrefixAt(indexOfCategoryId, (byte) 68);
        writeDirCount(indexOfCategoryId, 1);
        moveTrailingCursor(indexOfCategoryId + computeDirectoryLength(1));
        // our location specs have only one root node child
        writeDirIdForChild(indexOfCategoryId, 0, specRootNode.getId());

        int indexOfSpecRootNode = getTrailingCursor();
        // write spec-root dir index for newCategory
        writeDirIndexForChild(indexOfCategoryId, 0, indexOfSpecRootNode);

        populateChildNodesWithUnsetValueBasedOnGroupModelNode(indexOfSpecRootNode, specRootNode, false, categoryId);

        getCategoryIdToCategorySpecRootNodeBaseIndex().put(categoryId, indexOfSpecRootNode);

    }

    /**
     * Returns the map of location ids to category tree ids.
     *
     * @return map of locations to category tree ids
     */
    public final FastIntIntHashMap getLocationIdToCategoryTreeId()
    {
        return getCategoryIdToCategoryTreeId();
    }

    /**
     * Removes all locations from this Serialized tree.
     */
    public final void removeAllLocations()
    {
        FastIntIntHashMap catIdToCtrId = getLocationIdToCategoryTreeId();
        if (catIdToCtrId != null)
        {
            // The pairs are copied out first, because removeLocation edits the map that is being
            // iterated.
            final int[][] catIdToCtrIdArr = new int[catIdToCtrId.size()][2];
            catIdToCtrId.forEachEntry(new FastIntIntProcedure()
            {
                private int i = 0;

                @Override
                public boolean execute(int catId, int ctrId)
                {
                    catIdToCtrIdArr[i][0] = catId;
                    catIdToCtrIdArr[i][1] = ctrId;
                    i++;
                    return true;
                }
            });
            for (int i = 0; i < catIdToCtrIdArr.length; i++)
            {
                int[] catIdCtrId = catIdToCtrIdArr[i];
                removeLocation(catIdCtrId[1], catIdCtrId[0], false);
            }
        }
    }

    private void setBaseIndexForCategoryTreeId(int categoryTreeId, int newBaseIndex)
    {
        getCtrIdToCtrBaseIndex().put(categoryTreeId, newBaseIndex);
    }

    /**
     * Returns for the passed category tree id the base index of the
     * category tree directory. If there is none and
     * addIfNeeded is true, the directory is created, otherwise -1 is returned.
     */
    final int getBaseIndexForCategoryTreeId(int categoryTreeId, boolean addIfNeeded)
    {
        int baseForCtr = getCtrIdToCtrBaseIndex().get(categoryTreeId);
        // get returns Integer.MIN_VALUE for absent keys, so containsKey tells an absent key apart
        // from a stored MIN_VALUE. A stored -1 is treated like an absent key.
        if (baseForCtr == -1 ||
                (baseForCtr == Integer.MIN_VALUE && !getCtrIdToCtrBaseIndex().containsKey(categoryTreeId)))
        {
            if (addIfNeeded)
            {
                baseForCtr = addCategoryTree(categoryTreeId);
            }
            else
            {
                baseForCtr = -1;
            }
        }
        return baseForCtr;
    }

    /**
     * Returns for the passed category tree id the base index of the
     * category tree directory, or -1 if there is none.
     */
    final int getBaseIndexForCategoryTreeId(int categoryTreeId)
    {
        return getBaseIndexForCategoryTreeId(categoryTreeId, false);
    }

    private int addCategoryTree(int categoryTreeId)
    {

        // add the category tree to the location attributes directory
        PosPath ctrPosPath = new PosPath(new int[]
        { LOCATION_ATTRIBUTES_SECTION_POS, 0 }, new int[]
        { LOCATION_ATTRIBUTES_SECTION_ID, categoryTreeId });

        int pointerToIndexOfNewCtr = addDirectory(ctrPosPath,
                4);
        int baseIndexOfNewCtr = readIntAt(pointerToIndexOfNewCtr);

        // adjust mapping of categoryTreeIds to base Indices
        getCtrIdToCtrBaseIndex().put(categoryTreeId, baseIndexOfNewCtr);

        // find position of new category tree and put in position map:
        PosPath locPosPath = new PosPath(new int[]
        { LOCATION_ATTRIBUTES_SECTION_POS, 0 }, new int[]
        { LOCATION_ATTRIBUTES_SECTION_ID });

        int baseIndexCtrs = getIndexForPosPath(locPosPath, 4, false);
        // The position is looked up by id in the location directory, not taken from the pos path
        // used to add the hierarchy.
        int newCtrPos = scanDirForIdPosition(baseIndexCtrs, categoryTreeId);
        if (newCtrPos == -1)
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_COULD_NOT_FIND_CATEGORY_TREE,
                    new Object[]
                    { Integer.valueOf(categoryTreeId),
                            Integer.valueOf(baseIndexCtrs), this}));

        }
        getCtrIdToCtrPosition().put(categoryTreeId, newCtrPos);
        getCtrIdToCtrPointerToBaseIndex().put(categoryTreeId, pointerToIndexOfNewCtr);

        return baseIndexOfNewCtr;
    }

    /**
     * Returns the value for the given entry path; an unset value of a location attribute
     * that supports inheritance is replaced by the inherited value, if there is one.
     *
     * @param entryPath EntryPath describing the path to the value to retrieve.
     * @return the own or inherited value.
     * @see #get(com.ibm.ccd.serialized.common.EntryPath)
     * @see #getInheritedValue(com.ibm.ccd.serialized.common.EntryPath)
     */
    public final Object getValue(EntryPath entryPath)
    {
        checkLocationExists(entryPath);
        Object ownValue = get(entryPath);
        // Inheritance applies to an unset own value, and also to a missing multiple occurrence
        // when the node or one of its ancestors supports inheritance.
        if ((ownValue instanceof UnsetObject && supportsInheritanceForEntryPath(entryPath))
                || (supportsInheritance(entryPath.getLocationId(), entryPath.getNodeId(), true) && (ownValue == SerializedTreeMissingObject.MULTIPLE_OCCURRENCE_VALUE_NOT_FOUND)))
        {
            InheritanceValue iv = getInheritedValue(entryPath);
            if (iv != null)
            {
                return iv.getValue(false);
            }
        }
        return ownValue;
    }

    /**
     * Throws an exception if the location you are trying to access doesn't
     * exist in this tree
     * @param entryPath EntryPath describing the path to the value to retrieve.
     */
    private void checkLocationExists(EntryPath entryPath)
    {
        int locationCategoryId = entryPath.getLocationId();
        checkLocationExists(locationCategoryId);
    }

    final void checkLocationExists(int locationCategoryId)
    {
        // -1 stands for the global (non-location) part
        if (locationCategoryId != -1 && !locationExists(locationCategoryId))
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_MODELBASEDSERIALIZEDTREE_GETVALUE_CALL,
                    new Object[]
                    { Integer.valueOf(locationCategoryId) }));
        }
    }

    /**
     * Returns the value inherited from an ancestor location for the given entry path,
     * or null if there is no such value.
     *
     * @param entryPath EntryPath describing the path to the value to retrieve.
     * @return inherited value or null if no such value could be found.
     */
    public final InheritanceValue getInheritedValue(EntryPath entryPath)
    {
        InheritanceValue result = null;
        EntryPath entryPathAtSourceLocation = getInheritanceSourceEntryPath(entryPath);
        if (entryPathAtSourceLocation != null)
        {
            result = new InheritanceValue(get(entryPathAtSourceLocation), entryPathAtSourceLocation.getLocationId(),
                    entryPathAtSourceLocation.getLocationCategoryTreeId());
        }
        return result;
    }

    public final EntryPath getInheritanceSourceEntryPath(EntryPath entryPath)
    {
        int locationId = entryPath.getLocationId();
        if (locationId != -1 && locationExists(locationId) && supportsInheritance(locationId, entryPath.getNodeId(), true))
        {
            IndexPath indexPath = entryPath.getDirIndexPath(this);
            // A last index of -3 at the requested location ends the search with null.
            if (indexPath.getLastIndex() == -3)
            {
                return null;
            }

            int categoryTreeId = entryPath.getLocationCategoryTreeId();
            ILightCategoryTree lightCategoryTree = getLightCategoryTree(categoryTreeId);
            EntryPath entryPathAtSourceLocation = entryPath;
            // walk up the ancestor locations until one provides the value
            while (true)
            {
                // Each step moves to the parent category. A parent of -1, or a parent not added as
                // a location, ends the search with null.
                locationId = lightCategoryTree.getParent(locationId);
                if (locationId == -1 || !locationExists(locationId))
                {
                    return null;
                }
                entryPathAtSourceLocation = entryPath.getEntryPathForLocation(locationId, this);
                IndexPath indexPathAtSourceLocation = entryPathAtSourceLocation.getDirIndexPath(this);
                if (indexPathAtSourceLocation.getLastIndex() == -3 || indexPathAtSourceLocation.getLastIndex() == -1)
                {
                    return null;
                }
                // -5 at the source location means the path stops at an unset node. The search
                // moves on only if that node inherits at this location.
                if (indexPathAtSourceLocation.getLastIndex() == -5)
                {
                    int indexOfFirstUnset = indexPathAtSourceLocation.indexOf(-5);
                    int nodeId = entryPath.getPosPath().idAt(indexOfFirstUnset);
                    if (!supportsInheritance(locationId, nodeId, false))
                        return null;
                    continue;
                }

                int nodeId = entryPath.getNodeId();
                boolean bNodeSupportInheritance = supportsInheritance(locationId, nodeId, false);
                int resolvedLastIndex = indexPathAtSourceLocation.getLastIndex();
                byte dataType = (resolvedLastIndex > -2147482648) ? readDataTypeAt(resolvedLastIndex) :
                        SerializedTree.getTypeForMagicValueAtIndex(resolvedLastIndex);
                boolean unsetDataType = isUnsetDataType(dataType);
                boolean bSetValue = isValue(resolvedLastIndex) && !unsetDataType;
                boolean bSetMultiDir = isMulti(resolvedLastIndex) && (readRawDirCount(resolvedLastIndex) >= 0);
                boolean bDir = isDirectory(resolvedLastIndex);
                // The search stops at the first ancestor whose node does not inherit, or that
                // holds a set value, a multi directory with a non-negative raw count, or a
                // directory. That ancestor's path is returned even when its own value is unset.
                if (!bNodeSupportInheritance || bSetValue || bSetMultiDir || bDir)
                {
                    break;
                }
            }
            return entryPathAtSourceLocation;
        }
        else
        {
            return null;
        }
    }

    public final ILightCategoryTree getLightCategoryTree(int categoryTreeId)
    {
        if (getCtrIdToLightCategoryTree() == null)
        {
            m_ctrIdToLightCategoryTree = new FastIntObjectHashMap();
        }
        ILightCategoryTree lct = (ILightCategoryTree) getCtrIdToLightCategoryTree().get(categoryTreeId);
        if (lct == null)
        {
            lct = getLightCategoryTreeFactory().getLightCategoryTree(categoryTreeId);
        }
        return lct;
    }

    /**
     * Determines if the given node supports inheritance at the given location, based on the
     * relation container of the location's category tree.
     * @param bCheckAncestors if true, the node supports inheritance if it or any of its ancestors does
     */
    @Override
    public boolean supportsInheritance(int locationCategoryId, int nodeId, boolean bCheckAncestors)
    {
        // -69 marks an occurrence, not a node, so it cannot be looked up.
        if (nodeId == PosPath.CHILD_MULTI_ID)
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_SUPPORTSINHERITANCE_CALLED_WITH_INVALID,
                    new Object[]
                    { Integer.valueOf(nodeId),
                            Integer.valueOf(locationCategoryId),
                            Boolean.valueOf(bCheckAncestors), this}));
        if (locationCategoryId == -1)
            return false;
        int locationCategoryTreeId = getCategoryIdToCategoryTreeId().get(locationCategoryId);
        if (locationCategoryTreeId == Integer.MIN_VALUE
                && !getCategoryIdToCategoryTreeId().containsKey(locationCategoryId))
        {
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.SERIALIZED_ERROR_GETINHERITEDRELATIONSHIPVALUEBYATTRIBUTEPATH_CALLED_WITH_INVALID,
                            new Object[]
                            { Integer.valueOf(locationCategoryId),
                                    Integer.valueOf(nodeId) }));
        }

        RelationContainer rc = getRelationContainerForCategoryTreeId(locationCategoryTreeId);
        if (rc == null)
        {
            throw new AustinException(AustinContext.getCurrentContext()
                    .getErrorMessage(ResourceList.SERIALIZED_ERROR_CALLED_GETRELATIONSHIPVALUEBYATTRIBUTEPATHWITHINHERITANCE_WITH_CATEGORY,
                            new Object[]
                            { Integer.valueOf(locationCategoryTreeId) }));
        }

        INode node = getNodeProvider().getNode(nodeId);
        if (!bCheckAncestors && node.isMultiOccurrence() && node.getBasicType() != BasicTypeEnum.GROUPING_ENUM)
        {
            // multi occurrence leaf nodes don't inherit themselves
            return false;
        }

        // With bCheckAncestors, the first node up the parent chain that the container marks for
        // inheritance decides.
        if (bCheckAncestors)
        {
            while (node != null)
            {
                if (rc.supportsInheritanceForNode(node))
                    return true;
                node = node.getParent();
            }
            return false;
        }
        else
        {
            return rc.supportsInheritanceForNode(node);
        }
    }

    /**
     * Determines if the passed entry path supports inheritance based on the
     * corresponding node and relation container for the category tree in the entry path.
     */
    private boolean supportsInheritanceForEntryPath(EntryPath entryPath)
    {
        int ctrId = entryPath.getLocationCategoryTreeId();
        RelationContainer rc = (RelationContainer) getCtrIdToLocationContainer().get(ctrId);
        if (rc == null)
        {
            return false;
        }
        INode node = getNodeProvider().getNode(entryPath.getNodeId());
        return rc.supportsInheritanceForNode(node);
    }

    /**
     * Return true if a location with the given category id was added to this
     * serialized form and has not been removed.
     * @param catId the category id to test for.
     * @return boolean if such a location is contained in this serialized form.
     */
    public final boolean locationExists(int catId)
    {
        return Integer.MIN_VALUE != getCategoryIdToCategoryPostition().get(catId);
    }

    /**
     * Return true if the passed location has any value that is not unset.
     * The answer is remembered until data of the location changes.
     *
     * @param catId the corresponding category id
     * @return boolean if the location has data
     */
    public final boolean locationHasData(int catId)
    {

        int hasData = m_locationIdsWithData.get(catId);
        // An unknown location (absent, read as Integer.MIN_VALUE) or DATA_POSSIBLY triggers a
        // scan, and the result is cached as certain. Sets and deletes put the location back to
        // DATA_POSSIBLY or DATA_FOR_SURE.
        if (hasData == DATA_POSSIBLY || hasData == Integer.MIN_VALUE)
        {
            boolean checkedHasData = checkIfLocationHasDataByIteratingValues(catId);
            hasData = checkedHasData ? DATA_FOR_SURE : NO_DATA_FOR_SURE;
            rememberLocationHasData(catId, hasData);
        }

        return hasData == DATA_FOR_SURE;
    }

    /**
     * @param catId
     * @return true if any value of the location is not unset
     */
    private boolean checkIfLocationHasDataByIteratingValues(int catId)
    {
        int baseIndexForCategorySpecRootNode = getBaseIndexForCategorySpecRootNode(catId);
        // -7 (collapsed) and -1 (missing) are both below 4, the lowest real directory index.
        if (baseIndexForCategorySpecRootNode < 4)
        {
            return false; // collapsed or missing location
        }
        else
        {
            Iterator iter = iteratorWithMultiDirs(baseIndexForCategorySpecRootNode);
            while (iter.hasNext())
            {
                SerializedTree.PathValue pv = (SerializedTree.PathValue) iter.next();
                Object val = pv.getValue();
                if (!(val instanceof UnsetObject))
                {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Deletes the multi occurrence at the given entry path.
     *
     * @param entryPath EntryPath object for the EntryPath to delete.
     * @return true if the value at the given positional path was deleted.
     */
    public boolean delete(EntryPath entryPath)
    {
        PosPath posPath = entryPath.getPosPath();
        if (!posPath.isMulti())
        {
            // It's illegal to ask to delete something that isn't multi
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_DELETE_CALLED_WITH_A,
                    new Object[]
                    { entryPath }));
        }

        // DATA_POSSIBLY, because the deleted occurrence may have held the location's only value.
        rememberLocationHasData(entryPath.getLocationId(), DATA_POSSIBLY);

        return delete(posPath, 4);
    }

    /**
     * Copies attributes, trimming the secondary specs of the target to those of the source.
     * @param sourceModelBasedSerializedTree
     * @param destinationModelBasedSerializedTree
     * @param alIntNodeIds
     * @param allowAddLocationInTarget
     * @param changedEntryNodes
     */
    public static void copyAttributes(
            ModelBasedSerializedTree sourceModelBasedSerializedTree,
            ModelBasedSerializedTree destinationModelBasedSerializedTree, ArrayList alIntNodeIds,
            boolean allowAddLocationInTarget, boolean allowDeleteLocationInTarget,
            Set changedEntryNodes)
    {

        ModelBasedSerializedTree.copyAttributes(sourceModelBasedSerializedTree, destinationModelBasedSerializedTree, alIntNodeIds,
                allowAddLocationInTarget, allowDeleteLocationInTarget, true, changedEntryNodes);
    }

    /**
     * Copies the serialized values of the attributes in {@code alIntNodeIds} from {@code sourceModelBasedSerializedTree} to
     * {@code destinationModelBasedSerializedTree} using {@link CopyAttributesHelper}.
     *
     * @param sourceModelBasedSerializedTree serialized tree from which to copy attributes' values.
     * @param destinationModelBasedSerializedTree serialized tree to which to copy attributes' values.
     * @param alIntNodeIds the ids of the nodes whose values are copied
     * @param allowAddLocationInTarget true if locations may be added to the target.
     * @param allowDeleteLocationInTarget true if locations may be deleted from the target.
     * @param trimTargetSecondarySpecsToSource true if secondary specs in the target should match the spec(s) of the source.
     */
    public static void copyAttributes(
            ModelBasedSerializedTree sourceModelBasedSerializedTree,
            ModelBasedSerializedTree destinationModelBasedSerializedTree, ArrayList alIntNodeIds,
            boolean allowAddLocationInTarget, boolean allowDeleteLocationInTarget, boolean trimTargetSecondarySpecsToSource,
            Set changedEntryNodes)
    {
        // A tree is never copied onto itself.
        if (sourceModelBasedSerializedTree == destinationModelBasedSerializedTree)
        {
            // nothing to copy
            return;
        }

        CopyAttributesHelper copyAttributesHelper = new CopyAttributesHelper(sourceModelBasedSerializedTree,
                destinationModelBasedSerializedTree, alIntNodeIds, allowAddLocationInTarget, allowDeleteLocationInTarget,
                trimTargetSecondarySpecsToSource, changedEntryNodes);
        copyAttributesHelper.copyAttributes();
    }

    /**
     * Deletes the position at the given positional path after
     * resolving the given path against the given baseIndex.
     * @param posPath posPath for the position we are interested in.
     * @param baseIndex base index of the serialized directory against which
     * we are evaluating the posPath in the serialized form.
     * @return true if the value at the given positional path was deleted.
     */
    @Override
    public boolean delete(PosPath posPath, int baseIndex)
    {
        rememberLocationHasData(posPath.getLocationId(), DATA_POSSIBLY);

        return super.delete(posPath, baseIndex);
    }

    /**
     * Returns the position of the spec with the given name in the serialized
     * form directory for global spec attributes.
     * @param specName the spec name for which we want the position.
     * @return position of the spec with the given name.
     */
    public final int getSpecPositionForGlobalSpecName(String specName)
    {
        return m_globalSpecNameToSpecPosition.get(specName);
    }

    /**
     * Returns the position of the given index in the passed directory, first
     * trying the position of the model node and scanning the directory if this fails.
     *
     * @param directoryBaseIndex the base index of the directory.
     * @param indexToFind the index for which we are finding the position.
     * @param node the model node that corresponds to the child, may be null.
     *
     * @return the position of the index in the directory.
     */
    final int scanDirForIndex(int directoryBaseIndex, int indexToFind, INode node)
    {
        if (node != null)
        {
            // The node's model position is tried first; it only hits when the directory follows
            // the model layout.
            int guessPosition = node.getPosition();
            if (guessPosition >= 0)
            {
                int guessIndex = readDirIndexForChild(directoryBaseIndex, guessPosition);
                if (guessIndex == indexToFind)
                {
                    return guessPosition;
                }
            }
        }
        // failed. Do the scan.
        return scanDirForIndexPosition(directoryBaseIndex, indexToFind);
    }

    /**
     * Return the global spec at the given position.
     * @param specPosition the position of the global spec in the global attributes section.
     * @return the ISpec object for the given position.
     */
    private ISpec getSpecForGlobalSpecPosition(int specPosition)
    {
        return (ISpec) m_globalSpecPositionToSpec.get(specPosition);
    }

    /**
     * Returns the location spec of the given category tree.
     *
     * @param categoryTreeId int
     * @return the ISpec object of the location container for the category tree
     */
    public final ISpec getSpecForCategoryTreeId(int categoryTreeId)
    {
        RelationContainer rc = (RelationContainer) getCtrIdToLocationContainer().get(categoryTreeId);
        if (rc == null)
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_INVALID_CATEGORY_TREE,
                    new Object[]
                    { Integer.valueOf(categoryTreeId) }));
        }
        return rc.getSpec();
    }

    private void updateMaxSpecVersion()
    {
        // Starts from the recorded value, so the stored version never decreases.
        int specMaxVersion = getMaxSpecVersion();
        for (Iterator iter = m_globalSpecNameToSpec.values().iterator(); iter.hasNext();)
        {
            ISpec spec = (ISpec) iter.next();
            specMaxVersion = Math.max(spec.getLastModificationVersionId(), specMaxVersion);
        }

        if (getLocationContainers() != null)
        {
            for (int i = 0; i < getLocationContainers().length; i++)
            {
                RelationContainer locationContainer = getLocationContainers()[i];
                ISpec spec = locationContainer.getSpec();
                specMaxVersion = Math.max(spec.getLastModificationVersionId(), specMaxVersion);
            }
        }

        setMaxSpecVersion(specMaxVersion);
    }

    /**
     * Set the entryPath's node to unset value.
     *
     * @param ep entry path to unset
     * @param node for unsetting
     */
    public void unset(EntryPath ep, INode node)
    {
        PosPath path = ep.getPosPath();
        set(path, UnsetObject.getUnsetObjectForBasicType(node.getBasicType()));
    }

    /**
    * Deletes the data of a location by removing and re-adding it.
    *
    * @param categoryId is the location id
    */
    public final void deleteDataForLocation(int categoryId)
    {
        int categoryTreeId = getCategoryIdToCategoryTreeId().get(categoryId);

        if (categoryTreeId == Integer.MIN_VALUE)
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_DELETEDATAFORLOCATION_CALLED_WITH_INVALID_CATEGORY,
                    new Object[]
                    { Integer.valueOf(categoryId) }));
        }

        // Removing and re-adding gives the location fresh unset values. It is appended, so it
        // moves to the last position and the locations after its old position shift down by one.
        removeLocation(categoryTreeId, categoryId, false);
        addLocation(categoryTreeId, categoryId, false);

    }

    /**
     * Adds the given spec as a secondary spec in this serialized tree.
     * If this tree has the given spec, nothing occurs.
     * @param newSpec the new spec to add
     * @return true iff the given spec wasn't already present in this serialized
     * tree, and it has been added.
     */
    public boolean addGlobalSecondarySpec(ISpec newSpec)
    {
        if (!hasGlobalSpec(newSpec.getName()))
        {
            // Add new spec as the next dir entry of the global attributes directory:
            int newSpecPosition = readDirCount(getBaseIndexForGlobalAttributes());
            PosPath newSpecPosPath = GLOBAL_POS_PATH.append(newSpecPosition, newSpec.getRootNode().getId());

            int pointerToNewSpecIndex = addDirectory(newSpecPosPath);
            int baseOfNewValues = readIntAt(pointerToNewSpecIndex);
            populateChildNodesWithUnsetValueBasedOnGroupModelNode(baseOfNewValues,
                    newSpec.getRootNode(), false);

            m_globalSpecs.add(newSpec);
            addSpecToCaches(newSpec, newSpecPosition);

            return true;
        }

        return false;
    }

    /**
     * Returns the EntryPath for the given PosPath.
     *
     * @param posPath PosPath object
     * @return EntryPath object
     */
    static EntryPath getEntryPathForPosPath(PosPath posPath,
            ModelBasedSerializedTree mbst)
    {
        if (posPath.startsWith(GLOBAL_POS_PATH))
        {
            // Level 1 of a global pos path holds the spec position and the spec root id, so the
            // spec's contents start at level 2.
            int specPosition = posPath.posAt(GLOBAL_POS_PATH.length());
            ISpec spec = mbst.getSpecForGlobalSpecPosition(specPosition);
            if (spec == null)
            {
                throw new AustinException(
                        AustinContext
                                .getCurrentContext()
                                .getErrorMessage(
                                        ResourceList.SERIALIZED_ERROR_NO_GLOBAL_SPEC_FOUND_AT,
                                        new Object[]
                                        { Integer.valueOf(specPosition), mbst}));
            }
            IModelNode rootNode = spec.getRootNode();
            PosPath posPathFromSpecRootNode = posPath.subPosPath(GLOBAL_POS_PATH.length() + 1, posPath.length());

            return new EntryPath(ROOT_ATTRIBUTE_PATH + spec.getName() + rootNode.getPathForContentPosPath(posPathFromSpecRootNode),
                    posPath);

        }
        else if (posPath.startsWith(LOCATION_POS_PATH))
        {
            // The levels are section (0), hierarchy (1), category (2) and spec root (3). A path of
            // up to 3 levels has no spec to name.
            if (posPath.length() <= LOCATION_SPEC_ROOT_NODE_ID_DIR_DEPTH)
            {
                return new EntryPath(ROOT_ATTRIBUTE_PATH, posPath);
            }
            int categoryTreeId = posPath.idAt(LOCATION_CATEGORY_TREE_DIR_DEPTH);
            ISpec spec = mbst.getSpecForCategoryTreeId(categoryTreeId);
            IModelNode rootNode = spec.getRootNode();

            if (posPath.length() > LOCATION_CATEGORY_TREE_DIR_DEPTH + LOCATION_CATEGORY_ID_DIR_DEPTH)
            {
                // Contents start at level 1 + 3 = 4, after the spec root.
                PosPath posPathFromSpecRootNode = posPath.subPosPath(
                        LOCATION_CATEGORY_TREE_DIR_DEPTH + LOCATION_SPEC_ROOT_NODE_ID_DIR_DEPTH,
                        posPath.length());

                return new EntryPath(ROOT_ATTRIBUTE_PATH + spec.getName()
                        + rootNode.getPathForContentPosPath(posPathFromSpecRootNode), posPath);
            }
            else
            {
                return new EntryPath(ROOT_ATTRIBUTE_PATH + spec.getName(), posPath);
            }
        }
        else
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_POS_PATH_DOES_NOT,
                    new Object[]
                    { posPath }));

        }
    }

    /**
     * Removes the secondary spec from this serialized tree.
     * If this tree does not contain the spec, nothing occurs.
     * @param specToRemove the secondary spec to remove
     * @return true iff this tree had this secondary spec and it has been removed.
     */
    public boolean removeGlobalSecondarySpec(ISpec specToRemove)
    {
        if (hasGlobalSpec(specToRemove.getName()))
        {
            int specToRemovePosition = getSpecPositionForGlobalSpecName(specToRemove.getName());
            PosPath specToRemovePosPath = GLOBAL_POS_PATH.append(specToRemovePosition,
                    specToRemove.getRootNode().getId());
            delete(specToRemovePosPath, 4);

            removeSpecFromCaches(specToRemove, specToRemovePosition);
            m_globalSpecs.remove(specToRemove);
            // Specs after the removed one move down a position, so all positions are renumbered
            // from m_globalSpecs.
            initSpecCaches();

            return true;
        }

        return false;
    }

    /**
     * Returns the number of children of the directory at the passed entry path.
     *
     * @param entryPath EntryPath of the directory
     * @return the number of children of the directory
     */
    public final int getChildrenCount(EntryPath entryPath)
    {
        int dirIndex = entryPath.getDirIndexPath(this).getLastIndex();
        return readDirCount(dirIndex);
    }

    /**
     * Returns the number of children of the directory referenced by the
     * passed posPath.
     *
     * @param posPath the PosPath of the directory
     * @return the number of children of the directory
     * @see #getChildrenCount(com.ibm.ccd.serialized.common.EntryPath)
     */
    public final int getChildrenCount(PosPath posPath)
    {
        int dirIndex = getIndexForPosPath(posPath, 4, false);
        return readDirCount(dirIndex);
    }

    final int getRawDirCount(EntryPath entryPathNewMultiString)
    {
        int dirIndex = entryPathNewMultiString.getDirIndexPath(this).getLastIndex();
        return readRawDirCount(dirIndex);
    }

    /**
     * For the passed category tree id, return the location ids in this
     * serialized form, leaving out locations whose category was deleted.
     *
     * @param ctrId the category tree id
     * @param havingDataOnly if true, return only locationIds having data
     * @return int[] of location ids
     */
    public final int[] getLocationIdsForCtrId(int ctrId, boolean havingDataOnly)
    {
        FastIntArrayList locationIds = new FastIntArrayList();
        ILightCategoryTree ctr = getLightCategoryTree(ctrId);
        for (FastIntIterator it = getCategoryIdToCategoryTreeId().keySetIterator(); it.hasNext();)
        {
            int catId = it.next();
            int parent = ctr.getParent(catId);
            // Categories deleted from their hierarchy have parent -1 in the light tree and are
            // left out.
            boolean deleted = parent == -1;

            if ((!deleted)
                    && (getCategoryIdToCategoryTreeId().get(catId) == ctrId)
                    && ((!havingDataOnly) || locationHasData(catId)))
            {
                locationIds.add(catId);
            }
        }
        return locationIds.toNativeArray();
    }

    /**
     * Returns true if the locationId is available in this serialized tree
     * @param locationId the location to check
     */
    public final boolean isLocationAvailable(int locationId)
    {
        return getCategoryIdToCategoryTreeId().containsKey(locationId);
    }

    final void forgetWhatLocationsHaveData()
    {
        m_locationIdsWithData.clear();
    }

    final void rememberLocationHasData(int locationId, int hasData)
    {
        m_locationIdsWithData.put(locationId, hasData);
    }

    public final List getGlobalSpecs()
    {
        return Collections.unmodifiableList(new ArrayList(m_globalSpecs));
    }

    /**
     * For each of the locations in the serialized tree, invoke the proc with (ctrId, ctrPos, catId, catPos) until the proc
     * returns false
     */
    public final void forEachLocation(final LocProcedure proc)
    {
        getCategoryIdToCategoryPostition().forEachEntry(new FastIntIntProcedure()
        {
            @Override
            public boolean execute(int catId, int catPos)
            {
                int ctrId = getCategoryIdToCategoryTreeId().get(catId);
                int ctrPos = getCtrIdToCtrPosition().get(ctrId);

                return proc.execute(ctrId, ctrPos, catId, catPos);
            }
        });

    }

    /**
     * Executes the passed proc on each tree node of the global and location
     * paths that end in an occurrence of a node with the passed nodeId.
     * @param nodeId the node id.
     * @param proc PosPathProcedure that is invoked for each posPath.
     */
    public final void forEachTreeNodeFilteredByNodeId(int nodeId, SerializedTree.PosPathProcedure proc, boolean reverseOrder)
    {
        forEachGlobalTreeNodeFilteredByNodeId(nodeId, proc, reverseOrder);
        forEachLocationTreeNodeFilteredByNodeId(nodeId, proc, reverseOrder);

    }

    /**
     * Executes the passed proc on each tree node of the global and location
     * paths that end in an occurrence of a node with the passed nodeId.
     *
     * @param nodeId the node id.
     * @param proc PosPathProcedure that is invoked for each posPath.
     * @param returnMultiParentsAsWellAsMultiChildren if true, the multi directories of the node are visited as well
     */
    public final void forEachTreeNodeFilteredByNodeId(int nodeId, SerializedTree.PosPathProcedure proc,
    boolean reverseOrder, boolean returnMultiParentsAsWellAsMultiChildren)
    {
        forEachGlobalTreeNodeFilteredByNodeId(nodeId, proc, reverseOrder, returnMultiParentsAsWellAsMultiChildren);
        forEachLocationTreeNodeFilteredByNodeId(nodeId, proc, reverseOrder, returnMultiParentsAsWellAsMultiChildren);
    }

    /**
     * Executes the passed proc on each tree node of the global paths that end in
     * an occurrence of a node with the passed nodeId.
     *
     * @param nodeId the node id.
     * @param proc PosPathProcedure that is invoked for each posPath.
     */
    public final void forEachGlobalTreeNodeFilteredByNodeId(int nodeId, SerializedTree.PosPathProcedure proc, boolean reverseOrder)
    {
        forEachGlobalTreeNodeFilteredByNodeId(nodeId, proc, reverseOrder, false);
    }

    /**
     * Executes the passed proc on each tree node of the global paths that end in
     * an occurrence of a node with the passed nodeId.
     *
     * @param nodeId the node id.
     * @param proc PosPathProcedure that is invoked for each posPath.
     * @param reverseOrder whether to visit in reverse order
     * @param returnMultiParentsAsWellAsMultiChildren if true, the multi directories of the node are visited as well
     */
    public final void forEachGlobalTreeNodeFilteredByNodeId(int nodeId, SerializedTree.PosPathProcedure proc, boolean reverseOrder,
    boolean returnMultiParentsAsWellAsMultiChildren)
    {
        INode node = getNodeProvider().getNode(nodeId);
        if (node == null)
            return; // skip deleted nodes

        ISpec spec = node.getSpec();

        INode rootNode = spec.getRootNode();
        // A node of a spec not in this tree gives Integer.MIN_VALUE as the spec position.
        int specPos = m_globalSpecNameToSpecPosition.get(spec.getName());
        PosPath posPath = spec.getPosPathFromAttributePath(node.getRelativePath());
        if (returnMultiParentsAsWellAsMultiChildren)
        {
            forEachGlobalTreeNodeHelper(posPath, specPos, rootNode, proc, reverseOrder);
        }
        // The '#0' path is the one for the node's occurrences. The path without it, visited only
        // when requested, also reaches the multi directory itself.
        posPath = spec.getPosPathFromAttributePath(node.getRelativePath() + "#0");
        forEachGlobalTreeNodeHelper(posPath, specPos, rootNode, proc, reverseOrder);

    }

    private void forEachGlobalTreeNodeHelper(PosPath posPath, int specPos, INode rootNode, SerializedTree.PosPathProcedure proc,
    boolean reverseOrder)
    {
        PosPath relativeStarPosPath = posPath.starify();
        PosPath absoluteStarPosPath = GLOBAL_POS_PATH.append(specPos, rootNode.getId()).concatenate(relativeStarPosPath);
        forEachTreeNode(absoluteStarPosPath, proc, reverseOrder);
    }

    /**
     * Executes the passed proc on each tree node of the location paths that end in
     * an occurrence of a node with the passed nodeId.
     *
     * @param nodeId the node id.
     * @param proc PosPathProcedure that is invoked for each posPath.
     */
    public final void forEachLocationTreeNodeFilteredByNodeId(int nodeId, SerializedTree.PosPathProcedure proc, boolean reverseOrder)
    {
        forEachLocationTreeNodeFilteredByNodeId(nodeId, proc, reverseOrder, false);
    }

    /**
     * Executes the passed proc on each tree node of the location paths that end in
     * an occurrence of a node with the passed nodeId.
     *
     * @param nodeId the node id.
     * @param proc PosPathProcedure that is invoked for each posPath.
     * @param reverseOrder whether to visit in reverse order
     * @param returnMultiParentsAsWellAsMultiChildren if true, the multi directories of the node are visited as well
     */
    public final void forEachLocationTreeNodeFilteredByNodeId(
    int nodeId, SerializedTree.PosPathProcedure proc, boolean reverseOrder, boolean returnMultiParentsAsWellAsMultiChildren)
    {
        INode node = getNodeProvider().getNode(nodeId);
        if (node == null)
            return; // skip deleted nodes

        ISpec spec = node.getSpec();
        INode rootNode = spec.getRootNode();
        PosPath posPath;
        if (returnMultiParentsAsWellAsMultiChildren)
        {
            posPath = spec.getPosPathFromAttributePath(node.getRelativePath());
            // location specs have only one root
            forEachLocationTreeNodeHelper(posPath, rootNode, proc, reverseOrder);
        }
        posPath = spec.getPosPathFromAttributePath(node.getRelativePath() + "#0");
        forEachLocationTreeNodeHelper(posPath, rootNode, proc, reverseOrder);
    }

    private void forEachLocationTreeNodeHelper(PosPath posPath, INode rootNode, SerializedTree.PosPathProcedure proc, boolean reverseOrder)
    {
        posPath = posPath.starify();
        PosPath relativeStarPosPath = posPath;
        int specPos = 0;
        final int rootNodeId = rootNode.getId();

        forEachLocation(new LocProcedure()
        {
            @Override
            public boolean execute(int ctrId, int ctrPos, int catId, int catPos)
            {
                // Location spec data sits under hierarchy, category and the single spec root at
                // position 0.
                PosPath absoluteStarPosPath = LOCATION_POS_PATH.append(new int[]
                { ctrPos, catPos, 0 }, new int[]
                { ctrId, catId, rootNodeId });
                absoluteStarPosPath = absoluteStarPosPath.concatenate(relativeStarPosPath);
                forEachTreeNode(absoluteStarPosPath, proc, reverseOrder);

                return true;
            }
        });
    }

    /**
     * Returns the ids of all location hierarchies in this tree.
     * @return the ids of all location hierarchies
     */
    public final int[] getLocationHierarchies()
    {
        int locationHierarchyParentIndex = getIndexForPosPath(LOCATION_POS_PATH,
                4, false);
        return getChildrenIds(locationHierarchyParentIndex);
    }

    /**
     * Returns the location ids belonging to the given location hierarchy.
     *
     * @param locationHierarchyId for which we want to get the locationIds
     * @return the location ids
     */
    public final int[] getLocationIdsForLocationHierarchyId(int locationHierarchyId)
    {
        int locationHierarchyIndex = getCtrIdToCtrBaseIndex().get(locationHierarchyId);
        return getChildrenIds(locationHierarchyIndex);
    }

    /**
     * Returns the relation containers of the location hierarchies.
     * @return RelationContainer[]
     */
    final RelationContainer[] getLocationContainers()
    {
        return m_locationContainers;
    }

    private void setLocationContainers(RelationContainer[] locationContainers)
    {
        m_locationContainers = locationContainers;
    }

    /**
     * Returns int hashmap for category ids to category spec root node base indices.
     *
     * @return FastIntIntHashMap
     */
    final FastIntIntHashMap getCategoryIdToCategorySpecRootNodeBaseIndex()
    {
        if (m_categoryIdToCategorySpecRootNodeBaseIndex == null)
        {
            initLocationsCaches();
        }
        return m_categoryIdToCategorySpecRootNodeBaseIndex;
    }

    private void setCategoryIdToCategorySpecRootNodeBaseIndex(
            FastIntIntHashMap categoryIdToCategorySpecRootNodeBaseIndex)
    {
        m_categoryIdToCategorySpecRootNodeBaseIndex = categoryIdToCategorySpecRootNodeBaseIndex;
    }

    /**
     * Returns int hashmap for category ids to category positions.
     *
     * @return FastIntIntHashMap
     */
    FastIntIntHashMap getCategoryIdToCategoryPostition()
    {
        if (m_categoryIdToCategoryPostition == null)
        {
            initLocationsCaches();
        }
        return m_categoryIdToCategoryPostition;
    }

    private void setCategoryIdToCategoryPostition(FastIntIntHashMap categoryIdToCategoryPostition)
    {
        m_categoryIdToCategoryPostition = categoryIdToCategoryPostition;
    }

    /**
     * Returns hashmap for categoryIds(locationIds) ---> categoryTreeIds
     *
     * @return FastIntIntHashMap
     */
    private FastIntIntHashMap getCategoryIdToCategoryTreeId()
    {
        if (m_categoryIdToCategoryTreeId == null)
        {
            initLocationsCaches();
        }
        return m_categoryIdToCategoryTreeId;
    }

    private void setCategoryIdToCategoryTreeId(FastIntIntHashMap categoryIdToCategoryTreeId)
    {
        m_categoryIdToCategoryTreeId = categoryIdToCategoryTreeId;
    }

    final ILightCategoryTreeFactory getLightCategoryTreeFactory()
    {
        return m_lightCategoryTreeFactory;
    }

    private void setLightCategoryTreeFactory(ILightCategoryTreeFactory lightCategoryTreeFactory)
    {
        m_lightCategoryTreeFactory = lightCategoryTreeFactory;
    }

    private FastIntObjectHashMap getCtrIdToLightCategoryTree()
    {
        return m_ctrIdToLightCategoryTree;
    }

    /**
     * Returns the map of category tree ids to location containers.
     */
    final FastIntObjectHashMap getCtrIdToLocationContainer()
    {
        if (m_ctrIdToLocationContainer == null)
        {
            initLocationsCaches();
        }
        return m_ctrIdToLocationContainer;
    }

    final FastIntIntHashMap getCtrIdToCtrBaseIndex()
    {
        if (m_ctrIdToCtrBaseIndex == null)
        {
            initLocationsCaches();
        }
        return m_ctrIdToCtrBaseIndex;
    }

    private FastIntIntHashMap getCtrIdToCtrPosition()
    {
        if (m_ctrIdToCtrPosition == null)
        {
            initLocationsCaches();
        }
        return m_ctrIdToCtrPosition;
    }

    FastIntIntHashMap getCtrIdToCtrPointerToBaseIndex()
    {
        if (m_ctrIdToCtrPointerToBaseIndex == null)
        {
            initLocationsCaches();
        }
        return m_ctrIdToCtrPointerToBaseIndex;
    }

    public final int getPersistedValidationErrorEntryNodeCount()
    {
        int indexForEntryNodes = getIndexForPosPath(META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH,
                4, false);
        int numberOfValidationErrors = readDirCount(indexForEntryNodes);
        return numberOfValidationErrors;
    }

    /**
     * Unsets the value at the given posPath: multi occurrences are deleted,
     * values are replaced by the unset magic index of their data type.
     * @param posPath full posPath of the destination object to unset
     * @param destinationIndexPath index path to destination object to unset
     */
    void unsetPosPath(PosPath posPath, IndexPath destinationIndexPath)
    {
        // Multi occurrences are deleted, values are pointed at an unset magic index, and
        // directories are left unchanged.
        if (posPath.isMulti())
        {
            delete(posPath, 4, destinationIndexPath);
        }
        else
        {
            int destinationIndex = destinationIndexPath.getLastIndex();
            if (isValue(destinationIndex))
            {
                // The data type follows the one-byte prefix. Only the pointer changes, so the old
                // value's bytes stay in the array unreferenced.
                byte dataType = readTypeAt(destinationIndex + 1);
                int magicIndex = UnsetObject.getUnsetMagicIndexForDataType(dataType);
                writeIntAt(destinationIndexPath.getPointerToFinalIndex(), magicIndex);
            }
        }
    }

    public void copyValueBytesFromSource(int destBaseIndex, ModelBasedSerializedTree srcMbst, int srcIndex)
    {
        int sizeOfDataIncludingPrefix = srcMbst.getSizeOfDataAtIndexIncludingTypeAndPrefix(srcIndex);

        // Copies raw bytes including prefix and type, sized from the source; the destination
        // cursor is moved past them first.
        moveTrailingCursor(destBaseIndex + sizeOfDataIncludingPrefix);
        System.arraycopy(srcMbst.m_byteArray, srcIndex, m_byteArray, destBaseIndex, sizeOfDataIncludingPrefix);
    }

    void unsetNonPersistentAttributesBasedOnEntryNodePathsFromAnotherTree(ModelBasedSerializedTree mbst)
    {
        // unsets the attributes of the changed non-persisted entry nodes of the other tree
        Set changedNonPersistedEntryNodesFromAnotherTree = mbst.getEntryNodeManager().getChangedNonPersistedEntryNodes();
        if (changedNonPersistedEntryNodesFromAnotherTree != null)
        {
            for (Iterator iterator = changedNonPersistedEntryNodesFromAnotherTree.iterator(); iterator.hasNext();)
            {
                EntryNode entryNode = (EntryNode) iterator.next();
                // Index paths come from the other tree's entry nodes and are used on this tree
                // unchanged, so both trees must have the same layout at those indices.
                IndexPath ip = entryNode.getIndexPath();
                INode node = entryNode.getNode();
                UnsetObject unsetObject = UnsetObject.getUnsetObjectForBasicType(node.getBasicType());
                setValueAtIndex(ip.getLastIndex(), unsetObject, ip.getPointerToFinalIndex());
            }
        }
    }

    public EntryNodeManager getEntryNodeManager()
    {
        return m_entryNodeManager;
    }

    public ICachedNodeProvider getNodeProvider()
    {
        return m_nodeProvider;
    }

    /**
     * Returns a copy of this <code>ModelBasedSerializedTree</code>.
     *
     * @return A copy of this <code>ModelBasedSerializedTree</code>
     */
    public ModelBasedSerializedTree getCopy()
    {
        return new ModelBasedSerializedTree(this);
    }

    /**
     * Creates a tree synced to the given global and location specs.
     * @param globalSpecs
     * @param locationContainers
     * @param serializedBytes pass null for an empty tree
     * @return the new tree
     */
    public static ModelBasedSerializedTree createModelBasedSerializedTree(
            List globalSpecs,
            RelationContainer[] locationContainers,
            byte[] serializedBytes,
            ICachedNodeProvider nodeProvider,
            ILightCategoryTreeFactory lightCategoryTreeFactory,
            ISequenceGenerator sequenceGenerator,
            EntryNodeManager entryNodeManager,
            Locale locale)
    {
        ModelBasedSerializedTree serializedTree = new ModelBasedSerializedTree(globalSpecs, locationContainers,
                nodeProvider, lightCategoryTreeFactory, sequenceGenerator, entryNodeManager);

        serializedTree.doPostContrustionInitialization(serializedBytes, globalSpecs);
        return serializedTree;
    }

    /**
     * Checks that the hierarchies in this ModelBasedSerializedTree have unique locations.
     * @return the duplicate (hierarchy id, location id) pairs, or null if there are none
     */
    public List<int[]> checkLocationsUnique()
    {
        List<int[]> duplicateLocations = null;

        int[] locationHierarchies = getLocationHierarchies();
        for (int i = 0; i < locationHierarchies.length; i++)
        {
            int locationHierarchyId = locationHierarchies[i];
            int locationHierarchyIndex = getCtrIdToCtrBaseIndex().get(locationHierarchyId);

            int[] locationIds = getChildrenIds(locationHierarchyIndex);

            Set testSet = new HashSet();

            for (int j = 0; j < locationIds.length; j++)
            {
                int locationId = locationIds[j];

                // Duplicates are checked within each hierarchy only; the result stays null when
                // there are none.
                if (testSet.contains(locationId))
                {
                    if (duplicateLocations == null)
                        duplicateLocations = new ArrayList();
                    duplicateLocations.add(new int[]
                    { locationHierarchyId, locationId });
                }
                else
                {
                    testSet.add(locationId);
                }
            }
        }
        return duplicateLocations;
    }

    // expects element names of the form n<nodeId>
    private INode getSpecNodeForElment(Element childNodeElement)
    {
        String tagName = childNodeElement.getTagName();
        if (tagName.charAt(0) != 'n')
            throw new AustinException("Unexpected tag in XML stream: " + childNodeElement);
        // The rest of the tag must parse as an int, or parseInt throws NumberFormatException.
        return m_nodeProvider.getNode(Integer.parseInt(tagName.substring(1)));
    }

    private static void processLocationHeirarchy(Element element)
    {
    }

    private static Document getDomDocument(InputStream is)
    {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setExpandEntityReferences(false);
        Exception e = null;
        try
        {
            // external entities and DTDs are never loaded
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // This feature name is parser-specific. An unsupported feature makes setFeature throw
            // ParserConfigurationException, which is wrapped below.
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            return db.parse(is);
        } catch (ParserConfigurationException pce)
        {
            e = pce;
        } catch (SAXException se)
        {
            e = se;
        } catch (IOException ioe)
        {
            e = ioe;
        }
        // Any configuration, parse or read failure is rethrown wrapped in an AustinException.
        throw new AustinException(e);
    }

    public String getGlobalAttributesPipeDelimitedCSVRepresentation(final TransformValue transformValue, boolean emptyValue)
    {
        ArrayList alPipeValues = new ArrayList();

        // Iterates relative to the global section. The pos paths lack the section level and are
        // prefixed below before they are turned into attribute paths.
        Iterator i = iterator(getIndexForPosPath(GLOBAL_POS_PATH, 4, false));
        while (i.hasNext())
        {
            SerializedTree.PathValue pathValue = (SerializedTree.PathValue) i.next();
            Object value = pathValue.getValue();
            String valueStr = "";
            PosPath posPath = pathValue.getPosPath();
            // Unset and null-override values are left out unless emptyValue is true, in which case
            // they appear with an empty value.
            if (value != null && !(value instanceof NullOverrideObject) && !(value instanceof UnsetObject))
            {
                valueStr = "" + transformValue.execute(getNodeProvider().getNode(posPath.lastId()), value);
            }
            else if (!emptyValue)
            {
                continue;
            }

            // put posPath into scope of the global attributes section:
            posPath = posPath.prepend(new int[]
            { GLOBAL_ATTRIBUTES_SECTION_POS }, new int[]
            { GLOBAL_ATTRIBUTES_SECTION_ID });
            alPipeValues.add(getEntryPathForPosPath(posPath, this).getAttrPath() + "|" + valueStr);
        }

        return DelimitedStringTools.buildCSV(alPipeValues);
    }

    public static interface TransformValue
    {
        Object execute(INode node, Object value);
    }

    public ArrayList getLocationAttributesPipeDelimitedCSVRepresentation(int ctrId, int catId, String locationPath, TransformValue transformValue)
    {
        ArrayList alPipeValues = new ArrayList();

        int ctrPos = getCtrIdToCtrPosition().get(ctrId);
        // null, not an empty list, when the hierarchy or the location is unknown.
        if (ctrPos == Integer.MIN_VALUE)
        {
            return null;
        }
        int catPos = getCategoryIdToCategoryPostition().get(catId);
        if (catPos == Integer.MIN_VALUE)
        {
            return null;
        }
        PosPath locationPosPath = new PosPath(new int[]
        { LOCATION_ATTRIBUTES_SECTION_POS, ctrPos, catPos }, new int[]
        { LOCATION_ATTRIBUTES_SECTION_ID, ctrId, catId });

        Iterator i = iterator(getIndexForPosPath(locationPosPath, 4, false));
        while (i.hasNext())
        {
            SerializedTree.PathValue pathValue = (SerializedTree.PathValue) i.next();
            Object value = pathValue.getValue();
            // Null overrides are kept here; only unset values are left out.
            if (value != null && !(value instanceof UnsetObject))
            {
                PosPath posPath = pathValue.getPosPath();
                String valueStr = "" + transformValue.execute(getNodeProvider().getNode(posPath.lastId()), value);

                // put posPath into scope of the location:
                posPath = locationPosPath.concatenate(posPath);
                String attrPath = getEntryPathForPosPath(posPath, this).getAttrPath() + "@" + locationPath;
                alPipeValues.add(attrPath + "|" + valueStr);
            }
        }

        return alPipeValues;
    }

    /**
     * Returns the generated occurrence id at the lowest multi occurrence level of the given pos path.
     * @param posPath
     * @return the occurrence id, or -1 if there is no multi occurrence level or the path is not valid
     */
    public int getLowestMultiOccurenceId(PosPath posPath)
    {
        int lowestMultiOccurrenceLevel = posPath.getLowestMultiOccurrenceLevel();
        if (lowestMultiOccurrenceLevel == -1)
        {
            return -1;
        }
        PosPath multiOccurrencePosPath = posPath.subPosPath(0, lowestMultiOccurrenceLevel + 1);
        IndexPath ip = getIndexPathForPosPath(multiOccurrencePosPath, 4);
        if (!ip.isValid())
        {
            return -1;
        }
        // Returns the raw id stored at the occurrence, i.e. its occurrence id.
        int rawIdForPosPath = getRawIdForPosPath(multiOccurrencePosPath);
        return rawIdForPosPath;
    }

    int getMultiOccurrenceIdAtLevel(PosPath posPath, int multiOccurrenceLevel, int baseIndex)
    {
        if (posPath.rawIdAt(multiOccurrenceLevel) != PosPath.CHILD_MULTI_ID)
        {
            return -1;
        }
        PosPath multiOccurrencePosPath = posPath.subPosPath(0, multiOccurrenceLevel + 1);
        IndexPath indexPathForPosPath = getIndexPathForPosPath(multiOccurrencePosPath, baseIndex);
        int[] resolvedParentIndices = indexPathForPosPath.getResolvedParentIndices();
        // The occurrence id is stored in the parent multi directory, one level up, at the
        // occurrence's position.
        int dirLevel = multiOccurrenceLevel - 1;
        int parentDirIndex = resolvedParentIndices[dirLevel];
        int position = posPath.posAt(multiOccurrenceLevel);
        return readDirChildIdForChildPosition(parentDirIndex, position);
    }

    public static interface LocProcedure
    {
        boolean execute(int ctrId, int ctrPos, int catId, int catPos);
    }

    /**
     * Return true if the category still exists in its category tree.
     */
    final boolean categoryExists(int categoryId)
    {
        int categoryTreeId = getCategoryIdToCategoryTreeId().get(categoryId);
        ICategoryTree categoryTree = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(categoryTreeId);
        return categoryTree.categoryIdExists(categoryId);
    }

    /**
     * Walks the leaf nodes of the global specs, skipping nodes excluded from free text search.
     * @return the result of the last visit
     */
    public int walkGlobalLeafNodes(LeafVisitor leafVisitor)
    {
        int result = 0;
        // Reads the directory bytes directly: prefix byte, 4-byte count, then per child a 4-byte
        // id and a 4-byte index. Only the index is needed, so the id is stepped over.
        int globalDirOffset = readIntAt(GLOBAL_POS_PATH_POINTER_TO_INDEX);
        int globalDirEntriesOffset = globalDirOffset + 1;
        int globalSpecCount = readIntAt(globalDirEntriesOffset);
        globalDirEntriesOffset += 4;
        for (int i = 0; i < globalSpecCount; i++)
        {
            ISpec spec = getSpecForGlobalSpecPosition(i);
            globalDirEntriesOffset += 4; // skip the spec root node id
            int specRootDirOffset = readIntAt(globalDirEntriesOffset);
            globalDirEntriesOffset += 4;
            result = walkGlobalNodes(spec, specRootDirOffset, -1, false, leafVisitor);
        }
        return result;
    }

    private int walkGlobalNodes(ISpec spec, int offset, int nodeIdForM, boolean inMultiOccurrenceSubtree,
            LeafVisitor leafVisitor)
    {
        int result = 0;
        byte prefix = readPrefixAt(offset);
        // The walk follows indices exactly as stored and cannot resolve jumps. It is only valid on
        // a tree written without them.
        if (prefix == 'J')
        {
            throw new RuntimeException("Internal logic error, there should not be jumps in saved mbst");
        }
        int count = readIntAt(offset + 1);
        int entryOffset = offset + 1 + 4;
        int occurrenceId = 0;
        for (; count > 0; count--)
        {
            // The target index is read past any single-occurrence multi wrapper, so a node with
            // max occurrence 1 is visited as a plain value or directory.
            int targetOffset = skipFakeMultiParent(spec, entryOffset);
            if (!isMagicIndex(targetOffset) && readPrefixAt(targetOffset) != 'V')
            {
                // directory: descend unless excluded
                int nodeIdOfDirEntry = readIntAt(entryOffset);
                // Entries of an 'M' directory carry occurrence ids rather than node ids, so
                // exclusion is only tested for entries of ordinary directories. A multi node is
                // tested once, at its parent.
                boolean isExcluded = prefix != 'M' && nodeExcludedFromFreeTextSearch(spec, nodeIdOfDirEntry);
                boolean scopeIsMulti = inMultiOccurrenceSubtree;
                int nodeIdOfM = -1;
                if (!isExcluded)
                {
                    if (readPrefixAt(targetOffset) == 'M')
                    {
                        scopeIsMulti = true;
                        nodeIdOfM = nodeIdOfDirEntry;
                    }
                    result = walkGlobalNodes(spec, targetOffset, nodeIdOfM, scopeIsMulti, leafVisitor);
                }
            }
            else
            {
                // entries of a multi directory carry occurrence ids, so use the node id of the multi directory
                int nodeId = nodeIdForM >= 0 ? nodeIdForM : readIntAt(entryOffset);
                if (!nodeExcludedFromFreeTextSearch(spec, nodeId))
                {
                    Object value = getValueAtIndex(targetOffset);
                    result = leafVisitor.visit(spec, nodeId, value, occurrenceId, inMultiOccurrenceSubtree);
                }
            }
            // occurrenceId counts positions only inside an 'M' directory; in an ordinary directory
            // it stays 0 for every entry.
            if (prefix == 'M')
            {
                occurrenceId++;
            }
            // Each directory entry is 8 bytes, id first, then index.
            entryOffset += 8;
        }
        return result;
    }

    private boolean nodeExcludedFromFreeTextSearch(ISpec spec, int nodeId)
    {
        INode node = spec.getINode(nodeId);
        return node.isExcludedFromFreeTextSearch();
    }

    /**
     * Returns the index of the directory entry, skipping a multi directory with a single
     * occurrence for a node whose max occurrence is 1.
     */
    private int skipFakeMultiParent(ISpec spec, int entryOffset)
    {
        int result = readIntAt(entryOffset + 4);
        if (!isMagicIndex(result))
        {
            int nodeId = readIntAt(entryOffset);
            INode node = spec.getINode(nodeId);
            // A multi directory with exactly one occurrence of a node whose max occurrence is 1 is
            // stepped over. The count sits at result + 1. The first entry's index sits at result +
            // 1 + 8: 4 bytes of count, then the entry's 4-byte id.
            if (readPrefixAt(result) == 'M' && readIntAt(result + 1) == 1 && node.getMaxOccurrence() == 1)
            {
                result = readIntAt(result + 1 + 8);
            }
        }
        return result;
    }

    /**
    * A interface to walk global leaf nodes of a mbst
    */
    public interface LeafVisitor
    {
        /**
        * @param spec The spec being walked
        * @param nodeId The node
        * @param value The value of the node
        * @param occurrenceId The position of the value within its directory
        * @param inMultiOcc whether the value is within a multi occurrence subtree
        * @return a result passed back to the caller of the walk
        */
        int visit(ISpec spec, int nodeId, Object value, int occurrenceId, boolean inMultiOcc);
    }

    final class GlobalSpecsProcedure implements FastObjectIntProcedure
    {
        private int m_countSpecsTraversed = 0;
        private final int m_globalAttrsBaseIndex;
        private final int m_maxVersion;

        public GlobalSpecsProcedure(int globalAttrsBaseIndex, int maxVersion)
        {
            m_globalAttrsBaseIndex = globalAttrsBaseIndex;
            m_maxVersion = maxVersion;
        }

        public final int getCountSpecsTraversed()
        {
            return m_countSpecsTraversed;
        }

        @Override
        public final boolean execute(Object key, int specPosition)
        {
            String specName = (String) key;
            ISpec spec = (ISpec) ModelBasedSerializedTree.this.m_globalSpecNameToSpec.get(specName);
            // The spec's slot in the global attributes directory is found by its cached position,
            // so the caches must match the directory.
            int pointerToFinalBaseIndex = ModelBasedSerializedTree.this.getPointerToIndexForChild(m_globalAttrsBaseIndex,
                    specPosition);
            int specBaseIndex = ModelBasedSerializedTree.this.readIntAt(pointerToFinalBaseIndex);
            // Entry nodes with validation errors are converted to pos paths before this spec can
            // be restructured; the conversion is repeated for each changed spec.
            if (spec.getLastModificationVersionId() > m_maxVersion)
            {
                ModelBasedSerializedTree.this.getEntryNodeManager()
                        .convertEntryNodesWithPreviousValidationErrorsToPosPaths();
                ModelBasedSerializedTree.this.syncToModel(spec.getRootNode(), specBaseIndex, false,
                        pointerToFinalBaseIndex, -1);
                m_countSpecsTraversed++;
            }
            return true;
        }
    }

    class LocationsSpecsToXmlProcedure implements FastIntObjectProcedure
    {
        StringBuilder sb;
        boolean descriptiveXml;
        IRelationshipDataProvider relationshipDataProvider;
        int versionId;
        boolean m_useNodeIdAsName;
        Map<String, String> attributesBySpec;

        public LocationsSpecsToXmlProcedure(StringBuilder sb, boolean descriptiveXml, IEntry entry, int versionId,
                boolean useNodeIdAsName, Map<String, String> attributesBySpec)
        {
            this.sb = sb;
            this.descriptiveXml = descriptiveXml;
            relationshipDataProvider = (IRelationshipDataProvider) entry;
            this.versionId = versionId;
            this.attributesBySpec = attributesBySpec;
            m_useNodeIdAsName = useNodeIdAsName;
        }

        @Override
        public boolean execute(int categoryTreeId, Object value)
        {
            int ctrBaseIndex = ModelBasedSerializedTree.this.getCtrIdToCtrBaseIndex().get(categoryTreeId);
            if (ctrBaseIndex != Integer.MIN_VALUE)
            {
                sb.append("<locationdata hierarchyid=\"" + categoryTreeId + "\"");
                if (!m_useNodeIdAsName)
                {
                    String hierarchyName = relationshipDataProvider.getHierarchyName(categoryTreeId);
                    sb.append(" hierarchy=\"").append(StringUtils.escapeForXML(hierarchyName));
                    sb.append("\"");
                }
                sb.append(">\n");
                int countCategories = ModelBasedSerializedTree.this.readDirCount(ctrBaseIndex);
                ICategoryTree categoryTree = AustinContext.getCurrentContext().getCatalogMgr()
                        .getCategoryTreeById(categoryTreeId);
                int[] aiParams =
                { categoryTree.getCompanyId(), categoryTreeId, Const.MAX_VERSION, Const.MAX_VERSION,
                        categoryTree.getRootCategoryId() };
                String[] asParams = null;
                IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext()
                        .newQuery(QueryXML.GET_CATEGORY_TREE_CATEGORY_IDS_WITHOUT_DUPLICATES_AND_ROOT_CATEGORY_TREE,
                                aiParams, asParams);
                // Category ids of the hierarchy are fetched once per hierarchy. A location is
                // written if its id is among them or its category still exists.
                int[] nIds = (int[]) qry.execute(Int1DProcessor.inst());
                List categoryList = new ArrayList();
                for (int id : nIds)
                {
                    categoryList.add(Integer.valueOf(id));
                }
                for (int i = 0; i < countCategories; i++)
                {
                    int catId = ModelBasedSerializedTree.this.readDirChildIdForChildPosition(ctrBaseIndex, i);
                    if (categoryList.contains(catId) || ModelBasedSerializedTree.this.getCopy().categoryExists(catId))
                    {
                        sb.append("<location catid=\"").append(catId);
                        sb.append("\"");
                        if (!m_useNodeIdAsName)
                        {
                            String pk = relationshipDataProvider.getLocationPk(catId);
                            sb.append(" pk=\"").append(StringUtils.escapeForXML(pk)).append("\"");
                        }
                        sb.append(">\n");
                        int catBaseIndex = ModelBasedSerializedTree.this.readDirIndexForChild(ctrBaseIndex, i);
                        // A collapsed location (-7) gets an empty location element.
                        if (catBaseIndex != -7)
                        {
                            int baseIndexForCategorySpecRootNode = ModelBasedSerializedTree.this
                                    .getBaseIndexForCategorySpecRootNode(catId);
                            if (baseIndexForCategorySpecRootNode < 4)
                            {
                                return false;
                            }
                            ModelBasedSerializedTree.this.appendXmlSpecData(baseIndexForCategorySpecRootNode, sb,
                                    descriptiveXml, (IEntry) relationshipDataProvider, versionId, true,
                                    m_useNodeIdAsName, attributesBySpec);
                        }
                        sb.append("</location>\n");
                    }
                }
                sb.append("</locationdata>\n");
            }
            return true;
        }
    }
}
