/*
 * Lets an interpreted script make one category the child of another. _init keeps the two argument
 * operations in order. _invoke evaluates them against the script context and passes the results to
 * the static execute. getJava writes that same execute call as Java source, so compiled scripts
 * end up in the same code path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the addChildCategory operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenAddChildCategoryOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenAddChildCategoryOperation.class.getName());

  protected IOperation m_iopParent = null;
  protected IOperation m_iopChild = null;

  /**
   * The list holds parent, then child. Both are read with get, so a list with fewer than two
   * entries throws IndexOutOfBoundsException.
   */
  protected void _init(ArrayList al) throws AustinException
  {
    m_iopParent = (IOperation) al.get(0);
    m_iopChild = (IOperation) al.get(1);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    ICategory parent = (m_iopParent != null) ? (ICategory) m_iopParent.invoke(hmContext): null;
    ICategory child = (m_iopChild != null) ? (ICategory) m_iopChild.invoke(hmContext): null;
    return (GenAddChildCategoryOperation.execute(hmContext, parent, child));
  }

  /**
   * addChild is called on parent, so parent must not be null or a NullPointerException follows.
   * child is passed on as given, and the result is always null.
   */
  public static Object execute(HashMap hmContext, ICategory parent, ICategory child) throws AustinException
  {
    parent.addChild(child);
    return null;
  }

  public String getReturnType()
  {
    return null;
  }

  /**
   * A missing argument operation is written as the literal null, so the emitted call always keeps
   * its two-argument shape.
   */
  public String getJava()
  {
    String parent = (m_iopParent == null) ? "null" : m_iopParent.getJava();
    String child = (m_iopChild == null) ? "null" : m_iopChild.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenAddChildCategoryOperation.execute(hmContext");
    sb.append(", " + "(com.ibm.ccd.content.interfaces.ICategory) " + parent);
    sb.append(", " + "(com.ibm.ccd.content.interfaces.ICategory) " + child);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}
