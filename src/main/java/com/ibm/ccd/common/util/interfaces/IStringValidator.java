/*
 * Declares a test that accepts or rejects a whole string.
 */
package com.ibm.ccd.common.util.interfaces;

public interface IStringValidator
{
    public boolean isValid(String s);
}
