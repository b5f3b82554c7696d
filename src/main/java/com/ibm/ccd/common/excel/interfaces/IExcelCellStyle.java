/*
 * Declares a cell style as a set of named options. IExcelBook creates the style. Callers set its
 * font, fill, alignment, borders and data format by passing the string constants below, then apply
 * it to cells with IExcelCell.setExcelStyle. Options are strings, not an enum or index, so most
 * setters declare AustinException for names they may not map. Indention and wrap text take plain
 * values and declare none.
 */
package com.ibm.ccd.common.excel.interfaces;

import com.ibm.ccd.common.error.AustinException;

public abstract interface IExcelCellStyle 
{
    
    public static final String copyright = 
            "Northwind Software Confidential OCO Source Materials, 5725-E59. "+
            "Copyright Northwind Software 2000, 2020 "+
            "All Rights Reserved. "+
            "The source code for this program is not published or "+
            "otherwise divested of its trade secrets, irrespective of "+
            "what has been deposited with the U.S. Copyright Office.";
    
    /**
     * Color names for the fill and border color setters, with four grey shades running from 25 to
     * 80 percent.
     */
    public static final String BLACK = "BLACK";
    public static final String BROWN = "BROWN";
    public static final String OLIVE_GREEN = "OLIVE_GREEN";
    public static final String DARK_GREEN = "DARK_GREEN";
    public static final String DARK_TEAL = "DARK_TEAL";
    public static final String DARK_BLUE = "DARK_BLUE";
    public static final String INDIGO = "INDIGO";
    public static final String GREY_80_PERCENT = "GREY_80_PERCENT";
    public static final String DARK_RED = "DARK_RED";
    public static final String ORANGE = "ORANGE";
    public static final String DARK_YELLOW = "DARK_YELLOW";
    public static final String GREEN = "GREEN";
    public static final String TEAL = "TEAL";
    public static final String BLUE = "BLUE";
    public static final String BLUE_GREY = "BLUE_GREY";
    public static final String GREY_50_PERCENT = "GREY_50_PERCENT";
    public static final String RED = "RED";
    public static final String LIGHT_ORANGE = "LIGHT_ORANGE";
    public static final String LIME = "LIME";    
    public static final String SEA_GREEN = "SEA_GREEN";
    public static final String AQUA = "AQUA";
    public static final String LIGHT_BLUE = "LIGHT_BLUE";
    public static final String VIOLET = "VIOLET";
    public static final String GREY_40_PERCENT = "GREY_40_PERCENT";  
    public static final String PINK = "PINK";
    public static final String GOLD = "GOLD";
    public static final String YELLOW = "YELLOW";
    public static final String BRIGHT_GREEN = "BRIGHT_GREEN";
    public static final String TURQUOISE = "TURQUOISE";
    public static final String SKY_BLUE = "SKY_BLUE";
    public static final String PLUM = "PLUM";
    public static final String GREY_25_PERCENT = "GREY_25_PERCENT";
    public static final String ROSE = "ROSE";
    public static final String TAN = "TAN";
    public static final String LIGHT_YELLOW = "LIGHT_YELLOW";
    public static final String LIGHT_GREEN = "LIGHT_GREEN";
    public static final String LIGHT_TURQUOISE = "LIGHT_TURQUOISE";
    public static final String PALE_BLUE = "PALE_BLUE";
    public static final String LAVENDER = "LAVENDER";
    public static final String WHITE = "WHITE";
    public static final String CORNFLOWER_BLUE = "CORNFLOWER_BLUE";
    public static final String LEMON_CHIFFON = "LEMON_CHIFFON";
    public static final String MAROON = "MAROON";
    public static final String ORCHID = "ORCHID";
    public static final String CORAL = "CORAL";
    public static final String ROYAL_BLUE = "ROYAL_BLUE";
    public static final String LIGHT_CORNFLOWER_BLUE = "LIGHT_CORNFLOWER_BLUE";
    
