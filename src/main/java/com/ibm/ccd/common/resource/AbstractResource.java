/*
 * Base for resources that only need to remember the index given at construction.
 */
package com.ibm.ccd.common.resource;

public abstract class AbstractResource implements IResource
{
    private int resourceIndex;

    public AbstractResource(int index)
    {
        this.resourceIndex = index;
    }

    public int getIndex()
    {
        return resourceIndex;
    }
}
