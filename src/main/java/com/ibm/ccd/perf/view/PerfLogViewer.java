/*
 * Renders performance profile rows as HTML, either fetched by profile id or schedule index and
 * drawn as a collapsible tree, or shown as a flat sortable table. Each row is an array of strings:
 * column 2 holds a start time in milliseconds, 3 a nesting depth, 4 the action name, 5 total time,
 * 6 the iteration count and 7 the time per iteration. Live rows add a last-updated time in column
 * 10 and a current marker in column 11. The tree builder nests div elements by comparing each
 * row's depth with the next row's, formatRow draws every row as a one-row table, and getStyleAndJs
 * supplies the CSS and script that the generated handlers call.
 */
package com.ibm.ccd.perf.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

public final class PerfLogViewer
{
    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    
    /**
     * Loads the profile rows for one profile id through the current thread's database context and
     * renders them as a collapsible tree, or as a "no performance data" paragraph when there are
     * none.
     */
    public static String getPerfLogDetailByProfileId(final int subMenu,
                                                     final int iProfileId,
                                                     boolean bExpandFully)
        throws AustinException
    {
        return getPerfLogDetailCollapsable(subMenu, QueryExec.getPerfProfile(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                  iProfileId), bExpandFully);
    }

    /**
     * Same as the profile-id variant, but selects the rows by schedule index.
     */
    public static String getPerfLogDetailByScheduleIndex(final HttpServletRequest request, final int subMenu,
                                                     final int iScheduleIndex,
                                                     boolean bExpandFully)
        throws AustinException
    {
        return getPerfLogDetailCollapsable(subMenu, QueryExec.getPerfProfileByScheduleIndex(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                  iScheduleIndex), bExpandFully);
    }
    
    
    /**
     * Builds a flat table instead of a tree; nesting is shown only by padding in the action
     * column.
     */
    public static String getPerfLogDetail(final HttpServletRequest request, final int subMenu,
                                          final String[][] queryResults)
    {
    	AustinContext ctx = AustinContext.getCurrentContext();
        String[] asHeadersDetails = {ctx.getMessage(ResourceList.SCHEDULER_INFO_START_TIME_COLON),
                                     ctx.getMessage(ResourceList.SCHEDULER_INFO_END_TIME),
                                     ctx.getMessage(ResourceList.SCHEDULER_INFO_ACTION),
                                     ctx.getMessage(ResourceList.SCHEDULER_INFO_TOTAL_TIME),
                                     ctx.getMessage(ResourceList.SCHEDULER_INFO_ITER),
                                     ctx.getMessage(ResourceList.SCHEDULER_INFO_TIME_ITER)};
        // Only start time, end time and action can be sorted; the three numeric columns cannot.
        boolean[] sortCols = {true, true, true, false, false, false};
        TableBean tblProfileDetails = new TableBean(request, subMenu, ctx.getMessage(ResourceList.PERFORMANCE_INFO_PROFILE_DETAIL), 
                                                    asHeadersDetails.length, asHeadersDetails, null);
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss.SSS");
        int nDepth = 0;
        String[] row = new String[asHeadersDetails.length];
        tblProfileDetails.setSortColumns(sortCols);
        for(int i = 0; i < queryResults.length; i++)
        {
            row[0] = dateFormat.format(new Date(Long.parseLong(queryResults[i][2])));
            // An end time is shown only when the row ran exactly one iteration, as start plus
            // total time; for example start 1000 and total 250 give 1250 ms, formatted as a time
            // of day. Other rows show "-".
            row[1] = (Long.parseLong(queryResults[i][6]) == 1) ? dateFormat.format(new Date(Long.parseLong(queryResults[i][2]) +
                                                                              Long.parseLong(queryResults[i][5]))) : "-";
            nDepth = StringUtils.checkInt(queryResults[i][3], 0);
            StringBuffer sbPad = new StringBuffer();
            // Depths above 12 are shown as a number, such as "(13)", instead of padding; otherwise
            // each level adds five non-breaking spaces, so depth 2 gets ten.
            if (nDepth > 12) {
                sbPad.append("&nbsp;(" + nDepth + ")&nbsp;");
            }
            else {
                for(int j = 0; j < nDepth; j++)
                    sbPad.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            }
            row[2] = "" + sbPad + queryResults[i][4];
            row[3] = queryResults[i][5];
            row[4] = queryResults[i][6];
            row[5] = queryResults[i][7];
            tblProfileDetails.addRow(row);  
        }
        return tblProfileDetails.displayTable();
    }
        
