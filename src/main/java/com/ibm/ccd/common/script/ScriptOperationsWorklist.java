/*
 * Gives scripts access to work entry lists: finding entries by state and saving the entries marked
 * for saving. saveMarkedEntries narrows the list to a range, resolves the collaboration step to
 * save into, queues the marked entries of the range and, only when some were queued, runs an item
 * or category save processor over that same range.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.CategorySaveEntryProcessor;
import com.ibm.ccd.content.common.ItemSaveEntryProcessor;
import com.ibm.ccd.content.common.ItemWorkEntryList;
import com.ibm.ccd.element.common.AbstractSaveEntryProcessor;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.HashMap;

/**
 * Script operations on work entry lists.
 */
public class ScriptOperationsWorklist
{
	private static Logger logger = Logger.getLogger(ScriptOperationsWorklist.class.getName());

	public static Object getIndexesOfEntriesHavingState(HashMap hmContext, IWorkEntryList workList, String state)
	{
		// The state is given by its name, as "DIRTY" or "SAVE_FAILED"; the indexes come under the
		// keys "0", "1", ...
		WorkEntryStateEnum stateEnum = WorkEntryStateEnum.getEnumFromDbName(state);
		// The state name is converted by getEnumFromDbName before the list is searched.
		return ScriptUtils.buildHashMapFromArray(workList.getIndexesOfEntriesHavingState(stateEnum));
	}

	public static Object saveMarkedEntries(HashMap hmContext, IWorkEntryList workList, Integer start, Integer end,
			ICollaborationArea colArea, String path, String comment, AustinContext ctx)
	{
		// Without a range the whole list is taken.
		int nStart = (start == null) ? 0 : start.intValue();
		// For a list of 25 entries and no range, nStart is 0 and nEnd is 25.
		int nEnd = (end == null) ? workList.size() : end.intValue();

		// In a collaboration area the entries are saved in the step at the path given.
		IStepAtPath stepAtPath = null;
		// Both the area and the path are needed; with either missing the processors get a null
		// step.
		if (colArea != null && path != null)
			stepAtPath = StepAtPath.getByTextPath(colArea.getWorkflow().getId(), path);

		// Nothing marked, nothing saved.
		if (workList.queueMarkedEntries(nStart, nEnd) <= 0)
			return null;

		AbstractSaveEntryProcessor processor;
		// An ItemWorkEntryList is saved by the item processor, which also takes ctx; every other
		// list class goes to the category processor. Both get the same range, the aggregate update
		// action and the optional area, step and comment.
		if (workList instanceof ItemWorkEntryList)
			processor = new ItemSaveEntryProcessor(ctx, workList, nStart, nEnd, DatabaseActionEnum.AGGREGATE_UPDATE_ENUM,
					colArea, stepAtPath, comment, false);
		else
			processor = new CategorySaveEntryProcessor(workList, nStart, nEnd, DatabaseActionEnum.AGGREGATE_UPDATE_ENUM,
					colArea, stepAtPath, comment, false);
		// The script waits for the save, in one transaction.
		processor.processEntries(null, null, true, true);
		// null is returned whether or not entries were saved.
		return null;
	}
}
