/*
 * Runs statements that the program writes for its Oracle dialect against the configured database
 * and compares their results with what the dialect means. Setup registers the test thread with a
 * pool, and each test takes its DB context from ThreadResource. Rows written inside a transaction
 * are rolled back in finally. Tests that merge item XML open no transaction and instead delete by
 * container id in finally, and DDL tests drop what they create. Ids drawn from sequences and names
 * ending in System.nanoTime keep each test's rows apart from other data. The helpers spec, search
 * and tables are shared.
 */
package com.ibm.ccd.common.db;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchyTable;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributes;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.gendb.GenCtgItxItemContentTable;
import com.ibm.ccd.common.gendb.GenDocDblDocBlob;
import com.ibm.ccd.common.gendb.GenDocDblDocBlobTable;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenUtlJhbJvmHeartbeat;
import com.ibm.ccd.common.gendb.GenUtlJhbJvmHeartbeatTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.util.CallDebrisMethods;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.DBUtils;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.element.common.AttributeSelection;
import com.ibm.ccd.search.ast.visitors.QueryAttributePath;
import com.ibm.ccd.search.ast.visitors.QueryAttributePathSqlInfoMap;
import com.ibm.ccd.search.sql.SqlInfo;
import com.ibm.ccd.search.sql.SqlTableType;
import com.ibm.ccd.search.util.SearchUtils;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.AttributeDefinitionProperty;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.search.SearchResultSet;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.spec.Spec;

/**
 * The program's Oracle statements (db_type oracle) on the MariaDB of bin/db-setup, through the
 * stand-in driver of db.xml: hierarchical queries, MERGE with XML, blobs written through the row
 * selected for update, outer joins, XML searches, TO_DATE of two arguments, date arithmetic, a number as text,
 * the DDL of temporary tables and synonyms made at run time.
 */
class OracleDialectTest
{
    @BeforeAll
    static void registerThread() throws Exception
    {
        TestTop.use();
        // The JUnit thread is registered with the default pool under the class name. Every test
        // reads its DB context from ThreadResource for this thread.
        FuzaoThread.registerThreadWithPool("OracleDialectTest", "default", true);
    }

    @AfterAll
    static void unregisterThread()
    {
        // This releases the thread registered before the tests, which JUnit also runs this method
        // on.
        FuzaoThread.unregisterThread(Thread.currentThread());
    }

    @Test
    void categoryDescendantsAndAncestorsFollowTheHierarchy()
    {
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        // All ids are drawn from sequences before the transaction opens: a tree, then top, mid,
        // low and other, in that order.
        int cmp = AustinContext.getCurrentContext().getCompanyId(), tree = GenCtgCtrCategoryTreeTable.getSequence(db),
            top = GenCtgCatCategoryTable.getSequence(db), mid = GenCtgCatCategoryTable.getSequence(db), low = GenCtgCatCategoryTable.getSequence(db),
            other = GenCtgCatCategoryTable.getSequence(db);
        db.useTransaction();
        try
        {
            // The three edges are top to mid, mid to low and top to other. Each is given 1 and
            // 999999999 in its version fields, and the 5s passed below lie inside that range.
            GenCtgChiCategoryHierarchyTable.insert(db, new GenCtgChiCategoryHierarchy(cmp, tree, top, mid, 1, 999999999));
            GenCtgChiCategoryHierarchyTable.insert(db, new GenCtgChiCategoryHierarchy(cmp, tree, mid, low, 1, 999999999));
            GenCtgChiCategoryHierarchyTable.insert(db, new GenCtgChiCategoryHierarchy(cmp, tree, top, other, 1, 999999999));
            // Below mid there is only low; other hangs from top, not from mid.
            int[] below = CallDebrisMethods.getDescendentCatIds(cmp, tree, 5, 5, cmp, tree, mid, 5, 5);
            assertArrayEquals(new int[] {low}, below);
            below = CallDebrisMethods.getDescendentCatIds(cmp, tree, 5, 5, cmp, tree, top, 5, 5);
            // The query's order is not fixed, so the ids are sorted. The expected {mid, low,
            // other} is the order in which they were drawn from the sequence.
            Arrays.sort(below);
            assertArrayEquals(new int[] {mid, low, other}, below);
            // the ancestors of low, each with its level (LEVEL): mid is 1 up, top 2
            String[][] paths = (String[][]) db.newQuery(SQLConstJava.getCategoryPathsForCategories(List.of(low), 5))
                .execute(String2DProcessor.inst());
            assertEquals(Arrays.asList(mid + " " + low + " 1", top + " " + mid + " 2"),
                Arrays.stream(paths).map(r -> r[0] + " " + r[1] + " " + r[2]).sorted((a, b) -> a.substring(a.length() - 1).compareTo(b.substring(b.length() - 1))).toList());
        }
        finally
        {
            db.rollback();
        }
    }

