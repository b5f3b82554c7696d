package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * This class lists the ctgState values.
 */

public final class CtgStateEnum extends com.ibm.ccd.common.enums.Enum
{
    private CtgStateEnum(String dbName, int strIndex, int intValue)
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
        SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
        if (value != null)
        {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    /**
     * The stored codes are single letters: "C", "D" and "O" belong to CURRENT, DELETED and
     * OLD_AND_NOT_CURRENT by position. Renaming a constant does not change the stored code.
     */
    public final static String dbNames[] = {
            "C",
            "D",
            "O",
    };
    /**
     * The labels are paired with dbNames by index, so this order must follow dbNames.
     */
    public final static int strIndices[] = { 
            5975,
            5976,
            5977,
    };
    public final static int intValues[] = { 
            0,
            1,
            2,
    };
    /**
     * These constants are the intValues, not the stored codes. For example, DELETED is 1, while
     * its dbName is "D".
     */
    public final static int CURRENT=0;
    public final static int DELETED=1;
    public final static int OLD_AND_NOT_CURRENT=2;
    /**
     * Static fields initialize in textual order, so this array must stay below the arrays it
     * reads.
     */
    private final static CtgStateEnum enums[] = {
            new CtgStateEnum(dbNames[0], strIndices[0], intValues[0]),
            new CtgStateEnum(dbNames[1], strIndices[1], intValues[1]),
            new CtgStateEnum(dbNames[2], strIndices[2], intValues[2]),
    };
    public final static CtgStateEnum CURRENT_ENUM=enums[0];
    public final static CtgStateEnum DELETED_ENUM=enums[1];
    public final static CtgStateEnum OLD_AND_NOT_CURRENT_ENUM=enums[2];
    /**
     * The maps are filled by the static block below. The int map uses string keys, so 2 is stored
     * under "2".
     */
    private static Map dbNameToEnum=new HashMap();
    private static Map intValueToEnum=new HashMap();
    static {
        // This assumes the parallel arrays are the same length. A repeated code would replace the
        // earlier entry.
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
    public final static CtgStateEnum[] getEnums()
    {
        // The shared array itself is returned, so callers must not modify it.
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
    public final static CtgStateEnum getEnumFromDbName(String dbName)
    {
       // A lowercase or unknown code, or null, returns null, because the keys are exactly "C", "D"
       // and "O".
       return (CtgStateEnum)dbNameToEnum.get(dbName);
    }

    /**
     * Converts an integer value to an enum object.
     * @param intValue The integer value.
     * @return The enum object, or <code>null</code> if the intValue was not found.
     */
    public final static CtgStateEnum getEnumFromIntValue(int intValue)
    {
       // The lookup uses the same string form as the keys.
       return (CtgStateEnum)intValueToEnum.get(""+intValue);
    }

    /**
     * Returns all of the string values associated with the enumeration
     * in the current language.
     * @return The string values
     */
    public final static String[] getStrValues()
    {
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
    public final static CtgStateEnum getEnumFromStrValue(String strName) throws AustinException
    {
        AustinContext ctx=AustinContext.getCurrentContext();
        for (int i=0;i<strIndices.length;i++)
        {
            // The first exact, case-sensitive label match wins. A null strName ends in the
            // exception.
            if (ctx.getMessage(strIndices[i], null).equals(strName))
            {
                return enums[i];
            }
        }
        throw new AustinException (ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));
    }
}
