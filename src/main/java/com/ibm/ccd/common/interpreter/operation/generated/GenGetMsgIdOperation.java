/*
 * Exposes ScriptOperationsQueuemgr.getMsgId as a single-operand COperation over an IMessage.
 * _invoke evaluates the child against the context map and passes the cast result to the static
 * execute. execute adds the AustinContext stored in that map under ScriptContextEnum.CTX_ENUM.db.
 * getJava writes a source call to the same execute, and getReturnType reports java.lang.String for
 * its result.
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
public class GenGetMsgIdOperation extends COperation {

  static private Logger logger = Logger.getLogger(GenGetMsgIdOperation.class.getName());
  
  protected IOperation m_iopMsg = null;
  
  protected void _init(ArrayList al) throws AustinException {
    // At least one element is required, because get(0) on an empty ArrayList throws
    // IndexOutOfBoundsException.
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
    // If the map has no entry under the db key, HashMap.get returns null and execute forwards a
    // null context.
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return ScriptOperationsQueuemgr.getMsgId(hmContext, msg ,ctx  ) ;
  }
  
  public String getReturnType() {
    return "java.lang.String";
  }
  
  public String getJava() {
    String msg = "null";
    if(m_iopMsg!=null) {
      msg = m_iopMsg.getJava();
    }
    StringBuffer sb = new StringBuffer();
    // Example: a child emitting m yields GenGetMsgIdOperation.execute(hmContext , (IMessage) m).
    sb.append("GenGetMsgIdOperation.execute(hmContext"+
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
