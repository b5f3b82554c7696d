package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.Selection;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.widgets.WorkListActionWidget;
import com.ibm.ccd.content.widgets.WorkListHolder;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.CheckBoxWidget;
import com.ibm.ccd.search.common.AbstractEntrySearchCriteria;
import com.ibm.ccd.search.common.CategoryLevelSearchCriteria;
import com.ibm.ccd.search.common.CategoryPathSearchCriteria;
import com.ibm.ccd.search.common.CategoryRestrictionSearchCriteria;

import java.io.Writer;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 
 * Widget that allows the user to perform a search.
 * 
 */

public class SearchWidget extends WorkListActionWidget {

	public static final String copyright =
		"Licensed Material - Property of IBM , 5724-I68."
			+ " (C) Copyright IBM Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights"
			+ " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static Logger logger = Logger.getLogger(SearchWidget.class.getName());

	/** holder of the search criteria */
	public static final IWidget.IPropertyName PROPERTY_SEARCHENTRY_HOLDER = new IWidget.PropertyName("searchEntryHolder");

	public static final IWidget.IPropertyName PROPERTY_DUMMY_SEARCH_ENTRY = new IWidget.PropertyName("dummySearchEntry");

	/*
	 * Names of child widgets
	 */

	/** Search Button */
	public static final IWidget.IWidgetName WIDGET_WSEARCHBUTTON =
		new IWidget.WidgetName("wSearchButton", "RBT", "rendering/ButtonWidget");

	/** Clear Button */
	public static final IWidget.IWidgetName WIDGET_WCLEARBUTTON =
		new IWidget.WidgetName("wClearButton", "CLB", "rendering/ButtonWidget");

	/** Background Search Check Box */
	public static final IWidget.IWidgetName WIDGET_WBACKGROUNDSEARCH =
		new IWidget.WidgetName("wBackgroundSearch", "BGS", "rendering/CheckBoxWidget");

	/*
	 * Widgets
	 */
	private SearchEntryHolder m_wSearchEntryHolder;

	// internal - the Search button widget
	private ButtonWidget wSearchButton;

	// internal - the Clear button widget
	private ButtonWidget wClearButton;

	// internal - the Background Search checkbox widget
	private CheckBoxWidget wBackgroundSearch;

	// message to alert on the next render after a search was sent to the background
	private String m_sSuccess = null;

	// error message to show on the next render
	private String m_sError = null;

	/**
	 * Stage 0 is the initial, unnamed stage that buildConfirmMsg checks for.
	 */
	private static final int STAGE_ASKING_WHETHER_TO_LOSE_UNSAVED_ENTRIES = 1;

	private static final int STAGE_ASKING_WHETHER_TO_OVERWRITE_EXISTING_SELECTION = 2;

	public SearchWidget() {
		super();
	}

	public SearchWidget(SearchEntryHolder wSearchEntryHolder) {
		super();
		m_wSearchEntryHolder = wSearchEntryHolder;
	}

