/*
 * Describes the table tdoc_dbl_doc_blob, which holds one gzip-compressed blob per pair of
 * component id and document id, and gives static methods to read, insert and delete its rows. A
 * static initializer fills the public metadata maps (columns, the primary-key index, and drop,
 * create and synonym SQL), choosing Oracle or DB2 types from the configured db_type. Reads go
 * through a shared instance that acts as the IRsProcessor: process walks the ResultSet and
 * processRecord turns each row into a GenDocDblDocBlob. Writes bind int and object parameter
 * arrays to named queries in QueryXML through IDBContext. insert takes a new docId from
 * getSequence, while insertAll stores the docId it is given.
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
import com.ibm.ccd.common.util.Utils;

import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GenDocDblDocBlobTable implements IRsProcessor, IGenDBTable
{
    public static Logger logger = Logger.getLogger(GenDocDblDocBlobTable.class
            .getName());

    static final int UNSET_OWN_CURRENT_VALUE = -1;

    private static int m_currentValue = -1;

    static int m_lastAllocatedValue = -1;

    static final int SEQUENCE_INCREMENT = 1;

    public String getTableName()
    {
        return "tdoc_dbl_doc_blob";
    }

    public ArrayList getColumns()
    {
        return tableColumns;
    }

    /* length of a multi-row column */
    private static int getColumnLength(String multiRowColName)
    {
        // Maps a short key registered in the static block (cmp_id, doc_id or blob) to that
        // column's position in tableColumns, then parses the column's LENGTH entry as an int.
        int colIndex = columnNameToIndex.get(multiRowColName)
                .intValue();
        HashMap<String, String> tableColumnInfo = (HashMap<String, String>) tableColumns
                .get(colIndex);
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

    public String getIndexType(String indexName)
    {
        // Only DBL_0_PK is registered in indexInfo, with type PRIMARY_KEY. Any other name yields
        // null.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);

        if (null != indexStructure)
        {
            return (String) indexStructure.get("TYPE");
        }

        return null;
    }

    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);

        // Only the types UNIQUE_INDEX and UNIQUE_KEY count as unique. For DBL_0_PK, getIndexType
        // returns PRIMARY_KEY, so this returns false.
        return ("UNIQUE_INDEX".equals(type))
                || ("UNIQUE_KEY".equals(type));
    }

    public ArrayList getIndexColumns(String indexName)
    {
        // Keys are upper case, as in DBL_0_PK, whose list is DBL_DOC_ID then DBL_CMP_ID. An
        // unregistered name returns null.
        return (ArrayList) getIndexes().get(indexName);
    }


    public String getDropSql()
    {
        // tableInfo is created by its field initializer, so it is never null here. DROP_STMT and
        // CREATE_STMT exist only when db_type is oracle or db2. For any other db_type, this and
        // getCreateSql return null.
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
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);

        if (null != indexStructure)
        {
            return (String) indexStructure.get("DROP_STMT");
        }

        return null;
    }

    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);

        if (null != indexStructure)
        {
            return (String) indexStructure.get("CREATE_STMT");
        }

        return null;
    }

    /**
     * Its runtime type sets the type of the array that process returns. execDynQuery and getById
     * cast that result to GenDocDblDocBlob[].
     */
    private Object[] _arrayTypeObj = ((Object[]) (GenDocDblDocBlob.EMPTY_ARRAY));

    /**
     * Single shared processor handed to every query in this class. It keeps no per-query state.
     */
    private static GenDocDblDocBlobTable _inst = new GenDocDblDocBlobTable();

    public static IRsProcessor inst()
    {
        return _inst;
    }

    /**
     * Read once when the class loads. The metadata built in the static block follows these flags,
     * so a later change to db_type has no effect here.
     */
    private static final boolean IS_DB2 = Configuration
            .getValue("db_type").equalsIgnoreCase("db2");

    private static final boolean IS_ORACLE = Configuration
            .getValue("db_type").equalsIgnoreCase("oracle");

    /**
     * Values that processRecord puts in place of SQL NULL. They are assigned at the end of the
     * static block.
     */
    public static int CMP_ID_DEFAULT_VALUE;

    public static int DOC_ID_DEFAULT_VALUE;

    public static byte[] BLOB_DEFAULT_VALUE;

    /**
     * Shared, mutable static collections, filled once by the static block below.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();

    public static ArrayList<String> indexList = new ArrayList<String>();

    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();

    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();

    public static HashMap<String, String> tableInfo = new HashMap<String, String>();

    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
    static
    {
        // Each column is added to tableColumns and registered in columnNameToIndex with the same
        // running counter, so cmp_id maps to 0, doc_id to 1 and blob to 2. Both calls must stay
        // paired and in order, or getColumnLength reads the wrong column.
        int column = 0;

        HashMap<String, String> indexStructure = new HashMap<String, String>();
        indexStructure.put("TYPE", "PRIMARY_KEY");
        indexStructure.put("DROP_STMT",
                         "alter table tdoc_dbl_doc_blob drop \n" + "     constraint dbl_0_pk;");
        indexStructure.put("CREATE_STMT",
                         "alter table tdoc_dbl_doc_blob add \n" + "     constraint dbl_0_pk\n"
                		         + "         primary key (dbl_doc_id, dbl_cmp_id);");

        // The key DBL_0_PK here must match the key used in indexes and indexList further down.
        indexInfo.put("DBL_0_PK", indexStructure);

        HashMap<String, String> info = new HashMap<String, String>();
        info.put("NAME", "dbl_cmp_id");
        // TYPE is set only for Oracle or DB2. For other databases the column map has no TYPE
        // entry.
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        // Precision and scale, as a "9, 0" string, not a single integer.
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("cmp_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "dbl_doc_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("doc_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "dbl_blob");
        if (IS_ORACLE)
            info.put("TYPE", "blob");
        else if (IS_DB2)
          info.put("TYPE", "blob (1G)");
        // The blob column has no length of its own. Its size is part of the DB2 type string
        // instead.
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("blob", column++);

        if (IS_ORACLE)
        {
            // The Oracle drop uses cascade constraints, while the DB2 drop below does not.
            tableInfo.put("DROP_STMT",
                          "\n drop table tdoc_dbl_doc_blob cascade constraints;");
            // The {0} after the closing parenthesis is a placeholder left in CREATE_STMT. It must
            // be substituted before the statement is valid SQL.
            tableInfo.put(
                          "CREATE_STMT",
                          "\n create table tdoc_dbl_doc_blob\n"
                                  + " ( \n"
                                  + "     dbl_cmp_id                    number(9, 0) not null,\n"
                                  + "     dbl_doc_id                    number(9, 0) not null,\n"
                                  + "     dbl_blob                      blob,\n"
                                  + "     constraint dbl_0_pk\n"
                                  + "         primary key (dbl_doc_id, dbl_cmp_id)\n"
                                  + " ) {0} ;\n" + " \n" + " ");
        }
        else if (IS_DB2)
        {
          tableInfo.put("DROP_STMT",
            "\n drop table tdoc_dbl_doc_blob;");
          tableInfo.put(
            "CREATE_STMT",
            "\n create table tdoc_dbl_doc_blob\n"
              + " ( \n"
              + "     dbl_cmp_id                    integer not null,\n"
              + "     dbl_doc_id                    integer not null,\n"
              + "     dbl_blob                      blob (1G),\n"
              + "     constraint dbl_0_pk\n"
              + "         primary key (dbl_doc_id, dbl_cmp_id)\n"
              + " ) {0} ;\n" + " \n" + " ");
        }
        // Set for every db_type. It drops and then recreates the short synonym dbl for the table.
        tableInfo.put("SYNONYM_STMT",
                      "\n drop synonym dbl;\n"
                              + " create synonym dbl for tdoc_dbl_doc_blob;\n"
                              + " \n" + " ");


        ArrayList<String> indexColumns = new ArrayList<String>();
        // Key columns are listed doc id first, matching the primary key clause. This differs from
        // the table's column order.
        indexColumns.add("DBL_DOC_ID");
        indexColumns.add("DBL_CMP_ID");
        indexes.put("DBL_0_PK", indexColumns);
        indexList.add("DBL_0_PK");

        // All three defaults use -1 for the ints and null for the blob, so a NULL column reads
        // back as -1 or null.
        CMP_ID_DEFAULT_VALUE = -1;
        DOC_ID_DEFAULT_VALUE = -1;
        BLOB_DEFAULT_VALUE = null;
    }

    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        ArrayList results = new ArrayList();
        int i = 0;
        // Brackets the reading of the result set in the current thread's performance log.
        // beginIteration and endIteration use the same label.
        ThreadResource.getResourceForCurrentThread().getPerfLog()
                .beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next())
        {
            ++i;
            Object o = processRecord(rs);
            if (o != null)
                results.add(o);
        }
        // An empty result set gives an empty array, not null.
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog()
                .endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    public static GenDocDblDocBlob processRecord(ResultSet rs)
            throws AustinException, SQLException
    {
        // Columns are read by position 1, 2 and 3. Every query passed with inst() must select cmp
        // id, doc id and blob in that order.
        int iIndex = 1;
        int intVal; // Temporary value for primitive types.
        InputStream blobVal;
        // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. A stored
        // 0 stays 0, while NULL becomes -1. A non-null blob stream is gunzipped, so stored blobs
        // are read as gzip data. A null stream gives BLOB_DEFAULT_VALUE, which is null.
        GenDocDblDocBlob rowValue = new GenDocDblDocBlob(
                        (intVal = rs.getInt(iIndex++)) == 0 // cmpId
                                ? (rs.wasNull() ? CMP_ID_DEFAULT_VALUE
                                        : intVal) : intVal, (intVal = rs
                                .getInt(iIndex++)) == 0 // docId
                                ? (rs.wasNull() ? DOC_ID_DEFAULT_VALUE
                                        : intVal) : intVal, (blobVal = rs
                                .getBinaryStream(iIndex++)) == null ? BLOB_DEFAULT_VALUE
                                : Utils.gunzipInputStream(blobVal) // blob
                );
        return rowValue;
    }

    /*
     * Method which creates the database query using the supplied args, executes
     * the sql statement using the specified connection, and returns the
     * retrieved records encapsulated in an array.
     */
    public static GenDocDblDocBlob[] execDynQuery(IDBContext dbCtx, String query)throws AustinException
    {
        // Runs the given SQL text as is, with no parameter binding, and uses the shared processor
        // to build the result.
        return ((GenDocDblDocBlob[]) dbCtx.newQuery(query).execute(inst()));
    }
    
    
	public static int insert(IDBContext dbCtx, GenDocDblDocBlob argVal) throws AustinException
	{
		GenDocDblDocBlob value = argVal;
		String error = (String) AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
																			 new Object[]{"GenDocDblDocBlob"}).toString();
		
		// The docId of argVal is ignored; a new value from getSequence is used instead. That value
		// is not written back into argVal, so the caller cannot read the new id from the object.
		int[] aiParams = {	value.getCmpId(),
												getSequence(dbCtx)
										};
							
				
		String[] asParams = null;
		Object[] aoParams = {	value.getBlobValue()
										};
		int resUpd = 0;
		
		// The update returns the affected row count. Zero rows is treated as a failed insert and
		// raises the localized error.
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_DOC_DBL_DOC_BLOB_INSERT, aiParams, asParams, aoParams, error);
		
		if (resUpd == 0) throw new AustinException(error);
		return resUpd;
	}

	public static int insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException
	{
		HashMap<String,Object> value = argVal;
		String error = (String) AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
																			 new Object[]{"GenDocDblDocBlob"}).toString();
		// Get the sequence for the column name specified in the map - docId
		value.put("docId", new Integer(getSequence(dbCtx)));
		
		// A missing cmpId is bound as -1. docId is never null at this point, because it was just
		// set.
		int[] aiParams = {	value.get("cmpId") == null ? -1 : ((Integer)(value.get("cmpId"))).intValue(),
                                        value.get("docId") == null ? -1 : ((Integer)(value.get("docId"))).intValue()
                                      };

				
		String[] asParams = null;
		Object[] aoParams = {	value.get("blob")
										};
		int resUpd = 0;
		
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_DOC_DBL_DOC_BLOB_INSERT, aiParams, asParams, aoParams, error);
		
		if (resUpd == 0) throw new AustinException(error);
		return resUpd;
	}


	public static int insertAll(IDBContext dbCtx, GenDocDblDocBlob argVal) throws AustinException
	{
		AustinContext austinContext = (AustinContext)AustinContext.getCurrentContext();
		String error = (String) austinContext.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, 
																			 new Object[]{"GenDocDblDocBlob"}).toString();
		GenDocDblDocBlob value = argVal;
		
		// Unlike insert, insertAll binds the caller's own docId and does not draw from the
		// sequence. It uses the INSERTALL query.
		int[] aiParams = {	value.getCmpId(),
												value.getDocId()
										};
		String[] asParams = null;
		Object[] aoParams = {	value.getBlobValue()
										};
		
		int resUpd = 0;
		
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_DOC_DBL_DOC_BLOB_INSERTALL, aiParams, asParams, aoParams, error);
		
		if (resUpd == 0) throw new AustinException(error);
		return resUpd;
	}

	/*
	 * Method which gets the next value for the column docId from 
	 * the database sequence.
	 * 
	 * @param dbCtx
	 * @return next value in the sequence
	 */
	public static synchronized int getSequence(IDBContext dbCtx)
	{
		IQuery q;
		
		AustinContext currentAustinContext =  AustinContext.getCurrentContext();
		String error = (String) currentAustinContext.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		try
		{
			// The method is synchronized on the class, so sequence fetches within this JVM run one
			// at a time. The query must return exactly one int.
			q = dbCtx.newQuery(QueryXML.GEN_DOC_DBL_DOC_BLOB_GETSEQUENCE, null, null);
			q.setErrMsg(error);
			int[] res = ((int[])q.execute(Int1DProcessor.inst()));
			
			// Zero or several rows both count as failure.
			if (res.length != 1) throw new AustinException(error);
			return res[0];
			
		} catch (Exception ae)
		{
			// Every failure, including the AustinException above, is wrapped in a new
			// AustinException whose message carries the cause's message.
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
		}
	}

	public static int insertAll(IDBContext dbCtx, Map<String,Object> argVal) throws AustinException
	{
		AustinContext currentAustinContext =  AustinContext.getCurrentContext();
		String error = (String) currentAustinContext.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, 
																			 new Object[]{"Core Attributes "}).toString();
		
		Map<String,Object> value = argVal;
		// Keys absent from the map are bound as -1. A missing blob is bound as null.
		int[] aiParams = {	value.get("cmpId") == null ? -1 : ((Integer)(value.get("cmpId"))).intValue(),
												    	value.get("docId") == null ? -1 : ((Integer)(value.get("docId"))).intValue()
												    	};
		String[] asParams = null;
		Object[] aoParams = {	value.get("blob")
										};
		
		int resUpd = 0;
		
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_DOC_DBL_DOC_BLOB_INSERTALL, aiParams, asParams, aoParams, error);
		
		if (resUpd == 0) throw new AustinException(error);
		return resUpd;
		
	}


	public static GenDocDblDocBlob getById
	(
	IDBContext dbCtx,
	int cmpId,
	int docId
	)
	throws AustinException
	{
		// Parameters are bound in the order cmpId, docId to match the GETBYID query.
		int[] aiParams = {cmpId, docId};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'getById' on 'GenDocDblDocBlob'.";
		
		IQuery q = dbCtx.newQuery(QueryXML.GEN_DOC_DBL_DOC_BLOB_GETBYID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenDocDblDocBlob res[] = ((GenDocDblDocBlob[])q.execute(inst()));
		
		// The composite key should match at most one row, so more than one is an error. No match
		// returns null.
		if ((res.length) > 1)
		{
			throw new AustinException("Too many values returned by GenDocDblDocBlob.getById(...).");
		}
		else if ((res.length) == 1)
		{
			return res[0];
		}
		return null;
		
	}        

	public static int delById
	(
	IDBContext dbCtx,
	int cmpId,
	int docId
	)
	throws AustinException
	{
		int[] aiParams = {cmpId, docId};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'delById' on 'GenDocDblDocBlob'.";
		
		// Returns the affected row count. Unlike the inserts, zero rows is not treated as an
		// error.
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_DOC_DBL_DOC_BLOB_DELBYID, aiParams, asParams, aoParams, error);
		return resUpd;
		
	}        
}
