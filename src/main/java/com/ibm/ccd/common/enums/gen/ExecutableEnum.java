package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Title: ExecutableEnum
 * </p>
 * <p>
 * Description: <code>ExecutableEnum</code> is the class that represents the executable enum in Java.
 * </p>
 */
public final class ExecutableEnum extends NonLocalizedEnum
{

	/**
	 * The list of possible database names that can be put into the database.
	 */
	public static final String[] dbNames = { "CTGTODB",
			"SEARCH", 
			"DBTOMKT",
			"DOCSTORECOPY",
			"FETCHDBFILE",
			"FETCHDOCSTORE",
			"FETCHFTPFILE",
			"IMGTOFS",
			"ORDERIMPORTEXE",
			"POEXPORTEXE",
			"ROLLBACK",
			"CATALOG_DELETE",
			"CTR_ROLLBACK",
			"CTR_DELETE",
			"CCMUPDATEITEMS",
			"REPORTEXE",
			"SYNCEXE",
			"CATALOGTOCATALOGEXPORT",
			"IMPORTCOMPANYENV",
			"SEARCHREPORT"
		 };
	
	/**
	 * The list of string constants that will be the list of string objects of all Executable objects, in the
	 * same order as the dbNames array. 
	 */
	public static final String[] nonLocalizedStrValues = { 
		"com.ibm.ccd.connectivity.common.CtgToDb",
		"com.ibm.ccd.search.common.SearchJob",
		"com.ibm.ccd.connectivity.common.DbToMkt",
		"com.ibm.ccd.docstore.common.DocStoreCopy",
		"com.ibm.ccd.connectivity.common.FetchDbFile",
		"com.ibm.ccd.docstore.common.FetchDocStore",
		"com.ibm.ccd.connectivity.common.FetchFtpFile",
		"com.ibm.ccd.connectivity.common.ImgToFs",
		"trigo_orders.common.OrderImportExe",
		"trigo_orders.common.POExportExe",
		"com.ibm.ccd.content.common.Rollback",
		"com.ibm.ccd.content.common.CatalogDelete",
		"com.ibm.ccd.content.common.RollbackCtr",
		"com.ibm.ccd.content.common.DeleteCtr",
		"com.ibm.ccd.content.common.CcmUpdateItems",
		"com.ibm.ccd.report.common.ReportExe",
		"com.ibm.ccd.connectivity.common.SyncExe",
		"com.ibm.ccd.content.common.CatalogToCatalogExport",
		"com.ibm.ccd.envexpimp.common.EnvironmentImporter",
		"com.ibm.ccd.search.common.SearchReportJob"
	 };
		
	/**
	 * The list of int values that go into the database, in the same order as the dbNames array 
	 */
	public static final int[] intValues = new int[]
	  { 0, 
		 1, //SEARCH
		 2,	//DBTOMKT
		 3,	//DOCSTORECOPY
		 4, //FETCHDBFILE
		 5, //FETCHDOCSTORE
		 6, //FETCHFTPFILE
		 7, //IMGTOFS
		 8, // trigo orders import
		 9, // trigo po export
		 10,// rollback
		 11,// catalog delete
		 12,// rollback ctr
		 13,// delete ctr
		 14,// ccm update items 
		 15,// report exe
		 16,// SyncExe
		 17,// CatalogToCatalogExport
		 18,// ImportCompanyEnv
		 19 // SearchReportJob
	  };
	

	/**
	 * The integer representing the {@link Executable} <code>CTGTODB</code>.
	 */
	public static final int CTGTODB = 0;
	
	/**
	 * The integer representing the {@link Executable} <code>SearchJob</code>.
	 */
	public static final int SEARCH = 1;
	
	/**
	 * The integer representing the {@link Executable} <code>DbToMkt</code>.
	 */
	public static final int DBTOMKT = 2;
	
	/**
	 * The integer representing the {@link Executable} <code>DocStoreCopy</code>.
	 */
	public static final int DOCSTORECOPY = 3;
	
	/**
	 * The integer representing the {@link Executable} <code>FetchDbFile</code>.
	 */
	public static final int FETCHDBFILE = 4;
	
	/**
	 * The integer representing the {@link Executable} <code>FetchDocStore</code>.
	 */
	public static final int FETCHDOCSTORE = 5;
	
	/**
	 * The integer representing the {@link Executable} <code>FetchFtpFile</code>.
	 */
	public static final int FETCHFTPFILE = 6;
	
	/**
	 * The integer representing the {@link Executable} <code>ImgToFs</code>.
	 */
	public static final int IMGTOFS = 7;
			
