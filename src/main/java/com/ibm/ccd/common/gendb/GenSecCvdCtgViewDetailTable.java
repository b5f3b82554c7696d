/*
 * Describes the tsec_cvd_ctg_view_detail table and moves its rows between JDBC and
 * GenSecCvdCtgViewDetail objects. At class load, a static block reads the configured db_type and
 * fills shared static collections: column descriptors, Oracle or DB2 DDL text, a synonym script,
 * and two non-unique index definitions. The IGenDBTable getters hand out those same collections.
 * The shared instance from inst() serves as the row processor: process walks a ResultSet and
 * processRecord turns each row into one object, replacing SQL NULLs with the static defaults.
 * Static helpers run named QueryXML statements through an IDBContext to insert, delete and select
 * rows.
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
 * One instance acts both as the table-metadata provider and as the result-set processor passed to
 * query execution.
 */
public class GenSecCvdCtgViewDetailTable implements IRsProcessor, IGenDBTable
{

       public static Logger logger = Logger.getLogger(GenSecCvdCtgViewDetailTable.class.getName());

       public GenSecCvdCtgViewDetailTable() {}

       /**
        * Maps an index name to its columns in index order, with column names in upper case.
        */
       public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
       /**
        * Keeps the index names in the order they are declared, ISEC_CVD_0 then ISEC_CVD_1, because
        * the HashMap in indexes has no order.
        */
       public static ArrayList<String> indexList = new ArrayList<String>();
       /**
        * Holds one map per column with NAME, TYPE and LENGTH keys, in table column order.
        */
       public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
       /**
        * Keys are the column names without the cvd_ prefix, so "view_id" maps to 1 while the
        * descriptor's NAME is "cvd_view_id". The value is the position in tableColumns.
        */
       public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
       /**
        * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT for the whole table.
        */
       public static HashMap<String, String> tableInfo = new HashMap<String, String>();
       /**
        * Maps an index name to a map with TYPE, DROP_STMT and CREATE_STMT keys.
        */
       public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

       static final int UNSET_OWN_CURRENT_VALUE = -1;
       private static int m_currentValue = -1;
       static int m_lastAllocatedValue = -1;
       static final int SEQUENCE_INCREMENT = 1;

       @Override
       public String getTableName()
       {
           return "tsec_cvd_ctg_view_detail";
       }

       @Override
       public ArrayList getColumns()
       {
           // Returns the live static list, so any change a caller makes is seen by every user of
           // this class.
           return tableColumns;
       }

       private static int getColumnLength(String multiRowColName){
          // An unknown name makes get return null, and intValue then throws NullPointerException.
          int colIndex = columnNameToIndex.get(multiRowColName).intValue();
          HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
          // Only a plain integer LENGTH parses. "sub_view_type" gives 100, but the "9, 0" of the
          // numeric columns or the empty string of "viewable" makes parseInt throw
          // NumberFormatException.
          return Integer.parseInt(tableColumnInfo.get("LENGTH"));
       }

       @Override
       public HashMap getIndexes()
       {
           return indexes;
       }

       @Override
       public ArrayList getIndexList()
       {
           return indexList;
       }

       @Override
       public String getIndexType(String indexName)
       {
           String returnValue = null;
           // An unknown index name finds no structure, so the method returns null.
           HashMap indexStructure = (HashMap) indexInfo.get(indexName);
           if (null != indexStructure)
           {
               returnValue = (String) indexStructure.get("TYPE");
           }
           return returnValue;
       }

