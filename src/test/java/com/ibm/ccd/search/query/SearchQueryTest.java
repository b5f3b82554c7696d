/*
 * Checks two parts of search against the database that TestTop.use prepares, signed in as
 * trigo_root. The first test saves a spec, hierarchy and catalog with three items, then reads a
 * query-language search back through SearchResultSet. The second test builds SqlAttributeVisitor
 * objects on FromClause objects with and without a user-defined log. It then checks which table
 * name SqlTableType.ULE reports on each thread. Only the first test uses the shared context.
 */
package com.ibm.ccd.search.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.ast.FromClause;
import com.ibm.ccd.search.ast.visitors.SqlAttributeVisitor;
import com.ibm.ccd.search.sql.SqlTableType;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.search.SearchResultSet;
import com.ibm.pim.spec.PrimarySpec;

/** Searches of trigo_root, in the Admin role of bin/db-setup's first data, through the Java API. */
class SearchQueryTest
{
    /**
     * Set once in login and shared by every test of the class.
     */
    static Context ctx;

    @BeforeAll
    static void login() throws Exception
    {
        TestTop.use();
        ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
    }

    @Test
    void aQueryWithOrderByAndGroupByRunsInItsOrder() throws Exception
    {
        // The nanoTime suffix keeps the spec, hierarchy and catalog names unique across runs,
        // since each is saved and none is removed.
        String name = "SearchQueryTest" + System.nanoTime();
        PrimarySpec spec = TestTop.primarySpec(ctx, name, "id");
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, name);
        hierarchy.save();
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, name, hierarchy);
        catalog.save();
        // The keys are saved out of sort order, so the expected c, b, a can only come from the
        // query's order by and not from insertion order.
        for (String key : new String[] { "a", "c", "b" })
        {
            Item item = catalog.createItem();
            item.setPrimaryKey(key);
            assertTrue(item.save().getErrors().isEmpty());
        }
        // Each key is unique, so group by item.pk gives one row per item, and column 1 holds the
        // key.
        SearchResultSet found = ctx.createSearchQuery("select item.pk, count(item) from catalog('" + name
            + "') order by item.pk desc group by item.pk").execute();
        List<String> keys = new ArrayList<String>();
        while (found.next())
            keys.add(found.getString(1));
        assertEquals(List.of("c", "b", "a"), keys);
    }

    @Test
    void aUserDefinedLogTableHoldsForItsOwnSearchAlone() throws Exception
    {
        // The proxy answers getContainerType with the catalog type and returns null from every
        // other method.
        IContainer catalog = (IContainer) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IContainer.class },
            (proxy, method, args) -> method.getName().equals("getContainerType") ? ContainerTypeEnum.CATALOG_ENUM : null);
        // The two clauses are identical except that only withLog gets the log table below.
        FromClause withLog = new FromClause(FromClause.CATALOG, "C", null), withoutLog = new FromClause(FromClause.CATALOG, "C", null);
        withLog.setContainer(catalog);
        withoutLog.setContainer(catalog);
        UserDefinedLog log = new UserDefinedLog("L", 1, 0, "", false);
        log._containerLogTableName = "TCTG_ULE_USER_LOG_ENTRY_7";
        withLog.setUserDefinedLog(log);
        // The visitor is first built on another thread, and the assertion after the join needs the
        // type seen on this thread to stay "ule".
        Thread other = new Thread(() -> new SqlAttributeVisitor(withLog, false));
        other.start();
        other.join();
        assertEquals("ule", SqlTableType.ULE.getType());
        new SqlAttributeVisitor(withLog, false);
        // Building a visitor on this thread from a clause with a log makes ULE report that log's
        // table name.
        assertEquals("TCTG_ULE_USER_LOG_ENTRY_7", SqlTableType.ULE.getType());
        new SqlAttributeVisitor(withoutLog, false);
        // A later visitor without a log sets the name back to "ule", so the name follows the last
        // visitor built on the thread.
        assertEquals("ule", SqlTableType.ULE.getType());
    }
}
