/*
 * Reports whether the database context taken from the script context map is currently inside a
 * transaction. It takes no arguments, so _init ignores the list and getJava emits a call that
 * passes only hmContext.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenInTransactionOperation extends COperation {

  protected void _init(ArrayList al) throws AustinException {
  }

  protected Object _invoke(HashMap hmContext) throws AustinException {

    return execute(hmContext);
  }

  public static Object execute(HashMap hmContext )
      throws AustinException {
    // If the map holds nothing under the db key, ctx is null and the next line throws
    // NullPointerException.
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

    return new Boolean( ctx.getDBContext().inTransaction() );
  }

  public String getReturnType() {
    return "java.lang.Boolean";
  }

  public String getJava() {
    StringBuffer sb = new StringBuffer();
    // The resulting text is "GenInTransactionOperation.execute(hmContext )".
    sb.append("GenInTransactionOperation.execute(hmContext ");
    
    
    sb.append(")");

    return sb.toString();
  }

  public HashSet getImports() {
    HashSet hs = super.getImports();
    return hs;
  }
  private static Logger logger = Logger.getLogger(GenInTransactionOperation.class.getName());
}
