package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISessionContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.content.interfaces.IMutableLookupTable;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.interfaces.ISerializedTree;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;

/**
 * Implements a lookup table that can be updated on a row by row basis.
 */
public class MutableLookupTable extends LookupTable implements IMutableLookupTable {
	
    public static final String copyright = 
        "IBM Confidential OCO Source Materials, 5725-E59. " +
        "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published or otherwise " +
        "divested of its trade secrets, irrespective of what has been " +
        "deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger(MutableLookupTable.class.getName());
	
	public MutableLookupTable(ICatalog ctg) throws AustinException  {
		super(ctg);
	}

    /**
     * Sets the value at the given column position in the row for the key,
     * creating the row if it doesn't exist, and saves the row.
     * @param updateFlag not used
     */
    public List addRowByOrder( String key, String value, int colPosition, boolean updateFlag) throws AustinException {

        String[] values = lookup(key); // Get the current values, if any exist
        if (values == null || (values.length == 0)) {
        	// colPosition must be in 0 to getColumnCount() - 1, or the assignment throws.
        	values = new String[getColumnCount()]; // Create a new row with number of cols == number of columns on lkp table
		}
		values[colPosition] = value; // Change the existing value
		return addRow(key, values);
    }
	
	/**
	 * Sets the value of the column for the given node in the row for the key,
	 * creating the row if it doesn't exist, and saves the row.
	 */
	public List addRow(String key, String value, int nodeId) throws AustinException {
		String[] values = lookup(key); // Get the current values, if any exist
		if ((values == null) || (values.length == 0)) {
			values = new String[getColumnCount()]; // Create a new row with number of cols == number of columns on lkp table
		}
		// The node must map to a column, or the assignment below fails.
		int colPosition = getColumnForNodeId(nodeId); // Find column (in row)
		values[colPosition] = value; // Change the existing value

		return addRow(key, values);
	}

