package com.ibm.pim.spec;

import com.ibm.pim.attribute.AttributeDefinition;

import java.util.Collection;

/**
 * Interface that describes a map of a source AttributeDefinition to a destination AttributeDefinition. 
 * It maps an attribute of one name, type and scope to an attribute of a potentially different name, type and scope.
 */
public interface SpecMap
{
	/**
	 * Source and destination are held as names, returned by getSourceObjectName() and
	 * getDestinationObjectName(), not as object references. In each Type, the part before _TO_
	 * names the source and the part after names the destination. For example,
	 * CATALOG_TO_DESTINATIONSPEC_MAP maps a catalog into a destination spec.
	 */
	static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * Types of maps supported
	 */
	enum Type {FILESPEC_TO_CATALOGSPEC_MAP,CATALOGSPEC_TO_DESTINATIONSPEC_MAP,  FILESPEC_TO_CATALOG_MAP, CATALOG_TO_DESTINATIONSPEC_MAP, CATALOG_TO_CATALOG_MAP};
		
	/**
	 * Delete this SpecMap
	 */
	void delete();

	/**
	 * Gets the name of the spec map
	 * 
	 * @return
	 */
	String getName();
	
	/**
	 * Saves this new SpecMap.  If the SpecMap is modified, you must save it for the changes to persist
	 */
	void save();
	
	/**
	 * Gets the SpecMap Type.
	 * 
	 * @return
	 */
	Type getType();

	/**
	 * Gets the source object name.
	 * 
	 * @return
	 */
	String getSourceObjectName();

	/**
	 * Gets the destination object name.
	 * 
	 * @return
	 */
	String getDestinationObjectName();
	/**
	 * 
	 * Create mapping. No need to save.
	 * @param source
	 * @param destination
	 * @return
	 */
	SpecMapEntry addMapping(AttributeDefinition source, AttributeDefinition destination);
	

	/**
	 * Returns a collection of SpecMapEntry in this map
	 * 
	 * @return
	 */
	Collection<SpecMapEntry> getEntries();
	

}
