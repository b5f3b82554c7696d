package com.ibm.pim.utils;

import java.util.Collection;
import java.util.Set;

/**
 * Objects referenced by entries of an ExportList, grouped by ExportList.Type. The one-argument
 * methods cover the whole list, while the two- and three-argument forms narrow to one listed
 * object. For the narrowed forms, the case where all requisites of a type are needed is signalled
 * specially rather than by listing them. Callers must handle that case apart from an ordinary
 * result.
 */
public interface ExportRequisiteList {
	/** 
	 * com.ibm.pim.utils.ExportRequisiteList
	 * 
	 * An ExportRequisiteList is used to specify all requisites for an ExportList. A requisite is simply
	 * another object that is referenced by one or more objects listed in the ExportList.
	 *
	 */
	/**
	 * attribute contains copyright statement
	 */
	static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	/**
	 * Get the set of requisite object types for the ExportRequisiteList.
     * 
	 * @return	the set of requisite object types
	 *
	 */
	public Set<ExportList.Type> getRequisiteTypes();
		
	/**
	 * Get the list of requisite objects of the given type for the ExportRequisiteList.
     * 
	 * @param requisite the requisite object type
	 * 
	 * @return	the list of requisite objects of the given type
	 *
	 */
	public Collection<Object> getRequisiteObjects(ExportList.Type requisite);
		
	/**
	 * Get the set of requisite object types for the ExportRequisiteList which are
	 * dependant on the given ExportList.Type and ame. If all requisites for the
	 * given type are required, then an empty set is returned.
     * 
     * @param type the ExportList type
     * @param object the object in the ExportList
     * 
	 * @return	the ExportList.Type set or null if all requisites are required
	 *
	 */
	public Set<ExportList.Type> getRequisiteTypes(ExportList.Type type, Object object);
	
	/**
	 * Get the list of requisite objects of the given requisite type which are
	 * dependant on the given ExportList.Type and name. If all requisites for the
	 * given type are required, then an empty set is returned.
     * 
     * @param type the ExportList type
     * @param object the object in the ExportList
     * @param requisite the requisite object type
     * 
	 * @return	the list of requisite objects or null if all requisites are required
	 *
	 */
	public Collection<Object> getRequisiteObjects(ExportList.Type type, Object object, ExportList.Type requisite);

}
