/*
 * Looks up a value in the invocation cache by key and returns whatever
 * ScriptOperationsSystem.invocationCacheGet gives for the AustinContext taken from the script
 * context map. _init keeps the key operation, and _invoke evaluates it to a string on each call
 * and delegates to the static execute. getJava emits that execute call as source.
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

 public class GenInvocationCacheGetOperation extends COperation {

  private static Logger logger = Logger.getLogger( ( GenInvocationCacheGetOperation.classCache == null ? ( GenInvocationCacheGetOperation.classCache = classForName( "com.ibm.ccd.common.interpreter.operation.generated.GenInvocationCacheGetOperation" ) ) : GenInvocationCacheGetOperation.classCache ).getName() );

  protected IOperation m_iopKey = null;

  protected void _init(ArrayList al) throws AustinException {
    // The list needs at least one entry, or ArrayList.get throws; a null entry leads to a null key
    // at invoke time.
    m_iopKey = (IOperation) al.get(0);
  }
  protected Object _invoke(HashMap hmContext) throws AustinException {
    // A key operation whose result is not a String fails this cast with ClassCastException.
    String key = m_iopKey != null ? (String) m_iopKey.invoke(hmContext) : null;
    return execute(hmContext, key);
  }
  public static Object execute(HashMap hmContext, String key) throws AustinException {
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

    return ScriptOperationsSystem.invocationCacheGet(ctx, key);
  }
  public String getReturnType() {
    return null;
  }
  public String getJava() {
    String key = m_iopKey == null ? "null" : m_iopKey.getJava();
    StringBuffer sb = new StringBuffer();
    // The key's emitted source is wrapped in a String cast, mirroring the cast in _invoke.
    sb.append("GenInvocationCacheGetOperation.execute(hmContext , (String) " + key + ")");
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
