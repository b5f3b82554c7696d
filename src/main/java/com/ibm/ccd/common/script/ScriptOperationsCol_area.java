/*
 * Script entry points that move entries through a workflow's collaboration area and that build and
 * configure an area. They check entries out, add and drop them, count them and read their
 * reservations. Every step is named by a text path that getStepAtPath resolves within the area's
 * workflow; an unknown path throws an AustinException before any event is built. Checkouts go
 * through processEvent, which either runs the event and returns a status for each entry or only
 * posts the event. Adding an entry posts one move event per step. A new area takes its group and
 * admins from the setters, and saveColArea stores it.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLock;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.WorkflowEngine;
import com.ibm.ccd.workflow.common.events.CheckoutEvent;
import com.ibm.ccd.workflow.common.events.DropEvent;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.HashMap;

/**
 * Script operations on collaboration areas. Steps are given by their path as text, as
 * "Initial Step" or "Review/Approve".
 */
public class ScriptOperationsCol_area
{
	private static Logger logger = Logger.getLogger(ScriptOperationsCol_area.class.getName());

	public static Object checkOutEntry(HashMap hmContext, ICollaborationArea colArea, IEntry entry, Object path,
			Boolean waitForStatus, AustinContext ctx)
	{
		// The source entry is checked out into the steps given (the initial step by default).
		CheckoutEvent evt = new CheckoutEvent(colArea, new int[] { entry.getId() }, getStepAtPaths(colArea, path), true);
		return processEvent(evt, waitForStatus, ctx);
	}

	public static Object addEntryIntoColArea(HashMap hmContext, ICollaborationArea colArea, IEntry entry, Object path,
			Boolean waitForStatus, AustinContext ctx)
	{
		// An entry of the container of the area, with no source entry, enters the steps given.
		IStepAtPath[] steps = getStepAtPaths(colArea, path);
		// The default item id or category id, chosen by the kind of container, is passed as the
		// source id. It marks the entry as having no source.
		int noSourceId = colArea.isContainerTypeCatalog() ? Checks.ITEM_ID_DEFAULT_VALUE : Checks.CATEGORY_ID_DEFAULT_VALUE;
		// The entry is placed in every step first, then one move event per step is posted, each
		// carrying a list that holds only this entry's id.
		colArea.addEntryToStepAtPaths(entry.getId(), noSourceId, steps);
		FastIntArrayList ids = new FastIntArrayList();
		ids.add(entry.getId());
		// A null waitForStatus counts as false. Whatever is passed, no status is returned to the
		// script.
		boolean bWait = (waitForStatus != null) && waitForStatus.booleanValue();
		for (int i = 0; i < steps.length; i++)
			WorkflowEngine.postEventOnMoveEntriesToStep(colArea, ids, steps[i], bWait);
		return null;
	}

	public static Object dropEntry(HashMap hmContext, ICollaborationArea colArea, IEntry entry, AustinContext ctx)
	{
		// Processed within this call rather than posted, so a later call in the same script no
		// longer finds the entry in the area.
		new DropEvent(colArea, new int[] { entry.getId() }, "", null).processSynchronously();
		return null;
	}

	public static Object dropEntries(HashMap hmContext, ICollaborationArea colArea, IEntrySet entrySet, AustinContext ctx)
	{
		// All ids of the set go in one drop event.
		new DropEvent(colArea, entrySet.getIdSource().getIds(), "", null).processSynchronously();
		return null;
	}

	public static Object getCountOfEntriesInColArea(HashMap hmContext, ICollaborationArea colArea, AustinContext ctx)
	{
		return new Integer(colArea.getAllEntriesCount());
	}

	public static Object getCountOfEntriesInColAreaStep(HashMap hmContext, ICollaborationArea colArea, String stepPath,
			AustinContext ctx)
	{
		// An unknown step path throws from getStepAtPath instead of giving a count of zero.
		return new Integer(colArea.getStepEntriesCount(getStepAtPath(colArea, stepPath)));
	}

	public static Object isEntryReserved(HashMap hmContext, ICollaborationArea colArea, IEntry entry, AustinContext ctx)
	{
		return Boolean.valueOf(colArea.isEntryReserved(entry.getId()));
	}

	public static Object isEntryReservedInStep(HashMap hmContext, ICollaborationArea colArea, IEntry entry,
			String stepPath, AustinContext ctx)
	{
		return Boolean.valueOf(colArea.isEntryReserved(entry.getId(), getStepAtPath(colArea, stepPath)));
	}

	public static Object getUsernameForReservedEntryInStep(HashMap hmContext, ICollaborationArea colArea, IEntry entry,
			String stepPath, AustinContext ctx)
	{
		// null when nobody has reserved the entry in the step
		GenWflCelCollEntryLock lock = colArea.getEntryLockInfo(entry.getId(), getStepAtPath(colArea, stepPath));
		// The lock row holds a user id, which is turned into the user's name for the script.
		return (lock == null) ? null : Utils.getUserNameById(lock.getUserId());
	}

