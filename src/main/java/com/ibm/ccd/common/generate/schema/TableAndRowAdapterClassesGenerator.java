package com.ibm.ccd.common.generate.schema;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.generate.GenUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LongVarcharForBitData;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.common.util.oracle.DBConst;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.sql.Blob;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;
import org.w3c.dom.Node;

/**
 * Builds the generated row and table adapter classes, the queries and the schema SQL
 * for one table node of a GenSchema XML file.
 */
class TableAndRowAdapterClassesGenerator
{
    public static final String copyright =
            "Acme Confidential " +
            "OCO Source Materials, " +
            "5725-E59. " +
            "Copyright Acme Inc. 2000, 2020 " +
            "All Rights Reserved. " +
            "The source code for this program is not published or otherwise " +
            "divested of its trade secrets, irrespective of what has " +
            "been deposited with the U.S. Copyright Office.";
    private static final String TAB = "    ";
    private static final String val = "value";
    private static final String SQL_COMMENT = "-- ===================================================================\n";
    private static final String JAVA_COMMENT = "===================================================================";
    private static String sFinalOrNot = ("true".equals( Configuration.getValue( "production_code" ) )) ? "final " : "";
    private static DBConst oracleConst = new DBConst();
    private static com.ibm.ccd.common.util.db2.DBConst dB2Const = new com.ibm.ccd.common.util.db2.DBConst();
    private HashMap<String,ArrayList<String>> tableConstraints = new HashMap<String,ArrayList<String>>();
    private HashMap<String,ArrayList<String>> constraintColumns = new HashMap<String,ArrayList<String>>();
    private StringBuffer index_string = new StringBuffer();
    private StringBuffer index_sanity_string = new StringBuffer();
    private StringBuffer query_string = new StringBuffer();
    private StringBuffer schema_string = new StringBuffer();
    private StringBuffer table_structure_buf = new StringBuffer();
    private StringBuffer devonly_constraint_string = new StringBuffer();
    private StringBuffer devonly_constraint_cleanup_string = new StringBuffer();
    private StringBuffer not_null_fields_string = new StringBuffer();
 
    private String mXMLFile;
    private String module_name;
    private String table_syn;
    private String row_object;
    private String full_name;
    private String fullTableName;
    private String class_name;
    private Attribute atts[];
    private int nbColumns;
    private ArrayList constraints;
    private HashSet<String> hs_query_names;
    private HashSet<String> hs_att_names;
    private String att_names[];
    private String att_constraints_type[] = null;
    private String att_constraints_keys[] = null;
    private String att_constraints_ref_table[] = null;
    private String att_constraints_ref_keys[] = null;
    private String att_constraints_devonly[] = null;
    private int number_of_prod_constraints = 0;
    private String[] add_query_name = null;
    private String[] add_query = null;
    boolean tableHasBlob =false;  
    boolean tableHasXmlColumn = false;
    private boolean isBLOBColumn;
    private String ORACLE_LOB_STORAGE; 
    boolean tableHasMultiRow = false;
    boolean tableHasKey = false;
    boolean tableHasMultiRowOrder = false;
    boolean tableHasModUser = false;
    boolean tableHasModTime = false;
    boolean tableHasProcessor = true;
    private static RE reBeg;
    public static String currentDbType;
    public static int currentIteration;
    private static String conversion_replace_string;

    private boolean db_tablespaces = "true".equalsIgnoreCase( Configuration.getValue( "db_tablespaces", "true" ) );
    private String m_table_default_tablespace = Configuration.getValue("user_tablespace_name"," "+Const.DEFAULT_TABLE_TABLESPACE+" ");
    static
    {
        try
        {
            reBeg = new RE("\n");
        }
        catch (RESyntaxException e)
        {
            e.printStackTrace();
        }
        
    }
    static
    {
    	conversion_replace_string = "\"\n                      + \"\\n\" + \" ";
    }
    private static PrintWriter checksFileOutputStream;
    private static String checksDirectory = Const.TOP + "/core/src/java/com/ibm/ccd/common/gendb/checks/";
    private static String m_sCleanupDirectory = Const.TOP + "/core/src/java/com/ibm/ccd/common/gendb/cleanup/";
    private static String gendbOutputDir = Const.TOP + "/core/src/java/com/ibm/ccd/common/gendb/";
    StringBuffer genSequenceList;
    
    

    TableAndRowAdapterClassesGenerator( String module, String xmlFile, Node table_node, 
    		                            StringBuffer sequenceList,String DbType,int iteration) throws Exception
    {
        ms_noBatchTableNames.add("version");
        ms_noBatchTableNames.add("workflow_event");
        ms_noBatchTableNames.add("script_cache_ver");
        module_name = module;
        mXMLFile = xmlFile.replace( '\\', '/' );
        this.genSequenceList = sequenceList;
        currentDbType = DbType;
        currentIteration = iteration;
        buildTable( table_node );
    }

    /**
     * @return Returns the query_string.
     */
    StringBuffer getQueryString()
    {
        return query_string;
    }

    /**
     * @return Returns the schema_string.
     */
    StringBuffer getSchemaString()
    {
        return schema_string;
    }

    /**
     *
     * @return StringBuffer containing indexes
     */
    StringBuffer getIndexString()
    {
        return index_string;
    }

    StringBuffer getIndexSanityCheckString(){ return index_sanity_string;}
    /*
      add Devonly Constraint creation String and cleanup String
    */
    StringBuffer getDevOnlyConstraintString()
    {
    	return devonly_constraint_string;
    }
    StringBuffer getDevOnlyConstraintCleanupString()
    {
    	return devonly_constraint_cleanup_string;
    }
    
    StringBuffer getNotNullColsLog()
    {
    	return not_null_fields_string;
    }
    String getSqlQryName( String qry_name )
    {
        return "GEN_" + full_name.toUpperCase() + "_" + qry_name.toUpperCase();
    }

    String getJavaColumnName( String column_name )
    {
        String hack = StringUtils.toCamel( column_name, false );
        if ( hack != null )
        {
            int i = hack.indexOf( '[' );
            if ( i != -1 )
                return hack.substring( 0, i );
        }
        return hack;
    }
    
    /**
     * Returns the numeric length; a precision/scale length such as "1,15" gives 0.
     */
    public int getLengthOther(String lengthOther)
    {
    	if (lengthOther.indexOf(",")<= 0)
    	{
    		return Integer.parseInt(lengthOther);
    	}
    	else
    	{
    		return 0;
    	}
    }


    
    private String genDefaultValues(int colCount, Attribute[] attributeArray )
    {
        StringBuffer buf = new StringBuffer("\n");

        String BLOB_TYPE_TABLEROWADAPTOR_STR = "Blob";//default is for oracle
        String BIT_VARCHAR_TYPE_TABLEROWADAPTOR_STR = "LongVarcharForBitData";//default is for oracle
        String BLOB_VARIABLE_DECLARATION_STR = "byte[]";//default is for oracle
        String BIT_VARCHAR_STR = "byte[]";//default is for oracle
        
        for ( int i = 0; i < colCount; i++ )
        {
            String typeStr = attributeArray[i].java_type.getName(); 
            if(isOracleInstance(currentDbType))
            {
            	BLOB_TYPE_TABLEROWADAPTOR_STR = "Blob";
            	BIT_VARCHAR_TYPE_TABLEROWADAPTOR_STR = "LongVarcharForBitData";
            	BLOB_VARIABLE_DECLARATION_STR = "byte[]";
            	BIT_VARCHAR_STR = "byte[]";
            }
            else if(isDb2Instance(currentDbType))
            {
            	BLOB_TYPE_TABLEROWADAPTOR_STR = "Blob";
            	BIT_VARCHAR_TYPE_TABLEROWADAPTOR_STR = "LongVarcharForBitData";
            	BLOB_VARIABLE_DECLARATION_STR = "byte[]";
            	BIT_VARCHAR_STR = "byte[]";
            }
            if ( typeStr.endsWith( BLOB_TYPE_TABLEROWADAPTOR_STR ) )
            {
                typeStr = BLOB_VARIABLE_DECLARATION_STR;
            }
            else if ( typeStr.endsWith( BIT_VARCHAR_TYPE_TABLEROWADAPTOR_STR ) )
            {
                typeStr = BIT_VARCHAR_STR;
            }

            buf.append(TAB + "public static " + typeStr
                        + " " + StringUtils.toCstStyleString(attributeArray[i].name + "_DEFAULT_VALUE")
                        + " = " + attributeArray[i].default_value + ";\n");
        }
        buf.append("\n\n");

        return buf.toString();
    }

    private String genDynQueryMethod( String className )
    {
        return new StringBuilder()
                .append(TAB).append("public static ").append(className).append("[] execDynQuery(IDBContext dbCtx, String query)\n")
                .append(TAB).append(TAB).append("throws AustinException\n")
                .append(TAB).append("{\n")
                .append(TAB).append(TAB).append("return (").append(className).append("[]) dbCtx.newQuery(query).execute(inst());\n")
                .append(TAB).append("}\n\n")
                .toString();
    }

    /**
     * Builds the body of the table class: the static table structure, the result set
     * process method and processRecord().
     */
    private String genToArray( String tableClass, Attribute[] atts, String dataClassName )
    {
        String body_java = "";
        StringBuffer searchLengthString = new StringBuffer();

        if ( atts != null )
        {
            for ( int j = 0; j < atts.length; j++ )
            {
                if ( atts[j].isMultiRow )
                {
                    searchLengthString.append("    public static final int " + atts[j].name.toUpperCase() + "_SEARCH_LENGTH = " + atts[j].maxSearchLength + ";\n");
                }
            }
        }

        body_java += new String(
                      "\n"
                    + "    private Object[] _arrayTypeObj = " + dataClassName + ".EMPTY_ARRAY;\n\n"
                    + "    private static " + tableClass + " _inst = new " + tableClass + "();\n"
                    + "    public static IRsProcessor inst() { return _inst;}\n"
                    + "    private static final boolean IS_DB2 = Configuration.getValue(\"db_type\").equalsIgnoreCase(Const.DB2);\n\n"
                    + "    private static final boolean IS_ORACLE = Configuration.getValue(\"db_type\").equalsIgnoreCase(Const.ORACLE);\n"
                    + "    static \n"
                    + "    { \n"
                    + "        ArrayList<String> indexColumns;\n"
                    + "        HashMap<String,String> info;\n"
                    + "        HashMap<String,String>  indexStructure;\n"
                    + "\n"
                    +         table_structure_buf
                    + "\n    } \n\n"
                    +  getProcessMethodString(dataClassName, atts)
                    + "\n\n"
                    +   searchLengthString
                    + "\n\n\n"
                    + "    public static " + dataClassName + " processRecord(ResultSet rs)\n"
                    + "        throws AustinException, SQLException\n"
                    + "    {\n"
                    + "        int intVal;\n"
                    + "        String strVal;\n");
                    String DB_BLOB_DEFAULT_VALUE_STR = "InputStream blobVal;\n";
                    String DB_XML_DEFAULT_VALUE_STR = "String xmlVal;\n";
                    if(isOracleInstance(currentDbType))
                    {
                    	 DB_BLOB_DEFAULT_VALUE_STR = "InputStream blobVal;\n";
                    }
                    else if(isDb2Instance(currentDbType))
                    {
                    	DB_BLOB_DEFAULT_VALUE_STR = "InputStream blobVal;\n";
                    }
                   body_java +=  "        " + DB_BLOB_DEFAULT_VALUE_STR;
                   body_java +=  "        " + DB_XML_DEFAULT_VALUE_STR;
                   body_java +=  "        " + class_name + " rowValue =  new " + class_name + "(\n";

        int rowOrderColumnIndex = -1;
        int modUserIdIndex = -1;
        int modTimeIndex = -1;


        if ( atts != null )
        {
            boolean first = true;

            for ( int j = 0; j < atts.length; j++ )
            {
                Class type = atts[j].java_type;

                if ( ! atts[j].isRowOrder && ! atts[j].isModUserId && ! atts[j].isModTime && ! atts[j].isSubstringOf )
                {
                    if ( first )  first = false;
                    else body_java +=  ",\n";

                    body_java +=  buildInitExpression( atts[j].name, j, type );
                }

                if ( atts[j].isRowOrder ) rowOrderColumnIndex = j;
                else if ( atts[j].isModUserId ) modUserIdIndex = j;
                else if( atts[j].isModTime ) modTimeIndex = j;
            }
        }

        String setRowOrderString = "";
        String setModUserIdString = "";
        String setModTimeString = "";

        if ( rowOrderColumnIndex != -1 )
            setRowOrderString = "        rowValue."
                    + StringUtils.toCamel( "set_" +  atts[rowOrderColumnIndex].name, false )
                    + "(rs.getInt("
                    + (1 + rowOrderColumnIndex) + "));";

        if ( modUserIdIndex != -1 )
            setModUserIdString = "        rowValue."
                    + StringUtils.toCamel( "set_" +  atts[modUserIdIndex].name, false )
                    + "(rs.getInt("
                    + (1 + modUserIdIndex) + "));";

        if ( modTimeIndex != -1 )
            setModTimeString = "        rowValue."
                    + StringUtils.toCamel( "set_" +  atts[modTimeIndex].name, false )
                    + "(ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(rs.getString("
                    + (1 + modTimeIndex) + ")));";

        body_java += "\n"
                + "        ); \n "
                + "\n"
                + setRowOrderString
                + " \n"
                + setModUserIdString
                + " \n"
                + setModTimeString
                + " \n\n";

        body_java +=  "        return " + ( tableHasProcessor
                                            ? "new " + dataClassName + "(rowValue)"
                                            : "rowValue" )
                 + ";\n     }\n\n";

        return body_java.toString();
    }
    
    /*
     * Keeps only the columns whose dbname attribute is empty or matches the current database.
     * Every column left out must still be defined for the current database.
     */
    private ArrayList checkDbNameAttribute(ArrayList columnList) throws AustinException
    {
    	String DBNAME = currentDbType;
    	int columnCount = columnList.size();
    	ArrayList<Node> newColumns= new ArrayList<Node> ();
    	ArrayList<String> columnNamesCheck = new ArrayList<String> ();
    	ArrayList<String> newColumnNames = new ArrayList<String> ();
    	
        for ( int x = 0; x < columnCount; x++ )
        {
        	Node col = (Node)columnList.get(x);
            String colName = XMLUtils.getAttribute( col, "name" );
            String colDbName = XMLUtils.getAttribute( col, "dbname" );        
            
            if( colDbName.equals("") || colDbName.equalsIgnoreCase(DBNAME))
        	{
        		newColumns.add(col);
                newColumnNames.add(colName);
        	}
        	else
        	{
        		if( !columnNamesCheck.contains(colName) )
        		{
        			columnNamesCheck.add(colName);
        		}
        	}
        }
        
        for ( int i=0; i < columnNamesCheck.size(); i++)
        {
        	String colName = columnNamesCheck.get(i);
        	if( !newColumnNames.contains(colName) )
        	{
        		 throw new AustinException( "dbname attribute of the " + colName + " column (Table - " + fullTableName +
                  ") does not match the TRIGO_DB switch" );
        	}
        }
        
        return newColumns;
    }
    
