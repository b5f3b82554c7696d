/*
 * Filters items or categories by membership in a named category tree, and works only as SQL:
 * evaluate returns false for every tree. The constructor looks up the tree id by name, throwing if
 * the tree is missing, and resolves one category id per listed path. getSql selects either item
 * ids from icm mappings or category ids from cat, limited to those category ids. The SUBTREE
 * option can widen that set, and level options can narrow it.
 */
package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.serialized.interfaces.IPosPathPredicate;
import com.ibm.ccd.serialized.interfaces.ISimplePredicate;
import com.ibm.ccd.serialized.interfaces.IValueTree;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PosPathLocCatPredicate implements IPosPathPredicate {
	SimpleLocCatPredicate m_simplePredicate;
	int m_iCtrId;
	int[] m_aCategoryIds;

	public PosPathLocCatPredicate(
		AustinContext ctx,
		SimpleLocCatPredicate simpleLocCatPredicate) {

		m_simplePredicate = simpleLocCatPredicate;

		// Resolve category tree id
		DbContainer dbCtr =
			GenCtgCtrCategoryTreeTable.getByName(
				ctx,
				ctx.getCompanyId(),
				m_simplePredicate.m_sCtrName);
		if (null == dbCtr) {
			throw new AustinException("category tree '" + m_simplePredicate.m_sCtrName + "' not found");
		}
		m_iCtrId = dbCtr.getId();

		// Get category ids
		int iLength = m_simplePredicate.m_alPaths.size();
		// With no paths listed, a single id is resolved from a null path, so m_aCategoryIds always
		// has at least one entry.
		if (0 != iLength) {
			m_aCategoryIds = new int[iLength];
			for (int i = 0; i < iLength; i++) {
				TextPath textPath = (TextPath) m_simplePredicate.m_alPaths.get(i);
				m_aCategoryIds[i] =
					TextPath.getCategoryId(
						ctx,
						m_simplePredicate.m_sCtrName,
						textPath.m_alPath);
			}
		} else {
			m_aCategoryIds = new int[1];
			m_aCategoryIds[0] = TextPath.getCategoryId(ctx, m_simplePredicate.m_sCtrName, null);
		}
	}

	public boolean evaluate(IValueTree vt) {
		return false;
	}

	/**
	 * Filter type 27 maps to type 1, which getSql turns into an item-mapping query; any other
	 * filter type gives 0 and queries categories.
	 */
	public int getType() {
		return
			27 == m_simplePredicate.m_iFilterType ? 
				1 : 0;
	}

	public String getSql(AustinContext ctx, int iCtgId) {
		StringBuffer sb = new StringBuffer(1000);
		String sCategoryIdColumnName;

		// From
		if (1 == getType()) {
			sCategoryIdColumnName = "icm_category_id";
			sb.append(
				"select icm_item_id itm_id from icm"
					+ "\n where icm_company_id = "
					+ ctx.getCompanyId()
					+ "\n   and icm_catalog_id = "
					+ iCtgId
					+ "\n   and icm_cat_tree_id = "
					+ m_iCtrId
					+ "\n   and icm_version_id <= "
					+ 999999999
					+ "\n   and icm_next_version_id >= "
					+ 999999999);
		} else {
			sCategoryIdColumnName = "cat_id";
			sb.append(
				"select cat_id from cat"
				+ "\n where cat_company_id = "
				+ ctx.getCompanyId()
				+ "\n   and cat_container_id = "
				+ m_iCtrId
				+ "\n   and cat_version_id <= "
				+ 999999999
				+ "\n   and cat_next_version_id >= "
				+ 999999999
			);
		}
		// Where Cat Subtree
		sb.append("\nand (").append(
				getSubTreeSql(ctx, iCtgId, sCategoryIdColumnName)).append(")");

		// Where Level
		sb.append(getLevelQuery(sCategoryIdColumnName));
		return sb.toString();
	}
	
	/**
	 * A LEVEL_ALL option drops the level filter entirely. Other non-negative options are collected
	 * as levels: options 1 and 3, for example, keep only categories whose csa row named LEVEL has
	 * a value in that list. Negative options are ignored, and when none remain no clause is added.
	 */
	private String getLevelQuery(String sCategoryIdColumnName) {
		List levels = new ArrayList();
		for (Iterator iter = m_simplePredicate.m_alFilterOptions.iterator(); iter.hasNext();) {
			Integer filterOption = (Integer) iter.next();
			if (ISimplePredicate.LEVEL_ALL == filterOption)
				return "";
			if (filterOption.intValue() >= 0) {
				levels.add(filterOption);				
			}
		}
		if (0 == levels.size()) {
			return "";
		}
		String csaValues = DelimitedStringTools.fixInStatementMaxExpression("csa_value in", levels, false, true);
		return
			"\n and " +
			sCategoryIdColumnName +
			" in (" +
			"\n     select csa_category_id from csa" +
			"\n      where csa_name = 'LEVEL'" +
			"\n        and csa_version_id <= " + 999999999 +
			"\n        and csa_next_version_id >= " + 999999999 + 
			"\n        and " + csaValues + ")";
	}
	

	/**
	 * Categories match on their ids directly. With the SUBTREE option, ids returned by the
	 * CH_PARENT query for the comma-separated category ids are OR-ed in.
	 */
	private String getSubTreeSql(
		AustinContext ctx,
		int iCtgId,
		String sCategoryIdColumnName) {
		StringBuffer sb = new StringBuffer(1000);
		sb.append(
			DelimitedStringTools.fixInStatementMaxExpression(
				sCategoryIdColumnName + " in",
				m_aCategoryIds,
				false));
		if (m_simplePredicate.m_alFilterOptions.contains(ISimplePredicate.SUBTREE)) {
			sb.append("\n or " + sCategoryIdColumnName + " in (");
			String sDelimitedCatIds = StringUtils.getCommaSeperatedEntryIds(m_aCategoryIds);
			sb.append(
				SQLConstJava.getIcmItemCatMapQryWithTopClause(
					"CH_PARENT",
					ctx.getCompanyId(),
					iCtgId,
					m_iCtrId,
					999999999,
					"",
					sDelimitedCatIds));
			sb.append(" )");
		}
		return sb.toString();
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {

		StringBuffer sb = new StringBuffer(1000);
		// Category ids are joined with " + ", and the path list is omitted when getPathsString
		// returns null.
		for(int i = 0; i < m_aCategoryIds.length; i++) {
			if (i != 0) sb.append(" + ");
			sb.append(m_aCategoryIds[i]);
		}
		String pathsStr = m_simplePredicate.getPathsString();
		return
			m_simplePredicate.getFilterTypeString() +
			"(" +
			"{" + m_simplePredicate.m_sCtrName + " : " + m_iCtrId +"}, " +
			m_simplePredicate.getFilterOptionsString() +
			(null != pathsStr ? 
			(", " + pathsStr) : "") +
			" : " + sb.toString() +
			")";
	}

}
