/*
 * Provides a work-list button that opens a popup for picking a report script, then produces a
 * spreadsheet report for the current search results, either by running the script at once or by
 * queuing a background job. _init builds the button and a modal popup frame. applyAction, the
 * override of the parent's action hook, builds a fresh ReportSearchResultPopup and listens for its
 * done property. When the popup reports done, _onchange routes to processReportRequest, which
 * checks the script path, picks an unused report document name, runs or schedules the report and
 * then swaps in a new popup showing the file name. The popup field is shared state: it is null
 * until applyAction runs and is reset after a cancel.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;

import java.io.Writer;
import java.util.Date;
import java.util.HashMap;

public class ReportSearchResultButton extends WorkListActionWidget {
    public static final String copyright = "Confidential source materials. Copyright Sample Vendor 2000, 2020. All Rights Reserved.";
    @SuppressWarnings("unused")
    private static Logger logger = Logger.getLogger(ReportSearchResultButton.class.getName());

    /**
     * Names passed to buildWidget to create the result popup, the popup frame and the button.
     */
    public static final IWidget.IWidgetName WIDGET_WREPORTSEARCHRESULT =
        new IWidget.WidgetName("wReportSearchResult", "RSR", "content/ReportSearchResultPopup");
    public static final IWidget.IWidgetName WIDGET_WPOPUP =
        new IWidget.WidgetName("wPopup", "POP", "rendering/PopupWidget");
    public static final IWidget.IWidgetName WIDGET_WBUTTON =
        new IWidget.WidgetName("wButton", "BUT", "rendering/ButtonWidget");

    /**
     * Report options popup; null until applyAction builds it and again after a cancel, so
     * _onchange checks it for null before use.
     */
    private ReportSearchResultPopup wReportSearchResult;
    private PopupWidget wPopup;
    private ButtonWidget wButton;

    @Override
    protected void _init() throws Exception {
        // Starts with no options popup, so the frame below is first given a null body; applyAction
        // attaches the real body later.
        wReportSearchResult = null;
        this.wButton = (ButtonWidget) buildWidget(WIDGET_WBUTTON);
        this.wButton.setProperty(ButtonWidget.PROPERTY_LABEL,
                                 AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_GENERATE_REPORT));
        this.wButton.setProperty(ButtonWidget.PROPERTY_TOOLTIP,
                                 AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_GENERATEREPORTIT));
        this.wButton.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "E");
        this.wButton.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "" + WorkListHolder.m_fontSize + "pt");
        // The asynchronous listener on the clicked property makes a click come back through
        // _onchange.
        this.wButton.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
        // Registers the button with the parent class before super._init is called at the end of
        // this method.
        setWorkListActionWidget(this.wButton);
        
        this.wPopup = (PopupWidget) buildWidget(WIDGET_WPOPUP);
        this.wPopup.setContent(" " + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CATEGORIES), 
        					   wReportSearchResult, this.wButton);
        // Fixed height of 150, and the popup is not modeless.
        this.wPopup.setProperty(PopupWidget.PROPERTY_HEIGHT, "150");
        this.wPopup.setProperty(PopupWidget.PROPERTY_MODELESS, false);
        
        super._init();
    }

    @Override
    protected void _onchange (String sModifiedPath) throws Exception {
    IWidget.IPropertyName name;
    	
        // Only a live popup can have sent the done event; without this guard computeRelativePath
        // would be called on null.
        if (wReportSearchResult != null) {
        	name=wReportSearchResult.computeRelativePath(sModifiedPath);
        	if (name.equals(ReportSearchResultPopup.PROPERTY_DONE)) {
        		String buttonClicked = wReportSearchResult.getPropertyAsString(ReportSearchResultPopup.PROPERTY_BUTTON_CLICKED);
        		// Any value other than "Done", including null, counts as a cancel and discards the
        		// popup.
        		if (buttonClicked != null && buttonClicked.equals("Done")) {
        			String background_checked = wReportSearchResult.getPropertyAsString(ReportSearchResultPopup.PROPERTY_BACKGROUND_CHECKED);
        			// The background option, compared case-insensitively with "True", queues a
        			// job; any other value runs the script within this request.
        			if (background_checked.equalsIgnoreCase("True")) {
        				processReportRequest(true);
        			}
        			else {
        				processReportRequest(false);
        			}
        		}
        		else {
        			wReportSearchResult.delete();
        			wReportSearchResult = null;
        		}
        		// Returning here keeps a popup event from also being checked as a button click.
        		return;
        	}
        }
        // Only a click on the button itself is passed to the parent handler; other property
        // changes are ignored.
        name=wButton.computeRelativePath(sModifiedPath);
        if (name.equals(ButtonWidget.PROPERTY_CLICKED)) {
          super._onchange(sModifiedPath);
        }
    }

    @Override
    protected void _render (Writer out) throws Exception
    {
    	// Renders only the popup frame, which was given the button in setContent.
    	wPopup.render(out,this);
    }
    
    @Override
    protected void applyAction() throws Exception {
    	
        // A new popup is built on every click, and the listener on its done property routes the
        // user's choice back into _onchange.
        wReportSearchResult = (ReportSearchResultPopup) buildWidget(WIDGET_WREPORTSEARCHRESULT);
        wReportSearchResult.addAsyncListenerForProperty(this, ReportSearchResultPopup.PROPERTY_DONE);
        wPopup.setContent(" " + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CATEGORIES), wReportSearchResult, wButton);
        
    }

    @Override
    protected String buildAlertMsgForInvalidWorkList() throws Exception {
        // Null means no alert is returned for the work list before the action.
        return null;
    }

    private void processReportRequest(boolean submitAsJob) {

        WorkListHolder m_wWorkListHolder = getWorkListHolder();
        // A missing or empty work list only logs a message; no script or job is started.
        if (m_wWorkListHolder != null && m_wWorkListHolder.getWorkListSize() > 0) {

            Schedule sch = null;
            String selectedScript = wReportSearchResult.getPropertyAsString(ReportSearchResultPopup.PROPERTY_SCRIPT_SELECTED);
            // Rejects a selected name with a .. segment so the path built under /scripts/report/
            // cannot climb out of that folder.
            if (!isWithinReportFolder(selectedScript)) {
                System.err.println("Exception [ReportSearchResultButton]: The selected report script is not located in the report script folder. No report was generated.");
                return;
            }
            // The .xls name is chosen before running, so the job attributes and the script context
            // both receive it.
            String docName = getDocName(".xls");

            String viewName = (String) m_wWorkListHolder.getProperty(WorkListHolder.PROPERTY_VIEWNAME);
            HashMap hmContext = new HashMap();

            if (submitAsJob) {
                sch = submitAsJob(m_wWorkListHolder, selectedScript, docName, viewName);
            } else {
                boolean reportRan = runAsScript(m_wWorkListHolder, selectedScript, docName, viewName, hmContext);
                // When the script run fails, the old popup stays in place and no file name is
                // shown.
                if (reportRan == false) {
                    return;
                }
            }

            // discard the old dirty popup
            wReportSearchResult.delete();
            wReportSearchResult = null;
            
            // A fresh popup replaces the used one so the next request starts from empty fields; it
            // gets the same done listener as in applyAction.
            wReportSearchResult = (ReportSearchResultPopup) buildWidget(WIDGET_WREPORTSEARCHRESULT);
            wReportSearchResult.addAsyncListenerForProperty(this, ReportSearchResultPopup.PROPERTY_DONE);
            
            if (submitAsJob) {
                wReportSearchResult.setProperty(ReportSearchResultPopup.PROPERTY_XLS_FILENAME, docName);
            } else {
                // For a direct run, the file name is read back from the context map under the
                // doc-name key after the run, not taken from docName.
                wReportSearchResult.setProperty(ReportSearchResultPopup.PROPERTY_XLS_FILENAME, (String) hmContext.get(ScriptContextEnum.DOC_NAME_ENUM.db));
            }

            wPopup.setContent(" " + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CATEGORIES), wReportSearchResult, wButton);

            // For a job, the popup is marked as background and given the schedule id; sch is set
            // here because submitAsJob returns the schedule it created.
            if (submitAsJob) {
                wReportSearchResult.setProperty(ReportSearchResultPopup.PROPERTY_BACKGROUND_CHECKED, "True");
                wReportSearchResult.setProperty(ReportSearchResultPopup.PROPERTY_SCHEDULE_ID, sch.getScheduleId());
            }

        } else {
            System.err.println("Information [ReportSearchResultButton]: The search result set was empty. No report was generated.");
        }
    }

    /**
     * Runs the chosen report script in this request and returns whether it ran; it fills
     * hmContext, which the caller reads afterwards. Each failure path (script lookup, empty entry
     * set, reflection or script error) logs to standard error and returns false.
     */
    private boolean runAsScript(WorkListHolder m_wWorkListHolder, String selectedScript, String docName, String viewName,
                                HashMap hmContext) {

        Script sc;
        try {
            sc = ScriptUtils.getScript("/scripts/report/" + selectedScript);
        } catch (AustinException e) {
            System.err.println("Exception [ReportSearchResultButton]: Error encountered while attempting to fetch the search result report script.");
            System.err.println(e.toString());
            return false;
        }

        hmContext.put(ScriptContextEnum.CURRENT_CONTAINER_ENUM.db, m_wWorkListHolder.getContainer());
        hmContext.put(ScriptContextEnum.CTG_VIEW_NAME_ENUM.db, viewName);
        hmContext.put(ScriptContextEnum.DOC_NAME_ENUM.db, docName);

        // The entries given to the script are capped by the report threshold.
        IEntrySet entrySet = getEntrySet(m_wWorkListHolder);
        if (entrySet == null) {
            System.err.println("Information [ReportSearchResultButton]: The search result set was empty. No report was generated.");
            return false;
        }

        hmContext.put(ScriptContextEnum.CURRENT_ENTRY_SET_ENUM.db, entrySet);

        try {
            @SuppressWarnings("all")
            final Class<?> cls = Class.forName("com.ibm.ccd.api.extensionpoints.RichSearchReportFunctionArgumentsImpl");
            sc.setExitPoint(hmContext, cls.getConstructor().newInstance());
            sc.run(sc.getScriptPath(), hmContext);
            return true;
        } catch (Throwable t) {
            System.err.println("Exception [ReportSearchResultButton]: Error encountered while attempting to instantiate com.ibm.ccd.api.extensionpoints.RichSearchReportFunctionArgumentsImpl through Java reflection.");
            System.err.println(t.toString());
            return false;
        }
    }

    /**
     * Queues the report as a job with an immediate schedule instead of running it; the job gets
     * the script path, container name, view name, document name and the name of a temp document
     * listing the entry ids.
     */
    private Schedule submitAsJob(WorkListHolder m_wWorkListHolder, String selectedScript, String docName, String viewName) {

        IAttributes attribs = new Attributes();
        
        AustinContext ctx = AustinContext.getCurrentContext();
        attribs.addToValues("report_script_path", "/scripts/report/" + selectedScript);
        attribs.addToValues("current_container", m_wWorkListHolder.getContainer().getName());
        attribs.addToValues("view_name", viewName);
        attribs.addToValues("doc_name", docName);

        // Example: 2500 entries with a threshold of 1000 gives 1000, so the ids at indexes 0 to
        // 999 are joined with "|" and stored in the .tmp document.
        int nbrEntries = applyThreshold(m_wWorkListHolder);
        IWorkEntryList wel = m_wWorkListHolder.getWorkList();
        String entryIds =
            DelimitedStringTools.arrayListToDelim(wel.getEntryIds(), "|", 0, nbrEntries - 1);
        String entryIdsFileName = getDocName(".tmp");
        IDoc doc = ctx.getDocStoreMgr().create(entryIdsFileName);
        doc.setContent(entryIds);
        attribs.addToValues("entryIds_filename", entryIdsFileName);

        // The job description is the localized label, then "-", then the current time.
        String msg =
            AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_RICH_SEARCH_GENERATE_REPORT_JOB) +
                "-" + new Date();
        Job job =
            new Job(ExecutableEnum.SEARCHREPORT_ENUM, msg, ctx.getSecurityContext().getUserId(),
                    ctx.getSecurityContext().getEffCmpId(), attribs, 'N');
        Schedule sch = new Schedule(job.getId(), msg, ScheduleTypeEnum.IMMEDIATE_ENUM);
        job.addSchedule(sch);
        // The schedule is attached to the job before the job is stored.
        job.insertToDb();

        return sch;
    }

    // UTILITY FUNCTIONS

    private static boolean isWithinReportFolder(String scriptName) {
        // Null passes this check; the caller then builds the path "/scripts/report/null".
        if (scriptName == null) {
            return true;
        }
        // Splits on both / and \ so a .. segment is found with either separator; "a/../b" and
        // "a\..\b" are both rejected, while "a..b" is allowed.
        for (String segment : scriptName.split("[/\\\\]")) {
            if (segment.equals("..")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a per-user name under /temp_reports/ stamped with the current time, retrying up to
     * 1000 times until no document has that name; if every try is taken, the last name tried is
     * still returned.
     */
    private String getDocName(String fileExtension) {
        AustinContext ctx = AustinContext.getCurrentContext();
        String username = ctx.getSecurityContext().getUsername();
        int maxTrials = 1000;
        int trialCount = 0;
        boolean newDocFound = false;
        String docName = null;
        while ((!newDocFound) && (trialCount < maxTrials)) {
            String sDate = new Date().toString();
            docName =
                "/temp_reports/" + username + "/Search Result Report - " + sDate + fileExtension;
            IDocStoreMgr docMan = ctx.getDocStoreMgr();
            IDoc document = docMan.get(docName, false);
            newDocFound = (document == null);
            trialCount++;
        }

        return docName;
    }

    /**
     * Returns null for a missing holder or an empty list; otherwise returns a read-only ItemSet
     * over the ids of the first applyThreshold entries, with the container cast to ICatalog.
     */
    private IEntrySet getEntrySet(WorkListHolder wlh) {
        if (wlh == null) {
            return null;
        }
        int nbrEntries = wlh.getWorkListSize();

        if (nbrEntries <= 0) {
            return null;
        }

        nbrEntries = applyThreshold(wlh);
        IWorkEntryList wel = wlh.getWorkList();

        int [] entryIds = new int[nbrEntries];

        for (int i = 0; i < nbrEntries; i++) {
            IWorkEntry workEntry = wel.get(i);
            entryIds[i] = workEntry.getId();
        }

        ICatalog catalog = (ICatalog) wlh.getContainer();
        boolean readOnly = true;
        IEntrySet entrySet = new ItemSet(catalog, entryIds, readOnly);
        return entrySet;
    }

    /**
     * Caps the work list size at the user's threshold, where -1 means no cap. Example: a size of
     * 400 with a threshold of 1000 stays 400.
     */
    private int applyThreshold(WorkListHolder m_wWorkListHolder) {
        int nbrEntries = m_wWorkListHolder.getWorkListSize();

        int threshold = getSearchResultReportThreshold();
        if ((threshold != -1) && ((threshold < nbrEntries))) {
            nbrEntries = threshold;
        }

        return nbrEntries;
    }

    /**
     * Reads the user's threshold setting, with "1000" passed to checkString as the fallback. The
     * localized no-limit text maps to -1, any other value is parsed as an int, and text that is
     * neither makes parseInt throw NumberFormatException.
     */
    private int getSearchResultReportThreshold() throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        int retValue = 0;
        String currentSetting =
            StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.SEARCH_RESULT_REPORT_THRESHHOLD_ENUM.db,
                                                                                 "DEFAULT_INSTANCE"), "1000");
        
        if (currentSetting.equals(ctx.getMessage(ResourceList.COMMON_INFO_NO_LIMIT_ON_SEARCH_RESULT_REPORT))) {
            retValue = -1;
        } else {
            retValue = Integer.parseInt(currentSetting);
        }

        return retValue;
    }


}
