/*
 * Represents one report instance whose Core attributes mirror a generated report-instance row and
 * which ties together a report script, a parameters document and a background job. The constructor
 * resolves the script path from the report type. When that script document exists, it also derives
 * the spec id and the parameters path from it. For a new object, insertAttributes() draws an id,
 * creates the job, and prepares the parameters document before writing the row, while
 * deleteAttributes() removes the job, the parameters document and the row. generate() runs the
 * script with the stored parameters and saves its output files under a new reports directory.
 * viewLastExecutedReport() recovers the documents of the job's last run from that run's return
 * value.
 */
package com.ibm.ccd.report.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstance;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstanceTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptFileTools;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.BaseObjectData;
import com.ibm.ccd.report.interfaces.IReport;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;
import com.ibm.ccd.scheduler.common.ScheduleStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

/**
 * Instances of the <CODE>Report</CODE> class represent a report
 * instance generated from a report specification.
 * Generating a report runs the report script with the stored
 * input parameters and saves the produced files to the document store.
 *
 * @see com.ibm.ccd.report.interfaces.IReport
 *
 */
public class Report extends BaseObject implements IReport {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Only the Core namespace is supported. The mapping, multi-mapping and hierarchy lists are
	 * empty, and the getters below hand out these fixed collections.
	 */
	private static Collection<String> attributeNameSpaces  =   Arrays.asList(AttributeNameSpace.Core.toString());

	private static Collection<String> mappingNameSpaces = Arrays.asList();
	private static Collection<String> multiMappingNameSpaces = Arrays.asList();

	private static Collection<String> hierarchyNameSpaces = Arrays.asList();

	/**
	 * Core attribute names are derived from the report-instance table's column list, which ties
	 * the Core attributes to what insertAttributes() writes to that table.
	 */
	private static Collection<String> m_coreAttributeNames = getJavaColumnNames(GenRptRpiReportInstanceTable.tableColumns);


	private static Logger logger = Logger.getLogger(Report.class.getName());

	protected GenRptRpiReportInstance m_genRpi =   null;

	protected String m_sReportScriptPath =   null;
	protected String m_sReportParamsPath =   null;
	protected String m_sDestinationName;

	protected int m_nReportSpecId =   0;
	/**
	 * Stays false unless the constructor finds the report script document. An AustinException
	 * while reading it also leaves it false.
	 */
	protected boolean m_bValid =   false;

    public Report(BaseObjectData baseObjectData) {
        super(baseObjectData);
    }

