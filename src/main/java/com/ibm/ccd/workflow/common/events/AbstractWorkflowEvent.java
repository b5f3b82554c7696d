/*
 * Supplies the shared state and processing for workflow events that move collaboration area
 * entries between steps: the area, entry ids, source, destination and prior steps, exit value and
 * comment. Subclasses supply process() and shouldProcessEvent(). This class wraps them in
 * transactions and, under single entry locking, splits multi-entry events into one-entry
 * subevents. Each entry's outcome goes through postEntryStatus into a local map and, once setDb
 * has given the event a database row, into that row's entries. Lock helpers take and release
 * master locks for catalog areas. runScriptFunction runs step script functions whose per-entry
 * exit values feed partitionEntriesByExitValue.
 */
package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntry;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEventTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.common.ColAreaHistory;
import com.ibm.ccd.workflow.common.EntryLock;
import com.ibm.ccd.workflow.common.steps.AndApprovalStep;
import com.ibm.ccd.workflow.common.steps.InterimCheckinStep;
import com.ibm.ccd.workflow.common.steps.InterimCheckoutStep;
import com.ibm.ccd.workflow.common.steps.MergeStep;
import com.ibm.ccd.workflow.common.steps.NestedWorkflowStep;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.dbutils.DataAccessForStatus;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import com.ibm.ccd.workflow.interfaces.IWorkflowMgr;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Concrete events set the event type and may turn on m_canHaveStepScript. The instanceof tests on
 * CheckoutEvent, CheckinEvent, DropEvent, the two active lock events and
 * BeginStepEvent/EndStepEvent in the lock and processing methods choose per-type behaviour, so an
 * event type missing from those tests never takes part in single entry locking.
 */
public abstract class AbstractWorkflowEvent implements IWorkflowEvent
{
    final static public String copyright =
        "Northwind Confidential " +
        "OCO Source Materials, " +
        "5725-E59. " +
        "Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published or otherwise " +
        "divested of its trade secrets, irrespective of what has been " +
        "deposited with the U.S. Copyright Office.";

    /**
     * Read once when the class loads, defaulting to 5000; Long.parseLong throws during class
     * initialization if the configured text is not a whole number.
     */
    public static final long m_wfeEventStatusPollTime = Long.parseLong(Configuration.getValue("wfl_engine_poll_time", "5000"));
    /**
     * Unlike the poll time this is not final, so any code can change it at runtime for every event
     * at once; the default is 100 attempts.
     */
    public static long MAX_POLLING_TRIES = Long.parseLong(Configuration.getValue("wfe_event_status_poll_max_attempts", "100"));

    /**
     * Both settings are read once per class load; the per-instance flags below compare them
     * case-insensitively, so later configuration changes do not reach new events.
     */
    protected static final String CHECKIN_FAILURE_BEHAVIOR = Configuration.getValue("checkin_failure_behavior", "Default");
    protected static final String WORKFLOW_ENTRY_LOCKING_GRANULARITY = Configuration.getValue("workflow_entry_locking_granularity", "all_entries");

    // Transaction names
    final private static String AWE0001_SHOULD_PROCESS_IN_TX = "AbstractWorkflowEvent:0001:ShouldProcessInTX";
    final private static String AWE0002_RUN_STEP_SCRIPT_IN_TX = "AbstractWorkflowEvent:0002:runStepScriptInTX";
    final private static String AWE0003_PROCESS_STEP_SCRIPT_EVENT_IN_TX = "AbstractWorkflowEvent:0003:processStepScriptEventInTX";
    final private static String AWE0004_PROCESS_NON_STEP_SCRIPT_EVENT_IN_TX = "AbstractWorkflowEvent:0004:processNonStepScriptEventInTX";
    /**
     * Used for inline processing of events without a step script from the synchronous methods; the
     * other names label the separate transactions of processFullEventWithTransactions.
     */
    final private static String AWE0005_PROCESS_NON_STEP_SCRIPT_EVENT_INLINE= "AbstractWorkflowEvent:0005:processNonStepScriptEventInline";

    //  map used for event processing, holding exit values returned by step fn
    FastIntObjectHashMap  m_AfterScripthmExitValue = null;

    protected static Logger logger = Logger.getLogger(AbstractWorkflowEvent.class.getName());

    // submitter choice for automatically acquiring lock for source item
    protected boolean m_bAcquireLock = true;
    /**
     * Stays false unless a subclass sets it; when true, processing goes through the workflow
     * manager or the three-transaction step script path instead of running process() inline.
     */
    protected boolean m_canHaveStepScript = false;

    ColAreaEventTypeEnum m_eventType;
    ICollaborationArea m_collaborationArea;
    IStepAtPath        m_sourceStepAtPath;
    IStepAtPath        m_destinationStepAtPath;
    IStepAtPath        m_priorStepAtPath;
    String             m_exitValue;   //  optional: workflow event exit value

    // exit value per entry id
    FastIntObjectHashMap m_hmEntryIdToExitValue = new FastIntObjectHashMap();

    //Optional: can be filled in by event to allow UI to resolve values when messaging about this event
    HashMap m_attributesForLogging = new HashMap();

    private String m_comment = null;
    /**
     * Stored as given, not copied, and may be null, which validateParams reports as invalid; most
     * processing methods index it without a null check.
     */
    private int    m_entryIds[];

    /**
     * Null until setDb; while null, getId returns -1 and postEntryStatus updates only the local
     * map.
     */
    private GenWflWfeWorkflowEvent  m_db;

    //set on return from process()
    //read on return from post(entry,...)
    private FastIntObjectHashMap  m_entryIdToResults = new FastIntObjectHashMap();

    //by default,  call from API is asynchronous. Set to true to force sync processing
    private boolean m_processSynchronously = false;

    //when != null, this will hold a mapping of ids used in engine processing to the corresponding persistent identifiers
    private FastIntObjectHashMap m_hmIdToPk = null;

    /**
     * Workflow entry locking granularity. When true, events with N event entries are processed
     * as N subevents, each locking a single entry.
     */
    protected boolean m_single_entry_locking = WORKFLOW_ENTRY_LOCKING_GRANULARITY.equalsIgnoreCase("single_entry");
    /**
     * Checkin failure behavior. True when the configured behavior is "stay_in_step".
     */
    protected boolean m_checkin_failure_stay_in_step = CHECKIN_FAILURE_BEHAVIOR.equalsIgnoreCase("stay_in_step");
    
    /**
     * Both destination and prior step end up null on this path.
     */
    public AbstractWorkflowEvent( ICollaborationArea collArea, int[] entryIds, String comment, IStepAtPath sourceStepAtPath )
    {
    	this(collArea, entryIds, comment, sourceStepAtPath, null );
    }
    /**
     * The destination step stays null; only the prior step is passed on.
     */
    public AbstractWorkflowEvent( ICollaborationArea collArea, int[] entryIds, String comment, IStepAtPath sourceStepAtPath, IStepAtPath priorStepAtPath )
    {
    	this(collArea, entryIds, comment, sourceStepAtPath, null, priorStepAtPath );
    }

    /**
     * Uses an empty comment and no prior or destination step.
     */
    public AbstractWorkflowEvent( ICollaborationArea collArea, int[] entryIds,IStepAtPath sourceStepAtPath )
    {
    	this(collArea, entryIds, "", sourceStepAtPath );
    }

    /**
     * Uses an empty comment and leaves the destination null.
     */
    public AbstractWorkflowEvent( ICollaborationArea collArea, int[] entryIds,IStepAtPath sourceStepAtPath, IStepAtPath priorStepAtPath )
    {
    	this(collArea, entryIds, "", sourceStepAtPath, priorStepAtPath );
    }

    /**
     * Every other constructor ends here. The entry primary key map is filled only when an area is
     * given, because the lookup needs the area's container; with a null area
     * getPrimaryKeysForEntries returns null until persistence or a synchronous run refreshes it.
     */
    public AbstractWorkflowEvent( ICollaborationArea collArea, int[] entryIds, String comment, IStepAtPath sourceStepAtPath, IStepAtPath destinationStepAtPath, IStepAtPath priorStepAtPath )
    {
        setCollaborationArea(collArea);
        setEntryIds(entryIds);
        setComment(comment);
        setSourceStepAtPath(sourceStepAtPath);
        setPriorStepAtPath(priorStepAtPath);
        setDestinationStepAtPath(destinationStepAtPath);
        if (collArea!=null) // smokes if null is passed in
        {
            setPrimaryKeysForEntries();
        }
    }

    /**
     * Same as the six-argument form, then records the event-wide exit value that
     * setInitialExitValueMappings later copies to each entry.
     */
    public AbstractWorkflowEvent( ICollaborationArea collArea, int[] entryIds, String comment, IStepAtPath sourceStepAtPath, IStepAtPath destinationStepAtPath, IStepAtPath priorStepAtPath, String exitValue )
    {
        this(collArea, entryIds, comment, sourceStepAtPath, destinationStepAtPath, priorStepAtPath);
        setExitValue(exitValue);
    }

    /**
     * Replaces the results map with an empty one so a synchronous run returns only outcomes posted
     * during that run.
     */
    private void setKeepLocalStatus()
    {
        m_entryIdToResults = new FastIntObjectHashMap();
    }

    /**
     * Returns the live map of entry id to WorkEntryStateEnum, not a copy; after a synchronous step
     * script run it holds whatever was loaded from this event's database rows.
     */
    public FastIntObjectHashMap getLocalStatus()
    {
        return m_entryIdToResults;
    }

    /**
     * Get the container for the ids of the entries in the m_entryIdToResults, m_entryIds.
     * Assumes they're from the same container.  Override if this isn't true.
     * @return the collaboration area entry container
     */
    protected IContainer getContainerForEntryIds()
    {
        // Used for primary key lookups, so subclasses whose ids come from another container must
        // override it or the keys will be looked up in the wrong place.
        return getCollaborationArea().getContainer();
    }
    
