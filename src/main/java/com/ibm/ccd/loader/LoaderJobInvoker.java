package com.ibm.ccd.loader;

import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.docstore.DocstoreManager;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.job.Job;
import com.ibm.pim.job.JobManager;
import com.ibm.pim.job.Report;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.spec.ScriptInputSpec;
import com.ibm.pim.spec.Spec;
import com.ibm.pim.spec.SpecManager;
import com.ibm.pim.utils.Distribution;
import com.ibm.pim.utils.RoutingManager;

/**
 * <p/>
 * Description: <br>
 * This is the main program which is used to kick-off the Loader Component.
 * It takes as input a set of the program arguments and uses the Java-API and creates
 * a report along with its input spec and distribution.
 * Then it runs this report as a job. The report script for this has been attached to a Java-API.
 */
public class LoaderJobInvoker {
    private Context ctx;
    private JobManager jobMgr;
    private SpecManager spcMgr;
    private DocstoreManager docstoreMgr;
    private RoutingManager distMgr;

    private static final String SCRIPT_INPUT_SPEC_NAME = "LoaderReportInputSpec";
    private static final String REPORT_SCRIPT_PATH = "/scripts/reports/LoaderReport";
    /**
     * The report script holds only this line, which binds the report to
     * LoaderReportGenerateFunction by class name; renaming or moving that class means changing
     * this string.
     */
    private static final String REPORT_CONTENT = "//script_execution_mode=java_api=\"japi://com.ibm.ccd.loader.LoaderReportGenerateFunction.class\"";
    private static final String DISTRIBUTION_NAME = "LoaderDistribution";


    public static final String PROPERTY_FILENAME = "Property_Filename";
    public static final String DATA_FILENAME = "Data_Filename";
    public static final String OPTION = "Option";
    public static final String JOB_ID = "Job_Id";
    public static final String START_RECORD_ID = "Start_Record_Id";
    public static final String STOP_RECORD_ID = "Stop_Record_Id";



    private static final String LOADER_SCHEDULE = "loader_schedule";
    
    /**
     * Reports set values by these full node paths, while LoaderReportGenerateFunction reads the
     * inputs back by the bare names above, so both must change together.
     */
    private static final String PROPERTY_FILE_SPEC_NODE = SCRIPT_INPUT_SPEC_NAME + "/" + PROPERTY_FILENAME;
    private static final String DATA_FILE_SPEC_NODE = SCRIPT_INPUT_SPEC_NAME + "/" + DATA_FILENAME;
    private static final String OPTION_SPEC_NODE = SCRIPT_INPUT_SPEC_NAME + "/" + OPTION;
    private static final String JOB_ID_SPEC_NODE = SCRIPT_INPUT_SPEC_NAME + "/" + JOB_ID;
    private static final String START_RECORD_ID_SPEC_NODE = SCRIPT_INPUT_SPEC_NAME + "/" + START_RECORD_ID;
    private static final String STOP_RECORD_ID_SPEC_NODE = SCRIPT_INPUT_SPEC_NAME + "/" + STOP_RECORD_ID;
    


    private void init(String ctxName, String user, String password) throws Exception {
        ctx = PIMContextFactory.getContext(user, password, ctxName);
        jobMgr = ctx.getJobManager();
        spcMgr = ctx.getSpecManager();
        docstoreMgr = ctx.getDocstoreManager();
        distMgr = ctx.getRoutingManager();
    }

    /**
     * Builds and saves a report in csv mode for the given data file. The spec, script and
     * distribution are shared by name across reports and created only on first use.
     */
    public Job createJob(String jobDescription, String jobName,
                         String propfileFileName, String filename) {

        ScriptInputSpec myScriptInputSpec = createInputSpec();

        Document myScriptDoc = createReportScript();

        Distribution reportDist = createDistribution();

        //create report with the given name by providing script, spec and distribution
        Report myReport = jobMgr.createReport(jobName, myScriptDoc, myScriptInputSpec, reportDist);
        //set the value for the parameter in the report
        //use the full name of the node
        myReport.setInputParameterValue(PROPERTY_FILE_SPEC_NODE, propfileFileName);
        myReport.setInputParameterValue(DATA_FILE_SPEC_NODE, filename);
        myReport.setInputParameterValue(OPTION_SPEC_NODE,"csv");

        //save the report
        myReport.save();

        return myReport;
    }

