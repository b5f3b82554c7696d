/*
 * Holds one profile record in twelve mutable fields, each of which can be read and set. Numeric
 * fields start at -1 and the name starts as an empty string. The full constructor and setName both
 * pass the name through StringUtils.checkStringLength with a limit of 128. toString lists every
 * field for logging, and clone makes a shallow copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

/**
 * Pure java data object for a profile record.
 */
@SuppressWarnings("unchecked")
public class GenPfmPprProfile implements Cloneable {

	/**
	 * A shared zero-length array, usable as the type argument for toArray.
	 */
	public static final GenPfmPprProfile[] EMPTY_ARRAY = new GenPfmPprProfile[0];
	
	/**
	 * Each numeric field uses -1 as its unset value, so a no-argument instance reads -1 until it
	 * is set.
	 */
	protected int m_companyId = -1;
	protected int m_profileId = -1;
	protected long m_index = -1;
	protected long m_startTime = -1;
	protected int m_depth = -1;
	protected String m_name = "";
	protected int m_elapsedTime = -1;
	protected int m_countIterations = -1;
	protected int m_avgPerIteration = -1;
	protected int m_minPerIteration = -1;
	protected int m_maxPerIteration = -1;
	protected Date m_date;
		
	
	
	public GenPfmPprProfile(){}
	
	public GenPfmPprProfile(
		int companyId,
		int profileId,
		long index,
		long startTime,
		int depth,
		String name,
		int elapsedTime,
		int countIterations,
		int avgPerIteration,
		int minPerIteration,
		int maxPerIteration,
		Date date
	) {
		m_companyId = companyId;
		m_profileId = profileId;
		m_index = index;
		m_startTime = startTime;
		m_depth = depth;
		// A null name is turned into an empty string before the length check with limit 128.
		m_name = StringUtils.checkStringLength((null == name ? "" : name),128);
		m_elapsedTime = elapsedTime;
		m_countIterations = countIterations;
		m_avgPerIteration = avgPerIteration;
		m_minPerIteration = minPerIteration;
		m_maxPerIteration = maxPerIteration;
		m_date = date;
		
	}
	
	
	public int getCompanyId() {
		return m_companyId;
	}
	public void setCompanyId(int companyId) {
		m_companyId = companyId;
	}
	
	public int getProfileId() {
		return m_profileId;
	}
	public void setProfileId(int profileId) {
		m_profileId = profileId;
	}
	
	public long getIndex() {
		return m_index;
	}
	public void setIndex(long index) {
		m_index = index;
	}
	
	public long getStartTime() {
		return m_startTime;
	}
	public void setStartTime(long startTime) {
		m_startTime = startTime;
	}
	
	public int getDepth() {
		return m_depth;
	}
	public void setDepth(int depth) {
		m_depth = depth;
	}
	
	public String getName() {
		return m_name;
	}
	public void setName(String name) {
		// Unlike the constructor, this does not replace a null name with an empty string before
		// the length check.
		m_name = StringUtils.checkStringLength(name,128);
	}
	
	public int getElapsedTime() {
		return m_elapsedTime;
	}
	public void setElapsedTime(int elapsedTime) {
		m_elapsedTime = elapsedTime;
	}
	
	public int getCountIterations() {
		return m_countIterations;
	}
	public void setCountIterations(int countIterations) {
		m_countIterations = countIterations;
	}
	
	public int getAvgPerIteration() {
		return m_avgPerIteration;
	}
	public void setAvgPerIteration(int avgPerIteration) {
		m_avgPerIteration = avgPerIteration;
	}
	
	public int getMinPerIteration() {
		return m_minPerIteration;
	}
	public void setMinPerIteration(int minPerIteration) {
		m_minPerIteration = minPerIteration;
	}
	
	public int getMaxPerIteration() {
		return m_maxPerIteration;
	}
	public void setMaxPerIteration(int maxPerIteration) {
		m_maxPerIteration = maxPerIteration;
	}
	
	public Date getDate() {
		return m_date;
	}
	public void setDate(Date date) {
		m_date = date;
	}
	
	/**
	 * Prints every field in declaration order, one per line, between start and end markers.
	 */
	public String toString() {
		return
			"<== object 'GenPfmPprProfile'\n" +
			"    m_companyId = '"+m_companyId+"'\n"+
			"    m_profileId = '"+m_profileId+"'\n"+
			"    m_index = '"+m_index+"'\n"+
			"    m_startTime = '"+m_startTime+"'\n"+
			"    m_depth = '"+m_depth+"'\n"+
			"    m_name = '"+m_name+"'\n"+
			"    m_elapsedTime = '"+m_elapsedTime+"'\n"+
			"    m_countIterations = '"+m_countIterations+"'\n"+
			"    m_avgPerIteration = '"+m_avgPerIteration+"'\n"+
			"    m_minPerIteration = '"+m_minPerIteration+"'\n"+
			"    m_maxPerIteration = '"+m_maxPerIteration+"'\n"+
			"    m_date = '"+m_date+"'\n"+
			"==>\n";
	}
	
	/**
	 * Object.clone gives a shallow copy, so the original and the clone share the same Date
	 * instance in m_date.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
    
}
