package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.String1DListProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

/**
 * This class provides methods to get and set a Map in the context that persists across sessions.
 * It's also shared by multiple users. Persistence is achieved using the shared_map table in the
 * database. Sharing is controlled by giving every item in the shared_map a company id.
 *
 * @todo refactor into non-static model. Use static methods as a facade for the model
 * and cache the database table in a non static way
 */
public class PersistentMap {
    /**
     * putWorker makes at most 9 update attempts: the first one plus 8 retries.
     */
    private final static int MAX_RETRIES = 8;

    private static Logger logger = Logger.getLogger( PersistentMap.class.getName() );

    /**
     * Company id for entries shared across all companies, such as cache version counters.
     */
    public static int GLOBAL_COMPANY_ID = -2;

    /**
     * Add or update the shared_map table.
     * Operation is atomic: no DBMS_TRANSACTION.
     *
     * @param ctx Austin context.
     * @return Old value in the map or null if nothing there
     */
    public static String put( AustinContext ctx, String key, String value ) {
        return put(ctx, key, value, ctx.getCompanyId());
    }

    /**
     * Uses its own new connection and commits there, independently of the caller's connection.
     * Returns the replaced value, or null when the key was inserted.
     */
    public static String put( AustinContext ctx, String key, String value, int companyId ) {
        IDBContext dbc = ctx.getDBContext();
        Connection conn = null;

        try {
            conn = dbc.getNewConnection();
            conn.setAutoCommit( false );
            String oldValue;
            int tries = 0;

            // tries starts at 0, so putWorker gets the full retry budget.
            oldValue = putWorker(ctx, conn, companyId, key, value, tries);
            conn.commit();
            return oldValue;
        }
        catch( SQLException se ) {
            throw new AustinException( 
                "Update of shared map failed, the operation has been rolled back, key = " + key + ", value = " + value,
                se );
        }
        finally {
            try {
                if ( conn != null ) {
                    // Autocommit is restored before the connection is released, so the next user
                    // gets it in its default mode.
                    conn.setAutoCommit( true );
                    ctx.getDBContext().releaseNewConnection (conn);
                }
            }
            catch( AustinException ae ) {
                logger.error( "Error in releasing new connection", ae );
            }
            catch( SQLException e ) {
            throw new AustinException( 
                "Update of shared map failed, the operation has been rolled back, key = " + key + ", value = " + value,
                e );
            }
        }        
    }

    /**
     * Inserts or updates the entry, retrying the update when the stored value changed meanwhile.
     *
     * @param conn Connection used for the insert/update statements
     * @param tries number of retries already made
     */
    public static String putWorker( AustinContext ctx, Connection conn, int companyId, String key, String value, int tries ){
    	// This read goes through QueryExec, not through conn.
    	String oldValue = get( ctx, key, companyId );
    	if ( oldValue == null ) {
    		// insert
            insertSharedMap(ctx, conn, companyId, key, value);
    	}
    	else{
    		// The update is given the old value as a parameter. Zero rows updated is treated as
    		// the stored value having changed since the read, so the value is read again and the
    		// update retried.
    		int rows = updateSharedMap(ctx, conn, companyId, key, value, oldValue );
    		if( rows == 0 ) {
    			if ( tries < MAX_RETRIES ) {
    				tries++;
		            oldValue = putWorker(ctx, conn, companyId, key, value, tries);
		            return oldValue;
    			}
    			else{
		            throw new AustinException("SharedMap: Could not set key = " + key + ", value = " + value );
    			}
    		}
    	}
		// Returns the value this call replaced, which LocalVersionCache compares against its own
		// read to detect concurrent writers.
		return oldValue;
    }
    
    private static int updateSharedMap( 
    	AustinContext ctx, 
    	Connection conn, 
    	int companyId, 
    	String key, 
    	String newValue, 
    	String oldValue ){
    	
        String[] asParams = {newValue, key, oldValue };
        int[] aiParams = {companyId};
    	int rowsUpdated = DBContext.executeUpdate( 
                                    conn, 
                                    QueryXML.SHARED_MAP_UPDATE_VALUE, 
                                    aiParams, 
                                    asParams, 
                                    "Error updating Shared Map");

		return rowsUpdated;
    }
    
