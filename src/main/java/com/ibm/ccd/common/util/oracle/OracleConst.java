/*
 * Supplies the Oracle-specific SQL fragments, column type names and generated-Java snippets behind
 * the IDBConst interface, so callers that build DDL, queries and generated table classes can stay
 * database-neutral. Most members are constants, each exposed through a one-line getter near the
 * end. The rest are builders that splice column, table, sequence or date values into Oracle
 * syntax. Many builders return null and print an error line when a required name is null or empty,
 * so callers must check for null before concatenating the result. Date and name values placed
 * inside quoted literals go through escapeLiteral, while column and table names are inserted
 * exactly as given.
 */
package com.ibm.ccd.common.util.oracle;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.IDBConst;
import com.ibm.ccd.common.util.LongVarcharForBitData;
import com.ibm.ccd.common.util.db2.DB2Const;

import java.sql.Blob;

/**
 * Each IDBConst getter below returns one of these constants, so editing a constant changes what
 * every caller sees through the interface.
 */
public class OracleConst implements IDBConst {

    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public static final Logger logger = Logger.getLogger(DB2Const.class.getName());

    // name used to identify the type of db
    public static final String DBNAME = "oracle";

    public static final String GENSCHEMA_USETHIS_SEARCH_COLUMN = "off";

    // format used to convert dates extracted from the db into java values
    public static final String DB2JAVA = "yyyy-MM-dd HH:mm:ss";

    // formats used to convert java values to database-specific values
    public static final String JAVA2DB_DATE = "dd-MMM-yyyy";
    /**
     * Together with JAVA2DB_DATE, the month text from MMM must be an English abbreviation such as
     * FEB to match DATE_BIND_STR and the dynamic-selection builders, which fix NLS_DATE_LANGUAGE =
     * AMERICAN; this depends on the locale the Java formatter runs with.
     */
    public static final String JAVA2DB_DATETIME = "dd-MMM-yyyy HH:mm:ss";
    /**
     * Mirrors SCC_TIMESTAMP_BIND_STR: yyyy-MM-dd HH:mm:ss lines up with 'YYYY-MM-DD HH24:MI:SS',
     * so 2003-02-18 12:40:33 formatted here parses back unchanged.
     */
    public static final String JAVA2DB_TIMESTAMP = "yyyy-MM-dd HH:mm:ss";
    public static final String NULL_DATE = "";
    // length of a date-only string such as 'dd-MMM-yyyy'
    public static final int STANDARD_DATE_STRING_LENGTH = 11;
    public static final String NVL_CLAUSE = "NVL";
    // java.sql.Types.DECIMAL
    public static final int DB_NUMBER_SQL_TYPE = 3;

    public static final int DB_NUMBER_SQL_TYPE_SCALE = 12;

    public static final int MINIMUM_MULTIROW_COLUMN_SIZE = 3000;

    /* Name of the default explain plan table */
    public static final String PLAN_TABLE_NAME = "PLAN_TABLE";
    /* Explain plan column name to uniquely identify the statement */
    public static final String EXPLAINPLAN_STMT_ID = "statement_id";

    /* Timestamp bind string used within a prepared statement */
    public static final String TIMESTAMP_BIND_STR = "TO_DATE(?, 'DD-MON-RRRR HH24:MI:SS','NLS_DATE_LANGUAGE = AMERICAN')";


    // further bind strings used within prepared statements
    public static final String SCC_TIMESTAMP_BIND_STR = "TO_DATE(?, 'YYYY-MM-DD HH24:MI:SS','NLS_DATE_LANGUAGE = AMERICAN')";
    /**
     * One positional placeholder expecting a day-month-year value such as 18-FEB-2003; the third
     * TO_DATE argument pins month names to English whatever the session language is, and unlike
     * TIMESTAMP_BIND_STR this uses YYYY rather than RRRR, so two-digit years are not widened to a
     * nearby century.
     */
    public static final String DATE_BIND_STR = "TO_DATE (?, 'DD-MON-YYYY' ,'NLS_DATE_LANGUAGE = AMERICAN')";

