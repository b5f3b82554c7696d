/*
 * Measures elapsed wall-clock milliseconds with System.currentTimeMillis; stop freezes the reading
 * and start clears it, so getDiff can be read during a run or after it.
 */
package com.ibm.ccd.perf.common;

/**
 * A stopwatch in milliseconds. It starts when it is created; start() restarts it.
 */
public class AustinTimer {

	private long m_lStart = System.currentTimeMillis();
	/**
	 * 0 while the timer runs.
	 */
	private long m_lStop = 0;

	public void start() {
		m_lStart = System.currentTimeMillis();
		m_lStop = 0;
	}

	public void stop() {
		m_lStop = System.currentTimeMillis();
	}

	/**
	 * Milliseconds from start to stop, or to now while the timer still runs.
	 */
	public long getDiff() {
		return (m_lStop == 0 ? System.currentTimeMillis() : m_lStop) - m_lStart;
	}
}
