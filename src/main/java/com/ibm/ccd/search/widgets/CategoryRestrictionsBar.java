/*
 * Renders a search bar that summarizes the category restriction criteria: the tree icon and name,
 * a button that opens a popup, the sub-tree, level and unassigned settings, and either an
 * all-categories label or a list of the selected paths. _init builds the button, popup and list,
 * but the popup starts with no selector inside it. A click on the button arrives in _onchange,
 * which creates a CategoryRestrictionsWidget over the same criteria object and puts it in the
 * popup. When that widget reports done, _onchange deletes it, records the criteria's selected
 * paths and their count, and invalidates the parent so _render draws the updated summary.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.widgets.CategoryRestrictionsList;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IClosableWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;
import com.ibm.ccd.search.widgets.criteria.CategoryRestrictionSearchCriteria;

import java.io.Writer;
import java.util.List;

public class CategoryRestrictionsBar extends AbstractWidget {
	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

    private static Logger logger = Logger.getLogger(CategoryRestrictionsWidget.class.getName());

	/**
	 * Descriptors passed to buildWidget or addSubWidget to create the child widgets held in the
	 * fields below.
	 */
	public static final IWidget.IWidgetName WIDGET_WCATEGORYRESTRICTIONSWIDGET = new IWidget.WidgetName("m_wCategoryRestrictionsWidget", "CRW", "search/CategoryRestrictionsWidget");
	public static final IWidget.IWidgetName WIDGET_WPOPUP = new IWidget.WidgetName("wPopup", "POP", "rendering/PopupWidget");
	public static final IWidget.IWidgetName WIDGET_WBUTTON = new IWidget.WidgetName("wButton", "BUT", "rendering/ButtonWidget");
	public static final IWidget.IWidgetName WIDGET_WACTIVECATEGORIESLIST = new IWidget.WidgetName("m_wActiveCategoriesList", "ACL", "content/CategoryRestrictionsList");

	/**
	 * Non-null only while a selector exists, from a button click until its done event; _init and
	 * the done branch set it back to null.
	 */
	protected CategoryRestrictionsWidget m_wCategoryRestrictionsWidget;
	protected ButtonWidget m_wButton;
	protected PopupWidget m_wPopup;
	protected CategoryRestrictionsList m_wActiveCategoriesList;

	// Search criteria.
	protected CategoryRestrictionSearchCriteria m_categoryRestrictionSearchCriteria;

    /**
     * Snapshot of the criteria's selected paths taken at the last close; it stays null until the
     * first close, and _render then reads the criteria directly.
     */
    private List selectedCategoryPaths;
	/**
	 * Size of that snapshot, so it stays 0 until the selector has been closed once.
	 */
	private int nbrOfUserSpecifiedCategoryPaths;

    /**
     * The criteria object is kept by reference and also handed to each selector, so anything the
     * selector changes is what this bar reads back.
     */
    public CategoryRestrictionsBar(CategoryRestrictionSearchCriteria categoryRestrictionSearchCriteria)
    {
        m_categoryRestrictionSearchCriteria = categoryRestrictionSearchCriteria;
    }
        
	/**
	 * The selector is built lazily on a click, so the popup here is given a null content widget.
	 */
	protected void _init() throws Exception {
        m_wCategoryRestrictionsWidget = null;
        
        // Build the button widget.
        m_wButton = (ButtonWidget)buildWidget(WIDGET_WBUTTON);
        m_wButton.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_CATEGORY_RESTRICTIONS_LABEL).toString());
        m_wButton.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_CATEGORY_RESTRICTIONS_TOOLTIP).toString());
        m_wButton.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "Y");
        m_wButton.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");		
        // Registers this bar for the button's clicked property, which is how clicks reach
        // _onchange.
        m_wButton.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
        // Build the popup widget.
        m_wPopup = (PopupWidget)buildWidget(WIDGET_WPOPUP);
        m_wPopup.setContent(" " + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CATEGORIES).toString(), m_wCategoryRestrictionsWidget, m_wButton);
        m_wPopup.setProperty(PopupWidget.PROPERTY_HEIGHT, "450");
        m_wPopup.setProperty(PopupWidget.PROPERTY_WIDTH, "600");
        m_wPopup.setProperty(PopupWidget.PROPERTY_MODELESS, false);
		// Build the list of active (selected) categories.
		m_wActiveCategoriesList = (CategoryRestrictionsList) buildWidget(WIDGET_WACTIVECATEGORIESLIST);
	}

	/**
	 * The done check comes first and is guarded by the null test, because no selector exists
	 * before the first click or after a close.
	 */
	protected void _onchange(String sModifiedPath) throws AustinException 
	{
		// See if the popup widget has been closed.
		if(m_wCategoryRestrictionsWidget != null
				&& m_wCategoryRestrictionsWidget.computeRelativePath(sModifiedPath).equals(IClosableWidget.PROPERTY_DONE))
		{
			// The old selector is deleted and dropped so that the next click builds a fresh one
			// instead of reusing it.
			m_wCategoryRestrictionsWidget.delete();
			m_wCategoryRestrictionsWidget = null;

			selectedCategoryPaths = m_categoryRestrictionSearchCriteria.getSelectedCategoriesPaths();				
			nbrOfUserSpecifiedCategoryPaths = selectedCategoryPaths.size();

			// Invalidating the parent makes it render again, so the new tree flags and path list
			// appear.
			invalidateParentWidget();
		}
		else if(m_wButton.computeRelativePath(sModifiedPath).equals(IActionWidget.PROPERTY_CLICKED))
		{
			// Instantiate the widget on the fly.
			m_wCategoryRestrictionsWidget = (CategoryRestrictionsWidget)addSubWidget(WIDGET_WCATEGORYRESTRICTIONSWIDGET, new CategoryRestrictionsWidget(m_categoryRestrictionSearchCriteria.getCategoryTreeId(), m_categoryRestrictionSearchCriteria));
	        // The done property is observed so that closing the selector comes back through the
	        // first branch of this method.
	        m_wCategoryRestrictionsWidget.addAsyncListenerForProperty(this, IClosableWidget.PROPERTY_DONE);
	        // The popup content is set again because the content given in _init was null.
	        m_wPopup.setContent(" " + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CATEGORIES).toString(), m_wCategoryRestrictionsWidget, m_wButton);
			
		}
	}

	// Draw the widget.
    protected void _render(Writer out) throws Exception
	{
        out.write("<div class='search_greydiv' style='height:30px; border-bottom:0px; border-right:0px'>");
		out.write("<table border='0' cellspacing='0'><tr>");

		// Add an image to the category restrictions text to show the type of tree.
		MessageBundle.Image icon = null;
		// Location trees get one image and all other trees another, so the icon shows the type of
		// tree.
		if (m_categoryRestrictionSearchCriteria.isLocationTree())
			icon = AustinContext.getCurrentContext().getImage(9804);
		else
			icon = AustinContext.getCurrentContext().getImage(9803);
		// The tree name is HTML-escaped before it is written into the cell.
		out.write("<td nowrap>&nbsp;" + icon.toString("", -1, -1, "absmiddle") + "&nbsp;" + StringUtils.escapeForHTML(m_categoryRestrictionSearchCriteria.getCategoryTreeName()) + "</td>");
		out.write("<td>");
		m_wPopup.render(out, this);
		out.write("</td>");
		out.write("<td>&nbsp;</td>");
		out.write("<td nowrap>");

		String YES = AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_YES).toString();
		String NO = AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_NO).toString();

			out.write(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SUB_TREE).toString());
			out.write("&nbsp;<b>");
			out.write(m_categoryRestrictionSearchCriteria.includeSubTree() ? YES : NO);
			out.write("</b>");

			int iLevel = m_categoryRestrictionSearchCriteria.getLevel();
			out.write("&nbsp;&nbsp;&nbsp;&nbsp;");
			out.write(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_LEVEL).toString());
			out.write("&nbsp;<b>");
			// A level of -1 is shown as the localized "any" text; any other value prints as a
			// number, so 3 prints "3".
			out.write(iLevel == -1 ? AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_ANY).toString() : "" + iLevel);
			out.write("</b>");

			// Unassigned documents selection is not applicable to location trees.
			if (!m_categoryRestrictionSearchCriteria.isLocationTree()) {
				out.write("&nbsp;&nbsp;&nbsp;&nbsp;");
				out.write(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_UNASSIGNED).toString());
				out.write("&nbsp;<b>");
				out.write(m_categoryRestrictionSearchCriteria.includeUnassigned() ? YES : NO);
				out.write("</b>");
			}

			out.write("&nbsp;&nbsp;&nbsp;&nbsp;");
            out.write("</td>");

        boolean bAllSelected = m_categoryRestrictionSearchCriteria.areAllCategoriesSelected();
		// When every category is selected the cell shows the all-categories text in the default
		// color; otherwise the cell is green but empty, and the path list below carries the
		// selection.
		out.write("<td style='font-weight:bold;" + (bAllSelected == true ? "" : "color:#009966;") + "' nowrap>");
		out.write("&nbsp;&nbsp;&nbsp;&nbsp;");
		out.write(bAllSelected == true ? AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_ALL_CATEGORIES).toString() : "");
		out.write("</td>");

		out.write("</tr></table>");
		// The list of paths is only rendered when the selection is partial. It uses the paths
		// captured when the selector last closed, or the criteria's paths before any close.
		if (bAllSelected == false)
		{
            this.m_wActiveCategoriesList.setProperty(CategoryRestrictionsList.PROPERTY_CATEGORYLIST, selectedCategoryPaths != null ? selectedCategoryPaths : m_categoryRestrictionSearchCriteria.getSelectedCategoriesPaths());
			this.m_wActiveCategoriesList.render(out, this);
        }
        out.write("</div>");
    }

	/**
	 * Returns the count recorded at the last close, or 0 if the selector has never been closed.
	 */
	protected int getNbrOfUserSpecifiedCategoryPaths()
	{
		return nbrOfUserSpecifiedCategoryPaths;
	}
}
