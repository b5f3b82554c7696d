/*
 * Holds one attribute condition for a search: the category spec attribute, the data to compare, an
 * integer predicate code and whether the match is negated. Values are set in a constructor and
 * read through getters.
 */
package com.ibm.ccd.common.screen;

import com.ibm.ccd.element.common.CategorySpecAttrib;

public class AttributeSearchParameters 
{
	public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";
    /**
     * Is the attribute checked for not equals
     */
	private final boolean		_negated;    
	private final Object    	_searchData;    
	
	private final int		_predicate;
	private CategorySpecAttrib _csa;
   	
	public AttributeSearchParameters( CategorySpecAttrib csa,  Object searchData, int predicate)
	{
		// Defaults to a non-negated condition.
		this( csa, false, searchData, predicate );
	}
	public AttributeSearchParameters( CategorySpecAttrib csa, boolean negated, Object searchData, int predicate)
	{
		_csa = csa;
		_negated = negated;
		_searchData = searchData;
		_predicate = predicate;
	}

    /**
     * Renders all four fields in one bracketed line for logs; a null field prints as "null".
     */
    public String toString()
    {
      String res = "[csa = "+_csa +" ,";
      res += "negated = "+_negated +" ,";
      res += "searchData = "+_searchData +" ,";
      res += "predicate = "+_predicate +" ]" ;
      return res;
      
    }
	
	public final int getPredicate() {return _predicate;}    
    public final boolean getNegated() {return _negated;}
    public final Object getSearchData(){return _searchData;}
	public final CategorySpecAttrib getCsa() {return _csa;}
}
