// Part of the stand-in for the Oracle JDBC driver (see OracleDriver): rewrites a statement's Oracle
// SQL that MariaDB (sql_mode=ORACLE) lacks into what MariaDB has, and leaves the rest as it is:
// START WITH / CONNECT BY [PRIOR] / LEVEL to WITH RECURSIVE, outer joins "(+)" to LEFT JOIN, MERGE
// INTO to an UPDATE and an INSERT of the rows not there, XMLEXISTS to ExtractValue (OracleXml),
// LISTAGG, TO_CHAR of a number, TO_NUMBER and INSTR of an occurrence to MariaDB's functions,
// TO_DATE(value[, format]) to the TO_DATE(value, format, nls) of bin/db-setup, a date plus or minus a
// number of days to DATE_ADD/DATE_SUB of as many seconds, the alias of a DELETE's table to its name, DROP TABLE's CASCADE
// CONSTRAINTS and CREATE TABLE's NOLOGGING to nothing, a synonym to a view, and marks "select <blob> from <table> where ... for update"
// so that its blob is written back (oracle.sql.BLOB); in a PL/SQL block, each SQL statement as one of its own;
// ALTER SESSION SET of the date language and numeric characters to what MariaDB has.
package oracle.jdbc.driver;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.expression.Alias;
import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.JdbcParameter;
import net.sf.jsqlparser.expression.operators.relational.OldOracleJoinBinaryExpression;
import net.sf.jsqlparser.expression.OracleHierarchicalExpression;
import net.sf.jsqlparser.expression.operators.conditional.AndExpression;
import net.sf.jsqlparser.expression.operators.relational.InExpression;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.schema.Column;
import net.sf.jsqlparser.schema.Table;
import net.sf.jsqlparser.statement.Statement;
import net.sf.jsqlparser.statement.delete.Delete;
import net.sf.jsqlparser.statement.merge.Merge;
import net.sf.jsqlparser.statement.merge.MergeInsert;
import net.sf.jsqlparser.statement.merge.MergeUpdate;
import net.sf.jsqlparser.statement.select.AllColumns;
import net.sf.jsqlparser.statement.select.AllTableColumns;
import net.sf.jsqlparser.statement.select.FromItem;
import net.sf.jsqlparser.statement.select.Join;
import net.sf.jsqlparser.statement.select.ParenthesedSelect;
import net.sf.jsqlparser.statement.select.PlainSelect;
import net.sf.jsqlparser.statement.select.Select;
import net.sf.jsqlparser.statement.select.SelectItem;
import net.sf.jsqlparser.statement.select.SetOperationList;

final class OracleSql {
    /** A statement to run: its SQL, the parameter of the given statement that each of its own takes
     *  (null: the same), and for a blob selected for update, the update that writes it. */
    static final class Part {
        final String sql;
        final int[] params;
        final String blobUpdate;

        Part(String sql, int[] params, String blobUpdate) {
            this.sql = sql;
            this.params = params;
            this.blobUpdate = blobUpdate;
        }
    }

