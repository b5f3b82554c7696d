/*
 * Exposes ScriptOperationsQueuemgr.getMsgAppResponseDoc as a single-operand COperation over an
 * IMessage. _invoke evaluates the child against the context map, casts the value to IMessage and
 * calls the static execute. execute adds the AustinContext held in the same map under
 * ScriptContextEnum.CTX_ENUM.db. getJava emits a source call to that execute, so the interpreted
 * and emitted paths reach the same method.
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
public class GenGetMsgAppResponseDocOperation extends COperation {

  static private Logger logger = Logger.getLogger(GenGetMsgAppResponseDocOperation.class.getName());
  
  protected IOperation m_iopMsg = null;
  
  protected void _init(ArrayList al) throws AustinException {
    // The list must hold at least one element, since ArrayList.get(0) throws
    // IndexOutOfBoundsException on an empty list.
    m_iopMsg = (IOperation) al.get(0);
  }
  
  protected Object _invoke(HashMap hmContext) throws AustinException {
    IMessage msg = null;
    if(m_iopMsg!=null) { 
      Object o = m_iopMsg.invoke(hmContext);
      msg = (IMessage) o;
    }
    return execute(hmContext, msg  );
  }
  
  public static Object execute(HashMap hmContext, IMessage msg  ) throws AustinException {
    // A map without the db key gives a null ctx, which is passed through unchanged.
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return ScriptOperationsQueuemgr.getMsgAppResponseDoc(hmContext, msg ,ctx  ) ;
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
    // Example: a child emitting m gives GenGetMsgAppResponseDocOperation.execute(hmContext ,
    // (IMessage) m). Without a child, the argument text is the literal null.
    sb.append("GenGetMsgAppResponseDocOperation.execute(hmContext"+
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
