/*
 * Describes the tctg_cta_categ_tree_attribute table's schema and reads its rows. A static block
 * fills shared maps once at class load with column details, index details and DROP/CREATE/synonym
 * SQL for the configured database type, and the IGenDBTable getters read those maps. The static
 * query helpers pass int and String parameter arrays to an IDBContext under QueryXML statement
 * keys. The select helpers hand the query to the singleton from inst(), whose process walks every
 * row through processRecord and returns a GenCtgCtaCategTreeAttribute array. Static initializers
 * run top to bottom, so IS_ORACLE and IS_DB2 are set before the static block reads them.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This is the generated table object for the
 * <code>TCTG_CTA_CATEG_TREE_ATTRIBUTE</code> table.
 * <BR> <b>Table Attributes:</b><ul>
 * <li><b>Source Table:</b> TCTG_CTA_CATEG_TREE_ATTRIBUTE</li>
 * </ul> 
 */
public class GenCtgCtaCategTreeAttributeTable implements IRsProcessor, IGenDBTable
{
    //
    // Static and runtime members.
    //
    public static Logger logger = Logger.getLogger(GenCtgCtaCategTreeAttributeTable.class.getName());

    // Sequence allocation state; no column of this table is sequenced.
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * These stay at -1 here; both insert methods take every column value, ids included, from the
     * caller.
     */
    private static int m_currentValue = -1;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;

    /**
     * @see com.ibm.ccd.common.db.IGenDBTable#getTableName()
     */
    public String getTableName()
    {
        // Lower-case physical name, matching the name used in the DDL strings built by the static
        // block.
        return "tctg_cta_categ_tree_attribute";
    }

    /**
     * @see com.ibm.ccd.common.db.IGenDBTable#getColumns()
     */
    public ArrayList getColumns()
    {
        // Returns the shared static list itself, so a caller that changes it changes it for every
        // user of the class.
        return tableColumns;
    }

