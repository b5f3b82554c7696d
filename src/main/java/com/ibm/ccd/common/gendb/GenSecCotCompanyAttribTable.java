/*
 * Describes the tsec_cot_company_attrib table, which holds text attribute name/value pairs per
 * company id, and reads and writes its rows. A static block fills shared static maps with the
 * column types and lengths and the drop, create and synonym SQL for the db_type read from
 * Configuration, and the IGenDBTable getters serve that metadata. The static data methods put
 * their parameters into int and string arrays and pass them with a QueryXML query id to the
 * IDBContext. SELECT results come back through the single shared instance, whose process turns
 * every row into a GenSecCotCompanyAttrib via processRecord.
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
 * This class holds database meta information for the
 * 'TSEC_COT_COMPANY_ATTRIB' table and represents that table as a 
 * utility.
 *
 */


public class GenSecCotCompanyAttribTable
  implements IRsProcessor, IGenDBTable
{
    
  public static Logger logger = Logger.getLogger(GenSecCotCompanyAttribTable.class.getName());

/* IGenDBTable Implementation */
  public String getTableName()
  {
    return "tsec_cot_company_attrib";
  }

  /* Table Columns */
  public ArrayList getColumns()
  {
    return tableColumns;
  }
  
  /**
   * Takes a key of columnNameToIndex (company_id, attrib_name or attrib_value, not the full column
   * NAME), finds that column's info map by position and parses its LENGTH as an int; for example
   * attrib_name maps to 1 and yields 100. A key missing from the map makes intValue throw a
   * NullPointerException.
   */
  private static int getColumnLength(String multiRowColName)
  { 
      int colIndex = columnNameToIndex.get(multiRowColName).intValue();
      HashMap tableColumnInfo=(HashMap) tableColumns.get(colIndex);
      
      return Integer.parseInt((String)tableColumnInfo.get("LENGTH"));
  }

  /* Table Indexes */
  public HashMap getIndexes()
  {
    return indexes;
  }
  public ArrayList getIndexList()
  {
    return indexList;
  }
  /**
   * Returns null when indexName has no entry in indexInfo, and also when the entry has no TYPE.
   */
  public String getIndexType(String indexName)
  {
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    if (null != indexStructure)
      return (String)indexStructure.get("TYPE");
    return null;
  }
  public boolean isIndexUnique(String indexName)
  {
    String type = getIndexType(indexName);
    // Putting the literal first keeps a null type (an unknown index) from throwing and reports it
    // as not unique.
    return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
  }
  public ArrayList getIndexColumns(String indexName)
  {
    // Returns null for an index name that is not in indexes.
    return (ArrayList)getIndexes().get(indexName);
  }

  /**
   * For a db_type other than oracle or db2 the static block stores no DROP_STMT or CREATE_STMT, so
   * this method and getCreateSql return null in that case.
   */
  public String getDropSql()
  {
    if (null != tableInfo)
    { 
      return tableInfo.get("DROP_STMT");
    }
    return null;
  }
  public String getCreateSql()
  {
    if (null != tableInfo)
    { 
      return tableInfo.get("CREATE_STMT");
    }
    return null;
  }
  /**
   * The synonym text is stored whatever the db_type, so Oracle and DB2 get the same
   * drop-then-create statements.
   */
  public String getSynonymSql()
  {
    if (null != tableInfo)
    { 
      return tableInfo.get("SYNONYM_STMT");
    }
    return null;
  }
  public String getIndexDropSql(String indexName)
  {
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    if (null != indexStructure)
      return (String)indexStructure.get("DROP_STMT");

    return null;
  }
  public String getIndexCreateSql(String indexName)
  {
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    if (null != indexStructure)
      return (String)indexStructure.get("CREATE_STMT");

    return null;
  }
/* End IGenDBTable Implementation */

/*
--------------------------------------------------------------------------------
                       Table Information
--------------------------------------------------------------------------------    
*/

  public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();

  public static ArrayList<String> indexList = new ArrayList<String>();

  /**
   * One map per column in table order, with NAME, TYPE and LENGTH keys; the list position is the
   * 1-based result-set index used in processRecord minus one.
   */
  public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
  
  /**
   * Maps short keys to positions in tableColumns; it is filled with a post-incremented counter, so
   * the first column gets 0.
   */
  public static HashMap<String, Integer> columnNameToIndex= new HashMap<String, Integer>();

  public static HashMap<String, String> tableInfo = new HashMap<String, String>();

  public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

/* Indicates that a validate-thread does not own the sequence */
static final int UNSET_OWN_CURRENT_VALUE = -1;
    
/* holds the Sequence ID for the current sequence */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    
    /* Caches the last Sequence ID */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    
    /* INCREMENT for oracle sequence */
    static final int SEQUENCE_INCREMENT = 1;
    
 
/* 
 -----------------------------------------------------------------------------
                            Method process(rs)
      
  Reads every row of the result set into a GenSecCotCompanyAttrib[]
-----------------------------------------------------------------------------
*/

  private Object[] _arrayTypeObj = GenSecCotCompanyAttrib.EMPTY_ARRAY;

  /**
   * Collects each non-null record in an ArrayList and converts the list with toArray on the typed
   * empty array, so the result is a real GenSecCotCompanyAttrib[] that callers can cast. With zero
   * rows, toArray returns that shared empty array itself.
   */
  public Object process(ResultSet rs) throws AustinException, SQLException
  {
    /*    temporary results: we'll copy them into a
     *    more definitively typed result array just before returning
     */
    ArrayList results = new ArrayList();
    Object res;
    Object o;
    int i=0;

    // Brackets the row loop in the current thread's performance log; begin and end must use the
    // same label.
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

    while( rs.next() )
    {
      i++;
      o = processRecord(rs);
      if(o != null)
      {
        results.add(o);
      }
    }

    /* change the ArrayList formatted result into GenSecCotCompanyAttrib[] */
    res = results.toArray(_arrayTypeObj);

    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

    return res;  
  }
  


/* Single instance of the table object */
  private static GenSecCotCompanyAttribTable _inst = new GenSecCotCompanyAttribTable();
  /**
   * Every query here runs with this one shared processor. process keeps its rows in locals and
   * only reads _arrayTypeObj, so the instance holds no per-call state.
   */
  public static IRsProcessor inst() { return _inst; } 
  

  /**
   * Both flags are read once at class load. They must be declared before the static block that
   * uses them, because static initializers run in textual order. A db_type that matches neither
   * leaves TYPE unset on every column.
   */
  private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
  private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

  /**
   * The collection fields above are initialized before this block runs, again because of textual
   * order, so moving them below it would make the add and put calls fail.
   */
  static
  {
    HashMap<String, String> info;

    int column = 0;

    /* COT_COMPANY_ID  */
    info = new HashMap<String, String> ();
    info.put("NAME", "cot_company_id");

    if (IS_ORACLE)
      info.put("TYPE", "number");
    else if (IS_DB2)
      info.put("TYPE", "integer");

    // Oracle precision and scale, kept as text to match number(9, 0) in the create statement.
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("company_id", column++);

    /* COT_ATTRIB_NAME  */
    info = new HashMap<String, String> ();
    info.put("NAME", "cot_attrib_name");

    if (IS_ORACLE)
      info.put("TYPE", "varchar2");   
    else if (IS_DB2)
      info.put("TYPE", "varchar");

    info.put("LENGTH", "100");
    tableColumns.add(info);
    columnNameToIndex.put("attrib_name", column++);

    /* COT_ATTRIB_VALUE  */
    info = new HashMap<String, String> ();
    info.put("NAME", "cot_attrib_value");

    if (IS_ORACLE)
      info.put("TYPE", "varchar2");    
    else if (IS_DB2)
      info.put("TYPE", "varchar");

    info.put("LENGTH", "3000");
    tableColumns.add(info);
    columnNameToIndex.put("attrib_value", column++);
 
   if (IS_ORACLE)
    {
      tableInfo.put("DROP_STMT","\n drop table tsec_cot_company_attrib cascade constraints;");
      // The statement ends with a {0} placeholder after the column list instead of a finished
      // clause.
      tableInfo.put("CREATE_STMT" , "\n create table tsec_cot_company_attrib\n "+
		"( \n"+
           	"     cot_company_id                number(9, 0),\n"+
           	"     cot_attrib_name               varchar2(100),\n"+
           	"     cot_attrib_value              varchar2(3000)\n"+
                " ) {0} ;\n \n ");
    }
    else if (IS_DB2)
    {
      tableInfo.put("DROP_STMT","\n drop table tsec_cot_company_attrib;");
      tableInfo.put("CREATE_STMT" , "\n create table tsec_cot_company_attrib\n "+
		"( \n"+
                "     cot_company_id                integer,\n"+
                "     cot_attrib_name               varchar(100),\n"+
                "     cot_attrib_value              varchar(3000)\n"+
                " ) {0} ;\n \n ");
    }

    // Drops and recreates the synonym cot, which points at this table.
    tableInfo.put("SYNONYM_STMT","\n drop synonym cot;"+"\n create synonym cot for tsec_cot_company_attrib;\n \n ");

  }
  /* End TABLE INFORMATION */


//
//  RsProcessor->Object
//
  public static GenSecCotCompanyAttrib processRecord(ResultSet rs)
    throws AustinException, SQLException
  {
    int intVal; /* Initialized by last ResultSet.getInt() call */
    String xmlVal; /* Initialized by last ResultSet.getString() call */


    // getInt returns 0 for SQL NULL, so wasNull is checked only when the read gives 0. A NULL
    // company id becomes COMPANY_ID_DEFAULT_VALUE (-1), while a stored 0 stays 0. NULL strings
    // become the empty-string defaults. Columns are read by position 1 to 3, so the SELECT queries
    // must return company id, name and value in that order.
    GenSecCotCompanyAttrib rowValue = new GenSecCotCompanyAttrib(
      (intVal = rs.getInt(1)) == 0 ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal : intVal,
      (xmlVal = rs.getString(2)) == null ? ATTRIB_NAME_DEFAULT_VALUE : xmlVal,
      (xmlVal = rs.getString(3)) == null ? ATTRIB_VALUE_DEFAULT_VALUE : xmlVal
    );

    return rowValue;
  }


  /*
   *  1 ) COT_COMPANY_ID:  -1
   */
  public static int COMPANY_ID_DEFAULT_VALUE = -1;

  /*
   *  2 ) COT_ATTRIB_NAME:  ""
   */
  public static String ATTRIB_NAME_DEFAULT_VALUE = "";

  /*
   *  3 ) COT_ATTRIB_VALUE:  ""
   */
  public static String ATTRIB_VALUE_DEFAULT_VALUE = "";



/* 
 -----------------------------------------------------------------------------
                            Method execDynQuery(dbCtx, query)
      
  This method creates and executes a query off of the passed in query string
  but returns an array of objects instead of ResultSet.
-----------------------------------------------------------------------------
*/
  public static GenSecCotCompanyAttrib[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
  {
    // The cast holds because process builds its array from GenSecCotCompanyAttrib.EMPTY_ARRAY.
    return (GenSecCotCompanyAttrib[])
                           dbCtx.newQuery(query).execute(GenSecCotCompanyAttribTable.inst());
  }
  


      
/* 
 -----------------------------------------------------------------------------
                            Method insert()

Description:
    This method inserts a new object to the corresponding table
	in the database.
-----------------------------------------------------------------------------
*/
  public static int insert(IDBContext dbCtx, GenSecCotCompanyAttrib argVal) throws AustinException
  {
     GenSecCotCompanyAttrib value = argVal;

     String error = null;
     int resUpd=0;
        // The localized failure message is built before the update. It is passed to executeUpdate
        // and also used for the exception below.
        error = AustinContext.getCurrentContext().
                    getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                               new Object[]{"GenSecCotCompanyAttrib"}).toString();
        // Parameters are split by type: the company id goes in the int array, and the name and
        // then the value go in the string array. No object parameters are needed.
        int[] aiParams = 
          { 
          value.getCompanyId()    };

        String[] asParams = 
          { 
          value.getAttribName(),     value.getAttribValue()    };

        Object[] aoParams = null; /* Just a place-holder */

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_COT_COMPANY_ATTRIB_INSERT,
                                   aiParams, asParams, aoParams, error);

        // Zero affected rows counts as failure and is raised with the localized message.
        if( resUpd == 0 )
        {
          throw ( new AustinException(error) );
        }
        return resUpd;
        
  }
  



      
