/*
 * Imports a category hierarchy from a CSV stream into a category tree, keeping nearly all working
 * state in the shared context map hmContext, which must supply the reader "in" and the writer
 * "out". run first builds a map from CSV placeholder tokens to localized default names, then reads
 * the CSV line by line. On each line every "name|value" field either creates a category, records a
 * parent link, adds a secondary spec, or sets an attribute on the current category. Parent links
 * are collected in "parentChildMap" and only attached after the whole file has been read. Failures
 * are logged, written to "out", raised through GenThrowErrorOperation, and finally stored in the
 * context rather than thrown to the caller.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.AutoIncDecOperation;
import com.ibm.ccd.common.interpreter.operation.BinaryOperation;
import com.ibm.ccd.common.interpreter.operation.ParseDelimOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenAddChildCategoryOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenAddItemSecondarySpecToCategoryOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenAddSecondarySpecToCategoryOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenCreateJavaMethodOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenDisableContainerProcessingOptionsOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryByPathOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByPrimaryKeyOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryTreeByNameOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryTreeNameOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryTreeSpecOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgByNameOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetEntryNodeOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeAttributeValueOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeFromEntryNodeOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetNodePathOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeSpecOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetPathValueOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetRootEntryNodeOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetSequenceByNameOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetSequenceNextValueOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecNameOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetStringValueForClassMemberOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenIndexOfOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenNewCSVParserOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenNewCategoryOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenParseDateOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenReplaceStringOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenRunJavaMethodOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenSetEntryAttribOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenSetSequenceValueForMigrationOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenSizeOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenSplitLineOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenThrowErrorOperation;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.parsing.Parser;
import com.ibm.ccd.common.script.ScriptAssertException;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISequence;
import com.ibm.ccd.element.interfaces.ISpec;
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

/**
 * Holds only static members, so all per-run state travels in the hmContext map passed to run.
 */
public class HierarchyContentImport {

    // The logger
	private static Logger logger = Logger.getLogger(CatalogContentImport.class.getName());
	
	/**
	 * Replaces placeholders in text with their values from msgMap, but only when text is non-null
	 * and contains "##"; otherwise text comes back unchanged. Each entry of msgMap is applied in
	 * turn to the result of the previous replacement, so several placeholders in one string are
	 * all replaced. text is cast to String, so a non-String value containing the marker would fail
	 * the cast.
	 */
	public static Object replaceCSVDefaults(Map<String, Object> hmContext, Object text, Map<String, Object> msgMap) throws Exception {
	   if(text != null && ((Integer) GenIndexOfOperation.execute((HashMap)hmContext, (String) text, "##")).intValue() != -1) {
	    Object k = null;
	    Object v = null;
	    Iterator itr = msgMap.entrySet().iterator();
		 while(itr.hasNext()) {
			  Map.Entry en = (Map.Entry) itr.next();
			  k = en.getKey();
			  v = en.getValue();
		      text = (String) GenReplaceStringOperation.execute((HashMap)hmContext, (String) text, (String) k, (String) v);
		 }
	     return text;
	   }
	   return text;
	}

