/*
 * Informational-kind resource id; it only passes its index to AbstractResource.
 */
package com.ibm.ccd.common.resource;

/**
 * Id of an informational message of the resource bundles.
 */
public class InfoResource extends AbstractResource
{
    public InfoResource(int index)
    {
        super(index);
    }
}
