/*
 * Signals an authentication failure as an unchecked exception, since it extends RuntimeException
 * directly, so methods may throw it without declaring it and a catch of PIMException does not
 * intercept it.
 */
package com.ibm.pim.common.exceptions;

/**
 * Thrown if the login name or password is null. 
 */
public class PIMAuthenticationException
	extends RuntimeException
{
    public static final String copyright =
    	"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
    
	public PIMAuthenticationException(String message)
	{
		super(message);
	}
	/**
	 * Keeps the underlying cause, so getCause and printed stack traces show the original failure.
	 */
	public PIMAuthenticationException(String message, Throwable cause)
	{
		super(message,cause);
	}
}
