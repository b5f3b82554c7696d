package com.ibm.ccd.common.cache;

import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.ICacheable;
import com.ibm.ccd.element.interfaces.IVersioned;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Cache of query results for a given object.
 */
public class ObjectQueryCache implements ICacheable, IVersioned {
	private static Logger m_logger = Logger.getLogger(ObjectQueryCache.class.getName());

	// Map from query to query result.
	private Map m_queryToQueryResult = Collections.synchronizedMap(new HashMap<>());

	// Obj Id for tracking
	private Serializable m_objectId;

	// Version of the cached object
	private int m_objectVersionId;

	private long m_lastRefreshTime;

	private String m_name;

	private Map m_extraInfo;

	public ObjectQueryCache(Serializable objectId, String name) {
		m_objectId = objectId;
		m_name = name;
	}

	/**
	 * Get the total number of cached query results
	 */
	public int getCachedQueryCount() {
		return m_queryToQueryResult.size();
	}

	/**
	 * Get the cached query result for the specified Query
	 *
	 * @param query
	 * @return null if query result was not found.
	 */
	public Object getQueryResult(IQuery query) {
		// Returns null both when the query was never cached and when null was stored as its
		// result.
		Object queryResult = m_queryToQueryResult.get(query);
		return queryResult;
	}

	/**
	 * Set the query result for the specified query
	 *
	 * @param query
	 * @param queryResult
	 */
	public void setQueryResult(IQuery query, Object queryResult) {
		// Keys are IQuery instances, so lookups depend on their equals and hashCode. A later put
		// for an equal query replaces the earlier result.
		m_queryToQueryResult.put(query, queryResult);
		if (m_logger.isDebugEnabled())
			m_logger.debug("ObjectQueryCache: Setting missing query result for query " + query);
	}

	@Override
	public String toString() {
		return "Object id = " + m_objectId + ", query cache = " + m_queryToQueryResult;
	}

	int getObjectVersionId() {
		return m_objectVersionId;
	}

	synchronized void setObjectVersionId(int objectVersionId) {
		m_objectVersionId = objectVersionId;
	}

	@Override
	public String getType() {
		return null;
	}

	@Override
	public String getName() {
		return m_name;
	}

	/**
	 * Version and current version read the same field, so this entry never reports itself as out
	 * of date. isLatest is likewise always true.
	 */
	@Override
	public int getVersionId() {
		return m_objectVersionId;
	}

	@Override
	public int getCurrentVersion() {
		return m_objectVersionId;
	}

	@Override
	public boolean isLatest() {
		return true;
	}

	/**
	 * @return Returns the extraInfo.
	 */
	public Map getExtraInfo() {
		return m_extraInfo;
	}

	/**
	 * @param extraInfo The extraInfo to set.
	 */
	public void setExtraInfo(Map extraInfo) {
		this.m_extraInfo = extraInfo;
	}

}
