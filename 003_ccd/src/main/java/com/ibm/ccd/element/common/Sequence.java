/*
 * Keeps named counters in a database table, each row keyed by company, owning object id, object
 * type and name. Instances wrap one loaded row and are built by static lookups by node and object,
 * by name, or for the whole company. The static startSequence overloads insert a new row whose
 * name, increment and start come from a spec node's facets and the owning container's attributes.
 * getNextValue and setValue each take a fresh connection with auto-commit off, lock the row with a
 * select-for-update, write the new value and commit, then restore auto-commit and release the
 * connection. startSequenceForMigration finds a spec node from a sequence name and then calls
 * startSequence.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.db.Query;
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
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;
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
import java.util.ArrayList;

public class Sequence implements ISequence {
    
    public static final String copyright = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static Logger logger =
        Logger.getLogger(Sequence.class.getName());


    /**
     * Context that supplies the company id, the lookup and catalog managers and the database
     * connections used by every method.
     */
    private AustinContext m_ctx = null;
    
    /**
     * Cached table row; getCurrentValue, getNextValue and setValue throw AustinException while it
     * is null, while the other accessors read it directly and so need a loaded row.
     */
    GenCtgSeqSequence m_db_seq = null;

    /**
     * Constructor for Sequence.
     */
    public Sequence(AustinContext ctx) {
        // An instance built this way has no row, so its value methods throw AustinException.
        m_ctx = ctx;
        m_db_seq = null;
    }

    /**
     * Constructor for Sequence.
     */
    private Sequence(AustinContext ctx, GenCtgSeqSequence db_seq) {
        // Used by the static loaders, which hand over a row read from the table.
        m_ctx = ctx;
        m_db_seq = db_seq;
    }

    /**
     * @see ISequence#getScriptContextType()
     */
    public ScriptContextEnum getScriptContextType() {
        return ScriptContextEnum.CURRENT_SEQUENCE_ENUM;
    }

    /**
     * @see IElement#getType()
     */
    public String getType() {
        return SessionBeanEnum.SEQUENCE_ENUM.db;
    }

    /**
     * @see IUnique#getName()
     */
    public String getName() {
        return m_db_seq.getName();
    }

    /**
     * @see IUnique#getId() (Not Implemented)
     */
    public int getId() {
        // Always -1: a sequence is identified by company, name, object id and object type, not by
        // a numeric id.
        return -1;
    }

    /**
     * Loads the Sequence with the specified parameters.
     */
    public static ISequence getSequence(
        AustinContext ctx,
        INode node,
        IUnique obj)
        throws AustinException {
        String seq_name = null;
        long seq_increment = -1;
        long seq_start = -1;
        // Only the name element is needed for the lookup; the stored row already carries its own
        // increment and value.
        String[] params = Sequence.getStartIncrementName(node, obj);
        seq_name = params[0];
        // A missing row is reported to the caller as a null result rather than an exception.
        GenCtgSeqSequence db_seq = GenCtgSeqSequenceTable.getByNameObjectIdType(ctx, ctx.getCompanyId(), seq_name, obj.getId(), obj.getType());
        if( null == db_seq )
            return null;
        else
            return new Sequence( ctx, db_seq );
    }

    /**
     * Loads the Sequence with the specified parameters.
     */
    public static ISequence getSequenceByName(
        AustinContext ctx,
        String seq_name)
        throws AustinException {
        // Searches by name within the current company only; a missing row gives null.
        GenCtgSeqSequence db_seq = GenCtgSeqSequenceTable.getByName(ctx, ctx.getCompanyId(), seq_name);
        if( null == db_seq )
            return null;
        else
            return new Sequence( ctx, db_seq );
    }

    /**
     * @see ISequence#getObject()
     */
    public IUnique getObject()
    {
        // The stored object type string picks the manager that resolves the stored id: lookup
        // tables, catalogs or category trees; any other type gives null.
        if( CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db.equals(m_db_seq.getObjectType()) )
        {
            return m_ctx.getLkpMgr().getById(m_db_seq.getObjectId());
        }
        if( SessionBeanEnum.CTG_ENUM.db.equals(m_db_seq.getObjectType()) )
        {
            return m_ctx.getCatalogMgr().getCatalogById( m_db_seq.getObjectId() );
        }
        if( SessionBeanEnum.CATTREE_ENUM.db.equals(m_db_seq.getObjectType()) )
        {
            return m_ctx.getCatalogMgr().getCategoryTreeById( m_db_seq.getObjectId() );
        }
        return null;
    }

    /**
     * @see ISequence#getCurrentValue()
     */
    public int getCurrentValue() throws AustinException
    {
        if( null == m_db_seq )
            throw new AustinException("Error!!! sequence object has not been initialized");
        // Rereads the row so the value includes updates made through other instances, and the
        // fresh row replaces the cached one for later calls.
        GenCtgSeqSequence db_seq = GenCtgSeqSequenceTable.getByNameObjectIdType(m_ctx, m_db_seq.getCompanyId(), getName(), m_db_seq.getObjectId(), m_db_seq.getObjectType());
        if( null != db_seq )
        {
            m_db_seq = db_seq;
            long seqValue = m_db_seq.getValue();
            // Values are stored as long; anything above Integer.MAX_VALUE is rejected because the
            // cast would wrap, e.g. 2147483648 would become -2147483648.
            if(seqValue > Integer.MAX_VALUE )
                throw new AustinException("Sequence value "+seqValue+" is too large for int");
            return (int) seqValue;
        }
        else
        {
            // Reached when the row has been deleted since this instance loaded it.
            throw new AustinException("Error!!! sequence object has not been initialized");
        }
    }

    /**
     * @see ISequence#getNextValue()
     */
    public int getNextValue()
        throws AustinException {
        if( null == m_db_seq )
            throw new AustinException("Error!!! sequence object has not been initialized");
        // A connection of its own keeps the commit and rollback below limited to this
        // read-modify-write.
        Connection con = m_ctx.getDBContext().getNewConnection();
        PreparedStatement  prep = null;
        ResultSet rs = null;
        try {
            int seqValue, result;

            int[] aiParams = {m_db_seq.getCompanyId(), m_db_seq.getObjectId()};
            String[] asParams = {m_db_seq.getName(), m_db_seq.getObjectType()};

            // With auto-commit off, the row lock from the FOR UPDATE select holds until commit, so
            // two concurrent callers cannot read the same value and hand out the same number.
            con.setAutoCommit(false);
            prep = Query.getStatement(QueryXML.GET_SEQ_VAL_FOR_UPDATE, con);
            Query.populateStmt(prep, aiParams, asParams, null, QueryXML.GET_SEQ_VAL_FOR_UPDATE);

            rs = prep.executeQuery();
            rs.next();
            long seqValueAsLong = rs.getLong(1);
            if(seqValueAsLong > Integer.MAX_VALUE )
                throw new AustinException("Sequence value "+seqValueAsLong+" is too large for int");
            seqValue = (int) seqValueAsLong;
            if (rs.wasNull())
                throw new AustinException("Got null for sequence value");

            rs.close();

            long seqIncrement = m_db_seq.getIncrement();
            if(seqIncrement > Integer.MAX_VALUE )
                throw new AustinException("Sequence increment "+seqIncrement+" is too large for int");
            // Example: stored value 10 and increment 5 give 15, which is written back and
            // returned.
            result = (int) (seqValue  + seqIncrement); 

            // The arrays are rebuilt because the update takes the new value, type and name as its
            // string parameters, unlike the select, which takes name and type.
            asParams = new String[] {result + "", m_db_seq.getObjectType(), m_db_seq.getName()};
            aiParams = new int[] {m_db_seq.getCompanyId(), m_db_seq.getObjectId()};

            // The select statement is closed before the variable is reused for the update on the
            // same connection.
            prep.close();
            prep = Query.getStatement(QueryXML.GEN_CTG_SEQ_SEQUENCE_UPDVALUEBYNAMEIDTYPE, con);
            Query.populateStmt(prep, aiParams, asParams, null, QueryXML.GEN_CTG_SEQ_SEQUENCE_UPDVALUEBYNAMEIDTYPE);
            prep.executeUpdate();

            // Commit makes the new value visible and releases the row lock.
            con.commit();
            if (prep != null)
                prep.close();

            return result;
        } catch (Exception ae) {
            try {
                con.rollback();
            } catch (SQLException e) {
                logger.error("Unexpected SQL Exception", e);
            }
            throw new AustinException("Error!!! Could not get the next sequence value for ", ae);
        }    
        finally {
            // Closes whichever statement is still held; JDBC defines closing an already closed
            // statement as having no effect.
            if (prep != null) {
                try {
                    prep.close();
                } catch (SQLException e) {
                    logger.error("Unexpected SQL Exception", e);
                }
            }
            if (con != null) {
                try {
                    // Auto-commit is restored before releaseNewConnection hands the connection
                    // back, and the nested finally releases it even when restoring fails.
                    con.setAutoCommit(true);
                } catch (SQLException e)
                {
                    logger.error("Unexpected SQL Exception", e);
                }
                finally
                {
                    // release the DB connection
                    m_ctx.getDBContext().releaseNewConnection(con);                
                    con = null;
                }
            }
        }
    }
      
    /**
     * Returns all sequences of the current company.
     */
    public static ArrayList getAllSequences( AustinContext ctx ) {
        // Wraps every row of the current company as an ISequence; the list is empty when the
        // company has no sequences.
        ArrayList seqs = new ArrayList();
        
        GenCtgSeqSequence[] dbSeqs = GenCtgSeqSequenceTable.getAll(ctx, ctx.getCompanyId());
        for(int i=0; i<dbSeqs.length; i++)
        {
            ISequence seq = new Sequence(ctx, dbSeqs[i]);
            if( null != seq )
                seqs.add(seq);
        }
        return seqs;
    }
    
    /**
     * Overwrites the stored value with newValue under the same lock-and-commit steps as
     * getNextValue; unlike there, no int range check is made, so a value above Integer.MAX_VALUE
     * can be stored and is then rejected by getCurrentValue and getNextValue.
     */
    public void setValue(long newValue) {
        if( null == m_db_seq )
            throw new AustinException("Error!!! sequence object has not been initialized");
            
        Connection con = m_ctx.getDBContext().getNewConnection();
        PreparedStatement  prep = null;
        ResultSet rs = null;
            
        try 
        {
            int[] aiParams = {m_db_seq.getCompanyId(), m_db_seq.getObjectId()};
            String[] asParams = {m_db_seq.getName(), m_db_seq.getObjectType()};
                
            con.setAutoCommit(false);
            prep = Query.getStatement(QueryXML.GET_SEQ_VAL_FOR_UPDATE, con);
            Query.populateStmt(prep, aiParams, asParams, null, QueryXML.GET_SEQ_VAL_FOR_UPDATE);
                
            rs = prep.executeQuery();
            rs.next();
            // The read takes the row lock and confirms that the row holds a value; the value
            // itself is replaced right after.
            long seq_value = rs.getLong(1);
            if (rs.wasNull())
                throw new AustinException("Got null for sequence value");
                
            rs.close();

            seq_value = newValue;
                
            // Same parameter layout as the update in getNextValue: value as a string, then type
            // and name, with company and object id as the int parameters.
            asParams = new String[] {
                seq_value + "", 
                m_db_seq.getObjectType(), 
                    m_db_seq.getName()
                };
                aiParams = new int[] {
                    m_db_seq.getCompanyId(), 
                    m_db_seq.getObjectId()
                };
                
                prep = Query.getStatement(QueryXML.GEN_CTG_SEQ_SEQUENCE_UPDVALUEBYNAMEIDTYPE, con);
                Query.populateStmt(prep, aiParams, asParams, null, QueryXML.GEN_CTG_SEQ_SEQUENCE_UPDVALUEBYNAMEIDTYPE);
                prep.executeUpdate();
                
                // Commit stores newValue and ends the row lock taken by the select.
                con.commit();
                if (prep != null)
                    prep.close();
            } 
            catch (Exception ae) 
            {
                try 
                {
                    con.rollback();
                } 
                catch (SQLException e) 
                {
                    logger.error("Unexpected SQL Exception", e);
                }
                throw new AustinException("Error!!! Could not get the next sequence value for ", ae);
            }    
            finally 
            {
                // As in getNextValue, auto-commit is restored and the connection is always
                // released, even if restoring fails.
                if (con != null) 
                {
                    try 
                    {
                        con.setAutoCommit(true);
                    } 
                    catch (SQLException e)
                    {
                        logger.error("Unexpected SQL Exception", e);
                    }
                    finally
                    {
                        // release the DB connection
                        m_ctx.getDBContext().releaseNewConnection(con);                
                        con = null;
                    }
                }
            }
        }

    
    /**
     * Returns the seq_name, seq_increment and start_val for this node
     * @throws AustinException on error
     */
    static private String[] getStartIncrementName
        (INode node, IUnique obj)
        throws AustinException {
        // The name comes from the node's sequence-name facet; when the node gives none, it is
        // built as object name, type and node path joined by underscores, e.g. object Parts of
        // type T on node path Spec/Id gives Parts_T_Spec/Id.
        String seq_name = null;
        long seq_increment = -1;
        long seq_start = -1;
        
        // Get the Sequence Name
        seq_name =
            StringUtils.checkString(
                node.getAttributeValue(SchemaFacetEnum.SEQUENCE_NAME_ENUM.db),
                 obj.getName()+"_"+
                 obj.getType()+"_"+
                 node.getPath()
                 );

        // Only catalogs and category trees carry a start attribute; for any other object it stays
        // null and the spec start value is used.
        String obj_seq_start = null;
        if (obj instanceof ICatalog) 
        {
            obj_seq_start =
                ((ICatalog) obj)
                    .getAttributeValue(
                        ContainerAttributeEnum.SEQUENCE_START_ENUM.db);
        } 
        else if(obj instanceof ICategoryTree)
        {
            obj_seq_start =
                ((ICategoryTree) obj)
                    .getAttributeValue(
                        ContainerAttributeEnum.SEQUENCE_START_ENUM.db);
        }                 

        // Increment and spec start both default to 1 when the node has no such facet.
        long spec_seq_increment = StringUtils.checkLong(
                node.getAttributeValue(SchemaFacetEnum.SEQUENCE_INCREMENT_ENUM.db),
                 1
                 );

        long spec_seq_start = StringUtils.checkLong(
                node.getAttributeValue(SchemaFacetEnum.SEQUENCE_START_ENUM.db),
                 1
                 );

        // the increment always comes from the spec
        seq_increment = spec_seq_increment;
        // the container start value wins, the spec start value is the fallback
        seq_start = StringUtils.checkLong(obj_seq_start, spec_seq_start);

        // Element 0 is the name, 1 the increment and 2 the start, all as strings that callers
        // parse back.
        return new String[] {
            seq_name,
            seq_increment+"",
            seq_start+""
        };
    }
    
    /**
     * Resumes a sequence after migration: finds the node the sequence was
     * defined for and starts the sequence on the given object.
     */
    static public void startSequenceForMigration(
        AustinContext ctx, 
        String name, 
        String objName, 
        String objType
        )
    {
        IUnique obj = null;
        String delim = "_";
        String nodePath = null;
        
        Separator sepDelim = new Separator(name, delim);
        Separator sepDelim2 = new Separator(sepDelim.sAfter, delim);
        
        // This first guess at the node path is replaced below whenever the name follows the
        // generated pattern.
        nodePath = sepDelim2.sAfter;
        
        // Resolves the object by name with the same type switch as getObject; an unknown type
        // leaves obj null, so no sequence is started at the end.
        if( CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db.equals(objType) )
        {
            obj = ctx.getLkpMgr().getByName( objName );
        }
        else if( SessionBeanEnum.CTG_ENUM.db.equals(objType) )
        {
            obj = ctx.getCatalogMgr().getCatalogByName( objName );
        }
        else if( SessionBeanEnum.CATTREE_ENUM.db.equals(objType) )
        {
            obj = ctx.getCatalogMgr().getCategoryTreeByName( objName );
        }
        
        // Stripping the exact prefix handles object names that contain underscores: object
        // My_Parts of type T with name My_Parts_T_Spec/Id gives node path Spec/Id.
        String prefix = ""+objName+delim+objType+delim;
        boolean bGeneratedName = name.startsWith( prefix );
        
        if( bGeneratedName )
        {
            nodePath = name.substring( prefix.length() );
        }
        
        // The root of the node path is the spec name, the rest is the node name
        String nodeName = null==nodePath?"":StringUtils.getRidOfRootNameInPath(nodePath, "/");
        String spcName = null==nodePath?"":StringUtils.getRootNameFromPath(nodePath, "/");

        // Finds the spec and node id either by the explicit sequence name
        // attribute or by the spec and node name taken from the path
        IQuery q = ctx.getDBContext().newQuery(
            "   SELECT noa_spec_id,           noa_node_id      "+
            "FROM tctg_noa_node_attributes "+
            "    WHERE noa_next_version_id = "+999999999+
            "      AND noa_name = '"+SchemaFacetEnum.SEQUENCE_NAME_ENUM.db+"'"+
            "      AND noa_value = '"+escapeSql(name)+"'"+
            "    UNION "+
            "   SELECT nod_spec_id, "+
            "          nod_id "+
            "     FROM tctg_nod_node, "+
            "          tctg_spc_specification "+
            "    WHERE nod_name = '"+escapeSql(nodeName)+"'"+
            "      AND spc_name = '"+escapeSql(spcName)+"'"+
            "      AND nod_spec_id = spc_id "+
            "      AND nod_next_version_id = "+999999999
        );

        // Each result row is a spec id and node id pair; UNION drops duplicate pairs, so a node
        // matched by both branches counts once.
        int[][] specIdAndNodeId = (int[][]) q.execute(Int2DProcessor.inst());
        
        if( null == specIdAndNodeId )
        {
            throw new AustinException("Could not find node the sequence "+name+" has been defined for");
        }
        
        // Only a single matching pair is accepted; its spec id and node id are read below.
        if( specIdAndNodeId.length != 1 )
        {
            throw new AustinException("Too many nodes match the sequence name "+name);
        }
        
        int specId = specIdAndNodeId[0][0];
        int nodeId = specIdAndNodeId[0][1];
                
        ISpec spc = ctx.getCatalogMgr().getSpecById(specId);
        
        if( null == spc )
        {
            throw new AustinException("Did not find spec for sequence "+name);
        }

        // If either the node or the object cannot be resolved, the method returns without starting
        // anything.
        INode nod = spc.getINode(nodeId);
        
        if( null != nod && null != obj )
        {
            // Name, increment and start are derived again from the node and object instead of
            // reusing the given name.
            Sequence.startSequence( 
                ctx, 
                nod, 
                obj 
            );
        }
        // without both a node and an object there is nothing to start
    }

    /**
     * Doubles single quotes so the value can be placed inside an SQL string literal.
     */
    static private String escapeSql(String value)
    {
        // A null value passes through; it's becomes it''s, which SQL reads back as one quote.
        return null == value ? null : value.replace("'", "''");
    }

    /**
     * Returns the starting value of the sequence. Sets this up in the db. 
     */
    static public int startSequence(
        AustinContext ctx,
        INode node,
        IUnique obj)
        throws AustinException {       
        // The increment and start come back as strings and are parsed again, defaulting to 1.
        String[] params = Sequence.getStartIncrementName(node, obj);
        String seq_name = params[0];
        int seq_increment = StringUtils.checkInt(params[1], 1);
        int seq_start = StringUtils.checkInt(params[2], 1);

        return startSequence(
            ctx,
            seq_name, 
            seq_increment,
            seq_start,
            obj.getType(),
            obj.getId()
        );
    } 

    /**
     * Returns the starting value of the sequence. Sets this up in the db. 
     */
    static public int startSequence(
        AustinContext ctx,
        String seq_name,
        int seq_increment,
        int seq_start,
        String obj_type,
        int obj_id)
        throws AustinException {
        
        Connection con = ctx.getDBContext().getNewConnection();

        PreparedStatement  prep = null;

        try {
            
            // String parameters are type, name, increment and start; int parameters are company id
            // and object id, taken from the context, not the object.
            String[] asParams = new String[] {
                obj_type,
                seq_name,
                seq_increment + "",
                seq_start + ""
            };
            int[] aiParams = new int[] { 
                ctx.getCompanyId(),
                obj_id
            };
            
            prep = Query.getStatement(QueryXML.GEN_CTG_SEQ_SEQUENCE_INSERT, con);
            Query.populateStmt(prep, aiParams, asParams, null, QueryXML.GEN_CTG_SEQ_SEQUENCE_INSERT);
            prep.executeUpdate();

            if (prep != null)
                prep.close();
        } catch (Exception ae) {
            // Any failure is wrapped in an AustinException naming the sequence, and the finally
            // block still releases the connection.
            throw new AustinException(
                "Error!!! Could not create sequence for " + seq_name, ae);
        } finally {
            if (con != null) {
                

                ctx.getDBContext().releaseNewConnection(con);
                con = null;
            }
        }
        // Returns the requested start value; nothing is read back from the table.
        return seq_start;
    }


}
