package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.error.AustinException;

/**
 * <p>Title: ISpecMgr.java</p>
 * <p>Description: This interface will handle the acquisition of
 * individual spec information and will generate a list of
 * passed in specType.</p>
 * */

public interface ISpecMgr {

	/**
	 * This method will return a two dimensional string array consisting of
	 * specNodeName and specNodeId given a specTypeName.
	 *
	 * @param specTypeName the specType to generate specNodes for
	 * @param companyId the companyId
	 * @return String[][] the spec names and ids.
	 */
	public String[][] getSpecIdsByType(String specTypeName, int specType,
			int companyId, String restrictSql, String companySql, int[] ids) throws AustinException;

	/**
	 * This method will return a two dimensional string array consisting of
	 * specName, specTypeName and specNodeCount.
	 *
	 * @return String[][] the spec information.
	 */
	public String[][] getAllSpecCount() throws AustinException;

	/**
	 * This method will return a two dimensional string array consisting of
	 * nodeId, nodeName, and specName of the objects referencing the spec.
	 *
	 * @param specId the spec to search for
	 * @param objectType the type of object to search for (presentation, collection)
	 * @return String[][] the object information.
	 */	
	public String[][] getAssociatedCatalogs(int specId, String objectType) throws AustinException;

	/**
	 * This method will return a XML String representing the selected spec list 
	 * for import/export operation on different systems.
	 * 
	 * @param specs the names of the spec being selected
	 * @param specTypes the spec type that spec belongs to 
	 * @return the XML string representing the selected spec lists
	 * @throws AustinException
	 */
	public String exportSpecsXML(String[] specs, String[] specTypes) throws AustinException;
	/**
	 * This method will return a two dimensional string array consisting of
	 * nodeId, nodeName, and specName of the objects referencing the spec.
	 *
	 * @param specId the spec to search for
	 * @param objectType the type of object to search for (collection, workflow)
	 * @return String[][] the object information.
	 */
	public String[][] getAssociatedHierarchies(int specId, String objectType) throws AustinException;

	/**
	 * This method will return a two dimensional string array consisting of
	 * mapId, mapName, and objectName of the objects referencing the spec.
	 *
	 * @param specId the spec to search for
	 * @return String[][] the object information.
	 */
	public String[][] getAssociatedSpecMaps(int specId) throws AustinException;

	/**
	 * This method will return a two dimensional string array.
	 *
	 * @param specId the spec id
	 * @return String[][] the parentSpecName and subSpecName.
	 */
	public String[][] getSubSpecAssociations(int specId) throws AustinException;

	/**
	 * This method will return a two dimensional string array.
	 *
	 * @param specId the spec id
	 * @return String[][] the name of all AttributeCollections that spec is associated.
	 */
	public String[][] getAssociatedAttributeCollection(int specId) throws AustinException;

	/**
	 * This method will import the spec to the target system. The import
	 * could be in overwrite mode or non-overwrite mode based on overwrite
	 * flag
	 *
	 * @param specXML importing spec XML string
	 * @param overwrite flag for overwriting the spec
	 * @return the imported spec id
	 * @throws AustinException
	 */
	public int importSpec(String specXML, boolean overwrite) throws AustinException;
}
