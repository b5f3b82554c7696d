package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Admin commands for ccd
 */
public final class AdminCmdEnum extends NonLocalizedEnum {

    /**
     * The three parallel arrays must keep the same length and order, because index i of each one
     * builds enums[i]. They must also be declared above enums, since static fields start in
     * textual order and enums reads them while it is being built.
     */
    public static final String[] dbNames
    = new String[] { "start", "stop",
                     "stop_thread",
                     "abort", "status",
                     "status_for_cmd_line",
                     "check", "unbind", "rmi_status",
                     "start_local", "stop_local"};
    public static final String [] nonLocalizedStrValues
    = new String [] { "start", "stop" ,
                      "stop_thread",
                      "abort", "status",
                      "status_for_cmd_line",
                      "check", "unbind", "rmi_status",
                      "start_local", "stop_local"};
    /**
     * Each entry must equal the matching int constant below, e.g. intValues[10] == STOP_LOCAL ==
     * 10.
     */
    public static final int[] intValues = new int[] 
    {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

    /**
     * Private constructor plus this array means these eleven objects are the only instances.
     */
    private static final AdminCmdEnum[] enums = new AdminCmdEnum[] 
    {
        new AdminCmdEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
        new AdminCmdEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
        new AdminCmdEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
        new AdminCmdEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
        new AdminCmdEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
        new AdminCmdEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
        new AdminCmdEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]),
        new AdminCmdEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]),
        new AdminCmdEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]),
        new AdminCmdEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]),
        new AdminCmdEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10])
    };
    
    /**
     * These must come after enums, or they would read a null array during class start-up.
     */
    public static final AdminCmdEnum START_ENUM      = enums[0];
    public static final AdminCmdEnum STOP_ENUM       = enums[1];
    public static final AdminCmdEnum STOP_THREAD_ENUM= enums[2];
    public static final AdminCmdEnum ABORT_ENUM      = enums[3];
    public static final AdminCmdEnum STATUS_ENUM     = enums[4];
    public static final AdminCmdEnum STATUS_FOR_CMD_LINE_ENUM = enums[5];
    public static final AdminCmdEnum CHECK_ENUM      = enums[6];
    public static final AdminCmdEnum UNBIND_ENUM     = enums[7];
    public static final AdminCmdEnum RMI_STATUS_ENUM = enums[8];
    public static final AdminCmdEnum START_LOCAL_ENUM = enums[9];
    public static final AdminCmdEnum STOP_LOCAL_ENUM = enums[10];

    public static final int START       = 0;
    public static final int STOP        = 1;
    public static final int STOP_THREAD = 2;
    public static final int ABORT       = 3;
    public static final int STATUS      = 4;
    public static final int STATUS_FOR_CMD_LINE = 5;
    public static final int CHECK       = 6;
    public static final int UNBIND      = 7;
    public static final int RMI_STATUS  = 8;
    public static final int START_LOCAL = 9;
    public static final int STOP_LOCAL = 10;

    private static Map dbNameToEnum = new HashMap();

    private static Map intValueToEnum = new HashMap();
    static
    {
	// The loop is bounded by dbNames.length, so the other two arrays must be at least as long. A
	// repeated name keeps only the last enum in the map.
	for (int index = 0; index < dbNames.length; index++)
	{
            dbNameToEnum.put(dbNames[index], enums[index]);
            // Keys are strings, so getEnumFromIntValue must convert the same way; 10 is looked up
            // as "10".
            intValueToEnum.put(Integer.toString(intValues[index]), 
                               enums[index]);
        }// end - for
    }// end - static

    private static Map strValueToEnum = new HashMap();
    static
    {
	for (int i = 0; i < dbNames.length; i++)
	{
            strValueToEnum.put(nonLocalizedStrValues[i],
			       enums[i]);
	}// end - for
    }// end - static

    private AdminCmdEnum(String dbName,
                         String nonLocalizedStrValue,
                         int intValue)
    {
        super(dbName, nonLocalizedStrValue, intValue);
    }// end - constructor

    /**
     * This method creates a new drop down box.  The contents of the new
     * drop down box are the members of this enumeration.
     *
     * @param name name of the drop down box
     * @return newly created box
     */
    public static final SelectInputCtrl newDropDown(String name)
    {
        return newDropDown(name, null);
    }// end - newDropDown()

    /**
     * This method creates a new drop down box with the specified 
     * default value.
     * The contents of the new drop down box are the members of this 
     * enumeration.
     *
     * @param name name of the drop down box
     * @param value to set as default value
     * @return newly created box
     */
    public static final SelectInputCtrl newDropDown(String name, String value)
    {
        SelectInputCtrl result = new SelectInputCtrl(name, getStrValues(),
                                                     getDbNames());
	// With a null value, setValue is not called and the control keeps the selection its
	// constructor gives it.
	if (value != null)
	{
	    result.setValue(value);
	}// end - if
        return result;
    }// end - newDropDown()

    /**
     * Return AdminCmdEnum values
     */
    public static final AdminCmdEnum[] getEnums()
    {
        // This returns the shared array itself, not a copy.
        return enums;
    }// end - getEnums()

    /**
     * Return array with only the database names for AdminCmdEnum objects.
     */
    public static final String[] getDbNames()
    {
        return dbNames;
    }// end - getDbNames()

    /**
     * Return integer value of each of the enum objects.
     */
    public static final int[] getIntValues() 
    {
	return intValues;
    }// end - getIntValues()

    /**
     * Return enum of type AdminCmdEnum for the specified dbName.
     */
    public static final AdminCmdEnum getEnumFromDbName(String dbName)
    {
        // Returns null for a name not in dbNames, including null.
        return (AdminCmdEnum)(dbNameToEnum.get(dbName));
    }// end - getEnumFromDbName()

    /**
     * Return enum of type AdminCmdEnum for the specified int value.
     */
    public static final AdminCmdEnum getEnumFromIntValue(int intValue)
    {
        // Returns null for any int outside 0..10.
        return (AdminCmdEnum)(intValueToEnum.get(Integer.toString(intValue)));
    }// end getEnumFromIntValue()

    /**
     * Return array with only the non-localized string values for 
     * AdminCmdEnum objects.
     */
    public static final String[] getStrValues()
    {
        return nonLocalizedStrValues;
    }// end - getStrValues()

    /**
     * Return enum of type AdminCmdEnum for the specified name.
     */
    public static final AdminCmdEnum getEnumFromStrValue(String strName)
    {
        return (AdminCmdEnum)(strValueToEnum.get(strName));
    }// end getEnumFromStrValue()

}// end - AdminCmdEnum