	/**
	 * Copies the row's fields into Core attributes so that getJobId(), getDestinationId() and
	 * getReportType() can read them back later.
	 */
	public Report ( GenRptRpiReportInstance genRpi, String sDestinationName ) {
        AustinContext ctx = AustinContext.getCurrentContext();
		try {
			m_genRpi =   genRpi;

            setAttributeValue(AttributeNameSpace.Core.toString(), "name", null, genRpi.getName());
            setAttributeValue(AttributeNameSpace.Core.toString(), "type", null, genRpi.getType());
            setAttributeValue(AttributeNameSpace.Core.toString(), "companyId", null, genRpi.getCompanyId());
            setAttributeValue(AttributeNameSpace.Core.toString(), "reportInstanceId", null, genRpi.getReportInstanceId());
            setAttributeValue(AttributeNameSpace.Core.toString(), "destinationId", null, genRpi.getDestinationId());
            setAttributeValue(AttributeNameSpace.Core.toString(), "jobId", null, genRpi.getJobId());

			m_sDestinationName =   sDestinationName;
			// The script path is the report scripts directory followed directly by the report
			// type, with no separator added here.
			m_sReportScriptPath =   DirectoriesEnum.REPORT_SCRIPTS_DIR_ENUM.str + genRpi.getType();

			IDoc docScript =   ctx.getDocStoreMgr().get(m_sReportScriptPath, false);
			if ( null != docScript ) {
				// The script document carries the input spec id and name as attributes. The spec
				// name selects the subfolder under the parameters directory, and the report name
				// selects the document in it.
				m_nReportSpecId =   StringUtils.checkInt ( docScript.getAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db), Checks.SPEC_ID_DEFAULT_VALUE );
				String sSpecName =   docScript.getAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_NAME_ENUM.db);
				m_sReportParamsPath =   DirectoriesEnum.INPUT_PARAMS_DIR_ENUM.str + sSpecName + "/" + genRpi.getName();
				m_bValid =   true;
			}  // docScript
		}    catch ( AustinException e )  {
			m_bValid =   false;
		}
	}

    public String getScriptPath(){
    	return m_sReportScriptPath;
    }

    public String getParamsPath(){
    	return m_sReportParamsPath;
    }

    public String getReportType(){
    	return getAttributeValue(AttributeNameSpace.Core.toString(), "type", null).toString();
    }

    public ObjectType getObjType(){
    	return ObjectType.Report;
    }

    public int getJobId(){
    	// The job id is read back from its Core attribute as text, and -1 is the default handed to
    	// checkInt.
    	return StringUtils.checkInt(getAttributeValue(AttributeNameSpace.Core.toString(), "jobId", null).toString(), -1);
    }

    public int getDestinationId(){
    	return StringUtils.checkInt(getAttributeValue(AttributeNameSpace.Core.toString(), "destinationId", null).toString(), -1);
    }

    public String getDestinationName(){
    	return m_sDestinationName;
    }

    public int getSpecId(){
    	return m_nReportSpecId;
    }

    protected String getIdAttrName(){
    	return "reportInstanceId";
    }

    public void delete() throws AustinException {
        AustinContext.getCurrentContext().getPersistenceMgr().persistObject(this,
                DatabaseActionEnum.DELETE_ENUM, false);
    }

    /**
     * Deletion runs in this order: the job, then the parameters document, then the table row. The
     * result is whatever the table delete returns.
     */
    protected int deleteAttributes(int companyId, int currentVersion){
        AustinContext currentContext = AustinContext.getCurrentContext();
    	// delete the job and all the report specific params
        Job.delById(getJobId());
        currentContext.getDocStoreMgr().delete(getParamsPath());
        // remove from DB
        return GenRptRpiReportInstanceTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, getId());
    }

    public void insert() throws AustinException {
        insert(false);
    }

    // Creates the background job that generates this report
    protected int createJob() throws AustinException {
        // The job carries the report instance id under "report_id", so m_genRpi must already hold
        // the new id; insertAttributes() sets it before calling here.
        IAttributes at = new Attributes();
        at.addToValues("report_id", m_genRpi.getReportInstanceId());
        AustinContext currentContext = AustinContext.getCurrentContext();
        Job job = new Job(ExecutableEnum.REPORTEXE_ENUM,
                          getJobDescription(getName()), currentContext.getSecurityContext().getUserId(),
                          currentContext.getCompanyId(), at,
                          'R');
         job.insertToDb();

         return job.getJobId();
    }

    public static final String getJobDescription(String reportName){
        return AustinContext.getCurrentContext().getMessage(
                ResourceList.REPORT_INFO_JOB_DESCRIPTION, new Object[] {reportName});
    }

    // Adds an immediate schedule to the report's job
    public int scheduleNow() throws AustinException {
        AustinContext currentContext = AustinContext.getCurrentContext();
        // The schedule starts with id -1 and the immediate type. The id returned is read after
        // insertToDb() has written the job together with the added schedule.
        Job job = Job.getById(getJobId());
        Schedule sch = new Schedule(-1,
                currentContext.getMessage(ResourceList.REPORT_INFO_SCHEDULE_MESSAGE, null),
                ScheduleTypeEnum.IMMEDIATE_ENUM);
        job.addSchedule(sch);
        job.insertToDb();
        return sch.getScheduleId();
    }

	/**
	 * Scans the return value of a finished run and collects a document for each report link found
	 * in it. Documents are appended to al, and the same list is returned.
	 */
	private ArrayList extractDocsFromReturnValue(String returnValue,ArrayList al ){

		String docPath = returnValue;
		if (docPath != null && !"".equals(docPath)) {
				// A value starting with '/' is treated as a document path and replaced by that
				// document's content. For example, "Done /job_summary/7" instead keeps "Done" (the
				// text before the character preceding "/job_summary"), adds a space, and appends
				// the content of "/job_summary/7". If there is no content, a no-return-value
				// message is passed to checkString as the fallback.
				if(docPath.charAt(0) == '/') {
	            	IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().get(docPath);
					returnValue = doc.getContent();
				} else if(docPath.indexOf("/job_summary", 1) != -1) {
					returnValue = docPath.substring(0, docPath
			                .indexOf("/job_summary") - 1);
					returnValue = returnValue.concat(" ");
		            IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().get(docPath.substring(docPath.indexOf("/")));
					returnValue = returnValue.concat(StringUtils.checkString(doc.getContent(),AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATALOG_NO_RETURN_VALUE)));
	            }
			}

			// Each generated report is referenced by an "<a href" link; take the document
			// path of the first link and process the rest of the return value recursively
			int indexOfAhref = returnValue == null ? -1 : returnValue.indexOf("<a href");
			System.out.println("Report.extractDocsFromReturnValue() --- The index is :" + indexOfAhref);
			if (indexOfAhref != -1)
			{
					// The document path ends at the first "'>" in the remaining text, and only
					// links located by "<a href" are turned into documents.
					String documentPath = returnValue.substring(indexOfAhref + 70, returnValue.indexOf("'>"));
					IDoc reportDoc = AustinContext.getCurrentContext().getDocStoreMgr().get(documentPath, false);
					al.add(reportDoc);
					// Cutting the text at "</a>" drops the link just read, so the recursive call
					// finds the next link or stops when none is left.
					returnValue = returnValue.substring(returnValue.indexOf("</a>"));
					System.out.println("Report.extractDocsFromReturnValue()---- returnvalue has been truncated = " + returnValue + " call recursively");
					extractDocsFromReturnValue(returnValue,al);
			}

		return  al;
	}


    public Object[] viewLastExecutedReport(){
        int jobId = getJobId();
        System.out.println("Report.viewLastExecutedReport()+++++jobId is " + jobId);
        // Returns null when the job has no recorded last run. Otherwise it returns an array of the
        // documents collected from the run's return value.
        ScheduleStatus sStatus = ScheduleStatus.getLastRunByJobId(jobId);
        ArrayList aDocs = null;
        if(sStatus != null)
        {
            String returnValue = sStatus.getReturnValue();
            System.out.println("Report.viewLastExecutedReport()++++ - since sStatus is not null  + return value " + returnValue);

            // Collect the documents of all reports referenced by the return value
            aDocs = extractDocsFromReturnValue(returnValue, new ArrayList());
            System.out.println("Report.viewLastExecutedReport()++++ the size of the doc[]" + aDocs.size());
        }

    	return aDocs == null ? null : aDocs.toArray();
    }

    public IDoc[] generate(IProgress progress) {
        try {
        	System.out.println("------- Report.generate() - ++++ getScriptPath =  " + getScriptPath());
            AustinContext currentContext = AustinContext.getCurrentContext();
        	// --- Get context info
            Script script = ScriptUtils.getScript(getScriptPath());
      	  HashMap hmContext =   new HashMap();
        	// --- Read in input parameters
            ScriptUtils.readParamsDoc(getParamsPath(), hmContext);
          //   --- Create report.out to record results
            System.out.println("Report.generate()----- Calling new script filereport.outScriptContextEnum.OUT_ENUM.db ---" +ScriptContextEnum.OUT_ENUM.db);
            ScriptFileTools.newScriptFile(hmContext, ScriptContextEnum.OUT_ENUM.db,"report.out");
        //         --- Give the code a way to set completion percentage
            hmContext.put(ScriptContextEnum.PROGRESS_ENUM.db, progress);
        	// --- Give the code a way to use IContext APIs
            hmContext.put(ScriptContextEnum.CTX_ENUM.db, currentContext);

            Class<?> cls = Class.forName("com.ibm.ccd.api.extensionpoints.ReportGenerateFunctionArgumentsImpl");
        	// set the exit point
            script.setExitPoint(hmContext, cls.getConstructor().newInstance());
                // --- Execute the report script
            script.run(getScriptPath(),hmContext);

        	// Files the script registered in hmContext are saved as this run's report documents
        	// and returned.
        	IDoc[] reportDocs = null;

        	reportDocs = saveGeneratedFiles(hmContext);
            return reportDocs;
        }   catch ( AustinException ae )  {
        	ae.printStackTrace();
            throw ae;
        }   catch ( Exception e )  {
            e.printStackTrace();
        }
        return null;
	}

  	protected IDoc[] saveGeneratedFiles( HashMap hmContext ) throws AustinException {
  	    System.out.println("Report.saveGeneratedFiles()+++ include the name of the report in the dir name :" + getName());
  	    try {
  		long startTime = System.currentTimeMillis();
                // For example, a clock value of 1700000123456 becomes 123456 and is appended after
                // the date-time. This gives runs within the same second distinct directory names
                // unless their millisecond values collide.
                startTime =   startTime % 1000000;
  		// - Dir name is the current date and time followed by the last six digits of startTime
  		String sDirPath =   DirectoriesEnum.REPORTS_DIR_ENUM.str + ThreadResource.getResourceForCurrentThread().getDateContext().getCurrentDateTimeWithSeconds() + startTime + "/";
                // Any failure here, including one from the save itself, reaches the caller wrapped
                // in an AustinException.
                return ScriptFileTools.saveFilesToDocStore ( hmContext, sDirPath );
  	    }   catch ( Exception e )  {
  		e.printStackTrace();
  		throw new AustinException ( e );
  	    }
  	}

    /**
     * Both insert variants go through the persistence manager with the insert action.
     */
    public void insert(boolean checkIfExists) throws AustinException {
        AustinContext.getCurrentContext().getPersistenceMgr().persistObject(this,DatabaseActionEnum.INSERT_ENUM, false);
    }

