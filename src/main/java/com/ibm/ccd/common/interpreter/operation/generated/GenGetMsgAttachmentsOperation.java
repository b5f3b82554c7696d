/*
 * Exposes ScriptOperationsQueuemgr.getMsgAttachments as a single-operand COperation over a
 * Message. execute passes only the context map and the message; no AustinContext is taken from the
 * map. getJava emits the same execute call as source, casting the child's Java text to Message.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsQueuemgr;
import com.ibm.ccd.connectivity.common.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

//generated
public class GenGetMsgAttachmentsOperation extends COperation {

  static private Logger logger = Logger.getLogger(GenGetMsgAttachmentsOperation.class.getName());
  
  protected IOperation m_iopMessage = null;
  
  protected void _init(ArrayList al) throws AustinException {
    // An empty argument list throws at get(0). A null first element leaves the operand null, and
    // _invoke then passes a null message.
    m_iopMessage = (IOperation) al.get(0);
  }
  
  protected Object _invoke(HashMap hmContext) throws AustinException {
    Message message = null;
    if(m_iopMessage!=null) { 
      Object o = m_iopMessage.invoke(hmContext);
      // A value that is not a Message fails here with ClassCastException.
      message = (Message) o;
    }
    return execute(hmContext, message  );
  }
  
  public static Object execute(HashMap hmContext, Message message  ) throws AustinException {
    return ScriptOperationsQueuemgr.getMsgAttachments(hmContext, message  ) ;
  }
  
  public String getReturnType() {
    return null;
  }
  
  public String getJava() {
    String message = "null";
    if(m_iopMessage!=null) {
      message = m_iopMessage.getJava();
    }
    StringBuffer sb = new StringBuffer();
    // Example: a child emitting x yields GenGetMsgAttachmentsOperation.execute(hmContext ,
    // (Message) x).
    sb.append("GenGetMsgAttachmentsOperation.execute(hmContext"+
      " , (Message) "+message+")");
    return sb.toString();
  }
  
  public HashSet<String> getImports() {
    HashSet<String> hs = super.getImports();
    // This wildcard covers the Message name used in the emitted cast.
    hs.add("com.ibm.ccd.connectivity.common.*");
    return hs;
  }
  
}
