package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSeqSequence;
import com.ibm.ccd.common.gendb.GenCtgSeqSequenceTable;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISequence;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.IUnique;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Common code for the implementation of the sequences
 * 
 * SEQUENCE NAMING CONVENTION:
 * 
 * companyId + "_" + object name + "_" + object type + "_" + node path
 */

public class Sequence implements ISequence {

	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";


	private static Logger logger = Logger.getLogger(Sequence.class.getName());

	private AustinContext m_ctx = null;

	
	// the node and object for which the sequence is defined for.
	String m_name;
	int m_objId;
	String m_objType;
	IUnique m_obj;
	INode m_node;
	int m_increment = -1;
	
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	
	/** the last value in the sequence that has been allocated (i.e. equivalent to the sequence value that is in the database)*/
	int m_lastAllocatedValue = -1;

	private Sequence(AustinContext ctx, INode node, IUnique obj) {
		m_ctx = ctx;
		m_obj = obj;
		m_node = node;
		m_objId = m_obj.getId();
		m_objType = m_obj.getType();
		String[] nameIncrementStart = getNameIncrementStart(ctx, node, obj);
		this.m_name = nameIncrementStart[0];
		// m_currentValue stays unset here because the database row may not exist yet.
		this.m_increment = StringUtils.checkInt(nameIncrementStart[1], 1);
		//we cannot initialize m_currentValue until we know that the sequence exists.
	}
	
	private Sequence(AustinContext ctx, GenCtgSeqSequence db_seq){
		this.m_ctx = ctx;
		this.m_name = db_seq.getName();
		this.m_objId = db_seq.getObjectId();
		this.m_objType = db_seq.getObjectType();
	}

	public ScriptContextEnum getScriptContextType() {
		return ScriptContextEnum.CURRENT_SEQUENCE_ENUM;
	}

	public String getType() {
		return SessionBeanEnum.SEQUENCE_ENUM.db;
	}

	public String getName() {
		return m_name;
	}

	public int getId() {
		//XXX: Provide means for identifying a sequence object uniquely, but we don't really have an Id for it,
		//so we just return -1 for the moment
		return -1;
	}

	
	/** Static GET
	 * Returns the sequence for the given node and object.
	 * 
	 * This retrieves the sequence from a HashMap which is common to all users (and all catalogs/category trees).
	 * If not there, it creates the sequence and caches it. The sequence is not started in the database here.
	 * 
	 * @param ctx
	 * @param node
	 * @param obj
	 * @return
	 */
	synchronized public static Sequence getSequence(AustinContext ctx, INode node,
			IUnique obj) throws AustinException {
	
	  
	    // The cache key is the generated sequence name, which includes the company id. Callers
	    // with the same node and object share one instance, so the per-instance lock in
	    // getNextValue serializes them within this JVM.
	    String sequenceHash = getSequenceNameFromNodeObj(ctx, node, obj); 
	    // The method is synchronized so that two threads cannot each create and cache a separate
	    // instance for the same name.
	    Sequence sequence = (Sequence) m_sequenceNameToSequence.get(sequenceHash);
	    if (sequence == null) {
	    sequence = new Sequence(ctx,node, obj);
	    m_sequenceNameToSequence.put(sequenceHash, sequence);
	    }
	    return sequence;
	}

	/** This is a map of all sequences defined in the system, indexed by sequence name. I.e. it maps from {@link ISequence.getName()} to {@link ISequence}.
	 *     
	 */
	private static HashMap m_sequenceNameToSequence = new HashMap();
	
	/*
	 * Gets the sequence object with the corresponding name. Unless the name 
	 * is invalid, this method always returns a sequence.
	 * @param ctx
	 * @param seq_name
	 * @return
	 */
	public static ISequence getSequenceByName(AustinContext ctx, String seq_name) throws AustinException{
		// get node, object, and sequence name
		Object[] nodeContainer = getSequenceNodeUniqueObjByName(ctx, seq_name);
		return Sequence.getSequence(ctx, (INode) nodeContainer[0],(IUnique) nodeContainer[1]);
	}
	
