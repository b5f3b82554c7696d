/*
 * Supplies DB2-specific SQL fragments, type names, date patterns and generated Java source through
 * the IDBConst interface, so shared code can build statements and table classes without
 * hard-coding one database's syntax. Most values are public static constants, and each is also
 * returned by a matching get or is method; the isolation clause and the nologging text are
 * per-instance fields instead. The builder methods splice column, table or sequence names into SQL
 * text. Most of them check for a null or empty name, print an error line and return null rather
 * than throwing. The blob methods return Java source text for accessor and update methods that is
 * written into generated table classes.
 */
package com.ibm.ccd.common.util.db2;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.IDBConst;

import java.sql.Blob;
import java.sql.Types;

/**
 * Every IDBConst method here either returns a constant or concatenates its arguments into SQL or
 * Java text; nothing in this class opens a connection or runs a query itself.
 */
public class DBConst implements IDBConst {

  public String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Corp. 2000, 2020 All Rights Reserved. "
    + "The source code for this program is not published or otherwise "
    + "divested of its trade secrets, irrespective of what has been "
    + "deposited with the U.S. Copyright Office.";

  public static Logger logger = Logger.getLogger(DBConst.class.getName());

  public static final String DBNAME = "db2";

  public static final String GENSCHEMA_USETHIS_SEARCH_COLUMN = "on";

  /**
   * DB2JAVA and JAVA2DB_TIMESTAMP share one pattern, while JAVA2DB_DATETIME uses DB2's
   * hyphen-and-dot timestamp layout, so a time of 14:05:09 is written as -14.05.09 after the date.
   */
  public static final String DB2JAVA = "yyyy-MM-dd HH:mm:ss";
  public static final String JAVA2DB_DATE = "yyyy-MM-dd";
  public static final String JAVA2DB_DATETIME = "yyyy-MM-dd-HH.mm.ss";
  public static final String JAVA2DB_TIMESTAMP = "yyyy-MM-dd HH:mm:ss";
  /**
   * Threshold for getDynamicSelectionRuleDateColumnStr: a value in the JAVA2DB_DATE layout has 10
   * characters and falls at or under 11, while a value with a time part is longer.
   */
  public static final int STANDARD_DATE_STRING_LENGTH = 11;
  /**
   * Really null, so getNULL_DATE returns null and a caller that concatenates it gets the four
   * letters null in its text.
   */
  public static final String NULL_DATE = null;
  /**
   * coalesce is the standard SQL function that returns its first non-null argument.
   */
  public static final String NVL_CLAUSE = "coalesce";
  public static final int DB_NUMBER_SQL_TYPE = Types.DECIMAL;
  public static final int DB_NUMBER_SQL_TYPE_SCALE = 12;
  public static final int MINIMUM_MULTIROW_COLUMN_SIZE = 900;
  public static final String PLAN_TABLE_NAME = "EXPLAIN_STATEMENT";
  public static final String EXPLAINPLAN_STMT_ID = "QUERYNO";

  // Time Stamp Bind strings
  public static final String TIMESTAMP_BIND_STR = " ? ";
  /**
   * Each bind string is a bare JDBC parameter marker padded with spaces, so it can be spliced
   * between other tokens without fusing words; the value is bound later, unlike
   * getTimestampBindStr, which inlines a quoted literal.
   */
  public static final String SCC_TIMESTAMP_BIND_STR = " ? ";
  public static final String DATE_BIND_STR = " ? ";

  /**
   * The leading space lets this be appended directly after a query's last token.
   */
  public static final String GET_FIRST_ROW = " FETCH FIRST 1 ROW ONLY";

  // Data Type constants
  public static final String LONG_TYPE = "bigint";
  public static final String INTEGER_TYPE = "integer";
  public static final String DECIMAL_TYPE = "decimal";
  public static final String CHAR_TYPE = "char";
  public static final String VARCHAR_TYPE = "varchar";
  public static final String DB2_XML_TYPE = "xml";//Include xml type only for DB2
  /**
   * Declares a blob column with a 1 gigabyte maximum.
   */
  public static final String BLOB_TYPE = "blob (1G)";
  /**
   * Date columns are created as timestamp, so they keep the time of day as well as the date.
   */
  public static final String DATE_TYPE = "timestamp";
  public static final String VARCHAR_FOR_BIT_DATA_TYPE = "long varchar for bit data";

  //Constants required for db2 command options usage
  public static final String TERMINATE_STR = "\n\nterminate;";
  /**
   * Fragments for DB2 command-line scripts: the c off option turns auto-commit off so work stays
   * open until COMMIT_STR, and c on turns it back on; the leading newlines keep each fragment on
   * its own lines when appended to script text.
   */
  public static final String COMMIT_OFF_STR = "\n\nupdate command options using c off;\n\n";
  public static final String COMMIT_STR = "\n\ncommit;";
  public static final String COMMIT_ON_STR = "\n\nupdate command options using c on;";

  public static final boolean DB_MANAGED_TBLSPACES_FLAG = true;

  public static final boolean NUMBER_TYPE_LENGTH_FLAG = false;

  /**
   * ALLOW REVERSE SCANS lets DB2 read the index in either direction; the leading space allows
   * appending after the index column list.
   */
  public static final String INDEX_CREATION_OPTIONS = " ALLOW REVERSE SCANS";

