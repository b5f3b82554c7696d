/*
 * Drops entries from a collaboration area and removes their traces from the source container and
 * the event tables. process returns DONE at once for an empty id list, optionally acquires locks,
 * then calls dropEntries. dropEntries requires an open transaction and calls updateDB only when
 * the area reports entries. updateDB maps area ids to source ids, deletes rows in a fixed order
 * and posts DROP_SUCCESSFUL for each id. process returns DONE when at least one id was counted and
 * ERROR_ENUM otherwise.
 */
package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.dbutils.DataAccessForStatus;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

public class DropEvent extends AbstractWorkflowEvent
{
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
    /**
     * Defaults to false with the first constructor, so locking is skipped unless the second
     * constructor passes true.
     */
    private boolean     m_needToAcquireLocks;

    public DropEvent( ICollaborationArea collArea,
                      // NOTES: entries to process
                      int[] entryIds,
                      String comment,
                      // NOTES: where are these entries coming from
                      IStepAtPath sourceStep )
    {
        super( collArea, entryIds, comment, sourceStep );

        setEventType( ColAreaEventTypeEnum.DROP_ENUM );
    }

    public DropEvent( ICollaborationArea collArea,
                      // NOTES: entries to process
                      int[] entryIds,
                      String comment,
                      // NOTES: where are these entries coming from
                      IStepAtPath sourceStep, boolean needToAcquireLocks )
    {
        super( collArea, entryIds, comment, sourceStep );

        setEventType( ColAreaEventTypeEnum.DROP_ENUM );
        m_needToAcquireLocks = needToAcquireLocks;
    }

    public WorkflowEventStatusEnum process() throws AustinException
    {
        String this_function = "DropEvent::process()";
        m_ctx.getPerfLog().beginIteration( this_function );

        // If the entry-set is empty, there is nothing to drop
        int[] caEntryIds = getEntryIds();
        if ( ( null == caEntryIds ) || ( caEntryIds.length < 1 ) )
        {
            if ( logger.isDebugEnabled() )
            {
                logger.debug( "No entries to process in DropEvent." );
            }
            return WorkflowEventStatusEnum.DONE_ENUM;
        }

        // Try to acquire locks, attempt to drop
        boolean dropSucceeded = false;
        try
        {
            // When locking is requested and initialization or acquisition fails, the event ends
            // with DONE rather than ERROR and nothing is deleted.
            if ( m_needToAcquireLocks
                 && ( !initializeLocking() || !acquireLocksNow( true, true,
                         WorkEntryStateEnum.DROP_ABANDONED_ACQUIRE_LOCK_ENUM,
                         WorkEntryStateEnum.DROP_FAILED_ACQUIRE_LOCK_ENUM,
                         WorkEntryStateEnum.DROP_SUCCEEDED_ACQUIRE_LOCK_ENUM,
                         null ) ) )
            {
                return WorkflowEventStatusEnum.DONE_ENUM;
            }
            // Go on and drop
            dropSucceeded = dropEntries() > 0;
        }
        catch ( java.lang.Exception e )
        {
            logger.error( "Exception in DropEvent event handler=", e );
            throw new AustinException( e );
        }
        finally
        {
            if ( m_needToAcquireLocks )
            {
            }
            m_ctx.getPerfLog().endIteration( this_function );
        }

        // For example, three ids in an area with entries give a count of 3 and DONE. The same ids
        // when hasEntries is false give 0 and ERROR_ENUM.
        if ( dropSucceeded )
        {
            return WorkflowEventStatusEnum.DONE_ENUM;
        }
        return WorkflowEventStatusEnum.ERROR_ENUM;
    }

    private int dropEntries()
    {
        int count = 0;
        int companyId = m_ctx.getCompanyId();
        ICollaborationArea ca = this.getCollaborationArea();
        int[] caEntryIds = getEntryIds();
        String this_function = "DropEvent::dropEntries";

        m_ctx.getPerfLog().beginIteration( this_function );

        IDBContext context = m_ctx.getDBContext();

        // The transaction check runs before any delete, so a call outside a transaction changes
        // nothing.
        if ( !context.inTransaction() )
        {
            throw new AustinException( "dropEntries - called outside a transaction" );
        }
        try
        {
            // only when the collaboration area holds entries
            if ( ca.hasEntries() )
            {
                // The area-level hasEntries check decides whether anything is deleted.
                count = updateDB( ca, caEntryIds, companyId, m_ctx );
            }
        }
        catch ( Exception e )
        {
            logger.error( "Critical Exception caught in dropEntries", e );
            throw new AustinException( e );
        }
        finally
        {
            m_ctx.getPerfLog().endIteration( this_function );
        }
        return count;
    }

