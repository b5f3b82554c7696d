package com.ibm.ccd.common.util;

import com.ibm.ccd.common.logger.Logger;

/**
 * Static facade over the database-specific IDBConst chosen when the class loads. The public fields
 * copy that instance's values once. Until the static block below runs they hold null, 0 or false,
 * and nothing here refreshes them afterward.
 */
public class DBConst
{
  public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";
  /**
   * Must stay above the static block: static initializers run in textual order, and getInstance
   * logs through this field when selection fails.
   */
  public static Logger logger = Logger.getLogger(DBConst.class.getName());

  /**
   * Null until the static block runs; then set once, to the DB2 or the Oracle implementation.
   */
  private static IDBConst m_instance = null;
  public static String DBNAME                                   = null;
  public static String GENSCHEMA_USETHIS_SEARCH_COLUMN          = null;
  public static String DB2JAVA                                  = null;
  public static String JAVA2DB_DATE                             = null;
  public static String JAVA2DB_DATETIME                         = null;
  public static String JAVA2DB_TIMESTAMP                        = null;
  public static int STANDARD_DATE_STRING_LENGTH                 = 0;
  public static String NULL_DATE                                = null;
  public static String NVL_CLAUSE                               = null;
  public static int DB_NUMBER_SQL_TYPE                          = 0;
  public static int DB_NUMBER_SQL_TYPE_SCALE                    = 0;
  public static int MINIMUM_MULTIROW_COLUMN_SIZE                = 0;
  public static String PLAN_TABLE_NAME                          = null;
  public static String EXPLAINPLAN_STMT_ID                      = null;
  public static String TIMESTAMP_BIND_STR                       = null;
  public static String SCC_TIMESTAMP_BIND_STR                   = null;
  public static String DATE_BIND_STR                            = null;
  public static String GET_FIRST_ROW                            = null;
  public static String LONG_TYPE                                = null;
  public static String INTEGER_TYPE                             = null;
  public static String DECIMAL_TYPE                             = null;
  public static String CHAR_TYPE                                = null;
  public static String VARCHAR_TYPE                             = null;
  public static String BLOB_TYPE                                = null;
  public static String DATE_TYPE                                = null;
  public static String VARCHAR_FOR_BIT_DATA_TYPE                = null;
  public static String TERMINATE_STR                            = null;
  public static String COMMIT_OFF_STR                           = null;
  public static String COMMIT_STR                               = null;
  public static String COMMIT_ON_STR                            = null;
  public static boolean DB_MANAGED_TBLSPACES_FLAG               = false;
  public static boolean NUMBER_TYPE_LENGTH_FLAG                 = false;
  public static String INDEX_CREATION_OPTIONS                   = null;
  public static String DB_BLOB_INSERT_STR                       = null;
  public static Class DB_BLOB_CLASS                             = null;
  public static String BLOB_VARIABLE_DECLARATION_STR            = null;
  public static String BLOB_TYPE_TABLEROWADAPTOR_STR            = null;
  public static String GET_BLOB_VALUE_METHOD                    = null;
  public static String DB_BLOB_DEFAULT_VALUE_STR                = null;
  public static Class DB_BIT_VARCHAR_CLASS                      = null;
  public static String BIT_VARCHAR_STR                          = null;
  public static int                                     BIT_VARCHAR_MAXIMUM_LENGTH              = 0;
  public static String                                  BIT_VARCHAR_TYPE_TABLEROWADAPTOR_STR    = null;
  public static String DB_SPECIFIC_CLASS_HEADER_IMPORT_STR      = null;
  public static String DB_SPECIFIC_TABLE_CLASS_HEADER_IMPORT    = null;
  public static String DB_SYS_DATE                              = null;
  public static String INSTR                                    = null;
  public static String ROWID                                    = null;
  public static int SUBSTR_START_INDEX                          = 0;
  public static String DB_INTEGER_NULL_STR                      = null;
  public static String DB_NUMBER_NULL_STR                       = null;
  public static String DB_DATE_NULL_STR                         = null;
  public static String DB_VARCHAR2_NULL_STR                     = null;
  public static String TO_CHAR_FUNCTION_STR                     = null;
  public static String DUMMY_ALIAS_01                           = null;
  public static String DUMMY_ALIAS_02                           = null;
  public static String DUMMY_ALIAS_03                           = null;
  public static String MINUS_SET_OPERATOR                       = null;
  public static String COMMITTED_READ_ISOLATION_LEVEL_SPECIFIER = null;
  /**
   * Not filled by initDBVariables; it stays null unless other code assigns it.
   */
  public static int[][] paramsDescriptors = null;

