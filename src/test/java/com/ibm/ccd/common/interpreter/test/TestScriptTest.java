/*
 * Runs the catalog.wpcs resource as trigo_root to build a spec, a hierarchy, a catalog and items
 * whose names come from a prefix, for its own test and for other tests that need a catalog.
 */
package com.ibm.ccd.common.interpreter.test;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.ccd.TestTop;

import java.io.StringWriter;
import java.util.HashMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class TestScriptTest
{
    @BeforeAll
    static void setUp() throws Exception
    {
        TestTop.use();
    }

    /** Runs catalog.wpcs as trigo_root through TestScript, its names made from n, and returns what it wrote. */
    public static String buildCatalog(String n) throws Exception
    {
        // The prefix enters as a var n declaration placed before the resource text, which is
        // decoded with the platform's default charset.
        String sScript = "var n = \"" + n + "\";\n" + new String(TestScriptTest.class.getResourceAsStream("catalog.wpcs").readAllBytes());
        HashMap hmParameters = new HashMap();
        hmParameters.put("username", "trigo_root");
        StringWriter out = new StringWriter(), err = new StringWriter();
        TestScript.runScript(hmParameters, sScript, out, err, null, null, "catalog.wpcs", true);
        // Error output is appended after normal output, so a failing script changes the compared
        // text.
        return out + err.toString();
    }

    @Test
    void aScriptBuildsASpecAHierarchyACatalogAndItemsThatReadBack() throws Exception
    {
        // Expects one item, p1 named item 1 in category shoes, and no error output.
        assertEquals("item 1 {0=shoes} p1\n", buildCatalog("t" + System.nanoTime()));
    }
}
