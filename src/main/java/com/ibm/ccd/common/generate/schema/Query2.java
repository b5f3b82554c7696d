/*
 * Query2 turns one query description into two generated outputs: an XML query element holding db2
 * or oracle SQL (buildSqlQuery), and the source of a static Java method that binds parameters and
 * runs that query (buildJavaFunction). The description gives a type ("get", "del" or "upd"),
 * space-separated where and order-by tokens, an optional column list and extra SQL text. The
 * constructor checks every token against the table's attributes, so it must run before either
 * builder. A token such as name[u ge] carries an expression in brackets, and spaces inside the
 * brackets become '#' so the token survives splitting on spaces.
 */
package com.ibm.ccd.common.generate.schema;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Const;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

class Query2 {
  public static final String copyright =
  "IBM Confidential OCO Source Materials, 5725-E59. "
    + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source "
    + "code for this program is not published or otherwise divested "
    + "of its trade secrets, irrespective of what has been "
    + "deposited with the U.S. Copyright Office.";

  String type;
  String name;
  /**
   * Where tokens as written, still carrying any bracket suffix (with '#' for spaces), in the same
   * order that buildJavaFunction binds their parameters.
   */
  String[] where;
  /**
   * Columns set by an "upd" query; stays null for other types when no explicit column list is
   * given.
   */
  String[] columns;
  String[] orderby;
  String class_name;
  String extra;
  boolean multiple;
  boolean hasBlob;
  Attribute[] atts;
  private static final String TAB = "    ";
  TableAndRowAdapterClassesGenerator tableAndRow;
  String fullTableName;
  /**
   * Attribute lookup by name, used both for validating tokens and for finding the placeholder text
   * of an updated column.
   */
  HashMap<String, Attribute> hm_att_names;
  private static final String val = "value";
  public String currentDbType; 
  public Query2(
    final TableAndRowAdapterClassesGenerator tableAndRow,
    final String type,
    final String name,
    final String where,
    String columns,
    final boolean multiple,
    final String extra,
    final String orderby,
    final String class_name,
    final boolean hasBlob,
    final Attribute[] atts,
    final String dbName
  )
    throws AustinException {
    int i;
    // Filled before the where and orderby parsing below, because buildListOfColumns2 rejects any
    // name missing from this map; with duplicate names the later attribute wins.
    this.hm_att_names = new HashMap<>(atts.length);
    for (i = 0; i < atts.length; i++) {
      this.hm_att_names.put(atts[i].name, atts[i]);
    }
    this.tableAndRow = tableAndRow;
    this.fullTableName = tableAndRow.getFullTableName();
    this.class_name = class_name;
    this.type = type;
    this.name = name;
    this.multiple = multiple;
    this.extra = extra;
    this.hasBlob = hasBlob;
    this.atts = atts;
    // where and orderby must be non-null strings, since buildListOfColumns2 calls length() on its
    // argument unguarded; an empty string yields an empty array.
    this.where = this.buildListOfColumns2(where);
    this.orderby = this.buildListOfColumns2(orderby);
    this.currentDbType = dbName;
    // With no usable column list, an update sets every attribute except the where tokens: atts a,
    // b, c with where "a" gives columns b, c. Removal compares whole tokens, so only bare where
    // names are dropped.
    if (null == columns || columns.equals("*") || columns.equals("")) {
      if (type.equals("upd")) {
        String[] att_names;
        att_names = new String[atts.length];
        for (i = 0; i < atts.length; i++) att_names[i] = atts[i].name;
        this.columns = this.removeList(att_names, this.where);
      } else {
        // This clears only the parameter, so the field keeps its default null.
        columns = null;
      }
    } else {
      this.columns = this.buildListOfColumns(columns, this.where);
    }
  }

