package com.ibm.ccd.element.interfaces;

/**
 * The simplest view of an entry.
 */
public interface ISimpleEntry
{
}
