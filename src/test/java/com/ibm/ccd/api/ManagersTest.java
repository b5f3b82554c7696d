/*
 * Logs in once as trigo_root and then drives the organization, attribute collection and docstore
 * managers, checking their results through fresh logins and lookups. Every test builds its names
 * from System.nanoTime(). Objects stay stored between tests and runs, so without this a name could
 * collide with an earlier one. All the tests share the static context that login() sets, so
 * login() must run before any of them.
 */
package com.ibm.ccd.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.common.exceptions.PIMAuthenticationException;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.organization.Organization;
import com.ibm.pim.spec.Spec;

/** Users, documents and attribute collections made through the Java API's managers, as trigo_root. */
class ManagersTest
{
    /**
     * Set once by login() and used by every test, which all act as trigo_root.
     */
    static Context ctx;

    @BeforeAll
    static void login() throws Exception
    {
        TestTop.use();
        ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
    }

    @Test
    void usersMadeWithOrWithoutDefaultPreferencesLogInWithTheirPasswordOnly() throws Exception
    {
        // A unique prefix for the spec, the hierarchy, the organization and both users.
        String n = "om" + System.nanoTime();
        Organization sales = ctx.getOrganizationManager().createOrganizationHierarchy(TestTop.primarySpec(ctx, n, "id"), n + "O")
            .createOrganization("", "/", "Sales");
        // Each pass makes one user: the last argument to createUser is set to true on the first
        // pass and false on the second, and both users must log in the same way.
        for (boolean defaults : new boolean[] { true, false })
        {
            ctx.getOrganizationManager().createUser(n + defaults, "pw" + defaults, "Ann", "Lee", true, "ann@localhost",
                List.of(ctx.getOrganizationManager().getRole("Admin")), sales, defaults);
            // Logging in as the new user with its own password must give a context whose current
            // user is that user.
            assertEquals(n + defaults, PIMContextFactory.getContext(n + defaults, "pw" + defaults, "trigo").getCurrentUser().getUserName());
            // The same user with a wrong password must be refused with PIMAuthenticationException,
            // not given a context.
            assertThrows(PIMAuthenticationException.class, () -> PIMContextFactory.getContext(n + defaults, "wrong", "trigo"));
        }
    }

    @Test
    void theCollectionsOfASpecAreThoseThatHoldItsAttributes()
    {
        String n = "ac" + System.nanoTime();
        Spec a = TestTop.primarySpec(ctx, n + "a", "id"), b = TestTop.primarySpec(ctx, n + "b", "id");
        for (Spec spec : List.of(a, b))
        {
            // Collection names are the spec name plus c: n+"ac" for spec a and n+"bc" for spec b.
            AttributeCollection collection = ctx.getAttributeCollectionManager().createAttributeCollection(spec.getName() + "c");
            collection.addSpec(spec);
            collection.save();
        }
        List<String> names = new ArrayList<String>();
        // Only names with this test's prefix are kept, so collections made by other tests or
        // earlier runs don't affect the result.
        for (AttributeCollection collection : ctx.getAttributeCollectionManager().getAttributeCollections(a))
            if (collection.getName().startsWith(n))
                names.add(collection.getName());
        // Only a's collection may be listed; b's collection, n+"bc", holds a different spec.
        assertEquals(List.of(n + "ac"), names);
    }

    @Test
    void aRefusedLoginLeavesTheThreadToTheEarlierUser() throws Exception
    {
        Context root = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        // The refused login must not replace the user of the context made just before it.
        assertThrows(PIMAuthenticationException.class, () -> PIMContextFactory.getContext("Admin", "wrong", "trigo"));
        assertEquals("trigo_root", root.getCurrentUser().getUserName());
    }

    @Test
    void aDocumentIsMadeOnceAndKeepsItsContentWhenMadeAgain()
    {
        String n = "/om" + System.nanoTime();
        for (String path : new String[] { n + "/a.txt", n + "/b.txt" })
        {
            // The first creation of a path stores the document; its content is then set to the
            // path itself, so each document's content is different.
            ctx.getDocstoreManager().createAndPersistDocument(path).setContent(path);
            // Creating the same path again must throw IllegalArgumentException rather than replace
            // the stored document.
            assertThrows(IllegalArgumentException.class, () -> ctx.getDocstoreManager().createAndPersistDocument(path));
            // Reading the document back must still give the content set before the refused second
            // creation.
            assertEquals(path, ctx.getDocstoreManager().getDocument(path).getContent());
        }
    }
}
