/*
 * Adds no behaviour of its own: the constructor hands the remote reference to the parent stub, and
 * the serial version is fixed so client and server agree on it.
 */
package com.ibm.ccd.common.appsvr.current.admin;

import java.rmi.server.RemoteRef;

/**
 * Client-side RMI proxy of the application server service hosted in Tomcat (RemoteTomcat): it has
 * the remote interfaces of RemoteWebsphere, so it forwards each call as RemoteWebsphere_Stub does.
 */
public final class RemoteTomcat_Stub extends RemoteWebsphere_Stub {

    private static final long serialVersionUID = 2;

    public RemoteTomcat_Stub(RemoteRef ref) {
        super(ref);
    }
}
