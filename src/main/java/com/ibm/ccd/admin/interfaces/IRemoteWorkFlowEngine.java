package com.ibm.ccd.admin.interfaces;

import java.rmi.Remote;

/**
 * Remote interface of the workflow engine service.
 */
public interface IRemoteWorkFlowEngine extends Remote {
}
