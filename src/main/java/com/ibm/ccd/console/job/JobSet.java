/*
 * Holds a set of scheduler jobs identified by an id array and loads them one range at a time.
 * fetchTrigoObjects takes the ids for the requested range from the id source and reads their job
 * rows for the current company with a single query. It then stores the resulting Job objects, in
 * id order, in the inherited object array. toString walks the loaded set through the inherited
 * iterator.
 */
package com.ibm.ccd.console.job;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.scheduler.common.Job;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class JobSet extends AbstractTrigoObjectSet {
	public static final String copyright = "Example Software Confidential OCO Source Materials, 5725-E59. Copyright Example Software 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	private static Logger logger = Logger.getLogger(JobSet.class.getName());

	private Set m_jobIdSet = null;

	/**
	 * The id array becomes the id source that later fetches slice by range; no rows are read here.
	 */
	public JobSet(int[] aJobIds, boolean bReadOnly)
			throws AustinException  {
		setReadOnly(bReadOnly);
		m_idSource = new ArrayIdSource(aJobIds);
	}
	
	private Map populateGenScjMap(String sDelimitedJobIds)
			throws AustinException  {

		String sQuery = "\n" + 
				"  SELECT tsch_scj_job.* \n" + 
				"  FROM tsch_scj_job\n" + 
				"  WHERE "
				+ DelimitedStringTools.fixInStatementMaxExpression(
						"scj_job_id in", sDelimitedJobIds, false)
				+ "\n" + "  AND scj_company_id = "
				+ AustinContext.getCurrentContext().getCompanyId();

		IQuery query = new Query(sQuery);

		return (Map) query.execute(new GetGenScjByIdProcessor());
	}


	@Override
	protected void fetchTrigoObjects(int iStart, int iEnd)
			throws AustinException  {

		// Ids {7, 12} become the string "7,12", from which the scj_job_id condition of the query
		// is built.
		int[] aIds = m_idSource.getIds(iStart, iEnd);		
		String sDelimitedJobIds = DelimitedStringTools.arrayToDelim(aIds, ",");		
		Map  jobIdToJobMap = populateGenScjMap(sDelimitedJobIds);

        m_trigoObjectArray = new Job[aIds.length];
 
		// Slots follow the order of aIds. The query result is looked up by each id's decimal
		// string, so an id with no row for the current company leaves a null slot.
		for(int i = 0; i < aIds.length; i++) {
			String sId  = aIds[i]+"";		
			Job job = (Job)jobIdToJobMap.get(sId);
			m_trigoObjectArray[i] = job;
		}
	}

	/**
	 * @return      String
	 *       The string form of the <code>JobSet</code>  (overridden from
	 *      <code>Object</code>).
	 */
	@Override
	public String toString() {
		StringBuffer sbBuffer = new StringBuffer("");

		try {
			sbBuffer.append("JobSet: size[" + getSize());
			Job job;
			Iterator it = getIterator();

			while (it.hasNext()) {
				job = (Job) it.next();
				sbBuffer.append("\n" + job);
			}

			sbBuffer.append("]");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return (sbBuffer.toString());
	}
}
