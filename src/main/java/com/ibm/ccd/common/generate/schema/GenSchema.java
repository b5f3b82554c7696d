package com.ibm.ccd.common.generate.schema;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.generate.GenUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.FileListReader;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * generate the schema from the xml database source description.
 * <p>
 * Each xml file contains a database module definition. For every module the
 * generator writes the sql file, the index sql file and the query xml file.<br>
 *
 * <pre> Generated Sql File
 * <xml-file-name>.sql
 *
 * Generated XML Query File:
 * gen_<module-name>.xml
 *
 * Some Sanity check file will also be generated 
 * </pre>
 */
public class GenSchema {
    public static final String copyright = "Acme Confidential " + "OCO Source Materials, 5725-E59. Copyright Acme Ltd. 2000, 2020 " + "All Rights Reserved. " + "The source code for this program is not published or otherwise " + "divested of its trade secrets," + " irrespective of what has been deposited with the U.S. Copyright Office.";

    static final String val = "value";

    static final String SQL_COMMENT = "-- ===================================================================\n";

    static final String JAVA_COMMENT = "===================================================================";
    //Static block for DB2 and ORACLE field initialization
    static {
        if(Const.DB2_INSTANCE)
        {
        	queryOutputDir = Const.TOP + "/core/src/java/com/ibm/ccd/common/db/query/db2/";
            sqlOutputDir = Const.TOP + "/src/db/schema/gen/db2/";
            GEN_SEQUENCE_LIST_FILE_NAME = GenSchema.sqlOutputDir + "gen_sequence_list.txt";
            logDir = Const.TOP + "/logs";
            indexSanityDirectoryDB2 = Const.TOP + "/core/src/java/com/ibm/ccd/common/gendb/indexes/db2/";
            devonlyConstraintFilesOutputDir = Const.TOP + "/src/db/schema/sanitychecks/db2/";
            devonly_constraint_create_file_path = GenSchema.devonlyConstraintFilesOutputDir + "create_devonly_constraints.sql";
            devonly_constraint_cleanup_file_path = GenSchema.devonlyConstraintFilesOutputDir + "cleanup_devonly_constraints.sql";
            sqlNotNullColsLog_file_path = GenSchema.logDir + "sqlNotNullCols.log";
        }
        else if(Const.ORACLE_INSTANCE)
        {
        	queryOutputDir = Const.TOP + "/core/src/java/com/ibm/ccd/common/db/query/oracle/";
            sqlOutputDir = Const.TOP + "/src/db/schema/gen/oracle/";
            GEN_SEQUENCE_LIST_FILE_NAME = GenSchema.sqlOutputDir + "gen_sequence_list.txt";
            logDir = Const.TOP + "/logs";
            indexSanityDirectoryORACLE = Const.TOP + "/core/src/java/com/ibm/ccd/common/gendb/indexes/oracle/";
            devonlyConstraintFilesOutputDir = Const.TOP + "/src/db/schema/sanitychecks/oracle/";
            devonly_constraint_create_file_path = GenSchema.devonlyConstraintFilesOutputDir + "create_devonly_constraints.sql";
            devonly_constraint_cleanup_file_path = GenSchema.devonlyConstraintFilesOutputDir + "cleanup_devonly_constraints.sql";
            sqlNotNullColsLog_file_path = GenSchema.logDir + "sqlNotNullCols.log";
        }
    }
    //Enumeration object to store DB2 and ORACLE 
    public enum dbType {
        db2,oracle
    };
    private static String queryOutputDir ;
    private static String sqlOutputDir ;

    public static  String GEN_SEQUENCE_LIST_FILE_NAME ;

    public static  String currentDbType ;

    public static  int  currentIteration ;

    private static final String TAB = "    ";
    
    private static String logDir ;
    //dir to store all the checks
    private static String checksDirectory = Const.TOP + "/core/src/java/com/ibm/ccd/common/gendb/checks/";
    
    //using string buffer to handle all necessary output contents
    private StringBuffer m_sbIndexSanityString = new StringBuffer();
    
    private static String indexSanityDirectoryDB2 ;
    
    private static String indexSanityDirectoryORACLE ;
    
    private static String devonlyConstraintFilesOutputDir ;
    
    private static String devonly_constraint_create_file_path ;
    
    private static String devonly_constraint_cleanup_file_path ;