    @Test
    void mergedItemXmlIsInsertedThenReplaced()
    {
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        int cmp = AustinContext.getCurrentContext().getCompanyId(), catalog = GenCtgCtgCatalogTable.getSequence(db), item = GenCtgItmItemTable.getSequence(db);
        try
        {
            // mergeXML stores the item's XML at version 3. The read below at version 3 gets
            // exactly that text back.
            DBUtils.getInstance().mergeXML(cmp, catalog, item, "<entry><s1><n2>10</n2></s1></entry>", 3, 999999999, true);
            assertEquals("<entry><s1><n2>10</n2></s1></entry>", GenCtgItxItemContentTable.getByIdVersion(db, item, 3, 999999999).getEntryContent());
            // The same item is merged again at version 4 with n2 20. This must replace the earlier
            // row, not add a second one.
            DBUtils.getInstance().mergeXML(cmp, catalog, item, "<entry><s1><n2>20</n2></s1></entry>", 4, 999999999, true);
            assertEquals("<entry><s1><n2>20</n2></s1></entry>", GenCtgItxItemContentTable.getByIdVersion(db, item, 4, 999999999).getEntryContent());
            // Exactly one row remains under the catalog, so the second merge replaced the first.
            assertEquals(1, GenCtgItxItemContentTable.delByContainerId(db, cmp, catalog));
        }
        finally
        {
            // This cleanup only matters if an assertion failed first; after a passing run the
            // delete above has already removed the row.
            GenCtgItxItemContentTable.delByContainerId(db, cmp, catalog);
        }
    }

    @Test
    void documentBlobIsWrittenThroughTheRowSelectedForUpdate() throws Exception
    {
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        int cmp = AustinContext.getCurrentContext().getCompanyId(), doc = GenDocDblDocBlobTable.getSequence(db);
        db.useTransaction();
        try
        {
            // The row is inserted with a null blob first, so updateDoc has a row to select for
            // update and write into.
            GenDocDblDocBlobTable.insertAll(db, new GenDocDblDocBlob(cmp, doc, null));
            DBUtils.getInstance().updateDoc(doc, null, "the document".getBytes("UTF-8"));
            // the row reads back gunzipped
            assertEquals("the document", new String(GenDocDblDocBlobTable.execDynQuery(db,
                "SELECT * FROM tdoc_dbl_doc_blob WHERE dbl_doc_id = " + doc)[0].getBlobValue(), "UTF-8"));
        }
        finally
        {
            db.rollback();
        }
    }

    @Test
    void collaborationAreaNamesListWithTheirOuterJoinedSteps()
    {
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        int cmp = AustinContext.getCurrentContext().getCompanyId(), id = GenWflCoaCollaborationAreaTable.getSequence(db);
        db.useTransaction();
        try
        {
            // The id in the name makes it unique, so the contains check cannot be met by another
            // area.
            GenWflCoaCollaborationAreaTable.insert(db, new GenWflCoaCollaborationArea(cmp, id, "OracleDialectTest " + id, "",
                "CATALOG", 1, 1, 1, "", "", null, 0, 'N', 'N', 'N', 0));
            // getAllColAreaNames takes no DB context, yet it lists the area inserted in this
            // thread's open transaction.
            assertTrue(Arrays.asList(CollaborationArea.getAllColAreaNames()).contains("OracleDialectTest " + id));
        }
        finally
        {
            db.rollback();
        }
    }

