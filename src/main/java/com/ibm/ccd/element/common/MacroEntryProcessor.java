/*
 * Runs a script macro over the marked entries of a work-list range and, when a threshold or macro
 * parameters call for it, saves each changed entry. processEntries loads the script once and walks
 * indexes _start to _end. It skips unmarked entries, and unreserved ones when the step requires
 * reservation. For each remaining entry it builds a script context from m_hmContext plus the
 * current entry and workflow location, applies any per-entry JSON edit actions and runs the
 * script. It then either saves through a single-entry processor from buildSaveProcessor or parks
 * the entry in the session. All of this runs on the thread's DB context: a transaction is started
 * first, committed after the loop and rolled back on any exception.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.EntryProcessorTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.content.common.CategorySaveEntryProcessor;
import com.ibm.ccd.content.common.ItemSaveEntryProcessor;
import com.ibm.ccd.content.common.ItemWorkEntryList;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.widgets.MacroScriptRunner;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.OrderedJSONObject;

import java.util.HashMap;
import java.util.Set;

public class MacroEntryProcessor extends AbstractEntryProcessor
{
    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. "
        + "Copyright Acme Inc. 2000, 2020 All Rights Reserved. The source code for this program "
        + "is not published or otherwise divested of its trade secrets, irrespective of what "
        + "has been deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger(MacroEntryProcessor.class.getName());
    
    /**
     * Session key under which each processed but unsaved entry is stored; every such entry
     * overwrites the one stored before it.
     */
    private static final String CHANGED_ENTRY = "entry";//keyword for storing changed entry in session context
    /**
     * Key in the macro-params JSON whose object maps an entry id, written as a decimal string, to
     * that entry's data; entry 42 is looked up as "42".
     */
    public static final String ENTRIES_TO_PROCESS = "entriesToProcess";//key in the macro params JSON: all entries to process
    /**
     * Key inside one entry's data that holds the JSON array of edit actions passed to
     * applyEditActionsToEntry.
     */
    public static final String ACTIONS = "actions";//delta edit actions as specified for an entry.
    
    /**
     * Resolved through ScriptUtils.getScript at the start of each run.
     */
    protected String m_sScriptPath = null;
    /**
     * Base context that is copied into the per-entry script context before the entry-specific keys
     * are added.
     */
    protected HashMap m_hmContext = null;
    /**
     * Null after a run that does not throw; otherwise holds a localized macro-failed message, read
     * through getLastError.
     */
    protected String m_sLastError = null;
    
    /**
     * Workflow collaboration area and step; when the step is null the reservation check is
     * skipped. Both are also passed to the save processors and the script context.
     */
    protected ICollaborationArea m_collaborationArea;
    protected IStepAtPath m_wflStepAtPath;

    /**
     * Keeps the script and workflow settings; the superclass holds the range, and processEntries
     * treats nEnd as exclusive because it loops while i < _end.
     */
    public MacroEntryProcessor(IWorkEntryList workList, int nStart, int nEnd, 
                                String sScriptPath, HashMap hmContext, ICollaborationArea collaborationArea, IStepAtPath wflStepAtPath) throws AustinException
    {
        super(workList, nStart, nEnd, null);
        
        m_sScriptPath = sScriptPath;
        m_collaborationArea = collaborationArea;
        m_wflStepAtPath = wflStepAtPath;
        m_hmContext = hmContext;
    }
    
    @Override
    public String getRunnableName()
    {
        // Appends the current time in milliseconds, so each call yields a different name.
        return "MacroEntryProcessor for [" + _workEntryList.getContainer().getName() + "] @ " + System.currentTimeMillis();
    }

    @Override
    public String getType()
    {
        // Reports the item-macro type even when the work list holds categories.
        return EntryProcessorTypeEnum.ITEM_MACRO_ENUM.db;
    }

    @Override
    public boolean processEntries(EntryProcessingLogger epl, GenCtgEprEntryProcessorRun runEntry, boolean useTransaction,boolean synchronous)
    {
        AustinContext currentContext = AustinContext.getCurrentContext();
        try
        {
        	// Reset so that a message from an earlier failed run does not survive a run that
        	// succeeds.
        	m_sLastError = null;

            // The script is resolved once and reused for every entry in the range.
            Script sc = ScriptUtils.getScript(m_sScriptPath);
            
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            
            // Progress is reported against the marked count, so currentEntry runs from 0 to
            // markedCount - 1.
            int markedCount = countMarked();
            if (runEntry != null)
            {
                currentContext.getEntryProcessorStatusMgr().setTotalEntries(runEntry.getRunId(), markedCount);
            }
            
    		int currentEntry = 0;
    		// Whether to save is decided once, from the marked count, before the loop; it is
    		// forced to true later when macro params are present.
    		boolean bSaveEntry = isAtThresholdToSave(markedCount);
    		
    		int errorCount = 0;
            int i = _start;           
            // One context map serves all entries; each iteration overlays the base context and the
            // current entry's keys on top of the previous contents.
            HashMap hmContext = new HashMap();            
            for (i = _start; i < _end; i++)
            {
            	//only get the plain workEntry for checking the isMarked flag.
            	IWorkEntry workEntry = _workEntryList.shallowGet(i);
            	// The cheap shallow entry is enough to read the marked flag; the full entry is
            	// fetched only for marked indexes.
            	if (workEntry.isMarked())
            	{
	                IEntry entry = _workEntryList.get(i).getEntry();//get the full one where all modifications apply.
	                
	                if (runEntry != null)
	                {
	                    currentContext.getEntryProcessorStatusMgr().setCurrentEntry(runEntry.getRunId(), currentEntry);
	                }

	                boolean bSuccess = true;
	                if(null!=m_wflStepAtPath){
	                	// When the step requires reservation and the current user has not reserved
	                	// this entry, a validation error is attached and the script is not run.
	                	// The entry still counts as processed below.
	                	if(m_wflStepAtPath.getStep().getReserveEntriesFlag() 
	                    		&& !m_collaborationArea.isEntryReserved( entry.getId(), m_wflStepAtPath, currentContext.getSecurityContext().getUserId()))
	                	{
	                		bSuccess = false;
	                		EntryValidationErrors errs = new EntryValidationErrors();
	                		errs.addValidationError(new ValidationError(currentContext.getMessage(ResourceList.ELEMENT_INFO_ENTRY_MUST_BE_RESERVED_TO_MODIFY)));
	                		entry.notifyValidated(errs);
	                	}
	                }
	                if(bSuccess)
	                {
		                //process entry var.
		                hmContext.putAll(m_hmContext);//apply common context stuff first
		                if(entry instanceof IItem)
		                	hmContext.put(ScriptContextEnum.CURRENT_ITEM_ENUM.db, entry);
		                if(entry instanceof ICategory )
		                	hmContext.put(ScriptContextEnum.CURRENT_CATEGORY_ENUM.db, entry);
		                hmContext.put(ScriptContextEnum.CURRENT_ENTRY_ENUM.db, entry);
		                //put the proper workflow and workitem id into the hm-context
		                AbstractEntry.initScriptContextForWorkflowAndLocation(hmContext, m_wflStepAtPath, m_collaborationArea, null, -1);
		                 
		                // Macro params exist only if the caller placed them in m_hmContext, since
		                // this map is built from that context.
		                OrderedJSONObject macroParamsInJSON = (OrderedJSONObject)hmContext.get( MacroScriptRunner.PROPERTY_REQ_MACRO_PARAMS_IN_JSON );
		                
		                if(macroParamsInJSON != null)
		                {
		                	//check if map entriesToProcess exists and apply actions to this entry
			                OrderedJSONObject entriesToProcess = (OrderedJSONObject)macroParamsInJSON.get(ENTRIES_TO_PROCESS);
				            if(entriesToProcess != null && entriesToProcess.size() > 0)
				            {
				                // An entry without data in entriesToProcess runs the script with
				                // no edit actions applied.
				                OrderedJSONObject entryData = (OrderedJSONObject)entriesToProcess.get(String.valueOf(entry.getId()));
				                if(entryData != null)
				                {
				                	JSONArray editActions = (JSONArray)entryData.get(ACTIONS);
				                	entry.applyEditActionsToEntry(editActions);
				                }
				            }
			            }
	                	// The extension-point argument class is loaded by name, and a fresh
	                	// instance per entry is registered as the script's exit point before the
	                	// run.
	                	Class<?> cls = Class.forName("com.ibm.ccd.api.extensionpoints.EntryMacroFunctionArgumentsImpl");
		                sc.setExitPoint(hmContext, cls.getConstructor().newInstance());
		                
		                sc.run(hmContext);
		                
		                // Any run that carries macro params saves every processed entry, whatever
		                // the threshold decided.
		                if(macroParamsInJSON != null)
		                	bSaveEntry = true;
		                if (bSaveEntry)
		                {
		                	// The save processor covers only index i (range i to i + 1), so each
		                	// entry is saved on its own.
		                	AbstractSaveEntryProcessor processor = buildSaveProcessor( _workEntryList, i, i + 1 );
		                	EntryValidationErrors errs = new EntryValidationErrors();
		                	bSuccess = processor.saveEntry(entry,errs,true,SaveEventTypeEnum.SCRIPT_SAVE_ITEM_ENUM);
		                	// Categories also write their category tree, and its errors go into
		                	// the same errs collection as the entry save.
		                	if (entry instanceof ICategory){//might also change basetree.
		                		ICategoryTree baseTree = ((ICategory)entry).getCategoryTree();
		                		baseTree.toDB(2, errs);
		                	}
		                	// The entry is told the save result whether the save succeeded or not.
		                	entry.notifySaved(bSuccess);
		                	if (!bSuccess)
		                	{
		                		errorCount++;
		                	}
		                				                
		                	// Caps failures at 50. If the 50th failed save is at index 80 and _end
		                	// is 200, indexes 81 to 199 are notified as done and the loop ends;
		                	// the commit after the loop still runs.
		                	if (50 <= errorCount)
		                	{
		                		notifyDoneProcessing(_workEntryList, i + 1, _end, true);
		                		break;
		                	}
		                }
		                else
		                {
		                	// Non-saving path: the entry is kept in the session. If the macro
		                	// changed any nodes it is only marked done; otherwise it is reported
		                	// saved with bSuccess, which is true here.
		                	Set attribsChangedByMacro = null;
		                	(currentContext.getSessionContext()).saveIntoSession(CHANGED_ENTRY, entry);
		                	if (  entry instanceof IItem )
		                	{
		                		attribsChangedByMacro = entry.getChangedEntryNodes( );
		                	}
		                	else if ( entry instanceof ICategory )
		                	{
		                		attribsChangedByMacro = ((ICategory)entry).getChangedEntryNodes();
		                	}
		                	 
		                	if(attribsChangedByMacro.size()>0){
		                		entry.notifyDoneProcessing();
		                	}else{	                	
		                		entry.notifySaved(bSuccess);
		                	}
		                }
	                }
	                
	                // Both counters advance for every marked entry, including ones rejected by the
	                // reservation check.
	                currentEntry++;
	                _processed++;
            	}
            }
                        
            // Reached only when no exception was thrown, so every save in the range is committed
            // together.
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
        catch (Exception e)
        {  
            // On any exception the run is marked failed, the transaction rolled back, the whole
            // range notified as done and the user-facing error set.
            _lastRunSuccessful = false;
            logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_RUNNING_ENTRYPROCESSOR), e);
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			notifyDoneProcessing(_workEntryList, _start, _end, true);
            m_sLastError = currentContext.getMessage(ResourceList.ELEMENT_INFO_MACRO_FAILED);
        }
        finally
        {            
            // The processing logger is closed on every path.
            if(null!=epl) 
            {
            	epl.close();
            }
        }
        
        return _lastRunSuccessful;
    }
    
    /**
     * @return a user displayable message indicating the last error(s) that occurred
     * during this run.  Will return null if no error.
     */
    public String getLastError()
    {
    	return m_sLastError;
    }
    
    /**
     * Picks the item save processor for item work lists and the category one otherwise; both use
     * aggregate update and this processor's workflow settings.
     */
    protected AbstractSaveEntryProcessor buildSaveProcessor( IWorkEntryList workEntryList, int start, int end ) 
        throws AustinException
    {
        if ( workEntryList instanceof ItemWorkEntryList )
            return new ItemSaveEntryProcessor( workEntryList, start, end, DatabaseActionEnum.AGGREGATE_UPDATE_ENUM, m_collaborationArea, m_wflStepAtPath, null,false);
        return new CategorySaveEntryProcessor( workEntryList, start, end, DatabaseActionEnum.AGGREGATE_UPDATE_ENUM, m_collaborationArea, m_wflStepAtPath, null,false);
    }
    
}
