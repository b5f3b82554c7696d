/*
 * Renders an expandable panel whose body is the iframe markup that a script info holder produces
 * for an entry. Each input property is stored in a field and invalidates the widget so it is drawn
 * again, and properties this class does not handle go to the superclass. The title comes from the
 * script info holder. The body appears only when both the holder and the entry are set, and the
 * workflow step and collaboration area are passed on only when both of them are present.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.util.Debug;
import com.ibm.ccd.content.common.DataEntryScriptUtils;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.Writer;

public class AdditionalFrameWidget extends ExpandableInfoWidget 
{
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	public static final IPropertyName PROPERTY_SCRIPT_INFO_HOLDER		= new PropertyName("scriptInfoHolder"); // in
	public static final IPropertyName PROPERTY_ENTRY                    = new PropertyName("entry"); // in
	public static final IPropertyName PROPERTY_WORKFLOW_STEP_AT_PATH    = new PropertyName("stepAtPath"); // in
	public static final IPropertyName PROPERTY_WORKFLOW_COLLABORATION_AREA  = new PropertyName("collaborationArea"); // in

	protected IEntry m_entry = null;
	protected DataEntryScriptUtils.ScriptInfoHolder m_scriptInfoHolder = null;
	protected IStepAtPath m_stepAtPath = null;
	protected ICollaborationArea m_collaborationArea = null;

	
	protected void _init()
		throws Exception
	{
		super._init();

		// Setting these through setProperty, rather than the fields directly, sends each one
		// through _setProperty so the widget starts in the empty state.
		setProperty(PROPERTY_SCRIPT_INFO_HOLDER, null);
		setProperty(PROPERTY_ENTRY, null);
        setProperty(PROPERTY_WORKFLOW_STEP_AT_PATH, null);
        setProperty(PROPERTY_WORKFLOW_COLLABORATION_AREA, null);
	}
	
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f)
		throws Exception
	{
		if (pn.equals(PROPERTY_ENTRY))
		{
			m_entry = (IEntry) oValue;
			Debug.print("AdditionalFrameWidget :: entry changed");
			invalidate();
		}
		else if (pn.equals(PROPERTY_SCRIPT_INFO_HOLDER))
		{
			m_scriptInfoHolder = (DataEntryScriptUtils.ScriptInfoHolder)oValue;		
			invalidate();
		}
        else if (pn.equals(PROPERTY_WORKFLOW_STEP_AT_PATH))
        {
            m_stepAtPath = (IStepAtPath) oValue;
            invalidate();
        }
        else if (pn.equals(PROPERTY_WORKFLOW_COLLABORATION_AREA)) {
            m_collaborationArea = (ICollaborationArea) oValue;
            invalidate();
        }
		else
			super._setProperty(pn,oValue,f);
	}

	protected String getTitle()
	{
		// Until a script info holder is set, the title is the fixed text "Undefined".
		return null == m_scriptInfoHolder ? "Undefined" : m_scriptInfoHolder.getTitle();
	}
	
	protected void _renderBody(Writer out)
		throws Exception
	{
		// If the holder or the entry is missing, the body is left empty and nothing is written.
		if (null != m_scriptInfoHolder &&
			null != m_entry
		)
		{
			String sRes = null;
			// without a workflow step and collaboration area, render the frame for the entry alone
			if(m_stepAtPath != null && m_collaborationArea != null) {
			    sRes = m_scriptInfoHolder.getIFrameForEntry(m_entry, m_collaborationArea, m_stepAtPath);
			}
			else {
			    sRes = m_scriptInfoHolder.getIFrameForEntry(m_entry);
			}
            // A null result from the holder also leaves the body empty.
            if (null != sRes)
                out.write(sRes);
		}
	}

	
}
