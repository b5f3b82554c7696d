/*
 * Describes one column of a generated table and turns it into SQL DDL text, a prepared-statement
 * placeholder and Java source for a field, getter and setter. The constructor stores the column
 * options, gets the Java and SQL names from the TableAndRowAdapterClassesGenerator and parses the
 * numeric options. It then dispatches on the type keyword to one dataType helper, which fills
 * java_type, default_value, db_type and, on iteration 2 only, db_type_other. The builder methods
 * read those fields afterwards. The static currentDbType and currentIteration are shared by all
 * instances and overwritten by every constructor, so the builders see the values set by the latest
 * construction.
 */
package com.ibm.ccd.common.generate.schema;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

class Attribute
{
	// ================================================
	//                  STRUCTURE
	// ================================================

	public static final  String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. " +
		"Copyright Northwind Corp. 2000, 2020 All Rights Reserved. " +
		"The source code for this program is not published or otherwise " +
		"divested of its trade secrets, irrespective of what has " +
		"been deposited with the U.S. Copyright Office." ;	

	
	/**
	 * Indent unit for both the generated SQL column lines and the generated Java members.
	 */
	static final String TAB = "    ";

	/**
	 * Type keywords accepted in the constructor's _type argument; any other keyword makes the
	 * constructor throw AustinException.
	 */
	static final String NUMBER_TYPE           = "number";
	static final String VARCHAR2_TYPE         = "varchar2";
	static final String XML_TYPE_DB2          = "xml";
	static final String XML_TYPE_ORACLE       = "xmltype";
	static final String CHAR_TYPE             = "char";
	static final String CHAR_STR_TYPE         = "char_str";
	static final String DATE_TYPE             = "date";
	static final String BLOB_TYPE             = "blob";
	static final String DB2_BIT_VARCHAR_TYPE  = "long varchar for bit data";
	static final String ORA_BIT_VARCHAR_TYPE  = "raw";

	/**
	 * Compared case-insensitively with "oracle" and "db2"; any other value leaves each helper's
	 * local default type in place, and null makes the isOracleInstance and isDb2Instance calls
	 * throw NullPointerException.
	 */
	public static String currentDbType;
	/**
	 * Only the value 2 makes the dataType helpers fill db_type_other; any other value leaves it
	 * null.
	 */
	public static int currentIteration; // current iteration of tableAndRow class

	/**
	 * These defaults are Java source text pasted into generated declarations, so
	 * DEFAULT_STRING_VALUE becomes the literal "" in the generated code, not an empty string.
	 */
	final String DEFAULT_NUMBER_VALUE = "-1";
	final String DEFAULT_STRING_VALUE = "\"\"";
	final String DEFAULT_XML_VALUE    = "null";
	final String DEFAULT_CHAR_VALUE   = "(char) 0";

	// ================================================
	//                      DATA
	// ================================================

	String name;  //  name of the column in input file
	/**
	 * Final type keyword for the current database, possibly with options appended, such as the DB2
	 * inline length for xml and blob.
	 */
	String db_type;  // database data type
	/**
	 * Stays null unless currentIteration was 2 at construction; buildSqlColumnOther needs it set.
	 */
	String db_type_other;  // data type for the other database
	Class java_type;
	/**
	 * Raw length text from the input; number columns may use the "precision,scale" form, which
	 * getLength cannot parse.
	 */
	String length;
	String lengthOther;
	String default_value;
	/**
	 * Taken from the generator's naming rules; insert_java_name keeps the unconverted input name.
	 */
	String java_name;
	String sql_name;
	String insert_java_name;

	String table_syn;
	boolean isseq = false;
	boolean isKey = false;
	boolean isMultiRow = false;
	boolean isRowOrder = false;
	boolean isCompress = false;
	boolean isModUserId = false;
	boolean isModTime = false;
	String db;
	/**
	 * Zero means no DB2 inline length clause for xml and blob columns.
	 */
	int col_inlineLength;
	boolean isLobCompact = false;
	boolean isSubstringOf = false;
	boolean useThisFlag = false;
	String substringOf;
	int maxCharsOnRow;
	int maxSearchLength;
	String substringOfVal;
	String useThisFlagVal;

	/**
	 * Used only in the constructor, to derive java_name and sql_name.
	 */
	TableAndRowAdapterClassesGenerator tableAndRow;

	// ================================================
	//                   METHODS
	// ================================================

