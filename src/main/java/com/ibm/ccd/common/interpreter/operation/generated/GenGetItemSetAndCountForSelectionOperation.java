/*
 * Script operation that evaluates a selection operand and optional start and end index operands,
 * then asks the selection for its item set and count over that range. _init stores the operands
 * from the argument list, and _invoke evaluates each one against the given context on every call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.content.interfaces.ISelection;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * GenGetItemSetAndCountForSelection operator impl
 * 
 */
//                  ( selection startIndex endIndex }
public class GenGetItemSetAndCountForSelectionOperation extends COperation {

	/**
	 * Operand operations kept from _init and evaluated anew on each invoke.
	 */
	protected IOperation m_iopSelection = null;
	protected IOperation m_iopStartIndex = null;
	protected IOperation m_iopEndIndex = null;

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopSelection = (IOperation) al.get(0);
		// Start and end indexes are optional, so a list of one element leaves both null.
		if( al.size() > 1 )
			m_iopStartIndex = (IOperation) al.get(1);
		if( al.size() > 2 )
			m_iopEndIndex = (IOperation) al.get(2);
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(java.util.HashMap)
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		ISelection selection = (m_iopSelection != null) ? (ISelection) m_iopSelection.invoke(hmContext) : null;
		Integer startIndex = (m_iopStartIndex != null) ? (Integer) m_iopStartIndex.invoke(hmContext) : null;
		// An absent index operand is passed on as null rather than a default number.
		Integer endIndex = (m_iopEndIndex != null) ? (Integer) m_iopEndIndex.invoke(hmContext) : null;
		return selection.getItemSetAndCount(false,startIndex,endIndex);
	}
	
}
