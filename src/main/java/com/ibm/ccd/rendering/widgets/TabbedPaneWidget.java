/*
 * Draws a horizontal strip of tabs as nested HTML tables and tracks which tab is selected. The
 * strip is built from fixed-size spacer images and background colours. _init fills in the default
 * properties. _setProperty copies the five colour properties into fields, which the drawing
 * methods read. _render writes a spacer row, then the tab strip, then hidden inputs for the
 * selected index, the confirmed flag and the confirm stage, and finally any pending alert or
 * confirm script. Tabs come from a titles map keyed by the index as a string ("0", "1", ...).
 * Clicking an unselected tab writes its index into the hidden input and submits the form.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;
import java.util.HashMap;

/**
 * The alert and confirm properties are one-shot: _render clears each one after writing its script.
 * The selected index leaves the page in a hidden input whose name comes from computeAbsolutePath.
 */
public class TabbedPaneWidget extends AbstractWidget implements IActionWidget {
    public static final String copyright="IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private static Logger logger=Logger.getLogger(TabbedPaneWidget.class.getName());



    /*===================================================================
      Public statics
     *=================================================================== */
    public static final IWidget.IPropertyName PROPERTY_SELECTED_PANE_INDEX=new IWidget.PropertyName("selectedPaneIndex");
    /**
     * Tab index that the confirm script puts into the selected-index input when the user accepts
     * the dialog.
     */
    public static final IWidget.IPropertyName PROPERTY_ONCONFIRM_PANE_INDEX=new IWidget.PropertyName("onConfirmPaneIndex");
    public static final IWidget.IPropertyName PROPERTY_WIDTH=new IWidget.PropertyName("width");
    public static final IWidget.IPropertyName PROPERTY_HEIGHT=new IWidget.PropertyName("height");
    /**
     * Map from the string index ("0".."n-1") to the title text. Its size sets how many tabs are
     * drawn, so the keys must run from 0 without gaps; a missing key prints the word null as the
     * title.
     */
    public static final IWidget.IPropertyName PROPERTY_PANES_TITLES=new IWidget.PropertyName("panesTitles");
    /**
     * Keyed like the titles map. A tab with no entry here gets no keyboard shortcut registered.
     */
    public static final IWidget.IPropertyName PROPERTY_PANES_ACCESSKEYS=new IWidget.PropertyName("panesAccessKeys");
    public static final IWidget.IPropertyName PROPERTY_UNSELECTEDPANECOLOR=new IWidget.PropertyName("unselectedPaneColor");
    public static final IWidget.IPropertyName PROPERTY_SELECTEDPANECOLOR=new IWidget.PropertyName("selectedPaneColor");
    public static final IWidget.IPropertyName PROPERTY_UNSELECTEDSECONDARYCOLOR=new IWidget.PropertyName("unselectedSecondaryColor");
    public static final IWidget.IPropertyName PROPERTY_SELECTEDSECONDARYCOLOR=new IWidget.PropertyName("selectedSecondaryColor");
    public static final IWidget.IPropertyName PROPERTY_BORDERCOLOR=new IWidget.PropertyName("borderColor");
    /**
     * Keyed like the titles map. Only read for unselected tabs, and only compared when the
     * context's localCache holds "meditOpt".
     */
    public static final IWidget.IPropertyName PROPERTY_PANES_IDS=new IWidget.PropertyName("panesIDs");

    /**
     * Read back as an int, although _init stores it as the string "0".
     */
    public int getOnConfirmPaneIndex() {
        return getPropertyAsInt( PROPERTY_ONCONFIRM_PANE_INDEX );
    }

    public int getSelectedIndex() {
        return getPropertyAsInt( PROPERTY_SELECTED_PANE_INDEX );
    }

    /*===================================================================
      Private statics
     *=================================================================== */
    private static final int TABHEIGHT=23;

    /**
     * Used for the one-pixel highlight lines on the tab edges.
     */
    private final static String WHITE="#ffffff";

    /*===================================================================
      Private instance variables
     *=================================================================== */
    private String m_sUnselectedPaneColor;
    /**
     * The colour fields are assigned only in _setProperty. The drawing methods read them directly
     * instead of looking up the properties.
     */
    private String m_sSelectedPaneColor;
    private String m_sUnselectedSecondaryColor;
    private String m_sSelectedSecondaryColor;
    private String m_sBorderColor;

