/*
 * Manages catalog views for the current user. It resolves and stores each user's default view per
 * container, looks views up by id or name, and copies a workflow step's view into a collaboration
 * area view. Lookups by id and workflow step views go to the shared CtgViewQueryCacheManager
 * singleton, while default view ids are memoized in a map held by each instance. Database work
 * goes through the generated table classes on the current thread's DB context, with company and
 * user read from the current AustinContext. The cleanCache* methods evict entries with the same
 * key strings that the static compute* helpers build, so both sides must keep one key format.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.cache.CtgViewQueryCacheManager;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgEtpEntryTabbedPane;
import com.ibm.ccd.common.gendb.GenCtgEtpEntryTabbedPaneTable;
import com.ibm.ccd.common.gendb.GenCtgTpaTabbedPaneAttr;
import com.ibm.ccd.common.gendb.GenCtgTpaTabbedPaneAttrTable;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroupTable;
import com.ibm.ccd.common.gendb.GenSecCduDefaultViewUser;
import com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable;
import com.ibm.ccd.common.gendb.GenSecCvdCtgViewDetail;
import com.ibm.ccd.common.gendb.GenSecCvdCtgViewDetailTable;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICtgAccessPrv;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.ICtgViewMgr;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.ISessionCacheMgr;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.HashMap;

/**
 * One instance memoizes default view ids for whichever user calls it. getSessionCacheKey ties the
 * instance to a user name and to its own identity hash.
 */
public class CtgViewMgr implements ICtgViewMgr, ISessionCacheMgr {
    
    public static final String copyright = "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    
    /* Logger */
    private static final Logger logger = Logger.getLogger(CtgViewMgr.class.getName());
   
    /* Constants */
    private static final String WFL_STEP_VIEWNAME_SEPARATOR = "__";
    
    /**
     * Maps computeKeyForDefaultView strings to Integer view ids. A stored value is reused until
     * Checks.isCtgViewIdValid rejects it, or until cleanCacheForDefaultView or cleanCache removes
     * it. The value is -2 when the user has no default row.
     */
    private HashMap m_hmDefaultCtgViews = new HashMap();
    
