// Stand-in for the Oracle XML type: the XML text bound to a statement of OracleDriver, which hands
// it on as a string (the XML columns are clob on MariaDB).
package oracle.xdb;

import java.sql.Connection;

public class XMLType {
    private final String xml;

    /**
     * conn is ignored here, unlike Oracle's XMLType, which is created on it.
     */
    public XMLType(Connection conn, String xml) {
        this.xml = xml;
    }

    public String getStringVal() {
        return xml;
    }
}
