package com.ibm.ccd.common.interpreter.test;

import com.ibm.ccd.common.util.Const;

/**********************************************************************
 * ScriptResult provides status of Script Executions.
 * isSuccessful is true if Script is executed successfully other wise false
 * logMessage gets populated if Script fails to execute
 **********************************************************************/ 
class ScriptResult {
	/**
	 * A result counts as failed until setSuccessful(true) is called.
	 */
	private boolean successful=false;
	private String logMessage;
	/**
	 * Starts as the configured mode. runScript replaces it only when the script reports one of
	 * three modes, so failed results keep this default.
	 */
	private String executionMode=Const.SCRIPT_EXECUTION_MODE;
	public String getLogMessage() {
		return logMessage;
	}
	public void setLogMessage(String logMessage) {
		this.logMessage = logMessage;
	}
	public boolean isSuccessful() {
		return successful;
	}
	public void setSuccessful(boolean successful) {
		this.successful = successful;
	}

	public String getExecutionMode() {
		return executionMode;
	}

	public void setExecutionMode(String executionMode) {
		this.executionMode = executionMode;
	}
}
