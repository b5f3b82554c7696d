/*
 * Supplies the Oracle dialect for IDBConst: SQL fragments, Oracle type names, date masks and
 * snippets of Java source, plus methods that splice table, column, sequence and literal values
 * into Oracle SQL text. Callers can read the public static fields directly, or use the instance
 * getters at the end, which return those same fields so that code holding an IDBConst reference
 * gets Oracle text. Most builder methods check their name argument; when it is null or empty they
 * print an error to a console stream and return null, so callers must handle a null fragment.
 * Literal values are wrapped in single quotes only after escapeLiteral doubles any embedded quote.
 * The blob methods return Java source text for generated table classes rather than SQL.
 */
package com.ibm.ccd.common.util.oracle;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.IDBConst;
import com.ibm.ccd.common.util.LongVarcharForBitData;

import java.sql.Blob;
import java.sql.Types;

public class  DBConst implements IDBConst 
{
	public static final String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public static final Logger logger = Logger.getLogger( DBConst.class.getName() );

	/**
	 * Dialect identifier handed out by getDBNAME.
	 */
	static final public String DBNAME = "oracle";

    static final public String GENSCHEMA_USETHIS_SEARCH_COLUMN = "off";

	/**
	 * Java-side patterns: dd-MMM-yyyy lines up with the DD-MON-YYYY mask in DATE_BIND_STR, and
	 * yyyy-MM-dd HH:mm:ss lines up with the YYYY-MM-DD HH24:MI:SS mask in SCC_TIMESTAMP_BIND_STR.
	 */
	static final public String   DB2JAVA                            = "yyyy-MM-dd HH:mm:ss" ;
	static final public String   JAVA2DB_DATE                       = "dd-MMM-yyyy" ;
	static final public String   JAVA2DB_DATETIME                   = "dd-MMM-yyyy HH:mm:ss" ;
	static final public String   JAVA2DB_TIMESTAMP                  = "yyyy-MM-dd HH:mm:ss" ;
	static final public String   NULL_DATE                          = "";
	/**
	 * Length of text in the DD-MON-YYYY form (2 + 1 + 3 + 1 + 4 = 11);
	 * getDynamicSelectionRuleDateColumnStr treats any search string this short or shorter as
	 * date-only.
	 */
	static final public int	  STANDARD_DATE_STRING_LENGTH			= 11;
	static final public String   NVL_CLAUSE                         = "NVL" ;
	/**
	 * JDBC type code from java.sql.Types; getDB_NUMBER_SQL_TYPE returns this code and
	 * getDB_NUMBER_SQL_TYPE_SCALE returns the scale on the next line.
	 */
	static final public int   DB_NUMBER_SQL_TYPE                     = Types.DECIMAL ;
	static final public int   DB_NUMBER_SQL_TYPE_SCALE               = 12;
	static final public int   MINIMUM_MULTIROW_COLUMN_SIZE	    	= 3000;

	static final public String   PLAN_TABLE_NAME                    = "PLAN_TABLE" ;     
	static final public String   EXPLAINPLAN_STMT_ID                = "statement_id" ;   
	/**
	 * Placeholder forms for prepared statements; NLS_DATE_LANGUAGE = AMERICAN makes Oracle read
	 * month abbreviations in English whatever the session language is, so text built with the MMM
	 * patterns above parses consistently.
	 */
	static final public String   TIMESTAMP_BIND_STR                	= "TO_DATE(?, 'DD-MON-RRRR HH24:MI:SS','NLS_DATE_LANGUAGE = AMERICAN')";  
	static final public String   SCC_TIMESTAMP_BIND_STR             = "TO_DATE(?, 'YYYY-MM-DD HH24:MI:SS','NLS_DATE_LANGUAGE = AMERICAN')";
	static final public String   DATE_BIND_STR                      = "TO_DATE (?, 'DD-MON-YYYY' ,'NLS_DATE_LANGUAGE = AMERICAN')";

