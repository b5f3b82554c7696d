/*
 * Defines the fixed set of trade item link status values as singleton objects, each tied to a
 * display/database name, a non-localized code string and an int. Three parallel public arrays are
 * read index by index to build the private enums array, so position i in every array describes the
 * same status. Static blocks then index those objects in hash maps by db name, code string and the
 * decimal text of the int, which the getEnumFrom methods read. The dropdown factories hand the
 * code strings and db names to a SelectInputCtrl in matching order.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class GDSTradeItemLinkStatusEnum extends NonLocalizedEnum {

/**
 * Private, so the only instances are the ones built in the enums array; each status therefore has
 * exactly one object.
 */
private GDSTradeItemLinkStatusEnum(String dbName, String strValue, int intValue) {
    super(dbName, strValue, intValue);
}

/* --------------------------------------------------------------------
 * Static dropdown methods.
 ---------------------------------------------------------------------*/
public final static SelectInputCtrl newDropDown(String name)
{
    // Passes null so the two-argument form skips setValue and no entry is preselected.
    return newDropDown( name, null );
}
public final static SelectInputCtrl newDropDown(String name, String value)
{
    // Both arrays are passed in the same order, so entry i of the code strings pairs with entry i
    // of the db names.
    SelectInputCtrl dropdown = 
        new SelectInputCtrl( name, getStrValues(), getDbNames() );
	// A null value leaves the control as the constructor built it.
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
	"Modified Locally" ,
	"Deleted Locally" ,
	"Deleted" ,
	"Delisted" ,
	"Withdrawn" ,
	"Synchronized" ,
	"Pending Approval" 
};
/**
 * Lookups by code are exact string matches, so the spelling here counts: index 5 is "NOT APPROVED"
 * with a space, not an underscore.
 */
public static final String[] nonLocalizedStrValues = new String[]{
	"DRAFT" ,
	"CREATED" ,
	"VALID" ,
	"COMPLETE" ,
	"APPROVED" ,
	"NOT APPROVED" ,
	"READY_FOR_REGISTRATION" ,
	"REGISTERED" ,
	"MODIFIED_LOCAL" ,
	"DELETED_LOCAL" ,
	"DELETED" ,
	"DELISTED" ,
	"WITHDRAWN" ,
	"SYNCHRONIZED" ,
	"PENDING APPROVAL" 
};

/* 
 * Method to return the internal int values for this enumeration
 */   
public static final int[] getIntValues()
{
    // Returns the same array instance on every call, not a new array.
    return intValues;
}
/**
 * Declared above enums on purpose: static fields are set in text order, so moving these arrays
 * below enums would make building it fail with a NullPointerException. Each value equals its own
 * position, so enums[n] and getEnumFromIntValue(n) give the same object.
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
	14 
};

/* 
 * Enumeration of individual GDSTradeItemLinkStatusEnum objects
 */   
private static final GDSTradeItemLinkStatusEnum[] enums = new GDSTradeItemLinkStatusEnum[] { 
	new GDSTradeItemLinkStatusEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]) ,
	new GDSTradeItemLinkStatusEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]) ,
	new GDSTradeItemLinkStatusEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]) ,
	new GDSTradeItemLinkStatusEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]) ,
	new GDSTradeItemLinkStatusEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]) ,
	new GDSTradeItemLinkStatusEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]) ,
	new GDSTradeItemLinkStatusEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]) ,
	new GDSTradeItemLinkStatusEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]) ,
	new GDSTradeItemLinkStatusEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]) ,
	new GDSTradeItemLinkStatusEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]) ,
	new GDSTradeItemLinkStatusEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10]) ,
	new GDSTradeItemLinkStatusEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11]) ,
	new GDSTradeItemLinkStatusEnum(dbNames[12], nonLocalizedStrValues[12], intValues[12]) ,
	new GDSTradeItemLinkStatusEnum(dbNames[13], nonLocalizedStrValues[13], intValues[13]) ,
	new GDSTradeItemLinkStatusEnum(dbNames[14], nonLocalizedStrValues[14], intValues[14]) 
};
public static final GDSTradeItemLinkStatusEnum[] getEnums()
{
    return enums;
}

/* 
 * indexed int values for better logic 
 */   
public static final int DRAFT = 0;
/**
 * Each constant matches its array index, e.g. DELETED is 10, so enums[DELETED] is DELETED_ENUM.
 */
