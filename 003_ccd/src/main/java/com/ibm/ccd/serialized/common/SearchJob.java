/*
 * Runs a catalog search as a background job: execute reads four string parameters, either runs a
 * free-text SearchQuery or takes every id from the selection SQL, saves those ids as a new
 * SearchResultSelection, and then emails the user the outcome. The SearchQuery also serves as the
 * progress source, so getProgress and getReturnValue report live status only on the free-text
 * path; otherwise progress jumps from 0 to 100 once the report string is set. A failed search
 * still sends the failure email before execute rethrows.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Debug;
import com.ibm.ccd.common.util.EmailBean;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.QueueManager;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.QueryIdSource;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.serialized.parser.SearchQuery;

import java.util.HashMap;

public class SearchJob implements IExecutable
{
	public static final String  PARAM_QUERY_STR = "query_str";
	public static final String PARAM_SELECTION_SQL = "selection_sql";
	public static final String PARAM_CATALOG_ID = "catalog_id";
    public static final String PARAM_NEW_SELECTION_NAME = "new_selection_name";
    
    /**
     * Percent thresholds that getReturnValue compares against the current progress value to choose
     * a status message.
     */
    private static final int PROGRESS_SETUP = 10;
    private static final int PROGRESS_SEARCHING = 80;
    private static final int PROGRESS_SAVING_RESULT = 10;
    
    /**
     * Set only when a free-text SearchQuery runs; it stays null on the selection-only path.
     */
    private IProgress m_progress;
    /**
     * HTML list built only after a successful save; it stays null on failure, which getProgress
     * reads as not finished.
     */
    private String m_sReport;
    
    private static Logger logger = Logger.getLogger(SearchJob.class.getName());

	public String[] getAddedParams() {
		return new String[0];
	}

	public String[] getRequiredParams() {
		return new String[] { PARAM_QUERY_STR, PARAM_SELECTION_SQL, PARAM_CATALOG_ID, PARAM_NEW_SELECTION_NAME };
	}

	public String getDescription() {
		return "Run search as background job.";
	}

	public boolean execute(AustinContext cxt, HashMap params) throws AustinException
	{
        // send email to notify if the search has completed or is completely failed
        boolean jobSucceded = true;
        String successEmailText = "";
        String failureEmailText = "";

        try
        {
            // Checks only the count, so exactly four entries are required; a map with extra keys
            // is rejected too, and the keys themselves are not checked here.
            if( params.size() != getRequiredParams().length )
			{
				throw new AustinException( "Not enough parameters" );
			}
    
            String sIteration = "SearchJob::execute";
            cxt.getPerfLog().begin( sIteration );
    
            // fetch the input parameters
            String sQuery = (String) params.get( PARAM_QUERY_STR );
            // Set before any search step runs, so an exception in any later step still sends a
            // failure body that names the query.
            failureEmailText = "There was an error processing the query: [" + sQuery + "].\n";
            String sSelectionSql = (String) params.get( PARAM_SELECTION_SQL );
            String sNewSelectionName = (String) params.get( PARAM_NEW_SELECTION_NAME );
            int iCatalogId = StringUtils.checkInt( (String) params.get( PARAM_CATALOG_ID ), -1 );

            // figure out which catalog to search on
            ICatalog ctg = cxt.getCatalogMgr().getCatalogById( iCatalogId );

            IIdSource resultIdSource;
            int iQueryItems;
            int iResultItems;

            // A null or empty query means no filtering: every id from the selection SQL becomes
            // the result, so the processed and returned counts are equal.
            if( (null != sQuery) && (sQuery.length() != 0) )
            {
                // This is free text search
                SearchQuery searchQuery = new SearchQuery( cxt, sQuery, sSelectionSql, ctg );
                m_progress = searchQuery;

                Debug.print( "Running search [" +sQuery + "]" );

                resultIdSource = searchQuery.runJavaSearch();
                // The processed count is the query's size estimate, while the returned count is
                // the real size of the result id source.
                iQueryItems = searchQuery.getSizeEstimate();
                iResultItems = resultIdSource.size();
            }
            else
            {
                // search over all elements of the selection
                IQuery query = cxt.getDBContext().newQuery( sSelectionSql );
                resultIdSource = new QueryIdSource( query );
                iQueryItems = resultIdSource.size();
                iResultItems = iQueryItems;
            }

            // save the results as a selection and complete progress
            SearchResultSelection selection = new SearchResultSelection( cxt, ctg, resultIdSource, sNewSelectionName );
            selection.toDB();
            // Progress is marked complete only after the selection has been written to the
            // database.
            if( m_progress != null ) m_progress.setPercentCompleted( 100 );

            cxt.getPerfLog().end( sIteration );

            m_sReport = "<ul>" +
                        "<li>" + "Query: " + sQuery + "</li>" +
                        "<li>" + "# of items returned: " + iResultItems + "</li>" +
                        "<li>" + "# of items processed: " + iQueryItems + "</li>" +
                         "</ul>";

            successEmailText = "Search performed on the Catalog [" + ctg.getName() + "] has completed.\n" +
                        "The results of the search have been saved in the Selection [" + selection.getName() + "].\n" +
                        "Search Details: \n" +
                        "     Query: [" + sQuery + "]\n" + 
                        "     Number of items returned: [" + iResultItems + "]\n" +
                        "     Number of items processed: [" + iQueryItems + "]\n" ;
    
        }
        catch( AustinException ex )
        {
            // Only AustinException is caught here; the flag defers the rethrow until after the
            // notification email has been attempted.
            jobSucceded = false;
            logger.error( "Search Failed: " +  ex.getMessage() );
        }

        boolean sendEmailSucceeded = true;

        try
        {
            // send the email to the user if the search succeeded or failed
            EmailBean tmp = new EmailBean();
            tmp.addToAddress( cxt.getSecurityContext().getUserEmail() );
            tmp.setSubject( "WebSphere Product Center - Query Processed Notification" );

            if( jobSucceded )
            {
                tmp.setBody( successEmailText );
            }
            else
            {
                tmp.setBody( failureEmailText );
            }

            // An email failure, including any Throwable thrown while building or sending it, is
            // only logged and never changes the job result.
            sendEmailSucceeded = QueueManager.sendEmail( cxt, tmp );

        }
        catch( Throwable t )
        {
            sendEmailSucceeded = false;
            t.printStackTrace();
        }
    
        if( !sendEmailSucceeded )
        {
            logger.error( "Failed to send email" );
        }

        if( !jobSucceded )
        {
            // search was not completed throw the failed exception
            throw new AustinException( "Search Failed" );
        }

		return true;
	}

	public String getReturnValue() {
		// Progress 5 gives the setup message and 50 gives Processing...; at 80 or more, every
		// comparison fails and the report is returned.
		int iProgress = getProgress();
		if( iProgress < PROGRESS_SETUP )
		{
			return "Preparing search data...";
		}
		else if( iProgress < PROGRESS_SEARCHING )
		{
			return "Processing...";
		}
		else if( iProgress < PROGRESS_SAVING_RESULT )
		{
			return "Saving search results...";
		}
		return m_sReport;
	}

	public int getProgress() {
		// Without a progress source, status has only two values: 100 once the report exists, 0
		// before that.
		if( m_progress == null ) return ( m_sReport != null ) ? 100 : 0;
		return m_progress.getPercentCompleted();
	}

	public boolean _kill() {
		// killing the search job is not supported
		return false;
	}
}
