package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

/**
 * GenSchSccCompletedschedules
 * <p>The GenSchSccCompletedschedules class is a value object that represents DB object types. You can use it to populate your Austin API arguments. </p>
 * @dbType table
 */
public class GenSchSccCompletedschedules implements Cloneable {
    /**
     * @ibm-no-int
	 */	
	public static final GenSchSccCompletedschedules[] EMPTY_ARRAY = new GenSchSccCompletedschedules[0];
	/**
	 * @dbType column
	 */
	protected int m_scheduleId = -1;
	/**
	 * @dbType column
	 */
	protected int m_scheduleIndex = -1;
	/**
	 * <p>This string's length can be up to 4000 characters.</p>
	 * @dbType column
	 */
	protected String m_returnValue = "";
	/**
	 * @dbType column
	 */
	protected char m_status = (char)0;
	/**
	 * @dbType column
	 */
	protected Date m_startTime = null;
	/**
	 * @dbType column
	 */
	protected Date m_completionTime = null;
	/**
	 * @dbType column
	 */
	protected int m_companyId = -1;
	/**
	 * @dbType column
	 */
	protected int m_userId = -1;

	/**
	 * This class' trivial constructor.
	 */
	public GenSchSccCompletedschedules() {
	}

    /**
     * This class' constructor.
     * @param scheduleId int
     * @param scheduleIndex int
     * @param returnValue String
     * @param status char
     * @param startTime Date
     * @param completionTime Date
     * @param companyId int
     * @param userId int
	 */	 
	public GenSchSccCompletedschedules(int scheduleId, int scheduleIndex, String returnValue, char status, Date startTime, Date completionTime, int companyId, int userId) {
		m_scheduleId = scheduleId;
		m_scheduleIndex = scheduleIndex;
		// Only returnValue gets a null-to-empty default and a length check, with a 4000-character
		// limit. The Dates are stored as given, so the caller's Date objects are shared and a null
		// is kept.
		m_returnValue = StringUtils.checkStringLength((null == returnValue ? "" : returnValue),4000);
		m_status = status;
		m_startTime = startTime;
		m_completionTime = completionTime;
		m_companyId = companyId;
		m_userId = userId;
	}

	/**
	 * Get the GenSchSccCompletedschedules object's  scheduleId field.
	 * @return int
	 */		
	public int getScheduleId() {
		return m_scheduleId;
	}
    
	/**
	 * Set the GenSchSccCompletedschedules object's  scheduleId field.
	 * @param scheduleId int
	 */		
	public void setScheduleId(int scheduleId) {
    	 m_scheduleId = scheduleId;
	}
	
	/**
	 * Get the GenSchSccCompletedschedules object's  scheduleIndex field.
	 * @return int
	 */		
	public int getScheduleIndex() {
		return m_scheduleIndex;
	}
    
	/**
	 * Set the GenSchSccCompletedschedules object's  scheduleIndex field.
	 * @param scheduleIndex int
	 */		
	public void setScheduleIndex(int scheduleIndex) {
    	 m_scheduleIndex = scheduleIndex;
	}
	
	/**
	 * Get the GenSchSccCompletedschedules object's  returnValue field.
	 * @return String
	 */		
	public String getReturnValue() {
		return m_returnValue;
	}
	
	/**
	 * Set the GenSchSccCompletedschedules object's  returnValue field.
	 * @param returnValue String
	 */				
	public void setReturnValue(String returnValue) {
		 // Unlike the constructor, no null-to-empty substitution happens here before the
		 // 4000-character check.
		 m_returnValue = StringUtils.checkStringLength(returnValue,4000);
	}
	
	/**
	 * Get the GenSchSccCompletedschedules object's  status field.
	 * @return char
	 */		
	public char getStatus() {
		return m_status;
	}
	
	/**
	 * Set the GenSchSccCompletedschedules object's  status field.
	 * @param status char
	 */				
	public void setStatus(char status) {
		 m_status = status;
	}
	
	/**
	 * Get the GenSchSccCompletedschedules object's  startTime field.
	 * @return Date
	 */		
	public Date getStartTime() {
		// Returns the stored Date itself, so changing it changes this object's start time too.
		return m_startTime;
	}
	
	/**
	 * Set the GenSchSccCompletedschedules object's  startTime field.
	 * @param startTime Date
	 */				
	public void setStartTime(Date startTime) {
		 // Keeps the caller's Date reference rather than a copy.
		 m_startTime = startTime;
	}
	
	/**
	 * Get the GenSchSccCompletedschedules object's  completionTime field.
	 * @return Date
	 */		
	public Date getCompletionTime() {
		// Returns the stored Date itself, so changing it changes this object's completion time
		// too.
		return m_completionTime;
	}
	
	/**
	 * Set the GenSchSccCompletedschedules object's  completionTime field.
	 * @param completionTime Date
	 */				
	public void setCompletionTime(Date completionTime) {
		 // Keeps the caller's Date reference rather than a copy.
		 m_completionTime = completionTime;
	}
	
	/**
	 * Get the GenSchSccCompletedschedules object's  companyId field.
	 * @return int
	 */		
	public int getCompanyId() {
		return m_companyId;
	}
    
	/**
	 * Set the GenSchSccCompletedschedules object's  companyId field.
	 * @param companyId int
	 */		
	public void setCompanyId(int companyId) {
    	 m_companyId = companyId;
	}
	
	/**
	 * Get the GenSchSccCompletedschedules object's  userId field.
	 * @return int
	 */		
	public int getUserId() {
		return m_userId;
	}
    
	/**
	 * Set the GenSchSccCompletedschedules object's  userId field.
	 * @param userId int
	 */		
	public void setUserId(int userId) {
    	 m_userId = userId;
	}
	
	/**
	 * Dumps all of the object's members to a string.
	 * @return java.lang.String
	 */
	public String toString() {
		StringBuffer b = new StringBuffer("<== object 'GenSchSccCompletedschedules'\n");
		b.append("    m_scheduleId = '" + m_scheduleId + "'\n");
		b.append("    m_scheduleIndex = '" + m_scheduleIndex + "'\n");
		b.append("    m_returnValue = '" + m_returnValue + "'\n");
		b.append("    m_status = '" + m_status + "'\n");
		b.append("    m_startTime = '" + m_startTime + "'\n");
		b.append("    m_completionTime = '" + m_completionTime + "'\n");
		b.append("    m_companyId = '" + m_companyId + "'\n");
		b.append("    m_userId = '" + m_userId + "'\n");

		b.append("==>\n");
		return b.toString();
	}
	 
	/**
	 * Returns a shallow copy of this instance.
	 * @throws CloneNotSupportedException 
	 * @return java.lang.Object
	 */
	public Object clone() throws CloneNotSupportedException {
	    // Shallow copy: the clone shares the same Date instances for start and completion time.
	    // Changing a Date through either object therefore shows in both.
	    return super.clone();
	}

}