    private void buildTable( Node table_node ) throws Exception
    {
    	//The new structure of the xml file involves db specific tags associated with the db specific column.
    	ArrayList<Node> db2Column = new ArrayList<Node> ();
    	ArrayList<Node> oracleColumn = new ArrayList<Node> ();
    	ArrayList<Node> dbNode = null;
    	ArrayList<Node> oracleNode = null;
    	String col_type = null;

        hs_query_names = new HashSet<String>();
        hs_att_names = new HashSet<String>();
        hs_query_names.add( "insert" );
        hs_query_names.add( "insertAll" );//default insertall always added later
        

        table_syn = XMLUtils.getAttribute( table_node, "syn" );
        if ( table_syn.length() > 30 )
        {
            System.err.println("Error: name exceeds max length for a synonym identifier: " + table_syn);
            System.exit(1);
        }

        String table_name = XMLUtils.getAttribute( table_node, "name" );

        full_name = module_name + "_" + table_syn + "_" + table_name;
        fullTableName = "t" + full_name;  
        not_null_fields_string.append("\nTableName : "+fullTableName);
        
        if ( fullTableName.length() > 30 )
        {
            System.err.println("Error: name exceeds max length for a table identifier: " + fullTableName);
            System.exit(1);
        }

        class_name = StringUtils.toCamel( "Gen_" + full_name, true );

        row_object = XMLUtils.getAttribute( table_node, "object" );

        if ( row_object == null || "".equals(row_object) )
        {
            tableHasProcessor = false;
            row_object = class_name;
        }

        checksFileOutputStream = new PrintWriter(new FileOutputStream( checksDirectory + "/" + class_name + ".check" ));
        PrintWriter pwCleanup = new PrintWriter(new FileOutputStream( m_sCleanupDirectory + "/" + class_name + ".sql" ));
        
        constraints = XMLUtils.findNodes( XMLUtils.findNode(table_node, "constraints" ), "constraint" );
        if (constraints == null)
            constraints = new ArrayList();
        int nbConstraints = constraints.size();
        att_constraints_type = new String[nbConstraints];
        att_constraints_keys = new String[nbConstraints];
        att_constraints_ref_table = new String[nbConstraints];
        att_constraints_ref_keys = new String[nbConstraints];
        att_constraints_devonly = new String[nbConstraints];
        for (int i = 0; i < nbConstraints; i ++) {
        	att_constraints_keys[i] = null;
        	att_constraints_type[i] = null;
        	att_constraints_ref_table[i] = null;
        	att_constraints_ref_keys[i] = null;
        	att_constraints_devonly[i] = null;
        }
        for (int i = 0; i < nbConstraints; i++) {
        	Node constraint = (Node)constraints.get(i);
        	att_constraints_type[i] =  XMLUtils.getAttribute( constraint, "type" );
        	att_constraints_keys[i] =  XMLUtils.getAttribute( constraint, "keys" );
        	att_constraints_ref_table[i] = XMLUtils.getAttribute( constraint, "ref_table" );
        	att_constraints_ref_keys[i] =  XMLUtils.getAttribute( constraint, "ref_keys" );
        	String devonly = XMLUtils.getAttribute( constraint, "devonly" );
        	att_constraints_devonly[i] = devonly;
        	if ( !"yes".equals(devonly) )
        		number_of_prod_constraints ++;
        	}

        String seq_name = "";
        String seq_incr = "";
        
        boolean iscycle = false;
		String minValue = null;
		String maxValue = null;
		String other_queries_java = "";
		
		ArrayList columns =  XMLUtils.findNodes( XMLUtils.findNode(table_node, "columns" ), "column" );
        
        if (columns == null)
        	columns = new ArrayList();
        
        //columns meant exclusively for the other database, used to look up their length.
        if(currentDbType.equalsIgnoreCase("oracle"))
        {
        	db2Column = XMLUtils.findNodeWithAttrValue(columns, "dbname", "db2");
        }
        else
        {
        	oracleColumn = XMLUtils.findNodeWithAttrValue(columns, "dbname", "oracle");
        }
        
        //keep only the columns whose "dbname" attribute fits the current database.
        ArrayList newColumns = checkDbNameAttribute(columns);
        
        nbColumns = newColumns.size();
        atts = new Attribute[nbColumns];
        att_names = new String[nbColumns];
        
        String sCmpIdName = null;
        
        for (int i = 0; i < nbColumns; i++) {
        	String col_length_other = "0";
        	Node column = (Node)newColumns.get(i);
        	
        	String col_name =  XMLUtils.getAttribute( column, "name" );
        	col_type =  XMLUtils.getAttribute( column, "type" );
        	String col_length =  XMLUtils.getAttribute( column, "length" );
        	String col_isseq =  XMLUtils.getAttribute( column, "seq" );
        	String col_iscycle =  XMLUtils.getAttribute( column, "cycle" );
        	minValue = XMLUtils.getAttribute( column, "minvalue" );
        	maxValue = XMLUtils.getAttribute( column, "maxvalue" );
        	String col_cmpid = XMLUtils.getAttribute( column, "cmpid" );
        	String defaultValue = XMLUtils.getAttribute( column, "default" );
	        String col_isKey =  XMLUtils.getAttribute( column, "key" );
	        String col_isOrder =  XMLUtils.getAttribute( column, "order" );
	        String col_isMultiRow =  XMLUtils.getAttribute( column, "multi_row" );
	        String col_isCompress = XMLUtils.getAttribute( column , "compress" );
	        String col_maxSearchLength = XMLUtils.getAttribute( column , "max_search_length" );
	        String col_isModUserId = XMLUtils.getAttribute( column , "mod_user_id" );
	        String col_isModTime = XMLUtils.getAttribute( column , "mod_time" );
	        String col_inlineLength = XMLUtils.getAttribute( column, "inline_length" );
	        String col_isLobCompact = XMLUtils.getAttribute( column, "lob_compact" );
	        
	        if(currentDbType.equalsIgnoreCase("oracle"))	
	        {
	        	//separate out the length attribute for the db2 and oracle databases.
	        	 dbNode = XMLUtils.findNodeWithAttrValue( db2Column, "name", col_name );
	        	 if (null != dbNode && dbNode.size() > 0)
	        	 {
	        	     col_length_other = XMLUtils.getAttribute( dbNode.get(0), "length" );
	        	 }
	        }
	        else if(currentDbType.equalsIgnoreCase("db2"))
	        {
			   	//separate out the length attribute for the db2 and oracle databases.
			 	 oracleNode = XMLUtils.findNodeWithAttrValue( oracleColumn, "name", col_name );
			 	 if (null != oracleNode && oracleNode.size() > 0)
			 	 {
			 	     col_length_other = XMLUtils.getAttribute( oracleNode.get(0), "length" );
			 	 }
	        }
	         
		    String col_maxCharsOnRow = XMLUtils.getAttribute( column , "max_chars_on_row" );
		    String col_useThisFlag = XMLUtils.getAttribute( column , "usethis" );
		    String GENSCHEMA_USETHIS_SEARCH_COLUMN = "off";
		    if(isOracleInstance(currentDbType))
            {
		    	GENSCHEMA_USETHIS_SEARCH_COLUMN = "off";
            }
            else if(isDb2Instance(currentDbType))
            {
               	GENSCHEMA_USETHIS_SEARCH_COLUMN = "on";
            }
		    if ( !"".equals(col_useThisFlag)  && col_name.equalsIgnoreCase("value_string_search") )
		    {
		    	col_useThisFlag = GENSCHEMA_USETHIS_SEARCH_COLUMN;
		    }
	        String col_substringOf = XMLUtils.getAttribute( column , "substring_of" );

	        if ( defaultValue.equals("") ) defaultValue = null;
	        String checkSuffix = XMLUtils.getAttribute( column, "check_suffix" );

	        att_names[i] = col_name;
	        boolean isseq = !col_isseq.equals("no") && !col_isseq.equals("");
	        iscycle = !col_iscycle.equals("no") && !col_iscycle.equals("");
	        String useseq = isseq && !col_isseq.equals("yes") ? col_isseq : "";
	        boolean isModUserId = col_isModUserId.equals("yes");
	        boolean isModTime = col_isModTime.equals("yes");
	        
	        if ( isModUserId && tableHasModUser )
	            throw new AustinException( "column " + col_name + " in " + fullTableName
                        + " is second column selected as a column to tack the modifier");
	        
	        if ( isModTime && tableHasModTime )
	            throw new AustinException( "column " + col_name + " in " + fullTableName
                        + " is second column selected as a column to tack the last modified time");
            
	        if ( isModUserId && ! "number".equals(col_type) )
                throw new AustinException( "column " + col_name + " in " + fullTableName
                        + " must be of type number to be user_id");
            
	        if ( isModTime && ! "date".equals(col_type) )
                throw new AustinException( "column " + col_name + " in " + fullTableName
                        + " must be of type date to be last modified time");


            if ( isModUserId ) tableHasModUser = true;
            if ( isModTime ) tableHasModTime = true;
            boolean isKey = col_isKey.equals("yes");
            boolean isMultiRow = col_isMultiRow.equals("yes");
            boolean isRowOrder = col_isOrder.equals("yes");
            boolean isCompress = col_isCompress.equals("yes");
            boolean isSubStringOf = false;
            boolean isLobCompact = col_isLobCompact.equals("yes");
            if(!col_substringOf.equals("")) isSubStringOf = true;
            if ( tableHasMultiRowOrder && isRowOrder )
                throw new AustinException( fullTableName + " has multiple columns defined as order");

            if ( isMultiRow && isKey )
                throw new AustinException( "column " + col_name + " in " + fullTableName +
                                           " cannot be key and multi row at the same time");

            if ( isMultiRow && ! "varchar2".equals(col_type) )
                throw new AustinException( "column " + col_name + " in " + fullTableName +
                                           " must be of type varchar2 to be multi row");
            
            int MINIMUM_MULTIROW_COLUMN_SIZE = 3000;
            if(isDb2Instance(currentDbType))
        	{
            	MINIMUM_MULTIROW_COLUMN_SIZE = 900;
        	}
        	else if(isOracleInstance(currentDbType))
        	{
        		MINIMUM_MULTIROW_COLUMN_SIZE = 3000;
        	}
            if ( isMultiRow && Integer.parseInt(col_length) < MINIMUM_MULTIROW_COLUMN_SIZE)
                throw new AustinException( "column " + col_name + " in " + fullTableName +
                                           " must be longer than"+MINIMUM_MULTIROW_COLUMN_SIZE + "to be multi row");
            
            //If there is a multi-row column, we should know the max chars a row can hold.
            if ( isMultiRow && null == col_maxCharsOnRow )
            {
                throw new AustinException( "column " + col_name +
                                           " is multi row. max_chars_on_row must be specified for it ");
            }
            
            if(isSubStringOf)
            {
                buildTable_SubstringOf(newColumns,col_name,col_type,col_substringOf);
            }
            
            //RowOrder stuff   
            
            if ( isRowOrder && isKey )
                throw new AustinException( "column " + col_name + " in " + fullTableName +
                                           " cannot be key and order at the same time");
            if ( isRowOrder && ! "number".equals(col_type) )
                throw new AustinException( "column " + col_name + " in " + fullTableName +
                                           " must be of type number to be order");
            
            if ( isMultiRow ) tableHasMultiRow = true;
            if ( isKey ) tableHasKey = true;
            if ( isRowOrder ) tableHasMultiRowOrder = true;

            atts[i] = new Attribute( this, col_name, col_type, col_length, col_length_other, isseq, isKey,
                                     isMultiRow, isRowOrder, isCompress, isModUserId, isModTime, defaultValue, 
                                     checkSuffix, class_name, col_maxSearchLength,col_maxCharsOnRow,
                                     col_useThisFlag,col_substringOf ,table_syn,currentDbType,currentIteration,col_inlineLength,isLobCompact);

	        if (hs_att_names.contains(col_name)) throw new AustinException("Duplicate column name '" + col_name + "' in " + fullTableName);
	        hs_att_names.add(col_name);
	        if (isseq) {
	            seq_incr = XMLUtils.getAttribute( column , "seq_incr" );
	            if (useseq.equals(""))
	                seq_name = "q" + module_name + "_" + atts[i].sql_name;
	            else
	                seq_name = "q" + useseq;
	            if(!ms_noBatchTableNames.contains(table_name))
	            {
	            	writeSeqNameToFile(seq_name);
	            }
	        }
	        if (seq_name.length() > 30)
	        {
	            System.err.println("Error: name exceeds max length for a sequence identifier: " + seq_name);
	            System.exit(1);
	        }
	        if (col_type.equals("blob"))
	        {
	        	tableHasBlob = true; 
	        	if( null == ORACLE_LOB_STORAGE)
	        	{
	        		ORACLE_LOB_STORAGE = " lob ("+table_syn+"_"+col_name;
	        	}
	        	else
	        	{
	        		ORACLE_LOB_STORAGE = ORACLE_LOB_STORAGE+","+table_syn+"_"+col_name;
	        	}
	        }
	        if (col_type.equals("xml") || col_type.equals("xmltype"))
	        {
	        	tableHasXmlColumn = true; 
	        	
	        }
	        if (col_cmpid.equals("yes")) {
	        	sCmpIdName = atts[i].sql_name;
	        }
	    }

        //CleanupScript.sql files
        //CleanupScript.sql files are made on the assumption that there is only one column in the table having a value as "yes" for cmpid
        //that way we donot have to worry about an "and" clause in a where condition of the delete statement
        if ( null != sCmpIdName )
        {	
        	pwCleanup.println("delete from " + fullTableName + " where "+ sCmpIdName + " = %CMP_ID%;\ncommit;");
        }
        else  pwCleanup.println("-- no company id found in table " + fullTableName);

        ArrayList additional_query =  XMLUtils.findNodes( XMLUtils.findNode(table_node, "queries" ), "additional_query" );
        if (additional_query == null)
            additional_query = new ArrayList();
        int nbAdd_Queries = additional_query.size();
        add_query_name = new String[nbAdd_Queries];
        add_query = new String[nbAdd_Queries];
        for (int i = 0; i < nbAdd_Queries; i++) {
        	add_query_name[i] = null;
        	add_query[i] = null;
        	}

        for (int i = 0; i < nbAdd_Queries; i++) {
            Node query = (Node)additional_query.get(i);
        	add_query_name[i] =  XMLUtils.getAttribute( query, "name" );
        	add_query[i] = XMLUtils.getNodeValue( query, "" ) + "\n";
            }

        ArrayList queries =  XMLUtils.findNodes( XMLUtils.findNode(table_node, "queries" ), "query" );
        if (queries == null)
        	queries = new ArrayList();
        int nbQueries = queries.size();
        Query2 queries2[];
        queries2 = buildTable_Queries2(queries,nbQueries);
        String this_key = new String();
        for(int i = 0; i < att_constraints_keys.length; i++) {
        boolean validity_flag = false;
        for(StringTokenizer st = new StringTokenizer(att_constraints_keys[i]); st.hasMoreTokens(); ) {
        	this_key = st.nextToken();
        	validity_flag = false;
        	if(hs_att_names.contains(this_key)) validity_flag = true;
        	if (!validity_flag) {
        		String ae = "Invalid key: " + this_key;
        		System.out.println(ae);
				throw new AustinException(ae);
				}
        	}
        }

        buildCreateTableStatement( table_node, col_type );

        buildIndexInformation( table_node,newColumns );

        String insertQueryName = "GEN_" + full_name.toUpperCase() + "_INSERT";
        String insert_query_string = "INSERT INTO " + fullTableName + "\nVALUES (";
        String insert_query_string_using_map = null;
        String getseq_query_name = "GEN_" + full_name.toUpperCase() + "_GETSEQUENCE";
        String insert_all_query_name = "GEN_" + full_name.toUpperCase() + "_INSERTALL";
        String getseq_query_string = "";
        String getseq_query_java = "";
        String insert_all_query_string = "";
        if (!seq_name.equals("") ) {
            hs_query_names.add( "getSequence" );// forbid a second function named getSequence
            // Default SequenceBatch incremental size
            int sequence_batch_size = ms_noBatchTableNames.contains(table_name) ? 1 : 200;
            String DropSequenceStr = "";
            if(isOracleInstance(currentDbType))
              {
            	DropSequenceStr = oracleConst.getDropSequenceStr(seq_name);
              }
              else if(isDb2Instance(currentDbType))
              {
            	  DropSequenceStr = dB2Const.getDropSequenceStr(seq_name);
              }
            if ("qdoc_dbl_doc_id".equals(seq_name) || "qctg_rle_id".equalsIgnoreCase(seq_name))
            {
                sequence_batch_size = 1;
            }
    		if(!seq_incr.isEmpty())
    		{
    			sequence_batch_size = Integer.parseInt(seq_incr);
    			seq_incr = "";//reset back to default
    		}
    		schema_string.append(DropSequenceStr + ";\ncreate sequence " + seq_name
                    + " start with 1 increment by " + sequence_batch_size + " nocache");
            if( iscycle )
            	schema_string.append(" cycle");
            if(minValue != null && !minValue.equals(""))
            	schema_string.append(" minvalue" + " " + minValue);
            if(maxValue != null && !maxValue.equals(""))
            	schema_string.append(" maxvalue" + " " + maxValue);
    	    schema_string.append(";\n" + "\n");
                    
            String sequenceCode = getSequenceCodeForTableName(table_name, getseq_query_name);
            getseq_query_java = ""
              + Utils.formatJavaDoc( "getSequence" )
              + TAB +  sequenceCode;
             
        	// getSequence string for xml			
            String SequenceNextvalStr = "";
            if(isDb2Instance(currentDbType))
            {
            	SequenceNextvalStr = dB2Const.getSequenceNextvalStr(seq_name);
            	getseq_query_string =
                      "<query  dbname=\"db2\" name=\"" + getseq_query_name + "\"><![CDATA[\n"
                    + "SELECT " + SequenceNextvalStr + " FROM dual\n"
                    + "]]></query>\n\n"; 
            	insert_all_query_string =
                      "<query  dbname=\"db2\" name=\"" + insert_all_query_name + "\"><![CDATA[\n"
                    + "INSERT INTO " + fullTableName + "\n"
                    + "VALUES (";
            }
            else if(isOracleInstance(currentDbType))
            {
            	SequenceNextvalStr = oracleConst.getSequenceNextvalStr(seq_name);
            	getseq_query_string =
                      "<query  dbname=\"oracle\"  name=\"" + getseq_query_name + "\"><![CDATA[\n"
                    + "SELECT " + SequenceNextvalStr + " FROM dual\n"
                    + "]]></query>\n\n";
            	insert_all_query_string =
                      "<query  dbname=\"oracle\" name=\"" + insert_all_query_name + "\"><![CDATA[\n"
                    + "INSERT INTO " + fullTableName + "\n"
                    + "VALUES (";
            }
       
        }
       
        List update_strParamsList = new ArrayList();
        List update_intParamsList = new ArrayList();
        List update_objParamsList = new ArrayList();
        List update_strParamsListUsingMap = new ArrayList();
        List update_intParamsListUsingMap = new ArrayList();
        List update_objParamsListUsingMap = new ArrayList();
        List insert_strParamsList = new ArrayList();
        List insert_intParamsList = new ArrayList();
        List insert_objParamsList = new ArrayList();
        List insert_subStrParamsList = new ArrayList();
        List insert_strParamsListUsingMap = new ArrayList();
        List insert_intParamsListUsingMap = new ArrayList();
        List insert_objParamsListUsingMap = new ArrayList();
        List insert_subStrParamsListUsingMap = new ArrayList();
        String attribs_string_java = "";
        String getters_setters_java = "";

        StringBuffer constructor_java = new StringBuffer();
        constructor_java.append(Utils.formatJavaDoc("default constructor"));
        constructor_java.append(TAB + "public " + class_name + "() {\n");
        constructor_java.append(TAB + "}\n\n");

        constructor_java.append(Utils.formatJavaDoc("array constructor"));
        constructor_java.append(TAB + "public " + class_name + "(");

        buildTable_ConstructorJavaForColumns( constructor_java );
        
        //heading . get the class header string ready
    	String class_string = getClassHeaderString();
        
        //to handle columns with Use_This Flag true and substring of other columns
        //this is required only to get a reference to the flag status for deciding the insert query string in the TableNameAdaptor
        Hashtable<String,String> columnsWithUseThisFlag = new Hashtable<String,String>();
        
        for (int i = 0; i < nbColumns; i++)
        {
        	if(!atts[i].substringOfVal.equals("") && !atts[i].useThisFlagVal.equals(""))
        	{
        		if(atts[i].useThisFlag && atts[i].isSubstringOf)
        		{
        			columnsWithUseThisFlag.put(atts[i].name,""+"true");
        		}
        		else
        		{
        			//value of the flag has to be turned into false for the current runtime db instance as "usethis" is false for it
        			columnsWithUseThisFlag.put(atts[i].name,""+"false");
        		}
        	}
        }
        
        //table file string
        String table_class_string = getTableClassHeaderString(columnsWithUseThisFlag);

        String to_string_java =
                  ""
                + Utils.formatJavaDoc("to string")
                + TAB + "public String toString() {\n"
                + TAB + TAB + "return \"\"\n"
                + TAB + TAB + TAB + "+ \"<== object '" + class_name + "'\\n\"\n";

        String getters[] = new String[nbColumns];

        for (int i = 0; i < nbColumns; i++) {

        	
        	isBLOBColumn= false;
        	
            Attribute att = atts[i];
            String java_name = att.java_name;
            String insert_java_name = att.insert_java_name;

            attribs_string_java += att.buildJavaDeclaration();
            getters_setters_java += att.buildGetSet();

            getters[i] = att.buildGetters();

            //get string from the query blob.
            to_string_java += TAB + TAB + TAB
                           + "+ \"" + TAB + java_name + " = '\" + ";
            
            String BlobValueToStringStr = "";
            if(isOracleInstance(currentDbType))  	
            {
            	BlobValueToStringStr = oracleConst.getBlobValueToStringStr(java_name);
            }
            else if(isDb2Instance(currentDbType))
            {
            	BlobValueToStringStr = dB2Const.getBlobValueToStringStr(java_name);
            }
            
            if ( att.db_type.length() >= 4 && att.db_type.substring(0, 4).equals("blob"))
               to_string_java += "new String(" + BlobValueToStringStr + ") + \"'\\n\"\n";
            else
                to_string_java += java_name + " + \"'\\n\"\n";

            if ( !att.isRowOrder && !att.isModUserId && !att.isModTime )
            {
                if ( att.java_type == String.class && att.db_type != "xml" && att.db_type != "xmltype" )
                {
                    buildTable_StringType( constructor_java, i, att, java_name );
                }
                else
                {
                    constructor_java.append(TAB + TAB + "this." + java_name + "  = " + StringUtils.toCamel(atts[i].name, false) + ";\n");
                }
            }

            insert_query_string = buildTable_InsertQuery(insert_query_string, insert_strParamsList, insert_intParamsList, insert_objParamsList, insert_subStrParamsList, att, insert_java_name);
            insert_query_string_using_map = buildTable_InsertQueryUsingMap(insert_query_string, insert_strParamsListUsingMap, insert_intParamsListUsingMap, insert_objParamsListUsingMap, insert_subStrParamsListUsingMap, att, insert_java_name);
            
            Utils.appendParams(update_intParamsList, update_strParamsList, update_objParamsList,
                               Utils.convertToString("value." + getJavaColumnName("get_" + insert_java_name) + "()", att.java_type), att.java_type, isBLOBColumn);
            
            Utils.appendParamsForMap(update_intParamsListUsingMap, update_strParamsListUsingMap, update_objParamsListUsingMap,
                               Utils.convertToStringForMap("value.get(\"" + getJavaColumnName(insert_java_name) + "\")", att.java_type), att.java_type, isBLOBColumn);

            insert_all_query_string += att.getPreparedStatementString();
            if (i != nbColumns - 1)
            {
                insert_query_string += ", ";
                insert_all_query_string += ", ";
            }
        }

        table_class_string += genToArray( class_name + "Table", atts, row_object );
        table_class_string += genDynQueryMethod( row_object );

        insert_query_string += ")\n";

        constructor_java.append(TAB + "}\n");

        to_string_java +=
                  TAB + TAB + TAB + "+ \"==>\\n\";\n"
                + TAB + "}\n";

        if(isDb2Instance(currentDbType))
        {
        	query_string.append("<query dbname=\"db2\" name=\"" + insertQueryName + "\"><![CDATA[\n" +
                    insert_query_string +  "]]></query>\n\n");
        }
        else if(isOracleInstance(currentDbType))
        {
        	query_string.append("<query dbname=\"oracle\" name=\"" + insertQueryName + "\"><![CDATA[\n" +
                    insert_query_string +  "]]></query>\n\n");
        }
       
        
        if(nbAdd_Queries != 0) {
        		for(int i = 0; i<nbAdd_Queries; i++){
        			if(isDb2Instance(currentDbType))
        			{
        				query_string.append("<query dbname=\"db2\" name=\"" + add_query_name[i] + "\"><![CDATA[\n" +
                                add_query[i] +  "]]></query>\n\n");
        			}
        			else if(isOracleInstance(currentDbType))
        			{
        				query_string.append("<query dbname=\"oracle\" name=\"" + add_query_name[i] + "\"><![CDATA[\n" +
                                add_query[i] +  "]]></query>\n\n");
        			}
        		}
        }

        if ( !seq_name.equals("") ) {
        	other_queries_java = buildTable_InsertAllMethod( other_queries_java ,insert_all_query_name,
      		  getseq_query_string,  getseq_query_java, insert_all_query_string,
      		  update_strParamsList,   update_intParamsList,   update_objParamsList);   
        	
        	other_queries_java += buildTable_InsertAllMethodUsingMap(other_queries_java ,insert_all_query_name, 
        			getseq_query_string,  getseq_query_java, 
        			insert_all_query_string,
        			update_strParamsListUsingMap,   update_intParamsListUsingMap,   update_objParamsListUsingMap);  
        }
        
        for ( int i = 0; i < nbQueries; i++ ) {
        	Query2 qry2= queries2[i];
        	
        	other_queries_java +=  qry2.buildJavaFunction();
        	query_string.append(qry2.buildSqlQuery());
        }

        String insert_string_java = getInsertMethodString(row_object, insert_intParamsList, insert_strParamsList,
        		                                          insert_objParamsList, insert_subStrParamsList, insertQueryName, atts, false);
        
        String insert_using_map = getInsertMethodString(row_object, insert_intParamsListUsingMap, insert_strParamsListUsingMap,
                insert_objParamsListUsingMap, insert_subStrParamsListUsingMap, insertQueryName, atts, true);
        

        class_string = class_string + "" +
                 attribs_string_java                    + "\n"
                + TAB + "//" + JAVA_COMMENT + "\n"
                + TAB + "//\n"
                + TAB + "// constructors\n"
                + TAB + "//\n"
                + TAB + "//" + JAVA_COMMENT + "\n"
                + "\n"
                + constructor_java.toString()           + "\n"
                + TAB + "//" + JAVA_COMMENT + "\n"
                + TAB + "//\n"
                + TAB + "// getters/setters/toString()\n"
                + TAB + "//\n"
                + TAB + "//" + JAVA_COMMENT + "\n"
                + "\n"
                + getters_setters_java
                + to_string_java
                + TAB + "public Object clone() throws CloneNotSupportedException { return super.clone(); }\n}";

        table_class_string = table_class_string
                              + TAB + "//" + JAVA_COMMENT + "\n"
                              + TAB + "//\n"
                              + TAB + "// queries\n"
                              + TAB + "//\n"
                              + TAB + "//" + JAVA_COMMENT + "\n"
                              + "\n"
                              + genDefaultValues(nbColumns, atts)
                              + insert_string_java
                              + insert_using_map
                              + "\n"
                              + other_queries_java
                              + "}";

        // the class files are written only once, in the second iteration
        if(currentIteration == 2)
        {
	      String file_name = gendbOutputDir + class_name + ".java";
	      String table_file_name = gendbOutputDir + class_name + "Table.java";
	
	      GenUtils.writeFileCheckingFileChanged(new File( file_name ), class_string, false );
	      GenUtils.writeFileCheckingFileChanged(new File( table_file_name ), table_class_string, false );
        }
	      //Close Checks file Stream
	        checksFileOutputStream.flush();
	        checksFileOutputStream.close();
	        
	      //Close cleanup sql file
	        pwCleanup.flush();
	        pwCleanup.close();
    }

