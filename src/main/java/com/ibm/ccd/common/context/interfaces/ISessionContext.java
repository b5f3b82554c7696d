/*
 * Declares session-level caches: a session store keyed by name with save, get, cleanup and flush
 * by type or key, and a short-term cache keyed by any object with put, get, exists and flushes. It
 * also looks up current INode objects by node id, with a flush for those.
 */
package com.ibm.ccd.common.context.interfaces;

import com.ibm.ccd.element.interfaces.INode;

public interface ISessionContext extends IManager {

	static final String copyright = "Contoso Confidential OCO Source Materials, 5725-E59. Copyright Contoso Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public Object getFromSession(String name);
    public void saveIntoSession(String name, Object obj);
    public void cleanUpSession();
    public void flushSessionCacheByType(String value);
    public void flushSessionCacheByKey(String key);

    public Object getFromShortTermCache(Object key);
	public INode getCurrentNodeForNodeId(int id);
    /**
     * Use this method to clear all nodes that have been set as current in the
     * local context.
     */
    public void flushCurrentNodeForNodeIdCache();
    
    /**
     * Short-term keys may be any object, but the per-key flush takes a String.
     */
    public void putInShortTermCache(Object key, Object obj);
    public void flushShortTermCache();
    public boolean existsInShortTermCache(Object key);
    public void flushShortTermCacheByType(String value);
    public void flushShortTermCacheByKey(String key);
    
	public void cleanUp();
}
