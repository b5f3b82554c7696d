/*
 * Defines the fixed set of trade item link supply status values as one object per status, each
 * carrying a db name, a non-localized code string and an int taken from the same index of three
 * parallel arrays. The private enums array is built from those arrays, and static blocks then fill
 * lookup maps keyed by db name, code string and the int's decimal text. The newDropDown methods
 * build a selection control from the code strings and db names in array order. The set has sixteen
 * entries with REJECTED at 8, so from MODIFIED_LOCAL onward the ints are one higher than in
 * GDSTradeItemLinkStatusEnum, e.g. DELETED is 11 here but 10 there.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class GDSTradeItemLinkSupplyStatusEnum extends NonLocalizedEnum {

/**
 * Private, so only the sixteen objects in enums exist and each status can be compared by identity.
 */
private GDSTradeItemLinkSupplyStatusEnum(String dbName, String strValue, int intValue) {
    super(dbName, strValue, intValue);
}

/* --------------------------------------------------------------------
 * Static dropdown methods.
 ---------------------------------------------------------------------*/
public final static SelectInputCtrl newDropDown(String name)
{
    // Delegates with a null value, which means nothing is preselected.
    return newDropDown( name, null );
}
public final static SelectInputCtrl newDropDown(String name, String value)
{
    // The code strings and db names go in together in the same order, so an entry added to one
    // array must be added to the other at the same index.
    SelectInputCtrl dropdown = 
        new SelectInputCtrl( name, getStrValues(), getDbNames() );
	// Only a non-null value is applied to the control.
	if ( value != null )
	{	
		dropdown.setValue(value);
	}	
    return dropdown;
}
/* --------------------------------------------------------------------
 * Definition of values.
 ---------------------------------------------------------------------*/
public static final String[] dbNames = new String[]{
	"Draft" ,
	"Created" ,
	"Valid" ,
	"Complete" ,
	"Approved" ,
	"Not Approved" ,
	"Ready for Registration" ,
	"Registered" ,
	"Rejected" ,
	"Modified Locally" ,
	"Deleted Locally" ,
	"Deleted" ,
	"Pending Approval" ,
	"Submitted for Unlinking" ,
	"Unlinking Failed" ,
	"Submitted For Registration" 
};
/**
 * Matching is exact: index 5 here is "NOT_APPROVED" with an underscore, while indexes 12 to 14 use
 * spaces, e.g. "PENDING APPROVAL".
 */
public static final String[] nonLocalizedStrValues = new String[]{
	"DRAFT" ,
	"CREATED" ,
	"VALID" ,
	"COMPLETE" ,
	"APPROVED" ,
	"NOT_APPROVED" ,
	"READY_FOR_REGISTRATION" ,
	"REGISTERED" ,
	"REJECTED" ,
	"MODIFIED_LOCAL" ,
	"DELETED_LOCAL" ,
	"DELETED" ,
	"PENDING APPROVAL" ,
	"SUBMITTED FOR UNLINKING" ,
	"UNLINKING FAILED" ,
	"SUBMITTED_FOR_REGISTRATION" 
};

/* 
 * Method to return the internal int values for this enumeration
 */   
public static final int[] getIntValues()
{
    // Hands back the shared intValues array itself on each call.
    return intValues;
}
/**
 * Must stay above the enums declaration because static fields are initialized in text order; each
 * value equals its position, 0 through 15.
 */
public static final int[] intValues = new int[]{
	0 ,
	1 ,
	2 ,
	3 ,
	4 ,
	5 ,
	6 ,
	7 ,
	8 ,
	9 ,
	10 ,
	11 ,
	12 ,
	13 ,
	14 ,
	15 
};

/* 
 * Enumeration of individual GDSTradeItemLinkSupplyStatusEnum objects
 */   
private static final GDSTradeItemLinkSupplyStatusEnum[] enums = new GDSTradeItemLinkSupplyStatusEnum[] { 
	new GDSTradeItemLinkSupplyStatusEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]) ,
	new GDSTradeItemLinkSupplyStatusEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]) ,
	new GDSTradeItemLinkSupplyStatusEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]) ,
	new GDSTradeItemLinkSupplyStatusEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]) ,
	new GDSTradeItemLinkSupplyStatusEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]) ,
	new GDSTradeItemLinkSupplyStatusEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]) ,
	new GDSTradeItemLinkSupplyStatusEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]) ,
	new GDSTradeItemLinkSupplyStatusEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]) ,
	new GDSTradeItemLinkSupplyStatusEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]) ,
	new GDSTradeItemLinkSupplyStatusEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]) ,
	new GDSTradeItemLinkSupplyStatusEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10]) ,
	new GDSTradeItemLinkSupplyStatusEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11]) ,
	new GDSTradeItemLinkSupplyStatusEnum(dbNames[12], nonLocalizedStrValues[12], intValues[12]) ,
	new GDSTradeItemLinkSupplyStatusEnum(dbNames[13], nonLocalizedStrValues[13], intValues[13]) ,
	new GDSTradeItemLinkSupplyStatusEnum(dbNames[14], nonLocalizedStrValues[14], intValues[14]) ,
	new GDSTradeItemLinkSupplyStatusEnum(dbNames[15], nonLocalizedStrValues[15], intValues[15]) 
};
/**
 * Returns the shared array of all sixteen objects in int order, so getEnums()[n] has int value n.
 */
public static final GDSTradeItemLinkSupplyStatusEnum[] getEnums()
{
    return enums;
}

