package com.ibm.pim.job;

import com.ibm.pim.spec.ScriptInputSpec;
import com.ibm.pim.utils.Distribution;

/**
 * This job is predefined as a resource and is used to run static reports.
 */
public interface Report extends UserJob {
	/**
	 * The distribution to be used with the report
	 * @return the distribution
	 */
	public Distribution getDistribution();
	
	/**
	 * Counterpart of the scriptInputSpec argument to JobManager.createReport.
	 * setInputParameterValue accepts the names of embedded files in the associated spec as well as
	 * plain parameter names.
	 */
	public ScriptInputSpec getScriptInputSpec();
	
	/**
	   * Retrieves the value of the named parameter
	   * @param name the parameter name
	   * @return the parameter value
	   */
	  public String getInputParameterValue(String name);
	  /**
	   * Sets the parameter, or name of an embedded file in the 
	   * associated FileSpec, to the given value
	   * @param name the parameter or embedded file name
	   * @param value the value to set the parameter to
     */
	  public void setInputParameterValue(String name, String value);
}
