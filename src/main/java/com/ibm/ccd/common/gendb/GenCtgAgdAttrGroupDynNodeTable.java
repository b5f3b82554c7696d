/*
 * Describes the tctg_agd_attr_group_dyn_node table and maps its rows to GenCtgAgdAttrGroupDynNode
 * objects. When the class loads, the static block fills shared maps with column, index and DDL
 * metadata, and picks Oracle or DB2 types and statements from the configured db_type; the instance
 * getters only read those maps. Each query method builds an int parameter array in a fixed order,
 * passes it to the IDBContext under a QueryXML key, and hands over the shared singleton as the row
 * processor, so every row goes through process and then processRecord. Inserts and deletes go
 * through executeUpdate instead, and an insert throws when no row is affected.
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
 * Keeps no per-instance state beyond the result array type, so the single instance from inst() is
 * shared by every query.
 */
public class GenCtgAgdAttrGroupDynNodeTable implements IRsProcessor, IGenDBTable
{
     
    public static Logger logger = Logger.getLogger( GenCtgAgdAttrGroupDynNodeTable.class.getName() );

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = -1;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;

    public String getTableName(){ return "tctg_agd_attr_group_dyn_node"; }
    
    // Map of arrays: Key = Index Name,  Value = Array of column names...
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    /**
     * Index names in the order the static block registers them: ICTG_AGD_0 first, then AGD_0_UK.
     */
    public static ArrayList<String> indexList = new ArrayList<String>();
    
    // Array of Maps; indexed by column order. Map key = Column Properties (eg, length), value = property value;
    public ArrayList getColumns(){return tableColumns;}
    
    /**
     * The key is the column name without its agd_ prefix, as stored in columnNameToIndex; for
     * example "spec_id" maps to position 2, and that entry's LENGTH string is parsed. A name that
     * was never registered yields a null Integer, which fails on unboxing.
     */
    private static int getColumnLength( String multiRowColName )
    {
    	int colIndex = ( columnNameToIndex.get( multiRowColName ) ).intValue();
    	HashMap<String,String> tableColumnInfo = ( HashMap<String,String> ) ( tableColumns.get( colIndex ) );
    	return Integer.parseInt( tableColumnInfo.get( "LENGTH" ) );
    }
    
	public HashMap getIndexes(){return indexes;}
	public ArrayList getIndexList(){return indexList;}
	
	/**
	 * Index names are the upper-case keys of indexInfo and the lookup is case-sensitive;
	 * "AGD_0_UK" gives UNIQUE_KEY, "ICTG_AGD_0" gives NON_UNIQUE_INDEX, and any other name gives
	 * null.
	 */
	public String getIndexType( String indexName ) {
		HashMap indexStructure = ( HashMap )indexInfo.get( indexName );
		if( null != indexStructure ){
			return ( String )indexStructure.get( "TYPE" );
		}
		return null;
	}
	
