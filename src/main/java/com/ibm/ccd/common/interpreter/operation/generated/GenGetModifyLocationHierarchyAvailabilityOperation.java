/*
 * Exposes ScriptOperationsWflstep.getModifyLocationHierarchyAvailability as a COperation over a
 * workflow-step operand and an optional hierarchy-name operand. _invoke evaluates both children in
 * order against the context map and passes their values to the static execute. execute also pulls
 * the AustinContext stored in that map and forwards the map, step, name and context. getJava
 * writes the same execute call as source text, and getReturnType reports java.lang.Boolean for it.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWflstep;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

//generated
public class GenGetModifyLocationHierarchyAvailabilityOperation extends COperation {

  static private Logger logger = Logger.getLogger(GenGetModifyLocationHierarchyAvailabilityOperation.class.getName());
  
  protected IOperation m_iopWflStep = null;
  protected IOperation m_iopLocationHierarchyName = null;
  
  /**
   * When the list holds only one element the name operand stays null, and both _invoke and getJava
   * then pass null for it. An empty list fails at get(0).
   */
  protected void _init(ArrayList al) throws AustinException {
    m_iopWflStep = (IOperation) al.get(0);
    if(al.size()>1) {
      m_iopLocationHierarchyName = (IOperation) al.get(1);
    }
  }
  
  protected Object _invoke(HashMap hmContext) throws AustinException {
    IWorkflowStep wflStep = null;
    if(m_iopWflStep!=null) { 
      Object o = m_iopWflStep.invoke(hmContext);
      wflStep = (IWorkflowStep) o;
    }
    String locationHierarchyName = null;
    if(m_iopLocationHierarchyName!=null) { 
      Object o = m_iopLocationHierarchyName.invoke(hmContext);
      locationHierarchyName = (String) o;
    }
    return execute(hmContext, wflStep ,locationHierarchyName  );
  }
  
  public static Object execute(HashMap hmContext, IWorkflowStep wflStep ,String locationHierarchyName  ) throws AustinException {
    // The context is read from the map under ScriptContextEnum.CTX_ENUM.db. If that key is absent,
    // HashMap.get yields null and a null ctx is passed on.
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return ScriptOperationsWflstep.getModifyLocationHierarchyAvailability(hmContext, wflStep ,locationHierarchyName ,ctx  ) ;
  }
  
  public String getReturnType() {
    return "java.lang.Boolean";
  }
  
  public String getJava() {
    String wflStep = "null";
    if(m_iopWflStep!=null) {
      wflStep = m_iopWflStep.getJava();
    }
    String locationHierarchyName = "null";
    if(m_iopLocationHierarchyName!=null) {
      locationHierarchyName = m_iopLocationHierarchyName.getJava();
    }
    StringBuffer sb = new StringBuffer();
    // The (IWorkflowStep) and (String) casts in the emitted text match the casts _invoke applies.
    // Emitted code and interpreted evaluation therefore convert the operand values the same way.
    sb.append("GenGetModifyLocationHierarchyAvailabilityOperation.execute(hmContext"+
      " , (IWorkflowStep) "+wflStep+
      ", (String) "+locationHierarchyName+")");
    return sb.toString();
  }
  
  public HashSet<String> getImports() {
    // These entries extend the set from the superclass. IWorkflowStep is listed by its full name
    // so that the emitted cast resolves.
    HashSet<String> hs = super.getImports();
    hs.add("com.ibm.ccd.element.interfaces.*");
    hs.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
    hs.add("com.ibm.ccd.common.util.StringUtils");
    return hs;
  }
  
}