    /**
     * Defines and initializes what properties the widget has.
     */
    @Override
    protected void _init() throws Exception {
        // The selected index and the on-confirm index are stored as strings and read with
        // getPropertyAsInt. A confirm stage of -1 matches the value the cancel branch of the
        // confirm script writes back.
        setProperty( PROPERTY_SELECTED_PANE_INDEX, "0" );
        setProperty( PROPERTY_HEIGHT, "100%" );
        setProperty( PROPERTY_WIDTH, "100%" );
        // An empty titles map means no tabs: writeTableForTabs emits an empty row and never calls
        // writeTDForTabTitle, so its division by the map size is not reached.
        setProperty( PROPERTY_PANES_TITLES, new HashMap() );
        setProperty( PROPERTY_PANES_ACCESSKEYS, new HashMap() );
        setProperty( PROPERTY_UNSELECTEDPANECOLOR, "#a4a4a4" );
        setProperty( PROPERTY_SELECTEDPANECOLOR, "#c4c4c4" );
        setProperty( PROPERTY_UNSELECTEDSECONDARYCOLOR, "#747474" );
        setProperty( PROPERTY_SELECTEDSECONDARYCOLOR, "#949494" );
        setProperty( PROPERTY_BORDERCOLOR, "#444444" );
        setProperty( PROPERTY_ALERT, "" );
        setProperty( PROPERTY_CONFIRM, "" );
        setProperty( PROPERTY_CONFIRMED, false );
        setProperty( PROPERTY_CONFIRM_STAGE, -1 );
        setProperty( PROPERTY_ONCONFIRM_PANE_INDEX, "0" );
    }

    /**
     * Every property change ends in invalidate(), not only the colour changes. Colour values pass
     * through extractString before they are cached.
     */
    @Override
    protected void _setProperty( IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f ) throws Exception {
        // Assign the colors to class variables. This way they don't have to be looked up every time.
        if ( pn.equals( PROPERTY_UNSELECTEDPANECOLOR ) ) m_sUnselectedPaneColor = extractString( oValue );
        else if ( pn.equals( PROPERTY_SELECTEDPANECOLOR ) ) m_sSelectedPaneColor = extractString( oValue );
        else if ( pn.equals( PROPERTY_UNSELECTEDSECONDARYCOLOR ) ) m_sUnselectedSecondaryColor = extractString( oValue );
        else if ( pn.equals( PROPERTY_SELECTEDSECONDARYCOLOR ) ) m_sSelectedSecondaryColor = extractString( oValue );
        else if ( pn.equals( PROPERTY_BORDERCOLOR ) ) m_sBorderColor = extractString( oValue );

        invalidate();
    }

