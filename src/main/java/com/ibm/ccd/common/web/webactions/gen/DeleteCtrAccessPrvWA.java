/*
 * Generates the page markup and JavaScript that submit a container id and a role id to the
 * delete_ctr_access_prv action. Each instance holds the two ids, either from constructor arguments
 * or from the request's ctr_id and role_id parameters, or as Exp values stored in _expMap, which
 * take precedence. Every submit method renders a button, a link or a bare handler whose onclick
 * calls the function named JS_FCT_NAME with the form named FORM_NAME and both ids. The static
 * getForm, getJSAction and getFormAndJS methods emit that form and that function. Both must be
 * present on the page for the generated onclick code to work.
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
 * DeleteCtrAccessPrvWA
 * 
 * DESCRIPTION: This class will create a web action to delete
 *              the specified container access privileges of a 
 *              group.
 **************************************************************/

public class DeleteCtrAccessPrvWA extends WebAction
{
    /**
     * The generated onclick code reaches the form as document.deletectraccessprv_webaction_form,
     * and getForm names the form through this same constant, so the two always agree.
     */
    public static final String FORM_NAME = "deletectraccessprv_webaction_form";
    /**
     * This is the function that the submit methods call and that getJSAction defines. Renaming it
     * here changes both sides together.
     */
    public static final String JS_FCT_NAME = "deletectraccessprv_webaction";
    
    /**
     * DOIT and ACTION are handed to WebAction.getForm. Because they are not final, reassigning
     * either one changes every form rendered afterwards.
     */
    public static String DOIT = "delete_ctr_access_prv";
    public static int ACTION = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CTR_ACCESS_CONSOLE; 
    private static String ALT = ""; 
    private static String BUTTON_STRING = "null"; 
    /**
     * The two-argument getForm passes this null target; the three-argument overload replaces it
     * with the caller's target.
     */
    private static String TARGET = null;
    
    /**
     * These names serve as the request parameters read by the request constructor, as the keys in
     * _expMap, and as the field names given to getForm and getJSAction.
     */
    private static final String CTR_ID_PARAM_NAME  = "ctr_id";
    private static final String ROLE_ID_PARAM_NAME = "role_id";
    
    
    /**
     * These numeric ids are rendered only while no Exp is stored under the matching key in
     * _expMap.
     */
    private int _ctrId;
    private int _roleId;
    
    /**
     * constructor 
     * @param ctx : AustinContext
     */
    public DeleteCtrAccessPrvWA ( AustinContext ctx , int ctrId , int roleId )     
    {        
        _ctrId = ctrId;
        _roleId = roleId;
        // _ctx must be assigned before the next line reads the delete-button image from it. The
        // alt text is then copied from that icon, so setIcon has to come first.
        _ctx      = ctx;
        setIcon(_ctx.getImage( com.ibm.ccd.common.locale.ResourceList.COMMON_IMAGE_DELETE_BUTTON ));        
        setAlt(getIcon().getAlt());
    }
    
    /**
     * constructor 
     * @param ctx : AustinContext
     */
    public DeleteCtrAccessPrvWA ( AustinContext ctx , HttpServletRequest request )     
    {                
        // checkInt is given -1 as the default for each id. The icon and alt setup below repeats
        // the first constructor.
        _ctrId =  StringUtils.checkInt( request.getParameter( CTR_ID_PARAM_NAME ) , -1 );
        _roleId =  StringUtils.checkInt( request.getParameter( ROLE_ID_PARAM_NAME ) , -1 );
        _ctx      = ctx;
        setIcon(_ctx.getImage( com.ibm.ccd.common.locale.ResourceList.COMMON_IMAGE_DELETE_BUTTON ));        
        setAlt(getIcon().getAlt());
    }
        
    public int getCtrId() {
        return _ctrId;
    }
    
    /**
     * This setter never removes an Exp stored under ctr_id, so after setCtrId(Exp) the expression
     * keeps being rendered in place of this value.
     */
    public void setCtrId( int ctrId ) {
        _ctrId = ctrId;
    }
    
