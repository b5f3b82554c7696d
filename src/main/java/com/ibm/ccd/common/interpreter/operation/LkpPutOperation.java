package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ILkpMgr;
import com.ibm.ccd.content.interfaces.IMutableLookupTable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Processor for putting values into a lookup table.
 */
public class LkpPutOperation extends COperation {
	public static final String copyright =
		"Northwind Confidential OCO " +
		"Source Materials, " +
		"5725-E59. " +
		"Copyright Northwind Ltd. 2000, 2020 " +
		"All Rights Reserved. " +
		"The source code for this program is not published " +
		"or otherwise divested of its trade secrets, irrespective " +
		"of what has been deposited with the U.S. Copyright Office.";


	IOperation m_iopLkpTable;
	IOperation m_iopStartKey;
	IOperation m_iopEndKey = null;
	IOperation m_iopValues;

	/**
	 * Initialize the lookup table, key and values operands.
	 * @param al an array list of arguments.
	 */
	protected void _init(ArrayList al)
		throws AustinException
	{
		// Argument 0 is the table name and argument 1 the primary key. The last child supplies the
		// values.
		m_iopLkpTable = (IOperation) al.get(0);
		m_iopStartKey = (IOperation) al.get(1);
		m_iopValues   = (IOperation) al.get(m_alChildren.size()-1);
	}

	/**********************************************************************************
	 * OPERATION
	 *********************************************************************************/

	/**
	 * Invoke the lookup table put operation.
	 */
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		String     sLkpTableName = "";
		AustinContext       ctx  = (AustinContext) getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
		ILkpMgr         lkpMgr   = ctx.getLkpMgr();
		String     oStartKey     = (String)m_iopStartKey.invoke(hmContext);
		// A GetOperation result is cast to String; when it is null, as for an unset variable, its
		// object name is the table name, as in lookup. Any other operand is converted by
		// concatenation, so a null becomes "null".
		if (m_iopLkpTable instanceof GetOperation) {
			sLkpTableName = (String)((GetOperation)m_iopLkpTable).invoke(hmContext);
			if (sLkpTableName == null)
				sLkpTableName = ((GetOperation)m_iopLkpTable).getObjName();
		}
		else
			sLkpTableName = ""+(m_iopLkpTable.invoke(hmContext));
		Object oValues = (m_iopValues.invoke(hmContext));
		if (oValues instanceof HashMap) {
			HashMap hmValues = (HashMap)oValues;
			// A map of values is written one row per entry, using the entry key as the secondary
			// key.
			Object[] aSecKeys = hmValues.keySet().toArray();
			for (int i=0; i<aSecKeys.length; i++) {
				int iSecKey  = StringUtils.checkInt((String)aSecKeys[i],0);
				// The value is read back under the decimal form of the parsed number, not under
				// the original key. Only keys already in that form find their own value.
				String sValue = (String)hmValues.get(""+iSecKey);
				put(lkpMgr, sLkpTableName, oStartKey, iSecKey, sValue, true);
			}
		}
		else {
			// A non-map value becomes one row at secondary key 0. A null result is written as the
			// text "null".
			String sValue = "" + oValues;
			put(lkpMgr, sLkpTableName, oStartKey, 0, sValue, true);
		}
		return null;
	}

	/**
	 * Rows whose value is null are skipped. Every call from this class passes newflag as true.
	 */
	protected void put(ILkpMgr lkpMgr, String sLkpTableName, String key, int iSecKey, String sValue, boolean newflag)
		throws AustinException
	{
		if (null != sValue) {
			IMutableLookupTable lkp = lkpMgr.getMutableByName(sLkpTableName);
			lkp.addRowByOrder(key, sValue, iSecKey, newflag);
		}
	}
}
