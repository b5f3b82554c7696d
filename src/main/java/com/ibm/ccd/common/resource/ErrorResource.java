/*
 * Error-kind resource id; it only passes its index to AbstractResource.
 */
package com.ibm.ccd.common.resource;

/**
 * Id of an error message of the resource bundles.
 */
public class ErrorResource extends AbstractResource
{
    public ErrorResource(int index)
    {
        super(index);
    }
}