    /**
     * Order matters: the tab strip must be drawn before the hidden inputs and scripts, and the
     * alert or confirm is cleared only after its script is written.
     */
    @Override
    protected void _render( Writer out ) throws Exception {
        // spacer
        out.write( "<table width=\"" + getPropertyAsString( PROPERTY_WIDTH ) + "\" cellpadding=0 cellspacing=0 border=0>" );
        out.write( "<tr>" );
        // Arguments are height 3, width 1, no background, colspan 1, rowspan 1, which gives a
        // three-pixel gap above the tabs.
        writeTDWidthSpacer( out, 3, 1, "", 1, 1 );
        out.write( "</tr>" );
        out.write( "</table>" );


        // The hidden inputs written next carry the state back on submit. The confirmed input is
        // always rendered as 'false'; only the confirm script sets it to true.
        writeTableForTabs( out );

        // We're going to store the currently selected pane index in this hidden input.
        out.write( "<input type=hidden name='" +  computeAbsolutePath( PROPERTY_SELECTED_PANE_INDEX ) + "' id='" +  computeAbsolutePath( PROPERTY_SELECTED_PANE_INDEX ) + "' value='" + getPropertyAsInt( PROPERTY_SELECTED_PANE_INDEX ) + "'>" );

        // confirmation flag
        out.write( "<input type=hidden name='" +  computeAbsolutePath( PROPERTY_CONFIRMED ) + "' id='" +  computeAbsolutePath( PROPERTY_CONFIRMED ) + "' value='false'>" );

        // confirmation stage
        out.write( "<input type=hidden " + " name='" +  computeAbsolutePath( PROPERTY_CONFIRM_STAGE ) + "' id='" +  computeAbsolutePath( PROPERTY_CONFIRM_STAGE ) + "' value='" + getPropertyAsInt( PROPERTY_CONFIRM_STAGE ) + "'>" );

        // check for an alert or confirmation to write out
        String sAlert = getPropertyAsString( PROPERTY_ALERT );
        // An alert takes precedence. If both an alert and a confirm are set, only the alert is
        // written, and the confirm stays set for the next render.
        String sConfirm = getPropertyAsString( PROPERTY_CONFIRM );

        if ( !sAlert.equals( "" ) ) {
            out.write( "<script>\n" );
            // The text sits inside a single-quoted JavaScript literal, so it is escaped for
            // JavaScript first.
            out.write( "alert('" + StringUtils.escapeForJS(sAlert) + "');" );
            out.write( "</script>\n" );
            // Cleared so the alert is shown only once.
            setProperty( PROPERTY_ALERT, "" );
        }
        else if ( !sConfirm.equals( "" ) ) {
            // The dialog script is run through delayedEval rather than inline.
            out.write( "<script>\n" );
            // Escaping happens twice. The confirm text is escaped to sit inside the inner
            // double-quoted confirm(...) call, then the whole script is escaped again to sit
            // inside the single-quoted delayedEval argument. Accepting sets confirmed to true and
            // the selected index to the on-confirm index, then submits. Cancelling resets
            // confirmed to false and the stage to -1 without submitting.
            out.write( "delayedEval('"
                       + StringUtils.escapeForJS( ( "var res = confirm(\"" + StringUtils.escapeForJS(sConfirm ) + "\");\n" ) +
                                                  "if(res) {\n" +
                                                  "    getElement(\"" +  computeAbsolutePath( PROPERTY_CONFIRMED ) + "\").value = \"true\" ;\n" +
                                                  "    getElement(\"" +  computeAbsolutePath( PROPERTY_SELECTED_PANE_INDEX ) + "\").value = \"" + getOnConfirmPaneIndex() + "\" ;\n" +
                                                  "    submitForm();\n" +
                                                  "}else {\n" +
                                                  "    getElement(\"" +  computeAbsolutePath( PROPERTY_CONFIRMED ) + "\").value = \"false\" ;\n" +
                                                  "    getElement(\"" +  computeAbsolutePath( PROPERTY_CONFIRM_STAGE ) + "\").value = -1 ;\n" +
                                                  "}\n" ) +
                       "');" );
            out.write( "</script>\n" );
            // Cleared so the confirmation is asked only once.
            setProperty( PROPERTY_CONFIRM, "" );
        }
    }

    /**
     * Writes one row of cells: a left cap, then for each tab a title cell, a junction cell before
     * every tab after the first, and a right cap after the last. n tabs give 2n+1 cells.
     */
    private void writeTableForTabs( Writer out ) throws Exception {
        HashMap hmPanesTitles = (HashMap)( getProperty( PROPERTY_PANES_TITLES ) );
        int iSelectedPane = getPropertyAsInt( PROPERTY_SELECTED_PANE_INDEX );
        out.write( "<table width=\"100%\" cellpadding=0 border=0 cellspacing=0 height=\"" + TABHEIGHT + "\">" );
        out.write( "<tr>" );

        /*******************************************************************/
        //  Write out TDs.
        /*******************************************************************/
        for ( int i = 0; i < hmPanesTitles.size(); i++ ) {
            // Worked example with 3 tabs and selected index 1: left cap (unselected), title 0,
            // junction 1 (i equals the selected index, so unselected-to-selected), title 1
            // (selected), junction 2 (i-1 equals the selected index, so selected-to-unselected),
            // title 2, right cap (unselected). That is 7 cells.
            boolean bSelected = ( i == iSelectedPane );

            // Write left box for tab
            if ( i == 0 ) this.writeTDLeftOfFirstTab( out, bSelected );
            else this.writeTDLeftOfTab( out, i );

            // Write tab
            this.writeTDForTabTitle( out, i );

            // there's a right hand box for the last one
            if ( i == hmPanesTitles.size() - 1 ) this.writeTDRightOfLastTab( out, bSelected );
        }

        out.write( "</tr>" );
        out.write( "</table>" );
    }

