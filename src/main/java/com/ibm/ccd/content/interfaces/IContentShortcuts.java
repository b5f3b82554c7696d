/*
 * Holds String constants for keyboard shortcuts in content panes: digits for the panes,
 * function-key names for paging and refresh, and single letters for most actions.
 */
package com.ibm.ccd.content.interfaces;

public interface IContentShortcuts {
    static final String copyright =
        "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Holdings 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    
    /**
     * Pane shortcuts use the digits 0 to 2, distinct from every letter and function-key value
     * below.
     */
    public static final String SHORTCUT_RICHSEARCHPANE = "0";
    public static final String SHORTCUT_SINGLEDITPANE = "1";
    public static final String SHORTCUT_MULTIEDITPANE = "2";
    /**
     * Row paging uses F8, F9 and F10, and column paging below uses F11 and F12, so the two pagers
     * share no key.
     */
    public static final String SHORTCUT_PAGER_NEXT = "F9";
    public static final String SHORTCUT_PAGER_PREVIOUS = "F8";
    public static final String SHORTCUT_PAGER_GO = "F10";
    /**
     * Many letters repeat across constants: O for SORTBYSTATE, ACTION and SORTATTRIB; E for
     * DESELECT_ALL, VERSIONSUMMARY, REPORT and RELEASE; C for CHECKOUT, CANCEL and CLOSE; D for
     * DELETE, DONE and SORTDIRECTION. Because these are equal Strings, an equals test on a key
     * value matches all constants that share it.
     */
    public static final String SHORTCUT_SELECT_ALL = "L";
    public static final String SHORTCUT_DESELECT_ALL = "E";
    public static final String SHORTCUT_SELECT_IN_PAGE = "P";
    public static final String SHORTCUT_DESELECT_IN_PAGE = "G";
    public static final String SHORTCUT_SELECTVIEW = "V";
    public static final String SHORTCUT_SELECTVIEW_GO = "I";
    public static final String SHORTCUT_SORTBYSTATE = "O";
    public static final String SHORTCUT_ACTION = "O";
    public static final String SHORTCUT_REVERT = "U";
    public static final String SHORTCUT_SAVE = "S";
    public static final String SHORTCUT_ADD = "A";
    public static final String SHORTCUT_CLONE = "N";
    public static final String SHORTCUT_DELETE = "D";
    public static final String SHORTCUT_DROP = "R";
    public static final String SHORTCUT_EXIT = "X";
    public static final String SHORTCUT_REFRESH = "F5";
    public static final String SHORTCUT_MACRO = "M";
    public static final String SHORTCUT_CHECKOUT = "C";
    /**
     * P is also the value of SHORTCUT_SELECT_IN_PAGE.
     */
    public static final String SHORTCUT_SPECS = "P";
    public static final String SHORTCUT_HIERARCHIES = "Y";
    public static final String SHORTCUT_SPELL = "B";
    /**
     * L is also the value of SHORTCUT_SELECT_ALL.
     */
    public static final String SHORTCUT_USERDEFINEDLOGS = "L";
    public static final String SHORTCUT_RELATIONS = "T";
    public static final String SHORTCUT_VERSIONSUMMARY = "E";
    public static final String SHORTCUT_SYNCHRONIZE = "Z";
    public static final String SHORTCUT_REPORT = "E";
    public static final String SHORTCUT_MULTIEDITCHECKROW = "K";

    public static final String SHORTCUT_COLPAGER_PREVIOUS = "F11";
    public static final String SHORTCUT_COLPAGER_NEXT = "F12";

    public static final String SHORTCUT_SORTATTRIB = "O";

    public static final String SHORTCUT_SHOWRESULTS = "W";

    public static final String SHORTCUT_DONE = "D";
    public static final String SHORTCUT_CANCEL = "C";
    public static final String SHORTCUT_CLOSE = "C";

    public static final String SHORTCUT_SEARCH = "H";
    /**
     * Several search-pane keys repeat earlier values: R also serves SHORTCUT_DROP, N serves
     * SHORTCUT_CLONE, and V serves SHORTCUT_SELECTVIEW.
     */
    public static final String SHORTCUT_CLEAR = "R";
    public static final String SHORTCUT_SORTDIRECTION = "D";
    public static final String SHORTCUT_SEARCHCONTEXT = "N";
    public static final String SHORTCUT_RESERVE = "V";
    public static final String SHORTCUT_RELEASE = "E";
}
