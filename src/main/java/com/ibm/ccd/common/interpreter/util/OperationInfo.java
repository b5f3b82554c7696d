/*
 * Loads the script operation definitions from gen/script_operations.xml once, in the static
 * initializer, turning each prototype of each operation element into an OperationInfo and sorting
 * the results by target::name. Two static maps link each alias to an OperationInfo and each
 * implementation class name to its alias; the lookup methods consult them. The sorted array feeds
 * the listed name and prototype arrays, a JavaScript block of descriptions and parsed prototypes
 * cached per locale, and a description map built per user. The configuration flags
 * enable_location_data and enable_gds decide which operations are listed.
 */
package com.ibm.ccd.common.interpreter.util;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.interfaces.IUserSetting;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

public class OperationInfo {
    
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    /**
     * Splits the text of one prototype element into several prototypes. For example, a()`b()
     * yields two OperationInfo entries that share one alias.
     */
    public static final String SCRIPT_PROTOTYPE_SEPARATOR = "`";
    /**
     * Maps each alias to the OperationInfo built from that alias's last prototype token; filled by
     * loadOperationXML.
     */
    protected static HashMap    m_hmAliasToInfo = new HashMap();
    /**
     * Maps each implementation class name to its alias; if a class appears under two aliases, the
     * later one wins.
     */
    protected static HashMap    m_hmClassToAlias = new HashMap();
    private static Logger       ms_logger = Logger.getLogger(Script.class.getName());
    private static OperationInfo[]  ms_operations;
    /**
     * Maps a locale string from Locale.toString() to its generated script block; written only
     * inside the synchronized checkAndGenerateJavaScriptMap.
     */
    private static HashMap      m_hmObjectInfoJavascriptMap = new HashMap();
    private static String[] ms_scriptOperationNames;
    private static String[] ms_scriptOperationValues;
    /**
     * Counts prototypes that pass the list, location and component checks while loading, and sizes
     * the two listed arrays in the static initializer.
     */
    private static int opsCnt=0;
    /**
     * Read once at class load, so a later change to enable_gds does not affect isComponentEnabled.
     */
    private static boolean bIsGDSEnabled = "true".equals(Configuration.getValue("enable_gds", "false"));
    
    /**
     * Orders operations by target::name so that operations of one target sit together; those with
     * no target have keys starting with "::" and so sort ahead of targets that begin with a
     * letter.
     */
    public static Comparator qualifiedNameComparator = new Comparator() {
        public int compare(Object o1, Object o2) {
            OperationInfo op1 = (OperationInfo)o1;
            OperationInfo op2 = (OperationInfo)o2;
            return op1.getQualifiedName().compareTo(op2.getQualifiedName());
        }
        
        // Equality is identity, so this comparator equals only itself.
        public boolean equals(Object obj) {
            return obj == this;
        }
    };
    
