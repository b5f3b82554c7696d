/*
 * Runs a popup widget where the user picks categories from one category tree, either by searching
 * or through a tree explorer that is drawn by client script. Request and session values reach
 * _setProperty, which finds the tree, the catalog and the session item or category. It also keeps
 * the selected and focus ids both as "|"-separated strings and as parsed lists. _onchange handles
 * button clicks: Search fills the matched ids, Clear empties them, and Done raises the done
 * counter, applies the selection and marks the widget as closing. _render draws the selection, the
 * search area, hidden inputs that client script rewrites, the explorer when it is flagged, and
 * Done; once closing, it only writes the popup-close script.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.LeftPaneModuleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.CategoryWorkEntryList;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.common.ItemWorkEntryList;
import com.ibm.ccd.content.common.LeftPaneUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.WorkEntry;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.rendering.interfaces.IClosableWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;
import com.ibm.ccd.rendering.widgets.TextButtonWidget;
import com.ibm.ccd.search.util.SearchUtils;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Composite widget that owns the child button, box and drop-down widgets. It also holds the
 * selection state between posts.
 */
public class CategoryPickerWidget extends AbstractWidget implements IClosableWidget
{
    public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger(CategoryPickerWidget.class.getName());

    // Property Names
    public static final IPropertyName PROPERTY_CATEGORYTREE = new PropertyName("categoryTree");
    /**
     * The catalog whose id is handed to the client explorer. Setting it clears the picker's
     * selection, focus and search.
     */
    public static final IPropertyName PROPERTY_CATALOG = new PropertyName("catalog");
    /**
     * Selected category ids as one "|"-separated string, such as "12|40". Setting it also rebuilds
     * m_alSelectedCategoriesIds and re-evaluates whether Done is enabled.
     */
    public static final IPropertyName PROPERTY_SELECTEDCATEGORIESIDS_STRING = new PropertyName("selectedCategoriesIdsString");
    /**
     * Raw paths of the selected categories. Only _render writes this value, into a hidden input
     * taken from renderSelectedCategories.
     */
    public static final IPropertyName PROPERTY_SELECTEDCATEGORIESPATHS_STRING = new PropertyName("selectedCategoriesPathsString");
    /**
     * Focus category ids, "|"-separated like the selection. They are sent to the client through a
     * hidden input and re-rendered on every change.
     */
    public static final IPropertyName PROPERTY_FOCUSCATEGORYIDS_STRING = new PropertyName("focusCategoriesIdsString");

    /**
     * An item or category whose existing categories in the current tree become the initial
     * selection.
     */
    public static final IPropertyName PROPERTY_SELECTED_ENTRY = new PropertyName("entry");

    /**
     * When true, Done stays enabled even with nothing selected. See enableDisableDone.
     */
    public static final IPropertyName PROPERTY_ALLOW_EMPTY_SELECTION = new PropertyName("bAllowEmptySelection");
    /**
     * When true, the root category may appear in search results and may be chosen in the explorer.
     */
    public static final IPropertyName PROPERTY_ALLOW_ROOT_SELECTION = new PropertyName("bAllowRootSelection");

    /**
     * Values under names with the $fromRequest$ prefix arrive as strings. _setProperty parses them
     * into tree, collaboration area, catalog or session lookups. This one is a numeric category
     * tree id.
     */
    public static final IPropertyName PROPERTY_REQ_CATEGORY_TREE = new PropertyName("$fromRequest$category_tree_id");
    public static final IPropertyName PROPERTY_REQ_COLLAB_AREA = new PropertyName("$fromRequest$collab_area_id");

    /**
     * Same tree lookup as the category tree id, but it also allows root selection so that a new
     * category can be placed directly under the root.
     */
    public static final IPropertyName PROPERTY_REQ_ADD_CATEGORY_TREE = new PropertyName("$fromRequest$add_category_tree_id");
    public static final IPropertyName PROPERTY_REQ_CATALOG = new PropertyName("$fromRequest$catalog_id");
    /**
     * Session key of a category whose mappings Done will cut or copy.
     */
    public static final IPropertyName PROPERTY_REQ_CATEGORY_SESSION_KEY = new PropertyName("$fromRequest$category_session_key");

    /**
     * Chooses Done's action. ADD_CATEGORY creates a category, REPLACE_HIERARCHY_MAPPINGS cuts
     * mappings, and any other value copies them.
     */
    public static final IPropertyName PROPERTY_REQ_SELECTED_VALUE = new PropertyName("$fromRequest$selected_value");
    public static final IPropertyName PROPERTY_REQ_ITEM_SESSION_KEY = new PropertyName("$fromRequest$item_session_key");
    public static final IPropertyName PROPERTY_REQ_SELECTED_CATEGORY_IDS = new PropertyName("$fromRequest$selected_category_ids");
    public static final IPropertyName PROPERTY_REQ_COLLAB_AREA_NAME = new PropertyName("$fromRequest$collab_area_name");

    public static final IPropertyName PROPERTY_REQ_NEW_UI = new PropertyName("$fromRequest$newui");   // set when the picker is opened from the new UI


    /**
     * Names of the child widgets that _init builds. The last argument of each names the widget
     * class to build.
     */
    public static final IWidgetName WIDGET_WSEARCHBOX  = new WidgetName("wSearchBox",  "SRB", "rendering/TextBoxWidget");
    public static final IWidgetName WIDGET_WCLEARSEARCH  = new WidgetName("wClearSearch",  "CSR", "rendering/TextButtonWidget");
    public static final IWidgetName WIDGET_WSEARCH = new WidgetName("wSearch", "SRC", "rendering/TextButtonWidget");
    public static final IWidgetName WIDGET_WDONE = new WidgetName("wDone", "DON", "rendering/TextButtonWidget");
    public static final IWidgetName WIDGET_WSEARCHON  = new WidgetName("wSearchOn",  "SON", "rendering/DropDownWidget");
    public static final IWidgetName WIDGET_WCANCEL = new WidgetName("wCancel", "CAN", "rendering/TextButtonWidget");
    public static final IWidgetName WIDGET_WSELECT = new WidgetName("wSelect", "SEL", "rendering/TextButtonWidget");

    /**
     * Ids of the wrapping spans. Each is passed through computeAbsolutePath before it is written.
     */
    private static final String SEARCH_BOX_SPAN = "search_box_span";
    private static final String SEARCH_RESULTS_SPAN = "search_results_span";
    private static final String SELECTED_CATEGORIES_SPAN = "selected_categories_span";
    private static final String DONE_CANCEL_SPAN = "done_cancel_span";
    private static final String TREE_SPAN = "tree_span";

    /**
     * CHANGED_ENTRY and NEW_CATEGORY are the session keys under which Done stores its result.
     * ADD_CATEGORY and REPLACE_HIERARCHY_MAPPINGS are compared with the selected value.
     */
    private static final String CHANGED_ENTRY = "entry";
    private static final String ADD_CATEGORY = "add_category";
    private static final String NEW_CATEGORY = "new_category";
    private static final String REPLACE_HIERARCHY_MAPPINGS = "replace_hierarchy_mappings";