/* 
 -----------------------------------------------------------------------------
                            Method insert()

Description:
    This method inserts a new object to the corresponding table 
    in the database.
-----------------------------------------------------------------------------
*/
  public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
  {
     HashMap<String, Object> value = argVal;

     String error = null;
     int resUpd=0;
        error = AustinContext.getCurrentContext().
                    getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                               new Object[]{"GenSecCotCompanyAttrib"}).toString();
        // A missing companyId key falls back to UNSET_OWN_CURRENT_VALUE (-1). For example, a map
        // holding only attribName x inserts company -1, name x and a null value. A companyId
        // stored as anything other than an Integer fails the cast.
        int[] aiParams = { (value.get("companyId") == null ? UNSET_OWN_CURRENT_VALUE : ((Integer)value.get("companyId")).intValue())         };

        String[] asParams = 
          { 
          (String) value.get("attribName"),       (String) value.get("attribValue")    };

        Object[] aoParams = null; /* Just a place-holder */

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_COT_COMPANY_ATTRIB_INSERT,
                                   aiParams, asParams, aoParams, error);

        if( resUpd == 0 )
        {
          throw ( new AustinException(error) );
        }
        
        return resUpd;
        
  }
  






      
/* 
 -----------------------------------------------------------------------------
                            Method delByCompany()

Description:
    Deletes all attributes of the given company.
-----------------------------------------------------------------------------
*/
  public static int  delByCompany(IDBContext dbCtx, int companyId ) throws AustinException
  {
        int[] aiParams = 
          { 
          companyId      };

        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'delByCompany' on 'GenSecCotCompanyAttrib'.";

        // Returns the number of rows removed; unlike insert, zero is not treated as an error here.
        int res = dbCtx.executeUpdate(QueryXML.GEN_SEC_COT_COMPANY_ATTRIB_DELBYCOMPANY,
                          aiParams,
                          asParams,
                          aoParams,
                          error);

        return res;

  }

      
    

      
