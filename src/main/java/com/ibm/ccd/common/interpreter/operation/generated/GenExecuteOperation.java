/*
 * Runs a SearchQuery synchronously and returns its result. _init stores the one query operand,
 * _invoke evaluates it against the context map, and execute calls the query's own execute method;
 * getJava emits the same static call for compiled scripts.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.search.query.SearchQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenExecuteOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenExecuteOperation.class.getName());

    /**
     * Operand that yields the SearchQuery to run.
     */
    protected IOperation m_iopSearchQuery = null;
    
    public GenExecuteOperation()
    {
        super();
    }

    protected void _init(ArrayList al) throws AustinException
    {
        m_iopSearchQuery = (IOperation)al.get(0);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // The operand must evaluate to a SearchQuery or null; other types fail the cast.
        SearchQuery searchQuery = m_iopSearchQuery != null ? (SearchQuery)m_iopSearchQuery.invoke(hmContext) : null;
        
        return execute( hmContext , searchQuery );
    }
    
    public static Object execute( HashMap hmContext , SearchQuery searchQuery )
        throws AustinException
    {
        // The query must be non-null here, since its execute method is called directly and its
        // result is returned as is.
        return searchQuery.execute();
    }

    public String getReturnType()
    {
        return null;
    }
    
    public String getJava()
    {
        // A missing operand is emitted as the literal null.
        String searchQuery = m_iopSearchQuery == null ? "null" : m_iopSearchQuery.getJava();
        
        StringBuffer sb = new StringBuffer();
        // With operand text q this yields GenExecuteOperation.execute(hmContext , (SearchQuery)
        // q).
        sb.append( "GenExecuteOperation.execute(hmContext , (SearchQuery) " + searchQuery + ")" );
        return sb.toString();
    }
    
    public HashSet<String> getImports()
    {
        HashSet<String> hs = super.getImports();
        hs.add("com.ibm.ccd.search.query.SearchQuery");
        return hs;
    }
}
