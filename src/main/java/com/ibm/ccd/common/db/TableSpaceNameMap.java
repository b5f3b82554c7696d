package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Command-line step that rewrites generated schema SQL scripts in place so their tablespace
 * clauses use names from a mapping file. Tables that are not mapped fall back to the configured
 * defaults.
 */
public class TableSpaceNameMap 
{
 public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  
 private static Logger logger = Logger.getLogger( TableSpaceNameMap.class.getName() );
 
 /**
  * Defaults to true. When it is false, main exits with status 0 without touching any script.
  */
 private static boolean db_tablespaces = "true".equalsIgnoreCase(Configuration.getValue("db_tablespaces", "true"));
 private static final String DEFAULT_USER_TABLESPACE_NAME = StringUtils.checkString(Configuration.getValue("user_tablespace_name"), Const.DEFAULT_TABLE_TABLESPACE);
 private static final String DEFAULT_INDEX_TABLESPACE_NAME = StringUtils.checkString(Configuration.getValue("index_tablespace_name"), Const.DEFAULT_INDEX_TABLESPACE);
 
 private static String sqlScriptsDir = Const.TOP + "/src/db/schema/gen/"; 
 
 public static void main(String[] args) 
 {
  if (db_tablespaces && args.length > 0) 
  { 
   String tablespaceNameMappingFile = null;
   String dbType = null;
   
   for (int i=0; i<args.length; i++) 
   {
    if (args[i] != null) 
    {
     String arg = args[i].trim();
     String optionTablespace = "--tablespace=";
     String optionDbType = "--dbtype=";
     if (arg.startsWith(optionTablespace)) 
     {
      tablespaceNameMappingFile = arg.substring(optionTablespace.length());
     }
     if (arg.startsWith(optionDbType)) 
     {
      dbType = arg.substring(optionDbType.length());
     }
    }
   }
   if (tablespaceNameMappingFile != null && tablespaceNameMappingFile.trim().length() > 0) 
   {
    AustinContext ctx = AustinContext.getCurrentContext();
    try 
    {
     // read the map file
     TableSpaceNameMap mapping = new TableSpaceNameMap(tablespaceNameMappingFile);
     
     // Every accepted line adds a user entry, so this is true only when the file had no valid
     // line.
     if (mapping.isEmpty()) 
     {
      // nothing needs to be done
      System.exit(0); 
     }
     
     // get directory of script files
     if (dbType != null && !dbType.equalsIgnoreCase("")) 
     {
      sqlScriptsDir = sqlScriptsDir + dbType + "/";
     }
     File scriptDir = new File(sqlScriptsDir);
     if (scriptDir == null || !scriptDir.exists() || !scriptDir.isDirectory()) 
     {
      // no sql scripts to update
      System.exit(0);  
     }
     
     // map to hold table names processed during script conversion
     HashMap tableNamesMap = new HashMap();
     
     // convert sql scripts
     File[] scriptFiles = scriptDir.listFiles();
     for (int i=0; i < scriptFiles.length; i++) 
     {
      // Only regular files whose names end in .sql, in any case, are converted. Subdirectories are
      // not scanned.
      if (scriptFiles[i].isFile() && scriptFiles[i].getAbsolutePath().toLowerCase().endsWith(".sql")) 
      {
       mapping.convertScript(scriptFiles[i], tableNamesMap);
      }
     }
     
     // check the map file for any invalid table names
     if (!tableNamesMap.isEmpty()) 
     {
      // check for invalid table names in map file
      for (Iterator it=mapping.m_userMap.keySet().iterator(); it.hasNext();) 
      {
       Object key = it.next();
       if (!tableNamesMap.containsKey(key)) 
       {
        System.out.println(ctx.getMessage(ResourceList.GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_TABLE_NAME, new Object[] {key}));
       }
      }
     }
    } 
    catch (AustinException ae) 
    {
     System.out.println(ae.getMessage());
     System.out.println(ctx.getMessage(ResourceList.GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_FAILED));
     System.exit(1);
    }
    System.out.println(ctx.getMessage(ResourceList.GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_SUCCESS));
    
    AustinContext.shutdown();
    System.exit(0);
   }
   else 
   {
    // no table space mapping file found
    System.exit(0);
   }
  } 
  else 
  {
   // nothing needs to be done
   System.exit(0);
  }
    
 }
 
 private TableSpaceNameMap(String tablespaceNameMappingFile) 
 {
  AustinContext ctx = AustinContext.getCurrentContext();
  File f = null; 
  if(null==tablespaceNameMappingFile || !(f= new File(tablespaceNameMappingFile)).exists())
  {
   throw new AustinException(ctx.getInfoMessage(ResourceList.GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_FILE_NOT_EXIST, new String[]{ tablespaceNameMappingFile}));
  }
  loadMap(tablespaceNameMappingFile);
 }
 
