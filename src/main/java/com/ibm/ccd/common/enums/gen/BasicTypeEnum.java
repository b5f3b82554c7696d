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

/**
 * Twenty-three attribute kinds, each named the same in dbNames and nonLocalizedStrValues. Two
 * static maps are built from those names, so a kind can be found by its db name or by its text.
 */
public final class BasicTypeEnum extends NonLocalizedEnum {

    private BasicTypeEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    public static final String[] dbNames = new String[] {
        "BINARY",
        "CATEGORY",
        "CURRENCY",
        "DATE",
        "TIMEZONE",
        "FLAG",
        "GROUPING",
        "IMAGE",
        "IMAGE_URL",
        "INTEGER",
        "LOOKUP_TABLE",
        "NUMBER",
        "NUMBER_ENUMERATION",
        "PASSWORD",
        "RELATIONSHIP",
        "SEQUENCE",
        "STRING",
        "STRING_ENUMERATION",
        "THUMBNAIL_IMAGE",
        "THUMBNAIL_IMAGE_URL",
        "URL",
        "EXTERNAL_CONTENT_REFERENCE",
        "RICH_TEXT"
    };

    public static final String[] nonLocalizedStrValues = new String[] {
        "BINARY",
        "CATEGORY",
        "CURRENCY",
        "DATE",
        "TIMEZONE",
        "FLAG",
        "GROUPING",
        "IMAGE",
        "IMAGE_URL",
        "INTEGER",
        "LOOKUP_TABLE",
        "NUMBER",
        "NUMBER_ENUMERATION",
        "PASSWORD",
        "RELATIONSHIP",
        "SEQUENCE",
        "STRING",
        "STRING_ENUMERATION",
        "THUMBNAIL_IMAGE",
        "THUMBNAIL_IMAGE_URL",
        "URL",
        "EXTERNAL_CONTENT_REFERENCE",
        "RICH_TEXT"
    };

