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
 * A closed set of 53 work-entry states, indices 0 to 52, each joining a database name, a
 * non-localized string and an int value held at the same index of three parallel arrays. Class
 * loading builds every instance once, in the enums array, then fills two hash maps so a state can
 * be found by database name or by string; after that nothing here changes the maps.
 */
public final class WorkEntryStateEnum extends NonLocalizedEnum {

    /**
     * Private, and the class is final, so the 53 elements of enums are the only instances; a state
     * read back through either lookup is the same object as its *_ENUM field and can be compared
     * with ==. The three values are handed unchanged to NonLocalizedEnum.
     */
    private WorkEntryStateEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    /**
     * Keys of dbNameToEnum, so every entry must stay distinct: a repeated name would make the
     * later put overwrite the earlier one, leaving the first state unreachable by
     * getEnumFromDbName. A new state is added by appending at index 53 to all three arrays and to
     * enums, then adding the matching int and *_ENUM constants.
     */
    public static final String[] dbNames = new String[] {
        "ATTRIBUTE_LOCKED",
        "ENTRY_LOCKED",
        "DB_SYNC",
        "DIRTY",
        "NEW",
        "ALREADY_CHECKEDOUT",
        "ENTRY_CEM_LOCKED",
        "PROCESSING",
        "VALIDATION_FAILED",
        "SAVE_FAILED",
        "CHECKOUT_SUCCESSFUL",
        "CHECKOUT_FAILED",
        "CHECKOUT_FAILED_DUE_TO_DEPENDANT",
        "CHECKED_OUT_TO_RECATEGORIZATION_ALLOWING_COLLAB_AREA",
        "MOVEOUT_FAILED",
        "RESERVE_SUCCESSFUL",
        "RESERVE_FAILED",
        "RESERVE_FAILED_DUE_TO_DEPENDANT",
        "ALREADY_RESERVED",
        "INTERIM_CHECKOUT_SUCCESSFUL",
        "INTERIM_CHECKOUT_FAILED",
        "REMOVED_FROM_TRANSITION",
        "RELEASE_SUCCESSFUL",
        "RELEASE_FAILED",
        "RELEASE_FAILED_DUE_TO_DEPENDANT",
        "CHECKIN_SUCCESSFUL",
        "CHECKIN_FAILED_VALIDATION",
        "CHECKIN_FAILED_NULL_SOURCE_ENTRY",
        "CHECKIN_NO_SOURCE_ITEM_TO_LOCK",
        "DROP_SUCCESSFUL",
        "WITH_HIERARCHY_MAPPINGS",
        "WITHOUT_HIERARCHY_MAPPINGS",
        "CHECKOUT_SUCCEEDED_ACQUIRE_LOCK",
        "CHECKOUT_FAILED_ACQUIRE_LOCK",
        "CHECKOUT_ABANDONED_ACQUIRE_LOCK",
        "CHECKIN_SUCCEEDED_ACQUIRE_LOCK",
        "CHECKIN_FAILED_ACQUIRE_LOCK",
        "CHECKIN_ABANDONED_ACQUIRE_LOCK",
        "INTERIM_CHECKOUT_SUCCEEDED_ACQUIRE_LOCK",
        "INTERIM_CHECKOUT_FAILED_ACQUIRE_LOCK",
        "INTERIM_CHECKOUT_ABANDONED_ACQUIRE_LOCK",
        "INTERIM_CHECKIN_SUCCEEDED_ACQUIRE_LOCK",
        "INTERIM_CHECKIN_FAILED_ACQUIRE_LOCK",
        "INTERIM_CHECKIN_ABANDONED_ACQUIRE_LOCK",
        "ENDSTEP_SUCCEEDED_ACQUIRE_LOCK",
        "ENDSTEP_FAILED_ACQUIRE_LOCK",
        "ENDSTEP_ABANDONED_ACQUIRE_LOCK",
        "DROP_SUCCEEDED_ACQUIRE_LOCK",
        "DROP_FAILED_ACQUIRE_LOCK",
        "DROP_ABANDONED_ACQUIRE_LOCK",
        "AND_APPROVAL_SUCCEEDED_ACQUIRE_LOCK",
        "AND_APPROVAL_FAILED_ACQUIRE_LOCK",
        "AND_APPROVAL_ABANDONED_ACQUIRE_LOCK"
    };