    /**
     * Length of the given column, as recorded in its column information.
     */
    private static int getColumnLength(String multiRowColName)
    {

        // The key is the short column name registered in the static block, such as "name" rather
        // than "cta_name". For example, "name" maps to index 2, whose LENGTH is "100", so the
        // result is 100. An unregistered key gives a null Integer, and unboxing it throws
        // NullPointerException.
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));

    }

    /**
     * @see com.ibm.ccd.common.db.IGenDBTable#getIndexes()
     */
    public HashMap getIndexes()
    {
        return indexes;
    }

    /**
     * @see com.ibm.ccd.common.db.IGenDBTable#getIndexList()
     */
    public ArrayList getIndexList()
    {
        return indexList;
    }

    /**
     * @see com.ibm.ccd.common.db.IGenDBTable#getIndexType(java.lang.String)
     */
    public String getIndexType(String indexName)
    {
        // indexInfo is keyed by the upper-case names "ICTG_CTA_0" and "ICTG_CTA_1", so a
        // lower-case name finds nothing and returns null.
        HashMap indexStructure = indexInfo.get(indexName);

        if (null != indexStructure)
            return (String) indexStructure.get("TYPE");
        return null;
    }

    /**
     * @see com.ibm.ccd.common.db.IGenDBTable#isIndexUnique(java.lang.String)
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        // Both registered indexes are typed NON_UNIQUE_INDEX, so this is false for them. It is
        // also false for an unknown name, whose type is null.
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    /**
     * @see com.ibm.ccd.common.db.IGenDBTable#getIndexColumns(java.lang.String)
     */
    public ArrayList getIndexColumns(String indexName)
    {
        // Unknown names give null. A known name returns the shared column list, in upper case and
        // in index order.
        return (ArrayList) getIndexes().get(indexName);
    }

    /**
     * @see com.ibm.ccd.common.db.IGenDBTable#getDropSql()
     */
    public String getDropSql()
    {
        // DROP_STMT is stored only when db_type is oracle or db2, so any other configured type
        // makes this return null.
        if (null != tableInfo)
            return tableInfo.get("DROP_STMT");
        return null;
    }

    /**
     * @see com.ibm.ccd.common.db.IGenDBTable#getCreateSql()
     */
    public String getCreateSql()
    {
        // The returned text still holds a {0} placeholder after the closing parenthesis, which the
        // caller must replace before running it. The result is null when db_type is neither oracle
        // nor db2.
        if (null != tableInfo)
            return tableInfo.get("CREATE_STMT");
        return null;
    }

    /**
     * @see com.ibm.ccd.common.db.IGenDBTable#getSynonymSql()
     */
    public String getSynonymSql()
    {
        // Unlike the drop and create statements, the synonym text is stored for every db_type, so
        // this is not null even when those are.
        if (null != tableInfo)
            return tableInfo.get("SYNONYM_STMT");
        return null;
    }

    /**
     * @see com.ibm.ccd.common.db.IGenDBTable#getIndexDropSql(java.lang.String)
     */
    public String getIndexDropSql(String indexName)
    {
        // Same upper-case key rule as getIndexType; a lower-case index name gives null.
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
            return (String) indexStructure.get("DROP_STMT");
        return null;
    }

    /**
     * @see com.ibm.ccd.common.db.IGenDBTable#getIndexCreateSql(java.lang.String)
     */
    public String getIndexCreateSql(String indexName)
    {
        // The create text ends with a {0} placeholder on its last line, just as the table create
        // text does.
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
            return (String) indexStructure.get("CREATE_STMT");
        return null;
    }

    /**
     * Passed to toArray so that the result's runtime type is GenCtgCtaCategTreeAttribute[]. That
     * is what lets callers cast the result of execute.
     */
    private Object[] _arrayTypeObj = GenCtgCtaCategTreeAttribute.EMPTY_ARRAY;
    /**
     * One shared instance serves every query. The instance holds no per-call state, and the
     * constructor is empty, so creating it this early in class initialization is harmless.
     */
    private static GenCtgCtaCategTreeAttributeTable _inst = new GenCtgCtaCategTreeAttributeTable();

    public static IRsProcessor inst()
    {
        return _inst;
    }

    /**
     * Read once at class load. The comparison ignores case. For any other db_type value both flags
     * are false, which leaves TYPE, DROP_STMT and CREATE_STMT unset.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");

    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase(
            "oracle");
    
    /**
     * Default value of the CompanyId member. 
     */
    public static int COMPANY_ID_DEFAULT_VALUE;
    
    
    /**
     * Default value of the CatTreeId member. 
     */
    public static int CAT_TREE_ID_DEFAULT_VALUE;
    
    
    /**
     * Default value of the Name member. 
     */
    public static String NAME_DEFAULT_VALUE;
    
    
    /**
     * Default value of the Value member. 
     */
    public static String VALUE_DEFAULT_VALUE;
    
    
    /**
     * Default value of the VersionId member. 
     */
    public static int VERSION_ID_DEFAULT_VALUE;
    
    
    /**
     * Default value of the NextVersionId member. 
     */
    public static int NEXT_VERSION_ID_DEFAULT_VALUE;
    
    
    /**
     * Data structure to hold column information.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();

    /**
     * Data structure to hold column name to index
     * mapping.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();

    /**
     * Table information.
     */
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();

    /**
     * Data structure to hold the columns of each index.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();

    /**
     * Data structure to hold index list.
     */
    public static ArrayList<String> indexList = new ArrayList<String>();

    /**
     * Data structure to hold index information.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    /**
     * Runs once, after all field initializers above it. It therefore sees the final IS_ORACLE and
     * IS_DB2 values and the empty collections it fills.
     */
    static
    {
        //
        // columns.   
        	int column = 0;
        	
            // cta_company_id
        	HashMap<String, String> info = new HashMap<String, String>();
        	
            // NAME holds the physical column name with the cta_ prefix, while columnNameToIndex
            // below is keyed without it.
            info.put("NAME", "cta_company_id");
        
        	// Only one branch can match. When neither flag is set, this column's map has no TYPE
        	// entry.
        	if (IS_ORACLE)
                info.put("TYPE", "number");
        	else if (IS_DB2)
                info.put("TYPE", "integer");
        
        	// Lengths are kept as strings, and getColumnLength parses them only when asked.
        	info.put("LENGTH", "9");
        
            tableColumns.add(info);
        	// The post-increment stores index 0 for "company_id" and leaves column at 1 for the
        	// next entry.
        	columnNameToIndex.put("company_id", column++);
        // cta_cat_tree_id
        	info = new HashMap<String, String>();
        	
            info.put("NAME", "cta_cat_tree_id");
        
        	if (IS_ORACLE)
                info.put("TYPE", "number");
        	else if (IS_DB2)
                info.put("TYPE", "integer");
        
        	info.put("LENGTH", "9");
        
            tableColumns.add(info);
        	// The same pattern gives "cat_tree_id" index 1, and each later column gets the next
        	// index.
        	columnNameToIndex.put("cat_tree_id", column++);
        // cta_name
        	info = new HashMap<String, String>();
        	
            info.put("NAME", "cta_name");
        
        	if (IS_ORACLE)
                info.put("TYPE", "varchar2");
        	else if (IS_DB2)
                info.put("TYPE", "varchar");
        
        	// 100 matches the length the row object enforces on name through checkStringLength.
        	info.put("LENGTH", "100");
        
            tableColumns.add(info);
        	columnNameToIndex.put("name", column++);
        // cta_value
        	info = new HashMap<String, String>();
        	
            info.put("NAME", "cta_value");
        
        	if (IS_ORACLE)
                info.put("TYPE", "varchar2");
        	else if (IS_DB2)
                info.put("TYPE", "varchar");
        
        	// 880 matches the length the row object enforces on value.
        	info.put("LENGTH", "880");
        
            tableColumns.add(info);
        	columnNameToIndex.put("value", column++);
        // cta_version_id
        	info = new HashMap<String, String>();
        	
            info.put("NAME", "cta_version_id");
        
        	if (IS_ORACLE)
                info.put("TYPE", "number");
        	else if (IS_DB2)
                info.put("TYPE", "integer");
        
        	// The two version columns record precision and scale as "9, 0" rather than a single
        	// number.
        	info.put("LENGTH", "9, 0");
        
            tableColumns.add(info);
        	columnNameToIndex.put("version_id", column++);
        // cta_next_version_id
        	info = new HashMap<String, String>();
        	
            info.put("NAME", "cta_next_version_id");
        
        	if (IS_ORACLE)
                info.put("TYPE", "number");
        	else if (IS_DB2)
                info.put("TYPE", "integer");
        
        	info.put("LENGTH", "9, 0");
        
            tableColumns.add(info);
        	columnNameToIndex.put("next_version_id", column++);
        
// Oracle is chosen here.
        if (IS_ORACLE)
        {
            // The Oracle drop adds cascade constraints; the DB2 drop just below does not.
            tableInfo.put("DROP_STMT", "\n drop table tctg_cta_categ_tree_attribute cascade constraints;");
            tableInfo.put(
                "CREATE_STMT",
                "\n" +
                " create table tctg_cta_categ_tree_attribute\n" +
                " ( \n" +
                     "     cta_company_id                number(9),\n" +
                     "     cta_cat_tree_id               number(9),\n" +
                     "     cta_name                      varchar2(100),\n" +
                     "     cta_value                     varchar2(880),\n" +
                     "     cta_version_id                number(9, 0),\n" +
                     "     cta_next_version_id           number(9, 0)\n" +
                 " ) {0} ;\n" +
                " \n ");
       }
        
// DB2 is chosen here.
        else if (IS_DB2)
        {
            // The DB2 definitions use plain integer for every id column and so carry no length,
            // while the Oracle ones state number(9) or number(9, 0).
            tableInfo.put("DROP_STMT", "\n drop table tctg_cta_categ_tree_attribute;");
            tableInfo.put(
                "CREATE_STMT",
                "\n" +
                " create table tctg_cta_categ_tree_attribute\n" +
                " ( \n" +
                     "     cta_company_id                integer,\n" +
                     "     cta_cat_tree_id               integer,\n" +
                     "     cta_name                      varchar(100),\n" +
                     "     cta_value                     varchar(880),\n" +
                     "     cta_version_id                integer,\n" +
                     "     cta_next_version_id           integer\n" +
                 " ) {0} ;\n" +
                " \n ");
        }
        
        // Stored after the database-specific branch, so it is present for every db_type.
        tableInfo.put(
            "SYNONYM_STMT",
            "\n" +
            " drop synonym cta;\n" +
            " create synonym cta for tctg_cta_categ_tree_attribute;\n" +
             " \n ");
    // Index ictg_cta_0 : List of columns for this index
    ArrayList<String> indexColumns = new ArrayList<String>();
    
        // Index ictg_cta_0 : Information structure.
        HashMap<String, String> indexStructure = new HashMap<String, String>();
    	
        // The list order matches the column order in this index's CREATE_STMT. The names are upper
        // case, unlike the lower-case names in tableColumns.
        indexColumns.add("CTA_CAT_TREE_ID");
        indexColumns.add("CTA_NEXT_VERSION_ID");
        indexColumns.add("CTA_VERSION_ID");
        indexColumns.add("CTA_COMPANY_ID");
        indexColumns.add("CTA_NAME");
        indexColumns.add("CTA_VALUE");
    
		// Add to internal structures.
        indexes.put("ICTG_CTA_0", indexColumns);
        // indexList keeps registration order, ICTG_CTA_0 then ICTG_CTA_1, whereas the indexes
        // HashMap has no defined order.
        indexList.add("ICTG_CTA_0");
        
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        // The index drop names only the index, with no table, for both database types.
        indexStructure.put("DROP_STMT", "drop index ictg_cta_0;");
        indexStructure.put(
            "CREATE_STMT",
            "create index ictg_cta_0 on tctg_cta_categ_tree_attribute (" +
            "\n         cta_cat_tree_id," +
            "\n         cta_next_version_id," +
            "\n         cta_version_id," +
            "\n         cta_company_id," +
            "\n         cta_name," +
            "\n         cta_value" +
            "\n )" +
            "\n {0};");
        indexInfo.put("ICTG_CTA_0", indexStructure);
    // Index ictg_cta_1 : List of columns for this index
    indexColumns = new ArrayList<String>();
    
        // Index ictg_cta_1 : Information structure.
        indexStructure = new HashMap<String, String>();
    	
        // This index leads with cta_name, while ictg_cta_0 leads with cta_cat_tree_id; it also
        // leaves out cta_version_id and cta_value.
        indexColumns.add("CTA_NAME");
        indexColumns.add("CTA_CAT_TREE_ID");
        indexColumns.add("CTA_NEXT_VERSION_ID");
        indexColumns.add("CTA_COMPANY_ID");
    
		// Add to internal structures.
        indexes.put("ICTG_CTA_1", indexColumns);
        indexList.add("ICTG_CTA_1");
        
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_cta_1;");
        indexStructure.put(
            "CREATE_STMT",
            "create index ictg_cta_1 on tctg_cta_categ_tree_attribute (" +
            "\n         cta_name," +
            "\n         cta_cat_tree_id," +
            "\n         cta_next_version_id," +
            "\n         cta_company_id" +
            "\n )" +
            "\n {0};");
        indexInfo.put("ICTG_CTA_1", indexStructure);

        // Default values used for NULL columns.
        COMPANY_ID_DEFAULT_VALUE = -1;
        // These match the row object's no-arg constructor values, so a NULL column reads back the
        // same as a field that was never set.
        CAT_TREE_ID_DEFAULT_VALUE = -1;
        NAME_DEFAULT_VALUE = "";
        VALUE_DEFAULT_VALUE = "";
        VERSION_ID_DEFAULT_VALUE = -1;
        NEXT_VERSION_ID_DEFAULT_VALUE = -1;
    }

    /**
     * All state is static, so nothing needs setting up per instance.
     */
    public GenCtgCtaCategTreeAttributeTable ()
    {
    }
    
   
    /**
     * Process the record contained in the result set.  The method assumes
	 * that the resultset is positioned at the correct row.
	 * @see com.ibm.ccd.common.db.IRsProcessor#process(java.sql.ResultSet)
     */
    public Object process(ResultSet rs)
        throws AustinException, SQLException
    {
        ArrayList results = new ArrayList();
		int i = 0;
        
        // Timing spans the row loop and the array conversion, and uses the same label for begin
        // and end.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        // next() is called before each read, so the first row read is the one after the cursor's
        // current position; a fresh result set yields all of its rows.
        while (rs.next())
        {
        	i++;
            Object o = processRecord(rs);
            // processRecord always builds a new object, so in practice every row read is added.
            if (o != null)
            {
                results.add(o);
            }
        }

        // With no rows, ArrayList.toArray returns the given zero-length array itself, so callers
        // get the shared EMPTY_ARRAY instance.
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
	    return res;
    }

    /**
     * Process a single result set record.
     * @param rs
     * @return a db type object representing the record.
     * @throws AustinException
     * @throws SQLException
     */
    public static GenCtgCtaCategTreeAttribute processRecord(ResultSet rs)
		throws AustinException, SQLException
	{
        
// getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0, right after that
// getInt and before the next getter. For example, a NULL company id gives 0, wasNull is true, and
// the result is -1; a stored 0 stays 0.
int intVal;
        
		// getString returns null for SQL NULL, so string columns need no wasNull check.
		String xmlVal;
        // The indexes 1 to 6 assume the select lists columns in table order. The constructor then
        // cuts name and value to 100 and 880 characters through checkStringLength.
        GenCtgCtaCategTreeAttribute rowValue = new GenCtgCtaCategTreeAttribute(
          // CompanyId.
        
                (intVal = rs.getInt(1)) == 0
                    ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal)
                    : intVal           
        ,
            
          // CatTreeId.
        
                (intVal = rs.getInt(2)) == 0
                    ? (rs.wasNull() ? CAT_TREE_ID_DEFAULT_VALUE : intVal)
                    : intVal           
        ,
            
          // Name.
        
                (xmlVal = rs.getString(3)) == null ? NAME_DEFAULT_VALUE : xmlVal       
        ,
            
          // Value.
        
                (xmlVal = rs.getString(4)) == null ? VALUE_DEFAULT_VALUE : xmlVal       
        ,
            
          // VersionId.
        
                (intVal = rs.getInt(5)) == 0
                    ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal)
                    : intVal           
        ,
            
          // NextVersionId.
        
                (intVal = rs.getInt(6)) == 0
                    ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal)
                    : intVal           
        );
		return rowValue;
	}

	/**
	 * Execute a raw query.
	 * @param dbCtx
	 * @param query
     * @return populated array of type GenCtgCtaCategTreeAttribute
	 * @throws AustinException
	 */
	public static GenCtgCtaCategTreeAttribute[] execDynQuery(IDBContext dbCtx, String query)
        throws AustinException
	{
		// The query text runs as given, with no parameters. The cast holds because process builds
		// its array from _arrayTypeObj.
		return (GenCtgCtaCategTreeAttribute[]) dbCtx.newQuery(query).execute(GenCtgCtaCategTreeAttributeTable.inst());
	}

    
		/**
		 * This method inserts a single row into the table <code>TCTG_CTA_CATEG_TREE_ATTRIBUTE</code>.
		 * @param dbCtx
		 * @param argVal
		 * @return number of rows inserted.
		 * @throws AustinException
		 */
	public static int insert(IDBContext dbCtx,  GenCtgCtaCategTreeAttribute argVal)
        throws AustinException
	{
        // Useful extractors.
        GenCtgCtaCategTreeAttribute value = argVal;
        // The localized failure message is resolved up front from the current context, even when
        // the insert succeeds.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgCtaCategTreeAttribute"} ).toString();        // We don't sequence any field.
        // Ints and strings travel in separate arrays, so the table's column order, with name and
        // value between the ids, is not kept. The order within each array is companyId, catTreeId,
        // versionId, nextVersionId, then name, value.
        int[] aiParams = new int[] 
               {                      value.getCompanyId()              ,                      value.getCatTreeId()              ,                      value.getVersionId()              ,                      value.getNextVersionId()               };
        String[] asParams = new String[] 
               {                      value.getName()              ,                      value.getValue()               };
        Object[] aoParams = null;
		int resUpd = 0;
    	resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_INSERT, aiParams, asParams, aoParams, error);
        // A count of 0 is treated as failure and raised with the same message that was passed to
        // executeUpdate.
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }
  		return resUpd;
	}
    
    	/**
		 * This method inserts a single row into the table <code>TCTG_CTA_CATEG_TREE_ATTRIBUTE</code>.
		 * @param dbCtx
		 * @param argVal
		 * @return number of rows inserted.
		 * @throws AustinException
		 */
	public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
        throws AustinException
	{
        // Useful extractors.
        HashMap<String, Object> value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgCtaCategTreeAttribute"} ).toString();        // We don't sequence any field.
        // Keys are camelCase field names. A missing id key becomes -1, the same as the row
        // default, and a value that is not an Integer throws ClassCastException.
        int[] aiParams = new int[] 
               {                      ( value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue() )              ,                      ( value.get("catTreeId") == null ? -1 : ((Integer)value.get("catTreeId")).intValue() )              ,                      ( value.get("versionId") == null ? -1 : ((Integer)value.get("versionId")).intValue() )              ,                      ( value.get("nextVersionId") == null ? -1 : ((Integer)value.get("nextVersionId")).intValue() )               };
        // A missing name or value is passed on as null, whereas the row-object insert passes
        // whatever its getters hold, which is "" when null was given to the constructor.
        String[] asParams = new String[] 
               {                      (String)value.get("name")              ,                      (String)value.get("value")               };
        Object[] aoParams = null;
		int resUpd = 0;
    	resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_INSERT, aiParams, asParams, aoParams, error);
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }
  		return resUpd;
	}
    
    
    	/**
    	 * Returns the executeUpdate count without checking it, so matching no rows returns 0
    	 * rather than throwing as insert does.
    	 */
    	public static  int delByCatTreeId(IDBContext dbCtx, int companyId, int catTreeId)
    		throws AustinException
    	{
			int[] aiParams = new int[] {companyId, catTreeId};
    		String[] asParams = null;
    		Object[] aoParams = null;
    		// A fixed English message, unlike the localized message used by the inserts.
    		String error = "Failed to execute 'delByCatTreeId' on 'GenCtgCtaCategTreeAttribute'." ;
    		// Execute the update
    		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_DELBYCATTREEID, aiParams, asParams, aoParams, error);
    		return resUpd;
    	}
	public static  int delByCategoryTreeVersion(IDBContext dbCtx, int companyId, int catTreeId, int versionId, int nextVersionId)
    		throws AustinException
    	{
			// The four ints go in the order companyId, catTreeId, versionId, nextVersionId, with
			// no string parameters.
			int[] aiParams = new int[] {companyId, catTreeId, versionId, nextVersionId};
    		String[] asParams = null;
    		Object[] aoParams = null;
    		String error = "Failed to execute 'delByCategoryTreeVersion' on 'GenCtgCtaCategTreeAttribute'." ;
    		// Execute the update
    		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_DELBYCATEGORYTREEVERSION, aiParams, asParams, aoParams, error);
    		return resUpd;
    	}
	public static  GenCtgCtaCategTreeAttribute[] getByCategoryTreeVersion(IDBContext dbCtx, int companyId, int catTreeId, int versionId, int nextVersionId)
    		throws AustinException
    	{
			int[] aiParams = new int[] {companyId, catTreeId, versionId, nextVersionId};
    		String[] asParams = null;
    		Object[] aoParams = null;
    		String error = "Failed to execute 'getByCategoryTreeVersion' on 'GenCtgCtaCategTreeAttribute'." ;
    		// Execute the query
    		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_GETBYCATEGORYTREEVERSION, aiParams, asParams, aoParams);
			q.setErrMsg(error);
			// execute runs the rows through the shared processor, whose typed array makes this
			// cast hold; no matches give EMPTY_ARRAY.
			GenCtgCtaCategTreeAttribute[] res = (GenCtgCtaCategTreeAttribute[])q.execute(GenCtgCtaCategTreeAttributeTable.inst());
			return res;
    	}
	public static  GenCtgCtaCategTreeAttribute[] getByCompanyNameVersion(IDBContext dbCtx, int companyId, String name, int versionId, int nextVersionId)
    		throws AustinException
    	{
			// The name goes in the string array, so the int order here is companyId, versionId,
			// nextVersionId, with no tree id.
			int[] aiParams = new int[] {companyId, versionId, nextVersionId};
    		String[] asParams = new String[] {name};
    		Object[] aoParams = null;
    		String error = "Failed to execute 'getByCompanyNameVersion' on 'GenCtgCtaCategTreeAttribute'." ;
    		// Execute the query
    		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_GETBYCOMPANYNAMEVERSION, aiParams, asParams, aoParams);
			q.setErrMsg(error);
			GenCtgCtaCategTreeAttribute[] res = (GenCtgCtaCategTreeAttribute[])q.execute(GenCtgCtaCategTreeAttributeTable.inst());
			return res;
    	}
	public static  GenCtgCtaCategTreeAttribute[] getByNameValueVersion(IDBContext dbCtx, int companyId, String name, String value, int versionId, int nextVersionId)
    		throws AustinException
    	{
			// The string array carries name then value, and the ints keep the same three-value
			// order as getByCompanyNameVersion.
			int[] aiParams = new int[] {companyId, versionId, nextVersionId};
    		String[] asParams = new String[] {name, value};
    		Object[] aoParams = null;
    		String error = "Failed to execute 'getByNameValueVersion' on 'GenCtgCtaCategTreeAttribute'." ;
    		// Execute the query
    		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_GETBYNAMEVALUEVERSION, aiParams, asParams, aoParams);
			q.setErrMsg(error);
			GenCtgCtaCategTreeAttribute[] res = (GenCtgCtaCategTreeAttribute[])q.execute(GenCtgCtaCategTreeAttributeTable.inst());
			return res;
    	}
}
