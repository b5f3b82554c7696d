/*
 * Schedulable job that deletes the one catalog named by the catalog_id argument. execute checks
 * the delete privilege, takes the master lock on the catalog, attaches a DeleteRollbackCatalog,
 * writes the catalog through toDB inside a transaction, commits, and then queues a catalog-deleted
 * event with an audit message. The outcome text is kept in returnValue for the schedule history,
 * and progress is read from the DeleteRollbackCatalog once it exists. The thread's DB context is
 * always cleaned up at the end.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.HashMap;

/*
 * Executable job that deletes a catalog.
 */
public class CatalogDelete implements IExecutable
{
    public static final String copyright = "Copyright Example Corp. All Rights Reserved.";
    
    public static final String ARG_CATALOG_ID = "catalog_id";
    /**
     * Message to be returned to the Schedule History
     */
    private String returnValue ;
    /**
     * Catalog object
     */
    private ICatalog ctg=null;
    /**
     * catalog being deleted
     */
    private DeleteRollbackCatalog delCtg=null;

    /**
     * class logger instance
     */
    private static Logger logger = Logger.getLogger( CatalogDelete.class.getName() );
    
    /**
     * Main method to perform CatalogDelete.
     * @param args
     * @throws AustinException
     * @return boolean
     */
    public boolean execute( HashMap args ) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // This is set before any other step, so a caller reading getReturnValue during the run
        // sees the processing message.
        returnValue = ctx.getMessage( ResourceList.CONTENT_INFO_CATALOG_PROCESSING );

