package com.ibm.ccd.workflow.common.steps;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMap;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLockTable;
import com.ibm.ccd.common.gendb.GenWflSptStepPath;
import com.ibm.ccd.common.gendb.GenWflSptStepPathTable;
import com.ibm.ccd.common.gendb.GenWflStdStepDef;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.common.gendb.GenWflSteStepExitValue;
import com.ibm.ccd.common.gendb.GenWflSteStepExitValueTable;
import com.ibm.ccd.common.gendb.GenWflStgStepAttrGroup;
import com.ibm.ccd.common.gendb.GenWflStgStepAttrGroupTable;
import com.ibm.ccd.common.gendb.GenWflStpStepPerformer;
import com.ibm.ccd.common.gendb.GenWflStpStepPerformerTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractStep implements IWorkflowStep
{
	private IWorkflow m_wfl = null; // the workflow to which this step belongs
	private Map m_hmNextSteps = new HashMap(); // key = String exit value, value = Set of String step names
	private String m_name = null; // the step's name

	/**
	 * Determines whether this step collects at least the attributes
	 * (non-location and per-location) that the passed workflow collects
	 * over all its steps, so that none of them is missed.
	 */
	@Override
	public boolean isEquivalentOrGreaterForEditPurposes(IWorkflow sourceWorkflow)
	{
		boolean good = true;
		ArrayList srcIds = null;
		HashMap srcLocAttrIds = null;
		HashMap srcLocAvail = null;

		ArrayList nonAttrGrps = sourceWorkflow.getUnionOfAllNonLocAttrGroups();
		srcIds = new AttrGroupDataGatherer().getNodes(nonAttrGrps);

		// srcLocAttrIds should always be empty when srcLocAvail is empty.
		srcLocAvail = sourceWorkflow.getUnionOfLocationAvailabilities();
		// The keys are location ids as Strings, and each value is the set of attribute node ids
		// collected for that location across all steps.
		srcLocAttrIds = new HashMap();
		for (Iterator i = srcLocAvail.keySet().iterator(); i.hasNext(); )
		{
			String locIdStr = (String) i.next();
			int locId = Integer.parseInt(locIdStr);
			ArrayList grpForLocId = sourceWorkflow.getUnionOfAllAttrGroupsForLocId(locId);
			ArrayList nodesForLocId = new AttrGroupDataGatherer().getNodes(grpForLocId);
			HashSet hsNodeIdsForLocId = new HashSet(nodesForLocId.size());
			hsNodeIdsForLocId.addAll(nodesForLocId);
			srcLocAttrIds.put(locIdStr, hsNodeIdsForLocId);
		}

		// A non-null message means this step does not cover the source workflow. The message text
		// is not used here.
		if (null != isEquivalentOrGreaterForEditPurposes(srcIds, srcLocAttrIds, srcLocAvail, this))
		{
			good = false;
		}

		return good;
	}

	/**
	 * If the target step is not editing-equivalent to this step for
	 * the sources specified, returns an error message, typically
	 * added to one accumulated message for all such steps.  If
	 * equivalent, returns null.
	 */
	private String isEquivalentOrGreaterForEditPurposes(ArrayList thisNonLocIds, HashMap thisLocIdMap,
														HashMap locAvailabilities, IWorkflowStep targetStep)
	{
		String msg = null;
		boolean allFound = true;

		// A nested workflow target is judged by the initial step of its nested workflow, because
		// that step is where entries arrive.
		if ((targetStep.getStepType() == WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM) &&
			(targetStep instanceof NestedWorkflowStep))
		{
			// For a nested workflow target, compare against the nested workflow's
			// initial step.
			//
			NestedWorkflowStep wflWflStep = (NestedWorkflowStep) targetStep;
			IWorkflowStep targetInitialStep = wflWflStep.getNestedWorkflow().
				getStep(WorkflowStepTypeEnum.INITIAL_ENUM.db);
			targetStep = targetInitialStep;
		}

		// A FIXIT target is never checked and always yields null.
		if (targetStep.getStepType() != WorkflowStepTypeEnum.FIXIT_ENUM)
		{
			ArrayList targetIds = targetStep.getNonLocAttrNodeIds();
			if (!validateTargetAgainstSrc(thisNonLocIds, targetIds))
			{
				allFound = false;
			}

			// Location checks run only when the non-location attributes already match. The loop
			// stops at the first location that fails.
			if (allFound &&
				(thisLocIdMap.size() > 0))
			{
				HashMap targetLocAttrMap = targetStep.getLocAttrNodeIdMap();

				for (Iterator i = thisLocIdMap.keySet().iterator(); i.hasNext(); )
				{
					String locIdStr = (String) i.next();
					HashSet srcSet = (HashSet) thisLocIdMap.get(locIdStr);
					HashSet targetSet = (HashSet) targetLocAttrMap.get(locIdStr);
					// A location missing from the target fails only if the source actually
					// collects attributes there.
					if ((targetSet == null) &&
						(srcSet.size() > 0))
					{
						allFound = false;
						break;
					}
					else if (!validateTargetAgainstSrc(srcSet, targetSet))
					{
						allFound = false;
						break;
					}
					else if (locAvailabilities.get(locIdStr).equals("Y"))
					{
						// ensure the target step has the same availability
						HashMap targetLocAvailabilities = targetStep.getLocationHierarchyAvailabilities();
						if ((targetLocAvailabilities == null) ||
							!targetLocAvailabilities.containsKey(locIdStr) ||
							(targetLocAvailabilities.get(locIdStr).equals("N")))
						{
							allFound = false;
							break;
						}
					}
				}
			}

			// At most one message is produced per target. isValid joins the messages for all
			// timeout targets.
			if (!allFound)
			{
				// Accumulate a message rather than throwing for the first step that is not satisfied.
				if (null == msg)
				{
					msg = "";
				}
				msg += AustinContext.getCurrentContext().getMessage(ResourceList.WORKFLOW_INFO_INSUFFICIENT_ATTRIBUTE_COLLECTION,
																	new String[] { m_name,
																				   targetStep.getName() });
			}
		}

		return msg;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public String isValid()
	{
		String message = "";

		// check for invalid characters
		if (!StringUtils.checkValidChars(m_name, "[]{}:\\/\"'#@<>,*|&.+()"))
		{
			message += AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_INVALID_NAME,
																	new String[] { "workflow step " +
																				   "name '" + m_name + "'",
																				   "[]{}:\\/\"'#@<>,*|&.+()" }) +
					   "\n";
		}

		// validate the exit values
		message += validateExitValueSet();

		// validate the performers
		message += validatePerformers();

		// validate next steps
		for (Iterator i = m_hmNextSteps.entrySet().iterator(); i.hasNext();)
		{
			Map.Entry entry = (Map.Entry) i.next();
			String sExitValue = (String) entry.getKey();
			Set setNextSteps = (Set) entry.getValue();
			for (Iterator j = setNextSteps.iterator(); j.hasNext();)
			{
				String sNextStep = (String) j.next();
				// Next steps are resolved by name within the owning workflow, and a name with no
				// match is reported.
				IWorkflowStep step = m_wfl.getStep(sNextStep);
				if (null == step)
				{
					message += "for step '" + m_name + "'" + ", invalid next step '" + sNextStep + "'" +
							   " for exit value '" + sExitValue + "'\n";
				}
			}
		}

		// Timeout targets are checked only for steps that can time out, meaning nested workflows
		// or steps with a deadline set. Each target must collect at least what this step collects.
		if ((this instanceof NestedWorkflowStep) ||
			getDeadline().isSet())
		{
			Set timeoutTargets = this.getNextStepsForExitValue(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db);

			if (timeoutTargets != null)
			{
				String msg = null;
				ArrayList thisIds = null;
				HashMap locAttrIds = null;
				HashMap locAvail = null;

				// For a nested workflow step, the comparison uses the union over all steps of the
				// nested workflow instead of this step's own groups.
				if (getStepType() != WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM)
				{
					thisIds = getNonLocAttrNodeIds();
					locAttrIds = this.getLocAttrNodeIdMap();
					locAvail = this.getLocationHierarchyAvailabilities();
				}
				else
				{
					NestedWorkflowStep wflWflStep = (NestedWorkflowStep) this;
					IWorkflow nestedWfl = wflWflStep.getNestedWorkflow();
					ArrayList nonAttrGrps = nestedWfl.getUnionOfAllNonLocAttrGroups();
					thisIds = new AttrGroupDataGatherer().getNodes(nonAttrGrps);
					locAvail = nestedWfl.getUnionOfLocationAvailabilities();
					locAttrIds = new HashMap();
					for (Iterator i = locAvail.keySet().iterator(); i.hasNext();)
					{
						String locIdStr = (String) i.next();
						int locId = Integer.parseInt(locIdStr);
						ArrayList grpForLocId = nestedWfl.getUnionOfAllAttrGroupsForLocId(locId);
						ArrayList nodesForLocId = new AttrGroupDataGatherer().getNodes(grpForLocId);
						HashSet hsNodeIdsForLocId = new HashSet(nodesForLocId.size());
						hsNodeIdsForLocId.addAll(nodesForLocId);
						locAttrIds.put(locIdStr, hsNodeIdsForLocId);
					}
				}

				for (Iterator tti = timeoutTargets.iterator(); tti.hasNext(); )
				{
					String targetName = (String) tti.next();
					IWorkflowStep target = m_wfl.getStep(targetName);
					
					msg = isEquivalentOrGreaterForEditPurposes(thisIds, locAttrIds, locAvail, target);
					if (msg != null)
					{
						message += msg;
					}
				}
			}
		}

		// An empty message is turned into null, so null means valid. toDB depends on this.
		if (0 == message.length())
		{
			message = null;
		}

		return message;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public boolean toDB(int action)
		throws AustinException
	{
		// Only actions 0, 2 and 3 are saved. Any other value returns false and writes nothing.
		if ((0 != action) &&
			(3 != action) &&
			(2 != action))
		{
			return false;
		}

		try
		{
			int iCmpId = AustinContext.getCurrentContext().getCompanyId();
			IWorkflow wfl = getWorkflow();
			int iWflId = wfl.getId();

			Map<Integer, Integer> oldPathIds = wfl.getOldStepPathIds(); // map from step id to step path id, used to avoid changing existing path ids
			Map<Integer, Set<Integer>> oldStepPerformers = wfl.getOldStepPerformers(); // map from step id to set of user ids

			int iStepId = getId();
			if (!Checks.isStepIdValid(iStepId))
			{
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.WORKFLOW_ERROR_INVALID_ISTEPID,
					new Object[]{Integer.valueOf(iStepId)}));
			}

			// do any final validation
			String sErrors = this.isValid();
			if (null != sErrors)
			{
				throw new AustinException(sErrors);
			}

			Date deadlineDate = this.getDeadline().getDate();
			long deadlineDuration = this.getDeadline().getDuration();

			Date effectiveDeadline = null;
			GenWflStdStepDef stepDb = new GenWflStdStepDef(iCmpId, iWflId, getId(), getName(), getDesc(),
														   getStepType().db, getScriptPath(), deadlineDate,
														   deadlineDuration, getEntryNotifications(),
														   getDeadlineNotifications(),
														   getAddEntriesFlag() ? 'Y' : 'N',
														   getRecategorizeFlag() ? 'Y' : 'N',
														   getReserveEntriesFlag() ? 'Y' : 'N',
														   this.getViewId());
			GenWflStdStepDefTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), stepDb);

			// every step also gets its own step path entry
			String path = StepAtPath.extendPathToChildPath("/", iWflId, this.getId());

			int step_path_id = -1;
			// An existing step path id is kept so that the reservations, locks and deadlines of
			// entries already on this path still refer to it. Only a step with no earlier path
			// gets a new id from the sequence.
			if (oldPathIds.containsKey(iStepId))
			{
				step_path_id = oldPathIds.get(iStepId);
				if (!this.getReserveEntriesFlag())
				{
					// clean up all the existing reservations for the step path id being updated
					GenWflCelCollEntryLockTable.delbyStepPathId(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId,
																step_path_id);
					// remove the lock reference from the CAEs whose locks were removed above.
					QueryExec.updateUnsetLockIdForCaeWhereLockDeleted(ThreadResource.getResourceForCurrentThread().getDBContext(), -1, iCmpId, step_path_id);
				}

				if ((deadlineDate == null) && (deadlineDuration != 0))
				{
					// The stored duration is treated as milliseconds and converted to seconds
					// here, e.g. 172800000 becomes 172800, which the DB2 statement adds as SECONDS
					// to the latest finished BEGINSTEP event time of each entry on this path.
					deadlineDuration = (long) deadlineDuration/1000;
					if (Const.DB2_INSTANCE)
					{
						String query_db2 = "\nUPDATE TWFL_CAE_COLL_AREA_ENTRY \n SET CAE_DEADLINE = " + deadlineDuration + 
							" SECONDS + (SELECT MAX(WFE_FINISH_TIME) FROM WFE,WEE \n WHERE WFE_EVENT_STATUS = 'DONE' " + 
							"\n AND WFE_EVENT_TYPE LIKE 'BEGINSTEP' \n AND WFE_SOURCE_STEP_AT_PATH_ID = " + step_path_id +
							"\n AND WFE_ID = WEE_EVENT_ID \n AND WEE_ENTRY_ID = CAE_ENTRY_ID " + 
							"\n AND CAE_STEP_PATH_ID = WFE_SOURCE_STEP_AT_PATH_ID) \n WHERE CAE_CMP_ID = " + 
							AustinContext.getCurrentContext().getCompanyId() + "\n AND CAE_STEP_PATH_ID = " + step_path_id;
						ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query_db2);
					}
					else if (Const.ORACLE_INSTANCE)
					{
						// Oracle date arithmetic counts in days, so the seconds value is divided
						// again with long division, e.g. 172800 becomes 2.
						deadlineDuration = (long) deadlineDuration/86400;
						String query_oracle = "\nUPDATE TWFL_CAE_COLL_AREA_ENTRY \n SET CAE_DEADLINE = " +  deadlineDuration + 
							" + (SELECT MAX(WFE_FINISH_TIME) FROM WFE,WEE \n WHERE WFE_EVENT_STATUS = 'DONE' " +
							"\n AND WFE_EVENT_TYPE LIKE 'BEGINSTEP' \n AND WFE_SOURCE_STEP_AT_PATH_ID = " + step_path_id +
							"\n AND WFE_ID = WEE_EVENT_ID \n AND WEE_ENTRY_ID = CAE_ENTRY_ID " + 
							"\n AND CAE_STEP_PATH_ID = WFE_SOURCE_STEP_AT_PATH_ID) \n WHERE CAE_CMP_ID = " + 
							AustinContext.getCurrentContext().getCompanyId() + "\n AND CAE_STEP_PATH_ID = " + step_path_id;
						ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query_oracle);
					}
				}
				else
				{
					// This branch is also taken when both date and duration are unset, and then
					// the date passed is null.
					Workflow.updateDeadlineForStep(deadlineDate, step_path_id);
				}

				// Clean up CEL reservations and locks for users who are no longer performers of this step.
				//
				Set<Integer> oldUserSet = oldStepPerformers.get(iStepId);
				// Role performers are expanded to their current users through the user-role map,
				// so a user covered by any remaining role or direct assignment keeps their locks.
				Set<Integer> newUserSet = new HashSet<Integer>(); // includes all users from all role performers and all directly-named user performers designated by this step
				if (null != this.getPerformers())
				{
					for (Iterator it = this.getPerformers().iterator(); it.hasNext();)
					{
						WorkflowPerformer performer = (WorkflowPerformer) it.next();
						if (WorkflowPerformerTypeEnum.USER_ENUM == performer.getType())
						{
							GenSecScuUser userDb = performer.getUserDBPerformer();
							if (null != userDb) // creating new PE or editing PE with 'no user' set
							{
								newUserSet.add(userDb.getUserId());
							}
						}
						else if (WorkflowPerformerTypeEnum.ROLE_ENUM == performer.getType())
						{
							GenSecRolRole roleDb = performer.getRoleDBPerformer();
							if (null != roleDb)
							{
								int iRoleId = roleDb.getRoleId();
								GenSecUrmUserRoleMap users[] = GenSecUrmUserRoleMapTable.getByRole(ThreadResource.
									getResourceForCurrentThread().getDBContext(), iRoleId);
								for (int k = 0; k < users.length; k++)
								{
									newUserSet.add(users[k].getUserId());
								}
							}
						}
						else
						{
							// Only user and role performers are supported, and any other type
							// aborts the save.
							throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
								ResourceList.WORKFLOW_ERROR_UNRECOGNIZED_PERFORMER_GETTYPE,
								new Object[]{performer.getType()}));
						}
					}
				}
				// This changes oldUserSet in place, leaving only users who lost performer rights
				// on this step. Their locks and reservations on this path are released below.
				oldUserSet.removeAll(newUserSet);

				for (Iterator itr = oldUserSet.iterator(); itr.hasNext();)
				{
					int uId = (Integer) itr.next();
					// unset the CAE locks held by this user on this step path
					QueryExec.updateUnsetLockIdForCaeForLocksForGivenUserId(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, uId, step_path_id);
					// delete this user's CEL entries on this step path
					QueryExec.deleteFromCelForGivenUserId(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, uId, step_path_id);
				}
			}
			else
			{
				step_path_id = GenWflSptStepPathTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
			}

			// The step's own path is rooted at its own workflow with no parent step, and both the
			// id path and the text path get the same value.
			GenWflSptStepPath pathDb = new GenWflSptStepPath(iCmpId, step_path_id, iWflId,
															 Checks.STEP_ID_DEFAULT_VALUE,
															 iWflId, getId(), path, path);
			GenWflSptStepPathTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), pathDb);

			// if this step is a nested workflow, get all the other embedded step paths into that
			// nested workflow.
			if (this instanceof NestedWorkflowStep)
			{
				NestedWorkflowStep wflWflStep = (NestedWorkflowStep) this;

				int iThisWflId = this.getWorkflow().getId();
				int iNestedWflId = wflWflStep.getNestedWorkflowId();
				if (!Checks.isWorkflowIdValid(iNestedWflId))
				{
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.WORKFLOW_ERROR_TODB_FINDS_INVALID_NESTED_WORKFLOW,
						new Object[]{Integer.valueOf(iWflId)}));
				}
				// Every step path rooted at the nested workflow is copied and re-rooted under this
				// workflow, with this step's id added to the front of its path.
				GenWflSptStepPath[] aNestedDb = GenWflSptStepPathTable.getByRootWflId(
					ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, iNestedWflId);
				if ((null != aNestedDb) && (aNestedDb.length > 0))
				{
					for (int i = 0; i < aNestedDb.length; i++)
					{
						GenWflSptStepPath nestedDb = aNestedDb[i];

						// check to see if path id can be reused
						if (oldPathIds.containsKey(nestedDb.getLeafStepId()))
						{
							nestedDb.setId(oldPathIds.get(nestedDb.getLeafStepId()));
						}
						else
						{
							nestedDb.setId(GenWflSptStepPathTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()));
						}

						// update the root workflow and leaf paths
						nestedDb.setRootWflId(iThisWflId);
						String newPath = StepAtPath.extendPathToDirectNestingPath(iThisWflId, this.getId(),
																				  nestedDb.getLeafStepPath());
						nestedDb.setLeafStepPath(newPath);
						nestedDb.setLeafStepTextPath(newPath);

						// update the leaf parent step id for those steps with direct parents
						if (Checks.STEP_ID_DEFAULT_VALUE == nestedDb.getLeafParentStepId())
						{
							nestedDb.setLeafParentStepId(this.getId());
						}

						GenWflSptStepPathTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), nestedDb);
					}
				}
			}

			if (null != this.getExitValues())
			{
				for (Iterator it = this.getExitValues().iterator(); it.hasNext();)
				{
					GenWflSteStepExitValue exitValueDb =
						new GenWflSteStepExitValue(iCmpId, this.getId(), (String) it.next());
					GenWflSteStepExitValueTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),
													   exitValueDb);
				}
			}

			if (null != this.getPerformers())
			{
				for (Iterator it = this.getPerformers().iterator(); it.hasNext();)
				{
					WorkflowPerformer performer = (WorkflowPerformer) it.next();
					// The id that does not apply keeps its default value. A user performer with no
					// user set is stored with both defaults.
					int iUserId = Checks.USER_ID_DEFAULT_VALUE;
					int iRoleId = Checks.ROLE_ID_DEFAULT_VALUE;
					if (WorkflowPerformerTypeEnum.USER_ENUM == performer.getType())
					{
						GenSecScuUser userDb = performer.getUserDBPerformer();
						if (null != userDb) // creating new PE or editing PE with 'no user' set
						{
							iUserId = userDb.getUserId();
						}
					}
					else if (WorkflowPerformerTypeEnum.ROLE_ENUM == performer.getType())
					{
						GenSecRolRole roleDb = performer.getRoleDBPerformer();
						if (null != roleDb)
						{
							iRoleId = roleDb.getRoleId();
						}
					}
					else
					{
						throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
							ResourceList.WORKFLOW_ERROR_UNRECOGNIZED_PERFORMER_GETTYPE,
							new Object[]{performer.getType()}));
					}

					GenWflStpStepPerformer performerDb =
						new GenWflStpStepPerformer(iCmpId, this.getId(), iRoleId, iUserId);
					GenWflStpStepPerformerTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),
													   performerDb);
				}
			}

			// save the attribute groups of the step
			// (required, editable, viewable)
			ArrayList requiredAttributeGroupIds = getRequiredAttributeGroupIds();
			_insertAttributeGroups(iCmpId, requiredAttributeGroupIds, 'R'); // these are required

			ArrayList editableAttributeGroupIds = getEditableAttributeGroupIds();
			// skip groups already saved as required, to avoid inserting a duplicate key
			ArrayList filteredEditable = new ArrayList();
			for (Iterator i = editableAttributeGroupIds.iterator(); i.hasNext(); )
			{
				Object groupId = i.next();
				if ((requiredAttributeGroupIds != null) &&
					requiredAttributeGroupIds.contains(groupId))
				{
					continue;
				}

				filteredEditable.add(groupId);
			}

			_insertAttributeGroups(iCmpId, filteredEditable, 'E'); // these are input-editable

			ArrayList viewableAttributeGroupIds = getViewableAttributeGroupIds();
			// skip groups already saved as required or editable, to avoid inserting a duplicate key
			ArrayList filteredViewable = new ArrayList();
			for (Iterator i = viewableAttributeGroupIds.iterator(); i.hasNext(); )
			{
				Object groupId = i.next();
				if (((requiredAttributeGroupIds != null) &&
					 requiredAttributeGroupIds.contains(groupId)) ||
					(editableAttributeGroupIds != null) &&
					editableAttributeGroupIds.contains(groupId))
				{
					continue;
				}

				filteredViewable.add(groupId);
			}

			_insertAttributeGroups(iCmpId, filteredViewable, 'V'); // these are view-only
			saveViews();

			this.saveLocationHierarchyAvailabilities();

			return true;
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			throw new AustinException(AustinContext.getCurrentContext().getMessage(
				ResourceList.WORKFLOW_ERROR_CANNOT_SAVE_WORKFLOW_STEP_TO),
									  e);
		}
	}

	private void _insertAttributeGroups(int cmpId, ArrayList attrGroupIds, char cViewable)
	{
		// save the given attribute groups with the given type (required, editable, viewable)
		if (attrGroupIds != null)
		{
			for (Iterator it = attrGroupIds.iterator(); it.hasNext();)
			{
				// Group ids are held as Strings. A non-numeric id makes parseInt throw
				// NumberFormatException.
				String sAttrGroup = (String) it.next();
				GenWflStgStepAttrGroup attrGrpDb = new GenWflStgStepAttrGroup(cmpId, this.getId(),
																			  Integer.parseInt(sAttrGroup), cViewable);
				GenWflStgStepAttrGroupTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),
												   attrGrpDb);
			}
		}
	}

}
