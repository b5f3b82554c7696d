package com.ibm.ccd.common.script;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.soap.test.SOAPClient;

import java.util.HashMap;

/**
 * This class will contain all class methods that can be referenced to perform
 * Soap operations.
 * 
 */
public class ScriptOperationsSoap
{
	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Systems 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	private static Logger logger = Logger.getLogger(ScriptOperationsSoap.class
			.getName());

	/**
	 * This method invokes a remote SOAP server
	 * 
	 * @param sURL
	 *           - URL of the SOAP server
	 * @param sMethodName
	 *           - method name
	 * @param aParamValues
	 *           - values for each remote method parameter
	 * @param aParamNames
	 *           - parameter names for each corresponding value
	 * @param userName
	 *           - user name supplied during authentication when authentication
	 *           is required
	 * @param password
	 *           - password supplied during authentication when authentication
	 *           is required
	 * @return anyType
	 */
	public static Object invokeSoapServer(HashMap hmContext, String sURL, String sMethodName,
			HashMap aParamValues, HashMap aParamNames, String userName, String password)
	{

		// The remote namespace is always the literal "namespace". Values and names are each turned
		// into arrays from their maps, so each value pairs with the name at the same position.
		try
		{
			// delegate everything to SOAPClient
			return SOAPClient.invokeSoap(sURL, "namespace", sMethodName, ScriptUtils
					.buildArrayFromHashMap(aParamValues), ScriptUtils.buildArrayFromHashMap(aParamNames), userName, password);
		}
		catch (Exception e)
		{
			// Any exception from the call is rethrown as an AustinException wrapping it, so
			// callers see a single exception type.
			throw new AustinException(e);
		}

	}
}
