package com.ibm.ccd.common.locale;

/**
 * Layout page holding a color scheme, a content page and a show flag
 */
public class AustinLayoutPage extends AustinPage {
    public static final String copyright =
            "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
            + "The source code for this program is not published or otherwise "
            + "divested of its trade secrets, irrespective "
            + "of what has been deposited with the U.S. Copyright Office.";

        /**
         * color scheme assigned to this layout page
         */
    private String _colorScheme;
    
    /**
     * the content page for this layout page
     */
    private String _mainPage;
    
    /**
     * show flag for this layout page
     */
    private boolean _bShow;

    /**
     * Constructor for AustinLayoutPage.
     * @param intRef
     * @param id
     * @param name
     * @param colorScheme
     * @param mainPage
     * @param bShow
     */
    public AustinLayoutPage(int intRef, String id, String name, String colorScheme, String mainPage,boolean bShow) {
        // Uses the three-argument AustinPage constructor. url, title, desc, the flag strings and
        // autoGen stay null, and helpRef stays 0, not -1.
        super(intRef, id, name);
        this._colorScheme = colorScheme;
        this._mainPage = mainPage;
        this._bShow=bShow;
    }    
    /**
     * Constructor for AustinLayoutPage.
     * @param intRef
     * @param id
     * @param name
     * @param colorScheme
     * @param mainPage
     */
    public AustinLayoutPage(int intRef, String id, String name, String colorScheme, String mainPage) {
        // The five-argument form defaults the show flag to true.
        this(intRef, id, name, colorScheme, mainPage,true);
    }

    /**
     * Get the current color scheme for this page. 
     * @return String color scheme 
     */
    public String getColorScheme() {
        return this._colorScheme;
    }

    /**
     * Return the current content page for this layout page
     * @return String content page URL 
     */
    public String getMainPage() {
        return this._mainPage;
    }
	/**
	 * Get the show flag for this page. 
	 * @return boolean bShow 
	 */
    public boolean getShowFlag() {
        return this._bShow;
    }


    /**
     * Returns debug string
     *  
     * @return String
     */
    @Override
    public String toString() {
        // For example, "[[_mainPage=main.jsp][_bShow=true][_colorScheme=blue]]". The id and name
        // are not included.
        String str = "";
        str += "[[";
        str += "_mainPage="+this._mainPage+"][";
        str += "_bShow="+this._bShow+"][";
        str += "_colorScheme="+this._colorScheme;
        str += "]]";
        return str;
    }

}
