package com.ibm.ccd.search.ast.visitors;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.ast.SearchFunction;
import com.ibm.ccd.search.ast.SpecDrivenAttribute;
import com.ibm.ccd.search.exceptions.SearchQueryGenerationException;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.search.sql.SqlInfo;
import com.ibm.ccd.search.sql.SqlTableType;
import com.ibm.ccd.search.util.SearchUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * This map holds the query attribute path to SqlInfo map for a search AST.
 */
public class QueryAttributePathSqlInfoMap {

	private static final long serialVersionUID = 6494081349659278145L;
	// The keys are strings that have the query attribute path like item.pk, category.id, etc..
	private Map<String, SqlInfo> m_map;

	/**
	 * true for an item query, false for a category query.
	 */
	private boolean m_isItemQuery;

	/**
	 * Constructor to initialize the map.
	 */
	public QueryAttributePathSqlInfoMap() {
		// LinkedHashMap keeps insertion order. That order decides the first match in the private
		// table-type lookup, the last match in the public one, and the order of concatenated
		// XQuery expressions.
		m_map = new LinkedHashMap<String, SqlInfo>();
		// The map treats the query as an item query until setItemQuery(false) is called.
		m_isItemQuery = true;
	}

	/**
	 * Method to set the query type.
	 * @param isIt if true considers this as an item query else it is a category query.
	 */
	public void setItemQuery(boolean isIt) {
		m_isItemQuery = isIt;
	}

	/**
	 * Method to return the query type.
	 * @return true if this is a item query.
	 * false if this is a category query.
	 */
	public boolean isItemQuery() {
		return m_isItemQuery;
	}

	/**
	 * Method to return the SqlInfo for the container.
	 * @return the SqlInfo stored for the container if found else return null.
	 */
	public SqlInfo getContainerSqlInfo() {
		SqlInfo sqlInfo = null;
		// The map key is "item" for item queries and "category" for category queries.
		if(isItemQuery()) {
			// When no "item" key exists, this falls back to the first ITA entry whose path has
			// length 2, such as "item.id". CAB plays the same role for categories.
			sqlInfo = getContainerSqlInfo("item", SqlTableType.ITA, 2);
		} else {
			sqlInfo = getContainerSqlInfo("category", SqlTableType.CAB, 2);
		}
		return sqlInfo;
	}

	/**
	 * Method to get SqlInfo for the given key from the map which
	 * represents the container in the where clause predicate.
	 * @param key to get the SqlInfo from the map.
	 * @param sqlTableType table type to look for if the key is not found
	 * @param pathLength of the QueryAttributePath
	 * @return the found SqlInfo stored in map if not found returns null.
	 */
	private SqlInfo getContainerSqlInfo(String key, SqlTableType sqlTableType, int pathLength) {
		SqlInfo sqlInfo = null;

		sqlInfo = m_map.get(key);
		if(sqlInfo == null) {// Just in case if the key is not found.
			// If not found use the given table type and path length
			sqlInfo = getSqlInfoForTableType(sqlTableType, pathLength);
		}
		return sqlInfo;
	}

	/**
	 * Helper method to get a SqlInfo from this map for a particular key.
	 * This will make sure we return an exact match. If the requested key is not there
	 * it will return null;
	 * @param key to get SqlInfo from the map.
	 * @return the SqlInfo if found else returns null.
	 */
	private SqlInfo getSqlInfoForKey(String key) {
		return m_map.get(key);
	}

	/**
	 * Helper method to get a SqlInfo from this map for a particular table type and path length.
	 * @param sqlTableType to compare to get the SqlInfo.
	 * @param len is the path length to compare.
	 * @return the SqlInfo if found else returns null.
	 */
	private SqlInfo getSqlInfoForTableType(SqlTableType sqlTableType, int len) {

		Iterator<Map.Entry<String, SqlInfo>> it = m_map.entrySet().iterator();
		while (it.hasNext()) { // check all the SqlInfos
			Map.Entry<String, SqlInfo> entry = it.next();
			String path = entry.getKey();
			SqlInfo sqlInfo = entry.getValue();
			// the table type comparison is qualified by the path length
			if (sqlTableType != null) {
				// Each key is parsed again on every iteration. For example, "item.pk" has length
				// 2.
				int pathLen = new QueryAttributePath(path ).getLength();
				if (sqlInfo.getTableType() == sqlTableType && pathLen == len ) {
					// we have an exact match so return this sqlInfo
					return sqlInfo;
				}
			}
		}

		return null;
	}

