/*
 * Sets the value of an attribute of an item at one category location, with the work done by
 * ScriptOperationsItem. _init stores four required operands in script order. _invoke evaluates
 * them against the context map, casting the item, location and path and passing the value uncast.
 * The static execute adds the database context from the same map. getJava writes that execute call
 * as Java text for generated scripts.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the setItemLocationAttrib operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenSetItemLocationAttribOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenSetItemLocationAttribOperation.class.getName());

  protected IOperation m_iopItem = null;
  protected IOperation m_iopLocation = null;
  protected IOperation m_iopSAttribPath = null;
  protected IOperation m_iopValue = null;

  protected void _init(ArrayList al) throws AustinException
  {
    // All four operands are required; a shorter list makes ArrayList.get throw
    // IndexOutOfBoundsException.
    m_iopItem = (IOperation) al.get(0);
    m_iopLocation = (IOperation) al.get(1);
    m_iopSAttribPath = (IOperation) al.get(2);
    m_iopValue = (IOperation) al.get(3);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    IItem item = (m_iopItem != null) ? (IItem) m_iopItem.invoke(hmContext): null;
    ICategory location = (m_iopLocation != null) ? (ICategory) m_iopLocation.invoke(hmContext): null;
    String sAttribPath = (m_iopSAttribPath != null) ? (String) m_iopSAttribPath.invoke(hmContext): null;
    // The value stays an Object, so any type reaches ScriptOperationsItem unconverted.
    Object value = (m_iopValue != null) ? m_iopValue.invoke(hmContext): null;
    return (GenSetItemLocationAttribOperation.execute(hmContext, item, location, sAttribPath, value));
  }

  public static Object execute(HashMap hmContext, IItem item, ICategory location, String sAttribPath, Object value) throws AustinException
  {
    // The context is read straight from the map under the CTX_ENUM key; when the map holds none,
    // null is passed on.
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    // Whatever ScriptOperationsItem returns goes back to the script unchanged.
    return ScriptOperationsItem.setItemLocationAttrib(hmContext, item, location, sAttribPath, value, ctx);
  }

  /**
   * Declares no result type.
   */
  public String getReturnType()
  {
    return null;
  }

  /**
   * Each operand is cast to the fully qualified type of its execute parameter, and an absent
   * operand is written as null.
   */
  public String getJava()
  {
    String item = (m_iopItem == null) ? "null" : m_iopItem.getJava();
    String location = (m_iopLocation == null) ? "null" : m_iopLocation.getJava();
    String sAttribPath = (m_iopSAttribPath == null) ? "null" : m_iopSAttribPath.getJava();
    String value = (m_iopValue == null) ? "null" : m_iopValue.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenSetItemLocationAttribOperation.execute(hmContext");
    sb.append(", " + "(com.ibm.ccd.content.interfaces.IItem) " + item);
    sb.append(", " + "(com.ibm.ccd.content.interfaces.ICategory) " + location);
    sb.append(", " + "(String) " + sAttribPath);
    sb.append(", " + "(Object) " + value);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}