    private StringBuffer m_sbDevOnlyConstraintString = new StringBuffer();
    
    private StringBuffer m_sbDevOnlyConstraintCleanupString = new StringBuffer();
    
    private StringBuffer m_sbSchemaString = new StringBuffer();
    
    private StringBuffer m_sbQueryString = new StringBuffer();
    
    private StringBuffer m_sbIndexString = new StringBuffer();

    private StringBuffer not_null_columns = new StringBuffer();
    
    private static String sqlNotNullColsLog_file_path ;
    
    Map<String, String> mapUserTablespaceNames = new HashMap<String, String>();
    
    Map<String, String> mapIndxTablespaceNames = new HashMap<String, String>();
    
    Map<String, String> mapBlobTablespaceNames = new HashMap<String, String>();

    private String module_name ;

    private String xmlFile ;

    private String sqlFile ;

    private boolean verbose = true ;

    private StringBuffer m_sequenceList = null;
    
    private static String defaultTablespaceNameMappingFile = Const.TOP + "/src/db/schema/gen/tablespace_name_mapping_file.txt";
    private static String checksFile = Const.TOP + "/core/src/java/com/ibm/ccd/common/util/Checks.java";
    private static String indexFile = Const.TOP + "/core/src/java/com/ibm/ccd/common/util/RequiredSystemIndexes.java";

    static final String XML_AUTOGEN_HEADER = new String("<!-- Acme Confidential\n" + "     OCO Source Materials\n" + "     5725-E59.\n" + "\n" + "     (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.\n" + "\n" + "     The source code for this program is not published or otherwise\n" + "     divested of its trade secrets, irrespective of what has been\n" + "     deposited with the U.S. Copyright Office. -->\n" + "\n" + "<!-- This file is generated by GenSchema!! DO NOT EDIT!!! -->\n" + "<!-- This file is generated by GenSchema!! DO NOT EDIT!!! -->\n" + "\n");

    static final String JAVA_AUTOGEN_HEADER = new String("/* \n" + " * Acme Confidential\n" + " * OCO Source Materials\n" + " * 5725-E59.\n" + " *\n" + " * (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.\n" + " *\n" + " * The source code for this program is not published or otherwise\n" + " * divested of its trade secrets, irrespective of what has been\n" + " * deposited with the U.S. Copyright Office.\n" + " */\n" + "\n" + "// This file is generated by GenSchema!! DO NOT EDIT!!! \n" + "// This file is generated by GenSchema!! DO NOT EDIT!!! \n" + "\n");

    static final String SQL_AUTOGEN_HEADER = new String("-- Acme Confidential\n" + "-- OCO Source Materials\n" + "-- 5725-E59.\n" + "--\n" + "-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.\n" + "--\n" + "-- The source code for this program is not published or otherwise\n" + "-- divested of its trade secrets, irrespective of what has been\n" + "-- deposited with the U.S. Copyright Office.\n" + "\n");

