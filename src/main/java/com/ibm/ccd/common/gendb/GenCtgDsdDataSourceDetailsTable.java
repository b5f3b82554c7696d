/*
 * Maps rows of tctg_dsd_data_source_details to GenCtgDsdDataSourceDetails beans and writes beans
 * or maps back through named QueryXML statements. A static initializer runs once at class load and
 * fills shared static tables: per-column metadata, table and index DDL, and the defaults for NULL
 * columns. It picks Oracle or DB2 types and statements from the db_type configuration value. Read
 * methods pass the single shared instance from inst() as the result-set processor, and its
 * process() turns every row into a bean through processRecord. Write methods split bean fields
 * into int and String parameter arrays and run them with IDBContext.executeUpdate.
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
 * One class serves as both the row reader, through IRsProcessor, and the schema description,
 * through IGenDBTable, so callers can use it for queries and for table creation.
 */
public class GenCtgDsdDataSourceDetailsTable implements IRsProcessor, IGenDBTable
{
    /**
     * Logs messages for <code>GenCtgDsdDataSourceDetailsTable</code>.
     */
    public static Logger logger = 
      Logger.getLogger(GenCtgDsdDataSourceDetailsTable.class.getName());

    
    /**
     * Matches the table named in the DROP_STMT and CREATE_STMT strings built in the static block.
     */
    public String getTableName()
    {
        return "tctg_dsd_data_source_details";
    }
    
    /**
     * Keyed by uppercase index name; each value lists that index's column names in index order.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();

    
    /**
     * One map per column with NAME, TYPE and LENGTH keys, in column order. All these collections
     * are static, so every instance shares them.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    /**
     * Keys are the bean property names without the dsd_ prefix, such as "name", and each value is
     * a position in tableColumns.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
    
    public ArrayList getColumns()
    {
        return tableColumns;
    }
    
    /**
     * The name must be one of the four keys registered in the static block, or get returns null
     * and intValue throws. Example: "name" gives position 2, whose LENGTH "50" parses to 50.
     */
    private static int getColumnLength  (String mrColName )
    {
        int colIndex = columnNameToIndex.get ( mrColName ).intValue ();
        HashMap<String, String> tableColumnInfo = tableColumns.get ( colIndex );
        return Integer.parseInt ( tableColumnInfo.get("LENGTH") );
    }
    
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;

    public HashMap getIndexes()
    {
        return indexes;
    }

    public ArrayList getIndexList()
    {
        return indexList;
    }
    