    /**
     * Entry for entry the same text as dbNames, so both maps hold the same keys, but they are
     * separate: changing a string here affects only getEnumFromStrValue. The loop that fills
     * strValueToEnum is bounded by dbNames.length, so this array must be at least as long.
     */
    public static final String[] nonLocalizedStrValues = new String[] {
        "ATTRIBUTE_LOCKED",
        "ENTRY_LOCKED",
        "DB_SYNC",
        "DIRTY",
        "NEW",
        "ALREADY_CHECKEDOUT",
        "ENTRY_CEM_LOCKED",
        "PROCESSING",
        "VALIDATION_FAILED",
        "SAVE_FAILED",
        "CHECKOUT_SUCCESSFUL",
        "CHECKOUT_FAILED",
        "CHECKOUT_FAILED_DUE_TO_DEPENDANT",
        "CHECKED_OUT_TO_RECATEGORIZATION_ALLOWING_COLLAB_AREA",
        "MOVEOUT_FAILED",
        "RESERVE_SUCCESSFUL",
        "RESERVE_FAILED",
        "RESERVE_FAILED_DUE_TO_DEPENDANT",
        "ALREADY_RESERVED",
        "INTERIM_CHECKOUT_SUCCESSFUL",
        "INTERIM_CHECKOUT_FAILED",
        "REMOVED_FROM_TRANSITION",
        "RELEASE_SUCCESSFUL",
        "RELEASE_FAILED",
        "RELEASE_FAILED_DUE_TO_DEPENDANT",
        "CHECKIN_SUCCESSFUL",
        "CHECKIN_FAILED_VALIDATION",
        "CHECKIN_FAILED_NULL_SOURCE_ENTRY",
        "CHECKIN_NO_SOURCE_ITEM_TO_LOCK",
        "DROP_SUCCESSFUL",
        "WITH_HIERARCHY_MAPPINGS",
        "WITHOUT_HIERARCHY_MAPPINGS",
        "CHECKOUT_SUCCEEDED_ACQUIRE_LOCK",
        "CHECKOUT_FAILED_ACQUIRE_LOCK",
        "CHECKOUT_ABANDONED_ACQUIRE_LOCK",
        "CHECKIN_SUCCEEDED_ACQUIRE_LOCK",
        "CHECKIN_FAILED_ACQUIRE_LOCK",
        "CHECKIN_ABANDONED_ACQUIRE_LOCK",
        "INTERIM_CHECKOUT_SUCCEEDED_ACQUIRE_LOCK",
        "INTERIM_CHECKOUT_FAILED_ACQUIRE_LOCK",
        "INTERIM_CHECKOUT_ABANDONED_ACQUIRE_LOCK",
        "INTERIM_CHECKIN_SUCCEEDED_ACQUIRE_LOCK",
        "INTERIM_CHECKIN_FAILED_ACQUIRE_LOCK",
        "INTERIM_CHECKIN_ABANDONED_ACQUIRE_LOCK",
        "ENDSTEP_SUCCEEDED_ACQUIRE_LOCK",
        "ENDSTEP_FAILED_ACQUIRE_LOCK",
        "ENDSTEP_ABANDONED_ACQUIRE_LOCK",
        "DROP_SUCCEEDED_ACQUIRE_LOCK",
        "DROP_FAILED_ACQUIRE_LOCK",
        "DROP_ABANDONED_ACQUIRE_LOCK",
        "AND_APPROVAL_SUCCEEDED_ACQUIRE_LOCK",
        "AND_APPROVAL_FAILED_ACQUIRE_LOCK",
        "AND_APPROVAL_ABANDONED_ACQUIRE_LOCK"
    };

