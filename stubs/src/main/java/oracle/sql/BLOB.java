// Stand-in for the Oracle blob locator: the blob of the row that a "select <blob column> from <table>
// where ... for update" of OracleDriver read. What is written to getBinaryOutputStream() goes to that
// row's column when the stream is closed.
package oracle.sql;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import javax.sql.rowset.serial.SerialBlob;

public class BLOB extends SerialBlob {
    private final Connection conn;
    private final String update;
    private final List<Object> where;
    private long length;

    /** update sets the column to its first parameter; the others take the values of where. */
    public BLOB(byte[] bytes, Connection conn, String update, List<Object> where) throws SQLException {
        super(bytes);
        this.conn = conn;
        this.update = update;
        this.where = where;
        this.length = bytes.length;
    }

    public OutputStream getBinaryOutputStream() {
        return new ByteArrayOutputStream() {
            @Override
            public void close() throws IOException {
                try (PreparedStatement stmt = conn.prepareStatement(update)) {
                    stmt.setBytes(1, toByteArray());
                    for (int i = 0; i < where.size(); i++)
                        stmt.setObject(i + 2, where.get(i));
                    stmt.executeUpdate();
                    length = size();
                } catch (SQLException e) {
                    throw new IOException(e);
                }
            }
        };
    }

    @Override
    public long length() {
        // The length follows the last write, but getBytes and the other SerialBlob reads still
        // give the bytes read at construction, unlike Oracle's BLOB, which reads the database.
        return length;
    }
}
