package com.ibm.ccd.common.util;

public class ExceptionUtils
{

	//............................................;
	// Constructor

	public ExceptionUtils()
	{
	}
	
	/*
	 * Follows the cause chain of a thrown exception to its root cause and
	 * returns true if that root cause is an SQLException with error code 25408.
	 */
	public static boolean isTransientSQLException(Throwable t)
	{
		// Only the innermost cause is tested, so t must not be null; an SQLException with code
		// 25408 that itself has a cause gives false.
		Throwable last = t;
		Throwable next = t.getCause();
		
		while( next != null )
		{
			last = next;
			next = next.getCause();
		}
		
		boolean bTransientError = false;
		
		if ((last instanceof java.sql.SQLException)
			&& (((java.sql.SQLException) last).getErrorCode() == 25408))
		{
			bTransientError = true;
		}
		
		return bTransientError;
	}
}
