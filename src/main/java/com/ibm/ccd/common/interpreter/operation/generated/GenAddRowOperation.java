/*
 * Adds a row to a mutable lookup table from a script. Child operations supply the table, the key,
 * the values and an optional update-if-exists flag. _invoke evaluates them in that order against
 * the shared context map and passes the results, with the db context, to
 * ScriptOperationsLkp.addRow through the static execute. getJava writes the equivalent Java call
 * text, and getImports supplies the package that text's casts rely on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsLkp;
import com.ibm.ccd.content.interfaces.IMutableLookupTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenAddRowOperation extends COperation {

  /*  Instance Variables for Sub Script Operations */
  protected IOperation m_iopMutableLkp = null; // IMutableLookupTable
  protected IOperation m_iopSKey = null; // String
  protected IOperation m_iopOValues = null; // Object
  protected IOperation m_iopUpdateIfExists = null; // Boolean

  /**
   * Table, key and values at indexes 0 to 2 are required, and a shorter list throws
   * IndexOutOfBoundsException. The flag at index 3 is read only when present and otherwise stays
   * null.
   */
  protected void _init(ArrayList al) throws AustinException {
    m_iopMutableLkp = (IOperation) al.get(0);
    m_iopSKey = (IOperation) al.get(1);
    m_iopOValues = (IOperation) al.get(2);
    if (al.size() > 3) {
      m_iopUpdateIfExists = (IOperation) al.get(3);
    }
  }

  protected Object _invoke(HashMap hmContext) throws AustinException {
    IMutableLookupTable mutableLkp = null; // IMutableLookupTable
    String sKey = null; // String
    Object oValues = null; // Object
    Boolean updateIfExists = null; // Boolean

    // Results of executing sub scripts
    mutableLkp = (m_iopMutableLkp != null) ? (IMutableLookupTable) m_iopMutableLkp.invoke(hmContext) : (IMutableLookupTable) null;
    // The key result is cast to String, so a child yielding any other non-null type fails here
    // with ClassCastException before addRow is reached.
    sKey = (m_iopSKey != null) ? (String) m_iopSKey.invoke(hmContext) : (String) null;
    oValues = (m_iopOValues != null) ? m_iopOValues.invoke(hmContext) : null;
    updateIfExists = (m_iopUpdateIfExists != null) ? (Boolean) m_iopUpdateIfExists.invoke(hmContext) : (Boolean) null;

    return execute(hmContext, mutableLkp, sKey, oValues, updateIfExists);
  }

  public static Object execute(HashMap hmContext ,IMutableLookupTable mutableLkp, String sKey, Object oValues, Boolean updateIfExists )
      throws AustinException {
    // Taken from the map under the db key; a missing entry passes null on to addRow.
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

    return ScriptOperationsLkp.addRow( hmContext, mutableLkp, sKey, oValues, updateIfExists, ctx);
  }

  /**
   * Reports java.lang.Boolean as the result type name.
   */
  public String getReturnType() {
    return "java.lang.Boolean";
  }

  public String getJava() {
    // Get the generated java for each of the sub script operations
    String mutableLkp = (m_iopMutableLkp == null) ? "null" : m_iopMutableLkp.getJava();
    String sKey = (m_iopSKey == null) ? "null" : m_iopSKey.getJava();
    String oValues = (m_iopOValues == null) ? "null" : m_iopOValues.getJava();
    String updateIfExists = (m_iopUpdateIfExists == null) ? "null" : m_iopUpdateIfExists.getJava();

    StringBuffer sb = new StringBuffer();
    // Example: children rendering "t", "k" and "v" with no flag give
    // "GenAddRowOperation.execute(hmContext , (IMutableLookupTable) t, (String) k, (Object) v,
    // (Boolean) null)".
    sb.append("GenAddRowOperation.execute(hmContext ,");
    sb.append(" (IMutableLookupTable) " + mutableLkp); 
    sb.append(", (String) " + sKey); 
    sb.append(", (Object) " + oValues); 
    sb.append(", (Boolean) " + updateIfExists ); 
    
    
    sb.append(")");

    return sb.toString();
  }

  public HashSet getImports() {
    HashSet hs = super.getImports();

    // The wildcard covers the IMutableLookupTable cast that getJava writes into the call text.
    hs.add("com.ibm.ccd.content.interfaces.*");

    return hs;
  }
  private static Logger logger = Logger.getLogger(GenAddRowOperation.class.getName());
}
