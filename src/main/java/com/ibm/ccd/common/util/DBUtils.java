/*
 * Picks and caches a database-specific subclass of this abstract helper from the DBNAME that
 * DBConst loads, and declares the row-limit, document-update, XML-merge and bulk-edit operations
 * each subclass supplies; a static check also validates numeric IN lists.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;

import java.io.InputStream;

public abstract class DBUtils
{
  public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";
  private static final String DB2_UTILS_CLASS_NAME = "com.ibm.ccd.common.db.util.db2.DB2Utils";
  private static final String ORACLE_UTILS_CLASS_NAME = "com.ibm.ccd.common.db.util.oracle.OracleUtils";

  private static DBUtils m_inst;
  private static Logger logger = Logger.getLogger(DBUtils.class.getName());

  /**
   * The default constructor.
   */
  public DBUtils()
  {
  }

  public static DBUtils getInstance()
  {
    // Built on the first call and reused afterwards.
    if (m_inst == null)
    {
      try
      {
        String dbName = DBConst.DBNAME;
        // A null DBNAME or an unknown name ends in the catch below, so callers always see the
        // wrapped "Failed to load" error.
        if (dbName.equals("oracle"))
          m_inst = (DBUtils) Class.forName(ORACLE_UTILS_CLASS_NAME).newInstance();
        else if (dbName.equals ("db2"))
          m_inst = (DBUtils)Class.forName(DB2_UTILS_CLASS_NAME).newInstance();
        else
          throw new AustinException("Failed to identify DBUtils class for [" + dbName + "]");
      }
      catch (Exception e)
      {
        throw new AustinException("Failed to load db specific utils class", e);
      }
    }
    return m_inst;
  }

  public abstract String rowLimitQuery(String query, int max);
  public abstract void updateDoc(int targetId, InputStream data, byte[] padding);
  public abstract void updateItd(int targetId, InputStream data, byte[] padding, int length);
  public abstract void updateCad(int targetId, InputStream data, byte[] padding, int length);
  public abstract void mergeXML(int target, int source, int docType, String field, int start, int len, boolean bLftClipped);
  public abstract String getBulkEditTableStr(String tblName, String srcSelect);

  public static boolean validNumericSqlInClause(String inClause)
  {
    // Each token must parse as an int: "1, 2" is true, "1,x" and "" are false, but "1,2," is true
    // because split drops trailing empty tokens.
    String[] tokens = inClause.split(",");
    for (int i = 0; i < tokens.length; i++)
    {
      String token = tokens[i].trim();
      try {
        Integer.parseInt(token);
      } catch (Exception e)
      {
        return false;
      }
    }
    return true;
  }
}
