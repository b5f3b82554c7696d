/*
 * Defines a fixed set of fourteen publication-type values. Each value is built from the entries at
 * the same position in three parallel arrays: a stored name, a message index for its localized
 * label, and an int code. A static block indexes the instances by stored name and by int code, so
 * persisted values can be turned back into instances. Localized labels are looked up on every call
 * through the current AustinContext. The drop-down factories pair those labels with the stored
 * names, so the control shows translated text and carries the stored name as its value.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class PublicationTypeEnum extends com.ibm.ccd.common.enums.Enum {
    /**
     * Only this class can call the constructor, so the instances in enums are the only ones, and
     * each stored name or code maps to one shared object.
     */
    private PublicationTypeEnum(String dbName, int strIndex, int intValue) {
        super(dbName, strIndex, intValue);
    }

    /**
     * @param   id  The id of the drop down.
     * @return  The {@link com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl}.
     */
    public static final SelectInputCtrl newDropDown(String id){
        // Passes a null selection, so no default value is set on the control.
        return newDropDown(id, null);
    }

    /**
     * @param   id      The id of the drop down.
     * @param   selVal  The name of the Enum that is chosen by default, may be null.
     * @return  The {@link com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl}.
     */
    public static final SelectInputCtrl newDropDown(String id, String selVal){
        // Labels come from getStrValues in the current context's locale and values from
        // getDbNames. Both arrays are in index order, so label i is paired with stored name i. A
        // selection must therefore be a stored name such as "Publish", not its label.
        SelectInputCtrl ctrl = new SelectInputCtrl(id, getStrValues(), getDbNames());
        if(selVal != null) ctrl.setValue(selVal);
        return ctrl;
    }

    /**
     * The stored name at position i belongs with strIndices[i] and intValues[i]. Lookups by name
     * are exact, case-sensitive string keys.
     */
    public static final String[] dbNames = {
        /*  0 */    "Filters",
        /*  1 */    "Initial Load Publication",
        /*  2 */    "Item Change Publication",
        /*  3 */    "Item Correct Publication",
        /*  4 */    "Item Delist Publication",
        /*  5 */    "Item Link",
        /*  6 */    "Item Withdraw Publication",
        /*  7 */    "Items",
        /*  8 */    "New Item Publication",
        /*  9 */    "Partners",
        /* 10 */    "Stop Synchronization",
        /* 11 */    "Subscriptions",
        /* 12 */    "Publish",
        /* 13 */    "Item Delete Publication"
    };

    /**
     * Message indices passed to AustinContext.getMessage. They run 11821 to 11834 for positions 0
     * to 13.
     */
    public static final int[] strIndices = {
        /* 0,  0 */ 11821,
        /* 0,  1 */ 11822,
        /* 0,  2 */ 11823,
        /* 0,  3 */ 11824,
        /* 0,  4 */ 11825,
        /* 0,  5 */ 11826,
        /* 0,  6 */ 11827,
        /* 0,  7 */ 11828,
        /* 0,  8 */ 11829,
        /* 0,  9 */ 11830,
        /* 0, 10 */ 11831,
        /* 0, 11 */ 11832,
        /* 0, 12 */ 11833,
        /* 0, 13 */ 11834
    };

    /**
     * Here each code equals its position. getEnumFromIntValue looks up by code, not by position.
     */
    public static final int[] intValues = {
        /*  0 */  0, // PublicationTypeEnum.FILTERS
        /*  1 */  1, // PublicationTypeEnum.INITIAL_LOAD_PUBLICATION
        /*  2 */  2, // PublicationTypeEnum.ITEM_CHANGE_PUBLICATION
        /*  3 */  3, // PublicationTypeEnum.ITEM_CORRECT_PUBLICATION
        /*  4 */  4, // PublicationTypeEnum.ITEM_DELIST_PUBLICATION
        /*  5 */  5, // PublicationTypeEnum.ITEM_LINK
        /*  6 */  6, // PublicationTypeEnum.ITEM_WITHDRAW_PUBLICATION
        /*  7 */  7, // PublicationTypeEnum.ITEMS
        /*  8 */  8, // PublicationTypeEnum.NEW_ITEM_PUBLICATION
        /*  9 */  9, // PublicationTypeEnum.PARTNERS
        /* 10 */ 10, // PublicationTypeEnum.STOP_SYNCHRONIZATION
        /* 11 */ 11, // PublicationTypeEnum.SUBSCRIPTIONS
        /* 12 */ 12, // PublicationTypeEnum.PUBLISH
        /* 13 */ 13  // PublicationTypeEnum.ITEM_DELETE_PUBLICATION
    };

    /**
     * This must come after the three arrays it reads, because static initializers run in textual
     * order.
     */
    private static final PublicationTypeEnum[] enums = {
        new PublicationTypeEnum(dbNames[ 0], strIndices[ 0], intValues[ 0]),
        new PublicationTypeEnum(dbNames[ 1], strIndices[ 1], intValues[ 1]),
        new PublicationTypeEnum(dbNames[ 2], strIndices[ 2], intValues[ 2]),
        new PublicationTypeEnum(dbNames[ 3], strIndices[ 3], intValues[ 3]),
        new PublicationTypeEnum(dbNames[ 4], strIndices[ 4], intValues[ 4]),
        new PublicationTypeEnum(dbNames[ 5], strIndices[ 5], intValues[ 5]),
        new PublicationTypeEnum(dbNames[ 6], strIndices[ 6], intValues[ 6]),
        new PublicationTypeEnum(dbNames[ 7], strIndices[ 7], intValues[ 7]),
        new PublicationTypeEnum(dbNames[ 8], strIndices[ 8], intValues[ 8]),
        new PublicationTypeEnum(dbNames[ 9], strIndices[ 9], intValues[ 9]),
        new PublicationTypeEnum(dbNames[10], strIndices[10], intValues[10]),
        new PublicationTypeEnum(dbNames[11], strIndices[11], intValues[11]),
        new PublicationTypeEnum(dbNames[12], strIndices[12], intValues[12]),
        new PublicationTypeEnum(dbNames[13], strIndices[13], intValues[13])
    };

    /**
     * These constants equal the matching intValues entries, so getEnumFromIntValue(PUBLISH)
     * returns PUBLISH_ENUM.
     */
    public static final int FILTERS                        =  0;
    public static final int INITIAL_LOAD_PUBLICATION       =  1;
    public static final int ITEM_CHANGE_PUBLICATION        =  2;
    public static final int ITEM_CORRECT_PUBLICATION       =  3;
    public static final int ITEM_DELIST_PUBLICATION        =  4;
    public static final int ITEM_LINK                      =  5;
    public static final int ITEM_WITHDRAW_PUBLICATION      =  6;
    public static final int ITEMS                          =  7;
    public static final int NEW_ITEM_PUBLICATION           =  8;
    public static final int PARTNERS                       =  9;
    public static final int STOP_SYNCHRONIZATION           = 10;
    public static final int SUBSCRIPTIONS                  = 11;
    public static final int PUBLISH                        = 12;
    public static final int ITEM_DELETE_PUBLICATION        = 13;


    /**
     * These aliases refer to the same objects held in enums, so == comparison with a looked-up
     * value works.
     */
    public static final PublicationTypeEnum FILTERS_ENUM                        = enums[ 0];
    public static final PublicationTypeEnum INITIAL_LOAD_PUBLICATION_ENUM       = enums[ 1];
    public static final PublicationTypeEnum ITEM_CHANGE_PUBLICATION_ENUM        = enums[ 2];
    public static final PublicationTypeEnum ITEM_CORRECT_PUBLICATION_ENUM       = enums[ 3];
    public static final PublicationTypeEnum ITEM_DELIST_PUBLICATION_ENUM        = enums[ 4];
    public static final PublicationTypeEnum ITEM_LINK_ENUM                      = enums[ 5];
    public static final PublicationTypeEnum ITEM_WITHDRAW_PUBLICATION_ENUM      = enums[ 6];
    public static final PublicationTypeEnum ITEMS_ENUM                          = enums[ 7];
    public static final PublicationTypeEnum NEW_ITEM_PUBLICATION_ENUM           = enums[ 8];
    public static final PublicationTypeEnum PARTNERS_ENUM                       = enums[ 9];
    public static final PublicationTypeEnum STOP_SYNCHRONIZATION_ENUM           = enums[10];
    public static final PublicationTypeEnum SUBSCRIPTIONS_ENUM                  = enums[11];
    public static final PublicationTypeEnum PUBLISH_ENUM                        = enums[12];
    public static final PublicationTypeEnum ITEM_DELETE_PUBLICATION_ENUM        = enums[13];

    /**
     * Both maps are filled once, in the static block below, and are only read afterwards.
     */
    private static Map dbNameToEnum  = new HashMap();
    private static Map intValueToEnum = new HashMap();

    static {
        // The loop bound comes from dbNames but the same i also indexes intValues and enums, so
        // all three arrays must have the same length. If two entries share a key, the later put
        // replaces the earlier one.
        for(int i=0; i < dbNames.length; i++){
            dbNameToEnum.put(dbNames[i], enums[i]);
            // The key is the decimal string of the code, for example 12 becomes "12".
            // getEnumFromIntValue builds its key the same way.
            intValueToEnum.put(intValues[i]+"", enums[i]);
        }
    }

    public static final PublicationTypeEnum[] getEnums() {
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
     * @return  The PublicationTypeEnum.
     */
    public static final PublicationTypeEnum getEnumFromDbName(String dbName) {
        // Returns null for a name that is not in the map, including null.
        return (PublicationTypeEnum)dbNameToEnum.get(dbName);
    }

    /**
     * Returns the Enum for the given int-value.
     * @param   intValue  The int-value of the Enum.
     * @return  The PublicationTypeEnum.
     */
    public static final PublicationTypeEnum getEnumFromIntValue(int intValue) {
        // For example, 13 becomes "13" and yields ITEM_DELETE_PUBLICATION_ENUM. A code outside 0
        // to 13, such as 14, returns null.
        return (PublicationTypeEnum)intValueToEnum.get(intValue+"");
    }

    /**
     * Returns an array with String-values.
     * @return  An array with the String-values.
     */
    public static final String[] getStrValues() {
        // Labels are resolved on every call, so the current context's locale decides the text. A
        // call without a current context cannot resolve them.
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
     * @return  The PublicationTypeEnum.
     *
     * @throws AustinException if no String is found.
     */
    public static final PublicationTypeEnum getEnumFromStrValue(String strName) throws AustinException {
        // Scans entries in order and compares each localized label exactly. If two labels are
        // equal, the first one wins. A label from a different locale than the current context's
        // does not match.
        AustinContext cxt = AustinContext.getCurrentContext();
        for(int i = 0; i < strIndices.length; i++) {
            if(cxt.getMessage(strIndices[i], null).equals(strName)) {
                return enums[i];
            }
        }
        // Reached only when no label matched; the error message is built with strName as its
        // argument.
        throw new AustinException(cxt.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));
    }
}
