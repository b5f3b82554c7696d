package com.ibm.ccd.services.spell;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.plugins.SpellCheckPlugin;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * com.ibm.ccd.services.spell.SpellService passes the text and form data of
 * spell check requests to the configured spell checker vendor plugin, which
 * writes the spell check results to the response.
 */
public class SpellService extends HttpServlet {

    public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    private static Logger logger = Logger.getLogger(SpellService.class
            .getName());

    // servletContext is passed to the plugin when it returns the entry form
    private ServletContext servletContext = null;

    private static SpellCheckPlugin plugin = null;

    static {
        // Runs once when the class loads, before init, whether or not spell checking is enabled.
        // The vendor name is the lexicon argument, and this call also fills the static plugin
        // field.
        loadLexicons(Configuration.getValue("spell_check_vendor"));
    }

    /**
     * calls the loadSpellEngineOptions interface command for the spell checker
     * plug in.
     */
    private void loadSpellEngineOptions() {

        // Requires the static plugin field to be set already, by the static initializer or by
        // init.
        plugin.loadSpellEngineOptions();
    }

    /**
     * loads the spell checker vendor plugin
     * 
     * @param plugInStr
     *            the fully qualified classname of the spell checker vendor
     *            plugin.
     */
    private static SpellCheckPlugin getSpellCheckPlugin(String plugInStr) {

        try {
            // The class named by spell_check_vendor_class must have a public static no-argument
            // getInstance method returning a SpellCheckPlugin.
            Class c = Class.forName(plugInStr);
            Method method = c.getMethod("getInstance", (Class[]) null);
            // The null target works only because getInstance is static. Assigning the shared field
            // here replaces the plugin for every request.
            plugin = (SpellCheckPlugin) method.invoke(null, (Object[]) null);
        } catch (Exception e) {
            // Failure is only logged, so callers get whatever plugin was loaded before, which is
            // null if none was.
            logger.error(MessageUtils
                    .getErrorMessage(ResourceList.SERVICES_ERROR_COULD_NOT_GET_PLUGIN), e);
        }

        // Returns the shared static field, not a fresh local.
        return plugin;
    }

    public static List getLexiconList() {

        // Depends on the plugin loaded by the static initializer.
        return plugin.getLexiconList();

    }

    private static void loadLexicons(String vendorLex) {

        // This local shadows the static field but holds the same object, because
        // getSpellCheckPlugin returns that field.
        SpellCheckPlugin plugin = getSpellCheckPlugin(Configuration
                .getValue("spell_check_vendor_class"));

        if (plugin != null) {
            plugin.loadLexicons(vendorLex);
        }

    }

    // **********************************************
    // HttpServlet methods
    // **********************************************

    /**
     * Loads the servlet context and, when wintertree spell checking is
     * enabled, the spell checker plugin and its engine options.
     * 
     * @param config
     *            ServletConfig
     * @throws ServletException
     */
    @Override
    public void init(ServletConfig config) throws ServletException {

        // Must come first: getServletContext reads the config stored by the superclass.
        super.init(config);

        // Every failure here is logged and swallowed, so the servlet still starts even without a
        // working plugin.
        try {

            // load the service context
            servletContext = getServletContext();

            // load the custom spellchecker plugin
            if (Configuration.getValue("spell_check").equals("true")
                    && Configuration.getValue("spell_check_vendor").equals(
                            "wintertree")) {

                // Loads the plugin class a second time, replacing the instance set at class load.
                getSpellCheckPlugin(Configuration
                        .getValue("spell_check_vendor_class"));
                loadSpellEngineOptions();
            }

        } catch (Exception t) {
            logger.error(MessageUtils
                    .getErrorMessage(ResourceList.SERVICES_ERROR_FAILED_TO_LOAD_SPELLCHEKER_PROPERTIES), t);
        }
    }

