/*
 * Represents a function call in a search query before it is bound to columns. The constructor
 * lower-cases the name, looks it up in the QuerySchema singleton, and rejects the call if the name
 * is unknown or the argument count falls outside the function's minimum and maximum. Later,
 * checkParameterTypes compares the column types of the leading arguments with the schema's
 * declared argument types.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.search.exceptions.SearchException;
import com.ibm.ccd.search.exceptions.SearchFunctionException;
import com.ibm.ccd.search.parser.QuerySchema;
import com.ibm.ccd.search.parser.QuerySchemaFunction;
import com.ibm.ccd.search.sql.SqlColumnType;

/**
 * An unbound function
 */
public class SearchFunction implements ISearchNode {

  public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";
  
  private final Object[] m_args;
  private final QuerySchemaFunction m_fct;

  /**
   * Constructor
   * 
   * @param name
   * @param args
   * @throws SearchFunctionException
   *           function signature does not match
   */
  public SearchFunction(String name, Object[] args) throws SearchFunctionException {
    if (name == null)
      throw new IllegalArgumentException();
    // The schema is searched with the lower-case form, whatever case the query used.
    name = name.toLowerCase();

    if (args == null)
      throw new IllegalArgumentException();

    m_fct = QuerySchema.getInstance().getFunction(name);
    if (m_fct == null) {
      // An unknown function name is reported with the name itself.
      throw new SearchFunctionException(name);
    }
    int argc = args.length;
    // With a minimum of 1 and a maximum of 2, calls with 0 or 3 arguments are rejected; this
    // exception is built from the function, not from the count.
    if (argc < m_fct.getMinArgCount() || argc > m_fct.getMaxArgCount()) {
      throw new SearchFunctionException(m_fct);
    }

    // The caller's array is stored as is, and getArgs returns that same array.
    m_args = args;
  }

  /**
   * @return the function name
   */
  public String getName() {
    return m_fct.getName();
  }

  /**
   * @return the arguments
   */
  public Object[] getArgs() {
    return m_args;
  }

  /**
   * @return the QuerySchemaFunction
   */
  public QuerySchemaFunction getQuerySchemaFunction() {
    return m_fct;
  }

  /**
   * The function node itself is not passed to the visitor either.
   */
  public void accept(ISearchNodeVisitor visitor) {
    // we don't visit arguments
  }
  
  
  /**
   * @param sqlColumnTypes
   */
  public void checkParameterTypes(SqlColumnType[] sqlColumnTypes) {
    // Only the first getMinArgCount column types are checked, and only when at least that many are
    // supplied; with fewer types, or for optional arguments, no check is made.
    if (m_fct.getMinArgCount() <= sqlColumnTypes.length) {
      for (int i=0; i<m_fct.getMinArgCount(); i++) {
        // A declared type of UNKNOWN accepts any column type; otherwise the types must be the same
        // enum constant, and the error lists the actual type, then the expected one.
        if (m_fct.getArgType(i)!=sqlColumnTypes[i] &&
            m_fct.getArgType(i)!=SqlColumnType.UNKNOWN) {
          throw new SearchException("Incompatible column type", ResourceList.SEARCH_ERROR_INCOMPATIBLE_COLUMN_TYPE.getIndex(),
              new Object[] { sqlColumnTypes[i].type, m_fct.getArgType(i).type}, null);
        }
      }
    }
  }

  public void validate() {
    
  }

}