	/**
	 * @see OrderImportExe
	 */
	public static final int ORDERIMPORTEXE = 8;
	
	/**
	 * @see POExportExe
	 */
	public static final int POEXPORTEXE = 9;
	
	/**
	 * @see Rollback
	 */
	public static final int ROLLBACK = 10;
	
	/**
	 * @see CatalogDelete
	 */
	public static final int CATALOG_DELETE = 11;
	
	/**
	 * @see RollbackCtr
	 */
	public static final int CTR_ROLLBACK = 12;
	
	/**
	 * @see DeleteCtr
	 */
	public static final int CTR_DELETE = 13;
	
	/**
	 * @see CcmUpdateItems
	 */
	public static final int CCMUPDATEITEMS = 14;
	
	/**
	 * @see ReportExe
	 */ 
	public static final int REPORTEXE = 15;
	
	/**
	 * @see SyncExe
	 */ 
	public static final int SYNCEXE = 16;
	
	/**
	 * @see CatalogToCatalogExport
	 */
	public static final int CATALOGTOCATALOGEXPORT = 17;
	
	/**
	 * @see EnvironmentImporter
	 */
	public static final int IMPORTCOMPANYENV = 18;
	
	/**
	 * @see SearchReportJob
	 */
	public static final int SEARCHREPORT = 19;
	
	/**
	 * The private array containing only private instances of the enum objects.
	 */
	private static final ExecutableEnum enums[] = new ExecutableEnum[]{
		new ExecutableEnum(dbNames[CTGTODB], nonLocalizedStrValues[CTGTODB], intValues[CTGTODB])
		
		,new ExecutableEnum(dbNames[SEARCH], nonLocalizedStrValues[SEARCH], intValues[SEARCH])
		
		,new ExecutableEnum(dbNames[DBTOMKT], nonLocalizedStrValues[DBTOMKT], intValues[DBTOMKT])
		
		,new ExecutableEnum(dbNames[DOCSTORECOPY], nonLocalizedStrValues[DOCSTORECOPY], intValues[DOCSTORECOPY])
		
		,new ExecutableEnum(dbNames[FETCHDBFILE], nonLocalizedStrValues[FETCHDBFILE], intValues[FETCHDBFILE])
		
		,new ExecutableEnum(dbNames[FETCHDOCSTORE], nonLocalizedStrValues[FETCHDOCSTORE], intValues[FETCHDOCSTORE])
		
		,new ExecutableEnum(dbNames[FETCHFTPFILE], nonLocalizedStrValues[FETCHFTPFILE], intValues[FETCHFTPFILE])
		
		,new ExecutableEnum(dbNames[IMGTOFS], nonLocalizedStrValues[IMGTOFS], intValues[IMGTOFS])
		
		,new ExecutableEnum(dbNames[ORDERIMPORTEXE], nonLocalizedStrValues[ORDERIMPORTEXE], intValues[ORDERIMPORTEXE])
		
		,new ExecutableEnum(dbNames[POEXPORTEXE], nonLocalizedStrValues[POEXPORTEXE], intValues[POEXPORTEXE])
		
		,new ExecutableEnum(dbNames[ROLLBACK], nonLocalizedStrValues[ROLLBACK], intValues[ROLLBACK])
		
		,new ExecutableEnum(dbNames[CATALOG_DELETE], nonLocalizedStrValues[CATALOG_DELETE], intValues[CATALOG_DELETE])
		
		,new ExecutableEnum(dbNames[CTR_ROLLBACK], nonLocalizedStrValues[CTR_ROLLBACK], intValues[CTR_ROLLBACK])
		
		,new ExecutableEnum(dbNames[CTR_DELETE], nonLocalizedStrValues[CTR_DELETE], intValues[CTR_DELETE])
		
		,new ExecutableEnum(dbNames[CCMUPDATEITEMS], nonLocalizedStrValues[CCMUPDATEITEMS], intValues[CCMUPDATEITEMS])
		
		,new ExecutableEnum(dbNames[REPORTEXE], nonLocalizedStrValues[REPORTEXE], intValues[REPORTEXE])
		
		,new ExecutableEnum(dbNames[SYNCEXE], nonLocalizedStrValues[SYNCEXE], intValues[SYNCEXE])
		
		,new ExecutableEnum(dbNames[CATALOGTOCATALOGEXPORT], nonLocalizedStrValues[CATALOGTOCATALOGEXPORT], intValues[CATALOGTOCATALOGEXPORT])
		
		,new ExecutableEnum(dbNames[IMPORTCOMPANYENV], nonLocalizedStrValues[IMPORTCOMPANYENV], intValues[IMPORTCOMPANYENV])
		
		,new ExecutableEnum(dbNames[SEARCHREPORT], nonLocalizedStrValues[SEARCHREPORT], intValues[SEARCHREPORT])
	};
	
	
	/**
	 * The {@link Executable} <code>CTGTODB</code>.
	 */
	public static final ExecutableEnum CTGTODB_ENUM = enums[CTGTODB];
		