	public Attribute (
		TableAndRowAdapterClassesGenerator _tableAndRow,
		String _name,
		String _type,
		String _length,
		String _lengthOther,
		boolean _isseq,
		boolean _isKey,
		boolean _isMultiRow,
		boolean _isRowOrder,
		boolean _isCompress,
		boolean _isModUserId,
		boolean _isModTime,
		String  _defaultValue,
		String _checkSuffix,
		String _className,
		String _maxSearchLength,
		String _maxCharsOnRow,
		String _useThisFlagVal,
		String _substringOfVal,
		String _table_syn,
		String _dbType,
		int _iter,
		String _col_inlineLength,
		boolean _isLobCompact)
		throws AustinException
	{
		// Set before the type helpers run, because they read these statics rather than parameters.
		currentDbType = _dbType;
		currentIteration = _iter;

		table_syn = _table_syn;

		// Start assigning data members

		tableAndRow = _tableAndRow;

		name = _name;

		length = _length;
		lengthOther = _lengthOther;

		isseq = _isseq;
		isKey = _isKey;
		isMultiRow = _isMultiRow;
		isRowOrder = _isRowOrder; 
		isCompress = _isCompress;
		isModUserId = _isModUserId;
		isModTime = _isModTime;

		// sql_name is later used both as the DDL column name and as the key looked up in the
		// primary-key list.
		java_name = tableAndRow.getJavaMemberColumnName(_name);
		insert_java_name = _name;
		sql_name  = tableAndRow.getSqlColumnName(_name);
		isLobCompact = _isLobCompact;

		// A null or empty value gives 0; non-numeric text throws NumberFormatException out of the
		// constructor.
		if (_col_inlineLength != null && !"".equals(_col_inlineLength)){
			col_inlineLength = Integer.parseInt(_col_inlineLength);
		} else {
			col_inlineLength = 0;
		}
		if (_maxSearchLength != null && !"".equals(_maxSearchLength)){
			maxSearchLength = Integer.parseInt(_maxSearchLength);
		} else {
			maxSearchLength = 0;
		}
		substringOfVal = _substringOfVal;
		useThisFlagVal = _useThisFlagVal;

		substringOf = _substringOfVal;
		// _substringOfVal must be non-null, since equals is called on it directly; any non-empty
		// value marks the column as a substring of another.
		if (!_substringOfVal.equals(""))
		{
			isSubstringOf = true;
		}
		// Only the exact text "on" turns the flag on; "ON" or "true" leave it false, and null
		// throws.
		useThisFlag = _useThisFlagVal.equals("on")? true : false;
		if (_maxCharsOnRow != null && !"".equals(_maxCharsOnRow))
		{
			maxCharsOnRow = Integer.parseInt(_maxCharsOnRow);
		}
		else
		{
			// The type dispatch that follows must run before the check generation below, because
			// it sets java_type.
			maxCharsOnRow = 0;
		}

		// NUMBER
		if (_type.equals(NUMBER_TYPE))
			dataTypeNUMBER(_name,_length,_defaultValue);

		// CHAR
		else if (_type.equals(CHAR_TYPE))
			dataTypeCHAR(_type,_length,_defaultValue);

		// char_str
		else if (_type.equals(CHAR_STR_TYPE))
			dataTypeCHAR_STR();

		// DATE
		else if (_type.equals(DATE_TYPE))
			dataTypeDATE();

		// VARCHAR2
		else if (_type.equals(VARCHAR2_TYPE))
			dataTypeVARCHAR2(_defaultValue);

		// XML
		else if (_type.equals(XML_TYPE_DB2) || _type.equals(XML_TYPE_ORACLE))
			dataTypeXML(_defaultValue, col_inlineLength, _isLobCompact);

		// BLOB
		else if (_type.equals(BLOB_TYPE))
			dataTypeBLOB(col_inlineLength, _isLobCompact);

		// BIT DATA (DB2)
		else if (_type.equals(DB2_BIT_VARCHAR_TYPE))
			dataTypeBIT_VARCHAR();
		// BIT DATA (ORACLE)
		else if (_type.equals(ORA_BIT_VARCHAR_TYPE))
			dataTypeBIT_VARCHAR();
		// INVALID
		else
			throw new AustinException("Invalid sql type '" + _type + "'");

		// Check code is generated only for a non-empty suffix, and it refers to the default
		// constant by name; for example, class "Item" and name "code" give
		// "ItemTable.CODE_DEFAULT_VALUE".
		if ( _checkSuffix != null && !_checkSuffix.equals("") )
		{
			TableAndRowAdapterClassesGenerator.genChecksFor(
				_checkSuffix,
				java_type,
				_className + "Table." + _name.toUpperCase() + "_DEFAULT_VALUE");
		}
	}

