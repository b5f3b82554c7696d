/*
 * Holds the select, from and where parts of an SQL statement and joins them into either the full
 * query or a query that counts its rows. The parts are stored as given and never change after
 * construction.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.StringUtils;

/**
 * A simple class representing sequence of three string parts
 * forming Select-From-Where sql statement.
 * <p>
 * The class is immutable
 */
public class SelectFromWhere {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private String _select;
    private String _from;
    private String _where;

    public SelectFromWhere(String select, String from, String where) {
        _select = select;
        _from = from;
        _where = where;
    }

    public String getSelect() {
        return _select;
    }

    public String getFrom() {
        return _from;
    }

    public String getWhere() {
        return _where;
    }

    public String getCountQuery() {
        // The select part is ignored here: the rows are counted over SELECT * built from the from
        // and where parts, wrapped in a subquery with the DBConst.DUMMY_ALIAS_02 alias. For
        // example, a from of T and a where of A=1 give SELECT COUNT(1) FROM ( SELECT * FROM T
        // WHERE A=1 ) followed by that alias.
        return "\n SELECT COUNT(1) " +
                "\n   FROM ( SELECT * \n" +
                (!StringUtils.isEmpty(_from) ? "   FROM " + _from : null) + "\n" +
                (!StringUtils.isEmpty(_where) ? "  WHERE " + _where : "") + "\n" +
                "        ) " + DBConst.DUMMY_ALIAS_02;
    }

    public String getQuery() {
        // An empty select or from part puts the text null in place of its clause, while an empty
        // where part leaves out the WHERE clause.
        return "\n" +
                (!StringUtils.isEmpty(_select) ? " SELECT " + _select : null) + "\n" +
                (!StringUtils.isEmpty(_from) ? "   FROM " + _from : null) + "\n" +
                (!StringUtils.isEmpty(_where) ? "  WHERE " + _where : "");
    }
}
