package com.ibm.pim.utils;

import java.util.List;
import java.util.Set;

/**
 * Objects referenced by entries of an ImportList, grouped by ExportList.Type, so import and export
 * share one type set. Unlike ExportRequisiteList, names here are Strings and results are Lists.
 * The ForObject and ForObjectByType methods narrow to one named object. The ForHierarchyMap
 * methods narrow to one hierarchy content, identified by hierarchy name and map name. The narrowed
 * queries signal specially that all requisites of a type are needed instead of listing them.
 * Handle that case before iterating a result.
 */
public interface ImportRequisiteList {
	/** 
	 * com.ibm.pim.utils.ImportRequisiteList
	 * 
	 * An ImportRequisiteList is used to specify all requisites for an ImportList. A requisite is simply
	 * another object that is referenced by one or more objects listed in the ImportList.
	 *
	 */
	/**
	 * attribute contains copyright statement
	 */
	static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	/**
	 * Get the set of requisite object types for the ImportRequisiteList.
     * 
	 * @return	the set of requisite object types
	 *
	 */
	public Set<ExportList.Type> getRequisiteTypes();
	
	/**
	 * Get the list of requisite objects of the given type for the ImportRequisiteList.
     * 
	 * @param requisite the requisite object type
	 * 
	 * @return	the list of requisite objects of the given type
	 *
	 */
	public List<String> getRequisiteObjects(ExportList.Type requisite);
	
	/**
	 * Get the set of requisite object types for the ImportRequisiteList which are
	 * dependant on the given ExportList.Type and name. If all requisites for the
	 * given type are required, then the enumeration for that type is an empty set.
     * 
     * @param type the ExportList type
     * @param name the object in the ExportList
     * 
	 * @return	the ExportList.Type set or null if all requisites are required
	 *
	 */
	public Set<ExportList.Type> getRequisiteTypesForObject(ExportList.Type type, String name);
	
	/**
	 * Get the list of requisite objects of the given requisite type which are
	 * dependant on the given ExportList.Type and name. If all requisites for the
	 * given type are required, then an empty set is returned.
     * 
     * @param type the ExportList type
     * @param object the object in the ImportList
     * @param requisite the requisite object type
     * 
	 * @return	the list of requisite objects or null if all requisites are required
	 *
	 */
	public List<String> getRequisiteObjectsForObjectByType(ExportList.Type type, String object, ExportList.Type requisite);
		
	/**
	 * Get the set of requisite object types for the ImportRequisiteList for the HierarchyContent of the given name and map.
     * 
     * @param hierarchyName	the name of the hierarchy
     * @param mapName		the name of the map
     * 
	 * @return	the set of requisite object types
	 *
	 */
	public Set<ExportList.Type> getRequisiteTypesForHierarchyMap(String hierarchyName, String mapName);
	
	/**
	 * Get the list of requisite objects of the given requisite type which are
	 * dependant on the given hierarchy content.
     * 
     * @param hierarchyName	the name of the hierarchy
     * @param mapName		the name of the map
     * @param requisite 	the requisite object type
     * 
	 * @return	the list of requisite objects or null if all requisites are required
	 *
	 */
	public List<String> getRequisiteObjectsForHierarchyMap(String hierarchyName, String mapName, ExportList.Type requisite);

}
