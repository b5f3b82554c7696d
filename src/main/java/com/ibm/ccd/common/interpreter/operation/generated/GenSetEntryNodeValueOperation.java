package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**Generated script operation.
 * Entry point for setting EntryNode value
 * 
 * @argument com.ibm.ccd.serialized.common.EntryNode entryNode -
 * The EntryNode a value is set into.
 * @argument java.lang.Object value -
 * The value to set.
 * 
 * @see ScriptOperationsEntry
 * */
public class GenSetEntryNodeValueOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenSetEntryNodeValueOperation.class
			.getName());
	protected IOperation m_iopEntryNode = null;
	protected IOperation m_iopValue = null;

	public GenSetEntryNodeValueOperation() {
		super();
	}

	/** initialize this operation with the argument list 
	 * */
	protected void _init( ArrayList al ) throws AustinException {
		// Arguments are positional, so the list needs at least two entries: index 0 is the entry
		// node and index 1 is the value.
		m_iopEntryNode = (IOperation) al.get(0); // argument 0
		m_iopValue = (IOperation) al.get(1); // argument 1
		return;
	}

	/** evaluate the argument operations and pass their results to execute
	 * */
	protected Object _invoke( HashMap hmContext ) throws AustinException { 

		// The entry node is evaluated before the value, so side effects in the argument scripts
		// run in that order. A missing operation passes null instead of failing.
		EntryNode entryNode = (EntryNode) 
			(m_iopEntryNode != null ? 
					m_iopEntryNode.invoke(hmContext) : null );

		Object value = 
			(m_iopValue != null ? 
					m_iopValue.invoke(hmContext) : null );

		return execute(hmContext , entryNode , value );
	} //end _invoke

	public static Object execute( HashMap hmContext , EntryNode entryNode , Object value ) throws AustinException {
		// If the context has no db entry, null is passed on as the context.
		AustinContext db = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return   ScriptOperationsEntry.setEntryNodeValue(hmContext,entryNode,value,db);

	}

	/**This operation has no return type keyword, so null is returned.
	 * */
	public String getReturnType() { 
		return null;
	}

	/**Get the Java code that calls execute with this operation's arguments.
	 * */
	public String getJava() { 
		// An absent argument is written as the literal null, matching _invoke.
		String strArg0 = (m_iopEntryNode == null ? "null" : m_iopEntryNode.getJava());
		String strArg1 = (m_iopValue == null ? "null" : m_iopValue.getJava());

		StringBuffer sb = new StringBuffer();
		// The emitted call must keep the argument order and casts of execute, or the generated
		// Java will not compile against it.
		sb.append( "GenSetEntryNodeValueOperation.execute(hmContext , (EntryNode) " + strArg0 + ", (Object) " + strArg1 + ")" );

		return sb.toString();
	}

	public HashSet getImports() { 
		HashSet hs = super.getImports();

		hs.add("com.ibm.ccd.element.common.*");
		hs.add("com.ibm.ccd.element.interfaces.*");

		return hs;
	}
}