	protected void _init() throws Exception {

		//
		// Search button init
		//
		wSearchButton = (ButtonWidget) buildWidget(WIDGET_WSEARCHBUTTON);
		wSearchButton.setProperty(ButtonWidget.PROPERTY_LABEL, m_ctx.getMessage(ResourceList.WIDGETS_INFO_SEARCH));
		wSearchButton.setProperty(IActionWidget.PROPERTY_ACCESSKEY, "H");
		wSearchButton.setProperty(ButtonWidget.PROPERTY_TOOLTIP, m_ctx.getMessage(ResourceList.WIDGETS_INFO_SEARCHIT));
		wSearchButton.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
		wSearchButton.addAsyncListenerForProperty(this, IActionWidget.PROPERTY_CLICKED);

		setWorkListActionWidget(wSearchButton);

		//
		// Clear button init
		//
		wClearButton = (ButtonWidget) buildWidget(WIDGET_WCLEARBUTTON);
		wClearButton.setProperty(ButtonWidget.PROPERTY_LABEL, m_ctx.getMessage(ResourceList.WIDGETS_INFO_CLEAR));
		wClearButton.setProperty(IActionWidget.PROPERTY_ACCESSKEY, "R");
		wClearButton.setProperty(ButtonWidget.PROPERTY_TOOLTIP, m_ctx.getMessage(ResourceList.WIDGETS_INFO_CLEARIT));
		wClearButton.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
		wClearButton.addAsyncListenerForProperty(this, IActionWidget.PROPERTY_CLICKED);

		// Background Search
		wBackgroundSearch = (CheckBoxWidget) buildWidget(WIDGET_WBACKGROUNDSEARCH);
		wBackgroundSearch.setProperty(
			CheckBoxWidget.PROPERTY_TOOLTIP,
			m_ctx.getMessage(ResourceList.WIDGETS_INFO_SEARCH_IN_BACKGROUND));
		wBackgroundSearch.addSyncListenerForProperty(this, CheckBoxWidget.PROPERTY_CHECKED);

		super._init();

		// The holder starts unset and is then filled from the worklist holder's property, so the
		// field is not set by _init itself.
		this.setProperty(PROPERTY_SEARCHENTRY_HOLDER, null);
		this.setProperty(PROPERTY_ENABLED, true);

		// Fill in the holder object
		pullPropertyFromWidget(PROPERTY_WORKLIST_HOLDER, PROPERTY_SEARCHENTRY_HOLDER, SearchEntryHolder.PROPERTY_WORKLIST_HOLDER);

	} // init

	protected void _setProperty(IWidget.IPropertyName p, Object o, IWidget.ISetPropertyFlag f) throws Exception {

		// The superclass stores the property first. A new search entry holder is then cached in
		// the field, and null clears it.
		super._setProperty(p, o, f);

		if (p.equals(PROPERTY_SEARCHENTRY_HOLDER))
			m_wSearchEntryHolder = (SearchEntryHolder) o;

	} // _setProperty

	protected void _onchange(String pp) throws Exception {

		IWidget.IPropertyName pnThisProperty = null;

		// Child paths are tested in order: clear button, then checkbox. A matched path returns so
		// the superclass never sees it.
		pnThisProperty = wClearButton.computeRelativePath(pp);
		if (pnThisProperty.equals(IActionWidget.PROPERTY_CLICKED)) {
			// Without a holder, clicks and checkbox changes are ignored.
			if (m_wSearchEntryHolder != null) {
				// Clear the search criteria
				m_wSearchEntryHolder.clearSearch();
			}
			return;
		}

		//
		// Background search
		pnThisProperty = wBackgroundSearch.computeRelativePath(pp);
		if (pnThisProperty.equals(CheckBoxWidget.PROPERTY_CHECKED)) {

			if (m_wSearchEntryHolder != null) {
				// Copies the checkbox state into the holder, which is what applyAction later reads
				// as the background choice.
				m_wSearchEntryHolder.setRunInBackground(wBackgroundSearch.getPropertyAsBoolean(CheckBoxWidget.PROPERTY_CHECKED));
			}

			return;
		}

		//
		// Check super property-paths
		//
		super._onchange(pp);

		return;
	} // _onchange

