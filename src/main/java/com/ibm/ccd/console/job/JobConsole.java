/*
 * Renders the scheduler job list on a console page and handles the delete and disable-schedules
 * actions posted back from it. initialize runs the requested action first, each in its own
 * database transaction, and writes a localized result message to the page output. The other
 * overrides feed the console framework. They supply the default filters (all company jobs or only
 * the user's own, chosen by a permission check), build search and sort criteria, wrap job ids in a
 * JobSet and turn each Job into four cells. The links and buttons in those cells call the
 * JavaScript functions that getJS emits, and the action form posts back doit and job_id to
 * initialize.
 */
package com.ibm.ccd.console.job;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSchScjJobTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForJobWA;
import com.ibm.ccd.console.common.AbstractConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.JobStatus;
import com.ibm.ccd.scheduler.common.Schedule;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * Console listing the scheduler jobs.
 */
public class JobConsole extends AbstractConsole {
    // copyright message
    public static final String copyright = "Licensed Material - Property of IBM " //$NON-NLS-1$
            + ", 5724-I68." //$NON-NLS-1$
            + " Copyright IBM Corp. 2000, 2007 - All Rights Reserved." //$NON-NLS-1$
            + " US Government Users Restricted Rights - Use, duplication" //$NON-NLS-1$
            + " or disclosure restricted by GSA ADP Schedule" //$NON-NLS-1$
            + " Contract with IBM Corp."; //$NON-NLS-1$

    /* logger */
    private static Logger logger = Logger.getLogger(JobConsole.class.getName());

    // Search boolean
    /* flag whether or not the user can view all jobs */
    private boolean m_bCanViewAllJobs;

    /* Arrays of search and sort columns */
    private static final int[] ms_aSearchColumnEnumInts = { ConsoleSearchCriteriaEnum.CREATED_BY, ConsoleSearchCriteriaEnum.DESCRIPTION, 0, 0 };

    /**
     * Both arrays run parallel to the four column headers: the first two slots hold the created-by
     * and description enum values, and the schedule-info and action columns hold 0.
     */
    private static final int[] ms_aSortingColumnEnumInts = { ConsoleSortingCriteriaEnum.CREATED_BY, ConsoleSortingCriteriaEnum.DESCRIPTION, 0, 0 };

    // ButtonList
    ButtonList m_buttonList = new ButtonList();

    /**
     * Initialization.
     *
     * @param ctx
     *            The context.
     * @param request
     *            The request.
     * @param out
     *            The output.
     * @param iSubMenu
     *            Id of the sub menu associated with console.
     *            
     */
    public JobConsole(AustinContext ctx, HttpServletRequest request,
            JspWriter out, int iSubMenu) {
        // Only passes its arguments on; m_ctx, m_out and m_iUserId used below are inherited from
        // AbstractConsole.
        super(ctx, request, out, iSubMenu);
    }

