/*
 * Creates an app script in the docstore under the root user's context, commits it, and checks that
 * CustomPagesModuleServer.getScripts appends a script element with that name to the buffer. The
 * finally block deletes the script and commits the deletion, so it is removed even when the
 * assertion fails.
 */
package com.ibm.ccd.modules.common;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.content.common.ScriptManager;

/** The custom tools that the custom pages list for a user of the Admin role of bin/db-setup. */
class CustomPagesModuleServerTest
{
    @BeforeAll
    static void useTop() throws Exception
    {
        TestTop.use();
    }

    @Test
    void getScriptsListsTheCompanysCustomToolsToTheAdminRole()
    {
        AustinContext ctx = AustinContext.getInitializedContext("trigo", "trigo_root");
        // The nanoTime suffix gives each run its own name, so the contains check can only match
        // the script this run made.
        String name = "CustomPagesModuleServerTest" + System.nanoTime();
        String path = ScriptManager.getScriptPath(ScriptTypeEnum.TRIGO_APP_ENUM, name);
        ctx.getDocStoreMgr().create(path, false).setContent("out.writeln(\"tool\");");
        // Committed before the listing runs, so the new document is stored in the database and not
        // only in this thread's open transaction.
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        try
        {
            StringBuffer buf = new StringBuffer();
            CustomPagesModuleServer.getScripts(buf);
            assertTrue(buf.toString().contains(" name=\"" + name + "\"/>"), buf.toString());
        }
        finally
        {
            ctx.getDocStoreMgr().delete(path);
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
    }
}
