package oracle.jdbc.driver;

final class OracleXml {
    static String xmlExists(String sql) {
        return sql;
    }
}