    /**
     * Only a WHERE clause: the caller supplies the statement in front of it. It matches the row
     * with the smallest que_id, and on an empty queue table the subquery yields NULL, so no row
     * matches.
     */
    public static final String GET_FIRST_ROW = "WHERE que_id = (SELECT Min(que_id) FROM tevt_que_queue)";  //to get first row of queue table

    /********** db-specific SQL string constants required when creating tables **************************/
    public static final String LONG_TYPE = "number";
    /**
     * The long, integer and decimal kinds all map to Oracle NUMBER, so generated DDL does not tell
     * them apart by type name.
     */
    public static final String INTEGER_TYPE = "number";
    public static final String DECIMAL_TYPE = "number";
    public static final String CHAR_TYPE = "char";
    public static final String VARCHAR_TYPE = "varchar2";
    public static final String BLOB_TYPE = "blob";
    public static final String DATE_TYPE = "date";
    /**
     * Bit-data columns become RAW, Oracle's variable-length binary type.
     */
    public static final String VARCHAR_FOR_BIT_DATA_TYPE = "raw";

    // value used for a blob column within an insert clause
    public static final String DB_BLOB_INSERT_STR = "empty_blob()";

    // class of resulting data after a query in which the blob data is returned
    public static final Class DB_BLOB_CLASS = Blob.class;
    /**
     * Generated classes hold blob data as a byte array even though query results arrive as
     * java.sql.Blob; the generated getter and setter below read and write that array.
     */
    public static final String BLOB_VARIABLE_DECLARATION_STR = "byte[]";

    // name of the blob type class used in generated TableRowAdaptor files
    public static final String BLOB_TYPE_TABLEROWADAPTOR_STR = "Blob";

    /**
     * Appended to CREATE INDEX text; NOLOGGING lets Oracle build the index with minimal redo
     * logging. The leading space separates it from the preceding clause.
     */
    public static final String INDEX_CREATION_OPTIONS = " NOLOGGING";

    // generated accessor methods for blob values
    public static final String GET_BLOB_VALUE_METHOD =

            "    public byte[] getBinaryDataValue() {\n" +
                    "        return m_blob;\n" +
                    "    }\n \n \n" +
                    "    public byte[] getBlobValue() {\n" +
                    "        return m_blob;\n" +
                    "    }\n \n \n" +
                    "    public byte[] getVarcharForBitDataValue() {\n" +
                    "        return null;\n" +
                    "    }\n \n \n";

    /**
     * Same text as GET_BLOB_VALUE_METHOD, so generated classes get identical accessors whichever
     * getter supplies them. Both binary accessors return the m_blob field of the generated class,
     * and the bit-data accessor returns null.
     */
    public static final String GET_BLOB_OR_BIT_VARCHAR_VALUE_METHOD =
            "    public byte[] getBinaryDataValue() {\n" +
                    "        return m_blob;\n" +
                    "    }\n \n \n" +
                    "    public byte[] getBlobValue() {\n" +
                    "        return m_blob;\n" +
                    "    }\n \n \n" +
                    "    public byte[] getVarcharForBitDataValue() {\n" +
                    "        return null;\n" +
                    "    }\n \n \n";


    /**** default blob variable declaration in generated code *********************************/
    public static final String DB_BLOB_DEFAULT_VALUE_STR = "InputStream blobVal;\n";

    // class used for bit varchar data
    public static final Class DB_BIT_VARCHAR_CLASS = LongVarcharForBitData.class;

    // type of the variable used to store bit varchar data in generated code
    public static final String BIT_VARCHAR_STR = "byte[]";

    // maximum length of bit varchar data
    public static final int BIT_VARCHAR_MAXIMUM_LENGTH = 0;

    // name of the bit varchar type class used in generated TableRowAdaptor files
    public static final String BIT_VARCHAR_TYPE_TABLEROWADAPTOR_STR = "LongVarcharForBitData";

    // import lines added to generated class headers
    public static final String DB_SPECIFIC_CLASS_HEADER_IMPORT_STR = "\nimport java.sql.*;";

    // import lines added to generated table class headers
    public static final String DB_SPECIFIC_TABLE_CLASS_HEADER_IMPORT = "\nimport java.sql.*;";

