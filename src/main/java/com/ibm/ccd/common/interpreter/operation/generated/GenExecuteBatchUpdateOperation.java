/*
 * Runs one SQL statement many times as a JDBC batch, with each row's parameters taken from nested
 * maps. _invoke evaluates the connection, the SQL text and the batch map from the context, and
 * execute prepares the statement once, binds every row and submits the batch. getJava emits the
 * same execute call so emitted code follows identical binding rules.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public class GenExecuteBatchUpdateOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenExecuteBatchUpdateOperation.class.getName());

    /**
     * Operand that yields the java.sql.Connection the batch runs on.
     */
    protected IOperation m_iopConn = null;
    protected IOperation m_iopSql = null;
    /**
     * Operand that yields a HashMap whose keys are row indexes as strings, each mapping to a
     * HashMap of parameter index strings to values.
     */
    protected IOperation m_iopBatchValues = null;
    
    public GenExecuteBatchUpdateOperation()
    {
        super();
    }

    protected void _init(ArrayList al) throws AustinException
    {
        m_iopConn = (IOperation)al.get(0);
        m_iopSql = (IOperation)al.get(1);
        m_iopBatchValues = (IOperation)al.get(2);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        Connection conn = m_iopConn != null ? (Connection)m_iopConn.invoke(hmContext) : null;
        String sql = m_iopSql != null ? (String)m_iopSql.invoke(hmContext) : null;
        HashMap batchValues = m_iopBatchValues != null ? (HashMap)m_iopBatchValues.invoke(hmContext) : null;
        
        return execute( hmContext , conn,sql,batchValues );
    }
    
    public static Object execute( HashMap hmContext , Connection conn,String sql,HashMap batchValues )
        throws AustinException
    {
        try
        {
            int iUpdatedRows = 0;
            // Auto-commit is switched off on the caller's connection before the batch runs, and
            // that setting stays on the connection after this method returns.
            conn.setAutoCommit(false);
            // The statement is prepared once and reused for every row; each addBatch below
            // captures the parameters bound at that moment.
            PreparedStatement ps = conn.prepareStatement(sql);
            // rows and their parameters are keyed by their index as a string
            for (int i = 0; i < batchValues.size(); i++) {
                // Row keys run from "0" up to size minus one, so a map keyed {"0","1"} gives two
                // rows, while one keyed {"1","2"} has no entry for "0".
                HashMap currentSet = (HashMap)batchValues.get(i + "");
                // Parameter key j binds JDBC position j+1, because JDBC parameters count from 1;
                // {"0":"a","1":5} binds setString(1,"a") and setInt(2,5).
                for (int j = 0; j < currentSet.size(); j++) {
                    Object o = currentSet.get(j + "");
                    // A key held with a null value binds SQL NULL; a key missing in the range still fails below.
                    if (o == null && currentSet.containsKey(j + "")) {
                        // Types.NULL is passed as the SQL type for a null parameter.
                        ps.setNull(j+1, java.sql.Types.NULL);
                    }
                    else if (o instanceof String) {
                        ps.setString(j+1, (String)o);
                    }
                    else if (o instanceof Integer) {
                        ps.setInt(j+1, ((Integer)o).intValue());
                    }
                    else if (o instanceof BigDecimal) {
                        ps.setBigDecimal(j+1, (BigDecimal)o);
                    } else if (o instanceof Date) {
                        // A java.util.Date keeps only its millisecond time when converted; any
                        // subclass such as java.sql.Timestamp also matches here and is bound as a
                        // date.
                        ps.setDate(j+1, new java.sql.Date(((Date)o).getTime()));
                    } else {
                        // Types other than String, Integer, BigDecimal and Date are rejected with
                        // the runtime class name in the message.
                        throw new AustinException("Prepared statement parameter of invalid type: " + o.getClass().getName());
                    }
                }
                ps.addBatch();
            }
            // The per-row update counts from executeBatch are not used; the method returns null
            // whatever the counts are.
            ps.executeBatch();
            ps.close();
            
            return null;
        } catch (SQLException e) {
            // SQL failures from preparing, binding or executing are rewrapped with the SQL text in
            // the message.
            throw new AustinException("Could not execute batch update for string " + sql, e);
        }
    }

    public String getReturnType()
    {
        return null;
    }
    
    public String getJava()
    {
        String conn = m_iopConn == null ? "null" : m_iopConn.getJava();
        String sql = m_iopSql == null ? "null" : m_iopSql.getJava();
        String batchValues = m_iopBatchValues == null ? "null" : m_iopBatchValues.getJava();
        
        StringBuffer sb = new StringBuffer();
        // Emits a call that casts the three operand texts to Connection, String and HashMap,
        // matching the order execute expects.
        sb.append( "GenExecuteBatchUpdateOperation.execute(hmContext , (java.sql.Connection) " + conn + ", (String) " + sql + ", (HashMap) " + batchValues + ")" );
        return sb.toString();
    }
    
    public HashSet<String> getImports()
    {
        HashSet<String> hs = super.getImports();
        return hs;
    }
}
