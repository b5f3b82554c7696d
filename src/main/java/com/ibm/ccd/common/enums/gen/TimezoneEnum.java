// This is a generated file (via GenLocale)
// Any changes made here will be lost

package com.ibm.ccd.common.enums.gen;
import com.ibm.ccd.common.enums.*;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.web.webobjects.controls.*;
import java.util.*;
import java.io.*;

public final class TimezoneEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Private, so the 74 instances in enums are the only ones; each gets a dbName such as
     * GMT1,-480 whose part after the comma is an offset in minutes, a message index, and an
     * intValue equal to its position.
     */
    private TimezoneEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

public static final SelectInputCtrl newDropDown(String name) {
    // Delegates with a null value, so the returned control keeps whatever selection
    // SelectInputCtrl starts with.
    return  newDropDown(name, null);
}

  public static final SelectInputCtrl newDropDown(String name, String value) {
        // Visible texts come from getStrValues and submitted values from getDbNames; both are in
        // enums order, so option i shows the text for dbNames[i].
        SelectInputCtrl ctrl = new SelectInputCtrl(name,  getStrValues(), getDbNames(), BasicTypeEnum.TIMEZONE_ENUM);
        // A null value skips setValue; a non-null value is passed as given, and the option values
        // it can match are the dbNames strings such as GMT,330.
        if(value != null) {
            ctrl.setValue(value);
        }
     // Sorting is turned off so options stay in array order, from offset -720 up to 780, instead
     // of being reordered by label text.
     ctrl.setSorted(SelectInputCtrl.DONT_SORT);
   return ctrl;
   }

  public static final SelectInputCtrl newDropDown(AustinContext ctx, String name, String value) {
        // The ctx argument is ignored; labels come from AustinContext.getCurrentContext() inside
        // getStrValues, so this gives the same result as newDropDown(name, value).
        return newDropDown(name, value);
    }

  public String getOffset() {
        // Returns the text after the first comma of the inherited db string, e.g. -480 for
        // GMT1,-480; a string with no comma is returned whole. Callers parse the result with
        // Integer.parseInt, so it must be a plain integer of minutes.
        int index = db.indexOf(",");
        if (index != -1) {
            return db.substring(index+1);
        } else {
            return db;
        }
    }

  /**
   * Holds 74 zone IDs, the same count as dbNames, listed in the same order from west to east;
   * getUserJavaTimezone picks an entry by the inherited num, so adding or removing an entry here
   * without the same change in dbNames shifts every later zone.
   */
  public static final String[] javaTimezones = new String[] {
     "Etc/GMT+12",
     "Pacific/Midway",
     "Pacific/Honolulu",
     "America/Anchorage",
     "America/Los_Angeles",
     "America/Tijuana",
     "America/Denver",
     "America/Phoenix",
     "America/Chicago",
     "America/Guatemala",
     "America/Mexico_City",
     "America/Regina",
     "America/New_York",
     "America/Bogota",
     "America/Indiana/Indianapolis",
     "America/Halifax",
     "America/Caracas",
     "America/Santiago",
     "America/St_Johns",
     "America/Sao_Paulo",
     "America/Argentina/Buenos_Aires",
     "America/Cayenne",
     "Atlantic/South_Georgia",
     "Atlantic/Azores",
     "Atlantic/Cape_Verde",
     "GMT",
     "Europe/London",
     "Europe/Berlin",
     "Europe/Belgrade",
     "Europe/Paris",
     "Europe/Warsaw",
     "Africa/Lagos",
     "Europe/Athens",
     "Europe/Bucharest",
     "Africa/Cairo",
     "Africa/Johannesburg",
     "Europe/Helsinki",
     "Asia/Jerusalem",
     "Asia/Baghdad",
     "Asia/Riyadh",
     "Europe/Moscow",
     "Africa/Nairobi",
     "Asia/Tehran",
     "Asia/Dubai",
     "Asia/Kabul",
     "Asia/Karachi",
     "Asia/Yekaterinburg",
     "Asia/Kolkata",
     "Asia/Kathmandu",
     "Asia/Dhaka",
     "Asia/Omsk",
     "Asia/Thimphu",
     "Asia/Rangoon",
     "Asia/Bangkok",
     "Asia/Krasnoyarsk",
     "Asia/Shanghai",
     "Asia/Irkutsk",
     "Asia/Singapore",
     "Australia/Perth",
     "Asia/Taipei",
     "Asia/Tokyo",
     "Asia/Seoul",
     "Asia/Yakutsk",
     "Australia/Adelaide",
     "Australia/Darwin",
     "Australia/Sydney",
     "Australia/Brisbane",
     "Pacific/Guam",
     "Australia/Hobart",
     "Asia/Vladivostok",
     "Asia/Magadan",
     "Pacific/Auckland",
     "Pacific/Fiji",
     "Pacific/Tongatapu"
  };

