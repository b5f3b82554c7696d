/*
 * Declares no remote calls; it only names its service type through SVC_ENUM.
 */
package com.ibm.ccd.admin.interfaces;

import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;

import java.rmi.Remote;

/**
 * Remote interface of the application server service.
 */
public interface IRemoteAppSvr extends Remote {
	public static final AdminSvcTypeEnum SVC_ENUM = AdminSvcTypeEnum.APPSVR_ENUM;
}
