package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.TabbedPaneWidget;
import com.ibm.ccd.search.widgets.AbstractRichSearch;
import com.ibm.ccd.search.widgets.SearchEntryHolder;

import java.io.Writer;
import java.util.HashMap;

/**
 * This class is the default container for the three subscreens used to manipulate a catalog: the search, the single and multiple edit
 */
public abstract class DataEntryWidget extends AbstractWidget
{
	public static final String copyright = "Sample Vendor Confidential OCO Source Materials, 5725-E59. Copyright Sample Vendor 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public static final IPropertyName PROPERTY_WORKLIST_HOLDER = new PropertyName("workListHolder");
	public static final IPropertyName PROPERTY_SEARCHENTRY_HOLDER = new PropertyName("searchEntryHolder");
	public static final IPropertyName PROPERTY_ACTIVE_PANE = new PropertyName("activePane");

	public final static int LABEL_WIDTH_FOR_TINY_FONT = 303;

	public final static int LABEL_WIDTH = 300;
	public final static int LABEL_WIDTH_FOR_MEDIUM_FONT = 294;

	public final static int LABEL_WIDTH_FOR_LARGE_FONT = 291;
	public final static int LABEL_WIDTH_FOR_VERY_LARGE_FONT = 288;

	public final static int OVERRIDE_OFFSET_FOR_TINY_FONT = 59;

	public final static int OVERRIDE_OFFSET = 65;
	public final static int OVERRIDE_OFFSET_FOR_MEDIUM_FONT = 69;

	public final static int OVERRIDE_OFFSET_FOR_LARGE_FONT = 71;
	public final static int OVERRIDE_OFFSET_FOR_VERY_LARGE_FONT = 80;

	public final static int SEARCH_LABEL_WIDTH = 350;
	public final static int ATTRIB_WIDTH = 200;

	public final static IWidgetName WIDGET_WTABBEDPANE = new WidgetName("wTabbedPane", "TPN", "rendering/TabbedPaneWidget");
	
	protected WorkListHolder m_wWorkListHolder;

	protected SearchEntryHolder m_wSearchEntryHolder;

	protected AbstractRichSearch wRichSearch;

	protected ItemSingleEdit wSingleEdit;

	protected ItemMultiEdit wMultiEdit;

	protected ItemDataEntryBottomBar wDataEntryBottomBar;

	/** the tab pane */
	protected TabbedPaneWidget		wTabbedPane;

	// This flag is for checking if the object-type has access to the search or not
	private boolean m_bHasAccessToSearch = false;

	/**
	 * This stays true until the first pane switch is handled while saving before switching is
	 * required.
	 */
	private boolean isFirstIteration = true;

	// Subclasses supply the widget names of the subscreens.
	protected abstract IWidgetName getSingleEditWN();

	protected abstract IWidgetName getMultiEditWN();

	protected abstract IWidgetName getRichSearchWN();

	protected abstract IWidgetName getDataEntryBottomBarWN();

	/**
	 * This method initializes the search screen
	 */
	protected void initRichSearch()
	{
		wRichSearch = (AbstractRichSearch)buildWidget(getRichSearchWN());
		wRichSearch.setProperty(AbstractRichSearch.PROPERTY_SEARCH_HEIGHT_EXPRESSION, getHeightBelowTopBarForSearch());
	}

	/**
	 * This method initializes the single edit screen
	 */
	protected void initSingleEdit()
	{
		wSingleEdit = (ItemSingleEdit) buildWidget(getSingleEditWN());
		wSingleEdit.setProperty(ItemSingleEdit.PROPERTY_EDIT_HEIGHT_EXPRESSION, getHeightBelowTopBarForSingleEdit());
	}

	/**
	 * This method initializes the multiple edit screen
	 */
	protected void initMultiEdit()
	{
		wMultiEdit = (ItemMultiEdit) buildWidget(getMultiEditWN());
		wMultiEdit.setProperty(ItemMultiEdit.PROPERTY_EDIT_HEIGHT_EXPRESSION, getHeightBelowTopBarForMultiEdit());
	}

