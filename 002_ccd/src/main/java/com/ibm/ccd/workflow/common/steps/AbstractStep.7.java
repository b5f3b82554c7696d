package com.ibm.ccd.workflow.common.steps;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenSecCvdCtgViewDetailTable;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.gendb.GenWflSptStepPath;
import com.ibm.ccd.common.gendb.GenWflSptStepPathTable;
import com.ibm.ccd.common.gendb.GenWflStdStepDef;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.common.gendb.GenWflSteStepExitValue;
import com.ibm.ccd.common.gendb.GenWflSteStepExitValueTable;
import com.ibm.ccd.common.gendb.GenWflStgStepAttrGroup;
import com.ibm.ccd.common.gendb.GenWflStgStepAttrGroupTable;
import com.ibm.ccd.common.gendb.GenWflStlStepLocHierarchyTable;
import com.ibm.ccd.common.gendb.GenWflStpStepPerformer;
import com.ibm.ccd.common.gendb.GenWflStpStepPerformerTable;
import com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraph;
import com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.EmailBean;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This is an abstract class from which all the workflow steps derive.
 */
public abstract class AbstractStep implements IWorkflowStep
{
    protected static Logger logger = Logger.getLogger(AbstractStep.class.getName());
    private IWorkflow m_wfl = null;
    /**
     * Maps an exit value (String) to a Set of next-step names (String), as nextStepsToDB and
     * addNextStep use it.
     */
    private Map       m_hmNextSteps = new HashMap();

    public static void delById(int iStepId) throws AustinException
    {
        // delete the step and all the corresponding data
        AustinContext ctx = AustinContext.getCurrentContext();
        IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        GenWflSteStepExitValueTable.delByStepId(idbContext, ctx.getCompanyId(), iStepId);
        GenWflStpStepPerformerTable.delByStepId(idbContext, ctx.getCompanyId(), iStepId);
        GenWflStgStepAttrGroupTable.delByStepId(idbContext, ctx.getCompanyId(), iStepId);
        GenWflStlStepLocHierarchyTable.delByStepId(idbContext, ctx.getCompanyId(), iStepId);
        // The step definition is read before its own row is deleted, because its view id is needed
        // to delete the view and its detail rows. The dependent tables for exit values,
        // performers, attribute groups and location hierarchy are cleared first, and the
        // definition row goes last.
        GenWflStdStepDef std = GenWflStdStepDefTable.getById(idbContext, ctx.getCompanyId(), iStepId);
        int delViewId = std.getViewId();
        GenSecCviCtgViewTable.delById(idbContext, ctx.getCompanyId(), delViewId);
        GenSecCvdCtgViewDetailTable.delByViewId(idbContext, ctx.getCompanyId(), delViewId);
        GenWflStdStepDefTable.delById(idbContext, ctx.getCompanyId(), iStepId);
    }