  // Blob relateds strings
  public static final String DB_BLOB_INSERT_STR = "null";
  /**
   * The JDBC type is java.sql.Blob, while generated classes declare the field as byte[] through
   * BLOB_VARIABLE_DECLARATION_STR.
   */
  public static final Class DB_BLOB_CLASS = Blob.class;
  public static final String BLOB_VARIABLE_DECLARATION_STR = "byte[]";
  public static final String BLOB_TYPE_TABLEROWADAPTOR_STR = "Blob";

  /**
   * Java source text, not SQL: a getBinaryDataValue method that returns the generated class's
   * m_blob field; the trailing spaces only pad the generated lines.
   */
  public static final String GET_BLOB_VALUE_METHOD = "    public static final byte[] getBinaryDataValue() {      \n"
    + "        return m_blob;                        \n" + "    }                                         \n" + " \n" + " \n";

  /**
   * Source for two accessors over the same m_blob field, a static getBlobValue and an instance
   * getBinaryDataValue, each returning the stored bytes without change.
   */
  public static final String GET_BLOB_OR_BIT_VARCHAR_VALUE_METHOD =
    "  /**                                           \n"
      + "   * @return                                    \n"
      + "   */                                           \n"
      + "  public static final byte[] getBlobValue()               \n"
      + "  {                                             \n"
      + "    return m_blob;                              \n"
      + "  }                                             \n"
      + "                                                \n"
      + "                                                \n"
      + "  /**                                           \n"
      + "   * @return                                    \n"
      + "   */                                           \n"
      + "  public byte[] getBinaryDataValue()            \n"
      + "  {                                             \n"
      + "    return m_blob;                              \n"
      + "  }                                             \n"
      + "                                                \n" + " \n";

  /** Blob Related Constants */

  public static final String DB_BLOB_DEFAULT_VALUE_STR = "InputStream blobVal;\n";

  // Varchar for bit data constants
  public static final Class DB_BIT_VARCHAR_CLASS = com.ibm.ccd.common.util.LongVarcharForBitData.class;
  /**
   * byte[] matches BLOB_VARIABLE_DECLARATION_STR, so generated classes hold both blob and bit
   * varchar columns as raw byte arrays.
   */
  public static final String BIT_VARCHAR_STR = "byte[]";
  public static final int BIT_VARCHAR_MAXIMUM_LENGTH = 32700;
  public static final String BIT_VARCHAR_TYPE_TABLEROWADAPTOR_STR = "LongVarcharForBitData";

  // Any DB specific jdbc import needed
  public static final String DB_SPECIFIC_CLASS_HEADER_IMPORT_STR = "";

  /**
   * The leading newline puts the import on its own line when appended after other header text; the
   * generated blob getter and setter use java.io stream types.
   */
  public static final String DB_SPECIFIC_TABLE_CLASS_HEADER_IMPORT =
    "\nimport java.io.*;";

  /**
   * DB2's CURRENT TIMESTAMP special register; the trailing space lets the next token follow
   * directly.
   */
  public static final String DB_SYS_DATE = "CURRENT TIMESTAMP ";
  public static final String INSTR = "SSINSTR";
  public static final String ROWID = "ROWIDENTIFIER";
  public static final int SUBSTR_START_INDEX = 1;
  /**
   * The text of Integer.MIN_VALUE, -2147483648; DB_NUMBER_NULL_STR and DB_DATE_NULL_STR hold the
   * same text, so all three compare equal.
   */
  public static final String DB_INTEGER_NULL_STR = new Integer(Integer.MIN_VALUE).toString();
  public static final String DB_NUMBER_NULL_STR = new Integer(Integer.MIN_VALUE).toString();
  public static final String DB_DATE_NULL_STR = DB_INTEGER_NULL_STR;
  /**
   * Two single quotes, the SQL empty string literal, used as the varchar counterpart of the
   * numeric null strings.
   */
  public static final String DB_VARCHAR2_NULL_STR = "''";

  /**
   * Reuses char, which DB2 uses both as a type name and as the conversion function that
   * getDateToChar and getIntToChar emit.
   */
  public static final String TO_CHAR_FUNCTION_STR = CHAR_TYPE;

  /**
   * Ready-made AS clauses to append after a select expression that needs a column name.
   */
  public static final String DUMMY_ALIAS_01 = "AS DUMMY_ALIAS_01";
  public static final String DUMMY_ALIAS_02 = "AS DUMMY_ALIAS_02";
  public static final String DUMMY_ALIAS_03 = "AS DUMMY_ALIAS_03";

  /**
   * EXCEPT is the standard SQL set difference keyword for the MINUS operator slot.
   */
  public static final String MINUS_SET_OPERATOR = "EXCEPT";

  /**
   * COMMITTED_READ_ISOLATION_LEVEL_SPECIFIER defines the string that a particular database 
   * vendor will use to specify that a comitted read isolation level is to be used.
   */
  public String COMMITTED_READ_ISOLATION_LEVEL_SPECIFIER = "WITH CS";

  /**
   * @link{IDBConst}
   * 
   */
  @Override
  public String getDropTableStr(String table_name) {
    // Stays null when the name is null or empty, so after the message is printed the caller gets
    // null back and must check before executing; ORDERS gives drop table ORDERS with no trailing
    // semicolon.
    String dropTableStr = null;

    if (table_name != null && table_name.length() > 0) {
      dropTableStr = "drop table " + table_name;
    } else {
      System.err
        .println("Error: Table name passed to getDropTableStr method in DBConst is empty");
    }

    return dropTableStr;
  }

