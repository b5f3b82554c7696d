/*
 * Tests hierarchies and categories through the public Java API and the internal catalog manager.
 * The tests cover creating categories, loading a tree at a stored version, refusing a category
 * whose key breaks the spec's length rule, and rolling back by running the scheduled job on the
 * test thread. They also build a category-restriction query and count categories for a user with
 * limited permissions. Each test works on a hierarchy whose name ends in System.nanoTime, so its
 * categories never meet those of another test or run. The helpers topAndSub and below are shared
 * by several tests.
 */
package com.ibm.ccd.api.hierarchy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.common.VersionInfoImpl;
import com.ibm.ccd.api.job.JobImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.view.TrigoTreeView;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.search.parser.Parser;
import com.ibm.ccd.search.parser.SearchLexer;
import com.ibm.ccd.search.widgets.criteria.CategoryRestrictionSearchCriteria;
import com.ibm.pim.attribute.AttributeDefinitionProperty;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.OrganizationManager;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.organization.Role;
import com.ibm.pim.selection.StaticItemSelection;
import com.ibm.pim.spec.PrimarySpec;

class HierarchyTest
{
    /**
     * JUnit runs this static method once, before any test of the class, so every test gets its
     * context after TestTop.use has run.
     */
    @BeforeAll
    static void top() throws Exception
    {
        TestTop.use();
    }

