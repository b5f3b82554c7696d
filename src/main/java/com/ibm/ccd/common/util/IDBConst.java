package com.ibm.ccd.common.util;

/** Interface which declare all database-dependent constants to enforce
 * definition of all DB-dependent constants in the derived classes.
 */
public interface IDBConst {
  /**
   * Interface fields are implicitly public static final, so every implementing class inherits this
   * constant, and a change here reaches all of them.
   */
  public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. " +
    "Copyright Examplesoft Ltd 2000, 2020 All Rights Reserved. The source code for " +
    "this program is not published or otherwise divested of its trade secrets," +
    " irrespective of what has been deposited with the U.S. Copyright Office.";
  
  /** Generates sql which drops a table. */
  public String getDropTableStr(String tableName);
  /** Returns sql which gets the next value of a sequence
   *  @param sequenceName name of the sequence.
   *  @return string representing the next value short string.
   */
  public String getSequenceNextvalStr(String sequenceName);
  
  /**
   * Drops a sequence given the sequence name.
   * @param sequenceName name of the sequence.
   * @return a sql string for dropping a sequence.
   */
  public String getDropSequenceStr(String sequenceName);  
  
  /**
    * Returns the specific value str after registering the parameter obtained
    * from the column name and date part to the actual value.
    * @param columnName Name of column.
    */
   public String getTimeStampDatePartStr(String columnName);
   /** Gets a java.util.Date str represented by a column in the sql select list.
    * @param columnName name of the column which contains the timestamp 
    * @return a timestamp string extracted from a column with the given name
    */
   public String getTimeStampStr(String columnName);
   /**
    * Gets the rounded up timestamp for the given column.
    * @param columnName Column name to use
    */
   public String roundUpTimestamp(String columnName);
   /**
    * Takes a date value and returns SQL text, while getTIMESTAMP_BIND_STR further down takes no
    * argument.
    */
   public String getTimestampBindStr(String dateValue);
   /** Gets a formatted date string for the given expression
    * @param expr value to be converted
    * @param format the date format to use
    * @return the resulting date string */
   public String getDateFormatStr(String expr, String format);
   /**
    * Overload without a format argument; the implementation chooses which format is applied.
    */
   public String getDateFormatStr(String expr);
  
   /**
    * Gets the conversion of 'expr' to char. (Implementation Method)
    * @param expr The string representation of an expression. Could be
    * a column name, constant expression etc.
    * @return String representation of a SQL snippet which would
    * represent the SQL conversion from column 'expr' -> character.
    */
  public String getIntToChar(String expr);
  /**
      * Gets the conversion of 'expr' to int. (Implementation Method)
   * @param expr The string representation of an expression. Could be
   * a column name, constant expression etc.
      * @return String representation of a SQL snippet which would
      * represent the SQL conversion from column 'expr' -> int.
   */
  public String getCharToInt(String expr);
  
  /**
   * Returns SQL text that converts expr, in the same way as getCharToInt and getIntToChar.
   */
  public String getCharToDecimal(String expr);
  
  /**
   * startPos and occurrence are passed through as ints; the three-argument overload below leaves
   * the occurrence to the implementation.
   */
  public String getInstr(String expr, String searchStr, int startPos, int occurrence);
  
  public String getInstr(String expr, String searchStr, int startPos);
  
  public String getDateToChar(String expr);
  
  public String getNoWaitClause();
  
  /**
   * Returns SQL that limits tablename to the rows from value1 to value2 under columnName. The
   * implementation decides whether the bounds are inclusive.
   */
  public String getRowNumBetweenValue(String tablename, String columnName, String alias, int value1, int value2);
  
  public String getDynamicSelectionDateStr(String value);
  
  public String getDynamicSelectionDateTimeStr(String value);
  
  public String getDynamicSelectionRuleDateColumnStr(String columnName, String searchString);
  
  /**
   * Takes the javadoc, the getter name and the variable name as strings, not the objects, and
   * returns text built from them.
   */
  public String getBlobGetterMethod(String javaDocStr, String getter, String java_name);
  
  public String getBlobSetterMethod(String javaDocStr, String setter, String java_name);
  
  public String getBlobUpdateMethod();
  
  public String getBlobValueToStringStr(String java_name);
  
     /** Application checking the int/number mapping.
      *  @return boolean on whether to ensure that the length and precision
      *  of a number column is mapped to an appropriate int data type.
      *  (for example, if number(4,0) -> int)
      */
     public boolean isNUMBER_TYPE_LENGTH_FLAG();
     
  public String getNVL_CLAUSE();
     
     /**Gets the Java pattern used to store Date values.
      * @return String java pattern used to store dates.
      */
     public String getJAVA2DB_DATE();
     
     /**Gets the Java pattern used to store Date-time values.
   * @return String java pattern used to store dates-time values.
   */
     public String getJAVA2DB_DATETIME();
     
     public String getJAVA2DB_TIMESTAMP();
     
     public int getMINIMUM_MULTIROW_COLUMN_SIZE();
     
     public String getTERMINATE_STR();
     
     public String getTO_CHAR_FUNCTION_STR();
     
     //  Constants for column types
      /** Gets the Integer type. */
     public String getINTEGER_TYPE();
     
     /** Gets the varchar type. */
     public String getVARCHAR_TYPE();
     
     /** Gets the char type. */
     public String getCHAR_TYPE();
     
     /** Gets the date type. */
     public String getDATE_TYPE();
     
     /** Gets the decimal type. */
     public String getDECIMAL_TYPE();
     
