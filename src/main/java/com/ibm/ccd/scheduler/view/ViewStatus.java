package com.ibm.ccd.scheduler.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.RunningInfo;
import com.ibm.ccd.scheduler.common.Schedule;
import com.ibm.ccd.scheduler.common.ScheduleStatus;

import java.util.Date;
import java.util.HashMap;

/**
 * Fills status tables with running and completed schedule information.
 */
public class ViewStatus
{
    public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";
    
    /**
     * Caching of schedules and jobs, keyed by id.
     */
    private HashMap m_sch_cache = new HashMap();
    /**
     * Keys are the decimal string of the id. A null result is not cached, so it is looked up again
     * on the next call. Entries stay for the life of this ViewStatus.
     */
    private Schedule getCachedSchedule(int id)throws AustinException
    {
        Object s = m_sch_cache.get(id+"");
        if (null!=s) return (Schedule)s;
        Schedule cs = Schedule.getById(id);
        m_sch_cache.put(Integer.toString(id), cs);
        return cs;
    }
    private HashMap m_job_cache = new HashMap();
    private Job getCachedJob(int id)throws AustinException
    {
        Object s = m_job_cache.get(id+"");
        if (null!=s) return (Job)s;
        Job cs = Job.getById(id);
        m_job_cache.put(Integer.toString(id), cs);
        return cs;
    }

