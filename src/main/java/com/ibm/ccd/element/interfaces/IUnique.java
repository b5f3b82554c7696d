/*
 * Adds an int id to INamed; the id is unique only within the object's type.
 */
package com.ibm.ccd.element.interfaces;

/**
 * A named object with an id that is unique among the objects of its type.
 */
public interface IUnique extends INamed
{
	public static final String copyright = IConstants.copyright;

	public int getId();
}
