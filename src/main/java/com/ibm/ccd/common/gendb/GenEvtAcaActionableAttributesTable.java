/*
 * Describes the tevt_aca_actionable_attributes table and reads its rows. A static initializer
 * fills the shared column, index and DDL metadata once, at class load, using the db_type setting.
 * The single instance acts as the IRsProcessor that turns each JDBC result row into a
 * GenEvtAcaActionableAttributes, and process collects those rows into a typed array. Static
 * helpers build int and string parameter arrays and run named QueryXML statements for insert,
 * delete and select through an IDBContext. Reads pass that instance to the query so results come
 * back as row arrays.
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
 * Table class that contains static table information as well as table row interface
 * 
 */
public class GenEvtAcaActionableAttributesTable implements IRsProcessor, IGenDBTable
    {
    /**
     * The logger
     */
    public static Logger logger=Logger.getLogger(GenEvtAcaActionableAttributesTable.class.getName());
    
    /**
     * The indexes
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<>();
    
    /**
     * The index list
     */
    public static ArrayList<String> indexList = new ArrayList<>();
    
    /**
     * The table columns
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<>();
    
    /**
     * Maps column field names to their position in the table columns
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<>();

    /**
     * The table info
     */
    public static HashMap<String, String> tableInfo = new HashMap<>();

    /**
     * The table index info
     */
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<>();

    static final int UNSET_OWN_CURRENT_VALUE = -1;

    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

    static final int SEQUENCE_INCREMENT = 1;

    /**
     * Get the table name
     */
    @Override
    public String getTableName()
        {
        // The DDL strings, the index statements and the synonym statement in the static block
        // repeat this name literally, so a rename has to change all of them.
        return "tevt_aca_actionable_attributes";
        }

    /**
     * Get the table columns
     */
    @Override
    public ArrayList getColumns()
        {
        // Returns the shared static list itself, so a caller that modifies it changes the column
        // metadata seen by every user of this class.
        return tableColumns;
        }

    /**
     * Finds the column's position by its field name, then parses that column's LENGTH string. For
     * "name" this is position 2 and yields 100, and for "value" it yields 3000. The numeric
     * columns store "9, 0", which Integer.parseInt rejects with NumberFormatException. A name not
     * in columnNameToIndex gives null, and intValue then throws NullPointerException.
     */
    private static int getColumnLength( String multiRowColName )
        {
            int colIndex=columnNameToIndex.get(multiRowColName).intValue();
            HashMap tableColumnInfo=(HashMap)tableColumns.get(colIndex);
            return Integer.parseInt( (String)tableColumnInfo.get("LENGTH") );
        }

    /**
     * Get the table indexes
     */
    @Override
    public HashMap getIndexes()
        {
        return indexes;
        }
    
    /**
     * Get the table index names
     */
    @Override
    public ArrayList getIndexList()
        {
        return indexList;
        }

    /**
     * Get the index type
     */
    @Override
    public String getIndexType( String indexName )
        {
        // indexInfo is keyed by the upper-case name "ACA_0_PK". Any other key, including the
        // lower-case constraint name used in the SQL, gives null here.
        HashMap indexStructure=(HashMap)indexInfo.get(indexName);
        if (null!=indexStructure)
            return (String)indexStructure.get("TYPE");
        return null;    
        }
    
    /**
     * Check to see if the index is specified as unique
     */
    @Override
    public boolean isIndexUnique( String indexName )
        {
        String type=getIndexType(indexName);
        // Only "UNIQUE_INDEX" and "UNIQUE_KEY" count as unique. The single registered index,
        // ACA_0_PK, has type "PRIMARY_KEY", so this returns false for it, and it also returns
        // false for unknown names.
        return ("UNIQUE_INDEX".equals(type)||"UNIQUE_KEY".equals(type));
        }
    
    /**
     * Get the columns of an index
     */
    @Override
    public ArrayList getIndexColumns( String indexName )
        {
        // Reads the same static map as getIndexes. For "ACA_0_PK" it gives the list
        // ["ACA_ACTIONABLE_ID"], and for an unknown name it gives null.
        return (ArrayList)getIndexes().get(indexName);
        }
    
    /**
     * Get the table drop sql 
     */
    @Override
    public String getDropSql()
        {
        // DROP_STMT and CREATE_STMT are only stored when db_type is oracle or db2. For any other
        // db_type these getters return null.
        if (null!=tableInfo)
            return tableInfo.get("DROP_STMT");
        return null;    
        }

    /**
     * Get the table create sql
     */
    @Override
    public String getCreateSql()
        {
        // The returned text keeps a {0} placeholder after the closing parenthesis of the column
        // list, so it is a template rather than a finished statement.
        if (null!=tableInfo)
            return tableInfo.get("CREATE_STMT");
        return null;    
        }

    /**
     * Get the table synonym sql
     */
    @Override
    public String getSynonymSql()
        {
        // The synonym script holds two statements in one string: it drops synonym aca and then
        // recreates it for this table. It is stored whatever the database type is.
        if (null!=tableInfo)
            return tableInfo.get("SYNONYM_STMT");
        return null;    
        }

    /**
     * Get the index drop sql 
     */
    @Override
    public String getIndexDropSql( String indexName )
        {
        HashMap indexStructure=(HashMap)indexInfo.get(indexName);
        if (null!=indexStructure)
            return (String)indexStructure.get("DROP_STMT");
        return null;    
        }

    /**
     * Get the index create sql 
     */
    @Override
    public String getIndexCreateSql( String indexName )
        {
        // Adds the aca_0_pk primary key through alter table. That is the same constraint the
        // create table statement already declares inline.
        HashMap indexStructure=(HashMap)indexInfo.get(indexName);
        if (null!=indexStructure)
            return (String)indexStructure.get("CREATE_STMT");
        return null;    
        }

    /**
     * Empty array that gives the result array its row type.
     */
    private Object[] _arrayTypeObj = GenEvtAcaActionableAttributes.EMPTY_ARRAY;

    /* for singleton */
    private static GenEvtAcaActionableAttributesTable _inst = new GenEvtAcaActionableAttributesTable();

    /**
     * Get internal instance.
     * 
     */
    public static IRsProcessor inst()
        {
        // The instance is created at class load. process keeps its working state in local
        // variables and only reads _arrayTypeObj, so this one object serves every query.
        return _inst;
        }

    /**
     * Evaluated once at class load, before the static block that reads it, because static
     * initializers run in textual order. If Configuration returns null for db_type, the
     * equalsIgnoreCase call throws and the class fails to initialize.
     */
    private static final boolean IS_DB2 = Configuration.getValue(
            "db_type").equalsIgnoreCase("db2");

    private static final boolean IS_ORACLE = Configuration.getValue(
            "db_type").equalsIgnoreCase("oracle");

    /**
     * These defaults replace SQL NULL values in processRecord. They are assigned at the end of the
     * static block.
     */
    public static int ACTIONABLE_ID_DEFAULT_VALUE;
    public static int CMP_ID_DEFAULT_VALUE;
    public static String NAME_DEFAULT_VALUE;
    public static String VALUE_DEFAULT_VALUE;

        static {
            // Counts positions in tableColumns. It must be incremented right after each
            // tableColumns.add, so that columnNameToIndex maps each field name, such as "cmp_id"
            // to 1, to the entry getColumnLength reads.
            int column=0;
            HashMap<String, String> indexStructure=new HashMap<>();
            indexStructure.put("TYPE","PRIMARY_KEY");
            indexStructure.put("DROP_STMT","alter table tevt_aca_actionable_attributes drop \n     constraint aca_0_pk;");
            indexStructure.put("CREATE_STMT","alter table tevt_aca_actionable_attributes add \n     constraint aca_0_pk\n         primary key (aca_actionable_id);");
            // The index is registered under the upper-case key, while the SQL text uses the
            // lower-case constraint name.
            indexInfo.put("ACA_0_PK",indexStructure);

			HashMap<String, String> info=new HashMap<>();
			info.put("NAME","aca_actionable_id");
			// When db_type is neither oracle nor db2, no TYPE is stored, and the column entry
			// holds only NAME and LENGTH.
			if( IS_ORACLE ) {
				info.put("TYPE","number");
			} else if( IS_DB2 ) {
				info.put("TYPE","integer");
			}
			// Precision and scale, written as they appear in number(9, 0). This string does not
			// parse as a single integer.
			info.put("LENGTH","9, 0");
			tableColumns.add(info);
			columnNameToIndex.put("actionable_id",column++);

			info=new HashMap<>();
			info.put("NAME","aca_cmp_id");
			if( IS_ORACLE ) {
				info.put("TYPE","number");
			} else if( IS_DB2 ) {
				info.put("TYPE","integer");
			}
			info.put("LENGTH","9, 0");
			tableColumns.add(info);
			columnNameToIndex.put("cmp_id",column++);

			info=new HashMap<>();
			info.put("NAME","aca_name");
			if( IS_ORACLE ) {
				info.put("TYPE","varchar2");
			} else if( IS_DB2 ) {
				info.put("TYPE","varchar");
			}
			info.put("LENGTH","100");
			tableColumns.add(info);
			columnNameToIndex.put("name",column++);

			info=new HashMap<>();
			info.put("NAME","aca_value");
			if( IS_ORACLE ) {
				info.put("TYPE","varchar2");
			} else if( IS_DB2 ) {
				info.put("TYPE","varchar");
			}
			info.put("LENGTH","3000");
			tableColumns.add(info);
			columnNameToIndex.put("value",column++);

			if (IS_ORACLE) {
				tableInfo.put("DROP_STMT","\n drop table tevt_aca_actionable_attributes cascade constraints;");
				// The Oracle and DB2 create statements differ only in their type names (number or
				// integer, varchar2 or varchar). The column order is the same in both, and
				// processRecord reads columns by that position.
				tableInfo.put("CREATE_STMT","\n create table tevt_aca_actionable_attributes\n ( \n     aca_actionable_id             number(9, 0) not null,\n     aca_cmp_id                    number(9, 0),\n     aca_name                      varchar2(100),\n     aca_value                     varchar2(3000),\n     constraint aca_0_pk\n         primary key (aca_actionable_id)\n ) {0} ;\n \n ");
			} else if (IS_DB2) {
				tableInfo.put("DROP_STMT","\n drop table tevt_aca_actionable_attributes;");
				tableInfo.put("CREATE_STMT","\n create table tevt_aca_actionable_attributes\n ( \n     aca_actionable_id             integer not null,\n     aca_cmp_id                    integer,\n     aca_name                      varchar(100),\n     aca_value                     varchar(3000),\n     constraint aca_0_pk\n         primary key (aca_actionable_id)\n ) {0} ;\n \n ");
			}
			
			// Stored outside the db-type branches, so getSynonymSql returns text for every
			// configuration.
			tableInfo.put("SYNONYM_STMT","\n drop synonym aca;\n create synonym aca for tevt_aca_actionable_attributes;\n \n ");
            
            ArrayList<String> indexColumns=new ArrayList<>();
            indexColumns.add("ACA_ACTIONABLE_ID");
            // The same key is used in indexes, indexList and indexInfo. The index lookups match
            // only when all three agree.
            indexes.put("ACA_0_PK",indexColumns);
            indexList.add("ACA_0_PK");

            // -1 marks a missing id and the empty string marks a missing text value, both when
            // reading a NULL column and in the map-based insert.
            ACTIONABLE_ID_DEFAULT_VALUE = -1;
            CMP_ID_DEFAULT_VALUE = -1;
            NAME_DEFAULT_VALUE = "";
            VALUE_DEFAULT_VALUE = "";
	   }

    /**
     * Single row database processing.
     * 
     * @param rs
     *            JDBC ResultSet
     * @return Object
     * 
     * @throws SQLException
     * if an error happene during JDBC call 
     *             
     */
    @Override
    public Object process( ResultSet rs ) throws AustinException,
            java.sql.SQLException
        {
        ArrayList results = new ArrayList();
        int i = 0;
        // The perf-log iteration is opened on the current thread's resource before the rows are
        // read, and closed after the array is built.
        ThreadResource.getResourceForCurrentThread().getPerfLog()
                .beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next())
        {
            i++;
            Object o = (Object)processRecord( rs );
            if (o != null)
            {
                results.add(o);                
            }            
        }
        // toArray allocates an array of the runtime type of _arrayTypeObj, sized to the result
        // count. That is what lets callers cast the result to GenEvtAcaActionableAttributes[]. An
        // empty result set yields a zero-length array.
        Object res =  results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog()
        .endIteration("RsProcessor::ReadingResultSet");
        return res;        
        }

    /**
     * Process row.
     * 
     * @param rs
     *            JDBC ResultSet
     * @return GenEvtAcaActionableAttributes row object result
     * 
     * @throws SQLException
     *             if an error happene during JDBC call 
     *             
     */
    public static GenEvtAcaActionableAttributes processRecord( ResultSet rs ) throws AustinException,
            java.sql.SQLException
        {
        int intVal;
        String strVal;

        // getInt returns 0 for SQL NULL, so wasNull is consulted only when the value is 0. A
        // stored 0 is kept, while NULL becomes -1, and any non-zero value is used directly.
        // Columns are read by position 1 to 4, so a query passed here must select actionable id,
        // cmp id, name and value in that order. A null string becomes "".
        GenEvtAcaActionableAttributes rowValue = new GenEvtAcaActionableAttributes(
        					(intVal = rs.getInt(1)) == 0? !rs.wasNull() ? intVal : GenEvtAcaActionableAttributesTable.ACTIONABLE_ID_DEFAULT_VALUE: intVal,
        					(intVal = rs.getInt(2)) == 0? !rs.wasNull() ? intVal : GenEvtAcaActionableAttributesTable.CMP_ID_DEFAULT_VALUE: intVal,
        					(strVal = rs.getString(3)) == null? GenEvtAcaActionableAttributesTable.NAME_DEFAULT_VALUE:strVal,
        					(strVal = rs.getString(4)) == null? GenEvtAcaActionableAttributesTable.VALUE_DEFAULT_VALUE:strVal
                );

        return rowValue;
        }

    /**
     * Execute arbitrary dynamic query.
     * 
     * @param dbCtx
     *            IDBContext to use
     * @param query
     *            Query to execute
     * @see GenEvtAcaActionableAttributes
     * @return GenEvtAcaActionableAttributes[]
     * @throws AustinException
     *             if fails to execute dynamic query.
     */
    public static GenEvtAcaActionableAttributes[] execDynQuery( IDBContext dbCtx,
            String query ) throws AustinException
        {
        // The query runs with the singleton as row processor, so the result is the typed array
        // built by process and the cast holds.
        return (GenEvtAcaActionableAttributes[])( dbCtx.newQuery(query) ).execute( GenEvtAcaActionableAttributesTable.inst() );
        }

    /**
     * Execute insert into TEVT_ACA_ACTIONABLE_ATTRIBUTES.
     * 
     * @param dbCtx
     *            IDBContext to use
     * @param row
     *            GenEvtAcaActionableAttributes to use
     * @see GenEvtAcaActionableAttributes
     * @return int
     * @throws AustinException
     *             if fails to execute or no row is inserted.
     */
    public static int insert( IDBContext dbCtx, GenEvtAcaActionableAttributes row )
            throws AustinException
        {
        GenEvtAcaActionableAttributes value = row;       

        // The message is localized through the current context with the row class name as its
        // argument. It serves both as the executor's error text and as the exception text below.
        String error = AustinContext
                .getCurrentContext()
                .getMessage(
                        ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                        new Object[] { "GenEvtAcaActionableAttributes"})
                .toString();
        // The insert receives ints and strings in separate arrays: actionableId then cmpId, and
        // name then value. No object parameters are passed.
        int[] aiParams = new int[]{
            value.getActionableId(),value.getCmpId(),
        };
        String[] asParams = new String[]{
            value.getName(),value.getValue(),
        };
        Object[] aoParams = null;
        int resUpd = 0x00;
        resUpd =  dbCtx.executeUpdate(QueryXML.GEN_EVT_ACA_ACTIONABLE_ATTRIBUTES_INSERT ,aiParams,asParams,aoParams, error );
        // An update count of zero is treated as a failed insert and raised as AustinException with
        // the same message.
        if (resUpd == 0x00)
        {
            throw new AustinException(error);
        }
        return resUpd;
        }

    /**
     * Execute insert into TEVT_ACA_ACTIONABLE_ATTRIBUTES.
     * 
     * @param dbCtx
     *            IDBContext to use
     * @param row
     *            HashMap to use
     * @see GenEvtAcaActionableAttributes
     * @return int
     * @throws AustinException
     *             if fails to execute or no row is inserted.
     */
    public static int insert( IDBContext dbCtx, HashMap<String, Object> row )
            throws AustinException
        {
        HashMap<String, Object> value = row;       

        String error = AustinContext
                .getCurrentContext()
                .getMessage(
                        ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                        new Object[] { "GenEvtAcaActionableAttributes"})
                .toString();
        // A missing actionableId or cmpId becomes -1, matching the row defaults. A present value
        // that is not an Integer throws ClassCastException. Missing name or value entries are
        // passed as null strings.
        int[] aiParams = new int[]{
            value.get("actionableId")==null?-1:((Integer)value.get("actionableId")).intValue(),value.get("cmpId")==null?-1:((Integer)value.get("cmpId")).intValue(),
        };
        String[] asParams = new String[]{
            (String)value.get("name"),(String)value.get("value"),
        };
        Object[] aoParams = null;
        int resUpd = 0x00;
        resUpd =  dbCtx.executeUpdate(QueryXML.GEN_EVT_ACA_ACTIONABLE_ATTRIBUTES_INSERT ,aiParams,asParams,aoParams, error );
        if (resUpd == 0x00)
        {
            throw new AustinException(error);
        }
        return resUpd;
        }

    /**
     * Execute delByActionableId on TEVT_ACA_ACTIONABLE_ATTRIBUTES.
     * 
     * @param dbCtx
     *            IDBContext to use
     * @param actionableAttributesByActionableIdcmpId
     *            int to use
     * @param actionableAttributesByActionableIdactionableId
     *            int to use
     * @see GenEvtAcaActionableAttributes
     * @return int
     * @throws AustinException
     *             if fails to execute.
     */
    public static int delByActionableId( IDBContext dbCtx,
            int actionableAttributesByActionableIdcmpId,
            int actionableAttributesByActionableIdactionableId )
            throws AustinException
        {
        // cmpId comes first and actionableId second, which is the reverse of the int order used by
        // insert.
        int[] aiParams = new int[]{
            actionableAttributesByActionableIdcmpId,actionableAttributesByActionableIdactionableId,
        };
        String[] asParams = null;
        Object[] aoParams = null;
        // Fixed English text, unlike the localized message built by insert.
        String error = "Failed to execute 'delByActionableId' on 'GenEvtAcaActionableAttributes'.";
        // Unlike insert, a count of zero deleted rows is returned to the caller rather than
        // thrown.
        int resUpd =  dbCtx.executeUpdate(QueryXML.GEN_EVT_ACA_ACTIONABLE_ATTRIBUTES_DELBYACTIONABLEID ,aiParams,asParams,aoParams, error );
        return resUpd;
        }

    /**
     * Execute getByActionableId on TEVT_ACA_ACTIONABLE_ATTRIBUTES.
     * 
     * @param dbCtx
     *            IDBContext to use
     * @param actionableAttributesByActionableIdcmpId
     *            int to use
     * @param actionableAttributesByActionableIdactionableId
     *            int to use
     * @see GenEvtAcaActionableAttributes
     * @return GenEvtAcaActionableAttributes[]
     * @throws AustinException
     *             if fails to execute.
     */
    public static GenEvtAcaActionableAttributes[] getByActionableId(
            IDBContext dbCtx, int actionableAttributesByActionableIdcmpId,
            int actionableAttributesByActionableIdactionableId )
            throws AustinException
        {
        int[] aiParams = new int[]{
            actionableAttributesByActionableIdcmpId,actionableAttributesByActionableIdactionableId,
        };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByActionableId' on 'GenEvtAcaActionableAttributes'.";
        // Uses the same int order as delByActionableId: cmpId then actionableId.
        IQuery q =  dbCtx.newQuery(QueryXML.GEN_EVT_ACA_ACTIONABLE_ATTRIBUTES_GETBYACTIONABLEID ,aiParams,asParams,aoParams);
        // The error text is attached to the query before execute, so it is in place for any
        // failure during execution.
        q.setErrMsg(error);
        // Rows are built by the singleton's process, so this returns a typed array, and an empty
        // array when nothing matches.
        GenEvtAcaActionableAttributes[] res = (GenEvtAcaActionableAttributes[]) q.execute(GenEvtAcaActionableAttributesTable
                .inst());
        return res;
        }
}