    /**
     * Initialize method for the JobConsole.
     *
     * @exception AustinException
     *            A generic exception.
     *            
     */
    @Override
    public void initialize() throws AustinException {
        // Base initialization runs before the doit handling below, which reads request parameters
        // and writes to m_out.
        super.initialize();

        // doit and job_id are posted by submit_job_action_form from getJS; when doit is absent the
        // empty default matches neither branch and nothing is changed.
        String sDoit = getStringParameter("doit", ""); //$NON-NLS-1$ //$NON-NLS-2$
        // A missing job_id falls back to GenSchScjJobTable.JOB_ID_DEFAULT_VALUE.
        int iJobId = getIntParameter("job_id", GenSchScjJobTable.JOB_ID_DEFAULT_VALUE); //$NON-NLS-1$

        // The outer catch takes any exception that escapes the inner handlers, including one from
        // rollback or from writing the output, and reports a generic status error instead of
        // propagating it.
        try {
            // If there is a disable schedule request
            if (sDoit.equals("disable")) { //$NON-NLS-1$
                try {
                    // Stopping the schedules and writing the success message share one
                    // transaction; commit comes only after both, and an AustinException before it
                    // rolls back and prints the error message instead.
                    m_ctx.getDBContext().useTransaction();

                    //-- Find and stop all associated running schedules
                    int n = Job.stopAllSchedules(iJobId);

                    // n is the count returned by Job.stopAllSchedules, inserted as text into the
                    // message; for example, 3 stopped schedules puts "3" in the message.
                    m_out.println(UtilBean.showResult(m_ctx, m_ctx.getMessage(
                                    ResourceList.SCHEDULER_INFO_SCHEDULES_FOR_JOB_SUCCESSFULLY_STOPPED, new Object[] { String.valueOf(n) })));

                    m_ctx.getDBContext().commit();
                } catch (AustinException e) {
                    //-- If there's an error stopping the schedules display an error
                    //-- message and rollback the changes.
                    m_ctx.getDBContext().rollback();
                    m_out.println(UtilBean.showResult(m_ctx, m_ctx.getMessage(ResourceList.SCHEDULER_INFO_ERROR_STOPPING_SCHEDULE)
                                    .toString()));
                }
            } else if (sDoit.equals("delete")) { //if the trigger id matches the delete
                //-- trigger then we delete the job
                try {
                    m_ctx.getDBContext().useTransaction();

                    // Deletion follows the same pattern as the disable branch: commit after the
                    // success message, or rollback plus an error message on AustinException.
                    Job.delById(iJobId);

                    m_out.println(UtilBean.showResult(m_ctx, m_ctx.getMessage(ResourceList.SCHEDULER_INFO_JOB_DELETED).toString()));

                    m_ctx.getDBContext().commit();
                } catch (AustinException e) {
                    m_ctx.getDBContext().rollback();
                    m_out.println(UtilBean.showResult(m_ctx, m_ctx.getMessage(ResourceList.SCHEDULER_INFO_ERROR_DELETING_JOB).toString()));
                }
            }
        } catch (Exception e) {
            UtilBean.showError(m_ctx.getMessage(ResourceList.SCHEDULER_ERROR_CAN_NOT_PRINT_STATUS).toString()); //$NON-NLS-1$
        }

    }

    /**
     * This method gets the headers of the main columns in an array
     * 
     * @return
     */
    @Override
    public String[] getColumnHearders() {
        // Headers are built on the first call from localized messages and cached in
        // ms_aColumnHeaders. Their order fixes the cell order in processTrigoObject, and their
        // count sets that method's row length.
        if (ms_aColumnHeaders == null) {
            ms_aColumnHeaders = new String[] { m_ctx.getMessage(ResourceList.CONSOLE_INFO_CREATED_BY).toString(),
                    m_ctx.getMessage(ResourceList.CONSOLE_INFO_DESCRIPTION).toString(),
                    m_ctx.getMessage(ResourceList.CONSOLE_INFO_SCHEDULE_INFO).toString(),
                    m_ctx.getMessage(ResourceList.CONSOLE_INFO_ACTION).toString() };
        }
        return ms_aColumnHeaders;

    }

    private String[] ms_aColumnHeaders = null;

    /**
     * This method gets the column enum associated with the sort search key
     * index.
     * 
     * @return
     */
    @Override
    public int[] getSortColumns() {
        return ms_aSortingColumnEnumInts;
    }

    /**
     * This method gets the default sort column.
     * 
     * @return
     */
    @Override
    public int getDefaultSortColumn() {
        // Created by is the default sort, matching the first column.
        return ConsoleSortingCriteriaEnum.CREATED_BY;
    }

    /**
     * This method gets the column enum associated with the search key
     * index.
     * 
     * @return
     */
    @Override
    public int[] getSearchColumns() {
        return ms_aSearchColumnEnumInts;
    }

