package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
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
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Icon showing whether the entry has hierarchy mappings; clicking it opens a popup holding the
 * mappings widget, and its tooltip lists the mapped display paths.
 */
public class EntryShowMappedNodesIcon extends AbstractWidget {
    /**
     * The copyright constant.
     */
    public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";

    /* -------------------------------------------------------------------
    * The logger used by this class to do logging.
    * -------------------------------------------------------------------
    */
    private static Logger logger = Logger.getLogger(EntryShowMappedNodesIcon.class.getName());

    public static final IPropertyName PROPERTY_HIERARCHY_MAPPINGS_WIDGET = new PropertyName("hierarchy_mappings_widget"); // HierarchyMappingsWidget IWidget

    public static final IPropertyName PROPERTY_STATE = new PropertyName("state"); // String

    public static final IPropertyName PROPERTY_SRC = new PropertyName("src"); // String

    public static final IPropertyName PROPERTY_WORKENTRY_HOLDER = new PropertyName("workEntryHolder"); // WorkEntryHolder

    public static final IPropertyName PROPERTY_ENTRY = new PropertyName("entry"); // IEntry

    public static final IWidgetName WIDGET_WICON = new WidgetName("wIcon", "ICN", "rendering/ClickableImageWidget");

    public static final IWidgetName WIDGET_WVALIDATIONPOPUP = new WidgetName("wValidationPopup", "VPP", "rendering/PopupWidget");

    private ClickableImageWidget wIcon;

    private PopupWidget wPopupValidation;

    /**
     * Shared by all instances. Keys are state db strings and values are image indices kept as
     * strings for checkInt.
     */
    private static HashMap m_hmStateImgMap = new HashMap();

    // state -> image index
    static {
        m_hmStateImgMap.put(WorkEntryStateEnum.WITHOUT_HIERARCHY_MAPPINGS_ENUM.db, "6608");
        m_hmStateImgMap.put(WorkEntryStateEnum.WITH_HIERARCHY_MAPPINGS_ENUM.db, "6607");
    }

    @Override
    protected void _init() throws Exception {
        wIcon = (ClickableImageWidget) buildWidget(WIDGET_WICON);
        wPopupValidation = (PopupWidget) buildWidget(WIDGET_WVALIDATIONPOPUP);

        wPopupValidation.setProperty(PopupWidget.PROPERTY_HEIGHT, "300");
        wPopupValidation.setProperty(PopupWidget.PROPERTY_WIDTH, "600");

        // Setting the state goes through _setProperty, which writes to wIcon, so the child widgets
        // must be built first.
        setProperty(PROPERTY_STATE, WorkEntryStateEnum.WITHOUT_HIERARCHY_MAPPINGS_ENUM.db);

        pullPropertyFromWidget(PROPERTY_ENTRY, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_ENTRY);
    }