    /**
     * Replaces the five markup-significant characters so text stays literal inside HTML and quoted
     * attributes. For example, a<"b" becomes a&lt;&quot;b&quot;. Null is returned unchanged.
     */
    private static String escapeHtml(String s)
    {
        if (s == null) return null;
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            switch (c)
            {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
        
    
    /**
     * This method populates the table object with RunningStatus contents. 
     * 
     * @param table  The table to populate
     * @param running  The running schedules 
     */
    public void showRunningStatus(TableBean table, RunningInfo[] running)
    {
        // Five cells match the five width styles, which add up to 20+15+22+10+33 = 100%. The same
        // array is refilled for every entry.
        String[] row = new String[5];
        String[] rowargs = new String[] {"style=\"width:20%\"", "style=\"width:15%\"", 
                                         "style=\"width:22%\"", "style=\"width:10%\"", 
                                         "style=\"width:33%\""};
        Schedule m_sch = null;
        Job m_job = null;
        
        for (int nofstats=0; nofstats<running.length; nofstats++)
        {       
	        // Any failure for one entry is caught below, so only that row is dropped and the rest
	        // still render. m_sch and m_job live outside the loop so the catch can print them. If
	        // the failure happens before they are reassigned, they may still hold the previous
	        // entry's values.
	        try
	        {
		        m_sch = getCachedSchedule(running[nofstats].getScheduleId()); 
		        m_job = getCachedJob(m_sch.getJobId());
		        
		        int iCol = 0;
		        
		        //Add links for "view detailed run info" and "stop schedule" requests.
		        row[iCol++] = "<table border=0 cellspacing=0 cellpadding=2><tr><td><table border=0 cellspacing=0 cellpadding=2><tr><td>"+
		        		UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(1651), "onClick='submit_schedule_run_info(\"" + m_job.getJobId() + 
		        				"\", \"" + m_sch.getScheduleId() + "\", \""+Checks.checkScheduleIndex(null)+"\"); return false;'", true, null)+
		        				"<td></tr><tr><td>"+UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(1584), "onClick='submit_stop_schedule_form(\"" + m_sch.getScheduleId() + 
		        						"\"); return false;'", true, null)+"<td></tr></table></td><td width=5>&nbsp;</td>"+
		        				"<td><a href='' onClick='submit_job_detail_form(\"" + m_job.getJobId() + "\"); return false;'>" + escapeHtml(m_job.getDescription()) +" </a></td></tr></table>";
		        
		        //Add schedule description and owner.
		        row[iCol++] = StringUtils.checkString(escapeHtml(m_sch.getDescription()), AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_NONE_GIVEN))+"<br>"+
		        		AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_CREATED_BY_COLON).toString()+UtilBean.displayUser(m_sch.getUserId());
		        
		        //Add start time and last update time.
		        row[iCol++] = AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_START_TIME)+
		        		ThreadResource.getResourceForCurrentThread().getDateContext().formatDateAsUserSpecified(running[nofstats].getStartTime(), true)+
		        		"<br>"+AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_LAST_UPDATE).toString()+
		        		ThreadResource.getResourceForCurrentThread().getDateContext().formatDateAsUserSpecified(new Date(), true);
		        
		        //Add the schedules status.  Current status is always "running".
		        row[iCol++] = AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_RUNNING);
		        
		        //Add a percent completion bar display.
		        row[iCol++] = UtilBean.displayPercentComplete(running[nofstats].getPercentDone());
		        
		        table.addRow(row, rowargs);
	        }
	        catch (Exception e)
	        {
	            System.out.println("error with jobstatus\nsch: "+m_sch+"\njob: "+m_job+"\n");
	        }
	    }               
	}

    /**
     * This method populates the table object with CompletedStatus contents. 
     * 
     * @param table  The table to populate
     * @param completedStats  The finished schedules 
     * @param viewall  Whether rows marked as not to be displayed are added too
     */
    public void showCompletedStatus(TableBean table, ScheduleStatus[] completedStats,
    		boolean viewall) throws AustinException
    {
        String[] row = new String[5];
        String[] rowargs = new String[] {"style=\"width:20%\"", "style=\"width:15%\"", 
                                         "style=\"width:22%\"", "style=\"width:10%\"", 
                                         "style=\"width:33%\""};
        
        for (int nofstats= 0; nofstats<completedStats.length; nofstats++)
        {
        	// A failing entry is skipped after its stack trace is printed; later entries still
        	// render.
        	try
	        {
		        Schedule m_sch = getCachedSchedule(completedStats[nofstats].getScheduleId()); 
		        Job m_job = getCachedJob(m_sch.getJobId());
		        
		        int iCol=0;
		        
		        //Add links for performing an "view detailed run info" request.
		        row[iCol++] = "<table border=0 cellspacing=0 cellpadding=2><tr><td>"+
		        		UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(1651), "onClick='submit_schedule_run_info(\"" + m_job.getJobId() + 
		        				"\", \"" + m_sch.getScheduleId() + "\", \""+completedStats[nofstats].getScheduleIndex()+"\"); return false;'"
		        				, true, null)+
		        				"</td><td width=5>&nbsp;</td>"+
		        				"<td><a href='' onClick='submit_job_detail_form(\"" + m_job.getJobId() + "\"); return false;'>" + escapeHtml(m_job.getDescription()) +" </a></td></tr></table>";
		        
		        //Add schedule description and owner.
		        row[iCol++] = StringUtils.checkString(escapeHtml(m_sch.getDescription()), AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_NONE_GIVEN))+"<br>"+
		        		AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_CREATED_BY_COLON).toString()+UtilBean.displayUser(m_sch.getUserId());
		
		        //Add relevant start and end time dates.
		        row[iCol++] = AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_START_TIME)+
		        		ThreadResource.getResourceForCurrentThread().getDateContext().formatDateAsUserSpecified(completedStats[nofstats].getStartTime(), true)+
		        		"<br>"+AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_COMPLETION_TIME).toString()+
		        		ThreadResource.getResourceForCurrentThread().getDateContext().formatDateAsUserSpecified(completedStats[nofstats].getCompletionTime(), true);
		
		        //Add schedule's current status.
		        if(completedStats[nofstats].getStatusEnum() != null)
		            row[iCol++] = completedStats[nofstats].getStatusEnum().toString();
		        else
		            row[iCol++] = ScheduleStatusEnum.NOTSTARTED_ENUM.toString();
		        
		        //Add schedule's return value information.
		        String docPath = completedStats[nofstats].getReturnValue();
		        // A leading '/' means the return value is a doc store path, and the document's
		        // content is shown instead. If "/job_summary" appears after the first character,
		        // the output is the text before it minus one character, then a space, then the
		        // content of the doc whose path starts at the first '/'. For example, "OK
		        // /job_summary.txt" gives "OK" + " " + the content of /job_summary.txt. Any other
		        // value is shown as is.
		        String retval = docPath;
		        if (docPath != null && !"".equals(docPath))
		        {
		        	if(docPath.charAt(0) == '/')
		        	{
		                IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().get(docPath);
		                retval = doc.getContent();
		        	}
		            else if (docPath.indexOf("/job_summary", 1) != -1)
		            {
		                retval = docPath.substring(0, docPath.indexOf("/job_summary")-1);
		                retval = retval.concat(" ");
		                IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().get(docPath.substring(docPath.indexOf("/")));
		                retval = retval.concat(StringUtils.checkString(doc.getContent(), AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATALOG_NO_RETURN_VALUE)));
		            }
		        }
		        
		        if (retval == null) retval = "";
		        // The marker is stripped from the displayed text but still checked on the
		        // unescaped value below.
		        row[iCol++] = StringUtils.replaceString(escapeHtml(retval), "NO_DISPLAY_REQUIRED", "");
		        
		        // Entries whose return value or doc content contains NO_DISPLAY_REQUIRED get no
		        // row unless viewall is true. A null return value or doc content is shown as empty.
		        if (retval.indexOf("NO_DISPLAY_REQUIRED") < 0 || viewall)
	            	 table.addRow(row, rowargs);
	        }
	        catch (Exception e)
	        {
	        	e.printStackTrace();
	        }
        }   
    }
}
