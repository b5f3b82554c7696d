/*
 * A version-aware contract: getVersionId, getCurrentVersion and isLatest together tell whether the
 * copy that was read is out of date.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.error.AustinException;

/**
 * An object read at a version.
 */
public interface IVersioned
{
	public static final String copyright = IConstants.copyright;

	/** the version this object was read at */
	public int getVersionId();

	/** the current version of the object */
	public int getCurrentVersion() throws AustinException;

	/** true when this object was read at the current version */
	public boolean isLatest();
}
