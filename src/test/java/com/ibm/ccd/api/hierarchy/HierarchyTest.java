package com.ibm.ccd.api.hierarchy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.pim.attribute.AttributeDefinitionProperty;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.spec.PrimarySpec;

class HierarchyTest
{
    @BeforeAll
    static void top() throws Exception
    {
        TestTop.use();
    }

    /** A hierarchy made through the Java API with the categories top and top/sub. */
    static Hierarchy topAndSub(String name) throws Exception
    {
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        PrimarySpec spec = TestTop.primarySpec(ctx, name, "id");
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, name);
        hierarchy.createCategory("", "/", "top", "1");
        hierarchy.createCategory("top", "/", "sub", "2");
        return hierarchy;
    }

    /** Parent paths are below the root: an empty one is the root itself. */
    @Test
    void categoriesAreMadeBelowTheRootAndBelowAParentPath() throws Exception
    {
        String name = "hier" + System.nanoTime();
        Hierarchy hierarchy = topAndSub(name);
        assertNotNull(hierarchy.getCategoryByPath(name + "/top", "/"));
        assertNotNull(hierarchy.getCategoryByPath(name + "/top/sub", "/"));
    }

    /** MigrateStringRelationshipToNumber loads the hierarchy of each category at that category's version, also after the hierarchy changed. */
    @Test
    void aHierarchyLoadsAtTheVersionOfItsRootCategory() throws Exception
    {
        Hierarchy hierarchy = topAndSub("hier" + System.nanoTime());
        hierarchy.setCustomParameter("changed", "yes");
        hierarchy.save();
        int id = ((PIMObject) hierarchy).getID();
        ICatalogMgr catalogs = AustinContext.getCurrentContext().getCatalogMgr();
        AbstractEntry root = (AbstractEntry) catalogs.getCategoryTreeById(id).getRootCategory();
        assertEquals(root.getId(), catalogs.getCategoryTreeByIdVersion(id, root.getRawVersionId()).getRootCategoryId());
    }

    /** The primary key is at most 3 long: a longer one fails validation and the category is refused. */
    @Test
    void aCategoryThatFailsValidationIsRefusedAndTheCategoriesAreThoseBelowTheRoot() throws Exception
    {
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        String name = "hier" + System.nanoTime();
        PrimarySpec spec = TestTop.primarySpec(ctx, name, "id");
        spec.getAttributeDefinition(name + "/id").createProperty(AttributeDefinitionProperty.Name.MAXLENGTH).setValue("3");
        spec.save();
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, name);
        hierarchy.save();
        hierarchy.createCategory("", "/", "top", "top");
        hierarchy.createCategory("top", "/", "sub", "sub");
        assertThrows(PIMInternalException.class, () -> hierarchy.createCategory("top", "/", "long", "long"));
        Set<String> keys = new TreeSet<String>();
        for (Category category : ctx.getHierarchyManager().getHierarchy(name).getCategories())
            keys.add(category.getPrimaryKey());
        assertEquals("[sub, top]", keys.toString());
    }
}
