/*
 * Declares how entities are locked and released. Master and slave locks are keyed by entity type
 * and id, or by a LockInfo. Release calls are scoped to the current thread, to a transaction id,
 * to arrays of item or category ids, or to a JVM id. Other calls prepare or clean up an entity's
 * lock state and copy lock details into a caller's map.
 */
package com.ibm.ccd.concurrency.interfaces;

import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.concurrency.common.LockInfo;

import java.util.HashMap;

/**
 * Master and slave locks on entities, held by the current thread.
 */
public interface ILockMgr {

	/**
	 * This two-argument form declares no checked exception, unlike the overloads that take
	 * synchronize.
	 */
	public boolean acquireMasterLock(LockObjectEnum entityType, int entityId);

	public boolean acquireMasterLock(LockObjectEnum entityType, int entityId, boolean synchronize) throws AustinException;

	/**
	 * With exceptionOnFail, a lock not obtained in time throws instead of returning false.
	 */
	public boolean acquireMasterLock(LockObjectEnum entityType, int entityId, boolean synchronize,
		boolean exceptionOnFail) throws AustinException;

	public boolean acquireSlaveLock(LockObjectEnum entityType, int entityId);

	public boolean acquireSlaveLock(LockObjectEnum entityType, int entityId, boolean synchronize) throws AustinException;

	public boolean acquireLock(LockInfo lockInfo);

	public boolean acquireLock(LockInfo lockInfo, boolean synchronize) throws AustinException;

	public void releaseMasterLockForThread(LockObjectEnum entityType, int entityId) throws AustinException;

	public void releaseLocksForThread() throws AustinException;

	public void releaseItemMasterLocksForCurrentThread(int[] itemIds) throws AustinException;

	public void releaseCategoryMasterLocksForCurrentThread(int[] categoryIds) throws AustinException;

	public void releaseLocksForJVM(String jvmId) throws AustinException;

	/**
	 * Keyed by transaction id only and declares no checked exception, unlike the other release
	 * calls.
	 */
	public void releaseMasterLocksForThreadAndTxId(int txId);

	public boolean isMasterLocked(LockObjectEnum entityType, int entityId);

	public boolean isSlaveLocked(LockObjectEnum entityType, int entityId);

	public boolean isLocked(LockInfo lockInfo);

	/**
	 * Fills the lockCache map the caller passes in. The map is raw, so its key and value types are
	 * not enforced.
	 */
	public boolean putLockInfoForObjsInCache(int lockType, LockObjectEnum entityType, int[] objIds, HashMap lockCache);

	/**
	 * createLocked chooses whether the entity's lock state starts out locked.
	 */
	public void initForEntity(LockObjectEnum entityType, int entityId, boolean createLocked) throws AustinException;

	public void cleanupForEntity(LockObjectEnum entityType, int entityId) throws AustinException;

	public void cleanupForEntities(LockObjectEnum entityType, int[] entityIds) throws AustinException;

	public void setTxCountForLock(int txId, LockInfo info);
}
