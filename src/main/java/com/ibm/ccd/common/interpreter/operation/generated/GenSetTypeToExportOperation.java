/*
 * Script operation that passes an EnvObjectContainer and a type string, together with the whole
 * context map, to ScriptOperationsExport.setTypeToExport. _init stores the two operand operations,
 * and _invoke evaluates them and calls the static execute. execute returns whatever
 * setTypeToExport returns, and _invoke hands that value back unchanged. getJava emits source that
 * calls the same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/** This class is generated automatically - !! Do NOT modify !!
  */
public class GenSetTypeToExportOperation extends COperation
{
  private static Logger logger = Logger.getLogger( GenSetTypeToExportOperation.class.getName() );

  // the Context is not stored - it's parametered on invocation

  protected IOperation m_iopEnvObjectList = null;
  /**
   * Operands for the container and the object type string, taken from positions 0 and 1 of the
   * init list.
   */
  protected IOperation m_iopSObjectType = null;


  @Override
  protected void _init(ArrayList al) throws AustinException
  {
    // The list needs at least two entries, or get throws IndexOutOfBoundsException.
    m_iopEnvObjectList = (IOperation) al.get(0);
    m_iopSObjectType = (IOperation) al.get(1);
  }


  @Override
  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // The container operand is evaluated before the type operand. An operand left null yields a
    // null argument.
    com.ibm.ccd.envexpimp.common.EnvObjectContainer envObjectList = m_iopEnvObjectList != null ? (com.ibm.ccd.envexpimp.common.EnvObjectContainer) m_iopEnvObjectList.invoke(hmContext) : null;
    java.lang.String sObjectType = m_iopSObjectType != null ? (java.lang.String) m_iopSObjectType.invoke(hmContext) : null;

    // obj is the delegate's result, so unlike a plain setter this operation can return a value.
    Object obj = execute(hmContext, envObjectList, sObjectType);

    return obj;
  }

  
  /**
  * Allows user to set the object to be exported from the specified environment.
  */
  public static Object execute(HashMap hmContext, com.ibm.ccd.envexpimp.common.EnvObjectContainer envObjectList, java.lang.String sObjectType)  throws com.ibm.ccd.common.error.AustinException
  {
    // There are no null checks here. A null container or type string reaches setTypeToExport
    // unchanged, and hmContext is passed through so the delegate can read the script context.
    return com.ibm.ccd.common.script.ScriptOperationsExport.setTypeToExport(hmContext,envObjectList,sObjectType);
  }

  @Override
  public String getReturnType()
  {
    return null;
  }

  @Override
  public String getJava()
  {
    String envObjectList = m_iopEnvObjectList == null ? "null" : m_iopEnvObjectList.getJava();
    String sObjectType = m_iopSObjectType == null ? "null" : m_iopSObjectType.getJava();
    StringBuffer sb = new StringBuffer();
    // With operand sources e and t, the output is GenSetTypeToExportOperation.execute(hmContext ,
    // (com.ibm.ccd.envexpimp.common.EnvObjectContainer) e, (java.lang.String) t).
    sb.append("GenSetTypeToExportOperation.execute(hmContext , ");
    sb.append("(com.ibm.ccd.envexpimp.common.EnvObjectContainer) ");
    sb.append(envObjectList);
    sb.append(", ");
    sb.append("(java.lang.String) ");
    sb.append(sObjectType);
    sb.append(")");
    return sb.toString();
  }

  @Override
  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();
    // Adds the container class to the import names inherited from COperation. A HashSet keeps each
    // name once.
    hs.add("com.ibm.ccd.envexpimp.common.EnvObjectContainer");
    return hs;
  }
}
