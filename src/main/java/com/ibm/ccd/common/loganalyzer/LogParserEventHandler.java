/*
 * Callbacks a LogParser calls with each parsed entry, plus methods to finish a run and to swap the
 * writer that results go to.
 */
package com.ibm.ccd.common.loganalyzer;

import java.io.BufferedWriter;

public interface LogParserEventHandler {
	public void handleLogEntry(LogParserEvent event) throws Exception;
	public void finishParsing() throws Exception ;
	public BufferedWriter setAnalysisResultsWriter(BufferedWriter resultWriter) throws Exception ;
	
}