    public static int insertSharedMap( AustinContext ctx, Connection conn, int companyId, String key, String value )
    throws AustinException{

        String[] asParams = {key, value};
        int[] aiParams = {companyId};
    	return DBContext.executeUpdate( 
    									conn, 
    		                            QueryXML.SHARED_MAP_INSERT, 
    		                            aiParams, 
    		                            asParams, 
    		                            "Error inserting to shared map."); 
	}

    public static String get( AustinContext ctx, String key ){
    	return get( ctx, key, ctx.getCompanyId() );
    }
    
	/**
     * Gets the value in the shared_map.
     * @return value
     */
    public static String get( AustinContext ctx, String key, int companyId )
    {     
        IQuery q = QueryExec.sharedMapGetValueQ( ctx.getDBContext(), key, companyId );

        List values = (List) q.execute( String1DListProcessor.inst() );
        if ( ( values == null ) || ( values.size() == 0 ) )
            return null;
        
        // A key may have at most one row per company; more than one is an error, not a pick.
        if ( values.size() > 1 ) {
            throw new AustinException( "Shared map contains duplicate value for key = " + key + " and company id = " + companyId );
        }

        return (String) values.get( 0 );
    }
    
    public static void clear( AustinContext ctx ){
        clear( ctx, ctx.getCompanyId() );
    }
    
    /**
     * Clear the shared_map table.
     * Operation is atomic: no DBMS_TRANSACTION.
     *
     */
    public static void clear( AustinContext ctx, int companyId ) {
        IDBContext dbc = ctx.getDBContext();
        Connection conn = null;

        try {
            conn = dbc.getNewConnection();
            conn.setAutoCommit( false );
            // No string parameters; the statement removes every entry for the company.
            String[] asParams = null;
            int[] aiParams = {companyId};
            DBContext.executeUpdate( 
                                     conn, 
                                     QueryXML.SHARED_MAP_CLEAR, 
                                     aiParams, 
                                     asParams, 
                                     "Error clearing shared map for company_id " + companyId);
            
            conn.commit();
        }
        catch( AustinException ae ) {
            // An AustinException is only logged here, so the commit is skipped and the caller sees
            // no error. SQLExceptions are rethrown.
            logger.error( ae );
        }
        catch( SQLException se ) {
            throw new AustinException( 
                "Clear of shared map failed, the operation has been rolled back, key = ",
                se );
        }
        finally {
            try {
                if ( conn != null ) {
                    conn.setAutoCommit( true );
                    ctx.getDBContext().releaseNewConnection (conn);
                }
            }
            catch( AustinException ae ) {
                logger.error( "Error in releasing new connection", ae );
            }
            catch( SQLException e ) {
            throw new AustinException( 
                "Clear of shared map failed, the operation has been rolled back, key = ",
                e );
            }
        }        
    }
    
    /**
     * Return the number of entries in the shared_map table.
     * 
     */
    public static long getSize( AustinContext ctx ){
        return getSize( ctx, ctx.getCompanyId() );
    }
    
    public static long getSize( AustinContext ctx, int companyId ){
         
        IQuery q = QueryExec.sharedMapGetSizeQ(ctx.getDBContext(), companyId);
        int[] rows = ((int[]) q.execute( Int1DProcessor.inst() ) );
        // Expects the query to yield exactly one count value.
        return rows[0];
    }
    
    /**
     * Return the set of keys from the shared_map table.
     * 
     */
    public static List getKeys( AustinContext ctx ){
        return getKeys( ctx, ctx.getCompanyId() );
    }

    public static List getKeys( AustinContext ctx, int companyId ){          
        IQuery query = QueryExec.sharedMapGetKeysQ( ctx.getDBContext(), companyId );
        List results = (List) query.execute( String1DListProcessor.inst() );
        return results;
    }
    
}