	protected void _render(Writer out) throws Exception {
		String sMsg;

		out.write("<table border=0 cellspacing=0 cellpadding=0>");

		//
		// Render the search Button and the clear button
		//
		out.write("<tr>");
		out.write("<td nowrap>");
		wSearchButton.render(out, this);
		out.write("</td>");
		out.write("<td nowrap>");
		wClearButton.render(out, this);
		out.write("</td>");

		// Rendering requires the holder to be set.
		if (m_wSearchEntryHolder.isBackgroundSearchSupported()) {

			// background checkbox
			out.write("<td nowrap>");
			wBackgroundSearch.render(out, this);
			out.write("</td>");

			// Information text
			out.write("<td nowrap>");
			sMsg = m_ctx.getMessage(ResourceList.WIDGETS_INFO_BACKGROUND);
			out.write("<b>" + sMsg + "</b>");
			out.write("</td>");
		}
		out.write("</tr>");

		out.write("</table>");

		//
		// render the success alert
		//
		if (m_sSuccess != null) {
			out.write("<span refresh=true>");

			out.write("<script>");
			out.write("alert(\"" + m_sSuccess + "\");");
			out.write("</script>");

			out.write("</span>");
			// Cleared after writing so the alert is shown only on the next render.
			m_sSuccess = null;
		}

		//
		// Render the error message, if any
		//
		if (m_sError != null) {
			out.write("<span refresh=true>");
			out.write(UtilBean.showError(m_sError));
			out.write("</span>");
			// Cleared after writing so the error appears on one render only.
			m_sError = null;
		}

	} // _render

	//	
	// Worklist construction
	//

	// Create a summary string containing the size of the worklist and the user list

	protected String summarizeCounts(AustinContext ctx) {
		// Null when there is no worklist holder, in which case buildConfirmMsg skips the run
		// prompt.
		WorkListHolder wlh = m_wSearchEntryHolder.getWorkListHolder();
		return wlh == null ? null : wlh.summarizeCounts();
	}

	/**
	 * Runs the checks in a fixed order and returns the first non-null message, so later checks
	 * never run once one fails. Criteria presence and data come first, because the tree checks
	 * read the included criteria. A null result means the search may proceed.
	 */
	protected String buildAlertMsgForInvalidWorkList() throws Exception {

		String sError;

		// Check if any criteria is present in the criteria holder
		sError = checkSomeCriteriaSpecified();
		if (sError != null)
			return sError;

		// Check if there are conditions specified without any search data
		sError = checkDataInCriteria();
		if (sError != null)
			return sError;

		// Check if there are multiple Mapped CategorTree restrictions
		sError = checkMappedCategoryTreeCriteria();
		if (sError != null)
			return sError;

		// Check if there are multiple Location CategoryTree restrictions
		sError = checkLocationTreeCriteria();
		if (sError != null)
			return sError;

		// Check authority to create a selection
		sError = checkAuthorityToCreateSelection();
		if (sError != null)
			return sError;

		// Checks for non SQL-search
		sError = checkOptionsForNonSQLSearch();
		if (sError != null)
			return sError;

		// Check for valid selection name if we have a static/dynamic selection
		// defined
		sError = checkSelectionNameValidity();
		if (sError != null)
			return sError;

		// When the background search option is chosen, the user must ask to save
		// the search
		sError = checkSaveAsWhenBackgroundSearchChosen();
		if (sError != null)
			return sError;

		return null;
	}

	// Check if any criteria is present in the criteria holder
	private String checkSomeCriteriaSpecified() {
		//
		// We need to have at least one criterion
		//
		if (m_wSearchEntryHolder.countCriteria() == 0)
			return m_ctx.getMessage(ResourceList.WIDGETS_INFO_MUST_SPECIFY_CRITERIA);

		return null;
	}

	//
	// check if there are conditions specified without any search data
	private String checkDataInCriteria() {

		String sError = "";

		Set setCriteria = m_wSearchEntryHolder.getIncludedCriteria();

		Iterator it = setCriteria.iterator();

		while (it.hasNext()) {

			AbstractEntrySearchCriteria c = (AbstractEntrySearchCriteria) it.next();

			// Check if the search data is specified
			if (!c.isSearchDataSpecified())
				sError +=
					m_ctx.getMessage(ResourceList.WIDGETS_INFO_SEARCH_DATA_NOT_SPECIFIED, new Object[] { c.getDisplayName()})
						+ "\n";

			// Check if the search data is valid
			try {
				// A validity check that throws AustinException is reported the same way as one
				// that returns false, so validation errors never abort the whole check.
				if (!c.isSearchDataValid())
					sError +=
						m_ctx.getMessage(ResourceList.WIDGETS_INFO_VALID_SEARCH_DATA_NOT_SPECIFIED, new Object[] { c.getDisplayName()})
							+ "\n";
			} catch (AustinException e) {
				sError +=
					m_ctx.getMessage(ResourceList.WIDGETS_INFO_VALID_SEARCH_DATA_NOT_SPECIFIED, new Object[] { c.getDisplayName()})
						+ "\n";
			}
		}

		// The empty accumulator means every included criterion passed. Otherwise one newline-ended
		// line per failing criterion is returned, and a criterion can add two lines: one for
		// missing data and one for invalid data.
		return sError.equals("") ? null : sError;
	}

