/*
 * Exports spec maps to XML files and records each written file path in a control file named
 * MAPS.xml. exportEnv picks either every map of the current company, when a "*" entry is present,
 * or only the named entries, and passes each one to exportSpecMaps. exportSpecMaps serialises a
 * map through SpecMapBridge and appends the file's path to the controlfile that exportEnv opened,
 * so it depends on exportEnv having set that field first. Success, failure and generated (skipped)
 * counts are kept in instance fields that the count getters report. getDependentsForExport lists
 * the specs, catalogs and lookup tables a map refers to.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgObmObjectMap;
import com.ibm.ccd.common.gendb.GenCtgObmObjectMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.impexp.SpecMapBridge;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;

public class MapsExporter
    extends BaseExporter
{
    public static final String copyright = 
        "Northwind Ltd. Confidential OCO Source Materials, 5725-E59. Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    private static Logger logger = Logger.getLogger(MapsExporter.class.getName());
    /**
     * Assigned at the start of exportEnv; the other methods that use it assume that has already
     * happened.
     */
    private ExportImportLogger expimpLogger;
    /**
     * Shared between exportEnv and exportSpecMaps; each successfully written map file adds one
     * line holding its full path.
     */
    AustinWriter controlfile = null;
    protected Writer m_reportFileWriterExport = null;
    /**
     * These counters only grow within this class and nothing here resets them, so repeated
     * exportEnv calls on one instance add up.
     */
    int successCount = 0;
    int failureCount = 0;
    int generatedCount =0;

    /**
     * Returns a one-element list holding the control file path, or null when the company has no
     * maps or any exception escapes.
     */
    @Override
    public List exportEnv(EnvObjectContainer envObjList, String sLocalFilePath,
            ExportImportLogger expLogger) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        try
        {
        	expimpLogger = expLogger;
            String currentType = envObjList.getCurrentType();
            List lSpecList = envObjList.getObjList(currentType); 
            ArrayList alList = new ArrayList();
            // Output goes into a subdirectory named after the current type, created if missing.
            sLocalFilePath = StringUtils.concatPath(sLocalFilePath, currentType);
            if (!StringUtils.isEmpty(sLocalFilePath))
                new File(sLocalFilePath).mkdirs();
            
            controlfile = new AustinWriter(StringUtils.concatPath(sLocalFilePath, "MAPS.xml"));
            
            // With a "*" entry every map is exported and the action mode of that "*" entry applies
            // to all of them; any other names in the list are ignored.
            boolean bExportAll = ObjNameAndActionMode.contains(lSpecList, "*");
            expimpLogger.logStartAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF_MAPS).toString());
            int count = 1;
            if (bExportAll)
            {
            	// Loads the company's map rows at the maximum version; each row's id is then used
            	// to load the full map object.
            	GenCtgObmObjectMap[] aMaps = GenCtgObmObjectMapTable.getByCompanyIdVersion(
                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                        ctx.getCompanyId(),
                        Const.MAX_VERSION);
            	// An empty result logs a failed end action and returns null, so no control-file
            	// path is reported.
            	if (aMaps == null || aMaps.length == 0)
            	{
            		expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_MAPS_DEFINED).toString());
            		expimpLogger.logFailedEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF_MAPS).toString());
            		return null;
            	}
            	 int totalCount = aMaps.length;
            	 String sActionMode = ObjNameAndActionMode.getActionModeForObjectName(lSpecList, "*");
            	 
            	for (int i=0; i < aMaps.length; i++)
            	{
                	ISpecMap specMap = ctx.getCatalogMgr().getSpecMapById(aMaps[i].getId());
                	String sSpecMapName = specMap.getName();

                	// Maps whose source or destination name contains the generated-during-feed
                	// marker are counted as generated and skipped, not exported.
                	if (specMap.getSrcObject().getName().indexOf(ExpImpConstants.GEN_DURING_FEED_TXT) == -1 &&
                			specMap.getDstObject().getName().indexOf(ExpImpConstants.GEN_DURING_FEED_TXT) == -1)
                	{	
	                	boolean bIsExported = exportSpecMaps(specMap, sLocalFilePath, sActionMode);
	                	
	                    if (bIsExported)
	                    {
	                        successCount++; 
	                        
	                        int msgIndex = AbstractExporterImporter.getMessageIndexForExportInActionMode(sActionMode);            	

	                    	// count advances only on success, while totalCount includes skipped
	                    	// and failed maps: with five maps, one skipped and one failed, the
	                    	// successes are logged as 1/5, 2/5 and 3/5.
	                    	expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] { sSpecMapName }), count++,
	                        		totalCount);
	                    }	
	                    else
	                    {
	                        failureCount++;
	                        expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_SPECMAP, new Object[] { sSpecMapName }).toString());
	                    }
                	}
                	else
                	{
                		generatedCount++;
                		expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_OF, new Object[] { sSpecMapName }).toString());
                	}
            	}
            }	
            else if (lSpecList != null)
            {
                int totalCount = lSpecList.size();
            	for (int i=0; i < totalCount; i++)
                {
            		ISpecMap specMap = null;
            		GenCtgObmObjectMap aMaps = null;
                    ObjNameAndActionMode objNameAndMode = (ObjNameAndActionMode)lSpecList.get(i);
                    String specMapName = (String)objNameAndMode.getObjName();
                    String sActionMode = objNameAndMode.getActionMode();
                    try
                    {
	                    // This lookup by name only confirms that the map exists; the map object
	                    // itself is loaded by name further down.
	                    aMaps = GenCtgObmObjectMapTable.getByNameVersion(
	                            ThreadResource.getResourceForCurrentThread().getDBContext(),
	                            ctx.getCompanyId(),
	                            specMapName,
	                            Const.MAX_VERSION, Const.MAX_VERSION);
                    }
                    finally
                    {
	                    // Because this runs in finally, an exception from the lookup leaves aMaps
	                    // null, so a failure is counted and logged before the exception reaches
	                    // the outer catch.
	                    if (aMaps == null)
	                    {
	                        failureCount++; 
	                        expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_SPEC_MAP_NAME, new Object[] { specMapName }).toString());
	                    }	
	                    else
	                    {
		                    specMap = ctx.getCatalogMgr().getSpecMapByName(specMapName);
	                    	boolean bIsExported = exportSpecMaps(specMap, sLocalFilePath, sActionMode);
	                    	
		                    if (bIsExported)
		                    {
		                        successCount++;
		                        
		                        int msgIndex = AbstractExporterImporter.getMessageIndexForExportInActionMode(sActionMode);
		                        
		                    	expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] { specMapName }), count++,
		                        		totalCount);
		                    }	
		                    else
		                    {
		                        failureCount++;
		                        expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_SPECMAP, new Object[] { specMapName }).toString());
		                    }
	                    }	
                    }
                }
            }

            // The control file is closed only on this normal path, after every map line has been
            // written.
            controlfile.close();
            
            expimpLogger.logSuccessEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF_MAPS).toString());
            alList.add(StringUtils.concatPath(sLocalFilePath, "MAPS.xml"));
            return alList;
        }
        catch (Exception e)
        {
        	// Any exception ends the whole export with a logged error and a null result; map files
        	// already written stay on disk.
        	expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_SPEC_MAPS).toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_SPEC_MAPS), e);
        }
        return null;
    }

	/**
	 * Returns true only after the map file is written and its path appended to the control file;
	 * any exception is printed and gives false, and the caller counts that as a failure.
	 */
	protected boolean exportSpecMaps(ISpecMap specMap,
			String sLocalFilePath, String sActionMode) {
		try
		{
			SpecMapBridge bridge = new SpecMapBridge(specMap);
			// Upper-case CREATE, UPDATE and DELETE become the mixed-case words the XML uses, and
			// any other value becomes Create_or_Update; a null mode throws here and so yields
			// false.
			if(sActionMode.equals("CREATE")){
				sActionMode = "Create";
			}else if(sActionMode.equals("UPDATE")){
				sActionMode = "Update";
			}else if(sActionMode.equals("DELETE")){
				sActionMode = "Delete";
			}else{
				sActionMode = "Create_or_Update";
			}
			Document doc = bridge.toXML(sActionMode);
			AustinNode rootNode = new AustinNode(doc);
			// Stamps a version attribute on the document root before the document is written.
			rootNode.setValue("@version", "12.0.1 ".trim());
			
			//write the specmap xml
			String defaultFileName = getDefaultName(specMap.getId(),specMap.getType());
			String exportMapName = specMap.getName();
			// The file name is built by inherited helpers from a default name (taken from the
			// map's id and type) and the map's own name.
			String fileNameForMap = getFinalMappedName(defaultFileName,exportMapName,specMap.getType());
			
			String fullPath = StringUtils.concatPath(sLocalFilePath, fileNameForMap);
			AustinWriter outfile = new AustinWriter(fullPath);
			XMLUtils.write(doc, outfile);
			outfile.close();
			// The path is recorded only after the map file has been written and closed, so the
			// control file lists only completed map files.
			controlfile.write(fullPath+"\n");
			return true;
		}
	    catch (Exception e) 
	    {
	    	e.printStackTrace();
	    	return false;
		}
	}
    
    

   /**
    * Returns the specs and the catalog or lookup table that the named map depends on.
    */
   @Override
   public List getDependentsForExport(String sObjType, Object sMapName)
   {
	   // The source and destination objects each go into the catalog set if their type is the
	   // catalog session bean type, and into the spec set otherwise. Each name in the catalog set
	   // is then reported as a lookup table or as a catalog according to its own type.
	   ArrayList alDependents = new ArrayList();
       // Sets are used so that a map whose source and destination are the same object yields that
       // name only once.
       Set specSet = new ArraySet();
       Set ctgSet = new ArraySet();
       
       AustinContext ctx = AustinContext.getCurrentContext();
       ISpecMap map = ctx.getCatalogMgr().getSpecMapByName(sMapName.toString());
       map.getType();
       
	      if (map.getSrcObject().getType().equals(SessionBeanEnum.CTG_ENUM.db))
	      {
	    	  ctgSet.add(map.getSrcObject().getName());
	      }
	      else
	      {
	    	  specSet.add(map.getSrcObject().getName());
	      }
	      if (map.getDstObject().getType().equals(SessionBeanEnum.CTG_ENUM.db))
	      {
	    	  ctgSet.add(map.getDstObject().getName());
	      }
	      else
	      {
	    	  specSet.add(map.getDstObject().getName());
	      }  
	      // Dependents are added in the order specs, lookup tables, catalogs, and an empty set
	      // adds no entry; a map from spec A to lookup table B gives [SPEC {A}, LOOKUPTABLE {B}].
	      if (specSet.size() > 0)
	          alDependents.add(new ObjTypeAndNames(ExportTypeEnum.SPEC_ENUM.db, specSet));
	      if (ctgSet.size() > 0)
	      {
	    	  Set lkpSet = new ArraySet();
	    	  Set catSet = new ArraySet();
	    	  Iterator<String> iterator = ctgSet.iterator();
	    	  while (iterator.hasNext())
	    	  {
	    	  String ctgName = iterator.next();
	    	  // Each catalog name is loaded to check whether it is a lookup table, because both
	    	  // kinds share the catalog object type.
	    	  ICatalog ctg = ctx.getCatalogMgr().getCatalogByName(ctgName);
	    	  boolean isLkp = ctg.isLookupTable();
	    	  if(isLkp)
	             lkpSet.add(ctgName);
	    	  else
		      catSet.add(ctgName);
	    	  }
	    	  if (lkpSet.size() > 0)
	             alDependents.add(new ObjTypeAndNames(ExportTypeEnum.LOOKUPTABLE_ENUM.db, lkpSet));
	    	  if (catSet.size() > 0)
		      alDependents.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db, catSet));
	      }
       
       return alDependents;	   
   }
   
	/**
	 * Only stores the writer; nothing shown in this class writes to it.
	 */
	public void setExportReportWriter(Writer repFilePath) throws IOException {
		m_reportFileWriterExport = repFilePath;
	}

	public Writer getExportReportWriter() {
		return m_reportFileWriterExport;
	}
	
	@Override
	public int getFailureCount()
	{
		// Counts missing names and maps that failed to export, summed over every exportEnv call on
		// this instance.
		return failureCount;
	}
	
	@Override
	public int getGeneratedCount() {
		// Counts only the maps skipped for the generated-during-feed marker in export-all mode.
		return generatedCount;
	}

	@Override
	public int getSuccessCount() {
		return successCount;
	}

	@Override
	protected String getDefaultMapping(Object exportObject) {
		ISpecMap specMap = (ISpecMap)exportObject;
		// Builds the name from the map id alone, so a map with id 42 gives map42.xml.
		return "map" + specMap.getId() +".xml";
	    }
}
