/*
 * Lists the attribute groups viewable for a workflow step. Up to three child operations are
 * evaluated: the step, a sub-view type and a location hierarchy name. Their results are passed
 * with the context map and the db AustinContext to
 * ScriptOperationsWflstep.getViewableAttributeGroups. _init makes the step mandatory and the other
 * two optional, and missing ones reach the helper as null. getJava mirrors _invoke by writing the
 * literal null for each absent argument, so generated code calls execute with the same values.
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

public class GenGetViewableAttributeGroupsOperation extends COperation
{
	private static Logger logger = Logger.getLogger (GenGetViewableAttributeGroupsOperation.class.getName());

	protected IOperation m_iopWflStep = null;

	/**
	 * Optional; set only when the argument list has at least two entries.
	 */
	protected IOperation m_iopSubViewType = null;

	/**
	 * Optional; set only when the argument list has three or more entries.
	 */
	protected IOperation m_iopLocationHierarchyName = null;

	protected void _init(ArrayList al) throws AustinException {

		// The step argument is mandatory; an empty list throws IndexOutOfBoundsException.
		m_iopWflStep = (IOperation) al.get(0);

		// These size checks let scripts omit trailing arguments. A list of one leaves both
		// optional fields null, a list of two fills only the sub-view type, and entries past the
		// third are ignored.
		if(al.size() > 1) 
			m_iopSubViewType = (IOperation) al.get(1);
		if(al.size() > 2) 
			m_iopLocationHierarchyName = (IOperation) al.get(2);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {

		IWorkflowStep wflStep = (m_iopWflStep != null) ? (IWorkflowStep) m_iopWflStep.invoke(hmContext) : null;

		// Children run in argument order: step, then sub-view type, then hierarchy name. A child
		// yielding a non-String throws ClassCastException.
		String subViewType = (m_iopSubViewType != null) ? (String) m_iopSubViewType.invoke(hmContext) : null;

		String locationHierarchyName = (m_iopLocationHierarchyName != null) ? (String) m_iopLocationHierarchyName.invoke(hmContext) : null;

		return execute (	hmContext, wflStep, subViewType, locationHierarchyName);
	}

	public static Object execute (HashMap hmContext, IWorkflowStep wflStep, String subViewType, String locationHierarchyName) throws AustinException {

		AustinContext ctx = (AustinContext) hmContext.get (ScriptContextEnum.CTX_ENUM.db);

		return ScriptOperationsWflstep.getViewableAttributeGroups (hmContext, wflStep, subViewType, locationHierarchyName, ctx);
	}
	
	public String getReturnType() {
		
		return null;
	}

	public String getJava() {
		
		String wflStep = (m_iopWflStep == null) ? "null" : m_iopWflStep.getJava();

		// An omitted argument becomes the text null. With only a step child s, the output is
		// execute(hmContext , (IWorkflowStep) s, (String) null, (String) null).
		String subViewType = (m_iopSubViewType == null) ? "null" : m_iopSubViewType.getJava();

		String locationHierarchyName = (m_iopLocationHierarchyName == null) ? "null" : m_iopLocationHierarchyName.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append ("GenGetViewableAttributeGroupsOperation.execute(hmContext ");
		sb.append (", (IWorkflowStep) " + wflStep);
		sb.append (", (String) " + subViewType);
		sb.append (", (String) " + locationHierarchyName);
		sb.append (")");
		return sb.toString();
	}
	
	public HashSet<String> getImports() 
    {
        HashSet<String> hs = super.getImports();
        // Adds wildcard element interfaces, IWorkflowStep and StringUtils to the imports for the
        // generated source.
        hs.add ("com.ibm.ccd.element.interfaces.*");
        hs.add ("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
        hs.add ("com.ibm.ccd.common.util.StringUtils");
        return hs;
    } 
    
}
