/*
 * Declares access to one stored user setting, made up of its company, user, user-settable marker,
 * setting name, instance and string value, plus a boolean form of the value. Every field has a
 * setter except the company id, which can only be read.
 */
package com.ibm.ccd.common.security.interfaces;

/**
 * Interface to the User Settings object.
 */
public interface IUserSetting {
	final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public int getCompanyId();

	public int getUserId();

	public String getUserSettable();

	public String getSetting();

	public String getInstance();

	public String getValue();

	public boolean getValueBoolean();

	public void setUserId(final int userId);

	public void setUserSettable(final String userSettable);

	public void setSetting(final String _setting);

	public void setInstance(final String _instance);

	public void setValue(final String _value);
}
