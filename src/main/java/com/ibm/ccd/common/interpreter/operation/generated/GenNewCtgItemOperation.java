/*
 * Lets a script create a new catalog item. _init takes up to four operands, all of them optional,
 * and _invoke evaluates the ones present and passes null for the rest. The static execute fetches
 * the context from the script map before handing everything to ScriptOperationsItem, and getJava
 * emits the same execute call as source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the new$CtgItem operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenNewCtgItemOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenNewCtgItemOperation.class.getName());

  protected IOperation m_iopObj = null;
  /**
   * Holds the three flag operands. Each stays null when its argument is left out, and that null is
   * passed on to newCtgItem as it is.
   */
  protected IOperation m_iopBRunEntryBuildScript = null;
  protected IOperation m_iopBBuildNonPersisted = null;
  protected IOperation m_iopBBuildEmptyEntryPicture = null;

  protected void _init(ArrayList al) throws AustinException
  {
    // Every argument is optional, so an empty list is accepted and leaves all four fields null;
    // the size checks keep get from throwing.
    m_iopObj = (al.size() > 0) ? (IOperation) al.get(0) : null;
    m_iopBRunEntryBuildScript = (al.size() > 1) ? (IOperation) al.get(1) : null;
    m_iopBBuildNonPersisted = (al.size() > 2) ? (IOperation) al.get(2) : null;
    m_iopBBuildEmptyEntryPicture = (al.size() > 3) ? (IOperation) al.get(3) : null;
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // obj is taken uncast, since execute accepts any Object for it. The three flags must be
    // Boolean or their casts fail, and an absent one stays null.
    Object obj = (m_iopObj != null) ? m_iopObj.invoke(hmContext): null;
    Boolean bRunEntryBuildScript = (m_iopBRunEntryBuildScript != null) ? (Boolean) m_iopBRunEntryBuildScript.invoke(hmContext): null;
    Boolean bBuildNonPersisted = (m_iopBBuildNonPersisted != null) ? (Boolean) m_iopBBuildNonPersisted.invoke(hmContext): null;
    Boolean bBuildEmptyEntryPicture = (m_iopBBuildEmptyEntryPicture != null) ? (Boolean) m_iopBBuildEmptyEntryPicture.invoke(hmContext): null;
    return (GenNewCtgItemOperation.execute(hmContext, obj, bRunEntryBuildScript, bBuildNonPersisted, bBuildEmptyEntryPicture));
  }

  public static Object execute(HashMap hmContext, Object obj, Boolean bRunEntryBuildScript, Boolean bBuildNonPersisted, Boolean bBuildEmptyEntryPicture) throws AustinException
  {
    // The context is looked up in hmContext under ScriptContextEnum.CTX_ENUM.db. If that key is
    // missing the context is null, and a value of another type fails the cast.
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    // A new item of the catalog given, by name or as an object, or of the catalog of the script.
    return ScriptOperationsItem.newCtgItem(hmContext, obj, bRunEntryBuildScript, bBuildNonPersisted, bBuildEmptyEntryPicture, ctx);
  }

  public String getReturnType()
  {
    return null;
  }

  public String getJava()
  {
    String obj = (m_iopObj == null) ? "null" : m_iopObj.getJava();
    String bRunEntryBuildScript = (m_iopBRunEntryBuildScript == null) ? "null" : m_iopBRunEntryBuildScript.getJava();
    String bBuildNonPersisted = (m_iopBBuildNonPersisted == null) ? "null" : m_iopBBuildNonPersisted.getJava();
    String bBuildEmptyEntryPicture = (m_iopBBuildEmptyEntryPicture == null) ? "null" : m_iopBBuildEmptyEntryPicture.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenNewCtgItemOperation.execute(hmContext");
    // The obj operand is cast to Object in the emitted text, matching the uncast read in _invoke.
    sb.append(", " + "(Object) " + obj);
    sb.append(", " + "(Boolean) " + bRunEntryBuildScript);
    sb.append(", " + "(Boolean) " + bBuildNonPersisted);
    sb.append(", " + "(Boolean) " + bBuildEmptyEntryPicture);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}