//  -------------------------------------------------------------------------
//  Methods required to be implemented

    protected Collection<String> getSupportedCoreAttributeNames(){
        return m_coreAttributeNames;
    }

	/**
	 * Report instances expose neither a script context key nor a script context type, so both
	 * getters return null.
	 */
	public String getScriptContextKey(){
		return null;
	}

	public ScriptContextEnum getScriptContextType(){
		return null;
	}

	public Collection<String> getSupportedAttributeNameSpaces(){
		return attributeNameSpaces;
	}

	public Collection<String> getSupportedHierarchyNameSpaces(){
		return hierarchyNameSpaces;
	}

	public Collection<String> getSupportedMappingNameSpaces(){
		return mappingNameSpaces;
	}

	public Collection<String> getSupportedMultiMappingNameSpaces(){
		return multiMappingNameSpaces;
	}

	public Collection<String> getSupportedTaggingNameSpaces(){
            return null; //not required for report instances
	}

	public boolean isVersioned() {
            return false;
	}

	@Override
	protected BaseObject getNewObject(BaseObjectData baseObjectData) {
	    // A Report built from raw object data gets no script, parameters or destination values,
	    // and m_bValid stays false.
	    return new Report(baseObjectData);
	}

    @Override
	protected int insertAttributes(int companyid){
        IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        AustinContext currentContext = AustinContext.getCurrentContext();

    	// Only a new object gets a fresh id and job. The id is stored in both the Core attributes
    	// and m_genRpi before createJob() runs, because the job's attributes read it from
    	// m_genRpi.
    	if (isNew()){
	    	int reportInstanceId = GenRptRpiReportInstanceTable.getSequence(dbContext);
	        setAttributeValue(AttributeNameSpace.Core.toString(), getIdAttrName(), null, reportInstanceId);
	        m_genRpi.setReportInstanceId(reportInstanceId);
	        int jobId = createJob();
	        setAttributeValue(AttributeNameSpace.Core.toString(), "jobId", null, jobId);
	        m_genRpi.setJobId(jobId);
    	}
	    // The parameters document at getParamsPath() gets a charset only when it has none. It also
	    // receives the spec id as text and empty content before the row is inserted.
	    IDoc document = currentContext.getDocStoreMgr().create(getParamsPath(), false);
		if ( null == document.getAttribute(DocAttrsEnum.CHARSET_ENUM.db) )
			document.setAttribute ( DocAttrsEnum.CHARSET_ENUM.db, Const.CHARSET_VALUE );
		document.setAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db, (""+getSpecId()));
		document.setContent("");

		// Do the insertion
		return GenRptRpiReportInstanceTable.insertAll(dbContext, (HashMap)getCoreAttributes());
	}
}  // Report
