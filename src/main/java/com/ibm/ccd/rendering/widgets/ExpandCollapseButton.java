package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.widgets.EntryNodeWidget;
import com.ibm.ccd.rendering.common.SmartRenderer;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;

/**
 * The idea behind this widget is to expand or collapse a provided span id with
 *  its childs if any preserving it's state  
 * 
 */
public class ExpandCollapseButton extends AbstractWidget {
	public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(ExpandCollapseButton.class.getName());

	// Properties exposed by this widget ...
	public static final IPropertyName PROPERTY_EXPANDED = new PropertyName("expanded"); //$NON-NLS-1$
	public static final IPropertyName PROPERTY_RELATED_SPAN_ID = new PropertyName("relatedSpanId"); //$NON-NLS-1$
	public static final IPropertyName PROPERTY_LABELCOLOR_OUT = new PropertyName("labelColorOut"); //$NON-NLS-1$
	public static final IPropertyName PROPERTY_LABELCOLOR_OVER = new PropertyName("labelColorOver"); //$NON-NLS-1$

	// Secondary widgets (=subwidgets having a dependency with this widget)
	public static final IWidgetName WIDGET_EXPANDBUTTON = new WidgetName("wExpandButton", "EBT", //$NON-NLS-1$ //$NON-NLS-2$
			"rendering/PostbackWidget"); //$NON-NLS-1$

	private PostbackWidget wExpandButton = null;
	private boolean m_bExpanded = false;

	private static final String m_sExpand = "<img src='/images/newlook/arrow-expand.gif' width='9' height='9'>"; //$NON-NLS-1$
	private static final String m_sCollapse = "<img src='/images/newlook/arrow-collapse.gif' width='9' height='9'>"; //$NON-NLS-1$

	protected void _init() throws Exception {
		wExpandButton = (PostbackWidget) buildWidget(WIDGET_EXPANDBUTTON);
		wExpandButton.setProperty(PostbackWidget.PROPERTY_FOCUS_BUTTON, true);
		wExpandButton.addAsyncListenerForProperty(this, PostbackWidget.PROPERTY_CLICKED);

		setProperty(PROPERTY_EXPANDED, false);
		setProperty(PROPERTY_RELATED_SPAN_ID, ""); //$NON-NLS-1$
	}

