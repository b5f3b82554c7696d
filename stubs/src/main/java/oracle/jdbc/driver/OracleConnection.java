// Stand-in for the Oracle driver's connection type: the connections of OracleDriver (over MariaDB's)
// are of this type, so that unwrapping a pooled connection to it finds them.
package oracle.jdbc.driver;

import java.sql.Connection;

/**
 * Adds nothing to Connection, unlike the Oracle driver's type of this name, which declares
 * Oracle-specific methods.
 */
public interface OracleConnection extends Connection {
}
