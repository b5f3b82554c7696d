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
 * Fixed set of four instances. Each is built from the same position in dbNames,
 * nonLocalizedStrValues and intValues and handed to the NonLocalizedEnum constructor. There is no
 * lookup map, so callers reach instances only through the _ENUM constants.
 */
public final class ExtraAttribsEnum extends NonLocalizedEnum {

    /**
     * Private, so the four entries of enums are the only instances of this type that can exist.
     */
    private ExtraAttribsEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    /**
     * The three arrays are parallel: entry i of each describes one instance, so a new value must
     * be appended to all three at the same position.
     */
    public static final String[] dbNames = new String[] {
        "workflow_step_path",
        "zip_keep_path",
        "zip_docstore_path",
        "zip_file_action"
    };

    public static final String[] nonLocalizedStrValues = new String[] {
        "WORKFLOW_STEP_PATH",
        "ZIP_KEEP_PATH",
        "ZIP_DOCSTORE_PATH",
        "ZIP_FILE_ACTION"
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3
    };

/**
 * Declared after the arrays it reads by index, because static fields initialize in textual order
 * and Java rejects reading a later-declared static field by simple name in an initializer.
 */
private  static final ExtraAttribsEnum[] enums =  new ExtraAttribsEnum[] {
 new ExtraAttribsEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new ExtraAttribsEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
 new ExtraAttribsEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
 new ExtraAttribsEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3])
};

    /**
     * Each int constant equals intValues at the same position as its _ENUM constant, e.g.
     * ZIP_DOCSTORE_PATH is 2 and ZIP_DOCSTORE_PATH_ENUM is enums[2], built with intValues[2] = 2.
     */
    public static final int WORKFLOW_STEP_PATH = 0;
    public static final int ZIP_KEEP_PATH = 1;
    public static final int ZIP_DOCSTORE_PATH = 2;
    public static final int ZIP_FILE_ACTION = 3;
    public static final ExtraAttribsEnum WORKFLOW_STEP_PATH_ENUM = enums[0];
    public static final ExtraAttribsEnum ZIP_KEEP_PATH_ENUM = enums[1];
    public static final ExtraAttribsEnum ZIP_DOCSTORE_PATH_ENUM = enums[2];
    public static final ExtraAttribsEnum ZIP_FILE_ACTION_ENUM = enums[3];
}
