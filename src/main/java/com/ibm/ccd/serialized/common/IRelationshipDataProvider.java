/*
 * Callers that write an entry's serialized form ask it for readable values in place of internal
 * ids: the catalog name and key of related items, hierarchy names and location keys.
 */
package com.ibm.ccd.serialized.common;

/**
 * Gives the names and primary keys that the serialized form of an entry shows for its
 * relationships and locations.
 */
public interface IRelationshipDataProvider
{
    /** {catalog name, primary key} of the related item with the id, at the version */
    public String[] getRelatedItemCtgNamePK(Object itemId, int versionId);

    /** as above, at the version of the entry's container */
    public String[] getRelatedItemCtgNamePK(Object itemId);

    /**
     * The hierarchy name of the category tree with the id.
     */
    public String getHierarchyName(int categoryTreeId);

    /** the primary key of the location (category) with the id */
    public String getLocationPk(int catId);
}
