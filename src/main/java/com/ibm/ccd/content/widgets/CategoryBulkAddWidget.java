/*
 * Extends the bulk add so that new entries are placed under parent categories chosen in a category
 * picker shown inside a popup. Clicking add clears the picker, runs the parent's click handling
 * and then decides from the button's confirm stage whether the popup may open. When the picker
 * reports done, the selected ids are resolved against the category tree received through the
 * container property, and the requested count is added under those parents. applyAction is empty,
 * so entries are added only from the picker's done event. A failed validation cancels the popup.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;

import java.io.Writer;
import java.util.ArrayList;

/**
 * Widget used in a DataGrid to add a certain number of entries
 * to a work list
 */
public class CategoryBulkAddWidget extends BulkAddWidget
{
    public final static String copyright = "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	private static Logger logger = Logger.getLogger(CategoryBulkAddWidget.class.getName());
	
    // properties
    public static final IWidget.IPropertyName PROPERTY_CONTAINER = new IWidget.PropertyName("container");
    public static final IWidget.IPropertyName PROPERTY_ENABLED = new IWidget.PropertyName("enabled");
	public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER =  new IWidget.PropertyName("workListHolder");

	public static final IWidget.IWidgetName WIDGET_WPOPUP 				= new IWidget.WidgetName("wPopup","POP","rendering/PopupWidget");
	/**
	 * Names for the popup and the category picker created in _init.
	 */
	public static final IWidget.IWidgetName WIDGET_WCATEGORYPICKER = new IWidget.WidgetName("wCategoryPicker","CPK","content/CategoryPickerWidget");
	
	// category tree
	private ICategoryTree m_ctr;
	
	// category picker
	private CategoryPickerWidget wCategoryPicker;
	
	// popup 
	private PopupWidget wPopup;
	
	// error
	private String m_sError=null;
	
	/**
	 * Init: create the widgets 
	 */
	protected void _init() throws Exception
	{
        // The picker is built before the parent's init. It reports completion to this widget and
        // requires a non-empty selection, while the root may be picked.
        wCategoryPicker = (CategoryPickerWidget)buildWidget(WIDGET_WCATEGORYPICKER);
        wCategoryPicker.addAsyncListenerForProperty(this,CategoryPickerWidget.PROPERTY_DONE);
        wCategoryPicker.setProperty(CategoryPickerWidget.PROPERTY_ALLOW_EMPTY_SELECTION,false);
        wCategoryPicker.setProperty(CategoryPickerWidget.PROPERTY_ALLOW_ROOT_SELECTION,true);
        
        // The parent creates the count box and the add button and registers the button as action
        // widget. Because of this, the popup can only be built afterwards.
        super._init();

        wPopup = (PopupWidget)buildWidget(WIDGET_WPOPUP);
        // The popup gets a localized prompt, the picker as content, the add button from
        // getWorkListActionWidget and the picker's done button.
        wPopup.setContent(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_PICK_PARENT_CATEGORY),
                wCategoryPicker,
                this.getWorkListActionWidget(),
                (IActionWidget)wCategoryPicker.getSubWidget(CategoryPickerWidget.WIDGET_WDONE));
        
        wPopup.setProperty(PopupWidget.PROPERTY_HEIGHT,"400");
        wPopup.setProperty(PopupWidget.PROPERTY_WIDTH,"600");

