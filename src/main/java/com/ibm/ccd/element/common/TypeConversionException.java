/*
 * A checked exception with an optional message and cause, so callers must catch or declare it
 * where a conversion can fail.
 */
package com.ibm.ccd.element.common;

/**
 * Thrown when a value cannot be converted to the basic type of an attribute.
 */
public class TypeConversionException extends Exception
{
	/**
	 * A constant notice string kept on the class; it plays no part in building or throwing the
	 * exception.
	 */
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * All four constructors pass their arguments straight to Exception.
	 */
	public TypeConversionException()
	{
		super();
	}

	public TypeConversionException(String msg)
	{
		super(msg);
	}

	public TypeConversionException(Throwable cause)
	{
		super(cause);
	}

	public TypeConversionException(String msg, Throwable cause)
	{
		super(msg, cause);
	}
}
