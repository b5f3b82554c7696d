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
 * Twenty ordinal label instances, from first to twentieth child attribute, created once at class
 * load and retrievable by int constant, by *_ENUM field or by database name.
 */
public final class MultiOccurrenceGroupLabelEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Private, so the twenty entries in enums are the only instances; each receives its name,
     * resource index and int value from the same array position.
     */
    private MultiOccurrenceGroupLabelEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    /**
     * Twenty names in ordinal order; a name's position is one less than the ordinal in its text,
     * so "FIRSTCHILDATTR" sits at 0 and "TWENTIETHCHILDATTR" at 19.
     */
    public static final String[] dbNames = new String[] {
        "FIRSTCHILDATTR",
        "SECONDCHILDATTR",
        "THIRDCHILDATTR",
        "FOURTHCHILDATTR",
        "FIFTHCHILDATTR",
        "SIXTHCHILDATTR",
        "SEVENTHCHILDATTR",
        "EIGHTHCHILDATTR",
        "NINTHCHILDATTR",
        "TENTHCHILDATTR",
        "ELEVENTHCHILDATTR",
        "TWELFTHCHILDATTR",
        "THIRTEENTHCHILDATTR",
        "FOURTEENTHCHILDATTR",
        "FIFTEENTHCHILDATTR",
        "SIXTEENTHCHILDATTR",
        "SEVENTEENTHCHILDATTR",
        "EIGHTEENTHCHILDATTR",
        "NINETEENTHCHILDATTR",
        "TWENTIETHCHILDATTR"
    };

    /**
     * One ResourceList index per name, kept in the same order as dbNames so that instance i pairs
     * name i with its own resource.
     */
    public static final int[] strIndices = new int[] {
        ResourceList.MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_FIRSTCHILDATTR,
        ResourceList.MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_SECONDCHILDATTR,
        ResourceList.MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_THIRDCHILDATTR,
        ResourceList.MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_FOURTHCHILDATTR,
        ResourceList.MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_FIFTHCHILDATTR,
        ResourceList.MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_SIXTHCHILDATTR,
        ResourceList.MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_SEVENTHCHILDATTR,
        ResourceList.MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_EIGHTHCHILDATTR,
        ResourceList.MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_NINTHCHILDATTR,
        ResourceList.MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_TENTHCHILDATTR,
        ResourceList.MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_ELEVENTHCHILDATTR,
        ResourceList.MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_TWELFTHCHILDATTR,
        ResourceList.MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_THIRTEENTHCHILDATTR,
        ResourceList.MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_FOURTEENTHCHILDATTR,
        ResourceList.MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_FIFTEENTHCHILDATTR,
        ResourceList.MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_SIXTEENTHCHILDATTR,
        ResourceList.MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_SEVENTEENTHCHILDATTR,
        ResourceList.MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_EIGHTEENTHCHILDATTR,
        ResourceList.MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_NINETEENTHCHILDATTR,
        ResourceList.MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_TWENTIETHCHILDATTR
    };

    /**
     * Values are 0 to 19, equal to each entry's position; all three arrays must stay twenty long,
     * because the explicit enums entries below index up to 19 and a shorter array would throw
     * ArrayIndexOutOfBoundsException during class initialization.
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
        19
    };

/**
 * Written out entry by entry rather than looped, so a new label needs a new line here as well as a
 * new element in each array; this array must stay below the three arrays it reads.
 */
