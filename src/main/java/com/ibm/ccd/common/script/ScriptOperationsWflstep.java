/*
 * Lets scripts read and change one workflow step. Getters hand step data over in script form:
 * flags boxed as Boolean, and sets, arrays and lists turned into maps by ScriptUtils; setters take
 * those forms back, change the step and return null. Performers are kept as one list of users and
 * roles: getPerformerNames filters it by type, and setPerformers rebuilds it, keeping the other
 * type and adding performers resolved by name through performers. Location hierarchy names go
 * through getHierarchy, which throws instead of returning null.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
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
		// Example: performers user a, role r, user b read with USER_ENUM give a and b, in list
		// order; a null performer list gives an empty map.
		ArrayList alNames = new ArrayList();
		ArrayList alPerformers = wflStep.getPerformers();
		for (int i = 0; alPerformers != null && i < alPerformers.size(); i++) {
			WorkflowPerformer performer = (WorkflowPerformer) alPerformers.get(i);
			// Types are compared by reference against the USER_ENUM or ROLE_ENUM constant passed
			// in.
			if (performer.getType() == type)
				alNames.add(performer.getName());
		}
		return ScriptUtils.buildHashMapFromArray(alNames);
	}

	public static Object getWflStepTimeoutDate(HashMap hmContext, IWorkflowStep wflStep)
	{
		// Only a deadline set as a date has one; a duration gives null.
		WorkflowDeadline deadline = wflStep.getDeadline();
		// A missing deadline and one that isSet reports as unset both give null.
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
		// The duration is held in milliseconds, the unit setWflStepTimeoutDuration stores, and
		// integer division drops any part second: 90500 gives "90".
		return String.valueOf(deadline.getDuration() / 1000L);
	}

	public static Object getViewableAttributeGroups(HashMap hmContext, IWorkflowStep wflStep, String subViewType,
			String locationHierarchyName, AustinContext ctx)
	{
		// Without a sub view type ("ITEM_EDIT", "BULK_EDIT", ...) the groups of the step itself.
		ArrayList alGroups = (subViewType == null) ? wflStep.getViewableAttributeGroups()
				: wflStep.getViewableAttributeGroups(new CtgSubView(CatalogViewEnum.getEnumFromDbName(subViewType)));
		// With a location hierarchy, only the groups of its location data.
		if (locationHierarchyName != null) {
			// getHierarchy throws for an unknown hierarchy name, so no list is returned then.
			ArrayList alLocGroups = wflStep.getLocAttrGrps(getHierarchy(locationHierarchyName, ctx).getId());
			// retainAll works on a copy, leaving the list the step returned unchanged; the order
			// of the viewable groups is kept, e.g. A, B, C filtered by B, C, D gives B, C.
			alGroups = new ArrayList(alGroups);
			alGroups.retainAll(alLocGroups);
		}
		return ScriptUtils.buildHashMapFromArray(alGroups);
	}

	public static Object getModifyLocationHierarchyAvailability(HashMap hmContext, IWorkflowStep wflStep,
			String locationHierarchyName, AustinContext ctx)
	{
		// An unknown hierarchy name throws in getHierarchy; otherwise the step's flag for that
		// hierarchy id is boxed.
		return Boolean.valueOf(wflStep.getAvailabilityForLocationHierarchy(getHierarchy(locationHierarchyName, ctx).getId()));
	}

	public static Object setWflStepDesc(HashMap hmContext, IWorkflowStep wflStep, String desc)
	{
		wflStep.setDesc(desc);
		return null;
	}

	public static Object setWflStepScriptPath(HashMap hmContext, IWorkflowStep wflStep, String scriptPath)
	{
		wflStep.setScriptPath(scriptPath);
		return null;
	}

	public static Object setWflStepAddEntries(HashMap hmContext, IWorkflowStep wflStep, Boolean b)
	{
		// b must not be null: booleanValue on a null Boolean throws NullPointerException, and the
		// same holds for the two setters below.
		wflStep.setAddEntriesFlag(b.booleanValue());
		return null;
	}

	public static Object setWflStepCategorizeEntries(HashMap hmContext, IWorkflowStep wflStep, Boolean b)
	{
		wflStep.setRecategorizeFlag(b.booleanValue());
		return null;
	}

	public static Object setWflStepReserveToEdit(HashMap hmContext, IWorkflowStep wflStep, Boolean b)
	{
		wflStep.setReserveEntriesFlag(b.booleanValue());
		return null;
	}

	/**
	 * seconds is widened to long before the multiplication, so large values don't overflow int:
	 * 3,000,000 s gives 3,000,000,000 ms, past Integer.MAX_VALUE. A null seconds throws
	 * NullPointerException.
	 */
	public static Object setWflStepTimeoutDuration(HashMap hmContext, IWorkflowStep wflStep, Integer seconds)
	{
		// in seconds; 0 leaves the step without a deadline
		wflStep.setDeadline(new WorkflowDeadline(seconds.longValue() * 1000L));
		return null;
	}

	public static Object setWflStepExitValues(HashMap hmContext, IWorkflowStep wflStep, HashMap exitValues)
	{
		// The values of the script map are gathered into a set before the step takes them, so a
		// value given twice counts once.
		wflStep.setExitValues(ScriptUtils.buildHashSetFromHashMap(exitValues));
		return null;
	}

	public static Object mapWflStepExitValueToNextStep(HashMap hmContext, IWorkflowStep wflStep, String exitValue,
			HashMap nextStepNames)
	{
		// The next steps are named by the values of the script map and handed over as a set for
		// this one exit value.
		wflStep.setNextStepsForExitValue(exitValue, ScriptUtils.buildHashSetFromHashMap(nextStepNames), false);
		return null;
	}

	public static Object setWflStepPerformerUsers(HashMap hmContext, IWorkflowStep wflStep, HashMap userNames,
			AustinContext ctx)
	{
		setPerformers(wflStep, userNames, WorkflowPerformerTypeEnum.USER_ENUM, ctx);
		return null;
	}

	public static Object setWflStepPerformerRoles(HashMap hmContext, IWorkflowStep wflStep, HashMap roleNames,
			AustinContext ctx)
	{
		setPerformers(wflStep, roleNames, WorkflowPerformerTypeEnum.ROLE_ENUM, ctx);
		return null;
	}

	public static Object setEditableAttributeGroups(HashMap hmContext, IWorkflowStep wflStep, String subViewType,
			HashMap attrGroupNames)
	{
		// The attribute collections of these names become editable in the sub view ("ITEM_EDIT", ...)
		// of the step's view; empty slots of the array are left out.
		ArrayList alGroups = new ArrayList();
		// Each non-null name is looked up with a new AttrGroupDataGatherer, in the order
		// buildArrayListFromHashMap gives.
		ArrayList alNames = ScriptUtils.buildArrayListFromHashMap(attrGroupNames);
		for (int i = 0; i < alNames.size(); i++)
			if (alNames.get(i) != null)
				alGroups.add(new AttrGroupDataGatherer().getByName((String) alNames.get(i)));
		// Here the sub view type is always converted, there being no branch for null as in
		// getViewableAttributeGroups.
		wflStep.setEditableAttributeGroups(new CtgSubView(CatalogViewEnum.getEnumFromDbName(subViewType)), alGroups);
		return null;
	}

	/**
	 * The performers of one type, users or roles, become those of the names; those of the other
	 * type stay.
	 */
	private static void setPerformers(IWorkflowStep wflStep, HashMap names, WorkflowPerformerTypeEnum type,
			AustinContext ctx)
	{
		// Performers of the other type are copied first and the resolved new ones appended after
		// them: user a and role r, set to users b and c, become role r, user b, user c.
		ArrayList alPerformers = new ArrayList();
		for (int i = 0; wflStep.getPerformers() != null && i < wflStep.getPerformers().size(); i++)
			if (((WorkflowPerformer) wflStep.getPerformers().get(i)).getType() != type)
				alPerformers.add(wflStep.getPerformers().get(i));
		// performers runs before setPerformers, so an unknown name throws while the step still has
		// its old performers.
		alPerformers.addAll(performers(names, type, ctx));
		wflStep.setPerformers(alPerformers);
	}

	/**
	 * The performers of the user or role names of a script array.
	 */
	static ArrayList performers(HashMap names, WorkflowPerformerTypeEnum type, AustinContext ctx)
	{
		// All names must resolve: the first unknown name throws an AustinException with a
		// localized message and nothing is returned. Users and roles are looked up within the
		// context's company through the current thread's database context.
		ArrayList alPerformers = new ArrayList();
		ArrayList alNames = ScriptUtils.buildArrayListFromHashMap(names);
		for (int i = 0; i < alNames.size(); i++) {
			String sName = (String) alNames.get(i);
			int id;
			// Any type other than USER_ENUM is looked up as a role.
			if (type == WorkflowPerformerTypeEnum.USER_ENUM) {
				GenSecScuUser user = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread()
						.getDBContext(), sName, ctx.getCompanyId());
				if (user == null)
					throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_USER_NOT_FOUND,
							new Object[] { sName }));
				id = user.getUserId();
			}
			else {
				GenSecRolRole role = GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread()
						.getDBContext(), sName, ctx.getCompanyId());
				if (role == null)
					throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_ROLE_NOT_FOUND,
							new Object[] { sName }));
				id = role.getRoleId();
			}
			// Each performer keeps the name as given together with the id found for it.
			alPerformers.add(new WorkflowPerformer(id, sName, type));
		}
		return alPerformers;
	}

	private static ICategoryTree getHierarchy(String sName, AustinContext ctx)
	{
		// An unknown name throws here, so callers of getHierarchy never get null.
		ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeByName(sName);
		if (ctr == null)
			throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND,
					new Object[] { sName }));
		return ctr;
	}
}
