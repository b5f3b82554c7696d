/*
 * Runs select statements through SearchQuery and prints each result row to the console, one line
 * per column, labelled with that column's type. The column types from the query's metadata decide
 * which typed getter reads each value, and a dashed line separates the rows.
 */
package com.ibm.ccd.search.clp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.search.sql.SqlColumnType;

public class SearchCmd extends CmdMain {
    private static final String CMD_SELECT = "select";
    private static final String CMD_FROM = "from";

    public static boolean isTypeOf(String cmd) {
        if (cmd == null) return false;
        if (cmd.length() <= 0) return false;
        cmd = cmd.toLowerCase().trim();
        if (!cmd.startsWith(CMD_SELECT)) return false;
        // This only checks that 'from' appears somewhere after the start. "select x from y"
        // matches, and so does any select text that contains 'from'; the rest of the grammar is
        // left to SearchQuery.
        if (cmd.indexOf(CMD_FROM) <= 0) return false;
        return true;
    }

    @Override
    public void execute(String cmd, AustinContext ctx) {
        System.out.println("***INFO*** query is \"" + cmd + "\"");
        try {
            // The statement is passed as typed, not as the lowercased copy that isTypeOf tested.
            SearchQuery query = new SearchQuery(cmd);
            SearchResultSet rs = query.execute();
            // Metadata entry i is read from result position i + 1, so the result set is indexed
            // from one; the first column's value comes from getData(1, ...).
            SqlColumnType[] metaData = query.getMetaData();
            if (rs.size() > 0) {
                while (rs.next()) {
                    for (int i = 0; i < metaData.length; i++) {
                        String str = getData(i + 1, rs, metaData[i]);
                        System.out.println(metaData[i].type + ": \t" + str);
                    }
                    System.out.println("-----------");
                }
            } else {
                System.out.println("***INFO*** No Entries Found");
            }
        } catch (Throwable t) {
            System.out.println("***ERROR*** " + t.getMessage());
        }
    }

    /**
     * Maps a column type to the getter that reads it and renders the value as text. Catalog,
     * hierarchy, item, spec and location columns print the object's id, dates and booleans print
     * their string form, and category and number columns print an int. A type not listed yields an
     * empty string.
     */
    private String getData(int i, SearchResultSet rs, SqlColumnType type) {
        if (type == SqlColumnType.BOOL) {
            return "" + rs.getBoolean(i);
        } else if (type == SqlColumnType.CATALOG) {
            return "" + rs.getCatalog(i).getId();
        } else if (type == SqlColumnType.CATEGORY) {
            return "" + rs.getInt(i);
        } else if (type == SqlColumnType.DATE) {
            return "" + rs.getDate(i);
        } else if (type == SqlColumnType.HIERARCHY) {
            return "" + rs.getHierarchy(i).getId();
        } else if (type == SqlColumnType.ITEM) {
            return "" + rs.getItem(i).getId();
        } else if (type == SqlColumnType.LEVEL) {
            return "" + rs.getString(i);
        } else if (type == SqlColumnType.LINK_INT_ITEM) {
            return "" + rs.getString(i);
        } else if (type == SqlColumnType.LINK_STR_ITEM) {
            return "" + rs.getString(i);
        } else if (type == SqlColumnType.LOOKUP_TABLE) {
            return "" + rs.getCatalog(i);
        } else if (type == SqlColumnType.NAME) {
            return "" + rs.getString(i);
        } else if (type == SqlColumnType.NUMBER) {
            return "" + rs.getInt(i);
        } else if (type == SqlColumnType.PATH) {
            return "" + rs.getString(i);
        } else if (type == SqlColumnType.PK) {
            return "" + rs.getString(i);
        } else if (type == SqlColumnType.RELATIONSHIP) {
            return "" + rs.getString(i);
        } else if (type == SqlColumnType.RESERVED_BY) {
            return "" + rs.getString(i);
        } else if (type == SqlColumnType.DATE_ENTERED) {
            return "" + rs.getDate(i);
        } else if (type == SqlColumnType.SPEC) {
            return "" + rs.getSpec(i).getId();
        } else if (type == SqlColumnType.STEP) {
            return "" + rs.getString(i);
        } else if (type == SqlColumnType.STRING) {
            return "" + rs.getString(i);
        } else if (type == SqlColumnType.TYPE) {
            return "" + rs.getString(i);
        } else if (type == SqlColumnType.USERNAME) {
            return "" + rs.getString(i);
        } else if (type == SqlColumnType.LOCATION) {
            return "" + rs.getLocation(i).getId();
        } else if (type == SqlColumnType.UNKNOWN) {
            return "" + rs.getString(i);
        } else {
            return "";
        }
    }
}
