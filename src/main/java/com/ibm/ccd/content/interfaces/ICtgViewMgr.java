/*
 * Declares the manager for container views (ICtgView) and role access objects (ICtgAccessPrv).
 * Views are found by id or name and scoped by a sub-view, given either as a CtgSubView or as a
 * CatalogViewEnum, and in some overloads also by a workflow step. One workflow-step lookup takes a
 * createIfNotPresent flag. Defaults can be set and read, views deleted, and a family of cleanCache
 * methods clears cached entries at different scopes.
 */
package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.context.interfaces.IManager;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

public interface ICtgViewMgr extends IManager {

    static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. " //$NON-NLS-1$
            + "Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. The source code for this " //$NON-NLS-1$
            + "program is not published or otherwise divested of its trade " //$NON-NLS-1$
            + "secrets, irrespective of what has been deposited with the U.S. Copyright Office." ;//$NON-NLS-1$

    /**
     * As an interface field, this is implicitly static and final. It gives a named true value for
     * the applyCapRestriction arguments of getById and getWorkflowStepViewById.
     */
    boolean FILTER_WITH_CAP = true;

    void setDefault(IContainer iContainer, ICtgView iCtgView) throws AustinException;

    /**
     * setDefault comes in two forms: one takes the container and view objects, the other takes a
     * SessionBeanEnum with a container id and a view id.
     */
    void setDefault(SessionBeanEnum sessionBean, int containerId, int viewId) throws AustinException;

    ICtgView getDefault(IContainer parent, CtgSubView subView) throws AustinException;

    /**
     * getDefaultDbView returns the GenSecCviCtgView record rather than an ICtgView. Its two forms
     * take the SessionBeanEnum and the int in opposite order, and the int is named containerId
     * here but actorID in the other form.
     */
    GenSecCviCtgView getDefaultDbView(SessionBeanEnum sessionBean, int containerId) throws AustinException;

    /**
     * The overloads of getById differ in their extra arguments. This one adds isViewRecursive, the
     * next adds a workflow step and applyCapRestriction, and the two-argument form takes no
     * container at all.
     */
    ICtgView getById(IContainer parent, int id, CtgSubView subView, boolean isViewRecursive) throws AustinException;

    ICtgView getById(IContainer parent, int id, CtgSubView subView, IWorkflowStep workflowStep, boolean applyCapRestriction) throws AustinException;

    int[] getSubViewsByViewId(int viewID, CatalogViewEnum subView) throws AustinException;

    void delWorkflowStepViewById(int actorId, CtgSubView scopedCurrentCtgSubView, IWorkflowStep iStep) throws AustinException;

    ICtgView getWorkflowStepViewById(int actorId, String workflowStepViewName, CtgSubView scopedCurrentCtgSubView, IWorkflowStep iStep,
                                     boolean applyCapRestriction) throws AustinException;

    /**
     * This overload replaces applyCapRestriction with includeAccessRights and adds
     * createIfNotPresent. Only this form carries that flag.
     */
    ICtgView getWorkflowStepViewById(int actorId, String workflowStepViewName, CtgSubView scopedCurrentCtgSubView, IWorkflowStep iStep, boolean includeAccessRights,
                                     boolean createIfNotPresent) throws AustinException;

    ICtgView getById(int id, CtgSubView subView) throws AustinException;

    /**
     * getByName has four forms: the sub-view as a CatalogViewEnum or as a CtgSubView, each with or
     * without a workflow step.
     */
    ICtgView getByName(IContainer parent, String viewName, CatalogViewEnum subView) throws AustinException;

    ICtgView getByName(IContainer parent, String viewName, CtgSubView subView) throws AustinException;

    ICtgView getByName(IContainer parent, String viewName, CatalogViewEnum subView, IWorkflowStep iStep) throws AustinException;

    ICtgView getByName(IContainer parent, String viewName, CtgSubView subView, IWorkflowStep iStep) throws AustinException;

    boolean isDefaultView(IContainer parent, int viewId) throws AustinException;

    GenSecCviCtgView getDefaultDbView(int actorID, SessionBeanEnum ctxMgr) throws AustinException;

    void CollAreaViewFromWflStepView(ICollaborationArea collaborationArea, IWorkflowStep iStep, int collAreaViewId) throws AustinException;

    String getCollAreaWflStepViewName(ICollaborationArea collaborationArea, IWorkflowStep iStep) throws AustinException;

    /**
     * getCollAreaWflStepViewName can also take includeAccessRights, or a step name string in place
     * of the step object.
     */
    String getCollAreaWflStepViewName(ICollaborationArea collaborationArea, IWorkflowStep iStep, boolean includeAccessRights) throws AustinException;

    String getCollAreaWflStepViewName(ICollaborationArea collaborationArea, String collAreaStepName) throws AustinException;

    void delById(int viewId) throws AustinException;

    /**
     * cleanCache takes no arguments. The forms below narrow the scope by session bean with actor,
     * container, view or sub-view ids, by workflow sub-view, by spec or by attribute group.
     */
    void cleanCache();

    void cleanCacheForDefaultView(SessionBeanEnum ctxMgr, int actorId);

    void cleanCacheForCtg(SessionBeanEnum ctxMgr, int containerId);

    void cleanCacheForView(SessionBeanEnum ctxMgr, int actorId, int viewId);

    void cleanCacheForSubView(SessionBeanEnum ctxMgr, int actorID, int idCtgView, int idCtgSubView);

    void cleanCacheForWflView(int actorID, int idCtgSubView);

    void cleanCacheForSpec(ISpec iSpec);

    void cleanCacheForAttrGroup(int attrGroupId);

    /**
     * Both methods return ICtgAccessPrv. One takes an explicit role id, while the user form takes
     * only the container.
     */
    ICtgAccessPrv getCAPByCtgRole(IContainer parent, int roleId) throws AustinException;

    ICtgAccessPrv getCAPByCtgUser(IContainer parent) throws AustinException;

    String getDefaultCtgViewName(IContainer parent) throws AustinException;
}
