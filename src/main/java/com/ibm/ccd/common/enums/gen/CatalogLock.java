package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumerate CatalogLock values.
 */
public final class CatalogLock extends com.ibm.ccd.common.enums.Enum {

	/**
	 * Private, so the three entries of enums are the only instances of this class.
	 */
	private CatalogLock (String dbName, int strIndex, int intValue) {
		super(dbName, strIndex, intValue);
	}
	
	/**
	 * @return a SelectInputCtrl of all of the CatalogLock values.
	 */
	public static final SelectInputCtrl newDropDown(String name) { 
		return newDropDown(name, null); 
	}
	
	/**
	 * @return a SelectInputCtrl of all of the CatalogLock values using 
	 * the specified value.
	 */
	public static final SelectInputCtrl newDropDown(String name, String value) {
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		if (value != null) ctrl.setValue(value);
		return ctrl;
	}
	
	/**
	 * Stored codes are single letters, matched exactly. Position in this array fixes the constant:
	 * "A" is AGGREGATION (0), "S" is SYNDICATION (1) and "N" is NONE (2).
	 */
	public static final String[] dbNames = {
		"A",
		"S",
		"N"
	};
	
	/**
	 * Same order as dbNames, so key 5916 labels "A", 5917 labels "S" and 5918 labels "N".
	 */
	public static final int[] strIndices = {
		5916,
		5917,
		5918
	};
		
	public static final int[] intValues = {
		0,
		1,
		2		
	};
	
	private static final CatalogLock[] enums = {
		new CatalogLock(dbNames[0],strIndices[0], intValues[0]),
		new CatalogLock(dbNames[1],strIndices[1], intValues[1]),
		new CatalogLock(dbNames[2],strIndices[2], intValues[2])
	};
	
	/**
	 * Each constant equals the position of its entry in enums and intValues. Reordering dbNames
	 * would swap meanings without any error.
	 */
	public static final int AGGREGATION = 0;
	public static final int SYNDICATION = 1;
	public static final int NONE = 2;
	
	public static final CatalogLock AGGREGATION_ENUM = enums[0];
	public static final CatalogLock SYNDICATION_ENUM = enums[1];
	public static final CatalogLock NONE_ENUM = enums[2];

	
	private static Map dbNameToEnum = new HashMap();
	private static Map intValueToEnum = new HashMap();
	static {
		for (int i=0; i<dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
			// For example, intValue 2 is stored under the key "2", which gives NONE_ENUM.
			intValueToEnum.put(""+intValues[i], enums[i]);
		}
	}
	
	/**
	 * @return all symbolic values in this enum.
	 */
	public static final CatalogLock[] getEnums() { return enums; }
	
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
	public static final CatalogLock getEnumFromDbName(String dbName) {
		// A lowercase "a", or any code other than the three listed, returns null.
		return (CatalogLock) dbNameToEnum.get(dbName);
	}
	
	/**
	 * @return the enum represented by the specified integer value.
	 */
	public static final CatalogLock getEnumFromIntValue(int intValue) {
		return (CatalogLock) intValueToEnum.get(""+intValue);
	}

	/**
	 * @return the translated String values of the enums
	 * for the current locale.
	 */
	public static final String[] getStrValues() {
		AustinContext ctx = AustinContext.getCurrentContext();
		String[] strValues = new String[strIndices.length];
		for (int i=0; i<strIndices.length; i++)
			strValues[i] = ctx.getMessage(strIndices[i], null);
		return strValues;
	}
	
	/**
	 * @param strName the translated string value of the enum
	 * @return the enum represented by the specified translated string value.
	 */
	public static final CatalogLock getEnumFromStrValue(String strName) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		for (int i=0; i<strIndices.length; i++) {
			// The scan follows array order, so a label shared by two entries resolves to the
			// earlier one. No match throws.
			if (ctx.getMessage(strIndices[i], null).equals(strName)) 
				return enums[i];
		}
		throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, 
		                                              new Object[]{strName}));
	}
}
