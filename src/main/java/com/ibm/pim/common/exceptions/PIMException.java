/*
 * Checked base exception: PIMAlreadyInTransactionException, PIMInvalidOperationException and
 * PIMSearchException extend it, so one catch of PIMException covers those, while the
 * RuntimeException-based PIM exceptions bypass it.
 */
package com.ibm.pim.common.exceptions;

/** 
 * Base exception from which all PIM exceptions are derived.  
 */
public class PIMException 
	extends Exception
{
    public static final String copyright =
    	"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
    
	public PIMException(String message)
	{
		super(message);
	}
	/**
	 * Passes the cause to Exception so the chain is kept.
	 */
	public PIMException(String message, Throwable cause)
	{
		super(message,cause);
	}
}
