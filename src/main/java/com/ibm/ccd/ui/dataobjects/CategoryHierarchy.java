/*
 * Holds the name and type of the hierarchy that items are viewed in, each as a one-element array.
 */
package com.ibm.ccd.ui.dataobjects;

/**
 * The hierarchy of a catalog in which items are viewed, with its type.
 */
public class CategoryHierarchy {

	private String[] hierarchy;
	private String[] hierarchyType;

	/**
	 * @param catalogName the catalog whose items are viewed
	 * @param hierarchyName the hierarchy they are viewed in
	 * @param hierarchyType the type of the hierarchy
	 * @param parentObjID the category viewed
	 */
	public CategoryHierarchy(String catalogName, String hierarchyName, String hierarchyType, String parentObjID) {
		// Only the hierarchy name and type are kept, so both getters always return arrays of
		// length one.
		this.hierarchy = new String[] { hierarchyName };
		this.hierarchyType = new String[] { hierarchyType };
	}

	public String[] getHierarchy() {
		return hierarchy;
	}

	public String[] getHierarchyType() {
		return hierarchyType;
	}
}
