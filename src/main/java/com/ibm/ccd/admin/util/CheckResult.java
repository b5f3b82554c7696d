/*
 * Pairs one admin check outcome with an arbitrary related object so both travel together as a
 * single return value; the constructor sets the two fields once, and the two getters read them
 * back.
 */
package com.ibm.ccd.admin.util;

import com.ibm.ccd.common.enums.gen.AdminCheckEnum;

/**
 * container for admincheck results
 */

public class CheckResult {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	AdminCheckEnum m_adminCheck;
	Object m_o;
	
	/** public constructor **/
	
	public CheckResult(AdminCheckEnum admincheck, Object o) {
		m_adminCheck = admincheck;
		m_o = o;
	}
	
	/** methods to get the values **/
	
	public AdminCheckEnum getAdminCheck() {return m_adminCheck;}
	public Object getObject() {return m_o;}

}
