package com.ibm.ccd.admin.interfaces;

import java.rmi.Remote;

/**
 * Remote interface of the event processor service.
 */
public interface IRemoteEvtProc extends Remote {
}