	/**
	 * An unknown index name gives a null type, so the result is false rather than an error.
	 */
	public boolean isIndexUnique( String indexName ) {
		String type = getIndexType( indexName );
		return ( "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type) );
	}
	
	/**
	 * Returns the shared list itself, or null for a name with no registered columns.
	 */
	public ArrayList getIndexColumns( String indexName ) {
		return ( ArrayList ) getIndexes().get( indexName );
	}	
    
    /**
     * Null when db_type is neither oracle nor db2, because the static block then stores no
     * DROP_STMT.
     */
    public String getDropSql(){
    	if( null != tableInfo ){
    		return tableInfo.get("DROP_STMT");
    	}
    	return null;
    }
    	
    /**
     * Like the drop statement, this exists only for Oracle or DB2; both variants end in a {0}
     * placeholder that is returned unfilled.
     */
    public String getCreateSql(){
    	if( null != tableInfo ){
    		return tableInfo.get("CREATE_STMT");
    	}
    	return null;
    }
    
    /**
     * Unlike the create and drop statements, the synonym statement is stored for every db_type.
     */
    public String getSynonymSql(){
    	if( null != tableInfo ){
    		return tableInfo.get("SYNONYM_STMT");
    	}
    	return null;
    }
    
    public String getIndexDropSql( String indexName ){
    	HashMap indexStructure = ( HashMap )indexInfo.get( indexName );
		if( null != indexStructure ){
			return ( String )indexStructure.get( "DROP_STMT" );
		}
		return null;
    }
    
    /**
     * The ICTG_AGD_0 statement keeps its {0} placeholder; AGD_0_UK returns an alter table ... add
     * constraint statement rather than create index.
     */
    public String getIndexCreateSql( String indexName ){
    	HashMap indexStructure = ( HashMap )indexInfo.get( indexName );
		if( null != indexStructure ){
			return ( String )indexStructure.get( "CREATE_STMT" );
		}
		return null;
    }
    
    /**
     * It is passed to toArray so the result has the runtime type GenCtgAgdAttrGroupDynNode[],
     * which lets callers cast it. Because it is empty, toArray allocates a new array of the right
     * size for each call.
     */
    private Object[] _arrayTypeObj = GenCtgAgdAttrGroupDynNode.EMPTY_ARRAY;
    /**
     * This is created during class initialization, before the metadata maps below. It needs none
     * of them because the constructor is the default one.
     */
    private static GenCtgAgdAttrGroupDynNodeTable _inst = new GenCtgAgdAttrGroupDynNodeTable();
    
    /**
    * Returns singleton object.
    */
    public static IRsProcessor inst(){ return _inst; }
    
    /**
     * Per-index metadata keyed by upper-case index name. Each value holds TYPE, DROP_STMT and
     * CREATE_STMT.
     */
    public static HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String,HashMap<String,String>>();
    /**
     * Column metadata in table order, one map per column holding NAME, TYPE (only for Oracle or
     * DB2) and LENGTH.
     */
    public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
    /**
     * Maps the unprefixed column name to its position in tableColumns.
     */
    public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
    public static HashMap<String,String> tableInfo = new HashMap<String,String>();
    
    /**
     * db_type is compared without regard to case. If it matches neither flag, TYPE entries and the
     * table drop and create statements are left out.
     */
    private static final boolean IS_DB2 = Configuration.getValue( "db_type" ).equalsIgnoreCase( "db2" );
    private static final boolean IS_ORACLE = Configuration.getValue( "db_type" ).equalsIgnoreCase( "oracle" );
    
    static {
   
    	// Post-incremented after each put, so the positions 0 to 5 line up with the order of
    	// tableColumns.add calls.
    	int column = 0;

	    // Only the indexInfo entry for the unique constraint is made here; its column list is
	    // added to indexes at the end of the block.
	    HashMap<String,String> indexStructure = new HashMap<String,String>();
        indexStructure.put( "TYPE", "UNIQUE_KEY" );
        indexStructure.put( "DROP_STMT", "alter table tctg_agd_attr_group_dyn_node drop \n     constraint agd_0_uk;" );
        indexStructure.put( "CREATE_STMT", "alter table tctg_agd_attr_group_dyn_node add \n     constraint agd_0_uk\n         unique (agd_attr_group_id, agd_spec_id, agd_node_id, agd_next_version_id);" );
        indexInfo.put( "AGD_0_UK", indexStructure );
            
        HashMap<String,String> info = new HashMap<String,String>();
        info.put( "NAME", "agd_attr_group_id" );
        if (IS_ORACLE) info.put( "TYPE", "number" );
        else if (IS_DB2) info.put( "TYPE", "integer" );
        info.put( "LENGTH", "9, 0" );
        tableColumns.add(info);
        // The key drops the agd_ prefix that the NAME value carries.
        columnNameToIndex.put("attr_group_id", column++);

        info = new HashMap<String,String>();
        info.put( "NAME", "agd_company_id" );
        if (IS_ORACLE) info.put( "TYPE", "number" );
        else if (IS_DB2) info.put( "TYPE", "integer" );
        info.put( "LENGTH", "9, 0" );
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);

        info = new HashMap<String,String>();
        info.put( "NAME", "agd_spec_id" );
        if (IS_ORACLE) info.put( "TYPE", "number" );
        else if (IS_DB2) info.put( "TYPE", "integer" );
        info.put( "LENGTH", "9, 0" );
        tableColumns.add(info);
        columnNameToIndex.put("spec_id", column++);

        info = new HashMap<String,String>();
        info.put( "NAME", "agd_node_id" );
        if (IS_ORACLE) info.put( "TYPE", "number" );
        else if (IS_DB2) info.put( "TYPE", "integer" );
        info.put( "LENGTH", "9, 0" );
        tableColumns.add(info);
        columnNameToIndex.put("node_id", column++);

        info = new HashMap<String,String>();
        info.put( "NAME", "agd_version_id" );
        if (IS_ORACLE) info.put( "TYPE", "number" );
        else if (IS_DB2) info.put( "TYPE", "integer" );
        info.put( "LENGTH", "9, 0" );
        tableColumns.add(info);
        columnNameToIndex.put("version_id", column++);

        info = new HashMap<String,String>();
        info.put( "NAME", "agd_next_version_id" );
        if (IS_ORACLE) info.put( "TYPE", "number" );
        else if (IS_DB2) info.put( "TYPE", "integer" );
        info.put( "LENGTH", "9, 0" );
        tableColumns.add(info);
        columnNameToIndex.put("next_version_id", column++);

        // Oracle's drop uses cascade constraints; the DB2 variant drops only the table. Both
        // create statements declare the agd_0_uk constraint inline.
        if (IS_ORACLE)
        {
            tableInfo.put("DROP_STMT", "\n drop table tctg_agd_attr_group_dyn_node cascade constraints;");
            tableInfo.put("CREATE_STMT", "\n create table tctg_agd_attr_group_dyn_node\n ( \n     agd_attr_group_id             number(9, 0) not null,\n     agd_company_id                number(9, 0),\n     agd_spec_id                   number(9, 0) not null,\n     agd_node_id                   number(9, 0) not null,\n     agd_version_id                number(9, 0),\n     agd_next_version_id           number(9, 0) not null,\n     constraint agd_0_uk\n         unique (agd_attr_group_id, agd_spec_id, agd_node_id, agd_next_version_id)\n ) {0} ;\n \n ");
        }
        else if (IS_DB2)
        {
            tableInfo.put("DROP_STMT", "\n drop table tctg_agd_attr_group_dyn_node;");
            tableInfo.put("CREATE_STMT", "\n create table tctg_agd_attr_group_dyn_node\n ( \n     agd_attr_group_id             integer not null,\n     agd_company_id                integer,\n     agd_spec_id                   integer not null,\n     agd_node_id                   integer not null,\n     agd_version_id                integer,\n     agd_next_version_id           integer not null,\n     constraint agd_0_uk\n         unique (agd_attr_group_id, agd_spec_id, agd_node_id, agd_next_version_id)\n ) {0} ;\n \n ");
        }
        // This drops and then recreates the synonym agd in one string of two statements.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym agd;\n create synonym agd for tctg_agd_attr_group_dyn_node;\n \n ");
    
        ArrayList<String> indexColumns;
        
	    // A fresh map is needed here; reusing the one stored under AGD_0_UK would overwrite that
	    // entry.
	    indexStructure = new HashMap<String,String>();
    		
		// Index Name,  Value = Array of column names...
		indexColumns = new ArrayList<String>();
		// These are the four unique-key columns in the same order, with agd_version_id appended
		// last.
		indexColumns.add( "AGD_ATTR_GROUP_ID" ); 
		indexColumns.add( "AGD_SPEC_ID" ); 
		indexColumns.add( "AGD_NODE_ID" ); 
		indexColumns.add( "AGD_NEXT_VERSION_ID" );
		indexColumns.add( "AGD_VERSION_ID" );
		indexes.put( "ICTG_AGD_0", indexColumns );	  
		indexList.add("ICTG_AGD_0");
		indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
		indexStructure.put( "DROP_STMT", "drop index ictg_agd_0;" );     
		indexStructure.put( "CREATE_STMT", "create index ictg_agd_0 on tctg_agd_attr_group_dyn_node (\n         agd_attr_group_id,\n         agd_spec_id,\n         agd_node_id,\n         agd_next_version_id,\n         agd_version_id\n )\n {0};" );
	    indexInfo.put( "ICTG_AGD_0", indexStructure );		
    		
		// Index Name,  Value = Array of column names...
		indexColumns = new ArrayList<String>();
		indexColumns.add( "AGD_ATTR_GROUP_ID" ); 
		indexColumns.add( "AGD_SPEC_ID" ); 
		indexColumns.add( "AGD_NODE_ID" ); 
		indexColumns.add( "AGD_NEXT_VERSION_ID" );
		// Registered last, so indexList ends with AGD_0_UK even though its indexInfo entry was
		// stored first.
		indexes.put( "AGD_0_UK", indexColumns );
		indexList.add( "AGD_0_UK" );	  
    }
        				