	/**
	 * Picks double, long or int from the parsed precision and scale. For "4,2" the scale is 2, so
	 * double; for "12" the result is [12,0] and precision above 9, so long; an empty length keeps
	 * the parser defaults [9,0], so int.
	 */
	private void dataTypeNUMBER(String _name, String _length, String _defaultValue)
	{
		// rv[0] -> length
		// rv[1] -> scale
		int[] rv = parseLength(_length);
		default_value = DEFAULT_NUMBER_VALUE;
		// Rejects, for example, "40" (precision above 38) and "3,5" (scale above precision); the
		// process exits instead of throwing.
		if (rv[0]<1 || rv[0]>38 || rv[1]<0 || rv[1]>rv[0])
		{
			System.err.println("Error in length attribute out-of-bounds; must be (]0,39],[0,38]), "
							   + "where (first nos >= second nos.). Got:  " + rv[0] + "," + rv[1]);
			System.exit(1);
		}

		// Only the default-value parsing below can throw here; java_type is always assigned before
		// parsing, so the catch block can name it.
		try
		{
			// double
			if (rv[1] > 0)
			{
				java_type = double.class;
				if (_defaultValue != null)
				{
					// "NULL" in any letter case maps to the type's MIN_VALUE constant text; other
					// text is parsed and reprinted, so "007" for an int becomes "7".
					if (_defaultValue.toUpperCase().equals("NULL"))
						default_value = "Double.MIN_VALUE";
					else
						default_value = (Double.parseDouble(_defaultValue) + "");
				}
				// Oracle keeps number and DB2 uses decimal; an unknown database also keeps number.
				String DECIMAL_TYPE = NUMBER_TYPE;
				if (isOracleInstance(currentDbType)) {
					DECIMAL_TYPE = NUMBER_TYPE;
				}
				else if (isDb2Instance(currentDbType)) {
					DECIMAL_TYPE = "decimal";
				}

				db_type = DECIMAL_TYPE;
				// Set the data type for the other database
				if (currentIteration == 2) {
					// On the second iteration the other database's keyword is recorded, which
					// mirrors the choice made for db_type.
					if (isOracleInstance(currentDbType))
						db_type_other = "decimal";
					else if (isDb2Instance(currentDbType))
						db_type_other = NUMBER_TYPE;				}
			}
			// long
			else if (rv[0] >9)
			{
				java_type = long.class;
				if (_defaultValue != null)
				{
					if (_defaultValue.toUpperCase().equals("NULL"))
						default_value = "Long.MIN_VALUE";
					else
						default_value = (Long.parseLong(_defaultValue) + "");
				}
				// Precision 10 through 38 with no scale lands here: bigint on DB2, number
				// otherwise.
				String LONG_TYPE = NUMBER_TYPE;
				if (isOracleInstance(currentDbType)) {
					LONG_TYPE = NUMBER_TYPE;
				}
				else if (isDb2Instance(currentDbType)) {
					LONG_TYPE = "bigint";
				}
				db_type = LONG_TYPE;

				// Set the data type for the other database
				if (currentIteration == 2) {
					if (isOracleInstance(currentDbType))
						db_type_other = "bigint";
					else if (isDb2Instance(currentDbType))
						db_type_other = NUMBER_TYPE;				}

			}
			// int
			else
			{
				java_type = int.class;
				if (_defaultValue != null)
				{
					if (_defaultValue.toUpperCase().equals("NULL"))
						default_value = "Integer.MIN_VALUE";
					else
						default_value = (Integer.parseInt(_defaultValue) + "");
				}

				String INTEGER_TYPE = NUMBER_TYPE;
				if (isOracleInstance(currentDbType)) {
					INTEGER_TYPE = NUMBER_TYPE;
				}
				else if (isDb2Instance(currentDbType)) {
					INTEGER_TYPE = "integer";
				}
				db_type = INTEGER_TYPE;

				// Set the data type for the other database
				if (currentIteration == 2) {
					if (isOracleInstance(currentDbType))
						db_type_other = "integer";
					else if (isDb2Instance(currentDbType))
						db_type_other = NUMBER_TYPE;
				}
			}
		}
		catch (NumberFormatException nfe)
		{
			// A default such as "abc" for an int column ends here; the process exits with status 1
			// rather than throwing to the caller.
			System.err.println("Incorrect default value specified for Attribute '" + _name + "' of type '" +
							   java_type.getName() + "': " +  _defaultValue);
			System.exit(1);
		}
	}