    @Test
    void attributeSearchFindsTheItemsWhoseXmlHoldsTheValue()
    {
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        int cmp = AustinContext.getCurrentContext().getCompanyId(), catalog = GenCtgCtgCatalogTable.getSequence(db),
            cheap = GenCtgItmItemTable.getSequence(db), dear = GenCtgItmItemTable.getSequence(db), text = GenCtgItmItemTable.getSequence(db);
        try
        {
            // Two items hold numbers, 10.0 and 20.0, and one holds the text "ten". The CDATA
            // wrapping matches how numbers appear in the stored XML.
            DBUtils.getInstance().mergeXML(cmp, catalog, cheap, "<entry><s1><n2><![CDATA[10.0]]></n2></s1></entry>", 1, 999999999, true);
            DBUtils.getInstance().mergeXML(cmp, catalog, dear, "<entry><s1><n2><![CDATA[20.0]]></n2></s1></entry>", 1, 999999999, true);
            DBUtils.getInstance().mergeXML(cmp, catalog, text, "<entry><s1><n2>ten</n2></s1></entry>", 1, 999999999, true);
            // price >= 15 and price < 15, as the search writes them (27: >=, 34: <)
            for (int op : new int[] {27, 34})
            {
                // Each predicate compares n2 with 15.0 as an xs:double. Op 27 keeps dear at 20 and
                // op 34 keeps cheap at 10, and the assertion expects "ten" in neither result.
                String xquery = SearchUtils.getXQuery("s1", SearchUtils.convertOpTypeToXQueryPredicate(op, false, "n2", "15.0", "", "xs:double", false),
                    new QueryAttributePathSqlInfoMap(), true, true, true);
                // The container id limits the rows to this test's catalog, and the itx1 alias is
                // the one the generated XQuery refers to.
                int[] found = (int[]) db.newQuery("SELECT itx1.itx_entry_id FROM itx itx1 WHERE itx1.itx_container_id = " + catalog + " AND " + xquery)
                    .execute(Int1DProcessor.inst());
                assertArrayEquals(new int[] {op == 27 ? dear : cheap}, found);
            }
        }
        finally
        {
            GenCtgItxItemContentTable.delByContainerId(db, cmp, catalog);
        }
    }

    @Test
    void lookupSearchComparesTheXmlWithTheIdOfTheJoinedRow()
    {
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        int cmp = AustinContext.getCurrentContext().getCompanyId(), catalog = GenCtgCtgCatalogTable.getSequence(db),
            target = GenCtgItmItemTable.getSequence(db), ref = GenCtgItmItemTable.getSequence(db);
        try
        {
            // target's n2 is 0.0, while ref's n2 is target's entry id followed by ".0". Read as a
            // double, ref's value therefore equals target's id.
            DBUtils.getInstance().mergeXML(cmp, catalog, target, "<entry><s1><n2><![CDATA[0.0]]></n2></s1></entry>", 1, 999999999, true);
            DBUtils.getInstance().mergeXML(cmp, catalog, ref, "<entry><s1><n2><![CDATA[" + target + ".0]]></n2></s1></entry>", 1, 999999999, true);
            // a lookup attribute compared with the id of the lookup row, as SimplePredicate writes it
            QueryAttributePathSqlInfoMap map = new QueryAttributePathSqlInfoMap();
            SqlInfo lkp = new SqlInfo(null, null, false);
            lkp.setTableType(SqlTableType.ITX_FOR_LKP);
            // The expression binds itx2.itx_entry_id to the XQuery variable itm_id. The predicate
            // below compares n2 with $itm_id, so each itx1 row is matched against the id of the
            // itx2 row.
            lkp.setXQueryVariableExpr(", itx2.itx_entry_id as \"itm_id\"");
            map.putSqlInfo(new QueryAttributePath("lkp"), lkp);
            String xquery = SearchUtils.getXQuery("s1", SearchUtils.convertOpTypeToXQueryPredicate(35, false, "n2", "$itm_id", "", "xs:double", false),
                map, false, true, true);
            // The join pairs every row of the catalog with every other. Only ref with target is
            // expected, because only ref's n2 equals the other row's id.
            int[][] found = (int[][]) db.newQuery("SELECT itx1.itx_entry_id, itx2.itx_entry_id FROM itx itx1, itx itx2 WHERE itx1.itx_container_id = "
                + catalog + " AND itx2.itx_container_id = " + catalog + " AND " + xquery).execute(Int2DProcessor.inst());
            assertArrayEquals(new int[][] {{ref, target}}, found);
        }
        finally
        {
            GenCtgItxItemContentTable.delByContainerId(db, cmp, catalog);
        }
    }