	/**
	 * This method initializes the tabbed pane widget, depending on the security applied to the current container
	 */
	protected void initTabbedPane()
	{
		AustinContext currentContext = AustinContext.getCurrentContext();
		
		String titleRichSearch = "<a tabindex=0 onkeydown='keyboardClick(this, event)' title=\""+ currentContext.getMessage(ResourceList.CONTENT_INFO_CTRL_ALT_0) + 
				"\" style=\"font-size:10pt; color:#000000\">"+ currentContext.getMessage(ResourceList.CONTENT_INFO_RICH_SEARCH) +"</a>";
		
		String titleSingleEdit = "<a tabindex=0 onkeydown='keyboardClick(this, event)' title=\""+ currentContext.getMessage(ResourceList.CONTENT_INFO_CTRL_ALT_1) + 
				"\" style=\"font-size:10pt; color:#000000\">"+ currentContext.getMessage(ResourceList.CONTENT_INFO_WIDGETS_SINGLE_EDIT) +"</a>";
		
		String titleMultiEdit = "<a tabindex=0 onkeydown='keyboardClick(this, event)' title=\""+ currentContext.getMessage(ResourceList.CONTENT_INFO_CTRL_ALT_2) + 
				"\" style=\"font-size:10pt; color:#000000\">"+ currentContext.getMessage(ResourceList.CONTENT_INFO_MULTIPLE_EDIT) +"</a>";
				
		// The tab pane is built only once. Each work list holder sets its titles, ids and
		// access keys again.
		if (wTabbedPane == null)
		{
			wTabbedPane = (TabbedPaneWidget)buildWidget(WIDGET_WTABBEDPANE);
			wTabbedPane.setProperty(TabbedPaneWidget.PROPERTY_WIDTH, "100%");
			wTabbedPane.addAsyncListenerForProperty(this, TabbedPaneWidget.PROPERTY_SELECTED_PANE_INDEX);
		}
		{
			String[] aPanesTitles = new String[0];
			String[] aPanesAccessKeys = new String[0];
			String aPanesIDs[] = new String[0];
			// The tab order must match the pane numbering used by getPaneFromIndex: rich search
			// comes first only when it is shown. The edit panes keep access keys "1" and "2" in
			// both layouts, so a key always names the same pane.
			if (isbHasAccessToSearch())
			{
				aPanesTitles = new String[] { titleRichSearch,
						titleSingleEdit,
						titleMultiEdit };
				aPanesAccessKeys = new String[] { "0", "1", "2" };
				aPanesIDs = new String[] {	currentContext.getMessage(ResourceList.CONTENT_INFO_RICH_SEARCH),
						currentContext.getMessage(ResourceList.CONTENT_INFO_WIDGETS_SINGLE_EDIT),
						currentContext.getMessage(ResourceList.CONTENT_INFO_MULTIPLE_EDIT) };

			}
			else
			{
				aPanesTitles = new String[] { titleSingleEdit,
						titleMultiEdit };
				aPanesAccessKeys = new String[] { "1", "2" };
				aPanesIDs = new String[] {	currentContext.getMessage(ResourceList.CONTENT_INFO_WIDGETS_SINGLE_EDIT),
						currentContext.getMessage(ResourceList.CONTENT_INFO_MULTIPLE_EDIT) };
			}
			// A missing user setting counts as "false". When the setting is "true", the access key
			// map is left empty so no tab shortcuts are registered.
			boolean bDisableShortcuts = "true".equals(StringUtils.checkString(currentContext.getSecurityContext().getUserSettingValue(UserSettingEnum.DISABLE_SHORTCUTS_FOR_FRENCH_KEYBOARD_ENUM.db, "DEFAULT_INSTANCE"),"false"));
			if(bDisableShortcuts)
				wTabbedPane.setProperty(TabbedPaneWidget.PROPERTY_PANES_ACCESSKEYS, new HashMap<Object, Object>());
			else
				wTabbedPane.setProperty(TabbedPaneWidget.PROPERTY_PANES_ACCESSKEYS, ScriptUtils.buildHashMapFromArray(aPanesAccessKeys));
			wTabbedPane.setProperty(TabbedPaneWidget.PROPERTY_PANES_TITLES, ScriptUtils.buildHashMapFromArray(aPanesTitles));
			wTabbedPane.setProperty(TabbedPaneWidget.PROPERTY_PANES_IDS, ScriptUtils.buildHashMapFromArray(aPanesIDs));
		}
	}

