/*
 * Fills ODD_PREV_ID in tctg_odd_ord_detail, first for category rows (type CC), then for item rows
 * (type CI). main takes a connection from the current thread's DB context and runs updateRows for
 * each type in turn. updateRows reads the rows in a fixed sort order and updates them one at a
 * time, linking each row to the row before it. It commits after every 100 updates.
 */
package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This class takes care of the necessary tasks to migrate customer data.
 *  
 */
public class OddTableDataMigration {
  public static final String copyright =
    "Acme Confidential OCO Source Materials, 5725-E59." +
    " Copyright Acme Inc. 2000, 2020" +
    " All Rights Reserved." +
    " The source code for this program is not " +
    "published or otherwise divested of its trade " +
    "secrets, irrespective of what has been deposited " +
    "with the U.S. Copyright Office.";

  /**
   * Streams every row of the given type and gives each one an ODD_PREV_ID taken from the row read
   * just before it in the sort order.
   */
  private static void updateRows(Connection m_connection, String type)
      throws SQLException {
    String safeType = null;

    // Only CC or CI gets through, because the type is pasted into the select text. Any other value
    // throws before a query runs.
    if (type.equals("CC") || type.equals("CI")) {
      safeType = type;
    } else {
      throw new IllegalArgumentException("type must be CC or CI");
    }
    ResultSet rs =
        m_connection
            .prepareStatement(
                "select ODD_COMPANY_ID, ODD_ORD_ID, ODD_CATALOG_ID,"
                    + "ODD_CAT_TREE_ID, ODD_PARENT_ID, ODD_CHILD_ID, ODD_TYPE,"
                    + " ODD_NEXT_VERSION_ID, ODD_ORDER from "
                    + "tctg_odd_ord_detail where odd_type = '"
                    + safeType
                    + "' order by ODD_CATALOG_ID, ODD_ORD_ID, ODD_PARENT_ID, "
                    + "ODD_NEXT_VERSION_ID, ODD_ORDER").executeQuery();

    System.out.println("after select ");
    // prevChildId carries the previous row's ODD_CHILD_ID across the loop. It starts at 0 and is
    // not reset when catalog, order or parent changes.
    int companyId = 0, ordId = 0, catalogId = 0, catTreeId = 0, parentId = 0, oddChildId =
        0, order = 0, version = 0, oddPrevId = 0, prevChildId = 0;
    int updateCount = 0, runCount = 0;
    // Example: three rows in sort order with ODD_ORDER 0, 1, 2 and child ids 7, 9, 4 get
    // ODD_PREV_ID 0, 7, 9. A row with ODD_ORDER 0 always gets 0, whatever came before it.
    while (rs.next()) {
      companyId = rs.getInt("ODD_COMPANY_ID");
      ordId = rs.getInt("ODD_ORD_ID");
      catalogId = rs.getInt("ODD_CATALOG_ID");
      catTreeId = rs.getInt("ODD_CAT_TREE_ID");
      parentId = rs.getInt("ODD_PARENT_ID");
      oddChildId = rs.getInt("ODD_CHILD_ID");
      String oddType = rs.getString("ODD_TYPE");
      version = rs.getInt("ODD_NEXT_VERSION_ID");
      order = rs.getInt("ODD_ORDER");
      //Update the ODD_PREV_ID field to be child id of previous
      // record.
      oddPrevId = order == 0 ? 0 : prevChildId;

      System.out.println("Updating ODD_COMPANY_ID: " +
          companyId +
          " ODD_ORD_ID: " +
          ordId +
          " ODD_CATALOG_ID: " +
          catalogId +
          " ODD_CAT_TREE_ID: " +
          catTreeId +
          " ODD_PARENT_ID: " +
          parentId +
          " ODD_CHILD_ID: " +
          oddChildId +
          " ODD_TYPE: " +
          oddType +
          " ODD_NEXT_VERSION_ID: " +
          version +
          " ODD_ORDER: " + order +
          " with ODD_PREV_ID = " + oddPrevId);

      // The where clause matches the row on every key column read above, including the type, so
      // only that one row is updated.
      StringBuffer updateStr = new StringBuffer(500);
      updateStr.append("update tctg_odd_ord_detail set ODD_PREV_ID = ");
      updateStr.append(oddPrevId);
      updateStr.append(" where ");
      updateStr.append("ODD_COMPANY_ID = ");
      updateStr.append(companyId);
      updateStr.append(" and ODD_ORD_ID = ");
      updateStr.append(ordId);
      updateStr.append(" and ODD_CATALOG_ID = ");
      updateStr.append(catalogId);
      updateStr.append(" and ODD_CAT_TREE_ID = ");
      updateStr.append(catTreeId);
      updateStr.append(" and ODD_PARENT_ID = ");
      updateStr.append(parentId);
      updateStr.append(" and ODD_CHILD_ID = ");
      updateStr.append(oddChildId);
      updateStr.append(" and ODD_NEXT_VERSION_ID = ");
      updateStr.append(version);
      updateStr.append(" and ODD_TYPE = '");
      updateStr.append(oddType);
      updateStr.append("'");

      PreparedStatement prepStmt =
          m_connection.prepareStatement(updateStr.toString());
      prepStmt.execute();
      prepStmt.close();
      updateCount++;
      // Commits in batches of 100 updates on the shared connection, then resets the counter.
      if (updateCount == 100) {
        m_connection.commit();
        updateCount = 0;
      }
      // This is set after the update, so the current row uses the previous child id and the next
      // row sees this one.
      prevChildId = oddChildId;
    }
    rs.close();
  }

  /**
   * Categories are processed before items, both on the same connection. The connection is released
   * only if both passes finish.
   */
  public static void main(String[] argv) throws Exception {
    try {
      AustinContext.getCurrentContext();
      Connection conn =
          ThreadResource
              .getResourceForCurrentThread()
              .getDBContext().getConnection();
      System.out.println("starting updates of categories...");
      updateRows(conn, "CC");
      System.out.println("completed updating categories.");
      System.out.println("starting updates of items...");
      updateRows(conn, "CI");
      System.out.println("completed updating items.");
      System.out.println("Updates done...");
      ThreadResource
          .getResourceForCurrentThread()
          .getDBContext().releaseConnection(conn);
    } catch (Exception e) {
      e.printStackTrace();
      throw e;
    } finally {
      // This exit runs even after the exception is rethrown, so the process status is 0 in both
      // cases.
      System.exit(0);
    }

  }
}
