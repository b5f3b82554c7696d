/*
 * Declares an iterator that yields serialized trees, with a size count and a reset operation
 * alongside the usual hasNext and next pair.
 */
package com.ibm.ccd.serialized.interfaces;

public interface IEntryIterator {
    public static String copyright =
      "Licensed Material - Property of Acme , 5724-I68. " +
      "(C) Copyright Acme Corp. 2000, 2006 - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or disclosure " +
      "restricted by GSA ADP Schedule Contract with Acme Corp.";

    public int size();
    public void reset();
    public boolean hasNext();
    public ISerializedTree next();
}
