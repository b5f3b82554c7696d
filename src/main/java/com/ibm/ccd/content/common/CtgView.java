/*
 * Models one catalog view: which attribute nodes of a catalog, category tree or workflow step a
 * user may see, edit or must fill in, and how they are grouped into tabs, saved and rendered as
 * JSON. Central state is m_hmHolderToValue, which maps each ViewNodeHolder to a ViewValueHolder
 * carrying an order and a viewable letter. getHmHolderToValue builds it on demand from the view's
 * database rows and then narrows it by the user's CAP attribute groups. Permission checks, node
 * ordering, attribute path arrays and both JSON renderers all read that map, while toDB writes the
 * view header and detail rows back. Static methods keep a shared cache of selection privileges per
 * role and use it to decide entry access.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.cache.MdmCache;
import com.ibm.ccd.common.cache.CtgViewQueryCacheManager;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.db.AbstractRsProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCduDefaultViewUser;
import com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable;
import com.ibm.ccd.common.gendb.GenSecCvdCtgViewDetail;
import com.ibm.ccd.common.gendb.GenSecCvdCtgViewDetailTable;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenWflStdStepDef;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgAccessPrv;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.NodeRESTJSONBuilder;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.OrderedJSONObject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class encapsulates a catalog view.
 *
 * All data in views is derived from a set of holder key/value pairs:
 * &lt;ViewNodeHolder&gt;:&lt;ViewValueHolder&gt;
 */

@SuppressWarnings({"rawtypes", "unchecked"})
public class CtgView implements ICtgView {

    private static Logger logger = Logger.getLogger(CtgView.class.getName());
    // Key of the top-level JSON property that names the identifying field of each item; toJSON
    // always sets it to the _node_id key.
    private static String JSON_IDENTIFIER = "identifier";
    // Key under which toJSON stores the array of tabs or, for views without tabs, the array of
    // node objects.
    private static String JSON_ITEMS = "items";
    
    /** JSON Keys */
    private static final String VIEW_NAME = "view_name", VIEW_ID = "view_id", HAS_TABS = "hasTabs", 
        _PK_NODE_ID = "_pk_node_id", _PRIMARY_SPEC_NAME = "_primary_spec_name",
        _DISPLAY_NODE_ID = "_display_node_id", _DISPLAY_NODE_NAME = "_display_node_name",_IS_DISPLAY_NODE_LOCALIZED = "_is_display_node_localized",
        _MDMPIM_MULTI_OCCUR_NEW_INSTANCE = "_mdmpimMultiOccurNewInstance", _MDMPIM_MULTI_OCCUR_HAS_DEFAULT_RULE = "_mdmpimMultiOccurHasDefaultRule",
        IS_ME_DISPLAY = "isMeDisplay", IS_MULTI_OCCUR = "isMultiOccur", IS_EDITABLE = "isEditable", IS_REQUIRED = "isRequired", _NODE_ID = "_node_id";
    
    // Null when the view was built for a workflow step without a container; setSpecsToView, toDB
    // in container mode, the JSON builders and the system-view path all dereference it and need a
    // container-backed instance.
    IContainer m_container;
    // Holds the workflow step id when a step is given, otherwise the container id; the
    // container-less constructor leaves it at -1 when no step is passed either.
    int m_iContainerId;
    String m_sViewName;
    // -2 marks the system default view, which toDB refuses to save and which
    // buildHolderHashMapForView handles separately; toDB may overwrite this id with one found by
    // name or taken from the sequence.
    int m_iViewId;
    CtgSubView m_subView;    
    // m_aAttrPaths, m_aAttrIds and m_aLocalizedAttrPaths are parallel arrays with the same index
    // per node; buildAttribPaths replaces all three on every call of their getters, so they
    // reflect the last whole-view or tab request.
    String m_aAttrPaths[] = null;
    int m_aAttrIds[] = null;
    String m_aLocalizedAttrPaths[] = null;
    // Filled together with m_aCatSpecAttrIds and m_hsCatSpecs by buildCatSpecAttribPaths, which
    // every getter re-runs.
    String m_aCatSpecAttrPaths[] = null;
    int m_aCatSpecAttrIds[] = null;
    HashSet m_hsCatSpecs = null;
    // Rebuilt lazily by getHmHolderToValue whenever it is null or empty;
    // invalidateAttributePermissions sets it to null to force that rebuild.
    private HashMap m_hmHolderToValue; // map of ViewNodeHOlder to ViewValueHolder. View holder contains the node id
    // Keys are attribute group ids as strings; buildAttrGroupIdList parses them into
    // m_aAttrGroupIds and toDB saves one detail row per holder.
    private HashMap m_hmAttrGroupIdToHolder; // map of AttrGroupId (string) to AttrGroupHolder (contains viewable)    
    // Set once in the constructors; empty when the holder map is a CtgAccessPrv.FullHashMap, and
    // later changes to the map are not reflected.
    private int m_aAttrGroupIds[] = null;
    // The three per-letter lists stay null until the first getMultiTypeListofAttrGroupIds call for
    // 'E', 'R' or 'V', which fills all of them at once.
    private MultiTypeList m_requiredAttrGroupIds = null;
    private MultiTypeList m_editableAttrGroupIds = null;
    private MultiTypeList m_viewableAttrGroupIds = null;
    // Cache from attribute group id string to its set of locales, loaded in one bulk call for all
    // ids in m_aAttrGroupIds.
    private Map m_hmLocalesSetForAttrGroupId = null;
    // Null until getTabs first loads the tabs, so the spec filter in specsToView must be set
    // before that first call to affect which tabs are read.
    ArrayList m_ctgTabs = null;
    // tabsToDB writes every tab here with action code 1 after saving the live tabs.
    ArrayList m_deleteTabs = new ArrayList();
    private IWorkflowStep m_wflStep = null;    
    // Every constructor sets this true exactly when a workflow step is supplied; buildAttribPaths
    // then filters nodes through m_validLocaleSet.
    private boolean m_bRestrictLocales = true; // true: restrict locales for this view based on the user's permissions; false: show all locales defined for a node
    
    //Used to hold list of specIds to be included in the views JSON.
    private Collection<Integer> specsToView = null;
    
    // Returns null until setSpecsToView has been called; getTabs and both view queries pass the
    // value on as their spec filter.
    public Collection<Integer> getSpecsToView() {
        return specsToView;
    }

    // Adds to the set rather than replacing it, so repeated calls accumulate spec ids; the
    // container's own spec is always added, so even a null argument leaves a one-element set, and
    // m_container must be non-null here.
    @Override
    public void setSpecsToView(Collection<Integer> specIdsToView) {
        if (CtgView.this.specsToView == null) {
            CtgView.this.specsToView = new HashSet<Integer>();
        }
        
        //Always add spec defining the container.
        CtgView.this.specsToView.add(m_container.getSpecId());

        if (specIdsToView != null) {
            CtgView.this.specsToView.addAll(specIdsToView);
        }       
    }
    
    // Locales the user may see for this container, loaded only by the container constructor and
    // null otherwise.
    private Set m_validLocaleSet = null;
    // Scratch entry created by toJSON or toRESTJSON; secondary specs are added to it so
    // toJSONSpecNode can render empty new-occurrence templates from it.
    private IEntry m_viewEntry = null;

    // Fills default values into the template entry nodes that toJSONSpecNode embeds for
    // multi-occurrence and grouping nodes.
    private EntryPopulator m_defaultValuePopulator = new EntryPopulator(false,
            false, false, false, true, false);
    
    // One cache instance shared by all views, holding two maps under the keys below; every reader
    // and writer goes through getSelectionACGCacheValue and updateSelectionACGCacheValue.
    private static final MdmCache staticSelectionACGCache = AustinContext.getCacheManager().getCache("selectionACGCache");
    private static final String KEY_SELECTIONID_ROLEPRIV_CACHE = "selectionIdToRolePrivMap";
    private static final String KEY_SELECTIONID_CONTAINER_CACHE = "selectionIdToContainerInfo";

    public CtgView(String sViewName, IContainer container,
                   CatalogViewEnum subViewType, HashMap hmHolderToValue, HashMap hmAttrGroupIdToHolder) throws AustinException {
        // Delegates with no workflow step and the default view id; the final constructor derives
        // the locale restriction from the step, so the passed flag has no effect on the result.
        this(sViewName, container, subViewType, hmHolderToValue, hmAttrGroupIdToHolder, null, true);
    }    
    
    public CtgView(String sViewName, IContainer container,
            CatalogViewEnum subViewType, HashMap hmHolderToValue, HashMap hmAttrGroupIdToHolder, IWorkflowStep wflStep, boolean bRestrictLocales) throws AustinException {
        // Supplies Checks.CTG_VIEW_ID_DEFAULT_VALUE as the id, which toDB treats as not yet saved
        // when Checks.isCtgViewIdValid rejects it.
        this(Checks.CTG_VIEW_ID_DEFAULT_VALUE, sViewName, container, subViewType, hmHolderToValue, hmAttrGroupIdToHolder, wflStep, bRestrictLocales);
    }

    public CtgView(int iViewId, String sViewName, IContainer container,
                   CatalogViewEnum subViewType, HashMap hmHolderToValue, HashMap hmAttrGroupIdToHolder) throws AustinException {
        this(iViewId, sViewName, container, subViewType, hmHolderToValue, hmAttrGroupIdToHolder, null);
    }

    public CtgView(int iViewId, String sViewName, IContainer container,
                   CatalogViewEnum subViewType, HashMap hmHolderToValue, HashMap hmAttrGroupIdToHolder,
                   IWorkflowStep wflStep) throws AustinException {
        this(iViewId, sViewName, container, subViewType, hmHolderToValue, hmAttrGroupIdToHolder, wflStep, true);
    }

    public CtgView(int iViewId, String sViewName, IContainer container,
                   CtgSubView subView, HashMap hmHolderToValue, HashMap hmAttrGroupIdToHolder,
                   IWorkflowStep wflStep) throws AustinException {
        this(iViewId, sViewName, container, subView, hmHolderToValue, hmAttrGroupIdToHolder, wflStep, true);
    }

    // For a workflow step, container is not set
    public CtgView(int iViewId, String sViewName,
                   CatalogViewEnum subViewType, HashMap hmHolderToValue, HashMap hmAttrGroupIdToHolder,
                   IWorkflowStep wflStep, boolean bRestrictLocales) throws AustinException {
        // Wraps the view type in a sub view with id 0 and hands over to the container-less
        // constructor, which sets the locale flag from the step.
        this(iViewId, sViewName, new CtgSubView(subViewType, 0), hmHolderToValue, hmAttrGroupIdToHolder, wflStep, true);
    }

    /*
     * For a workflow step, container is not set m_iContainerId is set to the
     * step id
     */
    public CtgView(int iViewId, String sViewName, CtgSubView subView,
                   HashMap hmHolderToValue, HashMap hmAttrGroupIdToHolder, IWorkflowStep wflStep, boolean bRestrictLocales)
            throws AustinException {
        // No container is stored and m_validLocaleSet stays null; getHmHolderToValue then skips
        // the CAP lookup, and toDB must run in workflow mode because the container branch reads
        // m_container.
        m_container = null;
        m_iContainerId = (null != wflStep) ? wflStep.getId() : -1;
        m_iViewId = iViewId;
        m_sViewName = sViewName;
        m_subView = subView;
        // The map may be empty or null here; getHmHolderToValue treats either as not built and
        // runs the query on first use.
        setHmHolderToValue(hmHolderToValue);
        m_wflStep = wflStep;
        m_bRestrictLocales = (null != wflStep);
        m_hmAttrGroupIdToHolder = hmAttrGroupIdToHolder;
        // Must follow the assignment of m_hmAttrGroupIdToHolder, since it reads that map; a null
        // map fails here on size().
        buildAttrGroupIdList();
        m_validLocaleSet = null;
    }

    public CtgView(int iViewId, String sViewName, IContainer container,
                   CatalogViewEnum subViewType, HashMap hmHolderToValue,
                   HashMap hmAttrGroupIdToHolder, IWorkflowStep wflStep, boolean bRestrictLocales)
            throws AustinException {
        this(iViewId, sViewName, container, new CtgSubView(subViewType, 0), hmHolderToValue,
                hmAttrGroupIdToHolder, wflStep, bRestrictLocales);
    }

