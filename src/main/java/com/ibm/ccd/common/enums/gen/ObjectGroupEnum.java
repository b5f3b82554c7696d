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
public final class ObjectGroupEnum extends com.ibm.ccd.common.enums.Enum {
  /**
   * Enum constructor.
   * 
   * @param dbName
   * @param strIndex
   * @param intValue
   */
  private ObjectGroupEnum(String dbName, int strIndex, int intValue) {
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
    // value is a dbName such as "Default", not the localized label. A null value sets nothing.
    SelectInputCtrl newCtrl = new SelectInputCtrl(nodeName, getStrValues(), getDbNames());
    if (value != null) {
      newCtrl.setValue(value);
    }
    return newCtrl;
  }

  // Create the constants
  public final static String[] dbNames = new String[] { "Default", };
  /**
   * Trailing commas in these initializers add no element, so each array holds exactly one entry.
   * The arrays must stay the same length.
   */
  public final static int[] strIndices = new int[] { 1167, };
  /**
   * getEnumFromIntValue(0) returns DEFAULT_ENUM, and any other value returns null.
   */
  public final static int[] intValues = new int[] { 0 };

  /*
   * Build the enums
   */
  private final static ObjectGroupEnum[] enums = { new ObjectGroupEnum(dbNames[0], strIndices[0], intValues[0]) };

  // Expose the enum index constants
  public final static int DEFAULT = 0;

  // Expose constants from enum data
  public final static ObjectGroupEnum DEFAULT_ENUM = enums[0];

  // Initialize the type to enum conversions
  private static Map dbNameToEnum = new HashMap();
  /**
   * Both maps must be declared above the static block that fills them.
   */
  private static Map intValueToEnum = new HashMap();
  static {
    for (int i = 0; i < dbNames.length; i++) {
      dbNameToEnum.put(dbNames[i], enums[i]);
      // The integer is keyed by its string form, so 0 is stored under "0".
      intValueToEnum.put("" + intValues[i], enums[i]);
    }
  }

  /**
   * @return The enum[] that represents this enumeration.
   */
  public final static ObjectGroupEnum[] getEnums() {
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
  public final static ObjectGroupEnum getEnumFromDbName(String inName) {
    // Matching is case-sensitive against "Default", so the constant name "DEFAULT" returns null.
    return (ObjectGroupEnum) dbNameToEnum.get(inName);
  }

  /**
   * Given the integer value of the enum, return the enum
   * 
   * @param inInt
   * @return enum
   * @see getIntValues
   */
  public final static ObjectGroupEnum getEnumFromIntValue(int inInt) {
    return (ObjectGroupEnum) intValueToEnum.get("" + inInt);
  }

  /**
   * @return The localized enum strings
   */
  public final static String[] getStrValues() {
    AustinContext ac = AustinContext.getCurrentContext();
    String[] strValues = new String[strIndices.length];
    for (int i = 0; i < strIndices.length; i++) {
      // A new array is built on each call, localized for the current context.
      strValues[i] = ac.getMessage(strIndices[i], null);
    }
    return strValues;
  }

  /**
   * @return The enum matching the given localized string
   */
  public final static ObjectGroupEnum getEnumFromStrValue(String inName) throws AustinException {
    AustinContext ac = AustinContext.getCurrentContext();
    for (int i = 0; i < strIndices.length; i++) {
      // If no label matches, including a null inName, the method throws AustinException.
      if (ac.getMessage(strIndices[i], null).equals(inName)) {
        return enums[i];
      }
    }

    throw new AustinException(ac.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { inName }));
  }
}
