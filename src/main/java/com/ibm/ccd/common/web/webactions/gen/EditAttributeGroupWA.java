/*
 * Generates the page markup and JavaScript that submit an attribute group id to the edit action.
 * An instance holds the id, either from its constructor or from the request's attr_group_id
 * parameter, or as an Exp stored in _expMap, which takes precedence. The submit methods render a
 * button, a link or a bare handler whose onclick calls the function named JS_FCT_NAME with the
 * form named FORM_NAME and the id. The static getForm, getJSAction and getFormAndJS methods emit
 * the form and function that those onclick calls depend on.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

/***************************************************************
 * EditAttributeGroupWA
 * 
 * DESCRIPTION: This class will build up the web action for 
 * 				editing attribute group.
 **************************************************************/

public class EditAttributeGroupWA extends WebAction
{
    /**
     * getForm names the form through this constant, and the generated onclick code reads
     * document.editattributegroup_webaction_form, so both always use the same name.
     */
    public static final String FORM_NAME = "editattributegroup_webaction_form";
    public static final String JS_FCT_NAME = "editattributegroup_webaction";
    
    /**
     * DOIT and ACTION are passed to WebAction.getForm. Because they are not final, reassigning
     * either one changes every form rendered afterwards.
     */
    public static String DOIT = "edit";
    public static int ACTION = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_EDIT_ATTRIBUTE_GROUP; 
    private static String ALT = "Edit Attribute Group"; 
    /**
     * The constructors resolve this key through ResourceList.getId and _ctx.getMessage to get the
     * alt text.
     */
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_EDITATTRIBUTEGROUP";
    private static String BUTTON_STRING = "null"; 
    /**
     * The two-argument getForm passes this null target; the three-argument overload takes the
     * caller's target instead.
     */
    private static String TARGET = null;
    
    /**
     * This name serves as the request parameter read by the request constructor, as the key in
     * _expMap, and as the field name given to getForm and getJSAction.
     */
    private static final String ATTR_GROUP_ID_PARAM_NAME = "attr_group_id";
    
    /**
     * This id is rendered only while no Exp is stored under attr_group_id.
     */
    private int _attrGroupId;
        
    /**
     * constructor 
     * @param ctx : AustinContext
     */
    public EditAttributeGroupWA ( AustinContext ctx , int attrGroupId )     
    {        
        _attrGroupId = attrGroupId;
        // _ctx must be set before the next two lines read the edit-button image and the localized
        // alt message from it.
        _ctx      = ctx;
        setIcon(_ctx.getImage( com.ibm.ccd.common.locale.ResourceList.COMMON_IMAGE_EDIT_BUTTON ));        
        setAlt(_ctx.getMessage( com.ibm.ccd.common.locale.ResourceList.getId( EditAttributeGroupWA.ALT_MSG_ID ) ).toString());
    }
    
    /**
     * constructor 
     * @param ctx : AustinContext
     */
    public EditAttributeGroupWA ( AustinContext ctx , HttpServletRequest request )     
    {                
        // checkInt is given -1 as the default for the id. The icon and alt setup below matches the
        // first constructor.
        _attrGroupId =  StringUtils.checkInt( request.getParameter( ATTR_GROUP_ID_PARAM_NAME ) , -1 );        
        _ctx      = ctx;
        setIcon(_ctx.getImage( com.ibm.ccd.common.locale.ResourceList.COMMON_IMAGE_EDIT_BUTTON ));        
        setAlt(_ctx.getMessage( com.ibm.ccd.common.locale.ResourceList.getId( EditAttributeGroupWA.ALT_MSG_ID ) ).toString());
    }
        
    public int getAttrGroupId() {
        return _attrGroupId;
    }
    
    /**
     * This setter does not remove an Exp stored under attr_group_id, so an expression set earlier
     * keeps overriding this value in the output.
     */
    public void setAttrGroupId( int attrGroupId ) {
        _attrGroupId = attrGroupId;
    }
    
    /**
     * The Exp's toString() text replaces the numeric id in every generated call.
     */
    public void setAttrGroupId( Exp attrGroupId )
    {        
        _expMap.put( ATTR_GROUP_ID_PARAM_NAME , attrGroupId );
    }
    
