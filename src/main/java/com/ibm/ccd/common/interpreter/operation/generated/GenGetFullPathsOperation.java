/*
 * Lets a script get every full path of a category as a map. _init takes the operand operations
 * from the parsed argument list, and _invoke evaluates each one against the script context and
 * hands the results to the static execute. getJava emits source text that calls the same execute,
 * so interpreted and generated code share one body. _init must run first; until then every operand
 * field is null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the getFullPaths operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenGetFullPathsOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenGetFullPathsOperation.class.getName());

  protected IOperation m_iopCategory = null;
  protected IOperation m_iopSDelimiter = null;
  protected IOperation m_iopBWithRoot = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopCategory = (IOperation) al.get(0);
    m_iopSDelimiter = (IOperation) al.get(1);
    // Only the third argument is optional: with two arguments this field stays null, _invoke
    // passes null, and execute reads it as false. Fewer than two arguments makes get throw an
    // IndexOutOfBoundsException.
    m_iopBWithRoot = (al.size() > 2) ? (IOperation) al.get(2) : null;
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // Each operand is invoked in argument order, and a result of another type fails its cast with
    // a ClassCastException.
    ICategory category = (m_iopCategory != null) ? (ICategory) m_iopCategory.invoke(hmContext): null;
    String sDelimiter = (m_iopSDelimiter != null) ? (String) m_iopSDelimiter.invoke(hmContext): null;
    Boolean bWithRoot = (m_iopBWithRoot != null) ? (Boolean) m_iopBWithRoot.invoke(hmContext): null;
    return (GenGetFullPathsOperation.execute(hmContext, category, sDelimiter, bWithRoot));
  }

  /**
   * The category is dereferenced without a check, so a null category throws a
   * NullPointerException.
   */
  public static Object execute(HashMap hmContext, ICategory category, String sDelimiter, Boolean bWithRoot) throws AustinException
  {
    // One path for each parent the category has, under the keys "0", "1", ...; with bWithRoot they
    // start with the name of the root.
    return ScriptUtils.buildHashMapFromArray(category.getFullPaths(sDelimiter, bWithRoot != null && bWithRoot.booleanValue()));
  }

  public String getReturnType()
  {
    return "java.util.HashMap";
  }

  /**
   * An absent operand is written as the literal null. The emitted call names hmContext, so it
   * needs a variable of that name wherever the text is placed.
   */
  public String getJava()
  {
    String category = (m_iopCategory == null) ? "null" : m_iopCategory.getJava();
    String sDelimiter = (m_iopSDelimiter == null) ? "null" : m_iopSDelimiter.getJava();
    String bWithRoot = (m_iopBWithRoot == null) ? "null" : m_iopBWithRoot.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenGetFullPathsOperation.execute(hmContext");
    sb.append(", " + "(com.ibm.ccd.content.interfaces.ICategory) " + category);
    sb.append(", " + "(String) " + sDelimiter);
    sb.append(", " + "(Boolean) " + bWithRoot);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}