	/**
	 * Where clause that picks the row with the smallest que_id in tevt_que_queue.
	 */
	static final public String	  GET_FIRST_ROW					  = "WHERE que_id = (SELECT Min(que_id) FROM tevt_que_queue)";
	/**
	 * Long, integer and decimal columns all map to the single Oracle number type.
	 */
	static final public String	  LONG_TYPE						  = "number";
	static final public String	  INTEGER_TYPE                    = "number";
	static final public String	 DECIMAL_TYPE 					  = "number";
	static final public String	 CHAR_TYPE 						  = "char";
	static final public String	 VARCHAR_TYPE 					  = "varchar2";
	static final public String    ORACLE_XML_TYPE                 = "xmltype";
	static final public String    BLOB_TYPE			              = "blob";
	static final public String	 DATE_TYPE 						  = "date";
	static final public String    VARCHAR_FOR_BIT_DATA_TYPE       = "raw";
	/**
	 * Expression used as the initial value of a blob column in an insert.
	 */
	static final public String    DB_BLOB_INSERT_STR              = "empty_blob()";
	static final public Class     DB_BLOB_CLASS                   = Blob.class;
	static final public String    BLOB_VARIABLE_DECLARATION_STR   = "byte[]";
	static final public String    BLOB_TYPE_TABLEROWADAPTOR_STR   = "Blob";
	static final public String    INDEX_CREATION_OPTIONS          =" NOLOGGING";
	/**
	 * Java source pasted into generated row classes; it expects the generated class to declare a
	 * byte[] field named m_blob, and its varchar-for-bit-data accessor always returns null. The
	 * constant on the next definition has the same text.
	 */
	static final public String    GET_BLOB_VALUE_METHOD			  = "    public byte[] getBinaryDataValue() {\n" +
																	"        return m_blob;\n" +
																	"    }\n" +
																	" \n" +
																	" \n" + 
																	"    public byte[] getBlobValue() {\n" +
																	"        return m_blob;\n" +
																	"    }\n" +
																	" \n" +
																	" \n" + 
																	"    public byte[] getVarcharForBitDataValue() {\n" +
																	"        return null;\n" +
																	"    }\n" +
																	" \n" +
																	" \n" ;
    static final public String    GET_BLOB_OR_BIT_VARCHAR_VALUE_METHOD= "    public byte[] getBinaryDataValue() {\n" +
                                                                        "        return m_blob;\n" +
                                                                        "    }\n" +
                                                                        " \n"+
                                                                        " \n" +
                                                                        "    public byte[] getBlobValue() {\n" +
                                                                        "        return m_blob;\n" +
                                                                        "    }\n" +
                                                                        " \n"+
                                                                        " \n" +
                                                                        "    public byte[] getVarcharForBitDataValue() {\n" +
                                                                        "        return null;\n" +
                                                                        "    }\n" +
                                                                        " \n"+
                                                                        " \n" ; 																
	static final public String    DB_BLOB_DEFAULT_VALUE_STR		   = "InputStream blobVal;\n";
	static final public Class     DB_BIT_VARCHAR_CLASS               = LongVarcharForBitData.class;
	static final public String    BIT_VARCHAR_STR                    = "byte[]";
	static final public int		  BIT_VARCHAR_MAXIMUM_LENGTH         = -1;
	static final public String    BIT_VARCHAR_TYPE_TABLEROWADAPTOR_STR = "LongVarcharForBitData";
	static final public String    DB_SPECIFIC_CLASS_HEADER_IMPORT_STR = "\nimport java.sql.*;" ;
	static final public String    DB_SPECIFIC_TABLE_CLASS_HEADER_IMPORT   = "\nimport java.sql.*;" ;

	static final public String    DB_SYS_DATE                        = "SYSDATE "; 

	/**
	 * All four are just a newline, so generated scripts separate statements by line breaks and
	 * carry no commit statements.
	 */
	static final public String    TERMINATE_STR                      = "\n";
	static final public String    COMMIT_OFF_STR                     = "\n";
	static final public String    COMMIT_STR                         = "\n";
	static final public String    COMMIT_ON_STR                      = "\n";

    static final public String    INSTR                              = "INSTR";

    static final public boolean   NUMBER_TYPE_LENGTH_FLAG            =  true;

	static final public String    ROWID                              = "ROWID";

	static final public int       SUBSTR_START_INDEX	             = 0;

	/**
	 * TO_NUMBER(NULL) yields a null of numeric type, while DB_VARCHAR2_NULL_STR below is a plain
	 * NULL.
	 */
	static final public String    DB_INTEGER_NULL_STR                = "TO_NUMBER(NULL)";
	static final public String    DB_NUMBER_NULL_STR                 = "TO_NUMBER(NULL)";
	static final public String    DB_DATE_NULL_STR                   = "TO_NUMBER(NULL)"; 
	
        static final public String DB_VARCHAR2_NULL_STR              = "NULL" ;
    static final public String TO_CHAR_FUNCTION_STR            = "to_char" ;
    
    /**
     * Each alias is a single space, so concatenating one into a query adds no alias name.
     */
    static final public String DUMMY_ALIAS_01            = " " ;
    static final public String DUMMY_ALIAS_02            = " " ;
    static final public String DUMMY_ALIAS_03            = " " ;
    static final public String MINUS_SET_OPERATOR            = "MINUS" ;

