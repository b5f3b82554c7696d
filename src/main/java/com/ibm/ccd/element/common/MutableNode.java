/*
 * Adds to the base spec node the operations that change it: setting and checking facet attributes,
 * keeping the node's cached facet fields in step with its attribute map, reshaping the tree, and
 * writing the node's rows to the database. Most facet changes go through addToAttributeValues,
 * which checks the value, stores it, and then resets and re-reads the matching cached field so
 * later getters see the new value. A localized node owns one child node per locale; setLocalized,
 * buildOrSetLocaleNode and validateLocalized create these children, copy facets onto them and
 * prune them. Renaming re-keys the spec's path map for the node and every descendant. toDB inserts
 * or re-versions the node row and its attribute rows, and for a node taken from another spec it
 * also writes a node-mapping row.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.LookupTableValueDisplayFormatsEnum;
import com.ibm.ccd.common.enums.gen.MultiOccurrenceGroupLabelEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.RelationshipValueDisplayFormatsEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgNoaNodeAttributes;
import com.ibm.ccd.common.gendb.GenCtgNoaNodeAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgNodNode;
import com.ibm.ccd.common.gendb.GenCtgNodNodeTable;
import com.ibm.ccd.common.gendb.GenCtgNohNodeHierarchyTable;
import com.ibm.ccd.common.gendb.GenCtgNomNodeMapping;
import com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.globalization.TimezoneGlobalizationHelper;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.AustinMessage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.common.RelationshipCatalogMapping;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.interfaces.ITreeNode;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A modifiable spec node.
 */
public class MutableNode extends Node implements IMutableNode {
	public static final String copyright = "Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	private static Logger logger = Logger.getLogger(Node.class.getName());

	/**
	 * Both constructors run the Node constructor first and then set the inherited
	 * USE_AGGRESSIVE_CACHING flag to false, so anything the Node constructor does runs before the
	 * flag is cleared.
	 */
	public MutableNode() throws AustinException{
		super();
		USE_AGGRESSIVE_CACHING = false;
	}

	/**
	 * Hands the stored node id, full path, node type text, attribute map and owning spec id
	 * straight to Node. No facet checks run here, unlike in addToAttributeValues.
	 */
	public MutableNode(int nodeId, String path, String type, HashMap attributes, int owningSpec) throws AustinException{
		super(nodeId, path, type, attributes, owningSpec);
		USE_AGGRESSIVE_CACHING = false;
	}

	/**
	 * The spec is cast without a check, so a node attached to a spec that is not a MutableSpec
	 * throws ClassCastException here and in callers such as setAttrValueUsingRelativePathAttr and
	 * buildOrSetLocaleNode.
	 */
	protected MutableSpec getMutableSpec(){
		return (MutableSpec)getSpec();
	}

	public void setParent(INode parent){
		_setParent(parent);
	}

	/**
	 * A null argument is ignored. Otherwise the child and its whole subtree are first registered
	 * with the spec as removed, and then the child is dropped from this node's list at the
	 * position its name resolves to. The child is found by name, not by identity.
	 */
	public void removeChild(ITreeNode node){
		if (null == node)
			return;

		_markRemoved((MutableSpec)getSpec(), (INode)node);
		_removeChildByPos(getChildPosByName(node.getName()));

		// a grouping node left without children becomes a string attribute
		if (!isRoot() && (0 == getChildrenList().size()) && (isGrouping())) {
			addToAttributeValues(SchemaFacetEnum.TYPE_ENUM.db, BasicTypeEnum.STRING_ENUM.db);
			setNodeType(NodeTypeEnum.ATTRIBUTE_ENUM);
		}

		// Removal shifts the positions of later siblings, so the id, name and position maps are
		// rebuilt last, after the possible switch to a string attribute.
		_recomputeIdNamePosMaps();
	}

	/** mark the children as deleted and remove them from all the spec maps */
	public void removeChildren() {
		// removeChild shrinks the live children list, so the loop walks a copy; indexing the live
		// list while removing would skip every second child.
		ArrayList removedNodes = new ArrayList();
		removedNodes.addAll(getChildrenList());

		int count = removedNodes.size();
		for (int i = 0; i < count; i++) {
			INode node = (INode) removedNodes.get(i);
			removeChild(node);
		}
	}

	public void setOwningSpecId(int id){
		_setOwningSpecId(id);
	}

 	public void setCompanyId(int company_id){
 		m_companyId = company_id;
 	}

	/**
	 * Changing the id also tells the parent, passing this node's sibling position, the old and new
	 * id and its name, so the parent's id-keyed lookups follow the change. A node with no parent
	 * just takes the new id.
	 */
	public void setId(int newId){
		int oldId = m_id;
		m_id = newId;
		if (null != m_parent) {
			((Node)m_parent).notifyChildIdChanged(getOrderInSiblings(), oldId, newId, getName());
		}
	}

	public void setNodeType(NodeTypeEnum type) {
		_setNodeType(type);
	}

	public void setOrder(int order){
		_setOrder(order);
	}

	/**
	 * Like setEditable, setLink, setCascade, setHidden and setIndexed, this writes the cached flag
	 * and the facet together. The text yes or no is stored directly with setAttributeValue, so the
	 * checks in addToAttributeValues are not run.
	 */
	public void setUnique(boolean u){
		m_cachedUnique = u;
		setAttributeValue(SchemaFacetEnum.UNIQUE_ENUM.db, u ? "yes" : "no");
	}

	/**
	 * On the root the flag belongs to the whole spec and is handed to MutableSpec; on other nodes
	 * it reshapes the node and its locale children.
	 */
	public void setLocalized(boolean u) {
		if (isRoot()) {
			getMutableSpec().setLocalized(u);
		} else {
			try {
				if (u) {
					// Localizing applies only to a localizable node that is not itself a locale
					// child and is either a leaf or an already localized node with children. Such
					// a node becomes a type node, is marked localized, and gets one locale child
					// per non-null locale from getLocales; existing children are reused by
					// buildOrSetLocaleNode. Any other node ignores the request.
					if (isLocalizeable() && (!isLocaleNode()) && (isLeaf() || (isLocalized() && (!isLeaf())))){
						setNodeType(NodeTypeEnum.TYPE_ENUM);
						addToAttributeValues(SchemaFacetEnum.LOCALIZED_ENUM.db, "yes");
						Set locales = getLocales();
						if (null != locales) {
							Iterator loc_iter = locales.iterator();
							while (loc_iter.hasNext()) {
								Locale loc = (Locale)loc_iter.next();
								if (null != loc)
									buildOrSetLocaleNode(loc);
							}
						}
					}
				} else {
					// Turning localization off removes the locale children and every display name
					// and turns the node back into an attribute, but only when the node was
					// localized and has children. The localized facet is set to no in every case.
					if (isLocalized()) {
						INode children[] = getChildren();
						if (children.length > 0) {
							removeChildren();
							removeDisplayNames();
							setNodeType(NodeTypeEnum.ATTRIBUTE_ENUM);
						}
					}
					addToAttributeValues(SchemaFacetEnum.LOCALIZED_ENUM.db,
							"no");
				}
			}
			catch (Exception e) {
				// Failures from either branch are printed and not rethrown, so callers get no
				// signal that the change stopped partway.
				e.printStackTrace();
			}
		}
	}

	/** propagates the new localization state of the spec to all descendant nodes */
	public void propagateLocalizationInfo(boolean spec_new_localization_state){
		// Recursion runs bottom-up: each child's descendants are updated before the child itself.
		// A child stays localized only if the spec is now localized and the child already was. For
		// example, spec true and child false gives setLocalized(false), and a spec turned off
		// unlocalizes every descendant.
		INode[] children = getChildren();
		for (int i=0; i< children.length; i++)
			if (null != children[i]) {
				MutableNode child = (MutableNode)children[i];
				child.propagateLocalizationInfo(spec_new_localization_state);
				child.setLocalized(spec_new_localization_state && children[i].isLocalized());
			}
	}

	public void setEditable(boolean u) {
		m_cachedEditable = u;
		setAttributeValue(SchemaFacetEnum.EDITABLE_ENUM.db, u ? "yes" : "no");
	}

	/**
	 * Changing the type first drops the lookup-table or relationship facets that only made sense
	 * for the old type. It then deletes the type key so addToAttributeValues does not find the new
	 * type already present, which means the cache reset and type defaults in its TYPE case run
	 * even when the same type is set again.
	 */
	public void setAttributeType(BasicTypeEnum type){
		if (getBasicType() == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
			// lookup table facets are no longer valid
			clearLookupTableFacets();
		}
		else if (getBasicType() == BasicTypeEnum.RELATIONSHIP_ENUM) {
			// relationship facets are no longer valid
			clearRelationshipFacets();
		}
		this.deleteAttribute(SchemaFacetEnum.TYPE_ENUM.db);
		addToAttributeValues(SchemaFacetEnum.TYPE_ENUM.db, type.db);
	}

	/**
	 * A null mapping clears all three relationship facets. Destination catalogs are stored as a
	 * HashSet, so duplicate names collapse and their order is not kept. An empty default catalog
	 * or hierarchy name is treated like null and removes that facet.
	 */
	public void setRelationshipCatalogMapping(RelationshipCatalogMapping rcm) {
		List<String> destinationCatalogNames = null;
		String defaultCatalogName = null;
		String defaultHierarchyName = null;
		if (rcm != null) {
			destinationCatalogNames = rcm.getDestinationCatalogNames();
			defaultCatalogName = rcm.getDefaultCatalogName();
			defaultHierarchyName = rcm.getDefaultHierarchyName();
		}

		// set/clear destination catalogs
		if (destinationCatalogNames != null) {
			setAttributeValues(SchemaFacetEnum.RELATIONSHIP_DESTINATION_CATALOGS_ENUM.db,
					new HashSet(destinationCatalogNames));
		} else {
			deleteAttribute(SchemaFacetEnum.RELATIONSHIP_DESTINATION_CATALOGS_ENUM.db);
		}

		// set/clear default catalog
		if (defaultCatalogName != null && defaultCatalogName.length() > 0) {
			setAttributeValue(SchemaFacetEnum.RELATIONSHIP_DEFAULT_CATALOG_ENUM.db, defaultCatalogName);
		} else {
			deleteAttribute(SchemaFacetEnum.RELATIONSHIP_DEFAULT_CATALOG_ENUM.db);
		}

		// set/clear default hierarchy
		if (defaultHierarchyName != null && defaultHierarchyName.length() > 0) {
			setAttributeValue(SchemaFacetEnum.RELATIONSHIP_DEFAULT_HIERARCHY_ENUM.db, defaultHierarchyName);
		} else {
			deleteAttribute(SchemaFacetEnum.RELATIONSHIP_DEFAULT_HIERARCHY_ENUM.db);
		}
	}

	protected RelationshipCatalogMapping getCachedRelationshipCatalogMapping() {
		return null;
	}

	protected void setCachedRelationshipCatalogMapping(RelationshipCatalogMapping cachedRelationshipCatalogMapping) {
	}

	public void setLink(boolean u){
		m_cachedLink = u;
		setAttributeValue(SchemaFacetEnum.LINK_TO_CATALOG_ENUM.db, u ? "yes" : "no");
	}

	public void setCascade(boolean u){
		m_cachedCascade = u;
		setAttributeValue(SchemaFacetEnum.CASCADE_ENUM.db, u ? "yes" : "no");
	}

	public void setHidden(boolean u){
		m_cachedHidden = u;
		setAttributeValue(SchemaFacetEnum.HIDDEN_ENUM.db, u ? "yes" : "no");
	}

	/**
	 * When true, the rule facet is reset, leaving its key with a null value and its cached rule
	 * unset; when false, the key is removed outright.
	 */
	public void setNonPersisted(boolean u){
		m_cachedNonPersisted = u;
		setAttributeValue(SchemaFacetEnum.NON_PERSISTED_ENUM.db, u ? "yes" : "no");
		if (u) {
			resetAttribute(SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM.db);
		}
		else {
			deleteAttribute(SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM.db);
		}
	}

	public void setIndexed(boolean u){
		m_cachedIndexed = u;
		setAttributeValue(SchemaFacetEnum.INDEXED_ENUM.db, u ? "yes" : "no");
	}

	public void setAttributes(HashMap hmAttribs) {
		_setAttributes(hmAttribs);
	}

	public void setAttributeValues(String attr_name, HashSet attr_values){
		super.setAttributeValues(attr_name, attr_values);
	}

	public void setAttributeValue(String attr_name, String attr_value){
		super.setAttributeValue(attr_name, attr_value);
	}

	/**
	 * Removes the key entirely and leaves every cached facet field alone. resetAttribute is the
	 * variant that keeps the key with a null value and clears the cache.
	 */
	public void deleteAttribute(String attr_name){
		getAttributes().remove(attr_name);
	}

