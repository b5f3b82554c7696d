/*
 * Creates a uniquely named spec, hierarchy and catalog through the Java API, then runs the
 * CatalogSet main in a child JVM with this JVM's class path and TOP and CCD_ETC_DIR settings. It
 * checks that the catalog's ID appears in the idList line the main prints.
 */
package com.ibm.ccd.console.catalog;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.spec.PrimarySpec;

/** The main as a user runs it. */
class CatalogSetTest
{
    @Test
    void theMainListsTheCatalogsOfTheDefaultAccessControlGroupNamedMy() throws Exception
    {
        TestTop.use();
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        // The nanoTime suffix gives each run its own spec, hierarchy and catalog name, so repeated
        // runs against one database do not reuse a name.
        String name = "my" + System.nanoTime();
        PrimarySpec spec = TestTop.primarySpec(ctx, name, "id");
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, name);
        hierarchy.save();
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, name, hierarchy);
        catalog.save();
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
            "-DTOP=" + System.getProperty("TOP"), "-DCCD_ETC_DIR=" + System.getProperty("CCD_ETC_DIR"), CatalogSet.class.getName(), "--company_code=trigo")
            .redirectErrorStream(true).start();
        // readAllBytes blocks until the child closes its output, so the test waits for the main to
        // end; stderr is merged in so error text shows in the assertion message.
        String out = new String(p.getInputStream().readAllBytes());
        // The ID must follow the opening bracket or a comma and come before a closing bracket or a
        // comma: for ID 42, "idList is [42]" and "idList is [7,42,9]" match, but "[142]" does not;
        // (?s) lets .* cross line breaks.
        assertTrue(out.matches("(?s).*idList is \\[([0-9,]*,)?" + ((PIMObject) catalog).getID() + "[],].*"), out);
    }
}