    public CtgView(int iViewId, String sViewName, IContainer container,
                   CtgSubView subView, HashMap hmHolderToValue,
                   HashMap hmAttrGroupIdToHolder, IWorkflowStep wflStep, boolean bRestrictLocales)
            throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        m_container = container;
        m_iViewId = iViewId;
        m_sViewName = sViewName;
        m_subView = subView;
        setHmHolderToValue(hmHolderToValue);
        m_wflStep = wflStep;
        // Without a workflow step the container id is used, so container must be non-null on this
        // path.
        m_iContainerId = (null != wflStep) ? wflStep.getId() : m_container.getId();
        m_bRestrictLocales = (null != wflStep);
        m_hmAttrGroupIdToHolder = hmAttrGroupIdToHolder;        
        buildAttrGroupIdList();
        // Catalogs and category trees keep separate locale permissions, so any container that is
        // not an ICatalog is looked up as a category tree.
        if (container instanceof ICatalog){
            m_validLocaleSet = ctx.getSecurityContext().getValidLocalesForUserForCatalog(container.getId());
        }else{
            m_validLocaleSet = ctx.getSecurityContext().getValidLocalesForUserForCategoryTree(container.getId());
        }
    }

    // Orders holders ascending by getOrder; equal orders compare as 0, so Collections.sort, being
    // stable, keeps their input order.
    public static class AttrGroupHolderComparator implements Comparator {
        public int compare(Object o1, Object o2) {
            AttrGroupHolder a1 = (AttrGroupHolder) o1;
            AttrGroupHolder a2 = (AttrGroupHolder) o2;
            if (a1.getOrder() < a2.getOrder()) {
                return -1;
            } else if (a1.getOrder() > a2.getOrder()) {
                return 1;
            } else {
                return 0;
            }
        }

        /**
         * An extra two-argument overload, not an override of Comparator.equals(Object); it reports
         * equal order values.
         */
        public boolean equals(Object o1, Object o2) {
            return compare(o1, o2) == 0;
        }
    }

    // A FullHashMap yields an empty id array, so getListofAttrGroupIds and
    // getLocalesSetForAttrGroupId see no groups for such views.
    private void buildAttrGroupIdList() {
        if (m_hmAttrGroupIdToHolder instanceof CtgAccessPrv.FullHashMap) {
            m_aAttrGroupIds = new int[0];
            return;
        }
        // Ids are stored in the key iteration order of the HashMap, so their sequence in the array
        // is unspecified.
        m_aAttrGroupIds = new int[m_hmAttrGroupIdToHolder.size()];
        if (m_hmAttrGroupIdToHolder.size() < 1)
            return;

        Set attrGroupIdSet = m_hmAttrGroupIdToHolder.keySet();
        int index = 0;

        for (Iterator i = attrGroupIdSet.iterator(); i.hasNext(); ) {
            String sAttrGroupId = (String) i.next();
            m_aAttrGroupIds[index] = Checks.checkAttrGroupId(sAttrGroupId);
            index++;
        }
    }

    /**
     * Static class functions and query objects
     */
    public static void setDefaultViewForUser(int cmpId, int iContainerId, SessionBeanEnum iContainerType, int userId, int iViewId)
            throws AustinException {
        // Deleting first keeps at most one default view row per company, container, container type
        // and user; ids -1 and -2 only clear the row, leaving the user with no stored default.
        GenSecCduDefaultViewUserTable.delByObjectUser(ThreadResource.getResourceForCurrentThread().getDBContext(), cmpId, iContainerId, iContainerType.db, userId);
        if (iViewId != -1 && iViewId != -2) {
            GenSecCduDefaultViewUser defaultUserView = new GenSecCduDefaultViewUser(cmpId, userId, iContainerId, iContainerType.db, iViewId);
            GenSecCduDefaultViewUserTable.insert(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    defaultUserView);
        }
        // The view manager's cache is cleared on every call, including pure deletions, so later
        // default-view lookups read the new state.
        AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForDefaultView(iContainerType, iContainerId);
    }

    /****************************************************************************************************
     * Public methods
     ***************************************************************************************************/

    public void tabsToDB() throws AustinException {
        tabsToDB(false);
    }

    // reorderTabs runs first so each saved tab order equals its list position; unchanged tabs are
    // skipped unless forceSave is true, and deleted tabs are written afterwards regardless of the
    // flag.
    public void tabsToDB(boolean forceSave) throws AustinException {
        reorderTabs();
        for (int tabOrder = 0; tabOrder < getTabsCount(); tabOrder++) {
            CtgTab tab = getTabs().get(tabOrder);
            if (tab.hasTabChanged() || forceSave) {
                tab.toDB(2);
            }
        }

        for (int tabOrder = 0; tabOrder < getDeleteTabs().size(); tabOrder++) {
            CtgTab tab = getDeleteTabs().get(tabOrder);
            tab.toDB(1);
        }
    }

    // returns the index of the tab that contains the given nodeId, or -1 if
    // none found
    public int getTabIndexContainingNodeId(int nodeId) {
        // Returns the first matching position, so a node on several tabs reports only the earliest
        // one.
        ArrayList tabs = getTabs();
        for (int i = 0; i < tabs.size(); i++) {
            CtgTab tab = (CtgTab) tabs.get(i);
            if (tab.doesTabContainNodeId(nodeId)) {
                return i;
            }
        }
        return -1;
    }

    // Picks the workflow-step mode whenever a step is attached; that mode stores the step id as
    // the container and updates the step record.
    public boolean toDB(int action) throws AustinException {
        if (null != m_wflStep) {
            return toDB(action, true);
        } else {
            return toDB(action, false);
        }
    }

    public boolean toDB(int action, boolean isWorkflowStepView) throws AustinException {
        boolean bResult = false;

        // The system default view (-2) is never persisted; the method reports false without
        // touching the database.
        if (-2 == m_iViewId)
            return bResult;

        // Only action codes 0, 2 and 3 lead to a save; any other code returns false with no
        // database access.
        if (0 != action && 3 != action
                && 2 != action)
            return bResult;

        AustinContext ctx = AustinContext.getCurrentContext();

        int iCmpId = ctx.getCompanyId();

        // In workflow mode the step id stands in for the container id and the workflow-step type
        // is used, so both the name lookup and the new header row are keyed by step.
        int iContainerId = isWorkflowStepView ? m_iContainerId : m_container.getId();
        SessionBeanEnum iType = (isWorkflowStepView ? SessionBeanEnum.WORKFLOW_STEP_ENUM : SessionBeanEnum.getEnumFromDbName(m_container.getType()));

        /* Does view already exist? */
        if (Checks.isCtgViewIdValid(m_iViewId)) {
            GenSecCvdCtgViewDetailTable.delByViewIdSubView(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId,
                    m_iViewId, m_subView.getType().db, m_subView.getId());
            GenSecCviCtgViewTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    iCmpId, m_iViewId);
            ctx.getCtgViewMgr().cleanCacheForView(iType, iContainerId, m_iViewId);
        } else {
            // For an unsaved view a saved view with the same name on the same container is reused:
            // its id is adopted and its rows replaced, so saving twice by name does not create
            // duplicates.
            GenSecCviCtgView cvi = GenSecCviCtgViewTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    iCmpId, iContainerId, (isWorkflowStepView ? SessionBeanEnum.WORKFLOW_STEP_ENUM.db : m_container.getTypeEnum().db), m_sViewName);

            if (null != cvi) {
                m_iViewId = cvi.getViewId();
                GenSecCvdCtgViewDetailTable.delByViewIdSubView(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, m_iViewId, m_subView.getType().db, m_subView.getId());
                GenSecCviCtgViewTable.delByName(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, iContainerId, (isWorkflowStepView ? SessionBeanEnum.WORKFLOW_STEP_ENUM.db : m_container.getTypeEnum().db), m_sViewName);
                ctx.getCtgViewMgr().cleanCacheForView(iType, iContainerId, m_iViewId);
            } else
                m_iViewId = GenSecCviCtgViewTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
        }

        GenSecCviCtgView viewDb = new GenSecCviCtgView(iCmpId, iContainerId,
                (isWorkflowStepView ? SessionBeanEnum.WORKFLOW_STEP_ENUM.db : m_container.getTypeEnum().db), 
                m_sViewName, m_iViewId);
        GenSecCviCtgViewTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), viewDb);

        // Each attribute group holder becomes one detail row with its viewable letter and order;
        // any letter other than 'R', 'E' or 'V' raises AustinException after the header row and
        // earlier detail rows were written.
        for (Iterator i = m_hmAttrGroupIdToHolder.entrySet().iterator(); i.hasNext(); ) {
            Map.Entry entry = (Map.Entry) i.next();
            AttrGroupHolder holder = (AttrGroupHolder) entry.getValue();
            char cValue = holder.getViewable();
            if ('R' == cValue || 'E' == cValue || 'V' == cValue) {
                GenSecCvdCtgViewDetail cvdDb = new GenSecCvdCtgViewDetail(iCmpId, m_iViewId,
                        holder.getAttrGroupId(), m_subView.getType().db, m_subView.getId(),
                        cValue, holder.getOrder());
                GenSecCvdCtgViewDetailTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),
                        cvdDb);
            } else {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.CONTENT_ERROR_INVALID_VIEWABLE,
                        new Object[]{Character.valueOf(cValue)}));
            }
        }

        // the view holds the final list of attr groups allowed, so remove all
        // attr groups that are not in the view from its tabs
        CatalogViewEnum subViewEnum = m_subView.getType();
        // Only the four edit-style sub views trim their tabs, so tabs never list attribute groups
        // the saved view no longer grants; other sub view types leave tabs untouched.
        if (CatalogViewEnum.ITEM_EDIT_ENUM == subViewEnum
                || CatalogViewEnum.CATEGORY_EDIT_ENUM == subViewEnum
                || CatalogViewEnum.BULK_EDIT_ENUM == subViewEnum
                || CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM == subViewEnum) {
            QueryExec.delAttrGroupsThatAreNotInViewFromTabs(ThreadResource.getResourceForCurrentThread().getDBContext(), m_iViewId, subViewEnum.num, subViewEnum.db, m_iViewId);
        }

        // The step definition is pointed at the saved view id; a missing step row throws only
        // after the view rows have been written.
        if (isWorkflowStepView) {
            // update workflow step
            int iStepId = m_wflStep.getId();
            GenWflStdStepDef stepDb = GenWflStdStepDefTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    iCmpId, iStepId);
            if (null == stepDb)
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.CONTENT_ERROR_DATABASE_LOOKUP_FAILED_FOR, new Object[]{Integer.valueOf(iStepId)}));
            stepDb.setViewId(m_iViewId);
            GenWflStdStepDefTable.updateViewId(ThreadResource.getResourceForCurrentThread().getDBContext(), stepDb);
        }

        bResult = true;
        return bResult;
    }

    public int getViewId() {
        return m_iViewId;
    }

    public String getName() {
        return m_sViewName;
    }

    // Always the constant "View", independent of sub view type.
    public String getType() {
        return "View";
    }

    public CtgSubView getSubView() {
        return m_subView;
    }

    public IContainer getContainer() {
        return m_container;
    }

    /****************************************************************************************************
     * Methods dealing with tabs
     ***************************************************************************************************/

    public long getInMemoryViewCreationTimestamp() {
        // Comes from the shared query cache manager, not from this object, so every view reports
        // the same timestamp until that cache faults again.
        return CtgViewQueryCacheManager.getInstance().getLastCacheFaultTimestamp();
    }

    // A tab whose getCtgView is another view object is ignored silently; accepted tabs are
    // appended and all tab orders renumbered.
    public void addCtgTab(CtgTab tab) throws AustinException {
        ArrayList tabs = getTabs();
        if (tabs != null && this == tab.getCtgView()) {
            tabs.add(tab);
            reorderTabs();
        }
    }

    // Rejects a duplicate tab name with an exception; an index outside 0..size-1 appends instead,
    // so index 5 on a three-tab view puts the tab at position 3.
    public void insertCtgTabAt(CtgTab tab, int index) throws AustinException {
        if (getTabByName(tab.getTabName()) != null) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.CONTENT_ERROR_TAB_ALREADY_EXISTS,
                    new Object[]{tab.getTabName()}));
        } else {
            ArrayList tabs = getTabs();
            if (tabs != null && this == tab.getCtgView()) {
                if (index < tabs.size() && index >= 0)
                    tabs.add(index, tab);
                else
                    tabs.add(tab);
                reorderTabs();
            }
        }
    }

    // Only marks the tab via deleteTab and leaves it in the list; a negative index passes the size
    // check and fails in ArrayList.get.
    public void removeCtgTabAt(int index) throws AustinException {
        ArrayList tabs = getTabs();
        ArrayList deleteTabs = getDeleteTabs();
        if (tabs != null && deleteTabs != null && index < tabs.size())
            ((CtgTab) tabs.get(index)).deleteTab();
    }

    // Linear scan over the loaded tabs; returns null when no tab has that id.
    public CtgTab getTabById(int iTabId) {
        int size = getTabsCount();
        for (int x = 0; x < size; x++) {
            CtgTab tab = getTabs().get(x);
            if (tab.getTabId() == iTabId)
                return tab;
        }
        return null;
    }

    // tabName must be non-null because equals is called on it; the first tab with that exact name
    // wins.
    public CtgTab getTabByName(String tabName) {
        int size = getTabsCount();
        for (int x = 0; x < size; x++) {
            CtgTab tab = getTabs().get(x);
            if (tabName.equals(tab.getTabName()))
                return tab;
        }
        return null;
    }

    // Sets each tab's order to its list index, touching only tabs whose order differs; for example
    // orders 0, 2, 3 become 0, 1, 2.
    public void reorderTabs() {
        int size = getTabsCount();
        for (int x = 0; x < size; x++) {
            CtgTab tab = getTabs().get(x);
            if (tab.getTabOrder() != x)
                tab.setTabOrder(x);
        }
    }

    // Loads tabs once for this view and the current spec filter; a failed load is logged and
    // cached as an empty list, and nothing in this class resets it, so the load is not retried.
    public ArrayList<CtgTab> getTabs() {
        if (m_ctgTabs == null) {
            try {
                m_ctgTabs = CtgTab.getTabsByCtgViewContainer(this, getSpecsToView());
            } catch (AustinException e) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
                m_ctgTabs = new ArrayList();
            }
        }
        return m_ctgTabs;
    }

    public ArrayList<CtgTab> getDeleteTabs() {
        return m_deleteTabs;
    }

    public int getTabsCount() {
        return getTabs().size();
    }

    public boolean isUseTabs() {
        // Triggers the lazy tab load, so the first call may hit the database.
        return getTabs().size() > 0;
    }

    // row flag settings

    public boolean isTabular(INode node, int iTab) throws AustinException {
        // iTab must be a valid tab index; the first row with the node's id supplies the flag, and
        // a node absent from the tab gives false.
        CtgTab tab = getTabs().get(iTab);
        ArrayList alRows = tab.getOrderedTabRow();
        CtgTabRow row;

        for (int i = 0; i < alRows.size(); i++) {
            row = (CtgTabRow) alRows.get(i);
            if (node.getId() == row.getNodeId())
                return row.getDisplayTabular();
        }
        return false;
    }

    public boolean isPermissionAvailable(INode node) {
        return isPermissionAvailable(node.getId());
    }

    public boolean isPermissionAvailable(int iNodeId) {
        return isPermissionAvailable(new ViewNodeHolder(iNodeId));
    }

    protected boolean isPermissionAvailable(ViewNodeHolder node) {
        // A node has permission exactly when it is a key of the holder map, whatever its viewable
        // letter; calling this may trigger the lazy map build.
        return null != getHmHolderToValue().get(node);
    }

    public boolean isViewable(int iNodeId) {
        return isViewable(new ViewNodeHolder(iNodeId));
    }

    protected boolean isViewable(ViewNodeHolder node) {
        // Same test as isPermissionAvailable: presence in the holder map means viewable.
        return null != getHmHolderToValue().get(node);
    }

    /**
     * Is this node editable for this view for this user?
     */
    public boolean isEditable(int iNodeId) {
        return isEditable(new ViewNodeHolder(iNodeId));
    }

    public boolean isEditable(int iNodeId, IEntry entry) {
        return isEditable(new ViewNodeHolder(iNodeId), entry);
    }

    public boolean isEditable(INode node, IEntry entry) {
        return isEditable(new ViewNodeHolder(node), entry);
    }

    public boolean isEditable(INode node) {
        return isEditable(node.getId());
    }

    protected boolean isEditable(ViewNodeHolder node) {
        return isEditable(node, null);
    }
    
    // With a workflow step, a non-group node is editable when the step includes it and at least
    // one of the step's attribute groups has a holder here that is not 'V'; the holder map is not
    // consulted then. Example: step groups "10" and "11" with holders 'V' and 'E' give true. A
    // group node is editable when any descendant is included. A group without children, or a
    // lookup failure, falls through to the checks below.
    protected boolean isEditable(ViewNodeHolder node, IEntry entry) {
        if (m_wflStep != null) {
            try {
                INode iNode = node.getNode();
                if (iNode == null || iNode.isRoot() || !iNode.isGrouping()) {
                    boolean result = false;
                    if (m_wflStep.isNodeIncluded(node.getNodeId())) {
                        List<String> agIds = m_wflStep.getAttributeGroupIds();
                        for (String agId: agIds) {
                            AttrGroupHolder agHolder = (AttrGroupHolder)m_hmAttrGroupIdToHolder.get(agId);
                            // editable as soon as one attribute group of the step is not view-only
                            if (agHolder != null && 'V' != agHolder.getViewable()) {
                                result = true;
                                break;
                            }
                        }
                    }
                    return result;
                } else {
                    // group node
                    ArrayList childrenNodes = iNode.getChildrenList();
                    if (childrenNodes != null && childrenNodes.size() > 0 ) {
                        return areAnyChildNodesIncluded(childrenNodes);
                    }
                }
            } catch (AustinException e) {
                e.printStackTrace();
            }
        }
        
        // An attribute already checked out on the given entry is never editable, even if the view
        // would allow it.
        if (entry != null) {
            //check if entry has checked out this attribute
            if (entry.isAttributeCheckedOut(node.getNodeId())) {
                return false;
            }
        }
        ViewValueHolder value = (ViewValueHolder) getHmHolderToValue().get(node);
        // Outside the workflow branch only 'E' and 'R' values make a node editable; 'V' or absence
        // from the map give false.
        return null != value && ('E' == value.getViewable() || 'R' == value.getViewable());
    }

    /**
     * Is this node required for this view for this user?
     */
    public boolean isRequired(int iNodeId) {
        return isRequired(new ViewNodeHolder(iNodeId));
    }

    public boolean isRequired(int iNodeId, IEntry entry) {
        return isRequired(new ViewNodeHolder(iNodeId), entry);
    }

    public boolean isRequired(INode node, IEntry entry) {
        return isRequired(new ViewNodeHolder(node), entry);
    }

    public boolean isRequired(INode node) {
        return isRequired(node.getId());
    }

    protected boolean isRequired(ViewNodeHolder node) {
        return isRequired(node, null);
    }
    
    // With a workflow step, a non-group node counts as required whenever the step includes it,
    // regardless of its viewable letter; group nodes are required when any descendant is included,
    // and childless groups fall through to the map check.
    protected boolean isRequired(ViewNodeHolder node, IEntry entry) {
        if (m_wflStep != null) {
            try {
                INode iNode = node.getNode();
                if (iNode == null || iNode.isRoot() || !iNode.isGrouping()) {
                    return m_wflStep.isNodeIncluded(node.getNodeId());
                } else {
                    // group node
                    ArrayList childrenNodes = iNode.getChildrenList();
                    if (childrenNodes != null && childrenNodes.size() > 0 ) {
                        return areAnyChildNodesIncluded(childrenNodes);
                    }
                }
            } catch (AustinException e) {
                e.printStackTrace();
            }
        }
        ViewValueHolder value = (ViewValueHolder) getHmHolderToValue().get(node);
        // Otherwise only a holder value of 'R' marks the node required.
        if (value != null && 'R' == value.getViewable()) {
            return true;
        }
        return false;
    }
    
    public boolean isNodeInView(int nodeId) {
        ViewValueHolder value = (ViewValueHolder) getHmHolderToValue().get(new ViewNodeHolder(nodeId));
        return value != null;
    }
    
    // Depth-first: a node's descendants are checked before the node itself, and the first included
    // node ends the search; it reads m_wflStep, so callers only use it when a step is set.
    private boolean areAnyChildNodesIncluded(ArrayList nodes) {
        for (int i = 0; i < nodes.size(); i++) {
            INode node = (INode)nodes.get(i);
            // recurse to see if any child nodes of this node are included
            ArrayList childNodes =  node.getChildrenList();
            if (childNodes != null && childNodes.size() > 0) {
                boolean anyChildrenIncluded = areAnyChildNodesIncluded(childNodes);
                if (anyChildrenIncluded) {
                    return true;
                }
            }
            if (m_wflStep.isNodeIncluded(node.getId())) {
                return true;
            }
        }
        return false;
    }

    public boolean isSystemView() {
        // Recognises the system view by its fixed name, while buildHolderHashMapForView recognises
        // it by view id -2; the two checks are independent.
        return "[System Default]".equals(m_sViewName);
    }

    public boolean isDefaultView() throws AustinException {
        // Asks the view manager whether this view id is the default for the container.
        return AustinContext.getCurrentContext().getCtgViewMgr().isDefaultView(m_container, m_iViewId);
    }

    /**
     * Map of ViewNodeHolder to ViewValueHolder for this view, combined with
     * the user's CAP restrictions; built on demand.
     */
    public HashMap getHmHolderToValue() {
        // An empty map counts as not built, so a view with no visible nodes re-runs the query on
        // every call; a failed build stores an empty map and is therefore retried next time.
        if (m_hmHolderToValue == null || m_hmHolderToValue.size() == 0) {
            try {
                Map<ViewNodeHolder, ViewValueHolder> hmViewHolderCap = null;

                ICtgAccessPrv capFilter = null;
                if (null != m_container) {
                    AustinContext ctx = AustinContext.getCurrentContext();
                    
                    // A collaboration area takes its CAP from its source container, so users see
                    // the source container's attribute restrictions.
                    if (m_container.isCollaborationArea()) {
                        ICollaborationArea ca = ctx.getWorkflowMgr()
                                                   .getCollaborationAreaByContainer(m_container);
                        capFilter = ctx.getCtgViewMgr()
                                       .getCAPByCtgUser(ca.getSrcContainer());
                    } else {
                        capFilter = ctx.getCtgViewMgr().getCAPByCtgUser(m_container);
                    }
                }
                HashMap hmAttrGroupHolderCap = new HashMap();
                // Without a container no CAP filter is fetched, and the CAP map is built from an
                // empty attribute group map.
                if (null != capFilter)
                    hmAttrGroupHolderCap = capFilter.getHmAttrGroupHolder();
                // A FullHashMap means no CAP restriction, so hmViewHolderCap stays null and
                // buildHolderHashMapForView keeps all rows.
                if (!(hmAttrGroupHolderCap instanceof CtgAccessPrv.FullHashMap))
                    hmViewHolderCap = buildHolderHashMapForCap(hmAttrGroupHolderCap);

                m_hmHolderToValue = buildHolderHashMapForView(hmViewHolderCap);
            } catch (AustinException e) {
                m_hmHolderToValue = new HashMap();
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            }
        }
        return m_hmHolderToValue;
    }

    public void invalidateAttributePermissions() {
        // Only the holder map is dropped; tabs, path arrays and attribute group id lists keep
        // their values.
        m_hmHolderToValue = null;
    }

    private void setHmHolderToValue(HashMap hmHolderToValue) {
        m_hmHolderToValue = hmHolderToValue;
    }

    public HashMap getHmAttrGroupHolder() {
        return m_hmAttrGroupIdToHolder;
    }

    // Returns the array built at construction, not a copy, and it is empty for FullHashMap views.
    public int[] getListofAttrGroupIds() {
        return m_aAttrGroupIds;
    }

    // 'E', 'R' and 'V' return only groups with that exact letter; any other character returns
    // every group id.
    public int[] getListofAttrGroupIds(char cViewable) {
        int[] aAttrGroupIds;

        switch (cViewable) {
            case 'E':
            case 'R':
            case 'V':
                aAttrGroupIds = getMultiTypeListofAttrGroupIds(cViewable).toArrayInt();
                break;

            default:
                aAttrGroupIds = m_aAttrGroupIds;
                break;
        }

        return aAttrGroupIds;
    }

    // Asking for any of the three letters parses all three lists at once; the default branch
    // builds a new list from m_aAttrGroupIds on each call.
    public MultiTypeList getMultiTypeListofAttrGroupIds(char cViewable) {
        MultiTypeList attrGroupIds = new MultiTypeList();

        switch (cViewable) {
            case 'E':
                if (null == m_editableAttrGroupIds)
                    parseAttrGroupIds();
                attrGroupIds = m_editableAttrGroupIds;
                break;

            case 'R':
                if (null == m_requiredAttrGroupIds)
                    parseAttrGroupIds();
                attrGroupIds = m_requiredAttrGroupIds;
                break;

            case 'V':
                if (null == m_viewableAttrGroupIds)
                    parseAttrGroupIds();
                attrGroupIds = m_viewableAttrGroupIds;
                break;

            default:
                if (null != m_aAttrGroupIds) {
                    attrGroupIds = new MultiTypeList(m_aAttrGroupIds.length);
                    for (int i = 0; i < m_aAttrGroupIds.length; i++)
                        attrGroupIds.addInt(m_aAttrGroupIds[i]);
                }
                break;
        }

        return attrGroupIds;
    }

    // Holders with letters other than 'E', 'R' or 'V' land in none of the lists; ids keep the
    // holder map's iteration order.
    private void parseAttrGroupIds() {
        HashMap hmAttrGroupHolder = getHmAttrGroupHolder();

        if (null != hmAttrGroupHolder) {
            m_requiredAttrGroupIds = new MultiTypeList();
            m_editableAttrGroupIds = new MultiTypeList();
            m_viewableAttrGroupIds = new MultiTypeList();

            Map.Entry entry;
            AttrGroupHolder holder;
            Iterator h;
            char cViewable;
            int attrGroupId;

            // separate attribute group IDs into required, editable and viewable

            for (h = hmAttrGroupHolder.entrySet().iterator(); h.hasNext(); ) {
                entry = (Map.Entry)h.next();
                holder = (AttrGroupHolder) entry.getValue();
                cViewable = holder.getViewable();
                attrGroupId = holder.getAttrGroupId();

                switch (cViewable) {
                    case 'E':
                        m_editableAttrGroupIds.addInt(attrGroupId);
                        break;

                    case 'R':
                        m_requiredAttrGroupIds.addInt(attrGroupId);
                        break;

                    case 'V':
                        m_viewableAttrGroupIds.addInt(attrGroupId);
                        break;
                }
            }
        }
    }

    /**
     * Returns a query that retrieves the IDs of all attributes in this view.
     */
    public String getAttributeIdQuery() {
        // Builds the query from all attribute group ids regardless of viewable letter.
        return AustinContext.getCurrentContext().getCatalogMgr().getAttributeIdQueryForAttrGroupIds(getListofAttrGroupIds());
    }

    public Map getLocalesSetForAttrGroupId() {
        // Loaded once per view; keys are attribute group id strings, as looked up by the view
        // builders with attrGroupId + "".
        if (m_hmLocalesSetForAttrGroupId == null)
            m_hmLocalesSetForAttrGroupId = new AttrGroupDataGatherer().bulkGetLocalesByIds(m_aAttrGroupIds);
        return m_hmLocalesSetForAttrGroupId;
    }

    // Copies the holders into a list and sorts them by order; the map itself is left unchanged.
    public static List<AttrGroupHolder> orderAttrGroupHolders(Map hmAttrGroupHolder) {
        List<AttrGroupHolder> alAttrGroupHolder = new ArrayList<>(hmAttrGroupHolder.size());
        Map.Entry entry;
        AttrGroupHolder value;
        for (Object o : hmAttrGroupHolder.entrySet()) {
            entry = (Map.Entry) o;

            value = (AttrGroupHolder) entry.getValue();
            alAttrGroupHolder.add(value);
        }

        Collections.sort(alAttrGroupHolder, new AttrGroupHolderComparator());

        return alAttrGroupHolder;
    }

    // Wraps each EntryNode in a ViewNodeHolder, lets orderAttribsAsNodeHolder filter and sort
    // those, then unwraps the original objects; the input list is not changed and nodes outside
    // the view or hidden are dropped.
    public List orderAttribsAsEntryNodes(List alEntryNodes, int iLevelType , boolean sortBySpecName)
            throws AustinException {
        EntryNode eNode;

        // alEntryNodes - ArrayList of EntryNode
        ArrayList alNodeHolder = new ArrayList(alEntryNodes.size());
        for (int i = 0; i < alEntryNodes.size(); i++) {
            eNode = (EntryNode) alEntryNodes.get(i);
            alNodeHolder.add(new ViewNodeHolder(eNode));
        }
        orderAttribsAsNodeHolder(alNodeHolder, iLevelType, sortBySpecName);

        ViewNodeHolder holder;
        ArrayList alNewEntryNodes = new ArrayList(alNodeHolder.size());

        for (int i = 0; i < alNodeHolder.size(); i++) {
            holder = (ViewNodeHolder) alNodeHolder.get(i);
            alNewEntryNodes.add(holder.getOriginalObject());
        }

        return alNewEntryNodes;
    }

    // Same wrap, filter, sort and unwrap as for entry nodes, always without spec-name sorting.
    public List orderAttribsAsNodes(List alNodes, int iLevelType) throws AustinException {
        // alNodes - ArrayList of INode

        ArrayList alNodeHolder = new ArrayList(alNodes.size());
        for (int i = 0; i < alNodes.size(); i++) {
            INode node = (INode) alNodes.get(i);
            alNodeHolder.add(new ViewNodeHolder(node));
        }

        orderAttribsAsNodeHolder(alNodeHolder, iLevelType, false);

        ViewNodeHolder holder;
        ArrayList alNewNodes = new ArrayList(alNodeHolder.size());

        for (int i = 0; i < alNodeHolder.size(); i++) {
            holder = (ViewNodeHolder) alNodeHolder.get(i);
            alNewNodes.add(holder.getOriginalObject());
        }

        return alNewNodes;
    }

    // Follows the tab's row order rather than the view order; an entry node is returned only when
    // its node is in the view and its spec matches the row's spec. Without tabs the result is
    // empty; otherwise iTab must be a valid index. If two entry nodes share a node id, the later
    // one replaces the earlier in the lookup map.
    public List orderAttribsAsEntryNodesForTab(List alEntryNodes, int iTab)
            throws AustinException {

        ArrayList alNewEntryNodes = new ArrayList();
        HashSet hsNodeIds = new HashSet();
        HashMap hmIdToEntryNode = new HashMap();

        // alEntryNodes - ArrayList of EntryNode
        EntryNode entryNode;
        INode node;

        for (int i = 0; i < alEntryNodes.size(); i++) {
            entryNode = (EntryNode) alEntryNodes.get(i);
            node = entryNode.getNode();
            hsNodeIds.add("" + node.getId());
            hmIdToEntryNode.put("" + node.getId(), entryNode);
        }

        // for each attribute in tab iTab, check if it is in the set of
        // entryNodes. If so, add it to the list to return

        ArrayList tabs = getTabs();

        if (tabs.size() != 0) {

            CtgTab tab = (CtgTab) tabs.get(iTab);

            ArrayList alRows = tab.getOrderedTabRow();
            CtgTabRow row;
            int nodeId;

            for (int i = 0; i < alRows.size(); i++) {
                row = (CtgTabRow) alRows.get(i);
                nodeId = row.getNodeId();

                if (hsNodeIds.contains("" + nodeId)) {
                    if (this.isPermissionAvailable(nodeId)) {
                        EntryNode eNode = (EntryNode) hmIdToEntryNode.get("" + nodeId);
                        //Only add EntryNode if its' Spec matches the SpecId associated with nodeId
                        if (row.getSpecId() == eNode.getNode().getSpec().getId()) {
                            alNewEntryNodes.add(eNode);
                        }
                    } else {
                        EntryNode eNode = (EntryNode) hmIdToEntryNode.get("" + nodeId);
                        ArrayList children = eNode.getChildrenIncludingMultiOccurrenceListedOut();
                        if (null != children && children.size() > 0) {
                            EntryNode child = (EntryNode) children.get(0);
                            INode cnode = child.getNode();
                        }
                    }
                }
            }
        }

        return alNewEntryNodes;
    }

    // Returns nodes in the tab's row order, keeping only those in the view and in alNodes; a node
    // id on several rows of the tab is added once per row. Without tabs the result is empty.
    public List orderAttribsAsNodesForTab(List alNodes, int iTab)
            throws AustinException {

        // alNodes - ArrayList of INode
        ArrayList alNewNodes = new ArrayList();
        HashSet hsIds = new HashSet();
        HashMap hmIdToNode = new HashMap();
        INode node;

        for (int i = 0; i < alNodes.size(); i++) {
            node = (INode) alNodes.get(i);
            hsIds.add("" + node.getId());
            hmIdToNode.put("" + node.getId(), node);
        }

        // for each attribute in tab iTab, check if it is in the set of nodes.
        // If so, add it to the list to return

        ArrayList<CtgTab> tabs = getTabs();

        if (tabs.size() != 0) {

            CtgTab tab = tabs.get(iTab);

            ArrayList alRows = tab.getOrderedTabRow();
            CtgTabRow row;
            int nodeId;

            for (int i = 0; i < alRows.size(); i++) {
                row = (CtgTabRow) alRows.get(i);
                nodeId = row.getNodeId();

                if (this.isPermissionAvailable(nodeId)
                        && hsIds.contains("" + nodeId)) {
                    alNewNodes.add(hmIdToNode.get("" + nodeId));
                }
            }
        }

        return alNewNodes;
    }

    @SuppressWarnings({"unchecked"})
	@Override
    public OrderedJSONObject toJSON(final Collection<Integer> colOfSpecIds, final boolean getSpecNodeDetailsOnly, 
        final boolean getMinimalInfoForSecSpecNodes, final boolean includePKNode) throws AustinException {
        // Catalog views get a new scratch item; for non-lookup catalogs every requested spec other
        // than the primary is added as a secondary spec so node templates can be built for it.
        if (m_container instanceof Catalog) {
            m_viewEntry = ((ICatalog)m_container).newItem(false, true, false);	
			if(!m_container.isLookupTable()){ 
				if (colOfSpecIds != null) {
					ICatalogMgr ctgMgr = AustinContext.getCurrentContext()
							.getCatalogMgr();
					for (int specId : colOfSpecIds) {
						if (m_container.getSpec().getId() != specId) {
							ISpec spec = ctgMgr.getSpecById(specId);
							m_viewEntry.addSecondarySpec(spec);
						}
					}
				}
            }            
        } else {
            // Any container that is not a Catalog is cast to a category tree, and the requested
            // secondary specs are attached to a new scratch category instead.
            m_viewEntry = ((ICategoryTree)m_container).newCategory("", "", true, false, false, null);
            if (colOfSpecIds != null) {
                for (int specId : colOfSpecIds) {
                    if (m_container.getSpec().getId() != specId) {
                        ((ICategory)m_viewEntry).addSecondarySpecDefiningMyAttrById(specId, true);
                    }
                }
            }
        }
        OrderedJSONObject topJSONObject = new OrderedJSONObject();
        topJSONObject.put(VIEW_NAME, getName());
        topJSONObject.put(VIEW_ID, getViewId());
        topJSONObject.put(HAS_TABS, isUseTabs());
        // Primary key, primary spec and display node details are left out when only spec node
        // details are requested.
        if (!getSpecNodeDetailsOnly) {
            ISpec pSpec = getContainer().getSpec();
            topJSONObject.put(_PK_NODE_ID, pSpec.getPrimaryKeyNodeId());
            topJSONObject.put(_PRIMARY_SPEC_NAME, pSpec.getName());
            
            IContainer srcContainer = null;
            if (getContainer().isCollaborationArea()) {
                AustinContext ctx = AustinContext.getCurrentContext();
                // A collaboration area is found by name and its source container supplies the
                // display attribute, since the display settings belong to the source.
                ICollaborationArea collabArea = ctx.getWorkflowMgr().getCollaborationAreaByName(getContainer().getName());
                srcContainer = collabArea.getSrcContainer();
            } else {
                srcContainer = getContainer();
            }
            
            INode localizedDisplayNode = getLocalizedDisplayNode(srcContainer.getDisplayAttribute());
            
            // getLocalizedDisplayNode returns null when the user's locale restriction hides it,
            // reported as id -1.
            topJSONObject.put(_DISPLAY_NODE_ID, localizedDisplayNode == null ? -1 :  localizedDisplayNode.getId());
            
            // The name comes from this container's display attribute in the entry display locale,
            // falling back to the source container's attribute name; a locale node adds its own
            // name in parentheses.
            String dispName = getContainer().getDisplayAttribute().getDisplayNameForLocale(UtilBean.getEntryDisplayLocale());
            dispName = dispName == null ? srcContainer.getDisplayAttribute().getName() : dispName;
            
            if(localizedDisplayNode != null && localizedDisplayNode.isLocaleNode()){
                dispName = dispName +" ("+localizedDisplayNode.getName()+")";
            }
            
            topJSONObject.put(_DISPLAY_NODE_NAME, dispName);
            topJSONObject.put(_IS_DISPLAY_NODE_LOCALIZED, srcContainer.getDisplayAttribute().isLocalized());
        } 
        topJSONObject.put(JSON_IDENTIFIER,  _NODE_ID);
        // Exactly one of the two layouts is written under the items key: tabs with their
        // attributes, or one flat sorted list of nodes.
        if (isUseTabs()) {
            handleTabs(topJSONObject, colOfSpecIds, getSpecNodeDetailsOnly, getMinimalInfoForSecSpecNodes,  includePKNode);
        } else {
            handleViews(topJSONObject, colOfSpecIds, getSpecNodeDetailsOnly, getMinimalInfoForSecSpecNodes,  includePKNode);
        }
        
        return topJSONObject;
    }

	// Non-localized display nodes are returned as they are. Otherwise the user's item and category
	// display locale is used, falling back to the UI locale when unset or empty. If the user
	// restricts display to a non-empty set that lacks that locale, null is returned; for example
	// display locale fr_FR with restriction "en_US,de_DE" gives null, while an empty restriction
	// always yields the locale node.
	private INode getLocalizedDisplayNode(INode displayNode) {
		if(!displayNode.isLocalized()){
            return displayNode;
        }else{
            AustinContext ctx = AustinContext.getCurrentContext();
            String itmCatDispLocale = ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.ITEM_CATEGORY_DISPLAY_LOCALE_ENUM.db, "DEFAULT_INSTANCE");
            if(itmCatDispLocale == null || itmCatDispLocale.equals("")){
                String uiLocale = ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.LOCALE_ENUM.db, "DEFAULT_INSTANCE");
                itmCatDispLocale  = uiLocale;
            }
            
            String restrictedLocalStr = ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE_ENUM.db, "DEFAULT_INSTANCE");
            Collection<String> setOfRestrictedLocale = StringUtils.getSetForCSVString(restrictedLocalStr);
            
            if(!setOfRestrictedLocale.contains(itmCatDispLocale) && !setOfRestrictedLocale.isEmpty()){
                return null;
            } else {
            	return displayNode.getLocaleNode(LocaleUtils.getLocaleFromLocaleString(itmCatDispLocale));
            }
        }
	}

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void handleTabs(OrderedJSONObject topJSONObject, Collection<Integer> colOfSpecIds, boolean getSpecNodeDetailsOnly, boolean getMinimalInfoForSecSpecNodes, boolean includePKNode) {
        // Writes one object per tab with its name, order and an attributes array; the primary key
        // node is put first in every tab's array when includePKNode is set and full details are
        // requested.
        final ArrayList<CtgTab> tabs = getTabs();
        JSONArray tabsArray = new JSONArray();
        topJSONObject.put(JSON_ITEMS, tabsArray);
        
        for (CtgTab tab : tabs) {
            final ArrayList<CtgTabRow> alRows = tab.getOrderedTabRow();
            OrderedJSONObject tabJSONObject = new OrderedJSONObject();
    		tabsArray.add(tabJSONObject);
            tabJSONObject.put("tab_name", tab.getTabName());
            tabJSONObject.put("tab_order", tab.getTabOrder());
            JSONArray nodesArray = new JSONArray();
            tabJSONObject.put("attributes", nodesArray);
            
            INode pkNode = getContainer().getSpec().getPrimaryKeyNode();
            int pkNodeId = pkNode.getId();
            if (includePKNode && !getSpecNodeDetailsOnly) {
            	OrderedJSONObject pkJson = toJSONSpecNode(pkNode);
            	nodesArray.add(pkJson);
            }            
            
            ArrayList<ViewNodeHolder> nodeHolders = new ArrayList<>();
            
            // Tab rows are filtered by the spec list, by existence of the node and by includeNode;
            // a row repeating a holder already collected, as judged by ViewNodeHolder.equals, is
            // skipped.
            for (CtgTabRow row : alRows) {
                int nodeId = row.getNodeId();
                int specId = row.getSpecId();
                if(applySpecFilter(specId, colOfSpecIds)){                    
                    ViewNodeHolder nodeHolder = new ViewNodeHolder(nodeId, specId, "nodeid: " + nodeId, 1);
                    if (nodeHolder.getNode() != null && includeNode(nodeHolder) && !(nodeHolders.contains(nodeHolder))) {
                        nodeHolders.add(nodeHolder);
                    }
                }
            }
            
            // The catalog manager is only fetched when no spec filter was given, because only then
            // are specs registered on the scratch entry below.
            final ICatalogMgr ctgMgr = colOfSpecIds == null ? AustinContext.getCurrentContext().getCatalogMgr() : null;
            for (final ViewNodeHolder nodeHolder : nodeHolders) {
            	boolean replacePkNodeInfo = false;
            	final int specId = nodeHolder.getSpecId();
                // If the tab itself lists the primary key node, its view-aware JSON replaces the
                // plain one at index 0 instead of appending a second copy.
                if (includePKNode && !getSpecNodeDetailsOnly && nodeHolder.getNodeId() == pkNodeId) {
                	replacePkNodeInfo = true;
            	} else if(colOfSpecIds == null) {
	                final ISpec spec = ctgMgr.getSpecById(specId);
	                if (m_container.getSpec().getId() != specId) {
	                	addSpecToViewEntry(spec);
	                }
                }
            	
                OrderedJSONObject nodeJSONObj = toJSONViewNodeHolder(nodeHolder, getMinimalInfoForSecSpecNodes);
                if (replacePkNodeInfo) {
                	nodesArray.remove(0);
                	nodesArray.add(0, nodeJSONObj);
                } else {
		            nodesArray.add(nodeJSONObj); // may need to sort by order?
                }
            }
        }
    }
    
    // A null collection means no filtering; otherwise only spec ids in the collection pass.
    private boolean applySpecFilter(int specId, Collection<Integer> colOfSpecIds){
        boolean isNodeIncluded = true;
        if(colOfSpecIds != null){
            if(!colOfSpecIds.contains(specId)){
                isNodeIncluded = false;
            }
        }
        return isNodeIncluded;
    }

    // Includes a node only when it is in the view, its level type is not 1, and it is neither
    // hidden nor the root; the holder's node must be non-null.
    private boolean includeNode(ViewNodeHolder vNodeHolder){
        boolean isIncludeNode = false;
        if ((isPermissionAvailable(vNodeHolder) && vNodeHolder.getLevelType() != 1 &&
                !vNodeHolder.getNode().isHidden() && !vNodeHolder.getNode().isRoot())) {
            isIncludeNode = true;
        }
        return isIncludeNode;
    }
    
    // Collects view nodes that pass includeNode and the spec filter, registers their secondary
    // specs when no filter is given, and sorts by view order without moving the primary key first;
    // the primary key JSON is put in front only when requested.
    private void handleViews(OrderedJSONObject topJSONObject, Collection<Integer> colOfSpecIds, boolean getSpecNodeDetailsOnly, boolean getMinimalInfoForSecSpecNodes, boolean includePKNode) {
        ArrayList<ViewNodeHolder> alOfNodes = new ArrayList<>();
        for (Iterator it = getHmHolderToValue().keySet().iterator(); it.hasNext(); ) {
            ViewNodeHolder holder = (ViewNodeHolder) it.next();
            if (includeNode(holder) && applySpecFilter(holder.getNode().getSpec().getId(), colOfSpecIds)) {                
                if (colOfSpecIds == null && m_container.getSpec().getId() != holder.getNode().getSpec().getId()) {
                    addSpecToViewEntry(holder.getNode().getSpec());
                }
                alOfNodes.add(holder);
            }
        }
        Collections.sort(alOfNodes, new ViewComparator(m_container, getHmHolderToValue(), false, false));
        // Create sorted JSON for each holder and add it to the tabs tree
        JSONArray nodesArray = new JSONArray();
        topJSONObject.put(JSON_ITEMS, nodesArray);
        if (includePKNode  && !getSpecNodeDetailsOnly) {
        	nodesArray.add(toJSONSpecNode(getContainer().getSpec().getPrimaryKeyNode()));
        } 
        for (ViewNodeHolder vHolder: alOfNodes) {
            OrderedJSONObject nodeJSONObj = toJSONViewNodeHolder(vHolder, getMinimalInfoForSecSpecNodes);
            nodesArray.add(nodeJSONObj);
        }
    }

    // Lookup-table catalogs never get secondary specs; category trees attach the spec by id.
    private void addSpecToViewEntry(ISpec spec) {
        if (m_container instanceof Catalog) {
        	if(!m_container.isLookupTable()){ 
        		m_viewEntry.addSecondarySpec(spec);
        	}    	
        } else {
            ((ICategory)m_viewEntry).addSecondarySpecDefiningMyAttrById(spec.getId(), true);
        }
    }
    
    // A non-grouping leaf is addressed with the "#0" path suffix, any other node by its plain
    // path. Each child of the found node is then requested by name with the same flags, so the
    // returned node carries its children; errors are printed and the node, possibly null, is still
    // returned.
    private static EntryNode getEntryNodeFilledOutForAddOccurrenceJSON(IEntry entry, INode node) {
        EntryNode eNode;
        if (node.isLeaf() && !node.isGrouping()) {
            eNode = entry.getMasterNode().getEntryNode(node.getPath() + "#0", false, true);
        } else {
            eNode = entry.getMasterNode().getEntryNode(node.getPath(), false, true);
        }

        try {
            if ((null != eNode) && (null != eNode.getNode())) {
                // add all child EntryNodes
                INode[] node_children = eNode.getNode().getChildren();

                if (null != node_children) {
                    INode child_node;
                    int node_children_length = node_children.length;

                    for (int j = 0; j < node_children_length; j++) {
                        child_node = node_children[j];

                        eNode.getEntryNode(child_node.getName(), false, true);
                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return eNode;
    }
    
    // True only for a leaf with max occurrence at most 1 whose ancestors below the root all have
    // max occurrence at most 1; a leaf with max 1 under a group with max 5 gives false. The node
    // must not be the root, since its parent is read.
    private boolean isSingleOccuringLeafOfSingleOccurringAncestors(INode node) {
        boolean res = true;
        if (node.isLeaf() && node.getMaxOccurrence() <= 1) {
            INode parentNode = node.getParent();
            while (!parentNode.isRoot()) {
                if (parentNode.getMaxOccurrence() > 1) {
                    res = false;
                    break;
                }
                parentNode = parentNode.getParent();
            }
        } else {
            res=false;
        }
        return res;
    }
    
    // -1 means omit that key, so (-1, 42, 0) yields {"node_id":42,"index":0}.
    private OrderedJSONObject getLocatorEntryJSON(int specId, int nodeId, int index) {
        OrderedJSONObject locatorEntry = new OrderedJSONObject();
        if (specId != -1) {
            locatorEntry.put("spec_id", new Integer(specId));
        }
        if (nodeId != -1) {
            locatorEntry.put("node_id", new Integer(nodeId));
        }
        if (index != -1) {
            locatorEntry.put("index", new Integer(index));
        }
        return locatorEntry;
    }
    
    @SuppressWarnings("unchecked")
	private JSONArray getLocatorJSONForNode(INode node) {
        // Walks from the node up to the root, innermost first: multi-occurrence nodes get index 0
        // and the root contributes its spec id. Node 7 under multi-occurrence group 5 under the
        // root of spec 3 gives [{node_id:7},{node_id:5,index:0},{spec_id:3}].
        JSONArray locator = new JSONArray();
        INode curNode = node;
        while (!curNode.isRoot()) {
            if (curNode.isMultiOccurrence()) {
                locator.add(getLocatorEntryJSON(-1,curNode.getId(),0));
            } else {
                locator.add(getLocatorEntryJSON(-1,curNode.getId(),-1));
            }
            curNode = curNode.getParent();
        }
        if (curNode.isRoot()) {
            locator.add(getLocatorEntryJSON(curNode.getSpec().getId(),-1,-1));
        }
        return locator;
    }
    
    private OrderedJSONObject toJSONSpecNode(INode node) {
    	OrderedJSONObject nodeJSONObj = node.toJSON(getContainer());
        boolean isMeDisplay;
        // Only plain, non-localized, non-grouping nodes are displayed directly; localized parents
        // are represented by their locale child nodes.
        if (node.isGrouping()) {
            isMeDisplay = false;
        } else if (node.isLocalized()) {
            isMeDisplay = false;
        } else {
            isMeDisplay = true;
        }
		// A locale node is hidden when the user's non-empty display-locale restriction does not
		// include the node's name, which is the locale string.
		if (node.isLocaleNode()) {
			Collection<String> restrictedLocales = null;
			AustinContext ctx = AustinContext.getCurrentContext();
			String restrictToLocalesStr = ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE_ENUM.db, "DEFAULT_INSTANCE");
			restrictedLocales = (restrictToLocalesStr != null ? StringUtils.getSetForCSVString(restrictToLocalesStr) : null);
			if ((restrictedLocales != null) && !restrictedLocales.isEmpty() && !restrictedLocales.contains(node.getName())) {
				isMeDisplay = false;
			}
		}
        nodeJSONObj.put(IS_ME_DISPLAY, isMeDisplay);
        // Displayed nodes carry a locator; the multi-occurrence flag is added when the node or any
        // ancestor can repeat.
        if (isMeDisplay) {
            nodeJSONObj.put("locator", getLocatorJSONForNode(node));
            if (!isSingleOccuringLeafOfSingleOccurringAncestors(node)) {
                nodeJSONObj.put("hasMultiOccurrenceNodeInPath", true);
            }
        }
        nodeJSONObj.put(IS_MULTI_OCCUR, node.getMaxOccurrence() > 1);
        
        // Multi-occurrence and grouping nodes carry an empty instance built from m_viewEntry and
        // filled with defaults, so m_viewEntry must already be set by toJSON.
        if (node.isMultiOccurrence() || node.isGrouping()) {
            EntryNode eNode = getEntryNodeFilledOutForAddOccurrenceJSON(m_viewEntry, node);
            if (eNode != null) {
                m_defaultValuePopulator.populateEntryNode(eNode);
                nodeJSONObj.put(_MDMPIM_MULTI_OCCUR_NEW_INSTANCE, m_viewEntry.getEntryNodeInJsonFormat(eNode));
            }
            nodeJSONObj.put(_MDMPIM_MULTI_OCCUR_HAS_DEFAULT_RULE, doesOccurrenceHaveDefaultRule(node));
        }

        // In a workflow, a node not required by its spec is required exactly when it appears, by
        // id, in the step's required node list; otherwise the spec's own flag is used.
        if (m_wflStep != null && !node.isRequired()) {
            boolean required = false;
            ArrayList required_nodes = m_wflStep.getRequiredNodes();
            for (int j = 0; j < required_nodes.size(); j++) {
                INode node_temp = (INode) required_nodes.get(j);
                if (node_temp.getId() == node.getId()) {
                    required = true;
                    break;
                }
            }
            nodeJSONObj.put(IS_REQUIRED, required);
        } else {
        	nodeJSONObj.put(IS_REQUIRED, node.isRequired());
        }
        
    	return nodeJSONObj;
    }
    
    // For a group, true when a non-grouping child has a default value rule and its occurrences are
    // min 0 / max 1 or min above 0 with max at least 1; a child with min 0 and max 3 does not
    // count, one with min 1 and max 3 does. A non-group node needs to be multi-occurrence and
    // carry the rule itself.
    private boolean doesOccurrenceHaveDefaultRule(INode node) {
        if (node.isGrouping()) {
            INode[] childNodes = node.getChildren();
            for (INode childNode : childNodes) {
                if (childNode.hasDefaultValueRule()) {
                    // rule can be executed if there are no children nodes
                    if (!childNode.isGrouping()) {
                        if ((childNode.getMinOccurrence() == 0 && childNode.getMaxOccurrence() == 1)
                         || (childNode.getMinOccurrence() > 0 && childNode.getMaxOccurrence() >= 1)) {
                            return true;
                        }                        
                    }
                }
            }
        } else {
            if (node.isMultiOccurrence()) {
                if (node.hasDefaultValueRule()) {
                    return true;
                }
            }
        }        
        return false;
    }
    
    @SuppressWarnings("unchecked")
	private OrderedJSONObject toJSONViewNodeHolder(ViewNodeHolder nodeHolder, boolean getMinimalInfoForSecSpecNodes) {
        INode node = nodeHolder.getNode();
        // In minimal mode a node from any non-primary spec is reduced to one pair of node id
        // string to spec id, for example {"123": 45}.
        if (getMinimalInfoForSecSpecNodes && node.getSpec().getSpecType() != SpecTypeEnum.PRIMARY_SPEC_ENUM  ) {
            OrderedJSONObject ordJson = new OrderedJSONObject();
            ordJson.put(node.getId() +"", node.getSpec().getId());
            return ordJson;
        }
        OrderedJSONObject ordJson = toJSONSpecNode(node);
        // Editable only when both the spec node and this view allow it.
        ordJson.put("isEditable", node.isEditable() && isEditable(nodeHolder));
        return ordJson;
    }
  
    /**
     * Orders a list of node ids (as strings) based on the view
     *
     * @return alNewNodes - ArrayList of node ids as strings
     */
    public List orderAttribsAsString(IEntry entry, List alNodeIdAsStrings,
                                     int iLevelType) throws AustinException {
        // alNodeIdAsStrings - ArrayList of String (of Id)
        ArrayList alNodeHolder = new ArrayList(alNodeIdAsStrings.size());
        // Each string must parse as an integer and map to a node of the entry; the result is the
        // filtered, sorted ids turned back into strings.
        for (int i = 0; i < alNodeIdAsStrings.size(); i++) {
            String sNodeId = (String) alNodeIdAsStrings.get(i);
            Integer iNodeId = new Integer(sNodeId);
            INode node = entry.getNode(iNodeId.intValue());
            alNodeHolder.add(new ViewNodeHolder(node));
        }

        orderAttribsAsNodeHolder(alNodeHolder, iLevelType, false);

        ViewNodeHolder holder;
        ArrayList alNewNodes = new ArrayList(alNodeHolder.size());

        for (int i = 0; i < alNodeHolder.size(); i++) {
            holder = (ViewNodeHolder) alNodeHolder.get(i);
            alNewNodes.add("" + holder.getNodeId());
        }

        return alNewNodes;
    }

    // Removes in place holders not in the view, hidden ones, and those whose level type shares no
    // bit with iLevelType: with iLevelType 2, level type 3 is kept and 1 removed. The same list is
    // then sorted with primary key nodes first and returned.
    public List orderAttribsAsNodeHolder(List alNodeHolders, int iLevelType, boolean sortBySpecName)
            throws AustinException {
        for (Iterator i = alNodeHolders.iterator(); i.hasNext(); ) {
            ViewNodeHolder holder = (ViewNodeHolder) i.next();
            if (!isPermissionAvailable(holder)
                    || (holder.getLevelType() & iLevelType) == 0
                    || holder.getNode().isHidden()) {
                i.remove();
            }
        }

        Collections.sort(alNodeHolders, new ViewComparator(
                m_container, getHmHolderToValue(), true , sortBySpecName));

        return alNodeHolders;
    }

    /**
     * Returns a list of CtgTabs
     */
    public List getTabsForNodeId(int nodeId) {
        // Returns every tab containing the node, in tab order, possibly empty.
        List al = new ArrayList();
        for (Iterator it = getTabs().iterator(); it.hasNext(); ) {
            CtgTab tab = (CtgTab) it.next();
            if (tab.doesTabContainNodeId(nodeId)) {
                al.add(tab);
            }
        }
        return al;
    }

    /**
     * Returns a single CtgTab. Assumes that nodeId only shows up once.
     */
    public CtgTab getTabForNodeId(int nodeId) {
        // Takes the first tab of the list, or null when no tab contains the node.
        List al = getTabsForNodeId(nodeId);
        if (null != al && al.size() > 0)
            return (CtgTab) al.get(0);
        return null;
    }

    /**
     * Returns a list of nodeHolders for nodes in the view
     */
    public ArrayList getNodesInView() {
        // Uses the includeNode filter minus the root check and returns holders unsorted, in map
        // iteration order.
        ArrayList al = new ArrayList();
        for (Iterator it = getHmHolderToValue().keySet().iterator(); it.hasNext(); ) {
            ViewNodeHolder holder = (ViewNodeHolder) it.next();
            if (isPermissionAvailable(holder)
                    && holder.getLevelType() != 1
                    && !holder.getNode().isHidden()) {
                al.add(holder);
            }
        }
        return al;
    }

    /*
     * returns the paths of all non-hidden nodes in the view
     */
    public String[] getAttribPaths() {
        // Rebuilds the arrays for the whole view on each call.
        buildAttribPaths(-1);
        return m_aAttrPaths;
    }

    // Repeats are removed keeping the first occurrence, so paths [a, b, a] come back as [a, b].
    public String[] getAttribPathsForTab(int iTab) {
        buildAttribPaths(iTab);

        // remove duplicates for duplicate nodes if they show up in
        // multiple tabs. The duplicates may cause issues.
        ArrayList al = new ArrayList();
        for (int i = 0; i < m_aAttrPaths.length; i++) {
            if (al.size() == 0 || !al.contains(m_aAttrPaths[i])) {
                al.add(m_aAttrPaths[i]);
            }
        }
        String[] unique_attribPaths = new String[al.size()];
        al.toArray(unique_attribPaths);
        return unique_attribPaths;
    }

    // Returns the localized paths of the tab in the same order and count as the raw path list
    // built for it, repeats included.
    public String[] getLocAttribPathsForTab(int iTab) {
        buildAttribPaths(iTab);

        ArrayList al = new ArrayList();
        ArrayList alloc = new ArrayList();
        for (int i = 0; i < m_aAttrPaths.length; i++) {
            if (al.size() == 0 || !al.contains(m_aAttrPaths[i])) {
                al.add(m_aAttrPaths[i]);
            }
            alloc.add(m_aLocalizedAttrPaths[i]);
        }

        String[] unique_locattribPaths = new String[alloc.size()];
        alloc.toArray(unique_locattribPaths);
        return unique_locattribPaths;
    }

    public int[] getAttribIds() {
        // Rebuilds for the whole view and returns the ids matching getAttribPaths index by index.
        buildAttribPaths(-1);
        return m_aAttrIds;
    }

    /**
     * Returns path and attr_id of attributes in the catalog view that are used
     * to categorize items
     */
    public String[] getCatSpecAttribPaths() throws AustinException {
        // Each of these three getters rebuilds all category-spec arrays before returning its part.
        buildCatSpecAttribPaths();
        return m_aCatSpecAttrPaths;
    }

    public int[] getCatSpecAttribIds() throws AustinException {
        buildCatSpecAttribPaths();
        return m_aCatSpecAttrIds;
    }

    public Set getCatSpecs() throws AustinException {
        buildCatSpecAttribPaths();
        return m_hsCatSpecs;
    }

    // Keeps only view nodes whose id appears among the container's secondary attribute ids, orders
    // them with level type 2, and records path, id and spec for each; an AustinException leaves
    // the empty defaults.
    private void buildCatSpecAttribPaths() {
        String[] aAttrPaths = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
        int[] aAttrIds = Const.JAVA_LANG_INT_EMPTY_ARRAY;
        HashSet hsCatSpecs = new HashSet();

        try {
            List alNodes = new ArrayList();

            // Secondary attribute ids arrive as strings, so holder ids are turned into strings
            // before matching.
            ArrayList secondaryNodeIds = m_container.getSecondaryAttributeIds();

            HashSet hsCsaNodeIds = new HashSet();
            for (Iterator i = secondaryNodeIds.iterator(); i.hasNext(); ) {
                String id = (String) i.next();
                hsCsaNodeIds.add(id);
            }

            for (Iterator it = getHmHolderToValue().keySet().iterator(); it.hasNext(); ) {
                ViewNodeHolder holder = (ViewNodeHolder) it.next();
                if (hsCsaNodeIds.contains(holder.getNodeId() + ""))
                    alNodes.add(holder.getNode());
            }
            alNodes = orderAttribsAsNodes(alNodes, 2);

            int iSize = alNodes.size();
            INode node;
            aAttrPaths = new String[iSize];
            aAttrIds = new int[iSize];

            for (int i = 0; i < iSize; i++) {
                node = (INode) alNodes.get(i);
                aAttrPaths[i] = node.getPath();
                aAttrIds[i] = node.getId();
                hsCatSpecs.add(node.getSpec());
            }
        } catch (AustinException e) {
        }

        if (null == aAttrPaths) {
            aAttrPaths = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
            aAttrIds = Const.JAVA_LANG_INT_EMPTY_ARRAY;
        }

        m_aCatSpecAttrPaths = aAttrPaths;
        m_aCatSpecAttrIds = aAttrIds;
        m_hsCatSpecs = hsCatSpecs;
    }

    private void buildAttribPaths(int iTab) {
        String[] aAttrPaths = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
        String[] loc_aAttrPaths = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
        int[] aAttrIds = Const.JAVA_LANG_INT_EMPTY_ARRAY;
        try {
            List alNodes = new ArrayList();
            // For normal views the holder map supplies the nodes; the system view instead takes
            // the primary spec's ordered attribute nodes, which orderAttribsAsNodes then still
            // filters against the holder map.
            if (!isSystemView()) {
                List alHolders = new ArrayList ( getHmHolderToValue().keySet() );
                // Whole view: holders are filtered and ordered with level type 2, then dropped
                // when locales are restricted and the node is not shown for m_validLocaleSet.
                if (iTab == -1) {
                    alHolders = orderAttribsAsNodeHolder(alHolders, 2,false);
                    alNodes = new ArrayList(alHolders.size());
                    for (int i = 0; i < alHolders.size(); i++) {
                        ViewNodeHolder holder = (ViewNodeHolder)alHolders.get(i);
                        INode node = holder.getNode();
                        boolean bCheckLocale = (m_bRestrictLocales) ? node.bDisplayNodeForLocale(m_validLocaleSet) : true;
                        if (null != node && bCheckLocale) {
                            alNodes.add(node);
                        }
                    }
                } else {
                    // Per tab: localized parent nodes are left out before ordering by the tab's
                    // rows, and no locale-set check is made on this path.
                    alNodes = new ArrayList(alHolders.size());
                    for (int i = 0; i < alHolders.size(); i++) {
                        INode nod = ((ViewNodeHolder) alHolders.get(i)).getNode();
                        if (!nod.isLocalized())
                            alNodes.add(nod);
                    }
                    alNodes = orderAttribsAsNodesForTab(alNodes, iTab);
                }
            } else {
                ISpec spc = m_container.getSpec();

                ArrayList alIgnoringLocaleRestrictionNodes = ((spc != null) ? spc.getOrderedAttributeNodeList() : new ArrayList()); // always consider the primary spec

                alNodes = new ArrayList(alIgnoringLocaleRestrictionNodes.size());
                for (int i=0; i<alIgnoringLocaleRestrictionNodes.size(); i++) {
                    INode node = (INode)alIgnoringLocaleRestrictionNodes.get(i);
                    boolean bCheckLocale = (m_bRestrictLocales) ? node.bDisplayNodeForLocale(m_validLocaleSet) : true;                    
                    if (bCheckLocale) {
                        alNodes.add(node);
                    }
                }
                alNodes = orderAttribsAsNodes(alNodes, 2);
            }

            int iSize = alNodes.size();
            INode node;
            aAttrPaths = new String[iSize];
            loc_aAttrPaths = new String[iSize];
            aAttrIds = new int[iSize];

            // Fills the three arrays index by index, so position i describes the same node in all
            // of them.
            for (int i = 0; i < alNodes.size(); i++) {
                node = (INode) alNodes.get(i);
                aAttrPaths[i] = node.getPath();
                aAttrIds[i] = node.getId();
                loc_aAttrPaths[i] = node.getLocalizedPath();
            }
        } catch (AustinException e) {
            e.printStackTrace();
        }

        if (null == aAttrPaths) {
            aAttrPaths = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
            aAttrIds = Const.JAVA_LANG_INT_EMPTY_ARRAY;
        }
        if (null == loc_aAttrPaths) {
            loc_aAttrPaths = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
        }

        m_aAttrPaths = aAttrPaths;
        m_aLocalizedAttrPaths = loc_aAttrPaths;
        m_aAttrIds = aAttrIds;
    }

    /**
     * Defines the complete view and initializes all ViewNodeHolders. View is
     * defined as a combination of a cap restriction view and ctgview for a
     * catalog/categorytree, user and subView (item whatever)
     *
     * The purpose is to make search, item list, export, associate capabilities
     * easier. No one needs to worry about cap, views or anything. If an
     * operation needs this data it should use ViewNodeHolder and go through
     * this filter to get the nodes.
     */
    private HashMap buildHolderHashMapForView(Map hmViewHolderCap) {
        String this_function = "CtgView::buildHolderHashMapForView";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        // Starts from an empty map; the system view then goes its own way, while all other views
        // fill the map from their saved rows.
        HashMap hmViewHolder = buildHolderHashMapForWflStep();

        if (m_iViewId == -2) // system default
            return buildHolderHashMapForSystemView(hmViewHolder, hmViewHolderCap);

        // rich search and hierarchy rich search views use the search view query
        String query;
        // Rich-search sub views use the search query, which takes no sub view id; other types are
        // looked up by sub view type and id; both honour specsToView.
        if (m_subView.getType() == CatalogViewEnum.ITEM_RICH_SEARCH_ENUM
                || m_subView.getType() == CatalogViewEnum.HIERARCHY_RICH_SEARCH_ENUM) {
            query = SQLConstJava.ctgViewBuildHolderHashMapForSearchView(m_iViewId, specsToView);
        } else {
            query = "" + SQLConstJava.ctgViewBuildHolderHashMapForView(m_iViewId,
                    m_subView.getType().db, m_subView.getId(), specsToView);
        }
        logger.debug("Executed query for ViewID:" + m_iViewId + " is " + query);
        IQuery q = new Query(query);
        q.setErrMsg("Failed to execute query");

        // Now fill in viewable values
        try {
            q.execute(
                    new AbstractRsProcessor() {
                        // Order starts at the current map size, 0 here, and advances only when a
                        // row is stored, so the query's row order becomes the view order.
                        private int nodeOrder = hmViewHolder.size();
                        int curSpecId = -1;
                        ISpec curSpec = null;

                        public Object processRecord(ResultSet rs)
                                throws AustinException, SQLException {
                            int specId = rs.getInt(1);
                            int nodeId = rs.getInt(2);
                            char cViewable = rs.getString(3).charAt(0);
                            int attrGroupId = rs.getInt(4);

                            ISpec spc;
                            INode nod = null;

                            try {
                                spc = curSpec;
                                // The last spec is kept between rows, so consecutive rows of the
                                // same spec need a single lookup.
                                if (specId != curSpecId) {
                                    curSpecId = specId;
                                    spc = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(specId);
                                    curSpec = spc;
                                }

                                if (spc == null) {
                                    return null;
                                }
                                nod = spc.getINode(nodeId);
                            } catch (AustinException e) {
                                e.printStackTrace();
                            }

                            if (nod == null) {
                                return null;
                            }

                            // A locale node is dropped when its attribute group limits locales and
                            // the node's locale is not among them; groups without a locale set
                            // keep all locales.
                            if (nod.isLocaleNode()) {
                                Set restrictedLocales = (Set) getLocalesSetForAttrGroupId().get(attrGroupId + "");
                                if (null != restrictedLocales) {
                                    if (!restrictedLocales.contains(nod.getLocale()))
                                        return null;
                                }
                            }

                            // new approach ensures that every viewable
                            // node has a ViewNodeHolder
                            ViewNodeHolder nodeHolder = new ViewNodeHolder(nod);
                            ViewValueHolder newValue = (ViewValueHolder) hmViewHolder.get(nodeHolder);
                            // When a node repeats, an existing 'E' survives a later 'V' row and
                            // only takes the new order; in any other case the later row replaces
                            // it, so 'R' followed by 'V' ends up 'V'.
                            if (newValue != null && 'V' == cViewable && 'E' == newValue.getViewable()) {
                                newValue.setOrder(nodeOrder);
                            } else {
                                newValue = new ViewValueHolder(nodeOrder, cViewable);
                            }

                            // now lets handle CAP
                            if (null != hmViewHolderCap) {
                                ViewValueHolder capValue = (ViewValueHolder) hmViewHolderCap.get(nodeHolder);
                                // With a CAP map, a node missing from it is dropped unless there
                                // is a workflow step and the row is not 'V'; a CAP value of 'V'
                                // reduces an 'E' row to 'V', while 'R' rows are kept as they are.
                                if (null == capValue && null == m_wflStep || ('V' == cViewable && null == capValue)) {
                                    return null;
                                } else if (null != capValue && 'V' == capValue.getViewable() && 'E' == newValue.getViewable()) {
                                    newValue = new ViewValueHolder(nodeOrder, 'V'); // set to constant read
                                }
                            }

                            hmViewHolder.put(nodeHolder, newValue);
                            nodeOrder++;
                            return null;
                        }
                    }
            );
        } catch (AustinException e) {
            // A failed query is logged and whatever rows were already processed are returned.
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            e.printStackTrace();
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return hmViewHolder;
    }

    /**
     * Defines the complete cap view and initializes all ViewNodeHolders to null
     * entries
     *
     * hmAttrGroupHolderCap is all attr groups for a user and viewable element
     * in systems views, e.g. as obtained via
     * AustinContext.getCurrentContext().getCtgViewMgr().getCAPByCtgUser.
     */
    protected static Map<ViewNodeHolder, ViewValueHolder> buildHolderHashMapForCap(HashMap hmAttrGroupHolderCap) {
        String this_function = "CtgViewMgr::buildHolderHashMapForCap";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        // Now fill in viewable values
        //Bulk get specs and nodesIds
        Set hsAttrGroupIds = hmAttrGroupHolderCap.keySet();
        // All attribute group ids are joined into one comma-separated list so spec and node ids
        // for every group come back in one bulk call at the latest version.
        String sAttrGroupsIds = StringUtils.getCommaSeperatedList(hsAttrGroupIds);
        Map hmAttrGroupIdSpecNodeSet = new com.ibm.ccd.element.common.AttrGroupDataGatherer().getSpecNodeIdHashMapForIds(sAttrGroupsIds, Const.MAX_VERSION, -1);

        int curSpecId = -1;
        ISpec curSpec = null;
        Map<ViewNodeHolder, ViewValueHolder> hmViewHolder = new HashMap<>();
        for (Iterator hmIterator = hmAttrGroupIdSpecNodeSet.entrySet().iterator(); hmIterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry) hmIterator.next();
            String sAttrGroupId = (String) entry.getKey();
            Set specNodeIdSet = (Set) entry.getValue();
            // Groups returned by the bulk call but absent from the CAP map are skipped.
            AttrGroupHolder agh = (AttrGroupHolder) hmAttrGroupHolderCap.get(sAttrGroupId);
            if (null == agh)
                continue;

            char cViewable = agh.getViewable();

            for (Iterator setIterator = specNodeIdSet.iterator(); setIterator.hasNext(); ) {
                SpecNodeId specNodeId = (SpecNodeId) setIterator.next();
                int specId = specNodeId.getSpecId();
                int nodeId = specNodeId.getNodeId();
                INode nod = null;

                ISpec spc;
                try {
                    spc = curSpec;
                    if (specId != curSpecId) {
                        curSpecId = specId;
                        spc = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(specId);
                        curSpec = spc;
                    }

                    if (spc == null) {
                        continue;
                    }
                    nod = spc.getINode(nodeId);
                } catch (AustinException e) {
                    e.printStackTrace();
                }

                if (nod == null) {
                    continue;
                }

                // Each value carries only the group's viewable letter. When a node belongs to
                // several groups, an earlier 'E' survives a later 'V'; otherwise the group
                // iterated last wins, and that order follows the HashMap.
                ViewNodeHolder nodeHolder = new ViewNodeHolder(nod);
                ViewValueHolder origValue = hmViewHolder.get(nodeHolder);
                ViewValueHolder newValue = new ViewValueHolder(cViewable);
                if (null != origValue && 'V' == cViewable && 'E' == origValue.getViewable()) {
                    newValue = origValue; //since cViewable is less permissive.
                }
                hmViewHolder.put(nodeHolder, newValue);
            }
        }

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return hmViewHolder;
    }

    /**
     * Returns an empty hashMap to start building the view with
     */
    private HashMap buildHolderHashMapForWflStep() {
        HashMap hmViewHolder = new HashMap();

        return hmViewHolder;
    }

    // Builds the system view from the container's default core and user-defined core attribute
    // groups, skipping either when it has the default-value id; with neither, the empty map is
    // returned.
    private HashMap buildHolderHashMapForSystemView(HashMap hmViewHolder, Map hmViewHolderCap) {
        String this_function = "CtgView::buildHolderHashMapForSystemView";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        //add default core and user defined core attribute groups for the [System Default] view
        int attrGroupId = Checks.ATTR_GROUP_ID_DEFAULT_VALUE;
        ArrayList alAttrGroupIds = new ArrayList();
        attrGroupId = m_container.getDefaultCoreAttributeGroupId();
        if (attrGroupId != Checks.ATTR_GROUP_ID_DEFAULT_VALUE) {
            alAttrGroupIds.add(attrGroupId + "");
        }
        attrGroupId = m_container.getUserDefinedCoreAttributeGroupId();
        if (attrGroupId != Checks.ATTR_GROUP_ID_DEFAULT_VALUE) {
            alAttrGroupIds.add(attrGroupId + "");
        }
        if (alAttrGroupIds.size() > 0) {
            String query = "" + SQLConstJava.ctgViewBuildHolderHashMapForWflStep(alAttrGroupIds, specsToView);

            logger.debug("Executed query for ViewID:" + m_iViewId + " is " + query);
            IQuery q = new Query(query);
            q.setErrMsg("Failed to execute query");

            try {
                q.execute(
                        new AbstractRsProcessor() {
                            private int nodeOrder = hmViewHolder.size();
                            int curSpecId = -1;
                            ISpec curSpec = null;

                            public Object processRecord(ResultSet rs)
                                    throws AustinException, SQLException {
                                int specId = rs.getInt(1);
                                int nodeId = rs.getInt(2);
                                int attrGroupId = rs.getInt(3);

                                ISpec spc = null;
                                INode nod = null;

                                try {
                                    spc = curSpec;
                                    if (specId != curSpecId) {
                                        curSpecId = specId;
                                        spc = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(specId);
                                        curSpec = spc;
                                    }

                                    if (spc == null) {
                                        return null;
                                    }
                                    nod = spc.getINode(nodeId);
                                } catch (AustinException e) {
                                    e.printStackTrace();
                                    logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
                                }

                                if (nod == null) {
                                    return null;
                                }

                                if (nod.isLocaleNode()) {
                                    Set restrictedLocales = (Set) getLocalesSetForAttrGroupId().get(attrGroupId + "");
                                    if (null != restrictedLocales) {
                                        if (!restrictedLocales.contains(nod.getLocale()))
                                            return null;
                                    }
                                }

                                // Every system-view node is editable unless a CAP map exists; then
                                // it takes the CAP letter, or is dropped when CAP does not list
                                // it.
                                ViewNodeHolder nodeHolder = new ViewNodeHolder(nod);
                                ViewValueHolder newValue = new ViewValueHolder('E');
                                if (null != hmViewHolderCap) {
                                    ViewValueHolder capValue = (ViewValueHolder) hmViewHolderCap.get(nodeHolder);
                                    if (null == capValue)
                                        return null;
                                    newValue = new ViewValueHolder(capValue.getViewable());
                                }
                                hmViewHolder.put(nodeHolder, newValue);
                                return null;
                            }
                        }
                );
            } catch (AustinException e) {
                e.printStackTrace();
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            }
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return hmViewHolder;
    }
    /****************************************************************************************************
     * Inner-classes
     ***************************************************************************************************/

    public static class ViewComparator implements Comparator {
        HashMap m_hmHolderToValue;
        int m_iContainerSpecId;
        boolean m_bPKFirst;
        boolean m_sortBySpecName;

        public ViewComparator(IContainer container, HashMap hmHolderToValue,
                              boolean bPKFirst, boolean sortBySpecName) throws AustinException {
            m_hmHolderToValue = hmHolderToValue;
            m_iContainerSpecId = container.getSpecId();
            m_bPKFirst = bPKFirst;
            m_sortBySpecName = sortBySpecName;
        }

        public int compare(Object o1, Object o2) {
            ViewNodeHolder h1 = (ViewNodeHolder) o1;
            ViewNodeHolder h2 = (ViewNodeHolder) o2;

            ViewValueHolder v1 = (ViewValueHolder) m_hmHolderToValue.get(h1);
            ViewValueHolder v2 = (ViewValueHolder) m_hmHolderToValue.get(h2);

            if (m_bPKFirst) {
                if (h1.getNode().isPrimaryKey()
                        && !h2.getNode().isPrimaryKey()) {
                    return -1;
                } else if (!h1.getNode().isPrimaryKey()
                        && h2.getNode().isPrimaryKey()) {
                    return 1;
                }
            }

            if (m_sortBySpecName) {
                // Despite its name, spec-name mode compares the two node names, ignoring case.
                return compareBySpecName(h1, h2);
            }

            // take spec order in consideration only when "Order" for
            // one of the holders is -1
            if (v1.getOrder() != -1 && v2.getOrder() != -1) {
                return (v1.getOrder() - v2.getOrder());
            } else if (h1.getSpecId() == h2.getSpecId()) {
                return (h1.getImplicitOrder() - h2.getImplicitOrder());
            } else {
                if (h1.getSpecId() == m_iContainerSpecId)
                    return -1;
                if (h2.getSpecId() == m_iContainerSpecId)
                    return 1;

                // Sort primary & secondary by their ids
                return (h1.getSpecId() - h2.getSpecId());
            }
        }

        private int compareBySpecName(ViewNodeHolder h1, ViewNodeHolder h2) {
            String specName1 = h1.getNode().getName();
            String specName2 = h2.getNode().getName();
            return specName1.compareToIgnoreCase(specName2);
        }
    }

    public String toString() {
        return "ctgview \'" + m_sViewName + "\' (type=" + m_subView + ", id=" + m_iViewId + ")";
    }

    // Prints the paths as last built and the tab count only when tabs are already loaded, so
    // calling it never triggers a load.
    public String toFullString() {
        StringBuffer sbRes = new StringBuffer(1000);

        sbRes.append("CtgView [\n");
        sbRes.append("  m_iViewId [" + m_iViewId + "]\n");
        sbRes.append("  m_sViewName [" + m_sViewName + "]\n");
        sbRes.append("  m_hmAttrGroupIdToHolder [" + getHmAttrGroupHolder() + "]\n");
        sbRes.append("  m_subView [" + m_subView + "]\n");

        if (null != m_ctgTabs)
            sbRes.append("  m_ctgTabs.size() [" + getTabsCount() + "]\n");

        sbRes.append("  m_aAttrPaths [");
        if (null == m_aAttrPaths) {
            sbRes.append("null");
        } else {
            for (int i = 0; i < m_aAttrPaths.length; i++) {
                if (0 != i)
                    sbRes.append(", ");
                sbRes.append(m_aAttrPaths[i] + "(" + m_aAttrIds[i] + ")");
            }
        }

        sbRes.append("]\n]");

        return sbRes.toString();
    }

    /*
     * CAP CT Code begin
     */

    /**
     * The selection ACG cache holds a map of selection id to a map of role id
     * to objectAction - boolean.
     *
     * When ever there is a change in assignment of acg to a role by an admin,
     * this cache needs to be emptied.
     *
     * Population and Retrieval is done on demand Java Types: key : Integer
     * value: HashMap which in turn holds key: Integer value : Boolean
     */

    /*
     * After this function is called, you should probably make sure that the
     * IContainer has all its views invalidated.
     */
    public static synchronized void clearSelectionACGCache() {
        // Only the role-privilege map is removed; the next getter finds it missing and rebuilds
        // both maps from the database.
        if (null != getSelectionACGCacheValue(KEY_SELECTIONID_ROLEPRIV_CACHE))
            staticSelectionACGCache.remove(KEY_SELECTIONID_ROLEPRIV_CACHE);
    }

    /**
     * static Map that is returned has the following key/value pairs Key =
     * selectionId Value = SelectionContainerInfo (containing catalogId and
     * categoryTreeId)
     *
     * @throws AustinException
     */
    private static synchronized HashMap getSelectionACGCacheContainerInfo() throws AustinException {
        // Rebuilds when either map is missing, so the two maps are always read from the same
        // build.
        if (null == getSelectionACGCacheValue(KEY_SELECTIONID_CONTAINER_CACHE)
                || null == getSelectionACGCacheValue(KEY_SELECTIONID_ROLEPRIV_CACHE)) {
            buildSelectionsACGCache();
        }
        return getSelectionACGCacheValue(KEY_SELECTIONID_CONTAINER_CACHE);
    }

    // Builds the cache first if either of the two cached maps is missing.
    public static synchronized HashMap getSelectionACGCache() throws AustinException {
        if (null == getSelectionACGCacheValue(KEY_SELECTIONID_ROLEPRIV_CACHE)
                || null == getSelectionACGCacheValue(KEY_SELECTIONID_CONTAINER_CACHE)) {
            buildSelectionsACGCache();
        }
        // The map goes from selection id to role id to a map of object action id to Boolean.
        return getSelectionACGCacheValue(KEY_SELECTIONID_ROLEPRIV_CACHE);
    }

    // A synchronized wrapper; buildSelectionsACGCache itself is public and not synchronized.
    public static synchronized void rebuildSelectionsACGCache() {
        buildSelectionsACGCache();
    }

    /*
     * This updates the selection ACG cache by reading the values from the
     * database. It stores the role privileges for each selection and the
     * container for which the selection is valid into two cached maps.
     */
    public static HashMap buildSelectionsACGCache() throws AustinException {
        AustinContext.getCurrentContext();

        // get all oac id that needs to be added to the acg hash map
        final ArrayList actionList = ObjectTypeInfo
                .getObjectActionsForObjectType(ObjectTypeInfo.SelectionMembers);

        final IQuery q = QueryExec.selAcgCacheQ(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                Const.MAX_VERSION,
                SelectionTypeEnum.VISIBLESELECTION_ENUM.db,
                SelectionTypeEnum.STATICSELECTION_ENUM.db);

        IRsProcessor processor = new IRsProcessor() {
            public Object process(ResultSet rs) throws AustinException,
                    SQLException {
                final int len = actionList.size();
                Integer[] actions = new Integer[len];
                for (int i = 0; i < len; i++) {
                    actions[i] = (Integer) actionList.get(i);
                }
                ISecurityContext secCtx = AustinContext.getCurrentContext().getSecurityContext();
                // selection_id role_id access catalog_id category_tree_id
                int curSelId = -1;
                int ctgId = -1;
                int ctrId = -1;
                Map hmRoleIdToPrivilegeMap = null;
                HashMap selRolePrivMap = new HashMap();
                HashMap selContainerInfo = new HashMap();

                // Rows are grouped by selection id: a change of id closes the current bucket, so
                // the query must return rows of one selection consecutively, or a later group
                // replaces the earlier one. Catalog and category tree ids come from the first row
                // of each selection.
                while (rs.next()) {
                    int selId = rs.getInt(1);
                    int roleId = rs.getInt(2);
                    if (selId != curSelId) {
                        // new selection bucket
                        // For saving the cache for the current selectionid
                        if (curSelId != -1) {
                            processSelection(curSelId, ctgId, ctrId,
                                    hmRoleIdToPrivilegeMap, selRolePrivMap,
                                    selContainerInfo);
                        }
                        // creating for the new selection id
                        hmRoleIdToPrivilegeMap = new HashMap();
                        curSelId = selId;
                        ctgId = rs.getInt(4);
                        ctrId = rs.getInt(5);
                    }
                    HashMap hmPrivMap = new HashMap();
                    String access = rs.getString(3);
                    boolean hasAccessToObjectAction;
                    for (int i = 0; i < len; i++) {
                        Integer oacId = actions[i];
                        // A null access string denies every action for that role.
                        if (access != null) {
                            hasAccessToObjectAction = secCtx
                                    .hasAccessToObjectAction(access, oacId);
                        } else {
                            hasAccessToObjectAction = false;
                        }
                        hmPrivMap.put(oacId, hasAccessToObjectAction ? Boolean.TRUE
                                : Boolean.FALSE);
                    }
                    hmRoleIdToPrivilegeMap.put(new Integer(roleId), hmPrivMap);
                }
                // The last bucket is flushed after the loop; an empty result stores two empty
                // maps.
                if (curSelId != -1) {
                    processSelection(curSelId, ctgId, ctrId,
                            hmRoleIdToPrivilegeMap, selRolePrivMap,
                            selContainerInfo);

                }
                updateSelectionACGCacheValue(KEY_SELECTIONID_ROLEPRIV_CACHE,
                        selRolePrivMap);
                updateSelectionACGCacheValue(KEY_SELECTIONID_CONTAINER_CACHE,
                        selContainerInfo);
                return null;
            }

            private void processSelection(int selId, int ctgId, int ctrId,
                                          Map hmRoleIdToPrivilegeMap, Map selRolePrivMap,
                                          Map selContainerInfo) {
                Integer selIdObj = new Integer(selId);
                selRolePrivMap.put(selIdObj, hmRoleIdToPrivilegeMap);
                selContainerInfo.put(selIdObj,
                        new SelectionContainerInfo(ctgId, ctrId));
            }
        };

        q.execute(processor);
        return getSelectionACGCacheValue(KEY_SELECTIONID_ROLEPRIV_CACHE);
    }

    // Cache access objects
    private static HashMap getSelectionACGCacheValue(String key) {
        // A cached value that is not a HashMap fails here with a ClassCastException; a missing key
        // gives null.
        Object value = staticSelectionACGCache.get(key);
        HashMap valueMap = null;
        if (null != value) {
            valueMap = (HashMap) value;
        }
        return valueMap;
    }

    private static void updateSelectionACGCacheValue(String key, HashMap value) {
        // Removing before putting replaces any earlier value under the key.
        staticSelectionACGCache.remove(key);
        staticSelectionACGCache.put(key, value);
    }

    /**
     * Checks if the entry has the given objectActionId, looking at the
     * privileges of all selections containing this entry. Entries in
     * collaboration areas always have access.
     */
    public static boolean doesEntryHaveAccess(IEntry entry, int objectActionId) throws AustinException {
        // Entries in collaboration areas are granted at once; all others go through their
        // selections.
        int entryId = entry.getId();
        int versionId = entry.getVersionId();
        boolean isItem = entry.getEntryType() == EntryTypeEnum.ITEM_ENUM ? true
                : false;
        int containerId = entry.getContainer().getId();
        boolean isColArea = entry.getContainer().isCollaborationArea();

        if (isColArea)
            return true;
        else
            return doesEntryHaveAccess(entryId, objectActionId, versionId,
                    isItem, containerId);

    }

    public static Map getEntryAccessPrivs(int entryId, int objectActionId,
                                          int versionId, boolean isItem, int containerId, boolean isColArea) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        Map<Integer, Boolean> privs = new HashMap<Integer, Boolean>();
        // In a collaboration area only the requested action is set true; items use the container
        // as catalog and categories use it as category tree.
        if (isColArea) {
            privs.put(new Integer(objectActionId), true);
        } else if (isItem) {
            privs = entryAccessPrivileges(containerId,
                    Checks.CATEGORY_TREE_ID_DEFAULT_VALUE, isItem, entryId,
                    versionId);

        } else {
            privs = entryAccessPrivileges(Checks.CATALOG_ID_DEFAULT_VALUE,
                    containerId, isItem, entryId, versionId);
        }
        return privs;
    }

    public static boolean doesEntryHaveAccess(int entryId, int objectActionId,
                                              int versionId, boolean isItem, int containerId)
            throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();

        HashMap privs;
        if (isItem) {
            // bypass for collaboration areas
            String[][] res = QueryExec
                    .isCtgCollaborationArea(ThreadResource
                            .getResourceForCurrentThread()
                            .getDBContext(), containerId);
            // The first cell of the query result is parsed as an integer, and 1 means the
            // container is a collaboration area, which grants access.
            if (null != res && res.length > 0
                    && StringUtils.checkInt(res[0][0], -1) == 1) {
                return true;
            }
            privs = entryAccessPrivileges(containerId,
                    Checks.CATEGORY_TREE_ID_DEFAULT_VALUE, isItem, entryId,
                    versionId);

        } else {
            // bypass for collaboration areas
            String[][] res = QueryExec
                    .isCtrCollaborationArea(ThreadResource
                            .getResourceForCurrentThread().getDBContext(),
                            containerId);

            if (null != res && res.length > 0
                    && StringUtils.checkInt(res[0][0], -1) == 1) {
                return true;
            }
            privs = entryAccessPrivileges(Checks.CATALOG_ID_DEFAULT_VALUE,
                    containerId, isItem, entryId, versionId);
        }
        // An action missing from the privilege map counts as denied.
        Boolean bol = (Boolean) privs.get(new Integer(objectActionId));
        if (null == bol)
            bol = false;
        return bol;
    }

    public static HashMap entryAccessPrivilegesForCategoryRecursive(int ctgId,
                                                                    int ctrId, int entryId, int versionId) throws AustinException {
        // Collects the static selections of the category and, as the called method's name states,
        // its parents, then merges their privileges.
        List selectionIds = Category.getStaticSelectionIdListForCategoriesRecursive(
                entryId, ctrId);
        return entryAccessPrivileges(ctgId, ctrId, selectionIds);
    }

    /**
     * Gets the privileges for an array of entries in one call. Only
     * implemented for items.
     */

    public static Map<Integer, Map<Integer, Boolean>> entryAccessPrivileges(int ctgId, int ctrId,
                                                                            boolean isItem, int[] entryIds, int versionId)
            throws AustinException {
        // An empty id array returns an empty map; category ids throw. Entries with no selection
        // list get null, which the merge treats like no selections.
        final Map<Integer, Map<Integer, Boolean>> result = new HashMap<>(entryIds.length);
        if (entryIds.length > 0) {
            AustinContext ctx = AustinContext.getCurrentContext();
            if (isItem) {
                Map<Integer, List<Integer>> selectionIds = Item
                        .getStaticSelectionIdListForItems(entryIds, versionId);
                for (int i = 0, imax = entryIds.length; i < imax; i++) {
                    final Integer id = entryIds[i];
                    final Map<Integer, Boolean> privs = entryAccessPrivileges(ctgId, ctrId, selectionIds.get(id));
                    result.put(id, privs);
                }
            } else {
                throw new AustinException("Not implemented yet for categories");
            }
        }
        return result;
    }

    public static HashMap entryAccessPrivileges(int ctgId, int ctrId,
                                                boolean isItem, int entryId, int versionId)
            throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        List selectionIds;
        if (isItem)
            selectionIds = Item.getStaticSelectionIdListForItems(entryId,
                    versionId);
        else
            selectionIds = Category.getStaticSelectionIdListForCategories(
                    entryId, ctrId);
        return entryAccessPrivileges(ctgId, ctrId, selectionIds);

    }

    /**
     * takes the list of selections and merges the data present in the
     * cached hash Map. Logic used is
     * <p>
     * Get the containerInfo data from the static cache SelectionACGCache for
     * the selection and, if it matches the given container, take the role
     * privilege data of the selection
     *
     * For a given objectAction, if any selection grants it to one of the
     * user's roles then the entry has access to it
     */
    public static HashMap entryAccessPrivileges(int ctgId, int ctrId,
                                                List selection_ids) throws AustinException {
        // Every selection-member action starts at the admin flag, so admins get all true and skip
        // the merge. A non-admin without selections gets all false. Otherwise a selection counts
        // when its container matches the valid ids given, and any of the user's roles granting an
        // action sets it true. Example: selections 5 on catalog 10 and 6 on catalog 11 with ctgId
        // 10 count only selection 5.
        AustinContext ctx = AustinContext.getCurrentContext();

        HashMap hmObjectActionToBoolean = new HashMap();
        // get all oac id that needs to be added to the acg hash map
        ArrayList al_object_action_ids = ObjectTypeInfo
                .getObjectActionsForObjectType(ObjectTypeInfo.SelectionMembers);
        int al_object_action_ids_size = al_object_action_ids.size();
        Boolean defaultPriv = ctx.getSecurityContext().isAdmin() ? true : false;

        // bypass to true if admin
        for (int j = 0; j < al_object_action_ids_size; j++) {
            Integer objectActionId = (Integer) al_object_action_ids.get(j);
            hmObjectActionToBoolean.put(objectActionId, defaultPriv);
        }
        if (null != selection_ids && selection_ids.size() != 0
                && !ctx.getSecurityContext().isAdmin()) {
            int userId = ctx.getSecurityContext().getUserId();
            GenSecRolRole roles[] = ctx.getSecurityContext().getRolesForUser(
                    userId, ctx.getCompanyId());
            Set userRoles = new HashSet();
            for (int i = 0; i < roles.length; i++)
                userRoles.add(new Integer(roles[i].getRoleId()));
            Iterator selection_id_iterator = selection_ids.iterator();
            Integer selection_id;
            while (selection_id_iterator.hasNext()) {
                selection_id = (Integer) selection_id_iterator.next();
                HashMap hmRoleIdToPrivilegeMap = (HashMap) CtgView
                        .getSelectionACGCache().get(selection_id);
                SelectionContainerInfo containerInfo = (SelectionContainerInfo) getSelectionACGCacheContainerInfo()
                        .get(selection_id);
                if (null == hmRoleIdToPrivilegeMap
                        || hmRoleIdToPrivilegeMap.size() == 0
                        || null == containerInfo) {
                    continue;
                }
                // merge the privileges of every role of the user found in
                // hmRoleIdToPrivilegeMap into hmObjectActionToBoolean
                boolean validSelectionContainerInfo = true;
                if (Checks.isCatalogIdValid(ctgId)
                        && containerInfo.getCtgId() != ctgId)
                    validSelectionContainerInfo = false;
                if (Checks.isCategoryIdValid(ctrId)
                        && containerInfo.getCtrId() != ctrId)
                    validSelectionContainerInfo = false;

                if (!validSelectionContainerInfo) {
                    // the selection id that we are trying to use is not valid
                    // within this current context/container
                    continue;
                }

                Iterator roleEntriesIterator = hmRoleIdToPrivilegeMap
                        .entrySet().iterator();
                while (roleEntriesIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) roleEntriesIterator.next();
                    Integer role_id = (Integer) entry.getKey();
                    if (userRoles.contains(role_id)) {
                        HashMap hmObjectActionToBooleanForRole = (HashMap) entry
                                .getValue();
                        for (int j = 0; j < al_object_action_ids_size; j++) {
                            Integer objectActionId = (Integer) al_object_action_ids
                                    .get(j);
                            Boolean privelegeForRole = (Boolean) hmObjectActionToBooleanForRole
                                    .get(objectActionId);
                            if (null == privelegeForRole)
                                privelegeForRole = Boolean.FALSE;
                            Boolean combinedPrivelege = (Boolean) hmObjectActionToBoolean
                                    .get(objectActionId);
                            if (null == combinedPrivelege)
                                combinedPrivelege = Boolean.FALSE;
                            hmObjectActionToBoolean.put(objectActionId,
                                    privelegeForRole || combinedPrivelege);
                        }
                    }

                }
            }
            return hmObjectActionToBoolean;
        }
        return hmObjectActionToBoolean;
    }

    /**
     * For a given container return the selection ids which have this specified
     * privilege: checks whether this oac id is assigned to one of the user's
     * roles in the cache.
     */
    public static Set getSelectionsWithPrivelege(int ctgId, int ctrId, int oacId)
            throws AustinException {
        // Scans every cached selection; admin status is not consulted, and a selection is returned
        // when any of the user's roles has true for oacId and its container matches the given
        // valid ids.
        AustinContext ctx = AustinContext.getCurrentContext();
        int userId = ctx.getSecurityContext().getUserId();

        Set sSelectionIdsWithPrivelege = new HashSet();
        GenSecRolRole roles[] = ctx.getSecurityContext().getRolesForUser(
                userId, ctx.getCompanyId());
        int roles_size = roles.length;
        int role_counter;
        ArrayList roles_list = new ArrayList();
        for (role_counter = 0; role_counter < roles_size; role_counter++) {
            roles_list.add(new Integer(roles[role_counter].getRoleId()));
        }
        Iterator selection_id_iterator = CtgView.getSelectionACGCache()
                .keySet().iterator();
        Integer selection_id;
        while (selection_id_iterator.hasNext()) {
            selection_id = (Integer) selection_id_iterator.next();

            HashMap hmRoleIdToPrivilegeMap = (HashMap) CtgView
                    .getSelectionACGCache().get(selection_id);
            SelectionContainerInfo containerInfo = (SelectionContainerInfo) getSelectionACGCacheContainerInfo()
                    .get(selection_id);

            // The selections in the cache may belong to other containers,
            // so filter those out just as in entryAccessPrivileges
            boolean validSelectionContainerInfo = true;
            if (Checks.isCatalogIdValid(ctgId)
                    && containerInfo.getCtgId() != ctgId)
                validSelectionContainerInfo = false;
            if (Checks.isCategoryIdValid(ctrId)
                    && containerInfo.getCtrId() != ctrId)
                validSelectionContainerInfo = false;

            if (!validSelectionContainerInfo) {
                // the selection id that we are trying to use is not valid
                // within this current context/container
                continue;
            }

            // get the keys of the hashmap and see if this role is there
            Iterator roleKeysIterator = hmRoleIdToPrivilegeMap.keySet()
                    .iterator();
            while (roleKeysIterator.hasNext()) {
                Integer role_id = (Integer) roleKeysIterator.next();
                if (roles_list.contains(role_id)) {
                    HashMap hmObjectActionToBooleanForRole = (HashMap) hmRoleIdToPrivilegeMap
                            .get(role_id);
                    Boolean bol = (Boolean) hmObjectActionToBooleanForRole
                            .get(new Integer(oacId));
                    if (null == bol)
                        bol = Boolean.FALSE;
                    if (bol
                            && !(sSelectionIdsWithPrivelege
                            .contains(selection_id)))
                        sSelectionIdsWithPrivelege.add(selection_id);
                }
            }
        }

        return sSelectionIdsWithPrivelege;
    }

    /*
     * CAP CT Code end
     */

    public static void main(String[] argv) {
        // Loads the same two items for two users in turn, then always exits the JVM; nothing is
        // printed or checked.
        try {
            String users[] = new String[]{"a", "b"};
            for (int i = 0; i < users.length; i++) {
                AustinContext ctx = AustinContext.getInitializedContext("acme",
                        users[i]);
                ICatalog ctg = ctx.getCatalogMgr().getCatalogByName(
                        "master ctg");
                IItem sel_itm = (IItem) ctg
                        .getEntryByPrimaryKey("1");
                IItem entryByPrimaryKey = (IItem) ctg
                        .getEntryByPrimaryKey("2");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            System.exit(0);
        }
    }

    // Ranks 'R' above 'E' above 'V': ('E', 'R') gives 'R', and two letters that are neither 'R'
    // nor 'E' give 'V'.
    public static char getMaxViewable(char cViewable1, char cViewable2) {
        char cMaxViewable;

        if ('R' == cViewable1
                || 'R' == cViewable2) {
            cMaxViewable = 'R';
        } else if ('E' == cViewable1
                || 'E' == cViewable2) {
            cMaxViewable = 'E';
        } else
            cMaxViewable = 'V';

        return cMaxViewable;
    }

    public IWorkflowStep getWorkflowStep() {
        return m_wflStep;
    }

    public void setViewName(String viewName) {
        // Appends "__" and the workflow's name, so "Edit" in workflow "Approve" becomes
        // "Edit__Approve"; a workflow step must be set.
        m_sViewName = viewName + "__" + m_wflStep.getWorkflow().getName();
    }
    
    // REST

    @Override
    public OrderedJSONObject toRESTJSON(Collection<Integer> specIdsToFilter, Boolean isSingleEditView) throws AustinException {
        // Only catalog containers get a new scratch item here, with requested secondary specs
        // added unless the catalog is a lookup table.
        if (m_container instanceof Catalog) {
            m_viewEntry = ((ICatalog)m_container).newItem(false, true, false);  
            if(!m_container.isLookupTable()){ 
                if (specIdsToFilter != null) {
                    ICatalogMgr ctgMgr = AustinContext.getCurrentContext()
                            .getCatalogMgr();
                    for (int specId : specIdsToFilter) {
                        if (m_container.getSpec().getId() != specId) {
                            ISpec spec = ctgMgr.getSpecById(specId);
                            m_viewEntry.addSecondarySpec(spec);
                        }
                    }
                }
            } 
        }
        OrderedJSONObject topJSONObject = new OrderedJSONObject();
        ISpec primarySpec = getContainer().getSpec();
        topJSONObject.put("primaryKeyNodeId",  primarySpec.getPrimaryKeyNodeId());
        IContainer srcContainer = null;
        if (getContainer().isCollaborationArea()) {
            AustinContext ctx = AustinContext.getCurrentContext();
            ICollaborationArea collabArea = ctx.getWorkflowMgr().getCollaborationAreaByName(getContainer().getName());
            srcContainer = collabArea.getSrcContainer();
        } else {
            srcContainer = getContainer();
        }
        // The REST output reports the raw display attribute id, not the localized one that toJSON
        // uses.
        topJSONObject.put("displayNodeId", srcContainer.getDisplayAttribute().getId());
        
		// Insertion-ordered, so the spec info list follows the order in which the handlers meet
		// the specs.
		Set<Integer> applicableSpecs = new LinkedHashSet<Integer>();
		if (isUseTabs()) {
			handleTabs(topJSONObject, specIdsToFilter, applicableSpecs, isSingleEditView);
        } else {
			handleViews(topJSONObject, specIdsToFilter, applicableSpecs, isSingleEditView);
		}
		
		topJSONObject.put("viewCreationTimestamp", getInMemoryViewCreationTimestamp());
		topJSONObject.put("isSingleEditView", isSingleEditView);
		topJSONObject.put("viewId", getViewId());

		topJSONObject.put("specInfoList", getSpecInfo(applicableSpecs));
        topJSONObject.put("attrDefaults", NodeRESTJSONBuilder.getAttributeDefaults());
 
        return topJSONObject;
    }
    
    //REST: Method to set the localized display name as "disp_name (en)" instead of "disp_name".

	private void setDisplayNodeInfo(IContainer srcContainer, OrderedJSONObject topJSONObject) {
		INode localizedDisplayNode = getLocalizedDisplayNode(srcContainer
				.getDisplayAttribute());
		topJSONObject.put("displayNodeId", localizedDisplayNode == null ? -1
				: localizedDisplayNode.getId());

		String dispName = getContainer().getDisplayAttribute().getDisplayNameForLocale(UtilBean.getEntryDisplayLocale());
		dispName = dispName == null ? srcContainer.getDisplayAttribute().getName() : dispName;

		if (localizedDisplayNode != null && localizedDisplayNode.isLocaleNode()) {
			dispName = dispName + " (" + localizedDisplayNode.getName() + ")";
		}

		topJSONObject.put("displayNodeName", dispName);
		topJSONObject.put("isDisplayNodeLocalized", srcContainer.getDisplayAttribute().isLocalized());
	}
    
    //REST: Get Spec name and Spec Type
    private JSONArray getSpecInfo(Collection<Integer> applicableSpecs) {
        // Emits one object per spec id, with its id, name and type, in the set's order.
        ICatalogMgr catalogMgr = AustinContext.getCurrentContext().getCatalogMgr();
        JSONArray specs = new JSONArray();
        for (Integer specId : applicableSpecs) {
            ISpec spec = catalogMgr.getSpecById(specId);
            OrderedJSONObject specObj = new OrderedJSONObject();
            specObj.put("id", spec.getId());
            specObj.put("name", spec.getName());
            specObj.put("type", spec.getType());
            specs.add(specObj);
        }
        return specs;
    } 
    
    
    //REST: Get viewable, editable and required flags for each attribute node.
    private void handleViews(OrderedJSONObject topJSONObject, Collection<Integer> specIdsToFilter, Set<Integer> applicableSpecs, Boolean isSingleEditView) {
        ArrayList<ViewNodeHolder> alOfNodes = new ArrayList<>();
        for (Iterator it = getHmHolderToValue().keySet().iterator(); it.hasNext(); ) {

            ViewNodeHolder holder = (ViewNodeHolder) it.next();
            if (includeNode(holder) && applySpecFilter(holder.getNode().getSpec().getId(), specIdsToFilter)) {
                if (specIdsToFilter == null && m_container.getSpec().getId() != holder.getNode().getSpec().getId()) {
                    addSpecToViewEntry(holder.getNode().getSpec());
                }
                alOfNodes.add(holder);
            }
        }
        Collections.sort(alOfNodes, new ViewComparator(m_container, getHmHolderToValue(), false, false));
        // Create sorted JSON for each holder and add it to the tabs tree
        JSONArray nodesArray = new JSONArray();
        topJSONObject.put("attrInfoList", nodesArray);
        INode primaryKeyNode = getContainer().getSpec().getPrimaryKeyNode();
        
        // The primary key always sits at index 0 with viewable false, even when it is not among
        // the view's nodes.
        nodesArray.add(toRESTJSONSpecNode(primaryKeyNode, false)); 
		
        IContainer srcContainer = null;
        if (getContainer().isCollaborationArea()) {
            AustinContext ctx = AustinContext.getCurrentContext();
            ICollaborationArea collabArea = ctx.getWorkflowMgr().getCollaborationAreaByName(getContainer().getName());
            srcContainer = collabArea.getSrcContainer();
        } else {
            srcContainer = getContainer();
        }
        Integer displayNodeId = srcContainer.getDisplayAttribute().getId();
        Boolean foundDisplayNodeId = false;

		INode displayKeyNode = null;
        // Outside single-edit mode a display node that is in the view and differs from the primary
        // key is reserved at index 1.
        if (!isSingleEditView && alOfNodes.contains(new ViewNodeHolder(displayNodeId))) {
			if (primaryKeyNode.getId() != displayNodeId) {
				displayKeyNode = srcContainer.getSpec().getINode(displayNodeId);
				nodesArray.add(toRESTJSONSpecNode(displayKeyNode, false));
			}
		}
        
        applicableSpecs.add(getContainer().getSpec().getId());
        
        // Holders for the primary key and the reserved display node replace their placeholders at
        // indexes 0 and 1; all others are appended. With primary key 1, display node 2 and other
        // nodes 3 and 4 the result is [1, 2, 3, 4].
        for (ViewNodeHolder vHolder : alOfNodes) {
			applicableSpecs.add(vHolder.getSpecId());
			if (primaryKeyNode.getId() != vHolder.getNodeId()) {
				if (displayKeyNode != null && displayKeyNode.getId() == vHolder.getNodeId() && !isSingleEditView) {
					OrderedJSONObject nodeJSONObj = toJSONViewNodeHolder(vHolder);
					nodesArray.remove(1);
					nodesArray.add(1, nodeJSONObj);
				} else {
					OrderedJSONObject nodeJSONObj = toJSONViewNodeHolder(vHolder);
					nodesArray.add(nodeJSONObj);
					if (displayNodeId == vHolder.getNodeId()) {
						foundDisplayNodeId = true;
					}
				}
			} else {
				OrderedJSONObject nodeJSONObj = toJSONViewNodeHolder(vHolder);
				nodesArray.remove(0);
				nodesArray.add(0, nodeJSONObj);
			}
        }
        
        // In single-edit mode a display node absent from the view is still appended, with viewable
        // false, so the client can show it.
        if (!foundDisplayNodeId && isSingleEditView) {

            OrderedJSONObject displayNodeJson = toRESTJSONSpecNode(srcContainer.getDisplayAttribute(), false);
            nodesArray.add(displayNodeJson);
            
        }
    }

    private OrderedJSONObject toJSONViewNodeHolder(ViewNodeHolder nodeHolder) {
        INode node = nodeHolder.getNode();
        OrderedJSONObject ordJson = toRESTJSONSpecNode(node, true);
        // Written as the string "true" or "false", as all REST flags here are; viewable is passed
        // as true.
        ordJson.put("editable", new Boolean((node.isEditable() && isEditable(nodeHolder))).toString());
        
        return ordJson;
    }
    
    private OrderedJSONObject toRESTJSONSpecNode(INode node, Boolean defaultViewable) {
        
        NodeRESTJSONBuilder builder = new NodeRESTJSONBuilder();
        
        OrderedJSONObject nodeJSONObj = builder.toJSON(node, getContainer());
    	Boolean viewable = defaultViewable;
        // A locale node outside the user's non-empty display-locale restriction is marked not
        // viewable, whatever default was passed.
        if (node.isLocaleNode()) {
            Collection<String> restrictedLocales = null;
            AustinContext ctx = AustinContext.getCurrentContext();
            String restrictToLocalesStr = ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE_ENUM.db, "DEFAULT_INSTANCE");
            restrictedLocales = (restrictToLocalesStr != null ? StringUtils.getSetForCSVString(restrictToLocalesStr) : null);
            if ((restrictedLocales != null) && !restrictedLocales.isEmpty() && !restrictedLocales.contains(node.getName())) {
                viewable = Boolean.FALSE;
            }
        }
        nodeJSONObj.put("viewable", viewable.toString());
        
        // Workflow steps can make a node required that its spec does not; the match is by node id
        // against the step's required nodes.
        if (m_wflStep != null && !node.isRequired()) {
            Boolean required = false;
            ArrayList required_nodes = m_wflStep.getRequiredNodes();
            for (int j = 0; j < required_nodes.size(); j++) {
                INode node_temp = (INode) required_nodes.get(j);
                if (node_temp.getId() == node.getId()) {
                    required = true;
                    break;
                }
            }
            nodeJSONObj.put("required", required.toString());
        } else {
        	nodeJSONObj.put("required", new Boolean(node.isRequired()).toString());
        }
        
        return nodeJSONObj;
    }
    
    // Produces one flat attribute list for all tabs plus a list of tab names; the primary key JSON
    // goes first. Each tab makes its own JSON object for a node, so a node on two tabs appears
    // twice, each copy with one tab order; nodesMap keeps the last.
    private void handleTabs(OrderedJSONObject topJSONObject, Collection<Integer> specIdsToFilter, Set<Integer> applicableSpecs, Boolean isSingleEditView) {
        ArrayList<CtgTab> tabs = getTabs();
        JSONArray nodesArray = new JSONArray();
        topJSONObject.put("attrInfoList", nodesArray);
		JSONArray tabsArray = new JSONArray();
		topJSONObject.put("tabViewInfoList", tabsArray);
		
		Map<Integer, OrderedJSONObject> nodesMap = new LinkedHashMap<Integer, OrderedJSONObject>();
		
		// add primary key to nodesMap first
		ISpec primarySpec = getContainer().getSpec();
		INode pkNode = primarySpec.getPrimaryKeyNode();
        int pkNodeId = pkNode.getId();
		OrderedJSONObject pkJson = toRESTJSONSpecNode(pkNode, false);
		nodesMap.put(pkNodeId, pkJson);
        nodesArray.add(pkJson);
            
		applicableSpecs.add(primarySpec.getId());
        
        IContainer srcContainer = null;
        if (getContainer().isCollaborationArea()) {
            AustinContext ctx = AustinContext.getCurrentContext();
            ICollaborationArea collabArea = ctx.getWorkflowMgr().getCollaborationAreaByName(getContainer().getName());
            srcContainer = collabArea.getSrcContainer();
        } else {
            srcContainer = getContainer();
        }
        Integer displayNodeId = srcContainer.getDisplayAttribute().getId();

		INode displayKeyNode = null;
        if (!isSingleEditView) {
			displayKeyNode = srcContainer.getSpec().getINode(displayNodeId);
		}
        
        for (CtgTab tab : tabs) {
            final ArrayList<CtgTabRow> alRows = tab.getOrderedTabRow();
            tabsArray.add(tab.getTabName());

            Boolean isPKPresent = false;
            Boolean isDisplayNodePresent = false;
            ViewNodeHolder nodeHolderDisplayNode = null;
            
            ArrayList<ViewNodeHolder> nodeHolders = new ArrayList<>();
            
            for (CtgTabRow row : alRows) {
                int nodeId = row.getNodeId();
                int specId = row.getSpecId();
                if(applySpecFilter(specId, specIdsToFilter)){ 
                    ViewNodeHolder nodeHolder = new ViewNodeHolder(nodeId, specId, "nodeid: " + nodeId, 1);
                    if (nodeHolder.getNode() != null && includeNode(nodeHolder) && !(nodeHolders.contains(nodeHolder))) {
						if (nodeId == pkNodeId) {
							isPKPresent = true;
						}
						
						// Outside single-edit mode the display node, when it differs from the
						// primary key, is held back and reinserted after the primary key, or at
						// the front when the tab lacks the primary key.
						if (!isSingleEditView && nodeId == displayNodeId && displayNodeId != pkNodeId) {
							isDisplayNodePresent = true;
							nodeHolderDisplayNode = nodeHolder;
						} else {
							nodeHolders.add(nodeHolder);
						}
						
                    }
                }
            }
            
            if (isPKPresent && isDisplayNodePresent) {
	            nodeHolders.add(1, nodeHolderDisplayNode);
            }
            
            if (!isPKPresent && isDisplayNodePresent) {
	            nodeHolders.add(0, nodeHolderDisplayNode);
            }
            
            final ICatalogMgr ctgMgr = specIdsToFilter == null ? AustinContext.getCurrentContext().getCatalogMgr() : null;
            for (final ViewNodeHolder nodeHolder : nodeHolders) {
            	boolean replacePkNodeInfo = false;
            	final int specId = nodeHolder.getSpecId();
				applicableSpecs.add(specId);
				final int nodeId = nodeHolder.getNodeId();
				if(specIdsToFilter == null) {
	                final ISpec spec = ctgMgr.getSpecById(specId);
	                if (m_container.getSpec().getId() != specId) {
	                	addSpecToViewEntry(spec);
	                }
                }
            	
                OrderedJSONObject nodeJSONObj = toJSONViewNodeHolder(nodeHolder);
                
				setTabInfo(nodeJSONObj, tab);
				
				nodesMap.put(nodeHolder.getNodeId(), nodeJSONObj);
                
	            nodesArray.add(nodeJSONObj);
            }
        }
        
		INode displayNode = srcContainer.getDisplayAttribute();
		// In single-edit mode a display node found on no tab is appended at the end with viewable
		// false.
		if (!nodesMap.containsKey(displayNode.getId()) && isSingleEditView) {
            OrderedJSONObject displayNodeJson = toRESTJSONSpecNode(displayNode, false);
            nodesMap.put(displayNode.getId(), displayNodeJson);
            nodesArray.add(displayNodeJson);
        }

    }

	// Creates the tabs array on first use and appends this tab's order, so a node from tab order 2
	// gets tabs [2].
	private void setTabInfo(OrderedJSONObject nodeJSON, CtgTab tab) {
        
		JSONArray tabsForNode = (JSONArray) nodeJSON.get("tabs");
		if (tabsForNode == null) {
			tabsForNode = new JSONArray();
			nodeJSON.put("tabs", tabsForNode);
		}
		
		tabsForNode.add(new Integer(tab.getTabOrder()));
	}

}
