/*
 * Base for per-JVM caches whose entries sit in a synchronized map, bounded by a configured size.
 * Validity is tracked by an integer version stored through PersistentMap under a per-cache key
 * with the global company id, which every JVM sharing that store reads. Readers call
 * checkVersionOnDatabaseAndClearCacheIfNecessary, which polls the stored version at most once per
 * timeout and clears the map when the stored version is newer than the local one. Writers call
 * incrementScriptCacheVersion to bump the stored version, so other JVMs flush on their next poll.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.common.CacheLinkedHashMap;

import java.util.Collections;
import java.util.Map;

/**
 *   This class serves as the base class for all local (i.e. per VM) caches.  It uses
 *   version ids to troll for external changes (i.e. DB changes in the context of
 *   multiple VMs) and flushes out the cache when such changes are detected.
 *
 **/
public abstract class LocalVersionCache {
    protected Logger logger = Logger.getLogger( LocalVersionCache.class.getName() );

    /**
     * Synchronized wrapper, so single calls such as clear, remove and size are safe across
     * threads.
     */
    protected Map m_cacheKeyToCachedObject;
    /**
     * Stored version that the current map contents correspond to.
     */
    protected int m_cacheVersionId;
    protected long m_lastTimeChecked;
    /**
     * Static, so each constructor overwrites it for all subclasses; each map keeps the bound it
     * was built with.
     */
    protected static int m_cacheSize;
    protected long m_maxTimeout;
    protected String m_cacheName; 
    protected String m_cacheVersionKey;
    final static int MAX_UPDATE_TRIES = 100;
    public final static int MILLIS_IN_MINUTE = 1000 * 60;
    public final static int DEFAULT_CACHE_SIZE = 1000;
    
    /**
     * Constructor
     */
    protected LocalVersionCache( String cacheName ) {
        // For cacheName "script" the key is max_script_in_cache, defaulting to 1000 entries.
        String sSize = Configuration.getValue( "max_" + cacheName + "_in_cache", "" + DEFAULT_CACHE_SIZE );
        m_cacheSize = StringUtils.checkInt( sSize, DEFAULT_CACHE_SIZE );
        m_cacheName = cacheName;
        // Configured in minutes: max_script_timeout=5 gives 300000 ms; unset gives one minute.
        m_maxTimeout = MILLIS_IN_MINUTE * StringUtils.checkInt( Configuration.getValue( "max_" + cacheName + "_timeout", "1" ), 1 );
        // "script" becomes SCRIPT_CACHE_VERSION_KEY, the shared entry all JVMs poll.
        m_cacheVersionKey = m_cacheName.toUpperCase() + "_CACHE_VERSION_KEY";
        m_cacheKeyToCachedObject = Collections.synchronizedMap( new CacheLinkedHashMap(m_cacheSize) );
        m_lastTimeChecked = System.currentTimeMillis();

        AustinContext newCtx = new AustinContext();

        // Adopts an existing stored version so a new JVM does not flush at once; the first JVM
        // seeds "0".
        String cacheVersionString = PersistentMap.get( newCtx, m_cacheVersionKey, PersistentMap.GLOBAL_COMPANY_ID );
        if ( cacheVersionString != null ) {
            m_cacheVersionId = Integer.parseInt(cacheVersionString);
        } else {
            PersistentMap.put( newCtx, m_cacheVersionKey, "0", PersistentMap.GLOBAL_COMPANY_ID  );
            m_cacheVersionId = 0;
        }

        newCtx.cleanUp();
    }

    
    public int getScriptCacheSize() {
        return m_cacheKeyToCachedObject.size();
    }

    public void setMaxScriptTimeout( long maxTimeout ) {
        m_maxTimeout = maxTimeout;
    }

    public void forceScriptCacheClear( AustinContext ctx ) {
        checkVersionOnDatabaseAndClearCacheIfNecessary( ctx, true );
    }

    public boolean checkVersionOnDatabaseAndClearCacheIfNecessary( AustinContext ctx, boolean force ) {
        long currentTimeMillis = System.currentTimeMillis();
        long diff = currentTimeMillis - m_lastTimeChecked;
        // Strictly greater: with a 60000 ms timeout and last check at 0, a call at 60000 skips the
        // poll while one at 60001 polls.
        boolean timeToCheckDBForCacheChanges = diff > m_maxTimeout;

        if( timeToCheckDBForCacheChanges || force ) {
            // Stamped before the read, so the next poll waits a full timeout even if this read
            // throws.
            m_lastTimeChecked = currentTimeMillis;

       		String versionInDBString = PersistentMap.get( ctx, m_cacheVersionKey, PersistentMap.GLOBAL_COMPANY_ID );

            // Relies on the entry seeded by the constructor; a missing entry makes parseInt(null)
            // throw NumberFormatException.
            int versionInDB = Integer.parseInt( versionInDBString );
            // A stored version equal to or below the local one keeps the cache; force clears
            // regardless.
            if ( ( versionInDB > m_cacheVersionId ) || force ) 	{
            	flushCacheBecauseDBChanged( versionInDB );
                return true;
            } 
        }
        return false;   
   }
        
    protected synchronized void flushCacheBecauseDBChanged(  int versionInDB ) {
    	if ( logger.isDebugEnabled() ) 
    		logger.debug(  "ScriptCache.flushCacheBecauseDBChanged( " + versionInDB + " )" );
        m_cacheKeyToCachedObject.clear();
        m_cacheVersionId = versionInDB;
    }
    
    protected int incrementScriptCacheVersion( AustinContext ctx ) {
        String versionInDBString; 
        int versionInDB;
        int nextVersion;
        String lastValue;
        int tries = 0;

        // the following loop is only necessary because of possibility of concurrent writes
        // to the shared map entry holding the version number
        do{
            versionInDBString = PersistentMap.get( ctx, m_cacheVersionKey, PersistentMap.GLOBAL_COMPANY_ID );
            versionInDB = Integer.parseInt( versionInDBString );
            nextVersion = versionInDB + 1;

            // put returns the previous stored value; if it differs from the value just read,
            // another writer got in between and the loop rereads.
            lastValue = PersistentMap.put( ctx, m_cacheVersionKey, "" + nextVersion, PersistentMap.GLOBAL_COMPANY_ID );
            tries++;
        }while( !lastValue.equals( versionInDBString ) && (tries < MAX_UPDATE_TRIES) );

        if ( tries == MAX_UPDATE_TRIES )
            throw new AustinException("Could not update SCV table with next script version.");

        // Resets the poll timer because the current version is now known locally.
        m_lastTimeChecked = System.currentTimeMillis();
        // Clears only if other writers had already moved past our version: local 3, stored 3 gives
        // 4 with entries kept; stored 5 clears and gives 6.
        if ( versionInDB > m_cacheVersionId )
            m_cacheKeyToCachedObject.clear();
        m_cacheVersionId = nextVersion;   

        return nextVersion;
    }
    
    /**
     * Removes the entry in this JVM only; other JVMs keep theirs until the version changes.
     */
    public void removeFromCache( String cacheKey ) {
    	if ( logger.isDebugEnabled() ) 
    		logger.debug( "LocalCache.removeFromCache: " + cacheKey );
        m_cacheKeyToCachedObject.remove( cacheKey );
    }
    
}
