/*
 * Four-member enumeration of domain entity types whose display strings are localized: each
 * instance keeps a resource index, and labels are read from the current AustinContext whenever
 * they are needed. Parallel arrays declared first feed the private instances. A static block fills
 * hash maps for lookup by database name and by integer value. Lookup by display string instead
 * scans the messages of the current context, and newDropDown joins those labels with the database
 * names.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class DomainEntityTypeEnum extends com.ibm.ccd.common.enums.Enum {

	/**
	 * Database names, also used as the drop-down option values.
	 */
	public static final String[] dbNames = {
		"ITEM",
		"CATEGORY",
		"CATALOG",
		"HIERARCHY"
	};
	/**
	 * Resource index for the locale dependent string values
	 */
	public static final int[] strIndices = {
	5999,
	6000,
	6001,
	6002
	};
	/**
	 * Ordinal integer value.
	 */
	public static final int[] intValues = {
		0,
		1,
		2,
		3
	};
	
	private DomainEntityTypeEnum(String dbName,
                                  int strIndex,
                                  int intValue) {
		super(dbName, strIndex, intValue);
	}
	
	/**
	 * Position i combines dbNames[i], strIndices[i] and intValues[i], so the three arrays must
	 * keep the same length and order. They sit above this field because static fields initialize
	 * in textual order.
	 */
	private static final DomainEntityTypeEnum[] enums =
	{
		new DomainEntityTypeEnum(dbNames[0], strIndices[0], intValues[0]),
		new DomainEntityTypeEnum(dbNames[1], strIndices[1], intValues[1]),
		new DomainEntityTypeEnum(dbNames[2], strIndices[2], intValues[2]),
		new DomainEntityTypeEnum(dbNames[3], strIndices[3], intValues[3])
		
	};
	
	/**
	 * Each constant is an index into enums and matches its intValues entry; for example, CATALOG =
	 * 2 selects the instance whose database name is CATALOG.
	 */
	public static final int ITEM = 0;
	public static final int CATEGORY = 1;
	public static final int CATALOG = 2;
	public static final int HIERARCHY = 3;
	
	public static final DomainEntityTypeEnum ITEM_ENUM = enums[com.ibm.ccd.common.enums.gen.DomainEntityTypeEnum.ITEM];
	public static final DomainEntityTypeEnum CATEGORY_ENUM = enums[com.ibm.ccd.common.enums.gen.DomainEntityTypeEnum.CATEGORY];
	public static final DomainEntityTypeEnum CATALOG_ENUM = enums[com.ibm.ccd.common.enums.gen.DomainEntityTypeEnum.CATALOG];
	public static final DomainEntityTypeEnum HIERARCHY_ENUM = enums[com.ibm.ccd.common.enums.gen.DomainEntityTypeEnum.HIERARCHY];
	
	
	private static Map dbNameToEnum = new HashMap();
	private static Map intValueToEnum = new HashMap();
	
	static {
		for(int i = 0; i < dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
			// Int keys are stored as strings, so getEnumFromIntValue(3) looks up "3" and returns
			// HIERARCHY_ENUM. An unknown value returns null.
			intValueToEnum.put("" + intValues[i], enums[i]);
		}
	}
	
	public static final DomainEntityTypeEnum[] getEnums() {
		
		return enums;
	}
	
	public static final String[] getDbNames() {
		
		return dbNames;
	}
	
	public static final int[] getIntValues() {
		
		return intValues;
	}
	
	public static final DomainEntityTypeEnum getEnumFromDbName(String dbName) {
		return (DomainEntityTypeEnum) dbNameToEnum.get(dbName);
	}
	
	public static final DomainEntityTypeEnum getEnumFromIntValue(int intValue) {
		return (DomainEntityTypeEnum) intValueToEnum.get("" + intValue);
	}
	
	/**
	 * Builds a new array on each call, in enums order, from whatever context getCurrentContext
	 * returns at that moment.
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
	DomainEntityTypeEnum getEnumFromStrValue(String strName) throws
	AustinException {
		
		AustinContext ctx = AustinContext.getCurrentContext();
		for(int i = 0; i < strIndices.length; i++) {
			// The first index whose message equals strName wins. If nothing matches, including a
			// null strName, the loop ends and an AustinException carrying strName is thrown rather
			// than null being returned as the map lookups do.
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
	public static final SelectInputCtrl newDropDown(String name, String value)
	{
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		if (value != null)
			ctrl.setValue(value);
		return ctrl;
	}
}
