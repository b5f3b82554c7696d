/*
 * Declares no remote calls; only its constant SVC_ENUM names the queue manager service type.
 */
package com.ibm.ccd.admin.interfaces;

import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;

import java.rmi.Remote;

/**
 * Remote interface of the queue manager service.
 */
public interface IRemoteQueueManager extends Remote {
	public static final AdminSvcTypeEnum SVC_ENUM = AdminSvcTypeEnum.QUEUEMANAGER_ENUM;
}
