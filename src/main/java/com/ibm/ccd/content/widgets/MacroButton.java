/*
 * Renders a macro button whose drop-down lists script documents for the current container, and
 * opens a modeless popup that runs the chosen script through a script runner that is given the
 * work-list holder. When the container property is set, buildDropDown loads the company's script
 * documents under the root path once per widget instance. getDocPaths then asks the database which
 * of those documents are tagged for this container, for the generic container id -2, or for a
 * collaboration area's source container. A click checks the marked-entry count and hands the
 * selected path to the runner; when the runner reports done, its result and error are kept and
 * shown once by the next render.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IClosableWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractButtonWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * This widget draws a button with a drop down list of script that can be executed
 */
public class MacroButton extends AbstractWidget {

    public static final String copyright = "IBM Confidential OCO Source Materials, " +
            "5725-E59."
            + " Copyright IBM Corp. 2000, 2020 " +
            "All Rights Reserved. " +
            "The source code for this program is not published or " +
            "otherwise divested of its trade secrets, irrespective of what" +
            " has been deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger(MacroButton.class.getName());

    public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder");

    public static final IWidget.IPropertyName PROPERTY_CONTAINER = new IWidget.PropertyName("container");

    public final static IWidget.IPropertyName PROPERTY_ENABLED = new IWidget.PropertyName("enabled");

    public final static IWidget.IWidgetName WIDGET_WGOBUTTON = new IWidget.WidgetName("wGoButton", "GOB",
                                                                      "rendering/ButtonWidget");

    public final static IWidget.IWidgetName WIDGET_WPOPUP = new IWidget.WidgetName("wPopup", "POP", "rendering/PopupWidget");
    public final static IWidget.IWidgetName WIDGET_WMACROSCRIPTRUNNER = new IWidget.WidgetName("wMacroScriptRunner", "MSR",
                                                                               "content/MacroScriptRunner");
    /**
     * Set through PROPERTY_WORKLIST_HOLDER; _onchange dereferences it on a click, so a click
     * before a holder is set would fail on countMarked.
     */
    protected WorkListHolder m_wWorkListHolder;
    protected ButtonWidget wGoButton;
    protected PopupWidget wPopup;
    protected MacroScriptRunner wScriptRunner;
    protected String m_sScriptPath;
    /**
     * Result and error text copied from the runner when it reports done; _render writes each once
     * and then resets it to null, so a message is not repeated on later renders.
     */
    protected String m_sResult = null;
    protected String m_sError = null;
    /**
     * True when the last buildDropDown produced no options; enableDisable then keeps the button
     * and popup disabled regardless of PROPERTY_ENABLED.
     */
    protected boolean m_bNoScripts = false;

    /**
     * Script document id to path, with the same ids in list form; both stay null until the first
     * buildDropDown fills them, and the filled cache is reused for every later container change.
     */
    protected HashMap<String, String> m_docIdToDocPathMap = null;
    protected ArrayList<String> m_docIdsList = null;

    /**
     * Subclasses can override this to build a different runner widget; _init casts the result to
     * MacroScriptRunner.
     */
    protected IWidget.IWidgetName getScriptRunner() {
        return WIDGET_WMACROSCRIPTRUNNER;
    }
    protected void _init() throws Exception {
        // The runner is built first because the popup wraps it and _setProperty for the work-list
        // holder forwards to it.
        wScriptRunner = (MacroScriptRunner)buildWidget(getScriptRunner());
        wScriptRunner.addAsyncListenerForProperty(this, IClosableWidget.PROPERTY_DONE);

        wGoButton = (ButtonWidget)buildWidget(WIDGET_WGOBUTTON);
        // Builds a point size string, for example a font size of 9 gives "9pt".
        wGoButton.setProperty(ButtonWidget.PROPERTY_FONTSIZE, ("" + WorkListHolder.m_fontSize) + "pt");
        wGoButton.setProperty(ButtonWidget.PROPERTY_INIT_FOR_POPUP, true);
        wGoButton.addAsyncListenerForProperty(this, IActionWidget.PROPERTY_CLICKED);

        AustinContext currentContext = AustinContext.getCurrentContext();
        wGoButton.setProperty(ButtonWidget.PROPERTY_LABEL, currentContext.getMessage(ResourceList.CONTENT_INFO_MACRO));
        wGoButton.setProperty(ButtonWidget.PROPERTY_TOOLTIP,
                              currentContext.getMessage(ResourceList.CONTENT_INFO_RUN_MACRO));
        wGoButton.setProperty(IActionWidget.PROPERTY_ACCESSKEY, "M");
        wGoButton.setProperty(AbstractButtonWidget.PROPERTY_PAR_NAME, "MacroButton");

        wPopup = (PopupWidget)buildWidget(WIDGET_WPOPUP);
        wPopup.setContent("Script Runner", wScriptRunner, wGoButton);
        wPopup.setProperty(PopupWidget.PROPERTY_HEIGHT, "500");
        wPopup.setProperty(PopupWidget.PROPERTY_WIDTH, "700");
        wPopup.setProperty(PopupWidget.PROPERTY_MODELESS, true);
        // Setting the property runs _setProperty and so enableDisable, which needs wGoButton and
        // wPopup, so this must come after both are built.
        setProperty(PROPERTY_ENABLED, true);

        // Even a null value goes through _setProperty, which forwards it to the script runner;
        // this is why the runner must exist before this call.
        setProperty(PROPERTY_WORKLIST_HOLDER, null);
        pullPropertyFromWidget(PROPERTY_CONTAINER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_CONTAINER);
    }