    /**
     * Horizontal alignment names for setAlignment; ALIGN_CENTER_SELECTION centers across a
     * selected range of cells rather than inside one cell, and ALIGN_FILL repeats the content to
     * fill the cell width.
     */
    public static final String ALIGN_GENERAL = "ALIGN_GENERAL";
    public static final String ALIGN_LEFT = "ALIGN_LEFT";
    public static final String ALIGN_CENTER = "ALIGN_CENTER";
    public static final String ALIGN_RIGHT = "ALIGN_RIGHT";
    public static final String ALIGN_FILL = "ALIGN_FILL";
    public static final String ALIGN_JUSTIFY = "ALIGN_JUSTIFY";
    public static final String ALIGN_CENTER_SELECTION = "ALIGN_CENTER_SELECTION";
    
    /**
     * Vertical alignment names for setVerticalAlignment.
     */
    public static final String VERTICAL_TOP = "VERTICAL_TOP";
    public static final String VERTICAL_CENTER = "VERTICAL_CENTER";
    public static final String VERTICAL_BOTTOM = "VERTICAL_BOTTOM";
    public static final String VERTICAL_JUSTIFY = "VERTICAL_JUSTIFY";
    
    /**
     * Line styles for the four setBorder methods; BORDER_NONE draws no line, and the MEDIUM_ names
     * are heavier forms of the dashed and dash-dot styles.
     */
    public static final String BORDER_NONE = "BORDER_NONE";
    public static final String BORDER_THIN = "BORDER_THIN";
    public static final String BORDER_MEDIUM = "BORDER_MEDIUM";
    public static final String BORDER_DASHED = "BORDER_DASHED";
    public static final String BORDER_HAIR = "BORDER_HAIR";
    public static final String BORDER_THICK = "BORDER_THICK";
    public static final String BORDER_DOUBLE = "BORDER_DOUBLE";
    public static final String BORDER_DOTTED = "BORDER_DOTTED";
    public static final String BORDER_MEDIUM_DASHED = "BORDER_MEDIUM_DASHED";
    public static final String BORDER_DASH_DOT = "BORDER_DASH_DOT";
    public static final String BORDER_MEDIUM_DASH_DOT = "BORDER_MEDIUM_DASH_DOT";
    public static final String BORDER_DASH_DOT_DOT = "BORDER_DASH_DOT_DOT";
    public static final String BORDER_MEDIUM_DASH_DOT_DOT = "BORDER_MEDIUM_DASH_DOT_DOT";
    public static final String BORDER_SLANTED_DASH_DOT = "BORDER_SLANTED_DASH_DOT";
        
    /**
     * Pattern names for setFillPattern; SOLID_FOREGROUND paints only the foreground color,
     * patterned fills mix the foreground and background colors, and NO_FILL shows neither.
     */
    public static final String NO_FILL = "NO_FILL";
    public static final String SOLID_FOREGROUND = "SOLID_FOREGROUND";
    public static final String FINE_DOTS = "FINE_DOTS";
    public static final String ALT_BARS = "ALT_BARS";
    public static final String SPARSE_DOTS = "SPARSE_DOTS";
    public static final String THICK_HORZ_BANDS = "THICK_HORZ_BANDS";
    public static final String THICK_VERT_BANDS = "THICK_VERT_BANDS";
    public static final String THICK_BACKWARD_DIAG = "THICK_BACKWARD_DIAG";
    public static final String THICK_FORWARD_DIAG = "THICK_FORWARD_DIAG";
    public static final String BIG_SPOTS = "BIG_SPOTS";
    public static final String BRICKS = "BRICKS";
    public static final String THIN_HORZ_BANDS = "THIN_HORZ_BANDS";
    public static final String THIN_VERT_BANDS = "THIN_VERT_BANDS";
    public static final String THIN_BACKWARD_DIAG = "THIN_BACKWARD_DIAG";
    public static final String THIN_FORWARD_DIAG = "THIN_FORWARD_DIAG";
    public static final String SQUARES = "SQUARES";
    public static final String DIAMONDS = "DIAMONDS";
    