  /**
   * @link{IDBConst}
   * 
   */
  @Override
  public String getSequenceNextvalStr(String seq_name) {
    // Builds an expression for a select list or values clause: S1 gives nextval for S1 with a
    // trailing space so the next token can follow directly; a null or empty name returns null.
    String seqNextvalStr = null;

    if (seq_name != null && seq_name.length() > 0) {
      seqNextvalStr = "nextval for " + seq_name + " ";
    } else {
      System.err
        .println("Error: Sequence name passed to getSegetSequenceNextvalStr method in DBConst is empty");
    }
    return seqNextvalStr;
  }

  /**
   * @link{IDBConst}
   *
   */
  @Override
  public String getDropSequenceStr(String seq_name) {
    String dropSequenceStr = null;

    if (seq_name != null && seq_name.length() > 0) {
      // restrict makes DB2 refuse the drop while other objects depend on the sequence.
      dropSequenceStr = "drop sequence " + seq_name + " restrict";
    } else {
      System.err
        .println("Error: Sequence name passed to getDropSequenceStr method in DBConst is empty");
    }

    return dropSequenceStr;
  }

  /**
   * @link{IDBConst}
   * 
   */
  @Override
  public String getTimeStampDatePartStr(String column_name) {

    String returnStr = null;

    if (column_name != null && column_name.length() > 0) {
      // Date(col) keeps only the date portion of a timestamp column, which
      // getDynamicSelectionRuleDateColumnStr relies on for date-only comparisons.
      returnStr = "Date(" + column_name + ")";
    } else {
      System.err
        .println("Error: Column name passed to getTimeStampDatePartStr method in DBConst is empty");
    }

    return returnStr;
  }

  /**
   * @link{IDBConst}
   * 
   */
  @Override
  public String getTimeStampStr(String column_name) {

    String returnStr = null;

    if (column_name != null && column_name.length() > 0) {
      // Wraps the column in DB2's Timestamp function, so CREATED gives Timestamp(CREATED); null or
      // empty returns null.
      returnStr = "Timestamp(" + column_name + ")";
    } else {
      System.err
        .println("Error: Column name passed to getTimeStampStr method in DBConst is empty");
    }

    return returnStr;
  }

  /**
   * @link{IDBConst}
   * 
   */
  @Override
  public String roundUpTimestamp(String s) {
    // Pads a seconds-precision value to the last microsecond of that second, so a value ending
    // 12:30:45 becomes 12:30:45.999999; the input is not checked and null yields null.999999.
    return s + ".999999";
  }

  /** (non-Javadoc)
   * @link{IDBConst#getTimestampBindStr(String)}
   */
  @Override
  public String getTimestampBindStr(String dateValue) {
    // Inlines the value as a quoted literal with a leading space, so v becomes ' v' preceded by a
    // space; unlike the bind strings, no parameter is left to bind.
    return " '" + dateValue + "'";
  }

  @Override
  public String getDateFormatStr(String dateString, String format) {
    String returnStr = null;

    // dateString is a literal value, not a column, so it is quoted: x gives Date('x'); this
    // message goes to standard output rather than standard error.
    if (dateString != null && dateString.length() > 0) {
      returnStr = "Date('" + dateString + "')";
    } else {
      System.out
        .println("Error: Column name passed to getDateFormatStr method in DBConst is empty");
    }

    return returnStr;

  }

  @Override
  public String getDateFormatStr(String dateString) {
    String returnStr = null;

    // Produces the same text as the two-argument form.
    if (dateString != null && dateString.length() > 0) {
      returnStr = "Date('" + dateString + "')";
    } else {
      System.out
        .println("Error: Column name passed to getDateFormatStr method in DBConst is empty");
    }

    return returnStr;

  }

  /**
   * @link{IDBConst#getIntToChar(String)}
   * 
   */
  @Override
  public String getIntToChar(String columnName) {
    String intToChar = null;

    if (columnName != null && columnName.length() > 0) {
      // char() turns the integer into fixed-length text and rtrim strips its trailing blanks, so
      // ID gives rtrim(char(ID )) and comparisons see only the digits.
      intToChar = "rtrim(char(" + columnName + " ))";
    } else {
      System.err
        .println("Error: Column name passes to getIntToChar method in DBConst is empty");
    }
    return intToChar;
  }

  /**
   * @link{IDBConst#getCharToInt(String)}
   * 
   */
  @Override
  public String getCharToInt(String columnName) {
    String charToInt = null;

    if (columnName != null && columnName.length() > 0) {
      // Casts character text to integer: CODE gives integer(CODE ); null or empty returns null.
      charToInt = "integer(" + columnName + " )";
    } else {
      System.err
        .println("Error: Column name passes to getCharToInt method in DBConst is empty");
    }
    return charToInt;
  }

  /**
   * @link{IDBConst#getCharToDecimal(String)}
   * 
   */
  @Override
  public String getCharToDecimal(String columnName) {
    String charToDecimal = null;

    if (columnName != null && columnName.length() > 0) {
      // decimal(col, 31, 15) allows 31 digits in total, 15 of them after the decimal point.
      charToDecimal = "decimal(" + columnName + ", 31, 15 )";
    } else {
      System.err
        .println("Error: Column name passes to getCharToDecimal method in DBConst is empty");
    }
    return charToDecimal;
  }

