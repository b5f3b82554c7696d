package com.ibm.pim.common.exceptions;

/**
 * Thrown when attempting to start a new transaction when there is already a 
 * transaction pending.
 */
public class PIMAlreadyInTransactionException
	extends PIMException
{
	public static final String copyright = 
		"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	
	/**
	 * This exception is checked because PIMException extends Exception. Code that starts a
	 * transaction must catch or declare it.
	 */
	public PIMAlreadyInTransactionException(String message)
	{
		super(message);
	}
}
