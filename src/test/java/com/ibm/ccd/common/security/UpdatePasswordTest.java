/*
 * Runs UpdatePassword twice in a child JVM: once with -all=yes, and once with a company, a user
 * and a password. Every user's stored password is recorded first, and each is expected to end up
 * as EncryptionUtil.encrypt of the value stored before. The finally block writes the recorded
 * values back, so later tests log in as they did before.
 */
package com.ibm.ccd.common.security;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.util.EncryptionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** UpdatePassword as a user runs it: a JVM of its own, which it ends; the passwords are put back after. */
class UpdatePasswordTest
{
    static void run(String... args) throws Exception
    {
        // Uses the java of the running JVM, passes TOP and CCD_ETC_DIR from this JVM's properties,
        // and fixes the language and country to en and US.
        List<String> command = new ArrayList<String>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
            System.getProperty("java.class.path"), "-DTOP=" + System.getProperty("TOP"), "-DCCD_ETC_DIR=" + System.getProperty("CCD_ETC_DIR"),
            "-Duser.language=en", "-Duser.country=US", UpdatePassword.class.getName()));
        command.addAll(List.of(args));
        // inheritIO sends the child's output to the test's console; the child must exit with
        // status 0.
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }

    @Test
    void allEncryptsTheStoredPasswordOfEveryUserAndOneUserGetsAGivenOne() throws Exception
    {
        TestTop.use();
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        // The snapshot serves both as the expected input to encrypt and as the values to restore.
        GenSecScuUser[] before = GenSecScuUserTable.getAll(db);
        try
        {
            run("-all=yes");
            for (GenSecScuUser user : before)
                assertEquals(EncryptionUtil.encrypt(user.getPassword()), GenSecScuUserTable.getById(db, user.getUserId()).getPassword(), user.getUsername());
            run("-cmp_code=trigo", "-username=trigo_root", "-password=trigo");
            // The single-user form stores the encrypted form of the password it is given.
            assertEquals(EncryptionUtil.encrypt("trigo"), GenSecScuUserTable.getByUsername(db, "trigo_root").getPassword());
        }
        finally
        {
            AustinContext ctx = AustinContext.getCurrentContext();
            for (GenSecScuUser user : before)
            {
                ctx.getSecurityContext().getUserData(user.getUserId(), user.getCompanyId());
                // Each recorded value is written back as an already encrypted password, after
                // getUserData for the same user and company.
                ctx.getSecurityContext().resetEncryptedPasswordForUser(user.getUserId(), user.getPassword());
            }
        }
    }
}