    private Query2[] buildTable_Queries2(ArrayList queries,int nbQueries)
    {
    	 Query2 qrys[] = new Query2[nbQueries];
         for ( int i = 0; i < nbQueries; i++ ) {
         	Node query = (Node)queries.get(i);
             String qry_type = XMLUtils.getAttribute(query,"type");
             String qry_name = XMLUtils.getAttribute(query, "name");
             String qry_where = XMLUtils.getAttribute(query, "where");
             String qry_columns = XMLUtils.getAttribute(query, "columns");
             String qry_multiple = XMLUtils.getAttribute(query, "multiple");
             String qry_extra = XMLUtils.getAttribute(query, "extra");
             String qry_orderby = XMLUtils.getAttribute(query, "orderby");
             boolean multiple = qry_multiple.equals("yes");
             if (!qry_type.equals("get") && !qry_type.equals("del") && !qry_type.equals("upd")) {
                 throw new AustinException("Unknow query type '" + qry_type + "' in " + fullTableName );
             }
             if (hs_query_names.contains(qry_name)) throw new AustinException("Duplicate query name '" + qry_name + "' in " + fullTableName);
             hs_query_names.add(qry_name);
             qrys[i] = new Query2 (this,qry_type, qry_name, qry_where, qry_columns, multiple,
                                  qry_extra, qry_orderby, row_object,
                                  tableHasBlob,atts, currentDbType);
         }
         return qrys;
    }

    private String buildTable_InsertQuery( String insert_query_string ,List insert_strParamsList,
            List insert_intParamsList,List insert_objParamsList,List insert_subStrParamsList,Attribute att, String insert_java_name )
    {
    	if (att.isseq)
    	{
    		if(!tableHasMultiRowOrder){
    			insert_query_string = buildTable_InsertQuery_Sequence(insert_query_string, insert_strParamsList, insert_intParamsList, insert_objParamsList, att);
    		}else // for multirow tables.
    		{
    			insert_query_string = buildTable_InsertQuery_Others(insert_query_string, insert_strParamsList, insert_intParamsList, insert_objParamsList, att, insert_java_name);
    		}
    	}
    	else if(att.useThisFlag && att.isSubstringOf)
        {
            insert_query_string = buildTable_InsertQuery_Substring(insert_query_string, insert_strParamsList, insert_intParamsList, insert_objParamsList, insert_subStrParamsList, att, insert_java_name);
        }    
        else if ( att.db_type.length() >= 4 && att.db_type.substring(0, 4).equals("blob")){
           isBLOBColumn = true;
           insert_query_string = buildTable_InsertQuery_BLOB(insert_query_string, insert_strParamsList, insert_intParamsList, insert_objParamsList, att, insert_java_name);
        }else{
           insert_query_string = buildTable_InsertQuery_Others(insert_query_string, insert_strParamsList, insert_intParamsList, insert_objParamsList, att, insert_java_name);
        }
    	
    	return insert_query_string;
    }
    
    private String buildTable_InsertQueryUsingMap( String insert_query_string ,List insert_strParamsList,
            List insert_intParamsList,List insert_objParamsList,List insert_subStrParamsList,Attribute att, String insert_java_name )
    {
    	if (att.isseq)
    	{
    		if(!tableHasMultiRowOrder)
    		{
    			insert_query_string = buildTable_InsertQuery_SequenceForMap(insert_query_string, insert_strParamsList, insert_intParamsList, insert_objParamsList, att,insert_java_name);
    		}else // for multirow tables.
    		{	
    			insert_query_string = buildTable_InsertQuery_OthersUsingMap(insert_query_string, insert_strParamsList, insert_intParamsList, insert_objParamsList, att, insert_java_name);
    		}
    	}
    	else if(att.useThisFlag && att.isSubstringOf)
        {
            insert_query_string = buildTable_InsertQuery_SubstringUsingMap(insert_query_string, insert_strParamsList, insert_intParamsList, insert_objParamsList, insert_subStrParamsList, att, insert_java_name);
            
        }    
        else if ( att.db_type.length() >= 4 && att.db_type.substring(0, 4).equals("blob")){
           isBLOBColumn = true;
           insert_query_string = buildTable_InsertQuery_BLOBUsingMap(insert_query_string, insert_strParamsList, insert_intParamsList, insert_objParamsList, att, insert_java_name);
        }else{
           insert_query_string = buildTable_InsertQuery_OthersUsingMap(insert_query_string, insert_strParamsList, insert_intParamsList, insert_objParamsList, att, insert_java_name);

        }
    	
    	return insert_query_string;
    }
    
    private String buildTable_InsertQuery_Others( String insert_query_string ,List insert_strParamsList,
            List insert_intParamsList,List insert_objParamsList,Attribute att, String insert_java_name )
    {
    	
        Utils.appendParams(insert_intParamsList, insert_strParamsList, insert_objParamsList,
                           Utils.convertToString("value." + getJavaColumnName("get_" + insert_java_name) + "()", att.java_type), att.java_type );
        insert_query_string += att.getPreparedStatementString();
        return insert_query_string;
    }
    
    private String buildTable_InsertQuery_OthersUsingMap( String insert_query_string ,List insert_strParamsList,
            List insert_intParamsList,List insert_objParamsList,Attribute att, String insert_java_name )
    {
        Utils.appendParamsForMap(insert_intParamsList, insert_strParamsList, insert_objParamsList,
                           Utils.convertToStringForMap("value.get(\"" + getJavaColumnName(insert_java_name) + "\")", att.java_type), att.java_type );
        insert_query_string += att.getPreparedStatementString();
        return insert_query_string;
    }
    
    private String buildTable_InsertQuery_BLOB( String insert_query_string ,List insert_strParamsList,
            List insert_intParamsList,List insert_objParamsList,Attribute att, String insert_java_name )
    { 
        Utils.appendParams(insert_intParamsList, insert_strParamsList, insert_objParamsList,
                           Utils.convertToString("value." + getJavaColumnName("get_" + insert_java_name) + "()", att.java_type), att.java_type , true);
        insert_query_string += att.getPreparedStatementString();
        return insert_query_string;
    }
    
    private String buildTable_InsertQuery_BLOBUsingMap( String insert_query_string ,List insert_strParamsList,
            List insert_intParamsList,List insert_objParamsList,Attribute att, String insert_java_name )
    { 
        Utils.appendParamsForMap(insert_intParamsList, insert_strParamsList, insert_objParamsList,
                           Utils.convertToStringForMap("value.get(\"" + getJavaColumnName(insert_java_name) + "\")", att.java_type), att.java_type , true);
        insert_query_string += att.getPreparedStatementString();
        return insert_query_string;
    }
    
    private String buildTable_InsertQuery_Substring( String insert_query_string ,List insert_strParamsList,
            List insert_intParamsList,List insert_objParamsList,List insert_subStrParamsList,Attribute att, String insert_java_name )
    {
    	
          //fill the substring column
 	  	  String ssColumnName = att.substringOf;
          
 	  	  //loop through the attributes array and get the required column's value.
          for (int j=0;j<atts.length;j++)
          {
          	String colNm = atts[j].name;
          	if(colNm.equals(ssColumnName) && !atts[j].isMultiRow)
          	{
                Utils.appendSubstringParams(insert_subStrParamsList,
                        Utils.convertToString("value." + getJavaColumnName("set_" + insert_java_name) + "({0})", att.java_type),
                        Utils.convertToString("value." + getJavaColumnName("get_" + atts[j].insert_java_name) + "()", atts[j].java_type),
                        att.maxCharsOnRow);
          	}
          }
          Utils.appendParams(insert_intParamsList, insert_strParamsList, insert_objParamsList,
                           Utils.convertToString("value." + getJavaColumnName("get_" + insert_java_name) + "()", att.java_type), att.java_type );
        insert_query_string += att.getPreparedStatementString();
        return insert_query_string;
    }
    
