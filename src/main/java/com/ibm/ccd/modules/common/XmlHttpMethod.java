/*
 * Converts the string parameters of a servlet request into typed argument values for a reflected
 * method, using parallel arrays of parameter names and classes. getParams reads each name,
 * converts it by its class, and collects the results in order. Any missing, unparsable or
 * unsupported parameter is logged with the declaring class and method name, then raised as a
 * ModuleServerException.
 */
package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.enums.gen.ModuleServerErrEnum;
import com.ibm.ccd.common.logger.Logger;

import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;

/**
 * Represents the parameters to an XmlHttp method
 */
public class XmlHttpMethod
{
	private static Logger logger = Logger.getLogger(XmlHttpMethod.class.getName());
	
	private Method mMtd;
	/**
	 * getParams reads this and mParamDescriptor by the same index, so the descriptor must be at
	 * least as long as the names array.
	 */
	private String[] mParamNames;
	
	private Class[] mParamDescriptor;
	
    public static final String copyright =
        "Licensed Material - Property of IBM , 5724-I68. " +
        "Copyright IBM Corp. 2000, 2007 " +
        "- All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with IBM Corp.";

	
	/**
	 * Only the two arrays are null-checked; mtd is stored as given and is read only when an error
	 * message is built.
	 */
	public XmlHttpMethod (final Method mtd, final String[] paramNames, final Class[] paramDescriptor)
	{
		if (paramNames == null)
			throw new IllegalArgumentException("got null for paramNames");
			
		if (paramDescriptor == null)
			throw new IllegalArgumentException("got null for paramClasses");
			
		mMtd = mtd;
		mParamNames = paramNames;
		mParamDescriptor = paramDescriptor;
	}	
	
	private String getModuleAndMethodStr ()
	{
		return "For module [" + mMtd.getDeclaringClass().getName() + "], method [" + mMtd.getName() + "]";
	}
	
	/**
	 * Returns one value per name, in name order, and an empty names array gives an empty result;
	 * the first failing parameter stops conversion.
	 */
	public Object[] getParams (final HttpServletRequest request) throws ModuleServerException 
	{
		Object[] values = new Object[mParamNames.length];
		
		for (int i=0; i<mParamNames.length; i++) {
			String paramName = mParamNames[i];
			
			String paramValue = request.getParameter(mParamNames[i]);
			
			if (paramValue == null) {
				logger.error(getModuleAndMethodStr () + " parameter [" + paramName + "] was not found in request");
				throw new ModuleServerException(ModuleServerErrEnum.E_GENERIC_ENUM);
			}
			
			Object val;
			Class paramClass = mParamDescriptor[i];
			if (paramClass == String.class) {
				val = paramValue;
			}
			else if (paramClass == int.class) {
				int intValue;
				try {
					// Accepts an optional sign and decimal digits, so "-42" gives -42, while
					// "4.2", " 42" or values beyond int range fail.
					intValue = Integer.parseInt (paramValue);
				}
				catch (NumberFormatException e) {
					logger.error(getModuleAndMethodStr () + " parameter [" + paramName + "] is not a valid integer: " + paramValue);
					throw new ModuleServerException(ModuleServerErrEnum.E_GENERIC_ENUM);
				}
				
				val = new Integer (intValue);
			}
			else if (paramClass == boolean.class) {
				// Matching is exact and case-sensitive: "TRUE" or "1" is rejected.
				if (paramValue.equals ("true")) {
					val = Boolean.TRUE;
				}
				else if (paramValue.equals ("false")) {
					val = Boolean.FALSE;
				}
				else
				{
					logger.error(getModuleAndMethodStr () + " parameter [" + paramName + "] is not a valid boolean: " + paramValue);
					throw new ModuleServerException(ModuleServerErrEnum.E_GENERIC_ENUM);										
				}
			}
			else
			{
				// The Integer and Boolean wrapper classes also end up here, because the type
				// checks compare against the primitive classes by identity.
				logger.error(getModuleAndMethodStr () + " got unexpected type for param: " + paramClass);
				throw new ModuleServerException(ModuleServerErrEnum.E_GENERIC_ENUM);					
			}
			
			values[i] = val;
		}
		
		return values;
	}
	
	public Class[] getParamDescriptor ()
	{
		return mParamDescriptor;
	}
	
	public String[] getParamNames ()
	{
		return mParamNames;
	}
	
	public Method getMethod ()
	{
		return mMtd;
	}
}