  @Override
  public String getInstr(String source, String substring, int position,
      int occurence) {
    String instr = null;
    if (source != null && source.length() > 0 && substring != null
        && substring.length() > 0) {
      // The source goes in unquoted, as a column or expression, while the substring is quoted:
      // getInstr("NAME", "ab", 1, 2) gives ssinstr(NAME,'ab',1,2); either one null or empty
      // returns null.
      instr = "ssinstr(" + source + "," + "'" + substring + "'," + position
        + "," + occurence + ")";
    } else {
      System.err.println("Error: Either source or the substring is null");
    }
    return instr;
  }

  @Override
  public String getInstr(String source, String substring, int position) {
    String instr = null;
    if (source != null && source.length() > 0 && substring != null
        && substring.length() > 0) {
      // Same as the four-argument form but without the occurrence argument, so getInstr("NAME",
      // "ab", 1) gives ssinstr(NAME,'ab',1).
      instr = "ssinstr(" + source + "," + "'" + substring + "'," + position
        + ")";
    } else {
      System.err.println("Error: Either source or the substring is null");
    }
    return instr;
  }

  /**
   * @link{IDBConst#getDateToChar(String)}
   * 
   */
  @Override
  public String getDateToChar(String columnName) {
    String dateToChar = null;

    if (columnName != null && columnName.length() > 0) {
      // char() on a date or timestamp column gives its text form, so D1 gives char(D1).
      dateToChar = "char(" + columnName + ")";
    } else {
      System.err
        .println("Error: Column name passed to getDateToChar method in DBConst is empty");
    }
    return dateToChar;
  }

  @Override
  public String getNoWaitClause() {
    // Returns empty text, so callers can append it where another database needs a no-wait clause
    // and the DB2 statement stays unchanged.
    return "";
  }

  /**this method returns a where clause portion of the row_num, between 2 values
   * 
   * @param tablename  this is the table on which the row_num condition is to be added 
   * @param columnName
   * @param alias
   * @param value1
   * @param value2
   * @return
   */
  @Override
  public String getRowNumBetweenValue(String tablename, String columnName,
      String alias, int value1, int value2) {
    // Builds a derived table for a FROM clause: rows are numbered by columnName and only those
    // with numbers in the inclusive range are kept; with T, C, RN, 1 and 10 it yields (SELECT *
    // FROM (SELECT rownumber() OVER (ORDER BY C) AS RN FROM T ) AS TEMPRCOUNT WHERE RN BETWEEN 1
    // AND 10) AS TEMP.
    String query =
      "(SELECT * FROM (SELECT rownumber() OVER "
        + " (ORDER BY " + columnName + ") AS " + alias + " FROM "
        + tablename + " ) AS TEMPRCOUNT " + " WHERE " + alias + " BETWEEN "
        + value1 + " AND " + value2
        + ") AS TEMP ";

    return query;
  }

  //intermediate level dynamic search conversions

  @Override
  public String getDynamicSelectionDateStr(String ipVal) {
    // Both dynamic selection helpers only quote the value, so v becomes 'v'; DB2 accepts date and
    // timestamp literals as quoted strings.
    return "'" + ipVal + "'";
  }

  @Override
  public String getDynamicSelectionDateTimeStr(String ipVal) {
    return "'" + ipVal + "'";
  }

  @Override
  public String getDynamicSelectionRuleDateColumnStr(String columnName,
      String searchString) {
    // A null search value returns null before the column name is used.
    if (searchString == null) {
      return null;
    }
    String str = null;
    // A 10-character yyyy-MM-dd value is at most 11 long, so the column is wrapped as Date(col) to
    // compare dates only; a 19-character yyyy-MM-dd HH:mm:ss value is longer, so the bare column
    // is compared with its time part.
    if (searchString.length() <= STANDARD_DATE_STRING_LENGTH) {
      str = getTimeStampDatePartStr(columnName);
    } else {
      str = columnName;
    }
    return str;
  }

  // Builds the source of a blob getter for a generated table class
  @Override
  public String getBlobGetterMethod(String javaDocStr, String getter,
      String java_name) {
    // The javadoc text comes first, then a method that writes the field's bytes to the caller's
    // stream, gunzipping them when bGZip is true; a null field writes nothing, and any exception
    // is rethrown as AustinException.
    StringBuffer returnString = new StringBuffer();
    returnString.append(javaDocStr);
    returnString
      .append("    public void "
        + getter
        + "(OutputStream outstream, boolean bGZip) throws AustinException {\n");
    returnString.append("        try {\n");
    returnString.append("            byte[] buffer = new byte[1024];\n");
    returnString.append("            int length = -1;\n");
    returnString.append("            //InputStream instream = null;\n");
    returnString.append("            GZIPInputStream instream = null;\n");
    // java_name is the generated byte[] field name, so the emitted null check guards both
    // branches.
    returnString.append("            if (" + java_name + " != null) {\n");
    returnString.append("                if (bGZip) {\n");
    returnString
      .append("                    //instream = new GZIPInputStream("
        + java_name + ".getBinaryStream());\n");
    // Decompresses from an in-memory copy of the field in 1024-byte reads until read returns -1,
    // then closes the gzip stream.
    returnString
      .append("                    instream = new GZIPInputStream(new ByteArrayInputStream("
        + java_name + "));\n");
    returnString
      .append("                    while ((length = instream.read(buffer)) != -1)\n");
    returnString
      .append("                        outstream.write(buffer, 0, length);\n");
    returnString.append("                    instream.close();\n");
    returnString.append("                }");
    returnString.append("                else\n");
    // Without compression the whole array is written in one call.
    returnString.append("                    outstream.write(" + java_name
      + ");\n");
    returnString.append("            }\n");
    returnString.append("        }\n");
    returnString.append("        catch (Exception e) {\n");
    returnString
      .append("            throw new AustinException(\"Failed trying to retrieve a blob\", e);\n");
    returnString.append("        }\n");
    returnString.append("    }\n\n");
    return returnString.toString();
  }

