/*
 * Accumulates the count, total, last, minimum and maximum of run times; the dumps derive the
 * average as total / count, and update never touches dbTotal.
 */
package com.ibm.ccd.perf.common;

/**
 * Timing statistics of one page or query, in milliseconds. ComparePerf sorts on these fields.
 */
public class PerfData {

	public String name = "";
	public long count;
	public long total;
	/**
	 * Time spent in database queries, part of total.
	 */
	public long dbTotal;
	/**
	 * Long.MAX_VALUE until the first update, so that the first time becomes the minimum.
	 */
	public long min = Long.MAX_VALUE;
	public long max;
	public long last;

	/**
	 * Records one run of the given duration. args, the run's parameters, are not used here.
	 */
	public void update(long time, String[] args) {
		count++;
		total += time;
		last = time;
		if (time < min) {
			min = time;
		}
		// After runs of 5 ms and 3 ms: count 2, total 8, min 3, max 5, last 3.
		if (time > max) {
			max = time;
		}
	}
}
