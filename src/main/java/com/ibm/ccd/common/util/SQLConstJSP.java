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
     * This holds the db2 or oracle implementation. Every static helper below delegates to it, so
     * it must be set before any helper runs; the static block ensures that.
     */
    private static ISQLConstJSP m_instance = null;

    public static String SYS_TABLE_STMT = null;
    public static String SYS_INDEX_STMT = null;

    /**
     * The dialect is chosen once, when the class loads. A RuntimeException thrown here reaches
     * callers as ExceptionInInitializerError, and later uses of the class then fail with
     * NoClassDefFoundError.
     */
    static
    {
        getInstance();
    }

    private static ISQLConstJSP getInstance()
    {
        String dbType=null;
        if(m_instance == null) 
        {
            synchronized (ISQLConstJSP.class) // Synchronized on the interface class for SQLConstJSP
            {
                // The second check, made inside the lock, stops a second thread from building
                // another instance after the first thread has finished.
                if(m_instance ==null) 
                {

                    try{ 
                        // DB2 is tested first, so DB2 is chosen if both flags are set.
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
                            // dbType is still null at this point, so the logged message shows null
                            // as the database type.
                            throw new RuntimeException("Incorrect Database type");
                        }
                        
                    }
                    catch (RuntimeException e)
                    {
                        logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_ERROR_FOR_DB_TYPE, new Object[] {dbType }),e);
                        throw e;
                    }            
                    catch (Exception e)
                    {
                        logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_ERROR_FOR_DB_TYPE, new Object[] {dbType }),e);            
                        e.printStackTrace();
                    }
                }
            }
            // This copies the statement strings into the public fields. It runs outside the lock,
            // on every call where the first check found no instance.
            initInstanceVariables();
        }
        return m_instance;
    }

    /**
     * This must run after m_instance is set. Until then SYS_TABLE_STMT and SYS_INDEX_STMT stay
     * null.
     */
    public static void initInstanceVariables()
    {
        SYS_TABLE_STMT = m_instance.getSYS_TABLE_STMT();
        SYS_INDEX_STMT = m_instance.getSYS_INDEX_STMT();
    }

    public static final String getExplainPlanSQL(String workPlanId, String statementHash, String sql)
    {
        return m_instance.getExplainPlanSQL(workPlanId, statementHash, sql);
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
    
    public static final String getLpad(String chars, int i, String ChunkColumnName)
    {
    	return m_instance.getLpad(chars,i,ChunkColumnName);
    }

    public static final String getSelectQuery(String[] selectColumns, String tableName, boolean whereClause, boolean groupBy,
                                              String orderBy, String[] groupByColumns, boolean orderByClause, String[] orderByColumns)
    {
        return m_instance.getSelectQuery(selectColumns, tableName, whereClause, groupBy,
                                              orderBy, groupByColumns, orderByClause, orderByColumns);
    }

    public static final String getSelectQuery(String[] selectColumns, 
                      String tableName, 
                      boolean whereClause,
                      boolean isCount,
                      String countColumn,
                      String[] whereConditions,
                      boolean asClause,
                      String[] asColumns,
                      boolean groupBy,
                      String[] groupByColumns,
                      boolean orderByClause,
                      String[] orderByColumns)
    {
        return m_instance.getSelectQuery(selectColumns, tableName, whereClause, isCount,
                                              countColumn, whereConditions, asClause, asColumns,groupBy,groupByColumns,orderByClause,orderByColumns);
    }

    public static final String getHeirarchicalQuery(int folderid,int userid,ArrayList PropIDs)
    {
        return m_instance.getHeirarchicalQuery(folderid, userid,PropIDs);
    }
    public static final String getExplainPlanQueryStmt(String queryString)
    {
         return m_instance.getExplainPlanQueryStmt(queryString);
    }
    public static final String getBlobDistQueryString(String BLOB_DIST_SELECT_BODY,String sCmpIdsList,String sDocPathLike)
    {
        return m_instance.getBlobDistQueryString(BLOB_DIST_SELECT_BODY,sCmpIdsList,sDocPathLike);
    }
     public static final String getBlobDistQueryToExecute(String PLACEHOLDER,String BLOB_DIST_SELECT_BODY,String BATCH_SELECT_PLACEHOLDER_SYMBOL,String sCmpIdsList)
     {
         return m_instance.getBlobDistQueryToExecute(PLACEHOLDER,BLOB_DIST_SELECT_BODY,BATCH_SELECT_PLACEHOLDER_SYMBOL,sCmpIdsList);
     }
     public static final String getCurrentPlaceHolder(String PLACEHOLDER)
     {
          return m_instance.getCurrentPlaceHolder(PLACEHOLDER);
     }
}
