/*
 * Declares the font settings for cell styles: IExcelBook.createFont makes a font and
 * IExcelCellStyle.setFont attaches it. Weight and underline are picked by the string names below,
 * and color by a color name string.
 */
package com.ibm.ccd.common.excel.interfaces;

import com.ibm.ccd.common.error.AustinException;

public abstract interface IExcelCellFont 
{
    
    public static final String copyright = 
            "Northwind Software Confidential OCO Source Materials, 5725-E59. "+
            "Copyright Northwind Software 2000, 2020 "+
            "All Rights Reserved. "+
            "The source code for this program is not published or "+
            "otherwise divested of its trade secrets, irrespective of "+
            "what has been deposited with the U.S. Copyright Office.";
    
    /**
     * Names for setBoldWeight; only normal and bold are named.
     */
    public static final String BOLDWEIGHT_NORMAL = "BOLDWEIGHT_NORMAL";
    public static final String BOLDWEIGHT_BOLD = "BOLDWEIGHT_BOLD";
    
    /**
     * Names for setUnderline: none, single, double, and the two accounting forms.
     */
    public static final String U_NONE = "U_NONE";
    public static final String U_SINGLE = "U_SINGLE";
    public static final String U_DOUBLE = "U_DOUBLE";
    public static final String U_SINGLE_ACCOUNTING = "U_SINGLE_ACCOUNTING";
    public static final String U_DOUBLE_ACCOUNTING = "U_DOUBLE_ACCOUNTING";
    
    public void setFontName(String fontName);
    /**
     * The parameter name gives the height in points; it is a boxed Short, so null can be passed.
     */
    public void setFontHeight(Short fontHeightInPoints);
    public void setItalic(Boolean italic);
    public void setBoldWeight(String boldWeight);
    public void setUnderline(String underline);
    public void setStrikeout(Boolean strikeout);
    /**
     * The only setter here that declares AustinException, since it takes a free color name string.
     */
    public void setColor(String color) throws AustinException;
}
