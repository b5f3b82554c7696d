/*
 * Models one element of a spec's attribute tree: a node with a parent, children kept sorted on
 * demand, and a map from facet names to collections of string values that typed getters read,
 * convert and cache. Most getters read a facet once through getAttributeValue and keep the result
 * in a cached field, where a sentinel value means "not read yet". Children can be attached only
 * through the package-level _addChild. The same class keeps the child name, id and position maps
 * in step through _sortChildren and the notify methods. Localization shapes much of the logic: a
 * localized node's children are locale nodes, display and path methods skip or merge them, and
 * some limits are forced to fixed values on localized nodes. toJSON gathers these values, plus
 * lookup-table, relationship and currency details, into one object for a container.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeAttributeEnum;
import com.ibm.ccd.common.enums.gen.CommonAttributesEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.LookupTableValueDisplayFormatsEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.RelationshipValueDisplayFormatsEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.CurrencyHelper;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.common.RelationshipCatalogMapping;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.IUnique;
import com.ibm.ccd.serialized.common.ModelNode;
import com.ibm.ccd.serialized.interfaces.ITreeNode;
import com.ibm.json.java.OrderedJSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class Node extends ModelNode implements INode {

	// node attributes names
	private static final String _NODE_ID = "_node_id";
	/**
	 * JSON keys written by toJSON; changing any of these strings changes the keys in the produced
	 * object.
	 */
	private static final String NAME = "name";
	private static final String MIN_OCCUR = "minOccur";
	private static final String MAX_OCCUR = "maxOccur";
	private static final String MAX_LENGTH = "maxLength";
	private static final String MIN_LENGTH = "minLength";
	private static final String SINGLE_LINE_STR = "singleLineStr";
	private static final String CURRENCY_SYMBOL = "currencySymbol";
	private static final String CURRENCY_CODE = "currencyCode";
	private static final String PRECISION = "precision";
	private static final String TOTAL_DIGITS = "totalDigits";
	private static final String FRACTIONAL_DIGITS = "fractionalDigits";
	private static final String MAX_EXCLUSIVE = "maxExclusive";
	private static final String MIN_EXCLUSIVE = "minExclusive";
	private static final String MAX_INCLUSIVE = "maxInclusive";
	private static final String MIN_INCLUSIVE = "minInclusive";
	private static final String DATE_ONLY = "dateOnly";
	private static final String EXCLUDE_FREE_TEXT_SEARCH = "excludedFromFreeTextSearch";
	private static final String HELP_URL = "helpUrl";
	private static final String IS_LINK = "isLink";
	private static final String IS_UNIQUE = "isUnique";
	private static final String LINK_CONTAINER_ID = "linkContainerId";
	private static final String LINK_CONTAINER_NAME = "linkContainerName";
	private static final String LINK_DISP_ATTRIB_ID = "linkDisplyAttributeId";
	private static final String LOOKUPTABLE_ID = "lookuptableId";
	private static final String LOOKUPTABLE_NAME = "lookuptableName";
	
	/**
	 * Keys for the relationship default catalog and hierarchy ids, which toJSON writes only when
	 * the relationship mapping supplies a non-null id.
	 */
	private static final String RELATIONSHIP_DEFAULT_CATALOG_ID = "relationshipDefaultCatalogId";
	private static final String RELATIONSHIP_DEFAULT_HIERARCHY_ID = "relationshipDefaultHierarchyId";

	/**
	 * Keys under which toJSON nests a small object describing the lookup table's key node and,
	 * when one is set, its display node.
	 */
	private static final String LOOKUP_TABLE_KEYNODE_ATTRIBUTES = "lookup_table_keynode_atttributes";
	private static final String LOOKUP_TABLE_DISPNODE_ATTRIBUTES = "lookup_table_dispnode_atttributes";
	
	// extra properties that are not defined in schema
	private static String NODE_TYPE_TAG = "type";
	/**
	 * Further toJSON keys; valueRule and stringEnumerationRule carry booleans telling whether the
	 * rule is present, not the rule text.
	 */
	private static String NODE_DEFAULT_VALUE = "defaultValue";
	private static String NODE_VALUE_RULE = "valueRule";
	private static String NODE_STRING_ENUMERATION_RULE = "stringEnumerationRule";
	private static String NODE_PATH_TAG = "path";
	private static String NODE_INDEXED_TAG = "indexed";
	
	// ID of the spec for this node
	private static String MDMPIM_SPEC_ID = "_mdmpim_spec_id";
	
	// localized related attribute names
	private static final Object LOCALIZED = "localized";
	/**
	 * toJSON keys for localization and display settings; the display-format and group-label keys
	 * are written only for the matching basic type.
	 */
	private static final Object LOCALIZED_DISPLAY_NAME = "localized_display_name";
	private static final Object LOOKUP_TABLE_VALUE_DISPLAY_FORMAT = "lookup_table_value_display_format";
	private static final Object LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE = "lookup_table_value_display_attribute";
	private static final Object RELATIONSHIP_VALUE_DISPLAY_FORMAT = "relationship_value_display_format";
	private static final Object MULTI_OCCURRENCE_GROUP_LABEL = "multi_occurrence_group_label";
	
	public static final String copyright =
		"IBM Confidential OCO Source Materials, 5725-E59. " +
		"Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
		"The source code for this program is not published or otherwise " +
		"divested of its trade secrets, irrespective of what has been deposited " +
		"with the U.S. Copyright Office.";
	
	private static Logger logger = Logger.getLogger(Node.class.getName());
	/**
	 * Spec this node belongs to, set once through _setSpec; getPath, the version getters and most
	 * allows checks need it to be set.
	 */
	protected ISpec m_spec = null;
	/**
	 * Null for a root or a detached node; the parent's _addChild sets it, and isAncestor,
	 * isFirstLevel, isMultiOccurrence and getAncestorIds walk upward through it.
	 */
	protected INode m_parent = null;
	/**
	 * -1 means no owner is recorded; isSharedNode compares this id with the attached spec's id.
	 */
	protected int m_owningSpecId = -1;
	/**
	 * Facet name to a Collection of string values. getAttributes creates it empty on first use;
	 * the constructor and _setAttributes adopt the caller's map object itself, so later edits show
	 * up on both sides.
	 */
	protected HashMap m_attributes = null;
	protected int m_nodeId;
	protected NodeTypeEnum m_type = null;
	/**
	 * Sort key among siblings, -1 until _setOrder is called; NodeComparator orders children
	 * ascending by it.
	 */
	protected int m_order = -1;
	protected NodeTypeEnum m_nodeType = null;
	protected int m_companyId = -1;
	protected String m_relativePath = null;
	// cached attributes
	protected int m_cachedPrecision = -2;
	/**
	 * getCurrencySymbol compares this by reference with the INode marker to decide whether the
	 * facet still needs reading.
	 */
	protected String m_cachedCurrencySymbol = INode.UNSET_CURRENCYSYMBOL;
	/**
	 * False whenever children may be out of order. A child's _setOrder clears it on the parent,
	 * and _sortChildren sets it; every child accessor reaches _sortChildren through
	 * checkChildrenSorted.
	 */
	protected boolean m_childrenSorted = false;;
	protected boolean m_processed = false;

    /**
     * The basic attribute type.
     */
    protected BasicTypeEnum m_cachedAttributeType = INode.UNSET_ATTR_TYPE;
    /**
     * True for an editable attribute.
     */
    protected Boolean m_cachedEditable = INode.UNSET_EDITABLE;
    /**
     * True for an link attribute.
     */
    protected Boolean m_cachedLink = INode.UNSET_LINK;
    /**
     * True for a unique attribute.
     */
    protected Boolean m_cachedUnique = INode.UNSET_UNIQUE;
    /**
     * True for an cascade attribute.
     */
    protected Boolean m_cachedCascade = INode.UNSET_CASCADE;
    /**
     * Locale of the attribute (for localized elements only).
     */
    protected Locale m_cachedLocale = INode.UNSET_LOCALE;
    /**
     * Country code of the locale (for localized attributes only).
     */
    protected String m_cachedCountryCode = INode.UNSET_COUNTRY_CODE;
    /**
     * Default value for the attribute.
     */
    protected String m_cachedDefaultValue = INode.UNSET_DEFAULT_VALUE;
    /**
     * Attribute defined display name.
     */
    protected String m_cachedDisplayName = INode.UNSET_DISPLAY_NAME;
    /**
     * HelpURL for the attribute.
     */
    protected String m_cachedHelpUrl = INode.UNSET_HELP_URL;
    /**
     * Language code of the locale (for localized attributes only).
     */
    protected String m_cachedLanguageCode = INode.UNSET_LANGUAGE_CODE;
    /**
     * Regular expression pattern for the data value.
     */
    protected String m_cachedPattern = INode.UNSET_PATTERN;
    /**
     * Script for validating the data value.
     */
    protected String m_cachedValidationRule = INode.UNSET_VALIDATION_RULE;
    /**
     * Script for the data value.
     */
    protected String m_cachedValueRule = INode.UNSET_VALUE_RULE;
    /**
     * Variant code of the locale (for localized attributes only).
     */
    protected String m_cachedVariantCode = INode.UNSET_VARIANT_CODE;
    /**
     * Script for the default data value.
     * All Applicable Data Types: Yes
     */
    protected String m_cachedDefaultValueRule = INode.UNSET_DEFAULT_VALUE_RULE;
    /**
     * Script for the data value of a non-persisted attribute.
     * All Applicable Data Types: Yes
     */
    protected String m_cachedNonPersistedAttributeRule = INode.UNSET_NON_PERSISTED_ATTRIBUTE_RULE;
    /**
     * List of values that can be entered into the data value.
     * All Applicable Data Types: String only
     */
    protected String m_cachedStringEnumerationRule = INode.UNSET_STRING_ENUMERATION_RULE;

    /**
     * Maximum length for a data value.
     */
    protected int m_cachedMaxLength = -2;
	/**
	    * Maximum occurrences for a data value.
	 */
    protected int m_cachedMaxOccur = -2;
    /**
     * Minimum length for a data value.
     */
    protected int m_cachedMinLength = -2;
    /**
     * Minimum occurrences for a data value.
     */
    protected int m_cachedMinOccur = -2;
	/**
	 * Value for the maximum number of digits in the unscaled value.
	 */
    protected int m_cachedTotalDigits = -2;
    /**
     * Value for the maximum number of decimal places.
     */
    protected int m_cachedFractionDigits = -2;
    /**
     * Minimum value for a data value to be greater than.
     */
    protected double m_cachedMinExclusive = -9.99999999E08;
    /**
     * Minimum value for a data value to be greater than or equal to.
     */
    protected double m_cachedMinInclusive = -9.99999999E08;
    /**
     * Maximum value for a data value to be less than.
     */
    protected double m_cachedMaxExclusive = -9.99999999E08;
    /**
     * Maximum value for a data value to be less than or equal to.
     */
    protected double m_cachedMaxInclusive = -9.99999999E08;
    /**
     * True for a hidden attribute.
     */
    protected Boolean m_cachedHidden = INode.UNSET_HIDDEN;
	/**
	    * True for an non-persisted attribute.
	 */
	protected Boolean m_cachedNonPersisted = INode.UNSET_NON_PERSISTED;
    /**
     * Number of occurrences to display.
     */
    protected int m_cached_occurrences_to_display = -2;
    /**
     * True for an indexed attribute.
     */
    protected Boolean m_cachedIndexed = INode.UNSET_INDEXED;
	/**
	 * True for dates that only have month, day, and year.
	 */
	protected Boolean m_cachedDateOnly = INode.UNSET_DATEONLY;
    /**
     * True for a string that is to be excluded from free text searches.
     */
    protected Boolean m_cachedFreeTextSearchExcluded = INode.UNSET_EXCLUDED_FROM_FREETEXTSEARCH;
	/**
	 * True for a string that can contain only a single line of data.
	 */
	protected Boolean m_cachedSingleLineString = INode.UNSET_SINGLE_LINE_STRING;
    /**
     * Method by which the catalog value display names are retrieved.
     */
    protected String m_cachedLookupTableValueDisplayFormat = "";
    /**
     * Indicates whether the lookup table value display attribute, as a node ID,
     * for getting the catalog value display name and is enabled only when
     * LookupTableValueDisplayFormat = DISPATTRIB_ENUM.
     */
    protected int m_cachedLookupTableValueDisplayAttribute = -1;
    /**
     * Method by which the value display for a relationship node is determined.
     */
    protected String m_cachedRelationshipValueDisplayFormat = "";
    /**
     * Label for elements within an occurrence.
     */
    protected String m_cachedMultiOccurrenceGroupLabel = "";
	/**
	 * True for starting a new line before attribute label in UI
	 */
	protected Boolean m_cachedNewLineBefore = INode.UNSET_NEW_LINE_BEFORE;
    /**
     * True for starting a new line after attribute label in UI
     */
    protected Boolean m_cachedNewLineAfter = INode.UNSET_NEW_LINE_AFTER;
	/**
	 * True for displays this attribute as dropdown for user to choose from in UI.
	 */
	protected Boolean m_cachedShowAsDropdown = INode.UNSET_SHOW_AS_DROPDOWN;
    /**
     * Options for how a keyword searchable lookup tables are searched.
     */
    protected String m_cachedLookupTableSearchOptions = INode.UNSET_LOOKUP_TABLE_SEARCH_OPTIONS;
    
	/**
	 * Use caching aggressively. Assume no changes to underlying objects since spec creation/retrieval from db. 
	 * If changes occur, the object model will need to be dirtied. 
	 */
	protected boolean USE_AGGRESSIVE_CACHING = true;
	
	// always initialize to null.  Only once would you allow it to be non-null.  otherwise risk displaying it as primary key when it is not yet. 
	protected Boolean m_cached_isPrimaryKey = null; 
    /**
     * Null means not computed yet; with aggressive caching turned off, isLocalizeable,
     * isLocaleNode and isLocalized recompute on every call.
     */
    protected Boolean m_cached_isLocalizeable = null; 
    protected Boolean m_cached_isLocaleNode = null; 
    protected Boolean m_cached_isLocalized = null;

	/**
	 * Relationship catalog mapping for a node of type
	 * {@link BasicTypeEnum#RELATIONSHIP_ENUM}; not populated by this class.
	 */
	private RelationshipCatalogMapping m_cachedRelationshipCatalogMapping;

	/**
	 * Used when the relationship display format facet is missing or names no known
	 * RelationshipValueDisplayFormatsEnum value.
	 */
	public static final String RELATIONSHIP_VALUE_DISPLAY_FORMAT_DEFAULT = RelationshipValueDisplayFormatsEnum.CTGNAME_PK_DISPATTRIB_ENUM.db;

    /**
     * Gives id -1 and the same model type code that getModelNodeType returns for a root;
     * ensureNodeAttributes then creates the attribute map and fills in the four default facets.
     */
    Node() throws AustinException {
		super(-1, null, (byte) 110);
    	ensureNodeAttributes();
	}

	/**
	 * Resolves the type string by its database name. It adopts the given attribute map without
	 * copying it, so the defaults added by ensureNodeAttributes also appear in the caller's map.
	 */
	Node(int nodeId, String relativePath, String type, HashMap nodeAttributes,
			int owningSpecId) throws AustinException {
		super(nodeId, null, (byte) 103);

		m_relativePath = relativePath;
		_setNodeType(NodeTypeEnum.getEnumFromDbName(type));
		m_attributes = nodeAttributes;
		m_owningSpecId = owningSpecId;
    	ensureNodeAttributes();
	}

	/**
	 * Always throws, so children can be added only through _addChild, which checks
	 * canContainChildren, skips duplicates and sets the child's parent.
	 */
	public void addChild(ITreeNode node) {
	    // prevent direct call to ModelNode::addChild()
	    throw new AustinException(AustinContext
		    .getCurrentContext()
		    .getErrorMessage(
			    ResourceList.ELEMENT_ERROR_NODE_ADDCHILD_CALLED));
	}

	/**
	 * Removal goes through _removeChildByPos instead, which sorts first so that position i refers
	 * to the sorted order.
	 */
	public void removeChildByPos(int i) {
	    // prevent direct call to ModelNode::removeChildByPos()
	    throw new AustinException(AustinContext
		    .getCurrentContext()
		    .getErrorMessage(
			    ResourceList.ELEMENT_ERROR_NODE_REMOVECHILD_CALLED));
	}

	protected void _removeChildByPos(int i) {
		checkChildrenSorted();
		super.removeChildByPos(i);
	}

	/**
	 * Sorts before indexing, so i is a position in ascending order, not in insertion order.
	 */
	public ITreeNode getChildByPos(int i) {
		checkChildrenSorted();
		return super.getChildByPos(i);
	}

	public INode getParent() {
		return m_parent;
	}

	/**
	 * Walks up the parent chain. When the candidate is a root, any non-root node whose chain
	 * reaches it counts. Otherwise the check recurses until a parent matches or the chain ends.
	 * Example: for leaf L under group G under root R, L.isAncestor(R) asks G, whose parent is R,
	 * and returns true; L.isAncestor(L) climbs to R and returns false.
	 */
	public boolean isAncestor(INode possibleParent) {
		if (possibleParent != null && possibleParent == getParent())
			return true;
		else if (possibleParent != null && possibleParent.isRoot())
			return !isRoot() && getParent() != null && getParent().isAncestor(possibleParent);
		else if (getParent() == null)
			return false;
		else
			return getParent().isAncestor(possibleParent);
	}

	/**
	 * Returns the live child list after sorting, not a copy; changes made to it alter this node's
	 * children without updating the name and id maps.
	 */
	public ArrayList getChildrenList() {
		checkChildrenSorted();
		return m_children;
	}

	/**
	 * Synchronized so two threads cannot sort and rebuild the lookup maps of the same node at the
	 * same time.
	 */
	private synchronized void checkChildrenSorted() {
		if (!m_childrenSorted)
			_sortChildren();

	}

	/**
	 * For child locale nodes when displaying in spec view, return the parent
	 * of locale node to further apply any filtering with restricted locales if
	 * that option is selected by user.
	 */
	public INode getParentForSpecDrivenDisplay() {
		// A locale node's direct parent is the localized attribute, which spec-driven display
		// hides, so the grandparent is returned instead.
		if (isLocaleNode())
			return getParent().getParent();

		return getParent();
	}
	
	/**
	 * @param validLocaleSet
	 *            - will filter displayed nodes to locales present in this set
	 *
	 * @return Array of child nodes.. optionally filtered for localized node entries based on
	 * locale preferences 
	 */
	public INode[] getChildrenForSpecDrivenDisplay(Set validLocaleSet) {
		// Applies the locale restriction by default.
		return getChildrenForSpecDrivenDisplay(validLocaleSet, true);
	}
	
	
	public INode[] getChildrenForSpecDrivenDisplay(Set validLocaleSet, boolean bRestrictLocales) {
		return (INode[])(getChildrenListForSpecDrivenDisplay(validLocaleSet, bRestrictLocales).toArray(INode.EMPTY_ARRAY));
	}

	public ArrayList getChildrenListForSpecDrivenDisplay(Set validLocaleSet) 
	{
		return getChildrenListForSpecDrivenDisplay(validLocaleSet, true);
	}
	
	/**
	 *
	 * @param validLocaleSet
	 * @param bRestrictLocales - if TRUE, then apply the locale filter, else (FALSE) then show all locales
	 * @return the child nodes, with localized children replaced by their locale nodes
	 */
	public ArrayList getChildrenListForSpecDrivenDisplay(Set validLocaleSet, boolean bRestrictLocales) 
	{
		// When this node is itself localized or is a locale node, its sorted children are returned
		// unfiltered.
		ArrayList children = getChildrenList();
		
		if (isLocalized() || isLocaleNode())
			// either Grouping Node with localized attribute, or locale node
			return children;
		else
		{
			// Builds a new list in which each localized child is replaced by those of its locale
			// nodes that pass bDisplayNodeForLocale, keeping sibling order. Example: children A
			// (plain) and B (localized, with locale nodes en_US and fr_FR), validLocaleSet
			// {en_US}, no user restriction: the result is A followed by B's en_US node.
			ArrayList al = new ArrayList();
			for (int i = 0; i < children.size(); i++)
			{
				INode child = (INode) children.get(i);
				
				if (null != child)
				{
					if (child.isLocalized())
					{
						// only adds according to localized node siblings filters 
						ArrayList locale_nodes = child.getChildrenList();
						int size = locale_nodes.size();
					
						for (int j=0; j < size; j++)
						{
							INode node = (INode) locale_nodes.get(j);
							try
							{
								// With bRestrictLocales false every locale node is kept; when the
								// locale check throws, the error is logged and that locale node is
								// left out.
								boolean bCheckLocale = bRestrictLocales
										? node
												.bDisplayNodeForLocale(validLocaleSet)
										: true;
									    if ( bCheckLocale)
									        al.add(node);
								
							}
							catch (AustinException e)
							{				
								logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION ), e);
							}
						}
					}
					else
						al.add(child);
				}
			}
			return al;
		}
	}

    /**
     * The returned list includes this node itself; a node without a parent gets a new empty list.
     */
    public ArrayList getSiblingList() {
    	if ( null==getParent() )
    		return new ArrayList();
        return getParent().getChildrenList();
    }

	/* returns children for tree-control display, without filtering locales 
	 */
	public INode[] getChildren() {
		// Unlike getChildrenForSpecDrivenDisplay, localized children appear as themselves rather
		// than as their locale nodes.
		return (INode[]) ( getChildrenList().toArray(INode.EMPTY_ARRAY));
	}

	public ISpec getSpec() {
		return m_spec;
	}

	public String getType() {
		return "node";
	}
	public ScriptContextEnum getScriptContextType() {
		return ScriptContextEnum.CURRENT_NODE_ENUM;
	}

	public NodeTypeEnum getNodeType() {
		return m_nodeType;
	}

	public int getOrder() {
		return m_order;
	}

	/**
	 * Throws unless both the spec and the relative path are set. The root yields the spec name
	 * alone; any other node joins spec name and relative path, so spec Product with relative path
	 * Dims/Width gives Product/Dims/Width.
	 */
	public String getPath() {
		if (getSpec() == null) {
		    throw new AustinException(AustinContext.getCurrentContext()
			    .getErrorMessage(
				    ResourceList.ELEMENT_ERROR_NODE_GETPATH_CALLED_SETSPEC));

		}
		if (getRelativePath() == null) {
		    throw new AustinException(AustinContext.getCurrentContext()
			    .getErrorMessage(
				    ResourceList.ELEMENT_ERROR_NODE_GETPATH_CALLED_SETRELATIVEPATH));
		}
		if (isRoot()) {
			return getSpec().getName();
		} else {
			return (getSpec().getName() + "/" + getRelativePath());
		}
	}

	/**
	 * Derived lazily from the last segment of the relative path and cached in m_name;
	 * _setRelativePath clears m_name so the next call recomputes it. Dims/Width yields Width, and
	 * a path without a slash is the name itself.
	 */
	public String getName() {
		if (m_name == null && m_relativePath != null) {
			int p = m_relativePath.lastIndexOf("/");
			if (p != -1) {
				m_name = m_relativePath.substring(p + 1, m_relativePath
						.length());
			} else {
				m_name = m_relativePath;
			}
		}
		return m_name;
	}

	public String getRelativePath() {
		return m_relativePath;
	}

	public int getCompanyId() {
		return m_companyId;
	}

	public int getVersionId() throws AustinException {
		return m_spec.getVersionId();
	}

	public int getCurrentVersion() throws AustinException {
	    // the latest version of the owning spec
		return m_spec.getCurrentVersion();
	}

	/**
	 * Shared means owned by a spec other than the one the node is attached to, and an owner of -1
	 * never counts. Example: attached spec id 5 with owner 7 gives true; owner 5 or -1 gives
	 * false. Without a spec, any recorded owner counts as shared.
	 */
	public boolean isSharedNode() {
		if (m_spec == null)
			return m_owningSpecId != -1;
		else
			return (m_owningSpecId != m_spec.getId() && m_owningSpecId != -1);
	}

	public int getOwningSpecId() {
		return m_owningSpecId;
	}

	/**
	 * Format is parentId|nodeId, for example 12|345; getIdFromFullId and getObjIdFromFullId split
	 * it back apart.
	 */
	public String getFullId(IUnique parentObject) {
		return parentObject.getId() + "|" + getId();
	}

	// given an id return its basic type
	public static BasicTypeEnum getNodeTypeById(int id)
			throws AustinException {
		// Reads the first column of the first result row and resolves it as a basic type by
		// database name.
		String[][] dbResultVal = QueryExec.getNodeTypeById(ThreadResource
				.getResourceForCurrentThread().getDBContext(), id);
		return BasicTypeEnum.getEnumFromDbName(dbResultVal[0][0]);
	}

	/**
	 * Parses the part after the first '|', falling back to the node id default when that part is
	 * not an integer. 12|345 gives 345. With no '|', indexOf returns -1, so substring(0) parses
	 * the whole string, and 345 gives 345.
	 */
	public static int getIdFromFullId(String sFullId) {
		int pos = sFullId.indexOf("|");
		if (pos < -1)
			return Checks.NODE_ID_DEFAULT_VALUE;
		return (StringUtils.checkInt(sFullId.substring(pos + 1),
				Checks.NODE_ID_DEFAULT_VALUE));
	}

	// given a spec id, node id and version return its full path
	public static String getFullPathFromId(
			int specId, int nodeId, int version_id) throws AustinException {
		// Passes the same version as both range bounds and expects exactly one row, joining its
		// first two columns with '/'. Zero or several rows end in an invalid-node-id error.
		AustinContext ctx = AustinContext.getCurrentContext();

		String[][] res = QueryExec.getSpecNodeNameForNodeId(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				ctx.getCompanyId(), specId, nodeId, version_id, version_id);
		if (res != null && res.length == 1) {
			String fullpath = res[0][0] + "/" + res[0][1];
			return fullpath;
		}
		throw new AustinException(
			AustinContext.getCurrentContext()
	                    .getErrorMessage(
	                    	ResourceList.ELEMENT_ERROR_INVALID_NODE_ID, new Object[] {Integer.valueOf(nodeId)} ));

	}

	/**
	 * Parses the part before the first '|': 12|345 gives 12. A string with no '|' gives the
	 * catalog id default, while a non-integer prefix gives the node id default.
	 */
	public static int getObjIdFromFullId(String sFullId) {
		int pos = sFullId.indexOf("|");
		if (pos < 0)
			return Checks.CATALOG_ID_DEFAULT_VALUE;
		return (StringUtils.checkInt(sFullId.substring(0, pos),
				Checks.NODE_ID_DEFAULT_VALUE));
	}

	/**
	 * Creates an empty map on first use, so callers never see null.
	 */
	public HashMap getAttributes() {
		if (m_attributes == null)
			m_attributes = new HashMap();
		return m_attributes;
	}

	/**
	 * Each facet maps to a collection and exactly one value is required, so both an empty
	 * collection and several values throw. A missing key, or a key mapped to null, returns null.
	 */
	public String getAttributeValue(String attr_name) throws AustinException {
		Collection c = (Collection) getAttributes().get(attr_name);
		if (c != null) {
			if (c.size() != 1)
				throw new AustinException(AustinContext
					.getCurrentContext().getErrorMessage(
						ResourceList.ELEMENT_ERROR_TOO_MANY_VALUES_RETURNED, new Object[] { attr_name} ));
			return (String) c.iterator().next();
		}
		return null;

	}

	/**
	 * Uses the same single-value rule as getAttributeValue. When a name containing _display_name
	 * is missing, it falls back to the DISPLAY_NAME entry, so fr_FR_display_name shows the general
	 * display name when no locale-specific one is stored.
	 */
	public String getAttributeValueForSpecView(String attr_name) throws AustinException {
		Collection c = (Collection) getAttributes().get(attr_name);
		if ( null == c )
		{
		    if ( attr_name.contains("_display_name") )
		        c = (Collection) getAttributes().get("DISPLAY_NAME");
		}
		
		if (c != null) {
			if (c.size() != 1)
				throw new AustinException(AustinContext
					.getCurrentContext().getErrorMessage(
							ResourceList.ELEMENT_ERROR_TOO_MANY_VALUES_RETURNED, new Object[] { attr_name} ));
			return (String) c.iterator().next();
		}
		return null;

	}
	/**
	 * Never returns null. A stored ArrayList is returned as is, so edits to it change the node's
	 * attributes; other collection types are copied into a new list.
	 */
	public ArrayList getAttributeValues(String attr_name) {
		ArrayList s = null;
		Collection c = (Collection) getAttributes().get(attr_name);
		if (c == null)
			s = new ArrayList();
		else {
			if (c instanceof ArrayList)
				s = (ArrayList) c;
			else
				s = new ArrayList(c);
		}
		return s;
	}

	/**
	 * Return true if an attribute is single-valued
	 */
	public static boolean isSingleValued(SchemaFacetEnum facet) {
		// Facets named here are single-valued. Any facet not listed returns false, such as the
		// relationship destination catalogs, which getRelationshipCatalogMapping reads as a list.
		switch ( facet.num ) {
		case SchemaFacetEnum.CATEGORY_DELIMITER:
		case SchemaFacetEnum.DEFAULT_VALUE:
		case SchemaFacetEnum.DEFAULT_VALUE_RULE:
		case SchemaFacetEnum.LINK_TO_CATALOG:
		case SchemaFacetEnum.MAXLENGTH:
		case SchemaFacetEnum.MAX_EXCLUSIVE:
		case SchemaFacetEnum.MAX_INCLUSIVE:
		case SchemaFacetEnum.MAX_OCCURRENCE:
		case SchemaFacetEnum.MINLENGTH:
		case SchemaFacetEnum.MIN_EXCLUSIVE:
		case SchemaFacetEnum.MIN_INCLUSIVE:
		case SchemaFacetEnum.MIN_OCCURRENCE:
		case SchemaFacetEnum.PATTERN:
		case SchemaFacetEnum.PRECISION:
		case SchemaFacetEnum.TYPE:
		case SchemaFacetEnum.VALIDATION_RULE:
		case SchemaFacetEnum.VALUE_RULE:
		case SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE:
		case SchemaFacetEnum.STRING_ENUMERATION_RULE:
		case SchemaFacetEnum.EDITABLE:
		case SchemaFacetEnum.UNIQUE:
		case SchemaFacetEnum.LOOKUP_TABLE:
		case SchemaFacetEnum.SEQUENCE_INCREMENT:
		case SchemaFacetEnum.SEQUENCE_START:
		case SchemaFacetEnum.DATE_FORMAT:
		case SchemaFacetEnum.TIMEZONE_DEFAULT:
		case SchemaFacetEnum.NUMBER_FORMAT:
		case SchemaFacetEnum.BIDI_TYPEOFTEXT:
		case SchemaFacetEnum.BIDI_ORIENTATION:
		case SchemaFacetEnum.BIDI_SWAP:
		case SchemaFacetEnum.BIDI_NUMSHAPES:
		case SchemaFacetEnum.BIDI_TEXTSHAPES:
		case SchemaFacetEnum.LOCALE:
		case SchemaFacetEnum.LANGUAGE_CODE:
		case SchemaFacetEnum.COUNTRY_CODE:
		case SchemaFacetEnum.LOCALIZED:
		case SchemaFacetEnum.DISPLAY_NAME:
		case SchemaFacetEnum.HELP_URL:
		case SchemaFacetEnum.HIDDEN:
		case SchemaFacetEnum.NON_PERSISTED:
		case SchemaFacetEnum.OCCURRENCES_TO_DISPLAY:
		case SchemaFacetEnum.CASCADE:
		case SchemaFacetEnum.INDEXED:
		case SchemaFacetEnum.CURRENCY:
		case SchemaFacetEnum.DATEONLY:
		case SchemaFacetEnum.EXCEL_DATE_FORMAT:
		case SchemaFacetEnum.SINGLE_LINE_STRING:
		case SchemaFacetEnum.TOTAL_DIGITS:
		case SchemaFacetEnum.FRACTION_DIGITS:
		case SchemaFacetEnum.SEQUENCE_SEQUENTIAL:
		case SchemaFacetEnum.RELATIONSHIP_DEFAULT_CATALOG:
		case SchemaFacetEnum.RELATIONSHIP_DEFAULT_HIERARCHY:
		case SchemaFacetEnum.LOOKUP_TABLE_VALUE_DISPLAY_FORMAT:
		case SchemaFacetEnum.LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE:
		case SchemaFacetEnum.RELATIONSHIP_VALUE_DISPLAY_FORMAT:
		case SchemaFacetEnum.MULTI_OCCURRENCE_GROUP_LABEL:
		case SchemaFacetEnum.EXCLUDED_FROM_FREE_TEXT_SEARCH:
		case SchemaFacetEnum.NEW_LINE_BEFORE:
		case SchemaFacetEnum.NEW_LINE_AFTER:
		case SchemaFacetEnum.SHOW_AS_DROPDOWN:
		case SchemaFacetEnum.LOOKUP_TABLE_SEARCH_OPTIONS:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Appends pathattr directly to this node's full path with no separator, so any delimiter must
	 * be part of pathattr; the spec resolves the combined path.
	 */
	public String getAttrValueUsingRelativePathAttr(String pathattr)
			throws AustinException {
		return getSpec().getAttrValueUsingPathAttr(getPath() + pathattr);
	}

	public Set getAttrValuesUsingRelativePathAttr(String pathattr)
			throws AustinException {
		return getSpec().getAttrValuesUsingPathAttr(getPath() + pathattr);
	}

	/**
	 * Only nodes of primary or lookup specs qualify, and among those only a non-root leaf that
	 * sits directly under the root. An unrecognised spec type yields false.
	 */
	public boolean isPrimaryKeyCandidate() {
		boolean _primary_key_candidate = false;
		String type = getSpec().getType();
		SpecTypeEnum type_enum = SpecTypeEnum.getEnumFromDbName(type);
		if ( null != type_enum) {
			if ( SpecTypeEnum.PRIMARY_SPEC == type_enum.num || SpecTypeEnum.LKP_SPEC == type_enum.num) {
				boolean _root = (null == this.getParent());
				boolean _leaf = (this.getChildren().length == 0);
				_primary_key_candidate = !_root && _leaf && isFirstLevel();
			}
		}
		return _primary_key_candidate;
	}

	/**
	 * Per-locale display names are stored under attribute keys ending in _display_name.
	 */
	public static boolean isAttributeDisplayName(String attr_name) {
		if ( null == attr_name )
			return false;
		
		return attr_name.endsWith("_display_name");
	}

	/**
	 * Returns null when the name is acceptable, otherwise a localized message containing the
	 * HTML-escaped name. It rejects names made only of blanks, names holding a reserved character,
	 * and the category display strings for full path and level. An error while reading those
	 * display strings is logged and the name passes.
	 */
	public static String isNameValid(String name) {
		AustinContext ctx = AustinContext.getCurrentContext();
		if (null == StringUtils.checkString(name, null)) {
			return ctx
					.getMessage(
							ResourceList.ELEMENT_INFO_NAME_INVALID_ALL_WHITESPACE,
							null);
		}
		if (!StringUtils.checkValidChars(name, "[]{}:\\/\"#@<>,*|")) {
			return ctx.getMessage(ResourceList.ELEMENT_INFO_NAME_INVALID, new Object[] {
					StringUtils.escapeForHTML(name),
					"[]{}:\\/\"'#@<>,*|"});
		}
    	// set of specific names in addition to character set that are not
    	// allowed
    	try {
    		if (name.equals(CategorySpecAttrib.getCategoryAttributeDisplayString(CategoryAttributeEnum.PATH_FULL_PATH_ENUM))
    			|| name.equals(CategorySpecAttrib.getCategoryAttributeDisplayString(CategoryAttributeEnum.LEVEL_ENUM))) {
    			return ctx.getMessage(ResourceList.ELEMENT_INFO_NAME_INVALID, new Object[] {
    					StringUtils.escapeForHTML(name),
    					"[]{}:\\/\"'#@<>,*|"});
    		}
    	}
    	catch (Exception e) {
    		logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
    	}		
		return null;
	}

	public boolean isRoot() {
		return NodeTypeEnum.ROOTNODE_ENUM == getNodeType();
	}

	public boolean isLeaf() {
		return (0 == getChildrenCount());
	}

	/**
	 * Returns false when the type facet does not resolve to a basic type.
	 */
	public boolean isSequence() throws AustinException {

		BasicTypeEnum type = getBasicType();
		if ( null == type )
			return false;

		return ( BasicTypeEnum.SEQUENCE_ENUM.num == type.num );
	}
	

	/**
	 * The spec's primary key attribute may hold either the key node's id or its full path, so both
	 * forms are compared. Example: node id 345 at Product/SKU matches a stored value of 345 or of
	 * Product/SKU. The result is cached after the first call while aggressive caching is on.
	 */
	public boolean isPrimaryKey() throws AustinException {
		if (!USE_AGGRESSIVE_CACHING || m_cached_isPrimaryKey == null) 
		{
			ISpec s = getSpec();
			ArrayList val = s.getAttributeValues(CommonAttributesEnum.PRIMARY_KEY_ENUM.db);
			
			if ( null != val && val.size() >= 1)
			{
				String pKeyId = (String) val.get(0);
				if ( null == pKeyId ) {
					m_cached_isPrimaryKey = new Boolean( false );
				}
				else {
					m_cached_isPrimaryKey = new Boolean( pKeyId.equals( (getId() + "") ) || pKeyId.equals( getPath() ));
				}
			}				
			else
			
				m_cached_isPrimaryKey = new Boolean(false);
		}
		return m_cached_isPrimaryKey.booleanValue();
	}

	/**
	 * Only the exact value yes enables uniqueness; a missing facet or a read failure means not
	 * unique.
	 */
	public boolean isUnique() {
		try {
			if (m_cachedUnique == null) {
				String u = getAttributeValue(SchemaFacetEnum.UNIQUE_ENUM.db);
				m_cachedUnique = new Boolean((u == null ? false : "yes"
						.equals(u)));
			}
		} catch (AustinException e) {
			m_cachedUnique = new Boolean(false);
		}
		return m_cachedUnique.booleanValue();
	}

	/**
	 * Editable by default: a missing facet gives true, any value other than yes gives false, and a
	 * read failure is logged and gives false.
	 */
	public boolean isEditable() {
		try {
			if (m_cachedEditable == null) {
				String u = getAttributeValue(SchemaFacetEnum.EDITABLE_ENUM.db);
				m_cachedEditable = new Boolean(
						(u == null ? true : "yes".equals(u)));
			}
		} catch (AustinException e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e );
			m_cachedEditable = new Boolean(false);
		}
		return m_cachedEditable.booleanValue();
	}
	
	/**
	 * The facet alone is not enough: the node must also be linkable, which excludes localized
	 * nodes and specs that do not allow links. Only the facet result is cached; isLinkable is
	 * evaluated on every call.
	 */
	public boolean isLink() {
		try {
			if (m_cachedLink == null) {
				String u = getAttributeValue(SchemaFacetEnum.LINK_TO_CATALOG_ENUM.db);
				m_cachedLink = new Boolean(
						(u == null ? false : "yes".equals(u)));
			}
		} catch (AustinException e) {
			m_cachedLink = new Boolean(false);
		}
		return this.isLinkable() && m_cachedLink.booleanValue();
	}

    /**
     * Any minimum other than 0 counts, including the -1 fallback for a non-integer facet;
     * ensureNodeAttributes stores 0 when the facet is absent.
     */
    public boolean isRequired() throws AustinException {
        int min_occur = getMinOccurrence();
        return min_occur != 0;
    }

    /**
     * A node counts as calculated when its value comes from a sequence, a value rule or a
     * non-persisted attribute rule rather than from entry.
     */
    public boolean isCalculated() throws AustinException {
        boolean dvr = isSequence() || hasValueRule() || hasNonPersistedAttributeRule();
        return dvr;
    }

    public boolean hasPattern() throws AustinException {
        String pattern = getPattern();
        boolean dvr = !StringUtils.isEmpty(pattern);
        return dvr;
    }

    /**
     * -1 means a missing facet and -2 means not yet read, so neither counts as set;
     * hasFractionDigits uses the same rule.
     */
    public boolean hasTotalDigits() throws AustinException {
        boolean dvr = getTotalDigits() != -1 && getTotalDigits() != -2;
        return dvr;
    }

    public boolean hasFractionDigits() throws AustinException {
        boolean dvr = getFractionDigits() != -1 && getFractionDigits() != -2;
        return dvr;
    }

    /**
     * Missing double facets read back as 9.99999999E08, while the unread cache holds
     * -9.99999999E08, so either value means unset; the three checks below use the same rule.
     */
    public boolean hasMinExclusive() throws AustinException {
        boolean dvr = getMinExclusive() != 9.99999999E08
        		&& getMinExclusive() != -9.99999999E08;
        return dvr;
    }

    public boolean hasMinInclusive() throws AustinException {
        boolean dvr = getMinInclusive() != 9.99999999E08
    			&& getMinInclusive() != -9.99999999E08;
        return dvr;
    }

    public boolean hasMaxExclusive() throws AustinException {
        boolean dvr = getMaxExclusive() != 9.99999999E08
    			&& getMaxExclusive() != -9.99999999E08;
        return dvr;
    }

    public boolean hasMaxInclusive() throws AustinException {
        boolean dvr = getMaxInclusive() != 9.99999999E08
    			&& getMaxInclusive() != -9.99999999E08;
        return dvr;
    }

    public boolean hasValueRule() throws AustinException {
        String value_rule = getValueRule();
        boolean dvr = !StringUtils.isEmpty(value_rule);
        return dvr;
    }

    public boolean hasDefaultValueRule() throws AustinException {
        String default_value_rule = getDefaultValueRule();
        boolean dvr = !StringUtils.isEmpty(default_value_rule);
        return dvr;
    }

    public boolean hasNonPersistedAttributeRule() throws AustinException {
        String non_persisted_attribute_rule = getNonPersistedAttributeRule();
        boolean dvr = !StringUtils.isEmpty(non_persisted_attribute_rule);
        return dvr;
    }

    public boolean hasStringEnumerationRule() throws AustinException {
        String string_enumeration_rule = getStringEnumerationRule();
        boolean dvr = !StringUtils.isEmpty(string_enumeration_rule);
        return dvr;
    }

    /**
     * The root counts as grouping whatever its type facet says.
     */
    public boolean isGrouping() throws AustinException {
		return BasicTypeEnum.GROUPING_ENUM.equals(getBasicType()) || isRoot();
	}

	public boolean isValidated() throws AustinException {
		String validation_rule = getValidationRule();
		if (StringUtils.isEmpty(validation_rule))
			return false;

		return true;
	}

	/**
	 * Any exception, including one caused by a missing spec, is logged and treated as not
	 * linkable.
	 */
	public boolean isLinkable() {
		try {
			return getSpec().isLinkable() && !isLocalized();
		} catch (Exception e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			return false;
		}
	}

	/**
	 * Uniqueness is offered only when the spec allows it and the node is neither the primary key
	 * nor localized.
	 */
	public boolean allowsUniqueness() {
		try {
			return getSpec().allowsUniqueness()
					&& !isPrimaryKey()
					&& !isLocalized()
					;
		} catch (Exception e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			return false;
		}
	}

	/**
	 * True for a direct child of a node that itself has no parent.
	 */
	public boolean isFirstLevel() {
    	return null != getParent() && null==getParent().getParent();
	}

	/**
	 * Position in the parent's sorted children, or -1 without a parent.
	 */
	public int getPosition() {
		INode parent = this.getParent();
		return (parent != null) ? parent.getChildPosById(getId()) : -1;
	}

	public boolean allowsIndexed() {
		try {
			return getSpec().allowsIndexed();
		} catch (Exception e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e );
			return false;
		}
	}
	
	public boolean allowsEditability() {
		try {
			return getSpec().allowsEditability();
		} catch (Exception e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e );
			return false;
		}
	}

	/**
	 * Cascading depends on localization alone; the spec is not consulted.
	 */
	public boolean allowsCascade() {
		try {
			return isLocalized();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public boolean allowsNonPersisted() {
		try {
			return getSpec().allowsNonPersisted();
		} catch (Exception e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e );
			return false;
		}
	}

	public boolean allowsHidden() {
		try {
			return getSpec().allowsHidden();
		} catch (Exception e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e );
			return false;
		}
	}

	/**
	 * Only yes hides the node; failures are logged and leave it visible.
	 */
	public boolean isHidden() {
		try {
			if (m_cachedHidden == null) {
				String u = getAttributeValue(SchemaFacetEnum.HIDDEN_ENUM.db);
				m_cachedHidden = new Boolean(("yes".equals(u)));
			}
		} catch (Exception e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			m_cachedHidden = new Boolean(false);
		}
		return m_cachedHidden.booleanValue();
	}

	public boolean isNonPersisted() {
		try {
			if (m_cachedNonPersisted == null) {
				String u = getAttributeValue(SchemaFacetEnum.NON_PERSISTED_ENUM.db);
				m_cachedNonPersisted = "yes".equals(u) ? Boolean.TRUE : Boolean.FALSE;
			}
		}
		catch (Exception e) {
		    logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
		    m_cachedNonPersisted = Boolean.FALSE;
		}
		return m_cachedNonPersisted.booleanValue();
	}

	/**
	 * A cascade facet of yes counts only on localized nodes. The result is cached, so it reflects
	 * the localization state at the first call.
	 */
	public boolean isCascade() {
		try {
			if (m_cachedCascade == null) {
				String u = getAttributeValue(SchemaFacetEnum.CASCADE_ENUM.db);
				m_cachedCascade = new Boolean(
						(("yes".equals(u) && isLocalized()) ? true : false));
			}
		} catch (AustinException e) {
			m_cachedCascade = new Boolean(false);
		}
		return m_cachedCascade.booleanValue();
	}

	/**
	 * Locale nodes take the indexed flag of their localized parent instead of reading their own
	 * facet.
	 */
	public boolean isIndexed() {
		if (isLocaleNode())
			return getParent().isIndexed();
		try {
			if (m_cachedIndexed == null) {
				String u = getAttributeValue(SchemaFacetEnum.INDEXED_ENUM.db);
				m_cachedIndexed = new Boolean((u == null ? false : "yes"
						.equals(u)));
			}
		} catch (AustinException e) {
			m_cachedIndexed = new Boolean(false);
		}
		return m_cachedIndexed.booleanValue();
	}

	/**
	 * A node is localizeable only when the spec supports and uses localization and the node is not
	 * the primary key, the root or a locale node; errors are logged and give false. The
	 * isLocaleNode step asks the parent's isLocalized, so the check climbs the tree toward the
	 * root.
	 */
	public boolean isLocalizeable() {
		if (!USE_AGGRESSIVE_CACHING || m_cached_isLocalizeable == null) 
		{
			boolean localizeable = false;
			try {
				if (getSpec() != null)
				{
					localizeable = getSpec().isLocalizeable()
									&& getSpec().isLocalized() // if the spec isn't localized, then nothing can be localized
									&& !isPrimaryKey() // a primary key can't be localized
									&& !isRoot() // the root node can't be localized
									&& !isLocaleNode() // because any locale node is localized
									;
				}
			} catch (Exception e) {
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			}
			m_cached_isLocalizeable = new Boolean(localizeable);
		}
		return m_cached_isLocalizeable.booleanValue();
	}

	/**
	 * Requires both the localized facet set to yes and isLocalizeable, so a yes on a primary key
	 * or on the root is ignored.
	 */
	public boolean isLocalized() 
	{
		if (!USE_AGGRESSIVE_CACHING || m_cached_isLocalized == null) 
		{
			try {
				String u = getAttributeValue(SchemaFacetEnum.LOCALIZED_ENUM.db);
				m_cached_isLocalized = new Boolean(("yes".equals(u) && isLocalizeable()));
				
			} catch (Exception e) {
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			}
		}
		return m_cached_isLocalized.booleanValue();
	}
	
	/**
	 * Decided purely by position: any non-root node whose parent is localized. No facet of its own
	 * is read.
	 */
	public boolean isLocaleNode()
	{
		if (!USE_AGGRESSIVE_CACHING || m_cached_isLocaleNode == null) 
		{
			// locale nodes always have localized parents
			m_cached_isLocaleNode = new Boolean(!isRoot() && getParent() != null && getParent().isLocalized());
		}
		return m_cached_isLocaleNode.booleanValue();
	}
	
	public boolean isModifiable() throws AustinException {
		return isEditable();
	}

	/**
	 * Read once from the type facet. ensureNodeAttributes stores the string type when the facet is
	 * absent, so a fresh node reads as a string.
	 */
	public BasicTypeEnum getBasicType() throws AustinException {
		if (m_cachedAttributeType == INode.UNSET_ATTR_TYPE)
			m_cachedAttributeType = BasicTypeEnum
					.getEnumFromDbName(getAttributeValue(SchemaFacetEnum.TYPE_ENUM.db));
		return m_cachedAttributeType;
	}

	/**
	 * Get the pattern that must be matched to validate a string
	 *
	 * @return The pattern string to be validated
	 * @exception AustinException
	 *                failed to get node attribute - caller should handle as
	 *                AustinException is runtime
	 */
	public String getPattern() throws AustinException {
		// The cache is compared by reference with the INode marker; the rule getters below follow
		// the same pattern with their own markers.
		if (m_cachedPattern == INode.UNSET_PATTERN)
			m_cachedPattern = getAttributeValue(SchemaFacetEnum.PATTERN_ENUM.db);
		return m_cachedPattern;
	}

	/**
	 * Get the value rule of a sequence or normal attribute
	 *
	 * @return The value rule string
	 * @exception AustinException
	 *                failed to get node attribute - caller should handle as
	 *                AustinException is runtime
	 */
	public String getValueRule()  throws AustinException {
	    if( m_cachedValueRule == INode.UNSET_VALUE_RULE ) {
			m_cachedValueRule = getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db);
	    }
	    return m_cachedValueRule;
	}

    /**
     * Get the default value rule of a sequence or normal attribute
     *
     * @return The default value rule string
     * @exception AustinException
     *                failed to get node attribute - caller should handle as
     *                AustinException is runtime
     */
    public String getDefaultValueRule()  throws AustinException {
        if( m_cachedDefaultValueRule == INode.UNSET_DEFAULT_VALUE_RULE ) {
			m_cachedDefaultValueRule = getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM.db);
        }
        return m_cachedDefaultValueRule;
    }

    /**
     * Get the rule for the value of a non persisted attribute
     *
     * @return The non persisted attribute rule string
     * @exception AustinException
     *                failed to get node attribute - caller should handle as
     *                AustinException is runtime
     */
    public String getNonPersistedAttributeRule()  throws AustinException {
        if( m_cachedNonPersistedAttributeRule == INode.UNSET_NON_PERSISTED_ATTRIBUTE_RULE ) {
			m_cachedNonPersistedAttributeRule = getAttributeValue(SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM.db);
        }
        return m_cachedNonPersistedAttributeRule;
    }

    /**
     * Get the string enumeration rule of a string attribute
     *
     * @return The string enumeration rule string
     * @exception AustinException
     *                failed to get node attribute - caller should handle as
     *                AustinException is runtime
     */
    public String getStringEnumerationRule()  throws AustinException {
        if( m_cachedStringEnumerationRule == INode.UNSET_STRING_ENUMERATION_RULE ) {
			m_cachedStringEnumerationRule = getAttributeValue(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db);
        }
        return m_cachedStringEnumerationRule;
    }

	/**
	 * Get the script that must be set to validate the attribute.
	 *
	 * @return The script string to be set to validate the attribute
	 * @exception AustinException
	 *                failed to get node attribute - caller should handle as
	 *                AustinException is runtime
	 */
	public String getValidationRule() throws AustinException {
		if ( m_cachedValidationRule == INode.UNSET_VALIDATION_RULE )
			m_cachedValidationRule = getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db);
		return m_cachedValidationRule;
	}

	/**
	 * Alias for the maximum length.
	 */
	public int getLength() throws AustinException {
		return getMaxLength();
	}

	/**
	 * Get the minimum length allowed for string values
	 *
	 * @return The min length for string values
	 * @exception AustinException
	 *                failed to get node attribute - caller should handle as
	 *                AustinException is runtime
	 */
	public int getMinLength() throws AustinException {
		if (m_cachedMinLength == -2)
			m_cachedMinLength = StringUtils.checkInt(
					getAttributeValue(SchemaFacetEnum.MINLENGTH_ENUM.db), -1);
		return m_cachedMinLength;
	}

	/**
	 * Get the total digits for the attribute, not including the decimal. See
	 * also: FractionDigits
	 *
	 * @return The number of digits for the attribute
	 * @exception AustinException
	 *                failed to get node attribute - caller should handle as
	 *                AustinException is runtime
	 */
	public int getTotalDigits() throws AustinException {
		if (m_cachedTotalDigits == -2) {
				m_cachedTotalDigits = StringUtils.checkInt(getAttributeValue(SchemaFacetEnum.TOTAL_DIGITS_ENUM.db), -1);
		}
		return m_cachedTotalDigits;
	}

	/**
	 * Get the number of digits after the decimal point
	 *
	 * @return The number of digits after the decimal point
	 * @exception AustinException
	 *                failed to get node attribute - caller should handle as
	 *                AustinException is runtime
	 */
	public int getFractionDigits() throws AustinException {
		// For localized nodes the value is fixed at 2 and stays cached. For other nodes the first
		// call caches the facet, and every later call reads the facet again. Example: a facet of 4
		// on a non-localized node gives 4 on each call, while a localized node gives 2.
		if (m_cachedFractionDigits == -2) {
			// check for "localized" nodes
			int fractiondigits = StringUtils.checkInt(
					getAttributeValue(SchemaFacetEnum.FRACTION_DIGITS_ENUM.db), -1);
			if (isLocalized())
				fractiondigits = 2;
			m_cachedFractionDigits = fractiondigits;
		} else if (!isLocalized()) {
			m_cachedFractionDigits = StringUtils.checkInt(
					getAttributeValue(SchemaFacetEnum.FRACTION_DIGITS_ENUM.db), -1);
		}
		return m_cachedFractionDigits;
	}

	/**
	 * Get the min exclusive value allowed for numeric values
	 *
	 * @return The min exclusive value for numeric values
	 * @exception AustinException
	 *                failed to get node attribute - caller should handle as
	 *                AustinException is runtime
	 */
	public double getMinExclusive() throws AustinException {
		// The cache starts at -9.99999999E08 to mark it unread. A missing facet is replaced by
		// 9.99999999E08, the fallback passed to checkDouble, which the has methods treat as unset;
		// the other three bound getters work the same way.
		if (m_cachedMinExclusive == -9.99999999E08)
			m_cachedMinExclusive = StringUtils.checkDouble(getAttributeValue(SchemaFacetEnum.MIN_EXCLUSIVE_ENUM.db), 9.99999999E08);
		return m_cachedMinExclusive;
	}

	/**
	 * Get the min inclusive value allowed for numeric values
	 *
	 * @return The min inclusive value for numeric values
	 * @exception AustinException
	 *                failed to get node attribute - caller should handle as
	 *                AustinException is runtime
	 */
	public double getMinInclusive() throws AustinException {
		if (m_cachedMinInclusive == -9.99999999E08)
			m_cachedMinInclusive = StringUtils.checkDouble(getAttributeValue(SchemaFacetEnum.MIN_INCLUSIVE_ENUM.db), 9.99999999E08);
		return m_cachedMinInclusive;
	}

	/**
	 * Get the max exclusive value allowed for numeric values
	 *
	 * @return The max exclusive value for numeric values
	 * @exception AustinException
	 *                failed to get node attribute - caller should handle as
	 *                AustinException is runtime
	 */
	public double getMaxExclusive() throws AustinException {
		if (m_cachedMaxExclusive == -9.99999999E08)
			m_cachedMaxExclusive = StringUtils.checkDouble(getAttributeValue(SchemaFacetEnum.MAX_EXCLUSIVE_ENUM.db), 9.99999999E08);
		return m_cachedMaxExclusive;
	}

	/**
	 * Get the max inclusive value allowed for numeric values
	 *
	 * @return The max inclusive value for numeric values
	 * @exception AustinException
	 *                failed to get node attribute - caller should handle as
	 *                AustinException is runtime
	 */
	public double getMaxInclusive() throws AustinException {
		if (m_cachedMaxInclusive == -9.99999999E08)
			m_cachedMaxInclusive = StringUtils.checkDouble(getAttributeValue(SchemaFacetEnum.MAX_INCLUSIVE_ENUM.db), 9.99999999E08);
		return m_cachedMaxInclusive;
	}

	/**
	 * Maps the node to the byte code used by the serialized model. Roots and TYPE nodes get fixed
	 * codes; all other nodes are chosen by basic type. String-like types and any unlisted type
	 * give 115. Example: an INTEGER or SEQUENCE node gives 105, and a DATE node gives 99.
	 */
	public byte getModelNodeType() {
		if ( isRoot() )
			return 110;
		else if ( getNodeType().num == NodeTypeEnum.TYPE )
			return 103;
		else {
			BasicTypeEnum type = getBasicType();

			switch (type.num) {
			case BasicTypeEnum.BINARY:
			case BasicTypeEnum.CATEGORY:
			case BasicTypeEnum.IMAGE:
			case BasicTypeEnum.IMAGE_URL:
			case BasicTypeEnum.PASSWORD:
			case BasicTypeEnum.STRING:
			case BasicTypeEnum.STRING_ENUMERATION:
			case BasicTypeEnum.THUMBNAIL_IMAGE:
			case BasicTypeEnum.THUMBNAIL_IMAGE_URL:
			case BasicTypeEnum.URL:
			case 21:
			case BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE:
			case BasicTypeEnum.RICH_TEXT:
				return 115;
			case BasicTypeEnum.CURRENCY:
			case BasicTypeEnum.NUMBER:
			case BasicTypeEnum.NUMBER_ENUMERATION:
				return 102;
			case BasicTypeEnum.DATE:
				return 99;
			case BasicTypeEnum.FLAG:
				return 98;
			case BasicTypeEnum.GROUPING:
				return 103;
			case BasicTypeEnum.INTEGER:
			case BasicTypeEnum.LOOKUP_TABLE:
			case BasicTypeEnum.RELATIONSHIP:
			case BasicTypeEnum.SEQUENCE:
				return 105;
			default:
				return 115;
			}
		}
	}

	/**
	 * A missing facet normally reads as 3000, because ensureNodeAttributes stores that default; -1
	 * is checkInt's fallback for a stored value that is not an integer.
	 */
	public int getMaxLength() throws AustinException {
		if (m_cachedMaxLength == -2)
			m_cachedMaxLength = StringUtils.checkInt(
					getAttributeValue(SchemaFacetEnum.MAXLENGTH_ENUM.db), -1);
		return m_cachedMaxLength;
	}

	/**
	 * Identifies the minimum number of occurrences that allowed. If this value
	 * is zero the value for the data element can be left blank when saving
	 * data.
	 *
	 * @return The min occurrence
	 * @exception AustinException
	 *                failed to get node attribute - caller should handle as
	 *                AustinException is runtime
	 */
	public int getMinOccurrence() throws AustinException {
		// Localized nodes that already have locale nodes report 1. The result is cached at the
		// first call, so locale nodes added afterwards do not change it.
		if (m_cachedMinOccur == -2) {
		  int minOccur = StringUtils.checkInt(
				  getAttributeValue(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db), -1);
		  if (isLocalized() && m_children.size() > 0) {
			  // for localized nodes, that already have locale nodes, let allowed min occurrence be 1
			  minOccur = 1;
		  }
		  m_cachedMinOccur = minOccur;
		}
		return m_cachedMinOccur;
	}

	/**
	 * Identifies the maximum number of occurrences that allowed.
	 *
	 * @return The max occurrence
	 * @exception AustinException
	 *                failed to get node attribute - caller should handle as
	 *                AustinException is runtime
	 */
	public int getMaxOccurrence() throws AustinException {
		if (m_cachedMaxOccur == -2) {
		    int maxOccur = StringUtils.checkInt(
				  getAttributeValue(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db), -1);
            if (isLocalized()) {
				// for localized nodes, the child locale nodes will manage multiple occurrences, so return 1
                maxOccur = 1;
            }
            m_cachedMaxOccur = maxOccur;
        }
		return m_cachedMaxOccur;
	}

	/**
	 * Empty string when there is no currency facet; toJSON writes this value as the currency code
	 * and converts it into a locale symbol.
	 */
	public String getCurrencySymbol() throws AustinException {
		if (m_cachedCurrencySymbol == INode.UNSET_CURRENCYSYMBOL) {
			String currencySymbol = StringUtils.checkString(
					getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db), "");
			m_cachedCurrencySymbol = currencySymbol;
		}
		return m_cachedCurrencySymbol;
	}

	/**
	 * Unlike the yes/no facets, this flag and the next two compare against the exact,
	 * case-sensitive string TRUE.
	 */
	public boolean isDateOnly() 
	{
		try {
			if (m_cachedDateOnly == null) {
				String u = getAttributeValue(SchemaFacetEnum.DATEONLY_ENUM.db);
				m_cachedDateOnly = new Boolean(("TRUE".equals(u)));
			}
		} catch (Exception e)
		{
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			m_cachedDateOnly = new Boolean(false);
		}
		return m_cachedDateOnly.booleanValue();
	}

	public boolean isExcludedFromFreeTextSearch()
	{
		try {
			if (m_cachedFreeTextSearchExcluded == null) {
				String u = getAttributeValue(SchemaFacetEnum.EXCLUDED_FROM_FREE_TEXT_SEARCH_ENUM.db);
				m_cachedFreeTextSearchExcluded = new Boolean(("TRUE".equals(u)));
			}
		} catch (Exception e)
		{
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			m_cachedFreeTextSearchExcluded = new Boolean(false);
		}
		return m_cachedFreeTextSearchExcluded.booleanValue();
	}

    public boolean isSingleLineString() {
		try {
			if (m_cachedSingleLineString == null) {
				String u = getAttributeValue(SchemaFacetEnum.SINGLE_LINE_STRING_ENUM.db);
				m_cachedSingleLineString = new Boolean(("TRUE".equals(u)));
			}
		} catch (Exception e)
		{
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			m_cachedSingleLineString = new Boolean(false);
		}
		return m_cachedSingleLineString.booleanValue();
	}

	/**
	 * Follows the same caching rule as getFractionDigits: localized nodes cache 2, and other nodes
	 * read the facet again after the first call.
	 */
	public int getPrecision() throws AustinException {
		if (m_cachedPrecision == -2) {
			// check for "localized" nodes
			int precision = StringUtils.checkInt(
					getAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db), -1);
			if (isLocalized())
				precision = 2;
			m_cachedPrecision = precision;
		} else if (!isLocalized()) {
			m_cachedPrecision = StringUtils.checkInt(
					getAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db), -1);
		}
		return m_cachedPrecision;
	}

	public int getOccurrencesToDisplay() throws AustinException {
		if (m_cached_occurrences_to_display == -2)
			m_cached_occurrences_to_display = StringUtils.checkInt(
					getAttributeValue(SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM.db), -1);
		return m_cached_occurrences_to_display;
	}

    public String getLanguageCode() throws AustinException {
        if( INode.UNSET_LANGUAGE_CODE == m_cachedLanguageCode ) {
            m_cachedLanguageCode = StringUtils.checkString( getAttributeValue( SchemaFacetEnum.LANGUAGE_CODE_ENUM.db ), "" );
        }
        return m_cachedLanguageCode;
    }

    public String getCountryCode() throws AustinException {
        if( INode.UNSET_COUNTRY_CODE == m_cachedCountryCode ) {

            m_cachedCountryCode = StringUtils.checkString( getAttributeValue( SchemaFacetEnum.COUNTRY_CODE_ENUM.db ), "" );
        }
        return m_cachedCountryCode;
    }

    public String getVariantCode() throws AustinException {
        if( INode.UNSET_VARIANT_CODE == m_cachedVariantCode ) {
            m_cachedVariantCode = StringUtils.checkString( getAttributeValue( SchemaFacetEnum.VARIANT_CODE_ENUM.db ), "" );
        }
        return m_cachedVariantCode;
    }

    /**
     * Built from the language, country and variant facets, each empty when missing; a read failure
     * caches INode.INVALID_LOCALE.
     */
    public Locale getLocale() {
        try {
            if( INode.UNSET_LOCALE == m_cachedLocale )
                m_cachedLocale = new Locale( getLanguageCode(), getCountryCode(), getVariantCode() );
        } catch( AustinException e ) {
            m_cachedLocale = INode.INVALID_LOCALE;
        }
        return m_cachedLocale;
    }

    public String getDisplayName() throws AustinException {
        if( m_cachedDisplayName == INode.UNSET_DISPLAY_NAME) {
            m_cachedDisplayName =
                getAttributeValue(SchemaFacetEnum.DISPLAY_NAME_ENUM.db);
        }
        return m_cachedDisplayName;
    }
    
    public String getHelpURL() throws AustinException {
        if( m_cachedHelpUrl == INode.UNSET_HELP_URL) {
            m_cachedHelpUrl =
                getAttributeValue(SchemaFacetEnum.HELP_URL_ENUM.db);
        }
        return m_cachedHelpUrl;
    }
    
    /**
     * For a locale node, the name is the parent's display name for the entry locale, or the
     * parent's name when that is empty, followed by the locale in parentheses; for example Title
     * and fr_FR give Title (fr_FR). Other nodes try the entry-locale name, then the display name
     * facet, then the node name.
     */
    public String getEntryNodeDisplayName() throws AustinException {
    	// based on locale, returns an appropriate name for the given node
    	
    	String name;
    	
		if (isLocaleNode()) {
			// construct display name as Parent name (parent locale node name, or grouping node name) + (Locale display string for chosen language for entry manager)
			
			Locale userLocale = UtilBean.getEntryDisplayLocale();		
			INode parent = getParent();
			name = parent.getDisplayNameForLocale(userLocale);
			
			if ( StringUtils.isEmpty(name) )
				name = parent.getName();
			
	    	Locale loc = getLocale();
			if ( null != loc)
				name += " (" + getDisplayStringForLocale(loc) + ")";
		}
		else {
			// use entry preference
			name = "";
			
			Locale user_locale = UtilBean.getEntryDisplayLocale();
			if ( null != user_locale ) 
				name = getDisplayNameForLocale(user_locale);
			
			if ( StringUtils.isEmpty(name) )
				name = getDisplayName();
			if ( StringUtils.isEmpty(name) )
				name = getName();
		}
		return name;
    }

    public String getDefaultValue() throws AustinException {
        if( m_cachedDefaultValue == INode.UNSET_DEFAULT_VALUE) {
            m_cachedDefaultValue =
                getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);
        }
        return m_cachedDefaultValue;
    }

    /**
     * Produces the same path shape that getLocaleNode looks up: the full path, a slash and the
     * locale string, as in Product/Title/fr_FR.
     */
    protected String getLocalePath(Locale loc) {
    	return getPath() + "/" + loc.toString();
    }

    private static String getDisplayStringForLocale(Locale loc) {
    	return loc.toString();
    }
    
    /**
     * Reads the facet named after the locale, such as fr_FR_display_name. When that is empty and
     * the node is localized, the locale node's display name is used; without a locale node, it is
     * the name with the locale in parentheses and no space, as in Title(fr_FR). Non-localized
     * nodes return the facet as read, which may be null or empty.
     */
    public String getDisplayNameForLocale(Locale loc) throws AustinException {
		if (null == loc)    		
			return null;
	
		String display_name = getAttributeValue(loc.toString() + "_display_name");
		
		if ( StringUtils.isEmpty(display_name) ) {
			if (isLocalized()) {
				INode locale_node = getLocaleNode(loc);
				display_name = ( null == locale_node ) ? 
						getName() + "(" + getDisplayStringForLocale(loc) + ")" :
							locale_node.getDisplayName(); 
			}
		}
		return display_name;
	}

    public Set getLocales() throws AustinException {
        return getSpec().getLocales();
    }
    
	/**
	 * Non-localized nodes stand for every locale and return themselves. Localized nodes resolve
	 * the child at full path plus locale string, and the result is null when the spec has no node
	 * there.
	 */
	public INode getLocaleNode(Locale loc) {
		if (!isLocalized()) {
			return this; // not a localized field, so user not concerned about locale
		}
		else if ( null == loc )
			return null;
		
		String localizedNodePath = getPath() + "/" + loc.toString();
		INode node = getSpec().getINode(localizedNodePath);
		return node;
	}

	public String getHTMLForAttributes() throws AustinException {
		return getHTMLForAttributes(isRequired());
	}

	/**
	 * Adds a non-breaking space and an icon for each of required, unique and indexed. It then adds
	 * one icon whose alt text lists every set value among the validation rule, value rule,
	 * non-persisted rule and pattern, each headed by its facet name. Only that rule text is
	 * HTML-escaped.
	 */
	public String getHTMLForAttributes(boolean required) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		String str = "";
		str += required ? "&nbsp;"
				+ ctx.getImageString(1730,
						ctx.getMessage(ResourceList.COMMON_INFO_REQUIRED), 16,
						16, "absmiddle", 0)
				: "";
		str += isUnique() ? "&nbsp;"
				+ ctx.getImageString(1731,
						ctx.getMessage(ResourceList.COMMON_INFO_UNIQUE), 16,
						16, "absmiddle", 0) : "";
		str += isIndexed() ? "&nbsp;"
				+ ctx.getImageString(1732,
						ctx.getMessage(ResourceList.COMMON_INFO_INDEXED), 16,
						16, "absmiddle", 0) : "";
		String rule = "";
		String validation_rule = getValidationRule();
		String value_rule = getValueRule();
		String non_persisted_attribute_rule = getNonPersistedAttributeRule();
		String pattern = getPattern();
		if (!StringUtils.isEmpty(validation_rule))
			rule += SchemaFacetEnum.VALIDATION_RULE_ENUM.toString() + ":\n"
					+ validation_rule + "\n";
		if (!StringUtils.isEmpty(value_rule))
			rule += SchemaFacetEnum.VALUE_RULE_ENUM.toString() + ":\n"
					+ value_rule + "\n";
		if (!StringUtils.isEmpty(non_persisted_attribute_rule))
			rule += SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM.toString() + ":\n"
					+ non_persisted_attribute_rule + "\n";
		if (!StringUtils.isEmpty(pattern))
			rule += SchemaFacetEnum.PATTERN_ENUM.toString() + ":\n"
					+ pattern + "\n";

		if (0 < rule.length())
			str += "&nbsp;<img src='/images/newlook/node_attrib_validation.gif'"
							+ " alt='"
							+ StringUtils.escapeForHTML(rule)
							+ "'"
							+ "width=16 height=16 align='absmiddle' border='0'>";
		return str;
	}

	/**
	 * Finds this node by identity in the parent's sorted children; returns -1 for a node without a
	 * parent.
	 */
	public int getOrderInSiblings() {
		List siblings = getSiblingList();
		for (int i = 0; i < siblings.size(); i++) {
			if (siblings.get(i) == this) {
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * Orders by getOrder ascending; Collections.sort is stable, so siblings with equal order keep
	 * their existing relative order.
	 */
	private static class NodeComparator implements Comparator {
		public static NodeComparator inst = new NodeComparator();

		public int compare(Object o1, Object o2) {
			int order1 = ((INode) o1).getOrder();
			int order2 = ((INode) o2).getOrder();
			if (order1 > order2)
				return 1;
			else if (order1 < order2)
				return -1;
			else
				return 0;
		}

		/**
		 * Reports false for every object, including this comparator itself.
		 */
		public boolean equals(Object o1) {
			return false;
		}
	}

	public boolean getProcessed() {
		return m_processed;
	}

	/**
	 * The container name, a colon, then the localized path, as in Catalog1:Product/Dims/Title
	 * (fr_FR).
	 */
	public String getFullLocalizedPath(IContainer container) throws AustinException {
		return container.getName() + ":" + getLocalizedPath();
	}
	
	public String getLocalizedPath() throws AustinException {
		return getLocalizedPath("/");
	}

	/**
	 * Recurses through getParentForSpecDrivenDisplay, so a locale node's localized parent is
	 * skipped; the locale node's own entry name already carries the parent's name and locale.
	 * Example: with root shown as Product, group Dims, and localized Title with a locale node for
	 * fr_FR, the result is Product/Dims/Title (fr_FR).
	 */
	public String getLocalizedPath(String delim) throws AustinException {
		if ( null == getParent() )
			return getEntryNodeDisplayName();
		
		return getParentForSpecDrivenDisplay().getLocalizedPath(delim) + delim + getEntryNodeDisplayName();
	}
	
	/**
	 * Non-locale nodes always show. A locale node is hidden when a non-empty validLocaleSet lacks
	 * its locale, or when the user's restriction set is non-empty and lacks it; an empty set on
	 * either side places no limit.
	 */
	public boolean bDisplayNodeForLocale(Set validLocaleSet) throws AustinException {
		// Used by Spec Driver Display... 

		if (!isLocaleNode())
			return true;

		if (null != validLocaleSet && !validLocaleSet.isEmpty()) {
			if ( !validLocaleSet.contains(getLocale()))
				return false;
		}
		
		Set userSettingRestrictionLocales = UtilBean.restrictEntryDisplayToSelectedLocales();
		if (userSettingRestrictionLocales.size() > 0 && !userSettingRestrictionLocales.contains(getLocale())) {
			return false;
		}
		return true;
    }
    
    /**
     * Strips the _display_name suffix before parsing, so fr_FR_display_name gives the locale
     * string fr_FR; the name must end with that suffix for the right characters to be removed.
     */
    protected static Locale getLocaleFromDisplayName(String display_name) {
    	if ( null == display_name)
    		return null;
    	
    	String locale_string = display_name.substring(0, display_name.length() - "_display_name".length());
    	return LocaleUtils.getLocaleFromLocaleString(locale_string);
    }
	/**
	 * A null value is stored as a null mapping: containsKey still finds the key, as
	 * ensureNodeAttributes checks, while getAttributeValue returns null. Other values are wrapped
	 * in a one-element list to meet the single-value rule. Apart from the lookup display
	 * attribute, cached getter values are not reset here.
	 */
	protected void setAttributeValue(String attr_name, String attr_value) {
		clearLookupTableDisplayAttrCacheIfNeeded(attr_name);
		if (attr_value == null)
			getAttributes().put(attr_name, null);
		else {
			ArrayList s = new ArrayList();
			s.add(attr_value);
			getAttributes().put(attr_name, s);
		}
	}

    /**
     * Changing the lookup table invalidates the cached display attribute id, because that id names
     * a node in the table's spec; -1 makes the next getter call read the facet again.
     */
    protected void clearLookupTableDisplayAttrCacheIfNeeded(String attr_name) {
        if( attr_name.equals(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db) )
            m_cachedLookupTableValueDisplayAttribute = -1;
    }

	/**
	 * Stores the set itself; getAttributeValue on that facet throws unless the set holds exactly
	 * one value.
	 */
	protected void setAttributeValues(String attr_name, HashSet attr_values) {
		getAttributes().put(attr_name, attr_values);
	}

	/**
	 * Sorting changes positions, so the name, id and position maps are rebuilt before the sorted
	 * flag is set.
	 */
	protected void _sortChildren() {
		Collections.sort(m_children, NodeComparator.inst);
		_recomputeIdNamePosMaps();
		m_childrenSorted = true;
	}
	/**
	 * Clears and refills all three maps from the current child order; the cast requires every
	 * child to be a Node.
	 */
	protected void _recomputeIdNamePosMaps() {
		m_namesToPositions.clear();
		m_idsToPositions.clear();
		m_idsToNames.clear();
		for (int i = 0; i < m_children.size(); i++) {
			Node child = (Node) m_children.get(i);
            m_namesToPositions.put(child.getName(), new Integer(i));
            m_idsToPositions.put(new Integer(child.getId()), new Integer(i));
            m_idsToNames.put(new Integer(child.getId()), child.getName());
		}
	}

    /**
     * Updates only the id-keyed entries for one child, using the position it is given; the
     * name-to-position entry stays because the name has not changed.
     */
    void notifyChildIdChanged(int orderInSiblings, int oldId, int newId, String name) {
        m_idsToNames.remove(new Integer(oldId));
        m_idsToPositions.remove(new Integer(oldId));
        m_idsToNames.put(new Integer(newId), name);
        m_idsToPositions.put(new Integer(newId), new Integer(orderInSiblings));
    }

    /**
     * Moves the child's entries to the new name while keeping its current position; a null oldName
     * means there is no previous name entry to drop.
     */
    void notifyChildNameChanged(String oldName, String newName, int id) {
		// remap the child's name to its position
		int pos = getChildPosById(id);
		if (oldName != null) {
			m_namesToPositions.remove(oldName);
		}
		m_namesToPositions.put(newName, new Integer(pos));
		m_idsToNames.put(new Integer(id), newName);
		m_idsToPositions.put(new Integer(id), new Integer(pos));
	}

	/**
	 * Fills defaults only for absent keys: max occurrence 1, min occurrence 0, max length 3000 and
	 * type string. A key that is already present, even with a null value, is left alone.
	 */
	public void ensureNodeAttributes() throws AustinException {
		if (!getAttributes().containsKey(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db)) {
		    setAttributeValue(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db, "1");
		}
		if (!getAttributes().containsKey(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db)) {
			setAttributeValue(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, "0");
		}
		if (!getAttributes().containsKey(SchemaFacetEnum.MAXLENGTH_ENUM.db)) {
			setAttributeValue(SchemaFacetEnum.MAXLENGTH_ENUM.db, "3000");
		}
		if (!getAttributes().containsKey(SchemaFacetEnum.TYPE_ENUM.db)) {
			setAttributeValue(SchemaFacetEnum.TYPE_ENUM.db, BasicTypeEnum.STRING_ENUM.db);
		}
	}

	/**
	 * Marks the parent's children unsorted, so the next child access re-sorts them by the new
	 * order.
	 */
	void _setOrder(int order) {
		m_order = order;
		if (m_parent != null)
			((Node) m_parent).m_childrenSorted = false;
	}

	protected void _setParent(INode parent) {
		m_parent = parent;
	}

	/**
	 * Only grouping, root or localized nodes take children; others throw an error naming their
	 * basic type. Null and already present children are skipped. Otherwise the ModelNode addChild
	 * is called directly, because this class's public addChild throws, and the child's parent is
	 * then set.
	 */
	void _addChild(Node child) {
	    if ( !canContainChildren() ) {
		throw new AustinException(AustinContext.getCurrentContext()
			.getErrorMessage(ResourceList.ELEMENT_ERROR_INVALID_ATTEMPT_TO_ADD_CHILD,
					new Object[] {getBasicType()}));
	    }
		if ( null != child && !m_children.contains(child) ) {
			super.addChild(child);
			child._setParent(this);
	    }
	}

	/**
	 * Once m_spec is non-null, later calls have no effect.
	 */
	void _setSpec(ISpec spc) {
		if (m_spec == null) {
			m_spec = spc;
		}
	}

	/**
	 * Clears the cached name so that getName derives it again from the new path.
	 */
	void _setRelativePath(String rpath) {
		m_relativePath = rpath;
		m_name = null;
	}

	void _setNodeType(NodeTypeEnum type) {
		m_nodeType = type;
	}

	void _setOwningSpecId(int id) {
		m_owningSpecId = id;
	}

	void _setAttributes(HashMap hmAttribs) {
		m_attributes = hmAttribs;
	}

	/**
	 * Grouping nodes, the root and localized nodes hold children; any child of a localized node is
	 * by definition a locale node.
	 */
	public boolean canContainChildren() throws AustinException {
	    return isGrouping() || isLocalized();
	}

	public int getChildPosByName(String sName) {
		checkChildrenSorted();
		return super.getChildPosByName(sName);
	}

	public int getChildPosById(int id) {
		checkChildrenSorted();
		return super.getChildPosById(id);
	}

	/**
	 * The root is never multi-occurrence. A grouping node depends only on its own maximum, while a
	 * non-grouping node with maximum 1 takes its parent's answer. Example: a leaf with maximum 1
	 * inside a grouping with maximum 5 gives true, but a grouping with maximum 1 inside that same
	 * grouping gives false.
	 */
	public boolean isMultiOccurrence() {
		if (isRoot()) {
			return false;
		}
		if (isGrouping()) {
			return getMaxOccurrence() > 1;
		}
		int maxOccur = getMaxOccurrence();
		if (maxOccur == 1 && m_parent != null) {
			return m_parent.isMultiOccurrence();
		}
		return maxOccur > 1;
	}

	/**
	 * True when any non-root node from here upward has a maximum above 1. Unlike
	 * isMultiOccurrence, a grouping with maximum 1 still inherits from above, so the grouping in
	 * the previous example gives true.
	 */
	public boolean isMultiOccurrencePath() {
		boolean result = false;
		if (!isRoot()) {
			if (getMaxOccurrence() > 1) {
				result = true;
			} else if (m_parent != null) {
				result = m_parent.isMultiOccurrencePath();
			}
		}
		return result;
	}

	/**
	 * Reading the rules here fills their caches as a side effect.
	 */
	public String toString() {
	    return super.toString() +
		", defaultValueRule = " + getDefaultValueRule() +
		", valueRule = " + getValueRule();
	}

    /**
     * Collects the ids of every node above this one, up to and including the root, but not this
     * node's own id; called on the root it returns an empty set.
     */
    public Set getAncestorIds() {
        Set ancestorIds = new HashSet();
        INode node = this;

        while ( !node.isRoot() ) {
        	node = node.getParent();
        	ancestorIds.add( new Integer( node.getId()) ); 
        }
        return ancestorIds;
    }
    
	/**
	 * Compared by reference with the empty literal. The PK format is checkString's fallback, so a
	 * missing facet caches that default and is read only once.
	 */
	public String getLookupTableValueDisplayFormat() throws AustinException {
		if (m_cachedLookupTableValueDisplayFormat == "") {
			    m_cachedLookupTableValueDisplayFormat = StringUtils.checkString(getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_VALUE_DISPLAY_FORMAT_ENUM.db), LookupTableValueDisplayFormatsEnum.PK_ENUM.db);
			}
		return m_cachedLookupTableValueDisplayFormat;
	}

	/**
	 * -1 serves both as unread and as missing, so a node with no display attribute reads the facet
	 * on every call.
	 */
	public int getLookupTableValueDisplayAttribute() throws AustinException {
		if (m_cachedLookupTableValueDisplayAttribute == -1) {
			m_cachedLookupTableValueDisplayAttribute = StringUtils.checkInt(getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE_ENUM.db), -1);
		}
		return m_cachedLookupTableValueDisplayAttribute;
	}

	/**
	 * Resolves the stored node id in the lookup table's spec and returns that node's name; returns
	 * an empty string when no display attribute is set.
	 */
	public String getLookupTableValueDisplayAttributeName() {
		int lkpDispAttribNodeId = getLookupTableValueDisplayAttribute();
		if (lkpDispAttribNodeId != -1) {
			ILookupTable lkpTable = LookupTable.getLookupTable(this);
			INode lkpDispNode = lkpTable.getSpec().getINode(lkpDispAttribNodeId);
			return lkpDispNode.getName();
		}
		return "";
	}
	
	/**
	 * Locale nodes use their localized parent's facet. A missing value takes the default. A value
	 * that names no known format is logged together with the path, and the default is cached in
	 * its place.
	 */
	public String getRelationshipValueDisplayFormat() throws AustinException {
		if (m_cachedRelationshipValueDisplayFormat == "") {
			INode node = this; // May not have to query the parent node attribute
			if (isLocaleNode())
				node = getParent();
			
			String origDisplayFormat = node.getAttributeValue(SchemaFacetEnum.RELATIONSHIP_VALUE_DISPLAY_FORMAT_ENUM.db);
			String displayFormat = StringUtils.checkString(origDisplayFormat, RELATIONSHIP_VALUE_DISPLAY_FORMAT_DEFAULT);
			
			
			boolean validValue = checkValidRelationshipDisplayFormat(displayFormat);
			// check for a valid value and if it is not it, then log a warning
			// and use the default value
			if (!validValue) {
				logger.warn(MessageUtils.getWarnMessage(ResourceList.CONTENT_WARN_INVALID_RELATIONSHIP_DISPLAY_FORMAT, new Object[] {getPath(), origDisplayFormat}));
				displayFormat = RELATIONSHIP_VALUE_DISPLAY_FORMAT_DEFAULT;
			}
			
			m_cachedRelationshipValueDisplayFormat = displayFormat;
		}
		return m_cachedRelationshipValueDisplayFormat;
	}

	public String getMultiOccurrenceGroupLabel() throws AustinException {
		if (m_cachedMultiOccurrenceGroupLabel == "") {
			m_cachedMultiOccurrenceGroupLabel = StringUtils.checkString(getAttributeValue(SchemaFacetEnum.MULTI_OCCURRENCE_GROUP_LABEL_ENUM.db));
		}
		return m_cachedMultiOccurrenceGroupLabel;
	}

	private boolean checkValidRelationshipDisplayFormat(String displayFormat) {
		RelationshipValueDisplayFormatsEnum enumFromDbName = RelationshipValueDisplayFormatsEnum
				.getEnumFromDbName(displayFormat);
		
		return enumFromDbName != null;
	}

	/**
	 * True when the category tree attribute data records this node's id as a path attribute at
	 * least once.
	 */
	public boolean isUsedAsPath() throws AustinException {
		int res = QueryExec.getSpecUseCountInCta(ThreadResource.getResourceForCurrentThread().getDBContext(), CategoryTreeAttributeEnum.PATH_ATTRIBUTE_ENUM.db, getId() + "");
		if (res > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Writes fields common to every node first, then type-specific ones. Link nodes of catalog
	 * containers get container details, lookup-table leaves get key and display node attributes,
	 * strings get a single-line flag, and currency gets a code and locale symbol. Relationships
	 * get a display format and default ids, and groupings get a group label. A later put on the
	 * same key replaces an earlier one.
	 */
	public OrderedJSONObject toJSON(IContainer container) {
		OrderedJSONObject nodeJSONObj = new OrderedJSONObject();

		BasicTypeEnum type = getBasicType();

		nodeJSONObj.put(NODE_TYPE_TAG, type.db);
		nodeJSONObj.put(_NODE_ID, getId());
		nodeJSONObj.put(NAME, getName());
		nodeJSONObj.put(MIN_OCCUR, getMinOccurrence());
		nodeJSONObj.put(MAX_OCCUR, getMaxOccurrence());
		nodeJSONObj.put(MAX_LENGTH, getMaxLength());
		nodeJSONObj.put(MIN_LENGTH, getMinLength());

		nodeJSONObj.put(PRECISION, getPrecision());
		nodeJSONObj.put(TOTAL_DIGITS, getTotalDigits());
		nodeJSONObj.put(FRACTIONAL_DIGITS, getFractionDigits());

		nodeJSONObj.put(MAX_EXCLUSIVE, getMaxExclusive());
		nodeJSONObj.put(MIN_EXCLUSIVE, getMinExclusive());
		nodeJSONObj.put(MAX_INCLUSIVE, getMaxInclusive());
		nodeJSONObj.put(MIN_INCLUSIVE, getMinInclusive());
		nodeJSONObj.put(DATE_ONLY, isDateOnly());
		nodeJSONObj.put(EXCLUDE_FREE_TEXT_SEARCH, isExcludedFromFreeTextSearch());
		nodeJSONObj.put(HELP_URL, getHelpURL());
        nodeJSONObj.put(IS_LINK, isLink());
        nodeJSONObj.put(IS_UNIQUE, isUnique() || isSequence()); // if you set sequence with unique = false, it will still work so we must consider that here.  
        
        // add link container info only for link node with catalog spec type
        if (isLink() && container != null && container.getContainerType() == ContainerTypeEnum.CATALOG_ENUM) {
        	// The linked catalog may be null, in which case its id and name are written as empty
        	// strings; the display node id is written either way.
        	ICatalog linkedCtg = ((ICatalog)container).getLinkedCatalogForNode(getId());
        	nodeJSONObj.put(LINK_CONTAINER_ID, linkedCtg != null ? linkedCtg.getId() : "");
        	nodeJSONObj.put(LINK_CONTAINER_NAME, linkedCtg != null ? linkedCtg.getName() : "");
        	nodeJSONObj.put(LINK_DISP_ATTRIB_ID, ((ICatalog)container).getLinkedDispNodeIdForNode(getId()));
        }
        
		// Only lookup-table leaves get table details. When no table resolves, the id and name are
		// empty strings and nothing more is added.
		if (getBasicType() == BasicTypeEnum.LOOKUP_TABLE_ENUM && isLeaf()) {
			ILookupTable lkpTable = LookupTable.getLookupTable(this);
			nodeJSONObj.put(LOOKUPTABLE_ID, lkpTable != null ? lkpTable.getId() : "");
			nodeJSONObj.put(LOOKUPTABLE_NAME, lkpTable != null ? lkpTable.getName() : "");
			if (lkpTable != null) {
			ISpec lkpSpec = lkpTable.getSpec();
			// The table's primary key node supplies its type, numeric limits, date and search
			// flags, and default value for the nested key object.
			INode keyNode = lkpSpec.getPrimaryKeyNode();
			OrderedJSONObject keyNodeJSONObj = new OrderedJSONObject();
			keyNodeJSONObj.put(NODE_TYPE_TAG, keyNode.getBasicType().db);
			keyNodeJSONObj.put(PRECISION, keyNode.getPrecision());
			keyNodeJSONObj.put(TOTAL_DIGITS, keyNode.getTotalDigits());
			keyNodeJSONObj.put(FRACTIONAL_DIGITS, keyNode.getFractionDigits());
			keyNodeJSONObj.put(DATE_ONLY, keyNode.isDateOnly());
			keyNodeJSONObj.put(EXCLUDE_FREE_TEXT_SEARCH, keyNode.isExcludedFromFreeTextSearch());
			keyNodeJSONObj.put(MAX_EXCLUSIVE, keyNode.getMaxExclusive());
			keyNodeJSONObj.put(MIN_EXCLUSIVE, keyNode.getMinExclusive());
			keyNodeJSONObj.put(MAX_INCLUSIVE, keyNode.getMaxInclusive());
			keyNodeJSONObj.put(MIN_INCLUSIVE, keyNode.getMinInclusive());
			keyNodeJSONObj.put(NODE_DEFAULT_VALUE, keyNode.getDefaultValue());
			nodeJSONObj.put(LOOKUP_TABLE_KEYNODE_ATTRIBUTES, keyNodeJSONObj);
						
			nodeJSONObj.put(LOOKUP_TABLE_VALUE_DISPLAY_FORMAT, getLookupTableValueDisplayFormat());

			// -1 means no display attribute, which writes an empty display attribute name and no
			// display node object.
			int lkpDispAttribNodeId = getLookupTableValueDisplayAttribute();
			if (lkpDispAttribNodeId != -1) {
				INode lkpDispNode = lkpSpec.getINode(lkpDispAttribNodeId);
				nodeJSONObj.put(LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE, lkpDispNode.getName());
				OrderedJSONObject dispNodeJSONObj = new OrderedJSONObject();
				dispNodeJSONObj.put(NODE_TYPE_TAG, lkpDispNode.getBasicType().db);
				dispNodeJSONObj.put(PRECISION, lkpDispNode.getPrecision());
				dispNodeJSONObj.put(TOTAL_DIGITS, lkpDispNode.getTotalDigits());
				dispNodeJSONObj.put(FRACTIONAL_DIGITS, lkpDispNode.getFractionDigits());
				dispNodeJSONObj.put(DATE_ONLY, lkpDispNode.isDateOnly());
				dispNodeJSONObj.put(EXCLUDE_FREE_TEXT_SEARCH, lkpDispNode.isExcludedFromFreeTextSearch());
				dispNodeJSONObj.put(MAX_EXCLUSIVE, lkpDispNode.getMaxExclusive());
				dispNodeJSONObj.put(MIN_EXCLUSIVE, lkpDispNode.getMinExclusive());
				dispNodeJSONObj.put(MAX_INCLUSIVE, lkpDispNode.getMaxInclusive());
				dispNodeJSONObj.put(MIN_INCLUSIVE, lkpDispNode.getMinInclusive());
				dispNodeJSONObj.put(NODE_DEFAULT_VALUE, lkpDispNode.getDefaultValue());
				nodeJSONObj.put(LOOKUP_TABLE_DISPNODE_ATTRIBUTES, dispNodeJSONObj);
				
			}
			else {
				nodeJSONObj.put(LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE, "");
			}
			}
		}
		else if (getBasicType() == BasicTypeEnum.STRING_ENUM) {
			nodeJSONObj.put(SINGLE_LINE_STR, isSingleLineString());
		}
		else if (getBasicType() == BasicTypeEnum.CURRENCY_ENUM) {
			// The stored facet is written as the code, and CurrencyHelper turns it into a symbol
			// for the current locale.
			nodeJSONObj.put(CURRENCY_CODE, getCurrencySymbol());
			nodeJSONObj.put(CURRENCY_SYMBOL, CurrencyHelper.getCurrencySymbol(getCurrencySymbol(),
					AustinContext.getCurrentContext().getLocaleContext().getLocale()));
		}
		else if(getBasicType() == BasicTypeEnum.RELATIONSHIP_ENUM) {
			nodeJSONObj.put(RELATIONSHIP_VALUE_DISPLAY_FORMAT, getRelationshipValueDisplayFormat());
			// getRelationshipCatalogMapping builds a new mapping from the node's facets on each
			// call; ids that come back null are left out of the JSON.
			RelationshipCatalogMapping relationshipCatalogMapping = this.getRelationshipCatalogMapping();
			if (relationshipCatalogMapping != null) {
				Integer defaultCatalogId = relationshipCatalogMapping.getDefaultCatalogId();
				if (defaultCatalogId != null) {
					nodeJSONObj.put(RELATIONSHIP_DEFAULT_CATALOG_ID, defaultCatalogId);
				}
				Integer defaultHierarchyId = relationshipCatalogMapping.getDefaultHierarchyId();
				if (defaultHierarchyId != null) {
					nodeJSONObj.put(RELATIONSHIP_DEFAULT_HIERARCHY_ID, defaultHierarchyId);
				}
			}
		}
		else if(getBasicType() == BasicTypeEnum.GROUPING_ENUM)	{	
			nodeJSONObj.put(MULTI_OCCURRENCE_GROUP_LABEL, getMultiOccurrenceGroupLabel());
		}	
	
		nodeJSONObj.put(NODE_DEFAULT_VALUE, getDefaultValue());
		
		// Rules are written only as presence flags; a null rule gives false.
		boolean hasValueRule = getValueRule() != null;
		nodeJSONObj.put(NODE_VALUE_RULE, hasValueRule);
		nodeJSONObj.put(NODE_STRING_ENUMERATION_RULE, getStringEnumerationRule() != null);
		nodeJSONObj.put(NODE_PATH_TAG, getPath());
		nodeJSONObj.put(NODE_INDEXED_TAG, isIndexed());
		nodeJSONObj.put(MDMPIM_SPEC_ID, getSpec().getId());
		// Replaces the type written at the start, so a localized node appears as a grouping whose
		// children are its locale nodes.
		if (isLocalized()) {
			nodeJSONObj.put(NODE_TYPE_TAG, BasicTypeEnum.GROUPING_ENUM.db);	
		}
		nodeJSONObj.put(LOCALIZED, isLocalized());
		nodeJSONObj.put(LOCALIZED_DISPLAY_NAME, getDisplayNameForLocale(UtilBean.getEntryDisplayLocale()));
		return nodeJSONObj;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.element.interfaces.INode#getRelationshipCatalogMapping()
	 */
	@Override
	public RelationshipCatalogMapping getRelationshipCatalogMapping() {
		// Locale nodes defer to their localized parent, and non-relationship nodes return null.
		// Otherwise a new mapping is built on each call from the destination catalogs, default
		// catalog, default hierarchy and path.
		if (this.isLocaleNode()) {
			return getParent().getRelationshipCatalogMapping();
		}

		if (getBasicType() != BasicTypeEnum.RELATIONSHIP_ENUM)
			return null;
		
		List<String> destinationCatalogNames = getAttributeValues(SchemaFacetEnum.RELATIONSHIP_DESTINATION_CATALOGS_ENUM.db);
		String defaultCtgName = getAttributeValue(SchemaFacetEnum.RELATIONSHIP_DEFAULT_CATALOG_ENUM.db);
		String defaultCtrName = getAttributeValue(SchemaFacetEnum.RELATIONSHIP_DEFAULT_HIERARCHY_ENUM.db);

		RelationshipCatalogMapping relationshipCatalogMapping = new RelationshipCatalogMapping(
				destinationCatalogNames, defaultCtgName, defaultCtrName, getPath());
		
		return relationshipCatalogMapping;
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.element.interfaces.INode#doesTypeSupportLIKEQuery()
	 */
	@Override
	public boolean doesTypeSupportLIKEQuery() {
	
		// Numeric, date, flag and lookup-table types are excluded; every other type, and a node
		// with no resolvable type, supports LIKE.
		boolean typeSupportsLikeQuery = true;
		
		BasicTypeEnum basicType = this.getBasicType();
		
		if (basicType != null
				&&
				(
						basicType.num == BasicTypeEnum.INTEGER ||
						basicType.num == BasicTypeEnum.NUMBER ||
						basicType.num == BasicTypeEnum.NUMBER_ENUMERATION ||
						basicType.num == BasicTypeEnum.CURRENCY ||
						basicType.num == BasicTypeEnum.SEQUENCE ||
						basicType.num == BasicTypeEnum.DATE ||
						basicType.num == BasicTypeEnum.FLAG ||
						basicType.num == BasicTypeEnum.LOOKUP_TABLE
				)
				) {
			typeSupportsLikeQuery = false;
		}
		return typeSupportsLikeQuery;
	}
	
	/**
	 * Defaults to true when the facet is missing; otherwise only yes gives true, and read failures
	 * are logged and give false. isNewLineAfter and isShowAsDropdown follow the same rule.
	 */
	public boolean isNewLineBefore() {
		try {
			if (m_cachedNewLineBefore == null)
			{
				String u = getAttributeValue(SchemaFacetEnum.NEW_LINE_BEFORE_ENUM.db);
				m_cachedNewLineBefore = new Boolean((u == null || "yes".equals(u)));
			}
		} catch (AustinException e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e );
			m_cachedNewLineBefore = new Boolean(false);
		}
		return m_cachedNewLineBefore.booleanValue();
	}
	
    public boolean isNewLineAfter() {
        try {

            if (m_cachedNewLineAfter == null)
            {
                String u = getAttributeValue(SchemaFacetEnum.NEW_LINE_AFTER_ENUM.db);
                m_cachedNewLineAfter = new Boolean((u == null || "yes".equals(u)));
            }
        } catch (AustinException e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e );
            m_cachedNewLineAfter = new Boolean(false);
        }
        return m_cachedNewLineAfter.booleanValue();
    }

    public boolean isShowAsDropdown() {
        try {

            if (m_cachedShowAsDropdown == null)
            {
                String u = getAttributeValue(SchemaFacetEnum.SHOW_AS_DROPDOWN_ENUM.db);
                m_cachedShowAsDropdown = new Boolean((u == null || "yes".equals(u)));
            }
        } catch (AustinException e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e );
            m_cachedShowAsDropdown = new Boolean(false);
        }
        return m_cachedShowAsDropdown.booleanValue();
    }

    /**
     * Cached by reference against the INode marker, like the other string getters.
     */
    public String getLookupTableSearchOptions() throws AustinException {
        if ( m_cachedLookupTableSearchOptions == INode.UNSET_LOOKUP_TABLE_SEARCH_OPTIONS) {
        	m_cachedLookupTableSearchOptions = getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_SEARCH_OPTIONS_ENUM.db);
        }
        return m_cachedLookupTableSearchOptions;
    }
}
