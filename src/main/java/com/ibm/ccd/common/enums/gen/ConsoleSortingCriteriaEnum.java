/*
 * Defines a fixed set of 33 console sorting criteria as instances of a non-localized enum type,
 * each pairing a database name, a string value and an integer code. Three parallel arrays hold the
 * raw values, and the private enums array builds one instance per index from them. Static
 * initialization then fills three lookup maps from those same indexes, so that callers can resolve
 * an instance by database name, string value or integer code. The drop-down factory builds a
 * selection control straight from the string and database-name arrays. Every table relies on the
 * same index order, and the static fields depend on being declared in the order shown.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances can only be created inside this class, so the 33 entries in the enums array are the
 * whole set of values.
 */
public final class ConsoleSortingCriteriaEnum extends NonLocalizedEnum
{
    /**
     * Passes all three values to the superclass unchanged. It is called only while the enums array
     * is being initialized, once per index.
     */
    private ConsoleSortingCriteriaEnum(String dbNm, String strValue, int intValue)
    {
        super(dbNm, strValue, intValue);
    }

    /**
     * Builds a control with nothing preselected, by passing a null value to the two-argument form.
     */
    public static final SelectInputCtrl newDropDown(String name)
    {
        return newDropDown(name, null);
    }

    /**
     * The control's options come from getStrValues() and getDbNames(). Both arrays share the same
     * index order, so entry i of one matches entry i of the other.
     */
    public static final SelectInputCtrl newDropDown(String name, String value)
    {
        SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());

        // A null value skips setValue, leaving the control with whatever default it has on
        // construction.
        if (value != null)
            ctrl.setValue(value);

