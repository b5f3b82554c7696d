/*
 * Exposes ScriptOperationsQueuemgr.getMsgDoc as a COperation over one IMessage operand.
 * Interpreted calls go through _invoke, which evaluates the child with the context map and
 * forwards the result to the static execute. Emitted code calls execute directly through the
 * expression getJava builds. In both cases execute reads the AustinContext from the map under
 * ScriptContextEnum.CTX_ENUM.db.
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
public class GenGetMsgDocOperation extends COperation {

  static private Logger logger = Logger.getLogger(GenGetMsgDocOperation.class.getName());
  
  protected IOperation m_iopMsg = null;
  
  protected void _init(ArrayList al) throws AustinException {
    // Only the first list element is read; any further elements are ignored.
    m_iopMsg = (IOperation) al.get(0);
  }
  
  protected Object _invoke(HashMap hmContext) throws AustinException {
    IMessage msg = null;
    if(m_iopMsg!=null) { 
      Object o = m_iopMsg.invoke(hmContext);
      // A non-IMessage result fails the cast with ClassCastException.
      msg = (IMessage) o;
    }
    return execute(hmContext, msg  );
  }
  
  public static Object execute(HashMap hmContext, IMessage msg  ) throws AustinException {
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return ScriptOperationsQueuemgr.getMsgDoc(hmContext, msg ,ctx  ) ;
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
    // With no child operation, the emitted argument is the literal null, matching the null message
    // _invoke would pass.
    sb.append("GenGetMsgDocOperation.execute(hmContext"+
      " , (IMessage) "+msg+")");
    return sb.toString();
  }
  
  public HashSet<String> getImports() {
    HashSet<String> hs = super.getImports();
    // These packages cover the IMessage cast in the emitted text.
    hs.add("com.ibm.ccd.connectivity.interfaces.*");
    hs.add("com.ibm.ccd.docstore.interfaces.*");
    return hs;
  }
  
}