 /**
  * Line format is "table,userTs[,indexTs[,lobTs]]". Blank lines and lines starting with # are
  * skipped, and fields past the fourth are ignored. For example, "ORDERS,ts_data,ts_idx" maps
  * ORDERS to ts_data and ts_idx, and the lob tablespace falls back to the default. Only the table
  * name is trimmed. split drops trailing empty fields, so "T1," has one token and is reported as
  * invalid.
  */
 private void loadMap(String tablespaceNameMappingFile) 
 { 
  AustinContext ctx = AustinContext.getCurrentContext();
  try 
  {
   BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(tablespaceNameMappingFile)));
   String line = null;
   while((line = reader.readLine()) != null) 
   {
    line = line.trim();
    if(line.length() > 0  && !line.startsWith("#")) // Line startWith "#" are comments
    {
     String tokens[] = line.split(",");
     if(tokens != null && tokens.length >= 2 && tokens[0] != null && tokens[0].trim().length() > 0) 
     {
      // check if there are multiple entries for one table name, just print out message to stdout and skip the line 
      String tableName = tokens[0].trim();
      // The first line for a table wins. Later lines for the same table are printed as invalid and
      // skipped.
      if (!m_userMap.containsKey(tableName) && !m_indxMap.containsKey(tableName) && !m_blobMap.containsKey(tableName) )
      {
       // map table name to user table space name
       m_userMap.put(tableName, tokens[1]);
       if(tokens.length > 2) 
       {
        // map table name to index table space name
        m_indxMap.put(tableName, tokens[2]);
       }
       if (tokens.length > 3) 
       {
        // map table name to for lob table space name
        m_blobMap.put(tableName, tokens[3]);
       }
      } 
      else 
      {
       // print a warning message, don't throw exception
       System.out.println(ctx.getMessage(ResourceList.GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_LINE, new String[]{tablespaceNameMappingFile, line}));
      }
     } 
     else 
     {
      // print a warning message, don't throw exception
      System.out.println(ctx.getMessage(ResourceList.GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_LINE, new String[]{tablespaceNameMappingFile, line}));
     }
    } 
   }
   reader.close();
  } 
  catch (FileNotFoundException e) 
  {
   throw new AustinException(ctx.getInfoMessage(ResourceList.GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_FILE_NOT_EXIST, new String[]{tablespaceNameMappingFile}));
  }
  catch (IOException e) 
  {
   throw new AustinException(ctx.getInfoMessage(ResourceList.GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_FILE, new String[]{tablespaceNameMappingFile}));
  }
 }
 
 private boolean isEmpty()
 { 
  return ((m_userMap.size() <= 0) && (m_indxMap.size() <= 0));
 }
 
 private void convertScript(File file, HashMap tableNamesMap) 
 {
  AustinContext ctx = AustinContext.getCurrentContext();
  String fileName = file.getAbsolutePath();
  File newFile = new File(fileName+".working");
  try
  {   
   PrintWriter writer = new PrintWriter(new FileOutputStream(newFile));
   BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
   String CREATE_TABLE = "create table";
   String CREATE_INDEX = "create index";
   String CREATE_UNIQUE_INDEX = "create unique index";
   String line = null;
   String tableName = null;
   String userTablespaceName = null;
   String indxTablespaceName = null;
   String blobTablespaceName = null;  
   boolean bIndexStatement = false;
   
   while ((line = reader.readLine()) != null) 
   {
    if (line.length() > 0) 
    {
     // Matching is case-sensitive and only at the start of the line. The rest of the line becomes
     // the table name, so the name must stand alone on that line.
     if (line.startsWith(CREATE_TABLE)) 
     {
      // table: indicates beginning of new table creation statement, reset table specific variables
      tableName = line.substring(CREATE_TABLE.length()).trim();
      bIndexStatement = false;
     }
     if (line.startsWith(CREATE_INDEX) || line.startsWith(CREATE_UNIQUE_INDEX)) 
     {
      // The table is taken between the first " on " word and the first "(". For example, "create index
      // IX1 on ORDERS (ID)" gives ORDERS.
      tableName = line.substring(line.indexOf(" on ")+4,line.indexOf("(")).trim();        
      bIndexStatement = true;
     }          
     if (tableName != null) 
     {
      //only replace default tablespace name if not define in mapping
      userTablespaceName = (String) m_userMap.get(tableName);
      // A missing or blank mapping value falls back to the configured default.
      if (userTablespaceName == null || userTablespaceName.trim().length() <= 0) 
      {
       userTablespaceName = DEFAULT_USER_TABLESPACE_NAME;
      }
      indxTablespaceName = (String) m_indxMap.get(tableName);
      if (indxTablespaceName == null || indxTablespaceName.trim().length() <= 0) 
      {
       indxTablespaceName = DEFAULT_INDEX_TABLESPACE_NAME;
      }
      
      /* Blob Table space namme will only be used for DB2 database, but may or may not be defined in mapping,
      * we have to make sure to set blobTablespaceName in this block to avoid problem for other databases
      * thats why I set to default value, if blob table is listed in mapping, the value will change when
      * reach the lob var instanitaion line
      */
      blobTablespaceName = (String) m_blobMap.get(tableName);
      if (blobTablespaceName == null || blobTablespaceName.trim().length() <= 0) 
      {
       // The lob fallback is this fixed name, not a configured value.
       blobTablespaceName = "blob_tbl_data";
      }
      
      tableNamesMap.put(tableName, userTablespaceName);
     }
           
     //table space replacement 
     //Note: No need to do this for oracle because oracle use should only tablespace line, 
     //But I just keep in consistency to other
     if (line.indexOf("tablespace") >= 0) 
     {
      if (bIndexStatement) 
      { 
       // index statement
       line = line.substring(0,line.indexOf("tablespace"))+"tablespace "+ indxTablespaceName + " NOLOGGING;";
      } 
      else if (line.indexOf("organization index") >= 0) 
      {
       // special table statement for index organized tables -- create a user and index tablespace
       line = " organization index tablespace " + userTablespaceName + " overflow tablespace " + indxTablespaceName + ";";
      } 
      else if (line.indexOf("lob") >= 0) 
      {
       // oracle source file case
       // tablespace udbsi_td lob SGTMNT_OTHER store as (disable storage in row tablespace dbsi_re);
       String[] lob_tokens = line.split(" ");
       // The lob column is the fourth space-separated token, as in the sample line above. This
       // relies on single spaces and no leading blank.
       line = "tablespace " + userTablespaceName + " lob " + lob_tokens[3] + " store as ( tablespace " + blobTablespaceName +");";
      } 
      else if (line.indexOf("xmltype column") >= 0) 
      {
       String[] lob_tokens = line.split(" ");
       // For a line like ") tablespace x xmltype column C ...", token 5 is the column C.
       line = ") tablespace " + userTablespaceName + " xmltype column " + lob_tokens[5] + " store as basicfile binary xml;";
      } 
      else 
      { 
       // table statement
       line = "tablespace "+ userTablespaceName + ";";
      }
      
      // reset variables
      // note: this assumes ";" is end of 'create table' statement
      tableName = null;
      bIndexStatement = false;
     } 
     else if (line.indexOf(" index in ") >= 0) 
     { 
      /*
      * DB2 table line 
      * If the table creation statement contains a LOB column, the "in" line will look like this
      * 	* in tablespace_name_1 index in tablespace_name_2 long in tablespace_name_3 ;
      * Otherwise, the "in" line will look like 
      *       * in tablespace_name_1 index in tablespace_name_2 ;
      * add check to handle this 
      */
     
      if (line.indexOf(" long in ") >= 0) 
      {
       line = "in " + userTablespaceName + " index in "+ indxTablespaceName + " long in " + blobTablespaceName + ";";
      }
      else 
      {
       line = "in " + userTablespaceName + " index in "+ indxTablespaceName + ";";
      }
      
      // reset variables
      // note: this assumes ";" is end of 'create table' statement
      tableName = null;
      bIndexStatement = false;
     } 
     else if (line.indexOf("in ") == 0 && line.indexOf("index ") == -1) 
     {
      line = "in " + userTablespaceName + ";";
      
      // reset variables
      // note: this assumes ";" is end of 'create table' statement
      tableName = null;
      bIndexStatement = false;
     }
    }           
    //Writing the new Line
    writer.println(line);
   }
   reader.close();     
   writer.flush();
   writer.close();  
  } 
  catch (Exception e) 
  {
   newFile.delete();
   throw new AustinException(ctx.getInfoMessage(ResourceList.GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_CONVERSION_ERROR, new String[]{fileName}));
  }
  file.delete();
  newFile.renameTo(file);  
 }
 
 private HashMap m_userMap = new HashMap();
 private HashMap m_indxMap = new HashMap();
 private HashMap m_blobMap = new HashMap();
}
