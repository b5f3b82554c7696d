package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.script.ScriptAssertException;

import java.util.HashMap;

/**
 * Runs a block of statements and catches any error raised by it, storing the error message
 * (and optionally the root cause) in script variables instead of propagating it.
 */
public class CatchErrorOperation extends COperation{
	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Labs 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	// Optional extra parameter to the CATCH_ERROR function.
	// If provided, the script will be given the root cause Throwable of the caught error.
	IOperation m_iopErrMsgObj, m_optExcpObj;
	IOperation m_iopStmts;

	protected void _init( java.util.ArrayList al ) throws AustinException {
		// With two arguments, the second holds the statements. With any other count, the second is
		// the exception variable and the third the statements. A single argument makes al.get(1)
		// throw, and init reports that as a wrong argument count.
		m_iopErrMsgObj = (IOperation)al.get( 0 );
		
		if ( al.size() == 2 )  {	// no exception variable was given
			m_optExcpObj = null;
			m_iopStmts = (IOperation)al.get( 1 );
		}
		else { // an exception variable was given as well
			m_optExcpObj = (IOperation)al.get( 1 );
			m_iopStmts   = (IOperation)al.get( 2 );
		}
	}

	/**
	 * Throws no exceptions upto the calling function(s), except assertions and return/break/continue
	 */
	protected Object _invoke( HashMap hmContext ) throws AustinException{
		// Both variable operands must be GetOperations. The cast happens before the statements
		// run, so a wrong operand fails without executing them.
		String sErrMsgObjName = ((GetOperation) m_iopErrMsgObj).getObjName();
		// This stays null when the statements succeed, so a successful run resets the message
		// variable to null.
		String sMessage = null;
		
		Throwable tReturn = null;
		
		try {
			m_iopStmts.invoke( hmContext );
		}
		catch (ScriptAssertException sae) {
    		// Assertions and return/break/continue must reach the enclosing script constructs
    		// rather than being stored as an error.
    		throw sae;
    	}
		catch (ReturnBreakContinueException re) {
    		throw re;
    	}
		catch (AustinException ae) {
			// An exception without a message is reported by its class name.
			sMessage = ae.getMessage();
			if ( null == sMessage )
				sMessage = ae.getClass().getName();
			tReturn = ae;
		}
		catch (Throwable e) {
			sMessage = e.getMessage();
			if ( null == sMessage )
				sMessage = e.getClass().getName();
			tReturn = e;
		}
		
		// now, set the error-message variable
		setVariable( hmContext, sErrMsgObjName, sMessage );
		
		// if the user wants more info., send in the root cause Throwable

		if ( m_optExcpObj != null ) {
			// This walks to the last cause in the chain. When nothing was thrown, the exception
			// variable is set to null.
			Throwable rootCause = tReturn;
			Throwable cause = tReturn == null ? null : tReturn.getCause();
			while (cause != null) {
				rootCause = cause;
				cause = cause.getCause();
			}

			String tReturnName = ((GetOperation) m_optExcpObj).getObjName();

			setVariable( hmContext, tReturnName, rootCause );
		}

		return null;	// nothing
	}
	
	
	/**
	 * Generates a try/catch block around the statements' Java: assertions are rethrown, any other
	 * Throwable is unwrapped from InvocationTargetException, logged, and its message (and optionally
	 * its root cause) stored in the script variables.
	 */
	public String getJava(){
		// The prefix comes from hashCode so that separate blocks normally get distinct local
		// names. For example, a hashCode of -42 gives "_42_sMessage".
		String sPrefix = "_" + Math.abs(hashCode()) + "_";
		String objectVarName = ((GetOperation) m_iopErrMsgObj).getObjName();			
		String exceptionVarName = objectVarName + "_exception";

		StringBuffer sb = new StringBuffer();
		// Catch-variable names come from the message variable's name. For example, "err" gives
		// "err_exception_sae" and "err_exception_te".
		String exceptionVarName1 = exceptionVarName + "_sae";
		String exceptionVarName2 = exceptionVarName + "_te";
		
		sb.append(getIndentation()+"try\n");
		printOpeningBrace(sb);
		// The statements are kept inside "if (true)", so that the resets after statements that end
		// in a return, break or continue are still statements javac reaches. As _invoke does, a
		// successful run sets the message (and the exception) variable to null.
		sb.append(getIndentation()+"if (true)\n");
		printOpeningBrace(sb);
		sb.append(m_iopStmts.getJava()); 
		printClosingBrace(sb);
		IOperation[] aiopVars = (m_optExcpObj == null) ? new IOperation[] {m_iopErrMsgObj} : new IOperation[] {m_iopErrMsgObj, m_optExcpObj};
		for (IOperation iop : aiopVars) {
			GetOperation getOp = (GetOperation) iop;
			sb.append(getIndentation() + (getOp.isDeclared() ? getOp.getObjName() + " = null;\n" : "hmContext.put(\"" + getOp.getObjName() + "\", null);\n"));
		}
		printClosingBrace(sb);
		
		sb.append(getIndentation()+"catch (com.ibm.ccd.common.script.ScriptAssertException "+ exceptionVarName1 +")\n");
		printOpeningBrace(sb);
		sb.append(getIndentation()+"throw "+ exceptionVarName1 +";\n");
		printClosingBrace(sb);
		
		
		sb.append(getIndentation()+"catch (Throwable "+ exceptionVarName2 +")\n");
		printOpeningBrace(sb);
		
		// The generated code, unlike _invoke, unwraps reflection wrappers and logs the error
		// before storing the message.
		sb.append( getIndentation() + "while ( " + exceptionVarName2 + " instanceof java.lang.reflect.InvocationTargetException)\n");
		printOpeningBrace(sb);
        sb.append( getIndentation() + exceptionVarName2 +" = ((java.lang.reflect.InvocationTargetException)" + exceptionVarName2 + ").getTargetException();\n");
        printClosingBrace(sb);
        
        sb.append( getIndentation() + "String " + sPrefix + "sMessage = " + "com.ibm.ccd.common.logger.Logger.computeThrowableMessage(\"\", " + exceptionVarName2 + ");\n");
        sb.append( getIndentation() + "logger.error(com.ibm.ccd.common.logger.utils.MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] {" + sPrefix +"sMessage}), "+ exceptionVarName2 +");\n");
        sb.append( getIndentation() + "if (null == " + sPrefix + "sMessage)\n");
    	printOpeningBrace(sb);
        sb.append( getIndentation() + sPrefix + "sMessage = " + exceptionVarName2 + ".getClass().getName();\n");
    	printClosingBrace(sb);
    	
    	// Variables declared in a function are assigned as Java locals. Undeclared and top-level
    	// ones go straight into hmContext, without the frame search that setVariable does.
    	if ( ((GetOperation) m_iopErrMsgObj).isDeclared() ){
    		sb.append(getIndentation()+objectVarName +" = "+ sPrefix + "sMessage;\n");
    	}else{
    		sb.append(getIndentation()+"hmContext.put(\""+ objectVarName + "\", " + sPrefix  + "sMessage);\n");
    	}
    	    	
		if ( m_optExcpObj != null ) {
			// get the root cause of the exception
			sb.append(getIndentation() + "Throwable rootCause = "+ exceptionVarName2 + ";\n");
			sb.append(getIndentation() + "Throwable cause = ("+ exceptionVarName2 + " == null) ? null : "+ exceptionVarName2 + ".getCause();\n");
			sb.append(getIndentation() + "while (cause != null)\n");
			printOpeningBrace(sb);
			sb.append(getIndentation() + "rootCause = cause;\n");
			sb.append(getIndentation() + "cause = cause.getCause();\n");
			printClosingBrace(sb);
			
			String optExcpVarName = ((GetOperation) m_optExcpObj).getObjName();
			
			if ( ((GetOperation) m_optExcpObj).isDeclared() ){
				sb.append(getIndentation() + optExcpVarName +" = rootCause;\n");
			}else {
				sb.append(getIndentation() + "hmContext.put(\""+ optExcpVarName + "\", rootCause);\n");
			}
		}
		
		printClosingBrace(sb);		
        
		return sb.toString();
	}

}