    /**
     * Set up the java script that will 
     * actually do the form submit. 
     */
    public String getJsSubmit () {                                
    	// Builds only the handler body. For example, with id 7 and no confirm message, the result
    	// is return editattributegroup_webaction(document.editattributegroup_webaction_form,7);
    	StringBuffer sb = new StringBuffer();    	
        // When a confirm message is set, a cancelled dialog returns false before the action
        // function runs.
        if ( getConfirm() != null )
        {
            sb.append( "if(!confirm('" + getConfirm() + "'))" );
            sb.append( "return false;" );
        }                
        // The id comes from _expMap if an entry exists, otherwise from _attrGroupId, and it is
        // escaped with escapeForJS in either case.
        sb.append( "return " + EditAttributeGroupWA.JS_FCT_NAME + "(document." + EditAttributeGroupWA.FORM_NAME +
                "," + ( (_expMap.get( ATTR_GROUP_ID_PARAM_NAME ) == null)?(""):("")) + StringUtils.escapeForJS( (_expMap.get( ATTR_GROUP_ID_PARAM_NAME ) == null)?(_attrGroupId + ""):(_expMap.get( ATTR_GROUP_ID_PARAM_NAME ).toString()) ) + ( (_expMap.get( ATTR_GROUP_ID_PARAM_NAME ) == null)?(""):("")) + 
                ");" );        
    	return sb.toString();                        	        
    } //-- end of getJsSubmit()
    
    /**
     * Returns a String containing the data required to perform the submission of
     * the Web Action: a submit button whose onclick handler calls the
     * web action's JS function with the attribute group id.
     */
    @Override
    public String getSubmit (boolean bButton) {                
        // Hands the markup to UtilBean.getSubmitButtonJS with this action's image map, alt text
        // and button string. The attribute string adds a tabindex only when _tabIdx is not 32768,
        // adds the context menu in single quotes, and adds the same confirm guard and call as
        // getJsSubmit.
        return UtilBean.getSubmitButtonJS(
                _ctx, //context
                _imageMap, //image map
                _alt, //alt
                ((_tabIdx != 32768)?("tabindex=" + _tabIdx + " "):("")) + " oncontextmenu=\"" + ((getContextMenu() != null)?("'" + getContextMenu() + "'"):("")) + "\" onclick=\"" + 
    	((getConfirm() != null)?("if(!confirm('" + getConfirm() + "'))return false;"):("")) + "return " + EditAttributeGroupWA.JS_FCT_NAME + "(document." + EditAttributeGroupWA.FORM_NAME +
        "," + ( (_expMap.get( ATTR_GROUP_ID_PARAM_NAME ) == null)?(""):("")) + StringUtils.escapeForJS( (_expMap.get( ATTR_GROUP_ID_PARAM_NAME ) == null)?(_attrGroupId + ""):(_expMap.get( ATTR_GROUP_ID_PARAM_NAME ).toString()) ) + ( (_expMap.get( ATTR_GROUP_ID_PARAM_NAME ) == null)?(""):("")) + 
                ");\"" ,
                bButton, _btnStr);                
    } //-- end of getSubmit(boolean bButton)
    
    /**
     * Returns a String containing the data required to perform the submission of
     * the Web Action, using the given image map for the button.
     */
    @Override
    public String getSubmit (MessageBundle.ImageMapLink imgMap, boolean bButton) {                
    	// This matches getSubmit(boolean) except that the caller's image map replaces _imageMap.
    	return UtilBean.getSubmitButtonJS(
    			_ctx, //context
    			imgMap, //image map
    			_alt, //alt
                ((_tabIdx != 32768)?("tabindex=" + _tabIdx + " "):("")) + " oncontextmenu=\"" + ((getContextMenu() != null)?("'" + getContextMenu() + "'"):("")) + "\" onclick=\"" + 
    	((getConfirm() != null)?("if(!confirm('" + getConfirm() + "'))return false;"):("")) + "return " + EditAttributeGroupWA.JS_FCT_NAME + "(document." + EditAttributeGroupWA.FORM_NAME +
        "," + ( (_expMap.get( ATTR_GROUP_ID_PARAM_NAME ) == null)?(""):("")) + StringUtils.escapeForJS( (_expMap.get( ATTR_GROUP_ID_PARAM_NAME ) == null)?(_attrGroupId + ""):(_expMap.get( ATTR_GROUP_ID_PARAM_NAME ).toString()) ) + ( (_expMap.get( ATTR_GROUP_ID_PARAM_NAME ) == null)?(""):("")) + 
                ");\"" ,
                bButton, _btnStr);                
    } //-- end of getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
    
