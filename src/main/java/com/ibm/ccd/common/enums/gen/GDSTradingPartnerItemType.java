/*
 * Defines the two trading partner item type values as private instances built from parallel
 * arrays. Class loading fills three maps, keyed by db name, by the int as a string, and by the
 * non-localized string; each lookup returns null when no entry matches.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class GDSTradingPartnerItemType extends NonLocalizedEnum {
	private GDSTradingPartnerItemType(String dbName, String strValue, int intValue) {
		super(dbName, strValue, intValue);
	}
	public static final SelectInputCtrl newDropDown(String name) {
		return newDropDown(name, null);
	}
	public static final SelectInputCtrl newDropDown(String name, String value) {
		// Uses the non-localized strings and db names in that order, and sets a value only when it
		// is non-null.
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		if (value != null) ctrl.setValue(value);
		return ctrl;
	}
	public static final String[] dbNames = new String[] {
		"Trading Partner",
		"Information Provider"	};
	public static final String[] nonLocalizedStrValues = new String[] {
		"TRADING_PARTNER",
		"INFORMATION_PROVIDER"	};
	public static final int[] intValues = new int[] {
		0,
		1	};
	private static final GDSTradingPartnerItemType[] enums = new GDSTradingPartnerItemType[] {
		new GDSTradingPartnerItemType(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
		new GDSTradingPartnerItemType(dbNames[1], nonLocalizedStrValues[1], intValues[1])
	};
	/**
	 * These equal the enums indexes, so INFORMATION_PROVIDER = 1 selects "Information Provider".
	 */
	public static final int TRADING_PARTNER = 0;
	public static final int INFORMATION_PROVIDER = 1;
	public static final GDSTradingPartnerItemType TRADING_PARTNER_ENUM = enums[0];
	public static final GDSTradingPartnerItemType INFORMATION_PROVIDER_ENUM = enums[1];
	private static Map dbNameToEnum = new HashMap();
	static {
		for (int i = 0; i < dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
		}
	}
	private static Map intValueToEnum = new HashMap();
	static {
		for (int i = 0; i < intValues.length; i++) {
			// Keys are decimal strings, so 0 is stored as "0".
			intValueToEnum.put("" + intValues[i], enums[i]);
		}
	}
	public static final GDSTradingPartnerItemType[] getEnums() {
		return enums;
	}
	public static final String[] getDbNames() {
		return dbNames;
	}
	public static final int[] getIntValues() {
		return intValues;
	}
	public static final GDSTradingPartnerItemType getEnumFromDbName(String dbName) {
		return (GDSTradingPartnerItemType)dbNameToEnum.get(dbName);
	}
	public static final GDSTradingPartnerItemType getEnumFromIntValue(int intValue) {
		// For example, 1 gives INFORMATION_PROVIDER_ENUM, and 2 gives null.
		return (GDSTradingPartnerItemType)intValueToEnum.get("" + intValue);
	}
	public static final String[] getStrValues() {
		return nonLocalizedStrValues;
	}
	private static Map strValueToEnum = new HashMap();
	static {
		// The dbNames.length bound requires nonLocalizedStrValues to have the same length.
		for (int i = 0; i < dbNames.length; i++) {
			strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
		}
	}
	public static final GDSTradingPartnerItemType getEnumFromStrValue(String strName) {
		return (GDSTradingPartnerItemType)strValueToEnum.get(strName);
	}
}
