/*
 * Wraps one page action with four values, ca_id, wfl_step_id, item_ids and selection_id, and
 * renders it as HTML and JavaScript. The values come from constructor arguments, from a request's
 * parameters or from the int and String setters. They can also come from Exp objects stored in the
 * inherited _expMap, which win over the fields when rendering. The static getForm, getJSAction and
 * getFormAndJS methods emit the form named FORM_NAME and the script function JS_FCT_NAME. The
 * instance getJsSubmit and getSubmit methods emit calls to that function with document.FORM_NAME
 * as the first argument, so a page needs the static output before any of those calls can run.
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

/**
 * Webaction class. This class was generated automatically.
 *
 */
public class ModifyColAreaItemsInWorkflowStepScreenWA extends WebAction {

    /**
     * Named by getForm when the form is emitted and by every generated call as document.<name>, so
     * it must stay a valid JavaScript identifier.
     */
    public static final String FORM_NAME = "modifycolareaitemsinworkflowstepscreen_webaction_form"; 

    /**
     * Name of the script function that getJSAction declares and that every getJsSubmit and
     * getSubmit output invokes.
     */
    public static final String JS_FCT_NAME = "modifycolareaitemsinworkflowstepscreen_webaction"; 

    
        /**
         * Passed to WebAction.getForm together with ACTION; both are non-final statics, so a
         * reassignment affects every form rendered afterwards.
         */
        public static  String DOIT = "modify_col_area_items_in_workflow_step_screen"; 
    

    /**
     * Page resource id handed to getForm, read on each call rather than captured.
     */
    public static  int ACTION = ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP; 

    
        private static String ALT = "Edit Selected Col. Area Items";
        /**
         * Resolved through ResourceList.getId and the context in both constructors to set the alt
         * text.
         */
        private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_MODIFYCOLAREAITEMSINWORKFLOWSTEPSCREEN";

    
        private static String BUTTON_STRING = "null"; 
    


    /**
     * Null target used by the two-argument getForm; the three-argument overload uses the caller's
     * target instead.
     */
    private static String TARGET =  null; 

    
    /**
     * Request parameter names, also listed in the form and script arrays; the render methods look
     * up _expMap with matching literal keys, so renaming one means renaming the other.
     */
    private static final String CA_ID_PARAM_NAME = "ca_id"; 
    
    
    private static final String WFL_STEP_ID_PARAM_NAME = "wfl_step_id"; 
    
    
    private static final String ITEM_IDS_PARAM_NAME = "item_ids"; 
    
    
    private static final String SELECTION_ID_PARAM_NAME = "selection_id"; 
    

    /**
     * Plain values used whenever no Exp override is stored under the matching name.
     */
    private int _caId;
    
    private int _wflStepId;
    
    private String _itemIds;
    
    private int _selectionId;
    

    /**
     * Delegates with AustinContext.getCurrentContext(), so the icon and alt lookups use whatever
     * context that returns.
     */
    public ModifyColAreaItemsInWorkflowStepScreenWA(int caId, int wflStepId, String itemIds, int selectionId) {
        this(AustinContext.getCurrentContext(), caId, wflStepId, itemIds, selectionId);
    }