    @Test
    void searchOfTheQueryLanguageComparesTheTextOrUpperCaseOfTheValueOrOfEachOccurrenceAndFindsTheNumbersThereOrNot() throws Exception
    {
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        String name = "OracleDialectTest" + System.nanoTime();
        PrimarySpec spec = spec(ctx, name);
        spec.createAttributeDefinition("name", AttributeDefinition.Type.STRING.ordinal());
        // tag takes up to two occurrences, set below as tag#0 and tag#1.
        spec.createAttributeDefinition("tag", AttributeDefinition.Type.STRING.ordinal())
            .createProperty(AttributeDefinitionProperty.Name.MAX_OCCURRENCE).setValue("2");
        spec.createAttributeDefinition("price", AttributeDefinition.Type.NUMBER.ordinal());
        spec.save();
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, name);
        hierarchy.save();
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, name, hierarchy);
        catalog.save();
        // a and b get a name, a first tag and a price. c has a name and a first tag but no price,
        // and d has only its key.
        for (String[] values : new String[][] {{"a", "Red Apple", "x", "10"}, {"b", "green APPLE", "Fruit", "20.5"}, {"c", "Pear & Fig", "FRUIT"}, {"d"}})
        {
            Item item = catalog.createItem();
            item.setPrimaryKey(values[0]);
            if (values.length > 1)
            {
                item.setAttributeValue(name + "/name", values[1]);
                item.setAttributeValue(name + "/tag#0", values[2]);
                // Every item with values gets "other" as its second tag, so the tag matches below
                // all come from the first occurrence.
                item.setAttributeValue(name + "/tag#1", "other");
            }
            if (values.length > 3)
                item.setAttributeValue(name + "/price", Double.valueOf(values[3]));
            // Each save must return no errors, or the searches below would run on a partial
            // catalog.
            assertTrue(item.save().getErrors().isEmpty());
        }
        // upper(...) (a case-insensitive search): the value's upper case (& as written), any of the
        // occurrences' (tag), and that of no value, "" (d); d's empty value is "" to != as well
        assertEquals(List.of("a", "b"), search(ctx, name, "upper(item['N/name']) like '%APPLE%'"));
        // The first tags x, Fruit and FRUIT upper-case to X, FRUIT and FRUIT, which gives b and c.
        assertEquals(List.of("b", "c"), search(ctx, name, "upper(item['N/tag']) = 'FRUIT'"));
        assertEquals(List.of("c"), search(ctx, name, "upper(item['N/name']) = 'PEAR & FIG'"));
        // a and c differ from GREEN APPLE. d has no name, which counts as "" and so also differs.
        assertEquals(List.of("a", "c", "d"), search(ctx, name, "upper(item['N/name']) != 'GREEN APPLE'"));
        // Without upper the comparison is case-sensitive: c's name is the only one equal to the
        // text, and d's missing name again differs.
        assertEquals(List.of("a", "b", "d"), search(ctx, name, "item['N/name'] != 'Pear & Fig'"));
        // a number in a list, and a value that is not there (c and d's price, an element without text)
        assertEquals(List.of("a", "b"), search(ctx, name, "item['N/price'] in (10, 20.5)"));
        // c and d never had a price set, and both count as null, as do their missing elements.
        assertEquals(List.of("c", "d"), search(ctx, name, "item['N/price'] is null"));
        assertEquals(List.of("a", "b"), search(ctx, name, "item['N/price'] is not null"));
    }

    /** A primary spec of that name, keyed by its string attribute id. */
    static PrimarySpec spec(Context ctx, String name)
    {
        // The spec is keyed by its string attribute id and is not saved here. Callers add their
        // attributes first and then save it.
        PrimarySpec spec = (PrimarySpec) ctx.getSpecManager().createSpec(name, Spec.Type.PRIMARY_SPEC);
        spec.createAttributeDefinition("id", AttributeDefinition.Type.STRING.ordinal());
        spec.setPrimaryKey("id");
        return spec;
    }

    static List<String> search(Context ctx, String catalog, String condition) throws Exception
    {
        // The N/ placeholder becomes the catalog's name. The tests give the catalog and its spec
        // the same name, so catalog/attr is the spec's attribute path.
        SearchResultSet found = ctx.createSearchQuery("select item from catalog('" + catalog + "') where "
            + condition.replace("N/", catalog + "/")).execute();
        List<String> keys = new ArrayList<String>();
        while (found.next())
            keys.add(found.getItem(1).getPrimaryKey());
        // Sorting the keys makes the comparison independent of the order the search returns items
        // in.
        keys.sort(null);
        return keys;
    }

    @Test
    void datesOfATwoArgumentToDateAreReadInTheirFormat()
    {
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        String jvm = "OracleDialectTest " + System.nanoTime();
        Calendar at = Calendar.getInstance();
        // clear() zeroes every field, including milliseconds, before set() fixes the day and time.
        // The stored heartbeat therefore equals the text compared below down to the second.
        at.clear();
        at.set(2026, Calendar.DECEMBER, 15, 10, 20, 30);
        db.useTransaction();
        try
        {
            GenUtlJhbJvmHeartbeatTable.insert(db, new GenUtlJhbJvmHeartbeat(jvm, at.getTime(), "test"));
            // the date and time of a dynamic selection rule, and its date alone
            String where = "SELECT jhb_jvm_id FROM tutl_jhb_jvm_heartbeat WHERE jhb_jvm_id = '" + jvm + "' AND jhb_heartbeat ";
            // The date-and-time predicate matches the heartbeat exactly, to the second.
            assertArrayEquals(new String[] {jvm}, (String[]) db.newQuery(where + "= "
                + SQLConstJava.getDynamicSelectionRuleDateTimePredicateStr("15-12-2026 10:20:30")).execute(String1DProcessor.inst()));
            // A heartbeat at 10:20:30 is later than the same day given without a time, but not
            // later than the next day, so the second query finds nothing.
            assertArrayEquals(new String[] {jvm}, (String[]) db.newQuery(where + "> "
                + SQLConstJava.getDynamicSelectionRuleDateOnlyPredicateStr("15-12-2026")).execute(String1DProcessor.inst()));
            assertArrayEquals(new String[0], (String[]) db.newQuery(where + "> "
                + SQLConstJava.getDynamicSelectionRuleDateOnlyPredicateStr("16-12-2026")).execute(String1DProcessor.inst()));
        }
        finally
        {
            db.rollback();
        }
    }

    @Test
    void theInactiveJvmsAreThoseWhoseHeartbeatIsOlderThanTheInterval()
    {
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        String live = "OracleDialectTest live " + System.nanoTime(), dead = "OracleDialectTest dead " + System.nanoTime();
        Date now = new Date();
        db.useTransaction();
        try
        {
            // live's heartbeat is 250 s old and dead's is 350 s old. With an interval of 300 s
            // only dead falls before the cutoff.
            GenUtlJhbJvmHeartbeatTable.insert(db, new GenUtlJhbJvmHeartbeat(live, new Date(now.getTime() - 250000), "test"));
            GenUtlJhbJvmHeartbeatTable.insert(db, new GenUtlJhbJvmHeartbeat(dead, new Date(now.getTime() - 350000), "test"));
            // the heartbeats older than 300 seconds before now, as ResourceRegistrar asks for them
            String[][] inactive = QueryExec.getIdsForInactiveJvms(db,
                ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(now), 300);
            // Other JVMs' heartbeats may also be inactive, so the check is contains rather than an
            // exact list.
            List<String> ids = Arrays.stream(inactive).map(r -> r[0]).toList();
            assertTrue(ids.contains(dead));
            assertTrue(!ids.contains(live));
        }
        finally
        {
            db.rollback();
        }
    }

    @Test
    void aNumberAsTextIsWrittenAsOracleWritesIt()
    {
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        int cmp = AustinContext.getCurrentContext().getCompanyId(), catalog = GenCtgCtgCatalogTable.getSequence(db), item = GenCtgItmItemTable.getSequence(db);
        db.useTransaction();
        try
        {
            // The values 5, 10.5 and 0.5 are stored at nodes 0 to 2. ORDER BY ita_node_id returns
            // them in that order, and they come back as "5", "10.5" and ".5".
            double[] values = {5, 10.5, 0.5};
            for (int node = 0; node < values.length; node++)
                GenCtgItaItemAttributesTable.insert(db, new GenCtgItaItemAttributes(cmp, catalog, item, node, values[node], "", 1, 999999999, 0, ""));
            // the numeric value as text, as Item.getLinkedItemsFromDb compares it with a primary key
            assertArrayEquals(new String[] {"5", "10.5", ".5"}, (String[]) db.newQuery("SELECT " + DBConst.getIntToChar("ita_value_numeric")
                + " FROM tctg_ita_item_attributes WHERE ita_catalog_id = " + catalog + " ORDER BY ita_node_id").execute(String1DProcessor.inst()));
        }
        finally
        {
            db.rollback();
        }
    }

    @Test
    void aTableIsMadeWithoutLoggingAsTheGroupedAttributesMigrationMakesIt()
    {
        // Taking nanoTime modulo 1000000 keeps the name short. It is written in upper case because
        // tables() compares it exactly with table_name.
        String table = "TEMP_ITA_ODT_" + System.nanoTime() % 1000000;
        // The statement carries the tablespace and nologging clauses and the leading newline as
        // the migration writes them.
        SqlTable.executeDDL("create table " + table + " (ita_item_id number(9, 0)) \ntablespace users nologging ");
        try
        {
            assertArrayEquals(new String[] {table}, tables(table));
        }
        finally
        {
            // The table is dropped whether or not the check passed.
            SqlTable.executeDDL("drop table " + table);
        }
    }

    @Test
    void theDeleteTableOfACatalogIsDroppedWithItsConstraintsByItsDropThread()
    {
        String table = "TCTG_DIT_DEL_ITEM_ID_ODT" + System.nanoTime() % 1000000;
        SqlTable temp = new SqlTable(table, "create table " + table + " (dit_item_id number(9, 0))");
        // The table is created from the DDL given to the SqlTable constructor.
        temp.create(false, 0);
        // DropTableThread's drop: DBConst.getDropTableStr, drop table ... cascade constraints
        assertTrue(temp.drop(true));
        assertArrayEquals(new String[0], tables(table));
    }

    static String[] tables(String table)
    {
        // The result is an empty array when no table of that name exists.
        return (String[]) ThreadResource.getResourceForCurrentThread().getDBContext()
            .newQuery("SELECT table_name FROM user_tables WHERE table_name = '" + table + "'").execute(String1DProcessor.inst());
    }

    @Test
    void aSynonymMadeAtRunTimeReadsItsTableUntilItIsDropped()
    {
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        String table = "cet_odt_" + System.nanoTime() % 1000000, synonym = table + "_s";
        // The table and the synonym are made outside any transaction. The finally block drops the
        // table itself.
        db.executeUpdate("create table " + table + " (cet_src_entry_id number(9, 0))");
        try
        {
            db.executeUpdate("insert into " + table + " values (7)");
            // as EntryVerifier makes its synonym cet for cet_badblob
            db.executeUpdate("create synonym " + synonym + " for " + table + "\n");
            // Reading through the synonym returns the 7 inserted into the table.
            assertArrayEquals(new int[] {7}, (int[]) db.newQuery("SELECT cet_src_entry_id FROM " + synonym).execute(Int1DProcessor.inst()));
            db.executeUpdate("drop synonym " + synonym + "\n");
            // The synonym was named in lower case, and user_objects is searched with the
            // upper-cased name.
            assertArrayEquals(new String[0], (String[]) db.newQuery("SELECT object_name FROM user_objects WHERE object_name = '"
                + synonym.toUpperCase() + "'").execute(String1DProcessor.inst()));
        }
        finally
        {
            db.executeUpdate("drop table " + table);
        }
    }

    @Test
    void theItemAnalyzersRowsCarryTheirRunDate()
    {
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        db.useTransaction();
        try
        {
            // ItemAnalyzer's row: its run date YYYY-MM-DD-HH24.MI.SS in the format YYYY-MM-DD-HH24:MI:SS
            db.executeUpdate("INSERT INTO metadata_statistics values(to_date('2026-12-15-01.02.03','YYYY-MM-DD-HH24:MI:SS'),'OracleDialectTest',1,1,-1)");
            // The row's run date comes back through to_char in a second format with the time
            // intact: 01:02:03.
            assertArrayEquals(new String[] {"2026-12-15 01:02:03"}, (String[]) db.newQuery("SELECT to_char(run_date, 'YYYY-MM-DD HH24:MI:SS')"
                + " FROM metadata_statistics WHERE statistic_name = 'OracleDialectTest'").execute(String1DProcessor.inst()));
        }
        finally
        {
            db.rollback();
        }
    }

    @Test
    void theActivityOfAUserFilteredByADateIsThatOfTheDay()
    {
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        Calendar at = Calendar.getInstance();
        at.clear();
        // The first activity is at 23:30. Adding one hour below puts the second at 00:30 of the
        // following day.
        at.set(2001, Calendar.MARCH, 15, 23, 30);
        db.useTransaction();
        try
        {
            GenSecLogUseractivityTable.insert(db, new GenSecLogUseractivity(-100001, 1, 7101, at.getTime()));
            at.add(Calendar.HOUR, 1);
            GenSecLogUseractivityTable.insert(db, new GenSecLogUseractivity(-100001, 1, 7102, at.getTime()));
            String[][] rows = (String[][]) db.newQuery(SQLConstJava.getActivitiesInfoForUser("trigo_root", 1, "15-03-2001").toString())
                .execute(String2DProcessor.inst());
            // Only 7101 falls on the day asked for. The fourth column of each row holds that
            // value.
            assertEquals(List.of("7101"), Arrays.stream(rows).map(r -> r[3]).toList());
        }
        finally
        {
            db.rollback();
        }
    }

    @Test
    void theAncestorsOfACollectionsAttributesAreFoundByTheHierarchicalQueryOfABlock() throws Exception
    {
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        String name = "OracleDialectTest" + System.nanoTime();
        PrimarySpec spec = spec(ctx, name);
        spec.createAttributeDefinition("g", AttributeDefinition.Type.GROUPING.ordinal());
        spec.createAttributeDefinition("g/x", AttributeDefinition.Type.STRING.ordinal());
        spec.save();
        AttributeCollection collection = ctx.getAttributeCollectionManager().createAttributeCollection(name);
        collection.addAttribute(name + "/g/x");
        collection.save();
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        // The collection's attribute group row is found by the collection's name.
        int group = ((int[]) db.newQuery("SELECT atg_id FROM tctg_atg_attr_group WHERE atg_name = '" + name + "'").execute(Int1DProcessor.inst()))[0];
        // the collection's ancestor rows (N) made again, as AttrGroupDataGatherer.populateAgn does:
        // a PL/SQL block whose insert selects them with CONNECT BY over tctg_noh_node_hierarchy
        db.executeUpdate("DELETE FROM tctg_agn_attr_group_node WHERE agn_attr_group_id = " + group + " AND agn_included = 'N'");
        // The populate call passes the group, the flag N, 999999999 and the catalog manager's
        // current version.
        SQLConstJava.attrGroupPopulateAgn(group, "N", 999999999, AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion());
        String[][] nodes = (String[][]) db.newQuery("SELECT nod_name, agn_included FROM tctg_agn_attr_group_node, tctg_nod_node"
            + " WHERE agn_attr_group_id = " + group + " AND nod_id = agn_node_id AND nod_next_version_id = 999999999 ORDER BY nod_name")
            .execute(String2DProcessor.inst());
        // The spec's root node and g come back as N, the ancestors, and g/x as L. The rows are
        // sorted by node name.
        assertEquals(List.of(name + " N", "g N", "g/x L"), Arrays.stream(nodes).map(r -> r[0] + " " + r[1]).toList());
    }

    @Test
    void removingTheLastAttributeUnderAGroupingRemovesItsAncestorsFromTheCollection() throws Exception
    {
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        String name = "OracleDialectTest" + System.nanoTime();
        PrimarySpec spec = spec(ctx, name);
        spec.createAttributeDefinition("g", AttributeDefinition.Type.GROUPING.ordinal());
        spec.createAttributeDefinition("g/x", AttributeDefinition.Type.STRING.ordinal());
        spec.createAttributeDefinition("g/y", AttributeDefinition.Type.STRING.ordinal());
        spec.save();
        AttributeCollection collection = ctx.getAttributeCollectionManager().createAttributeCollection(name);
        collection.addAttribute(name + "/g/x");
        collection.addAttribute(name + "/g/y");
        collection.save();
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        int group = ((int[]) db.newQuery("SELECT atg_id FROM tctg_atg_attr_group WHERE atg_name = '" + name + "'").execute(Int1DProcessor.inst()))[0];
        // Unlike the earlier test, this query also requires agn_next_version_id = 999999999, so
        // rows ended by a removal drop out.
        String nodesQuery = "SELECT nod_name, agn_included FROM tctg_agn_attr_group_node, tctg_nod_node WHERE agn_attr_group_id = " + group
            + " AND agn_next_version_id = 999999999 AND nod_id = agn_node_id AND nod_next_version_id = 999999999 ORDER BY nod_name";
        // g keeps y, so g and the spec's root stay
        collection.removeAttribute(name + "/g/x");
        assertEquals(List.of(name + " N", "g N", "g/y L"),
            Arrays.stream((String[][]) db.newQuery(nodesQuery).execute(String2DProcessor.inst())).map(r -> r[0] + " " + r[1]).toList());
        // the last attribute under g gone, g and the root go with it
        collection.removeAttribute(name + "/g/y");
        // With g/x and g/y both gone, no row remains: g and the spec's root leave together with
        // the last attribute.
        assertEquals(List.of(), Arrays.stream((String[][]) db.newQuery(nodesQuery).execute(String2DProcessor.inst())).map(r -> r[0] + " " + r[1]).toList());
    }

    @Test
    void anAttributeSearchInALocaleKeepsTheAttributesWithoutOneByAnOuterJoinAfterAnAnsiJoin() throws Exception
    {
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        String name = "OracleDialectTest" + System.nanoTime();
        PrimarySpec spec = spec(ctx, name);
        spec.createAttributeDefinition("x", AttributeDefinition.Type.STRING.ordinal());
        spec.save();
        // FROM nod LEFT OUTER JOIN noa ... ON ..., noh, ..., noa nl WHERE ... nl.noa_node_id(+) = nod_id
        // x, not localized, is found in the locale en_US as in none
        List<List<String>> found = new ArrayList<List<String>>();
        for (String locales : new String[] {"<locales><locale>en_US</locale></locales>", ""})
        {
            // The selection names the spec and node x, includes non-localized attributes, and
            // takes en_US on the first pass and no locales on the second.
            AttributeSelection selection = new AttributeSelection("<selection type=\"attributeSearch\" filterIndexedOnly=\"false\"><specStr>" + name
                + "</specStr><nodeStr>x</nodeStr><include nonLocalized=\"true\"/>" + locales
                + "<specTypes isCatalog=\"true\" containerId=\"0\" filterSpecsApplicableToContainer=\"false\"/></selection>");
            found.add(Arrays.stream((String[]) ThreadResource.getResourceForCurrentThread().getDBContext()
                .newQuery(selection.getNodesQueryStr("nod_name", false)).execute(String1DProcessor.inst())).sorted().toList());
        }
        // x is found in both passes, with the locale and without one.
        assertEquals(List.of(List.of("x"), List.of("x")), found);
    }
}