  // Builds the source of a blob setter for a generated table class
  @Override
  public String getBlobSetterMethod(String javaDocStr, String setter,
      String java_name) {
    // The emitted setter reads the caller's stream to its end and stores the bytes in the field,
    // gzipping them first when bGZip is true; it only replaces the field value and does not touch
    // the database itself.
    StringBuffer returnString = new StringBuffer();
    returnString.append(javaDocStr);
    returnString
      .append("    //NOTE: This only works if you are using a transaction!  Commit to save the file to the db.\n");
    returnString.append("    public void " + setter
      + "(InputStream instream, boolean bGZip) throws AustinException {\n");
    returnString.append("        try {\n");
    // available() sizes the read buffer; when it reports 0 the emitted code keeps a 4096-byte
    // buffer, so the read loop works for streams that cannot report their length.
    returnString
      .append("            int size = instream.available();\n");
    returnString
      .append("            byte buffer[] = new byte[4096];\n");
    returnString.append("            if (size > 0)\n");
    returnString
      .append("                buffer = new byte[size];\n");
    returnString
      .append("            int length = -1;\n");
    returnString
      .append("            if (bGZip) {\n");
    returnString
      .append("                ByteArrayOutputStream byteArrStream = new ByteArrayOutputStream();\n");
    returnString
      .append("                GZIPOutputStream outstream = new GZIPOutputStream(byteArrStream);\n");
    returnString
      .append("                while ((length = instream.read(buffer)) != -1)\n");
    returnString
      .append("                    outstream.write(buffer, 0 ,length);\n");
    // finish() must come before toByteArray so the gzip trailer is in the stored bytes; without it
    // the stored data could not be decompressed.
    returnString.append("                outstream.finish();\n");
    returnString.append("                " + java_name
      + " = byteArrStream.toByteArray();\n");
    returnString.append("                outstream.close();\n");
    returnString.append("            }\n");
    returnString.append("            else {\n");
    returnString
      .append("               ByteArrayOutputStream outstream = new ByteArrayOutputStream();\n");
    returnString
      .append("               while ((length = instream.read(buffer)) != -1)\n");
    returnString
      .append("                   outstream.write(buffer, 0, length);\n");
    // The uncompressed branch copies the stream into a ByteArrayOutputStream and stores its bytes
    // in the field.
    returnString
      .append("             " + java_name
        + " = outstream.toByteArray();\n");
    returnString.append("              outstream.close();\n");
    returnString.append("            }\n");
    returnString.append("        }\n");
    returnString.append("        catch (Exception e) {\n");
    returnString
      .append("            throw new AustinException(\"Failed trying to update a blob\", e);\n");
    returnString.append("        }\n");
    returnString.append("    }\n\n");
    return returnString.toString();
  }

  // Builds the source of a static blobUpdate method for a generated table class
  @Override
  public String getBlobUpdateMethod() {
    // Emits a static blobUpdate that sets dbl_blob for the row matching the company and document
    // ids on the current thread's connection; it returns the result of Query.executeUpdate,
    // starting from -1, and wraps SQLException in AustinException.
    StringBuffer blobUpdateStr = new StringBuffer();
    blobUpdateStr.append("\n\n");
    blobUpdateStr
      .append("    public static int blobUpdate(byte[] byteParm,int cmpId,int docId)\n");
    blobUpdateStr
      .append("    throws AustinException { \n");
    blobUpdateStr.append("\n");
    // The doubled backslashes and escaped quotes make the emitted source contain string literals
    // with \n escapes, so the generated query text keeps its line breaks.
    blobUpdateStr
      .append("         String query = \" UPDATE tdoc_dbl_doc_blob \\n\"\n");
    blobUpdateStr
      .append("                     +\"SET dbl_blob = ?         \\n\"\n");
    blobUpdateStr
      .append("                     +\"WHERE dbl_cmp_id = ?     \\n\"\n");
    blobUpdateStr
      .append("                     +\"AND dbl_doc_id = ?     \\n\";\n");
    blobUpdateStr.append("         int res = -1;\n");
    blobUpdateStr.append("\n");
    blobUpdateStr.append("         try {\n");
    // byteParm, cmpId and docId bind to the three ? markers in that order: blob, dbl_cmp_id,
    // dbl_doc_id.
    blobUpdateStr
    .append("             res = Query.executeUpdate(query, byteParm, cmpId, docId,ThreadResource.getResourceForCurrentThread().getDBContext().getConnection() );\n");
    blobUpdateStr.append("         }\n");
    blobUpdateStr.append("         catch(SQLException se){\n");
    blobUpdateStr
      .append("             throw new AustinException(\"Error occured while updating Blob\", se);\n");
    blobUpdateStr.append("         }\n");
    blobUpdateStr.append("         return res;\n");
    blobUpdateStr.append("    }\n");
    blobUpdateStr.append("\n\n");
    return blobUpdateStr.toString();
  }

  /** * @link{IDBConst#getBlobValueToStringStr(String)} */
  @Override
  public String getBlobValueToStringStr(String java_name) {
    // Returns the field name unchanged, so m_blob stays m_blob and no conversion is wrapped around
    // it.
    return java_name;
  }

