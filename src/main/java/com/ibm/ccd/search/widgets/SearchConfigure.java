/*
 * Renders a collapsible search-options panel: which saved selection to search within, the sort
 * attribute and direction, how to show results, and whether to save them under a name. Every user
 * change is forwarded into a SearchEntryHolder. _init builds the child widgets, then ties this
 * widget's entry, view, selections-stack and criteria-cleared properties to the matching
 * properties of the holder set in PROPERTY_SEARCHENTRY_HOLDER. When those tied values arrive,
 * _setProperty rebuilds the sort-attribute or selection list, and when a child changes, _onchange
 * copies its value into the holder. A sort key and direction stored per company, container,
 * template and user are read from the database before the children exist and are applied to the
 * new checkbox and each rebuilt sort list.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSort;
import com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSortTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.web.webactions.gen.RichSearchInWorkflowStepWA;
import com.ibm.ccd.common.web.webactions.gen.SearchCatalogInDataEntryScreenWA;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySelection;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.CheckBoxWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;

import java.io.Writer;
import java.util.HashMap;
import java.util.Stack;

/**
 * Container for the Search Configure Object
 */

public class SearchConfigure
	extends ExpandableInfoWidget
{
	// Class Constants
    
    public static final String copyright = "Licensed Material - Property of Northwind Software , 5724-I68." + " Copyright Northwind Software 2000, 2007 - All Rights Reserved. US " + "Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Northwind Software.";

	private static Logger logger = Logger.getLogger(SearchConfigure.class.getName());

	// Properties for this widget
	public static final IPropertyName PROPERTY_SEARCHENTRY_HOLDER = new PropertyName("searchEntryHolder");
	/**
	 * Entry whose nodes supply the sortable attribute paths; setting it rebuilds the
	 * sort-attribute list.
	 */
	public static final IPropertyName PROPERTY_DUMMY_SEARCH_ENTRY = new PropertyName("dummySearchEntry");
	/**
	 * Catalog view that decides which attribute paths are offered and permitted; setting it also
	 * rebuilds the sort-attribute list.
	 */
	public static final IPropertyName PROPERTY_SEARCH_VIEW = new PropertyName("searchView");
	/**
	 * Stack of entry selections shown in the search-within drop-down; setting it rebuilds that
	 * drop-down.
	 */
	public static final IPropertyName PROPERTY_SELECTIONS_STACK = new PropertyName("selectionsStack");
	/**
	 * Tied to the holder like the others, but setting it triggers no work in this widget.
	 */
	public static final IPropertyName PROPERTY_CRITERIA_CLEARED = new PropertyName("criteriaCleared");

	// WSORTATTRIB: drop down box containing list of attributes to sort by
	public static final IWidgetName WIDGET_WSORTATTRIB = new WidgetName("m_wSortAttrib", "SAT", "rendering/DropDownWidget");

	// WSORTDIRECTION: checkbox containing state of sort order ascending/descending
	public static final IWidgetName WIDGET_WSORTDIRECTION = new WidgetName("wSortDirection", "SDR", "rendering/CheckBoxWidget");

	// WSHOWRESULTS: drop down box containing list of result dispaly options
	public static final IWidgetName WIDGET_WSHOWRESULTS = new WidgetName("wShowResults", "SRS", "rendering/DropDownWidget");

	// WSAVERESULTS: drop down box containing list of save modes
	public static final IWidgetName WIDGET_WSAVERESULTS = new WidgetName("wSaveResults", "SVR", "rendering/DropDownWidget");

	// WSELECTIONS: drop down box containing list of active selections
	public static final IWidgetName WIDGET_WSELECTIONS = new WidgetName("wSelections", "SLC", "rendering/DropDownWidget");

	// WSELECTIONNAME: text box containing name for selection
	public static final IWidgetName WIDGET_WSELECTIONNAME = new WidgetName("wSelectionName", "SNA", "rendering/TextBoxWidget");

	// Member Variables for this widget
	private SearchEntryHolder m_wSearchEntryHolder;
	/**
	 * Checked means descending order, matching its tooltip and the stored sort order 'D'.
	 */
	private CheckBoxWidget m_wSortDirection;
	private DropDownWidget m_wSortAttrib;
	private DropDownWidget m_wShowResults;
	private DropDownWidget m_wSaveResults;
	private DropDownWidget m_wSelections;
	private String m_sSearchResult;
	private TextBoxWidget m_wSelectionName;
	/**
	 * True only when getSavedSortConfig found a stored record; a clear search sets it back to
	 * false.
	 */
	private boolean m_haveSavedSortConfig;
	private boolean m_savedSortDirection;
	/**
	 * Node id of the stored sort key, or -1 when no record was found or the search was cleared.
	 */
	private int m_savedSortKeyNodeId;

	/*
	 * Construct the class SearchConfigure.
	 */
	public SearchConfigure()
	{
	    m_sSearchResult = null;
	    m_haveSavedSortConfig = false;
	    m_savedSortDirection = false;
	    // -1 marks "no stored sort key" until getSavedSortConfig runs.
	    m_savedSortKeyNodeId = -1;
	}

	/**
	 * Init method. Build all widgets and set listeners
	 * 
	 * This method renders nothing.
	 */
	protected void _init() throws Exception
	{
	    // Must run before the checkbox is built, because it fills m_savedSortDirection, which is
	    // applied to the checkbox just below.
	    m_haveSavedSortConfig = getSavedSortConfig();
        m_wSortDirection = (CheckBoxWidget)buildWidget(WIDGET_WSORTDIRECTION);
        if (m_haveSavedSortConfig)
        {
            m_wSortDirection.setProperty(CheckBoxWidget.PROPERTY_CHECKED, m_savedSortDirection);
        }
        m_wSortDirection.setProperty(CheckBoxWidget.PROPERTY_ACCESSKEY, "D");
        m_wSortDirection.
                setProperty(CheckBoxWidget.PROPERTY_TOOLTIP, 
                        AustinContext.getCurrentContext().
                        getMessage(ResourceList.CONTENT_INFO_RESULTS_DESCENDING_ORDER).toString());
        // Registers this widget for changes to the checked state; those changes come back through
        // _onchange.
        m_wSortDirection.addSyncListenerForProperty(this, CheckBoxWidget.PROPERTY_CHECKED);

        m_wSortAttrib = (DropDownWidget)buildWidget(WIDGET_WSORTATTRIB);
        m_wSortAttrib.setProperty(DropDownWidget.PROPERTY_ACCESSKEY, "O");
        m_wSortAttrib.addSyncListenerForProperty(this, DropDownWidget.PROPERTY_SELECTED_VALUE);

        m_wShowResults = (DropDownWidget)buildWidget(WIDGET_WSHOWRESULTS);
        // Option keys are strings, but the holder later receives the selected key as an int, so
        // "-1" becomes -1 (based on matches), "1" single edit and "2" multi edit.
        HashMap<Comparable, Object> showOptions = new HashMap<Comparable, Object>();
        showOptions.put("-1", AustinContext.getCurrentContext().getMessage(
                ResourceList.CONTENT_INFO_BASED_ON_MATCHES).toString());
        showOptions.put("1", AustinContext.getCurrentContext().getMessage(
                ResourceList.CONTENT_INFO_WIDGETS_SINGLE_EDIT).toString());
        showOptions.put("2", AustinContext.getCurrentContext().getMessage(
                ResourceList.CONTENT_INFO_MULTI_EDIT).toString());
        m_wShowResults.setProperty(DropDownWidget.PROPERTY_OPTIONS, showOptions);
        m_wShowResults.setProperty(DropDownWidget.PROPERTY_ACCESSKEY, "W");
        // -1 preselects the "based on matches" option keyed "-1".
        m_wShowResults.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, -1);
        m_wShowResults.addSyncListenerForProperty(this, DropDownWidget.PROPERTY_SELECTED_VALUE);

        m_wSaveResults = (DropDownWidget)buildWidget(WIDGET_WSAVERESULTS);
        HashMap<Comparable, Object> saveOptions = new HashMap<Comparable, Object>();
        saveOptions.put("0", AustinContext.getCurrentContext().getMessage(
                ResourceList.SEARCH_INFO_DO_NOT_SAVE).toString());
        saveOptions.put("1", AustinContext.getCurrentContext().getMessage(
                ResourceList.SEARCH_INFO_SAVE_AS_STATIC_SELECTION).toString());
        saveOptions.put("2", AustinContext.getCurrentContext().getMessage(
                ResourceList.SEARCH_INFO_SAVE_AS_DYNAMIC_SELECTION).toString());
        m_wSaveResults.setProperty(DropDownWidget.PROPERTY_OPTIONS, saveOptions);
        // Preselects "0", the do-not-save option, so nothing is saved unless the user picks
        // otherwise.
        m_wSaveResults.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, "0");
        m_wSaveResults.addSyncListenerForProperty(this, DropDownWidget.PROPERTY_SELECTED_VALUE);

        m_wSelectionName = (TextBoxWidget)buildWidget(WIDGET_WSELECTIONNAME);
        m_wSelectionName.setProperty(TextBoxWidget.PROPERTY_SIZE, "32");
        // The 128-character limit bounds the selection name later passed to the holder.
        m_wSelectionName.setProperty(TextBoxWidget.PROPERTY_MAXLENGTH, "128");
        m_wSelectionName.setProperty(TextBoxWidget.PROPERTY_TEXTBOX_OR_TEXTAREA, -1);
        m_wSelectionName.addSyncListenerForProperty(this, TextBoxWidget.PROPERTY_VALUE);

        // Starts empty; buildSelectionsOptions fills it once a selections stack is set.
        m_wSelections = (DropDownWidget)buildWidget(WIDGET_WSELECTIONS);
        m_wSelections.setProperty(DropDownWidget.PROPERTY_ACCESSKEY, "N");
        m_wSelections.addSyncListenerForProperty(this, DropDownWidget.PROPERTY_SELECTED_VALUE);

		// The children are built and configured before the superclass initialisation runs.
		super._init();

        // reset the holder related properties and bind them to the search entry holder
        this.setProperty(PROPERTY_SEARCHENTRY_HOLDER, null);
        this.setProperty(PROPERTY_SELECTIONS_STACK, null);
        this.setProperty(PROPERTY_SEARCH_VIEW, null);
        // Each pullPropertyFromWidget ties a property of this widget to the named property of the
        // holder. Until a holder supplies values, the three properties reset just above stay null.
        // Meanwhile the build methods either return early or do nothing.
        this.pullPropertyFromWidget(PROPERTY_DUMMY_SEARCH_ENTRY, PROPERTY_SEARCHENTRY_HOLDER, 
            SearchEntryHolder.PROPERTY_ENTRY);

        this.pullPropertyFromWidget(PROPERTY_SEARCH_VIEW, PROPERTY_SEARCHENTRY_HOLDER, 
            SearchEntryHolder.PROPERTY_SEARCH_VIEW);

        this.pullPropertyFromWidget(PROPERTY_SELECTIONS_STACK, PROPERTY_SEARCHENTRY_HOLDER, 
            SearchEntryHolder.PROPERTY_SELECTIONS_STACK);

        this.pullPropertyFromWidget(PROPERTY_CRITERIA_CLEARED, PROPERTY_SEARCHENTRY_HOLDER, 
            SearchEntryHolder.PROPERTY_CRITERIA_CLEARED);
	}

	/**
	 * Handle a property being set for this widget
	 * 
	 * @param pn
	 *            A property name
	 * @param oValue
	 *            The value to set for this property name
	 * @param f
	 *            the flag
	 */
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f)
			throws Exception
	{
		// The superclass handles the value before the branches below. The build methods they call
		// read the values back through getProperty.
		super._setProperty(pn, oValue, f);
		if (pn.equals(PROPERTY_SEARCHENTRY_HOLDER))
		{
			m_wSearchEntryHolder = (SearchEntryHolder)oValue;
            if (m_wSearchEntryHolder != null)
            {
    			// Seeds a newly set holder with what the panel currently shows: sort path,
    			// direction, result pane and intersect index. The holder starts in step even if
    			// the user changes nothing.
    			m_wSearchEntryHolder.setSortNodePath(m_wSortAttrib.
    			        getPropertyAsString(DropDownWidget.PROPERTY_SELECTED_VALUE));
                m_wSearchEntryHolder.setDirection(m_wSortDirection.
                            getPropertyAsBoolean(CheckBoxWidget.PROPERTY_CHECKED));
                m_wSearchEntryHolder.setResultPane(m_wShowResults.
                        getPropertyAsInt(DropDownWidget.PROPERTY_SELECTED_VALUE));
                m_wSearchEntryHolder.setIntersectWith(m_wSelections.
                        getPropertyAsInt(DropDownWidget.PROPERTY_SELECTED_VALUE));
			}
		}
		else if (pn.equals(PROPERTY_DUMMY_SEARCH_ENTRY))
		{
		    // Both the entry and the view feed the sort list, so either one arriving triggers a
		    // rebuild; the rebuild does nothing until both are present.
		    buildSortAttribOptions();
		}
		else if (pn.equals(PROPERTY_SEARCH_VIEW))
        {
            buildSortAttribOptions();
        }
		else if (pn.equals(PROPERTY_SELECTIONS_STACK))
		{
		    // Rebuilding also resets the search-within choice to the first entry.
		    buildSelectionsOptions();
		}
		else if (pn.equals(PROPERTY_CRITERIA_CLEARED))
        {
            // nothing to do when the criteria are cleared
        }
	}

	/**
	 * Handle when the state of the widget has changed and pass the changed
	 * value on to the search entry holder
	 * 
	 * @param sModifiedPath
	 *            the path of the modified property
	 */
	protected void _onchange(String sModifiedPath) throws Exception
	{
			// With no holder set, a change is dropped here; the four values seeded in _setProperty
			// reach the holder once it is set. Each branch asks one child whether the modified
			// path is its own watched property. The first match wins, so exactly one setter runs
			// per change.
			if (m_wSearchEntryHolder != null)
			{
                // if the sort key changes, change it in the holder
                if (m_wSortAttrib.computeRelativePath(sModifiedPath).equals(
                        DropDownWidget.PROPERTY_SELECTED_VALUE))
                {
                    m_wSearchEntryHolder.setSortNodePath(m_wSortAttrib.
                            getPropertyAsString(DropDownWidget.PROPERTY_SELECTED_VALUE));
                }
                else if (m_wSortDirection.computeRelativePath(sModifiedPath).equals(
                        CheckBoxWidget.PROPERTY_CHECKED))
                {
                    m_wSearchEntryHolder.setDirection(m_wSortDirection.
                            getPropertyAsBoolean(CheckBoxWidget.PROPERTY_CHECKED));
                }
                else if (m_wShowResults.computeRelativePath(sModifiedPath).equals(
                        DropDownWidget.PROPERTY_SELECTED_VALUE))
                {
                    // The selected key string is converted, so choosing "2" passes 2 to the
                    // holder.
                    m_wSearchEntryHolder.setResultPane(m_wShowResults.
                            getPropertyAsInt(DropDownWidget.PROPERTY_SELECTED_VALUE));
                } 
                else if (m_wSaveResults.computeRelativePath(sModifiedPath).equals(
                        DropDownWidget.PROPERTY_SELECTED_VALUE))
                {
                    // The save mode arrives as 0, 1 or 2 from the keys set in _init.
                    m_wSearchEntryHolder.setSaveMode(m_wSaveResults.
                            getPropertyAsInt(DropDownWidget.PROPERTY_SELECTED_VALUE));
                }
                else if (m_wSelections.computeRelativePath(sModifiedPath).equals(
                        DropDownWidget.PROPERTY_SELECTED_VALUE))
                {
                    // The value is the index key assigned by buildSelectionsOptions, so "0" passes
                    // 0, the first selection in stack array order.
                    m_wSearchEntryHolder.setIntersectWith(m_wSelections.
                            getPropertyAsInt(DropDownWidget.PROPERTY_SELECTED_VALUE));
                }
                else if (m_wSelectionName.computeRelativePath(sModifiedPath).equals(
                        TextBoxWidget.PROPERTY_VALUE))
                {
                    // Free text from the name box, capped at 128 characters by the box itself.
                    m_wSearchEntryHolder.setSelectionName(m_wSelectionName.
                            getPropertyAsString(TextBoxWidget.PROPERTY_VALUE));
                }
			}
	      }
	/**
	 * A method to get the title of this widget
	 * 
	 * @return the title of the Widget
	 */
	protected String getTitle()
	{
		// The title text comes from the message resources of the current context, not from a fixed
		// string.
		String s = AustinContext.getCurrentContext().getMessage(
				ResourceList.SEARCH_INFO_SEARCH_OPTIONS).toString();
		return s;
	}

	/**
	 * Render the search options table
	 * 
	 * @param out
	 *            the writer to render to
	 */
	protected void _renderBody(Writer out) throws Exception
	{
      // Writes a table of label cells and child widgets in rows with alternating backgrounds. Each
      // label comes from the message resources, followed by a non-breaking space.
      out.write("<table cellspacing=0 cellpadding=1 width='100%' style='border-top=1 solid #a4a4a4; border-left=1 solid #a4a4a4'>");
	  out.write("<tr bgcolor='#e4e4e4'>");
	  out.write("<td width=150 nowrap>");
	  out.write(AustinContext.getCurrentContext().
	             getMessage(ResourceList.SEARCH_INFO_SEARCH_WITHIN).toString() + "&nbsp;");
	  out.write("</td>");
	  out.write("<td colspan=3>");
	  // Children render themselves into the same writer, with this widget passed as their parent.
	  m_wSelections.render(out, this);
	  out.write("</td>");
	  out.write("</tr>");

      out.write("<tr bgcolor='#f4f4f4'>");
      out.write("<td width=150 nowrap>");
      out.write(AustinContext.getCurrentContext().getMessage(
              ResourceList.CONTENT_INFO_SORT_BY).toString() + "&nbsp;");
      out.write("</td>");
      out.write("<td >");
      m_wSortAttrib.render(out, this);
      out.write("</td>");
	  out.write("<td nowrap>");
	  out.write("&nbsp;&nbsp;" + AustinContext.getCurrentContext().
	      getMessage(ResourceList.CONTENT_INFO_DESC).toString());
      out.write("</td>");
      out.write("<td align=left width='100%'>");
      m_wSortDirection.render(out, this);
      out.write("</td>");
      out.write("</tr>");
      
      out.write("<tr bgcolor='#e4e4e4'>");
      out.write("<td width=150 nowrap>");
      out.write(AustinContext.getCurrentContext().getMessage(
              ResourceList.CONTENT_INFO_SHOW_RESULTS).toString() + "&nbsp;");
      out.write("</td>");
      out.write("<td colspan=3>");
      m_wShowResults.render(out, this);
      out.write("</td>");

      // The save row, with the save-mode drop-down and selection-name box, is written only when
      // the holder supports saving on selection.
      if (m_wSearchEntryHolder.isSaveOnSelectionSupported())
      {
          if (m_wSearchEntryHolder.getContainer().isCollaborationArea())
          {
              // In a collaboration area the static-selection option under key "1" is removed. The
              // map is modified and then set on the widget again, so the widget sees the
              // change.
              HashMap saveOptions = (HashMap)m_wSaveResults.getProperty(DropDownWidget.PROPERTY_OPTIONS);
              saveOptions.remove("1");
              m_wSaveResults.setProperty(DropDownWidget.PROPERTY_OPTIONS, saveOptions);
          }

          out.write("</tr>");
          out.write("<tr bgcolor='#f4f4f4'>");
          out.write("<td width=150 nowrap>") ;
          out.write(AustinContext.getCurrentContext().getMessage(
                  ResourceList.SEARCH_INFO_SAVE_SEARCH_AS).toString() + "&nbsp;");
          out.write("</td>");
          out.write("<td colspan=3>");
          // The save-mode drop-down and the name box share one cell, separated by the localized
          // selection-name label.
          m_wSaveResults.render(out, this);
          out.write("&nbsp;&nbsp;" + AustinContext.getCurrentContext().getMessage(
              ResourceList.SEARCH_INFO_SELECTION_NAME).toString());
          out.write("&nbsp;&nbsp;");
          m_wSelectionName.render(out, this);
          out.write("</td>");
          out.write("</tr>");
      }
      // The table is closed whether or not the save row was written.
      out.write("</table>");
	}

	/** 
	 * build the sort attributes drop down box with all available node 
	 * paths. designed to be rebuilt on change on search entry or search
	 * view
	 */
	private void buildSortAttribOptions() throws AustinException
	{
	    // Returns early until both the entry and the view are present, so the list is built fully
	    // only once the second of them arrives.
	    IEntry dummySearchEntry = (IEntry)getProperty(PROPERTY_DUMMY_SEARCH_ENTRY);
	    ICtgView view = (ICtgView)getProperty(SearchEntryHolder.PROPERTY_SEARCH_VIEW);

	    if ((view == null) || (dummySearchEntry == null))
            {
                return;
            }

	    // hmOptions maps each option key to its display text. hmOrderedOptions maps positions "0",
	    // "1", ... to option keys and fixes the display order.
	    HashMap hmOptions = new HashMap();
	    HashMap hmOrderedOptions = new HashMap();
	    Object sDisplayName;
	    int j = 0;
	    // "_NoSort" always sits at position "0", so the list is never empty.
	    hmOptions.put("_NoSort", AustinContext.getCurrentContext().getMessage(
                ResourceList.CONTENT_INFO_NO_SORT_ATTRIBUTE).toString());
        hmOrderedOptions.put(j + "", "_NoSort");
        j++;
        // Categories get two extra pseudo-keys. Example: for a category, "0" is _NoSort, "1" is
        // _SortByLevel and "2" is _SortByPath, so the first qualifying attribute lands at "3". For
        // any other entry it lands at "1".
        if(dummySearchEntry instanceof ICategory)
        {
            hmOptions.put("_SortByLevel", AustinContext.getCurrentContext().getMessage(
                    ResourceList.CONTENT_INFO_HIERARCHY_LEVEL).toString());
            hmOrderedOptions.put(j + "", "_SortByLevel");
            j++;
            hmOptions.put("_SortByPath", AustinContext.getCurrentContext().getMessage(
                    ResourceList.CONTENT_INFO_HIERARCHY_PATH).toString());
            hmOrderedOptions.put(j + "", "_SortByPath");
            j++;
        }
	    
	    INode node = null;
	    String[] aPaths = view.getAttribPaths();
	    for (int i = 0; i < aPaths.length; i++)
	    {
            // A view path that the entry cannot resolve to a node is skipped and uses no position.
            node = dummySearchEntry.getNode(aPaths[i]);
	        if (node != null)
	        {
                // An attribute is kept only if it is indexed, permitted in the view, not a
                // grouping, and limited to one occurrence. Each kept attribute therefore has a
                // single value to sort on.
                if (node.isIndexed() && view.isPermissionAvailable(node.getId())
                    && node.getBasicType() != BasicTypeEnum.GROUPING_ENUM
                    && node.getMaxOccurrence() == 1)
	            {
	                // The node path serves as both option key and label; it is also the value
	                // passed to setSortNodePath.
	                sDisplayName = node.getPath();
	                hmOptions.put(sDisplayName, sDisplayName);
	                hmOrderedOptions.put(j + "", sDisplayName);
	                j++;
	            }
            }
	    }

	    // Setting new options replaces the previous list entirely on each rebuild.
	    m_wSortAttrib.setProperty(DropDownWidget.PROPERTY_OPTIONS, hmOptions);
	    m_wSortAttrib.setProperty(DropDownWidget.PROPERTY_ORDERED_OPTIONS,hmOrderedOptions);

	    // A clear search wins over any stored configuration. It forgets the stored key and
	    // direction and resets the drop-down and checkbox to no sort, ascending.
	    if(this.m_wSearchEntryHolder.isStartingClearSearch())
        {
            // a clear search drops the saved sort configuration
            m_savedSortDirection = false;
            m_savedSortKeyNodeId = -1;
            m_haveSavedSortConfig = false;
            m_wSortAttrib.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, "_NoSort");
            m_wSortDirection.setProperty(CheckBoxWidget.PROPERTY_CHECKED, false);
        }
        else
        {
            // Otherwise the stored node id is looked up in this entry. If that node no longer
            // exists, the current selection is left unchanged.
            if (m_haveSavedSortConfig)
            {
                node = dummySearchEntry.getNode(m_savedSortKeyNodeId);
                if (node != null)
                {
                    String savedSortKeySelection = node.getPath();
                    // get the node for the saved sort key selection and set that in
                    // drop down list
                    m_wSortAttrib.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, 
                            savedSortKeySelection);                                    
                }
            }
        }

    }

    /**
     * build the saved selections drop down box contents
     * @throws AustinException
     */
    private void buildSelectionsOptions() throws AustinException
    {
        // Stack.toArray lists elements from bottom to top, so index 0 is the first selection
        // pushed. Each index doubles as option key and ordered position, so three selections yield
        // keys "0", "1" and "2".
        Stack stackSelections = (Stack)this.getProperty(PROPERTY_SELECTIONS_STACK);
        if (stackSelections != null)
        {
            HashMap<Comparable, Object> hmOptions = new HashMap<Comparable, Object>();
            HashMap<Comparable, Object> hmOrderedOptions = new HashMap<Comparable, Object>();
            String sDisplayName = "";
            IEntrySelection[] aSelections = 
                (IEntrySelection[])stackSelections.toArray(new IEntrySelection[0]);
            for (int i = 0; i < aSelections.length; i++)
            {
                sDisplayName = aSelections[i].getName();
                hmOptions.put(i + "", sDisplayName);
                hmOrderedOptions.put(i + "", i + "");
            }
            m_wSelections.setProperty(DropDownWidget.PROPERTY_OPTIONS, hmOptions);
            m_wSelections.setProperty(DropDownWidget.PROPERTY_ORDERED_OPTIONS, hmOrderedOptions);
            // select the first entry
            m_wSelections.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, "0");
        }
    }

    /**
     * Reads request values from the top widget. The database is queried only when group_id is
     * positive; otherwise the fields keep their constructor values and the method returns false.
     */
    private boolean getSavedSortConfig()
    {
        boolean result = false;
        IWidget tw = getTopWidget();
        String doit = tw.getPropertyAsString(new PropertyName("$fromRequest$doit"));
        AustinContext ctx = AustinContext.getCurrentContext();
        int tpl_id = tw.getPropertyAsInt(new PropertyName("$fromRequest$group_id"));
        if (tpl_id > 0)
        {
            int cmp_id = ctx.getCompanyId();
            int usr_id = ctx.getSecurityContext().getUserId();
            int ctg_id = -1;
            // The container id source depends on the request action: the workflow-step search
            // reads ca_id, the data-entry catalog search reads ctg_id, and any other action reads
            // ctr_id.
            if (doit.equals(RichSearchInWorkflowStepWA.DOIT))
            {
                ctg_id = tw.getPropertyAsInt(new PropertyName("$fromRequest$ca_id"));
            }
            else if (doit.equals(SearchCatalogInDataEntryScreenWA.DOIT))
            {
                ctg_id = tw.getPropertyAsInt(new PropertyName("$fromRequest$ctg_id"));
            }
            else
            {
                ctg_id = tw.getPropertyAsInt(new PropertyName("$fromRequest$ctr_id"));
            }
            
            // Records are looked up by company, container, template and user.
            GenCtgTssTemplateSearchSort[] recs = GenCtgTssTemplateSearchSortTable.getByCmpCtgTplUsr(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id, ctg_id, tpl_id, usr_id);
            // Only the first record is used. Sort order 'D' sets the checkbox to descending, and
            // its node id becomes the stored sort key.
            if ((recs != null) && (recs.length != 0))
            {
                // get the sort order and sort key selection from this db entry
                m_savedSortDirection = (recs[0].getSortOrder() == 'D');
                m_savedSortKeyNodeId = recs[0].getNodeId();
                result = true;
            }
            else
            {
                // No stored record: the direction and key fall back to ascending and -1, and the
                // method returns false.
                m_savedSortDirection = false;
                m_savedSortKeyNodeId = -1;
            }
        }
        return result;
    }

}