	/**
	 * Runs the whole import against hmContext and always ends by returning null. A
	 * ScriptAssertException, or any other failure wrapped in an AustinException, is stored under
	 * RUNTIME_EXCEPTION_ENUM in the context instead of being thrown.
	 */
	public static Object run(Map<String, Object> hmContext) throws AustinException {
	  try
	  {
	   
	   String lineError = null;

	   // Keyed by the CSV placeholder strings read below and filled with the localized default
	   // names, for use by replaceCSVDefaults.
	   hmContext.put("defaultMessageMap",new HashMap());
	   // The placeholder tokens are read by name from constants of EnvImportExportHelper, so the
	   // keys always match what that class defines.
	   hmContext.put("CSV_DEFAULT_LKT_HIERARCHY" , GenGetStringValueForClassMemberOperation.execute((HashMap)hmContext, "com.ibm.ccd.common.migration.to52.EnvImportExportHelper", "CSV_DEFAULT_LKT_HIERARCHY"));
	   hmContext.put("CSV_DEFAULT_SPEC" , GenGetStringValueForClassMemberOperation.execute((HashMap)hmContext, "com.ibm.ccd.common.migration.to52.EnvImportExportHelper", "CSV_DEFAULT_SPEC"));
	   hmContext.put("CSV_DEFAULT_SPEC_ATTR_NAME" , GenGetStringValueForClassMemberOperation.execute((HashMap)hmContext, "com.ibm.ccd.common.migration.to52.EnvImportExportHelper", "CSV_DEFAULT_SPEC_ATTR_NAME"));
	   hmContext.put("CSV_DEFAULT_SPEC_ATTR_PATH" , GenGetStringValueForClassMemberOperation.execute((HashMap)hmContext, "com.ibm.ccd.common.migration.to52.EnvImportExportHelper", "CSV_DEFAULT_SPEC_ATTR_PATH"));
	   hmContext.put("CSV_DEFAULT_SPEC_ATTR_DISPLAYNAME" , GenGetStringValueForClassMemberOperation.execute((HashMap)hmContext, "com.ibm.ccd.common.migration.to52.EnvImportExportHelper", "CSV_DEFAULT_SPEC_ATTR_DISPLAYNAME"));

	   // getDefaultLocale is looked up as a reflective Method with no parameter types and run with
	   // a null target, so it is invoked as a static method.
	   hmContext.put("getDefaultLocale", GenCreateJavaMethodOperation.execute((HashMap)hmContext, "com.ibm.ccd.common.context.common.LocaleContext", "getDefaultLocale", null, null, null, null, null, null, null, null, null, null));
	   hmContext.put("defaultLocale", GenRunJavaMethodOperation.execute((HashMap)hmContext, null, (Method)hmContext.get("getDefaultLocale"), null, null, null, null, null, null, null, null, null, null));
	   // getMessage takes a String key and a Locale; the resulting Method is reused for each of
	   // the five default names below.
	   hmContext.put("getMessage", GenCreateJavaMethodOperation.execute((HashMap)hmContext, "com.ibm.ccd.common.context.common.LocaleContext", "getMessage", "java.lang.String", "java.util.Locale", null, null, null, null, null, null, null, null));
	   // "strvalue" is scratch space: it is overwritten before each getMessage call with the next
	   // Const index name, and the localized result is stored under its own key.
	   hmContext.put("strvalue" , GenGetStringValueForClassMemberOperation.execute((HashMap)hmContext, "com.ibm.ccd.common.util.Const", "DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME_INDEX"));
	   hmContext.put("DEFAULT_LKT_HIERARCHY", GenRunJavaMethodOperation.execute((HashMap)hmContext, null, (Method)hmContext.get("getMessage"), hmContext.get("strvalue"), hmContext.get("defaultLocale"), null, null, null, null, null, null, null, null));
	   ((HashMap)hmContext.get("defaultMessageMap")).put(""+hmContext.get("CSV_DEFAULT_LKT_HIERARCHY"), hmContext.get("DEFAULT_LKT_HIERARCHY"));
	   hmContext.put("strvalue" , GenGetStringValueForClassMemberOperation.execute((HashMap)hmContext, "com.ibm.ccd.common.util.Const", "DEFAULT_HIERARCHY_SPEC_NAME_INDEX"));
	   hmContext.put("DEFAULT_SPEC", GenRunJavaMethodOperation.execute((HashMap)hmContext, null, (Method)hmContext.get("getMessage"), hmContext.get("strvalue"), hmContext.get("defaultLocale"), null, null, null, null, null, null, null, null));
	   ((HashMap)hmContext.get("defaultMessageMap")).put(""+hmContext.get("CSV_DEFAULT_SPEC"), hmContext.get("DEFAULT_SPEC"));
	   hmContext.put("strvalue" , GenGetStringValueForClassMemberOperation.execute((HashMap)hmContext, "com.ibm.ccd.common.util.Const", "DEFAULT_HIERARCHY_SPEC_PRIMARY_KEY_FIELD_NAME_INDEX"));
	   hmContext.put("DEFAULT_SPEC_ATTR_NAME", GenRunJavaMethodOperation.execute((HashMap)hmContext, null, (Method)hmContext.get("getMessage"), hmContext.get("strvalue"), hmContext.get("defaultLocale"), null, null, null, null, null, null, null, null));
	   ((HashMap)hmContext.get("defaultMessageMap")).put(""+hmContext.get("CSV_DEFAULT_SPEC_ATTR_NAME"), hmContext.get("DEFAULT_SPEC_ATTR_NAME"));
	   hmContext.put("strvalue" , GenGetStringValueForClassMemberOperation.execute((HashMap)hmContext, "com.ibm.ccd.common.util.Const", "DEFAULT_HIERARCHY_SPEC_PATH_FIELD_NAME_INDEX"));
	   hmContext.put("DEFAULT_SPEC_ATTR_PATH", GenRunJavaMethodOperation.execute((HashMap)hmContext, null, (Method)hmContext.get("getMessage"), hmContext.get("strvalue"), hmContext.get("defaultLocale"), null, null, null, null, null, null, null, null));
	   ((HashMap)hmContext.get("defaultMessageMap")).put(""+hmContext.get("CSV_DEFAULT_SPEC_ATTR_PATH"), hmContext.get("DEFAULT_SPEC_ATTR_PATH"));
	   hmContext.put("strvalue" , GenGetStringValueForClassMemberOperation.execute((HashMap)hmContext, "com.ibm.ccd.common.util.Const", "DEFAULT_HIERARCHY_SPEC_DISPLAY_NAME_FIELD_NAME_INDEX"));
	   hmContext.put("DEFAULT_SPEC_ATTR_DISPLAYNAME", GenRunJavaMethodOperation.execute((HashMap)hmContext, null, (Method)hmContext.get("getMessage"), hmContext.get("strvalue"), hmContext.get("defaultLocale"), null, null, null, null, null, null, null, null));
	   ((HashMap)hmContext.get("defaultMessageMap")).put(""+hmContext.get("CSV_DEFAULT_SPEC_ATTR_DISPLAYNAME"), hmContext.get("DEFAULT_SPEC_ATTR_DISPLAYNAME"));
	   
	    hmContext.put(ScriptContextEnum.STACK_FRAMES_ENUM.db, new ArrayList());
		// Separator between the levels of a category path; it is used both to split paths here and
		// to build and look up categories.
		hmContext.put("delim", "~~~~~");
		// The parser wraps the BufferedReader from "in"; each GenSplitLineOperation call below
		// consumes one line from it.
		hmContext.put("my_parser", GenNewCSVParserOperation.execute((HashMap)hmContext, (BufferedReader)hmContext.get("in")));
		// Both lookup arguments are null; the resulting tree is the one every category, spec and
		// sequence below works against.
		hmContext.put("ctr", GenGetCategoryTreeByNameOperation.execute((HashMap)hmContext, null, null));
		hmContext.put("ctr_name", GenGetCategoryTreeNameOperation.execute((HashMap)hmContext, (ICategoryTree)hmContext.get("ctr")));
		hmContext.put("ctr_spec", GenGetCategoryTreeSpecOperation.execute((HashMap)hmContext, (ICategoryTree)hmContext.get("ctr")));
		hmContext.put("processingOptions", new HashMap());
		((HashMap)hmContext.get("processingOptions")).put(""+ new Integer(0), "ALL");
		GenDisableContainerProcessingOptionsOperation.execute((HashMap)hmContext, (ICategoryTree)hmContext.get("ctr"), (HashMap)hmContext.get("processingOptions"));
    	hmContext.put("bDone", Boolean.FALSE);
    	// Counter used as the key of each entry in parentChildMap, so every recorded parent link
    	// gets its own slot.
    	hmContext.put("catMapCount", new Integer(0));
    	hmContext.put("parentChildMap", new HashMap());
    	// Counts the lines actually split, starting at 0, and is reported in error messages.
    	hmContext.put("lineNumber", new Integer(0));
    	hmContext.put("lineToken", "");
    	Object attr_name =  null;
    	Object attr_value =  null;
    	HashMap attr_name_value =  null;
    	HashMap attrs = null;
    	// True only right after a CATEGORY_PATH field created a category on the current line; any
    	// other field kind resets it.
    	Boolean isMapped = false;
    	String category_path= "";
    	String originalPath = "";
    	int indexOfDelim  =   0;
    	
    	AustinContext.getCurrentContext();
    	// pcMap is the same map object stored under "parentChildMap", so entries added through it
    	// are what the final linking loop reads.
    	Map<Integer, Object> pcMap = (HashMap)hmContext.get("parentChildMap");
		// ctgr is declared outside the loop, so fields that appear before any CATEGORY_PATH on a
		// line act on the category created by an earlier line.
		Category ctgr = null;
		// Used as the parent path for categories that sit directly under the tree root.
		String cat_tree_name = hmContext.get("ctr_name").toString();
    				
    	
    	// Processes one CSV line per pass until the parser returns no more lines.
    	while (!((Boolean) hmContext.get("bDone")).booleanValue()) {
    	   // Reset for every line so an error from a previous line is not reported again.
    	   lineError = null;
    	   try {
         				 	
    	   /* Retrieve all attributes and values from the line */
		   attrs = (HashMap) GenSplitLineOperation.execute((HashMap)hmContext, (Parser)hmContext.get("my_parser"));

		   // A null result from the split marks the end of input; the body below is skipped and
		   // the loop ends.
		   hmContext.put("bDone", new Boolean(null == attrs));
		   
		   
			if (!((Boolean) hmContext.get("bDone")).booleanValue()) {
				
	 			String attrError = null;
	 			
				try {
					hmContext.put("lineNumber", new Integer(((Integer)hmContext.get("lineNumber")).intValue() + 1));
					/* Process each field and value pair from the current line */
					/* Set flag used to determine if a category has already been created from a CATEGORY_PATH token */
					isMapped = false;
					// isMapped is reset per line, so the first CATEGORY_PATH on each line always
					// creates a new category.
					originalPath = "";
					
					/* Process the attributes and values and for each entry call setEntryAttrib */
					
					Object escapeCounter =null;

					// attrs is keyed by the String form of each field index, "0" through size
					// minus one; the size is recomputed on every pass.
					for (Object i = new Integer(0); ((Integer) i).intValue() < ((Integer) GenSizeOperation.execute((HashMap)hmContext, attrs)).intValue(); i = AutoIncDecOperation.incDecNumber(i, true)) {
					  // Each field is split on "|" into a map keyed "0", "1", and so on; piece 0
					  // is the attribute name and piece 1 its value.
					  attr_name_value = ParseDelimOperation.getFields((String)attrs.get(""+ i), "|");
					  // Placeholders are replaced in the name here; in the value they are replaced
					  // only for CATEGORY_PATH fields.
					  attr_name = replaceCSVDefaults(hmContext,attr_name_value.get(""+ new Integer(0)), (Map)hmContext.get("defaultMessageMap"));
					  attr_value = attr_name_value.get(""+ new Integer(1));
					  // When the field split into more than two pieces, pieces 2 onward are folded
					  // back into attr_value together with "|" through BinaryOperation.
					  if(((Integer) GenSizeOperation.execute((HashMap)hmContext, attr_name_value)).intValue() > 2){
						 for(escapeCounter = new Integer(2); ((Integer) escapeCounter).intValue() < ((Integer) GenSizeOperation.execute((HashMap)hmContext, attr_name_value)).intValue(); escapeCounter = AutoIncDecOperation.incDecNumber(escapeCounter, true)) {
							attr_value =  (String) BinaryOperation.execute(0, BinaryOperation.execute(0, attr_value, "|"), attr_name_value.get(""+ escapeCounter));
						  }
					    }
					    // Recorded only for error messages; it uses the raw name and only the
					    // first two pieces, before any placeholder replacement or refolding.
					    hmContext.put("lineToken",BinaryOperation.execute(0, BinaryOperation.execute(0, attr_name_value.get(""+ new Integer(0)), "|"), attr_name_value.get(""+ new Integer(1))));
					    // Fields with a null or empty name or value, as tested here through
					    // BinaryOperation against the empty string, are skipped entirely.
					    if ((null != attr_name) && ((Boolean) BinaryOperation.execute(5, "", attr_name)).booleanValue() && (null != attr_value) && ((Boolean) BinaryOperation.execute(5, "", attr_value)).booleanValue()) {
						   if (((Boolean) BinaryOperation.execute(4, attr_name, "CATEGORY_PATH")).booleanValue()) {
							 attr_value = replaceCSVDefaults(hmContext, attr_value, (Map)hmContext.get("defaultMessageMap"));
							 // The first delimiter occurrence ends the leading segment of the
							 // path; category_path is everything after it, for example
							 // "Tree~~~~~A~~~~~B" gives "A~~~~~B".
							 indexOfDelim = attr_value.toString().indexOf(hmContext.get("delim").toString());
							 category_path = attr_value.toString().substring(indexOfDelim + hmContext.get("delim").toString().length());
								// A CATEGORY_PATH that directly follows another one on the same
								// line does not create a category; its path instead names a parent
								// for the category just created.
								if (isMapped.booleanValue()) { 
								
								  // The parent path is category_path without its last level, for
								  // example "A~~~~~B" gives "A"; a single level such as "A" has no
								  // delimiter, so the tree name is used instead.
								  int lastIndex = category_path.lastIndexOf(hmContext.get("delim").toString());
								  
							      String parentCatPath = "";
								  if (lastIndex == -1){
									  parentCatPath = cat_tree_name;
								  }else{
									  parentCatPath = category_path.substring(0, lastIndex);
								  }
								  
								  // Each link is stored as its own single-entry map under a
								  // sequential integer key, so several children with the same
								  // parent path never overwrite each other.
								  Map<String,Category> hmCatMap = new HashMap<String, Category>();
								  hmCatMap.put(parentCatPath, ctgr);
								  int cMCount = ((Integer)hmContext.get("catMapCount")).intValue();
								  pcMap.put((Integer)hmContext.get("catMapCount"), hmCatMap);
								  hmContext.put("catMapCount", cMCount+1 );
								  
								}
				
								else{
								  /* Create new Category Object */
								  ctgr = (Category)GenNewCategoryOperation.execute((HashMap)hmContext, (ICategoryTree)hmContext.get("ctr"), category_path, hmContext.get("delim").toString(), attr_value.toString().substring(attr_value.toString().lastIndexOf('~') + 1));
																
								  GenGetPathValueOperation.execute((HashMap)hmContext, ctgr);
				
								  isMapped = true;
								}
							 }
							
					      else if (((Boolean) BinaryOperation.execute(4, attr_name, "CATEGORY_SPEC")).booleanValue()) {
							// Resetting isMapped means a later CATEGORY_PATH on this line creates
							// another category instead of recording a parent.
							isMapped = false;
							// Adds the spec named by the whole (possibly refolded) value to the
							// current category.
							GenAddSecondarySpecToCategoryOperation.execute((HashMap)hmContext, ctgr, attr_value.toString(), false);
					      }
				
					      else if (((Boolean) BinaryOperation.execute(4, attr_name, "ITEM_SPEC")).booleanValue()) {
							isMapped = false;
							ArrayList<ICatalog> ctgs = new ArrayList<ICatalog>();
							// With extra pieces, piece 1 is the spec name and pieces 2 onward are
							// catalog names; for example "ITEM_SPEC|S|C1|C2" adds spec S with
							// catalogs C1 and C2.
							if(((Integer) GenSizeOperation.execute((HashMap)hmContext, attr_name_value)).intValue() > 2){
							   for (int j = 2; j < ((Integer) GenSizeOperation.execute((HashMap)hmContext, attr_name_value)).intValue(); j++) {
								  // Each catalog is placed at index j minus 2, so the list keeps
								  // the order of the pieces starting at index 0.
								  ctgs.add(j - 2, (ICatalog)GenGetCtgByNameOperation.execute((HashMap)hmContext, attr_name_value.get(new Integer(j).toString()).toString(), Boolean.valueOf(true)));
							   }
							   
							   // piece 1 is used here rather than attr_value, because attr_value
							   // already has the catalog names folded into it.
							   GenAddItemSecondarySpecToCategoryOperation.execute((HashMap)hmContext, ctgr, attr_name_value.get(new Integer(1).toString()).toString(), ctgs);
							}
							else
							   GenAddItemSecondarySpecToCategoryOperation.execute((HashMap)hmContext, ctgr, attr_value.toString(), ctgs);
						}
						else {
							// Any other name is taken as an attribute path inside the category's
							// own entry tree.
							isMapped = false;
							EntryNode rootNode = (EntryNode)GenGetRootEntryNodeOperation.execute((HashMap)hmContext, ctgr);
							EntryNode attrEntryNode = (EntryNode)GenGetEntryNodeOperation.execute((HashMap)hmContext, rootNode, attr_name.toString());
							// A missing entry node is created by setting the attribute to an empty
							// string and then looked up again; if it is still missing, the path is
							// reported on "out" and an error is raised.
							if (attrEntryNode == null) {
								GenSetEntryAttribOperation.execute((HashMap)hmContext, ctgr, attr_name.toString(),"");
								attrEntryNode = (EntryNode)GenGetEntryNodeOperation.execute((HashMap)hmContext, rootNode, attr_name.toString());
								if (attrEntryNode == null) {
								   ((Writer)hmContext.get("out")).write("EntryNode not found with path  [" + attr_name + "] \n");
								   GenThrowErrorOperation.execute((HashMap)hmContext, "EntryNode not found with path  [" + attr_name + "] ");
								}
							}
							// for each attribute, check the Node from EntryNode
							// If it is of Type Date, call Austin provide function
							INode nodeFromEntryNode = (INode) GenGetNodeFromEntryNodeOperation.execute((HashMap)hmContext, attrEntryNode);
							// The node's TYPE attribute decides below whether the value is parsed
							// as a date, treated as a sequence number or stored as plain text.
							String attrNodeType = (String) GenGetNodeAttributeValueOperation.execute((HashMap)hmContext, nodeFromEntryNode,"TYPE");
							
							if (attrNodeType.equalsIgnoreCase("DATE")) {
								// Parsing uses US English so month and day names in the patterns
								// are read in English regardless of the default locale.
								Locale en_US = new Locale("en","US");
								String defaultFormat = "EEE MMM dd HH:mm:ss zzz yyyy";
	  							String db2Format = "yyyy-MM-dd-HH.mm.ss";
	  							String oracleFormat = "dd-MMM-yyyy HH:mm:ss";
								// The three patterns are tried in order and each later one only
								// when the earlier ones returned null; if none parses, dateValue
								// stays null and the toString call below raises an exception that
								// the catch turns into a line error.
								Date dateValue = (Date) GenParseDateOperation.execute((HashMap)hmContext, attr_value.toString(), defaultFormat, en_US, false);
								if (dateValue == null)
	   								dateValue = (Date) GenParseDateOperation.execute((HashMap)hmContext, attr_value.toString(), db2Format, en_US, false);
								if (dateValue == null)
	   								dateValue = (Date) GenParseDateOperation.execute((HashMap)hmContext, attr_value.toString(), oracleFormat, en_US, false);
								
								// Date.toString produces the same shape as defaultFormat, so the
								// stored string can be parsed back by the first pattern.
								GenSetEntryAttribOperation.execute((HashMap)hmContext, ctgr, attr_name.toString(),dateValue.toString());
							}
							else if (attrNodeType.equalsIgnoreCase("SEQUENCE")) {
								INode nodeFromSequenceNode = (INode) GenGetNodeFromEntryNodeOperation.execute((HashMap)hmContext, attrEntryNode);
								ISpec nodeSpec = (ISpec) GenGetNodeSpecOperation.execute((HashMap)hmContext, nodeFromSequenceNode);
								String specName = (String) GenGetSpecNameOperation.execute((HashMap)hmContext, nodeSpec);

								String hierarchyName = (String) GenGetCategoryTreeNameOperation.execute((HashMap)hmContext, (ICategoryTree)hmContext.get("ctr"));
								String nodePath =  (String) GenGetNodePathOperation.execute((HashMap)hmContext, nodeFromSequenceNode);
								
								// The sequence name joins the hierarchy name and node path, for
								// example hierarchy "H" and node path "S/id" give
								// "H_CATTREE_S/id".
								String seqName = hierarchyName+"_CATTREE_"+nodePath;
								ISequence seq = (ISequence) GenGetSequenceByNameOperation.execute((HashMap)hmContext, seqName);
								
								int nextVal = new Integer(GenGetSequenceNextValueOperation.execute((HashMap)hmContext, seq).toString()).intValue();
								// The sequence is set to the imported number only when that number
								// is at least the next value, for example next value 10 with
								// imported 12 sets it to 12, while imported 5 leaves it alone; a
								// non-numeric value raises NumberFormatException here.
								if (Integer.parseInt(attr_value.toString()) >= nextVal)
									GenSetSequenceValueForMigrationOperation.execute((HashMap)hmContext, seqName, hierarchyName, "CATTREE", Integer.parseInt(attr_value.toString()));
								// The attribute is stored as an int, not as the original text.
								GenSetEntryAttribOperation.execute((HashMap)hmContext, ctgr, attr_name.toString(),Integer.parseInt(attr_value.toString()));
								
							}
							else
								GenSetEntryAttribOperation.execute((HashMap)hmContext, ctgr, attr_name.toString(),attr_value.toString());
						}
				   }
			    }
			}
			catch (ScriptAssertException attrSae) { throw attrSae; }
			catch (Throwable attrTe) {
				String sMessage;
				// Reflective calls wrap failures, so every InvocationTargetException layer is
				// peeled off to log and report the underlying cause.
				while (attrTe instanceof InvocationTargetException)
					attrTe = ((InvocationTargetException)attrTe).getTargetException();
				sMessage = Logger.computeThrowableMessage("", attrTe);
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] {sMessage}), attrTe);
				// The class name is used as the message only after logging, so the logged text can
				// still carry a null message.
				if (null == sMessage)
				  sMessage = attrTe.getClass().getName();
				attrError = sMessage;
			}
			if (attrError != null) {
				// Builds the report from the tree, line number, last token and error text through
				// nested BinaryOperation calls; the token shows which field was being processed.
				Object exceptionStr = (String) BinaryOperation.execute(0, BinaryOperation.execute(0, BinaryOperation.execute(0, BinaryOperation.execute(0, BinaryOperation.execute(0, BinaryOperation.execute(0, BinaryOperation.execute(0, "Error building category while processing Hierarchy [", hmContext.get("ctr")), "] at line number ["), hmContext.get("lineNumber")), "] for token ["), hmContext.get("lineToken")), "] with error "), attrError);
				((Writer)hmContext.get("out")).write("" + ((String)exceptionStr) + "\n");
				// Whatever this raises reaches the per-line catch: a ScriptAssertException is
				// rethrown, anything else becomes lineError and is reported a second time with the
				// CSV parse prefix.
				GenThrowErrorOperation.execute((HashMap)hmContext, (String)exceptionStr);
			}
		}
	}
	catch (ScriptAssertException lineSae) { throw lineSae; }
	catch (Throwable lineTe) {
		String sMessage;
		while (lineTe instanceof InvocationTargetException)
			lineTe = ((InvocationTargetException)lineTe).getTargetException();
		sMessage = Logger.computeThrowableMessage("", lineTe);
		logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] {sMessage}), lineTe);
		if (null == sMessage)
			sMessage = lineTe.getClass().getName();
		lineError = sMessage;
	}

	// The line error is written to "out" first and then raised, so the message stays visible in
	// the output even though the raised error is caught by the outer handler.
	if (lineError != null) {
		((Writer)hmContext.get("out")).write("" + BinaryOperation.execute(0, "ERROR parsing CSV file ", lineError) + "\n");
		GenThrowErrorOperation.execute((HashMap)hmContext, (String)BinaryOperation.execute(0, "ERROR parsing CSV file ", lineError));
	}
    
   }//End of While

    
	/*
	 * Set the parent of all mapped categories once the while loop is complete */
	 
	 
	Object key = null;
	Object value = null;
	// Linking is deferred until every line has been read, so a parent path can name a category
	// created on a later line.
	Iterator<Map.Entry<Integer, Object>> itr = pcMap.entrySet().iterator();
	while(itr.hasNext()) {
		Map.Entry<Integer, Object> entry = itr.next();
		value = entry.getValue();
		String parentCatPath = null;
		Category childCat = null;
		Iterator itr1 = ((Map)value).entrySet().iterator();
		// Each value holds exactly one entry, parent path to child category, as recorded when the
		// link was made.
		if(itr1.hasNext()) {
			Map.Entry en = (Map.Entry) itr1.next();
			parentCatPath = (String)en.getKey();
			childCat = (Category)en.getValue();
		}
		
		Category parentCat = null;
		Category catObj = null;
				
		if(parentCatPath.equalsIgnoreCase(cat_tree_name)){
			List<Category> categorySet = (List<Category>) GenGetCategorySetByPrimaryKeyOperation.execute((HashMap)hmContext, (ICategoryTree)hmContext.get("ctr"), ctgr.getName(), true);
			Iterator iterator = categorySet.iterator();
			if(iterator.hasNext()){
			  Category cat = (Category)iterator.next();
			  catObj = cat;
			}
		}
		else{ 
			// The parent is found by its delimiter-separated path in the same tree.
			parentCat = (Category) GenGetCategoryByPathOperation.execute((HashMap)hmContext, (ICategoryTree)hmContext.get("ctr"), parentCatPath, hmContext.get("delim").toString(), true, true);
		}	
		// The child is attached only when both parent and child are non-null; otherwise the link
		// is silently dropped.
		if(parentCat != null && childCat != null)
			GenAddChildCategoryOperation.execute((HashMap)hmContext, parentCat, childCat);
	}
		
		   
    } catch (ScriptAssertException sae) {
      // The assertion is stored rather than rethrown, so the caller must check this context entry
      // to learn that the import stopped.
      hmContext.put(ScriptContextEnum.RUNTIME_EXCEPTION_ENUM.db, sae);
    } catch (Throwable te) {
      String sMessage;
      while (te instanceof InvocationTargetException)
        te = ((InvocationTargetException)te).getTargetException();
      // As in the inner handlers, the innermost cause supplies the message, falling back to its
      // class name when the message is null.
      sMessage = Logger.computeThrowableMessage("", te);
      if (null == sMessage)
        sMessage = te.getClass().getName();
      logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), te);
      // The stored AustinException carries the cause's class name and message and keeps the cause
      // itself attached.
      hmContext.put(ScriptContextEnum.RUNTIME_EXCEPTION_ENUM.db, new AustinException("Script execution failed (" + te.getClass().getName() + ")" + sMessage, te));
    }
    // The return value carries no result; success or failure is read from the context.
    return null;
	}

}
