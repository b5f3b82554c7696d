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
 * RESERVE and RELEASE map to num 0 and 1 and to the db strings "RESERVE" and "RELEASE". Their
 * labels come from the two ResourceList ids, which Enum.toString looks up in the context's
 * language.
 */
public final class ActiveLockingTypeEnum extends com.ibm.ccd.common.enums.Enum {

    private ActiveLockingTypeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "RESERVE",
        "RELEASE"
    };

    public static final int[] strIndices = new int[] {
        ResourceList.ACTIVELOCKINGTYPEENUM_ENUM_STR_RESERVE,
        ResourceList.ACTIVELOCKINGTYPEENUM_ENUM_STR_RELEASE
    };

    public static final int[] intValues = new int[] {
        0,
        1
    };

/**
 * Index i of each table feeds entry i, so adding an entry means adding to dbNames, strIndices and
 * intValues at the same position and then adding a constant pair below.
 */
private  static final ActiveLockingTypeEnum[] enums =  new ActiveLockingTypeEnum[] {
 new ActiveLockingTypeEnum(dbNames[0], strIndices[0], intValues[0]),
 new ActiveLockingTypeEnum(dbNames[1], strIndices[1], intValues[1])
};

    public static final int RESERVE = 0;
    public static final int RELEASE = 1;
    public static final ActiveLockingTypeEnum RESERVE_ENUM = enums[0];
    public static final ActiveLockingTypeEnum RELEASE_ENUM = enums[1];
}
