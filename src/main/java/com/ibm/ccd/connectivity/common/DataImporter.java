/*
 * Runs a catalog or category tree import inside database transactions, driven by a script read
 * from the docstore. importCatalog first commits rollback tags for the target catalog or category
 * tree. It then builds the script context map through buildScriptContext, which holds parameters,
 * the data reader, the merge set, stats and an optional XML root, and runs either a built-in
 * importer or the script. Afterwards it closes the merge set, saves the category tree for category
 * feeds, commits or rolls back, saves errors and warnings, inserts an upload version and applies
 * pending relationship info. The outcome methods turn the shared ScriptStats into an HTML summary,
 * and main is a command line driver; per-run state lives in instance fields that each call
 * overwrites.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CtgVersionEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.gendb.GenCtgVerVersionTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.interpreter.util.ScriptFileTools;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.common.ItemMergeSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.envexpimp.common.RelationshipInfo;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Document;

/**
 * Importer of catalog data. 
 */

public class DataImporter implements IProgress
{
    public static final String copyright= "Example Confidential OCO Source Materials, 5725-E59. " +
            "Copyright Example Corp. 2000, 2020 All Rights Reserved. " +
            "The source code for this program is not published or otherwise divested of its " +
            "trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Used by buildScriptContext when the caller gives a null or empty delimiter for category
     * feeds; main also passes it explicitly.
     */
    public  static final String DEFAULT_CATEGORY_DELIMITER = "----";
    private static Logger logger = Logger.getLogger(DataImporter.class.getName());
    
    /**
     * Passed as the last argument of the category tree save in importCatalog; its value is true.
     */
    static final boolean B_AFTER = true;

    /**The path to the directory which hold the information about this import**/
    String m_sDirPath = null;

    /**
     * Set by importCatalog from its argument just before buildScriptContext reads it; replaced
     * there by the default when null or empty, but only for feed types other than binary and item
     * feeds.
     */
    String m_sCatDelimiter;
    
    /**
     * Whether the import script has finished running, so the changes may already have been written
     */
    private boolean _areWeInTwinkleTerritory = false;
    
    /**
     * Percent completed reported through IProgress; importCatalog sets it to 100 once the script
     * and merge set close are done, and the script can update it through the PROGRESS context
     * entry, which points at this object.
     */
    private int _progress = 0;

    /**
     * The merge set used to merge items into catalog
     */
    private ItemMergeSet m_mergeSet;
    
    /**
     * Collaboration area found for the target container, set only when buildScriptContext gets a
     * non-empty step path.
     */
    private ICollaborationArea m_colArea = null;
    
    /**
     * Rollback tag inserted for the catalog at the start of importCatalog; it is confirmed in the
     * finally block and deleted by cleanUpInitialVersions when the category save reports errors.
     */
    private GenCtgVerVersion m_initialCtgVersion = null;
	/**
	 * Same role as the catalog rollback tag above, for the category tree.
	 */
	private GenCtgVerVersion m_initialCtrVersion = null;
     
    public DataImporter() throws AustinException
    {
        //nothing to do here
    }
    
    /**
     * Method buildScriptContext. Load all params and files into script context and return the context
     * 
     * @param sParamsPath      Parameters to be passed to script
     * @param ctg              Catalog used for import
     * @param ctr              Category Tree used for the import
     * @param nDatabaseAction  Action to use on database during import
     * @return                 the script context hashmap
     * @throws AustinException
     */
    protected HashMap buildScriptContext(String sParamsPath, String sDataPath, ICatalog ctg, ICategoryTree ctr,
            ISpecMap specMap, int nDatabaseAction, FeedTypeEnum feed_type, String sStepPath) throws AustinException
    {
    	// Keys are ScriptContextEnum db names plus two literal keys; importCatalog reads the
    	// stats, tree, error writer and input reader back from this same map after the script has
    	// run.
    	HashMap hmContext = new HashMap();
        
        // The params document is read first, so any entry it puts under one of the keys set below
        // is replaced by the later put.
        ScriptUtils.readParamsDoc(sParamsPath, hmContext);  

        // The importer itself is handed to the script as its progress sink, so script progress
        // calls reach setPercentCompleted.
        hmContext.put( ScriptContextEnum.PROGRESS_ENUM.db, this);
        hmContext.put( ScriptContextEnum.ACTION_ENUM.db, new Integer(nDatabaseAction));
        hmContext.put( ScriptContextEnum.FEED_DOC_PATH_ENUM.db, sDataPath);
        
        // The error and error-lines writers read on the next two lines are taken from the map
        // after this call and are handed to the merge set.
        ScriptLog.addErrAndWrn(hmContext);
        
        Writer lineWriter = (Writer) hmContext.get(ScriptContextEnum.ERR_LINES_ENUM.db);
        Writer errWriter = (Writer) hmContext.get(ScriptContextEnum.ERR_ENUM.db);
        
        // One stats object is shared by the merge set and the script; importCatalog reads it back
        // to build the outcome summary.
        ScriptStats stats = new ScriptStats();
        hmContext.put( ScriptContextEnum.SCRIPT_STATS_ENUM.db, stats );

        // initialize the new items collections
        hmContext.put( "NEW_ITEMS", new ArrayList<String>() );
        // Both lists start empty for each run.
        hmContext.put( "EXISTING_ITEMS", new ArrayList<String>() );

        // Stays null when no step path is given, so the merge set is then built without a step.
        IStepAtPath stepAtPath = null;
        AustinContext currentContext = AustinContext.getCurrentContext();
        // A given step path must resolve to a step; otherwise a localized error naming the path is
        // thrown and no further context is built.
        if(sStepPath != null && sStepPath.length() > 0)
        {
        	stepAtPath = StepAtPath.getByIdPath(sStepPath);  
        	if(stepAtPath == null)
        		throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_INVALID_STEP_AT, new Object[]{sStepPath}));
	        hmContext.put( ScriptContextEnum.CURRENT_WORKFLOW_STEPPATH_ENUM.db, sStepPath);
        			