    /**
     * renderDrillDown hands this name to the client script as g_catCheckBoxEltName. The
     * search-result checkboxes share it as their group name.
     */
    private final String CHECKBOX_ELT_NAME = "checkBox_" + hashCode(); // must be unique for each of these, a combination of static + hash should suffice.

    // Internal Properties
    protected int m_ctrId = -1;
    protected ICategoryTree m_ctr;
    protected ICatalog m_ctg;
    /**
     * Message set when a cut or copy rejects some categories. _render shows it once as an alert
     * and then resets it to null.
     */
    protected String m_sError = null;
    /**
     * Once true, _render writes only the popup-close script. This class never sets it back to
     * false.
     */
    protected boolean m_bClosing;

    private TextBoxWidget wSearchBox;
    private TextButtonWidget wSearch;
    private TextButtonWidget wSelect;
    private TextButtonWidget wDone;
    private TextButtonWidget wClearSearch;
    private TextButtonWidget wCancel;
    private DropDownWidget wSearchOn;


    /**
     * Mirrors of the hidden input values, kept as the exact strings that _render writes.
     */
    private String m_sSelectedCategoriesIds = "";
    private String m_sSelectedCategoriesPaths = "";
    private String m_sFocusCategoriesIds;

    /**
     * Parsed form of m_sSelectedCategoriesIds, holding id strings. Search results and
     * enableDisableDone read it, so it must be set before either of them runs.
     */
    private ArrayList m_alSelectedCategoriesIds; // List<String>
    private ArrayList m_alFocusCategoriesIds; // List<String>
    /**
     * null means no search is active and hides the results area. An empty list means a search ran
     * and found nothing.
     */
    private ArrayList m_alMatchedCategoriesIds = null; // List<String>
    /**
     * Also decides whether _render wraps its whole output in the outer span and redraws the
     * explorer. _render resets it after drawing.
     */
    private boolean m_bInvalidExplorer = false; // this is set when the tree explorer widget needs to be re-rendered (i.e. new ctr, new done click, new focus)
    /**
     * Sent as PROPERTY_DONE, so every Done click produces a new value.
     */
    private int m_nDone = 0; // This is the counter property that is incremented whenever the done button is clicked.

    /**
     * The span that getSpanId reports. It is the base id after a full redraw and the base id plus
     * "A" otherwise, so a partial refresh targets only the inner span.
     */
    private String m_sSpanId;

    /**
     * Set by the item or category session-key properties. Done uses whichever entry list was
     * filled.
     */
    private WorkListHolder m_wWorkListHolder = null;
    private ItemWorkEntryList m_ItemWorkEntryList = null;
    private CategoryWorkEntryList m_CategoryWorkEntryList = null;
    private boolean m_newUi = false;  // when set, done only closes the picker without applying the mappings here

    /**
     * Resets the selection and focus through setProperty so that the parsed lists and the Done
     * state update through _setProperty. It needs wSearchBox and wDone, so it can only run after
     * _init has built them.
     */
    public void clear() // used to clear the widget after done is clicked, cancel is clicked or a new tree is selected
    {
        runClearSearch();
        setProperty(PROPERTY_SELECTEDCATEGORIESIDS_STRING, "");
        setProperty(PROPERTY_FOCUSCATEGORYIDS_STRING, "");
        setProperty(PROPERTY_SELECTED_ENTRY, null);
        m_bInvalidExplorer = true;
    }

    /**
     * Returns the field itself, not a copy, so changes by the caller change the widget's
     * selection.
     */
    public ArrayList getSelectedCategoriesIds() {
        return m_alSelectedCategoriesIds;
    }
        
    /**
     * Builds the child widgets and attaches this widget as their listener. Button clicks are async
     * listeners and the search-on drop-down is a sync listener; _onchange then matches the clicks
     * by path. It ends by resetting all state, and clear must come after the children exist.
     */
    protected void _init() throws Exception
    {
        // construct contained widgets
        wSearchBox = (TextBoxWidget)buildWidget(WIDGET_WSEARCHBOX);

        wSearchOn = (DropDownWidget)buildWidget(WIDGET_WSEARCHON);
        wSearchOn.addSyncListenerForProperty(this, wSearchOn.PROPERTY_SELECTED_VALUE);

        wClearSearch = (TextButtonWidget)buildWidget(WIDGET_WCLEARSEARCH);
        wClearSearch.setProperty(wClearSearch.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CLEAR_SEARCH));
        wClearSearch.addAsyncListenerForProperty(this, wClearSearch.PROPERTY_CLICKED);