    /**
     * Rekeys the local results by entry primary key, looking up keys for every id in the results
     * map in one call. Entries with a null outcome are dropped. Example: results {12: S} with id
     * 12 mapped to key "A-1" give {"A-1": S} when returnEntryStateEnum is true, else {"A-1":
     * S.db}.
     */
    private Map getLocalStatusByPk(boolean returnEntryStateEnum)
    {
        IContainer container = getContainerForEntryIds();
        int[] entryIds = m_entryIdToResults.keys();
        FastIntObjectHashMap entryIdToPk = AbstractEntrySet.getPrimaryKeysForIds(container, entryIds);

        HashMap pkToStatus = new HashMap(entryIds.length);
        for (int i = 0; i < entryIds.length; i++)
        {
            int entryId = entryIds[i];
            String pk = (String)entryIdToPk.get(entryId);
            WorkEntryStateEnum value = (WorkEntryStateEnum)m_entryIdToResults.get(entryId);

            //ignore entries that are not present in the results. just indicates that they didn't get processed
            if (value != null)
            {
                if (returnEntryStateEnum)
                {
                    pkToStatus.put(pk, value); //enum
                }
                else
                {
                    pkToStatus.put(pk, value.db); //string (db)
                }
            }
        }
        return pkToStatus;
    }

    //------------------------------------------------------------------
    /**
     * Return an object in string form, showing member details
     *
     * @return a string object
     */
    public String oldToString()
    {
        // Multi-line dump; unlike toString it calls toString(1) on the destination and reads
        // entryIds.length directly, so it needs both a destination step and non-null entry ids.
        String dsString = "";

        IStepAtPath destinationStepAtPath = getDestinationStepAtPath();
        dsString += destinationStepAtPath.toString(1);

        int[] entryIds = getEntryIds();
        StringBuffer sbEntryIds = new StringBuffer();
        if (entryIds != null)
        {
            for (int i = 0; i < entryIds.length; i++)
            {
                int entryId = entryIds[i];
                sbEntryIds.append(entryId + ", ");
            }
        }
        return "<== object "+getClass().getName()+"\n" +
            "  collaborationArea=" + (null == getCollaborationArea() ? "null" : getCollaborationArea().getName()) + "\n" +
            "  entryIds size=" + entryIds.length + "\n" +
            "  entryIds = " + sbEntryIds.toString() + "\n" +
            "  comment=" + getComment() +"\n" +
            "  sourceStepAtPath=" + (null == getSourceStepAtPath() ? "null":getSourceStepAtPath().toString(1))+"\n" +
            "  destinationStepAtPath=" + (null == getDestinationStepAtPath() ? "null":getDestinationStepAtPath().toString(1))+"\n" +
            (null != getPriorStepAtPath() ?
             "  priorStepAtValue=" + getPriorStepAtPath().toString(1) + "\n" :
             "") +
            (null != getExitValue() ? "  exitValue=" + getExitValue() + "\n" : "") +
            (0 < getAttributesForLogging().size() ? "  attributesForLogging=" + getAttributesForLogging() + "\n" : "") +

            "==>\n";
    }

    /**
     * Single-line summary. Source and prior path text are built inside try blocks, so a failing
     * lookup puts the throwable's text into the string instead of aborting. The prior step appears
     * only when set, and comment, exit value and logging attributes only when non-empty.
     */
    public String toString()
    {
        String eventType = getEventType().db;
        String tab = "    ";
        String newlineTab = "\n"+tab;

        String ssString = ", sourceStepAtPath: ";
        try {
        ssString += (getSourceStepAtPath() == null ? "null" : getSourceStepAtPath().getPathAsText() + "(" + getSourceStepAtPath().getIdPath() + ")");
        } catch (Throwable t) { ssString += t; }

        String psString = ", priorStepAtPath: ";
        try {
        psString += (getPriorStepAtPath() == null ? "null" : getPriorStepAtPath().getPathAsText() + "(" + getPriorStepAtPath().getIdPath() + ")");
        } catch (Throwable t) { psString += t; }

        String dsString = ", destinationStepAtPath: null";
        if ( null != getDestinationStepAtPath() ) {
          dsString = " destinationStepAtPath: " + getDestinationStepAtPath().getPathAsText() + "(" + getDestinationStepAtPath().getIdPath() + ")";
        }

        return (""+
                eventType +
                ", collaborationArea=" + (null == getCollaborationArea() ? "null" : getCollaborationArea().getName()) +
                ssString +

                dsString +

                ((getPriorStepAtPath() != null) ? psString : "") +

                ", entrySet size=" + (null == m_entryIds ? 0 : m_entryIds.length) +
                ((getComment() != null && getComment().length() > 0) ? ", comment=" + getComment() :"") +
                (null != getExitValue() ? ", exitValue=" + getExitValue() : "") +
                (0 < getAttributesForLogging().size() ? ", attributesForLogging=" + getAttributesForLogging() : "")+
                "]");
    }

    // set event type
    protected void setEventType( ColAreaEventTypeEnum evtType ) { m_eventType = evtType;}
    public ColAreaEventTypeEnum getEventType() { return m_eventType;}
    /**
     * Always the context of the thread calling now, not the one captured in m_ctx at construction.
     */
    public AustinContext getContext()
    {
        return AustinContext.getCurrentContext();
    }

    /** The context of the thread that made the event, until setContext gives the one processing it. */
    protected AustinContext m_ctx = AustinContext.getCurrentContext();

    /**
     * Lets the processing thread replace the context captured from the thread that built the
     * event.
     */
    protected void setContext(AustinContext ctx)
    {
        m_ctx = ctx;
    }
    
    /**
     * Only null checks: an empty entry id array passes here, although shouldProcessEvent later
     * refuses it.
     */
    public boolean validateParams()
    {
        boolean argsValid = true;

        if (getCollaborationArea() == null)
        {
            argsValid = false;
        }
        else if (getEntryIds() == null)
        {
            argsValid = false;
        }
        return argsValid;
    }

    protected void setEntryIds( int[] entryIds ) { m_entryIds = entryIds;}
    public int[] getEntryIds() { return m_entryIds;}

    protected void setCollaborationArea( ICollaborationArea collArea ) { m_collaborationArea = collArea;}
    public ICollaborationArea getCollaborationArea() { return m_collaborationArea;}

    public String getComment() { return m_comment;}
    /**
     * Normalises null to an empty string so getComment is non-null after construction, which
     * tweakAttributesForLogging relies on when it calls length().
     */
    public void setComment( String comment )
    {
        if (comment != null)
            m_comment = comment;
        else
            m_comment = "";
    }

    protected void setSourceStepAtPath( IStepAtPath stepAtPath ) { m_sourceStepAtPath = stepAtPath;}
    public IStepAtPath getSourceStepAtPath() { return m_sourceStepAtPath;}

    protected void setDestinationStepAtPath( IStepAtPath stepAtPath ) { m_destinationStepAtPath = stepAtPath;}
    public IStepAtPath getDestinationStepAtPath() { return m_destinationStepAtPath;}

    public void setPriorStepAtPath( IStepAtPath stepAtPath ) { m_priorStepAtPath = stepAtPath;}
    public IStepAtPath getPriorStepAtPath() { return m_priorStepAtPath;}

    protected void setExitValue( String exitValue ) { m_exitValue = exitValue;}
    public String getExitValue() { return m_exitValue;}

    public HashMap getAttributesForLogging() { return m_attributesForLogging;}

    /**
     * Overridable hook; runScriptFunction gets its entry set through it, so a subclass can change
     * which entries a step script sees.
     */
    public IEntrySet getEntrySet( IContainer container, int[] entryIds )
    {
        return AbstractEntrySet.getEntrySet(container, entryIds);
    }

    //------------------------------------------------------------------
    /**
     * if workflow step has an associated script for the specified function
     * run the function
     * @param step The workflow step
     * @param stepPath The workflow step path
     * @return the script context, or null if the workflow script or function were not found.
     */
    protected HashMap runScriptFunction(IWorkflowStep step, String sFunctionName, String stepPath, FastIntObjectHashMap hmEntryIdToExitValue)
    {
        HashMap hmContext = null;
        // No script path means nothing runs and null is returned.
        String sScriptPath = step.getScriptPath();
        if (sScriptPath != null && sScriptPath.length() > 0)
        {
            // The script is loaded first and the function looked up afterwards, so a script
            // without sFunctionName, or a null entry set, also yields null with nothing run.
            Script script = Script.getScriptFromDocstore(null, sScriptPath, true);
            ICollaborationArea collaborationArea = getCollaborationArea();
            IContainer container = collaborationArea.getContainer();
            int[] _entryIds = getEntryIds();

            IEntrySet entrySetParam = getEntrySet( container, _entryIds );
            
            if (script.hasFunction(sFunctionName) && entrySetParam != null)
            {
                IWorkflow workflow = collaborationArea.getWorkflow();

                // Positional arguments for the script function, in this fixed order: entry set,
                // area, workflow, step, step path.
                ArrayList args = new  ArrayList(5);
                args.add(entrySetParam);
                args.add(collaborationArea);
                args.add(workflow);
                args.add(step);
                args.add(stepPath);

                // Named context values; EXIT_VALUES carries the caller's per-entry map so the
                // script can change individual exit values, while DEFAULT_EXIT_VALUE holds the
                // event-wide one.
                hmContext = new HashMap(7);
                hmContext.put(ScriptContextEnum.CURRENT_COLAREA_ENUM.db, collaborationArea);
                hmContext.put(ScriptContextEnum.CURRENT_COLLABORATION_AREA_ENUM.db, collaborationArea);
                hmContext.put(ScriptContextEnum.CURRENT_WORKFLOW_ENUM.db, workflow);
                hmContext.put(ScriptContextEnum.CURRENT_WORKFLOW_STEP_ENUM.db, step);
                hmContext.put(ScriptContextEnum.CURRENT_WORKFLOW_STEPPATH_ENUM.db, stepPath);
                hmContext.put(ScriptContextEnum.DEFAULT_EXIT_VALUE_ENUM.db, m_exitValue);
                hmContext.put(ScriptContextEnum.EXIT_VALUES_ENUM.db, hmEntryIdToExitValue);
                try
                {
                    // The exit point object is created by reflection from its class name, so a
                    // missing class or public no-argument constructor surfaces as a Throwable and
                    // is rethrown wrapped.
                    Class<?> cls = Class.forName("com.ibm.ccd.api.extensionpoints.WorkflowStepFunctionArgumentsImpl");
                    
                    script.setExitPoint(hmContext, cls.getConstructor().newInstance());
                    
                    script.preventTxnCompletion(false);
                    script.runFunction(hmContext, sFunctionName, args);
                    
                    // snapshot of the exit values after the script ran
                    m_AfterScripthmExitValue = new FastIntObjectHashMap(m_hmEntryIdToExitValue);
                }
                catch(Throwable t)
                {
                    // Any failure, including one raised by the script, reaches the caller as an
                    // AustinException, and the exit value snapshot then keeps its earlier value.
                    throw new AustinException(t);
                }
            }
        }
        return hmContext;
    }

