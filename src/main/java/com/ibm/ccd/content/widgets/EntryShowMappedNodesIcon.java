package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Displays an icon, if HierarchyMappings exist, to
 * indicate whether the entry is contained in any
 * category. On Mouse-Over, the icon displays the
 * names of the categories in which the entry is contained;
 * on Click it reveals a popup windows that has further
 * details.
 */
public class EntryShowMappedNodesIcon extends com.ibm.ccd.rendering.widgets.AbstractWidget {

	/**
	 * copyright
	 */
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. \u00ef\u00bf\u00bd Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


	private static Logger
	logger = Logger.getLogger(EntryShowMappedNodesIcon.class.getName());
	
	
	/**
	 * PROPERTY_HIERARCHY_MAPPINGS_WIDGET
	 */
	public static final IPropertyName PROPERTY_HIERARCHY_MAPPINGS_WIDGET = new PropertyName ("hierarchy_mappings_widget"); //$NON-NLS-1$
	
/**
 * PROPERTY_STATE
 */
	public static final IPropertyName PROPERTY_STATE = new PropertyName("state"); //$NON-NLS-1$

/**
 * PROPERTY_SRC
 */
	public static final IPropertyName PROPERTY_SRC = new PropertyName("src"); //$NON-NLS-1$

/**
 * PROPERTY_WORKENTRY_HOLDER
 */
	public static final IPropertyName PROPERTY_WORKENTRY_HOLDER = new PropertyName("workEntryHolder"); //$NON-NLS-1$

/**
 * PROPERTY_ENTRY
 */
	public static final IPropertyName PROPERTY_ENTRY = new PropertyName("entry"); //$NON-NLS-1$

/**
 * WIDGET_WICON
 */
	public static final IWidgetName WIDGET_WICON = new WidgetName("wIcon", "ICN", "rendering/ClickableImageWidget"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

/**
 * WIDGET_WVALIDATIONPOPUP
 */
	public static final IWidgetName WIDGET_WVALIDATIONPOPUP = new WidgetName("wValidationPopup", "VPP", "rendering/PopupWidget"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	
	/**
	 * The hierarchy mapping icon
	 */
	private ClickableImageWidget wIcon;

	private PopupWidget wPopupValidation;
	
// table to map the state to icon image number
	private static java.util.HashMap m_hmStateImgMap = new java.util.HashMap();
	static {	
		m_hmStateImgMap.put(WorkEntryStateEnum.WITHOUT_HIERARCHY_MAPPINGS_ENUM.db, "6313");   //$NON-NLS-1$
		m_hmStateImgMap.put(WorkEntryStateEnum.WITH_HIERARCHY_MAPPINGS_ENUM.db, "6312");   //$NON-NLS-1$
	}

	private IEntry m_wEntry = null;
	private WorkEntryHolder m_wEntryHolder = null;
	private List m_alContainerEntryIds = new ArrayList();
	private List m_alSavedContainerEntryIds;
							
/** 
* _init implementation for EntryShowMappedNodesIcon widget
*
* @throws Exception 
*/
	protected void _init() throws Exception {
		// wIcon must be built before any setProperty call below, because the PROPERTY_STATE branch
		// of _setProperty writes straight to wIcon.
		wIcon = (ClickableImageWidget)buildWidget(WIDGET_WICON);
		
		// build the popup used to show hierarchy mappings
		wPopupValidation = (PopupWidget) buildWidget(WIDGET_WVALIDATIONPOPUP);
		wPopupValidation.setProperty(PopupWidget.PROPERTY_HEIGHT, "300"); //$NON-NLS-1$
		wPopupValidation.setProperty(PopupWidget.PROPERTY_WIDTH, "600");  //$NON-NLS-1$
		
		// Start in the no-mappings state, so the icon has an image and stays disabled until a
		// tooltip build finds mappings.
		setProperty(PROPERTY_STATE, WorkEntryStateEnum.WITHOUT_HIERARCHY_MAPPINGS_ENUM.db);
		
		// pull the entry from the WorkEntryHolder
		pullPropertyFromWidget(PROPERTY_ENTRY, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_ENTRY);
		
	}


/**
* _setProperty implementation for EntryShowMappedNodesIcon widget
*
* @param	pn	the PropertyName
* @param	oValue	the Value
* @param	f	the SetPropertyFlag

* @throws Exception 
*/
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
		if (pn.equals(PROPERTY_STATE)) {					
			// checkInt is given 6313 as the default, so a state value missing from the image table
			// shows the same image as WITHOUT_HIERARCHY_MAPPINGS.
			MessageBundle.Image img = com.ibm.ccd.common.context.AustinContext
			.getCurrentContext().
			getImage(StringUtils.checkInt((String) m_hmStateImgMap.get(oValue), 6313));	   
			wIcon.setProperty(ClickableImageWidget.PROPERTY_SRC, img.getSrc());
			wIcon.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, img.getAlt());
			// The icon is clickable only in the WITH_HIERARCHY_MAPPINGS state, so the popup opens
			// only when there are mappings to show.
			wIcon.setProperty(ClickableImageWidget.PROPERTY_ENABLED, 
				(oValue.equals(WorkEntryStateEnum.WITH_HIERARCHY_MAPPINGS_ENUM.db) ? true : false));
		}
		else if (pn.equals(PROPERTY_HIERARCHY_MAPPINGS_WIDGET)) {
			// give the hierarchy mappings widget a reference to this icon
			((HierarchyMappingsWidget) oValue).setProperty(
				HierarchyMappingsWidget.PROPERTY_ENTRY_SHOW_MAPPED_NODES_ICON, this);
			
			// set the content for the new popup window.
			String title = "Show Hierarchy Mappings";
			// New popup content needs a re-render, hence invalidate.
			wPopupValidation.setContent(title,(IWidget) oValue, wIcon);
			invalidate();
		}
		else if (pn.equals(PROPERTY_WORKENTRY_HOLDER)) {
			m_wEntryHolder = (WorkEntryHolder) oValue;
			invalidate();
		}
		else if (pn.equals(PROPERTY_ENTRY)) {
			m_wEntry = (IEntry) oValue;
			if (m_wEntry == null) {
				m_alContainerEntryIds = new ArrayList();				
			} else if (m_wEntry instanceof IItem) {				
				// For an item, the container ids are its parent category ids.
				m_alContainerEntryIds = ((IItem)m_wEntry).getParentCategoryIds();												
			} else if (m_wEntry instanceof ICategory) {
				
				ICategory cat = (ICategory) m_wEntry;
				
				// For a category the list is rebuilt from scratch, appending mapped ids tree by
				// tree in dstTrees order. mappedNodesChanged compares by index, so this order
				// matters.
				m_alContainerEntryIds = new ArrayList();
				
				// Since a categoryID within a hierarchy can be mapped to categories in one or more other hierarchies,
				// we need to collect all corresponding entries in different destination hierarchies for the given cateoryID.
				 
				// Get the hierachy tree of the category
				ICategoryTree ctr = cat.getCategoryTree();
				
				// Get the list of hierarchies to which this hierarchy has the mappings
				ArrayList dstTrees = ctr.getMappedCategoryTreeList();				
				
				// With no mapped hierarchies the list stays empty, and the tooltip reports no
				// mappings.
				if (dstTrees != null) {
					for(int i=0; i<dstTrees.size(); i++) {
						// dstCtr: destination hierarchy in which we want to find the mappings for the categoryID
						ICategoryTree dstCtr = (ICategoryTree) dstTrees.get(i);
					
						// Get the corresponding categoryIDs for cat in dstCtr and add them to m_alContainerEntryIds
						m_alContainerEntryIds.addAll(ctr.getCategoryTreeMap(dstCtr).getDstCategoryIdList(cat.getId()));
						
					} // end for
				} //end if
				
			}
			invalidate();
			
		}
	}

/**
* _render implementation for EntryShowMappedNodesIcon widget
*
* @param	out	the Writer
* @throws Exception
*/
	protected void _render(Writer out) throws Exception {
		String sTooltip = getTooltip();
		
		// A null tooltip means there is no entry yet, so the icon keeps the tooltip set by its
		// state.
		if(sTooltip != null) {
			wIcon.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, sTooltip);
		}
		wPopupValidation.render(out, this);
	}
	
	/**
	 * Builds the tooltip. While the work entry is not DIRTY, the current id list becomes the saved
	 * one; this is the same list object, not a copy. Once DIRTY, a difference from the saved list
	 * makes the tooltip show the saved mappings, then "Change pending", then the current ones.
	 */
	protected String getTooltip() throws AustinException {
		
		if (m_alContainerEntryIds == null || m_wEntry == null)
			return null;
		boolean bEntryAssociationChanged = false;
		
		// It is possible that the mappings may have changed since the save, in which case we need to notify the user that a change is pending.
		// Also notice that if the mappings have not changed, we dont need to show this message.
		if (m_wEntryHolder.getWorkEntry().getState() == WorkEntryStateEnum.DIRTY_ENUM)
			bEntryAssociationChanged = m_alSavedContainerEntryIds != null
				&& mappedNodesChanged(m_alSavedContainerEntryIds, m_alContainerEntryIds);
		else
			m_alSavedContainerEntryIds = m_alContainerEntryIds;
		
		String sTooltip = "";
		if (bEntryAssociationChanged) {
			sTooltip += buildTooltipForHierarchyMappings(m_alSavedContainerEntryIds, false);
			sTooltip += "\nChange pending:\n\n";
		}
		
		// The icon image and state follow the current list only when no change is pending. The
		// saved-list call never touches them.
		sTooltip += buildTooltipForHierarchyMappings(m_alContainerEntryIds, !bEntryAssociationChanged);
		
		
		return sTooltip;
	}

	/**
	 * The comparison is positional, so the same ids in a different order count as a change. The
	 * parameters shadow the fields of the same names.
	 */
	private boolean mappedNodesChanged(List m_alSavedContainerEntryIds, List m_alContainerEntryIds) {
		int prevSize = m_alSavedContainerEntryIds.size();
		int currSize = m_alContainerEntryIds.size();
		
		// If two list's have unequal size, then definitely the mappings have changed
		if (prevSize != currSize)
			return true;
		
		// Iterate through the list, and at the same time checking if entryIds at each index of list are equal, and if not
		// then return true.
		for(int i=0; i < currSize; i++) {
			String entryIdInPrevList = (String) m_alSavedContainerEntryIds.get(i);
			String entryIdInCurrList = (String) m_alContainerEntryIds.get(i);
		
			if(!entryIdInPrevList.equals(entryIdInCurrList))  {
				return true;
			}
		}
		return false;
	}

	private String buildTooltipForHierarchyMappings(List alEntryIds, boolean bUpdateIcon) {
		String sTooltip;
		sTooltip = "";

		// Each element of paths is a String[] whose first element is the display path.
		java.util.List paths = CategoryTree.getDisplayPathsForCategoriesAcrossCatTrees(
				alEntryIds,
				m_wEntry.getVersionId(),
				"/",
				"/",
				"/");	

		// When no path resolves, the message for no mappings is returned. When bUpdateIcon is set,
		// the icon is also switched to the no-mappings state.
		if(paths.size() == 0) {					
			if(bUpdateIcon) {
				MessageBundle.Image imgEntryDetails = com.ibm.ccd.common.context.AustinContext
				.getCurrentContext().
				getImage(6313);	
				setProperty(PROPERTY_SRC, imgEntryDetails.getSrc());
				setProperty(PROPERTY_STATE, WorkEntryStateEnum.WITHOUT_HIERARCHY_MAPPINGS_ENUM.db);		
			}
			return com.ibm.ccd.common.context.AustinContext
			.getCurrentContext().
			getMessage(ResourceList.CONTENT_INFO_NO_HIERARCHY_NODE_MAPPINGS) + "\n";
		}

		if(bUpdateIcon) {
			MessageBundle.Image imgEntryDetails = com.ibm.ccd.common.context.AustinContext
			.getCurrentContext().
			getImage(6312);
			setProperty(PROPERTY_SRC, imgEntryDetails.getSrc());
			setProperty(PROPERTY_STATE, WorkEntryStateEnum.WITH_HIERARCHY_MAPPINGS_ENUM.db);		

		}
		
		// Only the first five paths are listed; the rest are summed up by count. For example, 8
		// paths give 5 paths plus a "more entries" message with 3, and 6 paths give the
		// one-more-entry message. With 5 or fewer paths this value is unused.
		int nbrEntriesBeyond5 = paths.size() - 5;
		
		for(int j = 0; j < paths.size(); j++) {
			if(j >= 5)
			{		
				sTooltip +=(nbrEntriesBeyond5 > 1 ?  							
						com.ibm.ccd.common.context.AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_MORE_ENTRIES, new Object[] { Integer.toString(nbrEntriesBeyond5)} )
						:  com.ibm.ccd.common.context.AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ONE_MORE_ENTRY, new Object[] { "1"} ));
				return sTooltip + "\n\n";
			}		   
			String tuple[] = (String []) paths.get(j);
			String displayPath = tuple[0];
			// Each path is HTML-escaped before it is added to the tooltip.
			displayPath = StringUtils.escapeForHTML(displayPath);
			
			sTooltip += displayPath + "\n\n";
		} 
		return sTooltip;
	}		
}
