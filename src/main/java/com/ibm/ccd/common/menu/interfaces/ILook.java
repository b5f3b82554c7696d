/*
 * Defines the contract a look implements, where every rendering method returns its markup as a
 * String rather than writing it out. The startParagraph overloads add parameters step by step: a
 * column span, then the request, a name flag, an explicit paragraph name and finally two directive
 * strings. getColorScheme ties a look to IColorScheme by resolving a scheme from a file name.
 * Besides rendering, the interface exposes colors, table attributes, an image suffix and both a
 * display name and a database name for the look.
 */
package com.ibm.ccd.common.menu.interfaces;

import com.ibm.ccd.common.util.ButtonList;

import javax.servlet.http.HttpServletRequest;

/**
 * The main interface for look classes: renders paragraphs, wizards, scrollers
 * and bottom rows, and supplies the colors, style sheet and table attributes
 * of a look.
 */
public interface ILook {
    public static final String copyright = "Northwind Software Confidential OCO Source Materials, 5725-E59. Copyright Northwind Software 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public void init();

    public String displayParagraph(int headLevel, String headLabel, int colSpan, String value);

    public String displayParagraph(int headLevel, String headLabel, String value);

    public String startParagraph(int headLevel, String headLabel, int theColSpan);

    /**
     * Takes no column span, unlike the startParagraph overloads.
     */
    public String startWizard(int headLevel, String headLabel);

    public String startNamedParagraph(int headLevel, String headLabel, int theColSpan, String name);

    public String startParagraph(int headLevel, String headLabel, int theColSpan, HttpServletRequest request);

    public String
           startParagraph(int headLevel, String headLabel, int theColSpan, HttpServletRequest request, boolean useName);

    public String startParagraph(int headLevel, String headLabel, int theColSpan, HttpServletRequest request,
                                 String paragraphName, boolean useName);

    public String startParagraph(int headLevel, String headLabel, int theColSpan, HttpServletRequest request,
                                 String paragraphName, boolean useName, String directiveDiv, String directiveHD);

    public String endParagraph();

    public String endWizard();

    public String displayBottomRow(int colSpan);

    /**
     * Takes the index to start from and the ButtonList whose entries the scroller is built around.
     */
    public String getScroller(int theStartIndex, ButtonList b);

    public IColorScheme getColorScheme(String fileName);

    public String getStyleSheet();

    public String getBodyBackGround();

    public String getPerfFontColor();

    public String getMainCellBackGround();

    public String getFontColor();

    public String getTableBackGroundColor();

    public String getTableTitleBackGroundColor();

    public String getInnerTableEvenColor();

    public String getInnerTableOddColor();

    public String getImageSuffix();

    public String getTableAttributes();

    public String getSubTableAttributes();

    public String getTableClosingRow();

    public String getName();

    public String getDbName();

    /**
     * Exposed as a flag next to the even and odd inner table colors; the interface itself does not
     * tie them together.
     */
    public boolean useVerticalAlternation();

    public String getTableHeaderLinkColor();
}