    /** A hierarchy made through the Java API with the categories top and top/sub. */
    static Hierarchy topAndSub(String name) throws Exception
    {
        // The spec is keyed by the attribute id, so the fourth argument of each createCategory
        // call below becomes the category's primary key: "1" for top and "2" for sub.
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        PrimarySpec spec = TestTop.primarySpec(ctx, name, "id");
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, name);
        // An empty parent path puts top directly under the root. The next call names its parent by
        // the path "top", split on "/", so sub ends up at name/top/sub.
        hierarchy.createCategory("", "/", "top", "1");
        hierarchy.createCategory("top", "/", "sub", "2");
        return hierarchy;
    }

    /** Parent paths are below the root: an empty one is the root itself. */
    @Test
    void categoriesAreMadeBelowTheRootAndBelowAParentPath() throws Exception
    {
        // The nanoTime suffix gives each run its own hierarchy name, so getCategoryByPath cannot
        // find a category left by an earlier run.
        String name = "hier" + System.nanoTime();
        Hierarchy hierarchy = topAndSub(name);
        // Lookup paths start with the hierarchy's name, unlike the parent paths given to
        // createCategory, which start below the root.
        assertNotNull(hierarchy.getCategoryByPath(name + "/top", "/"));
        assertNotNull(hierarchy.getCategoryByPath(name + "/top/sub", "/"));
    }

    /** MigrateStringRelationshipToNumber loads the hierarchy of each category at that category's version, also after the hierarchy changed. */
    @Test
    void aHierarchyLoadsAtTheVersionOfItsRootCategory() throws Exception
    {
        Hierarchy hierarchy = topAndSub("hier" + System.nanoTime());
        // The hierarchy is changed and saved after its categories exist. The root category's
        // stored version therefore differs from the hierarchy's latest save, and that is the case
        // the lookup below has to handle.
        hierarchy.setCustomParameter("changed", "yes");
        hierarchy.save();
        // The cast to PIMObject gives the numeric id that the internal catalog manager takes.
        int id = ((PIMObject) hierarchy).getID();
        ICatalogMgr catalogs = AustinContext.getCurrentContext().getCatalogMgr();
        // AbstractEntry exposes the raw version id at which the root category was stored.
        AbstractEntry root = (AbstractEntry) catalogs.getCategoryTreeById(id).getRootCategory();
        // Loading the tree at the root's own version must give back a tree whose root id is that
        // of the current root.
        assertEquals(root.getId(), catalogs.getCategoryTreeByIdVersion(id, root.getRawVersionId()).getRootCategoryId());
    }

    /** The primary key is at most 3 long: a longer one fails validation and the category is refused. */
    @Test
    void aCategoryThatFailsValidationIsRefusedAndTheCategoriesAreThoseBelowTheRoot() throws Exception
    {
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        String name = "hier" + System.nanoTime();
        PrimarySpec spec = TestTop.primarySpec(ctx, name, "id");
        // MAXLENGTH 3 on the key attribute lets "top" and "sub" (3 characters each) through and
        // refuses "long" (4 characters). The spec is saved before the hierarchy is built on it.
        spec.getAttributeDefinition(name + "/id").createProperty(AttributeDefinitionProperty.Name.MAXLENGTH).setValue("3");
        spec.save();
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, name);
        hierarchy.save();
        hierarchy.createCategory("", "/", "top", "top");
        hierarchy.createCategory("top", "/", "sub", "sub");
        // The refusal surfaces as a thrown PIMInternalException, not as an error list or a return
        // value.
        assertThrows(PIMInternalException.class, () -> hierarchy.createCategory("top", "/", "long", "long"));
        // The TreeSet sorts the keys, so the final string comparison does not depend on the order
        // in which getCategories returns them.
        Set<String> keys = new TreeSet<String>();
        // The hierarchy is fetched again by name through the manager, rather than reusing the
        // object the categories were created on.
        for (Category category : ctx.getHierarchyManager().getHierarchy(name).getCategories())
            keys.add(category.getPrimaryKey());
        // Exactly two keys appear: the refused "long" left no category behind, and no other
        // category sits below the root.
        assertEquals("[sub, top]", keys.toString());
    }

    /** The primary key paths of the categories below a category of the hierarchy at a version, as the catalog explorer's page reads them. */
    static void below(ICategoryTree tree, int catId, int version, String path, Set<String> paths) throws Exception
    {
        // Element 0 of each node is parsed as the child's category id, and element 1 is its key.
        // The recursion stops wherever getNodesForCategoryTree returns no nodes for a category.
        for (String[] node : TrigoTreeView.getNodesForCategoryTree(tree, catId, null, version, false, null, true))
        {
            // The prefix carries the parent keys. Starting from the root with "" gives "C1";
            // descending with "C1/" gives "C1/C11".
            paths.add(path + node[1]);
            below(tree, Integer.parseInt(node[0]), version, path + node[1] + "/", paths);
        }
    }

    /** After a version C1 is renamed, C1/C11 saved twice, C2 deleted and C3 added: at the version and after its rollback by the scheduler's job the categories are those of the version. */
    @Test
    void aHierarchyLoadsAtAVersionAndItsRollbackBringsItsCategoriesBack() throws Exception
    {
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        String name = "hier" + System.nanoTime();
        // The spec has the key attribute id and a plain attribute text. Later saves change one or
        // the other.
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(TestTop.primarySpec(ctx, name, "id", "text"), name);
        hierarchy.createCategory("", "/", "C1", "C1");
        hierarchy.createCategory("", "/", "C2", "C2");
        hierarchy.createCategory("C1", "/", "C11", "C11");
        // The version "v" is taken once C1, C2 and C1/C11 exist, so its expected contents are [C1,
        // C1/C11, C2].
        VersionInfo version = hierarchy.createVersion("v");
        // Setting the key attribute to C1x renames C1's key. The later lookups use C11 and C2,
        // whose keys are unchanged.
        hierarchy.getCategoryByPrimaryKey("C1").setAttributeValue(name + "/id", "C1x");
        hierarchy.save();
        // C11 is saved twice, first with text a and then with b, so it has two changes after the
        // version.
        for (String text : new String[] {"a", "b"})
        {
            hierarchy.getCategoryByPrimaryKey("C11").setAttributeValue(name + "/text", text);
            hierarchy.save();
        }
        // After this delete and the create of C3, the live hierarchy holds C1x, C1x/C11 and C3,
        // none of which matches the version's key set.
        hierarchy.getCategoryByPrimaryKey("C2").delete();
        hierarchy.createCategory("", "/", "C3", "C3");
        // ver is the version's internal id and id is the hierarchy's. Both are read through
        // implementation casts, because the internal catalog manager takes these ids.
        int ver = ((VersionInfoImpl) version).getId(), id = ((PIMObject) hierarchy).getID();
        ICategoryTree tree = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeByIdVersion(id, ver);
        Set<String> paths = new TreeSet<String>();
        below(tree, tree.getRootCategoryId(), ver, "", paths);
        // The tree at the version shows the keys as they were then: C1 rather than C1x, C2 still
        // present and C3 absent.
        assertEquals("[C1, C1/C11, C2]", paths.toString());
        paths.clear();
        // getCategories at the version gives bare primary keys, so C11 appears without its C1/
        // prefix.
        for (Category category : ctx.getHierarchyManager().getHierarchy(name, version).getCategories())
            paths.add(category.getPrimaryKey());
        assertEquals("[C1, C11, C2]", paths.toString());
        // The rollback is only scheduled. The test looks up its Job by id and runs it itself
        // instead of waiting for a scheduler.
        Job job = Job.getById(((JobImpl) hierarchy.rollbackAsynchronous(version).getJob()).getID());
        HashMap<String, Object> params = new HashMap<String, Object>();
        // Each job parameter is held as a list. Only its first element is handed to execute as
        // that parameter's value.
        for (Object e : job.getParams().getAll().entrySet())
            params.put((String) ((Map.Entry) e).getKey(), ((ArrayList) ((Map.Entry) e).getValue()).get(0));
        ((IExecutable) Class.forName(job.getExecutableEnum().getNonLocalizedString()).newInstance()).execute(params);
        paths.clear();
        for (Category category : ctx.getHierarchyManager().getHierarchy(name).getCategories())
            paths.addAll(category.getFullPaths(false));
        // getFullPaths(false) gives paths such as C1/C11. After the rollback they match the
        // version view: C1x is back to C1, C2 has returned and C3 is gone.
        assertEquals("[C1, C1/C11, C2]", paths.toString());
    }

    /** The search of a hierarchy restricted by a mapped hierarchy, without subtrees and with no category chosen: the query parses. */
    @Test
    void aCategoryRestrictionWithoutSubtreesAndWithNoCategoryChosenGivesAQueryThatParses() throws Exception
    {
        String name = "hier" + System.nanoTime();
        ICategoryTree tree = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(((PIMObject) topAndSub(name)).getID());
        // The same tree is passed in both tree positions, for the restriction of a hierarchy by a
        // mapped hierarchy.
        CategoryRestrictionSearchCriteria criteria = new CategoryRestrictionSearchCriteria(tree, tree, false);
        criteria.setIncludeSubTree(false);
        // There is no assertion. The test passes when the parser accepts the criteria's query
        // placed after where in a category search of the hierarchy, and fails if it throws.
        new Parser(SearchLexer.newSearchLexer("select category from hierarchy('" + name + "') where " + criteria.getQuery())).parse();
    }

    /** A user who may view the catalog's items but not the hierarchy's nodes counts only the categories of his selections. */
    @Test
    void aUserWhoMayNotViewTheHierarchyCountsOnlyTheCategoriesOfHisSelections() throws Exception
    {
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        String n = "hier" + System.nanoTime();
        OrganizationManager organizations = ctx.getOrganizationManager();
        Role role = organizations.createRole(n, "");
        // The group grants exactly the two permissions listed. The role is tied to the group, and
        // the group is saved before it is attached to the hierarchy, catalog and selection.
        AccessControlGroup group = organizations.createAccessControlGroup(n, "", role,
            EnumSet.of(Permission.CATALOG_VIEW_ITEMS, Permission.SELECTION_MEMBERS_VIEW_HIERARCHY_NODES));
        group.save();
        PrimarySpec spec = TestTop.primarySpec(ctx, n, "id");
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, n);
        hierarchy.setAccessControlGroup(group);
        hierarchy.save();
        // The root has two categories, a and b, while the selection below holds only a. That is
        // why the count is 1 and not 2.
        hierarchy.createCategory("", "/", "a", "a");
        hierarchy.createCategory("", "/", "b", "b");
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, n, hierarchy);
        catalog.setAccessControlGroup(group);
        catalog.save();
        StaticItemSelection selection = ctx.getSelectionManager().createStaticItemSelection(catalog, hierarchy, n);
        selection.addCategory(hierarchy.getCategoryByPrimaryKey("a"));
        selection.setAccessControlGroup(group);
        selection.save();
        // The user gets the role that carries the group's permissions. The organization needed for
        // the user is made in an organization hierarchy on the same spec.
        organizations.createUser(n, "pw", "Ann", "Lee", true, "ann@localhost", List.of(role),
            organizations.createOrganizationHierarchy(spec, n + "O").createOrganization("", "/", "Sales"), true);
        // A context is opened as the new user before the catalog manager is read, so the count
        // below is taken with that user's context.
        PIMContextFactory.getContext(n, "pw", "trigo");
        ICatalogMgr catalogs = AustinContext.getCurrentContext().getCatalogMgr();
        ICategoryTree tree = catalogs.getCategoryTreeById(((PIMObject) hierarchy).getID());
        // The count starts from the tree's root at Const.MAX_VERSION and comes to 1, the single
        // category a of the selection.
        assertEquals(1, TrigoTreeView.getCatCountInCategory(tree, catalogs.getCatalogById(((PIMObject) catalog).getID()),
            tree.getRootCategoryId(), Const.MAX_VERSION, tree.getId(), null, false));
    }
}