    final static String INDEX_SANITY_HEADER_STRING = "\n" + "package com.ibm.ccd.common.util;\n" + "\n" + "import com.ibm.ccd.common.gendb.*;\n" + "import com.ibm.ccd.common.db.*;\n" + "\n" + "import java.util.*;\n" + "\n" + "\n" + "public class RequiredSystemIndexes\n" + "{\n" + "    public static HashMap indexToTable = new HashMap();\n" + "    public static HashMap tableToClassInstance = new HashMap();\n" + "\n" + "\n" + "    public static ArrayList getAllIndexes()\n" + "    {\n" + "        return new ArrayList(indexToTable.keySet());\n" + "    }\n" + "\n" + "    public static ArrayList getAllTables()\n" + "    {\n" + "        return new ArrayList(tableToClassInstance.keySet());\n" + "    }\n" + "\n" + "    public static IGenDBTable getTable(String tableName)\n" + "    {\n" + "        return (IGenDBTable) tableToClassInstance.get(tableName);\n" + "    }\n" + "\n" + "    public static ArrayList getColumnsForIndex(String indexName)\n" + "    {\n" + "        IGenDBTable table = getTableForIndex(indexName);\n" + "        if ( null != table )\n" + "        {\n" + "            return table.getIndexColumns(indexName);\n" + "        }\n" + "        return null;\n" + "    }\n" + "\n" + "    public static ArrayList getColumnsForTable(String tableName)\n" + "    {\n" + "        IGenDBTable table = getTable(tableName);\n" + "        if ( null != table )\n" + "        {\n" + "            return table.getColumns();\n" + "        }\n" + "        return null;\n" + "    }\n" + "\n" + "    public static String getCreateTableSql(String tableName)\n" + "    {\n" + "        IGenDBTable table = getTable(tableName);\n" + "        if ( null != table )\n" + "        {\n" + "            return table.getCreateSql();\n" + "        }\n" + "        return null;\n" + "    }\n" + "\n" + "    public static String getDropTableSql(String tableName)\n" + "    {\n" + "        IGenDBTable table = getTable(tableName);\n" + "        if ( null != table )\n" + "        {\n" + "            return table.getDropSql();\n" + "        }\n" + "        return null;\n" + "    }\n" + "\n" + "    public static String getSynonymSql(String tableName)\n" + "    {\n" + "        IGenDBTable table = getTable(tableName);\n" + "        if ( null != table )\n" + "        {\n" + "            return table.getSynonymSql();\n" + "        }\n" + "        return null;\n" + "    }\n" + "\n" + "    public static IGenDBTable getTableForIndex(String indexName)\n" + "    {\n" + "        return (IGenDBTable) indexToTable.get(indexName);\n" + "    }\n" + "\n" + "    public static ArrayList getIndexNamesForTable(String tableName)\n" + "    {\n" + "        IGenDBTable table = getTable(tableName);\n" + "        if ( null != table )\n" + "        {\n" + "            return table.getIndexList();\n" + "        }\n" + "        return null;\n" + "    }\n" + "    \n" +  "    public static HashMap getIndexesForTable(String tableName)\n" + "    {\n" + "        IGenDBTable table = getTable(tableName);\n" + "        if ( null != table )\n" + "        {\n" + "            return table.getIndexes();\n" + "        }\n" + "        return null;\n" + "    }\n" + "    \n" + "    public static boolean isTableRequired(IGenDBTable table)\n" + "    {\n" + "        if ( null != table )\n" + "        {\n" + "            String upperCaseTableName = table.getTableName().toUpperCase();\n" + "            return getAllTables().contains(upperCaseTableName);\n" + "        }\n" + "        return false;\n" + "    }\n"+ "    \n" + "    public static String getCreateIndexSql(String indexName)\n" + "    {\n" + "        IGenDBTable table = getTableForIndex(indexName);\n" + "        if ( null != table )\n" + "        {\n" + "            return table.getCreateSql();\n" + "        }\n" + "        return null;\n" + "    }\n" + "\n" + "    public static String getDropIndexSql(String indexName)\n" + "    {\n" + "        IGenDBTable table = getTableForIndex(indexName);\n" + "        if ( null != table )\n" + "        {\n" + "            return table.getDropSql();\n" + "        }\n" + "        return null;\n" + "    }\n" + "\n" + "    public static void main(String argv[])\n" + "    {\n" + "        ArrayList allTables = getAllTables();\n" + "\n" + "        int nbTables = allTables.size();\n" + "\n" + "        StringBuffer outBuf;\n" + "        for(int i=0; i<nbTables; i++)\n" + "        {\n" + "            outBuf = new StringBuffer(\"|\" + allTables.get(i));\n" + "            outBuf.append(\"                                                 \");\n" + "            outBuf.setLength(50);\n" + "            System.out.println(\"\\n\\n _________________________________________________\");\n" + "            System.out.println(outBuf + \"|\");\n" + "            System.out.println(\"|=================================================|\");\n" + "\n" + "            ArrayList indexes = getIndexNamesForTable((String)allTables.get(i));\n" + "            int nbIndexes = indexes.size();\n" + "            for(int j=0; j<nbIndexes; j++)\n" + "            {\n" + "                outBuf = new StringBuffer(\"|    \" + indexes.get(j));\n" + "                outBuf.append(\"                                                 \");\n" + "                outBuf.setLength(50);\n" + "                System.out.println(outBuf + \"|\");\n" + "\n" + "                ArrayList columns = getColumnsForIndex((String)indexes.get(j));\n" + "                int nbColumns = columns.size();\n" + "                for(int k=0; k<nbColumns; k++)\n" + "                {\n" + "                    outBuf = new StringBuffer(\"|        \" + columns.get(k));\n" + "                    outBuf.append(\"                                                 \");\n" + "                    outBuf.setLength(50);\n" + "                    System.out.println(outBuf + \"|\");\n" + "                }\n" + "            }\n" + "            System.out.println(\"|_________________________________________________|\");\n" + "        }\n" + "\n" + "    }\n" + "\n" + "\n" + "\n" + "    static\n" + "    {\n";

