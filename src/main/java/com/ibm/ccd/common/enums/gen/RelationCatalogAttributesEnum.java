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
 * Fixed set of two instances, created only here since the constructor is private; each gets the
 * database name, string and int code found at the same position of the three arrays below, and the
 * two strings are identical for both entries.
 */
public final class RelationCatalogAttributesEnum extends NonLocalizedEnum {

    private RelationCatalogAttributesEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    public static final String[] dbNames = new String[] {
        "SPEC_ID",
        "RULE_ID"
    };

    public static final String[] nonLocalizedStrValues = new String[] {
        "SPEC_ID",
        "RULE_ID"
    };

    public static final int[] intValues = new int[] {
        0,
        1
    };

private  static final RelationCatalogAttributesEnum[] enums =  new RelationCatalogAttributesEnum[] {
 new RelationCatalogAttributesEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new RelationCatalogAttributesEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1])
};

    public static final int SPEC_ID = 0;
    public static final int RULE_ID = 1;
    public static final RelationCatalogAttributesEnum SPEC_ID_ENUM = enums[0];
    public static final RelationCatalogAttributesEnum RULE_ID_ENUM = enums[1];
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Exact, case-sensitive lookup: "RULE_ID" returns RULE_ID_ENUM, whose int code is 1, while
     * "rule_id", an unlisted name or null return null, so callers must check the result.
     */
    public static final RelationCatalogAttributesEnum  getEnumFromDbName(String dbName) {
        return (RelationCatalogAttributesEnum) dbNameToEnum.get(dbName);
    }

}
