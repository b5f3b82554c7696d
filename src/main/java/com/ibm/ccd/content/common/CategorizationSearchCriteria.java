package com.ibm.ccd.content.common;

import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.search.common.AbstractEntrySearchCriteria;
import com.ibm.ccd.element.interfaces.IContainer;

/**
 * Search criteria for entries by a category attribute (full path or system
 * attribute) of their mapped categories in a category tree.
 */

public class CategorizationSearchCriteria extends AbstractEntrySearchCriteria {

	public static final String copyright = "Licensed Material - Property of Examplesoft ,"
			+ " 5724-I68. (C) Copyright Examplesoft Corp. 2000, 2004 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

	private static Logger logger = Logger
			.getLogger(CategorizationSearchCriteria.class.getName());

	/**
	 * the category tree
	 */
	protected ICategoryTree m_ctr;

	/** the category tree id */
	protected int m_ctrId;

	protected CategoryAttributeEnum m_enCategoryAttrib;

	/**
	 * Constructor.
	 * 
	 * @param enCategoryAttrib
	 *            the category attribute to search by
	 */
	public CategorizationSearchCriteria(IContainer container, ICategoryTree ctr,
			CategoryAttributeEnum enCategoryAttrib) {
		// ctr must be non-null here because its name goes into the label passed to the superclass.
		super(container, "[" + ctr.getName() + ": "
				+ enCategoryAttrib.toString() + "]");
		m_ctr = ctr;
		if (m_ctr != null)
			m_ctrId = ctr.getId();
		m_enCategoryAttrib = enCategoryAttrib;
	}

	/**
	 * m_ctr stays null with this constructor, so every tree id used below falls back to m_ctrId.
	 */
	public CategorizationSearchCriteria(IContainer container, int ctrId,
			CategoryAttributeEnum enCategoryAttrib) {
		super(container, "[" + ctrId + ": "
				+ enCategoryAttrib.toString() + "]");
		m_ctrId = ctrId;
		m_enCategoryAttrib = enCategoryAttrib;
	}

	/**
	 * This prints m_ctrId, which the other constructor copies from the tree at construction time.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("CTRID=[" + m_ctrId + "]\n");
		sb.append("ATTRIBUTE=[" + m_enCategoryAttrib.db + "]\n");
		return sb.toString();
	}

	/**
	 * Returns an id built from the container, the category tree and the
	 * category attribute.
	 * 
	 * @return the id
	 */
	public String getId() {
		// Make sure the id is unique for a given container, category tree and
		// attribute
		StringBuffer sb = new StringBuffer();
		// This produces, for example, container 12 and tree 5 as "12_5_<attribute db
		// value>_searchByMappedCategory". The tree object's current id is used first, then the
		// stored id.
		sb.append(m_container.getId());
		sb.append("_");
		sb.append(m_ctr != null ? m_ctr.getId() : m_ctrId);
		sb.append("_");
		sb.append(m_enCategoryAttrib.db);
		sb.append("_searchByMappedCategory");

		return sb.toString();
	}

	/**
	 * Builds the SQL query string, based on the container owner of the
	 * category, belonging to this category tree.
	 * 
	 * @return the query
	 */
	public String getQuery() {
		// 2 = category full path, 3 = category system attribute
		if (m_enCategoryAttrib.num == CategoryAttributeEnum.PATH_FULL_PATH)
			return getQueryWithCFP();

		// Any other attribute number throws, so only full path (2) and system attribute (3) can be
		// searched.
		if (m_enCategoryAttrib.num == CategoryAttributeEnum.LEVEL)
			return getQueryWithCSA();

		throw new RuntimeException("Unnown attribute for search: "
				+ m_enCategoryAttrib);
	}

	private String getQueryFromNode() {
		return null;
	}

	protected String getSQLForCondition() {

		// Special handling if the search data is not a non-negative number:
		// the attribute value is only required to be set, so all container
		// entries having some category mapped for that tree are matched.
		if (m_enCategoryAttrib.num == CategoryAttributeEnum.LEVEL
				&& StringUtils.checkInt(m_sSearchData, -1) < 0) {
			// The value is compared as the text '1' rather than as a number. When negated, only
			// values below '1' match.
			return (m_bNegated ? "<" : ">=") + " '1' ";
		} else {
			return super.getSQLForCondition();
		}
	}