	/**
	 * The Java type comes from Utils; only the char.class result gets a character-literal default.
	 */
	private void dataTypeCHAR(String _type, String _length, String _defaultValue)
	{
		java_type = Utils.getJavaTypeFromDbType(_type,_length);
		if (java_type == char.class)
		{
			// Only the first character of the default is kept, so "yes" becomes 'y'; an empty
			// default string would throw StringIndexOutOfBoundsException.
			if (_defaultValue != null)
				default_value = ("'" + _defaultValue.charAt(0) + "'");
			else
				default_value = DEFAULT_CHAR_VALUE;
		}
		else
			default_value = DEFAULT_STRING_VALUE;
		// Both databases use char, so db_type and db_type_other are always "char" here.
		String CHAR_TYPE = "char";
		if (isOracleInstance(currentDbType)) {
			CHAR_TYPE = "char";
		}
		else if (isDb2Instance(currentDbType)) {
			CHAR_TYPE = "char";
		}

		db_type = CHAR_TYPE;

		// Set the data type for the other database
		if (currentIteration == 2) {
			if (isOracleInstance(currentDbType))
				db_type_other = "char";
			else if (isDb2Instance(currentDbType))
				db_type_other = "char";
		}
	}

	/**
	 * Unlike CHAR, always maps to String and ignores any given default, always using the
	 * empty-string literal.
	 */
	private void dataTypeCHAR_STR()
	{
		java_type = String.class;
		default_value = DEFAULT_STRING_VALUE;
		String CHAR_TYPE = "char";
		if (isOracleInstance(currentDbType)) {
			CHAR_TYPE = "char";
		}
		else if (isDb2Instance(currentDbType)) {
			CHAR_TYPE = "char";
		}
		db_type = CHAR_TYPE;

		// Set the data type for the other database
		if (currentIteration == 2) {
			if (isOracleInstance(currentDbType))
				db_type_other = "char";
			else if (isDb2Instance(currentDbType))
				db_type_other = "char";
		}
	}

	private void dataTypeDATE()
	{
		// Date columns get no initializer in buildJavaDeclaration, so this "null" default is not
		// written there.
		java_type = Date.class;
		default_value = "null";
		String DATE_TYPE = "date";
		if (isOracleInstance(currentDbType)) {
			DATE_TYPE = "date";
		}
		else if (isDb2Instance(currentDbType)) {
			// DB2 stores dates as timestamp, so getPreparedStatementString sees "date" only for
			// Oracle or an unknown database.
			DATE_TYPE = "timestamp";
		}
		db_type = DATE_TYPE;

		// Set the data type for the other database
		if (currentIteration == 2) {
			if (isOracleInstance(currentDbType))
				db_type_other = "timestamp";
			else if (isDb2Instance(currentDbType))
				db_type_other = "date";
		}
	}

	private void dataTypeVARCHAR2(String _defaultValue)
	{
		java_type = String.class;
		if (_defaultValue != null)
			default_value = "\"" + _defaultValue + "\"";
		else
			default_value = DEFAULT_STRING_VALUE;
		String VARCHAR_TYPE = "varchar2";
		if (isOracleInstance(currentDbType)) {
			VARCHAR_TYPE = "varchar2";
		}
		else if (isDb2Instance(currentDbType)) {
			VARCHAR_TYPE = "varchar";
		}
		db_type = VARCHAR_TYPE;

		// Set the data type for the other database
		if (currentIteration == 2) {
			if (isOracleInstance(currentDbType))
				db_type_other = "varchar";
			else if (isDb2Instance(currentDbType))
				db_type_other = "varchar2";
		}
	}

	private void dataTypeXML(String _defaultValue, int _inlineLength, boolean _isLobCompact)
	{
		java_type = String.class;
		String db2InlineString = "";
		if (_defaultValue != null)
			default_value = "\"" +  _defaultValue + "\"";
		else
			default_value = DEFAULT_XML_VALUE;
		// An unknown database leaves the type empty.
		String XML_TYPE = "";
		if (isOracleInstance(currentDbType)) {
			XML_TYPE = "xmltype";
		}
		else if (isDb2Instance(currentDbType)) {
			// The options are added only for DB2; for example, inline length 4000 with compaction
			// gives "xml inline length 4000 compact".
			if (_inlineLength > 0) {
				db2InlineString = " inline length " + _inlineLength;
			}
			if (_isLobCompact) {
				db2InlineString = db2InlineString + " compact";
			}
			XML_TYPE = "xml" + db2InlineString;
		}
		db_type = XML_TYPE;

		// Set the data type for the other database
		if (currentIteration == 2) {
			// The other-database keyword is the bare type, without the DB2 inline or compact
			// options.
			if (isOracleInstance(currentDbType))
				db_type_other = "xmltype";
			else if (isDb2Instance(currentDbType))
				db_type_other = "xml";
		}
	}

