/*
 * An id-carrying sequence tied to an owning object and a script context type. It exposes both a
 * next value and a current value.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;

/**
 * A sequence of int values defined for a node of an object (catalog, category tree or lookup table).
 */
public interface ISequence extends IUnique
{
	public static final String copyright = IConstants.copyright;

	public ScriptContextEnum getScriptContextType();

	/** the object the sequence is defined for */
	public IUnique getObject();

	public int getNextValue();

	public int getCurrentValue();
}
