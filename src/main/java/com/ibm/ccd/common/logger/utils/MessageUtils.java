/*
 * Builds warning, info and error log messages from resource keys. Each getter looks up the
 * AustinMessage for the resource's index through LocaleContext in Locale.US and turns it into the
 * typed message. Each args overload calls the one-argument getter, then sets the arguments on what
 * it returns.
 */
package com.ibm.ccd.common.logger.utils;

import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.locale.AustinErrorMessage;
import com.ibm.ccd.common.locale.AustinMessage;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.InfoMessage;
import com.ibm.ccd.common.logger.WarnMessage;
import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.resource.WarnResource;

import java.util.Locale;

public class MessageUtils {
    public static final String copyright =
            "IBM Confidential OCO Source Materials, 5725-E59. " + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
                    + "The source code for this program is not published or otherwise divested of "
                    + "its trade secrets, irrespective of what has been deposited with the U.S. "
                    + "Copyright Office.";

    public MessageUtils() {}

    public static WarnMessage getWarnMessage(WarnResource resource) {
        // The locale is fixed to Locale.US, so the message is fetched in that locale whatever the
        // caller's locale is.
        AustinMessage ausMsg = LocaleContext.getAustinMessage(resource.getIndex(), Locale.US);
        // This is a plain cast, not a wrapper, so the looked-up message must already be a
        // WarnMessage or a ClassCastException is thrown.
        WarnMessage warnMsg = (WarnMessage) ausMsg;
        return warnMsg;
    }

    public static WarnMessage getWarnMessage(WarnResource resource, Object[] args) {
        WarnMessage warnMsg = getWarnMessage(resource);
        warnMsg.setArgs(args);
        return warnMsg;
    }

    public static InfoMessage getInfoMessage(InfoResource resource) {
        AustinMessage ausMsg = LocaleContext.getAustinMessage(resource.getIndex(), Locale.US);
        // Unlike the warning path, an info message is wrapped in a new InfoMessage rather than
        // cast.
        InfoMessage infoMsg = new InfoMessage(ausMsg);
        return infoMsg;
    }

    public static InfoMessage getInfoMessage(InfoResource resource, Object[] args) {
        InfoMessage infoMsg = getInfoMessage(resource);
        infoMsg.setArgs(args);
        return infoMsg;
    }

    public static ErrorMessage getErrorMessage(ErrorResource resource) {
        AustinMessage ausMsg = LocaleContext.getAustinMessage(resource.getIndex(), Locale.US);
        // The lookup must yield an AustinErrorMessage for this cast to succeed before it is
        // wrapped.
        AustinErrorMessage ausErrMsg = (AustinErrorMessage) ausMsg;
        ErrorMessage errMsg = new ErrorMessage(ausErrMsg);
        return errMsg;
    }

    public static ErrorMessage getErrorMessage(ErrorResource resource, Object[] args) {
        ErrorMessage errMsg = getErrorMessage(resource);
        errMsg.setArgs(args);
        return errMsg;
    }
}