    public static String getPerfLogDetailCollapsable(final int subMenu, 
                                                     final String[][] queryResults, boolean bExpandFully)
    {
        // A null or empty result yields a message paragraph, so the private builder below is only
        // reached with at least one row.
        if (queryResults == null || queryResults.length == 0) {
            AustinContext ctx = AustinContext.getCurrentContext();
            return ctx.getGUIContext().getLook().displayParagraph(subMenu, ctx.getMessage(ResourceList.SCHEDULER_INFO_PERF),
                                                                  ctx.getMessage(ResourceList.SCHEDULER_INFO_NO_PERF));
        }
        else if (queryResults[0].length < 11)
            return getPerfLogDetailCollapsable(queryResults, true, bExpandFully);
        else
            return getPerfLogDetailCollapsable(queryResults, false, bExpandFully);
    }

    /**
     * Keeps a running nesting of divs: a row whose next row is deeper opens as many divs as the
     * depth rises, and a leaf closes as many as the depth falls. If the first row has depth 0, the
     * number of open divs after each row equals the next row's depth, which the final loop relies
     * on.
     */
    private static String getPerfLogDetailCollapsable(final String[][] queryResults, 
                                                      final boolean bHistorical,
                                                      boolean bExpandFully)
    {
        
        StringBuffer sbProfile = new StringBuffer(1000);
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss.SSS");
        // Starting at -1 makes the closing loop at the end do nothing if no row is processed;
        // after the loop nDepth holds the last row's depth.
        int nNextDepth, nDepth = -1;
        sbProfile.append("<span width='100%'>");
        AustinContext ctx = AustinContext.getCurrentContext();
        sbProfile.append(formatRow(-1, -1, "<b>" + ctx.getMessage(ResourceList.SCHEDULER_INFO_START_TIME_COLON) + "</b>",
                                           "<b>" + ctx.getMessage(ResourceList.SCHEDULER_INFO_ACTION) + "</b>",
                                           "<b>" + ctx.getMessage(ResourceList.SCHEDULER_INFO_TOTAL_TIME) + "</b>",
                                           "<b>" + ctx.getMessage(ResourceList.SCHEDULER_INFO_ITER) + "</b>",
                                           "<b>" + ctx.getMessage(ResourceList.SCHEDULER_INFO_TIME_ITER) + "</b>",
                                           "<b>" + ctx.getMessage(ResourceList.SCHEDULER_INFO_LAST_UPDATED) + "</b>",
                                           bHistorical, false));
        for(int i = 0; i < queryResults.length; i++) {
            String sLastEntry;
            nDepth = StringUtils.checkInt(queryResults[i][3], 0);
            // The last row gets -1 as its next depth, which sends it to the leaf branch and skips
            // the closing loop there.
            nNextDepth = (i == queryResults.length - 1) ? -1 : StringUtils.checkInt(queryResults[i + 1][3], 0);
            String sStartTime    = dateFormat.format(new Date(StringUtils.checkLong(queryResults[i][2], 0)));
            String sName         = queryResults[i][4];
            String sTotalTime    = queryResults[i][5];
            String sNbIterations = queryResults[i][6];
            String sTimePerIteration = queryResults[i][7];
            String sLastUpdated  = bHistorical ? null : 
                                   dateFormat.format(new Date(StringUtils.checkLong(queryResults[i][10], 0)));
            // Any non-null value in column 11 marks the row as the current timing node.
            boolean bMostCurrent = bHistorical ? false : (queryResults[i][11] != null);
            sLastEntry = formatRow(nDepth, nNextDepth, sStartTime, sName, sTotalTime, sNbIterations,
                                   sTimePerIteration, sLastUpdated, bHistorical, bMostCurrent);
            // If this is the start of an inner profile, add a collapsable div
            if (nDepth < nNextDepth) {
                sbProfile.append("\n<div width='100%' ");
                // Parents at depth 0 and 1 start expanded; from depth 2 down they start collapsed
                // unless bExpandFully is set, so their nested divs are hidden by the div.collapsed
                // div rule.
                sbProfile.append((nDepth >= 2 && !bExpandFully) ? "class='collapsed' " 
                                                                : "class='expanded' ");
                sbProfile.append("onclick='expandCollapse(this); event.cancelBubble=true' onmouseover='highLight(this, event)' onmouseout='unHighLight(this, event)'>");
                sbProfile.append(sLastEntry);
                // When the depth jumps by more than one, plain divs fill the gap; for example
                // depth 0 followed by depth 3 opens the clickable div plus two plain ones, three
                // in all.
                for(int j = nDepth; j < nNextDepth - 1; j++)
                    sbProfile.append("<div>");
            }
            // Add a leaf node, and end the previous tree nodes
            else if (nDepth >= nNextDepth) {
                sbProfile.append("\n<div width='100%' class='leaf' onclick='event.cancelBubble=true' onmouseover='highLight(this, event)' onmouseout='unHighLight(this, event)'>");
                sbProfile.append(sLastEntry);
                sbProfile.append("\n</div>");
                // Closes one div per level the depth falls; for example depth 3 followed by depth
                // 1 closes two. For the last row, nNextDepth is -1 and nothing is closed here.
                for(int j = 0; nNextDepth >= 0 && j < nDepth - nNextDepth; j++)
                    sbProfile.append("\n</div>");
            }
        }
        // Closes the divs still open after the last row, one per level of its depth.
        for(int j = 0; j < nDepth; j++)
            sbProfile.append("\n</div>");
        sbProfile.append("</span>");
        return sbProfile.toString();
    }
    
