/*
 * Maps rows of table tctg_nod_node to GenCtgNodNode objects and runs the table's named insert,
 * delete and select queries through an IDBContext. A static initializer fills shared schema
 * metadata (column names, types and lengths, per-database DDL, index definitions), which the
 * IGenDBTable getters then read. insert() draws each new id from getSequence, which hands out
 * values from a batch reserved in the database and refills it when used up; insertAll() keeps the
 * id the caller supplies. Selects pass the singleton from inst() as row processor, whose process()
 * walks the ResultSet and turns each row into an object through processRecord, replacing SQL NULLs
 * with the default-value fields.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * GenCtgNodNodeTable implements the row processor for the generated classes for
 * the table tctg_nod_node
 */
public class GenCtgNodNodeTable implements IRsProcessor, IGenDBTable
{
    public static Logger logger  = Logger
                                                               .getLogger(GenCtgNodNodeTable.class.getName());
    @Override
    public String getTableName()
    {
        return "tctg_nod_node";
    }


    /**
     * Index name to its column names in upper case and in index column order, for ICTG_NOD_0,
     * ICTG_NOD_1, ICTG_NOD_2 and NOD_0_PK.
     */
    public static HashMap<String,ArrayList<String>> indexes       = new HashMap<String,ArrayList<String>>();
    /**
     * Returns the shared static list itself, so changes made by a caller are seen by every other
     * user of the table metadata.
     */
    @Override
    public  ArrayList getColumns()
    {
        return tableColumns;
    }
    /**
     * Finds the column's position by its unprefixed name, then parses the LENGTH entry of that
     * column. For example, "name" maps to position 4, whose LENGTH is "800", giving 800. A name
     * not in columnNameToIndex has no entry, so the unboxing throws NullPointerException.
     */
    private static int getColumnLength(String multiRowColName)
    {
       int colIndex = columnNameToIndex.get(multiRowColName).intValue();
       HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
       return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }
    /**
     * Index names in the order the static initializer registers them: ICTG_NOD_0, ICTG_NOD_1,
     * ICTG_NOD_2, then NOD_0_PK.
     */
    public static  ArrayList<String>             indexList     = new  ArrayList<String>();
    /**
     * One map per column with NAME, TYPE and LENGTH keys, in the same order as the result-set
     * positions that processRecord reads (1 to 7).
     */
    public static  ArrayList<HashMap<String,String>>  tableColumns  = new  ArrayList<HashMap<String,String>>();
    /**
     * Column name without the nod_ prefix (for example "next_version_id") to its zero-based
     * position in tableColumns.
     */
    public static  HashMap<String,Integer>            columnNameToIndex  = new  HashMap<String,Integer>();
    /**
     * Table-level DDL under DROP_STMT, CREATE_STMT and SYNONYM_STMT; the first two are set only
     * for Oracle or DB2.
     */
    public static  HashMap<String,String>             tableInfo     = new  HashMap<String,String>();
    /**
     * Index name to a map with TYPE, DROP_STMT and CREATE_STMT; NOD_0_PK holds the primary-key
     * constraint statements.
     */
    public static  HashMap<String,HashMap<String,String>>               indexInfo     = new  HashMap<String,HashMap<String,String>>();


    /**
     * Both sequence fields start at this same value, so the first getSequence call finds them
     * equal and fetches a batch from the database.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;

    /**
     * m_currentValue keeps track of the last sequence number handed out. It is
     * static so that it is shared by all callers asking for a sequence number.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * The last value of the batch of sequence numbers currently reserved from
     * the database.
     */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

    /**
     * The sequence increment value to adjust the sequence that is allocated.
     * '1' here means that sequence numbers will be allocated in a
     * continuous increasing order.
     */
    static final int SEQUENCE_INCREMENT = 1;
    
