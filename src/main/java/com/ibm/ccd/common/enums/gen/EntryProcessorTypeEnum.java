/*
 * Five-member enumeration of entry processor operation types with localized display strings. Three
 * parallel arrays supply each private instance's database name, resource index and ordinal, and a
 * static block indexes the instances by database name and by ordinal text in two hash maps. Map
 * lookups return null for unknown inputs. The string-based lookup scans messages from the current
 * AustinContext and throws when none matches, and newDropDown pairs those messages with the
 * database names as select options.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class EntryProcessorTypeEnum extends com.ibm.ccd.common.enums.Enum {

	/**
	 * Database names, also used as the drop-down option values.
	 */
	public static final String[] dbNames = {
		"ITEM_SAVE",
		"ITEM_MACRO",
		"CATEGORY_SAVE",
		"CATEGORY_MACRO",
		"CHECK_OUT"
	};
	/**
	 * Resource index for the locale dependent string values
	 */
	public static final int[] strIndices = {
	8487,
	8488,
	8489,
	8490,
	8491
	};
	/**
	 * Ordinal integer value.
	 */
	public static final int[] intValues = {
		0,
		1,
		2,
		3,
		4
	};
	
	private EntryProcessorTypeEnum(String dbName,
                                  int strIndex,
                                  int intValue) {
		super(dbName, strIndex, intValue);
	}
	
	/**
	 * Index i must agree across dbNames, strIndices and intValues. For example, index 3 builds
	 * CATEGORY_MACRO from the fourth entry of each. Those arrays stay above this field because
	 * static fields initialize in textual order.
	 */
	private static final EntryProcessorTypeEnum[] enums =
	{
		new EntryProcessorTypeEnum(dbNames[0], strIndices[0], intValues[0]),
		new EntryProcessorTypeEnum(dbNames[1], strIndices[1], intValues[1]),
		new EntryProcessorTypeEnum(dbNames[2], strIndices[2], intValues[2]),
		new EntryProcessorTypeEnum(dbNames[3], strIndices[3], intValues[3]),
		new EntryProcessorTypeEnum(dbNames[4], strIndices[4], intValues[4])
		
	};
	
	/**
	 * Each constant is both the position in enums and the ordinal in intValues, so CHECK_OUT = 4
	 * resolves CHECK_OUT_ENUM. A new member would take 5 and be appended to every array.
	 */
	public static final int ITEM_SAVE = 0;
	public static final int ITEM_MACRO = 1;
	public static final int CATEGORY_SAVE = 2;
	public static final int CATEGORY_MACRO = 3;
	public static final int CHECK_OUT = 4;
	
	public static final EntryProcessorTypeEnum ITEM_SAVE_ENUM = enums[com.ibm.ccd.common.enums.gen.EntryProcessorTypeEnum.ITEM_SAVE];
	public static final EntryProcessorTypeEnum ITEM_MACRO_ENUM = enums[com.ibm.ccd.common.enums.gen.EntryProcessorTypeEnum.ITEM_MACRO];
	public static final EntryProcessorTypeEnum CATEGORY_SAVE_ENUM = enums[com.ibm.ccd.common.enums.gen.EntryProcessorTypeEnum.CATEGORY_SAVE];
	public static final EntryProcessorTypeEnum CATEGORY_MACRO_ENUM = enums[com.ibm.ccd.common.enums.gen.EntryProcessorTypeEnum.CATEGORY_MACRO];
	public static final EntryProcessorTypeEnum CHECK_OUT_ENUM = enums[com.ibm.ccd.common.enums.gen.EntryProcessorTypeEnum.CHECK_OUT];
	
	
	private static Map dbNameToEnum = new HashMap();
	private static Map intValueToEnum = new HashMap();
	
	static {
		for(int i = 0; i < dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
			// Ordinals are keyed as strings, so getEnumFromIntValue(0) looks up "0" and returns
			// ITEM_SAVE_ENUM, while 5 or a negative value returns null.
			intValueToEnum.put("" + intValues[i], enums[i]);
		}
	}
	
	public static final EntryProcessorTypeEnum[] getEnums() {
		
		return enums;
	}
	
	public static final String[] getDbNames() {
		
		return dbNames;
	}
	
	public static final int[] getIntValues() {
		
		return intValues;
	}
	
	public static final EntryProcessorTypeEnum getEnumFromDbName(String dbName) {
		return (EntryProcessorTypeEnum) dbNameToEnum.get(dbName);
	}
	
	public static final EntryProcessorTypeEnum getEnumFromIntValue(int intValue) {
		return (EntryProcessorTypeEnum) intValueToEnum.get("" + intValue);
	}
	
	/**
	 * Builds a new array on each call, so the labels come from whatever context getCurrentContext
	 * returns at that time. Index order matches enums and getDbNames.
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
	EntryProcessorTypeEnum getEnumFromStrValue(String strName) throws
	AustinException {
		
		AustinContext ctx = AustinContext.getCurrentContext();
		for(int i = 0; i < strIndices.length; i++) {
			// The first member whose current message equals strName is returned. With no match,
			// including a null strName, control falls through to the AustinException that names
			// strName, unlike the map lookups, which return null.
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
	 * Labels and option values are index-aligned. Option 2, for example, shows the CATEGORY_SAVE
	 * message with value "CATEGORY_SAVE". A null value skips setValue.
	 */
	public static final SelectInputCtrl newDropDown(String name, String value)
	{
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		if (value != null)
			ctrl.setValue(value);
		return ctrl;
	}
}