    /**
     * Negative nDepth marks the header row, drawn on a grey background with the prf_br class; data
     * rows use prf_br_notp. The parent, leaf and header cases differ only in how the action cell
     * is indented and whether a toggle image is shown.
     */
    protected static String formatRow(int nDepth,
                                      int nNextDepth,
                                      String sStartTime,
                                      String sName,
                                      String sTotalTime,
                                      String sNbIterations,
                                      String sTimePerIteration,
                                      String sLastUpdated,
                                      boolean bHistorical,
                                      boolean bMostCurrent)
    {
        StringBuffer sbLastEntry = new StringBuffer();
        sbLastEntry.append("<table ");
        //Highlight the current timing node
        if (!bHistorical && bMostCurrent) { 
            sbLastEntry.append("bgcolor='yellow' ");
        }
        sbLastEntry.append("width='100%' border='0' " + 
            ((nDepth < 0) ? "class='prf_br'><tr bgcolor='#d4d4d4'>" 
                          : "class='prf_br_notp'><tr>"));
        sbLastEntry.append("<td width='100' " + 
                           ((nDepth < 0) ? "bgcolor='#c4c4c4'" :
                                              "bgcolor='#e4e4e4'") +
                           "><b>");
        sbLastEntry.append(sStartTime);    
        sbLastEntry.append("</b></td><td class=\"prf_br_lfrt\">");
        // As in the flat table, depths above 12 are shown as a number rather than indented.
        if (nDepth > 12) {
            sbLastEntry.append("&nbsp;(" + nDepth + ")&nbsp;");
        }
        else if (nDepth >= nNextDepth) {
            for(int j = 0; j < nDepth; j++)
                sbLastEntry.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            sbLastEntry.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
        }
        else {
            // Parents get the plus toggle image with id perftreetoggle, which the expandCollapse
            // script looks for to swap plus and minus images.
            for(int j = 0; j < nDepth; j++)
                sbLastEntry.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            sbLastEntry.append("&nbsp;&nbsp;&nbsp;&nbsp;<img id='perftreetoggle' src='/images/newlook/perf_log_table_plus.gif' class='prf_img'>&nbsp;&nbsp;");
        }
        sbLastEntry.append(sName);
        sbLastEntry.append("</td><td class='prf_time'>");
        sbLastEntry.append(sTotalTime);
        sbLastEntry.append("</td><td width=80><b>");
        sbLastEntry.append(sNbIterations);
        sbLastEntry.append("</b></td><td width=80><b>");
        sbLastEntry.append(sTimePerIteration);
        sbLastEntry.append("</b></td>");
        // The extra last-updated cell keeps live rows aligned with the live header, which is also
        // drawn with bHistorical set to false.
        if (!bHistorical) {
            sbLastEntry.append("</b></td><td width=80><b>");
            sbLastEntry.append(sLastUpdated);            
            sbLastEntry.append("</b></td>");
        }
        sbLastEntry.append("</tr></table>");
        return sbLastEntry.toString();
    }
    