	public DBConst()
	{
	}
	/**
	 * cascade constraints also drops foreign keys in other tables that point at this one; for
	 * example "T1" gives "drop table T1 cascade constraints". A null or empty name returns null.
	 */
	public String getDropTableStr(String table_name)
	{

		if (table_name != null && (table_name.length()>0))
			return ("drop table "+table_name+" cascade constraints");
		else
		{
			System.err.println("Error: Table name passed to getDropTableStr method in DBConst is empty");
			return null;	
		}
	}
 
	/**
	 * The trailing space lets the next token be appended directly; "SEQ_A" gives "SEQ_A.nextval ".
	 */
	public String getSequenceNextvalStr(String seq_name)
	{

		
		if (seq_name != null && (seq_name.length()>0))
			return (seq_name+".nextval ");
		else
		{
			System.err.println("Error: Sequence name passed to getSegetSequenceNextvalStr method in DBConst is empty");
			return null;	
		}
	}	

	public String getDropSequenceStr(String seq_name) {
		if (seq_name != null && (seq_name.length()>0))
			return ("drop sequence " + seq_name );
		else
		{
			System.err.println("Error: Sequence name passed to getDropSequenceStr method in DBConst is empty");
			return null;	
		}
	}	
	
	
	 /**
	  * Formats the column as DD-MON-YYYY text and parses it back, which drops hours, minutes and
	  * seconds and leaves the value at midnight of the same day.
	  */
	 public String getTimeStampDatePartStr(String column_name)
	{
		if (column_name != null && (column_name.length()>0))
			return("to_date(to_char("+column_name+", 'DD-MON-YYYY'), 'DD-MON-YYYY')");
		else
		{
			System.err.println("Error: Column name passed to getTimeStampDatePartStr method in DBConst is empty");
			return null;	
		}
	}

	/**
	 * Oracle needs no conversion here, so a non-empty name comes back unchanged.
	 */
	public String  getTimeStampStr(String column_name)
	  {
		if (column_name != null && (column_name.length()>0))
		     return (column_name);
		else
		{
			System.err.println("Error: Column name passed to getTimeStampStr method in DBConst is empty");
			return null;	
		}
	  }

         /**
          * Returns its argument as given, null included.
          */
         public String  roundUpTimestamp(String column_name)
          {
                return column_name;
          }

	/**
	 * Doubles every single quote so the value can sit inside a quoted SQL literal: it's becomes
	 * it''s. Null is returned as null.
	 */
	private static String escapeLiteral(String value)
	{
		return (value == null) ? null : value.replace("'", "''");
	}

	/**
	 * Puts the value inline as a quoted literal instead of the ? placeholder, using the same mask
	 * as TIMESTAMP_BIND_STR; there is no null or empty check here.
	 */
	public String getTimestampBindStr(String dateValue)
	{
		return (" TO_DATE('" + escapeLiteral(dateValue) + "', 'DD-MON-RRRR HH24:MI:SS','NLS_DATE_LANGUAGE = AMERICAN')" );
	}

	/**
	 * Both the value and the mask are escaped and quoted: value v and mask m give to_date('v',
	 * 'm','NLS_DATE_LANGUAGE = AMERICAN'). Empty input is reported on standard output rather than
	 * standard error.
	 */
	public String getDateFormatStr(String dateString, String format)
	{
		
		  String GET_DATE_FORMAT_STR = "to_date(" ; 
		  
		 if (dateString != null && (dateString.length()>0))
		 {
			String	dateStr=	GET_DATE_FORMAT_STR+"'" + 
			escapeLiteral(dateString)+ "', '"+
			escapeLiteral(format)+"','NLS_DATE_LANGUAGE = AMERICAN')";
		return dateStr;
		  }
		else
        {
			System.out.println("Error: Column name passed to getDateFormatStr method in DBConst is empty");
			return null;
		}
	}

	/**
	 * No mask is given, so Oracle parses the literal with the session's default date format.
	 */
	public String getDateFormatStr(String dateString)
	{
		
		  String GET_DATE_FORMAT_STR = "to_date(" ; 
		  
		 if (dateString != null && (dateString.length()>0))
		 {
			String	dateStr=	GET_DATE_FORMAT_STR+"'" + 
			escapeLiteral(dateString)+"')";
		return dateStr;
		  }
		else
        {
			System.out.println("Error: Column name passed to getDateFormatStr method in DBConst is empty");
			return null;
		}
	}
  
	
	/**
	 * Wraps the expression unquoted, so columnName may be any SQL expression; the space before the
	 * closing parenthesis does not change the SQL.
	 */
	public String getIntToChar(String columnName)
	{
		if (columnName != null && (columnName.length()>0))
		return ("to_char("+ columnName + " )" );
		else
		{
			System.err.println("Error: Column name passes to getIntToChar method in DBConst is empty");
			return null;
		}
	}

