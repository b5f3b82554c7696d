package com.ibm.ccd.workflow.common.events.callbacks;

import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowCallback;

/**
 * A callback that adds an entry to a step of a collaboration area.
 */
public class AddEntryCallback implements IWorkflowCallback{

	public AddEntryCallback(ICollaborationArea colArea, IEntry cloneEntry, IStepAtPath stepAtPath) {
		m_colArea = colArea;
		m_cloneEntry = cloneEntry;
		m_stepAtPath = stepAtPath;
	}
	
	/**
	 * Ids are read only when this runs, not at construction, so the cloned entry must already hold
	 * its stored id by then.
	 */
	public void updateDB() {
		
		// Add entry to the collab area and attach to its step:path
		int alternateItemID = Checks.ITEM_ID_DEFAULT_VALUE;
		// The alternate item id is always the default value here.
		m_colArea.addEntryToStepAtPath(m_cloneEntry.getId(), alternateItemID, m_stepAtPath);
	}
	
	private ICollaborationArea m_colArea = null;
	private IStepAtPath m_stepAtPath = null;
	private IEntry m_cloneEntry = null;
}
