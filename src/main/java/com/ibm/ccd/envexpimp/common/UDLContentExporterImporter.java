package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogs;
import com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.parsing.CSVParser;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The UDLContentExporterImporter class implements the functionality for exporting
 * and importing UDL (i.e. Log) content from one environment to another.
 */
public class UDLContentExporterImporter extends AbstractExporterImporter
{
    private static Logger logger = Logger.getLogger( UDLContentExporterImporter.class.getName());
    
    private static final String XML_UDL_CONTENTS = "UDLContent";
    private static final String XML_UDL_CONTENT = ExportTypeEnum.UDL_CONTENT_ENUM.db;

    private static final String XML_UDL_NAME = "Name";
    private static final String XML_CONTAINER_TYPE = "ContainerType";
    private static final String XML_CONTAINER_NAME = "ContainerName";
    private static final String XML_UDL_CSV_FILE_NAME = "CSVFileName";

    private ExportImportLogger expimpLogger;

    // Names of the pending objects to import; null for a regular import.
    private ArrayList alPendingObjList = null;
    
    /**
     * This item id is stored for log entries whose item or category could not be identified at
     * export time.
     */
    public static final int DELETED_ITEM_ID = -2;

    /**
     * @see com.ibm.ccd.envexpimp.common.AbstractExporterImporter#getExportImportType()
     */
    @Override
    protected String getExportImportType()
    {
        return XML_UDL_CONTENTS;
    }

    /**
     * @see com.ibm.ccd.envexpimp.common.AbstractExporterImporter#getEntityType()
     */
    @Override
    protected String getEntityType()
    {
        return XML_UDL_CONTENT;
    }
    
    /**
    * Exports the UDL content from the specified environment to a csv file to be 
    * processed at a later time during the import step.
    * 
    * @param ctx - The AustinContext object
    * @param writer - The writer to the XML file into which the UDL data information 
    * will be exported.
    * @param objectNames - The collection of UDl names whose data is to be exported.
    * @param expimpLogger - The logger into which any errors and progress messages 
    * are to be logged.
    * @throws AustinException
    */
   @Override
   protected void _export (Writer writer, Collection objectNames,
                           ExportImportLogger expimpLogger) throws AustinException 
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      String udlName = null; 
      String containerName = null;
      
      this.expimpLogger = expimpLogger;
      boolean bExportAll = objectNames.contains("*");
      // abortXML stays true unless at least one UDL entity is written to the XML below.
      abortXML = true;

