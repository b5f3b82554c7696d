/*
 * Renders the browser-side trigger for a schedule-run "compare jobs" action that sends a job id, a
 * schedule id and a schedule index through one shared hidden form. An instance holds the three
 * values, either passed in as ints or read and checked from request parameters. Each getSubmit
 * variant, and getJsSubmit, turns them into a call to the JavaScript function JS_FCT_NAME on the
 * form FORM_NAME. The static getForm, getJSAction and getFormAndJS methods write that form and
 * function into the page, and the generated handlers only work when that output is present. Any
 * value set as an Exp replaces the matching int in the generated call.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

public class SchRunProgressForJobCurrentCompareWA extends WebAction
{
    
    
    /**
     * Both names are used by the instance handlers and by the static emitters, so each onclick
     * call reaches the form and function that getForm and getJSAction write.
     */
    public static final String FORM_NAME = "schrunprogressforjobcurrentcompare_webaction_form";
    public static final String JS_FCT_NAME = "schrunprogressforjobcurrentcompare_webaction";
    /**
     * DOIT and ACTION are passed into the form that getForm builds.
     */
    public static String DOIT = "for_job_current_compare";
    public static int ACTION = ResourceList.PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE;
    private static String ALT = "Compare Jobs";
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOBCURRENTCOMPARE";
    private static String BUTTON_STRING = "Compare Jobs";
    private static String BUTTON_STRING_MSG_ID = "WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOBCURRENTCOMPARE";
    private static String TARGET = null;
    /**
     * These names serve three purposes: request keys for the request constructor, keys into
     * _expMap, and form field names. In every array below they keep the order job, schedule,
     * index, which is also the argument order of the generated JS call.
     */
    private static final String JOB_ID_PARAM_NAME = "job_id";
    private static final String SCHEDULE_ID_PARAM_NAME = "schedule_id";
    private static final String SCHEDULE_INDEX_PARAM_NAME = "schedule_index";

    /**
     * Each int is written into the generated call unless an Exp is registered in _expMap under the
     * same parameter name.
     */
    private int _jobId;
    private int _scheduleId;
    private int _scheduleIndex;
    
    /**
     * _ctx is assigned before the icon, alt and button text are looked up because every one of
     * those lookups goes through it. The lookups happen once, at construction.
     */
    public SchRunProgressForJobCurrentCompareWA(AustinContext ctx, int jobId, int scheduleId, int scheduleIndex)
    {
        _jobId = jobId;    
        _scheduleId = scheduleId;    
        _scheduleIndex = scheduleIndex;    
        _ctx = ctx;
        setIcon(_ctx.getImage(ResourceList.ADMINISTRATION_IMAGE_SCHEDULE_COMPARE_JOBS));
        setAlt(_ctx.getMessage(ResourceList.getId(ALT_MSG_ID)).toString());
        setBtnStr(_ctx.getMessage(ResourceList.getId(BUTTON_STRING_MSG_ID)).toString());
    }
    /**
     * Rebuilds the action from a submitted request, parsing each parameter with its Checks method.
     * What happens when a value is missing or malformed is decided inside Checks.
     */
    public SchRunProgressForJobCurrentCompareWA(AustinContext ctx, HttpServletRequest request)
    {
        _jobId = Checks.checkJobId(request.getParameter(JOB_ID_PARAM_NAME));
        _scheduleId = Checks.checkScheduleId(request.getParameter(SCHEDULE_ID_PARAM_NAME));
        _scheduleIndex = Checks.checkScheduleIndex(request.getParameter(SCHEDULE_INDEX_PARAM_NAME));
        _ctx = ctx;
        setIcon(_ctx.getImage(ResourceList.ADMINISTRATION_IMAGE_SCHEDULE_COMPARE_JOBS));
        setAlt(_ctx.getMessage(ResourceList.getId(ALT_MSG_ID)).toString());
        setBtnStr(_ctx.getMessage(ResourceList.getId(BUTTON_STRING_MSG_ID)).toString());
    }
    public int getJobId() { return _jobId; }
    public void setJobId(int jobId) { _jobId = jobId; }
    /**
     * Registers an expression for the job id. Every generated call then uses its text instead of
     * _jobId, even after a later setJobId(int), because the map entry is checked first. The two
     * schedule setters below work the same way.
     */
    public void setJobId(Exp jobId) { _expMap.put(JOB_ID_PARAM_NAME,jobId); }
    public int getScheduleId() { return _scheduleId; }
    public void setScheduleId(int scheduleId) { _scheduleId = scheduleId; }
    public void setScheduleId(Exp scheduleId) { _expMap.put(SCHEDULE_ID_PARAM_NAME,scheduleId); }
    public int getScheduleIndex() { return _scheduleIndex; }
    public void setScheduleIndex(int scheduleIndex) { _scheduleIndex = scheduleIndex; }
    public void setScheduleIndex(Exp scheduleIndex) { _expMap.put(SCHEDULE_INDEX_PARAM_NAME,scheduleIndex); }
    
    /**
     * Returns only the JavaScript statement, without HTML attributes. Example: with jobId 12,
     * scheduleId 3, scheduleIndex 0, no confirm and no Exp set, it yields return
     * schrunprogressforjobcurrentcompare_webaction(document.schrunprogressforjobcurrentcompare_webaction_form,12,3,0);
     */
    public String getJsSubmit()
    {
        StringBuilder ret = new StringBuilder();
        // When a confirm prompt is set, it is placed first, so declining it returns false before
        // the action function is called.
        ret.append(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "");
        ret.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",");
        ret.append(_expMap.get(JOB_ID_PARAM_NAME) == null ? "" : "");
        // Each argument is the Exp text when one is registered, otherwise the decimal form of the
        // int field; either way it passes through escapeForJS before insertion.
        ret.append(StringUtils.escapeForJS(_expMap.get(JOB_ID_PARAM_NAME) == null ? _jobId + "" : _expMap.get(JOB_ID_PARAM_NAME).toString()));
        ret.append(_expMap.get(JOB_ID_PARAM_NAME) == null ? "" : "").append(",");
        ret.append(_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" : "");
        ret.append(StringUtils.escapeForJS(_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? _scheduleId + "" : _expMap.get(SCHEDULE_ID_PARAM_NAME).toString()));
        ret.append(_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" : "").append(",");
        ret.append(_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" : "");
        ret.append(StringUtils.escapeForJS(_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? _scheduleIndex + "" : _expMap.get(SCHEDULE_INDEX_PARAM_NAME).toString()));
        ret.append(_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" : "");
        ret.append(");");
        return ret.toString();
    }    

    /**
     * Builds the tabindex, context-menu and onclick attributes, then has UtilBean wrap them using
     * this instance's own image map, alt text and button text; bButton is forwarded as is.
     */
    @Override
    public String getSubmit(boolean bButton) 
    {
        StringBuilder html = new StringBuilder();
        // A _tabIdx of 32768 means no tabindex attribute is written; every other value, including
        // 0 and negatives, is emitted.
        html.append((_tabIdx != 32768) ? 
                    ("tabindex=" + _tabIdx + " ") : "");
        html.append(" oncontextmenu=\"");
        // The context menu value is wrapped in single quotes inside the attribute; when none is
        // set, the attribute is left empty.
        html.append(getContextMenu() != null ? "'" + getContextMenu() + "'" : "");
        html.append("\" onclick=\"");
        html.append(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "");
        html.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",");
        html.append(_expMap.get(JOB_ID_PARAM_NAME) == null ? "" : "");
        html.append(StringUtils.escapeForJS(_expMap.get(JOB_ID_PARAM_NAME) == null ? _jobId + "" : _expMap.get(JOB_ID_PARAM_NAME).toString()));
        html.append(_expMap.get(JOB_ID_PARAM_NAME) == null ? "" : "").append(",");
        html.append(_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" : "");
        html.append(StringUtils.escapeForJS(_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? _scheduleId + "" : _expMap.get(SCHEDULE_ID_PARAM_NAME).toString()));
        html.append(_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" : "").append(",");
        html.append(_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" : "");
        html.append(StringUtils.escapeForJS(_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? _scheduleIndex + "" : _expMap.get(SCHEDULE_INDEX_PARAM_NAME).toString()));
        html.append(_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" : "");
        html.append(");\"");
        return UtilBean.getSubmitButtonJS(_ctx, _imageMap, _alt, html.toString(), bButton, _btnStr);
    }

    /**
     * Identical to getSubmit(boolean) except that the caller's image map is used in place of
     * _imageMap.
     */
    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) 
    {
        StringBuilder html = new StringBuilder();
        html.append((_tabIdx != 32768) ? 
                    ("tabindex=" + _tabIdx + " ") : "");
        html.append(" oncontextmenu=\"");
        html.append(getContextMenu() != null ? "'" + getContextMenu() + "'" : "");
        html.append("\" onclick=\"");
        html.append(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "");
        html.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",");
        html.append(_expMap.get(JOB_ID_PARAM_NAME) == null ? "" : "");
        html.append(StringUtils.escapeForJS(_expMap.get(JOB_ID_PARAM_NAME) == null ? _jobId + "" : _expMap.get(JOB_ID_PARAM_NAME).toString()));
        html.append(_expMap.get(JOB_ID_PARAM_NAME) == null ? "" : "").append(",");
        html.append(_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" : "");
        html.append(StringUtils.escapeForJS(_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? _scheduleId + "" : _expMap.get(SCHEDULE_ID_PARAM_NAME).toString()));
        html.append(_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" : "").append(",");
        html.append(_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" : "");
        html.append(StringUtils.escapeForJS(_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? _scheduleIndex + "" : _expMap.get(SCHEDULE_INDEX_PARAM_NAME).toString()));
        html.append(_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" : "");
        html.append(");\"");
        return UtilBean.getSubmitButtonJS(_ctx, imgMap, _alt, html.toString(), bButton, _btnStr);
    }

    /**
     * Renders a text link whose click runs the same call as the button variants. Its default
     * navigation is cancelled whenever the handler returns false, for example after a declined
     * confirm.
     */
    @Override
    public String getSubmit(String text)
    {
        StringBuilder html = new StringBuilder();
        html.append("<a href=''").append((_tabIdx != 32768) ? 
                    ("tabindex=" + _tabIdx + " ") : "");
        html.append(" oncontextmenu=\"");
        html.append(getContextMenu() != null ? "'" + getContextMenu() + "'" : "");
        html.append("\" onclick=\"");
        html.append(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "");
        html.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",");
        html.append(_expMap.get(JOB_ID_PARAM_NAME) == null ? "" : "");
        html.append(StringUtils.escapeForJS(_expMap.get(JOB_ID_PARAM_NAME) == null ? _jobId + "" : _expMap.get(JOB_ID_PARAM_NAME).toString()));
        html.append(_expMap.get(JOB_ID_PARAM_NAME) == null ? "" : "").append(",");
        html.append(_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" : "");
        html.append(StringUtils.escapeForJS(_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? _scheduleId + "" : _expMap.get(SCHEDULE_ID_PARAM_NAME).toString()));
        html.append(_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" : "").append(",");
        html.append(_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" : "");
        html.append(StringUtils.escapeForJS(_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? _scheduleIndex + "" : _expMap.get(SCHEDULE_INDEX_PARAM_NAME).toString()));
        html.append(_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" : "");
        html.append(");\">");
        html.append(StringUtils.preserveSpaceRuns(text));
        html.append("</a>");
        return html.toString();
    }
    
    
    /**
     * Emits the hidden form with one field per parameter name, plus DOIT, ACTION, the back link
     * and the default TARGET, which is null.
     */
    public static String getForm(AustinContext ctx, BackLink bl)
    {
        return WebAction.getForm(ctx, new String[] {JOB_ID_PARAM_NAME,SCHEDULE_ID_PARAM_NAME,SCHEDULE_INDEX_PARAM_NAME},
                                 FORM_NAME, DOIT, ACTION, TARGET, bl);
    }

    /**
     * Builds the same form as getForm(ctx, bl) but uses the caller's target instead of TARGET.
     */
    public static String getForm(AustinContext ctx, BackLink bl, String target)
    {
        return WebAction.getForm(ctx, new String[] {JOB_ID_PARAM_NAME,SCHEDULE_ID_PARAM_NAME,SCHEDULE_INDEX_PARAM_NAME},
                                 FORM_NAME, DOIT, ACTION, target, bl);
    }

    /**
     * Emits the JS function whose parameters are the three field names, in the same order as the
     * arguments the instance methods pass.
     */
    public static String getJSAction()
    {
        return WebAction.getJSAction(new String[] {JOB_ID_PARAM_NAME,SCHEDULE_ID_PARAM_NAME,SCHEDULE_INDEX_PARAM_NAME},
                                     JS_FCT_NAME);
    }

    /**
     * setUpBackLink is forwarded unchanged to WebAction.getJSAction.
     */
    public static String getJSAction(boolean setUpBackLink)
    {
        return WebAction.getJSAction(new String[] {JOB_ID_PARAM_NAME,SCHEDULE_ID_PARAM_NAME,SCHEDULE_INDEX_PARAM_NAME},
                                     JS_FCT_NAME,setUpBackLink);
    }
    
    /**
     * Appends the JS function from the inherited getJSAction overload that takes a field-name
     * array to the form from getForm(ctx, bl), which uses TARGET.
     */
    public static String getFormAndJS(AustinContext ctx, BackLink bl)
    {
        return getForm(ctx,bl) + getJSAction(new String[] {JOB_ID_PARAM_NAME,SCHEDULE_ID_PARAM_NAME,SCHEDULE_INDEX_PARAM_NAME},
                                             JS_FCT_NAME);
    }

    /**
     * jsSubmitFunction goes only to the inherited function builder; the form part is the same as
     * in the two-argument variant.
     */
    public static String getFormAndJS(AustinContext ctx, BackLink bl, String jsSubmitFunction)
    {
        return getForm(ctx,bl) + getJSAction(new String[] {JOB_ID_PARAM_NAME,SCHEDULE_ID_PARAM_NAME,SCHEDULE_INDEX_PARAM_NAME},
                                             JS_FCT_NAME,jsSubmitFunction);
    }

    /**
     * setUpBackLink affects only the function part; the form is built exactly as in getForm(ctx,
     * bl).
     */
    public static String getFormAndJS(AustinContext ctx, BackLink bl, boolean setUpBackLink)
    {
        return getForm(ctx,bl) + getJSAction(new String[] {JOB_ID_PARAM_NAME,SCHEDULE_ID_PARAM_NAME,SCHEDULE_INDEX_PARAM_NAME},
                                             JS_FCT_NAME,setUpBackLink);
    }
}
