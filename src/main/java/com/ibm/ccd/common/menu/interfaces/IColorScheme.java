/*
 * Declares what a color scheme supplies to page rendering: a separator image tag, header and suite
 * image sources, and ten string values read through getC0 to getC9.
 */
package com.ibm.ccd.common.menu.interfaces;

public interface IColorScheme {
    public static final String copyright = "Northwind Software Confidential OCO Source Materials, 5725-E59. Copyright Northwind Software 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public String getSeparatorImgTag();

    public String getHeaderImgSrc();

    public String getSuiteImgSrc();

    public String getC1();

    public String getC2();

    public String getC3();

    public String getC4();

    public String getC5();

    public String getC6();

    public String getC7();

    public String getC8();

    public String getC9();

    public String getC0();
}
