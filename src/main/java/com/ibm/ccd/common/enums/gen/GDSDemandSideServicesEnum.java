/*
 * Defines a fixed set of twenty-one constants, each bundling a dotted class name as its database
 * value, an upper-case label as its string value and an index from 0 to 20 as its integer value.
 * Three parallel arrays hold these values by position. A private array builds one instance per
 * position, and public int and instance constants name each position. A static block then fills
 * three HashMaps, so callers can turn a database value, string value or integer back into the
 * shared instance, and they get null for anything unknown. The drop-down helpers feed the string
 * and database arrays to a select control.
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
public final class GDSDemandSideServicesEnum extends NonLocalizedEnum {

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
        // Passes null as the preset, which the two-argument form treats as leaving the value
        // unset, so both overloads build the same option list.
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
    	// Hands the control the string values first and the database names second, both in index
    	// order, so position i in each array describes the same constant. For example, position 4
    	// pairs "LOOKUPSERVICE" with the LookupService class name. Each call builds a new control.
    	SelectInputCtrl ctrl = new SelectInputCtrl(name, GDSDemandSideServicesEnum.getStrValues(), GDSDemandSideServicesEnum.getDbNames());
    	// A null value skips setValue entirely, so the control keeps whatever the SelectInputCtrl
    	// constructor set up. Any non-null string is passed through unchanged, even one that
    	// matches no option.
    	if (value != null)
    		ctrl.setValue(value);
    	return ctrl;
    }

	//==========================================================================================
	//	Value Arrays
	//==========================================================================================

    public static final String[] dbNames = new String[]{
                                                        "com.ibm.cgd.demand.service.impl.TradeItemServiceDemandSide"
                                                        ,"com.ibm.cgd.demand.service.impl.TradeItemExploreServiceDemandSide"
                                                        ,"com.ibm.cgd.demand.service.impl.TradingPartnerServiceDemandSide"
                                                        ,"com.ibm.cgd.demand.service.impl.SearchServiceDemandSide"
                                                        ,"com.ibm.cgd.demand.service.impl.LookupService"
                                                        ,"com.ibm.cgd.demand.service.impl.TransactionSearchServiceDemandSide"
                                                        ,"com.ibm.cgd.demand.service.impl.TradeItemLinkServiceDemandSide"
                                                        ,"com.ibm.cgd.demand.service.impl.MessageProcessingService"
                                                        ,"com.ibm.cgd.demand.service.impl.NotificationServiceDemandSide"
                                                        ,"com.ibm.cgd.demand.service.impl.RequestPublicationService"
                                                        ,"com.ibm.cgd.demand.service.impl.SubscriptionService"
                                                        ,"com.ibm.cgd.demand.service.impl.FilterService"
                                                        ,"com.ibm.cgd.demand.service.impl.ProcessInitialLoadService"
                                                        ,"com.ibm.cgd.demand.service.impl.ProcessNewItemPublicationService"
                                                        ,"com.ibm.cgd.demand.service.impl.ProcessItemDelistService"
                                                        ,"com.ibm.cgd.demand.service.impl.ProcessItemChangePublicationService"
                                                        ,"com.ibm.cgd.demand.service.impl.ProcessItemCorrectPublicationService"
                                                        ,"com.ibm.cgd.demand.service.impl.QueryService"
                                                        ,"com.ibm.cgd.demand.service.impl.ReportingServiceDemandSide"
                                                        ,"com.ibm.cgd.demand.service.impl.MassPublicationService"
                                                        ,"com.ibm.cgd.demand.service.impl.PublicationSearchService"
                                                     };
    /**
     * String value for each position, aligned by index with dbNames; these are the keys of
     * strValueToEnum and the first array given to newDropDown. Each matches the name of the int
     * constant with the same number, so index 9 is "REQUESTPUBLICATIONSERVICE_DEMANDSIDE" and
     * REQUESTPUBLICATIONSERVICE_DEMANDSIDE is 9.
     */
    public static final String[] nonLocalizedStrValues = new String[]{
                                                        "TRADEITEMSERVICE_DEMANDSIDE"
                                                        ,"TRADEITEMEXPLORESERVICE_DEMANDSIDE"
                                                        ,"TRADINGPARTNERSERVICE_DEMANDSIDE"
                                                        ,"SEARCHSERVICE_DEMANDSIDE"
                                                        ,"LOOKUPSERVICE"
                                                        ,"TRANSACTIONSERVICE_DEMANDSIDE"
                                                        ,"TRADEITEMLINKSERVICE_DEMANDSIDE"
                                                        ,"MESSAGEPROCESSINGSERVICE_DEMANDSIDE"
                                                        ,"NOTIFICATIONSERVICE"
                                                        ,"REQUESTPUBLICATIONSERVICE_DEMANDSIDE"
                                                        ,"SUBSCRIPTIONSERVICE_DEMANDSIDE"
                                                        ,"FILTERSERVICE_DEMANDSIDE"
                                                        ,"INITIALLOADSERVICE_DEMANDSIDE"
                                                        ,"NEWITEMSERVICE_DEMANDSIDE"
                                                        ,"ITEMDELISTSERVICE_DEMANDSIDE"
                                                        ,"ITEMCHANGEPUBLICATION_DEMANDSIDE"
                                                        ,"ITEMCORRECTPUBLICATION_DEMANDSIDE"
                                                        ,"QUERYITEMSERVICE_DEMANDSIDE"
                                                        ,"REPORTINGSERVICE_DEMANDSIDE"
                                                        ,"MASSPUBLICATIONSERVICE_DEMANDSIDE"
                                                        ,"PUBLICATIONSEARCHSERVICE_DEMANDSIDE"
                                                     };
    /**
     * Each integer value equals its own array index, 0 through 20, so enums[i], the int constant i
     * and getEnumFromIntValue(i) all name the same instance. Adding an entry means appending it at
     * the same index to all three arrays, to enums and to both constant lists.
     */
    public static final int[] intValues = new int[]{
                                                        0
                                                        ,1
                                                        ,2
                                                        ,3
                                                        ,4
                                                        ,5
                                                        ,6
                                                        ,7
                                                        ,8
                                                        ,9
                                                        ,10
                                                        ,11
                                                        ,12
                                                        ,13
                                                        ,14
                                                        ,15
                                                        ,16
                                                        ,17
                                                        ,18
                                                        ,19
                                                        ,20
                                                     };

    /**
     * Builds one instance per index from the three arrays above, so it must stay below them in the
     * text, because static fields are initialized in text order. The constructor is private and
     * the class final, so these twenty-one objects are the only instances that exist.
     */
    private static final GDSDemandSideServicesEnum[] enums = new GDSDemandSideServicesEnum[]{
                                                     new GDSDemandSideServicesEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0])
                                                     ,new GDSDemandSideServicesEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1])
                                                     ,new GDSDemandSideServicesEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2])
                                                     ,new GDSDemandSideServicesEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3])
                                                     ,new GDSDemandSideServicesEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4])
                                                     ,new GDSDemandSideServicesEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5])
                                                     ,new GDSDemandSideServicesEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6])
                                                     ,new GDSDemandSideServicesEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7])
                                                     ,new GDSDemandSideServicesEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8])
                                                     ,new GDSDemandSideServicesEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9])
                                                     ,new GDSDemandSideServicesEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10])
                                                     ,new GDSDemandSideServicesEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11])
                                                     ,new GDSDemandSideServicesEnum(dbNames[12], nonLocalizedStrValues[12], intValues[12])
                                                     ,new GDSDemandSideServicesEnum(dbNames[13], nonLocalizedStrValues[13], intValues[13])
                                                     ,new GDSDemandSideServicesEnum(dbNames[14], nonLocalizedStrValues[14], intValues[14])
                                                     ,new GDSDemandSideServicesEnum(dbNames[15], nonLocalizedStrValues[15], intValues[15])
                                                     ,new GDSDemandSideServicesEnum(dbNames[16], nonLocalizedStrValues[16], intValues[16])
                                                     ,new GDSDemandSideServicesEnum(dbNames[17], nonLocalizedStrValues[17], intValues[17])
                                                     ,new GDSDemandSideServicesEnum(dbNames[18], nonLocalizedStrValues[18], intValues[18])
                                                     ,new GDSDemandSideServicesEnum(dbNames[19], nonLocalizedStrValues[19], intValues[19])
                                                     ,new GDSDemandSideServicesEnum(dbNames[20], nonLocalizedStrValues[20], intValues[20])
                                                     };

	//==========================================================================================
	//	Public Static Fields
	//==========================================================================================

    
    public static final int TRADEITEMSERVICE_DEMANDSIDE = 0;
    /**
     * Each int constant equals the index of its entry in intValues and enums; here
     * TRADEITEMEXPLORESERVICE_DEMANDSIDE is 1, and enums[1] was built from the
     * TradeItemExploreServiceDemandSide class name and the string
     * "TRADEITEMEXPLORESERVICE_DEMANDSIDE".
     */
    public static final int TRADEITEMEXPLORESERVICE_DEMANDSIDE = 1;
    public static final int TRADINGPARTNERSERVICE_DEMANDSIDE = 2;
    public static final int SEARCHSERVICE_DEMANDSIDE = 3;
    public static final int LOOKUPSERVICE = 4;
    public static final int TRANSACTIONSERVICE_DEMANDSIDE = 5;
    public static final int TRADEITEMLINKSERVICE_DEMANDSIDE = 6;
    public static final int MESSAGEPROCESSINGSERVICE_DEMANDSIDE = 7;
    public static final int NOTIFICATIONSERVICE = 8;
    public static final int REQUESTPUBLICATIONSERVICE_DEMANDSIDE = 9;
    public static final int SUBSCRIPTIONSERVICE_DEMANDSIDE = 10;
    public static final int FILTERSERVICE_DEMANDSIDE = 11;
    public static final int INITIALLOADSERVICE_DEMANDSIDE = 12;
    public static final int NEWITEMSERVICE_DEMANDSIDE = 13;
    public static final int ITEMDELISTSERVICE_DEMANDSIDE = 14;
    public static final int ITEMCHANGEPUBLICATION_DEMANDSIDE = 15;
    public static final int ITEMCORRECTPUBLICATION_DEMANDSIDE = 16;
    public static final int QUERYITEMSERVICE_DEMANDSIDE = 17;
    public static final int REPORTINGSERVICE_DEMANDSIDE = 18;
    public static final int MASSPUBLICATIONSERVICE_DEMANDSIDE = 19;
    public static final int PUBLICATIONSEARCHSERVICE_DEMANDSIDE = 20;

	/**
	 * Named handles onto enums, read after that array is fully built, so none is null. Each is the
	 * same object the lookup maps return; for example, getEnumFromStrValue("LOOKUPSERVICE")
	 * returns LOOKUPSERVICE_ENUM.
	 */
	public static final GDSDemandSideServicesEnum TRADEITEMSERVICE_DEMANDSIDE_ENUM = enums[0];
	public static final GDSDemandSideServicesEnum TRADEITEMEXPLORESERVICE_DEMANDSIDE_ENUM = enums[1];
	public static final GDSDemandSideServicesEnum TRADINGPARTNERSERVICE_DEMANDSIDE_ENUM = enums[2];
	public static final GDSDemandSideServicesEnum SEARCHSERVICE_DEMANDSIDE_ENUM = enums[3];
	public static final GDSDemandSideServicesEnum LOOKUPSERVICE_ENUM = enums[4];
	public static final GDSDemandSideServicesEnum TRANSACTIONSERVICE_DEMANDSIDE_ENUM = enums[5];
	public static final GDSDemandSideServicesEnum TRADEITEMLINKSERVICE_DEMANDSIDE_ENUM = enums[6];
	public static final GDSDemandSideServicesEnum MESSAGEPROCESSINGSERVICE_DEMANDSIDE_ENUM = enums[7];
	public static final GDSDemandSideServicesEnum NOTIFICATIONSERVICE_ENUM = enums[8];
	public static final GDSDemandSideServicesEnum REQUESTPUBLICATIONSERVICE_DEMANDSIDE_ENUM = enums[9];
	public static final GDSDemandSideServicesEnum SUBSCRIPTIONSERVICE_DEMANDSIDE_ENUM = enums[10];
	public static final GDSDemandSideServicesEnum FILTERSERVICE_DEMANDSIDE_ENUM = enums[11];
	public static final GDSDemandSideServicesEnum INITIALLOADSERVICE_DEMANDSIDE_ENUM = enums[12];
	public static final GDSDemandSideServicesEnum NEWITEMSERVICE_DEMANDSIDE_ENUM = enums[13];
	public static final GDSDemandSideServicesEnum ITEMDELISTSERVICE_DEMANDSIDE_ENUM = enums[14];
	public static final GDSDemandSideServicesEnum ITEMCHANGEPUBLICATION_DEMANDSIDE_ENUM = enums[15];
	public static final GDSDemandSideServicesEnum ITEMCORRECTPUBLICATION_DEMANDSIDE_ENUM = enums[16];
	public static final GDSDemandSideServicesEnum QUERYITEMSERVICE_DEMANDSIDE_ENUM = enums[17];
	public static final GDSDemandSideServicesEnum REPORTINGSERVICE_DEMANDSIDE_ENUM = enums[18];
	public static final GDSDemandSideServicesEnum MASSPUBLICATIONSERVICE_DEMANDSIDE_ENUM = enums[19];
	public static final GDSDemandSideServicesEnum PUBLICATIONSEARCHSERVICE_DEMANDSIDE_ENUM = enums[20];


	//==========================================================================================
	//	Private Static Maps
	//==========================================================================================

    private static Map dbNameToEnum = new HashMap();
    /**
     * Keyed by the decimal string of each integer value rather than by the int itself, so the fill
     * loop and getEnumFromIntValue must both build the key with "" + value.
     */
    private static Map intValueToEnum = new HashMap();
    /**
     * Left unassigned here and created inside the static block just before its fill loop, so by
     * the time class initialization ends and any lookup method can run, it holds all entries.
     */
    private static Map strValueToEnum;
    
    static {
	    // The loop bound is dbNames.length for every array, so intValues, nonLocalizedStrValues
	    // and enums must be at least as long as dbNames. A shorter array throws
	    // ArrayIndexOutOfBoundsException while the class initializes, and the class then cannot be
	    // used.
	    for (int i = 0; i < GDSDemandSideServicesEnum.dbNames.length; i++) {
	        dbNameToEnum.put(GDSDemandSideServicesEnum.dbNames[i], enums[i]);
	        // At i = 5, for example, the key is "5" and the value is
	        // TRANSACTIONSERVICE_DEMANDSIDE_ENUM. HashMap.put replaces the value on a repeated
	        // key, so duplicate values in an array would leave only the later index reachable
	        // through that map.
	        intValueToEnum.put("" + GDSDemandSideServicesEnum.intValues[i], GDSDemandSideServicesEnum.enums[i]);
	    }
    	strValueToEnum = new HashMap();
	    // A second pass over the same indexes fills the string-value map with the same pairing,
	    // nonLocalizedStrValues[i] to enums[i], after the map has been created on the line above.
	    for (int i = 0; i < GDSDemandSideServicesEnum.dbNames.length; i++) {
	        strValueToEnum.put(GDSDemandSideServicesEnum.nonLocalizedStrValues[i], GDSDemandSideServicesEnum.enums[i]);
	    }
    }
        
	//==========================================================================================
	//	Static Methods
	//==========================================================================================
	
    public static final GDSDemandSideServicesEnum[] getEnums() {
        // Returns the private array itself, not a copy, holding the same objects as the maps in
        // index order.
        return GDSDemandSideServicesEnum.enums;
    }

    public static final String[] getDbNames() {
        return GDSDemandSideServicesEnum.dbNames;
    }
    
    /**
     * Returns the public array itself, whose positions and contents equal the int constants.
     */
    public static final int[] getIntValues() {
        return GDSDemandSideServicesEnum.intValues;
    }
    
    public static final GDSDemandSideServicesEnum getEnumFromDbName(String dbName) {
        // Exact, case-sensitive match on the whole database string; the LookupService class-name
        // string gives LOOKUPSERVICE_ENUM. Unknown strings and null give null because no such key
        // is stored, so callers must check the result.
        return (GDSDemandSideServicesEnum)GDSDemandSideServicesEnum.dbNameToEnum.get(dbName);
    }
    
    public static final GDSDemandSideServicesEnum getEnumFromIntValue(int intValue) {
        // Turns the int into its decimal string to match the map keys, so getEnumFromIntValue(8)
        // looks up "8" and returns NOTIFICATIONSERVICE_ENUM. Anything outside 0 to 20, such as -1
        // or 21, returns null.
        return (GDSDemandSideServicesEnum)GDSDemandSideServicesEnum.intValueToEnum.get("" + intValue);
    }

    /**
     * Returns the string-value array itself; newDropDown relies on it staying aligned with
     * getDbNames index by index.
     */
    public static final String[] getStrValues() {
        return GDSDemandSideServicesEnum.nonLocalizedStrValues;
    }
    
    public static final GDSDemandSideServicesEnum getEnumFromStrValue(String strName) {
        // Matches the string exactly as written in nonLocalizedStrValues, so "LOOKUPSERVICE" finds
        // LOOKUPSERVICE_ENUM, while "LookupService" or null returns null.
        return (GDSDemandSideServicesEnum)GDSDemandSideServicesEnum.strValueToEnum.get(strName);
    }
    
	//==========================================================================================
	//	Constructors
	//==========================================================================================

    private GDSDemandSideServicesEnum(String dbName, String strValue, int intValue) {
    	// Hands the three values to NonLocalizedEnum in the order database value, string value,
    	// integer value, the same order the enums initializer reads them from the arrays.
    	super(dbName, strValue, intValue);
    }

}
