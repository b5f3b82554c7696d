/*
 * Declares one call that records an object of the named type.
 */
package com.ibm.ccd.common.util.interfaces;

/**
 * Counts the live objects of each type.
 */
public interface IAustinCounter
{
    public void increment(String sType);
}
