/*
 * Runs an environment import for the current company. execute takes an archive path from the doc
 * store or, when run standalone through main, from the file system. A .zip is unzipped into a
 * dated temporary directory under the supplier base directory, and any other path is used as an
 * already unpacked directory. The file ImportEnvControl.xml is then read into a map from object
 * type to file paths. Each type goes, in ExportTypeEnum.dbNames order, to the importer that
 * ImportEnvFactory gives, and all of them share one EnvObjectContainer of pending objects, which
 * importPendingObjects retries until a pass makes no progress. Counts per type go to reportMap and
 * then to an ImportStatistics text file, and the outcome goes to m_sReturnValue and the scheduler
 * status.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSchScjJob;
import com.ibm.ccd.common.gendb.GenSchScjJobTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.migration.to52.EnvImportExportHelper;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.SynchProgress;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.envexpimp.interfaces.IEnvImporter;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;
import com.ibm.ccd.scheduler.common.ScheduleStatus;
import com.ibm.ccd.synchronize.DBSchemaVersion;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * This class implements  functionality to import the objects into a company 
 * within the commerce application
 */
public class EnvironmentImporter implements IExecutable
{
    public  static final String copyright = "Contoso Confidential OCO Source Materials, 5725-E59. " +
                                            "Copyright Contoso Ltd. 2000, 2020 " +
                                            "All Rights Reserved. The source code " +
                                            "for this program is not published " +
                                            "or otherwise divested of its trade " +
                                            "secrets, irrespective of what has " +
                                            "been deposited with the U.S. " +
                                            "Copyright Office.";

    // Logger
    private static Logger logger = Logger.getLogger(EnvironmentImporter.class.getName());

    // Return value for this import
    private String           m_sReturnValue           = null;
    /**
     * Created anew by each execute; getProgress reads it under its own lock.
     */
    private IProgress        m_progress               = null;
    /**
     * Directory that holds the unpacked archive and its control file; for a path that does not end
     * in .zip it is that path itself.
     */
    private String           m_dir                    = null;
    /**
     * Created by execute or getFileList, so getDebugLog needs one of them to have run first.
     */
    private ExportImportLogger m_expimpLogger         =null;
    /**
     * True when main runs the import; execute then copies the archive from the file system and
     * skips the parameter check and the job lookup.
     */
    private boolean           m_bFromFileSystem       = false;
    /**
     * Starts true and is set false by execute when the path does not end in .zip; nothing in this
     * class sets it back to true.
     */
    boolean                   m_inputzipped = true;
    
    int totalSuccessCount = 0;
    int totalFailureCount = 0;
    int totalGeneratedCount = 0;
    
    /**
     * For each object type, index 0 counts successes and index 1 counts failures. Entries are
     * added by execute and never cleared, so repeated executes on one instance keep adding to the
     * same counts.
     */
    Map<String,int[]> reportMap = new HashMap<String,int[]>(); 

    
    /**
    * Sets whether the zip file is taken directly from the file system
    * instead of the doc store
    */
    public void getZipFromFileSystem(boolean bFromFileSystem) {

  	  // Must be called before execute, because execute reads the flag at its start.
  	  m_bFromFileSystem = bFromFileSystem;
    }
    
    /**
     * Returns the percent completed as an int
     *
     * @return int
     */
    public int getProgress() 
    { 
      // Before the first execute there is no progress object, so 0 is reported.
      if (m_progress==null) return 0;
      synchronized (m_progress) 
      {
        return m_progress.getPercentCompleted(); 
      }
    }

    /**
     * Returns the debug log of the object
     *
     * @return String
     */
    public String getDebugLog() 
    { 
      return m_expimpLogger.getDebugLog(); 
    }
    
