/*
 * Plain holder for a spec type, its file format settings (file type, delimiter and header flag), a
 * link type, and a name that it reports as its INamed name.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

public class SpecTypeBean implements INamed
{
   public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";

	private String specType;

	public String fileType;
	public String delim;
	/**
	 * The header flag is kept as text and starts as "0". setFileType replaces it together with the
	 * file type and the delimiter.
	 */
	public String ignoreHeader = "0";
	public String name;
	/**
	 * Link type starts at 0 until setLinkType is called.
	 */
	public int m_iLinkType = 0;

	private final static String type = AvailableBeanTypes.TYPE_SPEC_TYPE;

	public String getType() {
		return SpecTypeBean.type;
	}

	public String getName() {
		return this.name;
	}

	public void setSpecType(String id)
	{
		specType = id;
	}
	
	public String getSpecType()
	{
		return specType;
	}
	
	public void setFileType(String id, String del, String ig)
	{
		 fileType = id;
		 delim = del;
		 ignoreHeader = ig;
 	}
	
	public void setLinkType(int iLinkType)
	{
		m_iLinkType = iLinkType;
	}
	
	public void setName (String name)
	{
		this.name = name;
	}
    
    public int getLinkType() {
	    return m_iLinkType;
	}

}