	/**
	 * A container that is neither a catalog nor a category tree yields an empty query string.
	 */
	protected String getQueryWithCSA() {
		String sQuery = "";

		// is it a special any-level search?
		boolean bAnyLevelSearch = m_enCategoryAttrib.num == CategoryAttributeEnum.LEVEL
				&& StringUtils.checkInt(m_sSearchData, -1) == -1;

		// bAnyLevelSearch is true only when the search data is unparseable or exactly -1. For
		// example, "-2" still gets the ">= '1'" condition from getSQLForCondition but no
		// root-category union.
		if (m_container instanceof ICatalog)
		// get items catalog
		{
			sQuery = getICMQueryWithCSA(bAnyLevelSearch);
		} else if (m_container instanceof ICategoryTree)
		// containers is categoryTree
		{
			// The container tree and the searched tree are the same only when their ids are equal.
			// Otherwise categories are reached through the category-to-category map.
			if (m_container.getId() == (m_ctr != null ? m_ctr.getId()
					: m_ctrId))
			// same CTR (i.e. catalog is a category container)
			{
				sQuery = getCATQueryWithCSA(bAnyLevelSearch);
			} else
			// cross-CTR  (i.e. catalog is NOT a category container)
			{
				sQuery = getCCMQueryWithCSA(bAnyLevelSearch);
			}
		}

		return sQuery;
	}

	/**
	 * Builds the query for entries whose mapped category has a full path in
	 * the given category tree that satisfies the search condition.
	 * 
	 * @return the search query
	 */
	protected String getQueryWithCFP() {

		String sQuery = "";

		// Every table joined below is filtered to rows whose VERSION_ID <= v <= NEXT_VERSION_ID,
		// with v the container's version. Items, categories and paths are therefore all read as of
		// that one version.
		if (m_container instanceof ICatalog) {
			// get items catalog
			sQuery = "\n SELECT ICM_ITEM_ID ITM_ID"
					+ "\n FROM TCTG_ICM_ITEM_CATEGORY_MAP, TCTG_CFP_CAT_FULL_PATHS"
					+ "\n WHERE ICM_CATALOG_ID = "
					+ m_container.getId()
					+ "\n"
					+ " AND   ICM_VERSION_ID <= "
					+ m_container.getVersionId()
					+ "\n"
					+ " AND   ICM_NEXT_VERSION_ID >= "
					+ m_container.getVersionId()
					+ "\n"
					+ " AND   ICM_CATEGORY_ID = CFP_CATEGORY_ID"
					+ "\n"
					+ " AND   CFP_CAT_TREE_ID = "
					+ (m_ctr != null ? m_ctr.getId() : m_ctrId)
					+ "\n"
					+ " AND   CFP_VERSION_ID <= "
					+ m_container.getVersionId()
					+ "\n"
					+ " AND   CFP_NEXT_VERSION_ID >= "
					+ m_container.getVersionId()
					+ "\n"
					+ " AND   CFP_FULL_PATH_TYPE = '"
					+ m_enCategoryAttrib.db
					+ "'"
					+ "\n"
					+ " AND   CFP_FULL_PATH "
					+ getSQLForCondition(StringUtils.escapeDelimiter(
							m_sSearchData, "\\", "/", "\uF8FF"));
		} else if (m_container instanceof ICategoryTree)
		// containers is categoryTree
		{
			// In this branch the container is the searched tree, so its own categories are joined
			// to their full paths directly.
			if (m_container.getId() == (m_ctr != null ? m_ctr.getId()
					: m_ctrId))
			// same CTR (i.e. catalog is a category container)
			{
				sQuery = "\n SELECT CAT_ID"
						+ "\n FROM TCTG_CAT_CATEGORY, TCTG_CFP_CAT_FULL_PATHS"
						+ "\n WHERE CAT_CONTAINER_ID = "
						+ m_container.getId()
						+ "\n"
						+ " AND   CAT_VERSION_ID <= "
						+ m_container.getVersionId()
						+ "\n"
						+ " AND   CAT_NEXT_VERSION_ID >= "
						+ m_container.getVersionId()
						+ "\n"
						+ " AND   CAT_ID = CFP_CATEGORY_ID"
						+ "\n"
						+ " AND   CFP_CAT_TREE_ID = "
						+ (m_ctr != null ? m_ctr.getId() : m_ctrId)
						+ "\n"
						+ " AND   CFP_VERSION_ID <= "
						+ m_container.getVersionId()
						+ "\n"
						+ " AND   CFP_NEXT_VERSION_ID >= "
						+ m_container.getVersionId()
						+ "\n"
						+ " AND   CFP_FULL_PATH_TYPE = '"
						+ m_enCategoryAttrib.db
						+ "'"
						+ "\n"
						+ " AND   CFP_FULL_PATH "
						+ getSQLForCondition(StringUtils.escapeDelimiter(
								m_sSearchData, "\\", "/", "\uF8FF"));
			} else
			// cross-CTR  (i.e. catalog is NOT a category container)
			{
				// Source categories of the container tree are returned when their mapped
				// destination category in the searched tree has a matching full path.
				sQuery = "\n SELECT CCM_SRC_CATEGORY_ID CAT_ID"
						+ "\n FROM TCTG_CCM_CATEGORY_CATEGORY_MAP, TCTG_CFP_CAT_FULL_PATHS"
						+ "\n WHERE CCM_SRC_CAT_TREE_ID = "
						+ m_container.getId()
						+ "\n"
						+ " AND   CCM_VERSION_ID <= "
						+ m_container.getVersionId()
						+ "\n"
						+ " AND   CCM_NEXT_VERSION_ID >= "
						+ m_container.getVersionId()
						+ "\n"
						+ " AND   CCM_DST_CATEGORY_ID = CFP_CATEGORY_ID"
						+ "\n"
						+ " AND   CFP_CAT_TREE_ID = "
						+ (m_ctr != null ? m_ctr.getId() : m_ctrId)
						+ "\n"
						+ " AND   CFP_VERSION_ID <= "
						+ m_container.getVersionId()
						+ "\n"
						+ " AND   CFP_NEXT_VERSION_ID >= "
						+ m_container.getVersionId()
						+ "\n"
						+ " AND   CFP_FULL_PATH_TYPE = '"
						+ m_enCategoryAttrib.db
						+ "'"
						+ "\n"
						+ " AND   CFP_FULL_PATH "
						+ getSQLForCondition(StringUtils.escapeDelimiter(
								m_sSearchData, "\\", "/", "\uF8FF"));
			}
		}

		return sQuery;
	}

