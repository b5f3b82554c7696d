/*
 * Chooses, when the class is first loaded, a database-specific implementation of ISQLConstJSP from
 * the DB2 or Oracle flag in Const. Every static helper is forwarded to that implementation, so
 * callers build SQL text without knowing the database. The static initializer runs getInstance
 * before any other static member can be used, and this also copies the two system statement
 * strings into public fields. If neither flag is set, the error is logged and rethrown, so loading
 * the class fails.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.util.ArrayList;

/**
* @exclude
*/
public class SQLConstJSP
{
    public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";
    public static Logger logger = Logger.getLogger(SQLConstJSP.class.getName());

    /**
     * Set once by getInstance; every forwarding method dereferences it without a check, relying on
     * the static initializer having filled it.
     */
    private static ISQLConstJSP m_instance = null;

    /**
     * Copied from the chosen implementation by initInstanceVariables; null until that runs.
     */
    public static String SYS_TABLE_STMT = null;
    public static String SYS_INDEX_STMT = null;

    /**
     * Runs once at class load; a RuntimeException escaping here reaches the first user of the
     * class as an ExceptionInInitializerError.
     */
    static
    {
        getInstance();
    }

    private static ISQLConstJSP getInstance()
    {
        String dbType=null;
        // The outer check skips locking once the instance exists; the inner check, made under the
        // lock, stops two threads from both creating an implementation.
        if(m_instance == null) 
        {
            synchronized (ISQLConstJSP.class) // Synchronized on the interface class for SQLConstJSP
            {
                if(m_instance ==null) 
                {

                    try{ 
                        // DB2 is tested first, so if both flags are true the DB2 implementation is
                        // chosen.
                        if(Const.DB2_INSTANCE)
                        {
                            dbType = "db2";
                            m_instance = new com.ibm.ccd.common.util.db2.SQLConstJSP();
                        }
                        else if(Const.ORACLE_INSTANCE)
                        {
                            dbType = "oracle";
                            m_instance = new com.ibm.ccd.common.util.oracle.SQLConstJSP();
                        }else
                        {
                            // Reached when neither flag is set; dbType is still null then, so the
                            // logged message carries a null database type.
                            throw new RuntimeException("Incorrect Database type");
                        }
                        
                    }
                    catch (RuntimeException e)
                    {
                        logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_ERROR_FOR_DB_TYPE, new Object[] {dbType }),e);
                        // Rethrown after logging, so a bad database configuration makes loading of
                        // this class fail.
                        throw e;
                    }            
                    catch (Exception e)
                    {
                        logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_ERROR_FOR_DB_TYPE, new Object[] {dbType }),e);            
                        e.printStackTrace();
                    }
                }
            }
            // Called after the lock is released, by each call that saw m_instance null, to refresh
            // SYS_TABLE_STMT and SYS_INDEX_STMT from the implementation.
            initInstanceVariables();
        }
        return m_instance;
    }

    /**
     * Public, so it can be called again to re-read both statements from the current
     * implementation; it needs m_instance to be set first.
     */
    public static void initInstanceVariables()
    {
        SYS_TABLE_STMT = m_instance.getSYS_TABLE_STMT();
        SYS_INDEX_STMT = m_instance.getSYS_INDEX_STMT();
    }

    /**
     * Each helper below passes its arguments unchanged to the database-specific implementation and
     * returns its SQL text, so the differences between DB2 and Oracle syntax live there.
     */
    public static final String getExplainPlanSQL(String columnName, String columnValue, String selectString)
    {
        return m_instance.getExplainPlanSQL(columnName, columnValue, selectString);
    }

    public static final String getDeleteSQL(String tableName, String whereClause)
    {
        return m_instance.getDeleteSQL(tableName, whereClause);
    }

    public static final String getAnalyzeTableSQL(String tableName)
    {
        return m_instance.getAnalyzeTableSQL(tableName);
    }

    public static final String getAnalyzeIndexSQL(String tableName,String indexName)
    {
        return m_instance.getAnalyzeIndexSQL(tableName,indexName);
    }
    
    public static final String getBlobLength(String columnName)
    {
    	return m_instance.getBlobLength(columnName);
    }
    
    public static final String getLpad(String chars, int length, String str)
    {
    	return m_instance.getLpad(chars,length,str);
    }

    public static final String getSelectQuery(String[] columnName, String tableName, boolean whereClause, boolean isCount,
                                              String countRow, String[] conditions, boolean asClause, String[] asClauseColumns)
    {
        return m_instance.getSelectQuery(columnName, tableName, whereClause, isCount,
                                              countRow, conditions, asClause, asClauseColumns);
    }

    /**
     * Adds the groupBy, groupByColumns, orderBy and orderByColumns arguments to the shorter
     * overload above; each overload forwards to the implementation method with the same
     * parameters.
     */
    public static final String getSelectQuery(String[] columnName, 
                      String tableName, 
                      boolean whereClause,
                      boolean isCount,
                      String countRow,
                      String[] conditions,
                      boolean asClause,
                      String[] asClauseColumns,
                      boolean groupBy,
                      String[] groupByColumns,
                      boolean orderBy,
                      String[] orderByColumns)
    {
        return m_instance.getSelectQuery(columnName, tableName, whereClause, isCount,
                                              countRow, conditions, asClause, asClauseColumns,groupBy,groupByColumns,orderBy,orderByColumns);
    }

    public static final String getHeirarchicalQuery(int companyId,int maxVersion,ArrayList inList)
    {
        return m_instance.getHeirarchicalQuery(companyId, maxVersion,inList);
    }
    public static final String getExplainPlanQueryStmt(String hashCode)
    {
         return m_instance.getExplainPlanQueryStmt(hashCode);
    }
    public static final String getBlobDistQueryString(String PLACEHOLDER,String sCmpIdsList,String sDocPathLike)
    {
        return m_instance.getBlobDistQueryString(PLACEHOLDER,sCmpIdsList,sDocPathLike);
    }
     public static final String getBlobDistQueryToExecute(String prevPlaceHolder,String sql,String plMarker,String replacement)
     {
         return m_instance.getBlobDistQueryToExecute(prevPlaceHolder,sql,plMarker,replacement);
     }
     public static final String getCurrentPlaceHolder(String prevPlaceHolder)
     {
          return m_instance.getCurrentPlaceHolder(prevPlaceHolder);
     }
}
