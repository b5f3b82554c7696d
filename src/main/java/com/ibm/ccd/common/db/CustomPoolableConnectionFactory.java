package com.ibm.ccd.common.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.apache.commons.dbcp.ConnectionFactory;
import org.apache.commons.dbcp.PoolableConnectionFactory;
import org.apache.commons.pool.KeyedObjectPoolFactory;
import org.apache.commons.pool.ObjectPool;

public class CustomPoolableConnectionFactory extends PoolableConnectionFactory {

   public static final String copyright =
   "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. " +
   "2000, 2007 - All Rights Reserved. US Government Users Restricted Rights " +
   "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract " +
   "with IBM Corp.";
   /**
    * @param connFactory
    * @param pool
    * @param stmtPoolFactory
    * @param validationQuery
    * @param defaultReadOnly
    * @param defaultAutoCommit
    * @param defaultTransactionIsolation
    */
   public CustomPoolableConnectionFactory(
      ConnectionFactory connFactory,
      ObjectPool pool,
      KeyedObjectPoolFactory stmtPoolFactory,
      String validationQuery,
      boolean defaultReadOnly,
      boolean defaultAutoCommit,
      int defaultTransactionIsolation) {
      // Both constructors only pass their arguments on to the DBCP parent.
      super(connFactory, pool, stmtPoolFactory, validationQuery, defaultReadOnly, defaultAutoCommit, defaultTransactionIsolation);

   }

   /**
    * @param connFactory
    * @param pool
    * @param stmtPoolFactory
    * @param validationQuery
    * @param defaultReadOnly
    * @param defaultAutoCommit
    */
   public CustomPoolableConnectionFactory(
      ConnectionFactory connFactory,
      ObjectPool pool,
      KeyedObjectPoolFactory stmtPoolFactory,
      String validationQuery,
      boolean defaultReadOnly,
      boolean defaultAutoCommit) {
      super(connFactory, pool, stmtPoolFactory, validationQuery, defaultReadOnly, defaultAutoCommit);

   }

   /**
    * Validates the connection.
    * 
    * @param conn the connection to be validated
    * @throws SQLException thrown if validation fails
    */
   public synchronized void validateConnection(Connection conn) throws SQLException {
       // After the parent's checks, clearing warnings and creating a statement make a connection
       // that can no longer be used fail here with SQLException. The statement is closed at once,
       // since only creating one is tested.
       super.validateConnection(conn);
       conn.clearWarnings();
       conn.createStatement().close();
       // A closed connection that got past the steps above is still rejected explicitly.
       if (conn.isClosed()) {
           throw new SQLException("Validation failed since connection is closed.");
       }
   }

   /* (non-Javadoc)
    * @see org.apache.commons.pool.PoolableObjectFactory#makeObject()
    */
   public Object makeObject() throws Exception {
      //connections are constructed while holding the DriverManager class lock
      synchronized(DriverManager.class) {
         // Holding the DriverManager class lock serializes creating new connections with any other
         // code that locks DriverManager.class.
         return super.makeObject();
      }

   }

}