	public String getCharToInt(String columnName)
	{
		if (columnName != null && (columnName.length()>0))
    	           return ("to_number("+ columnName + " )" );
		else
		{
			System.err.println("Error: Column name passes to getCharToInt method in DBConst is empty");
			return null;
		}
	}

	public String getCharToDecimal(String columnName)
	{
		if (columnName != null && (columnName.length()>0))
    	           return ("to_number(" + columnName + " )" );
		else
		{
			System.err.println("Error: Column name passes to getCharToDecimal method in DBConst is empty");
			return null;
		}
	}


	/**
	 * source goes in unquoted as a column or expression, while substring becomes an escaped
	 * literal: ("NAME", "a'b", 1, 2) gives instr(NAME,'a''b',1,2), the position of the second
	 * match searching from the first character.
	 */
	public String getInstr(String source, String substring, int position, int occurence)
	{
		if ( source != null && (source.length() > 0) && substring != null && (substring.length() > 0) ) 
           return ("instr(" + source + ",'" + escapeLiteral(substring) + "'," + position + "," + occurence + ")" );
        else
        {
        	System.err.println("Error: Either source or the substring is null");
        	return null;
        }
	}
	
	/**
	 * Leaves out the occurrence argument, so Oracle looks for the first match.
	 */
	public String getInstr(String source, String substring, int position)
	{
		if ( source != null && (source.length() > 0) && substring != null && (substring.length() > 0) ) 
           return ("instr(" + source + ",'" + escapeLiteral(substring) + "'," + position + ")" );
        else
        {
        	System.err.println("Error: Either source or the substring is null");
        	return null;
        }
	}

	/**
	 * With no mask, Oracle formats the value in the session's default date format.
	 */
	public String getDateToChar(String columnName)
	{
		if (columnName != null && (columnName.length()>0))
			return ("to_char("+ columnName + ")" );
		else
		{
			System.err.println("Error: Column name passed to getDateToChar method in DBConst is empty");
			return null;
		}
	}

	/**
	 * Oracle keyword that makes a row-lock request fail at once instead of waiting.
	 */
	public String getNoWaitClause()
	{
		return("nowait");
	}

    /**
     * Empty, so appending it changes nothing; unlike the other constants it is an instance field,
     * returned by its getter.
     */
    public String COMMITTED_READ_ISOLATION_LEVEL_SPECIFIER  = "" ;

	/**
	 * Builds an inline view of the row numbers value1 through value2 inclusive under the given
	 * alias: the first branch lists 1..value2 and MINUS takes away 1..value1-1. With value1 = 3
	 * and value2 = 5 it gives 1..5 minus 1..2, which leaves 3, 4, 5. tablename needs at least
	 * value2 rows, or the list stops short.
	 */
	public String getRowNumBetweenValue(String tablename, String columnName, String alias, int value1, int value2)
	{
		String query;
		query ="(SELECT rownum "+ alias+" FROM "+ tablename + " WHERE rownum <= "+value2
			+ " MINUS SELECT rownum FROM "+ tablename + " WHERE rownum < " +value1+ ") ";
		return query;
	}

	/**
	 * Quoted date literals for dynamic selection; the first expects DD-MON-YYYY and the second
	 * also expects HH24:MI:SS.
	 */
	public  String getDynamicSelectionDateStr(String ipVal){
		return "TO_DATE ('"+escapeLiteral(ipVal)+"', 'DD-MON-YYYY','NLS_DATE_LANGUAGE = AMERICAN' )";
	}
	public  String getDynamicSelectionDateTimeStr(String ipVal){
		return "TO_DATE ('"+escapeLiteral(ipVal)+"', 'DD-MON-YYYY HH24:MI:SS' ,'NLS_DATE_LANGUAGE = AMERICAN')";
	}

