/*
 * Forwards every setting unchanged to GenericObjectPool and differs only in turning LIFO off once
 * the pool is built.
 */
package com.ibm.ccd.common.db;

import org.apache.commons.pool.PoolableObjectFactory;
import org.apache.commons.pool.impl.GenericObjectPool;

/**
 * A GenericObjectPool that lends its idle objects in turn: the one returned longest ago goes out
 * first, so that every pooled connection gets used rather than the same few.
 */
public class RoundRobinObjectPool extends GenericObjectPool
{
    public RoundRobinObjectPool(PoolableObjectFactory factory, int maxActive, byte whenExhaustedAction, long maxWait,
                                int maxIdle, int minIdle, boolean testOnBorrow, boolean testOnReturn,
                                long timeBetweenEvictionRunsMillis, int numTestsPerEvictionRun,
                                long minEvictableIdleTimeMillis, boolean testWhileIdle)
    {
        super(factory, maxActive, whenExhaustedAction, maxWait, maxIdle, minIdle, testOnBorrow, testOnReturn,
              timeBetweenEvictionRunsMillis, numTestsPerEvictionRun, minEvictableIdleTimeMillis, testWhileIdle);
        // With lifo false the idle objects form a queue: if connections A, B and C are returned in
        // that order, the next borrow gets A, then B, so the least recently used object goes out
        // first.
        setLifo(false);
    }
}
