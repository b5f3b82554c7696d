/*
 * No instance can be made outside the class because its only constructor is private; only the
 * Class object is used.
 */
package com.ibm.ccd.common.util;

/**
 * Marks a column of binary data ("long varchar for bit data" on DB2, "raw" on Oracle) in the
 * schema generator. Only the class itself is used, as a type token; the generated code holds the
 * values as byte[].
 */
public final class LongVarcharForBitData
{
    private LongVarcharForBitData()
    {
    }
}