	/**
	 * Only known facets and display-name attributes are touched; any other name is ignored and no
	 * key is added. The key stays in the map with a null value, and the matching cached field goes
	 * back to its unset marker (-2 for the numeric caches), so the next getter reads the
	 * attributes again.
	 */
	public void resetAttribute(String attr_name) {
		SchemaFacetEnum facet = SchemaFacetEnum.getEnumFromDbName(attr_name);
		if (null != facet) {
			getAttributes().put(attr_name, null);
			// clear the cached value belonging to the facet
			switch (facet.num) {
				// Default value and default value rule are kept apart: resetting either one also
				// deletes the other's key.
				case SchemaFacetEnum.DEFAULT_VALUE:
					m_cachedDefaultValue = UNSET_DEFAULT_VALUE;
                    deleteAttribute(SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM.db);
					break;
				case SchemaFacetEnum.DEFAULT_VALUE_RULE:
					m_cachedDefaultValueRule = UNSET_DEFAULT_VALUE_RULE;
                    deleteAttribute(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);
					break;
				case SchemaFacetEnum.MAXLENGTH:
					m_cachedMaxLength = -2;
					break;
				case SchemaFacetEnum.MAX_EXCLUSIVE:
					m_cachedMaxExclusive = -2.0;
					break;
				case SchemaFacetEnum.MAX_INCLUSIVE:
					m_cachedMaxInclusive = -2.0;
					break;
				case SchemaFacetEnum.MAX_OCCURRENCE:
					m_cachedMaxOccur = -2;
					break;
				case SchemaFacetEnum.MINLENGTH:
					m_cachedMinLength = -2;
					break;
				case SchemaFacetEnum.MIN_EXCLUSIVE:
					m_cachedMinExclusive = -2.0;
					break;
				case SchemaFacetEnum.MIN_INCLUSIVE:
					m_cachedMinInclusive = -2.0;
					break;
				case SchemaFacetEnum.MIN_OCCURRENCE:
					m_cachedMinOccur = -2;
					break;
				case SchemaFacetEnum.PATTERN:
					m_cachedPattern = UNSET_PATTERN;
					break;
				case SchemaFacetEnum.PRECISION:
					m_cachedPrecision = -2;
					break;
				case SchemaFacetEnum.TYPE:
					m_cachedAttributeType = UNSET_ATTR_TYPE;
					break;
				case SchemaFacetEnum.VALIDATION_RULE:
					m_cachedValidationRule = UNSET_VALIDATION_RULE;
					break;
				case SchemaFacetEnum.VALUE_RULE:
					m_cachedValueRule = UNSET_VALUE_RULE;
					break;
				case SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE:
					m_cachedNonPersistedAttributeRule = UNSET_NON_PERSISTED_ATTRIBUTE_RULE;
					break;
				case SchemaFacetEnum.HELP_URL:
					m_cachedHelpUrl = null;
					break;
				case SchemaFacetEnum.OCCURRENCES_TO_DISPLAY:
					m_cached_occurrences_to_display = -2;
					break;
				case SchemaFacetEnum.CASCADE:
					m_cachedCascade = UNSET_CASCADE;
					break;
				case SchemaFacetEnum.CURRENCY:
					m_cachedCurrencySymbol = UNSET_CURRENCYSYMBOL;
					break;
				case SchemaFacetEnum.DATEONLY:
					m_cachedDateOnly = UNSET_DATEONLY;
					break;
				case SchemaFacetEnum.SINGLE_LINE_STRING:
					m_cachedSingleLineString = UNSET_SINGLE_LINE_STRING;
					break;
				case SchemaFacetEnum.TOTAL_DIGITS:
					m_cachedTotalDigits = -2;
					break;
				case SchemaFacetEnum.FRACTION_DIGITS:
					m_cachedFractionDigits = -2;
					break;
				case SchemaFacetEnum.EXCLUDED_FROM_FREE_TEXT_SEARCH:
					m_cachedFreeTextSearchExcluded = UNSET_EXCLUDED_FROM_FREETEXTSEARCH;
					break;
				default:
					break;
			}
		}	else if (isAttributeDisplayName(attr_name)) {
			// For a display name the cached display name is cleared too. On a localized node, the
			// locale child matching the locale encoded in the attribute name is reset the same
			// way, if that child exists.
			getAttributes().put(attr_name, null);
			m_cachedDisplayName = UNSET_DISPLAY_NAME;
			if (isLocalized()) {
				IMutableNode locale_node = (IMutableNode)getLocaleNode(Node.getLocaleFromDisplayName(attr_name));
				if (null != locale_node)
					locale_node.resetAttribute(attr_name);
			}
		}
	}

  /**
   * Defaults to creating locale children when a display name is added to a localized node.
   */
  public boolean addToAttributeValues(String attr_name, String attr_value) throws AustinException {
    return addToAttributeValues(attr_name, attr_value, true);
  }

