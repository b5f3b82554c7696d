/*
 * Reports an unexpected failure in the underlying implementation as an unchecked exception, so it
 * propagates through API calls without throws clauses and is not caught by a PIMException handler.
 */
package com.ibm.pim.common.exceptions;

/**
 * Thrown when an unexpected condition has occurred in underlying implementation class.
 */
public class PIMInternalException extends RuntimeException
{
    public static final String copyright =
    	"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
    
	public PIMInternalException(String message)
	{
		super(message);
	}
	/**
	 * Wraps the lower-level cause so its stack trace survives.
	 */
	public PIMInternalException(String message, Throwable cause)
	{
		super(message,cause);
	}
}