        	if(ctg != null)
            {
        		// With a catalog, the collaboration area is found from the catalog and its source
        		// container is exposed to the script as the source catalog; without one, it is
        		// found from the category tree.
        		m_colArea = currentContext.getWorkflowMgr().getCollaborationAreaByContainer(ctg);
        		ICatalog srcCtg = (ICatalog)m_colArea.getSrcContainer();
                hmContext.put( ScriptContextEnum.SOURCE_CATALOG_ENUM.db, srcCtg);
            }
            else
            	m_colArea = currentContext.getWorkflowMgr().getCollaborationAreaByContainer(ctr);
            
            hmContext.put( ScriptContextEnum.CURRENT_COLAREA_ENUM.db, m_colArea );
        }
        
        // A merge set exists only for catalog imports; importCatalog closes it after the script,
        // which pushes the merged items to the database.
        if(null != ctg)
        {
            m_mergeSet = new ItemMergeSet(ctg, nDatabaseAction, this, stats, errWriter, lineWriter, stepAtPath);
            hmContext.put( ScriptContextEnum.ITEM_MERGE_SET_ENUM.db, m_mergeSet );
            hmContext.put( ScriptContextEnum.CTG_ENUM.db, ctg);
            if (specMap != null)
            {
                //Get the summary script from the spec map
                String summaryScript = specMap.getSummaryScript().toString(); 
                // The spec map is exposed even when its summary script is empty.
                hmContext.put( ScriptContextEnum.SPECMAP_ENUM.db, specMap);
                // The summary script is compiled only when it has content, under the spec map name
                // followed by a fixed suffix.
                if (!StringUtils.isEmpty(summaryScript))
                {
                	//Initialize the summary script and place it inside the context
                    hmContext.put( ScriptContextEnum.SPECMAP_SCRIPT_ENUM.db, ScriptCache.getInstance().getScriptWithScriptContent(summaryScript, false, null, specMap.getName() + "SpecMapSummaryScript", true));
                }
            }
        }

        // Only feeds other than binary and item feeds get the category tree and delimiter; for
        // example a category tree feed gets both, and importCatalog later reads the tree back
        // under the same key to save it.
        if ( FeedTypeEnum.BINARY_FEED_ENUM != feed_type && FeedTypeEnum.ITEM_FEED_ENUM != feed_type )
        {
            //Fall back to the default delimiter when none was given
            if(m_sCatDelimiter == null || "".equals(m_sCatDelimiter))
                m_sCatDelimiter = DEFAULT_CATEGORY_DELIMITER;

            hmContext.put( ScriptContextEnum.CTR_ENUM.db, ctr); 
            hmContext.put( ScriptContextEnum.CAT_DELIMITER_ENUM.db, m_sCatDelimiter); 
        }
        // Any failure in this block, including XML parsing, is printed and rethrown wrapped in
        // AustinException.
        try{
        	IDoc docCatalog = currentContext.getDocStoreMgr().get(sDataPath);
        	// This reader stays open in the context for the script; importCatalog closes it in its
        	// finally block.
        	BufferedReader readerCatalog = new BufferedReader(docCatalog.getContentReader());
            hmContext.put( ScriptContextEnum.IN_ENUM.db, readerCatalog); 
            hmContext.put( ScriptContextEnum.IN_SIZE_ENUM.db, new Long(docCatalog.getContentSize()));
            // Bytes read and row number both start at zero, against the content size stored on the
            // line above.
            hmContext.put( ScriptContextEnum.IN_READ_ENUM.db, new Long(0));
            hmContext.put( ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db, new Integer(0));
            hmContext.put( ScriptContextEnum.DOC_ENUM.db, docCatalog);
            
            // Verify whether XML and prepare the input xml document
            BufferedReader readerCatalogforXML = null;
            // An XML root is prepared only when a spec map says its source file type is XML.
            boolean bIsSourceDataTypeXml = false;
            if(specMap!=null)
            {
            	bIsSourceDataTypeXml = isSourceDataTypeXml(specMap);
            }
            if(bIsSourceDataTypeXml)
            {
            	try{
            		// A second, separate reader is opened for parsing and closed in the finally
            		// below, so the script's input reader is left at its start.
            		readerCatalogforXML = new BufferedReader(docCatalog.getContentReader(false));
	                Document doc = XMLUtils.read(readerCatalogforXML, false, true);
	                if(doc != null)
	                {
	               	// A null parse result leaves the XML root key absent from the context.
	               	AustinNode root = new AustinNode(doc.getDocumentElement());
	               	hmContext.put( ScriptContextEnum.XML_ROOT_ENUM.db, root);
	                }
            	}
            	finally{
            		if(readerCatalogforXML != null)
                    	readerCatalogforXML.close();
	            }
            }
        }catch(Exception e){
        	e.printStackTrace();
            throw new AustinException (e);
        }
        
        // The script's output writer wraps standard output.
        hmContext.put( ScriptContextEnum.OUT_ENUM.db, new PrintWriter(System.out)); 
        
    	return hmContext;

    }

    /**
     * Runs the import script and closes the merge set used by the script, if there is one
     * @param sFeedName
     * @param sScriptPath
     * @param sParamsPath
     * @param ctg
     * @throws AustinException 
     */
    public String importCatalog(String sFeedName, String sScriptPath, String sParamsPath, String sDataPath, ICatalog ctg, ICategoryTree ctr,
            ISpecMap specMap, int nDatabaseAction, String sCatDelimiter, FeedTypeEnum feed_type, String sStepPath, ArrayList<RelationshipInfo> relInfo) 
		throws AustinException
    {
    	// Stays null if a failure happens before buildScriptContext returns; the finally block
    	// then skips saving errors and warnings.
    	HashMap hmContext = null;
        ScriptStats stats = null;
        
        // version inserted after the script has run
        GenCtgVerVersion newVersion = null;
        
        // Turned false only when saving the category tree reports validation errors; the
        // transaction is then rolled back and the initial versions are deleted.
        boolean shouldCommit = true;

        // True only after the final commit; passed into the category tree summary to choose the
        // complete or failed header.
        boolean importSuccessful = false;
        
        // Reset per call so that a value left by an earlier import cannot trigger version inserts
        // for this one.
        _areWeInTwinkleTerritory = false;
        
        // Begins the overall perf section, which is ended in the finally block.
        ThreadResource.getResourceForCurrentThread().getPerfLog().begin("DataImporter::importCatalog");
    	ThreadResource.getResourceForCurrentThread().getPerfLog().begin("DataImporter::importCatalog-before-script");
    	AustinTimer total_time = new AustinTimer();
        total_time.start();
        
        
        // The object group id comes from the catalog when one is given, else from the category
        // tree, so callers must pass at least one of the two.
        int obgId;
        if(ctg == null)
        {
        	obgId = ctr.getObjectGroupId();
        }
        else
        	obgId = ctg.getObjectGroupId();
        	
        
            
        AustinContext  currentContext = AustinContext.getCurrentContext ();
        try
        {
        	
            // Always use same transaction for import
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            
            // A rollback tag is inserted for each non-null target, then committed on its own
            // before the script runs so the tag is kept even if the import transaction is rolled
            // back.
            if(null != ctg)
	            m_initialCtgVersion = currentContext.getCatalogMgr().insertNewRollbackTag(ctg, CtgVersionEnum.MANUAL_MODIFICATIONS_ENUM.db, 
	            		currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_MANUAL_CHANGES_TO_CATALOG_ON, null));
            
            if(null != ctr)
            	m_initialCtrVersion = currentContext.getCatalogMgr().insertNewRollbackTag(ctr, CtgVersionEnum.MANUAL_MODIFICATIONS_ENUM.db, 
	            		currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_MANUAL_CHANGES_TO_CATALOG_ON, null));
            
            // commit the rollback tags before running the script
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            // A fresh transaction is opened for the import work itself.
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            
            // run import
            Script script = Script.getScriptFromDocstore(null, sScriptPath, true);
            
            // Must be set before buildScriptContext, which reads it and may replace it with the
            // default.
            m_sCatDelimiter = sCatDelimiter;
            
            hmContext = buildScriptContext(sParamsPath, sDataPath, ctg, ctr, specMap, nDatabaseAction, feed_type, sStepPath );
            
            ThreadResource.getResourceForCurrentThread().getPerfLog().end("DataImporter::importCatalog-before-script");
            logger.debug("Starting Script\n");
            AustinTimer m_timer = new AustinTimer();
            m_timer.start();
            
            // The extension point arguments object is created by reflection through a public
            // no-argument constructor; a missing class surfaces as a checked exception and is
            // wrapped by the catch below.
            Class<?> cls = Class.forName("com.ibm.ccd.api.extensionpoints.ImportFunctionArgumentsImpl");
            Constructor<?> ctor = cls.getConstructor();
    	    script.setExitPoint(hmContext, ctor.newInstance(new Object[] {}));

    	    script.preventTxnCompletion(true);
    	    
    	    // Two fixed script paths, compared ignoring case, go to built-in Java importers that
    	    // also get the current context under CTX; for example the category tree import dir
    	    // plus environment_category_tree_content_import.script runs HierarchyContentImport.
    	    // The catalog one also receives relInfo, and any other path runs the script itself.
    	    if (sScriptPath.equalsIgnoreCase(DirectoriesEnum.CTG_IMPORT_SCRIPTS_DIR_ENUM.str + "environment_catalog_content_import.script"))
            {
            	hmContext.put(ScriptContextEnum.CTX_ENUM.db, currentContext);
            	CatalogContentImport.run(hmContext, relInfo);
            }
    	    else if (sScriptPath.equalsIgnoreCase(DirectoriesEnum.CTR_IMPORT_SCRIPTS_DIR_ENUM.str + "environment_category_tree_content_import.script"))
    	    {
            	hmContext.put(ScriptContextEnum.CTX_ENUM.db, currentContext);
            	HierarchyContentImport.run(hmContext);
            }	
    	    else
    	    {
                script.run(sScriptPath, hmContext);
            }

            m_timer.stop();
            
            // Set once the script has run but before the merge set is closed, so from here the
            // finally block inserts upload versions even if closing or committing fails.
            _areWeInTwinkleTerritory = true;
            
            // Non-null only when buildScriptContext was given a catalog.
            if (m_mergeSet != null)
            {
                ThreadResource.getResourceForCurrentThread().getPerfLog().begin("DataImporter::importCatalog-close-merge-set");
                
                logger.debug("DataImporter import() finished closing the merge set");

                // close the merge set - push the items to the database
                m_mergeSet.closeSet();
                
                ThreadResource.getResourceForCurrentThread().getPerfLog().end("DataImporter::importCatalog-close-merge-set");
            }
        
            ThreadResource.getResourceForCurrentThread().getPerfLog().begin("DataImporter::importCatalog-after-close-merge-set");


            // Read back from the context so the summary uses the same object the script and merge
            // set updated.
            stats = (ScriptStats) hmContext.get( ScriptContextEnum.SCRIPT_STATS_ENUM.db );
            
            // Mark the progress as complete

            setPercentCompleted(100);

            // For category tree and item-to-category map feeds, the tree held in the context is
            // saved with UPDATE. Each validation error is written through ScriptLog to the error
            // writer with the shared stats, and any error at all blocks the commit.
            if(feed_type == FeedTypeEnum.CATEGORY_TREE_FEED_ENUM || feed_type == FeedTypeEnum.ITEM_TO_CATEGORY_MAP_FEED_ENUM)
            {
                ThreadResource.getResourceForCurrentThread().getPerfLog().begin( "DataImporter::importCatalog-saving-categories");
                ICategoryTree ctr_in_script = (ICategoryTree) hmContext.get( ScriptContextEnum.CTR_ENUM.db );
                EntryValidationErrors errs = new EntryValidationErrors();
                ctr_in_script.toDB(DatabaseActionEnum.UPDATE, errs, null, true, SaveEventTypeEnum.IMPORT_ENUM, B_AFTER);
                if(errs.size() > 0)
                {
                    shouldCommit = false;
                }

                Writer errWriter = (Writer) hmContext.get( ScriptContextEnum.ERR_ENUM.db );
                Iterator it = errs.iterator();
                
                while(it.hasNext())
                {
                    Object err = it.next(); 
                    ScriptLog.writeError(stats, errWriter, "", err.toString());
                }
                ThreadResource.getResourceForCurrentThread().getPerfLog().end( "DataImporter::importCatalog-saving-categories");
            }
            
            total_time.stop();
    
            // Rate is items times 1000 divided by elapsed ms in integer arithmetic; for example
            // 500 items in 2000 ms logs 250 items/sec.
            logger.debug("Done aggregation in " + total_time.getDiff() + " ms" + " @" + 1000 * stats.getItemsProcessedCnt() /total_time.getDiff() + " items/sec");
 
            ThreadResource.getResourceForCurrentThread().getPerfLog().end("DataImporter::importCatalog-after-close-merge-set");

            // check one last time to see if we should commit the transaction
            if(shouldCommit)
            {
                // Only a commit here marks the import successful.
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                importSuccessful = true;
            }
            else
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            }

        }
        catch (Exception e)
        {
            // Logs and rolls back, then rethrows AustinException and runtime exceptions as they
            // are and wraps any other exception.
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_WITH_TRANSACTION), e);
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            if(e instanceof AustinException)
            	throw (AustinException)e;
            else if(e instanceof RuntimeException)
            	throw (RuntimeException)e;
            else
            	throw new AustinException(e);
       
        }
        finally
        {
        	// Errors and warnings are saved even when the import failed, as long as the context
        	// was built; this also sets m_sDirPath, which the summaries use.
        	if(hmContext != null)
        	{
	        	ThreadResource.getResourceForCurrentThread().getPerfLog().begin("DataImporter::importCatalog-saving-err-and-wrn");
                // Save the errors and warnings of the import
                saveErrorsAndWarnings(sFeedName, hmContext, obgId);
	            ThreadResource.getResourceForCurrentThread().getPerfLog().end("DataImporter::importCatalog-saving-err-and-wrn");

                }
            // Transaction clean-up runs after the save above and before the version inserts below.
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
        	ThreadResource.getResourceForCurrentThread().getPerfLog().end("DataImporter::importCatalog");
        	
           	// Once the script has run, insert a new version to represent the data as it came from the import source.
        	if (_areWeInTwinkleTerritory)
        	{

		    	// When both targets are given, newVersion ends up holding the catalog's version
		    	// because it is assigned last.
		    	if(null != ctr)
		        {	    
		            newVersion = currentContext.getCatalogMgr().insertNewVersion(ctr, CtgVersionEnum.CATALOG_UPLOAD_ENUM.db, currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_CATALOG_UPLOAD_TO_DB_FROM_FILE_ON, null));    
		        }
		
		        if(null != ctg)
		        {	
					newVersion = currentContext.getCatalogMgr().insertNewVersion(ctg, CtgVersionEnum.CATALOG_UPLOAD_ENUM.db, currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_CATALOG_UPLOAD_TO_DB_FROM_FILE_ON, null));    	
		        }        		
			}
            
            // Each target's initial rollback tag is confirmed whether or not the import succeeded.
            if(null != ctr)
            	currentContext.getCatalogMgr().confirmRollbackTag(ctr, m_initialCtrVersion);
			if(null != ctg)
		    	currentContext.getCatalogMgr().confirmRollbackTag(ctg, m_initialCtgVersion);

			// Only the category save errors lead here; an exception leaves shouldCommit true, so
			// the initial versions are then kept.
			if(!shouldCommit)
			    cleanUpInitialVersions();

            // Closes the data reader that buildScriptContext put in the context; a close failure
            // is wrapped in AustinException.
            if(hmContext != null && hmContext.get(ScriptContextEnum.IN_ENUM.db) != null)
                try{((BufferedReader)hmContext.get(ScriptContextEnum.IN_ENUM.db)).close();}catch(Exception e){throw new AustinException(e);}
                
            ScriptFileTools.closeScriptFiles(hmContext, false);
            
        }      
        
        // apply the relationship information, restarting after each one that was set
        if(relInfo != null)
        {
        	// Scanning restarts at index 0 after each entry that is set and removed, and stops
        	// when the list is empty or a full pass sets nothing. Example: [A,B,C] where B
        	// succeeds gives [A,C] and a restart; if A now succeeds the list is [C], and if C
        	// fails the loop ends with C left in the caller's list.
        	int i=0;
        	while(i<relInfo.size() && relInfo.size() != 0)
        	{
        		if(relInfo.get(i).setRelationshipInformation(hmContext))
        		{
        			relInfo.remove(i);
        			i=0;
        		}
        		else
        			i++;
        	}
        }
    
        // A catalog summary needs stats and a new version; otherwise the category tree summary is
        // used when a tree was given, else a generic success message. With both targets, the
        // catalog summary wins.
        String res = "";
        if ( null != ctg && null != stats && null != newVersion)
        {
        	res = constructOutcomeString(stats, ctg, nDatabaseAction, newVersion.getId());
        }
        else if ( null != ctr && null != stats && null != newVersion)
        {
            res = constructOutcomeString(stats, ctr, importSuccessful);
        }
        else
        {
            res = currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_IMPORT_SUCCESSFUL, null);
        }

        return res;
    } // importCatalog

    
    /**
     * Deletes the row of each recorded initial version by company, id, object id and name; it
     * returns false in every case.
     */
    public boolean cleanUpInitialVersions()
    {
    	//delete the version that was supposed to represent what was in the DB before an upload 
    	if(m_initialCtgVersion != null)
    		GenCtgVerVersionTable.deleteById(ThreadResource.getResourceForCurrentThread().getDBContext(), m_initialCtgVersion.getCompanyId(), m_initialCtgVersion.getId(), m_initialCtgVersion.getObjectId(), m_initialCtgVersion.getName());
    	
    	if(m_initialCtrVersion != null)
    		GenCtgVerVersionTable.deleteById(ThreadResource.getResourceForCurrentThread().getDBContext(), m_initialCtrVersion.getCompanyId(), m_initialCtrVersion.getId(), m_initialCtrVersion.getObjectId(), m_initialCtrVersion.getName());
    	return false;
    }
    
	/**
	 * Null until saveErrorsAndWarnings has run for an import.
	 */
	public String getDirPath()
    {
        return m_sDirPath;
    }
    
    /**
     * Builds an HTML summary of a category tree import
     * @param stats
     * @param ctr
     * @param importSuccessful
     * @return the HTML string
     * @throws AustinException
     */
    private String constructOutcomeString(ScriptStats stats, ICategoryTree ctr, boolean importSuccessful) throws AustinException
    {
    	// Builds a complete or failed header, the script result heading, the processed line count
    	// and the warning, error and error-line sections, all wrapped in a list; any exception is
    	// printed and a generic success message is returned instead.
    	AustinContext currentContext = AustinContext.getCurrentContext ();
        String sMessage = null;
        try
        {
            logger.debug(stats.toString());

            StringBuffer sbMessage = new StringBuffer("");
            
            if ( importSuccessful )
            {
                sbMessage.append(currentContext.getMessage(ResourceList.SCHEDULER_INFO_IMPORT_COMPLETE, new Object[]{ctr.getName()}));
            }
            else
            {
                sbMessage.append(currentContext.getMessage(ResourceList.SCHEDULER_INFO_IMPORT_FAILED, new Object[]{ctr.getName()}));
            }
            
            sbMessage.append( currentContext.getMessage(ResourceList.SCHEDULER_INFO_IMPORT_SCRIPT_RESULT) );
            // The warning and error sections take the saved directory path.
            sMessage = "<ul>" + sbMessage.toString() +
                       currentContext.getMessage(ResourceList.SCHEDULER_INFO_NO_OF_LINES_PROCESSED, new Object[]{StringUtils.someOrNone(stats.getLinesProcessedCnt(),currentContext.getMessage(ResourceList.SCHEDULER_INFO_NO))}) +
                       stats.getWarningMsg(m_sDirPath) + stats.getErrorMsg(m_sDirPath) + stats.getErrorLineMsg(m_sDirPath) + 
                       "</ul>";
            return sMessage;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return currentContext.getMessage(ResourceList.SCHEDULER_INFO_IMPORT_SUCCESS);
    }

    /**
     * Builds an HTML summary of a catalog import
     * @param stats
     * @param ctg
     * @param nDatabaseAction
     * @param iVersionForAlert
     * @return the HTML string
     * @throws AustinException
     */
    private String constructOutcomeString(ScriptStats stats, ICatalog ctg, int nDatabaseAction, int iVersionForAlert) throws AustinException
    {
        // Each counter adds one list entry: a fixed message at zero, or a message with the count
        // in bold otherwise. For example 3 added items give an entry whose message argument is
        // <b>3</b>.
        logger.debug(stats.toString());
        
        AustinContext currentContext = AustinContext.getCurrentContext ();
        
        try
        {
            StringBuffer sbMessage = new StringBuffer();
            Object[] args = {ctg.getName()};
            
            sbMessage.append(currentContext.getMessage(ResourceList.CONTENT_INFO_FILE_UPLOADED_INTO_CATALOG, args));
            sbMessage.append("<p>");

            // The not-found count appears only when non-zero, and before the script result
            // heading.
            if (stats.getItemsNotFoundCnt()!=0)
            {
              args = new Object[]{(""+stats.getItemsNotFoundCnt())};
              sbMessage.append( currentContext.getMessage( ResourceList.CONTENT_INFO_ITEMS_NOT_FOUND_IN_DATABASE, args ) );
            }
            
            sbMessage.append( currentContext.getMessage(ResourceList.SCHEDULER_INFO_IMPORT_SCRIPT_RESULT) );
            
            if ( 0 == stats.getLinesProcessedCnt())
            {
                sbMessage.append("<li>"  ).append(currentContext.getMessage(ResourceList.CONTENT_INFO_NO_LINE_WAS_PROCESSED)).append("</li>");
            }
            else
            {
                sbMessage.append("<li>" ).append(currentContext.getMessage(ResourceList.CONTENT_INFO_MORE_LINES_PROCESSED, new Object[]{"<b>" + String.valueOf(stats.getLinesProcessedCnt()) + "</b>"})).append("</li>");
            }
            
            if ( 0 == stats.getItemsProcessedCnt())
            {
                sbMessage.append("<li>"  ).append(currentContext.getMessage(ResourceList.CONTENT_INFO_NO_ITEM_SAVE_WAS_ATTEMPTED)).append("</li>");
            }
            else
            {
                sbMessage.append("<li>" ).append(currentContext.getMessage(ResourceList.CONTENT_INFO_MORE_ITEM_SAVES_ATTEMPTED, new Object[]{"<b>" + String.valueOf(stats.getItemsProcessedCnt()) + "</b>"})).append("</li>");
            }

            if ( 0 == stats.getItemsAddedCnt())
            {
                sbMessage.append("<li>"  ).append(currentContext.getMessage(ResourceList.CONTENT_INFO_NO_NEW_ITEM_WAS_ADDED)).append("</li>");
            }
            else
            {
                sbMessage.append("<li>" ).append(currentContext.getMessage(ResourceList.CONTENT_INFO_MORE_ITEMS_ADDED, new Object[]{"<b>" + String.valueOf(stats.getItemsAddedCnt()) + "</b>"})).append("</li>");
            }
                
            
            // The first else pairs with the deleted-count test and the second with this test, so
            // collaboration area catalogs show the checked-out count instead of the deleted count.
            if( !ctg.isCollaborationArea())  
	            if ( 0 == stats.getItemsDeletedCnt())
	            {
	                sbMessage.append("<li>"  ).append(currentContext.getMessage(ResourceList.CONTENT_INFO_NO_ITEM_WAS_DELETED)).append("</li>");
	            }
	            else
	            {
	                sbMessage.append("<li>" ).append(currentContext.getMessage(ResourceList.CONTENT_INFO_MORE_ITEMS_DELETED, new Object[]{"<b>" + String.valueOf(stats.getItemsDeletedCnt()) + "</b>"})).append("</li>");
	            }       
	        
	        else
	        {
	            if ( 0 == stats.getItemsCheckedOut() )
	            {
	                sbMessage.append("<li>"  ).append(currentContext.getMessage(ResourceList.CONTENT_INFO_NO_ITEM_WAS_CHECKED_OUT)).append("</li>");
	            }
	            else
	            {
	                sbMessage.append("<li>" ).append(currentContext.getMessage(ResourceList.CONTENT_INFO_MORE_ITEMS_CHECKED_OUT, new Object[]{"<b>" + String.valueOf(stats.getItemsCheckedOut()) + "</b>"})).append("</li>");
	            }           	
	        }
            
            if ( 0 == stats.getItemsModifiedCnt())
            {
                sbMessage.append("<li>"  ).append(currentContext.getMessage(ResourceList.CONTENT_INFO_NO_ITEM_WAS_MODIFIED)).append("</li>");
            }
            else
            {
                sbMessage.append("<li>" ).append(currentContext.getMessage(ResourceList.CONTENT_INFO_MORE_ITEMS_MODIFIED, new Object[]{"<b>" + String.valueOf(stats.getItemsModifiedCnt()) + "</b>"})).append("</li>");
            }
            
            if ( 0 == stats.getFailedValidationCnt())
            {
                sbMessage.append("<li>"  ).append(currentContext.getMessage(ResourceList.CONTENT_INFO_NO_ITEM_FAILED_VALIDATION)).append("</li>");
            }
            else
            {
                sbMessage.append("<li>" ).append(currentContext.getMessage(ResourceList.CONTENT_INFO_MORE_ITEMS_FAILED_VALIDATION, new Object[]{"<b>" + String.valueOf(stats.getFailedValidationCnt()) + "</b>"})).append("</li>");
            }            
            
            if ( 0 == stats.getIcmsAddedCnt())
            {
                sbMessage.append("<li>"  ).append(currentContext.getMessage(ResourceList.CONTENT_INFO_NO_ITEM_MAPPING_WAS_ADDED)).append("</li>");
            }
            else
            {
                sbMessage.append("<li>" ).append(currentContext.getMessage(ResourceList.CONTENT_INFO_MORE_ITEMS_MAPPING_ADDED, new Object[]{"<b>" + String.valueOf(stats.getIcmsAddedCnt()) + "</b>"})).append("</li>");
            }   
            
            if ( 0 == stats.getDupItemsFoundCnt())
            {
                sbMessage.append("<li>"  ).append(currentContext.getMessage(ResourceList.CONTENT_INFO_NO_DUPLICATE_ITEM_WAS_FOUND)).append("</li>");
            }
            else
            {
                sbMessage.append("<li>" ).append(currentContext.getMessage(ResourceList.CONTENT_INFO_MORE_DUPLICATE_ITEMS_FOUND, new Object[]{"<b>" + String.valueOf(stats.getDupItemsFoundCnt()) + "</b>"})).append("</li>");
            }   
            
            
            // The warning, error and error-line sections follow the list entries and use the
            // directory saved by saveErrorsAndWarnings; any exception falls through to the generic
            // success message.
            return "<ul>" + sbMessage.toString() + stats.getWarningMsg(m_sDirPath) + stats.getErrorMsg(m_sDirPath) + stats.getErrorLineMsg(m_sDirPath) + "</ul>";

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return currentContext.getMessage(ResourceList.SCHEDULER_INFO_IMPORT_SUCCESS);
    }

    /**
     * True once the script has run in the latest importCatalog call.
     */
    public boolean areWeInTwinkleTerritory()
    {
        return _areWeInTwinkleTerritory;
    }
    
    @Override
    public int getPercentCompleted()
    {
        return _progress;
    }
    
    /**
     * Stores the percentage and also forwards it to the schedule perf log when one is attached to
     * the current thread.
     */
    @Override
    public void setPercentCompleted(int percent)
    {
    	_progress = percent;
        if(null!=ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog())
            ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog().logPercentComplete( _progress );
    }
    
    /**
     * Only file-spec-to-catalog map types are checked; every other map type gives false.
     */
    private boolean isSourceDataTypeXml(ISpecMap specMap)
    {
    	boolean bIsSourceDataTypeXml = false;
        SpecMapType type = specMap.getMapType();
        //for file spec to catalog maps the file spec holds the file type, "X" meaning XML
        if(type.equals(SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM) || type.equals(SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM))
        {
            ISpec fs =(ISpec) specMap.getSrcObject();
            String ft = fs.getAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db);
            if(ft.equals("X"))
            {
            	bIsSourceDataTypeXml = true;
            }
        }
    	return bIsSourceDataTypeXml;
    }
    /**
     * Main entry point for command line 
     * @param argv
     */
    public static void main(String[] argv)
    {        
        // With no arguments or with --help, prints usage and exits with code 0.
        if (argv.length < 1 || "--help".equals(argv[0]) )
        {
            printUsage(0);
        }

        HashMap hmParameters = TestUtils.parseInputParameters(argv);

        AustinContext ctx = AustinContext.getCurrentContext();
        // Company id 1 is set first; the effective company is then set from the company code
        // below.
        ctx.getSecurityContext().setCompanyId(1);
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

        try
        {
            // Falls back to a fixed company code when none is given.
            String sCompanyCode = StringUtils.checkString((String)hmParameters.get("company_code"), "trigo");
            String sCtgName = (String)hmParameters.get("catalog_name");
            String sCtrName = (String)hmParameters.get("category_tree_name");
            String sSpecMapName = (String)hmParameters.get("spec_map_name");
            String sScriptPath = (String)hmParameters.get("script_path");
            String sDataPath = (String)hmParameters.get("data_path");
            
            // feed_type is upper-cased and mapped to its enum; if it is missing, the failure lands
            // in the catch below, which prints it and rolls back.
            FeedTypeEnum sFeedType = FeedTypeEnum.getEnumFromDbName(((String)hmParameters.get("feed_type")).toUpperCase());
            
            // A missing script or data path prints usage and exits with code 0.
            if (null == sScriptPath || null == sDataPath)
                printUsage(0);
            
            boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
            if (!bSucc)
            {
                System.err.println("--- Unknown company code <" + sCompanyCode + ">");
            }
            else
            {
                DataImporter importer = new DataImporter();
                
                ICatalog ctg = null!=sCtgName ? ctx.getCatalogMgr().getCatalogByName(sCtgName) : null;
                ICategoryTree ctr = null!=sCtrName ? ctx.getCatalogMgr().getCategoryTreeByName(sCtrName) : null;
                ISpecMap specMap = null!=sSpecMapName? ctx.getCatalogMgr().getSpecMapByName(sSpecMapName) : null;

                // Runs with feed name Test, an empty params path, database action 6, the default
                // delimiter, no step path and an empty relationship list, then prints the returned
                // summary.
                System.out.println(importer.importCatalog("Test", sScriptPath, "", sDataPath, ctg, ctr, specMap, 6, DataImporter.DEFAULT_CATEGORY_DELIMITER, sFeedType, null, new ArrayList()));
            }

            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            return;
        }
        finally
        {
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            AustinContext.getCacheManager().shutdown();

            // Exits with code 0 on every path, including after a failure, since the finally block
            // runs after the return in the catch.
            System.exit(0);
        }
    } // main
    
    /**
    * Helper method to store the errors, warnings and script files of this import 
    * to the docstore, under a directory named after the feed and the current time.
    *
    * @see ScriptLog#saveErrAndWrn
    * @see ScriptFileTools#saveFilesToDocStore
    */ 
    private void saveErrorsAndWarnings(String sFeedName, HashMap hmContext, int object_group_id) throws AustinException
    {
    		// Builds the directory as the uploaded dir plus the feed name, a slash, the current
    		// date and time with seconds, and a trailing slash; for example feed F gives the
    		// uploaded dir followed by F/, the timestamp and /.
    		String this_function = "DataImporter::saveErrorsAndWarnings(...)";
    		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
    	
            // Full path for saving files
            m_sDirPath = DirectoriesEnum.CTG_UPLOADED_DIR_ENUM.str + sFeedName + "/" + ThreadResource.getResourceForCurrentThread().getDateContext().getCurrentDateTimeWithSeconds() +  "/";
            ScriptLog.saveErrAndWrn(hmContext, m_sDirPath, object_group_id);
            ScriptFileTools.saveFilesToDocStore(hmContext, m_sDirPath, object_group_id);
            
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
    }
     
    /**
     * Prints the accepted options and exits with the given code; every caller in this class passes
     * 0.
     */
    public static void printUsage(int nReturnCode)
    {
        System.out.println("Usage:\n" + 
                "-company_code=zzz\n" + 
                "-catalog_name=aaa\n" + 
                "-category_tree_name=bbb\n" + 
                "-spec_map_name=ccc\n" + 
                "-script_path=ccc " + 
                "-data_path=ddd\n" + 
                "-feed_type=[" + "itm" + "|" + 
                      "icm" + "|" + 
                      "ctr" + "|" + 
                      "img" + "]\n" +
                "--help");
        System.exit(nReturnCode);
    }

} // DataImporter