    /**
     * The cell is always 5 px wide and 23 px tall. Selected: a 5-px image row over 18-px strips of
     * border, white and selected colour (1+1+3 px wide), so 5+18=23 and there is no bottom line.
     * Unselected: the strips are 17 px and a 1-px border row spans all three columns underneath,
     * so 5+17+1=23 and a line runs under the tab.
     */
    private void writeTDLeftOfFirstTab( Writer out, boolean bSelected ) throws Exception {
        if ( bSelected ) {
            // selected
            out.write( "<td width=5 valign=''>" );
            out.write( "<table border=0 width=5 cellspacing=0 cellpadding=0 height=" + ( TABHEIGHT ) + ">" );
            out.write( "<tr>" );
            writeTDWidthImg( out, 5, 5, "", 3, 1, "/images/rendering/tab_first_selected_topleft.gif" );
            out.write( "</tr>" );
            out.write( "<tr>" );
            writeTDWidthSpacer( out, 18, 1, m_sBorderColor, 1, 1 );
            writeTDWidthSpacer( out, 18, 1, WHITE, 1, 1 );
            writeTDWidthSpacer( out, 18, 3, m_sSelectedPaneColor, 1, 1 );
            out.write( "</tr>" );
            out.write( "</table>" );
            out.write( "</td>" );
        }
        else {
            // not selected
            out.write( "<td width=5 valign=''>" );
            out.write( "<table border=0 width=5 cellspacing=0 cellpadding=0 height=" + ( TABHEIGHT ) + ">" );
            out.write( "<tr>" );
            writeTDWidthImg( out, 5, 5, "", 3, 1, "/images/rendering/tab_first_unselected_topleft.gif" );
            out.write( "</tr>" );
            out.write( "<tr>" );
            writeTDWidthSpacer( out, 17, 1, m_sBorderColor, 1, 1 );
            writeTDWidthSpacer( out, 17, 1, WHITE, 1, 1 );
            writeTDWidthSpacer( out, 17, 3, m_sUnselectedPaneColor, 1, 1 );
            out.write( "</tr>" );
            out.write( "<tr>" );
            writeTDWidthSpacer( out, 1, 5, m_sBorderColor, 3, 1 );
            out.write( "</tr>" );
            out.write( "</table>" );
            out.write( "</td>" );
        }
    }

