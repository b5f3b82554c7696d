package com.ibm.ccd.common.screen;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;

import java.util.List;

/**
 * AggregateSearchParameters represents each part of a combined search
 * query. 
 */
public class AggregateSearchParameters 
{ 
	public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";
    /**
     * All fields except the node IDs are final and set once in the constructor.
     */
    private final SearchPredicateEnum _predicate;
    private final List _attributeNames;
    
    private final BasicTypeEnum _type;
    /**
     * Null until setNodeIdsToIncludeInSearch is called, so callers must treat null as no node
     * constraint.
     */
    private int _nodeIds[];// node IDs to include in the search
    private final Object _searchData;
	 /**
	 * Constructor
	 * 
	 * @param predicate - search predicate to use
	 * @param attributeNames - List of attributes to search
	 * @param type - The datatype of the data to search on.  eg. Integer, String
	 * @param searchData - Data to search on.
	 */
	public AggregateSearchParameters(SearchPredicateEnum predicate, List attributeNames, BasicTypeEnum type, String searchData)								
	{
		_predicate = predicate;
		_attributeNames = attributeNames;	    
		_type = type;
		_searchData = searchData;		
	}

	/**
	 * Return the search predicate to use.
	 * @return search predicate
	 */
    public final SearchPredicateEnum getPredicate(){return _predicate;}
    
	/**
	 * Return the data to search on as an Object.
	 * @return search data
	 */
    public final Object getSearchData(){return _searchData;}

	/**
	 * Return the datatype of the search data, ie. String, Integer
	 * @return search data type.
	 */
    public final BasicTypeEnum getType(){return _type;}

	/**
	 * Return the list of attribute names to search over.
	 * @return attribute names to search on
	 */
    public final List getAttributeNames()
    {
    	return _attributeNames;
    }
    
	/**
	 * Return an array of node identifiers to include in the search.
     * @return nodeIds[] int ids
	 */
    public final int[] getNodeIdsToIncludeInSearch() { return _nodeIds; }

	/**
	 * Assign the node identifiers to include in the search.  
	 * This allows the caller to constrain a search to one or more nodes.
     */
    public final void setNodeIdsToIncludeInSearch( int[] nodeIds_In ) { _nodeIds = nodeIds_In; }
}
