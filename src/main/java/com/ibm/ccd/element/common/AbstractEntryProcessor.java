/*
 * Runs an entry processor over the marked entries of a work-entry list between a start and an end
 * index. Each run is recorded as a row in a run table, and its log goes to a document in the doc
 * store. fuzaoRun inserts a RUNNING row and creates the log document at a path built from user,
 * type, start time and run id. It then passes an EntryProcessingLogger to the subclass's
 * processEntries, records COMPLETED or ERROR, and trims this user's history for the type to
 * RUN_HISTORY_SIZE rows. purgeOldestEntry rebuilds the same path, so trimming removes both the row
 * and its document.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.EntryProcessorStatusEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRunTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryProcessor;
import com.ibm.ccd.element.interfaces.IEntryProcessorListener;
import com.ibm.ccd.element.interfaces.IWorkEntryList;

import java.io.PrintWriter;
import java.util.Date;

public abstract class AbstractEntryProcessor implements IEntryProcessor
{
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


	private static Logger logger = Logger.getLogger(AbstractEntryProcessor.class.getName());



	private int _percentCompleted;
	protected IEntryProcessorListener _listener;


	/**
	 * Most run rows kept per user and processor type; fuzaoRun purges the oldest rows until the
	 * count is at or below this value.
	 */
	protected static int RUN_HISTORY_SIZE = 25;


	protected DatabaseActionEnum _dbAction;
	protected int _processed = 0;
	protected int _failedValidation = 0;
	protected int _start;
	protected int _end;

	protected IWorkEntryList _workEntryList;
	/**
	 * Starts true and is cleared in fuzaoRun when anything in the run throws; it decides the
	 * status and digest written in the finally block.
	 */
	protected boolean _lastRunSuccessful = true;
	/**
	 * Set when updating the finished run or trimming history fails; such failures are logged and
	 * do not change the run's own status.
	 */
	protected boolean _nonFatalErrorOccurred = false;
    protected AustinContext m_ctx;


	public AbstractEntryProcessor(IWorkEntryList workEntryList, int nStart, int nEnd, DatabaseActionEnum dbAction) throws AustinException
	{
		super();
		
		// Only the list is checked; start, end and the database action are stored as given.
		if (workEntryList == null)
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_WORKENTRYLIST_DBACTION, new Object[] {workEntryList, dbAction}));

        // Captured here so that fuzaoRun can install this same context as current before it reads
        // security or database state.
        m_ctx = AustinContext.getCurrentContext();
		_workEntryList = workEntryList;
		_start = nStart;
		_end = nEnd;
		_dbAction = dbAction;
	}


	public void fuzaoRun()
	{
        // Installs the constructor's context as current first, because purgeOldestEntry and
        // isAtThresholdToSave read the current context rather than m_ctx.
        AustinContext.setCurrentContext(m_ctx);
        ISecurityContext iSecurityContext = m_ctx.getSecurityContext();
        int userId = iSecurityContext.getUserId();
        Date start = new Date();
        GenCtgEprEntryProcessorRun runEntry = null;

        try
        {
            IContainer container = _workEntryList.getContainer();
            // A container that is neither a catalog nor a category tree keeps an empty type string
            // and the user's default object group.
            String containerType = "";
            int objectGroupId = iSecurityContext.getDefaultObjectGroupId();
            if (container instanceof ICatalog)
            {
                containerType = ContainerTypeEnum.CATALOG_ENUM.db;
                objectGroupId = ((ICatalog) container).getObjectGroupId();
            }
            else if (container instanceof ICategoryTree)
            {
                containerType = ContainerTypeEnum.CATEGORY_TREE_ENUM.db;
                objectGroupId = ((ICategoryTree) container).getObjectGroupId();
            }
            
            int containerId = container.getId();

            // INSERT an entry into the GEN_CTG_EPR with the status RUNNING
            int runId = GenCtgEprEntryProcessorRunTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
            // The row starts with status RUNNING and the marked count from countMarked(); the
            // finally block later sets completion time, digest and final status.
            runEntry = new GenCtgEprEntryProcessorRun(runId, m_ctx.getCompanyId(), userId, getType(), countMarked(), start, null, null, EntryProcessorStatusEnum.RUNNING_ENUM.db.charAt(0), containerType, containerId);
            GenCtgEprEntryProcessorRunTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), runEntry);

            // Create a new document in the docStore
            String path = buildDocPath(iSecurityContext.getUsername(), getType(), runEntry.getStartTime(), runId);

            IDoc doc = m_ctx.getDocStoreMgr().create(path, true, objectGroupId);
            PrintWriter writer = doc.getWriter();

            // Start the logging
            EntryProcessingLogger epl = new EntryProcessingLogger(writer, _workEntryList.newProcessingFormatter());
            epl.open();

            // Process all the entries
            processEntries(epl, runEntry, true, false);
        }
        catch (Exception e)
        {
            _lastRunSuccessful = false;
            logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_RUNNING_ENTRYPROCESSOR), e);
        }
        finally
        {
            // runEntry is non-null as soon as it is constructed, so a failure in insertAll or
            // later still leads to an update attempt. A failure before that point, such as while
            // getting the sequence, skips all completion handling.
            if (runEntry != null)
            {
                runEntry.setCompletionTime(new Date());

                // Update fields
                if (_lastRunSuccessful)
                {
                    runEntry.setDigest(m_ctx.getMessage(ResourceList.ELEMENT_INFO_PROCESSED_COUNT, new Object[] { new Integer(_processed).toString(), new Integer(_failedValidation) }));
                    runEntry.setStatus(EntryProcessorStatusEnum.COMPLETED_ENUM.db.charAt(0));
                }
                else
                {
                    runEntry.setDigest(m_ctx.getMessage(ResourceList.COMMON_INFO_ERROR_OCCURRED));
                    runEntry.setStatus(EntryProcessorStatusEnum.ERROR_ENUM.db.charAt(0));
                }

                // Update the table with the completion
                try
                {
                    GenCtgEprEntryProcessorRunTable.updOnCompletionInfo(ThreadResource.getResourceForCurrentThread().getDBContext(), runEntry);

                    // Maintain the history by removing overflows
                    int count = QueryExec.getEprCount(ThreadResource.getResourceForCurrentThread().getDBContext(), iSecurityContext.getUserId(), getType());
                    // Deletes the oldest run one at a time and recounts: with 27 rows, two purges
                    // bring the count to 25 and the loop stops. If a purge does not lower the
                    // count, the loop breaks instead of spinning.
                    while (count > RUN_HISTORY_SIZE)
                    {
                        purgeOldestEntry();
                        int newcount = QueryExec.getEprCount(ThreadResource.getResourceForCurrentThread().getDBContext(), iSecurityContext.getUserId(), getType());
                        if (newcount >= count)
                            break;	// just to prevent an infinite loop
                        count = newcount;
                    }

                } catch (AustinException e)
                {
                    _nonFatalErrorOccurred = true;
                    logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
                }
            }
        }
	}


	public int getPercentCompleted()
	{
		return _percentCompleted;
	}


	public void setPercentCompleted(int n)
	{
		_percentCompleted = n;
	}


	/**
	 * Visits indexes start to end-1 and notifies only marked entries, using shallowGet for the
	 * mark test and get(i) only for entries that pass it. A null list does nothing.
	 */
	public static void notifySaved(IWorkEntryList workEntryList, int start, int end, boolean success)
	{
		if (workEntryList == null)
			return;


		for (int i = start; i < end; i++)
		{
			if (workEntryList.shallowGet(i).isMarked())
			{
				IEntry entry = workEntryList.get(i).getEntry();
				entry.notifySaved(success);
			}
		}
	}


	/**
	 * Follows the same range, null and marking rules as notifySaved.
	 */
	public static void notifyDoneProcessing(IWorkEntryList workEntryList, int start, int end, boolean success)
	{
		if (workEntryList == null)
			return;


		for (int i = start; i < end; i++)
		{
			if (workEntryList.shallowGet(i).isMarked())
			{
				IEntry entry = workEntryList.get(i).getEntry();
				entry.notifyDoneProcessing();
			}
		}
	}


	public void purgeOldestEntry() throws AustinException
	{
    	AustinContext currentContext = AustinContext.getCurrentContext();
		int userId = currentContext.getSecurityContext().getUserId();

		// The user id and type are each passed twice, matching the query's parameters. At least
		// one row is assumed, since epr[0] throws ArrayIndexOutOfBoundsException on an empty
		// array.
		IQuery query = QueryExec.getOldestEntryProcessorRunQ(ThreadResource.getResourceForCurrentThread().getDBContext(), userId, getType(), userId, getType());
		GenCtgEprEntryProcessorRun[] epr = (GenCtgEprEntryProcessorRun[]) query.execute(GenCtgEprEntryProcessorRunTable.inst());

		GenCtgEprEntryProcessorRun oldestRun = epr[0];

		// The row is deleted before the document, and the document path is rebuilt from the
		// deleted row's start time and run id.
		GenCtgEprEntryProcessorRunTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), oldestRun.getRunId());

		String path = buildDocPath(currentContext.getSecurityContext().getUsername(), getType(), oldestRun.getStartTime(), oldestRun.getRunId());
		currentContext.getDocStoreMgr().delete(path, false, true);
	}


	/**
	 * Example: username u, type T, a normalized start time of 1000 ms and run id 7 give
	 * /entryprocessor/u/T-1000_runid_7.
	 */
	public static String buildDocPath(String username, String type, Date startTime, int runId)
	{
		String docPath = "/entryprocessor/" + username + "/" + type + "-" + ThreadResource.getResourceForCurrentThread().getDateContext().dbNormalizeDate(startTime).getTime() + "_runid_" + runId;
		return docPath;
	}


	public void setListener(IEntryProcessorListener listener)
	{
		_listener = listener;
	}


	public IEntryProcessorListener getListener()
	{
		return _listener;
	}


	/**
	 * Counts only within the constructor's _start to _end range; fuzaoRun stores this count in the
	 * run row.
	 */
	public int countMarked()
	{
		return _workEntryList.countMarked(_start, _end);
	}


	/**
	 * Without a listener, this method reports the failure nowhere.
	 */
	protected void entryProcessingFailed(IEntry entry)
	{
		if (_listener != null)
			_listener.onEntryProcessingFailed(entry);
	}

	protected boolean isAtThresholdToSave(int iNoOfEntries) throws AustinException
	{
		// Reads the user's save-threshold setting for DEFAULT_INSTANCE, with 1 passed to checkInt
		// as the fallback.
		int iThreshold = StringUtils.checkInt(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.DATAENTRY_SAVE_THRESHOLD_ENUM.db, "DEFAULT_INSTANCE"), 1);
		// The test is strictly greater: with a threshold of 10, ten entries return false and
		// eleven return true.
		return (iNoOfEntries > iThreshold);
	}
}
