package com.ibm.pim.utils;

import java.util.Set;

/**
 * The objects, and their contents where applicable, that EnvironmentExporter will export. Each add
 * call pairs a Type with an ActionMode. addObject and addAllObjects throw
 * UnsupportedOperationException for a Type this list does not support, so check getObjectTypes
 * first. That method returns a copy, so changing the set does not change what the list supports.
 * Names are passed as Object; for hierarchies, addContent takes catalog id/map id. Requisites are
 * objects referenced by listed ones: addAllRequisites adds them, and areAllRequisitesMet reports
 * whether the list is complete.
 */
public interface ExportList {
	/** 
	 * com.ibm.pim.utils.ExportList
	 * 
	 * An ExportList object is a list of objects to be exported using an EnvironmentExporter, along with the
	 * specific objects required, as well as their contents where applicable.
	 *
	 */
	/**
	 * attribute contains copyright statement
	 */
	static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	/**
	 * enumeration: ExportList.Type
	 * 
	 * Identifies the set of supported export types and the object tied to it
	 */
	enum Type { ACCESS_CONTROL_GROUP, ALERT, ATTRIBUTE_COLLECTION, CATALOG, CATALOG_CONTENT, CATALOG_VIEW, COLLABORATION_AREA, COMPANY_ATTRIBUTES, CONTAINER_ACCESS_PRIVILEGE, DATASOURCE, DESTINATION_SPEC, DISTRIBUTION, DISTRIBUTION_GROUP, DOCUMENT, EXPORT, FEED, FILE_SPEC, HIERARCHY, HIERARCHY_CONTENT, HIERARCHY_MAP, HIERARCHY_VIEW, JOB, LOOKUP_TABLE, LOOKUP_TABLE_CONTENT, LOOKUP_TABLE_SPEC, MAP, MY_SETTINGS, ORGANIZATION_HIERARCHY, ORGANIZATION_HIERARCHY_CONTENT, PRIMARY_SPEC, QUEUE, REPORT, ROLE, ROLE_LOCALE_ACCESS, SELECTION, SCRIPT_INPUT_SPEC, SECONDARY_SPEC, SPEC, SUB_SPEC, USER_DEFINED_LOG, USER_DEFINED_LOG_CONTENT, USER, WEBSERVICE, WORKFLOW };
	
	/**
	 * enumeration: ExportList.ActionMode
	 * 
	 * Indicates mode of action to take on object
	 */
	enum ActionMode { CREATE_OR_UPDATE, CREATE, UPDATE, DELETE };

	/**
	 * Add all objects of the ExportList Type to the list to be exported.
	 * 
	 * @param type	the type of object to add
	 * @param actionMode action to take on the object
	 * 
	 * @throws UnsupportedOperationException if the type of object is not supported by this list
	 */
	public void addAllObjects(Type type, ActionMode actionMode);
	
	/**
	 * Add the object specified to the list to be exported.
	 * 
	 * @param type	the type of object 
	 * @param name	the name of the object
	 * @param actionMode action to take on the object
	 * 
	 * @throws UnsupportedOperationException if the type of object is not supported by this list
	 */
	public void addObject(Type type, Object name, ActionMode actionMode);

	/**
	 * Add the specified content for the object specified to the list to be exported.
	 * For hierarchies, the name just needs to be the <catalog id>/<map id> 
	 * 
	 * @param type	the type of object 
	 * @param name	the name of the object
	 *
	 */
	public void addContent(Type type, Object name);
	
	/**
	 * Add all contents for the type object specified to the list to be exported.
	 * 
	 * @param type	the type of object 
	 *
	 */
	public void addAllContents(Type type);
	
	/**
	 * Returns a copy of the supported Type that can be exported using this ExportList instance. The 
	 * Category of objects the supported set belongs to can be derived by looking at the prefix of the
	 * enumeration. 
	 * 
	 * @return the set of supported types 
	 */
	public Set<Type> getObjectTypes();
	
	/**
	 * Get the ExportRequisiteList for this ExportList.
	 * 
	 * @return the ExportRequisiteList for this ExportList.
	 */
	public ExportRequisiteList getRequisites();
	
	/**
	 * Add all requisites to the ExportList
	 */
	public void addAllRequisites();
		
	/**
	 * Returns true if all requisites are met.
	 * 
	 * @return true if all requisites are met.
	 */
	public boolean areAllRequisitesMet();

}
