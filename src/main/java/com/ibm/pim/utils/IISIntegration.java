package com.ibm.pim.utils;

import java.util.Collection;
import java.util.List;

/**
 * Exchanges business glossary terms and attribute collection metadata with IBM Information Server
 * as XML strings. exportBusinessGlossary creates each named term or overwrites an existing one, so
 * repeating the call replaces terms rather than duplicating them.
 * exportAttributeCollectionMetadata returns a List of XML strings for the collections given. The
 * get methods return the XML for a single name.
 */
public interface IISIntegration {

	/** 
	 * com.ibm.pim.utils.IISIntegration
	 * 
	 * The IISIntegration interface is implemented by PIMEnvironment for all
	 * things related to IBM Information Server/Information Server integration.
	 *
	 */
	/**
	 * attribute contains copyright statement
	 */
	static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	/**
	 * This method will either create or update a Business Glossary Business Term.
	 * <br>
	 * If the business term exists, the old one will be overwritten
	 * <p>
	 * Example:
	 * <blockquote>
	 *  <pre>
	 *  exportBusinessGlossary (named_objects) ;
	 * </pre></blockquote>
	 * </p>
	 * @param named_objects 	the names of the business terms
	 */
	void exportBusinessGlossary(Collection<String> named_objects);

	/**
	 * This method will return an xml model of the business term which is needed
	 * by am importing call from Information Server
	 * <p>
	 * Example:
	 * <blockquote>
	 *  <pre>
	 *  String colors = getBusinessGlossary("colors") ;
	 * </pre></blockquote>
	 * </p>
	 * @param named_object 		the name id of the business terms
	 */
	String getBusinessGlossary(String named_object);

	/**
	 * This method will create an Attribute Collection Mapping for the list
	 * of Attribute Collections given and return a Collection of xml strings 
	 * <p>
	 * Example:
	 * <blockquote>
	 *  <pre>
	 *  exportAttributeCollectionMetadata (named_objects) ;
	 * </pre></blockquote>
	 * </p>
	 * 
	 * @param named_objects 	the names of the Attribute Collections to be exported
	 */
	List<String> exportAttributeCollectionMetadata(Collection<String> named_objects);
	
	/**
	 * This method will return the Attribute Collection Mapping object
	 * information in an xml string needed by am importing call from 
	 * IBM Information Server.
	 * <p>
	 * Example:
	 * <blockquote>
	 *  <pre>
	 *  String metadata_names_xml = getAttributeCollectionMetadata("FIFA_SPEC") ;
	 * </pre></blockquote>
	 * </p>
	 * @param named_object		the name of the attribute collection to retrieve
	 */
	String getAttributeCollectionMetadata(String named_object);
	
}
