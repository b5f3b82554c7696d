package com.ibm.ccd.admin.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.wpcsupport.util.SupportUtil;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Defines the methods that will be implemented by the Remote Service.
 */
public interface IRemoteSvc extends Remote {
	/**
	 * As a java.rmi.Remote interface, every method must declare RemoteException; callers reach the
	 * service through an RMI stub and any call can fail in transport.
	 */
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	/**
	 * Stop codes for stopSvc, which expects negative values.
	 */
	public static final int STOP_SVC=-1;
	public static final int INVALID_THREAD=-2;

	/**
	 * Method to get the service RMI bind full name
	 */
	public String getSvcFullName() throws RemoteException;
	
	/**
	 * Method to get the status of the service as an english string
	 */
	public String getSvcStatus() throws RemoteException;
	/**
	 * Method to get the status of the service for the command line
	 */
	public String getStatusForCommandLine() throws RemoteException; 
	
	/**
	 * Executes a support command in the service.
	 */
	public String execSupportCommand(SupportUtil.Command command) throws RemoteException; 
	
	/**
	 * Used to return the type of the service.
	 */
	public int getSvcType() throws RemoteException; 
	
	/**
	 * Used by admin to check if the service is running.
	 */
	public void heartBeat() throws RemoteException, AustinException; 
	
	/**
	 * Used to stop a service. The stop codes are negative values.
	 */
	public String stopSvc(int stopCode) throws RemoteException;
	
	/**
	 * Used to invalidate an entry in a cache on the given service.
	 */
	public void invalidateCacheEntry(String cacheId, Serializable id) throws RemoteException;
	
	/**
	 * Used to notify the service of a new version of entity data.
	 */
	public void notifyOfNewVersion(String type, Serializable id) throws RemoteException;
}
