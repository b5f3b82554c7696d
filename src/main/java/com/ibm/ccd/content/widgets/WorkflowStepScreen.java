/*
 * Builds and renders the screen for working on the entries of one workflow step in a collaboration
 * area. _init creates the worklist holder, listens for changes to the doit request property and
 * calls initFromRequest. Through initForPerformStep, that reads the action parameters from the
 * request, looks up the area and step, and links the worklist holder, a search holder and a step
 * widget through properties. The area's container type, held in m_isCatalog, decides whether item
 * or category widgets are built, so it must be set before they are. _onchange repeats the setup
 * when doit changes, and _render draws either the edit widget or a one-shot error from m_sError.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.TableRowsPerPageEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.common.web.webactions.gen.DynamicSelectionEditForWorkflowStepWA;
import com.ibm.ccd.common.web.webactions.gen.EditColAreaItemWA;
import com.ibm.ccd.common.web.webactions.gen.EditColAreaItemsWA;
import com.ibm.ccd.common.web.webactions.gen.RichSearchInWorkflowStepWA;
import com.ibm.ccd.content.common.DynamicSelection;
import com.ibm.ccd.content.common.ItemsInCategorySelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IEntrySelection;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.search.common.SearchAttrGroup;
import com.ibm.ccd.search.widgets.SearchEntryHolder;
import com.ibm.ccd.search.widgets.SearchItemHolder;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.Writer;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Screen widget based on SavedSearchCriteriaScreen. Its fields carry state from one request's
 * setup to the render of that request. m_rend, wSearchEntryHolder, m_isInStartRichSearch,
 * extractString and readSavedCriteriaFromDB are not declared here, so they come from the
 * superclass chain.
 */
public class WorkflowStepScreen extends SavedSearchCriteriaScreen {

	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

    private static Logger logger = Logger.getLogger(WorkflowStepScreen.class
            .getName());

    protected SearchEntryHolder m_wSearchEntryHolder;

    /**
     * Built first in _init and shared with the search holder and the step widget through their
     * worklist-holder properties. initForPerformStep and initFromRequest call it directly, so it
     * must exist before either runs.
     */
    protected WorkflowWorkListHolder m_wWorkListHolder;

    /**
     * Item or category step widget that initForPerformStep builds from getWorkflowStepWN. It
     * receives both the worklist holder and the search holder as properties.
     */
    protected IWidget m_wWorkflowStepWidget;

    /**
     * The widget _render draws. It points at the step widget after a complete setup. _onchange
     * deletes and nulls it before the screen is rebuilt.
     */
    protected IWidget wEditWidget;

    /**
     * Set from the ca id in the request. When the lookup returns null, m_sError explains why and
     * no widgets are built for that request.
     */
    private ICollaborationArea m_collaborationArea;

    /**
     * Step resolved from the step id in the request or, for dynamic selections, from the
     * selection. It is stored on the worklist holder as its workflow step.
     */
    private IStepAtPath m_workflowStepAtPath;

    /**
     * True when the area's container is a catalog. It starts true, so catalog widgets are chosen
     * until a request sets it. Both getWorkflowStepWN and buildSearchEntryHolder read it.
     */
    private boolean m_isCatalog = true;

    /**
     * Error text that _render writes instead of the edit widget. _render clears it after writing
     * it, so each message appears on one render only.
     */
    protected String m_sError;

    /**
     * Top-widget property that initForPerformStep reads to tell which web action started the step.
     * _init registers this screen as a sync listener on it, so _onchange runs when it changes.
     */
    public static final IWidget.IPropertyName PROPERTY_DOIT = new IWidget.PropertyName(
            "$fromRequest$doit");

    //this will hold the collaborationArea id
    public static final IWidget.IPropertyName PROPERTY_CAID = new IWidget.PropertyName(
            "$fromRequest$ca_id");

    /**
     * Property under which this screen exposes its worklist holder. _init sets it right after
     * building the holder.
     */
    public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER =
            new IWidget.PropertyName("workListHolder");

    /**
     * Name passed to buildWidget in _init to create the worklist holder.
     */
    public static final IWidget.IWidgetName WIDGET_WWORKLISTHOLDER =
            new IWidget.WidgetName("m_wWorkListHolder", "WLH",
                    "content/WorkflowWorkListHolder");

    /**
     * Step widget name that getWorkflowStepWN returns when the container is a catalog.
     */
    public static final IWidget.IWidgetName WIDGET_WITEMWORKFLOWSTEPWIDGET =
            new IWidget.WidgetName("m_wWorkflowStepWidget", "WSW",
                    "content/ItemWorkflowStepWidget");

    /**
     * Step widget name that getWorkflowStepWN returns when m_isCatalog is false.
     */
    public static final IWidget.IWidgetName WIDGET_WCATEGORYWORKFLOWSTEPWIDGET =
            new IWidget.WidgetName("wCategoryWorkflowStepWidget", "CWS",
                    "content/CategoryWorkflowStepWidget");

    //the search case.
    public static final IWidget.IWidgetName WIDGET_WSEARCHITEMHOLDER =
            new IWidget.WidgetName("wSearchItemHolder", "SIH",
                    "search/SearchWorkflowStepItemHolder");

    /**
     * Search holder name that buildSearchEntryHolder uses when m_isCatalog is false.
     * WIDGET_WSEARCHITEMHOLDER is its catalog counterpart.
     */
    public static final IWidget.IWidgetName WIDGET_WSEARCHCATEGORYHOLDER =
            new IWidget.WidgetName("wSearchCategoryHolder", "SCH",
                    "search/SearchWorkflowStepCategoryHolder");