       @Override
       public boolean isIndexUnique(String indexName)
       {
           String type = getIndexType(indexName);
           // Both indexes defined here are NON_UNIQUE_INDEX, so this returns false for them. It
           // also returns false for an unknown name, whose type is null.
           return ("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type));
       }

       @Override
       public ArrayList getIndexColumns(String indexName)
       {
           // Returns the upper-case column list in index order, or null for a name that is not in
           // indexes.
           return (ArrayList) getIndexes().get(indexName);
       }

       @Override
       public String getDropSql()
       {
           String returnValue = null;
           // DROP_STMT and CREATE_STMT are stored only when db_type is oracle or db2. With any
           // other value this returns null even though tableInfo exists.
           if (null != tableInfo)
           {
               returnValue = tableInfo.get("DROP_STMT");
           }
           return returnValue;
       }

       @Override
       public String getCreateSql()
       {
           String returnValue = null;
           if (null != tableInfo)
           {
               // The stored text has a literal {0} slot after the column list, so it is a template
               // rather than a statement that can run as it stands.
               returnValue = tableInfo.get("CREATE_STMT");
           }
           return returnValue;
       }

       @Override
       public String getSynonymSql()
       {
           String returnValue = null;
           if (null != tableInfo)
           {
               // The script drops the synonym cvd and then recreates it for this table. It is
               // stored whatever the database type.
               returnValue = tableInfo.get("SYNONYM_STMT");
           }
           return returnValue;
       }

       @Override
       public String getIndexDropSql(String indexName)
       {
           String returnValue = null;
           HashMap indexStructure = (HashMap) indexInfo.get(indexName);
           if (null != indexStructure)
           {
               // Index DDL is kept per index, so an unknown name yields null here as well.
               returnValue = (String) indexStructure.get("DROP_STMT");
           }
           return returnValue;
       }

       @Override
       public String getIndexCreateSql(String indexName)
       {
           String returnValue = null;
           HashMap indexStructure = (HashMap) indexInfo.get(indexName);
           if (null != indexStructure)
           {
               // Like the table DDL, the create statement ends with a {0} slot after the column
               // list.
               returnValue = (String) indexStructure.get("CREATE_STMT");
           }
           return returnValue;
       }

       /**
        * toArray gives its result this array's runtime type, and the casts to
        * GenSecCvdCtgViewDetail[] in the query helpers rely on that. Because the array is empty,
        * toArray allocates a new array whenever there are rows, so this shared array is never
        * filled.
        */
       private Object[] _arrayTypeObj = GenSecCvdCtgViewDetail.EMPTY_ARRAY;

       // Hold instance of the class
       private static GenSecCvdCtgViewDetailTable _inst = new GenSecCvdCtgViewDetailTable();

       /**
        * Method that returns the static instance of this class.
        *
        * @return IRsProcessor object for GenSecCvdCtgViewDetail table
        */
       public static IRsProcessor inst()
       {
           // Returns the same instance on every call. It is created while the class loads.
           return _inst;
       }

       /**
        * db_type is read once, with a case-insensitive match. Static initializers run in textual
        * order, so these flags must stay above the static block; declared below it, both would
        * still be false while the block runs.
        */
       private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
       private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

       static
       {
           // Incremented after each column, so the columns get positions 0 through 6 in the same
           // order they are added to tableColumns.
           int column = 0;
           HashMap<String, String> tableColInfo = null;
           HashMap indexStructure = null;
           ArrayList<String> index = null;

           tableColInfo = new HashMap<String, String>();
           tableColInfo.put("NAME", "cvd_company_id");
           // TYPE is set only for Oracle or DB2. For any other db_type the descriptor has no TYPE
           // entry.
           if (IS_ORACLE)
           {
               tableColInfo.put("TYPE", "number");
           }
           else if (IS_DB2)
           {
               tableColInfo.put("TYPE", "integer");
           }
           // "9, 0" matches Oracle's number(9, 0). The DB2 DDL uses plain integer and carries no
           // length.
           tableColInfo.put("LENGTH", "9, 0");
           tableColumns.add(tableColInfo);
           // The post-increment stores 0 for "company_id" and leaves column at 1 for the next
           // entry.
           columnNameToIndex.put("company_id", column++);

           tableColInfo = new HashMap<String, String>();
           tableColInfo.put("NAME", "cvd_view_id");
           if (IS_ORACLE)
           {
               tableColInfo.put("TYPE", "number");
           }
           else if (IS_DB2)
           {
               tableColInfo.put("TYPE", "integer");
           }
           tableColInfo.put("LENGTH", "9, 0");
           tableColumns.add(tableColInfo);
           columnNameToIndex.put("view_id", column++);

           tableColInfo = new HashMap<String, String>();
           tableColInfo.put("NAME", "cvd_attr_group_id");
           if (IS_ORACLE)
           {
               tableColInfo.put("TYPE", "number");
           }
           else if (IS_DB2)
           {
               tableColInfo.put("TYPE", "integer");
           }
           tableColInfo.put("LENGTH", "9, 0");
           tableColumns.add(tableColInfo);
           columnNameToIndex.put("attr_group_id", column++);

           tableColInfo = new HashMap<String, String>();
           // The only variable-length text column, with length 100 on both databases.
           tableColInfo.put("NAME", "cvd_sub_view_type");
           if (IS_ORACLE)
           {
               tableColInfo.put("TYPE", "varchar2");
           }
           else if (IS_DB2)
           {
               tableColInfo.put("TYPE", "varchar");
           }
           tableColInfo.put("LENGTH", "100");
           tableColumns.add(tableColInfo);
           columnNameToIndex.put("sub_view_type", column++);

           tableColInfo = new HashMap<String, String>();
           tableColInfo.put("NAME", "cvd_sub_view_id");
           if (IS_ORACLE)
           {
               tableColInfo.put("TYPE", "number");
           }
           else if (IS_DB2)
           {
               tableColInfo.put("TYPE", "integer");
           }
           tableColInfo.put("LENGTH", "9, 0");
           tableColumns.add(tableColInfo);
           columnNameToIndex.put("sub_view_id", column++);

           tableColInfo = new HashMap<String, String>();
           tableColInfo.put("NAME", "cvd_viewable");
           if (IS_ORACLE)
           {
               tableColInfo.put("TYPE", "char");
           }
           else if (IS_DB2)
           {
               tableColInfo.put("TYPE", "char");
           }
           // The empty LENGTH matches the bare char in both DDL variants.
           tableColInfo.put("LENGTH", "");
           tableColumns.add(tableColInfo);
           columnNameToIndex.put("viewable", column++);

           tableColInfo = new HashMap<String, String>();
           tableColInfo.put("NAME", "cvd_order");
           if (IS_ORACLE)
           {
               tableColInfo.put("TYPE", "number");
           }
           else if (IS_DB2)
           {
               tableColInfo.put("TYPE", "integer");
           }
           tableColInfo.put("LENGTH", "9, 0");
           tableColumns.add(tableColInfo);
           // "order" is the last column and gets position 6.
           columnNameToIndex.put("order", column++);

           if (IS_ORACLE)
           {
               // The Oracle drop adds cascade constraints; the DB2 drop below is a bare drop
               // table.
               tableInfo.put("DROP_STMT",
                             "\n drop table tsec_cvd_ctg_view_detail cascade constraints;");
               tableInfo.put("CREATE_STMT",
                             "\n create table tsec_cvd_ctg_view_detail\n ( \n     cvd_company_id                number(9, 0),\n     cvd_view_id                   number(9, 0),\n     cvd_attr_group_id             number(9, 0),\n     cvd_sub_view_type             varchar2(100),\n     cvd_sub_view_id               number(9, 0),\n     cvd_viewable                  char,\n     cvd_order                     number(9, 0)\n ) {0} ;\n \n ");
           }
           else if (IS_DB2)
           {
               tableInfo.put("DROP_STMT", "\n drop table tsec_cvd_ctg_view_detail;");
               tableInfo.put("CREATE_STMT",
                             "\n create table tsec_cvd_ctg_view_detail\n ( \n     cvd_company_id                integer,\n     cvd_view_id                   integer,\n     cvd_attr_group_id             integer,\n     cvd_sub_view_type             varchar(100),\n     cvd_sub_view_id               integer,\n     cvd_viewable                  char,\n     cvd_order                     integer\n ) {0} ;\n \n ");
           }
           // Set outside the database branches, so every db_type gets the synonym script.
           tableInfo.put("SYNONYM_STMT",
                         "\n drop synonym cvd;\n create synonym cvd for tsec_cvd_ctg_view_detail;\n \n ");

           // Each index gets a fresh column list and attribute map.
           index = new ArrayList<String>();
           indexStructure = new HashMap();

           // Names are upper case and in the same order as the columns in this index's
           // CREATE_STMT.
           index.add("CVD_VIEW_ID");
           index.add("CVD_SUB_VIEW_TYPE");
           index.add("CVD_SUB_VIEW_ID");
           index.add("CVD_ATTR_GROUP_ID");
           index.add("CVD_VIEWABLE");

           // A new index has to be added to indexes, indexList and indexInfo under the same name,
           // or the getters disagree about it.
           indexes.put("ISEC_CVD_0", index);
           indexList.add("ISEC_CVD_0");

           indexStructure.put("TYPE","NON_UNIQUE_INDEX");
           indexStructure.put("DROP_STMT","drop index isec_cvd_0;");
           indexStructure.put("CREATE_STMT","create index isec_cvd_0 on tsec_cvd_ctg_view_detail (\n         cvd_view_id,\n         cvd_sub_view_type,\n         cvd_sub_view_id,\n         cvd_attr_group_id,\n         cvd_viewable\n )\n {0};");
           indexInfo.put("ISEC_CVD_0", indexStructure);

           // New objects are needed here. Refilling the previous list and map would also change
           // ISEC_CVD_0's entries, which refer to them.
           index = new ArrayList<String>();
           indexStructure = new HashMap();

           // This index starts with the attribute group id and adds cvd_order as a sixth column.
           index.add("CVD_ATTR_GROUP_ID");
           index.add("CVD_VIEW_ID");
           index.add("CVD_SUB_VIEW_TYPE");
           index.add("CVD_SUB_VIEW_ID");
           index.add("CVD_VIEWABLE");
           index.add("CVD_ORDER");

           indexes.put("ISEC_CVD_1", index);
           indexList.add("ISEC_CVD_1");

           indexStructure.put("TYPE","NON_UNIQUE_INDEX");
           indexStructure.put("DROP_STMT","drop index isec_cvd_1;");
           indexStructure.put("CREATE_STMT","create index isec_cvd_1 on tsec_cvd_ctg_view_detail (\n         cvd_attr_group_id,\n         cvd_view_id,\n         cvd_sub_view_type,\n         cvd_sub_view_id,\n         cvd_viewable,\n         cvd_order\n )\n {0};");
           indexInfo.put("ISEC_CVD_1", indexStructure);
       }

       /**
        * These values replace SQL NULLs in processRecord: -1 for integers, "" for the sub view
        * type and '\0' for viewable. They are public and non-final, so a change affects every
        * later read.
        */
       public static int COMPANY_ID_DEFAULT_VALUE = -1;
       public static int VIEW_ID_DEFAULT_VALUE = -1;
       public static int ATTR_GROUP_ID_DEFAULT_VALUE = -1;
       public static String SUB_VIEW_TYPE_DEFAULT_VALUE = "";
       public static int SUB_VIEW_ID_DEFAULT_VALUE = -1;
       public static char VIEWABLE_DEFAULT_VALUE = '\0';
       public static int ORDER_DEFAULT_VALUE = -1;

       @Override
       public Object process(ResultSet rs) throws AustinException, SQLException
       {
           // A null from processRecord would be skipped, but processRecord as written always
           // builds an object.
           ArrayList results = new ArrayList();
           Object o;
           Object res;
           int i = 0;

           // Marks the start of a performance-log iteration for this thread's resource, closed by
           // the matching endIteration call after the loop.
           ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
           while (rs.next())
           {
               i++;
               o = processRecord(rs);
               if (o != null)
               {
                   results.add(o);
               }
           }

           // With no rows, toArray returns the shared empty array itself.
           res = results.toArray(_arrayTypeObj);
           ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
           return res;
       }

       /**
        * Handles individual rows of the ResultSet
        *
        * @param rs result set where current cursor position is at a row of the result set
        * @return GenSecCvdCtgViewDetail object
        */
       public static GenSecCvdCtgViewDetail processRecord(ResultSet rs) throws AustinException,
                                                                                                  SQLException
       {
           int intVal;
           String xmlVal;
           String strVal;
           // Columns are read by position, from company id at 1 to order at 7, so a query's select
           // list needs that order. getInt returns 0 for SQL NULL, so wasNull, checked right after
           // each 0, tells a real 0 from a NULL. A NULL cvd_view_id becomes -1, while a stored 0
           // stays 0. A NULL string becomes the default; a non-null viewable keeps only its first
           // character, and an empty string would throw StringIndexOutOfBoundsException.
           GenSecCvdCtgViewDetail rowValue =
               new GenSecCvdCtgViewDetail((((intVal = rs.getInt(1)) == 0) ? (rs.wasNull() ?
                                                                                                   COMPANY_ID_DEFAULT_VALUE :
                                                                                                   intVal) :
                                                                                              intVal),
                                                 (((intVal = rs.getInt(2)) == 0) ? (rs.wasNull() ?
                                                                                                   VIEW_ID_DEFAULT_VALUE :
                                                                                                   intVal) :
                                                                                              intVal),
                                                 (((intVal = rs.getInt(3)) == 0) ? (rs.wasNull() ?
                                                                                                   ATTR_GROUP_ID_DEFAULT_VALUE :
                                                                                                   intVal) :
                                                                                              intVal),
                                                 (((xmlVal = rs.getString(4)) == null) ?
                                                                                              SUB_VIEW_TYPE_DEFAULT_VALUE :
                                                                                              xmlVal),
                                                 (((intVal = rs.getInt(5)) == 0) ? (rs.wasNull() ?
                                                                                                   SUB_VIEW_ID_DEFAULT_VALUE :
                                                                                                   intVal) :
                                                                                              intVal),
                                                 (((strVal = rs.getString(6)) == null) ?
                                                                                              VIEWABLE_DEFAULT_VALUE :
                                                                                              strVal.charAt(0)),
                                                 (((intVal = rs.getInt(7)) == 0) ? (rs.wasNull() ?
                                                                                                   ORDER_DEFAULT_VALUE :
                                                                                                   intVal) :
                                                                                              intVal));
           return rowValue;
       }

       /**
        * Generic method to execute a query
        *
        * @param dbCtx the database connection to use to execute the query
        * @param query the query parameter bundle
        * @return GenSecCvdCtgViewDetail[] an array of objects instantiated based on the row results of the execution of
        * query.
        */
       public static GenSecCvdCtgViewDetail[] execDynQuery(IDBContext dbCtx,
                                                                                String query) throws AustinException
       {
           // The query text runs as given, with no parameters. No matching rows yield an empty
           // array.
           return (GenSecCvdCtgViewDetail[]) dbCtx.newQuery(query).execute(inst());
       }

       /**
        * Generically insert a GenSecCvdCtgViewDetail row based on an already instantiated object
        *
        * @param dbCtx the database connection to use to execute the insert
        * @param argVal the instantiated object which represents a row in the table
        * @return int number of rows affected by the insert
        * @throws AustinException if no row was inserted
        */
       public static int insert(IDBContext dbCtx,
                                GenSecCvdCtgViewDetail argVal) throws AustinException
       {
           GenSecCvdCtgViewDetail value = argVal;
           // The localized message is built before the update. It is passed to executeUpdate and
           // reused for the exception when no row is inserted.
           String error =
               AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                                                            new Object[] { "GenSecCvdCtgViewDetail" }).toString();
           // Integers and strings travel in separate arrays, so the sub view id sits with the
           // other integers, just ahead of order, rather than after the sub view type.
           int[] aiParams = { value.getCompanyId(), value.getViewId(), value.getAttrGroupId(),
                                      value.getSubViewId(),value.getOrder() };
           // The viewable char becomes a one-character string. The '\0' default therefore gives a
           // string holding a NUL character, not an empty string.
           String[] asParams = { value.getSubViewType(),String.valueOf(value.getViewable()) };
           Object[] aoParams = null;
           int resUpd = 0;

           resUpd =
                   dbCtx.executeUpdate(QueryXML.GEN_SEC_CVD_CTG_VIEW_DETAIL_INSERT, aiParams, asParams,
                                       aoParams,
                                       error);
           // Zero affected rows counts as a failure here, unlike the delete helpers, which just
           // return the count.
           if (resUpd == 0)
           {
               throw new AustinException(error);
           }
           return resUpd;
       }

