/*
 * Holds named values tied to one page number. setPage with a different page, or cleanUpPage,
 * empties the map, so the page should be set before values are put that must stay available.
 */
package com.ibm.ccd.common.context.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.ILocalContext;

import java.util.HashMap;

public class LocalContext implements ILocalContext {

	public final static String copyright
		= "IBM Confidential OCO Source Materials, " +
		  "5725-E59. " + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
		  "The source code for this program is not published or otherwise " +
		  "divested of its trade secrets, irrespective of what has been " +
		  "deposited with the U.S. Copyright Office.";

	protected HashMap m_hm;
	/**
	 * Starts at -1, meaning no page is set; calling setPage(-1) on a new instance therefore clears
	 * nothing.
	 */
	protected int m_page =- 1;

	public LocalContext() {
		m_hm = new HashMap();
	}

    public void initContext(AustinContext ctx) {
    }

	/**
	 * Set the current page
	 * Values are held per page; if m_page changes, they are cleared
	 * @param page
	 */
	@Override
	public void setPage(int page) {
		// For example, setPage(5) called twice keeps stored values, while a following setPage(7)
		// drops them.
		if (page != m_page) {
			m_hm.clear();
			m_page = page;
		}
	}

	/**
	 * Get the current page
	 */
	@Override
	public int getPage() {
		return m_page;
	}

	@Override
	public Object get(String sName) {
		return (m_hm.get(sName));
	}

	@Override
	public void put(String sName, Object o) {
		m_hm.put(sName, o);
	}

	@Override
	public void cleanUpPage(){
		m_page = -1;
		m_hm.clear();
	}

	@Override
	public void remove(String sName) {
		m_hm.remove(sName);
	}

}