  /**
   * Splits an expression list on spaces after protecting bracket contents, and keeps each raw
   * token whose name before '[' is an attribute. Example "name[u lt] id" becomes "name[u#lt]" and
   * "id". An unclosed '[' throws, while a stray ']' is left for the parse methods to reject.
   */
  String[] buildListOfColumns2(String columns)
    throws AustinException {
    StringBuffer buf = new StringBuffer();
    boolean expressionMode = false;

    // process the expression or order by...
    for (int i = 0; i < columns.length(); i++) {
      char c = columns.charAt(i);

      // Replacing the space with '#' keeps the bracketed expression in one token;
      // parseWhereClauseEntry later skips '#', and parseOrderbyClauseEntry uses it as a separator.
      if (expressionMode && c == ' ') {
        buf.append("#");
      } else {
        buf.append(c);
        if (c == '[') {
          expressionMode = true;
        } else if (c == ']') {
          expressionMode = false;
        }
      }
    }

    if (expressionMode) {
      throw new AustinException("Mismatched expression delimiters [ ]");
    }

    columns = buf.toString();

    ArrayList<String> al = new ArrayList<>();

    for (StringTokenizer st = new StringTokenizer(columns, " "); st
        .hasMoreElements();) {
      String rawColumnToken = st.nextToken();
      String col_name = this.extractColumnName(rawColumnToken);
      if (this.hm_att_names.containsKey(col_name)) {
        al.add(rawColumnToken);
      } else {
        throw new AustinException("Unknown column name '" + col_name
          + "' in " + this.fullTableName);
      }
    }
    return al.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
  }

