package com.ibm.ccd.search.ast;

import java.util.List;

/**
 * Interface for each specialized Search Predicate
 */
public interface ISearchPredicate extends ISearchNode
{
	public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * @return LHS Attribute
	 */
	public ISearchNode getLhs();
	
	/**
	 * @return RHS Attribute
	 */
	public ISearchNode getRhs();
	
	/**
	 * @return The operator code for this predicate
	 */
	public int getOp();

	/**
	 * @return Whether any part of the query 
	 * 			makes use of location attributes
	 */
	public boolean hasLocationAttributes();

	/**
	 * Helper method to detect the presence of non-indexed attributes within this query
	 * @return true if non-indexed attributes are present
	 */
	public boolean hasXMLAttributes();
	
	public boolean hasMultiOccurrenceAttributes();
	

	/**
	 * Helper method to find an attribute within either side
	 * 	of this predicate
	 * @param attribute SearchAttribute instance to search for
	 * @param ret List of ConstAttribute receiving the discovered attributes
	 */
	public void find(SearchAttribute attribute, List<ConstAttribute> ret);

	/**
	 * Helper method to determine if a predicate involves a Specification driven attribute.
	 * @return true if a specification attribute is involved in the predicate.
	 */
	public boolean hasSpecLocationAttribute();

	/**
	 * @return Whether any part of the query
	 * 			makes use of a system aggregate
	 */
	public boolean isSAgg();
	
	/**
	 * @return Whether any part of the query
	 * 			makes use of XML aggregate
	 */
	public boolean isXAgg();

	/**
	 * @return The factorizability code of this predicate
	 */
	public int factorizable();

	/**
	 * Stores the code that factorizable() later returns.
	 */
	public void setFactorizable(int value);
}