	private void dataTypeBLOB(int _inlineLength, boolean _isLobCompact)
	{
		// The Java type starts as java.sql.Blob and is replaced by the database-specific DBConst
		// class for Oracle or DB2.
		Class DB_BLOB_CLASS = java.sql.Blob.class;
		String BLOB_TYPE = "blob";
		String db2InlineString = "";
		if (isOracleInstance(currentDbType)) {
			BLOB_TYPE = "blob";
			DB_BLOB_CLASS = com.ibm.ccd.common.util.oracle.DBConst.DB_BLOB_CLASS;
		}
		else if (isDb2Instance(currentDbType)) {
			if (_inlineLength > 0) {
				db2InlineString = " inline length " + _inlineLength;
			}
			if (_isLobCompact) {
				db2InlineString = db2InlineString + " compact";
			}
			// DB2 blobs always declare a 1G size, then any inline and compact options, for example
			// "blob (1G) inline length 1024".
			BLOB_TYPE = "blob (1G)" + db2InlineString;

			DB_BLOB_CLASS = com.ibm.ccd.common.util.db2.DBConst.DB_BLOB_CLASS;
		}
		java_type = DB_BLOB_CLASS;
		default_value = "null";
		db_type = BLOB_TYPE;

		// Set the data type for the other database
		if (currentIteration == 2) {
			if (isOracleInstance(currentDbType))
				db_type_other = "blob (1G)";
			else if (isDb2Instance(currentDbType))
				db_type_other = "blob";
		}
	}

	private void dataTypeBIT_VARCHAR()
	{
		// Both bit-data keywords map here, and the resulting DDL keyword depends only on
		// currentDbType, not on which keyword was given.
		Class DB_BIT_VARCHAR_CLASS = com.ibm.ccd.common.util.LongVarcharForBitData.class;
		String VARCHAR_FOR_BIT_DATA_TYPE = "raw";
		if (isOracleInstance(currentDbType)) {
			DB_BIT_VARCHAR_CLASS = com.ibm.ccd.common.util.oracle.DBConst.DB_BIT_VARCHAR_CLASS;
			VARCHAR_FOR_BIT_DATA_TYPE = "raw";
		}
		else if (isDb2Instance(currentDbType)) {
			DB_BIT_VARCHAR_CLASS = com.ibm.ccd.common.util.db2.DBConst.DB_BIT_VARCHAR_CLASS;
			VARCHAR_FOR_BIT_DATA_TYPE = "long varchar for bit data";
		}

		java_type = DB_BIT_VARCHAR_CLASS;
		default_value = "null";
		db_type = VARCHAR_FOR_BIT_DATA_TYPE;

		// Set the data type for the other database
		if (currentIteration == 2) {
			if (isOracleInstance(currentDbType))
				db_type_other = "long varchar for bit data";
			else if (isDb2Instance(currentDbType))
				db_type_other = "raw";
		}
	}

	public int getLength()
	{
		// Throws NumberFormatException for an empty length or a "precision,scale" form such as
		// "4,2".
		return Integer.parseInt(length);
	}

	public int getLengthOther()
	{
		// Returns 0 for null, empty, or comma-containing values, so callers treat 0 as having no
		// separate length for the other database.
		int lengthOther = 0;
		if (this.lengthOther == null || this.lengthOther.equals("") || this.lengthOther.indexOf(",") > 0) {
			//TODO here we need parsing of length for number data type example 3,2
			return (lengthOther);
		} else {
			return Integer.parseInt(this.lengthOther);
		}
	}

	/**
	 * This method parses the given length (ex:"4,2")
	 * @param  String _length
	 * @return Array with parsed information [0] length, [1] scale.          
	 */
	private int[] parseLength(final String _length)
	{
		// The defaults 9 and 0 apply when the text has no tokens, so an empty length means
		// precision 9 and scale 0; a third token overflows the two-slot array and throws
		// ArrayIndexOutOfBoundsException.
		int[] res         = new int[2];
		res[0]            = 9;
		res[1]            = 0;
		StringTokenizer st= new StringTokenizer(_length,",");
		int i = 0;
		while (st.hasMoreTokens())
			res[i++]=Integer.parseInt(st.nextToken().trim());
		return res;
	}