    /* ------------------------------------------------------------
     * Constructor
     * ----------------------------------------------------------*/
    public GenSchema(String aXMLFile, String aSQLFile, StringBuffer sequenceList) {
        m_sbSchemaString.append(SQL_AUTOGEN_HEADER);
        m_sbQueryString.append(XML_AUTOGEN_HEADER);
        m_sbIndexString.append(SQL_AUTOGEN_HEADER);
        if (isDb2Instance(currentDbType)) 
        {
            m_sbSchemaString.append("\n\nupdate command options using c off;\n\n");
            m_sbIndexString.append("\n\nupdate command options using c off;\n\n");
        }
        else if (isOracleInstance(currentDbType)) 
        {
            m_sbSchemaString.append("\n");
            m_sbIndexString.append("\n");
        }
        xmlFile = aXMLFile;
        sqlFile = aSQLFile;
        m_sequenceList = sequenceList;
    }

    /**
     * get all of the tables under the module node and build the schema,
     * query and index contents for them.
     */
    private void generateSchema(Node root) throws Exception 
    {
        module_name = XMLUtils.getAttribute(root, "name");
        ArrayList tables = XMLUtils.findNodes(root, "table");
        int nbTables = tables.size();
        for (int i = 0; i < nbTables; i++) 
        {
            Node table = (Node) tables.get(i);
            TableAndRowAdapterClassesGenerator classGenerator = new TableAndRowAdapterClassesGenerator(module_name, xmlFile, table, m_sequenceList, currentDbType, currentIteration);
            m_sbIndexString.append(classGenerator.getIndexString());
            m_sbQueryString.append(classGenerator.getQueryString());
            m_sbSchemaString.append(classGenerator.getSchemaString());
            m_sbDevOnlyConstraintString.append(classGenerator.getDevOnlyConstraintString());
            m_sbDevOnlyConstraintCleanupString.append(classGenerator.getDevOnlyConstraintCleanupString());
            m_sbIndexSanityString.append(classGenerator.getIndexSanityCheckString());
            not_null_columns.append(classGenerator.getNotNullColsLog());
            String tablespace = StringUtils.checkString(XMLUtils.getAttribute(table, "tablespace"), Const.DEFAULT_TABLE_TABLESPACE);
            String blobTablespace = StringUtils.checkString(XMLUtils.getAttribute(table, "long_tablespace"));
            if (classGenerator.tableHasXmlColumn) {
                mapUserTablespaceNames.put(classGenerator.getFullTableName(), "xml_data");
                mapIndxTablespaceNames.put(classGenerator.getFullTableName(), "xml_index");
                mapBlobTablespaceNames.put(classGenerator.getFullTableName(), "xml_large_data");
            } else {
                mapUserTablespaceNames.put(classGenerator.getFullTableName(), tablespace);
                mapIndxTablespaceNames.put(classGenerator.getFullTableName(), Const.DEFAULT_INDEX_TABLESPACE);
                mapBlobTablespaceNames.put(classGenerator.getFullTableName(), blobTablespace);
            }
        }
        if (isDb2Instance(currentDbType)) 
        {
            mkdir(indexSanityDirectoryDB2);
            FileWriter indexWriter = new FileWriter(indexSanityDirectoryDB2 + module_name + ".index");
            indexWriter.write(m_sbIndexSanityString.toString());
            indexWriter.close();
        } 
        else if (isOracleInstance(currentDbType)) 
        {
            mkdir(indexSanityDirectoryORACLE);
            FileWriter indexWriter = new FileWriter(indexSanityDirectoryORACLE + module_name + ".index");
            indexWriter.write(m_sbIndexSanityString.toString());
            indexWriter.close();
        }

        Node extra_node = XMLUtils.findNode(root, "extra");
        if (extra_node != null) 
        {
            ArrayList extraSqlList = XMLUtils.findNodes(extra_node, "sql");
            String extra = "";
            if (extraSqlList != null) 
            {
                for (int i = 0; i < extraSqlList.size(); i++) {
                    Node n = (Node) extraSqlList.get(i);
                    String sql_dbname = XMLUtils.getAttribute(n, "dbname");
                    if (sql_dbname.equals("") || sql_dbname.equalsIgnoreCase(currentDbType))
                        extra += XMLUtils.getNodeValue(n, "") + "\n";
                }
            }

            if (!extra.equals(""))
                m_sbSchemaString.append(Utils.formatString(extra, "", false));
        }
        if (isDb2Instance(currentDbType)) 
        {
            m_sbSchemaString.append("\n\ncommit;");
            m_sbSchemaString.append("\n\nupdate command options using c on;");
            m_sbSchemaString.append("\n\nterminate;");
        } 
        else if (isOracleInstance(currentDbType)) 
        {
            m_sbSchemaString.append("\n");
            m_sbSchemaString.append("\n");
            m_sbSchemaString.append("\n");
        }
    }

