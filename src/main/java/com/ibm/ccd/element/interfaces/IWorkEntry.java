/*
 * Contract for one entry held in a work list: it wraps an IEntry together with an id, a marked
 * flag, a state, validation errors, the last event id and a search result. Because it extends
 * IEntryStateListener, the entry can also be told about state changes, such as check-out through
 * onEntryCheckedOut.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.serialized.parser.EntrySearchResult;

public interface IWorkEntry extends IEntryStateListener
{
	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	/**
	 * Shared constant of -1 for the id of a work entry.
	 */
	public static final int ENTRY_INVALID_ID = -1;

	public void setEntry(IEntry entry);

	/**
	 * The parameter is named markedForProcessing, which ties this flag to the range methods of
	 * IWorkEntryList that act on marked entries.
	 */
	public void setMarked(boolean markedForProcessing);

	public void markEntryDirty();

	public IEntry getEntry();

	public int getId();

	public void setId(int id);

	public WorkEntryStateEnum getState();

	public EntryValidationErrors getValidationErrors();

	public boolean isMarked();

	public boolean isMarkedNew();

	public boolean isReserved();

	public boolean isNewEntry();

	public int getLastEventId();

	public void setLastEventId(int eventId);

	public void onEntryCheckedOut(boolean isCheckedOut);

	public EntrySearchResult getEntrySearchResult();

	public void setEntrySearchResult(EntrySearchResult result);

}
