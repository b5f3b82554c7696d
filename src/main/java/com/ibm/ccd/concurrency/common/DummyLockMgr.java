/*
 * Implements the lock manager interface without doing any locking. Every acquire, lock-check and
 * cache method returns false, and the item worker returns 0. Every release, init and cleanup
 * method does nothing and throws nothing. One shared instance is built when the class loads and
 * handed out by getInstance. Callers using it see every lock as never obtained and never held, and
 * no state is kept between calls.
 */
package com.ibm.ccd.concurrency.common;

import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.concurrency.interfaces.ILockMgr;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.HashMap;

/**
 * Dummy implementation of ILockMgr.
 */

public class DummyLockMgr implements ILockMgr
{
    public static final String copyright = "Sample Vendor Confidential OCO Source Materials, 5725-E59. Copyright Sample Vendor Inc. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$

	/**
	 * Created eagerly during class initialization, so getInstance needs no synchronization and
	 * always returns the same object.
	 */
	private static ILockMgr m_instance = ( ILockMgr ) new DummyLockMgr();

	public static final ILockMgr getInstance()
	{
		return m_instance;
	}

    public boolean acquireMasterLock(
		LockObjectEnum entityType,
		int         entityId
    ) {
        return false;
    }

    public boolean acquireMasterLock(
		LockObjectEnum entityType,
		int         entityId,
		boolean     synchronize
    ) {
        return false;
    }

    /**
     * Even with exceptionOnFail set, a failed acquisition is reported only by the false result; no
     * exception is thrown.
     */
    public boolean acquireMasterLock(
        LockObjectEnum entityType,
        int         entityId,
        boolean     synchronize,
        boolean     exceptionOnFail
    ) {
        return false;
    }

    public boolean acquireMasterLockForItem( IItem item_ )
    {
    	return false;
    }
     
    /**
     * Returns 0 rather than a boolean, and the item argument is ignored, so a null item gives the
     * same result.
     */
    public int acquireMasterLockForItemWorker( IItem item_ )
    {
    	return 0;
    }
    
    public boolean acquireSlaveLock(
		LockObjectEnum entityType,
		int         entityId
    ) {
        return false;
    }

    public boolean acquireSlaveLock(
		LockObjectEnum entityType,
		int         entityId,
		boolean     synchronize
    ) {
        return false;
    }

    public boolean acquireLock(
        LockInfo    info
    ) {
        return false;
    }

    public boolean acquireLock(
        LockInfo    info,
        boolean     synchronize
    ) {
        return false;
    }

    public void releaseMasterLockForThread(
		LockObjectEnum entityType,
		int         entityId
    ) throws AustinException {
    }

	public void releaseLocksForThread() throws AustinException
	{
	}

    public void releaseItemMasterLocksForCurrentThread( int itemIds_[] )
	throws AustinException
	{
	}

    public void releaseCategoryMasterLocksForCurrentThread( int categoryIds_[] )
	throws AustinException
	{
	}

    /**
     * @see ILockMgr#releaseLocksForJVM(String)
     */
    public void releaseLocksForJVM (
        String      jvmId
    ) throws AustinException {
	}

    /**
     * Returns false even right after an acquire call on the same entity, because no call records
     * any lock.
     */
    public boolean isMasterLocked(
		LockObjectEnum entityType,
		int         entityId
    ) {
        return false;
    }

	public boolean isSlaveLocked(
		LockObjectEnum entityType,
		int         entityId
	) {
        return false;
	}

	public boolean isLocked( LockInfo info )
	{
        return false;
	}

    /**
     * The given cache map is left unchanged and false is returned, whatever lock type or ids are
     * passed.
     */
    public boolean putLockInfoForObjsInCache(
        int        lockType,
        LockObjectEnum entityType,
        int[]      entityIds,
        HashMap    lckCache
    ) {
        return false;
    }


    /**
     * createLocked is ignored, so no lock exists for the entity afterward and isMasterLocked still
     * returns false.
     */
    public void initForEntity(
		LockObjectEnum entityType,
		int         entityId,
		boolean     createLocked
    ) throws AustinException {
	}

	public void cleanupForEntity(
		LockObjectEnum entityType,
		int         entityId
	) throws AustinException {
	}

    public void cleanupForEntities(
		LockObjectEnum entityType,
		int[]       entityIds
    ) throws AustinException {
	}

    /**
     * The count is discarded and the LockInfo is not modified.
     */
    public void setTxCountForLock(
		int         txCount,
		LockInfo    info
    ) {
    }

    public void releaseMasterLocksForThreadAndTxId(
		int         txId
    ) {
    }

}
