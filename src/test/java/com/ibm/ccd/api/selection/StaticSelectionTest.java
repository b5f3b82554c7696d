/*
 * Builds a chain of objects through the Java API and reads the last one back by name. The chain is
 * a primary spec keyed by a string attribute, a hierarchy and a catalog on that spec, and a static
 * item selection over both. The order matters: the spec is saved before the hierarchy and catalog
 * are made from it, and the selection needs both.
 */
package com.ibm.ccd.api.selection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.selection.Selection;
import com.ibm.pim.selection.StaticItemSelection;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.spec.Spec;

/** A static selection saved through the Java API reads back as one (its type fits its column). */
class StaticSelectionTest
{
    @BeforeAll
    static void top() throws Exception
    {
        TestTop.use();
    }

    @Test
    void staticSelectionSavedReadsBackAsStatic() throws Exception
    {
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        // The millisecond suffix keeps names unique across runs; the hierarchy, catalog and
        // selection add h, c and s to it.
        String name = "sst" + System.currentTimeMillis();
        PrimarySpec spec = (PrimarySpec) ctx.getSpecManager().createSpec(name, Spec.Type.PRIMARY_SPEC);
        spec.createAttributeDefinition("id", AttributeDefinition.Type.STRING.ordinal());
        // The key is given as spec name plus attribute, so the id attribute has to be defined
        // before this call.
        spec.setPrimaryKey(name + "/id");
        spec.save();
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, name + "h");
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, name + "c", hierarchy);
        ctx.getSelectionManager().createStaticItemSelection(catalog, hierarchy, name + "s").save();

        Selection selection = ctx.getSelectionManager().getSelection(name + "s");
        // Reading back by name must give the static subtype, and it must still point at the
        // catalog made above.
        assertTrue(selection instanceof StaticItemSelection);
        assertEquals(name + "c", ((StaticItemSelection) selection).getCatalog().getName());
    }
}