	// setProperty
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
		if (pn.equals(PROPERTY_EXPANDED)) {
			m_bExpanded = this.extractBoolean(oValue);
			// The label shows the action a click will perform: the collapse arrow while expanded,
			// the expand arrow while collapsed.
			wExpandButton.setProperty(PostbackWidget.PROPERTY_LABEL, (m_bExpanded ? m_sCollapse : m_sExpand));
			invalidate();
		} else if (pn.equals(PROPERTY_LABELCOLOR_OUT)) {
			wExpandButton.setProperty(PostbackWidget.PROPERTY_LABELCOLOR_OUT, oValue);
			invalidate();
		} else if (pn.equals(PROPERTY_LABELCOLOR_OVER)) {
			wExpandButton.setProperty(PostbackWidget.PROPERTY_LABELCOLOR_OVER, oValue);
			invalidate();
		} else if (pn.equals(PROPERTY_RELATED_SPAN_ID))
			invalidate(); // All other properties have no impact on this rendering :)
	}

	// onchange ...
	protected void _onchange(String sModifiedPath) throws Exception {
		// A click toggles the state. The value is passed as the string "true" or "false", and
		// _setProperty converts it with extractBoolean.
		IPropertyName pn = wExpandButton.computeRelativePath(sModifiedPath);
		if (pn.equals(PostbackWidget.PROPERTY_CLICKED))
			setProperty(PROPERTY_EXPANDED, "" + (!m_bExpanded)); //$NON-NLS-1$
	}

	public String getWidgetTypeForRendering() {
		return "rendering/ExpandCollapseButton"; //$NON-NLS-1$
	}

	/**
	 * This script must appear once per page before any button is rendered. It defines both
	 * functions and creates top.ccdGlobal.collapsedNodeMap if the top window lacks it, and the
	 * render scripts read that map.
	 */
	protected void _renderForType(Writer out) throws Exception {
		// Should be called ONLY ONCE per content page
		out.write("<script>\n"); //$NON-NLS-1$
		out.write("function expandCollapseButton(buttonId, bCollapse)\n"); //$NON-NLS-1$
		out.write("{\n"); //$NON-NLS-1$
		out.write("var expElt = getElement(buttonId + \"/_exp\");\n"); //$NON-NLS-1$
		out.write("var collElt = getElement(buttonId + \"/_coll\");\n"); //$NON-NLS-1$
		// Tip: FireFox automatically populates an attribute "relatedSpanId" with the id
		// value, while IE doesn't, requiring the attributes lookup
		out.write("var relatedSpanEltId = (expElt.relatedSpanId) ? expElt.relatedSpanId : expElt.attributes[\"relatedSpanId\"].nodeValue;\n"); //$NON-NLS-1$
		out.write("var relatedSpanElt = getElement(relatedSpanEltId);\n"); //$NON-NLS-1$
		out.write("if (expElt) { expElt.style.display = (bCollapse ? \"none\" : \"\");}\n"); //$NON-NLS-1$ 
		out.write("if (collElt) { collElt.style.display = (!bCollapse ? \"none\" : \"\");}\n"); //$NON-NLS-1$ 
		out.write("if (relatedSpanElt) { relatedSpanElt.style.display = (bCollapse ? \"none\" : \"\");}\n"); //$NON-NLS-1$
		out.write("setEltValue(buttonId + \"/expanded\", \"value\", !bCollapse);\n"); //$NON-NLS-1$
		out.write("}\n"); //$NON-NLS-1$
		out.write("if (!top.ccdGlobal) { \n"); //$NON-NLS-1$
		out.write("top.ccdGlobal = {\n"); //$NON-NLS-1$
		out.write("collapsedNodeMap: {}\n"); //$NON-NLS-1$
		out.write("};\n"); //$NON-NLS-1$
		out.write("}\n"); //$NON-NLS-1$
		out.write("function expandCollapseButtonWithPrevState(buttonId, bCollapse, nodekey)\n"); //$NON-NLS-1$
		out.write("{\n"); //$NON-NLS-1$
		// A missing key reaches the page as the string 'null', because Java concatenates a null
		// reference as "null". That is why the test compares against the string.
		out.write("if(nodekey != 'null')\n"); //$NON-NLS-1$
		out.write("{\n"); //$NON-NLS-1$
		// The map holds collapsed grouping-node keys, each pointing to a button path. A repeated
		// collapse keeps the first path, and expanding removes the entry.
		out.write("if(bCollapse && !top.ccdGlobal.collapsedNodeMap[nodekey])\n"); //$NON-NLS-1$
		out.write("{\n"); //$NON-NLS-1$
		out.write("top.ccdGlobal.collapsedNodeMap[nodekey] = buttonId; \n"); //$NON-NLS-1$
		out.write("}\n"); //$NON-NLS-1$
		out.write("if(!bCollapse && top.ccdGlobal.collapsedNodeMap[nodekey])\n"); //$NON-NLS-1$
		out.write("{\n"); //$NON-NLS-1$
		out.write("delete top.ccdGlobal.collapsedNodeMap[nodekey]; \n"); //$NON-NLS-1$
		out.write("}\n"); //$NON-NLS-1$
		out.write("}\n"); //$NON-NLS-1$
		// Toggling happens only if this button was rendered in its expanded form, with its _exp
		// span present.
		out.write("if(getElement(buttonId + \"/_exp\")){"); //$NON-NLS-1$
		out.write("expandCollapseButton(buttonId, bCollapse);\n"); //$NON-NLS-1$
		out.write("}\n"); //$NON-NLS-1$
		out.write("}\n"); //$NON-NLS-1$
		out.write("</script>\n"); //$NON-NLS-1$
	}

	/**
	 * This is static, so it is shared by every instance. It is read only by an expanded render,
	 * which clears it, so it applies to a single key on that next render.
	 */
	public static String clearCollapseStateForKey = null;

	// render
	protected void _render(Writer out) throws Exception {
		String sRelatedSpanId = getPropertyAsString(PROPERTY_RELATED_SPAN_ID);
		BasicTypeEnum type = null;
		String key = null;
		// tip for obtain entry node
		EntryNode en = (EntryNode) m_hmProperties.get("entryNode");
		if (null != en) {
			type = en.getNode().getBasicType();
		}
		if (null != type) {
			if (type == BasicTypeEnum.GROUPING_ENUM) {
				// For grouping nodes, at least one listener must exist, and the first one must be
				// an EntryNodeWidget.
				EntryNodeWidget enw = (EntryNodeWidget) getWidgetsListeningToMe().iterator().next();
				key = enw.buildMapKey(en);
			}
		}
		// Expanded state renders both arrows, so collapsing and re-expanding happen in the browser
		// without a postback. The hidden input carries the state back. Collapsed state renders the
		// postback button instead, so expanding goes through the server.
		if (!sRelatedSpanId.equals("") && m_bExpanded) { // expanded //$NON-NLS-1$
			out.write("<span id=\"" + computeAbsolutePath("_exp") + "\" "); //$NON-NLS-1$ //$NON-NLS-2$
			out.write("relatedSpanId=\"" + sRelatedSpanId + "\" "); //$NON-NLS-1$ //$NON-NLS-2$
			out.write("onclick=\"expandCollapseButtonWithPrevState('" + getWidgetPath() + "', true, '" + key + "')\" "); //$NON-NLS-1$
			out.write("style=\"cursor:pointer\"><img src='/images/newlook/arrow-collapse.gif' width='9' height='9'></span>"); //$NON-NLS-1$

			out.write("<span id=\"" + computeAbsolutePath("_coll") + "\" "); //$NON-NLS-1$ //$NON-NLS-2$
			out.write("relatedSpanId=\"" + sRelatedSpanId + "\" "); //$NON-NLS-1$ //$NON-NLS-2$
			out.write("onclick=\"expandCollapseButtonWithPrevState('" + getWidgetPath() + "', false,'" + key + "')\" "); //$NON-NLS-1$
			// The expand arrow starts hidden, and expandCollapseButton swaps the two spans.
			out.write("style=\"cursor:pointer;display:none\"><img src='/images/newlook/arrow-expand.gif' width='9' height='9'></span>"); //$NON-NLS-1$

			// Hidden input carrying the expanded state
			out.write("<input type=hidden name=\"" + this.computeAbsolutePath(PROPERTY_EXPANDED) + "\" id=\"" //$NON-NLS-1$ //$NON-NLS-2$
					+ this.computeAbsolutePath(PROPERTY_EXPANDED) + "\" value=true>"); //$NON-NLS-1$
			if (null != key) {
				// happens only for grouping node
				SmartRenderer.renderedPreviouslyExpandedGroupingNode = true;
				// push the mapping of target widget path in the current node's key
				out.write("<script>\n"); //$NON-NLS-1$
				// see if any other grouping node reference this key then synchronize
				out.write("if(top.ccdGlobal.collapsedNodeMap['" + key + "'])\n"); //$NON-NLS-1$ //$NON-NLS-2$
				out.write("{\n"); //$NON-NLS-1$
				out.write("top.ccdGlobal.collapsedNodeMap['" + key + "'] = '" + getWidgetPath() + "'; \n"); //$NON-NLS-1$
				out.write("}\n"); //$NON-NLS-1$
				out.write("</script>\n"); //$NON-NLS-1$
			}
			if (null != clearCollapseStateForKey) {
				out.write("<script>\n"); //$NON-NLS-1$
				out.write("if(top.ccdGlobal.collapsedNodeMap['" + clearCollapseStateForKey + "'])\n");
				out.write("{\n"); //$NON-NLS-1$
				out.write("delete top.ccdGlobal.collapsedNodeMap['" + clearCollapseStateForKey + "']; \n"); //$NON-NLS-2$
				out.write("}\n"); //$NON-NLS-1$
				out.write("</script>\n"); //$NON-NLS-1$
				clearCollapseStateForKey = null;
			}
		} else { // collapsed
			wExpandButton.render(out, this);
			if (null != key) {
				out.write("<script>\n"); //$NON-NLS-1$
				// see if any other grouping node reference this key then synchronize
				out.write("if(top.ccdGlobal.collapsedNodeMap['" + key + "'])\n"); //$NON-NLS-1$ //$NON-NLS-2$
				out.write("{\n"); //$NON-NLS-1$
				// A server-side collapsed render drops the key from the client map.
				out.write("delete top.ccdGlobal.collapsedNodeMap['" + key + "']; \n"); //$NON-NLS-1$
				out.write("}\n"); //$NON-NLS-1$
				out.write("</script>\n"); //$NON-NLS-1$
			}
		}
	}
}