    /**
     * This method is responsible for creating all the filters that are enabled
     * by default for this console.
     * 
     * @return This is a list of list of filters
     */
    @Override
    public List getBasicSearchCriterions() {
        List basicSearchCriterionList = new ArrayList();

        // Determine whether or not the user has permissions to view all jobs.
        m_bCanViewAllJobs = m_ctx.getSecurityContext().hasAccess(ObjectActionInfo.Scheduler__view_company_jobs);

        // m_bCanViewAllJobs is refreshed on every call from the Scheduler__view_company_jobs
        // access check. With that access the only default filter is DEFAULT_ALL, which lists every
        // job of the current company; otherwise the filter matches the creator's user id exactly.
        if (m_bCanViewAllJobs) {
            // Build the default criterion of all jobs.
            JobSearchCriteria searchCriterion = new JobSearchCriteria(m_ctx,
                    ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM, Const.MAX_VERSION);
            basicSearchCriterionList.add(searchCriterion);
        } else {
            // Build the default criterion of My Jobs.
            JobSearchCriteria searchCriterion = new JobSearchCriteria(m_ctx, ConsoleSearchCriteriaEnum.CREATED_BY_USERID_ENUM,
                    Const.MAX_VERSION);

            // add <user id> as its predicate.
            searchCriterion.setPredicate(SearchPredicateEnum.EXACT_MATCH_ENUM);
            // The current user's id becomes the search text, e.g. 42 becomes "42";
            // JobSearchCriteria turns this type into a condition on SCJ_USER_ID.
            searchCriterion.setSearchData(m_iUserId + ""); //$NON-NLS-1$
            // The criterion is flagged numeric because its search data is a user id, not free
            // text.
            searchCriterion.setNumeric(true);
            basicSearchCriterionList.add(searchCriterion);
        }
        return basicSearchCriterionList;
    }

    /**
     * This method is used to get a new search criteria.
     * 
     * @param enSearchType
     * @param bNegateSearchFunction
     * @param enSearchPredicate
     * @param sSearchString
     * @return
     */
    @Override
    public ISearchCriteria getSearchCriterion(ConsoleSearchCriteriaEnum enSearchType, boolean bNegateSearchFunction,
            SearchPredicateEnum enSearchPredicate, String sSearchString) {
        // Create the search criteria.
        JobSearchCriteria searchCriteria = new JobSearchCriteria(m_ctx, enSearchType);

        // Set predicate, data and negation.
        searchCriteria.setPredicate(enSearchPredicate);
        // The criterion's getQuery picks its SQL by enSearchType; any type other than created-by
        // name, creator user id or description falls back to all company jobs.
        searchCriteria.setSearchData(sSearchString, true);
        searchCriteria.setNegated(bNegateSearchFunction);

        // Return the search criteria
        return searchCriteria;
    }

