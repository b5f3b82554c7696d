package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.error.AustinException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Invokes a user-defined function.
 * 
 */
public interface IUserFunctionInvoker
{
	/**
	 * Declares no checked exception, unlike _checkAuthorization, so failures cannot surface as
	 * AustinException.
	 */
	public Object _run(Object context, HashMap parameters, ArrayList arguments,
			String userName);

	/**
	 * Check whether current thread has permission to run this function based on
	 * specified privileges.
	 * 
	 */
	public void _checkAuthorization(HashMap privileges) throws AustinException;
}
