/*
 * Lets a script get or build a category in a category tree from a path. _init keeps the tree, path
 * and delimiter operands and an optional primary key operand. _invoke evaluates them in that order
 * and passes them to the static execute, and getJava emits the same execute call as source.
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
 * Interpreter class for the new$Category operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenNewCategoryOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenNewCategoryOperation.class.getName());

  protected IOperation m_iopCtr = null;
  protected IOperation m_iopSPath = null;
  protected IOperation m_iopSDelimiter = null;
  protected IOperation m_iopSPrimaryKey = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopCtr = (IOperation) al.get(0);
    m_iopSPath = (IOperation) al.get(1);
    m_iopSDelimiter = (IOperation) al.get(2);
    // Only the primary key is optional; without it the field stays null and execute passes a null
    // key on. Fewer than three arguments makes get throw an IndexOutOfBoundsException.
    m_iopSPrimaryKey = (al.size() > 3) ? (IOperation) al.get(3) : null;
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    ICategoryTree ctr = (m_iopCtr != null) ? (ICategoryTree) m_iopCtr.invoke(hmContext): null;
    String sPath = (m_iopSPath != null) ? (String) m_iopSPath.invoke(hmContext): null;
    String sDelimiter = (m_iopSDelimiter != null) ? (String) m_iopSDelimiter.invoke(hmContext): null;
    String sPrimaryKey = (m_iopSPrimaryKey != null) ? (String) m_iopSPrimaryKey.invoke(hmContext): null;
    return (GenNewCategoryOperation.execute(hmContext, ctr, sPath, sDelimiter, sPrimaryKey));
  }

  /**
   * The path is made absolute by putting the tree name and the delimiter in front, so a tree named
   * T, delimiter "/" and path "A/B" give "T/A/B". A sPath that already starts with the tree name
   * would give it twice, as "T/T/A/B".
   */
  public static Object execute(HashMap hmContext, ICategoryTree ctr, String sPath, String sDelimiter, String sPrimaryKey) throws AustinException
  {
    // The category at the path below the root, as "A/B" with the delimiter "/", made with those
    // above it that do not exist yet; an existing one is returned as it is.
    return ctr.scriptBuildCategory(ctr.getName() + sDelimiter + sPath, sDelimiter, sPrimaryKey, null);
  }

  public String getReturnType()
  {
    // Returns null rather than a class name, so no result type is declared.
    return null;
  }

  public String getJava()
  {
    String ctr = (m_iopCtr == null) ? "null" : m_iopCtr.getJava();
    String sPath = (m_iopSPath == null) ? "null" : m_iopSPath.getJava();
    String sDelimiter = (m_iopSDelimiter == null) ? "null" : m_iopSDelimiter.getJava();
    String sPrimaryKey = (m_iopSPrimaryKey == null) ? "null" : m_iopSPrimaryKey.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenNewCategoryOperation.execute(hmContext");
    sb.append(", " + "(com.ibm.ccd.content.interfaces.ICategoryTree) " + ctr);
    sb.append(", " + "(String) " + sPath);
    sb.append(", " + "(String) " + sDelimiter);
    sb.append(", " + "(String) " + sPrimaryKey);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}