	/**
	 * Helper method to get a SqlInfo from this map for a particular table type.
	 * @param tableType to compare to get the SqlInfo.
	 * @return the last matching SqlInfo if found else returns null.
	 */
	public SqlInfo getSqlInfoForTableType(SqlTableType tableType) {

		// Returns the last matching entry in insertion order, or null if none matches.
		SqlInfo sqlInfo = null;
		Collection<SqlInfo>  sqlInfoValues = m_map.values();
		Iterator<SqlInfo>  iter = sqlInfoValues.iterator();
		while (iter.hasNext()) {
			SqlInfo sInfo = iter.next();
			if (sInfo.getTableType() == tableType) {
				sqlInfo = sInfo;
			}
		}

		return sqlInfo;
	}


	/**
	 * Helper method to get XQueryVarExpr from this map for a particular table type.
	 * Multiple sqlInfo can match a particular tabletype, so
	 * we need to concatenate all the xQueryVarExpr of the tables belonging to tableType.
	 * @param tableType to compare to get the SqlInfo.
	 * @return XQueryVariableExpr of the tables belonging to tableType.
	 */

	public String getXqueryVarExprForTableType(SqlTableType tableType) {
		// Returns an empty string when nothing matches. Matches are appended in insertion order
		// with no separator.
		String xQueryVarExpr = "";
		Collection<SqlInfo>  sqlInfoValues = m_map.values();
		Iterator<SqlInfo>  iter = sqlInfoValues.iterator();
		while (iter.hasNext()) {
			SqlInfo sInfo = iter.next();
			if (sInfo.getTableType() == tableType) {
				xQueryVarExpr += sInfo.getXQueryVariableExpr();
			}
		}

		return xQueryVarExpr;
	}

	/**
	 * Method to return the size of the map.
	 * @return the size of the map.
	 */
	public int size() {
		return m_map.size();
	}

	/**
	 * Method to return the entryset.
	 * @return the entrySet.
	 */
	public Set<Map.Entry<String, SqlInfo>> entrySet() {
		return m_map.entrySet();
	}

	/**
	 * Check if the QueryAttributePath is present in the map.
	 * @param path to check for.
	 * @return true if it is found else returns false.
	 */
	public boolean containsKey(QueryAttributePath path) {
		// Keys are path.toString(), so puts and lookups must use that same text form.
		return m_map.containsKey(path.toString());
	}

	/**
	 * Method to get the SqlInfo for a QueryAttributePath.
	 * @param path to check for.
	 * @return SqlInfo if it is found else returns null.
	 */
	public SqlInfo getSqlInfo(QueryAttributePath path) {
		return getSqlInfo(path.toString());
	}

	/**
	 * Method to get the SqlInfo for a QueryAttributePath as a string.
	 * @param pathStr to check for.
	 * @return SqlInfo if it is found else returns null.
	 */
	public SqlInfo getSqlInfo(String pathStr) {
		return m_map.get(pathStr);
	}