        return ctrl;
    }

    /**
     * Must stay the same length and in the same order as nonLocalizedStrValues and intValues. The
     * static block loops over dbNames.length and reads all three arrays at each index, so a
     * shorter parallel array would throw ArrayIndexOutOfBoundsException during class
     * initialization.
     */
    public static final String[] dbNames = new String[] {"UNDEFINED", "DESCRIPTION", "TYPE", "CATALOG_NAME", "CATALOG_SPEC_NAME", "PRIMARY_CATEGORY_TREE_NAME", "ACCESS_CONTROL_GROUP_NAME", "FEED_NAME", "EXPORT_NAME", "SELECTION_NAME", "USER_NAME", "USER_FIRSTNAME", "USER_LASTNAME", "ROLE_NAME", "ROLE_ASSIGNEDTO", "COLLABORATION_AREA_NAME", "COLLABORATION_AREA_DESC", "COLLABORATION_AREA_TYPE", "SOURCE_CONTAINER_NAME", "WORKFLOW_NAME", "CREATED_BY", "INFORMATION", "ACTION", "DATE", "RULE_NAME", "CONTAINER_NAME", "ATTRIBUTE_COLLECTION_NAME", "LOOKUP_TABLE_NAME", "SPEC_NAME", "RESERVED_BY", "ENTRY_ATTRIBUTE", "PENDINGTIME", "DOC_NAME"};
    /**
     * Holds the same strings as dbNames at each index. It feeds strValueToEnum, and it is also one
     * of the two arrays passed to the drop-down.
     */
    public static final String[] nonLocalizedStrValues = new String[] {"UNDEFINED", "DESCRIPTION", "TYPE", "CATALOG_NAME", "CATALOG_SPEC_NAME", "PRIMARY_CATEGORY_TREE_NAME", "ACCESS_CONTROL_GROUP_NAME", "FEED_NAME", "EXPORT_NAME", "SELECTION_NAME", "USER_NAME", "USER_FIRSTNAME", "USER_LASTNAME", "ROLE_NAME", "ROLE_ASSIGNEDTO", "COLLABORATION_AREA_NAME", "COLLABORATION_AREA_DESC", "COLLABORATION_AREA_TYPE", "SOURCE_CONTAINER_NAME", "WORKFLOW_NAME", "CREATED_BY", "INFORMATION", "ACTION", "DATE", "RULE_NAME", "CONTAINER_NAME", "ATTRIBUTE_COLLECTION_NAME", "LOOKUP_TABLE_NAME", "SPEC_NAME", "RESERVED_BY", "ENTRY_ATTRIBUTE", "PENDINGTIME", "DOC_NAME"};
    /**
     * Each code equals its own index: position 23 holds 23. The int constants and the *_ENUM
     * fields depend on this, because they use these numbers directly as indexes into enums.
     */
    public static final int[] intValues = new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32};

    /**
     * Entry i is built from dbNames[i], nonLocalizedStrValues[i] and intValues[i]. This field has
     * to come after the three arrays in the source, because static fields are initialized in
     * textual order. If it were declared above them, the constructor calls would read null arrays
     * and class loading would fail with a NullPointerException.
     */
    private static final ConsoleSortingCriteriaEnum[] enums =  new ConsoleSortingCriteriaEnum[]
    {
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[0],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[0], ConsoleSortingCriteriaEnum.intValues[0]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[1],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[1], ConsoleSortingCriteriaEnum.intValues[1]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[2],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[2], ConsoleSortingCriteriaEnum.intValues[2]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[3],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[3], ConsoleSortingCriteriaEnum.intValues[3]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[4],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[4], ConsoleSortingCriteriaEnum.intValues[4]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[5],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[5], ConsoleSortingCriteriaEnum.intValues[5]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[6],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[6], ConsoleSortingCriteriaEnum.intValues[6]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[7],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[7], ConsoleSortingCriteriaEnum.intValues[7]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[8],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[8], ConsoleSortingCriteriaEnum.intValues[8]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[9],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[9], ConsoleSortingCriteriaEnum.intValues[9]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[10],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[10], ConsoleSortingCriteriaEnum.intValues[10]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[11],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[11], ConsoleSortingCriteriaEnum.intValues[11]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[12],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[12], ConsoleSortingCriteriaEnum.intValues[12]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[13],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[13], ConsoleSortingCriteriaEnum.intValues[13]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[14],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[14], ConsoleSortingCriteriaEnum.intValues[14]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[15],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[15], ConsoleSortingCriteriaEnum.intValues[15]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[16],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[16], ConsoleSortingCriteriaEnum.intValues[16]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[17],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[17], ConsoleSortingCriteriaEnum.intValues[17]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[18],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[18], ConsoleSortingCriteriaEnum.intValues[18]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[19],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[19], ConsoleSortingCriteriaEnum.intValues[19]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[20],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[20], ConsoleSortingCriteriaEnum.intValues[20]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[21],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[21], ConsoleSortingCriteriaEnum.intValues[21]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[22],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[22], ConsoleSortingCriteriaEnum.intValues[22]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[23],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[23], ConsoleSortingCriteriaEnum.intValues[23]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[24],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[24], ConsoleSortingCriteriaEnum.intValues[24]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[25],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[25], ConsoleSortingCriteriaEnum.intValues[25]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[26],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[26], ConsoleSortingCriteriaEnum.intValues[26]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[27],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[27], ConsoleSortingCriteriaEnum.intValues[27]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[28],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[28], ConsoleSortingCriteriaEnum.intValues[28]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[29],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[29], ConsoleSortingCriteriaEnum.intValues[29]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[30],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[30], ConsoleSortingCriteriaEnum.intValues[30]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[31],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[31], ConsoleSortingCriteriaEnum.intValues[31]),
        new ConsoleSortingCriteriaEnum(ConsoleSortingCriteriaEnum.dbNames[32],ConsoleSortingCriteriaEnum.nonLocalizedStrValues[32], ConsoleSortingCriteriaEnum.intValues[32])
    };

    /**
     * Each constant equals an index into enums and the matching value in intValues. For example,
     * DATE = 23 selects enums[23], which was built from "DATE", "DATE" and 23. Adding a criterion
     * means appending to all three arrays, to enums and to both constant lists at the same new
     * index.
     */
    public static final int UNDEFINED = 0;
    public static final int DESCRIPTION = 1;
    public static final int TYPE = 2;
    public static final int CATALOG_NAME = 3;
    public static final int CATALOG_SPEC_NAME = 4;
    public static final int PRIMARY_CATEGORY_TREE_NAME = 5;
    public static final int ACCESS_CONTROL_GROUP_NAME = 6;
    public static final int FEED_NAME = 7;
    public static final int EXPORT_NAME = 8;
    public static final int SELECTION_NAME = 9;
    public static final int USER_NAME = 10;
    public static final int USER_FIRSTNAME = 11;
    public static final int USER_LASTNAME = 12;
    public static final int ROLE_NAME = 13;
    public static final int ROLE_ASSIGNEDTO = 14;
    public static final int COLLABORATION_AREA_NAME = 15;
    public static final int COLLABORATION_AREA_DESC = 16;
    public static final int COLLABORATION_AREA_TYPE = 17;
    public static final int SOURCE_CONTAINER_NAME = 18;
    public static final int WORKFLOW_NAME = 19;
    public static final int CREATED_BY = 20;
    public static final int INFORMATION = 21;
    public static final int ACTION = 22;
    public static final int DATE = 23;
    public static final int RULE_NAME = 24;
    public static final int CONTAINER_NAME = 25;
    public static final int ATTRIBUTE_COLLECTION_NAME = 26;
    public static final int LOOKUP_TABLE_NAME = 27;
    public static final int SPEC_NAME = 28;
    public static final int RESERVED_BY = 29;
    public static final int ENTRY_ATTRIBUTE = 30;
    public static final int PENDINGTIME = 31;
    public static final int DOC_NAME = 32;

    /**
     * These fields read the enums array, so they must stay below it in the source. If they were
     * placed earlier, the array would still be null when they are initialized, and reading it
     * would throw during class loading.
     */
    public static final ConsoleSortingCriteriaEnum UNDEFINED_ENUM = ConsoleSortingCriteriaEnum.enums[0];
    public static final ConsoleSortingCriteriaEnum DESCRIPTION_ENUM = ConsoleSortingCriteriaEnum.enums[1];
    public static final ConsoleSortingCriteriaEnum TYPE_ENUM = ConsoleSortingCriteriaEnum.enums[2];
    public static final ConsoleSortingCriteriaEnum CATALOG_NAME_ENUM = ConsoleSortingCriteriaEnum.enums[3];
    public static final ConsoleSortingCriteriaEnum CATALOG_SPEC_NAME_ENUM = ConsoleSortingCriteriaEnum.enums[4];
    public static final ConsoleSortingCriteriaEnum PRIMARY_CATEGORY_TREE_NAME_ENUM = ConsoleSortingCriteriaEnum.enums[5];
    public static final ConsoleSortingCriteriaEnum ACCESS_CONTROL_GROUP_NAME_ENUM = ConsoleSortingCriteriaEnum.enums[6];
    public static final ConsoleSortingCriteriaEnum FEED_NAME_ENUM = ConsoleSortingCriteriaEnum.enums[7];
    public static final ConsoleSortingCriteriaEnum EXPORT_NAME_ENUM = ConsoleSortingCriteriaEnum.enums[8];
    public static final ConsoleSortingCriteriaEnum SELECTION_NAME_ENUM = ConsoleSortingCriteriaEnum.enums[9];
    public static final ConsoleSortingCriteriaEnum USER_NAME_ENUM = ConsoleSortingCriteriaEnum.enums[10];
    public static final ConsoleSortingCriteriaEnum USER_FIRSTNAME_ENUM = ConsoleSortingCriteriaEnum.enums[11];
    public static final ConsoleSortingCriteriaEnum USER_LASTNAME_ENUM = ConsoleSortingCriteriaEnum.enums[12];
    public static final ConsoleSortingCriteriaEnum ROLE_NAME_ENUM = ConsoleSortingCriteriaEnum.enums[13];
    public static final ConsoleSortingCriteriaEnum ROLE_ASSIGNEDTO_ENUM = ConsoleSortingCriteriaEnum.enums[14];
    public static final ConsoleSortingCriteriaEnum COLLABORATION_AREA_NAME_ENUM = ConsoleSortingCriteriaEnum.enums[15];
    public static final ConsoleSortingCriteriaEnum COLLABORATION_AREA_DESC_ENUM = ConsoleSortingCriteriaEnum.enums[16];
    public static final ConsoleSortingCriteriaEnum COLLABORATION_AREA_TYPE_ENUM = ConsoleSortingCriteriaEnum.enums[17];
    public static final ConsoleSortingCriteriaEnum SOURCE_CONTAINER_NAME_ENUM = ConsoleSortingCriteriaEnum.enums[18];
    public static final ConsoleSortingCriteriaEnum WORKFLOW_NAME_ENUM = ConsoleSortingCriteriaEnum.enums[19];
    public static final ConsoleSortingCriteriaEnum CREATED_BY_ENUM = ConsoleSortingCriteriaEnum.enums[20];
    public static final ConsoleSortingCriteriaEnum INFORMATION_ENUM = ConsoleSortingCriteriaEnum.enums[21];
    public static final ConsoleSortingCriteriaEnum ACTION_ENUM = ConsoleSortingCriteriaEnum.enums[22];
    public static final ConsoleSortingCriteriaEnum DATE_ENUM = ConsoleSortingCriteriaEnum.enums[23];
    public static final ConsoleSortingCriteriaEnum RULE_NAME_ENUM = ConsoleSortingCriteriaEnum.enums[24];
    public static final ConsoleSortingCriteriaEnum CONTAINER_NAME_ENUM = ConsoleSortingCriteriaEnum.enums[25];
    public static final ConsoleSortingCriteriaEnum ATTRIBUTE_COLLECTION_NAME_ENUM = ConsoleSortingCriteriaEnum.enums[26];
    public static final ConsoleSortingCriteriaEnum LOOKUP_TABLE_NAME_ENUM = ConsoleSortingCriteriaEnum.enums[27];
    public static final ConsoleSortingCriteriaEnum SPEC_NAME_ENUM = ConsoleSortingCriteriaEnum.enums[28];
    public static final ConsoleSortingCriteriaEnum RESERVED_BY_ENUM = ConsoleSortingCriteriaEnum.enums[29];
    public static final ConsoleSortingCriteriaEnum ENTRY_ATTRIBUTE_ENUM = ConsoleSortingCriteriaEnum.enums[30];
    public static final ConsoleSortingCriteriaEnum PENDINGTIME_ENUM = ConsoleSortingCriteriaEnum.enums[31];
    public static final ConsoleSortingCriteriaEnum DOC_NAME_ENUM = ConsoleSortingCriteriaEnum.enums[32];

    /**
     * Maps each database name to its instance, and is filled in the static block. It uses raw
     * types, so lookups must cast the result.
     */
    private static Map dbNameToEnum = new HashMap();
    /**
     * Keys are the integer codes converted to strings, such as "23", not Integer objects. Any
     * lookup has to build its key the same way.
     */
    private static Map intValueToEnum = new HashMap();
    /**
     * Stays null until the static block assigns it, so getEnumFromStrValue depends on that block
     * having run.
     */
    private static Map strValueToEnum = null;

    /**
     * Runs after every field above it has been initialized, because static initializers and field
     * initializers execute in textual order. This is why the maps declared just above are already
     * non-null when the block runs. If two entries ever shared a key, HashMap.put would replace
     * the earlier entry and the higher index would win. The current arrays have no duplicates.
     */
    static
    {
        for (int i=0; i<dbNames.length; i++)
        {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // String concatenation turns the code into its decimal text. For example, intValues[5]
            // = 5 becomes the key "5", which maps to PRIMARY_CATEGORY_TREE_NAME_ENUM.
            intValueToEnum.put(""+intValues[i], enums[i]);
        }

        strValueToEnum = new HashMap();
        // The bound is dbNames.length, so nonLocalizedStrValues must be at least that long. This
        // loop reads it at every index in that range.
        for (int i=0; i<dbNames.length; i++)
        {
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    /**
     * Returns the class's own array object rather than a new one, so every caller shares the same
     * instance.
     */
    public static final ConsoleSortingCriteriaEnum[] getEnums()
    {
        return ConsoleSortingCriteriaEnum.enums;
    }

    /**
     * Returns the same array that newDropDown passes to the control, so callers and the control
     * share one instance.
     */
    public static final String[] getDbNames()
    {
        return ConsoleSortingCriteriaEnum.dbNames;
    }

    /**
     * Returns the array of codes, in which each code equals its position.
     */
    public static final int[] getIntValues()
    {
        return ConsoleSortingCriteriaEnum.intValues;
    }

    /**
     * The lookup is an exact, case-sensitive match on the database name. Any name not in dbNames,
     * including null, returns null because no null key was stored.
     */
    public static final ConsoleSortingCriteriaEnum getEnumFromDbName(String dbName)
    {
        return (ConsoleSortingCriteriaEnum) dbNameToEnum.get(dbName);
    }

    /**
     * Converts the argument to text the same way the static block built its keys. For example, 23
     * becomes "23" and returns DATE_ENUM, while 33 or -1 finds no key and returns null.
     */
    public static final ConsoleSortingCriteriaEnum getEnumFromIntValue(int intValue)
    {
        return (ConsoleSortingCriteriaEnum) intValueToEnum.get(""+intValue);
    }

    /**
     * Returns the array of string values, which newDropDown also uses for the control's options.
     */
    public static final String[] getStrValues()
    {
        return ConsoleSortingCriteriaEnum.nonLocalizedStrValues;
    }

    /**
     * Resolves through strValueToEnum with an exact string match. An unknown value or null returns
     * null.
     */
    public static final ConsoleSortingCriteriaEnum getEnumFromStrValue(String strName)
    {
        return (ConsoleSortingCriteriaEnum) strValueToEnum.get(strName);
    }
}
