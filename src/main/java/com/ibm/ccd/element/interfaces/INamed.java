/*
 * The base contract that gives every implementing object a name and a type name.
 */
package com.ibm.ccd.element.interfaces;

/**
 * An object with a name and a type name (the bean or object type).
 */
public interface INamed
{
	public static final String copyright = IConstants.copyright;

	public String getName();

	public String getType();
}