	public static Object getEntryMergeState(HashMap hmContext, ICollaborationArea colArea, IEntry entry, String stepPath,
			AustinContext ctx)
	{
		// In a merge step: from how many of the branches merging there the entry has come; null
		// when the entry is not in the step.
		int counter = DataAccessForEntries.getCounterCAE(DataAccessForEntries.selectForUpdateCAE(colArea.getId(),
				entry.getId(), getStepAtPath(colArea, stepPath).getId()));
		return (counter == DataAccessForEntries.COULD_NOT_BE_READ) ? null : new Integer(counter);
	}

	/**
	 * Runs the event and gives the status of each entry by its primary key, or only posts it when
	 * the script does not wait for the status.
	 */
	private static Object processEvent(CheckoutEvent evt, Boolean waitForStatus, AustinContext ctx)
	{
		// The status map is copied into a new HashMap, the map type the script receives.
		if (waitForStatus != null && waitForStatus.booleanValue())
			return new HashMap(evt.processSynchronouslyAndReturnStatusByPk(false));
		ctx.getWorkflowMgr().postEvent(evt);
		return null;
	}

	/**
	 * The steps given by one path or a map of paths; the initial step when none is given.
	 */
	private static IStepAtPath[] getStepAtPaths(ICollaborationArea colArea, Object path)
	{
		// Each value of a script map names one step. A value that is not a String fails the cast.
		if (path instanceof HashMap) {
			Object[] aoPaths = ScriptUtils.buildArrayFromHashMap((HashMap) path);
			IStepAtPath[] steps = new IStepAtPath[aoPaths.length];
			for (int i = 0; i < aoPaths.length; i++)
				steps[i] = getStepAtPath(colArea, (String) aoPaths[i]);
			return steps;
		}
		// Any other non-null value is cast to String, so "Review/Approve" gives one step. A null
		// path gives the workflow's default initial step.
		return new IStepAtPath[] { getStepAtPath(colArea, (path == null) ? Workflow.DEFAULT_INITIAL_STEP_NAME : (String) path) };
	}

	private static IStepAtPath getStepAtPath(ICollaborationArea colArea, String stepPath)
	{
		// The path is resolved within the area's own workflow, so the same text can name different
		// steps in different areas.
		IStepAtPath stepAtPath = StepAtPath.getByTextPath(colArea.getWorkflow().getId(), stepPath);
		if (stepAtPath == null)
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.CONNECTIVITY_ERROR_INVALID_STEP_AT, new Object[] { stepPath }));
		return stepAtPath;
	}

	public static Object newCollaborationArea(HashMap hmContext, String sName, IWorkflow wfl, IContainer container,
			AustinContext ctx)
	{
		// The area of the workflow for the entries of the catalog or hierarchy; saveColArea stores it.
		return ctx.getWorkflowMgr().newCollaborationArea(sName, wfl, container);
	}

	public static Object setColAreaAccessControlGroup(HashMap hmContext, ICollaborationArea colArea, String sAcgName,
			AustinContext ctx)
	{
		// The group comes from the catalog script operations and is cast to its stored form,
		// because only its id is needed.
		GenSecObgObjectGroup acg = (GenSecObgObjectGroup) ScriptOperationsCatalog.getAccessControlGroupByName(hmContext,
				sAcgName, ctx);
		colArea.setObjectGroupId(acg.getId());
		return null;
	}

	public static Object setColAreaAdminUsers(HashMap hmContext, ICollaborationArea colArea, HashMap userNames,
			AustinContext ctx)
	{
		// Names from the script map become performers of user type. The roles setter below does
		// the same with role type, and setAdminPerformers is given the type as well.
		colArea.setAdminPerformers(ScriptOperationsWflstep.performers(userNames, WorkflowPerformerTypeEnum.USER_ENUM, ctx),
				WorkflowPerformerTypeEnum.USER_ENUM);
		return null;
	}

	public static Object setColAreaAdminRoles(HashMap hmContext, ICollaborationArea colArea, HashMap roleNames,
			AustinContext ctx)
	{
		colArea.setAdminPerformers(ScriptOperationsWflstep.performers(roleNames, WorkflowPerformerTypeEnum.ROLE_ENUM, ctx),
				WorkflowPerformerTypeEnum.ROLE_ENUM);
		return null;
	}

	public static Object saveColArea(HashMap hmContext, ICollaborationArea colArea)
	{
		// Stores a new area, with its catalog or hierarchy, or the changes of one.
		colArea.toDB(DatabaseActionEnum.UPDATE);
		return null;
	}
}