    public ModifyColAreaItemsInWorkflowStepScreenWA(AustinContext ctx,
                                                    int caId,
                                                    int wflStepId,
                                                    String itemIds,
                                                    int selectionId) {
        _caId = caId;
        _wflStepId = wflStepId;
        _itemIds = itemIds;
        _selectionId = selectionId;
        
        // set the austin context
        _ctx = ctx; 
        
            // _ctx is assigned just above because the icon and alt text are looked up through it;
            // swapping the order would read the field before it holds ctx.
            setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON));
            setAlt(_ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
        
    }

    /**
     * Rebuilds the action from a submitted request, reading the same parameter names the generated
     * form carries.
     */
    public ModifyColAreaItemsInWorkflowStepScreenWA(AustinContext ctx,
                                                    HttpServletRequest request) {
        // interception of internal parameters to build the webaction
        _caId = StringUtils.checkInt(request.getParameter(
                CA_ID_PARAM_NAME), -1);
        // As for ca_id, -1 is the default handed to checkInt, and item_ids falls back to an empty
        // string.
        _wflStepId = StringUtils.checkInt(request.getParameter(
                WFL_STEP_ID_PARAM_NAME), -1);
        _itemIds = StringUtils.checkString(request.getParameter(
                ITEM_IDS_PARAM_NAME), "");
        // selection_id goes through Checks.checkSelectionId, which is given no explicit default
        // here.
        _selectionId = Checks.checkSelectionId(request.getParameter(
                SELECTION_ID_PARAM_NAME));
        
        
        // set the austin context
        _ctx = ctx; 
        
            // Same ordering as the other constructor: _ctx must be set before these lookups.
            setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON));
            setAlt(_ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
        
    }

    
    

    public int getCaId() {
        return _caId;
    }

    public void setCaId(int caId) {
        _caId = caId;
    }

    /**
     * Stores an expression under ca_id; once present it replaces _caId in all generated calls, and
     * a later setCaId(int) does not remove it.
     */
    public void setCaId(Exp caId) {
        _expMap.put(CA_ID_PARAM_NAME, caId);
    }
    

    public int getWflStepId() {
        return _wflStepId;
    }

    public void setWflStepId(int wflStepId) {
        _wflStepId = wflStepId;
    }

    /**
     * Like setCaId(Exp): the override stays in _expMap and shadows _wflStepId from then on.
     */
    public void setWflStepId(Exp wflStepId) {
        _expMap.put(WFL_STEP_ID_PARAM_NAME, wflStepId);
    }
    

    public String getItemIds() {
        return _itemIds;
    }

    public void setItemIds(String itemIds) {
        _itemIds = itemIds;
    }

    /**
     * The override's toString text is JS-escaped but not HTML-escaped or wrapped in quotes, unlike
     * the String setter's value.
     */
    public void setItemIds(Exp itemIds) {
        _expMap.put(ITEM_IDS_PARAM_NAME, itemIds);
    }
    

    public int getSelectionId() {
        return _selectionId;
    }

    public void setSelectionId(int selectionId) {
        _selectionId = selectionId;
    }

    /**
     * Overrides _selectionId in every generated call until the map entry is removed.
     */
    public void setSelectionId(Exp selectionId) {
        _expMap.put(SELECTION_ID_PARAM_NAME, selectionId);
    }
    

    // returns the javascript call for the action.

    public String getJsSubmit() {
        // Starts with a confirm guard when getConfirm() is non-null, then returns the function
        // call. Each argument is the override's text if one is stored, otherwise the field; ints
        // go in bare, and item ids are HTML-escaped, then JS-escaped and single-quoted. For caId
        // 5, wflStepId 7 and selectionId 3 with no overrides or confirm, the text reads return
        // <JS_FCT_NAME>(document.<FORM_NAME>,5,7,'<ids>',3); with each value passed through the
        // escapes.
        return (getConfirm() != null ? 
                "if(!confirm('" + getConfirm() + "'))return false;" : "") + 
                "return " + JS_FCT_NAME + "(" + "document." +
                FORM_NAME + "," + 
                (_expMap.get("ca_id") == null ? "" : "") + 
                StringUtils.escapeForJS((_expMap.get("ca_id") == null ? "" + _caId : _expMap.get("ca_id").toString())) +
                (_expMap.get("ca_id") == null ? "" : "") +
                "," + 
                (_expMap.get("wfl_step_id") == null ? "" : "") + 
                StringUtils.escapeForJS((_expMap.get("wfl_step_id") == null ? "" + _wflStepId : _expMap.get("wfl_step_id").toString())) +
                (_expMap.get("wfl_step_id") == null ? "" : "") +
                "," + 
                (_expMap.get("item_ids") == null ? "'" : "") + 
                StringUtils.escapeForJS((_expMap.get("item_ids") == null ? "" + StringUtils.escapeForHTMLNoPreserve(_itemIds) : _expMap.get("item_ids").toString())) +
                (_expMap.get("item_ids") == null ? "'" : "") +
                "," + 
                (_expMap.get("selection_id") == null ? "" : "") + 
                StringUtils.escapeForJS((_expMap.get("selection_id") == null ? "" + _selectionId : _expMap.get("selection_id").toString())) +
                (_expMap.get("selection_id") == null ? "" : "") +
                ");";
    }
                

    // creates the webaction using a button.

    public String getSubmit(boolean bButton) {
        // Wraps the same call text as getJsSubmit in an onclick attribute. Before it come a
        // tabindex, emitted only when _tabIdx is not 32768, and an oncontextmenu attribute that is
        // empty when getContextMenu() is null. UtilBean.getSubmitButtonJS renders the result with
        // the inherited image map, alt text and button string, with bButton passed through.
        return UtilBean.getSubmitButtonJS(_ctx, _imageMap, _alt,
                 
                (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") +
                " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\"" + " onclick=\""
                + (getConfirm() != null ? "if(!confirm('"
                        + getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME + "("
                        + "document." + FORM_NAME + ","
                        + (_expMap.get("ca_id") == null ? "" : "") 
                        +
                        StringUtils.escapeForJS((_expMap.get("ca_id") == null ? "" + _caId : _expMap.get("ca_id").toString())) +
                        (_expMap.get("ca_id") == null ? "" : "")
                        +","
                        +
                        (_expMap.get("wfl_step_id") == null ? "" : "") 
                        +
                        StringUtils.escapeForJS((_expMap.get("wfl_step_id") == null ? "" + _wflStepId : _expMap.get("wfl_step_id").toString())) +
                        (_expMap.get("wfl_step_id") == null ? "" : "")
                        +","
                        +
                        (_expMap.get("item_ids") == null ? "'" : "") 
                        +
                        StringUtils.escapeForJS((_expMap.get("item_ids") == null ? "" + StringUtils.escapeForHTMLNoPreserve(_itemIds) : _expMap.get("item_ids").toString())) +
                        (_expMap.get("item_ids") == null ? "'" : "")
                        +","
                        +
                        (_expMap.get("selection_id") == null ? "" : "") 
                        +
                        StringUtils.escapeForJS((_expMap.get("selection_id") == null ? "" + _selectionId : _expMap.get("selection_id").toString())) +
                        (_expMap.get("selection_id") == null ? "" : "")
                        +");" + "\"",
                bButton, _btnStr);
    }

    // creates the webaction using a imagemap.

    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
        // Identical to getSubmit(boolean) except that the caller's image map replaces the
        // inherited _imageMap.
        return UtilBean.getSubmitButtonJS(_ctx, imgMap, _alt,
                 
                (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") +
                " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\"" + " onclick=\""
                + (getConfirm() != null ? "if(!confirm('"
                        + getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME + "("
                        + "document." + FORM_NAME + ","
                        + (_expMap.get("ca_id") == null ? "" : "") 
                        +
                        StringUtils.escapeForJS((_expMap.get("ca_id") == null ? "" + _caId : _expMap.get("ca_id").toString())) +
                        (_expMap.get("ca_id") == null ? "" : "")
                        +","
                        +
                        (_expMap.get("wfl_step_id") == null ? "" : "") 
                        +
                        StringUtils.escapeForJS((_expMap.get("wfl_step_id") == null ? "" + _wflStepId : _expMap.get("wfl_step_id").toString())) +
                        (_expMap.get("wfl_step_id") == null ? "" : "")
                        +","
                        +
                        (_expMap.get("item_ids") == null ? "'" : "") 
                        +
                        StringUtils.escapeForJS((_expMap.get("item_ids") == null ? "" + StringUtils.escapeForHTMLNoPreserve(_itemIds) : _expMap.get("item_ids").toString())) +
                        (_expMap.get("item_ids") == null ? "'" : "")
                        +","
                        +
                        (_expMap.get("selection_id") == null ? "" : "") 
                        +
                        StringUtils.escapeForJS((_expMap.get("selection_id") == null ? "" + _selectionId : _expMap.get("selection_id").toString())) +
                        (_expMap.get("selection_id") == null ? "" : "")
                        +");" + "\"",
                bButton, _btnStr);
    }

    // creates the webaction using a text.
  
    public String getSubmit(String text) {
        // Renders an anchor instead of a button, with the same attributes and onclick call as
        // getSubmit(boolean) and the link text passed through preserveSpaceRuns. A declined
        // confirm returns false, which stops the link's default navigation.
        return ("<a href='" + "'" +
                (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") +
                " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\"" + " onclick=\""
                + (getConfirm() != null ? "if(!confirm('"
                        + getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME + "("
                        + "document." + FORM_NAME + ","
                        + (_expMap.get("ca_id") == null ? "" : "") 
                        +
                        StringUtils.escapeForJS((_expMap.get("ca_id") == null ? "" + _caId : _expMap.get("ca_id").toString())) +
                        (_expMap.get("ca_id") == null ? "" : "")
                        +","
                        +
                        (_expMap.get("wfl_step_id") == null ? "" : "") 
                        +
                        StringUtils.escapeForJS((_expMap.get("wfl_step_id") == null ? "" + _wflStepId : _expMap.get("wfl_step_id").toString())) +
                        (_expMap.get("wfl_step_id") == null ? "" : "")
                        +","
                        +
                        (_expMap.get("item_ids") == null ? "'" : "") 
                        +
                        StringUtils.escapeForJS((_expMap.get("item_ids") == null ? "" + StringUtils.escapeForHTMLNoPreserve(_itemIds) : _expMap.get("item_ids").toString())) +
                        (_expMap.get("item_ids") == null ? "'" : "")
                        +","
                        +
                        (_expMap.get("selection_id") == null ? "" : "") 
                        +
                        StringUtils.escapeForJS((_expMap.get("selection_id") == null ? "" + _selectionId : _expMap.get("selection_id").toString())) +
                        (_expMap.get("selection_id") == null ? "" : "")
                        +");" + "\">" + StringUtils.preserveSpaceRuns(text) + "</a>" );                 
    }

    /**
     * The name array follows the order in which the render methods pass their values; adding or
     * reordering a parameter means changing every array and every generated call together.
     */
    public static String getForm(AustinContext ctx, BackLink bl) {
        return WebAction.getForm(ctx, new String[] 
                { CA_ID_PARAM_NAME
                
                , WFL_STEP_ID_PARAM_NAME
                
                , ITEM_IDS_PARAM_NAME
                
                , SELECTION_ID_PARAM_NAME
                }, FORM_NAME, DOIT, ACTION, TARGET, bl);      
    }

    /**
     * Same form as above, but with the caller's target in place of TARGET.
     */
    public static String getForm(AustinContext ctx, BackLink bl, String target) {
        return WebAction.getForm(ctx, new String[] 
                { CA_ID_PARAM_NAME
                
                , WFL_STEP_ID_PARAM_NAME
                
                , ITEM_IDS_PARAM_NAME
                
                , SELECTION_ID_PARAM_NAME
                }, FORM_NAME, DOIT, ACTION, target, bl);      
    }


    /**
     * Emits the script that defines JS_FCT_NAME over the four parameter names.
     */
    public static String getJSAction() {
        return WebAction.getJSAction(new String[] 
                { CA_ID_PARAM_NAME
                
                , WFL_STEP_ID_PARAM_NAME
                
                , ITEM_IDS_PARAM_NAME
                
                , SELECTION_ID_PARAM_NAME
                }, JS_FCT_NAME);
    }

    /**
     * Same script, with setUpBackLink forwarded to WebAction.getJSAction.
     */
    public static String getJSAction(boolean setUpBackLink) {
        return WebAction.getJSAction(new String[] 
                 { CA_ID_PARAM_NAME
                
                , WFL_STEP_ID_PARAM_NAME
                
                , ITEM_IDS_PARAM_NAME
                
                , SELECTION_ID_PARAM_NAME
                }, JS_FCT_NAME, setUpBackLink);
    }

    /**
     * Uses the current context for the form part.
     */
    public static String getFormAndJS(BackLink bl) {
        return getFormAndJS(AustinContext.getCurrentContext(), bl);
    }

    /**
     * Form HTML followed by the script; the array-taking getJSAction called here is the inherited
     * WebAction overload, not this class's no-argument or boolean versions.
     */
    public static String getFormAndJS(AustinContext ctx, BackLink bl) {
        return getForm(ctx, bl) + getJSAction(new String[] 
                { CA_ID_PARAM_NAME
                
                , WFL_STEP_ID_PARAM_NAME
                
                , ITEM_IDS_PARAM_NAME
                
                , SELECTION_ID_PARAM_NAME
                }, JS_FCT_NAME);
    }

    /**
     * Like the two-argument variant, but jsSubmitFunction is forwarded to the inherited
     * getJSAction.
     */
    public static String getFormAndJS(AustinContext ctx, BackLink bl, String jsSubmitFunction) {
        return getForm(ctx, bl) + getJSAction(new String[] 
                { CA_ID_PARAM_NAME
                
                , WFL_STEP_ID_PARAM_NAME
                
                , ITEM_IDS_PARAM_NAME
                
                , SELECTION_ID_PARAM_NAME
                }, JS_FCT_NAME, jsSubmitFunction);
    }

    /**
     * Equivalent to getForm(ctx, bl) followed by getJSAction(setUpBackLink).
     */
    public static String getFormAndJS(AustinContext ctx, BackLink bl, boolean setUpBackLink) {
        return getForm(ctx, bl) + getJSAction(new String[] 
                { CA_ID_PARAM_NAME
                
                , WFL_STEP_ID_PARAM_NAME
                
                , ITEM_IDS_PARAM_NAME
                
                , SELECTION_ID_PARAM_NAME
                }, JS_FCT_NAME, setUpBackLink);
    }
    
}