	/**
	 * Returns the query for catalog items whose mapped category has a system
	 * attribute in the given category tree that satisfies the search
	 * condition.
	 * 
	 * @param bAnyLevelSearch
	 *            whether the root categories are included as well
	 * @return the search query
	 */
	protected String getICMQueryWithCSA(boolean bAnyLevelSearch) {

		// DISTINCT collapses an item that is mapped to several categories whose attribute matches.
		String sQuery = "\n SELECT DISTINCT ICM_ITEM_ID ITM_ID"
				+ "\n FROM TCTG_ICM_ITEM_CATEGORY_MAP, TCTG_CSA_CAT_SYS_ATTR"
				+ "\n WHERE ICM_CATALOG_ID = "
				+ m_container.getId()
				+ "\n"
				+ " AND   ICM_VERSION_ID <= "
				+ m_container.getVersionId()
				+ "\n"
				+ " AND   ICM_NEXT_VERSION_ID >= "
				+ m_container.getVersionId()
				+ "\n"
				+ " AND   ICM_CATEGORY_ID = CSA_CATEGORY_ID"
				+ "\n"
				+ " AND   CSA_CAT_TREE_ID = "
				+ (m_ctr != null ? m_ctr.getId() : m_ctrId)
				+ "\n"
				+ " AND   CSA_VERSION_ID <= "
				+ m_container.getVersionId()
				+ "\n"
				+ " AND   CSA_NEXT_VERSION_ID >= "
				+ m_container.getVersionId()
				+ "\n"
				+ " AND   CSA_NAME = '"
				+ m_enCategoryAttrib.db
				+ "'"
				+ "\n"
				+ " AND   CSA_VALUE "
				+ getSQLForCondition();

		if (bAnyLevelSearch) // if it's an any_level search take also in
		// consideration the root_categories
		{
			// Root categories are found through the tree attribute ROOT_CATEGORY_ID rather than
			// through system attributes. CTA_VALUE is held as characters and is converted to an
			// int before it is compared with the category id. UNION also removes items found by
			// both halves.
			String rootCatQuery = "\n UNION"
					+ "\n SELECT DISTINCT ICM_ITEM_ID ITM_ID"
					+ "\n FROM TCTG_ICM_ITEM_CATEGORY_MAP, TCTG_CTA_CATEG_TREE_ATTRIBUTE"
					+ "\n WHERE ICM_CATALOG_ID = "
					+ m_container.getId()
					+ "\n"
					+ " AND   ICM_VERSION_ID <= "
					+ m_container.getVersionId()
					+ "\n"
					+ " AND   ICM_NEXT_VERSION_ID >= "
					+ m_container.getVersionId()
					+ "\n"
					+ " AND   ICM_CATEGORY_ID = "
					+ DBConst.getCharToInt("CTA_VALUE")
					+ "\n"
					+ " AND   CTA_CAT_TREE_ID = "
					+ (m_ctr != null ? m_ctr.getId() : m_ctrId)
					+ "\n"
					+ " AND   CTA_NAME = 'ROOT_CATEGORY_ID'"
					+ "\n"
					+ " AND   CTA_VERSION_ID <= "
					+ m_container.getVersionId()
					+ "\n"
					+ " AND   CTA_NEXT_VERSION_ID >= "
					+ m_container.getVersionId();

			sQuery += rootCatQuery;
		}

		return sQuery;
	}