	/**
	 * The name is split at the catalog flag, or at the category tree flag if no catalog flag is
	 * found. The text before the flag is looked up as the container name, and the text after it is
	 * the node path.
	 */
	static Object[] getSequenceNodeUniqueObjByName(AustinContext ctx, String name){
		boolean isCtg = true;
		String ctgFlag = "_"+ SessionBeanEnum.CTG_ENUM.db+"_";
		String ctrFlag = null;
		int indexOfType = name.indexOf(ctgFlag);
		if (indexOfType < 0 ){
			isCtg = false;
			ctrFlag = "_"+ SessionBeanEnum.CATTREE_ENUM.db+"_";
			indexOfType = name.indexOf(ctrFlag);
		}
		if (indexOfType < 0 ){
			throw new AustinException("Invalid sequence name: Gets the sequence object with the corresponding name " +
					"where name is defined by the name of the catalog/category tree + \"_\" + \"CTG\" / \"CATTREE\" + \"_\" + " +
					"the path of the node the sequence is defined for");
		}

		String containerFlag = (isCtg)? ctgFlag: ctrFlag;
		// A second flag would make the split ambiguous, so such names are rejected rather than
		// guessed.
		int secondIndex = name.indexOf(containerFlag,indexOfType+1);
		if (secondIndex >= 0 ){
			throw new AustinException("Found second instance of flag "+containerFlag+" in name " + 
					name+". Cannot parse name");
		}
		int nodePathIndex = indexOfType+containerFlag.length();
		
		String containerName = name.substring(0,indexOfType);
		String nodePath = name.substring(nodePathIndex);
		
		AbstractContainer container;
		
		if (isCtg){
		   
		     container =(AbstractContainer) ctx.getCatalogMgr().getCatalogByName(containerName);
		} else {
		    container =(AbstractContainer) ctx.getCatalogMgr().getCategoryTreeByName(containerName);
		}
		if (container == null){
		   throw new AustinException("Could not container by name "+ containerName);
		}
		INode node = container.getCachedNodeByPath(nodePath);
		if (node == null){
		   throw new AustinException("Could not find node by path "+ nodePath+" inside of container "+container.getName());

		}
		
		return new Object[]{node, container};
	}
	
	/**
	 * gets the object for which this element is defined. 
	 * It is a IUnique because it can represent a CATTREE, a CATALOG or a LKP attribute.
	 *  
	 * @return
	 */
	public IUnique getObject(){
		// Instances built from a database row have only the id and type. The object is resolved on
		// first use and stays null if the type matches none of these.
		if (this.m_obj == null){
			if (CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db.equals(m_objType)){
				this.m_obj = m_ctx.getLkpMgr().getById(m_objId);
			}
			//companyId is currently ignored
			if (SessionBeanEnum.CTG_ENUM.db.equals(m_objType)){
				this.m_obj = m_ctx.getCatalogMgr().getCatalogById(m_objId);
			}
			if (SessionBeanEnum.CATTREE_ENUM.db.equals(m_objType)){
				this.m_obj = m_ctx.getCatalogMgr().getCategoryTreeById(m_objId);
			}
		}


		return m_obj;
	}
	
	
	public int getDbLastAllocatedValue() throws AustinException {
		
		// The value is read as a long and rejected above Integer.MAX_VALUE, because all in-memory
		// counters are int.
		GenCtgSeqSequence db_seq = GenCtgSeqSequenceTable.getByNameObjectIdType(m_ctx.getDBContext(), m_ctx.getCompanyId(), m_name, m_objId,
				m_objType);

		if (null != db_seq) {
			long seqValue = db_seq.getValue();
			if (seqValue > Integer.MAX_VALUE){
				throw new AustinException("Sequence value "+seqValue+" is too large for int");
			}
			return (int)seqValue;
		} else { // start sequence
			// When no row exists, the sequence is created and its first value is returned rather
			// than a stored value.
			return startSequence(m_ctx, m_node,m_obj);
		}
	}
	
