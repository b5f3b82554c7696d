/*
 * Reads a report file that names tables, columns and rowids, and rewrites each listed column value
 * in the database so that certain characters become numeric character references. doit walks the
 * file one table block at a time. processTable reads one column block and stores per-block
 * statements in shared fields, and processrowid escapes, updates and prints the identifying
 * columns of each rowid. All updates run in one transaction that is committed only after the whole
 * file is read and rolled back on any exception reaching doit, including an unsupported table or
 * column name.
 */
package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Used to escape certain characters that are not in the US7ASCII charset
 * as numeric character references.
 */
public class CharsetMigrationEscape
{
  public static final String copyright = 
    "Licensed Material - Property of IBM , 5724-I68. "
    +"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
    +"US Government Users Restricted Rights - Use, duplication or disclosure "
    +"restricted by GSA ADP Schedule Contract with IBM Corp.";
  
  private static final String cvsHeader = 
    "$Header: "
    +"//depot/dev/release/5_3_2/FP011/src/java/com/ibm/ccd/common/migration/"
    +"CharsetMigrationEscape.java#1 $";
  
  /**
   * Version tag 
   */
  private static final String cvsTagName = "$Name:  $";

  /**
   * Decodes the single bytes in escapeForMigration; Charset.forName throws during class
   * initialisation if the runtime does not support this charset, so the tool cannot start without
   * it.
   */
  private static final Charset CP1252 = Charset.forName("windows-1252");
    
  /**
   * Source of the database context; doit takes conn from it, and commit and rollback go through
   * both the context and conn.
   */
  AustinContext ctx = new AustinContext();

  /**
   * These markers drive both parsing and echoing: getValue cuts the first eight characters ("Table
   * : ", "Column: ") or nine (divider) off a matching line, and the same text is printed back so
   * the output mirrors the input layout.
   */
  String identifier_table = "Table : ";
  String identifier_column = "Column: ";
  String identifier_divider = "---------";

  /**
   * Shared per-block state: prepareStatements replaces the three statements before any
   * processrowid call for a column block, so processrowid must not run before a block header has
   * been read.
   */
  Connection conn;
  PreparedStatement prep_select_column;
  PreparedStatement prep_select_all;
  PreparedStatement prep_upd;
  /**
   * Counts rows whose update touched exactly one row.
   */
  int count = 0;

  /**
   * Reads the given file and escapes the values of the listed rows.
   *
   * There should be an entry per column that has a value to escape.
   */
  private void doit(BufferedReader file) throws Exception {
    conn = ctx.getDBContext().getConnection();
    // Switches the context to transactional use before any statement runs; the commits after the
    // loop close it once every block is done.
    ctx.getDBContext().useTransaction();

    try {
      /* for all tables */
      String table = getValue(file, this.identifier_table);
      while (table != null && !table.equals("")) {
        // Only these six tables are accepted, and the name is later pasted into SQL. This list,
        // the column list in processTable and the pair check in prepareStatements together limit
        // which SQL gets built. Any other name throws and rolls back every update made so far.
        if (table.equals("TCTG_ITA_ITEM_ATTRIBUTES") ||
            table.equals("TAUD_ALO_AUDIT_LOG") ||
            table.equals("TCTG_CAB_CATEGORY_ATTRIBUTES") ||
            table.equals("TCTG_CAT_CATEGORY") ||
            table.equals("TPOR_P2I_PO_ITEM") ||
            table.equals("TCTG_EXP_EXPRESSION")
            ) {
          System.out.println(this.identifier_table+table);
          processTable(file, table);
        }
        else {
          throw new AustinException("table not supported:"+table);
        }
        table = getValue(file, this.identifier_table);
      }
      // Both the context and the raw connection are committed, and only after every block
      // succeeded.
      ctx.getDBContext().commit();
      conn.commit();
    }
    catch (Exception e) {
      // A rollback error from the context is ignored so that the connection rollback and the
      // rethrow still happen.
      try {
        ctx.getDBContext().rollback();
      }catch (Exception t) {
        // fail quietly
      }
      if (conn != null) {
        conn.rollback();
      }
      throw e;
    }
    System.err.println("The successfully completed migration.");
  }