    private static void writeSequenceListFile(StringBuffer sequenceList) throws IOException {
        Writer writer = new BufferedWriter(new FileWriter(GEN_SEQUENCE_LIST_FILE_NAME));
        writer.write(sequenceList.toString());
        writer.flush();
        writer.close();
    }

    private Node readAndParseXMLDdlFile(String xmlFile) throws AustinException, IOException {
        System.out.println("reading " + StringUtils.escapeTop(xmlFile));
        Document doc = XMLUtils.read(new FileReader(xmlFile), true);
        doc.getDocumentElement().normalize();
        return doc.getDocumentElement();
    }

    private void writeSQLDdlFile(String sqlFile) throws IOException {
        if (sqlFile != null) {
            System.out.println("generating " + StringUtils.escapeTop(sqlFile));
            PrintWriter out = new PrintWriter(new FileWriter(sqlFile));
            out.write(m_sbSchemaString.toString());
            out.close();
        } else {
            PrintWriter out = new PrintWriter(System.out);
            out.write(m_sbSchemaString.toString());
            out.flush();
        }
    }

    private void writeXMLQueryFile() throws IOException {
        mkdir(queryOutputDir);
        String file_name = queryOutputDir + "gen_" + module_name + ".xml";
        if (verbose) System.out.println("generating " + StringUtils.escapeTop(file_name));
        FileWriter fw = new FileWriter(file_name);
        fw.write(m_sbQueryString.toString());
        fw.close();
    }

    private void mkdir(String dirName) {
        File dir = new File(dirName);
        if (!dir.exists()) {
            if (!dir.mkdirs()) System.out.println("can not create dir at " + dirName);
        }
    }

    private void writeSqlIndexFile(String sqlFile) throws IOException {
        int i = sqlFile.lastIndexOf("/");
        String sub_file_name = sqlFile.substring(i + 1);
        String file_name = sqlOutputDir + "idx" + sub_file_name.substring(3);
        if (verbose) System.out.println("generating " + StringUtils.escapeTop(file_name));
        Writer fw = new FileWriter(file_name);
        if (isDb2Instance(currentDbType)) 
        {
            m_sbIndexString.append("\n\ncommit;");
            m_sbIndexString.append("\n\nupdate command options using c on;");
            m_sbIndexString.append("\n\nterminate;");
        } 
        else if (isOracleInstance(currentDbType)) 
        {
            m_sbIndexString.append("\n");
            m_sbIndexString.append("\n");
            m_sbIndexString.append("\n");
        }
        fw.write(m_sbIndexString.toString());
        fw.close();
    }

    public void run() {
        try {
            Node root = readAndParseXMLDdlFile(xmlFile);
            generateSchema(root);
            writeXMLQueryFile();
            writeSQLDdlFile(sqlFile);
            if (m_sbIndexString.length() > SQL_AUTOGEN_HEADER.length()) writeSqlIndexFile(sqlFile);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException();
        }
    }