/**
*we need to get real java timezone from user's timezone setting
* @return java timezone object
*/

 public com.ibm.icu.util.TimeZone getUserJavaTimezone(){
     // num must lie in 0..73 or an ArrayIndexOutOfBoundsException is thrown; the returned ICU zone
     // follows that region's own daylight-saving rules, not just the fixed offset in dbNames.
     return com.ibm.icu.util.TimeZone.getTimeZone(javaTimezones[num]);
 }

/**
*when a user is created, we need to set its default timezone, which should match server timezone
* @return WPC timezone str for user setting
*/

 public static String getDefaultWPCTimezoneId()
 {
     // getRawOffset is the standard offset without daylight saving, so a server in
     // America/New_York gives -300 all year, not -240 in summer.
     com.ibm.icu.util.TimeZone defaultTimezone = com.ibm.icu.util.TimeZone.getDefault();
     // Milliseconds over 60*1000 give whole minutes, e.g. 19800000 / 60000 = 330, which selects
     // GMT,330; a server offset matching no entry makes the call below throw.
     return getDBNameFromRawOffset(defaultTimezone.getRawOffset()/(60*1000));
 }


   /**
    * Linear scan in enums order that returns the first entry whose offset equals minutes; several
    * entries share an offset, so 60 always returns GMT,60 and never GMT1,60 through GMT4,60.
    */
   public static String getDBNameFromRawOffset(int minutes) {
        TimezoneEnum[] enums = getEnums();
        for (int i = 0; i < enums.length; i++) {
            TimezoneEnum e = enums[i];
            // Every dbNames entry has a comma followed by an integer, so parseInt does not fail
            // for the built-in values.
            if (Integer.parseInt(e.getOffset())== minutes) {
                return e.db;
            }
        }
        // Reached for any offset absent from dbNames, e.g. -570 or 840; the caller gets an
        // AustinException, never null.
        throw new AustinException("There isn't a time zone with the same offset in minutes '" + minutes + "'");
    }

    /**
     * Each entry is a prefix, a comma and an offset in minutes, ordered from -720 to 780; entries
     * with the same offset differ only by prefix, e.g. GMT,-480 and GMT1,-480. These exact strings
     * are the keys of dbNameToEnum, so changing one makes getEnumFromDbName throw for the old
     * text.
     */
    public static final String[] dbNames = new String[] {
        "GMT,-720",
        "GMT,-660",
        "GMT,-600",
        "GMT,-540",
        "GMT,-480",
        "GMT1,-480",
        "GMT,-420",
        "GMT1,-420",
        "GMT,-360",
        "GMT1,-360",
        "GMT2,-360",
        "GMT3,-360",
        "GMT,-300",
        "GMT1,-300",
        "GMT2,-300",
        "GMT,-240",
        "GMT1,-240",
        "GMT2,-240",
        "GMT,-210",
        "GMT,-180",
        "GMT1,-180",
        "GMT2,-180",
        "GMT,-120",
        "GMT,-60",
        "GMT1,-60",
        "GMT,0",
        "GMT1,0",
        "GMT,60",
        "GMT1,60",
        "GMT2,60",
        "GMT3,60",
        "GMT4,60",
        "GMT,120",
        "GMT1,120",
        "GMT2,120",
        "GMT3,120",
        "GMT4,120",
        "GMT5,120",
        "GMT,180",
        "GMT1,180",
        "GMT2,180",
        "GMT3,180",
        "GMT,210",
        "GMT,240",
        "GMT,270",
        "GMT,300",
        "GMT1,300",
        "GMT,330",
        "GMT,345",
        "GMT,360",
        "GMT1,360",
        "GMT2,360",
        "GMT,390",
        "GMT,420",
        "GMT1,420",
        "GMT,480",
        "GMT1,480",
        "GMT2,480",
        "GMT3,480",
        "GMT4,480",
        "GMT,540",
        "GMT1,540",
        "GMT2,540",
        "GMT,570",
        "GMT1,570",
        "GMT,600",
        "GMT1,600",
        "GMT2,600",
        "GMT3,600",
        "GMT4,600",
        "GMT,660",
        "GMT,720",
        "GMT1,720",
        "GMT,780"
    };

    /**
     * Message indices from ResourceList, one per dbNames entry at the same position; getStrValues
     * turns them into the texts shown in the drop-down.
     */
    public static final int[] strIndices = new int[] {
        ResourceList.TIMEZONEENUM_ENUM_STR_M01200,
        ResourceList.TIMEZONEENUM_ENUM_STR_M01100,
        ResourceList.TIMEZONEENUM_ENUM_STR_M01000,
        ResourceList.TIMEZONEENUM_ENUM_STR_M00900,
        ResourceList.TIMEZONEENUM_ENUM_STR_M00800,
        ResourceList.TIMEZONEENUM_ENUM_STR_M10800,
        ResourceList.TIMEZONEENUM_ENUM_STR_M00700,
        ResourceList.TIMEZONEENUM_ENUM_STR_M10700,
        ResourceList.TIMEZONEENUM_ENUM_STR_M00600,
        ResourceList.TIMEZONEENUM_ENUM_STR_M10600,
        ResourceList.TIMEZONEENUM_ENUM_STR_M20600,
        ResourceList.TIMEZONEENUM_ENUM_STR_M30600,
        ResourceList.TIMEZONEENUM_ENUM_STR_M00500,
        ResourceList.TIMEZONEENUM_ENUM_STR_M10500,
        ResourceList.TIMEZONEENUM_ENUM_STR_M20500,
        ResourceList.TIMEZONEENUM_ENUM_STR_M00400,
        ResourceList.TIMEZONEENUM_ENUM_STR_M10400,
        ResourceList.TIMEZONEENUM_ENUM_STR_M20400,
        ResourceList.TIMEZONEENUM_ENUM_STR_M00330,
        ResourceList.TIMEZONEENUM_ENUM_STR_M00300,
        ResourceList.TIMEZONEENUM_ENUM_STR_M10300,
        ResourceList.TIMEZONEENUM_ENUM_STR_M20300,
        ResourceList.TIMEZONEENUM_ENUM_STR_M00200,
        ResourceList.TIMEZONEENUM_ENUM_STR_M00100,
        ResourceList.TIMEZONEENUM_ENUM_STR_M10100,
        ResourceList.TIMEZONEENUM_ENUM_STR_GMT00,
        ResourceList.TIMEZONEENUM_ENUM_STR_GMT01,
        ResourceList.TIMEZONEENUM_ENUM_STR_P00100,
        ResourceList.TIMEZONEENUM_ENUM_STR_P10100,
        ResourceList.TIMEZONEENUM_ENUM_STR_P20100,
        ResourceList.TIMEZONEENUM_ENUM_STR_P30100,
        ResourceList.TIMEZONEENUM_ENUM_STR_P40100,
        ResourceList.TIMEZONEENUM_ENUM_STR_P00200,
        ResourceList.TIMEZONEENUM_ENUM_STR_P10200,
        ResourceList.TIMEZONEENUM_ENUM_STR_P20200,
        ResourceList.TIMEZONEENUM_ENUM_STR_P30200,
        ResourceList.TIMEZONEENUM_ENUM_STR_P40200,
        ResourceList.TIMEZONEENUM_ENUM_STR_P50200,
        ResourceList.TIMEZONEENUM_ENUM_STR_P00300,
        ResourceList.TIMEZONEENUM_ENUM_STR_P10300,
        ResourceList.TIMEZONEENUM_ENUM_STR_P20300,
        ResourceList.TIMEZONEENUM_ENUM_STR_P30300,
        ResourceList.TIMEZONEENUM_ENUM_STR_P00330,
        ResourceList.TIMEZONEENUM_ENUM_STR_P00400,
        ResourceList.TIMEZONEENUM_ENUM_STR_P00430,
        ResourceList.TIMEZONEENUM_ENUM_STR_P00500,
        ResourceList.TIMEZONEENUM_ENUM_STR_P10500,
        ResourceList.TIMEZONEENUM_ENUM_STR_P00530,
        ResourceList.TIMEZONEENUM_ENUM_STR_P00545,
        ResourceList.TIMEZONEENUM_ENUM_STR_P00600,
        ResourceList.TIMEZONEENUM_ENUM_STR_P10600,
        ResourceList.TIMEZONEENUM_ENUM_STR_P20600,
        ResourceList.TIMEZONEENUM_ENUM_STR_P00630,
        ResourceList.TIMEZONEENUM_ENUM_STR_P00700,
        ResourceList.TIMEZONEENUM_ENUM_STR_P10700,
        ResourceList.TIMEZONEENUM_ENUM_STR_P00800,
        ResourceList.TIMEZONEENUM_ENUM_STR_P10800,
        ResourceList.TIMEZONEENUM_ENUM_STR_P20800,
        ResourceList.TIMEZONEENUM_ENUM_STR_P30800,
        ResourceList.TIMEZONEENUM_ENUM_STR_P40800,
        ResourceList.TIMEZONEENUM_ENUM_STR_P00900,
        ResourceList.TIMEZONEENUM_ENUM_STR_P10900,
        ResourceList.TIMEZONEENUM_ENUM_STR_P20900,
        ResourceList.TIMEZONEENUM_ENUM_STR_P00930,
        ResourceList.TIMEZONEENUM_ENUM_STR_P10930,
        ResourceList.TIMEZONEENUM_ENUM_STR_P01000,
        ResourceList.TIMEZONEENUM_ENUM_STR_P11000,
        ResourceList.TIMEZONEENUM_ENUM_STR_P21000,
        ResourceList.TIMEZONEENUM_ENUM_STR_P31000,
        ResourceList.TIMEZONEENUM_ENUM_STR_P41000,
        ResourceList.TIMEZONEENUM_ENUM_STR_P01100,
        ResourceList.TIMEZONEENUM_ENUM_STR_P01200,
        ResourceList.TIMEZONEENUM_ENUM_STR_P11200,
        ResourceList.TIMEZONEENUM_ENUM_STR_P01300
    };

    /**
     * Runs 0 to 73 in order, equal to each entry's position and to the int constants below.
     */
    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3,
        4,
        5,
        6,
        7,
        8,
        9,
        10,
        11,
        12,
        13,
        14,
        15,
        16,
        17,
        18,
        19,
        20,
        21,
        22,
        23,
        24,
        25,
        26,
        27,
        28,
        29,
        30,
        31,
        32,
        33,
        34,
        35,
        36,
        37,
        38,
        39,
        40,
        41,
        42,
        43,
        44,
        45,
        46,
        47,
        48,
        49,
        50,
        51,
        52,
        53,
        54,
        55,
        56,
        57,
        58,
        59,
        60,
        61,
        62,
        63,
        64,
        65,
        66,
        67,
        68,
        69,
        70,
        71,
        72,
        73
    };

