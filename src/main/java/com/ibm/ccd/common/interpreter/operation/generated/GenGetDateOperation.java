/*
 * Wraps a date read from a search result set as an interpreter operation. _init takes two child
 * operations from the argument list, the result set first and the column index second. _invoke
 * evaluates both against the context map and passes their values to the static execute, which
 * reads the date at that column. getJava emits a Java expression that calls the same execute with
 * the children's own Java text, so interpreted and generated code share one path, and getImports
 * adds the result set class that this expression names.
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

public class GenGetDateOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetDateOperation.class.getName());
    /**
     * Child operation that yields the SearchResultSet; it comes from position 0 of the init list
     * and stays null until _init runs.
     */
    protected IOperation m_iopSearchResultSet = null;
    protected IOperation m_iopColumnIndex = null;

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(ArrayList)
     */
    @Override
    protected void _init( ArrayList al ) throws AustinException
    {
        // Positions are fixed: index 0 is the result set and index 1 the column index, so a list
        // with fewer than two entries makes ArrayList.get throw IndexOutOfBoundsException.
        m_iopSearchResultSet = (IOperation) al.get(0);
        m_iopColumnIndex = (IOperation) al.get(1);
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(HashMap)
     */
    @Override
    protected Object _invoke( HashMap hmContext ) throws AustinException
    {
        // A missing child becomes a null argument rather than an error here, while a child result
        // of the wrong type fails the cast with ClassCastException.
        SearchResultSet searchResultSet = (m_iopSearchResultSet != null) ? (( SearchResultSet ) m_iopSearchResultSet.invoke(hmContext)) : null;
        Integer columnIndex = (m_iopColumnIndex != null) ? (( Integer ) m_iopColumnIndex.invoke(hmContext)) : null;
        return execute( hmContext , searchResultSet , columnIndex );
    }

	/**
	 * Static so that the text built by getJava can call it without an instance; searchResultSet is
	 * dereferenced directly, so it must be non-null.
	 */
	public static Object execute( HashMap hmContext , SearchResultSet searchResultSet , Integer columnIndex ) throws AustinException

	{
		return searchResultSet.getDate(columnIndex);
	}

	public String getReturnType()
	{
		return null;
	}

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#getJava()
     */
    @Override
    public String getJava()
	{
        // A missing child is written as the literal null, e.g. with no column child the text ends
        // in "(Integer) null)".
        String searchResultSet = (m_iopSearchResultSet == null) ? "null" : m_iopSearchResultSet.getJava();
        String columnIndex = (m_iopColumnIndex == null) ? "null" : m_iopColumnIndex.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append( "GenGetDateOperation.execute(hmContext , (SearchResultSet) " + searchResultSet + ", (Integer) " + columnIndex + ")" );
		return sb.toString();
	}
	
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#getImports()
     */
    @Override
    public HashSet<String> getImports()
    {
        HashSet<String> hs = super.getImports();
        hs.add("com.ibm.ccd.search.query.SearchResultSet");
        return hs;
    }

}
