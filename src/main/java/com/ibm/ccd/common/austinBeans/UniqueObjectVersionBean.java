/*
 * Holds a version id and name as an IUnique, with the same optional qualifier scheme as
 * SelectionBean: the qualifier is added to the type after a space and returned with an underscore
 * by getWhichString.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IUnique;

public class UniqueObjectVersionBean implements IUnique
{
   public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";

	String version_name = "";
	/**
	 * The default id is whatever Checks.checkVersionId returns for null.
	 */
	int version_id = Checks.checkVersionId(null);
	
	String whichBean;
	
	private final static String type = AvailableBeanTypes.TYPE_VERSION;
	
	public UniqueObjectVersionBean(int versionId, String versionName)
	{
		version_id = versionId;
		version_name = versionName;
	}

	/**
	 * This constructor leaves the id at that default and the name as an empty string.
	 */
	public UniqueObjectVersionBean(String whichBean)
	{
		if(!StringUtils.checkString(whichBean, "").equals(""))
			this.whichBean = whichBean;
	}	

	public String getType() {
		if(whichBean != null)
			return type + " " + whichBean;
		else
			return type;	
	}
	
	public String getWhichString()
	{
		if(whichBean != null)
			return "_" + whichBean;
		else
			return "";	
	}	

	public String getName() {
		return this.version_name;
	}
	
	public void setName (String version_name)
	{
		this.version_name = version_name;
	}
	
	public int getId() {
		return this.version_id;
	}
	
	public void setId (int version_id)
	{
		this.version_id = version_id;
	}

	public ScriptContextEnum getScriptContextType() {
		// Always reports the unknown script context, whatever the version.
		return ScriptContextEnum.UNKNOWN_ENUM;
	}

}
