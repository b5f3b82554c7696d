package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.INamed;

public class ZipPathBean implements INamed {

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. " +
            "Copyright IBM Corp. 2000, 2020"
            + " All Rights Reserved. "
            + "The source code for this program is not published or otherwise " +
			"divested of its trade secrets, irrespective of what has been deposited " +
			"with the U.S. Copyright Office.";

	/**
	 * The storage path used to store documents.
	 */
	private String m_sDocStorePath = "";
	
	/**
	 * Determines if path is to be preserved or not.
	 */
	private boolean m_bKeepPath = false;
	
	private static final String type = AvailableBeanTypes.TYPE_ZIP_PATH;
	
	public String getType() {
		return type;
	}
	
	public String getName() {
		// The name is a localized message from the current context, not the stored path.
		return AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_ZIP_PATH);
	}

	/**
	 * Get the Document Store Path.
	 * @return The document store path.
	 */   
	public String getDocStorePath() {
		return m_sDocStorePath;
	}
	
	/**
	 * Set the Document Store Path.
	 * @param sDocStorePath The document store path.
	 */   
	public void setDocStorePath(String sDocStorePath) {
		// treat null as empty
		if(null == sDocStorePath) {
			sDocStorePath = "";
		}
		
		// remove leading slashes
		while(sDocStorePath.startsWith("/")) {
			sDocStorePath = sDocStorePath.substring(1);
		}
		
		// remove trailing slashes
		while(sDocStorePath.endsWith("/")) {
			sDocStorePath = sDocStorePath.substring(0, sDocStorePath.length() - 1);
		}
		
		// pad with slash
		if(false == sDocStorePath.equals("")) {
			sDocStorePath += "/";
		}
		
		// The stored path is either empty or has no leading slash and exactly one trailing slash,
		// so a file name can be appended directly. Examples: "//docs/a//" becomes "docs/a/"; null,
		// "" and "///" all become "".
		m_sDocStorePath = sDocStorePath;
	}
	
	/**
	 * Tests whether the path is stripped or not.
	 * @return true if the path is kept, false if it is stripped
	 */
	public boolean getKeepPath() {
	    return m_bKeepPath;
	}
	
	/**
	 * Sets whether to strip the path or not.
	 * @param bKeepPath true to keep (not strip) the path, false to strip.
	 */
	public void setKeepPath(boolean bKeepPath) {
	    m_bKeepPath = bKeepPath;
	}
}
