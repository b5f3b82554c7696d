/*
 * Plain holder for a log's start and end timestamps, kept as strings, and its list of Sqlinst
 * entries. Nothing is converted or checked, and the list is stored exactly as given.
 */
package com.ibm.ccd.common.wpcsupport.common;

import java.util.List;

/**
 * The statistics of the statements of a log, with the time span the log covers.
 */
public class Statsinst {
	String starttimestamp;
	String endtimestamp;
	List<Sqlinst> listTotal;

	public String getStarttimestamp() {
		return starttimestamp;
	}

	public void setStarttimestamp(String starttimestamp) {
		this.starttimestamp = starttimestamp;
	}

	public String getEndtimestamp() {
		return endtimestamp;
	}

	public void setEndtimestamp(String endtimestamp) {
		this.endtimestamp = endtimestamp;
	}

	public List<Sqlinst> getListTotal() {
		return listTotal;
	}

	public void setListTotal(List<Sqlinst> listTotal) {
		this.listTotal = listTotal;
	}
}
