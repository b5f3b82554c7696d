/*
 * Clears the invocation cache by passing the AustinContext from the script context map to
 * ScriptOperationsSystem.invocationCacheClear. The operation takes no arguments, so _init ignores
 * its list and _invoke delegates straight to the static execute. getJava emits that same call as
 * source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

 public class GenInvocationCacheClearOperation extends COperation {

  private static Logger logger = Logger.getLogger( ( GenInvocationCacheClearOperation.classCache == null ? ( GenInvocationCacheClearOperation.classCache = classForName( "com.ibm.ccd.common.interpreter.operation.generated.GenInvocationCacheClearOperation" ) ) : GenInvocationCacheClearOperation.classCache ).getName() );

  /**
   * Any argument list is accepted and ignored, including an empty one.
   */
  protected void _init(ArrayList al) throws AustinException {
  }
  protected Object _invoke(HashMap hmContext) throws AustinException {
    return execute(hmContext);
  }
  public static Object execute(HashMap hmContext) throws AustinException {
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

    // The context is read from the map under the CTX_ENUM key, and the operation itself always
    // yields null.
    ScriptOperationsSystem.invocationCacheClear(ctx);

    return null;
  }
  public String getReturnType() {
    return null;
  }
  public String getJava() {
    StringBuffer sb = new StringBuffer();
    // The emitted call relies on a variable named hmContext being in scope where this source is
    // placed.
    sb.append("GenInvocationCacheClearOperation.execute(hmContext )");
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
