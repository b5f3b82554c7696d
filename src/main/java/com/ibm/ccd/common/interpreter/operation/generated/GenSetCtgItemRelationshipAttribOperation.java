/*
 * Sets a relationship attribute of an item, at an attribute path, to the item of a catalog that
 * has a given primary key. _init takes four argument operations by position. _invoke evaluates
 * them against the context map and casts their results. The static execute then takes the database
 * context, the warning writer and the script statistics out of that same map and hands everything
 * to ScriptOperationsItem. getJava writes the same execute call as Java text, so interpreted and
 * generated scripts do the same work.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the setCtgItemRelationshipAttrib operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenSetCtgItemRelationshipAttribOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenSetCtgItemRelationshipAttribOperation.class.getName());

  /**
   * The item, path, catalog and key operations follow the order of the script call, and _init
   * needs all four.
   */
  protected IOperation m_iopItem = null;
  protected IOperation m_iopSAttribPath = null;
  protected IOperation m_iopRelatedItemCtg = null;
  protected IOperation m_iopSRelatedItemPrimaryKey = null;

  protected void _init(ArrayList al) throws AustinException
  {
    // A list with fewer than four operands makes ArrayList.get throw IndexOutOfBoundsException.
    m_iopItem = (IOperation) al.get(0);
    m_iopSAttribPath = (IOperation) al.get(1);
    m_iopRelatedItemCtg = (IOperation) al.get(2);
    m_iopSRelatedItemPrimaryKey = (IOperation) al.get(3);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // Each result is cast to the type execute expects, so an operand of the wrong type fails here
    // with ClassCastException; a null field or a null result passes on as null.
    IItem item = (m_iopItem != null) ? (IItem) m_iopItem.invoke(hmContext): null;
    String sAttribPath = (m_iopSAttribPath != null) ? (String) m_iopSAttribPath.invoke(hmContext): null;
    ICatalog relatedItemCtg = (m_iopRelatedItemCtg != null) ? (ICatalog) m_iopRelatedItemCtg.invoke(hmContext): null;
    String sRelatedItemPrimaryKey = (m_iopSRelatedItemPrimaryKey != null) ? (String) m_iopSRelatedItemPrimaryKey.invoke(hmContext): null;
    return (GenSetCtgItemRelationshipAttribOperation.execute(hmContext, item, sAttribPath, relatedItemCtg, sRelatedItemPrimaryKey));
  }

  public static Object execute(HashMap hmContext, IItem item, String sAttribPath, ICatalog relatedItemCtg, String sRelatedItemPrimaryKey) throws AustinException
  {
    // hmContext.get yields null when the map has no entry under the CTX_ENUM key, and that null is
    // passed on unchanged.
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    // The attribute refers to the item of the catalog with this primary key; its id is returned,
    // null when the catalog has no such item.
    return ScriptOperationsItem.setCtgItemRelationshipAttrib(hmContext, item, sAttribPath, relatedItemCtg, sRelatedItemPrimaryKey, ctx,
        (Writer) COperation.getVariable(hmContext, ScriptContextEnum.WRN_ENUM.db),
        (ScriptStats) COperation.getVariable(hmContext, ScriptContextEnum.SCRIPT_STATS_ENUM.db));
  }

  /**
   * The declared result type as text; it has to stay in step with what execute returns.
   */
  public String getReturnType()
  {
    return "java.lang.String";
  }

  /**
   * Every operand is cast to the fully qualified type of its execute parameter, so the generated
   * call binds to execute's signature; an absent operand is written as null.
   */
  public String getJava()
  {
    String item = (m_iopItem == null) ? "null" : m_iopItem.getJava();
    String sAttribPath = (m_iopSAttribPath == null) ? "null" : m_iopSAttribPath.getJava();
    String relatedItemCtg = (m_iopRelatedItemCtg == null) ? "null" : m_iopRelatedItemCtg.getJava();
    String sRelatedItemPrimaryKey = (m_iopSRelatedItemPrimaryKey == null) ? "null" : m_iopSRelatedItemPrimaryKey.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenSetCtgItemRelationshipAttribOperation.execute(hmContext");
    sb.append(", " + "(com.ibm.ccd.content.interfaces.IItem) " + item);
    sb.append(", " + "(String) " + sAttribPath);
    sb.append(", " + "(com.ibm.ccd.content.interfaces.ICatalog) " + relatedItemCtg);
    sb.append(", " + "(String) " + sRelatedItemPrimaryKey);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}