       /**
        * Generically insert a GenSecCvdCtgViewDetail row based on a HashMap of value
        *
        * @param dbCtx the database connection to use to execute the insert
        * @param argVal the HashMap which represents a row in the table
        * @return int number of rows affected by the insert
        * @throws AustinException if no row was inserted
        */
       public static int insert(IDBContext dbCtx,
                                HashMap<String, Object> argVal) throws AustinException
       {
           HashMap<String, Object> value = argVal;
           String error =
               AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                                                            new Object[] { "GenSecCvdCtgViewDetail" }).toString();
           // A missing or null entry becomes -1, the same as the field defaults. For example,
           // {"viewId": 5} yields view id 5 and -1 everywhere else. Present values must be
           // Integer, or the cast throws ClassCastException.
           int[] aiParams = { value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue(), value.get("viewId") == null ? -1 : ((Integer) value.get("viewId")).intValue(), value.get("attrGroupId") == null ? -1 : ((Integer) value.get("attrGroupId")).intValue(),
                                      value.get("subViewId") == null ? -1 : ((Integer) value.get("subViewId")).intValue(),value.get("order") == null ? -1 : ((Integer) value.get("order")).intValue() };
           // Strings are cast straight from the map, so an absent key passes null and a viewable
           // stored as a Character throws ClassCastException. This differs from the object
           // overload, where viewable is always a one-character string.
           String[] asParams = { (String) value.get("subViewType"),(String) value.get("viewable") };
           Object[] aoParams = null;
           int resUpd = 0;

