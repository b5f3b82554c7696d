/*
 * Holds one workflow event record as a value object: ids, event type and status text, start and
 * finish times, a lock flag, step-at-path links, exit value, user id, error message and a row
 * order. Values come in through the full constructor, which turns null strings into "" and passes
 * most of them through StringUtils.checkStringLength with a per-field limit, or through single
 * setters. Getters return the stored values unchanged. toString lists every field for logging, and
 * clone makes a shallow copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenWflWfeWorkflowEvent implements Cloneable {

	/**
	 * Has zero length and so cannot change, which makes sharing one instance harmless; callers can
	 * return it for an empty result without allocating.
	 */
	public static final GenWflWfeWorkflowEvent[] EMPTY_ARRAY = new GenWflWfeWorkflowEvent[0];
		
	/**
	 * -1 means the int field has not been set; each int field keeps it when the no-arg constructor
	 * is used and no setter is called.
	 */
	protected int m_cmpId = -1;
	protected int m_id = -1;
	protected String m_eventType = "";
	protected String m_eventStatus = "";
	/**
	 * Stays null until set; toString then prints "null" for it.
	 */
	protected Date m_startTime;
	protected Date m_finishTime;
	/**
	 * Starts as the char with code 0, not the digit '0'; the constructor and the setter store
	 * whatever char they are given.
	 */
	protected char m_acquireLock = 0;
	protected int m_collaborationAreaId = -1;
	protected String m_comment = "";
	protected int m_sourceStepAtPathId = -1;
	/**
	 * Several ids are kept as one String, and neither the constructor nor the setter checks its
	 * length.
	 */
	protected String m_destStepAtPathIds = "";
	protected int m_priorStepAtPathId = -1;
	protected int m_deadlineStepAtPathId = -1;
	protected String m_exitValue = "";
	protected int m_userId = -1;
	protected String m_errorMessage = "";
	/**
	 * Not a constructor parameter, so only setRowOrder moves it away from -1.
	 */
	protected int m_rowOrder = -1;

	public GenWflWfeWorkflowEvent()
	{
	}
		
	/**
	 * Arguments follow the field order, with rowOrder left out.
	 */
	public GenWflWfeWorkflowEvent(int cmpId, 
			int id, 
			String eventType, 
			String eventStatus, 
			Date startTime, 
			Date finishTime, 
			char acquireLock, 
			int collaborationAreaId, 
			String comment, 
			int sourceStepAtPathId, 
			String destStepAtPathIds, 
			int priorStepAtPathId, 
			int deadlineStepAtPathId, 
			String exitValue, 
			int userId, 
			String errorMessage)
	{
		super();

		m_cmpId = cmpId; 
		m_id = id; 
		// Null becomes "" before the length check with limit 50, so string fields built here start
		// out non-null.
		m_eventType = StringUtils.checkStringLength(null == eventType ? "" : eventType, 50); 
		m_eventStatus = StringUtils.checkStringLength(null == eventStatus ? "" : eventStatus, 50); 
		m_startTime = startTime; 
		m_finishTime = finishTime; 
		m_acquireLock = acquireLock; 
		m_collaborationAreaId = collaborationAreaId; 
		// comment, exitValue and errorMessage use the larger limit of 3000, while type and status
		// use 50.
		m_comment = StringUtils.checkStringLength(null == comment ? "" : comment, 3000); 
		m_sourceStepAtPathId = sourceStepAtPathId; 
		// Only the null-to-"" step runs here; unlike the other strings it gets no length check.
		m_destStepAtPathIds = null == destStepAtPathIds ? "" : destStepAtPathIds; 
		m_priorStepAtPathId = priorStepAtPathId; 
		m_deadlineStepAtPathId = deadlineStepAtPathId; 
		m_exitValue = StringUtils.checkStringLength(null == exitValue ? "" : exitValue, 3000); 
		m_userId = userId; 
		m_errorMessage = StringUtils.checkStringLength(null == errorMessage ? "" : errorMessage, 3000); 
	}

	public int getCmpId() {
		return m_cmpId;
	}

	public void setCmpId(int cmpId) {
		this.m_cmpId = cmpId;
	}

	public int getId() {
		return m_id;
	}

	public void setId(int id) {
		this.m_id = id;
	}

	public String getEventType() {
		return m_eventType;
	}

	public void setEventType(String eventType) {
		// Unlike the constructor, the setter has no null-to-"" step, so a null argument reaches
		// checkStringLength as null.
		this.m_eventType = StringUtils.checkStringLength(eventType, 50);
	}

	public String getEventStatus() {
		return m_eventStatus;
	}

	public void setEventStatus(String eventStatus) {
		this.m_eventStatus = StringUtils.checkStringLength(eventStatus, 50);
	}

	public Date getStartTime() {
		return m_startTime;
	}

	public void setStartTime(Date startTime) {
		this.m_startTime = startTime;
	}

	public Date getFinishTime() {
		return m_finishTime;
	}

	public void setFinishTime(Date finishTime) {
		this.m_finishTime = finishTime;
	}

	public char getAcquireLock() {
		return m_acquireLock;
	}

	public void setAcquireLock(char acquireLock) {
		this.m_acquireLock = acquireLock;
	}

	public int getCollaborationAreaId() {
		return m_collaborationAreaId;
	}

	public void setCollaborationAreaId(int collaborationAreaId) {
		this.m_collaborationAreaId = collaborationAreaId;
	}

	public String getComment() {
		return m_comment;
	}

	public void setComment(String comment) {
		this.m_comment = StringUtils.checkStringLength(comment, 3000);
	}

	public int getSourceStepAtPathId() {
		return m_sourceStepAtPathId;
	}

	public void setSourceStepAtPathId(int sourceStepAtPathId) {
		this.m_sourceStepAtPathId = sourceStepAtPathId;
	}

	public String getDestStepAtPathIds() {
		return m_destStepAtPathIds;
	}

	public void setDestStepAtPathIds(String destStepAtPathIds) {
		// Stored exactly as given, null included, with no length check.
		this.m_destStepAtPathIds = destStepAtPathIds;
	}

	public int getPriorStepAtPathId() {
		return m_priorStepAtPathId;
	}

	public void setPriorStepAtPathId(int priorStepAtPathId) {
		this.m_priorStepAtPathId = priorStepAtPathId;
	}

	public int getDeadlineStepAtPathId() {
		return m_deadlineStepAtPathId;
	}

	public void setDeadlineStepAtPathId(int deadlineStepAtPathId) {
		this.m_deadlineStepAtPathId = deadlineStepAtPathId;
	}

	public String getExitValue() {
		return m_exitValue;
	}

	public void setExitValue(String exitValue) {
		this.m_exitValue = StringUtils.checkStringLength(exitValue, 3000);
	}

	public int getUserId() {
		return m_userId;
	}

	public void setUserId(int userId) {
		this.m_userId = userId;
	}

	public String getErrorMessage() {
		return m_errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.m_errorMessage = StringUtils.checkStringLength(errorMessage, 3000);
	}

	public int getRowOrder() {
		return m_rowOrder;
	}

	public void setRowOrder(int rowOrder) {
		this.m_rowOrder = rowOrder;
	}

	public String toString()
	{
		StringBuilder aBuff = new StringBuilder();
		// Each field goes on its own line in single quotes; m_acquireLock is appended as a char,
		// so its default of code 0 shows up as a control character and not as a digit.
		aBuff.append("<== object 'GenWflWfeWorkflowEvent'\n").
			  append("    m_cmpId = '").append(m_cmpId).append("'\n").
			  append("    m_id = '").append(m_id).append("'\n").
			  append("    m_eventType = '").append(m_eventType).append("'\n").
			  append("    m_eventStatus = '").append(m_eventStatus).append("'\n").
			  append("    m_startTime = '").append(m_startTime).append("'\n").
			  append("    m_finishTime = '").append(m_finishTime).append("'\n").
			  append("    m_acquireLock = '").append(m_acquireLock).append("'\n").
			  append("    m_collaborationAreaId = '").append(m_collaborationAreaId).append("'\n").
			  append("    m_comment = '").append(m_comment).append("'\n").
			  append("    m_sourceStepAtPathId = '").append(m_sourceStepAtPathId).append("'\n").
			  append("    m_destStepAtPathIds = '").append(m_destStepAtPathIds).append("'\n").
			  append("    m_priorStepAtPathId = '").append(m_priorStepAtPathId).append("'\n").
			  append("    m_deadlineStepAtPathId = '").append(m_deadlineStepAtPathId).append("'\n").
			  append("    m_exitValue = '").append(m_exitValue).append("'\n").
			  append("    m_userId = '").append(m_userId).append("'\n").
			  append("    m_errorMessage = '").append(m_errorMessage).append("'\n").
			  append("    m_rowOrder = '").append(m_rowOrder).append("'\n").
			  append("==>\n");
		return aBuff.toString();
	}

	/**
	 * Object.clone copies field values only, so the copy shares the same Date objects; changing a
	 * Date got from one object's getter changes the other as well, while the shared Strings cannot
	 * change.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}
}
