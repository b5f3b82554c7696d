// This is a generated file (via GenLocale)
// Any changes made here will be lost

package com.ibm.ccd.common.enums.gen;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * Two entries whose int values 0 and 1 double as their positions in enums. dbNames gives each
 * entry's db field and strIndices the resource id behind its label.
 */
public final class ActionableTypeEnum extends com.ibm.ccd.common.enums.Enum {

    private ActionableTypeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "TRIGO_EVENT_ALERT",
        "SYNC_FROM_EXTERNAL"
    };

    public static final int[] strIndices = new int[] {
        ResourceList.ACTIONABLETYPEENUM_ENUM_STR_TRIGO_EVENT_ALERT,
        ResourceList.ACTIONABLETYPEENUM_ENUM_STR_SYNC_FROM_EXTERNAL
    };

    public static final int[] intValues = new int[] {
        0,
        1
    };

/**
 * Built from the tables above it, which static initialization fills first. The private constructor
 * means these two objects are the only instances the class itself makes.
 */
private  static final ActionableTypeEnum[] enums =  new ActionableTypeEnum[] {
 new ActionableTypeEnum(dbNames[0], strIndices[0], intValues[0]),
 new ActionableTypeEnum(dbNames[1], strIndices[1], intValues[1])
};

    public static final int TRIGO_EVENT_ALERT = 0;
    public static final int SYNC_FROM_EXTERNAL = 1;
    public static final ActionableTypeEnum TRIGO_EVENT_ALERT_ENUM = enums[0];
    public static final ActionableTypeEnum SYNC_FROM_EXTERNAL_ENUM = enums[1];
}
