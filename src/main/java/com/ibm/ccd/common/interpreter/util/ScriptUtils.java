package com.ibm.ccd.common.interpreter.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.common.ItemMergeSet;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Utility methods to support scripts.
 */
public class ScriptUtils {

    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
/**
 * Read params doc content and store each parameter into hmInputs HashMap, which is then
 * put into the context map under the inputs key.
 * @params sParamsDocPath : docstore path where the contents of params doc can be located.
 * @params hmContext : The context map where the inputs are stored.
 * @throws AustinException if an error occurs.
 */
 public static void readParamsDoc (String sParamsDocPath, HashMap<String,HashMap<String,Object>> hmContext) throws AustinException
 {
    // Does nothing when the path is null or empty, when no document exists at that path, or when
    // the spec id attribute resolves to Checks.SPEC_ID_DEFAULT_VALUE. In all of these cases
    // hmContext is left untouched.
    AustinContext ctx = AustinContext.getCurrentContext();
    // -----------------------------------------------------------
    // Retrieve params from the params document
    // -----------------------------------------------------------
    if ((null != sParamsDocPath) && (!"".equals(sParamsDocPath))) {
        IDoc docParams = ctx.getDocStoreMgr().get(sParamsDocPath, false);
        if (null != docParams) {
            // determine associated input spec
            int nInputSpecId = StringUtils.checkInt(docParams.getAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db), Checks.SPEC_ID_DEFAULT_VALUE);
            if (nInputSpecId != Checks.SPEC_ID_DEFAULT_VALUE) {
                String sSpecName = ctx.getCatalogMgr().getSpecNameById(nInputSpecId);
                // retrieve attributes from param doc and store them in hmInputs
                HashMap<String,String> hmAttrs = docParams.getAttributes();
                HashMap<String,Object> hmInputs = new HashMap<>();
                Iterator<String> i = hmAttrs.keySet().iterator();
                while (i.hasNext()) {
                    String sPath = i.next();
                    // Only attributes whose path starts with the spec name are taken. The spec
                    // name and the one character after it are cut off to form the input key, e.g.
                    // "MySpec/limit" becomes "limit".
                    if (sPath.indexOf(sSpecName) == 0) {
                        String sSubPath = sPath.substring(sSpecName.length()+1);
                        String sValue = hmAttrs.get(sPath);
                        // get node type from spec
                        ISpec obj_Spec = ctx.getCatalogMgr().getSpecById(nInputSpecId);
                        // The node is looked up by the full attribute path, not the shortened key.
                        // An attribute with no node in the spec is stored as a String.
                        INode node = obj_Spec.getINode(sPath);
                        BasicTypeEnum dataType = BasicTypeEnum.STRING_ENUM;
                        if (node != null) {
                            dataType = node.getBasicType();
                        }
                        // create params types based on data type:
                        try {
                            switch(dataType.num) {
                            case BasicTypeEnum.FLAG: // boolean
                                // Any text other than "true", ignoring case, becomes false, so a
                                // bad boolean value never throws here.
                                hmInputs.put(sSubPath, new Boolean(sValue));
                               break;
                            case BasicTypeEnum.INTEGER: // integer
                                // Non-numeric text throws NumberFormatException, which is turned
                                // below into an AustinException naming the attribute path. That
                                // aborts the whole read, and no inputs are stored.
                                hmInputs.put(sSubPath, new Integer(sValue));
                                break;
                            case BasicTypeEnum.NUMBER: // number
                                hmInputs.put(sSubPath, new Double(sValue));
                                break;
                            default:
                                hmInputs.put(sSubPath, sValue);
                            }
                        } catch (NumberFormatException e) {
                            String info  = sPath + ": " + e.toString();
                            throw new AustinException(info);
                        }

                    }
                }
                // Replaces any inputs map already in the context under this key.
                hmContext.put(ScriptContextEnum.INPUTS_ENUM.db, hmInputs);
            }
        }

    }
 }

    /**
      * gets a Script object from the ScriptCache unless it has been modified.
      * This will ensure that you dont unnecesarily compile a script everytime. If the script
      * has not changed, then the cached version will be reused.
      * @param sScriptPath : String representing the path of the document in the docstore that
      * is to be retrieved.
      * @return Script object which is in place in the ScriptCache
      * @throws AustinException If an error occurs while retrieving the script
      */
    public static Script getScript (String sScriptPath) throws AustinException
    {
            String this_function = "ScriptUtils::getScript";
            // Brackets the load with a perf-log iteration, and begin and end must use the same
            // label.
            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

            Script sc = Script.getScriptFromDocstore (null, sScriptPath, true);

            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
            return sc;
    }

    /**
     * This is used for unit testing the ScriptUtils
     */
    public static void main (String[] argv)
    {
        // printUsage exits the JVM, so the code below never runs with no arguments or with --help.
        if ((argv.length < 1) || ("--help".equals(argv[0]))) {
            printUsage(0);
        }

        HashMap<String,String> hmParameters = TestUtils.parseInputParameters(argv);
        String sCompanyCode = StringUtils.checkString(hmParameters.get("company_code"), "trigo");
        String sParamsDocPath = hmParameters.get("params_doc_path");
        String sOp = hmParameters.get("op");

        AustinContext ctx = AustinContext.getCurrentContext();
        // For employee security:
        ctx.getSecurityContext().setCompanyId(1);
        // set up transactional DBContext
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        // Commit happens only when the company code is known, while cleanUp runs on every path.
        // The finally block exits with status 0 even after an exception.
        try {
            boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
            if (! bSucc) {
                System.err.println("--- Unknown company code <" + sCompanyCode + ">");
            } else {
                if ("readParamsDoc".equals(sOp)) {
                    HashMap<String,HashMap<String,Object>> hmContext = new HashMap<>();
                    System.out.println("sParamsDocPath is [" + sParamsDocPath + "]");
                    readParamsDoc(sParamsDocPath, hmContext);
                    System.out.println("hmContext is [" + hmContext + "]");
                }

                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            System.exit(0);
        }
    }

    /**
     * Converts an AList into an OAHeap (used for cross time conversions). Internally, a HashMap
     * will be used.
     */
    public static HashMap buildHashMapFromSet (Set al)
    {
        // Keys are the strings "0".."n-1" in the set's iteration order. A null set yields an empty
        // map, not null.
        HashMap hmRes = new HashMap<>();
        if (null != al) {
            int j = 0;
            Iterator i = al.iterator();
            while (i.hasNext()) {
                    hmRes.put("" + (j++), i.next());
            }
        }
        return hmRes;
    }
    
    public static HashMap buildHashMapFromCollection (Collection al)
    {
        HashMap hmRes = new HashMap<>();
        if (null != al) {
            int j = 0;
            Iterator i = al.iterator();
            while (i.hasNext()) {
                    hmRes.put(""+(j++), i.next());
            }
        }
        return hmRes;
    }

    /**
     * Converts an ArrayList to an OAHeap (used for cross-time conversions). Internally a hashmap
     * will be used.
     * @param al : the array list
     * @return HashMap . Keys start at "0". Values are those of the List in same order.
     */
    public static HashMap buildHashMapFromArray (Collection<? extends Object> al) {
        // The map is sized to the collection up front. Keys are "0".."n-1" in iteration order,
        // e.g. [a, b] gives {"0"=a, "1"=b}.
        HashMap hmRes = (null != al ? new HashMap(al.size()) : new HashMap(0));
        
        if (null != al) {
            int i = 0;
            for (Object e : al) {
                hmRes.put("" + i++, e);
            }
        }
        
        return hmRes;
    }

    /**
     * Converts an array of validation errors as the one set in the script context
     * into a hashmap
     */
     public static HashMap buildHashMapFromArray (EntryValidationErrors errs)
     {
            // Keys follow the error iterator's order starting at "0". Null errors give an empty
            // map.
            HashMap hmRes = new HashMap ();
            
            if (null != errs) {
                    int i = 0;
                    for (Iterator iterator = errs.iterator(); iterator.hasNext();) {
                            Object obj = iterator.next();
                            hmRes.put("" + i, obj);
                            ++i;
                    }
            }

            return hmRes;
     }


    /**
     * Converts an array of objects to a hashmap.
     */
     public static HashMap buildHashMapFromArray (Object[] ao)
     {
            HashMap hmRes = new HashMap ();
            
            if (null != ao) {
                    for (int i = 0; i < ao.length; ++i) {
                            hmRes.put("" + i, ao[i]);
                    }
            }

            return hmRes;
     }

    /**
     * Converts an KEY/VALUE HashMap into an  object array of its values.
     * Keys are used as index alignment of object within array
     */
    public static Object[] buildArrayFromHashMap (HashMap hm)
    {
        // Looks up "0".."size-1" only, so {"0"=a, "2"=c} gives [a, null] and the value under "2"
        // is dropped. A null map returns null, unlike the list builders, which return an empty
        // list.
        Object[] aObjects = null;

        if (hm != null) {
            aObjects = new Object[hm.size()];
            for (int i = 0; i < aObjects.length; i++) {
                aObjects[i] = hm.get("" + i);
            }
        }
        return aObjects;
    }

     /**
     * Converts an KEY/VALUE HashMap into an  object array list of its values.
     */

    public static ArrayList buildArrayListFromHashMap (HashMap hm)
    {
        // Same index rule as buildArrayFromHashMap: missing keys add null entries, and keys at or
        // beyond size are skipped.
        ArrayList alObjects = new ArrayList();

        if (hm != null) {
            int size = hm.size();
            for (int i=0; i< size; i++) {
                alObjects.add(hm.get( "" + i ));
            }
        }
        return alObjects;
    }

    /**
     * template for a method that will take a
     * @param hm hashmap
     * and create a hashset out of its values
     * @return hashset
     */

    public static HashSet buildHashSetFromHashMap( HashMap hm )
    {
            // Duplicate values collapse to one element, and the map's order is not kept.
            HashSet hs = new HashSet();
            if (hm != null) {
                for( Iterator it=hm.values().iterator(); it.hasNext(); )
                    hs.add( it.next() );
            }
            return hs;
    }

    public static ArrayList buildArrayListFromArray(Object[] ao) {
        ArrayList al = new ArrayList();
        if (null != ao)
            for (int i = 0; i < ao.length; ++i)
                al.add(ao[i]);

        return al;
    }

    /**
     * Converts an KEY/VALUE HashMap into an array list of String values
     * @see buildArrayListFromHashMap
     */
    public static ArrayList buildStringArrayListFromHashMap (HashMap hm){

        ArrayList alStrings = new ArrayList();

        if (hm != null) {
            int size = hm.size();
            for (int i=0; i< size; i++) {
                // String concatenation turns a missing or null value into the text "null". For
                // example, {"0"=5} gives ["5"].
                alStrings.add ( "" + hm.get( "" + i ) );
            }
        }
        return alStrings;

    }

    public static Double getDouble(Object object) throws AustinException{
        // Only Integer and Double are accepted. Long, Float, null and any other type throw
        // AustinException.
        if (object instanceof Integer)
            return new Double(((Integer)object).intValue());
        if (object instanceof Double)
           return ((Double) object);
        else throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_OBJECT_TYPE,
                                                                                         new Object[] {object}));
    }

    /**
    * creates a PrintWriter that will append strings to the input StringBuffer.
    * @param buf destination StringBuffer
    * @param sname Label for the trace (typically, function name)
    * @param stitle Label for the trace (typically, file path)
    */
    public static PrintWriter getPrintWriter(StringBuffer buf,String sname, String stitle) {

        // The header is written only when both labels are non-null.
        if (sname != null && stitle != null) {
            buf.append("\n\n Script output for " + sname + " <b>[" + stitle +"]</b> \n");
            buf.append("----------------------------------------------------------\n");
        }

        // Autoflush is on, and flush and close do nothing, so the buffer stays usable after the
        // writer is closed.
        PrintWriter nw = new PrintWriter(new Writer() {

           public void close() throws IOException {

               // Nothing to do at this point.
           }

           public void flush() throws IOException {

               // Nothing to do at this point.

           }

           public void write(char[] cbuf)
                  throws IOException {
               write (cbuf, 0, cbuf.length);
           }

           public void write(char[] cbuf, int off, int len)
                  throws IOException {
               // Copies at most len characters starting at off and stops at the end of the array,
               // so an oversized len does not throw.
               for (int i = off; i < cbuf.length && i-off < len; i++){
                   char c = cbuf[i];
                   buf.append(c);
               }
           }
        }, true);
        return nw;
    }


    /**
     * Returns the string value for the constant represented by the classname and string enum name
     * Works well for finding the value of xxx_ENUM;
     * Does not work for xxx_NUM
     */

     public static String getStringValueForClassMember(String className, String memberName) throws Exception{
        // Names ending in "_ENUM" go through getEnumFromStringName, which adds the enums package
        // prefix, while other names need a fully qualified class name. getField finds public
        // fields only, and passing the Class as the instance works for static fields.
        if (memberName.endsWith("_ENUM"))
            return ScriptUtils.getEnumFromStringName(className,memberName).db;
        Class cls = Class.forName(className );
        Field field = cls.getField(memberName);
        return field.get(cls) + "";
    }

    /**
    * returns a wrapper around a HashMap that contains values identified by integers 0,..n. Its useful for treating it as a list since iteration
    * is supported.
    */
    public static Iterator iteratorForHashMap(final HashMap hashMap){
        // Walks the keys "0".."size-1". The size is re-read on every hasNext call, so changes to
        // the map during iteration, other than through remove, shift where the walk stops.
        return new Iterator() {
            private int m_counter = 0;
            private int m_removedCount = 0;
            private boolean m_removedLastObject = false;
            public void remove() {
                // remove is allowed once per next and deletes the key just returned. Calling it
                // before the first next, or twice in a row, throws IllegalStateException.
                if (m_counter > 0 && !m_removedLastObject) {
                    hashMap.remove("" + (m_counter-1));
                    m_removedLastObject = true;
                    m_removedCount++;
                }
                else throw new java.lang.IllegalStateException();

            }

            public boolean hasNext() {
                return m_counter < hashMap.size() + m_removedCount;
            }

            public Object next() {
                m_removedLastObject = false;
                return hashMap.get("" + (m_counter++));
            }
        };
    }

    public static com.ibm.ccd.common.enums.Enum getEnumFromStringName(String className, String memberName) throws Exception{
        String fullClassName = className;
        // A bare class name is qualified, e.g. "Foo" becomes "com.ibm.ccd.common.enums.gen.Foo".
        // Names already in that package are used as given. The member must be a public static
        // field holding an Enum.
        if (! className.startsWith("com.ibm.ccd.common.enums.gen."))
            fullClassName = "com.ibm.ccd.common.enums.gen." + fullClassName;

        Class cls = Class.forName(fullClassName );
        Field field = cls.getField(memberName);
        return (com.ibm.ccd.common.enums.Enum) field.get(cls);
    }

   /**
     * Initializes a key-value mapping whose keys are the values of the indexed keyset
     * map, each mapped to an empty string.
    */
    public static HashMap initializeKeyValueMapping (HashMap aKeyset)
    {
            if( null == aKeyset) return null;
            // LinkedHashMap keeps the keys in index order. Equal values in the keyset collapse
            // into one key, so the result can be smaller than the input.
            HashMap hmRes = new LinkedHashMap(aKeyset.size());
            for (int i=0; i<aKeyset.size(); i++) {
                //iterates to fill all keys and map them to default empty string value
                hmRes.put ( aKeyset.get ("" + i), "");
            }
            return hmRes;
    }

    /**
    * Checks if the added action is an icm or item, based on the context vars in the hmContext
    */
    public static boolean isInAggregation(Map hmContext)
    {
        // True only when the context holds a merge set that has a catalog. A missing merge set
        // counts as not aggregating.
        ItemMergeSet mergeSet = ((ItemMergeSet) hmContext.get(ScriptContextEnum.ITEM_MERGE_SET_ENUM.db));
        if (null != mergeSet && (null != mergeSet.getCatalog())) {
            return true;
        }
        else return false;
    }


    /**
     * Exits the JVM with the given code after printing the usage text.
     */
    public static void printUsage(int nReturnCode) {
        System.out.println("Usage:\n"+
                "-op=readParamsDoc -params_doc_path=xxx -company_code=yyy\n"+
                "--help");
        System.exit(nReturnCode);
    }

    /**
     * gets a Script object from the ScriptCache. No intelligent retrieval is done here to go fetch the file in the docstore.
     * Use {@link #getScript(String)} to get the retrieval under your control.
     * @return null if the script has not been fetched for this path before
     */
    public static Script getNonCompiledCachedScriptFromPath(String scriptPath) {
        // Never loads from the docstore, and returns null when the path has not been cached.
        return com.ibm.ccd.common.interpreter.engine.ScriptCache.getInstance().getNonCompiledCachedScriptFromPath(scriptPath);
    }

    /**
     * Builds a Script from the content of the docstore document at the given path.
     * @throws AustinException if the document cannot be retrieved
     */
    public static Script getScriptContent(String scriptPath) throws AustinException
    {
        Script sc = null;
        String this_function = "ScriptUtils::getScriptContent";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        AustinContext austinCtx = AustinContext.getCurrentContext();
        IDoc document = austinCtx.getDocStoreMgr().get(scriptPath, true);

        // A missing document raises an error naming the path instead of returning null.
        if (document == null)
        {
            throw new AustinException(AustinContext.getCurrentContext()
                                      .getErrorMessage(ResourceList.COMMON_ERROR_COULD_NOT_RETRIEVE_DOCUMENT, new Object[] {scriptPath}));
        }

        // Only the exact attribute value "true" turns on JSP-like mode.
        boolean jspMode = "true".equals(document.getAttribute(DocAttrsEnum.ATTR_JSPLIKE_ENUM.db));
        String sScriptContent = document.getContent();
        if (sScriptContent.contains("japi://")) {
            Reader in = new StringReader(sScriptContent);
            sc = ScriptCache.getInstance().buildScriptContent(in, jspMode, null, scriptPath);
        }
        else {
            sc = ScriptCache.getInstance().buildScript(sScriptContent, jspMode, null, scriptPath, true);
        }

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return sc;
    }
}