    /**
     * The instance initializer at the end of the class runs after super() and before this body,
     * and it resets the widget and lookup fields to null.
     */
    public WorkflowStepScreen() {
        super();
    }

    /**
     * Returns true exactly when Utils.isAdvancedSingleEditUi() reports false. Because it is
     * static, its tracing hooks pass no target object.
     */
    public static boolean useStandAloneWorkflowStep() throws AustinException {
        // The inner catch reports an exception to the non-sensitive tracing aspect only when
        // tracing is on. The outer catch always hands it to WPCAllExceptionTracing, then rethrows
        // it. Rethrowing a variable typed Exception still fits the throws clause, because Java's
        // precise rethrow checks only what the try body can throw.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                                                                                                                             Factory.makeJP(ajc$tjp_1, null, null));
                }
                boolean result = !Utils.isAdvancedSingleEditUi();
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                                    Conversions.booleanObject(result),
                                                                                                                                    ajc$tjp_1);
                }
                return result;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Picks the step widget name from m_isCatalog, so it must run after initForPerformStep has set
     * that flag from the collaboration area. Before that it returns the item widget name.
     */
    protected IWidget.IWidgetName getWorkflowStepWN() throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                            this,
                                                                                                                            Factory.makeJP(ajc$tjp_2, this, this));
                }
                IWidget.IWidgetName result;
                // Example: an area whose isContainerTypeCatalog returns false leaves m_isCatalog
                // false, and this returns WIDGET_WCATEGORYWORKFLOWSTEPWIDGET.
                if (m_isCatalog) {
                    result = WIDGET_WITEMWORKFLOWSTEPWIDGET;
                    if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                                        result,
                                                                                                                                        ajc$tjp_2);
                    }
                    return result;
                } else {
                    result = WIDGET_WCATEGORYWORKFLOWSTEPWIDGET;
                    if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                                        result,
                                                                                                                                        ajc$tjp_2);
                    }
                    return result;
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Order matters here. The worklist holder must exist and be published before initFromRequest,
     * because the request setup stores the area, step and edit option on it and then sets its
     * window size.
     */
    @Override
    protected void _init() throws Exception {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                            this,
                                                                                                                            Factory.makeJP(ajc$tjp_3,
                                                                                                                                           this,
                                                                                                                                           this));
                }
                // first create worklist holder in any case
                m_wWorkListHolder =
                        (WorkflowWorkListHolder) buildWidget(WIDGET_WWORKLISTHOLDER);

                // Published at once, so the screen's property refers to the same holder that the
                // later setup steps configure.
                setProperty(PROPERTY_WORKLIST_HOLDER, m_wWorkListHolder);

                // the "doit" parameter tells which action started the step
                getTopWidget().addSyncListenerForProperty(this, PROPERTY_DOIT);

                // Runs the first request setup. Later changes of doit run it again through
                // _onchange.
                initFromRequest();
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

	/**
	 * Resolves the step id stored on a dynamic selection named by the request. The selection id is
	 * looked up among the selections of the collaboration area's container, taken as an ICatalog.
	 * m_collaborationArea must already be set, and its container must be an ICatalog for the cast
	 * to succeed. Returns -1 and sets m_sError when no selection is found. Otherwise it returns
	 * getStepId of the selection cast to DynamicSelection.
	 */
	public int getStepIdfromSelection(DynamicSelectionEditForWorkflowStepWA action1) {
        // Unlike the try-wrapped methods, this one reports only entry and return to tracing. An
        // exception leaves with no tracing call.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                    this,
                                                                                                                    Factory.makeJP(ajc$tjp_4,
                                                                                                                                   this,
                                                                                                                                   this,
                                                                                                                                   action1));
        }
            int result;
            AustinContext m_ctx = AustinContext.getCurrentContext();

            action1.getCaId();
            int selection_id = action1.getSelectionId();

            // The container is cast to ICatalog, so any container that is not an ICatalog throws
            // ClassCastException here.
            ISelection selection =
                    m_ctx.getCatalogMgr().getSelectionById(
                                                           (ICatalog) m_collaborationArea.getContainer(),
                                                           selection_id);
            // A missing selection is reported through m_sError and the -1 sentinel rather than an
            // exception. The caller keeps going, and _render later shows the message.
            if (selection == null) {
                //catastrophic error
                m_sError = "Invalid selection";
                result = -1;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                                    Conversions.intObject(result),
                                                                                                                                    ajc$tjp_4);
                }
                return result;
            }

            // The cast expects every selection reached through this action to be a
            // DynamicSelection. Any other kind throws ClassCastException.
            DynamicSelection ds = (DynamicSelection) selection;
            result = ds.getStepId();
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                                Conversions.intObject(result),
                                                                                                                                ajc$tjp_4);
            }
            return result;
        
    }

    /**
     * Resets the rich-search flag and runs initForPerformStep. It then sizes the worklist window
     * from offset 0 to the user's rows-per-page setting. The window is set even when the request
     * named no supported action, and a non-numeric setting throws here.
     */
    protected void initFromRequest() throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                            this,
                                                                                                                            Factory.makeJP(ajc$tjp_5,
                                                                                                                                           this,
                                                                                                                                           this));
                }
                // read the collaboration area and step from the request and
                // set up the worklist holder
                m_isInStartRichSearch = false;

                // Only the rich-search branch inside this call sets m_isInStartRichSearch back to
                // true. The reset just above stops a rebuild for another action from keeping an
                // old true value.
                initForPerformStep();

                // SETTINGS
                //      send the user setting MULTI ROWS PER PAGE ENUM to
                // worklistholder
                m_wWorkListHolder.setWindow(0, getSettingMultiRows());
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_5);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Looks up the same selection as getStepIdfromSelection and pushes it into the search holder
     * to get a work list. It passes that list on to the worklist holder and switches the holder to
     * its multi-edit pane. Returns 0 on success, or -1 with m_sError set when the selection is
     * missing. It relies on wSearchEntryHolder already existing, which initForPerformStep ensures
     * by building it first.
     */
    public int perfromInitForSelection(DynamicSelectionEditForWorkflowStepWA action1) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                    this,
                                                                                                                    Factory.makeJP(ajc$tjp_6,
                                                                                                                                   this,
                                                                                                                                   this,
                                                                                                                                   action1));
        }
            AustinContext m_ctx = AustinContext.getCurrentContext();

            action1.getCaId();
            int selection_id = action1.getSelectionId();
            ISelection selection =
                    m_ctx.getCatalogMgr().getSelectionById(
                                                           (ICatalog) m_collaborationArea.getContainer(),
                                                           selection_id);
            // Same lookup and cast as in getStepIdfromSelection. A missing selection ends the
            // method before the search holder is touched.
            if (selection == null) {
                //catastrophic error
                m_sError = "Invalid selection";
                {
                    if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                                        Conversions.intObject(-1),
                                                                                                                                        ajc$tjp_6);
                    }
                    return -1;
                }
            }

            // pushSelection produces the work entry list for the selection.
            // setWorkListOnWorkListHolder then passes it to the worklist holder that
            // initForPerformStep set on the search holder.
            IWorkEntryList workList = wSearchEntryHolder.pushSelection(selection);
            wSearchEntryHolder.setWorkListOnWorkListHolder(workList);
            // The multi-edit pane is chosen here. initForPerformStep calls getEntriesInStep only
            // for the other actions.
            m_wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, WorkListHolder.MULTI_EDIT_PANE);
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                                Conversions.intObject(0),
                                                                                                                                ajc$tjp_6);
            }
            return 0;
        
    }

	/**
	 * @throws AustinException
	 */
	protected void initForPerformStep() throws AustinException {
        // Reads the request behind the current doit value and builds the step's widgets. Nothing
        // is built unless doit names one of the four supported actions and a request is present.
        // Within a valid request, a missing area leaves only m_sError set. Empty area or step
        // names throw AustinException. A deleted rich-search template sets m_sError and leaves the
        // labelled block early.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                            this,
                                                                                                                            Factory.makeJP(ajc$tjp_7,
                                                                                                                                           this,
                                                                                                                                           this));
                }
            // doit may arrive as a HashMap, in which case only its entry under "0" is used.
            // Otherwise the property value itself is converted with extractString.
            Object oDoit = getTopWidget().getProperty(PROPERTY_DOIT);
            String doit = null;

            if (oDoit instanceof java.util.HashMap) {
                doit = extractString(((HashMap) oDoit).get("0"));
            } else {
                doit = extractString(oDoit);
            }
            // Example: doit equal to EditColAreaItemWA.DOIT with a live request gives true. The
            // same value with m_rend.getRequest() null, or any other doit string, gives false and
            // skips all setup.
            boolean bValidRequest =
                    ((EditColAreaItemsWA.DOIT.equals(doit)
                            || EditColAreaItemWA.DOIT.equals(doit)
                            || RichSearchInWorkflowStepWA.DOIT.equals(doit) || DynamicSelectionEditForWorkflowStepWA.DOIT.equals(doit)) && m_rend.getRequest() != null);

            // The label lets the rich-search error path leave the whole setup with break
            // performStep and still reach the tracing return hook below.
            performStep:
            if (bValidRequest) {

                // -1 is the unset value for all three ids. Only the single-item action supplies an
                // entry id, so for the other actions the worklist holder is given -1.
                int iCaId = -1;
                int iStepId = -1;
                int iEntryId = -1;
                // The single-item action reads no edit option, so sEditOption stays the empty
                // string for it.
                String sEditOption = "";
                AustinContext currentContext =
                        AustinContext.getCurrentContext();
                if (EditColAreaItemsWA.DOIT.equals(doit)) {
                    //Get the caId
                    EditColAreaItemsWA action =
                            new EditColAreaItemsWA(m_rend.getRequest());
                    iCaId = action.getCaId();
                    iStepId = action.getWflStepId();
                    sEditOption = action.getEditOption();
                } else if (EditColAreaItemWA.DOIT.equals(doit)) {
                    EditColAreaItemWA action =
                            new EditColAreaItemWA(m_rend.getRequest());
                    iCaId = action.getCaId();
                    iStepId = action.getWflStepId();
                    iEntryId = action.getEntryId();
                } else if (RichSearchInWorkflowStepWA.DOIT.equals(doit)) {
                    RichSearchInWorkflowStepWA action =
                            new RichSearchInWorkflowStepWA(m_rend.getRequest());
                    iCaId = action.getCaId();
                    iStepId = action.getWflStepId();
                    action.getGroupId();
                    sEditOption = action.getEditOption();
                } else {

                    // This branch is reached only for the dynamic-selection action, because
                    // bValidRequest admits no other value.
                    DynamicSelectionEditForWorkflowStepWA action =
                            new DynamicSelectionEditForWorkflowStepWA(
                                    m_rend.getRequest());
                    iCaId = action.getCaId();
                    iStepId = action.getWflStepId();
                    action.getGroupId();
                    sEditOption = action.getEditOption();

                }

                // Handed over before the area lookup, so the entry id reaches the worklist holder
                // even when the area turns out to be missing.
                this.m_wWorkListHolder.setEntryToRetrieve(iEntryId);
                // Also set before the lookup, so PROPERTY_CAID holds the requested id whether or
                // not the area exists.
                setProperty(PROPERTY_CAID, iCaId);

                m_collaborationArea =
                        currentContext.getWorkflowMgr().getCollaborationAreaById(
                                                                                 iCaId);

                // A missing area does not throw. The localized not-found message goes to m_sError,
                // and the rest of the setup for this request is skipped.
                if (m_collaborationArea == null) {
                    m_sError =
                            currentContext.getMessage(
                                                      ResourceList.WORKFLOW_INFO_COL_AREA_NOT_FOUND).toString();
                } else {

                    // Read now but checked only after the step is resolved, so both names go
                    // through one emptiness check.
                    String col_area_name = m_collaborationArea.getName();

                    // Must be set before buildSearchEntryHolder and getWorkflowStepWN, which both
                    // choose widgets from this flag.
                    m_isCatalog = m_collaborationArea.isContainerTypeCatalog();

                    m_wWorkListHolder.setProperty(
                                                  WorkflowWorkListHolder.PROPERTY_COLLABORATION_AREA,
                                                  m_collaborationArea);

                    // For a dynamic selection, the step id from the request is replaced by the one
                    // stored on the selection. This has to come after m_collaborationArea is
                    // assigned, because the lookup uses its container. If the selection is
                    // missing, iStepId becomes -1 and m_sError is set.
                    if (DynamicSelectionEditForWorkflowStepWA.DOIT.equals(doit)) {
                        DynamicSelectionEditForWorkflowStepWA action1 = new DynamicSelectionEditForWorkflowStepWA(m_rend.getRequest());
                        iStepId = getStepIdfromSelection(action1);
					}

                    // The step and its name are read directly from the result of this lookup.
                    m_workflowStepAtPath =
                            StepAtPath.getById(iStepId);

                    IWorkflowStep wflStep = m_workflowStepAtPath.getStep();

                    String wfl_step_name = wflStep.getName();

                    // Example: an area whose name is the empty string, or a step with an empty
                    // name, throws AustinException. Its message is built from both ids, such as
                    // area 12 and step 7.
                    if (col_area_name.length() <= 0
                            || wfl_step_name.length() <= 0) {
                        throw new AustinException(
                                                  AustinContext.getCurrentContext().getErrorMessage(
                                                                                                    ResourceList.CONTENT_ERROR_EITHER_COLLABORATION_AREA_OR_WORKFLOW,
                                                                                                    new Object[] {
                                                                                                            Integer.valueOf(
                                                                                                                        iCaId),
                                                                                                            Integer.valueOf(
                                                                                                                        iStepId)}));
                    }

                    // The step is stored on the worklist holder before getEntriesInStep, which
                    // also receives the area, the step and the edit option as arguments.
                    m_wWorkListHolder.setProperty(
                                                  WorkflowWorkListHolder.PROPERTY_WORKFLOW_STEP,
                                                  m_workflowStepAtPath);

                  // The edit option travels to the worklist holder as a property. For the
                  // single-item action it is the empty string.
                  m_wWorkListHolder.setProperty(
                                                  WorkflowWorkListHolder.PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION,
                                                  sEditOption);

                    // A new search holder is built for each valid request and linked to the
                    // worklist holder. Its container is taken from the worklist holder's
                    // getContainer after the area property was set there.
                    wSearchEntryHolder =  buildSearchEntryHolder();
                    wSearchEntryHolder.setProperty(
                                                   SearchEntryHolder.PROPERTY_WORKLIST_HOLDER,
                                                   m_wWorkListHolder);
                    wSearchEntryHolder.setProperty(
                                                   SearchEntryHolder.PROPERTY_CONTAINER,
                                                   m_wWorkListHolder.getContainer());

                    // Dynamic selections fill the worklist from the selection. Every other action
                    // loads the entries currently in the step with the edit option, then calls
                    // fetchViews(false). perfromInitForSelection reports failure only through
                    // m_sError, which _render shows in place of the widget.
                    if (DynamicSelectionEditForWorkflowStepWA.DOIT.equals(doit)) {
                        DynamicSelectionEditForWorkflowStepWA action1 = new DynamicSelectionEditForWorkflowStepWA(m_rend.getRequest());
                        perfromInitForSelection(action1);
                    } else {
                        m_wWorkListHolder.getEntriesInStep(m_collaborationArea, m_workflowStepAtPath, sEditOption);
                        m_wWorkListHolder.fetchViews(false);
                    }

                    // Built only now, once m_isCatalog is set for this request, so the item or
                    // category widget matches the container.
                    m_wWorkflowStepWidget = buildWidget(getWorkflowStepWN());
                    // The step widget shares the same worklist holder that the search holder
                    // already refers to.
                    m_wWorkflowStepWidget.setProperty(DataEntryWidget.PROPERTY_WORKLIST_HOLDER, m_wWorkListHolder);

                    // A RichSearch may have been initiated from the page
                    if (RichSearchInWorkflowStepWA.DOIT.equals(doit)) {
                        // The request is parsed again to read the group id of the chosen search
                        // template.
                        RichSearchInWorkflowStepWA action = new RichSearchInWorkflowStepWA(m_rend.getRequest());
                        IAttrGroup attrGroup = SearchAttrGroup.getById(action.getGroupId());
                        // A null group counts as an error only for a non-default group id. With
                        // the default id, a null group is accepted and setup continues.
                        if ( attrGroup == null && action.getGroupId() != Checks.SEARCH_ATTR_GROUP_ID_DEFAULT_VALUE ) {

                            //Display error message to user,
                            // We just display a simple reason for the failure,
                            // more description is not necessary...
                            m_sError = currentContext.getMessage( ResourceList.SEARCH_ERROR_SEARCH_TEMPLATE_DELETED_OR_DOES_NOT_EXIST ).toString();
                            // Breaking here skips attaching the search holder to the step widget
                            // and the assignment of wEditWidget. _render then shows the error
                            // message.
                            break performStep;

                        }

                        // The search holder learns the template group before
                        // readSavedCriteriaFromDB runs.
                        wSearchEntryHolder.setProperty(SearchItemHolder.PROPERTY_SEARCH_ATTR_GROUP_ID,
                                       action.getGroupId());

                        // The rich-search path sets active pane 0 on the worklist holder, whereas
                        // the dynamic-selection path sets MULTI_EDIT_PANE.
                        m_wWorkListHolder.setProperty(WorkflowWorkListHolder.PROPERTY_ACTIVE_PANE,
                                                      0);
                        // Set only on this path. initFromRequest clears it before each setup.
                        m_isInStartRichSearch = true;

                        // Example: with the default group id, iCategoryId stays -1. With group 5,
                        // it takes the value of action.getCaId(). Both ids then go to
                        // readSavedCriteriaFromDB.
                        int iGroupId = action.getGroupId();
                        int iCategoryId = -1;
                        if ( iGroupId != Checks.SEARCH_ATTR_GROUP_ID_DEFAULT_VALUE ) {
                            iCategoryId = action.getCaId();
						}

                        readSavedCriteriaFromDB( currentContext,
                                                 iGroupId,
                                                 iCategoryId);
                    }

                    // The search holder is attached to the step widget whichever action ran. The
                    // step widget then becomes the widget _render draws.
                    m_wWorkflowStepWidget.setProperty(
                                                      DataEntryWidget.PROPERTY_SEARCHENTRY_HOLDER,
                                                      wSearchEntryHolder);
                    wEditWidget = m_wWorkflowStepWidget;

                    //If the Collaboration area container is Hierarchy, we need
                    // to intialize the workflow worklist holder with all
                    // categories for "add categories"
                    if (!m_isCatalog) {

                        // Runs after wEditWidget is set. An error it records in m_sError therefore
                        // replaces the widget when the screen renders.
                        initListForAddCategories();

                    }

                }

            }
                // Reached both after normal completion and after break performStep.
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_7);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }


    /**
     * Rebuilds the screen only when the changed path, made relative to the top widget, equals the
     * doit property. Other changes are ignored here. invalidate after initFromRequest marks the
     * rebuilt screen for drawing again.
     */
    @Override
	protected void _onchange(String sModifiedPath) throws Exception {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                            this,
                                                                                                                            Factory.makeJP(ajc$tjp_8,
                                                                                                                                           this,
                                                                                                                                           this,
                                                                                                                                           sModifiedPath));
                }
                if (getTopWidget().computeRelativePath(sModifiedPath).equals(
                                                                             PROPERTY_DOIT)) {
                    // The old edit widget is deleted and nulled first. If the new request builds
                    // no widget, _render then draws nothing rather than the old one.
                    if (wEditWidget != null) {
                        wEditWidget.delete();
                        wEditWidget = null;
                    }
                    initFromRequest();
                    invalidate();
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_8);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_8);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }


    /**
     * Writes the page script. It loads data_entry_exit.js, places the worklist status text into
     * the object named workListStatus, and, when not rendered inside a frame, assigns
     * check_unsaved to window.onbeforeunload.
     */
    @Override
    protected void _renderForType(Writer out) throws Exception {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                            this,
                                                                                                                            Factory.makeJP(ajc$tjp_9,
                                                                                                                                           this,
                                                                                                                                           this,
                                                                                                                                           out));
                }
                String sStatus = "";
                // m_wWorkListHolder stays null until _init builds it. In that case the status
                // written is the empty string.
                if (m_wWorkListHolder != null) {
                    sStatus = m_wWorkListHolder.statusMessage();
                }

                out.write("<script src=\"/ccd_content/data_entry_exit.js\"></script>");

                // show the worklist status message
                out.write("<script>");
                // The status is escaped so quotes, backslashes, line breaks or a closing tag in it
                // cannot end the single-quoted string or the script block. Example: Saved 'A' is
                // written as Saved \'A\'.
                out.write("setObjectByName('workListStatus', '" + escapeJs(sStatus)
                        + "');");

                // Support for exit warning
                out.write("if (!g_rend.m_bInFrame) {"
                        + "window.onbeforeunload = check_unsaved;} ");
                out.write("</script>");
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                                                                                                                    ajc$tjp_9);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_9);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    // escapes a value for use inside a single-quoted script string
    private static String escapeJs(String s) {
        // Null passes through as null. A caller that concatenates the result then writes the text
        // null.
        if (s == null) {
            return null;
        }
        // Backslashes are doubled first, so the backslashes added by the later replacements are
        // not doubled again. Example: a\b'c becomes a\\b\'c, and </script> becomes <\/script>,
        // which a browser does not read as the end of the script element.
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("\r", "\\r")
                .replace("\n", "\\n").replace("</", "<\\/");
    }


    /**
     * Draws the edit widget when no error is pending. Otherwise it writes the error through
     * UtilBean.showError and clears it, so the next render shows the widget again. Either way,
     * clearIsInClearSearch is called on the search holder afterwards when one is set.
     */
    @Override
    protected void _render(Writer out) throws Exception {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                  this, Factory.makeJP(ajc$tjp_10, this, this, out));
                }

                if (m_sError == null) {
                    if (wEditWidget != null)
                        wEditWidget.render(out, this);
                } else {
                    // The error text goes through UtilBean.showError, and the result is written as
                    // is.
                    out.write(UtilBean.showError(m_sError));
                    m_sError = null;
                }
                if (wSearchEntryHolder != null)
                    wSearchEntryHolder.clearIsInClearSearch();

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                                                                                                                   ajc$tjp_10);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_10);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Returns an item search holder for catalog containers and a category search holder otherwise,
     * both cast to SearchEntryHolder. m_isCatalog must already reflect the current area. Like the
     * other untried methods, it traces only entry and return.
     */
    protected SearchEntryHolder buildSearchEntryHolder() {
        SearchEntryHolder retVal;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                    this,
                                                                                                                    Factory.makeJP(ajc$tjp_11,
                                                                                                                                   this,
                                                                                                                                   this));
        }
            // Example: after an area whose container is a catalog sets m_isCatalog true, this
            // builds WIDGET_WSEARCHITEMHOLDER.
            if (m_isCatalog) {
                retVal = (SearchEntryHolder) buildWidget(WIDGET_WSEARCHITEMHOLDER);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                                    retVal,
                                                                                                                                    ajc$tjp_11);
                }
                return retVal;
            } else {
                retVal = (SearchEntryHolder) buildWidget(WIDGET_WSEARCHCATEGORYHOLDER);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                                    retVal,
                                                                                                                                    ajc$tjp_11);
                }
                return retVal;
            }
    }

    /**
     * Grab the TABLE_ROW_PER_PAGE_ENUM user setting and return it
     *
     * @return int representing MULTI_EDIT_ENUM setting for worklistholder
     * @throws AustinException
     */
    private int getSettingMultiRows() throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                            this,
                                                                                                                            Factory.makeJP(ajc$tjp_12,
                                                                                                                                           this,
                                                                                                                                           this));
                }
                // Grab MULTI_ROWS setting which is Table rows per page
                String sMultiRows = StringUtils.checkString(StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db, TableRowsPerPageEnum.MULTI_EDIT_ENUM.db), Configuration.getValue(TableRowsPerPageEnum.MULTI_EDIT_ENUM.db)), "20");

                // The string comes from nested StringUtils.checkString calls. They are given the
                // user's TABLE_ROWS_PER_PAGE_ENUM setting for MULTI_EDIT_ENUM, the configuration
                // value for MULTI_EDIT_ENUM and the literal "20". Integer.parseInt throws
                // NumberFormatException when the chosen string is not a decimal integer, such as "
                // 20" with a space. That exception passes through both catch blocks and out of
                // initFromRequest.
                int iMultiValue = Integer.parseInt(sMultiRows);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                                    Conversions.intObject(iMultiValue),
                                                                                                                                    ajc$tjp_12);
                }
                return iMultiValue;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_12);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * For non-catalog areas, gives the worklist holder the area's container, cast to
     * ICategoryTree, as its container. It stores that tree's root category under
     * PROPERTY_CATEGORY_FOR_ADD. A null area does nothing, and a null container sets m_sError
     * instead. The caller invokes it only when isContainerTypeCatalog returned false.
     */
    private void initListForAddCategories() throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                            this,
                                                                                                                            Factory.makeJP(ajc$tjp_13,
                                                                                                                                           this,
                                                                                                                                           this));
                }
                if (m_collaborationArea != null) {
                    ICategoryTree ctr =
                            (ICategoryTree) m_collaborationArea.getContainer();
                    // The message used for a null container is the localized
                    // CONTENT_ERROR_HIERARCHY_DELETED text. The worklist holder is left unchanged
                    // in that case.
                    if (ctr == null) {
                        m_sError =
                                AustinContext.getCurrentContext().getMessage(
                                                                             ResourceList.CONTENT_ERROR_HIERARCHY_DELETED).toString();
                    } else {
                        // The container is stored before getRootCategory is called on it.
                        m_wWorkListHolder.setProperty(
                                                      WorkflowWorkListHolder.PROPERTY_CONTAINER, ctr);
                        ICategory parentCategory = ctr.getRootCategory();
                        m_wWorkListHolder.setProperty(
                                                      WorkflowWorkListHolder.PROPERTY_CATEGORY_FOR_ADD,
                                                      parentCategory);
                    }
                }

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                                                                                                                   ajc$tjp_13);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_13);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Builds an ItemsInCategorySelection over catalog ctg, passing iCtrId through. A null category
     * means entries with no category. In that case the default category id and a localized
     * unassigned-entries label replace the category's own id and name.
     */
    private IEntrySelection buildCategorySelection(ICatalog ctg, int iCtrId,
            ICategory category) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                            this,
                                                                                                                            Factory.makeJP(ajc$tjp_14,
                                                                                                                                           this,
                                                                                                                                           this,
                                                                                                                                           new Object[] {
                                                                                                                                        ctg,
                                                                                                                                        Conversions.intObject(iCtrId),
                                                                                                                                        category}));
                }
                IEntrySelection selection = null;
                AustinContext currentContext = AustinContext.getCurrentContext();

                // A non-null category supplies both the id and the display name of the selection.
                if (category != null) {

                    selection =
                            new ItemsInCategorySelection(ctg, iCtrId, category.getId(),
                                    category.getName());

                } else {

                    //case of unassigned entries
                    selection =
                            new ItemsInCategorySelection(ctg, iCtrId,
                                    Checks.CATEGORY_ID_DEFAULT_VALUE,
                                    currentContext.getMessage(
                                                              ResourceList.CONTENT_INFO_UNASSIGNED_ENTRIES).toString());

                }
                IEntrySelection entrySelection = selection;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                                    entrySelection,
                                                                                                                                    ajc$tjp_14);
                }
                return entrySelection;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_14);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Creates one instance with the constructor, then a second by loading the class by name and
     * calling newInstance. If the reflective step fails, the text from StringUtils.getStackTrace()
     * is printed and the first instance stays in oInst.
     */
    public static void main(String[] args) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                                                                                                                     Factory.makeJP(ajc$tjp_15,
                                                                                                                                    (Object) null,
                                                                                                                                    (Object) null,
                                                                                                                                    (Object) args));
        }
    	
        String sType = "com.ibm.ccd.content.widgets.WorkflowStepScreen";
            IWidget oInst = new WorkflowStepScreen();
            try {
                // newInstance calls the no-argument constructor, which also runs the instance
                // initializer and its tracing hook.
                oInst = ((IWidget) (Class.forName(sType)).newInstance());
            } catch (Exception e) {
                System.out.println(StringUtils.getStackTrace());
            }
        
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                                                                                                               ajc$tjp_15);
            }
        
    }

    /**
     * Static join-point descriptions, one per traced constructor or method, created in the static
     * block below. Each method passes its own to Factory.makeJP and to the return and throw hooks.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    private static final JoinPoint.StaticPart ajc$tjp_1;

    private static final JoinPoint.StaticPart ajc$tjp_2;

    private static final JoinPoint.StaticPart ajc$tjp_3;

    private static final JoinPoint.StaticPart ajc$tjp_4;

    private static final JoinPoint.StaticPart ajc$tjp_5;

    private static final JoinPoint.StaticPart ajc$tjp_6;

    private static final JoinPoint.StaticPart ajc$tjp_7;

    private static final JoinPoint.StaticPart ajc$tjp_8;

    private static final JoinPoint.StaticPart ajc$tjp_9;

    private static final JoinPoint.StaticPart ajc$tjp_10;

    private static final JoinPoint.StaticPart ajc$tjp_11;

    private static final JoinPoint.StaticPart ajc$tjp_12;

    private static final JoinPoint.StaticPart ajc$tjp_13;

    private static final JoinPoint.StaticPart ajc$tjp_14;

    private static final JoinPoint.StaticPart ajc$tjp_15;

    static {

        // Each makeSJP call pairs a join-point kind with a signature. The signature is built as
        // strings from the member's name, declaring class, parameter types and names, declared
        // exceptions and return type.
        try {
            Factory factory = new Factory(
                    "WorkflowStepScreen.java", //$NON-NLS-1$
                    Class.forName("com.ibm.ccd.content.widgets.WorkflowStepScreen")); //$NON-NLS-1$

            // ajc$tjp_0 describes the constructor. Only the instance initializer uses it.
            ajc$tjp_0 = factory.makeSJP(
                                        "constructor-execution",
                                        factory.makeConstructorSig(
                                                                   "1",
                                                                   "com.ibm.ccd.content.widgets.WorkflowStepScreen", //$NON-NLS-1$
                                                                   "",
                                                                   "",
                                                                   ""), 99);
            ajc$tjp_1 = factory.makeSJP(
                                        "method-execution",
                                        factory.makeMethodSig(
                                                              "9",
                                                              "useStandAloneWorkflowStep",
                                                              "com.ibm.ccd.content.widgets.WorkflowStepScreen", //$NON-NLS-1$
                                                              "",
                                                              "",
                                                              "com.ibm.ccd.common.error.AustinException:",
                                                              "boolean"), 113);
            ajc$tjp_2 = factory.makeSJP(
                                        "method-execution",
                                        factory.makeMethodSig(
                                                              "4",
                                                              "getWorkflowStepWN",
                                                              "com.ibm.ccd.content.widgets.WorkflowStepScreen", //$NON-NLS-1$
                                                              "",
                                                              "",
                                                              "com.ibm.ccd.common.error.AustinException:",
                                                              "com.ibm.ccd.rendering.interfaces.IWidget$IWidgetName"), 124);
            ajc$tjp_3 = factory.makeSJP(
                                        "method-execution",
                                        factory.makeMethodSig(
                                                              "4",
                                                              "_init",
                                                              "com.ibm.ccd.content.widgets.WorkflowStepScreen", //$NON-NLS-1$
                                                              "",
                                                              "",
                                                              "java.lang.Exception:",
                                                              "void"), 137);
            ajc$tjp_4 = factory.makeSJP(
                                        "method-execution",
                                        factory.makeMethodSig(
                                                              "1",
                                                              "getStepIdfromSelection",
                                                              "com.ibm.ccd.content.widgets.WorkflowStepScreen", //$NON-NLS-1$
                                                              "com.ibm.ccd.common.web.webactions.gen.DynamicSelectionEditForWorkflowStepWA:",
                                                              "action1:", "", "int"), 147);
            ajc$tjp_5 = factory.makeSJP(
                                        "method-execution",
                                        factory.makeMethodSig(
                                                              "4",
                                                              "initFromRequest",
                                                              "com.ibm.ccd.content.widgets.WorkflowStepScreen", //$NON-NLS-1$
                                                              "",
                                                              "",
                                                              "com.ibm.ccd.common.error.AustinException:",
                                                              "void"), 162);
            ajc$tjp_6 = factory.makeSJP(
                                        "method-execution",
                                        factory.makeMethodSig(
                                                              "1",
                                                              "perfromInitForSelection",
                                                              "com.ibm.ccd.content.widgets.WorkflowStepScreen", //$NON-NLS-1$
                                                              "com.ibm.ccd.common.web.webactions.gen.DynamicSelectionEditForWorkflowStepWA:",
                                                              "action1:", "", "int"), 181);
            ajc$tjp_7 = factory.makeSJP(
                                        "method-execution",
                                        factory.makeMethodSig(
                                                              "4",
                                                              "initForPerformStep",
                                                              "com.ibm.ccd.content.widgets.WorkflowStepScreen", //$NON-NLS-1$
                                                              "",
                                                              "",
                                                              "com.ibm.ccd.common.error.AustinException:",
                                                              "void"), 203);
            ajc$tjp_8 = factory.makeSJP(
                                        "method-execution",
                                        factory.makeMethodSig(
                                                              "4",
                                                              "_onchange",
                                                              "com.ibm.ccd.content.widgets.WorkflowStepScreen", //$NON-NLS-1$
                                                              "java.lang.String:",
                                                              "sModifiedPath:",
                                                              "java.lang.Exception:", "void"), 357);
            ajc$tjp_9 = factory.makeSJP(
                                        "method-execution",
                                        factory.makeMethodSig(
                                                              "4",
                                                              "_renderForType",
                                                              "com.ibm.ccd.content.widgets.WorkflowStepScreen", //$NON-NLS-1$
                                                              "java.io.Writer:",
                                                              "out:", "java.lang.Exception:", "void"), 372);
            ajc$tjp_10 = factory.makeSJP(
                                         "method-execution",
                                         factory.makeMethodSig(
                                                               "4",
                                                               "_render",
                                                               "com.ibm.ccd.content.widgets.WorkflowStepScreen", //$NON-NLS-1$
                                                               "java.io.Writer:",
                                                               "out:", "java.lang.Exception:", "void"), 384);
            ajc$tjp_11 = factory.makeSJP(
                                         "method-execution",
                                         factory.makeMethodSig(
                                                               "4",
                                                               "buildSearchEntryHolder",
                                                               "com.ibm.ccd.content.widgets.WorkflowStepScreen", //$NON-NLS-1$
                                                               "",
                                                               "",
                                                               "",
                                                               "com.ibm.ccd.search.widgets.SearchEntryHolder"), 405);
            ajc$tjp_12 = factory.makeSJP(
                                         "method-execution",
                                         factory.makeMethodSig(
                                                               "2",
                                                               "getSettingMultiRows",
                                                               "com.ibm.ccd.content.widgets.WorkflowStepScreen", //$NON-NLS-1$
                                                               "",
                                                               "",
                                                               "com.ibm.ccd.common.error.AustinException:",
                                                               "int"), 425);
            ajc$tjp_13 = factory.makeSJP(
                                         "method-execution",
                                         factory.makeMethodSig(
                                                               "2",
                                                               "initListForAddCategories",
                                                               "com.ibm.ccd.content.widgets.WorkflowStepScreen", //$NON-NLS-1$
                                                               "",
                                                               "",
                                                               "com.ibm.ccd.common.error.AustinException:",
                                                               "void"), 440);
            ajc$tjp_14 = factory.makeSJP(
                                         "method-execution",
                                         factory.makeMethodSig(
                                                               "2",
                                                               "buildCategorySelection",
                                                               "com.ibm.ccd.content.widgets.WorkflowStepScreen", //$NON-NLS-1$
                                                               "com.ibm.ccd.content.interfaces.ICatalog:int:com.ibm.ccd.content.interfaces.ICategory:",
                                                               "ctg:iCtrId:category:",
                                                               "com.ibm.ccd.common.error.AustinException:",
                                                               "com.ibm.ccd.element.interfaces.IEntrySelection"), 465);
            ajc$tjp_15 = factory.makeSJP(
                                         "method-execution",
                                         factory.makeMethodSig("9", "main", //$NON-NLS-1$
                                                               "com.ibm.ccd.content.widgets.WorkflowStepScreen", //$NON-NLS-1$
                                                               "[Ljava.lang.String;:",
                                                               "args:", "",
                                                               "void"),
                                         486);
        } catch (Throwable ex) {
            // Any failure, such as Class.forName not finding the class, is rethrown unchanged
            // through sneakyThrow, even a checked exception. Since it leaves a static initializer,
            // the JVM reports it as ExceptionInInitializerError unless it is already an Error.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Throws t unchanged while the compiler treats it as the unchecked type T. The
     * RuntimeException return type only lets callers write throw sneakyThrow(ex). The method never
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(
            Throwable t) throws T {
        throw (T) t;
    }

    {
    	// This instance initializer runs before the constructor body and reports the constructor's
    	// execution to tracing through ajc$tjp_0. It then sets every widget and lookup field to
    	// null, so a new screen has no widgets, area or step until _init builds them.
    	if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                          this, Factory.makeJP(ajc$tjp_0, this, this));
        }
        m_wSearchEntryHolder = null;
        m_wWorkListHolder = null;
        m_wWorkflowStepWidget = null;

        wEditWidget = null;

        m_collaborationArea = null;
        m_workflowStepAtPath = null;

    }

}