    /**
    * <pre><b>Description</b>
    * reads the schema xml files from the list file and generates the
    * output files for each database type, DB2 first and then ORACLE.
    * </pre>
    */
    public static void main(String argv[]) throws IOException 
    {
        StringBuffer sbDevOnlyConstraintFileContents = new StringBuffer();
        StringBuffer sbDevOnlyConstraintCleanUpFileContents = new StringBuffer();
        StringBuffer sbNotNullFieldsInAllTables = new StringBuffer();
        /*
        * shared by all modules and both database runs, so the
        * sequence entries keep accumulating.
        */
        StringBuffer sequenceList = new StringBuffer();

        Map<String, String> mapUserTablespaceNames = new HashMap<String, String>();
        Map<String, String> mapIndxTablespaceNames = new HashMap<String, String>();
        Map<String, String> mapBlobTablespaceNames = new HashMap<String, String>();
        for (dbType db : dbType.values()) 
        {
        	if (db.name().equals("db2"))
            {
        		queryOutputDir = Const.TOP + "/core/src/java/com/ibm/ccd/common/db/query/db2/";
                sqlOutputDir = Const.TOP + "/src/db/schema/gen/db2/";
                GEN_SEQUENCE_LIST_FILE_NAME = sqlOutputDir + "gen_sequence_list.txt";
                logDir = Const.TOP + "/logs";
                indexSanityDirectoryDB2 = Const.TOP + "/core/src/java/com/ibm/ccd/common/gendb/indexes/db2/";
                devonlyConstraintFilesOutputDir = Const.TOP + "/src/db/schema/sanitychecks/db2/";
                devonly_constraint_create_file_path = devonlyConstraintFilesOutputDir + "create_devonly_constraints.sql";
                devonly_constraint_cleanup_file_path = devonlyConstraintFilesOutputDir + "cleanup_devonly_constraints.sql";
                sqlNotNullColsLog_file_path = logDir + "sqlNotNullCols.log";
                currentDbType = "db2";
                currentIteration = 1;
            } 
        	else 
        	{
        		sbDevOnlyConstraintFileContents = new StringBuffer();
                sbDevOnlyConstraintCleanUpFileContents = new StringBuffer();
        		queryOutputDir = Const.TOP + "/core/src/java/com/ibm/ccd/common/db/query/oracle/";
                sqlOutputDir = Const.TOP + "/src/db/schema/gen/oracle/";
                GEN_SEQUENCE_LIST_FILE_NAME = sqlOutputDir + "gen_sequence_list.txt";
                logDir = Const.TOP + "/logs";
                indexSanityDirectoryORACLE = Const.TOP + "/core/src/java/com/ibm/ccd/common/gendb/indexes/oracle/";
                devonlyConstraintFilesOutputDir = Const.TOP + "/src/db/schema/sanitychecks/oracle/";
                devonly_constraint_create_file_path = devonlyConstraintFilesOutputDir + "create_devonly_constraints.sql";
                devonly_constraint_cleanup_file_path = devonlyConstraintFilesOutputDir + "cleanup_devonly_constraints.sql";
                sqlNotNullColsLog_file_path = logDir + "sqlNotNullCols.log";
                currentDbType = "oracle";
                currentIteration = 2;
        	}
            String aXmlFiles[] = FileListReader.getListFromFile(Const.TOP + "/build/tmp/schema_files_list.txt");
            sbNotNullFieldsInAllTables.setLength(0);
            for (int i = 0; i < aXmlFiles.length; i++) {
                String xmlFile = aXmlFiles[i];
                int iIndex = xmlFile.lastIndexOf('/');
                if (iIndex == -1) {
                    iIndex = xmlFile.lastIndexOf('\\');
                }
                String sqlFile = sqlOutputDir + xmlFile.substring(iIndex + 1, xmlFile.length() - 4) + ".sql";
                GenSchema gs = new GenSchema(xmlFile, sqlFile, sequenceList);
                gs.run();
                sbDevOnlyConstraintFileContents.append(gs.m_sbDevOnlyConstraintString);
                sbDevOnlyConstraintCleanUpFileContents.append(gs.m_sbDevOnlyConstraintCleanupString);
                sbNotNullFieldsInAllTables.append(gs.not_null_columns);
                if (gs.mapUserTablespaceNames != null) {
                    mapUserTablespaceNames.putAll(gs.mapUserTablespaceNames);
                }
                if (gs.mapIndxTablespaceNames != null) {
                    mapIndxTablespaceNames.putAll(gs.mapIndxTablespaceNames);
                }
                if (gs.mapBlobTablespaceNames != null) {
                    mapBlobTablespaceNames.putAll(gs.mapBlobTablespaceNames);
                }
            }
            writeSequenceListFile(sequenceList);
            writeChecksFile();
            writeDevOnlyConstraintFiles(sbDevOnlyConstraintFileContents, sbDevOnlyConstraintCleanUpFileContents);
            writeNotNullColsLog(sbNotNullFieldsInAllTables);
            writeDefaultTableToTablespaceNameFile(mapUserTablespaceNames, mapIndxTablespaceNames, mapBlobTablespaceNames);
        	
        }
        writeRequiredIndexesFile();
        
    }

