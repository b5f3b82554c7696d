/*
 * Three-member status enumeration whose database names are single letters and whose display
 * strings are localized through resource indices. The private instances come from parallel arrays
 * at the same position, and a static block fills maps keyed by database name and by ordinal text.
 * The string lookups and newDropDown read messages from the current AustinContext at call time, so
 * their results follow that context.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class EntryProcessorStatusEnum extends com.ibm.ccd.common.enums.Enum {

	/**
	 * Database names, also used as the drop-down option values.
	 */
	public static final String[] dbNames = {
		"C",
		"R",
		"E"
	};
	/**
	 * Resource index for the locale dependent string values
	 */
	public static final int[] strIndices = {
	8484,
	8485,
	8486
	};
	/**
	 * Ordinal integer value.
	 */
	public static final int[] intValues = {
		0,
		1,
		2
	};
	
	private EntryProcessorStatusEnum(String dbName,
                                  int strIndex,
                                  int intValue) {
		super(dbName, strIndex, intValue);
	}
	
	/**
	 * The dbNames, strIndices and intValues arrays must stay declared above this one because
	 * static fields initialize in textual order. Their positions must line up, so that index 1
	 * combines "R", its resource index and ordinal 1.
	 */
	private static final EntryProcessorStatusEnum[] enums =
	{
		new EntryProcessorStatusEnum(dbNames[0], strIndices[0], intValues[0]),
		new EntryProcessorStatusEnum(dbNames[1], strIndices[1], intValues[1]),
		new EntryProcessorStatusEnum(dbNames[2], strIndices[2], intValues[2])
		
	};
	
	/**
	 * Each constant indexes enums and equals its ordinal, which ties COMPLETED to "C", RUNNING to
	 * "R" and ERROR to "E".
	 */
	public static final int COMPLETED = 0;
	public static final int RUNNING = 1;
	public static final int ERROR = 2;
	
	public static final EntryProcessorStatusEnum COMPLETED_ENUM = enums[com.ibm.ccd.common.enums.gen.EntryProcessorStatusEnum.COMPLETED];
	public static final EntryProcessorStatusEnum RUNNING_ENUM = enums[com.ibm.ccd.common.enums.gen.EntryProcessorStatusEnum.RUNNING];
	public static final EntryProcessorStatusEnum ERROR_ENUM = enums[com.ibm.ccd.common.enums.gen.EntryProcessorStatusEnum.ERROR];
	
	
	private static Map dbNameToEnum = new HashMap();
	private static Map intValueToEnum = new HashMap();
	
	static {
		for(int i = 0; i < dbNames.length; i++) {
			// getEnumFromDbName("E") returns ERROR_ENUM through the first map.
			// getEnumFromIntValue(2) looks up the key "2" in the second map and returns the same
			// instance. Unknown inputs give null.
			dbNameToEnum.put(dbNames[i], enums[i]);
			intValueToEnum.put("" + intValues[i], enums[i]);
		}
	}
	
	public static final EntryProcessorStatusEnum[] getEnums() {
		
		return enums;
	}
	
	public static final String[] getDbNames() {
		
		return dbNames;
	}
	
	public static final int[] getIntValues() {
		
		return intValues;
	}
	
	public static final EntryProcessorStatusEnum getEnumFromDbName(String dbName) {
		return (EntryProcessorStatusEnum) dbNameToEnum.get(dbName);
	}
	
	public static final EntryProcessorStatusEnum getEnumFromIntValue(int intValue) {
		return (EntryProcessorStatusEnum) intValueToEnum.get("" + intValue);
	}
	
	/**
	 * Produces a new array each call, one message per member in ordinal order.
	 */
	public static final String[] getStrValues() {
		AustinContext ctx = AustinContext.getCurrentContext();
		String[] strValues = new String[strIndices.length];
		for(int i = 0; i < strIndices.length; i++) {
			strValues[i] = ctx.getMessage(strIndices[i], null);
		}
		return strValues;
	}
	
	public static final
	EntryProcessorStatusEnum getEnumFromStrValue(String strName) throws
	AustinException {
		
		AustinContext ctx = AustinContext.getCurrentContext();
		for(int i = 0; i < strIndices.length; i++) {
			// Compares each member's current message with strName in order and returns the first
			// that is equal. If none is, including for a null strName, it throws an
			// AustinException built from the no-string-found message with strName as its argument.
			if(ctx.getMessage(strIndices[i], null).equals(strName)) {
				return enums[i];
			}
		}
		throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {strName}));
	}
	
	
	/**
	 * Static initialization for a new select drop down control.
	 */
	public static final SelectInputCtrl newDropDown(String name)
	{
		return newDropDown(name, null);
	}
	/**
	 * Option i shows the localized label and carries dbNames[i] as its value; a null value skips
	 * setValue.
	 */
	public static final SelectInputCtrl newDropDown(String name, String value)
	{
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		if (value != null)
			ctrl.setValue(value);
		return ctrl;
	}
}