	/**
	 * The {@link Executable} <code>SearchJob</code>.
	 */
	public static final ExecutableEnum SEARCH_ENUM = enums[SEARCH];

	/**
	 * The {@link Executable} <code>DbToMkt</code>.
	 */
	public static final ExecutableEnum DBTOMKT_ENUM = enums[DBTOMKT];

	/**
	 * The {@link Executable} <code>DocStoreCopy</code>.
	 */
	public static final ExecutableEnum DOCSTORECOPY_ENUM = enums[DOCSTORECOPY];

	/**
	 * The {@link Executable} <code>FetchDbFile</code>.
	 */
	public static final ExecutableEnum FETCHDBFILE_ENUM = enums[FETCHDBFILE];

	/**
	 * The {@link Executable} <code>FetchDocStore</code>.
	 */
	public static final ExecutableEnum FETCHDOCSTORE_ENUM = enums[FETCHDOCSTORE];

	/**
	 * The {@link Executable} <code>FetchFtpFile</code>.
	 */	
	public static final ExecutableEnum FETCHFTPFILE_ENUM = enums[FETCHFTPFILE];
	
	
	/**
	 * The {@link Executable} <code>ImgToFs</code>.
	 */
	public static final ExecutableEnum IMGTOFS_ENUM = enums[IMGTOFS];
	
	/**
	 * @see OrderImportExe
	 */
	public static final ExecutableEnum ORDERIMPORTEXE_ENUM = enums[ORDERIMPORTEXE];
		
	/**
	 * @see POExportExe
	 */
	public static final ExecutableEnum POEXPORTEXE_ENUM = enums[POEXPORTEXE];
	
	/**
	 * @see Rollback
	 */
	public static final ExecutableEnum ROLLBACK_ENUM = enums[ROLLBACK];
	
	/**
	 * @see CatalogDelete
	 */
	public static final ExecutableEnum CATALOG_DELETE_ENUM = enums[CATALOG_DELETE];
	
	/**
	 * @see RollbackCtr
	 */
	public static final ExecutableEnum CTR_ROLLBACK_ENUM = enums[CTR_ROLLBACK];
	
	/**
	 * @see DeleteCtr
	 */
	public static final ExecutableEnum CTR_DELETE_ENUM = enums[CTR_DELETE];
	
	/**
	 * @see CcmUpdateItems
	 */
	public static final ExecutableEnum CCMUPDATEITEMS_ENUM = enums[CCMUPDATEITEMS];

	/**
	 * @see ReportExe
	 */
	public static final ExecutableEnum REPORTEXE_ENUM = enums[REPORTEXE];

	/**
	 * @see SyncExe
	 */
	public static final ExecutableEnum SYNCEXE_ENUM = enums[SYNCEXE];
	
	/**
	 * @see CatalogToCatalogExport
	 */
	public static final ExecutableEnum CATALOGTOCATALOGEXPORT_ENUM = enums[CATALOGTOCATALOGEXPORT];
	
	/**
	 * @see EnvironmentImporter
	 */
	public static final ExecutableEnum IMPORTCOMPANYENV_ENUM = enums[IMPORTCOMPANYENV];
	
	/**
	 * @see SearchReportJob
	 */
	public static final ExecutableEnum SEARCHREPORT_ENUM = enums[SEARCHREPORT];

	/**
	 * Map of all the database names of this enum, mapped to the objects themselves.
	 */
	private static Map dbNameToEnum = new HashMap();

	/**
	 * Map of all the int values of this enum, as strings, mapped to the objects themselves.
	 */
	private static Map intValueToEnum = new HashMap();

	/**
	 * Static initializers run in textual order, so this block must stay after the enums array and
	 * both map declarations; otherwise the lookup tables are filled from unbuilt arrays or
	 * replaced by empty maps.
	 */
	static
	{
		// dbNames drives the loop but indexes enums and intValues too, so all three arrays must be
		// the same length and in the same order. A shorter array throws
		// ArrayIndexOutOfBoundsException here, which fails class loading.
		for(int i=0; i<dbNames.length; i++)
		{
			// HashMap.put keeps the last value for a key, so a repeated database name would leave
			// only the later enum reachable by that name.
			dbNameToEnum.put(dbNames[i], enums[i]);
			// Keys are the decimal text of the int, e.g. "" + 18 gives "18". getEnumFromIntValue
			// must build its key the same way or no lookup will match.
			intValueToEnum.put(""+intValues[i], enums[i]);
		}
	}

