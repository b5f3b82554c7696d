/*
 * Base for queue jobs that run SQL updates and report on each one. Every update is timed with a
 * shared AustinTimer and wrapped in perf-log begin and end iterations on the current thread's
 * resource, and its row count and duration are then logged. Updates run either through the
 * thread's DB context or through _tempStmt, which a subclass must set before asking for the temp
 * connection. Log output goes line by line to standard error, prefixed with _masterQueueId, and
 * also to the schedule perf log when one exists. The analyze variant picks its path from
 * DBConst.DBNAME: Oracle reuses the normal update path and DB2 goes through AdminAPIWrapper.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AdminAPIWrapper;
import com.ibm.ccd.common.util.AustinTokenizer;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.perf.interfaces.IPerfLog;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;

/**
 * The <code>AbstractToDbQueue</code> is the abstract base class for any
 * of the To Database Queues. It provides common logging functionality
 * to the derived classes
 */
public abstract class AbstractToDbQueue
{
    public static final String copyright = "Copyright Example Corp. All Rights Reserved.";
    
    /**
     * Database Connection object
     */
    Connection  _con;
    /**
     * Database Statement object to execute sql commands
     */
    Statement   _tempStmt;
    /**
     * Timer object for logging information
     */
    AustinTimer _timer           = new AustinTimer();
    /**
     * Progress reported of the queuing
     */
    IProgress   _progress;
    /**
     * current Queue ID of the Master objects being processed
     */
    int         _masterQueueId;
    /**
     * running count of the number of records queued
     */
    int queuedCnt     = 0;

    boolean     _toDbInvoked = false;
    boolean     _didCleanup  = false;   // Flag to indicate temp tables removed

    /**
     * Class logger instance for logging
     */
    private static Logger logger = 
        Logger.getLogger(AbstractToDbQueue.class.getName());
    
    /**
     * Helper to return the connection to use
     * @return Connection
     */
    Connection  getConnectionForPreparedStatements()
    {
        // The connection is fetched from the current thread's DB context on first use and cached
        // in _con, so later calls return that same connection even if they come from another
        // thread.
        if ( null == _con )
        {
            _con = ThreadResource.getResourceForCurrentThread().getDBContext().getConnection();
        }
        return _con;
    }

    /**
     * Helper to get the queue job's perf log
     * @return IPerfLog
     */
    IPerfLog getPerfLog()
    {
        return ThreadResource.getResourceForCurrentThread().getPerfLog();
    }
    
    /**
     * Frees up resources allocated by this job 
     */
    void release()
    throws AustinException
    {
        // This goes through the getter, so if no connection was cached yet, one is fetched here
        // only to be released. The null check covers a context that hands back no connection.
        Connection con = getConnectionForPreparedStatements();
        if ( null != con )
            ThreadResource.getResourceForCurrentThread().getDBContext().releaseNewConnection( con );
    }
    
    /**
     * Logs the message indicating queuing progress
     * @param message
     */
    void logMessage( Object message )
    {
        // The plain format is used for each line when the message can be split. The default format
        // is used only when splitting fails, and it also appends the completion percentage, read
        // at this moment and 0 without a progress object. For example, queue 7 at 40 percent gives
        // "[Queue7]: text [Completed 40]".
        String outputMessageFormt               = "[Queue"+_masterQueueId+"]: {0}";
        String defaultOutputMessageFormat       = "[Queue"+_masterQueueId+"]: {0} [Completed " + (null == _progress ? 0 : _progress.getPercentCompleted()) + "]";
        String schedulePergLogMessageFormat     = " + [ "+_masterQueueId+" ] {0}";
        logMessage(message, outputMessageFormt, defaultOutputMessageFormat, schedulePergLogMessageFormat);
    }

    /**
     * Logs the message indicating queuing progress
     * @param message
     * @param outputMessageFormt
     * @param defaultOutputMessageFormat
     * @param schedulePergLogMessageFormat
     */
    void logMessage( Object message,
                     String outputMessageFormt,
                     String defaultOutputMessageFormat,
                     String schedulePergLogMessageFormat )
    {
        // A null message makes toString throw. That exception is caught and logged as a warning,
        // tok stays null, and the else branch prints the message whole.
        AustinTokenizer tok  = null;
        try
        {
            tok = new AustinTokenizer( message.toString(), "\n" );
        }
        catch ( Exception e )
        {
            // message could not be tokenized
            logger.warn( MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_GENERIC_WARNING, 
                                                     new Object[] {message}), e );
        }
        
