/*
 * Builds a line of comma separated values, using the delimited builder with a comma and a double
 * quote.
 */
package com.ibm.ccd.common.interpreter.operation;

/**
 * buildCSV(value, ...): the values as a line of comma separated values.
 */
public class BuildCSVOperation extends BuildDelimOperation {

	public BuildCSVOperation() {
		m_iFirstValue = 0;
	}
}
