/*
 * Extends PerfData to remember the parameters of the slowest runs as strings, e.g. [1, abc]. The
 * shift is tested before super.update, so a run is compared with the maximum of the earlier runs,
 * and a run only equal to that maximum does not shift.
 */
package com.ibm.ccd.perf.common;

import java.util.Arrays;

/**
 * Timing statistics of one query. It also keeps the parameters of the three slowest runs, the
 * slowest in slowestArgs1, each as "" until there is one.
 */
public class DBData extends PerfData {

	public String slowestArgs1 = "";
	public String slowestArgs2 = "";
	public String slowestArgs3 = "";

	/**
	 * A run slower than every earlier one pushes its parameters to the front, dropping the third.
	 */
	public void update(long time, String[] args) {
		if (count == 0 || time > max) {
			slowestArgs3 = slowestArgs2;
			slowestArgs2 = slowestArgs1;
			slowestArgs1 = (args == null) ? "" : Arrays.asList(args).toString();
		}
		super.update(time, args);
	}
}
