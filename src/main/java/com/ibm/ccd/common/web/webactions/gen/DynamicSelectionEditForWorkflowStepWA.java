/*
 * Holds the five parameters ca_id, selection_id, wfl_step_id, group_id and edit_option for one web
 * action, and turns them into the JavaScript call and HTML controls that submit them. The values
 * come either from constructor arguments or from an HttpServletRequest. Each parameter has a
 * literal value in a field, and an Exp-typed setter can store an expression in the inherited
 * _expMap instead; when output is built, a map entry overrides the field. The static getForm,
 * getJSAction and getFormAndJS methods emit the named form and the JavaScript function that the
 * per-instance onclick code calls, passing the five values in one fixed order.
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
 * Relies on state inherited from WebAction: _ctx, _expMap, _imageMap, _alt, _tabIdx and _btnStr
 * are all read here but declared in the parent. The static methods need no instance, while the
 * getSubmit and getJsSubmit methods read the instance's fields and expressions.
 */
public class DynamicSelectionEditForWorkflowStepWA extends WebAction {


  //##############################
  //##############################
  //## Constantes
  //##############################
  //##############################

    /** Constante contenant le nom du formulaire */
    public static final String FORM_NAME = "dynamicselectioneditforworkflowstep_webaction_form";
    /** Constante contenant le nom de la fonction Javascript */
    public static final String JS_FCT_NAME = "dynamicselectioneditforworkflowstep_webaction";
    /** Constante contenant le nom de l'action */
    public static String DOIT = "dynamic_selection_edit_for_workflow_step";
    /** Constante contenant le code de cet action */
    public static int ACTION = ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP;
    /** Attribut ALT */
    private static String ALT = "";
    /** Name on button */
    private static String BUTTON_STRING = "null";
    /** Constante contenant la cible de cette action */
    private static String TARGET = null;

    /** Constante paramètre 'ca_id' */
    private static final String CA_ID_PARAM_NAME = "ca_id";
    /** Constante paramètre 'selection_id' */
    private static final String SELECTION_ID_PARAM_NAME = "selection_id";
    /** Constante paramètre 'wfl_step_id' */
    private static final String WFL_STEP_ID_PARAM_NAME = "wfl_step_id";
    /** Constante paramètre 'group_id' */
    private static final String GROUP_ID_PARAM_NAME = "group_id";
    /** Constante paramètre 'edit_option' */
    private static final String EDIT_OPTION_PARAM_NAME = "edit_option";


  //##############################
  //##############################
  //## Variables privates
  //##############################
  //##############################

    /** CA id */
    private int _caId;
    /** Selection id */
    private int _selectionId;
    /** Wfl step id */
    private int _wflStepId;
    /** Group id */
    private int _groupId;
    /** Edit option */
    private String _editOption;


  //##############################
  //##############################
  //## Constructeur
  //##############################
  //##############################

