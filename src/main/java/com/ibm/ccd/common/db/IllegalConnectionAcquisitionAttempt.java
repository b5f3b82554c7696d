/*
 * Being a RuntimeException, it can pass through methods that declare only AustinException, such as
 * DBManager.getConnection, without appearing in their throws clauses.
 */
package com.ibm.ccd.common.db;

/**
 * Thrown when a thread asks a connection pool for one more connection while it already holds all
 * the connections of that pool, so that waiting for one would never end.
 */
public class IllegalConnectionAcquisitionAttempt extends RuntimeException
{
    public IllegalConnectionAcquisitionAttempt(String message)
    {
        super(message);
    }
}
