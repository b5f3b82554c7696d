package com.ibm.ccd.concurrency.common;

import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenUtlJhbJvmHeartbeat;
import com.ibm.ccd.common.gendb.GenUtlJhbJvmHeartbeatTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;

import java.rmi.Naming;
import java.rmi.Remote;
import java.util.Date;

public class ResourceRegistrar 
{
    public static final String copyright = "Sample Vendor Confidential OCO Source "
        + "Materials, 5725-E59. Copyright Sample Vendor Inc. 2000, 2020 "
           + "All Rights Reserved. The source code for this program is not "
              + "published or otherwise divested of its trade secrets, "
                 + "irrespective of what has been deposited with the U.S. "
                    + "Copyright Office."; 

    public static final String DEFAULT_JVM_RUNTIME_ID = "default_javaruntime";

    /**
     * Holds the default until registerJVM succeeds, then the most recently registered id.
     */
    public static String m_jvmId = ResourceRegistrar.DEFAULT_JVM_RUNTIME_ID;

    public static Logger logger = Logger.getLogger( ResourceRegistrar.class.getName() );

    /**
     * Configured in milliseconds and stored in seconds by integer division: "60000" gives 60,
     * "1500" gives 1. A non-numeric value throws while the class loads.
     */
    public static final int pulseUpdateInterval 
            = Integer.parseInt( Configuration.getValue( "pulse_update_interval", "60000" ) ) / 1000;
    /**
     * Same conversion: the default "300000" gives 300 seconds.
     */
    private static final int jvmMonitorInterval
            = Integer.parseInt( Configuration.getValue( "inactive_jvm_monitor_interval", "300000" ) ) / 1000;
    
    // Returns whether a JVM of the given type is still registered; inactive
    // local JVMs of that type are cleaned up and deregistered.
    public static boolean existsJVMType( String jvmType_ ) throws AustinException
    {
        boolean exists = false;
        GenUtlJhbJvmHeartbeat[] res 
            = GenUtlJhbJvmHeartbeatTable.getByJVMType( ThreadResource.getResourceForCurrentThread().getDBContext(), jvmType_ );

        // get the local hostname
        String l_host = RMIUtils.checkValidHostName( "localhost" );

        // A null or empty result returns false without any registry lookup.
        if ( res != null && res.length > 0 )
        {
            for ( int i = 0; i < res.length; i++ )
            {
                // Cleanup needs both a failed registry lookup and the local host name appearing as
                // a substring of the id. JVMs on other hosts always count as existing, even when
                // their lookup fails.
                String jvmId = res[ i ].getJvmId();
                // only JVMs on the local host are checked and cleaned up
                if( !isJVMActive( jvmId ) && jvmId.indexOf( l_host ) != -1 )
                {
                    logger.error( MessageUtils.getErrorMessage( ResourceList.CONCURRENCY_ERROR_JVM_NOT_ACTIVE, new Object[] { jvmId } ) );
                    
                    String params[][] = { { jvmId, res[ i ].getHeartbeat().toString() } };
                    cleanupLocksAndDeregisterJVM( params );
                }
                else
                {
                    // Also reached for remote JVMs that failed the lookup, so they are logged and
                    // counted as active.
                    logger.error( MessageUtils.getErrorMessage( ResourceList.CONCURRENCY_ERROR_JVM_STILL_ACTIVE, new Object[] { jvmId } ) );
                    
                    // at least one registered JVM of this type 
                    exists = true;
                }
            }
        }
        
        return exists;
    }

    /**
     * Same rules as existsJVMType, but counts the JVMs that are kept. Remote JVMs are counted
     * whether or not they respond, and a null or empty result gives 0.
     */
    public static int countRegisteredJVMsOfType( String jvmType_ )
            throws AustinException
    {
        int count = 0;
        GenUtlJhbJvmHeartbeat[] res 
            = GenUtlJhbJvmHeartbeatTable.getByJVMType( ThreadResource.getResourceForCurrentThread().getDBContext(), jvmType_ );

        // get the local hostname
        String l_host = RMIUtils.checkValidHostName( "localhost" );
        
        if ( res != null && res.length > 0 )
        {
            for ( int i = 0; i < res.length; i++ )
            {
                String jvmId = res[ i ].getJvmId();
                // only JVMs on the local host are checked and cleaned up
                if( !isJVMActive( jvmId ) && jvmId.indexOf( l_host ) != -1 )
                {
                	logger.error( MessageUtils.getErrorMessage( ResourceList.CONCURRENCY_ERROR_JVM_NOT_ACTIVE, new Object[] { jvmId } ) );
                	
                	String params[][] = { { jvmId, res[ i ].getHeartbeat().toString() } };
                	cleanupLocksAndDeregisterJVM( params );
                }
                else
                	count++;
            }
        }
            
        return ( count );
    }

    /*
     * Checks whether the service of the given JVM can be found in the RMI registry.
     */
    private static boolean isJVMActive( String jvmId )
	{
		//this assumes that if someone returned valid instance,
		//then the service is running.
		if ( jvmId != null )
		{
			// The id must contain an underscore; the registry name is everything before the last
			// one, e.g. "a_b_c" looks up "a_b". With no underscore, substring throws before the
			// try is reached.
			String fullSvcName = jvmId.substring( 0 , jvmId.lastIndexOf('_') );
			
			try
			{
				Remote remote = Naming.lookup( fullSvcName );
				if ( remote == null )
					return ( false );
				else
					return true;
			}
			catch ( Exception e )
			{
				// Any lookup exception, such as an unbound name, counts as inactive.
				logger.error( MessageUtils.getErrorMessage( ResourceList.CONCURRENCY_ERROR_JVM_NOT_ACTIVE_NAMING_LOOKUP_FAILED ) );
				return ( false );
			}
		}
		else
			return false;
	}
    
