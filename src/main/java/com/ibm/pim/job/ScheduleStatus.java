package com.ibm.pim.job;

import java.util.Date;

/**
   * Used by the Scheduler to log the information that is associated with each run in the Schedule.
 */
public interface ScheduleStatus {
	/**
	 * This is an implicitly public static final compile-time constant. Classes that use it must be
	 * recompiled for a change to take effect.
	 */
	public final static String copyright = "Licensed Material - Property of IBM " +
		", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * @return the scheduleStatusType
	 */
	public Type getType();
	/**
	   * The ordinal sequence in the progression of the running of a scheduled job.
	   * @return the runIndex
	   */
	public int getRunIndex() ;
	  /**
	   * The return string that may be used to identify the run of a job. For imports/exports this may 
	   * be the URL of the report, of an index page in the report, or the email address that the report 
	   * is sent to. These may be obtained from the output documents.
	   * @return the return string
	   */
	public String getReturnValue();
	/**
	   * The start time for the run of this job.
	   * @return the startTime
	   */
	public Date getStartTime();
	/**
	 * End time of this run, counterpart of getStartTime.
	 */
	public Date getEndTime();
	
	/**
	 * Type
	 * <UL>
	   * <LI>COMPLETED,
	   * <LI>RUNNING,
	   * <LI>SYSTEM_ERROR,
	   * <LI>ERROR_COMPLETING,
	   * <LI>NOT_STARTED
	   * </UL>
	   */
	public static enum Type {
		/**
		 * JobManager.searchSchedules filters on these values. Schedule.Type in the same package
		 * shares this simple name, so code that uses both must qualify them.
		 */
		COMPLETED,
		RUNNING,
		SYSTEM_ERROR,
		ERROR_COMPLETING,
		NOT_STARTED
	}
}
