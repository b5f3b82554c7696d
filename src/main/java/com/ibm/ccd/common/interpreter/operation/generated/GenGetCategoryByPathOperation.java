/*
 * Resolves a category inside a category tree from a path that leaves out the tree's root. _init
 * takes the tree, path and delimiter as required arguments, plus two optional flags. _invoke
 * evaluates all five in order, and execute puts the tree name in front of the path before calling
 * getCategoryByPath. getJava writes the same call as Java source.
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
 * Interpreter class for the getCategoryByPath operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenGetCategoryByPathOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenGetCategoryByPathOperation.class.getName());

  protected IOperation m_iopCtr = null;
  protected IOperation m_iopSPath = null;
  protected IOperation m_iopSDelimiter = null;
  protected IOperation m_iopBLight = null;
  protected IOperation m_iopBReadOnly = null;

  protected void _init(ArrayList al) throws AustinException
  {
    // The first three positions are read directly, so fewer than three arguments throws
    // IndexOutOfBoundsException. bLight and bReadOnly may be left off.
    m_iopCtr = (IOperation) al.get(0);
    m_iopSPath = (IOperation) al.get(1);
    m_iopSDelimiter = (IOperation) al.get(2);
    m_iopBLight = (al.size() > 3) ? (IOperation) al.get(3) : null;
    m_iopBReadOnly = (al.size() > 4) ? (IOperation) al.get(4) : null;
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // Each value is cast to its declared type here, so a flag operation that returns a non-Boolean
    // fails before execute runs.
    ICategoryTree ctr = (m_iopCtr != null) ? (ICategoryTree) m_iopCtr.invoke(hmContext): null;
    String sPath = (m_iopSPath != null) ? (String) m_iopSPath.invoke(hmContext): null;
    String sDelimiter = (m_iopSDelimiter != null) ? (String) m_iopSDelimiter.invoke(hmContext): null;
    Boolean bLight = (m_iopBLight != null) ? (Boolean) m_iopBLight.invoke(hmContext): null;
    Boolean bReadOnly = (m_iopBReadOnly != null) ? (Boolean) m_iopBReadOnly.invoke(hmContext): null;
    return (GenGetCategoryByPathOperation.execute(hmContext, ctr, sPath, sDelimiter, bLight, bReadOnly));
  }

  /**
   * The tree name is joined to sPath with sDelimiter, so a tree named Root with path A/B and
   * delimiter / asks for Root/A/B. The delimiter must therefore match the one used inside sPath.
   * Both flags count as false when null, and a null tree throws NullPointerException.
   */
  public static Object execute(HashMap hmContext, ICategoryTree ctr, String sPath, String sDelimiter, Boolean bLight, Boolean bReadOnly) throws AustinException
  {
    // The category at the path below the root, as "A/B" with the delimiter "/" (as ExportSelections,
    // Rule and HierarchyContentImport pass it); null when the tree has none there.
    return ctr.getCategoryByPath(ctr.getName() + sDelimiter + sPath, sDelimiter, bLight != null && bLight.booleanValue(),
        bReadOnly != null && bReadOnly.booleanValue());
  }

  public String getReturnType()
  {
    return null;
  }

  public String getJava()
  {
    String ctr = (m_iopCtr == null) ? "null" : m_iopCtr.getJava();
    String sPath = (m_iopSPath == null) ? "null" : m_iopSPath.getJava();
    String sDelimiter = (m_iopSDelimiter == null) ? "null" : m_iopSDelimiter.getJava();
    String bLight = (m_iopBLight == null) ? "null" : m_iopBLight.getJava();
    String bReadOnly = (m_iopBReadOnly == null) ? "null" : m_iopBReadOnly.getJava();
    // Absent optional flags are written as null, which execute then treats as false.
    StringBuffer sb = new StringBuffer();
    sb.append("GenGetCategoryByPathOperation.execute(hmContext");
    sb.append(", " + "(com.ibm.ccd.content.interfaces.ICategoryTree) " + ctr);
    sb.append(", " + "(String) " + sPath);
    sb.append(", " + "(String) " + sDelimiter);
    sb.append(", " + "(Boolean) " + bLight);
    sb.append(", " + "(Boolean) " + bReadOnly);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}
