/*
 * Checked exception for operations invalid on a given object; because it extends PIMException,
 * callers must catch or declare it, and a PIMException catch handles it.
 */
package com.ibm.pim.common.exceptions;

/** 
 * Thrown if the operation that was tried is invalid for the object. 
 */
public class PIMInvalidOperationException 
	extends PIMException
{
	public static final String copyright = 
		"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
		
	public PIMInvalidOperationException(String message)
	{
		super(message);
	}
	/**
	 * Keeps the triggering cause attached.
	 */
	public PIMInvalidOperationException(String message, Throwable cause)
	{
		super(message,cause);
	}
}
