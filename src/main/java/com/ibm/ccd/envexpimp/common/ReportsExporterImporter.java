/*
 * Moves report definitions between an environment's database and an export XML document, one
 * report-typed group per report holding its name, action mode, report type and distribution name.
 * _export looks up every report for a "*" request, or each named report, and has writeToXML emit
 * its group. _import walks those groups back and hands each one to buildReportsFromXML, which
 * checks the action mode against whether the report exists and then deletes, inserts or replaces
 * it. Reports that fail on a first import are recorded as pending, and importPendingObjects later
 * reruns _import on the same file, limited to those names through the shared alPendingObjList. The
 * two dependency methods report which distributions, docstore scripts and specs a report needs.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstance;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.ccd.element.interfaces.IPersistenceMgr;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;
import com.ibm.ccd.report.interfaces.IReport;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Each instance keeps the logger it was last given and, after importPendingObjects, the
 * pending-name filter, so state from one call carries into the next call on the same instance.
 */
public class ReportsExporterImporter extends AbstractExporterImporter
{
public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. " + 
  "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
  "The source code for this program is not published or "  +
  "otherwise divested of its trade secrets, irrespective " +
  "of what has been deposited with the U.S. Copyright Office.";
   
   private static Logger logger = Logger.getLogger(
   ReportsExporterImporter.class.getName());
   
   /**
    * Group name returned by getExportImportType; the element name for each single report comes
    * from the reports export enum instead.
    */
   private static final String XML_TYPES = "Reports";
   private static final String XML_TYPE = 
   ExportTypeEnum.REPORTS_ENUM.db;
   /**
    * Attribute names written by writeToXML and read back by buildReportsFromXML and
    * getDependentsForImport; both sides must use the same strings or the import finds no values.
    */
   private static final String XML_REPORTNAME = "Name";
   private static final String XML_ACTION = "Action";
   private static final String XML_REPORTTYPE = "Type";
   private static final String XML_DISTNAME = "DistributionName";
   
   //logger used by both export and import
   private ExportImportLogger expimpLogger = null;
   /**
    * Names of reports to reprocess; null during a normal import, so every group is handled, and
    * filled only by importPendingObjects, which puts _import into filter mode.
    */
   private ArrayList alPendingObjList = null;
   /**
    * Total and 1-based progress counter used by the export-all path of _export; count advances
    * only when a report is written, so a failed report does not use up a number.
    */
   int nTotalCount = 0;
   int count = 1;
   
   protected String getExportImportType()
   {
      return XML_TYPES;
   }
   
   protected String getEntityType()
   {
      return XML_TYPE;
   }
   
   //this is for import
   protected void _import(AustinNode anRoot,
   ExportImportLogger impLogger)
   throws AustinException
   {
      //set up 
      expimpLogger = impLogger;
      
      // Every report group in the document; an empty array makes the loop below do nothing.
      AustinNode[] aan = anRoot.getNodes(XML_TYPE);
      
      String sReportName = null;
      int nCurrCount = 1;
      int nTotalCount = 0;
      
      // In pending mode the progress total is the number of pending names rather than the number
      // of groups, so with 10 groups and 2 pending reports the messages read 1 of 2 and 2 of 2.
      if (alPendingObjList != null)
      {
         nTotalCount = alPendingObjList.size();
      }
      else
      { 
         nTotalCount = aan.length;
      }
      for (int i = 0; i < aan.length; i++)
      {
         sReportName = aan[i].getValue(XML_REPORTNAME);
         // Groups whose name is not in the pending list are skipped entirely, including the
         // performance-log iteration.
         if((alPendingObjList == null) || (alPendingObjList.contains(sReportName)))
         {
            ThreadResource.getResourceForCurrentThread().getPerfLog().
            beginIteration("Reports Import: [" + sReportName +"]");  
            if (buildReportsFromXML(aan[i], nCurrCount++, nTotalCount))
            {
               successCount++;
               // A report that succeeds on a pending rerun is removed from the pending container
               // under the reports type.
               if(alPendingObjList != null)
               {
                  m_envPendingObjects.removeObjectFromList(
                  ExportTypeEnum.REPORTS_ENUM.db, new 
                  PendingImportObjInfo("filename is not important",sReportName));
               }
            } 
            else
            {
               // A first-pass failure is queued with the current file name so importPendingObjects
               // can reread that file; during a rerun a failure is not queued again and the
               // existing pending entry is left in place.
               if(alPendingObjList == null)
               {
                  m_envPendingObjects.addObject(
                  ExportTypeEnum.REPORTS_ENUM.db, new 
                  PendingImportObjInfo(m_sFileName, sReportName));
               }
            }
            ThreadResource.getResourceForCurrentThread().getPerfLog().
            endIteration("Report Import: [" + sReportName +"]");      
         }   
      }    
 
   }
   
