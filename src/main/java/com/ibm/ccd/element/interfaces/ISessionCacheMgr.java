/*
 * A single method that returns the key under which this manager's session cache is reported.
 */
package com.ibm.ccd.element.interfaces;

/**
 * A manager that keeps a cache in the session; the key names that cache in cache reports.
 */
public interface ISessionCacheMgr
{
	public String getSessionCacheKey();
}
