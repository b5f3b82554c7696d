/*
 * Contract for resource ids: each one exposes only its integer index into the bundles.
 */
package com.ibm.ccd.common.resource;

/**
 * A typed resource id: the index of a message, page or image in the resource bundles.
 */
public interface IResource
{
    public int getIndex();
}