    /**
     * Handles only the three properties this widget defines; any other name falls through without
     * action.
     */
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {
        if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {
            m_wWorkListHolder = (WorkListHolder)oValue;
            wScriptRunner.setProperty(MacroScriptRunner.PROPERTY_WORKLIST_HOLDER, m_wWorkListHolder);
        } else if (pn.equals(PROPERTY_ENABLED)) {
            enableDisable();
        } else if (pn.equals(PROPERTY_CONTAINER)) {
            // The drop-down is rebuilt before enableDisable because enableDisable reads
            // m_bNoScripts, which buildDropDown sets.
            buildDropDown();
            enableDisable();
        }
    }

    /**
     * Reacts to two asynchronous events: a click on the go button and the runner's done flag; any
     * other modified path is ignored.
     */
    protected void _onchange(String sModifiedPath) throws AustinException {
        if (wGoButton.computeRelativePath(sModifiedPath).equals(IActionWidget.PROPERTY_CLICKED)) {
            // With no entries marked, the user is alerted and the popup is cancelled, and no
            // script is run.
            if (m_wWorkListHolder.countMarked() == 0) {
                wGoButton.setProperty(IActionWidget.PROPERTY_ALERT,
                                      AustinContext.getCurrentContext().getMessage(
                                              ResourceList.CONTENT_INFO_SELECT_ONE_ENTRY));
                wPopup.setProperty(PopupWidget.PROPERTY_CANCEL_POPUP, true);
                return;
            }
            m_sScriptPath = wGoButton.getPropertyAsString(IActionWidget.PROPERTY_SELECTED_VALUE);
            // An empty selection means no script was chosen, so the popup is cancelled instead of
            // opened.
            if (m_sScriptPath.equals("")) {
                wPopup.setProperty(PopupWidget.PROPERTY_CANCEL_POPUP, true);
            } else {
                // FORCE pushes the path even when it equals the current one, so picking the same
                // script again still reaches the runner.
                wScriptRunner.setProperty(MacroScriptRunner.PROPERTY_SCRIPT_PATH, m_sScriptPath, FORCE);
                // A script with no parameters is shown in a bare popup; one that needs parameters
                // gets the full popup frame.
                wPopup.setProperty(PopupWidget.PROPERTY_RENDER_BARE, !wScriptRunner.requiresParams());
            }
        } else if (wScriptRunner.computeRelativePath(sModifiedPath).equals(IClosableWidget.PROPERTY_DONE)) {
            wPopup.setProperty(PopupWidget.PROPERTY_CANCEL_POPUP, true);
            m_sResult = (String)wScriptRunner.getProperty(MacroScriptRunner.PROPERTY_RESULT);
            m_sError = (String)wScriptRunner.getProperty(MacroScriptRunner.PROPERTY_ERROR);
            // Invalidating forces a re-render so _render can show the stored result and error.
            invalidate();
        }
    }

    /**
     * The popup is written first, then any pending result as an alert and any pending error as an
     * error message, each wrapped in a refreshing span.
     */
    protected void _render(Writer out) throws Exception {
        wPopup.render(out, this);
        if (m_sResult != null) {
            out.write("<span refresh=true>");
            out.write(UtilBean.showAlert(m_sResult));
            out.write("</span>");
            m_sResult = null;
        }
        if (m_sError != null) {
            out.write("<span refresh=true>");
            out.write(UtilBean.showError(m_sError));
            out.write("</span>");
            m_sError = null;
        }
    }

