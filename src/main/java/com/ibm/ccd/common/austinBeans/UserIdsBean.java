/*
 * Holds user ids and user names as plain strings, with the names serving as the INamed name.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

public class UserIdsBean
	implements INamed
{
	public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";

	public String userIds;
	/**
	 * The names start as an empty string, so getName returns "" until getById runs, while userIds
	 * stays null.
	 */
	public String userNames = "";
	
	private final static String type = AvailableBeanTypes.TYPE_USERS;

	public String getType() {
		return UserIdsBean.type;
	}

	public String getName() {
		return this.userNames;
	}
	
	/**
	 * Despite its name, this only stores the two given values and performs no lookup.
	 */
	public void getById(String id, String names)
	{
		this.userIds = id;
		this.userNames = names;
	}
	
}
