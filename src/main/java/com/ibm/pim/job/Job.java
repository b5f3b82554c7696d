package com.ibm.pim.job;

import com.ibm.pim.organization.User;

import java.util.Collection;
import java.util.List;

/**
   * Representation of a job against which a schedule may be applied. The job may or may not
   * require a customer specification.
 */
public interface Job {
	/**
	 * This is an implicitly public static final compile-time constant. Users get the text copied
	 * in when they are compiled, so a change needs recompilation to reach them.
	 */
	public final static String copyright = "Licensed Material - Property of IBM " +
		", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
    /**
   * Description of the job
   * @return the description of the job
   */
  public String getDescription();
	/**
   * Executable that will be run when this job is run. If this is a user defined job, than this 
   * method returns the user defined executable that has been associated with this job.
   * @return the executable
   */
  public Executable getExecutable();

  /**
   * Gets the parameter names associated with the job.
   * @return the parameter names
   */
  public List<String> getParameterNames();
  /**
   * Gets the parameter value for the job.
   * @param paramName the name of the parameter
   * @return the parameter value
   */
  public String getParameterValue(String paramName);
  /**
   * Sets the parameter value for the job.
   * @param paramName the name of the parameter
   * @param paramValue the value to set
   */
  public void setParameterValue(String paramName, String paramValue);
  /**
	   * Whether this job is recurring or not
	   * @return whether this job is recurring
	   */
	public boolean getRecurring();
	/**
   * Set the recurring attribute of the job
   * @param recurring
   */
  public void setRecurring(boolean recurring);
  /**
   * return all the schedules that are associated with this job.
   * @return the schedules of this job
   */
  public Collection<Schedule> getSchedules();
  /**
   * saves the fields of the job
   */
  public void save();
  /**
   * deletes a job
   */
  public void delete();
  /**
   * Get the Schedule that represents the most recent run of this job.
   * @return Schedule joined to Job.
   */
  public Schedule getLastRunSchedule();
  /**
   * Retrieves the user who created this Job object
   * @return the user who created this Job object
   */
  public User getCreator();
}
