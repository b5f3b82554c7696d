/*
 * Stores and reads rows of the completed-schedules table as schedule status records. The
 * constructors and setStatus turn a ScheduleStatusEnum into the single character the status column
 * holds, and getStatusEnum turns that character back into the enum. insertToDb and delete write
 * through the database context of the current thread. The static finders run queries and wrap the
 * raw string rows or generated records as ScheduleStatus objects. Every database call gets its
 * context from ThreadResource.getResourceForCurrentThread(), so these methods need a thread on
 * which that resource is set up.
 */
package com.ibm.ccd.scheduler.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSchSccCompletedschedules;
import com.ibm.ccd.common.gendb.GenSchSccCompletedschedulesTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;

import java.util.Date;

public class ScheduleStatus extends GenSchSccCompletedschedules
{
    public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";
    public static final ScheduleStatus[] EMPTY_ARRAY = new ScheduleStatus[0];

    public ScheduleStatus()
    {
        super();
    }

    public ScheduleStatus(int scheduleId, int scheduleIndex, String returnValue, ScheduleStatusEnum status, Date startTime, Date completionTime,
                            int companyId, int userId)
    {
        // The status column holds one character, so only the first character of the enum's db
        // string is passed on; getStatusEnum reverses this.
        super(scheduleId, scheduleIndex, returnValue, status.db.charAt(0), startTime, completionTime, companyId, userId);
    }

    public ScheduleStatus(GenSchSccCompletedschedules scc)
    {
        // Copies every field of a generated record, so lookups can return the enum-aware subclass
        // with the same data.
        super(scc.getScheduleId(), scc.getScheduleIndex(), scc.getReturnValue(), scc.getStatus(), scc.getStartTime(), scc.getCompletionTime(),
                scc.getCompanyId(), scc.getUserId());
    }

    @Override
    public void setReturnValue(String returnValue)
    {
        // Truncating the status text so it can fit in the database.
        if( returnValue != null && returnValue.length() > 4000 ) {
            // Text longer than 4000 characters is cut to its first 3990. For example, a
            // 5000-character value keeps characters 0 to 3989, while a value of exactly 4000 is
            // stored unchanged. Null passes through as null.
            super.setReturnValue(returnValue.substring(0,3990));
        } else {
            super.setReturnValue(returnValue);
        }

    }


    public ScheduleStatusEnum getStatusEnum()
    {
        // Prepending an empty string turns the stored char into a one-character string, which is
        // what the name lookup takes.
        return ScheduleStatusEnum.getEnumFromDbName("" + getStatus());
    }
    
    public void setStatus(ScheduleStatusEnum status)
    {
        setStatus(status.db.charAt(0));
    }
 
