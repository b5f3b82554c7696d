/*
 * Declares reflection operations that take class and parameter types as name strings: a method or
 * constructor is looked up first, then the Method or Constructor returned by a create call is
 * passed to the matching run call along with its arguments.
 */
package com.ibm.ccd.common.reflect.interfaces;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Class loading interface
 */
public interface IReflection
{
	public static final String copyright="Licensed Material - Property of IBM , 5724-I68. " 
		+ "(C) Copyright IBM Corp. 2000, 2006 - All Rights Reserved. " 
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " 
		+  "ADP Schedule Contract with IBM Corp.";

	public Method createMethod(String sMethodClass, String sMethodName, String[] arrsMethodParams);
	public Object runMethod(Object obj, Method methodToRun, Object[] objArgs);

	public Constructor createConstructor(String sClass, String[] arrsMethodParams);
	public Object runConstructor(Constructor constToRun, Object[] args);

	/**
	 * Builds an array of the named class, with its size given by the dimensions array.
	 */
	public Object createArray(String sClass, Integer[] intaDimensions);
}
