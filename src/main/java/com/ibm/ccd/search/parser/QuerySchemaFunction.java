/*
 * Describes a query function by its name, its spec-driven flag and an ordered argument list in
 * which all optional arguments must come last. The constructor checks that ordering rule. Because
 * of it, the minimum argument count is the position of the first optional argument, and the
 * maximum is the full list length.
 */
package com.ibm.ccd.search.parser;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.search.sql.SqlColumnType;

public class QuerySchemaFunction
{

  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  private final boolean m_specDriven;

  private String m_fctName;

  private Arg[] m_args;

  public QuerySchemaFunction(String fctName, Arg[] args, boolean specDriven)
  {
    if (fctName == null)
    {
      throw new IllegalArgumentException();
    }
    if (args == null)
    {
      throw new IllegalArgumentException();
    }

    m_fctName = fctName;
    m_specDriven = specDriven;

    boolean hasOptionalArgs = false;
    // Once an optional argument has been seen, any later required one throws. For example, the
    // sequence required, optional, required fails at the third argument.
    for (int i = 0; i < args.length; i++)
    {
      Arg arg = args[i];
      if (arg.isOptional())
      {
        hasOptionalArgs = true;
      }
      else if (hasOptionalArgs)
      {
        throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
            ResourceList.SEARCH_ERROR_ERROR_CREATING_FUNCTION, new Object[]
            { fctName }));
      }
    }

    m_args = args;
  }

  /**
   * The index of the first optional argument equals the count of leading required ones, so
   * required, required, optional gives 2. With no optional argument, the minimum equals the
   * maximum.
   */
  public int getMinArgCount()
  {
    for (int i = 0; i < m_args.length; i++)
    {
      if (m_args[i].isOptional())
      {
        return i;
      }
    }

    return getMaxArgCount();
  }

  public int getMaxArgCount()
  {
    return m_args.length;
  }

  public String getName()
  {
    return m_fctName;
  }

  /**
   * The index is 0-based into the declared arguments, and an index at or beyond getMaxArgCount is
   * outside the array.
   */
  public SqlColumnType getArgType(int i)
  {
    return m_args[i].getType();
  }

  /**
   * @return Returns the specDriven.
   */
  public boolean isSpecDriven()
  {
    return m_specDriven;
  }

  public static class Arg
  {
    private String m_name;

    private SqlColumnType m_type;

    private boolean m_isOptional;

    public Arg(String name, String type, boolean isOptional)
    {
      if (name == null)
      {
        throw new IllegalArgumentException();
      }
      if (type == null)
      {
        throw new IllegalArgumentException();
      }

      m_name = name;
      // Only number and string map to column types. Any other type text, such as date, stays
      // UNKNOWN.
      m_type = SqlColumnType.UNKNOWN;
      if ("number".equals(type))
      {
        m_type = SqlColumnType.NUMBER;
      }
      else if ("string".equals(type))
      {
        m_type = SqlColumnType.STRING;
      }
      m_isOptional = isOptional;
    }

    public boolean isOptional()
    {
      return m_isOptional;
    }

    public SqlColumnType getType()
    {
      return m_type;
    }

    public String getName()
    {
      return m_name;
    }
  }//end static class
}
