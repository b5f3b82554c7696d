/*
 * Reads a boolean column from a search result set, with the result set and the column index as two
 * operands. _init stores them by position, and _invoke evaluates them in order before calling the
 * static execute. execute reads the column directly on the SearchResultSet and boxes the value as
 * a Boolean. getJava emits the same call with short casts, which the SearchResultSet import added
 * in getImports makes resolvable.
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

public class GenGetBooleanOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetBooleanOperation.class.getName());

    protected IOperation m_iopSearchResultSet = null;

    protected IOperation m_iopColumnIndex = null;

    

    protected void _init( ArrayList al) 
            throws AustinException
    {
        m_iopSearchResultSet =(IOperation) al.get( 0);
        // Position 1 holds the column index; a list of fewer than two entries throws
        // IndexOutOfBoundsException.
        m_iopColumnIndex =(IOperation) al.get( 1);
    }
   
    protected Object _invoke( HashMap hmContext) 
            throws AustinException
    {
        SearchResultSet searchResultSet = (m_iopSearchResultSet != null) ? (com.ibm.ccd.search.query.SearchResultSet)m_iopSearchResultSet.invoke( hmContext) : null;
        // The index operand must yield an Integer; any other number type, such as a Long, throws
        // ClassCastException here.
        Integer columnIndex = (m_iopColumnIndex != null) ? (java.lang.Integer)m_iopColumnIndex.invoke( hmContext) : null;
        return execute( hmContext, searchResultSet,  columnIndex);
    }

    public static Object execute(HashMap hmContext, SearchResultSet searchResultSet,   Integer columnIndex) 
        throws AustinException
    {
        // Both arguments are dereferenced without checks, so a null result set or a null index
        // (from a missing operand or a null result) throws NullPointerException; index i reads
        // column i.intValue().
        return new Boolean(searchResultSet.getBoolean(columnIndex.intValue()));        
    }  

    
    public String getReturnType() {
        return null;
    }
    
    
    public String getJava() {
        
        
        String searchResultSet = "null";
        if( m_iopSearchResultSet != null)
            searchResultSet = m_iopSearchResultSet.getJava();
        String columnIndex = "null";
        if( m_iopColumnIndex != null)
            columnIndex = m_iopColumnIndex.getJava();
        
        StringBuffer sb = new StringBuffer();
        
        sb.append("GenGetBooleanOperation.execute(hmContext , ");
        sb.append("(SearchResultSet) " + searchResultSet + ", ");
        // Operands rs and i give GenGetBooleanOperation.execute(hmContext , (SearchResultSet) rs,
        // (Integer) i).
        sb.append("(Integer) " + columnIndex + "");
        sb.append(")");
       
        return sb.toString();
    }
    
    public HashSet<String>  getImports()  {
        HashSet<String> hs = super.getImports();
        
        hs.add("com.ibm.ccd.search.query.SearchResultSet");
        
        return hs;
    }    


}