  /**
   * Handles one column block: reads the "Column: " line, checks it against a fixed list, prepares
   * statements, skips to the header divider and then processes rowids until a line starting with
   * the divider or end of file. The column check is independent of the table; a pair that does not
   * belong together passes here and is rejected by prepareStatements.
   */
  private void processTable(BufferedReader file, String table) throws Exception {
    String column = getValue(file, this.identifier_column);
    if (column != null && 
        (column.equals("ITA_VALUE_STRING") ||
         column.equals("EXP_EXPRESSION_VALUE") ||
         column.equals("CAT_CODE") ||
         column.equals("CAT_DISPLAY_NAME") ||
         column.equals("CAB_VALUE") ||
         column.equals("ALO_DESCRIPTION") ||
         column.equals("P2I_VALUE")
         )
        ) {
      System.out.println(this.identifier_column+column);
      System.out.println(this.identifier_divider+this.identifier_divider);
      // For category display names, categories whose name already holds reference text are listed
      // before any escaping in this block.
      if (table.equals("TCTG_CAT_CATEGORY") && column.equals("CAT_DISPLAY_NAME"))
        dumpCatMigrateValues();
      prepareStatements(table, column);
      // getValue keeps reading while the text after the first nine characters is empty, so a line
      // of exactly nine dashes is passed over; a longer dash line, such as eighteen dashes, ends
      // the skip.
      getValue(file, this.identifier_divider);

      String rowid = getFirstString(file);
      // A blank line gives an empty rowid, which processrowid reports as not found.
      while (rowid != null && !rowid.startsWith(this.identifier_divider)) {
        processrowid(table, column, rowid);
        rowid = getFirstString(file);
      }
      System.out.println(this.identifier_divider+this.identifier_divider);
      System.out.println("");
      System.out.println("");
    }
    else {
      throw new AustinException("column not supported"+column);
    }
  }

  /**
   * Builds three statements for the current pair: one reads the column, one writes it, and
   * prep_select_all reads the columns that identify the row, which processrowid prints after each
   * update. Table and column are concatenated into the SQL, relying on the whitelist checks made
   * before this call; only the rowid is bound.
   */
  private void prepareStatements(String table, String column) throws Exception {
    String stmt = "select "+column+" from "+table+" where rowid = ?";
    prep_select_column = conn.prepareStatement(stmt);
    stmt = "update "+table+" set "+column+" = ? where rowid = ?";
    prep_upd = conn.prepareStatement(stmt);
    if (table.equals("TCTG_ITA_ITEM_ATTRIBUTES") && column.equals("ITA_VALUE_STRING")) {
      stmt = "select ita_company_id, ita_catalog_id, ita_item_id, ita_node_id, ita_version_id, "
          +"ita_next_version_id from "+table+" where rowid = ?";
    }
    else if (table.equals("TCTG_EXP_EXPRESSION") && column.equals("EXP_EXPRESSION_VALUE")) {
      // exp_company_id, exp_catalog_id, exp_expression_id
      stmt = "select exp_company_id, exp_catalog_id, exp_expression_id from "+table+" where rowid = ?";
    }
    else if (table.equals("TCTG_CAT_CATEGORY") && (column.equals("CAT_CODE") || column.equals("CAT_DISPLAY_NAME"))) {
      //cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id 
      stmt = "select cat_company_id, cat_container_id, cat_id, cat_version_id, "
                                    +"cat_next_version_id from "+table+" where rowid = ?";
    }
    else if (table.equals("TCTG_CAB_CATEGORY_ATTRIBUTES") && column.equals("CAB_VALUE")) {
      //cab_company_id, cab_cat_tree_id, cab_category_id, cab_name, cab_version_id, cab_next_version_id 
      stmt = "select cab_company_id, cab_cat_tree_id, cab_category_id, cab_name, cab_version_id, "
        +"cab_next_version_id from "+table+" where rowid = ?";
    }
    else if (table.equals("TAUD_ALO_AUDIT_LOG") && column.equals("ALO_DESCRIPTION")) {
      // alo_company_id, alo_event_name, alo_timestamp, alo_user_id
      stmt = "select alo_company_id, alo_event_name, "
        +DBConst.getDateToChar(DBConst.getDateFormatStr("alo_timestamp", "DD-MM-YYYY,HH:MI:SS"))+
        ", alo_user_id from "+table+" where rowid = ?";
    }
    else if (table.equals("TPOR_P2I_PO_ITEM") && column.equals("P2I_VALUE")) {
      //p2i_company_id, p2i_po_id, p2i_line_number, p2i_name 
      stmt = "select p2i_company_id, p2i_po_id, p2i_line_number, p2i_name from "+table+" where rowid = ?";
    } 
    else
      throw new AustinException();
    // The identifying query depends on the pair; for the audit log the timestamp is wrapped by the
    // DBConst date helpers with the DD-MM-YYYY,HH:MI:SS pattern so it comes back as text.
    prep_select_all = conn.prepareStatement(stmt);
  }

