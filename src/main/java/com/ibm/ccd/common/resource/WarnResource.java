/*
 * Warning-kind resource id; it only passes its index to AbstractResource.
 */
package com.ibm.ccd.common.resource;

/**
 * Id of a warning message of the resource bundles.
 */
public class WarnResource extends AbstractResource
{
    public WarnResource(int index)
    {
        super(index);
    }
}
