/*
 * Both tables are empty and LAST is 0, so indexing either array with any statement id throws
 * ArrayIndexOutOfBoundsException.
 */
package com.ibm.ccd.common.db;

/**
 * The stored procedures, by statement id: the call text of each and, for each of its parameters,
 * whether it is an in (0) or an out (1) parameter. None is defined.
 */
public class ProcXML {
    public static final String[] callStubs = {};
    public static final int[][] callSemantics = {};
    public static final int LAST = 0;
}
