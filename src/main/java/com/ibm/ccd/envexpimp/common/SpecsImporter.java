/*
 * Imports spec definitions from exported XML files into the database, one transaction per file.
 * importEnv runs two passes over the file list, sub-spec files first and all others second, and
 * hands each file to importObjects. importObjects uploads the file with DatabaseUploader, commits
 * on success and rolls back on any failure. Files that fail on a normal run are added to the
 * shared EnvObjectContainer as pending; importPendingObjects later retries them, and in that mode
 * successes are removed from the container instead. getDependentsForImport reads a spec file to
 * list the lookup tables and shared sub-specs it refers to.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.impexp.DatabaseUploader;
import com.ibm.ccd.content.impexp.XMLDBBridgeFactory;
import com.ibm.ccd.envexpimp.interfaces.IEnvImporter;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;

public class SpecsImporter implements IEnvImporter
{
    public static final String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private static final Logger logger = Logger.getLogger(SpecsImporter.class.getName());

	private static final String type = "SPEC"; //NLS

    private ExportImportLogger expimpLogger;
    /**
     * Stays null during a normal import; importPendingObjects sets it, and from then on
     * importObjects removes successful files from the pending list rather than adding failed ones
     * to it.
     */
    private ArrayList m_alPendingObj = null;

    protected Writer m_reportFileWriterImport = null;

    /**
     * Counts files that commit, accumulated across every importEnv and importPendingObjects call
     * on this instance and returned by getSuccessCount.
     */
    int successCount = 0, failureCount = 0;

    
    /**
     * Imports every file in alFileList, or retries the container's pending specs when the list is
     * null or empty. nCurrCount is the 1-based position passed to the progress log and advances
     * only on success, so with five files and one failure the last logged position is 4 of 5.
     */
    @Override
    public void importEnv(ArrayList alFileList, EnvObjectContainer pendingobjects, ExportImportLogger impLogger)
     throws AustinException
    {
        /* Get current context */
        AustinContext ctx = AustinContext.getCurrentContext();
        // Stored before the early return because importPendingObjects and importObjects both log
        // through this field.
        this.expimpLogger = impLogger;
        int nCurrCount, nStartIndex=0;
        nCurrCount = 1; 
        String sSpecName = null, sFileName = null;
        ArrayList outputList = alFileList;
        boolean bSpecImported; 

		// No files given: import the pending objects instead
		if(outputList == null || outputList.size() == 0)
        {
            importPendingObjects(pendingobjects);
            return ;
        }
        
		expimpLogger.logStartAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_SPECS).toString());

        // Sub specs are imported first
        for(Iterator hmit = alFileList.iterator(); hmit.hasNext();)
        {
            sFileName = (String)hmit.next();
            
            /* Extract Spec Name */
            sSpecName = StringUtils.getNameFromPath(sFileName);
            nStartIndex =  sSpecName.indexOf(ExportTypeEnum.SUBSPEC_ENUM.db);
            // First pass keeps only names starting with the sub-spec prefix (index 0); a name that
            // contains it later, e.g. at index 3, or not at all (-1), is left for the second pass.
            if(nStartIndex != 0)
            {
                continue;
            }
            
            // A false result covers both empty files and failed uploads; either way the counters
            // stay put and the loop moves to the next file.
            bSpecImported = importObjects(sFileName, pendingobjects, nCurrCount, alFileList.size());
            if (bSpecImported)
            {
                nCurrCount++;
                successCount++;
            }
        }
        
        for(Iterator hmit = alFileList.iterator(); hmit.hasNext();)
        {
            sFileName = (String)hmit.next();
            
            /* Extract Spec Name */
            sSpecName = StringUtils.getNameFromPath(sFileName);
            nStartIndex =  sSpecName.indexOf(ExportTypeEnum.SUBSPEC_ENUM.db);
            // The second pass takes the complement of the first, so each file in the list is
            // attempted exactly once overall.
            if(nStartIndex == 0)
            {
                continue;
            }
            
            bSpecImported = importObjects(sFileName, pendingobjects, nCurrCount, alFileList.size());
            if (bSpecImported)
            {
                nCurrCount++;
                successCount++;
            }
        }
        
        // Ends the action once both passes are done, however many files failed; each failure was
        // already logged by importObjects.
        expimpLogger.logSuccessEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_SPECS).toString());
    }

    /**
     * Imports a single spec file inside its own transaction and returns true only when the commit
     * completes. Upload error messages and exceptions from the upload are caught here, logged and
     * rolled back, and on a normal run the file is queued as pending in the container.
     */
    private boolean importObjects(String sFileName, EnvObjectContainer pendingObjects, int nCurrCount, int nTotalCount)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        String sSpecName = null;
        
        boolean bDebug = false;
        IDBContext context = ThreadResource.getResourceForCurrentThread().getDBContext();
        try
        {
        	File specFile = new File(sFileName);
        	// File.length is 0 for a missing file as well as an empty one, so both return false
        	// before any transaction starts, and neither is queued as pending.
        	long fileSize = specFile.length();
        	if(fileSize == 0)
        		return false;//Empty File
        	
            String sEncoding = Const.CHARSET_VALUE;
            // The encoding declared in the XML file is used when present, with Const.CHARSET_VALUE
            // as the fallback passed to checkString.
            sEncoding = StringUtils.checkString(XMLDBBridgeFactory.getXMLFileEncoding(sFileName), sEncoding);
            
        	Document doc = XMLUtils.read(new AustinReader(sFileName, sEncoding), false);
        	AustinNode anRoot = new AustinNode(doc);
        	// The root's version attribute decides the upload flag chosen below.
        	String version = anRoot.getValue("@version");
            sSpecName = StringUtils.getNameFromPath(sFileName);
            int iFirstIndex = sSpecName.indexOf(sSpecName,sSpecName.indexOf("_")+1); 
            int iLastIndex = sSpecName.lastIndexOf(".");
            // Cuts the name at its last dot and turns underscores into spaces to get the name used
            // in logs and pending entries; a name with no dot makes substring throw, which the
            // generic catch treats as a failed import.
            sSpecName = StringUtils.replaceString(sSpecName.substring(
            		iFirstIndex+1, iLastIndex), "_", " ");

            // The perf-log iteration opened here is closed only on the success path at the end of
            // the try.
            ThreadResource.getResourceForCurrentThread().getPerfLog()
                    .beginIteration(pendingObjects.getCurrentType() + " Import: [" + sSpecName + "]");

            // Use the DB context
            context.setDoNotLog(true);
            context.useTransaction();
            context.setDoNotLog(false);

            // Uploader error logging is switched off, and the outcome is read instead through
            // getErrorMessage after the upload.
            DatabaseUploader.logErrors(false);

            // Files without a version or of version 5.3.0 are uploaded with the flag set
        	if(version == null || version.equals("5.3.0"))
        	{
        		DatabaseUploader.toDB(sFileName, bDebug, null, true, true);
        	}else
        		DatabaseUploader.toDB(sFileName, bDebug, null, false, true);

            String sErrorMessage = DatabaseUploader.getErrorMessage();
            // A non-blank error message counts as failure: it is logged and rethrown as
            // AustinException so the catch below rolls back and queues the file.
            if(sErrorMessage != null && !sErrorMessage.trim().equals(""))
            {
                expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_SPEC, new Object[] {sSpecName}).toString());
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_SPEC_0, new Object[] {sSpecName, sErrorMessage}));
            }                        
            
            // Header/Action only picks the log message; it defaults to Create_or_Update, and a
            // value matching none of the four modes leaves msgIndex at -1.
            String sActionMode = StringUtils.checkString(anRoot.getValue("Header/Action", false), "Create_or_Update");
            int msgIndex = -1;
            if(sActionMode.equals("Create_or_Update"))
                msgIndex = ResourceList.ENVEXPIMP_INFO_IMPORTED_IN_CREATE_OR_UPDATE_MODE.getIndex();
            if(sActionMode.equals("Create"))
                msgIndex = ResourceList.ENVEXPIMP_INFO_IMPORTED_IN_CREATE_MODE.getIndex();
            if(sActionMode.equals("Update"))
                msgIndex = ResourceList.ENVEXPIMP_INFO_IMPORTED_IN_UPDATE_MODE.getIndex();
            if(sActionMode.equals("Delete"))
                msgIndex = ResourceList.ENVEXPIMP_INFO_IMPORTED_IN_DELETE_MODE.getIndex();   
            
            expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] {sSpecName}), nCurrCount, nTotalCount);

			// bDebug turns true only after commit returns, so besides being the debug flag given
			// to toDB as false it is the method's success result.
			context.setDoNotLog(true);
			context.commit();
			context.setDoNotLog(false);
            bDebug = true;
            // remove from pending list
			if(m_alPendingObj != null)
				pendingObjects.removeObjectFromList(pendingObjects.getCurrentType(), new PendingImportObjInfo(sFileName,sSpecName));
            ThreadResource.getResourceForCurrentThread().getPerfLog()
                    .endIteration(pendingObjects.getCurrentType() + " Import: [" + sSpecName + "]");

        }
        catch(AustinException e)
        {
            bDebug = false;
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_SPEC_FILE_IMPORTING, new Object[] {sFileName, sSpecName}).toString());

            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_SPEC_FILE_IMPORTING, new Object[] {sFileName, sSpecName}),e);

            context.setDoNotLog(true);
            context.rollback();
            context.setDoNotLog(false);
			if(m_alPendingObj == null)
				pendingObjects.addObject(pendingObjects.getCurrentType(), new PendingImportObjInfo(sFileName,sSpecName));
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        	bDebug = false;
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_SPEC_FILE_IMPORTING, new Object[] {sFileName, sSpecName}).toString());

            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_SPEC_FILE_IMPORTING, new Object[] {sFileName, sSpecName}),e);

            context.setDoNotLog(true);
            context.rollback();
            context.setDoNotLog(false);
			if(m_alPendingObj == null)
				pendingObjects.addObject(pendingObjects.getCurrentType(), new PendingImportObjInfo(sFileName,sSpecName));
        }
        return bDebug;  
    }



    /**
     * The logic to import objects marked as pending from previous import operation
     */
    public void importPendingObjects(EnvObjectContainer pendingObjects) throws AustinException
    {
		// if there are no pending objects for this type, it simply returns
        ArrayList alPendingObj = (ArrayList) pendingObjects.getObjList(pendingObjects.getCurrentType());
        
        // A null list means nothing is pending for the current type; an empty list still runs and
        // logs the start and end actions.
        if(alPendingObj == null)
            return;
        // The loop walks a copy because successful retries call removeObjectFromList on the
        // container while it runs.
        ArrayList alPendingObjTemp = new ArrayList(alPendingObj);
    
		// Setting this non-null switches importObjects into pending mode, so retries are removed
		// on success and not re-queued on failure; it stays set for later calls on this instance.
		m_alPendingObj = new ArrayList();
		
        AustinContext ctx = AustinContext.getCurrentContext();
        // expimpLogger must already be set, as importEnv does before calling here.
        expimpLogger.logStartAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING_SPECS).toString());
        // The total is fixed before the loop, so progress reads against the original pending count
        // even as entries are removed.
        int nCurrCount = 1, nTotalCount = alPendingObj.size();
        for(int i = 0; i < alPendingObjTemp.size(); i++)
        {
            boolean bSpecImported;
            PendingImportObjInfo pendingObjInfo = (PendingImportObjInfo) alPendingObjTemp.get(i);
            bSpecImported = importObjects(pendingObjInfo.sFilePath, pendingObjects, nCurrCount, nTotalCount);
			m_alPendingObj.add(pendingObjInfo.sObjName);
            if (bSpecImported)
            {
                nCurrCount++;
                successCount++;
            }
        }
        expimpLogger.logSuccessEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING_SPECS).toString()); 
    }
  
    /** 
     * Pulls out the list of dependent objects
     * @param stype the object type
     * @param sName the object's name
     * @param sPath the object's path (file - absolute path or db object name)
     */
    @Override
    public List getDependentsForImport(String stype, String sName, Object sPath)
    	throws IOException
    {
        ArrayList alDependentObjs = new ArrayList();
        // Sets collapse repeated names, so a lookup table referenced by several attributes is
        // listed once.
        Set specSet = new ArraySet();
        Set lkpSet = new ArraySet();


        String sEncoding = Const.CHARSET_VALUE;
        try
        {
            // sPath must be a String file path; if reading the declared encoding fails, the stack
            // trace is printed and the default charset is kept.
            sEncoding = StringUtils.checkString(XMLDBBridgeFactory.getXMLFileEncoding((String)sPath), sEncoding);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        
        Document doc = XMLUtils.read(new AustinReader((String)sPath, sEncoding), false);
        AustinNode anRoot = new AustinNode(doc);

        String sSpecName = anRoot.getValue("Header/SpecName");

        // Dependencies are gathered only when the file's Header/SpecName equals sName; otherwise
        // the result is an empty list.
        if(sName.equals(sSpecName)) {
            AustinNode[] nodes = anRoot.getNodes("Nodes");
            // find all the lookup tables and "Use As" specs
            for(int i=0; nodes != null && i<nodes.length; i++) {

                // Find all the lookup tables
                AustinNode[] anNode = nodes[i].getNodes("Node");
                for(int j=0; anNode != null && j<anNode.length; j++) {
                	
                	AustinNode[] anAttribs = anNode[j].getNodes("Attribs",false);
                	for(int p=0; anAttribs != null && p<anAttribs.length; p++){
                		AustinNode[] anAttrib = anAttribs[p].getNodes("Attrib");
	                	for(int q=0; anAttrib != null && q<anAttrib.length; q++){
	                		AustinNode anName = anAttrib[q].getNode("Name",false);
	                		// Lookup references are any Attrib whose Name contains LOOKUP,
	                		// case-sensitively, e.g. a name of LOOKUP_TABLE; its Value, when
	                		// present, is taken as the table name.
	                		if(anName !=null && anName.getValue().indexOf("LOOKUP")>=0)
	                		{
	                			AustinNode anValue = anAttrib[q].getNode("Value",false);
	            				if(anValue != null)
	            					lkpSet.add(anValue.getValue());
	                		}
	                	}
                	}
                }

                // Find all the "Use As" specs
                anNode = nodes[i].getNodes("Node");
                for(int j=0; anNode != null && j<anNode.length; j++) {
                    AustinNode anName = anNode[j].getNode("Name");

                    // A node named subSpecAttrb contributes its SharedNodeSpec value, when
                    // present, as a dependent spec.
                    if(anName.getValue().equals("subSpecAttrb")) {
                        AustinNode anSub = anNode[j].getNode("SharedNodeSpec", false);
                        if(anSub != null) {
                            specSet.add(anSub.getValue());
                        }
                    }
                }
            }
        }

        // Lookup tables come before specs in the result, and a type with no names gets no entry.
        if(lkpSet.size() > 0) {
            alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.LOOKUPTABLE_ENUM.db, lkpSet));
        }

        if(specSet.size() > 0) {
            alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.SPEC_ENUM.db, specSet));
        }

        return alDependentObjs;
    }
    
    public Writer getImportReportWriter() 
    {
        return this.m_reportFileWriterImport;
    }
    
    public void setImportReportWriter(Writer repFilePath) throws IOException
    {
        this.m_reportFileWriterImport = repFilePath;
    }
    
	@Override
	public int getSuccessCount() 
	{
		return successCount;
	}
}