    private static void writeDefaultTableToTablespaceNameFile(Map userTablespaceNames, Map indxTablespaceNames, Map blobTablespaceNames) {
        try {
            PrintWriter writer = new PrintWriter(new FileOutputStream(defaultTablespaceNameMappingFile));
            writer.println("##" + "  " + "Acme Confidential");
            writer.println("##" + "  " + "OCO Source Materials");
            writer.println("##" + "  " + "5725-E59.");
            writer.println("##" + "  " + "");
            writer.println("##" + "  " + "(c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.");
            writer.println("##" + "  " + "The source code for this program is not published or otherwise");
            writer.println("##" + "  " + "divested of its trade secrets, irrespective of what has been");
            writer.println("##" + "  " + "deposited with the U.S. Copyright Office.");
            writer.println("  ");
            writer.println("  ");
            for (Iterator it = userTablespaceNames.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                String tableName = (String) entry.getKey();
                if (tableName != null) {
                    String userTablespaceName = (String) entry.getValue();
                    String indxTablespaceName = (String) indxTablespaceNames.get(tableName);
                    String blobTablespaceName = (String) blobTablespaceNames.get(tableName);
                    writer.println("" + tableName + "," + (userTablespaceName == null ? "" : userTablespaceName) + "," + (indxTablespaceName == null ? "" : indxTablespaceName) + "," + (blobTablespaceName == null ? "" : blobTablespaceName));
                }
            }
            if (DBConst.DBNAME.equalsIgnoreCase("DB2")) {
                writer.println("dual" + "," + "users" + ",");
            }
            writer.close();
        } catch (FileNotFoundException fnfe) {
            System.out.println("ERROR*************************");
            fnfe.printStackTrace();
        }
    }

    private static void writeChecksFile() {
        StringBuffer sb = new StringBuffer();

        sb.append(JAVA_AUTOGEN_HEADER);

        sb.append("package com.ibm.ccd.common.util;\n" + "\n" + "import com.ibm.ccd.common.gendb.*;\n" + "import com.ibm.ccd.common.enums.gen.*;\n" + "import com.ibm.ccd.common.error.*;\n" + "import com.ibm.ccd.common.logger.*;\n" + "import com.ibm.ccd.common.logger.utils.MessageUtils;\n" + "import com.ibm.ccd.common.locale.ResourceList;\n" + "\n" + "public class Checks\n" + "{\n" + "    private static Logger logger = Logger.getLogger(Checks.class.getName()); \n");
        try {
            File checksDir = new File(checksDirectory);
            File[] allChecks = checksDir.listFiles(new FileFilter() {
                  public boolean accept(
                	  File pathname)
                  {
                      String path = pathname.getAbsolutePath();
                      if (path != null && path.endsWith(".check")) {
                          return true;
                      }
                      return false;
                  }
            });
            for (int i = 0; i < allChecks.length; i++) {
                BufferedReader checkReader = new BufferedReader(new FileReader(allChecks[i]));
                String line;
                while ((line = checkReader.readLine()) != null) {
                    sb.append(line + "\n");
                }
            }
        } catch (IOException e) {
            System.err.println("Error processing checks  files.");
            System.err.println(e);
            System.exit(1);
        }

        sb.append("// Extra stuff included form checks.incl.txt\n\n");
        String includeFile = Const.TOP + "/core/src/java/com/ibm/ccd/common/util/checks.incl.txt";
        try {
            BufferedReader includeReader = new BufferedReader(new FileReader(includeFile));
            String line;
            while ((line = includeReader.readLine()) != null) {
                sb.append(line + "\n");
            }
            sb.append("}\n");
            GenUtils.writeFileCheckingFileChanged(new File(checksFile),
                                                  sb.toString(), false);
        } catch (IOException e) {
            System.err.println("Error processing  file: " + includeFile);
            System.err.println(e);
            System.exit(1);
        }
    }

