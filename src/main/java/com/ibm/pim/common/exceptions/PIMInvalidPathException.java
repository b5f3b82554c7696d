/*
 * Reports a wrongly specified entity path as an unchecked exception, so it escapes methods without
 * a throws clause and is outside the PIMException hierarchy.
 */
package com.ibm.pim.common.exceptions;

/** 
 * Thrown when a path to an entity has been specified incorrectly.
 */
public class PIMInvalidPathException 
	extends RuntimeException
{
    public static final String copyright =
    	"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
    
	public PIMInvalidPathException(String message)
	{
		super(message);
	}
	/**
	 * Keeps the cause of the path failure attached.
	 */
	public PIMInvalidPathException(String message, Throwable cause)
	{
		super(message,cause);
	}
}