	/**
	 * Picks the precision from the length of the search text: anything up to 11 characters, such
	 * as a DD-MON-YYYY value, cuts the column down to the day; longer text, such as the
	 * 20-character DD-MON-YYYY HH24:MI:SS form, keeps seconds. Both the to_char and the to_date
	 * use AMERICAN month names. A null search string returns null without a message.
	 */
	public String getDynamicSelectionRuleDateColumnStr(String columnName, 
			String searchString)
	{
		if (searchString == null) 
		 return null; 
		 
		String str= null;
		if (searchString.length() <= STANDARD_DATE_STRING_LENGTH) 
			str= "to_date(" 
			    +TO_CHAR_FUNCTION_STR
			    +"(" 
			    + columnName
			    + ", '" 
			    + "DD-MON-YYYY"
			    + "', 'NLS_DATE_LANGUAGE = AMERICAN'), 'DD-MON-YYYY',"
			    +"'NLS_DATE_LANGUAGE = AMERICAN')"; 
		else
			str = "to_date(" 
				+TO_CHAR_FUNCTION_STR 
				+"(" 
				+ columnName
				+", '" 
				+ "DD-MON-YYYY HH24:MI:SS" 
				+ "', 'NLS_DATE_LANGUAGE = AMERICAN'), 'DD-MON-YYYY HH24:MI:SS',"
				+"'NLS_DATE_LANGUAGE = AMERICAN')"; 
			
		return str;
	}
	/* ---------------------------------------------------------------------------------------------------------------
	 * Description: Generates the blob getter of a generated table DAO class 
	 ---------------------------------------------------------------------------------------------------------------*/
	public  String getBlobGetterMethod(String javaDocStr, String getter,String java_name){ 
		// The generated getter reads the byte array field named by java_name. With bGZip it
		// decompresses the bytes in 1024-byte chunks into the caller's stream; otherwise it writes
		// the raw bytes. Any exception is wrapped in the program's own checked exception.
		StringBuffer returnString = new StringBuffer();
		returnString.append(javaDocStr);
		returnString.append("    public void "+getter+"(OutputStream outstream, boolean bGZip) throws AustinException {\n");
		returnString.append("        try {\n" );
		returnString.append("            byte[] buffer = new byte[1024];\n");
		returnString.append("            int length = -1;\n");
		returnString.append("            //InputStream instream = null;\n");
		returnString.append("            GZIPInputStream instream = null;\n");
		// When the field is null the generated method writes nothing and returns normally.
		returnString.append("            if ("+java_name+" != null) {\n");
		returnString.append("                if (bGZip) {\n");
		returnString.append("                    //instream = new GZIPInputStream("+java_name+".getBinaryStream());\n");
		returnString.append("                    instream = new GZIPInputStream(new ByteArrayInputStream("+java_name+"));\n");
		returnString.append("                    while ((length = instream.read(buffer)) != -1)\n");
		returnString.append("                        outstream.write(buffer, 0, length);\n");
		returnString.append("                    instream.close();\n");
		returnString.append("                }");
		returnString.append("                else\n");
		returnString.append("                    outstream.write("+java_name+");\n");
		returnString.append("            }\n");
		returnString.append("        }\n");
		returnString.append("        catch (Exception e) {\n");
		returnString.append("            throw new AustinException(\"Failed trying to retrieve a blob\", e);\n");
		returnString.append("        }\n");
		returnString.append("    }\n\n");

		return returnString.toString();
	}
	/* ---------------------------------------------------------------------------------------------------------------
	 * Description: Generates the blob setter of a generated table DAO class 
	 ---------------------------------------------------------------------------------------------------------------*/
	public  String getBlobSetterMethod(String javaDocStr, String setter,String java_name){ 
		// The generated setter reads the whole stream into memory and replaces the byte array
		// field with the result, gzip-compressed when bGZip is set. Failures are wrapped the same
		// way as in the getter.
		StringBuffer returnString = new StringBuffer();
		returnString.append(javaDocStr);
		// Written into the generated source as a comment for users of the setter.
		returnString.append("    //NOTE: This only works if you are using a transaction!  Commit to save the file to the db.\n");
		returnString.append("    public void "+setter+"(InputStream instream, boolean bGZip) throws AustinException {\n");
		returnString.append("        try {\n" );
		// available() is only an estimate, so the generated loop reads until -1 whatever size was
		// chosen; a stream reporting 0 gets a 4096-byte buffer.
		returnString.append("            int size = instream.available();\n");
		returnString.append("            byte buffer[] = new byte[4096];\n");
		returnString.append("            if (size > 0)\n");
		returnString.append("                buffer = new byte[size];\n");
		returnString.append("            int length = -1;\n");
		returnString.append("            if (bGZip) {\n");
		returnString.append("                ByteArrayOutputStream byteArrStream = new ByteArrayOutputStream();\n");
		returnString.append("                GZIPOutputStream outstream = new GZIPOutputStream(byteArrStream);\n");
		returnString.append("                while ((length = instream.read(buffer)) != -1)\n");
		returnString.append("                    outstream.write(buffer, 0 ,length);\n");
		// finish() must run before toByteArray, or the gzip trailer and any buffered data would be
		// missing from the stored bytes.
		returnString.append("                outstream.finish();\n");
		returnString.append("                "+ java_name + " = byteArrStream.toByteArray();\n");
		returnString.append("                outstream.close();\n");
		returnString.append("            }\n");
		returnString.append("            else {\n");
        returnString.append("               ByteArrayOutputStream outstream = new ByteArrayOutputStream();\n");
        returnString.append("               while ((length = instream.read(buffer)) != -1)\n");
        returnString.append("                   outstream.write(buffer, 0, length);\n");
        returnString.append("             " + java_name + " = outstream.toByteArray();\n");
        returnString.append("              outstream.close();\n");                             
		returnString.append("            }\n");
		returnString.append("        }\n");
		returnString.append("        catch (Exception e) {\n");
		returnString.append("            throw new AustinException(\"Failed trying to update a blob\", e);\n");
		returnString.append("        }\n");

		returnString.append("    }\n\n");

		return returnString.toString();
	}
	
