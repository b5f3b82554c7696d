/*
 * Exposes ScriptOperationsQueuemgr.getMsgAppResponse as a COperation taking one IMessage operand.
 * The child's value is computed per call from the context map and passed with that map to the
 * static execute. execute also fetches the AustinContext stored under
 * ScriptContextEnum.CTX_ENUM.db. getJava produces a source expression calling execute with the
 * child's Java text, and getImports supplies the packages that expression needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsQueuemgr;
import com.ibm.ccd.connectivity.interfaces.IMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

//generated
public class GenGetMsgAppResponseOperation extends COperation {

  static private Logger logger = Logger.getLogger(GenGetMsgAppResponseOperation.class.getName());
  
  protected IOperation m_iopMsg = null;
  
  protected void _init(ArrayList al) throws AustinException {
    m_iopMsg = (IOperation) al.get(0);
  }
  
  protected Object _invoke(HashMap hmContext) throws AustinException {
    IMessage msg = null;
    if(m_iopMsg!=null) { 
      // A child value that is not an IMessage fails the cast with ClassCastException before
      // execute is reached; a null value passes through.
      Object o = m_iopMsg.invoke(hmContext);
      msg = (IMessage) o;
    }
    return execute(hmContext, msg  );
  }
  
  public static Object execute(HashMap hmContext, IMessage msg  ) throws AustinException {
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return ScriptOperationsQueuemgr.getMsgAppResponse(hmContext, msg ,ctx  ) ;
  }
  
  public String getReturnType() {
    return null;
  }
  
  public String getJava() {
    String msg = "null";
    if(m_iopMsg!=null) {
      msg = m_iopMsg.getJava();
    }
    StringBuffer sb = new StringBuffer();
    // The emitted text refers to a variable named hmContext, so it only compiles where such a
    // variable is in scope.
    sb.append("GenGetMsgAppResponseOperation.execute(hmContext"+
      " , (IMessage) "+msg+")");
    return sb.toString();
  }
  
  public HashSet<String> getImports() {
    HashSet<String> hs = super.getImports();
    // The set returned by super.getImports is extended and returned, so these three packages are
    // added to whatever the superclass listed.
    hs.add("com.ibm.ccd.connectivity.interfaces.*");
    hs.add("com.ibm.ccd.docstore.interfaces.*");
    hs.add("com.ibm.ccd.common.gendb.*");
    return hs;
  }
  
}
