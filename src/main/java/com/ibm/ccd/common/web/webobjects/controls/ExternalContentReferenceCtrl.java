/*
 * Renders a text field for an external content reference, followed by three image buttons: view
 * the contents in a new window, search the content management system, and upload a file. When the
 * control is enabled, each button gets a t= marker such as t=extImgUpl; the upload button also
 * carries the entry's id, type, container and collaboration step. bind must be called before
 * toString, which reads the bound entry node and, for collaboration-area entries, the bound step.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.HashMap;

public class ExternalContentReferenceCtrl extends TextInputCtrl {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020" +
            " All Rights Reserved. " +
            "The source code for this program is not published or otherwise divested " +
            "of its trade secrets, irrespective of what has been deposited with " +
            "the U.S. Copyright Office.";

    private String _base;
    private String _formName;
    private EntryNode _entryNode;
    private IWorkflowStep    _step;

    /**
     * ctor
     *
     */
    public ExternalContentReferenceCtrl(String name, String value,  String base, String formName)
    {
        // The input is created with 40 as its third argument, whereas EditorPaneCtrl passes 0 for
        // the same parameter.
        super(name, value, 40);
        _base = base;
        _formName = formName;
        //drop the keydown handler when an external content action key is in the local cache
        customHTML = "t='extFile' onkeydown='field_onkeydown(event);'" ;
        HashMap cache = AustinContext.getCurrentContext().localCache;
        if (cache != null && cache.containsKey("extImgUpl")) customHTML = "t='extFile' ";
        if (cache != null && cache.containsKey("extImgSearch")) customHTML = "t='extFile' ";
        if (cache != null && cache.containsKey("extFilDld")) customHTML = "t='extFile' ";

    }

    public String getFormName() {return _formName;}
    public String getBase() {return _base;}
    public void   setBase(String base) { _base = base;}


    /**
     * Must precede toString; the step is only read when the entry's container is a collaboration
     * area.
     */
    public void bind(EntryNode entryNode, IWorkflowStep step) {
        _entryNode = entryNode;
        _step      = step;
    }

    /**
    * @see com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl#getUrlPopUpFromForm
    */
    protected String getUrlPopUpFromForm(String serverURL, String formName, String fieldName)
    {
        String uniqueId;
        AustinContext ctx = AustinContext.getCurrentContext();

        if ((uniqueId = getUniqueId()) != null)
        {
            fieldName = "getElement(&#x27;" + fieldName + "&#x27;)";
        }
        else
        {
            fieldName = "document." + formName + "[&#x27;" + fieldName + "&#x27;]";
        }

        // Returns only the view button, whose attribute string is "t=extFilDld" when enabled and
        // empty when disabled; the field reference built above does not reach the result.
        boolean enabled;
        enabled  = isEnabled();
        return  UtilBean.getSubmitButtonJSOpt(
        			ctx.getImage(1661).toString(ctx.getMessage(ResourceList.INTEGRATION_INFO_VIEW_CONTENTS_IN_NEW_WINDOW)),
					"" + (!enabled? "": "t=extFilDld"),
					true,
				  	null,
				  	false);



    }



    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        // The inherited text input is rendered first, so the buttons follow it in the page.
        buf.append(super.toString());

        // Throws a NullPointerException if bind has not been called.
        IEntry entry = _entryNode.getEntry();
        String sEntryType = entry.getEntryType() + "";
        String sEntryId   = entry.getId() + "";
        String sColStepName = "null";
        // The cast is reached only after the type check confirms a category, and an unsaved
        // category is reported with the id -1.
        if ((entry.getEntryType() == EntryTypeEnum.CATEGORY_ENUM) && (((Category)entry).isNewCategory()))
        {
            sEntryId = "-1";
        }

        String sContainerId   = entry.getContainerId() + "";
        // The boolean becomes "true" or "false", and the string comparison below depends on that.
        String sIsCollabEntry = entry.getContainer().isCollaborationArea() + "";
        // For a collaboration area the container id is replaced with the area's id, and the step
        // name comes from the bound step; otherwise colStepName stays the literal text "null".
        if (sIsCollabEntry.equals("true"))
        {
            // need to resolve Collaboration Area
            ICollaborationArea ca = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByContainer(entry.getContainer());
            sContainerId = ca.getId() + "";
            sColStepName = _step.getName();
        }
        boolean enabled = isEnabled();
        buf.append(getUrlPopUpFromForm(getBase(), getFormName(), getName()));
       	AustinContext ctx = AustinContext.getCurrentContext();
       
        buf.append(
        		UtilBean.getSubmitButtonJSOpt(
        			ctx.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON).toString(ctx.getMessage(ResourceList.INTEGRATION_INFO_SEARCH_THE_CONTENT_MANAGEMENT_SYSTEM)),
					"" + (!enabled? "": "t=extImgSearch"),
					true,
				  	null,
				  	false));

        // Space-separated key=value pairs appended after the marker, e.g. " entryId=-1 ...
        // containerId=7 colStepName=null isCollabEntry=false".
        String sExtraParams =  " entryId="           + sEntryId +
                               " entryType="         + sEntryType +
                               " containerId="       + sContainerId +
                               " colStepName="       + sColStepName +
                               " isCollabEntry="     + sIsCollabEntry;

        // The entry details are attached only when enabled; a disabled upload button gets an empty
        // attribute string, like the other two buttons.
        buf.append(
        	UtilBean.getSubmitButtonJSOpt(
        		ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON).toString(ctx.getMessage(ResourceList.INTEGRATION_INFO_EDIT_FIELD_BY_UPLOAD_FILE)),
					"" + (!enabled? "": "t=extImgUpl " + sExtraParams),
					true,
					null,
					false));
        return buf.toString();
    }


}