  @Override
  public String getTblSpcStr(String tblTablespaceName,
      String indxTablespaceName, String objectType) {
    // Starts empty, so INDEX and every error path return empty text instead of null.
    String tablespaceStr = "";
    if (objectType.equalsIgnoreCase("TABLE")) {
      if (tblTablespaceName != null && tblTablespaceName.length() > 0
          && !tblTablespaceName.trim().equals("")) {
        // A table space TS1 alone gives in TS1; adding index space IX1 gives a newline then in TS1
        // index in IX1; a blank table space prints an error and returns empty text even when an
        // index space is given.
        tablespaceStr = "in " + tblTablespaceName;
        if (indxTablespaceName != null && indxTablespaceName.length() > 0
            && !indxTablespaceName.trim().equals("")) {
          tablespaceStr = "\n" + tablespaceStr + " index in "
            + indxTablespaceName;
        }
      } else {
        System.err
          .println("Error: tblTablespaceName passed to getTblSpcStr method in DBConst is empty");
      }
    } else if (objectType.equalsIgnoreCase("INDEX")) {
      tablespaceStr = "";
    } else {
      System.err.println("Error: objectType not valid");
    }
    return tablespaceStr;
  }

  //There is no 'Nologging' particular attribute is available in DB2 as in Oracle.
  // So initialising to an empty string
  public String NOLOGGING = "";

  @Override
  public String getLimitRowsClause(int noRows) {
    // Emits one row fewer than requested, so 10 gives FETCH FIRST 9 ROWS ONLY; getLimitRowsClause2
    // builds the same text.
    return " FETCH FIRST " + (noRows - 1) + " ROWS ONLY";
  }

  @Override
  public String getLimitRowsClause2(int noRows) {
    return " FETCH FIRST " + (noRows - 1) + " ROWS ONLY";
  }

  /** * @link{IDBConst#getSequenceListQueryByNameAndIncrement(String, String, int)} */
  @Override
  public String getSequenceListQueryByNameAndIncrement(
      String sequencesToUse, String dbUserName, int sequenceBatchSize) {
    // sequencesToUse goes inside IN (...) as given, so it must already be a quoted comma-separated
    // name list; -999 fills a constant second column, and only sequences whose increment differs
    // from sequenceBatchSize are listed.
    return "select SEQNAME, -999 from syscat.sequences where SEQSCHEMA='"
      + dbUserName.toUpperCase() + "'" + "AND INCREMENT != "
      + sequenceBatchSize + " AND SEQNAME in (" + sequencesToUse + ")";

  }

  /** * @link{IDBConst#getSequenceIncrementByName(String, String)} */
  @Override
  public String getSequenceIncrementByName(String sequenceName,
      String dbUserName) {

    // The schema is upper-cased to match DB2 catalog schema names, but the sequence name is
    // compared exactly as passed.
    return "select INCREMENT from syscat.sequences where SEQSCHEMA='"
      + dbUserName.toUpperCase() + "' and " + "SEQNAME = '" + sequenceName
      + "'";

  }

  /** * @link{IDBConst#getIndexByname(String, String)} */
  //This is used to fetch the syscat.indexes 
  @Override
  public String getIndexByname(String indexname, String dbUserName) {

    // Looks up an index in SYSCAT.INDEXES by upper-cased schema and exact index name, returning
    // every catalog column.
    return "select * from SYSCAT.INDEXES " + "where indschema ='"
      + dbUserName.toUpperCase() + "' and " + "indname = '" + indexname + "'";

  }

  /** * @link{IDBConst#getSequenceByName(String, String)} */
  @Override
  public String getSequenceByName(String sequenceName, String dbUserName) {
    // Same lookup shape for syscat.SEQUENCES: upper-cased schema and the sequence name as passed.
    return "select * from syscat.SEQUENCES " + "where seqschema = '"
      + dbUserName.toUpperCase() + "' and " + "SEQNAME =  '" + sequenceName
      + "'";

  }

  /**
   * @return the bIT_VARCHAR_MAXIMUM_LENGTH
   */
  @Override
  public int getBIT_VARCHAR_MAXIMUM_LENGTH() {
    // These get and is methods return the constants above unchanged, so code that holds only an
    // IDBConst can reach the DB2 values.
    return BIT_VARCHAR_MAXIMUM_LENGTH;
  }

  /**
   * @return the bIT_VARCHAR_STR
   */
  @Override
  public String getBIT_VARCHAR_STR() {
    return BIT_VARCHAR_STR;
  }

  /**
   * @return the bIT_VARCHAR_TYPE_TABLEROWADAPTOR_STR
   */
  @Override
  public String getBIT_VARCHAR_TYPE_TABLEROWADAPTOR_STR() {
    return BIT_VARCHAR_TYPE_TABLEROWADAPTOR_STR;
  }

  /**
   * @return the bLOB_TYPE
   */
  @Override
  public String getBLOB_TYPE() {
    return BLOB_TYPE;
  }

  /**
   * @return the bLOB_TYPE_TABLEROWADAPTOR_STR
   */
  @Override
  public String getBLOB_TYPE_TABLEROWADAPTOR_STR() {
    return BLOB_TYPE_TABLEROWADAPTOR_STR;
  }

  /**
   * @return the bLOB_VARIABLE_DECLARATION_STR
   */
  @Override
  public String getBLOB_VARIABLE_DECLARATION_STR() {
    return BLOB_VARIABLE_DECLARATION_STR;
  }