    /**
     * The trailing space lets a following keyword be appended without an extra separator.
     */
    public static final String DB_SYS_DATE = "SYSDATE ";/* Actual system date from the database is used in case of oracle*/
    /**
     * On Oracle, the terminator and all three commit strings are plain newlines, so scripts
     * assembled with them contain no COMMIT statements from these values.
     */
    public static final String TERMINATE_STR = "\n";
    public static final String COMMIT_OFF_STR = "\n";
    public static final String COMMIT_STR = "\n";
    public static final String COMMIT_ON_STR = "\n";
    public static final String INSTR = "INSTR";

    /**
     * Flag to populate the LENGTH attribute of number types with the length
     * given in the file definition.
     */
    public static final boolean NUMBER_TYPE_LENGTH_FLAG = true;

    public static final String ROWID = "ROWID";
    public static final int SUBSTR_START_INDEX = 0;

    /**
     * A NULL converted to NUMBER, whereas DB_VARCHAR2_NULL_STR below is a bare NULL.
     */
    public static final String DB_INTEGER_NULL_STR = "TO_NUMBER(NULL)";
    public static final String DB_NUMBER_NULL_STR = "TO_NUMBER(NULL)";
    public static final String DB_DATE_NULL_STR = "TO_NUMBER(NULL)";
    public static final String DB_VARCHAR2_NULL_STR = "NULL";
    public static final String TO_CHAR_FUNCTION_STR = "to_char";

    /**
     * The following are alias to solve the issue that in some cases the DB Server does
     * not allow us to sort the final resultset based on ORDER BY attribute,
     * as the COLUMN is not part of select statement.
     */
    public static final String DUMMY_ALIAS_01 = " ";
    /**
     * Oracle needs no alias in these places, so each alias is a blank that keeps shared query text
     * valid when it is spliced in.
     */
    public static final String DUMMY_ALIAS_02 = " ";
    public static final String DUMMY_ALIAS_03 = " ";

    // Oracle uses MINUS as the set difference operator.
    public static final String MINUS_SET_OPERATOR = "MINUS";

    /**
     * Returns null and writes to stderr for a null or empty name. CASCADE CONSTRAINTS also drops
     * foreign keys in other tables that reference this one, so the drop does not fail on them.
     */
    @SuppressWarnings({"unused"})
    public String getDropTableStr(String table_name) {
        if (table_name != null && table_name.length() > 0)
            return "drop table " + table_name + " cascade constraints";
        else {
            System.err.println("Error: Table name passed to getDropTableStr method in DBConst is empty");
            return null;
        }
    }

    /**
     * For ORDER_SEQ this yields "ORDER_SEQ.nextval " with a trailing space, ready for
     * concatenation into an insert's value list.
     */
    @SuppressWarnings({"unused"})
    public String getSequenceNextvalStr(String seq_name) {
        if (seq_name != null && seq_name.length() > 0) {
            return seq_name + ".nextval ";
        } else {
            System.err.println("Error: Sequence name passed to getSegetSequenceNextvalStr method in DBConst is empty");
            return null;
        }
    }

    /**
     * Same null and empty handling as getDropTableStr; the name is inserted unquoted, so Oracle's
     * case rules for identifiers apply.
     */
    @SuppressWarnings({"unused"})
    public String getDropSequenceStr(String seq_name) {
        if (seq_name != null && seq_name.length() > 0) {
            return "drop sequence " + seq_name;
        } else {
            System.err.println("Error: Sequence name passed to getDropSequenceStr method in DBConst is empty");
            return null;
        }
    }

    /**
     * The to_char/to_date round trip drops the time of day. A column holding 18-FEB-2003 12:40:33
     * compares as 18-FEB-2003 00:00:00. No language argument is given, so both conversions use the
     * session's date language.
     */
    public String getTimeStampDatePartStr(String column_name) {
        if (column_name != null && column_name.length() > 0) {
            return "to_date(to_char(" + column_name + ", 'DD-MON-YYYY'), 'DD-MON-YYYY')";
        } else {
            System.err.println("Error: Column name passed to getTimeStampDatePartStr method in DBConst is empty");
            return null;
        }
    }