	/* 
	 * If in memory we have a value newer than in the database, it returns it. Otherwise it gets the next batch from the database and start generating them
	 * from the beginning.
	 */
	synchronized public int getNextValue() {
		// A fresh instance has both counters at -1, so the first call always goes to the database.
		// After that the values match only once the batch is used up, because the batch end is
		// always the batch start plus a whole number of increments.
		if (m_currentValue == m_lastAllocatedValue){
			// Cannot return anything from current sequence. Need to get new batch from database
           
           return getNextBatchFromDB();
     
		} else {// we haven't yet used up all the values in the batch
		   // This does not reach the database. Other nodes cannot hand out these values, because
		   // the database row already stores this batch's last value.
		   m_currentValue +=m_increment; 
		   return m_currentValue;

		}
		
	}
	
	/**
	 * Returns the last allocated value in the sequence in the database.
	 * Returns -1 if no value is found in the database.
	 */
	int getLastAllocatedValueFromDB() {
		// Returns -1 when no row exists.
		IQuery query = QueryExec.getSeqValQ(m_ctx.getDBContext(),m_ctx.getCompanyId(),this.m_name,this.m_objId,this.m_objType);
		
		int[] result = ((int[]) query.execute(Int1DProcessor.inst()));
		if (result.length >0){
			return result[0];
		} else {
			return -1;
		}
	}
	
	/**
	 *Obtains the current sequence value from the database, updates the database with the last value in the sequence so that another node can use it
	 *meanwhile, and sets this node's currentValue to the first value of the new sequence.
	 *Preconditions: this method should be called only when the current sequence on this node has been exhausted, i.e. this.m_currentValue >= this.m_lastAllocatedValue.
	 *If no sequence row exists yet, the sequence is started.
	 */
	private int getNextBatchFromDB() {
		// Batch example: the row holds 29, the increment is 2 and the batch size is 10. This
		// instance then hands out 31 through 49, and the row is rewritten to 49.
		Connection _con = null;
		PreparedStatement getSeqValStmt = null;
		PreparedStatement updSeqValStmt = null;
		boolean sequenceRowExists = false;
		try {
			_con = m_ctx.getDBContext().getNewConnection();
			ResultSet rs;

			int[]      aiParams  = {m_ctx.getCompanyId(),m_objId};
			String[]   asParams  = {m_name, m_objType};
			
			// Auto-commit must be off so the row lock taken by the FOR UPDATE read lasts until the
			// commit. Without it, two nodes could read the same value and hand out the same batch.
			_con.setAutoCommit(false); //false at beginning of transaction

			getSeqValStmt = Query.getStatement(QueryXML.GET_SEQ_VAL_FOR_UPDATE, _con);
			
			Query.populateStmt(getSeqValStmt, aiParams, asParams, null, QueryXML.GET_SEQ_VAL_FOR_UPDATE);
			rs = getSeqValStmt.executeQuery();
			
			sequenceRowExists= rs.next();
		
			if (sequenceRowExists) {
				long seqValueAsLong = rs.getLong(1);
				if (seqValueAsLong > Integer.MAX_VALUE ){
					throw new AustinException("Sequence value "+seqValueAsLong+" is too large for int");
				}
				int previousLastAllocatedValue = (int) seqValueAsLong;
				// wasNull refers to the last column read, which is the value column. getLong
				// returns 0 for SQL NULL.
				if (!rs.wasNull()){
				  int seqIncrement = (int) rs.getLong(2);
				  rs.close();
				  if (seqIncrement > Integer.MAX_VALUE ){
						throw new AustinException("Sequence increment "+seqIncrement+" is too large for int");
					}
				  m_increment = seqIncrement;
				  // The increment stored in the row replaces the one taken from the spec when this
				  // instance was built.
				  m_currentValue = previousLastAllocatedValue+seqIncrement;
				  
				  m_lastAllocatedValue = computeLastAllocatedValue(m_currentValue, m_increment);
				} else {
					throw new AustinException("Got null for sequence value");
				}
				

				//update the sequence value
				asParams  = new String[] {m_lastAllocatedValue+"",m_objType, m_name};
				aiParams  = new int[] {m_ctx.getCompanyId(), m_objId};
				
				updSeqValStmt = Query.getStatement(QueryXML.GEN_CTG_SEQ_SEQUENCE_UPDVALUEBYNAMEIDTYPE, _con);
				
				Query.populateStmt(updSeqValStmt, aiParams, asParams, null, QueryXML.GEN_CTG_SEQ_SEQUENCE_UPDVALUEBYNAMEIDTYPE);
				
				int res = updSeqValStmt.executeUpdate();
				// Exactly one row must change. Because AustinException is unchecked, this throw is
				// caught below, rolled back and wrapped again.
				if(res != 1)
					throw new AustinException("Could not update next value for sequence in DB. name = "+m_name);				
				
				_con.commit();
				return m_currentValue;
				
			} else {
				// No row exists. The commit ends the empty transaction, and the sequence is then
				// started outside it.
				_con.commit();
				
			}

		} catch (Exception ae) {
			m_currentValue = UNSET_OWN_CURRENT_VALUE;
			m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
			try {
				_con.rollback();
			} catch (SQLException e) {
				logger.error(
                "Unexpected SQL Exception", e);
			}			
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);

		} finally {

			if (_con != null) {
			    closeStatement(getSeqValStmt);
			    closeStatement(updSeqValStmt);
				
				try {
					// Auto-commit is restored before the connection goes back to the pool, so the
					// next user gets the default mode.
					_con.setAutoCommit(true);// back to default
				} catch (SQLException e) {
					logger.error(
                    "Unexpected SQL Exception", e);
				} finally {
					m_ctx.getDBContext().releaseNewConnection(_con);

					_con = null;
				}
			}


		}
		