        wSearch = (TextButtonWidget)buildWidget(WIDGET_WSEARCH);
        wSearch.setProperty(wSearch.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERAL_SEARCH));
        wSearch.addAsyncListenerForProperty(this, wSearch.PROPERTY_CLICKED);

        // Pressing Enter (keyCode 13) in the search box fires the Search button's onclick. The
        // typeof check falls back to window.event where the handler gets no event argument.
        wSearchBox.setProperty(wSearchBox.PROPERTY_ONKEYUP, " if (typeof event == \"undefined\") { event = window.event; }; if (event.keyCode==13) { document.getElementById('" + wSearch.getButtonId()+ "').onclick() }");

        wDone = (TextButtonWidget)buildWidget(WIDGET_WDONE);
        wDone.setProperty(wDone.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DONE));
        wDone.addAsyncListenerForProperty(this, wDone.PROPERTY_CLICKED);
        // Before Done posts, the client function categoryPickerSetValuesForNewUI runs.
        wDone.setProperty(TextButtonWidget.PROPERTY_ONCLICK_JS_BEFORE_POST, "getFunctionByName(\"categoryPickerSetValuesForNewUI\")()");

        wCancel = (TextButtonWidget)buildWidget(WIDGET_WCANCEL);
        wCancel.setProperty(wCancel.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CANCEL));
        wCancel.addAsyncListenerForProperty(this, wCancel.PROPERTY_CLICKED);

        // wSelect gets no server listener. Its work is the client function
        // addCheckedCategoriesToSelectedList, which runs before the post.
        wSelect = (TextButtonWidget)buildWidget(WIDGET_WSELECT);
        wSelect.setProperty(TextButtonWidget.PROPERTY_ONCLICK_JS_BEFORE_POST, "getFunctionByName(\"addCheckedCategoriesToSelectedList\")()");
        wSelect.setProperty(wSelect.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATALOG_SELECT));

        // initialize properties
        clear();

        // Setting the tree and catalog to null goes through _setProperty again, which calls clear
        // each time.
        setProperty(PROPERTY_CATEGORYTREE, null);
        setProperty(PROPERTY_CATALOG, null);
        // This goes through enableDisableDone after clear has set an empty selection, so Done
        // starts disabled until a category is chosen or empty selection is allowed.
        setProperty(PROPERTY_ALLOW_EMPTY_SELECTION, false);
        setProperty(PROPERTY_ALLOW_ROOT_SELECTION, false);

        // The done property starts at the counter's value, 0.
        setProperty(PROPERTY_DONE, "" + m_nDone, CANCEL);
        setProperty(PROPERTY_JS_AFTER_POST, "window.close()");

        // set optimization properties
        wrapInSpan(false);
    }

    /**
     * Handles every property by name; a name that matches no branch has no side effect here. Tree,
     * catalog and selection changes invalidate the widget so the next render reflects them.
     */
    protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
    {
        // Wraps the session item in a single WorkEntry inside an ItemWorkEntryList for the item's
        // catalog, shown by a WorkListHolder in single-edit mode. Done later cuts or copies on
        // index 0 of that list.
        if (pn.equals(PROPERTY_REQ_ITEM_SESSION_KEY))
        {

            AustinContext ctx = AustinContext.getCurrentContext();

             // get the item session key
            String itemSessionKey = (String)oValue;

            // Build the work list widget
            final IWidgetName WIDGET_WLH = new WidgetName("wWorkListHolder", "WLH", "content/WorkListHolder");
            WorkListHolder wlh = (WorkListHolder)buildWidget(WIDGET_WLH);
            // Now that we have our top-level work list holder, we can set its active pane.
            wlh.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, WorkListHolder.SINGLE_EDIT_PANE);

            // The key must name an IItem stored in the session, because the result is cast and
            // used directly.
            IItem item = (IItem)ctx.getSessionContext().getFromSession( itemSessionKey);

            ICatalog ctg = item.getCatalog();
            ItemWorkEntryList itemList = new ItemWorkEntryList(ctg);

            WorkEntry workEntry = new WorkEntry( item, true);
            itemList.add(workEntry);

             // Add the item list to the item pane
            wlh.setProperty(WorkListHolder.PROPERTY_WORKLIST, itemList);

             m_wWorkListHolder = wlh;
             m_ItemWorkEntryList = itemList;
             m_ItemWorkEntryList.add(workEntry);

        }
        else if (pn.equals(PROPERTY_REQ_CATEGORY_SESSION_KEY))
        {
             // Same as the item branch but for a category, listed in a CategoryWorkEntryList of
             // its own tree. It also allows root selection.
             AustinContext ctx = AustinContext.getCurrentContext();

             // get the category session key
            String catSessionKey = (String)oValue;

            // Build the work list widget
            final IWidgetName WIDGET_WLH = new WidgetName("wWorkListHolder", "WLH", "content/WorkListHolder");
            WorkListHolder wlh = (WorkListHolder)buildWidget(WIDGET_WLH);
            // Now that we have our top-level work list holder, we can set its active pane.
            wlh.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, WorkListHolder.SINGLE_EDIT_PANE);

            ICategory cat = (ICategory)ctx.getSessionContext().getFromSession( catSessionKey );

            ICategoryTree ctr = cat.getCategoryTree();
            CategoryWorkEntryList categoryList = new CategoryWorkEntryList(ctr);

            WorkEntry workEntry = new WorkEntry( cat, true);
            categoryList.add(workEntry);

             // Add the category list to the work list holder
            wlh.setProperty(WorkListHolder.PROPERTY_WORKLIST, categoryList);

             m_wWorkListHolder = wlh;
             setProperty(PROPERTY_ALLOW_ROOT_SELECTION, true);
             m_CategoryWorkEntryList = categoryList;
             m_CategoryWorkEntryList.add(workEntry);

        }
        else if (pn.equals(PROPERTY_REQ_CATEGORY_TREE))
        {
            AustinContext ctx = AustinContext.getCurrentContext();
            String ctrId = (String)oValue;
            // A value that is not numeric makes Integer.parseInt throw NumberFormatException.
            int ctr_id = Integer.parseInt(ctrId);
            ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeById(ctr_id);
            setPropertyCategoryTree( ctr );

        }
        else if (pn.equals(PROPERTY_REQ_COLLAB_AREA))
        {
            // The collaboration area's container is cast to ICategoryTree, so the area must wrap a
            // category tree.
            AustinContext ctx = AustinContext.getCurrentContext();
            String collabId = (String)oValue;
            int collab_id = Integer.parseInt(collabId);
            ICollaborationArea collabArea = ctx.getWorkflowMgr().getCollaborationAreaById(collab_id);
            ICategoryTree ctr = (ICategoryTree)collabArea.getContainer();
            setPropertyCategoryTree( ctr );
        }
        else if (pn.equals(PROPERTY_REQ_COLLAB_AREA_NAME))
        {
            // Same as the id branch, but the collaboration area is looked up by name.
            AustinContext ctx = AustinContext.getCurrentContext();
            String collab_name = (String)oValue;
            ICollaborationArea collabArea = ctx.getWorkflowMgr().getCollaborationAreaByName(collab_name);
            ICategoryTree ctr = (ICategoryTree)collabArea.getContainer();
            setPropertyCategoryTree( ctr );
        }
        else if (pn.equals(PROPERTY_REQ_ADD_CATEGORY_TREE))
        {
            // Allowing the root lets a new category be added directly under the root.
            AustinContext ctx = AustinContext.getCurrentContext();
            String ctrId = (String)oValue;
            int ctr_id = Integer.parseInt(ctrId);
            ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeById(ctr_id);
            setPropertyCategoryTree( ctr );
            setProperty(PROPERTY_ALLOW_ROOT_SELECTION, true);
        }
        else if (pn.equals(PROPERTY_REQ_CATALOG))
        {
            // An id of -1 keeps the current catalog, but the picker is still cleared and
            // invalidated. A null m_ctg makes renderDrillDown fall back to
            // Checks.CATALOG_ID_DEFAULT_VALUE.
            AustinContext ctx = AustinContext.getCurrentContext();
            String catId = (String)oValue;
            int cat_id = Integer.parseInt(catId);
            if (cat_id != -1) {
                m_ctg = ctx.getCatalogMgr().getCatalogById(cat_id);
            }
            clear();
            invalidate();
        }
        else if (pn.equals(PROPERTY_REQ_SELECTED_CATEGORY_IDS))
        {
            setPropertySelectedCategoriesIds(oValue);
        }
        else if (pn.equals(PROPERTY_REQ_SELECTED_VALUE))
        {
            setProperty(PROPERTY_REQ_SELECTED_VALUE, oValue);
        }
        else if (pn.equals(PROPERTY_CATEGORYTREE))
        {
            setPropertyCategoryTree(oValue);
        }
        else if (pn.equals(PROPERTY_CATALOG))
        {
            m_ctg = (ICatalog)oValue;
            clear();
            invalidate();
        }
        else if (pn.equals(PROPERTY_SELECTEDCATEGORIESIDS_STRING))
        {
            setPropertySelectedCategoriesIds(oValue);
        }
        else if (pn.equals(PROPERTY_ALLOW_EMPTY_SELECTION))
        {
            // Changing whether an empty selection is allowed re-evaluates whether Done is enabled.
            enableDisableDone();
        }
        else if (pn.equals(PROPERTY_FOCUSCATEGORYIDS_STRING))
        {
            // Parsed the same way as the selection ids, then sent back to the client as a hidden
            // input.
            m_sFocusCategoriesIds = extractString(oValue);
            m_alFocusCategoriesIds = StringUtils.deserialize(m_sFocusCategoriesIds, "|");
            invalidate();
        }
        else if (pn.equals(PROPERTY_SELECTED_ENTRY))
        {
            // Needs a tree. An item yields its categories in this tree. A category of this same
            // tree yields its parents, so the picker opens at its current locations. A category of
            // another tree yields the categories it maps to in this tree.
            if(null != oValue && (null != getCtr()))
            {
                ArrayList alCategories = new ArrayList();
                if(oValue instanceof IItem)
                {
                    alCategories = ((IItem)oValue).getCategoriesForCategoryTreeId(getCtr().getId());
                }
                else if(oValue instanceof ICategory)
                {
                    ICategory category = (ICategory)oValue;
                    if(category.getCategoryTree().getId() == getCtr().getId())
                  alCategories.addAll(category.getParents().values());
                    else
                  alCategories = category.getMappedCategoriesForCategoryTreeId(getCtr().getId());
                }

                // Joins the ids with "|": categories 5 and 9 give "5|9". The setProperty call then
                // rebuilds the parsed list and the Done state.
                String sSelectedCategoriesIds = "";
                for(int i=0; i<alCategories.size(); i++)
                    sSelectedCategoriesIds = sSelectedCategoriesIds + (i > 0 ? "|" : "") + ((ICategory)alCategories.get(i)).getId();

                setProperty(PROPERTY_SELECTEDCATEGORIESIDS_STRING, sSelectedCategoriesIds);
            }
        }
        else if(pn.equals(PROPERTY_REQ_NEW_UI))
        {
            // Root selection is allowed, and m_newUi makes Done close without applying the
            // mappings here.
            setProperty(PROPERTY_ALLOW_ROOT_SELECTION, true);
            m_newUi = true;
        }
    }

    /**
     * Keeps the string and the parsed list in step, then re-checks Done and schedules a redraw.
     */
    protected void setPropertySelectedCategoriesIds(Object oValue) {
        m_sSelectedCategoriesIds = extractString(oValue);
        m_alSelectedCategoriesIds = StringUtils.deserialize(m_sSelectedCategoriesIds, "|");
        enableDisableDone();
        invalidate();
    }

    /**
     * A new tree makes the old selection, focus and search meaningless, so clear wipes them and
     * forces the explorer to redraw.
     */
    protected void setPropertyCategoryTree(Object oValue) {
        m_ctr = (ICategoryTree)oValue;
        clear();
        invalidate();
    }

    /**
     * Checks the modified path against Search, then Clear, then Done, each relative to its own
     * widget. A path that matches none of them does nothing here.
     */
    protected void _onchange(String sModifiedPath) throws Exception
    {
        IPropertyName name = wSearch.computeRelativePath(sModifiedPath);
        if (name.equals(wSearch.PROPERTY_CLICKED))
        {
            runSearch();
        }
        else
        {
           name = wClearSearch.computeRelativePath(sModifiedPath);
            if (name.equals(wClearSearch.PROPERTY_CLICKED))
            {
                runClearSearch();
            }
            else
            {
                name = wDone.computeRelativePath(sModifiedPath);
                if (name.equals(wDone.PROPERTY_CLICKED))
                {
                    // The done counter is raised before anything else, even when nothing is
                    // applied below.
                    runDone();

                    // Done applies and closes only when the picker was opened for a tree or a
                    // collaboration area. Otherwise a click only raises the counter.
                    if (getProperty(PROPERTY_REQ_CATEGORY_TREE) != null || getProperty(PROPERTY_REQ_ADD_CATEGORY_TREE) != null ||
                        getProperty(PROPERTY_REQ_COLLAB_AREA) != null || getProperty(PROPERTY_REQ_COLLAB_AREA_NAME) != null)
                    {
                        // In the new UI the selection is left to the client and the popup just
                        // closes.
                        if (!m_newUi)
                        {
                            AustinContext ctx = AustinContext.getCurrentContext();

                            String sSelectedValue = getPropertyAsString(PROPERTY_REQ_SELECTED_VALUE);

                            ArrayList alSelectedCategoriesIds = getSelectedCategoriesIds();

                            // Each selected id is looked up in m_ctr as a parent. The new category
                            // is created with those parents and added as a child of each one, then
                            // populated and stored in the session under NEW_CATEGORY.
                            if(sSelectedValue.equals(ADD_CATEGORY))
                            {
                                ICategory newCat;
                                ArrayList parents = new ArrayList();

                                for(int i=0; i<alSelectedCategoriesIds.size(); i++)
                                {
                                    String addParentId = (String)alSelectedCategoriesIds.get(i);
                                    ICategory parent = m_ctr.getCategory(Integer.parseInt(addParentId));
                                    parents.add(parent);
                                }

                                newCat = m_ctr.newCategory("", "", false, true, false, parents);

                                for(int j=0; j<parents.size(); j++)
                                {
                                    ICategory parentCat = (ICategory)parents.get(j);
                                    parentCat.addChild(newCat);
                                }
                                EntryPopulator entryPopulator = new EntryPopulator(false, false, false, false, true, true);
                                entryPopulator.populateEntry(newCat, null);
                                newCat.getMasterNode().populateNonPersisted(null);
                                newCat.setColAreaInfoString(newCat.getCollabInfo());

                                ctx.getSessionContext().saveIntoSession(NEW_CATEGORY, newCat);
                            }
                            else
                            {
                                // With an item session key the item list is used. Otherwise the
                                // category list is used, which the category session key must have
                                // filled. The single entry is cut when bCut is true and copied
                                // otherwise.
                                HashSet hsInvalidCategories = null;
                                IEntry entry = null;

                                // Replacing the hierarchy mappings is a cut, otherwise a copy.
                                boolean bCut = sSelectedValue.equals(REPLACE_HIERARCHY_MAPPINGS);

                                // Populating m_wWorkListHolder was done in _setProperty() above.
                                if (getProperty(PROPERTY_REQ_ITEM_SESSION_KEY) != null)
                                {
                                    // Items.
                                    hsInvalidCategories = m_ItemWorkEntryList.cutCopyCategoriesForMarked(0, 1, m_ctr, alSelectedCategoriesIds, bCut);

                                    // get the item out
                                    IWorkEntry workEntry = m_ItemWorkEntryList.get(0);
                                    // The entry is read back from index 0 after the cut or copy so
                                    // that its changed form goes into the session.
                                    entry = workEntry.getEntry();
                                }
                                // Populating m_wWorkListHolder was done in _setProperty() above
                                else
                                {
                                    // Categories.
                                    hsInvalidCategories = m_CategoryWorkEntryList.cutCopyCategoriesForMarked(0, 1, m_ctr, alSelectedCategoriesIds, bCut);

                                    // get the category out
                                    IWorkEntry workEntry = m_CategoryWorkEntryList.get(0);
                                    entry = workEntry.getEntry();
                                }

                                // Rejected categories are shown by their first sorted full path,
                                // joined with the localized comma, in a cut or a copy message. The
                                // alert is written ahead of the close script in the same render.
                                if (hsInvalidCategories.size() > 0)
                                {
                                    String sInvalidCategories = getInvalidCategories(hsInvalidCategories, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_COMMA));

                                    if (bCut)
                                        m_sError = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CUT_CATEGORY_LEAF_CANCELLED, new Object[]{ sInvalidCategories });
                                    else
                                        m_sError = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_COPY_CATEGORY_LEAF_CANCELLED, new Object[]{ sInvalidCategories });

                                    invalidate();
                                }

                                // Whether the entry is an item or a category, it is stored under
                                // CHANGED_ENTRY.
                                IItem item = null;
                                ICategory cat = null;
                                if (entry instanceof IItem)
                                {
                                    item = (IItem)entry;

                                   // save the new item info into the session again
                                    ctx.getSessionContext().saveIntoSession(CHANGED_ENTRY, item);
                                }
                                else if ( entry instanceof ICategory )
                                {
                                    cat = (ICategory)entry;

                                    ctx.getSessionContext().saveIntoSession(CHANGED_ENTRY, cat);
                                }
                            }
                        }
                        // Reached after any applying Done, including in the new UI, so the next
                        // render closes the popup.
                        invalidate();
                        m_bClosing = true;
                    }
                }
            }
        }
    }

    /**
     * Writes the script includes that the explorer and menus need. The locale name is passed as a
     * query parameter to the JSP-generated scripts.
     */
    protected void _renderForType(Writer out) throws Exception
    {
        String localeStr = LocaleUtils.getLocaleName();
        LocaleUtils.getDOJOLocaleName(localeStr);

        out.write("<span refresh=true>");

        out.write("<script language=\"JavaScript\" src=\"/js/util/Runtime.js\"></script>");
        out.write("<script src=\"/js/includefiles/js/XmlHttpExecutor_js_include.jsp\"></script>");
        out.write("<script language=\"JavaScript\" src=\"/js/util/XmlHttpExecutor.js\"></script>");
        out.write("<script language=\"JavaScript\" src=\"/js/uicomponents/base.jsp\"></script>");
        out.write("<script language=\"JavaScript\" src=\"/js/ccdTree.js\"></script>");
        out.write("<script language=\"JavaScript\" src=\"/js/util/Utils.js\"></script>");
        out.write("<script language=\"JavaScript\" src=\"/js/gen/rpc/default.js\"></script>");
        out.write("<script language=\"JavaScript\" src=\"/js/modules/utils.js\"></script>");
        out.write("<script language=\"JavaScript\" src=\"/js/uicomponents/modules/Module.js\"></script>");
        out.write("<script language='JavaScript' src='/js/includefiles/js/catalogExplorer_jsp_include.jsp?locale=" + localeStr + "'></script>");
        out.write("<script language='JavaScript' src='/js/includefiles/js/categoryTreeExplorer_jsp_include.jsp?locale=" + localeStr + "'></script>");
        out.write("<script language='JavaScript' src='/js/includefiles/js/categoryPickerExplorer_jsp_include.jsp?locale=" + localeStr + "'></script>");
        StringUtils.writeScriptTags(out, LeftPaneUtils.getScriptIncludesFor(LeftPaneModuleTypeEnum.CATALOGEXPLORER_ENUM));
        StringUtils.writeScriptTags(out, LeftPaneUtils.getScriptIncludesFor(LeftPaneModuleTypeEnum.CATEGORYTREEEXPLORER_ENUM));
        out.write("<script language='JavaScript' src='/js/includefiles/js/menu_jsp_include.jsp?locale=" + localeStr + "'></script>");
        out.write("<script language='JavaScript' src='/js/includefiles/js/catalogExplorer_jsp_include.jsp?locale=" + localeStr + "'></script>");

        out.write("<script type=\"text/javascript\" src=\"/js/util/menu4_utils.js\"></script>");
        out.write("<script language=\"JavaScript\" src=\"/js/menu.jsp\"></script>");
        out.write("<script language=\"JavaScript\" src=\"/js/categoryPickerExplorer.jsp\"></script>");
        out.write("<script language=\"JavaScript\" src=\"/js/catalogExplorerNode.jsp\"></script>");
        out.write("<script language=\"JavaScript\" src=\"/ccd_content/categorypicker.js\"></script>");

        out.write("</span>");
    }

    /**
     * Reports the span chosen by the last _render, or the base span before the first render.
     */
    public String getSpanId()
    {
        return (m_sSpanId == null) ? super.getSpanId() : m_sSpanId;
    }

    /**
     * Draws the alert, if any, first. Then it either closes the popup or draws the body inside the
     * inner "A" span, wrapped in the outer span when the explorer must be redrawn.
     */
    protected void _render(Writer out) throws Exception
    {
        if (m_sError != null) {
            // The pending error gets a header message and a rule line, and is cleared after
            // writing so it appears only once.
            m_sError = AustinContext.getCurrentContext().getMessage(2009)+"\n"+
                         "______________________________________________________________________"+"\n\n"+m_sError;

            out.write("<span refresh=true>");
            out.write( UtilBean.showAlert(m_sError) );
            out.write("</span>");
            m_sError = null;
        }

        if (m_bClosing) {
            out.write("<script> xbClosePopup(); </script>");
        }
        else
        {
            // Opens the outer span with the base id only for a full redraw, and records which span
            // a later refresh should target.
            if(m_bInvalidExplorer)
            {
                out.write("<span id='" + super.getSpanId() + "'>");
                m_sSpanId = super.getSpanId();
            }
            else
                m_sSpanId = super.getSpanId() + "A";

            out.write("<span id='" + super.getSpanId() + "A'>");

            // With no tree, it returns after the inner span is opened and draws no body.
            if (null == getCtr()) {
                return;
            }
            // renderSelectedCategories runs before the hidden inputs because it recomputes
            // m_sSelectedCategoriesPaths, which is written below.
            renderSelectedCategories(out);
            renderSearchBox(out);
            renderSearchResults(out);

            // The hidden inputs are named by absolute property paths, so posted values return to
            // these properties. renderDrillDown tells the client script the same names.
            out.write("<input type=hidden name='" + computeAbsolutePath(PROPERTY_SELECTEDCATEGORIESIDS_STRING) +
                        "' id='" + computeAbsolutePath(PROPERTY_SELECTEDCATEGORIESIDS_STRING) +
                        "' value='" + StringUtils.escapeForHTMLNoPreserve(m_sSelectedCategoriesIds) + "' >");

            out.write("<input type=hidden name='" + computeAbsolutePath(PROPERTY_SELECTEDCATEGORIESPATHS_STRING) +
                        "' id='" + computeAbsolutePath(PROPERTY_SELECTEDCATEGORIESPATHS_STRING) +
                        "' value='" + StringUtils.escapeForHTMLNoPreserve(m_sSelectedCategoriesPaths) + "' >");

            out.write("<input type=hidden name='" + computeAbsolutePath(PROPERTY_FOCUSCATEGORYIDS_STRING) +
                        "' id='" + computeAbsolutePath(PROPERTY_FOCUSCATEGORYIDS_STRING) +
                        "' value='" + StringUtils.escapeForHTMLNoPreserve(m_sFocusCategoriesIds) + "' >");

            out.write("</span>");

            if(m_bInvalidExplorer)
                renderDrillDown(out);

            String sSpanId = renderDoneCancel(out);
            out.write("<script>syncElements(document, parent.document, \"" + sSpanId + "\"); </script>");  // event handlers need to be synced since the tree was re-rendered

            if(m_bInvalidExplorer)
            {
                out.write("</span>");
                m_bInvalidExplorer = false;
            }
        }
    }

    /**
     * The search-on options are rebuilt on every render, so they always follow the current tree's
     * attributes.
     */
    private void renderSearchBox(Writer out) throws Exception
    {
        out.write("<span id='" + computeAbsolutePath(SEARCH_BOX_SPAN) + "'>");

        out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(m_rend.getSubMenu(), AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERAL_SEARCH), -1));

        out.write("<table cellspacing=0 cellpadding=0 border=0>");
        out.write("<tr>");
            out.write("<td>");
                        out.write(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SEARCH_STRING));
            out.write("</td>");

            out.write("<td>");
                wSearchBox.render(out, this);
            out.write("</td>");
            out.write("<td>");
                wSearch.render(out, this);
            out.write("</td>");


        out.write("<tr>");
            out.write("<td>");
                        out.write(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SEARCH_ON));
            out.write("</td>");

            out.write("<td>");
                buildSearchOnOptions();
                wSearchOn.render(out, this);
            out.write("</td>");


        out.write("</tr>");
        out.write("</table>");

        out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());

        out.write("</span>");
    }

    /**
     * Draws nothing while no search is active, a "no results" note for an empty match list, and
     * otherwise a checkbox-and-path table followed by Select and Clear.
     */
    private void renderSearchResults(Writer out) throws Exception
    {
        UtilBean.getEntryDisplayLocale();

        out.write("<span id='" + computeAbsolutePath(SEARCH_RESULTS_SPAN) + "'>");

        if (null != m_alMatchedCategoriesIds)
        {
            int cMatchedCategories = m_alMatchedCategoriesIds.size();
            if (cMatchedCategories == 0)
            {
                out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(m_rend.getSubMenu(), AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SEARCH_RESULTS), -1));
                out.write(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_NO_SEARCH_RESULTS_FOUND));
                out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
            }
            else
            {
                String[] columnSizes = {"5%", "95%"};
                TableBean tblMatchedCategories = new TableBean(null, m_rend.getSubMenu(), null, 0, null, columnSizes, "width=100%");
                tblMatchedCategories.setRenderer(getRenderer());

                for(int i = 0; i < cMatchedCategories; i++)
                {
                    int catId = Checks.checkCategoryId( (String)m_alMatchedCategoriesIds.get(i) );

                    String sCategoryPath = displayCategory(catId)[0];

                    // The selection list holds strings, so the id is turned back into a string for
                    // contains.
                    boolean bChecked = m_alSelectedCategoriesIds.contains(""+catId);

                    String sCheckBox = "<input name=\"" + CHECKBOX_ELT_NAME + "\" type=checkbox value=\"" + catId + "\"" + (bChecked ? " checked" : "") + ">";

                    // Categories with no display path get no row, but the count shown in the
                    // header still includes them.
                    if (!"".equals(sCategoryPath)) {
                        tblMatchedCategories.addRow( new String[] { sCheckBox, sCategoryPath } );
                    }
                }

                out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(m_rend.getSubMenu(), AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SEARCH_RESULT_MATCHES, new Object[] { String.valueOf(cMatchedCategories) }), -1));

                // 26 pixels per row, capped at 105: 2 matches give 52, and 5 matches give 105
                // instead of 130, so the list scrolls.
                out.write("<div id=\"categoryPickerSearchResults\" style='height=" + Math.min(cMatchedCategories * 26, 105) + "; overflow=auto'>");
                out.write( tblMatchedCategories.displayTable(false) );
                out.write("</div>");

                wSelect.render(out, this);
                wClearSearch.render(out, this);

                out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
            }
        }
        out.write("</span>");
    }

    /**
     * Registers the hidden-input and checkbox names with the client script, then starts the
     * explorer through delayedEval. It passes the tree name, the root-selection flag, the catalog
     * id and the element id. escapeForJS is needed because the call sits inside a single-quoted
     * string.
     */
    private void renderDrillDown(Writer out) throws Exception
    {
        out.write("<span refresh=true>");
        out.write("<script>");
        out.write("setObjectByName(\"g_selectedCatIdsEltName\", \"" + computeAbsolutePath(PROPERTY_SELECTEDCATEGORIESIDS_STRING) + "\");");
        out.write("setObjectByName(\"g_selectedCatPathsEltName\", \"" + computeAbsolutePath(PROPERTY_SELECTEDCATEGORIESPATHS_STRING) + "\");");
        out.write("setObjectByName(\"g_focusCatIdsEltName\", \"" + computeAbsolutePath(PROPERTY_FOCUSCATEGORYIDS_STRING) + "\");");
        out.write("setObjectByName(\"g_catCheckBoxEltName\", \"" + CHECKBOX_ELT_NAME + "\");");
        out.write("</script>");
        out.write("</span>");

        out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(m_rend.getSubMenu(), AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECT_A_CATEGORY), -1));

        int ctgId = (null != m_ctg) ? m_ctg.getId() : Checks.CATALOG_ID_DEFAULT_VALUE;
        String elementId = "explorer";
        out.write("<div id=\"" + elementId + "\" style=\"overflow=auto;background-color=white\">");

            out.write("<script>");
            out.write("  delayedEval('" + StringUtils.escapeForJS(
             "initCategoryPickerExplorer(ctrExplorer, \"" + m_ctr.getName() + "\", " + getPropertyAsBoolean(PROPERTY_ALLOW_ROOT_SELECTION) + ", " + ctgId + ", \"" + elementId + "\");"
             ) + "')");
             out.write("</script>");

        out.write("</div>");

        out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
    }

    /**
     * Draws the selected categories, each with a delete button, and rebuilds
     * m_sSelectedCategoriesPaths from their raw paths. With nothing selected, no table is drawn
     * and m_sSelectedCategoriesPaths keeps its last value.
     */
    private void renderSelectedCategories(Writer out) throws Exception
    {
        UtilBean.getEntryDisplayLocale();

        out.write("<span id='" + computeAbsolutePath(SELECTED_CATEGORIES_SPAN) + "'>");

        if(m_alSelectedCategoriesIds.size() > 0)
        {
            StringBuffer selectedCategoriesPaths = new StringBuffer();

            int cSelectedCategories = m_alSelectedCategoriesIds.size();
            String[] columnSizes = {"90%", "10%"};
            TableBean tblSelectedCategories = new TableBean(null, m_rend.getSubMenu(), null, 0, null, columnSizes, "width=95%");
            tblSelectedCategories.setRenderer(getRenderer());

            for(int i = 0; i < cSelectedCategories; i++)
            {
                int catId = Checks.checkCategoryId( (String)m_alSelectedCategoriesIds.get(i) );

                String[] catPathAndRawPath = displayCategory(catId);
                String sCategoryPath = catPathAndRawPath[0];
                // Delete calls the client function deleteCategoryFromSelectedList with the id and
                // then submits the form.
                String sDeleteButton = UtilBean.getSubmitGridCellButtonJS(AustinContext.getCurrentContext().getImage(1653), null,
                    "onClick='getFunctionByName(\"deleteCategoryFromSelectedList\")(\"" + catId + "\"); submitForm(); return false;'", true, null);

                if (!"".equals(sCategoryPath)) {
                    tblSelectedCategories.addRow( new String[] { sCategoryPath, sDeleteButton} );

                    if(i > 0)
                        selectedCategoriesPaths.append("|");
                    // displayCategory has already joined a category's several raw paths with "|",
                    // so they are added as one piece.
                    selectedCategoriesPaths.append(catPathAndRawPath[1]);
                }
            }

            out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(m_rend.getSubMenu(), AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECTED_CATEGORIES), -1));

            // 5 plus 28 per row, capped at 105: 3 selections give 89, and 4 give 5 + 105 = 110.
            out.write("<div id=\"categoryPickerSelectedCategories\" style='height=" + (5 + Math.min(cSelectedCategories * 28, 105)) + "; overflow=auto'>");
            out.write( tblSelectedCategories.displayTable(false) );
            out.write("</div>");

            out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());

            m_sSelectedCategoriesPaths = selectedCategoriesPaths.toString();
        }
        out.write("</span>");
    }

    /**
     * Renders only Done and returns its span id, which _render hands to syncElements.
     */
    private String renderDoneCancel(Writer out) throws Exception
    {
        String sSpanId = computeAbsolutePath(DONE_CANCEL_SPAN);
        out.write("<span id='" + sSpanId + "'>");

        out.write("<table border=0 cellspacing=1 cellpadding=1>");
        out.write("<tr>");
            out.write("<td align=right>");
                wDone.render(out, this);
            out.write("</td>");
        out.write("</tr>");
        out.write("</table>");

        out.write("</span>");

       return sSpanId;
    }


    protected void runDone()
    {
        // Pre-increment, so the first click sends 1.
        setProperty(PROPERTY_DONE, ++m_nDone);
        invalidate();
    }

    private void runClearSearch()
    {
        // Setting the matches to null hides the whole results section on the next render.
        m_alMatchedCategoriesIds = null;
        wSearchBox.setProperty(wSearchBox.PROPERTY_VALUE, "", CANCEL);
        invalidate();  // cancelling the box may have no effect
    }

    /**
     * Builds an EntryDataGatherer query over the tree, searching on the attribute picked in the
     * search-on drop-down. It keeps the first column of each result row as a category id, leaving
     * out the root unless root selection is allowed.
     */
    private void runSearch() throws AustinException
    {
        // get search name
        String sSearchName = wSearchBox.getPropertyAsString(wSearchBox.PROPERTY_VALUE);
        String sSearchOn = wSearchOn.getPropertyAsString(wSearchOn.PROPERTY_SELECTED_VALUE);

        m_alMatchedCategoriesIds = new ArrayList();

        // Escape LIKE characters, then turn * wildcards into %
        sSearchName = StringUtils.escapeSqlLike(sSearchName);
        // A "*" typed by the user becomes the SQL wildcard, so "shoe*" becomes "shoe%".
        sSearchName = StringUtils.replaceString(sSearchName, "*", "%");

        boolean allowRootSelection = getPropertyAsBoolean(PROPERTY_ALLOW_ROOT_SELECTION);
        // The root id is read up front so the root can be filtered out of the results below.
        int rootCategoryId = getCtr().getRootCategory().getId();

        IContainer container = m_ctr;
                ContainerTypeEnum containerType = m_ctr.getContainerType();
        // The query is an item query only when the container reports the catalog type.
        boolean isCatalog = containerType == ContainerTypeEnum.CATALOG_ENUM;
        m_ctr.getId();
        int categoryId = -3;

        ISelection selection = null;

        EntryDataGatherer.InputData searchData = new EntryDataGatherer.InputData();
        searchData.isItemQuery = isCatalog;
        searchData.entryParentContainer = container;
        searchData.catalogIdForItemsUnderParentCategory = container.getId();
        searchData.verId = m_ctr.getVersionId();
        searchData.allowRootSelection = allowRootSelection;

        // Look up the display and path attributes....
        ISpec ctrPrimarySpec = m_ctr.getSpec();
        INode ctrPkNode = ctrPrimarySpec.getPrimaryKeyNode();
        String ctrPk = ctrPkNode.getEntryNodeDisplayName();
        INode ctrDisplayNode = m_ctr.getDisplayAttributeForViewing();
        String ctrDisplay = ctrDisplayNode.getEntryNodeDisplayName();
        INode ctrPathNode = m_ctr.getPathAttribute();
        String ctrPath = ctrPathNode.getEntryNodeDisplayName();


        // .... to determine what to search on.
        boolean bDisplaySearch = sSearchOn.equals("2") || ((sSearchOn.equals("1") && ctrDisplay.equals(ctrPath)));
        boolean bPKSearch = sSearchOn.equals("3") || ((sSearchOn.equals("1") && ctrPath.equals(ctrPk))) || ((sSearchOn.equals("2") && ctrDisplay.equals(ctrPk)));
        boolean bPathSearch = sSearchOn.equals("1") && !ctrPath.equals(ctrPk) && !ctrPath.equals(ctrDisplay);
        // The search-on codes match buildSearchOnOptions: "1" path, "2" display, "3" primary key,
        // "4" all. When all three attributes are the same, PK is always used. If the path equals
        // the PK and "1" is chosen, bPKSearch is true and "PK" is used. If no branch applies,
        // searchColumns keeps the value InputData starts with.
        if (ctrPath.equals(ctrPk) && ctrDisplay.equals(ctrPk))
        {
            searchData.searchColumns = "PK";
        }
        else if (bPathSearch)
        {
            searchData.searchColumns = "PATH";
        }
        else if (bDisplaySearch)
        {
            searchData.searchColumns = "DISPLAY";
        }
        else if (bPKSearch)
        {
            searchData.searchColumns = "PK";
        }
        else if (sSearchOn.equals("4"))
        {
            searchData.searchColumns = "PK_DISPLAY_PATH";
        }


        boolean doesSearchIgoreCase = SearchUtils.doesSearchIgnoreCase();
        // When the search ignores case, the term is upper-cased.
        if(doesSearchIgoreCase)
        {
            searchData.searchStr = sSearchName.toUpperCase();
        }
        else
        {
            searchData.searchStr = sSearchName;
        }


        searchData.selection = selection;
        searchData.parentCategoryId = categoryId;
        searchData.restrictWithSelectionACGs = false;

        searchData.forOrganizationExplorer = false;

        EntryDataGatherer.OutputData outputData = EntryDataGatherer.gatherData(searchData);

        String[][] entryMatches = outputData.queryResults;

        for(int i = 0; i < entryMatches.length; i++) {
            int catId = Integer.parseInt(entryMatches[i][0]);
            // Ids are stored as strings to match the form of the selection list.
            if (allowRootSelection || catId != rootCategoryId) {
                m_alMatchedCategoriesIds.add(catId + "");
            }
        }

        invalidate();
    }

    /**
     * Returns two strings. The first is HTML with each display path in a map element, its raw path
     * as the title, and line breaks between paths. The second is the raw paths joined with "|". A
     * category with no paths gives two empty strings, which callers use to skip its row.
     */
    private String[] displayCategory(int catId) throws com.ibm.ccd.common.error.AustinException
    {
        List fullPaths = getCtr().getDisplayPathsForCategory(catId, getCtr().getVersionId(), AustinContext.getCurrentContext().getCategoryDisplayPathDelimiter(), "/", "/");
        StringBuffer fullpath = new StringBuffer();
        StringBuffer rawPaths = new StringBuffer();

        for (Iterator iterator = fullPaths.iterator(); iterator.hasNext();) {
            String[] tuple = (String[]) iterator.next();
            String displayPath = tuple[0];
            String rawPath = tuple[1];
            fullpath.append("<map title='" + StringUtils.escapeForHTMLNoPreserve(rawPath) + "'>" + displayPath + "</map> </br>");

            if(rawPaths.length() > 0)
                rawPaths.append("|");
            rawPaths.append(rawPath);
        }

        return new String[] {fullpath.toString(), rawPaths.toString()};

    }

    private void enableDisableDone()
    {
        // Done is enabled whenever something is selected. Otherwise it follows
        // PROPERTY_ALLOW_EMPTY_SELECTION. The parsed selection list must already exist.
        wDone.setProperty(wDone.PROPERTY_ENABLED, (m_alSelectedCategoriesIds.size() > 0 ? true : getPropertyAsBoolean(PROPERTY_ALLOW_EMPTY_SELECTION)));
    }

    private void buildSearchOnOptions()
    {
        // Builds the search-on choices from the tree's primary-key, display and path attributes,
        // with key "1" for path, "2" for display, "3" for PK and "4" for the combined choice.
        HashMap hmOptions = new HashMap();

        ISpec ctrPrimarySpec = m_ctr.getSpec();
        INode ctrPkNode = ctrPrimarySpec.getPrimaryKeyNode();
        String ctrPk = ctrPkNode.getEntryNodeDisplayName();
        INode ctrDisplayNode = m_ctr.getDisplayAttributeForViewing();
        String ctrDisplay = ctrDisplayNode.getEntryNodeDisplayName();
        INode ctrPathNode = m_ctr.getPathAttribute();
        String ctrPath = ctrPathNode.getEntryNodeDisplayName();

        // Display is left out only when it equals the PK while the path differs. For example, with
        // PK "code", display "code" and path "path", only the path, PK and combined choices
        // appear.
        boolean bDisplaySearch = ctrDisplay.equals(ctrPath) || ctrPath.equals(ctrPk) || (!ctrPath.equals(ctrPk) && !ctrPath.equals(ctrDisplay) && !ctrPk.equals(ctrDisplay));
        boolean bPKSearch = true;
        boolean bPathSearch = !ctrPath.equals(ctrPk) && !ctrPath.equals(ctrDisplay);

        // When all three attributes are the same, one option labelled with the path is offered.
        // runSearch turns it into a PK search.
        if (ctrPath.equals(ctrPk) && ctrDisplay.equals(ctrPk))
        {
            hmOptions.put("1", ctrPath);
            wSearchOn.setProperty(wSearchOn.PROPERTY_OPTIONS, hmOptions);

            return;
        }

       if (bPathSearch)
            hmOptions.put("1", ctrPath);
        if (bDisplaySearch)
            hmOptions.put("2", ctrDisplay);
        if (bPKSearch)
            hmOptions.put("3", ctrPk);

        // bPKSearch is always true, so the combined option names all three attributes, or PK with
        // whichever of display or path is offered.
        if(bPathSearch && bDisplaySearch && bPKSearch)
            hmOptions.put("4", AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SEARCH_ON_OPTIONS1, new Object[] { ctrPath, ctrDisplay, ctrPk }));
        else if (bPKSearch && bDisplaySearch)
            hmOptions.put("4", AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SEARCH_ON_OPTIONS2, new Object[] { ctrDisplay, ctrPk }));
        else if (bPKSearch && bPathSearch)
            hmOptions.put("4", AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SEARCH_ON_OPTIONS2, new Object[] { ctrPk, ctrPath }));

        wSearchOn.setProperty(wSearchOn.PROPERTY_OPTIONS, hmOptions);
    }

    private ICategoryTree getCtr()
    {
        // Loads the tree lazily from m_ctrId when no tree object is held. This stays null when
        // neither has been set.
        if (m_ctr == null && m_ctrId != -1) {
            m_ctr = CategoryTree.getById(m_ctrId);
        }
        return m_ctr;
    }

    /**
     * Joins each category's first sorted full path with the separator. For two categories whose
     * paths sort first as "A/B" and "C", with ", ", it gives "A/B, C" in the set's iteration
     * order. An empty set gives "".
     */
    public static String getInvalidCategories(HashSet hsInvalidCategories, String seperator) throws AustinException {
        String sCategories = "";

        if(hsInvalidCategories.size() > 0)
        {
            int j = 0;
            for(Iterator i=hsInvalidCategories.iterator(); i.hasNext(); j++)
            {
                ICategory cat = (ICategory)i.next();
                ArrayList alPaths = cat.getFullPaths("/", true);

                // Return the first sorted path
                Collections.sort(alPaths);

                sCategories = sCategories + (j > 0 ? seperator : "") + ( alPaths.get(0) == null ? "" : alPaths.get(0) );
            }
        }

        return sCategories;
    }
}
