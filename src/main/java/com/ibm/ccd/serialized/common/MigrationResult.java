/*
 * Bundles three public values so a method can return them as one object: a version, a byte array
 * and a trailing cursor. The constructor stores each argument as given, without checks.
 */
package com.ibm.ccd.serialized.common;

public class MigrationResult {
    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. " +
        "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published or otherwise " +
        "divested of its trade secrets, irrespective of what has " +
        "been deposited with the U.S. Copyright Office.";
    public int m_version;
    public byte[] m_byteArray;    
    public int m_trailingCursor;
    public MigrationResult(int version, byte[] byteArray, int trailingCursor) {
        this.m_version = version;
        this.m_byteArray = byteArray;
        this.m_trailingCursor = trailingCursor;    
        }
}