  /**
   * Escapes one row: reads its current value by rowid, writes the escaped value back, and prints
   * the row's identifying columns. A failed or empty lookup only prints a message and returns,
   * without rollback or stopping the run, so a stale rowid in the file is skipped.
   */
  private void processrowid(String table, String column, String rowid) 
                                                                 throws Exception {
    prep_select_column.setString(1, rowid);
    String[][] res = null;
    try {
      res = executeQuery(prep_select_column);
    }catch (Exception e) {
      res = null;
    } 
    if (res == null) {
      System.err.println("\t\t\t!!! ROWID NOT FOUND for rowid = \""+rowid+"\"");
      return;
    }
    if (res == null || res.length == 0 || res[0].length == 0 ) {
      System.err.println("\t\t\t!!! ROWID NOT FOUND for rowid = \""+rowid+"\"");
      return;
    }
 
    // Only the first column of the first row is used, since a rowid names a single row.
    String value = res[0][0];

    // execute update
    prep_upd.setString(1, escapeForMigration(value));
    prep_upd.setString(2, rowid);
    // The value is written back even when escaping changed nothing. An update count other than one
    // is reported but does not stop the run, and count grows only on exactly one.
    int result = prep_upd.executeUpdate();
    if (result != 1)
      System.err.println("\t\t\t!!! FAILURE updating for rowid = \""+rowid+"\"");
    else 
      this.count++;
    // select all with related attribute values.
    prep_select_all.setString(1, rowid);
    // Reads the identifying columns after the update, inside the same uncommitted transaction.
    res = executeQuery(prep_select_all);
    dumpRow(res);
  }
  
