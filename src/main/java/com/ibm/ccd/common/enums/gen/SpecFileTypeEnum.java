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

public final class SpecFileTypeEnum extends NonLocalizedEnum {

    /**
     * Takes the display string itself rather than a message index, so each value's label is the
     * fixed text in nonLocalizedStrValues and does not vary with any context.
     */
    private SpecFileTypeEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    public static final String[] dbNames = new String[] {
        "CSV",
        "DELIMITED",
        "TAB_DELIMITED",
        "FIXEDWIDTH",
        "XML",
        "EXCEL",
        "EXCEL_XLSX",
        "GENERATED_DURING_FEED"
    };

    /**
     * Identical to dbNames entry for entry; both are read by position when enums is built, so an
     * edit to one list must keep the other aligned.
     */
    public static final String[] nonLocalizedStrValues = new String[] {
        "CSV",
        "DELIMITED",
        "TAB_DELIMITED",
        "FIXEDWIDTH",
        "XML",
        "EXCEL",
        "EXCEL_XLSX",
        "GENERATED_DURING_FEED"
    };

    /**
     * Runs 0 to 7 in order, so each intValue equals its position and matches the int constant of
     * the same name.
     */
    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3,
        4,
        5,
        6,
        7
    };

/**
 * Must stay below the three arrays it reads, because static fields initialize in text order and
 * earlier reads would see null.
 */
private  static final SpecFileTypeEnum[] enums =  new SpecFileTypeEnum[] {
 new SpecFileTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new SpecFileTypeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
 new SpecFileTypeEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
 new SpecFileTypeEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
 new SpecFileTypeEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
 new SpecFileTypeEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
 new SpecFileTypeEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]),
 new SpecFileTypeEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7])
};

    /**
     * Each int constant is the position of its instance, e.g. XML is 4 and XML_ENUM is enums[4],
     * whose dbName is XML.
     */
    public static final int CSV = 0;
    public static final int DELIMITED = 1;
    public static final int TAB_DELIMITED = 2;
    public static final int FIXEDWIDTH = 3;
    public static final int XML = 4;
    public static final int EXCEL = 5;
    public static final int EXCEL_XLSX = 6;
    public static final int GENERATED_DURING_FEED = 7;
    public static final SpecFileTypeEnum CSV_ENUM = enums[0];
    public static final SpecFileTypeEnum DELIMITED_ENUM = enums[1];
    public static final SpecFileTypeEnum TAB_DELIMITED_ENUM = enums[2];
    public static final SpecFileTypeEnum FIXEDWIDTH_ENUM = enums[3];
    public static final SpecFileTypeEnum XML_ENUM = enums[4];
    public static final SpecFileTypeEnum EXCEL_ENUM = enums[5];
    public static final SpecFileTypeEnum EXCEL_XLSX_ENUM = enums[6];
    public static final SpecFileTypeEnum GENERATED_DURING_FEED_ENUM = enums[7];
    /**
     * Filled once by the static block below; it has to be declared before that block so the map
     * exists when the loop runs.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            // Pairs dbNames[i] with enums[i]; a repeated dbName would leave only the later
            // instance in the map.
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    public static final SpecFileTypeEnum  getEnumFromDbName(String dbName) {
        // Exact, case-sensitive match on the dbName: EXCEL_XLSX gives EXCEL_XLSX_ENUM, while csv,
        // null or an unknown name give null, so callers must check the result.
        return (SpecFileTypeEnum) dbNameToEnum.get(dbName);
    }

}