	/**
	 * Takes one of three routes. A known single-valued facet is checked and replaces the stored
	 * value. A display-name attribute replaces its value and may be mirrored to a locale child.
	 * Anything else, including unknown names, is appended to a value list. Returns true only when
	 * something was stored, and false when the value was already there or a multi-valued value was
	 * rejected. Invalid single-valued input throws AustinException instead.
	 */
	public boolean addToAttributeValues(String attr_name, String attr_value, boolean createChildLocaleNodes) throws AustinException{
		ArrayList al = getAttributeValues(attr_name);
		// Handle Schema Attribute - RUNTIME.
		if (attr_name.equals("RUNTIME_SEARCHABLE")) {
			// The name RUNTIME_SEARCHABLE is stored under the indexed facet.
			attr_name = SchemaFacetEnum.INDEXED_ENUM.db;
		}
		SchemaFacetEnum facet = SchemaFacetEnum.getEnumFromDbName(attr_name);
		// An unknown name is only logged; it then goes on to the display-name or multi-valued
		// branch below and is stored there.
		if (facet == null) {
			logger.warn(MessageUtils.getWarnMessage(ResourceList.ELEMENT_WARN_SCHEMA_FACET_NOT_FOUND, new Object[] {attr_name}));
		}
		this.clearLookupTableDisplayAttrCacheIfNeeded(attr_name);
		if (null != facet && isSingleValued(facet)) {
			if (SchemaFacetEnum.DATE_FORMAT_ENUM == facet) {
				try {
					// A date format is accepted only if SimpleDateFormat can build it and format
					// with it. For example, yyyy-MM-dd passes, while a pattern containing the
					// letter q fails with IllegalArgumentException and is reported as an
					// AustinException.
					SimpleDateFormat formatter = new SimpleDateFormat(attr_value);
					formatter.format(new Date());
				} catch (Exception e) {
					throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_DATA_FORMAT_FOR_NODE, new Object[] {StringUtils.checkString(getName(), "")}));
				}
			}
			if (SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM == facet) {
				try {
					// The stored value is the normalized result of the parse, not the input text.
					// On failure the message quotes the original input.
					attr_value = TimezoneGlobalizationHelper.parseTimeZoneValue(attr_value);
				}
				catch (Exception e) {
					throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_DEFAULT_TIME_ZONE_FOR_NODE, new Object[] {StringUtils.checkString(getName(), ""), attr_value}));
				}
			}
			// Empty values skip the numeric checks here and in the blocks below. The
			// AustinException thrown for a non-positive value is not a NumberFormatException, so
			// it passes the catch untouched: 0 gives the maximum-length error and abc gives the
			// integer error.
			if (SchemaFacetEnum.MAXLENGTH_ENUM == facet && !StringUtils.isEmpty(attr_value)) {
				try {
					int maxLength = Integer.parseInt(attr_value);
					if (maxLength <= 0) {
						throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_MAXIMUM_LENGTH_FOR_NODE, new Object[] {StringUtils.checkString(getName(), "")}));
					}
				}
				catch (NumberFormatException e) {
					throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_MAXIMUM_LENGTH_FOR_NODE_INT, new Object[] {StringUtils.checkString(getName(), "")}));
				}
			}
			// Precision and fraction digits allow 0, while maximum length and total digits need at
			// least 1.
			if (SchemaFacetEnum.PRECISION_ENUM == facet && !StringUtils.isEmpty(attr_value)) {
				try {
					int precision = Integer.parseInt(attr_value);
					if (precision < 0) {
						throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_PRECISION_FOR_NODE_GREATER, new Object[] {StringUtils.checkString(getName(), "")}));
					}
				}
				catch (NumberFormatException e) {
					throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_PRECISION_FOR_NODE_INTEGER, new Object[] {StringUtils.checkString(getName(), "")}));
				}
			}
			if (SchemaFacetEnum.FRACTION_DIGITS_ENUM == facet && !StringUtils.isEmpty(attr_value)) {
				try {
					int fractiondigits = Integer.parseInt(attr_value);
					if (fractiondigits < 0) {
						throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_FRACTION_DIGITS_FOR_NODE_GREATER, new Object[] {StringUtils.checkString(getName(), "")}));
					}
				}
				catch (NumberFormatException e) {
					throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_FRACTION_DIGITS_FOR_NODE_INTEGER, new Object[] {StringUtils.checkString(getName(), "")}));
				}
			}

			if (SchemaFacetEnum.TOTAL_DIGITS_ENUM == facet && !StringUtils.isEmpty(attr_value)) {
				try {
					int totalDigits = Integer.parseInt(attr_value);
					if (totalDigits <= 0) {
						throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_TOTAL_DIGITS_FOR_NODE, new Object[] {StringUtils.checkString(getName(), "")}));
					}
				}
				catch (NumberFormatException e) {
					throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_TOTAL_DIGITS_FOR_NODE_INT, new Object[] {StringUtils.checkString(getName(), "")}));
				}
			}
			// The four bound facets share one rule: any text Double.parseDouble accepts, except a
			// leading plus sign, which parseDouble would otherwise allow. So -5, 5.25 and 1e3 pass
			// and +5 is rejected.
			if (SchemaFacetEnum.MAX_EXCLUSIVE_ENUM == facet && !StringUtils.isEmpty(attr_value)) {
				try {
					if (attr_value.startsWith("+"))
					{
						throw new NumberFormatException();
					}
					Double.parseDouble(attr_value);
				}
				catch (NumberFormatException e) {
					throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_MAX_EXCLUSIVE_FOR_NODE, new Object[] {StringUtils.checkString(getName(), "")}));
				}
			}
			if (SchemaFacetEnum.MAX_INCLUSIVE_ENUM == facet && !StringUtils.isEmpty(attr_value)) {
				try {
					if (attr_value.startsWith("+"))
					{
						throw new NumberFormatException();
					}
					Double.parseDouble(attr_value);
				}
				catch (NumberFormatException e) {
					throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_MAX_INCLUSIVE_FOR_NODE, new Object[] {StringUtils.checkString(getName(), "")}));
				}
			}
			if (SchemaFacetEnum.MIN_EXCLUSIVE_ENUM == facet && !StringUtils.isEmpty(attr_value)) {
				try {
					if (attr_value.startsWith("+"))
					{
						throw new NumberFormatException();
					}
					Double.parseDouble(attr_value);
				}
				catch (NumberFormatException e) {
					throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_MIN_EXCLUSIVE_FOR_NODE, new Object[] {StringUtils.checkString(getName(), "")}));
				}
			}
			if (SchemaFacetEnum.MIN_INCLUSIVE_ENUM == facet && !StringUtils.isEmpty(attr_value)) {
				try {
					if (attr_value.startsWith("+"))
					{
						throw new NumberFormatException();
					}
					Double.parseDouble(attr_value);
				}
				catch (NumberFormatException e) {
					throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_MIN_INCLUSIVE_FOR_NODE, new Object[] {StringUtils.checkString(getName(), "")}));
				}
			}
			// Setting a type drops the facets of the other special types. Any type but lookup
			// table removes the lookup facets, and any type but relationship removes the
			// relationship facets, so moving from a lookup table to a string leaves no lookup
			// facets behind.
			if (SchemaFacetEnum.TYPE_ENUM == facet) {
				// Verify that the attribute type is valid.
				BasicTypeEnum type = BasicTypeEnum.getEnumFromDbName(attr_value);
				if (type == null) {
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_INVALID_ATTRIBUTE_TYPE, new Object[] {attr_value}));
				}

				// If this is not a lookup table, then get rid of this node's current lookup table facets.
				if (type != BasicTypeEnum.LOOKUP_TABLE_ENUM) {
					clearLookupTableFacets();
				}
				// If this is not a relationship, then get rid of this node's current relationship facets
				if (type != BasicTypeEnum.RELATIONSHIP_ENUM) {
					clearRelationshipFacets();
				}
			}
			else if (SchemaFacetEnum.RELATIONSHIP_VALUE_DISPLAY_FORMAT_ENUM == facet) {
				// Verify that the input value is a valid relationship value display format.
				RelationshipValueDisplayFormatsEnum enumFromDbName = RelationshipValueDisplayFormatsEnum.getEnumFromDbName(attr_value);
				if (enumFromDbName == null) {
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_INVALID_RELATIONSHIP_VALUE_DISPLAY_FORMAT, new Object[] {attr_value}));
				}
			}
			else if (SchemaFacetEnum.MULTI_OCCURRENCE_GROUP_LABEL_ENUM == facet) {
				MultiOccurrenceGroupLabelEnum.getEnumFromDbName(attr_value);
			}
			else if (SchemaFacetEnum.LOOKUP_TABLE_VALUE_DISPLAY_FORMAT_ENUM == facet) {
				// Verify that the input value is a valid lookup table value display format.
				LookupTableValueDisplayFormatsEnum enumFromDbName = LookupTableValueDisplayFormatsEnum.getEnumFromDbName(attr_value);
				if (enumFromDbName == null) {
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_INVALID_LOOKUP_TABLE_VALUE_DISPLAY_FORMAT, new Object[] {attr_value}));
				}
			}
			else if (SchemaFacetEnum.LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE_ENUM == facet) {
				// Verify that the input value is a valid lookup table value display attribute that corresponds to this node's lookup table.
				ArrayList lkpTableNames = this.getAttributeValues(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db);
				if ((lkpTableNames != null) && (lkpTableNames.size() > 0)) {
					String lkpTableNameId = (String)lkpTableNames.get(0);
					ILookupTable lkp = null;
					try {
						Integer.parseInt(lkpTableNameId);
					} catch (NumberFormatException nfe) {
						lkp = AustinContext.getCurrentContext().getLkpMgr().getByName(lkpTableNameId);
						if (lkp != null) {
							try {
								Integer.parseInt(attr_value);
							} catch (NumberFormatException nfe1) {
								boolean lkpColFound = false;
								String[] lkpCols = lkp.getColumnNames();
								for (String col : lkpCols) {
									if (col.equalsIgnoreCase(attr_value)) {
										lkpColFound = true;
										break;
									}
								}
								if (!lkpColFound) {
									throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_INVALID_LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE, new Object[] {attr_value}));
								}
							}
						}
					}
				}
			}
			else if (SchemaFacetEnum.LOOKUP_TABLE_SEARCH_OPTIONS_ENUM == facet) {
				// Verify that the input value is a valid lookup table value display format.
				LookupTableValueDisplayFormatsEnum enumFromDbName = LookupTableValueDisplayFormatsEnum.getEnumFromDbName(attr_value);
				if (enumFromDbName == null) {
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_INVALID_LOOKUP_TABLE_VALUE_DISPLAY_FORMAT, new Object[] {attr_value}));
				}
			}

			// A single-valued facet that already holds this exact value is left alone and false is
			// returned, without touching its cache. Otherwise setAttributeValue replaces the old
			// value.
			if (!al.contains(attr_value)) {
				this.setAttributeValue(attr_name, attr_value);

				// reset and rebuild the cached value belonging to the facet
				switch (facet.num) {
					// Each case sets the facet's cache to its unset marker and calls the getter,
					// which refills it from the value just stored, so later reads see the new
					// value at once. Facets without a case keep whatever cache they had.
					case SchemaFacetEnum.LINK_TO_CATALOG:
						m_cachedLink = UNSET_LINK;
						this.isLink();//rebuild cache
						break;
					case SchemaFacetEnum.MIN_EXCLUSIVE:
						m_cachedMinExclusive = -2.0;
						this.getMinExclusive();
						break;
					case SchemaFacetEnum.MIN_INCLUSIVE:
						m_cachedMinInclusive = -2.0;
						this.getMinInclusive();
						break;
					case SchemaFacetEnum.MAX_EXCLUSIVE:
						m_cachedMaxExclusive = -2.0;
						this.getMaxExclusive();
						break;
					case SchemaFacetEnum.MAX_INCLUSIVE:
						m_cachedMaxInclusive = -2.0;
						this.getMaxInclusive();
						break;
					case SchemaFacetEnum.MINLENGTH:
						m_cachedMinLength = -2;
						this.getMaxLength();
						break;
					case SchemaFacetEnum.MAXLENGTH:
						m_cachedMaxLength = -2;
						this.getMaxLength();
						break;
					case SchemaFacetEnum.NEW_LINE_BEFORE:
						m_cachedNewLineBefore = UNSET_NEW_LINE_BEFORE;
						this.isNewLineBefore();
						break;
					case SchemaFacetEnum.NEW_LINE_AFTER:
						m_cachedNewLineAfter = UNSET_NEW_LINE_AFTER;
						this.isNewLineAfter();
						break;
					case SchemaFacetEnum.SHOW_AS_DROPDOWN:
						m_cachedShowAsDropdown = UNSET_SHOW_AS_DROPDOWN;
						this.isShowAsDropdown();
						break;
					case SchemaFacetEnum.PRECISION:
						m_cachedPrecision = -2;
						this.getPrecision();
						break;
					case SchemaFacetEnum.PATTERN:
						m_cachedPattern = UNSET_PATTERN;
						getPattern();
						break;
					case SchemaFacetEnum.MIN_OCCURRENCE:
						m_cachedMinOccur = -2;
						this.getMinOccurrence();
						break;
					case SchemaFacetEnum.MAX_OCCURRENCE:
						m_cachedMaxOccur = -2;
						this.getMaxOccurrence();
						break;
					case SchemaFacetEnum.OCCURRENCES_TO_DISPLAY:
						m_cached_occurrences_to_display = -2;
						this.getOccurrencesToDisplay();
						break;
					case SchemaFacetEnum.DATEONLY:
						m_cachedDateOnly = UNSET_DATEONLY;
						this.isDateOnly();
						break;
					// A type change also seeds type-specific defaults. An empty number enumeration
					// gets a null enumeration key and precision 2, and an empty string enumeration
					// gets a null key. Number and currency types get precision, locale and number
					// format; dates get locale and date format; categories get a delimiter. Lookup
					// tables and rich text get a null key when unset.
					case SchemaFacetEnum.TYPE:
						m_cachedAttributeType = UNSET_ATTR_TYPE;
						if ((BasicTypeEnum.NUMBER_ENUMERATION_ENUM == getBasicType()) && getAttributeValues(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db).size() == 0) {
							resetAttribute(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db);
							this.setAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db, "2");
						}
						// string enumeration check
						if ((BasicTypeEnum.STRING_ENUMERATION_ENUM == getBasicType()) && getAttributeValues(SchemaFacetEnum.STRING_ENUMERATION_ENUM.db).size() == 0) {
							resetAttribute(SchemaFacetEnum.STRING_ENUMERATION_ENUM.db);
						}
						if (BasicTypeEnum.CURRENCY_ENUM == getBasicType()) {
							if ((getAttributeValues(SchemaFacetEnum.CURRENCY_ENUM.db).size() == 0)) {
								// With no currency chosen, the currency key is added with a null
								// value except on MKT_SPEC and FILE_SPEC specs, and precision
								// defaults to 2. With a currency chosen, precision follows that
								// currency's minor units.
								if (m_spec.getSpecType().num != SpecTypeEnum.MKT_SPEC && m_spec.getSpecType().num != SpecTypeEnum.FILE_SPEC){
									resetAttribute(SchemaFacetEnum.CURRENCY_ENUM.db);
								}
								addNumberPrecision();
							}
							else {
								addDefaultCurrencyPrecision();
							}
							addLocale();
							addNumberFormat();
						}
						if (BasicTypeEnum.NUMBER_ENUM == getBasicType()) {
							addNumberPrecision();
							addLocale();
							addNumberFormat();
						}
						if (BasicTypeEnum.DATE_ENUM == getBasicType()) {
							addLocale();
							addDateFormat();
						}
						if (BasicTypeEnum.CATEGORY_ENUM == getBasicType()) {
							addCategoryDelimiter();
						}
						if (BasicTypeEnum.LOOKUP_TABLE_ENUM == getBasicType()) {
							if (this.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db) == null) {
								resetAttribute(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db);
							}
						}
						if (BasicTypeEnum.RICH_TEXT_ENUM == getBasicType()) {
							if (this.getAttributeValue(SchemaFacetEnum.RICH_TEXT_ENUM.db) == null) {
								resetAttribute(SchemaFacetEnum.RICH_TEXT_ENUM.db);
							}
						}

						this.getBasicType();
						break;
					// Country and language feed the combined locale, so its cache is marked unset
					// to be rebuilt on next use, while the code caches themselves are refilled
					// now.
					case SchemaFacetEnum.COUNTRY_CODE:
						m_cachedCountryCode = UNSET_COUNTRY_CODE;
						this.getCountryCode();//cache it
						m_cachedLocale = UNSET_LOCALE;
						break;
					case SchemaFacetEnum.LANGUAGE_CODE:
						m_cachedLanguageCode = UNSET_LANGUAGE_CODE;
						this.getLanguageCode();//cache it
						m_cachedLocale = UNSET_LOCALE;
						break;
					case SchemaFacetEnum.CURRENCY:
						m_cachedCurrencySymbol = UNSET_CURRENCYSYMBOL;
						this.getCurrencySymbol();
						break;
					case SchemaFacetEnum.TOTAL_DIGITS:
						m_cachedTotalDigits = -2;
						this.getTotalDigits();
						break;
					case SchemaFacetEnum.FRACTION_DIGITS:
						m_cachedFractionDigits = -2;
						this.getFractionDigits();
						break;
					case SchemaFacetEnum.DISPLAY_NAME:
						m_cachedDisplayName = UNSET_DISPLAY_NAME;
						this.getDisplayName();
						break;
					case SchemaFacetEnum.HELP_URL:
						m_cachedHelpUrl = UNSET_HELP_URL;
						this.getHelpURL();
						break;
					case SchemaFacetEnum.EXCLUDED_FROM_FREE_TEXT_SEARCH:
						m_cachedFreeTextSearchExcluded = UNSET_EXCLUDED_FROM_FREETEXTSEARCH;
						this.isExcludedFromFreeTextSearch();
						break;
					case SchemaFacetEnum.NON_PERSISTED:
						m_cachedNonPersisted = UNSET_NON_PERSISTED;
						this.isNonPersisted();
						break;
					case SchemaFacetEnum.VALIDATION_RULE:
						m_cachedValidationRule = UNSET_VALIDATION_RULE;
						this.getValidationRule();
						break;
					case SchemaFacetEnum.VALUE_RULE:
						m_cachedValueRule = UNSET_VALUE_RULE;
						this.getValueRule();
						break;
					case SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE:
						m_cachedNonPersistedAttributeRule = UNSET_NON_PERSISTED_ATTRIBUTE_RULE;
						this.getNonPersistedAttributeRule();
						break;
					case SchemaFacetEnum.CASCADE:
						m_cachedCascade = UNSET_CASCADE;
						this.isCascade();
						break;
					case SchemaFacetEnum.SINGLE_LINE_STRING:
						m_cachedSingleLineString = UNSET_SINGLE_LINE_STRING;
						this.isSingleLineString();
						break;
					case SchemaFacetEnum.HIDDEN:
						m_cachedHidden = UNSET_HIDDEN;
						this.isHidden();
						break;
					case SchemaFacetEnum.UNIQUE:
						m_cachedUnique = UNSET_UNIQUE;
						this.isUnique();
						break;
					case SchemaFacetEnum.EDITABLE:
						m_cachedEditable = UNSET_EDITABLE;
						this.isEditable();
						break;
					case SchemaFacetEnum.INDEXED:
						m_cachedIndexed = UNSET_INDEXED;
						this.isIndexed();
						break;
					case SchemaFacetEnum.LOCALIZED:
						this.isLocalized();
						break;
					case SchemaFacetEnum.LOOKUP_TABLE_VALUE_DISPLAY_FORMAT:
						// The lookup-table, relationship and group-label caches use an empty
						// string or -1 as their unset marker instead of an UNSET constant.
						m_cachedLookupTableValueDisplayFormat = "";
						this.getLookupTableValueDisplayFormat();
						break;
					case SchemaFacetEnum.LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE:
						m_cachedLookupTableValueDisplayAttribute = -1;
						this.getLookupTableValueDisplayAttribute();
						break;
					case SchemaFacetEnum.RELATIONSHIP_VALUE_DISPLAY_FORMAT:
						m_cachedRelationshipValueDisplayFormat = "";
						this.getRelationshipValueDisplayFormat();
						break;
					case SchemaFacetEnum.MULTI_OCCURRENCE_GROUP_LABEL:
						m_cachedMultiOccurrenceGroupLabel = "";
						this.getMultiOccurrenceGroupLabel();
						break;
					default:
						break;
				}

				return true;
			}
		}
		else if (isAttributeDisplayName(attr_name)) {
			// A display name is also replaced rather than appended. On a localized node, unless
			// the caller passes false, the locale child for the locale encoded in the attribute
			// name is found or created and given the same text as its plain display name.
			if (!al.contains(attr_value)) {
				this.setAttributeValue(attr_name, attr_value);

				// if spec is localized, then create node corresponding to this locale
				if (this.isLocalized() && createChildLocaleNodes) {
					Locale loc = Node.getLocaleFromDisplayName(attr_name);
					IMutableNode node = buildOrSetLocaleNode(loc);
					if (null != node) {
						node.addToAttributeValues(SchemaFacetEnum.DISPLAY_NAME_ENUM.db, attr_value);
					}
				}
				return true;
			}
		}
		else {
			// multi-valued facets
			if ((null != facet) && (facet.num == SchemaFacetEnum.NUMBER_ENUMERATION)) {
				// Number enumeration values are parsed with the node's precision in the context
				// locale. The parser's canonical string, not the input text, is what gets checked
				// for duplicates and stored. A value outside the database number range returns
				// false, and so does one that cannot be parsed, after a log entry.
				try {
					String l_value = NumberGlobalizationHelper.parseLocalizedNumberString(attr_value, getPrecision(), AustinContext.getCurrentContext().getLocaleContext().getLocale()).toString();
					if (!DBTypeUtility.isNumberInRange(l_value)) {
						return false;
					} else {
						attr_value = l_value;
					}
				}
				catch (TypeConversionException e) {
					logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_NUMBER, new Object[] {attr_value}), e);
					return false;
				}
			}
			if (!al.contains(attr_value)) {
				// String enumeration values must fit the node's length limits, where a limit of 0
				// or less means no limit. With a maximum of 5, abcdef is rejected and false is
				// returned without storing.
				if (null != facet && facet.num == SchemaFacetEnum.STRING_ENUMERATION) {
					int max_len = getMaxLength();
					int min_len = getMinLength();
					if (max_len > 0 && attr_value.length() > max_len)
						return false;
					if (min_len > 0 && attr_value.length() < min_len)
						return false;
				}
				// The updated list is put back under the name, so the key holds the list even when
				// it was not in the map before.
				al.add(attr_value);
				getAttributes().put(attr_name, al);

				switch (null == facet ? -1 : facet.num) {
					case SchemaFacetEnum.LOCALE_IDENTIFIER:
						// A new locale identifier is also added to the node's locale set, so
						// getLocales includes it right away.
						getLocales().add(LocaleUtils.getLocaleFromLocaleString(attr_value));
						break;
					default:
						break;
				}


				return true;
			}
		}
		// Reached when the value was already present in whichever branch applied.
		return false;
	}

  	/**
  	 * Removes the keys without resetting any cache; used when the type moves away from
  	 * relationship.
  	 */
  	private void clearRelationshipFacets() {
		deleteAttribute(SchemaFacetEnum.RELATIONSHIP_DEFAULT_CATALOG_ENUM.db);
		deleteAttribute(SchemaFacetEnum.RELATIONSHIP_DEFAULT_HIERARCHY_ENUM.db);
		deleteAttribute(SchemaFacetEnum.RELATIONSHIP_DESTINATION_CATALOGS_ENUM.db);
		deleteAttribute(SchemaFacetEnum.RELATIONSHIP_VALUE_DISPLAY_FORMAT_ENUM.db);
	}

	/**
	 * Removes the lookup keys without resetting any cache; used when the type moves away from
	 * lookup table.
	 */
	private void clearLookupTableFacets() {
		deleteAttribute(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db);
		deleteAttribute(SchemaFacetEnum.LOOKUP_TABLE_VALUE_DISPLAY_FORMAT_ENUM.db);
		deleteAttribute(SchemaFacetEnum.LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE_ENUM.db);
	}

	/**
	 * Only FILE_SPEC specs get the default category delimiter, and only when none is set.
	 */
	private void addCategoryDelimiter() {
		if ((null == getAttributeValue(SchemaFacetEnum.CATEGORY_DELIMITER_ENUM.db)) && m_spec.getSpecType().num == SpecTypeEnum.FILE_SPEC) {
			setAttributeValue(SchemaFacetEnum.CATEGORY_DELIMITER_ENUM.db, Category.getDefaultCategoryPathDelimiter());
		}
	}

	/**
	 * Precision 2 is added only when absent, and never on MKT_SPEC specs.
	 */
	private void addNumberPrecision(){
		if ((null == getAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db)) && m_spec.getSpecType().num != SpecTypeEnum.MKT_SPEC){
                    setAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db, Integer.toString(2));
                }
	}

	private void addFractionDigits(){
		if ((null == getAttributeValue(SchemaFacetEnum.FRACTION_DIGITS_ENUM.db)) && m_spec.getSpecType().num != SpecTypeEnum.MKT_SPEC){
                    setAttributeValue(SchemaFacetEnum.FRACTION_DIGITS_ENUM.db, Integer.toString(2));
                }
	}

	/**
	 * Unlike addNumberPrecision, this always overwrites precision. With no currency code it is 2;
	 * otherwise it is the currency's default fraction digits from java.util.Currency, so USD gives
	 * 2 and JPY gives 0. Currency.getInstance throws IllegalArgumentException for a code that is
	 * not an ISO 4217 code, and that exception is not caught here.
	 */
	private void addDefaultCurrencyPrecision(){
		String value = this.getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db);
		if(value == null || "".equals(value)){
			setAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db, Integer.toString(2));
		}
		else {
			Currency currency = Currency.getInstance(value);
			if (currency!=null){
				setAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db, Integer.toString(currency.getDefaultFractionDigits()));
			}
		}
	}

	/**
	 * Only FILE_SPEC and MKT_SPEC specs get a date format. It is taken from the user's date-time
	 * output setting, or is dd-MM-yyyy HH:mm:ss when that setting is empty.
	 */
	private void addDateFormat(){
		if((null == getAttributeValue(SchemaFacetEnum.DATE_FORMAT_ENUM.db)) && (m_spec.getSpecType().num == SpecTypeEnum.FILE_SPEC || m_spec.getSpecType().num == SpecTypeEnum.MKT_SPEC)){
			String dateFormat = StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE"), "dd-MM-yyyy HH:mm:ss");
			setAttributeValue(SchemaFacetEnum.DATE_FORMAT_ENUM.db, dateFormat);
		}
	}

	/**
	 * Only FILE_SPEC and MKT_SPEC specs get a number format, and only when none is set. The locale
	 * comes from the node's own locale facet when present, otherwise from the request context,
	 * which is why addLocale runs before this in the TYPE case.
	 */
	private void addNumberFormat(){
		if((null == getAttributeValue(SchemaFacetEnum.NUMBER_FORMAT_ENUM.db)) && (m_spec.getSpecType().num == SpecTypeEnum.FILE_SPEC || m_spec.getSpecType().num == SpecTypeEnum.MKT_SPEC)){
			Locale locale;
			String localeValue = getAttributeValue(SchemaFacetEnum.LOCALE_ENUM.db);
			if (StringUtils.checkString(localeValue, null)== null) {
				locale = AustinContext.getCurrentContext().getLocaleContext().getLocale();
			}
			else
				locale = LocaleUtils.getLocaleFromLocaleString(localeValue);
			// Used as is only when the locale's formatter is not a DecimalFormat; otherwise the
			// formatter's own pattern, read after grouping is switched off, replaces it.
			String pattern = "#,##0.###";
			NumberFormat format = java.text.DecimalFormat.getInstance(locale);
			if (format instanceof DecimalFormat) {
				((DecimalFormat)format).setGroupingUsed(false);
				pattern = ((java.text.DecimalFormat)format).toPattern();
			}
			setAttributeValue(SchemaFacetEnum.NUMBER_FORMAT_ENUM.db, pattern);
		}
	}

	/**
	 * Uses the request context's locale, for example en_US, when the node has none, again only for
	 * FILE_SPEC and MKT_SPEC specs.
	 */
	private void addLocale() {
		if((null == getAttributeValue(SchemaFacetEnum.LOCALE_ENUM.db)) && (m_spec.getSpecType().num == SpecTypeEnum.FILE_SPEC || m_spec.getSpecType().num == SpecTypeEnum.MKT_SPEC)){
			setAttributeValue(SchemaFacetEnum.LOCALE_ENUM.db, AustinContext.getCurrentContext().getLocaleContext().getLocale().toString());
		}
	}

	/** modifies an attribute of the current node looking at the path attribute name */
	public boolean setAttrValueUsingRelativePathAttr(String pathattr, String value) throws AustinException {
		MutableSpec mspec = getMutableSpec();
		// pathattr is appended to this node's full path as is, with no separator added, and the
		// spec resolves the combined text.
		return mspec.setAttrValueUsingPathAttr(getPath()+pathattr, value);
	}

	/**
	 * A null locale marks the locale cache invalid and empties the code caches without writing any
	 * attribute. Otherwise the caches are unset and the variant, country, language and a locale
	 * identifier are written; Locale fr_CA gives identifier fr_CA, and a variant adds a third
	 * part. A write can return false for a value already present, and that result is not checked.
	 */
	public void setLocale(Locale loc) {
		if (null == loc) {
			m_cachedLocale = INVALID_LOCALE;
			m_cachedVariantCode = "";
			m_cachedCountryCode = "";
			m_cachedLanguageCode = "";
		}
		else {
			m_cachedLocale = UNSET_LOCALE;
			m_cachedVariantCode = UNSET_VARIANT_CODE;
			m_cachedCountryCode = UNSET_COUNTRY_CODE;
			m_cachedLanguageCode = UNSET_LANGUAGE_CODE;
			try {
				addToAttributeValues(SchemaFacetEnum.VARIANT_CODE_ENUM.db, loc.getVariant());
				addToAttributeValues(SchemaFacetEnum.COUNTRY_CODE_ENUM.db, loc.getCountry());
				addToAttributeValues(SchemaFacetEnum.LANGUAGE_CODE_ENUM.db, loc.getLanguage());
				if (loc.getVariant().equals(""))
					addToAttributeValues(SchemaFacetEnum.LOCALE_IDENTIFIER_ENUM.db, (loc.getLanguage() + "_" + loc.getCountry()));
				else
					addToAttributeValues(SchemaFacetEnum.LOCALE_IDENTIFIER_ENUM.db, (loc.getLanguage() + "_" + loc.getCountry() + "_" + loc.getVariant()));
			}
			catch (Exception e) {
				// Errors are printed and swallowed, so only some of the four writes may have
				// happened.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Create or return the localization child node associated with a user-given locale
	 */
	private IMutableNode buildOrSetLocaleNode(Locale loc) throws AustinException {

		// Returns the existing locale child for loc if there is one; otherwise creates it through
		// the spec at the path getLocalePath gives. Returns null for a null locale, a locale with
		// no path, or a spec that creates no node. Throws when the node has no spec.
		if (null == loc)
			return null;

		// is already associated node in the spec ?

		IMutableNode existing_node = (IMutableNode)getLocaleNode(loc);
		if (null == existing_node) {

			// check the nodes and create the new node

			String path = getLocalePath(loc);
			if (null != path) {
				// build path directly on the node tree from the spec
				if (null != (getMutableSpec())) {
					IMutableSpec mspec = (IMutableSpec)(getMutableSpec());
					IMutableNode nod = mspec.newNode(path);
					if (null != nod) {
						// The new child copies this node's basic type, becomes an attribute, and
						// takes the locale and owning spec. It gets id -1 so that insert will
						// allocate a database id for it, and setId also tells its parent about the
						// id.
						nod.addToAttributeValues(SchemaFacetEnum.TYPE_ENUM.db, getBasicType().db);
						nod.setNodeType(NodeTypeEnum.ATTRIBUTE_ENUM);
						nod.setLocale(loc);
						nod.setOwningSpecId(getOwningSpecId());
						nod.setId(-1);
						return nod;
					}
					else
						return null;
				}
				else {
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_SPEC_WAS_NULL_FOR, new Object[] {this}));
				}
			}
			else {
				return null;
			}
		}
		else {
			return existing_node;
		}
	}

	/** removes all display name attributes for the given set of locales */
	public void removeDisplayNameForLocales(Set locales) {
		this.removeDisplayNames(locales);
	}

	/** removes all localization attributes from instance */
	private void removeDisplayNames() {
		this.removeDisplayNames(null);
	}

  /** remove all the localization attributes associated with the given set of locales, or all of them if null */
  private void removeDisplayNames(Set locales) {
	// Names are collected first and removed afterwards, because removing keys from the map while
	// its key-set iterator is running would fail with ConcurrentModificationException.
	ArrayList to_remove = new ArrayList();
	Iterator i = getAttributes().keySet().iterator();
	while (i.hasNext()) {
		String attr_name = (String)(i.next());
		if (isAttributeDisplayName(attr_name)) {
			boolean removeDisplayName = false;
			if (null == locales)
				removeDisplayName = true;
			else {
				// With a locale set given, only display names whose encoded locale equals one of
				// the non-null locales in the set are removed; a null set removes every display
				// name.
				Locale displayNameLocale = getLocaleFromDisplayName(attr_name);
				Iterator j = locales.iterator();
				while (j.hasNext()) {
					Locale tmp_locale = (Locale)(j.next());
					if ((null != tmp_locale) && (displayNameLocale.equals(tmp_locale))) {
						removeDisplayName = true;
					}
				}
			}
			if (removeDisplayName) {
				to_remove.add(attr_name);
			}
		}
	}
	Iterator i1 = to_remove.iterator();
	while (i1.hasNext()) {
		String attr_name = (String)(i1.next());
		if (null != attr_name)
			getAttributes().remove(attr_name);
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// Methods related to child node moving
	///////////////////////////////////////////////////////////////////////////

	/** moves node up */
	public void moveUp() {
		ArrayList siblings = getSiblingList();
		// Compares by identity with the first sibling, so the first node stays put.
		boolean isFirst = (siblings.get(0) == this);
		if (!isFirst) {
			shift((IMutableNode)this, -1, siblings);
		}
	}

	/** moves node down */
	public void moveDown() {
		ArrayList siblings = getSiblingList();
		// Compares by identity with the last sibling, so the last node stays put.
		boolean isLast = (this == siblings.get(siblings.size()-1));
		if (!isLast) {
			shift((IMutableNode)this, 1, siblings);
		}
	}

	/** moves node before specified sibling node
	 *
	 * node becomes a direct sibling before the given node
	 */
	public void moveBefore(INode node) {
		// Works out how many places to shift so this node lands right before node. Moving forward,
		// the count shrinks by one because the nodes in between slide back: from index 1 to before
		// index 4 the shift is 2, ending at 3 with node still at 4. Moving back, the shift is the
		// plain difference: from 5 to before 2 it is -3, ending at 2 and pushing node to 3.
		int nodeIdx = node.getOrderInSiblings();
		int thisIdx = this.getOrderInSiblings();
		if (thisIdx != nodeIdx) {
			int shiftCnt = 0;
			if (thisIdx < nodeIdx) {
				shiftCnt = nodeIdx - thisIdx - 1;
			}
			else {
				shiftCnt = nodeIdx - thisIdx;
			}
			ArrayList siblings = getSiblingList();
			shift((IMutableNode)this, shiftCnt, siblings);
		}
	}

	/** moves node after specified sibling node
	 *
	 * node becomes a direct sibling after the given node
	 */
	public void moveAfter(INode node) {
		// Mirror of moveBefore. From index 1 to after index 4 the shift is 3, leaving node at 3
		// and this node at 4. From 5 to after 2 the shift is -2, leaving this node at 3, right
		// after node.
		int nodeIdx = node.getOrderInSiblings();
		int thisIdx = this.getOrderInSiblings();
		if (thisIdx != nodeIdx)	{
			int shiftCnt = 0;
			if (thisIdx < nodeIdx) {
				shiftCnt = nodeIdx - thisIdx;
			}
			else {
				shiftCnt = nodeIdx - thisIdx + 1;
			}
			ArrayList siblings = getSiblingList();
			shift((IMutableNode)this, shiftCnt, siblings);
		}
	}

	/** shifts a node within its sibling list by the specified amount
	 *
	 * shift is count to move, positive value will shift node later,
	 * negative value will shift node earlier.
	 */
	private static void shift(IMutableNode node, int shift, ArrayList siblings){
		// The node bubbles through its siblings one step at a time. Each passed sibling moves into
		// the freed slot and takes the order value held before it, and the node ends with the last
		// passed sibling's order. With orders 10, 20, 30 and the node first, a shift of 2 gives
		// the former second node order 10, the former third 20 and the moved node 30, so order
		// values stay in list sequence.
		int step = (shift > 0) ? 1 : -1;
		int cnt = Math.abs(shift);
		int index = node.getOrderInSiblings();
		int end = index + shift;
		// The caller must keep index plus shift inside the list, and the node's order in siblings
		// must equal its index in this list.
		int currentOrder = node.getOrder();

		for (int i = 0; i < cnt; i++) {
			IMutableNode next = (IMutableNode)siblings.get(index + step);

			int tmpOrder = next.getOrder();
			next.setOrder(currentOrder);
			currentOrder = tmpOrder;

			siblings.set(index, next);
			index += step;
		}
		node.setOrder(currentOrder);
		siblings.set(end, node);
	}

	///////////////////////////////////////////////////////////////////////////
	//  Database Interaction Methods
	///////////////////////////////////////////////////////////////////////////
	/** puts the node into the db, its rows at the version of the spec's save */
	public int toDB(int action, StringBuffer nodeScriptPaths, int current_version) throws AustinException {
		// Before writing, the locale identifier is rebuilt as language_country whenever both codes
		// are present, so it matches the stored codes; a variant is not included here.
		String country = this.getAttributeValue(SchemaFacetEnum.COUNTRY_CODE_ENUM.db);
		String language = this.getAttributeValue(SchemaFacetEnum.LANGUAGE_CODE_ENUM.db);
		if (country != null && language != null){
			String value = language + "_" + country;
			this.setAttributeValue(SchemaFacetEnum.LOCALE_IDENTIFIER_ENUM.db, value);
		}
		// Action 0 inserts, action 2 updates, and action 1 throws because deletion is not handled
		// here. Any other code returns -1 without writing.
		if (action == 0) {
			return insert(current_version, nodeScriptPaths);
		}
		else if (action == 2) {
			logger.debug("Node " + getId() + " update operation - is this unused");
			return update(current_version, nodeScriptPaths);
		}
		else if (action == 1) {
			logger.debug("Node " + getId() + " delete operation - is this unused");
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_NODE_DELETE_OPERATION_MISSING));
		}
		return -1;
	}

	/**
	 * An owning spec id of -1 means the node belongs to the spec it sits in; any other id that
	 * differs from that spec's id marks a node taken from another spec.
	 */
	public boolean isSubNode() {
		return (getOwningSpecId() != -1 && getOwningSpecId() != m_spec.getId());
	}

	/*
	 * inserts (creates a new) node into the DB
	 */
	private int insert(int current_version, StringBuffer nodeScriptPaths) throws AustinException {

		int node_id = getId();
		AustinContext.getCurrentContext();
		// A node with no database id yet, such as a new locale child with id -1, gets the next
		// value of the node sequence. setId also updates the parent's id-keyed lookups.
		if (node_id <= 0) {
			node_id = GenCtgNodNodeTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
			setId(node_id);
		}

		setCompanyId(m_spec.getCompanyId()); //sanitizing here the companyId for the freshly mapped node

		if (isRoot()) {
			setNodeType(NodeTypeEnum.ROOTNODE_ENUM);
		}

		// A node from another spec is synced first, so the node row and attribute rows written
		// below carry the other spec's attributes and name.
		if (isSubNode()) {
			processSubNode(current_version);
		}

		// The row is valid from current_version up to Const.MAX_VERSION, that is, open-ended until
		// a later save closes it.
		GenCtgNodNode m_db_node = new GenCtgNodNode(
			m_spec.getCompanyId(),
			m_spec.getId(),
			node_id,
			getNodeType().db,
			getRelativePath(),
			current_version,
			Const.MAX_VERSION);

		GenCtgNodNodeTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), m_db_node);
		// Attribute rows are written after the node row and use the same node id.
		processAttributes(current_version, nodeScriptPaths, node_id);

		return node_id;
	}

	private void processAttributes(int current_version, StringBuffer nodeScriptPaths, int node_id) {
		// Each attribute key becomes one row per value; a key whose value collection is null
		// writes nothing.
		Iterator i = getAttributes().keySet().iterator();
		while (i.hasNext()) {
			String sAttribName = (String)(i.next());
			Collection alAttribValues = getAttributeValues(sAttribName);
			if (alAttribValues != null) {
				 processAttributeValues(current_version, nodeScriptPaths, node_id, sAttribName, alAttribValues);
			}
		}
	}

	private void processAttributeValues(int current_version, StringBuffer nodeScriptPaths, int node_id, String sAttribName,
			Collection alAttribValues) {
		Iterator sValues = alAttribValues.iterator();
		while (sValues.hasNext()) {
			String nodeScriptPathForThisNode = null;
			// For the five rule facets, this node's script path for that rule type is added to the
			// comma-separated nodeScriptPaths buffer, and the cached script under that path is
			// evicted for the current company. The path is added once per stored value, not once
			// per facet.
			if (sAttribName.equals(SchemaFacetEnum.VALIDATION_RULE_ENUM.db)) {
				nodeScriptPathForThisNode = ScriptCache.getNodeScriptPath(this, Script.NodeScriptType.VALIDATION_RULE);
			}
			else if (sAttribName.equals(SchemaFacetEnum.VALUE_RULE_ENUM.db)) {
				nodeScriptPathForThisNode = ScriptCache.getNodeScriptPath(this, Script.NodeScriptType.VALUE_RULE);
			}
			else if (sAttribName.equals(SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM.db) ) {
				nodeScriptPathForThisNode = ScriptCache.getNodeScriptPath(this, Script.NodeScriptType.DEFAULT_VALUE_RULE);
			}
			else if (sAttribName.equals(SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM.db)) {
				nodeScriptPathForThisNode = ScriptCache.getNodeScriptPath(this, Script.NodeScriptType.NON_PERSISTED_ATTRIBUTE_RULE);
			}
			// string enumeration rule
			else if (sAttribName.equals(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db) ) {
				nodeScriptPathForThisNode = ScriptCache.getNodeScriptPath(this, Script.NodeScriptType.STRING_ENUMERATION_RULE);
			}

			if (nodeScriptPathForThisNode != null) {
				if (nodeScriptPaths.length() > 0){
					nodeScriptPaths.append(", ");
				}
				nodeScriptPaths.append(nodeScriptPathForThisNode);
				// node script already changed. Making sure the cache won't point to the old script.
				ScriptCache.getInstance().removeFromCache(AustinContext.getCurrentContext().getCompanyId(), nodeScriptPathForThisNode);
			}
			String value = (String)(sValues.next());

			// Each value becomes its own row, valid from current_version up to Const.MAX_VERSION.
			GenCtgNoaNodeAttributes noa = new GenCtgNoaNodeAttributes(m_spec.getCompanyId(), m_spec.getId(), node_id, sAttribName,
					value, 0,
					current_version, Const.MAX_VERSION);
			GenCtgNoaNodeAttributesTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), noa);

		}
	}

	/**
	 * Finds the corresponding node in the owning spec, first through the stored node mapping for
	 * this node's id and otherwise by that spec's name plus this node's relative path. Throws a
	 * validation failure if neither finds one. The found node's attributes, name and localization
	 * replace this node's. Indexing is forced for key, link, unique, relationship and external
	 * content reference nodes, and a mapping row is written unless the spec has marked this node
	 * deleted.
	 */
	private void processSubNode(int current_version) {
		MutableSpec owningSpec = (MutableSpec)getSpec();
        AustinContext currentContext = AustinContext.getCurrentContext();
        ISpec subSpec = currentContext.getCatalogMgr().getSpecById(getOwningSpecId());
		GenCtgNomNodeMapping map = owningSpec.getNodeMapForNode(getId());
		INode subNode;
		if (map != null) {
			subNode = subSpec.getINode(""+map.getSubSpecNodeId());
		}
		else {
			subNode = subSpec.getINode(subSpec.getName() + "/" + this.getRelativePath());
		}

		if (null == subNode) {
            throw new AustinException(currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_ERROR_SPEC_VALIDATION_FAILURE));
        }
		logger.debug("Syncing subnode " + subNode.getId() + " with " + getId());
		// Attributes are replaced before the index check, so that check reads the copied facets.
		setAttributes(subNode.getAttributes());
		if (isPrimaryKey() || isLink() || isUnique()
				|| (getBasicType() == BasicTypeEnum.RELATIONSHIP_ENUM)
				|| (getBasicType() == BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE_ENUM)
		) {
			setIndexed(true);
		}
		setName(subNode.getName());
		setLocalized(subNode.isLocalized());

		if(!owningSpec.isNodeDeleted(getId())) {
			GenCtgNomNodeMapping db_nom = new GenCtgNomNodeMapping(
					getCompanyId(), getOwningSpecId(), subNode.getId(), getSpec().getId(), this.getId(),
					current_version, Const.MAX_VERSION
			);

			GenCtgNomNodeMappingTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), db_nom);
		}
	}

	/*
	 *  updates an existing node: if current_version equals the node's version
	 *  its records are deleted and reinserted, otherwise the old version is closed and a new one inserted
	 */
	int update(int current_version, StringBuffer nodeScriptPaths) throws AustinException {
		logger.debug("update method invoked - unusual ...");
		// old_version is what the query helpers receive when the existing rows are closed for a
		// new version.
		int old_version = current_version - 1;
		AustinContext currentContext = AustinContext.getCurrentContext();

		// if spec is marked for edit then just delete all its records and do an 'insert all new'
		if (current_version == getVersionId()) {
			// Same version: the node's rows in the current range are deleted from the node,
			// attribute and both hierarchy tables, plus its node mapping for a node from another
			// spec, and everything is written again by insert.
			int resUpd = GenCtgNodNodeTable.delByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
					m_spec.getCompanyId(), getId(), current_version, Const.MAX_VERSION);
			resUpd += GenCtgNoaNodeAttributesTable.delByNodeVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
					m_spec.getCompanyId(), getId(), current_version, Const.MAX_VERSION);
			resUpd += GenCtgNohNodeHierarchyTable.delByParentNodeVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
					m_spec.getCompanyId(), getId(), current_version, Const.MAX_VERSION);
			resUpd += GenCtgNohNodeHierarchyTable.delByChildNodeVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
					m_spec.getCompanyId(), getId(), current_version, Const.MAX_VERSION);
			if (isSubNode()) {
				ISpec subSpec = currentContext.getCatalogMgr().getSpecById(this.getOwningSpecId());
				INode subNode = subSpec.getINode(this.getRelativePath());
				resUpd += GenCtgNomNodeMappingTable.delete(ThreadResource.getResourceForCurrentThread().getDBContext(),
						m_spec.getCompanyId(), this.getOwningSpecId(), subNode.getId(),
						m_spec.getId(), getId());
			}
			// The returned total adds insert's node id to the deleted row counts, so it is not a
			// pure row count.
			resUpd += insert(current_version, nodeScriptPaths);
			return resUpd;
		}
		// if the spec is marked for new version
		else if (current_version < getVersionId()) {
			// close the old version of the node records & reinsert all nodes
			int resUpd = QueryExec.updateNodNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    old_version, getCompanyId(), getId(), Const.MAX_VERSION);
			resUpd += QueryExec.updateNoaNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
					old_version, getCompanyId(), getId(), Const.MAX_VERSION);
			resUpd += QueryExec.updateNohParentNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
					old_version, getCompanyId(), getId(), Const.MAX_VERSION);
			resUpd += QueryExec.updateNohChildNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    old_version, getCompanyId(), getId(), Const.MAX_VERSION);

			// reinsert all spec and its subrecords
			resUpd += insert(current_version, nodeScriptPaths);
			return resUpd;
		}
		// A current_version above the node's version writes nothing.
		return -1;
	}


	///////////////////////////////////////////////////////////////////////////
	// Validation Methods
	//////////////////////////////////////////////////////////////////////////
	// runs several logical validation routines over the node, returns a message if node is not valid
	//
	public AustinMessage validate() throws AustinException {

		AustinMessage info;
		// Stops at the first problem and returns its message; null means valid, and the root is
		// always valid. Unlike validateNode, it also changes the node: indexing, node type, the
		// lookup table id and the locale children.
		if (isRoot()) {
			return null;
		}

		// checkInt yields -1 for a missing or non-numeric value. So min 1 with max abc reports the
		// min/max error, and min 3 with max 2 reports the bounds as reversed.
		int min_occur = StringUtils.checkInt(getAttributeValue(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db), -1);
		int max_occur = StringUtils.checkInt(getAttributeValue(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db), -1);
		AustinContext currentContext = AustinContext.getCurrentContext();

		if ((min_occur == -1) || (max_occur == -1)) {
			info = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_MIN_MAX_ERROR);
			return info;
		}
		else if (min_occur > max_occur){
			info = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_MIN_MAX_REVERSED);
			return info;
		}
		else {
			String str_occurrences_to_display = getAttributeValue(SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM.db);
			int occurrences_to_display = -1;
			if (str_occurrences_to_display != null) {
				occurrences_to_display = StringUtils.checkInt(str_occurrences_to_display, -1);
				// With max 3, an occurrences-to-display of 5 is too many, while 0 or a non-number
				// (read as -1) is too few.
				if (occurrences_to_display > max_occur){ //display more than maxOccurrence
					info = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_DISPLAY_MORE_THAN_MAX_OCCUR);
					return info;
				}
				else if (occurrences_to_display<1){//display 0 or -1 Occurrences
					info = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_DISPLAY_ZERO_OCCUR);
					return info;
				}
			}

			// String - check max length
			String strMaxLength = getAttributeValue(SchemaFacetEnum.MAXLENGTH_ENUM.db);
			if (null !=strMaxLength) {
				int maxLength = getMaxLength();
				// A maximum length that is present must read back as a positive number.
				if ((maxLength == -1) || (maxLength <= 0)) {
					info = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_MAX_LENGTH_ERROR);
					return info;
				}
			}

			// validate Pattern
			String sPattern = getPattern();
			if (sPattern != null) {
				// the pattern must be anchored at both ends
				if (!sPattern.startsWith("^") || !sPattern.endsWith("$")) {
					// The pattern cache is cleared so that a later getPattern reads the stored
					// text again. [a-z]+ is rejected and ^[a-z]+$ passes.
					m_cachedPattern = UNSET_PATTERN;
					info = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_PATTERN_INCOMPLETE_ERROR);
					return info;
				}
			}

			// Primary key, link, unique, relationship and external content reference nodes are
			// always marked indexed, overwriting any stored no.
			if (isPrimaryKey() || isLink() || isUnique()
			|| (getBasicType() == BasicTypeEnum.RELATIONSHIP_ENUM)
			|| (getBasicType() == BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE_ENUM)
			) {
				setIndexed(true);
			}

			// a node that is neither a leaf nor localized is a grouping
			if (!isLeaf() && !isLocalized()) {
				setNodeType(NodeTypeEnum.TYPE_ENUM);
			}

			// Only attribute nodes need a known basic type here. Date attributes may not link, and
			// lookup attributes need a table and a default value that exists as a key in it.
			if (NodeTypeEnum.ATTRIBUTE_ENUM == getNodeType()) {
				String type = getAttributeValue(SchemaFacetEnum.TYPE_ENUM.db);
				if (type == null) {
					info = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_NODE_TYPE_REQUIRED);
					return info;
				}
				BasicTypeEnum anEnum = BasicTypeEnum.getEnumFromDbName(type);
				if (anEnum == null) {
					info = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_ERROR_SPEC_VALIDATION_FAILURE);
					return info;
				}
				switch (anEnum.num) {
					case BasicTypeEnum.DATE:
						if (this.isLink()) {
							info = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_CANNOT_LINK_DATE);
							return info;
						}
						break;
					case BasicTypeEnum.LOOKUP_TABLE: {
						String attrValue = this.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db);
						if (attrValue == null) {
							info = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_LOOKUP_TABLE_ERROR);
							return info;
						}
						// the stored value may be a lookup table name rather than a numeric id
						int lkpId = StringUtils.checkInt(attrValue, Checks.CATALOG_ID_DEFAULT_VALUE);
						// A non-numeric value is looked up as a name in the catalog table for the
						// current company. When found, the numeric id replaces the name, so later
						// checks see an id.
						if (lkpId == Checks.CATALOG_ID_DEFAULT_VALUE) {
							DbContainer genCtg = GenCtgCtgCatalogTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),
									currentContext.getCompanyId(), attrValue);
							if (null != genCtg) {
								// if we find the table by name, then resave the id instead.
								this.setAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db, genCtg.getId()+"");
							}
							else{
								info = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_LOOKUP_TABLE_ERROR);
								return info;
							}
						}
						String defaultValue = this.getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);
						if ((defaultValue != null) && (LookupTable.getIdFromKeyIfLookupTable(this, defaultValue) == null)) {
							info = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_INVALID_DEFAULT_VALUE_FOR_LOOKUP_FIELD);
							return info;
						}
						break;
					}
					default:
						break;
				}
			}
			if (isLocalized()) {
				// A value of -1 here means no occurrences-to-display, which makes
				// validateLocalized reset that facet on the locale children.
				validateLocalized(occurrences_to_display);
			}
		}
		return null;
	}

	/** run this routine to find out what aspects of the node are not valid, returns a map of invalid aspects */
	public Map validateNode() throws AustinException {

		AustinMessage validateResult;

		// Collects every problem instead of stopping at the first, keyed by facet name in the
		// order found. An empty map means valid, and the root gives null. A later problem for the
		// same facet replaces the earlier message: with min 5 and max missing, the missing-max
		// error is stored, and then 5 > -1 writes the reversed message under the min key. Apart
		// from clearing the pattern cache, it does not change the node.
		if (isRoot()) {
			return null;
		}

		Map<String, String> errorsMap = new LinkedHashMap<String, String>();

		int min_occur = StringUtils.checkInt(getAttributeValue(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db), -1);
		int max_occur = StringUtils.checkInt(getAttributeValue(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db), -1);
		AustinContext currentContext = AustinContext.getCurrentContext();
		if (min_occur == -1) {
			validateResult = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_MIN_MAX_ERROR);
			errorsMap.put(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, validateResult.toString());
		}

		if (max_occur == -1) {
			validateResult = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_MIN_MAX_ERROR);
			errorsMap.put(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db, validateResult.toString());
		}

		if (min_occur > max_occur) {
			validateResult = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_MIN_MAX_REVERSED);
			errorsMap.put(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, validateResult.toString());
		}

		//occurrences to show
		String str_occurrences_to_display = getAttributeValue(SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM.db);
		int occurrences_to_display = -1;
		if (str_occurrences_to_display != null) {
			// Both checks run, so a value of 0 with max 3 only hits the second. A missing max (-1)
			// makes any positive value too many.
			occurrences_to_display = StringUtils.checkInt(str_occurrences_to_display, -1);
			if (occurrences_to_display > max_occur) { //display more than maxOccurrence
				validateResult = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_DISPLAY_MORE_THAN_MAX_OCCUR);
				errorsMap.put(SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM.db, validateResult.toString());
			}
			if (occurrences_to_display < 1) { //display 0 or -1 Occurrences
				validateResult = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_DISPLAY_ZERO_OCCUR);
				errorsMap.put(SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM.db, validateResult.toString());
			}
		}

		// String - check max length
		String strMaxLength = getAttributeValue(SchemaFacetEnum.MAXLENGTH_ENUM.db);
		if (null !=strMaxLength) {
			int maxLength = getMaxLength();
			if ((maxLength == -1) || (maxLength <= 0)) {
				validateResult = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_MAX_LENGTH_ERROR);
				errorsMap.put(SchemaFacetEnum.MAXLENGTH_ENUM.db, validateResult.toString());
			}
		}

		// validate Pattern
		String sPattern = getPattern();
		if (sPattern != null) {
			// the pattern must be anchored at both ends
			if ((!sPattern.startsWith("^")) || (!sPattern.endsWith("$"))) {
				m_cachedPattern = UNSET_PATTERN;
				validateResult = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_PATTERN_INCOMPLETE_ERROR);
				errorsMap.put(SchemaFacetEnum.PATTERN_ENUM.db, validateResult.toString());
			}
		}

		// rules must fit in the attribute value column
		String errorMessage = currentContext.getMessage(ResourceList.COMMON_ERROR_VALUE_LONGER_THAN_DB_LIMIT, new Object[] {String.valueOf(SQLConstJava.NOA_VALUE_DB_LIMIT)});
		// Each rule must fit the attribute value column, counted in UTF-8 bytes, and all rule
		// facets share the same message.
		String defaultValueRule = getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM.db);
		if (defaultValueRule != null && !validateRule(defaultValueRule)) {
			errorsMap.put(SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM.db, errorMessage);
		}

		String validationRule = getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db);
		if (validationRule != null && !validateRule(validationRule)) {
			errorsMap.put(SchemaFacetEnum.VALIDATION_RULE_ENUM.db, errorMessage);
		}

		String valueRule = getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db);
		if (valueRule != null && !validateRule(valueRule)) {
			errorsMap.put(SchemaFacetEnum.VALUE_RULE_ENUM.db, errorMessage);
		}

		String nonPersistentRule = getAttributeValue(SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM.db);
		if (nonPersistentRule != null && !validateRule(nonPersistentRule)) {
			errorsMap.put(SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM.db, errorMessage);
		}

		String stringEnumRule = getAttributeValue(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db);
		if (stringEnumRule != null && !validateRule(stringEnumRule)) {
			errorsMap.put(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db, errorMessage);
		}

		String defaultValue = null;

		// Type nodes are checked here as well as attribute nodes, unlike in validate.
		if (NodeTypeEnum.ATTRIBUTE_ENUM==getNodeType() || NodeTypeEnum.TYPE_ENUM==getNodeType()){
			String type = getAttributeValue(SchemaFacetEnum.TYPE_ENUM.db);
			if (type==null){
				validateResult = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_NODE_TYPE_REQUIRED);
				errorsMap.put(SchemaFacetEnum.TYPE_ENUM.db, validateResult.toString());
			}
			else {
				BasicTypeEnum anEnum = BasicTypeEnum.getEnumFromDbName(type);
				if (anEnum==null){
					validateResult = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_ERROR_SPEC_VALIDATION_FAILURE);
					errorsMap.put(SchemaFacetEnum.TYPE_ENUM.db, validateResult.toString());
				}
				else {
					switch (anEnum.num) {
						case BasicTypeEnum.CURRENCY: {
							defaultValue = this.getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);
							validateValue(errorsMap, currentContext, defaultValue);
							String value = this.getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db);
							String strSymbolvalue = LocaleUtils.getStrCompanyCurrency();
							// The currency code passes when it occurs anywhere in the company
							// currency string, since only indexOf is used.
							if(value != null && strSymbolvalue.indexOf(value) == -1 ){
								String err = currentContext.getMessage(ResourceList.ELEMENT_INFO_CURRENCY_ERROR, new Object[] {value});
								errorsMap.put(SchemaFacetEnum.CURRENCY_ENUM.db, err);
							}
							break;
						}
						case BasicTypeEnum.DATE:
							if (this.isLink()) {
								validateResult = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_CANNOT_LINK_DATE);
								errorsMap.put(SchemaFacetEnum.LINK_TO_CATALOG_ENUM.db, validateResult.toString());
							}
							break;
						case BasicTypeEnum.INTEGER:
							defaultValue = this.getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);
							try{
								// An empty default is allowed; anything Integer.parseInt rejects,
								// such as 1.5, is reported.
								if(defaultValue!= null && !defaultValue.isEmpty()){
									Integer.parseInt(defaultValue);
								}
							}
							catch(Exception e){
								String err = currentContext.getMessage(ResourceList.COMMON_ERROR_INVALID_INTEGER_VALUE, new Object[] {defaultValue});
								errorsMap.put(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db, err);
							}
							break;
						case BasicTypeEnum.LOOKUP_TABLE: {
							String attrValue = getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db);
							if (attrValue == null) {
								validateResult = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_LOOKUP_TABLE_ERROR);
								errorsMap.put(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db, validateResult.toString());
							}
							else {
								int lkpId = StringUtils.checkInt(attrValue, Checks.CATALOG_ID_DEFAULT_VALUE);
								// Here the lookup table must already be a positive numeric id of
								// an existing catalog; a stored table name is reported as an
								// error.
								if (lkpId > 0) {
									DbContainer genCtg = GenCtgCtgCatalogTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
											currentContext.getCompanyId(), lkpId);
									if (null == genCtg) {
										validateResult = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_LOOKUP_TABLE_ERROR);
										errorsMap.put(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db, validateResult.toString());
									}
									else {
										defaultValue = this.getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);
										if ((defaultValue != null) && (null == LookupTable.getIdFromKeyIfLookupTable(this, defaultValue))) {
											validateResult = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_INVALID_DEFAULT_VALUE_FOR_LOOKUP_FIELD);
											errorsMap.put(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db, validateResult.toString());
										}
									}
								}
								else {
									validateResult = currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_LOOKUP_TABLE_ERROR);
									errorsMap.put(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db, validateResult.toString());
								}
							}
							break;
						}
						case BasicTypeEnum.NUMBER:
							defaultValue = this.getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);
							validateValue(errorsMap, currentContext, defaultValue);
							break;
						case BasicTypeEnum.NUMBER_ENUMERATION: {
							// Each stored enumeration value is parsed with the node precision in
							// the context locale; the first failure is recorded and the scan
							// stops.
							int precision = getPrecision();
							defaultValue = this.getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);
							validateValue(errorsMap, currentContext, defaultValue);
							ArrayList numEnumValues= getAttributeValues(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db);
							Iterator iterator = numEnumValues.iterator();
							while(iterator.hasNext()){
								Object val = iterator.next();
								String value = String.valueOf(val);
								try {
									NumberGlobalizationHelper.parseLocalizedNumberString(value, precision, AustinContext.getCurrentContext().getLocaleContext().getLocale()).toString();
								} catch (TypeConversionException e) {
									String err = currentContext.getMessage(ResourceList.COMMON_ERROR_INVALID_NUMBER, new Object[] {value});
									errorsMap.put(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db, err);
									break;
								}
							}
							break;
						}
						case BasicTypeEnum.STRING_ENUMERATION: {
							ArrayList strEnumValues= getAttributeValues(SchemaFacetEnum.STRING_ENUMERATION_ENUM.db);
							Iterator iter = strEnumValues.iterator();
							while(iter.hasNext()){
								Object val = iter.next();
								if(val!=null){
									String strVal = val.toString();
									// Values longer than a positive maximum or shorter than a
									// positive minimum are reported. The maximum is checked first,
									// and the scan stops at the first such value.
									int max_len = this.getMaxLength();
									int min_len = this.getMinLength();
									if (max_len > 0 && strVal.length() > max_len){
										errorsMap.put(SchemaFacetEnum.MAXLENGTH_ENUM.db, currentContext.getLocaleContext().getMessage(ResourceList.CONTENT_INFO_ERROR_VALIDATE_STRING_ENUMERATION, new Object[] {strVal}));
										break;
									}
									if (min_len > 0 && strVal.length() < min_len){
										errorsMap.put(SchemaFacetEnum.MINLENGTH_ENUM.db, currentContext.getLocaleContext().getMessage(ResourceList.CONTENT_INFO_ERROR_VALIDATE_STRING_ENUMERATION, new Object[] {strVal}));
										break;
									}
								}
							}
							break;
						}
						default:
							break;
					}
				}
			}
		}
		return errorsMap;
	}

	/**
	 * Checks the default value and the four bounds of a numeric node. A default that fails to
	 * parse, or that has more digits after its dot than a set fraction-digit count, gets an error
	 * under the default-value key; with fraction digits 2, a default of 1.234 has 3 and fails.
	 * When both errors apply, the second message wins. Each bound must parse at the node's
	 * precision.
	 */
	private void validateValue(Map<String, String> errorsMap,
			AustinContext currentContext, String defaultValue) {
		int precision = getPrecision();
		int fractionalDigits = getFractionDigits();

		if(defaultValue!= null && !defaultValue.isEmpty()){
			try {
				NumberGlobalizationHelper.parseLocalizedNumberString(defaultValue, precision, AustinContext.getCurrentContext().getLocaleContext().getLocale()).toString();
			} catch (TypeConversionException e) {
				String err = currentContext.getMessage(ResourceList.COMMON_ERROR_INVALID_NUMBER, new Object[] {defaultValue});
				errorsMap.put(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db, err);
			}
			if (fractionalDigits != -1 && (getPrecision(defaultValue) > fractionalDigits)) {
			    String err = currentContext.getMessage(ResourceList.COMMON_ERROR_ERROR_CONVERTING_TO_NUMBER, new Object[] {defaultValue});
				errorsMap.put(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db, err);
			}
		}

		String maxExclusive = getAttributeValue(SchemaFacetEnum.MAX_EXCLUSIVE_ENUM.db);
		if(maxExclusive!= null && !maxExclusive.isEmpty()){
			try{
				validateNumericProperties(precision, maxExclusive);
			} catch (TypeConversionException e) {
				String err = currentContext.getMessage(ResourceList.ELEMENT_ERROR_MAX_EXCLUSIVE_FOR_NODE, new Object[] {SchemaFacetEnum.MAX_EXCLUSIVE_ENUM.db});
				errorsMap.put(SchemaFacetEnum.MAX_EXCLUSIVE_ENUM.db, err);
			}
		}

		String maxInclusive = getAttributeValue(SchemaFacetEnum.MAX_INCLUSIVE_ENUM.db);
		if(maxInclusive != null && !maxInclusive.isEmpty()){
			try{
				validateNumericProperties(precision, maxInclusive);
			} catch (TypeConversionException e) {
				String err = currentContext.getMessage(ResourceList.ELEMENT_ERROR_MAX_INCLUSIVE_FOR_NODE, new Object[] {SchemaFacetEnum.MAX_INCLUSIVE_ENUM.db});
				errorsMap.put(SchemaFacetEnum.MAX_INCLUSIVE_ENUM.db, err);
			}
		}

		String minExclusive = getAttributeValue(SchemaFacetEnum.MIN_EXCLUSIVE_ENUM.db);
		if(minExclusive!= null && !minExclusive.isEmpty()){
			try{
				validateNumericProperties(precision, minExclusive);
			} catch (TypeConversionException e) {
				String err = currentContext.getMessage(ResourceList.ELEMENT_ERROR_MIN_EXCLUSIVE_FOR_NODE, new Object[] {SchemaFacetEnum.MIN_EXCLUSIVE_ENUM.db});
				errorsMap.put(SchemaFacetEnum.MIN_EXCLUSIVE_ENUM.db, err);
			}
		}

		String minInclusive = getAttributeValue(SchemaFacetEnum.MIN_INCLUSIVE_ENUM.db);
		if(minInclusive!= null && !minInclusive.isEmpty()){
			try{
				validateNumericProperties(precision, minInclusive);
			} catch (TypeConversionException e) {
				String err = currentContext.getMessage(ResourceList.ELEMENT_ERROR_MIN_INCLUSIVE_FOR_NODE, new Object[] {SchemaFacetEnum.MIN_INCLUSIVE_ENUM.db});
				errorsMap.put(SchemaFacetEnum.MIN_INCLUSIVE_ENUM.db, err);
			}
		}
	}

	private void validateNumericProperties(int precision, String value)
			throws TypeConversionException {

		// Only whether the text parses matters; the parsed number is not used. Empty text is
		// treated as 0, and precision -1 selects the overload that takes no precision.
		if(StringUtils.isEmpty(value))
			value = "0";

		Number thevalue = null;
		AustinContext currentContext = AustinContext.getCurrentContext();
		Locale locale = currentContext.getLocaleContext().getLocale();

		if(precision != -1){
			thevalue = NumberGlobalizationHelper.parseLocalizedNumberString(
					value, precision ,locale);
		}
		else{
			thevalue = NumberGlobalizationHelper.parseLocalizedNumberString(value, locale);
		}
	}

	private int getPrecision(String numberString) {
		// Counts the characters after the first dot: 12.500 gives 3, 12 gives 0, and 1,5 also
		// gives 0 because only a dot is looked for.
		int indexOfDot = numberString.indexOf(".");
		int resPrecision = 0;
		if(indexOfDot != -1){
			resPrecision = numberString.length() - indexOfDot - 1;
		}
		return resPrecision;
	}

	private boolean validateRule(String rule) {
		byte []strBytes = null;
		boolean valid = true;
		try
		{
			// The byte count in UTF-8 is compared with NOA_VALUE_DB_LIMIT, so characters outside
			// ASCII count as two or more bytes each. UTF-8 is always available on the Java
			// platform, so the catch is not expected to run.
			strBytes = rule.getBytes("UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_INPUT_TYPE), e);
			valid = false;
		}
		if (strBytes!=null && strBytes.length > SQLConstJava.NOA_VALUE_DB_LIMIT){
			valid = false;
		}
		return valid;
	}

  /**
   * The parent's type, length limits and occurrence counts are written onto every locale child,
   * and occurrences to display and maximum length are cleared on the child when the parent has
   * none. An unparsable occurrence bound is written as "-1".
   */
  private void validateLocalized(int occurrences_to_display) {
		int min_occurr = StringUtils.checkInt(getAttributeValue(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db), -1);
		int max_occurr = StringUtils.checkInt(getAttributeValue(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db), -1);

		// the locale child nodes
		INode [] children = getChildren();
		for (int i = 0; i < children.length; i++) {
			IMutableNode child = (IMutableNode)children[i];
			if (null != child) {// re-initialize the child from the parent if Cascade
				// These copies go through addToAttributeValues, so each one is checked and
				// replaces the child's value; a value the child already holds returns false and
				// changes nothing.
				child.addToAttributeValues(SchemaFacetEnum.TYPE_ENUM.db, getBasicType().db);
				child.addToAttributeValues(SchemaFacetEnum.MINLENGTH_ENUM.db, getMinLength()+"");
				if (getMaxLength() > 0)
					child.addToAttributeValues(SchemaFacetEnum.MAXLENGTH_ENUM.db, getMaxLength()+"");
				else
					child.resetAttribute(SchemaFacetEnum.MAXLENGTH_ENUM.db);
				child.addToAttributeValues(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, min_occurr+"");
				child.addToAttributeValues(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db, max_occurr+"");

				if(occurrences_to_display !=-1)
				{
					child.addToAttributeValues(SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM.db, occurrences_to_display + "");
				}
				else{
					child.resetAttribute(SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM.db);
				}

				// With cascade on, the editable flag and each listed facet are copied from the
				// parent. The child's value is deleted first and re-added only when the parent has
				// a non-empty one, so a facet the parent lacks disappears from the child instead
				// of keeping an old value.
				if (isCascade()) {
					child.setEditable(isEditable());

					child.deleteAttribute(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);
					String defaultValue = this.getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);
					if (defaultValue != null && defaultValue.length() > 0) {
						child.addToAttributeValues(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db, defaultValue);
					}

					// add timezoneDefault
					child.deleteAttribute(SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM.db);
					String defaultTimeZoneValue = this.getAttributeValue(SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM.db);
					if (defaultTimeZoneValue != null && defaultTimeZoneValue.length() > 0) {
						child.addToAttributeValues(SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM.db, defaultTimeZoneValue);
					}

					child.deleteAttribute(SchemaFacetEnum.CURRENCY_ENUM.db);
					String currencySymbol = this.getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db);
					if (currencySymbol != null && currencySymbol.length() > 0) {
						child.addToAttributeValues(SchemaFacetEnum.CURRENCY_ENUM.db, currencySymbol);
					}

					child.deleteAttribute(SchemaFacetEnum.SEQUENCE_START_ENUM.db);
					String seqStartValue = this.getAttributeValue(SchemaFacetEnum.SEQUENCE_START_ENUM.db);
					if (seqStartValue != null && seqStartValue.length() > 0){
					 	child.addToAttributeValues(SchemaFacetEnum.SEQUENCE_START_ENUM.db, seqStartValue);
					}

					child.deleteAttribute(SchemaFacetEnum.CATEGORY_DELIMITER_ENUM.db);
					String catDelimValue = this.getAttributeValue(SchemaFacetEnum.CATEGORY_DELIMITER_ENUM.db);
					if (catDelimValue != null && catDelimValue.length() > 0){
					 	child.addToAttributeValues(SchemaFacetEnum.CATEGORY_DELIMITER_ENUM.db, catDelimValue);
					}

					child.deleteAttribute(SchemaFacetEnum.HELP_URL_ENUM.db);
					String helpUrlValue = this.getAttributeValue(SchemaFacetEnum.HELP_URL_ENUM.db);
					if (helpUrlValue != null && helpUrlValue.length() > 0) {
						child.addToAttributeValues(SchemaFacetEnum.HELP_URL_ENUM.db, helpUrlValue);
					}

					child.deleteAttribute(SchemaFacetEnum.SEQUENCE_INCREMENT_ENUM.db);
					String seqIncrValue = this.getAttributeValue(SchemaFacetEnum.SEQUENCE_INCREMENT_ENUM.db);
					if (seqIncrValue != null && seqIncrValue.length() > 0) {
						child.addToAttributeValues(SchemaFacetEnum.SEQUENCE_INCREMENT_ENUM.db, seqIncrValue);
					}

					child.deleteAttribute(SchemaFacetEnum.SEQUENCE_SEQUENTIAL_ENUM.db);
					String seqSeqValue = this.getAttributeValue(SchemaFacetEnum.SEQUENCE_SEQUENTIAL_ENUM.db);
					if (seqSeqValue != null && seqSeqValue.length() > 0) {
						child.addToAttributeValues(SchemaFacetEnum.SEQUENCE_SEQUENTIAL_ENUM.db, seqSeqValue);
					}

					child.deleteAttribute(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db);
					String lookupTable = this.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db);
					if (lookupTable != null && lookupTable.length() > 0) {
						child.addToAttributeValues(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db, lookupTable);
					}

					child.deleteAttribute(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db);
					ArrayList numberEnums = getAttributeValues(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db);
					Iterator j = numberEnums.iterator();
					while (j.hasNext()) {
						// Enumeration numbers are turned back into localized text in the context
						// locale before being added, because the child's addToAttributeValues
						// parses them again in that same locale and stores the canonical form.
						child.addToAttributeValues(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db, NumberGlobalizationHelper.formatNumberToLocalizedString(new Double((String)j.next()), -1, AustinContext.getCurrentContext().getLocaleContext().getLocale()));
					}
					child.deleteAttribute(SchemaFacetEnum.PATTERN_ENUM.db);
					String patternValue = this.getAttributeValue(SchemaFacetEnum.PATTERN_ENUM.db);
					if (patternValue != null && patternValue.length() > 0) {
						child.addToAttributeValues(SchemaFacetEnum.PATTERN_ENUM.db, patternValue);
					}

					child.deleteAttribute(SchemaFacetEnum.STRING_ENUMERATION_ENUM.db);
					ArrayList stringEnums = getAttributeValues(SchemaFacetEnum.STRING_ENUMERATION_ENUM.db);
					Iterator j1 = stringEnums.iterator();
					while (j1.hasNext()) {
						child.addToAttributeValues(SchemaFacetEnum.STRING_ENUMERATION_ENUM.db, (String)j1.next());
					}

					child.deleteAttribute(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db);
					String stringEnumRule = this.getAttributeValue(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db);
					if (stringEnumRule!= null && stringEnumRule.length() > 0) {
						child.addToAttributeValues(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db, stringEnumRule);
					}

					child.deleteAttribute(SchemaFacetEnum.VALIDATION_RULE_ENUM.db);
					String validationRule = this.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db);
					if (validationRule != null && validationRule.length() > 0) {
						child.addToAttributeValues(SchemaFacetEnum.VALIDATION_RULE_ENUM.db, validationRule);
					}

					child.deleteAttribute(SchemaFacetEnum.VALUE_RULE_ENUM.db);
					String valueRule = this.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db);
					if (valueRule != null && valueRule.length() > 0) {
						child.addToAttributeValues(SchemaFacetEnum.VALUE_RULE_ENUM.db, valueRule);
					}

					child.deleteAttribute(SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM.db);
					String defaultValueRule = this.getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM.db);
					if (defaultValueRule != null && defaultValueRule.length() > 0) {
						child.addToAttributeValues(SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM.db, defaultValueRule);
					}

					child.deleteAttribute(SchemaFacetEnum.PRECISION_ENUM.db);
					String precision = this.getAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db);
					if (precision != null && precision.length() > 0) {
						child.addToAttributeValues(SchemaFacetEnum.PRECISION_ENUM.db, precision);
					}

					child.deleteAttribute(SchemaFacetEnum.TOTAL_DIGITS_ENUM.db);
					String totaldigits = this.getAttributeValue(SchemaFacetEnum.TOTAL_DIGITS_ENUM.db);
					if (totaldigits != null && totaldigits.length() > 0) {
						child.addToAttributeValues(SchemaFacetEnum.TOTAL_DIGITS_ENUM.db, totaldigits);
					}

					child.deleteAttribute(SchemaFacetEnum.FRACTION_DIGITS_ENUM.db);
					String fractiondigits = this.getAttributeValue(SchemaFacetEnum.FRACTION_DIGITS_ENUM.db);
					if (fractiondigits != null && fractiondigits.length() > 0) {
						child.addToAttributeValues(SchemaFacetEnum.FRACTION_DIGITS_ENUM.db, fractiondigits);
					}

					child.deleteAttribute(SchemaFacetEnum.MAX_EXCLUSIVE_ENUM.db);
					String maxexclusive = this.getAttributeValue(SchemaFacetEnum.MAX_EXCLUSIVE_ENUM.db);
					if (maxexclusive != null && maxexclusive.length() > 0) {
						child.addToAttributeValues(SchemaFacetEnum.MAX_EXCLUSIVE_ENUM.db, maxexclusive);
					}

					child.deleteAttribute(SchemaFacetEnum.MIN_EXCLUSIVE_ENUM.db);
					String minexclusive = this.getAttributeValue(SchemaFacetEnum.MIN_EXCLUSIVE_ENUM.db);
					if (minexclusive != null && minexclusive.length() > 0) {
						child.addToAttributeValues(SchemaFacetEnum.MIN_EXCLUSIVE_ENUM.db, minexclusive);
					}

					child.deleteAttribute(SchemaFacetEnum.MAX_INCLUSIVE_ENUM.db);
					String maxinclusive = this.getAttributeValue(SchemaFacetEnum.MAX_INCLUSIVE_ENUM.db);
					if (maxinclusive != null && maxinclusive.length() > 0) {
						child.addToAttributeValues(SchemaFacetEnum.MAX_INCLUSIVE_ENUM.db, maxinclusive);
					}

					child.deleteAttribute(SchemaFacetEnum.MIN_INCLUSIVE_ENUM.db);
					String mininclusive = this.getAttributeValue(SchemaFacetEnum.MIN_INCLUSIVE_ENUM.db);
					if (mininclusive != null && mininclusive.length() > 0) {
						child.addToAttributeValues(SchemaFacetEnum.MIN_INCLUSIVE_ENUM.db, mininclusive);
					}

					child.deleteAttribute(SchemaFacetEnum.DATEONLY_ENUM.db);
					String dateOnly = this.getAttributeValue(SchemaFacetEnum.DATEONLY_ENUM.db);
					if (dateOnly != null && dateOnly.length() > 0) {
						child.addToAttributeValues(SchemaFacetEnum.DATEONLY_ENUM.db, dateOnly);
					}

					child.deleteAttribute(SchemaFacetEnum.EXCLUDED_FROM_FREE_TEXT_SEARCH_ENUM.db);
					String excludedFromFreeTextSearch = this.getAttributeValue(SchemaFacetEnum.EXCLUDED_FROM_FREE_TEXT_SEARCH_ENUM.db);
					if (excludedFromFreeTextSearch != null && excludedFromFreeTextSearch.length() > 0) {
						child.addToAttributeValues(SchemaFacetEnum.EXCLUDED_FROM_FREE_TEXT_SEARCH_ENUM.db, excludedFromFreeTextSearch);
					}
					child.deleteAttribute(SchemaFacetEnum.SINGLE_LINE_STRING_ENUM.db);
					String SingleLineString = this.getAttributeValue(SchemaFacetEnum.SINGLE_LINE_STRING_ENUM.db);
					if (SingleLineString != null && SingleLineString.length() > 0) {
						child.addToAttributeValues(SchemaFacetEnum.SINGLE_LINE_STRING_ENUM.db, SingleLineString);
					}
				}

				// remove the locale node if its locale is no longer one of the spec locales
				if (child.isLocaleNode() && !getMutableSpec().getLocales().contains(child.getLocale())) {
					// removeChild marks the child and its descendants removed in the spec and
					// rebuilds this node's lookup maps.
					removeChild(child);
					logger.debug("was asked to remove ["+child+"]");
					logger.debug("locale is *NOT* one of spec locales ["+getMutableSpec().getLocales().contains(child.getLocale())+"]");
				}
			}
		}
    }

    public void setProcessed(boolean processed){
        m_processed = processed;
    }


	/**
	 * Marks descendants before the node itself, depth first, so every node under child is
	 * registered with the spec as removed.
	 */
	private static void _markRemoved(MutableSpec spec, INode child) throws AustinException {
		ArrayList children = child.getChildrenList();
		if (null != children) {
			for (int i = 0; i < children.size(); i++) {
				INode childs_child = (INode)children.get(i);
				_markRemoved(spec, childs_child);
			}
		}
		spec.markNodeRemoved(child);
    }

	public void setSpec(ISpec spc) {
		_setSpec(spc);
	}

	/**
	 * The child is cast to Node, so only Node subclasses can be added.
	 */
	public void addChild(ITreeNode child) {
		_addChild((Node)child);
	}

	/** sets the name of this node also reseting all the path mappings to it and its children */
	public void setName(String newNodeName) throws AustinException {
		// Renaming rewrites paths as well as the name. With no relative path yet, the path is
		// built from the parent; otherwise the last path segment is replaced and the spec's path
		// map is re-keyed for this node and all its descendants. The parent is told the old and
		// new names and the id after either route.
		String oldNodeName = m_name;
		String oldRelativePath = getRelativePath();

		if (oldRelativePath == null) {
			// path is not set yet, so derive it from the parent

			String newRelativePath;
			// Children of the root use the bare name, since the root's own relative path is not
			// prefixed; under any other parent the path is the parent's path, a slash and the
			// name.
			INode parent = getParent();
			if ( (parent != null) && (!parent.isRoot()) ) {
				newRelativePath = getParent().getRelativePath() + "/" + newNodeName;
			}
			else {
				newRelativePath = newNodeName;
			}
			this._setRelativePath(newRelativePath);
		}
		else {
			String oldPath = getPath();
			String newRelativePath = getNewRelativePath(oldRelativePath, newNodeName);
			ISpec spec = getSpec();
			// Full paths in the map start with the spec name: relative a/b renamed to c becomes
			// a/c, with full path Spec/a/c where Spec is the spec's name.
			String newPath = spec.getName() + "/" + newRelativePath;

			HashMap fullPathMap = getSpec().getPathMap();
			// A free path is taken over. A path already held by this node, such as when the same
			// name is set again, changes nothing. A path held by another node throws before any
			// path or map entry is changed.
			if(!fullPathMap.containsKey(newPath)) {

				_setRelativePath(newRelativePath);
				fullPathMap.remove(oldPath);
				fullPathMap.put(newPath, this);

				//create new paths for all of its children with renamed parent
				resetChildPaths(this, oldRelativePath, newRelativePath);
			}
			else if(!this.equals(spec.getPathMap().get(newPath))){
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_NODE_WITH_THE_SAME_PATH, new Object[] {newPath}));
			}
		}
		// notify parent about the change (if any)
		if (null != m_parent) {
			((Node)m_parent).notifyChildNameChanged(oldNodeName, newNodeName, getId());
		}
	}

	private String getNewRelativePath(String oldRelativePath, String newNodeName) {
		// Only the text after the last slash is swapped: a/b with c gives a/c, and a top-level b
		// gives c.
		int lastDelimeterIndex = oldRelativePath.lastIndexOf("/");
		String newRelativePath;
		if(lastDelimeterIndex != -1){
			newRelativePath = oldRelativePath.substring(0, lastDelimeterIndex) + "/" + newNodeName;
		}
		else{
			newRelativePath = newNodeName;
		}
		return newRelativePath;
	}

	/**
	 * Each descendant's relative path keeps its tail after the old parent prefix: with a/b renamed
	 * to a/c, a/b/x becomes a/c/x and a/b/x/y becomes a/c/x/y. The recursion passes the same two
	 * prefixes down, since every descendant starts with them, and each node's old full path is
	 * replaced in the spec's path map by its new one.
	 */
	private void resetChildPaths(IMutableNode node, String oldParentRelativePath, String newParentRelativePath) {

		INode children[] = node.getChildren();
		HashMap map = getSpec().getPathMap();

		for(int nodeIndex = 0; nodeIndex < children.length; nodeIndex++){
			MutableNode child = (MutableNode)children[nodeIndex];

			String oldFullPath = child.getPath();
			String oldRelativePath = child.getRelativePath();
			int oldParentRelativePathLength = oldParentRelativePath.length();
			String newRelativePath = newParentRelativePath + oldRelativePath.substring(oldParentRelativePathLength);

			child._setRelativePath(newRelativePath);

			map.remove(oldFullPath);
			map.put(child.getPath(), child);
			this.resetChildPaths(child, oldParentRelativePath, newParentRelativePath);

		}
	}
}