    /**
     * The Exp's toString() text replaces the numeric container id in every generated call. For
     * example, if its text were rowCtr, the call would end with ,rowCtr,3).
     */
    public void setCtrId( Exp ctrId )
    {        
        _expMap.put( CTR_ID_PARAM_NAME , ctrId );
    }
    
    public int getRoleId() {
        return _roleId;
    }
    
    /**
     * This works like setCtrId(int): an Exp stored under role_id still wins over this value.
     */
    public void setRoleId( int roleId ) {
        _roleId = roleId;
    }
    
    /**
     * The Exp's toString() text is rendered as the second argument instead of _roleId.
     */
    public void setRoleId( Exp roleId )
    {        
        _expMap.put( ROLE_ID_PARAM_NAME , roleId );
    }
    
    /**
     * Set up the java script that will 
     * actually do the form submit. 
     */
    public String getJsSubmit () {                                
    	// Builds only the handler body, with no button or link around it. For example, with ctrId
    	// 12, roleId 3 and no confirm message, the result is return
    	// deletectraccessprv_webaction(document.deletectraccessprv_webaction_form,12,3);
    	StringBuffer sb = new StringBuffer();    	
        // When a confirm message is set, a cancelled dialog returns false before the action
        // function is reached.
        if ( getConfirm() != null )
        {
            sb.append( "if(!confirm('" + getConfirm() + "'))" );
            sb.append( "return false;" );
        }                
        // Each id comes from _expMap if an entry exists, otherwise from the int field, and it
        // passes through escapeForJS either way.
        sb.append( "return " + DeleteCtrAccessPrvWA.JS_FCT_NAME + "(document." + DeleteCtrAccessPrvWA.FORM_NAME +
                   "," + ( (_expMap.get( CTR_ID_PARAM_NAME ) == null)?("") : ("")) + StringUtils.escapeForJS( (_expMap.get( CTR_ID_PARAM_NAME ) == null)?(_ctrId + ""):(_expMap.get( CTR_ID_PARAM_NAME ).toString()) ) + ( (_expMap.get( CTR_ID_PARAM_NAME ) == null)?(""):("")) + 
                   "," + ( (_expMap.get( ROLE_ID_PARAM_NAME ) == null)?(""):("")) + StringUtils.escapeForJS( (_expMap.get( ROLE_ID_PARAM_NAME ) == null)?(_roleId + ""):(_expMap.get( ROLE_ID_PARAM_NAME ).toString()) ) + ( (_expMap.get( ROLE_ID_PARAM_NAME ) == null)?(""):("")) + 
                   ");" );        
    	return sb.toString();                        	        
    } //-- end of getJsSubmit()
    
    /**
     * Returns a String containing the data required to perform the submission of
     * the Web Action: a submit button whose onclick handler calls the
     * web action's JS function with the container and role ids.
     */
    @Override
    public String getSubmit (boolean bButton) {                
        // Delegates the markup to UtilBean.getSubmitButtonJS with this action's image map, alt
        // text and button string. The attribute string built here adds a tabindex only when
        // _tabIdx differs from 32768 (for example, 5 gives "tabindex=5 "). It also adds the
        // context menu in single quotes and the same confirm guard and call as getJsSubmit.
        return UtilBean.getSubmitButtonJS(
                _ctx, //context
                _imageMap, //image map
                _alt, //alt
                ((_tabIdx != 32768)?("tabindex=" + _tabIdx + " "):("")) + " oncontextmenu=\"" + ((getContextMenu() != null)?("'" + getContextMenu() + "'"):("")) + "\" onclick=\"" + 
    	((getConfirm() != null)?("if(!confirm('" + getConfirm() + "'))return false;"):("")) + "return " + DeleteCtrAccessPrvWA.JS_FCT_NAME + "(document." + DeleteCtrAccessPrvWA.FORM_NAME +
        "," + ( (_expMap.get( CTR_ID_PARAM_NAME ) == null)?("") : ("")) + StringUtils.escapeForJS( (_expMap.get( CTR_ID_PARAM_NAME ) == null)?(_ctrId + ""):(_expMap.get( CTR_ID_PARAM_NAME ).toString()) ) + ( (_expMap.get( CTR_ID_PARAM_NAME ) == null)?(""):("")) + 
        "," + ( (_expMap.get( ROLE_ID_PARAM_NAME ) == null)?(""):("")) + StringUtils.escapeForJS( (_expMap.get( ROLE_ID_PARAM_NAME ) == null)?(_roleId + ""):(_expMap.get( ROLE_ID_PARAM_NAME ).toString()) ) + ( (_expMap.get( ROLE_ID_PARAM_NAME ) == null)?(""):("")) + 
                ");\"" ,
                bButton, _btnStr);                
    } //-- end of getSubmit(boolean bButton)
    
