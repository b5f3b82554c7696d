package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.workflow.common.ColAreaHistory;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.common.steps.AutomatedStep;
import com.ibm.ccd.workflow.common.steps.FixitStep;
import com.ibm.ccd.workflow.common.steps.MergeStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * BeginStepEvent represents the entry of a collection of entries to a step in a workflow, 
 *    therefore, this must be a non-start step such that a transition to this step has occurred.
 */

public class BeginStepEvent extends AbstractWorkflowEvent {

	/**
	 * This constant is never read in this class.
	 */
	public static final String copyright = "Licensed Material - Property of Example Corp. - All Rights Reserved.";
	private String m_exitValue = null;
	private IWorkflowStep m_thisStep = null;
	/**
	 * This map is passed to the IN script on every run. Nothing in this class fills it, so it
	 * starts empty for each event.
	 */
	private FastIntObjectHashMap m_hmEntryIdToExitValue = new FastIntObjectHashMap();
    private IStepAtPath m_thisStepAtPath = null;	

    /**
	 * Constructor for BeginStepEvent where there is no step at previous path, ie. no prior step.
	 * 
	 * @param collArea
	 * @param entryIds
	 * @param comment
	 * @param srcStepAtPath
	 * @param destStepAtPath
	 * @param exitValue
	 */
	public BeginStepEvent(ICollaborationArea collArea, int[] entryIds, String comment, IStepAtPath srcStepAtPath,
			IStepAtPath destStepAtPath, String exitValue) {
		// This constructor has no prior step, so getPriorStepAtPath() returns null. That null is
		// passed on to MergeStep and to the EndStepEvent of an automated step.
		this(collArea,  entryIds,   comment,  srcStepAtPath,   destStepAtPath, null, exitValue);
	}
	/**
	 * @param collArea
	 * @param entryIds
	 * @param comment
	 * @param srcStepAtPath
	 * @param destStepAtPath
	 * @param priorStepAtPath
	 * @param exitValue
	 */
	public BeginStepEvent(ICollaborationArea collArea, int[] entryIds, String comment, IStepAtPath srcStepAtPath,
			IStepAtPath destStepAtPath, IStepAtPath priorStepAtPath, String exitValue) {
		super(collArea, entryIds, comment, srcStepAtPath, destStepAtPath, priorStepAtPath);
		// destStepAtPath is dereferenced here, so a null destination fails while the event is
		// being built.
		m_thisStep = destStepAtPath.getStep();
		m_thisStepAtPath = destStepAtPath;
		setEventType(ColAreaEventTypeEnum.BEGINSTEP_ENUM);
		m_exitValue = exitValue;
	}
	/**
	 * 
	 * @return exit value of the step
	 */
	public String getExitValue() {
		return m_exitValue;
	}
    /**
     * this is the method that does all the event processing ...
     * 
     * @param ctx
     * @return DONE_ENUM, or ERROR_ENUM if the event could not be processed
     */
    public WorkflowEventStatusEnum process(AustinContext ctx) {
    	// The context must be set first, because runInScript, m_ctx and getContext() below all
    	// depend on it.
    	this.setContext(ctx);
    	ICollaborationArea ca = m_collaborationArea;
    	WorkflowEventStatusEnum ret_val = WorkflowEventStatusEnum.DONE_ENUM;
        if (shouldProcessEvent(ca, m_thisStepAtPath)) {
        	int[] entryIds = getEntryIds();
        	// first run "in" script
        	runInScript();
            // send email notification
            emailNotification(ctx, ca,  entryIds);

            // a top-level fixit step makes the entries moved into it unique
            if (m_thisStep instanceof FixitStep) {
                IStepAtPath path = m_thisStepAtPath;
                // Only a fixit step at path depth 1 makes its entries unique. Nested fixit steps
                // skip this.
                if (1 == path.pathDepth()) {
                    AbstractStep.makeUnique(ctx, ca, entryIds, path);
                    IDBContext dboMgr = m_ctx.getDBContext();
                    // After makeUnique, a transaction is opened if none is active, so the work
                    // that follows runs inside one.
                    if (!dboMgr.inTransaction())
                        dboMgr.useTransaction();
                }
            }

            if (m_thisStep instanceof AutomatedStep) {
            	if (m_thisStep instanceof MergeStep){
            		try{
                		// process Begin
            			MergeStep mergeStep = (MergeStep) m_thisStep;
            			boolean isBeginSuccessful = mergeStep.beginStepEventProcessing(ca, entryIds, m_ctx, m_thisStepAtPath, getPriorStepAtPath());
                		if (!(isBeginSuccessful))
                			ret_val = WorkflowEventStatusEnum.ERROR_ENUM;
            		} catch (Throwable e){
            			ret_val = WorkflowEventStatusEnum.ERROR_ENUM;
            		}
            	}else{
            		// leave by firing a EndStepEvent on the same entrySet, with the first exit value of this step ...
            		// get the first exit value of this automated step
            		ArrayList exitValues = ((AbstractStep)m_thisStep).getExitValuesAsArrayList();
            		// An automated step must have at least one exit value; an empty list throws
            		// here. The EndStepEvent is posted to the workflow manager, not processed
            		// inline.
            		String acceptableExitValue = (String) exitValues.get(0);
            		IWorkflowEvent event = new EndStepEvent(ca, entryIds, "",  m_thisStepAtPath, getPriorStepAtPath(), acceptableExitValue);
            		if (logger.isDebugEnabled())
            			logger.debug("BeginStepEvent generates EndStepEvent leaving Automated step ," + " generates event=" + event);
            		getContext().getWorkflowMgr().postEvent(event);
            	}
            }
        } else {
            ret_val = WorkflowEventStatusEnum.ERROR_ENUM;
        }
        // History is written on every path, including when shouldProcessEvent refused the event.
        // The String returned by tweakAttributesForLogging is ignored; only the map entries it
        // adds are used.
        HashMap hmHistoryRowDataCol = getAttributesForLogging();
        tweakAttributesForLogging(hmHistoryRowDataCol);
        ColAreaHistory.logColAreaEntryEvent(this,m_thisStepAtPath.getPathAsText(), hmHistoryRowDataCol);

        return ret_val;
    }
	/**
	 * runs the email notification logic defined at this step for an entry set just moved into this step
	 * @param ctx
	 * @param ca
	 * @param entryIds
	 */
	private void emailNotification(AustinContext ctx, ICollaborationArea ca, int[] entryIds) {
//          construct primary key set ...
        FastIntObjectHashMap hmEntryIdToPk = AbstractEntrySet.getPrimaryKeysForIds(ctx , ca.getContainer(), entryIds);
        String[] primaryKeys = new String[entryIds.length];
        for (int i = 0; i < entryIds.length; i++) {
            int entryId = entryIds[i];
            // An id with no primary key in the map leaves null in that slot.
            primaryKeys[i] = (String) hmEntryIdToPk.get(entryId);
        }
        ((AbstractStep)m_thisStep).sendEmailNotification(m_thisStep.getEntryNotifications(), "into", ca.getName(), primaryKeys, m_thisStepAtPath.getPathAsText());
	}
	/**
	 * A failing IN script is logged and swallowed, so notification and step handling still go
	 * ahead. The script runs only when the step has a script path.
	 */
	private void runInScript() {
    	try{
    		if (null != m_thisStep.getScriptPath()){
        		runScriptFunction(m_thisStep, "IN", m_thisStepAtPath.getPathAsText(), m_hmEntryIdToExitValue);
            	if (logger.isDebugEnabled())
            		logger.debug("IN() script execution successful: " + this);
        	}
    	} catch(Exception e){
   			logger.error("IN() script execution exception=" + e + ", event=" + this, e);
    	}
	}
	public String tweakAttributesForLogging(HashMap hm) throws AustinException {
		IStepAtPath sourceStepAtPath = getSourceStepAtPath();
        // This check runs before any history attribute is added.
        if (null == m_thisStepAtPath) throw new AustinException("destinationStepsAtPaths unexpectedly null");

        if (null != sourceStepAtPath){
            // Each history value is wrapped in a one-element list. PRIOR_STEP and COMMENT are
            // added only when a source step exists, and COMMENT only when the comment is
            // non-empty.
            ArrayList al  = new ArrayList();
            al.add(sourceStepAtPath.getPathAsText()); 					// ie. the prior step ...
            hm.put("PRIOR_STEP",al);
			String comment = getComment();
			if (comment.length() > 0) {
				ArrayList al2 = new ArrayList();
				al2.add(getComment());
				hm.put("COMMENT", al2);
			}
        }

        return m_thisStepAtPath.getPathAsText();
	}
}
