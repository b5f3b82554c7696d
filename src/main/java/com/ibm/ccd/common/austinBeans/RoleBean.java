/*
 * Carries a role's name and numeric id as an INamed item of the role type; getName and getRoleName
 * read the same field.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

public class RoleBean implements INamed
{
	public static final String copyright = "Licensed Material - Property of Northwind Labs , 5724-I68. Copyright Northwind Labs 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";

	/**
	 * CVS information.
	 */
	private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP005/src/java/com/ibm/ccd/common/austinBeans/RoleBean.java#1 $";

	/**
	 * CVS information.
	 */
	private static final String cvsTagName = "$Name:  $";

	private String m_sRoleName = "";
	/**
	 * No constructor assigns it, so it stays -1 until setRoleId is called.
	 */
	private int m_iRoleId = -1;
	private static final String type = AvailableBeanTypes.TYPE_ROLE;
	/**
	 * Class Constructor.
	 */
	public RoleBean()  {}
	
	
	public String getType()
	{
		return type;
	}
	
	public String getName()
	{
		return m_sRoleName;
	}
	
	public String getRoleName() { return m_sRoleName; }
	/**
	 * Has no null check, so a null name makes both getName and getRoleName return null.
	 */
	public void setRoleName(String sRoleName) { m_sRoleName = sRoleName; }
	
	public int getRoleId() { return m_iRoleId; }
	public void setRoleId(int iRoleId) { m_iRoleId = iRoleId; }
}