	//
	// Check mapped category-tree criteria
	private String checkMappedCategoryTreeCriteria() {

		String sError = null;

		// Distinct trees are collected in a set, so several criteria on the same tree (as the
		// set's equality sees them) count once. Only two or more different trees trigger the
		// error.
		Set setMappedContainers = new LinkedHashSet();

		Set setCriteria = m_wSearchEntryHolder.getIncludedCriteria();

		IContainer container = m_wSearchEntryHolder.getContainer();

		// For all category search criteria compute the mapped containers and store
		// them
		Iterator it = setCriteria.iterator();

		while (it.hasNext()) {

			AbstractEntrySearchCriteria c = (AbstractEntrySearchCriteria) it.next();

			// the searched container is itself a category tree
			if (container.getContainerType().num == ContainerTypeEnum.CATEGORY_TREE) {
				if (c instanceof CategoryPathSearchCriteria) {

					ICategoryTree ctr = ((CategoryPathSearchCriteria) c).getCtr();
					// The criterion may carry only a tree id, so the tree is looked up by id in
					// that case.
					if (ctr == null)
						ctr = CategoryTree.getById(((CategoryPathSearchCriteria) c).getCtrId());

					// When searching a category tree, path and level criteria on the searched tree
					// itself are not mapped trees and are left out.
					if (ctr.getId() != container.getId())
						setMappedContainers.add(ctr);

				}
				else if (c instanceof CategoryLevelSearchCriteria) {

					ICategoryTree ctr = ((CategoryLevelSearchCriteria) c).getCtr();

					if (ctr.getId() != container.getId())
						setMappedContainers.add(ctr);
				}
			}
			else {

				// For other containers, every non-location restriction counts as a mapped tree.
				// Location restrictions are limited separately in checkLocationTreeCriteria.
				if (c instanceof CategoryRestrictionSearchCriteria && !c.isLocationSearchCriteria()) {

					ICategoryTree ctr = ((CategoryRestrictionSearchCriteria) c).getCategoryTree();
					setMappedContainers.add(ctr);

				}
			}
		}

		// If there is more than one mapped CategoryTree then generate an error
		// message
		if (setMappedContainers.size() > 1)
			if (m_wSearchEntryHolder instanceof SearchCategoryHolder)
				sError = m_ctx.getMessage(ResourceList.WIDGETS_ERROR_SEARCH_CRITERIA_ON_AT_MOST_ONE_MAPPED_HIERARCHY_CAN_BE_USED);
			else
				sError = m_ctx.getMessage(ResourceList.WIDGETS_ERROR_AT_MOST_ONE_CATEGORY_TREE_RESTRICTION);

		// Null unless more than one distinct mapped tree was found. The message differs for
		// SearchCategoryHolder.
		return sError;

	}

