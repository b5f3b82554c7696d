/*
 * Static helpers that read and write the workflow rows for entries through the current thread's DB
 * context. These cover the TWFL_CAE_COLL_AREA_ENTRY row an entry has for each step path, the
 * TWFL_CEM_COLL_ENTRY_MAPPING rows linking collaboration-area entries to source entries, the
 * collab info column of source items and categories, and the item or category rows of a
 * collaboration container. Most methods take the company id from AustinContext, build SQL text
 * with DelimitedStringTools.fixInStatementMaxExpression for id lists, and run it with
 * executeUpdate or a Query. Reads with forUpdate append FOR UPDATE, so the rows stay locked for
 * the caller's transaction. moveCloneItems chains several of these helpers to carry cloned items
 * from one collaboration area to another.
 */
package com.ibm.ccd.workflow.dbutils;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.concurrency.interfaces.ILockMgr;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.perf.interfaces.IPerfLog;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowCallback;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DataAccessForEntries {
    private static Logger logger = Logger.getLogger(DataAccessForEntries.class.getName());
    /**
     * getCounterCAE also returns this when the row is null or belongs to a different company than
     * the current context, so callers must test for it before doing arithmetic on a counter.
     */
    public static final int COULD_NOT_BE_READ = -99999;           // Returned if GenWflCaeCollAreaEntry cannot be read
    // values of the CAE available flag
    public static final char TT = 'P';
    /**
     * insertEntryIntoCAE writes TF as the available flag of every row it creates, and
     * checkAllowEntryToLeaveStep rejects TF, so a fresh row does not allow leaving until its flag
     * holds TT or FT.
     */
    public static final char TF = 'Y';
    /**
     * FT is one of the two flags, with TT, that checkAllowEntryToLeaveStep accepts.
     */
    public static final char FT = 'R';
    /**
     * checkAllowEntryToLeaveStep rejects FF, as it does TF.
     */
    public static final char FF = 'N';
    
    
    /**
     * Reads the counter stored as decimal text in the row's data column, for example data "3"
     * gives 3.
     */
    public static int getCounterCAE(GenWflCaeCollAreaEntry cae)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        
        // A null row and a row of another company are handled the same way, by returning the
        // sentinel rather than throwing.
        if(cae == null || cae.getCmpId() != ctx.getCompanyId())
        { // entry is not in the step.
            return COULD_NOT_BE_READ;
        }
        // The sentinel start value is only returned through the early exit above, because a parse
        // failure throws instead of falling through.
        int count = COULD_NOT_BE_READ;
        try {
            count = Integer.parseInt(cae.getData());
        }catch (Throwable t) {
            // Any failure while parsing, such as data "abc", is turned into an AustinException
            // carrying the localized message, so callers never see a NumberFormatException from
            // here.
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_FAILED_TO_READ_CAE_COUNTER));
        }
        return count;
                    
    }
    
    /**
     * Deletes the single row keyed by company, collaboration area id, step path id and entry id
     * taken from the given row. It returns false for a null or foreign-company row without
     * touching the database.
     */
    public static boolean deleteEntryFromCAE(GenWflCaeCollAreaEntry cae)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        int companyId = ctx.getCompanyId();
        
        if(cae == null || cae.getCmpId() != ctx.getCompanyId())
        {
            return false;
        }
       
        
        int numDel =  GenWflCaeCollAreaEntryTable.delByCaStepPathIdEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, cae.getCaId(), cae.getStepPathId(), cae.getEntryId());
        // Only exactly one deleted row counts as success. Zero rows, for example when the row was
        // already removed, gives false. More than one also gives false, even though those rows are
        // gone.
        if(numDel==1)
        {
            return true;
        }else
        {
            return false;
        }
    }
    
    /**
     * Loads one row by collaboration area, step path and entry, using the table's for-update
     * lookup. Note the argument order: entryId comes before iStepAtPathId here, while the table
     * call takes the step path id before the entry id.
     */
    public static GenWflCaeCollAreaEntry selectForUpdateCAE(int caId,int entryId, int iStepAtPathId)
    {
        GenWflCaeCollAreaEntry cae = null;
        
            AustinContext ctx = AustinContext.getCurrentContext();
            int companyId = ctx.getCompanyId();
            
            try{
            // The returned row feeds methods such as getCounterCAE and addAmountToCounterInCAE,
            // which both treat null as meaning the entry is not in the step.
            cae =  GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryIdForUpdate(ThreadResource.getResourceForCurrentThread().getDBContext(),companyId,caId, iStepAtPathId, entryId);
            }catch (AustinException ae){
                throw ae;
            }
            return cae;
      
    }
    
    // modify the amount of the cae object and store the modification to the database
    public static boolean addAmountToCounterInCAE(GenWflCaeCollAreaEntry cae, int amountToAdd)
    {
        // Read-modify-write on the in-memory row: parse the data, add the amount, store it back as
        // decimal text and persist it with updateData. For example, data "3" with amountToAdd -1
        // becomes "2".
        AustinContext ctx = AustinContext.getCurrentContext();

        if(cae == null || cae.getCmpId() != ctx.getCompanyId())
        {// entry is not in the step.
            return false;
        }else
        {
            // Unlike getCounterCAE, non-numeric data here escapes as a NumberFormatException
            // instead of an AustinException.
            int count = Integer.parseInt(cae.getData());
            cae.setData(""+(count+amountToAdd));
            GenWflCaeCollAreaEntryTable.updateData(ThreadResource.getResourceForCurrentThread().getDBContext(), cae);
            return true;
        }    
    }
    /**
     * Writes the flattened group string into the collab info of the entry's current version
     * (Const.MAX_VERSION). The item row is used when bCatalogContainer is true, and the category
     * row otherwise.
     */
    public static void updateCollabInfoInITMCAT(int srcContainerId, boolean bCatalogContainer, int srcEntryId, String flattenedGroups) 
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        int companyId = ctx.getCompanyId();
        if (bCatalogContainer) {
            QueryExec.updateItmCollabInfo(ThreadResource.getResourceForCurrentThread().getDBContext(), flattenedGroups, companyId, srcContainerId, srcEntryId, Const.MAX_VERSION);
        } else {
            QueryExec.updateCatCollabInfo(ThreadResource.getResourceForCurrentThread().getDBContext(), flattenedGroups, companyId, srcContainerId, srcEntryId, Const.MAX_VERSION);
        }
    }
    /**
     * Persists a cloned entry. Items are inserted with toDB, which is handed the workflow
     * callback. For categories, the callback's updateDB runs directly and the whole category tree
     * is then saved with UPDATE. invalidAttrs is filled by those saves and tested afterwards, so
     * it must arrive empty: any entry already in it is reported as a failure.
     */
    public static void insertClonedEntryIntoITMCAT(IEntry sourceEntry, IEntry clonedEntry, boolean bCatalogContainer, EntryValidationErrors invalidAttrs, IWorkflowCallback workflowCallback) {
        int ret = 0;
        boolean saveFailed = false;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("checkOutEntry::toDb");
        if (bCatalogContainer) {
            ret = ((IItem) clonedEntry).toDB(DatabaseActionEnum.INSERT_ENUM, invalidAttrs, SaveEventTypeEnum.CA_WORKFLOW_ENUM ,workflowCallback);
            // For items, a non-zero toDB result and any validation error both count as failure.
            if (0 != ret || invalidAttrs.size() > 0) {
                saveFailed = true;
            }
        } else { // category
            workflowCallback.updateDB();
            // keep the source entry's primary key on the clone
            clonedEntry.setPrimaryKey(sourceEntry.getPrimaryKeyValue().toString());
            ((ICategory) clonedEntry).getCategoryTree().toDB(DatabaseActionEnum.UPDATE, invalidAttrs, SaveEventTypeEnum.CA_WORKFLOW_ENUM);
            if (invalidAttrs.size() > 0) {
                saveFailed = true;
            }
        }
        if (saveFailed) {
            // The first exception only carries the raw error list for the log. The exception
            // actually thrown carries the text from EntryValidationErrors.formatErrors.
            AustinException ae = new AustinException("invalid attrs: " + invalidAttrs);
            logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_INVALID_ATTRS), ae);
            ae = new AustinException(EntryValidationErrors.formatErrors(invalidAttrs));
            throw ae;
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("checkOutEntry::toDb");
    }
    /**
     * Removes every row of the given entries in the collaboration area, whatever step path they
     * sit in.
     */
    public static void deleteEntriesFromCAE(int companyId, int caId, int[] caEntryIds) {
        String query = "\n"
            + "DELETE FROM TWFL_CAE_COLL_AREA_ENTRY \n"
            + " WHERE CAE_CMP_ID = " + companyId + "\n"
            + "   AND CAE_CA_ID = " + caId + "\n"
            + "   AND " + DelimitedStringTools.fixInStatementMaxExpression(" CAE_ENTRY_ID IN ", caEntryIds, false);
        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
    }
    public static void deleteEntriesFromCAECEM(int companyId, int caId, int[] caEntryIds) {
        // The rows in the step table are deleted first, then the mapping rows for the same
        // collaboration-area entry ids. Both statements use the same thread DB context.
        deleteEntriesFromCAE(companyId, caId, caEntryIds);
        String query = "\n"
            + "DELETE FROM TWFL_CEM_COLL_ENTRY_MAPPING \n"
            + " WHERE CEM_CMP_ID = " + companyId + "\n"
            + "   AND CEM_CA_ID = " + caId + "\n"
            + "   AND " + DelimitedStringTools.fixInStatementMaxExpression(" CEM_CA_ENTRY_ID IN ", caEntryIds, false);
        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
    }
    public static void deleteEntriesFromWeeNewEvents(int eventId, int [] caEntryIds) {
        // Only rows belonging to other events whose status is 'NEW' are removed. Rows of eventId
        // itself, and rows of events in any other status, stay.
        String query = "\n"
            + "DELETE FROM TWFL_WEE_WORKFLOW_EVENT_ENTRY \n"
            + " WHERE " + DelimitedStringTools.fixInStatementMaxExpression(" WEE_ENTRY_ID IN ", caEntryIds, false) + "\n"
            + " AND exists (select * from TWFL_WFE_WORKFLOW_EVENT where wfe_id = wee_event_id\n"
            + " and wfe_id != " + eventId + "\n"
            + " and wfe_event_status = 'NEW')";
        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
    }
    
	/**
	 * Strips this collaboration area from the collab info of the source entries. The rows are read
	 * with FOR UPDATE, each string is unflattened, cleaned by delColAreaInfo and flattened again,
	 * then written back one entry at a time through updateCollabInfoInITMCAT.
	 */
	public static void deleteCollabInfoFromSrcITMCAT(int companyId, ICollaborationArea ca, IContainer srcContainer, int[] srcEntryIds)
	{
		if (srcEntryIds == null || srcEntryIds.length == 0) {
			return;
		}
		boolean bCatalogContainer = srcContainer.getContainerType() == ContainerTypeEnum.CATALOG_ENUM;
		String strRes[][] = null;
		try {
			strRes = DataAccessForEntries.getCollabInfoFromSrcITMCAT(companyId, srcContainer.getId(), bCatalogContainer, srcEntryIds, true);
		} catch (AustinException e) { 
			if (logger.isDebugEnabled()) {
				logger.debug(Thread.currentThread().getName() + ", DataAccessForEntries.deleteCollabInfoFromSrcITMCAT, failed to select collab_info's for src entryIds"
						+ ", getCollabInfoFromSrcITMCAT query threw Exception"
						+ ", srcEntryIds.length=" + srcEntryIds.length
						+ ", exception=" + e);
			}
		}
		if (null == strRes || strRes.length < 1) {
			if (logger.isDebugEnabled()) {
				logger.debug("DataAccessForEntries.deleteCollabInfoFromSrcITMCAT, getCollabInfoFromSrcITMCAT query succeeded, but got no collab_info's for src entryIds"
						+ ", srcEntryIds.length=" + srcEntryIds.length);
			}
			return;
		}

		// The map is keyed by the id column as text, so the lookup below uses entryId+"" to match.
		// For example, id 42 is looked up as "42".
		Map hmEntryIdToCollabInfo = new HashMap(strRes.length);
		for (int i = 0; i < strRes.length; i++) {
			String row[] = strRes[i];
			String entryId = row[0];
			String collabInfo = row[1];
			hmEntryIdToCollabInfo.put(entryId, collabInfo);
		}
		for (int i = 0; i < srcEntryIds.length; i++) {
			int entryId = srcEntryIds[i];
			String strAttributes = (String) hmEntryIdToCollabInfo.get(entryId+"");
			IAttributes attributes = Attributes.unflatten(strAttributes);
			delColAreaInfo(attributes, ca);
			// The read above picks the item or category table from srcContainer's type, while this
			// write picks it from ca.isContainerTypeCatalog().
			DataAccessForEntries.updateCollabInfoInITMCAT(srcContainer.getId(), ca.isContainerTypeCatalog(), entryId, attributes.flatten(true));
		}
	}
	/**
	 * Single-entry form that uses the query built by Item or Category. It returns the first column
	 * of the first row, or "" when there is none. With forUpdate the row stays locked, which
	 * acquireITMLockForEntry depends on.
	 */
	public static String getCollabInfoFromSrcITMCAT(int companyId, int srcContainerId, boolean bCatalogContainer, int srcEntryId, boolean forUpdate)
	{
		IQuery query_obj = null;
		if (bCatalogContainer) {
			query_obj = Item.getCollabAreaQuery(companyId, srcContainerId, srcEntryId, forUpdate);
		} else { // category
			query_obj = Category.getCollabAreaQuery(companyId, srcContainerId, srcEntryId, forUpdate);
		}
		query_obj.setErrMsg("Failed to get collab_info for entryId.");
		String[] strRes = (String[]) query_obj.execute(String1DProcessor.inst());
		if (null == strRes || strRes.length < 1) {
			if (logger.isDebugEnabled()) {
				logger.debug("DataAccessForEntries.getCollabInfoFromSrcITMCAT, Failed to select collab_info's for src entryId");
			}
			return "";
		}
		return strRes[0];
	}
	/**
	 * Returns rows of [id, collab info] for the given ids in one container and company, or null
	 * when no ids are passed. An empty or null query result is only logged and is returned as is,
	 * so callers must test for both null and length 0.
	 */
	public static String [][] getCollabInfoFromSrcITMCAT(int companyId, int srcContainerId, boolean bCatalogContainer, int[] srcEntryIds, boolean forUpdate)
    {
		String strRes[][] = null;
        if (srcEntryIds == null || srcEntryIds.length < 1) {
        	return strRes;
        }
        
        String query;
        if (bCatalogContainer) {
            // The two version conditions pick the row whose version range contains
            // Const.MAX_VERSION, that is, the current version of each entry.
            query = "\nSELECT ITM_ID, ITM_COLLAB_INFO FROM TCTG_ITM_ITEM \n"
            + " WHERE " + DelimitedStringTools.fixInStatementMaxExpression(" ITM_ID IN ", srcEntryIds, false) + "\n"
            + "   AND ITM_NEXT_VERSION_ID >= " + Const.MAX_VERSION + "\n"
            + "   AND ITM_VERSION_ID <= " + Const.MAX_VERSION + "\n"
            + "   AND ITM_CONTAINER_ID = " + srcContainerId + "\n"
            + "   AND ITM_COMPANY_ID = " + companyId
            + (forUpdate ? " FOR UPDATE" : " ");
        } else { // category
            query = "\nSELECT CAT_ID, CAT_COLLAB_INFO FROM TCTG_CAT_CATEGORY \n"
            + " WHERE " + DelimitedStringTools.fixInStatementMaxExpression(" CAT_ID IN ", srcEntryIds, false) + "\n"
            + "   AND CAT_NEXT_VERSION_ID >= " + Const.MAX_VERSION + "\n"
            + "   AND CAT_VERSION_ID <= " + Const.MAX_VERSION + "\n"
            + "   AND CAT_CONTAINER_ID = " + srcContainerId + "\n"
            + "   AND CAT_COMPANY_ID = " + companyId
            + (forUpdate ? " FOR UPDATE" : " ");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("DataAccessForEntries. getCollabInfoFromSrcITMCAT, query=" + query);
        }
        IQuery qry = new Query(query);
        qry.setErrMsg("Failed to get collab_info for entryIds.");
        strRes = (String[][]) qry.execute(String2DProcessor.inst());
        if (null == strRes || strRes.length < 1) {
        	if (logger.isDebugEnabled()) {
        		logger.debug("DataAccessForEntries.getCollabInfoFromSrcITMCAT, Failed to select collab_info's for src entryIds");
        	}
        }
        return strRes;
    }
    /**
     * Removes the search-result rows that sit in the collaboration area's container with
     * ESR_SEL_ID -1 for the given ids, which are matched against ESR_ENTRY_ID. moveCloneItems
     * moves rows with the same -1 filter.
     */
    public static void deleteEntriesFromSearchResults(ICollaborationArea ca, int companyId, int [] srcEntryIds){
       			String query = "\n"
				+ "DELETE FROM TCTG_ESR_ENTRY_SEARCH_RESULT \n"
				+ " WHERE ESR_COMPANY_ID = " + companyId + "\n"
				+ "   AND ESR_CTG_ID = " + ca.getContainer().getId() + "\n"
				+ "   AND ESR_SEL_ID = " + -1 + "\n"
				+ "   AND "
				+ DelimitedStringTools.fixInStatementMaxExpression(" ESR_ENTRY_ID IN ", srcEntryIds, false);
			ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
		
    }
    /**
     * Locks the mapping rows of the given collaboration-area entries and reports whether any
     * exist. selectEntriesInCEM returns null rather than an empty array, so the length checks add
     * nothing beyond the null test.
     */
    public static boolean selectForUpdateEntryIdsFromCEM(int [] caEntryIds, ICollaborationArea ca){
        int caId = ca.getId();
        int [][] res = selectEntriesInCEM(caEntryIds, caId, true);
        
        if (null!=res && res.length >0 && res[0].length >0){
            return true;
        }else {
            return false;
        }   
    }
    
    /**
     * Two steps: an unlocked read maps the entries to source ids, then every mapping row carrying
     * those source ids is locked, across all collaboration areas of the company. If no source ids
     * are found, selectSrcEntriesInCEM gets null or an empty array, returns null, and the result
     * is false.
     */
    public static boolean getSrcEntryIdsForUpdateFromCEM(int [] caEntryIds, AustinContext ctx, ICollaborationArea ca){
    	int[] srcEntryIds = getSrcEntryIdsFromCEM(caEntryIds, ca, false);
        int [][] res = selectSrcEntriesInCEM(srcEntryIds,ctx,true);     
        
        if (null!=res && res.length >0 && res[0].length >0){
        		return true;
        }   
        else{
            return false;
        }
    }
    
   /**
    * Maps collaboration-area entries to source entry ids using column 1 of each mapping row. The
    * type's default id is dropped, because such rows have no source entry. For example, rows
    * {10,500} and {11,default} give [500]. The result keeps query order and duplicates, and is
    * null when no mapping rows exist.
    */
   public static int[] getSrcEntryIdsFromCEM(int [] caEntryIds, ICollaborationArea ca,boolean forUpdate){
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("getSrcEntryIdsFromCEM");
        int caId = ca.getId();
        int [][] res = selectEntriesInCEM(caEntryIds, caId, forUpdate);
        if(null==res){
            return null;
        } else {              
            FastIntArrayList alSrcEntryIds = new FastIntArrayList();
            // The default value compared here follows the collaboration area's container type: the
            // item default for catalogs, the category default otherwise.
            int defaultEntryId = ca.isContainerTypeCatalog() 
            	? Checks.ITEM_ID_DEFAULT_VALUE : Checks.CATEGORY_ID_DEFAULT_VALUE;
            for (int i=0; i<res.length; i++){
            	int row[] = res[i];
            	int srcEntryId  = row[1];
            	if (srcEntryId != defaultEntryId) {
            		alSrcEntryIds.add(srcEntryId);
            	}
            }
            int[] srcEntryIds = alSrcEntryIds.toNativeArray();
            
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("getSrcEntryIdsFromCEM");
            return srcEntryIds;
        }
    }
    
    /**
     * True when the collaboration area has at least one mapping row for the entry, whether or not
     * that row has a real source id.
     */
    public static boolean isEntryIdInCEM(int caEntryId, ICollaborationArea ca){
    	boolean exists = false;
    	IPerfLog iPerfLog = ThreadResource.getResourceForCurrentThread().getPerfLog();
    	iPerfLog.beginIteration("isEntryIdInCEM");

        int caId = ca.getId();
        int [] caEntryIds = { caEntryId };
        int [][] res = selectEntriesInCEM(caEntryIds, caId, false);
        if(null!=res){
        	exists = true;
        }
        
    	iPerfLog.endIteration("isEntryIdInCEM");
    	return exists;
    }
    
    /**
     * Returns rows of [collaboration-area entry id, source entry id] for one collaboration area in
     * the current company. Null input, empty input and no matching rows all give null, never an
     * empty array, so callers only need to test for null.
     */
    public static int[][] selectEntriesInCEM(int[] caEntryIds, int caId, boolean forUpdate){
        if(caEntryIds !=null && caEntryIds.length > 0) {
        	
            AustinContext ctx = AustinContext.getCurrentContext();
            String query = "\n";
            query += "SELECT CEM_CA_ENTRY_ID, CEM_SRC_ENTRY_ID FROM TWFL_CEM_COLL_ENTRY_MAPPING \n"; 
            query += " WHERE CEM_CMP_ID = " + ctx.getCompanyId() + "\n";
            query += "   AND CEM_CA_ID = " + caId + "\n";
            query += "   AND " + DelimitedStringTools.fixInStatementMaxExpression(" CEM_CA_ENTRY_ID IN ", caEntryIds, false);
            query += (forUpdate ? " FOR UPDATE" : " ");
            IQuery qry = new Query(query);
            qry.setErrMsg("Failed to get entryIds from cem.");
            int[][] res = (int[][]) qry.execute(Int2DProcessor.inst());
            if (null==res || res.length <1){
            	if(logger.isDebugEnabled())
            		logger.debug("DataAccessForEntries.selectEntriesInCEM: No rows returned for the CEM select query.");
            	return null;
            }else
                return res;
        } else {
    		if(logger.isDebugEnabled()) logger.debug("DataAcessForEntries.selectEntriesInCEM: No entries passed for the query");
            return null;
        }
    }

    /**
     * Same columns as selectEntriesInCEM, but looked up by source entry id and not restricted to
     * one collaboration area, so it finds mappings from any area of the company. It returns null
     * for no input, no rows, or rows without columns.
     */
    public static int[][] selectSrcEntriesInCEM(int[] srcEntryIds, AustinContext ctx, boolean forUpdate){
        if(srcEntryIds !=null && srcEntryIds.length > 0) {
            String query = "\n";
            
            query += "SELECT CEM_CA_ENTRY_ID, CEM_SRC_ENTRY_ID FROM TWFL_CEM_COLL_ENTRY_MAPPING \n"; 
            query += " WHERE CEM_CMP_ID = " + ctx.getCompanyId() + "\n";
            query += "   AND " + DelimitedStringTools.fixInStatementMaxExpression(" CEM_SRC_ENTRY_ID IN ", srcEntryIds, false);
            query += (forUpdate ? " FOR UPDATE" : " ");
			IQuery qry = new Query(query);
			qry.setErrMsg("Failed to get entryIds from cem.");
			
            int[][] res = (int[][]) qry.execute(Int2DProcessor.inst());
            if ( null==res ||  res.length <=0 || res[0].length <= 0){
            	if(logger.isDebugEnabled())
            		logger.debug("DataAccessForEntries.selectSrcEntriesInCEM, no rows returned for the CEM src entry rows select query.");
            	return null;
            }else{
            	if(logger.isDebugEnabled()) 		
            		logger.debug("DataAccessForEntries.selectSrcEntriesInCEM, got " + res.length + " rows for the CEM src entry rows select query.");
             return res;
            }
        } else {
            logger.debug(" DataAccessForEntries:selectSrcEntriesInCEM, No src entry ids passed in ");
            return null;
        }
    } 
    
    /**
     * The collaboration area's container type picks whether the ids are deleted as items or as
     * categories.
     */
    public static void deleteEntriesFromCaContainer(int [] caEntryIds, ICollaborationArea ca){
        
        if(ca.isContainerTypeCatalog()){
            deleteItems(caEntryIds,ca);
        }else{
            deleteCategories(caEntryIds,ca);
        }
    }
    
    /**
     * Deletes the items' rows from the category map, item, attribute, detail and content tables of
     * the collaboration container, each step timed under its own perf-log label. There is no
     * version filter, so every version row matching an id goes. The map and attribute deletes
     * filter by container only, while the other three also filter by company.
     */
    private static void deleteItems(int [] itemIds, ICollaborationArea ca){
    	String this_function = "DropEvent::deleteItems";
    	IPerfLog perfLog = ThreadResource.getResourceForCurrentThread().getPerfLog();
    	perfLog.beginIteration(this_function);
        
        int containerId = ca.getContainer().getId();
        AustinContext ctx = AustinContext.getCurrentContext();
        int companyId = ctx.getCompanyId();
       
        perfLog.beginIteration("DeleteFromICM");
        String query = "\n";
        query += "DELETE FROM TCTG_ICM_ITEM_CATEGORY_MAP \n";
        query += " WHERE " + DelimitedStringTools.fixInStatementMaxExpression(" ICM_ITEM_ID IN ", itemIds, false) + "\n";
        query += "   AND ICM_CATALOG_ID = " + containerId;
        IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
		int resUpd = idbContext.executeUpdate(query);
        perfLog.endIteration("DeleteFromICM");
         
        perfLog.beginIteration("DeleteFromITM");
		query = "\n";
		query += "DELETE FROM TCTG_ITM_ITEM \n";
		query += " WHERE " + DelimitedStringTools.fixInStatementMaxExpression(" ITM_ID IN ", itemIds, false) + "\n";
		query += "   AND ITM_CONTAINER_ID = " + containerId  + "\n";
		query += "   AND ITM_COMPANY_ID = " + companyId;
		resUpd = idbContext.executeUpdate(query);
        perfLog.endIteration("DeleteFromITM");
        
        perfLog.beginIteration("DeleteFromITA");
		query = "\n";
		query += "DELETE FROM TCTG_ITA_ITEM_ATTRIBUTES \n";
		query += " WHERE " + DelimitedStringTools.fixInStatementMaxExpression(" ITA_ITEM_ID IN ", itemIds, false) + "\n";
		query += "   AND ITA_CATALOG_ID = " + containerId;
		resUpd = idbContext.executeUpdate(query);
        perfLog.endIteration("DeleteFromITA");

        perfLog.beginIteration("DeleteFromITD");
        query = "\n";
        query += "DELETE FROM TCTG_ITD_ITEM_DETAIL \n";
		query += " WHERE " + DelimitedStringTools.fixInStatementMaxExpression(" ITD_ITEM_ID IN ", itemIds, false) + "\n";
		query += "   AND ITD_CONTAINER_ID = " + containerId  + "\n";
		query += "   AND ITD_COMPANY_ID = " + companyId;
		resUpd = idbContext.executeUpdate(query);
        perfLog.endIteration("DeleteFromITD");
        
        perfLog.beginIteration("DeleteFromITX");
        query = "\n";
		query += "DELETE FROM TCTG_ITX_ITEM_CONTENT \n";
		query += " WHERE " + DelimitedStringTools.fixInStatementMaxExpression(" ITX_ENTRY_ID IN ", itemIds, false) + "\n";
		query += "   AND ITX_CONTAINER_ID = " + containerId  + "\n";
		query += "   AND ITX_COMPANY_ID = " + companyId;
		resUpd = idbContext.executeUpdate(query);
        perfLog.endIteration("DeleteFromITX");
        

        ILockMgr lockMgr = ThreadResource.getResourceForCurrentThread().getLockMgr();
        // Item locks are cleaned up for every id passed in, whether or not any rows were actually
        // deleted for it.
        lockMgr.cleanupForEntities(LockObjectEnum.ITEM_ENUM, itemIds);
        perfLog.endIteration(this_function);
    }
    
    
    /**
     * Deletes categories one by one, and may also delete each one's non-root parent once it has
     * become childless. The first category found with children makes the method return at once:
     * the later categories, the closing tree save and the lock cleanup all do not run.
     */
    private static void deleteCategories(int[] categoryIds, ICollaborationArea ca)
    {
        ICategorySet categorySet = (ICategorySet)AbstractEntrySet.getEntrySet(ca.getContainer(), categoryIds);
        // deletedIds is sized to the input, and didIdx counts only the deletes that succeeded. A
        // delete that throws is skipped silently and its id never reaches deleteMasterLockRows.
        int [] deletedIds = new int[categoryIds.length];
    	int didIdx = 0;
        Iterator it = categorySet.getIterator();
        while (it.hasNext()) 
        {
            ICategory category = (ICategory) it.next();
        
            if (category.hasChildren()) 
            {               
                return;
            }
            
            // The parent ids and the root id are read before delete() is called, and the loop
            // below uses them afterwards.
            int[] parentIds = category.getParentIds().toArrayInt();
            ICategoryTree ctr = category.getCategoryTree();
            int rootCategoryId = ctr.getRootCategory().getId();
            try {
            		category.delete();
            		deletedIds[didIdx++] = category.getId();
            } catch (AustinException e) {
						 }
            
            // The category tree is saved after each category, even when that category's delete
            // failed.
            ctr.toDB(DatabaseActionEnum.UPDATE, new EntryValidationErrors(), SaveEventTypeEnum.CA_WORKFLOW_ENUM );
            

       
            // Each non-root parent goes through the IS_CHECKED_OUT_CATEGORY query bound to the
            // collaboration area id and the parent id. An empty result leads to deleting the
            // parent if it has no children left. Only one level is examined, and deleted parents
            // are not added to deletedIds.
            if (parentIds != null && parentIds.length > 0)
            {        
     				for(int i = 0; i < parentIds.length ; i++)
    				{
    					int parentCategoryId = parentIds[i];
    					if(rootCategoryId != parentCategoryId)// skip the root category
    					{
    						int [] aiParams = { ca.getId(), parentCategoryId };
    						String [] asParams = null;
    						IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext()
    												   .newQuery(QueryXML.IS_CHECKED_OUT_CATEGORY, aiParams, asParams);

    						qry.setErrMsg("Failed to find out if the category is a checked out category or not: " + parentCategoryId);
    						int [] res = (int [])qry.execute(Int1DProcessor.inst());
    						if(res == null || res.length <= 0)
    						{// the parent category for this category is not a checked out category
    							ICategory parentCategory = ctr.getCategory(parentCategoryId);
    							if(parentCategory.hasChildren())
    							{
    								System.out.println("parentCategory: " + parentCategory.getName() + " has children");
    							} else
    							{
    			            		try {
    			            			parentCategory.delete();
    								} catch (AustinException e) {
    								}
    			            		ctr.toDB(DatabaseActionEnum.UPDATE, new EntryValidationErrors(), SaveEventTypeEnum.CA_WORKFLOW_ENUM);
    							}
    						}
    					}
    				}
            }	
        }
        // A final save of the collaboration container as a category tree follows the per-category
        // saves.
        ICategoryTree ctr = (ICategoryTree)ca.getContainer();
        ctr.toDB(DatabaseActionEnum.UPDATE, new EntryValidationErrors(), SaveEventTypeEnum.CA_WORKFLOW_ENUM);
        deleteMasterLockRows(deletedIds, didIdx);
    }
    /**
     * Copies the first didIdx ids and clears both the category locks and the category path locks
     * for them. For example, deletedIds [7,9,0,0] with didIdx 2 gives [7,9]. When didIdx is 0,
     * nothing is done.
     */
    private static void deleteMasterLockRows(int [] deletedIds, int didIdx) {  
    		if (didIdx > 0) {
    			int [] lckdelIds = new int[didIdx];
    			System.arraycopy(deletedIds, 0, lckdelIds, 0, didIdx);
    				ILockMgr lockMgr = ThreadResource.getResourceForCurrentThread().getLockMgr();
    				lockMgr.cleanupForEntities(LockObjectEnum.CATEGORY_ENUM, lckdelIds);
    				lockMgr.cleanupForEntities(LockObjectEnum.PATHS_FOR_CATEGORY_ENUM, lckdelIds);
    		}
    }
    /**
     * Removes every value equal to the collaboration area id (as text) from all attributes. When
     * any workflow step can recategorize, the attribute keyed "-3" is also removed.
     */
    private static void delColAreaInfo(IAttributes attributes, ICollaborationArea ca) {
	    String caId = Integer.toString(ca.getId());
	    attributes.deleteValueForAll(caId);
	    if (ca.getWorkflow().canAnyStepRecategorize()) {
	        attributes.deleteAttribute("-3");
	    }
    }
    
    /**
     * Returns every step path id held for the entry in the step table through the named query,
     * whose only bound parameter is the entry id. Returns null when there is none, which
     * isEntryInStep treats as not in any step.
     */
    public static int[] getStepPathIdForEntryInCAE(int entryID) {
        int[] ids = null;

        int [] aiParams = { entryID };
        String [] asParams = null;
        IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext()
                                   .newQuery(QueryXML.GET_STEP_PATH_ID_FOR_ENTRY_IN_CAE, aiParams, asParams);

        qry.setErrMsg("Failed to get collab_info for entryIds.");
        ids = (int[]) qry.execute(Int1DProcessor.inst());

        if (ids == null || ids.length <= 0) {
        	if (logger.isDebugEnabled()) {
                logger.debug("Entry is not in a step. CAE_ENTRY_ID=" + entryID);
            }
        	return null;
        } 
        return ids;
    }
    
    /**
     * Returns entryIds minus those that already have a row for this step path in the collaboration
     * area. For example, [5,6,7] with a row for 6 gives [5,7]. When nothing matches, the same
     * array object comes back unchanged.
     */
    public static int[] removeEntryIdsIfAlreadyInStep(int stepAtPathId,
            int companyId, int caId, int[] entryIds) {
        String query = "\n";
        query += "SELECT CAE_ENTRY_ID FROM TWFL_CAE_COLL_AREA_ENTRY \n";
        query += " WHERE CAE_CMP_ID = " + companyId + "\n";
        query += "   AND CAE_CA_ID = " + caId + "\n";
        query += "   AND CAE_STEP_PATH_ID = " + stepAtPathId + "\n";
        query += "   AND " + DelimitedStringTools.fixInStatementMaxExpression(" CAE_ENTRY_ID IN ", entryIds, false);
        // it's a select ...do not use forUpdate
        IQuery qry = new Query(query);
        qry.setErrMsg("Failed to get entryIds which already exists in the step.");

        int[] res = (int[]) qry.execute(Int1DProcessor.inst());
        if (null != res && res.length > 0) {
            FastIntArrayList alEntryIds = new FastIntArrayList(entryIds);
            for (int i = 0; i < res.length; i++) {
                int entryId = res[i];
                // indexOf removes one occurrence per returned row, so an id given twice in the
                // input keeps one copy after a single match.
                int index = alEntryIds.indexOf(entryId);
                if (index >= 0) {
                    alEntryIds.remove(index);
                }
            }//for
            entryIds = alEntryIds.toNativeArray();
        }//if
        return entryIds;
    }

    /**
     * Inserts a new row for the entry at the given step path, with no check for an existing row.
     * removeEntryIdsIfAlreadyInStep reports which ids have none. When there is no effective
     * deadline, the deadline step path is the default path id and the date is null. The data
     * column starts from CollaborationArea.caeRowInitialData for the step, and the entry time is
     * the current time.
     */
    public static void insertEntryIntoCAE(int entryId, IStepAtPath stepAtPath, ICollaborationArea ca) 
    {
        IWorkflowStep destStep = stepAtPath.getStep();
        int destStepAtPathId = stepAtPath.getPathDb().getId();
        
        WorkflowDeadline.StepAtPathIdAndDate idDate = WorkflowDeadline.effectiveDeadline(ca, stepAtPath);
        int deadlineStepAtPathId = null != idDate ? idDate.getId() : Checks.PATH_ID_DEFAULT_VALUE;
        Date deadline = null != idDate ? idDate.getDate() : null;
        String caeData = CollaborationArea.caeRowInitialData(destStep);
        AustinContext ctx = AustinContext.getCurrentContext();
        int companyId = ctx.getCompanyId();
        int caId = ca.getId();
        GenWflCaeCollAreaEntry caeRow = null;
        Date stepEntryDate = new Date(System.currentTimeMillis());                                                                           
        caeRow = new GenWflCaeCollAreaEntry(companyId, caId, entryId, destStepAtPathId,
                deadlineStepAtPathId, deadline, caeData, DataAccessForEntries.TF, -1, stepEntryDate); // TF 'Y'    
        GenWflCaeCollAreaEntryTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), caeRow);
    }
    
    /**
     * Recomputes the effective deadline and stores it on the entry's existing row for this step
     * path. A null deadline clears the stored one. Nothing is written or logged when the row does
     * not exist.
     */
    public static void updateDeadlineForEntryInCAE(int entryId, IStepAtPath stepAtPath, ICollaborationArea ca) 
    {
        stepAtPath.getStep();
        int destStepAtPathId = stepAtPath.getPathDb().getId();
        
        WorkflowDeadline.StepAtPathIdAndDate idDate = WorkflowDeadline.effectiveDeadline(ca, stepAtPath);
        Date deadline = null != idDate ? idDate.getDate() : null;
        int caId = ca.getId();
        AustinContext ctx = AustinContext.getCurrentContext();
        IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        GenWflCaeCollAreaEntry caeDb = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryId(idbContext, ctx.getCompanyId(), caId, destStepAtPathId, entryId); 
        if (null != caeDb) {
        	caeDb.setDeadline(deadline);
            GenWflCaeCollAreaEntryTable.updateDeadline(idbContext, caeDb);
        	logger.info(MessageUtils.getInfoMessage(ResourceList.WORKFLOW_INFO_UPDATED_DEADLINE, new Object[] { deadline, stepAtPath }));
        }
    }
    
    /**
     * A stepAtPathId of -1 always gives true without any query. Otherwise every entry is queried,
     * because the loop does not stop at the first miss. An empty array gives true, and a null
     * array with another step id throws NullPointerException.
     */
    public static boolean checkAllEntriesInStep(int[] entryIds, int stepAtPathId) {
        boolean allEntriesInStep = true;
        if (stepAtPathId == -1) {
            allEntriesInStep = true;
        }
        else {
            for (int i = 0; i < entryIds.length; i++) {
                if (!isEntryInStep(entryIds[i], stepAtPathId)) {
                    allEntriesInStep = false;
                }
            }
        }
        return allEntriesInStep;
    }
    
    /**
     * True when any step path id held for the entry equals stepAtPathId. An entry sitting in
     * several step paths matches if one of them does.
     */
    public static boolean isEntryInStep(int entryId, int stepAtPathId) {
        int[] ids = getStepPathIdForEntryInCAE(entryId);
        if (null == ids) {
            return false;
        }
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == stepAtPathId) {
                return true;
            }
        }
        return false;
    } 
    /**
     *Moves the entries which have just been cloned to the new CA.
     */
    public static void moveCloneItems(
        int[] cloneEntryIds,
        ICollaborationArea sourceCA,
        ICollaborationArea destCA) {
        
        IContainer sourceCloneContainer = sourceCA.getContainer();
        IContainer destCloneContainer = destCA.getContainer();
        int sourceCloneContainerID = sourceCloneContainer.getId();
        int destCloneContainerID = destCloneContainer.getId();
        AustinContext ctx = AustinContext.getCurrentContext();
    
        
        // The source container is cast to ICatalog and only item tables are rewritten below, so
        // this path handles catalog collaboration areas. First, the source items' collab info is
        // stripped of sourceCA. Then each item's remaining groups are added to destCA and written
        // back, both on the item object and in the database.
        int[] srcEntryIds = DataAccessForEntries.getSrcEntryIdsFromCEM(cloneEntryIds,sourceCA,false);
        if (srcEntryIds != null && srcEntryIds.length > 0) { 
            ICatalog srcCatalog = (ICatalog)sourceCA.getSrcContainer();
            DataAccessForEntries.deleteCollabInfoFromSrcITMCAT(sourceCA.getCompanyId(), sourceCA, srcCatalog, srcEntryIds);
            for (int i = 0; i < srcEntryIds.length; i++) {
            	IItem srcItem = srcCatalog.getItemById(srcEntryIds[i]);
            	IAttributes checkedOutGroups = srcItem.getColAreaInfoGroups();
                destCA.addColAreaInfoGroups(checkedOutGroups);
                String flattenedGroups = checkedOutGroups.flatten(true);
                
                srcItem.setColAreaInfoString(flattenedGroups);
                DataAccessForEntries.updateCollabInfoInITMCAT(srcCatalog.getId(), true, srcItem.getId(), flattenedGroups);
            }
        }
        // Each of the next four updates moves the current version (ITM/ITA/ITD/ITX next version id
        // equal to Const.MAX_VERSION) of the clones from the source collaboration container to the
        // destination one. Only rows still in the source container are touched.
        String query = "\n";
        query += "UPDATE TCTG_ITM_ITEM \n";
        query += "  SET ITM_CONTAINER_ID = " + destCloneContainerID + " \n";
        query += "WHERE ITM_COMPANY_ID = " + ctx.getCompanyId() + "\n";
        query += "  AND " + DelimitedStringTools.fixInStatementMaxExpression(" ITM_ID IN ", cloneEntryIds, false);
        query += "\n  AND ITM_CONTAINER_ID = " + sourceCloneContainerID;
        query += "\n  AND ITM_NEXT_VERSION_ID = " + Const.MAX_VERSION;
        int resUpd = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
       
        
        query = "\n";
        query += "UPDATE TCTG_ITA_ITEM_ATTRIBUTES \n";
        query += "  SET ITA_CATALOG_ID = " + destCloneContainerID + " \n";
        query += "WHERE ITA_COMPANY_ID = " + ctx.getCompanyId() + "\n";
        query += "  AND " + DelimitedStringTools.fixInStatementMaxExpression(" ITA_ITEM_ID IN ", cloneEntryIds, false);
        query += "\n  AND ITA_CATALOG_ID = " + sourceCloneContainerID;
        query += "\n  AND ITA_NEXT_VERSION_ID = " + Const.MAX_VERSION;
        resUpd = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
        
        query = "\n";
        query += "UPDATE TCTG_ITD_ITEM_DETAIL \n";
        query += "  SET ITD_CONTAINER_ID = " + destCloneContainerID + " \n";
        query += "WHERE ITD_COMPANY_ID = " + ctx.getCompanyId() + "\n";
        query += "  AND " + DelimitedStringTools.fixInStatementMaxExpression(" ITD_ITEM_ID IN ", cloneEntryIds, false);
        query += "\n  AND ITD_CONTAINER_ID = " + sourceCloneContainerID;
        query += "\n  AND ITD_NEXT_VERSION_ID = " + Const.MAX_VERSION;
        resUpd = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
        
        query = "\n";
        query += "UPDATE TCTG_ITX_ITEM_CONTENT \n";
        query += "  SET ITX_CONTAINER_ID = " + destCloneContainerID + " \n";
        query += "WHERE ITX_COMPANY_ID = " + ctx.getCompanyId() + "\n";
        query += "  AND " + DelimitedStringTools.fixInStatementMaxExpression(" ITX_ENTRY_ID IN ", cloneEntryIds, false);
        query += "\n  AND ITX_CONTAINER_ID = " + sourceCloneContainerID;
        query += "\n  AND ITX_NEXT_VERSION_ID = " + Const.MAX_VERSION;
        resUpd = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
        
        
        // Both collaboration area ids are resolved by scalar subqueries on destination container
        // id, so this needs exactly one collaboration area per container. A subquery that returns
        // more than one row makes the statement fail.
        query = "\n";
        query += "UPDATE TWFL_CEM_COLL_ENTRY_MAPPING \n";
        query += "  SET CEM_CA_ID = (SELECT COA_ID FROM TWFL_COA_COLLABORATION_AREA \n";
        query += "  WHERE COA_DST_CONTAINER_ID = " + destCloneContainerID;
        query += ")\n";
        query += "  WHERE CEM_CMP_ID = " + ctx.getCompanyId();
        query += "\n  AND " + DelimitedStringTools.fixInStatementMaxExpression(" CEM_CA_ENTRY_ID IN ", cloneEntryIds, false);
        query += "\n  AND CEM_CA_ID = (SELECT COA_ID FROM TWFL_COA_COLLABORATION_AREA ";
        query += "WHERE COA_DST_CONTAINER_ID = " + sourceCloneContainerID + ")";
        resUpd = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
        
        // All step rows of the clones in the source collaboration area are removed before the
        // clones are inserted into destCA. This ordering keeps the old step placement from
        // carrying over.
        query = "\n";
        query += "DELETE FROM TWFL_CAE_COLL_AREA_ENTRY\n";
        query += "  WHERE CAE_CMP_ID = " + ctx.getCompanyId();
        query += "\n  AND " + DelimitedStringTools.fixInStatementMaxExpression(" CAE_ENTRY_ID IN ", cloneEntryIds, false);
        query += "\n  AND CAE_CA_ID = (SELECT COA_ID FROM TWFL_COA_COLLABORATION_AREA ";
        query += "WHERE COA_DST_CONTAINER_ID = " + sourceCloneContainerID + ")";
        resUpd = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
        
        
        // Every clone starts at the initial step of the destination workflow, with deadlines
        // computed by insertEntryIntoCAE for destCA.
        IStepAtPath initialStepAtPath = getInitialStepAtPathForCollabArea(destCA);
        
        for (int i = 0; i < cloneEntryIds.length; i++) {
            insertEntryIntoCAE(cloneEntryIds[i], initialStepAtPath, destCA);
        }
        
        // The category map rows and the search-result rows (ESR_SEL_ID -1) of the clones follow
        // them to the destination container.
        query = "\n";
        query += "UPDATE TCTG_ICM_ITEM_CATEGORY_MAP \n";
        query += "  SET ICM_CATALOG_ID = " + destCloneContainerID + " \n";
        query += "  WHERE ICM_COMPANY_ID = " + ctx.getCompanyId();
        query += "\n  AND " + DelimitedStringTools.fixInStatementMaxExpression(" ICM_ITEM_ID IN ", cloneEntryIds, false);
        query += "\n  AND ICM_CATALOG_ID = " + sourceCloneContainerID;
        query += "\n  AND ICM_NEXT_VERSION_ID = " + Const.MAX_VERSION;
        resUpd = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
        
        query = "\n";
        query += "UPDATE TCTG_ESR_ENTRY_SEARCH_RESULT \n";
        query += "  SET ESR_CTG_ID = " + destCloneContainerID + "\n";
        query += "WHERE ESR_COMPANY_ID = " + ctx.getCompanyId() + "\n";
        query += "  AND " + DelimitedStringTools.fixInStatementMaxExpression(" ESR_ENTRY_ID IN ", cloneEntryIds, false);
        query += "\n  AND ESR_SEL_ID = " + -1;
        query += "\n  AND ESR_CTG_ID = "  + sourceCloneContainerID;
        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
	}

	/**
	 * The initial step's path is the child of the root path for the workflow's initial step,
	 * looked up again as a stored StepAtPath.
	 */
	public static IStepAtPath getInitialStepAtPathForCollabArea(ICollaborationArea destCA) {
		IWorkflow wfl = destCA.getWorkflow();
		IWorkflowStep step = wfl.getInitialStep();
		return StepAtPath.getByIdPath(StepAtPath.getChildPath(StepAtPath.getRootPath(), step));
	}
    
    /**
     * True only when a row exists for the entry at stepAtPath.getId() and its available flag is TT
     * or FT. A missing row, or a TF or FF flag, gives false.
     */
    public static boolean checkAllowEntryToLeaveStep(AustinContext ctx, int entryId, ICollaborationArea ca, IStepAtPath stepAtPath)
    {
		boolean allowToLeave = false;
         
        GenWflCaeCollAreaEntry caeByStepPathAndEntryId = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),ca.getId(),stepAtPath.getId(),entryId);
		if(caeByStepPathAndEntryId == null)
		{
			return false;
		}
        char cae_available = caeByStepPathAndEntryId.getAvailable();
        if(cae_available == TT || cae_available == FT )
		 {
		 	allowToLeave = true;
		 }
        
        return allowToLeave;
	}
    
	/**
	 * Locks the entry's current item or category row by reading its collab info with FOR UPDATE
	 * and discarding the value. Only an AustinException from that read gives false. A missing row
	 * still gives true, because the single-entry read then returns "" without throwing.
	 */
	public static boolean acquireITMLockForEntry(AustinContext ctx, int entryId, IContainer container) {

		boolean bCatalogContainer = container.getContainerType() == ContainerTypeEnum.CATALOG_ENUM;
		String collabInfo = null;
		try {
			collabInfo = getCollabInfoFromSrcITMCAT(ctx.getCompanyId(), container.getId(), bCatalogContainer, entryId, true);
		} catch (AustinException e) {
			if (logger.isDebugEnabled()) {
				logger.debug(Thread.currentThread().getName() + ", DataAccessForEntries.acquireITMLockForEntry failed to select for update ITM/CAT row, entry=[" + entryId + "], exception=" + e);
			}
			return false;
		}
		return true;
	}
}