/**
 * Declared after dbNames, strIndices and intValues because static fields initialize in text order.
 * getEnums returns this array, so its order is the scan order of both offset searches.
 */
private  static final TimezoneEnum[] enums =  new TimezoneEnum[] {
 new TimezoneEnum(dbNames[0], strIndices[0], intValues[0]),
 new TimezoneEnum(dbNames[1], strIndices[1], intValues[1]),
 new TimezoneEnum(dbNames[2], strIndices[2], intValues[2]),
 new TimezoneEnum(dbNames[3], strIndices[3], intValues[3]),
 new TimezoneEnum(dbNames[4], strIndices[4], intValues[4]),
 new TimezoneEnum(dbNames[5], strIndices[5], intValues[5]),
 new TimezoneEnum(dbNames[6], strIndices[6], intValues[6]),
 new TimezoneEnum(dbNames[7], strIndices[7], intValues[7]),
 new TimezoneEnum(dbNames[8], strIndices[8], intValues[8]),
 new TimezoneEnum(dbNames[9], strIndices[9], intValues[9]),
 new TimezoneEnum(dbNames[10], strIndices[10], intValues[10]),
 new TimezoneEnum(dbNames[11], strIndices[11], intValues[11]),
 new TimezoneEnum(dbNames[12], strIndices[12], intValues[12]),
 new TimezoneEnum(dbNames[13], strIndices[13], intValues[13]),
 new TimezoneEnum(dbNames[14], strIndices[14], intValues[14]),
 new TimezoneEnum(dbNames[15], strIndices[15], intValues[15]),
 new TimezoneEnum(dbNames[16], strIndices[16], intValues[16]),
 new TimezoneEnum(dbNames[17], strIndices[17], intValues[17]),
 new TimezoneEnum(dbNames[18], strIndices[18], intValues[18]),
 new TimezoneEnum(dbNames[19], strIndices[19], intValues[19]),
 new TimezoneEnum(dbNames[20], strIndices[20], intValues[20]),
 new TimezoneEnum(dbNames[21], strIndices[21], intValues[21]),
 new TimezoneEnum(dbNames[22], strIndices[22], intValues[22]),
 new TimezoneEnum(dbNames[23], strIndices[23], intValues[23]),
 new TimezoneEnum(dbNames[24], strIndices[24], intValues[24]),
 new TimezoneEnum(dbNames[25], strIndices[25], intValues[25]),
 new TimezoneEnum(dbNames[26], strIndices[26], intValues[26]),
 new TimezoneEnum(dbNames[27], strIndices[27], intValues[27]),
 new TimezoneEnum(dbNames[28], strIndices[28], intValues[28]),
 new TimezoneEnum(dbNames[29], strIndices[29], intValues[29]),
 new TimezoneEnum(dbNames[30], strIndices[30], intValues[30]),
 new TimezoneEnum(dbNames[31], strIndices[31], intValues[31]),
 new TimezoneEnum(dbNames[32], strIndices[32], intValues[32]),
 new TimezoneEnum(dbNames[33], strIndices[33], intValues[33]),
 new TimezoneEnum(dbNames[34], strIndices[34], intValues[34]),
 new TimezoneEnum(dbNames[35], strIndices[35], intValues[35]),
 new TimezoneEnum(dbNames[36], strIndices[36], intValues[36]),
 new TimezoneEnum(dbNames[37], strIndices[37], intValues[37]),
 new TimezoneEnum(dbNames[38], strIndices[38], intValues[38]),
 new TimezoneEnum(dbNames[39], strIndices[39], intValues[39]),
 new TimezoneEnum(dbNames[40], strIndices[40], intValues[40]),
 new TimezoneEnum(dbNames[41], strIndices[41], intValues[41]),
 new TimezoneEnum(dbNames[42], strIndices[42], intValues[42]),
 new TimezoneEnum(dbNames[43], strIndices[43], intValues[43]),
 new TimezoneEnum(dbNames[44], strIndices[44], intValues[44]),
 new TimezoneEnum(dbNames[45], strIndices[45], intValues[45]),
 new TimezoneEnum(dbNames[46], strIndices[46], intValues[46]),
 new TimezoneEnum(dbNames[47], strIndices[47], intValues[47]),
 new TimezoneEnum(dbNames[48], strIndices[48], intValues[48]),
 new TimezoneEnum(dbNames[49], strIndices[49], intValues[49]),
 new TimezoneEnum(dbNames[50], strIndices[50], intValues[50]),
 new TimezoneEnum(dbNames[51], strIndices[51], intValues[51]),
 new TimezoneEnum(dbNames[52], strIndices[52], intValues[52]),
 new TimezoneEnum(dbNames[53], strIndices[53], intValues[53]),
 new TimezoneEnum(dbNames[54], strIndices[54], intValues[54]),
 new TimezoneEnum(dbNames[55], strIndices[55], intValues[55]),
 new TimezoneEnum(dbNames[56], strIndices[56], intValues[56]),
 new TimezoneEnum(dbNames[57], strIndices[57], intValues[57]),
 new TimezoneEnum(dbNames[58], strIndices[58], intValues[58]),
 new TimezoneEnum(dbNames[59], strIndices[59], intValues[59]),
 new TimezoneEnum(dbNames[60], strIndices[60], intValues[60]),
 new TimezoneEnum(dbNames[61], strIndices[61], intValues[61]),
 new TimezoneEnum(dbNames[62], strIndices[62], intValues[62]),
 new TimezoneEnum(dbNames[63], strIndices[63], intValues[63]),
 new TimezoneEnum(dbNames[64], strIndices[64], intValues[64]),
 new TimezoneEnum(dbNames[65], strIndices[65], intValues[65]),
 new TimezoneEnum(dbNames[66], strIndices[66], intValues[66]),
 new TimezoneEnum(dbNames[67], strIndices[67], intValues[67]),
 new TimezoneEnum(dbNames[68], strIndices[68], intValues[68]),
 new TimezoneEnum(dbNames[69], strIndices[69], intValues[69]),
 new TimezoneEnum(dbNames[70], strIndices[70], intValues[70]),
 new TimezoneEnum(dbNames[71], strIndices[71], intValues[71]),
 new TimezoneEnum(dbNames[72], strIndices[72], intValues[72]),
 new TimezoneEnum(dbNames[73], strIndices[73], intValues[73])
};

    /**
     * Each int constant is its instance's position in enums, e.g. GMT00 is 25 and pairs with
     * dbNames[25], GMT,0, and M00330 is 18 and pairs with GMT,-210.
     */
    public static final int M01200 = 0;
    public static final int M01100 = 1;
    public static final int M01000 = 2;
    public static final int M00900 = 3;
    public static final int M00800 = 4;
    public static final int M10800 = 5;
    public static final int M00700 = 6;
    public static final int M10700 = 7;
    public static final int M00600 = 8;
    public static final int M10600 = 9;
    public static final int M20600 = 10;
    public static final int M30600 = 11;
    public static final int M00500 = 12;
    public static final int M10500 = 13;
    public static final int M20500 = 14;
    public static final int M00400 = 15;
    public static final int M10400 = 16;
    public static final int M20400 = 17;
    public static final int M00330 = 18;
    public static final int M00300 = 19;
    public static final int M10300 = 20;
    public static final int M20300 = 21;
    public static final int M00200 = 22;
    public static final int M00100 = 23;
    public static final int M10100 = 24;
    public static final int GMT00 = 25;
    public static final int GMT01 = 26;
    public static final int P00100 = 27;
    public static final int P10100 = 28;
    public static final int P20100 = 29;
    public static final int P30100 = 30;
    public static final int P40100 = 31;
    public static final int P00200 = 32;
    public static final int P10200 = 33;
    public static final int P20200 = 34;
    public static final int P30200 = 35;
    public static final int P40200 = 36;
    public static final int P50200 = 37;
    public static final int P00300 = 38;
    public static final int P10300 = 39;
    public static final int P20300 = 40;
    public static final int P30300 = 41;
    public static final int P00330 = 42;
    public static final int P00400 = 43;
    public static final int P00430 = 44;
    public static final int P00500 = 45;
    public static final int P10500 = 46;
    public static final int P00530 = 47;
    public static final int P00545 = 48;
    public static final int P00600 = 49;
    public static final int P10600 = 50;
    public static final int P20600 = 51;
    public static final int P00630 = 52;
    public static final int P00700 = 53;
    public static final int P10700 = 54;
    public static final int P00800 = 55;
    public static final int P10800 = 56;
    public static final int P20800 = 57;
    public static final int P30800 = 58;
    public static final int P40800 = 59;
    public static final int P00900 = 60;
    public static final int P10900 = 61;
    public static final int P20900 = 62;
    public static final int P00930 = 63;
    public static final int P10930 = 64;
    public static final int P01000 = 65;
    public static final int P11000 = 66;
    public static final int P21000 = 67;
    public static final int P31000 = 68;
    public static final int P41000 = 69;
    public static final int P01100 = 70;
    public static final int P01200 = 71;
    public static final int P11200 = 72;
    public static final int P01300 = 73;
    /**
     * Each _ENUM constant is the instance at the same position, e.g. P00530_ENUM is enums[47],
     * whose dbName is GMT,330.
     */
    public static final TimezoneEnum M01200_ENUM = enums[0];
    public static final TimezoneEnum M01100_ENUM = enums[1];
    public static final TimezoneEnum M01000_ENUM = enums[2];
    public static final TimezoneEnum M00900_ENUM = enums[3];
    public static final TimezoneEnum M00800_ENUM = enums[4];
    public static final TimezoneEnum M10800_ENUM = enums[5];
    public static final TimezoneEnum M00700_ENUM = enums[6];
    public static final TimezoneEnum M10700_ENUM = enums[7];
    public static final TimezoneEnum M00600_ENUM = enums[8];
    public static final TimezoneEnum M10600_ENUM = enums[9];
    public static final TimezoneEnum M20600_ENUM = enums[10];
    public static final TimezoneEnum M30600_ENUM = enums[11];
    public static final TimezoneEnum M00500_ENUM = enums[12];
    public static final TimezoneEnum M10500_ENUM = enums[13];
    public static final TimezoneEnum M20500_ENUM = enums[14];
    public static final TimezoneEnum M00400_ENUM = enums[15];
    public static final TimezoneEnum M10400_ENUM = enums[16];
    public static final TimezoneEnum M20400_ENUM = enums[17];
    public static final TimezoneEnum M00330_ENUM = enums[18];
    public static final TimezoneEnum M00300_ENUM = enums[19];
    public static final TimezoneEnum M10300_ENUM = enums[20];
    public static final TimezoneEnum M20300_ENUM = enums[21];
    public static final TimezoneEnum M00200_ENUM = enums[22];
    public static final TimezoneEnum M00100_ENUM = enums[23];
    public static final TimezoneEnum M10100_ENUM = enums[24];
    public static final TimezoneEnum GMT00_ENUM = enums[25];
    public static final TimezoneEnum GMT01_ENUM = enums[26];
    public static final TimezoneEnum P00100_ENUM = enums[27];
    public static final TimezoneEnum P10100_ENUM = enums[28];
    public static final TimezoneEnum P20100_ENUM = enums[29];
    public static final TimezoneEnum P30100_ENUM = enums[30];
    public static final TimezoneEnum P40100_ENUM = enums[31];
    public static final TimezoneEnum P00200_ENUM = enums[32];
    public static final TimezoneEnum P10200_ENUM = enums[33];
    public static final TimezoneEnum P20200_ENUM = enums[34];
    public static final TimezoneEnum P30200_ENUM = enums[35];
    public static final TimezoneEnum P40200_ENUM = enums[36];
    public static final TimezoneEnum P50200_ENUM = enums[37];
    public static final TimezoneEnum P00300_ENUM = enums[38];
    public static final TimezoneEnum P10300_ENUM = enums[39];
    public static final TimezoneEnum P20300_ENUM = enums[40];
    public static final TimezoneEnum P30300_ENUM = enums[41];
    public static final TimezoneEnum P00330_ENUM = enums[42];
    public static final TimezoneEnum P00400_ENUM = enums[43];
    public static final TimezoneEnum P00430_ENUM = enums[44];
    public static final TimezoneEnum P00500_ENUM = enums[45];
    public static final TimezoneEnum P10500_ENUM = enums[46];
    public static final TimezoneEnum P00530_ENUM = enums[47];
    public static final TimezoneEnum P00545_ENUM = enums[48];
    public static final TimezoneEnum P00600_ENUM = enums[49];
    public static final TimezoneEnum P10600_ENUM = enums[50];
    public static final TimezoneEnum P20600_ENUM = enums[51];
    public static final TimezoneEnum P00630_ENUM = enums[52];
    public static final TimezoneEnum P00700_ENUM = enums[53];
    public static final TimezoneEnum P10700_ENUM = enums[54];
    public static final TimezoneEnum P00800_ENUM = enums[55];
    public static final TimezoneEnum P10800_ENUM = enums[56];
    public static final TimezoneEnum P20800_ENUM = enums[57];
    public static final TimezoneEnum P30800_ENUM = enums[58];
    public static final TimezoneEnum P40800_ENUM = enums[59];
    public static final TimezoneEnum P00900_ENUM = enums[60];
    public static final TimezoneEnum P10900_ENUM = enums[61];
    public static final TimezoneEnum P20900_ENUM = enums[62];
    public static final TimezoneEnum P00930_ENUM = enums[63];
    public static final TimezoneEnum P10930_ENUM = enums[64];
    public static final TimezoneEnum P01000_ENUM = enums[65];
    public static final TimezoneEnum P11000_ENUM = enums[66];
    public static final TimezoneEnum P21000_ENUM = enums[67];
    public static final TimezoneEnum P31000_ENUM = enums[68];
    public static final TimezoneEnum P41000_ENUM = enums[69];
    public static final TimezoneEnum P01100_ENUM = enums[70];
    public static final TimezoneEnum P01200_ENUM = enums[71];
    public static final TimezoneEnum P11200_ENUM = enums[72];
    public static final TimezoneEnum P01300_ENUM = enums[73];
    /**
     * Filled by the static block below with every dbName exactly as listed; it serves only
     * exact-string lookups, never the bare hour form.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        // All 74 dbNames are distinct, so each key maps to exactly one instance.
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    public final static TimezoneEnum[] getEnums() {
        // Returns the class's own array, not a copy, in the order the offset scans rely on.
        return enums;
    }

    public final static String[] getDbNames() {
        // The same array and order that newDropDown uses for option values.
        return dbNames;
    }

    public static final TimezoneEnum getEnumFromDbName(String dbName) {
        // Accepts either a full dbName such as GMT1,-300 or a bare hour count kept for
        // compatibility, and throws instead of returning null when nothing matches.
        TimezoneEnum timezone = null;
        try {
            // The hour branch is taken only when checkString gives a non-null result and the text
            // has no comma; any text with a comma goes straight to the exact map lookup.
            if (com.ibm.ccd.common.util.StringUtils.checkString(dbName, null) != null && dbName.indexOf(",") == -1) {
                //be compitable to eariler version
                TimezoneEnum[] enums = getEnums();
                for (int i = 0; i < enums.length; i++) {
                    TimezoneEnum e = enums[i];
                    // The hour count is turned into minutes: -5 becomes -300 and matches
                    // enums[12], GMT,-300, the first of three -300 entries; 14 becomes 840,
                    // matches nothing and leaves timezone null.
                    if (Integer.parseInt(e.getOffset()) == Integer.parseInt(dbName) * 60) {
                        timezone = e;
                        // Stopping at the first hit keeps the earliest entry in enums order, so
                        // later entries with the same offset are never returned here.
                        break;
                    }
                }
            } else {
                // Exact, case-sensitive lookup of the full string.
                timezone = (TimezoneEnum) dbNameToEnum.get(dbName);
            }
        } catch (NumberFormatException e) {
            // Text that is not an integer, such as 5.5 or GMT, lands here; the map holds only the
            // comma form, so such text finds nothing and the check below throws.
            timezone = (TimezoneEnum) dbNameToEnum.get(dbName);
        }
        // Covers unknown names, hour counts with no matching offset, and text that neither parses
        // nor matches a key.
        if (timezone == null) {
            throw new AustinException("Can't find the TimezoneEnum with the dbName '" + dbName + "'");
        }
        return timezone;
    }

    public final static String[] getStrValues() {
        // Labels come from whatever context is current on this call, and a new array is built each
        // time.
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] strValues = new String[strIndices.length];
        for (int i = 0; i < strIndices.length; i++) {
            // Position i of the result is the label for dbNames[i]; newDropDown pairs the two
            // arrays by this index.
            strValues[i] = ctx.getMessage(strIndices[i], null);
        }
        return strValues;
    }

}
