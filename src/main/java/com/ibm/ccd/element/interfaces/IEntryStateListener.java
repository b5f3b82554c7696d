/*
 * Declares callbacks for entry events: validation, saving, queuing, end of processing, locking,
 * event id assignment, and entering or failing to leave a workflow step.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.element.common.EntryValidationErrors;

/**
 * An interface for receiving entry validation events
 * 
 */
public interface IEntryStateListener {
	
	public void onEntryValidated(EntryValidationErrors errors);
	
	public void onEntrySaved(boolean success);
	/**
	 * The isDraft overload tells a draft save from a full one; implementors must supply both
	 * overloads.
	 */
	public void onEntrySaved(boolean success, boolean isDraft);
	
	public void onEntryQueued();
	
	public void onEntryDoneProcessing();
	
	public void onEntryIsLocked(boolean isLocked);
	
	public void onLastEventIdSet(int eventId);
	
	public void onEntryFailedLeaveStep();
	
	public void onEntryEnteredStep();
	static final String copyright	= IConstants.copyright;
}
