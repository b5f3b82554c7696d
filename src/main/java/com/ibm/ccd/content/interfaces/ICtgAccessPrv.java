/*
 * Declares an access object for a role on one container. It answers whether permission exists and
 * whether content is editable, each either by attribute group id or by node, and exposes the
 * attribute group holder map, the role id and the container. Its toDB writes the data for a chosen
 * role id and may throw AustinException.
 */
package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;

import java.util.HashMap;

public interface ICtgAccessPrv {

	static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. " //$NON-NLS-1$
			+ "Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. The source code for this " //$NON-NLS-1$
			+ "program is not published or otherwise divested of its trade " //$NON-NLS-1$
			+ "secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$

	/**
	 * Integer.MIN_VALUE serves as a marker for a role id that is not valid. It differs from
	 * ALL_ROLE_ID (-1), so the two markers never collide.
	 */
	public static final int INVALID_ROLE_ID = Integer.MIN_VALUE;
	public static final int ALL_ROLE_ID = -1;

	public abstract boolean isPermissionAvailable(int attrGroupId);

	public abstract boolean isPermissionAvailable(INode permissibleNode);

	public abstract boolean isEditable(int attrGroupId);

	public abstract boolean isEditable(INode node);

	public abstract HashMap getHmAttrGroupHolder();

	public abstract boolean toDB(int choosenRoleId) throws AustinException;

	public abstract int getRoleId();

	public abstract IContainer getContainer();

}
