/*
 * Offers a two-choice drop-down that sets a script's editing mode. The ScriptBean is wrapped in a
 * NamedBean so the base class works on the wrapper, and getScriptBean unwraps it. The option
 * values are the strings "true" and "false", and doSelect turns the posted value back into the
 * boolean stored on the script.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectScriptEditingMode extends DropDownSelectBean {
	
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    private static final String cvsHeader =
        "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectScriptEditingMode.java#1 $";

        private static final String cvsTagName = "$Name$";
    	
    /**
	 * @param ctx
	 * @param scriptBean
	 */
	public SelectScriptEditingMode( AustinContext ctx,
							   		ScriptBean scriptBean) {
		// getScriptBean depends on this wrapping; its cast fails if bean is not a NamedBean around
		// a ScriptBean.
		super(ctx, new NamedBean(scriptBean, "editing mode", ""));
		prefix = "script_editing_mode";
	}
	
	protected ScriptBean getScriptBean() {
		return (ScriptBean)((NamedBean)bean).getBean();
	}
	
    @Override
    public StringBuffer getCurrent(HttpServletRequest request)
        throws AustinException {
        
        // will be either false or true. Defaults to plain text editing.
        initialValue = "false"; 
        
        // Of the two posted fields, doSelect reads only sel_script_editing_mode.
        fmSelect =
            new FormMapping(
                url,
                getSelectBeanString(),
                nextSequence,
                new String[] { "sel_script_editing_mode_display", "sel_script_editing_mode" }
                );
                
        // there's no edit or new button for this.
        fmEdit = null;
        fmView = null;
        fmNew = null;
            
        // Texts and values are parallel, so "Rich Editing" posts "true" and "Plain Editing" posts
        // "false".
        selectTxts = new String[] { "Rich Editing", "Plain Editing"};
        selectValues = new String[] {"true", "false"};
        
        return super.getCurrent(request);
    }
    
    @Override
    public StringBuffer getAfter() {
        return 
        	new StringBuffer("<table><tr><td>Selected editing mode: <b>" + 
        	    ((getScriptBean().getEditingMode()) ? "Rich Editing" : "Plain Editing") + "</b>.</td></tr></table>\n");
    }
    
    /**
     * sets the selected editing mode on the script bean.
     */
    @Override
    public void doSelect(HttpServletRequest request) throws AustinException {
        setRequest(request);
        
        String sEditingMode = StringUtils.checkString(request.getParameter("sel_script_editing_mode"), "false");
        // Boolean.valueOf is true only for "true" in any case; a missing parameter defaults to
        // "false", and any other value also gives plain editing.
        boolean bEditingMode = Boolean.valueOf(sEditingMode).booleanValue();
        getScriptBean().setEditingMode(bEditingMode);
    }
	
    
	
}
