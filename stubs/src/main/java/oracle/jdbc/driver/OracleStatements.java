// Part of the stand-in for the Oracle JDBC driver (see OracleDriver): its connection, statements and
// result sets are MariaDB's, each statement's SQL rewritten by OracleSql. A statement rewritten into
// several runs each of them; a parameter goes to the places the rewritten SQL took it to; an XMLType
// is bound as its text; the blob of a row selected for update is an oracle.sql.BLOB.
package oracle.jdbc.driver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.sql.BLOB;
import oracle.xdb.XMLType;

final class OracleStatements {
    private OracleStatements() {
    }

    static OracleConnection connection(Connection conn) {
        OracleConnection[] self = new OracleConnection[1];
        self[0] = proxy(OracleConnection.class, (p, m, args) -> {
            switch (m.getName()) {
            case "unwrap":
            case "isWrapperFor":
                if (((Class<?>) args[0]).isInstance(p))
                    return m.getName().equals("unwrap") ? p : Boolean.TRUE;
                break;
            case "prepareStatement":
            case "prepareCall":
                return prepared(self[0], conn, m, args);
            case "createStatement":
                return statement(self[0], (Statement) invoke(conn, m, args));
            default:
            }
            return invoke(conn, m, args);
        });
        return self[0];
    }

    private static Object statement(Connection conn, Statement stmt) {
        return proxy(Statement.class, (p, m, args) -> {
            if (m.getName().equals("getConnection"))
                return conn;
            if (args == null || !(args[0] instanceof String))
                return invoke(stmt, m, args);
            Object result = null;
            for (OracleSql.Part part : OracleSql.rewrite((String) args[0], stmt.getConnection())) {
                Object[] a = args.clone();
                a[0] = part.sql;
                result = add(result, invoke(stmt, m, a));
            }
            return result;
        });
    }

    private static Object prepared(Connection conn, Connection mariadb, Method prepare, Object[] args) throws Throwable {
        List<OracleSql.Part> parts = OracleSql.rewrite((String) args[0], mariadb);
        List<Object> stmts = new ArrayList<>();
        for (OracleSql.Part part : parts) {
            Object[] a = args.clone();
            a[0] = part.sql;
            stmts.add(invoke(mariadb, prepare, a));
        }
        Map<Integer, Object> bound = new TreeMap<>();
        return proxy(prepare.getReturnType(), (p, m, a) -> {
            if (m.getName().equals("getConnection"))
                return conn;
            if ((m.getDeclaringClass() == PreparedStatement.class || m.getDeclaringClass() == CallableStatement.class)
                && m.getName().startsWith("set") && a.length >= 2 && a[0] instanceof Integer) {
                if (a[1] instanceof XMLType)
                    a[1] = ((XMLType) a[1]).getStringVal();
                bound.put((Integer) a[0], a[1]);
                for (int k = 0; k < parts.size(); k++) {
                    int[] params = parts.get(k).params;
                    for (int i = 0; i < (params == null ? 1 : params.length); i++) {
                        if (params == null || params[i] == (Integer) a[0]) {
                            Object[] b = a.clone();
                            b[0] = params == null ? a[0] : i + 1;
                            invoke(stmts.get(k), m, b);
                        }
                    }
                }
                return null;
            }
            Object result = null;
            for (int k = 0; k < stmts.size(); k++) {
                Object r = invoke(stmts.get(k), m, a);
                // Except for execute calls, only the first part's answer comes back (getResultSet,
                // getUpdateCount, getWarnings), and a boolean from execute is the first part's,
                // whereas Oracle's driver runs the SQL as one statement.
                result = k == 0 ? r : m.getName().startsWith("execute") ? add(result, r) : result;
            }
            String update = parts.get(0).blobUpdate;
            if (update == null || !(result instanceof ResultSet))
                return result;
            ResultSet rs = (ResultSet) result;
            return proxy(ResultSet.class, (q, n, b) -> {
                if (!n.getName().equals("getBlob"))
                    return invoke(rs, n, b);
                Blob blob = (Blob) invoke(rs, n, b);
                // A SQL NULL column gives an empty BLOB here, not the null that getBlob returns in
                // the Oracle driver and in JDBC generally; in both cases the blob's bytes are
                // copied into memory when it is read.
                return new BLOB(blob == null ? new byte[0] : blob.getBytes(1, (int) blob.length()), mariadb, update,
                    new ArrayList<>(bound.values()));
            });
        });
    }

    /** The update counts of statements run one after the other added up; else the first result. */
    private static Object add(Object result, Object r) {
        if (result instanceof Integer && r instanceof Integer)
            return (Integer) result + (Integer) r;
        if (result instanceof Long && r instanceof Long)
            return (Long) result + (Long) r;
        return result == null ? r : result;
    }

    private static Object invoke(Object target, Method m, Object[] args) throws Throwable {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private interface Handler {
        Object invoke(Object proxy, Method m, Object[] args) throws Throwable;
    }

    /** A proxy of type whose calls h answers, but equals and hashCode, which are those of the proxy. */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Handler h) {
        return (T) Proxy.newProxyInstance(OracleStatements.class.getClassLoader(), new Class<?>[] {type}, (p, m, args) ->
            m.getName().equals("equals") && args.length == 1 ? (Object) (p == args[0])
            : m.getName().equals("hashCode") && args == null ? (Object) System.identityHashCode(p) : h.invoke(p, m, args));
    }
}
