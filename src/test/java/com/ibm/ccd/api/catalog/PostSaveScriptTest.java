/*
 * Checks that a post-save script set on a catalog runs when an item of that catalog is saved. The
 * test stores a script in the catalog scripts directory, sets it on the catalog, and saves an
 * item. The script sets the title attribute from the item's primary key, and the test expects that
 * value on the same item object it saved.
 */
package com.ibm.ccd.api.catalog;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.spec.PrimarySpec;

/** A post-save script set on a catalog through the Java API runs when an item of the catalog is saved. */
class PostSaveScriptTest
{
    @BeforeAll
    static void top() throws Exception
    {
        TestTop.use();
    }

    @Test
    void postSaveScriptRunsOnSave() throws Exception
    {
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        String name = "pss" + System.nanoTime();
        // Primary key name/id, plus a title attribute for the script to fill in.
        PrimarySpec spec = TestTop.primarySpec(ctx, name, "id", "title");
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, name, ctx.getHierarchyManager().createHierarchy(spec, name + "h"));
        // The docstore path is the catalog scripts directory followed by the unique name.
        Document script = ctx.getDocstoreManager().createAndPersistDocument(DirectoriesEnum.CTG_SCRIPTS_DIR_ENUM.str + name);
        script.setContent("item.setEntryAttrib(\"" + name + "/title\", \"saved \" + item.getCtgItemPrimaryKey());\n");
        // The script is set before the catalog's save, so it is stored with the catalog.
        catalog.setPostSaveScript(script);
        catalog.save();
        Item item = catalog.createItem();
        item.setPrimaryKey("one");
        // Saving runs the script, which writes "saved " plus the primary key one into title.
        item.save();
        System.out.println("title: " + item.getAttributeValue(name + "/title") + " script " + catalog.getPostSaveScript());
        // The title is read from the item object that was saved, so the script's change must reach
        // that object.
        assertEquals("saved one", item.getAttributeValue(name + "/title"));
    }
}