	private String checkLocationTreeCriteria() {
		String sError = null;
		Set setLocationTrees;

		Set setCriteria = m_wSearchEntryHolder.getIncludedCriteria();
		setLocationTrees = new LinkedHashSet();

		// For all location restriction criteria collect the location trees
		Iterator it = setCriteria.iterator();
		while (it.hasNext()) {
			AbstractEntrySearchCriteria c = (AbstractEntrySearchCriteria) it.next();
			if (c instanceof CategoryRestrictionSearchCriteria && c.isLocationSearchCriteria()) {
				ICategoryTree ctr = ((CategoryRestrictionSearchCriteria) c).getCategoryTree();
				setLocationTrees.add(ctr);
			}
		}
		// At most one distinct location tree may be restricted across all included criteria.
		if (setLocationTrees.size() > 1)
			sError = m_ctx.getMessage(ResourceList.WIDGETS_ERROR_AT_MOST_ONE_LOC_TREE_RESTRICTION);
		return sError;
	}

	/*
	 * Checks for non SQL-search
	 */
	private String checkOptionsForNonSQLSearch() {

		String sError;

		sError = "";

		boolean bNonSQLSearch = isNonSQLSearch();

		//
		// Check if dynamic save mode was specified
		if (bNonSQLSearch && m_wSearchEntryHolder.isSaveModeDynamic())
			sError += m_ctx.getMessage(ResourceList.WIDGETS_ERROR_DYNAMIC_NOT_SUPPORTED_FOR_NON_SQL_SEARCH) + "\n";

		return sError.equals("") ? null : sError;

	}

	//
	// Check authority to create selection
	private String checkAuthorityToCreateSelection() {

		// Authority to edit selection rules is needed only when the search is to be saved.
		if (!m_wSearchEntryHolder.isSaveModeDoNotSave()) {

			boolean bAuthorizedToCreateSelection = m_ctx.getSecurityContext().hasAccess(ObjectActionInfo.Selection__edit_rule);

			if (!bAuthorizedToCreateSelection)
				return m_ctx.getMessage(ResourceList.WIDGETS_ERROR_USER_NOT_AUTHORIZED_TO_SAVE_SEARCHES);
		}

		return null;
	}

	private String checkSelectionNameValidity() {

		if (!m_wSearchEntryHolder.isSaveModeDoNotSave()) {

			String selectionName = m_wSearchEntryHolder.getSelectionName();

			// An empty selection name is rejected before the character check.
			if (StringUtils.checkString(selectionName, "").length() == 0)
				return m_ctx.getMessage(ResourceList.WIDGETS_ERROR_INVALID_SELECTION_NAME);

			// The name may not contain ', ", <, > or /. The same character list is shown to the
			// user in the message.
			if (!StringUtils.checkValidChars(selectionName, "'\"<>/"))
				return m_ctx.getMessage(ResourceList.WIDGETS_ERROR_SELECTION_NAME_CONTAINS_INVALID_CHARS, new Object[] { selectionName, "'\"<>/"});

			//
			// Get an existing selection of that name and check if the current user may overwrite it
			GenCtgSelSelection sel = GenCtgSelSelectionTable.getByName(m_ctx.getDBContext(), m_ctx.getCompanyId(), selectionName);
			// Saving over an existing selection of this name needs delete access on that
			// selection's object group. A name not yet in use needs no further check.
			if (sel != null && !m_ctx.getSecurityContext().hasAccess(ObjectActionInfo.Selection__delete, sel.getObjectGroupId()))
				return m_ctx.getMessage(ResourceList.WIDGETS_ERROR_CANNOT_OVERWRITE_EXISTING_SELECTION, new Object[] { selectionName });
		}

		return null;
	}

	//
	// When the background search option is chosen, the user must ask to save the search
	private String checkSaveAsWhenBackgroundSearchChosen() {

		// A background search is accepted only with static save mode.
		if (m_wSearchEntryHolder.isSearchInBackgroundSelected() && !m_wSearchEntryHolder.isSaveModeStatic())
			return m_ctx.getMessage(ResourceList.WIDGETS_ERROR_MUST_SAVE_AS_STATIC_WHEN_BACKGROUND_SEARCH);

		return null;
	}

	//
	// Check if we have a Non-SQL search; currently never the case
	private boolean isNonSQLSearch() {
		boolean bNonSQLSearch;

		bNonSQLSearch = false;

		return bNonSQLSearch;
	}