    /**
     * The values skip 21: positions 0 to 20 hold 0 to 20, and positions 21 and 22 hold 22 and 23.
     * So from EXTERNAL_CONTENT_REFERENCE on, num is one more than the position in enums.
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
        22,
        23
    };

/**
 * Built after the three tables, since static fields are set in text order. Entry i takes position
 * i of each table, so entry 21 gets "EXTERNAL_CONTENT_REFERENCE" with num 22.
 */
private  static final BasicTypeEnum[] enums =  new BasicTypeEnum[] {
 new BasicTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new BasicTypeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
 new BasicTypeEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
 new BasicTypeEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
 new BasicTypeEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
 new BasicTypeEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
 new BasicTypeEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]),
 new BasicTypeEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]),
 new BasicTypeEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]),
 new BasicTypeEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]),
 new BasicTypeEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10]),
 new BasicTypeEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11]),
 new BasicTypeEnum(dbNames[12], nonLocalizedStrValues[12], intValues[12]),
 new BasicTypeEnum(dbNames[13], nonLocalizedStrValues[13], intValues[13]),
 new BasicTypeEnum(dbNames[14], nonLocalizedStrValues[14], intValues[14]),
 new BasicTypeEnum(dbNames[15], nonLocalizedStrValues[15], intValues[15]),
 new BasicTypeEnum(dbNames[16], nonLocalizedStrValues[16], intValues[16]),
 new BasicTypeEnum(dbNames[17], nonLocalizedStrValues[17], intValues[17]),
 new BasicTypeEnum(dbNames[18], nonLocalizedStrValues[18], intValues[18]),
 new BasicTypeEnum(dbNames[19], nonLocalizedStrValues[19], intValues[19]),
 new BasicTypeEnum(dbNames[20], nonLocalizedStrValues[20], intValues[20]),
 new BasicTypeEnum(dbNames[21], nonLocalizedStrValues[21], intValues[21]),
 new BasicTypeEnum(dbNames[22], nonLocalizedStrValues[22], intValues[22])
};

    public static final int BINARY = 0;
    public static final int CATEGORY = 1;
    public static final int CURRENCY = 2;
    public static final int DATE = 3;
    public static final int TIMEZONE = 4;
    public static final int FLAG = 5;
    public static final int GROUPING = 6;
    public static final int IMAGE = 7;
    public static final int IMAGE_URL = 8;
    public static final int INTEGER = 9;
    public static final int LOOKUP_TABLE = 10;
    public static final int NUMBER = 11;
    public static final int NUMBER_ENUMERATION = 12;
    public static final int PASSWORD = 13;
    public static final int RELATIONSHIP = 14;
    public static final int SEQUENCE = 15;
    public static final int STRING = 16;
    public static final int STRING_ENUMERATION = 17;
    public static final int THUMBNAIL_IMAGE = 18;
    public static final int THUMBNAIL_IMAGE_URL = 19;
    public static final int URL = 20;
    /**
     * EXTERNAL_CONTENT_REFERENCE is 22 but its entry sits at enums[21], so the int constants
     * double as positions in enums only up to URL at 20.
     */
    public static final int EXTERNAL_CONTENT_REFERENCE = 22;
    public static final int RICH_TEXT = 23;
    public static final BasicTypeEnum BINARY_ENUM = enums[0];
    public static final BasicTypeEnum CATEGORY_ENUM = enums[1];
    public static final BasicTypeEnum CURRENCY_ENUM = enums[2];
    public static final BasicTypeEnum DATE_ENUM = enums[3];
    public static final BasicTypeEnum TIMEZONE_ENUM = enums[4];
    public static final BasicTypeEnum FLAG_ENUM = enums[5];
    public static final BasicTypeEnum GROUPING_ENUM = enums[6];
    public static final BasicTypeEnum IMAGE_ENUM = enums[7];
    public static final BasicTypeEnum IMAGE_URL_ENUM = enums[8];
    public static final BasicTypeEnum INTEGER_ENUM = enums[9];
    public static final BasicTypeEnum LOOKUP_TABLE_ENUM = enums[10];
    public static final BasicTypeEnum NUMBER_ENUM = enums[11];
    public static final BasicTypeEnum NUMBER_ENUMERATION_ENUM = enums[12];
    public static final BasicTypeEnum PASSWORD_ENUM = enums[13];
    public static final BasicTypeEnum RELATIONSHIP_ENUM = enums[14];
    public static final BasicTypeEnum SEQUENCE_ENUM = enums[15];
    public static final BasicTypeEnum STRING_ENUM = enums[16];
    public static final BasicTypeEnum STRING_ENUMERATION_ENUM = enums[17];
    public static final BasicTypeEnum THUMBNAIL_IMAGE_ENUM = enums[18];
    public static final BasicTypeEnum THUMBNAIL_IMAGE_URL_ENUM = enums[19];
    public static final BasicTypeEnum URL_ENUM = enums[20];
    /**
     * Takes position 21, one below its num of 22, because of the gap in intValues; RICH_TEXT_ENUM
     * likewise sits at 22 with num 23.
     */
    public static final BasicTypeEnum EXTERNAL_CONTENT_REFERENCE_ENUM = enums[21];
    public static final BasicTypeEnum RICH_TEXT_ENUM = enums[22];
    /**
     * Declared ahead of its static block, which fills it once from dbNames and enums during class
     * initialization; nothing in this class writes to it afterwards.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Exact, case-sensitive lookup: "RICH_TEXT" gives RICH_TEXT_ENUM (num 23), while "rich_text",
     * null or a name not in dbNames gives null.
     */
    public static final BasicTypeEnum  getEnumFromDbName(String dbName) {
        return (BasicTypeEnum) dbNameToEnum.get(dbName);
    }

    /**
     * Filled from nonLocalizedStrValues, which holds the same strings as dbNames, so both maps
     * resolve the same keys to the same entries. They would differ only if the two tables were
     * made to differ.
     */
    private static Map strValueToEnum = new HashMap();

    static {
        // The loop is bounded by dbNames.length while nonLocalizedStrValues and enums are indexed,
        // which works because all three have twenty-three entries.
        for(int i = 0; i < dbNames.length; i++) {
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }
    /**
     * Returns the same array object as the public field nonLocalizedStrValues, in position order,
     * so index 21 is "EXTERNAL_CONTENT_REFERENCE" even though that kind's num is 22.
     */
    public final static String[] getStrValues() {
        return nonLocalizedStrValues;
    }

    /**
     * Looks up by label text, which here equals the db name, so getEnumFromStrValue("URL") and
     * getEnumFromDbName("URL") both give URL_ENUM with num 20.
     */
    public static final BasicTypeEnum getEnumFromStrValue(String strName) {
        return (BasicTypeEnum) strValueToEnum.get(strName);
    }

}
