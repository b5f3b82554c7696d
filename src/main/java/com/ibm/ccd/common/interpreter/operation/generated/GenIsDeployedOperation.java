/*
 * Wraps a web service deployment check as a one-argument interpreter operation. _invoke evaluates
 * the argument against the context map, casts it to WebService and passes it to the static
 * execute, which delegates to ScriptOperationsWebservices. getJava emits source calling the same
 * execute, and getImports adds the package the emitted cast depends on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWebservices;
import com.ibm.ccd.connectivity.common.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenIsDeployedOperation extends COperation {

  private static Logger logger = Logger.getLogger(GenIsDeployedOperation.class.getName());

  protected IOperation m_iopWbs = null;

  protected void _init(ArrayList argList) throws AustinException {
    m_iopWbs = (IOperation)argList.get(0);

    return;
  }

  protected Object _invoke(HashMap hmContext) throws AustinException {
    // A value that is not a WebService fails the cast with ClassCastException before execute runs.
    WebService wbs  = (m_iopWbs == null ? null : (WebService)m_iopWbs.invoke(hmContext));
    return execute(hmContext,wbs);
  }


public static Object execute(HashMap hmContext, WebService wbs) throws AustinException {
  return ScriptOperationsWebservices.isDeployed(hmContext, wbs);

}

public String getReturnType() {
return "java.lang.Boolean";
}

public String getJava() {
String wbs = (m_iopWbs == null ? "null" : m_iopWbs.getJava());
StringBuffer sb = new StringBuffer();
sb.append("GenIsDeployedOperation.execute(hmContext ");
// The emitted cast uses the simple name WebService, which resolves through the wildcard import
// added in getImports.
sb.append(", (WebService) "+wbs);
sb.append(")");
return sb.toString();
}

public HashSet<String> getImports() {
HashSet<String> hs = super.getImports();
// A wildcard import of the whole connectivity package, not just the WebService class.
hs.add("com.ibm.ccd.connectivity.common.*");
return hs;
}

}
