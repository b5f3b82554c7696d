/*
 * Imports catalog items from a CSV stream. run reads one line at a time through a CSV parser,
 * builds a new item from the line's fields and hands it to consumer threads through a bounded
 * queue for saving. Before reading, run fills the shared hmContext map with localized default
 * names, which replaceCSVDefaults substitutes for placeholder keys, and with a map from category
 * paths to categories built by getCategoryHashMap. Each field holds a name and a value separated
 * by '|'. The name, or for relationships the value, decides whether the field maps the item to a
 * category, makes it available in a location, sets a relationship, or sets an item or location
 * attribute. When reading stops, run puts an end marker, SaveEntry(true), on the queue.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.AutoIncDecOperation;
import com.ibm.ccd.common.interpreter.operation.BinaryOperation;
import com.ibm.ccd.common.interpreter.operation.ParseDelimOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenContainsOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenCreateJavaMethodOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenDisableContainerProcessingOptionsOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogCategoryTreesOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByPrimaryKeyOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryTreeNameOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgByNameOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgNameOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetEntryNodeOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetFullPathsOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeAttributeValueOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeFromEntryNodeOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetNodePathOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeSpecOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetRootEntryNodeOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetSequenceByNameOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetSequenceNextValueOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecNameOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetStringValueForClassMemberOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenIndexOfOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenLastIndexOfOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenMakeItemAvailableInLocationOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenMapCtgItemToCategoryOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenNewCSVParserOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenNewCtgItemOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenNewLocaleOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenParseDateOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenReplaceStringOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenRunJavaMethodOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenSetCtgItemRelationshipAttribOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenSetEntryAttribOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenSetEntryNodeValueOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenSetInheritingOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenSetItemLocationAttribOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenSetSequenceValueForMigrationOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenSizeOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenSplitLineOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenStartsWithOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenSubstringOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenThrowErrorOperation;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.parsing.Parser;
import com.ibm.ccd.common.script.ScriptAssertException;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISequence;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.envexpimp.common.RelationshipInfo;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.BufferedReader;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * All members are static, and the state of one import lives in the hmContext map passed to each
 * method. That map carries the 'in' reader, the 'out' writer, the catalog under 'ctg', and scratch
 * keys such as 'strvalue', 'lineNumber' and 'lineToken'. Two imports running at once each replace
 * the class-level queue reference, but each keeps its own local one.
 */
@SuppressWarnings({"all"})
public class CatalogContentImport {

  private static Logger logger = Logger.getLogger(CatalogContentImport.class.getName());

  // Assigned in run just before the consumer threads start. A run that returns early because
  // category caching failed leaves it as it was, and nothing in this class reads it back after the
  // assignment.
  public static BlockingQueue<SaveEntry> queue;
  /*
  * replaces the keys of msgMap in the input string with their values when the string contains "##"
  */
  @SuppressWarnings("unchecked")
public static Object replaceCSVDefaults(
    Map<String, Object> hmContext, 
    Object str, 
    Map<String, Object> msgMap
  )
        throws Exception {
    // if str is null or does not contain "##" then return it unchanged
    if (((str) != (null))
        && (((((Integer) GenIndexOfOperation.execute(
          (HashMap) hmContext, (String) str, "##")).intValue()) != ((
          int) ( -1))))) {
      // The "##" test is only a gate: once the string holds "##" anywhere, every entry of msgMap
      // is applied, whether or not its key contains "##". The keys are the CSV_DEFAULT_* strings
      // that run places in defaultMessageMap.
      Object key = null;
      Object value = null;
      Iterator itr=msgMap.entrySet().iterator();
      while(itr.hasNext())
      {
        Map.Entry en=(Map.Entry)itr.next();
        key=en.getKey();
        value=en.getValue();
        // Each replacement works on the output of the one before, in the map's iteration order.
        // With the HashMap built in run that order is not fixed, which matters only if one
        // replacement value contains another key.
        str = (String) GenReplaceStringOperation.execute(
            (HashMap) hmContext, (String) str, (String) key, (String) value);
      }
      return str;
    }
    return str;
  }

