/*
 * Checks out entries from a collaboration area's source container by cloning each one into the
 * collaboration area. process times the work and wraps any failure in an AustinException.
 * checkOutEntries resolves the source step, acquires locks and runs checkOutEntry for each entry.
 * When the post flag is set, it also repoints search-result rows to the clones and posts the
 * clones to every step path. checkOutEntry first calls validateEntryStatusForCheckout, which locks
 * and rereads the source row's collaboration info, and it posts a per-entry work state for each
 * outcome it handles. m_stepAtPath and m_lastClonedEntry are written during processing and read
 * later by checkOutEntry and getLastClonedEntry.
 */
package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.common.WorkflowEngine;
import com.ibm.ccd.workflow.common.events.callbacks.CheckoutEventCallback;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.Iterator;

public class CheckoutEvent extends AbstractWorkflowEvent
{
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

    /**
     * When true, checkOutEntries collects the clone ids, repoints their search-result rows and
     * posts move-to-step events. When false, entries are cloned and none of those three steps run.
     */
    private boolean              m_doPostBeginStepEvent;
    /**
     * checkOutEntry resets this to null on entry and sets it only after a successful insert. After
     * a batch it therefore holds the clone of the last entry processed, or null if that entry was
     * skipped or failed.
     */
    private IEntry               m_lastClonedEntry;
    /**
     * Set from getSourceStepAtPath at the start of checkOutEntries and handed to each
     * CheckoutEventCallback, so it must be set before any entry is cloned.
     */
    private IStepAtPath          m_stepAtPath;
    /**
     * Target step paths for the move-to-step events. checkOutEntries overwrites element 0 with the
     * source step at path. The second constructor stores the caller's array as is, so that write
     * also changes the caller's array.
     */
    private IStepAtPath[]        m_stepAtPaths;

    /**
     * Wraps the single step in a one-element array so checkOutEntries can loop over m_stepAtPaths
     * the same way for both constructors.
     */
    public CheckoutEvent( ICollaborationArea collArea,
                          int[] entryIds,
                          IStepAtPath stepAtPath,
                          boolean doPostBeginStepEvent )
    {
        super( collArea, entryIds, stepAtPath );
        m_doPostBeginStepEvent = doPostBeginStepEvent;
        m_stepAtPaths = new IStepAtPath[1];
        m_stepAtPaths[0] = stepAtPath;
        setEventType( ColAreaEventTypeEnum.CHECKOUT_ENUM );
    }

    /**
     * stepAtPaths must be non-null and non-empty. Element 0 becomes the event's step in the
     * superclass, and an empty array throws ArrayIndexOutOfBoundsException here.
     */
    public CheckoutEvent(ICollaborationArea collArea, int[] entryIds, IStepAtPath[] stepAtPaths, boolean doPostBeginStepEvent)
    {
        super(collArea, entryIds, stepAtPaths[0]);
        m_doPostBeginStepEvent = doPostBeginStepEvent;
        m_stepAtPaths = stepAtPaths;
        setEventType(ColAreaEventTypeEnum.CHECKOUT_ENUM);
    }
    /**
     * Whether the checked-out entries are also posted to their step paths.
     * 
     * @return true if the move-to-step events are posted after checkout
     */
    public boolean getPostBeginStepEvent()
    {
        return m_doPostBeginStepEvent;
    }

    /**
     * endIteration runs in the finally block on both return and throw. Any Throwable, Errors
     * included, is logged and rethrown wrapped in an AustinException.
     */
    public WorkflowEventStatusEnum process() throws AustinException
    {
        String this_function = "CheckoutEvent::process()";
        m_ctx.getPerfLog().beginIteration( this_function );

        try
        {
            return checkOutEntries();
        }
        catch( java.lang.Throwable e )
        {
            logger.error( "Exception in CheckoutEvent event handler=", e );
            throw new AustinException( e );
        }
        finally
        {
            m_ctx.getPerfLog().endIteration( this_function );
        }
    }


