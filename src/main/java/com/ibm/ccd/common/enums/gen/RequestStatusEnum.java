package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Request statuses kept in parallel arrays. The dbNames are single letters paired by index with
 * the constants named in the intValues comments, for example "P" with PENDING and "G" with
 * RUNNING.
 */
public final class RequestStatusEnum extends com.ibm.ccd.common.enums.Enum {
    private RequestStatusEnum(String dbName, int strIndex, int intValue) {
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
        // Labels and dbNames share index order, so each label pairs with its constant's letter; a
        // null selVal skips setValue.
        SelectInputCtrl ctrl = new SelectInputCtrl(id, getStrValues(), getDbNames());
        if(selVal != null) ctrl.setValue(selVal);
        return ctrl;
    }

    /**
     * The letters must stay distinct. A duplicate would overwrite the earlier status in
     * dbNameToEnum, leaving it unreachable by name.
     */
    public static final String[] dbNames = {
        /*  0 */    "P",
        /*  1 */    "R",
        /*  2 */    "A",
        /*  3 */    "C",
        /*  4 */    "G",
        /*  5 */    "N"
    };

    public static final int[] strIndices = {
        /* 0,  0 */ 11131,
        /* 0,  1 */ 11132,
        /* 0,  2 */ 11133,
        /* 0,  3 */ 11134,
        /* 0,  4 */ 11135,
        /* 0,  5 */ 11136
    };

    public static final int[] intValues = {
        /*  0 */  0, // RequestStatusEnum.PENDING
        /*  1 */  1, // RequestStatusEnum.REJECTED
        /*  2 */  2, // RequestStatusEnum.APPROVED
        /*  3 */  3, // RequestStatusEnum.CANCELED
        /*  4 */  4, // RequestStatusEnum.RUNNING
        /*  5 */  5  // RequestStatusEnum.NEW
    };

    /**
     * Must stay below the source arrays, since static fields initialize in textual order.
     */
    private static final RequestStatusEnum[] enums = {
        new RequestStatusEnum(dbNames[ 0], strIndices[ 0], intValues[ 0]),
        new RequestStatusEnum(dbNames[ 1], strIndices[ 1], intValues[ 1]),
        new RequestStatusEnum(dbNames[ 2], strIndices[ 2], intValues[ 2]),
        new RequestStatusEnum(dbNames[ 3], strIndices[ 3], intValues[ 3]),
        new RequestStatusEnum(dbNames[ 4], strIndices[ 4], intValues[ 4]),
        new RequestStatusEnum(dbNames[ 5], strIndices[ 5], intValues[ 5])
    };

    /**
     * Int values follow array position, not letter order, so RUNNING is 4 while stored as "G".
     */
    public static final int PENDING   =  0;
    public static final int REJECTED  =  1;
    public static final int APPROVED  =  2;
    public static final int CANCELED  =  3;
    public static final int RUNNING   =  4;
    public static final int NEW       =  5;


    public static final RequestStatusEnum PENDING_ENUM  = enums[ 0];
    public static final RequestStatusEnum REJECTED_ENUM = enums[ 1];
    public static final RequestStatusEnum APPROVED_ENUM = enums[ 2];
    public static final RequestStatusEnum CANCELED_ENUM = enums[ 3];
    public static final RequestStatusEnum RUNNING_ENUM  = enums[ 4];
    public static final RequestStatusEnum NEW_ENUM      = enums[ 5];

    private static Map dbNameToEnum  = new HashMap();
    private static Map intValueToEnum = new HashMap();

    static {
        for(int i=0; i < dbNames.length; i++){
            dbNameToEnum.put(dbNames[i], enums[i]);
            // Keys are decimal strings, so 4 is stored as "4", matching the key
            // getEnumFromIntValue builds.
            intValueToEnum.put(intValues[i]+"", enums[i]);
        }
    }

    public static final RequestStatusEnum[] getEnums() {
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
     * @return  The RequestStatusEnum.
     */
    public static final RequestStatusEnum getEnumFromDbName(String dbName) {
        // Case-sensitive: "P" resolves, "p" returns null.
        return (RequestStatusEnum)dbNameToEnum.get(dbName);
    }

    /**
     * Returns the Enum for the given int-value.
     * @param   intValue  The int-value of the Enum.
     * @return  The RequestStatusEnum.
     */
    public static final RequestStatusEnum getEnumFromIntValue(int intValue) {
        return (RequestStatusEnum)intValueToEnum.get(intValue+"");
    }

    /**
     * Returns an array with String-values.
     * @return  An array with the String-values.
     */
    public static final String[] getStrValues() {
        // Labels come from the current context on each call, so they follow its locale and dbNames
        // order.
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
     * @return  The RequestStatusEnum.
     *
     * @throws AustinException if no String is found.
     */
    public static final RequestStatusEnum getEnumFromStrValue(String strName) throws AustinException {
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