    private String buildTable_InsertQuery_SubstringUsingMap( String insert_query_string ,List insert_strParamsList,
            List insert_intParamsList,List insert_objParamsList,List insert_subStrParamsList,Attribute att, String insert_java_name )
    {
    	
          //fill the substring column
 	  	  String ssColumnName = att.substringOf;
          
 	  	  //loop through the attributes array and get the required column's value.
          for (int j=0;j<atts.length;j++)
          {
          	String colNm = atts[j].name;
          	if(colNm.equals(ssColumnName) && !atts[j].isMultiRow)
          	{
                Utils.appendSubstringParams(insert_subStrParamsList,
                        Utils.convertToString("value.put(\"" + getJavaColumnName(insert_java_name) + "\",{0})", att.java_type),
                        Utils.convertToStringForMap("value.get(\"" + getJavaColumnName(atts[j].insert_java_name) + "\")", atts[j].java_type),
                        att.maxCharsOnRow);
          	}
          }
          Utils.appendParamsForMap(insert_intParamsList, insert_strParamsList, insert_objParamsList,
                           Utils.convertToStringForMap("value.get(\"" + getJavaColumnName(insert_java_name) + "\")", att.java_type), att.java_type );
        insert_query_string += att.getPreparedStatementString();
        return insert_query_string;
    }
    
    private String buildTable_InsertQuery_Sequence( String insert_query_string ,List insert_strParamsList,
            List insert_intParamsList,List insert_objParamsList,Attribute att)
    {
        Utils.appendParams(insert_intParamsList, insert_strParamsList, insert_objParamsList,
                           "value." + StringUtils.toCamel("get_" + att.name, false) + "()",att.java_type);
        insert_query_string += att.getPreparedStatementString();
        return insert_query_string;
    }
    
    private String buildTable_InsertQuery_SequenceForMap( String insert_query_string ,List insert_strParamsList,
            List insert_intParamsList,List insert_objParamsList,Attribute att, String insert_java_name)
    {
        Utils.appendParams(insert_intParamsList, insert_strParamsList, insert_objParamsList,
                Utils.convertToStringForMap("value.get(\"" + getJavaColumnName(insert_java_name) + "\")", att.java_type),att.java_type);
        insert_query_string += "value.set(\"" + getJavaColumnName(insert_java_name) + "\",getSequence(dbCtx));";
        insert_query_string += att.getPreparedStatementString();
        return insert_query_string;
    }

    private void buildTable_StringType( StringBuffer constructor_java, int i, Attribute att, String java_name )
    {
        String my_attr_name = StringUtils.toCamel(atts[i].name, false);
        String CHAR_TYPE = "char";
        if(isOracleInstance(currentDbType))  	
        {
        	CHAR_TYPE = "char";
        }
        else if(isDb2Instance(currentDbType))
        {
        	CHAR_TYPE = "char";
        }
        
        int length;
        int lengthOther;
        //these db_types has length suppressed in genshema to "". so donot check for length = "" in the case of these db_types.
        if ( (att.db_type.equals(CHAR_TYPE) && att.length.equals(""))
        		|| (att.db_type.substring(0, 3).equals("xml")) )
        {
            length = 1;
            lengthOther = 1; 
        }
        else
        {
            length = att.getLength();
            lengthOther = att.getLengthOther();
        }
        if ( att.isMultiRow )
        {
            constructor_java.append(TAB + TAB + "this." + java_name + " = ( null == " + my_attr_name + " ? \"\" : " +
                                    my_attr_name + ");\n");
        }
        else if ( !att.isSubstringOf )
        {
        	//the DB2 and Oracle lengths differ for this column.
            if(lengthOther > 0 && lengthOther != length)
            {
            	//each length has to go within each env.
            	if(currentDbType.equalsIgnoreCase("oracle"))
            	{
               		constructor_java.append("\n");
            		//within Oracle
            		constructor_java.append("\n    if(Configuration.getValue(\"db_type\").equalsIgnoreCase(Const.ORACLE))\n");
            		constructor_java.append(TAB + TAB + "this." + java_name + " = " + Utils.buildCheckStringLength("( null == " + my_attr_name + " ? "
            				+  att.default_value + " : " + my_attr_name + ")",length) + ";\n");
            		constructor_java.append("    else if(Configuration.getValue(\"db_type\").equalsIgnoreCase(Const.DB2))\n");
            		constructor_java.append(TAB + TAB + "this." + java_name + " = " + Utils.buildCheckStringLength("( null == " + my_attr_name + " ? "
                    		+  att.default_value + " : " + my_attr_name + ")",lengthOther) + ";\n");
            		constructor_java.append("\n\n");
            	}
            	else if(currentDbType.equalsIgnoreCase("db2"))
            	{
               		constructor_java.append("\n");
            		//within db2
            		constructor_java.append("\n        if(Configuration.getValue(\"db_type\").equalsIgnoreCase(Const.DB2))\n");
            		constructor_java.append(TAB + TAB + "this." + java_name + " = " + Utils.buildCheckStringLength("( null == " + my_attr_name + " ? "
            				+  att.default_value + " : " + my_attr_name + ")",length) + ";\n");
            		constructor_java.append("    else if(Configuration.getValue(\"db_type\").equalsIgnoreCase(Const.ORACLE))\n");
            		constructor_java.append(TAB + TAB + "this." + java_name + " = " + Utils.buildCheckStringLength("( null == " + my_attr_name + " ? "
                    		+  att.default_value + " : " + my_attr_name + ")",lengthOther) + ";\n");
            		constructor_java.append("\n\n");
            	}
           	}
            else
            {
            	constructor_java.append(TAB + TAB + "this." + java_name + " = " +
                                    Utils.buildCheckStringLength("( null == " + my_attr_name + " ? "
                                                                 +  att.default_value + " : " + my_attr_name + ")",
                                                                 length) + ";\n");
            }
        }
    }


    private void buildTable_ConstructorJavaForColumns( StringBuffer constructor_java )
    {
        boolean first = true;
        for (int i = 0; i < nbColumns; i++)
        {
            if ( atts[i].isRowOrder || atts[i].isSubstringOf || atts[i].isModUserId || atts[i].isModTime )
                continue;
            if (first) first = false;
            else constructor_java.append(", ");
            String BLOB_VARIABLE_DECLARATION_STR = "byte[]";
            if(isOracleInstance(currentDbType))
            {
            	BLOB_VARIABLE_DECLARATION_STR = "byte[]";
            }
            else if(isDb2Instance(currentDbType))
            {
            	BLOB_VARIABLE_DECLARATION_STR = "byte[]";
            }
            if ( atts[i].db_type.length() >= 4 && atts[i].db_type.substring(0, 4).equals("blob") )
            {
                constructor_java.append(BLOB_VARIABLE_DECLARATION_STR);
            }
            else if( atts[i].db_type.equals("long varchar for bit data"))
            {
                constructor_java.append(BLOB_VARIABLE_DECLARATION_STR);
            }
            else if( atts[i].db_type.equals("raw"))
            {
                constructor_java.append(BLOB_VARIABLE_DECLARATION_STR);
            }
            else
            {
            	constructor_java.append(atts[i].java_type.getName());
            }
            constructor_java.append(" " + StringUtils.toCamel(atts[i].name, false));
        }
        constructor_java.append(") {\n");
    }


    private void buildTable_SubstringOf( ArrayList newColumns,String col_name, String col_type, String col_substringOf )
    {
    	String attrName = "name";
    	String attrValue = col_substringOf;
    	String subStringOfColType = "";
    	
    	ArrayList columnsWithAttr = XMLUtils.findNodeWithAttrValue(newColumns, attrName, attrValue);
    	
    	if(columnsWithAttr == null)
    	{
    		throw new AustinException( "cannot find column specified by col_substringOf = ( " + col_substringOf
                    + " ) attribute in the table" );
    	}
    	
    	if( columnsWithAttr.size() > 1 )
    	{
    		throw new AustinException( "error during check for col_substringOf value : table cannot have multiple columns with the same name" );
    	}
    	
    	Node n = (Node)columnsWithAttr.get(0);

    	subStringOfColType = XMLUtils.getAttribute(n,"type");
    	
    	if((!"varchar2".equals(col_type)) && (!"varchar2".equals( subStringOfColType)))
    	{ 
            throw new AustinException( "column " + col_name + "and column " + col_substringOf + " in " + fullTableName +
                    " must be of type varchar2 as the value of the "+ "column " + col_name + " is a substring of column " + col_substringOf);
    	}
    }


    private String buildTable_InsertAllMethod( String other_queries_java, String insert_all_query_name,
    		String getseq_query_string, String getseq_query_java, String insert_all_query_string,
    		List update_strParamsList,List update_intParamsList,List update_objParamsList)
    {
    	insert_all_query_string += ")\n" + "]]></query>\n\n";//append final text of insert query

        String insert_all_query_java =
                  ""
                + Utils.formatJavaDoc("insertAll")
                + TAB + "public static int insertAll(IDBContext dbCtx, " + row_object + " argVal) throws AustinException {\n"
                + TAB + TAB + "\n"
                + "String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{\""
                + row_object + "\"}).toString();\n"
                + TAB + TAB + "\n"
                + class_name + " " + "value" + " =  "
                + (tableHasProcessor ? "argVal.get" + class_name + "()" : "argVal") + ";\n";
        StringBuffer buf = new StringBuffer();
        Utils.appendParamsDeclarations(update_intParamsList, update_strParamsList, update_objParamsList,buf);
        insert_all_query_java += buf.toString()
        		 + TAB + TAB + "int resUpd = 0;\n"
        		 + TAB + TAB + "resUpd = dbCtx.executeUpdate(QueryXML." + insert_all_query_name + ", aiParams, asParams, aoParams, error);\n"
                 + TAB + TAB + "if (resUpd == 0)\n"
                 + TAB + TAB + TAB + "throw new AustinException(error);\n\n"
                 + TAB + TAB + "return resUpd;\n"
                 + TAB + "}\n\n";

        query_string.append("" + getseq_query_string + insert_all_query_string);
        other_queries_java += "" + insert_all_query_java + getseq_query_java;

    	return other_queries_java;
    }

    private String buildTable_InsertAllMethodUsingMap( String other_queries_java, String insert_all_query_name,
    		String getseq_query_string, String getseq_query_java, String insert_all_query_string,
    		List update_strParamsList,List update_intParamsList,List update_objParamsList)
    {
    	insert_all_query_string += ")\n" + "]]></query>\n\n";//append final text of insert query

    	String insert_all_query_java =
                  ""
                + Utils.formatJavaDoc("insertAllUsingMap")
                + TAB + "public static int insertAll(IDBContext dbCtx, Map<String, Object>  argVal) throws AustinException {\n"
                + TAB + TAB + "\n"
                + "String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{\"Core Attributes \"}).toString();\n"
                + TAB + TAB + "\nMap<String, Object> " + "value" + " =  argVal;;\n";
        StringBuffer buf = new StringBuffer();
        Utils.appendParamsDeclarationsForMap(update_intParamsList, update_strParamsList, update_objParamsList,buf);
        insert_all_query_java += buf.toString()
        		 + TAB + TAB + "int resUpd = 0;\n"
        		 + TAB + TAB + "resUpd = dbCtx.executeUpdate(QueryXML." + insert_all_query_name + ", aiParams, asParams, aoParams, error);\n"
                 + TAB + TAB + "if (resUpd == 0)\n"
                 + TAB + TAB + TAB + "throw new AustinException(error);\n\n"
                 + TAB + TAB + "return resUpd;\n"
                 + TAB + "}\n\n";
        return insert_all_query_java;
    }
    

    // tables whose sequence values are fetched one at a time instead of in batches
    static Set<String> ms_noBatchTableNames = new HashSet<String>(3);

    private String getSequenceCodeForTableName(String table_name, String getseq_query_name) {

    	if (ms_noBatchTableNames.contains(table_name) )
    	{
			return "" 
			+ Utils.formatJavaDoc( "getSequence" )
			+ TAB + "public static int getSequence(IDBContext dbCtx) throws AustinException {\n"
			+ TAB + TAB + "String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE, new Object[]{\""
			+ class_name + "\"}).toString();\n\n"
			+ TAB + TAB 
			+ "IQuery q = dbCtx.newQuery(QueryXML."
             + getseq_query_name + ", null, null);\n"
			+ TAB + TAB + "q.setErrMsg(error);\n" + TAB + TAB
			+ "int[] res = (int[]) q.execute(Int1DProcessor.inst());\n" + TAB
			+ TAB + "if (res.length != 1)\n" + TAB + TAB + TAB
			+ "throw new AustinException(error);\n" + TAB + TAB
			+ "return res[0];\n" + TAB + "}\n\n";
    	}
    	else if(table_name.equalsIgnoreCase("doc_blob") || table_name.equalsIgnoreCase("rule")
    			|| table_name.equalsIgnoreCase("link"))//these tables don't cache sequences
    	{
    		return "" 
		+ "    /**\n"
		+ "     * getSequence\n"
		+ "     */\n"
		+ "    public synchronized static int getSequence(IDBContext dbCtx)\n"
		+ "    {\n"
		+ "        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);\n"
		+ "        try\n"
		+ "        {\n"
		+ "            IQuery q = dbCtx.newQuery(QueryXML."+ getseq_query_name + ", null, null);\n"
		+ "            q.setErrMsg(error);\n"
		+ "            int[] res = (int[]) q.execute(Int1DProcessor.inst());\n"
		+ "            if (res.length != 1) throw new AustinException(error);\n" 
		+ "            return (int) res[0];\n"
		+ "        }\n"
		+ "        catch (Exception ae)\n"
		+ "        {\n"
		+ "            throw new AustinException(\"Error!!! Could not get the next sequence value. \" + ae.getMessage(), ae);\n"
		+ "        }\n"
		+ "    }\n\n" ;
    	} else
    	{
    		return "" 
    		+ "    /**\n"
    		+ "     * getSequence\n"
    		+ "     */\n"
    		+ "    public synchronized static int getSequence(IDBContext dbCtx)\n"
    		+ "    {\n"
    		+ "        if (m_currentValue == m_lastAllocatedValue)\n"
    		+ "        {\n"
    		+ "            return getNextBatchFromDB(dbCtx);\n"
    		+ "        }\n"
    		+ "        else\n"
    		+ "        {\n"
    		+ "            m_currentValue += 1;\n"
    		+ "            return m_currentValue;\n"
    		+ "        }\n"
    		+ "\n"
    		+ "    }\n"
    		+ "\n"
    		+ "\n"
    		+ "    /**\n"
    		+ "     * No need to synchronize because only caller is getNextValue which is synchronized\n"
    		+ "     *\n"
    		+ "     * @return the current value to distribute as a sequenc value\n"
    		+ "     */\n"
    		+ "    private static int getNextBatchFromDB(IDBContext dbCtx)\n"
    		+ "    {\n"
    		+ "\n"
    		+ "        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);\n"
    		+ "        try\n"
    		+ "        {\n"
    		+ "            IQuery q = dbCtx.newQuery(QueryXML."+ getseq_query_name + ", null, null);\n"
    		+ "            q.setErrMsg(error);\n"
    		+ "            int[] res = (int[]) q.execute(Int1DProcessor.inst());\n"
    		+ "            if (res.length != 1) throw new AustinException(error);\n"
    		+ "            int previousLastAllocatedValue = (int) res[0];\n"
    		+ "            m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;\n"
    		+ "            m_lastAllocatedValue = m_currentValue + (com.ibm.ccd.common.util.UpdateSequenceBatchSize.getSequenceBatchSize() - 1)"
    		+   "* SEQUENCE_INCREMENT;\n"
    		+ "            return m_currentValue;\n"
    		+ "        }\n"
    		+ "        catch (Exception ae)\n"
    		+ "        {\n"
    		+ "            throw new AustinException(\"Error!!! Could not get the next sequence value. \" + ae.getMessage(), ae);\n"
    		+ "        }\n"
    		+ "    }\n\n" ;
    	}
    }

    private void writeSeqNameToFile(String seq_name){
    	String upperSeqName = seq_name.toUpperCase();
    	if( genSequenceList.toString().indexOf(upperSeqName) < 0 ) {
    		if ( genSequenceList.length() > 0 ) {
    			genSequenceList.append(", ");
    		}
    		genSequenceList.append("'"+upperSeqName+"'");
    	}
    }

