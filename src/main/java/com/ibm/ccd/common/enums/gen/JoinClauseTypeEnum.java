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
 * Four join kinds, each carrying a ResourceList index for its label. There is no lookup map, so a
 * stored dbName cannot be turned back into an instance through this class.
 */
public final class JoinClauseTypeEnum extends com.ibm.ccd.common.enums.Enum {

    private JoinClauseTypeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "INNER_JOIN",
        "LEFT_OUTER_JOIN",
        "RIGHT_OUTER_JOIN",
        "FULL_OUTER_JOIN"
    };

    /**
     * Positions must line up with dbNames: entry i becomes the strIndex of the instance built from
     * dbNames[i].
     */
    public static final int[] strIndices = new int[] {
        ResourceList.JOINCLAUSETYPEENUM_ENUM_STR_INNER_JOIN,
        ResourceList.JOINCLAUSETYPEENUM_ENUM_STR_LEFT_OUTER_JOIN,
        ResourceList.JOINCLAUSETYPEENUM_ENUM_STR_RIGHT_OUTER_JOIN,
        ResourceList.JOINCLAUSETYPEENUM_ENUM_STR_FULL_OUTER_JOIN
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3
    };

/**
 * Built after the three arrays it reads. Position in this array is what the _ENUM constants below
 * rely on.
 */
private  static final JoinClauseTypeEnum[] enums =  new JoinClauseTypeEnum[] {
 new JoinClauseTypeEnum(dbNames[0], strIndices[0], intValues[0]),
 new JoinClauseTypeEnum(dbNames[1], strIndices[1], intValues[1]),
 new JoinClauseTypeEnum(dbNames[2], strIndices[2], intValues[2]),
 new JoinClauseTypeEnum(dbNames[3], strIndices[3], intValues[3])
};

    /**
     * Example: RIGHT_OUTER_JOIN is 2, and RIGHT_OUTER_JOIN_ENUM is enums[2], built from
     * "RIGHT_OUTER_JOIN", strIndices[2] and intValues[2] = 2. Reordering the arrays without
     * changing these constants would break that agreement.
     */
    public static final int INNER_JOIN = 0;
    public static final int LEFT_OUTER_JOIN = 1;
    public static final int RIGHT_OUTER_JOIN = 2;
    public static final int FULL_OUTER_JOIN = 3;
    public static final JoinClauseTypeEnum INNER_JOIN_ENUM = enums[0];
    public static final JoinClauseTypeEnum LEFT_OUTER_JOIN_ENUM = enums[1];
    public static final JoinClauseTypeEnum RIGHT_OUTER_JOIN_ENUM = enums[2];
    public static final JoinClauseTypeEnum FULL_OUTER_JOIN_ENUM = enums[3];
}
