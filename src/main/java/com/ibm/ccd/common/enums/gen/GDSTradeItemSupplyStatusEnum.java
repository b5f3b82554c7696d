/*
 * Defines a fixed set of 25 trade item supply status values. Each value is a private instance
 * built from one position of three parallel arrays: a db name, a non-localized string and an int.
 * Class loading runs in textual order: first the arrays, then the instances, then int constants
 * and named fields that point into the instance array, and last three HashMaps keyed by db name,
 * by the int written as a decimal string, and by the non-localized string. The static lookups read
 * those maps and return null for any key they lack, and newDropDown feeds two of the arrays into a
 * SelectInputCtrl.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class GDSTradeItemSupplyStatusEnum extends NonLocalizedEnum {
	/**
	 * Private, so the only instances are the 25 in the enums array; every lookup and named field
	 * returns one of those same objects, and == therefore works between them.
	 */
	private GDSTradeItemSupplyStatusEnum(String dbName, String strValue, int intValue) {
		super(dbName, strValue, intValue);
	}
	/**
	 * Passes a null value, so the control is built without calling setValue.
	 */
	public static final SelectInputCtrl newDropDown(String name) {
		return newDropDown(name, null);
	}
	/**
	 * Gives the control the non-localized strings and the db names, in that order; setValue is
	 * skipped for null so a default set by the control stays.
	 */
	public static final SelectInputCtrl newDropDown(String name, String value) {
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		if (value != null) ctrl.setValue(value);
		return ctrl;
	}
	/**
	 * Position i here, in nonLocalizedStrValues and in intValues describes one status, so all
	 * three arrays must keep the same length and order. The maps are filled from these contents at
	 * class load, so a later write into this public array is not reflected in lookups.
	 */
	public static final String[] dbNames = new String[] {
		"Edited",
		"Submitted For Registration",
		"Draft",
		"Registered",
		"Deleted Locally",
		"Global Enrichment Completed",
		"Pending Variant Creation",
		"Draft With Variant",
		"Complete",
		"Compliant",
		"Valid",
		"Ready for Registration",
		"Approved",
		"Not Approved",
		"Modified Compliant",
		"Modified Compliant Approval Pending",
		"Modified Locally",
		"Deleted",
		"Modified",
		"Modified Compliance Pending",
		"Rejected",
		"Modify Rejected",
		"Registered - GS1",
		"Registered - GS1 Non compliant",
		"Registration Failed"
	};
	/**
	 * Lookups match these strings exactly, spaces included: "DRAFT WITH VARIANT" finds entry 7,
	 * while the underscore form returns null.
	 */
	public static final String[] nonLocalizedStrValues = new String[] {
		"EDITED",
		"SUBMITTED_FOR_REGISTRATION",
		"DRAFT",
		"REGISTERED",
		"DELETED_LOCAL",
		"GLOBAL_ENRICHMENT_COMPLETED",
		"PENDING_VARIANT_CREATION",
		"DRAFT WITH VARIANT",
		"COMPLETE",
		"COMPLIANT",
		"VALID",
		"READY_FOR_REGISTRATION",
		"APPROVED",
		"NOT_APPROVED",
		"MODIFIED_COMPLIENT",
		"MODIFIED_COMPLIENT_APPROVAL_PENDING",
		"MODIFIED_LOCAL",
		"DELETED",
		"MODIFIED",
		"MODIFIED_COMPLIANCE_PENDING",
		"REJECTED",
		"MODIFY REJECTED",
		"REGISTERED_GS1",
		"REGISTERED_GS1_NON_COMPLIANT",
		"REGISTRATION_FAILED"	};
	/**
	 * Each int equals its own index, which the int constants below and getEnumFromIntValue depend
	 * on.
	 */
	public static final int[] intValues = new int[] {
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
		23,
		24	};
	/**
	 * Must stay below the three arrays, because static initializers run in textual order and this
	 * one reads them.
	 */
	private static final GDSTradeItemSupplyStatusEnum[] enums = new GDSTradeItemSupplyStatusEnum[] {
		new GDSTradeItemSupplyStatusEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
		new GDSTradeItemSupplyStatusEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
		new GDSTradeItemSupplyStatusEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
		new GDSTradeItemSupplyStatusEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
		new GDSTradeItemSupplyStatusEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
		new GDSTradeItemSupplyStatusEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
		new GDSTradeItemSupplyStatusEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]),
		new GDSTradeItemSupplyStatusEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]),
		new GDSTradeItemSupplyStatusEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]),
		new GDSTradeItemSupplyStatusEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]),
		new GDSTradeItemSupplyStatusEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10]),
		new GDSTradeItemSupplyStatusEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11]),
		new GDSTradeItemSupplyStatusEnum(dbNames[12], nonLocalizedStrValues[12], intValues[12]),
		new GDSTradeItemSupplyStatusEnum(dbNames[13], nonLocalizedStrValues[13], intValues[13]),
		new GDSTradeItemSupplyStatusEnum(dbNames[14], nonLocalizedStrValues[14], intValues[14]),
		new GDSTradeItemSupplyStatusEnum(dbNames[15], nonLocalizedStrValues[15], intValues[15]),
		new GDSTradeItemSupplyStatusEnum(dbNames[16], nonLocalizedStrValues[16], intValues[16]),
		new GDSTradeItemSupplyStatusEnum(dbNames[17], nonLocalizedStrValues[17], intValues[17]),
		new GDSTradeItemSupplyStatusEnum(dbNames[18], nonLocalizedStrValues[18], intValues[18]),
		new GDSTradeItemSupplyStatusEnum(dbNames[19], nonLocalizedStrValues[19], intValues[19]),
		new GDSTradeItemSupplyStatusEnum(dbNames[20], nonLocalizedStrValues[20], intValues[20]),
		new GDSTradeItemSupplyStatusEnum(dbNames[21], nonLocalizedStrValues[21], intValues[21]),
		new GDSTradeItemSupplyStatusEnum(dbNames[22], nonLocalizedStrValues[22], intValues[22]),
		new GDSTradeItemSupplyStatusEnum(dbNames[23], nonLocalizedStrValues[23], intValues[23]),
		new GDSTradeItemSupplyStatusEnum(dbNames[24], nonLocalizedStrValues[24], intValues[24])
	};
	/**
	 * Each constant is also the index into enums: REGISTERED = 3 selects "Registered",
	 * "REGISTERED" and 3.
	 */
	public static final int EDITED = 0;
	public static final int SUBMITTED_FOR_REGISTRATION = 1;
	public static final int DRAFT = 2;
	public static final int REGISTERED = 3;
	public static final int DELETED_LOCAL = 4;
	public static final int GLOBAL_ENRICHMENT_COMPLETED = 5;
	public static final int PENDING_VARIANT_CREATION = 6;
	public static final int DRAFT_WITH_VARIANT = 7;
	public static final int COMPLETE = 8;
	public static final int COMPLIANT = 9;
	public static final int VALID = 10;
	public static final int READY_FOR_REGISTRATION = 11;
	public static final int APPROVED = 12;
	public static final int NOT_APPROVED = 13;
	public static final int MODIFIED_COMPLIENT = 14;
	public static final int MODIFIED_COMPLIENT_APPROVAL_PENDING = 15;
	public static final int MODIFIED_LOCAL = 16;
	public static final int DELETED = 17;
	public static final int MODIFIED = 18;
	public static final int MODIFIED_COMPLIANCE_PENDING = 19;
	public static final int REJECTED = 20;
	public static final int MODIFY_REJECTED = 21;
	public static final int REGISTERED_GS1 = 22;
	public static final int REGISTERED_GS1_NON_COMPLIANT = 23;
	public static final int REGISTRATION_FAILED = 24;
	/**
	 * These are the same objects held in enums, so REGISTERED_ENUM ==
	 * getEnumFromIntValue(REGISTERED).
	 */
	public static final GDSTradeItemSupplyStatusEnum EDITED_ENUM = enums[0];
	public static final GDSTradeItemSupplyStatusEnum SUBMITTED_FOR_REGISTRATION_ENUM = enums[1];
	public static final GDSTradeItemSupplyStatusEnum DRAFT_ENUM = enums[2];
	public static final GDSTradeItemSupplyStatusEnum REGISTERED_ENUM = enums[3];
	public static final GDSTradeItemSupplyStatusEnum DELETED_LOCAL_ENUM = enums[4];
	public static final GDSTradeItemSupplyStatusEnum GLOBAL_ENRICHMENT_COMPLETED_ENUM = enums[5];
	public static final GDSTradeItemSupplyStatusEnum PENDING_VARIANT_CREATION_ENUM = enums[6];
	public static final GDSTradeItemSupplyStatusEnum DRAFT_WITH_VARIANT_ENUM = enums[7];
	public static final GDSTradeItemSupplyStatusEnum COMPLETE_ENUM = enums[8];
	public static final GDSTradeItemSupplyStatusEnum COMPLIANT_ENUM = enums[9];
	public static final GDSTradeItemSupplyStatusEnum VALID_ENUM = enums[10];
	public static final GDSTradeItemSupplyStatusEnum READY_FOR_REGISTRATION_ENUM = enums[11];
	public static final GDSTradeItemSupplyStatusEnum APPROVED_ENUM = enums[12];
	public static final GDSTradeItemSupplyStatusEnum NOT_APPROVED_ENUM = enums[13];
	public static final GDSTradeItemSupplyStatusEnum MODIFIED_COMPLIENT_ENUM = enums[14];
	public static final GDSTradeItemSupplyStatusEnum MODIFIED_COMPLIENT_APPROVAL_PENDING_ENUM = enums[15];
	public static final GDSTradeItemSupplyStatusEnum MODIFIED_LOCAL_ENUM = enums[16];
	public static final GDSTradeItemSupplyStatusEnum DELETED_ENUM = enums[17];
	public static final GDSTradeItemSupplyStatusEnum MODIFIED_ENUM = enums[18];
	public static final GDSTradeItemSupplyStatusEnum MODIFIED_COMPLIANCE_PENDING_ENUM = enums[19];
	public static final GDSTradeItemSupplyStatusEnum REJECTED_ENUM = enums[20];
	public static final GDSTradeItemSupplyStatusEnum MODIFY_REJECTED_ENUM = enums[21];
	public static final GDSTradeItemSupplyStatusEnum REGISTERED_GS1_ENUM = enums[22];
	public static final GDSTradeItemSupplyStatusEnum REGISTERED_GS1_NON_COMPLIANT_ENUM = enums[23];
	public static final GDSTradeItemSupplyStatusEnum REGISTRATION_FAILED_ENUM = enums[24];
	/**
	 * Filled by the static block that follows; if two db names were ever equal, the later index
	 * would win.
	 */
	private static Map dbNameToEnum = new HashMap();
	static {
		for (int i = 0; i < dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
		}
	}
	private static Map intValueToEnum = new HashMap();
	static {
		for (int i = 0; i < intValues.length; i++) {
			// The key is the int as a string: 14 becomes "14" and maps to MODIFIED_COMPLIENT_ENUM.
			// getEnumFromIntValue builds its key the same way.
			intValueToEnum.put("" + intValues[i], enums[i]);
		}
	}
	/**
	 * Returns the held array itself, not a copy.
	 */
	public static final GDSTradeItemSupplyStatusEnum[] getEnums() {
		return enums;
	}
	public static final String[] getDbNames() {
		return dbNames;
	}
	public static final int[] getIntValues() {
		return intValues;
	}
	/**
	 * The match is exact and case-sensitive: "Registered" finds REGISTERED_ENUM, "registered" or
	 * null gives null.
	 */
	public static final GDSTradeItemSupplyStatusEnum getEnumFromDbName(String dbName) {
		return (GDSTradeItemSupplyStatusEnum)dbNameToEnum.get(dbName);
	}
	/**
	 * For example, 24 becomes "24" and yields REGISTRATION_FAILED_ENUM; -1 or 25 yields null.
	 */
	public static final GDSTradeItemSupplyStatusEnum getEnumFromIntValue(int intValue) {
		return (GDSTradeItemSupplyStatusEnum)intValueToEnum.get("" + intValue);
	}
	public static final String[] getStrValues() {
		return nonLocalizedStrValues;
	}
	/**
	 * Declared below the methods, but it is still created before its static block runs. The loop
	 * uses dbNames.length, so it relies on both arrays having equal length.
	 */
	private static Map strValueToEnum = new HashMap();
	static {
		for (int i = 0; i < dbNames.length; i++) {
			strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
		}
	}
	/**
	 * Returns null when strName is not one of the exact strings in nonLocalizedStrValues.
	 */
	public static final GDSTradeItemSupplyStatusEnum getEnumFromStrValue(String strName) {
		return (GDSTradeItemSupplyStatusEnum)strValueToEnum.get(strName);
	}
}
