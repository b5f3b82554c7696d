/*
 * Holds the string constants shared by the download portlet: the three Command values that open
 * the download view, the session key of its bean, and the two action strings that generate or
 * cancel a download.
 */
package com.ibm.ccd.ui.portlets.download;

import com.ibm.ccd.ui.portlets.catalog.ICatalogAction;

public interface IDownloadAction extends ICatalogAction {
	
	/** Page Related */
	public static final String DOWNLOAD_FROM_SEARCH = "DFSearch";
	public static final String DOWNLOAD_FROM_MASS   = "DFMass";
	public static final String DOWNLOAD_FROM_SINGLE = "DFSingle";	
	public static final String DOWNLOAD_PORTLET_BEAN = "DPBean";
	public static final String GENERATE_EXCEL       = "GenExcel";
	public static final String GENERATE_CANCEL	    = "GenCancel";
}
