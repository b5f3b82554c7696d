/*
 * Turns a rule-builder JSON description into a generated rule script, deploys it, and also turns
 * the same JSON into an SQL-like search query that finds entries violating a rule.
 * generateAndDeployScript stores the rule name, type, attribute path and extension point in
 * instance fields, walks the "ifs" condition tree and the "then" actions into script text, and
 * sends the script with the rule JSON to Script.defineRulesScript. While it generates, helper test
 * functions collect in localFunctions and the names of referenced specs, catalogs, hierarchies and
 * workflows collect in four ordered sets, which are written back into the JSON before deployment.
 * getValidationSearchQuery reloads a saved rule and walks the same tree with SQL operator symbols
 * instead of script ones. applyValidationRule runs an attribute's validation script over every
 * entry of the matching containers.
 */
package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgRleRule;
import com.ibm.ccd.common.gendb.GenCtgRleRuleTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.ITrigoObject;
import com.ibm.ccd.element.validators.ScriptValidator;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowMgr;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.OrderedJSONObject;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * One instance holds the state of one generation or query build: the per-rule fields, the
 * dependency sets, the local function buffer and the name sequence counter are set during a call
 * and read by the private helpers.
 */
public class Rule {

	/**
	 * Taken at construction and used for catalog, spec, workflow and security lookups; getRuleData
	 * and nameIsUnique fetch the current context again instead of using this field.
	 */
	private AustinContext context;
	/**
	 * Derived once from the user's locale setting; it parses date values in makeRhsValue and
	 * supplies the decimal separator used by the expression tokenizer.
	 */
	private Locale locale;
	/**
	 * Per-call rule state, set by generateAndDeployScript or esQueryFromRule; type also selects
	 * the action style in generateAction and the relationship handling in makeRhsValue and
	 * makeEsRhsValue.
	 */
	private String name = null;
	private String type = null;
	private String attributePath = null;
	private String extensionPoint = null;
	/**
	 * Names of referenced objects, one set per dependency kind; LinkedHashSet drops duplicates and
	 * keeps first-seen order, and the sets are only added to, so they grow across calls on the
	 * same instance.
	 */
	private Set<String> specDependencies = new LinkedHashSet<String>();
	private Set<String> ctgDependencies = new LinkedHashSet<String>();
	private Set<String> hierDependencies = new LinkedHashSet<String>();
	private Set<String> wflDependencies = new LinkedHashSet<String>();
	/**
	 * Collects generated helper functions; generateAndDeployScript resets it and puts its content
	 * ahead of the main body so the helpers appear before the code that calls them.
	 */
	private StringBuffer localFunctions = null;
	/**
	 * Suffix counter for generated function names, so two helpers built from the same attribute
	 * path still get distinct names.
	 */
	private int sequenceNumber = 0;
	/**
	 * Set once the multiIsEmpty helper has been emitted, so a rule with several "any"-style empty
	 * tests defines it only once.
	 */
	private boolean emptyMultiFunctionIsGenerated = false;

	/**
	 * Characters that makeValidName replaces with an underscore when turning an attribute path
	 * into a script function name.
	 */
	private final String invalidInName = " !\"#$%&'()*+,-./:;<=>?@[\\]~`{|}~";

	/**
	 * Attribute categories from getAttributeType; they decide how right-hand values are written
	 * (dates as time values, references split on the delimiter, expressions only for NUMERIC).
	 */
	private enum AttrType { DIRECT, NUMERIC, LOOKUP, DATE, LINKED, RELATIONSHIP, STRING_ENUMERATION };

	/**
	 * Separates the parts of a reference value: part 0 is a catalog name and part 1 the value or
	 * primary key, as makeRhsValue and augmentProp split it.
	 */
	private static final String REFERENCE_VALUE_DELIMITER = new String(new char[] { '\u00bb' });

	/**
	 * Maps one UI operator name to its script form (symbol) and its query form (sqlSymbol); type
	 * chooses how convertProp, convertEsProp and genLocalFunction render it.
	 */
	private static class Operator {
		public String symbol;
		public String sqlSymbol;
		public String type;
		/**
		 * isNegated marks operators whose meaning is a negative test, which augmentProp uses to
		 * switch to a "notEqual" check joined by "||"; notEqual has it set but negate clear,
		 * because "!=" already negates.
		 */
		public boolean isNegated;
		/**
		 * When set, the rendered expression is wrapped in "!( )" by convertProp or
		 * convertToScriptPredicate, so notContains reuses the "contains" call and only inverts it.
		 */
		public boolean negate;

		public Operator (String symbol, String sqlSymbol, String type, boolean isNegated, boolean negate) {
			this.symbol = symbol;
			this.sqlSymbol = sqlSymbol;
			this.type = type;
			this.isNegated = isNegated;
			this.negate = negate;
		}

		public String toString() {
			return "[" + symbol + ": " + type + ", isNegated=" + isNegated + ", negate=" + negate + "]";
		}
	}

	/**
	 * Characters the expression tokenizer passes through as single tokens; anything that is not
	 * one of these, a digit or a quoted path is rejected.
	 */
	private static final char[] opsParensSpace = { '+', '-', '*', '/', '(', ')', ' ' };  // terminators in expressions
	
	/**
	 * Decimal separator for expression numbers; convertRhsExpression overwrites it from the locale
	 * before each tokenization and isNumChar reads it.
	 */
	char decPt = '.';

	/**
	 * The only rule types accepted by generateAndDeployScript; any other "type" value raises an
	 * exception before any script is built.
	 */
	private static final String[] validTypesArray = { "spec", "catalog", "hierarchy", "workflow" };
	private static final Set<String> validTypes = new HashSet<String>(validTypesArray.length);

	private static HashMap<String, Operator> operatorMap = null;

	static {
		for (String type : validTypesArray) {
			validTypes.add(type);
		}

		// The UI uses "empty"/"notEmpty" operator names on the json sent to the server.
		// Predicates can then use SQL IS NULL/IS NOT NULL syntax,
		// while the generated script compares against null;
		// convertProp() has code specifically for this case.
		operatorMap = new HashMap<String, Operator>();
		// Comparison operators render inline as "lhs symbol rhs" in the script and "lhs sqlSymbol
		// rhs" in the query.
		operatorMap.put("lessThan", new Operator("<", "<", "operator", false, false));
		operatorMap.put("lessThanOrEqualTo", new Operator("<=", "<=", "operator", false, false));
		operatorMap.put("equal", new Operator("==", "=", "operator", false, false));
		operatorMap.put("greaterThanOrEqualTo", new Operator(">=", ">=", "operator", false, false));
		operatorMap.put("greaterThan", new Operator(">", ">", "operator", false, false));
		operatorMap.put("notEqual", new Operator("!=", "!=", "operator", true, false));

		// Function-type operators become method calls such as lhs.contains(rhs) in the script and
		// LIKE patterns in the query; the negated forms further down share the same symbol.
		operatorMap.put("contains", new Operator("contains", "LIKE", "function", false, false));
		operatorMap.put("beginsWith", new Operator("startsWith", "LIKE", "function", false, false));
		operatorMap.put("endsWith", new Operator("endsWith", "LIKE", "function", false, false));
		
		// Saved rule JSON will have 'empty'/'notEmpty' values. Generated predicates have the usual ==/!= values.
		operatorMap.put("empty",    new Operator("==", "IS NULL", "empty", false, false));
		// Mapping and IN tests are never inlined: genLocalFunction turns them into generated
		// helper functions, so their script symbols are not written by convertProp.
		operatorMap.put("isMappedTo", new Operator("is_mapped_to", "???", "is_mapped_to", false, false));
		// IN and NOT_IN use type "in", which makes genLocalFunction build an OR chain of "value
		// ==" comparisons; isNotOneOf reuses the same type with negation set.
		operatorMap.put("IN", new Operator("==", "IN", "in", false, false));

		operatorMap.put("notContains", new Operator("contains", "NOT LIKE", "function", true, true));
		operatorMap.put("notBeginsWith", new Operator("startsWith", "NOT LIKE", "function", true, true));
		operatorMap.put("notEndsWith", new Operator("endsWith", "NOT LIKE", "function", true, true));

		operatorMap.put("notEmpty", new Operator("!=", "IS NOT NULL", "empty", true, true));
		operatorMap.put("isNotMappedTo", new Operator("is_mapped_to", "???", "is_mapped_to", true, true));
		operatorMap.put("NOT_IN", new Operator("==", "NOT IN", "in", true, true));

		// Logical operators join the predicates of a condition group; getConditionOp looks them up
		// from the "condition" property.
		operatorMap.put("and", new Operator("&&", "AND", "logical", false, false));
		operatorMap.put("or", new Operator("||", "OR", "logical", false, false));
		operatorMap.put("not", new Operator("!", "NOT", "logical", false, false));

		// Assignment-type entries; generateNonSpecAction branches on the "mapTo" name directly
		// rather than rendering these symbols.
		operatorMap.put("mapTo", new Operator("->", "", "assign", false, false));
		operatorMap.put("isOneOf", new Operator("=", "", "assign", false, false));
		operatorMap.put("isNotOneOf", new Operator("=", "", "in", true, true));
	}

	/**
	 * The locale is computed right after the context because getLocale reads the user setting
	 * through that context.
	 */
	public Rule() {
		context = AustinContext.getCurrentContext();
		locale = getLocale();
	}

	/**
	 * The setting is split on underscores into up to three tokens, so "en_US" gives language "en"
	 * and country "US", and a plain "fr" gives language "fr" with an empty country; tokens after
	 * the third are ignored.
	 */
	private Locale getLocale() {
		String locale_code = context.getSecurityContext().getUserSettingValue(UserSettingEnum.LOCALE_ENUM.db, "DEFAULT_INSTANCE");		 
		
		String language_code = null;
		String country_code = null;
		String variant_code = null;
		Locale locale = null;

		StringTokenizer st = new StringTokenizer(locale_code, "_");
		if(st.hasMoreTokens())
		{
			language_code = st.nextToken();
			if(st.hasMoreTokens())
			{
				country_code = st.nextToken();
				if(st.hasMoreTokens()) {
					variant_code = st.nextToken();
				}
			}
		}

		if(null != variant_code)
		{
			locale =  new Locale(language_code,country_code,variant_code);
		}
		else
		{
			// Locale does not accept a null country
			locale = new Locale(language_code, country_code == null ? "" : country_code);
		}
		return locale;
	}

