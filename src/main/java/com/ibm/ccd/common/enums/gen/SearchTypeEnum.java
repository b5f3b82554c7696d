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
 * Defines four search type values, each built from parallel arrays of database name, message index
 * and int code. The values live in the private enums array and are exposed through the _ENUM
 * constants. No lookup maps are built, so turning a stored name back into an instance means
 * comparing it against the constants or the array.
 */
public final class SearchTypeEnum extends com.ibm.ccd.common.enums.Enum {

    private SearchTypeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "BASIC_SEARCH",
        "ADVANCED_SEARCH",
        "AGGREGATE_SEARCH",
        "INVALID_SEARCH_TYPE"
    };

    /**
     * Entry i belongs with dbNames[i] and intValues[i], so reordering one array without the others
     * would pair display text with the wrong code.
     */
    public static final int[] strIndices = new int[] {
        6050,
        6053,
        6056,
        6059
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3
    };

private  static final SearchTypeEnum[] enums =  new SearchTypeEnum[] {
 new SearchTypeEnum(dbNames[0], strIndices[0], intValues[0]),
 new SearchTypeEnum(dbNames[1], strIndices[1], intValues[1]),
 new SearchTypeEnum(dbNames[2], strIndices[2], intValues[2]),
 new SearchTypeEnum(dbNames[3], strIndices[3], intValues[3])
};

    /**
     * Each constant equals the position of its instance in enums, so INVALID_SEARCH_TYPE (3) and
     * enums[3] name the same entry.
     */
    public static final int BASIC_SEARCH = 0;
    public static final int ADVANCED_SEARCH = 1;
    public static final int AGGREGATE_SEARCH = 2;
    public static final int INVALID_SEARCH_TYPE = 3;
    public static final SearchTypeEnum BASIC_SEARCH_ENUM = enums[0];
    public static final SearchTypeEnum ADVANCED_SEARCH_ENUM = enums[1];
    public static final SearchTypeEnum AGGREGATE_SEARCH_ENUM = enums[2];
    public static final SearchTypeEnum INVALID_SEARCH_TYPE_ENUM = enums[3];
    /**
     * Returns the public array itself, so any change to an element is seen by every user of
     * dbNames.
     */
    public final static String[] getDbNames() {
        return dbNames;
    }

}
