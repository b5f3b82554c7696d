/*
 * Holds one workflow event entry: an event id, an entry id and a status string, with getters and
 * setters. Both ids default to -1 and the status defaults to an empty string. The status passes
 * through StringUtils.checkStringLength with a limit of 50 whenever it is set, and clone returns a
 * field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenWflWeeWorkflowEventEntry implements Cloneable {

	public static final GenWflWeeWorkflowEventEntry[] EMPTY_ARRAY = new GenWflWeeWorkflowEventEntry[0];

	protected int m_eventId = -1;

	protected int m_entryId = -1;

	protected String m_eventEntryStatus = "";

	public GenWflWeeWorkflowEventEntry() {
	}

	public GenWflWeeWorkflowEventEntry(int eventId, int entryId, String eventEntryStatus) {
		m_eventId = eventId;
		m_entryId = entryId;
		// A null status is turned into "" here before the length check; the setter below passes
		// its argument, null included, straight to checkStringLength.
		m_eventEntryStatus = StringUtils.checkStringLength(	null == eventEntryStatus	? "" :
																															eventEntryStatus,
																													50);

	}

	public int getEventId() {
		return m_eventId;
	}

	public void setEventId(int eventId) {
		m_eventId = eventId;
	}

	public int getEntryId() {
		return m_entryId;
	}

	public void setEntryId(int entryId) {
		m_entryId = entryId;
	}

	public String getEventEntryStatus() {
		return m_eventEntryStatus;
	}

	public void setEventEntryStatus(String eventEntryStatus) {
		m_eventEntryStatus = StringUtils.checkStringLength(eventEntryStatus, 50);
	}

	public String toString() {
		return "<== object 'GenWflWeeWorkflowEventEntry'\n" + "    m_eventId = '" + m_eventId + "'\n"
				+ "    m_entryId = '" + m_entryId + "'\n" + "    m_eventEntryStatus = '" + m_eventEntryStatus + "'\n"
				+ "==>\n";

	}

	/**
	 * Object.clone copies the fields directly; sharing the status String is harmless because Java
	 * strings are immutable.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