    /**
     * Points the default search result rows of the source entry to its collaboration area clone.
     * @param mainCtgEntryId id of the entry in the source container
     * @param colAreaEntryId id of the cloned entry in the collaboration area
     */
    private void updateEntryIdForEntrySearchResult( int mainCtgEntryId, int colAreaEntryId )
    {
        StringBuffer query = new StringBuffer();

        // The ids are ints and are concatenated straight into the SQL. The ESR_CTG_ID filter uses
        // the collaboration area's id, so only rows already keyed to the area are repointed from
        // the source id to the clone id.
        query.append( "\nUPDATE TCTG_ESR_ENTRY_SEARCH_RESULT " );
        query.append( "\n  SET ESR_ENTRY_ID = " ).append( colAreaEntryId );
        query.append( "\n" );
        query.append( "WHERE ESR_ENTRY_ID = " ).append( mainCtgEntryId );
        query.append( "\n" );
        query.append( "  AND ESR_SEL_ID = " ).append( -1 );
        query.append( "\n" );
        query.append( "  AND ESR_CTG_ID = " ).append( getCollaborationArea().getId() );

        getContext().getDBContext().executeUpdate( query.toString() );
    }

    public static void deleteEntryIdForEntrySearchResult( AustinContext ctx, int containerId, int entryId )
    {
        // Single-id form of the array overload below, with the same filters.
        deleteEntryIdForEntrySearchResult( ctx, containerId, new int[]
        { entryId } );
    }

    public static void deleteEntryIdForEntrySearchResult( AustinContext ctx, int containerId, int[] entryIds )
    {

        StringBuffer query = new StringBuffer();

        query.append( "\nDELETE FROM TCTG_ESR_ENTRY_SEARCH_RESULT " );
        // DelimitedStringTools builds the IN expression from the id array. Rows are further
        // limited to ESR_SEL_ID -1 and the given container.
        query.append( "\nWHERE " ).append( DelimitedStringTools.fixInStatementMaxExpression( " ESR_ENTRY_ID IN ",
                entryIds, false ) );
        query.append( "\n" );
        query.append( "  AND ESR_SEL_ID = " ).append( -1 );
        query.append( "\n" );
        query.append( "  AND ESR_CTG_ID = " ).append( containerId );

        ctx.getDBContext().executeUpdate( query.toString() );
    }

    // Checks out the event's entries from the source container into the
    // collaboration area.
    public WorkflowEventStatusEnum checkOutEntries()
    {
        IContainer container = getCollaborationArea().getSrcContainer();
        // This must run before any clone is made because checkOutEntry passes m_stepAtPath into
        // its callback. Element 0 of m_stepAtPaths is then replaced so the first move-to-step
        // target is the source step.
        m_stepAtPath = getSourceStepAtPath();
        m_stepAtPaths[0] = m_stepAtPath;

        String this_function = "CheckoutEvent::checkOutEntries()";
        getContext().getPerfLog().beginIteration( this_function );

        // bail with DONE if no entries to process.
        if ( ( getEntryIds() == null ) || ( getEntryIds().length == 0 ) )
        {
            return WorkflowEventStatusEnum.DONE_ENUM;
        }

        IEntrySet entrySet = getEntrySet( container, getEntryIds() );
        // The three states are the abandoned, failed and succeeded results for lock acquisition.
        // If locking cannot be initialized or acquired, control falls through to the final return,
        // which still reports DONE.
        if ( ( initializeLocking() ) && ( acquireLocksNow( true, false,
                WorkEntryStateEnum.CHECKOUT_ABANDONED_ACQUIRE_LOCK_ENUM,
                WorkEntryStateEnum.CHECKOUT_FAILED_ACQUIRE_LOCK_ENUM,
                WorkEntryStateEnum.CHECKOUT_SUCCEEDED_ACQUIRE_LOCK_ENUM,
                null)))
        {
           try
            {
                // Holds only non-null clone ids and is filled only when posting is enabled.
                // Skipped or failed entries are never posted to a step.
                FastIntArrayList caEntries = new FastIntArrayList();
            	// An exception from one entry ends the loop, and entries after it are not checked
            	// out. Entries already cloned earlier in the loop stay in place.
            	for ( Iterator i = entrySet.getIterator(); i.hasNext(); )
            	{
	                IEntry entry = (IEntry)( i.next() );
	                // check out entry
	                IEntry clonedEntry = checkOutEntry( entry);
	                // collect the clones that get posted to the step paths
	                if ( clonedEntry != null && m_doPostBeginStepEvent)
	                {
	                   caEntries.add(clonedEntry.getId());
	                   // Search-result rows that pointed at the source entry now point at its
	                   // clone.
	                   updateEntryIdForEntrySearchResult(entry.getId(),clonedEntry.getId());
	                }
            	}

                if (m_doPostBeginStepEvent){
                    ICollaborationArea collaborationArea = this.getCollaborationArea();
                    // The same clone list is posted once per path. For example, with two step
                    // paths and clones 11 and 12, both ids are posted to each of the two paths.
                    for (int pathIndex = 0; pathIndex < m_stepAtPaths.length; pathIndex++){
                        WorkflowEngine.postEventOnMoveEntriesToStep( collaborationArea, caEntries,m_stepAtPaths[pathIndex],isProcessSynchronously() );
                    }
                }
                return WorkflowEventStatusEnum.DONE_ENUM;
            }
            catch ( java.lang.Throwable e )
            {
                logger.error( "Critical Exception caught in checkOutEntries", e );
                throw new AustinException( e );
            }
            finally
            {
                getContext().getPerfLog().endIteration( this_function );
            }
        }

        return WorkflowEventStatusEnum.DONE_ENUM;
    }

