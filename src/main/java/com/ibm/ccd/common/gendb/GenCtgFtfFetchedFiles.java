/*
 * Holds one fetched-file record: company and feed ids, file name, document store path and fetch
 * date, with accessors, a debug string and a shallow clone. Both string fields pass through
 * StringUtils.checkStringLength with a limit of 1000 on every write.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenCtgFtfFetchedFiles implements Cloneable {

	/**
	 * Shared zero-length array for use as a typed empty result.
	 */
	public static final GenCtgFtfFetchedFiles[] EMPTY_ARRAY = new GenCtgFtfFetchedFiles[0];

	/**
	 * With the no-argument constructor the ids stay at -1 and m_dateFetched stays null.
	 */
	protected int m_companyId = -1;
	protected int m_feedId = -1;
	protected String m_filename = "";
	protected String m_docStorePath = "";
	protected java.util.Date m_dateFetched;

	public GenCtgFtfFetchedFiles() {
	}

	public GenCtgFtfFetchedFiles(int companyId, int feedId, String filename, String docStorePath, Date dateFetched) {
		m_companyId = companyId;
		m_feedId = feedId;
		// Null becomes "" before the length check; the setters skip this step and hand null on as
		// is.
		m_filename = StringUtils.checkStringLength((null == filename ? "" : filename), 1000);
		m_docStorePath = StringUtils.checkStringLength((null == docStorePath ? "" : docStorePath), 1000);
		m_dateFetched = dateFetched;
	}

	public int getCompanyId() {
		return m_companyId;
	}

	public void setCompanyId(int companyId) {
		m_companyId = companyId;
	}

	public int getFeedId() {
		return m_feedId;
	}

	public void setFeedId(int feedId) {
		m_feedId = feedId;
	}

	public String getFilename() {
		return m_filename;
	}

	public void setFilename(String filename) {
		m_filename = StringUtils.checkStringLength(filename, 1000);
	}

	public String getDocStorePath() {
		return m_docStorePath;
	}

	public void setDocStorePath(String docStorePath) {
		m_docStorePath = StringUtils.checkStringLength(docStorePath, 1000);
	}

	public Date getDateFetched() {
		return m_dateFetched;
	}

	public void setDateFetched(Date dateFetched) {
		m_dateFetched = dateFetched;
	}



    public String toString() {
	return
	      "<== object 'GenCtgFtfFetchedFiles'\n"
	    + "    m_companyId = '" + m_companyId + "'\n"
	    + "    m_feedId = '" + m_feedId + "'\n"
	    + "    m_filename = '" + m_filename + "'\n"
	    + "    m_docStorePath = '" + m_docStorePath + "'\n"
	    + "    m_dateFetched = '" + m_dateFetched + "'\n"
	    + "==>\n"
	    ;
    }

    /**
     * Object.clone copies fields shallowly, so the clone shares the same Date instance.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
