/*
 * Tests users, roles, logins and command-line tools against the first data of a database: company
 * trigo with the users trigo_root and Admin. newUser makes a trigo user with a unique name and the
 * given password, and commits it so that later logins, in this JVM or another one, can find it.
 * run starts a main in a JVM of its own with the test top and settings, and fails the test unless
 * the main exits with 0. useTop must run before the tests, since run reads top.
 */
package com.ibm.ccd.common.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.SecurityContext;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.search.clp.ConnectCmd;
import com.ibm.pim.context.PIMContextFactory;

/** Users, roles and tools on the first data of bin/db-setup: company trigo, trigo_root and Admin. */
class FirstDataTest
{
    /**
     * Set once by useTop; run passes it to child JVMs as TOP and uses it to locate their log4j2
     * configuration.
     */
    static File top;

    @BeforeAll
    static void useTop() throws Exception
    {
        top = TestTop.use();
    }

    /** A new user of company trigo, made by trigo_root, with no role */
    static String newUser(String password)
    {
        AustinContext ctx = AustinContext.getInitializedContext("trigo", "trigo_root");
        String name = "FirstDataTest" + System.nanoTime();
        // The user is made with no categories and no roles.
        GenSecScuUser user = SecurityUtils.createUserFast(name, null, "First", "Data", null, null, null, null, true, false,
            null, null, new ICategory[0], new String[0], true);
        ctx.getSecurityContext().resetPasswordForUser(user.getUserId(), password);
        // Committed so that logins, including those of a separate JVM, see the user and its
        // password.
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        return name;
    }

    /** Runs a main of the program in a JVM of its own, as from the command line */
    static String run(String... mainAndArgs) throws Exception
    {
        List<String> command = new ArrayList<>(Arrays.asList("java", "-cp", System.getProperty("java.class.path"),
            "-DTOP=" + top, "-DCCD_ETC_DIR=" + System.getProperty("CCD_ETC_DIR"),
            "-Dlog4j2.configurationFile=" + new File(top, "etc/default/log4j2.xml")));
        command.addAll(Arrays.asList(mainAndArgs));
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        // A non-zero exit code fails the test, with the child's output as the message.
        assertEquals(0, p.waitFor(), out);
        return out;
    }

    @Test
    void aNewUserLogsInAndGetsTheDefaultDateInputFormat() throws Exception
    {
        String name = newUser("secret");
        // Logging in makes the new user's context current, and the next line reads from that
        // context.
        PIMContextFactory.getContext(name, "secret", "trigo");
        assertEquals("MM/dd/yyyy HH:mm", AustinContext.getCurrentContext().getSecurityContext()
            .getUserSettingValue(UserSettingEnum.DATETIMEINPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE"));
    }

    @Test
    void updatePasswordResetsThePasswordOfAUser() throws Exception
    {
        String name = newUser("old");
        run("com.ibm.ccd.common.security.UpdatePassword", "-cmp_code=trigo", "-username=" + name, "-password=new");
        // After the tool has run in its own JVM, the new password logs in and the old one must
        // throw.
        PIMContextFactory.getContext(name, "new", "trigo");
        assertThrows(Exception.class, () -> PIMContextFactory.getContext(name, "old", "trigo"));
    }

    @Test
    void theToolsLogInAsAdminOfTheCompanyWithAdminAccess()
    {
        AustinContext ctx = AustinContext.getInitializedContext("trigo", "Admin");
        assertTrue(ctx.getSecurityContext().hasAccess(ObjectActionInfo.Admin__access));
    }

    @Test
    void deleteUserRoleTakesTheRoleFromTheUser()
    {
        String name = newUser("pw");
        AustinContext ctx = AustinContext.getInitializedContext("trigo", "trigo_root");
        int userId = SecurityUtils.getUserByName("trigo", name).getUserId();
        // The Admin role's id is looked up by its name within the company.
        int roleId = GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(), "Admin", ctx.getCompanyId()).getRoleId();
        SecurityContext security = (SecurityContext) ctx.getSecurityContext();
        security.insertRoleForUser(ctx.getCompanyId(), roleId, userId);
        security.deleteUserRole(userId, roleId);
        // The role is inserted and then deleted, so a null mapping shows that the delete removed
        // it.
        assertNull(GenSecUrmUserRoleMapTable.getByCompanyRoleUser(ThreadResource.getResourceForCurrentThread().getDBContext(), userId, ctx.getCompanyId(), roleId));
    }

    @Test
    void connectOfTheCommandLineChecksThePassword()
    {
        String name = newUser("secret");
        AustinContext before = AustinContext.getCurrentContext();
        // isTypeOf takes the command line and execute then runs it; a wrong password must throw
        // and leave the current context as it was.
        ConnectCmd.isTypeOf("connect to trigo user " + name + " using wrong");
        assertThrows(AustinException.class, () -> new ConnectCmd().execute(""));
        assertSame(before, AustinContext.getCurrentContext());
        ConnectCmd.isTypeOf("connect to trigo user " + name + " using secret");
        assertNotNull(new ConnectCmd().execute(""));
    }

    @Test
    void aUserWithoutTheRightToModifyUsersAddsNoLdapUser()
    {
        // The context is that of a new user with no role, so addLdapUser must throw.
        AustinContext ctx = AustinContext.getInitializedContext("trigo", newUser("pw"));
        String ldapName = "FirstDataTestLdap" + System.nanoTime();
        assertThrows(AustinException.class, () -> ctx.getSecurityContext().addLdapUser(ldapName, "cn=" + ldapName, "ldap://localhost", 0, 0));
        // No user row may exist for the LDAP name after the refusal.
        assertNull(GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ldapName, ctx.getCompanyId()));
    }

    @Test
    void versionsCompareByTheirParts()
    {
        // Compared part by part, 7 is above 6, so 7.0 is not before 6.5.0; 6.4.9 is before because
        // 4 is less than 5.
        assertFalse(SecurityUtils.isBefore("7.0", "6.5.0"));
        assertTrue(SecurityUtils.isBefore("6.4.9", "6.5.0"));
    }

    @Test
    void testDBFindsTheSchemaOfThisVersion() throws Exception
    {
        // TestDB runs in a JVM of its own and must report the schema as OK.
        assertTrue(run("com.ibm.ccd.common.db.TestDB").contains("Database Schema OK"));
    }
}