  /*
  @returns Map<String, ICategory> of category paths to categories, or null on error
  */
  @SuppressWarnings("unchecked")
  public static Object getCategoryHashMap(
      Map<String, Object> hmContext, 
      Object sDelimiter
    )
           throws Exception {
    // f holds the error message when any step fails. A non-null f makes the method write the error
    // to 'out' and return null instead of a partial map.
    Object f = null;
    Map<String, Object> hmPathsToCategories = null;
    try {
      // Keys are category paths joined with sDelimiter (run passes "~~~~~") plus each tree's own
      // name, and values are ICategory objects. The same map later resolves CATEGORY,
      // AVAILABLE_LOC and '@location' fields.
      hmPathsToCategories = new HashMap<String, Object>();
      // The catalog comes from GenGetCtgByNameOperation with null arguments, the same lookup run
      // stores under 'ctg'. Its category trees come back as a map whose values are the trees and
      // whose keys are not used.
      Object categoryTreeList = (HashMap) GenGetCatalogCategoryTreesOperation.execute(
          (HashMap) hmContext, 
          (ICatalog) GenGetCtgByNameOperation.execute(
          (HashMap) hmContext, null, 
          null));
      Object key = null;
      Object categoryTree = null;
      HashMap hm1 = (HashMap) categoryTreeList;
      Iterator itr1 = hm1.entrySet().iterator();
      while (itr1.hasNext()) {
        Map.Entry en1 = (Map.Entry) itr1.next();
        key = en1.getKey();
        categoryTree = en1.getValue();
        Object category_tree_name = (String) GenGetCategoryTreeNameOperation.execute(
            (HashMap) hmContext, (ICategoryTree) categoryTree);
        
        ((Writer) hmContext.get("out")).write("" 
        	+ "Caching category tree [" 
        	+ ((String) category_tree_name) 
        	+ "]" 
        	+ "\n");

        if (((categoryTree) != (null))) {
          Object catSet = null;
          Object catObj = null;

          // store the category tree's root category, looked up by the tree name as primary key
          catSet = GenGetCategorySetByPrimaryKeyOperation.execute(
              (HashMap) hmContext,
              (ICategoryTree) categoryTree, 
              (String) category_tree_name, 
              Boolean.TRUE);
          AustinContext ctx = ((AustinContext) (hmContext.get((ScriptContextEnum.CTX_ENUM.db))));
          ICategorySet categorySet = (ICategorySet) catSet;
          Iterator categories = categorySet.getIterator();
          try {
            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
                "Script::run::ForEachCategorySetElementOperation");
            // Only the first category of the set is stored, under the bare tree name, so a CSV
            // value naming just the tree maps to it. If the set is empty, the tree name gets no
            // entry.
            if ((categories.hasNext())) {
              catObj = (ICategory) categories.next();
                hmPathsToCategories.put("" 
                + category_tree_name, 
                  catObj);
            }
          } finally {
            // The finally pairs endIteration with the beginIteration above, so the perf log stays
            // balanced even when the lookup throws.
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
                "Script::run::ForEachCategorySetElementOperation");
          }
          // Second pass: each category of the tree, fetched with a null flag, adds one entry for
          // each of its full paths.
          Object categorySet1 = (ICategorySet) GenGetCategorySetOperation.execute(
              (HashMap) hmContext, 
              (ICategoryTree) categoryTree, 
              (Boolean) null);
          Object oCategory = null;
          ICategorySet categorySet11 = (ICategorySet) categorySet1;
          Iterator categories1 = categorySet11.getIterator();
          // The loop ends only through the break below. Because the break sits inside the try, the
          // finally still closes the iteration opened for that last, empty check.
          while (true) {
            try {
                ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
                    "Script::run::ForEachCategorySetElementOperation");
                if (!(categories1.hasNext())) {
                  break;
                }
                oCategory = (ICategory) categories1.next();

                // The full paths come back as a map whose values are path strings built with
                // sDelimiter. Only the values are used as keys of hmPathsToCategories.
                Object paths = (HashMap) GenGetFullPathsOperation.execute(
                    (HashMap) hmContext,
                    (ICategory) oCategory, 
                    (String) sDelimiter, 
                    Boolean.TRUE);
            
                key = null;
                Object path = null;
                HashMap hm2 = (HashMap) paths;
                Iterator itr2 = hm2.entrySet().iterator();
                while (itr2.hasNext()) {
                  Map.Entry en2 = (Map.Entry) itr2.next();
                  key = en2.getKey();
                  path = en2.getValue();
                    // A later category with the same path, or a path equal to a tree name stored
                    // above, replaces the earlier value without any message.
                    hmPathsToCategories.put("" 
                    + path, 
                      oCategory);
                }
            } finally {
              ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
                  "Script::run::ForEachCategorySetElementOperation");
            }
          }
        }
      }
    } catch (ScriptAssertException f_exception_sae) {
        // Script assertion failures reach the caller unchanged, so they are neither logged nor
        // turned into a null result here.
        throw f_exception_sae;
    } 
    catch (Throwable f_exception_te) {
      // unwrap invocation target exceptions to get the proper error message
      while ((f_exception_te) instanceof InvocationTargetException) {
        f_exception_te = ((InvocationTargetException) f_exception_te).getTargetException();
      }
      String sMessage = Logger.computeThrowableMessage("", f_exception_te);
      logger.error(MessageUtils.getErrorMessage(
            ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[]{sMessage}), f_exception_te);

      // if the message is null, use the exception name instead
      if (null == sMessage) {
        sMessage = (f_exception_te).getClass().getName();
      }
      f = sMessage;
    }
    // Any caught failure ends here: the message goes to 'out' and null is returned, which run
    // takes as a reason to stop before reading the CSV.
    if (((f) != (null))) {
      ((Writer) hmContext.get("out")).write("" 
          + BinaryOperation.execute(
        0, "ERROR building Categories from Hierarchies ", f) 
        + "\n");
      return null;
    }
    return hmPathsToCategories;
  }
  
  // Drives the whole import: it prepares defaults and the category map, starts the consumers, then
  // reads and queues one item per line. It always returns null. Failures caught at the outer level
  // are stored in hmContext under RUNTIME_EXCEPTION_ENUM rather than thrown. It returns once the
  // end marker is queued and does not wait for the consumers. A non-null relInfo collects
  // relationships whose related item does not exist yet.
  @SuppressWarnings("unchecked")
  public static Object run(Map<String, Object> hmContext, List<RelationshipInfo> relInfo)
    throws AustinException {
    try {
      // Maps each placeholder key to its localized name. replaceCSVDefaults applies it to
      // attribute names and to CATEGORY values.
      hmContext.put("defaultMessageMap", new HashMap<String, Object>());
      
      // The five CSV_DEFAULT_* strings are read by class and member name. They become the keys of
      // defaultMessageMap further down.
      hmContext.put("CSV_DEFAULT_LKT_HIERARCHY", GenGetStringValueForClassMemberOperation.execute(
          (HashMap) hmContext,
          "com.ibm.ccd.common.migration.to52.EnvImportExportHelper", 
          "CSV_DEFAULT_LKT_HIERARCHY"));
      hmContext.put("CSV_DEFAULT_SPEC", 
          GenGetStringValueForClassMemberOperation.execute(
        (HashMap) hmContext,
        "com.ibm.ccd.common.migration.to52.EnvImportExportHelper", 
        "CSV_DEFAULT_SPEC"));
      hmContext.put("CSV_DEFAULT_SPEC_ATTR_NAME", 
          GenGetStringValueForClassMemberOperation.execute(
        (HashMap) hmContext,
        "com.ibm.ccd.common.migration.to52.EnvImportExportHelper", 
        "CSV_DEFAULT_SPEC_ATTR_NAME"));
      hmContext.put("CSV_DEFAULT_SPEC_ATTR_PATH", 
          GenGetStringValueForClassMemberOperation.execute(
        (HashMap) hmContext,
        "com.ibm.ccd.common.migration.to52.EnvImportExportHelper", 
        "CSV_DEFAULT_SPEC_ATTR_PATH"));
      hmContext.put("CSV_DEFAULT_SPEC_ATTR_DISPLAYNAME", 
          GenGetStringValueForClassMemberOperation.execute(
        (HashMap) hmContext,
        "com.ibm.ccd.common.migration.to52.EnvImportExportHelper", 
        "CSV_DEFAULT_SPEC_ATTR_DISPLAYNAME"));


      // fetch the localized default names
      hmContext.put("getDefaultLocale", 
          GenCreateJavaMethodOperation.execute(
        (HashMap) hmContext,
        "com.ibm.ccd.common.context.common.LocaleContext", 
        "getDefaultLocale", null, 
        null, null, null, null, 
        null, null, null, null, 
        null));
      // getDefaultLocale is run with no target object and no arguments, so it is used as a static
      // method. Its result is the locale every getMessage call below passes.
      hmContext.put("defaultLocale", GenRunJavaMethodOperation.execute(
          (HashMap) hmContext, null, (Method) hmContext.get("getDefaultLocale"), 
          null, null, null, null, 
          null, null, null, null, 
          null, null));
      // getMessage is resolved with String and Locale parameters, matching the two arguments given
      // in each call below.
      hmContext.put("getMessage", 
          GenCreateJavaMethodOperation.execute(
        (HashMap) hmContext,
        "com.ibm.ccd.common.context.common.LocaleContext", 
        "getMessage", "java.lang.String", 
        "java.util.Locale", null, 
        null, null, null, null, 
        null, null, null));
      // 'strvalue' is scratch: it is overwritten before each of the five getMessage calls. Each
      // put of 'strvalue' must stay before its call, because the call reads the value back from
      // hmContext.
      hmContext.put("strvalue", 
        GenGetStringValueForClassMemberOperation.execute((HashMap) hmContext,"com.ibm.ccd.common.util.Const", 
          "DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME_INDEX"));
      // The localized name is stored under its own key, then added to defaultMessageMap under the
      // matching CSV_DEFAULT_* placeholder. The same pattern repeats for the spec and for its
      // name, path and display-name attributes.
      hmContext.put("DEFAULT_LKT_HIERARCHY", GenRunJavaMethodOperation.execute(
          (HashMap) hmContext, null, 
          (Method) hmContext.get("getMessage"), 
          hmContext.get("strvalue"), 
          hmContext.get("defaultLocale"), 
          null, null, null, null, 
          null, null, null, 
          null));

      ((HashMap) hmContext.get("defaultMessageMap")).put("" + hmContext.get("CSV_DEFAULT_LKT_HIERARCHY"),hmContext.get("DEFAULT_LKT_HIERARCHY"));
      
      hmContext.put("strvalue", 
        GenGetStringValueForClassMemberOperation.execute((HashMap) hmContext,"com.ibm.ccd.common.util.Const", 
          "DEFAULT_HIERARCHY_SPEC_NAME_INDEX"));
      hmContext.put("DEFAULT_SPEC", GenRunJavaMethodOperation.execute(
          (HashMap) hmContext, null, 
          (Method) hmContext.get("getMessage"), 
          hmContext.get("strvalue"), 
          hmContext.get("defaultLocale"), 
          null, null, null, null, 
          null, null, null, 
          null));

      ((HashMap) hmContext.get("defaultMessageMap")).put("" + hmContext.get("CSV_DEFAULT_SPEC"),hmContext.get("DEFAULT_SPEC"));
      
      
      hmContext.put("strvalue", 
        GenGetStringValueForClassMemberOperation.execute((HashMap) hmContext,"com.ibm.ccd.common.util.Const", 
          "DEFAULT_HIERARCHY_SPEC_PRIMARY_KEY_FIELD_NAME_INDEX"));
      hmContext.put("DEFAULT_SPEC_ATTR_NAME", GenRunJavaMethodOperation.execute(
          (HashMap) hmContext, null, 
          (Method) hmContext.get("getMessage"), 
          hmContext.get("strvalue"), 
          hmContext.get("defaultLocale"), 
          null, null, null, null, 
          null, null, null, 
          null));

      ((HashMap) hmContext.get("defaultMessageMap")).put("" + hmContext.get("CSV_DEFAULT_SPEC_ATTR_NAME"),hmContext.get("DEFAULT_SPEC_ATTR_NAME"));
      
      hmContext.put("strvalue", 
        GenGetStringValueForClassMemberOperation.execute((HashMap) hmContext,"com.ibm.ccd.common.util.Const", 
          "DEFAULT_HIERARCHY_SPEC_PATH_FIELD_NAME_INDEX"));
      hmContext.put("DEFAULT_SPEC_ATTR_PATH", GenRunJavaMethodOperation.execute(
          (HashMap) hmContext, null, 
          (Method) hmContext.get("getMessage"), 
          hmContext.get("strvalue"), 
          hmContext.get("defaultLocale"), 
          null, null, null, null, 
          null, null, null, 
          null));

      ((HashMap) hmContext.get("defaultMessageMap")).put("" + hmContext.get("CSV_DEFAULT_SPEC_ATTR_PATH"),hmContext.get("DEFAULT_SPEC_ATTR_PATH"));
      
      hmContext.put("strvalue", 
        GenGetStringValueForClassMemberOperation.execute((HashMap) hmContext,"com.ibm.ccd.common.util.Const", 
          "DEFAULT_HIERARCHY_SPEC_DISPLAY_NAME_FIELD_NAME_INDEX"));
      hmContext.put("DEFAULT_SPEC_ATTR_DISPLAYNAME", GenRunJavaMethodOperation.execute(
          (HashMap) hmContext, null, 
          (Method) hmContext.get("getMessage"), 
          hmContext.get("strvalue"), 
          hmContext.get("defaultLocale"), 
          null, null, null, null, 
          null, null, null, 
          null));

      ((HashMap) hmContext.get("defaultMessageMap")).put("" + hmContext.get("CSV_DEFAULT_SPEC_ATTR_DISPLAYNAME"),hmContext.get("DEFAULT_SPEC_ATTR_DISPLAYNAME"));
      

      hmContext.put((ScriptContextEnum.STACK_FRAMES_ENUM.db), 
        new ArrayList<Object>());
      // This delimiter joins path segments in hmPathsToCategories. CATEGORY, AVAILABLE_LOC and
      // '@location' values in the CSV must therefore use "~~~~~" between segments to be found.
      hmContext.put("delim", "~~~~~");
      hmContext.put("ctg", GenGetCtgByNameOperation.execute(
          (HashMap) hmContext, null, 
          null));
      // A single option, "ALL" under key "0", is passed so that processing options are disabled on
      // the catalog for this import.
      hmContext.put("processingOptions", 
        new HashMap<String, Object>());
      ((HashMap<String, Object>) ((HashMap) hmContext.get("processingOptions"))).put(
          "" + new Integer(0), 
          "ALL");
      GenDisableContainerProcessingOptionsOperation.execute(
          (HashMap) hmContext, 
          (IContainer) hmContext.get("ctg"), 
          (HashMap) hmContext.get("processingOptions"));
      // Built once per run. Every line looks up categories and locations in this map instead of
      // querying the catalog again.
      hmContext.put("hmPathsToCategories", 
        getCategoryHashMap(
        hmContext, hmContext.get("delim")));
      hmContext.put((ScriptContextEnum.ITEM_MERGE_SET_ENUM.db),null);

      // A failed cache build returns here, before any queue or thread exists, so no end marker is
      // needed on this path.
      if (((hmContext.get("hmPathsToCategories")) == (null))) {
        return null;
      }
      // The parser reads from the 'in' reader. Each GenSplitLineOperation call below yields one
      // line's fields, or null, which the loop treats as end of input.
      hmContext.put("my_parser", 
        GenNewCSVParserOperation.execute(
        (HashMap) hmContext, 
        (BufferedReader) hmContext.get("in")));
      // bDone, lineNumber and lineToken are kept in hmContext so the error text built after a
      // failed line can say where reading stopped. lineNumber counts parsed lines from 1.
      hmContext.put("bDone", Boolean.FALSE);
      hmContext.put("lineNumber", new Integer(0));
      hmContext.put("lineToken", "");
      int queueSize = Configuration.getIntValue("queue_size_for_catalog_content_import", 1000);
      // Bounded hand-off between this reader and the consumer threads. Its capacity limits how
      // many built items can wait unsaved (default 1000). The field is static, so each run
      // replaces the queue this class refers to; this run and its consumers keep their own reference.
      BlockingQueue<SaveEntry> queue = new ArrayBlockingQueue<SaveEntry>(queueSize);
      CatalogContentImport.queue = queue;
      // The consumer count defaults to 2 and is clamped: 0 or a negative value becomes 2, and
      // anything over 20 becomes 20. A setting of 50 therefore starts 20 threads.
      int threadCount = Configuration.getIntValue("number_of_consumer_threads_for_catalog_content_import", 2);
      if (threadCount <= 0) threadCount = 2;
      if (threadCount > 20) threadCount = 20;
      for (int i = 0; i < threadCount; i++) {
        String threadName = "csc" + i;
        // Each consumer gets a name csc0, csc1 and so on, the same hmContext map, and this run's
        // local queue. The threads are started here but never joined.
        ContentSaveConsumer csc = new ContentSaveConsumer(threadName, hmContext, queue);
        new Thread(csc).start();
      }
      while (!((Boolean) hmContext.get("bDone"))) {
        // f collects the fatal message for this pass. When it is set, an end marker is queued and
        // the error is raised again.
        Object f = null;
        try {
          Object item = null;
          Object escapeCounter = null;
          // attrs maps "0", "1" and so on to the line's CSV fields, and each field describes one
          // attribute.
          Object attrs = GenSplitLineOperation.execute(
            (HashMap) hmContext, 
            (Parser) hmContext.get("my_parser"));
        
          hmContext.put("bDone", 
            new Boolean((((attrs) == (null)) ? true : false)));
          if (!((Boolean) hmContext.get("bDone"))) {
            // g holds the message of a failure while building or queuing this line's item.
            Object g = null;
            try {
              hmContext.put("lineNumber", 
                new Integer(((Integer) hmContext.get("lineNumber")).intValue() 
                + 1));
              // A fresh item is created for each line, and all of the line's fields are applied to
              // it before it is queued.
              item = GenNewCtgItemOperation.execute(
                (HashMap) hmContext, null, null, null, null);
            
              // The field count is evaluated again on every pass. i is an Integer, and each field
              // is fetched with the string form of i as key.
              for (Object i = new Integer(0); 
                ((((Integer) i).intValue()) 
                < (((Integer) GenSizeOperation.execute(
                (HashMap) hmContext, 
                attrs)).intValue()) ? true : false); 
                i = AutoIncDecOperation.incDecNumber(i, true)) {
              
                // A field splits on '|' into the name, the value and any further parts. For
                // example, "Spec/color|red" gives the name Spec/color and the value red.
                Object attr_name_value = ParseDelimOperation.getFields(
                  (String) ((HashMap) attrs).get("" + i), "|");
              
                // Placeholder keys in the name are replaced, so names written with the
                // CSV_DEFAULT_* placeholders resolve to the localized default spec and attribute
                // names.
                Object attr_name = replaceCSVDefaults(
                  hmContext, 
                  ((HashMap) attr_name_value).get("" + new Integer(0)), (Map) hmContext.get("defaultMessageMap"));
              
                // The value is taken from part 1 as written. Only the CATEGORY branch applies
                // placeholder replacement to it.
                Object attr_value = ((HashMap) attr_name_value).get("" + new Integer(1));

                if (((((Integer) GenSizeOperation.execute(
                  (HashMap) hmContext, attr_name_value)).intValue()) 
                  > (2) ? true : false)) {
                  // More than two parts means the value itself contained '|'. Each part from index
                  // 2 on is combined onto attr_value together with a '|', so the original value is
                  // rebuilt from its pieces.
                  for (escapeCounter = new Integer(2); 
                  ((((Integer) escapeCounter).intValue()) <
                    (((Integer) GenSizeOperation.execute(
                    (HashMap) hmContext, 
                    attr_name_value)).intValue()) ? true : false); 
                  escapeCounter = AutoIncDecOperation.incDecNumber(
                    escapeCounter, true)) {
                    attr_value = (String) BinaryOperation.execute(
                      0, 
                      BinaryOperation.execute(0, attr_value, "|"), 
                      ((HashMap) attr_name_value).get("" + escapeCounter));
                  }
                }
                // lineToken records the raw name and the first value part, before placeholder
                // replacement and without the extra parts. It is used only in the error text if
                // this line fails.
                hmContext.put("lineToken", 
                  BinaryOperation.execute(
                  0, 
                  BinaryOperation.execute(
                  0, 
                  ((HashMap) attr_name_value).get("" + new Integer(
                  0)), "|"), 
                  ((HashMap) attr_name_value).get("" + new Integer(
                  1))));
                // Fields with a null name or a null value are skipped, as are names that fail the
                // code-5 comparison with the empty string.
                if (((((null) != (attr_name)) && (Boolean) BinaryOperation.execute(
                  5, "", attr_name)) && ((null) != (attr_value)))) {

                  // CATEGORY maps the item to a category by path, after placeholder replacement. A
                  // path missing from the map only writes a message, and the line goes on.
                  if (((Boolean) BinaryOperation.execute(
                    4, attr_name, 
                    "CATEGORY"))) {
                    Object category = ((HashMap) hmContext.get("hmPathsToCategories")).get(
                      "" + replaceCSVDefaults(
                      hmContext, attr_value, 
                      (Map) hmContext.get("defaultMessageMap")));
                    if (((category) != (null))) {
                      GenMapCtgItemToCategoryOperation.execute(
                        (HashMap) hmContext, 
                        (IItem) item, 
                        (ICategory) category, 
                        (Boolean) null);
                    } else {
                    
                        ((Writer) hmContext.get("out")).write("" 
                            + "Could not find category with path [" 
                          + ((String) attr_value) 
                          + "]" 
                          + "\n");
                    }
                  } else if (((Boolean) BinaryOperation.execute(
                    4, attr_name, 
                    "AVAILABLE_LOC"))) {
                    // AVAILABLE_LOC uses the value exactly as written, with no placeholder
                    // replacement. A missing location is reported through GenThrowErrorOperation
                    // instead of being skipped.
                    Object location = ((HashMap) hmContext.get("hmPathsToCategories")).get(
                    "" + attr_value);
                    if ((location == null)) {
                      GenThrowErrorOperation.execute(
                        (HashMap) hmContext, 
                        "Could not find location [" 
                        + (String) attr_value 
                        + "]");
                    }
                    GenMakeItemAvailableInLocationOperation.execute(
                      (HashMap) hmContext, (IItem) item, (ICategory) location,  (Boolean) null);
                  } else if (((Boolean) GenStartsWithOperation.execute(
                    (HashMap) hmContext, 
                    (String) attr_value, 
                    "RELATIONSHIP_INFO"))) {
                    // This branch is chosen by the value, not the name. For the field
                    // "Spec/rel|RELATIONSHIP_INFO|Cat2|P7", the rebuilt value starts with
                    // RELATIONSHIP_INFO, part 2 gives the related catalog Cat2, and part 3 gives
                    // the primary key P7.
                    String relatedCatalogName = (String) ((HashMap) attr_name_value).get("" + new Integer(2));
                    String relatedItemPrimaryKey = (String) ((HashMap) attr_name_value).get("" + new Integer(3));
                    if(null != relatedCatalogName && null != relatedItemPrimaryKey) {
                      // The related catalog is found by name through the current thread's context.
                      // If that catalog does not exist, the field is dropped with no message.
                      AustinContext ctx = AustinContext.getCurrentContext();
                      ICatalog relatedCatalog = ctx.getCatalogMgr().getCatalogByName(relatedCatalogName);
                      if(null != relatedCatalog && null != relatedItemPrimaryKey) {
                        IEntry relatedItem = relatedCatalog.getEntryByPrimaryKey(relatedItemPrimaryKey);
                        if(null != relatedItem) { // related item already exists
                          // When the related item already exists, the relationship is set on the
                          // new item right away by catalog and primary key.
                          GenSetCtgItemRelationshipAttribOperation.execute(
                              (HashMap) hmContext, 
                              (IItem) item, 
                              (String) attr_name, 
                              relatedCatalog, 
                              relatedItemPrimaryKey);
                        } else {
                          // remember the relationship to set it once the related item exists
                          RelationshipInfo relationshipInfo = new RelationshipInfo();
                          relationshipInfo.setItem((IItem)item);
                          relationshipInfo.setAttr_name((String)attr_name);
                          relationshipInfo.setRelatedCatalog(relatedCatalogName);
                          relationshipInfo.setRelatedItemPrimaryKey(relatedItemPrimaryKey);
                          // Without a relInfo list the pending relationship is not kept. With one,
                          // the caller receives the item, attribute name, catalog name and key.
                          if(relInfo != null) relInfo.add(relationshipInfo);
                        }
                      }
                    }
                  } else {

                    // Any other name is an attribute path, and an '@' splits it into the path and
                    // a location key. For example, "Spec/price@Store~~~~~North" sets Spec/price
                    // for the location stored under "Store~~~~~North".
                    Object full_attr_name = ParseDelimOperation.getFields(
                        (String) attr_name, "@");
                    if ((((Integer) GenSizeOperation.execute(
                      (HashMap) hmContext, 
                      full_attr_name)).intValue()) == (1)) {
                      // A '#' after the last '/' marks an occurrence index on the last segment.
                      // For "Spec/phone#2", the '/' is at 4 and the '#' at 10, so the path is cut
                      // to "Spec/phone" to inspect the node's type. With no '/' the index is -1,
                      // so any '#' counts.
                      Object seperatorIndex = (Integer) GenLastIndexOfOperation.execute((HashMap) hmContext, (String) attr_name, "/");
                      Object multivalueIndex = (Integer) GenLastIndexOfOperation.execute((HashMap) hmContext, (String) attr_name, "#");
                      if(((Integer) multivalueIndex).intValue() > ((Integer) seperatorIndex).intValue() ) {
                        // chopping multi-occurrence path attr until #N, accounts for multi-occurrence lookup table metadata
                        Object tempAttrPath = (String) GenSubstringOperation.execute((HashMap) hmContext, (String) attr_name, new Integer(0), (Integer) multivalueIndex);
                        Object entryNode = GenGetEntryNodeOperation.execute((HashMap) hmContext,
                          (EntryNode) GenGetRootEntryNodeOperation.execute((HashMap) hmContext, (IEntry) item), (String) tempAttrPath);
                        if(entryNode != null) {
                          hmContext.put("node", GenGetNodeFromEntryNodeOperation.execute(
                              (HashMap) hmContext,
                              (EntryNode) entryNode));
                          Object type = (String) GenGetNodeAttributeValueOperation.execute(
                              (HashMap) hmContext,
                              (INode) hmContext.get("node"), "TYPE");
                          // Grouping nodes get no value, and an empty value for a lookup-table
                          // node is skipped. continue moves to the next field and also skips the
                          // type handling further down.
                          if((new Boolean(((String)type).equals("GROUPING"))) 
                              || (new Boolean(((new Boolean(((String)type).equals("LOOKUP_TABLE"))).booleanValue()) && (new Boolean(((String)attr_value).equals(""))).booleanValue()))) {
                            continue;
                          }
                        }
                      }
                      // The value is stored here under the name as written. The entry-node block
                      // below may store it again, after adding "#0" or parsing a date.
                      GenSetEntryAttribOperation.execute(
                        (HashMap) hmContext, 
                        (IEntry) item, 
                        (String) attr_name, 
                        attr_value);
                    } else {
                      // For location attributes, the part before '@' is the attribute path, and
                      // the part after it is looked up as a category path without placeholder
                      // replacement.
                      Object attr_path = ((HashMap) full_attr_name).get(
                        "" + new Integer(0));
                      
                      Object location = ((HashMap) hmContext.get("hmPathsToCategories")).get(
                        "" + ((HashMap) full_attr_name).get("" + new Integer(1)));
                      if ((location == null)) {
                        GenThrowErrorOperation.execute(
                          (HashMap) hmContext, 
                          (String) BinaryOperation.execute(
                          0, 
                          BinaryOperation.execute(0, "Could not find location [", ((HashMap) full_attr_name).get("" + new Integer(
                          1))), "]"));
                      }
                      // An empty value calls GenSetInheritingOperation with FALSE for this
                      // location and path instead of storing an empty value.
                      if (((((String) attr_value).equals((""))) ? true : false)) {
                        GenSetInheritingOperation.execute(
                          (HashMap) hmContext, (IItem) item, (ICategory) location, (String) attr_path,  Boolean.FALSE);
                      } else {
                        GenSetItemLocationAttribOperation.execute(
                          (HashMap) hmContext, (IItem) item, (ICategory) location, (String) attr_path,
                          attr_value);
                      }
                    }
                    // The node is looked up again by the full name, before any "#0" is added. When
                    // no node matches, nothing further is done for this field.
                    Object attr_entry_node = GenGetEntryNodeOperation.execute(
                        (HashMap) hmContext,
                        (EntryNode) GenGetRootEntryNodeOperation.execute(
                      (HashMap) hmContext,
                      (IEntry) item), 
                      (String) attr_name);
                    if (((attr_entry_node) != (null))) {
                      Object attr_node_type = (String) GenGetNodeAttributeValueOperation.execute(
                        (HashMap) hmContext,
                        (INode) GenGetNodeFromEntryNodeOperation.execute(
                        (HashMap) hmContext,
                        (EntryNode) attr_entry_node), "TYPE");
                      // MAX_OCCURRENCE is compared as a string. "2" and "10" count as
                      // multi-occurrence because each sorts after "1", while "1" and "0" do not.
                      Object multiOccur = new Boolean(((((String) GenGetNodeAttributeValueOperation.execute(
                        (HashMap) hmContext,
                        (INode) GenGetNodeFromEntryNodeOperation.execute(
                        (HashMap) hmContext,
                        (EntryNode) attr_entry_node), "MAX_OCCURRENCE")).compareTo("1")) > (0)));

                      // A multi-occurrence attribute named without '#' targets its first
                      // occurrence: "Spec/phone" becomes "Spec/phone#0" for the calls below.
                      if(new Boolean(((Boolean) multiOccur).booleanValue()) && (new Boolean(!((Boolean) GenContainsOperation.execute(
                          (HashMap) hmContext, 
                          (String) attr_name, 
                          "#")).booleanValue()))) {
                        attr_name = (String) BinaryOperation.execute(
                          0, 
                          attr_name, 
                          "#0");
                      }

                      // Dates are parsed with the en_US locale against three formats in turn, and
                      // each later format is tried only if the one before returned null. If none
                      // of them matches, null is written to the node.
                      if (((((String) attr_node_type).equals("DATE"))
                        ? true : false)) {
                          Object en_US = GenNewLocaleOperation.execute(
                        (HashMap) hmContext, "en", "US");
                        
                        Object defaultFormat = "EEE MMM dd HH:mm:ss zzz yyyy";
                        Object db2Format = "yyyy-MM-dd-HH.mm.ss";
                        Object oracleFormat = "dd-MMM-yyyy HH:mm:ss";                        
                        
                        Object dateValue = (Date) GenParseDateOperation.execute(
                          (HashMap) hmContext, 
                          (String) attr_value, (String) defaultFormat, (Locale) en_US,
                          Boolean.FALSE);                        
                                             
                        if(dateValue==null)
                          dateValue = (Date) GenParseDateOperation.execute(
                            (HashMap) hmContext, 
                            (String) attr_value, (String) db2Format, (Locale) en_US,
                            Boolean.FALSE);
                        
                        if(dateValue==null)
                          dateValue = (Date) GenParseDateOperation.execute(
                            (HashMap) hmContext, 
                            (String) attr_value, (String) oracleFormat, (Locale) en_US,
                            Boolean.FALSE);

                        // The date goes straight to the entry node found above, not through the
                        // attribute name, so the "#0" added earlier does not change where it
                        // lands.
                        GenSetEntryNodeValueOperation.execute(
                          (HashMap) hmContext, (EntryNode) attr_entry_node,
                          dateValue);
                      } else if (((((String) attr_node_type).equals("SEQUENCE"))
                        ? true : false)) {
                        // For a sequence attribute, the sequence name is the catalog name, then
                        // "_CTG_", then the node path. A catalog named Products with node path
                        // Spec/id gives "Products_CTG_Spec/id".
                        Object node = GenGetNodeFromEntryNodeOperation.execute(
                          (HashMap) hmContext,
                          (EntryNode) attr_entry_node);
                        Object spec = GenGetNodeSpecOperation.execute(
                          (HashMap) hmContext,
                          (INode) node);
                        Object catname = (String) GenGetCtgNameOperation.execute(
                          (HashMap) hmContext,
                          (ICatalog) GenGetCatalogOperation.execute(
                          (HashMap) hmContext, 
                          item, 
                          (Integer) null));
                        Object specname = (String) GenGetSpecNameOperation.execute(
                          (HashMap) hmContext,
                          (ISpec) spec);
                        Object seqName = (String) catname + "_CTG_"
                          + (String) GenGetNodePathOperation.execute(
                          (HashMap) hmContext,
                          (INode) node);
                        Object seq = GenGetSequenceByNameOperation.execute(
                          (HashMap) hmContext,
                          (String) seqName);
                        // nxtVal arrives as a string and is converted through Double for the check
                        // below. With a next value of 100, a value of 120 moves the sequence to
                        // 120, while 90 leaves it as it is.
                        Object nxtVal = (String) GenGetSequenceNextValueOperation.execute(
                          (HashMap) hmContext,
                          (ISequence) seq);
                        // The sequence is moved forward only for a non-empty value that is, as a
                        // number, at or above the next value. The value goes through Double,
                        // so "42.0" sets 42, and a non-numeric value raises an error for the line.
                        if(!((String) attr_value).equals("") 
                            && new Double("" + attr_value).doubleValue() >= new Double("" + nxtVal).doubleValue()) {
                          // The value is truncated to an int when passed, so "120.9" sets 120. The
                          // sequence is named together with its catalog and the "CTG" kind.
                          GenSetSequenceValueForMigrationOperation.execute(
                              (HashMap) hmContext, 
                              (String) seqName,
                              (String) catname,
                              "CTG",
                              new Integer((new Double("" + attr_value)).intValue()));
                        }                        
                        // The sequence value is still stored on the item as written, whether or
                        // not the sequence was moved.
                        GenSetEntryAttribOperation.execute(
                          (HashMap) hmContext, (IEntry) item,
                          (String) attr_name, attr_value);
                      } else {
                        GenSetEntryAttribOperation.execute(
                          (HashMap) hmContext, (IEntry) item,
                          (String) attr_name, attr_value);
                      }
                    }
                  }
                }
              }

              // The lookup uses the primary key the new item got from its fields. A null result
              // means the item is new and is queued unchanged.
              Item existingItem = (Item)((ICatalog)hmContext.get("ctg")).getEntryByPrimaryKey(
                  ((Item)item).getPrimaryKey()); // has to make call to  backend to figure out if the ingested content wants to overwrite existing item.
              // This loop repeats only while the queue is full. add throws IllegalStateException
              // instead of blocking, and the catch sleeps 5 seconds before the whole step is
              // retried, re-checking the checked-out state each time.
              while (true) {
                  try {
                    boolean isCheckedOut = false;
                    // An existing item that is checked out is logged and not queued, so that
                    // line's data is dropped while the rest of the file goes on.
                    if (existingItem != null) {                        
                      if(existingItem.isCheckedOut()) {
                        isCheckedOut = true;
            logger.error(MessageUtils.getErrorMessage(ResourceList.SCHEDULER_ERROR_UPDATE_STATUS_FAILED,
                new Object[]{"Cannot update item with primary key: " + existingItem.getPrimaryKey()+ " as checked out in collaboration area."}));
                      } else {
                        // Overwrite existing entry by setting the Id
                        ((IItem)item).setId(existingItem.getId());
                      }
                    }
                    if(!isCheckedOut)
                      queue.add(new SaveEntry((IItem)item,false));
                    try {
                        // A 1 ms pause follows each enqueue. An interrupt is only logged, and the
                        // loop still breaks.
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                    logger.error(MessageUtils.getErrorMessage(
                        ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[]{e.getMessage()}), e);
                    }
                    break;
                  }
                  catch(IllegalStateException e) {
                    Thread.currentThread().sleep(5000); // queue is full: wait 5 sec and retry
                  }
                }
              } catch (ScriptAssertException g_exception_sae) {
               // Assertion failures skip this line's error text and go to the outer handler, which
               // queues the end marker and rethrows.
               throw g_exception_sae;
               } catch (Throwable g_exception_te) {
                //  unwrap invocation target exceptions to get the proper error message
                  while ((g_exception_te) instanceof InvocationTargetException) {
                    g_exception_te = ((InvocationTargetException) g_exception_te).getTargetException();
                  }
                  String sMessage = Logger.computeThrowableMessage("", g_exception_te);
                  logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1,
                  new Object[]{sMessage}), g_exception_te);

                  // if the message is null, use the exception name instead
                  if (null == sMessage) {
                      sMessage = g_exception_te.getClass().getName();
                    }
                    g = sMessage;
                }
              // Any other failure becomes a message naming the catalog, line number, lineToken and
              // error. It is written to 'out' and passed to GenThrowErrorOperation, and an error
              // raised there is caught by the handler below.
              if (((g) != (null))) {
                  Object exceptionStr = (String) BinaryOperation.execute(
                      0,
                      BinaryOperation.execute(
                          0,
                          BinaryOperation.execute(
                              0,
                              BinaryOperation.execute(
                                  0,
                                  BinaryOperation.execute(
                                      0,
                                      BinaryOperation.execute(
                                          0,
                                          BinaryOperation.execute(
                                              0,
                                              "Error building entries while processing catalog [",
                                              hmContext.get("ctg")), "] at line number ["),
                                      hmContext.get("lineNumber")), "] for token ["),
                          hmContext.get("lineToken")), "] with error "), g);

                  ((Writer) hmContext.get("out")).write(""
                          + ((String) exceptionStr) + "\n");
                  GenThrowErrorOperation.execute((HashMap) hmContext,
                          (String) exceptionStr);
              }
        }
      } catch (ScriptAssertException f_exception_sae) {
        // The end marker is queued before rethrowing. put blocks until the queue has room.
        queue.put(new SaveEntry(true));
        throw f_exception_sae;
      } catch (Throwable f_exception_te) {
          // The same unwrapping as in the inner handler. The final message is prefixed with "ERROR
          // parsing CSV file " both on 'out' and in the error raised again.
          while ((f_exception_te) instanceof InvocationTargetException) {
           f_exception_te = ((InvocationTargetException) f_exception_te).getTargetException();
         }
         String sMessage = Logger.computeThrowableMessage("", f_exception_te);

         logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1,
         new Object[]{sMessage}), f_exception_te);

         // if the message is null, use the exception name instead
         if (null == sMessage) {
             sMessage = (f_exception_te).getClass().getName();
           }
           f = sMessage;
       }
        if (((f) != (null))) {
         ((Writer) hmContext.get("out")).write(""
            + BinaryOperation.execute(0,"ERROR parsing CSV file ", f) + "\n");
          // The end marker is queued before the error is raised. An error from
          // GenThrowErrorOperation skips the put after the loop, so the marker is not queued
          // twice.
          queue.put(new SaveEntry(true));
          GenThrowErrorOperation.execute(
                  (HashMap) hmContext, (String) BinaryOperation.execute(0,"ERROR parsing CSV file ", f));
          }
        }
        // wait for room in the queue so the consumers always get the end marker
        queue.put(new SaveEntry(true));
      } catch (ScriptAssertException sae) {
      // An assertion failure is stored in hmContext for the caller instead of being thrown.
      hmContext.put((ScriptContextEnum.RUNTIME_EXCEPTION_ENUM.db), sae);
      } catch (Throwable f_exception_te) {
      // unwrap invocation target exceptions to get the proper error message
      while ((f_exception_te) instanceof InvocationTargetException) {
        f_exception_te = ((InvocationTargetException) f_exception_te).getTargetException();
        }

      String sMessage = Logger.computeThrowableMessage("", f_exception_te);

      // if the message is null, use the exception name instead
      if (null == sMessage) {
        sMessage = f_exception_te.getClass().getName();
        }

      // Other failures are logged and stored as an AustinException whose text is the exception
      // class name followed by the unwrapped message.
      logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), f_exception_te);
      hmContext.put((ScriptContextEnum.RUNTIME_EXCEPTION_ENUM.db),
              new AustinException("Script execution failed ("
                              + f_exception_te.getClass().getName() + ")" + sMessage, f_exception_te));
      }
      // Reached after success and after any stored failure alike, so the return value never tells
      // them apart. Only the RUNTIME_EXCEPTION_ENUM entry does.
      return null;
    }
}