  /**
   * @return the cHAR_TYPE
   */
  @Override
  public String getCHAR_TYPE() {
    return CHAR_TYPE;
  }

  /**
   * @return the cOMMIT_OFF_STR
   */
  @Override
  public String getCOMMIT_OFF_STR() {
    return COMMIT_OFF_STR;
  }

  /**
   * @return the cOMMIT_ON_STR
   */
  @Override
  public String getCOMMIT_ON_STR() {
    return COMMIT_ON_STR;
  }

  /**
   * @return the cOMMIT_STR
   */
  @Override
  public String getCOMMIT_STR() {
    return COMMIT_STR;
  }

  /**
   * @return the cOMMITTED_READ_ISOLATION_LEVEL_SPECIFIER
   */
  @Override
  public String getCOMMITTED_READ_ISOLATION_LEVEL_SPECIFIER() {
    // Returns the instance field rather than a static constant, so a value assigned to this
    // instance's field is what callers see.
    return COMMITTED_READ_ISOLATION_LEVEL_SPECIFIER;
  }

  /**
   * @return the dATE_BIND_STR
   */
  @Override
  public String getDATE_BIND_STR() {
    return DATE_BIND_STR;
  }

  /**
   * @return the dATE_TYPE
   */
  @Override
  public String getDATE_TYPE() {
    return DATE_TYPE;
  }

  /**
   * @return the dB_BIT_VARCHAR_CLASS
   */
  @Override
  public Class getDB_BIT_VARCHAR_CLASS() {
    return DB_BIT_VARCHAR_CLASS;
  }

  /**
   * @return the dB_BLOB_CLASS
   */
  @Override
  public Class getDB_BLOB_CLASS() {
    return DB_BLOB_CLASS;
  }

  /**
   * @return the dB_BLOB_DEFAULT_VALUE_STR
   */
  @Override
  public String getDB_BLOB_DEFAULT_VALUE_STR() {
    return DB_BLOB_DEFAULT_VALUE_STR;
  }

  /**
   * @return the dB_BLOB_INSERT_STR
   */
  @Override
  public String getDB_BLOB_INSERT_STR() {
    return DB_BLOB_INSERT_STR;
  }

  /**
   * @return the dB_DATE_NULL_STR
   */
  @Override
  public String getDB_DATE_NULL_STR() {
    // Returns the same -2147483648 text as getDB_INTEGER_NULL_STR.
    return DB_DATE_NULL_STR;
  }

  /**
   * @return the dB_INTEGER_NULL_STR
   */
  @Override
  public String getDB_INTEGER_NULL_STR() {
    return DB_INTEGER_NULL_STR;
  }

  /**
   * @return the dB_MANAGED_TBLSPACES_FLAG
   */
  @Override
  public boolean isDB_MANAGED_TBLSPACES_FLAG() {
    return DB_MANAGED_TBLSPACES_FLAG;
  }

  /**
   * @return the dB_NUMBER_NULL_STR
   */
  @Override
  public String getDB_NUMBER_NULL_STR() {
    return DB_NUMBER_NULL_STR;
  }

  /**
   * @return the dB_NUMBER_SQL_TYPE
   */
  @Override
  public int getDB_NUMBER_SQL_TYPE() {
    return DB_NUMBER_SQL_TYPE;
  }

  /**
   * @return the dB_NUMBER_SQL_TYPE_SCALE
   */
  @Override
  public int getDB_NUMBER_SQL_TYPE_SCALE() {
    return DB_NUMBER_SQL_TYPE_SCALE;
  }

  /**
   * @return the dB_SPECIFIC_CLASS_HEADER_IMPORT_STR
   */
  @Override
  public String getDB_SPECIFIC_CLASS_HEADER_IMPORT_STR() {
    return DB_SPECIFIC_CLASS_HEADER_IMPORT_STR;
  }

  /**
   * @return the dB_SPECIFIC_TABLE_CLASS_HEADER_IMPORT
   */
  @Override
  public String getDB_SPECIFIC_TABLE_CLASS_HEADER_IMPORT() {
    return DB_SPECIFIC_TABLE_CLASS_HEADER_IMPORT;
  }

  /**
   * @return the dB_SYS_DATE
   */
  @Override
  public String getDB_SYS_DATE() {
    return DB_SYS_DATE;
  }

  /**
   * @return the dB_VARCHAR2_NULL_STR
   */
  @Override
  public String getDB_VARCHAR2_NULL_STR() {
    return DB_VARCHAR2_NULL_STR;
  }

  /**
   * @return the dB2JAVA
   */
  @Override
  public String getDB2JAVA() {
    return DB2JAVA;
  }

  /**
   * @return the dBNAME
   */
  @Override
  public String getDBNAME() {
    return DBNAME;
  }

  /**
   * @return the dECIMAL_TYPE
   */
  @Override
  public String getDECIMAL_TYPE() {
    return DECIMAL_TYPE;
  }

  /**
   * @return the dUMMY_ALIAS_01
   */
  @Override
  public String getDUMMY_ALIAS_01() {
    return DUMMY_ALIAS_01;
  }

  /**
   * @return the dUMMY_ALIAS_02
   */
  @Override
  public String getDUMMY_ALIAS_02() {
    return DUMMY_ALIAS_02;
  }

  /**
   * @return the dUMMY_ALIAS_03
   */
  @Override
  public String getDUMMY_ALIAS_03() {
    return DUMMY_ALIAS_03;
  }