   /**
    * Returns true when the group's action was carried out and false after logging why not, so
    * _import only has to count and queue by the boolean.
    */
   private boolean buildReportsFromXML(AustinNode aan, int 
   nCurrentCount, int nTotalCount)
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      String sReportName = aan.getValue(XML_REPORTNAME);
      // A group without an Action attribute is treated as CREATE_OR_UPDATE.
      String sActionMode = StringUtils.checkString(aan.getValue(XML_ACTION, false),
      "CREATE_OR_UPDATE");    
      IReport rpt = null;
      
      // Check for create or update mode
      boolean bIsNew = false;
      try 
      {
         // Any exception from the lookup is treated the same as a null result, so the report
         // counts as new.
         rpt = ctx.getReportMgr().getReportByName(sReportName);  
      }
      catch (Exception e) 
      {
         // A missing report is valid here
      }
      finally
      {
         // No existing report means it will be created
         if (rpt == null)
         {
            bIsNew = true;
         }
      }
      
      // Check for action mode violations.  
      if (rpt != null)    // Object already exists.
      {
         // Object already exists, but action is CREATE.
         if (sActionMode.equals("CREATE"))
         {    
            expimpLogger.logError(ctx.getErrorMessage( 
               ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT, 
               new Object[] {sReportName}).toString());                
            return false;      
         }
         // Object already exists, but action is "create or update" and we do not support updates.
         if (sActionMode.equals("CREATE_OR_UPDATE"))
         {    
            expimpLogger.logError(ctx.getErrorMessage( 
               ResourceList.ENVEXPIMP_ERROR_OBJECT_EXISTS_UPDATE_NOT_SUPPORTED, 
               new Object[] {sReportName}).toString());                
            return false;
         }
      }
      else          // Object does not exist.
      {
         // Object does not exist, but action is DELETE.
         if (sActionMode.equals("DELETE"))
         {    
            expimpLogger.logError(ctx.getErrorMessage( 
               ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT, 
               new Object[] {sReportName}).toString());                
            return false;          
         }
      }
      
