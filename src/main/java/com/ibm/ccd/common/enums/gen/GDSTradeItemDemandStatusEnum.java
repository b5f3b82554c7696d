/*
 * Defines a fixed set of twenty-one trade item statuses. Each status is an instance carrying a
 * database name, an upper-case string value and an integer, and all of them are created once at
 * class load from three parallel arrays. Static blocks then index those same instances in three
 * hash maps, so a stored name, a string value or an integer can be turned back into the shared
 * instance. Named int constants and instance constants point at each position, and the newDropDown
 * methods give a SelectInputCtrl the string values and database names for forms. The arrays,
 * constants and maps stay consistent only while index i means the same status everywhere.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The class is final and its constructor is private, so the twenty-one elements of enums are the
 * only instances. Any instance a lookup returns can be compared with == against the _ENUM
 * constants, so getEnumFromDbName("Approved") == APPROVED_ENUM holds.
 */
public final class GDSTradeItemDemandStatusEnum extends NonLocalizedEnum {
  /**
   * Only the enums initializer calls this, so a new status must be added there as well as to the
   * three arrays.
   */
  private GDSTradeItemDemandStatusEnum(final String dbName, final String strValue, final int intValue) {
    super(dbName, strValue, intValue);
  }

  public static final SelectInputCtrl newDropDown(final String name) {
    // Delegates with a null value, which the two-argument form takes as leaving the selection as
    // SelectInputCtrl sets it.
    return newDropDown(name, null);
  }

  public static final SelectInputCtrl newDropDown(final String name, final String value) {
    // Both arrays are passed directly, without copies, in the same index order, so entry i of the
    // string values and entry i of the names refer to one status. A new control is built on each
    // call, so callers never share one.
    final SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
    // setValue is skipped only for null; an empty or unknown string is still passed to the
    // control.
    if (value != null) {
      ctrl.setValue(value);
    }
    return ctrl;
  }

  /**
   * Index i here lines up with nonLocalizedStrValues[i], intValues[i] and enums[i]. Names use
   * mixed case and spaces, for example index 11 is "Modified Compliant Approval Pending", and
   * getEnumFromDbName needs that exact text.
   */
  public static final String[] dbNames = new String[] { "Created", "Draft", "Deleted Locally",
                                                        "Global Enrichment Completed", "Complete", "Valid",
                                                        "Synchronized", "Approved", "Not Approved", "Rejected",
                                                        "Modified Compliant", "Modified Compliant Approval Pending",
                                                        "Modified Locally", "Deleted", "Pending Variant Creation",
                                                        "Draft With Variant", "Edited", "Compliant", "Delisted",
                                                        "Withdrawn", "Stop Synchronized" };

  /**
   * The string values are not always the upper-cased database names. Index 2, for example, pairs
   * "Deleted Locally" with "DELETED_LOCAL", so each lookup method must be given the form it is
   * keyed by.
   */
  public static final String[] nonLocalizedStrValues = new String[] { "CREATED", "DRAFT", "DELETED_LOCAL",
                                                                      "GLOBAL_ENRICHMENT_COMPLETED", "COMPLETE",
                                                                      "VALID", "SYNCHRONIZED", "APPROVED",
                                                                      "NOT_APPROVED", "REJECTED", "MODIFIED_COMPLIENT",
                                                                      "MODIFIED_COMPLIENT_APPROVAL_PENDING",
                                                                      "MODIFIED_LOCAL", "DELETED",
                                                                      "PENDING_VARIANT_CREATION",
                                                                      "DRAFT WITH VARIANT", "EDITED", "COMPLIANT",
                                                                      "DELISTED", "WITHDRAWN", "STOP_SYNCHRONIZED" };

