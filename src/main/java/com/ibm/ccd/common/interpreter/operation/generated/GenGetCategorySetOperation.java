/*
 * Lets scripts get the set of categories in a category tree. _init takes the tree and an optional
 * include-root flag. _invoke evaluates them and calls execute, and getJava emits the same execute
 * call.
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
 * Interpreter class for the getCategorySet operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenGetCategorySetOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenGetCategorySetOperation.class.getName());

  protected IOperation m_iopCtr = null;
  protected IOperation m_iopBIncludeRoot = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopCtr = (IOperation) al.get(0);
    // With one argument the flag operation stays null, which selects the tree's no-argument
    // getCategorySet.
    m_iopBIncludeRoot = (al.size() > 1) ? (IOperation) al.get(1) : null;
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    ICategoryTree ctr = (m_iopCtr != null) ? (ICategoryTree) m_iopCtr.invoke(hmContext): null;
    Boolean bIncludeRoot = (m_iopBIncludeRoot != null) ? (Boolean) m_iopBIncludeRoot.invoke(hmContext): null;
    return (GenGetCategorySetOperation.execute(hmContext, ctr, bIncludeRoot));
  }

  /**
   * The null check picks the overload, so null behaves differently from false. false calls
   * getCategorySet(false), while null calls getCategorySet() and leaves the choice to the tree. A
   * null tree throws NullPointerException.
   */
  public static Object execute(HashMap hmContext, ICategoryTree ctr, Boolean bIncludeRoot) throws AustinException
  {
    // Without bIncludeRoot the tree gives its own default.
    return (bIncludeRoot == null) ? ctr.getCategorySet() : ctr.getCategorySet(bIncludeRoot.booleanValue());
  }

  public String getReturnType()
  {
    return null;
  }

  public String getJava()
  {
    String ctr = (m_iopCtr == null) ? "null" : m_iopCtr.getJava();
    String bIncludeRoot = (m_iopBIncludeRoot == null) ? "null" : m_iopBIncludeRoot.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenGetCategorySetOperation.execute(hmContext");
    sb.append(", " + "(com.ibm.ccd.content.interfaces.ICategoryTree) " + ctr);
    sb.append(", " + "(Boolean) " + bIncludeRoot);
    sb.append(")");
    return sb.toString();
  }

  /**
   * The superclass import set is returned unchanged. The emitted source names the tree interface
   * by its full name, so no import is added for it.
   */
  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}
