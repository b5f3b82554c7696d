/*
 * Implementations map a category tree id to its light tree.
 */
package com.ibm.ccd.serialized.common;

/**
 * Gives the light (id only) view of a category tree.
 */
public interface ILightCategoryTreeFactory
{
    public ILightCategoryTree getLightCategoryTree(int categoryTreeId);
}
