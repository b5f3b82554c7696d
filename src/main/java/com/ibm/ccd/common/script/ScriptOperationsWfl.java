/*
 * Exposes workflows to scripts as static calls that each take the script's context map first and
 * return a plain Object. A workflow is looked up or created through the workflow manager of the
 * AustinContext, its properties and fixed steps are read straight off IWorkflow, and new steps are
 * added with addStep. Changes reach the database only through saveWfl, which passes toDB a mode
 * chosen by isNewWfl, so a script builds a workflow with newWorkflow and createWflStep and then
 * calls saveWfl.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.HashMap;

/**
 * Script operations on workflows.
 */
public class ScriptOperationsWfl
{
	private static Logger logger = Logger.getLogger(ScriptOperationsWfl.class.getName());

	public static Object getWflByName(HashMap hmContext, String wflName, AustinContext ctx)
	{
		// Whatever the manager returns for the name is passed on unchecked; no error is raised
		// here for an unknown name.
		return ctx.getWorkflowMgr().getWorkflowByName(wflName);
	}

	public static Object getWflName(HashMap hmContext, IWorkflow wfl)
	{
		return wfl.getName();
	}

	public static Object getWflDesc(HashMap hmContext, IWorkflow wfl)
	{
		return wfl.getDesc();
	}

	public static Object getWflContainerType(HashMap hmContext, IWorkflow wfl)
	{
		// "CATALOG" or "CATEGORY_TREE"
		return wfl.getContainerType();
	}

	public static Object getWflAccessControlGroup(HashMap hmContext, IWorkflow wfl, AustinContext ctx)
	{
		// The workflow's object group id identifies its access control group, whose name the
		// catalog script helper resolves.
		return ScriptOperationsCatalog.getAccessControlGroupName(wfl.getObjectGroupId());
	}

	public static Object getWflInitialStep(HashMap hmContext, IWorkflow wfl)
	{
		return wfl.getInitialStep();
	}

	public static Object getWflFailureStep(HashMap hmContext, IWorkflow wfl)
	{
		return wfl.getFailureStep();
	}

	public static Object getWflSuccessStep(HashMap hmContext, IWorkflow wfl)
	{
		return wfl.getSuccessStep();
	}

	public static Object newWorkflow(HashMap hmContext, String wflName, String containerType, AustinContext ctx)
	{
		// containerType: "CATALOG" or "CATEGORY_TREE"; the workflow has its initial, success,
		// failure and fixit steps and is stored by saveWfl.
		return ctx.getWorkflowMgr().newWorkflow(wflName, ContainerTypeEnum.getEnumFromDbName(containerType));
	}

	public static Object createWflStep(HashMap hmContext, IWorkflow wfl, String stepType, String stepName)
	{
		// stepType as stored, e.g. "MODIFY", "GENERAL", "AND_APPROVAL"
		return wfl.addStep(WorkflowStepTypeEnum.getEnumFromDbName(stepType), stepName);
	}

	public static Object saveWfl(HashMap hmContext, IWorkflow wfl)
	{
		// toDB gets 0 when isNewWfl is true and 2 otherwise; its boolean result is boxed for the
		// script.
		return Boolean.valueOf(wfl.toDB(wfl.isNewWfl() ? 0 : 2));
	}

	public static Object getWflStepByName(HashMap hmContext, IWorkflow wfl, String stepName)
	{
		// null when the workflow has no step of this name
		return wfl.getStep(stepName);
	}

	public static Object getWflStepPaths(HashMap hmContext, IWorkflow wfl, AustinContext ctx)
	{
		// The full paths of the steps, in the order they appear, under the keys "0", "1", ...
		String[] asPaths = wfl.getStepPaths();
		// A null path array becomes an empty map, so the script always receives a map.
		return (asPaths == null) ? new HashMap() : ScriptUtils.buildHashMapFromArray(asPaths);
	}
}