    /**
     * The 6-px junction between tab i-1 and tab i is drawn three ways. Which one depends on
     * whether the selected tab is the left neighbour, this tab, or neither. The method reads the
     * selected index again rather than taking it as a parameter.
     */
    private void writeTDLeftOfTab( Writer out, int i ) throws Exception {
        int iSelectedPane = getPropertyAsInt( PROPERTY_SELECTED_PANE_INDEX );
        // Left neighbour selected: its colour, secondary and border strips (3+1+1 px) span two
        // rows at 18 px. The last 1-px column is 17 px, with a border cell under it in the third
        // row, so only the right side gets a bottom line.
        if ( iSelectedPane == i - 1 ) {
            out.write( "<td width=6 valign=''>" );
            out.write( "<table border=0 width=6 cellspacing=0 cellpadding=0 height=" + ( TABHEIGHT ) + ">" );
            out.write( "<tr>" );
            writeTDWidthImg( out, 5, 6, "", 4, 1, "/images/rendering/tab_selected_unselected.gif" );
            out.write( "</tr>" );
            out.write( "<tr>" );
            writeTDWidthSpacer( out, 18, 3, m_sSelectedPaneColor, 1, 2 );
            writeTDWidthSpacer( out, 18, 1, m_sSelectedSecondaryColor, 1, 2 );
            writeTDWidthSpacer( out, 18, 1, m_sBorderColor, 1, 2 );
            writeTDWidthSpacer( out, 17, 1, m_sUnselectedSecondaryColor, 1, 1 );
            out.write( "</tr>" );
            out.write( "<tr>" );
            writeTDWidthSpacer( out, 1, 1, m_sBorderColor, 1, 1 );
            out.write( "</tr>" );
            out.write( "</table>" );
            out.write( "</td>" );
        }
        else if ( iSelectedPane == i ) {
            // This tab selected: the mirror image. The first column is the 17-px unselected strip
            // with a border cell under it. The border, white and selected-colour strips span two
            // rows at 18 px, leaving no line under the selected side.
            out.write( "<td width=6 valign=''>" );
            out.write( "<table border=0 width=6 cellspacing=0 cellpadding=0 height=" + ( TABHEIGHT ) + ">" );
            out.write( "<tr>" );
            writeTDWidthImg( out, 5, 6, "", 4, 1, "/images/rendering/tab_unselected_selected.gif" );
            out.write( "</tr>" );
            out.write( "<tr>" );
            writeTDWidthSpacer( out, 17, 1, m_sUnselectedPaneColor, 1, 1 );
            writeTDWidthSpacer( out, 18, 1, m_sBorderColor, 1, 2 );
            writeTDWidthSpacer( out, 18, 1, WHITE, 1, 2 );
            writeTDWidthSpacer( out, 18, 3, m_sSelectedPaneColor, 1, 2 );
            out.write( "</tr>" );
            out.write( "<tr>" );
            writeTDWidthSpacer( out, 1, 1, m_sBorderColor, 1, 1 );
            out.write( "</tr>" );
            out.write( "</table>" );
            out.write( "</td>" );
        }
        else {
            // Neither tab selected: all four strips are 17 px, and one border cell spanning all
            // four columns closes the bottom. The widths add up to 3+1+1+1=6.
            out.write( "<td width=6 valign=''>" );
            out.write( "<table border=0 width=6 cellspacing=0 cellpadding=0 height=" + ( TABHEIGHT ) + ">" );
            out.write( "<tr>" );
            writeTDWidthImg( out, 5, 6, "", 4, 1, "/images/rendering/tab_unselected_unselected.gif" );
            out.write( "</tr>" );
            out.write( "<tr>" );
            writeTDWidthSpacer( out, 17, 3, m_sUnselectedPaneColor, 1, 1 );
            writeTDWidthSpacer( out, 17, 1, m_sBorderColor, 1, 1 );
            writeTDWidthSpacer( out, 17, 1, WHITE, 1, 1 );
            writeTDWidthSpacer( out, 17, 1, m_sSelectedPaneColor, 1, 1 );
            out.write( "</tr>" );
            out.write( "<tr>" );
            writeTDWidthSpacer( out, 1, 1, m_sBorderColor, 4, 1 );
            out.write( "</tr>" );
            out.write( "</table>" );
            out.write( "</td>" );
        }
    }

    /**
     * The same height arithmetic as the left cap, mirrored. Selected: 18-px strips of selected
     * colour, secondary and border, with no bottom row. Unselected: 17-px strips plus a 1-px
     * border row across three columns.
     */
    private void writeTDRightOfLastTab( Writer out, boolean bSelected ) throws Exception {
        // Write right box for tab
        if ( bSelected ) {
            out.write( "<td width=5 height=23>" );
            out.write( "<table border=0 width=5 cellspacing=0 cellpadding=0 height=\"" + TABHEIGHT + "\">" );
            out.write( "<tr>" );
            this.writeTDWidthImg( out, 5, 5, "", 3, 1, "/images/rendering/tab_last_selected_topright.gif" );
            out.write( "</tr>" );
            out.write( "<tr>" );
            writeTDWidthSpacer( out, 18, 3, m_sSelectedPaneColor, 1, 1 );
            writeTDWidthSpacer( out, 18, 1, m_sUnselectedSecondaryColor, 1, 1 );
            writeTDWidthSpacer( out, 18, 1, m_sBorderColor, 1, 1 );
            out.write( "</tr>" );
            out.write( "</table>" );
            out.write( "</td>" );
        }
        else {
            out.write( "<td width=5 valign=''>" );
            out.write( "<table border=0 width=5 cellspacing=0 cellpadding=0 height=\"" + TABHEIGHT + "\">" );
            out.write( "<tr>" );
            this.writeTDWidthImg( out, 5, 5, "", 3, 1, "/images/rendering/tab_last_unselected_topright.gif" );
            out.write( "</tr>" );
            out.write( "<tr>" );
            writeTDWidthSpacer( out, 17, 3, m_sUnselectedPaneColor, 1, 1 );
            writeTDWidthSpacer( out, 17, 1, m_sSelectedSecondaryColor, 1, 1 );
            writeTDWidthSpacer( out, 17, 1, m_sBorderColor, 1, 1 );
            out.write( "</tr>" );
            out.write( "<tr>" );
            writeTDWidthSpacer( out, 1, 1, m_sBorderColor, 3, 1 );
            out.write( "</tr>" );
            out.write( "</table>" );
            out.write( "</td>" );
        }
    }

