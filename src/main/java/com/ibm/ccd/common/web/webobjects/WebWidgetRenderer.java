/*
 * Static helpers that write control markup: JavaScript event handler attributes, HTML-escaped
 * attribute values and whole-number formatting. renderJSEventHandlers walks a map from numeric
 * string keys to lists of JSEventHandler objects. For each recognised key it calls renderHandler,
 * which appends one attribute whose body is every handler's output followed by a semicolon. Output
 * is appended to the caller's StringBuffer rather than returned.
 */
package com.ibm.ccd.common.web.webobjects;

import com.ibm.ccd.common.util.StringUtils;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WebWidgetRenderer {
    public static final String copyright = "Proprietary source materials. All rights reserved.";

    public static final int TEXTAREA_ITEM_LENGTH = 50;
    /**
     * Render out JS event Handlers.
     */
    public static void renderJSEventHandlers(
        StringBuffer buf,
        Map mappedHandlers) {

        // A null map appends nothing.
        if (mappedHandlers != null) {
            for (Iterator it = mappedHandlers.keySet().iterator();
                it.hasNext();
                ) {
                String key = (String) it.next();
                List handlers = (List) mappedHandlers.get(key);

                // Keys must parse as integers or NumberFormatException is thrown; keys 3 and 10
                // both emit onclick, so a map holding both produces two onclick attributes, and
                // any other number is skipped silently.
                switch (Integer.parseInt(key)) {
                    case 8 :
                        renderHandler("onmousedown", handlers, buf);
                        break;
                    case 3 :
                        renderHandler("onclick", handlers, buf);
                        break;
                    case 10 :
                        renderHandler("onclick", handlers, buf);
                        break;
                    case 1 :
                        renderHandler("ondblclick", handlers, buf);
                        break;
                    case 6 :
                        renderHandler("onpaste", handlers, buf);
                        break;
                    case 9 :
                        renderHandler("onblur", handlers, buf);
                        break;
                    case 0 :
                        renderHandler("onchange", handlers, buf);
                        break;
                    case 4 :
                        renderHandler("onfocus", handlers, buf);
                        break;
                    case 5 :
                        renderHandler("onkeypress", handlers, buf);
                        break;
                    case 7 :
                        renderHandler("onkeyup", handlers, buf);
                        break;
                    default :
                        break;
                }
            }
        }
    }
    
    public static void renderHandler(
        String handler,
        List stmts,
        StringBuffer buf) {
        buf.append(" " + handler + "=\"");
        // Each handler renders itself and a semicolon follows, so two handlers writing a() and b()
        // give onclick="a();b();" with a space on either side; an empty list gives onclick="".
        for (Iterator stmtsIt = stmts.iterator(); stmtsIt.hasNext();) {
            JSEventHandler eventHandler = (JSEventHandler) stmtsIt.next();
            eventHandler.render(buf);
            buf.append(";"); //$NON-NLS-1$
        }
        buf.append("\" ");		 //$NON-NLS-1$
    }


    static public String toHTMLAttributeValue(String val) {
        return StringUtils.escapeForHTMLNoPreserve(val);
    }

    static public String formatAsInteger(String str) {
        
        String intString = "";
        // The pattern "0" keeps no fraction digits and rounds half-even by default, so "2.5"
        // becomes "2", "3.7" becomes "4" and "1e3" becomes "1000".
        DecimalFormat dfFormat = new DecimalFormat("0");
        
        // A null input, or one that neither parse accepts, returns the empty string.
        if (str != null) {
            try {
                intString = dfFormat.format(Double.parseDouble(str));
            } catch (NumberFormatException ex) {
                // we have an unparsable number
                try {
                    intString = dfFormat.format(Long.parseLong(str));
                } catch (NumberFormatException ex1) {
                    // still unparsable, an empty string is returned
                }	
                
            }
        }
        return intString;
    }
}
