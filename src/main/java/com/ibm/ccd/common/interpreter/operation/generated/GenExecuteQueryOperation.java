/*
 * Runs a SQL query on a JDBC connection and returns the open ResultSet. _init stores the
 * connection and SQL operands, _invoke evaluates them in that order against the context map, and
 * execute creates a plain Statement and runs the text as given, with no parameter binding. getJava
 * emits a call to the same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenExecuteQueryOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenExecuteQueryOperation.class.getName());

    /**
     * Operand that yields the java.sql.Connection to query.
     */
    protected IOperation m_iopConn = null;
    /**
     * Operand that yields the SQL text run verbatim by executeQuery.
     */
    protected IOperation m_iopSql = null;
    
    public GenExecuteQueryOperation()
    {
        super();
    }

    protected void _init(ArrayList al) throws AustinException
    {
        m_iopConn = (IOperation)al.get(0);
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
            // The Statement is not closed here, since under JDBC closing it would also close the
            // ResultSet handed back to the caller.
            Statement st = conn.createStatement();
            ResultSet rs = st.executeQuery(sql);
            return rs;
        } catch (SQLException e) {
            // The SQL text is not included in this message, unlike the update operations.
            throw new AustinException("Could not execute query", e);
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
        // With operand texts c and s this yields GenExecuteQueryOperation.execute(hmContext ,
        // (java.sql.Connection) c, (String) s).
        sb.append( "GenExecuteQueryOperation.execute(hmContext , (java.sql.Connection) " + conn + ", (String) " + sql + ")" );
        return sb.toString();
    }
    
    public HashSet<String> getImports()
    {
        HashSet<String> hs = super.getImports();
        return hs;
    }
}