    private void writeTDForTabTitle( Writer out, int i ) throws Exception {
        HashMap hmPanesTitles = (HashMap)( getProperty( PROPERTY_PANES_TITLES ) );
        // Integer division: 3 tabs give "33%" each (99% in total) and 7 tabs give "14%". The map
        // must not be empty here.
        String sTabWidth = ( 100 / hmPanesTitles.size() ) + "%";

        HashMap hmPanesAccessKeys = (HashMap)( getProperty( PROPERTY_PANES_ACCESSKEYS ) );

        // Computed here, separately from the caller's flag, from the same property.
        boolean bSelected = ( i == getPropertyAsInt( PROPERTY_SELECTED_PANE_INDEX ) );
        HashMap hmPanesIDs = (HashMap)( getProperty( PROPERTY_PANES_IDS ) );
        out.write( "<td style=\"font-size:8pt\" width=\"" + sTabWidth + "\" height=" + TABHEIGHT + ">" );
        /*******************************************************************/
        //  Write out multiple boxes of colored rows to make 3d tab title
        //  look.
        /*******************************************************************/
        out.write( "<table width=100% border=0 cellspacing=0 cellpadding=0 height=" + ( TABHEIGHT ) + ">" );
        // The five thin rows form the top edge. A selected tab shows border, white and then its
        // colour. An unselected tab leaves the first two rows uncoloured, so its border and white
        // lines sit two rows lower and the tab looks shorter.
        out.write( "<tr><td bgcolor=\"" + ( bSelected ? m_sBorderColor : "" ) + "\"></td></tr>" );
        out.write( "<tr><td bgcolor=\"" + ( bSelected ? WHITE : "" ) + "\"></td></tr>" );
        out.write( "<tr><td bgcolor=\"" + ( bSelected ? m_sSelectedPaneColor : m_sBorderColor ) + "\"></td></tr>" );
        out.write( "<tr><td bgcolor=\"" + ( bSelected ? m_sSelectedPaneColor : WHITE ) + "\"></td></tr>" );
        out.write( "<tr><td bgcolor=\"" + ( bSelected ? m_sSelectedPaneColor : m_sUnselectedPaneColor ) + "\"></td></tr>" );
        // The opening tag is left unclosed so the id, style and onclick attributes can be
        // appended. It is closed with ">" either at the end of the onclick attribute or in the
        // selected branch.
        out.write( "<tr><td nowrap height=17 bgcolor=\"" + ( bSelected ? m_sSelectedPaneColor : m_sUnselectedPaneColor ) + "\"" );

        if ( !bSelected ) {
            // The id combines this widget's hashCode with the index, so tabs of different widgets
            // on one page get different ids. registerShortcut uses this id as its target.
            String sId = "tab_" + hashCode() + "_" + i;
            out.write( " id=" + sId );
            out.write( " style=\"cursor:hand;color:rgb(0,0,0)\" " );
            String sExtraJs = "";
            final String sSingleEditMsg       = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_WIDGETS_SINGLE_EDIT);
            final String sPaneId  = (String) hmPanesIDs.get(""+i);
            final String sRichSearchMsg       = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_RICH_SEARCH);
            HashMap  localCacheMap = AustinContext.getCurrentContext().localCache;
            // Only when localCache holds "meditOpt" is the pane ID compared with the two localized
            // messages. The match decides whether pageButtonClicked becomes 'SETab', 'RSSearchTab'
            // or 'Tab'. The snippet ends with "}" and is placed directly in front of the
            // setEltValue call.
            if(localCacheMap!=null && localCacheMap.containsKey("meditOpt")) {
                    if(sPaneId.equals(sSingleEditMsg))
                    sExtraJs = "var elm1=document.getElementById( 'pageButtonClicked' ); if(elm1!=null){elm1.value='SETab'}";
                    else if(sPaneId.equals(sRichSearchMsg))
                    sExtraJs = "var elm1=document.getElementById( 'pageButtonClicked' ); if(elm1!=null){elm1.value='RSSearchTab'}";
                    else
                    sExtraJs = "var elm1=document.getElementById( 'pageButtonClicked' ); if(elm1!=null){elm1.value='Tab'}";
            }