    /**
    * Iterates through every returned row and creates a new GenCtgAgdAttrGroupDynNode.
    * <Br><Br>The following code would execute this method on a GenCtgAgdAttrGroupDynNode.
    * <Br><Br><PRE>GenCtgAgdAttrGroupDynNode[] vals = (GenCtgAgdAttrGroupDynNode[]) connection.newQuery( "select * from GenCtgAgdAttrGroupDynNode" ).execute(<b>GenCtgAgdAttrGroupDynNodeTable.inst()</b>);</PRE>
    * 
    * @return array of GenCtgAgdAttrGroupDynNode[].  It returns size 0 array.
    */        
    public Object process(ResultSet rs) throws AustinException, SQLException {
        // Holds one object per row in result-set order.
        ArrayList results = new ArrayList();
        int i = 0;
        
        // Opens a perf-log iteration on the current thread's resource; the matching endIteration
        // after the loop closes it.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( "RsProcessor::ReadingResultSet" );
        while (rs.next()) {
            i++;
            
            Object o = processRecord(rs);
            if (o != null) results.add(o);
        }
        // A result set with no rows yields a zero-length GenCtgAgdAttrGroupDynNode array, never
        // null.
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( "RsProcessor::ReadingResultSet" );
        
        return res;
    }
    
    /**
     * Reads columns by position 1 to 6, so the query must return attr_group_id, company_id,
     * spec_id, node_id, version_id and next_version_id in that order. getInt returns 0 for SQL
     * NULL, so wasNull is checked only on a 0. A NULL company_id becomes -1, a stored 0 stays 0,
     * and 42 is used directly without calling wasNull.
     */
    public static GenCtgAgdAttrGroupDynNode processRecord(ResultSet rs) throws AustinException, SQLException {
        // call constructor with arguments from processor; each column is read only once
        int intVal;
        GenCtgAgdAttrGroupDynNode rowValue = new GenCtgAgdAttrGroupDynNode
                (   ((intVal = rs.getInt(1)) == 0) ? (rs.wasNull() ? ATTR_GROUP_ID_DEFAULT_VALUE : intVal) : intVal,
                ((intVal = rs.getInt(2)) == 0) ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
                ((intVal = rs.getInt(3)) == 0) ? (rs.wasNull() ? SPEC_ID_DEFAULT_VALUE : intVal) : intVal,
                ((intVal = rs.getInt(4)) == 0) ? (rs.wasNull() ? NODE_ID_DEFAULT_VALUE : intVal) : intVal,
                ((intVal = rs.getInt(5)) == 0) ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal) : intVal,
                ((intVal = rs.getInt(6)) == 0) ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal) : intVal

                );
        return rowValue;
    }
            
    /**
     * These values replace SQL NULLs in processRecord. They are public and not final, so a change
     * affects every later read.
     */
    public static int ATTR_GROUP_ID_DEFAULT_VALUE = -1;
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int SPEC_ID_DEFAULT_VALUE = -1;
    public static int NODE_ID_DEFAULT_VALUE = -1;
    public static int VERSION_ID_DEFAULT_VALUE = -1;
    public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
    
    /**
    * Returns an array of GenCtgAgdAttrGroupDynNode for the passed in String.
    * 
    * @param query The query string including named params
    * @return GenCtgAgdAttrGroupDynNode[]; it returns size 0 array
    * @throws AustinException
    */
    public static GenCtgAgdAttrGroupDynNode[] execDynQuery( IDBContext dbCtx, String query ) throws AustinException {
        // The query text is used as given, with no parameter array; the singleton turns its rows
        // into the array.
        return (GenCtgAgdAttrGroupDynNode[]) dbCtx.newQuery( query ).execute( GenCtgAgdAttrGroupDynNodeTable.inst() );
    }
        
    /**
     * The parameter order must match the GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_INSERT statement: attr
     * group, company, spec, node, version, next version. The localized error text is built before
     * the update so it can be passed to executeUpdate and reused if zero rows result.
     */
    public static int insert( IDBContext dbCtx, GenCtgAgdAttrGroupDynNode argVal ) throws AustinException {
        GenCtgAgdAttrGroupDynNode value = argVal;

        String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgAgdAttrGroupDynNode" } ).toString();

        int[] aiParams = new int[] {
                value.getAttrGroupId(),
        value.getCompanyId(),
        value.getSpecId(),
        value.getNodeId(),
        value.getVersionId(),
        value.getNextVersionId()

        };
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate( com.ibm.ccd.common.db.QueryXML.GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_INSERT, aiParams, asParams, aoParams, error );
            
        if(resUpd == 0) throw new AustinException( error );
        return resUpd;
    }


    /**
     * Same insert as above, reading values from a map. A missing or null key becomes -1, and a
     * value that is not an Integer fails the cast. For example, {attrGroupId=7} binds 7, -1, -1,
     * -1, -1, -1.
     */
    public static int insert( IDBContext dbCtx, HashMap<String,Object> argVal ) throws AustinException {
        HashMap<String,Object> value = argVal;

        String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgAgdAttrGroupDynNode" } ).toString();

        int[] aiParams = new int[] {
                (value.get("attrGroupId")==null) ? -1 : ((Integer)value.get("attrGroupId")).intValue(),
        (value.get("companyId")==null) ? -1 : ((Integer)value.get("companyId")).intValue(),
        (value.get("specId")==null) ? -1 : ((Integer)value.get("specId")).intValue(),
        (value.get("nodeId")==null) ? -1 : ((Integer)value.get("nodeId")).intValue(),
        (value.get("versionId")==null) ? -1 : ((Integer)value.get("versionId")).intValue(),
        (value.get("nextVersionId")==null) ? -1 : ((Integer)value.get("nextVersionId")).intValue()

        };
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate( com.ibm.ccd.common.db.QueryXML.GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_INSERT, aiParams, asParams, aoParams, error );
            
        if(resUpd == 0) throw new AustinException( error );
        return resUpd;
    }

        
    /**
     * Binds the attribute group id, then the version and next version ids, in the order the named
     * query expects.
     */
    public static GenCtgAgdAttrGroupDynNode[] getByAttrGroupVersion( IDBContext dbCtx, int attrGroupId, int versionId, int nextVersionId ) throws AustinException {
        int[] aiParams = new int[] {
                attrGroupId,
                versionId,
                nextVersionId
        };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByAttrGroupVersion' on 'GenCtgAgdAttrGroupDynNode'.";
        IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_GETBYATTRGROUPVERSION, aiParams, asParams, aoParams );
        q.setErrMsg( error );
        GenCtgAgdAttrGroupDynNode[] res = (GenCtgAgdAttrGroupDynNode[]) q.execute( GenCtgAgdAttrGroupDynNodeTable.inst() );
        return res;
    }
    /**
     * Expects at most one match: two or more rows throw, one row is returned, and no rows gives
     * null.
     */
    public static GenCtgAgdAttrGroupDynNode getByAttrGroupSpecNodeVersion( IDBContext dbCtx, int attrGroupId, int specId, int nodeId, int versionId, int nextVersionId ) throws AustinException {
        int[] aiParams = new int[] {
                attrGroupId,
                specId,
                nodeId,
                versionId,
                nextVersionId
        };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByAttrGroupSpecNodeVersion' on 'GenCtgAgdAttrGroupDynNode'.";
        IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_GETBYATTRGROUPSPECNODEVERSION, aiParams, asParams, aoParams );
        q.setErrMsg( error );
        GenCtgAgdAttrGroupDynNode[] res = (GenCtgAgdAttrGroupDynNode[]) q.execute( GenCtgAgdAttrGroupDynNodeTable.inst() );
        if (res.length > 1) throw new AustinException(  "Too many values returned by GenCtgAgdAttrGroupDynNode.getByAttrGroupSpecNodeVersion(...)." );
        else if (res.length == 1) return res[0];
        return null;
    }
    /**
     * Same as getByAttrGroupVersion, but filtered by spec id instead of attribute group id.
     */
    public static GenCtgAgdAttrGroupDynNode[] getBySpecVersion( IDBContext dbCtx, int specId, int versionId, int nextVersionId ) throws AustinException {
        int[] aiParams = new int[] {
                specId,
                versionId,
                nextVersionId
        };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getBySpecVersion' on 'GenCtgAgdAttrGroupDynNode'.";
        IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_GETBYSPECVERSION, aiParams, asParams, aoParams );
        q.setErrMsg( error );
        GenCtgAgdAttrGroupDynNode[] res = (GenCtgAgdAttrGroupDynNode[]) q.execute( GenCtgAgdAttrGroupDynNodeTable.inst() );
        return res;
    }
    /**
     * Returns the number of rows removed. Unlike insert, zero rows is not treated as an error.
     */
    public static int delByAttrGroupId( IDBContext dbCtx, int attrGroupId ) throws AustinException {
        int[] aiParams = new int[] {
                attrGroupId
        };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByAttrGroupId' on 'GenCtgAgdAttrGroupDynNode'.";
        int resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_DELBYATTRGROUPID, aiParams, asParams, aoParams, error );
        return resUpd;
    }
    /**
     * Parameters are bound as attribute group, version, next version; the count of deleted rows is
     * returned as is.
     */
    public static int delByAttrGroupIdVerId( IDBContext dbCtx, int attrGroupId, int versionId, int nextVersionId ) throws AustinException {
        int[] aiParams = new int[] {
                attrGroupId,
                versionId,
                nextVersionId
        };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByAttrGroupIdVerId' on 'GenCtgAgdAttrGroupDynNode'.";
        int resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_DELBYATTRGROUPIDVERID, aiParams, asParams, aoParams, error );
        return resUpd;
    }
    /**
     * The parameter order must match the named delete statement: attr group, spec, node, version,
     * next version.
     */
    public static int delByAttrGroupSpecNodeId( IDBContext dbCtx, int attrGroupId, int specId, int nodeId, int versionId, int nextVersionId ) throws AustinException {
        int[] aiParams = new int[] {
                attrGroupId,
                specId,
                nodeId,
                versionId,
                nextVersionId
        };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByAttrGroupSpecNodeId' on 'GenCtgAgdAttrGroupDynNode'.";
        int resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_DELBYATTRGROUPSPECNODEID, aiParams, asParams, aoParams, error );
        return resUpd;
    }
   
}