	/**
	 * This method initializes the bottom bar
	 */
	protected void initBottomBar()
	{
		wDataEntryBottomBar = (ItemDataEntryBottomBar) buildWidget(getDataEntryBottomBarWN());
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	protected void _init() throws Exception
	{
		// This needs to be before push/pulls/properties in order to be able to set initial values
		initSubScreens();

		// pull/push setting in order to establish bindings
		// Note that the order here is important as push from hp to child are needed in order
		// to have initial values transmitted (through the push)
		initProperties();
		initPulls();
		initPushes();
	}

	/**
	 * This method establishes all push bindings
	 */
	protected void initPushes()
	{
		pushPropertyToWidget(PROPERTY_SEARCHENTRY_HOLDER, wRichSearch, AbstractRichSearch.PROPERTY_SEARCHENTRY_HOLDER);
		pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER, wSingleEdit, ItemSingleEdit.PROPERTY_WORKLIST_HOLDER);
		pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER, wMultiEdit, ItemMultiEdit.PROPERTY_WORKLIST_HOLDER);
		pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER, wDataEntryBottomBar, ItemDataEntryBottomBar.PROPERTY_WORKLIST_HOLDER);
	}

	/**
	 * This method establishes all pull bindings
	 */
	protected void initPulls()
	{
		// The work list holder is pulled from the search entry holder, and the active pane is
		// pulled from the work list holder.
		pullPropertyFromWidget(PROPERTY_WORKLIST_HOLDER, PROPERTY_SEARCHENTRY_HOLDER, SearchEntryHolder.PROPERTY_WORKLIST_HOLDER);
		pullPropertyFromWidget(PROPERTY_ACTIVE_PANE, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_PANE);
	}

	/**
	 * This method initializes the properties of this widget
	 */
	protected void initProperties()
	{
		setProperty(PROPERTY_SEARCHENTRY_HOLDER, null);
		setProperty(PROPERTY_WORKLIST_HOLDER, null);
		// Pane 0 is rich search.
		setProperty(PROPERTY_ACTIVE_PANE, 0);
	}

	/**
	 * @return search pane height expression according to the layout of the top bar
	 */
	protected String getHeightBelowTopBarForSearch()
	{
		return "document.body.clientHeight-118";
	}


	/**
	 * @return single edit pane height expression according to the layout of the top bar
	 */
	protected String getHeightBelowTopBarForSingleEdit()
	{
		return "document.body.clientHeight-123";
	}

	/**
	 * @return multiple edit pane height expression according to the layout of the top bar
	 */
	protected String getHeightBelowTopBarForMultiEdit()
	{
		return "document.body.clientHeight-123";
	}

	/**
	 * This method initializes the three DataEntry subscreens and the bottom bar
	 */
	private void initSubScreens()
	{
		initRichSearch();

		initSingleEdit();

		initMultiEdit();

		initBottomBar();
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
	{
		if (pn.equals(PROPERTY_SEARCHENTRY_HOLDER))
		{
			m_wSearchEntryHolder = (SearchEntryHolder)oValue;
			invalidate();
		}
		else if (pn.equals(PROPERTY_WORKLIST_HOLDER))
		{
			m_wWorkListHolder = (WorkListHolder)oValue;
			// The search access flag must be computed before the tab pane is built, because it
			// decides whether the search tab exists.
			computeSearchAccess();
			initTabbedPane();
		}
		else if (pn.equals(PROPERTY_ACTIVE_PANE) && (null != wTabbedPane))
		{
			 // The pane number is converted to a tab index. changePane then writes the selection
			 // back to the work list holder.
			 wTabbedPane.setProperty(TabbedPaneWidget.PROPERTY_SELECTED_PANE_INDEX, getIndexFromPane(extractInt(oValue)), IWidget.CANCEL);

			 changePane();
		}
	}
	
	/**
	 * This method checks if the current object-type has access to search or not
	 */
	protected void computeSearchAccess()
	{
		IContainer container = null;
		
		if(null != m_wWorkListHolder)
			container = m_wWorkListHolder.getContainer();
		
		// A null holder or a container that is not a catalog leaves the flag at its previous
		// value, which starts as false.
		if (container instanceof ICatalog)
		{
			// Collaboration areas and lookup tables always get search. Other catalogs need the
			// search privilege on their object group.
			if(container.isCollaborationArea() || container.isLookupTable())
				setbHasAccessToSearch(true);
			else
			{
				int obgId = container.getObjectGroupId();
				
				setbHasAccessToSearch(AustinContext.getCurrentContext().getSecurityContext().hasAccess(ObjectActionInfo.Catalog__search, obgId));
			}
		}
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	protected void _onchange(String sModifiedPath) throws Exception
	{
		if(		(wTabbedPane != null)
				&&
				(wTabbedPane.computeRelativePath(sModifiedPath).equals(TabbedPaneWidget.PROPERTY_SELECTED_PANE_INDEX)))
		{
			if( WorkListHolder.MUST_SAVE_BEFORE_SWITCHING )
			{
				// When the switch is blocked, the requested tab is stored as the pane to select on
				// confirmation. The visible selection is then reverted to the currently active
				// pane.
				if( isSwitchForbiddenOrNotYetOkayed(m_wWorkListHolder, wTabbedPane, isFirstIteration) )
				{
					// remember the requested pane and stay on the current one until confirmed
					wTabbedPane.setProperty(TabbedPaneWidget.PROPERTY_ONCONFIRM_PANE_INDEX, wTabbedPane.getSelectedIndex());
					wTabbedPane.setProperty(TabbedPaneWidget.PROPERTY_SELECTED_PANE_INDEX, getIndexFromPane(getPropertyAsInt(PROPERTY_ACTIVE_PANE)), IWidget.CANCEL);
				}
				else
					changePane();

				// Only the first switch attempt skips the confirmation prompt. Every later attempt
				// may ask for one.
				isFirstIteration = false;
			}
			else
			{
				changePane();
			}
		}
	}

	/**
	 * Changes the active pane
	 */
	protected void changePane()
	{
		// This requires both the work list holder and the tab pane to be set.
		m_wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, getPaneFromIndex(wTabbedPane.getSelectedIndex()));
		invalidate();
	}

	/*
	 *
	 * $result is true if action initiated from TabBedPane is stopped due to unsaved data in WorkList to maintain;
	 *
	 */
	public static boolean isSwitchForbiddenOrNotYetOkayed(WorkListHolder workListHolder, IActionWidget wAction) throws Exception
	{
		return isSwitchForbiddenOrNotYetOkayed(workListHolder,wAction,false);
	}
	
	public static boolean isSwitchForbiddenOrNotYetOkayed(WorkListHolder workListHolder, IActionWidget wAction, boolean isFirstIteration) throws Exception
	{
		// An alert takes precedence over a confirmation. Once the action is confirmed, both are
		// bypassed and the method returns false.
		boolean 		bRet = true;
		String 			sAlert = buildAlertMsgForInvalidWorkList(workListHolder);
		boolean			bConfirmed = wAction.getPropertyAsBoolean(IActionWidget.PROPERTY_CONFIRMED);

		if( ( ! bConfirmed )
				&&
				( null != sAlert ) )
		{
			wAction.setProperty(IActionWidget.PROPERTY_ALERT, sAlert);
		}
		else
		{
			//avoid double popup in first iteration
			String 			sConfirm = isFirstIteration?null:buildConfirmMsg(workListHolder);

			if( ( ! bConfirmed )
					&&
					( null != sConfirm ) )
			{
				wAction.setProperty(IActionWidget.PROPERTY_CONFIRM, sConfirm);
			}
			else
			{
				wAction.setProperty(IActionWidget.PROPERTY_CONFIRMED, false); // for last iteration or if really confirmed so as not to preempt further iterations...
				bRet = false;
			}
		}
		return bRet;
	}


	/**
	 * Shunt execution if work list is not ready for an action like page change etc.
	 *
	 * @return null if work list is ready for the operation
	 */

	protected static String buildAlertMsgForInvalidWorkList(WorkListHolder workListHolder) throws Exception
	{
		IWorkEntryList wEntryList = workListHolder.getWorkList();
		AustinContext	ctx = AustinContext.getCurrentContext();

		// A null work list counts as ready. Any entry still in the processing state blocks the
		// action.
		if ((null != wEntryList) && wEntryList.countHavingState(WorkEntryStateEnum.PROCESSING_ENUM) > 0)
		{
			return ctx.getMessage(ResourceList.CONTENT_INFO_WAIT_FOR_ENTRY_PROCESSING);
		}

		return null; // work list is ready for operation
	}

	/**
	 * Provide confirm messages when switching pane
	 */
	protected static String buildConfirmMsg(WorkListHolder workListHolder)
	{
		// The window runs from 0 to the list size, for example {0, 25} for 25 entries.
		int[] aActionWindow = { 0, workListHolder.getWorkListSize() }; // check whole work list

		String 			sConfirm = workListHolder.summarizeCounts(aActionWindow);

		AustinContext	ctx = AustinContext.getCurrentContext();

		// Null means there are no counts to report, so no confirmation is asked for.
		return ( (null != sConfirm ) ? ( sConfirm + ctx.getMessage(ResourceList.CONTENT_INFO_SURE_CHANGE_PANE)) : null);
	}

	/**
	 * Get Pane index from Tab index
	 * Prerequisite: the rich search tab is the first tab when it is shown
	 */
	protected int getPaneFromIndex(int nIndex)
	{
		// This maps a tab index to a pane number. With search access they are equal. Without it,
		// tab 0 is single edit, so tab 0 gives pane 1 and tab 1 gives pane 2.
		return (isbHasAccessToSearch() ? 0 : 1) + nIndex;
	}

	/**
	 * Get Tab index from Pane index
	 * Prerequisite: the rich search tab is the first tab when it is shown
	 */
	protected int getIndexFromPane(int nPane)
	{
		// This is the inverse of getPaneFromIndex. Without search access, pane 2 gives tab 1, and
		// pane 0 would give -1.
		return nPane - (isbHasAccessToSearch() ? 0 : 1);
	}

	/**
	 * This method renders the current selected pane
	 */
	protected void renderActivePane(Writer out)
	throws Exception
	{
		if(m_wWorkListHolder != null)
		{
			int activePane = m_wWorkListHolder.getPropertyAsInt(WorkListHolder.PROPERTY_ACTIVE_PANE);
			
			// Pane numbers are 0, 1 and 2. Any other value renders nothing.
			switch(activePane)
			{
			// 0 is Rich Search
			case WorkListHolder.RICH_SEARCH_PANE:
				if(wRichSearch != null)
					wRichSearch.render(out, this);
				break;
			// 1 is Simple Edit
			case WorkListHolder.SINGLE_EDIT_PANE:
				if(wSingleEdit != null)
					wSingleEdit.render(out, this);
				break;
			// 2 is Multiple Edit
			case WorkListHolder.MULTI_EDIT_PANE:
				if(wMultiEdit != null)
				{
					// With the simplified simple search, multiple edit renders only an empty grid
					// node instead of the multi edit widget.
					boolean useSimpleSearch = useSimpleSearchConsideringLookupTables();
					if (useSimpleSearch)
						out.write("<div id=\"gridNode\" ></div>");
					else
						wMultiEdit.render(out, this);
				}
				break;
			}
		}
	}

	/**
	 * The simplified simple search is never used for lookup tables.
	 * @return true if the simplified simple search is used for the current container
	 */
	private boolean useSimpleSearchConsideringLookupTables()
	{
		IContainer container = m_wWorkListHolder.getContainer();
		boolean isLkpTable = container.isLookupTable();
		return !isLkpTable && Utils.isSimplifiedSimpleSearch();
	}

	/**
	 * This method renders the current bottom bar of the active pane
	 */
	protected void renderActiveBottomBar(Writer out)
	throws Exception
	{
		wDataEntryBottomBar.render(out, this);
	}


	/** 
	 * {@inheritDoc}
	 */
	@Override
	protected void _render(Writer out) throws Exception
	{
		// Nothing is rendered until a search entry holder has been set.
		if(null == m_wSearchEntryHolder)
			return;

		boolean useSimpleSearch = useSimpleSearchConsideringLookupTables();
		// With the simplified simple search, a toolbar replaces the tabs, panes and bottom bar.
		if (useSimpleSearch)
			out.write("<div id=\"toolbar\" dojoType=\"dijit.Toolbar\"><div dojoType=\"dijit.form.Button\" id=\"toolbar.save\" >Save</div >" +
					"</div>");
		else
		{
			wTabbedPane.render(out, this);
			renderActivePane(out);
			renderActiveBottomBar(out);
		}
	}

	// ----------------------------------------------------
	  //_SPECIFIC GETTERS/SETTERS
	  // ----------------------------------------------------	  
	protected boolean isbHasAccessToSearch()
	{
		return m_bHasAccessToSearch;
	}

	protected void setbHasAccessToSearch(boolean bHasAccessToSearch)
	{
		this.m_bHasAccessToSearch = bHasAccessToSearch;
	}
}