    /**
     * Each value equals its own index, 0 through 52, which keeps intValues, the position in enums
     * and the int constants below in step; for example index 32 holds 32 for
     * CHECKOUT_SUCCEEDED_ACQUIRE_LOCK. Inserting an entry in the middle instead of appending would
     * shift every later value.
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
        52
    };

/**
 * Must come after the three arrays: static field initialisers run in textual order, so placing it
 * higher would read null arrays and fail class initialisation with ExceptionInInitializerError.
 * Element i is built from element i of each array, so every array must have at least the 53 rows
 * listed here.
 */
private  static final WorkEntryStateEnum[] enums =  new WorkEntryStateEnum[] {
 new WorkEntryStateEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new WorkEntryStateEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
 new WorkEntryStateEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
 new WorkEntryStateEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
 new WorkEntryStateEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
 new WorkEntryStateEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
 new WorkEntryStateEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]),
 new WorkEntryStateEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]),
 new WorkEntryStateEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]),
 new WorkEntryStateEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]),
 new WorkEntryStateEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10]),
 new WorkEntryStateEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11]),
 new WorkEntryStateEnum(dbNames[12], nonLocalizedStrValues[12], intValues[12]),
 new WorkEntryStateEnum(dbNames[13], nonLocalizedStrValues[13], intValues[13]),
 new WorkEntryStateEnum(dbNames[14], nonLocalizedStrValues[14], intValues[14]),
 new WorkEntryStateEnum(dbNames[15], nonLocalizedStrValues[15], intValues[15]),
 new WorkEntryStateEnum(dbNames[16], nonLocalizedStrValues[16], intValues[16]),
 new WorkEntryStateEnum(dbNames[17], nonLocalizedStrValues[17], intValues[17]),
 new WorkEntryStateEnum(dbNames[18], nonLocalizedStrValues[18], intValues[18]),
 new WorkEntryStateEnum(dbNames[19], nonLocalizedStrValues[19], intValues[19]),
 new WorkEntryStateEnum(dbNames[20], nonLocalizedStrValues[20], intValues[20]),
 new WorkEntryStateEnum(dbNames[21], nonLocalizedStrValues[21], intValues[21]),
 new WorkEntryStateEnum(dbNames[22], nonLocalizedStrValues[22], intValues[22]),
 new WorkEntryStateEnum(dbNames[23], nonLocalizedStrValues[23], intValues[23]),
 new WorkEntryStateEnum(dbNames[24], nonLocalizedStrValues[24], intValues[24]),
 new WorkEntryStateEnum(dbNames[25], nonLocalizedStrValues[25], intValues[25]),
 new WorkEntryStateEnum(dbNames[26], nonLocalizedStrValues[26], intValues[26]),
 new WorkEntryStateEnum(dbNames[27], nonLocalizedStrValues[27], intValues[27]),
 new WorkEntryStateEnum(dbNames[28], nonLocalizedStrValues[28], intValues[28]),
 new WorkEntryStateEnum(dbNames[29], nonLocalizedStrValues[29], intValues[29]),
 new WorkEntryStateEnum(dbNames[30], nonLocalizedStrValues[30], intValues[30]),
 new WorkEntryStateEnum(dbNames[31], nonLocalizedStrValues[31], intValues[31]),
 new WorkEntryStateEnum(dbNames[32], nonLocalizedStrValues[32], intValues[32]),
 new WorkEntryStateEnum(dbNames[33], nonLocalizedStrValues[33], intValues[33]),
 new WorkEntryStateEnum(dbNames[34], nonLocalizedStrValues[34], intValues[34]),
 new WorkEntryStateEnum(dbNames[35], nonLocalizedStrValues[35], intValues[35]),
 new WorkEntryStateEnum(dbNames[36], nonLocalizedStrValues[36], intValues[36]),
 new WorkEntryStateEnum(dbNames[37], nonLocalizedStrValues[37], intValues[37]),
 new WorkEntryStateEnum(dbNames[38], nonLocalizedStrValues[38], intValues[38]),
 new WorkEntryStateEnum(dbNames[39], nonLocalizedStrValues[39], intValues[39]),
 new WorkEntryStateEnum(dbNames[40], nonLocalizedStrValues[40], intValues[40]),
 new WorkEntryStateEnum(dbNames[41], nonLocalizedStrValues[41], intValues[41]),
 new WorkEntryStateEnum(dbNames[42], nonLocalizedStrValues[42], intValues[42]),
 new WorkEntryStateEnum(dbNames[43], nonLocalizedStrValues[43], intValues[43]),
 new WorkEntryStateEnum(dbNames[44], nonLocalizedStrValues[44], intValues[44]),
 new WorkEntryStateEnum(dbNames[45], nonLocalizedStrValues[45], intValues[45]),
 new WorkEntryStateEnum(dbNames[46], nonLocalizedStrValues[46], intValues[46]),
 new WorkEntryStateEnum(dbNames[47], nonLocalizedStrValues[47], intValues[47]),
 new WorkEntryStateEnum(dbNames[48], nonLocalizedStrValues[48], intValues[48]),
 new WorkEntryStateEnum(dbNames[49], nonLocalizedStrValues[49], intValues[49]),
 new WorkEntryStateEnum(dbNames[50], nonLocalizedStrValues[50], intValues[50]),
 new WorkEntryStateEnum(dbNames[51], nonLocalizedStrValues[51], intValues[51]),
 new WorkEntryStateEnum(dbNames[52], nonLocalizedStrValues[52], intValues[52])
};

    /**
     * These int fields are compile-time constants, so other classes compiled against them hold the
     * number itself rather than a reference; renumbering an existing state would leave such
     * callers on the old value until they are recompiled, which is why new states belong at the
     * end.
     */
    public static final int ATTRIBUTE_LOCKED = 0;
    public static final int ENTRY_LOCKED = 1;
    public static final int DB_SYNC = 2;
    public static final int DIRTY = 3;
    public static final int NEW = 4;
    public static final int ALREADY_CHECKEDOUT = 5;
    public static final int ENTRY_CEM_LOCKED = 6;
    public static final int PROCESSING = 7;
    public static final int VALIDATION_FAILED = 8;
    public static final int SAVE_FAILED = 9;
    /**
     * Each number is the index of its state in enums: CHECKOUT_FAILED is 11, enums[11] is built
     * from dbNames[11] "CHECKOUT_FAILED" and intValues[11] = 11, and CHECKOUT_FAILED_ENUM is that
     * same element.
     */
    public static final int CHECKOUT_SUCCESSFUL = 10;
    public static final int CHECKOUT_FAILED = 11;
    public static final int CHECKOUT_FAILED_DUE_TO_DEPENDANT = 12;
    public static final int CHECKED_OUT_TO_RECATEGORIZATION_ALLOWING_COLLAB_AREA = 13;
    public static final int MOVEOUT_FAILED = 14;
    public static final int RESERVE_SUCCESSFUL = 15;
    public static final int RESERVE_FAILED = 16;
    public static final int RESERVE_FAILED_DUE_TO_DEPENDANT = 17;
    public static final int ALREADY_RESERVED = 18;
    public static final int INTERIM_CHECKOUT_SUCCESSFUL = 19;
    public static final int INTERIM_CHECKOUT_FAILED = 20;
    public static final int REMOVED_FROM_TRANSITION = 21;
    public static final int RELEASE_SUCCESSFUL = 22;
    public static final int RELEASE_FAILED = 23;
    public static final int RELEASE_FAILED_DUE_TO_DEPENDANT = 24;
    public static final int CHECKIN_SUCCESSFUL = 25;
    public static final int CHECKIN_FAILED_VALIDATION = 26;
    public static final int CHECKIN_FAILED_NULL_SOURCE_ENTRY = 27;
    public static final int CHECKIN_NO_SOURCE_ITEM_TO_LOCK = 28;
    public static final int DROP_SUCCESSFUL = 29;
    public static final int WITH_HIERARCHY_MAPPINGS = 30;
    public static final int WITHOUT_HIERARCHY_MAPPINGS = 31;
    /**
     * From 32 to 52 the lock-acquisition states come in triples of succeeded, failed and
     * abandoned, so a group starting at 32 + 3k covers k = 0 CHECKOUT, 1 CHECKIN, 2
     * INTERIM_CHECKOUT, 3 INTERIM_CHECKIN, 4 ENDSTEP, 5 DROP and 6 AND_APPROVAL; for example 32 +
     * 3*4 = 44 is ENDSTEP_SUCCEEDED_ACQUIRE_LOCK and 46 closes that group.
     */
    public static final int CHECKOUT_SUCCEEDED_ACQUIRE_LOCK = 32;
    public static final int CHECKOUT_FAILED_ACQUIRE_LOCK = 33;
    public static final int CHECKOUT_ABANDONED_ACQUIRE_LOCK = 34;
    public static final int CHECKIN_SUCCEEDED_ACQUIRE_LOCK = 35;
    public static final int CHECKIN_FAILED_ACQUIRE_LOCK = 36;
    public static final int CHECKIN_ABANDONED_ACQUIRE_LOCK = 37;
    public static final int INTERIM_CHECKOUT_SUCCEEDED_ACQUIRE_LOCK = 38;
    public static final int INTERIM_CHECKOUT_FAILED_ACQUIRE_LOCK = 39;
    public static final int INTERIM_CHECKOUT_ABANDONED_ACQUIRE_LOCK = 40;
    public static final int INTERIM_CHECKIN_SUCCEEDED_ACQUIRE_LOCK = 41;
    public static final int INTERIM_CHECKIN_FAILED_ACQUIRE_LOCK = 42;
    public static final int INTERIM_CHECKIN_ABANDONED_ACQUIRE_LOCK = 43;
    public static final int ENDSTEP_SUCCEEDED_ACQUIRE_LOCK = 44;
    public static final int ENDSTEP_FAILED_ACQUIRE_LOCK = 45;
    public static final int ENDSTEP_ABANDONED_ACQUIRE_LOCK = 46;
    public static final int DROP_SUCCEEDED_ACQUIRE_LOCK = 47;
    public static final int DROP_FAILED_ACQUIRE_LOCK = 48;
    public static final int DROP_ABANDONED_ACQUIRE_LOCK = 49;
    public static final int AND_APPROVAL_SUCCEEDED_ACQUIRE_LOCK = 50;
    public static final int AND_APPROVAL_FAILED_ACQUIRE_LOCK = 51;
    /**
     * AND_APPROVAL_ABANDONED_ACQUIRE_LOCK at 52 is the highest value, one less than the length of
     * every array, so each int constant v here satisfies 0 <= v < getEnums().length.
     */
    public static final int AND_APPROVAL_ABANDONED_ACQUIRE_LOCK = 52;
    /**
     * Each *_ENUM field is the element of enums at its int constant's index, and is non-null
     * because it is declared below enums; for example DIRTY_ENUM is enums[3] and DIRTY is 3.
     */
    public static final WorkEntryStateEnum ATTRIBUTE_LOCKED_ENUM = enums[0];
    public static final WorkEntryStateEnum ENTRY_LOCKED_ENUM = enums[1];
    public static final WorkEntryStateEnum DB_SYNC_ENUM = enums[2];
    public static final WorkEntryStateEnum DIRTY_ENUM = enums[3];
    public static final WorkEntryStateEnum NEW_ENUM = enums[4];
    public static final WorkEntryStateEnum ALREADY_CHECKEDOUT_ENUM = enums[5];
    public static final WorkEntryStateEnum ENTRY_CEM_LOCKED_ENUM = enums[6];
    public static final WorkEntryStateEnum PROCESSING_ENUM = enums[7];
    public static final WorkEntryStateEnum VALIDATION_FAILED_ENUM = enums[8];
    public static final WorkEntryStateEnum SAVE_FAILED_ENUM = enums[9];
    public static final WorkEntryStateEnum CHECKOUT_SUCCESSFUL_ENUM = enums[10];
    public static final WorkEntryStateEnum CHECKOUT_FAILED_ENUM = enums[11];
    public static final WorkEntryStateEnum CHECKOUT_FAILED_DUE_TO_DEPENDANT_ENUM = enums[12];
    public static final WorkEntryStateEnum CHECKED_OUT_TO_RECATEGORIZATION_ALLOWING_COLLAB_AREA_ENUM = enums[13];
    public static final WorkEntryStateEnum MOVEOUT_FAILED_ENUM = enums[14];
    public static final WorkEntryStateEnum RESERVE_SUCCESSFUL_ENUM = enums[15];
    public static final WorkEntryStateEnum RESERVE_FAILED_ENUM = enums[16];
    public static final WorkEntryStateEnum RESERVE_FAILED_DUE_TO_DEPENDANT_ENUM = enums[17];
    public static final WorkEntryStateEnum ALREADY_RESERVED_ENUM = enums[18];
    public static final WorkEntryStateEnum INTERIM_CHECKOUT_SUCCESSFUL_ENUM = enums[19];
    public static final WorkEntryStateEnum INTERIM_CHECKOUT_FAILED_ENUM = enums[20];
    public static final WorkEntryStateEnum REMOVED_FROM_TRANSITION_ENUM = enums[21];
    public static final WorkEntryStateEnum RELEASE_SUCCESSFUL_ENUM = enums[22];
    public static final WorkEntryStateEnum RELEASE_FAILED_ENUM = enums[23];
    public static final WorkEntryStateEnum RELEASE_FAILED_DUE_TO_DEPENDANT_ENUM = enums[24];
    /**
     * CHECKIN_SUCCESSFUL_ENUM through CHECKIN_NO_SOURCE_ITEM_TO_LOCK_ENUM are enums[25] to
     * enums[28], separate objects from the lock-acquisition check-in states at enums[35] to
     * enums[37].
     */
    public static final WorkEntryStateEnum CHECKIN_SUCCESSFUL_ENUM = enums[25];
    public static final WorkEntryStateEnum CHECKIN_FAILED_VALIDATION_ENUM = enums[26];
    public static final WorkEntryStateEnum CHECKIN_FAILED_NULL_SOURCE_ENTRY_ENUM = enums[27];
    public static final WorkEntryStateEnum CHECKIN_NO_SOURCE_ITEM_TO_LOCK_ENUM = enums[28];
    public static final WorkEntryStateEnum DROP_SUCCESSFUL_ENUM = enums[29];
    public static final WorkEntryStateEnum WITH_HIERARCHY_MAPPINGS_ENUM = enums[30];
    public static final WorkEntryStateEnum WITHOUT_HIERARCHY_MAPPINGS_ENUM = enums[31];
    /**
     * The lock-acquisition objects follow the same succeeded, failed, abandoned triples as their
     * int constants, from enums[32] to enums[52].
     */
    public static final WorkEntryStateEnum CHECKOUT_SUCCEEDED_ACQUIRE_LOCK_ENUM = enums[32];
    public static final WorkEntryStateEnum CHECKOUT_FAILED_ACQUIRE_LOCK_ENUM = enums[33];
    public static final WorkEntryStateEnum CHECKOUT_ABANDONED_ACQUIRE_LOCK_ENUM = enums[34];
    public static final WorkEntryStateEnum CHECKIN_SUCCEEDED_ACQUIRE_LOCK_ENUM = enums[35];
    public static final WorkEntryStateEnum CHECKIN_FAILED_ACQUIRE_LOCK_ENUM = enums[36];
    public static final WorkEntryStateEnum CHECKIN_ABANDONED_ACQUIRE_LOCK_ENUM = enums[37];
    public static final WorkEntryStateEnum INTERIM_CHECKOUT_SUCCEEDED_ACQUIRE_LOCK_ENUM = enums[38];
    public static final WorkEntryStateEnum INTERIM_CHECKOUT_FAILED_ACQUIRE_LOCK_ENUM = enums[39];
    public static final WorkEntryStateEnum INTERIM_CHECKOUT_ABANDONED_ACQUIRE_LOCK_ENUM = enums[40];
    public static final WorkEntryStateEnum INTERIM_CHECKIN_SUCCEEDED_ACQUIRE_LOCK_ENUM = enums[41];
    public static final WorkEntryStateEnum INTERIM_CHECKIN_FAILED_ACQUIRE_LOCK_ENUM = enums[42];
    public static final WorkEntryStateEnum INTERIM_CHECKIN_ABANDONED_ACQUIRE_LOCK_ENUM = enums[43];
    public static final WorkEntryStateEnum ENDSTEP_SUCCEEDED_ACQUIRE_LOCK_ENUM = enums[44];
    public static final WorkEntryStateEnum ENDSTEP_FAILED_ACQUIRE_LOCK_ENUM = enums[45];
    public static final WorkEntryStateEnum ENDSTEP_ABANDONED_ACQUIRE_LOCK_ENUM = enums[46];
    public static final WorkEntryStateEnum DROP_SUCCEEDED_ACQUIRE_LOCK_ENUM = enums[47];
    public static final WorkEntryStateEnum DROP_FAILED_ACQUIRE_LOCK_ENUM = enums[48];
    public static final WorkEntryStateEnum DROP_ABANDONED_ACQUIRE_LOCK_ENUM = enums[49];
    public static final WorkEntryStateEnum AND_APPROVAL_SUCCEEDED_ACQUIRE_LOCK_ENUM = enums[50];
    public static final WorkEntryStateEnum AND_APPROVAL_FAILED_ACQUIRE_LOCK_ENUM = enums[51];
    public static final WorkEntryStateEnum AND_APPROVAL_ABANDONED_ACQUIRE_LOCK_ENUM = enums[52];
    /**
     * Filled once by the static block below during class loading and only read afterwards;
     * declared before that block so the map exists when the loop runs.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        // Pairs dbNames[i] with enums[i]; for i = 3 it stores "DIRTY" to DIRTY_ENUM. If two names
        // were equal, the higher index would win.
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Returns the class's own array, not a copy, in index order, so getEnums()[i] is the state
     * whose int value is i and the length is 53.
     */
    public final static WorkEntryStateEnum[] getEnums() {
        return enums;
    }

    /**
     * Exact, case-sensitive HashMap lookup: "DIRTY" gives DIRTY_ENUM, while "dirty", an unknown
     * name or null gives null, so callers must handle a null result. The cast is needed because
     * the raw Map returns Object.
     */
    public static final WorkEntryStateEnum  getEnumFromDbName(String dbName) {
        return (WorkEntryStateEnum) dbNameToEnum.get(dbName);
    }

    /**
     * Declared after the first static block but before the one that fills it: initialisers run in
     * textual order, so the map is created before the loop uses it; placing this field below that
     * block would be an illegal forward reference.
     */
    private static Map strValueToEnum = new HashMap();

    static {
        // Bounded by dbNames.length while indexing nonLocalizedStrValues, so the two arrays must
        // be the same length: a shorter string array would throw ArrayIndexOutOfBoundsException
        // during class initialisation, and a longer one would leave its extra strings unmapped.
        for(int i = 0; i < dbNames.length; i++) {
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }
    /**
     * Looks a state up by its non-localized string, for example "CHECKIN_SUCCESSFUL" gives the
     * element at index 25; unknown strings and null give null. Because every string equals its
     * database name, this returns the same object as getEnumFromDbName for the same argument.
     */
    public static final WorkEntryStateEnum getEnumFromStrValue(String strName) {
        return (WorkEntryStateEnum) strValueToEnum.get(strName);
    }

}
