/*
 * Defines a closed set of two NonLocalizedEnum instances, each built from the same index of three
 * parallel arrays holding a database name, a non-localized string and an int value. A static block
 * indexes every instance by each of those three keys, so the getEnumFrom methods are plain
 * hash-map lookups. newDropDown turns the string and database-name arrays into a SelectInputCtrl
 * for a web form.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class OrganizationExplorerErrEnum extends NonLocalizedEnum {
	/**
	 * Private, so the two instances held in enums are the only ones that can exist.
	 */
	private  OrganizationExplorerErrEnum(final String ip_sDbName, final String ip_sNonLocalizedStrValue, final int ip_iIntValue){
		super(ip_sDbName, ip_sNonLocalizedStrValue, ip_iIntValue);
	}

	public final static SelectInputCtrl newDropDown(AustinContext ctx,  String sName) {
		return newDropDown(ctx, sName, null);
	}
	
    /**
     * Passes the string values and then the database names to the control; the current key is set
     * only when non-null, so the two-argument overload keeps the control's own initial selection.
     */
    public final static SelectInputCtrl newDropDown(AustinContext ctx,  String sName, String sCurrentKey) {
        SelectInputCtrl ctrl = new SelectInputCtrl(ctx, sName, getStrValues(), getDbNames());
        if (null != sCurrentKey)
            ctrl.setValue(sCurrentKey);    
        return ctrl;
    }

	
	/**
	 * The three arrays are parallel: index i of each feeds enums[i], and both loops in the static
	 * block are bounded by dbNames.length, so all of them must keep the same length and order.
	 */
	public static final String [] dbNames = { "E_ITEM_DELETE_FAILED", "E_ITEM_VALIDATION_ERRORS" };
	public static final String [] nonLocalizedStrValues = { "E_ITEM_DELETE_FAILED", "E_ITEM_VALIDATION_ERRORS" };
	public static final int [] intValues = { 0, 1 };
	/**
	 * Must come after the arrays, because static initializers run in textual order and these reads
	 * would otherwise see unassigned fields.
	 */
	private static final OrganizationExplorerErrEnum [] enums = {	new OrganizationExplorerErrEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
																	new OrganizationExplorerErrEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]) };

	//Public Integer and enum Str values
	public static final int E_ITEM_DELETE_FAILED = 0;
	/**
	 * Each int constant equals its instance's index, so E_ITEM_VALIDATION_ERRORS (1) pairs with
	 * enums[1] and intValues[1].
	 */
	public static final OrganizationExplorerErrEnum E_ITEM_DELETE_FAILED_ENUM = enums[0];
	public static final int E_ITEM_VALIDATION_ERRORS = 1;
	public static final OrganizationExplorerErrEnum E_ITEM_VALIDATION_ERRORS_ENUM = enums[1];

	//Class Data
	private static Map dbNameToEnum = new HashMap(); 
	private static Map intValueToEnum = new HashMap();
	private static Map strValueToEnum;

	//Class init
	static {
		for(int i=0; i<dbNames.length; i++){
			dbNameToEnum.put(dbNames[i], enums[i]);
			// Int keys are stored in string form, so 0 is put under "0".
			intValueToEnum.put("" + intValues[i], enums[i]);
		}
		strValueToEnum = new HashMap();
		for(int i=0; i<dbNames.length; i++){
			strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
		}
	}

	//Static methods
	public final static OrganizationExplorerErrEnum [] getEnums(){
		return enums;
	}
	
	public final static String [] getDbNames(){
		return dbNames;
	}
	
	public final static int [] getIntValues(){
		return intValues;
	}
	
	public final static OrganizationExplorerErrEnum getEnumFromDbName(String ip_sDbName){
		return (OrganizationExplorerErrEnum) dbNameToEnum.get(ip_sDbName);
	}

	/**
	 * Builds the key as the static block did; a value outside intValues, such as 2, finds nothing
	 * and yields null.
	 */
	public final static OrganizationExplorerErrEnum getEnumFromIntValue(int ip_iIntValue){
		return (OrganizationExplorerErrEnum) intValueToEnum.get("" + ip_iIntValue);
	}

	public final static String [] getStrValues(){
		return nonLocalizedStrValues;
	}

	public final static OrganizationExplorerErrEnum getEnumFromStrValue(String ip_sNonLocalizedStrValue){
		return (OrganizationExplorerErrEnum) strValueToEnum.get(ip_sNonLocalizedStrValue);
	}
}
