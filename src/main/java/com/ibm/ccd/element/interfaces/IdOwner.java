/*
 * The smallest contract for anything that exposes an int id.
 */
package com.ibm.ccd.element.interfaces;

/**
 * An object that has an int id.
 */
public interface IdOwner
{
	public int getId();
}