	/**
	 * This method returns preparedStatement place holder for sql statements
	 * It handles the Oracle and DB2 difference's
	 * Ex: For Oracle: TO_DATE(?, 'DD-MON-RRRR HH24:MI:SS','NLS_DATE_LANGUAGE = AMERICAN') is specified as place holders for DATE
	 * @return  String.          
	 */
	public String getPreparedStatementString()
	{
		// Only a db_type of exactly "date" gets a conversion expression; every other type binds
		// with a bare "?".
		if (db_type.equals("date")) {
			String TIMESTAMP_BIND_STR = "TO_DATE(?, 'DD-MON-RRRR HH24:MI:SS','NLS_DATE_LANGUAGE = AMERICAN')";

			if (isOracleInstance(currentDbType)) {
				TIMESTAMP_BIND_STR = "TO_DATE(?, 'DD-MON-RRRR HH24:MI:SS','NLS_DATE_LANGUAGE = AMERICAN')";
			}
			else if (isDb2Instance(currentDbType)) {
				// Reached only if db_type was set to "date" while currentDbType was not db2 and
				// currentDbType later became db2.
				TIMESTAMP_BIND_STR = " ? ";
			}
			return TIMESTAMP_BIND_STR;
		}
		else {
			return "?";
		}
	}


	/**
	 * Produces one DDL line: indent, SQL name padded to 30, type, optional "(length)", then " not
	 * null" for key columns, an optional comma and a newline.
	 */
	public String buildSqlColumn(boolean _putComma, ArrayList _pkList, String _dbName)
	throws AustinException
	{
		String db_type_ = db_type;
		String col = TAB + StringUtils.padRight(sql_name,30,' ') + db_type_;

		String INTEGER_TYPE = NUMBER_TYPE;
		String LONG_TYPE = NUMBER_TYPE;
		boolean NUMBER_TYPE_LENGTH_FLAG = true;

		// On Oracle the length is always appended when given, for example number(4,2). On DB2
		// integer and bigint take no length, but decimal still gets "(4,2)".
		if (isOracleInstance(_dbName)) {
			INTEGER_TYPE = NUMBER_TYPE;
			LONG_TYPE = NUMBER_TYPE;
			NUMBER_TYPE_LENGTH_FLAG = true;
		}
		else if (isDb2Instance(_dbName)) {
			INTEGER_TYPE = "integer";
			LONG_TYPE = "bigint";
			NUMBER_TYPE_LENGTH_FLAG = false;
		}

		if ( (! db_type.equals(INTEGER_TYPE) && ! db_type.equals(LONG_TYPE)) ||
				NUMBER_TYPE_LENGTH_FLAG)
		{
			if ((! length.equals("")) )
				col +=  "(" + length + ")";
		}

		// Key columns are found by SQL name, so _pkList must hold SQL names rather than input
		// names.
		if ((! _pkList.isEmpty()) && (_pkList.contains(sql_name)))
		{
			col = StringUtils.padRight(col,17,' ') + " not null";
			if (_putComma)
				col += ",";
			col += "\n";
		}
		else
		{
			if (_putComma)
				col += ",";
			col += "\n";
		}
		return col;
	}

	/**
	 * Builds the same DDL line for the other database from db_type_other, so the Oracle and DB2
	 * rules are swapped compared with buildSqlColumn.
	 */
	public String buildSqlColumnOther(boolean _putComma, ArrayList _pkList, String _dbName)
	throws AustinException
	{
		String db_type_ = db_type_other;
		String colOther = TAB + StringUtils.padRight(sql_name,30,' ') + db_type_;

		String INTEGER_TYPE = NUMBER_TYPE;
		String LONG_TYPE = NUMBER_TYPE;
		boolean NUMBER_TYPE_LENGTH_FLAG = true;

		if (isOracleInstance(_dbName)) {
			INTEGER_TYPE = "integer";
			LONG_TYPE = "bigint";
			NUMBER_TYPE_LENGTH_FLAG = false;
		}
		else if (isDb2Instance(_dbName)) {
			INTEGER_TYPE = NUMBER_TYPE;
			LONG_TYPE = NUMBER_TYPE;
			NUMBER_TYPE_LENGTH_FLAG = true;
		}

		if ( (! db_type_other.equals(INTEGER_TYPE) && ! db_type_other.equals(LONG_TYPE)) ||
				NUMBER_TYPE_LENGTH_FLAG)
		{
			// Prefers lengthOther unless it is null, empty or "0", and otherwise falls back to the
			// main length; for example, lengthOther "0" and length "20" give "(20)".
			if (lengthOther != null && (! lengthOther.equals("")) && (! lengthOther.equals("0")) )
				colOther +=  "(" + lengthOther + ")";
			else if (! length.equals("")) {
				colOther +=  "(" + length + ")";
			}
		}

		if ((! _pkList.isEmpty()) && (_pkList.contains(sql_name)))
		{
			colOther = StringUtils.padRight(colOther,17,' ') + " not null";
			if (_putComma){
				colOther += ",";
			}
			colOther += "\n";
		}
		else
		{
			if (_putComma){
				colOther += ",";
			}
			colOther += "\n";
		}
		return colOther;
	}

