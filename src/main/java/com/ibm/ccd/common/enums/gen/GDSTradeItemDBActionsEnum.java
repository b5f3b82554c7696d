/*
 * Defines a fixed set of ten database actions. Each action is an instance holding a database name,
 * an upper-case string value and an integer, and all ten are built once at class load from three
 * parallel arrays. Static blocks then put those same instances into three hash maps, so a stored
 * name, a string value or an integer can be turned back into the shared instance. Named int
 * constants and instance constants point at each position. The newDropDown methods give a
 * SelectInputCtrl the string values and database names for forms, and all of this holds only while
 * index i means the same action in every array.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The class is final and its constructor is private, so the ten elements of enums are the only
 * instances. Any instance a lookup returns can therefore be compared with == against the _ENUM
 * constants.
 */
public final class GDSTradeItemDBActionsEnum extends NonLocalizedEnum {
  private GDSTradeItemDBActionsEnum(final String dbName, final String strValue, final int intValue) {
    super(dbName, strValue, intValue);
  }

  public static final SelectInputCtrl newDropDown(final String name) {
    // Passes null, which makes the two-argument form skip setValue and leaves the control with
    // whatever selection SelectInputCtrl starts with.
    return newDropDown(name, null);
  }

  public static final SelectInputCtrl newDropDown(final String name, final String value) {
    // Both arrays are passed directly, not copied, and in the same index order, so entry i of the
    // string values and entry i of the names describe one action.
    final SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
    // Only null skips setValue; an empty or unlisted string is still handed to the control.
    if (value != null) {
      ctrl.setValue(value);
    }
    return ctrl;
  }

  /**
   * Position i here matches nonLocalizedStrValues[i], intValues[i] and enums[i]. Some names
   * contain spaces, for example index 8 is "Delete TMIP And TradeCtgItem", and getEnumFromDbName
   * needs that exact text.
   */
  public static final String[] dbNames = new String[] { "InsertGTIN", "InsertTMIP", "UpdateGTIN", "UpdateTMIP",
                                                        "UpdateTradeItem", "UpdateGTINAndTradeItem", "DeleteGTIN",
                                                        "DeleteTMIP", "Delete TMIP And TradeCtgItem",
                                                        "Delete TMIP TradeCtgItem And GTIN" };

  public static final String[] nonLocalizedStrValues = new String[] { "INSERT_GTIN", "INSERT_TMIP", "UPDATE_GTIN",
                                                                      "UPDATE_TMIP", "UPDATE_TRADEITEM",
                                                                      "UPDATE_GTIN_TRADEITEM", "DELETE_GTIN",
                                                                      "DELETE_TMIP", "DELETE_TMIP_AND_TRADECTGITEM",
                                                                      "DELETE_TMIP_TRADECTGITEM_AND_GTIN" };