	/**
	 * Map of all the String values of this enum, mapped to the objects themselves.
	 */
	private static Map strValueToEnum = new HashMap();

	/**
	 * Runs after strValueToEnum is created and after the block above, again relying on textual
	 * order of static initialization.
	 */
	static
	{
		// Also indexes nonLocalizedStrValues and enums by dbNames position, so that array must
		// match dbNames in length and order.
		for(int i=0; i<dbNames.length; i++)
		{
			// A repeated string value would keep only the later enum, as with the database-name
			// map.
			strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
		}
	}

	/**
	 * This is the constructor for the enum.
	 * @param dbName  The string that will be inserted into the database table.
	 * @param strValue  The unlocalized text constant we keep in the Java code that represents the same thing as the
	 * database string and the enum integer representation.
	 * @param intValue   The integer corresponding to the enum, to compare enums and determine which enum
	 * we are dealing with.
	 */
	private ExecutableEnum(String dbName, String strValue,  int intValue)
	{
		// The constructor is private and only called in the enums array, so those nineteen objects
		// are the only instances and can be compared with ==.
		super(dbName, strValue, intValue);
	}

	/**
	 * Create a simple drop down ctrl out of this enum, with no initial value.
	 * @param name  The name of the control.
	 */
	public final static SelectInputCtrl newDropDown(String name)
	{
		// Passing null skips setValue, so no option is preset.
		return newDropDown(name, null);
	}

	/**
	 * Create a simple drop down ctrl out of this enum.
	 * @param name  The name of the control.
	 * @param value The initial value to select, or null for none.
	 */
	public final static SelectInputCtrl newDropDown(String name, String value)
	{
		// The string values and database names are passed as two parallel arrays, so entry i of
		// each refers to the same enum.
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		// A null value leaves the control as constructed; any other value is passed through as
		// given.
		if(value != null)
			ctrl.setValue(value);
		return ctrl;		
	}

	/**
	 * @return The enum array containing instances of this enum.
	 */
	public final static ExecutableEnum[] getEnums()
	{
		// Position i holds the enum whose int constant is i, e.g. getEnums()[SEARCH] is
		// SEARCH_ENUM.
		return enums;
	}

	/**
	 * @return The array of database names corresponding to all possible <code>Executable</code>
	 * objects.
	 */
	public final static String[] getDbNames()
	{
		// This is the array the lookup maps were built from; the maps were filled once at class
		// load and do not follow later changes to its elements.
		return dbNames;
	}

	/**
	 * @return The array of int values corresponding to all possible <code>Executable</code>
	 * objects.
	 */
	public final static int[] getIntValues()
	{
		// Same order as getDbNames(), so index i of both arrays describes one enum.
		return intValues;
	}

	/**
	 * Get an <code>Executable</code> object associated with a database corresponding 
	 * to one of the constants (that are also the database names) in this class.
	 * @param dbName  The name of the column value stored in the database, as a String.
	 * @return Null if no possible enum maps to the database name specified.
	 */
	public final static ExecutableEnum getEnumFromDbName(String dbName)
	{
		// Returns null for an unknown name, and also for a null name, since no null key is ever
		// stored.
		return (ExecutableEnum)dbNameToEnum.get(dbName);
	}

	/**
	 * Get an <code>Executable</code> object associated with the integer
	 * stored in the database column
	 * @param intValue   The int stored in the database column.
	 * @return    Null if no possible enum maps to this int, otherwise the enum.
	 */
	public final static ExecutableEnum getEnumFromIntValue(int intValue)
	{
		// Builds the same decimal-string key as the static block, so a value outside 0 to 18, such
		// as -1, returns null.
		return (ExecutableEnum)intValueToEnum.get(""+intValue);
	}

	/**
	 * @return The array of string objects corresponding to all possible <code>Executable</code>
	 * objects.
	 */
	public final static String[] getStrValues()
	{
		// Same order as getDbNames(); index i of both arrays describes one enum.
		return nonLocalizedStrValues;
	}

	/**
	 * Get an <code>Executable</code> object associated with one of the non-localized string values
	 * in this class.
	 * @param strName  The non-localized string value.
	 * @return Null if no possible enum maps to the string value specified.
	 */
	public final static ExecutableEnum getEnumFromStrValue(String strName)
	{
		// Matching is exact and case-sensitive; an unknown or null string returns null.
		return (ExecutableEnum)strValueToEnum.get(strName);
	}
	
}