    /**
     * Oracle needs no wrapper around a date column here, so the name comes back unchanged once the
     * empty check passes.
     */
    public String getTimeStampStr(String column_name) {
        if (column_name != null && column_name.length() > 0) {
            return column_name;
        } else {
            System.err.println("Error: Column name passed to getTimeStampStr method in DBConst is empty");
            return null;
        }
    }

    // returns the sql unchanged
    public String roundUpTimestamp(String sql) {
        return sql;
    }

    /**
     * The value is embedded as an escaped literal rather than bound to a placeholder. For example,
     * "18-FEB-2003 12:40:33" gives TO_DATE('18-FEB-2003 12:40:33', 'DD-MON-RRRR HH24:MI:SS', ...).
     * A null value is concatenated as the text null.
     */
    public String getTimestampBindStr(@SuppressWarnings({"unused"}) String dateValue) {

        return " TO_DATE('" + escapeLiteral(dateValue) + "', 'DD-MON-RRRR HH24:MI:SS','NLS_DATE_LANGUAGE = AMERICAN')";
    }

    // doubles single quotes so the value stays within its SQL string literal
    private static String escapeLiteral(String value) {
        // For example, O'Brien becomes O''Brien, which Oracle reads back as O'Brien inside a
        // quoted literal; null passes through as null.
        return value == null ? null : value.replace("'", "''");
    }


    /**
     * Both the date and the format are escaped into quotes. Only the date is checked, so a null
     * format becomes the literal 'null'. For example, ("2003-02-18", "YYYY-MM-DD") gives
     * to_date('2003-02-18', 'YYYY-MM-DD','NLS_DATE_LANGUAGE = AMERICAN').
     */
    @SuppressWarnings({"unused"})
    public String getDateFormatStr(String dateString, String format) {
        if (dateString != null && dateString.length() > 0) {
            return "to_date('" + escapeLiteral(dateString) + "', '" + escapeLiteral(format) + "','NLS_DATE_LANGUAGE = AMERICAN')";
        } else {
            System.out.println("Error: Column name passed to getDateFormatStr method in DBConst is empty");
            return null;
        }
    }

    /**
     * With no format argument, Oracle parses the string using the session's NLS_DATE_FORMAT, so
     * the value must already be in that layout.
     */
    @SuppressWarnings({"unused"})
    public String getDateFormatStr(String dateString) {
        if (dateString != null && dateString.length() > 0) {
            return "to_date('" + escapeLiteral(dateString) + "')";
        } else {
            System.out.println("Error: Column name passed to getDateFormatStr method in DBConst is empty");
            return null;
        }
    }

    /**
     * Converts an integer column to a character value.
     *
     * @param columnName - is the name of the column you're dealing with. this should already be concatenated
     * @return the syntax for the specific DBMS or NULL if column name is NULL or empty.
     */
    public String getIntToChar(String columnName) {

        if (columnName != null && columnName.length() > 0) {
            return "to_char(" + columnName + " )";
        } else {
            System.err.println("Error: Column name passes to getIntToChar method in DBConst is empty");
            return null;
        }
    }

    /**
     * Oracle's to_number raises an error at query time if the column holds text that is not a
     * number, so this suits columns known to hold digits.
     */
    public String getCharToInt(String columnName) {

        if (columnName != null && columnName.length() > 0) {
            return "to_number(" + columnName + " )";
        } else {
            System.err.println("Error: Column name passes to getCharToInt method in DBConst is empty");
            return null;
        }
    }

    /**
     * Produces the same SQL as getCharToInt, because Oracle's to_number accepts fractional values
     * as well.
     */
    public String getCharToDecimal(String columnName) {

        if (columnName != null && columnName.length() > 0) {
            return "to_number(" + columnName + " )";
        } else {
            System.err.println("Error: Column name passes to getCharToDecimal method in DBConst is empty");
            return null;
        }
    }