    /**
     * This method is used to get a new sort criteria.
     *
     * @return ISortCriteria
     */
    @Override
    public ISortCriteria getSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder) {
        // Create and return the sort criteria.
        return new JobSortCriteria(enSortType, enSortOrder);
    }

    /**
     * This method builds the job set for the given ids.
     * @param aIdList
     * @return
     */
    @Override
    public ITrigoObjectSet getTrigoObjectSet(int[] aIdList) {
        // The false flag is passed to JobSet unchanged.
        return new JobSet(aIdList, false);
    }

    /**
     * This method adds buttons to the page.
     * @param trigoObjectSet
     */
    @Override
    public void processTrigoObjectSet(ITrigoObjectSet trigoObjectSet) throws AustinException {
        // Adds one page-level button that submits search_stat_form to the scheduler search-status
        // map; the job set argument is not read.
        m_buttonList.addButton(UtilBean.getSubmitButtonJS(m_ctx, m_ctx.getMap(ResourceList.SCHEDULER_MAP_SEARCHSTATUS),
                m_ctx.getMessage(ResourceList.SCHEDULER_INFO_SEARCH_SCHEDULE_STATUS_PAGE).toString(),
                "onClick='document.search_stat_form.submit(); return false'", true, null));
    }

    /**
     * This method processes each row in the results of the main list, adding it
     * to the output, and wrapping it in a container.
     * @param trigoObject
     * @return
     */
    @Override
    public String[] processTrigoObject(Object trigoObject, int iIndex) throws AustinException {
        // Init
        Job job = (Job) trigoObject;

        // The row is sized from the header count, four; if job is null every cell stays null and
        // the array is returned as is.
        String aRowData[] = new String[getColumnHearders().length];
        int iColumn = 0;

        // Package up a Job
        if (job != null) {
            int iJobId = job.getJobId();
            // A job counts as recurring only when getRecurring() returns 'R'; only such jobs get
            // the update-schedule button and can get the disable button.
            boolean bRecurring = (job.getRecurring() == 'R');

            // Cells are filled in header order: creator, linked description, schedule info, then
            // every action button in the last cell.
            aRowData[iColumn++] = UtilBean.displayUser(m_ctx, job.getUserId());

            // The description is HTML-escaped before going into the link text; the job id is an
            // int, so it goes into the onClick script as digits.
            aRowData[iColumn++] = "<a href='' onClick='submit_job_detail_form(\"" + iJobId + "\"); return false;'>"
                    + StringUtils.escapeForHTML(job.getDescription()) + " </a>";

            // Buttons are added in display order: view info, update schedule for recurring jobs,
            // delete, disable schedules when eligible, then the run-progress icon.
            ButtonList blAction = new ButtonList();
            // Always present
            blAction.addButton(JobStatus.getHTMLforJob(iJobId, m_ctx.getMessage(ResourceList.SCHEDULER_INFO_VIEW_JOB_INFO)
                            .toString()));

            if (bRecurring) {
                blAction.addButton(UtilBean.getSubmitButtonJS(m_ctx, m_ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON),
                        "onClick='submit_update_schedule(\"" + iJobId + "\"); return false'", true, null));
            }

            // Delete button
            blAction.addButton(UtilBean.getSubmitButtonJS(m_ctx, m_ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON), m_ctx.getMessage(
                            ResourceList.SCHEDULER_INFO_DELETE_JOB).toString(),
                    "onClick='submit_job_action_form(\"" + iJobId + "\", \"delete\"); return false'", true, null));

            // nbSchedules counts every schedule, enabled or not. The loop stops at the first
            // schedule whose flag is 'E'. For example, a recurring job with two schedules, the
            // second flagged 'E', shows the associated-schedules link with 2 and gets the disable
            // button. A job with no schedules shows the no-schedules message and no disable
            // button.
            Schedule[] schs = job.getSchedules();
            int nbSchedules = schs.length; // enabled+disabled= El. of array
            boolean schEnabled = false;
            // Check whether any of the schedules is enabled
            for (int sc = 0; sc < schs.length; sc++) {
                Schedule schedule = schs[sc];
                if (schedule.getEnabled() == 'E') {
                    schEnabled = true;
                    break;
                }
            }

            // If the job has associated schedules
            if (nbSchedules > 0) {
                // Ad the link to view its schedules
                aRowData[iColumn++] = "<a href='' onClick='submit_view_schedules_form(\"" + iJobId + "\"); return false;'>"
                        + m_ctx.getMessage(ResourceList.SCHEDULER_INFO_ASSOCIATED_SCHEDULES, new Object[] { String.valueOf(nbSchedules) })
                        + " </a>";

                // if the job is recurring and has an enabled schedule ...
                if (bRecurring && schEnabled) {
                    // Give the option to disable all its associated schedules
                    blAction.addButton(UtilBean.getSubmitButtonJS(m_ctx, m_ctx.getImage(ResourceList.ALERTS_IMAGE_ALARM_DISABLED), m_ctx
                                    .getMessage(ResourceList.SCHEDULER_INFO_DISABLE_ASSOCIATED_SCHEDULES).toString(),
                            "onClick='submit_job_action_form(\"" + iJobId + "\", \"disable\"); return false'", true, null));
                }
            } else { // The job does not have any associated schedules
                // So simply print that it doesn't
                aRowData[iColumn++] = m_ctx.getMessage(ResourceList.SCHEDULER_INFO_NO_ASSOCIATED_SCHEDULES).toString();
            }

            // display the icon
            SchRunProgressForJobWA wa = new SchRunProgressForJobWA(m_ctx, iJobId, Checks.checkScheduleId(null), Checks
                    .checkScheduleIndex(null));
            // The run-progress web action is built for this job, with schedule id and index taken
            // from the Checks helpers applied to null; its submit control is the row's last
            // button.
            blAction.addButton(wa.getSubmit(true));

            // The action cell is filled after the schedule cell, so it stays the fourth and last
            // column.
            aRowData[iColumn++] = blAction.toString();
        }
        return aRowData;
    }

    @Override
    public String[] getRowArgumentsForTrigoObject(Object trigoObject) {
        // Each of the four columns gets an empty row argument, whatever the job.
        return new String[] { "", "", "", "" };
    }

    /*
     * Returns the buttons of the console.
     */
    public ButtonList getButtons() {
        // Returns the page buttons added in processTrigoObjectSet.
        return m_buttonList;
    }

    /*
     * Returns the JavaScript functions used by the console.
     */
    public StringBuffer getJS() {
        // The script defines the browser functions that the row links and buttons call by name, so
        // those names must stay in step with processTrigoObject.
        StringBuffer js = new StringBuffer("\n"); //$NON-NLS-1$

        js.append("<script language=\"JavaScript\">\n"); //$NON-NLS-1$
        js.append("\n"); //$NON-NLS-1$
        js.append("function submit_change_user()\n"); //$NON-NLS-1$
        js.append("{\n"); //$NON-NLS-1$
        js.append("    var f = document.change_user_form;\n"); //$NON-NLS-1$
        js.append("    f.submit();\n"); //$NON-NLS-1$
        js.append("    return false;\n"); //$NON-NLS-1$
        js.append("}\n"); //$NON-NLS-1$
        js.append("\n"); //$NON-NLS-1$

        //-- Job Update Schedule
        js.append("function submit_update_schedule(id)\n"); //$NON-NLS-1$
        js.append("{\n"); //$NON-NLS-1$
        js.append("    var f = document.update_schedule_form;\n"); //$NON-NLS-1$
        // Each submit helper writes the id into the form's job_id field before submitting; the
        // form must exist on the page under that name.
        js.append("    f.job_id.value = id;\n"); //$NON-NLS-1$
        js.append("    f.submit();\n"); //$NON-NLS-1$
        js.append("    return false;\n"); //$NON-NLS-1$
        js.append("}\n"); //$NON-NLS-1$
        js.append("\n"); //$NON-NLS-1$

        //-- Job Action
        js.append("function submit_job_action_form(id, action)\n"); //$NON-NLS-1$
        js.append("{\n"); //$NON-NLS-1$
        // The action form is the console's table form, so its doit and job_id values come back as
        // the request parameters that initialize reads.
        js.append("    var f = document." + getTableFormName() + ";\n"); //$NON-NLS-1$
        js.append("    f.job_id.value = id;\n"); //$NON-NLS-1$
        js.append("    f.doit.value = action;\n"); //$NON-NLS-1$

        // Check to see if the user really wants to disable or delete
        js.append("    var confirmMsg='';");
        // The localized confirmation text is chosen by action; for any other action the prompt
        // text is empty but is still shown.
        js.append("    if(action=='disable'){\n");
        js.append("         confirmMsg='" + m_ctx.getMessage(ResourceList.SCHEDULER_INFO_CONFIRM_ACTION_DISABLE) + "';\n");
        js.append("     }else if(action=='delete'){\n");
        js.append("         confirmMsg='" + m_ctx.getMessage(ResourceList.SCHEDULER_INFO_CONFIRM_ACTION_DELETE) + "';\n");
        js.append("     }\n");
        // Cancelling the confirmation returns false without submitting, so initialize never sees
        // the action.
        js.append("    if (!confirm(confirmMsg))\n");
        js.append("    {\n");
        js.append("        return false;\n");
        js.append("    }\n");
        js.append("    f.submit();\n"); //$NON-NLS-1$
        js.append("    return false;\n"); //$NON-NLS-1$
        js.append("}\n"); //$NON-NLS-1$
        js.append("\n"); //$NON-NLS-1$

        //-- View Schedule for a Job
        js.append("function submit_view_schedules_form(id)\n"); //$NON-NLS-1$
        js.append("{\n"); //$NON-NLS-1$
        js.append("    var f = document.view_schedules_form;\n");
        js.append("    f.job_id.value = id;\n"); //$NON-NLS-1$
        js.append("    f.submit();\n"); //$NON-NLS-1$
        js.append("    return false;\n"); //$NON-NLS-1$
        js.append("}\n"); //$NON-NLS-1$
        js.append("\n"); //$NON-NLS-1$

        js.append("</script>\n"); //$NON-NLS-1$
        js.append("\n"); //$NON-NLS-1$

        return js;
    }
}