    //------------------------------------------------------------------
    /**
     * Hook for subclasses that need to add attributes for logging.
     *
     * @param  hm An object of type HashMap
     * @param  exitValue The exit value
     * @return null by default
     * @see  #tweakAttributesForLogging( HashMap )
     * @see  ColAreaHistory
     */
    public String tweakAttributesForLogging(HashMap hm, String exitValue)   throws AustinException
    {
        return null;
    }

    /* basic method to just set up comment */
    public String tweakAttributesForLogging(HashMap hm)   throws AustinException
    {
        String comment = getComment();
        // Adds the comment as a one-element list under the COMMENT key, and nothing when the
        // comment is empty; the return value is always null.
        if (comment.length() > 0)
        {
            ArrayList al = new ArrayList();
            al.add(getComment());
            hm.put("COMMENT", al);
        }
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.workflow.interfaces.IWorkflowEvent#createGenDbObjectsForPersistence()
     */
    public Object[]  createGenDbObjectsForPersistence()
    {
        // Refreshes the entry id to primary key map before the rows are built, so it matches the
        // entry ids being persisted.
        setPrimaryKeysForEntries();
        //fill db fields

        int companyId = AustinContext.getCurrentContext().getCompanyId();

        String status = WorkflowEventStatusEnum.NEW_ENUM.db;
        Date startTime =  new Date();

        GenWflWfeWorkflowEvent genWfe = new GenWflWfeWorkflowEvent();
        genWfe.setCmpId(companyId);

        // Draws the event id from the table sequence; every entry row below reuses it as its event
        // id.
        genWfe.setId(GenWflWfeWorkflowEventTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()));
        ColAreaEventTypeEnum eventType = getEventType();
        genWfe.setEventType(eventType.db);
        genWfe.setEventStatus(status);
        genWfe.setStartTime(startTime);
        genWfe.setFinishTime(null);

        int collaborationAreaId = getCollaborationArea().getId();
        // Stored as a single character, 'T' or 'F'.
        genWfe.setAcquireLock(m_bAcquireLock ? 'T' : 'F');
        genWfe.setCollaborationAreaId(collaborationAreaId);
        genWfe.setExitValue(getExitValue());
        genWfe.setUserId(getUserId());
        genWfe.setComment(getComment());

        IStepAtPath sourceStepAtPath = getSourceStepAtPath();
        if (sourceStepAtPath != null)
        {
            genWfe.setSourceStepAtPathId(sourceStepAtPath.getId());
        }

        IStepAtPath destinationStepAtPath = getDestinationStepAtPath();
        if (destinationStepAtPath != null)
        {
            // The destination column holds a comma-separated list of step-at-path ids; with the
            // single destination step here it is just that id, for example "57".
            FastIntArrayList destinationStepAtPathIdsList = new FastIntArrayList(1);
            StringBuffer destinationStepAtPathIds = new StringBuffer();
            destinationStepAtPathIdsList.add(destinationStepAtPath.getId());
            for (int i = 0; i < destinationStepAtPathIdsList.size(); i++)
            {
                if (i != 0)
                    destinationStepAtPathIds.append(",");
                destinationStepAtPathIds.append(destinationStepAtPathIdsList.get(i));
            }
            genWfe.setDestStepAtPathIds(destinationStepAtPathIds.toString());
        }

        // The source, destination and prior columns are left unset when the matching step is null.
        IStepAtPath priorStep = getPriorStepAtPath();
        if (priorStep != null)
        {
            genWfe.setPriorStepAtPathId(priorStep.getId());
        }

        // One entry row per entry id, so m_entryIds must be non-null; duplicate ids yield
        // duplicate rows.
        GenWflWeeWorkflowEventEntry[] eventEntries = new GenWflWeeWorkflowEventEntry[m_entryIds.length];
        for (int i = 0; i < m_entryIds.length; i++)
        {
            int entryId = m_entryIds[i];
            GenWflWeeWorkflowEventEntry eventEntry = new GenWflWeeWorkflowEventEntry();
            eventEntry.setEntryId(entryId);
            eventEntry.setEventId(genWfe.getId());
            eventEntries[i] = eventEntry;
        }
        // Returns the event row and its entry rows; m_db is not set here, so getId stays -1 until
        // setDb receives the event row.
        return new Object[]{genWfe,eventEntries};
    }

    public  int  getId() {
        // -1 marks an event without a database row; postEntryStatus then skips the database
        // update.
        return m_db != null ?  m_db.getId() : -1;
    }


    /*
     * Returns the event entry status map for the array of event ids
     * @param lastEventIds
     * @return String[][] map of collab area ids, event entry ids and event entry statuses for
     * the last events between passed in steps for the event entries
     */
    public static String[][] getWorkEntryStatesAfterCheckout(FastIntHashSet lastEventIds, FastIntHashSet entryIds, ContainerTypeEnum containerType, int versionId)
    {
        String[][] queryResults;

        // An empty set of event ids or of entry ids returns a zero-row array without querying the
        // database.
        if (lastEventIds.size() == 0 || entryIds.size() == 0) // no entries to process
        {
            queryResults = new String[0][];
        }
        else
        {
            String lastEventInExpression = DelimitedStringTools.fixInStatementMaxExpression("wee_event_id in ", lastEventIds, false);
            String entryInExpression =  DelimitedStringTools.fixInStatementMaxExpression("wee_entry_id in ", entryIds, false);

            // Catalog containers join the item table and every other container type the category
            // table; the prefix picks the matching column names.
            String entryTable = (containerType == ContainerTypeEnum.CATALOG_ENUM) ? "tctg_itm_item" : "tctg_cat_category";
            String entryPrefix = (containerType == ContainerTypeEnum.CATALOG_ENUM) ? "itm" : "cat";
            // One row per matching event entry with entry id, entry status, area id and the
            // entry's collab info, limited to the entry version whose range contains versionId;
            // for example versionId 5 matches a version row 3 whose next version is 8.
            String sql = "SELECT wee_entry_id, wee_event_entry_status, \n"+
                         "wfe.wfe_collaboration_area_id, "+entryPrefix+"."+entryPrefix+"_collab_info \n"+
                         "FROM twfl_wee_workflow_event_entry wee, \n"+
                         "     twfl_wfe_workflow_event wfe,\n"+
                         "     "+entryTable+" "+entryPrefix+"\n"+
                         "WHERE "+lastEventInExpression+"\n"+
                         "AND "+entryInExpression+"\n"+
                         "AND wee.wee_event_id = wfe.wfe_id \n"+
                         "AND "+entryPrefix+"."+entryPrefix+"_id = wee.wee_entry_id \n"+
                         "AND "+entryPrefix+"."+entryPrefix+"_version_id <= " + versionId + "\n"+
                         "AND "+entryPrefix+"."+entryPrefix+"_next_version_id >= " + versionId + "\n";
            
            IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery( sql );
            // Each row comes back as a string array in select-list order.
            queryResults = (String [][])query.execute(String2DProcessor.inst());
        }
        return queryResults;
    }

    public  GenWflWfeWorkflowEvent getDb() {
        return m_db;
    }

    public int getUserId()
    {
        // Prefers the user recorded on the persisted row; before setDb it is the user of the
        // calling thread's security context, which is what createGenDbObjectsForPersistence writes
        // into a new row.
        return m_db != null ? m_db.getUserId() : AustinContext.getCurrentContext().getSecurityContext().getUserId();
    }

    /**
     * Sets the local status of the event entries based on the database
     */
    private void setLocalStatusFromDatabase()
    {
        // Replaces the local map with the statuses read from this event's entry rows by event id,
        // so posts that only touched the old local map are no longer visible.
        m_entryIdToResults = DataAccessForStatus.getEventEntryStatusMapFromWEE(getId());
    }

    /*
     * This function converts a fast int/string hashmap to a fast int/enum hashmap..
     *
     */
    private static FastIntObjectHashMap convertIntStringToIntWorkEntryStatusEnumMap(FastIntObjectHashMap hmRes)
    {
        // Converts each string value with getEnumFromStrValue and keeps the int keys; a null or
        // empty input gives an empty map, never null.
        FastIntObjectHashMap hmResContainingStatus = new FastIntObjectHashMap();

        if (null != hmRes && hmRes.size() > 0)
        {
            int keys[] = hmRes.keys();
            for (int i = 0; i < keys.length; i++)
            {
                int key = keys[i];
                WorkEntryStateEnum value = WorkEntryStateEnum.getEnumFromStrValue((String)hmRes.get(key));

                hmResContainingStatus.put(key, value);
            }
        }
        return hmResContainingStatus;
    }

