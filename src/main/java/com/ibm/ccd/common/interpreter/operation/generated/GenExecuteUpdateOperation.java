/*
 * Runs one SQL update statement on a JDBC connection and returns the number of affected rows.
 * _init stores the connection and SQL operands, _invoke evaluates them against the context map,
 * and execute prepares the text, executes it without binding any parameters and closes the
 * statement. getJava emits the same execute call for compiled scripts.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenExecuteUpdateOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenExecuteUpdateOperation.class.getName());

    /**
     * Operand that yields the java.sql.Connection used for the update.
     */
    protected IOperation m_iopConn = null;
    /**
     * Operand that yields the SQL text; it is prepared as given, so it must not contain unbound
     * placeholders.
     */
    protected IOperation m_iopSql = null;
    
    public GenExecuteUpdateOperation()
    {
        super();
    }

    protected void _init(ArrayList al) throws AustinException
    {
        m_iopConn = (IOperation)al.get(0);
        // Both operands are required positions in the list; fewer than two entries make
        // ArrayList.get throw IndexOutOfBoundsException.
        m_iopSql = (IOperation)al.get(1);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        Connection conn = m_iopConn != null ? (Connection)m_iopConn.invoke(hmContext) : null;
        String sql = m_iopSql != null ? (String)m_iopSql.invoke(hmContext) : null;
        
        return execute( hmContext , conn,sql );
    }
    
    public static Object execute( HashMap hmContext , Connection conn,String sql )
        throws AustinException
    {
        try {
            PreparedStatement ps = conn.prepareStatement(sql);
            // executeUpdate returns the affected row count, for example 3 after an update touching
            // three rows, or 0 for a statement that returns nothing.
            Integer i = new Integer(ps.executeUpdate());
            ps.close();
            
            return i;
        } catch (SQLException e) {
            // The SQL text is appended to the message so a failure shows which statement was run.
            throw new AustinException("Could not execute update for string " + sql, e);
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
        
        StringBuffer sb = new StringBuffer();
        // With operand texts c and s this yields GenExecuteUpdateOperation.execute(hmContext ,
        // (java.sql.Connection) c, (String) s).
        sb.append( "GenExecuteUpdateOperation.execute(hmContext , (java.sql.Connection) " + conn + ", (String) " + sql + ")" );
        return sb.toString();
    }
    
    public HashSet<String> getImports()
    {
        HashSet<String> hs = super.getImports();
        return hs;
    }
}