private  static final MultiOccurrenceGroupLabelEnum[] enums =  new MultiOccurrenceGroupLabelEnum[] {
 new MultiOccurrenceGroupLabelEnum(dbNames[0], strIndices[0], intValues[0]),
 new MultiOccurrenceGroupLabelEnum(dbNames[1], strIndices[1], intValues[1]),
 new MultiOccurrenceGroupLabelEnum(dbNames[2], strIndices[2], intValues[2]),
 new MultiOccurrenceGroupLabelEnum(dbNames[3], strIndices[3], intValues[3]),
 new MultiOccurrenceGroupLabelEnum(dbNames[4], strIndices[4], intValues[4]),
 new MultiOccurrenceGroupLabelEnum(dbNames[5], strIndices[5], intValues[5]),
 new MultiOccurrenceGroupLabelEnum(dbNames[6], strIndices[6], intValues[6]),
 new MultiOccurrenceGroupLabelEnum(dbNames[7], strIndices[7], intValues[7]),
 new MultiOccurrenceGroupLabelEnum(dbNames[8], strIndices[8], intValues[8]),
 new MultiOccurrenceGroupLabelEnum(dbNames[9], strIndices[9], intValues[9]),
 new MultiOccurrenceGroupLabelEnum(dbNames[10], strIndices[10], intValues[10]),
 new MultiOccurrenceGroupLabelEnum(dbNames[11], strIndices[11], intValues[11]),
 new MultiOccurrenceGroupLabelEnum(dbNames[12], strIndices[12], intValues[12]),
 new MultiOccurrenceGroupLabelEnum(dbNames[13], strIndices[13], intValues[13]),
 new MultiOccurrenceGroupLabelEnum(dbNames[14], strIndices[14], intValues[14]),
 new MultiOccurrenceGroupLabelEnum(dbNames[15], strIndices[15], intValues[15]),
 new MultiOccurrenceGroupLabelEnum(dbNames[16], strIndices[16], intValues[16]),
 new MultiOccurrenceGroupLabelEnum(dbNames[17], strIndices[17], intValues[17]),
 new MultiOccurrenceGroupLabelEnum(dbNames[18], strIndices[18], intValues[18]),
 new MultiOccurrenceGroupLabelEnum(dbNames[19], strIndices[19], intValues[19])
};

    /**
     * Each int constant matches its instance's index and intValue: FIFTHCHILDATTR is 4, so
     * FIFTHCHILDATTR_ENUM is enums[4], built from "FIFTHCHILDATTR" and intValues[4] = 4.
     */
    public static final int FIRSTCHILDATTR = 0;
    public static final int SECONDCHILDATTR = 1;
    public static final int THIRDCHILDATTR = 2;
    public static final int FOURTHCHILDATTR = 3;
    public static final int FIFTHCHILDATTR = 4;
    public static final int SIXTHCHILDATTR = 5;
    public static final int SEVENTHCHILDATTR = 6;
    public static final int EIGHTHCHILDATTR = 7;
    public static final int NINTHCHILDATTR = 8;
    public static final int TENTHCHILDATTR = 9;
    public static final int ELEVENTHCHILDATTR = 10;
    public static final int TWELFTHCHILDATTR = 11;
    public static final int THIRTEENTHCHILDATTR = 12;
    public static final int FOURTEENTHCHILDATTR = 13;
    public static final int FIFTEENTHCHILDATTR = 14;
    public static final int SIXTEENTHCHILDATTR = 15;
    public static final int SEVENTEENTHCHILDATTR = 16;
    public static final int EIGHTEENTHCHILDATTR = 17;
    public static final int NINETEENTHCHILDATTR = 18;
    /**
     * The highest value; nothing in this class covers a twenty-first child.
     */
    public static final int TWENTIETHCHILDATTR = 19;
    /**
     * These fields expose the shared instances by name; they read enums, so they must stay
     * declared after it.
     */
    public static final MultiOccurrenceGroupLabelEnum FIRSTCHILDATTR_ENUM = enums[0];
    public static final MultiOccurrenceGroupLabelEnum SECONDCHILDATTR_ENUM = enums[1];
    public static final MultiOccurrenceGroupLabelEnum THIRDCHILDATTR_ENUM = enums[2];
    public static final MultiOccurrenceGroupLabelEnum FOURTHCHILDATTR_ENUM = enums[3];
    public static final MultiOccurrenceGroupLabelEnum FIFTHCHILDATTR_ENUM = enums[4];
    public static final MultiOccurrenceGroupLabelEnum SIXTHCHILDATTR_ENUM = enums[5];
    public static final MultiOccurrenceGroupLabelEnum SEVENTHCHILDATTR_ENUM = enums[6];
    public static final MultiOccurrenceGroupLabelEnum EIGHTHCHILDATTR_ENUM = enums[7];
    public static final MultiOccurrenceGroupLabelEnum NINTHCHILDATTR_ENUM = enums[8];
    public static final MultiOccurrenceGroupLabelEnum TENTHCHILDATTR_ENUM = enums[9];
    public static final MultiOccurrenceGroupLabelEnum ELEVENTHCHILDATTR_ENUM = enums[10];
    public static final MultiOccurrenceGroupLabelEnum TWELFTHCHILDATTR_ENUM = enums[11];
    public static final MultiOccurrenceGroupLabelEnum THIRTEENTHCHILDATTR_ENUM = enums[12];
    public static final MultiOccurrenceGroupLabelEnum FOURTEENTHCHILDATTR_ENUM = enums[13];
    public static final MultiOccurrenceGroupLabelEnum FIFTEENTHCHILDATTR_ENUM = enums[14];
    public static final MultiOccurrenceGroupLabelEnum SIXTEENTHCHILDATTR_ENUM = enums[15];
    public static final MultiOccurrenceGroupLabelEnum SEVENTEENTHCHILDATTR_ENUM = enums[16];
    public static final MultiOccurrenceGroupLabelEnum EIGHTEENTHCHILDATTR_ENUM = enums[17];
    public static final MultiOccurrenceGroupLabelEnum NINETEENTHCHILDATTR_ENUM = enums[18];
    public static final MultiOccurrenceGroupLabelEnum TWENTIETHCHILDATTR_ENUM = enums[19];
    /**
     * Starts empty and gets all twenty names in the static block below; no other code in this
     * class writes to it.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        // Loops over dbNames.length, so every name in the array is mapped; if two names were
        // equal, the later put would replace the earlier instance.
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Exact, case-sensitive lookup: "TENTHCHILDATTR" returns TENTHCHILDATTR_ENUM (value 9),
     * whereas "TenthChildAttr", null or "TWENTYFIRSTCHILDATTR" return null.
     */
    public static final MultiOccurrenceGroupLabelEnum  getEnumFromDbName(String dbName) {
        return (MultiOccurrenceGroupLabelEnum) dbNameToEnum.get(dbName);
    }

}