    /**
     * Returns a String containing the data required to perform the submission of
     * the Web Action.   
     * 
     * @param text
     */
    @Override
    public String getSubmit ( String text )
    {
    	// The onclick returns the action function's result, so a false result or a cancelled
    	// confirm stops the browser from following href=''. The label passes through
    	// preserveSpaceRuns.
    	return "<a href=''" + ((_tabIdx != 32768)?("tabindex=" + _tabIdx + " "):("")) + " oncontextmenu=\"" + ((getContextMenu() != null)?("'" + getContextMenu() + "'"):("")) + "\" onclick=\"" + 
    	((getConfirm() != null)?("if(!confirm('" + getConfirm() + "'))return false;"):("")) + "return " + EditAttributeGroupWA.JS_FCT_NAME + "(document." + EditAttributeGroupWA.FORM_NAME +
        "," + ( (_expMap.get( ATTR_GROUP_ID_PARAM_NAME ) == null)?(""):("")) + StringUtils.escapeForJS( (_expMap.get( ATTR_GROUP_ID_PARAM_NAME ) == null)?(_attrGroupId + ""):(_expMap.get( ATTR_GROUP_ID_PARAM_NAME ).toString()) ) + ( (_expMap.get( ATTR_GROUP_ID_PARAM_NAME ) == null)?(""):("")) + 
                ");\">" + StringUtils.preserveSpaceRuns( text ) +
                "</a>";
    }//-- end of getSubmit ( String text )
    
        
    /**
     * Emits the form that the onclick code looks up by FORM_NAME, with the attr_group_id field,
     * DOIT, ACTION and the null TARGET.
     */
    public static String getForm( AustinContext ctx , BackLink bl  ) {                            
        return WebAction.getForm( ctx , 
                                  new String[] { ATTR_GROUP_ID_PARAM_NAME } , 
                                  EditAttributeGroupWA.FORM_NAME , 
                                  EditAttributeGroupWA.DOIT ,  
                                  EditAttributeGroupWA.ACTION , 
                                  EditAttributeGroupWA.TARGET , 
                                  bl  );
    } //-- end of getForm( AustinContext ctx, BackLink bl )
    
    /**
     * This is the same form, but aimed at the caller's target.
     */
    public static String getForm( AustinContext ctx , BackLink bl, String target ) {                            
        return WebAction.getForm( ctx , 
                                  new String[] { ATTR_GROUP_ID_PARAM_NAME } , 
                                  EditAttributeGroupWA.FORM_NAME , 
                                  EditAttributeGroupWA.DOIT ,  
                                  EditAttributeGroupWA.ACTION , 
                                  target , 
                                  bl  );
    } //-- end of getForm( AustinContext ctx, BackLink bl, String target )

    /**
     * Defines the JS_FCT_NAME function that takes the form and the attr_group_id value.
     */
    public static String getJSAction () {                            
        return WebAction.getJSAction(  
                                  new String[] { ATTR_GROUP_ID_PARAM_NAME } , 
                                  EditAttributeGroupWA.JS_FCT_NAME );
    } //-- end of getJSAction ()   

    /**
     * Forwards setUpBackLink to WebAction.getJSAction; the field list and function name are the
     * same as above.
     */
    public static String getJSAction ( boolean setUpBackLink ) {                            
        return WebAction.getJSAction(  
                                  new String[] { ATTR_GROUP_ID_PARAM_NAME } , 
                                  EditAttributeGroupWA.JS_FCT_NAME ,
                                  setUpBackLink);
    } //-- end of getJSAction ( boolean setUpBackLink )     
        
    /**
     * The array-argument getJSAction call resolves to the inherited WebAction overload, because
     * this class declares none that takes an array. The form always uses the default TARGET.
     */
    public static String getFormAndJS( AustinContext ctx , BackLink bl  ) {                            
        return getForm( ctx, bl ) + 
        	   getJSAction( new String[] { ATTR_GROUP_ID_PARAM_NAME } , 
                            EditAttributeGroupWA.JS_FCT_NAME );
    } //-- end of getFormAndJS( AustinContext ctx, BackLink bl )
    
    /**
     * jsSubmitFunction is passed as an extra argument to the inherited getJSAction.
     */
    public static String getFormAndJS( AustinContext ctx , BackLink bl , String jsSubmitFunction ) {                            
        return getForm( ctx, bl ) + 
        	   getJSAction( new String[] { ATTR_GROUP_ID_PARAM_NAME } , 
                            EditAttributeGroupWA.JS_FCT_NAME , 
                            jsSubmitFunction );
    } //-- end of getFormAndJS( AustinContext ctx, BackLink bl, String jsSubmitFunction )
    

    /**
     * Pairs the default form with the setUpBackLink variant of the inherited getJSAction.
     */
    public static String getFormAndJS ( AustinContext ctx , BackLink bl, boolean setUpBackLink  ) {                            
        return getForm( ctx, bl ) + 
        	   getJSAction( new String[] { ATTR_GROUP_ID_PARAM_NAME } , 
                            EditAttributeGroupWA.JS_FCT_NAME, 
                            setUpBackLink );
    } //-- end of getFormAndJS (AustinContext ctx, BackLink bl, boolean setUpBackLink)
}
