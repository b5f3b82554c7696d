/*
 * Wraps one table name with the DDL that creates it, and issues create, drop and lock-size
 * statements for that table. create runs the statement and, when asked, recovers from a failure by
 * dropping the table and retrying once. A lock-size change follows only for single-thread access.
 * Every statement passes through executeDDL, which takes a fresh connection from the current
 * thread's database context.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.SQLConstJava;

import java.sql.Connection;
import java.text.MessageFormat;

public class SqlTable extends SqlEntity
{
 public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
                                      
 private static Logger logger = Logger.getLogger( SqlTable.class.getName() );
 //For passing as 2nd parameter to create
 public final static int TEMP_SINGLE_THREAD_ACCESS                 = 0; 
 /**
  * Only TEMP_SINGLE_THREAD_ACCESS makes create run the lock-size change; this value skips it.
  */
 public final static int NOT_TEMP_CONCURRENT_MULTIPLE_THREAD_ACCESS = 1;
 
 
 public SqlTable(String tableName, String createSql)
 {
  AustinContext ctx = AustinContext.getCurrentContext();
  if (ctx == null || tableName==null || createSql==null)
  {
   throw new IllegalArgumentException( AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_CTX_TABLENAME, 
                                                                                    new Object[] {ctx, tableName, createSql }));
  }      
  _tableName = tableName;
  // The {0} in the pattern receives the table name, so "create table {0} (id int)" with T1 becomes
  // "create table T1 (id int)"; MessageFormat treats single quotes as quoting, so literal quotes
  // in the SQL must be doubled.
  _createSql= MessageFormat.format(createSql,  new Object[] {tableName});
 }
 
 public String getName()
 {
  return _tableName;
 }
 
 public void create(boolean createOrReplace) throws AustinException
 {
  // Because this overload passes the concurrent access type, it never runs the lock-size change.
  create(createOrReplace, NOT_TEMP_CONCURRENT_MULTIPLE_THREAD_ACCESS); 
 }

 public void create(boolean createOrReplace, int tableAccessType ) throws AustinException
 {
  if( _tableName == null)
  {
   throw  new AustinException( AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_TABLENAME_NOT, new Object[] { this }));
  }        
  AustinContext ctx = AustinContext.getCurrentContext();

  try
  {          
   // A failure here is fatal unless createOrReplace is set; in that case the table is dropped and
   // the statement is retried once.
   executeDDL(_createSql);
  }
  catch(Exception e)
  {
   if(!createOrReplace)
   {
    logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_CREATING_TABLE, new Object[] { this.getName(), Boolean.valueOf(createOrReplace) } ), e);
    throw new AustinException(e);
   }

   logger.warn(MessageUtils.getWarnMessage( ResourceList.COMMON_WARN_ERROR_TRYING_TO_CREATING_TABLE, new Object[] {_tableName}), e);
   try
   {
    // drop() is the strict form, so a failed drop throws into the catch below and ends the retry.
    drop();
    executeDDL(_createSql);       
   }
   catch(Exception ee) 
   {
    logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_CREATING_TABLE, new Object[] { this.getName(), Boolean.valueOf(createOrReplace) } ), ee);
    throw new AustinException(ee);
   }
  }//end of 'catch(Exception e)'


  //Alter table (_tableName) lock size only when table is used by single thread
  try
  {
   String sAlterTableLockSizeStr = SQLConstJava.alterTableLockSizeStr(_tableName);
   // Runs only for single-thread access and a non-empty statement; if it fails, AustinException is
   // thrown even though the table already exists.
   if(tableAccessType == TEMP_SINGLE_THREAD_ACCESS && 
                              null != sAlterTableLockSizeStr && 
                              !("").equals(sAlterTableLockSizeStr))
   {
    executeDDL(sAlterTableLockSizeStr);
   }
  }
  catch(Exception e)
  {
   logger.error(MessageUtils.getErrorMessage( ResourceList.COMMON_ERROR_ALTERING_TABLE_LOCKSIZE, new Object[] {_tableName}), e);
   throw new AustinException(e);
  }
 }

 public boolean drop() throws AustinException
 {
  return drop(false);
 }

 public boolean drop(boolean dropIfExists) throws AustinException
 {
  if( _tableName == null)
  {
   throw new AustinException( AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_TABLENAME_NOT, new Object[] { this }));
  }
  // Returns true on success; with dropIfExists set, an AustinException from the drop gives false
  // instead, while other exception types still propagate.
  try
  {
   String dropSql = DBConst.getDropTableStr(_tableName);
   executeDDL(dropSql);
   return true;
  }

  catch( AustinException e )
  {        
   if(!dropIfExists)
   {
    logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_DROPPING_TABLE ),e);
    throw e;
   }
  }
  return false;
 }

 public String toString()
 {
  return "[[id: " + super.toString()  + "]\n" +
   "[_tableName: " + _tableName  + "]\n" +
   "[_createSql: " + _createSql + "]]";
 }

 public static void executeDDL(String stmt) throws AustinException
 {
  // Each call gets a new connection and releases it in finally even when the update throws; the
  // null check covers getNewConnection itself failing.
  IDBContext dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
  Connection conn = null;
  String errorMsg = "";
  try
  {
   conn = dbCtx.getNewConnection();       
   DBContext.executeUpdate(conn, stmt, errorMsg);
  }
  finally
  {
   if(conn!=null)
   {
    dbCtx.releaseConnection(conn);
   }
  }        
 }

 private String _createSql;
 private String _tableName;
}
