/*
 * Integration tests that log in once, then have each test build its own specs, hierarchies,
 * catalogs, lookup tables and items, save them, and read them back. Reads go through the Java API,
 * through the base objects reached by casting to the implementation classes, through the older
 * interfaces API, or through plain SQL on a second connection. Every test needs login() to have
 * set the shared ctx first. Most tests start from newSpec, and every name gets a System.nanoTime()
 * suffix so objects saved by earlier tests or runs never clash with new ones.
 */
package com.ibm.ccd.api.catalog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.api.job.ScheduleImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.content.common.Rollback;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.AttributeDefinitionProperty;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.HierarchyMap;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.lookuptable.LookupTable;
import com.ibm.pim.lookuptable.LookupTableEntry;
import com.ibm.pim.spec.LookupSpec;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.spec.SecondarySpec;
import com.ibm.pim.spec.Spec;

/** trigo_root, in the Admin role of bin/db-setup's first data, through the Java API. */
class CatalogImplTest
{
    /**
     * Set once by login() and only read afterwards, so every test acts as the same user through
     * the same context.
     */
    static Context ctx;

    @BeforeAll
    static void login() throws Exception
    {
        // Runs before the context is requested, and this order is kept.
        TestTop.use();
        // Every manager used below (spec, hierarchy, catalog, lookup table) is reached through
        // this context.
        ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
    }

    /**
     * Gives a saved primary spec whose only attribute is a string "id" used as its primary key.
     * Callers may add attributes and save again, and refer to them by the path name + "/attr", as
     * in name + "/id".
     */
    static PrimarySpec newSpec(String name)
    {
        PrimarySpec spec = (PrimarySpec)ctx.getSpecManager().createSpec(name, Spec.Type.PRIMARY_SPEC);
        // The attribute type goes in as the enum's ordinal because this method takes an int.
        spec.createAttributeDefinition("id", AttributeDefinition.Type.STRING.ordinal());
        // The key is set before the first save, so catalogs built on this spec can find items with
        // getItemByPrimaryKey.
        spec.setPrimaryKey("id");
        spec.save();
        return spec;
    }

    @Test
    void getSpecFindsASpecSavedBeforeByItsName()
    {
        // The nanoTime suffix makes the name new for this run, since specs stay in the database
        // after the test.
        String name = "CatalogImplTest" + System.nanoTime();
        PrimarySpec spec = newSpec(name);
        // Looks the spec up again by name instead of using the returned object, so the check is
        // made on the saved spec.
        Spec found = ctx.getSpecManager().getSpec(name);
        assertNotNull(found);
        assertEquals(name, found.getName());
    }

    @Test
    void twoSpecsMadeOneAfterTheOtherGetAGeneratedAttributeCollectionEach()
    {
        // attribute is the stored column name of the default core group value that is compared
        // below.
        String name = "CatalogImplTest" + System.nanoTime(), attribute = SpecAttributeEnum.DEFAULT_CORE_GROUP_ENUM.db;
        // Both specs are made inside the one assertion, "a" first. It fails if the second spec
        // ends up with the same default core group value as the first.
        assertNotEquals(((SpecImpl) newSpec(name + "a")).getBaseSpec().getAttributeValue(attribute),
            ((SpecImpl) newSpec(name + "b")).getBaseSpec().getAttributeValue(attribute));
    }