	private boolean isDb2Instance(String _dbName) {
		// Throws NullPointerException for a null name; the comparison ignores case, so "DB2" also
		// matches.
		return _dbName.equalsIgnoreCase("db2");
	}

	private boolean isOracleInstance(String _dbName) {
		return _dbName.equalsIgnoreCase("oracle");
	}

	/**
	 * Emits a protected field. Date fields get no initializer; blob and bit-data fields are
	 * declared as byte[]; others use java_type.getName(), which gives "int" for a primitive and
	 * "java.lang.String" for strings.
	 */
	public String buildJavaDeclaration()
	throws AustinException
	{
		StringBuffer stringBuffer = new StringBuffer("");
		stringBuffer
			.append(TAB).append("protected ");

		if (db_type.equals("date"))
			stringBuffer
				.append(java_type.getName()).append(" ")
				.append(java_name).append(";\n");
		else
		{
			String BLOB_VARIABLE_DECLARATION_STR =  "byte[]";
			if (isOracleInstance(currentDbType)) {
				BLOB_VARIABLE_DECLARATION_STR =  "byte[]";
			}
			else if (isDb2Instance(currentDbType)) {
				BLOB_VARIABLE_DECLARATION_STR =  "byte[]";
			}
			// The length guard keeps substring from throwing on type keywords shorter than four
			// characters.
			if (db_type.length() >= 4 && db_type.substring(0,4).equals("blob"))
			{
				stringBuffer
					.append(BLOB_VARIABLE_DECLARATION_STR);
			}
			else if (db_type.equals(DB2_BIT_VARCHAR_TYPE))
			{
				stringBuffer
					.append(BLOB_VARIABLE_DECLARATION_STR);
			}
			else if (db_type.equals(ORA_BIT_VARCHAR_TYPE))
			{
				stringBuffer
				.append(BLOB_VARIABLE_DECLARATION_STR);
			}

			else
				stringBuffer
					.append(java_type.getName());
			// For example, an int column with default -1 gives "    protected int <java_name> =
			// -1;" followed by a newline.
			stringBuffer
				.append(" ").append(java_name).append(" = ")
				.append(default_value).append(";\n");
		}
		return stringBuffer.toString();
	}

	public String buildGetters()
	throws AustinException
	{
		// Returns only the call expression, for example "getCode()", built by camel-casing "get_"
		// plus the input name.
		String getter = StringUtils.toCamel("get_" + name,false);
		return "" + getter + "()";
	}

