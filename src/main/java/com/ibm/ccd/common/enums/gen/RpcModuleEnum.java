/*
 * Defines five NonLocalizedEnum instances, each holding a database name, a non-localized string
 * and an int value taken from one index of three parallel arrays. After the instances are built, a
 * static block fills three hash maps so that an instance can be found by any of the three keys.
 * The two newDropDown overloads feed the string and database-name arrays into a SelectInputCtrl,
 * optionally preselecting a key.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class RpcModuleEnum extends NonLocalizedEnum {
	/**
	 * Private, so callers can reach only the five shared instances, through the constants or the
	 * lookups.
	 */
	private  RpcModuleEnum(final String ip_sDbName, final String ip_sNonLocalizedStrValue, final int ip_iIntValue){
		super(ip_sDbName, ip_sNonLocalizedStrValue, ip_iIntValue);
	}

	public final static SelectInputCtrl newDropDown(AustinContext ctx,  String sName) {
		return newDropDown(ctx, sName, null);
	}
	
    /**
     * The string values go in before the database names; the selection is set only when
     * sCurrentKey is non-null.
     */
    public final static SelectInputCtrl newDropDown(AustinContext ctx,  String sName, String sCurrentKey) {
        SelectInputCtrl ctrl = new SelectInputCtrl(ctx, sName, getStrValues(), getDbNames());
        if (null != sCurrentKey)
            ctrl.setValue(sCurrentKey);    
        return ctrl;
    }

	
	/**
	 * Parallel with the two arrays below it: adding a value means adding an entry at the same
	 * index in all three, a new constructor call in enums and matching constants.
	 */
	public static final String [] dbNames = { "ColAreaExplorer", "LeftPane", "CatalogExplorer", "OrganizationExplorer", "EntryExplorer" };
	public static final String [] nonLocalizedStrValues = { "ColAreaExplorer", "LeftPane", "CatalogExplorer", "OrganizationExplorer", "EntryExplorer" };
	public static final int [] intValues = { 0, 1, 2, 3, 4 };
	/**
	 * Relies on the arrays above already being assigned, which holds only because they are
	 * declared first.
	 */
	private static final RpcModuleEnum [] enums = {	new RpcModuleEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
																	new RpcModuleEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
																	new RpcModuleEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
																	new RpcModuleEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
																	new RpcModuleEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]) };

	//Public Integer and enum Str values
	public static final int COLAREAEXPLORER = 0;
	/**
	 * Each int constant is the index of its instance, for example ENTRYEXPLORER is 4 and
	 * ENTRYEXPLORER_ENUM is enums[4].
	 */
	public static final RpcModuleEnum COLAREAEXPLORER_ENUM = enums[0];
	public static final int LEFTPANE = 1;
	public static final RpcModuleEnum LEFTPANE_ENUM = enums[1];
	public static final int CATALOGEXPLORER = 2;
	public static final RpcModuleEnum CATALOGEXPLORER_ENUM = enums[2];
	public static final int ORGANIZATIONEXPLORER = 3;
	public static final RpcModuleEnum ORGANIZATIONEXPLORER_ENUM = enums[3];
	public static final int ENTRYEXPLORER = 4;
	public static final RpcModuleEnum ENTRYEXPLORER_ENUM = enums[4];

	//Class Data
	private static Map dbNameToEnum = new HashMap(); 
	private static Map intValueToEnum = new HashMap();
	private static Map strValueToEnum;

	//Class init
	static {
		for(int i=0; i<dbNames.length; i++){
			dbNameToEnum.put(dbNames[i], enums[i]);
			// The int is turned into a string key, so 4 is stored as "4".
			intValueToEnum.put("" + intValues[i], enums[i]);
		}
		// This map is created inside the block rather than at its declaration, but it is still
		// filled before any static method can run.
		strValueToEnum = new HashMap();
		for(int i=0; i<dbNames.length; i++){
			strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
		}
	}

	//Static methods
	public final static RpcModuleEnum [] getEnums(){
		// Returns the class's own array, which the constants and maps also refer to.
		return enums;
	}
	
	public final static String [] getDbNames(){
		return dbNames;
	}
	
	public final static int [] getIntValues(){
		return intValues;
	}
	
	public final static RpcModuleEnum getEnumFromDbName(String ip_sDbName){
		return (RpcModuleEnum) dbNameToEnum.get(ip_sDbName);
	}

	/**
	 * Looks up the string form of the int, so 3 finds ORGANIZATIONEXPLORER_ENUM while an unlisted
	 * value like 7 returns null.
	 */
	public final static RpcModuleEnum getEnumFromIntValue(int ip_iIntValue){
		return (RpcModuleEnum) intValueToEnum.get("" + ip_iIntValue);
	}

	public final static String [] getStrValues(){
		return nonLocalizedStrValues;
	}

	public final static RpcModuleEnum getEnumFromStrValue(String ip_sNonLocalizedStrValue){
		return (RpcModuleEnum) strValueToEnum.get(ip_sNonLocalizedStrValue);
	}
}
