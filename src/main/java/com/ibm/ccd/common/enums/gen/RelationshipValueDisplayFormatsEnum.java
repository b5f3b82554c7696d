package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Six relationship value display formats kept in parallel arrays. Index i of dbNames, strIndices,
 * intValues and enums must describe the same constant. Each int constant equals its index and int
 * value.
 */
public final class RelationshipValueDisplayFormatsEnum extends com.ibm.ccd.common.enums.Enum {
    private RelationshipValueDisplayFormatsEnum(String dbName, int strIndex, int intValue) {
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

    /**
     * Array order fixes the order of drop-down entries. Reordering requires moving the matching
     * strIndices, intValues and enums entries too.
     */
    public static final String[] dbNames = {
        /*  0 */    "PK",
        /*  1 */    "DISPATTRIB",
        /*  2 */    "PK_DISPATTRIB",
        /*  3 */    "CTGNAME_PK",
        /*  4 */    "CTGNAME_DISPATTRIB",
        /*  5 */    "CTGNAME_PK_DISPATTRIB"
    };

    public static final int[] strIndices = {
        /* 0,  0 */ 1171,
        /* 0,  1 */ 1172,
        /* 0,  2 */ 1173,
        /* 0,  3 */ 1174,
        /* 0,  4 */ 1175,
        /* 0,  5 */ 1176
    };

    public static final int[] intValues = {
        /*  0 */  0, // RelationshipValueDisplayFormatsEnum.PK
        /*  1 */  1, // RelationshipValueDisplayFormatsEnum.DISPATTRIB
        /*  2 */  2, // RelationshipValueDisplayFormatsEnum.PK_DISPATTRIB
        /*  3 */  3, // RelationshipValueDisplayFormatsEnum.CTGNAME_PK
        /*  4 */  4, // RelationshipValueDisplayFormatsEnum.CTGNAME_DISPATTRIB
        /*  5 */  5  // RelationshipValueDisplayFormatsEnum.CTGNAME_PK_DISPATTRIB
    };

    /**
     * Must stay below the source arrays, since static fields initialize in textual order.
     */
    private static final RelationshipValueDisplayFormatsEnum[] enums = {
        new RelationshipValueDisplayFormatsEnum(dbNames[ 0], strIndices[ 0], intValues[ 0]),
        new RelationshipValueDisplayFormatsEnum(dbNames[ 1], strIndices[ 1], intValues[ 1]),
        new RelationshipValueDisplayFormatsEnum(dbNames[ 2], strIndices[ 2], intValues[ 2]),
        new RelationshipValueDisplayFormatsEnum(dbNames[ 3], strIndices[ 3], intValues[ 3]),
        new RelationshipValueDisplayFormatsEnum(dbNames[ 4], strIndices[ 4], intValues[ 4]),
        new RelationshipValueDisplayFormatsEnum(dbNames[ 5], strIndices[ 5], intValues[ 5])
    };

    public static final int PK                     =  0;
    public static final int DISPATTRIB             =  1;
    public static final int PK_DISPATTRIB          =  2;
    public static final int CTGNAME_PK             =  3;
    public static final int CTGNAME_DISPATTRIB     =  4;
    public static final int CTGNAME_PK_DISPATTRIB  =  5;


    public static final RelationshipValueDisplayFormatsEnum PK_ENUM                        = enums[ 0];
    public static final RelationshipValueDisplayFormatsEnum DISPATTRIB_ENUM                = enums[ 1];
    public static final RelationshipValueDisplayFormatsEnum PK_DISPATTRIB_ENUM             = enums[ 2];
    public static final RelationshipValueDisplayFormatsEnum CTGNAME_PK_ENUM                = enums[ 3];
    public static final RelationshipValueDisplayFormatsEnum CTGNAME_DISPATTRIB_ENUM        = enums[ 4];
    public static final RelationshipValueDisplayFormatsEnum CTGNAME_PK_DISPATTRIB_ENUM     = enums[ 5];

    /**
     * Both maps must be declared above the static block, or they would be reset to empty after it
     * runs.
     */
    private static Map dbNameToEnum  = new HashMap();
    private static Map intValueToEnum = new HashMap();

    static {
        for(int i=0; i < dbNames.length; i++){
            dbNameToEnum.put(dbNames[i], enums[i]);
            // Keys are decimal strings, so 5 is stored as "5", matching the key
            // getEnumFromIntValue builds.
            intValueToEnum.put(intValues[i]+"", enums[i]);
        }
    }

    public static final RelationshipValueDisplayFormatsEnum[] getEnums() {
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
     * @return  The RelationshipValueDisplayFormatsEnum.
     */
    public static final RelationshipValueDisplayFormatsEnum getEnumFromDbName(String dbName) {
        // Case-sensitive exact match; unknown names and null return null.
        return (RelationshipValueDisplayFormatsEnum)dbNameToEnum.get(dbName);
    }

    /**
     * Returns the Enum for the given int-value.
     * @param   intValue  The int-value of the Enum.
     * @return  The RelationshipValueDisplayFormatsEnum.
     */
    public static final RelationshipValueDisplayFormatsEnum getEnumFromIntValue(int intValue) {
        // Returns null for any value outside 0 to 5.
        return (RelationshipValueDisplayFormatsEnum)intValueToEnum.get(intValue+"");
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
     * @return  The RelationshipValueDisplayFormatsEnum.
     *
     * @throws AustinException if no String is found.
     */
    public static final RelationshipValueDisplayFormatsEnum getEnumFromStrValue(String strName) throws AustinException {
        // First label equal to strName in the current locale wins; labels from other locales do
        // not match.
        AustinContext cxt = AustinContext.getCurrentContext();
        for(int i = 0; i < strIndices.length; i++) {
            if(cxt.getMessage(strIndices[i], null).equals(strName)) {
                return enums[i];
            }
        }
        // Thrown when nothing matches, including a null strName, with strName passed into the
        // message.
        throw new AustinException(cxt.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));
    }
}
