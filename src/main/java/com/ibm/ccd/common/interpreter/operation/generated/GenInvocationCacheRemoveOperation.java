/*
 * Removes one entry from the invocation cache by key, passing the AustinContext from the script
 * context map and the key to ScriptOperationsSystem.invocationCacheRemove. _init keeps the key
 * operation, and _invoke evaluates it to a string on each call and delegates to the static
 * execute. getJava emits that same call as source text.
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

 public class GenInvocationCacheRemoveOperation extends COperation {

  private static Logger logger = Logger.getLogger( ( GenInvocationCacheRemoveOperation.classCache == null ? ( GenInvocationCacheRemoveOperation.classCache = classForName( "com.ibm.ccd.common.interpreter.operation.generated.GenInvocationCacheRemoveOperation" ) ) : GenInvocationCacheRemoveOperation.classCache ).getName() );

  protected IOperation m_iopKey = null;

  protected void _init(ArrayList al) throws AustinException {
    // At least one argument is needed; ArrayList.get throws IndexOutOfBoundsException on an empty
    // list.
    m_iopKey = (IOperation) al.get(0);
  }
  protected Object _invoke(HashMap hmContext) throws AustinException {
    // A missing key operation gives a null key, which is passed on unchanged.
    String key = m_iopKey != null ? (String) m_iopKey.invoke(hmContext) : null;
    return execute(hmContext, key);
  }
  public static Object execute(HashMap hmContext, String key) throws AustinException {
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

    ScriptOperationsSystem.invocationCacheRemove(ctx, key);

    // Always yields null, so a script cannot tell from the result whether the key was present.
    return null;
  }
  public String getReturnType() {
    return null;
  }
  public String getJava() {
    String key = m_iopKey == null ? "null" : m_iopKey.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenInvocationCacheRemoveOperation.execute(hmContext , (String) " + key + ")");
    return sb.toString();
  }
  public HashSet getImports() {
    HashSet hs = super.getImports();
    return hs;
  }
    static Class classCache;
    /**
     * A missing class is turned into NoClassDefFoundError, an unchecked error, so the logger's
     * static initializer needs no try block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