      GenCtgUdlUserDefinedLogs[] udls = GenCtgUdlUserDefinedLogsTable.getByCompanyId(ctx.getDBContext(), ctx.getCompanyId());
      if(udls ==  null || udls.length == 0)
      {
         expimpLogger.logInfo(ctx, ctx.getMessage(ResourceList.ENVEXPIMP_INFO_NO_UDLS_DEFINED));
         return;
      }
      // When names are given, the total counts every requested name, including names that match no
      // UDL. The counter only advances for UDLs that were exported.
      int nTotalCount = (bExportAll)?(udls.length):(objectNames.size());
      int nCurrCount = 1;
      try
      {
         for(int i = 0; i < udls.length; i ++ )
         {
            udlName = udls[i].getName();
            if( bExportAll || objectNames.contains(udls[i].getName()))
            {
               ctx.getPerfLog().beginIteration( "UDL Content Export: [" + udls[i].getName() + "]" );
                              
               UserDefinedLog logData = UserDefinedLog.getLogByName(udls[i].getName(), udls[i].getContainerId(), udls[i].getContainerType());
               GenCtgUleUserLogEntry[] logEntries = logData.getEntireLogEntry();
                              
               if( logEntries != null && logEntries.length > 0 )
               {
                  // Filename will be "containerType_containerID_udlID_DATA.csv".
                  String csvFilePath = udls[i].getContainerType() + '_' + udls[i].getContainerId() + '_' 
                    + udls[i].getId() + "_DATA" + ".csv";
            
                  //Write the CSV for this UDL data into the CSV file.
                  logger.debug( "Exporting [" + udlName + "] data" );
                  if( writeUDLContentToCSV( ctx, writer, logData.getContainerType(), logData.getContainerId(), 
                                            csvFilePath, logEntries ))
                  {    
                     expimpLogger.logMessage( ctx, ctx.getMessage(
                              ResourceList.ENVEXPIMP_INFO_EXPORTED, new Object[]{udls[i].getName()}), nCurrCount++, nTotalCount);
                     // The XML entity is written only after its CSV file has been written
                     // successfully, so every exported entity has a data file.
                     writeEntityHeader(writer);
                     writeEntityAttribute( writer, XML_UDL_NAME, udlName);
                     writeEntityAttribute( writer, XML_CONTAINER_TYPE, udls[i].getContainerType());
                     // Any container type other than catalog is looked up as a category tree.
                     if(udls[i].getContainerType().equals(ContainerTypeEnum.CATALOG_ENUM.db))
                     {
                        containerName = ctx.getCatalogMgr().getCatalogNameById(udls[i].getContainerId());
                     }
                     else
                     {
                        containerName = ctx.getCatalogMgr().getCategoryTreeNameById(udls[i].getContainerId());
                     }
                     writeEntityAttribute( writer, XML_CONTAINER_NAME, containerName);
                     writeEntityAttribute( writer, XML_UDL_CSV_FILE_NAME, csvFilePath);
                     writeEntityFooter(writer);
                     abortXML = false;
                  }
                  else
                  {
                     // When writing to the CSV file fails for a UDL, it is logged, 
                     // but the UDL is not added to the object container.
                     expimpLogger.logError( ctx, ctx.getMessage( 
                              ResourceList.ENVEXPIMP_ERROR_EXPORTING_UDL_CONTENT, new Object[]{udls[i].getName()}));
                  }
                  ctx.getPerfLog().endIteration( "UDL Content Export: [" + udls[i].getName() + "]" );
               }
               else
               {
                  expimpLogger.logInfo(ctx, ctx.getMessage( ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_OF, new Object[]{ udls[i].getName()}));
               }
            }
         } 
      }
      catch (Exception e)
      {
         logger.error( "Error while exporting UDL content", e );
         expimpLogger.logError ( ctx, ctx.getMessage(
                  ResourceList.ENVEXPIMP_ERROR_EXPORTING_UDLS_CONTENT ));
      }
   }
   
   /****************************************************************************
    * Writes the specified UDL content in the specified environment to a CSV 
    * file to be processed later at the time of importing.
    * Each line has five fields: date of the log entry, primary key (or category 
    * path) of the entry, hierarchy name and category path of the entry's 
    * category (catalog logs only), and the log description.
    * 
    * @param ctx - The AustinContext object
    * @param xmlWriter - The writer to the XML file
    * @param containerType - The type of the container whose contents are being 
    * exported. 
    * @param containerID - The ID of the container for which the contents are 
    * to be exported.
    * @param csvFilePath - The name of the file with the .csv extension to which 
    * the UDL data is to be written, relative to the export file's directory
    * @param logEntries - The log entries that are to be exported.
    * @return true if the UDL information was successfully written to the csv file 
    * and false otherwise.
    */
   public boolean writeUDLContentToCSV( AustinContext ctx, Writer xmlWriter, int containerType, 
                                        int containerID, String csvFilePath, GenCtgUleUserLogEntry[] logEntries)
   {
      boolean bSuccess = false;
      
      AustinWriter dataWriter = null;
      ICatalog ctg = null;
      ICategoryTree catTree = null;
      ICategory cat = null;

      // Get the full path for the UDL CSV file.
      csvFilePath = StringUtils.getParentPath( m_sFileName ) + "/" + csvFilePath;
      
      try
      {
         logger.debug( "File PATH '" + csvFilePath + "'" );
         dataWriter = new AustinWriter( csvFilePath, "UTF-8" );
         // Container type 0 is handled as a catalog. Any other value is handled as a category
         // tree.
         if( containerType == ContainerTypeEnum.CATALOG )
         {
            ctg = ctx.getCatalogMgr().getCatalogById( containerID );
         }
         else
         {
            catTree = ctx.getCatalogMgr().getCategoryTreeById( containerID );                     
         }
         
         for( int i = 0; i < logEntries.length; i++ )
         {
            String entryPK = "";
            String catTreeName = "";
            String catPK = "";
            
            logger.debug( "WRITING TO CSV [" + 
                           logEntries[i].getDate() + "," + 
                           logEntries[i].getEntryId() + "," + 
                           logEntries[i].getLog() + "] " + ctg);
            
            if( containerType == ContainerTypeEnum.CATALOG )
            {
               IItem item = ctg.getItemById( logEntries[i].getEntryId() );
               // If the item cannot be found, the PK is written as empty. On import, an empty PK
               // is stored as DELETED_ITEM_ID.
               if( item != null && item.getId() != Checks.ITEM_ID_DEFAULT_VALUE )
               {
                  entryPK = item.getPrimaryKey();
               }
               if( logEntries[i].getCategoryId() != Checks.CATEGORY_ID_DEFAULT_VALUE )
               {
                   // For catalog logs, catTree is replaced with the catalog's primary category
                   // tree, and only that tree's name and path are written.
                   catTree = ctg.getPrimaryCategoryTree();
                   catTreeName = catTree.getName();
                   cat = catTree.getCategory( logEntries[i].getCategoryId() );
                   if( cat != null )
                   {
                     List catPaths = cat.getFullPaths( "/", true );
                     // Only the first full path of the category is written.
                     catPK = (String) catPaths.get( 0 );
                   }
               }
            }
            else
            {
               // For category-tree logs, the entry id is a category id, and the category's first
               // full path is written as the entry's key.
               cat = catTree.getCategory( logEntries[i].getEntryId() );                              
               if( cat != null && cat.getId() != Checks.CATALOG_ID_DEFAULT_VALUE )
               {
                  List catPaths = cat.getFullPaths( "/", true );
                  entryPK = (String) catPaths.get( 0 );
               }
            }
            dataWriter.write( logEntries[i].getDate().toString() + "," + 
                              "\"" + StringUtils.replaceCharWithStr( entryPK, '"', "\"\"" ) + "\"" + "," + 
                              "\"" + StringUtils.replaceCharWithStr( catTreeName, '"', "\"\"" ) + "\"" + "," +
                              "\"" + StringUtils.replaceCharWithStr( catPK, '"', "\"\"" ) + "\"" + "," + 
                              "\"" + StringUtils.replaceCharWithStr( logEntries[i].getLog(), '"', "\"\"" ) + "\"" + 
                              "\n" );
         }
         // Success is set only after every entry is written. On any exception the method returns
         // false, and the file may be left partly written.
         bSuccess = true;
      }
      catch(Exception e)
      {
         logger.error( "ERROR while exporting UDL content data ", e );
      }
      finally
      {
         // The writer is flushed and closed on both success and failure.
         if( dataWriter != null )
         {
            dataWriter.flush();
            dataWriter.close();
         }
      }

      return bSuccess;
   }

   /**
    * Imports the UDL content that is still pending import.
    * UDL content may not be importable at the time of the regular import, since 
    * the items and hierarchy categories that its log entries reference may not 
    * be present yet. Such content is kept in the pending objects list and is 
    * read again from its export file here.
    *
    * @param ctx - The AustinContext object
    * @param pendingObjects - The container object that holds the list of objects
    *         that are still pending import because of undefined dependencies.
    * @param expimpLogger - The logger to which any errors and progress messages 
    *         are to be logged.
    * @throws AustinException
    */
   @Override
   public void importPendingObjects(EnvObjectContainer pendingObjects, 
                                     ExportImportLogger expimpLogger ) throws AustinException
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      try
      {
         this.expimpLogger = expimpLogger;

         Iterator i = pendingObjects.getObjIterator( ExportTypeEnum.UDL_CONTENT_ENUM.db );
         if( i == null )
         {
            return;
         }
         
         // A non-null list switches _import into pending mode.
         alPendingObjList = new ArrayList();

         int nCount = 0;
         String sFileName = null;
         PendingImportObjInfo pendingImportObjInfo;
         while( i.hasNext() )
         {
            pendingImportObjInfo = (PendingImportObjInfo) i.next();
            alPendingObjList.add( pendingImportObjInfo.sObjName );
            // Only the first pending object's file path is kept. All pending UDL content is
            // therefore read from that single export file, and only the collected names decide
            // which of its entries are imported.
            if( nCount == 0 )
            {
              sFileName = pendingImportObjInfo.sFilePath;
              nCount++;
            }
         }
         // m_sFileName is set here because _import and buildUDLContentFromXML resolve the CSV
         // files relative to its parent directory.
         m_sFileName = sFileName;

         AustinReader reader = new AustinReader(sFileName);
         AustinNode anRoot = new AustinNode( XMLUtils.read(reader, false).getDocumentElement());
         
         this._import(anRoot, expimpLogger );         
      }
      catch( IOException ioe )
      {
         logger.error( "An IO Error has occured while import pending UDL content ", ioe );
         expimpLogger.logError( ctx, ctx.getMessage( ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_UDLS_CONTENT ));
      }
   }
   
   /**
    * @see com.ibm.ccd.envexpimp.common.AbstractExporterImporter#_import(com.ibm.ccd.common.context.AustinContext, com.ibm.ccd.common.util.AustinNode, com.ibm.ccd.envexpimp.utils.ExportImportLogger)
    */
   @Override
   protected void _import(AustinNode anRoot, ExportImportLogger expimpLogger) throws AustinException
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      this.expimpLogger = expimpLogger;
      AustinNode[] aan = anRoot.getNodes(XML_UDL_CONTENT);

      String logName = null;
      String containerType = null;
      int nCurrCount = 1;
      int nTotalCount = 0;

      // A non-null alPendingObjList puts _import in pending mode. Only the listed entries are
      // processed, the progress total is the list size, successes are removed from the pending
      // list, and failures are not added again.
      if ( alPendingObjList == null )
      {
        nTotalCount = aan.length;
      }
      else
      {
        nTotalCount = alPendingObjList.size();
      }

      for (int i = 0; i < aan.length; i++)
      {        
         logName = aan[i].getValue( XML_UDL_NAME );
         containerType = aan[i].getValue( XML_CONTAINER_TYPE );
         // Pending entries are keyed as containerType + "_" + UDL name. This must match the key
         // built when the entry is added below.
         if( alPendingObjList == null || alPendingObjList.contains( containerType + "_" + logName ))
         {
            ctx.getPerfLog().beginIteration( "UDL Import: [" + logName + "]" );
           
            if (buildUDLContentFromXML(ctx, aan[i]))
            {
              // Already in the pending object list, so remove it
              if ( alPendingObjList != null )
              {
                m_envPendingObjects.removeObjectFromList( ExportTypeEnum.UDL_CONTENT_ENUM.db,
                                                          new PendingImportObjInfo( "filename is not important", containerType + "_" + logName ));
              }
              
              expimpLogger.logMessage(ctx, ctx.getMessage(
                       ResourceList.ENVEXPIMP_INFO_IMPORTED, new Object[]{logName}), nCurrCount++, nTotalCount);
            }
            else
            {
               // Add the UDL configuration to the pending objects list and 
               // this will be processed when the corresponding items and
               // categories exist in the DB.
              if ( alPendingObjList == null )
              {
                // The current export file is recorded with the key so that importPendingObjects
                // can read this entry again later.
                m_envPendingObjects.addObject( ExportTypeEnum.UDL_CONTENT_ENUM.db,
                                                           new PendingImportObjInfo( m_sFileName, containerType + "_" + logName ));
              }
                 
              expimpLogger.logError(ctx, ctx.getMessage(
                    ResourceList.ENVEXPIMP_ERROR_IMPORTING_UDL_CONTENT, new Object[] {logName}));
            }            
            ctx.getPerfLog().endIteration( "UDL Import: [" + logName + "]" );
         }
      }
   }
   
   /****************************************************************************
    * Imports the log data for the UDL into a specified environment from the
    * corresponding CSV file.
    * 
    * Steps involved:
    * a. Read the UDL name, container type, container name and CSV file name 
    *    from the XML node corresponding to the UDL.
    * b. Look up the catalog or hierarchy with the container name.
    * c. Look up the UDL with the UDL name in that container.
    * d. Insert the log entries read from the CSV file into the UDL.
    *  
    * @param ctx - The AustinContext object.
    * @param an - The node of the XML file with the UDL data 
    * @return true if the import was successful and false otherwise.
    */
   public boolean buildUDLContentFromXML(AustinContext ctx, AustinNode an)
   {
      boolean bSuccess = false;
      String udlName = null;

      try
      {
         udlName = an.getValue( XML_UDL_NAME );
         String containerType = an.getValue( XML_CONTAINER_TYPE );
         String containerName = an.getValue( XML_CONTAINER_NAME );
         String csvFileName = an.getValue( XML_UDL_CSV_FILE_NAME );

         IContainer container = null;         
         
         // Only the catalog type string selects a catalog. Every other value is looked up as a
         // category tree by name.
         if( containerType.equals( ContainerTypeEnum.CATALOG_ENUM.db ))
         {
            container = ctx.getCatalogMgr().getCatalogByName(containerName);
         }
         else
         {
            container = ctx.getCatalogMgr().getCategoryTreeByNameVersion( containerName, Const.MAX_VERSION );
         }
         
         // A missing container or a missing UDL returns false. This makes _import queue the
         // content as pending until those objects exist.
         if(container == null)
         {
            expimpLogger.logError( ctx, ctx.getMessage(
                     ResourceList.ENVEXPIMP_ERROR_CONTAINER_NOT_FOUND_FOR_UDL, new Object[]{containerName}));
            return false;
         }

         UserDefinedLog udl = UserDefinedLog.getLogByName( udlName, container.getId(), containerType );
         if( udl == null || udl.getId() == UserDefinedLog.ENTRY_ID_DEFAULT_VALUE )
         {
            expimpLogger.logError(ctx, ctx.getMessage(
                     ResourceList.ENVEXPIMP_ERROR_UDL_DOES_NOT_EXIST, new Object[] {udlName}));
            return false;
         }
         processCSVFile( ctx, udl, 
                resolveCSVFilePath( StringUtils.getParentPath( m_sFileName ), csvFileName ));
         bSuccess = true;
      }
      catch(Exception e)
      {
         // Any exception here, including a failure from processCSVFile, results in false.
         logger.error("Error while importing UDL [" + udlName + "] content " + e);
      }
      return bSuccess;
   }

   // Joins the CSV file name to the export file's directory and makes sure the result stays inside it.
   private static String resolveCSVFilePath( String baseDir, String csvFileName ) throws IOException
   {
      String csvFilePath = baseDir + "/" + csvFileName;
      // Canonical files resolve ".." segments and links before the check. Path.startsWith compares
      // whole path components, so a sibling directory such as "/exp2" is not treated as inside
      // "/exp".
      File base = new File( baseDir + "/" ).getCanonicalFile();
      File csvFile = new File( csvFilePath ).getCanonicalFile();
      if( !csvFile.toPath().startsWith( base.toPath() ))
      {
         throw new AustinException( "CSV file [" + csvFileName + "] is outside the export directory" );
      }
      // The joined path is returned, not the canonical one. The canonical form is only used for
      // the containment check.
      return csvFilePath;
   }

   public void processCSVFile( AustinContext ctx, UserDefinedLog udl, String csvFilePath )
   {
      AustinReader dataReader = null;
      ICatalog ctg = null;
      ICategoryTree catTree = null;
      ICategory cat = null;
       
      try
      {
         // Type 0 is handled as a catalog, the same convention writeUDLContentToCSV uses.
         if( udl.getContainerType() == ContainerTypeEnum.CATALOG )
         {
            ctg = ctx.getCatalogMgr().getCatalogById( udl.getContainerId() );
         }
         else
         {
            catTree = ctx.getCatalogMgr().getCategoryTreeById( udl.getContainerId() );                     
         }
         
         dataReader = new AustinReader(csvFilePath );
         CSVParser parser = new CSVParser( dataReader );
         
         // As rows are processed in the CSV, the import will happen in a transaction.
         // All rows of the CSV file need to be imported for a UDL or none at all.          
         ctx.getDBContext().useTransaction();
         String[] data;
         while( (data = parser.splitLine()) != null ) 
         {
            String logDate = data[0];
            String logEntryID = data[1];
            // A line with more than three fields is read as date, entry, hierarchy name, category
            // path and description. A line with three fields or fewer is read as date, entry and
            // description, and has no category.
            String logCategoryTreeName = ( data.length > 3 )?(data[2]):("");
            String logCategoryPath = ( data.length > 3 )?(data[3]):("");
            String logDesc = ( data.length > 3 )?(data[4]):(data[2]);
      
            int itemID = Checks.ITEM_ID_DEFAULT_VALUE;  
            int categoryID = Checks.CATEGORY_ID_DEFAULT_VALUE; 
            
            logger.debug( "processing [" + logEntryID + "]" );
            if( udl.getContainerType() == ContainerTypeEnum.CATALOG )
            {
               // An empty PK marks a deleted item; otherwise the PK must belong to an existing item.
               if( logEntryID.equals( "" ))
               {
                  itemID = DELETED_ITEM_ID;
               }
               else
               {
                  itemID = ctg.getItemIdByPrimaryKey( logEntryID );
                  if( itemID == Checks.ITEM_ID_DEFAULT_VALUE )
                  {logger.error( "Item with PK [" + logEntryID + "] not found." );
                     expimpLogger.logError( ctx, ctx.getMessage( ResourceList.ENVEXPIMP_ERROR_PK_NOT_FOUND_FOR_UDL, 
                              new Object[]{ logEntryID }) );
                     throw new AustinException( "Item with PK [" + logEntryID + "] not found." );
                  }
                  // A category is set only when both the hierarchy name and the category path are
                  // non-empty. Otherwise categoryID keeps its default value.
                  if( data.length > 3 && !logCategoryTreeName.equals( "" ) && !logCategoryPath.equals( "" )) 
                  {
                     // The hierarchy is looked up by its name from the CSV line, not through the
                     // catalog's primary tree.
                     catTree = ctx.getCatalogMgr().getCategoryTreeByName(logCategoryTreeName);                        
                     if( catTree == null )
                     {
                        logger.error( "Hierarchy [" + logCategoryTreeName + "] does not exist" );
                        expimpLogger.logError( ctx, ctx.getMessage( ResourceList.ENVEXPIMP_ERROR_HIER_NOT_FOUND_FOR_UDL, 
                                 new Object[] { logCategoryTreeName }));
                        throw new AustinException( "Hierarchy [" + logCategoryTreeName + "] does not exist" );
                     }
                  
                     cat = catTree.getCategoryByPath( logCategoryPath, "/" );
                     if( cat == null )
                     { 
                        logger.error( "Category with path [" + logCategoryPath + "] not found. for Item[" + logEntryID + "]" );
                        expimpLogger.logError( ctx, ctx.getMessage( ResourceList.ENVEXPIMP_ERROR_CATE_NOT_FOUND_FOR_UDL, 
                                 new Object[] { logCategoryPath }));
                        throw new AustinException( "Category with path [" + logCategoryPath + "] not found." );
                     }
                     categoryID = cat.getId();
                  }
               }
            }
            else
            {
               // For category-tree logs, the entry column holds a category path. The category's id
               // is stored as the item id, and categoryID keeps its default value.
               if( logEntryID.equals( "" ))
               {
                  itemID = DELETED_ITEM_ID;
               }
               else
               {
                  cat = catTree.getCategoryByPath( logEntryID, "/" );                   
                  if( cat == null || cat.getId() == Checks.CATEGORY_ID_DEFAULT_VALUE )
                  {
                     logger.error( "Category with path [" + logEntryID + "] not found." );
                     expimpLogger.logError( ctx, ctx.getMessage( ResourceList.ENVEXPIMP_ERROR_CATE_NOT_FOUND_FOR_UDL2, 
                              new Object[] {logEntryID }));
                     throw new AustinException( "Category with path [" + logEntryID + "] not found." );
                  }
                  itemID = cat.getId();
               }
            }
            
            // This pattern and the en_US locale match the text that Date.toString() writes on
            // export, so the date written by writeUDLContentToCSV parses back here.
            Date dDate = DateGlobalizationHelper.parseDate( logDate, 
                            "EEE MMM dd HH:mm:ss zzz yyyy", 
                            new Locale( "en", "US" ), true );                     
 
            logger.debug( "ADDING LOG [" + logDesc + "] To [" + udl.getContainerId() + " with " + itemID + "," + categoryID  + "] and date [" + dDate + "]" );
            GenCtgUleUserLogEntry logEntry = 
               new GenCtgUleUserLogEntry( UserDefinedLog.LOG_ENTRY_ID_DEFAULT_VALUE,
                                          dDate, udl.getContainerId(), itemID, logDesc, categoryID); 
            // Each entry gets its id from the UDL's sequence before it is inserted. The id passed
            // to the constructor is only a placeholder.
            logEntry.setLogEntryId(udl.getLogEntrySequence());
            udl.insertLogEntry( logEntry );
         }
         
         ctx.getDBContext().commit();
      }
      catch( Exception ie )
      {
         ctx.getDBContext().rollback();
         logger.error( "ERROR while processing [" + csvFilePath + "] CSV ", ie );
         // This is rethrown so that buildUDLContentFromXML returns false, and the UDL content is
         // then queued as pending instead of being counted as imported.
         throw new AustinException( "ERROR while processing [" + csvFilePath + "] CSV" );
      }
      finally
      { 
         // cleanUp runs after both commit and rollback.
         ctx.getDBContext().cleanUp();
         
         if( dataReader!= null )
         {
            try
            {
               dataReader.close();
            }
            catch( IOException ie )
            {
               //No action required
            }
         }         
      }
   }

   // Returns the UDL on which the given UDL content depends.
   public List getDependentsForExport(String sObjType, Object sUDLName )
   {
      // This always returns exactly one dependency: the UDL with the given name.
      ArrayList alDependents = new ArrayList();

      // Add the UDL on which this UDL content depends.
      Set udlSet = new ArraySet();
      udlSet.add( sUDLName );
      alDependents.add( new ObjTypeAndNames( ExportTypeEnum.UDL_ENUM.db, udlSet ));
      
      return alDependents;
    }

   // Returns the UDLs named in the given export file.
   public List getDependentsForImport( String sType, String sName, Object sPath ) throws IOException
   {
      ArrayList alDependentObjs = new ArrayList();
      
      // Add the UDL on which this UDL content depends for import
      Set udlSet = new ArraySet();   
      AustinReader reader = null; 
      try
      {
         reader = new AustinReader((String) sPath);
      }
      catch (IOException e)
      {
         e.printStackTrace();
      }
      
      AustinNode anRoot = new AustinNode( XMLUtils.read(reader, false).getDocumentElement());
      AustinNode[] aan = anRoot.getNodes(XML_UDL_CONTENT);
          
      if (aan != null) 
      { 
         for (int i = 0; i < aan.length; i++)
         { 
           String logName = aan[i].getValue( XML_UDL_NAME );
           // The set removes duplicate UDL names. If the file has no UDL content entries, no
           // dependency is returned.
           udlSet.add( logName );
         }
      }
      
      if ( udlSet.size() > 0)
      {
        alDependentObjs.add( new ObjTypeAndNames( ExportTypeEnum.UDL_ENUM.db, udlSet ));
      }

     return alDependentObjs;
    }

}
