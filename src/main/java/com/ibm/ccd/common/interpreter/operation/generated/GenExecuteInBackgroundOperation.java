/*
 * Turns a SearchQuery into a scheduled background search job bound to a named selection. _init
 * takes the query and selection-name operands, _invoke evaluates both against the context map, and
 * execute passes the query's string form to SearchJobUtils together with the name. getJava emits
 * an equivalent call to execute for compiled scripts.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.ccd.search.util.SearchJobUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenExecuteInBackgroundOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenExecuteInBackgroundOperation.class.getName());

    /**
     * Operand that yields the SearchQuery to run in the background.
     */
    protected IOperation m_iopSearchQuery = null;
    /**
     * Operand that yields the name given to the selection the job produces.
     */
    protected IOperation m_iopSelectionName = null;
    
    public GenExecuteInBackgroundOperation()
    {
        super();
    }

    protected void _init(ArrayList al) throws AustinException
    {
        // The argument list needs two entries; a shorter list makes ArrayList.get throw
        // IndexOutOfBoundsException.
        m_iopSearchQuery = (IOperation)al.get(0);
        m_iopSelectionName = (IOperation)al.get(1);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        SearchQuery searchQuery = m_iopSearchQuery != null ? (SearchQuery)m_iopSearchQuery.invoke(hmContext) : null;
        String selectionName = m_iopSelectionName != null ? (String)m_iopSelectionName.invoke(hmContext) : null;
        
        return execute( hmContext , searchQuery,selectionName );
    }
    
    public static Object execute( HashMap hmContext , SearchQuery searchQuery,String selectionName )
        throws AustinException
    {
        
		// The query must be non-null because its query string is read; the second argument is
		// always null, the fixed label "dynamic selection" is always passed, and the helper's
		// result is returned unchanged.
		return SearchJobUtils.buildAndScheduleJobForBackgroundSearch(searchQuery.getQueryString(), null, selectionName, "dynamic selection");
    }

    public String getReturnType()
    {
        return null;
    }
    
    public String getJava()
    {
        String searchQuery = m_iopSearchQuery == null ? "null" : m_iopSearchQuery.getJava();
        String selectionName = m_iopSelectionName == null ? "null" : m_iopSelectionName.getJava();
        
        StringBuffer sb = new StringBuffer();
        // With operand texts q and n this yields GenExecuteInBackgroundOperation.execute(hmContext
        // , (SearchQuery) q, (String) n).
        sb.append( "GenExecuteInBackgroundOperation.execute(hmContext , (SearchQuery) " + searchQuery + ", (String) " + selectionName + ")" );
        return sb.toString();
    }
    
    public HashSet<String> getImports()
    {
        HashSet<String> hs = super.getImports();
        // Adds three class names to the superclass's import set for the emitted source.
        hs.add("com.ibm.ccd.search.query.SearchQuery");
        hs.add("com.ibm.ccd.search.util.SearchJobUtils");
        hs.add("com.ibm.ccd.content.interfaces.ISelection");
        return hs;
    }
}
