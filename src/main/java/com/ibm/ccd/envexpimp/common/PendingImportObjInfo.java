/*
 * Pairs a pending import object's file path with its name in public fields; toString returns only
 * the name, so lists and log lines show the object by name.
 */
package com.ibm.ccd.envexpimp.common;

class PendingImportObjInfo
{
	public static final java.lang.String copyright = 
		"Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. "
			+ "2000, 2020 All Rights Reserved. The source code for this program is "
			+ "not published or otherwise divested of its trade secrets, "
			+ "irrespective of what has been deposited with the U.S. Copyright Office.";

	/*
	 * Member variables
	 */
	public String sFilePath	= null;
	public String sObjName	= null;

	public PendingImportObjInfo(String sFilePath, String sObjName)
	{
		this.sFilePath	= sFilePath;
		this.sObjName	= sObjName;
	}

	@Override
	public String toString()
	{
		return sObjName;
	}
}
