/*
 * Moves a named sequence forward after a migration import so that it goes on past a given value.
 * _init takes four required operands: the full sequence name, the object name, the object type and
 * the value. _invoke evaluates and casts them. The static execute finds the sequence by the tail
 * of its name, using the database context from the map, then sets its value. getJava writes the
 * same call as Java text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.common.Sequence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the setSequenceValueForMigration operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenSetSequenceValueForMigrationOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenSetSequenceValueForMigrationOperation.class.getName());

  protected IOperation m_iopSSeqName = null;
  protected IOperation m_iopSObjName = null;
  protected IOperation m_iopSObjType = null;
  protected IOperation m_iopIValue = null;

  protected void _init(ArrayList al) throws AustinException
  {
    // All four operands are required; a shorter list makes ArrayList.get throw
    // IndexOutOfBoundsException.
    m_iopSSeqName = (IOperation) al.get(0);
    m_iopSObjName = (IOperation) al.get(1);
    m_iopSObjType = (IOperation) al.get(2);
    m_iopIValue = (IOperation) al.get(3);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    String sSeqName = (m_iopSSeqName != null) ? (String) m_iopSSeqName.invoke(hmContext): null;
    String sObjName = (m_iopSObjName != null) ? (String) m_iopSObjName.invoke(hmContext): null;
    String sObjType = (m_iopSObjType != null) ? (String) m_iopSObjType.invoke(hmContext): null;
    // The value must evaluate to an Integer; a Long or another Number fails this cast with
    // ClassCastException.
    Integer iValue = (m_iopIValue != null) ? (Integer) m_iopIValue.invoke(hmContext): null;
    return (GenSetSequenceValueForMigrationOperation.execute(hmContext, sSeqName, sObjName, sObjType, iValue));
  }

  /**
   * The lookup name is sSeqName from the first occurrence of "<sObjName>_<sObjType>_" onward; e.g.
   * sSeqName "12_Cat_CTG_x", sObjName "Cat" and sObjType "CTG" give indexOf 3 and the name
   * "Cat_CTG_x", so the part in front of the object name is dropped.
   */
  public static Object execute(HashMap hmContext, String sSeqName, String sObjName, String sObjType, Integer iValue) throws AustinException
  {
    // The context comes from the map under the CTX_ENUM key; when there is none, null is passed to
    // the lookup.
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    // The sequence "<company id>_<sObjName>_<sObjType>_<node path>" (the id of the company it was
    // exported from) of a catalog ("CTG") or a hierarchy ("CATTREE") goes on after iValue, so that
    // the values it gives later do not repeat imported ones. A sequence not used yet is started first.
    Sequence seq = (Sequence) Sequence.getSequenceByName(ctx, sSeqName.substring(sSeqName.indexOf(sObjName + "_" + sObjType + "_")));
    seq.getDbLastAllocatedValue();
    // iValue is widened from int to long, which cannot overflow.
    seq.setSequenceValueForMigration(iValue.longValue());
    return null;
  }

  /**
   * Gives no type name, because execute always returns null.
   */
  public String getReturnType()
  {
    return null;
  }

  public String getJava()
  {
    String sSeqName = (m_iopSSeqName == null) ? "null" : m_iopSSeqName.getJava();
    String sObjName = (m_iopSObjName == null) ? "null" : m_iopSObjName.getJava();
    String sObjType = (m_iopSObjType == null) ? "null" : m_iopSObjType.getJava();
    String iValue = (m_iopIValue == null) ? "null" : m_iopIValue.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenSetSequenceValueForMigrationOperation.execute(hmContext");
    sb.append(", " + "(String) " + sSeqName);
    sb.append(", " + "(String) " + sObjName);
    sb.append(", " + "(String) " + sObjType);
    sb.append(", " + "(Integer) " + iValue);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}