           resUpd =
                   dbCtx.executeUpdate(QueryXML.GEN_SEC_CVD_CTG_VIEW_DETAIL_INSERT, aiParams, asParams,
                                       aoParams,
                                       error);
           if (resUpd == 0)
           {
               // Same rule as the object overload: no inserted row raises an AustinException with
               // the localized message.
               throw new AustinException(error);
           }
           return resUpd;
       }


       /**
        * Generic delete by company id and view id without parameter validation
        *
        * @param dbCtx Database connection to use to execute delete
        *
        * @return int number of rows affected
        */
       public static int delByViewId(IDBContext dbCtx, int companyId, int viewId) throws AustinException
       {
           // Removes every row for the view within the company. Zero deleted rows is returned, not
           // treated as an error.
           int[] aiParams = { companyId, viewId };
           String[] asParams = null;
           Object[] aoParams = null;
           // A fixed English message, not taken from the resource list as the insert messages are.
           String error = "Failed to execute \'delByViewId\' on \'GenSecCvdCtgViewDetail\'.";

           int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CVD_CTG_VIEW_DETAIL_DELBYVIEWID, aiParams, asParams,aoParams, error);
           return resUpd;
       }
       /**
        * Generic delete by the specified columns without parameter validation
        *
        * @param dbCtx Database connection to use to execute delete
        *
        * @return int number of rows affected
        */
       public static int delByViewIdSubView(IDBContext dbCtx, int companyId, int viewId, String subViewType, int subViewId) throws AustinException
       {
           // The sub view type goes alone in the string array; the three integer keys stay
           // together in the int array.
           int[] aiParams = { companyId, viewId, subViewId };
           String[] asParams = {subViewType };
           Object[] aoParams = null;
           String error = "Failed to execute \'delByViewIdSubView\' on \'GenSecCvdCtgViewDetail\'.";

           int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CVD_CTG_VIEW_DETAIL_DELBYVIEWIDSUBVIEW, aiParams, asParams,aoParams, error);
           return resUpd;
       }
       /**
        * Generic find by the specified columns without parameter validation
        *
        * @param dbCtx Database connection to use to execute the query
        *
        * @return GenSecCvdCtgViewDetail[]
        */
       public static GenSecCvdCtgViewDetail[] getByViewIdSubView(IDBContext dbCtx,int companyId, int viewId, String subViewType, int subViewId) throws AustinException
       {
    	   int[] aiParams = { companyId, viewId, subViewId };
           String[] asParams = {subViewType };
           Object[] aoParams = null;
           String error = "Failed to execute \'getByViewIdSubView\' on \'GenSecCvdCtgViewDetail\'.";
           
           // Parameters are grouped the same way as in delByViewIdSubView. The error message is
           // attached before execute so that it is in place if the query fails.
           IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_CVD_CTG_VIEW_DETAIL_GETBYVIEWIDSUBVIEW, aiParams, asParams,aoParams);
		   q.setErrMsg(error);
		   // inst() acts as the row processor, so the result is built by process, and the array
		   // cast relies on _arrayTypeObj.
		   GenSecCvdCtgViewDetail[] res = (GenSecCvdCtgViewDetail[])q.execute(GenSecCvdCtgViewDetailTable.inst());
		   return res;
      
       }
}
