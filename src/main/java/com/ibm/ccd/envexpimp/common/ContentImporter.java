/*
 * Imports catalog, lookup table and hierarchy content listed in an XML control file, one Container
 * node at a time. importEnv and importPendingObjects read the Container nodes and pass each one to
 * importContents. importContents uploads the container's entry data file to the docstore, finds
 * the container by name and runs an import script through DataImporter. Each success is removed
 * from the shared pending-objects container. In importEnv each failure is added to it, so
 * importPendingObjects can retry it later. expimpLogger is assigned only in importEnv, so
 * importPendingObjects needs importEnv to have run first on the same instance.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.CtgVersionEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.interpreter.util.ScriptFileTools;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.Progress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.connectivity.common.DataImporter;
import com.ibm.ccd.content.common.ItemMergeSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ProcessingOptions;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IUnique;
import com.ibm.ccd.envexpimp.interfaces.IEnvImporter;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ContentImporter implements IEnvImporter {

	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$
	private static Logger logger = Logger.getLogger(ContentImporter.class.getName());

	/**
	 * Assigned only by importEnv, yet dereferenced by importPendingObjects and by every import
	 * helper.
	 */
	private ExportImportLogger expimpLogger; 	    // Genericlogger
	/**
	 * Path of the control file currently being read. importContents looks for each entry data file
	 * in the parent directory of this path, and it is half of every pending-object key.
	 */
	private String m_sControlFilePath 		   = null;
	/**
	 * Shared pending list, keyed by import type, that receives additions on failure and removals
	 * on success.
	 */
	private EnvObjectContainer m_envPendingObjects = null;
	/**
	 * Import type taken from the pending container. It is the key for the pending lists and
	 * appears in log and performance labels.
	 */
	private String m_sCurrentImportType            = null;
	private static final boolean B_AFTER		   = true;
	private ArrayList m_alPendingObj               = null;		

	/**
	 * Only read and written through getImportReportWriter and setImportReportWriter; nothing in
	 * this class writes to it.
	 */
	protected Writer m_reportFileWriterImport = null;	

	/**
	 * importEnv and importPendingObjects increment successCount, and it is never reset, so it adds
	 * up over every call on this instance.
	 */
	int successCount = 0;
	int failureCount = 0;
	/**
	 * importCatalog hands this list to DataImporter, which collects missing relationship values in
	 * it. It is never cleared, so each end-of-import report also repeats entries from earlier
	 * calls on this instance.
	 */
	public ArrayList<RelationshipInfo> relInfo = new ArrayList<RelationshipInfo>();
	
	/**
	 * No parameter constructor for ContentImporter
	 */
	public ContentImporter() {
		
	}

	/**
	 * Initializes the Input, Output streams using the input parameters and imports all the catalogs present in the control file
	 * @param alFileList
	 * @param pendingObjects
	 * @throws AustinException
	 */
	@Override
	public void importEnv(ArrayList alFileList,EnvObjectContainer pendingObjects, ExportImportLogger impLogger)throws AustinException {
		AustinContext ctx             = AustinContext.getCurrentContext();
		this.expimpLogger = impLogger;
		m_envPendingObjects = pendingObjects;
		m_sCurrentImportType = pendingObjects.getCurrentType();

		String sImportType = ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF,
								new Object[] {pendingObjects.getCurrentType()}).toString();
		try {
			// With no file list, only the objects already pending for the current type are
			// retried; otherwise the first file in alFileList is the control file.
			if(m_envPendingObjects != null && alFileList == null){
				ArrayList alPendingObj = (ArrayList)pendingObjects.getObjList(m_sCurrentImportType);
				m_alPendingObj = new ArrayList();
				sImportType = ctx
						.getInfoMessage(
								ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING,
								new Object[] { m_sCurrentImportType })
						.toString();
				expimpLogger.logStartAction(sImportType);
				int nCurrCount = 1;
				int totalCount = alPendingObj.size();
                for (int i = 0; i < alPendingObj.size(); i++) {
                	PendingImportObjInfo  pendingObjInfo = (PendingImportObjInfo) alPendingObj.get(i);
                	AustinNode               root         = null;
                    // checkString turns a null path into an empty string, so the emptiness check
                    // below catches both.
                    m_sControlFilePath = StringUtils.checkString(pendingObjInfo.sFilePath, "");  //$NON-NLS-1$
                    logger.debug("FilePath is "+ m_sControlFilePath);
    				// An empty path is only logged here; the reader below is still built with it.
    				if (StringUtils.isEmpty(m_sControlFilePath)) {
    					expimpLogger.logError("control file path not specified");
    				}
    				// The control file is re-read for every pending object, even when several
    				// pending objects share one file.
    				BufferedReader        reader       = new BufferedReader(new AustinReader(m_sControlFilePath, Const.CHARSET_VALUE));
    	            root = new  AustinNode(XMLUtils.read(reader, false).getDocumentElement());
    	            
    	          
    	            AustinNode[] anContainers = root.getNodes("Container", false);
            		for (int c = 0; ((anContainers != null) && (c < anContainers.length)); c++) {

    					// Only the container whose ContainerName value equals the pending object's
    					// name is imported; other containers in the file are skipped.
    					if (pendingObjInfo.sObjName.equals(anContainers[c]
    							.getValue("ContainerName"))) {

    						// The counter advances only for matched containers and the total is
    						// the pending list size, so three pending entries give progress 1/3,
    						// 2/3 and 3/3.
    						if (importContents(anContainers[c], nCurrCount++,
    								totalCount,this.relInfo)) {
    							successCount++;
    							logger.debug("Removing Pending"
    									+ AbstractExporterImporter
    											.readHierarchyAttribute(anContainers[c]
    													.getNode("ContainerName")));
    							// The removal key pairs the control file path with the name from
    							// readHierarchyAttribute of the ContainerName node.
    							m_envPendingObjects.removeObjectFromList(
    									m_sCurrentImportType,
    									new PendingImportObjInfo(
    											m_sControlFilePath,
    											AbstractExporterImporter
    													.readHierarchyAttribute(anContainers[c]
    															.getNode("ContainerName"))));
    						} else {
    							logger.debug("Adding Pending "
    									+ AbstractExporterImporter
    											.readHierarchyAttribute(anContainers[c]
    													.getNode("ContainerName")));
    							// A failed container is added back under the same key, so it stays
    							// available to importPendingObjects.
    							m_envPendingObjects
    									.addObject(
    											m_sCurrentImportType,
    											new PendingImportObjInfo(
    													m_sControlFilePath,
    													AbstractExporterImporter
    															.readHierarchyAttribute(anContainers[c]
    																	.getNode("ContainerName"))));
    						}
    					}
    				}
    			}
            expimpLogger.logSuccessEndAction(sImportType);
			} else {	
				expimpLogger.logStartAction(sImportType);	
				 // Only the first list element is used. An empty list makes get(0) throw
				 // IndexOutOfBoundsException, which neither catch below handles.
				 m_sControlFilePath = StringUtils.checkString((String)alFileList.get(0), "");  //$NON-NLS-1$
					if (StringUtils.isEmpty(m_sControlFilePath)) {
						expimpLogger.logError(ctx.getErrorMessage(
								ResourceList.ENVEXPIMP_ERROR_CONTROL_FILE_PATH_NOT_SPECIFIED).toString());
	
					}
					//read the control file and import the contents of each container listed in it
					BufferedReader        reader       = new BufferedReader(new AustinReader(m_sControlFilePath, Const.CHARSET_VALUE));
		            AustinNode               root         = new  AustinNode(XMLUtils.read(reader, false).getDocumentElement());
		            
		                int nCurrCount = 1;
		                AustinNode[] anContainers = root.getNodes("Container",false);
		                if (null != anContainers) {
		                for(int i=0;i<anContainers.length;i++){
		                	// Here every container in the file is imported, and the progress total
		                	// is the number of Container nodes.
		                	if (importContents(anContainers[i], nCurrCount++,anContainers.length,this.relInfo)) {
								successCount++;
								logger.debug("Removing Actual" + AbstractExporterImporter.readHierarchyAttribute(anContainers[i].getNode("ContainerName")));
								m_envPendingObjects.removeObjectFromList(m_sCurrentImportType,new PendingImportObjInfo(m_sControlFilePath,
												AbstractExporterImporter.readHierarchyAttribute(anContainers[i].getNode("ContainerName"))));
							} else {
								logger.debug("Adding original "+ AbstractExporterImporter.readHierarchyAttribute(anContainers[i].getNode("ContainerName")));
								m_envPendingObjects.addObject(m_sCurrentImportType,new PendingImportObjInfo(
																	m_sControlFilePath,
																	AbstractExporterImporter.readHierarchyAttribute(anContainers[i].getNode("ContainerName"))));
							}
		                	
		                }
		                }
		                // Up to 20 missing relationship values are logged one per entry; with 21
		                // or more, a single summary line replaces them.
		                if(relInfo.size()>0)
    					{
    						if(relInfo.size()<=20)
    						{
    							for(int i=0; i<relInfo.size();i++)
    							{
    								String errString = "Relationship attribute value not found for " +relInfo.get(i).getItem().getPrimaryKey() +" for attribute "+relInfo.get(i).getAttr_name(); 
    								expimpLogger.logMessage(errString);
    							}
    						
    						}
    						else
    						{
    							expimpLogger.logMessage("Relationship attribute values not found for multiple items");
    						}
    					}
		               	expimpLogger.logSuccessEndAction(sImportType);
			}			
								
		} catch (AustinException ae) {	
			expimpLogger.logFailedEndAction(sImportType);
			logger.error(ctx.getErrorMessage(
					ResourceList.ENVEXPIMP_ERROR_IMPORTING_TYPE,
					new Object[] { sImportType }), ae);
			
			throw new AustinException(AustinContext.getCurrentContext().getMessage(
					ResourceList.ENVEXPIMP_ERROR_FAILED,new Object[] {sImportType}),ae);
		} catch (IOException ie) {
			expimpLogger
			.logError(ctx
			.getErrorMessage(
					ResourceList.ENVEXPIMP_ERROR_READING_CONTENT_CONTROL_FILE,
					new Object[] { m_sControlFilePath }).toString());
			logger
			.error(ctx
					.getErrorMessage(
							ResourceList.ENVEXPIMP_ERROR_READING_CONTENT_CONTROL_FILE,
							new Object[] { m_sControlFilePath }), ie);
		}
	}

	/**
	 * This method imports an individual content type(ie Catalog/Hierarchy)
	 * @param containers holds the  content to be imported information 
	 * @param nCurrCount number of iterations completed.
	 * @param nTotalCount total number of iterations to be completed.
	 * @return true if imported successfully, else false
	 */
	private boolean importContents(AustinNode containers, int nCurrCount, int nTotalCount,ArrayList<RelationshipInfo> relInfoList) {
		// The container name is read through readHierarchyAttribute, the same form used for the
		// pending-object keys.
		String             sName 		  = AbstractExporterImporter.readHierarchyAttribute(containers.getNode("ContainerName"));
		AustinContext             ctx           = AustinContext.getCurrentContext();
		boolean   bDataImported = false;
		try {
			String           sType              = containers.getValue("ContainerType");
			String           sEncoding          = containers.getValue("Encoding");
			String           sDocstorePath      = null;
			IContainer container           =  null;
			ICollaborationArea colArea = null;
			// Neither sStepPath nor sCheckedOutEntries is assigned below, so both imports receive
			// a null step path.
			String				sStepPath = null;
			String sCheckedOutEntries = null;
			
			// Only the file name from EntryDataFilePath is used. It is looked for beside the
			// control file and uploaded under the aggregated-files docstore subdirectory.
			String sFilePath = containers.getValue("EntryDataFilePath");
			//aggregated content stored in docstore in separate subdirectory with unique file names 
			String sLocalFilePath = StringUtils.getParentPath(m_sControlFilePath);
			sLocalFilePath = StringUtils.concatPath(sLocalFilePath, StringUtils.getNameFromPath(sFilePath));
			sDocstorePath = (DirectoriesEnum.AGGREGATED_FILES_SUBDIR_ENUM.str+StringUtils.getNameFromPath(sFilePath));
			// The upload uses the container's declared encoding, which is also stored as the
			// document's charset attribute.
			IDoc doc = ctx.getDocStoreMgr().upload(sLocalFilePath,sDocstorePath, sEncoding);
	        HashMap hmAttribs = new HashMap();
	        hmAttribs.put(DocAttrsEnum.CHARSET_ENUM.db, sEncoding);
	        doc.setAttributes(hmAttribs);

			// Category tree and organization tree types are looked up as category trees; any other
			// ContainerType value is looked up as a catalog name.
			if (sType.equals(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db) || sType.equals(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.db)) {
				container =ctx.getCatalogMgr().getCategoryTreeByName(sName);
			} else {
				container =ctx.getCatalogMgr().getCatalogByName(sName);
			}

			// Check if valid hierarchy or catalog
			if (container == null) {
				expimpLogger.logError(
						ctx.getErrorMessage(
								ResourceList.ENVEXPIMP_ERROR_INVALID_CONTAINER_NAME,
								new Object[] { sName }).toString());
				return false;
			}

			// The two type checks are independent. A container type that is neither catalog nor
			// category tree leaves bDataImported false.
			if( ContainerTypeEnum.CATALOG_ENUM == container.getContainerType())
			{
					bDataImported = importCatalog((ICatalog )container,sDocstorePath,sStepPath, relInfoList);
			}
			if(ContainerTypeEnum.CATEGORY_TREE_ENUM == container.getContainerType())
			{
					bDataImported = importCategoryTree((ICategoryTree) container,sDocstorePath, sEncoding,sStepPath);
			}

			if (bDataImported) {
				expimpLogger.logMessage(ctx.getInfoMessage(
							ResourceList.ENVEXPIMP_INFO_IMPORTED,
							new Object[] { container.getName() }).toString(),
							nCurrCount, nTotalCount);
			}
			// The docstore copy is deleted whether the import succeeded or not. An exception
			// thrown before this line skips the delete.
			ctx.getDocStoreMgr().delete(sDocstorePath);

		} catch (Exception e) {
			expimpLogger.logError(
					ctx.getErrorMessage(
							ResourceList.ENVEXPIMP_ERROR_IMPORT_OF_CONTENT_TYPE,
							new Object[] { m_sCurrentImportType, sName }).toString());
			logger.error(ctx.getErrorMessage(
					ResourceList.ENVEXPIMP_ERROR_IMPORT_OF_CONTENT_TYPE,
							new Object[] { m_sCurrentImportType, sName }), e);
		}
		return bDataImported;
	}

	/**
	 * Get the dependent type and names for an importing object
	 * @param sType			type of object we are dealing with
	 * @param sName			name of our object
	 * @param sPath			path of the control file
	 * @return				A list of the types and names of dependent objects needed before this object can be imported	
	 */
	@Override
	public List getDependentsForImport(String sType, String sName, Object sPath) {
		// The returned list holds at most one ObjTypeAndNames entry, built from the type and the
		// set of container names.
		ArrayList alDependentObjs = new ArrayList();
		Set conNameSet = new ArraySet();
		AustinReader          reader                = null;
	
		try {
			// sPath must be a String path. If the reader cannot be opened, the empty list is
			// returned, which means no dependencies.
			reader = new AustinReader((String)sPath);
		} catch (IOException e) {
			e.printStackTrace();
			logger.error(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.ENVEXPIMP_ERROR_READING_CONTENT_CONTROL_FILE,
					new Object[] { sPath }), e);
			return alDependentObjs;
		}
        AustinNode               root         = new  AustinNode(XMLUtils.read(reader, false).getDocumentElement());
        AustinNode[] anContainers = root.getNodes("Container",false); 
        String sContainerName = null;
		// Every ContainerName in the file goes into the set, so a name listed twice is kept once.
		for (int c = 0; ((anContainers != null) && (c < anContainers.length)); c++) {
			sContainerName = anContainers[c].getValue("ContainerName");
			conNameSet.add(sContainerName);
			
		}

		// the content types depend on their container types
		if(sType.equals(ExportTypeEnum.LKPTBLCONTENT_ENUM.db)){
			sType =ExportTypeEnum.LOOKUPTABLE_ENUM.db;
		}
	    else if (sType.equals(ExportTypeEnum.HIERCONTENT_ENUM.db))
	    {
    		sType = ExportTypeEnum.HIERARCHY_ENUM.db;
	    }
	    else if (sType.equals(ExportTypeEnum.CTGCONTENT_ENUM.db))
	    {
    		sType = ExportTypeEnum.CATALOG_ENUM.db;
	    }
		// A control file without containers yields an empty list instead of an entry with an empty
		// name set.
		if(conNameSet.size() > 0)
		alDependentObjs.add(new ObjTypeAndNames(sType,conNameSet));
		return alDependentObjs;
	}
	/**
	 * imports content into a catalog
	 * @param ctg				catalog to import into
	 * @param docstorePath		location where the entry data is in doc store
	 * @param sStepPath			step path passed on to the importer
	 * @param relInfoList		collects relationship attribute values that were not found
	 * @return					true if this catalog got imported, false if not
	 */
	private boolean importCatalog(ICatalog ctg,String docstorePath, String sStepPath, ArrayList<RelationshipInfo> relInfoList) {

		AustinContext ctx = AustinContext.getCurrentContext();		
		try{
			
			// performance logging
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this.m_sCurrentImportType + " Import: [" + ctg.getName() + "]");
			DataImporter dimp = new DataImporter();
			
			// Runs the catalog content import script as an item feed against the catalog's primary
			// category tree; missing relationship values go into relInfoList.
			String out = dimp.importCatalog(
	"CONTENT_IMPORT",DirectoriesEnum.CTG_IMPORT_SCRIPTS_DIR_ENUM.str+"environment_catalog_content_import.script", 
	null,docstorePath, ctg, ctg.getPrimaryCategoryTree(), null, 6,"~~~~~",FeedTypeEnum.ITEM_FEED_ENUM,sStepPath,relInfoList);

			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this.m_sCurrentImportType + " Import: [" + ctg.getName() + "]");

			// The text returned by the import is written to the export/import log.
			expimpLogger.logInfo(out);
			
			return true;
			
		} 
		catch (Exception e) {
			// The error message depends on whether the catalog is a lookup table. If neither check
			// holds, nothing is logged, but the result is still false.
			if (ctg.isLookupTable()) {
				expimpLogger
						.logError(ctx
								.getErrorMessage(
										ResourceList.ENVEXPIMP_ERROR_IMPORTING_INTO_LOOKUP_TABLE,
										new Object[] { ctg.getName() })
								.toString());
				logger
						.error(ctx
								.getErrorMessage(
										ResourceList.ENVEXPIMP_ERROR_IMPORTING_INTO_LOOKUP_TABLE,
										new Object[] { ctg.getName() }), e);
			} else if (ctg.isCatalog()) {
				expimpLogger
						.logError(ctx
								.getErrorMessage(
										ResourceList.ENVEXPIMP_ERROR_IMPORTING_INTO_CATALOG,
										new Object[] { ctg.getName() })
								.toString());
				logger
						.error(ctx
								.getErrorMessage(
										ResourceList.ENVEXPIMP_ERROR_IMPORTING_INTO_CATALOG,
										new Object[] { ctg.getName() }), e);
			}
			
			return false;
		}
	}


	/**
	 * Imports a hierarchy's content by running the category tree import script as a category tree
	 * feed, with no catalog and no relationship list. It returns false after logging when any
	 * exception is thrown.
	 */
	private boolean importCategoryTree(ICategoryTree ctr,String sStoreHeir,String encoding,String sStepPath) {

		try
		{
			// performance logging
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this.m_sCurrentImportType + " Import: [" + ctr.getName() + "]");

			DataImporter dimp = new DataImporter();
			
			String out = dimp.importCatalog("CONTENT_IMPORT",
					DirectoriesEnum.CTR_IMPORT_SCRIPTS_DIR_ENUM.str+"environment_category_tree_content_import.script", null,
					 sStoreHeir, null, ctr, null,6,"~~~~~",FeedTypeEnum.CATEGORY_TREE_FEED_ENUM, sStepPath,null);
			
		
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this.m_sCurrentImportType + " Import: [" + ctr.getName() + "]");
			expimpLogger.logInfo(out);
			
			return true;
		}
		  catch (Exception e)
		   {
			   AustinContext ctx = AustinContext.getCurrentContext();
			   expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_INTO_HIERARCHY, new Object[] { ctr.getName() }).toString());
			   logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_INTO_HIERARCHY, new Object[] { ctr.getName() }), e);
			   return false;
			}

}
	
	/**
	 * Saves a container in a local transaction, with a version recorded before and after the save.
	 * Catalogs go through an item merge set; category trees are written with toDB and committed
	 * only if validation reports no errors.
	 */
	private boolean saveCollabAreaEntries(IContainer container,String sStepPath) {
		AustinContext ctx = AustinContext.getCurrentContext();
		boolean bDataImported = false;
		ICategoryTree    ctr  = null;
		ICatalog         ctg  = null;
		ItemMergeSet mergeSet = null;
		boolean bIsMergeSetClosed = false;
		EntryValidationErrors alErrs = new EntryValidationErrors();
		HashMap hmContext = new HashMap();
		
		try {
			// Anything that is not a catalog is cast to ICategoryTree; a failed cast is caught by
			// the catch below.
			if(container.getContainerType() == ContainerTypeEnum.CATALOG_ENUM){
				ctg = (ICatalog)container;
			}else{
				ctr = (ICategoryTree)container;
			}
			// use a local transaction
	        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

			if(null!=ctg)
			{
				ctg.getObjectGroupId();
				// Records a manual-modifications version before the save. A matching upload
				// version is recorded in the finally block.
				tag(ctg, false);
				ProcessingOptions currentValidationLevel = ctg.getValidateOptions();
				// Unique validation is removed from the container's processing options before the
				// save.
				ctg.setValidateOptions( currentValidationLevel.remove(ProcessingOptions.UNIQUE_VALIDATION));
				// ScriptLog fills hmContext with the error and error-line writers used by the
				// merge set; the finally block closes them.
				ScriptLog.addErrAndWrn(hmContext);
		        Writer lineWriter = (Writer) hmContext.get(ScriptContextEnum.ERR_LINES_ENUM.db);
		        Writer errWriter = (Writer) hmContext.get(ScriptContextEnum.ERR_ENUM.db);		           
		        ScriptStats stats = new ScriptStats();
		        IStepAtPath stepAtPath = StepAtPath.getByIdPath(sStepPath);
				mergeSet = new ItemMergeSet(ctg, DatabaseActionEnum.FEED_UPDATE,new Progress(),stats,errWriter,lineWriter,stepAtPath);
				// The flag is set before closeSet, so the after-save version is still recorded
				// even if closeSet throws.
				bIsMergeSetClosed = true;
				mergeSet.closeSet();
				bDataImported = true;
			}
			else
			{
				ctr.getObjectGroupId();
				tag(ctr, false);

				ProcessingOptions currentValidationLevel = ctr.getValidateOptions();
				ctr.setValidateOptions( currentValidationLevel.remove(ProcessingOptions.UNIQUE_VALIDATION));
				ctr = (ICategoryTree)container;
				// Validation errors are collected in alErrs: with none the transaction commits,
				// otherwise it rolls back and the result stays false.
				ctr.toDB(DatabaseActionEnum.UPDATE,alErrs,null,true,SaveEventTypeEnum.IMPORT_EXPORT_TOOL_ENUM,true);

				if(alErrs.size() == 0){
					ThreadResource.getResourceForCurrentThread().getDBContext().commit();
					bDataImported = true;
				}else{

					ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
				}

			}

		} catch (Exception e) {			
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_SAVING_CA),e);
			
		}
		finally{
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
			// The after-save version is recorded when no validation errors were collected, or when
			// the catalog merge set path was taken.
			if(alErrs.size() == 0 || bIsMergeSetClosed){
				if(null!=ctr)
				{
					tag(ctr, true);
				}
				if(null!=ctg)
				{
					tag(ctg, true);
				}

			}			
			ScriptFileTools.closeScriptFiles(hmContext);
		}
		return bDataImported;
		
	}


	/**
	 * Records a new version of the object. Before a save (bAfter false) it uses the
	 * manual-modifications type and message; after a save it uses the catalog-upload type and
	 * message.
	 */
	private GenCtgVerVersion tag(IUnique object, boolean bAfter)
	throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();

		return ctx.getCatalogMgr().insertNewVersion(
				object,
				(!bAfter) ? CtgVersionEnum.MANUAL_MODIFICATIONS_ENUM.db
						: CtgVersionEnum.CATALOG_UPLOAD_ENUM.db,
				(!bAfter) ? ctx
						.getMessage(ResourceList.CONNECTIVITY_INFO_MANUAL_CHANGES_TO_CATALOG,
								null)
						: ctx.getMessage(
								ResourceList.CONNECTIVITY_INFO_CATALOG_UPLOAD_TO_DB_FROM_FILE,
								null));
	}
	/**
	 * Retries objects pending for the current type. Unlike importEnv, a failed object is not
	 * re-added; it simply stays pending because only successes are removed.
	 */
	public void importPendingObjects(EnvObjectContainer pendingObjects) throws AustinException {
		AustinContext ctx             = AustinContext.getCurrentContext();
		m_envPendingObjects = pendingObjects;
		m_sCurrentImportType = pendingObjects.getCurrentType();
		try {
			ArrayList alPendingObj = (ArrayList)pendingObjects.getObjList(m_sCurrentImportType);
			m_alPendingObj = new ArrayList();
			expimpLogger.logStartAction(ctx.getInfoMessage(
					ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING,
					new Object[] { m_sCurrentImportType }).toString());
			int nCurrCount = 1;
			// the control file is read once, for the first pending object
			AustinNode                  root               = null;
            for (int i = 0; i < alPendingObj.size(); i++) {
            	PendingImportObjInfo  pendingObjInfo = (PendingImportObjInfo) alPendingObj.get(i);
                // Every pending object is matched against the first object's control file. Later
                // objects' file paths are not read, and an empty pending list reads no file at
                // all.
                if( i == 0){
                	 m_sControlFilePath = StringUtils.checkString(pendingObjInfo.sFilePath, "");  //$NON-NLS-1$
     				if (StringUtils.isEmpty(m_sControlFilePath)) {
     					expimpLogger.logError(ctx.getErrorMessage(
     							ResourceList.ENVEXPIMP_ERROR_CONTROL_FILE_PATH_NOT_SPECIFIED).toString());

     				}
     				BufferedReader        reader       = new BufferedReader(new AustinReader(m_sControlFilePath, Const.CHARSET_VALUE));
     	            root = new  AustinNode(XMLUtils.read(reader, false).getDocumentElement());
                }	            		           
	            AustinNode[] anContainers = root.getNodes("Container", false);
 	            for (int c = 0; ((anContainers != null) && (c < anContainers.length)); c++) {	
             	
					if(pendingObjInfo.sObjName.equals(anContainers[c].getValue("ContainerName"))){
						
						// On success the container is counted and removed from the pending list.
						if (importContents(anContainers[c],nCurrCount++,alPendingObj.size(),this.relInfo)) {
							successCount++;
							m_envPendingObjects.removeObjectFromList(m_sCurrentImportType, pendingObjInfo);
						}
						
													
					}
 	            }
			}
			expimpLogger.logSuccessEndAction(ctx.getInfoMessage(
					ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING,
					new Object[] { m_sCurrentImportType }).toString());
			// Uses the same 20-entry threshold as importEnv, and the list also holds entries from
			// any earlier importEnv call.
			if(relInfo.size()>0)
			{
				if(relInfo.size()<=20)
				{
					for(int i=0; i<relInfo.size();i++)
					{
						String errString = "Relationship attribute value not found for " +relInfo.get(i).getItem().getPrimaryKey() +" for attribute "+relInfo.get(i).getAttr_name(); 
						expimpLogger.logMessage(errString);
					}
				
				}
				else
				{
					expimpLogger.logMessage("Relationship attribute values not found for multiple items");
				}
			}
			} catch (AustinException ae) {	
				// The failed end action is logged with the raw type name, and the exception is not
				// rethrown.
				expimpLogger.logFailedEndAction(m_sCurrentImportType);
				logger.error(ctx.getErrorMessage(
						ResourceList.ENVEXPIMP_ERROR_IMPORTING_CURRENT_TYPE,
						new Object[] { m_sCurrentImportType }), ae);
			} catch (IOException ie) {
				expimpLogger
				.logError(ctx
				.getErrorMessage(
						ResourceList.ENVEXPIMP_ERROR_READING_CONTENT_CONTROL_FILE,
						new Object[] { m_sControlFilePath }).toString());
				logger
				.error(ctx
						.getErrorMessage(
								ResourceList.ENVEXPIMP_ERROR_READING_CONTENT_CONTROL_FILE,
								new Object[] { m_sControlFilePath }), ie);
			}
			
		
	}
	
	/**
	 * Returns the writer for the import report.
	 */
	public Writer getImportReportWriter() {
		return m_reportFileWriterImport;
	}
	
	public void setImportReportWriter(Writer repFilePath) throws IOException {
			m_reportFileWriterImport = repFilePath;
	}
	
	/**
	 * Returns the cumulative number of containers imported successfully by this instance.
	 */
	@Override
	public int getSuccessCount()
	{
		return successCount;
	}
}
