/*
 * Adds nothing to INamed except the shared constant, which marks objects as cacheable.
 */
package com.ibm.ccd.element.interfaces;

/**
 * An object that can be held in a cache; its name and type describe it in cache reports.
 */
public interface ICacheable extends INamed
{
	public static final String copyright = IConstants.copyright;
}