    @Override
    protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
        if (pn.equals(PROPERTY_STATE)) {
            // Set appropriate icon
            MessageBundle.Image img = AustinContext.getCurrentContext().getImage
                    (StringUtils.checkInt((String) m_hmStateImgMap.get(oValue), 6608));
            wIcon.setProperty(ClickableImageWidget.PROPERTY_SRC, img.getSrc());
            wIcon.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, img.getAlt());
            // The icon is clickable only when the entry has mappings. A null state would throw
            // here.
            wIcon.setProperty(ClickableImageWidget.PROPERTY_ENABLED, oValue.equals(WorkEntryStateEnum.WITH_HIERARCHY_MAPPINGS_ENUM.db));
        } else if (pn.equals(PROPERTY_HIERARCHY_MAPPINGS_WIDGET)) {
            ((HierarchyMappingsWidget) oValue).setProperty(HierarchyMappingsWidget.PROPERTY_ENTRY_SHOW_MAPPED_NODES_ICON, this);
            // The mappings widget gets a back-reference to this icon before it becomes the popup
            // content.
            wPopupValidation.setContent("Show Hierarchy Mappings", (IWidget) oValue, wIcon);
            invalidate();
        } else if (pn.equals(PROPERTY_WORKENTRY_HOLDER)) {
            m_wEntryHolder = (WorkEntryHolder) oValue;
            invalidate();
        } else if (pn.equals(PROPERTY_ENTRY)) {
            m_wEntry = (IEntry) oValue;
            if (m_wEntry == null) {
                // A null entry leaves an empty, non-null list, and getTooltip then returns null.
                m_alContainerEntryIds = new ArrayList();
            } else if (m_wEntry instanceof IItem) {
                m_alContainerEntryIds = ((IItem) m_wEntry).getParentCategoryIds(); // direct owner categories
            } else if (m_wEntry instanceof ICategory) {
                // The parent IDs of this category are the list of IDs that this category is mapped to
                ICategory cat = (ICategory) m_wEntry;
                // A new list, so the saved list keeps the ids it was saved with.
                m_alContainerEntryIds = new ArrayList();
                ICategoryTree ctr = cat.getCategoryTree();
                // get all the mapped category trees
                ArrayList dstTrees = ctr.getMappedCategoryTreeList();
                // if this category tree has mappings to other trees...
                if (dstTrees != null) {
                    // loop through each possible destination category tree
                    for (int i = 0; i < dstTrees.size(); i++) {
                        // Collects the destination categories of this category across every mapped
                        // tree. Ids are not de-duplicated across trees.
                        ICategoryTree dstCtr = (ICategoryTree) dstTrees.get(i);
                        // get the category tree map for the current destination (dst) category tree
                        m_alContainerEntryIds.addAll(ctr.getCategoryTreeMap(dstCtr).getDstCategoryIdList(cat.getId()));
                    }
                }
            }
            invalidate();
        }
    }

    @Override
    protected void _render(Writer out) throws Exception {
        // getTooltip may set PROPERTY_STATE, which resets the icon tooltip to the image alt text.
        // The computed tooltip is applied afterwards so it wins.
        String sTooltip = getTooltip();
        if (sTooltip != null) {
            wIcon.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, sTooltip);
        }
        // Only the popup is rendered; the icon reaches the page through the popup, having been
        // handed over in setContent.
        wPopupValidation.render(out, this);
    }

    /**
     * Method builds tooltip
     *
     * @return tooltip String
     * @throws AustinException
     */
    protected String getTooltip() throws AustinException {
        // Once an entry is set, m_wEntryHolder is dereferenced without a check.
        if ((m_alContainerEntryIds != null) && (m_wEntry != null)) {
            boolean bMappedNodesChanged = false;
            // While the work entry is dirty, the last saved snapshot is kept for comparison.
            // Otherwise the snapshot is refreshed. The saved list is only set on a non-dirty pass,
            // so a dirty pass without an earlier one shows no pending change.
            if (m_wEntryHolder.getWorkEntry().getState() == WorkEntryStateEnum.DIRTY_ENUM) {
                bMappedNodesChanged = m_alSavedContainerEntryIds != null && mappedNodesChanged(m_alSavedContainerEntryIds, m_alContainerEntryIds);
            } else {
                // Assigns the same list object, not a copy, so later in-place edits to the current
                // list also show in the snapshot.
                m_alSavedContainerEntryIds = m_alContainerEntryIds;
            }
            String sTooltip = "";
            // With a pending change, the saved paths come first, then "Change pending", then the
            // current paths. The icon is updated only when nothing is pending.
            if (bMappedNodesChanged) {
                sTooltip += buildTooltipForHierarchyMappings(m_alSavedContainerEntryIds, false);
                sTooltip += "\nChange pending:\n\n";
            }
            sTooltip += buildTooltipForHierarchyMappings(m_alContainerEntryIds, !bMappedNodesChanged);
            return sTooltip;
        } else {
            return null;
        }
    }

    /**
     * This method determines if there have been changes in the containment or hierarchy mapping nodes for the entry.
     *
     * @param m_alSavedContainerEntryIds list of IDs before the change
     * @param m_alContainerEntryIds      list of IDs after the change
     * @return true if there are any changes, false o/w
     */
    private boolean mappedNodesChanged(List m_alSavedContainerEntryIds, List m_alContainerEntryIds) {
        // Comparison is order-sensitive: the same ids in a different order count as a change.
        // Elements must be Strings.
        int prevSize = m_alSavedContainerEntryIds.size();
        int currSize = m_alContainerEntryIds.size();
        if (prevSize != currSize) {
            return true;
        }
        for (int i = 0; i < currSize; i++) {
            String entryIdInPrevList = (String) m_alSavedContainerEntryIds.get(i);
            String entryIdInCurrList = (String) m_alContainerEntryIds.get(i);
            if (!entryIdInPrevList.equals(entryIdInCurrList)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Method builds the tooltip from the display paths of the given entries, optionally updating the icon.
     *
     * @param alEntryIds  entryIDs for which the tooltip will be generated
     * @param bUpdateIcon if the icon should be updated based on the count of the nodes
     * @return String representing the tooltip generated for the mapping nodes.
     */
    private String buildTooltipForHierarchyMappings(List alEntryIds, boolean bUpdateIcon) {
        String sTooltip = "";
        List paths = CategoryTree.getDisplayPathsForCategoriesAcrossCatTrees(alEntryIds, m_wEntry.getVersionId(), "/", "/", "/");
        // No paths gives the no-mappings message and, if allowed, switches the icon to the
        // without-mappings state.
        if (paths.size() == 0) {
            if (bUpdateIcon) {
                MessageBundle.Image imgEntryDetails = AustinContext.getCurrentContext().getImage(6608);
                setProperty(PROPERTY_SRC, imgEntryDetails.getSrc());
                // Re-enters _setProperty, which swaps the icon image, its enabled flag and its
                // tooltip.
                setProperty(PROPERTY_STATE, WorkEntryStateEnum.WITHOUT_HIERARCHY_MAPPINGS_ENUM.db);
            }
            return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NO_HIERARCHY_NODE_MAPPINGS) + "\n";
        } else if (bUpdateIcon) {
            MessageBundle.Image imgEntryDetails = AustinContext.getCurrentContext().getImage(6607);
            setProperty(PROPERTY_SRC, imgEntryDetails.getSrc());
            setProperty(PROPERTY_STATE, WorkEntryStateEnum.WITH_HIERARCHY_MAPPINGS_ENUM.db);
        }
        // At most 5 paths are listed. For example, 8 paths lists 5 plus a "more entries" message
        // with 3, and 6 paths uses the one-more message. With 5 or fewer the value is zero or
        // negative and unused.
        int nbrEntriesBeyond5 = paths.size() - 5;
        for (int j = 0; j < paths.size(); j++) {
            if (j >= 5) {
                sTooltip += (nbrEntriesBeyond5 > 1 ? AustinContext.getCurrentContext().getMessage
                        (ResourceList.CONTENT_INFO_MORE_ENTRIES, new Object[]{Integer.toString(nbrEntriesBeyond5)}) : AustinContext.getCurrentContext().getMessage
                        (ResourceList.CONTENT_INFO_ONE_MORE_ENTRY, new Object[]{"1"}));
                return sTooltip + "\n\n";
            }
            // Each path is a String[] whose first element is the display path.
            String[] tuple = (String[]) paths.get(j);
            String displayPath = tuple[0];
            // Paths are HTML-escaped before being joined into the tooltip text.
            displayPath = StringUtils.escapeForHTML(displayPath);
            sTooltip += displayPath + "\n\n";
        }
        return sTooltip;
    }

    private List m_alContainerEntryIds = new ArrayList();

    /**
     * Stays null until the first non-dirty tooltip build.
     */
    private List m_alSavedContainerEntryIds;

    private IEntry m_wEntry = null;

    private WorkEntryHolder m_wEntryHolder = null;
}