      // If the mode is "delete", delete the report
      if (sActionMode.equals("DELETE"))
      {
         try 
         {
            int nReportId = rpt.getId();
            ctx.getReportMgr().delReportById(nReportId);
            return true;      
         }
         catch (Exception e) 
         {    
            expimpLogger.logError(ctx.getMessage(
               ResourceList.REPORTS_ERROR_COULD_NOT_DELETE_REPORT));
            return false;
         }
      }
      else    // Otherwise build and persist the report.
      {
         String sDistribution = aan.getValue(XML_DISTNAME);
         
         try {
           // The distribution must already exist in the target environment, which is why
           // getDependentsForImport lists a report's distribution.
           Distribution distribution = Distribution.getByName(sDistribution);
           
           // Check if the distribution exists
           if (distribution == null)
           {
              expimpLogger.logError(ctx.getErrorMessage( 
                 ResourceList.ENVEXPIMP_ERROR_DISTRIBUTION_NOT_FOUND_FOR_REPORT, new Object[] 
                 {sDistribution}).toString());   
              return false;
           }
           // The Type attribute serves both as the script file name under the report scripts
           // directory and as the report type stored on the new instance.
           String sReportScriptPath = 
           DirectoriesEnum.REPORT_SCRIPTS_DIR_ENUM.str + aan.getValue(XML_REPORTTYPE);
           // Check if the report script exists
           IDoc docScript = ctx.getDocStoreMgr().get(sReportScriptPath, false);
           if (docScript == null)
           {
              expimpLogger.logError(ctx.getErrorMessage( 
                 ResourceList.ENVEXPIMP_ERROR_SCRIPT_NOT_FOUND_FOR_REPORT, new Object[] 
                 {sReportScriptPath}).toString());              
              return false;
           }
           // The instance is built from the current company, the Type attribute, the report name
           // and the id of the distribution found above.
           GenRptRpiReportInstance genRpi = new GenRptRpiReportInstance(ctx.getCompanyId(), 
           -1, aan.getValue(XML_REPORTTYPE), sReportName, distribution.getDistributionId(), 
           -1);
           IReport report = ctx.getReportMgr().buildReport(genRpi, sDistribution);
           IPersistenceMgr pm = AustinContext.getCurrentContext().getPersistenceMgr();
           // A new report is inserted; an existing one, which reaches here only with an action
           // mode other than CREATE, CREATE_OR_UPDATE or DELETE, is replaced by deleting it and
           // inserting the rebuilt object.
           if(bIsNew)
           {
              pm.persistObject((IBaseObject) report, DatabaseActionEnum.INSERT_ENUM, false);
           }
           else
           {
              pm.persistObject((IBaseObject) report, DatabaseActionEnum.DELETE_ENUM, false);
              pm.persistObject((IBaseObject) report, DatabaseActionEnum.INSERT_ENUM, false);
           }
           
           // The success message depends on the action mode and carries the caller's progress
           // position.
           int msgIndex = getMessageIndexForImportInActionMode(sActionMode);
           expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] 
           {sReportName}), nCurrentCount, nTotalCount);
         } 
         catch(Exception e) 
         {  
            // Any failure from the distribution lookup through persistence ends this report with a
            // logged failure and false.
            expimpLogger.logFailedEndAction(sReportName);
            return false;
         }  
         return true;
      }
   }
   
   /**
    * Writes report groups only; the caller writes the surrounding header and footer, as main
    * shows. objectNames holds either a "*" entry meaning all reports or ObjNameAndActionMode
    * entries, and in the second case it must be a List.
    */
   protected void _export(Writer writer, Collection objectNames, ExportImportLogger expLogger)
   throws AustinException
   {

      AustinContext ctx = AustinContext.getCurrentContext();        
      //assign the logger to the member of the class
      expimpLogger = expLogger; 

      try
      {
         //check whether all reports are requested
         boolean bExportAll = ObjNameAndActionMode.contains(objectNames, "*");
         
         String sReportName = null;
         String sActionMode = null;

         // abortXML starts true and is cleared as soon as any report is written, so it stays true
         // when nothing was exported.
         abortXML = true;

         if (bExportAll)
         {
            IReport[] rpts = ctx.getReportMgr().getAllReports();
            
            // Having no reports at all is logged as information, not as a failure, and returns
            // before any counter changes.
            if(rpts == null || rpts.length == 0)
            {
               expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_REPORTS_DEFINED).toString());
               return;
            }
            
            nTotalCount = rpts.length;
            // Every report in an export-all run uses the action mode given with the "*" entry.
            sActionMode = ObjNameAndActionMode.getActionModeForObjectName(objectNames, "*");
            for (int i = 0; i < nTotalCount; i++)
            {
               if(writeToXML(writer, rpts[i], nTotalCount, count, sActionMode))
               {
                  successCount++;
                  abortXML = false;
   
                  int msgIndex = getMessageIndexForExportInActionMode(sActionMode);
                  expimpLogger.logMessage(ctx.getMessage(msgIndex, 
                  new Object[] {rpts[i].getName()}), count++, nTotalCount);               
               } 
               else
               {
                  failureCount++;
               }
            }
         }
         else
         {
            // In this path the loop variable count, starting at 0, is the progress number passed
            // on, not the count field.
            nTotalCount = objectNames.size();
            
            List objList = (List) objectNames;
            for (int count = 0; count < nTotalCount; count++)
            {
               ObjNameAndActionMode objNameAndMode = 
               (ObjNameAndActionMode) objList.get(count); 
               sReportName = (String) objNameAndMode.getObjName();
               sActionMode = objNameAndMode.getActionMode();
            
               IReport report = null;
               // The finally block logs and counts a failure for a missing report; if the lookup
               // throws, the exception still goes on to the outer catch afterwards, which ends the
               // whole export.
               try 
               {
                  report = ctx.getReportMgr().getReportByName(sReportName);
               }
               finally 
               {
                  if (report == null) 
                  {
                     failureCount++;
                     expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_REPORT_NAME, 
                     new Object[] {sReportName}).toString());
                  }
               }               

               if(report != null)
               {   
                  if (writeToXML(writer,report,nTotalCount,count,sActionMode))
                  {
                     successCount++;
                     abortXML = false;
   
                     int msgIndex = getMessageIndexForExportInActionMode(sActionMode);
                     expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] 
                     {sReportName}), count, nTotalCount);                
                  } 
                  else
                  {
                     failureCount++;
                  }
               }  
            }
         }
      }
      catch (Exception e)
      {
         // Only exceptions escaping the loops land here; groups already written before the failure
         // remain in writer.
         expimpLogger.logFailedEndAction(ctx.getErrorMessage(
         ResourceList.ENVEXPIMP_ERROR_EXPORTING_REPORTS).toString());
         
         logger.error(ctx.getErrorMessage(
         ResourceList.ENVEXPIMP_ERROR_EXPORTING_REPORTS), e);      
      }
     
   }
   /**
    * Writes one report group; DELETE groups carry only Name and Action because the import deletes
    * by name alone, while other modes add the Type and DistributionName that buildReportsFromXML
    * needs. Returns false after logging when writing fails.
    */
   private boolean writeToXML(Writer writer, IReport report, int 
   iTotalCount, int iCurrentCount, String sActionMode) 
   {   
      try
      {
         //this is the xml type
         writeGroupHeader(writer, XML_TYPE);
         
         String sReportName = report.getName();
         
         //this is the attributes
         writeEntityAttribute(writer, XML_REPORTNAME, sReportName);
         writeEntityAttribute(writer, XML_ACTION, sActionMode);
         
         if(!sActionMode.equals("DELETE"))
         {
            writeEntityAttribute(writer, XML_REPORTTYPE, report.getReportType());
            writeEntityAttribute(writer, XML_DISTNAME, 
            report.getDestinationName());
         }      
         writeGroupFooter(writer, XML_TYPE);
      }
      catch (Exception e) 
      {
         AustinContext ctx = AustinContext.getCurrentContext();
         expimpLogger.logFailedEndAction(
            ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_REPORT, 
                                  new Object[] {report.getName()}).toString()); 
         logger.error(ctx.getErrorMessage(
         ResourceList.ENVEXPIMP_ERROR_EXPORTING_REPORT, new Object[] 
         {report.getName()}), e);       
         return false;
      }
      return true;
   }
   
   /**
    * Reruns reports left pending by an earlier import: gathers every pending report name into
    * alPendingObjList, rereads only the file recorded with the first pending entry and lets
    * _import process just those names.
    */
   public void importPendingObjects(EnvObjectContainer pendingObjects,
   ExportImportLogger impLogger)
   throws AustinException
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      try
      {
         expimpLogger = impLogger;
         Iterator i = pendingObjects.getObjIterator(ExportTypeEnum.REPORTS_ENUM.db);
         // No pending reports means nothing to do, and alPendingObjList keeps whatever value it
         // had before.
         if(i == null)
         {
            return;
         }
         alPendingObjList = new ArrayList();
         int nCount = 0;
         String sFileName = null;
         while(i.hasNext())
         {
            PendingImportObjInfo pendingImportObjInfo = (PendingImportObjInfo)i.next();
            alPendingObjList.add(pendingImportObjInfo.sObjName);
            if(nCount == 0)
            {
               sFileName = pendingImportObjInfo.sFilePath;
               nCount++;
            }
         }
         AustinReader reader = new AustinReader(sFileName);
         AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
         _import(anRoot, impLogger);
      }
      catch(IOException ioe)
      {
         expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_REPORTS).toString());
         //log the exception in a log file
         logger.error(ctx.getErrorMessage(ResourceList.
         ENVEXPIMP_ERROR_IMPORTING_PENDING_REPORTS), ioe);
      }
   }
   
   /**
    * Command-line driver: with function=export it writes every report to report.xml in the working
    * directory, and with function=import it reads that file back for the company given by
    * company_code, with the context set up for Admin. Any exception is printed, and the context is
    * still shut down before the process exits.
    */
   public static void main(String[] args) throws AustinException
   {
      Writer writer = null;
      AustinNode anRoot = null;
      ExportImportLogger expLogger;
      
      //command line parameters: company_code and function (export or import)
      HashMap hmParameters = TestUtils.parseInputParameters(args);
      String companyCode  = StringUtils.checkString((String)hmParameters.get("company_code"));
      String function = StringUtils.checkString((String)hmParameters.get("function"));
       
      //initialize the context for the company and user
      AustinContext.getInitializedContext(companyCode, "Admin");

      ReportsExporterImporter report  = 
      new ReportsExporterImporter();
      
      expLogger  = new ExportImportLogger();
      
      try
      {
         if(function.equals("export"))
         {
            writer = new BufferedWriter(new AustinWriter("./report.xml"));    
            ArrayList alObjects = new ArrayList();
            alObjects.add("*");
            // one document of all reports, as the import reads it, written out before the exit
            report.writeHeader(writer);
            report._export(writer, alObjects, expLogger);
            report.writeFooter(writer);
            writer.close();
         } 
         if(function.equals("import"))
         {
            AustinReader reader = new AustinReader("report.xml");
            anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
            // _import records failures in m_envPendingObjects, so a fresh container is needed
            // before importing outside the framework.
            report.m_envPendingObjects = new EnvObjectContainer();
            report._import(anRoot, expLogger);
         }       
      }
      catch(Exception e)
      {
         System.out.println("the error was generated and caught: " + e);
         e.printStackTrace();
      }  
      
      AustinContext.shutdown();
      System.exit(1);
   }
   
   /**
    * Lists what a report needs in the target before it can be imported: its distribution always,
    * its docstore script when the script path is non-empty, and its spec when the spec id is not
    * -1. Each type gets its own ObjTypeAndNames holding a single name.
    */
   public List getDependentsForExport(String sObjType, Object sReportName)
   {
      ArrayList alDependencies = new ArrayList();
      AustinContext ctx = AustinContext.getCurrentContext();        
      IReport rpt = ctx.getReportMgr().getReportByName(sReportName.toString());
      String sDistName = rpt.getDestinationName();
      Set distSet = new ArraySet();
      distSet.add(sDistName);
      alDependencies.add(new ObjTypeAndNames(ExportTypeEnum.DISTRIB_ENUM.db, distSet));
      String scriptPath = rpt.getScriptPath();
      Set scriptSet = new ArraySet();
      // Add the docstore path of the script to the dependency list only if the report has one
      if (scriptPath != null && !scriptPath.equalsIgnoreCase("")) 
      {
         scriptSet.add(scriptPath);
         alDependencies.add(new ObjTypeAndNames(ExportTypeEnum.DOCSTORE_ENUM.db, scriptSet));
      }
      // A spec id of -1 marks a report with no spec, so no spec dependency is added.
      int specId = rpt.getSpecId();
      if(specId != -1)
      {
         Set specSet = new ArraySet();
         ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(specId);
         String specName = spec.getName();
         specSet.add(specName);
         alDependencies.add(new ObjTypeAndNames(ExportTypeEnum.SPEC_ENUM.db, specSet));
      }
      return alDependencies;
   }
   
   /**
    * Finds the distributions that the report named sName needs by rereading the export file at
    * sPath and collecting the DistributionName of every group with that name.
    */
   public List getDependentsForImport(String sType, String sName, Object sPath)
   {
      ArrayList alDependentObjs = new ArrayList();
      Set disSet = new ArraySet();
      AustinReader reader  = null;
      try
      {
         reader = new AustinReader((String)sPath);
      }
      catch(IOException e)
      {
         e.printStackTrace();
      }
      AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
      AustinNode[] aan = anRoot.getNodes(XML_TYPE);
      
      String sReportName = null;
      for(int i = 0; aan!= null && i < aan.length; i++)
      {
         AustinNode an = aan[i];
         sReportName = aan[i].getValue(XML_REPORTNAME);
         if(sName.equals(sReportName))
         {
            String sDistribution = an.getValue(XML_DISTNAME);
            disSet.add(sDistribution);
         }
      }
      // An empty set adds no entry, so callers get an empty list rather than a distribution entry
      // with no names.
      if(disSet.size() > 0)
      {
         alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.DISTRIB_ENUM.db, disSet));
      }
      return alDependentObjs;
   }


}