	/**
	 * Checks if the given string is part of any key in the map ( or is the key in the map).
	 * @param pathStr to check for.
	 * @return true if it is found else returns false.
	 */
	public boolean keyContains(String pathStr) {

		Set<String> mapKeys = m_map.keySet();
		Iterator<String> iter = mapKeys.iterator();
		while (iter.hasNext()) {
			String key = iter.next();
			// This is a substring match, so "item" matches any key containing it, such as
			// "item.pk".
			if ( key.contains(pathStr) ) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Method to put a new entry in the map.
	 * @param path to put for the key in the map.
	 * @param sqlInfo to put for the entry in the map.
	 */
	public void putSqlInfo(QueryAttributePath path, SqlInfo sqlInfo) {
		// Putting an existing key replaces its SqlInfo but keeps its original position in the
		// iteration order.
		m_map.put(path.toString(), sqlInfo);
	}


	/**
	 * If the pk of the container is not queried, maps the container entry ('item' or 'category')
	 * onto the table of another attribute already used in the query.
	 */
	public void optimize() {
		// Optimization runs only when the container pk is not in the map. It reads the entries
		// present at call time, so entries put afterwards are not considered.
		if(isItemQuery()) {
			SqlInfo sqlInfo = getSqlInfoForKey("item.pk");
			if(sqlInfo == null) {
				optimize("item", SqlTableType.ITX, SqlTableType.ITA);
			}
		} else {
			// For category query
			SqlInfo sqlInfo = getSqlInfoForKey("category.pk");
			if(sqlInfo == null) {
				optimize("category", SqlTableType.CAX, SqlTableType.CAB);
			}
		}
		return;
	}
	/**
	 * Preference order is an index-table entry of length 2, then a length-3 location attribute of
	 * that table. Failing both, the XML table is tried by the same rule. Any length-2 lookup-table
	 * entry stops the optimization. The container entry is remapped only if it exists and the
	 * chosen attribute is not special.
	 */
	private void optimize(String path, SqlTableType xmlTableType, SqlTableType idxTableType) {
		String key = path;

		int pathLength = 2; // for example, item.id, item.pk
		SqlInfo sqlInfo1 = getSqlInfoForKey(key);

		SqlInfo sqlInfoIta = getSqlInfoForTableType(idxTableType, pathLength);
		if (sqlInfoIta == null) {
			sqlInfoIta = getSqlInfoForTableType(idxTableType, pathLength+1);
			if (sqlInfoIta != null) {
				// Length-3 entries of this table type are assumed to be SpecDrivenAttribute, and
				// any other attribute type makes the cast throw.
				SpecDrivenAttribute sda = (SpecDrivenAttribute)sqlInfoIta.getAtomicAttribute();
				if (!sda.isLocationAttr()) {
					// not a location attribute
					sqlInfoIta = null; // we do not optimize
				}
			}
		}

		//if a lookup table is used, do not optimize
		SqlInfo sqlInfoItxForLkp = getSqlInfoForTableType(SqlTableType.ITX_FOR_LKP, pathLength);
		SqlInfo sqlInfoCaxForLkp = getSqlInfoForTableType(SqlTableType.CAX_FOR_LKP, pathLength);
		// Only length-2 lookup-table entries block the optimization.
		if (sqlInfoItxForLkp != null || sqlInfoCaxForLkp != null)
			return; // we must exit now without optimizing

		SqlInfo sqlInfoItx = getSqlInfoForTableType(xmlTableType, pathLength);

		if (sqlInfoItx == null) {
			sqlInfoItx = getSqlInfoForTableType(xmlTableType, pathLength+1);
			if (sqlInfoItx != null) {
				SpecDrivenAttribute sda = (SpecDrivenAttribute)sqlInfoItx.getAtomicAttribute();
				if (!sda.isLocationAttr()) {
					// not a location attribute
					sqlInfoItx = null; // we do not optimize
				}
			}
		}

		// When both tables match, the index table wins over the XML table.
		if ( sqlInfo1 != null && sqlInfoIta != null) {
			// use the index table of the matching attribute for the container
			if (!sqlInfoIta.getAtomicAttribute().isSpecial()) {
					// The container's SqlInfo is changed in place, and the put below keeps its key
					// and position.
					sqlInfo1.setTableName(sqlInfoIta.getTableName());
					sqlInfo1.setTableType(sqlInfoIta.getTableType());
					sqlInfo1.setNode(sqlInfoIta.getNode());
					//update the map with new information
					m_map.put(path, sqlInfo1);
			}
		} else {
			if ( sqlInfo1 != null && sqlInfoIta == null && sqlInfoItx != null) {
				// use the XML table of the matching attribute for the container
				if (!sqlInfoItx.getAtomicAttribute().isSpecial()) {
						sqlInfo1.setTableName(sqlInfoItx.getTableName());
						sqlInfo1.setTableType(sqlInfoItx.getTableType());
						sqlInfo1.setNode(sqlInfoItx.getNode());
						//update the map with new information
						m_map.put(path, sqlInfo1);
				}
			}
		}
	}


	/**
	 * Method to validate the map.
	 */
	public void validate() {
		// Check the parameter types of functions, and for case-insensitive columns
		// check that the node exists and its basic type supports ignoring case,
		// else throw an error
		Iterator<Map.Entry<String, SqlInfo>> it = entrySet().iterator();
		// Every entry is checked in insertion order, and the first failing entry throws.
		while (it.hasNext()) {
			Map.Entry<String, SqlInfo> entry = it.next();
			SqlInfo sqlInfo = entry.getValue();

			// check for function parameter types

			SearchFunction function = sqlInfo.getAtomicAttribute().getFunction();
			// Function arguments are checked against this entry's column type.
			if (function != null)
				function.checkParameterTypes(new SqlColumnType[] {sqlInfo.getColumnType()});

			//retrieve node information for case-insensitive check.
			if (!sqlInfo.isCaseSensitive()) {
				INode node = sqlInfo.getNode();
				// Case-insensitive search needs a node, so entries without one are rejected as
				// unsupported.
				if (node == null) {
					throw new SearchQueryGenerationException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_UNSUPPORTED_SEARCH_SPEC_DRIVEN), null, null);
				}
				if (!SearchUtils.canIgnoreCaseForBasicType(node.getBasicType())) {
					throw new SearchQueryGenerationException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_UNSUPPORTED_SEARCH_ATTRIBUTE, new Object[] {node.getBasicType().db}), null, null);
				}
			}
		}
	}
}