    // this private method is used to implement the processSynchronously variants
    private Object  internalProcessSynchronouslyWithReturnValue(boolean keepStatus, boolean byPk, boolean statusAsEnum)
    {
        Object result = null;

        // Refreshes the primary key map so getLocalStatusByPk sees the current entries, and marks
        // the event synchronous; nothing in this class sets that flag back.
        setPrimaryKeysForEntries();
        setProcessSynchronously(true);

        IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        // A transaction is opened, committed or rolled back here only when the caller had none;
        // otherwise all work runs in the caller's transaction.
        boolean bTransactionOwnedHere = !dbContext.inTransaction();
        String txToken = null;
        if ( bTransactionOwnedHere  )
        {
            txToken = dbContext.useTransaction("AbstractWorkflowEvent.internalProcessSynchronouslyWithReturnValue");
        }
        try
        {
            // start a fresh local status map when the caller wants the results back
            if (keepStatus)
            {
                setKeepLocalStatus();
            }
            // Events with a step script are handed to the workflow manager. With keepStatus the
            // manager call that waits for completion is used, followed by a reload of the statuses
            // from the database; without it the event is only posted.
            if (canHaveStepScript())
            {
                AustinContext ctx = AustinContext.getCurrentContext();
                IWorkflowMgr wflManager = ctx.getWorkflowMgr();

                if (keepStatus)
                {
                    logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_SYNCHRONOUS_CALL_TO_WORKFLOW_DISRUPTED, new Object[]{this}));
                    wflManager.postEventAndWaitForEventCompletion(this);
                    setLocalStatusFromDatabase();
                }
                else
                    wflManager.postEvent(this);
            }
            else
            {
                // Other events run inline in the current transaction: no initial commit, no new
                // transaction, shouldProcessEvent tested first, and all-entries locking forced.
                String txName = AWE0005_PROCESS_NON_STEP_SCRIPT_EVENT_INLINE;

                // inline processed events force all entries locking
                processNonStepScriptEventWithGranularTransactions( false, false, txName, true, true);
            }

            // A result is built only with keepStatus; otherwise null is returned.
            if (keepStatus)  //return with wait
            {
                if (byPk)
                {
                    // byPk selects the primary-key map, with enum or db string values per
                    // statusAsEnum; otherwise the live entry-id map is returned.
                    result = getLocalStatusByPk(statusAsEnum);
                }
                else
                {
                    result = getLocalStatus();
                }
            }
            if ( bTransactionOwnedHere  )
            {
                dbContext.commit(txToken);
            }
        }
        catch (Exception e)
        {
            // Rolls back only a transaction this method opened, then rethrows an AustinException
            // unchanged and wraps any other exception.
            if ( bTransactionOwnedHere  )
            {
                dbContext.rollback(txToken);
            }
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            throw e instanceof AustinException ? (AustinException)e : new AustinException(e);
        }
        return result;
    }

    /**
     * Runs synchronously and returns outcomes keyed by entry primary key, as WorkEntryStateEnum
     * values when statusAsEnum is true, else their db strings.
     */
    public Map processSynchronouslyAndReturnStatusByPk(boolean statusAsEnum)
    {
        return  (Map) internalProcessSynchronouslyWithReturnValue(true, true, statusAsEnum);
    }

    /**
     * Runs synchronously and returns the outcome map keyed by entry id.
     */
    public FastIntObjectHashMap processSynchronouslyAndReturnStatusByEntryId()
    {
        return  (FastIntObjectHashMap) internalProcessSynchronouslyWithReturnValue(true, false, false);
    }

    /**
     * Runs synchronously without collecting outcomes, so the return value of the shared method is
     * discarded and is null anyway.
     */
    public void processSynchronously()
    {
        internalProcessSynchronouslyWithReturnValue(false, false, false);
    }

    /**
     * someone gives this event to process.
     * This can handle a non-error end status.
     * getLocalStatus() will contain the results of the processing.  It will be empty if not set.
     */
    public abstract WorkflowEventStatusEnum process();

/*
 * Sets the persisted event row.
 *
 */
    public void setDb(GenWflWfeWorkflowEvent db)
    {
        // Subevents receive the parent's row through this, so their status posts update the parent
        // event's entry rows under the parent's id.
        m_db = db;
    }
    /**
     * this is called on event completion to record its status.
     * If not null, m_entryIdToResults will be set from here too.
     * If m_db is not null, then db is set to this result.
     */
    public void postEntryStatus(int entryId, WorkEntryStateEnum workEntryStateEnum)
    {
        // Records the outcome locally first, then, for a persisted event, updates the one entry
        // row for this event and entry id. An update count other than 1, for instance for an entry
        // that is not part of the persisted event, throws after the local map has already changed.
        int eventId = getId();
        if (m_entryIdToResults != null)
        {
            m_entryIdToResults.put(entryId, workEntryStateEnum);
        }
        if (eventId != -1)  //-1 means the event has not been persisted
        {
            //update db
            int updRes = QueryExec.updateWeeStatus( ThreadResource.getResourceForCurrentThread().getDBContext(), workEntryStateEnum.db, eventId, entryId );
            if (updRes != 1)
            {
                //we wanted to update exactly 1 row
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.WORKFLOW_ERROR_ERROR_UPDATING_WORKFLOWEVENTENTRY_WEE_STATUS,
                        new Object[]{Integer.valueOf(entryId), Integer.valueOf(eventId)}));
            }

        }
    }

    public boolean  isProcessSynchronously()
    {
        return m_processSynchronously;
    }
    public void setProcessSynchronously(boolean processSynchronously)
    {
        // Set to true by the synchronous processing path; this class never resets it.
        m_processSynchronously = processSynchronously;
    }

    /* evaluate whether the event can be processed
     *
     * @return true if event can process
     */
    public abstract boolean shouldProcessEvent();
    /**
     * Checks locks without a step, which passes -1 as the step id to EntryLock.getLock.
     */
    protected boolean shouldProcessEvent(ICollaborationArea ca)
    {
        return shouldProcessEvent(ca, null);
    }

    /**
     * Common logic	to check the item locks
     * (If needed)
     *
     * @param ca
     * @param stepAtPath
     *
     * @return true if event can process
     */
    protected boolean shouldProcessEvent(ICollaborationArea ca, IStepAtPath stepAtPath)
    {
        // The result is overwritten by the lock outcome below, so it is that outcome unless the
        // nested-step rule or an exception forces false.
        boolean okToProcessEvent = true;

        try
        {
            int[] entryIds = getEntryIds();

            // No entries means nothing to process; false is returned before any lock is requested.
            if (entryIds == null || entryIds.length <= 0)
            {
                return false;
            }

            //Check for set locks.
            if (stepAtPath != null)
            {
                // The lock result is taken first; the nested workflow rule below can then only
                // turn it to false.
                okToProcessEvent = EntryLock.getLock(entryIds, stepAtPath.getId(), ca);

                // events for a nested workflow step are not processed without a prior step
                if (stepAtPath.getStep() instanceof NestedWorkflowStep && getPriorStepAtPath() == null)
                {
                    okToProcessEvent = false;
                }
            }
            else
                okToProcessEvent = EntryLock.getLock(getEntryIds(), -1, ca);
        }
        catch (Throwable e)
        {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            // Any Throwable, including an Error, is logged and turned into false instead of
            // escaping.
            okToProcessEvent = false; // do not process event if exception occurs
        }
        return okToProcessEvent;
    }

    /**
     * Gives every entry the event-wide exit value, which may be null, before any step script can
     * change individual entries.
     */
    protected void setInitialExitValueMappings()
    {
        //init exit values Map
        setAllExitValuesToSameValue(m_hmEntryIdToExitValue, getEntryIds(), getExitValue());
    }

    /**
     * Overwrites any existing value for each id; entryIds must be non-null.
     */
    protected void setAllExitValuesToSameValue(FastIntObjectHashMap hmEntryIdToExitValue, int[] entryIds, String exitValue)
    {
        for (int i = 0; i < entryIds.length; i++)
        {
            int entryId = entryIds[i];
            hmEntryIdToExitValue.put(entryId, exitValue);
        }
    }

    /**
     * Partition the entry ids of the set identified into one of the entry id arrays returned
     * @return FastIntArrayList[] content by entry, bucket index is at exit value index of supporting exit value array
     * @param  exitValues An ArrayList of string values. Will be expanded if necessary to realize entry ids
     */
    protected FastIntArrayList[] partitionEntriesByExitValue(ArrayList exitValues)
    {
        int[] moveOutEntrySet = getEntryIds();
        String fixitExitValue;
        String firstAcceptableDefaultExitValue;
        
        String[] exitValuesArray;


        // The fixit value is always appended, and the event exit value when not yet present, so
        // the caller's list grows and the returned buckets line up with its final order.
        fixitExitValue = WorkflowStepExitValueEnum.FIXIT_ENUM.db;

        exitValues.add(fixitExitValue);
        if (m_exitValue != null && !exitValues.contains(m_exitValue))
        {
          exitValues.add(m_exitValue);
        }

        // Get the first acceptable default exit value
        firstAcceptableDefaultExitValue = null;
        // The default for missing or unknown exit values is read from a copy sorted in natural
        // String order; the list always holds at least the fixit value, so index 0 exists.
        exitValuesArray = (String[]) exitValues.toArray(new String[0]);
        
        Arrays.sort(exitValuesArray);
        
        firstAcceptableDefaultExitValue = exitValuesArray[0];
        
        for (int i=0; i < exitValues.size(); i++)
        {
            if (firstAcceptableDefaultExitValue.equals(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db) )
            {
                // Do nothing
            }
            else
            {
                if ( firstAcceptableDefaultExitValue.equals(WorkflowStepExitValueEnum.FIXIT_ENUM.db) )
                {
                    firstAcceptableDefaultExitValue = exitValuesArray[i];
                    break;
                }
            }
        }
        
        // The default's position in the unsorted list, which is where its bucket lives.
        int indexAcceptableDefaultExitValue = exitValues.indexOf(firstAcceptableDefaultExitValue); //do this only once, rather than many times, to gain perf

        //create and return buckets for each exit value, indexes of array correspond to indexes of supporting array
        //entries whose exit value is not in the list go into the default exit value bucket
        FastIntArrayList[] buckets = new FastIntArrayList[exitValues.size()];

        // One empty bucket per exit value, so values with no entries still get an empty list at
        // their index.
        for (int i = 0; i < buckets.length; i++)
        {
            buckets[i] = new FastIntArrayList();
        }

        // Each entry goes to the bucket of its own exit value; with list [A, B, fixit], an entry
        // mapped to B lands in bucket 1, and one mapped to Z or to nothing lands in the default's
        // bucket and has its map value rewritten to the default.
        for (int i = 0; i < moveOutEntrySet.length; i++)
        {
            int entryId = moveOutEntrySet[i];

            String exitValue = (String)m_hmEntryIdToExitValue.get(entryId);

            int index = 0;
            if (null != exitValue && -1 < exitValues.indexOf(exitValue))
            {
                index = exitValues.indexOf(exitValue);
            }
            else
            {
                /* the exit value is missing or unknown: set it to the default value
                /* so from that point on, that default exit value will be used, allowing the event to complete. */
                m_hmEntryIdToExitValue.put( entryId,firstAcceptableDefaultExitValue );
                index = indexAcceptableDefaultExitValue;
            }

            buckets[index].add(entryId);
        }

        return buckets;
    }