    private void buildCreateTableStatement( Node table_node, String col_type ) throws AustinException
    {
        StringBuffer cols = new StringBuffer();
        StringBuffer colsOther = new StringBuffer();
        StringBuffer cons = new StringBuffer();
        StringBuffer cons_devonly = new StringBuffer();
        StringBuffer cons_devonly_cleanup = new StringBuffer();
        String tablespace = StringUtils.checkString( XMLUtils.getAttribute( table_node, "tablespace" ),
                m_table_default_tablespace );

        String long_tablespace = StringUtils.checkString( XMLUtils.getAttribute( table_node, "long_tablespace" ),
                "blob_tbl_data" );
        
        index_sanity_string.append("\n        // Table: "+getFullTableName().toUpperCase()+"\n");
        //
        // table object here
        //
        table_structure_buf.append("        // Table: "+getFullTableName()+"\n");
        table_structure_buf.append("        indexes = new HashMap<String,ArrayList<String>>();\n");   // indexes 
        table_structure_buf.append("        indexList = new ArrayList<String>();\n");                 // indexList
        table_structure_buf.append("        tableColumns = new ArrayList<HashMap<String,String>>();\n");
        table_structure_buf.append("        columnNameToIndex = new HashMap<String, Integer>();\n");
        table_structure_buf.append("        tableInfo = new HashMap<String,String>();\n"); // tableInfo
        table_structure_buf.append("        indexInfo = new HashMap<String,HashMap<String,String>>();\n"); // indexInfo
        table_structure_buf.append("        int column = 0;\n\n");
        table_structure_buf.append("        //table = new Table();\n");    
        table_structure_buf.append("        //table.setName(\""+getFullTableName()+"\");\n");
        ArrayList<String> primaryKeyCols = new ArrayList<String>();
        
        ArrayList<String> prodTimePrimaryKeyCols = new ArrayList<String>();

        StringBuffer devOnlyCols = new StringBuffer();
        boolean tableHasDevOnlyConstraints = false; 
        int nbConstraints = constraints.size();
        int prod_constraints_still_to_be_processed = number_of_prod_constraints;
        for ( int j = 0; j < nbConstraints; j ++ ) {
        	StringBuffer partial_cons = new StringBuffer();
            boolean devonly = "yes".equals(att_constraints_devonly[j]);
            String type = null;
            boolean addToIndexStructure = false;
            String drop_index_string = "";
            String create_index_string = "";
            if ( !devonly ) prod_constraints_still_to_be_processed--;
            String cons_name=null;
            if ( att_constraints_type[j].equalsIgnoreCase("primary_key") ) { 
                cons_name = table_syn + "_" + j + "_pk";
                if ( cons_name.length() > 18 ) {
                     System.err.println("Error: name exceeds max length for a constraint identifier: " + cons_name);
                     System.exit(1);
                 }
                 type = "PRIMARY_KEY";
                 addToIndexStructure = true;
                 if(!devonly )
                 {
                	 ArrayList<String> constraintList = tableConstraints.get(fullTableName);
                	 if ( constraintList == null )
                	 {
                		 constraintList = new ArrayList<String>();
                		 tableConstraints.put(fullTableName,constraintList);
                	 }
                	 constraintList.add(cons_name.toUpperCase());
                 }
                 partial_cons.append(	  "    constraint " + cons_name + "\n"
                		 		+ TAB + TAB + "primary key (");
                 StringTokenizer st = new StringTokenizer(att_constraints_keys[j]);
                 boolean first = true;
                 ArrayList<String> columns = new ArrayList<String>( st.countTokens() );
                 while(st.hasMoreTokens()) {
                	 String columnName = table_syn + "_" + st.nextToken();
                	 if (!first) partial_cons.append(", "); else first = false;
                	 partial_cons.append(columnName);
                	 if (!devonly) prodTimePrimaryKeyCols.add(columnName);
                	 primaryKeyCols.add(columnName);
                	 columns.add(columnName.toUpperCase());
                 }
                 partial_cons.append(")");
                 constraintColumns.put(cons_name.toUpperCase(), columns);
             }
             else if ( att_constraints_type[j].equalsIgnoreCase("unique") ) { 
                 cons_name = table_syn + "_" + j + "_uk";
                 if (cons_name.length() > 18) {
                     System.err.println("Error: name exceeds max length for a constraint identifier: " + cons_name);
                     System.exit(1);
                 }
                 type = "UNIQUE_KEY";
                 addToIndexStructure = true;
                 if(!devonly )
                 {
                	 ArrayList<String> constraintList = tableConstraints.get(fullTableName);
                	 if ( constraintList == null )
                	 {
                		 constraintList = new ArrayList<String>();
                		 tableConstraints.put(fullTableName,constraintList);
                	 }
                	 constraintList.add(cons_name.toUpperCase());
                 }
                 partial_cons.append(	  "    constraint " + cons_name + "\n"
                		 + TAB + TAB + "unique (");
                 StringTokenizer st = new StringTokenizer(att_constraints_keys[j]);
                 boolean first = true;
                 ArrayList<String> columns = new ArrayList<String>( st.countTokens() );
                 while(st.hasMoreTokens()) {
                	 String columnName = table_syn + "_" + st.nextToken();
                	 if (!first) partial_cons.append(", "); else first = false;
                	 partial_cons.append(columnName);
                	 if (!devonly) prodTimePrimaryKeyCols.add(columnName);
                	 primaryKeyCols.add(columnName);
                	 columns.add(columnName.toUpperCase());
                 }
                 partial_cons.append(")");
                 constraintColumns.put(cons_name.toUpperCase(), columns);
             }
             else if ( att_constraints_type[j].equals("foreign_key") ) {
                 cons_name = table_syn + "_fk_"+ j;
            	 if (cons_name.length() > 18) {
                       System.err.println("Error: name exceeds max length for a constraint identifier: " + cons_name);
                       System.exit(1);
                     }
                 partial_cons.append("  constraint " +cons_name + "\n    foreign key (");
                 StringTokenizer st = new StringTokenizer(att_constraints_keys[j]);
                 boolean first = true;
                 while(st.hasMoreTokens()) {
                     if (!first) partial_cons.append(", "); else first = false;
                     partial_cons.append(table_syn + "_" + st.nextToken());
                     }
                 partial_cons.append(")\n    references " +
                                 att_constraints_ref_table[j] + " (");
                 st = new StringTokenizer(att_constraints_ref_keys[j]);
                 first = true;
                 while(st.hasMoreTokens()) {
                     if (!first) partial_cons.append(", "); else first = false;
                     partial_cons.append(st.nextToken());
                     }
                 partial_cons.append(")");
                 }
             drop_index_string = "alter table " + fullTableName + " drop \n"+TAB+"constraint " +
             cons_name + ";";
             create_index_string = "alter table " + fullTableName + " add \n" + partial_cons.toString() +";";
             if ( devonly ) {
           		tableHasDevOnlyConstraints = true;
           		cons_devonly.append(create_index_string+"\n\n");
           		cons_devonly_cleanup.append(drop_index_string+"\n\n");
            } else
                cons.append(partial_cons.toString());
             if (!devonly) {
            	 if ( prod_constraints_still_to_be_processed > 0 )
                     cons.append(",\n");
                 else
                     cons.append("\n");
             }
             if ( addToIndexStructure )
             {
                table_structure_buf.append("        indexStructure = new HashMap<String,String>();\n");
                table_structure_buf.append("        indexStructure.put(\"TYPE\", \""+type+"\");\n");
                table_structure_buf.append("        indexStructure.put(\"DROP_STMT\", "+"\""+ reBeg.subst(drop_index_string, conversion_replace_string) + "\");\n");
                table_structure_buf.append("        indexStructure.put(\"CREATE_STMT\", "+"\""+ reBeg.subst(create_index_string, conversion_replace_string) +"\");\n\n");
                table_structure_buf.append("        indexInfo.put(\"" + cons_name.toUpperCase() + "\", indexStructure);\n\n");
             }
            }
        not_null_fields_string.append("\nNot Null Columns : \n"+prodTimePrimaryKeyCols.toString()+"\n");
         for ( int i = 0; i < nbColumns; i++ ) {
        	 if ( number_of_prod_constraints <= 0 && i >= nbColumns - 1 ) {
        		 boolean no_comma = false;
        		 cols.append(atts[i].buildSqlColumn(no_comma, prodTimePrimaryKeyCols, currentDbType));
        		 if(currentIteration == 2)
        		 {
        			 colsOther.append(atts[i].buildSqlColumnOther(no_comma, prodTimePrimaryKeyCols, currentDbType));
        		 }
        	 }
        	 else {
        		 boolean put_comma = true;
        		 cols.append(atts[i].buildSqlColumn(put_comma, prodTimePrimaryKeyCols, currentDbType));
        		 if(currentIteration == 2)
        		 {
        			 colsOther.append(atts[i].buildSqlColumnOther(put_comma, prodTimePrimaryKeyCols, currentDbType));
        		 }
        	 }
				    table_structure_buf.append("        info = new HashMap<String,String>();\n");
				    table_structure_buf.append("        info.put(\"NAME\", "+"\""+atts[i].sql_name+"\");\n");
				    String col = "column" + i;
				    table_structure_buf.append("        //Column "+col+" = new Column();\n");
				    table_structure_buf.append("        //"+col+".setName("+"\""+atts[i].sql_name+"\");\n");
				    //column type for both databases
				    if(currentIteration == 2)
	      	    	{
				    	if(currentDbType.equalsIgnoreCase("oracle"))
				    	{
				    		table_structure_buf.append("        if(IS_ORACLE)\n");
				    		table_structure_buf.append("        {\n");
                    	    table_structure_buf.append("            info.put(\"TYPE\", " + "\"" + atts[i].db_type + "\");\n");
                     	    table_structure_buf.append("            //" + col + ".setType(" + "\"" + Utils.getJDBCTypeFromDbType(atts[i].db_type) + "\");\n");
                    	    table_structure_buf.append("        }\n");
                        	table_structure_buf.append("        else if(IS_DB2)\n");
                        	table_structure_buf.append("        {\n");
                            table_structure_buf.append("            info.put(\"TYPE\", " + "\"" + atts[i].db_type_other + "\");\n");
                            table_structure_buf.append("            //" + col + ".setType(" + "\"" + Utils.getJDBCTypeFromDbType(atts[i].db_type_other) + "\");\n");
                            table_structure_buf.append("        }\n");
				    	}
				    	else if(currentDbType.equalsIgnoreCase("db2"))
				    	{
				    		table_structure_buf.append("\n        if(IS_DB2)\n");
				    		table_structure_buf.append("        {\n");
                    	    table_structure_buf.append("            info.put(\"TYPE\", " + "\"" + atts[i].db_type + "\");\n");
                     	    table_structure_buf.append("            //" + col + ".setType(" + "\"" + Utils.getJDBCTypeFromDbType(atts[i].db_type) + "\");\n");
                    	    table_structure_buf.append("        }\n");
                        	table_structure_buf.append("        else if(IS_ORACLE)\n");
                        	table_structure_buf.append("        {\n");
                            table_structure_buf.append("            info.put(\"TYPE\", " + "\"" + atts[i].db_type_other + "\");\n");
                            table_structure_buf.append("            //" + col + ".setType(" + "\"" + Utils.getJDBCTypeFromDbType(atts[i].db_type_other) + "\");\n");
                            table_structure_buf.append("        }\n");
				    	}
	      	    	}
				    
				    //each length has to go within each env.
				    if ((!"long varchar for bit data".equalsIgnoreCase(atts[i].db_type)) && (!"raw".equalsIgnoreCase(atts[i].db_type)))
				    {
				    	if(currentIteration == 2)
					    {
					    	if( null == atts[i].lengthOther || atts[i].lengthOther.trim().length() == 0 
					    			|| atts[i].lengthOther.equals("0") || (atts[i].length.equals(atts[i].lengthOther)) )
					    	{
					    		table_structure_buf.append("        info.put(\"LENGTH\", " + "\"" + atts[i].length + "\");\n");
					    	}
					    	else
					    	{
					    		//within Oracle
					    		if(currentDbType.equalsIgnoreCase("oracle"))
					    		{
					    			table_structure_buf.append("        if(IS_ORACLE)\n");
					    			table_structure_buf.append("        {\n");
	                    	    	table_structure_buf.append("            info.put(\"LENGTH\", " + "\"" + atts[i].length + "\");\n");
	                    	    	table_structure_buf.append("        }\n");
	                    	    	table_structure_buf.append("        else if(IS_DB2)\n");
	                    	    	table_structure_buf.append("        {\n");
					    			table_structure_buf.append("            info.put(\"LENGTH\", " + "\"" + atts[i].lengthOther + "\");\n");
					    			table_structure_buf.append("        }\n");
					    		}
					    		else if(currentDbType.equalsIgnoreCase("db2"))
					    		{
                    	    		table_structure_buf.append("\n        if(IS_DB2)\n");
					    			table_structure_buf.append("        {\n");
	                    	    	table_structure_buf.append("            info.put(\"LENGTH\", " + "\"" + atts[i].length + "\");\n");
	                    	    	table_structure_buf.append("        }\n");
	                    	    	table_structure_buf.append("        else if(IS_ORACLE)\n");
	                    	    	table_structure_buf.append("        {\n");
					    			table_structure_buf.append("            info.put(\"LENGTH\", " + "\"" + atts[i].lengthOther + "\");\n");
					    			table_structure_buf.append("        }\n");
					    		}
					    		
					    	}
					    }
				    }
				    else
				    {
				    	//the precision : length is specified as an attribute and the size is set with that value.
			    		//within Oracle
			    		if(currentDbType.equalsIgnoreCase("oracle"))
			    		{
			    			table_structure_buf.append("        if(IS_ORACLE)\n");
			    			table_structure_buf.append("        {\n");
            	    		table_structure_buf.append("            info.put(\"LENGTH\", " + "\"" + atts[i].length + "\");\n");
            	    		table_structure_buf.append("        "+"//"+col+(atts[i].length.indexOf(",") != -1 ? ".setSizeAndScale(" : ".setSize(")+atts[i].length+");\n");
            	    		table_structure_buf.append("        }\n");
            	    		table_structure_buf.append("        else if(IS_DB2)\n");
                	    	table_structure_buf.append("        {\n");
                	    	//the size is set to ""
			    			table_structure_buf.append("            info.put(\"LENGTH\", \"\");\n");
			    			table_structure_buf.append("        "+"//"+col+".setSize(\"\");\n");
			    			table_structure_buf.append("        }\n");

			    		}
			    		else if(currentDbType.equalsIgnoreCase("db2"))
			    		{
                	    	table_structure_buf.append("\n        if(IS_DB2)\n");
			    			table_structure_buf.append("        {\n");
                	    	//the size is set to ""
			    			table_structure_buf.append("            info.put(\"LENGTH\", \"\");\n");
			    			table_structure_buf.append("            //"+col+".setSize(\"\");\n");
                	    	table_structure_buf.append("        }\n");
			    			table_structure_buf.append("        else if(IS_ORACLE)\n");
			    			table_structure_buf.append("        {\n");
            	    		table_structure_buf.append("            info.put(\"LENGTH\", " + "\"" + atts[i].length + "\");\n");
            	    		table_structure_buf.append("            //"+col+(atts[i].length.indexOf(",") != -1 ? ".setSizeAndScale(" : ".setSize(")+atts[i].length+");\n");
			    			table_structure_buf.append("        }\n");
			    		}
				    }

				    table_structure_buf.append("        tableColumns.add(info);\n");
				    table_structure_buf.append("        columnNameToIndex.put(\""+atts[i].name+"\", column++);\n");
				    table_structure_buf.append("        //table.addColumn("+col+");\n\n");
        }
        if (tableHasDevOnlyConstraints)
        {
        	//columns for the table including the devonly constraints
        	for ( int i = 0; i < nbColumns; i++ ) {
        		if ( number_of_prod_constraints <= 0 && i >= nbColumns - 1 ) {
        			boolean no_comma = false;
        			devOnlyCols.append(atts[i].buildSqlColumn(no_comma, primaryKeyCols, currentDbType));
        		}
        		else {
        			boolean put_comma = true;
        			devOnlyCols.append(atts[i].buildSqlColumn(put_comma, primaryKeyCols, currentDbType));
        		}
        	}
        	String DropTableStr = "";
    		if(isOracleInstance(currentDbType))
    		{
    			DropTableStr = oracleConst.getDropTableStr(fullTableName);
    		}
    		else if(isDb2Instance(currentDbType))
    		{
    			DropTableStr = dB2Const.getDropTableStr(fullTableName);
    		}
        	String TblSpcStr = "";
        	if(isOracleInstance(currentDbType))
        	{
        		TblSpcStr = oracleConst.getTblSpcStr(tablespace, Const.DEFAULT_INDEX_TABLESPACE,"TABLE");
        	}
        	else if(isDb2Instance(currentDbType))
        	{
        		TblSpcStr = dB2Const.getTblSpcStr(tablespace, Const.DEFAULT_INDEX_TABLESPACE,"TABLE");
        	}
        	devonly_constraint_string.append("\n "+ DropTableStr + ";\n create table "+ fullTableName +"\n (\n"+
          	      devOnlyCols.toString() + cons +" )");
          	      if (db_tablespaces) devonly_constraint_string.append("\n "
          	  				+ TblSpcStr);
          	      devonly_constraint_string.append(";\n");
        }
        tableHasDevOnlyConstraints = false;
        devonly_constraint_string.append(cons_devonly);
      	devonly_constraint_cleanup_string.append(cons_devonly_cleanup);

        String table_desc = XMLUtils.getNodeValue( table_node, "desc", "" );

        String DropTableStr = "";
        String lastDroptableStr = "";
		String drop_table_string_lastIteration = "";
		if(isOracleInstance(currentDbType))
		{
			DropTableStr = oracleConst.getDropTableStr(fullTableName);
		}
		else if(isDb2Instance(currentDbType))
		{
			DropTableStr = dB2Const.getDropTableStr(fullTableName);
		}
		
		if(currentIteration == 2)
		{
			if(isOracleInstance(currentDbType))
			{
				lastDroptableStr =  dB2Const.getDropTableStr(fullTableName);
			}
			else if(isDb2Instance(currentDbType))
			{
				lastDroptableStr = oracleConst.getDropTableStr(fullTableName);
			}
			drop_table_string_lastIteration =  "\n" + lastDroptableStr +";";
		}
		
        String drop_table_string =  "\n" + DropTableStr +";";
        
        String create_table_string = new String( "\ncreate table " + fullTableName + "\n( \n"
                                            + cols.toString() + cons + ") " );
        String create_table_string_other = "";
        if(currentIteration == 2)
        {
        	create_table_string_other = new String( "\ncreate table " + fullTableName + "\n( \n"
                    + colsOther.toString() + cons + ") " );
        }
        
        String TblSpcStr = "";
        if(isOracleInstance(currentDbType))
        {
        	TblSpcStr = oracleConst.getTblSpcStr(tablespace, Const.DEFAULT_INDEX_TABLESPACE,"TABLE");
        }
        else if(isDb2Instance(currentDbType))
        {
        	TblSpcStr = dB2Const.getTblSpcStr(tablespace, Const.DEFAULT_INDEX_TABLESPACE,"TABLE");
        }

        String tablespace_string = (db_tablespaces ? "\n" + TblSpcStr : "");

        String tableorg = XMLUtils.getAttribute( table_node, "org_index");
        if (tableorg.equalsIgnoreCase("true") && (isOracleInstance(currentDbType)) )
        	tablespace_string = "\norganization index tablespace " + tablespace + " overflow tablespace " + Const.DEFAULT_INDEX_TABLESPACE;

        //tables with an xml column go to the xml tablespaces
        if (tableHasXmlColumn){
        	if(isOracleInstance(currentDbType))
        	{
        		tablespace_string = "tablespace xml_data";
        	}
        	else if(isDb2Instance(currentDbType))
        	{
        		tablespace_string = "in xml_data long in xml_large_data index in xml_index";
        	}
        }
        //DB2 multidimensional clustering
        String db2MdcString = StringUtils.checkString(XMLUtils.getAttribute( table_node, "dimensions"),"none");
        if (isDb2Instance(currentDbType) && db2MdcString != "none")
        {
        	tablespace_string= "\norganize by dimensions "+db2MdcString+tablespace_string;
        }

        if(tableHasBlob){
        	if(isDb2Instance(currentDbType))
        	{
        		tablespace_string = "\nin " + tablespace + " index in " + Const.DEFAULT_INDEX_TABLESPACE + " long in " + long_tablespace;
        	}
        	else if(isOracleInstance(currentDbType))
        	{
        		tablespace_string = tablespace_string+ORACLE_LOB_STORAGE+") store as ( tablespace "+long_tablespace+" )";
        	}
        }

        //turn this to yes only if this is db2
        String tableCompress = XMLUtils.getAttribute( table_node, "compress");
        if (tableCompress.equalsIgnoreCase("yes") && isDb2Instance(currentDbType) )
        	tablespace_string = " compress yes \n" + tablespace_string;

        //take care of the dbname attribute of the "sql" tag too.
        ArrayList extraSqlList =  XMLUtils.findNodes( XMLUtils.findNode(table_node, "extra" ), "sql" );
        String extra = "";
        if(extraSqlList != null)
        {
        	String DBNAME = "oracle";
        	if(isOracleInstance(currentDbType))
    		{
    			DBNAME = "oracle";
    		}
    		else if(isDb2Instance(currentDbType))
    		{
    			DBNAME = "db2";
    		}
        	
        	for(int i=0; i < extraSqlList.size(); i++)
            {
        		Node n = (Node)extraSqlList.get(i);
        		String sql_dbname = XMLUtils.getAttribute( n, "dbname" );
        		if(sql_dbname.equals("") || sql_dbname.equalsIgnoreCase(DBNAME)){
        			extra += XMLUtils.getNodeValue( n, "" ) + "\n";
        		}
            }
        }
        if ( !extra.equals("") ) extra = Utils.formatString( extra,"",false );
        extra = " " + extra + ";\n\n";


        String synonym_string = new String( "\ndrop synonym " + table_syn
                                            + ";\ncreate synonym " + table_syn
                                            + " for " + fullTableName + ";\n\n" );
        schema_string.append(formatDesc( table_desc, fullTableName ) + drop_table_string +
                                    create_table_string + tablespace_string + extra + synonym_string );
               
        if(currentIteration == 2)
        {
        	if(currentDbType.equalsIgnoreCase("oracle")){
       			table_structure_buf.append("\n        if(IS_ORACLE){\n");
       			table_structure_buf.append("            tableInfo.put(\"DROP_STMT\", "+"\""+ reBeg.subst(drop_table_string, conversion_replace_string) +"\");\n");
       			table_structure_buf.append("            tableInfo.put(\"CREATE_STMT\", "+"\""+ reBeg.subst(create_table_string + "{0}" + extra, conversion_replace_string) +"\");\n");
       			table_structure_buf.append("        }\n");
       			table_structure_buf.append("        else if(IS_DB2){\n");
       			table_structure_buf.append("            tableInfo.put(\"DROP_STMT\", "+"\""+ reBeg.subst(drop_table_string_lastIteration, conversion_replace_string) +"\");\n");
       			table_structure_buf.append("            tableInfo.put(\"CREATE_STMT\", "+"\""+ reBeg.subst(create_table_string_other + "{0}" + extra, conversion_replace_string) +"\");\n");
       			table_structure_buf.append("        }\n\n");
       		}
       		else if(currentDbType.equalsIgnoreCase("db2"))
       		{
       			table_structure_buf.append("\n        if(IS_DB2){\n");
       			table_structure_buf.append("            tableInfo.put(\"DROP_STMT\", "+"\""+ reBeg.subst(drop_table_string, conversion_replace_string) +"\");\n");
       			table_structure_buf.append("            tableInfo.put(\"CREATE_STMT\", "+"\""+ reBeg.subst(create_table_string + "{0}" + extra, conversion_replace_string) +"\");\n");
       			table_structure_buf.append("        }\n");
       			table_structure_buf.append("        else if(IS_ORACLE){\n");
       			table_structure_buf.append("             tableInfo.put(\"DROP_STMT\", "+"\""+ reBeg.subst(drop_table_string_lastIteration, conversion_replace_string) +"\");\n");
       			table_structure_buf.append("                      "+"tableInfo.put(\"CREATE_STMT\", "+"\""+ reBeg.subst(create_table_string_other + "{0}" + extra, conversion_replace_string) +"\");\n");
       			table_structure_buf.append("        }\n\n");
       		}
        }
        table_structure_buf.append("    tableInfo.put(\"SYNONYM_STMT\", "+"\""+ reBeg.subst(synonym_string, conversion_replace_string) +"\");\n");
        index_sanity_string.append("    tableToClassInstance.put(\"" + getFullTableName().toUpperCase() + "\", " + class_name + "Table.inst());\n\n");
    }

