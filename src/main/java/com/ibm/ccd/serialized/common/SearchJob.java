package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Debug;
import com.ibm.ccd.common.util.EmailBean;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.QueueManager;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.serialized.parser.ArraySearchResultIdSource;
import com.ibm.ccd.serialized.parser.SearchQuery;

import java.util.HashMap;

//Goal: Execute the given query with the help of a background job
public class SearchJob
	implements IExecutable 
{
	//Param names of the Query object
	public static final String PARAM_QUERY_STR = "query_str";
	public static final String PARAM_SELECTION_SQL = "selection_sql";
	public static final String PARAM_CATALOG_ID = "catalog_id";
	public static final String PARAM_NEW_SELECTION_NAME = "new_selection_name";
	
	/**
	 * Stage weights, also used as thresholds in getReturnValue: below 10 is setup, below 80 is
	 * searching, and below 10+80=90 is saving.
	 */
	private static final int PROGRESS_SETUP = 10;
	private static final int PROGRESS_SEARCHING = 80;
	private static final int PROGRESS_SAVING_RESULT = 10;
	//ps: All values above should add up to 100
	
	private IProgress m_progress;
	private String m_sReport;
	
	public String[] getAddedParams() {
		return new String[0];
	}
	
	public String[] getRequiredParams() {
		return new String[]{PARAM_QUERY_STR, PARAM_SELECTION_SQL, 
				PARAM_CATALOG_ID, PARAM_NEW_SELECTION_NAME };
	}

	public String getDescription() {
		return "Run search as background job.";
	}
	
	
	/**
	 * Executes the Query specified in the parameters
	 * @return true if successful
	 * @throws AustinException if the search failed
	 */
	public boolean execute(AustinContext ctx, HashMap parameters) throws AustinException {
		
		// Only the AustinException catch below clears this; any other exception leaves execute
		// before the email is sent.
		boolean jobSucceded = true;
		// These stay empty until built, so a failure in the parameter check sends a failure email
		// with an empty body.
		String successEmailText = "";
		String failureEmailText = "";

		try {
			// Only the number of entries is checked: any map with exactly four entries passes,
			// whatever its keys, and a missing key then reads as null.
			if( parameters.size() != getRequiredParams().length ) {
				throw new AustinException("Not enough parameters");
			}
			
			String sIteration = "SearchJob::execute";
			ctx.getPerfLog().begin(sIteration);
			
			//Extract parameters required to start a Query
			String sQuery = (String)parameters.get(SearchJob.PARAM_QUERY_STR);
			String sSelectionSql = (String)parameters.get(SearchJob.PARAM_SELECTION_SQL);
			String sNewSelectionName = (String)parameters.get(SearchJob.PARAM_NEW_SELECTION_NAME);
			int iCatalogId = StringUtils.checkInt((String)parameters.get(SearchJob.PARAM_CATALOG_ID), -1);

			//Build failure email text
			failureEmailText = "There was an error processing the query: [" + 
				sQuery + "].\n";

			ICatalog ctg = ctx.getCatalogMgr().getCatalogById(iCatalogId);
		
			//Initiate Query object
			SearchQuery searchQuery = new SearchQuery(ctx, sQuery, sSelectionSql, ctg);
			
			//Carry over the progress monitor so we can report on the progress.
			m_progress = searchQuery;
			
			//Begin processing the query
			Debug.print("Running search [" + sQuery + "]");
			ArraySearchResultIdSource resultIdSource = searchQuery.runJavaSearch();
			
			//Save the results into the DB
			SearchResultSelection selection = new SearchResultSelection(ctx, ctg,
					resultIdSource, sNewSelectionName);
			selection.toDB();
		
			//Done saving results.
			m_progress.setPercentCompleted(100);
			
			ctx.getPerfLog().end(sIteration);
		
			//Set report, which shall include input params and output results.
			m_sReport = "<ul><li>Query: " + sQuery + "</li>" +
				"<li># of items returned: <a href='TODO: link to result set'>" + resultIdSource.size() + "</a></li>" +
				"<li># of items processed: " + searchQuery.getSizeEstimate() + "</li>" +
				"</ul>"; 
			
			//Build success email text
			successEmailText = "Search performed on the Catalog [" +
				ctg.getName() + "] has completed.\n" +
				"The results of the search have been saved in the Selection [" +
				selection.getName() + "].\n" +
				"Search Details: \n" +
				"     Query: [" + sQuery + "]\n" +
				"     Number of items returned: [" + resultIdSource.size() + "]\n" +
				"     Number of items processed: [" + searchQuery.getSizeEstimate() + "]\n";
			
		} catch (AustinException e) {
			jobSucceded = false;
			logger.error("Search Failed: " + e.getMessage());
		}
		
		//Send notification email out
		boolean sendEmailSucceeded = true;
		// Throwable is caught so that a mail failure never replaces the job's own outcome; it is
		// only logged.
		try {
			EmailBean tmp = new EmailBean();
			tmp.addToAddress(ctx.getSecurityContext().getUserEmail());
			tmp.setSubject("WebSphere Product Center - Query Processed Notification");
			if(jobSucceded) {
				tmp.setBody(successEmailText);
			} else {
				tmp.setBody(failureEmailText);
			}
			sendEmailSucceeded = QueueManager.sendEmail(ctx,tmp);
		} catch( Throwable t) {
			sendEmailSucceeded = false;
			t.printStackTrace();
		}
		
		if( !sendEmailSucceeded ) {
			logger.error("Failed to send email");
		}		
		
		//Now at this point - if job failed (jobSucceded == false),
		// throw an exception with error info so message report can trace back.
		if( !jobSucceded) {
			// The job throws only after the email has gone out, so the user is notified either
			// way; the original message reaches only the log.
			throw new AustinException("Search Failed");
		} else {
			return true;
		}
		
	} //end of execute() method


	/**
	 * Returns stages like: 
	 * 	(0-9%) "Preparing search data..."
	 *  (10-79%) "Processing..."
	 *  (80-89%)"Saving search results..."
	 *  (90-100%)m_sReport
	 * @return the description of the current stage, or the report
	 */
	public String getReturnValue() {
		
		// Example: 5 gives "Preparing...", 50 gives "Processing...", 85 gives "Saving...", and 95
		// gives the report, which is null until execute builds it.
		int iProgress = getProgress();
		
		if( iProgress < PROGRESS_SETUP ) {
			return "Preparing search data...";
		} else if( iProgress < PROGRESS_SEARCHING ) {
			return "Processing...";
		} else if( iProgress < PROGRESS_SETUP + PROGRESS_SEARCHING ) {
			return "Saving search results...";
		}
	
		return m_sReport;
	}

	
	public int getProgress() {
    	if( m_progress == null ) return 0;
    	return m_progress.getPercentCompleted();

	}
	

	/** Cause the executing processor to terminate its execution immediately rather than allowing  it to 
	 * terminate naturally.  A failure to terminate the operation may cause the system to enter an 
	 * unstable state.  When this method returns, the operation is considered to have been terminated  */
	public boolean _kill()  {
		//ps: TODO: do nothing for now.
		return false;
	}
	
	private static Logger logger = Logger.getLogger(SearchJob.class.getName());
	
}
