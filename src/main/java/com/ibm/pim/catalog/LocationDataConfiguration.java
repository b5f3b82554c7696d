package com.ibm.pim.catalog;

import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.spec.SecondarySpec;

import java.util.List;

/**
 *
 * Configuration of the location specific data of a catalog.
 *
 */
public interface LocationDataConfiguration
{

   /**
    * Interface fields are implicitly public, static and final, and this one is a compile-time
    * constant. Code that reads it gets the text copied into its own class files when compiled, so
    * a change here only reaches those callers after they are recompiled.
    */
   String                    copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";


	/**
	 * Deletes location data configuration.
	 */
	void delete();

	/**
	 * Returns the Catalog this LocationDataConfiguration belongs to.
	 * 
	 * @return the catalog
	 */
	Catalog getCatalog();

	/**
	 * Returns the respective Hierarchy (Location Hierarchy) that was given to
	 * addLocationDataConfiguration to acquire this LocationDataConfiguration.
	 * 
	 * @return Location Hierarchy
	 */
	Hierarchy getHierarchy();


	/**
	 * Returns the Specific Configuration from which specific LocationAttributeCollections
	 * can be created.
	 * 
	 * @return the secondary spec of the location data
	 */
	SecondarySpec getSpec();

	/**
	 * Get the specific configurations of this LocationDataConfigurations.
	 * 
	 * @return the specific attributes of this location's data configuration
	 */
	List<AttributeCollection> getAttributeCollections();

	/**
	 * Set the specific attributes of this LocationDataConfiguration.
	 * 
	 * @param attributeCollections the specific attribute collections
	 */
	void setAttributeCollections(List<AttributeCollection> attributeCollections);


}
