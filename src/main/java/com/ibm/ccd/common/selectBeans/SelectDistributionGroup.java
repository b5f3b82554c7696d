/*
 * Renders and processes a form for picking distributions and distribution groups into a
 * DistributionGroupBean. getCurrent emits JavaScript whose openDistWin opens a picker popup;
 * postRes, when called with ids and names, fills a hidden id field and a read-only name field
 * before the form posts back. doSelect then reads dist_ids and dist_names from that post, splits
 * the ids into group and plain distribution lists, and hands both to the bean. selectedNames
 * carries the displayed names from one request to the next render, while getBefore and getAfter
 * only show messages built from the bean's type and names.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.DistributionGroupBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.element.interfaces.INamed;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

public class SelectDistributionGroup extends ISelectBeanAdapter {
    /**
     * When true, the popup window is closed when the result is posted.
     */
    private boolean close;

    /**
     * Selected distributions names
     */
    private String selectedNames;

    /** The DistributionGroupBean to associate with this SelectBean */
    DistributionGroupBean dgb = null;

    /**
     * The INamed argument is cast to DistributionGroupBean, so passing any other INamed
     * implementation fails at construction with a ClassCastException.
     */
    public SelectDistributionGroup(boolean close, INamed dgb) {
        super();
        setAustinContext();
        this.close = close;
        this.dgb = (DistributionGroupBean) dgb;
        this.prefix = "distribution_group";
        // Until doSelect runs, the name field shows the localized no-selection message.
        selectedNames = AustinContext.getCurrentContext().getMessage(
                ResourceList.CONTENT_INFO_NO_DISTRIBUTIONS_SELECTED);
    }

    /**
     * Returns Html code that represents the select bean before it has been
     * executed.
     *
     * @return StringBuffer containing Html code that represents the select bean
     *         before it has been executed.
     */
    public StringBuffer getBefore() {
        StringBuffer table = new StringBuffer("\n<table border=0><tr>\n");
        table.append("<td>" + super.getBeforeMsg(dgb.getType()) + "</td>\n");
        table.append("</tr></table>\n");
        return table;
    }

    public StringBuffer getCurrent(HttpServletRequest request)
            throws AustinException {
        StringBuffer table = new StringBuffer("\n<table border=0><tr>\n");
        StringBuffer js = new StringBuffer("");
        AustinContext austinContext = AustinContext.getCurrentContext();

        // URL of the distribution picker page, written into openDistWin's popup call.
        String url_dist = Tools.getURL(ResourceList.PAGE_OBJ_SELECT_DISTRIBUTION);

        js.append("<script language=\"JavaScript\">\n");
        js.append("var win_dist = null;\n");
        js.append("\n");
        js.append("function openDistWin() {\n");
        // Reuses a popup that is still open rather than opening a second one; a closed or
        // never-opened window is replaced.
        js.append("    if (win_dist == null || win_dist.closed) {\n");
        js.append("        win_dist = openTrigoPopupWin('" + url_dist + "');\n");
        js.append("    }\n");
        js.append("}\n\n");
        js.append("function closeWin() {\n");
        js.append("    if (win_dist != null && !win_dist.closed)\n");
        js.append("        win_dist.close();\n");
        js.append("}\n");
        js.append("\n");
        js.append("function postRes(ids, names) {\n");
        js.append("    var f = document.select_distribution_form;\n");
        js.append("    f.dist_names.value = names;\n");
        js.append("    f.dist_ids.value = ids;\n");
        js.append("    f.dist_names.focus();\n");
        // When the close flag was given to the constructor, the generated postRes also closes the
        // popup after copying the selection into the form.
        if (close) {
            js.append("closeWin();\n");
        }
        js.append("}\n");
        js.append("\n");
        js.append("function check_dist_form() {\n");
        js.append("    var f = document.select_distribution_form ;\n");
        js.append("    var s = ''\n");
        js.append("        + checkText(f.dist_names, '"
                + austinContext.getMessage(ResourceList.COMMON_INFO_DISTRIBUTIONS)
                + "');\n");

        js.append("        return true;\n");
        js.append("}\n");
        js.append("</script>\n");

        table
                .append("<form method=post name=select_distribution_form onsubmit='return check_dist_form()'>\n");
        // The sequence and doit hidden fields carry the next sequence value and this bean's select
        // string along with the post.
        table.append("<input type=hidden name=sequence value= '"
                + this.nextSequence + "'>\n");

        table
                .append("<input type=hidden name=\"doit\" value=\"" + getSelectBeanString() + "\">\n");
        // dist_ids starts empty and is filled only by postRes; doSelect later splits it on commas.
        table
                .append("<input type=hidden name=dist_ids>\n" + currentBackLinks.getIntoForm()
                        + "\n");
        table.append("<td nowrap>"
                + getCurrentSelectMsg(dgb.getType(), false) + " </td>");
        // onfocus='blur()' stops the user from typing names directly, so the field changes only
        // through postRes; selectedNames is escaped because it can come from the request.
        table
                .append("<td> <input class=\"form\" type=textfield size=50 name=dist_names onfocus='blur()' "
                        + "value=\"" + escapeHtml(selectedNames) + "\"></td>\n");
        // This button only opens the picker popup; returning false from onclick stops it from
        // submitting the form.
        table
                .append("<td>"
                        + UtilBean.getSubmitButtonJS(austinContext
                        .getImage(1683),
                        "onclick='openDistWin(); return false'", true, null)
                        + "</td>");
        table.append("<td>"
                + UtilBean.getSubmitButton(austinContext
                .getImage(ResourceList.SELECTBEANS_IMAGE_SELECT_BUTTON), "select_distribution_form",
                true, austinContext
                .getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_SELECT))
                + "</td>");
        table.append("</form>\n");
        // A second, separate form posts to the distribution table page for creating a new
        // distribution, and it carries the new back links instead of the current ones.
        table
                .append("<form method=post name=sel_report_dist_new action='"
                        + Tools.getURL(ResourceList.PAGE_OBJ_DISTRIBUTION_TABLE)
                        + "' onsubmit='return true'>"
                        + newBackLinks.getIntoForm() + "\n");
        table.append("<td width=100% ></td> <td>"
                + UtilBean.getSubmitButton(austinContext
                .getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON), "sel_report_dist_new ", true, null)
                + "</form>\n");
        table.append("</td>\n");
        table.append("</tr></table>\n");
        // The returned buffer holds the script followed by both forms.
        js.append(table);
        return js;
    }

    /**
     * Returns Html code that represents the select bean after it has been
     * executed.
     *
     * @return StringBuffer containing Html code that represents the select bean
     *         after it has been executed.
     */
    public StringBuffer getAfter() {
        StringBuffer table = new StringBuffer("\n<table border=0><tr>\n");
        // The names are escaped before insertion because they can come from the posted dist_names
        // value.
        table.append("<td>"
                + getAfterMsg(dgb.getType(), escapeHtml(dgb.getNames())) + "</td>\n");
        table.append("</tr></table>\n");
        return table;
    }

    /**
     * Executes the select bean with the arguments from the client.
     *
     * @param request
     *          HttpServletRequest containing possible parameters for this
     *          selectbean.
     * @throws AustinException
     *           Indicates an error executing the select bean.
     */
    public void doSelect(HttpServletRequest request) throws AustinException {
        setRequest(request);

        StringBuffer distGrpId = new StringBuffer();
        StringBuffer distId = new StringBuffer();

        // A missing dist_ids parameter becomes an empty string and gives zero tokens; an input
        // made only of commas, such as ',,', also gives zero because StringTokenizer skips empty
        // tokens.
        StringTokenizer id_tokens = new StringTokenizer(StringUtils
                .checkString(request.getParameter("dist_ids"), ""), ",");
        selectedNames = StringUtils.checkString(request
                .getParameter("dist_names"), "");
        // With no ids, the posted names are ignored and the bean gets the no-selection message, so
        // the shown names can't claim a selection that has no ids.
        if (id_tokens.countTokens() == 0) {
            dgb.setNames(AustinContext.getCurrentContext().getMessage(
                    ResourceList.CONTENT_INFO_NO_DISTRIBUTIONS_SELECTED));
        } else {
            dgb.setNames(selectedNames);
        }
        // Reading the names back from the bean keeps selectedNames equal to what the bean stores
        // for the next getCurrent.
        selectedNames = dgb.getNames();

        // Ids prefixed with "G" are distribution groups, the others distributions
        while (id_tokens.hasMoreTokens()) {
            String temp = id_tokens.nextToken();
            // For example, dist_ids '12,G7,15' gives distId '12|15|' and distGrpId '7|'; each
            // entry is followed by a pipe and the G is stripped from group ids.
            if (temp.startsWith("G")) {
                distGrpId.append(temp.substring(1, temp.length()) + "|");
            } else {
                distId.append(temp + "|");
            }
        }
        // Both strings are empty when no ids were posted.
        dgb.updateData(distId.toString(), distGrpId.toString());
    }

    /**
     * Replaces the five HTML-special characters with entities and returns null unchanged; for
     * example, a<b"c becomes a&lt;b&quot;c.
     */
    private static String escapeHtml(String s) {
        if (s == null) {
            return s;
        }
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * These getters read the strings the bean holds after updateData.
     */
    public String getDistGrps() {
        return dgb.getDistGrpsString();
    }

    public String getDists() {
        return dgb.getDistsString();
    }

    /**
     * Reports whether the effective company has at least one distribution; a null or empty result,
     * or an AustinException during the lookup, counts as none.
     */
    private boolean distributionExist() {
        try {
            Distribution[] distAll = Distribution.getByCompany(AustinContext
                    .getCurrentContext().getSecurityContext().getEffCmpId());
            if (null == distAll || distAll.length == 0) {
                return false;
            }
        } catch (AustinException e) {
            return false;
        }
        return true;
    }
}
