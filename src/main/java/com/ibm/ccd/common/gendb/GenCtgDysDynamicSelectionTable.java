/*
 * Describes the tctg_dys_dynamic_selection table and moves GenCtgDysDynamicSelection rows in and
 * out of it. A static initializer builds the column list, the create, drop and synonym DDL and the
 * one index definition for the database named by the db_type setting, and the IGenDBTable getters
 * read those shared static maps. On insert, a query string is split into column-sized fragments
 * and each is written as its own row, numbered by dys_row_order from 0, or as a single row with
 * order -1. process() reads a result set back and appends each selection's later fragments to its
 * order-0 row. execDynQuery and getById both use the shared instance returned by inst() as their
 * result-set processor.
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
import com.ibm.ccd.common.util.StringUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class GenCtgDysDynamicSelectionTable  implements IRsProcessor, IGenDBTable
{
    public static Logger logger = Logger.getLogger(GenCtgDysDynamicSelectionTable.class.getName() );

    /**
     * Index name to column names; the static block fills one entry, ICTG_DYS_0 to
     * [DYS_SELECTION_ID, DYS_COMPANY_ID]. Lookups are case-sensitive, so the lower-case name finds
     * nothing.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String> >();
    /**
     * Index names in the order they were added; indexes holds their columns.
     */
    public static ArrayList<String> indexList = new ArrayList<String>();
    /**
     * One map per column with NAME, TYPE and LENGTH keys, kept in table order; columnNameToIndex
     * gives the position of each.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList< HashMap<String, String> >();
    /**
     * Maps a short column name without the dys_ prefix to its position in tableColumns: company_id
     * 0, selection_id 1, query_string 2, row_order 3.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap< String, Integer>();
    /**
     * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT; the first two are present only when db_type
     * is oracle or db2.
     */
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    /**
     * Per index name, a map with TYPE, DROP_STMT and CREATE_STMT entries.
     */
    public static HashMap<String, HashMap<String, String> > indexInfo = new HashMap< String, HashMap<String, String> >();

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;



    public String getTableName()
    {
        return "tctg_dys_dynamic_selection";
    }

    public ArrayList getColumns()
    {
        return tableColumns;
    }

    /**
     * Parses the column's LENGTH entry as an int, so it only works for a column whose LENGTH is a
     * single number. For query_string that is 3000 on Oracle and 900 on DB2, while the numeric
     * columns hold "9, 0", which parseInt cannot read. An unknown name makes the unboxing of a
     * null Integer throw.
     */
    private static  int getColumnLength(String multiRowColName)
    {
        int colIndex = columnNameToIndex.get(multiRowColName);
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }

    public HashMap getIndexes()
    {
        return indexes;
    }

    public ArrayList getIndexList()
    {
        return indexList;
    }

    /**
     * Returns the TYPE entry of the index, or null for an unknown name; for ICTG_DYS_0 this is
     * NON_UNIQUE_INDEX.
     */
    public String getIndexType(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String)indexStructure.get("TYPE");
        }
        return null;
    }

    /**
     * True only for the UNIQUE_INDEX and UNIQUE_KEY types, so false for ICTG_DYS_0 and for an
     * unknown name, whose type is null.
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = this.getIndexType(indexName);
        return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
    }

    /**
     * Returns the list held in the shared indexes map, not a copy, or null for an unknown name.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        return (ArrayList)getIndexes().get(indexName);
    }

    /**
     * tableInfo is never null, so a null result only means no DROP_STMT was stored, which happens
     * when db_type is neither oracle nor db2.
     */
    public String getDropSql()
    {
        if ( null != tableInfo)
        {
            return tableInfo.get("DROP_STMT");
        }
        return null;
    }

    public String getCreateSql()
    {
        if ( null != tableInfo)
        {
            return tableInfo.get("CREATE_STMT");
        }
        return null;
    }
    public String getSynonymSql()
    {
        if ( null != tableInfo)
        {
            return tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }

    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String)indexStructure.get("DROP_STMT");
        }
        return null;
    }

    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String)indexStructure.get("CREATE_STMT");
        }
        return null;
    }




    /**
     * Zero-length typed array passed to toArray in process(), so the returned array is a
     * GenCtgDysDynamicSelection[] and the casts in execDynQuery and getById succeed.
     */
    private Object[] _arrayTypeObj = GenCtgDysDynamicSelection.EMPTY_ARRAY;
    /**
     * One shared processor; process() keeps all of its working state in locals, so this single
     * instance serves every query.
     */
    private static GenCtgDysDynamicSelectionTable _inst = new GenCtgDysDynamicSelectionTable();
    public static IRsProcessor inst() { return (IRsProcessor)_inst;}

    /**
     * Runs once at class load and reads db_type twice, comparing case-insensitively, so "DB2" or
     * "Oracle" also match. When neither matches, the columns get no TYPE, query_string gets no
     * LENGTH, and no create or drop statement is stored.
     */
    static
    {

        final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
        final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

        // Gives each column its position in columnNameToIndex; it must advance in the same order
        // in which the columns are added to tableColumns.
        int column = 0;

        HashMap<String,String> info = new HashMap<String, String>();
        info.put( "NAME", "dys_company_id");
        if (IS_ORACLE)
        {
            info.put("TYPE","number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE","integer");
        }
        // Matches the number(9, 0) in the Oracle DDL; since it is not a single integer,
        // getColumnLength cannot read it.
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);

        info = new HashMap<String, String>();
        info.put( "NAME", "dys_selection_id");
        if (IS_ORACLE)
        {
            info.put("TYPE","number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE","integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("selection_id", column++);

        info = new HashMap<String, String>();
        info.put( "NAME", "dys_query_string");
        if (IS_ORACLE)
        {
            info.put("TYPE","varchar2");
        }else if (IS_DB2)
        {
            info.put("TYPE","varchar");
        }
        // The query column holds 3000 characters on Oracle and 900 on DB2; insert() passes this
        // length to the splitter as the chunk size.
        if ( IS_ORACLE )
        {
            info.put("LENGTH", "3000");
        }
        else if ( IS_DB2 )
        {
            info.put("LENGTH", "900");
        }
        tableColumns.add(info);
        columnNameToIndex.put("query_string", column++);

        info = new HashMap<String, String>();
        info.put( "NAME", "dys_row_order");
        if (IS_ORACLE)
        {
            info.put("TYPE","number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE","integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("row_order", column++);


        if ( IS_ORACLE )
        {

            tableInfo.put("DROP_STMT","\n drop table tctg_dys_dynamic_selection cascade constraints;" );

            tableInfo.put("CREATE_STMT","\n create table tctg_dys_dynamic_selection"
            +"\n ( "
            +"\n     dys_company_id                number(9, 0),"
            +"\n     dys_selection_id              number(9, 0),"
            +"\n     dys_query_string              varchar2(3000),"
            +"\n     dys_row_order                 number(9, 0)"
            +"\n ) {0} ;"
            +"\n "
            +"\n ");
        }
        else if ( IS_DB2 )
        {

            tableInfo.put("DROP_STMT","\n drop table tctg_dys_dynamic_selection;" );

            tableInfo.put("CREATE_STMT","\n create table tctg_dys_dynamic_selection"
            +"\n ( "
            +"\n     dys_company_id                integer,"
            +"\n     dys_selection_id              integer,"
            +"\n     dys_query_string              varchar(900),"
            +"\n     dys_row_order                 integer"
            +"\n ) {0} ;"
            +"\n "
            +"\n ");
        }


        // Stored for every db_type: it drops the synonym dys and then recreates it for this table.
        tableInfo.put("SYNONYM_STMT","\n drop synonym dys;" +
                "\n create synonym dys for tctg_dys_dynamic_selection;" +
            "\n "+
            "\n ");


        // The only index: non-unique, on selection id followed by company id.
        ArrayList<String> indexColumns = new ArrayList<String>();
        HashMap<String, String> indexStructure = new HashMap<String, String>();

        indexColumns.add("DYS_SELECTION_ID");
        indexColumns.add("DYS_COMPANY_ID");

        indexes.put("ICTG_DYS_0", indexColumns);
        indexList.add("ICTG_DYS_0");

        indexStructure.put("TYPE","NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT","drop index ictg_dys_0;");
        indexStructure.put("CREATE_STMT","create index ictg_dys_0 on tctg_dys_dynamic_selection"
            +" (                               "
                +"\n         dys_selection_id,                "
                +"\n         dys_company_id                   "
                +"\n )                                                   "
                +"\n {0};");
        indexInfo.put("ICTG_DYS_0", indexStructure);
    }


    /**
     * Orders fragments by ascending row order by subtracting the two values. process() sorts only
     * continuation rows, whose orders are positive, so the difference cannot overflow.
     */
    private  final static class RowOrderComparator implements Comparator {



        public int compare(Object arg0, Object arg1) {
            
            GenCtgDysDynamicSelection arg0ValueObject = (GenCtgDysDynamicSelection) arg0;
            GenCtgDysDynamicSelection arg1ValueObject = (GenCtgDysDynamicSelection) arg1;

            return (arg0ValueObject.getRowOrder()-arg1ValueObject.getRowOrder());
        }
        

		public boolean compare(Object arg0) {
			return false;
		}
        

    }
    private  final static RowOrderComparator rowOrderComparator = new RowOrderComparator();

    

    /**
     * Reads the result set in one pass and then merges. Single rows (order -1) and first fragments
     * (order 0) go into results in read order, and each first fragment's position is recorded
     * under its selection id. Later fragments (order > 0) are grouped by selection id, and each
     * group is sorted, joined and appended to its first fragment. Example: rows for selection 7
     * with orders 2 "gh", 0 "abc" and 1 "def" give one object whose query string is "abcdefgh".
     * Continuation rows never appear in the returned array.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
       
        // Selection id, as a string, to the list of that selection's continuation rows.
        HashMap multiRowsList = new HashMap();
        // Selection id, as a string, to the position in results of that selection's row-order-0
        // row.
        HashMap multiRowIndex = new HashMap();
        
        ArrayList results = new ArrayList();
        // Always equals results.size(), so it is the position the next added row will take.
        int i = 0;
        
        

        // Starts a perf-log iteration that is closed just before the array is returned.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        while(rs.next())
        {
            GenCtgDysDynamicSelection o;
            o = GenCtgDysDynamicSelectionTable.processRecord(rs);

            String key = ""+o.getSelectionId() ;
            
            if ( o != null )
            {
                int rowOrder = o.getRowOrder();

                // -1: single row, 0: first fragment, > 0: continuation fragment
                if ( rowOrder == -1 )
                {
                    results.add(o);
                    i++;
                }
                else if (rowOrder == 0)
                {
                    results.add(o);
                    multiRowIndex.put(key,new Integer(i));
                    i++;
                }
                else if (rowOrder > 0)
                {
                    ArrayList ar = (ArrayList) multiRowsList.get(key);
                    
                    if ( ar == null)
                    {
                        ar = new ArrayList();
                        multiRowsList.put(key,ar);
                    }

                    ar.add(o);
                }
            }
        }

        // append the continuation fragments, in row order, to their first fragment
        Iterator itr = multiRowsList.keySet().iterator();
        while ( itr.hasNext())
        {
            String key = (String)itr.next();
            ArrayList ar = (ArrayList)multiRowsList.get(key);
            
            // Continuation rows without their row-order-0 row in this result set are left out.
            if (multiRowIndex.get(key) == null) continue;
            int index = ((Integer)multiRowIndex.get(key)).intValue();
            
            if(ar == null)
            {
                continue;
            }
            // Sorting is needed because rows are grouped in read order, which need not follow row
            // order.
            Collections.sort(ar, rowOrderComparator);

            int fragments = ar.size();
            StringBuffer sb_query_string = new StringBuffer();
            for(int j=0;j<fragments;j++)
            {
                GenCtgDysDynamicSelection o = (GenCtgDysDynamicSelection) ar.get(j);
                sb_query_string.append(o.getQueryString());
            }
            
            
            GenCtgDysDynamicSelection appendInstance = (GenCtgDysDynamicSelection) results.get(index);
            // The order-0 row already holds the first fragment, so the joined continuation text
            // goes after it.
            appendInstance.setQueryString(appendInstance.getQueryString()+sb_query_string);
        }
        
        Object res = results.toArray(this._arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    /**
     * Maps the four columns by position, not by name: 1 company id, 2 selection id, 3 query
     * string, 4 row order. getInt returns 0 for SQL NULL, so wasNull() tells a stored 0 from NULL,
     * and NULL becomes the -1 default; a NULL query string becomes "". Row order has no such
     * check, so a NULL there reads as 0 and process() treats the row as a first fragment.
     */
    public static GenCtgDysDynamicSelection processRecord(ResultSet rs) throws AustinException, SQLException
    {
       
        int intVal;
        String xmlVal;
        GenCtgDysDynamicSelection rowValue =
            new GenCtgDysDynamicSelection(
                ((intVal = rs.getInt(1)) == 0 ?
                    (rs.wasNull() ? GenCtgDysDynamicSelectionTable.COMPANY_ID_DEFAULT_VALUE : intVal) : intVal),
                ((intVal = rs.getInt(2)) == 0 ?
                    (rs.wasNull() ? GenCtgDysDynamicSelectionTable.SELECTION_ID_DEFAULT_VALUE : intVal) : intVal),
                ( ( xmlVal = rs.getString(3) ) == null ? GenCtgDysDynamicSelectionTable.QUERY_STRING_DEFAULT_VALUE : xmlVal ));
        rowValue.setRowOrder(rs.getInt(4));

        return rowValue;
    }

    /**
     * execute an arbitrary query and return objects based on it. This does not simply match column
     * names, rather it matches position, so you should use this method with caution.
     * @param dbCtx
     * @param query
     * @return the selections read from the result set
     */
    public static GenCtgDysDynamicSelection[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        return (GenCtgDysDynamicSelection[])
            dbCtx.newQuery(query).execute(GenCtgDysDynamicSelectionTable.inst());
    }

    /**
     * Splits the query string into column-sized chunks and writes one row per chunk through
     * _insert, reusing the same object each time. With one chunk the row gets order -1; with
     * several, the rows get orders 0, 1, 2 and so on, which process() later joins back in order.
     * Afterwards the caller's object holds the last chunk and its row order. If the splitter
     * returns no chunks, no row is written.
     */
    public static void insert(IDBContext dbCtx,
            com.ibm.ccd.common.gendb.GenCtgDysDynamicSelection argVal) throws AustinException
    {
        GenCtgDysDynamicSelection value = argVal;

            int fragmentCount = 0;
            
            
            String query_string = value.getQueryString();
            
            int columnLength = getColumnLength("query_string");

            // the query string is split into column-sized fragments, one row each
            List query_string_fragments = StringUtils.splitStringIntoChunks(query_string, columnLength, QUERY_STRING_SEARCH_LENGTH);

            int query_string_fragment_count = query_string_fragments.size();
            
            // Because fragmentCount starts at 0, this is simply the chunk count.
            fragmentCount = query_string_fragment_count > fragmentCount ? query_string_fragment_count : fragmentCount;
            
            
            // Only a genuine split uses numbered orders; a string that fits in one row keeps the
            // single-row marker -1.
            boolean hasFragments = (fragmentCount > 1) ? true : false;
            
            for (int i = 0; i < fragmentCount; i++)
            {
                value.setQueryString(query_string_fragment_count >= i ? (String) query_string_fragments.get(i) : null);
                value.setRowOrder(hasFragments ? i : -1);
            
                 // Each chunk is a separate insert; a failure throws from _insert and ends the
                 // loop, so later chunks are not written.
                 _insert(dbCtx, value); 
            }
    }
    
    /**
     * Writes one row with the GEN_CTG_DYS_DYNAMIC_SELECTION_INSERT statement. It sends company id,
     * selection id and row order as integer parameters and the query string, as given and without
     * splitting, as the only string parameter. It throws AustinException with the localized
     * insert-failed message when no row is affected.
     */
    public static int _insert(IDBContext dbCtx,
            com.ibm.ccd.common.gendb.GenCtgDysDynamicSelection argVal) throws AustinException
    {
        GenCtgDysDynamicSelection value = argVal;

        // The message is built before the update so that the same text goes to executeUpdate and
        // to the exception.
        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCtgDysDynamicSelection"}).toString();

        int[] aiParams = {value.getCompanyId(), value.getSelectionId(), value.getRowOrder()};
        String[] asParams = {value.getQueryString()};
        Object [] aoParams = null;

        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_CTG_DYS_DYNAMIC_SELECTION_INSERT,
            aiParams,
            asParams,
            aoParams,
            error);
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }

            return resUpd;
    }

    /**
     * Same split-and-loop as the object variant, but for a map with the keys queryString,
     * companyId, selectionId and rowOrder. Each pass overwrites queryString and rowOrder in the
     * caller's map.
     */
    public static void insert(IDBContext dbCtx,
            HashMap<String,Object> argVal) throws AustinException
    {
        HashMap<String, Object> value = argVal;

            int fragmentCount = 0;
            
            
            String query_string = (String)value.get("queryString");
            
            int columnLength = getColumnLength("query_string");

            // the query string is split into column-sized fragments, one row each
            List query_string_fragments = StringUtils.splitStringIntoChunks(query_string, columnLength, QUERY_STRING_SEARCH_LENGTH);

            int query_string_fragment_count = query_string_fragments.size();
            
            fragmentCount = query_string_fragment_count > fragmentCount ? query_string_fragment_count : fragmentCount;
            
            
            boolean hasFragments = (fragmentCount > 1) ? true : false;
            
            for (int i = 0; i < fragmentCount; i++)
            {
                value.put("queryString", query_string_fragment_count >= i ? (String) query_string_fragments.get(i) : null);
                // Autoboxed to Integer, which _insert casts back.
                value.put("rowOrder", hasFragments ? i : -1);
            
                 _insert(dbCtx, value); 
            }
    }
    
    /**
     * Map variant of the single-row insert. A missing companyId, selectionId or rowOrder is sent
     * as -1, and any value that is present must be an Integer or the cast throws
     * ClassCastException.
     */
    public static int _insert(IDBContext dbCtx,
            HashMap<String, Object> argVal) throws AustinException
    {
        HashMap<String,Object> value = argVal;

        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCtgDysDynamicSelection"}).toString();

        int[] aiParams =
            {
                (value.get("companyId") == null? -1:((Integer)value.get("companyId")).intValue()),
                (value.get("selectionId") == null? -1:((Integer)value.get("selectionId")).intValue()),
                (value.get("rowOrder") == null? -1:((Integer)value.get("rowOrder")).intValue())
            };
        
        String[] asParams =
        	{((String) value.get("queryString"))};
        Object [] aoParams = null;

        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_CTG_DYS_DYNAMIC_SELECTION_INSERT,
            aiParams,
            asParams,
            aoParams,
            error);

        if (resUpd == 0)
        {
            throw new AustinException(error);
        }

            return resUpd;
    }

    /**
     * Deletes by company id and selection id and returns the affected row count; unlike _insert,
     * it returns a count of zero instead of throwing.
     */
    public static int delById(IDBContext dbCtx,
            int companyId,
            int selectionId)
        throws AustinException
    {
        int[] aiParams = {companyId,selectionId};
        String asParams[] = null;
        Object [] aoParams = null;
        // A fixed English message, not localized like the insert message.
        String error = "Failed to execute 'delById' on 'GenCtgDysDynamicSelection'.";

        int resUpd = dbCtx.executeUpdate(
                QueryXML.GEN_CTG_DYS_DYNAMIC_SELECTION_DELBYID,
                aiParams,
                asParams,
                aoParams,
                error);

        return resUpd;
    }

    /**
     * Runs the get-by-id statement through process(), so a fragmented selection comes back as one
     * object with its query string rejoined. Returns null when nothing matches, and throws when
     * more than one object remains after merging.
     */
    public static GenCtgDysDynamicSelection getById(IDBContext dbCtx,
            int companyId,
            int selectionId)
        throws AustinException
    {
        int[] aiParams = {companyId,selectionId};
        String asParams[] = null;
        Object [] aoParams = null;
        String error = "Failed to execute 'getById' on 'GenCtgDysDynamicSelection'.";

        IQuery q = dbCtx.newQuery(
                QueryXML.GEN_CTG_DYS_DYNAMIC_SELECTION_GETBYID,
                aiParams,
                asParams,
                aoParams);
        q.setErrMsg(error);
        GenCtgDysDynamicSelection[] res = (GenCtgDysDynamicSelection[])q.execute(GenCtgDysDynamicSelectionTable.inst());
        if (res.length > 1)
        {
            throw new AustinException("Too many values returned by GenCtgDysDynamicSelection.getById(...).");
        }
        if (res.length == 1)
        {
            return res[0];
        }
        return null;
    }

    /**
     * Passed as the third argument of StringUtils.splitStringIntoChunks by both insert methods.
     */
    public static final int QUERY_STRING_SEARCH_LENGTH = 0;

    /**
     * Defaults that processRecord uses when the company id, selection id or query string column is
     * NULL.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int SELECTION_ID_DEFAULT_VALUE = -1;
    public static String QUERY_STRING_DEFAULT_VALUE = "";
    
    
    /**
     * Same value as the single-row marker stored in dys_row_order.
     */
    public static int ROW_ORDER_DEFAULT_VALUE = -1;

    /**
     * Sends company id and selection id as integer parameters and the whole query string as the
     * string parameter, without splitting it or setting a row order. Returns the affected row
     * count and does not throw when it is zero.
     */
    public static int updateQueryString(IDBContext dbCtx,
            GenCtgDysDynamicSelection value)
        throws AustinException
    {
        int[] aiParams = {value.getCompanyId(),value.getSelectionId()};
        String asParams[] = {value.getQueryString()};
        Object [] aoParams = null;
        String error = "Failed to execute 'updateQueryString' on 'GenCtgDysDynamicSelection'.";

        int resUpd = 0;


        resUpd = dbCtx.executeUpdate(
                QueryXML.GEN_CTG_DYS_DYNAMIC_SELECTION_UPDATEQUERYSTRING,
                aiParams,
                asParams,
                aoParams,
                error);

        return resUpd;
    }
}
