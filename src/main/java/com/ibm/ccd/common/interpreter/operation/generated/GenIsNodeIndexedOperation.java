package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Automatically generated class, please do not make any modifications.
 * 
 * 
 * Return true if a particular node is indexed.
 * 
 * 
 **/
public class GenIsNodeIndexedOperation extends COperation {

	/**
	 * The logger for this class
	 */
	private static Logger logger = Logger.getLogger(GenIsNodeIndexedOperation.class.getName());

	/**
	 * Node argument operation. It may be null, which passes a null node to execute.
	 */
	protected IOperation m_iopNode = null;

	/**
	 * Initializes the operation with the arguments.
	 * 
	 * @param al
	 *            the list of arguments to the operation
	 * @exception AustinException
	 *                thrown on errors
	 */
	protected void _init(ArrayList al) throws AustinException {
		// Only index 0 is read. An empty list throws IndexOutOfBoundsException.
		m_iopNode = (IOperation) al.get(0);
	}

	/**
	 * Evaluates the operation based on the context provided.
	 * 
	 * @param hmContext
	 *            the context to be used when evaluating this operation
	 * @return the object returned by the evaluation of this operation
	 * @exception AustinException
	 *                thrown on errors
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// The argument must evaluate to an INode, or the cast throws ClassCastException.
		INode node = (m_iopNode != null) ? (INode) m_iopNode.invoke(hmContext) : null;
		return execute(hmContext, node);
	} // end of _invoke method.

	/**
	 * Evaluates the operation based on the context provided.
	 * 
	 * @param hmContext
	 *            the context to be used when evaluating this operation
	 * @param node
	 *            the INode object
	 * @return Object the result of evaluation
	 * @exception AustinException
	 *                if the operation could not be carried out
	 */
	public static Object execute(HashMap hmContext, INode node) throws AustinException {
		// No database context is read here. Only the map and the node are handed on.
		return ScriptOperationsSpec.isNodeIndexed(hmContext, node);
	} // end of execute method.

	/**
	 * Returns the return type of the operation.
	 * 
	 * @return the return type of the operation
	 */
	public String getReturnType() {
		return "java.lang.Boolean";
	}

	/**
	 * Returns the Java equivalent of the operation.
	 * 
	 * @return String the Java equivalent of the operation
	 */
	public String getJava() {
		String node = (m_iopNode == null) ? "null" : m_iopNode.getJava();
		StringBuffer sb = new StringBuffer();
		// The cast is fully qualified, so getImports adds nothing. A null argument operation
		// renders as (com.ibm.ccd.element.interfaces.INode) null.
		sb.append("GenIsNodeIndexedOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.INode) " + node + ")");
		return sb.toString();
	} // end of getJava method.

	/**
	 * Returns the import statements needed by the Java equivalent of the
	 * operation.
	 * 
	 * @return HashSet the import statements needed by the Java equivalent of
	 *         the operation
	 */
	public HashSet<String> getImports() {
		HashSet<String> hs = super.getImports();
		return hs;
	} // end of getImports method.

}
