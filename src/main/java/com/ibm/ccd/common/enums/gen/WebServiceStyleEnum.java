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
 * Two constants whose database name and string differ: index 0 pairs "RPC_ENCODED" with
 * "SOAP_STYLE_RPC_ENCODED", and index 1 pairs "DOCUMENT_LITERAL" with
 * "SOAP_STYLE_DOCUMENT_LITERAL".
 */
public final class WebServiceStyleEnum extends NonLocalizedEnum {

    private WebServiceStyleEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    public static final String[] dbNames = new String[] {
        "RPC_ENCODED",
        "DOCUMENT_LITERAL"
    };

    public static final String[] nonLocalizedStrValues = new String[] {
        "SOAP_STYLE_RPC_ENCODED",
        "SOAP_STYLE_DOCUMENT_LITERAL"
    };

    public static final int[] intValues = new int[] {
        0,
        1
    };

/**
 * Listed after the three arrays because static initialisers run top to bottom and would otherwise
 * read null arrays.
 */
private  static final WebServiceStyleEnum[] enums =  new WebServiceStyleEnum[] {
 new WebServiceStyleEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new WebServiceStyleEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1])
};

    /**
     * The int constants are named after nonLocalizedStrValues, not dbNames, and equal the array
     * index, so SOAP_STYLE_DOCUMENT_LITERAL is 1 and SOAP_STYLE_DOCUMENT_LITERAL_ENUM is enums[1],
     * built from intValues[1] = 1.
     */
    public static final int SOAP_STYLE_RPC_ENCODED = 0;
    public static final int SOAP_STYLE_DOCUMENT_LITERAL = 1;
    public static final WebServiceStyleEnum SOAP_STYLE_RPC_ENCODED_ENUM = enums[0];
    public static final WebServiceStyleEnum SOAP_STYLE_DOCUMENT_LITERAL_ENUM = enums[1];
}