    /**
     * INSTR( String, substring [, pos [, occur] ])
     * String is the string in which to search
     * substring -- string to search for
     * pos -- the position within 'String' in which to start the search
     * occur -- in case there are multiple occurrences of substring, this value states which one to look for
     */
    public String getInstr(String source, String substring, int position, int occurence) {
        // The source is inserted as an SQL expression and only the substring is quoted. For
        // example, ("NAME", "-", 1, 2) gives instr(NAME,'-',1,2), the position of the second
        // hyphen, or 0 if there is none.
        if (source != null && source.length() > 0 && substring != null && substring.length() > 0) {
            return "instr(" + source + ",'" + substring + "'," + position + "," + occurence + ")";
        } else {
            System.err.println("Error: Either source or the substring is null");
            return null;
        }
    }

    /**
     * With no occurrence argument, Oracle looks for the first match from the given position.
     */
    public String getInstr(String source, String substring, int position) {
        if (source != null && source.length() > 0 && substring != null && substring.length() > 0) {
            return "instr(" + source + ",'" + substring + "'," + position + ")";
        } else {
            System.err.println("Error: Either source or the substring is null");
            return null;
        }

    }

    /**
     * With no format, to_char renders the date in the session's NLS_DATE_FORMAT, so the text
     * varies with session settings.
     */
    public String getDateToChar(String columnName) {
        if (columnName != null && columnName.length() > 0) {
            return "to_char(" + columnName + ")";
        } else {
            System.err.println("Error: Column name passed to getDateToChar method in DBConst is empty");
            return null;
        }
    }

    /**
     * Appended after FOR UPDATE, it makes Oracle fail at once on a locked row instead of waiting
     * for the lock.
     */
    public String getNoWaitClause() {
        return "nowait";
    }

    /**
     * Left empty, so nothing is added to queries that ask for committed-read isolation.
     */
    public String COMMITTED_READ_ISOLATION_LEVEL_SPECIFIER = "";

    /**
     * Builds an inline view of row numbers from value1 to value2 inclusive. For value1 = 11 and
     * value2 = 20, the first branch yields rownum 1 to 20, the MINUS branch removes 1 to 10, and
     * 11 to 20 remain. MINUS takes its column name from the first branch, so alias names the
     * result column. If value1 is 1 or less, nothing is removed; if value1 exceeds value2, the
     * view is empty.
     */
    public String getRowNumBetweenValue(String tablename, String columnName, String alias, int value1, int value2) {
        // select the row numbers of tablename between value1 and value2
        String query = "(SELECT rownum " + alias + " FROM " + tablename + " WHERE rownum <= " + value2
                + " MINUS SELECT rownum FROM " + tablename + " WHERE rownum < " + value1 + ") ";
        return query;
    }

    /**
     * Wraps a date value given by the user in a TO_DATE call.
     *
     * @param ipVal the actual value passed by the user
     */
    public String getDynamicSelectionDateStr(String ipVal) {
        // For "18-FEB-2003" this yields TO_DATE ('18-FEB-2003', 'DD-MON-YYYY', ...), which pairs
        // with the date-only column form from getDynamicSelectionRuleDateColumnStr.
        return "TO_DATE ('" + escapeLiteral(ipVal) + "', 'DD-MON-YYYY','NLS_DATE_LANGUAGE = AMERICAN' )";
    }

    /**
     * Wraps a date-time value given by the user in a TO_DATE call.
     *
     * @param ipVal the actual value passed by the user
     */
    public String getDynamicSelectionDateTimeStr(String ipVal) {

        // Expects the full date-time form, such as 18-FEB-2003 12:40:33. A value without a time
        // part fails to parse in Oracle at query time.
        return "TO_DATE ('" + escapeLiteral(ipVal) + "', 'DD-MON-YYYY HH24:MI:SS' ,'NLS_DATE_LANGUAGE = AMERICAN')";
    }

