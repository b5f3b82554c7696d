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
public final class OrderingElementType extends com.ibm.ccd.common.enums.Enum {
  /**
   * Enum constructor.
   * 
   * @param dbName
   * @param strIndex
   * @param intValue
   */
  private OrderingElementType(String dbName, int strIndex, int intValue) {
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
    // value must be "CC" or "CI", not a localized label. A null value sets nothing.
    SelectInputCtrl newCtrl = new SelectInputCtrl(nodeName, getStrValues(), getDbNames());
    if (value != null) {
      newCtrl.setValue(value);
    }
    return newCtrl;
  }

  // Create the constants
  public final static String[] dbNames = new String[] { "CC", "CI", };
  /**
   * This array is kept aligned by position with dbNames and intValues, so position 0 pairs "CC"
   * with key 6023.
   */
  public final static int[] strIndices = new int[] { 6023, 6024, };
  /**
   * Values equal positions, so getEnumFromIntValue(1) gives CATEGORY_ITEM_ENUM and 2 gives null.
   */
  public final static int[] intValues = new int[] { 0, 1 };

  /*
   * Build the enums
   */
  private final static OrderingElementType[] enums = { new OrderingElementType(dbNames[0], strIndices[0], intValues[0]),
      new OrderingElementType(dbNames[1], strIndices[1], intValues[1]) };

  // Expose the enum index constants
  public final static int CATEGORY_CATEGORY = 0;
  /**
   * Index constants must equal the dbName position. CATEGORY_ITEM is 1 because "CI" is dbNames[1].
   */
  public final static int CATEGORY_ITEM = 1;

  // Expose constants from enum data
  public final static OrderingElementType CATEGORY_CATEGORY_ENUM = enums[0];
  /**
   * These read enums, so they must stay below its declaration in textual order.
   */
  public final static OrderingElementType CATEGORY_ITEM_ENUM = enums[1];

  // Initialize the type to enum conversions
  private static Map dbNameToEnum = new HashMap();
  private static Map intValueToEnum = new HashMap();
  static {
    for (int i = 0; i < dbNames.length; i++) {
      dbNameToEnum.put(dbNames[i], enums[i]);
      // The integer is keyed by its string form, so 1 is stored under "1".
      intValueToEnum.put("" + intValues[i], enums[i]);
    }
  }

  /**
   * @return The enum[] that represents this enumeration.
   */
  public final static OrderingElementType[] getEnums() {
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
  public final static OrderingElementType getEnumFromDbName(String inName) {
    // Only "CC" and "CI" are keys, matched case-sensitively. A constant name such as
    // "CATEGORY_ITEM" returns null.
    return (OrderingElementType) dbNameToEnum.get(inName);
  }

  /**
   * Given the integer value of the enum, return the enum
   * 
   * @param inInt
   * @return enum
   * @see getIntValues
   */
  public final static OrderingElementType getEnumFromIntValue(int inInt) {
    return (OrderingElementType) intValueToEnum.get("" + inInt);
  }

  /**
   * @return The localized enum strings
   */
  public final static String[] getStrValues() {
    AustinContext ac = AustinContext.getCurrentContext();
    String[] strValues = new String[strIndices.length];
    for (int i = 0; i < strIndices.length; i++) {
      strValues[i] = ac.getMessage(strIndices[i], null);
    }
    return strValues;
  }

  /**
   * @return The enum matching the given localized string
   */
  public final static OrderingElementType getEnumFromStrValue(String inName) throws AustinException {
    AustinContext ac = AustinContext.getCurrentContext();
    for (int i = 0; i < strIndices.length; i++) {
      // The first matching label wins. If none matches, the method throws AustinException.
      if (ac.getMessage(strIndices[i], null).equals(inName)) {
        return enums[i];
      }
    }

    throw new AustinException(ac.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { inName }));
  }
}