 		// The container is sourced from the holder's container property, reached through
 		// PROPERTY_WORKLIST_HOLDER. _setProperty then turns it into the category tree.
 		pullPropertyFromWidget(PROPERTY_CONTAINER,PROPERTY_WORKLIST_HOLDER,WorkListHolder.PROPERTY_CONTAINER);
	}

	protected void _onchange(String sModifiedPath) throws Exception
	{
		// search for modified sub widget
		IWidget.IPropertyName pnSub = wCategoryPicker.computeRelativePath(sModifiedPath);
		// The modified path is first matched relative to the picker to detect its done event.
		if (pnSub.equals(CategoryPickerWidget.PROPERTY_DONE)) 
		{
			WorkListHolder wWorkListHolder = getWorkListHolder();
			// Nothing is added without both a holder and a category tree.
			if ((wWorkListHolder != null) && (m_ctr != null))
			{
				// convert string to entry
				ArrayList alSelectedCategoriesIds = wCategoryPicker.getSelectedCategoriesIds();
				ArrayList alParentEntries = new ArrayList();
				// Each selected id is checked by Checks.checkCategoryId and then resolved in the
				// tree, keeping the selection order.
				for (int i=0; i < alSelectedCategoriesIds.size(); i++)
				{
					ICategory parentCategory = m_ctr.getCategory(
							Checks.checkCategoryId((String)alSelectedCategoriesIds.get(i)));
					alParentEntries.add(parentCategory);
				}
				
				// if paging
				if (getPropertyAsInt(PROPERTY_ACTIVE_PANE) == 2)
				{
					// clear select marks
					WorkListHolder wlh = getWorkListHolder();
					if (wlh != null)
					{
						IWorkEntryList workEntryList = wlh.getWorkList();
						// A missing list counts as size 0 and is not touched.
						int cSizeBefore  = workEntryList != null ? workEntryList.size() : 0;
                        if (workEntryList != null)
                        {
                            workEntryList.clearMarked(0,cSizeBefore);
                        }
					}
				}
				// add items under the specified parents
				wWorkListHolder.addNewEntries(
	                    		wNbToAdd.getPropertyAsInt(TextBoxWidget.PROPERTY_VALUE,0),alParentEntries);
			}
		}
		else 
		{
			// search for modified sub widget
			pnSub = wAdd.computeRelativePath(sModifiedPath);
			// Otherwise the path is matched relative to the add button to detect a click.
			if (pnSub.equals(ButtonWidget.PROPERTY_CLICKED)) 
			{
	            // The picker is cleared so that each click starts from an empty selection.
	            wCategoryPicker.clear();
	            super._onchange(sModifiedPath);
	            
	            // The confirm stage is read after super._onchange has run. Exactly one of the two
	            // branches sets the popup flag.
	            if(wAdd.getPropertyAsInt(ButtonWidget.PROPERTY_CONFIRM_STAGE) == -1)
	            {
  	            	// no confirmation stage: let the popup open
                   	wPopup.setProperty(PopupWidget.PROPERTY_DONOT_POPUP, false);
	            }
	            else if(wAdd.getPropertyAsInt(ButtonWidget.PROPERTY_CONFIRM_STAGE) != -1)
	            {
    	        	// confirmation stage: do not open the popup again
    	        	wPopup.setProperty(PopupWidget.PROPERTY_DONOT_POPUP,true);
    	        }
			}
		}
	}
	
	/**
	 * Allows subclasses to set the properties if needed
	 */
	protected void _setProperty(IWidget.IPropertyName pn,Object oValue,IWidget.ISetPropertyFlag flag) throws Exception
	{
		// The parent handles the property first. A container is then also given to the picker and
		// kept as the tree, and a value that is not an ICategoryTree fails the cast.
		super._setProperty(pn,oValue,flag);
		
        // container
        if (pn.equals(PROPERTY_CONTAINER))
        {
            wCategoryPicker.setProperty(CategoryPickerWidget.PROPERTY_CATEGORYTREE,oValue);
            m_ctr = (ICategoryTree)oValue;
        }
	}

	/**
	 * Render the widget
	 */
	protected void _render(Writer out) throws Exception
	{
		// The layout matches the parent's, but the popup is rendered in place of the bare button.
		out.write("<table border=0 cellspacing=0 cellpadding=0>");
		out.write("<tr>");
		
		out.write("<td>");
		wNbToAdd.render(out,this);
		out.write("</td>");
		
		out.write("<td>");
		out.write("&nbsp;");
		out.write("</td>");
		
		out.write("<td>");
		wPopup.render(out,this);
		out.write("</td>");
		
		out.write("</tr>");
		out.write("</table>");
		// The error is written inside a refresh span and then cleared, so it appears on a single
		// render only.
		if (m_sError != null)
		{
			out.write("<span refresh=true>");
			out.write(UtilBean.showError(m_sError));
			out.write("</span>");
			m_sError = null;
		}
	}

	/**
	 * Left empty so that the parent's click path adds nothing. Entries are added in _onchange once
	 * parents are picked.
	 */
	protected void applyAction() throws Exception 
	{
	}
	
	protected String buildAlertMsgForInvalidWorkList() throws Exception
	{
		String sRet = super.buildAlertMsgForInvalidWorkList();
		if(sRet != null)
		{
			// An alert cancels the popup, so the picker does not open for an invalid count or
			// missing rights.
			wPopup.setProperty(PopupWidget.PROPERTY_CANCEL_POPUP,true);
		}
		
		return sRet;
	}
	
}
