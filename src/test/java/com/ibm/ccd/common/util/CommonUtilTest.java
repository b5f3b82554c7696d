/*
 * Tests separate utilities, each on a small input: Separator.split, the namespace-stripping SAX
 * handler, BidiUtils export, command-line parsing, folder compression, required XML nodes and
 * AustinCounter. Only the tests that need the test top call TestTop.use themselves.
 */
package com.ibm.ccd.common.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.error.AustinException;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.junit.jupiter.api.Test;
import org.xml.sax.InputSource;

class CommonUtilTest
{
    @Test
    void splitHonoursEscapedSeparators()
    {
        // An escaped separator keeps its backslash and stays inside the field; two separators in a
        // row give an empty field.
        assertEquals(List.of("a\\|b", "c", "", "d"), Separator.split("a\\|b|c||d", "|"));
        // The doubled backslash escapes itself, so the | after it still splits.
        assertEquals(List.of("a\\\\", "b"), Separator.split("a\\\\|b", "|"));
        // The backslash escapes the :: after it; the trailing single colon is not the separator,
        // so it stays in z:.
        assertEquals(List.of("x\\::y", "z:"), Separator.split("x\\::y::z:", "::"));
    }

    @Test
    void soapRequestLosesEnvelopeAndPrefixes() throws Exception
    {
        SAXParserFactory spf = SAXParserFactory.newInstance();
        // A namespace-aware parser is needed for the expected output, in which the envelope and
        // body are gone and the ns: prefixes are dropped from elements and attributes.
        spf.setNamespaceAware(true);
        NamespaceStrippingErrorHandler handler = new NamespaceStrippingErrorHandler();
        spf.newSAXParser().parse(new InputSource(new StringReader(
            "<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/'><soapenv:Body>"
            + "<ns:req xmlns:ns='urn:x' ns:id='7'><ns:v>1</ns:v></ns:req></soapenv:Body></soapenv:Envelope>")), handler);
        assertEquals("<req id=\"7\"><v>1</v></req>", handler.getXML());
    }

    @Test
    void soapRequestKeepsItsEntities() throws Exception
    {
        SAXParserFactory spf = SAXParserFactory.newInstance();
        spf.setNamespaceAware(true);
        NamespaceStrippingErrorHandler handler = new NamespaceStrippingErrorHandler();
        spf.newSAXParser().parse(new InputSource(new StringReader("<ns:req xmlns:ns='urn:x' n='A&amp;B'>1 &lt; 2</ns:req>")), handler);
        // Entities in attributes and text are escaped again on output and are not written as bare
        // & or <.
        assertEquals("<req n=\"A&amp;B\">1 &lt; 2</req>", handler.getXML());
    }

    @Test
    void exportWithoutTextShapesLeavesArabicLettersNominal() throws Exception
    {
        String s = "\u0633\u0644\u0627\u0645";
        // With NOMINAL shaping, the letters come back exactly as given.
        assertEquals(s, BidiUtils.transform(s, "EXPORT", "IMPLICIT", "LTR", "YES", "NOMINAL", ""));
    }

    @Test
    void commandLineArgumentsBecomeNamedValues()
    {
        Map expected = new HashMap();
        expected.put("file", "a=b");
        expected.put("verbose", null);
        expected.put("", null);
        // --file=a=b splits at the first = only; a flag with no value maps to null; a bare --
        // gives the empty name.
        assertEquals(expected, TestUtils.parseInputParameters(new String[] {"--file=a=b", "-verbose", "--"}));
    }

    @Test
    void compressingAFolderThatHoldsAFolderFailsInsteadOfLeavingAnIncompleteArchive() throws Exception
    {
        TestTop.use();
        File dir = Files.createTempDirectory("CommonUtilTest").toFile();
        new File(dir, "sub").mkdir();
        // A folder inside the folder makes compressFiles throw AustinException instead of writing
        // a partial zip.
        assertThrows(AustinException.class, () -> FileUtils.compressFiles(dir.getPath(), dir.getPath() + ".zip"));
    }

    @Test
    void aRequiredNodeThatIsMissingIsReported() throws Exception
    {
        TestTop.use();
        org.w3c.dom.Node root = XMLUtils.createDocument("root").getDocumentElement();
        // true marks the node as required, so both finders throw when it is missing.
        assertThrows(AustinException.class, () -> XMLUtils.findNodes(root, "missing", true));
        assertThrows(AustinException.class, () -> XMLUtils.findChildNodes(root, "missing", true));
    }

    @Test
    void liveEntitiesAreCountedPerKind()
    {
        AustinCounter counter = new AustinCounter();
        counter.increment("com.ibm.ccd.content.common.CategoryTree");
        counter.increment("com.ibm.ccd.content.common.Category");
        counter.increment("com.ibm.ccd.content.common.Category");
        counter.decrement("com.ibm.ccd.content.common.Category");
        counter.increment("com.ibm.ccd.content.common.Catalog");
        // Category goes up twice and down once, leaving 1; every name has a fixed slot among the
        // eight counts, and slots not touched stay 0.
        assertArrayEquals(new int[] {1, 1, 0, 1, 0, 0, 0, 0}, counter.getCounts());
    }
}
