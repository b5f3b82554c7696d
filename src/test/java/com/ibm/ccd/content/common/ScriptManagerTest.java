/*
 * Checks that ScriptManager gives every script type a folder of its own and that two known types
 * map to their DirectoriesEnum strings, also through the interpreter's ScriptManager. It also
 * checks that a type's string form starts with its message key.
 */
package com.ibm.ccd.content.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;

/** Each script type has its own folder, and its display name is its own message. */
class ScriptManagerTest
{
    @BeforeAll
    static void top() throws Exception
    {
        TestTop.use();
    }

    @Test
    void everyScriptTypeReadsItsOwnFolderAndName() throws Exception
    {
        Set<String> dirs = new HashSet<>();
        for (ScriptTypeEnum type : ScriptTypeEnum.getEnums())
            dirs.add(ScriptManager.getScriptDirectoryByType(type));
        // Collecting the folders into a set means any two types sharing a folder leave the set
        // smaller than the number of types.
        assertEquals(ScriptTypeEnum.getEnums().length, dirs.size());
        assertEquals(DirectoriesEnum.LOGIN_DIR_ENUM.str, ScriptManager.getScriptDirectoryByType(ScriptTypeEnum.LOGIN_ENUM));
        assertEquals(DirectoriesEnum.CMS_SCRIPTS_DIR_ENUM.str, ScriptManager.getScriptDirectoryByType(ScriptTypeEnum.CMS_SCRIPT_ENUM));
        assertEquals(DirectoriesEnum.LOGIN_DIR_ENUM.str,
            com.ibm.ccd.common.interpreter.util.ScriptManager.getScriptDirectoryByType(ScriptTypeEnum.LOGIN_ENUM));
        // Only the first space-separated token is compared, so whatever toString adds after the
        // key does not matter.
        assertEquals("SCRIPTTYPEENUM_ENUM_STR_LOGIN", ScriptTypeEnum.LOGIN_ENUM.toString().split(" ")[0]);
    }
}
