package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Three recipient types kept in parallel arrays: index i of dbNames, strIndices, intValues and
 * enums describes one constant. The USER, ROLE and ALL ints equal both that index and its int
 * value.
 */
public final class RecipientTypeEnum extends com.ibm.ccd.common.enums.Enum {
    private RecipientTypeEnum(String dbName, int strIndex, int intValue) {
        super(dbName, strIndex, intValue);
    }

    /**
     * @param   id  The id of the drop down.
     * @return  The {@link com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl}.
     */
    public static final SelectInputCtrl newDropDown(String id){
        return newDropDown(id, null);
    }

    /**
     * @param   id      The id of the drop down.
     * @param   selVal  The name of the Enum that is chosen by default, may be null.
     * @return  The {@link com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl}.
     */
    public static final SelectInputCtrl newDropDown(String id, String selVal){
        // Labels and dbNames share index order, so each label pairs with its constant's name; a
        // null selVal skips setValue.
        SelectInputCtrl ctrl = new SelectInputCtrl(id, getStrValues(), getDbNames());
        if(selVal != null) ctrl.setValue(selVal);
        return ctrl;
    }

    public static final String[] dbNames = {
        /*  0 */    "USER",
        /*  1 */    "ROLE",
        /*  2 */    "ALL"
    };

    public static final int[] strIndices = {
        /* 0,  0 */ 1168,
        /* 0,  1 */ 1169,
        /* 0,  2 */ 1170
    };

    public static final int[] intValues = {
        /*  0 */  0, // RecipientTypeEnum.USER
        /*  1 */  1, // RecipientTypeEnum.ROLE
        /*  2 */  2  // RecipientTypeEnum.ALL
    };

    /**
     * Must stay below the source arrays, since static fields initialize in textual order.
     */
    private static final RecipientTypeEnum[] enums = {
        new RecipientTypeEnum(dbNames[ 0], strIndices[ 0], intValues[ 0]),
        new RecipientTypeEnum(dbNames[ 1], strIndices[ 1], intValues[ 1]),
        new RecipientTypeEnum(dbNames[ 2], strIndices[ 2], intValues[ 2])
    };

    public static final int USER  =  0;
    public static final int ROLE  =  1;
    public static final int ALL   =  2;


    public static final RecipientTypeEnum USER_ENUM   = enums[ 0];
    public static final RecipientTypeEnum ROLE_ENUM   = enums[ 1];
    public static final RecipientTypeEnum ALL_ENUM    = enums[ 2];

    private static Map dbNameToEnum  = new HashMap();
    private static Map intValueToEnum = new HashMap();

    static {
        for(int i=0; i < dbNames.length; i++){
            dbNameToEnum.put(dbNames[i], enums[i]);
            // Int values are stored under their decimal string, so 2 becomes "2", matching the key
            // getEnumFromIntValue builds.
            intValueToEnum.put(intValues[i]+"", enums[i]);
        }
    }

    public static final RecipientTypeEnum[] getEnums() {
        return enums;
    }

    public static final String[] getDbNames() {
        return dbNames;
    }

    public static final int[] getIntValues() {
        return intValues;
    }

    /**
     * Returns the Enum for the given name.
     * @param   dbName  The name of the Enum.
     * @return  The RecipientTypeEnum.
     */
    public static final RecipientTypeEnum getEnumFromDbName(String dbName) {
        // Case-sensitive: "USER" resolves, while "user" or any unknown name returns null.
        return (RecipientTypeEnum)dbNameToEnum.get(dbName);
    }

    /**
     * Returns the Enum for the given int-value.
     * @param   intValue  The int-value of the Enum.
     * @return  The RecipientTypeEnum.
     */
    public static final RecipientTypeEnum getEnumFromIntValue(int intValue) {
        return (RecipientTypeEnum)intValueToEnum.get(intValue+"");
    }

    /**
     * Returns an array with String-values.
     * @return  An array with the String-values.
     */
    public static final String[] getStrValues() {
        // Labels come from the current context on each call, so they are in its locale and in the
        // same order as dbNames.
        AustinContext cxt = AustinContext.getCurrentContext();
        String[] strValues = new String[strIndices.length];
        for(int i = 0; i < strIndices.length; i++) {
            strValues[i] = cxt.getMessage(strIndices[i], null);
        }
        return strValues;
    }

    /**
     * Returns the Enum for the given String-value.
     * @param   strName    The string value of the Enum.
     * @return  The RecipientTypeEnum.
     *
     * @throws AustinException if no String is found.
     */
    public static final RecipientTypeEnum getEnumFromStrValue(String strName) throws AustinException {
        AustinContext cxt = AustinContext.getCurrentContext();
        for(int i = 0; i < strIndices.length; i++) {
            if(cxt.getMessage(strIndices[i], null).equals(strName)) {
                return enums[i];
            }
        }
        // Thrown when no label in the current locale equals strName, including a null strName.
        throw new AustinException(cxt.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));
    }
}
