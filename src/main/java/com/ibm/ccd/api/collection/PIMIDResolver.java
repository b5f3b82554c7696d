package com.ibm.ccd.api.collection;

import com.ibm.ccd.api.common.PIMObject;

/**
 * Turns the ids held by a {@link PIMCollectionImpl} into the objects they stand for.
 */
public interface PIMIDResolver
{
    /**
     * @return the object of the given id, or null if there is none
     */
    PIMObject getByID(int id);
}