    public int insertToDb() throws AustinException
    {   
        // Passes the current value back through the truncating setter, so an over-long value is
        // shortened before the insert however it was first set.
        setReturnValue(getReturnValue());
        // A schedule index that Checks rejects is replaced with the next value from the table's
        // sequence, so the index returned below is the one actually stored.
        if( ! Checks.isScheduleIndexValid(getScheduleIndex())) {
            setScheduleIndex(GenSchSccCompletedschedulesTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()));
        }
        int resUpd = GenSchSccCompletedschedulesTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), this);
        // A zero row count from the insert is treated as failure and reported with the schedule
        // id.
        if(resUpd == 0)
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                        ResourceList.SCHEDULER_ERROR_FAILED_TO_INSERT_SCHEDULESTATUS,
                                        new Object[] {getScheduleId()}));
        }
        return getScheduleIndex();
    }
    
    public void delete() throws AustinException
    {
        // Only the schedule id is passed, so the delete is not limited to this record's index. A
        // zero count raises an error.
        int resUpd = GenSchSccCompletedschedulesTable.delByScheduleId(ThreadResource.getResourceForCurrentThread().getDBContext(), getScheduleId());
        if(resUpd == 0)
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                        ResourceList.SCHEDULER_ERROR_FAILED_TO_DELETE_SCHEDULESTATUS,
                                        new Object[] {getScheduleId()}));
        }
    }
    
    public static void delByScheduleId(int scheduleId) throws AustinException
    {
        // Unlike delete, the affected row count is ignored here, so no exception is raised when
        // nothing matches.
        GenSchSccCompletedschedulesTable.delByScheduleId(ThreadResource.getResourceForCurrentThread().getDBContext(), scheduleId);
    }
    
    //Gets the completed schedules of a company (userId -1) or of a user within the given time range.
    public static ScheduleStatus[] getScheduleStatus(int userId, int cmpId, ScheduleStatusEnum status, Date from, Date to) throws AustinException
    {       
        String from_str = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBTimestamp(from, false);
        String to_str = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBTimestamp(to, true);
        
        Date currDate = new Date();
        String from_date=from_str;
        Date fromDate = from;
        if(from.compareTo(currDate)<0) {
            from_date = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBTimestamp(currDate, false);
            fromDate = currDate;
        }
        
       
        String [][] res=null;
        // A userId of -1 selects the company-wide queries, and any other userId the per-user
        // queries. A null status selects the variants without a status filter, which take their
        // company, user and date arguments twice.
        if(userId == -1) {
             if(status == null) {
                 res = QueryExec.sccGetByCmpIdNostatus(ThreadResource.getResourceForCurrentThread().getDBContext(), cmpId, from_str, to_str, cmpId, from_str, to_str);
             } else {
                res = QueryExec.sccGetByCmpId(ThreadResource.getResourceForCurrentThread().getDBContext(), cmpId, status.db.charAt(0), from_str, to_str);
             }
        } else {
            
            if(status == null) {
                res = QueryExec.sccGetByUserCmpIdNostatus(ThreadResource.getResourceForCurrentThread().getDBContext(), userId, cmpId, from_str, to_str,  userId, cmpId, from_str, to_str);
            } else {
                res = QueryExec.sccGetByUserCmpId(ThreadResource.getResourceForCurrentThread().getDBContext(), userId, cmpId, status.db.charAt(0), from_str, to_str);
            }
        }
        
        if(res!=null) {
            
            ScheduleStatus[] stats = new ScheduleStatus[res.length];
            int j=7;   
            for(int x=0;x<res.length;x++) {
                
                // Columns 0 to 7 map in order to schedule id, index, return value, status, start
                // time, completion time, company id and user id. A null column, or an empty one
                // for the text and status columns, falls back to the table's default, and the
                // status keeps only its first character.
                GenSchSccCompletedschedules scc = new GenSchSccCompletedschedules(
                    Checks.checkScheduleId(res[x][0]),
                    (res[x][1]==null?GenSchSccCompletedschedulesTable.SCHEDULE_INDEX_DEFAULT_VALUE:Integer.parseInt(res[x][1])),
                    (res[x][2]==null||"".equals(res[x][2])?GenSchSccCompletedschedulesTable.RETURN_VALUE_DEFAULT_VALUE:res[x][2]),
                    (res[x][3]==null||"".equals(res[x][3])?GenSchSccCompletedschedulesTable.STATUS_DEFAULT_VALUE:res[x][3].charAt(0)),
                    (res[x][4]==null?GenSchSccCompletedschedulesTable.START_TIME_DEFAULT_VALUE:ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(res[x][4])),
                    (res[x][5]==null?GenSchSccCompletedschedulesTable.COMPLETION_TIME_DEFAULT_VALUE:ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(res[x][5])),
                    Checks.checkCompanyId(res[x][6]),
                    Checks.checkUserId(res[x][7]));
           
                // j is the column read for a fallback start time. It is 8 for the per-user query
                // without a status filter and 7 in every other case, because it starts at 7 and
                // only the no-status branches set it.
                if( userId == -1 && status==null ) {
                     j=7;
                } else if( userId != -1 && status==null ) {
                     j=8;
                }

                // Set the start date for the scc record only if the status is null and timestamp is not null 
                if( (res[x][3] == null || "".equals(res[x][3])) && res[x][j] !=null) {
                     scc.setStartTime(ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(res[x][j]));
                }

                stats[x]= new ScheduleStatus(scc);
               
            }
            
            return stats;
        }
        
        return null;
    }
    public static ScheduleStatus getLastRunByJobId(int jobId) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // The company id is passed three times and the job id twice, in the order the query's
        // parameters expect. Only the first returned row is used, with the same column order as in
        // getScheduleStatus.
        String[][] ret = QueryExec.getLastRunForJob(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                        jobId, ctx.getCompanyId(), ctx.getCompanyId(), jobId, ctx.getCompanyId());
        
        if(ret != null && ret.length>0)
        {
            // Integer.parseInt throws on a null or non-numeric id, index, company or user column,
            // so those columns must be filled in the returned row.
            return new ScheduleStatus(Integer.parseInt(ret[0][0]),
                                        Integer.parseInt(ret[0][1]),
                                        ret[0][2],
                                        ScheduleStatusEnum.getEnumFromDbName(ret[0][3]),
                                        ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(ret[0][4]),
                                        ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(ret[0][5]),
                                        Integer.parseInt(ret[0][6]),
                                        Integer.parseInt(ret[0][7]));
        }
        else
            return null;
    }
    
    public static ScheduleStatus getLastRunByScheduleId(int schId) throws AustinException
    {
        
        AustinContext ctx = AustinContext.getCurrentContext();
        // The schedule id and company id are each passed twice for the query's parameters. Only
        // the first row is read, and null is returned when the query gives no rows.
        String [][] ret = QueryExec.getLastRunForSchedule(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                        schId, ctx.getCompanyId(), ctx.getCompanyId(), schId);
        
        if(ret != null && ret.length>0)
        {
            return new ScheduleStatus(Integer.parseInt(ret[0][0]),
                                        Integer.parseInt(ret[0][1]),
                                        ret[0][2],
                                        ScheduleStatusEnum.getEnumFromDbName(ret[0][3]),
                                        ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(ret[0][4]),
                                        ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(ret[0][5]),
                                        Integer.parseInt(ret[0][6]),
                                        Integer.parseInt(ret[0][7]));
        }
        else
            return null;
    }
    
    /**
     * get by schedule id; returns the statuses of the schedule ordered by index
     * @param schId
     * @return a list of schedules
     * @throws AustinException
     */
    public static ScheduleStatus [] getById(int schId) throws AustinException
    {
        // Each generated record is wrapped in order; a null result from the table lookup gives
        // null rather than an empty array.
        GenSchSccCompletedschedules[] scc = GenSchSccCompletedschedulesTable.getByScheduleIdOrdered(ThreadResource.getResourceForCurrentThread().getDBContext(), schId);
        if( scc != null ) {
            ScheduleStatus[] stats = new ScheduleStatus[scc.length];
            for(int i =0;i<scc.length;i++) {
                stats[i]= new ScheduleStatus(scc[i]);
            }
            return stats;
        }
        return null; 
    }

    /**
     * get by schedule id and index
     * @param schId
     * @param schIndex
     * @return the matching schedule status, or null if none
     * @throws AustinException
     */
    public static ScheduleStatus getByIdIndex(int schId, int schIndex) throws AustinException {
        // Looks up a single row by schedule id and index, and returns null when no row matches.
        GenSchSccCompletedschedules scc = GenSchSccCompletedschedulesTable.getByScheduleIdIndex(ThreadResource.getResourceForCurrentThread().getDBContext(), schId, schIndex);
        if(scc!=null) {
            return new ScheduleStatus(scc);
        }
        return null;
    }
    
    
}
