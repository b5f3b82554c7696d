package com.ibm.pim.selection;

/**
 * Interface that defines methods for static item and collaboration item selections
 */
public interface StaticSelection extends Selection
{
	/**
	 * Adds nothing to Selection. Subtypes list their members explicitly instead of querying for
	 * them.
	 */
	static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

}