	  /* ----------------------------------------------------------------------------------------------------------------
     * Generates the static blobUpdate method of a generated table DAO class
     * ----------------------------------------------------------------------------------------------------------------*/
    public String getBlobUpdateMethod(){

        // Source for a static method that sets dbl_blob in tdoc_dbl_doc_blob for one cmpId and
        // docId pair. It runs on the connection bound to the current thread and returns the update
        // count from Query.executeUpdate, starting from -1. SQLException is wrapped in the
        // program's checked exception.
        StringBuffer blobUpdateStr = new StringBuffer();
        blobUpdateStr.append("\n\n");
        blobUpdateStr.append("    public static int blobUpdate(AustinContext ctx,byte[] byteParm,int cmpId,int docId)\n");
        blobUpdateStr.append("    throws AustinException { \n");
        blobUpdateStr.append("\n");
        // The doubled backslashes become \n escapes in the generated source, so the generated
        // query string holds real newlines.
        blobUpdateStr.append("         String query = \" UPDATE tdoc_dbl_doc_blob \\n\"\n");
        blobUpdateStr.append("                     +\"SET dbl_blob = ?         \\n\"\n");
        blobUpdateStr.append("                     +\"WHERE dbl_cmp_id = ?     \\n\"\n");
        blobUpdateStr.append("                     +\"AND dbl_doc_id = ?     \\n\";\n");
        blobUpdateStr.append("         int res = -1;\n");
        blobUpdateStr.append("\n");
        blobUpdateStr.append("         try {\n");
        blobUpdateStr.append("             res = Query.executeUpdate(ctx, query, byteParm, cmpId, docId,ThreadResource.getResourceForCurrentThread().getDBContext().getConnection() );\n");
        blobUpdateStr.append("         }\n");
        blobUpdateStr.append("         catch(SQLException se){\n");
        blobUpdateStr.append("             throw new AustinException(\"Error occured while updating Blob\", se);\n");
        blobUpdateStr.append("         }\n");
        blobUpdateStr.append("         return res;\n");
        blobUpdateStr.append("    }\n");
        blobUpdateStr.append("\n\n");
        return blobUpdateStr.toString();
    }

	/**
	 * The blob field is already a byte array here, so its name is returned unchanged.
	 */
	public String getBlobValueToStringStr(String java_name){
		return java_name;
	}
	// Builds the tablespace clause for a table or an index
	public  String getTblSpcStr(String tblTablespaceName, String indxTablespaceName, String objectType){

		// Stays empty on any bad input, so the result is never null and can be concatenated
		// safely. objectType must not be null, because equalsIgnoreCase is called on it.
		String tablespaceStr = "";

		if(objectType.equalsIgnoreCase("TABLE")){

			// The trim check also rejects names made only of spaces.
			if(tblTablespaceName!=null && (tblTablespaceName.length()>0) && !(tblTablespaceName.trim()).equals(""))
				tablespaceStr="tablespace "+tblTablespaceName;
			else
				System.err.println("Error: tblTablespaceName passed to getTblSpcStr method in DBConst is empty");
		}else if (objectType.equalsIgnoreCase("INDEX")){

			if(indxTablespaceName!=null && (indxTablespaceName.length()>0) && !(indxTablespaceName.trim()).equals(""))
				tablespaceStr="tablespace "+indxTablespaceName;
			else
				System.err.println("Error: indxTablespaceName passed to getTblSpcStr method in DBConst is empty");
		}else {
			System.err.println("Error: objectType not valid");
		}
		return tablespaceStr;
	}

 

    /**
     * Instance field padded with spaces on both sides, unlike the static INDEX_CREATION_OPTIONS.
     */
    public String NOLOGGING  =  " NOLOGGING ";