	/**
	 * Saves the row for the key with the given values, creating it if it doesn't exist.
	 */
	public List addRow(String key, String[] values) throws AustinException {
		IItem item;		
		
		// 999999999 is the only version that may be written.
		if (m_versionId != Const.MAX_VERSION) { // Only current versions can be modified
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_CANNOT_MODIFY_OLD_VERSION));
		}
		
		try {
			ICatalog ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByIdVersion(m_ctgId, m_versionId);
			
			item = (IItem) ctg.getEntryByPrimaryKey(key);
			boolean newItem = false;
			
			if (null == item) {
				item = ctg.newItem();
				newItem = true;
			}		
			
		    item.setPrimaryKey(key);
		   
		    for(int i=0; i < values.length; i++) {
		        String curVal = values[i];
		        int nodeId = ((Integer) m_colToNodeMap.get(i)).intValue();
		        
		        INode node = item.getNode(nodeId);
		        item.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(node.getPath(), curVal);
		    } 		    
		    
		    EntryValidationErrors errors = new EntryValidationErrors();
		    
		    if (!newItem) 
		        item.toDB(DatabaseActionEnum.UPDATE_ENUM, errors, SaveEventTypeEnum.OTHER_ENUM);
		    else 
		        item.toDB(DatabaseActionEnum.INSERT_ENUM, errors, SaveEventTypeEnum.OTHER_ENUM);
		    
		    // The local map and timestamp change only after a save without errors, so a failed
		    // save leaves cached readers on the old data.
		    if (!errors.hasErrors()) {
		        // If item was persisted to db without errors, add it to the local 
		        // map and update the last write time stamp
		    	ISerializedTree tree = item.getEntryNodeManager().getModelBasedSerializedTree();
		    	addItemToMap(tree);
		    		    	
		    	updateLkpTimestamp(this.getId());		    	
		    }
		    
		    return errors.getGlobals();
		    
		} catch (AustinException e) { 
		    e.printStackTrace();
		}
		
        return null;
	}
	

	// ------------------------------------------------------------------------

	/**  Identify the most recent update
	 * Note: Method is public and static so that other classes need not
	 * instantiate this class simply to get the time-stamp
	 */
	public static long getLkpTimestamp (int lkpId) throws AustinException { 
		String[][] res = QueryExec.getLkpTimestamp( 
        		ThreadResource.getResourceForCurrentThread().getDBContext(),
        		CatalogAttributeEnum.LAST_MODIFIED_ENUM.db, 
        		lkpId, 
        		Const.MAX_VERSION );

		// A missing timestamp row is created and the query is run again, so a first read also
		// writes. The stored value must parse as a long.
		if (res.length == 0) { // Item missing, add it and re-try query
			insertLkpTimestamp(lkpId);
			
			res = QueryExec.getLkpTimestamp( 
	        		ThreadResource.getResourceForCurrentThread().getDBContext(),
	        		CatalogAttributeEnum.LAST_MODIFIED_ENUM.db, 
	        		lkpId, 
	        		Const.MAX_VERSION );	
		}
	
		return Long.parseLong (res[0][0]);
	}
	
	// ------------------------------------------------------------------------

    /**
     * Inserts the last-modified attribute of the lookup table.
     * Throws if no row could be inserted.
     */
	public static void insertLkpTimestamp ( int lkpId ) throws AustinException {
		// The value comes from the sequence qctg_lkp_updates, not a clock. Each write stores a new
		// number, which LookupTableCache compares only for equality.
		String qry =   "insert into tctg_caa_catalog_attributes values ("
		             + AustinContext.getCurrentContext().getCompanyId() + ", "
                     + lkpId + ", '"
		             + CatalogAttributeEnum.LAST_MODIFIED_ENUM.db  + "', RTRIM("
		             + SQLConstJava.formatCharCast((DBConst.getSequenceNextvalStr("qctg_lkp_updates")))  + "), 0, "
		             +  Const.MAX_VERSION  + ")";
        int status = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(qry);
        // A status of 0 means nothing was inserted, which is reported as an AustinException.
        if (status == 0)
        	throw new AustinException(
        			AustinContext.getCurrentContext()
        			.getErrorMessage(
        				ResourceList.CONTENT_ERROR_FAILED_TO_INSERT_LKP_TIMESTAMP, 
        				new Object[] { new Integer(lkpId)}));  // Couldn't insert timestamp to db       
	}
	
	// ------------------------------------------------------------------------

    /**
     * Update the time stamp of the lookup table.
     * If no row was updated, insert a new one.
     */
	public static void updateLkpTimestamp ( int lkpId ) throws AustinException {
		int status = 
		    QueryExec.updateLkpTimestamp ( 
		        ThreadResource.getResourceForCurrentThread().getDBContext(),
				CatalogAttributeEnum.LAST_MODIFIED_ENUM.db, 
				lkpId, 
				Const.MAX_VERSION );
		
		
		// When no row was updated, none existed yet, so one is inserted.
		if ( status == 0 ) { 
			insertLkpTimestamp ( lkpId );
		}	
		
		// Flush the session's short-term cache entry
		// so that we check timestamp of cache entry
		// on next get
		
        String shortTermCacheKey = LookupTableCache.class.getName() + "@cached.lkp.id=" + lkpId;
        // Only the current session's flag is flushed. Other sessions keep their cached table until
        // their own short-term cache is flushed.
        ISessionContext sessionCtx = AustinContext.getCurrentContext().getSessionContext();
        sessionCtx.flushShortTermCacheByKey(shortTermCacheKey);
	}
	
	// ------------------------------------------------------------------------
	
	/**
	 * deleteRow
	 * @see com.ibm.ccd.content.interfaces.ILookupTable#deleteRow(java.lang.String)
	 */
	public void deleteRow(String key) throws AustinException {
		if (m_versionId != Const.MAX_VERSION) { // Only current versions can be modified
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_CANNOT_MODIFY_OLD_VERSION));
		}
		// A null key, or a key not in the local map, does nothing.
		if (key != null) {
			ILookupTable.ILkpValues res = (ILookupTable.ILkpValues) _map.get(key);
			if (res != null) {        
				ICatalog ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByIdVersion(m_ctgId, m_versionId);
				IItem item = (IItem) ctg.getEntryByPrimaryKey(key);

				if (item != null) {
					int x = item.toDB(DatabaseActionEnum.DELETE_ENUM, SaveEventTypeEnum.DELETE_ENUM);
					// The map and timestamp change only when exactly one row was deleted.
					if (1 == x) {  // row deleted
						_map.remove(key);
						updateLkpTimestamp(this.getId());
					}
				}
			}
		}
	}

	// Javadoc inherited
	public ScriptStats update(String sScriptPath, String sDocPath, String sParamsDocPath) throws AustinException {
        HashMap hmContext = new HashMap();
        ScriptUtils.readParamsDoc(sParamsDocPath, hmContext);
        // The script gets this table, a reader over the document, a row number starting at 0,
        // stdout as output, and the context.
        hmContext.put(ScriptContextEnum.LKPTABLE_ENUM.db, this);
        ScriptStats stats = new ScriptStats();            		
		Script script = Script.getScriptFromDocstore(null, sScriptPath, true);		
		AustinContext currentContext = AustinContext.getCurrentContext();
		IDoc docLkp = currentContext.getDocStoreMgr().get(sDocPath);		
		BufferedReader readerLkp = new BufferedReader(docLkp.getContentReader());
		hmContext.put(ScriptContextEnum.IN_ENUM.db, readerLkp);
		hmContext.put(ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db, new Integer(0));
		hmContext.put(ScriptContextEnum.OUT_ENUM.db, new PrintWriter(System.out));
		hmContext.put(ScriptContextEnum.CTX_ENUM.db, currentContext);		
		try {
            script.run(sScriptPath, hmContext);
            // The timestamp is updated only after the script returns normally.
            updateLkpTimestamp(this.getId());
            Integer vItems = (Integer) hmContext.get("validEntries");
            Integer ivItems = (Integer) hmContext.get("invalidEntries");            
            // A missing count becomes -1. Example: 10 valid entries and no invalid count give an
            // error count of -1 and 9 processed.
            int invalid = null == ivItems ? -1 : ivItems.intValue();
            int valid = null == vItems ? -1 :  vItems.intValue();
            stats.setErrorCnt(invalid);
            stats.setItemsProcessedCnt(valid + invalid);
        } catch (Exception e) {
            System.err.println(e.toString());
            e.printStackTrace();
            throw new AustinException(e);
        } finally {      	
            // The input reader is closed whether or not the script succeeds, and errors while
            // closing are ignored.
            if (hmContext != null && 
                    hmContext.get(ScriptContextEnum.IN_ENUM.db) != null) {
                try {
                    ((BufferedReader)hmContext.get(ScriptContextEnum.IN_ENUM.db)).close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
		return stats;		
	}	
}