    static {
        // load the script operations and build the sorted operation list
        try {
            String sOperationsXml = SvcUtils.findFileInEtc("gen/script_operations.xml");
            // Has to run before the arrays are sized, because it fills opsCnt and both alias maps
            // as it reads the file.
            List operationsList = loadOperationXML(sOperationsXml);

            ms_operations = new OperationInfo[operationsList.size()];
            operationsList.toArray(ms_operations);

            // Sorting happens before the copy below, so the listed names and prototypes come out
            // in qualified-name order.
            Arrays.sort(ms_operations, qualifiedNameComparator);

            ms_scriptOperationNames = new String[opsCnt];
            ms_scriptOperationValues = new String[opsCnt];

            boolean bEnableLocationData = !"false".equalsIgnoreCase(Configuration.getValue("enable_location_data", "true"));

            // j advances only for operations that are kept, which packs them at the front of both
            // arrays with matching indexes.
            int j=0;
            for (int i = 0; i < ms_operations.length; ++i) {
                if("true".equals(ms_operations[i].getList()) && (bEnableLocationData || !ms_operations[i].isLocation())) {
                    if (isComponentEnabled(ms_operations[i].getComponent())) {
                        String prototype = ms_operations[i].getPrototype();
                        ms_scriptOperationNames[j] = ms_operations[i].getQualifiedName();
                        ms_scriptOperationValues[j] = prototype;
                        j++;
                    }
                }
            }
            
        }
        catch(Exception e) {
            e.printStackTrace();
            ms_logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_READING_OPERATIONS_XML), e);
        }
    }

    /**
     * Only "pim" is always enabled, and "gds" follows enable_gds; for example, "gds" with
     * enable_gds unset gives false. A null component throws NullPointerException.
     */
    static boolean isComponentEnabled(String component) {
        if (component.equals("pim")) {
            return true;
        }
        if (component.equals("gds")) {
            return bIsGDSEnabled;
        }

        return false;
    }

    public static ArrayList loadOperationXML(String sOperationsXml) throws Exception {
        AustinReader readerOperations = new AustinReader(sOperationsXml);
        AustinNode root = new AustinNode(XMLUtils.read(readerOperations, false).getDocumentElement());
        AustinNode[] anOperations = root.getNodes("operation");


        ArrayList operationsList = new ArrayList(anOperations.length);

        boolean bEnableLocationData = !"false".equalsIgnoreCase(Configuration.getValue("enable_location_data", "true"));
        
        for (int i = 0; i < anOperations.length; i++) {
            String sAlias = anOperations[i].getValue("@name");
            String sImplementation = anOperations[i].getValue("@implementation");
            String sDesc =  anOperations[i].getValue("desc");
            String sList = anOperations[i].getValue("@list");
            String sCompilable = anOperations[i].getValue("@compilable");
            String sLocation = anOperations[i].getValue("@location");
            String sComponent = anOperations[i].getValue("@component");
            // One prototype element may carry several prototypes, joined by the backquote
            // separator.
            String multiplePrototypes = anOperations[i].getValue("prototype");
            StringTokenizer st = new StringTokenizer(multiplePrototypes,SCRIPT_PROTOTYPE_SEPARATOR);
            OperationInfo op = null;
            // Each token is trimmed, so "a() ` b()" gives the prototypes "a()" and "b()".
            while (st.hasMoreTokens()) {
                String aPrototype = st.nextToken().trim();
                op = new OperationInfo(sAlias, sImplementation, aPrototype, sDesc, sList, sCompilable, sLocation, sComponent);
                operationsList.add(op);
                if("true".equals(sList) && (bEnableLocationData || "false".equals(sLocation))) {
                    // if the ops is NOT a location or the system does want to show location data,
                    // then increment the ops count list
                    if (isComponentEnabled(sComponent)) {
                        ++opsCnt;
                    }
                }
            }

            // Only the last OperationInfo of the alias is stored. If the prototype yields no
            // tokens, op stays null, so the alias maps to null and is then treated as unknown.
            m_hmAliasToInfo.put(sAlias, op);
            m_hmClassToAlias.put(sImplementation, sAlias);
            try{
                // Loads the implementation class right away, which runs its static initializers; a
                // missing class is printed and loading goes on.
                Class.forName(sImplementation);
            }catch(ClassNotFoundException e){
                System.out.println(e);
            }
            
        }
        
        return operationsList;
    }

    /**
     * Returns the script block for the current context's locale, generating it first if that
     * locale has none cached yet.
     */
    public static String getMs_objectInfoJavascriptMap(){
        checkAndGenerateJavaScriptMap();
        AustinContext ctx = AustinContext.getCurrentContext();
        return (String) m_hmObjectInfoJavascriptMap.get(ctx.getLocaleContext().getLocale().toString());
    }


    private static synchronized void checkAndGenerateJavaScriptMap() {
        AustinContext ctx = AustinContext.getCurrentContext();
        
        // If the map is already initilalized for the locale, then return.
        if (m_hmObjectInfoJavascriptMap.containsKey(ctx.getLocaleContext().getLocale().toString())) {
            return;
        }

        StringBuffer operationsJavascript = new StringBuffer();
        
        try{
            operationsJavascript.append("<script language=\"JavaScript\">\n");
            operationsJavascript.append("   var mapper = new Object();\n");
            operationsJavascript.append("   var parsedPrototypes = new Object();\n");

            for (int i = 0; i < ms_operations.length; ++i) {
                if("true".equals(ms_operations[i].getList())) {
                    String prototype = ms_operations[i].getPrototype();
                    String localizedDesc = "";
                    // Only operations with a non-blank description get a message lookup; the
                    // others map to an empty description.
                    if (StringUtils.checkString(ms_operations[i].getDescription(), null, true) != null) {
                        String descMsg = com.ibm.ccd.common.generate.GenLocale.getScriptOperationDescMsg(ms_operations[i].getName());
                        
                        localizedDesc = ctx.getMessage(ResourceList.getId(descMsg));
                    }
                    // Both the key and the value pass through escapeForJS, so quotes or
                    // backslashes in a prototype cannot end the JavaScript string literal early.
                    operationsJavascript.append("mapper[\"" + StringUtils.escapeForJS(prototype) + "\"] = \"" + StringUtils.escapeForJS(localizedDesc) + "\";\n");
                    operationsJavascript.append("parsedPrototypes[\"" + StringUtils.escapeForJS(prototype) + "\"] = \"" + StringUtils.escapeForJS(ms_operations[i].getParsedPrototype()) + "\";\n");
                }
            }

            operationsJavascript.append("</script>\n");
        } catch (Exception e) {
            ms_logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERATING_JAVASCRIPT_MAP_FOR_SCRIPT_OPERATIONS), e);
        }

        // Whatever was appended is stored even when an exception stopped generation, so later
        // calls for this locale reuse that text instead of retrying.
        m_hmObjectInfoJavascriptMap.put(ctx.getLocaleContext().getLocale().toString(), operationsJavascript.toString());
    }



    /**
     * Builds a fresh map from each listed prototype to a two-element list holding the localized
     * description and the parsed prototype. Descriptions are resolved in the locale from the
     * current user's LOCALE setting, or else from the context's locales.
     */
    public static Map<String, List<String>> getScriptOperationDesc() {
        AustinContext ctx = AustinContext.getCurrentContext();
        
        int userid = ctx.getSecurityContext().getUserId();
        IUserSetting[] userSetting = ctx.getSecurityContext().directGetUserSettingSet(userid, "LOCALE");

        String localeString = ctx.getLocaleContext().getLocales().toString();
        // The first LOCALE setting of the user, when there is one, overrides the context locales.
        if (userSetting.length != 0)
            localeString = userSetting[0].getValue();

        Locale locale = LocaleUtils.getLocaleFromLocaleString(localeString);

        Map<String,List<String>> ms_scriptOperationDesc = new HashMap<String,List<String>>();
        for (int i = 0; i < ms_operations.length; ++i) {
            if("true".equals(ms_operations[i].getList())) {
                String prototype = ms_operations[i].getPrototype();
                String localizedDesc = "";
                String parsedPrototype = "";
                List<String> list = new ArrayList<String>();

                // Only described operations get an entry, and when two operations share a
                // prototype the later one in sorted order replaces the earlier.
                if (StringUtils.checkString(ms_operations[i].getDescription(), null, true) != null) {
                    String descMsg = com.ibm.ccd.common.generate.GenLocale.getScriptOperationDescMsg(ms_operations[i].getName());

                    localizedDesc = ctx.getMessageByIdAndLocale(ResourceList.getId(descMsg), locale);
                    parsedPrototype = ms_operations[i].getParsedPrototype();

                    list.add(localizedDesc);

                    list.add(parsedPrototype);

                    ms_scriptOperationDesc.put(prototype, list);
                }
            }
        }

        return ms_scriptOperationDesc;
    }
    
    /**
     * Looks up the runtime class name of the operation, so a subclass not registered under its own
     * name gives null.
     */
    public static String getAliasFromOperation(IOperation iop) {
        return (String)m_hmClassToAlias.get(iop.getClass().getName());
    }

    /**
     * An unknown alias, or one mapped to null, gives false.
     */
    public static boolean isOperationCompilable(String sAlias) {
        OperationInfo op = (OperationInfo)m_hmAliasToInfo.get(sAlias);
        return (op != null && op.isCompilable());
    }
    
    /**
     * Creates a new instance on each call through the no-argument constructor. An unknown alias
     * gives null, and any failure to load, create or cast the class is printed, after which null
     * is returned.
     */
    public static COperation getOperationFromAlias(String sAlias) throws AustinException {
        COperation cop = null;
        try {
            OperationInfo op = (OperationInfo)m_hmAliasToInfo.get(sAlias);
            if (null != op) {
                String sClassName = op.getImplementation();
                cop = (COperation)Class.forName(sClassName).newInstance();
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
        return cop;
    }
    
    public static String[] getScriptOperationNames() {
        return ms_scriptOperationNames;
    }

    public static String[] getScriptOperationValues() {
        return ms_scriptOperationValues;
    }

    /**
     * compilable and location have to be non-null, since both are compared with equals; any value
     * other than "true" reads as false.
     */
    private OperationInfo(String name, String implementation, String prototype, String description, String list, String compilable, String location, String component) {
        // Dollar signs become spaces, so "get$x" is stored as "get x".
        m_name =  name.replace('$', ' ');
        m_implementation = implementation;
        m_prototype = prototype;
        m_parsedPrototype = parsePrototype(prototype);
        m_description = description;
        m_target = parseTarget(prototype);
        m_list = list;
        m_compilable = compilable.equals("true");
        m_location = location.equals("true");
        m_component = component;
    }

    private String m_name;
    private String m_implementation;
    private String m_prototype;
    private String m_description;
    private String m_parsedPrototype;
    private String m_target;
    private String m_list;
    private boolean m_compilable;
    private boolean m_location;
    private String m_component;

    boolean m_isGDSEnabled;

    public String getComponent() {
        return m_component;
    }
    
    public String getTarget() {
        return m_target;
    }

    /**
     * For target Item and name getId this gives Item::getId; with no target it gives ::getId.
     */
    public String getQualifiedName() {
        return (getTarget() == null ? "" : getTarget()) + "::" + getName();
    }

    public String getName() {
        return m_name;
    }
    
    public java.lang.String getImplementation(){
        return m_implementation;
    }
    
    public java.lang.String getPrototype(){
        return m_prototype;
    }

    public java.lang.String getDescription(){
        return m_description;
    }
    
    public String getList() {
        return m_list;
    }
    
    public boolean isCompilable() {
        return m_compilable;
    }
    
    public boolean isLocation() {
        return m_location;
    }

    public String getParsedPrototype(){
        return m_parsedPrototype;
    }

    
    /**
     * Takes the second whitespace-separated token before the first "::". For example, "String
     * Item::getId()" yields Item, while null, "", "null" or text with no "::" yield null.
     */
    private static String parseTarget(String prototype) {
        if (prototype == null || prototype.equals("") || prototype.equals("null")) return null;
        
        int delimIndex = prototype.indexOf("::");
        if (delimIndex == -1) return null;    //not in the right format
        
        StringTokenizer st = new StringTokenizer(prototype.substring(0, delimIndex), " \t");
        try {
            // With fewer than two tokens before "::", nextToken throws and the method returns
            // null.
            st.nextToken();  // "script"
            return st.nextToken();  // target
        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Runs the prototype through the Lexer and Parser with "**" appended to the input, and returns
     * the parser's result. Blank or "null" input gives "", and any Throwable is logged as a
     * warning and also gives "".
     */
    private static String parsePrototype(String prototype){
		if (prototype == null || prototype.equals("") || prototype.equals("null")) return "";
		
		try {
			Reader in = new StringReader(prototype + "**");
			Lexer l = new Lexer(in);
			Parser p = new Parser(l);
		    p.parse();
		    return p.getResult();
		} catch(Throwable e){
            ms_logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_ERROR_PARSING_PROTOTYPE, new Object[] { prototype }));
            return "";
		}
    }
    
    /**
     * Prints the parsed form of the first command-line argument.
     */
    public static class UnitTest01 {
        public static void main(String[] argv) {
            System.out.println(parsePrototype(argv[0]));
        }
    }
    
    /**
     * Prints the target parsed from the first command-line argument, or null.
     */
    public static class UnitTest02 {
        public static void main(String[] argv) {
            System.out.println(parseTarget(argv[0]));
        }
    }
}