    private static final Pattern ORACLE = Pattern.compile(
        "(?i)\\bCONNECT\\s+BY\\b|\\(\\s*\\+\\s*\\)|^\\s*MERGE\\s|\\bXMLEXISTS\\s*\\(|\\bFOR\\s+UPDATE\\b|\\b(LISTAGG|TO_CHAR|TO_NUMBER|INSTR)\\s*\\("
        + "|^\\s*DELETE\\s+FROM\\s+\\w+\\s+(?!WHERE\\b)\\w+");
    /** Oracle functions MariaDB lacks, with what computes the same: LISTAGG, TO_CHAR of a number
     *  (its digits without the fraction's trailing zeros, "0." as "."), TO_NUMBER, INSTR of the n-th occurrence. */
    private static final Pattern[] FUNCTIONS = {
        Pattern.compile("(?i)\\bLISTAGG\\s*\\(([^(),]+),\\s*('[^']*')\\s*\\)\\s*WITHIN\\s+GROUP\\s*\\(\\s*(ORDER\\s+BY\\s+[^()]+)\\)"),
        Pattern.compile("(?i)\\bTO_CHAR\\s*\\(([^(),']+)\\)"),
        Pattern.compile("(?i)\\bTO_NUMBER\\s*\\(([^(),]+)\\)"),
        Pattern.compile("(?i)\\bINSTR\\s*\\(([^(),]+),\\s*('[^']*')\\s*,\\s*1\\s*,\\s*([^(),]+)\\)")};
    /**
     * Unlike Oracle, ($1 + 0) turns a string that is not a number into 0 with a warning instead of
     * raising an error, and GROUP_CONCAT cuts its result at group_concat_max_len, where LISTAGG
     * raises an error on overflow.
     */
    private static final String[] MARIADB_FUNCTIONS = {
        "GROUP_CONCAT($1 $3 SEPARATOR $2)",
        "REGEXP_REPLACE(REGEXP_REPLACE(CAST($1 AS CHAR), '(\\\\.[0-9]*[1-9])0+\\$|\\\\.0+\\$', '\\\\1'), '^(-?)0\\\\.', '\\\\1.')",
        "($1 + 0)",
        "(CASE WHEN CHAR_LENGTH(SUBSTRING_INDEX($1, $2, $3)) < CHAR_LENGTH($1) THEN CHAR_LENGTH(SUBSTRING_INDEX($1, $2, $3)) + 1 ELSE 0 END)"};
    /** TO_DATE(value, format), TO_DATE(value) (Oracle's default format DD-MON-RR), and a TO_DATE or
     *  SYSDATE plus or minus a number of days (n, or n / d: d parts of a day), in seconds. */
    private static final Pattern[] DATES = {
        Pattern.compile("(?i)\\b(TO_DATE\\s*\\((?:[^(),']|'(?:[^']|'')*'|\\([^()]*\\))+,\\s*'[^']*')\\s*\\)"),
        Pattern.compile("(?i)\\b(TO_DATE\\s*\\(\\s*'(?:[^']|'')*')\\s*\\)")};
    private static final String[] MARIADB_DATES = {"$1, NULL)", "$1, 'DD-MON-RR', NULL)"};
    private static final Pattern DATE_ARITHMETIC = Pattern.compile("(?i)\\b(TO_DATE\\s*\\((?:[^()']|'(?:[^']|'')*'|\\([^()]*\\))*\\)"
        + "|SYSDATE\\b)\\s*([-+])\\s*(\\?|\\d+)(?:\\s*/\\s*(\\d+))?");
    /** The session settings DbConnectionBroker makes: dates in American (MariaDB's lc_time_names en_US), and
     *  numbers written with "." and "," (as MariaDB always writes them: nothing to set). */
    private static final Pattern NLS_DATE_LANGUAGE = Pattern.compile("(?i)^\\s*ALTER\\s+SESSION\\s+SET\\s+NLS_DATE_LANGUAGE\\s*=\\s*AMERICAN\\s*$");
    private static final Pattern NLS_NUMERIC_CHARACTERS = Pattern.compile("(?i)^\\s*ALTER\\s+SESSION\\s+SET\\s+NLS_NUMERIC_CHARACTERS\\s*=\\s*'\\.,'\\s*$");
    /** DDL that MariaDB words otherwise: DROP TABLE ... CASCADE CONSTRAINTS as the drop alone, a CREATE TABLE without
     *  NOLOGGING, and a synonym as the view that bin/db-setup makes of each of the schema's synonyms. */
    private static final Pattern[] DDL = {
        Pattern.compile("(?is)^(\\s*DROP\\s+TABLE\\s+\\S+)\\s+CASCADE\\s+CONSTRAINTS\\s*$"),
        Pattern.compile("(?is)^(\\s*CREATE\\s+TABLE\\b.*?)\\s+NOLOGGING\\b"),
        Pattern.compile("(?i)^\\s*DROP\\s+SYNONYM\\s+(\\w+)\\s*$"),
        Pattern.compile("(?i)^\\s*CREATE\\s+SYNONYM\\s+(\\w+)\\s+FOR\\s+(\\w+)\\s*$")};
    /**
     * Without CASCADE CONSTRAINTS, MariaDB refuses to drop a table that other tables' foreign keys
     * reference, where Oracle also drops those constraints.
     */
    private static final String[] MARIADB_DDL = {"$1", "$1", "DROP VIEW \"$1\"", "CREATE VIEW \"$1\" AS SELECT * FROM $2"};
    /** A PL/SQL block, and a SQL statement in it (after the keyword before it). */
    private static final Pattern BLOCK = Pattern.compile("(?is)^\\s*(DECLARE|BEGIN)\\b");
    private static final Pattern BLOCK_STATEMENT = Pattern.compile("(?is)(\\b(?:IS|BEGIN|LOOP|THEN|ELSE)\\s+)((?:SELECT|INSERT|UPDATE|DELETE|MERGE)\\b[^;]*);");
    private static final Pattern PARAM = Pattern.compile("'(?:[^']|'')*'|\"[^\"]*\"|\\?(\\d+)");
    private static final Set<String> PSEUDO_COLUMNS = Set.of("rownum", "level", "sysdate");
    private static final Map<String, Set<String>> TABLE_COLUMNS = new ConcurrentHashMap<>();

