/*
 * Defines four trading partner demand status values as private instances, each built from one
 * index of three parallel arrays. Class loading creates the instances, then the int constants and
 * named fields, then three maps keyed by db name, by the int as a decimal string, and by the
 * non-localized string. Each lookup returns null for an unknown key.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class GDSTradingPartnerDemandStatusEnum extends NonLocalizedEnum {
	private GDSTradingPartnerDemandStatusEnum(String dbName, String strValue, int intValue) {
		super(dbName, strValue, intValue);
	}
	public static final SelectInputCtrl newDropDown(String name) {
		return newDropDown(name, null);
	}
	public static final SelectInputCtrl newDropDown(String name, String value) {
		// Uses the non-localized strings and db names in that order; setValue is called only for a
		// non-null value.
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		if (value != null) ctrl.setValue(value);
		return ctrl;
	}
	/**
	 * Index i across these three arrays forms one status, so their lengths and order must match.
	 */
	public static final String[] dbNames = new String[] {
		"Draft",
		"Approved",
		"Edited",
		"Deleted"	};
	public static final String[] nonLocalizedStrValues = new String[] {
		"DRAFT",
		"APPROVED",
		"EDITED",
		"DELETED"	};
	public static final int[] intValues = new int[] {
		0,
		1,
		2,
		3	};
	/**
	 * Must follow the arrays, since static initializers run top to bottom.
	 */
	private static final GDSTradingPartnerDemandStatusEnum[] enums = new GDSTradingPartnerDemandStatusEnum[] {
		new GDSTradingPartnerDemandStatusEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
		new GDSTradingPartnerDemandStatusEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
		new GDSTradingPartnerDemandStatusEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
		new GDSTradingPartnerDemandStatusEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3])
	};
	/**
	 * Each constant equals the index into enums: EDITED = 2 selects "Edited", "EDITED" and 2.
	 */
	public static final int DRAFT = 0;
	public static final int APPROVED = 1;
	public static final int EDITED = 2;
	public static final int DELETED = 3;
	public static final GDSTradingPartnerDemandStatusEnum DRAFT_ENUM = enums[0];
	public static final GDSTradingPartnerDemandStatusEnum APPROVED_ENUM = enums[1];
	public static final GDSTradingPartnerDemandStatusEnum EDITED_ENUM = enums[2];
	public static final GDSTradingPartnerDemandStatusEnum DELETED_ENUM = enums[3];
	private static Map dbNameToEnum = new HashMap();
	static {
		for (int i = 0; i < dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
		}
	}
	private static Map intValueToEnum = new HashMap();
	static {
		for (int i = 0; i < intValues.length; i++) {
			// Stores 3 under the key "3", the same form getEnumFromIntValue builds.
			intValueToEnum.put("" + intValues[i], enums[i]);
		}
	}
	public static final GDSTradingPartnerDemandStatusEnum[] getEnums() {
		return enums;
	}
	public static final String[] getDbNames() {
		return dbNames;
	}
	public static final int[] getIntValues() {
		return intValues;
	}
	public static final GDSTradingPartnerDemandStatusEnum getEnumFromDbName(String dbName) {
		return (GDSTradingPartnerDemandStatusEnum)dbNameToEnum.get(dbName);
	}
	public static final GDSTradingPartnerDemandStatusEnum getEnumFromIntValue(int intValue) {
		// For example, 1 gives APPROVED_ENUM, and any value outside 0 to 3 gives null.
		return (GDSTradingPartnerDemandStatusEnum)intValueToEnum.get("" + intValue);
	}
	public static final String[] getStrValues() {
		return nonLocalizedStrValues;
	}
	private static Map strValueToEnum = new HashMap();
	static {
		// The loop uses dbNames.length to index nonLocalizedStrValues, so the two arrays must stay
		// the same length.
		for (int i = 0; i < dbNames.length; i++) {
			strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
		}
	}
	public static final GDSTradingPartnerDemandStatusEnum getEnumFromStrValue(String strName) {
		return (GDSTradingPartnerDemandStatusEnum)strValueToEnum.get(strName);
	}
}
