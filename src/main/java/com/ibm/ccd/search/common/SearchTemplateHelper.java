/*
 * Renders and processes a popup page for creating or editing a search attribute group and its
 * name, description and picked attributes. handleRequest branches on the request parameter doit.
 * On "save" it loads or builds a SearchAttrGroup, stores it through doSave inside a database
 * transaction, and on success emits script that passes the group id back to the opener window and
 * closes the popup. On "cancel" it does the same hand-back, deleting the group first unless the
 * mode is "edit". On "edit", "new" or a failed save it renders the form, the attribute picker and
 * the buttons. The cancel() and save() scripts written on every request set the hidden doit field
 * and post the "details" form back, which drives the next round trip.
 */
package com.ibm.ccd.search.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.common.web.webobjects.validators.RequiredValidator;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.IAttrGroup;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 *
 * Helper methods for use in functions that create a search template.
 *
 */

public class SearchTemplateHelper
{
    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Handle search template requests.
     */
    public static final void handleRequest(AustinContext ctx, int subMenu, HttpServletRequest request, JspWriter out)
        throws IOException
    {
        // Collects the commit and cancel buttons, which are rendered only in the form branch
        // below.
        ButtonList buttonList = new ButtonList();
        
        // doit must be present, since the equals calls below dereference it; values other than
        // "save", "cancel", "edit" and "new" only produce the trailing script block.
        String doit = request.getParameter("doit");
        // Integer.parseInt throws NumberFormatException if container_id (or grp_id below) is
        // missing or not numeric.
        int containerId = Integer.parseInt(request.getParameter("container_id"));
        int stepId = Checks.checkStepId(request.getParameter("step_id"));
        String openerEle = request.getParameter("ele");
        // Set when doSave reports an error, so the form branch below runs again on the same
        // request.
        boolean failedSave = false;
        
        int grpId = Integer.parseInt(request.getParameter("grp_id"));

        if (doit.equals("save"))
        {
            // doit2 carries the mode ("new" or "edit") from the hidden form field; anything other
            // than "edit" builds a fresh object.
            String doit2 = request.getParameter("doit2");

            SearchAttrGroup attrGroup = null; // Used for new and edit search templates
            
            if (doit2.equals("edit"))
            {
                
                // The cast assumes getById returns a SearchAttrGroup for this id.
                attrGroup = (SearchAttrGroup) SearchAttrGroup.getById(grpId);                
            }
            else
            {
                attrGroup = new SearchAttrGroup(grpId, containerId, stepId);
            }

            String name = request.getParameter("grp_name");
            String desc = request.getParameter("grp_desc");

            attrGroup.setName(name);
            attrGroup.setDescription(desc);

            // doSave returns null on success and a localized error message otherwise; isNewGroup
            // is true only when doit2 is exactly "new".
            String msg = doSave(ctx, request,attrGroup,doit2.equals("new"));
            
            if (msg == null)
            {
                out.println(refreshParentAndClosePopup(openerEle, grpId));
            }
            else
            {
                out.println(UtilBean.showResult(ctx, msg));

                failedSave = true;
            }
            
        }
        else if (doit.equals("cancel"))
        {
           
            String doit2 = request.getParameter("doit2");
            if (!doit2.equals("edit"))
            {
                
                // Any mode other than "edit" discards the group for grpId; cancelling an edit
                // leaves the stored group as it was.
                SearchAttrGroup.delete(grpId);
            }

            out.println(refreshParentAndClosePopup(openerEle, grpId));
        }

        if (doit.equals("edit") || doit.equals("new") || failedSave)
        {
           
            // After a failed save doit is "save", so the mode is taken from the hidden doit2;
            // otherwise doit itself ("edit" or "new") becomes the mode written back into the form.
            String doit2 = (failedSave ? request.getParameter("doit2") : doit);

            // A failed save keeps what the user typed; a "new" request starts with an empty name
            // and description.
            String grpName = (failedSave ? request.getParameter("grp_name") : "");
            String grpDesc = (failedSave ? request.getParameter("grp_desc") : "");

            // Only a direct "edit" request reloads from storage, so an edit whose save failed
            // still shows the rejected input rather than the stored values.
            if (doit.equals("edit"))
            {
                IAttrGroup attrGroup = SearchAttrGroup.getById(grpId);

                grpName = attrGroup.getName();
                grpDesc = attrGroup.getDescription();
            }

            // The name "details" must match the form tag's name and the document.details
            // references in the generated cancel() and save() scripts.
            Form f = new Form(ctx, "details");

            TextInputCtrl grpNameCtrl = new TextInputCtrl("grp_name", grpName);
            // The required check runs in the browser; doSave repeats the empty-name check on the
            // server.
            grpNameCtrl.addValidator(
                new RequiredValidator(
                    grpNameCtrl,
                    ctx.getMessage(ResourceList.NODE_ERROR_NO_VALUE_FOR_NAME).toString()));
            grpNameCtrl.setMaxLength(33);
            f.addCtrl(grpNameCtrl);

            out.println("<script>\n");
            // The validation script is written before the form so its functions exist when the
            // form's onsubmit handler calls check_details().
            out.println(f.getJSValidationCode() + "\n");
            out.println("</script>\n");

            // The same limit sets the field size and is inserted into the description label's
            // message.
            final int MAX_CHARS_IN_DESCRIPTION = 2000;

            TextInputCtrl grpDescCtrl = new TextInputCtrl("grp_desc", grpDesc);
            grpDescCtrl.setMaxLength(MAX_CHARS_IN_DESCRIPTION);
            grpDescCtrl.setLength(MAX_CHARS_IN_DESCRIPTION);

            // A two-column table with a localized title and an empty header array.
            TableBean tb = new TableBean(
                                         request,
                                         subMenu,
                                         ctx.getMessage(ResourceList.SEARCH_INFO_SEARCH_TEMPLATE).toString(),
                                         2,
                                         new String[0],
                                         null,
                                         "width='600'");

            // The name label carries a 16x16 required-field marker image.
            tb.addRow(
                      new String[]
                      {
                       ctx.getMessage(ResourceList.GENERAL_INFO_NAME).toString()
                       + " "
                       + ctx.getImageString(
                                            ResourceList.SPECS_IMAGE_NODE_ATTRIB_REQUIRED,
                                            ctx.getMessage(ResourceList.CATEGORY_INFO_REQUIRED).toString(),
                                            16, 16, "absmiddle", 0),
                       grpNameCtrl.toString()});

            tb.addRow(
                      new String[]
                      {
                       ctx.getMessage(ResourceList.ATTRIBUTE_INFO_DESCRIPTION,
                                      new Object[] {String.valueOf(MAX_CHARS_IN_DESCRIPTION)}),
                       grpDescCtrl.toString()});
            
            // Defines the page-level JavaScript variable attrGroup; the picker script further down
            // registers it as a listener, so this row must be written before that script.
            String attrGroupStr = "<script>var attrGroup = new AttributeGroup("+grpId+");document.writeln(attrGroup);attrGroup.init();</script>";
            
            tb.addRow(new String[]{ctx.getMessage(ResourceList.ATTRIBUTE_INFO_SELECTED_SPECS).toString(),
            		               attrGroupStr});
            

            // Display the form
            out.write("<form name='details' method='post' action='"+Tools.getURL(ctx, subMenu) + "' onsubmit='if(check_details()){this.submit();}'>\n");
            // Defaults the action to save; the cancel() script overwrites this field before
            // submitting.
            out.write("<input type='hidden' name=doit value='save'>\n");
            // Request values are escaped because they are echoed into single-quoted attributes;
            // integer fields need no escaping.
            out.write("<input type='hidden' name=doit2 value='" + escapeHtml(doit2) + "'>\n");
            out.write("<input type='hidden' name=grp_id value='" + grpId + "'>\n");
            out.write("<input type='hidden' name=container_id value='" + containerId + "'>\n");
            out.write("<input type='hidden' name=step_id value='" + stepId + "'>\n");
            out.write("<input type='hidden' name=ele value='" + escapeHtml(openerEle) + "'>\n");
            out.write(tb.displayTable());
            out.write("</form>\n");
            
            

            // The picker sits in its own table of the same 600 width as the form table.
            out.println("<table cellspacing='0' cellpadding='0' width='600' border='0'>\n");
            out.println("  <tr>\n");
            out.println("    <td>\n");
            out.println("<p>\n");

            // Add the attribute picker widget to this page ...

            // The locales variable tells the AttributePicker which locales to collect values for.

            out.println("<script>\n");
            out.println("     var locales = \"\";\n");
            out.println("    var picker = new AttributePicker();\n");
            // Ties the picker to this group through the "attr_group_id" context key.
            out.println("    picker.setContext(\"search_attr_group\", [\"attr_group_id\", " + grpId + "]);\n");
            // Relies on attrGroup from the table-row script written earlier on the page.
            out.println("    picker.addListener(attrGroup);\n");
            out.println(
                        "    var subModule = new SubModule(SEARCH_TEMPLATE.ATTRIBUTE_PICKER_JS, picker, \""
                        + ctx.getImageString( ResourceList.SPECS_IMAGE_ATTR_PICKER_HEADER_ICON, 22, 18, 0)
                        + "\", true);\n");
            out.println("    document.writeln(subModule);\n");
            out.println("    picker.init();\n");
            out.println("</script>\n");
            out.println("    </td>\n");
            out.println("  </tr>\n");
            out.println("</table>\n");
            
            
            // The commit button calls save(), which routes through onsubmit so validation runs
            // before posting.
            buttonList.addButton(
            UtilBean.getSubmitButtonJS(ctx,
                                        ctx.getImage( ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
                                        "onclick='save(); return false;'",
                                        true,
                                        null));
            
           
            // The cancel button calls cancel(), which submits directly without the validation
            // check.
            buttonList.addButton(
                    UtilBean.getSubmitButtonJS(ctx,
                                                ctx.getMessage(ResourceList.SEARCH_INFO_CANCEL_SEARCH_TEMPLATE),
                                                "onclick='cancel(); return false;'",
                                                true,
                                                null));
            
            
            out.println(ctx.getGUIContext().getLook().getScroller(subMenu,buttonList));
            out.println(buttonList);
        }
        
        // Written on every request, including the save and cancel branches that render no form.
        out.println("<script>\n");
        out.println("\n");
        out.println("\n");
        out.println("function cancel()\n");
        out.println("{\n");
        out.println("    document.details.doit.value='cancel';\n");
        out.println("    document.details.submit();\n");
        out.println("}\n");
        out.println("function save()\n");
        out.println("{\n");
        out.println("    document.details.doit.value='save';\n");
        // Calling form.submit() does not fire the onsubmit handler in the DOM, so onsubmit() is
        // invoked directly to run check_details() and then submit.
        out.println("    document.details.onsubmit();\n");
        out.println("}\n");
        out.println("</script>\n");
        out.println("\n");
        out.println("\n");
        }
    
    /**
     * Set the search template on the opener's element, submit the
     * opener's form and close the popup.
     */
    private static final String refreshParentAndClosePopup(String openerEle, int grpId)
    {
        // Builds a script that, only when the opener defines submitForm, writes grpId into the
        // opener's element and resubmits the opener; window.close() runs either way.
        String s = "<script>\n";
        s += "if (opener && opener.submitForm) {\n";
        // openerEle is escaped because it is placed inside a single-quoted JavaScript string.
        s += "opener.getElement('" + escapeJs(openerEle) + "').value = " + grpId + ";\n";
        s += "opener.submitForm();\n";
        s += "};\n";
        s += "window.close();\n";
        s += "</script>\n";

        return s;
    }

    /**
     * Escape a value for use inside a quoted HTML attribute; null stays null.
     */
    private static String escapeHtml(String s)
    {
        // A null input returns null, and string concatenation by callers then writes the text
        // "null".
        if (s == null)
        {
            return null;
        }
        // The ampersand is replaced first. Otherwise the entities added later would be escaped
        // again, for example "<" would become "&amp;lt;".
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("\"", "&quot;").replace("'", "&#39;");
    }

    /**
     * Escape a value for use inside a single-quoted JavaScript string; null stays null.
     */
    private static String escapeJs(String s)
    {
        if (s == null)
        {
            // Backslashes are doubled first so the escapes added afterwards are not escaped again;
            // "it's" becomes "it\'s".
            return null;
        }
        // Angle brackets become \x3c and \x3e so a value containing "</script>" cannot end the
        // surrounding script block.
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
            .replace("<", "\\x3c").replace(">", "\\x3e").replace("\n", "\\n").replace("\r", "\\r");
    }
    
    /**
     * Encapsulate hairy logic for saving a specification collection.
     */
    private static final String doSave(AustinContext ctx,
    								   HttpServletRequest request,
                                       SearchAttrGroup attrGroup,
                                       boolean isNewGroup)
    {
        // null means success; any non-null value is the message shown to the user.
        String msg = null;
        boolean success = false;

        try
        {
            // Every path ends in either the commit below or the rollback in finally.
            ctx.getDBContext().useTransaction();
            
            String name = attrGroup.getName();

            if ("".equals(name))
            {
                msg = ctx.getMessage(ResourceList.ATTRIBUTE_INFO_NO_NAME_PROVIDED).toString();
            }
            else if (!StringUtils.checkValidChars(name))
            {
            	// The message lists the forbidden characters for display.
            	msg = ctx.getMessage(ResourceList.ATTRIBUTE_INFO_NAME_CANNOT_CONTAIN_CHARACTER,
						  new Object[] {"[]{}:\\\\/\"\'#@<>,*|"});
            }
            else
            {
                // Looks up the id of any attribute group already using this name;
                // ATTR_GROUP_ID_DEFAULT_VALUE is treated as no match.
                int existingId = new AttrGroupDataGatherer().
                    getIdByName(name);

                // A new group needs an unused name; an edited group may keep a name that is unused
                // or its own. Editing group 7 when the name maps to 7 saves, but if it maps to 9
                // the "exists" message is returned.
                if ((isNewGroup && existingId == Checks.ATTR_GROUP_ID_DEFAULT_VALUE) ||
                    (!isNewGroup && (existingId == attrGroup.getId() || existingId == Checks.ATTR_GROUP_ID_DEFAULT_VALUE)))
                {
                    if (isNewGroup)
                    {
                        attrGroup.insert();
                    }
                    else
                    {
                        attrGroup.save();
                    }
                    
                    // success is set only after commit, so the finally block rolls back on
                    // validation errors, name clashes and exceptions.
                    ctx.getDBContext().commit();

                    success = true;
                }
                else
                {
                    if (isNewGroup)
                    {
                        msg = ctx.getMessage(ResourceList.ATTRIBUTE_INFO_CREATE_ATTRIBUTE_COLLECTION_EXISTS).toString();
                    }
                    else
                    {
                        msg = ctx.getMessage(ResourceList.ATTRIBUTE_INFO_UPDATE_ATTRIBUTE_COLLECTION_EXISTS).toString();
                    }
                }
            }
        }
        catch (AustinException e)
        {
            // AustinException becomes a localized failure message; other exceptions propagate
            // after the rollback in finally.
            if (isNewGroup)
            {
                msg = ctx.getMessage(ResourceList.ATTRIBUTE_INFO_FAILED_CREATE_ATTRIBUTE_COLLECTION).toString();
            }
            else
            {
                msg = ctx.getMessage(ResourceList.ATTRIBUTE_INFO_FAILED_UPDATE_ATTRIBUTE_COLLECTION).toString();
            }
        }
        finally
        {
            if (!success)
            {
                ctx.getDBContext().rollback();
            }
        }

        return msg;
    }
}
