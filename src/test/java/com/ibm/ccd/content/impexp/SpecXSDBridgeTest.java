/*
 * Writes small XML schemas to temp files, turns each into a primary spec with SpecXSDBridge.toDB
 * inside a transaction of the current context, and reads the spec back through the catalog
 * manager. The context is set up once, for the company trigo and user trigo_root, before all
 * tests.
 */
package com.ibm.ccd.content.impexp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/** SpecXSDBridge makes a spec of the elements of an XML schema. */
class SpecXSDBridgeTest
{
    @BeforeAll
    static void context() throws Exception
    {
        TestTop.use();
        AustinContext.getInitializedContext("trigo", "trigo_root");
    }

    @Test
    void aSchemaOfFourElementsBecomesASpecAndItsNameIsNotTakenTwice() throws Exception
    {
        File xsd = File.createTempFile("product", ".xsd");
        // The root element product holds a sequence of id, name and price, and the three leaf
        // elements become the spec's three attribute paths.
        Files.writeString(xsd.toPath(), "<?xml version=\"1.0\"?><xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\">"
            + "<xs:element name=\"product\"><xs:complexType><xs:sequence><xs:element name=\"id\" type=\"xs:string\"/>"
            + "<xs:element name=\"name\" type=\"xs:string\"/><xs:element name=\"price\" type=\"xs:decimal\"/>"
            + "</xs:sequence></xs:complexType></xs:element></xs:schema>");
        String name = "xsd" + System.nanoTime();
        AustinContext ctx = AustinContext.getCurrentContext();
        // toDB runs inside the transaction opened here, and the commit after it writes the spec
        // before getSpecByName reads it.
        ctx.getDBContext().useTransaction();
        new SpecXSDBridge(xsd.getPath(), name, "PRIMARY_SPEC", name + "/id", null, null, null, null, null).toDB();
        ctx.getDBContext().commit();
        ISpec spec = ctx.getCatalogMgr().getSpecByName(name, ctx.getCompanyId());
        ArrayList paths = spec.getOrderedAttributePathList();
        assertEquals(3, paths.size(), paths.toString());
        assertEquals(name + "/id", spec.getPrimaryKeyNode().getPath());
        // A second toDB with the same spec name must throw AustinException; no transaction is
        // opened for this call.
        assertThrows(AustinException.class, () -> new SpecXSDBridge(xsd.getPath(), name, "PRIMARY_SPEC", name + "/id", null, null, null, null, null).toDB());
    }

    @Test
    void theElementsOfAnOptionalRepeatedSequenceBecomeOptionalAndRepeated() throws Exception
    {
        File xsd = File.createTempFile("product", ".xsd");
        // The inner sequence with minOccurs 0 and maxOccurs unbounded wraps tag, so its occurrence
        // limits pass to tag.
        Files.writeString(xsd.toPath(), "<?xml version=\"1.0\"?><xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\">"
            + "<xs:element name=\"product\"><xs:complexType><xs:sequence><xs:element name=\"id\" type=\"xs:string\"/>"
            + "<xs:sequence minOccurs=\"0\" maxOccurs=\"unbounded\"><xs:element name=\"tag\" type=\"xs:string\"/></xs:sequence>"
            + "</xs:sequence></xs:complexType></xs:element></xs:schema>");
        String name = "xsd" + System.nanoTime();
        AustinContext ctx = AustinContext.getCurrentContext();
        ctx.getDBContext().useTransaction();
        new SpecXSDBridge(xsd.getPath(), name, "PRIMARY_SPEC", name + "/id", null, null, null, null, null).toDB();
        ctx.getDBContext().commit();
        INode tag = ctx.getCatalogMgr().getSpecByName(name, ctx.getCompanyId()).getNodeFromPath(name + "/tag");
        assertEquals(0, tag.getMinOccurrence());
        // Unbounded is read back as Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, tag.getMaxOccurrence());
    }
}
