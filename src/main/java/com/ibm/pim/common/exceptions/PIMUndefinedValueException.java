package com.ibm.pim.common.exceptions;

/** 
 * Thrown when a failure occurs while executing a search by value where the search value is not defined in the system level enumerations.
 */
public class PIMUndefinedValueException 
	extends PIMSearchException
{
	public static final String copyright = 
				"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	/**
	 * This is a subclass of PIMSearchException. Its catch block must come before one for
	 * PIMSearchException, or javac rejects it as unreachable.
	 */
	public PIMUndefinedValueException(String message)
	{
		super(message);
	}
	public PIMUndefinedValueException(String message, Throwable cause)
	{
		super(message,cause);
	}
}
