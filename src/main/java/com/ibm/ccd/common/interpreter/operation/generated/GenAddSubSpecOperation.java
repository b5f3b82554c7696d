/*
 * Evaluates two argument operations to mutable specs and passes both, with the AustinContext
 * stored in the script context map, to ScriptOperationsMutablespec.addSubSpec, returning its
 * result. _init keeps the argument operations, and _invoke evaluates them on each call and then
 * delegates to the static execute. getJava emits source text that calls that same execute
 * directly.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;
import com.ibm.ccd.element.interfaces.IMutableSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

 public class GenAddSubSpecOperation extends COperation {

  private static Logger logger = Logger.getLogger( ( GenAddSubSpecOperation.classCache == null ? ( GenAddSubSpecOperation.classCache = classForName( "com.ibm.ccd.common.interpreter.operation.generated.GenAddSubSpecOperation" ) ) : GenAddSubSpecOperation.classCache ).getName() );

  protected IOperation m_iopSpec = null;
  protected IOperation m_iopSubSpec = null;

  protected void _init(ArrayList al) throws AustinException {
    // ArrayList.get throws IndexOutOfBoundsException unless the list has at least two entries; a
    // null entry becomes a null argument when invoked.
    m_iopSpec = (IOperation) al.get(0);
    m_iopSubSpec = (IOperation) al.get(1);
  }
  protected Object _invoke(HashMap hmContext) throws AustinException {
    // The spec is evaluated before the sub-spec, so any side effects of the arguments run in that
    // order.
    IMutableSpec spec = m_iopSpec != null ? (IMutableSpec) m_iopSpec.invoke(hmContext) : null;
    IMutableSpec subSpec = m_iopSubSpec != null ? (IMutableSpec) m_iopSubSpec.invoke(hmContext) : null;
    return execute(hmContext, spec, subSpec);
  }
  public static Object execute(HashMap hmContext, IMutableSpec spec, IMutableSpec subSpec) throws AustinException {
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

    return ScriptOperationsMutablespec.addSubSpec(hmContext, spec, subSpec, ctx);

  }
  public String getReturnType() {
    return null;
  }
  public String getJava() {
    String spec = m_iopSpec == null ? "null" : m_iopSpec.getJava();
    String subSpec = m_iopSubSpec == null ? "null" : m_iopSubSpec.getJava();
    StringBuffer sb = new StringBuffer();
    // A null argument operation is written as the literal null, and the emitted call expects a
    // variable named hmContext to be in scope where the text is placed.
    sb.append("GenAddSubSpecOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IMutableSpec) " + spec + ", (com.ibm.ccd.element.interfaces.IMutableSpec) " + subSpec + ")");
    return sb.toString();
  }
  public HashSet getImports() {
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.element.interfaces.*");
    return hs;
  }
    /**
     * This field has no initializer, so the value stored here while the logger field above is
     * initialized is kept rather than reset to null.
     */
    static Class classCache;
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
