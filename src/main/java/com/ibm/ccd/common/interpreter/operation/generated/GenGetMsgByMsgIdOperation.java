/*
 * Exposes ScriptOperationsQueuemgr.getMsgByMsgId as a COperation whose single operand yields a
 * message id string. _invoke evaluates that operand against the context map and calls the static
 * execute. execute adds the AustinContext stored in the map under ScriptContextEnum.CTX_ENUM.db
 * before delegating. getJava emits a call to the same execute, with the id operand's Java text
 * cast to String.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsQueuemgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

//generated
public class GenGetMsgByMsgIdOperation extends COperation {

  static private Logger logger = Logger.getLogger(GenGetMsgByMsgIdOperation.class.getName());
  
  protected IOperation m_iopMsgId = null;
  
  protected void _init(ArrayList al) throws AustinException {
    // The id operand must be present in the list, because get(0) on an empty ArrayList throws
    // IndexOutOfBoundsException.
    m_iopMsgId = (IOperation) al.get(0);
  }
  
  protected Object _invoke(HashMap hmContext) throws AustinException {
    String msgId = null;
    if(m_iopMsgId!=null) { 
      Object o = m_iopMsgId.invoke(hmContext);
      // A non-String result fails the cast with ClassCastException; null passes through as a null
      // id.
      msgId = (String) o;
    }
    return execute(hmContext, msgId  );
  }
  
  public static Object execute(HashMap hmContext, String msgId  ) throws AustinException {
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return ScriptOperationsQueuemgr.getMsgByMsgId(hmContext, msgId ,ctx  ) ;
  }
  
  public String getReturnType() {
    return null;
  }
  
  public String getJava() {
    String msgId = "null";
    if(m_iopMsgId!=null) {
      msgId = m_iopMsgId.getJava();
    }
    StringBuffer sb = new StringBuffer();
    // Example: a child emitting "abc" as source text gives
    // GenGetMsgByMsgIdOperation.execute(hmContext , (String) "abc").
    sb.append("GenGetMsgByMsgIdOperation.execute(hmContext"+
      " , (String) "+msgId+")");
    return sb.toString();
  }
  
  public HashSet<String> getImports() {
    HashSet<String> hs = super.getImports();
    hs.add("com.ibm.ccd.connectivity.interfaces.*");
    return hs;
  }
  
}