    /*************************************************************************
     * Register the JVM (the provided JVMId) in the heartbeat database table.
     * 
     * @param jvmId_ The ID to be assigned to this JVM run-time.
     * <p>
     * @param jvmType_ A description of this JVM type.
     * <p>
     * @throws AustinException
     **************************************************************************/
    public static int registerJVM( 
        String jvmId_, 
        String jvmType_ 
    ) 
    throws AustinException 
    {
        GenUtlJhbJvmHeartbeat toRegJVM = 
            new GenUtlJhbJvmHeartbeat( jvmId_, new Date(), jvmType_ );
        int retVal = GenUtlJhbJvmHeartbeatTable.insert( ThreadResource.getResourceForCurrentThread().getDBContext(), toRegJVM );

        // Set only after the insert returns, so a failed insert keeps the previous id.
        m_jvmId = jvmId_;

        return retVal; 
    }

    /*************************************************************************
     * Deregister the JVM (the provided JVMId) from the heartbeat database 
     * table.
     * <p>
     * @param jvmId_ The ID to be deregistered; corresponds to this JVM
     *        run-time.
     * <p>
     * @throws AustinException
     **************************************************************************/
    public static int deregisterJVM( String jvmId_ )
            throws AustinException
    {
        return GenUtlJhbJvmHeartbeatTable.delByJVMId( ThreadResource.getResourceForCurrentThread().getDBContext(), jvmId_ );
     }

    /*************************************************************************
     * Updating the heartbeat's timestamp of the JVM (the provided JVMId).
     * <p>
     * @param jvmId_ The ID to be assigned to this JVM run-time.
     * <p>
     * @throws AustinException
     **************************************************************************/
    public static int updateHeartBeat( 
        String jvmId_, 
        String jvmType_ ) 
    throws AustinException
    {
        int retVal = -1;
        GenUtlJhbJvmHeartbeat toUpdHeartBeat = 
            new GenUtlJhbJvmHeartbeat( jvmId_, new Date(), jvmType_ );

        try{
								// retVal stays -1 when the update throws and no insert follows.
								retVal = 
                    GenUtlJhbJvmHeartbeatTable.updByJVMId( ThreadResource.getResourceForCurrentThread().getDBContext(), toUpdHeartBeat );
        }catch(Exception ex){
        		   // the update failed; re-insert the heartbeat if the row no longer exists
               GenUtlJhbJvmHeartbeat res[] =  GenUtlJhbJvmHeartbeatTable.getByJVMId(ThreadResource.getResourceForCurrentThread().getDBContext(), jvmId_);
							 // Re-inserts only when the lookup returns an empty array; a null
							 // result or an existing row leaves -1. An update that returns without
							 // throwing is never followed by an insert.
							 if (res!=null && res.length<=0)
								   retVal = GenUtlJhbJvmHeartbeatTable.insert( ThreadResource.getResourceForCurrentThread().getDBContext(), toUpdHeartBeat );
				}
				
        return retVal; 
    }
    
    /*************************************************************************
     * Perform maintenance for JVM runtimes that have not updated their 
     * heartbeats' timestamps for some time.
     * <p>
     * @throws AustinException
     **************************************************************************/
    public static void performMaintenanceForInactiveJVMs() throws AustinException
    {
        String currentTimeStamp = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime( new Date() );
        IQuery query = QueryExec.getIdsForInactiveJvmsQ( ThreadResource.getResourceForCurrentThread().getDBContext(), currentTimeStamp, jvmMonitorInterval );
        // Each row is expected as { jvmId, heartbeat timestamp }, the shape
        // cleanupLocksAndDeregisterJVM reads.
        String[][] jvmIds = ( String[][] )query.execute( String2DProcessor.inst() );

        if ( jvmIds.length > 0 )
        {
            logger.error( MessageUtils.getErrorMessage( ResourceList.CONCURRENCY_ERROR_FOUND_INACTIVE_JVMS, new Object[] { Integer.valueOf( jvmIds.length ) } ) );
            cleanupLocksAndDeregisterJVM( jvmIds );
        }
    }

    /*************************************************************************
     * Cleanup locks and deregister for the provided list of JVMs (as specified
     * by the list of provided JVM identifiers).
     * <p>
     * @param jvmIds_ a list of JVM identifiers
     * <p>
     * @throws AustinException
     **************************************************************************/
    public static int[] cleanupLocksAndDeregisterJVM ( String[][] jvmIds_ )
    {
        // Each inner array needs at least two entries. Result entries line up with the input rows,
        // and empty input gives an empty array.
        String currentTimeStamp = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime( new Date() );
        int[] retVals = new int[ jvmIds_.length ];
        for ( int i = 0; i < jvmIds_.length; i++ )
        {
            String jvmId      = jvmIds_[ i ][ 0 ];
            String timestamp  = jvmIds_[ i ][ 1 ];

            logger.error(  MessageUtils.getErrorMessage( ResourceList.CONCURRENCY_ERROR_CLEANING_UP_JVM, new Object[] { jvmId, timestamp, currentTimeStamp,
                Integer.valueOf( jvmMonitorInterval ) } ) );
            
            // Locks are released before the heartbeat row is deleted. If the release throws, the
            // row stays, and the JVM is found again on the next maintenance pass.
            ThreadResource.getResourceForCurrentThread().getLockMgr().releaseLocksForJVM( jvmId );
            
            retVals[ i ] = deregisterJVM( jvmId );
        }    

        return ( retVals );    
    }
}
