package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Generated enums holder class
 */
public final class PerfLogEnum extends com.ibm.ccd.common.enums.Enum {
  /**
   * Enum constructor.
   * 
   * @param dbName
   * @param strIndex
   * @param intValue
   */
  private PerfLogEnum(String dbName, int strIndex, int intValue) {
    super(dbName, strIndex, intValue);
  }

  /**
   * Returns a new SelectInputCtrl based on the items in this enum. No value is set.
   * 
   * @param nodeName
   *          The nodeName of the select
   * @return The new SelectinputCtrl
   */
  public final static SelectInputCtrl newDropDown(String nodeName) {
    return newDropDown(nodeName, null);
  }

  /**
   * Returns a new SelectInputCtrl based on the items in this enum.
   * 
   * @param nodeName
   *          The nodeName of the select
   * @param value
   *          The Enum's dbName to select by default
   * @return The new SelectinputCtrl
   */
  public final static SelectInputCtrl newDropDown(String nodeName, String value) {
    // value is a dbName such as "COUNT", not a localized label. A null value sets nothing.
    SelectInputCtrl newCtrl = new SelectInputCtrl(nodeName, getStrValues(), getDbNames());
    if (value != null) {
      newCtrl.setValue(value);
    }
    return newCtrl;
  }

  // Create the constants
  public final static String[] dbNames = new String[] { "MIN_ELAPSED_TIME", "MAX_ELAPSED_TIME", "AVG_ELAPSED_TIME",
      "STDDEV_ELAPSED_TIME", "COUNT" };
  /**
   * This array is kept aligned by position with dbNames and intValues, so adding an entry means
   * adding to all three arrays.
   */
  public final static int[] strIndices = new int[] { 9911, 9912, 9913, 9914, 9915 };
  /**
   * Values equal positions, so getEnumFromIntValue(3) gives STDDEV_ELAPSED_TIME_ENUM and 5 gives
   * null.
   */
  public final static int[] intValues = new int[] { 0, 1, 2, 3, 4 };

  /*
   * Build the enums
   */
  private final static PerfLogEnum[] enums = { new PerfLogEnum(dbNames[0], strIndices[0], intValues[0]),
      new PerfLogEnum(dbNames[1], strIndices[1], intValues[1]), new PerfLogEnum(dbNames[2], strIndices[2], intValues[2]),
      new PerfLogEnum(dbNames[3], strIndices[3], intValues[3]), new PerfLogEnum(dbNames[4], strIndices[4], intValues[4]) };

  // Expose the enum index constants
  public final static int MIN_ELAPSED_TIME = 0;
  /**
   * Index constants must equal the dbName position. COUNT is 4 because "COUNT" is dbNames[4].
   */
  public final static int MAX_ELAPSED_TIME = 1;
  public final static int AVG_ELAPSED_TIME = 2;
  public final static int STDDEV_ELAPSED_TIME = 3;
  public final static int COUNT = 4;

  // Expose constants from enum data
  public final static PerfLogEnum MIN_ELAPSED_TIME_ENUM = enums[0];
  /**
   * These read enums, so they must stay below its declaration or class initialization fails.
   */
  public final static PerfLogEnum MAX_ELAPSED_TIME_ENUM = enums[1];
  public final static PerfLogEnum AVG_ELAPSED_TIME_ENUM = enums[2];
  public final static PerfLogEnum STDDEV_ELAPSED_TIME_ENUM = enums[3];
  public final static PerfLogEnum COUNT_ENUM = enums[4];

  // Initialize the type to enum conversions
  private static Map dbNameToEnum = new HashMap();
  /**
   * Both maps must be declared above the static block that fills them.
   */
  private static Map intValueToEnum = new HashMap();
  static {
    for (int i = 0; i < dbNames.length; i++) {
      dbNameToEnum.put(dbNames[i], enums[i]);
      // The integer is keyed by its string form, so 4 is stored under "4".
      intValueToEnum.put("" + intValues[i], enums[i]);
    }
  }

  /**
   * @return The enum[] that represents this enumeration.
   */
  public final static PerfLogEnum[] getEnums() {
    return enums;
  }

  /**
   * Returns the array containing the names of the enum values. This is the key into the static map used by
   * getEnumFromDbName().
   * 
   * @return name
   */
  public final static String[] getDbNames() {
    return dbNames;
  }

  /**
   * Returns the array containing the integer values of the enum values
   * 
   * @return intvalue
   */
  public final static int[] getIntValues() {
    return intValues;
  }

  /**
   * Given a String representing the name, return the enum.
   * 
   * @param inName
   * @return enum
   * @see getDbNames
   */
  public final static PerfLogEnum getEnumFromDbName(String inName) {
    // Here the dbNames equal the constant names, matched case-sensitively, so "count" returns
    // null.
    return (PerfLogEnum) dbNameToEnum.get(inName);
  }

  /**
   * Given the integer value of the enum, return the enum
   * 
   * @param inInt
   * @return enum
   * @see getIntValues
   */
  public final static PerfLogEnum getEnumFromIntValue(int inInt) {
    return (PerfLogEnum) intValueToEnum.get("" + inInt);
  }

  /**
   * @return The localized enum strings
   */
  public final static String[] getStrValues() {
    AustinContext ac = AustinContext.getCurrentContext();
    String[] strValues = new String[strIndices.length];
    for (int i = 0; i < strIndices.length; i++) {
      // A new array is built on each call, localized for the current context and kept in dbNames
      // order.
      strValues[i] = ac.getMessage(strIndices[i], null);
    }
    return strValues;
  }

  /**
   * @return The enum matching the given localized string
   */
  public final static PerfLogEnum getEnumFromStrValue(String inName) throws AustinException {
    AustinContext ac = AustinContext.getCurrentContext();
    for (int i = 0; i < strIndices.length; i++) {
      // The first matching label wins. If none matches, including a null inName, the method throws
      // AustinException.
      if (ac.getMessage(strIndices[i], null).equals(inName)) {
        return enums[i];
      }
    }

    throw new AustinException(ac.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { inName }));
  }
}
