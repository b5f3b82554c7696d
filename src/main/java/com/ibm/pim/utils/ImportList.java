package com.ibm.pim.utils;

import java.util.Set;

/**
 * The objects that an environment archive holds for import.
 */
public interface ImportList {

	/**
	 * @return the types of the objects in the archive
	 */
	public Set<ExportList.Type> getObjectTypes();

	/**
	 * @return the objects that the archive's objects need
	 */
	public ImportRequisiteList getRequisites();
}
