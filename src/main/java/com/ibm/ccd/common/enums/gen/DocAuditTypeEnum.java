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
 * Three fixed values, READ, WRITE and DELETE. For each one the database name and the fixed string
 * are the same text, and the int value is its array index, 0 to 2.
 */
public final class DocAuditTypeEnum extends NonLocalizedEnum {

    private DocAuditTypeEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    public static final String[] dbNames = new String[] {
        "READ",
        "WRITE",
        "DELETE"
    };

    public static final String[] nonLocalizedStrValues = new String[] {
        "READ",
        "WRITE",
        "DELETE"
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2
    };

/**
 * Entry i takes element i of each parallel array, so the arrays must stay three long and in the
 * same order. There is no name lookup in this class, so callers use the _ENUM fields; for example,
 * DELETE_ENUM is enums[2], matching DELETE = 2.
 */
private  static final DocAuditTypeEnum[] enums =  new DocAuditTypeEnum[] {
 new DocAuditTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new DocAuditTypeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
 new DocAuditTypeEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2])
};

    public static final int READ = 0;
    public static final int WRITE = 1;
    public static final int DELETE = 2;
    public static final DocAuditTypeEnum READ_ENUM = enums[0];
    public static final DocAuditTypeEnum WRITE_ENUM = enums[1];
    public static final DocAuditTypeEnum DELETE_ENUM = enums[2];
}