/* 
 -----------------------------------------------------------------------------
                            Method delByCompanyAttribName()

Description:
    Deletes the named attribute of the given company.
-----------------------------------------------------------------------------
*/
  public static int delByCompanyAttribName(IDBContext dbCtx, int companyId, String attribName ) throws AustinException
  {
        int[] aiParams = 
          { 
          companyId    };

        String[] asParams = 
          { 
          attribName      };

        Object[] aoParams = null;

        String error = "Failed to execute 'delByCompanyAttribName' on 'GenSecCotCompanyAttrib'.";

        int res = dbCtx.executeUpdate(QueryXML.GEN_SEC_COT_COMPANY_ATTRIB_DELBYCOMPANYATTRIBNAME,
                          aiParams,
                          asParams,
                          aoParams,
                          error);

        return res;
    

  }



      
/* 
 -----------------------------------------------------------------------------
                            Method getByCompany()

Description:
    Returns all attributes of the given company.
-----------------------------------------------------------------------------
*/
  public static GenSecCotCompanyAttrib[] getByCompany(IDBContext dbCtx, int companyId ) throws AustinException
  {
        int[] aiParams = 
          { 
          companyId      };

        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'getByCompany' on 'GenSecCotCompanyAttrib'.";

        // Uses the id-based newQuery overload and then sets the error message, whereas
        // execDynQuery runs a raw query string.
        IQuery q = dbCtx.newQuery( QueryXML.GEN_SEC_COT_COMPANY_ATTRIB_GETBYCOMPANY,
                          aiParams,
                          asParams,
                          aoParams );
        q.setErrMsg(error);
        GenSecCotCompanyAttrib res[] = (GenSecCotCompanyAttrib[])q.execute(GenSecCotCompanyAttribTable.inst());
        return res;
  }

      
    

      
