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
 * Two instances whose database names and plain strings are the same mixed-case text. No map is
 * built, so the constants are the only way in.
 */
public final class LeftPaneModuleTypeEnum extends NonLocalizedEnum {

    private LeftPaneModuleTypeEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    /**
     * Kept parallel with nonLocalizedStrValues and intValues. Any comparison against these stored
     * strings must preserve their mixed case.
     */
    public static final String[] dbNames = new String[] {
        "CatalogExplorer",
        "CategoryTreeExplorer"
    };

    public static final String[] nonLocalizedStrValues = new String[] {
        "CatalogExplorer",
        "CategoryTreeExplorer"
    };

    public static final int[] intValues = new int[] {
        0,
        1
    };

private  static final LeftPaneModuleTypeEnum[] enums =  new LeftPaneModuleTypeEnum[] {
 new LeftPaneModuleTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new LeftPaneModuleTypeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1])
};

    /**
     * CATALOGEXPLORER is 0 and CATEGORYTREEEXPLORER is 1, matching the positions of
     * "CatalogExplorer" and "CategoryTreeExplorer" in the arrays.
     */
    public static final int CATALOGEXPLORER = 0;
    public static final int CATEGORYTREEEXPLORER = 1;
    public static final LeftPaneModuleTypeEnum CATALOGEXPLORER_ENUM = enums[0];
    public static final LeftPaneModuleTypeEnum CATEGORYTREEEXPLORER_ENUM = enums[1];
}