    /**
     * Without a container there is nothing to match scripts against, so the options stay as they
     * were.
     */
    protected void buildDropDown() throws AustinException {
        IContainer container = (IContainer)getProperty(PROPERTY_CONTAINER);
        if (container == null) {
            return;
        }

        String sScriptRootPath = getScriptRootPath();
        HashMap<String, String> hmOptions = new HashMap<String, String>();

        // Script documents are read from the database only once per widget; later container
        // changes reuse the cached ids and paths.
        if (m_docIdsList == null || m_docIdToDocPathMap == null) {
            m_docIdToDocPathMap = new HashMap<String, String>();
            m_docIdsList = new ArrayList<String>();
            getScripts(m_docIdsList, m_docIdToDocPathMap, sScriptRootPath);
        }

        // Options are keyed by full script path and valued by the escaped file name, so a path
        // returned by several lookups appears once.
        String path = getDocPaths(container, sScriptRootPath, hmOptions, m_docIdsList, m_docIdToDocPathMap);
        wGoButton.setProperty(IActionWidget.PROPERTY_OPTIONS, hmOptions);
        if (path != null) {
            wGoButton.setProperty(IActionWidget.PROPERTY_SELECTED_VALUE, path);
        }

        m_bNoScripts = (hmOptions.size() == 0);
    }

