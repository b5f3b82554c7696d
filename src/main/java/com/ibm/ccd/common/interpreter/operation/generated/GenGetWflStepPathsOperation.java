package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWfl;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
*
* <p><b>Description:</b><br>
* get all the Workflow Steps in a Workflow in the order they appear
*
* <p><b>Output:</b> (SCHEMA_TYPE_NONNAMEDARRAY) steps 
*
* @param wfl -- SCHEMA_TYPE_WORKFLOW -- The Workflow Object
*
* this is a generated class, do not edit it directly
*/
public class GenGetWflStepPathsOperation extends COperation
{
	//----------------------------------------------------------------
	// Class Variable Declarations
	//----------------------------------------------------------------
	private static Logger logger = Logger.getLogger(GenGetWflStepPathsOperation.class.getName());

	//----------------------------------------------------------------
	// Instance Variable Declarations
	//----------------------------------------------------------------
	protected IOperation m_iopWfl = null;


	//----------------------------------------------------------------
	// Instance Constructors
	//----------------------------------------------------------------
	/**
	* Use this constructor to get all the Workflow Steps in a Workflow in the order they appear
	*
	*/
	public GenGetWflStepPathsOperation()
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
		m_iopWfl = (IOperation) (al.get(0));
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
		IWorkflow wfl = null;

		if ( m_iopWfl != null )
			wfl = (IWorkflow) m_iopWfl.invoke(context);

		return execute(context , wfl);
	}


	/**
	*
	* @param hmContext the run time context for this operation (includes application context)
	*/
	public static Object execute(HashMap hmContext , IWorkflow wfl) throws AustinException
	{
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsWfl.getWflStepPaths(hmContext , wfl , ctx);
	}


	/**
	* return the data type of the return value of this operation
	*/
	public String getReturnType() { return null; }


	/**
	* @return a string representation of this operation in java
	*/
	public String getJava()
	{
		String wfl = m_iopWfl == null ? "null" : m_iopWfl.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenGetWflStepPathsOperation.execute(hmContext , (IWorkflow) "  + wfl + ")");

		return sb.toString();
	}


	/**
	* @return a list of java imports that this operation has.
	*/
	public HashSet<String> getImports()
	{
		HashSet<String> hs = super.getImports();

		hs.add("com.ibm.ccd.workflow.interfaces.IWorkflow");
		hs.add("com.ibm.ccd.common.interpreter.util.ScriptUtils");

		return hs;
	}

}