    public String getDynamicSelectionRuleDateColumnStr(String columnName, String searchString) {
        /* The column is compared using to_date ( to_char ).
         * The user may have given only a date value (18-FEB-2003) or
         * a date-time (18-FEB-2003 12:40:33)
         */

        if (searchString == null)
            return null;
        String str = null;

        // The search string itself is never embedded; its length only picks the format.
        // "18-FEB-2003" is 11 characters, so it takes the date-only branch, while "18-FEB-2003
        // 12:40:33" is 20 and takes the date-time branch. Any string of 11 or fewer characters
        // counts as date-only.
        if (searchString.length() <= STANDARD_DATE_STRING_LENGTH) {/*TimeStamp is absent from the string	*/
            // Cuts the column down to its day so that it equals a date-only value from
            // getDynamicSelectionDateStr.
            str = "to_date(to_char(" + columnName + ", 'DD-MON-YYYY', 'NLS_DATE_LANGUAGE = AMERICAN'), 'DD-MON-YYYY','NLS_DATE_LANGUAGE = AMERICAN')";
        } else {
            // Keeps the column to whole seconds so it lines up with the value from
            // getDynamicSelectionDateTimeStr.
            str = "to_date(to_char(" + columnName + ", 'DD-MON-YYYY HH24:MI:SS', 'NLS_DATE_LANGUAGE = AMERICAN'), 'DD-MON-YYYY HH24:MI:SS','NLS_DATE_LANGUAGE = AMERICAN')";
        }

        return str;
    }