	// this returns the where clause which would be appended to the sql 
    public String getLimitRowsClause(int noRows)
    {
       // Strict less-than: getLimitRowsClause(10) gives " WHERE ROWNUM < 10", which returns at
       // most 9 rows. The AND form below is for queries that already have a where clause.
       return(" WHERE ROWNUM < "+noRows);
    }
    // this returns the where clause which would be appended to the sql
    public String getLimitRowsClause2(int noRows)
    {
       return(" AND ROWNUM < "+noRows);
    }


    // Oracle database uses user_sequences as view to find out the sequence name and their increment.
    public String getSequenceListQueryByNameAndIncrement(String sequencesToUse,  // list of Sequence
                                                          String dbUserName,      // not used
                                                          int sequenceBatchSize   // Size by which the sequence
                                                                                  // should be incremented.
                                                          )
    {
       // Finds the listed sequences whose increment differs from the batch size. sequencesToUse
       // goes into IN (...) unchanged, so the caller must pass quoted, comma-separated names such
       // as 'S1','S2'. user_sequences covers only the current user's schema, which is why
       // dbUserName is not needed.
       return "select sequence_name, last_number" +
              " from user_sequences"   +
              " where increment_by != "+sequenceBatchSize +
              " AND sequence_name in ("+ sequencesToUse + ")";
    }


    //This returns the query to find the sequences Increment number .
    public String getSequenceIncrementByName(String sequenceName, // This is the name of the sequence
                                              String dbUserName   // This is the  Database user Name.
    )
    {
       // Exact, case-sensitive match against the name as Oracle's data dictionary stores it.
       return "select increment_by from user_sequences where  sequence_name = '"+escapeLiteral(sequenceName)+"'";
    }

    //  This retuns the query to find out the index by name in the database.
    public String getIndexByname(String indexname,  // name of the index
                                 String dbUserName  // Database user name
                                 )
    {
        // USER_IND_COLUMNS has one row per indexed column, so a composite index returns several
        // rows.
        return "select * from USER_IND_COLUMNS where INDEX_NAME = '"+escapeLiteral(indexname)+"'";
    }

    // This retuns the query to find out the sequence information in the database.
    public String getSequenceByName(String sequenceName, // nName of the Sequence
                                    String dbUserName  // Database user name.
                                    )
    {
        return "select * from USER_SEQUENCES  where SEQUENCE_NAME = '"+escapeLiteral(sequenceName)+"'";
    }

    /**
     * The getters from here to the end return the matching constants unchanged, so callers can
     * reach them through an IDBConst reference.
     */
    public int getBIT_VARCHAR_MAXIMUM_LENGTH() {
        return BIT_VARCHAR_MAXIMUM_LENGTH;
    }

    public String getBIT_VARCHAR_STR() {
        return BIT_VARCHAR_STR;
    }

    public String getBIT_VARCHAR_TYPE_TABLEROWADAPTOR_STR() {
        return BIT_VARCHAR_TYPE_TABLEROWADAPTOR_STR;
    }

    public String getBLOB_TYPE() {
        return BLOB_TYPE;
    }

    public String getBLOB_TYPE_TABLEROWADAPTOR_STR() {
        return BLOB_TYPE_TABLEROWADAPTOR_STR;
    }

    public String getBLOB_VARIABLE_DECLARATION_STR() {
        return BLOB_VARIABLE_DECLARATION_STR;
    }

    public String getCHAR_TYPE() {
        return CHAR_TYPE;
    }

    public String getCOMMIT_OFF_STR() {
        return COMMIT_OFF_STR;
    }

    public String getCOMMIT_ON_STR() {
        return COMMIT_ON_STR;
    }

    public String getCOMMIT_STR() {
        return COMMIT_STR;
    }

    public String getCOMMITTED_READ_ISOLATION_LEVEL_SPECIFIER() {
        return COMMITTED_READ_ISOLATION_LEVEL_SPECIFIER;
    }

    public String getDATE_BIND_STR() {
        return DATE_BIND_STR;
    }

    public String getDATE_TYPE() {
        return DATE_TYPE;
    }

    public Class getDB_BIT_VARCHAR_CLASS() {
        return DB_BIT_VARCHAR_CLASS;
    }

    public Class getDB_BLOB_CLASS() {
        return DB_BLOB_CLASS;
    }

    public String getDB_BLOB_DEFAULT_VALUE_STR() {
        return DB_BLOB_DEFAULT_VALUE_STR;
    }

    public String getDB_BLOB_INSERT_STR() {
        return DB_BLOB_INSERT_STR;
    }

    public String getDB_DATE_NULL_STR() {
        return DB_DATE_NULL_STR;
    }

    public String getDB_INTEGER_NULL_STR() {
        return DB_INTEGER_NULL_STR;
    }