    private void buildIndexInformation( Node table_node,ArrayList newColumns )  throws AustinException
    {
        String[] att_indexes_column = null;
        String[] att_indexes_unique = null;
        StringBuffer buf = new StringBuffer();

        ArrayList indexes =  XMLUtils.findNodes( XMLUtils.findNode(table_node, "indexes" ), "index" );
        if (indexes == null) indexes = new ArrayList();
        int nbIndexes=indexes.size();
        
        att_indexes_column = new String[nbIndexes];
        att_indexes_unique = new String[nbIndexes];

        for ( int i = 0; i < nbIndexes; i ++ )
        {
        	att_indexes_column[i] = null;
        	att_indexes_unique[i] = null;
        }

        for ( int i = 0; i < nbIndexes; i ++ )
        {
        	Node index  = (Node)indexes.get(i);
            String index_dbname = XMLUtils.getAttribute(index, "dbname" );
            String index_useThisIfColumnOn = XMLUtils.getAttribute(index, "use_this_if_column_on" );
            String index_useThisIfColumnOff = XMLUtils.getAttribute(index, "use_this_if_column_off");
            String DBNAME = "oracle";
            if (isOracleInstance(currentDbType)) 
            {
            	DBNAME = "oracle";
            }
            else if (isDb2Instance(currentDbType))
            {
            	DBNAME = "db2";
            }
            if(index_dbname.equals("") || index_dbname.equalsIgnoreCase(DBNAME))
            {
            	if(!index_useThisIfColumnOn.equals("") )
            	{
            		String attrName = "name";
                	String attrValue = index_useThisIfColumnOn;
                	
                	ArrayList columnsWithAttr = XMLUtils.findNodeWithAttrValue(newColumns, attrName, attrValue);
                	
                	if(columnsWithAttr == null)
                	{
                		throw new AustinException( "index cannot be created as (index_useThisIfColumnOn = ) " + index_useThisIfColumnOn 
                				+ " attribute not found in any columns in the table" );
                	}
                	
                	if( columnsWithAttr.size() > 1 )
                	{
                		throw new AustinException( "error during index string creation : table cannot have multiple columns with the same name" );
                	}

                	String GENSCHEMA_USETHIS_SEARCH_COLUMN = "off";
                	if(isOracleInstance(currentDbType))
                    {
            		     GENSCHEMA_USETHIS_SEARCH_COLUMN = "off";
                    }
                    else if(isDb2Instance(currentDbType))
                    {
            		     GENSCHEMA_USETHIS_SEARCH_COLUMN = "on";
                    }
        			String useThisValue = GENSCHEMA_USETHIS_SEARCH_COLUMN;
        			if( useThisValue.equalsIgnoreCase("on") )
        			{
        	            att_indexes_column[i] = XMLUtils.getAttribute(index, "columns").trim();
        	            att_indexes_unique[i] = XMLUtils.getAttribute(index, "unique").trim();
        			}
            		
            	}
            	else if (!index_useThisIfColumnOff.equals(""))
            	{
            		String attrName = "name";
                	String attrValue = index_useThisIfColumnOff;
                	
                	ArrayList columns =  XMLUtils.findNodes( XMLUtils.findNode(table_node, "columns" ), "column" );
                	ArrayList columnsWithAttr = XMLUtils.findNodeWithAttrValue(columns, attrName, attrValue);
                	
                	if(columnsWithAttr == null)
                	{
                		throw new AustinException( "index cannot be created as (index_useThisIfColumnOff = ) " + index_useThisIfColumnOff 
                				+ " attribute not found in any columns in the table" );
                	}
                	
                	if( columnsWithAttr.size() > 1 )
                	{
                		throw new AustinException( "error during index string creation : table cannot have multiple columns with the same name" );
                	}

            		String GENSCHEMA_USETHIS_SEARCH_COLUMN = "off";
                	if(isOracleInstance(currentDbType))
                    {
            		     GENSCHEMA_USETHIS_SEARCH_COLUMN = "off";
                    }
                    else if(isDb2Instance(currentDbType))
                    {
            		     GENSCHEMA_USETHIS_SEARCH_COLUMN = "on";
                    }
            		String useThisValue = GENSCHEMA_USETHIS_SEARCH_COLUMN;
        			if( useThisValue.equalsIgnoreCase("off") )
        			{
        	            att_indexes_column[i] = XMLUtils.getAttribute(index, "columns").trim();
        	            att_indexes_unique[i] = XMLUtils.getAttribute(index, "unique").trim();
        			}
            	}
            	else
                {
                    att_indexes_column[i] = XMLUtils.getAttribute(index, "columns").trim();
                    att_indexes_unique[i] = XMLUtils.getAttribute(index, "unique").trim();
                }
            }
            
           
        }
        
        for ( int j = 0; j < nbIndexes; j ++ ) {
          if (att_indexes_column[j] != null ) {
           String index_name = "i" + module_name + "_" + table_syn + "_" + j;
           if (index_name.length() > 18) {
               System.err.println("Error: name exceeds max length for the index identifier: " + index_name);
               System.exit(1);
              }
           boolean unique = false;
           if ( "yes".equalsIgnoreCase(att_indexes_unique[j]) )
        	   unique = true;
           table_structure_buf.append("        // Index: " + index_name + "\n");
           table_structure_buf.append("        indexColumns = new ArrayList<String>();\n");
           table_structure_buf.append("        indexStructure = new HashMap<String,String>();\n");
           String drop_index_string = "drop index " + index_name + ";";
           String create_index_string = "create " + (unique ?"unique ":"") + "index " + index_name + " on " + fullTableName + " (\n";
           StringTokenizer st = new StringTokenizer(att_indexes_column[j]);
           boolean first = true;
           while (st.hasMoreTokens()) {
        	  String entry = st.nextToken();
        	  
                 String operator = "";
	         if (entry.indexOf('[') != -1) {
					if (entry.indexOf(']') <= entry.indexOf('['))
						throw new AustinException(
								"Syxtax error in where clause token: " + entry);
					String op_abbrev = entry.substring(entry.indexOf('[') + 1,
							entry.length() - 1);
					entry = entry.substring(0, entry.indexOf('['));
					op_abbrev = op_abbrev.trim();
					if (op_abbrev.charAt(0) == 'u' || op_abbrev.charAt(0) == 'U')
						operator = "upper";
					if (op_abbrev.charAt(0) == 'l' || op_abbrev.charAt(0) == 'L')
						operator = "length";
	         	}
        	   if (!hs_att_names.contains(entry)) {
			    String ae = "Invalid column name: '" + entry + "' in '" + fullTableName + "::" + index_name + "'";
				System.out.println(ae);
				throw new AustinException(ae);
				}
        	   if (!first)
        		   create_index_string += ",\n" ;
        	   else
        		   first = false;
        	   String appendString;
                   create_index_string += "        ";
                   if (!operator.equals(""))
                       appendString = operator + "(" + table_syn + "_" + entry + ")";
                   else
		       appendString = table_syn + "_" + entry;
	           create_index_string +=  appendString;
	           table_structure_buf.append("        indexColumns.add("+"\""+appendString.toUpperCase()+"\");\n");
           
           }
           table_structure_buf.append("        indexes.put("+"\""+index_name.toUpperCase()+"\", indexColumns);\n\n");
           table_structure_buf.append("        indexList.add("+"\""+index_name.toUpperCase()+"\");\n\n");
           buf.append( "        indexToTable.put(\"" +index_name.toUpperCase()+ "\", " + class_name + "Table.inst());\n" );
           String indexTableSpaceAndOptions_string = null;
           String TblSpcStr = "";
           String INDEX_CREATION_OPTIONS = " NOLOGGING";
           TblSpcStr = com.ibm.ccd.common.util.DBConst.getTblSpcStr(null,Const.DEFAULT_INDEX_TABLESPACE,"INDEX");
           INDEX_CREATION_OPTIONS = com.ibm.ccd.common.util.DBConst.INDEX_CREATION_OPTIONS;
           if(isOracleInstance(currentDbType))
           {
        	   TblSpcStr = oracleConst.getTblSpcStr(null,Const.DEFAULT_INDEX_TABLESPACE,"INDEX");
        	   INDEX_CREATION_OPTIONS = " NOLOGGING";
           }
           else if(isDb2Instance(currentDbType))
           {
        	   TblSpcStr = dB2Const.getTblSpcStr(null,Const.DEFAULT_INDEX_TABLESPACE,"INDEX");
        	   INDEX_CREATION_OPTIONS = " ALLOW REVERSE SCANS";
           }
           if (db_tablespaces)
           indexTableSpaceAndOptions_string = "\n) " + TblSpcStr + " "
        		+ INDEX_CREATION_OPTIONS + ";\n\n";
           else
               indexTableSpaceAndOptions_string = "\n) " + 
		            INDEX_CREATION_OPTIONS + ";\n\n";
           index_string.append(drop_index_string + "\n" +
                               create_index_string + indexTableSpaceAndOptions_string);
           create_index_string +=
                                "\n)\n{0};";
           table_structure_buf.append("        indexStructure.put(\"TYPE\", \""+(unique ?"UNIQUE_INDEX":"NON_UNIQUE_INDEX" )+"\");\n");
           table_structure_buf.append("        indexStructure.put(\"DROP_STMT\", "+"\""+ reBeg.subst(drop_index_string, conversion_replace_string) +"\");\n");
           table_structure_buf.append("        indexStructure.put(\"CREATE_STMT\", "+"\""+ reBeg.subst(create_index_string, conversion_replace_string) +"\");\n\n");
           table_structure_buf.append("        indexInfo.put(\""+index_name.toUpperCase()+"\", indexStructure);\n\n");
        	  }
          }
        ArrayList constraintList = tableConstraints.get(fullTableName);
        if ( constraintList != null)
        {
        		for (int j=0;j < constraintList.size();j++)
        		{
        			String constraintName = (String)constraintList.get(j);
        			if(constraintName!=null){
        				table_structure_buf.append("        // Index: " + constraintName + "\n");
        				table_structure_buf.append("        indexColumns = new ArrayList<String>();\n");
        				ArrayList pkColumns = constraintColumns.get(constraintName);
        				for (int i=0;i<pkColumns.size();i++)
        				{
        					table_structure_buf.append("        indexColumns.add("+"\""+pkColumns.get(i)+"\");\n");
        				}
        				table_structure_buf.append("        indexes.put("+"\""+constraintName.toUpperCase()+"\", indexColumns);\n\n");
        				table_structure_buf.append("        indexList.add("+"\""+constraintName.toUpperCase()+"\");\n\n");
        			    buf.append( "        indexToTable.put(\"" +constraintName.toUpperCase()+ "\", " + class_name + "Table.inst());\n" );
        			}
        		}
        }
        
     if ( nbIndexes > 0 || (constraintList !=null && constraintList.size() != 0))
     index_sanity_string.append(buf);
    }

