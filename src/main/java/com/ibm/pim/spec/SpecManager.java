package com.ibm.pim.spec;

import com.ibm.pim.common.Manager;

import java.util.Collection;

/**
 * Interface that defines methods for Specifications.
 * A Specification describes a map of a source AttributeDefinition to a destination AttributeDefinition. 
 * It maps an attribute of one name, type and scope to an attribute of a potentially different name, type and scope.
 * 
 * Specifications can be manually set up via this API or via the GUI.  This is intended for use
 * by data integration systems.
 * 
 */
public interface SpecManager extends Manager
{
	/**
	 * FileSpec has getFileType() but no setter, so the file type must be chosen when calling
	 * createFileSpec. Specs and maps from the create methods stay out of the database until their
	 * own save() runs, so a skipped or failed save leaves nothing stored. createSpecMap names its
	 * source and destination by string, so a misspelt name is not caught by the compiler.
	 */
	static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * Get a collection of Specification that exist
	 * @return
	 */
	public Collection<Spec> getSpecs();

	/**
	 * Gets a Specification based on the name.
	 * Since a Specification's name is its guid (globally unique identifier) the combination of name and type
	 * uniquely identify a Specification.
	 * 
	 * @param name Name of the Specification to be retrieved
	 * @return PIMSpec Specification matching the name
	 */
	Spec getSpec(String name);
	

	
	/**
	 * Get a collection of Specification that exist
	 * @return
	 */
	public Collection<Spec>  getSpecs(Spec.Type type);

	/**
	 * Creates an instance of a Specification but does not save it to the database. Call Spec.save to
	 * save the Specification.
	 * 
	 * @return Newly allocated Specification
	 */
	Spec createSpec(String name, Spec.Type type);
	
	/**
	 * Creates an instance of a FileSpecification but does not save it to the database. Call Spec.save to
	 * save the Specification.
	 * 
	 * @return Newly allocated Specification
	 */
	FileSpec createFileSpec(String name, FileSpec.FileType type);
	
	
	/**
	 * Gets a SpecMap by name
	 * 
	 * @return
	 */
	SpecMap getSpecMap(String name);
	
	/**
	 * Gets all SpecMaps
	 * 
	 * @return
	 */
	Collection<SpecMap> getSpecMaps();
	
	/**
	 * Creates a SpecMap but does not save it to the database. Call SpecMap.save to save the map.
	 * 
	 * @return
	 */
	SpecMap createSpecMap(String name, SpecMap.Type type, String sourceobjectname, String destinationobjectname);
}
