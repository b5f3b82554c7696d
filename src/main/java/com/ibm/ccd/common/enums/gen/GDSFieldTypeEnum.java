/*
 * Defines seven field-type constants, each pairing an upper-case database code such as "DROP_DOWN"
 * with a spaced display label such as "Drop Down" and an index from 0 to 6. The parallel arrays
 * are combined position by position into seven private instances, which int and instance constants
 * name. A static block indexes these instances in three HashMaps for reverse lookup by code, label
 * or number. The drop-down helpers list the labels against the codes.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is a helper for easy use of enumerations.  Any
 * enumeration has three values, a <B>Database Value</B> - the value that the database 
 * will map an enumeration to, a <B>String Value</B> - the value that is displayed to the
 * client, and an <B>Integer Value</B> - the value that the code will use to internally
 * map enumerations.
 */
public final class GDSFieldTypeEnum extends NonLocalizedEnum {

	//==========================================================================================
	//	Static Methods
	//==========================================================================================
	
    /**
     * A static method to generate a drop-down box from the enumeration.
     * @param name		The name of the select input control
     * @return			The populated <link>com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl</link>
     * @see 			com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl
     */
    public static final SelectInputCtrl newDropDown(String name) {
        return newDropDown(name, null);
    }
    
    /**
     * A static method to generate a drop-down box from the enumeration and select a pre-selected value.
     * @param name		The name of the select input control
     * @param value		The pre-selected value
     * @return			The populated <link>com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl</link>
     * @see 			com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl
     */
    public static final SelectInputCtrl newDropDown(String name, String value) {
    	// Labels and codes go to the control in the same index order, so option 3 pairs "Check
    	// Box" with "CHECK_BOX"; each call builds a new control.
    	SelectInputCtrl ctrl = new SelectInputCtrl(name, GDSFieldTypeEnum.getStrValues(), GDSFieldTypeEnum.getDbNames());
    	// Only a non-null preset reaches setValue; with null, the control keeps whatever its
    	// constructor set up.
    	if (value != null)
    		ctrl.setValue(value);
    	return ctrl;
    }

	//==========================================================================================
	//	Value Arrays
	//==========================================================================================

    public static final String[] dbNames = new String[]{
                                                        "TEXT_FIELD"
                                                        ,"TEXT_AREA"
                                                        ,"DROP_DOWN"
                                                        ,"CHECK_BOX"
                                                        ,"DATE"
                                                        , "BROWSE"
                                                        , "STRING_ENUMERATION"
                                                     };
    /**
     * Display labels, aligned by index with dbNames and keyed in strValueToEnum. They contain
     * spaces and mixed case, so getEnumFromStrValue("Text Area") works while "TEXT_AREA" returns
     * null through that method.
     */
    public static final String[] nonLocalizedStrValues = new String[]{
                                                        "Text Field"
                                                        ,"Text Area"
                                                        ,"Drop Down"
                                                        ,"Check Box"
                                                        ,"Date"
                                                        , "Browse"
                                                        , "String Enumeration"
                                                     };
    /**
     * Each integer equals its index, 0 through 6, and the int constants repeat these numbers.
     * Adding a type means appending it at the same position to all three arrays, to enums and to
     * both constant lists.
     */
    public static final int[] intValues = new int[]{
                                                        0
                                                        ,1
                                                        ,2
                                                        ,3
                                                        ,4
                                                        , 5
                                                        , 6
                                                     };

