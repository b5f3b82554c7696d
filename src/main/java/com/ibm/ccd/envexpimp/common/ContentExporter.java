/*
 * Exports stored container content for an environment export: catalogs, category trees,
 * organization trees, lookup tables, collaboration-area step entries and item-to-category maps.
 * exportEnv makes a subfolder for the current export type and opens one XML control file in it. It
 * then calls exportItemCategoryMap or exportDataByType, which resolve the selected containers from
 * the database. They call exportData or exportItemMapData to write a UTF-8 pipe-delimited CSV per
 * container, and createControlFile appends a matching Container element to the open control
 * writer. Fields set by exportEnv (folder, control writer, logger, current type) must be set
 * before any private export method runs.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.migration.to52.EnvImportExportHelper;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.ITrigoObject;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ContentExporter extends BaseExporter
{
   public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. "
      + "Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or "
      + "otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright "
      + "Office.";
   
   /**
    * Per-type subfolder under the local export path, set by exportEnv; every data file path is
    * built inside it.
    */
   private String m_dir;
   /**
    * Control XML writer for the current export type. It is opened in exportEnv and appended to by
    * createControlFile, so createControlFile only works while an exportEnv call has it open.
    */
   private Writer m_xmlWriter = null;
   
   private static Logger logger = Logger.getLogger( ContentExporter.class
      .getName() );
   
   /**
    * Replaced on each exportEnv call; the private export methods log progress and errors through
    * it, so they depend on exportEnv having set it.
    */
   private ExportImportLogger expimpLogger;
   /**
    * Chooses the branch in exportEnv and exportDataByType, is the key into the EnvObjectContainer
    * lists, and prefixes file names and perf-log iteration labels.
    */
   private String m_sCurrentExportType = null;
   
   protected Writer m_reportFileWriterExport = null;
   /**
    * successCount counts containers that exported at least one entry and failureCount those that
    * exported none. Only exportColArea and exportDataByType change them, and exportEnv does not
    * reset them, so they add up across calls on one instance.
    */
   int successCount = 0;
   int failureCount = 0;
   int generatedCount = 0;
   /**
    * Captured when the exporter is built; getDependentsForExport uses this field, while the other
    * methods look up the current context again into a local variable.
    */
   AustinContext ctx = AustinContext.getCurrentContext();
   
   /**
    * Return the name of entry data file for the specified container.
    * 
    * @param sContainerId the db id of the container.
    * @param sContainerType the type of the container.
    * @return the name of entry data file.
    */
   public static String getEntryDataFileName( String sContainerId,
      String sContainerType )
   {
      // Example: type "T" and id "42" give "T_42_DATA.csv".
      return sContainerType + "_" + sContainerId + "_DATA.csv";
   }
   
   @Override
   public List exportEnv( EnvObjectContainer envObjList, String sLocalFilePath,
      ExportImportLogger expLogger ) throws AustinException
   {
      // Shadows the ctx field with the context of the calling thread at the moment of export.
      AustinContext ctx = AustinContext.getCurrentContext();
      expimpLogger = expLogger;
      // Stored first because every helper below reads the current type from the field instead of
      // taking it as a parameter.
      m_sCurrentExportType = envObjList.getCurrentType();
      // export content
      String sExportType = ctx.getInfoMessage(
         ResourceList.ENVEXPIMP_INFO_EXPORT_OF,
         new Object[]{ m_sCurrentExportType } ).toString();
      expimpLogger.logStartAction( sExportType );
      // The control file is named after the type, so type "X" gives "X_DATA.xml"; it is moved
      // under m_dir below.
      String sXmlFileName = m_sCurrentExportType + "_DATA.xml";
      int nExportCount = 0;
      try
      {
         // Create a subfolder for each type of xml content to be exported.
         m_dir = StringUtils.concatPath( sLocalFilePath, m_sCurrentExportType );
         // mkdirs also creates missing parent folders and its result is ignored, so a folder left
         // by an earlier run is reused.
         if ( !StringUtils.isEmpty( m_dir ) )
         {
            new File( m_dir ).mkdirs();
         }
         sXmlFileName = StringUtils.concatPath( m_dir, sXmlFileName );
         File xmlFile = new File( sXmlFileName );
         // The XML declaration and the opening root element are written before any helper can
         // append a Container element.
         m_xmlWriter = new BufferedWriter( new AustinWriter( sXmlFileName ) );
         m_xmlWriter
            .write( "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<ExportContainerEntries>" );
         // export content by type
         if ( m_sCurrentExportType.equals( ExportTypeEnum.ITEMCATEGORYMAPS_ENUM.db ) )
         {
            nExportCount += exportItemCategoryMap( envObjList );
         }
         else
         {
            // The helpers add only positive per-container counts, so the total is never negative
            // and zero means no data file was kept.
            nExportCount += exportDataByType( envObjList );
         }
         // When nothing was exported, the root element is still closed, the control file is
         // removed and null tells the caller there is no file for this type.
         if ( nExportCount == 0 ) // nothing exported
         {
            expimpLogger.logFailedEndAction( sExportType );
            m_xmlWriter.write( "\n</ExportContainerEntries>" );
            xmlFile.delete();
            m_xmlWriter.close();
            return null;
         }
         // Only the control file path is returned; the CSV files it references sit beside it in
         // m_dir.
         ArrayList alFiles = new ArrayList();
         alFiles.add( sXmlFileName );
         // write enclosing tag
         m_xmlWriter.write( "\n</ExportContainerEntries>" );
         expimpLogger.logSuccessEndAction( sExportType );
         if ( m_xmlWriter != null )
         {
            m_xmlWriter.flush();
            m_xmlWriter.close();
         }
         return alFiles;
      }
      catch ( IOException ie )
      {
         expimpLogger.logError( ctx
            .getErrorMessage(
               ResourceList.ENVEXPIMP_ERROR_CREATING_CONTROL_FILE_FOR_CONTEXT_EXPORT,
               new Object[]
               { sXmlFileName } ).toString() );
         logger
            .error(
               ctx
                  .getErrorMessage(
                     ResourceList.ENVEXPIMP_ERROR_CREATING_CONTROL_FILE_FOR_CONTEXT_EXPORT,
                     new Object[]
                     { sXmlFileName } ),
               ie );
      }
      catch ( Exception e )
      {
         expimpLogger.logFailedEndAction( sExportType );
         logger
            .error(
               ctx.getErrorMessage(
                  ResourceList.ENVEXPIMP_ERROR_EXPORTING_TYPE, new Object[]
                  { sExportType } ),
               e );
      }
      return null;
   }
   
   /**
    * Exports the entries in each workflow step of the selected collaboration areas. For these
    * container types no CSV is written: exportData collects entry primary keys that
    * createControlFile writes into the control XML with the step path.
    */
   private int exportColArea( EnvObjectContainer envObjList )
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      int nExportCount = 0;
      try
      {
         // Numbers the progress messages; it starts at 1 and advances only when an area exports
         // something.
         int nCurrCount = 1; // Count of containers successfully exported
         List lsEntities = envObjList.getObjList( m_sCurrentExportType );
         // A "*" in the selection means every collaboration area of the company.
         boolean bExportAll = lsEntities.contains( "*" );
         String sContainerType = null;
         GenWflCoaCollaborationArea[] colAreas = GenWflCoaCollaborationAreaTable
            .getByCmp(
               ThreadResource.getResourceForCurrentThread().getDBContext(),
               ctx.getCompanyId() );
         if ( colAreas == null || colAreas.length == 0 )
         {
            expimpLogger.logInfo( ctx.getInfoMessage(
               ResourceList.ENVEXPIMP_INFO_NO_CONTENT_EXPORT_TYPE_DEFINED,
               new Object[]
               { m_sCurrentExportType } ).toString() );
            return 0;
         }
         // Progress denominator: all areas for "*", otherwise the number of requested names,
         // unknown ones included; requesting "A" and "Z" when only "A" exists reports "1 of 2".
         int nTotalCount = bExportAll ? colAreas.length : lsEntities.size();
         for ( int i = 0; i < colAreas.length; i++ )
         {
            if ( bExportAll
               || lsEntities.contains( colAreas[ i ].getName() ) )
            {
               // The table row only supplies the name; the workflow manager returns the full area
               // with its container and workflow.
               ICollaborationArea colArea = ctx.getWorkflowMgr()
                  .getCollaborationAreaByName( colAreas[ i ].getName() );
               IContainer container = colArea.getContainer();
               // The type code tells exportData and createControlFile to collect keys instead of
               // writing CSV rows, and records whether the area's container is a catalog or a
               // category tree.
               if ( colArea.isContainerTypeCatalog() )
               {
                  sContainerType = CatalogTypeEnum.COLLABORATION_AREA_ENUM.db;
               }
               else
               {
                  sContainerType = CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM.db;
               }
               ThreadResource.getResourceForCurrentThread().getPerfLog()
                  .beginIteration(
                     "COLLABORATION_AREA_CONTENT Export: [" //$NON-NLS-1$
                        + colAreas[ i ].getName() + "]" ); //$NON-NLS-1$
               // get the primary workflow entities of collaboration area
               IWorkflow wfl = colArea.getWorkflow();
               // Each step path is exported separately; a null array makes the loop condition skip
               // all steps.
               String[] stepPaths = wfl.getStepPaths();
               int nExportCountForObj = 0;
               for ( int s = 0; stepPaths != null && s < stepPaths.length; s++ )
               {
                  IStepAtPath stepAtPath = StepAtPath.getByTextPath(
                     wfl.getId(), stepPaths[ s ] );
                  // The same file name is computed for every step of an area. exportData opens no
                  // writer for collaboration types, so this path is only used for cleanup, or when
                  // no entry has a primary key.
                  String defaultFileName = this.getDefaultName(
                     container.getId(), "COLLABORATION_AREA_CONTENT" );
                  String exportContainerName = container.getName();
                  String fileNameForContainerData = this
                     .getFinalMappedName( defaultFileName,
                        exportContainerName,
                        "COLLABORATION_AREA_CONTENT" ); //$NON-NLS-1$
                  String sDataFileName = fileNameForContainerData;

                  String sDataFilePath = StringUtils.concatPath( m_dir,
                     sDataFileName );
                  IEntrySet entrySet = colArea
                     .getAllEntriesInStep( stepAtPath );
                  // exportData returns -1 on error and 0 when nothing was exported, so only
                  // positive step counts are added.
                  int nExportCountForStep = exportData( container, null,
                     sContainerType, sDataFilePath, entrySet,
                     stepPaths[ s ] );
                  if ( nExportCountForStep > 0 )
                  {
                     nExportCountForObj += nExportCountForStep;
                  }
               }
               // An area counts as a success if any of its steps yielded entries, and as a failure
               // only when every step yielded none or failed.
               if ( nExportCountForObj > 0 )
               {
                  successCount++;
                  expimpLogger
                     .logMessage(
                        ctx
                           .getInfoMessage(
                              ResourceList.ENVEXPIMP_INFO_EXPORTED,
                              new Object[]
                              { container.getName() } )
                           .toString(),
                        nCurrCount++, nTotalCount );
                  nExportCount += nExportCountForObj;
               }
               else
               {
                  failureCount++;
                  expimpLogger
                     .logInfo(
                        ctx
                           .getInfoMessage(
                              ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_OF,
                              new Object[]
                              { container.getName() } )
                           .toString() );
               }
               // The label must match the one passed to beginIteration for the perf log to pair
               // the two calls.
               ThreadResource
                  .getResourceForCurrentThread()
                  .getPerfLog()
                  .endIteration(
                     "COLLABORATION_AREA_CONTENT Export: [" //$NON-NLS-1$
                        + colAreas[ i ].getName() + "]" ); //$NON-NLS-1$
            }
         }
         // check if all selected colare present in export
         if ( !bExportAll )
         {
            HashSet hsCorrectNames = new HashSet();
            for ( int i = 0; i < colAreas.length; i++ )
            {
               hsCorrectNames.add( colAreas[ i ].getName() );
            }
            for ( int i = 0; i < lsEntities.size(); i++ )
            {
               // In this selection the list holds plain names, so each element is cast to String.
               String sColArea = ( String ) lsEntities.get( i );
               if ( !hsCorrectNames.contains( sColArea ) )
               {
                  expimpLogger
                     .logError( ctx
                        .getErrorMessage(
                           ResourceList.ENVEXPIMP_ERROR_INVALID_CA_NAME_FOR_CONTEXT_EXPORT,
                           new Object[]
                           { sColArea } )
                        .toString() );
               }
            }
         }
      }
      catch ( Exception e )
      {
         logger.error( ctx.getErrorMessage(
            ResourceList.ENVEXPIMP_ERROR_EXPORTING_CURRENT_TYPE,
            new Object[]
            { m_sCurrentExportType } ), e );
      }
      return nExportCount;
   }
   
   /**
    * Export each catalog/category collection to controlfile and data file.
    * 
    * @param envObjList
    * @return the number of exported entries
    */
   private int exportItemCategoryMap( EnvObjectContainer envObjList )
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      int nExportCount = 0;
      try
      {
         // Advances only for catalogs whose map export wrote at least one row.
         int nCurrCount = 1; // Count of containers successfully exported
         // Each element is an ObjNameAndActionMode whose object name is a HashMap from a catalog
         // name to a category tree name.
         List lsEntities = envObjList.getObjList( m_sCurrentExportType );
         DbContainer[] dbCtgContainers = GenCtgCtgCatalogTable
            .getByType( ThreadResource.getResourceForCurrentThread()
               .getDBContext(), ctx.getCompanyId(), CatalogTypeEnum.CATALOG_ENUM.db );
         DbContainer[] dbCtrContainers = GenCtgCtrCategoryTreeTable
            .getByType( ThreadResource.getResourceForCurrentThread()
               .getDBContext(), ctx.getCompanyId(), CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db );
         // A map needs both a catalog and a category tree, so if either kind is missing for the
         // company, nothing is exported.
         if ( dbCtgContainers == null || dbCtgContainers.length == 0
            || dbCtrContainers == null || dbCtrContainers.length == 0 )
         {
            expimpLogger
               .logInfo( ctx
                  .getInfoMessage( ResourceList.ENVEXPIMP_INFO_NO_CONTAINERS_DEFINED_FOR_CONTEXT_EXPORT )
                  .toString() );
            return 0;
         }
         DbContainer dbContainer = null;
         for ( int i = 0; i < lsEntities.size(); i++ )
         {
            HashMap hmCtgHier = ( HashMap ) ( ( ObjNameAndActionMode ) lsEntities
               .get( i ) ).getObjName();
            // Only the first key of the map is used, so one pair is exported per element; an empty
            // map throws, which the outer catch logs, and the method returns the count so far.
            String sCtgName = ( String ) hmCtgHier.keySet().iterator().next();
            String sCtrName = ( String ) hmCtgHier.get( sCtgName );
            // validate catalog name
            dbContainer = GenCtgCtgCatalogTable
               .getByName( ThreadResource.getResourceForCurrentThread()
                  .getDBContext(), ctx.getCompanyId(), sCtgName );
            // An unknown catalog name ends the whole method with 0, so later pairs are not
            // processed and rows already written for earlier pairs are not counted.
            if ( dbContainer == null )
            {
               expimpLogger
                  .logError( ctx
                     .getErrorMessage(
                        ResourceList.ENVEXPIMP_ERROR_INVALID_CATALOG_NAME_FOR_CONTEXT_EXPORT,
                        new Object[]
                        { sCtgName } )
                     .toString() );
               return 0;
            }
            ICatalog ctg = ctx.getCatalogMgr().getCatalogById(
               dbContainer.getId() );
            // validate category tree name
            dbContainer = GenCtgCtrCategoryTreeTable
               .getByName( ThreadResource.getResourceForCurrentThread()
                  .getDBContext(), ctx.getCompanyId(), sCtrName );
            // An unknown category tree name likewise returns 0 at once.
            if ( dbContainer == null )
            {
               expimpLogger
                  .logError( ctx
                     .getErrorMessage(
                        ResourceList.ENVEXPIMP_ERROR_INVALID_HIERARCHY_NAME_FOR_CONTEXT_EXPORT,
                        new Object[]
                        { sCtrName } )
                     .toString() );
               return 0;
            }
            ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeById(
               dbContainer.getId() );
            // The data file is named from the catalog id and the current type, then run through
            // the export's name mapping.
            String defaultFileName = this.getDefaultName( ctg.getId(),
               m_sCurrentExportType );
            String exportContainerName = ctg.getName();
            String fileNameForContainerData = this.getFinalMappedName(
               defaultFileName, exportContainerName,
               m_sCurrentExportType );
            String sDataFileName = fileNameForContainerData;
            String sDataFilePath = StringUtils.concatPath( m_dir,
               sDataFileName );
            ThreadResource.getResourceForCurrentThread()
               .getPerfLog()
               .beginIteration(
                  m_sCurrentExportType + " Export: [" + sCtgName + "]" ); //$NON-NLS-1$ //$NON-NLS-2$
            int nExportCountForObj = 0;
            // The catalog type code is passed so the control element records the catalog as the
            // container of the map data.
            nExportCountForObj = exportItemMapData( ctg, ctr,
               CatalogTypeEnum.CATALOG_ENUM.db, sDataFilePath );
            if ( nExportCountForObj > 0 )
            {
               expimpLogger.logMessage( ctx.getInfoMessage(
                  ResourceList.ENVEXPIMP_INFO_EXPORTED, new Object[]
                  { sCtgName } ).toString(),
                  nCurrCount++, lsEntities.size() );
               nExportCount += nExportCountForObj;
            }
            else
            {
               // A result of 0 means no mapped items and is logged; -1 means exportItemMapData
               // already logged an error, so nothing more is logged.
               if ( nExportCountForObj == 0 )
               {
                  expimpLogger.logInfo( ctx.getInfoMessage(
                     ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_NO_ICM_FOUND,
                     new Object[]
                     { sCtgName } ).toString() );
               }
            }
            ThreadResource.getResourceForCurrentThread().getPerfLog()
               .endIteration(
                  m_sCurrentExportType + " Export: [" + sCtgName + "]" ); //$NON-NLS-1$ //$NON-NLS-2$
         }
         // check if all selected containers are present in export
         HashSet hsCtgCorrectNames = new HashSet();
         for ( int i = 0; i < dbCtgContainers.length; i++ )
         {
            hsCtgCorrectNames.add( dbCtgContainers[ i ].getName() );
         }
         HashSet hsCtrCorrectNames = new HashSet();
         for ( int i = 0; i < dbCtrContainers.length; i++ )
         {
            hsCtrCorrectNames.add( dbCtrContainers[ i ].getName() );
         }
         for ( int i = 0; i < lsEntities.size(); i++ )
         {
            HashMap hmCtgHier = ( HashMap ) ( ( ObjNameAndActionMode ) lsEntities
               .get( i ) ).getObjName();
            String sCtgName = ( String ) hmCtgHier.keySet().iterator().next();
            String sCtrName = ( String ) hmCtgHier.get( sCtgName );
            if ( !hsCtgCorrectNames.contains( sCtgName ) )
            {
               expimpLogger
                  .logError( ctx
                     .getErrorMessage(
                        ResourceList.ENVEXPIMP_ERROR_INVALID_CATALOG_NAME_IN_ICM_FOR_CONTEXT_EXPORT,
                        new Object[]
                        { sCtgName } )
                     .toString() );
            }
            if ( !hsCtrCorrectNames.contains( sCtrName ) )
            {
               expimpLogger
                  .logError( ctx
                     .getErrorMessage(
                        ResourceList.ENVEXPIMP_ERROR_INVALID_HIERARCHY_NAME_IN_ICM_FOR_CONTEXT_EXPORT,
                        new Object[]
                        { sCtrName } )
                     .toString() );
            }
         }
      }
      catch ( Exception e )
      {
         logger.error( ctx.getErrorMessage(
            ResourceList.ENVEXPIMP_ERROR_EXPORTING_CURRENT_TYPE,
            new Object[]
            { m_sCurrentExportType } ), e );
      }
      return nExportCount;
   }
   
   /**
    * Export each container to controlfile and data file.
    * 
    * @param envObjList
    * @return the number of exported entries
    */
   private int exportDataByType( EnvObjectContainer envObjList )
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      int nExportCount = 0;
      try
      {
         int nCurrCount = 1; // Count of containers successfully exported
         // For these types the list holds container names, or "*" for all containers of the type.
         List lsEntities = envObjList.getObjList( m_sCurrentExportType );
         boolean bExportAll = lsEntities.contains( "*" );
         String sContainerType = null;
         // Only the four content types below set dbContainers; any other type leaves it null and
         // ends in the "no content defined" message with 0.
         DbContainer[] dbContainers = null;
         // Get the db entries for containers for the current type
         if ( m_sCurrentExportType.equals( ExportTypeEnum.CTGCONTENT_ENUM.db ) )
         {
            sContainerType = CatalogTypeEnum.CATALOG_ENUM.db;
            dbContainers = GenCtgCtgCatalogTable.getByType(
               ThreadResource.getResourceForCurrentThread().getDBContext(),
               ctx.getCompanyId(), sContainerType );
         }
         else if ( m_sCurrentExportType
            .equals( ExportTypeEnum.HIERCONTENT_ENUM.db ) )
         {
            sContainerType = CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db;
            dbContainers = GenCtgCtrCategoryTreeTable
               .getByType( ThreadResource.getResourceForCurrentThread()
                  .getDBContext(), ctx.getCompanyId(), sContainerType );
         }
         else if ( m_sCurrentExportType
            .equals( ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db ) )
         {
            sContainerType = CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.db;
            dbContainers = GenCtgCtrCategoryTreeTable
               .getByType( ThreadResource.getResourceForCurrentThread()
                  .getDBContext(), ctx.getCompanyId(), sContainerType );
         }
         else if ( m_sCurrentExportType
            .equals( ExportTypeEnum.LKPTBLCONTENT_ENUM.db ) )
         {
            sContainerType = CatalogTypeEnum.LOOKUP_TABLE_ENUM.db;
            dbContainers = GenCtgCtgCatalogTable
               .getByType( ThreadResource.getResourceForCurrentThread()
                  .getDBContext(), ctx.getCompanyId(), sContainerType );
         }
         // No containers defined for the selected content type
         if ( dbContainers == null || dbContainers.length == 0 )
         {
            expimpLogger.logInfo( ctx.getInfoMessage(
               ResourceList.ENVEXPIMP_INFO_NO_CONTENT_EXPORT_TYPE_DEFINED,
               new Object[]
               { m_sCurrentExportType } ).toString() );
            return 0;
         }
         // Progress denominator: all containers for "*", otherwise the number of requested names,
         // including names that match no container.
         int nTotalCount = bExportAll ? dbContainers.length : lsEntities
            .size();
         for ( int i = 0; i < dbContainers.length; i++ )
         {
            if ( bExportAll
               || lsEntities.contains( dbContainers[ i ].getName() ) )
            {
               // Attribute-group lists are stored per container name, or under "*" when every
               // container is exported.
               String sKey = null;
               if ( bExportAll )
               {
                  sKey = "*";
               }
               else
               {
                  sKey = dbContainers[ i ].getName();
               }
               // Turns the database row into a catalog or category tree object according to its
               // type code.
               IContainer container = getContainer( dbContainers[ i ] );
               List lsAttrCol = null;
               // get the list of attribute groups specified for exporting
               // attribute values
               if ( m_sCurrentExportType
                  .equals( ExportTypeEnum.HIERCONTENT_ENUM.db ) )
               {
                  lsAttrCol = envObjList.getHierarchyAttrCol( sKey );
               }
               if ( m_sCurrentExportType
                  .equals( ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db ) )
               {
                  lsAttrCol = envObjList.getOrgHierarchyAttrCol( sKey );
               }
               else if ( m_sCurrentExportType
                  .equals( ExportTypeEnum.CTGCONTENT_ENUM.db ) )
               {
                  lsAttrCol = envObjList.getCatalogAttrCol( sKey );
               }
               // skip export if attr col is not specified
               if ( !m_sCurrentExportType
                  .equals( ExportTypeEnum.HIERCONTENT_ENUM.db )
                  && !m_sCurrentExportType
                     .equals( ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db )
                  && !m_sCurrentExportType
                     .equals( ExportTypeEnum.CTGCONTENT_ENUM.db )
                  || lsAttrCol != null )
               {
                  String defaultFileName = this.getDefaultName(
                     container.getId(), m_sCurrentExportType );
                  String exportContainerName = container.getName();
                  String fileNameForContainerData = this
                     .getFinalMappedName( defaultFileName,
                        exportContainerName,
                        m_sCurrentExportType );
                  String sDataFileName = fileNameForContainerData;
                  String sDataFilePath = StringUtils.concatPath( m_dir,
                     sDataFileName );
                  ThreadResource
                     .getResourceForCurrentThread()
                     .getPerfLog()
                     .beginIteration(
                        m_sCurrentExportType + " Export: [" //$NON-NLS-1$
                           + dbContainers[ i ].getName() + "]" ); //$NON-NLS-1$
                  // Times only the exportData call; a success message then reads like "Name (25)
                  // 130 ms".
                  AustinTimer timer = new AustinTimer();
                  timer.start();
                  // No entry set and no step path are passed, so exportData reads the container's
                  // own entries and writes a data file path into the control element.
                  int nExportCountForObj = exportData( container, lsAttrCol,
                     sContainerType, sDataFilePath, null, null );
                  timer.stop();
                  if ( nExportCountForObj > 0 )
                  {
                     successCount++;
                     expimpLogger.logMessage( ctx.getInfoMessage(
                        ResourceList.ENVEXPIMP_INFO_EXPORTED, new Object[]
                        { container.getName() + " (" + nExportCountForObj + ") " + timer.getDiff() + " ms" } ) //$NON-NLS-1$ //$NON-NLS-2$
                        .toString(), nCurrCount++, nTotalCount );
                     nExportCount += nExportCountForObj;
                  }
                  else
                  {
                     // A result of -1 counts as neither success nor failure because exportData has
                     // already logged the error.
                     if ( nExportCountForObj == 0 )
                     {
                        failureCount++;
                        expimpLogger.logInfo( ctx.getInfoMessage(
                           ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_OF,
                           new Object[]
                           { container.getName() } ).toString() );
                     }
                  }
                  ThreadResource.getResourceForCurrentThread().getPerfLog()
                     .endIteration(
                        m_sCurrentExportType + " Export: [" //$NON-NLS-1$
                           + dbContainers[ i ].getName() + "]" ); //$NON-NLS-1$
               }
               else
               {
                  expimpLogger.logInfo( ctx.getInfoMessage(
                     ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_NO_ACS_SPECIFIED,
                     new Object[]
                     { container.getName() } ).toString() );
               }
            }
         }
         // check if all selected containers are present in export
         if ( !bExportAll )
         {
            HashSet hsCorrectNames = new HashSet();
            for ( int i = 0; i < dbContainers.length; i++ )
            {
               hsCorrectNames.add( dbContainers[ i ].getName() );
            }
            for ( int i = 0; i < lsEntities.size(); i++ )
            {
               String sContainer = ( String ) lsEntities.get( i );
               if ( !hsCorrectNames.contains( sContainer ) )
               {
                  expimpLogger.logError( ctx.getErrorMessage(
                     ResourceList.ENVEXPIMP_ERROR_INVALID_EXPORT_TYPE_NAME,
                     new Object[]
                     { m_sCurrentExportType, sContainer } ).toString() );
               }
            }
         }
      }
      catch ( Exception e )
      {
         logger.error( ctx.getErrorMessage(
            ResourceList.ENVEXPIMP_ERROR_EXPORTING_CURRENT_TYPE,
            new Object[]
            { m_sCurrentExportType } ), e );
      }
      return nExportCount;
   }
   
   /**
    * Retrive the container specified by the DbContainer.
    * 
    * @param dbContainer the DbContainer
    * @return the container, null if the container does not exist.
    */
   private static IContainer getContainer( DbContainer dbContainer )
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      IContainer container = null;
      String containerType = dbContainer.getType();
      int containerId = dbContainer.getId();
      if ( containerType.equals( CatalogTypeEnum.CATALOG_ENUM.db )
         || containerType.equals( CatalogTypeEnum.LOOKUP_TABLE_ENUM.db ) )
      {
         container = ctx.getCatalogMgr().getCatalogById( containerId );
      }
      else if ( containerType.equals( CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db )
         || containerType
            .equals( CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.db ) )
      {
         container = ctx.getCatalogMgr().getCategoryTreeById( containerId );
      }
      return container;
   }
   
   /**
    * Export the data of the specified container into a csv file.
    * 
    * @param container the container
    * @param lsAttrCol the list of attribute groups whose data is included in
    *        the export file.
    * @param sContainerType the container type.
    * @param sDataFilePath the path of generated data file.
    * @param entrySet In case of collaboration area entry set should be supplied
    *        else it should be null.
    * @param sStepPath textual path of the workflow step
    * @return the number of exported entries.
    */
   private int exportData( IContainer container, List lsAttrCol,
      String sContainerType, String sDataFilePath, IEntrySet entrySet,
      String sStepPath )
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      // Organization catalogs are skipped before the try block, so no file is touched and the
      // finally cleanup does not run.
      if ( sContainerType.equals( CatalogTypeEnum.ORGANIZATION_ENUM.db ) )
         return 0;
      AustinWriter dataWriter = null;
      boolean bIncludeEntry = false;
      int nEntryCount = 0;
      try
      {
         // A null container returns 0; the finally block still deletes any file at the data path
         // because no entries were counted.
         if ( container == null )
         {
            return 0;
         }
         // Collaboration areas pass the entries of one workflow step; every other caller passes
         // null and the container's full entry set is used.
         if ( entrySet == null )
         {
            entrySet = container.getEntrySet();
         }
         if ( entrySet.getSize() <= 0 )
         {
            return 0;
         }
         // Only non-collaboration containers get a CSV writer; collaboration entries become
         // primary keys in the control XML.
         if ( !( sContainerType.equals( CatalogTypeEnum.COLLABORATION_AREA_ENUM.db ) || sContainerType
            .equals( CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM.db ) ) )
         {
            dataWriter = new AustinWriter( sDataFilePath, "UTF-8" );
         }
         // check if attribute group list is specified in settings for export
         if ( ( sContainerType.equals( CatalogTypeEnum.CATALOG_ENUM.db )
            || sContainerType
               .equals( CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.db ) || sContainerType
            .equals( CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db ) )
            && lsAttrCol != null )
         {
            IAttrGroup attrGroupUserDefined = container
               .getUserDefinedCoreAttributeGroup();
            IAttrGroup attrGroupDefault = container
               .getDefaultCoreAttributeGroup();
            if ( attrGroupUserDefined != null )
            {
               bIncludeEntry = lsAttrCol.contains( attrGroupUserDefined
                  .getName() );
            }
            else if ( attrGroupDefault != null )
            {
               bIncludeEntry = lsAttrCol.contains( attrGroupDefault.getName() );
            }
            // contains Star implies all Attr groups
            if ( lsAttrCol.contains( "*" ) )
            {
               bIncludeEntry = true;
            }
         }
         else if ( sContainerType.equals( CatalogTypeEnum.LOOKUP_TABLE_ENUM.db )
            || sContainerType
               .equals( CatalogTypeEnum.COLLABORATION_AREA_ENUM.db )
            || sContainerType
               .equals( CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM.db ) )
         {
            // no need for attr groups
            bIncludeEntry = true;
         }
         // A catalog or tree with no list, or with an unmatched list, leaves bIncludeEntry false
         // and returns 0 before any row is written.
         if ( !bIncludeEntry )
         {
            return 0;
         }
         // Collects comma-terminated primary keys; createControlFile drops the final comma.
         StringBuffer sbCaEntries = new StringBuffer();
         for ( Iterator it = entrySet.getIterator(); it.hasNext(); )
         {
            IEntry entry = ( IEntry ) it.next();
            if ( sContainerType.equals( CatalogTypeEnum.COLLABORATION_AREA_ENUM.db )
               || sContainerType
                  .equals( CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM.db ) )
            {
               String sPrimaryKey = entry
                  .getPrimaryKeyWithoutThrowingException();
               if ( sPrimaryKey != null )
               {
                  sbCaEntries.append( sPrimaryKey );
                  sbCaEntries.append( "," );
               }
               // Counted even when the key is null, so a step can report entries while the buffer
               // stays empty; the control element then takes the data-file-path form.
               nEntryCount++;
            }
            else
            // for catalog ,lookup or hierarchy
            {
               // skip export of root category
               boolean bSkipEntry = ( sContainerType
                  .equals( ContainerTypeEnum.CATEGORY_TREE_ENUM.db ) || sContainerType
                  .equals( CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.db ) )
                  && ( ( ICategory ) entry ).isRoot();
               if ( !bSkipEntry )
               {
                  // Each row is the entry's pipe-delimited CSV form after replaceCSVDefaultValue,
                  // followed by a newline.
                  dataWriter
                     .write( EnvImportExportHelper.replaceCSVDefaultValue(
                        entry.getPipeDelimitedCSVRepresentation( true ), true ) );
                  dataWriter.write( "\n" ); //$NON-NLS-1$
                  nEntryCount++;
               }
            }
         }
         // The control element is written only for entries actually counted, and never for the
         // item-category-map type, whose element exportItemMapData writes itself.
         if ( nEntryCount > 0 && !m_sCurrentExportType.equals( ExportTypeEnum.ITEMCATEGORYMAPS_ENUM.db ) )
         {
            // now create the control file
            createControlFile( container, sContainerType, sbCaEntries,
               sDataFilePath, sStepPath );
         }
      }
      catch ( IOException ie )
      {
         expimpLogger.logError( ctx.getErrorMessage(
            ResourceList.ENVEXPIMP_ERROR_SAVING_CSV, new Object[]
            { container.getName() } ).toString() );
         logger.error( ctx.getErrorMessage(
            ResourceList.ENVEXPIMP_ERROR_SAVING_CSV, new Object[]
            { container.getName() } ), ie );
         // -1 tells callers that an error was already logged, which differs from 0 meaning nothing
         // to export.
         return -1;
      }
      catch ( Exception e )
      {
         expimpLogger.logError( ctx.getErrorMessage(
            ResourceList.ENVEXPIMP_ERROR_EXPORTING_CONTAINER_CONTENTS,
            new Object[]
            { container.getName() } ).toString() );
         logger.error( ctx.getErrorMessage(
            ResourceList.ENVEXPIMP_ERROR_EXPORTING_CONTAINER_CONTENTS,
            new Object[]
            { container.getName() } ), e );
         return -1;
      }
      finally
      {
         // The writer is flushed and closed on every path, so rows written before a failure reach
         // the file.
         if ( dataWriter != null )
         {
            dataWriter.flush();
            dataWriter.close();
         }
         // cleanup if no items to export.
         if ( nEntryCount == 0 )
         {
            File dataFile = new File( sDataFilePath );
            dataFile.delete();
         }
      }
      return nEntryCount;
   }
   
   /**
    * Export the item to category mappings of the specified catalog and
    * category tree into a csv file.
    * 
    * @param ctg the catalog
    * @param ctr the category tree
    * @param sContainerType the container type.
    * @param sDataFilePath the path of generated data file.
    * @return the number of exported entries.
    */
   private int exportItemMapData( ICatalog ctg, ICategoryTree ctr,
      String sContainerType, String sDataFilePath )
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      AustinWriter dataWriter = null;
      int nEntryCount = 0;
      try
      {
         // The file is opened before the query, so an empty result relies on the finally block to
         // delete it.
         dataWriter = new AustinWriter( sDataFilePath, "UTF-8" );
         // Loads every category of the tree at Const.MAX_VERSION for both version bounds.
         DbEntry[] aCategories = GenCtgCatCategoryTable
            .getByCategoryTreeVersion( ThreadResource
               .getResourceForCurrentThread().getDBContext(),
               ctx.getCompanyId(), ctr.getId(), Const.MAX_VERSION, Const.MAX_VERSION );
         for ( int i = 0; i < aCategories.length; i++ )
         {
            // First get all the categories within the category tree
            ICategory cat = Category.getById( ( CategoryTree ) ctr,
               aCategories[ i ].getId() );
            // Get the items / texts and their category itemXmaps
            ItemSet itemSet = new ItemSet( ctg, cat, true, false );
            for ( Iterator it = itemSet.getIterator(); it.hasNext(); )
            {
               IEntry entry = ( IEntry ) it.next();
               dataWriter
                  .write( EnvImportExportHelper.replaceCSVDefaultValue(
                     entry.getPipeDelimitedCSVRepresentation( true ),
                     true ) );
               dataWriter.write( "\n" ); //$NON-NLS-1$
               nEntryCount++;
            }
         }
         if ( nEntryCount > 0 )
         {
            // now create the control file
            createControlFile( ctg, sContainerType, new StringBuffer(),
               sDataFilePath, null );
         }
      }
      catch ( IOException ie )
      {
         expimpLogger.logError( ctx.getErrorMessage(
            ResourceList.ENVEXPIMP_ERROR_SAVING_CSV_ITEM_MAP, new Object[]
            { ctg.getName() } ).toString() );
         logger.error( ctx.getErrorMessage(
            ResourceList.ENVEXPIMP_ERROR_SAVING_CSV_ITEM_MAP, new Object[]
            { ctg.getName() } ), ie );
         // Same -1 convention as exportData; the caller logs nothing further for it.
         return -1;
      }
      catch ( Exception e )
      {
         expimpLogger.logError( ctx.getErrorMessage(
            ResourceList.ENVEXPIMP_ERROR_EXPORTING_ITEM_MAP_CONTENTS,
            new Object[]
            { ctg.getName() } ).toString() );
         logger.error( ctx.getErrorMessage(
            ResourceList.ENVEXPIMP_ERROR_EXPORTING_ITEM_MAP_CONTENTS,
            new Object[]
            { ctg.getName() } ), e );
         return -1;
      }
      finally
      {
         if ( dataWriter != null )
         {
            dataWriter.flush();
            dataWriter.close();
         }
         // cleanup if no items to export.
         if ( nEntryCount == 0 )
         {
            File dataFile = new File( sDataFilePath );
            dataFile.delete();
         }
      }
      return nEntryCount;
   }
   
   /**
    * Create the control file (.xml) for the container specified.
    * 
    * @param container the container.
    * @param sContainerType the type of the container.
    * @param sbCaEntries the StringBuffer for entryids for a collaboration area
    * @param sDataFilePath the path of generated data file.
    * @param sStepPath the workflow step path
    * @see #exportData(IContainer, List, String, String, IEntrySet, String)
    * @throws IOException
    */
   private void createControlFile( IContainer container, String sContainerType,
      StringBuffer sbCaEntries, String sDataFilePath, String sStepPath )
      throws IOException
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      // yeild the correct relative path for data file name
      String sSuppDir = StringUtils.concatPath( Const.TOP, Configuration
         .getValue( "supplier_base_dir" ) );
      sSuppDir = StringUtils.concatPath( sSuppDir, ctx.getSecurityContext()
         .getCompanyName() );
      String sDataFullPath = StringUtils.replaceString( sDataFilePath,
         sSuppDir, "" );
      // Keeps the path from the first "/" after index 0; a remainder "/job/CTGCONTENT/X_5.csv"
      // becomes "/CTGCONTENT/X_5.csv". With no such slash indexOf gives -1 and substring throws,
      // which the callers catch and report as -1.
      int nStrIndex = sDataFullPath.indexOf( "/", 1 ); //$NON-NLS-1$
      sDataFullPath = sDataFullPath.substring( nStrIndex );
      // Lookup tables are recorded under the catalog type code in the control XML.
      if ( sContainerType.equals( CatalogTypeEnum.LOOKUP_TABLE_ENUM.db ) )
         sContainerType = CatalogTypeEnum.CATALOG_ENUM.db;
      String containerName = container.getName();
      String cnTag = "";
      // The two default hierarchies are written as flagged ContainerName elements without their
      // names; any other name is XML-escaped as element text.
      if ( containerName.equals( ExpImpConstants.defaultOrgHierarchy ) )
      {
         cnTag = "\n         <ContainerName isDefault=\"true\" defaultHierarchy=\"DEFAULT_ORG\" />";
      }
      else if ( containerName.equals( ExpImpConstants.defaultLktHierarchy ) )
      {
         cnTag = "\n         <ContainerName isDefault=\"true\" defaultHierarchy=\"DEFAULT_LKT\" />";
      }
      else
      {
         cnTag = "\n         <ContainerName>"
            + StringUtils.escapeForXML( container.getName() )
            + "</ContainerName>";
      }
      String sControlXML = "\n     <Container>\n         <ContainerType>"
         + sContainerType + "</ContainerType>" + cnTag;
      // A non-empty key buffer marks collaboration-area content: the step path and keys are
      // written instead of a data file path. "K1,K2," becomes "K1,K2".
      if ( sbCaEntries.length() != 0 ) // Collaboration area contents
      {
         String sCaEntries = sbCaEntries.substring( 0,
            sbCaEntries.length() - 1 );
         sControlXML += "\n         <StepPath>"
            + StringUtils.escapeForXML( sStepPath ) + "</StepPath>";
         sControlXML += "\n         <CheckedOutEntries>"
            + StringUtils.escapeForXML( sCaEntries ) + "</CheckedOutEntries>";
      }
      else
      {
         sControlXML += "\n         <EntryDataFilePath>"
            + StringUtils.escapeForXML( sDataFullPath )
            + "</EntryDataFilePath>";
      }
      // The encoding element states UTF-8, matching the encoding the data writers are opened with.
      sControlXML += "\n         <Encoding>" + "UTF-8"
         + "</Encoding>\n     </Container>";
      // write this element to xml
      m_xmlWriter.write( sControlXML );
   }
   
   /**
    * Get the dependents of the specified object type and object name.
    * 
    * @param sObjType the object type
    * @param sContainerName object name of container
    * @return the dependent of the object.
    */
   @Override
   public List getDependentsForExport( String sObjType, Object sContainerName )
   {
      // Each element pairs an export type with a set of object names that must be exported
      // together with the given content.
      ArrayList alDependents = new ArrayList(); // list of ObjTypeAndNames
      Set cntSet = new ArraySet();
      // The given container's own name, used as the definition dependency in each branch.
      cntSet.add( sContainerName );
      // Catalog content needs the catalog definition plus hierarchy content for its primary
      // category tree and every tree in its category tree list; as a Set, the primary tree appears
      // once even if it is also in the list.
      if ( sObjType.equals( ExportTypeEnum.CTGCONTENT_ENUM.db ) )
      {
         ICatalog containerCatalog = ctx.getCatalogMgr().getCatalogByName(
            sContainerName.toString() );
         Object primaryHierarchyName = containerCatalog
            .getPrimaryCategoryTree().getName();
         Set hieCntSet = new ArraySet();
         hieCntSet.add( primaryHierarchyName );
         ArrayList categoryTreeList = containerCatalog.getCategoryTreeList();
         if ( categoryTreeList != null )
         {
            for ( int i = 0; i < categoryTreeList.size(); i++ )
            {
               ICategoryTree ctr = ( ICategoryTree ) categoryTreeList.get( i );
               Object ctrName = ctr.getName();
               hieCntSet.add( ctrName );
            }
         }
         alDependents.add( new ObjTypeAndNames( ExportTypeEnum.CATALOG_ENUM.db,
            cntSet ) );
         alDependents.add( new ObjTypeAndNames(
            ExportTypeEnum.HIERCONTENT_ENUM.db, hieCntSet ) );
      }
      else if ( sObjType.equals( ExportTypeEnum.HIERCONTENT_ENUM.db ) )
      {
         // Hierarchy content needs every secondary spec and item spec used by any of its
         // categories, gathered into one set, plus the hierarchy definition itself.
         Set secSpecSet = new ArraySet();
         ICategoryTree categoryTree = ctx.getCatalogMgr()
            .getCategoryTreeByName( sContainerName.toString() );
         ICategorySet categorySet = categoryTree.getCategorySet();
         Iterator<ITrigoObject> iterator = categorySet.getIterator();
         while ( iterator.hasNext() )
         {
            ICategory category = ( ICategory ) iterator.next();
            Collection<ISpec> sSpecs = category
               .getSecondarySpecsDefiningMyAttrs();
            if ( sSpecs != null )
            {
               Iterator<ISpec> iterator2 = sSpecs.iterator();
               while ( iterator2.hasNext() )
               {
                  ISpec spec = iterator2.next();
                  Object specName = spec.getName();
                  secSpecSet.add( specName );
               }
            }
            Collection<ISpec> iSpecs = category.getItemSpecs();
            if ( iSpecs != null )
            {
               Iterator<ISpec> iterator3 = iSpecs.iterator();
               while ( iterator3.hasNext() )
               {
                  ISpec spec = iterator3.next();
                  Object specName = spec.getName();
                  secSpecSet.add( specName );
               }
            }
         }
         alDependents.add( new ObjTypeAndNames( ExportTypeEnum.SPEC_ENUM.db,
            secSpecSet ) );
         alDependents.add( new ObjTypeAndNames(
            ExportTypeEnum.HIERARCHY_ENUM.db, cntSet ) );
      }
      else if ( sObjType.equals( ExportTypeEnum.LKPTBLCONTENT_ENUM.db ) )
      {
         alDependents.add( new ObjTypeAndNames(
            ExportTypeEnum.LOOKUPTABLE_ENUM.db, cntSet ) );
      }
      return alDependents;
   }
   
   public void setExportReportWriter( Writer repFilePath ) throws IOException
   {
      m_reportFileWriterExport = repFilePath;
   }
   
   public Writer getExportReportWriter()
   {
      return m_reportFileWriterExport;
   }
   
   /**
    * Returns the counters kept by exportColArea and exportDataByType; none is reset by this class
    * between exports.
    */
   @Override
   public int getFailureCount()
   {
      return failureCount;
   }
   
   @Override
   public int getGeneratedCount()
   {
      return generatedCount;
   }
   
   @Override
   public int getSuccessCount()
   {
      return successCount;
   }
   
   /**
    * @see BaseExporter#getDefaultMapping(Object)
    */
   @Override
   protected String getDefaultMapping( Object exportObject )
   {
      IContainer container = ( IContainer ) exportObject;
      // Uses the current export type and the container id; type "T" and id 7 give "T_7_DATA.csv",
      // the same pattern as getEntryDataFileName.
      return m_sCurrentExportType + "_" + container.getId() + "_DATA.csv";
   }
   
   /**
    * @see BaseExporter#getDefaultName(int, String)
    */
   @Override
   protected String getDefaultName( int objectId, String objectType )
   {
      // Type "T" and id 7 give "T_7.csv", with any spaces removed; the export methods pass this
      // name to getFinalMappedName to get their data file names.
      return StringUtils.removeSpaces( objectType + "_" + objectId + ".csv" );
   }
}