    /**
     * Handles the HTTP <code>GET</code> method.
     * 
     * @param request
     *            servlet request
     * @param response
     *            servlet response
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws IOException {

        // GET and POST are handled identically.
        doPost(request, response);
    }

    /**
     * Handles the HTTP <code>POST</code> method.
     * 
     * @param request
     *            servlet request
     * @param response
     *            servlet response
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws IOException {

        try {

            // Paired with the unregister in the finally block, which runs on every path, including
            // the early return and thrown exceptions.
            FuzaoThread.registerJSP("SpellService");

            String action = request.getParameter("action");

            // A missing or empty action opens the entry form.
            if (action == null || action.equals("")) {
                // For any vendor other than wintertree, every recognised action writes nothing to
                // the response.
                if (Configuration.getValue("spell_check_vendor").equals(
                        "wintertree")) {
                    plugin.returnEntryForm(request, response, servletContext);
                }
                return;
            }

            // Actions match the button labels exactly, with case and spaces.
            if (action.equals("Check Spelling")) {
                if (Configuration.getValue("spell_check_vendor").equals(
                        "wintertree")) {
                    plugin.onCheckSpellingBtn(request, response);
                }
            }

            else if (action.equals("Submit")) {
                if (Configuration.getValue("spell_check_vendor").equals(
                        "wintertree")) {
                    plugin.onSubmitBtn(request, response);
                }
            }

            else if (action.equals("Ignore")) {
                if (Configuration.getValue("spell_check_vendor").equals(
                        "wintertree")) {
                    plugin.onIgnoreBtn(request, response);
                }
            }

            else if (action.equals("Ignore All")) {
                if (Configuration.getValue("spell_check_vendor").equals(
                        "wintertree")) {
                    plugin.onIgnoreAllBtn(request, response);
                }
            }

            else if (action.equals("Change")) {
                if (Configuration.getValue("spell_check_vendor").equals(
                        "wintertree")) {
                    plugin.onChangeBtn(request, response);
                }
            }

            else if (action.equals("Change All")) {
                if (Configuration.getValue("spell_check_vendor").equals(
                        "wintertree")) {
                    plugin.onChangeAllBtn(request, response);
                }
            }

            else if (action.equals("Stop Checking")) {
                if (Configuration.getValue("spell_check_vendor").equals(
                        "wintertree")) {
                    plugin.onStopCheckingBtn(request, response);
                }
            }

            else if (action.equals("Edit text")) {
                if (Configuration.getValue("spell_check_vendor").equals(
                        "wintertree")) {
                    plugin.returnEntryForm(request, response, servletContext);
                }
            }

            else if (action.equals("get_options")) {
                if (Configuration.getValue("spell_check_vendor").equals(
                        "wintertree")) {
                    plugin.getSpellingEngineOptions(request, response);
                }
            }

            else if (action.equals("Add to Dictionary")) {
                if (Configuration.getValue("spell_check_vendor").equals(
                        "wintertree")) {
                    // Nothing is written to the response for this action.
                    plugin.addWordToDictionary(request
                            .getParameter("lexicon_name"), request
                            .getParameter("textArea1"));
                }
            }

            else {
                // The raw request value is echoed here, so it is escaped before writing.
                returnErrorResponse(response, "Unknown action: " + action);
            }

        } finally {
            FuzaoThread.unregisterThread();
        }
    }

    /**
     * Writes an error message to the response.
     * 
     * @param response
     *            servlet response
     * @param msg
     *            the error message
     */
    private void returnErrorResponse(HttpServletResponse response, String msg)
            throws IOException {

        // Set the content-type of the response
        response.setContentType("text/xml");

        PrintWriter out = response.getWriter();
        out.println("<html><body><P>" + escapeMarkup(msg) + "</body></head>");
        // Closing the writer commits the response.
        out.close();
    }

    // escapes markup characters so request data cannot inject tags
    private static String escapeMarkup(String text) {
        // A null input gives null, not an empty string.
        if (text == null) {
            return null;
        }
        // Capacity is only a starting size; it grows as entities lengthen the text. For example,
        // a<b becomes a&lt;b, growing from 3 to 6 characters.
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            switch (ch) {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            case '\'': sb.append("&#39;"); break;
            default: sb.append(ch);
            }
        }
        return sb.toString();
    }
}
