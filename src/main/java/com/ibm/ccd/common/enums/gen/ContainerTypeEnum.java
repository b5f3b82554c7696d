package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * This class lists the containerType values.
 * 
 * A container is a category tree or catalog.
 */

public final class ContainerTypeEnum extends com.ibm.ccd.common.enums.Enum
{
    private ContainerTypeEnum(String dbName, int strIndex, int intValue)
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
     * These parallel arrays share positions with the constants and enums below. A new container
     * type must be added at the same index in all of them.
     */
    public final static String dbNames[] = {
            "CATALOG",
            "CATEGORY_TREE",
    };
    /**
     * The label entries are matched to dbNames by position, so this order must follow dbNames.
     */
    public final static int strIndices[] = { 
            5973,
            5974,
    };
    public final static int intValues[] = { 
            0,
            1,
    };
    /**
     * These constants equal both their intValues entry and their index in enums. For example,
     * CATEGORY_TREE=1 is enums[1], whose dbName is "CATEGORY_TREE".
     */
    public final static int CATALOG=0;
    public final static int CATEGORY_TREE=1;
    /**
     * This must stay below the arrays it reads, because static fields initialize in textual order.
     */
    private final static ContainerTypeEnum enums[] = {
            new ContainerTypeEnum(dbNames[0], strIndices[0], intValues[0]),
            new ContainerTypeEnum(dbNames[1], strIndices[1], intValues[1]),
    };
    public final static ContainerTypeEnum CATALOG_ENUM=enums[0];
    public final static ContainerTypeEnum CATEGORY_TREE_ENUM=enums[1];
    /**
     * Declaring the maps here puts them before the static block that fills them. The int map is
     * keyed by the string form, so 1 is stored under "1".
     */
    private static Map dbNameToEnum=new HashMap();
    private static Map intValueToEnum=new HashMap();
    static {
        // This assumes all arrays have at least dbNames.length entries. A duplicate dbName would
        // replace the earlier map entry.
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
    public final static ContainerTypeEnum[] getEnums()
    {
        // The shared array itself is returned, so callers must not write into it.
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
    public final static ContainerTypeEnum getEnumFromDbName(String dbName)
    {
       return (ContainerTypeEnum)dbNameToEnum.get(dbName);
    }

    /**
     * Converts an integer value to an enum object.
     * @param intValue The integer value.
     * @return The enum object, or <code>null</code> if the intValue was not found.
     */
    public final static ContainerTypeEnum getEnumFromIntValue(int intValue)
    {
       // The key is built as a string to match how the map was filled.
       return (ContainerTypeEnum)intValueToEnum.get(""+intValue);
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
     * Returns all of the string values in the language of the given context.
     * @param ctx The context
     * @return The string values
     */
    public final static String[] getStrValues(AustinContext ctx)
    {
        String[] strValues=new String[strIndices.length];
        for (int i=0;i<strIndices.length;i++)
        {
            strValues[i]=ctx.getMessage(strIndices[i]);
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
    public final static ContainerTypeEnum getEnumFromStrValue(String strName) throws AustinException
    {
        AustinContext ctx=AustinContext.getCurrentContext();
        for (int i=0;i<strIndices.length;i++)
        {
            // The match is exact and case-sensitive. A null strName matches nothing and reaches
            // the exception.
            if (ctx.getMessage(strIndices[i], null).equals(strName))
            {
                return enums[i];
            }
        }
        throw new AustinException (ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));
    }
}