     /** Gets the long type. */
     public String getLONG_TYPE();
     
     /** Gets the VARCHAR FOR BIT DATA TYPE */
     public String getVARCHAR_FOR_BIT_DATA_TYPE();

     /** Gets blob type*/
     public String getBLOB_TYPE();
     
     public String getBLOB_VARIABLE_DECLARATION_STR() ;

     /** Gets Dummy columns used in the database system. */
     public String getDUMMY_ALIAS_01();
     public String getDUMMY_ALIAS_02();
     public String getDUMMY_ALIAS_03();
  
     /**Gets the date bind string. */
     public String getDATE_BIND_STR();
     
  /** Commit string defined for transaction
   */
  public String getCOMMIT_STR();

  /** Committed read isolation level string.
   */
  public String getCOMMITTED_READ_ISOLATION_LEVEL_SPECIFIER();

  /**
   * Abstract method to obtain the blobget(ResultSet) method call.
   */
  public String getGET_BLOB_VALUE_METHOD();

  /**
   * Counterpart of getGET_BLOB_VALUE_METHOD for columns that may hold either a blob or a bit
   * varchar value.
   */
  public String getGET_BLOB_OR_BIT_VARCHAR_VALUE_METHOD();

  /**
   * Returns the commit off string.
   */
  public String getCOMMIT_OFF_STR();

  /**
   * Returns the commit on string.
   */
  public String getCOMMIT_ON_STR();


  /**
   * Value used for the NOLOGGING Option found in the CREATE TABLE statement
   */
  public String getNOLOGGING();

  /** Return NULL string to be used when referencing a date column */
  public String getDB_DATE_NULL_STR();

  /**
    * Return NULL string to be used when referencing a number */
  public String getDB_NUMBER_NULL_STR();

    /**
     * Determine if the db minus set operator is minus or except
     */
    public String getMINUS_SET_OPERATOR();

  /**
   * Return NULL string to be used when referencing an integers */
  public String getDB_INTEGER_NULL_STR();

  /**
   * Return NULL string to be used when referencing varchar2 columns */
  public String getDB_VARCHAR2_NULL_STR();

  /**
    * Return NULL Date string to be used for db.*/
  public String getNULL_DATE();

  /** Gets the database number sql type. */
  public int getDB_NUMBER_SQL_TYPE();

  /** Gets database number type scale. */
  public int getDB_NUMBER_SQL_TYPE_SCALE();

  public String getSCC_TIMESTAMP_BIND_STR();

  /**
   * Return bind string to be used when referencing a timestamp.
   */
  public String getTIMESTAMP_BIND_STR();

  /** Abstract method for the load file table space */
  public String getTblSpcStr(String tblTablespaceName, String indxTablespaceName, String objectType);

  /**
   * Takes only a row count and no offset; for a row window use getRowNumBetweenValue.
   */
  public String getLimitRowsClause(int p_numRows);

  /**
   * Takes the same single argument as getLimitRowsClause, but the two may return different SQL
   * text, so callers must not swap them.
   */
  public String getLimitRowsClause2(int p_numRows);

  /**
   * Sequence names and the schema, dbUserName, are plain strings here, as in the three lookups that
   * follow.
   */
  public String getSequenceListQueryByNameAndIncrement(String sequencesToUse, String dbUserName, int sequenceBatchSize);

  public String getSequenceIncrementByName(String sequenceName, String dbUserName);

  public String getIndexByname(String indexname, String dbUserName);

  public String getSequenceByName(String sequenceName, String dbUserName);

    /**
    * Return standard length of datetime value
    */
    public int getSTANDARD_DATE_STRING_LENGTH();

  /**
   * Start position used for substring expressions; callers read it from here instead of assuming a
   * fixed base.
   */
  public int getSUBSTR_START_INDEX();

  public String getGENSCHEMA_USETHIS_SEARCH_COLUMN();

  public String getDB_SYS_DATE();

  /**
   * Gets the database name.
   */
  public String getDBNAME();

  public String getDB2JAVA();

  /**
   * return db specific import for standard header - blob etc.
   */
  public String getDB_SPECIFIC_CLASS_HEADER_IMPORT_STR();

  /**
   * return the class used for bit varchar values.
   */
  public Class getDB_BIT_VARCHAR_CLASS();

  /**
   * Returns a raw Class, as getDB_BIT_VARCHAR_CLASS does.
   */
  public Class getDB_BLOB_CLASS();

  public String getBIT_VARCHAR_TYPE_TABLEROWADAPTOR_STR();

  public String getBLOB_TYPE_TABLEROWADAPTOR_STR();

  public String getBIT_VARCHAR_STR();

  /**
   * Upper length bound as an int, to be used together with getBIT_VARCHAR_STR.
   */
  public int getBIT_VARCHAR_MAXIMUM_LENGTH();

 /**
   * Blob insert method placed in TableRowAdaptor instances.
   */
  public String getDB_BLOB_INSERT_STR();

  public String getDB_BLOB_DEFAULT_VALUE_STR();

    public String getDB_SPECIFIC_TABLE_CLASS_HEADER_IMPORT();

    /**
     * specifies if the table space name needs to be specified in create table clause
     * along with logging attribute.
     */
    public boolean isDB_MANAGED_TBLSPACES_FLAG();

   public String getEXPLAINPLAN_STMT_ID();

   public String getPLAN_TABLE_NAME();

   public String getINSTR();

   public String getINDEX_CREATION_OPTIONS();
   
   public String getROWID();
   
   public String getGET_FIRST_ROW();

}