    /** Constructeur */
    public DynamicSelectionEditForWorkflowStepWA(AustinContext ctx, int caId, int selectionId, int wflStepId, int groupId, String editOption) {
        // The arguments are stored exactly as given, with no range or null checks; editOption may
        // therefore be null here, unlike the request-based constructor.
        super();
        _caId = caId;
        _selectionId = selectionId;
        _wflStepId = wflStepId;
        _groupId = groupId;
        _editOption = editOption;
        // This assignment has to come before the icon lookup, because that lookup calls getImage
        // on _ctx; a null ctx throws NullPointerException there, after the fields are already set.
        _ctx = ctx;

        // retrieve generic icon
        setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON));
        // The alt text is taken from the search icon set just above, so the rendered control's alt
        // always matches that image.
        setAlt(getIcon().getAlt());
    }

    /**
     * Same as the full constructor, but the context comes from AustinContext.getCurrentContext()
     * rather than from the caller.
     */
    public DynamicSelectionEditForWorkflowStepWA(int caId, int selectionId, int wflStepId, int groupId, String editOption) {
        this(AustinContext.getCurrentContext(), caId, selectionId, wflStepId, groupId, editOption);
    }

    public DynamicSelectionEditForWorkflowStepWA(HttpServletRequest request) {
        // Delegates to the request-parsing constructor using the current context.
        this(AustinContext.getCurrentContext(), request);
    }

    /** Constructeur */
    public DynamicSelectionEditForWorkflowStepWA(AustinContext ctx, HttpServletRequest request) {
        super();
        // A missing or unparsable ca_id falls back to the default -1 passed to checkInt, so -1 is
        // the "absent" marker for this field.
        _caId = StringUtils.checkInt(request.getParameter(CA_ID_PARAM_NAME), -1);
        // selection_id is parsed by Checks.checkSelectionId rather than checkInt, so its fallback
        // value is decided in that helper, not here.
        _selectionId = Checks.checkSelectionId(request.getParameter(SELECTION_ID_PARAM_NAME));
        _wflStepId = StringUtils.checkInt(request.getParameter(WFL_STEP_ID_PARAM_NAME), -1);
        _groupId = StringUtils.checkInt(request.getParameter(GROUP_ID_PARAM_NAME), -1);
        // edit_option is given "" as its default, unlike the literal constructor, which accepts
        // whatever string is passed.
        _editOption = StringUtils.checkString(request.getParameter(EDIT_OPTION_PARAM_NAME), "");

        // The context is set only after the parameters are read; the icon lookup that follows
        // depends on it, as in the other constructor.
        _ctx = ctx;

        // retrieve generic icon
        setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON));
        setAlt(getIcon().getAlt());
    }


  //##############################
  //##############################
  //## Accesseurs / mutateurs
  //##############################
  //##############################

    ////////////////////////////////////////////////////////
    // CA id
    
    /** accesseur CA id */
    public int getCaId() {
        return _caId;
    }

    /** mutateur CA id */
    public void setCaId(int caId) {
        _caId = caId;
    }

    /** mutateur CA id */
    public void setCaId(Exp caId) {
        // Does not change _caId; it stores the expression under the parameter name, and the render
        // methods then write its toString() in place of the int. A later setCaId(int) does not
        // remove the map entry, so the expression keeps overriding the field.
        _expMap.put(CA_ID_PARAM_NAME,caId);
    }
    
    ////////////////////////////////////////////////////////
    // Selection id
    
    /** accesseur Selection id */
    public int getSelectionId() {
        return _selectionId;
    }

    /** mutateur Selection id */
    public void setSelectionId(int selectionId) {
        _selectionId = selectionId;
    }

    /** mutateur Selection id */
    public void setSelectionId(Exp selectionId) {
        // Same override rule as for ca_id: once an expression is stored under selection_id,
        // setSelectionId(int) no longer affects the generated output.
        _expMap.put(SELECTION_ID_PARAM_NAME,selectionId);
    }
    
    ////////////////////////////////////////////////////////
    // Wfl step id
    
    /** accesseur Wfl step id */
    public int getWflStepId() {
        return _wflStepId;
    }

    /** mutateur Wfl step id */
    public void setWflStepId(int wflStepId) {
        _wflStepId = wflStepId;
    }

    /** mutateur Wfl step id */
    public void setWflStepId(Exp wflStepId) {
        _expMap.put(WFL_STEP_ID_PARAM_NAME,wflStepId);
    }
    
    ////////////////////////////////////////////////////////
    // Group id
    
    /** accesseur Group id */
    public int getGroupId() {
        return _groupId;
    }

    /** mutateur Group id */
    public void setGroupId(int groupId) {
        _groupId = groupId;
    }

    /** mutateur Group id */
    public void setGroupId(Exp groupId) {
        _expMap.put(GROUP_ID_PARAM_NAME,groupId);
    }
    
    ////////////////////////////////////////////////////////
    // Edit option
    
    /** accesseur Edit option */
    public String getEditOption() {
        return _editOption;
    }

    /** mutateur Edit option */
    public void setEditOption(String editOption) {
        _editOption = editOption;
    }

    /** mutateur Edit option */
    public void setEditOption(Exp editOption) {
        _expMap.put(EDIT_OPTION_PARAM_NAME,editOption);
    }
    


  //##############################
  //##############################
  //## Javascript
  //##############################
  //##############################

    /** Code Javascript à générer pour un éventuel appel programmatique */
    public String getJsSubmit() {
        // Each ==null?"":"" pair adds nothing in either branch, so numeric values and expressions
        // are both written unquoted. Only edit_option gets single quotes, and only when its
        // literal is used; the literal is HTML-escaped and then JS-escaped, while an expression is
        // inserted as client-side code. Example: no confirm, no expressions, values 5,7,3,2 and
        // "x" give "return
        // dynamicselectioneditforworkflowstep_webaction(document.dynamicselectioneditforworkflowstep_webaction_form,5,7,3,2,'x');",
        // assuming the escapes leave these characters unchanged.
        return ((getConfirm() != null)?"if(!confirm('"+getConfirm()+"'))return false;":"")+
               "return "+JS_FCT_NAME+"(document."+FORM_NAME+","+
               (_expMap.get(CA_ID_PARAM_NAME)==null?"":"")+
               StringUtils.escapeForJS(_expMap.get(CA_ID_PARAM_NAME)==null?_caId+"":_expMap.get(CA_ID_PARAM_NAME).toString())+
               (_expMap.get(CA_ID_PARAM_NAME)==null?"":"")+","+
               (_expMap.get(SELECTION_ID_PARAM_NAME)==null?"":"")+
               StringUtils.escapeForJS(_expMap.get(SELECTION_ID_PARAM_NAME)==null?_selectionId+"":_expMap.get(SELECTION_ID_PARAM_NAME).toString())+
               (_expMap.get(SELECTION_ID_PARAM_NAME)==null?"":"")+","+
               (_expMap.get(WFL_STEP_ID_PARAM_NAME)==null?"":"")+
               StringUtils.escapeForJS(_expMap.get(WFL_STEP_ID_PARAM_NAME)==null?_wflStepId+"":_expMap.get(WFL_STEP_ID_PARAM_NAME).toString())+
               (_expMap.get(WFL_STEP_ID_PARAM_NAME)==null?"":"")+","+
               (_expMap.get(GROUP_ID_PARAM_NAME)==null?"":"")+
               StringUtils.escapeForJS(_expMap.get(GROUP_ID_PARAM_NAME)==null?_groupId+"":_expMap.get(GROUP_ID_PARAM_NAME).toString())+
               (_expMap.get(GROUP_ID_PARAM_NAME)==null?"":"")+","+
               (_expMap.get(EDIT_OPTION_PARAM_NAME)==null?"'":"")+
               StringUtils.escapeForJS(_expMap.get(EDIT_OPTION_PARAM_NAME)==null?StringUtils.escapeForHTMLNoPreserve(_editOption)+"":_expMap.get(EDIT_OPTION_PARAM_NAME).toString())+
               (_expMap.get(EDIT_OPTION_PARAM_NAME)==null?"'":"")+");";
    }


  //##############################
  //##############################
  //## Html
  //##############################
  //##############################

    /** HTML à générer */
    public String getSubmit(boolean bButton){
               // Builds the attribute string handed to UtilBean.getSubmitButtonJS. A tabindex of
               // 32768 acts as "not set" and omits the attribute. oncontextmenu is always written,
               // empty when there is no context menu. The onclick body is the same call text as
               // getJsSubmit, closed by the double quote at the end. The instance's _imageMap,
               // _alt, bButton and _btnStr are forwarded unchanged.
               return UtilBean.getSubmitButtonJS(_ctx,
        _imageMap,
        _alt,
        (_tabIdx!=32768?"tabindex="+_tabIdx+" ":"")+" oncontextmenu=\"" +(getContextMenu()!=null?"'"+getContextMenu()+"'":"")+"\" onclick=\"" +((getConfirm() != null)?"if(!confirm('"+getConfirm()+"'))return false;":"")+
               "return "+JS_FCT_NAME+"(document."+FORM_NAME+","+
               (_expMap.get(CA_ID_PARAM_NAME)==null?"":"")+
               StringUtils.escapeForJS(_expMap.get(CA_ID_PARAM_NAME)==null?_caId+"":_expMap.get(CA_ID_PARAM_NAME).toString())+
               (_expMap.get(CA_ID_PARAM_NAME)==null?"":"")+","+
               (_expMap.get(SELECTION_ID_PARAM_NAME)==null?"":"")+
               StringUtils.escapeForJS(_expMap.get(SELECTION_ID_PARAM_NAME)==null?_selectionId+"":_expMap.get(SELECTION_ID_PARAM_NAME).toString())+
               (_expMap.get(SELECTION_ID_PARAM_NAME)==null?"":"")+","+
               (_expMap.get(WFL_STEP_ID_PARAM_NAME)==null?"":"")+
               StringUtils.escapeForJS(_expMap.get(WFL_STEP_ID_PARAM_NAME)==null?_wflStepId+"":_expMap.get(WFL_STEP_ID_PARAM_NAME).toString())+
               (_expMap.get(WFL_STEP_ID_PARAM_NAME)==null?"":"")+","+
               (_expMap.get(GROUP_ID_PARAM_NAME)==null?"":"")+
               StringUtils.escapeForJS(_expMap.get(GROUP_ID_PARAM_NAME)==null?_groupId+"":_expMap.get(GROUP_ID_PARAM_NAME).toString())+
               (_expMap.get(GROUP_ID_PARAM_NAME)==null?"":"")+","+
               (_expMap.get(EDIT_OPTION_PARAM_NAME)==null?"'":"")+
               StringUtils.escapeForJS(_expMap.get(EDIT_OPTION_PARAM_NAME)==null?StringUtils.escapeForHTMLNoPreserve(_editOption)+"":_expMap.get(EDIT_OPTION_PARAM_NAME).toString())+
               (_expMap.get(EDIT_OPTION_PARAM_NAME)==null?"'":"")+");\"",
               bButton,
               _btnStr);

    }

    /** HTML à générer */
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton){
               // Same output as getSubmit(boolean), except that the caller's image map replaces
               // the instance's _imageMap. Any change to the argument-building text must be made
               // in getJsSubmit and in all three getSubmit methods, because each holds its own
               // copy.
               return UtilBean.getSubmitButtonJS(_ctx,
               imgMap,
               _alt,
               (_tabIdx!=32768?"tabindex="+_tabIdx+" ":"")+" oncontextmenu=\"" +(getContextMenu()!=null?"'"+getContextMenu()+"'":"")+"\" onclick=\"" +((getConfirm() != null)?"if(!confirm('"+getConfirm()+"'))return false;":"")+
                              "return "+JS_FCT_NAME+"(document."+FORM_NAME+","+
                              (_expMap.get(CA_ID_PARAM_NAME)==null?"":"")+
                              StringUtils.escapeForJS(_expMap.get(CA_ID_PARAM_NAME)==null?_caId+"":_expMap.get(CA_ID_PARAM_NAME).toString())+
                              (_expMap.get(CA_ID_PARAM_NAME)==null?"":"")+","+
                              (_expMap.get(SELECTION_ID_PARAM_NAME)==null?"":"")+
                              StringUtils.escapeForJS(_expMap.get(SELECTION_ID_PARAM_NAME)==null?_selectionId+"":_expMap.get(SELECTION_ID_PARAM_NAME).toString())+
                              (_expMap.get(SELECTION_ID_PARAM_NAME)==null?"":"")+","+
                              (_expMap.get(WFL_STEP_ID_PARAM_NAME)==null?"":"")+
                              StringUtils.escapeForJS(_expMap.get(WFL_STEP_ID_PARAM_NAME)==null?_wflStepId+"":_expMap.get(WFL_STEP_ID_PARAM_NAME).toString())+
                              (_expMap.get(WFL_STEP_ID_PARAM_NAME)==null?"":"")+","+
                              (_expMap.get(GROUP_ID_PARAM_NAME)==null?"":"")+
                              StringUtils.escapeForJS(_expMap.get(GROUP_ID_PARAM_NAME)==null?_groupId+"":_expMap.get(GROUP_ID_PARAM_NAME).toString())+
                              (_expMap.get(GROUP_ID_PARAM_NAME)==null?"":"")+","+
                              (_expMap.get(EDIT_OPTION_PARAM_NAME)==null?"'":"")+
                              StringUtils.escapeForJS(_expMap.get(EDIT_OPTION_PARAM_NAME)==null?StringUtils.escapeForHTMLNoPreserve(_editOption)+"":_expMap.get(EDIT_OPTION_PARAM_NAME).toString())+
                              (_expMap.get(EDIT_OPTION_PARAM_NAME)==null?"'":"")+");\"",
               bButton,
               _btnStr);

    }

    /** HTML à générer */
    public String getSubmit(String text) {
        
// Renders a plain anchor instead of a button. The onclick returns the result of the generated
// function, which can cancel the link's navigation to href=''. The link text goes through
// preserveSpaceRuns but is not otherwise escaped here.
return "<a href=''"+(_tabIdx!=32768?"tabindex="+_tabIdx+" ":"")+" oncontextmenu=\"" +(getContextMenu()!=null?"'"+getContextMenu()+"'":"")+"\" onclick=\"" +((getConfirm() != null)?"if(!confirm('"+getConfirm()+"'))return false;":"")+
               "return "+JS_FCT_NAME+"(document."+FORM_NAME+","+
               (_expMap.get(CA_ID_PARAM_NAME)==null?"":"")+
               StringUtils.escapeForJS(_expMap.get(CA_ID_PARAM_NAME)==null?_caId+"":_expMap.get(CA_ID_PARAM_NAME).toString())+
               (_expMap.get(CA_ID_PARAM_NAME)==null?"":"")+","+
               (_expMap.get(SELECTION_ID_PARAM_NAME)==null?"":"")+
               StringUtils.escapeForJS(_expMap.get(SELECTION_ID_PARAM_NAME)==null?_selectionId+"":_expMap.get(SELECTION_ID_PARAM_NAME).toString())+
               (_expMap.get(SELECTION_ID_PARAM_NAME)==null?"":"")+","+
               (_expMap.get(WFL_STEP_ID_PARAM_NAME)==null?"":"")+
               StringUtils.escapeForJS(_expMap.get(WFL_STEP_ID_PARAM_NAME)==null?_wflStepId+"":_expMap.get(WFL_STEP_ID_PARAM_NAME).toString())+
               (_expMap.get(WFL_STEP_ID_PARAM_NAME)==null?"":"")+","+
               (_expMap.get(GROUP_ID_PARAM_NAME)==null?"":"")+
               StringUtils.escapeForJS(_expMap.get(GROUP_ID_PARAM_NAME)==null?_groupId+"":_expMap.get(GROUP_ID_PARAM_NAME).toString())+
               (_expMap.get(GROUP_ID_PARAM_NAME)==null?"":"")+","+
               (_expMap.get(EDIT_OPTION_PARAM_NAME)==null?"'":"")+
               StringUtils.escapeForJS(_expMap.get(EDIT_OPTION_PARAM_NAME)==null?StringUtils.escapeForHTMLNoPreserve(_editOption)+"":_expMap.get(EDIT_OPTION_PARAM_NAME).toString())+
               (_expMap.get(EDIT_OPTION_PARAM_NAME)==null?"'":"")+");\">"+
               StringUtils.preserveSpaceRuns(text)+"</a>";

    }

    /** Form HTML à utiliser autour des champs constituant un "submit" */
    public static String getForm(AustinContext ctx, BackLink bl) {
        // Builds the hidden form named FORM_NAME, carrying the five parameter names, the action
        // name DOIT, the page code ACTION and the static TARGET, which is null unless changed
        // elsewhere in this class. The order of the names must match getJSAction and the argument
        // order written by the getSubmit methods.
        return WebAction.getForm(ctx,
               new String[]{CA_ID_PARAM_NAME,
                            SELECTION_ID_PARAM_NAME,
                            WFL_STEP_ID_PARAM_NAME,
                            GROUP_ID_PARAM_NAME,
                            EDIT_OPTION_PARAM_NAME},FORM_NAME,DOIT,ACTION,TARGET,bl);
    }

    /** Form HTML à utiliser autour des champs constituant un "submit" */
    public static String getForm(AustinContext ctx, BackLink bl,String target) {

        // Same form, but it uses the caller's target instead of the static TARGET, so the submit
        // can be sent to a different frame or window.
        return WebAction.getForm(ctx,
               new String[]{CA_ID_PARAM_NAME,
                            SELECTION_ID_PARAM_NAME,
                            WFL_STEP_ID_PARAM_NAME,
                            GROUP_ID_PARAM_NAME,
                            EDIT_OPTION_PARAM_NAME},FORM_NAME,DOIT,ACTION,target,bl);
    }

    /** Fonction Javascript à utiliser pour réaliser un "submit" */
    public static String getJSAction() {

         // Produces the JavaScript function named JS_FCT_NAME that the generated onclick code
         // calls; its parameters follow this array's order. Reordering the array without also
         // changing the call text would send values to the wrong fields.
         return WebAction.getJSAction(new String[]{CA_ID_PARAM_NAME,
                                                   SELECTION_ID_PARAM_NAME,
                                                   WFL_STEP_ID_PARAM_NAME,
                                                   GROUP_ID_PARAM_NAME,
                                                   EDIT_OPTION_PARAM_NAME},JS_FCT_NAME);

    }

    /** Fonction Javascript à utiliser pour réaliser un "submit" */
    public static String getJSAction(boolean setUpBackLink) {
         // Same function, with setUpBackLink forwarded to the parent helper, which decides how the
         // flag affects the script.
         return WebAction.getJSAction(new String[]{CA_ID_PARAM_NAME,
                                                   SELECTION_ID_PARAM_NAME,
                                                   WFL_STEP_ID_PARAM_NAME,
                                                   GROUP_ID_PARAM_NAME,
                                                   EDIT_OPTION_PARAM_NAME},JS_FCT_NAME,setUpBackLink);

    }

    public static String getFormAndJS(BackLink bl) {
        // Convenience form that uses the current context.
        return getFormAndJS(AustinContext.getCurrentContext(), bl);
    }

    /** Form et Fonction Javascript à utiliser pour réaliser un "submit" */
    public static String getFormAndJS(AustinContext ctx, BackLink bl) {

        // The unqualified getJSAction(String[], String) call resolves to the inherited static
        // helper, because this class declares only the no-argument and boolean overloads. The form
        // part always uses the default TARGET.
        return getForm(ctx,bl)+
               getJSAction(new String[]{CA_ID_PARAM_NAME,
                                        SELECTION_ID_PARAM_NAME,
                                        WFL_STEP_ID_PARAM_NAME,
                                        GROUP_ID_PARAM_NAME,
                                        EDIT_OPTION_PARAM_NAME},JS_FCT_NAME);

    }

    /** Form et Fonction Javascript à utiliser pour réaliser un "submit" */
    public static String getFormAndJS(AustinContext ctx, BackLink bl, String jsSubmitFunction) {
        // Forwards jsSubmitFunction to the inherited helper; how that function is used in the
        // generated script is decided there.
        return getForm(ctx,bl)+
               getJSAction(new String[]{CA_ID_PARAM_NAME,
                                        SELECTION_ID_PARAM_NAME,
                                        WFL_STEP_ID_PARAM_NAME,
                                        GROUP_ID_PARAM_NAME,
                                        EDIT_OPTION_PARAM_NAME},JS_FCT_NAME,jsSubmitFunction);

    }

    /** Form et Fonction Javascript à utiliser pour réaliser un "submit" */
    public static String getFormAndJS(AustinContext ctx, BackLink bl, boolean setUpBackLink) {
        // Combines the default-target form with the back-link variant of the script; setUpBackLink
        // affects only the JavaScript part, not the form.
        return getForm(ctx,bl)+
               getJSAction(new String[]{CA_ID_PARAM_NAME,
                                        SELECTION_ID_PARAM_NAME,
                                        WFL_STEP_ID_PARAM_NAME,
                                        GROUP_ID_PARAM_NAME,
                                        EDIT_OPTION_PARAM_NAME},JS_FCT_NAME,setUpBackLink);
    }

}
