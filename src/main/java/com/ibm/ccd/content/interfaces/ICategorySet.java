package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.element.interfaces.IEntrySet;

/**
 * A set of categories of one category tree.
 */
public interface ICategorySet extends IEntrySet
{
}
