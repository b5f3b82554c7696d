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
 * One constant, SOAP_HTTP with int value 0; enums is private and no method here reads it, so
 * callers reach the instance only through SOAP_HTTP_ENUM.
 */
public final class WebServiceProtocolEnum extends NonLocalizedEnum {

    private WebServiceProtocolEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    public static final String[] dbNames = new String[] {
        "SOAP_HTTP"
    };

    public static final String[] nonLocalizedStrValues = new String[] {
        "SOAP_HTTP"
    };

    public static final int[] intValues = new int[] {
        0
    };

/**
 * Must stay below dbNames, nonLocalizedStrValues and intValues: static fields initialise in
 * textual order, so moving it up would read null arrays and fail class loading.
 */
private  static final WebServiceProtocolEnum[] enums =  new WebServiceProtocolEnum[] {
 new WebServiceProtocolEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0])
};

    public static final int SOAP_HTTP = 0;
    public static final WebServiceProtocolEnum SOAP_HTTP_ENUM = enums[0];
}
