/*
 * Lets scripts read a lookup-table row by key, and add or replace a row. addRow turns the script's
 * value, either a position-keyed map or a single scalar, into a String array before handing it to
 * the mutable table, and reports success as a Boolean.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.content.interfaces.IMutableLookupTable;

import java.util.HashMap;
import java.util.List;

/**
 * Script operations on lookup tables.
 */
public class ScriptOperationsLkp
{
	private static Logger logger = Logger.getLogger(ScriptOperationsLkp.class.getName());

	public static Object lookupValues(HashMap hmContext, ILookupTable lkp, String sKey)
	{
		// The values of the row under the keys "0", "1", ... in column order; empty for an unknown
		// key.
		return ScriptUtils.buildHashMapFromArray(lkp.lookup(sKey));
	}

	public static Object addRow(HashMap hmContext, IMutableLookupTable mutableLkp, String sKey, Object oValues,
			Boolean updateIfExists, AustinContext ctx)
	{
		// An existing row is only overwritten when asked to.
		boolean bUpdate = (updateIfExists != null) && updateIfExists.booleanValue();
		// With update off, an existing key returns false before any value is converted or saved.
		if (!bUpdate && mutableLkp.getValuesForKey(sKey) != null)
			return Boolean.FALSE;

		// The values come as a map "0", "1", ... in column order, or as the single value of a
		// one-column table.
		String[] asValues;
		if (oValues instanceof HashMap) {
			Object[] ao = ScriptUtils.buildArrayFromHashMap((HashMap) oValues);
			asValues = new String[ao.length];
			for (int i = 0; i < ao.length; i++)
				asValues[i] = (ao[i] == null) ? null : ao[i].toString();
		} else {
			asValues = new String[] { (oValues == null) ? null : oValues.toString() };
		}

		// The table gives back the errors of the save, or null when the save failed outright.
		List errors = mutableLkp.addRow(sKey, asValues);
		// true only when the save returned an empty error list.
		return Boolean.valueOf(errors != null && errors.isEmpty());
	}
}