    public String getSessionCacheKey() {
        // "None Available" is passed to StringUtils.checkString as the fallback for the user name.
        final String username = StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext().getUsername(), "None Available");
        final int hCode = hashCode();
        // For user "admin" and hash 12345 the key is "CtgViewMgr: admin[12345]", so two instances
        // for the same user still get different keys.
        return "CtgViewMgr: " + username + "[" + hCode + "]";
    }

    /**
     * Null arguments are ignored. The view is stored only when its container id equals the given
     * container's id; container types are not compared. A mismatch returns without error.
     */
    public void setDefault(IContainer container, ICtgView ctgView) throws AustinException {
        if (null != container && null != ctgView) {
            if (ctgView.getContainer().getId() == container.getId()) {
                setDefault(container.getTypeEnum(), container.getId(), ctgView.getViewId());
            }
        }
    }

    /**
     * Always deletes the user's existing default row first, so a container has at most one default
     * per user from this path. View ids -1 and -2 only clear the default and insert nothing; for
     * example, setDefault(type, 7, -2) leaves container 7 with no stored default.
     */
    public void setDefault(SessionBeanEnum iContainerType, int iContainerId, int iViewId) throws AustinException {
        /* delete current default */
        GenSecCduDefaultViewUserTable.delByObjectUser(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), iContainerId, iContainerType.db, AustinContext.getCurrentContext().getSecurityContext().getUserId());
        /* add new default */
        if (iViewId != -1 && iViewId != -2) {
            // The new row is bound to the current company and current user id, the same pair used
            // by the delete above.
            GenSecCduDefaultViewUser defaultUserView = new GenSecCduDefaultViewUser(AustinContext.getCurrentContext().getCompanyId(), AustinContext.getCurrentContext().getSecurityContext().getUserId(), iContainerId, iContainerType.db, iViewId);
            GenSecCduDefaultViewUserTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), defaultUserView);
        }
        // Without this eviction, getDefaultViewId would keep returning the memoized old id until
        // the whole cache was cleared.
        cleanCacheForDefaultView(iContainerType, iContainerId);
    }

    /**
     * Resolves the id through the memo or the database, then asks for the view with capability
     * filtering on.
     */
    public ICtgView getDefault(IContainer container, CtgSubView subView) throws AustinException {
        int iViewId = getDefaultViewId(container);
        return getById(container, iViewId, subView, true);
    }

    /**
     * Starts from Checks.CTG_VIEW_ID_DEFAULT_VALUE, takes the memoized id if one exists, and goes
     * to the database only when the result fails Checks.isCtgViewIdValid. The id it finds is then
     * memoized under the container key.
     */
    private int getDefaultViewId(IContainer container) throws AustinException {
        int iViewId = Checks.CTG_VIEW_ID_DEFAULT_VALUE;
        String sKeyDefaultView = computeKeyForDefaultView(container.getTypeEnum(), container.getId());
        Integer intViewId = (Integer) m_hmDefaultCtgViews.get(sKeyDefaultView);
        if (null != intViewId) {
            iViewId = intViewId.intValue();
        }
        if (!Checks.isCtgViewIdValid(iViewId)) {
            GenSecCviCtgView dbView = getDefaultDbView(container.getTypeEnum(), container.getId());
            // -2 is the same id that getByName uses for "[System Default]" and that setDefault
            // treats as "no default".
            iViewId = (null == dbView ? -2 : dbView.getViewId());
            m_hmDefaultCtgViews.put(sKeyDefaultView, new Integer(iViewId));
        }
        return iViewId;
    }

    /**
     * Two queries: the user's default row for the container, then the view row it points to. The
     * result is null when the user has no default row.
     */
    public GenSecCviCtgView getDefaultDbView(SessionBeanEnum iContainerType, int iContainerId) throws AustinException {
        GenSecCduDefaultViewUser defaultUserView = GenSecCduDefaultViewUserTable.getByObjectUser(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), iContainerId, iContainerType.db, AustinContext.getCurrentContext().getSecurityContext().getUserId());
        GenSecCviCtgView dbView = null;
        if (null != defaultUserView) {
            dbView = GenSecCviCtgViewTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), defaultUserView.getViewId());
        }
        return dbView;
    }

    /**
     * Passes a null view name and no workflow step on to the full getById.
     */
    public ICtgView getById(IContainer container, int iViewId, CtgSubView subView, boolean filterWithCap) throws AustinException {
        return getById(container, iViewId, null, subView, null, filterWithCap);
    }

    /**
     * Same as the overload above, but the workflow step is forwarded so the cache manager can
     * resolve step views.
     */
    public ICtgView getById(IContainer container, int iViewId, CtgSubView subView, IWorkflowStep wflStep, boolean filterWithCap) throws AustinException {
        return getById(container, iViewId, null, subView, wflStep, filterWithCap);
    }

    /**
     * Finds the owning container from the view row itself, so the caller needs only the id.
     * Catalog and category tree views are resolved with filtering on. A missing row, any other
     * object type and workflow step views all return null.
     */
    public ICtgView getById(int iViewId, CtgSubView subView) throws AustinException {
        boolean isWorkflowStepView = false;
        GenSecCviCtgView view = GenSecCviCtgViewTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), iViewId);
        if (view != null) {
            SessionBeanEnum type = SessionBeanEnum.getEnumFromDbName(view.getObjectType());
            IContainer container = null;
            int containerId = view.getObjectId();
            if (type == SessionBeanEnum.CTG_ENUM) {
                container = AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(containerId);
            } else if (type == SessionBeanEnum.CATTREE_ENUM) {
                container = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(containerId);
            } else if (type == SessionBeanEnum.WORKFLOW_STEP_ENUM) {
                isWorkflowStepView = true;
            } else {
                return null;
            }
        
            // Workflow step views are not resolved here; getWorkflowStepViewById is the path that
            // takes a step.
            if (isWorkflowStepView)
                return null;
            else 
                return getById(container, iViewId, subView, true);
        }
        return null;
    }

    /**
     * Delegates with fetchIfAbsent false, so it only builds the name and never touches the
     * database.
     */
    public String getCollAreaWflStepViewName(ICollaborationArea ca, IWorkflowStep wflStep) throws AustinException {
        return getCollAreaWflStepViewName(ca, wflStep, false);
        /* returns just the view name!!!*/
    }

    /**
     * A negative step view id yields the label "[System Default]". When fetchIfAbsent is set and
     * no view with that name exists under the area's container, the area is asked to build it from
     * the step view. Null arguments give null.
     */
    public String getCollAreaWflStepViewName(ICollaborationArea ca, IWorkflowStep wflStep, boolean fetchIfAbsent) throws AustinException {
        if ((null != ca) && (null != wflStep)) {
            int viewId = wflStep.getViewId();
            
            /* return default view name for system default values */
            if (viewId < 0)
                return "[System Default]";
            
            String caName = ca.getName();
            String wflName = wflStep.getWorkflow().getName();
            String stepName = wflStep.getName();
            // Step "Review", workflow "Approve" and area "Spring" give "Review__Approve__Spring".
            String sViewName = stepName + WFL_STEP_VIEWNAME_SEPARATOR + wflName + WFL_STEP_VIEWNAME_SEPARATOR + caName;
            
            if (fetchIfAbsent) {
                /* check to see if view has already been fetched */
                IContainer  container = ca.getContainer();
                AustinContext currentContext = AustinContext.getCurrentContext();
                GenSecCviCtgView aCollAreaStepView = GenSecCviCtgViewTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),
                        currentContext.getCompanyId(),
                        container.getId(),
                        container.getTypeEnum().db,
                        sViewName
                );
                // The lookup above uses the container's own type, so a view stored under another
                // object type with this name is not found and triggers a rebuild.
                if (null == aCollAreaStepView)
                    ca.CollAreaViewFromWflStepView(wflStep);
            }
            return sViewName;
        }
        return null;
    }
    
    /**
     * Appends "__" and the area name to a stored step view name. This matches the other overload
     * only when the stored name equals stepName + "__" + workflowName. A null or empty name gives
     * null.
     */
    public String getCollAreaWflStepViewName(ICollaborationArea ca, String wflStepViewName) throws AustinException {
        if ((null != ca) && (null != wflStepViewName) && (0 != wflStepViewName.length())) {
            String caName = ca.getName();
            return wflStepViewName + WFL_STEP_VIEWNAME_SEPARATOR + caName;
        }
        return null;
    }

    /**
     * Rebuilds the collaboration area copy of step view iViewId. It clears the old copy's details,
     * then for every subview type and subview id it writes a CtgView holding that subview's
     * attribute group privileges. After each write it copies the source view's tabbed panes and
     * their attribute rows under fresh tab ids. A missing source view returns quietly. Every
     * failure, AustinException included, is rethrown wrapped in a new AustinException.
     */
    public void CollAreaViewFromWflStepView(ICollaborationArea ca, IWorkflowStep wflStep, int iViewId) throws AustinException {
        IContainer container = ca.getContainer();
        ICtgView ctgView = null;
        int jViewId = -1;
        int[] subViewIds = null;
        HashMap hmAttrGroupHolder = null;
        AttrGroupHolder attrGroupHolder = null;
        GenSecCvdCtgViewDetail cvd = null;
        GenSecCvdCtgViewDetail[] aPrvs = null;
        
        try {
            AustinContext currentContext = AustinContext.getCurrentContext();
            GenSecCviCtgView aView = GenSecCviCtgViewTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    currentContext.getCompanyId(),
                    iViewId
            );
            // No source view means nothing to copy, and nothing is deleted either.
            if (null == aView)
                return;
            String wflStepViewName = aView.getViewName();
            // Only logs a blank name. Processing goes on, and the copy is then named "__" plus the
            // area name.
            if ((logger.isDebugEnabled()) && (null == wflStepViewName || 0 == wflStepViewName.trim().length()))
                logger.debug("Got null/blank view name <" + wflStepViewName + "> for viewId = " + iViewId);
            
            if (logger.isDebugEnabled())
                logger.debug("Collab Area workflow step view name integrity check, " + getCollAreaWflStepViewName(ca, wflStepViewName) + "==" + getCollAreaWflStepViewName(ca, wflStep) + " is " + getCollAreaWflStepViewName(ca, wflStep).equals(getCollAreaWflStepViewName(ca, wflStepViewName)));
            
            // The copy's name comes from the source view's stored name, not from the step,
            // workflow and area names.
            String caViewName = getCollAreaWflStepViewName(ca, wflStepViewName);
    
            /* Delete existing views */
            GenSecCviCtgView caView = GenSecCviCtgViewTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    currentContext.getCompanyId(),
                    container.getId(),
                    container.getTypeEnum().db,
                    caViewName
            );
            // Removes the old copy's detail rows and tab pane attribute rows. The view row and its
            // pane rows stay; panes are cleared per view further down.
            if (null != caView)
                delSubViewsByViewId(caView.getViewId());
            
            /* re-fetch collaboration area workflow step view from wfl step view */
            for (int i = 0; i < CatalogViewEnum.dbNames.length; i++) {
                String dbName = CatalogViewEnum.dbNames[i];
                CatalogViewEnum subViewType = CatalogViewEnum.getEnumFromDbName(dbName);
                // Returns an empty array when the source view id is negative, so such a view
                // produces no copies.
                subViewIds = getSubViewsByViewId(iViewId, subViewType);
                
                for (int s = 0; s < subViewIds.length; s++) {
                    int subViewId = subViewIds[s];
                    // Created once per subview, so each copy holds its own subview's holders alone.
                    hmAttrGroupHolder = new HashMap();
                    /* get wfl step subview attribute privileges */
                    aPrvs = GenSecCvdCtgViewDetailTable.getByViewIdSubView(ThreadResource.getResourceForCurrentThread().getDBContext(),
                            currentContext.getCompanyId(),
                            iViewId,
                            subViewType.db,
                            subViewId
                    );
                    
                    // A subview with no privilege rows is still written, with an empty holder map.
                    if (null != aPrvs && 0 != aPrvs.length) {
                        for (int j = 0; j < aPrvs.length; j++) {
                            cvd = aPrvs[j];
                            // Keyed by the attribute group id as a string, so a duplicate group id
                            // in the rows keeps only the last holder.
                            attrGroupHolder = new AttrGroupHolder (cvd.getAttrGroupId(), cvd.getViewable(), cvd.getOrder());
                            hmAttrGroupHolder.put(attrGroupHolder.getAttrGroupId() + "", attrGroupHolder);
                        }
                    }
                    // The first subview is built with id -1. Each later one gets the id returned
                    // after the previous toDB, so all subviews are passed the same target view id.
                    ctgView = new CtgView(jViewId, caViewName, container, new CtgSubView(CatalogViewEnum.getEnumFromDbName(dbName), subViewId), null, hmAttrGroupHolder, wflStep);
                    ctgView.toDB(0, false);
                    
                    // jViewId now carries the written view's id into the pane copy below and into
                    // the next subview.
                    jViewId = ctgView.getViewId();
                    
                    // Clears panes already on the target before copying. Because this sits inside
                    // the subview loop, panes copied for an earlier subview are deleted and copied
                    // again with new sequence ids.
                    GenCtgEtpEntryTabbedPaneTable.delByViewId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                            currentContext.getCompanyId(), 
                            jViewId
                    );
                    /* copy tabbed pane for wfl step view into collaboration area step view */ 
                    currentContext = AustinContext.getCurrentContext();
                    // Panes are read from the source view as a whole, not per subview, so every
                    // iteration copies the same set.
                    GenCtgEtpEntryTabbedPane[] tabs = GenCtgEtpEntryTabbedPaneTable.getByViewId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                            currentContext.getCompanyId(), 
                            iViewId
                    );
                    
                    if ((null != tabs) && (tabs.length > 0)) {
                        for (int t = 0; t < tabs.length; t++) {
                            GenCtgEtpEntryTabbedPane tab = tabs[t];
                            currentContext = AustinContext.getCurrentContext();
                            // A new tab id from the sequence keeps copies apart from the source
                            // tabs. The original id is still needed to read the source tab's
                            // attributes.
                            int tabId = GenCtgEtpEntryTabbedPaneTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
                            // The copy keeps the source tab's subview id, name and order, but
                            // takes the area's container type and id.
                            GenCtgEtpEntryTabbedPane newEntry = new GenCtgEtpEntryTabbedPane(
                                    currentContext.getCompanyId(),
                                    jViewId, 
                                    tab.getCtgSubViewId(), 
                                    tabId, 
                                    tab.getTabName(),
                                    tab.getTabOrder(), 
                                    container.getContainerType().db,
                                    container.getId(),
                                    tab.getTabAttrOrder());
                                 
                            currentContext = AustinContext.getCurrentContext();
                    
                            GenCtgEtpEntryTabbedPaneTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), newEntry);
        
                            int originalTabId = tab.getTabId(); 
                            /* update attributes per tab pane */
                            currentContext = AustinContext.getCurrentContext();
                            // Attributes are read under the source tab id and written below under
                            // the new tab id.
                            GenCtgTpaTabbedPaneAttr[] tabPaneAttrs = GenCtgTpaTabbedPaneAttrTable.getByTabId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                 currentContext.getCompanyId(),
                                 originalTabId
                             );
                            
                            if ((null != tabPaneAttrs) && (tabPaneAttrs.length > 0)) {
                                GenCtgTpaTabbedPaneAttr tabPaneAttr = null;
                                for (int tp = 0; tp < tabPaneAttrs.length; tp++) {
                                    tabPaneAttr = tabPaneAttrs[tp];     
                                    currentContext = AustinContext.getCurrentContext();
                                    // Deleting the (tab, group) pair before inserting keeps one
                                    // row per group, even if a group appears twice in the source
                                    // tab.
                                    GenCtgTpaTabbedPaneAttrTable.delByTabIdAttrGroupId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                            currentContext.getCompanyId(),
                                            tabId,
                                            tabPaneAttr.getAttrGroupId()
                                    );
                                    GenCtgTpaTabbedPaneAttr newTabPaneAttr = new GenCtgTpaTabbedPaneAttr(
                                            currentContext.getCompanyId(),
                                            tabId, 
                                            tabPaneAttr.getAttrGroupId(),
                                            tabPaneAttr.getOrder());
                                    currentContext = AustinContext.getCurrentContext();
                                    GenCtgTpaTabbedPaneAttrTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), newTabPaneAttr);
                                }
                            }
                        }
                    }
                    
                }
            }
          }catch(Exception cause){
              // Callers see only AustinException, with the original failure as its cause.
              throw new AustinException(cause);
          }
    }

    /**
     * Lists the subview ids of one type under a view. Negative ids, such as the -1 and -2 markers,
     * return an empty array without a query.
     */
    public int[] getSubViewsByViewId(int iViewId, CatalogViewEnum subViewType) throws AustinException {
        if (iViewId < 0)
            return new int[0];

        // The query gets the company and view id as int parameters and the subview type's db code
        // as its string parameter; Int1DProcessor collects the first column into an int array.
        int[] aiParams = {AustinContext.getCurrentContext().getCompanyId(), iViewId};
        String[] asParams = {subViewType.db};
        String error = "Failed to execute 'getSubViewsByViewId' on 'CtgViewMgr'.";
        IQuery sQuery = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_SUB_VIEWS_BY_VIEW_ID,
                aiParams,
                asParams
        );
        sQuery.setErrMsg(error);
        int[] aViewIds = (int[]) sQuery.execute(Int1DProcessor.inst());
        return aViewIds;
    }

    /**
     * Get a workflow step view, putting it in the cache
     */
	@Override
	public ICtgView getWorkflowStepViewById(int iViewId, String sViewName, CtgSubView subView, IWorkflowStep wflStep,
			boolean filterWithCap) throws AustinException {
		// Same lookup with putInCache set to true.
		return getWorkflowStepViewById(iViewId, sViewName, subView, wflStep, filterWithCap, true);
	}
	
	@Override
	public void delWorkflowStepViewById(int iViewId, CtgSubView subView, IWorkflowStep wflStep) throws AustinException {
		// Eviction is done entirely by the shared query cache manager.
		CtgViewQueryCacheManager.getInstance().delWorkflowStepViewById(iViewId, subView, wflStep);
	}

    /**
     * Get an existing workflow step view by workflow step reference
     * @throws AustinException 
     */
    @Override
    public ICtgView getWorkflowStepViewById(int iViewId, String sViewName, CtgSubView subView, IWorkflowStep wflStep, boolean filterWithCap, boolean putInCache) throws AustinException {
		// Only forwards to the shared cache manager, which does the lookup and decides whether to
		// cache.
		return CtgViewQueryCacheManager.getInstance().getWorkflowStepViewById(iViewId, sViewName, subView, wflStep, filterWithCap, putInCache);
	}

    public ICtgView getById(IContainer container, int iViewId, String sViewName, CtgSubView subView, IWorkflowStep wflStep, boolean filterWithCap) throws AustinException {
		// Forwards every argument, including the name, to the shared cache manager; no database
		// access happens in this class.
		return CtgViewQueryCacheManager.getInstance().getById(container, iViewId, sViewName, subView, wflStep, filterWithCap);
	}

    /**
     * Name lookups on a bare subview type use subview id 0.
     */
    public ICtgView getByName(IContainer container, String sViewName, CatalogViewEnum subViewType) throws AustinException {
        return getByName(container, sViewName, new CtgSubView(subViewType, 0));
    }

    public ICtgView getByName(IContainer container, String sViewName, CtgSubView subView) throws AustinException {
        return getByName(container, sViewName, subView, null);
    }

    /**
     * Same as above, with a workflow step, which changes the object type used to find the view.
     */
    public ICtgView getByName(IContainer container, String sViewName, CatalogViewEnum subViewType, IWorkflowStep wfl) throws AustinException {
        return getByName(container, sViewName, new CtgSubView(subViewType, 0), wfl);
    }

    /**
     * "[System Default]" skips every lookup and requests id -2. Rich search subviews resolve the
     * name against search templates for the whole company, not the container. Other subviews
     * resolve it within the container. An unknown name returns null before the cache is consulted.
     */
    public ICtgView getByName(IContainer container, String sViewName, CtgSubView subView, IWorkflowStep wfl) throws AustinException {
        int iViewId = -2;
        AustinContext currentContext = null;
        /* System default view */
        if (!"[System Default]".equals(sViewName)) {
            if (subView.getType() == CatalogViewEnum.ITEM_RICH_SEARCH_ENUM) {
                currentContext = AustinContext.getCurrentContext();
                GenRssRsaSearchAttrGroup dbSearchTemplate = GenRssRsaSearchAttrGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                         currentContext.getCompanyId(),
                                                         sViewName);
                if (null == dbSearchTemplate)
                    return null;
                iViewId = dbSearchTemplate.getId();
            } else {
                currentContext = AustinContext.getCurrentContext();
                // When a workflow step is given and the container is not a collaboration area, the
                // name is looked up under the workflow step object type; otherwise the container's
                // own type is used.
                GenSecCviCtgView dbView = GenSecCviCtgViewTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                   currentContext.getCompanyId(),
                                                   container.getId(),
                                                   (null != wfl && !container.isCollaborationArea() ? SessionBeanEnum.WORKFLOW_STEP_ENUM.db : container.getTypeEnum().db),
                                                   sViewName);
                if (null == dbView)
                    return null;
                iViewId = dbView.getViewId();
            }
        }
        // The name is forwarded together with the id, so the cache manager receives both.
        return getById(container, iViewId, sViewName, subView, wfl, true);
    }

    /**
     * Goes through the same memo as getDefault, so it may query the database and memoize the
     * result. With no stored default, -2 counts as the default.
     */
    public boolean isDefaultView(IContainer container, int iViewId) throws AustinException{
        int iDefViewId = getDefaultViewId(container);
        return (iDefViewId == iViewId);
    }
    
    /**
     * Gets db default view using the given company Id, object Id, object type and user Id
     * @param iCmpId
     * @param iContainerId
     * @param iContainerType
     * @param iUserId
     * @return
     * @throws AustinException
     */
    public static GenSecCviCtgView getDefaultDbView(int iCmpId, int iContainerId, SessionBeanEnum iContainerType, int iUserId) throws AustinException {
        // The same two-step lookup as the instance overloads, but company and user come from the
        // arguments rather than the current context. The DB context still comes from the current
        // thread.
        GenSecCduDefaultViewUser defaultUserView = GenSecCduDefaultViewUserTable.getByObjectUser(
        		ThreadResource.getResourceForCurrentThread().getDBContext(), 
        		iCmpId, 
        		iContainerId, 
        		iContainerType.db, 
        		iUserId);
        
        GenSecCviCtgView dbView = null;
        if (null != defaultUserView) {
            dbView = GenSecCviCtgViewTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, defaultUserView.getViewId());
        }
        return dbView;
    }

	/**
	 * Same body as getDefaultDbView(type, id) with the parameters in the other order.
	 * getDefaultCtgViewName reaches this one through the ICtgViewMgr interface.
	 */
	@Override
	public GenSecCviCtgView getDefaultDbView(int iContainerId, SessionBeanEnum iContainerType) throws AustinException {
		GenSecCduDefaultViewUser defaultUserView = GenSecCduDefaultViewUserTable.getByObjectUser(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), iContainerId, iContainerType.db, AustinContext.getCurrentContext().getSecurityContext().getUserId());
        GenSecCviCtgView dbView = null;
        if (null != defaultUserView) {
            dbView = GenSecCviCtgViewTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), defaultUserView.getViewId());
        }
        return dbView;
	}
    
	/**
	 * Delete the specified view and all related Subviews
	 * @param iViewId the id of the view
	 * @throws AustinException
	 */
	public void delById(int iViewId) throws AustinException {
	    // The row is read before deletion because its object type and id are needed afterwards for
	    // cache eviction.
	    int iCmpId = AustinContext.getCurrentContext().getCompanyId();
		GenSecCviCtgView dbView = GenSecCviCtgViewTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
				iCmpId,
				iViewId);
		
		GenSecCviCtgViewTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(),
				iCmpId,
				iViewId);
		
		// Removes every user's default pointing at this view, not only the current user's.
		GenSecCduDefaultViewUserTable.delByViewId(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, iViewId);
		
		delSubViewsByViewId(iViewId);
		
		// When the row was already gone, no cache entry is evicted. The default-id memo is not
		// touched here.
		if (null != dbView)
			cleanCacheForView(
					SessionBeanEnum.getEnumFromDbName(dbView.getObjectType()),
					dbView.getObjectId(),
					iViewId);
	}
	
	/**
	 * Delete all subviews for the specific view
	 * @param iViewId ID of the parent view
	 */
	private void delSubViewsByViewId(int iViewId) throws AustinException {
	    // Deletes the detail rows, then the attribute rows of each tab pane of the view. The pane
	    // rows themselves are left in place.
	    int iCmpId = AustinContext.getCurrentContext().getCompanyId();
		GenSecCvdCtgViewDetailTable.delByViewId(ThreadResource.getResourceForCurrentThread().getDBContext(),
				iCmpId,
				iViewId);
		
		GenCtgEtpEntryTabbedPane[] panes = GenCtgEtpEntryTabbedPaneTable.getByViewId(ThreadResource.getResourceForCurrentThread().getDBContext(),
				iCmpId,
				iViewId);
		if (null != panes) {
			for (int x = 0; x < panes.length; x++) {						
				GenCtgTpaTabbedPaneAttrTable.delByTabId(ThreadResource.getResourceForCurrentThread().getDBContext(),
						iCmpId,
						panes[x].getTabId());
			}
		}
	}
	
	/**
	 * Flushes the view query cache and clears the cached default view ids
	 */
	public void cleanCache() {
		// Flushes the singleton shared by all instances, then only this instance's default-id
		// memo.
		CtgViewQueryCacheManager.getInstance().flushCache();
		m_hmDefaultCtgViews.clear();
	}
	
	/**
	 * Cleans the cache storing default ids for containers
	 * @param containerType
	 * @param containerId
	 */
	public void cleanCacheForDefaultView(SessionBeanEnum containerType, int containerId) {
		// Evicts only the memoized default id. Cached views for the container stay.
		String sKeyDefaultView = computeKeyForDefaultView(containerType, containerId);
		m_hmDefaultCtgViews.remove(sKeyDefaultView);
	}
	
	/** 
	 * Cleans the cache storing views for a specific container
	 */
	public void cleanCacheForCtg(SessionBeanEnum containerType, int containerId) {
		// "type|id|" is a prefix of every computeKeyForView key for the container, so all its
		// views and subviews are targeted.
		String sPartialKey = computePartialKeyForCtg(containerType, containerId);
		CtgViewQueryCacheManager ctgViewCacheMgr = CtgViewQueryCacheManager.getInstance();
		ctgViewCacheMgr.cleanCacheForPartialKey(sPartialKey);
	}
	
	/**
	 * Cleans the cache storing subviews for a specific view
	 * @param containerType
	 * @param containerId
	 * @param iViewId
	 */
	public void cleanCacheForView(SessionBeanEnum containerType, int containerId, int iViewId) {
		String sPartialKey = computePartialKeyForView(containerType, containerId, iViewId);
		CtgViewQueryCacheManager ctgViewCacheMgr = CtgViewQueryCacheManager.getInstance();
		ctgViewCacheMgr.cleanCacheForPartialKey(sPartialKey);
	}
	
	/**
	 * Cleans cache for a specific subview type in a specific view
	 * @param containerType
	 * @param containerId
	 * @param iViewId
	 * @param iSubViewType
	 */
	public void cleanCacheForSubView(SessionBeanEnum containerType, int containerId, int iViewId, int iSubViewType) {
		// Builds the full key with subview id 0, for example "<db>|5|9|3|0", and hands it over as
		// a partial key.
		String sCompleteKey = computeKeyForView(containerType, containerId, iViewId, iSubViewType, 0);
		CtgViewQueryCacheManager ctgViewCacheMgr = CtgViewQueryCacheManager.getInstance();
		ctgViewCacheMgr.cleanCacheForPartialKey(sCompleteKey);

	}
	
	/**
	 * Clean cache for wfl step view
	 * @param iWflId
	 * @param iViewId
	 */
	public void cleanCacheForWflView(int iWflId, int iViewId) {
		// Targets every key built by computeKeyForWflStepView for this workflow and view.
		String sPartialKey = computePartialKeyForWflView(iWflId, iViewId);
		CtgViewQueryCacheManager ctgViewCacheMgr = CtgViewQueryCacheManager.getInstance();
		ctgViewCacheMgr.cleanCacheForPartialKey(sPartialKey);
	}
	
	/**
     * Cleans cache when an attribute group is updated
     * @param attrGroupId
     */
    public void cleanCacheForAttrGroup(int attrGroupId){
		// Attribute group invalidation is left wholly to the query cache manager.
		CtgViewQueryCacheManager.getInstance().cleanCacheForAttrGroup(attrGroupId);		
	}
	
    /**
     * Compute a key OK for Default View
     * @param containerType
     * @param containerId
     * @return key
     */
    public static String computeKeyForDefaultView(SessionBeanEnum containerType, int containerId) {
    	// Same string as the container prefix, but it is used only as a key in this instance's
    	// memo map, which is separate from the query cache.
    	return computePartialKeyForCtg(containerType, containerId);
    }
    
    /**
     * Compute a key OK for view
     */
    public static String computeKeyForView(SessionBeanEnum containerType, int containerId, int iViewId, int iSubViewType, int iSubViewId) {
    	// Container type db "T", container 5, view 9, subview type 3 and subview 0 give
    	// "T|5|9|3|0"; no separator follows the subview id.
    	return computePartialKeyForView(containerType, containerId, iViewId) + iSubViewType + "|" + iSubViewId;
    }
    
    /**
	 * Return key for Collaboration area workflow step views
	 * @param containerType
	 * @param containerId
	 * @param iViewId
	 * @param iSubViewType
	 * @param iSubViewId
	 * @param wflStepId
	 * @return
	 */
	public static String computeKeyForCollAreaStepView(SessionBeanEnum containerType, int containerId, int iViewId, int iSubViewType, int iSubViewId, int wflStepId) {
        // Adds "|" and the step id to a view key, so collaboration area step views differ from
        // plain view keys for the same subview.
        return computePartialKeyForView(containerType, containerId, iViewId) + iSubViewType + "|" + iSubViewId + "|" + wflStepId;
    }
    
	/**
     * Compute a key OK for workflow step view 
     * @param wflId
     * @param iViewId
     * @param iSubViewType
     * @param iSubViewId
     * @param wflStepId
     * @return key
     */
    public static String computeKeyForWflStepView(int wflId, int iViewId, int iSubViewType, int iSubViewId, int wflStepId) {
    	// The workflow step object type takes the place of the container type, and the workflow id
    	// takes the place of the container id.
    	return computePartialKeyForWflView(wflId, iViewId) + iSubViewType + "|" + iSubViewId + "|" + wflStepId;
    }

    /**
     * Compute partial key OK for view 
     * @param containerType
     * @param containerId
     * @param iViewId
     * @return key
     */
    public static String computePartialKeyForView(SessionBeanEnum containerType, int containerId, int iViewId) {
    	// The trailing "|" stops the prefix for view 1 from also matching view 12.
    	return containerType.db + "|" + containerId + "|" + iViewId + "|";
    }
    
    /**
     * Compute partial key OK for ctg 
     * @param containerType
     * @param containerId
     * @return key
     */
    public static String computePartialKeyForCtg(SessionBeanEnum containerType, int containerId) {
    	// The trailing separator keeps container 1's prefix "type|1|" from matching container 12's
    	// keys.
    	return containerType.db + "|" + containerId + "|";
    }
    
    /**
     * Compute the partial workflow step view key
     * @param wflId
     * @param iViewId
     * @return
     */
    public static String computePartialKeyForWflView(int wflId, int iViewId) {
    	// Always uses the workflow step object type, so these keys cannot collide with container
    	// keys of other types.
    	return SessionBeanEnum.WORKFLOW_STEP_ENUM.db + "|" + wflId + "|" + iViewId + "|";
    }

    
    /**
     * Returns a CAP object according to ctg and role
     */
    public ICtgAccessPrv getCAPByCtgRole(IContainer ctg, int iRoleId) throws AustinException {
        // Forwards to CtgAccessPrv for the given role.
        return CtgAccessPrv.getByCtgRole(ctg, iRoleId);
    }
    
    /**
     * Returns a CAP object according to ctg and current user
     */
    public ICtgAccessPrv getCAPByCtgUser(IContainer ctg) throws AustinException {
        // Forwards to CtgAccessPrv, which works out the user from the current context.
        return CtgAccessPrv.getByCtgUser(ctg);
    }

    public String getDefaultCtgViewName(IContainer container) throws AustinException {
        // Goes through the context's view manager rather than this instance. No default gives the
        // same "[System Default]" label that getByName recognizes.
        GenSecCviCtgView dbView = AustinContext.getCurrentContext().getCtgViewMgr().getDefaultDbView(container.getId(), container.getTypeEnum());
        return (null == dbView ? "[System Default]" : dbView.getViewName());
    }
    
    /**
     * Manual command-line check that looks up a catalog view by name. It expects view_name,
     * company_id and catalog_name parameters. A missing or non-numeric company_id makes parseInt
     * throw, which is caught and printed. Every path ends with System.exit(0).
     */
    public static void main(String[] argv) {
        AustinContext ctx = null;
        try {
            ctx = AustinContext.getInitializedContext("trigo", "Admin");
        } catch (Exception e) {
            System.out.println("getInitializedContext failed: " + e);
            System.exit(0);
        }
        
        HashMap hmParameters = TestUtils.parseInputParameters(argv);
        
        try {
            String sViewName = (String) hmParameters.get("view_name");
            String sCompanyId = (String) hmParameters.get("company_id");
            String sCatalogName = (String) hmParameters.get("catalog_name");
            int iCompanyId = Integer.parseInt(sCompanyId);
            ctx.getSecurityContext().setEffCmpId(iCompanyId);
            ICatalog ctg = ctx.getCatalogMgr().getCatalogByName(sCatalogName);
            // Asks for the item edit subview with subview id 0 through the context's view manager.
            ICtgView ctgView = ctx.getCtgViewMgr().getByName(ctg, sViewName, new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM, 0));
            System.out.println("ctgView:[" + ctgView + "]");
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        System.exit(0);
    }

	public void cleanCacheForSpec(ISpec spec) {
		// Spec invalidation is left wholly to the query cache manager.
		CtgViewQueryCacheManager.getInstance().cleanCacheForSpec(spec);
	}

	
}
