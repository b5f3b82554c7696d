/*
 * Defines a fixed set of 24 catalog attribute values, each built from one position in three
 * parallel arrays: a db name, a message index for its translated label, and an integer value.
 * Static initialization builds the instances from those arrays in text order, then fills two
 * lookup maps keyed by db name and by integer value. Labels are not stored; each time they are
 * needed, every message index is resolved through the current context. The drop-down methods and
 * the string lookup both depend on that resolution, so they need a current context when called.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumerate CatalogAttributeEnum values.
 */
public final class CatalogAttributeEnum extends com.ibm.ccd.common.enums.Enum {

	/**
	 * Private, so the only instances are the 24 built in the enums array below; the constructor
	 * hands the triple to the superclass unchanged.
	 */
	private CatalogAttributeEnum (String dbName, int strIndex, int intValue) {
		super(dbName, strIndex, intValue);
	}
	
	/**
	 * @return a SelectInputCtrl of all of the CatalogAttributeEnum values.
	 */
	public static final SelectInputCtrl newDropDown(String name) { 
		// Passing null means no preset value, because the two-argument form skips setValue when
		// value is null.
		return newDropDown(name, null); 
	}
	
	/**
	 * @return a SelectInputCtrl of all of the CatalogAttributeEnum values using 
	 * the specified value.
	 */
	public static final SelectInputCtrl newDropDown(String name, String value) {
		// Labels come from getStrValues and option values from getDbNames, so position i in both
		// arrays describes the same entry; labels are resolved at call time for the current
		// context.
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		// The value is passed through as given; with null the control keeps whatever default it
		// has.
		if (value != null) ctrl.setValue(value);
		return ctrl;
	}
	
	/**
	 * Position i here lines up with strIndices[i], intValues[i] and the int constant of the same
	 * name. For example, position 9 is PREVIEW_SCRIPT_NAME, with message index 5894 and integer
	 * value 9.
	 */
	public static final String[] dbNames = {
		"PRIMARY_CATEGORY_TREE_ID",
		"CATEGORY_TREE_ID",
		"CHILD_CATALOG_IDS",
		"MASTER_CATALOG_ID",
		"LOOKUP_KEY_TYPE",
		"LOOKUP_SINGLE_STRING",
		"LOOKUP_STRING_RANGE",
		"LOOKUP_NUMBER_RANGE",
		"CATALOG_TYPE",
		"PREVIEW_SCRIPT_NAME",
		"COLLABORATION_AREA_SOURCE_CTG_ID",
		"COLLABORATION_AREA_WFL_ID",
		"COLLABORATION_AREA_DESC",
		"COLLABORATION_AREA_CAN_ADD_ENTRIES",
		"COLLABORATION_AREA_DELETE_ON_EXIT",
		"COLLABORATION_AREA_DEADLINE_DATE",
		"COLLABORATION_AREA_DEADLINE_DURATION",
		"COLLABORATION_AREA_ADMIN_USERS",
		"COLLABORATION_AREA_ADMIN_ROLES",
		"ORDERED",
		"LAST_MODIFIED",
		"CTR_TO_SPEC_FOR_LOCAL_ATTRIBUTES",
		"CACHED_CATALOG",
		"EXCLUDED_FROM_FREE_TEXT_SEARCH"
	};
	
	/**
	 * Message indices passed to getMessage, kept in db-name order rather than numeric order.
	 * Position 9 holds 5894 while positions 8 and 10 hold 5899 and 5900, so reordering this array
	 * changes which label each value gets.
	 */
	public static final int[] strIndices = {
		5889,
		5891,
		5892,
		5893,
		5895,
		5896,
		5897,
		5898,
		5899,
		5894,
		5900,
		5901,
		5902,
		5903,
		5904,
		5905,
		5906,
		5907,
		5908,
		5910,
		5911,
		5912,
		5913,
		5914
	};
		
