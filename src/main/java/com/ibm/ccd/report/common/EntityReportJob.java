/*
 * Runs an entity reporting script as a background job and stores the report it produces. execute()
 * creates a fresh progress tracker and passes it to the script through a context map. It then
 * builds the script from the URL given in the job parameters and runs it with a reflectively
 * created arguments object as its exit point. Afterwards it expects the script to have placed an
 * entity report in the same map, which it saves with toDB(). getProgress() reads the tracker
 * created by execute(), so execute() must have started first.
 */
package com.ibm.ccd.report.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.Progress;
import com.ibm.ccd.report.interfaces.IEntityReport;

import java.util.HashMap;

/**
 * A <CODE>EntityReportJob</CODE> is a background job.
 * It runs the entity reporting function and stores the
 * resulting entity report.
 *
 */

public class EntityReportJob implements IExecutable {

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	public static final String PARAM_ENTITY_REPORTING_FUNCTION_EXTENSIONPOINT_URL = "entity_reporting_function_extensionpoint_url";

	private IProgress m_progress;

	private static Logger logger = Logger.getLogger(EntityReportJob.class.getName());


	public String[] getAddedParams(){
		return new String[] {};
	}


	/**
	 * The extension point URL is the only parameter this job requires, and execute() reads it
	 * under this same key.
	 */
	public String[] getRequiredParams(){
		return new String[] {PARAM_ENTITY_REPORTING_FUNCTION_EXTENSIONPOINT_URL};
	}

	public String getDescription() {
		AustinContext ctx = AustinContext.getCurrentContext();
		return ctx.getMessage(ResourceList.REPORT_INFO_RUN_ENTITY_REPORT_AS_BACKGROUND_JOB);
	}


	/**
	 * Executes the job
	 */
	public boolean execute(HashMap parameters) throws AustinException {

		m_progress = new Progress();
		try {
			m_progress.setPercentCompleted(0);

			String entityReportingFunctionImplURL = (String)parameters.get(PARAM_ENTITY_REPORTING_FUNCTION_EXTENSIONPOINT_URL);

			HashMap hmContext = new HashMap();
			hmContext.put(ScriptContextEnum.PROGRESS_ENUM.db, m_progress);

			// The arguments class is loaded by name at run time. If the class is missing, the
			// exception lands in the generic catch and the job returns false.
			Class<?> cls = Class.forName("com.ibm.ccd.api.extensionpoints.EntityReportingFunctionArgumentsImpl");

			Script sc = ScriptCache.getInstance().buildScript(entityReportingFunctionImplURL);
			sc.setExitPoint(hmContext, cls.getConstructor().newInstance());
			sc.run(hmContext);

			// The script has to leave its report in hmContext under EntityReport.ENTITY_REPORT;
			// that is the only way its result reaches this job.
			IEntityReport entityReport = (IEntityReport)(hmContext.get(EntityReport.ENTITY_REPORT));
			entityReport.toDB();

			// Progress is set to 100 only on this path. Any failure returns false and leaves the
			// percentage wherever the script last set it.
			m_progress.setPercentCompleted(100);
		} catch(AustinException e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.REPORTS_ERROR_ENTITY_REPORT_GENERATION_FAILED, new Object[] {e.getMessage()}));
			return false;
		} catch(Exception e) {
			e.printStackTrace();
			return false;
		}

		return true;

	}

	/**
	 * Default implementation
	 */
	public String getReturnValue() {
		return null;
	}

	/**
	 * This method will return the progress of the
	 * execution.
	 *
	 * @return Progress value
	 */
	public int getProgress() {
		return m_progress.getPercentCompleted();
	}

	public boolean _kill() {
		return false;
	}


}