    /**
     * Returns a String containing the data required to perform the submission of
     * the Web Action, using the given image map for the button.
     */
    @Override
    public String getSubmit (MessageBundle.ImageMapLink imgMap, boolean bButton) {                
    	// This is identical to getSubmit(boolean) except that it uses the caller's image map
    	// instead of _imageMap.
    	return UtilBean.getSubmitButtonJS(
    			_ctx, //context
    			imgMap, //image map
    			_alt, //alt
                ((_tabIdx != 32768)?("tabindex=" + _tabIdx + " "):("")) + " oncontextmenu=\"" + ((getContextMenu() != null)?("'" + getContextMenu() + "'"):("")) + "\" onclick=\"" + 
    	((getConfirm() != null)?("if(!confirm('" + getConfirm() + "'))return false;"):("")) + "return " + DeleteCtrAccessPrvWA.JS_FCT_NAME + "(document." + DeleteCtrAccessPrvWA.FORM_NAME +
        "," + ( (_expMap.get( CTR_ID_PARAM_NAME ) == null)?("") : ("")) + StringUtils.escapeForJS( (_expMap.get( CTR_ID_PARAM_NAME ) == null)?(_ctrId + ""):(_expMap.get( CTR_ID_PARAM_NAME ).toString()) ) + ( (_expMap.get( CTR_ID_PARAM_NAME ) == null)?(""):("")) + 
        "," + ( (_expMap.get( ROLE_ID_PARAM_NAME ) == null)?(""):("")) + StringUtils.escapeForJS( (_expMap.get( ROLE_ID_PARAM_NAME ) == null)?(_roleId + ""):(_expMap.get( ROLE_ID_PARAM_NAME ).toString()) ) + ( (_expMap.get( ROLE_ID_PARAM_NAME ) == null)?(""):("")) + 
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
    	// confirm keeps the browser from following href=''. The label passes through
    	// preserveSpaceRuns.
    	return "<a href=''" + ((_tabIdx != 32768)?("tabindex=" + _tabIdx + " "):("")) + " oncontextmenu=\"" + ((getContextMenu() != null)?("'" + getContextMenu() + "'"):("")) + "\" onclick=\"" + 
    	((getConfirm() != null)?("if(!confirm('" + getConfirm() + "'))return false;"):("")) + "return " + DeleteCtrAccessPrvWA.JS_FCT_NAME + "(document." + DeleteCtrAccessPrvWA.FORM_NAME +
        "," + ( (_expMap.get( CTR_ID_PARAM_NAME ) == null)?("") : ("")) + StringUtils.escapeForJS( (_expMap.get( CTR_ID_PARAM_NAME ) == null)?(_ctrId + ""):(_expMap.get( CTR_ID_PARAM_NAME ).toString()) ) + ( (_expMap.get( CTR_ID_PARAM_NAME ) == null)?(""):("")) + 
        "," + ( (_expMap.get( ROLE_ID_PARAM_NAME ) == null)?(""):("")) + StringUtils.escapeForJS( (_expMap.get( ROLE_ID_PARAM_NAME ) == null)?(_roleId + ""):(_expMap.get( ROLE_ID_PARAM_NAME ).toString()) ) + ( (_expMap.get( ROLE_ID_PARAM_NAME ) == null)?(""):("")) + 
                ");\">" + StringUtils.preserveSpaceRuns( text ) +
                "</a>";
    }//-- end of getSubmit ( String text )
    
        
    /**
     * Emits the form that the onclick code looks up by FORM_NAME, carrying the ctr_id and role_id
     * fields together with DOIT, ACTION and the null TARGET.
     */
    public static String getForm( AustinContext ctx , BackLink bl  ) {                            
        return WebAction.getForm( ctx , 
                                  new String[] { CTR_ID_PARAM_NAME , 
                                  				 ROLE_ID_PARAM_NAME } , 
                                  DeleteCtrAccessPrvWA.FORM_NAME , 
                                  DeleteCtrAccessPrvWA.DOIT ,  
                                  DeleteCtrAccessPrvWA.ACTION , 
                                  DeleteCtrAccessPrvWA.TARGET , 
                                  bl  );
    } //-- end of getForm( AustinContext ctx, BackLink bl )
    
    /**
     * This is the same form as above, but posted to the caller's target.
     */
    public static String getForm( AustinContext ctx , BackLink bl, String target ) {                            
        return WebAction.getForm( ctx , 
                                  new String[] { CTR_ID_PARAM_NAME , 
                                  				 ROLE_ID_PARAM_NAME } , 
                                  DeleteCtrAccessPrvWA.FORM_NAME , 
                                  DeleteCtrAccessPrvWA.DOIT ,  
                                  DeleteCtrAccessPrvWA.ACTION , 
                                  target , 
                                  bl  );
    } //-- end of getForm( AustinContext ctx, BackLink bl, String target )

    /**
     * Defines the JS_FCT_NAME function over the two fields. The names are listed in the same order
     * in which the submit methods pass the ids.
     */
    public static String getJSAction () {                            
        return WebAction.getJSAction(  
                                  new String[] { CTR_ID_PARAM_NAME , 
                                      		     ROLE_ID_PARAM_NAME } , 
                                  DeleteCtrAccessPrvWA.JS_FCT_NAME );
    } //-- end of getJSAction ()   

    /**
     * Forwards setUpBackLink to WebAction.getJSAction; the field list and function name are the
     * same as above.
     */
    public static String getJSAction ( boolean setUpBackLink ) {                            
        return WebAction.getJSAction(  
                                  new String[] { CTR_ID_PARAM_NAME , 
                                      		     ROLE_ID_PARAM_NAME } , 
                                  DeleteCtrAccessPrvWA.JS_FCT_NAME ,
                                  setUpBackLink);
    } //-- end of getJSAction ( boolean setUpBackLink )     
        
    /**
     * The unqualified getJSAction call with an array argument resolves to the inherited WebAction
     * overload, because this class declares none that takes an array. The form always uses the
     * default TARGET.
     */
    public static String getFormAndJS( AustinContext ctx , BackLink bl  ) {                            
        return getForm( ctx, bl ) + 
        	   getJSAction( new String[] { CTR_ID_PARAM_NAME , 
  				 						   ROLE_ID_PARAM_NAME } , 
                            DeleteCtrAccessPrvWA.JS_FCT_NAME );
    } //-- end of getFormAndJS( AustinContext ctx, BackLink bl )
    
    /**
     * jsSubmitFunction is forwarded as an extra argument to the inherited getJSAction.
     */
    public static String getFormAndJS( AustinContext ctx , BackLink bl , String jsSubmitFunction ) {                            
        return getForm( ctx, bl ) + 
        	   getJSAction( new String[] { CTR_ID_PARAM_NAME , 
  				 						   ROLE_ID_PARAM_NAME } , 
                            DeleteCtrAccessPrvWA.JS_FCT_NAME , 
                            jsSubmitFunction );
    } //-- end of getFormAndJS( AustinContext ctx, BackLink bl, String jsSubmitFunction )
    

    /**
     * Pairs the default form with the setUpBackLink variant of the inherited getJSAction.
     */
    public static String getFormAndJS ( AustinContext ctx , BackLink bl, boolean setUpBackLink  ) {                            
        return getForm( ctx, bl ) + 
        	   getJSAction( new String[] { CTR_ID_PARAM_NAME , 
				                  		   ROLE_ID_PARAM_NAME } , 
                            DeleteCtrAccessPrvWA.JS_FCT_NAME, 
                            setUpBackLink );
    } //-- end of getFormAndJS (AustinContext ctx, BackLink bl, boolean setUpBackLink)
    
    }
