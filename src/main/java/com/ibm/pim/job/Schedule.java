package com.ibm.pim.job;

import com.ibm.pim.organization.User;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
   * Defines the schedule of a job, and applies to both System and User Defined Jobs. A schedule
   * defines when a particular job should be run and how often.
   */
public interface Schedule {
	
	/**
	 * This is an implicitly public static final compile-time constant. Its text is copied into the
	 * classes that read it, so they must be recompiled after a change.
	 */
	public final static String copyright = "Licensed Material - Property of IBM " +
		", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Enumerated type for the type of schedule.
	   * The IMMEDIATE & ONE_TIME are only run once.
	   * <UL><LI>IMMEDIATE
	   * <LI>ONE_TIME
	   * <LI>MINUTE
	   * <LI>HOURLY
	   * <LI>DAILY
	   * <LI>WEEKLY
	   * <LI>MONTHLY
	   * <LI>YEARLY</UL>
	 */
	
	  public static enum Type {
		  /**
		   * Runs once, like ONE_TIME. Every other constant below recurs.
		   */
		  IMMEDIATE,
		  ONE_TIME,
		  /**
		   * setNextRunningTime documents that missed runs are not replayed. For example, a job
		   * that runs every five minutes and is down for ten minutes resumes at the next slot
		   * ahead instead of running the two missed slots.
		   */
		  MINUTE,
		  /**
		   * JobManager.createSchedule(job, name, interval) takes its own recurrence count. For
		   * example, interval 4 runs the job every four hours.
		   */
		  HOURLY,
		  DAILY,
		  WEEKLY,
		  MONTHLY,
		  YEARLY
	  }

/**
   * Gets the name of the schedule
   * @return the name of the schedule
   */
  public String getName();
  
  /**
   * Gets the type of the schedule.
   * @return the type of schedule
   * @see Type
   */
  public Type getType();
  /**
   * Gets the job associated with this schedule
   * @return the job associated with this schedule
   */
  public Job getJob();
 /**
 * Gets all the parameter names of the schedule. 
 * Note that everything must be a string. Distributions should be the string IDs.
 * Even though it is similar to Job.getParameterNames(), it has the possibility to be
 * modified at the Schedule level
 * @return the parameter names
 */
 public Collection<String> getParameterNames();
 /**
  * Gets the parameter values of the schedule. 
  * Even though it is similar to Job.getParameterValue(), it has the possibility to be
  * modified at the Schedule level
  * @param paramName the name of the parameter
  * @return the parameter value
  */
 public String getParameterValue(String paramName);
 /**
  * Sets the parameter value for the schedule for this instance.
  * Even though it is similar to Job.setParameterValue(), it has the possibility to be
  * modified at the Schedule level
  * @param paramName the name of the parameter
  * @param paramValue the value to set
  */
 public void setParameterValue(String paramName, String paramValue);
	
  
 /**
 * Returns the status of the latest completed run of the schedule.
 * @return the latest completed status
 */
public ScheduleStatus getLatestCompletedStatus();
 /**
 * @return the list of schedule statuses
 */
public List<ScheduleStatus> getHistory();
 /**
  * Returns the completion percentage of the most recent run.
  * @return complete percentage of the latest run (0-100)
  */
  public int getLatestRunCompletionPercentage();
  /**
   * Gets the execution time of the schedule
   * @return the time to execute the schedule
   */
  public Date getNextRunningTime();
  /**
   * The next time the job should run. This takes into account times where the job may have missed
   * a run; in the case its running every five minutes and its down for ten minutes, this will
   * be set on a going forward basis
   * @param runningTime the running time to set
   */
  public void setNextRunningTime(Date runningTime);
/**
 * Gets the start time of the schedule
 * @return the startTime
 */
public Date getStartTime() ;
/**
 * Gets whether the schedule is disabled or enabled.
 * @return if the schedule is disabled or enabled
 */
public boolean getEnabled();
/**
 * Sets the enablement of the schedule.
 * @param enabled the value to set
 */
 public void setEnabled(boolean enabled);
/**
 * Saves the schedule parameters
 */
public void save();
/**
 * Deletes the schedule from the data source
 */
 public void delete();
/**
 * Stops the schedule
 */
public void stop() ;
/**
   * Returns the user that created the Schedule.
   * @return Schedule creator
   */
public User getCreator() ;

}
