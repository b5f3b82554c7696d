/*
 * Starts one embedded Tomcat for the whole class, configured from the test top's server.xml, and
 * drives the web application over HTTP through a single shared HttpClient. The client's
 * CookieManager keeps the session cookie, so a login posted in one request holds for every later
 * request, across tests too. Several tests first build content in the same JVM through the Java
 * API, read its ids back, and then check the XML or HTML that servlets, JSPs and portlets answer
 * with for those ids. Two tests reach past HTTP: one writes into the server's own session, the
 * other plugs a widget directly with a proxied request. start must finish before any request is
 * sent, and stop unbinds the RMI name that start chose.
 */
package com.ibm.ccd.modules.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.generate.GenRpcResources;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.api.catalog.item.GenericItemImpl;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.docstore.DocstoreManager;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.organization.Organization;
import com.ibm.pim.organization.User;
import com.ibm.pim.organization.UserSetting;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.spec.SecondarySpec;
import com.ibm.pim.spec.Spec;
import com.ibm.pim.webservice.WebService;

import java.io.File;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.catalina.startup.Catalina;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The web application as bin/start appsvr runs it (server.xml, WEB-INF/web.xml; on a free port), on
 * the database of bin/db-setup, from a copy of public_html (deploying a web service rewrites its
 * WEB-INF/server-config.wsdd).
 */
class WebAppTest
{
    /**
     * Kept so stop can shut down the same instance, and so the session test can walk from it to
     * the web application's session manager.
     */
    static Catalina server;
    static String url;
    /**
     * Shared by all tests; its CookieManager stores JSESSIONID, so a login from an earlier request
     * or test still applies to the later ones.
     */
    static HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

    @BeforeAll
    static void start() throws Exception
    {
        // The directory TestTop.use returns is the root for the copied pages, the Tomcat base and
        // the server.xml read below.
        File top = TestTop.use();
        // beside bin/start's services: a name of its own in their RMI registry, a free port
        System.setProperty("svc_name", "WebAppTest_" + ProcessHandle.current().pid());
        // The walk lists a directory before its entries, so each directory is created before any
        // file is copied into it; REPLACE_EXISTING lets a rerun overwrite the copy an earlier run
        // left behind.
        Path html = new File("002_ccd/public_html").toPath(), copy = new File(top, "public_html").toPath();
        // The cast turns the stream's iterator method into an Iterable, so the walk can feed a
        // for-each loop.
        for (Path p : (Iterable<Path>) Files.walk(html)::iterator)
            if (Files.isDirectory(p))
                Files.createDirectories(copy.resolve(html.relativize(p).toString()));
            else
                Files.copy(p, copy.resolve(html.relativize(p).toString()), StandardCopyOption.REPLACE_EXISTING);
        // Port 0 asks the operating system for any free port; the real number is read back from
        // the connector once the server has started.
        System.setProperty("appsvr_port", "0");
        // Gives Tomcat its own base directory under the test top, where it writes its work and log
        // files.
        System.setProperty("catalina.base", new File(top, "logs/appsvr").getPath());
        server = new Catalina();
        server.setConfigFile(new File(top, "etc/default/server.xml").getPath());
        // No JVM shutdown hook; stop in the AfterAll method shuts the server down instead.
        server.setUseShutdownHook(false);
        // load parses server.xml and builds the server before start opens the connectors, so the
        // connector's local port is only known after start returns.
        server.load();
        server.start();
        // Takes the first connector of the first service as the HTTP one and reads the port it
        // actually bound.
        url = "http://localhost:" + server.getServer().findServices()[0].findConnectors()[0].getLocalPort();
        // Code that builds absolute links back to the product then points at this server and its
        // port.
        Configuration.setValue("product_center_url", url);
    }

    @AfterAll
    static void stop()
    {
        server.stop();
        // Removes the per-process name from the shared RMI registry, so no entry for this pid
        // remains once the class is done.
        RMIUtils.unbindLocalSvc(System.getProperty("svc_name"));
    }

