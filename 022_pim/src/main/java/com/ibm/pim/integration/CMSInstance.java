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
import java.util.Collection;
import java.util.Map;

/**
 * Callers must call logon before any other method and logoff once done, so that resources held for
 * the session are released. Search results and content objects come back as the client library's
 * IResultSet and Content types, so callers depend on that library too.
 */
public interface CMSInstance 
{
	/**
	  * Performs the login to the CMS service. This method must be invoked
	  * before other methods will function.
	  */ 
	public abstract void logon();
	/**
	  * Performs the logoff from the CMS service. This method must be invoked
	  * to complete the release of any associated resources.
	  */
	public abstract void logoff();
	/** Adds a new resource into the CMS repository
	 * <p>
	 * @param  	repositoryName  the name of the repository to add the file to. This is set in the 
	 * 				iway_cms_config .properties file. 
	 * @param  	fileContent  the content of the resource 
	 * @param  	targetFileName  name of the target file 
	 * @param  	metadata Map of meta data attributes e.g ".SoldOnline", ".PropertyValueNode"
	 * @return	CMSContentURN
	 */ 
	public abstract CMSContentURN addContent(String repositoryName, File fileContent, String targetFileName, Map<String,String> metadata );
	/** Get a CMS resource from the repository
	 * <p>
	 * @param   urn  the name of the resource to get 
	 * @return	InputStream
	 */     
	public abstract InputStream getURNContent(CMSContentURN urn);
	/**
	 * Get one or more meta data attributes for a the given URN
	 * @param urn
	 * @return
	 */
	public abstract Map<String,String> getMetaDataAttributes(String urn); 
	/**
	 * Get the name of the repository, given a URN. 
	 * @param urn
	 * @return
	 */
	public abstract String getRepositoryNameFromURN(CMSContentURN urn);
	/** Searches the CMS repository for matching criteria
	 * <p>
	 * @param  searchString  the search criteria to match 
	 * @param  properties  the criteria to search for matching meta data
	 * @param  metaSearchType  meta data search type(AND,OR) 
	 * @return	the matching results
	 */  
	public abstract  IResultSet search(String searchString, String[] properties, String metaSearchType);
	/** Searches the CMS repository 
	 * <p>
	 * @param  searchString  the search criteria to match 
	 * @param  metadata_query  the XML query criteria to match  
	 * @return	the matching results
	 */  
	public abstract IResultSet search(String searchString, String metadata_query);
	/**
	 * Get map of content properties
	 * @param urn
	 * @return
	 */
	public abstract Map<String,String> getContentProperties(CMSContentURN urn);
	/**
	 * Returns the client library's Content object for the URN, so it is only usable after logon,
	 * like the other lookups.
	 */
	public abstract Content getContentIntegratorContentObject(CMSContentURN urn);
	/**
	 * Results are grouped by catalog, with each catalog mapped to the items in it that link to
	 * this URN.
	 */
	public abstract Map<Catalog, PIMCollection<Item>>  getItemsLinkedToUrn(CMSContentURN urn);
	public abstract Map<String, String> getDataMapProperties();
	/**
	 * Results are grouped by hierarchy, with each hierarchy mapped to the categories in it that
	 * link to this URN.
	 */
	public abstract Map<Hierarchy, PIMCollection<Category>> getCategoriesLinkedToThisUrn(CMSContentURN cmsContent);
	public abstract void runCMSBuildScript(String buildScriptName,Map<String,String> param, Map<String, String> args, Collection<String> targetUrns, String targetRepositoryName, String targetFolderUrn, String items, String dataMap, String locale);
	/**
	 * Turns a URN string into a CMSContentURN for the methods that take one. getMetaDataAttributes
	 * takes the plain string instead.
	 */
	public abstract CMSContentURN getCMSContentURN(String URN);
}