    /** Whether the last execute failed (SCHEDULER_INFO_ENV_IMPORT_FAILED) before it began to import the objects: nothing was changed. */
    public boolean failedUnchanged()
    {
      // True only when no object type got as far as a report entry and the return value is exactly
      // the failure message. This happens, for example, when the control file is missing or has no
      // enabled Import nodes.
      return reportMap.isEmpty() && AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_ENV_IMPORT_FAILED).equals(m_sReturnValue);
    }

    /**
     * Kills the workflow
     *
     * @return boolean true if kill was successful.
     */
    public boolean _kill() 
    {
      return false;
    }
    
    /**
     * Returns the list of required params
     *
     * @return String[] list of param names
     */
    @Override
    public String[] getRequiredParams() 
    {
      return new String[] { "doc_store_path" }; //$NON-NLS-1$
    }
    
    /**
     * Returns the list of optional params
     *
     * @return String[] list of param names
     */
    public String[] getAddedParams() 
    {
      return new String[0];
    }
    
    /**
     * Returns the description of the task
     *
     * @return String
     */
    @Override
    public String getDescription() 
    {
      return AustinContext.getCurrentContext().getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_COMP_ENV).toString();
    }
    
    /**
     * Executes the workflow
     *
     * @param hmParameters hashmap containg user defined parameters
     * @return boolean true if process was successful.
     */
    @Override
    public boolean execute(HashMap hmParameters) throws AustinException 
    {
      HashMap                     hmFileList = null;
      AustinContext               ctx        = AustinContext.getCurrentContext();
      String                      sDocFilePath;
      ScheduleStatus              schStatus  = null;
      AustinContext               ac         = AustinContext.getCurrentContext();
      try
      {
        if (!m_bFromFileSystem) // when executed from a scheduled job
        {
	        // Only the number of entries is compared, not whether doc_store_path is present; a
	        // missing path fails later when it is dereferenced and ends in the catch block.
	        if(hmParameters.size()<getRequiredParams().length)  
	        {
	            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_NOT_ENOUGH_PARAMETERS));
	        }
	        String sJobDesc = (String)hmParameters.get("job_desc");
	        // job_desc is optional; when it names a job of this company, the status of that job's
	        // last run is marked COMPLETED or ERROR at the end.
	        if (sJobDesc!=null && !"".equals(sJobDesc))
	        {
	          GenSchScjJob job = GenSchScjJobTable.getByJobDescCmpId(ThreadResource.getResourceForCurrentThread().getDBContext(), ac.getCompanyId(), sJobDesc);
	          if (job!=null) schStatus = ScheduleStatus.getLastRunByJobId(job.getJobId());
	        }
        }
        // A new progress and logger for each run, so the debug log only covers this execute.
        m_progress  = new SynchProgress();
        m_expimpLogger = new ExportImportLogger(m_progress);
       
       sDocFilePath=(String)hmParameters.get("doc_store_path");
      
       // The last four characters decide the mode, case-insensitively, so "/exports/env.ZIP"
       // counts as zipped. A path shorter than four characters makes substring throw, which the
       // catch below turns into the failure message.
       String extension=sDocFilePath.substring(sDocFilePath.length()-4,sDocFilePath.length());
       
      boolean test;
      test=extension.equalsIgnoreCase(".ZIP");
       if(!test)
       {
    	   m_inputzipped= false;
       }
       
       StringBuffer suppDir = new StringBuffer(Configuration.getValue("supplier_base_dir"));
          // A trailing slash is forced so the company directory can be joined directly after it.
          if (suppDir.charAt(suppDir.length()-1)!='/') suppDir.append("/");
          String root=StringUtils.concatPath(Const.TOP, suppDir.toString());
          // The same timestamp names both the temporary directory and the statistics report of
          // this run.
          String currDate = ThreadResource.getResourceForCurrentThread().getDateContext().formatAustinFilename(new Date());
       if(m_inputzipped)
       {
        
          // With company C and timestamp T this is root/C/envexpimp/Ttemp; mkdirs creates any
          // missing parent directories.
          m_dir = StringUtils.concatPath(root,ac.getSecurityContext().getCompanyName()+"/envexpimp/"+currDate+"temp");
          if (!StringUtils.isEmpty(m_dir))
          {
             new File(m_dir).mkdirs();
          }
          // Fetches the archive to import into the temporary directory
          int nIndex = sDocFilePath.lastIndexOf("/")+1;
          String sFilePath = StringUtils.concatPath(m_dir,sDocFilePath.substring(nIndex));
          if (!m_bFromFileSystem) //import is executed as a scheduled job 
              docStoreZipFile(sDocFilePath,sFilePath);
          else
          // import is executed as a stand alone.
              FileUtils.copyFile(sDocFilePath,sFilePath);
          
            m_expimpLogger.logMessage(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_UNZIPPING_THE_ARCHIVED_FILE, new Object[]{sDocFilePath}).toString());         
            // Unpacks next to the copied archive, so the control file is expected at the top of
            // the archive.
            FileUtils.unzip(sFilePath,m_dir);
           }
       else
       {
    	   m_dir=sDocFilePath;
       }
            
      
          // Parses the control file 
          String sControlFile = m_dir + "/ImportEnvControl.xml";
          // Null when the control file is missing or its version is rejected; an empty map when no
          // Import node is enabled. Both lead to the failure branch below.
          hmFileList = parseControlFile(m_dir,sControlFile);
              
    	  EnvObjectContainer pendingObjects=null;
    	 
         
          String sImportReportFilePath=null; 
          if(m_inputzipped)
          {
          // For a zip the report goes to root/<company>/<timestamp>_ImportStatistics.txt; for a
          // directory it goes inside that directory.
          sImportReportFilePath=StringUtils.concatPath(root,ac.getSecurityContext().getCompanyName()+"/"+currDate+"_ImportStatistics.txt");
          }
          else
          {
        	  sImportReportFilePath=m_dir + "/ImportStatistics.txt";
          }
          // Opened before the list is checked, so a report file is written even when the import
          // fails at the control file.
          final Writer importStatisticsWriter = new BufferedWriter(new AustinWriter(sImportReportFilePath));
         
          
          if (hmFileList != null && hmFileList.size()>0) 
          {
            m_expimpLogger.setTotalObjType(hmFileList.size()); 
            m_expimpLogger.logStartAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_ENV_IMPORT).toString());
            logger.info(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_ENV_IMPORT));
            // Create object container for pending objects
             pendingObjects = new EnvObjectContainer();
             
        	
       
            // Start importing the objects
            for (int i=0; i < ExportTypeEnum.dbNames.length; i++) 
            {
              String sObjType = ExportTypeEnum.dbNames[i];
              ArrayList fileList = (ArrayList) hmFileList.get(sObjType);
              
              if (fileList!=null) 
              {
            	// Sets the container's current type before its importer runs, the same way
            	// importPendingObjects does for each pass.
            	pendingObjects.setType(sObjType);
            	IEnvImporter envImporter; 
            	// Creates the zero counts once per type, so the later lookups of this type,
            	// including those in importPendingObjects, find an entry.
            	if (!reportMap.containsKey(sObjType))
            	{
            		  int values[] = new int[3];
            		  values[0] = 0;
            		  values[1] = 0;
            		  values[2] = 0;
            		  reportMap.put(sObjType, values);
            		
            	}

                // When the factory has no importer for the type, the type still keeps its zero
                // entry and appears in the report with 0 of 0.
                envImporter = ImportEnvFactory.getEnvImporter(sObjType);
                if (envImporter != null) 
                {
                	envImporter.importEnv(fileList, pendingObjects, m_expimpLogger);
                } 
            	int[] currentValues = reportMap.get(sObjType);
            	// Only successes are added here; failures are counted only in
            	// importPendingObjects, for objects still pending when retries stop.
            	if (envImporter != null) currentValues[0] += envImporter.getSuccessCount();
            	reportMap.put(sObjType, currentValues);
            	
              }
            	
            }
            
              m_expimpLogger.logSuccessEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_ENV_IMPORT).toString());
              // import the pending objects
              int pendingObjSize = pendingObjects.getCurrentObjectCount();
              if (pendingObjSize > 0) {
            	  importPendingObjects(pendingObjects, pendingObjSize,m_expimpLogger);
              }
              // The status is COMPLETED once the loop and the pending retries finish without
              // throwing, even if single objects failed.
              if (schStatus!=null)
                schStatus.setStatus(ScheduleStatusEnum.COMPLETED_ENUM);
              m_sReturnValue =  ac.getMessage(ResourceList.SCHEDULER_INFO_ENV_IMPORT_COMPLETED);
            } 
          else 
          {
            if (schStatus!=null)
              schStatus.setStatus(ScheduleStatusEnum.ERROR_ENUM);
            m_sReturnValue =  ac.getMessage(ResourceList.SCHEDULER_INFO_ENV_IMPORT_FAILED);
          }
          
          
   
          
          // Worked example: counts {3, 1} for type X write "3 out of 4 X imported successfully."
          // and "1 out of 4 X failed to import.", each line ending in CRLF, followed by a blank
          // line.
          Set<String> objTypes = reportMap.keySet();
          for (String objType : objTypes) 
          {
        	    int counts[] = reportMap.get(objType);
        	    importStatisticsWriter.write("Importing "+objType+"\r\n");
  	    	    importStatisticsWriter.write(Integer.toString(counts[0])+" out of "+(Integer.toString(counts[0]+counts[1]))+" "+objType+" imported successfully. \r\n");
        	    importStatisticsWriter.write(Integer.toString(counts[1])+" out of "+(Integer.toString(counts[0]+counts[1]))+" "+objType+" failed to import. \r\n");
        	    importStatisticsWriter.write("\r\n");

          }
          
          importStatisticsWriter.close();
          
      }
      catch(Exception e)
      {
        e.printStackTrace();
        // Any exception from setup, parsing or the importers ends the run here with the failure
        // message and an ERROR status; it is not rethrown.
        logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DURING_IMPORT), e);
        m_sReturnValue = ctx.getMessage(ResourceList.SCHEDULER_INFO_ENV_IMPORT_FAILED);
        if (schStatus!=null) schStatus.setStatus(ScheduleStatusEnum.ERROR_ENUM);
      }
      finally
      {
        if (null != ac) 
        {
          try 
          {
            // Locks held by this thread are released whether the import succeeded or failed; a
            // failure to release them is only logged as a warning.
            ThreadResource.getResourceForCurrentThread().getLockMgr().releaseLocksForThread();
          }
          catch(Exception e)
          {
            StringBuffer warnMsg = new StringBuffer("Could not release locks");
            warnMsg.append(" for the current thread. There might be some stale");
            warnMsg.append(" locks in the system.");
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_GENERIC_WARNING, 
                                                    new Object[]{warnMsg.toString()}),
                        e);
          }
        }
      }
      // The only return is true, so callers learn the outcome from getReturnValue and the schedule
      // status, not from this value.
      return true;
    }

    private void processCSVFile(String sSrcPath, File root) throws IOException
    {
      File[] files = root.listFiles();
      for (int i=0;files!=null && i < files.length;i++){
        if (files[i].isDirectory()){
          processCSVFile(sSrcPath + File.separator + files[i].getName(), files[i]);
        }
        if (files[i].isFile()){
          if (files[i].getName().endsWith(".csv"))
          {
            AustinReader reader = null;
            AustinWriter austinWriter = null;
            try {
              String sFullPath = sSrcPath + File.separator + files[i].getName();
              reader = new AustinReader(sFullPath);
              StringBuffer sbFile = new StringBuffer();
              String sLine = "";
              while(null != (sLine = reader.readLine())){
                sbFile.append(sLine);
                sbFile.append("\n");
              }
              austinWriter = new AustinWriter(sFullPath);
              austinWriter.write(EnvImportExportHelper.changeLabelToLocalizedMessage(sbFile.toString()));
            }
            finally
            {
              if (reader != null){
                try{
                  reader.close();
                }catch(IOException ioe){}
              }
              if (null != austinWriter){
                try{
                  austinWriter.flush();
                  austinWriter.close();
                }catch(Exception e){};
              }
            }
          }
        }
      }
    }
    
    private void docStoreZipFile(String sDocFilePath, String sFilePath) 
    {
        AustinContext currentContext = AustinContext.getCurrentContext();
        // Looks the archive up by its doc store path and downloads it to the local file path that
        // execute passes in.
        IDoc srcDoc = currentContext.getDocStoreMgr().get(sDocFilePath);
        currentContext.getDocStoreMgr().download(srcDoc,sFilePath);
    }
    
    /**
     * The files of the archive of the doc store by type, as its control file lists them; the
     * archive is unpacked into a new temporary directory.
     */
    public HashMap getFileList(String sDocFilePath) throws AustinException, IOException
    {
        // Replaces the logger and the working directory of the instance, so it should not overlap
        // a running execute.
        m_expimpLogger = new ExportImportLogger(new SynchProgress());
        // Unlike execute, this unpacks into a new temporary directory instead of one under the
        // supplier base directory.
        m_dir = FileUtils.newTempDirectory().toString();
        String sFilePath = StringUtils.concatPath(m_dir, StringUtils.getNameFromPath(sDocFilePath));
        docStoreZipFile(sDocFilePath, sFilePath);
        FileUtils.unzip(sFilePath, m_dir);
        // Returns the same shape as for execute: null when the control file is missing or
        // rejected, otherwise type mapped to absolute file paths.
        return parseControlFile(m_dir, m_dir + "/ImportEnvControl.xml");
    }

    private HashMap parseControlFile(String dirPath,String sControlFile) throws AustinException {
        HashMap hmFileList = null;
        AustinNode[] importListNodes = null;

        try {
            Document doc = XMLUtils.read(new FileReader(sControlFile),true);
            AustinNode rootNode = new AustinNode(doc);
            // The check is off unless enable_version_check is set; new Boolean is true only for
            // "true" in any case.
            String sEnableVersion = StringUtils.checkString(Configuration.getValue("enable_version_check"),"false");
            boolean bEnableVersion = new Boolean(sEnableVersion).booleanValue();
            String sVersion = rootNode.getValue("@version");

            /*
            If the enable_version_check configuration parameter is set to "true",
            the version of the control file must match the current release version.
             */

            String scurrRelVersion = "12.0.1 ";
            logger.debug("the Version is :"+sVersion+"constant : "+ scurrRelVersion);
            // With the check on, any version attribute not equal to the constant, including a
            // missing one, rejects the whole file, and null is returned.
            if ( bEnableVersion && !scurrRelVersion.equals(sVersion) ) {
                m_expimpLogger.logError(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CONTROL_FILE_VERSION_DOES_NOT_MATCH).toString());
                return null;
            }

            //Loading all Import nodes
            importListNodes = rootNode.getNodes("Import");
            hmFileList = new HashMap<>();
            for (int i=0;importListNodes!=null && i<importListNodes.length;i++) {
                //Get Enable property for each Import attribute
                String enable = importListNodes[i].getValue("@enable");
                // "true" in any case enables the Import node; any other value skips it and its
                // files.
                if (enable.toLowerCase().equals("true")) {
                    //if enable, get value for type attribute
                    String type = importListNodes[i].getValue("@type");
                    //get all File nodes
                    AustinNode[] fileListNodes = importListNodes[i].getNodes("File", false);
                    // getOrDefault merges several Import nodes of one type into a single list
                    // instead of letting the last one replace the others.
                    ArrayList<String> afileList = (ArrayList<String>) hmFileList.getOrDefault(type, new ArrayList<>());
                    //add all file names within the import directory to new array list
                    for (int j=0;fileListNodes!=null && j<fileListNodes.length;j++) {
                        // File entries are taken as relative to the import directory.
                        String sFilePath = StringUtils.concatPath(dirPath, fileListNodes[j].getValue());
                        // An entry such as "../other/x.csv" resolves outside the import directory,
                        // so it is logged and dropped while the remaining files of the type are
                        // still imported.
                        if (isWithinDir(dirPath, sFilePath)) {
                            afileList.add(sFilePath);
                        } else {
                            m_expimpLogger.logError("File " + fileListNodes[j].getValue() + " is outside of the import directory and is not imported.");
                        }
                    }
                    //put the array list in hashmap for each type, with the files of an earlier Import of the type
                    hmFileList.put(type,afileList);
                }
            }

        } catch ( FileNotFoundException e) {
            // Only a missing control file is caught here; hmFileList is then still null, which
            // execute treats as a failed import.
            m_expimpLogger.logError(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORT_CONTROL_FILE_NOT_FOUND).toString());
            logger.error(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORT_CONTROL_FILE_NOT_FOUND), e);
        }

        return hmFileList;

    }

    private static boolean isWithinDir(String dirPath, String filePath) {
        try {
            // Canonical paths resolve "..", "." and symbolic links before comparing, so a relative
            // escape cannot pass as a prefix match.
            String base = new File(dirPath).getCanonicalPath();
            String target = new File(filePath).getCanonicalPath();
            // The trailing separator keeps a sibling such as "/tmp/ab" from matching the base
            // "/tmp/a".
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.equals(base) || target.startsWith(prefix);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside and is rejected.
            return false;
        }
    }

    /**
     * Returns a context sensitive message describing the result of the
     * workflow
     *
     * @return String
     */
    public String getReturnValue() 
    {
      // Needs execute or getFileList to have run, since getDebugLog reads the logger they create.
      String debugLog = getDebugLog();
      if (debugLog != null && m_sReturnValue != null)
      {
         // the file name.
         String filename = "log" + System.currentTimeMillis();
         // the IDoc
         IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().create("/debug_log/" + filename, false);
         //Set the content
         doc.setContent(debugLog);
         //Add the IDoc path to give link to view logs
         String path = doc.getPath();
         // Each call stores a new log document and appends a further link to m_sReturnValue, so a
         // second call repeats the link text.
         m_sReturnValue = m_sReturnValue.concat(AustinContext.getCurrentContext().getMessage(ResourceList.ENVEXPIMP_INFO_CLICK_HERE_FOR_THE_LOGS,new Object[]{path}));
         
      }
      // Before any execute has set a value, a generic processing message is returned.
      return (null == m_sReturnValue ? AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING) : m_sReturnValue);
    }
    
    /**
     * Runs the pending objects
     *
     * @throws AustinException
     */
    public void importPendingObjects(EnvObjectContainer pendingObjects, int pendingObjSize, ExportImportLogger m_expimpLogger) throws AustinException {
    	
    	
        // The total number of types is reset to the pending types, so progress for this pass
        // counts only them.
        m_expimpLogger.setTotalObjType(pendingObjects.getObjTypeSize());
      
        AustinContext ctx = AustinContext.getCurrentContext();
        
        m_expimpLogger.logStartAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING_OBJECTS).toString());
        logger.info(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING_OBJECTS));
        // The types of the objects still pending; only these types are run again in this pass.
        ArrayList arrObjTypes = pendingObjects.getObjTypeList();
        for (int i=0; i < ExportTypeEnum.dbNames.length; i++) 
        {
            String sObjType = ExportTypeEnum.dbNames[i];
            //The pendingObjects contains objects with different types so only process the types present
            //in the pending list
            if(arrObjTypes.contains(sObjType))
            {
                pendingObjects.setType(sObjType);
                IEnvImporter envImporter = ImportEnvFactory.getEnvImporter(sObjType);
                if (envImporter != null) 
                {
                	// A null file list makes the importer work only from the objects held in the
                	// shared container.
                	envImporter.importEnv(null, pendingObjects, m_expimpLogger);
                }
                
            	int[] currentValues = reportMap.get(sObjType);
            	// Each retry pass adds its successes to the counts of the type, which execute
            	// created on the first pass.
            	currentValues[0] += envImporter.getSuccessCount();
            	reportMap.put(sObjType, currentValues);
                
            }
        }
        m_expimpLogger.logSuccessEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING_OBJECTS).toString());
              
    
        // Worked example: 5 pending objects with 3 resolved leave 2, so the method recurses with
        // 2. If that pass also leaves 2, the next branch adds 2 failures and stops. A count of 0
        // ends the recursion with no failures added.
        int newpendingObjSize = pendingObjects.getCurrentObjectCount();
        if (newpendingObjSize != 0 && newpendingObjSize < pendingObjSize) 
        {
          importPendingObjects(pendingObjects, newpendingObjSize, m_expimpLogger);
        } 
        else if(newpendingObjSize >= pendingObjSize)
        {
        	// All remaining failures are added to the container's current type as a single figure
        	// rather than split across the types they belong to.
        	String type = pendingObjects.getCurrentType();
        	int[] currentValues = reportMap.get(type);
        	currentValues[1] += newpendingObjSize;
        	reportMap.put(type, currentValues);
          m_expimpLogger.logFailedEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_UNENDING_RECURSIONS).toString());
        }
    }
    

    public static void main(String[] argv) 
    {
      // Fewer than two arguments or a leading --help prints the usage and exits with code 0.
      if(argv.length < 2 || "--help".equals(argv[0])) printUsage(0);
      HashMap hmParameters = TestUtils.parseInputParameters(argv);
      String sCompanyCode = StringUtils.checkString((String)hmParameters.get("companycode"));
      String sZipFilePath = StringUtils.checkString((String)hmParameters.get("zipfilepath"));      
      
      try
      {
        // Builds the context for the company as the Admin user; an unknown company code prints a
        // message and exits with code 0.
        AustinContext.getInitializedContext(sCompanyCode, "Admin");
      }
      catch(Exception ex)
      {
        System.err.println("--- Unknown company code <" + sCompanyCode + ">");
        System.exit(0);
      }
      // The zip path is passed on as doc_store_path, which execute reads as the local path to copy
      // because the file system flag is set.
      hmParameters.put("doc_store_path", sZipFilePath);
      
      // The import runs only when the database schema is reported as synchronized.
      if (new DBSchemaVersion().isSynchronized())
      {
        EnvironmentImporter envImporter =  new EnvironmentImporter();
        envImporter.getZipFromFileSystem(true);
        envImporter.execute(hmParameters);
        // Prints the debug log of the run; the process then exits with code 0 whatever the
        // outcome.
        System.out.println(envImporter.getDebugLog());
      }
      else
      {
        System.out.println("EnvironmentImporter: Database Schema not in step with WPC version");
      }
      System.exit(0);
    }

    public static void printUsage(int nReturnCode)
    {
      System.out.println("Usage:\n-companycode=xxx\n-zipfilepath=aaa");
      System.exit(nReturnCode);
    }
}
