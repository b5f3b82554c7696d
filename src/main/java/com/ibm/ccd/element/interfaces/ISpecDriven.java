/*
 * Extends IUnique with the defining spec, the spec's id and the version id the object was read at.
 * Both spec getters may throw AustinException.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.error.AustinException;

/**
 * An object whose structure is defined by a spec.
 */
public interface ISpecDriven extends IUnique
{
	public static final String copyright = IConstants.copyright;

	public ISpec getSpec() throws AustinException;

	public int getSpecId() throws AustinException;

	/** the version this object was read at */
	public int getVersionId();
}