    /**
     * Data formats are Excel number-format codes, not names, and go to setDataFormat as they
     * stand; General shows a value with no fixed pattern.
     */
    public static final String DATA_FORMAT_GENERAL = "General";
    /**
     * "0" rounds to a whole number, so 3.7 shows as 4, while "0.00" keeps two decimals and shows
     * 3.7 as 3.70.
     */
    public static final String DATA_FORMAT_NUMBER_1 = "0";
    public static final String DATA_FORMAT_NUMBER_DEFAULT = "0.00";
    /**
     * The comma adds thousands separators: 1234567 shows as 1,234,567, and with ".00" as
     * 1,234,567.00.
     */
    public static final String DATA_FORMAT_NUMBER_2 = "#,##0";
    public static final String DATA_FORMAT_NUMBER_3 = "#,##0.00";
    /**
     * Each currency format has a positive section and a negative section split by the semicolon;
     * [Red] in the second section colors negative values red.
     */
    public static final String DATA_FORMAT_NUMBER_4 = "($#,##0_;($#,##0)";
    public static final String DATA_FORMAT_NUMBER_5 = "($#,##0_;[Red]($#,##0)";
    public static final String DATA_FORMAT_NUMBER_6 = "($#,##0.00;($#,##0.00)";
    public static final String DATA_FORMAT_NUMBER_7 = "($#,##0.00_;[Red]($#,##0.00)";
    /**
     * Percent formats multiply by 100: 0.256 shows as 26% with "0%" and as 25.60% with "0.00%".
     */
    public static final String DATA_FORMAT_NUMBER_8 = "0%";
    public static final String DATA_FORMAT_NUMBER_9 = "0.00%";
    /**
     * Scientific notation with two decimals: 12345 shows as 1.23E+04.
     */
    public static final String DATA_FORMAT_NUMBER_10 = "0.00E+00";
    /**
     * Fractions with one-digit or two-digit denominators: 1.5 shows as 1 1/2, and 0.3125 under
     * "??/??" as 5/16.
     */
    public static final String DATA_FORMAT_NUMBER_11 = "# ?/?";
    public static final String DATA_FORMAT_NUMBER_12 = "# ??/??";
    /**
     * In these codes m means month next to d or y but minutes after h, so "m/d/yy" gives month,
     * day and a two-digit year, while "h:mm" gives hours and minutes; mmm is the short month name.
     */
    public static final String DATA_FORMAT_DATE_1 = "m/d/yy";
    public static final String DATA_FORMAT_DATE_2 = "d-mmm-yy";
    public static final String DATA_FORMAT_DATE_3 = "d-mmm";
    public static final String DATA_FORMAT_DATE_4 = "mmm-yy";
    /**
     * AM/PM switches to a 12-hour clock, so 21:15 shows as 9:15 PM.
     */
    public static final String DATA_FORMAT_DATE_5 = "h:mm AM/PM";
    public static final String DATA_FORMAT_DATE_6 = "h:mm:ss AM/PM";
    public static final String DATA_FORMAT_DATE_7 = "h:mm";
    public static final String DATA_FORMAT_DATE_8 = "h:mm:ss";
    /**
     * The default date format joins the short date with hours and minutes.
     */
    public static final String DATA_FORMAT_DATE_DEFAULT = "m/d/yy h:mm";
    
    /**
     * Takes a font made by IExcelBook.createFont.
     */
    public void setFont(IExcelCellFont font) throws AustinException;
    /**
     * Both fill colors take the color names above; how much of each shows depends on the pattern
     * given to setFillPattern.
     */
    public void setFillForegroundColor(String color) throws AustinException;
    public void setFillBackgroundColor(String color) throws AustinException;
    public void setFillPattern(String fillPattern) throws AustinException;
    /**
     * A raw short, not a named option, and with setWrapText one of the two setters that declare no
     * exception.
     */
    public void setIndention(short indention);
    public void setAlignment(String alignment) throws AustinException;
    public void setVerticalAlignment(String verticalAlignment) throws AustinException;
    public void setWrapText(Boolean wrapText);
    /**
     * Each side has its own style setter and its own color setter; a side needs a style other than
     * BORDER_NONE for its color to show.
     */
    public void setBorderLeft(String border) throws AustinException;
    public void setBorderRight(String border) throws AustinException;
    public void setBorderTop(String border) throws AustinException;
    public void setBorderBottom(String border) throws AustinException;
    public void setLeftBorderColor(String borderColor) throws AustinException;
    public void setRightBorderColor(String borderColor) throws AustinException;
    public void setTopBorderColor(String borderColor) throws AustinException;
    public void setBottomBorderColor(String borderColor) throws AustinException;
    /**
     * Takes a format code such as the DATA_FORMAT_ constants, while IExcelCell.getCellDataFormat
     * reads the format back as a short.
     */
    public void setDataFormat(String dataFormat) throws AustinException;
    

}