    /**
     * Returns the CSS and script that the tree markup calls through its onclick and mouse
     * handlers; it must be emitted on the same page as the getPerfLogDetailCollapsable output.
     */
    public static String getStyleAndJs()
    {
        StringBuffer sb = new StringBuffer(1000);
        sb.append("<style>\n");
        sb.append("div.collapsed     {cursor:hand}\n");
        sb.append("div.expanded      {cursor:hand}\n");
        // A collapsed div hides every nested div but not its own row table, so the parent row
        // stays visible while its children disappear.
        sb.append("div.collapsed div {display:none}\n");
        sb.append("</style>\n");
        sb.append("\n");
        sb.append("<script>\n");
        sb.append("var subElements;\n");
        sb.append("function highLight(elt, event)\n");
        sb.append("{\n");
        // Falls back to window.event when the handler gets no event argument.
        sb.append("    if (typeof event == \"undefined\") {");
        sb.append("        event = window.event;");
        sb.append("    }");
        // Saving the previous colour on the element lets unHighLight restore it exactly.
        sb.append("    elt.originalBackgroundColor = elt.style.backgroundColor;\n");
        sb.append("    elt.style.backgroundColor = \"#90C690\";\n");
        // Stopping the bubble keeps enclosing divs from highlighting too, so only the innermost
        // row under the pointer changes colour.
        sb.append("    event.cancelBubble = true;\n");
        sb.append("}\n");
        sb.append("\n");
        sb.append("function unHighLight(elt, event)\n");
        sb.append("{\n");
        sb.append("    if (typeof event == \"undefined\") {");
        sb.append("        event = window.event;");
        sb.append("    }");
        sb.append("    elt.style.backgroundColor = elt.originalBackgroundColor;\n");
        sb.append("    event.cancelBubble = true;\n");
        sb.append("}\n");
        sb.append("\n");
        sb.append("function expandCollapse(elt)\n");
        sb.append("{\n");
        // Toggling the class flips between showing and hiding the nested divs via the
        // div.collapsed div rule.
        sb.append("    elt.className = (elt.className == \"collapsed\" ? \"expanded\" : \"collapsed\");\n");
        sb.append("    subElements = elt.children;\n");
        sb.append("    for(i=0; i < subElements.length; i++) {\n");
        sb.append("      if (subElements.item(i).id = \"perftreetoggle\") {\n");
        sb.append("        subElements.item(i).src = (elt.className == \"collapsed\" ? \"/images/newlook/perf_log_table_plus.gif\" : \"/images/newlook/perf_log_table_minus.gif\");\n");
        sb.append("      }\n");
        sb.append("    }\n");
        sb.append("}\n");
        sb.append("</script>\n");
        return sb.toString();
    }

}
