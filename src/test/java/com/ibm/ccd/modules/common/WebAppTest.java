package com.ibm.ccd.modules.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ccd.TestTop;

import java.io.File;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.apache.catalina.startup.Catalina;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The web application as bin/start appsvr runs it (server.xml, WEB-INF/web.xml), on a free port and the database of bin/db-setup. */
class WebAppTest
{
    static Catalina server;
    static String url;
    static HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

    @BeforeAll
    static void start() throws Exception
    {
        File top = TestTop.use();
        System.setProperty("svc_name", "appsvr");
        System.setProperty("appsvr_port", "0");
        System.setProperty("catalina.base", new File(top, "logs/appsvr").getPath());
        server = new Catalina();
        server.setConfigFile(new File(top, "etc/default/server.xml").getPath());
        server.setUseShutdownHook(false);
        server.load();
        server.start();
        url = "http://localhost:" + server.getServer().findServices()[0].findConnectors()[0].getLocalPort();
    }

    @AfterAll
    static void stop()
    {
        server.stop();
    }

    static String post(String path, String form) throws Exception
    {
        return browser.send(HttpRequest.newBuilder(URI.create(url + path)).header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    @Test
    void loginRefusesAWrongPasswordThenKeepsTheUserForTheServlets() throws Exception
    {
        assertTrue(post("/utils/enterLogin.jsp", "company_code=trigo&user_name=trigo_root&password=x").contains("Invalid company, user or password"));
        assertTrue(post("/utils/enterLogin.jsp", "company_code=trigo&user_name=trigo_root&password=trigo").contains("Logged in: trigo_root (trigo)"));
        assertTrue(post("/modules/DocStoreExplorer", "method=list&path=/").contains("<entry type=\"d\" name=\"scripts\"/>"));
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<response></response>",
            post("/modules/rpcServlet", "__moduleName=CustomPagesModule&__methodName=getScripts").trim());
    }

    @Test
    void rpcServletAnswersAnUnknownMethodOrABadArgumentWithTheGenericError() throws Exception
    {
        assertTrue(post("/modules/rpcServlet", "__moduleName=CustomPagesModule&__methodName=getAll").contains("<error id=\"ModuleServerErrEnum.E_GENERIC\""));
        assertTrue(post("/modules/rpcServlet", "__moduleName=CatalogExplorer&__methodName=deleteItem&ctgId=x&itemId=1").contains("<error id=\"ModuleServerErrEnum.E_GENERIC\""));
    }
}