  // Source text of the generated getters returning the blob / bit varchar bytes
  public static final String GET_BLOB_OR_BIT_VARCHAR_VALUE_METHOD =
      "  /**                                           \n"
    + "   * @return                                    \n"
    + "   */                                           \n"
    + "  public byte[] getBlobValue()               \n"
    + "  {                                             \n"
    + "\t\treturn m_blob;                              \n"
    + "  }                                             \n"
    + "                                                \n"
    + "                                                \n"
    + "  /**                                           \n"
    + "   * @return                                    \n"
    + "   */                                           \n"
    + "  public byte[] getBinaryDataValue()            \n"
    + "  {                                             \n"
    + "        return m_blob;                           \n"
    + "  }                                             \n"
    + "                                                \n"
    + " \n";

  /**
   * Must stay after every field declaration. Static initializers run top to bottom, so a field
   * initializer placed below this block (for example "= null") would run afterward and wipe the
   * value copied in by initDBVariables. Because the copy happens during class initialization, any
   * first use of DBConst, including a plain field read, sees populated values.
   */
  static
  {
    DBConst.getInstance();
  }

  /**
   * Selects the implementation from the flags in Const, then populates the static fields.
   * m_instance is checked outside and again inside the lock, so only one implementation is
   * constructed. A later call returns the existing instance without copying the values again.
   */
  private static IDBConst getInstance()
  {
    String dbType = null;

    if ( m_instance == null )
    {
      synchronized (IDBConst.class)
      {
        if ( m_instance == null )
        {
          try
          {
            // DB2 is tested first, so if both flags are true the DB2 implementation wins. With
            // neither flag set the RuntimeException is rethrown. Because this runs during class
            // initialization, the first access then fails with ExceptionInInitializerError and
            // later accesses fail with NoClassDefFoundError.
            if (Const.DB2_INSTANCE)
            {
              dbType = "db2";
              m_instance = new com.ibm.ccd.common.util.db2.DBConst();
            }
            else if (Const.ORACLE_INSTANCE)
            {
              dbType = "oracle";
              m_instance = new com.ibm.ccd.common.util.oracle.DBConst();
            }
            else
              throw new RuntimeException("Incorrect Database type");
          }
          catch (RuntimeException e)
          {
            // dbType is still null when no flag was set, so the message then reads "...object of
            // nulldbtype".
            logger.debug("Problem occurred in instantiating object of " + dbType + "dbtype");
            throw (e);
          }
          catch(Exception e)
          {
            logger.debug("Problem occurred in instantiating object of " + dbType + "dbtype");
            e.printStackTrace();
          }
        }
      }

      // Runs only when m_instance was null on entry, and it runs outside the lock. It must come
      // after the instance is assigned because initDBVariables dereferences m_instance.
      initDBVariables();
    }

    return m_instance;
  }

