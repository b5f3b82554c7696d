/*
 * Renders a search control for a category data entry page that works on a category tree id and a
 * search attribute group id, and writes the hidden form and script function that the control
 * submits through. Each id is set from an int, from a request parameter, or from an Exp stored in
 * the inherited _expMap, which overrides the int when the control renders. The static methods emit
 * the form with fields ctr_id and group_id and the function JS_FCT_NAME, and a page must include
 * them for the rendered onclick calls to work.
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

public class SearchCategoryTreeInDataEntryScreenWA extends WebAction
{

    //BEGIN Constants Section
    public static final String FORM_NAME = "searchcategorytreeindataentryscreen_webaction_form";
    /**
     * Called by every rendered onclick as JS_FCT_NAME(form, ctr, group); it must match the
     * function that getJSAction writes.
     */
    public static final String JS_FCT_NAME = "searchcategorytreeindataentryscreen_webaction";
    /**
     * Action code that getForm writes into the form so the request can be told apart on the server
     * side.
     */
    public static String DOIT = "search_category_tree_in_data_entry";
    public static int ACTION = ResourceList.PAGE_OBJ_CATEGORY_DATA_ENTRY;
    private static String ALT = "Search Hierarchy";
    /**
     * Message id that both constructors resolve through the context to set the alt text.
     */
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_SEARCHCATEGORYTREEINDATAENTRYSCREEN";
    private static String BUTTON_STRING = "null";

    private static String TARGET = null;
    //END Constants Section

    //BEGIN Instance Variables
    private static final String CTR_ID_PARAM_NAME = "ctr_id";
    /**
     * Sent as the first argument of the submit call unless an Exp is stored under ctr_id.
     */
    private int _ctrId;
    private static final String GROUP_ID_PARAM_NAME = "group_id";
    /**
     * Sent as the second argument unless an Exp stored under group_id replaces it.
     */
    private int _groupId;
    //END Instance Variables

    //BEGIN Constructors
    public SearchCategoryTreeInDataEntryScreenWA(AustinContext ctx, int ctrId, int groupId)
    {
        // setIcon and setAlt dereference _ctx, so a null ctx fails here.
        _ctrId = ctrId;
        _groupId = groupId;
        _ctx = ctx;
        setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON));
        setAlt(_ctx.getMessage(ResourceList.getId(ALT_MSG_ID)).toString());    
    }

    /**
     * Takes the ids from the ctr_id and group_id request parameters through Checks, which are the
     * names getForm writes as form fields.
     */
    public SearchCategoryTreeInDataEntryScreenWA(AustinContext ctx, HttpServletRequest request)
    {
        _ctrId = Checks.checkCategoryTreeId(request.getParameter(CTR_ID_PARAM_NAME));
        _groupId = Checks.checkSearchAttrGroupId(request.getParameter(GROUP_ID_PARAM_NAME));
        _ctx = ctx;
        setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON));
        setAlt(_ctx.getMessage(ResourceList.getId(ALT_MSG_ID)).toString());    
    }
    //END Constructors

    //BEGIN Properties Getter/Setter
    public int getCtrId()
    {
        return _ctrId;
    }

    /**
     * Updates only the int. An Exp stored earlier through setCtrId(Exp) keeps precedence, since
     * rendering checks _expMap first.
     */
    public void setCtrId(int ctrId)
    {
        _ctrId = ctrId;
    }
    /**
     * The Exp's toString text, escaped by escapeForJS, takes the place of the int tree id in every
     * later submit call.
     */
    public void setCtrId(Exp ctrId)
    {
        _expMap.put(CTR_ID_PARAM_NAME, ctrId);
    }
    public int getGroupId()
    {
        return _groupId;
    }

    public void setGroupId(int groupId)
    {
        _groupId = groupId;
    }
    /**
     * Stores the expression under group_id, so it overrides _groupId in every render method.
     */
    public void setGroupId(Exp groupId)
    {
        _expMap.put(GROUP_ID_PARAM_NAME, groupId);
    }
    //END Properties Getter/Setter

    //BEGIN Methods
    //Returns the JavaScript statement that submits the form.
    public String getJsSubmit()
    {
        // The confirm prefix appears only when getConfirm is non-null; cancelling returns false
        // and skips the form function. With ids 7 and 2 and no Exp or confirm, escapeForJS
        // receives "7" and "2", and the call has the shape return
        // JS_FCT_NAME(document.FORM_NAME,<ctr>,<group>);.
        return (getConfirm()!=null? "if(!confirm('"+getConfirm()+"'))return false;":"")+
              "return "+ JS_FCT_NAME +"(document."+FORM_NAME
              +","+(_expMap.get(CTR_ID_PARAM_NAME) == null?"":"")+
                StringUtils.escapeForJS(
                _expMap.get(CTR_ID_PARAM_NAME) == null?
                        _ctrId + "" : _expMap.get(CTR_ID_PARAM_NAME).toString())+
                (_expMap.get(CTR_ID_PARAM_NAME) == null?"":"")+","
                    + (_expMap.get(GROUP_ID_PARAM_NAME) == null?"":"") +
                StringUtils.escapeForJS(
                _expMap.get(GROUP_ID_PARAM_NAME) == null?
                        _groupId + "" : _expMap.get(GROUP_ID_PARAM_NAME).toString())+
                (_expMap.get(GROUP_ID_PARAM_NAME) == null?"":"")+");";
    }

    /**
     * Places the same call as getJsSubmit in an onclick attribute. It writes a tabindex only when
     * _tabIdx differs from 32768 and quotes the context menu value when one is set. UtilBean then
     * builds the control from the inherited image map, alt text and button string.
     */
    public String getSubmit(boolean bButton)
    {
        return UtilBean.getSubmitButtonJS(_ctx, _imageMap, _alt,
              ( _tabIdx!=32768? "tabindex=" +_tabIdx + " " : "") +" oncontextmenu=\""+(getContextMenu()!=null? "'"+getContextMenu()+"'":"")+"\" onclick=\""+
              (getConfirm()!=null? "if(!confirm('"+getConfirm()+"'))return false;":"")+
              "return "+ JS_FCT_NAME +"(document."+FORM_NAME
              +","+(_expMap.get(CTR_ID_PARAM_NAME) == null?"":"")+
                StringUtils.escapeForJS(
                _expMap.get(CTR_ID_PARAM_NAME) == null?
                        _ctrId + "" : _expMap.get(CTR_ID_PARAM_NAME).toString())+
                (_expMap.get(CTR_ID_PARAM_NAME) == null?"":"")+","
                    + (_expMap.get(GROUP_ID_PARAM_NAME) == null?"":"") +
                StringUtils.escapeForJS(
                _expMap.get(GROUP_ID_PARAM_NAME) == null?
                        _groupId + "" : _expMap.get(GROUP_ID_PARAM_NAME).toString())+
                (_expMap.get(GROUP_ID_PARAM_NAME) == null?"":"")+");\"", bButton, _btnStr);
    }

    /**
     * The given image map replaces the one set through setIcon; the rest matches
     * getSubmit(boolean).
     */
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
    {
        return UtilBean.getSubmitButtonJS(_ctx, imgMap, _alt,
              ( _tabIdx!=32768? "tabindex=" +_tabIdx + " " : "") +" oncontextmenu=\""+(getContextMenu()!=null? "'"+getContextMenu()+"'":"")+"\" onclick=\""+
              (getConfirm()!=null? "if(!confirm('"+getConfirm()+"'))return false;":"")+
              "return "+ JS_FCT_NAME +"(document."+FORM_NAME
              +","+(_expMap.get(CTR_ID_PARAM_NAME) == null?"":"")+
                StringUtils.escapeForJS(
                _expMap.get(CTR_ID_PARAM_NAME) == null?
                        _ctrId + "" : _expMap.get(CTR_ID_PARAM_NAME).toString())+
                (_expMap.get(CTR_ID_PARAM_NAME) == null?"":"")+","
                    + (_expMap.get(GROUP_ID_PARAM_NAME) == null?"":"") +
                StringUtils.escapeForJS(
                _expMap.get(GROUP_ID_PARAM_NAME) == null?
                        _groupId + "" : _expMap.get(GROUP_ID_PARAM_NAME).toString())+
                (_expMap.get(GROUP_ID_PARAM_NAME) == null?"":"")+");\"", bButton, _btnStr);
    }

    /**
     * Produces an anchor rather than a button, carrying the same attributes and submit call; the
     * text passes through preserveSpaceRuns before the closing tag.
     */
    public String getSubmit(String text)
    {

      return "<a href=''"
              + (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") +
              " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" +
              (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
              "return " + JS_FCT_NAME + "(document." + FORM_NAME
              + "," + (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "") +
              StringUtils.escapeForJS(
              _expMap.get(CTR_ID_PARAM_NAME) == null ?
                      _ctrId + "" : _expMap.get(CTR_ID_PARAM_NAME).toString()) +
              (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "") + ","
              + (_expMap.get(GROUP_ID_PARAM_NAME) == null ? "" : "") +
              StringUtils.escapeForJS(
              _expMap.get(GROUP_ID_PARAM_NAME) == null ?
                      _groupId + "" : _expMap.get(GROUP_ID_PARAM_NAME).toString()) +
              (_expMap.get(GROUP_ID_PARAM_NAME) == null ? "" : "") + ");\">"+
              StringUtils.preserveSpaceRuns(text)+"</a>";

    }

    /**
     * Uses the default TARGET. Field names are listed in the order that getJSAction and the submit
     * call arguments use.
     */
    public static String getForm(AustinContext ctx, BackLink bl)
    {
        return WebAction.getForm(ctx, new String[]{
            CTR_ID_PARAM_NAME, GROUP_ID_PARAM_NAME
        }, FORM_NAME, DOIT, ACTION, TARGET, bl);
    }

    /**
     * Same form, posted to the given target.
     */
    public static String getForm(AustinContext ctx, BackLink bl, String target)
    {
        return WebAction.getForm(ctx, new String[]{
            CTR_ID_PARAM_NAME, GROUP_ID_PARAM_NAME
        }, FORM_NAME, DOIT, ACTION, target, bl);
    }

    /**
     * Writes the client function for the two fields; the rendered onclick calls need it on the
     * page.
     */
    public static String getJSAction()
    {
        return WebAction.getJSAction(new String[]{
            CTR_ID_PARAM_NAME, GROUP_ID_PARAM_NAME
        }, JS_FCT_NAME);
    }

    public static String getJSAction(boolean setUpBackLink)
    {
        return WebAction.getJSAction(new String[]{
            CTR_ID_PARAM_NAME, GROUP_ID_PARAM_NAME
        }, JS_FCT_NAME, setUpBackLink);
    }

    /**
     * Form first, then script, built with the inherited getJSAction that takes an array rather
     * than the overloads declared in this class.
     */
    public static String getFormAndJS(AustinContext ctx, BackLink bl)
    {
        return getForm(ctx, bl) + getJSAction(new String[]{
            CTR_ID_PARAM_NAME, GROUP_ID_PARAM_NAME
        }, JS_FCT_NAME);
    }

    /**
     * Passes jsSubmitFunction on to the inherited getJSAction.
     */
    public static String getFormAndJS(AustinContext ctx, BackLink bl, String jsSubmitFunction)
    {
        return getForm(ctx, bl) + getJSAction(new String[]{
            CTR_ID_PARAM_NAME, GROUP_ID_PARAM_NAME
        }, JS_FCT_NAME, jsSubmitFunction);
    }

    /**
     * Passes setUpBackLink on to the inherited getJSAction.
     */
    public static String getFormAndJS(AustinContext ctx, BackLink bl, boolean setUpBackLink)
    {
        return getForm(ctx, bl) + getJSAction(new String[]{
            CTR_ID_PARAM_NAME, GROUP_ID_PARAM_NAME
        }, JS_FCT_NAME, setUpBackLink);
    }
    //END Methods
}
