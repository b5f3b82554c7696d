package com.ibm.ccd.cache;

/**
 * Listener registered on an MdmCache through addListener and removed through removeListener.
 */
public interface MdmCacheListener {
}