	/**
	 * Returns the query for categories of the tree itself whose system
	 * attribute satisfies the search condition.
	 * 
	 * @param bAnyLevelSearch
	 *            not used here
	 * @return the search query
	 */
	protected String getCATQueryWithCSA(boolean bAnyLevelSearch) {

		// No root-category union is added here, even for an any-level search.
		String sQuery = "\n SELECT CAT_ID"
				+ "\n FROM TCTG_CAT_CATEGORY, TCTG_CSA_CAT_SYS_ATTR"
				+ "\n WHERE CAT_CONTAINER_ID = "
				+ m_container.getId()
				+ "\n"
				+ " AND   CAT_VERSION_ID <= "
				+ m_container.getVersionId()
				+ "\n"
				+ " AND   CAT_NEXT_VERSION_ID >= "
				+ m_container.getVersionId()
				+ "\n"
				+ " AND   CAT_ID = CSA_CATEGORY_ID"
				+ "\n"
				+ " AND   CSA_CAT_TREE_ID = "
				+ (m_ctr != null ? m_ctr.getId() : m_ctrId)
				+ "\n"
				+ " AND   CSA_VERSION_ID <= "
				+ m_container.getVersionId()
				+ "\n"
				+ " AND   CSA_NEXT_VERSION_ID >= "
				+ m_container.getVersionId()
				+ "\n"
				+ " AND   CSA_NAME = '"
				+ m_enCategoryAttrib.db
				+ "'"
				+ "\n"
				+ " AND   CSA_VALUE "
				+ getSQLForCondition();

		return sQuery;
	}

	/**
	 * Returns the query for categories of another tree mapped to categories
	 * whose system attribute in the given category tree satisfies the search
	 * condition.
	 * 
	 * @param bAnyLevelSearch
	 *            whether the root categories are included as well
	 * @return the search query
	 */
	protected String getCCMQueryWithCSA(boolean bAnyLevelSearch) {

		String sQuery = "\n SELECT CCM_SRC_CATEGORY_ID CAT_ID"
				+ "\n FROM TCTG_CCM_CATEGORY_CATEGORY_MAP, TCTG_CSA_CAT_SYS_ATTR"
				+ "\n WHERE CCM_SRC_CAT_TREE_ID = "
				+ m_container.getId()
				+ "\n"
				+ " AND   CCM_VERSION_ID <= "
				+ m_container.getVersionId()
				+ "\n"
				+ " AND   CCM_NEXT_VERSION_ID >= "
				+ m_container.getVersionId()
				+ "\n"
				+ " AND   CCM_DST_CATEGORY_ID = CSA_CATEGORY_ID"
				+ "\n"
				+ " AND   CSA_CAT_TREE_ID = "
				+ (m_ctr != null ? m_ctr.getId() : m_ctrId)
				+ "\n"
				+ " AND   CSA_VERSION_ID <= "
				+ m_container.getVersionId()
				+ "\n"
				+ " AND   CSA_NEXT_VERSION_ID >= "
				+ m_container.getVersionId()
				+ "\n"
				+ " AND   CSA_NAME = '"
				+ m_enCategoryAttrib.db
				+ "'"
				+ "\n"
				+ " AND   CSA_VALUE "
				+ getSQLForCondition();

		if (bAnyLevelSearch) // if it's an any_level search take also in
		// consideration the root_categories
		{
			// This mirrors the catalog union, but it matches the mapped destination category
			// against the tree's root category id.
			String rootCatQuery = "\n UNION"
					+ "\n SELECT CCM_SRC_CATEGORY_ID CAT_ID"
					+ "\n FROM TCTG_CCM_CATEGORY_CATEGORY_MAP, TCTG_CTA_CATEG_TREE_ATTRIBUTE"
					+ "\n WHERE CCM_SRC_CAT_TREE_ID = "
					+ m_container.getId()
					+ "\n"
					+ " AND   CCM_VERSION_ID <= "
					+ m_container.getVersionId()
					+ "\n"
					+ " AND   CCM_NEXT_VERSION_ID >= "
					+ m_container.getVersionId()
					+ "\n"
					+ " AND   CCM_DST_CATEGORY_ID = "
					+ DBConst.getCharToInt("CTA_VALUE")
					+ "\n"
					+ " AND   CTA_CAT_TREE_ID = "
					+ (m_ctr != null ? m_ctr.getId() : m_ctrId)
					+ "\n"
					+ " AND   CTA_NAME = 'ROOT_CATEGORY_ID'"
					+ "\n"
					+ " AND   CTA_VERSION_ID <= "
					+ m_container.getVersionId()
					+ "\n"
					+ " AND   CTA_NEXT_VERSION_ID >= "
					+ m_container.getVersionId();

			sQuery += rootCatQuery;
		}

		return sQuery;
	}
}
