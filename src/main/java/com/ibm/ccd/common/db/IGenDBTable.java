package com.ibm.ccd.common.db;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This is a interface that defines methods which should be
 * exposed by all generated database tables, their indexes
 * and synonyms.
 */

public interface IGenDBTable {
    public final static String copyright =
        "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public String getTableName();

    public ArrayList getColumns();

    public HashMap getIndexes();

    /**
     * getIndexList and getIndexes both describe this table's indexes. The methods below that take
     * indexName work on one of those indexes.
     */
    public ArrayList getIndexList();

    public String getIndexType(String indexName);

    public boolean isIndexUnique(String indexName);

    public ArrayList getIndexColumns(String indexName);

    /**
     * These methods return the SQL required to create or destroy the
     * table, index, or synonym.
     */
    public String getDropSql();

    public String getCreateSql();

    public String getSynonymSql();

    /**
     * These are the index-level counterparts of getDropSql and getCreateSql, so a single named
     * index can be dropped and recreated without touching the table.
     */
    public String getIndexDropSql(String indexName);

    public String getIndexCreateSql(String indexName);
}