  /**
   * Each integer equals its index, running from 0 to 20 without gaps, and matches the int constant
   * of the same position.
   */
  public static final int[] intValues = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18,
                                                   19, 20 };

  /**
   * Static fields initialize top to bottom, so this array must come after the three arrays it
   * reads. Element 9, for example, is built from "Rejected", "REJECTED" and 9, and a new status
   * means appending one constructor call with the next index.
   */
  private static final GDSTradeItemDemandStatusEnum[] enums = new GDSTradeItemDemandStatusEnum[] {
                                                                                                  new GDSTradeItemDemandStatusEnum(
                                                                                                                                    GDSTradeItemDemandStatusEnum.dbNames[0],
                                                                                                                                    GDSTradeItemDemandStatusEnum.nonLocalizedStrValues[0],
                                                                                                                                    GDSTradeItemDemandStatusEnum.intValues[0]),
                                                                                                  new GDSTradeItemDemandStatusEnum(
                                                                                                                                    GDSTradeItemDemandStatusEnum.dbNames[1],
                                                                                                                                    GDSTradeItemDemandStatusEnum.nonLocalizedStrValues[1],
                                                                                                                                    GDSTradeItemDemandStatusEnum.intValues[1]),
                                                                                                  new GDSTradeItemDemandStatusEnum(
                                                                                                                                    GDSTradeItemDemandStatusEnum.dbNames[2],
                                                                                                                                    GDSTradeItemDemandStatusEnum.nonLocalizedStrValues[2],
                                                                                                                                    GDSTradeItemDemandStatusEnum.intValues[2]),
                                                                                                  new GDSTradeItemDemandStatusEnum(
                                                                                                                                    GDSTradeItemDemandStatusEnum.dbNames[3],
                                                                                                                                    GDSTradeItemDemandStatusEnum.nonLocalizedStrValues[3],
                                                                                                                                    GDSTradeItemDemandStatusEnum.intValues[3]),
                                                                                                  new GDSTradeItemDemandStatusEnum(
                                                                                                                                    GDSTradeItemDemandStatusEnum.dbNames[4],
                                                                                                                                    GDSTradeItemDemandStatusEnum.nonLocalizedStrValues[4],
                                                                                                                                    GDSTradeItemDemandStatusEnum.intValues[4]),
                                                                                                  new GDSTradeItemDemandStatusEnum(
                                                                                                                                    GDSTradeItemDemandStatusEnum.dbNames[5],
                                                                                                                                    GDSTradeItemDemandStatusEnum.nonLocalizedStrValues[5],
                                                                                                                                    GDSTradeItemDemandStatusEnum.intValues[5]),
                                                                                                  new GDSTradeItemDemandStatusEnum(
                                                                                                                                    GDSTradeItemDemandStatusEnum.dbNames[6],
                                                                                                                                    GDSTradeItemDemandStatusEnum.nonLocalizedStrValues[6],
                                                                                                                                    GDSTradeItemDemandStatusEnum.intValues[6]),
                                                                                                  new GDSTradeItemDemandStatusEnum(
                                                                                                                                    GDSTradeItemDemandStatusEnum.dbNames[7],
                                                                                                                                    GDSTradeItemDemandStatusEnum.nonLocalizedStrValues[7],
                                                                                                                                    GDSTradeItemDemandStatusEnum.intValues[7]),
                                                                                                  new GDSTradeItemDemandStatusEnum(
                                                                                                                                    GDSTradeItemDemandStatusEnum.dbNames[8],
                                                                                                                                    GDSTradeItemDemandStatusEnum.nonLocalizedStrValues[8],
                                                                                                                                    GDSTradeItemDemandStatusEnum.intValues[8]),
                                                                                                  new GDSTradeItemDemandStatusEnum(
                                                                                                                                    GDSTradeItemDemandStatusEnum.dbNames[9],
                                                                                                                                    GDSTradeItemDemandStatusEnum.nonLocalizedStrValues[9],
                                                                                                                                    GDSTradeItemDemandStatusEnum.intValues[9]),
                                                                                                  new GDSTradeItemDemandStatusEnum(
                                                                                                                                    GDSTradeItemDemandStatusEnum.dbNames[10],
                                                                                                                                    GDSTradeItemDemandStatusEnum.nonLocalizedStrValues[10],
                                                                                                                                    GDSTradeItemDemandStatusEnum.intValues[10]),
                                                                                                  new GDSTradeItemDemandStatusEnum(
                                                                                                                                    GDSTradeItemDemandStatusEnum.dbNames[11],
                                                                                                                                    GDSTradeItemDemandStatusEnum.nonLocalizedStrValues[11],
                                                                                                                                    GDSTradeItemDemandStatusEnum.intValues[11]),
                                                                                                  new GDSTradeItemDemandStatusEnum(
                                                                                                                                    GDSTradeItemDemandStatusEnum.dbNames[12],
                                                                                                                                    GDSTradeItemDemandStatusEnum.nonLocalizedStrValues[12],
                                                                                                                                    GDSTradeItemDemandStatusEnum.intValues[12]),
                                                                                                  new GDSTradeItemDemandStatusEnum(
                                                                                                                                    GDSTradeItemDemandStatusEnum.dbNames[13],
                                                                                                                                    GDSTradeItemDemandStatusEnum.nonLocalizedStrValues[13],
                                                                                                                                    GDSTradeItemDemandStatusEnum.intValues[13]),
                                                                                                  new GDSTradeItemDemandStatusEnum(
                                                                                                                                    GDSTradeItemDemandStatusEnum.dbNames[14],
                                                                                                                                    GDSTradeItemDemandStatusEnum.nonLocalizedStrValues[14],
                                                                                                                                    GDSTradeItemDemandStatusEnum.intValues[14]),
                                                                                                  new GDSTradeItemDemandStatusEnum(
                                                                                                                                    GDSTradeItemDemandStatusEnum.dbNames[15],
                                                                                                                                    GDSTradeItemDemandStatusEnum.nonLocalizedStrValues[15],
                                                                                                                                    GDSTradeItemDemandStatusEnum.intValues[15]),
                                                                                                  new GDSTradeItemDemandStatusEnum(
                                                                                                                                    GDSTradeItemDemandStatusEnum.dbNames[16],
                                                                                                                                    GDSTradeItemDemandStatusEnum.nonLocalizedStrValues[16],
                                                                                                                                    GDSTradeItemDemandStatusEnum.intValues[16]),
                                                                                                  new GDSTradeItemDemandStatusEnum(
                                                                                                                                    GDSTradeItemDemandStatusEnum.dbNames[17],
                                                                                                                                    GDSTradeItemDemandStatusEnum.nonLocalizedStrValues[17],
                                                                                                                                    GDSTradeItemDemandStatusEnum.intValues[17]),
                                                                                                  new GDSTradeItemDemandStatusEnum(
                                                                                                                                    GDSTradeItemDemandStatusEnum.dbNames[18],
                                                                                                                                    GDSTradeItemDemandStatusEnum.nonLocalizedStrValues[18],
                                                                                                                                    GDSTradeItemDemandStatusEnum.intValues[18]),
                                                                                                  new GDSTradeItemDemandStatusEnum(
                                                                                                                                    GDSTradeItemDemandStatusEnum.dbNames[19],
                                                                                                                                    GDSTradeItemDemandStatusEnum.nonLocalizedStrValues[19],
                                                                                                                                    GDSTradeItemDemandStatusEnum.intValues[19]),
                                                                                                  new GDSTradeItemDemandStatusEnum(
                                                                                                                                    GDSTradeItemDemandStatusEnum.dbNames[20],
                                                                                                                                    GDSTradeItemDemandStatusEnum.nonLocalizedStrValues[20],
                                                                                                                                    GDSTradeItemDemandStatusEnum.intValues[20]) };

  // Public value declarations
  public final static int CREATED                                     = 0;
  /**
   * These repeat intValues as compile-time constants, usable as switch case labels. DRAFT is 1, so
   * getEnumFromIntValue(DRAFT) returns DRAFT_ENUM.
   */
  public final static int DRAFT                                       = 1;
  /**
   * DELETED_LOCAL (2) and DELETED (13) are separate statuses, with database names "Deleted
   * Locally" and "Deleted".
   */
  public final static int DELETED_LOCAL                               = 2;
  public final static int GLOBAL_ENRICHMENT_COMPLETED                 = 3;
  public final static int COMPLETE                                    = 4;
  public final static int VALID                                       = 5;
  public final static int SYNCHRONIZED                                = 6;
  public final static int APPROVED                                    = 7;
  public final static int NOT_APPROVED                                = 8;
  public final static int REJECTED                                    = 9;
  /**
   * MODIFIED_COMPLIENT at 10 and COMPLIANT at 17 are separate entries. String lookups match the
   * exact spelling in nonLocalizedStrValues, which for index 10 is "MODIFIED_COMPLIENT".
   */
  public final static int MODIFIED_COMPLIENT                          = 10;
  public final static int MODIFIED_COMPLIENT_APPROVAL_PENDING         = 11;
  public final static int MODIFIED_LOCAL                              = 12;
  public final static int DELETED                                     = 13;
  public final static int PENDING_VARIANT_CREATION                    = 14;
  /**
   * The constant name uses underscores, but the string value at index 15 is "DRAFT WITH VARIANT"
   * with spaces. getEnumFromStrValue("DRAFT_WITH_VARIANT") returns null, while the spaced form
   * returns DRAFT_WITH_VARIANT_ENUM.
   */
  public final static int DRAFT_WITH_VARIANT                          = 15;
  public final static int EDITED                                      = 16;
  public final static int COMPLIANT                                   = 17;
  public final static int DELISTED                                    = 18;
  public final static int WITHDRAWN                                   = 19;
  /**
   * The last index is 20. A new status goes at 21 in dbNames, nonLocalizedStrValues, intValues and
   * enums, with matching constants here and below.
   */
  public final static int STOP_SYNCHRONIZED                           = 20;

  // Object declarations
  public final static GDSTradeItemDemandStatusEnum CREATED_ENUM                                    = GDSTradeItemDemandStatusEnum.enums[0];
  /**
   * Each instance constant reads enums by qualified name, which Java does not reject as a forward
   * reference. These lines must stay below the enums array, or they would index a null array while
   * the class loads.
   */
  public final static GDSTradeItemDemandStatusEnum DRAFT_ENUM                                      = GDSTradeItemDemandStatusEnum.enums[1];
  public final static GDSTradeItemDemandStatusEnum DELETED_LOCAL_ENUM                              = GDSTradeItemDemandStatusEnum.enums[2];
  public final static GDSTradeItemDemandStatusEnum GLOBAL_ENRICHMENT_COMPLETED_ENUM                = GDSTradeItemDemandStatusEnum.enums[3];
  public final static GDSTradeItemDemandStatusEnum COMPLETE_ENUM                                   = GDSTradeItemDemandStatusEnum.enums[4];
  public final static GDSTradeItemDemandStatusEnum VALID_ENUM                                      = GDSTradeItemDemandStatusEnum.enums[5];
  public final static GDSTradeItemDemandStatusEnum SYNCHRONIZED_ENUM                               = GDSTradeItemDemandStatusEnum.enums[6];
  public final static GDSTradeItemDemandStatusEnum APPROVED_ENUM                                   = GDSTradeItemDemandStatusEnum.enums[7];
  public final static GDSTradeItemDemandStatusEnum NOT_APPROVED_ENUM                               = GDSTradeItemDemandStatusEnum.enums[8];
  public final static GDSTradeItemDemandStatusEnum REJECTED_ENUM                                   = GDSTradeItemDemandStatusEnum.enums[9];
  public final static GDSTradeItemDemandStatusEnum MODIFIED_COMPLIENT_ENUM                         = GDSTradeItemDemandStatusEnum.enums[10];
  public final static GDSTradeItemDemandStatusEnum MODIFIED_COMPLIENT_APPROVAL_PENDING_ENUM        = GDSTradeItemDemandStatusEnum.enums[11];
  public final static GDSTradeItemDemandStatusEnum MODIFIED_LOCAL_ENUM                             = GDSTradeItemDemandStatusEnum.enums[12];
  public final static GDSTradeItemDemandStatusEnum DELETED_ENUM                                    = GDSTradeItemDemandStatusEnum.enums[13];
  public final static GDSTradeItemDemandStatusEnum PENDING_VARIANT_CREATION_ENUM                   = GDSTradeItemDemandStatusEnum.enums[14];
  public final static GDSTradeItemDemandStatusEnum DRAFT_WITH_VARIANT_ENUM                         = GDSTradeItemDemandStatusEnum.enums[15];
  public final static GDSTradeItemDemandStatusEnum EDITED_ENUM                                     = GDSTradeItemDemandStatusEnum.enums[16];
  public final static GDSTradeItemDemandStatusEnum COMPLIANT_ENUM                                  = GDSTradeItemDemandStatusEnum.enums[17];
  public final static GDSTradeItemDemandStatusEnum DELISTED_ENUM                                   = GDSTradeItemDemandStatusEnum.enums[18];
  public final static GDSTradeItemDemandStatusEnum WITHDRAWN_ENUM                                  = GDSTradeItemDemandStatusEnum.enums[19];
  public final static GDSTradeItemDemandStatusEnum STOP_SYNCHRONIZED_ENUM                          = GDSTradeItemDemandStatusEnum.enums[20];

  /**
   * Both maps are filled once by the static block below and only read afterwards. dbNameToEnum is
   * keyed by the exact database name, and intValueToEnum by the integer's decimal text, so 18 is
   * stored under "18".
   */
  private static Map dbNameToEnum      = new HashMap();
  private static Map intValueToEnum    = new HashMap();
  static {
    // The loop runs to dbNames.length and indexes enums and intValues with the same i, so a
    // shorter array would throw during class initialization. A repeated key would keep only the
    // later entry.
    for (int i = 0; i < GDSTradeItemDemandStatusEnum.dbNames.length; i++) {
      GDSTradeItemDemandStatusEnum.dbNameToEnum.put(GDSTradeItemDemandStatusEnum.dbNames[i],
                                                    GDSTradeItemDemandStatusEnum.enums[i]);
      // Adding the int to "" gives the plain decimal string, for example "20". getEnumFromIntValue
      // forms its key the same way, so both sides have to change together.
      GDSTradeItemDemandStatusEnum.intValueToEnum.put("" + GDSTradeItemDemandStatusEnum.intValues[i],
                                                      GDSTradeItemDemandStatusEnum.enums[i]);
    }
  }

  public static final GDSTradeItemDemandStatusEnum[] getEnums() {
    // Returns the shared array itself, so writing into it changes what every later caller of
    // getEnums sees. The maps keep the instances they were given at load.
    return GDSTradeItemDemandStatusEnum.enums;
  }

  public static final String[] getDbNames() {
    // This is the same array newDropDown passes to the control. Changing an entry alters
    // drop-downs and this result, but not dbNameToEnum.
    return GDSTradeItemDemandStatusEnum.dbNames;
  }

  public static final int[] getIntValues() {
    // Returns the shared array, whose entries were turned into the map keys at load time.
    return GDSTradeItemDemandStatusEnum.intValues;
  }

  public static final GDSTradeItemDemandStatusEnum getEnumFromDbName(final String dbName) {
    // Matching is exact and case-sensitive. "Stop Synchronized" returns STOP_SYNCHRONIZED_ENUM,
    // while "STOP_SYNCHRONIZED", "stop synchronized" or null return null.
    return (GDSTradeItemDemandStatusEnum) GDSTradeItemDemandStatusEnum.dbNameToEnum.get(dbName);
  }

  public static final GDSTradeItemDemandStatusEnum getEnumFromIntValue(final int intValue) {
    // For example, 12 becomes "12" and returns MODIFIED_LOCAL_ENUM. 21, -1 or any value outside 0
    // to 20 returns null, so callers must check the result before use.
    return (GDSTradeItemDemandStatusEnum) GDSTradeItemDemandStatusEnum.intValueToEnum.get("" + intValue);
  }

  public static final String[] getStrValues() {
    // Returns the shared array, whose order must match getDbNames so newDropDown pairs each string
    // value with its name.
    return GDSTradeItemDemandStatusEnum.nonLocalizedStrValues;
  }

  /**
   * Java runs static initializers in textual order, so this map must be declared above the block
   * below that fills it. Its position relative to the other maps does not matter, since each block
   * touches only its own fields.
   */
  private static Map strValueToEnum    = new HashMap();
  static {
    // The loop is bounded by dbNames.length, not nonLocalizedStrValues.length, so the string array
    // needs at least as many entries as the names.
    for (int i = 0; i < GDSTradeItemDemandStatusEnum.dbNames.length; i++) {
      GDSTradeItemDemandStatusEnum.strValueToEnum.put(GDSTradeItemDemandStatusEnum.nonLocalizedStrValues[i],
                                                      GDSTradeItemDemandStatusEnum.enums[i]);
    }
  }

  public static final GDSTradeItemDemandStatusEnum getEnumFromStrValue(final String strName) {
    // Keys are the upper-case string values, so "NOT_APPROVED" returns NOT_APPROVED_ENUM while the
    // database name "Not Approved" returns null here. Null or unknown text also gives null.
    return (GDSTradeItemDemandStatusEnum) GDSTradeItemDemandStatusEnum.strValueToEnum.get(strName);
  }
}
