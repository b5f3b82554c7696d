/*
 * Ten-member enumeration of dynamic rule and script types with localized display strings. Each
 * private instance holds a database name, a resource index and an ordinal taken from parallel
 * arrays at the same position. A static block maps database names and ordinals to instances for
 * constant-time lookup. Display strings are fetched from the current AustinContext on each call,
 * both for getStrValues and for the reverse lookup, which scans them linearly. newDropDown pairs
 * those strings with the database names to build a select control.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class DynamicRuleTypeEnum extends com.ibm.ccd.common.enums.Enum {

	/**
	 * Database names, also used as the drop-down option values.
	 */
	public static final String[] dbNames = {
		"DEFAULT_VALUE_RULE",
		"EXPRESSION",
		"SCRIPTLET",
		"VALIDATION_RULE",
		"VALUE_RULE",
		"NON_PERSISTED_ATTRIBUTE_RULE",
		"STRING_ENUMERATION_RULE",
		"AGGREGATE_UPDATE_SCRIPT",
		"CATALOG_SCRIPT",
		"SELECTION_RULE"
	};
	/**
	 * Resource index for the locale dependent string values
	 */
	public static final int[] strIndices = {
	6003,
	6004,
	6005,
	6006,
	6007,
	6008,
	6009,
	6010,
	6011,
	6012
	};
	/**
	 * Ordinal integer value.
	 */
	public static final int[] intValues = {
		0,
		1,
		2,
		3,
		4,
		5,
		6,
		7,
		8,
		9
	};
	
	private DynamicRuleTypeEnum(String dbName,
                                  int strIndex,
                                  int intValue) {
		super(dbName, strIndex, intValue);
	}
	
	/**
	 * Static fields initialize in textual order, so dbNames, strIndices and intValues must stay
	 * above this array and the _ENUM fields below it. Adding a member means appending to all three
	 * arrays and adding a line here at the same position.
	 */
	private static final DynamicRuleTypeEnum[] enums =
	{
		new DynamicRuleTypeEnum(dbNames[0], strIndices[0], intValues[0]),
		new DynamicRuleTypeEnum(dbNames[1], strIndices[1], intValues[1]),
		new DynamicRuleTypeEnum(dbNames[2], strIndices[2], intValues[2]),
		new DynamicRuleTypeEnum(dbNames[3], strIndices[3], intValues[3]),
		new DynamicRuleTypeEnum(dbNames[4], strIndices[4], intValues[4]),
		new DynamicRuleTypeEnum(dbNames[5], strIndices[5], intValues[5]),
		new DynamicRuleTypeEnum(dbNames[6], strIndices[6], intValues[6]),
		new DynamicRuleTypeEnum(dbNames[7], strIndices[7], intValues[7]),
		new DynamicRuleTypeEnum(dbNames[8], strIndices[8], intValues[8]),
		new DynamicRuleTypeEnum(dbNames[9], strIndices[9], intValues[9])
		
	};
	
	/**
	 * Each constant doubles as an index into enums and equals the matching intValues entry.
	 * SELECTION_RULE = 9 is the last slot, so a new member would take 10.
	 */
	public static final int DEFAULT_VALUE_RULE = 0;
	public static final int EXPRESSION = 1;
	public static final int SCRIPTLET = 2;
	public static final int VALIDATION_RULE = 3;
	public static final int VALUE_RULE = 4;
	public static final int NON_PERSISTED_ATTRIBUTE_RULE = 5;
	public static final int STRING_ENUMERATION_RULE = 6;
	public static final int AGGREGATE_UPDATE_SCRIPT = 7;
	public static final int CATALOG_SCRIPT = 8;
    public static final int SELECTION_RULE = 9;
	
	public static final DynamicRuleTypeEnum DEFAULT_VALUE_RULE_ENUM = enums[com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum.DEFAULT_VALUE_RULE];
	public static final DynamicRuleTypeEnum EXPRESSION_ENUM = enums[com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum.EXPRESSION];
	public static final DynamicRuleTypeEnum SCRIPTLET_ENUM = enums[com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum.SCRIPTLET];
	public static final DynamicRuleTypeEnum VALIDATION_RULE_ENUM = enums[com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum.VALIDATION_RULE];
	public static final DynamicRuleTypeEnum VALUE_RULE_ENUM = enums[com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum.VALUE_RULE];
	public static final DynamicRuleTypeEnum NON_PERSISTED_ATTRIBUTE_RULE_ENUM = enums[com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum.NON_PERSISTED_ATTRIBUTE_RULE];
	public static final DynamicRuleTypeEnum STRING_ENUMERATION_RULE_ENUM = enums[com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum.STRING_ENUMERATION_RULE];
	public static final DynamicRuleTypeEnum AGGREGATE_UPDATE_SCRIPT_ENUM = enums[com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum.AGGREGATE_UPDATE_SCRIPT];
	public static final DynamicRuleTypeEnum CATALOG_SCRIPT_ENUM = enums[com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum.CATALOG_SCRIPT];
	public static final DynamicRuleTypeEnum SELECTION_RULE_ENUM = enums[com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum.SELECTION_RULE];
 
	
	private static Map dbNameToEnum = new HashMap();
	private static Map intValueToEnum = new HashMap();
	
	static {
		for(int i = 0; i < dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
			// The ordinal is turned into its decimal text before use as a key.
			// getEnumFromIntValue(6) therefore looks up "6" and returns
			// STRING_ENUMERATION_RULE_ENUM, while an int outside 0 to 9 returns null.
			intValueToEnum.put("" + intValues[i], enums[i]);
		}
	}
	
	/**
	 * Returns the same array instance on each call; entries are in ordinal order.
	 */
	public static final DynamicRuleTypeEnum[] getEnums() {
		
		return enums;
	}
	
	public static final String[] getDbNames() {
		
		return dbNames;
	}
	
	public static final int[] getIntValues() {
		
		return intValues;
	}
	
	public static final DynamicRuleTypeEnum getEnumFromDbName(String dbName) {
		return (DynamicRuleTypeEnum) dbNameToEnum.get(dbName);
	}
	
	public static final DynamicRuleTypeEnum getEnumFromIntValue(int intValue) {
		return (DynamicRuleTypeEnum) intValueToEnum.get("" + intValue);
	}
	
	/**
	 * Entry i is the message for strIndices[i]; for example, index 2 holds the label paired with
	 * SCRIPTLET. The array is rebuilt on every call from whatever context getCurrentContext
	 * returns then.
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
	DynamicRuleTypeEnum getEnumFromStrValue(String strName) throws
	AustinException {
		
		AustinContext ctx = AustinContext.getCurrentContext();
		for(int i = 0; i < strIndices.length; i++) {
			// A linear scan that asks the context for up to ten messages per call and returns the
			// first equal one. A null or unmatched strName falls through to the AustinException
			// that includes strName.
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
	 * The labels and database names are index-aligned, so option i shows the localized string of
	 * the member whose value is dbNames[i]. A null value skips setValue.
	 */
	public static final SelectInputCtrl newDropDown(String name, String value)
	{
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		if (value != null)
			ctrl.setValue(value);
		return ctrl;
	}
}
