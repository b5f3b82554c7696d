/*
 * Renders a search control for a category data entry page, and writes the hidden form and script
 * function that the control calls. An instance holds a catalog id and a search attribute group id.
 * Each id is set from an int, from a request parameter, or from an Exp stored in the inherited
 * _expMap, and an Exp takes precedence. The static methods emit the form with fields ctg_id and
 * group_id and the function JS_FCT_NAME, so a page needs their output before any rendered control
 * can submit.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

public class SearchCatalogInDataEntryScreenWA extends WebAction
{

    //BEGIN Constants Section
    public static final String FORM_NAME = "searchcatalogindataentryscreen_webaction_form";
    /**
     * Client function that every rendered onclick calls, with the form first and then the two ids;
     * it must match the name getJSAction writes.
     */
    public static final String JS_FCT_NAME = "searchcatalogindataentryscreen_webaction";
    public static String DOIT = "search_catalog_in_data_entry";
    public static int ACTION = ResourceList.PAGE_OBJ_ITEM_DATA_ENTRY;
    private static String ALT = "Search Catalog";
    /**
     * Message id that both constructors look up to set the alt text of the control.
     */
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_SEARCHCATALOGINDATAENTRYSCREEN";
    private static String BUTTON_STRING = "null";

    private static String TARGET = null;
    //END Constants Section

    //BEGIN Instance Variables
    private static final String CTG_ID_PARAM_NAME = "ctg_id";
    /**
     * Sent as the first argument of the submit call unless an Exp is stored under ctg_id.
     */
    private int _ctgId;
    private static final String GROUP_ID_PARAM_NAME = "group_id";
    /**
     * Sent as the second argument unless an Exp stored under group_id replaces it.
     */
    private int _groupId;
    //END Instance Variables

    //BEGIN Constructors
    public SearchCatalogInDataEntryScreenWA(AustinContext ctx, int ctgId, int groupId)
    {
        // Icon and alt text come from the context, so ctx must be non-null before setIcon and
        // setAlt dereference it.
        _ctgId = ctgId;
        _groupId = groupId;
        _ctx = ctx;
        setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON));
        setAlt(_ctx.getMessage(ResourceList.getId(ALT_MSG_ID)).toString());    
    }

    /**
     * Reads the ids from the ctg_id and group_id request parameters through Checks; these are the
     * same names that getForm writes as form fields.
     */
    public SearchCatalogInDataEntryScreenWA(AustinContext ctx, HttpServletRequest request)
    {
        _ctgId = Checks.checkCatalogId(request.getParameter(CTG_ID_PARAM_NAME));
        _groupId = Checks.checkSearchAttrGroupId(request.getParameter(GROUP_ID_PARAM_NAME));
        _ctx = ctx;
        setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON));
        setAlt(_ctx.getMessage(ResourceList.getId(ALT_MSG_ID)).toString());    
    }
    //END Constructors

    //BEGIN Properties Getter/Setter
    public int getCtgId()
    {
        return _ctgId;
    }

    /**
     * Changes only the int. An Exp already stored by setCtgId(Exp) still wins, because every
     * render method checks _expMap first.
     */
    public void setCtgId(int ctgId)
    {
        _ctgId = ctgId;
    }
    /**
     * The Exp's toString text, passed through escapeForJS, replaces the int catalog id in every
     * submit call built afterwards.
     */
    public void setCtgId(Exp ctgId)
    {
        _expMap.put(CTG_ID_PARAM_NAME, ctgId);
    }
    public int getGroupId()
    {
        return _groupId;
    }

    public void setGroupId(int groupId)
    {
        _groupId = groupId;
    }
    public void setGroupId(Exp groupId)
    {
        _expMap.put(GROUP_ID_PARAM_NAME, groupId);
    }
    //END Properties Getter/Setter

    //BEGIN Methods
    //Returns the JavaScript statement that submits the form.
    public String getJsSubmit()
    {
        // A confirm check is prefixed only when getConfirm is non-null, so cancelling the dialog
        // returns false before the form function runs. With ids 12 and 3 and no Exp or confirm,
        // escapeForJS receives "12" and "3", and the result has the shape return
        // JS_FCT_NAME(document.FORM_NAME,<ctg>,<group>);.
        return (getConfirm()!=null? "if(!confirm('"+getConfirm()+"'))return false;":"")+
              "return "+ JS_FCT_NAME +"(document."+FORM_NAME
              +","+(_expMap.get(CTG_ID_PARAM_NAME) == null?"":"")+
                StringUtils.escapeForJS(
                _expMap.get(CTG_ID_PARAM_NAME) == null?
                        _ctgId + "" : _expMap.get(CTG_ID_PARAM_NAME).toString())+
                (_expMap.get(CTG_ID_PARAM_NAME) == null?"":"")+","
                    + (_expMap.get(GROUP_ID_PARAM_NAME) == null?"":"") +
                StringUtils.escapeForJS(
                _expMap.get(GROUP_ID_PARAM_NAME) == null?
                        _groupId + "" : _expMap.get(GROUP_ID_PARAM_NAME).toString())+
                (_expMap.get(GROUP_ID_PARAM_NAME) == null?"":"")+");";
    }

    /**
     * Puts the getJsSubmit call inside an onclick attribute. A tabindex is added only when _tabIdx
     * is not 32768, and oncontextmenu gets a quoted value when getContextMenu is non-null.
     * UtilBean then builds the control from the inherited image map, alt text and button string.
     */
    public String getSubmit(boolean bButton)
    {
        return UtilBean.getSubmitButtonJS(_ctx, _imageMap, _alt,
              ( _tabIdx!=32768? "tabindex=" +_tabIdx + " " : "") +" oncontextmenu=\""+(getContextMenu()!=null? "'"+getContextMenu()+"'":"")+"\" onclick=\""+
              (getConfirm()!=null? "if(!confirm('"+getConfirm()+"'))return false;":"")+
              "return "+ JS_FCT_NAME +"(document."+FORM_NAME
              +","+(_expMap.get(CTG_ID_PARAM_NAME) == null?"":"")+
                StringUtils.escapeForJS(
                _expMap.get(CTG_ID_PARAM_NAME) == null?
                        _ctgId + "" : _expMap.get(CTG_ID_PARAM_NAME).toString())+
                (_expMap.get(CTG_ID_PARAM_NAME) == null?"":"")+","
                    + (_expMap.get(GROUP_ID_PARAM_NAME) == null?"":"") +
                StringUtils.escapeForJS(
                _expMap.get(GROUP_ID_PARAM_NAME) == null?
                        _groupId + "" : _expMap.get(GROUP_ID_PARAM_NAME).toString())+
                (_expMap.get(GROUP_ID_PARAM_NAME) == null?"":"")+");\"", bButton, _btnStr);
    }

    /**
     * Uses the given image map in place of the one set through setIcon.
     */
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
    {
        return UtilBean.getSubmitButtonJS(_ctx, imgMap, _alt,
              ( _tabIdx!=32768? "tabindex=" +_tabIdx + " " : "") +" oncontextmenu=\""+(getContextMenu()!=null? "'"+getContextMenu()+"'":"")+"\" onclick=\""+
              (getConfirm()!=null? "if(!confirm('"+getConfirm()+"'))return false;":"")+
              "return "+ JS_FCT_NAME +"(document."+FORM_NAME
              +","+(_expMap.get(CTG_ID_PARAM_NAME) == null?"":"")+
                StringUtils.escapeForJS(
                _expMap.get(CTG_ID_PARAM_NAME) == null?
                        _ctgId + "" : _expMap.get(CTG_ID_PARAM_NAME).toString())+
                (_expMap.get(CTG_ID_PARAM_NAME) == null?"":"")+","
                    + (_expMap.get(GROUP_ID_PARAM_NAME) == null?"":"") +
                StringUtils.escapeForJS(
                _expMap.get(GROUP_ID_PARAM_NAME) == null?
                        _groupId + "" : _expMap.get(GROUP_ID_PARAM_NAME).toString())+
                (_expMap.get(GROUP_ID_PARAM_NAME) == null?"":"")+");\"", bButton, _btnStr);
    }

    /**
     * Renders an anchor instead of a button, with the same tabindex, context menu, confirm and
     * submit call; the link text passes through preserveSpaceRuns.
     */
    public String getSubmit(String text)
    {

      return "<a href=''"
              + (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") +
              " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" +
              (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
              "return " + JS_FCT_NAME + "(document." + FORM_NAME
              + "," + (_expMap.get(CTG_ID_PARAM_NAME) == null ? "" : "") +
              StringUtils.escapeForJS(
              _expMap.get(CTG_ID_PARAM_NAME) == null ?
                      _ctgId + "" : _expMap.get(CTG_ID_PARAM_NAME).toString()) +
              (_expMap.get(CTG_ID_PARAM_NAME) == null ? "" : "") + ","
              + (_expMap.get(GROUP_ID_PARAM_NAME) == null ? "" : "") +
              StringUtils.escapeForJS(
              _expMap.get(GROUP_ID_PARAM_NAME) == null ?
                      _groupId + "" : _expMap.get(GROUP_ID_PARAM_NAME).toString()) +
              (_expMap.get(GROUP_ID_PARAM_NAME) == null ? "" : "") + ");\">"+
              StringUtils.preserveSpaceRuns(text)+"</a>";

    }

    /**
     * Lists the field names in the same order as getJSAction and the arguments of the submit call,
     * and uses the default TARGET.
     */
    public static String getForm(AustinContext ctx, BackLink bl)
    {
        return WebAction.getForm(ctx, new String[]{
            CTG_ID_PARAM_NAME, GROUP_ID_PARAM_NAME
        }, FORM_NAME, DOIT, ACTION, TARGET, bl);
    }

    /**
     * Same form, posted to the given target instead of TARGET.
     */
    public static String getForm(AustinContext ctx, BackLink bl, String target)
    {
        return WebAction.getForm(ctx, new String[]{
            CTG_ID_PARAM_NAME, GROUP_ID_PARAM_NAME
        }, FORM_NAME, DOIT, ACTION, target, bl);
    }

    /**
     * Writes the client function for the two fields. Without this output on the page, the rendered
     * onclick calls have no function to run.
     */
    public static String getJSAction()
    {
        return WebAction.getJSAction(new String[]{
            CTG_ID_PARAM_NAME, GROUP_ID_PARAM_NAME
        }, JS_FCT_NAME);
    }

    public static String getJSAction(boolean setUpBackLink)
    {
        return WebAction.getJSAction(new String[]{
            CTG_ID_PARAM_NAME, GROUP_ID_PARAM_NAME
        }, JS_FCT_NAME, setUpBackLink);
    }

    /**
     * Emits the form first and then the script. It uses the inherited getJSAction that takes an
     * array, not the overloads declared here.
     */
    public static String getFormAndJS(AustinContext ctx, BackLink bl)
    {
        return getForm(ctx, bl) + getJSAction(new String[]{
            CTG_ID_PARAM_NAME, GROUP_ID_PARAM_NAME
        }, JS_FCT_NAME);
    }

    /**
     * Passes jsSubmitFunction on to the inherited getJSAction.
     */
    public static String getFormAndJS(AustinContext ctx, BackLink bl, String jsSubmitFunction)
    {
        return getForm(ctx, bl) + getJSAction(new String[]{
            CTG_ID_PARAM_NAME, GROUP_ID_PARAM_NAME
        }, JS_FCT_NAME, jsSubmitFunction);
    }

    /**
     * Passes setUpBackLink on to the inherited getJSAction.
     */
    public static String getFormAndJS(AustinContext ctx, BackLink bl, boolean setUpBackLink)
    {
        return getForm(ctx, bl) + getJSAction(new String[]{
            CTG_ID_PARAM_NAME, GROUP_ID_PARAM_NAME
        }, JS_FCT_NAME, setUpBackLink);
    }
    //END Methods
}