  /*
   * Replaces characters in the 0x80-0x9F byte range with their
   * numeric character references.
   */
  private String escapeForMigration(String dbValue) {
    // Each byte is decoded as windows-1252, so the one-character string searched for is the
    // character that byte stands for in that charset. Each replacement is plain ASCII and "&" is never
    // replaced, so later steps cannot match earlier output, and a value that is already escaped
    // stays the same.
    String s = dbValue;
    // For example, a value whose only non-ASCII character is the one decoded from byte -128 comes
    // back with that character replaced by the seven-character text "&#8364;".
    s = StringUtils.replaceString(s, new String(new byte[]{-128}, CP1252), "&#8364;");
    s = StringUtils.replaceString(s, new String(new byte[]{-126}, CP1252), "&#8218;");
    s = StringUtils.replaceString(s, new String(new byte[]{-125}, CP1252), "&#402;");
    s = StringUtils.replaceString(s, new String(new byte[]{-124}, CP1252), "&#8222;");
    s = StringUtils.replaceString(s, new String(new byte[]{-123}, CP1252), "&#8230;");
    s = StringUtils.replaceString(s, new String(new byte[]{-122}, CP1252), "&#8224;");
    s = StringUtils.replaceString(s, new String(new byte[]{-121}, CP1252), "&#8225;");
    s = StringUtils.replaceString(s, new String(new byte[]{-120}, CP1252), "&#710;");
    s = StringUtils.replaceString(s, new String(new byte[]{-119}, CP1252), "&#8240;");
    s = StringUtils.replaceString(s, new String(new byte[]{-118}, CP1252), "&#352;");
    s = StringUtils.replaceString(s, new String(new byte[]{-117}, CP1252), "&#8249;");
    s = StringUtils.replaceString(s, new String(new byte[]{-116}, CP1252), "&#338;");
    s = StringUtils.replaceString(s, new String(new byte[]{-114}, CP1252), "&#381;");
    s = StringUtils.replaceString(s, new String(new byte[]{-111}, CP1252), "&#8216;");
    s = StringUtils.replaceString(s, new String(new byte[]{-110}, CP1252), "&#8217;");
    s = StringUtils.replaceString(s, new String(new byte[]{-109}, CP1252), "&#8220;");
    s = StringUtils.replaceString(s, new String(new byte[]{-108}, CP1252), "&#8221;");
    s = StringUtils.replaceString(s, new String(new byte[]{-107}, CP1252), "&#8226;");
    s = StringUtils.replaceString(s, new String(new byte[]{-106}, CP1252), "&#8211;");
    s = StringUtils.replaceString(s, new String(new byte[]{-105}, CP1252), "&#8212;");
    s = StringUtils.replaceString(s, new String(new byte[]{-104}, CP1252), "&#732;");
    s = StringUtils.replaceString(s, new String(new byte[]{-103}, CP1252), "&#8482;");
    s = StringUtils.replaceString(s, new String(new byte[]{-102}, CP1252), "&#353;");
    s = StringUtils.replaceString(s, new String(new byte[]{-101}, CP1252), "&#8250;");
    s = StringUtils.replaceString(s, new String(new byte[]{-100}, CP1252), "&#339;");
    s = StringUtils.replaceString(s, new String(new byte[]{-98}, CP1252), "&#382;");
    s = StringUtils.replaceString(s, new String(new byte[]{-97}, CP1252), "&#376;");

    // Any character not in the list, ASCII included, passes through unchanged, so a value with
    // none of them comes back with the same content.
    return s;
  }

  /**
   * Returns the text before the first space of the next line, e.g. "abc def" gives "abc". A line
   * without a space is returned whole, and null means end of file.
   */
  private String getFirstString(BufferedReader file) 
                                                   throws AustinException {
    String tmp = getNextLine(file);
    if (tmp == null) {
      return null;
    }
    int first_blank = tmp.indexOf(" ");
    if (first_blank != -1) {
      return tmp.substring(0, first_blank);
    }
    else {
      return tmp;
    }
  }

  /**
   * Wraps IOException in AustinException so callers handle one exception type; a null return means
   * end of file.
   */
  private String getNextLine(BufferedReader file)
                                                 throws AustinException {
    try {
      String line = file.readLine();
      return line;
    }catch (IOException e) {
      throw new AustinException(e);
    }
  }