/* 
 * indexed int values for better logic 
 */   
public static final int DRAFT = 0;
/**
 * Each constant is the index of its object, e.g. REJECTED is 8 and enums[REJECTED] is
 * REJECTED_ENUM.
 */
public static final int CREATED = 1;
public static final int VALID = 2;
public static final int COMPLETE = 3;
public static final int APPROVED = 4;
public static final int NOT_APPROVED = 5;
public static final int READY_FOR_REGISTRATION = 6;
public static final int REGISTERED = 7;
public static final int REJECTED = 8;
public static final int MODIFIED_LOCAL = 9;
public static final int DELETED_LOCAL = 10;
public static final int DELETED = 11;
public static final int PENDING_APPROVAL = 12;
public static final int SUBMITTED_FOR_UNLINKING = 13;
public static final int UNLINKING_FAILED = 14;
public static final int SUBMITTED_FOR_REGISTRATION = 15;

/* 
 * Static enumeration objects 
 */   
public static final GDSTradeItemLinkSupplyStatusEnum DRAFT_ENUM = enums[0];
public static final GDSTradeItemLinkSupplyStatusEnum CREATED_ENUM = enums[1];
public static final GDSTradeItemLinkSupplyStatusEnum VALID_ENUM = enums[2];
public static final GDSTradeItemLinkSupplyStatusEnum COMPLETE_ENUM = enums[3];
public static final GDSTradeItemLinkSupplyStatusEnum APPROVED_ENUM = enums[4];
public static final GDSTradeItemLinkSupplyStatusEnum NOT_APPROVED_ENUM = enums[5];
public static final GDSTradeItemLinkSupplyStatusEnum READY_FOR_REGISTRATION_ENUM = enums[6];
public static final GDSTradeItemLinkSupplyStatusEnum REGISTERED_ENUM = enums[7];
public static final GDSTradeItemLinkSupplyStatusEnum REJECTED_ENUM = enums[8];
public static final GDSTradeItemLinkSupplyStatusEnum MODIFIED_LOCAL_ENUM = enums[9];
public static final GDSTradeItemLinkSupplyStatusEnum DELETED_LOCAL_ENUM = enums[10];
public static final GDSTradeItemLinkSupplyStatusEnum DELETED_ENUM = enums[11];
public static final GDSTradeItemLinkSupplyStatusEnum PENDING_APPROVAL_ENUM = enums[12];
public static final GDSTradeItemLinkSupplyStatusEnum SUBMITTED_FOR_UNLINKING_ENUM = enums[13];
public static final GDSTradeItemLinkSupplyStatusEnum UNLINKING_FAILED_ENUM = enums[14];
public static final GDSTradeItemLinkSupplyStatusEnum SUBMITTED_FOR_REGISTRATION_ENUM = enums[15];

/* 
 * Valid db names and lookup maps by db name and int value
 */   
public static final String[] getDbNames()
{
    return dbNames;
}
/**
 * Filled once by the static block below from dbNames; intValueToEnum holds the same objects keyed
 * by the int as a string.
 */
private static Map dbNameToEnum = new HashMap();
private static Map intValueToEnum = new HashMap();
static
{
    // dbNames.length bounds the loop for all three arrays, so a shorter intValues array would
    // throw while the class initializes, and a repeated db name would keep only the later object.
    for ( int i = 0; i < dbNames.length; i++ )
    {
        dbNameToEnum.put(dbNames[i],enums[i]);
        // The int becomes a string key, e.g. 13 becomes "13".
        intValueToEnum.put(intValues[i]+"",enums[i]);
    }
}
/* 
 * Return the static enumeration object matching the given database value 
 * or null if there is none.
 */   
public static final GDSTradeItemLinkSupplyStatusEnum getEnumFromDbName(String dbName)
{
	// Matching is exact and case-sensitive: "Rejected" gives REJECTED_ENUM, a name not in dbNames
	// gives null.
	return (GDSTradeItemLinkSupplyStatusEnum)dbNameToEnum.get(dbName);
}
/* 
 * Return the static enumeration object matching the given internal int 
 * value or null if there is none.
 */   
public static final GDSTradeItemLinkSupplyStatusEnum getEnumFromIntValue(int intValue)
{
	// For example 15 becomes "15" and returns SUBMITTED_FOR_REGISTRATION_ENUM, while 16 finds no
	// key and returns null.
	return (GDSTradeItemLinkSupplyStatusEnum)intValueToEnum.get(intValue+"");
}

/* --------------------------------------------------------------------
 * Methods to deal with non-localized string values and creation of an 
 * enum object from a given non-localized string value.
 ---------------------------------------------------------------------*/
public static final String[] getStrValues()
{
	return nonLocalizedStrValues;
}
private static Map strValueToEnum;
static
{
	// This second static block runs after the enums array and the first block, so every slot it
	// reads is already filled.
	strValueToEnum = new HashMap();
	for ( int i = 0; i < dbNames.length; i++ )
		strValueToEnum.put(nonLocalizedStrValues[i],enums[i]);
}
/*
 * Return the static enumeration object matching the given non-localized 
 * string value or null if there is none.
 */   
public static final GDSTradeItemLinkSupplyStatusEnum getEnumFromStrValue(String strName) 
{
	// "SUBMITTED FOR UNLINKING" returns index 13, but "SUBMITTED_FOR_UNLINKING" returns null
	// because the stored code has spaces.
	return (GDSTradeItemLinkSupplyStatusEnum)strValueToEnum.get(strName);
}	
}