    /**
     * Builds and saves a report in table mode. The ids stay strings here and are parsed when the
     * report runs; the data-file parameter is left unset.
     */
    public Job createJob(String jobDescription, String jobName,
                                 String propfileFileName, String jobId,String startRecordId, String stopRecordId) {

            ScriptInputSpec myScriptInputSpec = createInputSpec();

            Document myScriptDoc = createReportScript();

            Distribution reportDist = createDistribution();

            //create report with the given name by providing script, spec and distribution
            Report myReport = jobMgr.createReport(jobName, myScriptDoc, myScriptInputSpec, reportDist);
            //set the value for the parameter in the report
            //use the full name of the node
            myReport.setInputParameterValue(PROPERTY_FILE_SPEC_NODE, propfileFileName);
            myReport.setInputParameterValue(OPTION_SPEC_NODE,"table");
            myReport.setInputParameterValue(JOB_ID_SPEC_NODE,jobId);
            myReport.setInputParameterValue(START_RECORD_ID_SPEC_NODE, startRecordId);
            myReport.setInputParameterValue(STOP_RECORD_ID_SPEC_NODE,stopRecordId);
            myReport.save();
            return myReport;
        }


    /**
     * run specified job immediately
     * @param job
     */
    public void runJob(Job job) {
        // The schedule starts the report at once, which runs LoaderReportGenerateFunction through
        // the report script.
        jobMgr.createSchedule(job, LOADER_SCHEDULE, Schedule.Type.IMMEDIATE);
    }

    /**
     * An existing spec is reused by name as it stands; its attributes are not checked or added to.
     */
    private ScriptInputSpec createInputSpec() {
        ScriptInputSpec inputSpec = null;

        //create input spec if it does not already exist
        inputSpec = (ScriptInputSpec) spcMgr.getSpec(SCRIPT_INPUT_SPEC_NAME);
        if (inputSpec == null) {
            inputSpec = (ScriptInputSpec) spcMgr.createSpec(SCRIPT_INPUT_SPEC_NAME, Spec.Type.SCRIPT_INPUT_SPEC);
            
            // The second argument is each attribute's type, all strings. All six nodes are defined so one
            // spec serves both csv and table mode.
            inputSpec.createAttributeDefinition(PROPERTY_FILE_SPEC_NODE,AttributeDefinition.Type.STRING.ordinal());
            inputSpec.createAttributeDefinition(DATA_FILE_SPEC_NODE,AttributeDefinition.Type.STRING.ordinal());
            inputSpec.createAttributeDefinition(OPTION_SPEC_NODE,AttributeDefinition.Type.STRING.ordinal());
            inputSpec.createAttributeDefinition(JOB_ID_SPEC_NODE,AttributeDefinition.Type.STRING.ordinal());
            inputSpec.createAttributeDefinition(START_RECORD_ID_SPEC_NODE,AttributeDefinition.Type.STRING.ordinal());
            inputSpec.createAttributeDefinition(STOP_RECORD_ID_SPEC_NODE,AttributeDefinition.Type.STRING.ordinal());
            //actually save the spec in the repository
            inputSpec.save();
        }

        return inputSpec;
    }


    private Document createReportScript() {
        Document reportScript = null;

        //create report script if it does not already exist
        reportScript = docstoreMgr.getDocument(REPORT_SCRIPT_PATH);
        // An existing document keeps whatever content it has; REPORT_CONTENT is written only when
        // the document is first created.
        if (reportScript == null) {
            reportScript = docstoreMgr.createAndPersistDocument(REPORT_SCRIPT_PATH);
            reportScript.setContent(REPORT_CONTENT);
        }

        return reportScript;
    }


    private Distribution createDistribution() {
        Distribution reportDist = null;

        //create distibution to email if it does not already exist
        reportDist = distMgr.getDistribution(DISTRIBUTION_NAME);
        if (reportDist == null) {
            // Created once and saved; no recipients are set here, and later runs reuse it by name.
            reportDist = distMgr.createDistribution(DISTRIBUTION_NAME, Distribution.Type.EMAIL);
            reportDist.save();
        }

        return reportDist;
    }

    /**
     * Arguments in order: option ("csv" or "table"), context, user, password, job description,
     * report name, property file, data file, then start and stop record ids for table mode. Table
     * mode needs ten arguments and csv mode eight; fewer throw ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {



        String option = args[0];
        String ctx = args[1];
        String usr = args[2];
        String passwd = args[3];
        String jobDescription = args[4];
        String reportName = args[5];

        String propertyFile = args[6];
        String filename = args[7];
        String startRecordId = null;
        String stopRecordId =  null;
        
        
        if(option != null && option.equals("table")){
            startRecordId = args[8];
            stopRecordId =  args[9];
            
        }

        Job myLoaderJob = null;
        LoaderJobInvoker job = new LoaderJobInvoker();
        job.init(ctx, usr, passwd);

        // Any option other than csv or table leaves myLoaderJob null when it reaches runJob.
        if(option.equals("csv")){
        	myLoaderJob = job.createJob(jobDescription, reportName, propertyFile, filename);

        }else if(option.equals("table")){

            // In table mode args[7] is passed as the jobId parameter of the six-argument
            // createJob.
            myLoaderJob = job.createJob(jobDescription, reportName, propertyFile, filename,
                                        startRecordId,stopRecordId);

        }


        job.runJob(myLoaderJob);



    }
        
}