    /**
     * Check out a single entry in the source container
     *
     * @param sourceEntry The entry to check out
     * @return the cloned entry, or null if the entry was not checked out
     */
    private IEntry checkOutEntry( IEntry sourceEntry) throws AustinException
    {
        // Checks run in this order: status validation, clone, transaction check, then database
        // insert. Each failure before the insert posts a status and returns null, except the
        // transaction check, which posts a status and throws.
        String this_function = "CheckoutEvent::checkOutEntry()";
        m_ctx.getPerfLog().beginIteration( this_function );

        ICollaborationArea ca = getCollaborationArea();
        IContainer container = ca.getContainer();
        IContainer srcCtg = ca.getSrcContainer();
        int srcCtgId = srcCtg.getId();
        IEntry clonedEntry = null;
        setLastClonedEntry( null );

        // The type of the collaboration area's own container decides this, not the type of the
        // source container. It controls whether a master lock is taken during validation and how
        // the insert is done.
        boolean bCatalogContainer = ca.getContainer().getContainerType() == ContainerTypeEnum.CATALOG_ENUM;

        // A null result means checkout may proceed. Any other value is the state to report, and
        // the entry is skipped.
        WorkEntryStateEnum workEntryStateEnum = validateEntryStatusForCheckout(ca.getSrcContainer().getId(),bCatalogContainer, sourceEntry, ca);

        sourceEntry.getColAreaInfoNodes();
        // This is read after validation has reloaded the collaboration info from the database, so
        // the groups reflect the locked row.
        IAttributes checkedOutGroups = sourceEntry.getColAreaInfoGroups();
        if ( null != workEntryStateEnum )
        {
            postEntryStatus( sourceEntry.getId(), workEntryStateEnum );

            m_ctx.getPerfLog().endIteration( this_function );
            return null; // error or no work to do
        }

        //Clone the entry
        m_ctx.getPerfLog().beginIteration( "checkOutEntry::cloneEntry" );
        // The clone is created in the collaboration area's container. A null clone is reported as
        // CHECKOUT_FAILED and the source entry is left untouched.
        clonedEntry = sourceEntry.cloneEntry(false, container );
        m_ctx.getPerfLog().endIteration( "checkOutEntry::cloneEntry" );
        if ( clonedEntry == null )
        {
            postEntryStatus( sourceEntry.getId(), WorkEntryStateEnum.CHECKOUT_FAILED_ENUM );
            m_ctx.getPerfLog().endIteration( this_function );
            return null;
        }

        // Clear current setting of clonedEntry's colAreaInfo
        clonedEntry.setColAreaInfoString( "" );

        IDBContext context = m_ctx.getDBContext();
        // Checkout must run inside the caller's transaction. This check comes after the clone is
        // created, so a failure here still posts CHECKOUT_FAILED before throwing.
        if ( !context.inTransaction() )
        {
            postEntryStatus( sourceEntry.getId(), WorkEntryStateEnum.CHECKOUT_FAILED_ENUM );
            m_ctx.getPerfLog().endIteration( this_function );
            throw new AustinException( "checkoutEvent - processEntry called outside a transaction" );
        }

        try
        {
            EntryValidationErrors invalidAttrs = new EntryValidationErrors();

            //Initialize new checkout Callback
            CheckoutEventCallback callback = new CheckoutEventCallback( bCatalogContainer,
                    ca, checkedOutGroups, clonedEntry,
                    sourceEntry, srcCtgId, m_stepAtPath );

            //Update the entry in DB
            DataAccessForEntries.insertClonedEntryIntoITMCAT( sourceEntry, clonedEntry,
                    bCatalogContainer, invalidAttrs, callback );

            // CHECKOUT_SUCCESSFUL is posted only after the insert returns. An AustinException from
            // the insert posts CHECKOUT_FAILED and is rethrown to checkOutEntries.
            postEntryStatus( sourceEntry.getId(), WorkEntryStateEnum.CHECKOUT_SUCCESSFUL_ENUM );
        }
        catch ( AustinException e )
        {
            logger.error( "Error updating the database." );
            postEntryStatus( sourceEntry.getId(), WorkEntryStateEnum.CHECKOUT_FAILED_ENUM );
            throw e;
        }
        finally
        {
            // Runs on both success and failure, for Item instances only.
            if ( sourceEntry instanceof Item )
            {
                ((Item) sourceEntry).setTxIdForLocks();
            }

            m_ctx.getPerfLog().endIteration( this_function );
        }
        // Reached only after a successful insert, so m_lastClonedEntry never holds a clone whose
        // insert failed.
        setLastClonedEntry( clonedEntry );
        return clonedEntry;
    }