  /**
   * Validates an explicit column list and subtracts skipList from it. Only the text before the
   * first ';' of each token counts, and "count(*)" is accepted without being an attribute. Example
   * "a;x b" with skipList ["b"] gives ["a"].
   */
  String[] buildListOfColumns(
    final String columns,
    String[] skipList
  )
    throws AustinException {
    if (skipList == null) {
        skipList = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
    }

    if (columns == null) {
        return null;
    }
    String col_name;
    final ArrayList<String> al = new ArrayList<>();
    for (
      StringTokenizer st = new StringTokenizer(columns, " "); st
          .hasMoreElements();) {
      String currentToken = st.nextToken();

      // only the part before the first ';' is taken
      StringTokenizer st2 = new StringTokenizer(currentToken, ";");
      // A token made only of ';' characters has no elements and is skipped.
      if (st2.hasMoreElements()) {
        final String rawColumnToken = st2.nextToken();
        col_name = this.extractColumnName(rawColumnToken);
        if (col_name.equals("count(*)") || this.hm_att_names
            .containsKey(col_name)) {
          al.add(rawColumnToken);
        } else {
          throw new AustinException("Unknown column name '" + col_name
            + "' in " + this.fullTableName);
        }
      }
    }

    return this.removeList(al.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY), skipList);
  }

  /**
   * Used to remove the columnNames from whereClause, from Builded columns.
   */
  public String[] removeList(String[] list, String[] skipList) {
    ArrayList<String> l1 = new ArrayList<>(Arrays.asList(list));
    ArrayList<String> l2 = new ArrayList<>(Arrays.asList(skipList));
    l1.removeAll(l2);
    return l1.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
  }

  /**
   * Returns the name part of a token: "price[ge]" gives "price", and a token without '[' is
   * returned whole.
   */
  private String extractColumnName(final String entry) {
    final int index = entry.indexOf('[');
    if (index == -1) {
        return entry;
    }

    return entry.substring(0, index);
  }

  /**
   * Builds one ORDER BY item: a bare name becomes its SQL column name, and "date[d]" becomes the
   * SQL name followed by " desc". The bracket content is read up to the last character, and each
   * '#'-separated piece must be "d". An empty bracket such as "date[]" leaves the operator empty,
   * giving the name plus a trailing space.
   */
  private String parseOrderbyClauseEntry(final String entry)
    throws AustinException {
    final int index = entry.indexOf('[');
    String operator;
    String realColumnName;

    if (index == -1) {
      // we may have a trailing ] with no [ which is an error.
      if (entry.indexOf(']') != -1) {
          throw new AustinException(
            "Syxtax error in where clause token: " + entry);
      }
      realColumnName = this.tableAndRow.getSqlColumnName(entry);
      return realColumnName;

    } else {
      operator = entry.substring(index + 1, entry.length() - 1);
      for (
        StringTokenizer st = new StringTokenizer(operator, "#"); st
            .hasMoreTokens();) {
        final String token = st.nextToken();
        if (token.equals("d")) {
          operator = "desc";
        } else {
          throw new AustinException
            ("got invalid expresion token in orderby expression: " + token);
        }
      }
    }
    return this.tableAndRow.getSqlColumnName(entry.substring(0, index))
      + " " + operator;
  }

  /**
   * Builds one WHERE predicate from a token. A bare name gives "COL = " plus the attribute's
   * getPreparedStatementString(). A bracket holds an optional leading u/l, then operators, then an
   * optional trailing u/l, which wrap the column or the right operand in upper() or lower().
   * Example "name[u-geu]": the first 'u' is removed, leaving "-geu"; the last 'u' is removed,
   * leaving "-ge"; "ge" translates to ">=". The result is "upper(NAME) >= upper(…)".
   */
  private String parseWhereClauseEntry(String entry)
    throws AustinException {
    String firstOperandPredicate = null, secondOperandPredicate = null;
    int i, k;
    String realColumnName, binOpt, basicEntry = entry;
    String operators;
    entry = entry.trim();
    final int index = entry.indexOf('[');
    if (index == -1) {
      // we may have a trailing ] with no [ which
      // is an error.
      if (entry.indexOf(']') != -1) {
          throw new AustinException(
            "Syxtax error in where clause token: " + entry);
      }
      realColumnName = this.tableAndRow.getSqlColumnName(entry);
      binOpt = "="; // default is equal.
    } else {
      // Catches a missing ']' (index -1) as well as a ']' that comes before '['.
      if (entry.indexOf(']') <= index) {
          throw new AustinException(
            "Syxtax error in where clause token: " + entry);
      }
      basicEntry = entry.substring(0, index);
      realColumnName = this.tableAndRow
          .getSqlColumnName(entry.substring(0, index));
      // Rejects an empty bracket such as "a[]", where the operator text would have no characters.
      if (index + 1 >= entry.length() - 1) {
          throw new AustinException("Indexes screwed: " + (index + 1)
            + "," + (entry.length() - 1) + "," + entry);
      }

      operators = entry.substring(index + 1, entry.length() - 1);
      if (operators.length() == 0) {
          throw new AustinException
      ("Syxtax error in where clause token: " + entry);
      }
      operators = operators.trim();
      // find out if we have an u or l at the beginning. ---------------
      if (operators.charAt(0) == 'u' || operators.charAt(0) == 'U') {
        firstOperandPredicate = "upper";
        operators = operators.substring(1);
      } else if (operators.charAt(0) == 'l' || operators.charAt(0) == 'L') {
        firstOperandPredicate = "lower";
        operators = operators.substring(1);
      }
      // find out if we have an u or l at the end. ---------------------
      if (operators.charAt(operators.length() - 1) == 'u'
          || operators.charAt(operators.length() - 1) == 'U') {
        secondOperandPredicate = "upper";
        operators = operators.substring(0, operators.length() - 1);
      } else if (operators.charAt(operators.length() - 1) == 'l'
          || operators.charAt(operators.length() - 1) == 'L') {
        secondOperandPredicate = "lower";
        operators = operators.substring(0, operators.length() - 1);
      }
      // get the binary operators -------------------------------------
      final StringBuffer xmlBinOptBuf = new StringBuffer();
      for (i = 0; i < operators.length(); i++) {
        final char c = operators.charAt(i);
        switch (c) {
          case '#':
            continue; // ignore them
          // A '-' introduces a two-letter mnemonic, so three characters are used here: "-lt"
          // appends "<". Characters other than '#' and '-' are copied as they are.
          case '-':
            xmlBinOptBuf.append
        (this.translateOperator(operators.substring(i + 1, i + 3)));
            i += 2; // up to now we have consumed 3 characters
            break;
          default:
            xmlBinOptBuf.append(c);
        }
      }
      binOpt = xmlBinOptBuf.toString();
    }
    // search the column in the attribute list
    for (k = 0; k < this.atts.length && !basicEntry.equals(this.atts[k].name); k++);

    final String whereClause = ((firstOperandPredicate == null)?
        "":firstOperandPredicate+"(") +realColumnName
      +((firstOperandPredicate == null)?"":")")
        + " " +
        binOpt
          + " " + ((secondOperandPredicate == null)?
              "":secondOperandPredicate+"(")
      +this.atts[k].getPreparedStatementString()
      +((secondOperandPredicate == null)?"":")");

    return whereClause;
  }

  // return an opertor that will be compatible with SQL.
  String translateOperator(final String operator)
    throws AustinException {
    if (operator.equals("lt"))
        {
            return "<";
        }

    if (operator.equals("le"))
        {
            return "<=";
        }

    if (operator.equals("gt"))
        {
            return ">";
        }

    if (operator.equals("ge"))
        {
            return ">=";
        }

    if (operator.equals("ne"))
        {
            return "<>";
        }

    if (operator.equals("eq"))
        {
            return "=";
        }

    throw new AustinException
    ("where clause operator not supported: "
      + operator);
  }

  /**
   * Assembles the SQL text for the query type and wraps it in a CDATA query element named by
   * getSqlQryName. Where predicates are joined with "\n  AND ", and order-by items with ", ".
   * Example: a "get" with where "id" gives "SELECT *", then "FROM" and the table, then the WHERE
   * line, followed by orderby and extra. A type other than get, del or upd leaves the SQL empty.
   */
  String buildSqlQuery()
    throws AustinException {
    final int where_length = this.where.length;
    final String sql_qry_name = this.tableAndRow.getSqlQryName(this.name);
    String where_clause = (where_length == 0) ? "" : "WHERE ";
    String orderby_clause = (this.orderby.length == 0) ? "" : "ORDER BY ";
    int j;

    String sql_qry_string = "";

    for (j = 0; j < where_length; j++) {
      where_clause += ((this.parseWhereClauseEntry(this.where[j])));

      if (j != where_length - 1) {
        where_clause += "\n  AND ";
      } else {
        where_clause += "\n";
      }
    }

    if (this.orderby.length >= 1) {
      orderby_clause += (this.parseOrderbyClauseEntry(this.orderby[0]));
    }
    for (j = 1; j < this.orderby.length; j++) {
      orderby_clause += ", ";
      orderby_clause += this.parseOrderbyClauseEntry(this.orderby[j]);
    }

    // Only "get" uses ORDER BY; extra is appended right after it with no separator.
    if (this.type.equals("get")) {
      sql_qry_string = "SELECT *\nFROM " + this.fullTableName
      + "\n" + where_clause + orderby_clause + this.extra + "\n";
    } else if (this.type.equals("del")) {
      sql_qry_string = "DELETE FROM " + this.fullTableName + "\n"
      + where_clause + this.extra + "\n";
    } else if (this.type.equals("upd")) {
      String set_clause = "SET ";
      int k;
      // Placeholders appear in SET-then-WHERE order, and buildJavaFunction binds its upd
      // parameters in the same order.
      for (k = 0; k < this.columns.length; k++) {
        String real_column_name =
          this.tableAndRow.getSqlColumnName(this.columns[k]);
        set_clause += real_column_name
        +" = " + this.hm_att_names.get(this.columns[k])
            .getPreparedStatementString();
        if (k != this.columns.length - 1) {
            set_clause += ",\n    ";
        }
      }
      sql_qry_string = "UPDATE " + this.fullTableName + "\n"
      + set_clause + "\n" + where_clause + this.extra + "\n";
    }
    String returnString = "";
    // The database name is compared case-insensitively and must be non-null; a name that is
    // neither db2 nor oracle makes this method return an empty string.
    if (isDb2Instance(currentDbType)) {
        returnString = "<query dbname=\"db2\" name=\""
      + sql_qry_name + "\"><![CDATA[\n" + sql_qry_string + "]]></query>\n\n";
    } else if (isOracleInstance(currentDbType)){
        returnString = "<query dbname=\"oracle\" name=\""
                + sql_qry_name + "\"><![CDATA[\n" + sql_qry_string + "]]></query>\n\n";
    }
    return returnString;
  }

  /**
   * Generates a static method: the doc comment, the signature, the parameter array declarations,
   * the error message local, and then a body that runs the query under its QueryXML name. "upd"
   * takes the row object and reads the column values and then the where values from its getters.
   * "get" and "del" take one argument for each where token, in order.
   */
  String buildJavaFunction()
    throws AustinException {
    
    // Utils.appendParams files each parameter into one of these lists by its Java type. The lists
    // go to Utils.appendParamsDeclarations, and the generated calls pass aiParams, asParams and
    // aoParams.
    final List strParamsList = new ArrayList(); 
    final List intParamsList = new ArrayList(); 
    final List objParamsList = new ArrayList(); 
    int j, k;
    String body_java = "";
    String signature_java = "";
    final String java_error = "\"Failed to execute '"
        + this.name + "' on '" + this.class_name + "'.\"";
    final String sql_qry_name = this.tableAndRow
    .getSqlQryName(this.name);

    if (this.type.equals("upd")) {
      if (this.columns != null) {
        for (j = 0; j < this.columns.length; j++) {
          k = Query2.getAttrIndexForColumn
          (this.atts, this.getColumnName(this.columns[j]));
          Utils.appendParams(intParamsList,strParamsList,objParamsList,
             Utils.convertToString(val
            + "." + this.tableAndRow
                .getJavaColumnName("get_" + this.columns[j]) + "()"
            , this.atts[k].java_type), this.atts[k].java_type);
        }
      }

      // Where values are added after the column values so their positions follow the SET
      // placeholders in the UPDATE statement.
      if (this.where != null) {
        for (j = 0; j < this.where.length; j++) {
          k =
          Query2.getAttrIndexForColumn
          (this.atts, this.getColumnName(this.where[j]));
          Utils.appendParams(intParamsList,strParamsList,objParamsList,
             Utils.convertToString(val
              + "."
                  + this.tableAndRow
                  .getJavaColumnName
                  ("get_" + this.where[j])
                  + "() ",
                  this.atts[k].java_type), this.atts[k].java_type);
        } //appends the casted type value to param list...
      }

      signature_java = TAB
      + "public static int "
      + this.name
      + "(IDBContext dbCtx, "
      + this.class_name
      + " "
      + val
      + ") throws AustinException {\n";

      body_java += ("" +
      TAB
      + TAB + "int resUpd = 0;\n" + "" +
      TAB
      + TAB + "resUpd = dbCtx.executeUpdate(QueryXML."
              + sql_qry_name + ", " +
      		  		"aiParams, asParams, aoParams"
       + ", error);\n" + TAB + TAB + "return resUpd;\n");
    } else if (this.type.equals("get")) {
      String returnType = this.class_name;
      if (this.multiple) {
          returnType += "[]";
      }

      signature_java = TAB + "public static "
      + returnType + " " + this.name + "(IDBContext dbCtx";

      final String arguments_java =
          this.buildArgumentList(this.where, this.atts);

      if (!arguments_java.equals("")) {
          signature_java += ", ";
      }
      signature_java += arguments_java
      + ") throws AustinException {\n";

      for (j = 0; j < this.where.length; j++) {
        k = Query2.getAttrIndexForColumn
            (this.atts, this.getColumnName(this.where[j]));
        Utils.appendParams(intParamsList,strParamsList,objParamsList,
           Utils.convertToString
           (this.tableAndRow.getJavaColumnName(this.where[j])
            , this.atts[k].java_type), this.atts[k].java_type);
      }

      body_java += (TAB
      + TAB + "IQuery q = dbCtx.newQuery(QueryXML." + sql_qry_name + "," +
      		" aiParams, asParams, aoParams);\n" + TAB + TAB
      + "q.setErrMsg(error);\n" + TAB + TAB + class_name + "[] res = ("
      + class_name + "[]) q.execute(inst());\n\n");

      if (this.multiple) {
          body_java += (TAB + TAB + "return res;\n");
      } else {
        // For a single-row get, the generated code returns null for no rows, the only row for one,
        // and throws for more than one.
        body_java +=
        (TAB
        + TAB
        + "if(res.length > 1)\n"
            + TAB + TAB
            +
          "    throw new AustinException(" + "\"Too many" +
          " values returned by "
              + this.class_name + "." + this.name + "(...).\");\n");

        body_java += (TAB + TAB
        +
        "else if(res.length  == 1)\n" + TAB + TAB + "    return res[0];\n");

        body_java += (TAB + TAB
        + "else\n" + TAB + TAB + "    return null;\n");
      }

      // CCD DELETE CASE
    } else if (this.type.equals("del")) {
      signature_java = TAB + "public static int "
        + this.name + "(IDBContext dbCtx";

      final String arguments_java =
          this.buildArgumentList(this.where, this.atts);

      if (!arguments_java.equals("")) {
          signature_java += ", ";
      }
      signature_java += arguments_java
        + ") throws AustinException {\n";

      for (j = 0; j < this.where.length; j++) {
        k = Query2.getAttrIndexForColumn
            (this.atts, this.getColumnName(this.where[j]));
        Utils.appendParams(intParamsList,strParamsList,objParamsList,
           Utils.convertToString
           (this.tableAndRow.getJavaColumnName(this.where[j])
            , this.atts[k].java_type), this.atts[k].java_type);
      }

      body_java +=
        (TAB + TAB
          + "int resUpd = dbCtx.executeUpdate(QueryXML."
            + sql_qry_name + ", " +
            	"aiParams, asParams, aoParams, error);\n"
                + TAB + TAB + "return resUpd;\n");
    }
    final StringBuffer res = new StringBuffer();
    res.append(Utils.formatJavaDoc(this.name));
    res.append(signature_java);
    Utils.appendParamsDeclarations(intParamsList,strParamsList, objParamsList, res);
    // The error local is emitted ahead of the body because each generated call passes it.
    res.append(""
        + TAB
        + TAB + "String error = " + java_error + ";\n" + "" +
      body_java + TAB + "}\n\n");
    return res.toString();
  }

  /**
   * Joins "type name" pairs for each where token, using java_type.getName() and the Java column
   * name. It returns "" when there are no tokens, so callers add the comma only when this result
   * is not empty.
   */
  private String buildArgumentList(
    final String[] where,
    final Attribute[] atts
  ) {
    boolean first = true;
    String arguments_java = "";
    int k;
    if (where != null) {
      for (int j = 0; j < where.length; j++) {
        if (first) {
            first = false;
        } else {
            arguments_java += ", ";
        }

        k = Query2.getAttrIndexForColumn
          (atts, this.getColumnName(where[j]));
        arguments_java += atts[k].java_type.getName() + " "
        + this.tableAndRow.getJavaColumnName(where[j]);
      }
    }
    return arguments_java;
  }

  /**
   * Same rule as extractColumnName: the text before '[', or the whole string.
   */
  private String getColumnName(final String hack) {

    final int i = hack.indexOf('[');

    if (i != -1) {
        return hack.substring(0, i);
    }

    return hack;
  }

  /**
   * Linear scan that returns the first attribute with this name. It has no bound check and relies
   * on the name having been validated by the constructor.
   */
  private static int getAttrIndexForColumn(
    final Attribute[] atts,
    final String columnName
  ) {
    int k;
    for (k = 0; !atts[k].name.equals(columnName); k++);
    return k;
  }


  private boolean isDb2Instance(String dbName){ 
      if (dbName.equalsIgnoreCase("db2")) {
          return true;
      } else{
          return false;
      }
  }
  
  private boolean isOracleInstance(String dbName){
      if (dbName.equalsIgnoreCase("oracle")) {
          return true;
      } else{
          return false;
      }
  }
}
