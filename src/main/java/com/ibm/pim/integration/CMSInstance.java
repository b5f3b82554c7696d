package com.ibm.pim.integration;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.venetica.vbr.client.Content;
import com.venetica.vbr.client.IResultSet;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

/**
 * <h>Title:</h>
 * CMSInstance
 * 
 * <h>Description:</h>
 * Interface for dealing with content.  A Content Management System instance is
 * returned by the CMSManager.  It is responsible for managing the content that
 * is handled in the PIM product.
 */
public interface CMSInstance {

    /**
     * Logon to the remote repository.
     */
    public void logon();

    /**
     * Log off of the remote repository.
     */
    public void logoff();

    /**
     * Add content to the repository.
     * 
     * @param mdAttr metadata attribute.
     * @param file file to add.
     * @param desc description of content.
     * @param keywords keywords to associate with the content.
     * @return a URN for the content.
     */
    public CMSContentURN addContent(String mdAttr, File file, String desc, Map<String, String> keywords);

    /**
     * Gets the content represented by the passed in URN.
     * 
     * @param urn representing content.
     * @return InputStream of the content.
     */
    public InputStream getURNContent(CMSContentURN urn);

    /**
     * Returns the metadata elements with available values for the specified parameters.
     * 
     * @param mdAttr name of the metadata attribute
     * @return A map of meta data elements names/values.
     */
    public Map<String, String> getMetaDataAttributes(String mdAttr);

    /**
     * Gets the repository name contained in the URN.
     * 
     * @param urn representing content.
     * @return repository name where content resides.
     */
    public String getRepositoryNameFromURN(CMSContentURN urn);

    /**
     * Performs a search using the passed in metadata attributes and values.
     * 
     * @param mdElement metadata element
     * @param mdValues values of the metadata
     * @param mdAttr metadata attribute
     */
    public IResultSet search(String mdElement, String[] mdValues, String mdAttr);

    /**
     * Performs a search using the passed in metadata attributes and values.
     * 
     * @param query value of the MetaData.
     * @param mdAttr metadata attribute
     */
    public IResultSet search(String query, String mdAttr);

    /**
     * Returns the properties (metadata) currently associated with this URN
     * 
     * @param urn contentID to return datamap for
     * @return Map the data map element
     */
    public Map<String, String> getContentProperties(CMSContentURN urn);

    /**
     * Returns the Content.
     * 
     * @param urn content id
     * @return Content object
     */
    public Content getContentIntegratorContentObject(CMSContentURN urn);

    /**
     * Returns all Items in all Catalogs linked to the urn passed in
     * 
     * @param urn content id
     * @return map of catalog to PIMCollection of Items
     *     (Map<Catalog, PIMCollection<Item>>)
     */
    public Map<Catalog, PIMCollection<Item>> getItemsLinkedToUrn(CMSContentURN urn);

    /**
     * Get the mapping of DataMap property names versus their values.
     * 
     * @return property name versus value mappings.
     */
    public Map<String, String> getDataMapProperties();

    /**
     * Returns all categories in all Hierarchy linked to the urn passed in
     * 
     * @param urn content id
     * @return map of Hierarchy x PIMCollection of Categories
     *     (Map<Hierarchy, PIMCollection<Category>>)
     */
    public Map<Hierarchy, PIMCollection<Category>> getCategoriesLinkedToThisUrn(CMSContentURN urn);

    /**
     * Returns a CMSContentURN for the given string representation.
     * 
     * @param urn in string form
     * @return an instance of a CMSContentURN
     */
    public CMSContentURN getCMSContentURN(String urn);

}