	/**
	 * Walks a staged confirmation. From stage 0 it moves to stage 1 and asks whether to run the
	 * search, but only when a worklist summary exists. With no summary it falls straight through
	 * to the stage-1 branch in the same call. Stage 1 moves to stage 2 and asks about overwriting
	 * only when saving under a name that already exists. At stage 2 it returns null, meaning
	 * nothing more to confirm.
	 */
	protected String buildConfirmMsg() throws Exception {

		int iConfirmStage = getConfirmStage();

		//
		// Confirm to run the search
		if (iConfirmStage == 0) {

			// First stage of confirmation/overwrite
			this.setConfirmStage(STAGE_ASKING_WHETHER_TO_LOSE_UNSAVED_ENTRIES);

			// Summarize the worklist
			String sSummary = summarizeCounts(m_ctx);
			if (null != sSummary)
				return sSummary + "\n" + m_ctx.getMessage(ResourceList.WIDGETS_INFO_WANT_TO_RUN_SEARCH);

		}

		//
		// Need to test for replace of the same selection name
		if (getConfirmStage() == STAGE_ASKING_WHETHER_TO_LOSE_UNSAVED_ENTRIES) {

			// Next stage of confirmation/overwrite
			this.setConfirmStage(STAGE_ASKING_WHETHER_TO_OVERWRITE_EXISTING_SELECTION);

			if (!m_wSearchEntryHolder.isSaveModeDoNotSave()) {

				String selectionName = m_wSearchEntryHolder.getSelectionName();

				if (Selection.hasSelectionWithName(selectionName))
					return m_ctx.getMessage(ResourceList.WIDGETS_INFO_CONFIRM_OVERWRITE_EXISTING_SELECTION, new Object[] { selectionName });
			}
		}

		return null;
	} // buildConfirmMsg

	/**
	 * Does nothing when there is no holder.
	 */
	protected void applyAction() throws Exception {

		int cMatches;

		//
		// Safety net
		if (null == m_wSearchEntryHolder)
			return;

		// The include-unassigned reset happens before both the background and the foreground path.
		m_wSearchEntryHolder.resetCriterionWithIncludeUnassigned();

		//
		// if background search selected, invoke it
		if (m_wSearchEntryHolder.isSearchInBackgroundSelected()) {

			m_wSearchEntryHolder.runSearchInBackground();
			// The success text is kept until the next render, and invalidate forces that render.
			m_sSuccess = m_ctx.getMessage(ResourceList.WIDGETS_INFO_SEARCH_SENT_IN_BACKGROUND);
			// make sure the form is refreshed
			invalidate();

		}
		else {

			//
			// The search type though is 'foreground' search. Need to first check
			// if the worklist is too large
			if (m_wSearchEntryHolder.isSearchTooLargeForForeground()) {

				//
				// Next, check if the search can be done in in background
				if (!m_wSearchEntryHolder.isBackgroundSearchSupported()) {

					// A search too large for the foreground is never run here. The message depends
					// on whether background search is available.
					m_sError = m_ctx.getMessage(ResourceList.WIDGETS_ERROR_BACKGROUND_SEARCH_NOT_SUPPORTED);
					// make sure the form is refreshed
					invalidate();

				}
				else {

					m_sError = m_ctx.getMessage(ResourceList.WIDGETS_ERROR_BACKGROUND_SEARCH_REQUIRED);
					// make sure the form is refreshed
					invalidate();

				} // background supported

			}
			else {

				//
				// run the search in the foreground
				cMatches = m_wSearchEntryHolder.runSearchInForeground();

				//
				// Check if we had results
				if (cMatches == 0) {
					// Zero matches is reported through the error slot so the form shows it on
					// refresh.
					m_sError = m_ctx.getMessage(ResourceList.WIDGETS_INFO_NO_ENTRIES_MATCHED);
					// make sure the form is refreshed
					invalidate();
				}
			}

		}

	}

}