    @Test
    void theAdminRoleSavesACatalogAndItsItems() throws Exception
    {
        String name = "CatalogImplTest" + System.nanoTime();
        PrimarySpec spec = newSpec(name);
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, name);
        // save() on a hierarchy returns a collection that the test expects to be empty when saving
        // succeeds.
        assertTrue(hierarchy.save().isEmpty());
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, name, hierarchy);
        assertTrue(catalog.save());
        // A newly saved catalog is expected to already have a view called "[System Default]".
        assertEquals("[System Default]", catalog.getView("[System Default]").getName());
        Item item = catalog.createItem();
        item.setPrimaryKey("k1");
        // An item save returns a result whose error list must be empty for the item to count as
        // saved.
        assertTrue(item.save().getErrors().isEmpty());
        assertEquals("k1", catalog.getItemByPrimaryKey("k1").getPrimaryKey());
        // k2 is saved between start and stop of batch processing, and is checked only after
        // stopBatchProcessing, so the batch has ended by the time it is read.
        catalog.startBatchProcessing();
        Item batched = catalog.createItem();
        batched.setPrimaryKey("k2");
        batched.save();
        catalog.stopBatchProcessing();
        assertEquals("k2", catalog.getItemByPrimaryKey("k2").getPrimaryKey());
        // k3 is saved after the batch has ended, to check that ordinary saves still work; the
        // check below reads it over a separate connection.
        Item after = catalog.createItem();
        after.setPrimaryKey("k3");
        after.save();
        // stored: another connection reads the item saved after the batch
        try (java.sql.Connection other = ThreadResource.getResourceForCurrentThread().getDBContext().getNewConnection();
             java.sql.PreparedStatement read = other.prepareStatement("select count(*) from tctg_itm_item where itm_primary_key = ? and itm_container_id = ?"))
        {
            read.setString(1, "k3");
            // Filtering on the base catalog's id as itm_container_id restricts the count to k3 in
            // this catalog, so exactly 1 is expected.
            read.setInt(2, ((CatalogImpl) catalog).getBaseCatalog().getId());
            java.sql.ResultSet rs = read.executeQuery();
            // rs.next() is checked before getInt so that an empty result fails the assertion
            // rather than throwing.
            assertTrue(rs.next() && rs.getInt(1) == 1);
        }
    }

    @Test
    void anItemWithThreeOccurrencesOfEachMultiOccurrenceAttributeIsSavedAndReadBack()
    {
        String name = "CatalogImplTest" + System.nanoTime();
        PrimarySpec spec = newSpec(name);
        // A MAX_OCCURRENCE of "5", given as a string, makes tag multi-occurring with room for five
        // values; the test stores three.
        spec.createAttributeDefinition("tag", AttributeDefinition.Type.STRING.ordinal())
            .createProperty(AttributeDefinitionProperty.Name.MAX_OCCURRENCE).setValue("5");
        spec.createAttributeDefinition("qty", AttributeDefinition.Type.NUMBER.ordinal())
            .createProperty(AttributeDefinitionProperty.Name.MAX_OCCURRENCE).setValue("5");
        // Saved again because newSpec already saved the spec before these attributes were added.
        spec.save();
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, name);
        hierarchy.save();
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, name, hierarchy);
        catalog.save();
        Item item = catalog.createItem();
        item.setPrimaryKey("k3");
        // The values differ only by case and spacing, so reading them back in order shows each
        // occurrence keeps its exact text and position.
        String[] tags = {"X Y", "z", "x"};
        double[] qtys = {5, 10, 30};
        for (int i = 0; i < 3; i++)
        {
            // The suffix #i picks the occurrence: tag#0 gets "X Y", tag#1 "z", tag#2 "x".
            item.setAttributeValue(name + "/tag#" + i, tags[i]);
            item.setAttributeValue(name + "/qty#" + i, Double.valueOf(qtys[i]));
        }
        assertTrue(item.save().getErrors().isEmpty());
        Item read = catalog.getItemByPrimaryKey("k3");
        for (int i = 0; i < 3; i++)
        {
            assertEquals(tags[i], read.getAttributeValue(name + "/tag#" + i));
            // A NUMBER attribute reads back as a Number; for example qty#2 must give 30.0 after
            // doubleValue().
            assertEquals(qtys[i], ((Number) read.getAttributeValue(name + "/qty#" + i)).doubleValue());
        }
    }

    /** The Java API gives no date format: an item's XML holds its date in the class's own one. */
    @Test
    void theXmlOfAnItemHoldsItsDateValue()
    {
        String name = "CatalogImplTest" + System.nanoTime();
        PrimarySpec spec = newSpec(name);
        spec.createAttributeDefinition("made", AttributeDefinition.Type.DATE.ordinal());
        spec.save();
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, name, ctx.getHierarchyManager().createHierarchy(spec, name));
        catalog.save();
        Item item = catalog.createItem();
        item.setPrimaryKey("d1");
        // 86400000 ms is one day, so made lies 20000 whole days after the epoch, at midnight UTC.
        Date made = new Date(86400000L * 20000);
        item.setAttributeValue(name + "/made", made);
        assertTrue(item.save().getErrors().isEmpty());
        String xml = catalog.getItemByPrimaryKey("d1").getXMLRepresentation(spec, false, false, null, null);
        // SimpleDateFormat uses the JVM's default time zone and locale, and hh gives a 12-hour
        // clock. The XML must contain exactly that text and end with '>'. The xml is passed as the
        // failure message so a mismatch shows it.
        assertTrue(xml.contains(new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss").format(made)) && xml.trim().endsWith(">"), xml);
    }

    /** INDEXED set to true, as a flag is given, indexes the attribute for the program. */
    @Test
    void attributesSetIndexedAreIndexed() throws Exception
    {
        String name = "CatalogImplTest" + System.nanoTime();
        PrimarySpec spec = newSpec(name);
        // a0 gets Boolean.TRUE, a1 the string "true" and a2 Boolean.FALSE, so only a2 should end
        // up not indexed.
        Object[] values = { Boolean.TRUE, "true", Boolean.FALSE };
        for (int i = 0; i < values.length; i++)
            spec.createAttributeDefinition("a" + i, AttributeDefinition.Type.STRING.ordinal())
                .createProperty(AttributeDefinitionProperty.Name.INDEXED).setValue(values[i]);
        spec.save();
        // Reads the saved spec through the base context by name and company id, so the index flag
        // comes from the stored spec and not from the API objects.
        com.ibm.ccd.element.interfaces.ISpec saved = com.ibm.ccd.common.context.AustinContext.getCurrentContext().getCatalogMgr()
            .getSpecByName(name, com.ibm.ccd.common.context.AustinContext.getCurrentContext().getCompanyId());
        for (int i = 0; i < values.length; i++)
            assertEquals(i < 2, saved.getINode(name + "/a" + i).isIndexed());
    }

    /** A value list with a quote finds the items of each value of an indexed attribute. */
    @Test
    void theItemsOfAValueListWithAQuoteAreFound() throws Exception
    {
        String name = "CatalogImplTest" + System.nanoTime();
        PrimarySpec spec = newSpec(name);
        spec.createAttributeDefinition("owner", AttributeDefinition.Type.STRING.ordinal())
            .createProperty(AttributeDefinitionProperty.Name.INDEXED).setValue(Boolean.TRUE);
        spec.save();
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, name, ctx.getHierarchyManager().createHierarchy(spec, name));
        catalog.save();
        // Each owner is also the item's primary key, so the three items are distinct.
        for (String owner : new String[] { "O'Brien", "Smith", "Jones" })
        {
            Item item = catalog.createItem();
            item.setPrimaryKey(owner);
            item.setAttributeValue(name + "/owner", owner);
            item.save();
        }
        // The list "O'Brien, Smith" is split on the comma, so O'Brien's and Smith's items match
        // and Jones's does not, giving 2 ids.
        assertEquals(2, ((CatalogImpl) catalog).getBaseCatalog().getItemSetByAttributeValueList(name + "/owner", "O'Brien, Smith", true)
            .getIdSource().getIds().length);
    }

    /** Items and lookup table rows saved through the Java API, read through the older one (com.ibm.pim.interfaces). */
    @Test
    void theOlderApiReadsTheStoredValuesOfItemsAndLookupTableRows() throws Exception
    {
        String name = "CatalogImplTest" + System.nanoTime();
        PrimarySpec spec = newSpec(name);
        spec.createAttributeDefinition("tag", AttributeDefinition.Type.STRING.ordinal())
            .createProperty(AttributeDefinitionProperty.Name.MAX_OCCURRENCE).setValue("5");
        spec.save();
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, name, ctx.getHierarchyManager().createHierarchy(spec, name));
        catalog.save();
        // The lookup spec takes the name plus "L", so its attribute paths start with name + "L/".
        LookupSpec lookupSpec = (LookupSpec) ctx.getSpecManager().createSpec(name + "L", Spec.Type.LOOKUP_SPEC);
        lookupSpec.createAttributeDefinition("key", AttributeDefinition.Type.STRING.ordinal());
        lookupSpec.createAttributeDefinition("value", AttributeDefinition.Type.STRING.ordinal());
        // Unlike newSpec, the primary key is given here as the full attribute path.
        lookupSpec.setPrimaryKey(name + "L/key");
        lookupSpec.save();
        LookupTable lookup = ctx.getLookupTableManager().createLookupTable(lookupSpec, name + "L");
        lookup.save();
        for (String key : new String[] { "a", "b" })
        {
            Item item = catalog.createItem();
            item.setPrimaryKey(key);
            item.setAttributeValue(name + "/tag#0", key + "0");
            item.setAttributeValue(name + "/tag#1", key + "1");
            item.save();
            LookupTableEntry entry = lookup.createEntry();
            entry.setAttributeValue(name + "L/key", key);
            entry.setAttributeValue(name + "L/value", key + " value");
            entry.save();
        }
        // c gets only occurrence 0, for the single-occurrence check at the end.
        Item single = catalog.createItem();
        single.setPrimaryKey("c");
        single.setAttributeValue(name + "/tag#0", "c0");
        single.save();
        // The older API has its own context factory; it logs in as the same user so it can see
        // what this test saved.
        com.ibm.pim.interfaces.context.Context old = com.ibm.pim.factories.PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        for (String key : new String[] { "a", "b" })
        {
            com.ibm.pim.interfaces.item.Item item = old.getCatalogManager().getCatalogByName(name).getItemByPrimaryKey(key);
            assertEquals(key, item.getAttribute(name + "/id"));
            // The older API returns every occurrence of a multi-occurring attribute as one list in
            // occurrence order, and the count below must match its size.
            assertEquals(List.of(key + "0", key + "1"), item.getAttribute(name + "/tag"));
            assertEquals(2, item.getAttributeOccurrenceCount(name + "/tag"));
            // The lookup table row is found by the value of its key column, "a" or "b".
            assertEquals(key + " value", old.getLookupTableManager().getLookupTableByName(name + "L").getLookupTableEntryByKey(key).getAttribute(name + "L/value"));
        }
        // A multi-occurring attribute with one occurrence reads as a list too
        assertEquals(List.of("c0"), old.getCatalogManager().getCatalogByName(name).getItemByPrimaryKey("c").getAttribute(name + "/tag"));
    }

    /** A lookup table row saved before its spec got another column reads that column as empty. */
    @Test
    void aLookupTableRowReadsAColumnAddedAfterItWasSavedAsEmpty() throws Exception
    {
        String name = "CatalogImplTest" + System.nanoTime();
        LookupSpec lookupSpec = (LookupSpec) ctx.getSpecManager().createSpec(name, Spec.Type.LOOKUP_SPEC);
        lookupSpec.createAttributeDefinition("key", AttributeDefinition.Type.STRING.ordinal());
        lookupSpec.createAttributeDefinition("value", AttributeDefinition.Type.STRING.ordinal());
        lookupSpec.setPrimaryKey(name + "/key");
        lookupSpec.save();
        LookupTable lookup = ctx.getLookupTableManager().createLookupTable(lookupSpec, name);
        lookup.save();
        LookupTableEntry entry = lookup.createEntry();
        entry.setAttributeValue(name + "/key", "k");
        entry.setAttributeValue(name + "/value", "v");
        entry.save();
        // The new column is added after the row k was saved, and the spec save on the next line
        // stores it.
        lookupSpec.createAttributeDefinition("added", AttributeDefinition.Type.STRING.ordinal());
        lookupSpec.save();
        // getValues() gives the non-key columns in definition order: "v" for value, then "" for
        // the added column the row never had.
        assertEquals(List.of("v", ""), ctx.getLookupTableManager().getLookupTable(name).getLookupTableEntry("k").getValues());
    }

    /** A catalog's parameter, secondary hierarchy (with its item's category) and link changed after a version show at the version and come back by its rollback, run as the scheduler runs it. */
    @Test
    void theRollbackOfACatalogBringsBackItsParametersHierarchiesAndLinks() throws Exception
    {
        String name = "CatalogImplTest" + System.nanoTime();
        PrimarySpec spec = newSpec(name);
        spec.createAttributeDefinition("ref", AttributeDefinition.Type.STRING.ordinal())
            .createProperty(AttributeDefinitionProperty.Name.LINK_TO_CATALOG).setValue("yes");
        spec.save();
        Hierarchy primary = ctx.getHierarchyManager().createHierarchy(spec, name), secondary = ctx.getHierarchyManager().createHierarchy(spec, name + "2");
        // Category a sits directly under the secondary hierarchy's root, so its path is name +
        // "2/a" with "/" as separator.
        secondary.createCategory("", "/", "a", "a");
        // other is the link target; both catalogs share the primary hierarchy.
        Catalog other = ctx.getCatalogManager().createCatalog(spec, name + "o", primary), catalog = ctx.getCatalogManager().createCatalog(spec, name, primary);
        other.save();
        catalog.addCustomParameterValue("p", "v1");
        catalog.addSecondaryHierarchy(secondary);
        // Links this catalog's ref attribute to other, matching on other's id attribute.
        catalog.link(other, spec.getAttributeDefinition(name + "/ref"), spec.getAttributeDefinition(name + "/id"));
        catalog.save();
        Item item = catalog.createItem();
        item.setPrimaryKey("k");
        item.mapToCategory(secondary.getCategoryByPath(name + "2/a", "/"));
        item.save();
        // The version records the parameter p, the secondary hierarchy, the link and k's category
        // a.
        VersionInfo version = catalog.createVersion("v");
        // These three removals, saved together, make the current catalog differ from the version,
        // so the rollback has something to restore.
        catalog.deleteCustomParameter("p");
        catalog.removeSecondaryHierarchy(secondary);
        catalog.removeLink(spec.getAttributeDefinition(name + "/ref"));
        catalog.save();
        // Reading the catalog at the version already shows the secondary hierarchy before any
        // rollback.
        assertEquals(1, ctx.getCatalogManager().getCatalog(name, version).getSecondaryHierarchies().size());
        // rollbackAsynchronous only schedules the work; the schedule's job carries the parameters
        // a scheduled run would receive.
        Job job = ((ScheduleImpl) catalog.rollbackAsynchronous(version)).getBaseSchedule().getJob();
        HashMap<String, Object> args = new HashMap<String, Object>();
        // Each job parameter is stored as a list, and only its first element is passed, which
        // gives the flat name-to-value map that Rollback.execute takes.
        for (Object e : job.getParams().getAll().entrySet())
            args.put((String) ((Map.Entry) e).getKey(), ((List) ((Map.Entry) e).getValue()).get(0));
        // Runs the rollback in this thread; true means it finished.
        assertTrue(new Rollback().execute(args));
        // The catalog is fetched again by name so the checks see the restored state instead of the
        // stale object.
        Catalog after = ctx.getCatalogManager().getCatalog(name);
        assertEquals(List.of("v1"), after.getCustomParameterValues("p"));
        assertEquals(1, after.getSecondaryHierarchies().size());
        // k must be back in category a of the secondary hierarchy.
        assertEquals("a", after.getItemByPrimaryKey("k").getCategories(secondary).iterator().next().getPrimaryKey());
        assertTrue(((CatalogImpl) after).getBaseCatalog().hasLinkedCatalogs());
    }

    /** An item put in a category that a hierarchy map links to two categories is also put in what the second of those links to. */
    @Test
    void anItemPutInAMappedCategoryIsPutInWhatEachOfItsLinkedCategoriesLinksTo()
    {
        String name = "CatalogImplTest" + System.nanoTime();
        PrimarySpec spec = newSpec(name);
        Hierarchy a = ctx.getHierarchyManager().createHierarchy(spec, name + "a"), b = ctx.getHierarchyManager().createHierarchy(spec, name + "b"),
            c = ctx.getHierarchyManager().createHierarchy(spec, name + "c");
        a.createCategory("", "/", "a1", "a1");
        b.createCategory("", "/", "b1", "b1");
        b.createCategory("", "/", "b2", "b2");
        c.createCategory("", "/", "c1", "c1");
        // Each map runs from its first hierarchy to its second: ab from a to b, bc from b to c.
        HierarchyMap ab = ctx.getHierarchyManager().getHierarchyMap(a, b), bc = ctx.getHierarchyManager().getHierarchyMap(b, c);
        // a1 maps to both b1 and b2, but only b2 maps on to c1.
        ab.addMapping(a.getCategoryByPrimaryKey("a1"), b.getCategoryByPrimaryKey("b1"));
        ab.addMapping(a.getCategoryByPrimaryKey("a1"), b.getCategoryByPrimaryKey("b2"));
        ab.save();
        bc.addMapping(b.getCategoryByPrimaryKey("b2"), c.getCategoryByPrimaryKey("c1"));
        bc.save();
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, name, a);
        // b and c become secondary hierarchies so the item can hold categories in them.
        catalog.addSecondaryHierarchy(b);
        catalog.addSecondaryHierarchy(c);
        catalog.save();
        Item item = catalog.createItem();
        item.setPrimaryKey("k");
        // Following the maps gives a1 → b1 and b2, then b2 → c1. b1 leads nowhere, so c1 is the
        // only category expected in c.
        item.moveToCategoriesWithMapping(List.of(a.getCategoryByPrimaryKey("a1")));
        assertTrue(item.save().getErrors().isEmpty());
        List<String> keys = new ArrayList<String>();
        for (Category category : catalog.getItemByPrimaryKey("k").getCategories(c))
            keys.add(category.getPrimaryKey());
        // The list holds exactly c1, so the mapping must not put the item in any other category of
        // c.
        assertEquals(List.of("c1"), keys);
    }

    /** Mapping a category to one whose item spec has a required date with a default gives its items that date. */
    @Test
    void mappingToACategoryWithARequiredDateGivesItsItemsTheDefaultDate() throws Exception
    {
        String name = "CatalogImplTest" + System.nanoTime();
        PrimarySpec spec = newSpec(name);
        // when is required (MIN_OCCURRENCE 1) and has a default, both given as strings.
        SecondarySpec dates = (SecondarySpec) ctx.getSpecManager().createSpec(name + "d", Spec.Type.SECONDARY_SPEC);
        AttributeDefinition when = dates.createAttributeDefinition("when", AttributeDefinition.Type.DATE.ordinal());
        when.createProperty(AttributeDefinitionProperty.Name.MIN_OCCURRENCE).setValue("1");
        // The default is written in the same day-month-year-with-seconds form that the date
        // context parses at the end.
        when.createProperty(AttributeDefinitionProperty.Name.DEFAULT_VALUE).setValue("05-06-2020 10:11:12");
        dates.save();
        Hierarchy a = ctx.getHierarchyManager().createHierarchy(spec, name + "a"), b = ctx.getHierarchyManager().createHierarchy(spec, name + "b");
        a.createCategory("", "/", "a1", "a1");
        b.createCategory("", "/", "b1", "b1");
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, name, b);
        catalog.save();
        Item item = catalog.createItem();
        item.setPrimaryKey("k");
        // The item is saved in b1 before b1 gets the secondary spec, so at that point it has no
        // when value.
        item.mapToCategory(b.getCategoryByPrimaryKey("b1"));
        assertTrue(item.save().getErrors().isEmpty());
        b.getCategoryByPrimaryKey("b1").addItemSecondarySpec(dates, true, true);
        // No item is saved after this, so any when value found below comes from saving the mapping
        // a1 → b1.
        HierarchyMap ab = ctx.getHierarchyManager().getHierarchyMap(a, b);
        ab.addMapping(a.getCategoryByPrimaryKey("a1"), b.getCategoryByPrimaryKey("b1"));
        ab.save();
        try (java.sql.Connection other = ThreadResource.getResourceForCurrentThread().getDBContext().getNewConnection();
             java.sql.PreparedStatement read = other.prepareStatement("select ita_value_numeric from tctg_ita_item_attributes where ita_node_id = ? and ita_item_id = ?"))
        {
            // The row is found by the id of when's node and the item's base id.
            read.setInt(1, ((SpecImpl) dates).getBaseSpec().getINode(name + "d/when").getId());
            read.setInt(2, ((com.ibm.ccd.api.catalog.item.ItemImpl) catalog.getItemByPrimaryKey("k")).getBaseItem().getId());
            java.sql.ResultSet rs = read.executeQuery();
            assertTrue(rs.next());
            // The date is expected as milliseconds in ita_value_numeric, compared as a double with
            // the parsed default.
            assertEquals(ThreadResource.getResourceForCurrentThread().getDateContext().getDatefromDateTimeWithSeconds("05-06-2020 10:11:12").getTime(), rs.getDouble(1));
        }
    }

    /** A data source made from a catalog and a list of its items holds those items. */
    @Test
    void aDataSourceMadeFromAListOfItemsHoldsThem() throws Exception
    {
        String name = "CatalogImplTest" + System.nanoTime();
        PrimarySpec spec = newSpec(name);
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, name, ctx.getHierarchyManager().createHierarchy(spec, name));
        catalog.save();
        Item item = catalog.createItem();
        item.setPrimaryKey("k");
        assertTrue(item.save().getErrors().isEmpty());
        com.ibm.ccd.content.interfaces.IItem base = ((com.ibm.ccd.api.catalog.item.ItemImpl) catalog.getItemByPrimaryKey("k")).getBaseItem();
        // The data source is built straight from the base catalog and a one-item list of base
        // items.
        com.ibm.ccd.content.common.ItemDataSource source = new com.ibm.ccd.content.common.ItemDataSource(((CatalogImpl) catalog).getBaseCatalog(), List.of(base));
        assertEquals(1, source.size());
        // The entry must be the same stored item, compared by id, not merely an equal object.
        assertEquals(base.getId(), ((com.ibm.ccd.content.interfaces.IItem) source.get(0)).getId());
    }

    /** An item related to items of two catalogs gives both for every catalog (null). */
    @Test
    void theRelatedItemsOfEveryCatalogAreThoseOfEachCatalog()
    {
        String name = "CatalogImplTest" + System.nanoTime();
        PrimarySpec spec = newSpec(name);
        // Two relationship attributes, one for each target catalog.
        spec.createAttributeDefinition("rel0", AttributeDefinition.Type.RELATIONSHIP.ordinal());
        spec.createAttributeDefinition("rel1", AttributeDefinition.Type.RELATIONSHIP.ordinal());
        spec.save();
        // A TreeSet makes the comparison independent of the order in which related items come
        // back.
        java.util.Set<String> keys = new java.util.TreeSet<String>();
        // Order matters: catalogs name + "a" and name + "b" with items a1 and b1 are saved first,
        // then the "" pass makes catalog name whose item k points at both.
        for (String c : new String[] { "a", "b", "" })
        {
            Catalog catalog = ctx.getCatalogManager().createCatalog(spec, name + c, ctx.getHierarchyManager().createHierarchy(spec, name + c));
            catalog.save();
            Item created = catalog.createItem();
            created.setPrimaryKey(c.isEmpty() ? "k" : c + "1");
            if (c.isEmpty())
                for (int i = 0; i < 2; i++)
                    created.getAttributeInstance(name + "/rel" + i).setValue(ctx.getCatalogManager().getCatalog(name + "ab".charAt(i))
                        .getItemByPrimaryKey("ab".charAt(i) + "1"));
            assertTrue(created.save().getErrors().isEmpty());
        }
        // Passing null as the catalog asks for related items from every catalog.
        for (Item related : ctx.getCatalogManager().getCatalog(name).getItemByPrimaryKey("k").getRelatedItems(null, false))
            keys.add(related.getCatalog().getName() + " " + related.getPrimaryKey());
        assertEquals(java.util.Set.of(name + "a a1", name + "b b1"), keys);
    }

    /** A collection of items takes no category: iterating it would make an item of the category's id. */
    @Test
    void aCollectionOfItemsTakesNoCategory()
    {
        String name = "CatalogImplTest" + System.nanoTime();
        PrimarySpec spec = newSpec(name);
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, name);
        hierarchy.createCategory("", "/", "c", "c");
        hierarchy.save();
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, name, hierarchy);
        catalog.save();
        // The raw cast lets a Category reach add(), which the element type of getItems() would
        // otherwise reject at compile time.
        @SuppressWarnings({ "rawtypes", "unchecked" })
        java.util.Collection<Object> items = (java.util.Collection) catalog.getItems();
        // add must refuse the category by throwing IllegalArgumentException instead of accepting
        // it.
        assertThrows(IllegalArgumentException.class, () -> items.add(hierarchy.getCategoryByPrimaryKey("c")));
    }
}