    /**
     * Must follow the arrays in the text, since static fields are set top to bottom. The private
     * constructor and final class make these seven the only instances.
     */
    private static final GDSFieldTypeEnum[] enums = new GDSFieldTypeEnum[]{
                                                     new GDSFieldTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0])
                                                     ,new GDSFieldTypeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1])
                                                     ,new GDSFieldTypeEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2])
                                                     ,new GDSFieldTypeEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3])
                                                     ,new GDSFieldTypeEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4])
                                                     , new GDSFieldTypeEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5])
                                                     , new GDSFieldTypeEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6])
                                                     };

	//==========================================================================================
	//	Public Static Fields
	//==========================================================================================

    public static final int TEXTFIELD = 0;
    /**
     * These constant names drop the underscore used in the database codes: TEXTAREA is 1, while
     * its code is "TEXT_AREA", so a constant's name cannot be reused as a lookup string.
     */
    public static final int TEXTAREA = 1;
    public static final int DROPDOWN = 2;
    public static final int CHECKBOX = 3;
    public static final int DATE = 4;
    public static final int BROWSE = 5;
    public static final int STRING_ENUMERATION = 6;

	/**
	 * These read enums after it is built, so none is null, and each is the same object the lookup
	 * maps return for that index.
	 */
	public static final GDSFieldTypeEnum TEXTFIELD_ENUM = enums[0];
	public static final GDSFieldTypeEnum TEXTAREA_ENUM = enums[1];
	public static final GDSFieldTypeEnum DROPDOWN_ENUM = enums[2];
	public static final GDSFieldTypeEnum CHECKBOX_ENUM = enums[3];
	public static final GDSFieldTypeEnum DATE_ENUM = enums[4];
	public static final GDSFieldTypeEnum BROWSE_ENUM = enums[5];
	public static final GDSFieldTypeEnum STRING_ENUMERATION_ENUM = enums[6];


	//==========================================================================================
	//	Private Static Maps
	//==========================================================================================

    private static Map dbNameToEnum = new HashMap();
    /**
     * Keyed by the decimal strings "0" to "6", matching the "" + intValue conversion in
     * getEnumFromIntValue.
     */
    private static Map intValueToEnum = new HashMap();
    private static Map strValueToEnum;
    
    static {
	    // Both loops run to dbNames.length, so the other arrays and enums must be at least that
	    // long, or class initialization fails with an index error.
	    for (int i = 0; i < GDSFieldTypeEnum.dbNames.length; i++) {
	        dbNameToEnum.put(GDSFieldTypeEnum.dbNames[i], enums[i]);
	        // At i = 4, for example, the key "4" maps to DATE_ENUM. A repeated key would keep only
	        // the later entry.
	        intValueToEnum.put("" + GDSFieldTypeEnum.intValues[i], GDSFieldTypeEnum.enums[i]);
	    }
    	strValueToEnum = new HashMap();
	    for (int i = 0; i < GDSFieldTypeEnum.dbNames.length; i++) {
	        strValueToEnum.put(GDSFieldTypeEnum.nonLocalizedStrValues[i], GDSFieldTypeEnum.enums[i]);
	    }
    }
        
	//==========================================================================================
	//	Static Methods
	//==========================================================================================
	
    public static final GDSFieldTypeEnum[] getEnums() {
        return GDSFieldTypeEnum.enums;
    }

    public static final String[] getDbNames() {
        return GDSFieldTypeEnum.dbNames;
    }
    
    public static final int[] getIntValues() {
        return GDSFieldTypeEnum.intValues;
    }
    
    public static final GDSFieldTypeEnum getEnumFromDbName(String dbName) {
        // Exact match on the code, so "CHECK_BOX" returns CHECKBOX_ENUM, while "Check Box",
        // "check_box" or null returns null.
        return (GDSFieldTypeEnum)GDSFieldTypeEnum.dbNameToEnum.get(dbName);
    }
    
    public static final GDSFieldTypeEnum getEnumFromIntValue(int intValue) {
        // getEnumFromIntValue(5) looks up "5" and returns BROWSE_ENUM; values outside 0 to 6
        // return null.
        return (GDSFieldTypeEnum)GDSFieldTypeEnum.intValueToEnum.get("" + intValue);
    }

    public static final String[] getStrValues() {
        return GDSFieldTypeEnum.nonLocalizedStrValues;
    }
    
    public static final GDSFieldTypeEnum getEnumFromStrValue(String strName) {
        // Matches the display label exactly, so "String Enumeration" gives
        // STRING_ENUMERATION_ENUM, while "STRING_ENUMERATION" gives null.
        return (GDSFieldTypeEnum)GDSFieldTypeEnum.strValueToEnum.get(strName);
    }
    
	//==========================================================================================
	//	Constructors
	//==========================================================================================

    private GDSFieldTypeEnum(String dbName, String strValue, int intValue) {
    	// Passes the three values to NonLocalizedEnum in the order code, label, integer, as the
    	// enums initializer supplies them.
    	super(dbName, strValue, intValue);
    }


}
