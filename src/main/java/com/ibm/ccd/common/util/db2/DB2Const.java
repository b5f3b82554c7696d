package com.ibm.ccd.common.util.db2;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.IDBConst;
import com.ibm.ccd.common.util.LongVarcharForBitData;

import java.sql.Blob;
import java.sql.Types;

/**
 * This is the DB2 implementation of IDBConst. It holds the SQL fragments, type names and
 * generated-code snippets specific to DB2. Builder methods join their arguments into SQL text by
 * concatenation, and only values passed through escapeLiteral are quoted.
 */
public class DB2Const
    implements IDBConst
{

    public String copyright =

        "Acme Confidential " +

        "OCO Source Materials, 5725-E59. Copyright Acme Co. 2000, 2020 " +

        "All Rights Reserved. " +

        "The source code for this program is not published or otherwise " +

        "divested of its trade secrets, irrespective of what has been " +

        "deposited with the U.S. Copyright Office.";

    //=====================================================================
    //======================== Class Variables ============================
    //=====================================================================

    public static Logger logger = Logger.getLogger(DB2Const.class.getName());

    //=====================================================================
    //======================== Class Constants ============================
    //=====================================================================

    // name of the database (in lower case)

    public static final String DBNAME = "db2";

    //DB2 specific
    public static final String GENSCHEMA_USETHIS_SEARCH_COLUMN = "on";

    //date format java<->db
    public static final String DB2JAVA = "yyyy-MM-dd HH:mm:ss";
    public static final String JAVA2DB_DATE = "yyyy-MM-dd";
    /**
     * This is DB2's timestamp string form, with a hyphen between date and time and dots between
     * the time fields. JAVA2DB_TIMESTAMP and DB2JAVA use a space and colons instead.
     */
    public static final String JAVA2DB_DATETIME = "yyyy-MM-dd-HH.mm.ss";
    public static final String JAVA2DB_TIMESTAMP= "yyyy-MM-dd HH:mm:ss";
    /**
     * A length of 11 or less marks a date-only search string. "yyyy-MM-dd" is 10 characters and
     * passes. "yyyy-MM-dd HH:mm:ss" is 19 characters and does not.
     */
    public static final int    STANDARD_DATE_STRING_LENGTH = 11;


    // null dates in each database
    public static final String NULL_DATE = null;

    // nvl() or nvl2() clause syntax for each database
    public static final String NVL_CLAUSE = "coalesce";

    // number type SQL type returned for queries from different database
    public static final int DB_NUMBER_SQL_TYPE = Types.DECIMAL;

    // length/scale of number from different database
    public static final int DB_NUMBER_SQL_TYPE_SCALE = 12;

    // minimum multirow column size for a table in different database
    public static final int MINIMUM_MULTIROW_COLUMN_SIZE = 900;

    // plan table name in different database
    public static final String PLAN_TABLE_NAME = "EXPLAIN_STATEMENT";

    // statement id for explain plan in different database
    public static final String EXPLAINPLAN_STMT_ID = "QUERYNO";

    // timestamp bind string used in different database
    public static final String TIMESTAMP_BIND_STR = " ? ";

    // timestamp bind string used in different database
    public static final String SCC_TIMESTAMP_BIND_STR = " ? ";

    // date bind string used in DB2
    public static final String DATE_BIND_STR = " ? ";

    // get first row clause
    public static final String GET_FIRST_ROW = " FETCH FIRST 1 ROW ONLY";

    // descriptions of long java.sql datatype for each database
    public static final String LONG_TYPE = "bigint";

    // descriptions of integer java.sql datatype for each database
    public static final String INTEGER_TYPE = "integer";

    // descriptions of decimal java.sql datatype for each database
    public static final String DECIMAL_TYPE = "decimal";

    // descriptions of char java.sql datatype for each database
    public static final String CHAR_TYPE = "char";

    // descriptions of varchar java.sql datatype for each database
    public static final String VARCHAR_TYPE = "varchar";

    // descriptions of blob java.sql datatype for each database
    public static final String BLOB_TYPE = "blob (1G)";

    // descriptions of date java.sql datatype for each database
    public static final String DATE_TYPE = "timestamp";

    // descriptions of long varchar for bit data datatype in DB2
    public static final String VARCHAR_FOR_BIT_DATA_TYPE = "long varchar for bit data";

    // descriptions of the terminate command in DB2
    public static final String TERMINATE_STR = "\n\nterminate;";

    // turn commit off.
    public static final String COMMIT_OFF_STR = "\n\nupdate command options using c off;\n\n";

    // database managed tablespaces are used
    public static final boolean DB_MANAGED_TBLSPACES_FLAG = true;

    // commit statement to commit transaction
    public static final String COMMIT_STR = "\n\ncommit;";

    // turn commit on.
    public static final String COMMIT_ON_STR = "\n\nupdate command options using c on;";

    // number type should always have scale/precision as null.
    public static final boolean NUMBER_TYPE_LENGTH_FLAG = false;

    // the following clause is added to indices to make scans in reverse order
    // possible.
    public static final String INDEX_CREATION_OPTIONS = " ALLOW REVERSE SCANS";

    // Blob value used in insert statements; DB2 inserts null.
    public static final String DB_BLOB_INSERT_STR = "null";

    // Blob class used for DB2.
    public static final Class DB_BLOB_CLASS = Blob.class;

    // Java type used to declare blob variables.
    public static final String BLOB_VARIABLE_DECLARATION_STR = "byte[]";

    // Blob type name used by the table row adaptor.
    public static final String BLOB_TYPE_TABLEROWADAPTOR_STR = "Blob";

    // Generated getter for binary data held in m_blob.
    public static final String GET_BLOB_VALUE_METHOD =
         "    public static final byte[] getBinaryDataValue() {      \n"
        +"        return m_blob;                        \n"
        +"    }                                         \n"
        +" \n \n";

    // Generated getters for binary data held either in m_blob or in
    // m_bitVarchar.
    public static final String GET_BLOB_OR_BIT_VARCHAR_VALUE_METHOD =
         "  /**                                           \n"
        +"   * @return                                    \n"
        +"   */                                           \n"
        +"  public static final byte[] getBlobValue()               \n"
        +"  {                                             \n"
        +"    return m_blob;                              \n"
        +"  }                                             \n"
        +"                                                \n"
        +"                                                \n"
        +"  /**                                           \n"
        +"   * @return                                    \n"
        +"   */                                           \n"
        +"  public static final byte[] getVarcharForBitDataValue()  \n"
        +"  {                                             \n"
        +"    return m_bitVarchar;                        \n"
        +"  }                                             \n"
        +"                                                \n"
        +"                                                \n"
        +"  /**                                           \n"
        +"   * @return                                    \n"
        +"   */                                           \n"
        +"  public byte[] getBinaryDataValue()            \n"
        +"  {                                             \n"
        +"    byte[] serializedData;                      \n"
        +"    if (m_bitVarchar != null)                   \n"
        +"    {                                           \n"
        +"      serializedData = m_bitVarchar;            \n"
        +"    }                                           \n"
        +"    else                                        \n"
        +"    {                                           \n"
        +"      serializedData = m_blob;                  \n"
        +"    }                                           \n"
        +"    return serializedData;                      \n"
        +"  }                                             \n"
        +"                                                \n"
        +" \n";

    // Declaration used to initialize the blob variables.
    public static final String DB_BLOB_DEFAULT_VALUE_STR =
         "InputStream blobVal;\n";

    // Class used for long varchar for bit data columns.
    public static final Class DB_BIT_VARCHAR_CLASS = LongVarcharForBitData.class;

    // Java type used to declare bit varchar variables.
    public static final String BIT_VARCHAR_STR = "byte[]";

    // Maximum length of a bit varchar column.
    public static final int BIT_VARCHAR_MAXIMUM_LENGTH = 32700;

    // Bit varchar type name used by the table row adaptor.
    public static final String BIT_VARCHAR_TYPE_TABLEROWADAPTOR_STR = "LongVarcharForBitData";

    // Additional imports for generated classes (none for DB2).
    public static final String DB_SPECIFIC_CLASS_HEADER_IMPORT_STR = "";

    // Additional imports for generated table classes.
    public static final String DB_SPECIFIC_TABLE_CLASS_HEADER_IMPORT =
        "\nimport java.io.*;";

    // DB2 system date
    public static final String DB_SYS_DATE = "CURRENT TIMESTAMP ";

    // INSTR function name
    public static final String INSTR  ="SSINSTR";

    // ROWID
    public static final String ROWID = "ROWIDENTIFIER";

    // substring start index in substr function.
    public static final int SUBSTR_START_INDEX = 1;

    // DB2 integer null representation
    public static final String DB_INTEGER_NULL_STR = new Integer(Integer.MIN_VALUE).toString () ;

    // DB2 number null representation
    public static final String DB_NUMBER_NULL_STR = new Integer(Integer.MIN_VALUE).toString () ;

    // DB2 date null representation
    public static final String DB_DATE_NULL_STR = DB_INTEGER_NULL_STR;

    // DB2 varchar2 null representation
    public static final String DB_VARCHAR2_NULL_STR = "''";

    // DB2 to char function name
    public static final String TO_CHAR_FUNCTION_STR = "char";

    // DB2 dummy alias 01
    public static final String DUMMY_ALIAS_01 = "AS DUMMY_ALIAS_01";

    // DB2 dummy alias 02
    public static final String DUMMY_ALIAS_02 = "AS DUMMY_ALIAS_02";

    // DB2 dummy alias 03
    public static final String DUMMY_ALIAS_03 = "AS DUMMY_ALIAS_03";

    // DB2 keyword for minus set operator.
    public static final String MINUS_SET_OPERATOR = "EXCEPT";

    //=====================================================================
    //============================ Accessors ==============================
    //=====================================================================

    // description of the drop table syntax in different database
     @Override
     public String getDropTableStr(String table_name){
         // Empty and null names both log to stderr and return null instead of throwing. Callers
         // must check for null before appending the result. A name made only of blanks passes this
         // check.
         if (table_name == null || table_name.length() <= 0)
         {
             System.err.println("Error: Table name passed to "+
                                "getDropTableStr method in DBConst is empty");
             return null;
         }

        return ("drop table " + table_name);
      }

    // description of the sequence nextval syntax in different database
     @Override
     public String getSequenceNextvalStr(String seq_name){
         if (seq_name == null || seq_name.length() <= 0)
         {
             System.err.println("Error: Sequence name passed to "+
                                "getSegetSequenceNextvalStr method " +
                                "in DBConst is empty");
             return null;
         }

        // The trailing space lets callers append the next token directly.
        return ("nextval for " + seq_name + " ");
      }

    // description of the drop sequence syntax in different database
     @Override
     public String getDropSequenceStr( String seq_name){
         if (seq_name == null || seq_name.length() <= 0)
         {
             System.err.println("Error: Sequence name passed to "+
                                "getDropSequenceStr method in DBConst is empty");
             return null;
         }

        // DB2's DROP SEQUENCE takes the RESTRICT keyword.
        return ("drop sequence " + seq_name + " restrict");
      }


    // Function to convert timestamp data type column to get date part of it
   @Override
   public String getTimeStampDatePartStr( String column_name )
    {
        if ( column_name == null || column_name.length() <= 0 )
        {
            System.err.println
                ("Error: Column name passed to " +
                 "getTimeStampDatePartStr method in DBConst is empty");
            return null;
        }

        // DB2's Date() on a timestamp column keeps only the date part. Empty input returns null,
        // as in the other builders.
        return "Date(" + column_name + ")";
    }

    // Function to convert varchar data type column to timestamp
   @Override
   public String getTimeStampStr( String column_name )
    {
        if ( column_name == null || column_name.length() <= 0 )
        {
            System.err.println
                ("Error: Column name passed to " +
                 "getTimeStampStr method in DBConst is empty");
            return null;
        }

        // The column's text must be in a form DB2 accepts as a timestamp. Otherwise the query
        // fails when it runs.
        return "Timestamp(" + column_name + ")";
    }

    //
    // Since time in java is in milliseconds and time in DB2 is upto
    // microseconds
    // We need to round up the time obtained from java before compare it with
    // DB2 values
    //
    @Override
    public String roundUpTimestamp ( String timestamp )
    {
        // This assumes the timestamp has whole seconds and no fractional part, as in
        // JAVA2DB_TIMESTAMP. Adding ".999999" makes the value the last microsecond of that second,
        // so a comparison includes every stored DB2 value within it. If a fraction is already
        // present, the result carries two fractional parts.
        return (timestamp + ".999999");
    }

    // Doubles single quotes so the value can be embedded in a SQL string literal
    private static String escapeLiteral( String value )
    {
        // This doubles each single quote, so "O'Neil" becomes "O''Neil". Null is returned
        // unchanged. When a caller wraps null in quotes, Java concatenation produces the literal
        // 'null'.
        return value == null ? null : value.replace("'", "''");
    }

    // Bind str used in Query just for timestamp values
   @Override
   public String getTimestampBindStr( String dateValue )
    {
      // Unlike TIMESTAMP_BIND_STR, which is a " ? " placeholder, this embeds the value as a quoted
      // literal. A null dateValue gives " 'null'".
      return " '" + escapeLiteral(dateValue) + "'";
    }

    /**
     * Returns a DB2 expression converting the given string to a date.
     * The format argument is not used.
     */
   @Override
   public String getDateFormatStr( String dateString , String format)
    {
      // The format argument is ignored, so the string must already be in a form DB2's Date()
      // accepts, such as JAVA2DB_DATE. This overload logs to stdout, not stderr.
      if ( dateString == null || dateString.length() <= 0 )
        {
            System.out.println("Error: Column name passed to getDateFormatStr "+
                               "method in DBConst is empty");
            return null;
        }
      return "Date('" + escapeLiteral(dateString) + "')";

    }

    /**
     * Returns a DB2 expression converting the given string to a date.
     */
    @Override
    public String getDateFormatStr( String dateString)
    {
      // Empty input returns null. Otherwise the result is the same as the two-argument form.
      if ( dateString == null || dateString.length() <= 0 )
        {
            System.out.println("Error: Column name passed to getDateFormatStr "+
                               "method in DBConst is empty");
            return null;
        }
      return "Date('" + escapeLiteral(dateString) + "')";
    }

   /**
    *   returns a string which represents the value passed where the
    *   value can be string/int/long etc and returns it as string.
    *
    */
    @Override
    public String getIntToChar( String columnName )
    {
        if (columnName == null || columnName.length() <= 0)
        {
            System.err.println("Error: Column name passes to "+
                               "getIntToChar method in DBConst is empty");
            return null;
        }

        // DB2's char() of a number returns a fixed-length value padded with blanks. rtrim removes
        // the trailing padding so the text compares as the bare digits.
        return "rtrim(char(" + columnName + " ))";
    }

   /**
    *   returns a string which represents the value passed where the
    *   value can be string/int/long etc and returns it as int.
    *
    */
    @Override
    public String getCharToInt( String columnName )
    {
        if (columnName == null || columnName.length() <= 0)
        {
            System.err.println("Error: Column name passes to "+
                               "getCharToInt method in DBConst is empty");
            return null;
        }

        // The database raises an error when a row's text is not a valid integer. This method only
        // builds the expression.
        return "integer(" + columnName + " )";
    }


    /**
     *   returns a string which represents the value passed where
     *   the value can be string/int/long etc stored as decimal/int
     *   and returns it as string.
     *
     */
    @Override
    public String getCharToDecimal( String columnName )
    {
        if (columnName == null || columnName.length() <= 0)
        {
            System.err.println("Error: Column name passes to "+
                               "getCharToDecimal method in DBConst is empty");
            return null;
        }

        // Precision 31 and scale 15 leave at most 16 digits before the point and 15 after it. A
        // larger integer part makes the database reject the conversion.
        return "decimal(" + columnName + ", 31, 15 )";
    }

    // description of the instr clause syntax in different database
    @Override
    public String getInstr(String source, String substring , int position,
                           int occurence )
    {
        if (source == null || source.length() <= 0 ||
            substring == null || substring.length() <=0)
        {
            System.err.println("Error: Either source or the substring is null");
            return null;
        }

       // source is inserted as an expression, usually a column. substring is quoted as a literal.
       // position and occurence are passed through without checks.
       return ("ssinstr(" + source + ",'" + escapeLiteral(substring) + "',"+ position + "," +
               occurence+ ")");

    }


   // description of the instr clause syntax in different database
    @Override
    public String getInstr(String source, String substring , int position)
    {
        if (source == null || source.length() <= 0 ||
            substring == null || substring.length() <=0)
        {
            System.err.println("Error: Either source or the substring is null");
            return null;
        }

       // The rules are the same as the four-argument form, with no occurrence argument.
       return ("ssinstr(" + source + ",'" + escapeLiteral(substring) + "',"+ position + ")");

    }

    // description of the date to char syntax in different database

    /**
     *
     *   this function returns a string which represents the Date passed
     */
     @Override
     public String getDateToChar( String dateValue )
    {
       if ( dateValue == null || dateValue.length() <= 0 )
       {
           System.err.println("Error: Column name passed to getDateToChar " +
                              "method in DBConst is empty");
           return null;
       }
       // dateValue is used unquoted as a column or expression. This differs from getDateFormatStr,
       // which quotes its argument as a literal.
       return "char(" + dateValue + ")";
    }

    /**
     *   get statement to specify no wait.
     */
    @Override
    public String getNoWaitClause()
    {
      // An empty string means no clause is appended for DB2.
      return "";
    }


    // DB2 isolation level specifier
    public String COMMITTED_READ_ISOLATION_LEVEL_SPECIFIER = "WITH CS";

    /**
     * This numbers the rows of tablename by columnName, starting at 1, and keeps those whose
     * number lies in [value1, value2]. BETWEEN includes both ends, so 1 and 10 give the first ten
     * rows. tablename, columnName and alias go in as given and must already be valid SQL names.
     * The result is aliased TEMP so that it can stand as a FROM source.
     */
    @Override
    public String getRowNumBetweenValue (
    String tablename, String columnName,
     String alias, int value1, int value2)
    {
        String query =
             "(SELECT * FROM " +
                "(SELECT rownumber() OVER  " +
                "(ORDER BY " + columnName + ") AS " + alias +
                " FROM " + tablename + " ) AS TEMPRCOUNT "  +
                " WHERE " + alias + " BETWEEN " + value1
                + " AND " + value2 + ") " + "AS TEMP ";
                return query;
    }

    @Override
    public String getDynamicSelectionDateStr(String ipVal)
    {
        // The value is quoted as a literal with no date function around it. The date and datetime
        // forms produce the same result.
        return ("'"+escapeLiteral(ipVal)+"'");
    }

    @Override
    public String getDynamicSelectionDateTimeStr(String ipVal)
    {
        // This is identical to getDynamicSelectionDateStr, and null gives 'null'.
        return ("'"+escapeLiteral(ipVal)+"'");
    }


    @Override
    public String getDynamicSelectionRuleDateColumnStr(
        String columnName, String searchString)
    {
        // A null searchString gives null, and the column name is not checked. Short strings
        // compare only the date part of the column. Longer strings compare the full timestamp
        // column.
        if (searchString == null) return null;

        String str = null;
        if (searchString.length() <=
            STANDARD_DATE_STRING_LENGTH)
        {
            str = getTimeStampDatePartStr(columnName);
        }
        else
        {
                    str = columnName;
        }
        return str;
    }

    /**
     *   this method returns the java code string for a blob getter method.
     */
    @Override
    public String getBlobGetterMethod(String javaDocStr,
                                      String getter, String java_name)
    {
      // The generated getter writes the bytes held in java_name to outstream. When java_name is
      // null nothing is written and no exception is raised. Any failure is wrapped in
      // AustinException, so the generated class must have that type in scope, along with the
      // java.io and java.util.zip stream types it names.
      StringBuffer returnString = new StringBuffer();

      returnString.append(javaDocStr);
      returnString.append("    public void " + getter + "(OutputStream outstream, boolean bGZip) throws AustinException {\n");
      returnString.append("        try {\n");
      returnString.append("            byte[] buffer = new byte[1024];\n");
      returnString.append("            int length = -1;\n");
      returnString.append("            //InputStream instream = null;\n");
      returnString.append("            GZIPInputStream instream = null;\n");
      returnString.append("            if (" + java_name + " != null) {\n");
      returnString.append("                if (bGZip) {\n");
      returnString.append("                    //instream = new GZIPInputStream(" + java_name + ".getBinaryStream());\n");
      returnString.append("                    instream = new GZIPInputStream(new ByteArrayInputStream(" + java_name + "));\n");
      returnString.append("                    while ((length = instream.read(buffer)) != -1)\n");
      returnString.append("                        outstream.write(buffer, 0, length);\n");
      returnString.append("                    instream.close();\n");
      returnString.append("                }");
      returnString.append("                else\n");
      returnString.append("                    outstream.write(" + java_name + ");\n");
      returnString.append("            }\n");
      returnString.append("        }\n");
      returnString.append("        catch (Exception e) {\n");
      returnString.append("            throw new AustinException(\"Failed trying to retrieve a blob\", e);\n");
      returnString.append("        }\n");
      returnString.append("    }\n\n");

        return returnString.toString();
    }

    /**
     *   this method returns the java code string for a blob setter method.
     */
    @Override
    public String getBlobSetterMethod(String javaDocStr,
                                      String setter, String java_name)
    {
      // The generated setter reads the whole stream into memory and stores it in java_name as a
      // byte array. The read buffer is sized from available() when that is positive, and is 4096
      // bytes otherwise. When bGZip is true the stored bytes are gzip-compressed. When it is false
      // they are the raw stream contents.
      StringBuffer returnString = new StringBuffer();

      returnString.append(javaDocStr);
      returnString.append("    //NOTE: This only works if you are using a transaction!  Commit to save the file to the db.\n");
      returnString.append("    public void " + setter + "(InputStream instream, boolean bGZip) throws AustinException {\n");
      returnString.append("        try {\n");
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
      // finish() has to run before toByteArray(). Until then the deflater's pending output and the
      // gzip trailer are not in byteArrStream, so the stored blob would be cut short.
      returnString.append("                outstream.finish();\n");
      returnString.append("                " + java_name + " = byteArrStream.toByteArray();\n");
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

    @Override
    public String getBlobUpdateMethod()
    {
        // The emitted text is Java source, so it escapes twice. In this file "\\n" becomes \n in
        // the generated class, and that becomes a newline in its query string. \" emits a quote.
        StringBuffer blobUpdateStr = new StringBuffer();

        blobUpdateStr.append("\n\n");
        blobUpdateStr.append("    public static int blobUpdate(byte[] byteParm,int cmpId,int docId)\n");
        blobUpdateStr.append("    throws AustinException { \n");
        blobUpdateStr.append("\n");
        blobUpdateStr.append("         String query = \" UPDATE tdoc_dbl_doc_blob \\n\"\n");
        blobUpdateStr.append("                     +\"SET dbl_blob = ?         \\n\"\n");
        blobUpdateStr.append("                     +\"WHERE dbl_cmp_id = ?     \\n\"\n");
        blobUpdateStr.append("                     +\"AND dbl_doc_id = ?     \\n\";\n");
        blobUpdateStr.append("         int res = -1;\n");
        blobUpdateStr.append("\n");
        blobUpdateStr.append("         try {\n");
        // The arguments bind to the three placeholders in order: byteParm to dbl_blob, cmpId to
        // dbl_cmp_id and docId to dbl_doc_id. Reordering them would write the blob to a different
        // row. The update runs on the current thread's database connection.
        blobUpdateStr.append("             res = Query.executeUpdate(query, byteParm, cmpId, docId,ThreadResource.getResourceForCurrentThread().getDBContext().getConnection() );\n");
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
     *   this method returns the java code string to convert a blob to
     *   a string (depends on db approach to blob).
     */
    @Override
    public String getBlobValueToStringStr( String java_name )
    {
      // DB2 blobs are already held as byte arrays, so the variable name is returned unchanged.
      return java_name;
    }

    /**
     * This is empty, so no logging clause is added for DB2. It is a non-final instance field, and
     * getNOLOGGING returns its current value.
     */
    public String NOLOGGING = "";

    /**
     *   this method returns the string to add tablespace clause to
     *   the create table and index statements.
     */
    @Override
    public String getTblSpcStr(String tblTablespaceName,
                               String indxTablespaceName,
                               String objectType)
    {
        String tablespaceStr = "";
        // A null objectType throws NullPointerException here. The match ignores case, so "table"
        // and "Index" both work. Any other value logs an error and returns "".
        if(objectType.equalsIgnoreCase("TABLE"))
        {
           // Names that are blank after trimming count as empty. In that case nothing is returned
           // for the table either.
           if (tblTablespaceName == null
               || tblTablespaceName.length() <= 0 ||
               tblTablespaceName.trim().equals(""))
           {
              System.err.println("Error: tblTablespaceName passed to "+
                                 "getTblSpcStr method in DBConst" +
                                 " is empty");
           }
           else
           {
               tablespaceStr = "in " + tblTablespaceName;

               // The index tablespace is only used together with a table tablespace. TS1 and TS2
               // give "\nin TS1 index in TS2", while TS1 alone gives "in TS1" with no leading
               // newline.
               if (indxTablespaceName != null
                   && indxTablespaceName.length() > 0 &&
                   !indxTablespaceName.trim().equals(""))
               {
                  tablespaceStr = "\n" + tablespaceStr +
                                  " index in " + indxTablespaceName;
               }
           }
        }
        else if(objectType.equalsIgnoreCase("INDEX"))
        {
          // indexes get no tablespace clause
        }
        else{
            System.err.println("Error: objectType not valid");
        }
        return tablespaceStr;
    }

   /**
    * return a string to add 'limit rows' clause to DB2.
    */
    @Override
    public String getLimitRowsClause(int noRows)
    {
       // The clause asks for one row fewer than noRows. For example, 10 gives " FETCH FIRST 9 ROWS
       // ONLY". A noRows of 1 gives 0, and anything smaller gives a negative count.
       return " FETCH FIRST " + (noRows-1) + " ROWS ONLY";
    }

    @Override
    public String getLimitRowsClause2(int noRows)
    {
        // This matches getLimitRowsClause: 10 gives 9 rows.
        return " FETCH FIRST " + (noRows-1) + " ROWS ONLY";
    }

    @Override
    public String getSequenceListQueryByNameAndIncrement(String sequencesToUse,
                                                    String dbUserName, int sequenceBatchSize)
    {
        // sequencesToUse goes in as given and must already be a comma-separated list of quoted
        // sequence names. The schema is upper-cased to match DB2's catalog entries for unquoted
        // names. A null dbUserName throws NullPointerException. The second column is the fixed
        // value -999.
        return "select SEQNAME, -999 from syscat.sequences where SEQSCHEMA='" + escapeLiteral(dbUserName.toUpperCase()) +
                "'AND INCREMENT != "+ sequenceBatchSize + " AND SEQNAME in (" + sequencesToUse + ")";
    }

    @Override
    public String getSequenceIncrementByName(String sequenceName, String dbUserName)
    {
        // Only the schema is upper-cased. sequenceName must already match the catalog's case.
        return "select INCREMENT from syscat.sequences where SEQSCHEMA='" + escapeLiteral(dbUserName.toUpperCase()) +
                "' and SEQNAME = '"+ escapeLiteral(sequenceName) +"'";
    }


    @Override
    public String getIndexByname( String indexname, String dbUserName)
    {
        // The index name is not upper-cased and must match SYSCAT.INDEXES exactly. The schema is
        // upper-cased as in the sequence queries.
        return "select * from SYSCAT.INDEXES where indschema ='"+ escapeLiteral(dbUserName.toUpperCase()) +"' and indname = '"+ escapeLiteral(indexname) + "'";
    }



    /**
     *  return a string for retrieving a sequence in DB2
     */
    @Override
    public String getSequenceByName( String sequenceName, String dbUserName)
    {
        // As above, the schema is upper-cased and the sequence name is used exactly as given.
        return "select * from syscat.SEQUENCES where seqschema = '" + escapeLiteral(dbUserName.toUpperCase()) + "' and SEQNAME =  '" + escapeLiteral(sequenceName) + "'";
    }


    //=====================================================================
    //=============================== Overrides ===========================
    //=====================================================================

    @Override
    public int getBIT_VARCHAR_MAXIMUM_LENGTH() {
        // Each accessor below returns its matching constant unchanged. This lets code working
        // through IDBConst get the DB2 values without naming this class.
        return BIT_VARCHAR_MAXIMUM_LENGTH;
    }

    @Override
    public String getBIT_VARCHAR_STR() {
        return BIT_VARCHAR_STR;
    }

    @Override
    public String getBIT_VARCHAR_TYPE_TABLEROWADAPTOR_STR() {
        return BIT_VARCHAR_TYPE_TABLEROWADAPTOR_STR;
    }

    @Override
    public String getBLOB_TYPE() {
        return BLOB_TYPE;
    }

    @Override
    public String getBLOB_TYPE_TABLEROWADAPTOR_STR() {
        return BLOB_TYPE_TABLEROWADAPTOR_STR;
    }

    @Override
    public String getBLOB_VARIABLE_DECLARATION_STR() {
        return BLOB_VARIABLE_DECLARATION_STR;
    }

    @Override
    public String getCHAR_TYPE() {
        return CHAR_TYPE;
    }

    @Override
    public String getCOMMIT_OFF_STR() {
        return COMMIT_OFF_STR;
    }

    @Override
    public String getCOMMIT_ON_STR() {
        return COMMIT_ON_STR;
    }

    @Override
    public String getCOMMIT_STR() {
        return COMMIT_STR;
    }

    @Override
    public String getCOMMITTED_READ_ISOLATION_LEVEL_SPECIFIER() {
        return COMMITTED_READ_ISOLATION_LEVEL_SPECIFIER;
    }

    @Override
    public String getDATE_BIND_STR() {
        return DATE_BIND_STR;
    }

    @Override
    public String getDATE_TYPE() {
        return DATE_TYPE;
    }

    @Override
    public Class getDB_BIT_VARCHAR_CLASS() {
        return DB_BIT_VARCHAR_CLASS;
    }

    @Override
    public Class getDB_BLOB_CLASS() {
        return DB_BLOB_CLASS;
    }

    @Override
    public String getDB_BLOB_DEFAULT_VALUE_STR() {
        return DB_BLOB_DEFAULT_VALUE_STR;
    }

    @Override
    public String getDB_BLOB_INSERT_STR() {
        return DB_BLOB_INSERT_STR;
    }

    @Override
    public String getDB_DATE_NULL_STR() {
        return DB_DATE_NULL_STR;
    }

    @Override
    public String getDB_INTEGER_NULL_STR() {
        return DB_INTEGER_NULL_STR;
    }

    @Override
    public boolean isDB_MANAGED_TBLSPACES_FLAG() {
        return DB_MANAGED_TBLSPACES_FLAG;
    }

    @Override
    public String getDB_NUMBER_NULL_STR() {
        return DB_NUMBER_NULL_STR;
    }

    @Override
    public int getDB_NUMBER_SQL_TYPE() {
        return DB_NUMBER_SQL_TYPE;
    }

    @Override
    public int getDB_NUMBER_SQL_TYPE_SCALE() {
        return DB_NUMBER_SQL_TYPE_SCALE;
    }

    @Override
    public String getDB_SPECIFIC_CLASS_HEADER_IMPORT_STR() {
        return DB_SPECIFIC_CLASS_HEADER_IMPORT_STR;
    }

    @Override
    public String getDB_SPECIFIC_TABLE_CLASS_HEADER_IMPORT() {
        return DB_SPECIFIC_TABLE_CLASS_HEADER_IMPORT;
    }

    @Override
    public String getDB_SYS_DATE() {
        return DB_SYS_DATE;
    }

    @Override
    public String getDB_VARCHAR2_NULL_STR() {
        return DB_VARCHAR2_NULL_STR;
    }

    @Override
    public String getDB2JAVA() {
        return DB2JAVA;
    }

    @Override
    public String getDBNAME() {
        return DBNAME;
    }

    @Override
    public String getDECIMAL_TYPE() {
        return DECIMAL_TYPE;
    }

    @Override
    public String getDUMMY_ALIAS_01() {
        return DUMMY_ALIAS_01;
    }

    @Override
    public String getDUMMY_ALIAS_02() {
        return DUMMY_ALIAS_02;
    }

    @Override
    public String getDUMMY_ALIAS_03() {
        return DUMMY_ALIAS_03;
    }

    @Override
    public String getEXPLAINPLAN_STMT_ID() {
        return EXPLAINPLAN_STMT_ID;
    }

    @Override
    public String getGENSCHEMA_USETHIS_SEARCH_COLUMN() {
        return GENSCHEMA_USETHIS_SEARCH_COLUMN;
    }

    @Override
    public String getGET_BLOB_OR_BIT_VARCHAR_VALUE_METHOD() {
        return GET_BLOB_OR_BIT_VARCHAR_VALUE_METHOD;
    }

    @Override
    public String getGET_BLOB_VALUE_METHOD() {
        return GET_BLOB_VALUE_METHOD;
    }

    @Override
    public String getGET_FIRST_ROW() {
        return GET_FIRST_ROW;
    }

    @Override
    public String getINDEX_CREATION_OPTIONS() {
        return INDEX_CREATION_OPTIONS;
    }

    @Override
    public String getINSTR() {
        return INSTR;
    }

    @Override
    public String getINTEGER_TYPE() {
        return INTEGER_TYPE;
    }

    @Override
    public String getJAVA2DB_DATE() {
        return JAVA2DB_DATE;
    }

    @Override
    public String getJAVA2DB_DATETIME() {
        return JAVA2DB_DATETIME;
    }

    @Override
    public String getJAVA2DB_TIMESTAMP() {
        return JAVA2DB_TIMESTAMP;
    }

    @Override
    public String getLONG_TYPE() {
        return LONG_TYPE;
    }

    @Override
    public int getMINIMUM_MULTIROW_COLUMN_SIZE() {
        return MINIMUM_MULTIROW_COLUMN_SIZE;
    }

    @Override
    public String getMINUS_SET_OPERATOR() {
        return MINUS_SET_OPERATOR;
    }

    @Override
    public String getNOLOGGING() {
        return NOLOGGING;
    }

    @Override
    public String getNULL_DATE() {
        return NULL_DATE;
    }

    @Override
    public boolean isNUMBER_TYPE_LENGTH_FLAG() {
        return NUMBER_TYPE_LENGTH_FLAG;
    }

    @Override
    public String getNVL_CLAUSE() {
        return NVL_CLAUSE;
    }

    @Override
    public String getPLAN_TABLE_NAME() {
        return PLAN_TABLE_NAME;
    }

    @Override
    public String getROWID() {
        return ROWID;
    }

    @Override
    public String getSCC_TIMESTAMP_BIND_STR() {
        return SCC_TIMESTAMP_BIND_STR;
    }

    @Override
    public int getSTANDARD_DATE_STRING_LENGTH() {
        return STANDARD_DATE_STRING_LENGTH;
    }

    @Override
    public int getSUBSTR_START_INDEX() {
        return SUBSTR_START_INDEX;
    }

    @Override
    public String getTERMINATE_STR() {
        return TERMINATE_STR;
    }

    @Override
    public String getTIMESTAMP_BIND_STR() {
        return TIMESTAMP_BIND_STR;
    }

    @Override
    public String getTO_CHAR_FUNCTION_STR() {
        return TO_CHAR_FUNCTION_STR;
    }

    @Override
    public String getVARCHAR_FOR_BIT_DATA_TYPE() {
        return VARCHAR_FOR_BIT_DATA_TYPE;
    }

    @Override
    public String getVARCHAR_TYPE() {
        return VARCHAR_TYPE;
    }

} // END class DB2Const