    /**
     * Returns Java source text for a getter, with javaDocStr prepended verbatim. The generated
     * method writes the byte array named by java_name to the given stream. When bGZip is true it
     * gunzips in 1024-byte chunks; otherwise it writes the array in one call. It writes nothing
     * when the array is null and wraps any exception. The target file must import the stream and
     * GZIP types it names.
     */
    public String getBlobGetterMethod(String javaDocStr, String getter, String java_name) {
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
        // No newline follows the brace, so the generated else sits on the same line. That is still
        // valid Java.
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
     * Returns Java source text for a setter that reads the whole input stream into the byte array
     * named by java_name. When bGZip is true, the data is gzip-compressed first, which is the form
     * the generated getter expects when its own bGZip is true.
     */
    public String getBlobSetterMethod(String javaDocStr, String setter, String java_name) {
        StringBuffer returnString = new StringBuffer();

        returnString.append(javaDocStr);
        returnString.append("    //NOTE: This only works if you are using a transaction!  Commit to save the file to the db.\n");
        returnString.append("    public void " + setter + "(InputStream instream, boolean bGZip) throws AustinException {\n");
        returnString.append("        try {\n");
        // The read buffer matches available() when that is positive, for example 10000 bytes. When
        // available() is 0 it falls back to 4096, and the loop still reads until end of stream in
        // either case.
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
        // finish() must run before toByteArray so the gzip trailer and final block are in the
        // captured bytes. Without it, the stored data would be cut short and the getter's
        // GZIPInputStream could not read it.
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

    /**
     * Returns source text for a static blobUpdate method that overwrites one document blob row,
     * identified by its two ids, on the connection of the current thread. Any SQLException is
     * wrapped.
     */
    public String getBlobUpdateMethod() {
        StringBuffer blobUpdateStr = new StringBuffer();

        blobUpdateStr.append("\n\n");
        blobUpdateStr.append("    public static int blobUpdate(AustinContext ctx,byte[] byteParm,int cmpId,int docId)\n");
        blobUpdateStr.append("    throws AustinException { \n");
        blobUpdateStr.append("\n");
        // The escaped \\n becomes \n inside the generated source, so the generated query string
        // carries line breaks. The escaped quotes close and reopen the generated string literals.
        blobUpdateStr.append("         String query = \" UPDATE tdoc_dbl_doc_blob \\n\"\n");
        blobUpdateStr.append("                     +\"SET dbl_blob = ?         \\n\"\n");
        blobUpdateStr.append("                     +\"WHERE dbl_cmp_id = ?     \\n\"\n");
        blobUpdateStr.append("                     +\"AND dbl_doc_id = ?     \\n\";\n");
        blobUpdateStr.append("         int res = -1;\n");
        blobUpdateStr.append("\n");
        blobUpdateStr.append("         try {\n");
        // The arguments follow the placeholder order: blob, then cmpId, then docId. Reordering
        // them would bind ids to the wrong columns.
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
     * Oracle needs no conversion, so the variable name is returned as is.
     */
    public String getBlobValueToStringStr(String java_name) {

        return java_name;
    }

    // tablespace clause for a table or an index, chosen by objectType (TABLE | INDEX)
    public String getTblSpcStr(String tblTablespaceName, String indxTablespaceName, String objectType) {
        // Returns "" when the chosen name is null, empty or only whitespace, or when objectType is
        // neither TABLE nor INDEX, so callers can append the result without a null check.
        // objectType must not be null. For example, ("DATA_TS", "IDX_TS", "index") gives
        // "tablespace IDX_TS".
        String tablespaceStr = "";

        if (objectType.equalsIgnoreCase("TABLE")) {
            if (tblTablespaceName != null && tblTablespaceName.length() > 0 && (!tblTablespaceName.trim().equals(""))) {
                tablespaceStr = "tablespace " + tblTablespaceName;
            } else {
                System.err.println("Error: tblTablespaceName passed to getTblSpcStr method in DBConst is empty");
            }
        } else if (objectType.equalsIgnoreCase("INDEX")) {
            if (indxTablespaceName != null && indxTablespaceName.length() > 0 && (!indxTablespaceName.trim().equals(""))) {
                tablespaceStr = "tablespace " + indxTablespaceName;
            } else {
                System.err.println("Error: indxTablespaceName passed to getTblSpcStr method in DBConst is empty");
            }
        } else
            System.err.println("Error: objectType not valid");

        return tablespaceStr;

    }

    /**
     * Unlike INDEX_CREATION_OPTIONS, this has spaces on both sides; it is an instance field read
     * by getNOLOGGING.
     */
    public String NOLOGGING = " NOLOGGING ";

    /**
     * The comparison is strict, so noRows = 10 returns at most 9 rows. Oracle assigns ROWNUM
     * before any ORDER BY in the same query block.
     */
    public String getLimitRowsClause(int noRows) {
        return " WHERE ROWNUM < " + noRows;
    }

    /**
     * Use this form when the statement already has a WHERE clause; the same strict limit applies.
     */
    public String getLimitRowsClause2(int noRows) {
        return " AND ROWNUM < " + noRows;
    }

    /**
     * sequencesToUse goes into the IN list as given, so it must already be quoted and
     * comma-separated, such as 'SEQ_A','SEQ_B'. The query lists those sequences whose step differs
     * from the batch size, along with their last_number. user_sequences holds only the connected
     * schema's sequences.
     */
    public String getSequenceListQueryByNameAndIncrement(String sequencesToUse, String dbUserName, int sequenceBatchSize) {
        return "select sequence_name, last_number from user_sequences where increment_by != " + sequenceBatchSize + " AND sequence_name in (" + sequencesToUse + ")";
    }

    public String getSequenceIncrementByName(String sequenceName, String dbUserName) {
        // Oracle stores unquoted names in upper case and this comparison is exact, so the name
        // must be passed in that case to match.
        return "select increment_by from user_sequences where  sequence_name = '" + escapeLiteral(sequenceName) + "'";
    }

    /*
     * Query to check for the existence of an index with the given name
     */
    public String getIndexByname(String indexname, String dbUserName) {
        // USER_IND_COLUMNS has one row per indexed column, so a composite index yields several
        // rows. Any row at all means the index exists.
        return "select * from USER_IND_COLUMNS where INDEX_NAME = '" + escapeLiteral(indexname) + "'";
    }

    /*
     * Query to check for the existence of a sequence with the given name
     */
    public String getSequenceByName(String sequenceName, String dbUserName) {
        // A match returns one row, because sequence names are unique within the schema this view
        // covers.
        return "select * from USER_SEQUENCES  where SEQUENCE_NAME = '" + escapeLiteral(sequenceName) + "'";
    }

    @Override
    public int getBIT_VARCHAR_MAXIMUM_LENGTH() {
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
        // Reads the instance field rather than a constant, so a change to that field is reflected
        // here.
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
        // True, so number columns take the length given in the file definition.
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
        // Eleven is the length of a date such as 18-FEB-2003. getDynamicSelectionRuleDateColumnStr
        // uses it as the cut-off between date-only and date-time search strings.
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

    @Override
    public boolean isDB_MANAGED_TBLSPACES_FLAG() {
        // A literal false with no backing field.
        return false;
    }
}
