package com.ibm.pim.common.exceptions;

/** 
 * Thrown when a failure occurs while executing a search, 
 * either due to improperly formatted input, or to an internal PIM error.
 */
public class PIMSearchException 
	extends PIMException
{
	public static final String copyright = 
				"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	/**
	 * This is checked and is the parent of PIMUndefinedValueException. A catch for this type also
	 * handles undefined search values.
	 */
	public PIMSearchException(String message)
	{
		super(message);
	}
	public PIMSearchException(String message, Throwable cause)
	{
		super(message,cause);
	}
}
