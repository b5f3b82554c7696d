package com.ibm.ccd.admin.interfaces;

import com.ibm.ccd.scheduler.common.RunningInfo;
import com.ibm.ccd.scheduler.common.RunningInfoPlus;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface of the scheduler service.
 */
public interface IRemoteScheduler extends Remote {
	/**
	 * Running information of the busy scheduler threads, one slot a thread.
	 */
	public RunningInfo[] getRunningInfo() throws RemoteException;

	/**
	 * Running information of the given job, or null when it is not running.
	 */
	public RunningInfoPlus getRunningInfoPlusByJobId(int iJobId) throws RemoteException;
}
