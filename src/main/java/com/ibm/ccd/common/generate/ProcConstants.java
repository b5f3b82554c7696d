/*
 * Constant strings and codes: a two-space indent, the element and attribute names that describe a
 * procedure with its parameters and query, and a parameter direction given both as text and as an
 * integer code.
 */
package com.ibm.ccd.common.generate;

public class ProcConstants
{
    public static final String copyright = 
        "Northwind Confidential OCO Source Materials, 5725-E59. " +
        "Copyright Northwind Software 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published " +
        "or otherwise divested of its trade secrets, " +
        "irrespective of what has been deposited with the " +
        "U.S. Copyright Office.";

    public static final String TAB = "  ";

    public static final String PROC = "procedure";
    public static final String PROC_NAME = "name";
    public static final String PROC_PARAMS = "params";
    public static final String PROC_PARAM = "param";
    public static final String PROC_QUERY = "query";

    public static final String PARAM_TYPE = "type";
    public static final String PARAM_SEMANTICS = "semantics";
    public static final String QUERY_PARAM = "queryparam";
    public static final String QUERY_REF = "ref";

    /**
     * The text forms match the integer codes below by position: "in" goes with IN (0) and "out"
     * with OUT (1).
     */
    public static final String _IN = "in";
    public static final String _OUT = "out";

    public static final int IN = 0;
    public static final int OUT = 1;
}
