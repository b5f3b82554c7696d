/*
 * Turns a job query result set into a map of Job objects keyed by id string. Each row is read
 * through the generated GenSchScjJobTable.processRecord, wrapped in a new Job and given the row's
 * job id. It is then stored under job.getId() converted to a string. The read loop is bracketed by
 * a begin and end perf-log iteration on the current context.
 */
package com.ibm.ccd.console.job;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSchScjJob;
import com.ibm.ccd.common.gendb.GenSchScjJobTable;
import com.ibm.ccd.scheduler.common.Job;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads job records from a result set into a map keyed by job id.
 */
class GetGenScjByIdProcessor implements IRsProcessor {
  
  /*************************************************************************************/
  /*
   Implementation of the abstract process method,
   needed to implement the IRsProcessor interface 
  */
  public Object process (ResultSet resultSet) throws AustinException, SQLException {
    AustinContext ctx = AustinContext.getCurrentContext();
    String this_function = "JobSet::GetGenScjByIdProcessor::ReadingResultSet";
    // The perf-log label opened here must match the one passed to endIteration after the loop.
    ctx.getPerfLog().beginIteration(this_function);

    Map jobIdToJobMap = new HashMap();
    
    while (resultSet.next()) {
        // Use the generated process record function 
        GenSchScjJobTable table = (GenSchScjJobTable) GenSchScjJobTable.inst();
        GenSchScjJob scj = GenSchScjJobTable.processRecord(resultSet);
        Job job = new Job(scj);
        
        job.setJobId(scj.getJobId());

        //-- add job to the map
        String sJobId = job.getId()+"";
        System.out.println("JobSet::GetGenScjByIdProcessor Adding job " + sJobId);

        // A later row with an equal id string replaces the earlier entry, and an empty result set
        // yields an empty map rather than null.
        jobIdToJobMap.put(sJobId, job);
    }
    
    ctx.getPerfLog().endIteration(this_function);            
    
    return jobIdToJobMap;
  }
}
