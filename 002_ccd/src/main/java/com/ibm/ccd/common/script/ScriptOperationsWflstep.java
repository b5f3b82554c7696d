package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Script operations on the steps of a workflow.
 */
public class ScriptOperationsWflstep
{
	private static Logger logger = Logger.getLogger(ScriptOperationsWflstep.class.getName());

	public static Object getWflStepName(HashMap hmContext, IWorkflowStep wflStep)
	{
		return wflStep.getName();
	}

	public static Object getWflStepDesc(HashMap hmContext, IWorkflowStep wflStep)
	{
		return wflStep.getDesc();
	}

	public static Object getWflStepScriptPath(HashMap hmContext, IWorkflowStep wflStep)
	{
		return wflStep.getScriptPath();
	}

	public static Object getWflStepDefaultScriptPath(HashMap hmContext, IWorkflowStep wflStep)
	{
		return wflStep.getDefaultScriptPath();
	}

	public static Object getWflStepEntryNotification(HashMap hmContext, IWorkflowStep wflStep)
	{
		return wflStep.getEntryNotifications();
	}

	public static Object getWflStepAddEntries(HashMap hmContext, IWorkflowStep wflStep)
	{
		return Boolean.valueOf(wflStep.getAddEntriesFlag());
	}

	public static Object getWflStepCategorizeEntries(HashMap hmContext, IWorkflowStep wflStep)
	{
		return Boolean.valueOf(wflStep.getRecategorizeFlag());
	}

	public static Object getWflStepReserveToEdit(HashMap hmContext, IWorkflowStep wflStep)
	{
		return Boolean.valueOf(wflStep.getReserveEntriesFlag());
	}

	public static Object getWflStepExitValues(HashMap hmContext, IWorkflowStep wflStep)
	{
		return ScriptUtils.buildHashMapFromSet(wflStep.getExitValues());
	}

	public static Object getWflStepAttributeGroups(HashMap hmContext, IWorkflowStep wflStep)
	{
		return ScriptUtils.buildHashMapFromArray(wflStep.getAttributeGroups());
	}

	public static Object getWflStepPerformerUsers(HashMap hmContext, IWorkflowStep wflStep, AustinContext ctx)
	{
		return getPerformerNames(wflStep, WorkflowPerformerTypeEnum.USER_ENUM);
	}

	public static Object getWflStepPerformerRoles(HashMap hmContext, IWorkflowStep wflStep, AustinContext ctx)
	{
		return getPerformerNames(wflStep, WorkflowPerformerTypeEnum.ROLE_ENUM);
	}

	/**
	 * The names of the performers of one type, users or roles, under the keys "0", "1", ...
	 */
	private static HashMap getPerformerNames(IWorkflowStep wflStep, WorkflowPerformerTypeEnum type)
	{
		ArrayList alNames = new ArrayList();
		ArrayList alPerformers = wflStep.getPerformers();
		for (int i = 0; alPerformers != null && i < alPerformers.size(); i++) {
			WorkflowPerformer performer = (WorkflowPerformer) alPerformers.get(i);
			if (performer.getType() == type)
				alNames.add(performer.getName());
		}
		return ScriptUtils.buildHashMapFromArray(alNames);
	}

	public static Object getWflStepTimeoutDate(HashMap hmContext, IWorkflowStep wflStep)
	{
		// Only a deadline set as a date has one; a duration gives null.
		WorkflowDeadline deadline = wflStep.getDeadline();
		if (deadline == null || !deadline.isSet())
			return null;
		return deadline.getDate();
	}

	public static Object getWflStepTimeoutDuration(HashMap hmContext, IWorkflowStep wflStep)
	{
		// Only a deadline set as a duration has one; a date gives null.
		WorkflowDeadline deadline = wflStep.getDeadline();
		if (deadline == null || !deadline.isSet() || deadline.getDate() != null)
			return null;
		return String.valueOf(deadline.getDuration());
	}

	public static Object getViewableAttributeGroups(HashMap hmContext, IWorkflowStep wflStep, String subViewType,
			String locationHierarchyName, AustinContext ctx)
	{
		// Without a sub view type ("ITEM_EDIT", "BULK_EDIT", ...) the groups of the step itself.
		ArrayList alGroups = (subViewType == null) ? wflStep.getViewableAttributeGroups()
				: wflStep.getViewableAttributeGroups(new CtgSubView(CatalogViewEnum.getEnumFromDbName(subViewType)));
		// With a location hierarchy, only the groups of its location data.
		if (locationHierarchyName != null) {
			ArrayList alLocGroups = wflStep.getLocAttrGrps(getHierarchy(locationHierarchyName, ctx).getId());
			alGroups = new ArrayList(alGroups);
			alGroups.retainAll(alLocGroups);
		}
		return ScriptUtils.buildHashMapFromArray(alGroups);
	}

	public static Object getModifyLocationHierarchyAvailability(HashMap hmContext, IWorkflowStep wflStep,
			String locationHierarchyName, AustinContext ctx)
	{
		return Boolean.valueOf(wflStep.getAvailabilityForLocationHierarchy(getHierarchy(locationHierarchyName, ctx).getId()));
	}

	private static ICategoryTree getHierarchy(String sName, AustinContext ctx)
	{
		ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeByName(sName);
		if (ctr == null)
			throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND,
					new Object[] { sName }));
		return ctr;
	}
}
