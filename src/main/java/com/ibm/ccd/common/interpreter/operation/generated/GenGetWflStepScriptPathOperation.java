package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWflstep;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
*
* <p><b>Description:</b><br>
* get the name of the Script assigned to the performer of a WorkflowStep
*
* <p><b>Output:</b> (SCHEMA_TYPE_STRING) script_path 
*
* @param wflStep -- SCHEMA_TYPE_WORKFLOWSTEP -- The Workflow Step Object
*
* this is a generated class, do not edit it directly
*/
public class GenGetWflStepScriptPathOperation extends COperation
{
	//----------------------------------------------------------------
	// Class Variable Declarations
	//----------------------------------------------------------------
	private static Logger logger = Logger.getLogger(GenGetWflStepScriptPathOperation.class.getName());

	//----------------------------------------------------------------
	// Instance Variable Declarations
	//----------------------------------------------------------------
	protected IOperation m_iopWflStep = null;


	//----------------------------------------------------------------
	// Instance Constructors
	//----------------------------------------------------------------
	/**
	* Use this constructor to get the name of the Script assigned to the performer of a WorkflowStep
	*
	*/
	public GenGetWflStepScriptPathOperation()
	{
		super();
	}


	/**
	* The child class should use this method to define the child's operands.
	*
	* This method is called internally prior to the precheck(context) method, the precheck(context) method may not be called
	* if the expression receives a null operand.
	*
	* @param al the operands of this operation, in the order they were declared.
	*/
	protected void _init(ArrayList al) throws AustinException
	{
		m_iopWflStep = (IOperation) (al.get(0));
	}

	/**
	* The child class should use this method to define the operation.
	*
	* @return a computed value, the value's type is described in getReturnType()
	*
	* @param context the run time context for this operation (includes application context)
	*/
	protected Object _invoke(HashMap context) throws AustinException
	{
		IWorkflowStep wflStep = null;

		if ( m_iopWflStep != null )
			wflStep = (IWorkflowStep) m_iopWflStep.invoke(context);

		return execute(context , wflStep);
	}


	/**
	*
	* @param hmContext the run time context for this operation (includes application context)
	*/
	public static Object execute(HashMap hmContext , IWorkflowStep wflStep) throws AustinException
	{
		return ScriptOperationsWflstep.getWflStepScriptPath(hmContext , wflStep);
	}


	/**
	* return the data type of the return value of this operation
	*/
	public String getReturnType() { return "java.lang.String"; }


	/**
	* @return a string representation of this operation in java
	*/
	public String getJava()
	{
		String wflStep = m_iopWflStep == null ? "null" : m_iopWflStep.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenGetWflStepScriptPathOperation.execute(hmContext , (IWorkflowStep) "  + wflStep + ")");

		return sb.toString();
	}


	/**
	* @return a list of java imports that this operation has.
	*/
	public HashSet<String> getImports()
	{
		HashSet<String> hs = super.getImports();

		hs.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
		hs.add("com.ibm.ccd.workflow.common.WorkflowPerformer");

		return hs;
	}

}