  /**
   * get value to the right.
   */
  private String getValue(BufferedReader file, String identifier_text) 
                                                   throws AustinException {
    // Reads forward until a line contains identifier_text and has text after its first
    // identifier_text.length() characters, skipping lines in between. The cut is at the
    // identifier's length, not where it was found, so the identifier must start the line: "Table :
    // TCTG_CAT_CATEGORY" gives "TCTG_CAT_CATEGORY". Returns null at end of file.
    String tablename = "";
    while (tablename != null && tablename.equals("") ) {
      String tmp = getNextLine(file);
      if (tmp == null)
        tablename = null;
      else if (tmp.indexOf(identifier_text) != -1) {
        tablename = tmp.substring(identifier_text.length());
      }
    }
    return tablename;
  }


  public static void main(String[] argv) 
         throws AustinException{
    // Reads the char_exception_file parameter; the second argument to checkString is a path under
    // the TOP system property, used as the default.
    HashMap hmParameters = TestUtils.parseInputParameters(argv);
    String file = StringUtils.checkString((String)hmParameters.get("char_exception_file")
            , System.getProperty("TOP")+"/src/db/schema/migration/scan.err"
          );
    try { 
      BufferedReader file_to_parse = new BufferedReader(new FileReader(file));
      CharsetMigrationEscape cm = 
        new CharsetMigrationEscape();
      cm.doit(file_to_parse);
    }
    catch (Exception e) {
      // Any exception, including a missing file or a rolled-back migration, prints the usage text
      // and stack trace; the process exits with status 0 either way.
      System.err.println("Usage:\n\t"+
                         "$JAVA_RT com.ibm.ccd.common.setup.CharsetMigrationEscape "+
                         "-char_exception_file=<FULL_PATH_FILE>");
      e.printStackTrace(System.err);
    }
    System.exit(0);
  }

  /**
   * Copies every row into a String array using one-based JDBC column indexes; no rows gives an
   * empty array. The result set is closed in finally with close errors ignored, while the
   * statement stays open for reuse.
   */
  private static String[][] executeQuery(PreparedStatement prep) throws SQLException {
    ArrayList al = new ArrayList(100);
    ResultSet rs = null;
    try {
      rs = prep.executeQuery();
      ResultSetMetaData rsmd = rs.getMetaData();
      int nbColumns = rsmd.getColumnCount();

      while (rs.next()) {
        String[] row = new String[nbColumns];
        for (int i = 0; i < nbColumns; i++) {
          row[i] = rs.getString(i+1);
        }
        al.add(row);
      }
      return (String[][])al.toArray(new String[][] {});
    } catch (SQLException e) {
      throw e;
    } finally {
      try {
        if (rs != null) rs.close();
      } catch (Exception e) {
        //do nothing
      }
    }
  }

  /**
   * Runs one LIKE query per reference text and prints the identifying columns of each matching
   * category, so names that already held such text are listed ahead of the rows escaped now. A
   * category matching several queries is printed once per query.
   */
  void dumpCatMigrateValues() throws AustinException {
    String[][] res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8364;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8218;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#402;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8222;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8230;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8224;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8225;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#710;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8240;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#352;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8249;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#338;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#381;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8216;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8217;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8220;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8221;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8226;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8211;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8212;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#732;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%8482%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#353;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8250;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#339;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#382;%'");
    dumpRows(res);
    res = ctx.getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#376;%'");
    dumpRows(res);
  }

  /**
   * Prints only the first row, values joined by single spaces; a null prints as "null" through
   * string concatenation, e.g. {"1", null} prints "1 null". Expects at least one row.
   */
  void dumpRow(String[][] res) {
    String output = "";
    for (int i = 0; i < res[0].length; i++) {
    if (i == 0)
      output += res[0][i];
    else
      output += " "+res[0][i];
    }
    System.out.println(output);
  }

  /**
   * Same format as dumpRow, one line per row; an empty array prints nothing.
   */
  void dumpRows(String[][] res) {
    for (int i = 0; i < res.length; i++) {
    String output = "";
    for (int j = 0; j < res[i].length; j++) {
      if (j == 0)
        output += res[i][j];
      else
        output += " "+res[i][j];
    }
    System.out.println(output);
    }
  }


}
