/*
 * Declares the RMI calls that abort or start another service by its short name, each answering
 * with a RemoteValue.
 */
package com.ibm.ccd.admin.interfaces;

import com.ibm.ccd.admin.util.RemoteValue;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface of the admin service, which starts and aborts the other services.
 */
public interface IRemoteAdmin extends Remote {
	/**
	 * Names the service type this remote interface belongs to.
	 */
	public static final AdminSvcTypeEnum SVC_ENUM = AdminSvcTypeEnum.ADMIN_ENUM;

	public RemoteValue abortSvc(String sSvcShortName) throws RemoteException;

	public RemoteValue startSvc(String sSvcShortName, String sType) throws RemoteException;
}
