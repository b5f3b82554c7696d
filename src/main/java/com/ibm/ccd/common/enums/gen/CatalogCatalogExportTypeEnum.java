package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumerate CatalogCatalogExportTypeEnum values.
 */
public final class CatalogCatalogExportTypeEnum extends com.ibm.ccd.common.enums.Enum {

	/**
	 * Private, so the single entry of enums is the only instance of this class.
	 */
	private CatalogCatalogExportTypeEnum (String dbName, int strIndex, int intValue) {
		super(dbName, strIndex, intValue);
	}
	
	/**
	 * @return a SelectInputCtrl of all of the CatalogCatalogExportTypeEnum values.
	 */
	public static final SelectInputCtrl newDropDown(String name) { 
		return newDropDown(name, null); 
	}
	
	/**
	 * @return a SelectInputCtrl of all of the CatalogCatalogExportTypeEnum values using 
	 * the specified value.
	 */
	public static final SelectInputCtrl newDropDown(String name, String value) {
		// The only option submits "CONTENT_ALL" and shows the text for message key 5915.
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		if (value != null) ctrl.setValue(value);
		return ctrl;
	}
	
	/**
	 * The arrays are parallel and index-aligned. With one entry, CONTENT_ALL is 0 in intValues,
	 * position 0 in enums and the only option in the drop-down.
	 */
	public static final String[] dbNames = {
		"CONTENT_ALL"
	};
	
	public static final int[] strIndices = {
		5915
	};
		
	public static final int[] intValues = {
		0		
	};
	
	/**
	 * Declared after the arrays it reads, because static fields initialize in textual order.
	 */
	private static final CatalogCatalogExportTypeEnum[] enums = {
		new CatalogCatalogExportTypeEnum(dbNames[0],strIndices[0], intValues[0])
	};
	
	public static final int CONTENT_ALL = 0;
	
	public static final CatalogCatalogExportTypeEnum CONTENT_ALL_ENUM = enums[0];

	
	private static Map dbNameToEnum = new HashMap();
	private static Map intValueToEnum = new HashMap();
	static {
		for (int i=0; i<dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
			// The key is the string "0", so getEnumFromIntValue(0) returns CONTENT_ALL_ENUM and
			// any other int returns null.
			intValueToEnum.put(""+intValues[i], enums[i]);
		}
	}
	
	/**
	 * @return all symbolic values in this enum.
	 */
	public static final CatalogCatalogExportTypeEnum[] getEnums() { return enums; }
	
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
	public static final CatalogCatalogExportTypeEnum getEnumFromDbName(String dbName) {
		return (CatalogCatalogExportTypeEnum) dbNameToEnum.get(dbName);
	}
	
	/**
	 * @return the enum represented by the specified integer value.
	 */
	public static final CatalogCatalogExportTypeEnum getEnumFromIntValue(int intValue) {
		return (CatalogCatalogExportTypeEnum) intValueToEnum.get(""+intValue);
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
	public static final CatalogCatalogExportTypeEnum getEnumFromStrValue(String strName) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		for (int i=0; i<strIndices.length; i++) {
			// Only one translated string can match. Any other text ends in the thrown
			// AustinException.
			if (ctx.getMessage(strIndices[i], null).equals(strName)) 
				return enums[i];
		}
		throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, 
		                                              new Object[]{strName}));
	}
}
