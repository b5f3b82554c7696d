package com.ibm.ccd.common.cache;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.workflow.common.Workflow;

import java.io.Serializable;
import java.util.Map;

/**
 * Manager for the WorkflowQueryCache.
 */
public class WorkflowQueryCacheManager extends ObjectQueryCacheManager {
	/**
	 * Created when the class loads. The constructor looks up the cache through AustinContext, so
	 * the cache manager must be available by then.
	 */
	static WorkflowQueryCacheManager m_inst = new WorkflowQueryCacheManager();

	private final static String CACHE_NAME = "workflowCache";

	/**
	 * Returns the shared instance.
	 */
	public static WorkflowQueryCacheManager getInstance() {
		return m_inst;
	}

	/**
	 * Constructor
	 */
	public WorkflowQueryCacheManager() {
		super(CACHE_NAME);
	}

	/**
	 * Get the Workflow object with the specified id. This method uses the query cache,
	 * so if multiple queries against the same workflow are run, then the workflow is
	 * only fetched from the DB on the first access.
	 *
	 * @param sObjectId
	 */
	public Object getObjectById(Serializable sObjectId) {
		// The key must be an Integer. Any other type throws a ClassCastException, and null throws
		// a NullPointerException.
		final int objectId = ((Integer) sObjectId).intValue();
		// The company is read here on the calling thread and captured for the record lookup.
		final int companyId = AustinContext.getCurrentContext().getCompanyId();

		ObjectCreator workflowObjectCreator = new ObjectCreator() {
			GenWflWfdWorkflowDef m_wflDb = null;

			private GenWflWfdWorkflowDef getWorkflowRecord() {
				// The record is loaded once and shared by getObjectVersionId and getName. A null
				// result is not remembered, so a missing record is queried again on each call.
				if (m_wflDb == null) {

					m_wflDb = GenWflWfdWorkflowDefTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, objectId);
				}
				return m_wflDb;
			}

			@Override
			public Object createObject() {
				return Workflow.getByIdWorker(objectId);
			}

			@Override
			public Integer getObjectVersionId() {
				GenWflWfdWorkflowDef wflDb = getWorkflowRecord();
				if (wflDb == null)
					return null;
				return m_wflDb.getObjectVersionId();
			}

			@Override
			public Serializable getCacheKey() {
				return objectId;
			}

			@Override
			public String getName() {
				GenWflWfdWorkflowDef wflDb = getWorkflowRecord();
				if (wflDb == null)
					return null;
				return m_wflDb.getName();
			}

			@Override
			public Map getExtraInfo(Object createdObject) {
				return null;
			}

		};

		return getObjectUsingQueryCache(workflowObjectCreator);
	}

	/**
	 * Store the workflow record as the result of the get-by-id query in the given
	 * object query cache.
	 *
	 * @param companyId
	 * @param objectId
	 * @param dbContext
	 * @param wflDb
	 * @param objectQueryCache
	 */
	private void cacheObjectByIdQuery(int companyId, int objectId, IDBContext dbContext, GenWflWfdWorkflowDef wflDb, ObjectQueryCache objectQueryCache) {
		// Parameter order is company id, then object id, with no string or object parameters.
		int[] aiParams = { companyId, objectId
		};
		String[] asParams = null;
		Object[] aoParams = null;

		IQuery wflDefByIdQuery = dbContext.newQuery(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_GETBYID, aiParams, asParams, aoParams);
		// The record is stored as a one-element array, keyed by the get-by-id query.
		GenWflWfdWorkflowDef[] res = { wflDb
		};
		objectQueryCache.setQueryResult(wflDefByIdQuery, res);
	}
}
