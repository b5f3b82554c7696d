/*
 * Fixed two-member enumeration whose display strings are plain keys, not localized messages, with
 * lookups by database name, integer value or string key and a factory for select controls. Three
 * parallel arrays declared first feed the private instances. A static block then fills three hash
 * maps from those arrays, so each lookup is a single map get that returns null for an unknown
 * input.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class DojoBuildTypeEnum extends NonLocalizedEnum {

	public static final String[] dbNames = {
		"debug",
		"optimized"
	};
	
	public static final String[] nonLocalizedStrValues = {
		"DOJOBUILDTYPEENUM_ENUM_STR_DEBUG",
		"DOJOBUILDTYPEENUM_ENUM_STR_OPTIMIZED"
	};
	
	public static final int[] intValues = {
		0,
		1
	};
	
	private DojoBuildTypeEnum(String dbName,
                                  String strValue,
                                  int intValue) {
		super(dbName, strValue, intValue);
	}
	
	/**
	 * Position i pairs dbNames[i], nonLocalizedStrValues[i] and intValues[i]. Static fields
	 * initialize in textual order, so these arrays must stay declared above this one and the _ENUM
	 * fields must stay below it.
	 */
	private static final DojoBuildTypeEnum[] enums =
	{
		new DojoBuildTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
		new DojoBuildTypeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1])
		
	};
	
	/**
	 * Each constant is the index of its instance in enums and equals its intValues entry.
	 * Reordering either array breaks the _ENUM fields and the int lookups.
	 */
	public static final int DEBUG = 0;
	public static final int OPTIMIZED = 1;
	
	public static final DojoBuildTypeEnum DEBUG_ENUM = enums[com.ibm.ccd.common.enums.gen.DojoBuildTypeEnum.DEBUG];
	public static final DojoBuildTypeEnum OPTIMIZED_ENUM = enums[com.ibm.ccd.common.enums.gen.DojoBuildTypeEnum.OPTIMIZED];
	
	
	private static Map dbNameToEnum = new HashMap();
	private static Map intValueToEnum = new HashMap();
	private static Map strValueToEnum;
	
	static {
		for(int i = 0; i < dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
			// Keys are the decimal text of the int, so getEnumFromIntValue(1) looks up "1" and
			// returns OPTIMIZED_ENUM.
			intValueToEnum.put("" + intValues[i], enums[i]);
		}
		strValueToEnum = new HashMap();
		for(int i = 0; i < dbNames.length; i++) {
			strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
		}
	}
	
	public static final DojoBuildTypeEnum[] getEnums() {
		
		return enums;
	}
	
	public static final String[] getDbNames() {
		
		return dbNames;
	}
	
	public static final int[] getIntValues() {
		
		return intValues;
	}
	
	public static final DojoBuildTypeEnum getEnumFromDbName(String dbName) {
		return (DojoBuildTypeEnum) dbNameToEnum.get(dbName);
	}
	
	public static final DojoBuildTypeEnum getEnumFromIntValue(int intValue) {
		return (DojoBuildTypeEnum) intValueToEnum.get("" + intValue);
	}
	
	public static final String[] getStrValues() {
		return nonLocalizedStrValues;
	}
	
	public static final DojoBuildTypeEnum getEnumFromStrValue(String strName) {
		return (DojoBuildTypeEnum) strValueToEnum.get(strName);
	}
	
	
	/**
	 * Static initialization for a new select drop down control.
	 */
	public static final SelectInputCtrl newDropDown(String name)
	{
		return newDropDown(name, null);
	}
	/**
	 * Labels come from the string keys and option values from the database names, paired by
	 * position. A null value skips setValue and leaves the control as constructed.
	 */
	public static final SelectInputCtrl newDropDown(String name, String value)
	{
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		if (value != null)
			ctrl.setValue(value);
		return ctrl;
	}
}