	/**
	 * Validates the name and type, generates the script text, records dependencies in the JSON and
	 * deploys; returns the ScriptError list filled by the deployment, or an empty list when
	 * nothing is deployed.
	 */
	public List<ScriptError> generateAndDeployScript(OrderedJSONObject fullRuleJSON, String extensionPoint, String attachTo, boolean edit, boolean override, boolean enabled) {
		StringBuffer script = new StringBuffer();
		List<ScriptError> result = new ArrayList<ScriptError>();
		
		// Reset per call because predicate conversion appends helpers here while the body is
		// generated.
		localFunctions = new StringBuffer();

		name = (String)fullRuleJSON.get("name");
		String oldName = (String)fullRuleJSON.get("oldName");

		// limiting the rule name length
		if((!StringUtils.isEmpty(name)) && name.length() > 100){
			throw new RuntimeException("Rule Name is too long or contains invalid characters");
		}
		
		// A new rule must have a free name; an edit that changes the name without override either
		// fails on a clash or raises the rename prompt, so the caller must repeat the call with
		// override set to confirm.
		if (!nameIsUnique(name) && !edit) {			
			throw new RuntimeException("Rule Name '" + name + "' is already in use.");
		} else if (edit && oldName != null && !oldName.isEmpty() && !oldName.equals(name) && !override) {
			if (!nameIsUnique(name)){
				throw new RuntimeException("Rule Name '" + name + "' is already in use.");
			} else {
			  throw new RuntimeException("Do you want to rename the rule?");
			}
		}

		// Read before dependency extraction and generation, both of which branch on this field.
		type = (String)fullRuleJSON.get("type");
		if (!validTypes.contains(type)) {
			throw new RuntimeException("Invalid Rule type: " + type);
		}

		// Adds the rule's own spec, container or workflow before generation adds the objects its
		// predicates and actions reference.
		extractGeneralDependencies(fullRuleJSON);

		// The JSON path wins; the attachTo argument is only a fallback and is also what
		// deployScript attaches the script to.
		attributePath = (String)fullRuleJSON.get("attributePath");
		if (attributePath == null) {
			attributePath = attachTo;
		}
		
		// An explicit argument takes precedence over the extension point saved in the JSON.
		this.extensionPoint = extensionPoint;
		if(this.extensionPoint == null || this.extensionPoint.isEmpty()) 
			this.extensionPoint = (String)fullRuleJSON.get("extensionPoint");

		// The header names the rule only; the rule JSON travels separately to deployScript.
		script.append("// Generated rule script for " + type + " rule '" + name + "'"); // rule JSON is not added to script

		StringBuffer body = new StringBuffer();

		// The rule-builder tree sits at ui.rb; for workflow rules it holds one sub-tree per method
		// name.
		OrderedJSONObject uiJSON = (OrderedJSONObject)fullRuleJSON.get("ui");
		OrderedJSONObject rbJSON = (OrderedJSONObject)uiJSON.get("rb");

		if (!type.equals("workflow")) {
			body.append("\n");
			if (type.equals("spec")) {
				// Spec rules see the entry under the name "item", so the alias lets all generated
				// code read from "entry" as the workflow loops do.
				body.append("\nvar entry = item;");
			}

			// Spec, catalog and hierarchy rules produce one top-level if block with no
			// indentation.
			generateScriptUnit(rbJSON, type, body, 0);
		} else {
			// Each of IN, OUT and TIMEOUT that is present becomes its own script function; absent
			// ones are skipped.
			OrderedJSONObject method = (OrderedJSONObject)rbJSON.get("IN");
			if (method != null) {
				generateScriptMethod(method, "IN", type, body);
			}

			method = (OrderedJSONObject)rbJSON.get("OUT");
			if (method != null) {
				generateScriptMethod(method, "OUT", type, body);
			}

			method = (OrderedJSONObject)rbJSON.get("TIMEOUT");
			if (method != null) {
				generateScriptMethod(method, "TIMEOUT", type, body);
			}
		}

		// Helpers collected during generation go before the body, after the header comment.
		if (localFunctions.length() > 0) {
			script.append(localFunctions);
		}

		script.append(body);

		// Must run after generation, since generation fills the dependency sets, and before
		// deployment, since the JSON is serialized with the "dependencies" object included.
		addDependencies(fullRuleJSON);

		result = deployScript(fullRuleJSON.toString(), script.toString(), this.extensionPoint, override, attachTo, oldName, enabled);
		return result;
	}

	/**
	 * Scans the attributePath, containerName or workflowName property, and adds the object name to the
	 * matching dependency list. For workflows the container of the rule context is added as well.
	 * @param ruleJSON - A parsed rule content object
	 */
	private void extractGeneralDependencies(OrderedJSONObject ruleJSON) {
		// Each branch keeps only the part before the first slash, so an attributePath of
		// "Spec/Group/Attr" adds "Spec".
		if (type.equals("spec")) {
			String name = firstElementOfProperty(ruleJSON, "attributePath");
			specDependencies.add(name);
		} else if (type.equals("catalog")) {
			String name = firstElementOfProperty(ruleJSON, "containerName");
			ctgDependencies.add(name);
		} else if (type.equals("hierarchy")) {
			String name = firstElementOfProperty(ruleJSON, "containerName");
			hierDependencies.add(name);
		} else {
			String name = firstElementOfProperty(ruleJSON, "workflowName");
			wflDependencies.add(name);
			IWorkflowMgr wflMgr = context.getWorkflowMgr();
			IWorkflow wfl = wflMgr.getWorkflowByName(name);
			String containerType = wfl.getContainerType();  // "CATALOG" or a hierarchy type

			// The rule context gives the container either by name or by id; an id of -1 means no
			// container and adds nothing.
			OrderedJSONObject contextProp = (OrderedJSONObject)ruleJSON.get("context");
			String containerName = (String)contextProp.get("containerName");
			if (containerName == null || containerName.isEmpty()) {
				int containerId = ((Long)contextProp.get("containerId")).intValue();
				if (containerId != -1) {
					ICatalogMgr ctgMgr = context.getCatalogMgr();
					// The workflow's container type decides both how the id is resolved and which
					// set receives the container name.
					if (containerType.equals("CATALOG")) {
						ICatalog ctg = ctgMgr.getCatalogById(containerId);
						containerName = ctg.getName();
					} else {
						ICategoryTree ctr = ctgMgr.getCategoryTreeById(containerId);
						containerName = ctr.getName();
					}
				}
			}

			if (containerName != null && !containerName.isEmpty()) {
				if (containerType.equals("CATALOG")) {
					ctgDependencies.add(containerName);
				} else {
					hierDependencies.add(containerName);
				}
			}
		}
	}

	/**
	 * Values without a slash add nothing, so a bare name like "Spec" is not recorded; "Tree/Cat"
	 * records "Tree".
	 */
	private void addReferencedObject (String value, Set<String> dependencies) {
		String objectName = getObjectFromValue(value, '/');  // function returns null if / is not present, on a single name.
		if (objectName != null) {
			dependencies.add(objectName);
		}
	}

	// returns up to but not including first occurrence of slash: Spec/Some Attrib, or Spec
	// (value extracts an embedded object name from the property)	
	private String firstElementOfProperty(OrderedJSONObject ruleJSON, String propertyName) {
		// Assumes the property is present; "Ctg" returns "Ctg" and "Spec/Attr" returns "Spec".
		String path = (String) ruleJSON.get(propertyName);
		int delimiterIndex = path.indexOf('/');
		return (delimiterIndex < 0) ? path : path.substring(0, delimiterIndex);
	}

	// returns up to but not including first occurrence of delimiter: Part1/Part2, or null
	private String getObjectFromValue(String value, char delimiter) {		
		// Unlike firstElementOfProperty this returns null when the delimiter is absent, which
		// callers use to skip recording.
		int delimiterIndex = value.indexOf(delimiter);
		return (delimiterIndex < 0) ? null : value.substring(0, delimiterIndex);
	}

	/**
	 * Reads back the "dependencies" object that addDependencies wrote before deployment, giving
	 * one ordered name set per export type.
	 */
	public Map<ExportTypeEnum, Set<String>> generateDependencies(OrderedJSONObject ruleJSON) {
		Map<ExportTypeEnum, Set<String>> result = new HashMap<ExportTypeEnum, Set<String>>();

		OrderedJSONObject dependencies = (OrderedJSONObject)ruleJSON.get("dependencies");

		addDependencyForType(ExportTypeEnum.SPEC_ENUM, dependencies, result);
		addDependencyForType(ExportTypeEnum.CATALOG_ENUM, dependencies, result);
		addDependencyForType(ExportTypeEnum.HIERARCHY_ENUM, dependencies, result);
		addDependencyForType(ExportTypeEnum.WORKFLOW_ENUM, dependencies, result);

		return result;
	}

	private void addDependencyForType(ExportTypeEnum type, OrderedJSONObject dependencies, Map<ExportTypeEnum, Set<String>> result) {
		Set<String> nameSet = new LinkedHashSet<String>();  // ordered
		// Arrays are keyed by the db value of the export type, the same keys addDependencies uses.
		JSONArray names = (JSONArray)dependencies.get(type.db);

		for (Object name : names) {
			nameSet.add((String)name);
		}

		result.put(type, nameSet);
	}