        if ( tok != null ) // log each line separately
        {
            // For example, "a\nb" on queue 7 prints "[Queue7]: a" and then "[Queue7]: b", and each
            // line also goes to the schedule perf log as " + [ 7 ] a" and " + [ 7 ] b".
            while ( tok.hasMoreTokens() )
            {
                Object nextToken = tok.nextToken();
                System.err.println( MessageFormat.format( outputMessageFormt, new Object[] {nextToken} ) );
                // The schedule perf log is optional; without one, output goes only to standard
                // error.
                if(null!=ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog())
                {
                    ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog().logDebug( MessageFormat.format( schedulePergLogMessageFormat, new Object[] {nextToken} ) );
                }
            }
        }
        else
        {
            // On this fallback path the whole message, multi-line or not, is written once.
            System.err.println( MessageFormat.format( defaultOutputMessageFormat, new Object[] {message} ) );
            if(null!=ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog())
            {
            	ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog().logDebug( MessageFormat.format( schedulePergLogMessageFormat, new Object[] {message} ) );
            }
        }
    }

    /**
     * Execute a Database operation and report
     * @param query The update query to run
     * @param function_name - Queue Function Name
     * @param message name of the specific update
     * @return number of rows affected
     */
    int executeAndReportUpdate( String query, 
                                String function_name, 
                                String message )
    throws AustinException
    {
        // This overload runs on the thread's DB context and does not echo the query.
        return executeAndReportUpdate( query, function_name, message, false /* use job */,  false /* logQuery */ );
    }

    /**
     * Execute a Database operation and report
     * @param query The update query to run
     * @param function_name Usually the name of the function or the main job
     * @param message name of the specific update
     * @param useTempConnection - Flag to indicate if the temp connection has to be used
     * @return number of rows affected
     */
    int executeAndReportUpdate( String   query,
                                String   function_name,
                                String   message, 
                                boolean  useTempConnection )
    throws AustinException
    {
        return executeAndReportUpdate( query, function_name, message, useTempConnection, false /* logQuery */ );
    }
        
    /**
     * Execute a Database query and report
     * @param query The query to run
     * @param function_name Usually the name of the function or the main job
     * @param message name of the specific update
     * @param useTempConnection Flag to indicate if the temp connection has to be used
     * @param logQuery Set to true to log query to log eg. in debugging 
     * @return number of rows affected
     */
    int executeAndReportUpdate( String  query,
                                String  function_name,
                                String  message, 
                                boolean useTempConnection,
                                boolean logQuery )
    throws AustinException
    {
        if( logQuery )
        {
            // The query is logged through logMessage, which splits it on newlines and prints each
            // line under the queue prefix.
            logMessage( "\n" + query + "\n" );
        }
        // The same label opens and closes the perf-log iteration; for example, "runQueue" and
        // "insert items" give "runQueue - insert items".
        String perf_log_message = function_name + " - " + message;
        int resUpd = -1;
        // _timer is one instance shared by every update on this object, so updates are timed one
        // at a time, and getDiff below reads the span of this call only.
        _timer.start();
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( perf_log_message);
        // When useTempConnection is true, the update runs on _tempStmt, which must already be set;
        // otherwise it runs on the thread's DB context.
        if( !useTempConnection )
        {
            resUpd = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate( query );
        }
        else
        {
            try
            {
                resUpd = _tempStmt.executeUpdate( query );
            }
            catch ( SQLException e )
            {
                // The JDBC SQLException is wrapped, so callers only ever see the declared
                // AustinException.
                throw new AustinException(e);
            }
        }
        _timer.stop();
        // The caller's message gets the localized details text appended, built from the row count
        // and the elapsed milliseconds.
        logMessage( message + AustinContext.getCurrentContext().
                                    getMessage(ResourceList.SCHEDULER_INFO_DEBUG_LOG_DETAILS, 
                                                  new Object[] 
                                                        { 
                                                               ""+resUpd    , 
                                                               new Long(_timer.getDiff()) 
                                                        } 
                                              )
                  );
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( perf_log_message);
        return resUpd;
    }

    /**
     * Execute a Database query and report.
     * @param query The query to run
     * @param function_name Usually the name of the function or the main job
     * @param message name of the specific update
     * @param useTempConnection Flag to indicate if the temp connection has to be used
     * @return number of rows affected
     */
    private int executeAnalyzeAndReportUpdate( String  query,
                                               String  function_name,
                                               String  message, 
                                               boolean useTempConnection )
    throws AustinException
    {
        // Same as the five-argument form, but without echoing the query.
        return executeAnalyzeAndReportUpdate( query, function_name, message, useTempConnection, false /* logQuery */ );
    }

    /**
     * Execute a Database query and report. 
     * <p>On DB2 the query is run through the admin API; on other
     * databases than Oracle and DB2 nothing is run and -1 is returned.
     * @param query The query to run
     * @param function_name Usually the name of the function or the main job
     * @param message name of the specific update
     * @param useTempConnection Flag to indicate if the temp connection has to be used
     * @param logQuery Set to true to log query to log eg. in debugging 
     * @return number of rows affected
     */
    private int executeAnalyzeAndReportUpdate( String  query,
                                               String  function_name,
                                               String  message, 
                                               boolean useTempConnection,
                                               boolean logQuery )
    throws AustinException
    {
        // DBNAME is compared ignoring case; on Oracle the statement runs like any other update.
        if ( DBConst.DBNAME.equalsIgnoreCase( "oracle" ) )
        {
            return executeAndReportUpdate ( query, function_name, message, useTempConnection, logQuery );
        }

        if ( DBConst.DBNAME.equalsIgnoreCase( "db2" ) )
        {
            if( logQuery )
            {
                logMessage( "\n" + query + "\n" );
            }            
            String perf_log_message = function_name + " - " + message;
            int resUpd              = -1;
            _timer.start();
            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( perf_log_message);
            
            // DB2 statements go through AdminAPIWrapper instead of the JDBC connection, so
            // useTempConnection has no effect on this path.
            AdminAPIWrapper apiWrp = new AdminAPIWrapper( query );
            try 
            {
                resUpd = apiWrp.runSQL();
            }
            catch(AustinException e)
            {
                throw e;
            }
            finally
            {
                // The wrapper's output is logged in finally, so it appears even when runSQL
                // throws; the catch block only rethrows.
                logMessage( apiWrp.getOutputString() );
            }
        
            _timer.stop();
            // Unlike executeAndReportUpdate, this summary line is built directly in English
            // instead of from the resource list.
            logMessage( message + " - Rows affected [" +resUpd+ "] - Time taken [" + _timer.getDiff() + "] ms" );         
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( perf_log_message);
            return resUpd;
        }
        
        // On any other database nothing runs and -1 rows is reported.
        return -1;
    }
}
