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
public final class GDSFilterDBActionsEnum extends NonLocalizedEnum {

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
    	SelectInputCtrl ctrl = new SelectInputCtrl(name, GDSFilterDBActionsEnum.getStrValues(), GDSFilterDBActionsEnum.getDbNames());
    	// A null value leaves the control's initial selection unchanged.
    	if (value != null)
    		ctrl.setValue(value);
    	return ctrl;
    }

	//==========================================================================================
	//	Value Arrays
	//==========================================================================================

    public static final String[] dbNames = new String[]{
                                                        "InsertFILTER"
                                                        ,"DeleteFILTER"
                                                     };
    /**
     * The display strings match the constant names, but dbNames uses a different mixed-case form
     * ("InsertFILTER"). Each lookup accepts only its own form.
     */
    public static final String[] nonLocalizedStrValues = new String[]{
                                                        "INSERT_FILTER"
                                                        ,"DELETE_FILTER"
                                                     };
    public static final int[] intValues = new int[]{
                                                        0
                                                        ,1
                                                     };

    private static final GDSFilterDBActionsEnum[] enums = new GDSFilterDBActionsEnum[]{
                                                     new GDSFilterDBActionsEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0])
                                                     ,new GDSFilterDBActionsEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1])
                                                     };

	//==========================================================================================
	//	Public Static Fields
	//==========================================================================================

    
    public static final int INSERT_FILTER = 0;
    /**
     * These must equal intValues and the enums index read by the matching *_ENUM constant.
     */
    public static final int DELETE_FILTER = 1;

	public static final GDSFilterDBActionsEnum INSERT_FILTER_ENUM = enums[0];
	public static final GDSFilterDBActionsEnum DELETE_FILTER_ENUM = enums[1];


	//==========================================================================================
	//	Private Static Maps
	//==========================================================================================

    private static Map dbNameToEnum = new HashMap();
    private static Map intValueToEnum = new HashMap();
    private static Map strValueToEnum;
    
    static {
	    // This runs after enums and the first two maps are set, because statics initialise in
	    // source order. The loop bound is dbNames.length, so the other arrays must be at least
	    // that long, or class loading fails.
	    for (int i = 0; i < GDSFilterDBActionsEnum.dbNames.length; i++) {
	        dbNameToEnum.put(GDSFilterDBActionsEnum.dbNames[i], enums[i]);
	        // The int is stored as its decimal string, so 1 is stored under "1".
	        // getEnumFromIntValue builds the same key.
	        intValueToEnum.put("" + GDSFilterDBActionsEnum.intValues[i], GDSFilterDBActionsEnum.enums[i]);
	    }
    	strValueToEnum = new HashMap();
	    for (int i = 0; i < GDSFilterDBActionsEnum.dbNames.length; i++) {
	        strValueToEnum.put(GDSFilterDBActionsEnum.nonLocalizedStrValues[i], GDSFilterDBActionsEnum.enums[i]);
	    }
    }
        
	//==========================================================================================
	//	Static Methods
	//==========================================================================================
	
    public static final GDSFilterDBActionsEnum[] getEnums() {
        return GDSFilterDBActionsEnum.enums;
    }

    public static final String[] getDbNames() {
        return GDSFilterDBActionsEnum.dbNames;
    }
    
    public static final int[] getIntValues() {
        return GDSFilterDBActionsEnum.intValues;
    }
    
    public static final GDSFilterDBActionsEnum getEnumFromDbName(String dbName) {
        // The match is exact and case-sensitive. "INSERT_FILTER" or "insertfilter" gives null
        // here.
        return (GDSFilterDBActionsEnum)GDSFilterDBActionsEnum.dbNameToEnum.get(dbName);
    }
    
    public static final GDSFilterDBActionsEnum getEnumFromIntValue(int intValue) {
        // Only 0 and 1 map to an entry; any other int gives null.
        return (GDSFilterDBActionsEnum)GDSFilterDBActionsEnum.intValueToEnum.get("" + intValue);
    }

    public static final String[] getStrValues() {
        return GDSFilterDBActionsEnum.nonLocalizedStrValues;
    }
    
    public static final GDSFilterDBActionsEnum getEnumFromStrValue(String strName) {
        return (GDSFilterDBActionsEnum)GDSFilterDBActionsEnum.strValueToEnum.get(strName);
    }
    
	//==========================================================================================
	//	Constructors
	//==========================================================================================

    private GDSFilterDBActionsEnum(String dbName, String strValue, int intValue) {
    	// Private, so the two objects in enums are the only instances, and every lookup returns
    	// one of them.
    	super(dbName, strValue, intValue);
    }

}
