/*
 * Turns stored report-instance rows into IReport objects, and runs, lists, loads and deletes
 * entity reports. Each lookup uses the current thread's DB context and, except the per-user
 * queries, the current context's company id. The list queries return string matrices whose first
 * six columns become a GenRptRpiReportInstance plus a destination name, which buildReport turns
 * into a Report and drops when the Report marks itself invalid. An entity report is produced by a
 * script that leaves its result in a shared map, is then persisted, and is later rebuilt from
 * key/value rows.
 */
package com.ibm.ccd.report.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDisDstMktDistribution;
import com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable;
import com.ibm.ccd.common.gendb.GenRptEnrEntityReport;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstance;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstanceTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.ccd.element.interfaces.IPersistenceMgr;
import com.ibm.ccd.report.interfaces.IEntityReport;
import com.ibm.ccd.report.interfaces.IReport;
import com.ibm.ccd.report.interfaces.IReportMgr;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class ReportMgr implements IReportMgr {
  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  
  // some final values.
  private static final int MINUS_ONE = -1;

  /**
   * @see com.ibm.ccd.report.interfaces.IReportMgr#buildReport(GenRptRpiReportInstance, String)
   */
  public IReport buildReport(GenRptRpiReportInstance genRpi, String sDestinationName) throws AustinException {
  
    // The Report constructor sets m_bValid; an invalid report is turned into null here, so callers
    // only ever receive fully built reports or null.
    IReport report = new Report(genRpi, sDestinationName);
    if (!((Report)report).m_bValid) report = null;
    return report;
  }

  /**
   * @see com.ibm.ccd.report.interfaces.IReportMgr#buildReport(GenRptRpiReportInstance)
   */
  public IReport buildReport(GenRptRpiReportInstance genRpi) throws AustinException {
    
    // We need to get the destination name.
    AustinContext currentContext = AustinContext.getCurrentContext();
    // The distribution is looked up by destination id within the current company and may be null.
    GenDisDstMktDistribution genDst = (GenDisDstMktDistributionTable.
        getById(ThreadResource.getResourceForCurrentThread().getDBContext(), 
            currentContext.getCompanyId(), genRpi.getDestinationId()));
    
    // An empty name is passed only to keep the call uniform; the next line discards the report
    // anyway, so a missing distribution row always yields null.
    IReport report = buildReport(genRpi,genDst != null ? genDst.getDistributionName() : "");
    if (genDst == null) report = null;
    return report;
  }

  /**
   * @see com.ibm.ccd.report.interfaces.IReportMgr#delReportById(int)
   */
  public void delReportById(int nReportId) throws AustinException {
    
    // Deletion goes through getReportById, so an id with no row, no distribution or an invalid
    // Report is silently ignored.
    IReport report = getReportById(nReportId);
    if (null != report) {
      IPersistenceMgr pm = AustinContext.getCurrentContext().getPersistenceMgr();
      pm.persistObject((IBaseObject) report, DatabaseActionEnum.DELETE_ENUM, false);
    }
  }
  
  public IReport getReportById(int nReportId) throws AustinException {
    
    // Returns null when the company has no instance with this id; otherwise the destination name
    // is fetched by the one-argument buildReport.
    GenRptRpiReportInstance genRpi = GenRptRpiReportInstanceTable.getById(
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        AustinContext.getCurrentContext().getCompanyId(), nReportId);
    if (genRpi == null) return null;
    return buildReport(genRpi);
  }

  /**
   * @see com.ibm.ccd.report.interfaces.IReportMgr#getReportByName(String)
   */
  public IReport getReportByName(String sReportName) throws AustinException {
    
    // Same resolution as getReportById but keyed by name within the current company.
    GenRptRpiReportInstance genRpi = GenRptRpiReportInstanceTable.getByName(
           ThreadResource.getResourceForCurrentThread().getDBContext(),
           AustinContext.getCurrentContext().getCompanyId(), sReportName);
    if (genRpi != null)  {
      return buildReport(genRpi);
    } else {

        return null;
    }
  }
   
  public static boolean ifReportExists(String sReportName) throws AustinException {
    
    // Checks only that the row exists; it returns true even when buildReport would return null,
    // for example when the distribution is missing.
    GenRptRpiReportInstance genRpi = GenRptRpiReportInstanceTable.getByName(
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        AustinContext.getCurrentContext().getCompanyId(), sReportName);
    if (genRpi != null)  {
      return true;
    } else {
     return false;
    }
}

  /**
   * @see com.ibm.ccd.report.interfaces.IReportMgr#getAllReports()
   */
  public IReport[] getAllReports() throws AustinException {

    AustinContext currentContext = AustinContext.getCurrentContext();
    // Each row holds instance id, name, object type enum, report id, destination id and
    // destination name in columns 0 to 5; a non-numeric id column throws NumberFormatException.
    String [][] aasReports = QueryExec.getAllReports(
         ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId());

    ArrayList alReports = new ArrayList();
    for (int i=0; i<aasReports.length; i++) {
      GenRptRpiReportInstance genRpi = new GenRptRpiReportInstance(currentContext.getCompanyId(), 
          Integer.parseInt(aasReports[i][0]), // report instance id 
          aasReports[i][1],                   // report instance name 
          aasReports[i][2],                   // report instance object type enum
          Integer.parseInt(aasReports[i][3]), // report id
          Integer.parseInt(aasReports[i][4]));// destination id.
    
     // The destination name comes straight from the query row, so no distribution lookup is made
     // per row and a report is dropped only if Report marks itself invalid.
     IReport report = buildReport(genRpi, aasReports[i][5]);
     if (report != null) alReports.add(report);    
  }
  
  	// The zero-length array only fixes the runtime type; no matching rows gives an empty array,
  	// not null.
  	return (IReport[]) alReports.toArray (new IReport[0]);
  }

	/**
	 * @see com.ibm.ccd.report.interfaces.IReportMgr#getRecentReports(int, int)
	 */
  public IReport[] getRecentReports(int userId, int recentJobsFrom) throws AustinException {

    AustinContext currentContext = AustinContext.getCurrentContext();
    // With recentJobsFrom of 7 this is the DB timestamp for seven days before now.
    String pastDate = getPastDate(recentJobsFrom);
    // This query filters by user and date, not company, yet the current company id is still stored
    // in each built instance.
    String [][] aasReports = QueryExec.getRecentReportsByUser(
          ThreadResource.getResourceForCurrentThread().getDBContext(), userId, pastDate);

    ArrayList alReports = new ArrayList();
    for (int i=0; i<aasReports.length; i++) {
      GenRptRpiReportInstance genRpi = new GenRptRpiReportInstance(currentContext.getCompanyId(), 
          Integer.parseInt(aasReports[i][0]), // report instance id 
          aasReports[i][1],                   // report instance name 
          aasReports[i][2],                   // report instance object type enum
          Integer.parseInt(aasReports[i][3]), // report id
          Integer.parseInt(aasReports[i][4]));// destination id.
      IReport report = buildReport(genRpi, aasReports[i][5]);
     if (report != null) alReports.add(report);  
    }

    return (IReport[]) alReports.toArray (new IReport[0]);
  }
	
	/**
	 * @see com.ibm.ccd.report.interfaces.IReportMgr#getReportsByType(String)
	 */
	public IReport[] getReportsByType(String sReportType) throws AustinException {
	  
    // Same row layout and building as getAllReports, restricted to one report type.
    String [][] aasReports = QueryExec.getReportsByType(
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        AustinContext.getCurrentContext().getCompanyId(), sReportType);

    ArrayList alReports = new ArrayList();
    for (int i=0; i<aasReports.length; i++) {
      GenRptRpiReportInstance genRpi = new GenRptRpiReportInstance(AustinContext.getCurrentContext().getCompanyId(), 
          Integer.parseInt(aasReports[i][0]), // report instance id 
          aasReports[i][1],                   // report instance name 
          aasReports[i][2],                   // report instance object type enum
          Integer.parseInt(aasReports[i][3]), // report id
          Integer.parseInt(aasReports[i][4]));// destination id.
    
 	    IReport report = buildReport(genRpi, aasReports[i][5]);
	  	if (report != null) alReports.add(report);    
      }  
    return (IReport[]) alReports.toArray (new IReport[0]);
  } 	
  
	/**
	 *  Will execute the implementation of IEntityReportingFunction and returns an object of IEntityReport.
	 *
	 *  @return	IEntityReport	Object of implementation of IEntityReport.
	 */
	public IEntityReport runEntityReport(String entityReportingFunctionImplURL) throws AustinException {
		IEntityReport entityReport = null;
		HashMap hmContext = new HashMap();
		Class<?> cls;
		Script sc;
    
		try {
			// The argument class is loaded by name and created through its public no-argument
			// constructor; any reflection failure falls into the generic catch below.
			cls = Class.forName("com.ibm.ccd.api.extensionpoints.EntityReportingFunctionArgumentsImpl");
			sc = ScriptCache.getInstance().buildScript(entityReportingFunctionImplURL);
		  	// The argument object is bound into hmContext before the script runs, and the same map
		  	// carries the script's result back.
		  	sc.setExitPoint(hmContext, cls.getConstructor().newInstance());
		  	sc.run(hmContext);
		  	// The script must store its IEntityReport under EntityReport.ENTITY_REPORT; if it does
		  	// not, the following toDB call fails and surfaces as the generic generation-failed
		  	// AustinException.
		  	entityReport = (IEntityReport)hmContext.get(EntityReport.ENTITY_REPORT);
		  	// Persist the report summary data which went into database. 
			entityReport.toDB();
		}
		catch(AustinException ae){
			// AustinExceptions pass through unchanged so their message is kept; every other
			// exception is replaced by a generic message without its cause.
			throw ae;
		}
		catch(Exception e) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.REPORTS_ERROR_ENTITY_REPORT_GENERATION_FAILED));
		}
		return entityReport;
	}
	
	/**
	 *  Will return the entire list of all entity reports runs including summary and detail.
	 *
	 *  @return		Collection<IEntityReport>	Collection of IEntityReport objects that contain all of the summary data for each previously run entity report.
	 */
	public Collection<IEntityReport> getEntityReportSummaryList() throws AustinException {
		// Query rows are (report id, key, value) triples with several rows per id, merged here
		// into one EntityReport per id.
		Collection<IEntityReport> minEntReports = new ArrayList<IEntityReport>();

		String[][] queryResults = QueryExec.getEntityReportSummary(
		        ThreadResource.getResourceForCurrentThread().getDBContext(),
		        AustinContext.getCurrentContext().getCompanyId());
		
		for(int i = 0; i < queryResults.length; i++) {
			int reportId = Integer.parseInt(queryResults[i][0]);
			//Check if we already created the object previously
		    EntityReport entReport = null;
		    // A linear search over reports built so far; for rows (5, REPORT_CREATION_DATETIME, t)
		    // and (5, REPORT_ENTITY_COUNT, "12") a single report 5 results, with time t and count
		    // 12.
		    for (IEntityReport entRep:minEntReports) {
		     	if (reportId == entRep.getReportId()) {
			      entReport = (EntityReport)entRep;
			      break;
			    }
		    }

		    if(entReport == null) {
		    	entReport = new EntityReport(reportId);
		        minEntReports.add(entReport);
		    }
		    
		    String enr_key = queryResults[i][1];
			// Keys other than these two are ignored; a non-numeric count value throws
			// NumberFormatException.
			if(enr_key.equals("REPORT_CREATION_DATETIME")) {
			     entReport.setCreationDateTime(queryResults[i][2]);
			}
			else if(enr_key.equals("REPORT_ENTITY_COUNT")) {
			     entReport.setTotalEntityCount(Integer.parseInt(queryResults[i][2]));
			}
		}
		return minEntReports;
	}
	
	/**
	 *  Will return the entity report with the given id filled in with the detailed data about the entity report run contained within.
	 *
	 *  @param		entReportId		The id of the entity report to return.
	 *  @return		IEntityReport	An instance of IEntityReport that contains all the detailed data of the entity report run with the id given.
	 */
	public IEntityReport getEntityReportById(int entReportId) throws AustinException{
		int cmpId = AustinContext.getCurrentContext().getCompanyId();
		String [][] entRepRecords = QueryExec.genRptEnrEntityReportGetbyid(ThreadResource.getResourceForCurrentThread().getDBContext(), cmpId, entReportId);
		Collection<GenRptEnrEntityReport> entReportEntries = new ArrayList<GenRptEnrEntityReport>();
		
		// Each record's first three columns are parsed as ints and the next four passed as
		// strings, in column order, to GenRptEnrEntityReport.
		for (int i=0; i<entRepRecords.length && entRepRecords != null; i++) {
			GenRptEnrEntityReport enr = new GenRptEnrEntityReport(
					Integer.parseInt(entRepRecords[i][0]),
					Integer.parseInt(entRepRecords[i][1]),
					Integer.parseInt(entRepRecords[i][2]),
					entRepRecords[i][3],
					entRepRecords[i][4],
					entRepRecords[i][5],
					entRepRecords[i][6]);
			entReportEntries.add(enr);
		}
		// All detail rows of the run are handed to EntityReport at once; no rows gives an
		// EntityReport built from an empty collection.
		return (new EntityReport(entReportEntries));
	}
	
	/**
	 *  Will delete an entity report from the database by id.
	 *  
	 *  @param entReportId		The id of the entity report to delete.
	 *  @return	int				The result of the delete query.
	 */
	public int deleteEntityReport(int entReportId) throws AustinException {
		int cmpId = AustinContext.getCurrentContext().getCompanyId();
		// The delete is limited to the current company and its query result is returned unchanged.
		return QueryExec.genRptEnrEntityReportDelbyid(ThreadResource.getResourceForCurrentThread().getDBContext(), cmpId, entReportId);
	}
	
	public static String getPastDate(int recentJobsFrom) {
		String pastDateStr = "";
		Calendar calendar = Calendar.getInstance();    
		// Days are subtracted from the current date and time; 0 gives now and a negative value
		// gives a future date.
		calendar.add(Calendar.DATE, -1*recentJobsFrom); 
		Date pastDate = calendar.getTime();
		// The date is rendered in the DB timestamp format of the current thread's date context so
		// it can be passed to the query.
		pastDateStr = ThreadResource.getResourceForCurrentThread().getDateContext().
			      formatJava4DBTimestamp(pastDate, false);
		return pastDateStr;
	}

	  /**
	   * @see com.ibm.ccd.report.interfaces.IReportMgr#getRecentReportsandSchedule(int, int)
	   */
	  public LinkedHashMap<String, IReport> getRecentReportsandSchedule(int userId, int recentJobsFrom) throws AustinException {

	    AustinContext currentContext = AustinContext.getCurrentContext();
	    String pastDate = getPastDate(recentJobsFrom);
	    String [][] aasReports = QueryExec.getRecentReportsByUser(
	         ThreadResource.getResourceForCurrentThread().getDBContext(), 
	         userId, pastDate);

	    // The LinkedHashMap keeps query order; rows sharing a key overwrite the earlier report but
	    // keep its first position.
	    LinkedHashMap<String, IReport> alReports = new LinkedHashMap<String, IReport>();
	    for (int i=0; i<aasReports.length; i++) {
	      GenRptRpiReportInstance genRpi = new GenRptRpiReportInstance(currentContext.getCompanyId(), 
	          Integer.parseInt(aasReports[i][0]), // report instance id 
	          aasReports[i][1],                   // report instance name 
	          aasReports[i][2],                   // report instance object type enum
	          Integer.parseInt(aasReports[i][3]), // report id
	          Integer.parseInt(aasReports[i][4]));// destination id.
	      IReport report = buildReport(genRpi, aasReports[i][5]);
	     // Column 7 of each row is the map key, so the query must return at least eight columns
	     // here, unlike getRecentReports which reads only six.
	     if (report != null) alReports.put(aasReports[i][7], report);    
	    }

	    return alReports;
	  }

}