    private OracleSql() {
    }

    /**
     * The Oracle driver sends a statement to the server as written, apart from JDBC escapes; here
     * it is rewritten first, and one statement may become several Parts that the caller runs in
     * turn.
     */
    static List<Part> rewrite(String sql, Connection conn) throws SQLException {
        if (NLS_DATE_LANGUAGE.matcher(sql).matches())
            return List.of(new Part("SET lc_time_names = 'en_US'", null, null));
        // Only the value '.,' is matched, which is what MariaDB always uses, so the setting
        // becomes the no-op DO 0; any other value goes on through the rewrites below.
        if (NLS_NUMERIC_CHARACTERS.matcher(sql).matches())
            return List.of(new Part("DO 0", null, null));
        for (int i = 0; i < DDL.length; i++)
            sql = DDL[i].matcher(sql).replaceFirst(MARIADB_DDL[i]);
        if (BLOCK.matcher(sql).find()) {
            // a block (MariaDB runs Oracle's in sql_mode ORACLE): each of its statements rewritten
            StringBuilder out = new StringBuilder();
            Matcher m = BLOCK_STATEMENT.matcher(sql);
            while (m.find()) {
                String statements = rewrite(m.group(2), conn).stream().map(p -> p.sql).collect(Collectors.joining("; "));
                m.appendReplacement(out, Matcher.quoteReplacement(m.group(1) + statements + ";"));
            }
            m.appendTail(out);
            return List.of(new Part(out.toString(), null, null));
        }
        for (int i = 0; i < DATES.length; i++)
            sql = DATES[i].matcher(sql).replaceAll(MARIADB_DATES[i]);
        sql = DATE_ARITHMETIC.matcher(sql).replaceAll(m -> Matcher.quoteReplacement((m.group(2).equals("-") ? "DATE_SUB(" : "DATE_ADD(")
            + m.group(1) + ", INTERVAL " + m.group(3) + " * 86400 / " + (m.group(4) == null ? "1" : m.group(4)) + " SECOND)"));
        if (!ORACLE.matcher(sql).find())
            return List.of(new Part(sql, null, null));
        sql = OracleXml.xmlExists(sql);
        for (int i = 0; i < FUNCTIONS.length; i++)
            sql = FUNCTIONS[i].matcher(sql).replaceAll(MARIADB_FUNCTIONS[i]);
        Statement st;
        try {
            st = CCJSqlParserUtil.parse(sql);
        } catch (JSQLParserException e) {
            return List.of(new Part(sql, null, null));
        }
        List<Object> nodes = new ArrayList<>();
        walk(st, nodes, Collections.newSetFromMap(new IdentityHashMap<>()), true);
        int[] ctes = {0};
        boolean changed = false;
        for (Object node : nodes) {
            if (node instanceof JdbcParameter)
                ((JdbcParameter) node).setUseFixedIndex(true);
        }
        for (Object node : nodes) {
            if (node instanceof PlainSelect) {
                changed |= outerJoins((PlainSelect) node, conn);
                changed |= connectBy((PlainSelect) node, ctes);
            }
        }
        if (st instanceof Merge)
            return merge((Merge) st);
        if (st instanceof Delete && ((Delete) st).getTable().getAlias() != null) {
            // delete from t a where ...: the table named as itself, which MariaDB's DELETE has
            Table t = ((Delete) st).getTable();
            String alias = t.getAlias().getName();
            t.setAlias(null);
            changed = true;
            for (Object node : nodes) {
                if (node instanceof Column && ((Column) node).getTable() != null
                    && alias.equalsIgnoreCase(((Column) node).getTable().getName()))
                    ((Column) node).setTable(new Table(t.getName()));
            }
        }
        String blobUpdate = null;
        // With Oracle's driver, writing to a BLOB selected for update changes the row itself; here
        // the value is written back by a separate UPDATE of the same table under the same WHERE,
        // with its parameters renumbered by plain.
        if (st instanceof PlainSelect && ((PlainSelect) st).getForMode() != null) {
            PlainSelect ps = (PlainSelect) st;
            if (ps.getSelectItems().size() == 1 && ps.getSelectItems().get(0).getExpression() instanceof Column && ps.getFromItem() instanceof Table
                && (ps.getJoins() == null || ps.getJoins().isEmpty()))
                blobUpdate = "UPDATE " + ps.getFromItem() + " SET " + ps.getSelectItems().get(0) + " = ?"
                    + (ps.getWhere() == null ? "" : " WHERE " + plain(ps.getWhere().toString()));
        }
        // a statement the tree rewrote nothing of runs as written
        return List.of(changed ? part(st.toString(), blobUpdate) : new Part(sql, null, blobUpdate));
    }

