/*
 * Edits an attribute that refers to an entry of another container, using a key text box, an
 * optional container drop-down, a browse button and a view button. _init builds these child
 * widgets and listens to the key value, the view button and the drop-down selection. _setProperty
 * stores the entry node and copies it into the controls, and any change from a control is written
 * back through setEntryNodeFromCtrls. Subclasses decide how the drop-down and the key box are
 * built and rendered, and how the key is read from and written to the node.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;
import com.ibm.ccd.rendering.widgets.TextBoxEscapingQuotesWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;

/**
 * Base of the editors of an attribute pointing to an item of another catalog: the key of the item
 * typed or browsed, and a button showing the item. Subclasses tell how the catalog is chosen and
 * how the key is kept in the attribute.
 */
public abstract class ViewBrowseAbstractWidget extends AbstractWidget
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IWidget.IPropertyName PROPERTY_ENTRY_NODE = new IWidget.PropertyName("entryNode");
	public static final IWidget.IPropertyName PROPERTY_WORKENTRY_HOLDER = new IWidget.PropertyName("workEntryHolder");
	public static final IWidget.IPropertyName PROPERTY_ONCHANGE = new IWidget.PropertyName("onchange");

	public static final IWidget.IWidgetName WIDGET_TEXTBOX_PK = new IWidget.WidgetName("wTextBoxPK", "TPK", "rendering/TextBoxEscapingQuotesWidget");
	public static final IWidget.IWidgetName WIDGET_DROPDOWN_CTGS = new IWidget.WidgetName("wDropDownCtgs", "DDC", "rendering/DropDownWidget");
	public static final IWidget.IWidgetName WIDGET_BROWSE_BTN = new IWidget.WidgetName("wBrowseBtn", "BRB", "rendering/ClickableImageWidget");
	public static final IWidget.IWidgetName WIDGET_VIEW_ITM_BTN = new IWidget.WidgetName("wViewItmBtn", "VIB", "rendering/ClickableImageWidget");

	protected EntryNode m_entryNode;
	protected WorkEntryHolder m_wWorkEntryHolder;
	/** Error met reading the controls, shown once. */
	protected String m_sError;
	/**
	 * When not null, _render writes it escaped after the key box; otherwise nothing follows the
	 * box.
	 */
	protected String m_currencySymbol;
	/** Catalog chosen when the attribute has no value yet. */
	protected String m_sDefaultSelectedValue;

	/**
	 * Built by _init before any property is set, because _setProperty forwards the onchange value
	 * to it.
	 */
	protected TextBoxEscapingQuotesWidget wTextBoxPK;
	/**
	 * Assigned, if at all, by initDropDownCtgs, so it may stay null, and the code checks for that.
	 */
	protected DropDownWidget wDropDownCtgs;
	protected ClickableImageWidget wBrowseBtn;
	protected ClickableImageWidget wViewItmBtn;

	/** The catalog of the item pointed to, or -1. */
	protected abstract int getCatalogId();

	protected abstract String getViewItmBtnTooltip();

	/**
	 * May leave wDropDownCtgs null when no drop-down is wanted.
	 */
	protected abstract void initDropDownCtgs();

	protected abstract void renderDropDownCtgs(Writer out) throws Exception;

	protected abstract void renderTextBoxPK(Writer out) throws Exception;

	protected abstract void _setTextboxOrTextarea();

	/** Shows the value of the attribute in the controls. */
	protected abstract void setCtrlsFromEntryNode() throws AustinException;

	/** Stores the value of the controls in the attribute. */
	protected abstract void setEntryNodeFromCtrls() throws AustinException;

	@Override
	protected void _init() throws Exception
	{
		// The two button images are looked up in the current context by their ids; the browse
		// image also supplies the button tooltip.
		AustinContext ctx = AustinContext.getCurrentContext();
		wTextBoxPK = (TextBoxEscapingQuotesWidget) buildWidget(WIDGET_TEXTBOX_PK);
		wTextBoxPK.addAsyncListenerForProperty(this, TextBoxWidget.PROPERTY_VALUE);
		MessageBundle.Image imgBrowse = ctx.getImage(1651);
		wBrowseBtn = (ClickableImageWidget) buildWidget(WIDGET_BROWSE_BTN);
		wBrowseBtn.setProperty(ClickableImageWidget.PROPERTY_SRC, imgBrowse.getSrc());
		wBrowseBtn.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, imgBrowse.getAlt());
		wViewItmBtn = (ClickableImageWidget) buildWidget(WIDGET_VIEW_ITM_BTN);
		wViewItmBtn.setProperty(ClickableImageWidget.PROPERTY_SRC, ctx.getImage(1661).getSrc());
		wViewItmBtn.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, getViewItmBtnTooltip());
		wViewItmBtn.addAsyncListenerForProperty(this, IActionWidget.PROPERTY_CLICKED);
		// Runs after the buttons exist and before initDropDownCtgs, so subclasses can rely on them
		// being built.
		_setTextboxOrTextarea();
		initDropDownCtgs();
		if (wDropDownCtgs != null)
			wDropDownCtgs.addAsyncListenerForProperty(this, DropDownWidget.PROPERTY_SELECTED_VALUE);
		// Setting the node to null runs setCtrlsFromEntryNode with a null m_entryNode, so
		// subclasses must accept that case; this must also come after the text box is built.
		setProperty(PROPERTY_ENTRY_NODE, null);
		setProperty(PROPERTY_WORKENTRY_HOLDER, null);
		// An empty onchange is forwarded to the key text box by _setProperty.
		setProperty(PROPERTY_ONCHANGE, "");
	}

	@Override
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
	{
		if (pn.equals(PROPERTY_ENTRY_NODE))
		{
			m_entryNode = (EntryNode) oValue;
			setCtrlsFromEntryNode();
		}
		else if (pn.equals(PROPERTY_WORKENTRY_HOLDER))
			m_wWorkEntryHolder = (WorkEntryHolder) oValue;
		else if (pn.equals(PROPERTY_ONCHANGE))
			wTextBoxPK.setProperty(TextBoxWidget.PROPERTY_ONCHANGE, oValue);
		// Any property change, including an unknown one, marks the widget for re-rendering.
		invalidate();
	}

	/** A new key or catalog typed or chosen goes to the attribute. */
	@Override
	protected void _onchange(String sModifiedPath) throws Exception
	{
		// Runs for every change this widget listens to: the key value, the view button click and
		// the drop-down selection.
		setEntryNodeFromCtrls();
		invalidate();
	}

	@Override
	protected void _render(Writer out) throws Exception
	{
		if (m_sError != null)
		{
			// The error is HTML-escaped so text in it is not read as markup.
			out.write("<span class='error'>" + StringUtils.escapeForHTML(m_sError) + "</span><br>");
			m_sError = null;
		}
		// One table row holds, in order, the drop-down, the key box with the optional currency
		// symbol, the browse button and the view button.
		out.write("<table border=0 cellspacing=0 cellpadding=1><tr><td nowrap>");
		renderDropDownCtgs(out);
		out.write("</td><td nowrap>");
		renderTextBoxPK(out);
		if (m_currencySymbol != null)
			out.write("&nbsp;" + StringUtils.escapeForHTML(m_currencySymbol));
		out.write("</td><td>");
		wBrowseBtn.render(out, this);
		out.write("</td><td>");
		wViewItmBtn.render(out, this);
		out.write("</td></tr></table>");
	}
}
