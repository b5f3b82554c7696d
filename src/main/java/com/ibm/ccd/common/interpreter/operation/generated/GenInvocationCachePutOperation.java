/*
 * Stores a value in the invocation cache under a string key through
 * ScriptOperationsSystem.invocationCachePut, using the AustinContext from the script context map.
 * _init keeps the key and value operations, and _invoke evaluates the key and then the value on
 * each call before delegating to the static execute. getJava emits that same call as source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

 public class GenInvocationCachePutOperation extends COperation {

  private static Logger logger = Logger.getLogger( ( GenInvocationCachePutOperation.classCache == null ? ( GenInvocationCachePutOperation.classCache = classForName( "com.ibm.ccd.common.interpreter.operation.generated.GenInvocationCachePutOperation" ) ) : GenInvocationCachePutOperation.classCache ).getName() );

  protected IOperation m_iopKey = null;
  protected IOperation m_iopValue = null;

  protected void _init(ArrayList al) throws AustinException {
    m_iopKey = (IOperation) al.get(0);
    // Both entries must be present for ArrayList.get; a null entry passes null for that argument.
    m_iopValue = (IOperation) al.get(1);
  }
  protected Object _invoke(HashMap hmContext) throws AustinException {
    String key = m_iopKey != null ? (String) m_iopKey.invoke(hmContext) : null;
    // The value is not cast, so any object reaches the cache, or null when the value operation is
    // missing.
    Object value = m_iopValue != null ? m_iopValue.invoke(hmContext) : null;
    return execute(hmContext, key, value);
  }
  public static Object execute(HashMap hmContext, String key, Object value) throws AustinException {
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

    ScriptOperationsSystem.invocationCachePut(ctx, key, value);

    // The operation yields null rather than the stored value.
    return null;
  }
  public String getReturnType() {
    return null;
  }
  public String getJava() {
    String key = m_iopKey == null ? "null" : m_iopKey.getJava();
    String value = m_iopValue == null ? "null" : m_iopValue.getJava();
    StringBuffer sb = new StringBuffer();
    // The value's source gets an Object cast, so the emitted call matches the execute signature
    // whatever type that source has.
    sb.append("GenInvocationCachePutOperation.execute(hmContext , (String) " + key + ", (Object) " + value + ")");
    return sb.toString();
  }
  public HashSet getImports() {
    HashSet hs = super.getImports();
    return hs;
  }
    static Class classCache;
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
