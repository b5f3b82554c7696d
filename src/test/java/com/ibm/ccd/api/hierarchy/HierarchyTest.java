package com.ibm.ccd.api.hierarchy;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.spec.PrimarySpec;

class HierarchyTest
{
    @BeforeAll
    static void top() throws Exception
    {
        TestTop.use();
    }

    /** An empty parent path is the root; a parent path begins with the root's name, as full paths do. */
    @Test
    void categoriesAreMadeBelowTheRootAndBelowAParentPath() throws Exception
    {
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        String name = "hier" + System.nanoTime();
        PrimarySpec spec = TestTop.primarySpec(ctx, name, "id");
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, name);
        hierarchy.createCategory("", "/", "top", "1");
        hierarchy.createCategory(name + "/top", "/", "sub", "2");
        assertNotNull(hierarchy.getCategoryByPath(name + "/top", "/"));
        assertNotNull(hierarchy.getCategoryByPath(name + "/top/sub", "/"));
    }
}