// a different event object handles events raised by workflow script
// other events should return false
    public boolean canHaveStepScript()
    {
        // Chooses between the step script path and the inline path in
        // processFullEventWithTransactions and in the synchronous methods.
        return m_canHaveStepScript;
    }

    public boolean getSingleEntryLocking() {
        return m_single_entry_locking;
    }
    
    /**
     * Changes only this instance; processNonStepScriptEventWithGranularTransactions also clears it
     * when all-entries locking is forced, and that change stays on the object.
     */
    public void setSingleEntryLocking(boolean isSingleEntryLocking) {
        m_single_entry_locking = isSingleEntryLocking;
    }

    public boolean getCheckinFailureStayInStep() {
        return m_checkin_failure_stay_in_step;
    }
    
    /**
     * Changes only this instance; the configured default comes from the checkin failure setting
     * read at class load.
     */
    public void setCheckinFailureStayInStep(boolean doesCheckinFailureStayInStep) {
        m_checkin_failure_stay_in_step = doesCheckinFailureStayInStep;
    }

    /**
     * Empty here, so the step script transaction in processFullEventWithTransactions commits
     * nothing unless a subclass overrides this.
     */
    public void runStepScript()
    {
      // overridden by events that run step scripts
    }

    /* do deleteOnExit processing when last work entry leaves a collaboration area */
    public void deleteCollabAreaIfEmpty()
    {
        // Deletes the area only when it has no entries left and its delete-on-exit flag is set.
        if(!m_collaborationArea.hasEntries() && m_collaborationArea.getDeleteOnExitFlag())
            m_collaborationArea.toDB(DatabaseActionEnum.DELETE);
    }

    public AustinContext  getAustinContext()
    {
        return AustinContext.getCurrentContext();
    }

    public void logCEH()
    {
        // Writes this event to the collaboration area history;
        // processNonStepScriptEventWithGranularTransactions calls it once per processed event,
        // after any subevents.
        ColAreaHistory.logColAreaEntryEvent(this);
    }

    public FastIntObjectHashMap getPrimaryKeysForEntries()
    {
        // Null until setPrimaryKeysForEntries has run, which the main constructor does only for a
        // non-null area.
        return m_hmIdToPk;
    }

    private void setPrimaryKeysForEntries()
    {
        // Looks up keys for all current entry ids in one call against the container chosen by
        // getContainerForEntryIds.
        m_hmIdToPk = AbstractEntrySet.getPrimaryKeysForIds(getContainerForEntryIds(), m_entryIds);
    }

    /**
     * @return false if single entry locking is on and a locking event has more than one entry
     */
    public boolean  initializeLocking()
    {
        int[] entryIds = getEntryIds();

        // No entries is accepted; only an entry count other than one in single entry mode is
        // refused.
        if ((entryIds == null || entryIds.length == 0))
            return true;

        ICollaborationArea ca = getCollaborationArea();
        IStepAtPath stepAtPath = getSourceStepAtPath();
        IStepAtPath destStepAtPath = getDestinationStepAtPath();

        // Get step types, for debugging output, and to avoid excessive calls to instanceof later.
        final boolean bBeginMerge = (this instanceof BeginStepEvent) && (destStepAtPath.getStep() instanceof MergeStep);
        final boolean bEndMerge = (this instanceof EndStepEvent) && (stepAtPath.getStep() instanceof MergeStep);
        final boolean bInterimCheckin = (this instanceof EndStepEvent) && (stepAtPath.getStep() instanceof InterimCheckinStep);
        final boolean bInterimCheckout = (this instanceof EndStepEvent) && (stepAtPath.getStep() instanceof InterimCheckoutStep);
        final boolean bAndApproval = (this instanceof EndStepEvent) && (stepAtPath.getStep() instanceof AndApprovalStep);
        
        String beginEventStepType = bBeginMerge ?        "Merge-"  : "";
        String endEventStepType   = bEndMerge ?          "Merge-" : 
                                    bInterimCheckin ?    "InterimCheckin-" : 
                                    bInterimCheckout ?   "InterimCheckout-" : 
                                    bAndApproval ?       "AndApproval-" : "";

        boolean bCheckout = this instanceof CheckoutEvent;
        boolean bCheckin = this instanceof CheckinEvent;
        boolean bDrop = this instanceof DropEvent;
        boolean bReserve = this instanceof ReserveActiveLockEvent;
        boolean bRelease = this instanceof ReleaseActiveLockEvent;

        // Check here so do not have to bother checking in the process
        if (m_single_entry_locking && (bCheckout || bBeginMerge || bEndMerge || bAndApproval ||  
                        bInterimCheckout || bInterimCheckin || bReserve || bRelease || bCheckin 
                        || bDrop ) && entryIds.length != 1)
        {
        
            // Does not expect to have multiple entries                                                             
            if (logger.isDebugEnabled()) 
                logger.debug(Thread.currentThread().getName() + ", " 
                        + beginEventStepType + endEventStepType + getEventType().db + "[" + this.getId() 
                        + "], unexpected numEventEntries=" + entryIds.length + " in single_entry workflow entry locking mode" );           
            return false;
        }
        
        return true;
    
    }

    
    public boolean acquireLocksNow(boolean lockSrcEntries, boolean lockCollabAreaEntries, WorkEntryStateEnum acquireLockAbandoned, WorkEntryStateEnum acquireLockFailed, WorkEntryStateEnum acquireLockSucceeded, WorkEntryStateEnum noSourceItemToLock)
    {
        int[] entryIds = getEntryIds();

        // Nothing to lock when there are no entries.
        if ((entryIds == null || entryIds.length == 0))
            return true;

        ICollaborationArea ca = getCollaborationArea();
        IContainer caCtg = ca.getContainer();
        IContainer srcCtg = ca.getSrcContainer();

        // If this is not a catalog collaboration area then do not lock the entries
        IStepAtPath stepAtPath = getSourceStepAtPath();
        IStepAtPath destStepAtPath = getDestinationStepAtPath();
        boolean bCatalogContainer = (srcCtg.getContainerType() == ContainerTypeEnum.CATALOG_ENUM);
        
        // Only catalog source containers get entry locks; for any other container this returns
        // true without taking locks.
        if (!bCatalogContainer)
        {
            // If this is not a catalog collab area then return
            return true;
        }
        
        // Only bCheckout changes which locks are taken; the step flags only label debug output.
        final boolean bCheckout = this instanceof CheckoutEvent;
        final boolean bBeginMerge = (this instanceof BeginStepEvent)       && (destStepAtPath.getStep() instanceof com.ibm.ccd.workflow.common.steps.MergeStep);
        final boolean bEndMerge = (this instanceof EndStepEvent)           && (stepAtPath.getStep() instanceof com.ibm.ccd.workflow.common.steps.MergeStep);
        final boolean bInterimCheckin = (this instanceof EndStepEvent)     && (stepAtPath.getStep() instanceof InterimCheckinStep);
        final boolean bInterimCheckout = (this instanceof EndStepEvent)    && (stepAtPath.getStep() instanceof InterimCheckoutStep);
        final boolean bAndApproval = (this instanceof EndStepEvent)        && (stepAtPath.getStep() instanceof AndApprovalStep);
        
        String beginEventStepType = bBeginMerge ?        "Merge-"  : "";
        String endEventStepType   = bEndMerge ?          "Merge-" : 
                                    bInterimCheckin ?    "InterimCheckin-" : 
                                    bInterimCheckout ?   "InterimCheckout-" : 
                                    bAndApproval ?       "AndApproval-" : "";

        // get event entry set
        IEntrySet entrySet = AbstractEntrySet.getEntrySet((bCheckout ? srcCtg : caCtg), entryIds);
        try
        {
            // Checkout ids belong to the source container and all other events' ids to the area
            // container, which is why the entry set comes from different containers. Once any
            // entry fails, gotNeededLocks stays false and each later entry is posted as abandoned
            // without a lock attempt.
            boolean gotNeededLocks = true;
            Iterator it = entrySet.getIterator();
            while (it.hasNext())
            {
                IItem eventEntry = (IItem)it.next();
                if (!gotNeededLocks)
                {
                    postEntryStatus(eventEntry.getId(), acquireLockAbandoned);
                }
                else
                {
                    // Both start true so that a lock that is not requested counts as held.
                    boolean gotSrcEntryLock = true;
                    boolean gotCAEntryLock  = true;
                    GenWflCemCollEntryMapping cem = null;
                    
                    if (bCheckout)
                    {
                        // Checkout locks the source item itself: first the master lock, then the
                        // per-item lock from DataAccessForEntries; only when both succeed is the
                        // lock tied to the current transaction count.
                        gotSrcEntryLock = ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(srcCtg.getLockEntityType(), eventEntry.getId(), true, false);
                        // Check to synchronize getting of ITM entity lock for entry
                        if (gotSrcEntryLock)
                        {
                            gotSrcEntryLock = DataAccessForEntries.acquireITMLockForEntry(AustinContext.getCurrentContext(), eventEntry.getId(), srcCtg);
                            if (gotSrcEntryLock)
                                setTxIdForLocks(eventEntry);
                            else
                            {
                                logger.debug(Thread.currentThread().getName() + ", ca='" + ca.getName() + "', " 
                                    + beginEventStepType + endEventStepType + getEventType().db + "[" + this.getId() 
                                    + "], got entry master lock, failed to get COLLLAB_INFO lock" 
                                    + ", lockSrcEntries="      + lockSrcEntries      + ", gotSrcEntryLock=" + gotSrcEntryLock
                                    + ", lockCollabAreaEntries=" + lockCollabAreaEntries + ", gotCAEntryLock=" + gotCAEntryLock
                                    + (lockSrcEntries ? 
                                            (bCheckout ? ", srcEntry=[" + eventEntry.getId() + ":"    + eventEntry.getPrimaryKey() + "]" :
                                                         ", srcEntry=[" + cem.getSrcEntryId()         + "]" ) : "")
                                    + (lockCollabAreaEntries ? 
                                            ", caEntry="  + eventEntry.getId() + "[" + eventEntry.getPrimaryKey() + "]" : "")
                                        ); 
                            }
                        }
                        
                    
                        // checkout locks only the source entry
                        lockSrcEntries = true;
                        // These assignments overwrite the caller's flags for the rest of the loop,
                        // but the checkout branch reads them only in debug text.
                        lockCollabAreaEntries = false;
                    }
                    else
                    {
                        // get the source entry id
                        if (lockSrcEntries)
                        {
                            // Other events reach the source item through the entry mapping; a
                            // mapping whose source id is the default value means there is no
                            // source item, and the source lock then counts as held.
                            cem = GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), ca.getCompanyId(), ca.getId(), eventEntry.getId());
                            if (cem.getSrcEntryId() != Checks.ITEM_ID_DEFAULT_VALUE)
                            {
                                gotSrcEntryLock = ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(srcCtg.getLockEntityType(), cem.getSrcEntryId(), true, false);
                                // Check to synchronize getting of ITM entity lock for entry
                                if (gotSrcEntryLock)
                                {
                                    gotSrcEntryLock = DataAccessForEntries.acquireITMLockForEntry(AustinContext.getCurrentContext(), cem.getSrcEntryId(), srcCtg);
                                    if (gotSrcEntryLock)
                                        setTxIdForLocks(cem.getSrcEntryId());
                                    else
                                    {
                                        logger.debug(Thread.currentThread().getName() + ", ca='" + ca.getName() + "', " 
                                            + beginEventStepType + endEventStepType + getEventType().db + "[" + this.getId() 
                                            + "], got entry master lock, failed to get COLLLAB_INFO lock" 
                                            + ", lockSrcEntries="      + lockSrcEntries      + ", gotSrcEntryLock=" + gotSrcEntryLock
                                            + ", lockCollabAreaEntries=" + lockCollabAreaEntries + ", gotCAEntryLock=" + gotCAEntryLock
                                            + (lockSrcEntries ? 
                                                    (bCheckout ? ", srcEntry=[" + eventEntry.getId() + ":"    + eventEntry.getPrimaryKey() + "]" :
                                                                 ", srcEntry=[" + cem.getSrcEntryId()         + "]" ) : "")
                                            + (lockCollabAreaEntries ? 
                                                    ", caEntry="  + eventEntry.getId() + "[" + eventEntry.getPrimaryKey() + "]" : "")
                                                ); 
                                    }
                                }
                            }
                        }
                        // The area lock is tried only after the source lock succeeded, so a failed
                        // source lock never leaves an area lock taken for this entry.
                        if (gotSrcEntryLock && lockCollabAreaEntries)
                        {
                            gotCAEntryLock = ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(caCtg.getLockEntityType(), eventEntry.getId(), true, false);
                            if (gotCAEntryLock)
                                setTxIdForLocks(eventEntry);
                        }
                        else
                        {
                            // For non-checkout events, passing lockCollabAreaEntries=false leaves
                            // gotCAEntryLock true, since no collaboration area lock is needed. A
                            // failed source lock also skips the collaboration area lock.
                            gotCAEntryLock = !lockCollabAreaEntries;
                        }
                    }
                    
                    // The entry succeeds only when every needed lock is held.
                    if (gotCAEntryLock && gotSrcEntryLock)
                    {
                        if (logger.isDebugEnabled()) 
                            logger.debug(Thread.currentThread().getName() + ", " 
                                    + beginEventStepType + endEventStepType + getEventType().db + "[" + this.getId() 
                                    + "], both "
                                    + "getSrcEntryLock, getCAEntryLock succeeded for entry" 
                                    + ", lockSrcEntries="      + lockSrcEntries      
                                    + ", lockCollabAreaEntries=" + lockCollabAreaEntries             
                                    + (lockSrcEntries ? 
                                            (bCheckout ? ", srcEntry=[" + eventEntry.getId() + ":"    + eventEntry.getPrimaryKey() + "]" :
                                                         ", srcEntry=[" + cem.getSrcEntryId()         + "]" ) : "")                    
                                    + (lockCollabAreaEntries ? 
                                            ", caEntry="  + eventEntry.getId() + "[" + eventEntry.getPrimaryKey() + "]" : "")
                                        );                                                  
                        postEntryStatus(eventEntry.getId(), acquireLockSucceeded);
                    }
                    else
                    {
                        // Marks the event failed; later entries are posted as abandoned, and locks
                        // already granted to earlier entries are not released by this method.
                        gotNeededLocks = false;

                        postEntryStatus(eventEntry.getId(), acquireLockFailed);

                        if (logger.isDebugEnabled()) 
                            logger.debug(Thread.currentThread().getName() + ", ca='" + ca.getName() + "', " 
                                + beginEventStepType + endEventStepType + getEventType().db + "[" + this.getId()
                                + "], one of getSrcEntryLock, getCAEntryLock failed for entry" 
                                + ", lockSrcEntries="      + lockSrcEntries      + ", gotSrcEntryLock=" + gotSrcEntryLock
                                + ", lockCollabAreaEntries=" + lockCollabAreaEntries + ", gotCAEntryLock=" + gotCAEntryLock
                                + (lockSrcEntries ? 
                                        (bCheckout ? ", srcEntry=[" + eventEntry.getId() + ":"    + eventEntry.getPrimaryKey() + "]" :
                                                     ", srcEntry=[" + cem.getSrcEntryId()         + "]" ) : "")
                                + (lockCollabAreaEntries ? 
                                        ", caEntry="  + eventEntry.getId() + "[" + eventEntry.getPrimaryKey() + "]" : "")
                            );
                        
                    }
                }
            }
            // Example: for entries 1, 2 and 3 where entry 2 fails, entry 1 is posted succeeded, 2
            // failed, 3 abandoned, and false is returned.
            if (!gotNeededLocks)
            {
                // we need to leave after 'acquireLockAbandoned', 'acquireLockFailed' 
                // had been posted for all event entries, so we may come here very late ...
                return false;
            }

            if (logger.isDebugEnabled()) 
                logger.debug(Thread.currentThread().getName() + ", ca='" + ca.getName() + "', " 
                      + beginEventStepType + endEventStepType + getEventType().db + "[" + this.getId()
                      + "], Got requested master locks for all event entries, continuing ...");

            return true;
        }
        catch (Exception e)
        {
            // Any Exception, including an AustinException from postEntryStatus, is rethrown as an
            // AustinException whose message holds the thread name and the exception's text.
            throw new AustinException(Thread.currentThread().getName()+", unhandled acquireLocksNow error" + e);
        }
    }

    /**
     * Ties the entry's item write lock to the current transaction count, skipping the call when
     * the count is -1; any failure is only logged at debug level, so the lock still counts as
     * acquired.
     */
    public void setTxIdForLocks(IItem srcEntry)
    {
        try
        {
            IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
            int txCount = dbContext.getTXCount();
            if ( txCount != -1 ) {
                LockInfo lockInfo = new LockInfo(srcEntry.getId(), LockObjectEnum.ITEM_ENUM , LockInfo.WRITE_LOCK);
                ThreadResource.getResourceForCurrentThread().getLockMgr().setTxCountForLock(txCount, lockInfo);
            }
        }
        catch (Exception e)
        {
            logger.debug("failed to setTxForLock for item [" + srcEntry.getId() + "]");
        }
    }
    
    /**
     * Same as the item form but by id; the default item id is rejected by throwing into the local
     * catch, which only logs it.
     */
    public void setTxIdForLocks(int srcEntryId)
    {
        try
        {
            if (srcEntryId == Checks.ITEM_ID_DEFAULT_VALUE)
                throw new Exception("invalid srcEntryId=" + srcEntryId);
            IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
            int txCount = dbContext.getTXCount();
            if ( txCount != -1 ) {
                LockInfo lockInfo = new LockInfo(srcEntryId, LockObjectEnum.ITEM_ENUM, LockInfo.WRITE_LOCK);
                ThreadResource.getResourceForCurrentThread().getLockMgr().setTxCountForLock(txCount, lockInfo);
            }
        }
        catch (Exception e)
        {
            logger.debug("failed to setTxForLock for item [" + srcEntryId + "]");
        }
    }
    //-------------------------------------------------------
    public void  releaseLocksNow(boolean releaseSrcEntries, boolean releaseCollabAreaEntries)
    {
        int[] entryIds = getEntryIds();
        
        ICollaborationArea ca = getCollaborationArea();
        IContainer caCtg = ca.getContainer();
        IContainer srcCtg = ca.getSrcContainer();


        // If this is not a catalog collaboration area then there are no entry locks to release
        IStepAtPath stepAtPath = getSourceStepAtPath();
        IStepAtPath destStepAtPath = getDestinationStepAtPath();
        boolean bCatalogContainer = (srcCtg.getContainerType() == ContainerTypeEnum.CATALOG_ENUM);
        
        // Mirrors acquireLocksNow: non-catalog source containers hold no entry locks, so nothing
        // is released.
        if (!bCatalogContainer)
        {
            //we only get locks on the event source items in catalog collabs, is it is not a 
            //catalog coll area then return
            return;
        }
        
        final boolean bCheckout = this instanceof CheckoutEvent; 
        final boolean bBeginMerge = (this instanceof BeginStepEvent)       && (destStepAtPath.getStep() instanceof com.ibm.ccd.workflow.common.steps.MergeStep);
        final boolean bEndMerge = (this instanceof EndStepEvent)           && (stepAtPath.getStep() instanceof com.ibm.ccd.workflow.common.steps.MergeStep);
        final boolean bAndApproval = (this instanceof EndStepEvent)        && (stepAtPath.getStep() instanceof AndApprovalStep);
        final boolean bInterimCheckin = (this instanceof EndStepEvent)     && (stepAtPath.getStep() instanceof InterimCheckinStep);
        final boolean bInterimCheckout = (this instanceof EndStepEvent)    && (stepAtPath.getStep() instanceof InterimCheckoutStep);
        
        String beginEventStepType = bBeginMerge ?        "Merge-"  : "";
        String endEventStepType   = bEndMerge ?          "Merge-" : 
                                    bInterimCheckin ?    "InterimCheckin-" : 
                                    bInterimCheckout ?   "InterimCheckout-" : 
                                    bAndApproval ?       "AndApproval-" : "";
        // get event entry set
        IEntrySet entrySet = AbstractEntrySet.getEntrySet((bCheckout ? srcCtg : caCtg), entryIds);
        try
        {
            // A null entry set or a null item is skipped instead of failing.
            if (entrySet != null)
            {
                Iterator it = entrySet.getIterator();
                while (it.hasNext())
                {
                    IItem eventEntry = (IItem)it.next();
                    if (eventEntry == null)
                        continue;
                    // get the source entry id
                    GenWflCemCollEntryMapping cem = null;

                    
                    // Checkout releases the source item lock by the event's own entry id and
                    // forces the flags so no area lock is released for it.
                    if (bCheckout)
                    {
                        ThreadResource.getResourceForCurrentThread().getLockMgr().releaseMasterLockForThread(srcCtg.getLockEntityType(), eventEntry.getId());
                        releaseSrcEntries = true;
                        releaseCollabAreaEntries = false; 
                    }
                    else 
                    {
                        // Other events look the source item up through the entry mapping and
                        // release it only when a real source id is mapped.
                        if (releaseSrcEntries) 
                        {
                            cem = GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), ca.getCompanyId(), ca.getId(), eventEntry.getId());
                            if (cem.getSrcEntryId() != Checks.ITEM_ID_DEFAULT_VALUE)
                            {
                                ThreadResource.getResourceForCurrentThread().getLockMgr().releaseMasterLockForThread(srcCtg.getLockEntityType(), cem.getSrcEntryId());
                            }
                        }
                    }
                    // Area locks are released independently of whether a source lock was released.
                    if (releaseCollabAreaEntries)
                    {
                        ThreadResource.getResourceForCurrentThread().getLockMgr().releaseMasterLockForThread(caCtg.getLockEntityType(), eventEntry.getId());
                    }

                    if (logger.isDebugEnabled()) logger.debug(Thread.currentThread().getName() + ", " 
                            + beginEventStepType + endEventStepType + getEventType().db + "[" + this.getId() 
                            + "], Master lock released" 
                            + ", releaseSrcEntries="     + releaseSrcEntries
                            + ", releaseCollabAreaEntries=" + releaseCollabAreaEntries
                            + (releaseSrcEntries ? 
                                    (bCheckout ? ", srcEntry=[" + eventEntry.getId() + ":" + eventEntry.getPrimaryKey() + "]" :
                                                 ", srcEntry=[" + cem.getSrcEntryId()      + "]" ): "")
                            + (releaseCollabAreaEntries ? 
                                    ", caEntry="  + eventEntry.getId() + "[" + eventEntry.getPrimaryKey() + "]" : ""));
                }
            }
            if (logger.isDebugEnabled()) logger.debug(Thread.currentThread().getName() + ", " 
                    + beginEventStepType + endEventStepType + getEventType().db + "[" + this.getId()
                    + "], Released master locks for all event entries"
                    + ", releaseSrcEntries="     + releaseSrcEntries
                    + ", releaseCollabAreaEntries=" + releaseCollabAreaEntries );
            return;
        }
        catch (Exception e)
        {
            // Any Exception is rethrown as an AustinException carrying only its text.
            throw new AustinException("unhandled releaseLocksNow error" + e);
        }
    }

    /**
     * fully process an event including running any associated step scripts
     */
    public void  processFullEventWithTransactions()
    {
        // If the event can have a step script, the process is slightly different
        if (canHaveStepScript())
        {
          // The step on this event has a script associated. It is processed in a separate tx
          boolean shouldProcess = shouldProcessInTX();

          // If we passed the shouldProcess, call the run the script, then process, both in separate txs
          if (shouldProcess)
          {
            // Script and processing run in separate transactions, so script changes stay committed
            // even if processing later fails; when shouldProcessInTX returns false neither runs.
            runStepScriptInTX();
            processStepScriptEventInTX();
          }
        }
        else
        {
          // If it doesn't have a script, then just process the event normally.
          processNonStepScriptEventInTX();
        }
    }

    /**
     * Runs the subclass check in its own named transaction and commits it before the script runs;
     * only an AustinException is caught and rolled back.
     */
    private boolean shouldProcessInTX()
    {
        boolean shouldProcess = false;
        IDBContext dbContext = null;
        String txName = AWE0001_SHOULD_PROCESS_IN_TX;
        String txToken = null;

        try
        {
            dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();

            txToken = dbContext.useTransaction(txName);

            shouldProcess = shouldProcessEvent();

            dbContext.commit(txToken);

            return shouldProcess;
        }
        catch(AustinException ae)
        {
            dbContext.rollback(txToken);
            throw ae;
        }
    }

    /**
     * Runs the step script in its own transaction; any Throwable is logged at debug level, rolled
     * back and swallowed, so a failing script does not stop the event from being processed next.
     */
    private void runStepScriptInTX()
    {
        IDBContext dbContext = null;
        String txName = AWE0002_RUN_STEP_SCRIPT_IN_TX;
        String txToken = null;
        try
        {
            dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
            txToken = dbContext.useTransaction(txName);
            //execute script
            runStepScript();

            // Logs at debug level when the script itself ended the transaction before the commit
            // below.
            if (logger.isDebugEnabled() && !dbContext.inTransaction())
            {
                logger.debug("Step script ended out of a transaction for event "+this);
            }

            //commit any changes from the step script
            dbContext.commit(txToken);
        }
        catch(Throwable t)
        {
            logger.debug("Error (i.e. Java Throwable) encountered running step script for workflow event="+this+"; Step Script error was: "+t);
            dbContext.rollback(txToken);
            //swallow error coming from a script, allow event processing to be performed
        }
    }

    /**
     * Events that end a step and merge begin events test shouldProcessEvent again before
     * processing; other events rely on the check already committed by shouldProcessInTX. Both
     * paths use a new named transaction and leave single entry locking as configured.
     */
    private void processStepScriptEventInTX()
    {
        IDBContext dbContext = null;
        String txName = AWE0003_PROCESS_STEP_SCRIPT_EVENT_IN_TX;

        IStepAtPath destStepAtPath = getDestinationStepAtPath();
        final boolean bBeginMerge = (this instanceof BeginStepEvent)       && (destStepAtPath.getStep() instanceof com.ibm.ccd.workflow.common.steps.MergeStep);

        if (this instanceof  EndStepEvent || bBeginMerge )
        {
            processNonStepScriptEventWithGranularTransactions( false, true, txName, true, false);
        }
        else
        {
            processNonStepScriptEventWithGranularTransactions( false, true, txName, false, false);
        }
    }

    /**
     * Events without a step script get a new named transaction, a shouldProcessEvent test, and
     * single entry locking as configured.
     */
    private void processNonStepScriptEventInTX()
    {
        IDBContext dbContext = null;
        String txName = AWE0004_PROCESS_NON_STEP_SCRIPT_EVENT_IN_TX;
        processNonStepScriptEventWithGranularTransactions( false, true, txName, true, false);
    }

    public void processNonStepScriptEventWithGranularTransactions( boolean initialCommit, boolean forceNewTransaction, String txName,
                                                                   boolean testShouldProcessEvent, boolean forceAllEntriesLocking)
    {
        if ( this == null )
        {
            logger.debug("Null this passed in for processing");
            return;
        }

        boolean newTransactionStarted = false;
        IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        String txToken = null;
        try
        {
            // initialCommit commits the caller's open transaction and starts a named one; if none
            // is open it only logs.
            if ( initialCommit )
            {
                if ( dbContext.inTransaction() )
                {
                    // Commit the overall transaction of the processEvent methods
                    dbContext.commit();

                    // Start a new transaction to be able to run all of the individual events
                    txToken = dbContext.useTransaction( txName );
                    newTransactionStarted = true;
                }
                else
                {
                    logger.debug( "Called with initialCommit=true, but not in a transaction!" );
                }
            }

            // forceNewTransaction opens the named transaction unless initialCommit already did;
            // only a transaction flagged here is committed or rolled back at the end.
            if ( forceNewTransaction )
            {
                if ( ! newTransactionStarted )
                {
                    // Start a new transaction to be able to run all of the individual events
                    txToken = dbContext.useTransaction( txName );
                    newTransactionStarted = true;
                }
            }

            int[] entryIds = getEntryIds();

            //Check for locks, and for if event should be processed - step script result might cause event not to be processed
            if ( testShouldProcessEvent && (! testShouldProcessEvent || !shouldProcessEvent()) )
            {
                //Could not get the needed locks for processing, set all the entries to the CEM locked state
                for (int i=0; i < entryIds.length; i++)
                {
                    postEntryStatus( entryIds[ i ], WorkEntryStateEnum.ENTRY_CEM_LOCKED_ENUM);
                }
            }
            else
            {
                // With single entry locking, each entry is processed as a subevent in its own transaction

                //Note, by setting this here, we are breaking our abstraction.
                setSingleEntryLocking(getSingleEntryLocking() && !forceAllEntriesLocking);

                ICollaborationArea ca = getCollaborationArea();
                IStepAtPath stepAtPath = getSourceStepAtPath();
                IStepAtPath destStepAtPath = getDestinationStepAtPath();
                IStepAtPath priorStepAtPath = getPriorStepAtPath();
                String exitValue = getExitValue();
                // Stays DONE unless a failure is found, and is set to ERROR only just before an
                // exception is thrown.
                WorkflowEventStatusEnum status = WorkflowEventStatusEnum.DONE_ENUM;

                // Get step types, for debugging output, and to avoid excessive calls to instanceof later.
                final boolean bBeginMerge = (this instanceof BeginStepEvent)      && (destStepAtPath.getStep() instanceof MergeStep);
                final boolean bEndMerge = (this instanceof EndStepEvent)          && (stepAtPath.getStep() instanceof MergeStep);
                final boolean bInterimCheckin = (this instanceof EndStepEvent)    && (stepAtPath.getStep() instanceof InterimCheckinStep);
                final boolean bInterimCheckout = (this instanceof EndStepEvent)   && (stepAtPath.getStep() instanceof InterimCheckoutStep);
                final boolean bAndApproval = (this instanceof EndStepEvent)       && (stepAtPath.getStep() instanceof AndApprovalStep);
                
                String beginEventStepType = bBeginMerge ?        "Merge-"  : "";
                String endEventStepType   = bEndMerge ?          "Merge-" : 
                                            bInterimCheckin ?    "InterimCheckin-" : 
                                            bInterimCheckout ?   "InterimCheckout-" : 
                                            bAndApproval ?       "AndApproval-" : "";
                
                final boolean bCheckout = this instanceof CheckoutEvent;
                final boolean bCheckin = this instanceof CheckinEvent;
                final boolean bDrop = this instanceof DropEvent;
                final boolean bReserve = this instanceof ReserveActiveLockEvent;
                final boolean bRelease = this instanceof ReleaseActiveLockEvent;
                // A checkout's post-begin-step setting is carried into its subevents.
                boolean doPost = bCheckout ? ((CheckoutEvent)this).getPostBeginStepEvent() : false;

                // Splits only when single entry locking is still on, there is more than one entry
                // and the event is a locking type; forceAllEntriesLocking has cleared the flag on
                // this object for good. For example a CheckinEvent with entries 4, 5 and 6 becomes
                // three one-entry CheckinEvents.
                if (getSingleEntryLocking() && entryIds.length > 1 && (
                                bCheckout || bBeginMerge || bEndMerge || bAndApproval ||  bInterimCheckout || bInterimCheckin || bReserve || bRelease || bCheckin || bDrop) )
                {
                    IWorkflowEvent subevent = null;
                    WorkflowEventStatusEnum substatus = null;
                    for (int i = 0; i < entryIds.length; i++)
                    {
                        // Each subevent after the first gets its own named transaction; the first
                        // reuses the one opened under forceNewTransaction, or opens one here when
                        // that flag is false.
                        if (i > 0 || (i == 0 && !forceNewTransaction) )
                        {
                            //start new transaction before each loop other than the first - first start depends on forceNewTransaction
                            txToken = dbContext.useTransaction( txName );
                        }

                        // Merge begin subevents keep source, destination and prior steps and the
                        // exit value; end-step kinds become EndStepEvents with source and prior
                        // steps; the rest keep only the source step, and a checkout subevent gets
                        // no comment.
                        if (bBeginMerge )
                        {
                            //multiple trips through a synch begin point
                            subevent = new BeginStepEvent(ca, new int[] {entryIds[i]}, "Single Entry Locking subevent from event id="+this.getId(), stepAtPath, destStepAtPath, priorStepAtPath, exitValue);
                        }
                        else if (bEndMerge || bInterimCheckin || bInterimCheckout || bAndApproval)
                        {
                            //multiple trips through a synch end point
                            subevent = new EndStepEvent(ca, new int[] {entryIds[i]}, "Single Entry Locking subevent from event id="+this.getId(), stepAtPath, priorStepAtPath, exitValue);
                        }
                        else
                        {
                            subevent = bCheckin     ? new CheckinEvent(ca, new int[] { entryIds[i] }, "Single Entry Locking subevent from event id="+this.getId(), stepAtPath) :
                                       bCheckout    ? new CheckoutEvent(ca, new int[] { entryIds[i] }, stepAtPath, doPost) :
                                       bDrop        ? new DropEvent(ca, new int[] {entryIds[i] }, "Single Entry Locking subevent from event id="+this.getId(), stepAtPath) :
                                       bReserve     ? new ReserveActiveLockEvent(ca, new int[] {entryIds[i]}, "Single Entry Locking subevent from event id="+this.getId(), stepAtPath) :
                                                      new ReleaseActiveLockEvent(ca, new int[] {entryIds[i]}, "Single Entry Locking subevent from event id="+this.getId(), stepAtPath) ;
                        }

                        //set the db fields into the event subevent object, this ensures internal db processing will work properly
                        subevent.setDb(this.getDb());

                        if ( logger.isDebugEnabled() )
                            logger.debug(Thread.currentThread().getName() + ", processNonStepScriptEventWithGranularTransactions, single_entry, constructs subevent i=" + i
                                    + " of event " + beginEventStepType + endEventStepType + getEventType().db + "[" + this.getId()+"]" );

                        // When testing is requested, a subevent that fails its own
                        // shouldProcessEvent is skipped, and substatus keeps the previous
                        // subevent's value, null for the first.
                        if (testShouldProcessEvent)
                        {
                            if (!testShouldProcessEvent || subevent.shouldProcessEvent())
                            {
                                substatus = subevent.process();
                            }
                        }
                        else
                        {
                            substatus = subevent.process();
                        }

                        // An ERROR subevent aborts the loop; earlier subevents are already
                        // committed, and the catch rolls back only the current transaction, and
                        // only when newTransactionStarted is set.
                        if (substatus == WorkflowEventStatusEnum.ERROR_ENUM)
                        {
                            status = WorkflowEventStatusEnum.ERROR_ENUM;
                            throw new AustinException("Error status from event "+this+", subevent="+subevent);
                        }

                        //commit the subevents, unless it is the last subevent, or it is the only subevent (in which case the parent event will commit)
                        if (i < entryIds.length - 1)
                        {
                            dbContext.commit(txToken);
                            if ( logger.isDebugEnabled() )
                                logger.debug(Thread.currentThread().getName() + ", processNonStepScriptEventWithGranularTransactions commits named Tx=" + txName
                                        + " for subevent, i=" + i + " of event " + getEventType().db + "[" +this.getId()+"]" );
                        }
                    }
                }
                else
                {
                    // Without splitting, the whole event runs once through the subclass process().
                    status = process();
                    if (status == WorkflowEventStatusEnum.ERROR_ENUM)
                    {
                        throw new AustinException("Error status from event "+this);
                    }
                }
                // History is logged once for the parent event, after all subevents or the single
                // process() call.
                logCEH();
            }

            // Commits the last subevent's or the whole event's work together with the history
            // entry.
            if ( newTransactionStarted )
            {
                dbContext.commit(txToken);
                if ( logger.isDebugEnabled() )
                    logger.debug(Thread.currentThread().getName() + ", processNonStepScriptEventWithGranularTransactions, commits Tx for final event or subevent(+logCEH): " + getEventType().db + "[" +this.getId()+"]" );
            }
        }
        catch(AustinException ae)
        {
            // Only an AustinException is caught here; other exceptions propagate without this
            // rollback.
            if ( newTransactionStarted )
            {
                dbContext.rollback(txToken);
            }
            throw ae;
        }
    }

    /**
     * exit value of the entry after the step script ran, or the event exit value if no script ran.
     */
    public String  getExitValueAfterStepScript(int id)
    {
        // Defaults to the event-wide exit value; once runScriptFunction has taken a snapshot the
        // value comes from it, and an id missing from the snapshot yields null.
        String exitValue = m_exitValue;  // prepare default
        if ( null != m_AfterScripthmExitValue ) { exitValue = (String) m_AfterScripthmExitValue.get( id ); }

        return exitValue;
    }
}
