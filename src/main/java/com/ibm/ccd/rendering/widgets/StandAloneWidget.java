package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IRenderer;
import com.ibm.ccd.rendering.interfaces.IStandAloneWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 *
 * A widget that is rendered on its own, wrapping a renderer and the renderer's
 * top-level widget.
 *
 */
public class StandAloneWidget implements IStandAloneWidget {
	public static final String copyright = "IBM Confidential OCO Source Materials, "
			+ "5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
			+ "The source code for this program is not published or otherwise "
			+ "divested of its trade secrets, irrespective of what has been "
			+ "deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(StandAloneWidget.class.getName());

	/**
	 * Read once when the class loads, so a change needs a restart. Boolean.valueOf is true only
	 * for "true", ignoring case; any other value turns off the subtree rendering for every page.
	 */
	public static final boolean ENABLE_OPTIMIZED_WIDGETS = Boolean.valueOf(Configuration.getValue("enable_optimized_widgets","true"));

	// Member Variables
	private IWidget m_widget = null;
	private IRenderer m_rend = null;
	private String m_key;
    private int m_nRefs = 0;
	private boolean m_bValid = true;
    private Map<String, Object> m_map = new HashMap<>();

    /**
	 * Constructor
	 *
	 * @param rend The renderer whose top widget is to be rendered.
	 */
	public StandAloneWidget(IRenderer rend) throws AustinException {
    	m_rend = rend;
		// The top widget is taken once here, so rend must not be null, and later changes to the
		// renderer's top widget are not seen.
		m_widget = rend.getTopWidget();
    }

	// IStandAloneWidget Functions

