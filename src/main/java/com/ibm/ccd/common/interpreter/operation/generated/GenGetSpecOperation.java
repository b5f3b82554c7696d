/*
 * Script operation that reads a spec from one column of a search result set. Two child operations
 * are evaluated, one to the SearchResultSet and one to the column index. execute then calls
 * getSpec on the result set directly instead of going through a script helper class. getJava
 * renders the same call as Java source, and getImports adds the SearchResultSet import that the
 * rendered cast needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.search.query.SearchResultSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetSpecOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetSpecOperation.class.getName());

    protected IOperation m_iopSearchResultSet = null;
    protected IOperation m_iopColumnIndex = null;

    public GenGetSpecOperation() { super(); }

    protected void _init(ArrayList al) throws AustinException
    {
	// Both arguments are required. A list with fewer than two elements makes get throw
	// IndexOutOfBoundsException.
	m_iopSearchResultSet = (IOperation) al.get(0);
	m_iopColumnIndex = (IOperation) al.get(1);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
	// The result set is evaluated before the column index. A wrong result type for either child
	// fails its cast with ClassCastException.
	SearchResultSet searchResultSet =  (m_iopSearchResultSet!= null) ?  (SearchResultSet) m_iopSearchResultSet.invoke(hmContext) : null ;
	Integer columnIndex =  (m_iopColumnIndex!= null) ?  (Integer) m_iopColumnIndex.invoke(hmContext) : null ;
	return GenGetSpecOperation.execute(hmContext , searchResultSet, columnIndex);
    }


    public static Object execute(HashMap hmContext , SearchResultSet searchResultSet, Integer columnIndex) throws AustinException
    {
	// The result set is dereferenced here, so a null result set from _invoke throws
	// NullPointerException.
	return searchResultSet.getSpec(columnIndex);
  }

    public String getReturnType() { return null ; }
    
    /**
       @return What code is required to exercise this operation
    */
    public String getJava()
    {
       String searchResultSet =  (m_iopSearchResultSet == null ) ? "null" : m_iopSearchResultSet.getJava();
       String columnIndex =  (m_iopColumnIndex == null ) ? "null" : m_iopColumnIndex.getJava();

       StringBuffer sb = new StringBuffer();
        // The cast uses the simple name SearchResultSet, so getImports must add its import for the
        // emitted code to compile.
        sb.append("GenGetSpecOperation.execute(hmContext " +
                        ", (SearchResultSet) " + searchResultSet +", (Integer) " + columnIndex );
       sb.append( ")" );
       return sb.toString();
    }


    /**
       @return All the imports required by this operation and all child operations.
    */
    public HashSet<String> getImports()
    {
       HashSet<String> hs = super.getImports();

	hs.add("com.ibm.ccd.search.query.SearchResultSet");
       return hs;
    }

}