  /**
   * Copies every value from m_instance into the matching public field. A field added above must
   * also be assigned here, or it keeps its default. Requires m_instance to be non-null.
   */
  private static void initDBVariables()
  {
    DBNAME                                    = m_instance.getDBNAME();
    GENSCHEMA_USETHIS_SEARCH_COLUMN           = m_instance.getGENSCHEMA_USETHIS_SEARCH_COLUMN();
    DB2JAVA                                   = m_instance.getDB2JAVA();
    JAVA2DB_DATE                              = m_instance.getJAVA2DB_DATE();
    JAVA2DB_DATETIME                          = m_instance.getJAVA2DB_DATETIME();
    JAVA2DB_TIMESTAMP                         = m_instance.getJAVA2DB_TIMESTAMP();
    STANDARD_DATE_STRING_LENGTH               = m_instance.getSTANDARD_DATE_STRING_LENGTH();
    NULL_DATE                                 = m_instance.getNULL_DATE();
    NVL_CLAUSE                                = m_instance.getNVL_CLAUSE();
    DB_NUMBER_SQL_TYPE                        = m_instance.getDB_NUMBER_SQL_TYPE();
    DB_NUMBER_SQL_TYPE_SCALE                  = m_instance.getDB_NUMBER_SQL_TYPE_SCALE();
    MINIMUM_MULTIROW_COLUMN_SIZE              = m_instance.getMINIMUM_MULTIROW_COLUMN_SIZE();
    PLAN_TABLE_NAME                           = m_instance.getPLAN_TABLE_NAME();
    EXPLAINPLAN_STMT_ID                       = m_instance.getEXPLAINPLAN_STMT_ID();
    TIMESTAMP_BIND_STR                        = m_instance.getTIMESTAMP_BIND_STR();
    SCC_TIMESTAMP_BIND_STR                    = m_instance.getSCC_TIMESTAMP_BIND_STR();
    DATE_BIND_STR                             = m_instance.getDATE_BIND_STR();
    GET_FIRST_ROW                             = m_instance.getGET_FIRST_ROW();
    LONG_TYPE                                 = m_instance.getLONG_TYPE();
    INTEGER_TYPE                              = m_instance.getINTEGER_TYPE();
    DECIMAL_TYPE                              = m_instance.getDECIMAL_TYPE();
    CHAR_TYPE                                 = m_instance.getCHAR_TYPE();
    VARCHAR_TYPE                              = m_instance.getVARCHAR_TYPE();
    BLOB_TYPE                                 = m_instance.getBLOB_TYPE();
    DATE_TYPE                                 = m_instance.getDATE_TYPE();
    VARCHAR_FOR_BIT_DATA_TYPE                 = m_instance.getVARCHAR_FOR_BIT_DATA_TYPE();
    TERMINATE_STR                             = m_instance.getTERMINATE_STR();
    COMMIT_OFF_STR                            = m_instance.getCOMMIT_OFF_STR();
    COMMIT_STR                                = m_instance.getCOMMIT_STR();
    COMMIT_ON_STR                             = m_instance.getCOMMIT_ON_STR();
    DB_MANAGED_TBLSPACES_FLAG                 = m_instance.isDB_MANAGED_TBLSPACES_FLAG();
    NUMBER_TYPE_LENGTH_FLAG                   = m_instance.isNUMBER_TYPE_LENGTH_FLAG();
    INDEX_CREATION_OPTIONS                    = m_instance.getINDEX_CREATION_OPTIONS();
    DB_BLOB_INSERT_STR                        = m_instance.getDB_BLOB_INSERT_STR();
    DB_BLOB_CLASS                             = m_instance.getDB_BLOB_CLASS();
    BLOB_VARIABLE_DECLARATION_STR             = m_instance.getBLOB_VARIABLE_DECLARATION_STR();
    BLOB_TYPE_TABLEROWADAPTOR_STR             = m_instance.getBLOB_TYPE_TABLEROWADAPTOR_STR();
    GET_BLOB_VALUE_METHOD                     = m_instance.getGET_BLOB_VALUE_METHOD();
    DB_BLOB_DEFAULT_VALUE_STR                 = m_instance.getDB_BLOB_DEFAULT_VALUE_STR();
    DB_BIT_VARCHAR_CLASS                      = m_instance.getDB_BIT_VARCHAR_CLASS();
    BIT_VARCHAR_STR                           = m_instance.getBIT_VARCHAR_STR();
    BIT_VARCHAR_MAXIMUM_LENGTH                = m_instance.getBIT_VARCHAR_MAXIMUM_LENGTH();
    BIT_VARCHAR_TYPE_TABLEROWADAPTOR_STR      = m_instance.getBIT_VARCHAR_TYPE_TABLEROWADAPTOR_STR();
    DB_SPECIFIC_CLASS_HEADER_IMPORT_STR       = m_instance.getDB_SPECIFIC_CLASS_HEADER_IMPORT_STR();
    DB_SPECIFIC_TABLE_CLASS_HEADER_IMPORT     = m_instance.getDB_SPECIFIC_TABLE_CLASS_HEADER_IMPORT();
    DB_SYS_DATE                               = m_instance.getDB_SYS_DATE();
    INSTR                                     = m_instance.getINSTR();
    ROWID                                     = m_instance.getROWID();
    SUBSTR_START_INDEX                        = m_instance.getSUBSTR_START_INDEX();
    DB_INTEGER_NULL_STR                       = m_instance.getDB_INTEGER_NULL_STR();
    DB_NUMBER_NULL_STR                        = m_instance.getDB_NUMBER_NULL_STR();
    DB_DATE_NULL_STR                          = m_instance.getDB_DATE_NULL_STR();
    DB_VARCHAR2_NULL_STR                      = m_instance.getDB_VARCHAR2_NULL_STR();
    TO_CHAR_FUNCTION_STR                      = m_instance.getTO_CHAR_FUNCTION_STR();
    DUMMY_ALIAS_01                            = m_instance.getDUMMY_ALIAS_01();
    DUMMY_ALIAS_02                            = m_instance.getDUMMY_ALIAS_02();
    DUMMY_ALIAS_03                            = m_instance.getDUMMY_ALIAS_03();
    MINUS_SET_OPERATOR                        = m_instance.getMINUS_SET_OPERATOR();
    COMMITTED_READ_ISOLATION_LEVEL_SPECIFIER  = m_instance.getCOMMITTED_READ_ISOLATION_LEVEL_SPECIFIER();
  }