    /**
     * Returns null for any name not put into indexInfo, which holds only ICTG_DSD_0.
     */
    public String getIndexType(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String) indexStructure.get("TYPE");
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Only the types UNIQUE_INDEX and UNIQUE_KEY count as unique. ICTG_DSD_0 is NON_UNIQUE_INDEX,
     * so it and any unknown name give false.
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType ( indexName );
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals ( type );
    }

    /**
     * Lookup is case-sensitive, so "ICTG_DSD_0" finds the column list while "ictg_dsd_0" returns
     * null.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        return (ArrayList) getIndexes().get(indexName);
    }
    
    /**
     * Returns null when db_type was neither oracle nor db2, because the static block then stores
     * no DROP_STMT.
     */
    public String getDropSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("DROP_STMT");
        }
        else
        {
            return null;
        }
    }

    /**
     * The statement ends with a {0} placeholder after the column list, which the caller must
     * substitute before running it.
     */
    public String getCreateSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("CREATE_STMT");
        }
        else
        {
            return null;
        }
    }
    
    /**
     * SYNONYM_STMT is stored whatever the database type, so this result is non-null once the class
     * has loaded.
     */
    public String getSynonymSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("SYNONYM_STMT");
        }
        else
        {
            return null;
        }
    }
    
    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String) (indexStructure.get("DROP_STMT") );
        }
        else
        {
            return null;
        }
    }
    
    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String) (indexStructure.get("CREATE_STMT") );
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Every row is read, and processRecord never returns null, so each row becomes one element.
     * Passing the zero-length typed array to toArray makes the result a
     * GenCtgDsdDataSourceDetails[], which callers cast to. An empty result set gives an empty
     * array, not null.
     */
    public Object process(ResultSet rs)
    throws AustinException, SQLException
    {
        ArrayList results = new ArrayList();
        int i = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration ( "RsProcessor::ReadingResultSet" );
        while (rs.next())
        {
            i++;
            Object o = processRecord(rs);
            if (o != null)
            {
                results.add (o);
            }
        }
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration ( "RsProcessor::ReadingResultSet" );
        return res;
    }
    
    private Object[] _arrayTypeObj = GenCtgDsdDataSourceDetails.EMPTY_ARRAY;
    
    /**
     * Created during class loading and returned for every query. Its only instance state is the
     * array-type template, so sharing it between callers is possible.
     */
    private static GenCtgDsdDataSourceDetailsTable _inst = new GenCtgDsdDataSourceDetailsTable();
    public static IRsProcessor inst()
    {
        return _inst;
    }
    
    /**
     * Both flags are read once at class load. db_type must be set by then, because
     * equalsIgnoreCase is called on the returned value.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    
    /**
     * Set in the static block and used by processRecord for SQL NULL columns. They match the
     * defaults of the bean's no-argument constructor.
     */
    public static int DATASOURCE_ID_DEFAULT_VALUE;
    public static int COMPANY_ID_DEFAULT_VALUE;
    public static String NAME_DEFAULT_VALUE;
    public static String VALUE_DEFAULT_VALUE;
    
    static
    {
		// The counter gives positions 0 to 3 in the same order as tableColumns.add, so each add
		// must stay paired with its columnNameToIndex put.
		int column = 0;
		HashMap<String, String> info;

		info = new HashMap<String, String>();
		info.put("NAME", "dsd_datasource_id");
		// With a db_type other than oracle or db2, no TYPE key is stored for the column.
		if (GenCtgDsdDataSourceDetailsTable.IS_ORACLE)
		{
			info.put("TYPE", "number");
		}
		else if (GenCtgDsdDataSourceDetailsTable.IS_DB2)
		{
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9");
        
		GenCtgDsdDataSourceDetailsTable.tableColumns.add(info);
		GenCtgDsdDataSourceDetailsTable.columnNameToIndex.put("datasource_id", Integer.valueOf(column++));
		
		info = new HashMap<String, String>();
		info.put("NAME", "dsd_company_id");
		if (GenCtgDsdDataSourceDetailsTable.IS_ORACLE)
		{
		info.put("TYPE", "number");
		}
		else if (GenCtgDsdDataSourceDetailsTable.IS_DB2)
		{
		info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9");
        
		GenCtgDsdDataSourceDetailsTable.tableColumns.add(info);
		GenCtgDsdDataSourceDetailsTable.columnNameToIndex.put("company_id", Integer.valueOf(column++));
		
		info = new HashMap<String, String>();
		info.put("NAME", "dsd_name");
		if (GenCtgDsdDataSourceDetailsTable.IS_ORACLE)
		{
		info.put("TYPE", "varchar2");
		}
		else if (GenCtgDsdDataSourceDetailsTable.IS_DB2)
		{
		info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "50");
        
		GenCtgDsdDataSourceDetailsTable.tableColumns.add(info);
		GenCtgDsdDataSourceDetailsTable.columnNameToIndex.put("name", Integer.valueOf(column++));
		
		info = new HashMap<String, String>();
		info.put("NAME", "dsd_value");
		if (GenCtgDsdDataSourceDetailsTable.IS_ORACLE)
		{
		info.put("TYPE", "varchar2");
		}
		else if (GenCtgDsdDataSourceDetailsTable.IS_DB2)
		{
		info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "2000");
        
		GenCtgDsdDataSourceDetailsTable.tableColumns.add(info);
		GenCtgDsdDataSourceDetailsTable.columnNameToIndex.put("value", Integer.valueOf(column++));
		
        // Oracle's drop adds cascade constraints, and Oracle uses number(9) where DB2 uses
        // integer, matching the per-column TYPE entries above.
        if (IS_ORACLE)
        {
            tableInfo.put("DROP_STMT", "\n drop table tctg_dsd_data_source_details cascade constraints;");
            tableInfo.put("CREATE_STMT", "\n create table tctg_dsd_data_source_details\n ( \n     dsd_datasource_id             number(9),\n     dsd_company_id                number(9),\n     dsd_name                      varchar2(50),\n     dsd_value                     varchar2(2000)\n ) {0} ;\n \n ");
        }
        else if (IS_DB2)
        {
            tableInfo.put("DROP_STMT", "\n drop table tctg_dsd_data_source_details;");
            tableInfo.put("CREATE_STMT", "\n create table tctg_dsd_data_source_details\n ( \n     dsd_datasource_id             integer,\n     dsd_company_id                integer,\n     dsd_name                      varchar(50),\n     dsd_value                     varchar(2000)\n ) {0} ;\n \n ");
        }
        
        // Same for Oracle and DB2:
        tableInfo.put("SYNONYM_STMT", "\n drop synonym dsd;\n create synonym dsd for tctg_dsd_data_source_details;\n \n ");


        // Column names here are uppercase while the DDL uses lowercase. The list order matches the
        // column order in CREATE_STMT.
        ArrayList<String> indexColumns;
        HashMap<String, String> indexStructure;
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("DSD_DATASOURCE_ID");
        indexColumns.add("DSD_NAME");
        indexColumns.add("DSD_COMPANY_ID");
        indexes.put("ICTG_DSD_0", indexColumns);
        indexList.add("ICTG_DSD_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_dsd_0;");
        indexStructure.put("CREATE_STMT", "create index ictg_dsd_0 on tctg_dsd_data_source_details (\n         dsd_datasource_id,\n         dsd_name,\n         dsd_company_id\n )\n {0};");
        indexInfo.put("ICTG_DSD_0", indexStructure);

        DATASOURCE_ID_DEFAULT_VALUE = -1;
        COMPANY_ID_DEFAULT_VALUE = -1;
        NAME_DEFAULT_VALUE = "";
        VALUE_DEFAULT_VALUE = "";
        
    }

    /**
     * Columns are read by position 1 to 4, so every query used with this processor must select
     * datasource id, company id, name and value in that order. getInt returns 0 for SQL NULL, so
     * wasNull tells a stored 0 (kept as 0) from NULL (becomes -1). Strings then pass the bean
     * constructor's 50 and 2000 length checks.
     */
    public static GenCtgDsdDataSourceDetails processRecord (ResultSet rs) throws AustinException, SQLException
    {
        int tempInt;
        String tempStr;
        // NULL columns fall back to the default values
        GenCtgDsdDataSourceDetails rowValue =
              new GenCtgDsdDataSourceDetails (
                   ((tempInt = rs.getInt (1)) == 0) ? (rs.wasNull () ? DATASOURCE_ID_DEFAULT_VALUE : tempInt) : tempInt
                   , ((tempInt = rs.getInt (2)) == 0) ? (rs.wasNull () ? COMPANY_ID_DEFAULT_VALUE : tempInt) : tempInt
                   , ((tempStr = rs.getString (3)) == null) ? NAME_DEFAULT_VALUE : tempStr
                   , ((tempStr = rs.getString (4)) == null) ? VALUE_DEFAULT_VALUE : tempStr
            );
        
        return rowValue;
    }

    /**
     * The query text is run as given, and its select list must follow the column order that
     * processRecord expects.
     */
    public static GenCtgDsdDataSourceDetails[] execDynQuery (IDBContext dbCtx, String query)
    throws AustinException
    {
        return ( GenCtgDsdDataSourceDetails[] )
        dbCtx.newQuery (query).execute(inst());
    }
    
    ///////////////////////////////////////////////////////////////////////////////////
    //
    //  High Level Methods
    //
    
    public static int insert ( IDBContext dbCtx, GenCtgDsdDataSourceDetails argVal )
    throws AustinException
{
    GenCtgDsdDataSourceDetails value = argVal;

    // The message is built before the update so the same text is both handed to executeUpdate and
    // used for the exception thrown below.
    String error = AustinContext.getCurrentContext()
        .getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
            new Object [] { "GenCtgDsdDataSourceDetails" }
            )
        .toString();
    
    // Ints and strings travel in separate arrays; within each array, the order must match the
    // placeholders of the INSERT statement. aoParams is null because no parameter of another type
    // is passed.
    int [] aiParams =
      {
          value.getDatasourceId ()
          , value.getCompanyId ()
          };

      String[] asParams =
      {
          value.getName ()
          , value.getValue ()
          };

      Object[] aoParams = null;

    int resUpd = 0;

    resUpd = dbCtx.executeUpdate (
       QueryXML.GEN_CTG_DSD_DATA_SOURCE_DETAILS_INSERT
       , aiParams, asParams, aoParams
       , error 
      );
    
      // An insert that affects zero rows is treated as a failure, unlike delByDatasource and
      // update, which just return the count.
      if (resUpd == 0)
      {
          throw new AustinException (error);
      }
      
    return resUpd;
    }    


    public static int insert ( IDBContext dbCtx, HashMap<String, Object> argVal )
        throws AustinException
    {
        HashMap<String, Object> value = argVal;
        
        String error = AustinContext.getCurrentContext()
            .getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object [] { "GenCtgDsdDataSourceDetails" }
            )
            .toString();

        // A missing datasourceId or companyId key becomes -1, like the bean defaults. Present
        // values must be Integer, or the cast throws ClassCastException.
        int [] aiParams =
        {
            (value.get("datasourceId") == null) ? -1 : ( ( Integer )value.get("datasourceId") ).intValue()
            , (value.get("companyId") == null) ? -1 : ( ( Integer )value.get("companyId") ).intValue()
            };

        // Missing string keys are passed as null, and no length check is applied, unlike the
        // bean's constructor and setters.
        String[] asParams =
        {
        ( (String)value.get("name") )
        , ( (String)value.get("value") )
            };

        Object[] aoParams = null;
        
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate (
            QueryXML.GEN_CTG_DSD_DATA_SOURCE_DETAILS_INSERT
            , aiParams, asParams, aoParams
            , error 
        );
        
      if (resUpd == 0)
      {
          throw new AustinException (error);
      }
        
        return resUpd;
    }    

    
    /**
     * Returns the number of rows removed for that datasource id. Zero is a normal result, for
     * example when the datasource has no details.
     */
    public static int delByDatasource ( IDBContext dbCtx, int datasourceId )
    throws AustinException
    {
        int [] aiParams =
        {
            datasourceId
         };
        
        String[] asParams = null;
        
        Object[] aoParams = null;

        String error = 
          new StringBuffer ()
          .append ( "Failed to execute 'delByDatasource' on 'GenCtgDsdDataSourceDetails'." )
          .toString ();

        int resUpd = 0;
        
        resUpd = dbCtx.executeUpdate (
            QueryXML.GEN_CTG_DSD_DATA_SOURCE_DETAILS_DELBYDATASOURCE
            , aiParams, asParams, aoParams
            , error );

        return resUpd;
    }
    

    /**
     * Zero matches returns null, one returns that row, and two or more throw AustinException, so
     * callers must handle a null result.
     */
    public static GenCtgDsdDataSourceDetails getByNameDatasource ( IDBContext dbCtx, int datasourceId
      , String name)
      throws AustinException
    {
        int [] aiParams =
        {
            datasourceId
         };

        String[] asParams =
        {
        name
        };

        Object[] aoParams = null;

        String error = 
          new StringBuffer ()
          .append ( "Failed to execute 'getByNameDatasource' on 'GenCtgDsdDataSourceDetails'." )
          .toString ();

        IQuery q = dbCtx.newQuery(
            QueryXML.GEN_CTG_DSD_DATA_SOURCE_DETAILS_GETBYNAMEDATASOURCE
            , aiParams, asParams, aoParams);
            
        q.setErrMsg (error);

        GenCtgDsdDataSourceDetails[] res = ( GenCtgDsdDataSourceDetails[] )q.execute(inst());

        if (res.length > 1)
        {
            throw new AustinException("Too many values returned by GenCtgDsdDataSourceDetails.getByNameDatasource(...).");
        }
        else if(res.length == 1)
        {
            return res[0];
        }
        else
        {
            return null;
        }
    }
    

    /**
     * Returns every detail row for the datasource, or an empty array when there are none.
     */
    public static GenCtgDsdDataSourceDetails[] getByDatasource ( IDBContext dbCtx, int datasourceId)
    throws AustinException
    {
        int [] aiParams =
        {
            datasourceId
         };
        
        String[] asParams = null;
        
        Object[] aoParams = null;

        String error = 
          new StringBuffer ()
          .append ( "Failed to execute 'getByDatasource' on 'GenCtgDsdDataSourceDetails'." )
          .toString ();

        IQuery q = dbCtx.newQuery(
            QueryXML.GEN_CTG_DSD_DATA_SOURCE_DETAILS_GETBYDATASOURCE
            , aiParams, asParams, aoParams);
            
        q.setErrMsg (error);

        return ( GenCtgDsdDataSourceDetails[] )q.execute(inst());
    }

    
    /**
     * Only the datasource id goes as an int and companyId is not passed, so this statement cannot
     * change the company. The strings go as value then name, and that order must match the UPDATE
     * statement's placeholders.
     */
    public static int update ( IDBContext dbCtx, GenCtgDsdDataSourceDetails value )
        throws AustinException
    {
        int [] aiParams =
        {
            value.getDatasourceId ()
         };
        String[] asParams =
        {
         value.getValue ()
        ,value.getName ()
            };
        Object[] aoParams = null;

        String error = 
          new StringBuffer ()
          .append ( "Failed to execute 'update' on 'GenCtgDsdDataSourceDetails'." )
          .toString ();

        int resUpd = 0;

        // Returns the affected row count; zero rows updated does not throw.
        resUpd = dbCtx.executeUpdate (
            QueryXML.GEN_CTG_DSD_DATA_SOURCE_DETAILS_UPDATE
            , aiParams, asParams, aoParams
            , error );

        return resUpd;
    }    

  }