    public  HashMap  getIndexes()
    {
        return indexes;
    }
    public  ArrayList getIndexList()
    {
        return indexList;
    }
    /**
     * Returns null both for an unknown index name and for an entry without a TYPE.
     */
    public String getIndexType(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String)indexStructure.get("TYPE");
        }
        else
            return null;
    }
    /**
     * Of the four registered entries, NOD_0_PK is typed PRIMARY_KEY and the others
     * NON_UNIQUE_INDEX, so this returns false for every one of them, and for unknown names too.
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }
    /**
     * Returns null for an unknown name; the returned list is the one held in the shared map.
     */
    @SuppressWarnings("unchecked")
    public ArrayList getIndexColumns(String indexName)
    {
        return ((ArrayList)getIndexes().get(indexName));
    }
    /**
     * tableInfo is never reassigned, so the null check always passes; the result is null only when
     * the database type is neither Oracle nor DB2.
     */
    public String getDropSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("DROP_STMT");
        }
        else
            return null;
    }

    public String getCreateSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("CREATE_STMT");
        }
        else
            return null;
    }

    /**
     * Unlike the drop and create statements, the synonym script is registered for every database
     * type.
     */
    public String getSynonymSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("SYNONYM_STMT");
        }
        else
            return null;
    }

    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String)indexStructure.get("DROP_STMT");
        }
        else
            return null;
    }

    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String)indexStructure.get("CREATE_STMT");
        }
        else
            return null;
    }

    /**
     * To process the rows in the result set
     *
     * @param rs record set
     * @return array of GenCtgNodNode holding the result set
     * @throws AustinException for application specific errors
     * @throws SQLException for SQL errors
     */
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        // The counter i is incremented for each row but not read afterwards.
        ArrayList results = new ArrayList();
        int i=0;
        ThreadResource.getResourceForCurrentThread()
            .getPerfLog()
            .beginIteration(
                        "RsProcessor::ReadingResultSet");
        // Each row is mapped in result-set order, so the returned array keeps the query's
        // ordering.
        while (rs.next())
        {
            i++;
            Object o = processRecord(rs);
            if (o != null)
                results.add(o);
        }
        // Passing the typed empty array makes toArray build a GenCtgNodNode[], which is what lets
        // callers cast the result; with no rows, an empty array of that type comes back.
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread()
        .getPerfLog()
        .endIteration(
                    "RsProcessor::ReadingResultSet");
        return res;
    }


    /**
     * Reads columns by position 1 to 7 in the table's column order and passes them straight to the
     * GenCtgNodNode constructor, so the argument order must match that constructor.
     */
    public static GenCtgNodNode processRecord(ResultSet rs) throws AustinException, SQLException
    {
        int intVal;
        String xmlVal;
        // getInt returns 0 for SQL NULL, so wasNull is checked only when 0 comes back: a real 0 is
        // kept, while NULL becomes the matching default, for example -1 for company id. Strings
        // need no such check because getString returns null directly.
        GenCtgNodNode rowValue = new GenCtgNodNode(
            ((intVal = rs.getInt(1))
               ==0?(rs.wasNull()?COMPANY_ID_DEFAULT_VALUE:intVal):intVal),
            ((intVal = rs.getInt(2))
               ==0?(rs.wasNull()?SPEC_ID_DEFAULT_VALUE:intVal):intVal),
            ((intVal = rs.getInt(3))
               ==0?(rs.wasNull()?ID_DEFAULT_VALUE:intVal):intVal),
            ((xmlVal = rs.getString(4))==null?TYPE_DEFAULT_VALUE:xmlVal),
            ((xmlVal = rs.getString(5))==null?NAME_DEFAULT_VALUE:xmlVal),
            ((intVal = rs.getInt(6))
               ==0?(rs.wasNull()?VERSION_ID_DEFAULT_VALUE:intVal):intVal),
            ((intVal = rs.getInt(7))
               ==0?(rs.wasNull()?NEXT_VERSION_ID_DEFAULT_VALUE:intVal):intVal));
        return rowValue;
    }
    /**
     * The query text is run as given; the cast holds because process always builds a GenCtgNodNode
     * array.
     */
    public static GenCtgNodNode[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        return (GenCtgNodNode[]) dbCtx
            .newQuery(query)
            .execute(GenCtgNodNodeTable.inst());
    }



    /* INSERT */
    public static int insert(IDBContext dbCtx, GenCtgNodNode val)
      throws AustinException
    {
        // Any id already set on value is not used and not written back; the row gets a fresh id
        // from getSequence.
        GenCtgNodNode value = val;
        String error = AustinContext.getCurrentContext().getMessage(
                                                      ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                                                      new Object[]
                                                      {"GenCtgNodNode"}) .toString();
        // The int and string parameters are separate positional arrays; ints go in table column
        // order with the new id in third place.
        int[] aiParams =
        { value.getCompanyId(),
          value.getSpecId(),
          getSequence(dbCtx),
          value.getVersionId(),
          value.getNextVersionId()};
        String[] asParams =
        { value.getType(),
          value.getName()};
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOD_NODE_INSERT, aiParams,
            asParams, aoParams, error);
        // Zero affected rows is treated as a failure, using the same localized message that was
        // passed to executeUpdate.
        if (resUpd==0)
        {
            //@todo Add string to the XML
            throw new AustinException(error);
        }

        return resUpd;
    }
    public static int insert(IDBContext dbCtx, HashMap<String,Object> val)
      throws AustinException
    {

        HashMap<String,Object> value = val;
        String error = AustinContext.getCurrentContext().getMessage(
                                                      ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                                                      new Object[]
                                                      {"GenCtgNodNode"}) .toString();
        // The generated id is stored in the caller's map, so the caller can read back the id that
        // was inserted.
        value.put("id", new Integer(getSequence(dbCtx)));
        // Keys that are missing or null become -1 and values are expected to be Integer; missing
        // type or name is passed as a null string.
        int[] aiParams =
        { value.get("companyId")==null?-1:((Integer)value.get("companyId")).intValue(),
          value.get("specId")==null?-1:((Integer)value.get("specId")).intValue(),
          value.get("id")==null?-1:((Integer)value.get("id")).intValue(),
          value.get("versionId")==null?-1:((Integer)value.get("versionId")).intValue(),
          value.get("nextVersionId")==null?-1:((Integer)value.get("nextVersionId")).intValue()};
        String[] asParams =
        { (String)value.get("type"),
          (String)value.get("name")};
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOD_NODE_INSERT, aiParams,
            asParams, aoParams, error);
        if (resUpd==0)
        {
            //@todo Add string to the XML
            throw new AustinException(error);
        }

        return resUpd;
    }

    /* INSERTALL */
    public static int insertAll(IDBContext dbCtx, GenCtgNodNode val)
      throws AustinException
    {
        String error = AustinContext.getCurrentContext().getMessage(
                                                  ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                                                  new Object[]
                                                  {"GenCtgNodNode"}) .toString();

        GenCtgNodNode value = val;
        int[] aiParams =
        { value.getCompanyId(),
          value.getSpecId(),
          value.getId(),
          value.getVersionId(),
          value.getNextVersionId()};
        String[] asParams =
        { value.getType(),
          value.getName()};
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOD_NODE_INSERTALL,
            aiParams, asParams, aoParams, error);
        // Throws when no row was inserted, so a returned value is always non-zero.
        if (resUpd==0)
        {
            throw new AustinException(error);
        }
        return resUpd;
    }


   /**
    * Get the sequence number to be inserted in the DB. If the currentValue
    * equals the last value allocated then get the next new sequence from
    * the DB into the variable called m_currentValue as defined in this class.
    * Otherwise like usual, increment the m_currentValue and return its value.
    * Because there can only be one modification to the static variable,
    * m_currentValue, at a time, this operation is synchronized.
    *
    * @param dbCtx (IDBContext) used to allow access to the database
    * @return new id
    */
   public static synchronized int getSequence(IDBContext dbCtx)
   {
      // Equal fields mean the reserved batch is exhausted, or nothing has been reserved yet. For
      // example, with a batch ending at 600, calls return 502, 503 and so on up to 600; the call
      // after 600 finds the fields equal and fetches again. Because this method is synchronized,
      // the refill in getNextBatchFromDB also runs under the class lock.
      if (m_currentValue == m_lastAllocatedValue)
      {
        return getNextBatchFromDB(dbCtx);
      }
      else
      {
         m_currentValue += SEQUENCE_INCREMENT;
        return m_currentValue;
      }
   }

  /**
   * Get a new batch of sequence values from the database.
   *
   * @param dbCtx (IDBContext) used to allow access to the database
   * @return new id
   */
   private static int getNextBatchFromDB(IDBContext dbCtx)
   {
      /* If control reaches here, then all the sequence values which were
       * reserved previously have been used up, or this is the first
       * time sequence values are being obtained.
       * Therefore, get the last generated sequence number from the DB, and
       * reserve the next batch of sequence batch size values after it.
       */
      String error = AustinContext.getCurrentContext().getMessage(
         ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
      // If the query or the row-count check fails, neither field is assigned, so both keep their
      // old, equal values and the next call retries the fetch.
      try
      {
         IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOD_NODE_GETSEQUENCE,
                                   null,null);
         q.setErrMsg(error);
         // Int1DProcessor yields one int per result row; exactly one row, the last sequence value,
         // is required.
         int res[] = (int[])q.execute(Int1DProcessor.inst());
         if (res.length != 1)
         {
            /* Unable to get the last sequence number from the DB */
            throw new AustinException(error);
         }

         /* Start the new batch right after the last value returned by the DB. */
         int previousLastAllocatedValue = res[0];
         // The first id of the new batch directly follows the value the database returned.
         m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
         // With the database returning 500 and a batch size of 100: m_currentValue = 501 and
         // m_lastAllocatedValue = 501 + 99 * 1 = 600, so this call returns 501 and later calls
         // count up to 600. With a batch size of 1 the two values are equal, and every call goes
         // to the database.
         m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize()-1) * SEQUENCE_INCREMENT;
      }
      catch (Exception ae)
      {
         throw new AustinException("Error!!! Could not get the next sequence value. "
              + ae.getMessage(), ae);
      }

      return m_currentValue;
   }

    /**
     * Same mapping as the map-based insert, except the caller's id is used as given; a missing id
     * becomes -1 rather than a generated value.
     */
    public static int insertAll(IDBContext dbCtx, Map<String,Object> val) throws AustinException
    {
        String error = AustinContext.getCurrentContext().getMessage(
                           ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                           new Object[]
                           {"Core Attributes "}) .toString();
        Map<String,Object> value = val;
        int[] aiParams =
        { value.get("companyId")==null?-1:((Integer)value.get("companyId")).intValue(),
          value.get("specId")==null?-1:((Integer)value.get("specId")).intValue(),
          value.get("id")==null?-1:((Integer)value.get("id")).intValue(),
          value.get("versionId")==null?-1:((Integer)value.get("versionId")).intValue(),
          value.get("nextVersionId")==null?-1:((Integer)value.get("nextVersionId")).intValue()};
        String[] asParams =
        { (String)value.get("type"), (String)value.get("name")};
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOD_NODE_INSERTALL,aiParams,
                     asParams,aoParams,error);
        if(resUpd == 0)
        {
            throw new AustinException(error);
        }
        return resUpd;

    }


    /* DELETE */
    public static int delBySpec(IDBContext dbCtx, int companyId, int specId)
       throws AustinException
    {
        int[] aiParams =
        { companyId,
          specId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delBySpec' on " + "'GenCtgNodNode'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOD_NODE_DELBYSPEC,
            aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /* DELETE */
    public static int delByIdVersion(IDBContext dbCtx, int companyId, int id,
        int versionId, int nextVersionId) throws AustinException
    {
        int[] aiParams =
        { companyId,
          id,
          versionId,
          nextVersionId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByIdVersion' on "
            + "'GenCtgNodNode'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOD_NODE_DELBYIDVERSION,
            aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /* DELETE */
    public static int delBySpecVersion(IDBContext dbCtx, int companyId,
        int specId, int versionId, int nextVersionId) throws AustinException
    {
        int[] aiParams =
        { companyId,
          specId,
          versionId,
          nextVersionId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delBySpecVersion' on "
            + "'GenCtgNodNode'.";
        int resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_CTG_NOD_NODE_DELBYSPECVERSION, aiParams,
            asParams, aoParams, error);
        return resUpd;
    }

    /* SELECT */
    public static GenCtgNodNode getByIdVersion(IDBContext dbCtx, int companyId, int id,
        int versionId, int nextVersionId) throws AustinException
    {
        int[] aiParams =
        { companyId,
          id,
          versionId,
          nextVersionId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByIdVersion' on "
            + "'GenCtgNodNode'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOD_NODE_GETBYIDVERSION,
            aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgNodNode[] res = (GenCtgNodNode[]) q.execute(inst());
        if (res.length > 1)
        {
            // @todo add string xml
            throw new AustinException(
                "Too many values returned by GenCtgNodNode.getByIdVersion(...).");
        }
        else if (res.length == 1)
        {
            return res[0];
        }
        return null;
    }

    /* SELECT */
    public static GenCtgNodNode[] getBySpecVersion(IDBContext dbCtx, int companyId, int specId,
        int versionId, int nextVersionId) throws AustinException
    {
        int[] aiParams =
        { companyId,
          specId,
          versionId,
          nextVersionId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getBySpecVersion' on "
            + "'GenCtgNodNode'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOD_NODE_GETBYSPECVERSION,
            aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgNodNode[] res = (GenCtgNodNode[]) q.execute(inst());
        return res;
    }

    /* SELECT */
    public static GenCtgNodNode[] getBySpecNameVersion(IDBContext dbCtx, int companyId,
        int specId, String name, int versionId, int nextVersionId)
        throws AustinException
    {
        int[] aiParams =
        { companyId,
          specId,
          versionId,
          nextVersionId };
        String[] asParams =
        { name };
        Object[] aoParams = null;
        String error = "Failed to execute 'getBySpecNameVersion' on "
            + "'GenCtgNodNode'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOD_NODE_GETBYSPECNAMEVERSION,
            aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgNodNode[] res = (GenCtgNodNode[]) q.execute(inst());
        return res;
    }


    /**
     * Both flags are read once, when the class loads, so a later change to db_type does not affect
     * the metadata built below.
     */
    private static final boolean IS_DB2    = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    /**
     * Static initializers run in textual order, so the collections declared above are already
     * created when this block fills them; moving the block above those declarations would hit null
     * fields.
     */
    static
    {
        int column = 0;
        ArrayList<String>       indexColumns = null;
        HashMap<String,String>                indexStructure = null;


        indexStructure = new HashMap<String,String>();
        indexStructure.put("TYPE", "PRIMARY_KEY");
        indexStructure.put("DROP_STMT", "alter table tctg_nod_node drop \n     constraint nod_0_pk;");
        indexStructure.put("CREATE_STMT",
                           "alter table tctg_nod_node add \n     constraint nod_0_pk\n         primary key (nod_id, nod_next_version_id, nod_spec_id, nod_company_id);");
        // The primary key's statements are registered here, but its column list is added to
        // indexes and indexList only at the end of the block.
        indexInfo.put("NOD_0_PK", indexStructure);
        HashMap<String,String> info = null;



        info = new HashMap<String,String>();
        info.put("NAME", "nod_company_id");
        // A database type other than Oracle or DB2 leaves TYPE unset for the column.
        if (IS_ORACLE) info.put("TYPE", "number");
        else
        if (IS_DB2) info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        // column++ hands out positions 0 to 6 in the same order as the result-set columns.
        columnNameToIndex.put("company_id", Integer
            .valueOf(column++));


        info = new HashMap<String,String>();
        info.put("NAME", "nod_spec_id");
        if (IS_ORACLE) info.put("TYPE", "number");
        else
        if (IS_DB2) info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("spec_id", Integer
            .valueOf(column++));


        info = new HashMap<String,String>();
        info.put("NAME", "nod_id");
        if (IS_ORACLE) info.put("TYPE", "number");
        else
        if (IS_DB2) info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("id", Integer
            .valueOf(column++));


        info = new HashMap<String,String>();
        info.put("NAME", "nod_type");
        if (IS_ORACLE) info.put("TYPE", "varchar2");
        else
        if (IS_DB2) info.put("TYPE", "varchar");
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("type", Integer
            .valueOf(column++));


        info = new HashMap<String,String>();
        info.put("NAME", "nod_name");
        if (IS_ORACLE) info.put("TYPE", "varchar2");
        else
        if (IS_DB2) info.put("TYPE", "varchar");
        info.put("LENGTH", "800");
        tableColumns.add(info);
        columnNameToIndex.put("name", Integer
            .valueOf(column++));


        info = new HashMap<String,String>();
        info.put("NAME", "nod_version_id");
        if (IS_ORACLE) info.put("TYPE", "number");
        else
        if (IS_DB2) info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("version_id", Integer
            .valueOf(column++));


        info = new HashMap<String,String>();
        info.put("NAME", "nod_next_version_id");
        if (IS_ORACLE) info.put("TYPE", "number");
        else
        if (IS_DB2) info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("next_version_id", Integer
            .valueOf(column++));

        if (IS_ORACLE)
        {
            tableInfo.put("DROP_STMT",
                          "\n drop table tctg_nod_node cascade constraints;");
            // The create statement carries a literal {0} after the column list, which is not
            // filled in here.
            tableInfo.put("CREATE_STMT","\n create table tctg_nod_node\n ( \n     nod_company_id                number(9, 0) not null,\n     nod_spec_id                   number(9, 0) not null,\n     nod_id                        number(9, 0) not null,\n     nod_type                      varchar2(100),\n     nod_name                      varchar2(800),\n     nod_version_id                number(9, 0),\n     nod_next_version_id           number(9, 0) not null,\n     constraint nod_0_pk\n         primary key (nod_id, nod_next_version_id, nod_spec_id, nod_company_id)\n ) {0} ;\n \n ");
        }
        else if(IS_DB2){
            tableInfo.put("DROP_STMT",
                          "\n drop table tctg_nod_node;");
            tableInfo.put("CREATE_STMT","\n create table tctg_nod_node\n ( \n     nod_company_id                integer not null,\n     nod_spec_id                   integer not null,\n     nod_id                        integer not null,\n     nod_type                      varchar(100),\n     nod_name                      varchar(800),\n     nod_version_id                integer,\n     nod_next_version_id           integer not null,\n     constraint nod_0_pk\n         primary key (nod_id, nod_next_version_id, nod_spec_id, nod_company_id)\n ) {0} ;\n \n ");
        }
        // The script drops the synonym nod before creating it again.
        tableInfo.put("SYNONYM_STMT",
                      "\n drop synonym nod;\n create synonym nod for tctg_nod_node;\n \n ");

        // Each index gets a fresh column list and structure map, so entries never share mutable
        // state.
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String,String>();
        indexColumns.add("NOD_COMPANY_ID");
        indexes.put("ICTG_NOD_0", indexColumns);
        indexList.add("ICTG_NOD_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_nod_0;");
        indexStructure.put("CREATE_STMT","create index ictg_nod_0 on tctg_nod_node (\n         nod_company_id\n )\n {0};");
        indexInfo.put("ICTG_NOD_0", indexStructure);


        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String,String>();
        indexColumns.add("NOD_SPEC_ID");
        indexColumns.add("NOD_NEXT_VERSION_ID");
        indexColumns.add("NOD_VERSION_ID");
        indexColumns.add("NOD_COMPANY_ID");
        indexes.put("ICTG_NOD_1", indexColumns);
        indexList.add("ICTG_NOD_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_nod_1;");
        indexStructure.put("CREATE_STMT","create index ictg_nod_1 on tctg_nod_node (\n         nod_spec_id,\n         nod_next_version_id,\n         nod_version_id,\n         nod_company_id\n )\n {0};");
        indexInfo.put("ICTG_NOD_1", indexStructure);


        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String,String>();
        indexColumns.add("NOD_NAME");
        indexColumns.add("NOD_SPEC_ID");
        indexColumns.add("NOD_NEXT_VERSION_ID");
        indexColumns.add("NOD_VERSION_ID");
        indexColumns.add("NOD_COMPANY_ID");
        indexColumns.add("NOD_ID");
        indexes.put("ICTG_NOD_2", indexColumns);
        indexList.add("ICTG_NOD_2");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_nod_2;");
        indexStructure.put("CREATE_STMT","create index ictg_nod_2 on tctg_nod_node (\n         nod_name,\n         nod_spec_id,\n         nod_next_version_id,\n         nod_version_id,\n         nod_company_id,\n         nod_id\n )\n {0};");
        indexInfo.put("ICTG_NOD_2", indexStructure);


        // No indexStructure is built here, because the NOD_0_PK entry in indexInfo was created at
        // the start of the block.
        indexColumns = new ArrayList<String>();
        indexColumns.add("NOD_ID");
        indexColumns.add("NOD_NEXT_VERSION_ID");
        indexColumns.add("NOD_SPEC_ID");
        indexColumns.add("NOD_COMPANY_ID");
        indexes.put("NOD_0_PK", indexColumns);
        indexList.add("NOD_0_PK");
    }

    /**
     * Created after the static block has run; its instance field _arrayTypeObj is set at this
     * point, which process() needs to build typed arrays.
     */
    private static GenCtgNodNodeTable _inst = new GenCtgNodNodeTable();


    /**
     * Shared by execDynQuery and the select methods as their row processor; process() keeps no
     * per-call state in fields, so one instance serves every query.
     */
    public static IRsProcessor inst()
    {
        return _inst;
    }

    private Object[] _arrayTypeObj = GenCtgNodNode.EMPTY_ARRAY;

    /*
     *  The default values are only used when the column value read
     *  from the result set is NULL.
     */
   public static int COMPANY_ID_DEFAULT_VALUE =  -1;
   
   /**
    * These fields are public and not final, so changing one alters what processRecord returns for
    * NULL columns from then on.
    */
   public static int SPEC_ID_DEFAULT_VALUE =  -1;
   
   public static int ID_DEFAULT_VALUE =  -1;
   /**
    * A NULL nod_type or nod_name comes back as this default rather than as null.
    */
   public static String TYPE_DEFAULT_VALUE =  "";
   
   public static String NAME_DEFAULT_VALUE =  "";
   
   public static int VERSION_ID_DEFAULT_VALUE =  -1;
   
   public static int NEXT_VERSION_ID_DEFAULT_VALUE =  -1;}