    private static String buildInitExpression( String name, int columnIndex, Class type )
    {
    	
    	Class DB_BLOB_CLASS = Blob.class;
    	Class DB_BIT_VARCHAR_CLASS = LongVarcharForBitData.class;
    	Class DB_XML_CLASS = String.class;
    	
    	if(currentDbType.equalsIgnoreCase("oracle"))
        {
    		DB_BLOB_CLASS = DBConst.DB_BLOB_CLASS;
        	DB_BIT_VARCHAR_CLASS = DBConst.DB_BIT_VARCHAR_CLASS;
        }
        else if(currentDbType.equalsIgnoreCase("db2"))
        {
        	DB_BLOB_CLASS = com.ibm.ccd.common.util.db2.DBConst.DB_BLOB_CLASS;
        	DB_BIT_VARCHAR_CLASS = com.ibm.ccd.common.util.db2.DBConst.DB_BIT_VARCHAR_CLASS;
        }

    	
        if ( type == int.class )
            return "            ((intVal = rs.getInt(" + (1 + columnIndex) + ")) == 0 ? "
                    + "(rs.wasNull() ? "
                    + StringUtils.toCstStyleString(name + "_DEFAULT_VALUE") + " : intVal) : intVal)";
        else if ( type == DB_BLOB_CLASS ||  type == DB_BIT_VARCHAR_CLASS )
            return "            ((blobVal = rs.getBinaryStream(" + (1 + columnIndex) + ")) == null ? "
                    + StringUtils.toCstStyleString(name + "_DEFAULT_VALUE") + " : "
                    + TableAndRowAdapterClassesGenerator.typeStringExpression("Utils.gunzipInputStream(blobVal)", type) + ")";
        else if ( type == DB_XML_CLASS )
            return "            ((xmlVal = rs.getString(" + (1 + columnIndex) + ")) == null ? "
                    + StringUtils.toCstStyleString(name + "_DEFAULT_VALUE") + " : "
                    + TableAndRowAdapterClassesGenerator.typeStringExpression("xmlVal", type) + ")";
        else
            return "            ((strVal = rs.getString(" + (1 + columnIndex) + ")) == null ? "
                    + StringUtils.toCstStyleString(name + "_DEFAULT_VALUE") + " : "
                    + TableAndRowAdapterClassesGenerator.typeStringExpression("strVal", type) + ")";
    }


    private static String typeStringExpression( String expression, Class type )
    {
        if ( type == int.class )
            return "Integer.parseInt(" + expression + "+\"\")";
        else if ( type == long.class )
            return "Long.parseLong(" + expression + "+\"\")";
        else if ( type == double.class )
            return "Double.parseDouble(" + expression + "+\"\")";
        else if ( type == Date.class )
            return "ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(" + expression + "+\"\")";
        else if ( type == char.class )
            return "(" + expression + ").charAt(0)";
        else
            return expression;
    }



    protected static void genChecksFor( String suffix, Class type, String ref )
    {
        StringBuffer sb = new StringBuffer();

        String typeStr = type.getName();
        int len = typeStr.length();
        String BLOB_TYPE_TABLEROWADAPTOR_STR = "Blob";
        String BLOB_VARIABLE_DECLARATION_STR = "byte[]";
        if(currentDbType.equalsIgnoreCase("oracle"))
        {
            BLOB_TYPE_TABLEROWADAPTOR_STR =  "Blob";
            BLOB_TYPE_TABLEROWADAPTOR_STR =  "Blob";
        }
        else if(currentDbType.equalsIgnoreCase("db2"))
        {
        	BLOB_TYPE_TABLEROWADAPTOR_STR =  "Blob";
            BLOB_TYPE_TABLEROWADAPTOR_STR =  "Blob";	
        }
        if (typeStr.length() > 4 && typeStr.substring(len - 4, len).equals(BLOB_TYPE_TABLEROWADAPTOR_STR))
            typeStr = BLOB_VARIABLE_DECLARATION_STR;
        sb.append("    \n    public static " + sFinalOrNot + typeStr + " "
                  + suffix.toUpperCase()
                  +"_DEFAULT_VALUE = " + ref + ";\n\n");
        sb.append( "    public static " + type.getName() + " check" + StringUtils.toCamel(suffix, true) + "(String datum) {\n" );
        if ( type == double.class )
            sb.append( "        return StringUtils.checkDouble(datum, " + ref + ");\n" );
        else if ( type == int.class )
            sb.append( "        return StringUtils.checkInt(datum, " + ref + ");\n" );
        else if ( type == long.class )
            sb.append( "        return StringUtils.checkLong(datum, " + ref + ");\n" );
        else
            sb.append( "        return StringUtils.checkString(datum, " + ref + ");\n" );
        sb.append( "    }\n\n" );

        sb.append( "    public static boolean is" + StringUtils.toCamel(suffix, true) + "Valid(" + type.getName() + " datum) {\n" );
        if ( type == String.class )
            sb.append( "        return datum.equals(" + ref + ");\n" );
        else
            sb.append( "        return datum != " + ref + ";\n" );
        sb.append( "    }\n\n" );

        sb.append( "    public static boolean is" + StringUtils.toCamel(suffix, true) + "Valid(String datum) {\n" );
        sb.append( "        return is" + StringUtils.toCamel(suffix, true) + "Valid(check" + StringUtils.toCamel(suffix, true) + "(datum));\n" );
        sb.append( "    }\n\n\n" );
        checksFileOutputStream.write(sb.toString());
    }


    private static String formatDesc( String desc, String name )
    {
        return ( SQL_COMMENT
                + "--\n-- Table " + name + "\n--\n"
                + Utils.formatString( desc, "-- ", true )
                + SQL_COMMENT );
    }


    //////////////////////////////////////////////////////////////////////


    String getSqlColumnName( String column_name )
    {
        return table_syn + "_" + column_name;
    }

    String getJavaMemberColumnName( String column_name )
    {
        return "m_" + StringUtils.toCamel( column_name, false );
    }

    String getTableSynonym()
    {
        return table_syn;
    }
    
    public String getFullTableName()
    {
        return fullTableName;
    }
    
    /**
     * A function that returns the process method for the row adapter
     * based on whether a column on the table was an order column or not
     */
    public String getProcessMethodString( String className, Attribute[] atts )
    {
        // The index of the row order column; if -1 no multi-row code is output
        int rowOrderColumnIndex = -1;
        
        StringBuffer multiColumnBuffers = new StringBuffer();
        StringBuffer appendStmts = new StringBuffer();
        StringBuffer compressSingleRow = new StringBuffer();
        StringBuffer appendInstances = new StringBuffer();
        
        ArrayList<String> keyColumnNames = new ArrayList<String>();
        ArrayList<String> multiRowColumnNames = new ArrayList<String>();
        
        String rowOrderColName = "";
        
        if ( atts != null )
        {
            for ( int i = 0; i < atts.length; i++ )
            {
                if ( atts[i].isRowOrder )
                {
                    rowOrderColumnIndex = i;
                    rowOrderColName = atts[i].name;
                }
                
                if ( atts[i].isKey )
                {
                    keyColumnNames.add( atts[i].name );
                }
                
                if ( atts[i].isMultiRow )
                {
                    multiRowColumnNames.add( atts[i].name );
                    
                    String camelName = StringUtils.toCamel(atts[i].name, true);
                    int maxSearchLength = atts[i].maxSearchLength;
                    
                    multiColumnBuffers.append(
                          "            StringBuffer sb_" + atts[i].name + " = new StringBuffer();\n"
                    		);
                    
                    if ( atts[i].isCompress )
                    {
                        compressSingleRow.append( 
                                "\n"
                              +"                    try\n"
                              +"                    {\n"
                              +"                       o.set"+camelName+"(new String(StringUtils.uncompressZLIB(o.get" + camelName + "().getBytes()), \"UTF-8\"));\n"
                              +"                    }\n"
                              +"                    catch (UnsupportedEncodingException e)\n"
                              +"                    {\n"
                              +"                        throw new AustinException(e);\n"
                              +"                    }"
                             );
                        
                        appendInstances.append(
                                        "\n"
                                     +  "            try\n"
                                     +  "            {\n" 
                                     +  "                appendInstance.set" + camelName + "(new String(StringUtils.uncompressZLIB((appendInstance.get" + camelName + "() + sb_" + atts[i].name + ").getBytes()), \"UTF-8\"));" + "\n"
                                     +  "            }\n"
                                     +  "            catch (UnsupportedEncodingException e)\n"
                                     +  "            {\n"
                                     +  "                throw new AustinException(e);\n"
                                     +  "            }"
                                    );
                    }
                    else
                    {
                        appendInstances.append( 
                                          "            appendInstance.set" + camelName
                        		          + "(appendInstance.get" + camelName + "()"
                        		          + " + sb_" + atts[i].name + ");\n"
                        						   );
                    }
                    
                    if(maxSearchLength != 0){
                    	appendStmts.append( 
                                "                String data = o.get" + camelName + "();\n"
                    			+ "                if(data.length() > 256){\n"
                    			+ "                \t sb_" + atts[i].name + ".append(data.substring(" + maxSearchLength + "));\n"
                    			+ "                 }\n"
                    			+ "                 else{\n"
                    			+ "\t                 sb_" + atts[i].name + ".append(data);\n"
                    			+ "                 }\n"
                    	);
                    }else{
                    	appendStmts.append( 
                                "                sb_" + atts[i].name + ".append(o.get" + camelName + "());"
                        );	
                    }
                    
                }
            }
        }
        
        // camelize getters ( to calling RowOrder getters down )
        String getRowOrderString = StringUtils.toCamel( "get_"+rowOrderColName, false );
        
        // build the key expression using a StringBuffer
        StringBuffer getKeyString = new StringBuffer( "\"\" + " );
        
        int max = keyColumnNames.size();
        
        for ( int i = 0; i < max; i++ )
        {
            getKeyString.append("o." + StringUtils.toCamel( "get_"+keyColumnNames.get(i), false ) + "()"
                                + ( i == max-1 ? "" : " + \"|\" + "));
        }

        if ( rowOrderColumnIndex != -1 )
        {
                    return new String( "\n"+ getRowOrderComparator(className, getRowOrderString)
                      + "\n\n"
                      + "    /*\n"
                      + "     * \n"
                      + "     * We assume here that the result set is in the appropriate order, \n"
                      + "     * i.e. Each multi-row entry is in a contiguous set of rows and ordered\n"
                      + "     * by the row order column \n"
                      + "     * \n"
                      + "     */\n"
                      + "    public Object process(ResultSet rs) throws AustinException, SQLException\n"
                      + "    {\n"
                      + "\n"
                      + "        HashMap multiRowsList = new HashMap();\n"
                      + "        HashMap multiRowIndex = new HashMap();\n"
                      + "\n"
                      + "        ArrayList<Object> results = new ArrayList<Object>();\n"
                      + "\n"             
                      + "        int i = 0;\n"
                      + "        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(\"RsProcessor::ReadingResultSet\");\n"
                      + "        while(rs.next())\n"        
                      + "        {\n"
                      + "            "+className+" o = processRecord(rs);\n"
                      + "            String key = " + getKeyString+";\n"
                      + "            if(o != null)\n"
                      + "            {\n"
                      + "\n"
                      + "                int rowOrder = o."+getRowOrderString+"();\n"
                      + "                if(rowOrder == -1)\n"
                      + "                {\n"
                      + "                    // If the string is not multi row we just add it to the list\n"
                      + compressSingleRow.toString()
                      + "\n"
                      + "                    results.add(o);\n"
                      + "                    i++;\n"
                      + "                }\n"
                      + "                else if(rowOrder == 0)\n"
                      + "                {\n"
                      + "                    // If the string is multi row and this is the first fragment\n"
                      + "                    // of the string then we add it to the list and note the index for this entry\n"
                      + "                    results.add(o);\n"
                      + "                    multiRowIndex.put(key, new Integer(i));\n"
                      + "                    i++;\n"
                      + "                }\n"
                      + "                else if(rowOrder > 0)\n"
                      + "                {\n"                      
                      + "                    // If the string is multi row and this is not the first fragment\n"
                      + "                    // of the string then we don't add it to the main list, instead we\n"
                      + "                    // keep it in another arraylist this needs to be done for the order by queries\n"
                      + "                    ArrayList ar = (ArrayList)multiRowsList.get(key);\n"
                      + "                    if(ar == null)\n"
                      + "                    {\n"
                      + "                         ar = new ArrayList();\n"
                      + "                         multiRowsList.put(key, ar);\n"
                      + "                    }\n"
                      + "\n"
                      + "                    ar.add(o);\n"
                      + "                }\n"
                      + "            }\n"
                      + "        }\n"
                      + "\n"
                      + "        Iterator itr = multiRowsList.keySet().iterator();\n"
                      + "        while(itr.hasNext())\n"
                      + "        {\n"
                      + "            String key = (String)itr.next();\n"
                      + "            ArrayList ar = (ArrayList)multiRowsList.get(key);\n"
                      + "            // Continuation rows without their row-order-0 row in this result set are left out.\n"
                      + "            if(multiRowIndex.get(key) == null)\n"
                      + "                continue;\n"
                      + "            int index = ((Integer)multiRowIndex.get(key)).intValue();\n"
                      + "\n"
                      + "            if(ar == null)\n"
                      + "                continue;\n"
                      + "\n"
                      + "            Collections.sort(ar, rowOrderComparator);\n"
                      + "            int fragments = ar.size();\n"
                      +  multiColumnBuffers.toString()
                      + "\n"
                      + "\n"
                      + "            for(int j=0; j<fragments; j++)\n"
                      + "            {\n"
                      + "                "+className+" o = ("+className+")ar.get(j);\n"
                      +  appendStmts.toString()
                      +  "\n"
                      + "            }\n"
                      + "\n"
                      + "            "+className+" appendInstance = ("+className+")results.get(index);\n"
                      +  appendInstances.toString()
                      + "\n"
                      + "\n"
                      + "        }\n"
                      + "\n"
                      + "\n"
                      + "        Object res = results.toArray(_arrayTypeObj);\n"
                      + "        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(\"RsProcessor::ReadingResultSet\");\n"
                      + "\n"    				  
                      + "        return res;\n"
                      + "    }"
                    );
        }
        else
        {
            return new String( "\n"
                      + "    public Object process(ResultSet rs) throws AustinException, SQLException\n"
                      + "    {\n"
                      + "        ArrayList results = new ArrayList();\n"
                      + "\n"
                      + "        int i = 0;\n"
                      + "        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(\"RsProcessor::ReadingResultSet\");\n"
                      + "        while(rs.next())\n"
                      + "        {\n"
                      + "            i++;\n"
                      + "            Object o = processRecord(rs);\n"
                      + "            if(o != null)\n"
                      + "                results.add(o);\n"
                      + "        }\n"
                      + "        Object res = results.toArray(_arrayTypeObj);\n"
                      + "        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(\"RsProcessor::ReadingResultSet\");\n"
                      + "\n"
                      + "        return res;\n"
                      + "    }"
                    );
        }

    }
    
    
    /**
     * Generated code that compares two Objects based on the row order getter
     */
    String getRowOrderComparator( String className, String getRowOrderString )
    {
        return new String( 
                  "\n"
                + "    private static final class RowOrderComparator implements Comparator\n"
          		+ "    {\n"
          		+ "         public int compare(Object ob1, Object ob2)\n"
          		+ "         {\n"
          		+ "              " + className+" element1 = (" + className + ") ob1;\n"
          		+ "              " + className+" element2 = (" + className + ") ob2;\n"
          		+ "              return element1." + getRowOrderString + "() - element2."
          		                 + getRowOrderString + "();\n"
          		+ "         }\n"
          		+ "\n"
          		+ "         public boolean compare(Object ob1)\n"
          		+ "         {\n"
          		+ "              return false;\n"
          		+ "         }\n"
          		+ "    }\n"
          		+ "\n"
          		+ "    private static final RowOrderComparator rowOrderComparator = new RowOrderComparator();\n"
        );
    }
    