	public OrderedJSONObject getRuleContent(String name)
	{
		OrderedJSONObject result = new OrderedJSONObject();

		// The rule row stores the JSON as a blob; it is decoded with the platform default charset
		// because no charset is passed to the reader.
		GenCtgRleRule rule = getRuleData(name);
		byte[] ruleBytes = rule.getBlobValue();
		Reader ruleReader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(ruleBytes)));

		try {
			// A parse failure surfaces as an AustinException naming the rule.
			result = (OrderedJSONObject)OrderedJSONObject.parse(ruleReader);
		}
		catch(IOException e)
		{
			throw new AustinException("Rule '" + name + "' has invalid syntax");
		}

		return result;
	}

	/**
	 * Returns the rule JSON with numeric ids of the named objects added under "context", or an
	 * empty string when the stored JSON is an empty object.
	 */
	public String getRuleContentWithIds(String name)
	{
		OrderedJSONObject ruleJSON = getRuleContent(name);

		String result;

		if (ruleJSON.isEmpty()) {
			result = "";
		} else {

			// A missing context object is created and put into the JSON so the ids always have a
			// place.
			OrderedJSONObject contextProp = (OrderedJSONObject)ruleJSON.get("context");
			if (contextProp == null) {
				contextProp = new OrderedJSONObject();
				ruleJSON.put("context", contextProp);
			}

			String type = (String)ruleJSON.get("type");
			// For spec rules the spec name is the part of attributePath before the first slash;
			// its id goes in as "specId".
			if (type.equals("spec")) {
				String attrPath = (String)ruleJSON.get("attributePath");
				String specName = getObjectFromValue(attrPath, '/');

				ICatalogMgr ctgMgr = context.getCatalogMgr();
				int specId = ctgMgr.getSpecIdByName(specName);
				contextProp.put("specId", new Integer(specId));
			} else if (type.equals("catalog") || type.equals("hierarchy")) {
				// Catalog and hierarchy rules both store their id under the same "catalogId" key.
				String containerName = (String)ruleJSON.get("containerName");

				ICatalogMgr ctgMgr = context.getCatalogMgr();
				if (type.equals("catalog")) {
					ICatalog ctg = ctgMgr.getCatalogByName(containerName);
					contextProp.put("catalogId", new Integer(ctg.getId()));
				} else {
					ICategoryTree hier = ctgMgr.getCategoryTreeByName(containerName);
					contextProp.put("catalogId", new Integer(hier.getId()));
				}
			} else if (type.equals("workflow")) {
				// Workflow rules get both workflow and step ids, plus a containerId when the
				// context names a container.
				String wflName = (String)ruleJSON.get("workflowName");
				String stepName = (String)ruleJSON.get("stepName");

				IWorkflowMgr wflMgr = context.getWorkflowMgr();
				IWorkflow wfl = wflMgr.getWorkflowByName(wflName);
				IWorkflowStep step = wfl.getStep(stepName);

				contextProp.put("workflowId", new Integer(wfl.getId()));
				contextProp.put("stepId", new Integer(step.getId()));

				// The reverse of extractGeneralDependencies: there an id is turned into a name,
				// here a name into an id.
				String containerName = (String)contextProp.get("containerName");

				if (containerName != null && !containerName.isEmpty()) {
					ICatalogMgr ctgMgr = context.getCatalogMgr();
					String containerType = wfl.getContainerType();  // "CATALOG" or a hierarchy type

					int containerId;
					if (containerType.equals("CATALOG")) {
						ICatalog ctg = ctgMgr.getCatalogByName(containerName);
						containerId = ctg.getId();
					} else {
						ICategoryTree ctr = ctgMgr.getCategoryTreeByName(containerName);
						containerId = ctr.getId();
					}

					contextProp.put("containerId", new Integer(containerId));
				}

			}

			result = ruleJSON.toString();
		}

		return result;
	}

	/**
	 * Fetches the stored rule row by name for the current company; any lookup failure is wrapped
	 * in an AustinException with a localized message.
	 */
	public GenCtgRleRule getRuleData(String name)
	{
		try 
		{
			
			IDBContext dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
			int companyId = AustinContext.getCurrentContext().getCompanyId();
			return GenCtgRleRuleTable.getByName(dbCtx,companyId, name);
		} catch (Exception e) {

			throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.ENVEXPIMP_INFO_RULES), e);
		}
	}
	
	/**
	 * Writes the four dependency sets into the JSON as arrays in insertion order, replacing any
	 * "dependencies" object already there.
	 */
	private void addDependencies(OrderedJSONObject fullRuleJSON) {
		OrderedJSONObject dependencies = new OrderedJSONObject();

		JSONArray specNames = new JSONArray();
		specNames.addAll(specDependencies);
		dependencies.put(ExportTypeEnum.SPEC_ENUM.db, specNames);

		JSONArray ctgNames = new JSONArray();
		ctgNames.addAll(ctgDependencies);
		dependencies.put(ExportTypeEnum.CATALOG_ENUM.db, ctgNames);

		JSONArray hierNames = new JSONArray();
		hierNames.addAll(hierDependencies);
		dependencies.put(ExportTypeEnum.HIERARCHY_ENUM.db, hierNames);

		JSONArray wflNames = new JSONArray();
		wflNames.addAll(wflDependencies);
		dependencies.put(ExportTypeEnum.WORKFLOW_ENUM.db, wflNames);

		fullRuleJSON.put("dependencies", dependencies);
	}

	/**
	 * A name counts as unique when no rule row with that name exists for the current company.
	 */
	private boolean nameIsUnique(String name) {
		return  (GenCtgRleRuleTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),AustinContext.getCurrentContext().getCompanyId(),  name) == null);
	}

	private List<ScriptError> deployScript (String ruleJson, String script, String extensionPoint, boolean override, String attachTo, String oldName, boolean enabled) {
		List<ScriptError> result = new ArrayList<ScriptError>();
		try {
				// Nothing is deployed when either value is null, and the empty list is returned.
				if (extensionPoint != null && attachTo != null) {

					String code;
					// The script code comes from the rule type, and for catalog and hierarchy
					// rules also from whether the extension point is "EntryBuild"; for example a
					// hierarchy rule at "EntryBuild" gets "EBH", at any other point "CTR".
					if (type.equals("spec")) {
						code = "SPC";
					} else if (type.equals("catalog")) {
						code = extensionPoint.equals("EntryBuild") ? "EBC" : "CTG";
					} else if (type.equals("hierarchy")) {
						code = extensionPoint.equals("EntryBuild") ? "EBH" : "CTR";
					} else {  // workflow
						code = "WFL";
					}

					// Deployment errors are reported by appending to result rather than by
					// throwing.
					Script.defineRulesScript(ruleJson, name, code, extensionPoint, attachTo, script, result, override, oldName, enabled);
				}				
			return result;
		} catch (AustinException ae) {			
			throw ae;
		}
	}


	/**
	 * Generates one workflow method that runs the rule unit once per entry of the entry set, with
	 * the body indented two levels inside the loop.
	 */
	private void generateScriptMethod(OrderedJSONObject method, String name, String type, StringBuffer body) {
		body.append("\n\nfunction " + name + "(entrySet, colArea, workflow, step, stepPath)\n{");
		body.append("\n    forEachEntrySetElement(entrySet, entry) {");

		generateScriptUnit(method, type, body, 2);

		body.append("\n    }\n}");
	}

	/**
	 * Emits "if (condition) {", then the actions, then the closing brace; when the root group has
	 * no rules the actions are emitted with no if around them.
	 */
	private void generateScriptUnit(OrderedJSONObject rbJSON, String type, StringBuffer body, int indentBy) {
		JSONArray ifsJSON = (JSONArray)rbJSON.get("ifs");
		// The first element of "ifs" is the root condition group; any further elements are
		// ignored.
		OrderedJSONObject rootJSON = (OrderedJSONObject)ifsJSON.get(0);  // skip top-level "wrapper"

		Operator logOp = getConditionOp(rootJSON);

		if (logOp == null) {
			throw new RuntimeException("Invalid \"ifs\" property, no \"condition\"");	
		}

		JSONArray rootRules = (JSONArray)rootJSON.get("rules");

		// Four spaces per level, so indentBy 2 puts the if at 8 spaces and its actions at 12.
		String indent = "";
		for (int i = 0; i < indentBy; ++i) indent += "    ";

		// doCondition adds the outer parentheses, so "if " plus the condition gives "if (...)"
		// without extra parens here.
		if (!rootRules.isEmpty()) {
			StringBuffer conditionStr = new StringBuffer();
			doCondition(logOp, rootRules, conditionStr, indent);

			body.append("\n" + indent + "if " + conditionStr + " {\n");
		}

		OrderedJSONObject thenJSON = (OrderedJSONObject)rbJSON.get("then");
		generateAction(thenJSON, body, indent + "    ");

		if (!rootRules.isEmpty()) {
			body.append(indent + "}");
		}
	}

	/**
	 * Get logical operator mapping based on the "condition" property in json
	 * @param ruleJSON
	 * @return the logical Operator, or null if there is no "condition" property
	 */
	private Operator getConditionOp (OrderedJSONObject ruleJSON) {
		Operator result = null;

		// Returns null only when "condition" is absent, which callers treat as "this is a leaf
		// predicate"; a present but unknown name throws.
		String conditionOp = (String)ruleJSON.get("condition");
		if (conditionOp != null) {
			result = operatorMap.get(conditionOp);
			if (result == null) {
				throw new RuntimeException("\"condition\" not \"and\" or \"or\"");
			}
		}

		return result;
	}

	/**
	 * Appends the script condition for the given rules, joined by the logical operator.
	 * @param logOp logical operator joining the rules
	 * @param rules rule array, possibly containing nested conditions
	 * @param conditionStr buffer the condition is appended to
	 * @param indent indentation of the condition
	 */
	private void doCondition (Operator logOp, JSONArray rules, StringBuffer conditionStr, String indent) {		
		// Each joining operator starts a new line two spaces past the indent, so an "and" of
		// predicates A and B with no indent gives "(A\n  && B)".
		String prefix = "\n" + indent + "  ";

		conditionStr.append('(');

		boolean first = true;
		for (Object rule : rules) {

			String scriptPredicate = null;
			OrderedJSONObject ruleJSON = (OrderedJSONObject)rule;

			// A rule carrying its own "condition" is a nested group; anything else is a leaf
			// predicate.
			Operator peekOp = getConditionOp(ruleJSON);
			if (peekOp != null) {

				JSONArray nestedRules = (JSONArray)ruleJSON.get("rules");
				// The first element of a group gets no joiner; every later one is prefixed with
				// the logical symbol of the enclosing group.
				String join = first ? "" : (prefix + logOp.symbol + " ");
				first = false;

				// A group of one rule is inlined as that rule's predicate, so that group's own
				// logical operator has no effect.
				if (nestedRules.size() == 1) {
					// Drop parens to make generated script easier to read
					scriptPredicate = convertToScriptPredicate((OrderedJSONObject)nestedRules.get(0));
					conditionStr.append(join + scriptPredicate);

				} else {
					StringBuffer localStr = new StringBuffer();
					// Larger nested groups recurse with two more spaces of indent and their own
					// logical operator, producing an inner parenthesized group.
					doCondition(peekOp, nestedRules, localStr, indent + "  ");

					conditionStr.append(join + localStr.toString());
				}

			} else {

				scriptPredicate = convertToScriptPredicate(ruleJSON);

				if (first) {
					first = false;
				} else {
					conditionStr.append(prefix + logOp.symbol + " ");
				}

				conditionStr.append(scriptPredicate);
			}
		}

		conditionStr.append(')');
	}

	/**
	 * @param thenJSON - then part of the condition
	 * @param script - script that has been built so far, appended to by this method
	 * @param indent - indentation of the generated statements
	 */
	private void generateAction (OrderedJSONObject thenJSON, StringBuffer script, String indent) {
		JSONArray actionJSON = (JSONArray)thenJSON.get("rules");		
		// Spec rules use only the first action; the other types run every action in order.
		if (type.equals("spec")) {
			OrderedJSONObject ruleJSON = (OrderedJSONObject)actionJSON.get(0);
			generateSpecAction (ruleJSON, script, indent);
		} else {
			// Index 0 tracks whether "var ctg" was already declared and index 1 whether "var
			// ctr"/"var category" were, so each variable is declared once per action list even
			// across several actions.
			boolean[] firsts = { true, true };  // "global" flags for declarations

			for (Object ruleJSON : actionJSON) {
				generateNonSpecAction((OrderedJSONObject)ruleJSON, script, indent, firsts);
			}

			// Workflow changes are saved once, after all actions of the block have run.
			if (type.equals("workflow") && !actionJSON.isEmpty()) {
				script.append(indent + "entry.saveCtgItem();\n" );
			}
		}
	}

	private void generateSpecAction(OrderedJSONObject ruleJSON, StringBuffer script, String indent) {
		String target = (String)ruleJSON.get("field");
		// A "Message" action is a validation rule: the condition marks the value invalid and
		// writes the message.
		if (target.equals("Message")) {
			String errmsg = (String)ruleJSON.get("value");
			script.append(indent + "res = false;\n");
			script.append(indent + "err.writeln(\"" + errmsg + "\");\n");
			// This closes the then-branch and opens an else; the brace closing the else is the one
			// generateScriptUnit appends after the actions when the rule has conditions.
			script.append("} else {\n" + indent + "res = true;\n");
		} else if (extensionPoint.equalsIgnoreCase("StringEnumerationValueRule")) { 
			// value rule for StringEnum node type 
			script.append(indent + convertRhsStringEnum(ruleJSON, indent));
		} else {
			// Any other spec action assigns res, for example a NUMERIC attribute with a value of 5
			// gives "res = 5;".
			AttrType type = getAttributeType(attributePath);
			script.append(indent + "res = " + convertRhs(ruleJSON, type, true) + ";\n");
		}
	}

	private void generateNonSpecAction(OrderedJSONObject ruleJSON, StringBuffer script, String indent, boolean[] firsts) {
		String operator = (String)ruleJSON.get("operator");

		// Mapping actions always have "Item" as the target and a "value" array of objects, each
		// with a "path" array of category paths.
		boolean isMapTo = operator.equals("mapTo");
		if (isMapTo || operator.equals("unmapFrom")) {
			if (!((String)ruleJSON.get("field")).equals("Item")) {
				throw new RuntimeException("Mapping operator in assignment must have \"Item\" as lhs");
			}
			JSONArray valueJSON = (JSONArray)ruleJSON.get("value");

			for (Object elemJSON : valueJSON) {
				JSONArray mapToJSON = (JSONArray)((OrderedJSONObject)elemJSON).get("path");

				firsts[1] = appendMapChange(mapToJSON, isMapTo, script, indent, firsts[1]);
			}
		} else {
			// Every other operator is an attribute assignment on the entry.
			firsts[0] = appendAssign(ruleJSON, script, indent, firsts[0]);
		}
	}

	// returns possibly-changed "first-time-here" flag
	private boolean appendAssign(OrderedJSONObject ruleJSON, StringBuffer script, String indent, boolean first) {
		String lhsStr;		
		String attrPath = (String)ruleJSON.get("field");
		addReferencedObject(attrPath, specDependencies);
		// The target type decides the setter and how convertRhs renders the value.
		AttrType type = getAttributeType(attrPath);

		if (type != AttrType.RELATIONSHIP) {
			lhsStr = "entry." + getAttribFunction(attrPath, true)[0] + "(\"" + attrPath + "\", ";
		} else {
			// For relationship targets the value is split on the reference delimiter and part 0
			// names the catalog held in ctg; the emitted setter then reads that ctg variable.
			String[] ctgNamePkDisp = ((String)ruleJSON.get("value")).split(REFERENCE_VALUE_DELIMITER);
			// Declared with var only on the first relationship assignment, since later ones reuse
			// the variable.
			String var = first ? "var " : "";
			script.append(indent + var + "ctg = getCtgByName(\"" + ctgNamePkDisp[0] + "\");\n");

			lhsStr = "entry.setEntryRelationshipAttrib(\"" + attrPath + "\", ctg, "; 
			first = false;
		}

		// rhs might reference attributes that we need to add to the dependencies
		String rhsStr = convertRhs(ruleJSON, type, true);
		// A non-relationship field "Spec/Color" with value "red" gives:
		// entry.setEntryAttrib("Spec/Color", "red");
		script.append(indent + lhsStr + rhsStr + ");\n");

		// Returned so the caller's shared flag stays in step with the declaration just emitted.
		return first;
	}

	/**
	 * Returns the accessor name and, for relationship getters, an index suffix: a relationship
	 * path gives {"getEntryRelationshipAttrib", "[1]"}, any other path {"getEntryAttrib", ""};
	 * setters never get a suffix.
	 */
	private String[] getAttribFunction(String attrPath, boolean target) {
		String[] result = { target ? "set" : "get", "" };

		// A path without a slash skips the type lookup and always gets the plain EntryAttrib
		// accessor.
		if (attrPath.contains("/") && getAttributeType(attrPath) == AttrType.RELATIONSHIP) {
			result[0] += "EntryRelationshipAttrib";
			if (!target) {
				result[1] = "[1]";
			}
		} else {
			result[0] += "EntryAttrib";
		}

		return result;
	}

	// returns possibly-changed "first-time-here" flag
	private boolean appendMapChange(JSONArray mapJSON, boolean mapTo, StringBuffer script, String indent, boolean first) {
		// Each category path is split into the tree name and the rest: "Tree/Cat/Sub" gives tree
		// "Tree" and category path "Cat/Sub".
		for (Object categoryPath : mapJSON) {
			String[] catPathParts = ((String)categoryPath).split("/");
			String[] catTailParts = new String[catPathParts.length - 1];

			// tail of split Ctr/Cat/Branch array, as used when calling getCategoryByPath
			System.arraycopy(catPathParts, 1, catTailParts, 0, catTailParts.length);
			String catTail = StringUtils.join(catTailParts, "/");

			String ctrVar, categoryVar;
			// The first mapping change of an action list declares ctr and category; later ones
			// reassign them.
			if (first) {
				ctrVar = indent + "var ctr";
				categoryVar = indent + "var category";
				first = false;
			} else {
				ctrVar = indent + "ctr";
				categoryVar = indent + "category";
			}
			script.append(ctrVar + " = getCategoryTreeByName(\"" + catPathParts[0] + "\");\n");
			script.append(categoryVar + " = ctr.getCategoryByPath(\"" + catTail + "\", \"/\");\n");

			if (mapTo) {
				script.append(indent +  "entry.mapCtgItemToCategory(category);\n");
			} else {
				script.append(indent +  "entry.removeCtgItemFromCategory(category);\n");
			}

			// Records the tree name, the part before the first slash, as a hierarchy dependency.
			addReferencedObject((String)categoryPath, hierDependencies);
		}

		return first;
	}

	/**
	 * Returns a script boolean expression for one leaf rule: either a call to a generated helper
	 * function or an inline test guarded against a null attribute.
	 */
	private String convertToScriptPredicate(OrderedJSONObject ruleJSON) {
		String result;
		String lhsStr = (String)ruleJSON.get("field");
		String opStr = (String)ruleJSON.get("operator");
		// Throws for an unknown or missing operator before any text is produced.
		Operator operator = getOperator(opStr);

		AttrType rhsType;
		// Mapping tests have a category path, not an attribute, in "field", so no spec lookup is
		// made for them.
		if (operator.symbol.equals("is_mapped_to")) {
			// There is no attribute, so the type is just DIRECT
			rhsType = AttrType.DIRECT;
		} else {
			rhsType = getAttributeType(lhsStr);
		}

		// A local function is generated for mapping, multi-occurrence and IN tests;
		// otherwise the predicate is an inline script expression.
		String localFunctionName = genLocalFunction(lhsStr, ruleJSON);
		if (localFunctionName == null) {
			// The null guard always uses the plain getter, even when the comparison itself uses
			// the relationship getter.
			String nullTestFuncCall = "entry.getEntryAttrib(\"" + lhsStr + "\")";  // not always used

			String[] getter = getAttribFunction(lhsStr, false);
			lhsStr = "entry." + getter[0] + "(\"" + lhsStr + "\")";

			if (operator.type.equals("empty")) {
				// Use javascript null, which is lowercase
				result = nullTestFuncCall + " " + operator.symbol + " null"; 
			} else {
				// The guard keeps the comparison from running on a missing value: "Spec/Price"
				// greaterThan 10 gives (entry.getEntryAttrib("Spec/Price") != null &&
				// entry.getEntryAttrib("Spec/Price") > 10).
				result = "(" + nullTestFuncCall + " != null && ";
				// An empty suffix means a plain attribute; a suffix means a relationship value
				// compared at index 1 with its catalog compared at index 0 by augmentProp.
				if (getter[1].isEmpty()) {					
					// Dates are compared by their time value
					String localLhsStr = (rhsType == AttrType.DATE) ? (lhsStr + ".getTime()") : lhsStr;
					result += convertProp(localLhsStr, rhsType, ruleJSON, null);
				} else {
					// relationship attribute: compare the indexed value and the referenced catalog
					result += "(" + convertProp(lhsStr + getter[1], rhsType, ruleJSON, null) + augmentProp(lhsStr + "[0]", ruleJSON) + ")";
				}

				result += ")";
			}

		} else {
			// Mapping and IN helpers are wrapped in "!( )" for their negated operators here;
			// multi-occurrence helpers are not wrapped.
			result = localFunctionName + "()";

			// If it's a multi function, we don't reverse the condition, since the "not"
			// branch of the local function has already been done.
			if (operator.negate && !isMultiLocalFunction(localFunctionName)) {
				result = "!(" + result + ")";
			}
		}

		return result;
	}

	/**
	 * Returns the name of a generated helper, or null when the predicate can be written inline;
	 * the helper text is added to localFunctions.
	 */
	private String genLocalFunction(String lhsStr, OrderedJSONObject ruleJSON) {
		String result;

		StringBuffer localFunction = new StringBuffer();
		// The order of checks matters: a mapping test wins, then a multi-occurrence attribute,
		// then an IN operator.
		if (hasMappedOperator(ruleJSON)) {
			result = genMappedFunction(ruleJSON, localFunction);
			localFunctions.append(localFunction);
		} else {
			// Only paths with a slash are looked up as attributes of the spec named by the first
			// part.
			String[] parts = lhsStr.split("/");

			ISpec spec =
				(parts.length == 1) ?
					null
					:
					context.getCatalogMgr().getSpecByName(parts[0], context.getCompanyId());  // use parts[0] !

			// Multi-occurrence attributes need a loop over all values, which also absorbs an IN
			// operator on such attributes.
			if (spec != null && isMultiOccurrenceLhs(lhsStr, spec)) {
				result = genMultiFunction(ruleJSON, lhsStr, parts, spec, localFunction);
				localFunctions.append(localFunction);

			} else if (hasINOperator(ruleJSON)) {
				result = genINFunction(ruleJSON, lhsStr, parts, localFunction);
				localFunctions.append(localFunction);
			} else {
				result = null;
			}
		}

		return result;
	}

	/**
	 * Looks up the attribute's node in the spec and reports whether the path allows more than one
	 * occurrence.
	 */
	private boolean isMultiOccurrenceLhs(String lhsStr, ISpec spec) {
		INode node = spec.getINode(lhsStr);
		return node.isMultiOccurrencePath();	
	}

	/**
	 * Builds a helper returning true when the value equals any listed value; for example parts
	 * "Spec","Color" with values "red" and "blue" gives "in_Spec_Color_1" returning (value ==
	 * "red" || value == "blue").
	 */
	private String genINFunction(OrderedJSONObject ruleJSON, String lhsStr, String[] parts, StringBuffer localFunction) {
		String result = null;
		String indent = "    ";

		result = "in_" + StringUtils.join(parts, "_");
		result = makeValidName(result);

		// A real attribute path makes the helper read the value itself; a single part (the
		// "for_multi" case) makes it take the value as a parameter so a loop can pass each
		// element.
		if (parts.length > 1) {
			localFunction.append("\n\nfunction " + result + "() {\n");

			String[] getter = getAttribFunction(lhsStr, false);
			localFunction.append(indent + "var value = entry." + getter[0] + "(\"" + lhsStr + "\")" + getter[1] + ";\n");
		} else {
			localFunction.append("\n\nfunction " + result + "(value) {\n");
		}

		// Each value is rendered with no attribute type, so strings are quoted and other values
		// written as they are.
		JSONArray rhsValues = (JSONArray)ruleJSON.get("value");

		// Generate the test function.  Just string for now, even if the property is numeric type.
		localFunction.append(indent + "return (");
		String or = "";
		for (Object value : rhsValues) {
			localFunction.append(or + "value == " + makeRhsValue(value, null, false) + "\n");
			or = "            || ";
		}
		localFunction.append(indent + ");\n}");

		return result;
	}

	private String genMappedFunction(OrderedJSONObject ruleJSON, StringBuffer localFunction) {		
		String result = null;
		String indent = "    ";

		// The helper compares the entry's category paths in the tree named by the first part
		// against the full path string, so "Tree/Cat" matches only a category whose path is
		// exactly "Tree/Cat".
		String catValue = (String)ruleJSON.get("value");
		String[] catPathParts = catValue.split("/");  // has to contain at least two names
		// Names such as "mapped_to_Tree_Cat_2" are made unique by the sequence suffix.
		result = "mapped_to_" + StringUtils.join(catPathParts, "_");
		result = makeValidName(result);

		localFunction.append("\n\nfunction " + result + "() {\n");

		localFunction.append(indent + "var cats = entry.getCtgItemCategoryPaths(\"/\", true, getCategoryTreeByName(\"" + catPathParts[0] + "\"));\n");
		localFunction.append(indent + "if (cats == null) { return false; }\n");
		localFunction.append(indent + "for (var i = 0; i < cats.size(); ++i) {\n");
		localFunction.append(indent + "    if (cats[i] == \"" + catValue + "\") {\n");
		localFunction.append(indent + "        return true;\n");
		localFunction.append(indent + "    }\n");
		localFunction.append(indent + "}\n");
		localFunction.append(indent + "return false;\n");
		localFunction.append("}");

		// The tree name becomes a hierarchy dependency.
		addReferencedObject(catValue, hierDependencies);

		return result;
	}

	/**
	 * Builds an "any_" or "all_" helper that tests every value of a multi-occurrence attribute;
	 * the returned name lets convertToScriptPredicate skip its own negation.
	 */
	private String genMultiFunction(OrderedJSONObject ruleJSON, String lhsStr, String[] parts, ISpec spec, StringBuffer localFunction) {
		String result = null;
		String indent = "    ";
		String multiINFunctionName = null;

		// An IN test on a multi-occurrence attribute first gets a per-value IN helper that takes
		// the value as a parameter, and its name is passed to convertProp.
		boolean hasINOperator = hasINOperator(ruleJSON);
		if (hasINOperator) {
			StringBuffer multiINFunction = new StringBuffer();
			String[] inParts = { "for_multi" };  // name like a regular IN
			multiINFunctionName = genINFunction(ruleJSON, lhsStr, inParts, multiINFunction);
			
			localFunction.append(multiINFunction.toString());
		}

		boolean isAll = isAll(ruleJSON);
		// "all" means every value must pass, otherwise any single passing value is enough.
		result = (isAll ? "all_" : "any_") + StringUtils.join(parts, "_");
		result = makeValidName(result);

		StringBuffer multiLocalFunction = new StringBuffer();
		multiLocalFunction.append("\n\nfunction " + result + "() {\n");

		multiLocalFunction.append(indent + "var values = entry.getEntryAttribValues(\"" + lhsStr + "\");\n");

		boolean negate = isNegate(ruleJSON);
		boolean emptyMultiFunctionNeeded = false;

		// Empty tests look at the whole value list instead of comparing elements.
		if (isEmptyOperator(ruleJSON))
		{
			if (isAll)
			{
				if (negate)
				{
					// "All not empty" requires every possible occurrence to be filled, so the
					// value count must equal the product of the maximum occurrences along the
					// path.
					multiLocalFunction.append(indent + "return values != null && values.size() == " + cardinality(spec, parts) + ";\n");
				}
				else
				{
					// "All empty" holds when there are no values at all.
					multiLocalFunction.append(indent + "return (values == null || values.size() == 0);\n");
				}
			}
			else
			{
				// "Any empty" uses the multiIsEmpty helper, which also treats a list of only null
				// values as empty.
				emptyMultiFunctionNeeded = true;
				if (negate)
				{
					multiLocalFunction.append(indent + "return !multiIsEmpty(values);\n");
				}
				else
				{
					multiLocalFunction.append(indent + "return multiIsEmpty(values);\n");
				}
			}
		}
		else
		{
			// Dates are compared by their time value, as in the single-value case.
			AttrType attrType = getAttributeType(lhsStr);
			String valuesElement = "values[i]";
			if (attrType == AttrType.DATE) {
				valuesElement += ".getTime()";
			}

			// With no values both forms return false, so an "all" test is never true for a missing
			// attribute.
			multiLocalFunction.append(indent + "if (values == null || values.size() == 0) { return false; }\n");
			multiLocalFunction.append(indent + "for (var i = 0; i < values.size(); ++i) {\n");
			multiLocalFunction.append(indent + "    if (values[i] != null) {\n");

			// The all-form returns false at the first non-null value that fails; the any-form
			// returns true at the first non-null value that passes; null elements are skipped in
			// both.
			if (isAll) {
				multiLocalFunction.append(indent + "        if " + "(!(" + convertProp(valuesElement, attrType, ruleJSON, multiINFunctionName) + ")) {\n");
				multiLocalFunction.append(indent + "            return false;\n");
			} else {
				multiLocalFunction.append(indent + "        if " + "(" + convertProp(valuesElement, attrType, ruleJSON, multiINFunctionName) + ") {\n");
				multiLocalFunction.append(indent + "            return true;\n");
			}

			multiLocalFunction.append(indent + "        }\n");
			multiLocalFunction.append(indent + "    }\n");
			multiLocalFunction.append(indent + "}\n");			
			multiLocalFunction.append(indent + (isAll ? "return true;\n" : "return false;\n"));
		}
		
		multiLocalFunction.append("}");

		// The shared helper is emitted once per instance and ahead of the function that calls it.
		if (emptyMultiFunctionNeeded && !emptyMultiFunctionIsGenerated) {
			localFunction.append(generateEmptyMultiFunction());
			emptyMultiFunctionIsGenerated = true;
		}

		// Helpers are appended in dependency order: the per-value IN function, then multiIsEmpty,
		// then the multi function.
		localFunction.append(multiLocalFunction);
		return result;
	}

	/**
	 * Builds the multiIsEmpty script helper: it returns true for a null or empty list and for a
	 * list whose elements are all null.
	 */
	private String generateEmptyMultiFunction() {
		StringBuffer result = new StringBuffer();
		result.append("\n\nfunction multiIsEmpty(values) {\n");
		result.append("  if (!(values == null || values.size() == 0)) {\n");
		result.append("    for (var i = 0; i < values.size(); i++) {\n");
		result.append("      if (values[i] != null) {\n");
		result.append("        return false;\n");
		result.append("      }\n");
		result.append("    }\n");
		result.append("  }\n");
		result.append("  return true;\n");
		result.append("}");

		return result.toString();
	}

	/**
	 * Multiplies the maximum occurrences of each node below the spec; for "Spec/Grp/Val" with Grp
	 * at 3 and Val at 2 the result is 6.
	 */
	private int cardinality(ISpec spec, String[] parts) {
		int result = 1;
		String attrPath = parts[0];
		for (int i = 1, imax = parts.length; i < imax; ++i) {
			attrPath += "/" + parts[i];
			INode node = spec.getINode(attrPath);
			result *= node.getMaxOccurrence();
		}

		return result;
	}

	/**
	 * Replaces each character listed in invalidInName with an underscore, adds an underscore
	 * unless the last one written already is, then adds the next sequence number: "in_Spec_Unit
	 * Price" becomes "in_Spec_Unit_Price_4" when the counter reaches 4.
	 */
	private String makeValidName(String attrPath) {
		StringBuffer result = new StringBuffer();
		char c, lastc = '_';
		for (int i = 0, imax = attrPath.length(); i < imax; ++i) {
			c = attrPath.charAt(i);

			if (invalidInName.indexOf(c) < 0) {
				lastc = c;
			} else{
				lastc = '_';
			}
			result.append(lastc);
		}

		if (lastc != '_') {
			result.append('_');
		}

		result.append(Integer.toString(nextSequenceNumber()));
		return result.toString();
	}

	/**
	 * Pre-increment, so the first name of an instance ends in 1.
	 */
	private synchronized int nextSequenceNumber() {
		return ++sequenceNumber;
	}

	private boolean isAll(OrderedJSONObject ruleJSON) {
		// Only a Boolean true counts; a missing property or any other value selects the "any"
		// form.
		return ruleJSON.get("all") != null && ruleJSON.get("all").equals(true);
	}

	/**
	 * Renders one comparison with lhsStr as the left side; when an IN helper name is given, the
	 * comparison becomes a call of that helper with lhsStr as its argument.
	 */
	private String convertProp(String lhsStr, AttrType type, OrderedJSONObject ruleJSON, String multiINFunctionName) {
		String result;

		if (multiINFunctionName == null) {
			String rhsStr = convertRhs(ruleJSON, type, false);
			Operator operator = getOperator((String)ruleJSON.get("operator"));

			// Comparison operators are written inline, for example "values[i] >= 3".
			if (operator.type.equals("operator")) {
				result = lhsStr + " " + operator.symbol + " " + rhsStr;
			} else if (operator.type.equals("empty")) {
				// Use javascript null, which is lowercase
				result = lhsStr + " " + operator.symbol + " null"; 
			} else {
				// Function operators become method calls, so beginsWith "ab" gives
				// lhs.startsWith("ab") and notBeginsWith wraps it as !(lhs.startsWith("ab")).
				result = lhsStr + "." + operator.symbol + "(" + rhsStr + ")";
				if (operator.negate) {
					result = "!(" + result + ")";
				}
			}
		} else {
			result = multiINFunctionName + "(" + lhsStr + ")";
		}

		return result;
	}

	// Adds the comparison of the first part of the reference value
	private String augmentProp(String lhsStr, OrderedJSONObject ruleJSON) {
		String result;
		
		// Part 0 of the reference value is the catalog name, compared against index 0 of the
		// relationship value.
		String value = (String)ruleJSON.get("value");
		String[] valueParts = value.split(REFERENCE_VALUE_DELIMITER);
		String rhsStr = '"' + valueParts[0] + '"';

		Operator operator = getOperator((String)ruleJSON.get("operator"));
		// A positive test also requires the catalog to match; a negated test is true when either
		// the value or the catalog differs. For "equal" with catalog "Parts" this appends ' && lhs
		// == "Parts"'.
		if (operator.isNegated) {
 			operator = getOperator("notEqual");
 			result = " || ";
		} else {
 			operator = getOperator("equal");
 			result = " && ";
		}
		
		result += lhsStr + " " + operator.symbol + " " + rhsStr;
		
		return result;
	}

	// Throws if operator is not recognized
	private Operator getOperator(String operator) {
		// Null and unknown names both throw, so callers never get a null Operator.
		Operator result = null;
		if (operator != null) {
			result = operatorMap.get(operator);
		}

		if (result == null) {
			throw new RuntimeException("Unrecognized operator \"" + operator + "\"");
		}

		return result;
	}

	/**
	 * The helpers below all look the operator up again and throw on an unknown one.
	 */
	private boolean isEmptyOperator(OrderedJSONObject ruleJSON) {
		Operator operator = getOperator((String)ruleJSON.get("operator"));
		
		return operator.type.equals("empty");
	}

	private boolean isNegate(OrderedJSONObject ruleJSON) {
		Operator operator = getOperator((String)ruleJSON.get("operator"));
		
		return operator.negate;
	}

	/**
	 * Matches the prefixes genMultiFunction gives its helpers.
	 */
	private boolean isMultiLocalFunction(String localFunctionName) {		
		return localFunctionName.startsWith("any_") || localFunctionName.startsWith("all_");
	}

	private boolean hasINOperator(OrderedJSONObject ruleJSON) {
		Operator operator = getOperator((String)ruleJSON.get("operator"));

		return operator.type.equals("in");
	}

	private boolean hasMappedOperator(OrderedJSONObject ruleJSON) {
		Operator operator = getOperator((String)ruleJSON.get("operator"));

		return operator.type.equals("is_mapped_to");
	}
	
	/**
	 * Find the type of the attribute from the Spec node
	 * 
	 * @param attrPath
	 * @return
	 */
	private AttrType getAttributeType(String attrPath) {		
		AttrType result = null;

		try {
			// The spec is named by the part before the first slash; a missing spec or node
			// surfaces as the NullPointerException below.
			ISpec spec = context.getCatalogMgr().getSpecByName(attrPath.split("/")[0], context.getCompanyId());
			INode node = spec.getINode(attrPath);
		
			// Link attributes are classified before the basic type is looked at.
			if (node.isLink()) {
				result = AttrType.LINKED;
			} else {
				BasicTypeEnum attrType = node.getBasicType();
				if (attrType == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
					result = AttrType.LOOKUP;
				} else if (attrType == BasicTypeEnum.RELATIONSHIP_ENUM) {
					result = AttrType.RELATIONSHIP;
				} else if (attrType == BasicTypeEnum.STRING_ENUMERATION_ENUM) {
					result = AttrType.STRING_ENUMERATION;
				} else if (attrType == BasicTypeEnum.DATE_ENUM) {
					result = AttrType.DATE;
				} else if (	attrType == BasicTypeEnum.CURRENCY_ENUM
						|| 	attrType == BasicTypeEnum.INTEGER_ENUM
						|| 	attrType == BasicTypeEnum.NUMBER_ENUM
						|| 	attrType == BasicTypeEnum.NUMBER_ENUMERATION_ENUM) {
					result = AttrType.NUMERIC;
				} else {
					result = AttrType.DIRECT;
				}
			}

			return result;

		} catch (NullPointerException e) {
			// A path that names no spec or no node is reported as an invalid path.
			throw new RuntimeException("Invalid attribute path \"" + attrPath + "\"");
		}
	}

	/**
	 * This function will build a string value to be appended to rhs value
	 * We have a special handling in for date type
	 * @param rhsValue the value on the right hand side of the expression
	 * @param attrType the type of the attribute
	 * @param isAssign is the value used in an assignment rather than a comparison
	 * @return
	 */
	private String makeRhsValue(Object rhsValue, AttrType attrType, boolean isAssign) {
		String result = null;
		// Date values are parsed with a fixed date-time pattern and the user locale before being
		// rendered.
		if (attrType == AttrType.DATE) {
			
			String dateTimePattern = "yyyy-MM-dd'T'HH:mm:ss";
			String dateStr = rhsValue.toString();

			Date date;
			try{
				date =  (Date)DBTypeUtility.convertStringToValueWithBasicTypeEnum(dateStr, BasicTypeEnum.DATE_ENUM, false, dateTimePattern, locale);
			} catch (TypeConversionException e) {
				throw new RuntimeException(e);
			}
			// Assignments get the quoted Date text, or an empty result when the input was empty;
			// comparisons get the time in seconds, milliseconds divided by 1000.
			if (isAssign) {
				result = dateStr.isEmpty() ? "" : ("\"" + date.toString() + "\"");
			} else {  // convert to unix time
				result = Long.toString(date.getTime() / 1000);
			}
		} else if (!isLkpLnkRelType(attrType)) {  // includes null for IN values
			// Strings are quoted, other JSON values such as numbers and booleans are written as
			// they are; IN values reach this branch with a null type.
			result = (rhsValue instanceof String) ? ("\"" + rhsValue + "\"") : rhsValue.toString();
		} else {
			// Reference values are split on the delimiter into catalog name and key.
			String[] valueParts = ((String)rhsValue).split(REFERENCE_VALUE_DELIMITER);
			// Only spec rules turn a relationship value into the numeric id of the item found by
			// catalog name and primary key.
			if (type.equals("spec") && attrType == AttrType.RELATIONSHIP) {
				ICatalogMgr ctgMgr = context.getCatalogMgr();
				ICatalog ctg = ctgMgr.getCatalogByName(valueParts[0]);
				IItem itm = ctg.getItemById(ctg.getItemIdByPrimaryKey(valueParts[1]));
				result = Integer.toString(itm.getId());
			} else {
				// Elsewhere the key part is used as a quoted string.
				result = "\"" + valueParts[1] + "\"";
			}
		}

		return result;
	}

	private boolean isLkpLnkRelType(AttrType attrType) {
		return (attrType == AttrType.LOOKUP) || (attrType == AttrType.LINKED) || (attrType == AttrType.RELATIONSHIP);
	}

	/**
	 * This function will check for the predicate type, 
	 * If value we will just update the value if it is scripted ,
	 * otherwise it is just assumed its a spec variable and will use that
	 * @param ruleJSON
	 * @param attrType
	 * @param isAssign is the value used in an assignment rather than a comparison
	 * @return
	 */
	private String convertRhs(OrderedJSONObject ruleJSON, AttrType attrType, boolean isAssign) {
		String result;

		// The predicate type chooses how the right side is written; a missing predicateType throws
		// a NullPointerException.
		String opType = (String)ruleJSON.get("predicateType");  // "Value", "Expression" or "Attribute"
		Object rhsValue = ruleJSON.get("value");
		if (opType.equals("Value")) {
			result = makeRhsValue(rhsValue, attrType, isAssign);
		} else if (opType.equals("Attribute")) {
			// Reuse function which finds type
			String[] getter = getAttribFunction((String)rhsValue, false);
			// An attribute reference becomes a getter call, with .getTime() added for date
			// comparisons, and its spec is recorded as a dependency.
			result = "entry." + getter[0] + "(\"" + rhsValue + "\")";
			if (!isAssign && attrType == AttrType.DATE) {
				result += ".getTime()";
			}
			addReferencedObject((String)rhsValue, specDependencies);
		} else if (opType.equals("Expression")) {
			// Expressions are allowed only where the attribute type is NUMERIC.
			if (attrType != AttrType.NUMERIC) {
				throw new RuntimeException("The target of an expression assignment must be a numeric type attribute");
			}
			result = convertRhsExpression(rhsValue);
		} else {
			// Constants and scripts. Only the date function is handled specially.
			if (!isAssign && rhsValue.equals("today()")) {
				// In comparisons today() is compared by its time value; any other script text is
				// inserted verbatim.
				result = (String)rhsValue + ".getTime()";
			} else {
				result = rhsValue.toString();
			}
		}

		return result;
	}

	/**
	 * Token kinds of the expression tokenizer; EOS is returned when no characters remain.
	 */
	private enum TokenType{ ATTR, NUM, OTHER, EOS };  // EOS = "end of string"

	private static class Token
	{
		public TokenType tokenType;
		public String token;
		/**
		 * Position just after the token, where the next nextToken call starts.
		 */
		public int index;

		public Token (TokenType tokenType, String token, int index) {
			this.tokenType = tokenType;
			this.token = token;
			this.index = index;
		}

		public String toString() {
			return "[" + tokenType + ", \"" + token + "\", " + index + "]";
		}
	}

	private String convertRhsExpression(Object rhsValue) {
		String result = "";
		
		// The decimal separator comes from the user locale, so with a comma-separator locale "1,5"
		// is one number and a "." is rejected as an invalid character.
		DecimalFormat deFormat = (DecimalFormat)NumberFormat.getNumberInstance(locale);
		DecimalFormatSymbols deFormatSymbols = deFormat.getDecimalFormatSymbols();

		decPt = deFormatSymbols.getDecimalSeparator();	
		
		String expression = (String)rhsValue;
		// Concatenates every token until EOS; "\"Spec/Price\" * 2" becomes
		// entry.getEntryAttrib("Spec/Price") * 2 with the spaces kept as tokens, and an empty
		// expression gives "".
		for (Token token = nextToken(expression, 0); token.tokenType != TokenType.EOS; token = nextToken(expression, token.index)) {
			result += token.token;
		}

		return result;
	}

	// Reads the next token (quoted attribute path, number, operator, paren or space) starting at index.
	private Token nextToken(String expression, int index) {
		Token result = new Token(TokenType.EOS, "", 0);  // token var is an accumulator

		boolean more = true;
		// Consumes exactly one token per call; the loop only goes around again when nothing was
		// consumed, and at the end of input the EOS token is returned.
		while (more && (index < expression.length())) {
			char c = expression.charAt(index);
			// A quoted path becomes a getter call for that attribute; the text inside the quotes
			// is copied as it is.
			if (c == '"') {
				result.tokenType = TokenType.ATTR;

				StringBuffer attr = new StringBuffer("entry.getEntryAttrib(\"");

				StringBuffer specName = new StringBuffer();
				boolean gotSpecName = false;
				++index;
				while (index < expression.length() && expression.charAt(index) != '"') {
					c = expression.charAt(index);
					attr.append(c);
					++index;
					// Collects the characters up to and including the first slash so the spec can
					// be recorded as a dependency.
					gotSpecName = captureSpecName(gotSpecName, specName, c);
				}

				// A path with no closing quote fails the whole expression.
				if (index < expression.length() && expression.charAt(index) == '"') {
					++index;

					attr.append("\")");
					result.token += attr.toString();

					// For "Spec/Price" the captured "Spec/" records "Spec"; a path without a slash
					// records nothing.
					addReferencedObject(specName.toString(), specDependencies);

					more = false;
				} else {
					throw new RuntimeException("Unmatched quote in expression.");
				}
			} else if (Character.isDigit(c)) {
				// Digits and decimal separators are read greedily, so "12.50" is one token in a
				// "." locale.
				result.tokenType = TokenType.NUM;

				StringBuffer number = new StringBuffer();
				number.append(c);
				++index;
				while (index < expression.length() && isNumChar(expression.charAt(index))) {
					c = expression.charAt(index);
					number.append(c);
					++index;
				}

				// c is the last character read, so "5." is rejected while "5.0" is accepted.
				if (c == decPt) {
					throw new RuntimeException("Number in expression must not end with decimal point");
				}

				result.token += number.toString();
				more = false;
			} else if (isOpOrParen(c)) {
				// Operators, parentheses and spaces are single-character tokens copied unchanged.
				result.tokenType = TokenType.OTHER;
				result.token += c;
				++index;
				more = false;
			} else {
				// Any other character, such as a letter outside quotes, rejects the expression.
				throw new RuntimeException("Invalid character in expression at position" + index);
			}
		}

		// At the end of input the index equals the length, which ends the caller's loop.
		result.index = index;

		return result;
	}

	// Records the spec name, including the first slash, while the attribute path of
	// "entry.getEntryAttrib(...)" is read; returns whether the slash has been seen.
	private boolean captureSpecName(boolean gotSpecName, StringBuffer specName, char c) {
		boolean result = gotSpecName;
		if (!gotSpecName) {
			specName.append(c);  // the slash is kept so addReferencedObject() can split off the spec name
			result = (c == '/');
		}

		return result;
	}

	// A digit or the locale's decimal separator
	private boolean isNumChar(char c) {
		// A digit or the decimal separator current for this instance.
		return Character.isDigit(c) || (c == decPt);
	}

	// Operators, parens and space are passed through to the script unchanged.
	private boolean isOpOrParen(char c) {
		// Linear search over the terminator characters.
		boolean result = false;
		for (int i = 0, imax = opsParensSpace.length; ! result && (i < imax); ++i) {
			if (c == opsParensSpace[i]) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * Builds statements that fill res with the listed values: "a,b" gives res = []; followed by
	 * res.add("a"); and res.add("b"); values are not trimmed, so "a, b" adds " b".
	 */
	private String convertRhsStringEnum(OrderedJSONObject actionJSON, String indent) {
		// We will split the value in the string and build script statements to 
		// construct the string array out of it 
		String result = "res = [];\n";
		String rhsValue = (String) actionJSON.get("value");
		// The values are comma separated, so just split using comma
		String[] enumValues = rhsValue.split(",");
		for(int i=0;i< enumValues.length;++i) {
			// For each value generate a line in the script 

			result = result.concat(indent+"res.add(\"" + enumValues[i] + "\");\n");
		}

		return result;
	}

	/**
	 * Runs the validation rule of the attribute over ALL the entries of the matching containers.
	 * @param attributePath
	 * @param containerType type of the containers to check
	 * @param maxSize max size of list to return
	 * @return the first maxSize invalid entry ids (or all of them if less than maxSize)
	 * If the array ends up have a length less than maxSize, there are no other invalid entries.
	 */
	public int[] applyValidationRule(String attributePath, ContainerTypeEnum containerType, int maxSize) {
		// Returns the ids in the order found across containers and entries; the array is shorter
		// than maxSize only when every invalid entry was collected.
		int[] result = null;

		// Filled by the per-container helper until it holds maxSize ids.
		List<Integer> invalidEntryIds = new ArrayList<Integer>();  // collect them all unless maxSize is hit

		AustinContext ctx = AustinContext.getCurrentContext();
		int companyId = ctx.getCompanyId();
		ICatalogMgr ctgMgr = ctx.getCatalogMgr();

		// Parse out the specName, then get its Id.
		int firstSlash = attributePath.indexOf('/');
		// The path must contain a slash so the spec name can be taken from before it.
		if (firstSlash < 0) {
			throw new RuntimeException("Internal logic error, path must have at least one slash");
		}

		String specName = attributePath.substring(0,firstSlash );
		ISpec spec = ctgMgr.getSpecByName(specName, companyId);
		int specId = spec.getId();

		// The validation rule text of the node is turned into a Script through the script cache
		// and wrapped in a validator used for every entry.
		INode node = spec.getINode(attributePath);
		String validationRule = node.getValidationRule();
		Script script = ScriptCache.getInstance().getScriptFromNode(validationRule, null, node, Script.NodeScriptType.VALIDATION_RULE, true);		
		ScriptValidator validator = new ScriptValidator(script);

		// Every container is checked against the type and the spec test; the loop stops early once
		// the list is full and another invalid entry is met.
		IContainer[] containers = ctgMgr.getAllContainers();
		for (IContainer container : containers) {
			// Only containers of the given type using the spec as primary or secondary spec
			if ((container.getContainerType() == containerType) 
					&& ((container.getSpecId() == specId) || hasSecondarySpec(container, specId))) {
				// False means the limit was reached, so the remaining containers are skipped.
				if (! applyValidationRule(container, attributePath, validator, invalidEntryIds, maxSize)) {
					break;
				}
			}
		}

		result = new int[invalidEntryIds.size()];
		int i = 0;
		for (Integer id : invalidEntryIds) {
			result[i++] = id;
		}

		return result;
	}

	/**
	 * The given non-hier container might have specId as a secondary spec
	 * 
	 * @param container
	 * @param specId
	 * @return
	 */
	private boolean hasSecondarySpec(IContainer container, int specId) {
		// Only catalogs are checked for secondary specs; any other container type returns false.
		boolean result = false;

		if (container.getTypeEnum() == SessionBeanEnum.CTG_ENUM) {
			// Secondary spec ids are held as strings, so the numeric id is converted before the
			// lookup.
			List<String> specIds = container.getSecondarySpecIds();
			String specIdStr = Integer.toString(specId);

			if (specIds.contains(specIdStr)) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * Check the entries in a single container to determine if any are invalid.
	 * @param container
	 * @param attributePath
	 * @param validator
	 * @param entryIds
	 * @param maxSize
	 * @return false if an invalid entry was found after the list was full, true otherwise.
	 */
	private boolean applyValidationRule(IContainer container, String attributePath, ScriptValidator validator, Collection<Integer> entryIds, int maxSize) {
		// Adds the ids of invalid entries in iteration order and returns false as soon as an
		// invalid entry is found once entryIds already holds maxSize ids; with maxSize 0 the first
		// invalid entry stops the scan.
		boolean result = true;

		IEntrySet entries = container.getEntrySet();

		for (Iterator<ITrigoObject> iterator = entries.getIterator(); result && iterator.hasNext(); ) {
			IEntry entry = (IEntry)iterator.next();
			// Only the node at the attribute path is validated, not the whole entry.
			EntryNode entryNode = entry.getEntryNode(attributePath);

			if (! validator.isValid(entryNode)) {
				if (entryIds.size() < maxSize) {
					entryIds.add(new Integer(entry.getId()));
				} else {
					result = false;
				}
			}
		}

		return result;
	}
	

	/**
	 * This method is used for generating the Es query based on the rule name and the container.
	 * Method returns the Es query in json format
	 * 
	 * @param containerName
	 * @param ruleName
	 * @param filterAndSortArray optional filter and sort conditions
	 * @return
	 */
	public String getValidationSearchQuery(String containerName, String ruleName, JSONArray filterAndSortArray)
	{
		String result =null;

		// The stored rule JSON is loaded by name, so the query matches the saved version of the
		// rule.
		OrderedJSONObject fullRuleJSON = getRuleContent(ruleName);		
		OrderedJSONObject esQuery = esQueryFromRule(containerName, fullRuleJSON, filterAndSortArray);

		result = esQuery.toString();

		return result;
	}

	/**
	 * Builds an SQL-like query selecting entry identifiers of the container that meet the rule
	 * condition; for value rules it keeps those whose value predicate fails.
	 */
	private OrderedJSONObject esQueryFromRule(String containerName, OrderedJSONObject fullRuleJSON, JSONArray filterAndSortArray) {
		OrderedJSONObject result = new OrderedJSONObject();

		// These fields are reset from the saved JSON because later helpers read them, type in
		// particular when rendering relationship values.
		name = (String)fullRuleJSON.get("name");
		type = (String)fullRuleJSON.get("type");
		attributePath = (String)fullRuleJSON.get("attributePath");
		extensionPoint = (String)fullRuleJSON.get("extensionPoint");


		OrderedJSONObject uiJSON = (OrderedJSONObject)fullRuleJSON.get("ui");
		OrderedJSONObject rbJSON = (OrderedJSONObject)uiJSON.get("rb");  //retrieve the rule-builder JSON

		JSONArray ifsJSON = (JSONArray)rbJSON.get("ifs");
		// The first element of "ifs" is the root group, as in script generation.
		OrderedJSONObject rootJSON = (OrderedJSONObject)ifsJSON.get(0);  // skip top-level "wrapper"
		Operator logOp = getConditionOp(rootJSON);  // AND/OR

		JSONArray rules = (JSONArray)rootJSON.get("rules");
		// The company code and container name go into quoted literals with single quotes doubled.
		String companyCode  = context.getSecurityContext().getCompanyCode();

		StringBuffer conditionStr = new StringBuffer();

		// For a value rule the query looks for entries matching the condition but not the value predicate
		boolean isValueRule = extensionPoint.equals("ValueRule");

		// The outer part reads: SELECT identifier FROM "<companyId>" WHERE companyName = '<code>'
		// AND containerName = '<name>' AND (condition), for example ending in AND (attributes.n12
		// > 5).
		conditionStr.append("SELECT identifier FROM \"");
		conditionStr.append(Integer.toString(context.getCompanyId()));
		conditionStr.append("\" WHERE companyName = \'" );
		conditionStr.append(escapeSqlString(companyCode));
		conditionStr.append("\' AND containerName = \'");
		conditionStr.append(escapeSqlString(containerName));
		conditionStr.append("\' AND (");

		if (isValueRule)  // open with a paren, close at the very end
		{
			// Value rules wrap the condition so it can be joined as "((condition) AND NOT
			// predicate)".
			conditionStr.append('(');
		}

		// Depth 0 adds no parentheses, since the enclosing "AND (" already groups the condition.
		doConditionForValidation(logOp, rules, conditionStr, 0);

		if (isValueRule)  // add the value predicate from the "then" part of the rule
		{
			// Only the first "then" rule becomes the value predicate, negated so the query finds
			// entries that meet the condition but not the value rule.
			String valueRulePredicate = doValueRulePredicate(rbJSON);  // find and convert "then" part down to Es predicate
			conditionStr.append(") AND NOT ");                         // The original condition has been wrapped in a paren
			conditionStr.append(valueRulePredicate);
		}

		conditionStr.append(')');
		
		if (filterAndSortArray != null)
		{
		  // Filters and sorting are appended after the closing parenthesis of the rule condition.
		  doConditionForFilterSort(conditionStr, filterAndSortArray);
		}
		
		result.put("query", conditionStr.toString());

		return result;
	}

	// Doubles single quotes so the value stays inside a quoted SQL string literal
	private static String escapeSqlString(String value) {
		// "O'Brien" becomes "O''Brien"; null stays null.
		return (value == null) ? null : value.replace("'", "''");
	}

	/**
	 * Mirrors doCondition with SQL operator symbols, a single space as joiner and parentheses only
	 * below the top level.
	 */
	private void doConditionForValidation (Operator logOp, JSONArray rules, StringBuffer conditionStr, int depth) {
		String prefix = " ";  // types here are "or"/"and" so no need to break the line for readable conditionals

		if (depth > 0) conditionStr.append('(');

		boolean first = true;
		for (Object rule : rules) {

			String scriptPredicate = null;
			OrderedJSONObject ruleJSON = (OrderedJSONObject)rule;

			// Nested groups and single-rule inlining follow the same rules as doCondition.
			Operator peekOp = getConditionOp(ruleJSON);
			if (peekOp != null) {

				JSONArray nestedRules = (JSONArray)ruleJSON.get("rules");
				String join = first ? "" : (prefix + logOp.sqlSymbol + " ");
				first = false;

				if (nestedRules.size() == 1) {
					// Drop parens to make the query easier to read
					scriptPredicate = convertToEsPredicate((OrderedJSONObject)nestedRules.get(0));
					conditionStr.append(join + scriptPredicate);

				} else {
					StringBuffer localStr = new StringBuffer();
					doConditionForValidation(peekOp, nestedRules, localStr, depth + 1);

					conditionStr.append(join + localStr.toString());
				}

			} else {

				scriptPredicate = convertToEsPredicate(ruleJSON);

				if (first) {
					first = false;
				} else {
					conditionStr.append(prefix + logOp.sqlSymbol + " ");
				}

				conditionStr.append(scriptPredicate);
			}
		}

		if (depth > 0) conditionStr.append(')'); // close out optional paren
	}

	/**
	 * Assumes the "then" part has at least one rule.
	 */
	private String doValueRulePredicate(OrderedJSONObject rbJSON) {
		OrderedJSONObject thenJSON = (OrderedJSONObject)rbJSON.get("then");
		JSONArray rulesJSON = (JSONArray)thenJSON.get("rules");
		OrderedJSONObject ruleJSON = (OrderedJSONObject)rulesJSON.get(0);
		return convertToEsPredicate(ruleJSON);
	}

	/**
	 * Converts one leaf rule into a query predicate on the attribute's node field.
	 */
	private String convertToEsPredicate(OrderedJSONObject ruleJSON) {
		String result;
		String lhsStr = (String)ruleJSON.get("field");
		String opStr = (String)ruleJSON.get("operator");
		Operator operator = getOperator(opStr);

		AttrType rhsType;
		if (operator.symbol.equals("is_mapped_to")) {
			// There is no attribute, so the type is just DIRECT
			rhsType = AttrType.DIRECT;
		} else {
			rhsType = getAttributeType(lhsStr);
		}

		// The attribute path is replaced by the field name built from its node id, resolved from
		// the spec named before the first slash.
		lhsStr = esNodeId(lhsStr);
		result = convertEsProp(lhsStr, rhsType, ruleJSON);

		return result;
	}

	/**
	 * Get the node id of the node
	 */
	private String esNodeId(String lhsStr) {		
		ISpec spec = context.getCatalogMgr().getSpecByName(lhsStr.split("/")[0], context.getCompanyId());
		INode node = spec.getINode(lhsStr);
		// For a node with id 12 this gives "attributes.n12".
		return "attributes.n" + Integer.toString(node.getId());
	}

	private String convertEsProp(String lhsStr, AttrType type, OrderedJSONObject ruleJSON) {
		String result;

		Operator operator = getOperator((String)ruleJSON.get("operator"));

		// Empty tests need no right side: "attributes.n12 IS NULL" or "IS NOT NULL".
		if (operator.type.equals("empty")) {
			result = lhsStr + " " + operator.sqlSymbol; 
		} else {
			String rhsStr = convertEsRhs(ruleJSON, type);
			// Comparison operators map directly, so "equal" with "red" gives attributes.n12 =
			// 'red'.
			if (operator.type.equals("operator")) {
				result = lhsStr + " " + operator.sqlSymbol + " " + rhsStr;
			} else {
				// The rhs converter put quotes around the value; strip them, escape the LIKE
				// wildcards and put the value back in quotes with the LIKE pattern.
				String strippedRhs = rhsStr.substring(1, rhsStr.length() - 1);
				// The right side from convertEsRhs is expected in single quotes; they are stripped
				// before LIKE escaping and put back with the wildcards.
				char escapeChar = findEscape(strippedRhs);

				String escapedRhs = StringUtils.escapeSqlLike(strippedRhs, escapeChar);

				// Escaping is detected by the value growing longer; only then is an ESCAPE clause
				// added naming the chosen char.
				boolean wasEscaped = escapedRhs.length() > strippedRhs.length();

				// beginsWith "ab" gives "attributes.n12 LIKE 'ab%'", endsWith gives '%ab' and
				// contains gives '%ab%'; negated forms use NOT LIKE.
				if (operator.symbol.equals("startsWith")) {
					rhsStr = " '" + escapedRhs + "%'";
				} else if (operator.symbol.equals("endsWith")) {
					rhsStr = " '%" + escapedRhs + '\'';
				} else {
					rhsStr = " '%" + escapedRhs + "%'";
				}
				result = lhsStr + " " + operator.sqlSymbol + rhsStr;
				if (wasEscaped) {
					result += " ESCAPE '" + escapeChar + "'";
				}
			}
		}

		return result;
	}

	private String convertEsRhs(OrderedJSONObject ruleJSON, AttrType type) 
	{
		String result;

		// Only literal values and non-expression scripts can be translated; attribute and
		// expression right sides throw.
		String opType = (String)ruleJSON.get("predicateType");
		Object rhsValue = ruleJSON.get("value");
		if (opType.equals("Value")) {
			result = makeEsRhsValue(rhsValue, type);
		} else if (opType.equals("Attribute")) {
			throw new RuntimeException("Comparisons against variables are not (currently) supported in Es");
		} else if (opType.equals("Expression")) {
			throw new RuntimeException("Comparisons against expressions are not (currently) supported in Es");
		} else {
			// Script. Only the date function is handled specially; other values are passed as literals.
			if (rhsValue.equals("today()")) {
				// today() maps to the query function NOW(); any other script value is treated as a
				// literal.
				result = "NOW()";
			} else {
				result = makeEsLiteral(rhsValue);
			}
		}

		return result;
	}

	// Numbers and booleans are passed as they are, anything else as a quoted string literal
	private String makeEsLiteral(Object value) {
		// Numbers, booleans and strings that parse as a decimal are written unquoted, so "42"
		// gives 42 while "abc" gives 'abc' with quotes doubled.
		if (value instanceof Number || value instanceof Boolean) {
			return value.toString();
		}
		// Trimming is used only for the numeric test; a non-numeric value is quoted untrimmed.
		String str = value.toString().trim();
		try {
			new BigDecimal(str);
			return str;
		} catch (NumberFormatException e) {
			return "'" + escapeSqlString(value.toString()) + "'";
		}
	}

	/**
	 * This function will build a quoted string value to be used as the rhs value of a query predicate.
	 * Relationship values of spec rules are converted to the item id.
	 * @param rhsValue the value on the right hand side of the expression
	 * @param attrType the type of the attribute
	 * @return
	 */
	private String makeEsRhsValue(Object rhsValue, AttrType attrType) {
		String result = null;

		// Plain values are single-quoted with quotes doubled; non-string JSON values are written
		// as they are.
		if (!isLkpLnkRelType(attrType)) {
			result = (rhsValue instanceof String) ? ("'" + escapeSqlString((String)rhsValue) + "'") : rhsValue.toString();
		} else {
			String[] valueParts = ((String)rhsValue).split(REFERENCE_VALUE_DELIMITER);
			// As in makeRhsValue, spec relationship values become the item id found by catalog
			// name and primary key, and other reference values use the quoted key part.
			if (type.equals("spec") && attrType == AttrType.RELATIONSHIP) {
				ICatalogMgr ctgMgr = context.getCatalogMgr();
				ICatalog ctg = ctgMgr.getCatalogByName(valueParts[0]);
				IItem itm = ctg.getItemById(ctg.getItemIdByPrimaryKey(valueParts[1]));
				result = Integer.toString(itm.getId());
			} else {
				result = "'" + escapeSqlString(valueParts[1]) + "'";
			}
		}

		return result;
	}

	// Candidate escape characters for LIKE patterns, tried in order.
	private static final char[] escapes = { '`', '~', '|', '^', '!', '@' };

	/**
	 * Finds an escape char that does not occur in the given value.
	 * If every candidate occurs in the value, the char DEL is returned.
	 * 
	 * @param str
	 * @return char - An escape char that is not contained in the value
	 */
	private char findEscape(String str) {
		// Tries the candidates in order and keeps the first one absent from the value: for
		// "50`off" the backtick occurs, so "~" is returned; a null value returns the fallback
		// char.
		char result = (char)0x7f;

		if (str != null) {
			char c = result;
			int i = 0;
			int imax = escapes.length;
			int index = 0;
			// The loop picks the next candidate and then tests it, ending when a candidate is
			// absent or the list runs out; a missing value leaves index negative.
			for (; index >= 0 && i < imax; index = str.indexOf(c)) {
				c = escapes[i++];
			}

			if (index < 0) {
				result = c;
			}
		}

		return result;
	}

	private void doConditionForFilterSort(StringBuffer conditionStr, JSONArray filterAndSortArray) {

		// Entries are handled in array order; each carries either a "filter" or a "sort" array,
		// and "filter" is checked first.
		for (Object filterAndSort : filterAndSortArray ) {

			OrderedJSONObject filterAndSortJSON = (OrderedJSONObject)filterAndSort;

			if(filterAndSortJSON.get("filter") != null)
			{
				// All predicates of one filter are joined by AND inside one parenthesized group
				// appended with AND to the query.
				conditionStr.append(" AND (");

				boolean firstValue = true;
				JSONArray filterArray = (JSONArray)filterAndSortJSON.get("filter");
				for (Object filter : filterArray) {

					if(!firstValue)
					{
						conditionStr.append(" AND ");
					}

					// Filter predicates go through the same converter as rule predicates, so they
					// use the same operator and value rules.
					String filterEsStr = convertToEsPredicate((OrderedJSONObject)filter);
					conditionStr.append(filterEsStr);                                      
					firstValue = false;
				}

				conditionStr.append(')');
			}
			else if(filterAndSortJSON.get("sort") != null)
			{
				JSONArray sortArray = (JSONArray)filterAndSortJSON.get("sort");
				// Only the first sort object of a sort entry is used.
				OrderedJSONObject sortObject = (OrderedJSONObject)sortArray.get(0);
				conditionStr.append(" ORDER BY ");
				conditionStr.append(esNodeId((String)sortObject.get("field")));
				
				// Exactly "ASCENDING" sorts ascending; any other value, including a missing one,
				// sorts descending.
				if("ASCENDING".equals((String)sortObject.get("type")))
				{  
				  conditionStr.append(" ASC");
				}
				else
				{
				  conditionStr.append(" DESC");
				}
			}
		}
	}

}