    /**
     * Fills hmOptions with path to display name for generic, container and source-container
     * scripts and returns the default selection, or null when neither the generic nor the
     * container lookup found anything.
     */
    public static String getDocPaths(IContainer container, String rootPath, Map<String, String> hmOptions,
                                     List<String> m_docIdsList, Map<String, String> m_docIdToDocPathMap) {
        AustinContext ctx = AustinContext.getCurrentContext();
        String containerType = container.getContainerType().db;
        String[] asDocPathsGeneric, asDocPathsCtg;
        // Retrieve scripts from session if they have already been computed
        String sessionCacheKey = "CONTAINERTYPE:"+containerType+":SCRIPTPATH:"+rootPath;
        // Generic script paths are cached in the HTTP session per container type and root path, so
        // each session runs that query once per pair.
        asDocPathsGeneric = (String[])ctx.getSessionContext().getFromSession(sessionCacheKey);

        // Get the scripts if not in cache
        if(asDocPathsGeneric == null) {
            // -2 is the generic container id
            asDocPathsGeneric = getScriptsForContainer(containerType, -2, 
                                                       m_docIdsList, m_docIdToDocPathMap, rootPath);
        
            // Save into session cache
            ctx.getSessionContext().saveIntoSession(sessionCacheKey, asDocPathsGeneric);
        }
        for (int i = 0; i < asDocPathsGeneric.length; i++) {
            hmOptions.put(asDocPathsGeneric[i], StringUtils.escapeForHTML(StringUtils.getNameFromPath(asDocPathsGeneric[i])));
        }

        // Not cached: this lookup depends on the container id, and its query also matches -2, so
        // generic scripts can appear here as well.
        asDocPathsCtg = getScriptsForContainer(containerType, container.getId(), m_docIdsList, m_docIdToDocPathMap, rootPath);
        for (int i = 0; i < asDocPathsCtg.length; i++) {
            hmOptions.put(asDocPathsCtg[i], StringUtils.escapeForHTML(StringUtils.getNameFromPath(asDocPathsCtg[i])));
        }
        
        //see if there are scripts defined for src catd
        if (container.isCollaborationArea()) {
            // Failures while resolving a collaboration area's source container are logged and
            // skipped, so the options gathered so far are kept.
            String[] asDocPathsSrcCtg;

            try {
                ICollaborationArea clb = ctx.getWorkflowMgr().getCollaborationAreaByContainer(container);
                if (clb != null) {
                    IContainer srcContainer = clb.getSrcContainer();
                    if (srcContainer != null) {
                        asDocPathsSrcCtg =
                                getScriptsForContainer(srcContainer.getContainerType().db, srcContainer.getId(),
                                                       m_docIdsList, m_docIdToDocPathMap, rootPath);
                        for (int i = 0; i < asDocPathsSrcCtg.length; i++) {
                            hmOptions.put(asDocPathsSrcCtg[i], StringUtils.getNameFromPath(asDocPathsSrcCtg[i]));
                        }
                    }
                }
            } catch (Exception e) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_IN_DISPLAYING_SRC_CATALOGS_PREVIEW_SCRIPTS), e);

            }
        }

        String path = null;
        //pick the first of the catd selected scripts or the first generic script
        if (asDocPathsCtg.length > 0) {
            path = asDocPathsCtg[0];
        } else if (asDocPathsGeneric.length > 0) {
            path = asDocPathsGeneric[0];
        }

        return path;
    }

    protected String getScriptRootPath() {
        return DirectoriesEnum.ENTRY_MACRO_SCRIPTS_DIR_ENUM.str;
    }

    protected void enableDisable() {
        // Both conditions must hold: the widget must be enabled and at least one script option
        // must exist.
        boolean bEnabled = !m_bNoScripts && getPropertyAsBoolean(PROPERTY_ENABLED);
        wGoButton.setProperty(IActionWidget.PROPERTY_ENABLED, bEnabled);
        wPopup.setProperty(PopupWidget.PROPERTY_ENABLED, bEnabled);
    }

    /**
     * Returns the paths of documents that have a container-id attribute equal to containerId or -2
     * and a container-type attribute equal to containerType, limited to the current company and to
     * ids in m_docIdsList.
     */
    protected static String[] getScriptsForContainer(String containerType, int containerId, 
                                                     List<String> m_docIdsList, Map<String, String> m_docIdToDocPathMap, String rootPath) {
        AustinContext ctx = AustinContext.getCurrentContext();

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("MacroButton::getScriptsForContainer");
        String[] retDocPaths = new String[0];

        // With no script documents cached there is nothing to match, so an empty array is returned
        // without querying.
        if (m_docIdsList.size() == 0) {
            return retDocPaths;
        }

        StringBuffer sbQuery = new StringBuffer();

        // The table is joined to itself on the document id so that one row checks the container-id
        // attribute and the other checks the container-type attribute of the same document.
        sbQuery.append("SELECT t0.doa_doc_id FROM tdoc_doa_doc_attributes t0, tdoc_doa_doc_attributes t1");
        sbQuery.append(" WHERE t0.doa_doc_id = t1.doa_doc_id");
        sbQuery.append(" AND t0.doa_name = '" + DocAttrsEnum.CONTAINER_ID_ENUM.db + "'");
        //use both container id and 'generic container id'
        sbQuery.append(" AND t0.doa_value in  (" + "'" + containerId + "'" +" , " + "'" + -2 + "'" + ")");
        sbQuery.append(" AND t1.doa_name = '" + DocAttrsEnum.CONTAINER_TYPE_ENUM.db + "'");
        sbQuery.append(" AND t1.doa_value = '" + containerType + "'");

        sbQuery.append(" AND t0.doa_cmp_id = " + ctx.getCompanyId());
        // The id list is turned into an IN expression by fixInStatementMaxExpression, for both
        // joined rows.
        sbQuery.append(" AND " +
                       DelimitedStringTools.fixInStatementMaxExpression("t0.doa_doc_id in", m_docIdsList,
                                                                        false));
        sbQuery.append(" AND t1.doa_cmp_id = " + ctx.getCompanyId());
        sbQuery.append(" AND " +
                       DelimitedStringTools.fixInStatementMaxExpression("t1.doa_doc_id in", m_docIdsList,
                                                                        false));
        IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sbQuery.toString());
        int[] docIds = (int[])q.execute(Int1DProcessor.inst());

        if (docIds != null) {
            retDocPaths = new String[docIds.length];
            for (int i = 0; i < docIds.length; i++) {
                // Ids are matched back to paths through the cache by their string form; the query
                // keeps only ids from m_docIdsList, which getScripts fills with the same keys it
                // puts into the map.
                retDocPaths[i] = m_docIdToDocPathMap.get("" + docIds[i]);
            }
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("MacroButton::getScriptsForContainer");
        return retDocPaths;
    }

    /**
     * Appends one id and one path per row of the script query for the current company and the root
     * path pattern; a null result leaves both collections unchanged.
     */
    public static void getScripts(List<String> m_docIdsList, Map<String, String> m_docIdToDocPathMap, String sRootPath) throws AustinException {
        // A root path not starting with a slash is turned into a prefix pattern, for example
        // "scripts" becomes "/scripts%"; a path that already starts with a slash is passed
        // unchanged.
        if (sRootPath.length() == 0 || sRootPath.charAt(0) != '/')
            sRootPath = "/" + sRootPath + "%";
        int[] aiParams = new int[] { AustinContext.getCurrentContext().getCompanyId() };
        String[] asParams = new String[] { sRootPath };
        String error = "Failed to execute 'getScripts' on 'MacroButton'.";

        IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_SCRIPT_FROM_DHI_DOC,
                                                                                                  aiParams, asParams);
        q.setErrMsg(error);
        String[][] dhiRows = (String[][])q.execute(String2DProcessor.inst());

        for (int i = 0; (dhiRows != null) && (i < dhiRows.length); i++) {
            // Column 0 is the document id and column 1 its path; a repeated id overwrites its map
            // entry but is added to the list again.
            m_docIdToDocPathMap.put(dhiRows[i][0], dhiRows[i][1]);
            m_docIdsList.add(dhiRows[i][0]);
        }
    }           
}
