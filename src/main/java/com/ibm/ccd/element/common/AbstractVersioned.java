/*
 * Reports an object as the latest version exactly when its version id equals Const.MAX_VERSION,
 * leaving getVersionId to the subclasses.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.element.interfaces.IVersioned;

/**
 * A versioned object that is the latest while it is read at the version 999999999, which stands
 * for the current one.
 */
public abstract class AbstractVersioned implements IVersioned
{
	public boolean isLatest()
	{
		return getVersionId() == Const.MAX_VERSION;
	}
}