  /**
   * @return the eXPLAINPLAN_STMT_ID
   */
  @Override
  public String getEXPLAINPLAN_STMT_ID() {
    return EXPLAINPLAN_STMT_ID;
  }

  /**
   * @return the gENSCHEMA_USETHIS_SEARCH_COLUMN
   */
  @Override
  public String getGENSCHEMA_USETHIS_SEARCH_COLUMN() {
    return GENSCHEMA_USETHIS_SEARCH_COLUMN;
  }

  /**
   * @return the gET_BLOB_OR_BIT_VARCHAR_VALUE_METHOD
   */
  @Override
  public String getGET_BLOB_OR_BIT_VARCHAR_VALUE_METHOD() {
    return GET_BLOB_OR_BIT_VARCHAR_VALUE_METHOD;
  }

  /**
   * @return the gET_BLOB_VALUE_METHOD
   */
  @Override
  public String getGET_BLOB_VALUE_METHOD() {
    return GET_BLOB_VALUE_METHOD;
  }

  /**
   * @return the gET_FIRST_ROW
   */
  @Override
  public String getGET_FIRST_ROW() {
    return GET_FIRST_ROW;
  }

  /**
   * @return the iNDEX_CREATION_OPTIONS
   */
  @Override
  public String getINDEX_CREATION_OPTIONS() {
    return INDEX_CREATION_OPTIONS;
  }

  /**
   * @return the iNSTR
   */
  @Override
  public String getINSTR() {
    return INSTR;
  }

  /**
   * @return the iNTEGER_TYPE
   */
  @Override
  public String getINTEGER_TYPE() {
    return INTEGER_TYPE;
  }

  /**
   * @return the jAVA2DB_DATE
   */
  @Override
  public String getJAVA2DB_DATE() {
    return JAVA2DB_DATE;
  }

  /**
   * @return the jAVA2DB_DATETIME
   */
  @Override
  public String getJAVA2DB_DATETIME() {
    return JAVA2DB_DATETIME;
  }

  /**
   * @return the jAVA2DB_TIMESTAMP
   */
  @Override
  public String getJAVA2DB_TIMESTAMP() {
    return JAVA2DB_TIMESTAMP;
  }

  /**
   * @return the lONG_TYPE
   */
  @Override
  public String getLONG_TYPE() {
    return LONG_TYPE;
  }

  /**
   * @return the mINIMUM_MULTIROW_COLUMN_SIZE
   */
  @Override
  public int getMINIMUM_MULTIROW_COLUMN_SIZE() {
    return MINIMUM_MULTIROW_COLUMN_SIZE;
  }

  /**
   * @return the mINUS_SET_OPERATOR
   */
  @Override
  public String getMINUS_SET_OPERATOR() {
    return MINUS_SET_OPERATOR;
  }

  /**
   * @return the nOLOGGING
   */
  @Override
  public String getNOLOGGING() {
    // NOLOGGING is the empty instance field, so appending it adds nothing to DB2 statements.
    return NOLOGGING;
  }

  /**
   * @return the nULL_DATE
   */
  @Override
  public String getNULL_DATE() {
    // Returns null, not text.
    return NULL_DATE;
  }

  /**
   * @return the nUMBER_TYPE_LENGTH_FLAG
   */
  @Override
  public boolean isNUMBER_TYPE_LENGTH_FLAG() {
    return NUMBER_TYPE_LENGTH_FLAG;
  }

  /**
   * @return the nVL_CLAUSE
   */
  @Override
  public String getNVL_CLAUSE() {
    return NVL_CLAUSE;
  }

  /**
   * @return the pLAN_TABLE_NAME
   */
  @Override
  public String getPLAN_TABLE_NAME() {
    return PLAN_TABLE_NAME;
  }

  /**
   * @return the rOWID
   */
  @Override
  public String getROWID() {
    return ROWID;
  }

  /**
   * @return the sCC_TIMESTAMP_BIND_STR
   */
  @Override
  public String getSCC_TIMESTAMP_BIND_STR() {
    return SCC_TIMESTAMP_BIND_STR;
  }

  /**
   * @return the sTANDARD_DATE_STRING_LENGTH
   */
  @Override
  public int getSTANDARD_DATE_STRING_LENGTH() {
    return STANDARD_DATE_STRING_LENGTH;
  }

  /**
   * @return the sUBSTR_START_INDEX
   */
  @Override
  public int getSUBSTR_START_INDEX() {
    return SUBSTR_START_INDEX;
  }

  /**
   * @return the tERMINATE_STR
   */
  @Override
  public String getTERMINATE_STR() {
    return TERMINATE_STR;
  }

  /**
   * @return the tIMESTAMP_BIND_STR
   */
  @Override
  public String getTIMESTAMP_BIND_STR() {
    return TIMESTAMP_BIND_STR;
  }

  /**
   * @return the tO_CHAR_FUNCTION_STR
   */
  @Override
  public String getTO_CHAR_FUNCTION_STR() {
    return TO_CHAR_FUNCTION_STR;
  }

  /**
   * @return the vARCHAR_FOR_BIT_DATA_TYPE
   */
  @Override
  public String getVARCHAR_FOR_BIT_DATA_TYPE() {
    return VARCHAR_FOR_BIT_DATA_TYPE;
  }

  /**
   * @return the vARCHAR_TYPE
   */
  @Override
  public String getVARCHAR_TYPE() {
    // VARCHAR_TYPE is the plain type name; callers add any length themselves.
    return VARCHAR_TYPE;
  }

}
