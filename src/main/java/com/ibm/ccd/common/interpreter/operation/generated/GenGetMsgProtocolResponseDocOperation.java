/*
 * Exposes ScriptOperationsQueuemgr.getMsgProtocolResponseDoc as a COperation taking one IMessage
 * operand. _invoke evaluates the child with the context map and calls the static execute. execute
 * looks up the AustinContext in that map under ScriptContextEnum.CTX_ENUM.db and delegates with
 * map, message and context. getJava emits that same execute call as source, and getImports adds
 * the packages that source needs.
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
public class GenGetMsgProtocolResponseDocOperation extends COperation {

  static private Logger logger = Logger.getLogger(GenGetMsgProtocolResponseDocOperation.class.getName());
  
  protected IOperation m_iopMsg = null;
  
  protected void _init(ArrayList al) throws AustinException {
    // An empty list throws IndexOutOfBoundsException here; a null first element leaves the operand
    // null, so execute receives a null message.
    m_iopMsg = (IOperation) al.get(0);
  }
  
  protected Object _invoke(HashMap hmContext) throws AustinException {
    IMessage msg = null;
    if(m_iopMsg!=null) { 
      Object o = m_iopMsg.invoke(hmContext);
      // A value that is not an IMessage fails with ClassCastException before delegation.
      msg = (IMessage) o;
    }
    return execute(hmContext, msg  );
  }
  
  public static Object execute(HashMap hmContext, IMessage msg  ) throws AustinException {
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return ScriptOperationsQueuemgr.getMsgProtocolResponseDoc(hmContext, msg ,ctx  ) ;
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
    // Example: a child emitting m gives GenGetMsgProtocolResponseDocOperation.execute(hmContext ,
    // (IMessage) m), which needs a hmContext variable in scope.
    sb.append("GenGetMsgProtocolResponseDocOperation.execute(hmContext"+
      " , (IMessage) "+msg+")");
    return sb.toString();
  }
  
  public HashSet<String> getImports() {
    HashSet<String> hs = super.getImports();
    hs.add("com.ibm.ccd.connectivity.interfaces.*");
    hs.add("com.ibm.ccd.docstore.interfaces.*");
    return hs;
  }
  
}