  /**
   * Returns Java source text for a generated getter, not SQL. javaDocStr is prepended as is.
   * getter and java_name are spliced in unescaped, so they must be a valid Java method name and
   * field expression. The class receiving this text must import OutputStream, GZIPInputStream,
   * ByteArrayInputStream and AustinException for it to compile.
   */
  public static final String getBlobGetterMethod(String javaDocStr, String getter, String java_name)
  {
    StringBuffer returnString = new StringBuffer();
    returnString.append(javaDocStr);
    returnString.append("    public void " + getter + "(OutputStream outstream, boolean bGZip) throws AustinException {\n");
    returnString.append("        try {\n");
    returnString.append("            byte[] buffer = new byte[1024];\n");
    returnString.append("            int length = -1;\n");
    returnString.append("            //InputStream instream = null;\n");
    returnString.append("            GZIPInputStream instream = null;\n");
    // In the generated code a null field writes nothing and the method returns normally.
    returnString.append("            if (" + java_name + " != null) {\n");
    returnString.append("                if (bGZip) {\n");
    returnString.append("                    //instream = new GZIPInputStream(" + java_name + ".getBinaryStream());\n");
    returnString.append("                    instream = new GZIPInputStream(new ByteArrayInputStream(" + java_name + "));\n");
    returnString.append("                    while ((length = instream.read(buffer)) != -1)\n");
    returnString.append("                        outstream.write(buffer, 0, length);\n");
    returnString.append("                    instream.close();\n");
    // No newline follows this brace, so the output puts "}" and "else" on one line; the generated
    // code is still valid.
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
   * Returns Java source text for a generated setter. It reads instream to its end and stores the
   * bytes in java_name, gzip-compressed when bGZip is true. Any exception is rethrown as
   * AustinException with the cause attached. The receiving class needs InputStream,
   * ByteArrayOutputStream, GZIPOutputStream and AustinException imported.
   */
  public static final String getBlobSetterMethod(String javaDocStr, String setter, String java_name)
  {
    StringBuffer returnString = new StringBuffer();
    returnString.append(javaDocStr);
    returnString.append("    //NOTE: This only works if you are using a transaction!  Commit to save the file to the db.\n");
    returnString.append("    public void " + setter + "(InputStream instream, boolean bGZip) throws AustinException {\n");
    returnString.append("        try {\n");
    // The buffer size only sets the chunk size, since both loops read until -1. For example,
    // available() of 100 gives 100-byte reads, while 0 falls back to 4096.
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
    // finish() must come before toByteArray(). It writes the remaining compressed data and the
    // gzip trailer, and without it the stored bytes would be an incomplete gzip stream.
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
   * Returns the string used for dropping a table.
   *
   * @param table_name the name of the table that needs to be dropped
   * @return the sql string used for dropping a table
   */
  public static final String getDropTableStr(String table_name)
  {
    // This and the methods below delegate to the implementation chosen in the static block.
    // Arguments are passed through as given, and the result is returned unchanged.
    return m_instance.getDropTableStr(table_name);
  }
  
  /**
   * Returns the string used for getting the next value of a sequence
   *
   * @param seq_name the name of the sequence
   * @return the sql string
   */
  public static final String getSequenceNextvalStr(String seq_name)
  {
    return (m_instance.getSequenceNextvalStr(seq_name));
  }
  
  /**
   * Returns the string used for dropping a sequence.
   *
   * @param seq_name the name of the sequence that needs to be dropped
   * @return the sql string used for dropping a sequence
   */
  public static final String getDropSequenceStr(String seq_name)
  {
    return (m_instance.getDropSequenceStr(seq_name));
  }

  /**
   * Returns the string used for getting the date part of a timestamp column from a table
   *
   * @param column_name the name of the timestamp column
   * @return the sql string
   */
  public static final String getTimeStampDatePartStr(String column_name)
  {
    return (m_instance.getTimeStampDatePartStr(column_name));
  }

  /**
   * Returns the string used for getting the date and time part of a timestamp column from a table
   *
   * @param column_name the name of the timestamp column
   * @return the sql string
   */
  public static final String getTimeStampStr(String column_name)
  {
    return (m_instance.getTimeStampStr(column_name));
  }

  public static final String roundUpTimestamp(String s)
  {
    return m_instance.roundUpTimestamp(s);
  }

  /**
   * Returns the string, specific to the db type used to convert a
   * string containing a date value into a timestamp
   *
   * @param dateValue the date value in string form to be used
   * @return the database specific string
   */
  public static final String getTimestampBindStr(String dateValue)
  {
    return m_instance.getTimestampBindStr(dateValue);
  }

  /**
   * Returns the string, specific to the db type used to convert a 
   * timestamp into a string with the given date format
   * 
   * @param dateString the timestamp value
   * @param format the date format
   * 
   * @return the database specific string
   */
  public static final String getDateFormatStr(String dateString, String format)
  {
    return m_instance.getDateFormatStr(dateString, format);
  }

   /**
   * Returns the string, specific to the db type used to convert a
   * timestamp into a string with the default date format
   *
   * @param dateString the timestamp value
   *
   * @return the database specific string
   */
  public static final String getDateFormatStr(String dateString)
  {
    return m_instance.getDateFormatStr(dateString);
  }

  /**
   * Returns the string, specific to the db type used to convert an 
   * int column to a string
   * 
   * @param columnName the name of the column
   * 
   * @return the database specific string
   */
  public static final String getIntToChar(String columnName)
  {
    return m_instance.getIntToChar(columnName);
  }
  
  /**
   * Returns the string, specific to the db type used to convert a
   * char column to a int
   *
   * @param columnName the name of the column
   *
   * @return the database specific string
   */
  public static final String getCharToInt(String columnName)
  {
    return m_instance.getCharToInt(columnName);
  }

  /**
   * Returns the string, specific to the db type used to convert a
   * char column to a decimal type column
   *
   * @param columnName the name of the column
   *
   * @return the database specific string
   */
  public static final String getCharToDecimal(String columnName)
  {
    return m_instance.getCharToDecimal(columnName);
  }

  /**
   * Returns the string used for finding the location position of a substring.
   *
   * @param source the source string
   * @param substring the desired substring
   * @param position the position to start searching from
   * @param occurence the occurrence of the desired substring
   * @return the sql string
   */
  public static final String getInstr(String source, String substring, int position, int occurence)
  {
    return m_instance.getInstr(source, substring, position, occurence);
  }

  /**
   * Returns the string used for finding the location position of the first occurrence of a substring.
   *
   * @param source the source string
   * @param substring the desired substring
   * @param position the position to start searching from
   * @return the sql string
   */
  public static final String getInstr(String source, String substring, int position)
  {
    return m_instance.getInstr(source, substring, position);
  }

  /**
   * This method will return a string that will be used to convert a date column value to a string with the
   * database date format.
   *
   * @param columnName the name of the column
   * @return the database specific string
   */
  public static final String getDateToChar(String columnName)
  {
    return m_instance.getDateToChar(columnName);
  }

  /**
   * Returns the database specific no-wait clause.
   *
   * @return the sql string
   */
  public static final String getNoWaitClause()
  {
    return m_instance.getNoWaitClause();
  }

  /**
   * Returns the string used for selecting the rows whose row number lies between two values.
   *
   * @return the sql string
   */
  public static final String getRowNumBetweenValue(String tablename, String columnName, String alias, int value1, int value2)
  {
    return m_instance.getRowNumBetweenValue(tablename, columnName, alias, value1, value2);
  }
  
  /**
   * Returns the string, specific to the db type used to convert a string into a 
   * date data type. This is used if the user passes a date as a part of Dynamic selection.
   * 
   * @param ipVal the string denoting the date
   * 
   * @return the database specific string
   */
  public static final String getDynamicSelectionDateStr(String ipVal)
  {
    return m_instance.getDynamicSelectionDateStr(ipVal);
  }

   /**
   * Returns the string, specific to the db type used to convert a string into a
   * datetime data type. This is used if the user passes a DateTime as a part of Dynamic selection.
   *
   * @param ipVal the string denoting the date
   *
   * @return the database specific string
   */
  public static final String getDynamicSelectionDateTimeStr(String ipVal)
  {
    return m_instance.getDynamicSelectionDateTimeStr(ipVal);
  }
  
  public static final String getDynamicSelectionRuleDateColumnStr(String columnName, String searchString)
  {
    return m_instance.getDynamicSelectionRuleDateColumnStr(columnName, searchString);
  }
  /**
   * Returns the database specific blob update method string
   * 
   * @return the database specific string
   */
  public static final String getBlobUpdateMethod()
  {
    return m_instance.getBlobUpdateMethod();
  }
  
  /**
   * Returns the string used to convert the value of a blob to a string.
   *
   * @param java_name the name of the blob column
   * @return the sql string
   */
  public static final String getBlobValueToStringStr(String java_name)
  {
    return m_instance.getBlobValueToStringStr(java_name);
  }
  
  /**
   * Returns a string used for the tablespace string for database objects.
   *
   * @param tblTablespaceName the tablespace string to use for tables
   * @param indxTablespaceName the tablespace string to use for indexes
   * @param objectType the object type
   */
  public static final String getTblSpcStr(String tblTablespaceName, String indxTablespaceName, String objectType)
  {
    return m_instance.getTblSpcStr(tblTablespaceName, indxTablespaceName, objectType);
  }
  
  /**
   * Returns a string that limit the number of rows being returned from a query.
   *
   * @param noRows the number of rows to retrieve
   */
  public static final String getLimitRowsClause(int noRows)
  {
    return m_instance.getLimitRowsClause(noRows);
  }
  
  /**
   * Returns a string that limit the number of rows being returned from a query.
   *
   * @param noRows the number of rows to retrieve
   */

  public static final String getLimitRowsClause2(int noRows)
  {
    return m_instance.getLimitRowsClause2(noRows);
  }

  /**
   * Returns the query used to list sequences by name and increment
   *
   * @param sequencesToUse the names of the sequences
   * @param dbUserName the name of the db user accessing the db to retrieve the sequence
   * @param sequenceBatchSize the sequence batch size
   */
  public static final String getSequenceListQueryByNameAndIncrement(String sequencesToUse, String dbUserName, int sequenceBatchSize)
  {
    return m_instance.getSequenceListQueryByNameAndIncrement(sequencesToUse, dbUserName, sequenceBatchSize);
  }

  /**
   * Returns the query for the increment value of a sequence
   *
   * @param sequenceName the name of the sequence
   * @param dbUserName the name of the db user accessing the db to retrieve the sequence
   */
  public static final String getSequenceIncrementByName(String sequenceName, String dbUserName)
  {
    return m_instance.getSequenceIncrementByName(sequenceName, dbUserName);
  }

  /**
   * Returns the query used to find if an index exists in the db
   *
   * @param indexname the name of the index
   * @param dbUserName the name of the db user accessing the db to retrieve the index
   */
  public static final String getIndexByname(String indexname, String dbUserName)
  {
    return(m_instance.getIndexByname(indexname, dbUserName));
  }

  /**
   * Returns the query used to find if an sequence exists in the db
   *
   * @param sequenceName the name of the sequence
   * @param dbUserName the name of the db user accessing the db to retrieve the sequence
   */
  public static final String getSequenceByName(String sequenceName, String dbUserName)
  {
    return(m_instance.getSequenceByName(sequenceName, dbUserName));
  }
}
