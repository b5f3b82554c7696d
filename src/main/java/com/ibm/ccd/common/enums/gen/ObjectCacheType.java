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
public final class ObjectCacheType extends com.ibm.ccd.common.enums.Enum {
  /**
   * Enum constructor.
   * 
   * @param dbName
   * @param strIndex
   * @param intValue
   */
  private ObjectCacheType(String dbName, int strIndex, int intValue) {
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
    // Labels come from getStrValues and option values from dbNames, so value must be a dbName such
    // as "SPEC", not a localized label. A null value leaves the control without a set value.
    SelectInputCtrl newCtrl = new SelectInputCtrl(nodeName, getStrValues(), getDbNames());
    if (value != null) {
      newCtrl.setValue(value);
    }
    return newCtrl;
  }

  // Create the constants
  public final static String[] dbNames = new String[] { "SPEC", "SPEC_KEY_TO_CURRENT_START_VERSION",
      "SPEC_KEY_VERSION_TO_START_VERSION", "LOOKUP_TABLE", "ROLE", "ACCESS", "SPEC_NAME", "ATTRGROUP", "WSDL",
      "WORKFLOW_DEFINITION", "SCRIPT", "CACHED_CATALOG", "CATALOG_DEFINITION", "NODE_ID_TO_SPEC_ID", "VIEW" };
  /**
   * Each position pairs with the same position in dbNames and intValues, so the three arrays must
   * keep equal length and order. The message keys do not follow position (ROLE takes 8535, ACCESS
   * 8534), so edit each entry in its own row.
   */
  public final static int[] strIndices = new int[] { 8530, 8531, 8532, 8533, 8535, 8534, 8529, 8536, 8537, 8538, 8539,
      8540, 8541, 8542, 8543 };
  /**
   * Static fields initialize in textual order, so these arrays must stay above the enums array
   * that reads them.
   */
  public final static int[] intValues = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14 };

  /*
   * Build the enums
   */
  private final static ObjectCacheType[] enums = {
      new ObjectCacheType(dbNames[0], strIndices[0], intValues[0]),
      new ObjectCacheType(dbNames[1], strIndices[1], intValues[1]),
      new ObjectCacheType(dbNames[2], strIndices[2], intValues[2]),
      new ObjectCacheType(dbNames[3], strIndices[3], intValues[3]),
      new ObjectCacheType(dbNames[4], strIndices[4], intValues[4]),
      new ObjectCacheType(dbNames[5], strIndices[5], intValues[5]),
      new ObjectCacheType(dbNames[6], strIndices[6], intValues[6]),
      new ObjectCacheType(dbNames[7], strIndices[7], intValues[7]),
      new ObjectCacheType(dbNames[8], strIndices[8], intValues[8]),
      new ObjectCacheType(dbNames[9], strIndices[9], intValues[9]),
      new ObjectCacheType(dbNames[10], strIndices[10], intValues[10]),
      new ObjectCacheType(dbNames[11], strIndices[11], intValues[11]),
      new ObjectCacheType(dbNames[12], strIndices[12], intValues[12]),
      new ObjectCacheType(dbNames[13], strIndices[13], intValues[13]),
      new ObjectCacheType(dbNames[14], strIndices[14], intValues[14]) };

  // Expose the enum index constants
  public final static int SPEC = 0;
  /**
   * Each index constant must equal its dbName's position. SPEC_KEY_TO_CURRENT_START_VERSION is 1
   * because that name is dbNames[1].
   */
  public final static int SPEC_KEY_TO_CURRENT_START_VERSION = 1;
  public final static int SPEC_KEY_VERSION_TO_START_VERSION = 2;
  public final static int LOOKUP_TABLE = 3;
  public final static int ROLE = 4;
  public final static int ACCESS = 5;
  public final static int SPEC_NAME = 6;
  public final static int ATTRGROUP = 7;
  public final static int WSDL = 8;
  public final static int WORKFLOW_DEFINITION = 9;
  public final static int SCRIPT = 10;
  public final static int CACHED_CATALOG = 11;
  public final static int CATALOG_DEFINITION = 12;
  public final static int NODE_ID_TO_SPEC_ID = 13;
  public final static int VIEW = 14;

  // Expose constants from enum data
  public final static ObjectCacheType SPEC_ENUM = enums[0];
  /**
   * These read enums, so they must stay below its declaration or class initialization fails.
   */
  public final static ObjectCacheType SPEC_KEY_TO_CURRENT_START_VERSION_ENUM = enums[1];
  public final static ObjectCacheType SPEC_KEY_VERSION_TO_START_VERSION_ENUM = enums[2];
  public final static ObjectCacheType LOOKUP_TABLE_ENUM = enums[3];
  public final static ObjectCacheType ROLE_ENUM = enums[4];
  public final static ObjectCacheType ACCESS_ENUM = enums[5];
  public final static ObjectCacheType SPEC_NAME_ENUM = enums[6];
  public final static ObjectCacheType ATTRGROUP_ENUM = enums[7];
  public final static ObjectCacheType WSDL_ENUM = enums[8];
  public final static ObjectCacheType WORKFLOW_DEFINITION_ENUM = enums[9];
  public final static ObjectCacheType SCRIPT_ENUM = enums[10];
  public final static ObjectCacheType CACHED_CATALOG_ENUM = enums[11];
  public final static ObjectCacheType CATALOG_DEFINITION_ENUM = enums[12];
  public final static ObjectCacheType NODE_ID_TO_SPEC_ID_ENUM = enums[13];
  public final static ObjectCacheType VIEW_ENUM = enums[14];

  // Initialize the type to enum conversions
  private static Map dbNameToEnum = new HashMap();
  /**
   * Both maps must be declared above the static block that fills them.
   */
  private static Map intValueToEnum = new HashMap();
  static {
    for (int i = 0; i < dbNames.length; i++) {
      dbNameToEnum.put(dbNames[i], enums[i]);
      // Integer values are stored as string keys, so 14 is stored under "14". Lookups must build
      // the key the same way.
      intValueToEnum.put("" + intValues[i], enums[i]);
    }
  }

  /**
   * @return The enum[] that represents this enumeration.
   */
  public final static ObjectCacheType[] getEnums() {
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
  public final static ObjectCacheType getEnumFromDbName(String inName) {
    // Matching is case-sensitive, and a name not in dbNames returns null.
    return (ObjectCacheType) dbNameToEnum.get(inName);
  }

  /**
   * Given the integer value of the enum, return the enum
   * 
   * @param inInt
   * @return enum
   * @see getIntValues
   */
  public final static ObjectCacheType getEnumFromIntValue(int inInt) {
    // Values equal positions here, so 14 gives VIEW_ENUM and anything outside 0 to 14 gives null.
    return (ObjectCacheType) intValueToEnum.get("" + inInt);
  }

  /**
   * @return The localized enum strings
   */
  public final static String[] getStrValues() {
    AustinContext ac = AustinContext.getCurrentContext();
    String[] strValues = new String[strIndices.length];
    for (int i = 0; i < strIndices.length; i++) {
      // A fresh array is built on each call, localized for the current context and kept in dbNames
      // order.
      strValues[i] = ac.getMessage(strIndices[i], null);
    }
    return strValues;
  }

  /**
   * @return The enum matching the given localized string
   */
  public final static ObjectCacheType getEnumFromStrValue(String inName) throws AustinException {
    AustinContext ac = AustinContext.getCurrentContext();
    for (int i = 0; i < strIndices.length; i++) {
      // The first matching label wins. If no label matches, including a null inName, the method
      // throws AustinException.
      if (ac.getMessage(strIndices[i], null).equals(inName)) {
        return enums[i];
      }
    }

    throw new AustinException(ac.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { inName }));
  }
}
