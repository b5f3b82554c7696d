/*
 * Lets scripts find the categories of a tree by primary key. _init takes the tree and key as
 * required arguments and an optional full-match flag. _invoke evaluates them and calls execute,
 * which forwards to the tree's getCategorySetByPrimaryKey. getJava renders the same call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the getCategorySetByPrimaryKey operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenGetCategorySetByPrimaryKeyOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenGetCategorySetByPrimaryKeyOperation.class.getName());

  protected IOperation m_iopCtr = null;
  protected IOperation m_iopSPrimaryKey = null;
  protected IOperation m_iopBFullMatch = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopCtr = (IOperation) al.get(0);
    m_iopSPrimaryKey = (IOperation) al.get(1);
    // Leaving off the third argument keeps the flag operation null, which execute treats as a full
    // match.
    m_iopBFullMatch = (al.size() > 2) ? (IOperation) al.get(2) : null;
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // The key must evaluate to a String or null; any other type fails the cast.
    ICategoryTree ctr = (m_iopCtr != null) ? (ICategoryTree) m_iopCtr.invoke(hmContext): null;
    String sPrimaryKey = (m_iopSPrimaryKey != null) ? (String) m_iopSPrimaryKey.invoke(hmContext): null;
    Boolean bFullMatch = (m_iopBFullMatch != null) ? (Boolean) m_iopBFullMatch.invoke(hmContext): null;
    return (GenGetCategorySetByPrimaryKeyOperation.execute(hmContext, ctr, sPrimaryKey, bFullMatch));
  }

  /**
   * A null bFullMatch counts as true here: null and TRUE both pass true, and only FALSE passes
   * false. A null tree throws NullPointerException.
   */
  public static Object execute(HashMap hmContext, ICategoryTree ctr, String sPrimaryKey, Boolean bFullMatch) throws AustinException
  {
    // The categories whose primary key is sPrimaryKey, or only starts with it unless bFullMatch.
    return ctr.getCategorySetByPrimaryKey(sPrimaryKey, bFullMatch == null || bFullMatch.booleanValue());
  }

  public String getReturnType()
  {
    return null;
  }

  public String getJava()
  {
    String ctr = (m_iopCtr == null) ? "null" : m_iopCtr.getJava();
    String sPrimaryKey = (m_iopSPrimaryKey == null) ? "null" : m_iopSPrimaryKey.getJava();
    String bFullMatch = (m_iopBFullMatch == null) ? "null" : m_iopBFullMatch.getJava();
    // A missing flag is emitted as null, so compiled code also gets the full-match default.
    StringBuffer sb = new StringBuffer();
    sb.append("GenGetCategorySetByPrimaryKeyOperation.execute(hmContext");
    sb.append(", " + "(com.ibm.ccd.content.interfaces.ICategoryTree) " + ctr);
    sb.append(", " + "(String) " + sPrimaryKey);
    sb.append(", " + "(Boolean) " + bFullMatch);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}
