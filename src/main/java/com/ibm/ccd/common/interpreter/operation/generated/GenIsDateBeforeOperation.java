/*
 * Wraps a strict date comparison as an interpreter operation. _init takes two argument operations,
 * and _invoke evaluates both against the context map and hands the dates to the static execute,
 * which answers whether the first is earlier than the second. getJava emits source calling the
 * same execute, so interpreted and generated code give the same answer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public class GenIsDateBeforeOperation extends COperation {

  private static Logger logger = Logger.getLogger(GenIsDateBeforeOperation.class.getName());

  protected IOperation m_iopDFirstDate = null;
  protected IOperation m_iopDSecondDate = null;

  protected void _init(ArrayList argList) throws AustinException {
    m_iopDFirstDate = (IOperation)argList.get(0);
    // Both arguments are required; a list with fewer than two entries makes get throw
    // IndexOutOfBoundsException.
    m_iopDSecondDate = (IOperation)argList.get(1);

    return;
  }

  protected Object _invoke(HashMap hmContext) throws AustinException {
    Date dFirstDate  = (m_iopDFirstDate == null ? null : (Date)m_iopDFirstDate.invoke(hmContext));
    Date dSecondDate  = (m_iopDSecondDate == null ? null : (Date)m_iopDSecondDate.invoke(hmContext));
    return execute(hmContext,dFirstDate,dSecondDate);
  }


public static Object execute(HashMap hmContext, Date dFirstDate, Date dSecondDate) throws AustinException {
  // Date.before is strict: a first date at 500 ms against a second at 1000 ms gives true, while
  // both at 1000 ms gives false. A null first date throws NullPointerException here.
  return new Boolean(dFirstDate.before(dSecondDate));

}

public String getReturnType() {
return "java.lang.Boolean";
}

public String getJava() {
// An absent argument operation appears as the literal null in the emitted call.
String dFirstDate = (m_iopDFirstDate == null ? "null" : m_iopDFirstDate.getJava());
String dSecondDate = (m_iopDSecondDate == null ? "null" : m_iopDSecondDate.getJava());
StringBuffer sb = new StringBuffer();
sb.append("GenIsDateBeforeOperation.execute(hmContext ");
sb.append(", (java.util.Date) "+dFirstDate);
sb.append(", (java.util.Date) "+dSecondDate);
sb.append(")");
return sb.toString();
}

public HashSet<String> getImports() {
// No extra imports are added because the emitted casts use the fully qualified java.util.Date.
HashSet<String> hs = super.getImports();
return hs;
}

}
