/*
 * Defines two NonLocalizedEnum instances, built from matching positions in arrays of database
 * names, non-localized strings and int values. A static block maps each of those three keys to its
 * instance, and the static getters and lookups read from these arrays and maps. newDropDown hands
 * the string and database-name arrays to a SelectInputCtrl.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class TabAttrOrderEnum extends NonLocalizedEnum {
	/**
	 * Private, so no instances exist beyond the two in enums.
	 */
	private  TabAttrOrderEnum(final String ip_sDbName, final String ip_sNonLocalizedStrValue, final int ip_iIntValue){
		super(ip_sDbName, ip_sNonLocalizedStrValue, ip_iIntValue);
	}

	public final static SelectInputCtrl newDropDown(AustinContext ctx,  String sName) {
		return newDropDown(ctx, sName, null);
	}
	
    /**
     * Applies sCurrentKey only when it is non-null; the shorter overload always passes null.
     */
    public final static SelectInputCtrl newDropDown(AustinContext ctx,  String sName, String sCurrentKey) {
        SelectInputCtrl ctrl = new SelectInputCtrl(ctx, sName, getStrValues(), getDbNames());
        if (null != sCurrentKey)
            ctrl.setValue(sCurrentKey);    
        return ctrl;
    }

	
	/**
	 * All three arrays must stay the same length and in the same order, since index i of each
	 * builds enums[i] and the static block loops over dbNames.length.
	 */
	public static final String [] dbNames = { "SPEC_ORDER", "ATTR_GROUP_ORDER" };
	public static final String [] nonLocalizedStrValues = { "SPEC_ORDER", "ATTR_GROUP_ORDER" };
	public static final int [] intValues = { 0, 1 };
	/**
	 * Placed after the arrays because field initializers run top to bottom.
	 */
	private static final TabAttrOrderEnum [] enums = {	new TabAttrOrderEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
																	new TabAttrOrderEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]) };

	//Public Integer and enum Str values
	public static final int SPEC_ORDER = 0;
	/**
	 * The int constants match instance indexes, so ATTR_GROUP_ORDER (1) pairs with enums[1].
	 */
	public static final TabAttrOrderEnum SPEC_ORDER_ENUM = enums[0];
	public static final int ATTR_GROUP_ORDER = 1;
	public static final TabAttrOrderEnum ATTR_GROUP_ORDER_ENUM = enums[1];

	//Class Data
	private static Map dbNameToEnum = new HashMap(); 
	private static Map intValueToEnum = new HashMap();
	private static Map strValueToEnum;

	//Class init
	static {
		for(int i=0; i<dbNames.length; i++){
			dbNameToEnum.put(dbNames[i], enums[i]);
			// Stores 1 under the string "1", which is the form getEnumFromIntValue looks up.
			intValueToEnum.put("" + intValues[i], enums[i]);
		}
		strValueToEnum = new HashMap();
		for(int i=0; i<dbNames.length; i++){
			strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
		}
	}

	//Static methods
	public final static TabAttrOrderEnum [] getEnums(){
		return enums;
	}
	
	public final static String [] getDbNames(){
		return dbNames;
	}
	
	public final static int [] getIntValues(){
		return intValues;
	}
	
	/**
	 * The lookups return null when no instance has the given key.
	 */
	public final static TabAttrOrderEnum getEnumFromDbName(String ip_sDbName){
		return (TabAttrOrderEnum) dbNameToEnum.get(ip_sDbName);
	}

	public final static TabAttrOrderEnum getEnumFromIntValue(int ip_iIntValue){
		return (TabAttrOrderEnum) intValueToEnum.get("" + ip_iIntValue);
	}

	public final static String [] getStrValues(){
		return nonLocalizedStrValues;
	}

	public final static TabAttrOrderEnum getEnumFromStrValue(String ip_sNonLocalizedStrValue){
		return (TabAttrOrderEnum) strValueToEnum.get(ip_sNonLocalizedStrValue);
	}
}
