package com.ibm.pim.common.exceptions;

/**
 * Thrown if the user does not have rights to perform the action specified. 
 */
public class PIMAuthorizationException
	extends RuntimeException
{
    public static final String copyright =
        "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
    
	/**
	 * This is unchecked and sits outside the PIMException hierarchy. A catch for PIMException does
	 * not cover a denied action.
	 */
	public PIMAuthorizationException(String message)
	{
		super(message);
	}
	public PIMAuthorizationException(String message, Throwable cause)
	{
		super(message,cause);
	}
}