        //Get Catalog ID
        int catalog_id     =
            Checks.checkCatalogId((String) args.get(
                ARG_CATALOG_ID ));
        // This stays null when a transaction is already open, and commit and rollback below are
        // then given null.
        String txToken     = null;
        try
        {
            ctg =ctx.getCatalogMgr().getCatalogById( catalog_id );
            if (null!=ctg )
            {
                int obgId    = ctg.getObjectGroupId();
                int oac_id   = ObjectActionInfo.Catalog__delete;
                // Collaboration areas skip the catalog delete privilege check
                if (!ctx.getSecurityContext().hasAccess( oac_id, obgId ) && !ctg.isCollaborationArea() )
                {
                    // A missing privilege is one of the two cases that return false.
                    returnValue = ctx.getMessage( ResourceList.CONTENT_INFO_NO_PRIVILEGE_TO_RUN_CATALOG_DELETE );
                    logger.info( ctx.getInfoMessage( ResourceList.
                                    CONTENT_INFO_NO_PRIVILEGE_TO_RUN_CATALOG_DELETE ) );
                    return false;
                }
            }
            
            // If the lock cannot be acquired, the job returns false with the in-use message, and
            // nothing has been written yet.
            if  ( !ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock( LockObjectEnum.CATALOG_ENUM, ctg.getId() ) )
            {
                returnValue = ctx.getMessage( ResourceList.CONTENT_ERROR_CATALOG_IN_USE, new Object[]{}  );
                return false;    
            }
            // Getting a handle on the rollback catalog.
            delCtg = new DeleteRollbackCatalog( ctg );
            // Check if there is a transaction
            if ( !ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction() )
            {
                // Open a transaction if there is none
                txToken = ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction( "CatalogDelete.execute" );
            }
            // Set the master object to delete row
            ctg.setDeleteRollbackCatalog( delCtg );
            // ctg already carries delCtg when it is written, and getPercentCompleted reports
            // delCtg's progress while this call runs.
            ctg.toDB( 1 );
            String eventMsg = "";
            // Lookup tables get their own success text. Both the displayed message and the audit
            // XML take the catalog name as their only argument.
            if(ctg.getCatalogTypeEnum() == CatalogTypeEnum.LOOKUP_TABLE_ENUM)
            {
                returnValue = ctx.getMessage( ResourceList.CONTENT_INFO_LOOKUPTABLE_DELETE_SUCCESSFUL,
                                              new Object[] { ctg.getName() } );
                eventMsg = AuditLog.getFormattedXMLForMessages( "CONTENT_INFO_LOOKUPTABLE_DELETE_SUCCESSFUL",
                                                                new Object[] { ctg.getName() } );
            }
            else
            {
                returnValue = ctx.getMessage( ResourceList.CONTENT_INFO_CATALOG_DELETE_SUCCESSFUL,
                                              new Object[] { ctg.getName() } );
                eventMsg = AuditLog.getFormattedXMLForMessages( "CONTENT_INFO_CATALOG_DELETE_SUCCESSFUL",
                                                                new Object[] { ctg.getName() } );
            }
            // The commit happens before the event is queued, so a failed commit goes to the catch
            // blocks and no deleted event is sent.
            ThreadResource.getResourceForCurrentThread().getDBContext().commit( txToken );
            Enqueue.enQueueCatalogDeleted(eventMsg, ctg.getName());
        }
        catch( AustinException ae )
        {
            // Both catch paths roll back, log, and set an error message, yet still return true;
            // the caller learns of the failure only from getReturnValue.
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback( txToken );
            logger.error( MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), ae);
            // ctg can be null here if loading it failed, hence the check before choosing the
            // lookup table message.
            if(ctg != null && ctg.getCatalogTypeEnum()==CatalogTypeEnum.LOOKUP_TABLE_ENUM){
                returnValue = ctx.getMessage( ResourceList.
                 CONTENT_ERROR_LOOKUP_TABLE_DELETE_ERROR );
                return true;
            }
            returnValue = ctx.getMessage( ResourceList.
             CONTENT_ERROR_CATALOG_DELETE_ERROR );
            return true;
        }
        catch (Throwable e ){
            // Any other failure, runtime errors included, gets the generic catalog error text
            // whatever the catalog type.
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback( txToken );
            logger.error( MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e );
            returnValue = ctx.getMessage(ResourceList.CONTENT_ERROR_CATALOG_DELETE_ERROR);
            return true;
        }
        finally
        {
            // Finally, cleanup connection
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
        }
        // Reached only after a successful commit and event.
        return true;
    }
    /**
     * "catalog_id" param is required 
     * @return String[] requiredParams
     */
    public String[] getRequiredParams()
    {
        String[] requiredParams = new String[1];
        // This is a display label for the one required argument; execute itself reads the value
        // under the key catalog_id.
        requiredParams[0]       = "Catalog Id";
        return requiredParams;
    }
    /**
     * There are no optional params for CatalogDelete
     */
    public String[] getAddedParams()
    {
        return new String[ 0 ];
    }
    /**
     * This class will not be used to kill a schedule
     * @return boolean killed
     */
    public boolean _kill()
    {
        // Always false: the job cannot be stopped through this call.
        return false;
    }
    /**
     * Returns the description of this executable class.
     * @return String description
     */
    public String getDescription()
    {
        return AustinContext.getCurrentContext().
        getMessage( ResourceList.CONTENT_INFO_DELETES_A_CATALOG );
    }
    /**
     * Returns the completion percent
     * from the DeleteRollbackCatalog object for this class's method.
     *
     * @return completion percent
     */
    public int getPercentCompleted()
    {
        // This is 0 until both the catalog and its DeleteRollbackCatalog exist, so progress can be
        // read safely before execute gets that far.
        return (
            ctg == null || delCtg == null) ? 0 : delCtg.getPercentCompleted();
    }
    /**
     * Returns the result of the most recent 
     * execute call for this executable
     */
    public String getReturnValue()
    {
        return returnValue;
    }
    /**
     * Returns the progress indication for this class's method.
     *
     * @return A value between 0 and 100 indicating the percentage of
     * the method that has been processed.
     */
    public int getProgress()
    {
    	// Same value as getPercentCompleted.
    	return getPercentCompleted();
    }
}
