/*
 * Serializable holder for error and info messages. Callers append strings to either list, then
 * read back the lists, the error count or one combined text.
 */
package com.ibm.ccd.common.wpcsupport.common;

import java.io.Serializable;
import java.util.ArrayList;

public class WPCSupportRemoteStatus implements Serializable
{

	public final static String copyright = "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	private ArrayList _errorList = new ArrayList();
	private ArrayList _infoList = new ArrayList();
	private int _count = 0;

	/**
	 * Resets the same starting values that the field initializers already set.
	 */
	public WPCSupportRemoteStatus()
	{
		_errorList = new ArrayList();
		_infoList = new ArrayList();
		_count = 0;
	}

	/**
	 * Returns the live list rather than a copy, so a caller's changes to it show up here.
	 */
	public ArrayList getErrors()
	{
		return _errorList;
	}

	public void addError(String error)
	{
		_errorList.add(error);
	}

	public ArrayList getInfo()
	{
		return _infoList;
	}

	public void addInfo(String info)
	{
		_infoList.add(info);
	}

	public int getErrorCount()
	{
		return _errorList.size();
	}

	/**
	 * Writes all errors first and then all info messages, each followed by a newline; with both
	 * lists empty the result is an empty string.
	 */
	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < _errorList.size(); i++)
		{
			sb.append(_errorList.get(i) + "\n");
		}

		for (int i = 0; i < _infoList.size(); i++)
		{
			sb.append(_infoList.get(i) + "\n");
		}
		return sb.toString();
	}
}
