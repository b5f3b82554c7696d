/*
 * Wraps a column check on a search result set as an interpreter operation. _init takes the result
 * set and column index operations, and _invoke evaluates them against the context map and passes
 * the values to the static execute. execute asks the result set whether that column is defined and
 * boxes the answer as a Boolean. getJava emits source calling the same execute.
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

public class GenIsDefinedOperation extends COperation {

  private static Logger logger = Logger.getLogger(GenIsDefinedOperation.class.getName());

  protected IOperation m_iopSearchResultSet = null;
  protected IOperation m_iopColumnIndex = null;

  protected void _init(ArrayList argList) throws AustinException {
    m_iopSearchResultSet = (IOperation)argList.get(0);
    // Both arguments are required, result set first and column index second.
    m_iopColumnIndex = (IOperation)argList.get(1);

    return;
  }

  protected Object _invoke(HashMap hmContext) throws AustinException {
    SearchResultSet searchResultSet  = (m_iopSearchResultSet == null ? null : (SearchResultSet)m_iopSearchResultSet.invoke(hmContext));
    // The index arrives as an Integer object; execute unboxes it with intValue, so a null index
    // throws NullPointerException there.
    Integer columnIndex  = (m_iopColumnIndex == null ? null : (Integer)m_iopColumnIndex.invoke(hmContext));
    return execute(hmContext,searchResultSet,columnIndex);
  }


public static Object execute(HashMap hmContext, SearchResultSet searchResultSet, Integer columnIndex) throws AustinException {
  // A null result set throws NullPointerException before isDefined is reached.
  return new Boolean(searchResultSet.isDefined(columnIndex.intValue()));

}

public String getReturnType() {
// No return type name is given for this operation; callers receive null rather than a class name.
return null;
}

public String getJava() {
String searchResultSet = (m_iopSearchResultSet == null ? "null" : m_iopSearchResultSet.getJava());
String columnIndex = (m_iopColumnIndex == null ? "null" : m_iopColumnIndex.getJava());
StringBuffer sb = new StringBuffer();
sb.append("GenIsDefinedOperation.execute(hmContext ");
// The emitted cast uses the simple name SearchResultSet, which getImports resolves by adding its
// qualified name.
sb.append(", (SearchResultSet) "+searchResultSet);
sb.append(", (Integer) "+columnIndex);
sb.append(")");
return sb.toString();
}

public HashSet<String> getImports() {
HashSet<String> hs = super.getImports();
// Lets the emitted cast to SearchResultSet compile without a package prefix.
hs.add("com.ibm.ccd.search.query.SearchResultSet");
return hs;
}

}