		// Instances built from a database row by getAllSequences have no node or object. They
		// cannot start a missing sequence.
		if (m_node != null && m_obj != null){
			return startSequence(m_ctx,m_node,m_obj);
		} else {
			 throw new AustinException("Illegal call to getNextValue() for sequence created without node or object");
		}
     
	}

	
	private static void closeStatement(Statement stmt) {
		if (stmt != null) {
			try {
				stmt.close();
			} catch (SQLException e) {
				logger.error(
                   "Unexpected SQL Exception", e);
			}
		}
	}

	static public ArrayList getAllSequences(AustinContext ctx){
		GenCtgSeqSequence[] dbSeqs = GenCtgSeqSequenceTable.getAll(ctx.getDBContext(), ctx.getCompanyId());
		
		ArrayList seqs = new ArrayList(dbSeqs.length);
		
		for (int i = 0 ; i <dbSeqs.length; i++){
		   
		    final ISequence seq = new Sequence(ctx, dbSeqs[i]);
		    if (null != seq){
			seqs.add(seq);
		    }
		}
		
		return seqs;
	}

	/**
	 * The row is locked and checked for a null value before being overwritten. If no row exists,
	 * the update changes nothing and no error is raised. This instance's in-memory batch is not
	 * reset.
	 */
	public void setSequenceValueForMigration(long newValue) {
		Connection _con = m_ctx.getDBContext().getNewConnection();
		ResultSet rs = null;
		
		try {
			int[] aiParams = {m_ctx.getCompanyId(),m_objId};
			String[] asParams = {m_name, m_objType};
			PreparedStatement prep = null;
			
			_con.setAutoCommit(false); //false at beginning of transaction

			prep = Query.getStatement(QueryXML.GET_SEQ_VAL_FOR_UPDATE, _con);
			
			Query.populateStmt(prep, aiParams, asParams, null, QueryXML.GET_SEQ_VAL_FOR_UPDATE);
			rs = prep.executeQuery();
			
			// This read only locks the row and checks its value for null; the value itself is
			// discarded.
			if(rs.next()) {
				rs.getLong(1);
				if (rs.wasNull()) { 
					throw new AustinException("Got null for sequence value");
				}
			}

			long seq_value = newValue;	
			asParams = new String[] {seq_value+"",m_objType, m_name};
			aiParams = new int[] {m_ctx.getCompanyId(), m_objId};
			prep = Query.getStatement(QueryXML.GEN_CTG_SEQ_SEQUENCE_UPDVALUEBYNAMEIDTYPE, _con);
			Query.populateStmt(prep, aiParams, asParams, null, QueryXML.GEN_CTG_SEQ_SEQUENCE_UPDVALUEBYNAMEIDTYPE);
			prep.executeUpdate();
			_con.commit();
			
			if(prep != null) prep.close();
		}
		catch(Exception ae) {
			try{
				_con.rollback();
			} catch (SQLException e) {
				logger.error(
                       "Unexpected SQL Exception", e);
				}
			throw new AustinException("Error!!! Could not get the next sequence value, " + ae.getMessage(), ae);	
		} finally {
			if(_con != null) {
				try {
					_con.setAutoCommit(true);
				} catch (SQLException e) {
					logger.error(
                        "Unexpected SQL Exception", e);
				} finally {
					if (rs != null) {
						try {
							rs.close(); 
						}
						catch (SQLException e) {
							logger.warn("Unexpected SQL Exception closing result set. " +
												"This may not be a problem - will attempt to continue.", e);
						}
					}
					m_ctx.getDBContext().releaseNewConnection(_con);
					_con = null;
				}
			}
		}	
	}

	/**
	 * Return sequence name, increment, and starting default value. 
	 * 
	 * If a starting value attribute is defined for the cattree/catalog it is used,
	 * otherwise the spec attributes are used.
	 * 
	 * Returns the sequence name, seq increment, and seq default starting value.
	 * @param ctx
	 * @param node
	 * @param obj
	 * @return
	 */
	 public static String[] getNameIncrementStart(AustinContext ctx, INode node, IUnique obj)
		 throws AustinException{
		String seq_name=getSequenceNameFromNodeObj(ctx,node,obj);
		long seq_increment = -1;
		long seq_start     = -1;
		String obj_seq_start = null;
		
		// get attributes
		if (obj instanceof ICatalog) {
			// A start value set on the catalog or category tree overrides the node's start value.
			obj_seq_start = ((ICatalog) obj).getAttributeValue(ContainerAttributeEnum.SEQUENCE_START_ENUM.db);
		} else if (obj instanceof ICategoryTree) {
			obj_seq_start = ((ICategoryTree) obj).getAttributeValue(ContainerAttributeEnum.SEQUENCE_START_ENUM.db);
		} 

		String spec_seq_increment = node.getAttributeValue(SchemaFacetEnum.SEQUENCE_INCREMENT_ENUM.db);

		String spec_seq_start     = node.getAttributeValue(SchemaFacetEnum.SEQUENCE_START_ENUM.db);

		// get increment (default =1)
		seq_increment = StringUtils.checkLong(spec_seq_increment, 1);

		// get start (default =1)
		seq_start = StringUtils.checkLong(spec_seq_start,1);
		seq_start = StringUtils.checkLong(obj_seq_start,seq_start);

		// The values are returned as strings, and callers parse them again with checkInt.
		return new String[]{seq_name,seq_increment+"",seq_start+""};
	}
	 
	 private static String getSequenceNameFromNodeObj(AustinContext ctx, INode node, IUnique obj){
		// The format is companyId_objectName_objectType_nodePath, and it is both the cache key and
		// the database name.
		return ctx.getCompanyId()+ "_"+obj.getName()+"_"+obj.getType()+"_"+node.getPath(); 
	 }
	 
    /**
     * This starts a single sequence for the MigrationJob. The object is found by name.
     * 
     * @param ctx
     * @param name
     * @param objName
     * @param objType
     */
    public static void startSequenceForMigration(AustinContext ctx, String name, String objName,
            String objType) {

        IUnique obj = null;
        String delim = "_";
        String nodePath = null;

        Separator sepDelim = new Separator(name, delim);
        Separator sepDelim2 = new Separator(sepDelim.sAfter, delim);
        nodePath = sepDelim2.sAfter;

        // get obj
        if (CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db.equals(objType)) {
            obj = ctx.getLkpMgr().getByName(objName);
        }
        else if (SessionBeanEnum.CTG_ENUM.db.equals(objType)) {
            obj = ctx.getCatalogMgr().getCatalogByName(objName);
        }
        else if (SessionBeanEnum.CATTREE_ENUM.db.equals(objType)) {
            obj = ctx.getCatalogMgr().getCategoryTreeByName(objName);
        }

        // get path for node
        String prefix = objName + delim + objType + delim;
        // A name built from this object's own prefix yields the node path directly. Otherwise the
        // value split from the name by the Separator calls above is kept.
        boolean bGeneratedName = name.startsWith(prefix);
        if (bGeneratedName) {
            nodePath = name.substring(prefix.length());
        }

        String nodeName = (null == nodePath) ? "" : StringUtils.getRidOfRootNameInPath(nodePath, "/");
        String spcName = (null == nodePath) ? "" : StringUtils.getRootNameFromPath(nodePath, "/");

        int companyId = ctx.getCompanyId();
        // 999999999 marks the current (latest) version of a row
        IQuery q = ctx.getDBContext().newQuery(
                "   SELECT noa_spec_id, " + "          noa_node_id " + "     FROM tctg_noa_node_attributes " + "    WHERE noa_next_version_id = "
                        + Const.MAX_VERSION + "      AND noa_name = '" + SchemaFacetEnum.SEQUENCE_NAME_ENUM.db + "'" + "      AND noa_value = '" + escapeSqlLiteral(name)
                        + "'" + "      AND noa_company_id =" + companyId + "    UNION " + "   SELECT nod_spec_id, " + "          nod_id "
                        + "     FROM tctg_nod_node, " + "          tctg_spc_specification " + "    WHERE nod_name = '" + escapeSqlLiteral(nodeName) + "'"
                        + "      AND spc_name = '" + escapeSqlLiteral(spcName) + "'" + "      AND nod_spec_id = spc_id " + "      AND nod_company_id = " + companyId
                        + "      AND spc_company_id = " + companyId + "      AND nod_next_version_id = " + Const.MAX_VERSION);
        // The first branch matches a node whose sequence-name attribute equals the name. The
        // second matches a node by name within the spec named by the path's root. UNION drops a
        // node found by both branches, so it counts once.
        int[][] specIdAndNodeId = ((int[][]) q.execute(Int2DProcessor.inst()));

        int specId = -1;
        int nodeId = -1;
        if (null == specIdAndNodeId) {
            throw new AustinException("Could not find node the sequence " + name + " has been defined for");
        }
        // Exactly one node must match.
        if (specIdAndNodeId.length != 1) {
            throw new AustinException("Too many nodes match the sequence name " + name);
        }
        specId = specIdAndNodeId[0][0];
        nodeId = specIdAndNodeId[0][1];
        ISpec spc = ctx.getCatalogMgr().getSpecById(specId);
        if (null == spc) {
            throw new AustinException("Did not find spec for sequence " + name);
        }
        INode nod = spc.getINode(nodeId);

        // Start sequence
        if (null != nod && null != obj) {
            Sequence sequence = getSequence(ctx, nod, obj);
            sequence.startSequence(ctx, nod, obj);
        }
    }

    // Doubles single quotes so the value can be embedded in a quoted SQL literal
    private static String escapeSqlLiteral(String value) {
        // Values are embedded in the SQL text rather than bound, so a single quote must be doubled
        // to stay inside the literal.
        return value == null ? null : value.replace("'", "''");
    }
    
	public int startSequence(AustinContext ctx, INode node, IUnique obj) 
	throws AustinException
	{
	  	// The database row stores the end of the first batch, not its start. With start 1,
	  	// increment 1 and batch size 10, the row holds 10 and 1 is returned.
	  	String[] params = getNameIncrementStart(ctx, node, obj);
	  	String seq_name = params[0];
	  	int sequenceIncrement = StringUtils.checkInt(params[1], 1);
		int currentValue = StringUtils.checkInt(params[2], 1);
		// The in-memory batch is set before the insert, so getNextValue hands out start,
		// start+increment and so on up to the stored value.
		m_currentValue = currentValue;
		m_lastAllocatedValue = computeLastAllocatedValue(currentValue, sequenceIncrement);
		Connection _con = ctx.getDBContext().getNewConnection();
		try {
			String[] asParams = {obj.getType(),seq_name, sequenceIncrement+"",m_lastAllocatedValue+""};
			int[]    aiParams = {ctx.getCompanyId(),obj.getId()};
			
			// insert sequence
			PreparedStatement prep = Query.getStatement(QueryXML.GEN_CTG_SEQ_SEQUENCE_INSERT, _con);
			Query.populateStmt(prep, aiParams, asParams, null, QueryXML.GEN_CTG_SEQ_SEQUENCE_INSERT);
			int res = prep.executeUpdate();
			if(res != 1){
				throw new AustinException("Error in creating sequence object: "+seq_name+". No rows saved.");
			}
			
			if(prep != null) prep.close();
			// end insert sequence
		}
		catch(Exception ae) {
			m_currentValue = UNSET_OWN_CURRENT_VALUE;
			m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
			throw new AustinException("Error!!! Could not create sequence for "+seq_name+", " + ae.getMessage(), ae);	
		} finally {
			if(_con != null) {
				ctx.getDBContext().releaseNewConnection(_con);
				_con = null;

			}
		}		
		return currentValue;
	}
	
	/**
	 * Returns the last value of the batch of sequence values that starts at currentValue.
	 * 
	 * @param currentValue
	 * @param sequenceIncrement
	 * @return
	 */
	private int computeLastAllocatedValue(int currentValue, int sequenceIncrement) {
		// The batch holds getSequenceBatchSize() values, first to last inclusive. For example,
		// start 11, increment 2 and batch size 10 give 11 + 9*2 = 29.
		return currentValue + (getSequenceBatchSize() -1)*sequenceIncrement;
	}

	public static int getSequenceBatchSize() {
		return UpdateSequenceBatchSize.getSequenceBatchSize();
	}


	public int getLastAllocatedValue() {
		return m_lastAllocatedValue;
	}

	public int getCurrentValue() {
		 // -1 means no value has been handed out in this JVM yet. The database's stored value is
		 // then reported instead.
		 if (this.m_currentValue == -1){
		     return getLastAllocatedValueFromDB();
		 } else {
		     return this.m_currentValue;
		 }
	}

	/**
	 * Removes a set of sequence values from the database for a certain node object, e.g.
	 * because this node was deleted, but the object still exists.
	 */
	public static int removeSequenceRowForNodeObject(AustinContext ctx,
			INode node, IUnique obj) {

		String seqName = getSequenceNameFromNodeObj(ctx, node, obj);

		// Dropping the cache entry makes a later getSequence build a new instance instead of
		// handing out the rest of a stale batch.
		synchronized (Sequence.class) {
			m_sequenceNameToSequence.remove(seqName);
		}
		ctx.getDBContext().useTransaction();
		int numUpdated = GenCtgSeqSequenceTable.delByObjectIdTypeName(ctx.getDBContext(), ctx.getCompanyId(), obj.getId(),  obj.getType(), seqName);
		ctx.getDBContext().commit();
		return numUpdated;
	}


}
