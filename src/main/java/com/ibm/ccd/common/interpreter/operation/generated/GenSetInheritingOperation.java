/*
 * Turns inheritance on or off for one attribute of an item at a given category location. _init
 * reads the item, location and path as required operands and the flag as optional. _invoke
 * evaluates them against the context map and passes them to the static execute, which fetches the
 * entry node for that location and path and sets its inheritance flag. getJava writes the same
 * execute call as Java text. The operation returns nothing.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the setInheriting operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenSetInheritingOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenSetInheritingOperation.class.getName());

  protected IOperation m_iopItem = null;
  protected IOperation m_iopLocation = null;
  protected IOperation m_iopSAttribPath = null;
  protected IOperation m_iopBInheriting = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopItem = (IOperation) al.get(0);
    m_iopLocation = (IOperation) al.get(1);
    m_iopSAttribPath = (IOperation) al.get(2);
    // The flag is optional: a list of three operands leaves it null, and execute treats null as
    // true.
    m_iopBInheriting = (al.size() > 3) ? (IOperation) al.get(3) : null;
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    IItem item = (m_iopItem != null) ? (IItem) m_iopItem.invoke(hmContext): null;
    ICategory location = (m_iopLocation != null) ? (ICategory) m_iopLocation.invoke(hmContext): null;
    String sAttribPath = (m_iopSAttribPath != null) ? (String) m_iopSAttribPath.invoke(hmContext): null;
    // A result that is not a Boolean fails this cast with ClassCastException.
    Boolean bInheriting = (m_iopBInheriting != null) ? (Boolean) m_iopBInheriting.invoke(hmContext): null;
    return (GenSetInheritingOperation.execute(hmContext, item, location, sAttribPath, bInheriting));
  }

  public static Object execute(HashMap hmContext, IItem item, ICategory location, String sAttribPath, Boolean bInheriting) throws AustinException
  {
    // With false the item keeps its own value at the location, none when it has not set one,
    // instead of the value of the location above it.
    EntryNode entryNode = item.getLocationEntryNode(location, sAttribPath, true);
    // A null or TRUE flag turns inheritance on and only an explicit FALSE turns it off; e.g. a
    // call with just three operands ends in useInheritance(true).
    entryNode.useInheritance(bInheriting == null || bInheriting.booleanValue());
    return null;
  }

  /**
   * Gives no type name, because execute always returns null.
   */
  public String getReturnType()
  {
    return null;
  }

  /**
   * Each operand is cast to the fully qualified type of its execute parameter, and an absent flag
   * is written as null, which execute again reads as true.
   */
  public String getJava()
  {
    String item = (m_iopItem == null) ? "null" : m_iopItem.getJava();
    String location = (m_iopLocation == null) ? "null" : m_iopLocation.getJava();
    String sAttribPath = (m_iopSAttribPath == null) ? "null" : m_iopSAttribPath.getJava();
    String bInheriting = (m_iopBInheriting == null) ? "null" : m_iopBInheriting.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenSetInheritingOperation.execute(hmContext");
    sb.append(", " + "(com.ibm.ccd.content.interfaces.IItem) " + item);
    sb.append(", " + "(com.ibm.ccd.content.interfaces.ICategory) " + location);
    sb.append(", " + "(String) " + sAttribPath);
    sb.append(", " + "(Boolean) " + bInheriting);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}
