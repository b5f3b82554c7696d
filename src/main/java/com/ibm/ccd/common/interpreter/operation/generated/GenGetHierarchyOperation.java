/*
 * Script operation that reads a hierarchy from one column of a SearchResultSet. _init binds two
 * positional child operations, the result set and the column index. _invoke evaluates them in that
 * order and casts them to SearchResultSet and Integer. It then calls the static execute, which
 * calls getHierarchy on the result set directly instead of going through a ScriptOperations
 * helper. getJava writes the same call as source text.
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

public class GenGetHierarchyOperation extends COperation {

	//Change the logger name if needed
	private static Logger logger = Logger.getLogger(GenGetHierarchyOperation.class.getName());

	
	/**
	 * First argument; its value is cast to SearchResultSet.
	 */
	protected IOperation m_iopSearchResultSet = null;   //SearchResultSet
	/**
	 * Second argument; its value is cast to Integer and may be null if the child is absent.
	 */
	protected IOperation m_iopColumnIndex = null;   //Integer

	/**
	 * The list must hold at least two entries, or get throws IndexOutOfBoundsException.
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopSearchResultSet = (IOperation) al.get(0);
		m_iopColumnIndex = (IOperation) al.get(1);
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException {

		SearchResultSet searchResultSet = null;
		if (m_iopSearchResultSet != null)
			searchResultSet = (SearchResultSet)m_iopSearchResultSet.invoke(hmContext);

		// A boxed Integer is kept so that a missing child can be passed on as null, not as a
		// default number.
		Integer columnIndex = null;
		if (m_iopColumnIndex != null)
			columnIndex = (Integer)m_iopColumnIndex.invoke(hmContext);

		return execute( hmContext , searchResultSet , columnIndex );
	}
	
	public static Object execute (HashMap hmContext ,
		SearchResultSet searchResultSet ,
		Integer columnIndex
    ) throws AustinException {

		// The method is called on the result set itself, so a null result set throws
		// NullPointerException here before any lookup.
		return searchResultSet.getHierarchy( columnIndex );
				
	}

	public String getReturnType() {
		return null;
	}
		
	public String getJava() {
		
		String searchResultSet = (m_iopSearchResultSet == null) ? "null" : m_iopSearchResultSet.getJava();
		// Example: children rendering as rs and 2 give execute(hmContext , (SearchResultSet) rs,
		// (Integer) 2).
		String columnIndex = (m_iopColumnIndex == null) ? "null" : m_iopColumnIndex.getJava();
		StringBuffer sb = new StringBuffer();

		sb.append(
"GenGetHierarchyOperation.execute(hmContext , (SearchResultSet) " + searchResultSet + ", (Integer) " + columnIndex + ")");		

    return sb.toString();
	}
	
	public HashSet<String> getImports()
	{
		HashSet<String> hs = super.getImports();

		//Change the following imports if needed
		hs.add("com.ibm.ccd.search.query.SearchResultSet");
		return hs;
	}

}