    /** The SQL with each "?n" (the parameter n of the given statement) made a "?". */
    private static Part part(String sql, String blobUpdate) {
        List<Integer> params = new ArrayList<>();
        StringBuilder out = new StringBuilder();
        Matcher m = PARAM.matcher(sql);
        while (m.find()) {
            if (m.group(1) != null) {
                params.add(Integer.parseInt(m.group(1)));
                m.appendReplacement(out, "?");
            }
        }
        m.appendTail(out);
        return new Part(out.toString(), params.stream().mapToInt(Integer::intValue).toArray(), blobUpdate);
    }

    private static String plain(String sql) {
        return part(sql, null).sql;
    }

    /** Adds the nodes of the tree under node to nodes, each after those under it; into subqueries or not. */
    static void walk(Object node, List<Object> nodes, Set<Object> seen, boolean intoSelects) {
        if (node == null || !seen.add(node))
            return;
        if (node instanceof Collection) {
            for (Object o : (Collection<?>) node)
                walk(o, nodes, seen, intoSelects);
            return;
        }
        String name = node.getClass().getName();
        if (!name.startsWith("net.sf.jsqlparser.") || name.startsWith("net.sf.jsqlparser.parser."))
            return;
        if (!intoSelects && node instanceof Select)
            return;
        for (Class<?> c = node.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive())
                    continue;
                try {
                    f.setAccessible(true);
                    walk(f.get(node), nodes, seen, intoSelects);
                } catch (ReflectiveOperationException | RuntimeException e) {
                    // not a part of the tree
                }
            }
        }
        nodes.add(node);
    }

    private static List<Object> nodesOf(Object expr) {
        List<Object> nodes = new ArrayList<>();
        if (expr instanceof Collection)
            ((Collection<?>) expr).forEach(e -> nodes.addAll(nodesOf(e)));
        else
            walk(expr, nodes, Collections.newSetFromMap(new IdentityHashMap<>()), false);
        return nodes;
    }

    /**
     * select ... from t [where w] start with s connect by c: a recursive table of the rows of t
     * reached from those of s through c (PRIOR naming the row before), with their LEVEL, that the
     * select then reads (and filters by w) in place of t.
     */
    private static boolean connectBy(PlainSelect ps, int[] ctes) {
        OracleHierarchicalExpression h = ps.getOracleHierarchical();
        if (h == null)
            return false;
        String cte = "h_" + ++ctes[0];
        FromItem src = ps.getFromItem();
        String name = nameOf(src);
        if (ps.getJoins() != null && !ps.getJoins().isEmpty()) {
            // from a, b: the hierarchy of the rows of the join, as one table
            List<FromItem> items = new ArrayList<>();
            items.add(src);
            ps.getJoins().forEach(j -> items.add(j.getRightItem()));
            name = "src_" + ctes[0];
            try {
                src = new ParenthesedSelect().withSelect((Select) CCJSqlParserUtil.parse("SELECT "
                    + items.stream().map(i -> nameOf(i) + ".*").collect(Collectors.joining(", ")) + " FROM " + src
                    + ps.getJoins().stream().map(j -> ", " + j.getRightItem()).collect(Collectors.joining())))
                    .withAlias(new Alias(name, false));
            } catch (JSQLParserException e) {
                throw new IllegalStateException(e);
            }
            Set<String> names = items.stream().map(i -> nameOf(i).toLowerCase()).collect(Collectors.toSet());
            for (Object part : new Object[] {ps.getSelectItems(), ps.getWhere(), h, ps.getOrderByElements()}) {
                for (Object node : nodesOf(part)) {
                    if (node instanceof Column && ((Column) node).getTable() != null
                        && names.contains(String.valueOf(((Column) node).getTable().getName()).toLowerCase()))
                        ((Column) node).setTable(new Table(name));
                }
            }
            ps.setJoins(null);
        } else if (name == null) {
            name = "src_" + ctes[0];
            src.setAlias(new Alias(name, false));
        }
        Expression connect = h.getConnectExpression();
        for (Object node : nodesOf(connect)) {
            if (node instanceof OldOracleJoinBinaryExpression) {
                OldOracleJoinBinaryExpression e = (OldOracleJoinBinaryExpression) node;
                if (e.getOraclePriorPosition() != 0) {
                    Expression prior = e.getOraclePriorPosition() == 1 ? e.getLeftExpression() : e.getRightExpression();
                    for (Object n : nodesOf(prior)) {
                        if (n instanceof Column)
                            ((Column) n).setTable(new Table(cte));
                    }
                    e.setOraclePriorPosition(0);
                }
            }
        }
        for (Object node : nodesOf(connect)) {
            if (node instanceof Column && ((Column) node).getTable() == null
                && !PSEUDO_COLUMNS.contains(((Column) node).getColumnName().toLowerCase()))
                ((Column) node).setTable(new Table(name));
        }
        String with = "WITH RECURSIVE " + cte + " AS (SELECT " + name + ".*, 1 level FROM " + src
            + (h.getStartExpression() == null ? "" : " WHERE " + h.getStartExpression())
            + " UNION ALL SELECT " + name + ".*, " + cte + ".level + 1 FROM " + src + " JOIN " + cte + " ON " + connect
            + ") SELECT 1";
        try {
            List<net.sf.jsqlparser.statement.select.WithItem<?>> items = new ArrayList<>();
            if (ps.getWithItemsList() != null)
                items.addAll(ps.getWithItemsList());
            items.addAll(((Select) CCJSqlParserUtil.parse(with)).getWithItemsList());
            ps.setWithItemsList(items);
        } catch (JSQLParserException e) {
            throw new IllegalStateException(with, e);
        }
        ps.setFromItem(new Table(cte).withAlias(new Alias(name, false)));
        ps.setOracleHierarchical(null);
        // ORDER SIBLINGS BY is dropped, so siblings keep no order of their own unless the select's
        // ORDER BY gives one.
        ps.setOracleSiblings(false);
        return true;
    }

    /**
     * from a, b where a.x = b.y(+) and b.z(+) = 1: b joins a by a LEFT JOIN on the conditions that
     * mark it; the tables no condition marks stay first, cross joined; an ANSI join stays after the
     * item of the list it follows.
     */
    private static boolean outerJoins(PlainSelect ps, Connection conn) {
        if (ps.getWhere() == null)
            return false;
        List<Expression> conditions = new ArrayList<>();
        and(ps.getWhere(), conditions);
        if (conditions.stream().noneMatch(c -> c instanceof OldOracleJoinBinaryExpression
            && ((OldOracleJoinBinaryExpression) c).getOldOracleJoinSyntax() != 0))
            return false;
        // the items of the comma list, each with the ANSI joins written after it (which stay with it)
        List<FromItem> items = new ArrayList<>();
        Map<FromItem, List<Join>> ansi = new LinkedHashMap<>();
        items.add(ps.getFromItem());
        ansi.put(ps.getFromItem(), new ArrayList<>());
        if (ps.getJoins() != null) {
            for (Join j : ps.getJoins()) {
                if (j.isSimple()) {
                    items.add(j.getRightItem());
                    ansi.put(j.getRightItem(), new ArrayList<>());
                } else {
                    ansi.get(items.get(items.size() - 1)).add(j);
                }
            }
        }
        Map<FromItem, FromItem> head = new LinkedHashMap<>();
        ansi.forEach((i, js) -> {
            head.put(i, i);
            js.forEach(j -> head.put(j.getRightItem(), i));
        });
        List<FromItem> all = new ArrayList<>(head.keySet());
        Map<FromItem, List<Expression>> on = new LinkedHashMap<>();
        Map<FromItem, Set<FromItem>> after = new LinkedHashMap<>();
        List<Expression> where = new ArrayList<>();
        for (Expression c : conditions) {
            int side = c instanceof OldOracleJoinBinaryExpression ? ((OldOracleJoinBinaryExpression) c).getOldOracleJoinSyntax() : 0;
            if (side == 0) {
                where.add(c);
                continue;
            }
            OldOracleJoinBinaryExpression e = (OldOracleJoinBinaryExpression) c;
            Set<FromItem> outer = owners(side == 1 ? e.getLeftExpression() : e.getRightExpression(), all, conn).stream().map(head::get)
                .collect(Collectors.toCollection(LinkedHashSet::new));
            if (outer.size() != 1)
                return false;
            FromItem item = outer.iterator().next();
            e.setOldOracleJoinSyntax(0);
            on.computeIfAbsent(item, k -> new ArrayList<>()).add(e);
            after.computeIfAbsent(item, k -> new HashSet<>()).addAll(owners(side == 1 ? e.getRightExpression() : e.getLeftExpression(), all, conn)
                .stream().map(head::get).collect(Collectors.toList()));
        }
        List<FromItem> placed = items.stream().filter(i -> !on.containsKey(i)).collect(Collectors.toList());
        List<Join> joins = new ArrayList<>(ansi.get(placed.get(0)));
        for (FromItem i : placed.subList(1, placed.size())) {
            Join j = new Join();
            j.setCross(true);
            j.setRightItem(i);
            joins.add(j);
            joins.addAll(ansi.get(i));
        }
        while (!on.isEmpty()) {
            FromItem next = on.keySet().stream().filter(i -> after.get(i).stream().allMatch(a -> a == i || placed.contains(a)))
                .findFirst().orElse(on.keySet().iterator().next());
            Join j = new Join();
            j.setLeft(true);
            j.setRightItem(next);
            j.setOnExpression(and(on.remove(next)));
            joins.add(j);
            joins.addAll(ansi.get(next));
            placed.add(next);
        }
        ps.setFromItem(placed.get(0));
        ps.setJoins(joins);
        ps.setWhere(where.isEmpty() ? null : and(where));
        return true;
    }

    private static void and(Expression e, List<Expression> conditions) {
        if (e instanceof AndExpression) {
            and(((AndExpression) e).getLeftExpression(), conditions);
            and(((AndExpression) e).getRightExpression(), conditions);
        } else if (e instanceof InExpression && ((InExpression) e).getRightExpression() instanceof AndExpression) {
            // x IN (list) AND y, which the parser reads as x IN ((list) AND y)
            List<Expression> rest = new ArrayList<>();
            and(((InExpression) e).getRightExpression(), rest);
            ((InExpression) e).setRightExpression(rest.get(0));
            conditions.add(e);
            conditions.addAll(rest.subList(1, rest.size()));
        } else {
            conditions.add(e);
        }
    }

    private static Expression and(List<Expression> conditions) {
        Expression e = conditions.get(0);
        for (Expression c : conditions.subList(1, conditions.size()))
            e = new AndExpression(e, c);
        return e;
    }

    private static String nameOf(FromItem item) {
        if (item.getAlias() != null)
            return item.getAlias().getName();
        return item instanceof Table ? ((Table) item).getName() : null;
    }

    /** The from items of the columns of expr (not those in its subqueries). */
    private static Set<FromItem> owners(Expression expr, List<FromItem> items, Connection conn) {
        Set<FromItem> owners = new LinkedHashSet<>();
        for (Object node : nodesOf(expr)) {
            if (!(node instanceof Column))
                continue;
            Column c = (Column) node;
            for (FromItem item : items) {
                String name = nameOf(item);
                if (c.getTable() != null && c.getTable().getName() != null
                    ? name != null && name.equalsIgnoreCase(c.getTable().getName())
                    : columns(item, conn).contains(c.getColumnName().toLowerCase())) {
                    owners.add(item);
                    break;
                }
            }
        }
        return owners;
    }

    /** The names (lower case) of the columns of a table, view or subquery. */
    private static Set<String> columns(FromItem item, Connection conn) {
        if (item instanceof Table) {
            String table = ((Table) item).getName().toLowerCase();
            return TABLE_COLUMNS.computeIfAbsent(table, t -> {
                Set<String> names = new HashSet<>();
                try (ResultSet rs = conn.getMetaData().getColumns(conn.getCatalog(), null, t, null)) {
                    while (rs.next())
                        names.add(rs.getString("COLUMN_NAME").toLowerCase());
                } catch (SQLException e) {
                    throw new IllegalStateException(e);
                }
                return names;
            });
        }
        Select select = item instanceof ParenthesedSelect ? ((ParenthesedSelect) item).getSelect() : null;
        if (select instanceof SetOperationList)
            select = ((SetOperationList) select).getSelects().get(0);
        Set<String> names = new HashSet<>();
        if (!(select instanceof PlainSelect))
            return names;
        PlainSelect ps = (PlainSelect) select;
        List<FromItem> inner = new ArrayList<>();
        inner.add(ps.getFromItem());
        if (ps.getJoins() != null)
            ps.getJoins().forEach(j -> inner.add(j.getRightItem()));
        for (SelectItem<?> si : ps.getSelectItems()) {
            Expression e = si.getExpression();
            if (si.getAlias() != null)
                names.add(si.getAlias().getName().toLowerCase());
            else if (e instanceof AllTableColumns)
                inner.stream().filter(i -> ((AllTableColumns) e).getTable().getName().equalsIgnoreCase(nameOf(i)))
                    .forEach(i -> names.addAll(columns(i, conn)));
            else if (e instanceof AllColumns)
                inner.forEach(i -> names.addAll(columns(i, conn)));
            else if (e instanceof Column)
                names.add(((Column) e).getColumnName().toLowerCase());
        }
        return names;
    }

    /**
     * merge into t using s on (c) when matched then update set ... when not matched then insert
     * (...) values (...): the update of the rows of t that match, then the insert of those of s
     * that match none.
     */
    private static List<Part> merge(Merge m) {
        Table t = m.getTable();
        String src = m.getFromItem().toString(), cond = m.getOnCondition().toString();
        List<Part> parts = new ArrayList<>();
        MergeUpdate u = m.getMergeUpdate();
        if (u != null)
            parts.add(part("UPDATE " + t + ", " + src + " SET "
                + u.getUpdateSets().stream().map(Object::toString).collect(Collectors.joining(", "))
                + " WHERE " + cond + (u.getWhereCondition() == null ? "" : " AND " + u.getWhereCondition()), null));
        MergeInsert i = m.getMergeInsert();
        if (i != null)
            parts.add(part("INSERT INTO " + t.getName() + " " + i.getColumns() + " SELECT "
                + i.getValues().stream().map(Object::toString).collect(Collectors.joining(", ")) + " FROM " + src
                + " WHERE NOT EXISTS (SELECT 1 FROM " + t + " WHERE " + cond + ")"
                + (i.getWhereCondition() == null ? "" : " AND " + i.getWhereCondition()), null));
        return parts;
    }
}