  /**
   * Each value equals its index and the int constant of the same position, so
   * getEnumFromIntValue(3) and enums[3] both give UPDATE_TMIP_ENUM.
   */
  public static final int[] intValues = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };

  /**
   * Static fields initialize top to bottom, so this array must stay below the three arrays it
   * reads. Element 5, for example, is built from "UpdateGTINAndTradeItem", "UPDATE_GTIN_TRADEITEM"
   * and 5.
   */
  private static final GDSTradeItemDBActionsEnum[] enums = new GDSTradeItemDBActionsEnum[] {
                                                                                             new GDSTradeItemDBActionsEnum(
                                                                                                                            GDSTradeItemDBActionsEnum.dbNames[0],
                                                                                                                            GDSTradeItemDBActionsEnum.nonLocalizedStrValues[0],
                                                                                                                            GDSTradeItemDBActionsEnum.intValues[0]),
                                                                                             new GDSTradeItemDBActionsEnum(
                                                                                                                            GDSTradeItemDBActionsEnum.dbNames[1],
                                                                                                                            GDSTradeItemDBActionsEnum.nonLocalizedStrValues[1],
                                                                                                                            GDSTradeItemDBActionsEnum.intValues[1]),
                                                                                             new GDSTradeItemDBActionsEnum(
                                                                                                                            GDSTradeItemDBActionsEnum.dbNames[2],
                                                                                                                            GDSTradeItemDBActionsEnum.nonLocalizedStrValues[2],
                                                                                                                            GDSTradeItemDBActionsEnum.intValues[2]),
                                                                                             new GDSTradeItemDBActionsEnum(
                                                                                                                            GDSTradeItemDBActionsEnum.dbNames[3],
                                                                                                                            GDSTradeItemDBActionsEnum.nonLocalizedStrValues[3],
                                                                                                                            GDSTradeItemDBActionsEnum.intValues[3]),
                                                                                             new GDSTradeItemDBActionsEnum(
                                                                                                                            GDSTradeItemDBActionsEnum.dbNames[4],
                                                                                                                            GDSTradeItemDBActionsEnum.nonLocalizedStrValues[4],
                                                                                                                            GDSTradeItemDBActionsEnum.intValues[4]),
                                                                                             new GDSTradeItemDBActionsEnum(
                                                                                                                            GDSTradeItemDBActionsEnum.dbNames[5],
                                                                                                                            GDSTradeItemDBActionsEnum.nonLocalizedStrValues[5],
                                                                                                                            GDSTradeItemDBActionsEnum.intValues[5]),
                                                                                             new GDSTradeItemDBActionsEnum(
                                                                                                                            GDSTradeItemDBActionsEnum.dbNames[6],
                                                                                                                            GDSTradeItemDBActionsEnum.nonLocalizedStrValues[6],
                                                                                                                            GDSTradeItemDBActionsEnum.intValues[6]),
                                                                                             new GDSTradeItemDBActionsEnum(
                                                                                                                            GDSTradeItemDBActionsEnum.dbNames[7],
                                                                                                                            GDSTradeItemDBActionsEnum.nonLocalizedStrValues[7],
                                                                                                                            GDSTradeItemDBActionsEnum.intValues[7]),
                                                                                             new GDSTradeItemDBActionsEnum(
                                                                                                                            GDSTradeItemDBActionsEnum.dbNames[8],
                                                                                                                            GDSTradeItemDBActionsEnum.nonLocalizedStrValues[8],
                                                                                                                            GDSTradeItemDBActionsEnum.intValues[8]),
                                                                                             new GDSTradeItemDBActionsEnum(
                                                                                                                            GDSTradeItemDBActionsEnum.dbNames[9],
                                                                                                                            GDSTradeItemDBActionsEnum.nonLocalizedStrValues[9],
                                                                                                                            GDSTradeItemDBActionsEnum.intValues[9]) };

  // Public value declarations
  public final static int INSERT_GTIN                             = 0;
  /**
   * These repeat intValues as compile-time constants, so they can serve as switch case labels. Any
   * new action needs a constant equal to its index.
   */
  public final static int INSERT_TMIP                             = 1;
  public final static int UPDATE_GTIN                             = 2;
  public final static int UPDATE_TMIP                             = 3;
  public final static int UPDATE_TRADEITEM                        = 4;
  public final static int UPDATE_GTIN_TRADEITEM                   = 5;
  public final static int DELETE_GTIN                             = 6;
  public final static int DELETE_TMIP                             = 7;
  public final static int DELETE_TMIP_AND_TRADECTGITEM            = 8;
  public final static int DELETE_TMIP_TRADECTGITEM_AND_GTIN       = 9;

  // Object declarations
  public final static GDSTradeItemDBActionsEnum INSERT_GTIN_ENUM                         = GDSTradeItemDBActionsEnum.enums[0];
  /**
   * Each constant reads enums by qualified name, which Java does not reject as a forward
   * reference. These lines must stay below the enums array, or they would index a still-null array
   * and fail while the class loads.
   */
  public final static GDSTradeItemDBActionsEnum INSERT_TMIP_ENUM                         = GDSTradeItemDBActionsEnum.enums[1];
  public final static GDSTradeItemDBActionsEnum UPDATE_GTIN_ENUM                         = GDSTradeItemDBActionsEnum.enums[2];
  public final static GDSTradeItemDBActionsEnum UPDATE_TMIP_ENUM                         = GDSTradeItemDBActionsEnum.enums[3];
  public final static GDSTradeItemDBActionsEnum UPDATE_TRADEITEM_ENUM                    = GDSTradeItemDBActionsEnum.enums[4];
  public final static GDSTradeItemDBActionsEnum UPDATE_GTIN_TRADEITEM_ENUM               = GDSTradeItemDBActionsEnum.enums[5];
  public final static GDSTradeItemDBActionsEnum DELETE_GTIN_ENUM                         = GDSTradeItemDBActionsEnum.enums[6];
  public final static GDSTradeItemDBActionsEnum DELETE_TMIP_ENUM                         = GDSTradeItemDBActionsEnum.enums[7];
  public final static GDSTradeItemDBActionsEnum DELETE_TMIP_AND_TRADECTGITEM_ENUM        = GDSTradeItemDBActionsEnum.enums[8];
  public final static GDSTradeItemDBActionsEnum DELETE_TMIP_TRADECTGITEM_AND_GTIN_ENUM   = GDSTradeItemDBActionsEnum.enums[9];

  /**
   * Filled once by the static block below and only read afterwards. dbNameToEnum is keyed by the
   * exact database name, and intValueToEnum by the integer's decimal text, so 7 is stored under
   * "7".
   */
  private static Map dbNameToEnum      = new HashMap();
  private static Map intValueToEnum    = new HashMap();
  static {
    // dbNames.length bounds the loop for all four arrays, so each must be at least that long or
    // class loading fails with an index error. A repeated key would keep only the later index.
    for (int i = 0; i < GDSTradeItemDBActionsEnum.dbNames.length; i++) {
      GDSTradeItemDBActionsEnum.dbNameToEnum.put(GDSTradeItemDBActionsEnum.dbNames[i], GDSTradeItemDBActionsEnum.enums[i]);
      // Adding the int to "" gives its decimal string. getEnumFromIntValue builds its key the same
      // way, so both sides must change together.
      GDSTradeItemDBActionsEnum.intValueToEnum.put("" + GDSTradeItemDBActionsEnum.intValues[i],
                                                   GDSTradeItemDBActionsEnum.enums[i]);
    }
  }

  public static final GDSTradeItemDBActionsEnum[] getEnums() {
    // Returns the shared array itself, so writing into it changes what every later caller of
    // getEnums sees.
    return GDSTradeItemDBActionsEnum.enums;
  }

  public static final String[] getDbNames() {
    // This is the same array newDropDown passes to the control. Changing an entry affects
    // drop-downs and this result, but not dbNameToEnum, which was filled at load.
    return GDSTradeItemDBActionsEnum.dbNames;
  }

  public static final int[] getIntValues() {
    return GDSTradeItemDBActionsEnum.intValues;
  }

  public static final GDSTradeItemDBActionsEnum getEnumFromDbName(final String dbName) {
    // Matching is exact and case-sensitive. "UpdateGTIN" gives UPDATE_GTIN_ENUM, while
    // "updategtin", "UPDATE_GTIN" or null give null.
    return (GDSTradeItemDBActionsEnum) GDSTradeItemDBActionsEnum.dbNameToEnum.get(dbName);
  }

  public static final GDSTradeItemDBActionsEnum getEnumFromIntValue(final int intValue) {
    // For example, 4 becomes the key "4" and returns UPDATE_TRADEITEM_ENUM. Any number outside 0
    // to 9, including negatives, gives null.
    return (GDSTradeItemDBActionsEnum) GDSTradeItemDBActionsEnum.intValueToEnum.get("" + intValue);
  }

  public static final String[] getStrValues() {
    return GDSTradeItemDBActionsEnum.nonLocalizedStrValues;
  }

  /**
   * Java runs static initializers in textual order, so this map must be declared above the block
   * below that fills it.
   */
  private static Map strValueToEnum    = new HashMap();
  static {
    // The loop is bounded by dbNames.length, not nonLocalizedStrValues.length, so the string array
    // needs at least as many entries as the names.
    for (int i = 0; i < GDSTradeItemDBActionsEnum.dbNames.length; i++) {
      GDSTradeItemDBActionsEnum.strValueToEnum.put(GDSTradeItemDBActionsEnum.nonLocalizedStrValues[i],
                                                   GDSTradeItemDBActionsEnum.enums[i]);
    }
  }

  public static final GDSTradeItemDBActionsEnum getEnumFromStrValue(final String strName) {
    // Keys are the upper-case string values, so "DELETE_TMIP" returns DELETE_TMIP_ENUM while the
    // database name "DeleteTMIP" returns null here.
    return (GDSTradeItemDBActionsEnum) GDSTradeItemDBActionsEnum.strValueToEnum.get(strName);
  }
}