	/**
	 * Each integer value equals its position, so getEnumFromIntValue(n) yields enums[n] for n from
	 * 0 to 23 and null for any other n.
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
		9,
		10,
		11,
		12,
		13,
		14,
		15,
		16,
		17,
		18,
		19,
		20,
		21,
		22,
		23		
	};
	
	/**
	 * Built from the three arrays above, so this declaration must stay after them; static
	 * initializers run in text order.
	 */
	private static final CatalogAttributeEnum[] enums = {
		new CatalogAttributeEnum(dbNames[0],strIndices[0], intValues[0]),
		new CatalogAttributeEnum(dbNames[1],strIndices[1], intValues[1]),
		new CatalogAttributeEnum(dbNames[2],strIndices[2], intValues[2]),
		new CatalogAttributeEnum(dbNames[3],strIndices[3], intValues[3]),
		new CatalogAttributeEnum(dbNames[4],strIndices[4], intValues[4]),
		new CatalogAttributeEnum(dbNames[5],strIndices[5], intValues[5]),
		new CatalogAttributeEnum(dbNames[6],strIndices[6], intValues[6]),
		new CatalogAttributeEnum(dbNames[7],strIndices[7], intValues[7]),
		new CatalogAttributeEnum(dbNames[8],strIndices[8], intValues[8]),
		new CatalogAttributeEnum(dbNames[9],strIndices[9], intValues[9]),
		new CatalogAttributeEnum(dbNames[10],strIndices[10], intValues[10]),
		new CatalogAttributeEnum(dbNames[11],strIndices[11], intValues[11]),
		new CatalogAttributeEnum(dbNames[12],strIndices[12], intValues[12]),
		new CatalogAttributeEnum(dbNames[13],strIndices[13], intValues[13]),
		new CatalogAttributeEnum(dbNames[14],strIndices[14], intValues[14]),
		new CatalogAttributeEnum(dbNames[15],strIndices[15], intValues[15]),
		new CatalogAttributeEnum(dbNames[16],strIndices[16], intValues[16]),
		new CatalogAttributeEnum(dbNames[17],strIndices[17], intValues[17]),
		new CatalogAttributeEnum(dbNames[18],strIndices[18], intValues[18]),
		new CatalogAttributeEnum(dbNames[19],strIndices[19], intValues[19]),
		new CatalogAttributeEnum(dbNames[20],strIndices[20], intValues[20]),
		new CatalogAttributeEnum(dbNames[21],strIndices[21], intValues[21]),
		new CatalogAttributeEnum(dbNames[22],strIndices[22], intValues[22]),
		new CatalogAttributeEnum(dbNames[23],strIndices[23], intValues[23])
	};
	
	/**
	 * Integer constants matching intValues, usable with getEnumFromIntValue or for switching on an
	 * entry's integer value.
	 */
	public static final int PRIMARY_CATEGORY_TREE_ID = 0;
	public static final int CATEGORY_TREE_ID = 1;
	public static final int CHILD_CATALOG_IDS = 2;
	public static final int MASTER_CATALOG_ID = 3;
	public static final int LOOKUP_KEY_TYPE = 4;
	public static final int LOOKUP_SINGLE_STRING = 5;
	public static final int LOOKUP_STRING_RANGE = 6;
	public static final int LOOKUP_NUMBER_RANGE = 7;
	public static final int CATALOG_TYPE = 8;
	public static final int PREVIEW_SCRIPT_NAME = 9;
	public static final int COLLABORATION_AREA_SOURCE_CTG_ID = 10;
	public static final int COLLABORATION_AREA_WFL_ID = 11;
	public static final int COLLABORATION_AREA_DESC = 12;
	public static final int COLLABORATION_AREA_CAN_ADD_ENTRIES = 13;
	public static final int COLLABORATION_AREA_DELETE_ON_EXIT = 14;
	public static final int COLLABORATION_AREA_DEADLINE_DATE = 15;
	public static final int COLLABORATION_AREA_DEADLINE_DURATION = 16;
	public static final int COLLABORATION_AREA_ADMIN_USERS = 17;
	public static final int COLLABORATION_AREA_ADMIN_ROLES = 18;
	public static final int ORDERED = 19;
	public static final int LAST_MODIFIED = 20;
	public static final int CTR_TO_SPEC_FOR_LOCAL_ATTRIBUTES = 21;
	public static final int CACHED_CATALOG = 22;
	public static final int EXCLUDED_FROM_FREE_TEXT_SEARCH = 23;
	