    String getInsertMethodString( String className, List insert_intParamsList, List insert_strParamsList, List insert_objParamsList,
    		                      List insert_subStrParamsList, String insertQueryName, Attribute[] atts, boolean forMap ) throws AustinException
    {
        int rowOrderColumnIndex = -1;
        
        String setModUserIdString = "";
        String setModTimeString = "";
        String setSeqValueString = "";
        String setSeqValueStringForMap = "";
        
        ArrayList<Attribute> multiRowColumns = new ArrayList<Attribute>();
                
        String rowOrderColName = "";
        
        Hashtable<String,String> subStringColumns = new Hashtable<String,String>();
        
        if ( atts != null )
        {
            for ( int i = 0; i < atts.length; i++ )
            {
            	if(atts[i].isseq)
                {
            		setSeqValueString = "        value."
                        + StringUtils.toCamel( "set_" +  atts[i].name, false )
                        + "(getSequence(dbCtx));";
            		
            		setSeqValueStringForMap = "        value.put(\""
                        + StringUtils.toCamel(atts[i].name, false)
                        + "\",new Integer(getSequence(dbCtx)));";
                }
                if ( atts[i].isRowOrder )
                {
                    rowOrderColumnIndex = i;
                    rowOrderColName = atts[i].name;
                }
                else if ( atts[i].isModUserId )
                {
                    setModUserIdString = "        value."
                        + StringUtils.toCamel( "set_" +  atts[i].name, false )
                        + "(ThreadResource.getResourceForCurrentThread().getSecurityContext().getUserId());";
                }
                else if ( atts[i].isModTime )
                {
                    setModTimeString = "        value."
                        + StringUtils.toCamel( "set_" +  atts[i].name, false )
                        + "(new java.util.Date());";
                }
                else if ( atts[i].isMultiRow )
                {
                	multiRowColumns.add(atts[i]);
                }
                
                if(atts[i].useThisFlag && atts[i].isSubstringOf)
                {
                	subStringColumns.put(atts[i].name+","+atts[i].maxCharsOnRow,atts[i].substringOf);
                }
            }
        }
        
        StringBuffer buf = new StringBuffer();
        Utils.appendSubstringParamsDeclarations(insert_subStrParamsList,buf);
        Utils.appendParamsDeclarations(insert_intParamsList, insert_strParamsList, insert_objParamsList,buf);
        
        String insertMethodName = "insert";
        String methodSignature = null;
        String methodQualifier = "    public static ";
        String methodSignatureNoMap = "(IDBContext dbCtx, " + className + " argVal) throws AustinException";
        String methodSignatureUsingMap = "(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException";
        String multiRowStuff = "";
        
        if ( rowOrderColumnIndex != -1 )
        {
        	insertMethodName = "_insert";
            multiRowStuff = "\n"
            	  + Utils.formatJavaDoc( "insert -- if there is a sequence value, it is set on the argument." )
                  + "\n"
                  + (forMap ? methodQualifier+" void insert"+methodSignatureUsingMap : methodQualifier+" void insert"+methodSignatureNoMap)
                  + "\n"
                  + "    {\n"
          		  + "\n"
                  +     "        " +((forMap)?" HashMap<String,Object> " : class_name) 
                  +     " value =  " + 
                  ((forMap)?"argVal":
                  (tableHasProcessor ? "argVal.get" + class_name + "()" : "argVal")
                  ) + ";\n"
                  + "\n"
                  + "        int fragmentCount = 0;"
            	  ;
            
            if ( tableHasMultiRowOrder )
            multiRowStuff += "\n" 
                  + (forMap ? setSeqValueStringForMap : setSeqValueString);
                        
            for ( int i = 0; i < multiRowColumns.size(); i++ )
            {
                Attribute attr = multiRowColumns.get(i);
                
                multiRowStuff += "\n"
                      + "        // fragmenting "+attr.name
                      + (attr.isCompress ?
                              "\n"
                            + "        String "+attr.name + ";\n"                           
                          + "        try\n"                          
                          + "        {\n"                          
                          + "            "+attr.name + " = new String(StringUtils.compressZLIB(value." 
                                  + StringUtils.toCamel("get_" + attr.name, false)
                    		 + "().getBytes(\"UTF-8\")));\n"
                    		 + "        }\n"                    		 
                    		 + "        catch (UnsupportedEncodingException e)\n"                    		 
                    		 + "        {\n"                    		 
                    		 + "            throw new AustinException(e);\n"                    		 
                    		 + "        }"
                         :
                           "\n"
                         + "        String " + attr.name
                         + (forMap ? " = (String)value.get(\"" : " = value.")
                         + ( forMap ?
                               StringUtils.toCamel( attr.name, false )
                             : StringUtils.toCamel( "get_" + attr.name, false ) )
                         + ( forMap ? "\");" : "();" ) // for the map to object conversion
                           )
                      + "\n"
                      + "        int columnLength = getColumnLength(\""+attr.name+"\"); \n"
                      + "        List "+attr.name+"_fragments = StringUtils.splitStringIntoChunks("+attr.name+", columnLength, " + attr.maxSearchLength + ");\n"
                      + "        int "+attr.name+"_fragment_count = "+attr.name+"_fragments.size();\n"
                      + "        fragmentCount = ( "+attr.name+"_fragment_count > fragmentCount \n"
                      + "                          ? "+attr.name+"_fragment_count \n"
                      + "                          : fragmentCount );\n"
                      ;
            }
            
            multiRowStuff += "\n"
                  + "        boolean hasFragments = fragmentCount > 1;\n"
                  + "        for ( int i= 0; i < fragmentCount; i++ )\n"
                  + "        {"
                  ;
            
            for ( int i = 0; i < multiRowColumns.size(); i++ )
            {
                Attribute attr = multiRowColumns.get(i);
                
                multiRowStuff += "\n"
                              + (forMap ? "            value.put(\"" : "            value.") 
                              + ( forMap ? StringUtils.toCamel(attr.name, false) : StringUtils.toCamel( "set_" + attr.name, false ) )
                              + (forMap ? "\",(" : "((")
                              + attr.name
                              +"_fragment_count > i ? (String) "+attr.name+"_fragments.get(i) : null));"
                              ;
            }
            
            multiRowStuff += "\n"
                  + (forMap ? "            value.put(\"" : "            value.")
                  + ( forMap ? StringUtils.toCamel( rowOrderColName, false ) : StringUtils.toCamel( "set_" + rowOrderColName, false ) )
                  + ( forMap ? "\", (hasFragments ? i : -1));" : "( hasFragments ? i : -1);" )
                  + "\n"
                  + "            _insert(dbCtx, value);" 
                  + "\n"
                  + "        }"
                  + "\n"
                  + "    }"
                  ;
            
    		className = class_name;
            
        }
        
        return new String( "\n"
                + multiRowStuff
                + "\n"
                  + "\n"
                  + Utils.formatJavaDoc( insertMethodName )
                  + "\n"
                  + (forMap ? methodQualifier+" int "+insertMethodName+methodSignatureUsingMap
                  		    : methodQualifier+" int "+insertMethodName+methodSignatureNoMap)
                  + "\n"
                  + "    {\n"
          		  + "        " +((forMap)?" HashMap<String,Object> " : class_name) 
                  +     " value =  " + 
                  ((forMap)?"argVal":
                  (tableHasProcessor ? "argVal.get" + class_name + "()" : "argVal")
                  ) + ";\n"
                  + "\n"
                  + "        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{\"" + className + "\"}).toString();\n"
                  + (forMap ? setSeqValueStringForMap : (tableHasMultiRowOrder ? "" : setSeqValueString))
                  + "\n"
                  + setModUserIdString
                  + "\n"
                  + setModTimeString
                  + "\n"
                  + "\n"
                  + buf
                  + "\n"
                  + "        int resUpd = 0;\n"
                  + "        resUpd = dbCtx.executeUpdate(QueryXML." + insertQueryName + ", aiParams, asParams, aoParams, error);\n"
                  + "        if (resUpd == 0)\n"
                  + "            throw new AustinException(error);\n"
        		  + "        return resUpd;\n"
            	  + "    }\n"
                  + "\n"
                  + "\n"
           );
    }

    private String getClassHeaderString() {
    	String DB_SPECIFIC_CLASS_HEADER_IMPORT_STR = "";
    	if(isOracleInstance(currentDbType))
	    {
    		DB_SPECIFIC_CLASS_HEADER_IMPORT_STR = "\nimport java.sql.*;";
	    }
	    else if(isDb2Instance(currentDbType))
	    {
	    	DB_SPECIFIC_CLASS_HEADER_IMPORT_STR = "";
	    }
    	return new String(
                    "\n// This file is generated by GenSchema!! DO NOT EDIT!!!"
                  + "\n// This file is generated by GenSchema!! DO NOT EDIT!!!"
                  + "\n"
                  + "\npackage com.ibm.ccd.common.gendb;"
                  + "\n"
                  + "\nimport com.ibm.ccd.common.error.*;"
                  + "\nimport com.ibm.ccd.common.db.*;"
                  + "\nimport com.ibm.ccd.common.context.*;"
                  + "\nimport com.ibm.ccd.common.context.interfaces.*;"
                  + "\nimport com.ibm.ccd.common.util.*;"
                  + "\nimport com.ibm.ccd.common.logger.*;"
                  + "\nimport com.ibm.ccd.common.locale.*;"
                  + "\nimport java.io.*;"
                  + "\n"
                  + "\nimport java.sql.*;"
                  + "\nimport java.util.zip.*;"
                  + "\n//import org.apache.ddlutils.model.Table;"
                  + "\n//import org.apache.ddlutils.model.Column;"
                  + DB_SPECIFIC_CLASS_HEADER_IMPORT_STR
                  + "\n" 
                  + "\n/**"
                  + "\n * This file is auto-generated by GenSchema. DO NOT EDIT!!!"
                  + "\n *"
                  + "\n * generated by GenSchema from file: " + mXMLFile
                  + "\n * sql table: " + fullTableName
                  + "\n */"
                  + "\n"
                  + "\npublic class " + class_name + " implements Cloneable {"
                  + "\n    public static final " + class_name + "[] EMPTY_ARRAY = new " + class_name + "[0];"
                  + "\n"
        );	
    }
    
	private String getTableClassHeaderString(Hashtable columnsWithUseThis) {
		String DB_SPECIFIC_TABLE_CLASS_HEADER_IMPORT = "";
	    if (isOracleInstance(currentDbType)) 
	    {
	            DB_SPECIFIC_TABLE_CLASS_HEADER_IMPORT = "\nimport java.sql.*;";
	    } 
	    else if(isDb2Instance(currentDbType)) 
	    {
	            DB_SPECIFIC_TABLE_CLASS_HEADER_IMPORT = "\nimport java.io.*;";
	    }

		String returnStr = new String(
                  "\n// This file is generated by GenSchema!! DO NOT EDIT!!!"
                  + "\n// This file is generated by GenSchema!! DO NOT EDIT!!!"
                  + "\npackage com.ibm.ccd.common.gendb;"
                  + "\n"
                  + "\n"
                  + "\nimport com.ibm.ccd.common.db.*;"
                  + "\nimport com.ibm.ccd.common.error.*;"
                  + "\nimport com.ibm.ccd.common.context.*;"
                  + "\nimport com.ibm.ccd.common.context.interfaces.*;"
                  + "\nimport com.ibm.ccd.common.util.*;"
                  + "\nimport com.ibm.ccd.common.logger.*;"
                  + "\nimport com.ibm.ccd.common.locale.*;"
                  + "\nimport com.ibm.ccd.common.context.AustinContext;"
                  + "\n//import org.apache.ddlutils.model.Table;"
                  + "\n//import org.apache.ddlutils.model.Column;"
                  + "\nimport java.sql.*;"
                  + "\nimport java.util.*;"
                  + "\nimport java.io.*;"
                  + "\nimport java.util.Date;"
                  + "\n"
                  + DB_SPECIFIC_TABLE_CLASS_HEADER_IMPORT
                  + "\n"
                  + "\n/**"
                  + "\n * This file is auto-generated by GenSchema. DO NOT EDIT!!!"
                  + "\n *"
                  + "\n * generated by GenSchema from file: " + mXMLFile
                  + "\n * sql table: " + fullTableName
                  + "\n */"
                  + "\npublic class " + class_name + "Table implements IRsProcessor, IGenDBTable"
                  + "\n{"
                  + "\n    public static Logger logger = Logger.getLogger("+class_name+"Table.class.getName());"
                  + "\n "
                  + "\n    public static HashMap<String,ArrayList<String>> indexes;  "
                  + "\n    public static ArrayList<String> indexList; "
                  + "\n    public static ArrayList<HashMap<String,String>> tableColumns; "
                  + "\n    public static HashMap<String, Integer> columnNameToIndex; "
                  + "\n    public static HashMap<String,String> tableInfo; "
                  + "\n    public static HashMap<String,HashMap<String,String>>  indexInfo; "
                  + "\n    //public static Table table; "
                  + "\n    static final int UNSET_OWN_CURRENT_VALUE = Const.ID_DEFAULT_VALUE;"
                  + "\n"
                  + "\n    /**"
                  + "\n     * This is the value that was last returned by a call to getNextValue"
                  + "\n     */"
                  + "\n    static private int m_currentValue = UNSET_OWN_CURRENT_VALUE;"
                  + "\n"
                  + "\n    /**"
                  + "\n     * This is the last value in the batch. When the m_currentValue equals m_lastAllocatedValue, then we need to go the"
                  + "\n     * db again for a next value."
                  + "\n     */"
                  + "\n    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;"
                  + "\n    static final int SEQUENCE_INCREMENT = 1;"
                  + "\n ");
		returnStr += //table file contents
                  "\n    public String getTableName() "
                  + "\n    { "
                  + "\n        return \"" + getFullTableName() + "\"; "
                  + "\n    } "
                  + "\n "
                  + "\n    // ArrayList of HashMap's of column-information - the HashMap of "
                  + "\n    // column-information is from String (\"NAME\", \"TYPE\", \"LENGTH\") to "
                  + "\n    // String values "
                  + "\n    public ArrayList getColumns() "
                  + "\n    { "
                  + "\n        return tableColumns; "
                  + "\n    } "
                  + "\n    private static int getColumnLength(String multiRowColName)"
                  + "\n    {"
                  + "\n        int colIndex = columnNameToIndex.get(multiRowColName);"
                  + "\n        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);"
                  + "\n        return Integer.parseInt(tableColumnInfo.get(\"LENGTH\"));"
                  + "\n    }"
                  + "\n"
                  + "\n    // HashMap from String index names to ArrayList of index columns "
                  + "\n    public HashMap getIndexes() "
                  + "\n    { "
                  + "\n        return indexes; "
                  + "\n    } "
                  + "\n "
                  + "\n    // ArrayList of String names of indexes "
                  + "\n    public ArrayList getIndexList() "
                  + "\n    { "
                  + "\n        return indexList; "
                  + "\n    } "
                  + "\n "
                  + "\n    public String getIndexType(String indexName) "
                  + "\n    { "
                  + "\n        HashMap indexStructure = (HashMap) indexInfo.get(indexName); "
                  + "\n        if ( null != indexStructure ) "
                  + "\n        { "
                  + "\n            return (String) indexStructure.get(\"TYPE\");"
                  + "\n        } "
                  + "\n        return null; "
                  + "\n    } "
                  + "\n "
                  + "\n    public boolean isIndexUnique(String indexName) "
                  + "\n    { "
                  + "\n        String type = getIndexType(indexName); "
                  + "\n        return \"UNIQUE_INDEX\".equals(type) || \"UNIQUE_KEY\".equals(type); "
                  + "\n    } "
                  + "\n "
                  + "\n    // ArrayList of String names of index columns "
                  + "\n    public ArrayList getIndexColumns(String indexName) "
                  + "\n    { "
                  + "\n        return (ArrayList) getIndexes().get(indexName); "
                  + "\n    } "
                  + "\n "
                  + "\n    public String getDropSql() "
                  + "\n    { "
                  + "\n        if ( null != tableInfo ) "
                  + "\n        { "
                  + "\n            return tableInfo.get(\"DROP_STMT\"); "
                  + "\n        } "
                  + "\n        return null; "
                  + "\n    } "
                  + "\n "
                  + "\n    public String getCreateSql() "
                  + "\n    { "
                  + "\n        if ( null != tableInfo ) "
                  + "\n        { "
                  + "\n            return tableInfo.get(\"CREATE_STMT\"); "
                  + "\n        } "
                  + "\n        return null; "
                  + "\n    } "
                  + "\n "
                  + "\n    public String getSynonymSql() "
                  + "\n    { "
                  + "\n        if ( null != tableInfo ) "
                  + "\n        { "
                  + "\n            return tableInfo.get(\"SYNONYM_STMT\"); "
                  + "\n        } "
                  + "\n        return null; "
                  + "\n    } "
                  + "\n    public String getIndexDropSql(String indexName) "
                  + "\n    { "
                  + "\n        HashMap indexStructure = (HashMap) indexInfo.get(indexName); "
                  + "\n        if ( null != indexStructure ) "
                  + "\n        { "
                  + "\n            return (String) indexStructure.get(\"DROP_STMT\");"
                  + "\n        } "
                  + "\n        return null; "
                  + "\n    } "
                  + "\n "
                  + "\n    public String getIndexCreateSql(String indexName) "
                  + "\n    { "
                  + "\n        HashMap indexStructure = (HashMap) indexInfo.get(indexName); "
                  + "\n        if ( null != indexStructure ) "
                  + "\n        { "
                  + "\n            return (String) indexStructure.get(\"CREATE_STMT\");"
                  + "\n        } "
                  + "\n        return null; "
                  + "\n    } "
                  + "\n";
		if(!columnsWithUseThis.isEmpty())
		{
			String flagName = "";
			String valueStr = "";
			String keyStr= "";
			
			Enumeration enumKeys = columnsWithUseThis.keys();
			while(enumKeys.hasMoreElements())
			{
				keyStr = (String)enumKeys.nextElement();
				valueStr= (String)columnsWithUseThis.get(keyStr);
				flagName = keyStr+"_substring_flag";
				returnStr += "\n    public static final boolean "+flagName.toUpperCase()+" = "+valueStr+";\n";
			}
		}
		return returnStr; 
	} 
		
		private boolean isDb2Instance(String dbName)
        {
            return dbName.equalsIgnoreCase("db2");
        }

        private boolean isOracleInstance(String dbName)
        {
                return dbName.equalsIgnoreCase("oracle");
        }

}
