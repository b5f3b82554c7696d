/*
 * Declares a test that accepts or rejects a single character.
 */
package com.ibm.ccd.common.util.interfaces;

public interface ICharValidator
{
    public boolean isValid(char c);
}