    static String get(String path) throws Exception
    {
        // Returns the body whatever the status code, so an error page comes back as text rather
        // than as an exception.
        return browser.send(HttpRequest.newBuilder(URI.create(url + path)).build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    static String post(String path, String form) throws Exception
    {
        // Form posts go through the general helper, which also adds the SOAPAction header.
        return post(path, "application/x-www-form-urlencoded", form);
    }

    static String post(String path, String type, String body) throws Exception
    {
        // The empty quoted SOAPAction is sent with every post, so the same helper serves both the
        // form posts and the SOAP call.
        return browser.send(HttpRequest.newBuilder(URI.create(url + path)).header("Content-Type", type).header("SOAPAction", "\"\"")
            .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    @Test
    void loginRefusesAWrongPasswordThenKeepsTheUserForTheServlets() throws Exception
    {
        // the form of the start page posts where the login is
        String login = URI.create("/").resolve(get("/").replaceAll("(?s).*<form method=\"post\" action=\"([^\"]*)\".*", "$1")).getPath();
        // A wrong password must be refused before the right one is tried, so the later servlet
        // calls show that a good login is what carries through the cookie.
        assertTrue(post(login, "company_code=trigo&user_name=trigo_root&password=x").contains("Invalid company, user or password"));
        assertTrue(post("/utils/enterLogin.jsp", "company_code=trigo&user_name=trigo_root&password=trigo").contains("Logged in: trigo_root (trigo)"));
        // Lists the docstore root as the logged-in user; the scripts folder must be one of its
        // entries.
        assertTrue(post("/modules/DocStoreExplorer", "method=list&path=/").contains("<entry type=\"d\" name=\"scripts\"/>"));
        // the company's custom tools, if any
        String tools = post("/modules/rpcServlet", "__moduleName=CustomPagesModule&__methodName=getScripts").trim();
        // The repeated group allows zero or more script elements, so a company with no custom
        // tools passes as well; the answer is the assertion message.
        assertTrue(tools.matches("<\\?xml version=\"1.0\" encoding=\"UTF-8\"\\?>\n<response>(<script id=\"\\d+\" name=\"[^\"]+\"/>)*</response>"), tools);
    }

    @Test
    void spellCheckSuggestsACloseWordForAMisspeltOneAndChangeReplacesIt() throws Exception
    {
        // Check marks the misspelt word and offers a close word as the first choice in the
        // changeTo select.
        String page = post("/services/spell/SpellService", "action=Check+Spelling&textArea1=The+prodcut+is+ready");
        assertTrue(page.contains("<b id='word'>prodcut</b>") && page.contains("<select name='changeTo'>\n<option>product</option>"), page);
        // position is the 0-based offset of the word in the text: in "The prodcut is ready", T, h,
        // e and the space take offsets 0 to 3, so "prodcut" starts at 4.
        page = post("/services/spell/SpellService", "action=Change&textArea1=The+prodcut+is+ready&word=prodcut&position=4&changeTo=product");
        assertTrue(page.contains("Spelling check complete.") && page.contains(">The product is ready</textarea>"), page);
    }

    @Test
    void addToDictionaryWritesNoFileOutsideTheLexiconFolder() throws Exception
    {
        // The lexicon name climbs one folder up with ../, so a service that followed it would
        // write WebAppTest.txt beside the lexicon files instead of inside its own folder.
        post("/services/spell/SpellService", "action=Add+to+Dictionary&lexicon_name=../WebAppTest&textArea1=word");
        // deleteIfExists returns false only when no such file exists; when one does, it is removed
        // as well, so a failed run leaves nothing behind.
        assertFalse(Files.deleteIfExists(Path.of("002_ccd/etc/default/lexicons/WebAppTest.txt")));
    }

    @Test
    void aLoggedInUserDownloadsAFileOfTheCompanysCatalogFolderAndNothingElse() throws Exception
    {
        post("/utils/enterLogin.jsp", "company_code=trigo&user_name=trigo_root&password=trigo");
        // The company's catalog directory is found through the company id of the context for the
        // user who logs in, which is the directory the download page reads from.
        File file = new File(FileUtils.getDirOffSupplierBase(AustinContext.getInitializedContext("trigo", "trigo_root").getSecurityContext().getCompanyId(),
            DirectoriesEnum.CATALOG_DIR_ENUM.str), "WebAppTest.txt");
        Files.writeString(file.toPath(), "catalog file");
        try
        {
            // A file that exists comes back with its content, while a name with no file comes back
            // as an empty body.
            assertEquals("catalog file", get("/ccd_connectivity/file_download.jsp?file_name=WebAppTest.txt"));
            assertEquals("", get("/ccd_connectivity/file_download.jsp?file_name=WebAppTest-none.txt"));
        }
        finally
        {
            // Runs even when an assertion fails, so the catalog directory keeps no test file.
            file.delete();
        }
    }

    @Test
    void theDownloadPortletShowsItsViewAndAnswersItsActionsThroughTheExamplePortal() throws Exception
    {
        post("/utils/enterLogin.jsp", "company_code=trigo&user_name=trigo_root&password=trigo");
        // Command=DFSingle with a catalog name and comma-separated item ids opens the portlet's
        // download view for those items.
        String view = get("/portlets/download?Command=DFSingle&Catalog=WebAppTestCatalog&ItemID=1,2");
        assertTrue(view.contains("Download the selected item") && view.contains("Catalog: WebAppTestCatalog, items: 1,2"), view);
        view = post("/portlets/download", "action=GenExcel");
        // GenExcel with no attribute chosen must show the error and a cancel button rather than
        // start a download.
        assertTrue(view.contains("<p class=\"error\">Select at least one attribute to download.</p>") && view.contains("value=\"GenCancel\""), view);
        // GenCancel returns the portlet to its starting view.
        assertTrue(post("/portlets/download", "action=GenCancel").contains("Choose items of a catalog to download."));
    }

    @Test
    void theDownloadPortletShowsThatItCouldNotReadTheCatalogAndRequestsNoDownloadOfIt() throws Exception
    {
        post("/utils/enterLogin.jsp", "company_code=trigo&user_name=trigo_root&password=trigo");
        // For a catalog that does not exist, the view shows the catalog name as its error.
        String view = get("/portlets/download?Command=DFSingle&Catalog=WebAppTestNoCatalog&ItemID=1");
        assertTrue(view.contains("<p class=\"error\">WebAppTestNoCatalog</p>"), view);
        // A tag naming that catalog's attribute still yields no download request, only the
        // message.
        view = post("/portlets/download", "action=GenExcel&tag=WebAppTestNoCatalog/id");
        assertTrue(view.contains("The download could not be requested."), view);
    }

    @Test
    void theRpcClientStubsThatTheStartGeneratesAreServed() throws Exception
    {
        // Runs GenRpcResources in a child JVM with this JVM's java command, classpath, TOP and
        // CCD_ETC_DIR; inheritIO puts its output in the test log.
        Process gen = new ProcessBuilder(ProcessHandle.current().info().command().get(), "-cp", System.getProperty("java.class.path"),
            "-DTOP=" + Const.TOP, "-DCCD_ETC_DIR=" + Const.CCD_ETC_DIR, GenRpcResources.class.getName()).inheritIO().start();
        // Exit code 0 must be seen before the generated script is fetched, so the stub file is
        // complete when the server reads it.
        assertEquals(0, gen.waitFor());
        assertTrue(get("/js/gen/rpc/default.js").contains("CatalogExplorerStub.getCategories = function ("));
    }

    @Test
    void theImagesThatTheBuiltPagesNameAreServed() throws Exception
    {
        for (String page : new String[] {"/utils/buttons_list.jsp", "/js/catalogExplorer.jsp"})
        {
            // Matches absolute paths made of word characters and slashes that end in gif, png or
            // jpg, for example "/images/a.gif"; relative paths are not checked.
            Matcher image = Pattern.compile("/[\\w/]+\\.(gif|png|jpg)").matcher(get(page));
            while (image.find())
                assertEquals(200, browser.send(HttpRequest.newBuilder(URI.create(url + image.group())).build(), HttpResponse.BodyHandlers.discarding()).statusCode(), image.group());
        }
    }

    /** Content for the explorers, made through the Java API once and kept for later runs. */
    static void makeExplorerContent(Context ctx, String n) throws Exception
    {
        // A primary spec with a single string attribute, id, as its key, saved before the
        // hierarchy, catalog and organization hierarchy are made on it.
        PrimarySpec spec = (PrimarySpec) ctx.getSpecManager().createSpec(n, Spec.Type.PRIMARY_SPEC);
        spec.createAttributeDefinition("id", AttributeDefinition.Type.STRING.ordinal());
        spec.setPrimaryKey("id");
        spec.save();
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, n + "H");
        // An empty parent path puts Shoes at the top of the hierarchy, with "/" as the delimiter.
        Category shoes = hierarchy.createCategory("", "/", "Shoes");
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, n + "C", hierarchy);
        for (String id : new String[] {"boot", "sandal"})
        {
            Item item = catalog.createItem();
            // An attribute path is the spec name, a slash, then the attribute name.
            item.setAttributeValue(n + "/id", id);
            item.mapToCategory(shoes);
            item.save();
        }
        // The organization hierarchy is made on the same spec, with Sales at its top.
        Organization sales = ctx.getOrganizationManager().createOrganizationHierarchy(spec, n + "O").createOrganization("", "/", "Sales");
        // The user name is n in lower case, which the organization explorer test looks for under
        // Sales.
        User user = ctx.getOrganizationManager().createUser(n.toLowerCase(), "pw", "Ann", "Lee", true, "ann@localhost",
            List.of(ctx.getOrganizationManager().getRole("Admin")), sales, true);
        // the Java API reads workflows but makes none: the program's workflow manager makes it
        IWorkflow workflow = AustinContext.getCurrentContext().getWorkflowMgr().newWorkflow(n + "W", ContainerTypeEnum.CATALOG_ENUM);
        // One MODIFY step named Review, done by the user just made.
        IWorkflowStep review = workflow.addStep(WorkflowStepTypeEnum.MODIFY_ENUM, "Review");
        review.setPerformers(new ArrayList<>(List.of(new WorkflowPerformer(id(user), WorkflowPerformerTypeEnum.USER_ENUM))));
        // The initial step's SUCCESS exit leads to Review and Review's DONE exit leads to the
        // success step, so Review is the only step an item passes through.
        workflow.getInitialStep().addNextStep("SUCCESS", "Review", false);
        review.addNextStep("DONE", workflow.getSuccessStep().getName(), false);
        // Saves the workflow; the collaboration area below looks it up by name through the Java
        // API, so it has to be in the database first.
        workflow.toDB(0);
        // The collaboration area is made last, which is why the tests take its presence as a sign
        // that the rest of this content exists.
        ctx.getCollaborationAreaManager().createItemCollaborationArea(n + "CA", ctx.getWorkflowManager().getWorkflow(n + "W"), catalog).save();
    }

    @Test
    void theExplorersListTheCategoriesItemsUsersAndStepsOfContentMadeThroughTheJavaApi() throws Exception
    {
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        String n = "WebAppTestExplorers";
        // Made only when the collaboration area is missing, so later runs reuse the content of the
        // first one.
        if (ctx.getCollaborationAreaManager().getCollaborationArea(n + "CA") == null)
            makeExplorerContent(ctx, n);
        int hierarchy = id(ctx.getHierarchyManager().getHierarchy(n + "H")), orgs = id(ctx.getOrganizationManager().getOrganizationHierarchy(n + "O"));
        int area = id(ctx.getCollaborationAreaManager().getCollaborationArea(n + "CA"));

        post("/utils/enterLogin.jsp", "company_code=trigo&user_name=trigo_root&password=trigo");
        String tree = "&ctgId=" + id(ctx.getCatalogManager().getCatalog(n + "C")) + "&ctrId=" + hierarchy + "&selId=-1&verId=999999999";
        // catId is the hierarchy's root category, read through the internal catalog manager, so
        // the answer lists the top-level categories.
        String categories = post("/modules/rpcServlet", "__moduleName=CatalogExplorer&__methodName=getCategories&count=10&startIdx=0&catId="
            + AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(hierarchy).getRootCategoryId() + tree
            + "&getItmCount=true&onlyDisplayCategoryIfHasItemsUnderDescendants=false");
        // A count of 2 is boot and sandal, both mapped to Shoes.
        assertTrue(categories.contains("<display>Shoes</display><domain></domain><items count=\"2\">"), categories);
        // Pulls the id of the Shoes category out of the XML so the items under it can be asked
        // for.
        String shoes = categories.replaceAll("(?s).*<category id=\"(\\d+)\"[^>]*><pk>Shoes</pk>.*", "$1");
        String items = post("/modules/rpcServlet", "__moduleName=CatalogExplorer&__methodName=getItems&count=10&startIdx=0&catId=" + shoes + tree + "&getCatCount=true");
        assertTrue(items.contains("<items start=\"0\" count=\"2\">") && items.contains("<pk><![CDATA[boot]]></pk>") && items.contains("<pk><![CDATA[sandal]]></pk>"), items);
        assertTrue(get("/ccd_content/catalogExplorerServer.jsp?catalogType=CATALOG&doit=BROWSE_CATEGORY&catId=" + shoes + tree).contains("treeModel.newItem("));
        // ctgId=-1 because an organization hierarchy has no catalog.
        String org = "&ctgId=-1&ctrId=" + orgs + "&verId=999999999";
        String organizations = post("/modules/rpcServlet", "__moduleName=OrganizationExplorer&__methodName=getCategories&count=10&startIdx=0&catId="
            + AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(orgs).getRootCategoryId() + org
            + "&selId=-1&getItmCount=true&onlyDisplayCategoriesIfHasItemsUnderDescendants=false");
        assertTrue(organizations.contains("<display>Sales</display>"), organizations);
        // The user made with the content is the item listed under Sales, keyed by its lower-case
        // name.
        assertTrue(post("/modules/rpcServlet", "__moduleName=OrganizationExplorer&__methodName=getItems&count=10&startIdx=0&catId="
            + organizations.replaceAll("(?s).*<category id=\"(\\d+)\"[^>]*><pk>Sales</pk>.*", "$1") + org + "&getCatCount=true")
            .contains("<pk><![CDATA[" + n.toLowerCase() + "]]></pk>"));
        // moduleInit for the area's name answers with the workflow it was made on.
        assertTrue(post("/modules/rpcServlet", "__moduleName=ColAreaExplorer&__methodName=moduleInit&caName=" + n + "CA").contains(" name=\"" + n + "W\""));
        String steps = post("/modules/rpcServlet", "__moduleName=ColAreaExplorer&__methodName=listSteps&caId=" + area + "&start=0&cnt=10&getPerformerInfo=true");
        // cnt="1" counts only Review, the one step made in the workflow.
        assertTrue(steps.contains("<steps cnt=\"1\"><s t=\"MODIFY\"") && steps.contains(" n=\"Review\""), steps);
        // The greedy regex keeps the last i="..." of the step list, and with one listed step that
        // is Review's path id.
        assertTrue(post("/modules/rpcServlet", "__moduleName=ColAreaExplorer&__methodName=browseStep&caId=" + area + "&cntOnly=false&stepPathId="
            + steps.replaceAll("(?s).* i=\"(\\d+)\".*", "$1") + "&start=0&cnt=10&getStepMeta=true&stepName=Review").contains("<stepMeta exitValues=\"DONE\""));
    }

    /** A catalog whose items have data per location of a location hierarchy, made through the Java API once and kept. */
    static void makeLocationContent(Context ctx, String n) throws Exception
    {
        // The primary spec holds the key attribute id, and the secondary spec below holds qty for
        // the data per location.
        PrimarySpec spec = TestTop.primarySpec(ctx, n, "id");
        Spec stock = ctx.getSpecManager().createSpec(n + "Stock", Spec.Type.SECONDARY_SPEC);
        stock.createAttributeDefinition("qty", AttributeDefinition.Type.STRING.ordinal());
        stock.save();
        // The location hierarchy: North at the top, and Oslo under North.
        Hierarchy stores = ctx.getHierarchyManager().createHierarchy(spec, n + "L");
        Category north = stores.createCategory("", "/", "North");
        stores.createCategory("North", "/", "Oslo");
        // The catalog gets its own category hierarchy, separate from the location hierarchy set up
        // for it below.
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, n + "C", ctx.getHierarchyManager().createHierarchy(spec, n + "H"));
        // Gives each item a qty per location of the stores hierarchy, taken from the secondary
        // spec.
        catalog.addLocationDataConfiguration(stores, (SecondarySpec) stock);
        // the catalog's views show the location data's attributes
        AttributeCollection stockAttributes = ctx.getAttributeCollectionManager().createAttributeCollection(n + "Stock");
        stockAttributes.addSpec(stock);
        stockAttributes.save();
        catalog.setUserDefinedAttributeCollection(stockAttributes);
        catalog.save();
        Item item = catalog.createItem();
        item.setAttributeValue(n + "/id", "boot");
        // Makes boot available in North and, recursively, in Oslo beneath it.
        item.makeAvailableInLocationRecursively(north);
        item.save();
        // Uses the workflow the explorer content made, so that content must exist first; the call
        // waits until boot is checked out into the new area.
        ctx.getCollaborationAreaManager().createItemCollaborationArea(n + "CA", ctx.getWorkflowManager().getWorkflow("WebAppTestExplorersW"), catalog)
            .checkoutAndWaitForStatus(item);
        Organization sales = ctx.getOrganizationManager().createOrganizationHierarchy(spec, n + "O").createOrganization("", "/", "Sales");
        User user = ctx.getOrganizationManager().createUser(n.toLowerCase(), "pw", "Bo", "Lee", true, "bo@localhost",
            List.of(ctx.getOrganizationManager().getRole("Admin")), sales, true);
        // USE_DATA_ENTRY set to N gives this user the simplified single-edit screen that the test
        // drives.
        user.setUserSettingValue(UserSetting.USE_DATA_ENTRY, "N");
    }

    @Test
    void theEntryAndLocationExplorersShowAndChangeAnItemsLocationsInTheSimplifiedSingleEditUi() throws Exception
    {
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        String n = "WebAppTestLocations";
        // The location content uses the explorer content's workflow, so that content is made first
        // when missing.
        if (ctx.getCollaborationAreaManager().getCollaborationArea("WebAppTestExplorersCA") == null)
            makeExplorerContent(ctx, "WebAppTestExplorers");
        // The user is made near the end of makeLocationContent, so its presence is taken to mean
        // the content exists.
        if (ctx.getOrganizationManager().getUser(n.toLowerCase()) == null)
            makeLocationContent(ctx, n);
        Catalog catalog = ctx.getCatalogManager().getCatalog(n + "C");
        Hierarchy stores = ctx.getHierarchyManager().getHierarchy(n + "L");
        int item = id(catalog.getItemByPrimaryKey("boot")), north = id(stores.getCategoryByPrimaryKey("North")), oslo = id(stores.getCategoryByPrimaryKey("Oslo"));
        // the user's setting USE_DATA_ENTRY=N: the simplified single-edit screen, whose explorers take the item's id
        assertTrue(post("/utils/enterLogin.jsp", "company_code=trigo&user_name=" + n.toLowerCase() + "&password=pw").contains("Logged in: " + n.toLowerCase()));
        // widgetMoniker carries the item id, which is how the simplified screen's explorers name
        // the item they show.
        String rpc = "/modules/rpcServlet", at = "&ctgId=" + id(catalog) + "&ctrId=" + id(stores) + "&catId=" + north + "&isWfl=false&widgetMoniker=" + item;
        // The only node is qty, from the secondary spec set as the catalog's user-defined
        // attribute collection.
        assertTrue(post(rpc, "__moduleName=EntryExplorer&__methodName=browseNode&viewId=-1&tabName=&path=" + at)
            .contains("<nodes><n n=\"qty\" d=\"qty\" path=\"/" + n + "Stock/qty\"  t=\"STRING\" p=\"" + n + "Stock\"/></nodes>"));
        assertTrue(post(rpc, "__moduleName=EntryExplorer&__methodName=browseTo&viewId=-1&tabName=&path=/" + n + "Stock/qty" + at).contains(" s=\"true\"/>"));
        // The search string QT in capitals still finds qty, and the answer counts one match.
        assertTrue(post(rpc, "__moduleName=EntryExplorer&__methodName=attributeSearch&viewId=-1&searchStr=QT&start=0&cnt=10" + at)
            .contains("<nodes c=\"1\"><n t=\"\" s=\"" + n + "Stock\" p=\"qty\" d=\"/" + n + "Stock/qty\"/></nodes>"));
        assertTrue(post(rpc, "__moduleName=EntryExplorer&__methodName=setView&viewId=-1&ctgId=" + id(catalog)).contains("<response></response>"));

        // the item that the single-edit screen (a page the code does not hold) keeps in the session
        String sessionId = ((CookieManager) browser.cookieHandler().get()).getCookieStore().getCookies().stream()
            .filter(c -> c.getName().equals("JSESSIONID")).findFirst().get().getValue();
        // Goes from server to service, its engine, the first host and that host's first context,
        // the web application, then asks its manager for the session with that id.
        HttpSession session = ((org.apache.catalina.Context) server.getServer().findServices()[0].getContainer().findChildren()[0].findChildren()[0])
            .getManager().findSession(sessionId).getSession();
        // Puts the item, read by id through the internal catalog manager, where the single-edit
        // screen would keep it.
        session.setAttribute("ITEM_LOCATION_WIDGET_NAME", AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(id(catalog)).getItemById(item));
        String loc = "/modules/LocationExplorerServer?ctrId=" + id(stores), tree = "&ctgId=" + id(catalog) + "&ctrId=" + id(stores) + "&selId=-1&verId=999999999";
        assertTrue(post(loc, "context=s").contains("<results s=\"0\" c=\"0\" />"));
        // Oslo alone is made unavailable; lastCatId names the category that was acted on.
        assertTrue(post(loc, "doit=MAKE_UNAVAILABLE&catId=" + oslo + "&lastCatId=" + oslo).contains("<results success=\"t\"/>"));
        // The recursive command on North answers unavailable here, while Oslo is unavailable, and
        // available later, after Oslo is made available again.
        assertTrue(post(loc, "doit=MAKE_UNAVAILABLE_RECURSIVE&catId=" + north).contains("<results success=\"unavailable\" />"));
        String mapped = "/ccd_content/catalogExplorerServer.jsp?catalogType=MAPPED_ENTRY&doit=BROWSE_CATEGORY&catId=" + north + tree;
        // The mapped-entry browse under North still lists Oslo, now flagged as not available.
        assertTrue(get(mapped).contains("newCategory(" + oslo + ", 'Oslo'") && get(mapped).contains("category.isAvailable = false"));
        assertTrue(post(loc, "doit=MAKE_AVAILABLE&catId=" + oslo).contains("<results success=\"t\"/>"));
        assertTrue(post(loc, "doit=MAKE_UNAVAILABLE_RECURSIVE&catId=" + north).contains("<results success=\"available\" />"));
        assertTrue(get(mapped).contains("category.isAvailable = true"));
        // With recursive=true, a lastCatId of Oslo is reported as a descendant of North.
        assertTrue(post(loc, "doit=MAKE_UNAVAILABLE&recursive=true&catId=" + north + "&lastCatId=" + oslo).contains("<results success=\"t\" isDescendant=\"y\"/>"));
        ItemCollaborationArea area = (ItemCollaborationArea) ctx.getCollaborationAreaManager().getCollaborationArea(n + "CA");
        // Swaps the session item for the base item of the copy checked out in the area, so that
        // context=ca then reads the area's item.
        session.setAttribute("ITEM_LOCATION_WIDGET_NAME", ((GenericItemImpl) area.getCheckedOutItem("boot")).getBaseItem());
        assertTrue(post(loc, "context=ca&caId=" + id(area)).contains("<results s=\"0\" c=\"0\" />"));
    }

    @Test
    void theCategoryPathsOfAnItemComeWithTheDelimiterBetweenTheCategories() throws Exception
    {
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        // System.nanoTime makes every name new, so every run makes fresh objects and never finds
        // older ones.
        String n = "WebAppTestPaths" + System.nanoTime();
        PrimarySpec spec = TestTop.primarySpec(ctx, n, "id");
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, n + "H");
        // The hierarchy is saved before any category is made in it.
        hierarchy.save();
        hierarchy.createCategory("", "/", "Shoes");
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, n + "C", hierarchy);
        Item item = catalog.createItem();
        item.setPrimaryKey("boot");
        // Boots is made under Shoes, and the item is mapped to Boots only.
        item.mapToCategory(hierarchy.createCategory("Shoes", "/", "Boots"));
        item.save();
        post("/utils/enterLogin.jsp", "company_code=trigo&user_name=trigo_root&password=trigo");
        String paths = get("/ccd_content/catalogExplorerServer.jsp?catalogType=CATALOG&doit=GET_PATHS_FOR_ITEM&jsRef=node&itemId=" + id(item)
            + "&ctgId=" + id(catalog) + "&ctrId=" + id(hierarchy) + "&verId=999999999");
        // The expected path is the hierarchy name, then Shoes, then Boots, with the delimiter
        // character between each pair.
        assertTrue(paths.contains("var displayPaths = new Array('" + n + "H\uf8ffShoes\uf8ffBoots');"), paths);
    }

    @Test
    void aMacroRunnerOpenedForAnItemRunsTheScriptWhosePathFollowsTheItemKeyAndCloses() throws Exception
    {
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        // The script lives under the entry macro scripts folder, named after n.
        String n = "WebAppTestMacro" + System.nanoTime(), script = DirectoriesEnum.ENTRY_MACRO_SCRIPTS_DIR_ENUM.str + n;
        PrimarySpec spec = TestTop.primarySpec(ctx, n, "id", "title");
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, n + "H");
        hierarchy.save();
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, n + "C", hierarchy);
        Item item = catalog.createItem();
        item.setPrimaryKey("boot");
        item.save();
        // The macro sets the item's title attribute to "macro", which is checked after the run.
        ctx.getDocstoreManager().createAndPersistDocument(script).setContent("item.setEntryAttrib(\"" + n + "/title\", \"macro\");");
        AustinContext austin = AustinContext.getCurrentContext();
        // The item is saved in the session under n, the key the page receives as item_session_key.
        austin.getSessionContext().saveIntoSession(n, austin.getCatalogMgr().getCatalogById(id(catalog)).getItemById(id(item)));
        // the parameters in the order of the page's query: the item's session key, then the script
        Map<String, String> params = new LinkedHashMap<>();
        params.put("item_session_key", n);
        params.put("script_path", script);
        // The proxy answers the parameter methods from the ordered map and reports the renderer
        // page as the request URI; every other method returns null.
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {HttpServletRequest.class},
            (proxy, method, args) -> switch (method.getName())
            {
                case "getParameterNames" -> Collections.enumeration(params.keySet());
                case "getParameter" -> params.get(args[0]);
                case "getParameterValues" -> params.containsKey(args[0]) ? new String[] {params.get(args[0])} : null;
                case "getRequestURI" -> "/ccd_rendering/renderer.jsp";
                default -> null;
            });
        StringWriter page = new StringWriter();
        // Plugs the macro runner widget directly into the request and writes its output into the
        // StringWriter, with no HTTP round trip.
        austin.getRenderingMgr().getNewStandAloneWidget("content/MacroScriptRunner", n, 0).plug(request, page);
        // The page must close its popup and show no alert, which it would do on an error.
        assertTrue(page.toString().contains("xbClosePopup();") && !page.toString().contains("alert("), page.toString());
        // the item that the macro changed, left in the session for the single-edit screen
        IEntry changed = (IEntry) austin.getSessionContext().getFromSession("entry");
        // The title read back from the session entry shows that the script ran on that item.
        assertEquals("macro", changed.getEntryNode(n + "/title").getValue());
    }

    static int id(Object apiObject)
    {
        // Throws ClassCastException for any object that is not a PIMObject.
        return ((PIMObject) apiObject).getID();
    }

    @Test
    void rpcServletAnswersAnUnknownMethodOrABadArgumentWithTheGenericError() throws Exception
    {
        // getAll is not a method of the module, so the servlet answers with the generic error.
        assertTrue(post("/modules/rpcServlet", "__moduleName=CustomPagesModule&__methodName=getAll").contains("<error id=\"ModuleServerErrEnum.E_GENERIC\""));
        // ctgId "x" is no number, so the call fails on its argument and the answer is the same
        // generic error.
        assertTrue(post("/modules/rpcServlet", "__moduleName=CatalogExplorer&__methodName=deleteItem&ctgId=x&itemId=1").contains("<error id=\"ModuleServerErrEnum.E_GENERIC\""));
    }

    @Test
    void aScriptWebServiceDeploysThroughTheAdminServiceAndAnswersSoapCallsAndWsdlFetches() throws Exception
    {
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        DocstoreManager docs = ctx.getDocstoreManager();
        docs.createAndPersistDocument("/WebAppTest/Adder.wsdl").setContent("<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' name='WebAppTestAdder'/>");
        docs.createAndPersistDocument("/WebAppTest/Adder.wsdd").setContent("");
        // The script writes "sum " plus the first two SOAP parameters added together.
        docs.createAndPersistDocument("/WebAppTest/Adder.script").setContent("out.writeln(\"sum \" + (soapParams[\"0\"] + soapParams[\"1\"]));");
        WebService service = ctx.getWebServiceManager().createWebService("WebAppTestAdder", "WebAppTest", docs.getDocument("/WebAppTest/Adder.wsdl"),
            WebService.MessageStyle.RPC_ENCODED, docs.getDocument("/WebAppTest/Adder.wsdd"));
        service.setImplementationScript(docs.getDocument("/WebAppTest/Adder.script"));
        service.save();
        try
        {
            // Sends 2 and 5 as typed ints in an RPC-encoded envelope to the service's path.
            String answer = post("/services/WebAppTestAdder", "text/xml", "<e:Envelope xmlns:e='http://schemas.xmlsoap.org/soap/envelope/' "
                + "xmlns:d='http://www.w3.org/2001/XMLSchema' xmlns:i='http://www.w3.org/2001/XMLSchema-instance'><e:Body "
                + "e:encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'><add><a i:type='d:int'>2</a><b i:type='d:int'>5</b></add></e:Body></e:Envelope>");
            // "sum 7" shows the parameters arrive as numbers; joined as strings they would give
            // "sum 25".
            assertTrue(answer.contains("sum 7"), answer);
            // the WSDL, fetched by several at once
            List<CompletableFuture<HttpResponse<String>>> wsdls = new ArrayList<>();
            // Eight asynchronous fetches of the WSDL from the same client, all in flight at once.
            for (int i = 0; i < 8; i++)
                wsdls.add(browser.sendAsync(HttpRequest.newBuilder(URI.create(url + "/services/WebAppTestAdder?wsdl")).build(), HttpResponse.BodyHandlers.ofString()));
            for (CompletableFuture<HttpResponse<String>> wsdl : wsdls)
                assertTrue(wsdl.get().body().contains("<definitions name=\"WebAppTestAdder\""), wsdl.get().body());
            // the deploy wrote the settings again, with no path of this machine
            assertFalse(Files.readString(Path.of("target/test-top/public_html/WEB-INF/server-config.wsdd")).contains("value=\"/"));
        }
        finally
        {
            // Runs even when an assertion fails, removing the service and its three docstore
            // documents so the next run can make them again.
            service.delete();
            for (String name : new String[] {"wsdl", "wsdd", "script"})
                docs.getDocument("/WebAppTest/Adder." + name).delete();
        }
    }
}