	public String buildGetSet()
	throws AustinException
	{
		String getter = StringUtils.toCamel("get_" + name, false);
		String setter = StringUtils.toCamel("set_" + name, false);
		StringBuffer returnString = new StringBuffer();

		// BLOB column types
		if ( db_type.length() >= 4 && db_type.substring(0, 4).equals(BLOB_TYPE)){
			returnString.append("  /**                                           \n") ;
			returnString.append("   * @return                                    \n") ;
			returnString.append("   */                                           \n") ;
			returnString.append("  public byte[] getBlobValue()               \n") ;
			returnString.append("  {                                             \n") ;
			returnString.append("\t\treturn m_blob;                              \n") ;
			returnString.append("  }                                             \n") ;
			returnString.append("                                                \n") ;
			returnString.append("                                                \n") ;
			returnString.append("  /**                                           \n") ;
			returnString.append("   * @return                                    \n") ;
			returnString.append("   */                                           \n") ;
			returnString.append("  public byte[] getBinaryDataValue()            \n") ;
			returnString.append("  {                                             \n") ;
			returnString.append("        return m_blob;                           \n") ;
			returnString.append("  }                                             \n") ;
			returnString.append("                                                \n") ;
			returnString.append(" \n") ;

			returnString.append(com.ibm.ccd.common.util.DBConst.getBlobGetterMethod(
					Utils.formatJavaDoc(getter),
					getter,
					java_name));
			returnString.append(com.ibm.ccd.common.util.DBConst.getBlobSetterMethod(
					Utils.formatJavaDoc(setter),
					setter,
					java_name));

		} else {
			String BLOB_VARIABLE_DECLARATION_STR =  "byte[]";
			if (isOracleInstance(currentDbType)) {
				BLOB_VARIABLE_DECLARATION_STR =  "byte[]";
			}
			else if (isDb2Instance(currentDbType)) {
				BLOB_VARIABLE_DECLARATION_STR =  "byte[]";
			}
			// Use this value as datatype for bit varchar in oracle and DB2
			String appropriateJavaType = (db_type.equals(DB2_BIT_VARCHAR_TYPE)||
                                          db_type.equals(ORA_BIT_VARCHAR_TYPE)) ?
								     BLOB_VARIABLE_DECLARATION_STR : java_type.getName();

			returnString.append(Utils.formatJavaDoc(getter));
			returnString.append(TAB + "public ");
			returnString.append(appropriateJavaType);
			returnString.append(" " + getter + "(){\n");
			returnString.append(TAB + TAB + "return " + java_name + ";\n");
			returnString.append(TAB + "}\n");
			returnString.append("\n");
			returnString.append(Utils.formatJavaDoc(setter));
			returnString.append(TAB + "public void " + setter + "(" + appropriateJavaType + " " + StringUtils.toCamel(name,false) + ") {\n");
			// Length checks apply only to String columns that are not XML; other types are
			// assigned directly.
			if ( (java_type == String.class &&
				  ! (db_type.substring(0,3).equals(XML_TYPE_DB2)) &&
				  (db_type != XML_TYPE_ORACLE) )
			) {
				int length;
				int lengthOther;
				// Char columns are checked against their declared length, or 1 when none is given.
				if ( (db_type.equals(CHAR_TYPE)) || (db_type.equals(CHAR_STR_TYPE)))
				{
					// A char column with no declared length is checked against 1.
					length = this.length.equals("") ? 1 : getLength();
					lengthOther = getLengthOther();
				}
				else
				{
					length = getLength();
					lengthOther = getLengthOther();
				}
				if ( isMultiRow ){
					// Its a multirow column. No value check required.
					returnString.append(TAB + TAB + java_name + " = " + StringUtils.toCamel(name,false) + ";\n");
				}
				else if (lengthOther > 0 && length != lengthOther) {
					// If currentDbType is neither oracle nor db2, neither branch is emitted and
					// the generated setter assigns nothing.
					if (currentDbType.equalsIgnoreCase("oracle")) {

						returnString.append("\n");
						returnString.append("    if(Const.ORACLE_INSTANCE)\n");
						returnString.append(TAB + TAB + java_name + " = " + Utils.buildCheckStringLength(StringUtils.toCamel(name,false),length) +";\n");

						returnString.append("    else if(Const.DB2_INSTANCE)\n");
						returnString.append(TAB + TAB + java_name + " = " + Utils.buildCheckStringLength(StringUtils.toCamel(name,false),lengthOther)+";\n");
						returnString.append("\n");
					}

					else if (currentDbType.equalsIgnoreCase("db2")) {

						returnString.append("\n");
						returnString.append("    if(Const.DB2_INSTANCE)\n");
						returnString.append(TAB + TAB + java_name + " = " + Utils.buildCheckStringLength(StringUtils.toCamel(name,false),length) +";\n");
						returnString.append("    else if(Const.ORACLE_INSTANCE)\n");
						returnString.append(TAB + TAB + java_name + " = " + Utils.buildCheckStringLength(StringUtils.toCamel(name,false),lengthOther)+";\n");
						returnString.append("\n");
					}
				} else {
					// Runs when there is no separate other-database length or both lengths match,
					// so a single check covers both databases.
					returnString.append(TAB + TAB + java_name + " = " + Utils.buildCheckStringLength(StringUtils.toCamel(name,false),length) +";\n");
				}
			} else {
				// Non-String and XML values are stored unchanged, with no length check.
				returnString.append(TAB + TAB + java_name + " = " + StringUtils.toCamel(name,false) + ";\n");
			}
			returnString.append(TAB + "}\n");
			returnString.append("\n");
		}
		return returnString.toString();
	}
}