public static final int CREATED = 1;
public static final int VALID = 2;
public static final int COMPLETE = 3;
public static final int APPROVED = 4;
public static final int NOT_APPROVED = 5;
public static final int READY_FOR_REGISTRATION = 6;
public static final int REGISTERED = 7;
public static final int MODIFIED_LOCAL = 8;
public static final int DELETED_LOCAL = 9;
public static final int DELETED = 10;
public static final int DELISTED = 11;
public static final int WITHDRAWN = 12;
public static final int SYNCHRONIZED = 13;
public static final int PENDING_APPROVAL = 14;

/* 
 * Static enumeration objects 
 */   
public static final GDSTradeItemLinkStatusEnum DRAFT_ENUM = enums[0];
/**
 * These name the array slots and are the same objects the maps return, e.g.
 * getEnumFromDbName("Created") == CREATED_ENUM.
 */
public static final GDSTradeItemLinkStatusEnum CREATED_ENUM = enums[1];
public static final GDSTradeItemLinkStatusEnum VALID_ENUM = enums[2];
public static final GDSTradeItemLinkStatusEnum COMPLETE_ENUM = enums[3];
public static final GDSTradeItemLinkStatusEnum APPROVED_ENUM = enums[4];
public static final GDSTradeItemLinkStatusEnum NOT_APPROVED_ENUM = enums[5];
public static final GDSTradeItemLinkStatusEnum READY_FOR_REGISTRATION_ENUM = enums[6];
public static final GDSTradeItemLinkStatusEnum REGISTERED_ENUM = enums[7];
public static final GDSTradeItemLinkStatusEnum MODIFIED_LOCAL_ENUM = enums[8];
public static final GDSTradeItemLinkStatusEnum DELETED_LOCAL_ENUM = enums[9];
public static final GDSTradeItemLinkStatusEnum DELETED_ENUM = enums[10];
public static final GDSTradeItemLinkStatusEnum DELISTED_ENUM = enums[11];
public static final GDSTradeItemLinkStatusEnum WITHDRAWN_ENUM = enums[12];
public static final GDSTradeItemLinkStatusEnum SYNCHRONIZED_ENUM = enums[13];
public static final GDSTradeItemLinkStatusEnum PENDING_APPROVAL_ENUM = enums[14];

/* 
 * Valid db names and lookup maps by db name and int value
 */   
public static final String[] getDbNames()
{
    return dbNames;
}
/**
 * Keyed by the db name string; intValueToEnum is keyed by the int's decimal text, not by an
 * Integer.
 */
private static Map dbNameToEnum = new HashMap();
private static Map intValueToEnum = new HashMap();
static
{
    // The loop runs to dbNames.length and indexes enums and intValues with the same i, so all
    // three arrays must be the same length; a duplicate key would be overwritten by the later
    // entry.
    for ( int i = 0; i < dbNames.length; i++ )
    {
        dbNameToEnum.put(dbNames[i],enums[i]);
        // Concatenating with "" turns 7 into the key "7".
        intValueToEnum.put(intValues[i]+"",enums[i]);
    }
}
/* 
 * Return the static enumeration object matching the given database value 
 * or null if there is none.
 */   
public static final GDSTradeItemLinkStatusEnum getEnumFromDbName(String dbName)
{
	// Case-sensitive exact match: "Draft" gives DRAFT_ENUM, "draft" gives null.
	return (GDSTradeItemLinkStatusEnum)dbNameToEnum.get(dbName);
}
/* 
 * Return the static enumeration object matching the given internal int 
 * value or null if there is none.
 */   
public static final GDSTradeItemLinkStatusEnum getEnumFromIntValue(int intValue)
{
	// Builds the key the same way as the static block: 14 becomes "14" and finds
	// PENDING_APPROVAL_ENUM, while 15 or -1 find nothing and return null.
	return (GDSTradeItemLinkStatusEnum)intValueToEnum.get(intValue+"");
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
	// Placed after the enums array in the text, so the objects exist when this block runs.
	strValueToEnum = new HashMap();
	for ( int i = 0; i < dbNames.length; i++ )
		strValueToEnum.put(nonLocalizedStrValues[i],enums[i]);
}
/*
 * Return the static enumeration object matching the given non-localized 
 * string value or null if there is none.
 */   
public static final GDSTradeItemLinkStatusEnum getEnumFromStrValue(String strName) 
{
	// "NOT APPROVED" returns the index 5 object, "NOT_APPROVED" returns null.
	return (GDSTradeItemLinkStatusEnum)strValueToEnum.get(strName);
}	
}
