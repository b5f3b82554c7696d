/*
 * Describes one attribute of a container's entries, either built from a spec node (copying its
 * name, type, path, rules and locale and keeping the node for display calls) or made by
 * newSystemAttrib for the category full path or level under a fake node id. Static finders gather
 * these for specs, catalogs and linked catalogs and tag each with its container through
 * setContainer. flatten and unflatten carry an attribute through a delimited string, and inst
 * gives a processor whose process turns query rows into one attribute per node.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntryIdSource;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * An attribute that can be searched, shown or mapped for the entries of a container: an attribute
 * node of a spec, or one of the system attributes of the categories of a category tree (full path
 * and level, with the fake node ids of IEntryIdSource). It knows the container (catalog or
 * category tree) it was taken for.
 * <p>
 * An instance made by inst() is also the processor of the queries of the category specific
 * attributes of a container, whose rows start with nod_id, spc_name, nod_name, noa_name,
 * noa_value, nod_spec_id and may go on with ctr_id, ctr_name.
 */
public class CategorySpecAttrib implements IRsProcessor
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public static final CategorySpecAttrib[] EMPTY_ARRAY = new CategorySpecAttrib[0];

	/** separates the parts of the flattened form: container id, spec id, node id */
	private static final String FLATTEN_DELIMITER = "|";

	/**
	 * The spec node id, or for a system attribute the fake id passed to newSystemAttrib; unflatten
	 * reads any negative id as a system attribute.
	 */
	private int m_id;
	private String m_name;
	private String m_displayName;
	/**
	 * Non-null exactly for a localized node; isLocaleNode and getLocale go by this field alone.
	 */
	private String m_localeIdentifier;
	private String m_type;
	/**
	 * Above zero marks the attribute as required in getHTMLForAttributes.
	 */
	private int m_minOccurrence;
	/**
	 * The part before the first spec delimiter is the owner getDisplayAttributeName falls back to
	 * when no container name is set.
	 */
	private String m_path;
	/**
	 * -1 for system attributes.
	 */
	private int m_specId;
	/**
	 * -1 until a container is set; flatten writes the value as it is.
	 */
	private int m_ctgId = -1;
	private String m_ctgName;
	private boolean m_unique;
	private String m_validationRule;
	private String m_valueRule;
	/**
	 * Null for attributes built from plain values, which makes the display methods fall back to
	 * the stored fields.
	 */
	private INode m_node;

	/** the container a processor reads attributes for */
	private IContainer m_processorContainer;
	private boolean m_defaultCtr = false;

	/**
	 * Only for inst: a processor carries just its container and leaves every attribute field at
	 * its default.
	 */
	private CategorySpecAttrib(IContainer processorContainer) {
		m_processorContainer = processorContainer;
	}

	public CategorySpecAttrib(INode node) throws AustinException {
		// The locale identifier is filled only for localized nodes; m_node is set after the
		// delegation because Java requires this(...) to come first.
		this(node.getId(), node.getName(), node.getDisplayName(),
				node.isLocaleNode() ? node.getLocale().toString() : null, node.getBasicType().db,
				node.getMinOccurrence(), node.getPath(), node.getSpec().getId(), node.isUnique(),
				node.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db),
				node.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db), node.getHelpURL());
		m_node = node;
	}

	/** The help url is not kept. */
	public CategorySpecAttrib(int id, String name, String displayName, String localeIdentifier,
			String type, int minOccurrence, String path, int specId, boolean unique,
			String validationRule, String valueRule, String helpUrl) {
		m_id = id;
		m_name = name;
		m_displayName = displayName;
		m_localeIdentifier = localeIdentifier;
		m_type = type;
		m_minOccurrence = minOccurrence;
		m_path = path;
		m_specId = specId;
		m_unique = unique;
		m_validationRule = validationRule;
		m_valueRule = valueRule;
	}

	public CategorySpecAttrib(int id, String name, String displayName, String localeIdentifier,
			String type, int minOccurrence, String path, int specId, int ctgId, String ctgName,
			boolean unique, String validationRule, String valueRule, String helpUrl) {
		this(id, name, displayName, localeIdentifier, type, minOccurrence, path, specId, unique,
				validationRule, valueRule, helpUrl);
		// Set after the shared constructor, which leaves m_ctgId at -1 and m_ctgName null.
		m_ctgId = ctgId;
		m_ctgName = ctgName;
	}

	public int getId() {
		return m_id;
	}

	public String getName() {
		return m_name;
	}

	/** the db name of the basic type */
	public String getType() {
		return m_type;
	}

	public String getPath() {
		return m_path;
	}

	public int getSpecId() {
		return m_specId;
	}

	/** the id of the container the attribute was taken for, -1 if none */
	public int getCtgId() {
		return m_ctgId;
	}

	public void setContainer(IContainer container) {
		// Overwrites any earlier container: the name becomes the owner in getDisplayAttributeName
		// and the id the first part of flatten.
		m_ctgId = container.getId();
		m_ctgName = container.getName();
	}

	public boolean isLocaleNode() {
		return null != m_localeIdentifier;
	}

	public Locale getLocale() {
		// Parsed from the stored identifier on each call rather than kept as a Locale.
		return isLocaleNode() ? LocaleUtils.getLocaleFromLocaleString(m_localeIdentifier) : null;
	}

	/**
	 * "&lt;owner&gt;:&lt;label&gt;": the owner is the container the attribute was taken for or
	 * else its spec (the first part of the path); the label is the display name or else the rest of
	 * the path.
	 */
	public String getDisplayAttributeName() {
		// With no delimiter slash is -1, so the owner is the whole path and substring(0) also
		// makes the label the whole path. E.g. with no container, no display name and a path of
		// Spec, delimiter, Price, the result is Spec:Price.
		int slash = m_path.indexOf(ISpec.SPEC_DELIMITER_CHAR);
		String owner = null != m_ctgName ? m_ctgName : (slash < 0 ? m_path : m_path.substring(0, slash));
		String label = !StringUtils.isEmpty(m_displayName) ? m_displayName : m_path.substring(slash + 1);
		return owner + ":" + label;
	}

	/** the display name of the attribute in the locale, or its path when it has no node */
	public String getDisplayAttributeNameForDisplayIn(Locale locale) {
		return null != m_node ? m_node.getDisplayNameForLocale(locale) : m_path;
	}

	/** icons for required and unique, and the rules as the alt text of one image */
	public String getHTMLForAttributes() throws AustinException {
		// A node-backed attribute delegates entirely; the code below runs only for attributes
		// built from values.
		if (null != m_node)
			return m_node.getHTMLForAttributes();
		AustinContext ctx = AustinContext.getCurrentContext();
		// Required comes from a minimum occurrence above zero: 1 shows the icon, 0 does not.
		String str = m_minOccurrence > 0 ? "&nbsp;" + ctx.getImageString(1730,
				ctx.getMessage(ResourceList.COMMON_INFO_REQUIRED), 16, 16, "absmiddle", 0) : "";
		str += m_unique ? "&nbsp;" + ctx.getImageString(1731,
				ctx.getMessage(ResourceList.COMMON_INFO_UNIQUE), 16, 16, "absmiddle", 0) : "";
		// Both rules go, each under its facet label and with newlines, into one string that is
		// HTML-escaped before it becomes the alt text; no image is added when both rules are
		// empty.
		String rule = "";
		if (!StringUtils.isEmpty(m_validationRule))
			rule += SchemaFacetEnum.VALIDATION_RULE_ENUM.toString() + ":\n" + m_validationRule + "\n";
		if (!StringUtils.isEmpty(m_valueRule))
			rule += SchemaFacetEnum.VALUE_RULE_ENUM.toString() + ":\n" + m_valueRule + "\n";
		if (0 < rule.length())
			str += "&nbsp;<img src='/images/newlook/node_attrib_validation.gif' alt='"
					+ StringUtils.escapeForHTML(rule) + "'width=16 height=16 align='absmiddle' border='0'>";
		return str;
	}

	/** "containerId|specId|nodeId"; unflatten reads it back */
	public String flatten() {
		// E.g. container 12, spec 3, node 45 give 12|3|45; a system attribute writes -1 as spec
		// id, and an attribute with no container starts with -1.
		return m_ctgId + FLATTEN_DELIMITER + m_specId + FLATTEN_DELIMITER + m_id;
	}

	/**
	 * The attribute of a flattened form: a spec attribute is read again from its node, a system
	 * attribute from its category tree.
	 */
	public static CategorySpecAttrib unflatten(String flattened) throws AustinException {
		// The delimiter is escaped because split takes a regular expression, in which a bare | is
		// alternation. parts[1], the spec id, is not read: a spec attribute gets its spec back
		// from its node.
		String[] parts = flattened.split("\\" + FLATTEN_DELIMITER);
		int ctgId = Integer.parseInt(parts[0]);
		int id = Integer.parseInt(parts[2]);
		CategorySpecAttrib csa;
		// A negative id is read as a system attribute of the category tree with the container id;
		// newSystemAttrib makes it the level attribute only for the level fake id and the full
		// path attribute for any other.
		if (id < 0) {
			csa = newSystemAttrib(id, AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(ctgId));
		} else {
			csa = new CategorySpecAttrib(SpecLoader.getNodeById(id));
			// Set directly rather than through setContainer, so m_ctgName stays null and the
			// display owner falls back to the spec part of the path.
			csa.m_ctgId = ctgId;
		}
		return csa;
	}

	/** the attribute of the spec node with the id, or null if there is none */
	public static CategorySpecAttrib getById(int nodeId) throws AustinException {
		INode node = SpecLoader.getNodeById(nodeId);
		return null == node ? null : new CategorySpecAttrib(node);
	}

	/** the display string of a system attribute of categories */
	public static String getCategoryAttributeDisplayString(CategoryAttributeEnum attribute) {
		return attribute.toString();
	}

	/**
	 * The attribute nodes of the spec in display order, taken for the container.
	 *
	 * @param bLookupTableAttributes whether attributes of the lookup table type are taken
	 * @param bGroupings whether grouping nodes are taken too
	 * @param nodeIds when not null, only the nodes with these ids (Integer) are taken
	 */
	public static ArrayList getSpecAttribs(AustinContext ctx, ISpec spec, IContainer container,
			boolean bLookupTableAttributes, boolean bGroupings, Collection nodeIds) throws AustinException {
		ArrayList attribs = new ArrayList();
		if (null == spec)
			return attribs;
		// Nodes come in the spec's display order; the check below skips non-attribute nodes,
		// groupings unless bGroupings, lookup table attributes unless bLookupTableAttributes, and,
		// when nodeIds is given, any node whose Integer id is not in it, so an empty collection
		// yields nothing.
		for (Iterator it = spec.getOrderedNodeList().iterator(); it.hasNext();) {
			INode node = (INode) it.next();
			boolean grouping = BasicTypeEnum.GROUPING_ENUM == node.getBasicType();
			if (NodeTypeEnum.ATTRIBUTE_ENUM != node.getNodeType() || (grouping && !bGroupings)
					|| (!bLookupTableAttributes && BasicTypeEnum.LOOKUP_TABLE_ENUM == node.getBasicType())
					|| (null != nodeIds && !nodeIds.contains(Integer.valueOf(node.getId()))))
				continue;
			CategorySpecAttrib csa = new CategorySpecAttrib(node);
			// Each attribute is tagged with the container, which its display name and flattened
			// form then carry.
			csa.setContainer(container);
			attribs.add(csa);
		}
		return attribs;
	}

	/** the attributes of the primary spec of the catalog */
	public static ArrayList getCtgSpecAttribs(ICatalog ctg) throws AustinException {
		// Lookup table attributes are taken, groupings are not, and no node filter applies.
		return getSpecAttribs(AustinContext.getCurrentContext(), ctg.getSpec(), ctg, true, false, null);
	}

	/** the category specific attributes of the catalog */
	public static ArrayList getCategorySpecAttribs(ICatalog ctg) throws AustinException {
		return ctg.getCategorySpecificAttributes();
	}

	/** the attributes of the primary specs of the catalogs linked to the catalog */
	public static ArrayList getLinkCtgSpecAttribs(ICatalog ctg) throws AustinException {
		ArrayList attribs = new ArrayList();
		// Results are appended catalog by catalog in the iteration order of the linked catalog
		// map's values, with no removal of duplicates.
		for (Iterator it = ctg.getLinkedCatalogs().values().iterator(); it.hasNext();)
			attribs.addAll(getCtgSpecAttribs((ICatalog) it.next()));
		return attribs;
	}

	/** the category specific attributes of the catalogs linked to the catalog */
	public static ArrayList getLinkCategorySpecAttribs(ICatalog ctg) throws AustinException {
		ArrayList attribs = new ArrayList();
		for (Iterator it = ctg.getLinkedCatalogs().values().iterator(); it.hasNext();)
			attribs.addAll(getCategorySpecAttribs((ICatalog) it.next()));
		return attribs;
	}

	/** the system attributes of the categories of the category tree: full path and level */
	public static ArrayList getCtrSpecificSystemAttrs(AustinContext ctx, IContainer ctr) {
		// Always exactly two attributes, full path then level, tied to the given tree.
		ArrayList attribs = new ArrayList(2);
		attribs.add(newSystemAttrib(IEntryIdSource.FAKE_NODE_ID_CATEGORY_NAME_PATH, ctr));
		attribs.add(newSystemAttrib(IEntryIdSource.FAKE_NODE_ID_CATEGORY_LEVEL, ctr));
		return attribs;
	}

	private static CategorySpecAttrib newSystemAttrib(int fakeNodeId, IContainer ctr) {
		// Only the level id gives an integer attribute; any other id gives the full path string
		// attribute. The path joins the container name, the spec delimiter and the display name,
		// and the spec id is -1.
		boolean level = IEntryIdSource.FAKE_NODE_ID_CATEGORY_LEVEL == fakeNodeId;
		String name = getCategoryAttributeDisplayString(level ? CategoryAttributeEnum.LEVEL_ENUM
				: CategoryAttributeEnum.PATH_FULL_PATH_ENUM);
		CategorySpecAttrib csa = new CategorySpecAttrib(fakeNodeId, name, name, null,
				(level ? BasicTypeEnum.INTEGER_ENUM : BasicTypeEnum.STRING_ENUM).db, 0,
				ctr.getName() + ISpec.SPEC_DELIMITER + name, -1, false, null, null, null);
		csa.setContainer(ctr);
		return csa;
	}

	/** the node attributes (SchemaFacetEnum) the attribute queries must read */
	public static ArrayList attributesToRetrieve() {
		ArrayList facets = new ArrayList(1);
		facets.add(SchemaFacetEnum.TYPE_ENUM);
		return facets;
	}

	/** a processor of the attribute queries of the container */
	public static CategorySpecAttrib inst(IContainer container) {
		return new CategorySpecAttrib(container);
	}

	/** whether the attributes a processor reads are taken for its container rather than for the container of the row */
	public void setDefaultCtr(boolean defaultCtr) {
		m_defaultCtr = defaultCtr;
	}

	/** one attribute for each node of the rows, in the order of the rows */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		LinkedHashMap attribs = new LinkedHashMap();
		// Rows with eight or more columns carry ctr_id and ctr_name in columns 7 and 8; shorter
		// rows have no container of their own.
		boolean rowHasContainer = rs.getMetaData().getColumnCount() >= 8;
		while (rs.next()) {
			Integer nodeId = Integer.valueOf(rs.getInt(1));
			// The first row for a node wins and later rows for the same node are skipped, so the
			// map keeps the order in which nodes first appear.
			if (attribs.containsKey(nodeId))
				continue;
			// Nodes are read at the version of the processor's container, and a node absent at
			// that version is left out.
			INode node = SpecLoader.getNodeByIdVersion(nodeId.intValue(), m_processorContainer.getVersionId());
			if (null == node)
				continue;
			CategorySpecAttrib csa = new CategorySpecAttrib(node);
			// The processor's container is used when setDefaultCtr forced it or the row has none;
			// otherwise the row's container id and name are set directly.
			if (m_defaultCtr || !rowHasContainer) {
				csa.setContainer(m_processorContainer);
			} else {
				csa.m_ctgId = rs.getInt(7);
				csa.m_ctgName = rs.getString(8);
			}
			attribs.put(nodeId, csa);
		}
		// A new list is built from the map's values, so the caller owns it.
		return new ArrayList(attribs.values());
	}
}