    private int updateDB( ICollaborationArea ca, int[] caEntryIds, int companyId, AustinContext ctx )
    {
        String this_function = "DropEvent::updateDB";
        m_ctx.getPerfLog().beginIteration( this_function );

        // Get the number of entries to be deleted
        int numCAEntries = caEntryIds.length;
        // Guards against division of work on an empty array. process already returns before
        // reaching this point with no ids.
        if ( numCAEntries == 0 )
        {
            return 0;
        }

        try
        {

            // Get entry IDS from the source container
            int[] srcEntryIds = DataAccessForEntries.getSrcEntryIdsFromCEM( caEntryIds, ca, false );

            // Update the flags in source tables..
            if ( srcEntryIds != null && srcEntryIds.length > 0 )
            {
                ctx.getPerfLog().beginIteration( "DBUpdatesForEntries::deleteCollabInfoFromSrcITM" );
                DataAccessForEntries.deleteCollabInfoFromSrcITMCAT( companyId, ca, ca.getSrcContainer(), srcEntryIds );
                ctx.getPerfLog().endIteration( "DBUpdatesForEntries::deleteCollabInfoFromSrcITM" );
            }

            // Now delete entries from the search results and the CAE/CEM tables
            m_ctx.getPerfLog().beginIteration( "dropEntries::DeleteFromCaeCemEsr" );

            if ( srcEntryIds != null && srcEntryIds.length > 0 )
            {
                DataAccessForEntries.deleteEntriesFromSearchResults( ca, companyId, srcEntryIds );
            }

            DataAccessForEntries.deleteEntriesFromCAECEM( companyId, ca.getId(), caEntryIds );
            m_ctx.getPerfLog().endIteration( "dropEntries::DeleteFromCaeCemEsr" );

            //
            // Now remove the entries from the newEvents table
            //
            ctx.getPerfLog().beginIteration( "DBUpdatesForEntries::deleteEntriesFromWeeNewEvents" );
            // getId() is this event's id, so only this event's new-event rows for these entries
            // are removed.
            DataAccessForEntries.deleteEntriesFromWeeNewEvents( getId(), caEntryIds );
            ctx.getPerfLog().endIteration( "DBUpdatesForEntries::deleteEntriesFromWeeNewEvents" );

            //
            // Now remove new events left without entries.
            //
            ctx.getPerfLog().beginIteration( "DBUpdatesForEntries::deleteNewEventsWithoutEntries" );
            // Runs after the entry rows are removed so it can find new events that now have no
            // entries left.
            DataAccessForStatus.deleteNewEventsWithoutEntries( getId() );
            ctx.getPerfLog().endIteration( "DBUpdatesForEntries::deleteNewEventsWithoutEntries" );

            // Finally delete the entries from CA_CONTAINER
            ctx.getPerfLog().beginIteration( "DBUpdatesForEntries::deleteEntryIdsFromCaContainer" );
            DataAccessForEntries.deleteEntriesFromCaContainer( caEntryIds, ca );
            ctx.getPerfLog().endIteration( "DBUpdatesForEntries::deleteEntryIdsFromCaContainer" );

            // Update work entry state status for entries
            for ( int i = 0; i < numCAEntries; ++i )
            {
                postEntryStatus( caEntryIds[i], WorkEntryStateEnum.DROP_SUCCESSFUL_ENUM );
            }
        }
        finally
        {

            m_ctx.getPerfLog().endIteration( this_function );
        }

        return numCAEntries;
    }

    @Override
    public boolean shouldProcessEvent()
    {
        // Defers to the superclass check on the collaboration area, unlike CheckoutEvent, which
        // checks only for entry ids.
        return shouldProcessEvent( this.m_collaborationArea );
    }
}
