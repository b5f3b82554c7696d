/*
 * Renders a multipart upload form with a single file input, plus a script that validates it before
 * it posts to sUploadURL. The script collects errors from checkText. When lkp_add or lkp_import is
 * set, it also asks the user to confirm a lookup-table warning before the post goes ahead.
 * getBefore and getAfter show fixed messages, and getAfter adds the DocBean's name.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.DocBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;

import javax.servlet.http.HttpServletRequest;

/**
 * Implementation of ISelectBean that selects a file and uploads it. Presents
 * a form with a file input element that posts the file to the upload URL.
 *
 * The doSelect method is not overridden.
 */
public class SelectDocUpload extends ISelectBeanAdapter {

    /** The DocBean associated with this SelectBean. */
    protected DocBean bean;

    /**
     * Target of the upload form's action attribute, fixed at construction.
     */
    protected String sUploadURL;

    /**
     * These flags choose the confirmation message; lkp_add is checked first, so when both are true
     * the first warning is used.
     */
    public boolean lkp_import = false;
    public boolean lkp_add = false;

    /**
     * Constructor.
     *
     * @param bean
     *          The DocBean associated with this SelectBean.
     * @param sUploadURL
     *          The URL that the file will be uploaded to.
     */
    public SelectDocUpload(DocBean bean, String sUploadURL) {
        super();
        setAustinContext();
        this.bean = bean;
        prefix = "doc_upload";
        this.sUploadURL = sUploadURL;
    }

    /**
     * Returns Html code that represents the select bean before it has been
     * executed.
     *
     * @return StringBuffer containing Html code that represents the select bean
     *         before it has been executed.
     */
    public StringBuffer getBefore() {
        StringBuffer table = new StringBuffer("\n<table> <tr>\n");
        table.append("<td>"
                + AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_INFO_SELECT_FILE_TO_UPLOAD)
                + ".</td>\n");
        table.append("</tr></table>\n");
        return table;
    }

    /**
     * Returns StringBuffer containing current Html code that represents
     * the SelectDocUpload Select Bean.
     *
     * @param request
     *          HttpServletRequest of the current call.
     * @return StringBuffer current Html representation of SelectDocUpload
     * @throws AustinException
     *          Indicates an error generating the current Html.
     */
    public StringBuffer getCurrent(HttpServletRequest request)
            throws AustinException {

        // The script is built in js and the form in table, and the form is appended after the
        // script at the end.
        StringBuffer table = new StringBuffer();
        StringBuffer js = new StringBuffer("");

        js.append("<script language=\"JavaScript\">\n");
        js.append("function check_doc_upload()\n");
        js.append("{\n");
        // s gathers error text, and an empty s means every check passed.
        js.append("     var s = \"\";\n");
        js.append("     var f = document.doc_upload;\n");
        js.append("\n");
        AustinContext currentContext = AustinContext.getCurrentContext();

        js.append("     s += checkText(f.file, \""
                + currentContext
                .getMessage(ResourceList.CONNECTIVITY_INFO_FILE) + "\");\n");
        js.append("\n");
        js.append("\n");
        // With lkp_add set, the generated test is if (s== "" && confirm(msg)), so declining the
        // dialog falls through to showFormError with an empty s and returns false.
        if (lkp_add) {
            js.append("var msg='"
                    + currentContext
                    .getMessage(ResourceList.CONTENT_INFO_LOOKUP_TABLE_IMPORT_WARNING_MESSAGE1)
                    + "';\n");
            js.append("if (s== \"\" && confirm(msg))\n");
        } else if (lkp_import) {
            js.append("var msg='"
                    + currentContext
                    .getMessage(ResourceList.CONTENT_INFO_LOOKUP_TABLE_IMPORT_WARNING_MESSAGE2)
                    + "';\n");
            js.append("if (s== \"\" && confirm(msg))\n");
        } else
            js.append("if (s == \"\")\n");
        // return true runs only when the preceding if holds; otherwise showFormError reports s and
        // the submit is cancelled.
        js.append("return true;\n");
        js.append("showFormError(s);\n");
        js.append("return false;\n");
        js.append("}\n");
        js.append("</script>\n");

        // multipart/form-data is needed for the browser to send the contents of the file input.
        table
                .append("<form method=post name=doc_upload action="
                        + this.sUploadURL
                        + " enctype='multipart/form-data' onsubmit='return check_doc_upload()'>\n");
        table.append("\t<table border=0>\n");
        table.append("\t\t<tr>\n");
        table
                .append("\t\t<td colspan=2>"
                        + currentContext
                        .getMessage(ResourceList.COMMON_INFO_SELECT_FILE_UPLOAD_PRESS_UPLOAD)
                        + "</td>\n");
        table.append("\t\t</tr>\n");
        table.append("\t\t<tr>\n");
        table.append("\t\t<td>"
                + currentContext
                .getMessage(ResourceList.CONTENT_INFO_LOOKUP_FILE)
                + "</td>\n");

        table
                .append("\t\t<td><input type=file name=file>  "
                        + "</td>\n");
        table.append("\t\t</tr>\n");
        table.append("\t</table>\n");

        // These fixed hidden values are posted along with the file; doit is the literal doc_upload
        // rather than getSelectBeanString().
        table.append("\t<input type=hidden name=doit value=doc_upload>\n");
        table.append("  <input type=hidden name=fromfile value=1>\n");
        table.append(newBackLinks.getIntoForm() + "\n");

        // The submit button's image comes from a resource map rather than from a single image
        // resource.
        table.append(UtilBean.getSubmitButton(currentContext
                .getMap(ResourceList.SELECTBEANS_MAP_UPLOAD), "doc_upload", true)
                + "\n");
        table.append("</form>\n");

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
        StringBuffer table = new StringBuffer("\n<table> <tr>\n");
        // Shows the DocBean's name in bold after the uploaded-file label.
        table.append("<td>"
                + AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_INFO_UPLOADED_FILE)
                + ":<b>" + bean.getName() + "</b></td>\n");
        table.append("</tr></table>\n");
        return table;
    }
}