            // A click stores this tab's index in the hidden selected-index input and submits, so
            // the selection changes on the server round trip.
            out.write( " onclick=\"" + sExtraJs + "setEltValue('" +  computeAbsolutePath( PROPERTY_SELECTED_PANE_INDEX ) + "', 'value', '" + i + "'); submitForm();\">" );

            // The access key is looked up with the same string index key as the title.
            String sAccessKey = (String)( hmPanesAccessKeys.get( "" + i ) );
            if ( null != sAccessKey ) {
                // add to script; writes to js within page to register onkey handler
                if(localCacheMap!=null && localCacheMap.containsKey("pageJsSBui1"))
                    {
                    // If the page has collected a script buffer under "pageJsSBui1", the shortcut
                    // registration is appended to it instead of being written inline. Otherwise an
                    // inline script tag is emitted right here.
                    StringBuilder pageJsBuilder = (StringBuilder) localCacheMap.get("pageJsSBui1");
                    pageJsBuilder.append("registerShortcut(\"");
                    pageJsBuilder.append(sAccessKey);
                    pageJsBuilder.append("\", \"");
                    pageJsBuilder.append(sId);
                    pageJsBuilder.append("\", \"onclick\");\n");
                    //JS added to pageJsSBui1 buffer
                    }
                else
                    {
                        out.write( "<script>" );
                        out.write( "registerShortcut(\"" + sAccessKey + "\", \"" + sId + "\", \"onclick\");" );
                        out.write( "</script>" );
                    }
            }
        }
        else {
            // A selected tab gets no click handler or shortcut, since selecting it again would
            // change nothing.
            out.write( ">" );
        }

        // The title is written as given, padded with non-breaking spaces and forced to black bold
        // text.
        String sTitle = (String)( hmPanesTitles.get( "" + i ) );
        out.write( "<font color='#000000'><b>&nbsp;" + sTitle + "&nbsp;</b></font>" );
        out.write( "</td>" );
        out.write( "</tr>" );

        /*******************************************************************/
        //  last row is below bottom border
        /*******************************************************************/
        out.write( "<tr>" );
        // The bottom row uses the selected colour so the selected tab joins the area below it.
        // Unselected tabs get a border line here instead.
        out.write( "<td bgcolor=\"" + ( bSelected ? m_sSelectedPaneColor : m_sBorderColor ) + "\">" );
        out.write( "</td>" );
        out.write( "</tr>" );
        out.write( "</table>" );

        out.write( "</td>" );
    }

    /**
     * The parameters are height first and then width, the reverse of how the HTML attributes are
     * written. The transparent spacer image gives the cell its size and the background colour
     * shows through.
     */
    private void writeTDWidthSpacer( Writer out, int nHeight, int nWidth, String sBgColor, int nColSpan, int nRowSpan ) throws Exception {
        writeTDWidthImg( out, nHeight, nWidth, sBgColor, nColSpan, nRowSpan, "/images/rendering/spacer.gif" );
    }

    /**
     * The td and the img are given the same width and height, which holds the cell at that size.
     * An empty colour writes bgcolor="".
     */
    private void writeTDWidthImg( Writer out, int nHeight, int nWidth, String sBgColor, int nColSpan, int nRowSpan, String sImgSrc ) throws Exception {
        out.write( "<td colspan=" + nColSpan + " rowspan=" + nRowSpan + " width=" + nWidth + " bgcolor=\"" + sBgColor + "\" height=" + nHeight + ">" );
        out.write( "<img src='" + sImgSrc + "' border=0 width=" + nWidth + " height=" + nHeight + ">" );
        out.write( "</td>" );
    }
}
