/*
 * Read-only text control: a value passed to the constructor, or taken from the first posted value,
 * is rendered inside a readonly textarea. The textarea is sized by rows and columns, 3 by 40 by
 * default, or by a span width.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.util.StringUtils;

public class LabelCtrl
extends InputCtrl {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    int _rows = 3;
    int _cols = 40;

    String _span=null;

    public LabelCtrl(String name, String value) {
        super(name);
        setValue(value);
    }

    /**
    * @see com.ibm.ccd.common.web.webobjects.controls.InputCtrl#init(java.lang.String[])
    */
    public void init(String[] values) {
        // Same rule as defaultInit: the first value is used, otherwise an empty string.
        if (values != null && values.length > 0) {
            _value = values[0];
        } else {
            // must default to empty.  Not null.
            _value = "";
        }
    }

    /**
    * @see com.ibm.ccd.common.web.webobjects.controls.InputCtrl#getJSName()
    */
    public String getJSName() {
        return "label_ctrl";

    }

    public void setSpan(String span){
        _span = span;
    }
    public void setRows(int rows){
        _rows = rows;
    }
    public void setCols(int cols){
        _cols = cols;
    }

    /**
    * Renders the value as a read-only textarea.
    */
    public String toString() {
        // When span is set, a style width carrying it replaces the cols attribute. The value
        // passes through checkStringForSecurityExposures, with an empty-string fallback, before it
        // is placed between the tags.
        return
         "<textarea name='"+getName()
                 +"' rows="+_rows
                 +(null==_span?" cols="+_cols:" style='width="+_span+"'")
                 +" readonly"
                 + getHelpTextJS()
                 +">"
                 + StringUtils.checkStringForSecurityExposures(getValue(),"")
                 + "</textarea>";
    }
}
