/*
 * Writes a query.xml under the test top and runs GenQuery over it, then reads the generic QueryXML
 * class and its oracle subclass that GenQuery writes. The query.xml holds a generic and an oracle
 * statement for each of two names, Q and R. The test checks the order of the assignments: the
 * generic class sets its statements before it loads the subclass, and the oracle class sets its
 * own afterwards, so the database statement is the one left for a name.
 */
package com.ibm.ccd.common.generate;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;

/** GenQuery on a query.xml of $TOP/build/tmp, writing the QueryXML classes under $TOP/core/src/java */
class GenQueryTest
{
    @Test
    void aStatementOfTheDatabaseIsSetAfterTheGenericOneOfItsName() throws Exception
    {
        File top = TestTop.use(), db = new File(top, "core/src/java/com/ibm/ccd/common/db");
        db.mkdirs();
        // build/tmp must exist before query.xml is written, since Files.writeString creates no
        // parent folders.
        new File(top, "build/tmp").mkdirs();
        Files.writeString(new File(top, "build/tmp/query.xml").toPath(), "<queries>"
            + "<query name=\"Q\"><![CDATA[SELECT 'generic' FROM dual]]></query>"
            + "<query dbname=\"oracle\" name=\"Q\"><![CDATA[SELECT 'oracle' FROM dual]]></query>"
            + "<query name=\"R\"><![CDATA[SELECT DBConst.DBNAME FROM dual]]></query>"
            + "<query dbname=\"oracle\" name=\"R\"><![CDATA[SELECT 'oracle' FROM dual]]></query></queries>");
        new GenQuery().start();
        String generic = Files.readString(new File(db, "QueryXML.java").toPath()), oracle = Files.readString(new File(db, "QueryXMLORACLE.java").toPath());
        // the generic class sets its statements before it loads the subclass, whose own statements run last
        assertTrue(generic.indexOf("statements[Q]") < generic.indexOf("Class.forName"), generic);
        // The oracle class must hold DBConst.DBNAME before its last assignment to statements[R],
        // so that last assignment is the one that stays.
        assertTrue(oracle.indexOf("DBConst.DBNAME") < oracle.lastIndexOf("statements[R]"), oracle);
    }
}