	/**
	 * Renders the contained top-level widget into the given Writer, based on the
	 * given HttpServletRequest. This function is fairly oblivious - it takes
	 * whatever's contained in the request - including its widget path! - and
	 * does whatever it's told.
	 *
	 * @param request the HttpServletRequest that describes what is to be rendered
	 * @param out a Writer into which the widget's HTML markup should be written
	 */
   public synchronized void plug(HttpServletRequest request, Writer out) {
		// Process the incoming widget path.
		String subWidgetPath = StringUtils.concatPath("/",
			StringUtils.checkString(request.getParameter("subwidgetpath"),
				getTopWidget().getWidgetPath()));

		// The request is passed to the renderer before anything is rendered.
		m_rend.processRequest(request);

		// Give the current context a fresh local cache for this rendering
		HashMap<String, String> localCache = new HashMap<>();
		// A new cache is made on every call, so flags put below apply only to this rendering and
		// do not carry over from an earlier request.
		AustinContext.getCurrentContext().localCache = localCache;


		// Prefixing with "" turns a missing parameter into the text "null", so the equals and
		// endsWith checks below never throw and a missing parameter never matches "true" or any
		// doit value.
		String uri = ""+request.getRequestURI();
		String doit = ""+StringUtils.checkStringForSecurityExposures(request.getParameter("doit"),"");
		String optimizedWidgets = ""+request.getParameter("enable_optimized_widgets");
		String inItemSingleEdit = ""+request.getParameter("inItemSingleEdit");

		// Determine whether or not to enable the optimized iframe for this request
		boolean optimizedIframe = false;
		String buttonClicked;
		// The assignment happens inside the condition. A request without pageButtonClicked leaves
		// optimizedIframe false, so renderer.jsp never takes the subtree path unless a listed
		// button was clicked.
		if (((buttonClicked = request.getParameter("pageButtonClicked")) != null) &&
			(buttonClicked.equals("RevertWidget") ||							// Revert button
			 buttonClicked.equals("RefreshWidget") ||							// Refresh button
		 	 buttonClicked.endsWith("Button") ||								// Any button whose name ends in Button
		 	 buttonClicked.equals("SaveWidget") ||								// Save button
		 	 buttonClicked.equals("CloneWidget") ||								// Clone button
		 	 buttonClicked.equals("BulkAddWidget") ||							// Bulk add button
		 	 buttonClicked.equals("SelectView") ||   							// View selector
		 	 buttonClicked.equals("MacroButton") ||      						// Macro button
		 	 buttonClicked.equals("CategoryPickerButton") ||					// Category picker button
		 	 buttonClicked.equals("CheckoutWidget") ||							// Checkout button
		 	 buttonClicked.equals("SpecPickerButton") ||						// Spec picker button
		 	 buttonClicked.equals("TabsWidget") ||								// Tabs button
		 	 buttonClicked.equals("MultiAdd") ||								// MultiAdd button
		 	 buttonClicked.equals("SETab") ||									// SE tab
		 	 buttonClicked.equals("Postback") ||								// Postback
		 	 buttonClicked.equals("WflResWidget") ||							// Workflow resource picker button
		 	 buttonClicked.equals("WflRelWidget") ||							// Workflow picker button
		 	 buttonClicked.equals("DropWidget") ||  							// Drop button
		 	 buttonClicked.equals("DeleteWidget") ||  							// Delete button
		 	 buttonClicked.equals("RSSearchBtn") ||								// Reusable Spec Picker search button
		 	 buttonClicked.equals("RSSearchTab") ||								// Reusable Spec Picker Search tab
		 	 buttonClicked.equals("GO"))) {										// GO button
				optimizedIframe = true;
		}

		
		// Define which JSPs should use optimized widgets
		if (ENABLE_OPTIMIZED_WIDGETS && 
			((uri.endsWith("ccd_content/item_data_entry.jsp") && (doit.equals("modify_item_in_data_entry") || doit.equals("add_item") || doit.equals("search_catalog_in_data_entry") || doit.equals("edit_category_selection"))) ||
 		 	 (uri.endsWith("ccd_content/item_workflow_step.jsp") && (doit.equals("edit_col_area_items") || doit.equals("edit_col_area_item"))) ||
		 	 (uri.endsWith("ccd_rendering/renderer.jsp") && optimizedWidgets.equals("true") && optimizedIframe) ||
		 	 (uri.endsWith("ccd_content/category_data_entry.jsp") && (doit.equals("view_category") ||
			 														  doit.equals("new_category") ||
			 														  doit.equals("edit_category_selection") ||
			 														  doit.equals("get_categories"))))) {

			// These flags are set only on the subtree path; the full render never gets them.
			if (inItemSingleEdit.equals("true")) {
				localCache.put("isInItemSingleEdit","true");
			}
			if (optimizedIframe) {
				localCache.put("enable_optimized_iframe","true");
			}
			m_rend.render(out, subWidgetPath, /*bSubtree=*/true);
		}
		else {
			m_rend.render(out, subWidgetPath);
		}
	}

   /**
	 * Gets the top-level widget for this Stand-Alone Widget.
	 * This widget should not be modified.
	 *
	 * @return the top-level (also generally root) widget contained within this
	 * object.
	 */
	public IWidget getTopWidget() {
		return m_widget;
	}

	public IRenderer getRenderer() {
		return m_rend;
	}

   /**
	 * Sets the key of this Stand-Alone Widget.
	 */
   public void setKey(String key) {
		m_key = key;
   }

	public String getKey() {
		return m_key;
	}

    public int addRef() {
    	++m_nRefs;
        return m_nRefs;
    }

    public int release() {
    	--m_nRefs;
    	// The check uses <= 0, so a release without a matching addRef also frees the widget and
    	// leaves the count at zero or below.
    	if (m_nRefs <= 0) {
	   		// No references left, so free it
	    	AustinContext.getCurrentContext().getRenderingMgr().freeStandAloneWidget(this);
	   	}
		return m_nRefs;
    }

    public void freeWidget() {
    	if (m_widget != null)
    	   	m_widget.delete();
    	// After this, get returns null for every key until put creates a new map.
    	m_map = null;	// free this too
    }

	public void setValid(boolean valid) {
		m_bValid = valid;
	}

	public boolean isValid() {
		return m_bValid;
	}

	public void put(String key,Object obj)
	{
		// Recreates the map when put is called after freeWidget.
		if (m_map == null)
			m_map = new HashMap<>();
		m_map.put(key,obj);
	}

	public Object get(String key)
	{
		if (m_map == null) return null;
		return m_map.get(key);
	}
}
