/*
 * Opens a new JDBC connection from a DBContext produced by one child operation. The connection is
 * returned with auto-commit switched off, so its statements stay in one transaction until the
 * caller commits or rolls back. A fresh connection is obtained on each call and is handed back to
 * the caller rather than closed here. getJava emits a call to the same static execute that _invoke
 * uses.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetWPCDBConnectionOperation extends COperation
{
	private static Logger logger = Logger.getLogger (GenGetWPCDBConnectionOperation.class.getName());

	protected IOperation m_iopDbCtx = null;

	protected void _init(ArrayList al) throws AustinException {

		// One argument is required; an empty list throws IndexOutOfBoundsException.
		m_iopDbCtx = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {

		DBContext dbCtx = (m_iopDbCtx != null) ? (DBContext) m_iopDbCtx.invoke(hmContext) : null;

		return execute (	hmContext, dbCtx);
	}

	public static Object execute (HashMap hmContext, DBContext dbCtx) throws AustinException {


		// execute calls getNewConnection on dbCtx directly, so the child must yield a DBContext.
		Connection conn =  dbCtx.getNewConnection();	
		try {
			// With auto-commit off, JDBC persists nothing until commit is called on the returned
			// connection. A failure here is wrapped in AustinException with the SQLException as
			// its cause.
			conn.setAutoCommit(false);
		} catch (SQLException e) {
			throw new AustinException("Could not get connection", e);
		}
		return conn;
	}
	
	public String getReturnType() {
		
		return null;
	}

	public String getJava() {
		
		String dbCtx = (m_iopDbCtx == null) ? "null" : m_iopDbCtx.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append ("GenGetWPCDBConnectionOperation.execute(hmContext ");
		// The fully qualified DBContext name in the cast means no import is added for it.
		sb.append (", (" + com.ibm.ccd.common.context.common.DBContext.class.getName() + ") " + dbCtx);
		sb.append (")");
		return sb.toString();
	}
	
	public HashSet<String> getImports() 
    {
        HashSet<String> hs = super.getImports();
        return hs;
    } 
    
}
