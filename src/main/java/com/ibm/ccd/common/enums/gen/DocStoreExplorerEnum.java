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

public final class DocStoreExplorerEnum extends NonLocalizedEnum {

    private DocStoreExplorerEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    public static final String[] dbNames = new String[] {
        "list"
    };

    public static final String[] nonLocalizedStrValues = new String[] {
        "list"
    };

    public static final int[] intValues = new int[] {
        0
    };

/**
 * A single value whose database name and fixed string are both the lower-case "list", while its
 * constants are LIST and LIST_ENUM.
 */
private  static final DocStoreExplorerEnum[] enums =  new DocStoreExplorerEnum[] {
 new DocStoreExplorerEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0])
};

    public static final int LIST = 0;
    public static final DocStoreExplorerEnum LIST_ENUM = enums[0];
    /**
     * Filled by the static block below, which has to come after this declaration. Static
     * initializers run in text order, so the map is only assigned once this initializer has run.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * An exact, case-sensitive HashMap lookup: "list" returns LIST_ENUM, while "LIST", any other
     * string, or null returns null, so callers must handle a null result.
     */
    public static final DocStoreExplorerEnum  getEnumFromDbName(String dbName) {
        return (DocStoreExplorerEnum) dbNameToEnum.get(dbName);
    }

}