    private static void writeRequiredIndexesFile() {
        StringBuffer sbOracle = new StringBuffer();
        StringBuffer sbDB2 = new StringBuffer();
        sbOracle.append(JAVA_AUTOGEN_HEADER);

        sbOracle.append(INDEX_SANITY_HEADER_STRING);
        try {
            File indexDirORACLE = new File(indexSanityDirectoryORACLE);
            File[] allFilesORACLE = indexDirORACLE.listFiles();
            for (int i = 0; i < allFilesORACLE.length; i++) {
                sbDB2.setLength(0);
                if (allFilesORACLE[i].getName().endsWith(".index")) {
                    String fileName = allFilesORACLE[i].getName();
                    File fileDB2 = getFile(fileName);
                    if (null != fileDB2) {
                        BufferedReader indexReaderDB2 = new BufferedReader(new FileReader(fileDB2));
                        String line;
                        while ((line = indexReaderDB2.readLine()) != null) {
                            sbDB2.append(line + "/n");
                        }
                    }
                    BufferedReader indexReaderOracle = new BufferedReader(new FileReader(allFilesORACLE[i]));
                    String line;
                    while ((line = indexReaderOracle.readLine()) != null) 
                    {
                        String temp=line;
                        if(!temp.trim().equals(""))
                        {
                        	// lines missing from the DB2 file only apply on ORACLE
                        	if (sbDB2.indexOf(line) == -1)
                        	{
                        		sbOracle.append("\n    if(Configuration.getValue(\"db_type\").equalsIgnoreCase(Const.ORACLE))\n");
                        		sbOracle.append( "    " + line+"\n\n");
                        	}
                        	else
                        	{
                        		sbOracle.append(line + "\n");
                        	}
                        	
                        }
                        else
                        	sbOracle.append( "\n");
                    }

                }
            }
            sbOracle.append("    }\n}\n");
            GenUtils.writeFileCheckingFileChanged(new File(indexFile), sbOracle.toString(), false);
        } catch (IOException e) {
            System.err.println("Error processing checks  files.");
            System.err.println(e);
            System.exit(1);
        }
    }

    private static File getFile(String fileName) {
        File file = null;
        File indexDirDB2 = new File(indexSanityDirectoryDB2);
        File[] allFilesDB2 = indexDirDB2.listFiles();
        for (int i = 0; i < allFilesDB2.length; i++) {
            if (allFilesDB2[i].getName().endsWith(".index") && fileName.equalsIgnoreCase(allFilesDB2[i].getName())) {
                file = allFilesDB2[i];
                break;
            }
        }
        return file;
    }

    private boolean isDb2Instance(String dbName) {
        if (dbName.equalsIgnoreCase("db2"))
            return true;
        else
            return false;
    }

    private boolean isOracleInstance(String dbName) {
        if (dbName.equalsIgnoreCase("oracle"))
            return true;
        else
            return false;
    }

    private static void writeDevOnlyConstraintFiles(StringBuffer sbDevOnlyConstraintFileContents, StringBuffer sbDevOnlyConstraintCleanUpFileContents) {
        try {
            System.out.println("generating " + StringUtils.escapeTop(devonly_constraint_create_file_path));
            PrintWriter out = new PrintWriter(new FileWriter(devonly_constraint_create_file_path));
            out.write(SQL_AUTOGEN_HEADER);
            out.write(sbDevOnlyConstraintFileContents.toString());
            out.close();
            System.out.println("generating " + StringUtils.escapeTop(devonly_constraint_cleanup_file_path));
            out = new PrintWriter(new FileWriter(devonly_constraint_cleanup_file_path));
            out.write(SQL_AUTOGEN_HEADER);
            out.write(sbDevOnlyConstraintCleanUpFileContents.toString());
            out.close();
        } catch (IOException e) {
            System.err.println("Error processing devonly constraint files.");
            System.err.println(e);
            System.exit(1);
        }
    }

    private static void writeNotNullColsLog(StringBuffer notNullLogBuffer) {
        try {
            System.out.println("generating " + StringUtils.escapeTop(sqlNotNullColsLog_file_path));
            PrintWriter out = new PrintWriter(new FileWriter(sqlNotNullColsLog_file_path));
            out.write("--- This file has the Not Null columns for each tables that are set in the production environment ---\n");
            out.write("--- The columns which have dev only constraints are set to not null only in the dev environment ---\n\n");
            out.write(notNullLogBuffer.toString());
            out.close();
        } catch (IOException e) {
            System.err.println("Error writing not null cols log file.");
            System.err.println(e);
            System.exit(1);
        }
    }
}
