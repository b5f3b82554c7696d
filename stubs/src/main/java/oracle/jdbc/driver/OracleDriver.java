// Stand-in for the Oracle JDBC driver, which cannot talk to the MariaDB server that stands in for
// Oracle's: it hands every call on to MariaDB's driver, with the statements' Oracle SQL that MariaDB
// lacks rewritten (OracleSql). URL: jdbc:oracle:mariadb://<host>:<port>/<database>.
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class OracleDriver implements Driver {
    private static final String PREFIX = "jdbc:oracle:mariadb:";
    private final Driver mariadb = new org.mariadb.jdbc.Driver();

    static {
        try {
            DriverManager.registerDriver(new OracleDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url))
            return null;
        return OracleStatements.connection(mariadb.connect("jdbc:mariadb:" + url.substring(PREFIX.length()), info));
    }

    @Override
    public boolean acceptsURL(String url) {
        // Only this prefix is accepted, not the Oracle driver's own jdbc:oracle:thin: or
        // jdbc:oracle:oci: URLs.
        return url != null && url.startsWith(PREFIX);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
        return mariadb.getPropertyInfo("jdbc:mariadb:" + url.substring(PREFIX.length()), info);
    }

    @Override
    public int getMajorVersion() {
        // The versions reported are MariaDB's driver's, not the Oracle driver's.
        return mariadb.getMajorVersion();
    }

    @Override
    public int getMinorVersion() {
        return mariadb.getMinorVersion();
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
