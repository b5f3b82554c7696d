/*
 * Renders a pager over a list of m_listSize items and keeps a window [start, end) over it, where
 * start is a 0-based index and end is exclusive. The window is stored as a map property under the
 * keys "0" and "1". setWindow writes that map, and the PROPERTY_WINDOW branch of _setProperty
 * copies the bounds into fields, derives the window size and refreshes the text boxes and the
 * summary label. _init must run first: it builds the child widgets, subscribes to their values and
 * clicks so that _onchange can dispatch to the click handlers, and seeds every property the other
 * methods read. _render writes either a text-box layout or a compact summary layout, then any
 * pending alert or confirm script, then two hidden inputs that carry the confirm answer back on
 * submit.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

public class MultiPagerWidget extends AbstractWidget implements IActionWidget {
	static final public String copyright = "Northwind Confidential " //$NON-NLS-1$ 
			+ "OCO Source Materials, 5725-E59. " //$NON-NLS-1$
			+ "Copyright Northwind Ltd. 2000, 2020 " //$NON-NLS-1$ 
			+ "All Rights Reserved. " //$NON-NLS-1$ 
			+ "The source code for this program is not published or otherwise " //$NON-NLS-1$ 
			+ "divested of its trade secrets, irrespective of what has been " //$NON-NLS-1$ 
			+ "deposited with the U.S. Copyright Office."; //$NON-NLS-1$

	private static Logger logger = Logger.getLogger(CheckBoxWidget.class
			.getName());

	public static final IWidget.IPropertyName PROPERTY_SHOWONE = new IWidget.PropertyName( //$NON-NLS-1$
			"showOne"); //$NON-NLS-1$
	public static final IWidget.IPropertyName PROPERTY_WINDOWSIZE = new IWidget.PropertyName( //$NON-NLS-1$
			"windowSize"); //$NON-NLS-1$
	public static final IWidget.IPropertyName PROPERTY_MAXWINDOWSIZE = new IWidget.PropertyName( //$NON-NLS-1$
			"maxWindowSize"); //$NON-NLS-1$
	public static final IWidget.IPropertyName PROPERTY_LISTSIZE = new IWidget.PropertyName( //$NON-NLS-1$
			"listSize"); //$NON-NLS-1$
	public static final IWidget.IPropertyName PROPERTY_WINDOW = new IWidget.PropertyName( //$NON-NLS-1$
			"window"); //$NON-NLS-1$
	public static final IWidget.IPropertyName PROPERTY_SHOW_TEXT_BOXES = new IWidget.PropertyName( "bShowTextBoxes" ); //$NON-NLS-1$
	public static final IWidget.IPropertyName PROPERTY_SHOW_FIRST_AND_LAST = new IWidget.PropertyName( "bShowFirstAndLast" ); //$NON-NLS-1$
	public static final IWidget.IPropertyName PROPERTY_MULTI_MODE = new IWidget.PropertyName( "bMultiMode" ); //$NON-NLS-1$
	public static final IWidget.IPropertyName PROPERTY_ONFOCUS = new IWidget.PropertyName( //$NON-NLS-1$
			"onfocus"); //$NON-NLS-1$
	public static final IWidget.IPropertyName PROPERTY_ACCESSKEY_NEXT = new IWidget.PropertyName( "accessKeyNext" ); //$NON-NLS-1$
	public static final IWidget.IPropertyName PROPERTY_ACCESSKEY_PREVIOUS = new IWidget.PropertyName( "accessKeyPrevious" ); //$NON-NLS-1$
	public static final IWidget.IPropertyName PROPERTY_ACCESSKEY_GO = new IWidget.PropertyName( "accessKeyGo" ); //$NON-NLS-1$
	public static final IWidget.IPropertyName PROPERTY_ONCONFIRM_WINDOW = new IWidget.PropertyName( "onConfirmWindow" ); //$NON-NLS-1$
	public static final IWidget.IPropertyName PROPERTY_FOCUS_BUTTON = new IWidget.PropertyName("focusButton"); //$NON-NLS-1$
	/**
	 * Keys into m_hmFocusPagerButtons, one for each pager button.
	 */
	public static final String GO = "go"; //$NON-NLS-1$
	public static final String FIRST = "first"; //$NON-NLS-1$
	public static final String PREV = "prev"; //$NON-NLS-1$
	public static final String NEXT = "next"; //$NON-NLS-1$
	public static final String LAST = "last"; //$NON-NLS-1$
	/**
	 * Descriptors of the child widgets that _init passes to buildWidget, one for each child field
	 * below.
	 */
	public static final IWidget.IWidgetName WIDGET_WINDOWSTART = new IWidget.WidgetName( //$NON-NLS-1$
			"wWindowStart", "WST", "rendering/TextBoxWidget"); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
	public static final IWidget.IWidgetName WIDGET_WINDOWEND = new IWidget.WidgetName( //$NON-NLS-1$
			"wWindowEnd", "WEN", "rendering/TextBoxWidget"); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
	public static final IWidget.IWidgetName WIDGET_LISTSIZE = new IWidget.WidgetName( //$NON-NLS-1$
			"wListSize", "LSZ", "rendering/LabelWidget"); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
	public static final IWidget.IWidgetName WIDGET_WINDOWGO = new IWidget.WidgetName( //$NON-NLS-1$
			"wWindowGo", "WGO", "rendering/ButtonWidget"); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
	public static final IWidget.IWidgetName WIDGET_FIRST = new IWidget.WidgetName( //$NON-NLS-1$
			"wFirst", "FRS", "rendering/PostbackWidget"); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
	public static final IWidget.IWidgetName WIDGET_PREVN = new IWidget.WidgetName( //$NON-NLS-1$
			"wPrevN", "PRN", "rendering/PostbackWidget"); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
	public static final IWidget.IWidgetName WIDGET_NEXTN = new IWidget.WidgetName( //$NON-NLS-1$
			"wNextN", "NXN", "rendering/PostbackWidget"); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
	public static final IWidget.IWidgetName WIDGET_LAST = new IWidget.WidgetName( //$NON-NLS-1$
			"wLast", "LST", "rendering/PostbackWidget"); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
	public static final IWidget.IWidgetName WIDGET_SUMMARY = new IWidget.WidgetName( //$NON-NLS-1$
			"wSummary", "SUM", "rendering/LabelWidget"); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
	private TextBoxWidget wWindowStart;
	private TextBoxWidget wWindowEnd;
	private LabelWidget wListSize;
	private LabelWidget wSummary;
	private ButtonWidget wWindowGo;
	private PostbackWidget wFirst;
	private PostbackWidget wPrevN;
	private PostbackWidget wNextN;
	private PostbackWidget wLast;

	/**
	 * Copies of the matching properties, refreshed in _setProperty so the click handlers can do
	 * arithmetic without reparsing the window map.
	 */
	private int m_listSize;
	private int m_windowSize;
	private int m_maxWindowSize;
	private int m_windowStart;
	/**
	 * Exclusive end of the window, so m_windowEnd - m_windowStart is the number of items shown.
	 */
	private int m_windowEnd;
	/**
	 * Focus flag for each button, filled only by focusPagerButtons. The PROPERTY_ENABLED branch
	 * reads it back, and get returns null for a button until focusPagerButtons has run.
	 */
	private Map m_hmFocusPagerButtons = new HashMap();
	
	/**
	 * Bounds are stored as strings under "0" and "1", which is the layout that getWindowStart and
	 * getWindowEnd read back.
	 */
	public void setWindow( int windowStart, int windowEnd ) 
	{
		HashMap hm = new HashMap();
		hm.put( "0", ""+windowStart ); //$NON-NLS-1$ //$NON-NLS-2$
		hm.put( "1", ""+windowEnd ); //$NON-NLS-1$ //$NON-NLS-2$
		setProperty( PROPERTY_WINDOW, hm );
	}
	
	/**
	 * Falls back to 0 when no window has been set. Paired with the -1 end fallback, that gives an
	 * empty window.
	 */
	public int getWindowStart() 
	{		
		HashMap hm = (HashMap) getProperty( PROPERTY_WINDOW );
		return hm!= null? extractInt( hm.get( "0" ) ) : 0; //$NON-NLS-1$
	}
	public int getWindowEnd()
	{
		HashMap hm = (HashMap) getProperty( PROPERTY_WINDOW );
		return hm!= null? extractInt( hm.get( "1" ) ) : -1; //$NON-NLS-1$
	}
	
	/**
	 * Same key layout as PROPERTY_WINDOW. _render uses this window to prefill the text boxes when
	 * the user accepts a confirm prompt.
	 */
	public int getOnConfirmWindowStart() 
	{		
		HashMap hm = (HashMap) getProperty( PROPERTY_ONCONFIRM_WINDOW );
		return hm!= null? extractInt( hm.get( "0" ) ) : 0; //$NON-NLS-1$
	}
	public int getOnConfirmWindowEnd()
	{
		HashMap hm = (HashMap) getProperty( PROPERTY_ONCONFIRM_WINDOW );
		return hm!= null? extractInt( hm.get( "1" ) ) : -1; //$NON-NLS-1$
	}

	/**
	 * Jumps to the last page with the same arithmetic as the Last button.
	 */
	public void moveToEnd() 
	{
		onclick_last();
	}
	
	/**
	 * True when either message is non-empty. _init seeds both as "" so the comparisons have a
	 * value to work on.
	 */
	public boolean hasAlertOrConfirmSet()
	{
		return !getPropertyAsString(PROPERTY_CONFIRM).equals("") || !getPropertyAsString(PROPERTY_ALERT).equals("");  //$NON-NLS-1$//$NON-NLS-2$
	}

	//------------------------------------------------------------------
	// Initialisation
	//------------------------------------------------------------------
	protected void _init() throws Exception {

		// Each text box reports value changes back to this widget, and _onchange routes them to
		// onchange_window_client.
		wWindowStart = (TextBoxWidget) buildWidget(WIDGET_WINDOWSTART);
		wWindowStart.addAsyncListenerForProperty(this,
				TextBoxWidget.PROPERTY_VALUE);
		wWindowStart.setProperty(TextBoxWidget.PROPERTY_ONENTER_SUBMIT, true);
		wWindowStart.setProperty(TextBoxWidget.PROPERTY_SIZE, "4");  //$NON-NLS-1$
		wWindowStart.setProperty(TextBoxWidget.PROPERTY_TEXTBOX_OR_TEXTAREA, -1);
		wWindowStart.setProperty(TextBoxWidget.PROPERTY_ONENTER_SUBMIT, true);
		
		wWindowEnd = (TextBoxWidget) buildWidget(WIDGET_WINDOWEND);
		wWindowEnd.addAsyncListenerForProperty(this,
				TextBoxWidget.PROPERTY_VALUE);
		wWindowEnd.setProperty(TextBoxWidget.PROPERTY_ONENTER_SUBMIT, true);
		wWindowEnd.setProperty(TextBoxWidget.PROPERTY_SIZE, "4");   //$NON-NLS-1$
		wWindowEnd.setProperty(TextBoxWidget.PROPERTY_TEXTBOX_OR_TEXTAREA, -1);
		wWindowEnd.setProperty(TextBoxWidget.PROPERTY_ONENTER_SUBMIT, true);

		wListSize = (LabelWidget) buildWidget(WIDGET_LISTSIZE);

		wWindowGo = (ButtonWidget) buildWidget(WIDGET_WINDOWGO);
		// The Go button label is the localized tooltip text wrapped in bold markup.
		AustinContext currentContext = AustinContext.getCurrentContext();
		wWindowGo.setProperty(ButtonWidget.PROPERTY_LABEL, "<b>"
				+ currentContext
						.getMessage(ResourceList.CONTENT_INFO_GO_TOOLTIP)
				+ "</b>");
		wWindowGo.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt"); //$NON-NLS-1$
		wWindowGo.setProperty(ButtonWidget.PROPERTY_TOOLTIP, currentContext
				.getMessage(ResourceList.CONTENT_INFO_GO_TOOLTIP));
		wWindowGo.setProperty(ButtonWidget.PROPERTY_PAR_NAME, "BulkAddWidget"); //$NON-NLS-1$

		wFirst = (PostbackWidget) buildWidget(WIDGET_FIRST);
		// Each navigation button's label is a span in a glyph font, and its tooltip is a localized
		// message. resetTooltips later replaces the Previous, Next and Go tooltips.
		wFirst
				.setProperty(PostbackWidget.PROPERTY_LABEL,
						"<span style=\"font-family:webdings\">&#057;</span>"); // //$NON-NLS-1$
		wFirst.setProperty(PostbackWidget.PROPERTY_TOOLTIP, currentContext
				.getMessage(8151));
		// Click notifications from each navigation button come back through _onchange.
		wFirst.addAsyncListenerForProperty(this,
				PostbackWidget.PROPERTY_CLICKED);

		wPrevN = (PostbackWidget) buildWidget(WIDGET_PREVN);
		wPrevN.setProperty(PostbackWidget.PROPERTY_LABEL,
				"<span style=\"font-family:webdings\">&#055;</span>"); // //$NON-NLS-1$ //$NON-NLS-1$
		wPrevN.setProperty(PostbackWidget.PROPERTY_TOOLTIP, currentContext
				.getMessage(8152));
		wPrevN.addAsyncListenerForProperty(this,
				PostbackWidget.PROPERTY_CLICKED);

		wNextN = (PostbackWidget) buildWidget(WIDGET_NEXTN);
		wNextN.setProperty(PostbackWidget.PROPERTY_LABEL,
				"<span style=\"font-family:webdings\">&#056;</span>"); // //$NON-NLS-1$ //$NON-NLS-1$
		wNextN.setProperty(PostbackWidget.PROPERTY_TOOLTIP, currentContext
				.getMessage(8153));
		wNextN.addAsyncListenerForProperty(this,
				PostbackWidget.PROPERTY_CLICKED);

		wLast = (PostbackWidget) buildWidget(WIDGET_LAST);
		wLast
				.setProperty(PostbackWidget.PROPERTY_LABEL,
						"<span style=\"font-family:webdings\">&#058;</span>"); // //$NON-NLS-1$ //$NON-NLS-1$
		wLast.setProperty(PostbackWidget.PROPERTY_TOOLTIP, currentContext
				.getMessage(8154));
		wLast.addAsyncListenerForProperty(this,
				PostbackWidget.PROPERTY_CLICKED);

		wSummary = (LabelWidget) buildWidget(WIDGET_SUMMARY);

		// Default values are set only after every child exists, because several _setProperty
		// branches write to the children. setWindow(0, 1) runs after the list and window sizes so
		// that the derived window size of 1 and the summary use the seeded list size.
		setProperty( PROPERTY_MULTI_MODE, true );
		setProperty( PROPERTY_LISTSIZE, 1 );
		setProperty( PROPERTY_WINDOWSIZE, 1 );
		setProperty( PROPERTY_MAXWINDOWSIZE, 50 );
		setWindow( 0, 1 );
		setProperty( PROPERTY_VISIBLE, true );
		setProperty( PROPERTY_SHOW_TEXT_BOXES, true );
		// At this point m_hmFocusPagerButtons is still empty, so each button gets a null focus
		// flag. The PROPERTY_FOCUS_BUTTON call at the end then sets every flag to false.
		setProperty(PROPERTY_ENABLED, true);
		setProperty(PROPERTY_ALERT, "");  //$NON-NLS-1$
		setProperty(PROPERTY_CONFIRM, "");  //$NON-NLS-1$
		setProperty(PROPERTY_CONFIRMED, false);
		setProperty(PROPERTY_CONFIRM_STAGE, -1 );
		// Default confirm window covers the first item only, in the same "0"/"1" string layout as
		// PROPERTY_WINDOW.
		HashMap hmOnConfirm = new HashMap();
		hmOnConfirm.put( "0", "0" ); //$NON-NLS-1$ //$NON-NLS-2$
		hmOnConfirm.put( "1", "1" ); //$NON-NLS-1$ //$NON-NLS-2$
		setProperty(PROPERTY_ONCONFIRM_WINDOW, hmOnConfirm);
		setProperty(PROPERTY_FOCUS_BUTTON, false);
	}

	//------------------------------------------------------------------
	// Gestion des propriétés du widget
	//------------------------------------------------------------------
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue,
			IWidget.ISetPropertyFlag f) throws Exception {
		// Leaving multi mode shrinks the window to the single item at the current start. For
		// example, (10, 20) becomes (10, 11).
		if (PROPERTY_MULTI_MODE.equals(pn)) {
			if (!extractBoolean(oValue)) {
				setWindow(m_windowStart, m_windowStart + 1);
			}
			invalidate();
		} else if (PROPERTY_SHOW_TEXT_BOXES.equals(pn)) {
			invalidate();
		} else if (PROPERTY_VISIBLE.equals(pn)) {
			invalidate();
		} else if (PROPERTY_ONFOCUS.equals(pn)) {
			// The focus handler is forwarded to both text boxes.
			wWindowStart.setProperty(TextBoxWidget.PROPERTY_ONFOCUS, oValue );
			wWindowEnd.setProperty(TextBoxWidget.PROPERTY_ONFOCUS, oValue );
		} else if (PROPERTY_ENABLED.equals(pn)) {
			wWindowStart.setProperty(TextBoxWidget.PROPERTY_ENABLED, oValue );
			wWindowEnd.setProperty(TextBoxWidget.PROPERTY_ENABLED, oValue );
			wWindowGo.setProperty(ButtonWidget.PROPERTY_ENABLED, oValue );
			// Enabling also re-applies each button's stored focus flag, so flags set earlier
			// through focusPagerButtons survive an enable or disable.
			wWindowGo.setProperty( ButtonWidget.PROPERTY_FOCUS_BUTTON, m_hmFocusPagerButtons.get(GO) );
			wFirst.setProperty(PostbackWidget.PROPERTY_ENABLED, oValue );
			wFirst.setProperty( ButtonWidget.PROPERTY_FOCUS_BUTTON, m_hmFocusPagerButtons.get(FIRST) );
			wPrevN.setProperty(PostbackWidget.PROPERTY_ENABLED, oValue );
			wPrevN.setProperty( ButtonWidget.PROPERTY_FOCUS_BUTTON, m_hmFocusPagerButtons.get(PREV) );
			wNextN.setProperty(PostbackWidget.PROPERTY_ENABLED, oValue );
			wNextN.setProperty( ButtonWidget.PROPERTY_FOCUS_BUTTON, m_hmFocusPagerButtons.get(NEXT) );
			wLast.setProperty(PostbackWidget.PROPERTY_ENABLED, oValue );
			wLast.setProperty( ButtonWidget.PROPERTY_FOCUS_BUTTON, m_hmFocusPagerButtons.get(LAST) );
		} else if (PROPERTY_LISTSIZE.equals(pn)) {
			// Only the label and the summary change here. The current window is not clamped to the
			// new size.
			m_listSize = extractInt(oValue);
			wListSize.setProperty(LabelWidget.PROPERTY_LABEL, m_listSize);
			setSummary();
		} else if (PROPERTY_WINDOWSIZE.equals(pn)) {
			// Window size is the step used by Previous, Next and Last, and it appears in the
			// tooltips, so both the tooltips and the summary are rebuilt.
			m_windowSize = extractInt(oValue);
			resetTooltips();
			setSummary();
		} else if (PROPERTY_MAXWINDOWSIZE.equals(pn)) {
			// Only onchange_window_client checks this limit. The navigation buttons keep the
			// current size.
			m_maxWindowSize = extractInt(oValue);
		} else if (PROPERTY_WINDOW.equals(pn)) {
			// Bounds are read back from the stored map, not from oValue. The size is derived as
			// end - start. The start box shows start + 1, which is 1-based, while the end box
			// shows the exclusive end as it is, which equals the 1-based last item. For example,
			// window (20, 30) displays 21 and 30.
			m_windowStart = getWindowStart();
			m_windowEnd = getWindowEnd();
			setProperty(PROPERTY_WINDOWSIZE, m_windowEnd - m_windowStart);
			wWindowStart.setProperty(TextBoxWidget.PROPERTY_VALUE,
					1 + m_windowStart);
			wWindowEnd
			.setProperty(TextBoxWidget.PROPERTY_VALUE, m_windowEnd);
			setSummary();
		} else if (PROPERTY_ACCESSKEY_PREVIOUS.equals(pn)) {
			// Access key changes rebuild the tooltips, which show the key combination.
			wPrevN.setProperty( PostbackWidget.PROPERTY_ACCESSKEY, oValue );
			resetTooltips();

		} else if (PROPERTY_ACCESSKEY_NEXT.equals(pn)) {
			wNextN.setProperty( PostbackWidget.PROPERTY_ACCESSKEY, oValue );
			resetTooltips();

		} else if (PROPERTY_ACCESSKEY_GO.equals(pn)) {
			wWindowGo.setProperty( ButtonWidget.PROPERTY_ACCESSKEY, oValue );
			resetTooltips();


		} else if (PROPERTY_ALERT.equals(pn) || PROPERTY_CONFIRM.equals(pn) || PROPERTY_ONCONFIRM_WINDOW.equals(pn) || PROPERTY_CONFIRMED.equals(pn)) {
			// Alert and confirm text are only emitted as script during _render, so a change here
			// just forces a re-render.
			invalidate();
		} else if( pn.equals( PROPERTY_FOCUS_BUTTON ) )
		{
			// The flag is boxed because focusPagerButtons stores it in the map and unboxes it
			// again.
			boolean bFocus = extractBoolean( oValue );
			Boolean focus = bFocus? Boolean.TRUE : Boolean.FALSE;
			focusPagerButtons( focus );
		}
	}

	//------------------------------------------------------------------
	// Gestion des liaisons asynchrones
	//------------------------------------------------------------------
	protected void _onchange(String sModifiedPath) throws Exception 
	{
		// Compares the changed path with each child's absolute property path. The first match
		// decides the action, and a path that matches no child is ignored.
		if (wWindowStart.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE)
				.equals(sModifiedPath)) {
			onchange_window_client();
		} else if (wWindowEnd.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE)
				.equals(sModifiedPath)) {
			onchange_window_client();
		} else if (wFirst.computeAbsolutePath(PostbackWidget.PROPERTY_CLICKED)
				.equals(sModifiedPath)) {
			onclick_first();

		} else if (wPrevN.computeAbsolutePath(PostbackWidget.PROPERTY_CLICKED)
				.equals(sModifiedPath)) {
			onclick_prevn();

		} else if (wNextN.computeAbsolutePath(PostbackWidget.PROPERTY_CLICKED)
				.equals(sModifiedPath)) {
			onclick_nextn();

		} else if (wLast.computeAbsolutePath(PostbackWidget.PROPERTY_CLICKED)
				.equals(sModifiedPath)) {
			onclick_last();

		}
	}
	protected void onchange_window_client() {
		// Text boxes hold 1-based values, so 1 is subtracted. The current start + 1 is passed as
		// the fallback so that a missing value maps back to the current start.
		int newStart = wWindowStart.getPropertyAsInt(
				TextBoxWidget.PROPERTY_VALUE, m_windowStart + 1) - 1;
		// In single mode the end box is ignored and the window is always one item long.
		int newEnd = getPropertyAsBoolean(PROPERTY_MULTI_MODE) ? wWindowEnd
				.getPropertyAsInt(TextBoxWidget.PROPERTY_VALUE, m_windowEnd)
				: newStart + 1;

		// Rejects an empty or negative window, one past the list end, or one larger than the
		// maximum. For example, with list 100 and max 50, typing 1 and 60 gives (0, 60), which is
		// 60 items, so it is rejected and both boxes revert to the previous window.
		if (newStart < 0 || newStart >= newEnd || newEnd > m_listSize
				|| newEnd - newStart > m_maxWindowSize) {
			wWindowStart
			.setProperty(TextBoxWidget.PROPERTY_VALUE, m_windowStart + 1);
			wWindowEnd.setProperty(TextBoxWidget.PROPERTY_VALUE, m_windowEnd);
		} else {
			setWindow(newStart, newEnd);
		}
	}

	/**
	 * The window restarts at 0 and holds min(windowSize, listSize) items. With size 10 and list 7
	 * this gives (0, 7), and the window size then becomes 7.
	 */
	protected void onclick_first() {
		int newWindowEnd = m_windowSize < m_listSize ? m_windowSize
				: m_listSize;
		setWindow(0, newWindowEnd);
	}

	protected void onclick_prevn() {
		// Steps back one window size and clamps at 0, then clamps the end at the list size. With
		// start 5, size 10 and list 100 this gives (0, 10).
		int newWindowStart = m_windowStart - m_windowSize >= 0 ? m_windowStart
				- m_windowSize
				: 0;
		int newWindowEnd = newWindowStart + m_windowSize < m_listSize ? newWindowStart
				+ m_windowSize
				: m_listSize;
		setWindow(newWindowStart, newWindowEnd);
	}

	protected void onclick_nextn() {
		// The size is saved because setWindow recomputes it as end - start, which is shorter on a
		// final partial page. Restoring it keeps later steps full size. With list 25, size 10 and
		// start 10, the window becomes (20, 25) and the size stays 10.
		int windowSize = m_windowSize;
		// When the next start would be past the last item, the start does not move and only the
		// end is re-clamped.
		int newWindowStart = m_windowStart + m_windowSize <= m_listSize - 1 ? m_windowStart
				+ m_windowSize
				: m_windowStart;
		int newWindowEnd = newWindowStart + m_windowSize <= m_listSize ? newWindowStart
				+ m_windowSize
				: m_listSize;
		setWindow(newWindowStart, newWindowEnd);
		setProperty(PROPERTY_WINDOWSIZE, windowSize );
	}
	protected void onclick_last() {
		int windowSize = m_windowSize;
		// Integer division rounds the list size down to a multiple of the window size. When the
		// list size is an exact multiple, this value equals the list size, so the code steps back
		// one page, stopping at 0. For example, list 25 and size 10 give (20, 25), and list 30 and
		// size 10 give (20, 30).
		int newWindowStart = m_listSize / m_windowSize * m_windowSize;
		newWindowStart = newWindowStart == m_listSize ? newWindowStart
				- m_windowSize >= 0 ? newWindowStart - m_windowSize : 0
						: newWindowStart;

				int newWindowEnd = m_listSize;
				setWindow(newWindowStart, newWindowEnd);
				// Restores the step size, which setWindow would otherwise replace with the length
				// of the last page.
				setProperty(PROPERTY_WINDOWSIZE, windowSize );
	}

	protected void resetTooltips() {
		// Each key hint is built from the localized modifier prefix plus "-" plus the configured
		// access key.
		String sKeyPrevious = AustinContext.getCurrentContext().getMessage(
				ResourceList.CONTENT_INFO_CTRL_ALT)
				+ "-" + getPropertyAsString(PROPERTY_ACCESSKEY_PREVIOUS);
		String sKeyNext = AustinContext.getCurrentContext().getMessage(
				ResourceList.CONTENT_INFO_CTRL_ALT)
				+ "-" + getPropertyAsString(PROPERTY_ACCESSKEY_NEXT);
		String sKeyGo = AustinContext.getCurrentContext().getMessage(
				ResourceList.CONTENT_INFO_CTRL_ALT)
				+ "-" + getPropertyAsString(PROPERTY_ACCESSKEY_GO);

		AustinContext currentContext = AustinContext.getCurrentContext();
		// The Previous and Next tooltips show the window size only when it is above 1, followed by
		// the bracketed key hint.
		wPrevN.setProperty(PostbackWidget.PROPERTY_TOOLTIP, currentContext
				.getMessage(8156)
				+ " "
				+ (m_windowSize > 1 ? " " + m_windowSize + " " : "")
				+ (sKeyPrevious.equals("") ? "" : "[" + sKeyPrevious + "]"));
		wNextN.setProperty(PostbackWidget.PROPERTY_TOOLTIP, currentContext
				.getMessage(8157)
				+ " "
				+ (m_windowSize > 1 ? " " + m_windowSize + " " : "")
				+ (sKeyNext.equals("") ? "" : "[" + sKeyNext + "]"));
		wWindowGo
		.setProperty(ButtonWidget.PROPERTY_TOOLTIP, currentContext
				.getMessage(8155)
				+ " " + (sKeyGo.equals("") ? "" : "[" + sKeyGo + "]"));
	}

	/**
	 * A one-item window shows just its 1-based index. A larger window shows a localized "start–end
	 * of total" style message built from start + 1, the exclusive end and the list size. The
	 * bounds are read from the window property, not from the fields.
	 */
	protected void setSummary() {
		wSummary
		.setProperty(LabelWidget.PROPERTY_LABEL, getWindowEnd()
				- getWindowStart() == 1 ? 1 + getWindowStart() + ""
						: AustinContext.getCurrentContext().getMessage(
								ResourceList.COMMON_INFO_PART_OF_ALL,
								new Object[] { String.valueOf(1 + getWindowStart()),
										String.valueOf(getWindowEnd()),
										String.valueOf(m_listSize) }));
	}

	//------------------------------------------------------------------
	// Gestion du rendu
	//------------------------------------------------------------------
	protected void _render(Writer out) throws Exception {
		// Nothing at all is written when the widget is hidden or the list is empty, and that
		// includes the hidden confirm inputs.
		if (this.getPropertyAsBoolean(PROPERTY_VISIBLE) && m_listSize > 0) {

			if (this.getPropertyAsBoolean(PROPERTY_SHOW_TEXT_BOXES)) {
				wFirst.render(out, this);
				wPrevN.render(out, this);
				// The start box and the list-size label are rendered into buffers so that their
				// HTML can be passed as arguments to the localized message, which places them
				// inside the sentence.
				StringWriter startWriter = new StringWriter();
				StringWriter listWriter = new StringWriter();
				wWindowStart.render(startWriter, this);
				wListSize.render(listWriter, this);

				AustinContext currentContext = AustinContext.getCurrentContext();
				// Multi mode adds the end box as a middle argument. Single mode uses a
				// two-argument message with only the start box and the total.
				if (this.getPropertyAsBoolean(PROPERTY_MULTI_MODE)) {
					StringWriter endWriter = new StringWriter();
					wWindowEnd.render(endWriter, this);
					out
					.write(currentContext
							.getMessage(ResourceList.COMMON_INFO_PART_OF_ALL,
									new Object[] { startWriter, endWriter,
							listWriter }));
				} else {
					out.write(currentContext.getMessage(
							ResourceList.COMMON_INFO_ONE_OF_ALL, new Object[] {
									startWriter, listWriter }));
				}
				wNextN.render(out, this);
				wLast.render(out, this);
				out.write("&nbsp;&nbsp;");
				wWindowGo.render(out, this);
			} else {
				// Compact layout: Previous, summary and Next, with First and Last only when
				// PROPERTY_SHOW_FIRST_AND_LAST is set.
				if (this.getPropertyAsBoolean(PROPERTY_SHOW_FIRST_AND_LAST)) {
					wFirst.render(out, this);
				}
				wPrevN.render(out, this);
				wSummary.render(out, this);
				wNextN.render(out, this);
				if (this.getPropertyAsBoolean(PROPERTY_SHOW_FIRST_AND_LAST)) {
					wLast.render(out, this);
				}
			}
			String sAlert = getPropertyAsString(PROPERTY_ALERT);
			String sConfirm = getPropertyAsString(PROPERTY_CONFIRM);

			// An alert takes precedence over a confirm in the same render. The confirm text is
			// kept and shown on a later render.
			if (!sAlert.equals("")) { 
				out.write("<script>\n");//$NON-NLS-1$
				out.write("alert('"+StringUtils.escapeForJS(sAlert) + "');");
				out.write("</script>\n");//$NON-NLS-1$  

				// The alert is cleared after it is written, so it shows on exactly one render.
				setProperty(PROPERTY_ALERT, "");
			} else if (!sConfirm.equals("")) {  
				// The confirm window start is written 1-based to match the text box format, which
				// onchange_window_client converts back.
				int nWindowStart = getOnConfirmWindowStart() + 1;

				out.write("<script>\n");//$NON-NLS-1$
				// On OK, the script marks the hidden confirmed field true, prefills the start box,
				// and also the end box in multi mode, then submits. On Cancel, it resets confirmed
				// to false and the stage to -1.
				String delayedEvalJS  = "var res = confirm(\""+StringUtils.escapeForJS(sConfirm)+"\");\n" +
					"if(res) {\n" +
					"    getElement(\""+this.computeAbsolutePath(PROPERTY_CONFIRMED) + "\").value = \"true\" ;\n" +
					"    getElement(\"" + wWindowStart.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE) + "\").value = \"" + nWindowStart + "\" ;\n"; //$NON-NLS-1$ 
				if(getPropertyAsBoolean(PROPERTY_MULTI_MODE)) {
					delayedEvalJS += "    getElement(\"" + wWindowEnd.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE) + "\").value = \"" + getOnConfirmWindowEnd() + "\" ;\n"; //$NON-NLS-1$ //$NON-NLS-2$
				}
				delayedEvalJS += "    submitForm();\n}else {\n    getElement(\"" + this.computeAbsolutePath(PROPERTY_CONFIRMED) + "\").value = \"false\" ;\n    getElement(\"" + this.computeAbsolutePath(PROPERTY_CONFIRM_STAGE) + "\").value = -1 ;\n}\n"; //$NON-NLS-1$
				// The whole script is escaped again because it is passed as a quoted string
				// literal to delayedEval.
				out.write("delayedEval('" +StringUtils.escapeForJS(delayedEvalJS) + "');");
				out.write("</script>\n");//$NON-NLS-1$  

				// Cleared so the prompt is not repeated on the next render.
				setProperty(PROPERTY_CONFIRM, "");
			}
			// The confirmed field is always written as false, so it carries true only on the
			// submit that the confirm script triggers.
			out.write("<input type=hidden name='" + computeAbsolutePath(PROPERTY_CONFIRMED) + "' id='" + computeAbsolutePath(PROPERTY_CONFIRMED) + "' value='false'>");//$NON-NLS-1$ 
			out.write("<input type=hidden ");//$NON-NLS-1$
			out.write(" name='" + computeAbsolutePath(PROPERTY_CONFIRM_STAGE)  + "' id='" + computeAbsolutePath(PROPERTY_CONFIRM_STAGE)  + "' value='" + getPropertyAsInt( PROPERTY_CONFIRM_STAGE ) + "'>");		
		}
	}
	
	/**
	 * The value is stored for every button so that a later PROPERTY_ENABLED change can re-apply
	 * it. It is also pushed to the buttons right away. A null value fails at booleanValue.
	 */
	public void focusPagerButtons( Boolean value )
	{
		m_hmFocusPagerButtons.put( GO, value );
		m_hmFocusPagerButtons.put( FIRST, value );
		m_hmFocusPagerButtons.put( PREV, value );
		m_hmFocusPagerButtons.put( NEXT, value );
		m_hmFocusPagerButtons.put( LAST, value );
		boolean bVal = value.booleanValue();
		wWindowGo.setProperty( ButtonWidget.PROPERTY_FOCUS_BUTTON, bVal );
		wFirst.setProperty( ButtonWidget.PROPERTY_FOCUS_BUTTON, bVal );
		wPrevN.setProperty( ButtonWidget.PROPERTY_FOCUS_BUTTON, bVal );
		wNextN.setProperty( ButtonWidget.PROPERTY_FOCUS_BUTTON, bVal );
		wLast.setProperty( ButtonWidget.PROPERTY_FOCUS_BUTTON, bVal );
	}
	

}