    /**
     * Returns null when the entry may be checked out, otherwise the blocking state. Checks run in
     * order: master lock (when the area's container is not a catalog), row read, already checked
     * out, attribute locked.
     */
    private WorkEntryStateEnum validateEntryStatusForCheckout( int srcContainerId,
                                                               boolean bCatalogContainer, IEntry sourceEntry, ICollaborationArea ca )
    {
        WorkEntryStateEnum workEntryStateEnum = null;
        // A master lock that cannot be acquired returns ENTRY_LOCKED before the database row is
        // read.
        if ( ( !bCatalogContainer ) && ( !m_ctx.getLockMgr().acquireMasterLock( sourceEntry.getLockEntityType(),
                sourceEntry.getId(), true,
                false) ) )
        {
            return WorkEntryStateEnum.ENTRY_LOCKED_ENUM;
        }

        String collabInfo = null;
        // grab collab info from db, selecting the row for update
        try
        {
            collabInfo = DataAccessForEntries.getCollabInfoFromSrcITMCAT( m_ctx.getCompanyId(),
                    srcContainerId, bCatalogContainer, sourceEntry.getId(), true );
        }
        catch ( AustinException e )
        {
            if ( logger.isDebugEnabled() )
            {
                logger.debug( new StringBuffer().append( "validateEntryStatusForCheckout failed to select for update ITM/CAT row, collabArea=, collabArea=" ).append(
                        ca.getName() ).append (", sourceEntry=").append(
                        sourceEntry.getPrimaryKey() ).append(", exception=").append( e ).toString() );
            }
            // A failed read becomes CHECKOUT_FAILED instead of an exception, so the remaining
            // entries in the batch still proceed.
            return WorkEntryStateEnum.CHECKOUT_FAILED_ENUM;
        }

        // update our copy of the source item with the collab info from the db
        sourceEntry.setColAreaInfoString( collabInfo );

        IAttributes checkedOutNodes = sourceEntry.getColAreaInfoNodes();

        // An entry already checked out reports ALREADY_CHECKEDOUT even if some of its attributes
        // are also locked.
        if ( ca.isAlreadyCheckedOut( checkedOutNodes ) )
        {
            return WorkEntryStateEnum.ALREADY_CHECKEDOUT_ENUM;
        }

        if ( ca.isAnyAttributeLocked( checkedOutNodes ) )
        {
            workEntryStateEnum = WorkEntryStateEnum.ATTRIBUTE_LOCKED_ENUM;
        }
        return workEntryStateEnum;
    }

    /**
     * Get the source container for this event
     *
     * @return The source container
     */
    @Override
    protected IContainer getContainerForEntryIds()
    {
        // Event entry ids are resolved against the source container because checkout starts from
        // source entries, not from the collaboration area's own container.
        return getCollaborationArea().getSrcContainer();
    }

    /**
     * Get the cloned entry of the last processed entry
     * @return the last cloned entry
     */
    public IEntry getLastClonedEntry()
    {
        return m_lastClonedEntry;
    }

    /**
     * Set the last cloned entry
     *
     * @param lastClonedEntry The last cloned entry
     */
    public void setLastClonedEntry( IEntry lastClonedEntry )
    {
        m_lastClonedEntry = lastClonedEntry;
    }

    @Override
    public boolean shouldProcessEvent()
    {
        // Ok to process if we have at least one entry id
        int[] entryIds = this.getEntryIds();
        // A null or empty id array returns false.
        if ( entryIds != null && entryIds.length > 0 )
        {
            return true;
        }

        return false;
    }
}