/* 
 -----------------------------------------------------------------------------
                            Method getByCompanyAttribName()

Description:
    Returns the named attribute of the given company, or null if there
    is none.
-----------------------------------------------------------------------------
*/
  public static GenSecCotCompanyAttrib getByCompanyAttribName(IDBContext dbCtx, int companyId, String attribName ) throws AustinException
  {
        int[] aiParams = 
          { 
          companyId    };

        String[] asParams = 
          { 
          attribName      };

        Object[] aoParams = null;

        String error = "Failed to execute 'getByCompanyAttribName' on 'GenSecCotCompanyAttrib'.";

        IQuery q = dbCtx.newQuery( QueryXML.GEN_SEC_COT_COMPANY_ATTRIB_GETBYCOMPANYATTRIBNAME,
                          aiParams,
                          asParams,
                          aoParams );
        q.setErrMsg(error);
        GenSecCotCompanyAttrib[] res = (GenSecCotCompanyAttrib[])q.execute(GenSecCotCompanyAttribTable.inst());
        // At most one row may exist for a company and name: two or more throw, one is returned,
        // and none yields null.
        if( res.length > 1 )
        {
          throw ( new AustinException("Too many values returned by GenSecCotCompanyAttrib.getByCompanyAttribName(...)."));
        }

        if( res.length == 1 )
        {
          return res[0];
        }

        return null;
  }

      
    

      
/* 
 -----------------------------------------------------------------------------
                            Method update()
-----------------------------------------------------------------------------
*/
  public static int update(
    IDBContext dbCtx, GenSecCotCompanyAttrib value) 
    throws AustinException
  {
        int[] aiParams = 
          { 
          value.getCompanyId()    };

        // The order differs from insert: the new value comes first and the name second, with the
        // company id as the only int. The method returns the affected row count and does not treat
        // zero as a failure.
        String[] asParams = 
          { 
          value.getAttribValue(),     value.getAttribName()    };

        Object[] aoParams = null;
        String error = "Failed to execute 'update' on 'GenSecCotCompanyAttrib'.";
        int resUpd=0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_COT_COMPANY_ATTRIB_UPDATE,
                                   aiParams, asParams, aoParams, error);

        return resUpd;
  }

      
    

}

/* End-of-GenSecCotCompanyAttribTable.java */
