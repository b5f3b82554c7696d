/*
 * Writes a text box's value attribute, choosing the quote style from the characters in the value
 * so that the value does not end the attribute early.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.io.IOException;
import java.io.Writer;

public class TextBoxEscapingQuotesWidget extends TextBoxWidget {

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. " +
        "Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code f" +
        "or this program is not published or otherwise divested of its " +
        "trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger(TextBoxEscapingQuotesWidget.class.getName());
    
    @Override
    protected void renderTextBoxValue(Writer out) throws IOException {
        // Three cases: with no apostrophe, the value goes in single quotes; with an apostrophe but
        // no double quote, it goes in double quotes; with both, double quotes are turned into
        // &quot;. Example: it's "x" becomes value="it's &quot;x&quot;".
        String sValue = getPropertyAsString(PROPERTY_VALUE);
        
        if(sValue.indexOf("'") > -1) {
            if(sValue.indexOf("\"") > -1) {
    			out.write(" value=\"" + StringUtils.replaceString(getPropertyAsString(PROPERTY_VALUE), "\"", "&quot;") + "\" ");
            } else {
    			out.write(" value=\"" + getPropertyAsString(PROPERTY_VALUE) + "\" ");
            }
        }else {
			out.write(" value='" + getPropertyAsString(PROPERTY_VALUE) + "' ");
        }
    }
}
