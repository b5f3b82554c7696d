package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * This class lists the containerAttributeName values.
 * 
 * A container is a category tree or catalog.
 */

public final class ContainerAttributeEnum extends com.ibm.ccd.common.enums.Enum
{
    private ContainerAttributeEnum(String dbName, int strIndex, int intValue)
    {
        super (dbName, strIndex, intValue);
    }

    /**
     * Builds and returns a DropDown input control where the valuse are labels and labels are dbNames.
     * (for data entry forms)
     * @param name The name of the control
     * @return the input control
     */

    public final static SelectInputCtrl newDropDown(String name)
    {
        return newDropDown(name, null);
    }

    /**
     * Builds and returns a DropDown input control where the valuse are labels and labels are dbNames.
     * (for search forms)
     * @param name The name of the control
     * @param value The currently selected value
     * @return the input control
     */

    public final static SelectInputCtrl newDropDown(String name, String value)
    {
        // Labels and dbNames are paired by index, so the control depends on both arrays keeping
        // the same order.
        SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
        // A null value leaves the selection untouched, which is how the data entry overload gets a
        // control with nothing chosen.
        if (value != null)
        {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    /**
     * dbNames, strIndices and intValues are parallel arrays, and entry i of each describes the
     * same value. Adding, removing or moving an entry means changing all three arrays, the int
     * constant and the _ENUM field at the same position.
     */
    public final static String dbNames[] = {
            "SPEC_ID",
            "SEQUENCE_START",
            "SCRIPT_NAME",
            "POST_SCRIPT_NAME",
            "PRE_SCRIPT_NAME",
            "POST_SAVE_SCRIPT_NAME",
            "ENTRY_BUILD_SCRIPT",
            "EBS_SOURCE_OVERRIDE",
            "DISPLAY_ATTRIBUTE",
            "DOMAIN_ENTITY_ATTRIBUTE",
            "CORE_ATTRIBUTE_GROUP",
            "USER_DEFINED_CORE_ATTRIBUTE_GROUP",
            "SCRIPT_RESTRICT_LOCALES",
            "PERSISTENCE_UDL",
            "PRE_SCRIPT_SOURCE_OVERRIDE",
            "POST_SCRIPT_SOURCE_OVERRIDE",
            "SCRIPT_SOURCE_OVERRIDE",
            "UI_REFRESH_SCRIPT_NAME",
            "UI_REFRESH_SCRIPT_SOURCE_OVERRIDE",
            "DOMAIN_ENTITY_FOR_ITEM",
            "DOMAIN_ENTITY_FOR_CATEGORY",
    };
    /**
     * These follow dbNames order, not numeric order. Index 1 (SEQUENCE_START) uses 5959, and
     * indices 15 and 16 hold 5968 then 5967. Sorting this array would give those values the wrong
     * labels.
     */
    public final static int strIndices[] = { 
            5952,
            5959,
            5953,
            5955,
            5954,
            5956,
            5957,
            5958,
            5960,
            5961,
            5962,
            5963,
            5964,
            5965,
            5966,
            5968,
            5967,
            5969,
            5970,
            5971,
            5972,
    };
    /**
     * Each value equals its array position. The int constants below and the enums[n] references
     * rely on that.
     */
    public final static int intValues[] = { 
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
    };
    /**
     * Must equal the matching intValues entry. For example, PERSISTENCE_UDL=13 is also the index
     * of "PERSISTENCE_UDL" in dbNames and of PERSISTENCE_UDL_ENUM in enums.
     */
    public final static int SPEC_ID=0;
    public final static int SEQUENCE_START=1;
    public final static int SCRIPT_NAME=2;
    public final static int POST_SCRIPT_NAME=3;
    public final static int PRE_SCRIPT_NAME=4;
    public final static int POST_SAVE_SCRIPT_NAME=5;
    public final static int ENTRY_BUILD_SCRIPT=6;
    public final static int EBS_SOURCE_OVERRIDE=7;
    public final static int DISPLAY_ATTRIBUTE=8;
    public final static int DOMAIN_ENTITY_ATTRIBUTE=9;
    public final static int CORE_ATTRIBUTE_GROUP=10;
    public final static int USER_DEFINED_CORE_ATTRIBUTE_GROUP=11;
    public final static int SCRIPT_RESTRICT_LOCALES=12;
    public final static int PERSISTENCE_UDL=13;
    public final static int PRE_SCRIPT_SOURCE_OVERRIDE=14;
    public final static int POST_SCRIPT_SOURCE_OVERRIDE=15;
    public final static int SCRIPT_SOURCE_OVERRIDE=16;
    public final static int UI_REFRESH_SCRIPT_NAME=17;
    public final static int UI_REFRESH_SCRIPT_SOURCE_OVERRIDE=18;
    public final static int DOMAIN_ENTITY_FOR_ITEM=19;
    public final static int DOMAIN_ENTITY_FOR_CATEGORY=20;
    /**
     * Static fields initialize in textual order, so this array must stay below the three arrays it
     * reads. If it moved above them, class loading would read null arrays and fail.
     */
    private final static ContainerAttributeEnum enums[] = {
            new ContainerAttributeEnum(dbNames[0], strIndices[0], intValues[0]),
            new ContainerAttributeEnum(dbNames[1], strIndices[1], intValues[1]),
            new ContainerAttributeEnum(dbNames[2], strIndices[2], intValues[2]),
            new ContainerAttributeEnum(dbNames[3], strIndices[3], intValues[3]),
            new ContainerAttributeEnum(dbNames[4], strIndices[4], intValues[4]),
            new ContainerAttributeEnum(dbNames[5], strIndices[5], intValues[5]),
            new ContainerAttributeEnum(dbNames[6], strIndices[6], intValues[6]),
            new ContainerAttributeEnum(dbNames[7], strIndices[7], intValues[7]),
            new ContainerAttributeEnum(dbNames[8], strIndices[8], intValues[8]),
            new ContainerAttributeEnum(dbNames[9], strIndices[9], intValues[9]),
            new ContainerAttributeEnum(dbNames[10], strIndices[10], intValues[10]),
            new ContainerAttributeEnum(dbNames[11], strIndices[11], intValues[11]),
            new ContainerAttributeEnum(dbNames[12], strIndices[12], intValues[12]),
            new ContainerAttributeEnum(dbNames[13], strIndices[13], intValues[13]),
            new ContainerAttributeEnum(dbNames[14], strIndices[14], intValues[14]),
            new ContainerAttributeEnum(dbNames[15], strIndices[15], intValues[15]),
            new ContainerAttributeEnum(dbNames[16], strIndices[16], intValues[16]),
            new ContainerAttributeEnum(dbNames[17], strIndices[17], intValues[17]),
            new ContainerAttributeEnum(dbNames[18], strIndices[18], intValues[18]),
            new ContainerAttributeEnum(dbNames[19], strIndices[19], intValues[19]),
            new ContainerAttributeEnum(dbNames[20], strIndices[20], intValues[20]),
    };
    public final static ContainerAttributeEnum SPEC_ID_ENUM=enums[0];
    public final static ContainerAttributeEnum SEQUENCE_START_ENUM=enums[1];
    public final static ContainerAttributeEnum SCRIPT_NAME_ENUM=enums[2];
    public final static ContainerAttributeEnum POST_SCRIPT_NAME_ENUM=enums[3];
    public final static ContainerAttributeEnum PRE_SCRIPT_NAME_ENUM=enums[4];
    public final static ContainerAttributeEnum POST_SAVE_SCRIPT_NAME_ENUM=enums[5];
    public final static ContainerAttributeEnum ENTRY_BUILD_SCRIPT_ENUM=enums[6];
    public final static ContainerAttributeEnum EBS_SOURCE_OVERRIDE_ENUM=enums[7];
    public final static ContainerAttributeEnum DISPLAY_ATTRIBUTE_ENUM=enums[8];
    public final static ContainerAttributeEnum DOMAIN_ENTITY_ATTRIBUTE_ENUM=enums[9];
    public final static ContainerAttributeEnum CORE_ATTRIBUTE_GROUP_ENUM=enums[10];
    public final static ContainerAttributeEnum USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM=enums[11];
    public final static ContainerAttributeEnum SCRIPT_RESTRICT_LOCALES_ENUM=enums[12];
    public final static ContainerAttributeEnum PERSISTENCE_UDL_ENUM=enums[13];
    public final static ContainerAttributeEnum PRE_SCRIPT_SOURCE_OVERRIDE_ENUM=enums[14];
    public final static ContainerAttributeEnum POST_SCRIPT_SOURCE_OVERRIDE_ENUM=enums[15];
    public final static ContainerAttributeEnum SCRIPT_SOURCE_OVERRIDE_ENUM=enums[16];
    public final static ContainerAttributeEnum UI_REFRESH_SCRIPT_NAME_ENUM=enums[17];
    public final static ContainerAttributeEnum UI_REFRESH_SCRIPT_SOURCE_OVERRIDE_ENUM=enums[18];
    public final static ContainerAttributeEnum DOMAIN_ENTITY_FOR_ITEM_ENUM=enums[19];
    public final static ContainerAttributeEnum DOMAIN_ENTITY_FOR_CATEGORY_ENUM=enums[20];
    /**
     * Both maps must be declared before the static block that fills them. intValueToEnum is keyed
     * by the decimal string of the int, so 13 is stored under "13". Lookups must build the key the
     * same way.
     */
    private static Map dbNameToEnum=new HashMap();
    private static Map intValueToEnum=new HashMap();
    static {
        // The loop is driven by dbNames.length. If enums or intValues were shorter, the class
        // would fail to initialize. A duplicate dbName or intValue would silently replace the
        // earlier map entry.
        for (int i=0; i<dbNames.length; i++)
        {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(""+intValues[i], enums[i]);
        }
    };

    /**
     * Returns an array of ALL enumerated values.
     * Array indices match dbNames, strIndices and intValues arrays.
     * @return The array
     */
    public final static ContainerAttributeEnum[] getEnums()
    {
        // This returns the shared array itself, so writing into the result changes it for every
        // caller.
        return enums;
    }

    /**
     * Returns an array of ALL DB Names.
     * Array indices match getEnums(), strIndices and intValues arrays.
     * @return The array
     */
    public final static String[] getDbNames()
    {
        return dbNames;
    }

    /**
     * Returns an array of ALL intValues.
     * Array indices match getEnums(), dbNames and strIndices arrays.
     * @return The array
     */
    public final static int[] getIntValues()
    {
        return intValues;
    }

    /**
     * Converts a database name to an enum object.
     * @param dbName The database name. <code>null</code> returns <code>null</code>
     * @return The enum object, or <code>null</code> if the dbName was not found.
     */
    public final static ContainerAttributeEnum getEnumFromDbName(String dbName)
    {
       // A null or unknown name finds no key and yields null.
       return (ContainerAttributeEnum)dbNameToEnum.get(dbName);
    }

    /**
     * Converts an integer value to an enum object.
     * @param intValue The integer value.
     * @return The enum object, or <code>null</code> if the intValue was not found.
     */
    public final static ContainerAttributeEnum getEnumFromIntValue(int intValue)
    {
       // The key has to match the string form used when the map was filled, so 7 is looked up as
       // "7".
       return (ContainerAttributeEnum)intValueToEnum.get(""+intValue);
    }

    /**
     * Returns all of the string values associated with the enumeration
     * in the current language.
     * @return The string values
     */
    public final static String[] getStrValues()
    {
        // The labels are resolved in the current context on every call, and a fresh array is
        // returned each time. Entry i is the label for dbNames[i].
        AustinContext ctx=AustinContext.getCurrentContext();
        String[] strValues=new String[strIndices.length];
        for (int i=0;i<strIndices.length;i++)
        {
            strValues[i]=ctx.getMessage(strIndices[i],null);
        }
        return strValues;
    }

    /**
     * Converts a "common language" name, valid in the current context's locale, to an enum object.
     * @param strName The "common language" name.
     * @return The enum
     * @throws AustinException No string values found. Will contain error text defined by
     *         {@link com.ibm.ccd.common.locale.ResourceList#COMMON_ERROR_NO_STRING_FOUND}.
     *         Substitution parameter 0 will be replaced with the input <code>strName</code>.
     */
    public final static ContainerAttributeEnum getEnumFromStrValue(String strName) throws AustinException
    {
        AustinContext ctx=AustinContext.getCurrentContext();
        for (int i=0;i<strIndices.length;i++)
        {
            // This is an exact, case-sensitive match on the localized label. If two labels are
            // equal in a locale, the lower index wins. A null strName never equals a label, so it
            // ends in the exception.
            if (ctx.getMessage(strIndices[i], null).equals(strName))
            {
                return enums[i];
            }
        }
        // The unmatched input is passed as substitution parameter 0 of the error text.
        throw new AustinException (ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));
    }
}
