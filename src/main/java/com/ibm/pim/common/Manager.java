/*
 * Declares a manager contract whose one operation, getManagerName, reports the manager's name; the
 * interface also carries a license notice string constant.
 */
package com.ibm.pim.common;

/**
 * Administrative-level PIM entity manager interface.
 */
public interface Manager 
{
    public final static String copyright = 
		"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	String getManagerName();
}