	/**
	 * These reference the same objects held in enums and in both maps, so comparing a lookup
	 * result to one of them with == works.
	 */
	public static final CatalogAttributeEnum PRIMARY_CATEGORY_TREE_ID_ENUM = enums[0];
	public static final CatalogAttributeEnum CATEGORY_TREE_ID_ENUM = enums[1];
	public static final CatalogAttributeEnum CHILD_CATALOG_IDS_ENUM = enums[2];
	public static final CatalogAttributeEnum MASTER_CATALOG_ID_ENUM = enums[3];
	public static final CatalogAttributeEnum LOOKUP_KEY_TYPE_ENUM = enums[4];
	public static final CatalogAttributeEnum LOOKUP_SINGLE_STRING_ENUM = enums[5];
	public static final CatalogAttributeEnum LOOKUP_STRING_RANGE_ENUM = enums[6];
	public static final CatalogAttributeEnum LOOKUP_NUMBER_RANGE_ENUM = enums[7];
	public static final CatalogAttributeEnum CATALOG_TYPE_ENUM = enums[8];
	public static final CatalogAttributeEnum PREVIEW_SCRIPT_NAME_ENUM = enums[9];
	public static final CatalogAttributeEnum COLLABORATION_AREA_SOURCE_CTG_ID_ENUM = enums[10];
	public static final CatalogAttributeEnum COLLABORATION_AREA_WFL_ID_ENUM = enums[11];
	public static final CatalogAttributeEnum COLLABORATION_AREA_DESC_ENUM = enums[12];
	public static final CatalogAttributeEnum COLLABORATION_AREA_CAN_ADD_ENTRIES_ENUM = enums[13];
	public static final CatalogAttributeEnum COLLABORATION_AREA_DELETE_ON_EXIT_ENUM = enums[14];
	public static final CatalogAttributeEnum COLLABORATION_AREA_DEADLINE_DATE_ENUM = enums[15];
	public static final CatalogAttributeEnum COLLABORATION_AREA_DEADLINE_DURATION_ENUM = enums[16];
	public static final CatalogAttributeEnum COLLABORATION_AREA_ADMIN_USERS_ENUM = enums[17];
	public static final CatalogAttributeEnum COLLABORATION_AREA_ADMIN_ROLES_ENUM = enums[18];
	public static final CatalogAttributeEnum ORDERED_ENUM = enums[19];
	public static final CatalogAttributeEnum LAST_MODIFIED_ENUM = enums[20];
	public static final CatalogAttributeEnum CTR_TO_SPEC_FOR_LOCAL_ATTRIBUTES_ENUM = enums[21];
	public static final CatalogAttributeEnum CACHED_CATALOG_ENUM = enums[22];
	public static final CatalogAttributeEnum EXCLUDED_FROM_FREE_TEXT_SEARCH_ENUM = enums[23];

	
	/**
	 * Both maps are filled once by the static block below; the integer map uses decimal strings as
	 * keys rather than Integer objects.
	 */
	private static Map dbNameToEnum = new HashMap();
	private static Map intValueToEnum = new HashMap();
	static {
		// The loop runs over dbNames.length and indexes enums and intValues with the same i, so
		// all three arrays must keep the same length; a repeated db name or integer value would
		// overwrite the earlier map entry.
		for (int i=0; i<dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
			// The key is the integer rendered as a string, for example "19" for ORDERED;
			// getEnumFromIntValue builds its key the same way.
			intValueToEnum.put(""+intValues[i], enums[i]);
		}
	}
	
	/**
	 * @return all symbolic values in this enum.
	 */
	public static final CatalogAttributeEnum[] getEnums() { return enums; }
	
	/**
	 * @return all db names of this enum.
	 */
	public static final String[] getDbNames() { return dbNames; }
	
	/**
	 * @return all integer values of this enum.
	 */	
	public static final int[] getIntValues() { return intValues; }
	
	/**
	 * @return the enum represented by the specified dbName.
	 */
	public static final CatalogAttributeEnum getEnumFromDbName(String dbName) {
		// An exact, case-sensitive match is needed; an unknown name gives null rather than an
		// exception.
		return (CatalogAttributeEnum) dbNameToEnum.get(dbName);
	}
	
	/**
	 * @return the enum represented by the specified integer value.
	 */
	public static final CatalogAttributeEnum getEnumFromIntValue(int intValue) {
		// For example, 20 becomes the key "20" and returns LAST_MODIFIED_ENUM; values outside 0 to
		// 23 return null.
		return (CatalogAttributeEnum) intValueToEnum.get(""+intValue);
	}

	/**
	 * @return the translated String values of the enums
	 * for the current locale.
	 */
	public static final String[] getStrValues() {
		// Fetched on every call and nothing is cached, so the labels follow whichever context is
		// current at the time of the call.
		AustinContext ctx = AustinContext.getCurrentContext();
		// Sized from strIndices so that label i stays aligned with dbNames[i] for the drop-down.
		String[] strValues = new String[strIndices.length];
		for (int i=0; i<strIndices.length; i++)
			strValues[i] = ctx.getMessage(strIndices[i], null);
		return strValues;
	}
	
	/**
	 * @param strName the translated string value of the enum
	 * @return the enum represented by the specified translated string value.
	 */
	public static final CatalogAttributeEnum getEnumFromStrValue(String strName) throws AustinException {
		// A linear scan that translates each index in turn and compares it with strName; the first
		// equal label wins, and a null strName never matches.
		AustinContext ctx = AustinContext.getCurrentContext();
		for (int i=0; i<strIndices.length; i++) {
			if (ctx.getMessage(strIndices[i], null).equals(strName)) 
				return enums[i];
		}
		// Reached only when no translated label equals strName; the error message is built with
		// strName as its argument.
		throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, 
		                                              new Object[]{strName}));
	}
}