    public boolean nextStepsToDB(int action) throws AustinException
    {
        // Only action values 0, 2 and 3 write graph edges. Any other value returns false and
        // leaves the database untouched.
        if( (0 != action) && (3 != action) && (2 != action) )
            return false; // nothing to do
        try {
            int iCmpId = AustinContext.getCurrentContext().getCompanyId();
            IWorkflow wfl = getWorkflow();
            int iWflId = wfl.getId();
            // iterate throught the hashmap for next steps
            GenWflWfgWorkflowGraph wfg = null;
            Iterator it = m_hmNextSteps.entrySet().iterator();
            while( it.hasNext() )
            {
                Map.Entry entry = (Map.Entry)it.next();
                String sExitValue = (String)entry.getKey();
                Set setNextSteps = (Set)entry.getValue();
                Iterator it2 = setNextSteps.iterator();
                while( it2.hasNext() )
                {
                    String sNextStepName = (String)it2.next();
                    IWorkflowStep nextStep = wfl.getStep(sNextStepName);
                    // A next-step name the workflow cannot resolve is skipped silently, so no edge
                    // row is written for it.
                    if( null == nextStep )
                        continue;
                    // Add
                    wfg = new GenWflWfgWorkflowGraph(iCmpId, iWflId, getId(), sExitValue, nextStep.getId());
                    // This inserts one row per (exit value, next step) pair and does not remove
                    // rows already stored for this step.
                    GenWflWfgWorkflowGraphTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), wfg);
                }
            }
            return true;
        }
        catch( Exception e )
        {
            e.printStackTrace();
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.WORKFLOW_ERROR_CANNOT_SAVE_WORKFLOW_NEXT_STEPS), e);
        }
    }

    public static IWorkflowStep getById(IWorkflow wfl, int iStepId) throws AustinException
    {
        String stepName = wfl.getStepNameFromStepId(iStepId);
        // An unknown id throws with the id and the workflow's name and id. A known name can still
        // yield null from getStep, and that null is returned as is.
        if (null == stepName) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_STEPNAME_IS_NULL_FOR_STEPID, new Object[] { Integer.valueOf(iStepId), wfl.getName(), Integer.valueOf(wfl.getId()) }));
        }
        IWorkflowStep step = wfl.getStep(stepName);
        return step;
    }

    public static IWorkflowStep getTheRest(IWorkflow wfl, GenWflStdStepDef stepDb) throws AustinException
    {
        if( null == stepDb ) // this should never happen
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_STEPDB_IS_WORKFLOW, new Object[] { wfl.getName(), Integer.valueOf(wfl.getId()) }));

        AustinContext ctx = AustinContext.getCurrentContext();
        int iCmpId = ctx.getCompanyId();
        int iStepId = stepDb.getId();

        ArrayList performers = new ArrayList();
        IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        GenWflStpStepPerformer aPerformerDb[] = (GenWflStpStepPerformer[])GenWflStpStepPerformerTable.getByStepId(idbContext, iCmpId, iStepId);
        if( aPerformerDb != null )
        {
            for( int i = 0; i < aPerformerDb.length; i++ )
            {
                // The role id takes precedence. The user id is read only when the role id is
                // invalid. A row with neither valid is logged with a fresh Throwable for its stack
                // trace and then skipped, so the step gets no performer for it.
                if (!Checks.isRoleIdValid(aPerformerDb[i].getRoleId()))
                {
                    if (!Checks.isUserIdValid(aPerformerDb[i].getUserId())) {
                        logger.error(MessageUtils
                                .getErrorMessage(ResourceList.WORKFLOW_ERROR_GETTHEREST_FOUND_PERFORMER_WITH_BOTH_INVALID_ROLE_AND_USER_IDS),
                                new Throwable());
                    } else {
                        performers.add(new WorkflowPerformer(aPerformerDb[i].getUserId(),
                                WorkflowPerformerTypeEnum.USER_ENUM));
                    }
                }
                else
                    performers.add(new WorkflowPerformer(aPerformerDb[i].getRoleId(), WorkflowPerformerTypeEnum.ROLE_ENUM));
            }
        }

        // exit values
        Set exitValues = new HashSet();
        GenWflSteStepExitValue aExitValueDb[] = (GenWflSteStepExitValue[])GenWflSteStepExitValueTable.getByStepId(idbContext, iCmpId, iStepId);
        // Exit values go into a Set, so duplicate rows collapse into one. With no rows the step
        // gets an empty set.
        if( null != aExitValueDb && aExitValueDb.length > 0 ) // should always be the case
        {
            for( int i = 0; i < aExitValueDb.length; i++ )
            {
                GenWflSteStepExitValue exitValueDb = aExitValueDb[i];
                exitValues.add(exitValueDb.getExitValue());
            }
        }
        // deadline
        WorkflowDeadline deadline = stepDb.getDeadlineDate() == null ? (stepDb.getDeadlineDuration() == 0 ? new WorkflowDeadline() : new WorkflowDeadline((long)stepDb.getDeadlineDuration())) : new WorkflowDeadline(stepDb.getDeadlineDate());
        // Attributes groups
        ArrayList requiredAttrGroups = new ArrayList();
        ArrayList editableAttrGroups = new ArrayList();
        ArrayList viewableAttrGroups = new ArrayList();

        GenWflStgStepAttrGroup aAttrGroupDb[] = (GenWflStgStepAttrGroup[])GenWflStgStepAttrGroupTable.getByStepId(idbContext, iCmpId, iStepId);
        if( aAttrGroupDb != null )
        {
            int grpIds[] = new int[aAttrGroupDb.length];
            FastIntIntHashMap grpIdToViewableFlag = new FastIntIntHashMap();
            for (int i = 0; i < aAttrGroupDb.length; i++) {
                GenWflStgStepAttrGroup gen = aAttrGroupDb[i];
                grpIds[i] = gen.getAttrGroupId();
                // Flags are keyed by group id because bulkGetByIds returns a Set with no order
                // tying a group back to its row.
                grpIdToViewableFlag.put(grpIds[i], gen.getViewableFlag());
            }
            Set attrGrps = (Set)(new AttrGroupDataGatherer()).bulkGetByIds(grpIds);
            for (Iterator iterator = attrGrps.iterator(); iterator.hasNext(); )
            {
                IAttrGroup attrGroup = (IAttrGroup) iterator.next();
                if (null != attrGroup) {
                    int grpId = attrGroup.getId();
                    // The map value is stored as an int but holds a character code, so it is cast
                    // back to char to match 'E', 'R' or 'V'. remove() both reads the flag and
                    // drops the id, so whatever is left in the map after the loop is an id the
                    // bulk lookup did not return as a group.
                    char flag = (char) grpIdToViewableFlag.remove(grpId);
                    switch (flag) {
                        case 'E':
                            editableAttrGroups.add(attrGroup);
                            break;
                        case 'R':
                            requiredAttrGroups.add(attrGroup);
                            break;
                        case 'V':
                            viewableAttrGroups.add(attrGroup);
                            break;
                        default:
                            logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_GOT_INVALID_FLAG, new Object[] { Character.valueOf(flag), Integer.valueOf(grpId) }));
                            break;
                    }
                }
            }
            // Leftover ids are group ids referenced by this step that produced no group object.
            // They are logged and otherwise ignored, so the step is built without them. If one
            // group id appears in two rows, the later row's flag has already replaced the earlier
            // one in the map.
            if (grpIdToViewableFlag.size() > 0) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_GOT_INVALID_GROUP_IDS, new Object[] { grpIdToViewableFlag }));
            }
        }

        // now create the step
        IWorkflowStep step = wfl.createStep(stepDb.getName(), stepDb.getDesc(), WorkflowStepTypeEnum.getEnumFromDbName(stepDb.getType()), performers, exitValues, deadline, requiredAttrGroups, editableAttrGroups, viewableAttrGroups, stepDb.getScriptPath(), stepDb.getEntryNotification(), stepDb.getDeadlineNotification(), (stepDb.getAllowAddEntries() == 'Y'), (stepDb.getRecategorize() == 'Y'), (stepDb.getAllowReserveEntries() == 'Y'), stepDb.getViewId(), iStepId);

        if (step instanceof NestedWorkflowStep) {
            NestedWorkflowStep wflWflStep = (NestedWorkflowStep)step;
            GenWflSptStepPath[] nestedDb = GenWflSptStepPathTable.getByParentStepId(idbContext, iCmpId, iStepId);
            // Only the first path row's leaf workflow is used. With no rows, the problem is traced
            // at debug level with an exception for its stack trace, and the step is returned with
            // no nested workflow set.
            if (nestedDb.length > 0)
            {
                // There should be only one workflow
                int iNestedWflId = nestedDb[0].getLeafWflId();
                wflWflStep.setNestedWorkflow(iNestedWflId);
            } else
            {
                String msg = "Warning: Unexpected error encountered while processing nested workflow."+"\n" +
                        "         nestedDb.length is 0."+"\n" +
                        "         Details on the nested workflow step:"+"\n" +
                        wflWflStep.toString();
                AustinException e = new AustinException(msg);
                logger.debug(msg, e); // trace
            }
        }
        // The next steps data
        step.getNextStepsData(iStepId);
        return step;
    }

    public void getNextStepsData(int iStepId) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        int iCmpId = ctx.getCompanyId();

        GenWflWfgWorkflowGraph aGraphEdgeDb[] = (GenWflWfgWorkflowGraph[])GenWflWfgWorkflowGraphTable.getBySrcStepId(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, iStepId);
        if( null != aGraphEdgeDb && aGraphEdgeDb.length > 0 )
        {
            for( int i = 0; i < aGraphEdgeDb.length; i++ )
            {
                GenWflWfgWorkflowGraph graphEdgeDb = aGraphEdgeDb[i];
                String exitValue = graphEdgeDb.getExitValue();
                int iDstId = graphEdgeDb.getDstStepId();
                // The workflow's own name lookup is tried first. Only when it yields null is the
                // step definition read from the database, and that throws if no definition exists
                // for the id.
                String sDstName = m_wfl.getStepNameFromStepId(iDstId);
                if( null == sDstName )
                    sDstName = nameFromId(iCmpId, iDstId);
                // The edge is added without validation, since the destination step may not be
                // built yet while the workflow is being loaded.
                addNextStep(exitValue, sDstName, false); // call the generic method, we do not check here
            }
        }
    }

    public static String nameFromId(int iCmpId, int iStepId) throws AustinException
    {
        GenWflStdStepDef stepDb = GenWflStdStepDefTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, iStepId);
        if( null == stepDb )
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_DATABASE_LOOKUP_FAILED_FOR_ISTEPID, new Object[] {Integer.valueOf(iStepId)}));
        return stepDb.getName();
    }

    /**
     * The default moves every given entry out. Subclasses override this to return a subset.
     */
    public int[] getEntrySetForMoveOut(IWorkflowEvent evt, int[] entryIds, IStepAtPath stepAtPath, FastIntObjectHashMap hmEntryIdToExitValue)
    	throws AustinException
    {
    	// default implementation
    	return entryIds;
    }


    // to determine if a node is required, editable or viewable, we want to see if that node is in
    // the matching list of nodes for this step or not
    public boolean isNodeIncluded(int iNodeId, ArrayList alNodes)
    {
        INode node;
        // Matches by node id, not object identity. An empty list always gives false.
        for( int i = 0; i < alNodes.size(); i++ )
        {
            node = (INode)alNodes.get(i);
            if( node.getId() == iNodeId )
                return true;
        }
        return false;
    }

    public boolean isNodeIncluded(int iNodeId)
    {
        ArrayList alNodes = getNodes();
        return isNodeIncluded(iNodeId, alNodes);
    }

    public boolean isNodeRequired(int iNodeId, CtgSubView subView)
    {
        ArrayList alNodes = getRequiredNodes(subView);
        return isNodeIncluded(iNodeId, alNodes);
    }

    public boolean isNodeEditable(int iNodeId, CtgSubView subView)
    {
        ArrayList alNodes = getEditableNodes(subView);
        return isNodeIncluded(iNodeId, alNodes);
    }

    public boolean isNodeViewable(int iNodeId, CtgSubView subView)
    {
        ArrayList alNodes = getViewableNodes(subView);
        return isNodeIncluded(iNodeId, alNodes);
    }

    /* map all the \uF8FF in a string array to / */
    public String[] mapEscapeDelimiter(String[] strings)
    {
        if (strings.length == 0) return new String[0];
        String out[] = new String[strings.length];
        for (int i = 0; i < strings.length; i++) out[i] = StringUtils.replaceString(strings[i], "\uf8ff", "/");
        return out;
    }
    
    /**
	 * Sends move In/Out notification for selected entry ids to a list of users in one email. If the
	 * to email address list is null or empty, then this method will just return false
	 * 
	 * @param sTos
	 *            , list of users to send email to, in the format of "user1@mail.example, user2@mail.example"
	 * @param inOut
	 *            , in or out
	 * @param caName
	 *            , collaboration area
	 * @param primaryKeys
	 *            , list of entry primary keys
	 * @param stepPath
	 *            step
	 * @throws AustinException
	 */
    public boolean sendEmailNotification(String sTos, String inOut, String caName, String[] primaryKeys, String stepPath) throws AustinException {
		// With null or empty recipients no email is built or sent, and the workflow is not looked
		// up.
		if (sTos == null || sTos.length() <= 0) return false;

		String wflName = getWorkflow().getName();

		String escapedKeys[] = mapEscapeDelimiter(primaryKeys);
		System.out.println("sendEmailNotification, primaryKey=" + primaryKeys[0] + ", escaped=" + escapedKeys[0]);

		// Escaped keys are joined with "<br>" to form the HTML list in the body.
		String sSku = StringUtils.getDelimiterSeperatedList(escapedKeys, "<br>");
		String emailSubject = wflName + " notification";
		String emailBody = "The following entries have moved " + inOut + " step <b>[" + stepPath
				+ "]</b> of workflow <b>[" + wflName + "]</b> used by collaboration area <b>[" + caName + "]</b> on "
				+ (new Date()) + ": <p> " + sSku;
		EmailBean eb = new EmailBean(sTos, emailSubject, emailBody, false);
		// Recipients are split on ",", matching the "user1, user2" format above.
		eb.setEmailAddressSeperator(",");
		return eb.send();
	}

    /**
	 * Timeout version of sendEmailNotification for a user in one email. If the to email address is
	 * null or empty, then this method will just return false
	 */
    public boolean sendTimeoutEmailNotification(String sTos, String caName, String[] primaryKeys, String stepPath)
    		throws AustinException {
		if (sTos == null || sTos.length() <= 0) return false;

		String wflName = getWorkflow().getName();

		String sSku = StringUtils.getDelimiterSeperatedList(primaryKeys, "<br>");
		String emailSubject = wflName + " notification";
		String emailBody = "The following entries have timed out of step <b>[" + stepPath + "]</b> of workflow <b>["
				+ wflName + "]</b> used by collaboration area <b>[" + caName + "]</b> on " + (new Date()) + " <p> "
				+ sSku;
		EmailBean eb = new EmailBean(sTos, emailSubject, emailBody, false);
		return eb.send();
	}

    /**
	 * Deletes a set of items from all step's within a collaboration area
	 * 
	 * @param ca
	 *            Collaboration Area
	 * @param entryIds
	 *            Array of entryIds to be deleted from steps
	 */
    public static void deleteEntryIdsInSteps(ICollaborationArea ca, int[] entryIds) {
		// A null or empty id array deletes nothing.
		if (entryIds == null || entryIds.length < 1) return;

		// Lock rows go first, then the collaboration-area entry rows, both across every step of
		// the area. fixInStatementMaxExpression builds the IN clause from entryIds.
		String query = "\nDELETE FROM TWFL_CEL_COLL_ENTRY_LOCK \n"
				+ "WHERE " + DelimitedStringTools.fixInStatementMaxExpression(
						" CEL_ENTRY_ID IN ", entryIds, false);
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);

		AustinContext ctx = AustinContext.getCurrentContext();

		query = "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY \n"
				+ " WHERE CAE_CMP_ID = " + ctx.getCompanyId() + "\n   AND CAE_CA_ID = " + ca.getId()
				+ "\n   AND " + DelimitedStringTools.fixInStatementMaxExpression(
						" CAE_ENTRY_ID IN ", entryIds, false);
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
		return;
	}

    public static void deleteEntryIdsInStep(ICollaborationArea ca, int[] entryIds,
    		IStepAtPath stepAtPath) {
		String this_function = "AbstractStep::deleteEntryIdsInStep";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

		if (entryIds == null || entryIds.length < 1) return;

		int stepId = stepAtPath.getPathDb().getId();
		boolean isMergeStep = (stepAtPath.getStep().getStepType() == WorkflowStepTypeEnum.MERGE_ENUM);

		// Lock rows for this step path are deleted before the collaboration-area entry rows.
		String query = "\nDELETE FROM TWFL_CEL_COLL_ENTRY_LOCK \n" +
					   "WHERE CEL_STEP_PATH_ID = " + stepId + "\n" +
					   "  AND " + DelimitedStringTools.fixInStatementMaxExpression(
							" CEL_ENTRY_ID IN ", entryIds, false);
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);

		AustinContext ctx = AustinContext.getCurrentContext();

		// For a merge step only rows whose CAE_DATA is '0' are deleted. Other rows for the same
		// entries stay at that step path.
		query = "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY \n" +
				"WHERE CAE_CMP_ID = "+ ctx.getCompanyId() + "\n" +
				"  AND CAE_CA_ID = " + ca.getId() + "\n" +
				"  AND CAE_STEP_PATH_ID = " + stepId +
				(!isMergeStep ? "" : "\n  AND CAE_DATA = '0'")
					   + "\n" +
				"  AND " + DelimitedStringTools.fixInStatementMaxExpression(
						" CAE_ENTRY_ID IN ", entryIds, false);
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

		return;
	}

    protected static void deleteEntryIdsInOtherSteps(ICollaborationArea ca, int[] entryIds,
    		IStepAtPath stepAtPath) {
		String this_function = "AbstractStep::deleteEntryIdsInStep";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

		if (entryIds == null || entryIds.length < 1) return;

		int stepId = stepAtPath.getPathDb().getId();

		// This is the complement of deleteEntryIdsInStep: every step path except the given one
		// loses these entries, so afterwards they remain only at this step. No merge-step filter
		// is applied here.
		String query = "\nDELETE FROM TWFL_CEL_COLL_ENTRY_LOCK \n" +
					   "WHERE CEL_STEP_PATH_ID != " + stepId + "\n" +
					   "  AND " + DelimitedStringTools.fixInStatementMaxExpression(
							" CEL_ENTRY_ID IN ", entryIds, false);
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);

		AustinContext ctx = AustinContext.getCurrentContext();

		query = "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY \n" +
				"WHERE CAE_CMP_ID = " + ctx.getCompanyId() + "\n" +
				"  AND CAE_CA_ID = " + ca.getId() + "\n" +
				"  AND CAE_STEP_PATH_ID != " + stepId + "\n" +
				"  AND " + DelimitedStringTools.fixInStatementMaxExpression(
						" CAE_ENTRY_ID IN ", entryIds, false);
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

		return;
	}
}