    public String getDB_NUMBER_NULL_STR() {
        return DB_NUMBER_NULL_STR;
    }

    public int getDB_NUMBER_SQL_TYPE() {
        return DB_NUMBER_SQL_TYPE;
    }

    public int getDB_NUMBER_SQL_TYPE_SCALE() {
        return DB_NUMBER_SQL_TYPE_SCALE;
    }

    public String getDB_SPECIFIC_CLASS_HEADER_IMPORT_STR() {
        return DB_SPECIFIC_CLASS_HEADER_IMPORT_STR;
    }

    public String getDB_SPECIFIC_TABLE_CLASS_HEADER_IMPORT() {
        return DB_SPECIFIC_TABLE_CLASS_HEADER_IMPORT;
    }

    public String getDB_SYS_DATE() {
        return DB_SYS_DATE;
    }

    public String getDB_VARCHAR2_NULL_STR() {
        return DB_VARCHAR2_NULL_STR;
    }

    public String getDB2JAVA() {
        return DB2JAVA;
    }

    public String getDBNAME() {
        return DBNAME;
    }

    public String getDECIMAL_TYPE() {
        return DECIMAL_TYPE;
    }

    public String getDUMMY_ALIAS_01() {
        return DUMMY_ALIAS_01;
    }

    public String getDUMMY_ALIAS_02() {
        return DUMMY_ALIAS_02;
    }

    public String getDUMMY_ALIAS_03() {
        return DUMMY_ALIAS_03;
    }

    public String getEXPLAINPLAN_STMT_ID() {
        return EXPLAINPLAN_STMT_ID;
    }

    public String getGENSCHEMA_USETHIS_SEARCH_COLUMN() {
        return GENSCHEMA_USETHIS_SEARCH_COLUMN;
    }

    public String getGET_BLOB_OR_BIT_VARCHAR_VALUE_METHOD() {
        return GET_BLOB_OR_BIT_VARCHAR_VALUE_METHOD;
    }

    public String getGET_BLOB_VALUE_METHOD() {
        return GET_BLOB_VALUE_METHOD;
    }

    public String getGET_FIRST_ROW() {
        return GET_FIRST_ROW;
    }

    public String getINDEX_CREATION_OPTIONS() {
        return INDEX_CREATION_OPTIONS;
    }

    public String getINSTR() {
        return INSTR;
    }

    public String getINTEGER_TYPE() {
        return INTEGER_TYPE;
    }

    public String getJAVA2DB_DATE() {
        return JAVA2DB_DATE;
    }

    public String getJAVA2DB_DATETIME() {
        return JAVA2DB_DATETIME;
    }

    public String getJAVA2DB_TIMESTAMP() {
        return JAVA2DB_TIMESTAMP;
    }

    public String getLONG_TYPE() {
        return LONG_TYPE;
    }

    public int getMINIMUM_MULTIROW_COLUMN_SIZE() {
        return MINIMUM_MULTIROW_COLUMN_SIZE;
    }

    public String getMINUS_SET_OPERATOR() {
        return MINUS_SET_OPERATOR;
    }

    public String getNOLOGGING() {
        return NOLOGGING;
    }

    public String getNULL_DATE() {
        return NULL_DATE;
    }

    public boolean isNUMBER_TYPE_LENGTH_FLAG() {
        return NUMBER_TYPE_LENGTH_FLAG;
    }

    public String getNVL_CLAUSE() {
        return NVL_CLAUSE;
    }

    public String getPLAN_TABLE_NAME() {
        return PLAN_TABLE_NAME;
    }

    public String getROWID() {
        return ROWID;
    }

    public String getSCC_TIMESTAMP_BIND_STR() {
        return SCC_TIMESTAMP_BIND_STR;
    }

    public int getSTANDARD_DATE_STRING_LENGTH() {
        return STANDARD_DATE_STRING_LENGTH;
    }

    public int getSUBSTR_START_INDEX() {
        return SUBSTR_START_INDEX;
    }

    public String getTERMINATE_STR() {
        return TERMINATE_STR;
    }

    public String getTIMESTAMP_BIND_STR() {
        return TIMESTAMP_BIND_STR;
    }

    public String getTO_CHAR_FUNCTION_STR() {
        return TO_CHAR_FUNCTION_STR;
    }

    public String getVARCHAR_FOR_BIT_DATA_TYPE() {
        return VARCHAR_FOR_BIT_DATA_TYPE;
    }

    public String getVARCHAR_TYPE() {
        return VARCHAR_TYPE;
    }

    /**
     * A fixed false with no field behind it.
     */
    public boolean isDB_MANAGED_TBLSPACES_FLAG() {
        return false;
    }


}
