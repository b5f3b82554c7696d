/*
 * Text input control for binary field values that renders its text box followed by two buttons
 * built by UtilBean.getSubmitButtonJSOpt. The first button is labelled with a message about
 * viewing contents in a new window, and the second is labelled as editing the field by uploading a
 * file. Each button receives a "t=..." attribute string only while the control is enabled, and an
 * empty string otherwise. The constructor reads the current context's local cache once, so the
 * custom markup it picks is fixed for the object's life.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;

import java.util.HashMap;

public class BinaryInputCtrl extends TextInputCtrl {
    public static final String copyright = "Proprietary source materials. All rights reserved.";

    private String _base;
    private String _formName;
    private String _subdir;
    private BasicTypeEnum _type;

    public BinaryInputCtrl(BasicTypeEnum type, String name, String value, String base, String formName, String subdir) {
        super(name, value, 40);
        _base      = base;
        _formName  = formName;
        _subdir    = subdir;
        _type      = type;

        this.customHTML = "t='binary' onkeydown='field_onkeydown(event);'";

        // No keydown handler when the local cache holds an image upload entry
        HashMap cache = AustinContext.getCurrentContext().localCache;
        // The check runs only in the constructor, so a cache entry added later does not change
        // this control's markup.
        if (cache != null && cache.containsKey("imgUpl"))
        	this.customHTML = "t='binary' ";

    }

    public String getFormName() {
        return _formName;
    }

    public String getBase() {
        return _base;
    }

    public void setBase(String base) {
        _base = base;
    }

    
    protected String getUrlPopUpFromForm(String serverURL, String formName, String fieldName) {
	    AustinContext ctx = AustinContext.getCurrentContext();

	    String handle = "getElement(&#x27;" + fieldName + "&#x27;)";
        if(this.getUniqueId() != null) {
        } else {
        	handle = "document." + formName + "[&#x27;" + fieldName + "&#x27;]";
        }

		// Disabled controls pass an empty string instead of "t=filDld".
		boolean enable = isEnabled();

	    return UtilBean.getSubmitButtonJSOpt(
	    		ctx.getImage(1661)
				.toString(ctx.getMessage(ResourceList.CONTENT_INFO_VIEW_CONTENTS_IN_NEW_WINDOW)),
	    		(enable? "t=filDld" : ""), true, null, false);

    }

    public String toString() {
    	
	    StringBuffer buf = new StringBuffer();
	    // Text box markup comes first, then the contents button, then the upload button, all in
	    // one buffer.
	    buf.append(super.toString());

		boolean enable = isEnabled();

		buf.append(getUrlPopUpFromForm(getBase(), getFormName(), getName()));

		/////////////////////////////////////////////////////////////////////////////////
		// Image Upload Button
		/////////////////////////////////////////////////////////////////////////////////
	    AustinContext ctx = AustinContext.getCurrentContext();


	    buf.append(UtilBean.getSubmitButtonJSOpt(
	    		ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON)
				.toString(ctx.getMessage(ResourceList.CONTENT_INFO_EDIT_FIELD_BY_UPLOAD_FILE)),
	    		(enable? "t=imgUpl" : ""), true, null, false));
	
	    return buf.toString();
    }

}
