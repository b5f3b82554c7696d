/*
 * Threads are tracked by name: registerThreadWithPool ties a thread name to a pool name, and
 * isThreadRegistered, freeAllConnectionsForThread and unregisterThreadWithPool take that same
 * name. getConnection and closeConnection take no name, so the caller picks no pool on those
 * calls.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.error.AustinException;

import java.sql.Connection;

/**
 * Hands out the database connections of the JVM to the threads registered with a connection pool.
 */
public interface DBManager
{
    public String getStatus();

    public Connection getConnection() throws AustinException;

    public void closeConnection(Connection con);

    public void registerThreadWithPool(String sThreadName, String sPoolName, boolean bBlock);

    public void unregisterThreadWithPool(String sThreadName);

    public boolean isThreadRegistered(String sThreadName);

    public void freeAllConnectionsForThread(String sThreadName);

    public int getRegisteredThreadCount();
}
