/*
 * Extends Selection with read access to a query string; the dynamic item and collaboration item
 * selections extend it and each declare their own setQuery.
 */
package com.ibm.pim.selection;

public interface DynamicSelection extends Selection {
	/**
	 * Interface fields are implicitly public static final, so this constant hides the one of the
	 * same name inherited from Selection.
	 */
	static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";
	/**
	 * Gets this search selection's query
	 * @return
	 */
	String getQuery();
}
