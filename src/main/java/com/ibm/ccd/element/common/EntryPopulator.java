/*
 * Fills in and checks the values of an entry's nodes in fixed phases: sequences first, then plain
 * defaults, then default value rules, then value rules. The container's pre script runs just
 * before the value-rule phase and its post script just after it. Six boolean flags, set by the
 * constructor or by recalculateValidateOptions, choose which phases run. populateEntry builds one
 * base script environment map and passes it to every phase, and each script gets its own copy from
 * buildRuleScriptEnv. Per-node failures are gathered as ValidationError objects, while a failure
 * on the primary key throws instead.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISequence;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class EntryPopulator {

	public static final String copyright = 
			"Acme Confidential OCO Source Materials, 5725-E59. " + 
			"Copyright Acme Corp. 2000, 2020 All Rights Reserved. " +
			"The source code for this program is not published or otherwise " +
			"divested of its trade secrets, irrespective of what has been deposited " +
			"with the U.S. Copyright Office.";

	/**
	 * Step codes that pick the phase in populateEntryNodesFor and populatePrimaryKey.
	 */
	private static final int SEQ = 0;
	private static final int DEF = 1;
	private static final int DEFR = 2;
	private static final int VAL = 3;

	/**
	 * Used only by populatePrimaryKey, where it runs both the sequence part and the value-rule
	 * part in one call.
	 */
	private static final int ALL = -1; 

	/**
	 * Each flag turns one phase on. populateEntry reads them on every call, so changing them
	 * between calls changes which phases run.
	 */
	boolean runPre;
	boolean runPost;
	boolean runValueRules;
	boolean populateSeq;
	boolean populateDefaults;
	boolean runDefaultValueRules;

	/* Logger */
	private static final String CLASSNAME = EntryNode.class.getName();
	/**
	 * Used only by runNonPersistedAttributeRule to log rule failures.
	 */
	private static Logger logger = Logger.getLogger(CLASSNAME);

	/**
	 * Read once when the class loads, with true passed as the fallback. When true, the pre script
	 * also runs for location nodes and not only for the master node.
	 */
	private final static boolean RUN_PRE_SCRIPT_FOR_LOCATIONS =
			StringUtils.checkBoolean(Configuration.getValue("run_pre_script_for_locations"), true);
	/**
	 * Same as above, but this one gates the post script for location nodes.
	 */
	private final static boolean RUN_POST_SCRIPT_FOR_LOCATIONS =
			StringUtils.checkBoolean(Configuration.getValue("run_post_script_for_locations"), true);

	/**
	 * The parameter order (pre, post, value, seq, def, defrule) is not the order the phases run
	 * in, so check argument positions carefully at call sites.
	 */
	public EntryPopulator(boolean pre, boolean post, boolean value,
			boolean seq,
			boolean def,
			boolean defrule) {
		super();
		this.runPre = pre;
		this.runPost = post;
		this.runValueRules = value;
		this.populateSeq = seq;
		this.populateDefaults = def;
		this.runDefaultValueRules = defrule;
	}


	/**
	 * Overwrites all six flags from the container's settings. Call it before populateEntry when
	 * the phases should follow the container's setup.
	 */
	public void recalculateValidateOptions(IContainer container) {

		runPre = container.bPreScript();
		runPost = container.bPostScript();
		runValueRules = container.bValueRules();
		populateSeq = container.bSequences();
		populateDefaults = container.bDefaultValues();
		runDefaultValueRules = container.bDefaultValueRules();
	}


	public void populatePrimaryKey(IEntry entry) throws AustinException {
		// Builds a fresh environment with no error collection, workflow step or collaboration
		// area, then runs both the sequence and value-rule parts on the key.
		populatePrimaryKey(buildBaseScriptEnv(entry, null, null, null), entry);
	}

	public void populatePrimaryKey(HashMap<String,Object> baseScriptEnv, IEntry entry) throws AustinException {
		populatePrimaryKey(baseScriptEnv, entry, ALL);
	}

	/**
	 * The primary key is handled here because populateEntryNodesFor skips the key node. Failures
	 * throw AustinException rather than being added to an error list.
	 */
	private void populatePrimaryKey(HashMap<String,Object> baseScriptEnv, IEntry entry, int step) throws AustinException {
		INode pkey_node = entry.getContainer().getSpec().getPrimaryKeyNode();
		EntryNode primaryKeyEntryNode = entry.getEntryNode(pkey_node.getPath());
		AustinContext ctx = AustinContext.getCurrentContext();
		ValidationError err;
		if ((step == SEQ) || (step == ALL)) {
			// A sequence number is drawn only when the key has no value and its basic type is
			// SEQUENCE; a key that already has a value is kept.
			if (!primaryKeyEntryNode.hasValue() && BasicTypeEnum.SEQUENCE_ENUM == pkey_node.getBasicType()) {
				err = populateSequence( primaryKeyEntryNode );
				if (err != null) {
					throw new AustinException(ctx.getErrorMessage(ResourceList.ELEMENT_ERROR_COULD_NOT_POPULATE_PKEY, 
							new Object[]{err.toString()}));
				}
			}
		}
		if ((step == VAL) || (step == ALL)) {
			// The value rule runs even if the key already has a value or was just set from the
			// sequence above, so the rule can replace it.
			if (pkey_node.hasValueRule()) {
				err = runValueRule( baseScriptEnv, primaryKeyEntryNode );
				if (err != null) {
					throw new AustinException(ctx.getErrorMessage(ResourceList.ELEMENT_ERROR_COULD_NOT_POPULATE_PKEY_SEQUENCE, 
							new Object[]{err.toString()}));
				}
			}
		}
	}

	public void populateEntry(IEntry entry, EntryValidationErrors errs ) throws AustinException {		
		// Populates the whole entry from its master node, with no location, no workflow step and
		// the pre script enabled.
		populateEntry(entry, entry.getMasterNode(), null, ALL, errs, false, null, null);
	}

	public void populateEntry(IEntry entry, EntryValidationErrors errs, IStepAtPath stepAtPath, ICollaborationArea ca) throws AustinException {		
		populateEntry(entry, entry.getMasterNode(), null, ALL, errs, false, stepAtPath, ca);
	}

	/**
	 * If you want to populate a specific EntryNode, i.e. a location EntryNode 
	 * the locationTree must be set and the location must be correspondant 
	 * to the given EntryNode.
	 * 
	 * @param entry
	 * @param en
	 * @param locationTree
	 * @param location
	 * @param errs
	 * @param skipEntryValidation
	 * @param ca
	 * @throws AustinException
	 */
	public void populateEntry(IEntry entry, EntryNode en, ICategoryTree locationTree, int location, EntryValidationErrors errs, boolean skipEntryValidation, IStepAtPath stepAtPath, ICollaborationArea ca ) throws AustinException {
		EntryNode master = entry.getMasterNode();

		// A null errs is replaced so that scripts and phases always have a collection to write to.
		// The replacement never reaches the caller, though, so in that case the errors are lost.
		if (errs == null) {
			errs = new EntryValidationErrors();
		}
		// One base environment is shared by all phases. Each script gets a copy, so keys a rule
		// sets do not leak into later rules.
		HashMap<String,Object> baseScriptEnv = buildBaseScriptEnv(entry, errs, locationTree, location, stepAtPath, ca);
		if (populateSeq) {
			// Primary key handling happens only when the node being populated is the master node.
			if  (en == master) {
				populatePrimaryKey( baseScriptEnv, entry, SEQ);
			}
			populateEntryNodesFor(baseScriptEnv, en, errs, SEQ );
		}
		if (populateDefaults) {
			populateEntryNodesFor(baseScriptEnv, en, errs, DEF );
		}
		if (runDefaultValueRules) {
			populateEntryNodesFor(baseScriptEnv, en, errs, DEFR );
		}
		AustinContext ctx = AustinContext.getCurrentContext();
		// The pre script runs after sequences and defaults, so it sees them, and before value
		// rules, so rules see its changes. skipEntryValidation suppresses only this script. A
		// location node is passed to the script, while the master node is passed as null.
		if (runPre && !skipEntryValidation && (en == master || RUN_PRE_SCRIPT_FOR_LOCATIONS)) {
			runContainerScript(baseScriptEnv, ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM, entry, en == master ? null : en);
		}
		if (runValueRules) {
			if (en == master) {
				populatePrimaryKey( baseScriptEnv, entry, VAL);
			}
			populateEntryNodesFor(baseScriptEnv, en, errs, VAL );
		}
		// Runs last, after value rules. It is not affected by skipEntryValidation.
		if (runPost && (en == master || RUN_POST_SCRIPT_FOR_LOCATIONS)) {
			runContainerScript(baseScriptEnv, ContainerAttributeEnum.SCRIPT_NAME_ENUM, entry, en == master ? null : en);
		}
	}

	/**
	 * All Validation will be running on the given EntryNode. This is used i.e. for location entries
	 * where the given EntryNode is the root of a location
	 * 
	 * @param entryNode
	 * @return
	 * @throws AustinException
	 */
	public EntryValidationErrors populateEntryNode(EntryNode entryNode) throws AustinException{

		// A null node gives back an empty error collection without doing anything.
		EntryValidationErrors errs = new EntryValidationErrors();
		if (entryNode == null) {
			return errs;
		}
		// No location tree, step or collaboration area is set here. Container scripts never run
		// and the primary key is not touched, even when the given node is the master node.
		HashMap<String,Object> baseScriptEnv = buildBaseScriptEnv(entryNode.getEntry(), errs, null, null);
		if (populateSeq) {
			populateEntryNodesFor(baseScriptEnv, entryNode, errs, SEQ );
		}
		if (populateDefaults) {
			populateEntryNodesFor(baseScriptEnv, entryNode, errs, DEF );
		}
		if (runDefaultValueRules) {
			populateEntryNodesFor(baseScriptEnv, entryNode, errs, DEFR );
		}
		if (runValueRules) {
			populateEntryNodesFor(baseScriptEnv, entryNode, errs, VAL );
		}
		return errs;
	}


	/**
	 * Walks the tree depth-first. Leaf value nodes are processed and their errors collected. A
	 * null node, or a primary key node at any depth, stops the walk on that branch.
	 */
	private void populateEntryNodesFor(HashMap<String,Object> baseScriptEnv, EntryNode entryNode, EntryValidationErrors errors, int step ) throws AustinException {
		if (entryNode == null || (entryNode.getNode() != null && entryNode.getNode().isPrimaryKey())) {
			return;
		}
		if (entryNode.isValue()) {
			ValidationError err = null;
			AustinContext ctx = AustinContext.getCurrentContext();
			// An unknown step code leaves err null, so nothing is recorded.
			switch (step) {
			case SEQ:
				err = populateSequence( entryNode );
				break;
			case DEF:
				err = populateDefaultValue( entryNode );
				break;
			case DEFR:
				err = runDefaultValueRule( entryNode, baseScriptEnv );
				break;
			case VAL:
				err = runValueRule( baseScriptEnv, entryNode );
				break;
			}
			if (err != null) {
				errors.addValidationError(err);
			}	    
		} else {
			EntryNode[] enChildren = entryNode.getChildren();
			if (null != enChildren) {
				for (int i = 0; i < enChildren.length; i++) {
					EntryNode enChild = enChildren[i];
					// A multi-dir child is not passed to the recursion itself. Each of its
					// children is recursed into directly, so the multi-dir node skips the null,
					// primary-key and isValue checks.
					if (enChild.isMultiDir()) {
						EntryNode[] enMultiChildren = enChild.getChildren();
						if (enMultiChildren != null) {
							for (int j = 0; j < enMultiChildren.length; j++) {
								EntryNode enMultiChild = enMultiChildren[j];
								populateEntryNodesFor(baseScriptEnv, enMultiChild, errors, step);
							}
						}
					} else {
						populateEntryNodesFor(baseScriptEnv, enChild, errors, step);
					}
				}
			}
		}
	}


	/**
	 * Populate the default value (timezone default, lookup table id or plain default) when the entry node has no value
	 */
	public static ValidationError populateDefaultValue( EntryNode entryNode ) {

		INode node = entryNode.getNode();
		// Nodes with no schema node are skipped without an error.
		if (node == null)
			return null;

		String sDefValue = node.getDefaultValue();

		Object value = entryNode.getValue();

		// Only an empty value is filled, meaning null or a value whose text is empty. Any existing
		// value is left alone.
		if ( value == null || "".equals(value.toString()) ) {
			// The timezone default is set here, and then the code goes on. If the node also has a
			// plain default, that default overwrites the timezone value a few lines below.
			if ( node.getBasicType() == BasicTypeEnum.TIMEZONE_ENUM ) {
				try {
					String defaultTimeZone = node.getAttributeValue(SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM.db);
					entryNode.setValue(defaultTimeZone);
				} catch (AustinException e) {
					return new ValidationError(NodeValidationErrEnum.DEFAULT_VALUE_ENUM, entryNode);				
				}
			}
			// Sequence nodes are left to populateSequence, even when they have a default.
			if ( sDefValue == null || node.isSequence()) {
				return null;
			}
			try {
				// For lookup tables the default is treated as a key and stored as the matching id.
				if ( node.getBasicType() == BasicTypeEnum.LOOKUP_TABLE_ENUM ) {
					entryNode.setValue(LookupTable.getIdFromKeyIfLookupTable(entryNode.getNode(), sDefValue));    
				} else {
					entryNode.setValue(sDefValue);
				}
			} catch (AustinException e) {
				return new ValidationError(NodeValidationErrEnum.DEFAULT_VALUE_ENUM, entryNode);
			}
		}
		return null;
	}


	public static ValidationError populateSequence(EntryNode entryNode) throws AustinException {
		try {
			INode node = entryNode.getNode();
			// Returns null, meaning no error, for nodes that have no schema node, are not
			// sequences, or already have a non-empty value.
			if (node == null)
				return null;

			if (!node.isSequence()) {
				return null;
			}

			Object value = entryNode.getValue();
			// An empty string counts as no value. For example, a value of "" gets a number, while
			// "0" is kept.
			boolean novalue = (value == null) || ("".equals(value.toString()));

			if (!novalue)
				return null;

			int seqVal;
			try {
				IContainer container = entryNode.getEntry().getContainer();
				// In a collaboration area the sequence is looked up against the source container,
				// so numbers are drawn from that container's sequence.
				if (container.isCollaborationArea()) {
					AustinContext ctx = AustinContext.getCurrentContext();
					ICollaborationArea caContainer = ctx.getWorkflowMgr().getCollaborationAreaByContainer(container);
					container = caContainer.getSrcContainer();
				}
				ISequence seq = Sequence.getSequence(AustinContext.getCurrentContext(), node, container);
				seqVal = seq.getNextValue();
			} catch (AustinException e) {
				return new ValidationError(NodeValidationErrEnum.INVALID_SEQUENCE_ENUM, entryNode);
			}
			try {
				// The next sequence value is stored as an Integer. Every failure in this method,
				// including runtime exceptions from the outer catch, becomes an INVALID_SEQUENCE
				// error instead of being thrown.
				entryNode.setValue(new Integer(seqVal));
			} catch (AustinException e) {
				return new ValidationError(NodeValidationErrEnum.INVALID_SEQUENCE_ENUM, entryNode);
			}
		} catch (Exception e) {
			return new ValidationError(NodeValidationErrEnum.INVALID_SEQUENCE_ENUM, entryNode);
		}
		return null;
	}

	/**
	 * If the value is null, a null override or "", run the default value rule and put
	 * the result into the entryNode
	 */   
	public static ValidationError runDefaultValueRule( EntryNode entryNode, HashMap<String,Object> baseScriptEnv ) throws AustinException {
		INode node = entryNode.getNode();
		if (node == null)
			return null;

		if (!node.hasDefaultValueRule()) {
			return null;
		}
		Object value = entryNode.getValue();
		// The rule is skipped for sequence nodes and for values that are non-null, not a
		// NullOverrideObject, and non-empty. So a NullOverrideObject or "" still triggers the
		// rule, but "abc" does not.
		if (node.isSequence() || ((value != null) && !(value instanceof NullOverrideObject)) && !("".equals(value.toString()))) {
			/* Don't run the value rule because the value has already been set */

			return null;
		}

		HashMap<String,Object> ruleScriptEnv;
		try {       
			String rule = node.getDefaultValueRule();
			if (rule == null || "".equals(rule)) {
				return null;
			}

			ruleScriptEnv = buildRuleScriptEnv(entryNode.getEntry(), baseScriptEnv, node.getPath(), "DEFAULT VALUE RULE", entryNode );
			// The rule script reads the current value, which may be null, a NullOverrideObject or
			// "", under the rule-value key.
			ruleScriptEnv.put(ScriptContextEnum.RULE_VALUE_ENUM.db, value );

			Script sc;
			try {
				sc = ScriptCache.getInstance().getScriptFromNode(rule, null, node, Script.NodeScriptType.VALUE_RULE, true);
				sc.setExitPoint(ruleScriptEnv, getExitPoint("com.ibm.ccd.api.extensionpoints.DefaultValueRuleFunctionArgumentsImpl"));

				sc.preventTxnCompletion(false);
				sc.run("DEFAULT VALUE RULE FOR [" + node.getPath() + "]", ruleScriptEnv);

				/* Update the entry node with the value returned by the script */
				Object oDefValue = ruleScriptEnv.get(ScriptContextEnum.RULE_RESULT_ENUM.db);
				// The result is written even when it is null. A rule that never sets a result
				// therefore stores null, because buildRuleScriptEnv starts the result key as null.
				entryNode.setValue( oDefValue );
			} catch (AustinException e1) {
				// Any failure becomes a DEFAULT_VALUE_RULE error on this node, and the stack trace
				// is printed.
				e1.printStackTrace();
				return new ValidationError(NodeValidationErrEnum.DEFAULT_VALUE_RULE_ENUM, entryNode);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return new ValidationError(NodeValidationErrEnum.DEFAULT_VALUE_RULE_ENUM, entryNode);
		}
		return null;
	}


	/**
	 * Unlike the default value rule, this runs whatever the node's current value is, so the rule
	 * can overwrite a value the user entered.
	 */
	public static ValidationError runValueRule(HashMap<String,Object> baseScriptEnv, EntryNode entryNode) throws AustinException {
		INode node = entryNode.getNode();
		if (node == null)
			return null;

		if (!node.hasValueRule()) {
			return null;
		}

		HashMap<String,Object> ruleScriptEnv;
		try {
			String rule = node.getValueRule();
			Object value = entryNode.getValue();
			if (rule == null || "".equals(rule)) {
				return null;
			}

			ruleScriptEnv = buildRuleScriptEnv(entryNode.getEntry(), baseScriptEnv, node.getPath(), "VALUE RULE", entryNode );
			ruleScriptEnv.put(ScriptContextEnum.RULE_VALUE_ENUM.db, value );

			Script sc = ScriptCache.getInstance().getScriptFromNode(rule, null, node, Script.NodeScriptType.VALUE_RULE, true);
			sc.setExitPoint(ruleScriptEnv, getExitPoint("com.ibm.ccd.api.extensionpoints.RunValueRuleFunctionArgumentsImpl"));

			sc.run("VALUE RULE [" + node.getPath() + "]", ruleScriptEnv);

			/* Update the entry node with the value returned by the script */
			Object res = ruleScriptEnv.get(ScriptContextEnum.RULE_RESULT_ENUM.db );
			// For number, currency and number-enumeration nodes, a result with too many decimals
			// is rejected and the node keeps its old value.
			if (res != null && (
					node.getBasicType() == BasicTypeEnum.NUMBER_ENUM || 
					node.getBasicType() == BasicTypeEnum.CURRENCY_ENUM || 
					node.getBasicType() == BasicTypeEnum.NUMBER_ENUMERATION_ENUM)) {

				// The digits after the first dot of the result's text are counted. For example,
				// with precision 2 and "3.14159" the dot is at index 1, giving 7-1-1 = 5 digits,
				// which is more than 2, so an error is returned. A result with no dot counts as 0
				// digits. If the precision facet is missing or not a number, parseInt throws and
				// the catch below turns it into a general VALUE_RULE error.
				int precision = Integer.parseInt(node.getAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db));
				String computeResult = res.toString();
				int indexOfDot = computeResult.indexOf(".");
				int resPrecision = 0;
				if (indexOfDot != -1) {
					resPrecision = computeResult.length() - indexOfDot -1;
				}

				if (resPrecision > precision) {
					AustinContext ctx = AustinContext.getCurrentContext();
					return new ValidationError(NodeValidationErrEnum.VALUE_RULE_ENUM, entryNode, ctx.getInfoMessage(ResourceList.ELEMENT_INFO_VALUE_RULE_PRECISION_ERROR, new Object[] { node.getName(), node.getName()}).toString());
				}
			}

			/*
			 * Store the result in its string form; dates are formatted as dd-MM-yyyy HH:mm:ss
			 */
			String exactPath = entryNode.getExactPath();

			String valueStr = null;
			// A Date result is formatted with a fixed pattern in the US locale, so the stored text
			// does not depend on the user's locale.
			if (null != res && res instanceof Date) {
				valueStr = DateGlobalizationHelper.formatDate((Date) res, "dd-MM-yyyy HH:mm:ss", Locale.US);
			} else if (null != res) {
				valueStr = res.toString();
			}

			// A null result clears the node's value.
			entryNode.setValue( (res != null) ? valueStr : null );
			ruleScriptEnv.put(ScriptContextEnum.RULE_VALUE_ENUM.db, value );
		} catch (Exception e) {
			e.printStackTrace();
			return new ValidationError(NodeValidationErrEnum.VALUE_RULE_ENUM, entryNode);
		}
		return null;
	}


	/**
	 * Runs only for non-persisted nodes. It builds its own base environment with no error
	 * collection, so it can be called outside populateEntry.
	 */
	public static ValidationError runNonPersistedAttributeRule(EntryNode entryNode, Map context) {
		INode node = entryNode.getNode();
		if (node == null)
			return null;

		if (node.isNonPersisted() == false) {
			return null;
		}

		HashMap<String,Object> scriptContext;
		try {
			String rule = node.getNonPersistedAttributeRule();
			if (rule == null || "".equals(rule)) {
				return null;
			}

			IEntry entry = entryNode.getEntry();
			HashMap<String,Object> baseEnv = buildBaseScriptEnv(entry, null, null, null);

			scriptContext = buildRuleScriptEnv(entry, baseEnv, node.getPath(), "NON PERSISTED ATTRIBUTE RULE", entryNode );
			if (context != null) {
				// Keys from the caller's map are added last, so they replace any entry, node or
				// result keys of the same name set above.
				scriptContext.putAll(context);
			}

			Script sc = ScriptCache.getInstance().getScriptFromNode(rule, null, node, Script.NodeScriptType.NON_PERSISTED_ATTRIBUTE_RULE, true);
			sc.setExitPoint(scriptContext, getExitPoint("com.ibm.ccd.api.extensionpoints.NonPersistedAttributeRuleFunctionArgumentsImpl"));

			sc.run("NON PERSISTED ATTRIBUTE RULE [" + node.getPath() + "]", scriptContext);

			/* Update the entry node with the value returned by the script */
			Object res = scriptContext.get(ScriptContextEnum.RULE_RESULT_ENUM.db );

			// A null result leaves the node's value unchanged, unlike runValueRule, which clears
			// it.
			if (null != res){
				entryNode.setValue(res.toString());
			}
		} catch (Exception e) {
			IEntry entry = entryNode.getEntry();
			// The log message uses an empty key when the entry has no primary key value.
			String pk = entry.getPrimaryKeyValue() == null ? "" : entry.getPrimaryKeyValue().toString();
			logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_EXECUTING_NON_PERSISTANCE_RULE, new Object[]{node.getName(), pk}), e);
			return new ValidationError(NodeValidationErrEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM, entryNode);
		}
		return null;
	}  

	void runContainerScript( HashMap<String,Object> baseScriptEnv, ContainerAttributeEnum type, IEntry entry, EntryNode locationRootEntryNode ) throws AustinException {    
		// The script comes from the container for the given type. If the container has no such
		// script, nothing happens.
		Script script = entry.getContainer().getScript( type );
		// script name only needed for error messages.
		String scriptName = entry.getContainer().getAttributeValue( type.db );

		if ( script != null ) {
			// No entry node is set for container scripts. Instead, the location root is passed
			// under its own key, and it is null when running for the master node.
			HashMap<String,Object> ruleScriptEnv = buildRuleScriptEnv(entry, baseScriptEnv, scriptName, type.db, null );
			ruleScriptEnv.put(ScriptContextEnum.CONTAINER_SCRIPT_TYPE_ENUM.db,  type.db);
			ruleScriptEnv.put(ScriptContextEnum.CURRENT_LOCATION_ENTRY_NODE_ENUM.db, locationRootEntryNode);
			script.setExitPoint(ruleScriptEnv, getExitPoint("com.ibm.ccd.api.extensionpoints.PrePostProcessingFunctionArgumentsImpl"));
			script.run(type.toString() +  " [" + scriptName + "]", ruleScriptEnv);
		}
	}

	public static HashMap<String,Object> buildBaseScriptEnv(IEntry entry, EntryValidationErrors errs, IStepAtPath stepAtPath, ICollaborationArea ca) {
		// Passes -1 as the location together with a null tree, for callers that do not work with
		// locations.
		return buildBaseScriptEnv(entry, errs, null, -1, stepAtPath, ca);
	}

	public static HashMap<String,Object> buildBaseScriptEnv(IEntry entry, EntryValidationErrors errs, ICategoryTree locationTree, int location, IStepAtPath stepAtPath, ICollaborationArea ca) {
		HashMap<String,Object> context = new HashMap<String,Object>();

		// Both the out and warning keys point to the system error print writer.
		context.put(ScriptContextEnum.OUT_ENUM.db, Const.SYSTEM_ERR_PW);
		context.put(ScriptContextEnum.WRN_ENUM.db, Const.SYSTEM_ERR_PW);

		/* Load the entry, the validation errors and the collaboration area */
		context.put(ScriptContextEnum.CURRENT_ENTRY_ENUM.db, entry);
		context.put(ScriptContextEnum.VALIDATION_ERRORS_ENUM.db, errs);
		context.put(ScriptContextEnum.CURRENT_COLLABORATION_AREA_ENUM.db, ca);
		if (ca != null) {
			context.put(ScriptContextEnum.CURRENT_WORKFLOW_ENUM.db, ca.getWorkflow());
		}

		if (stepAtPath != null) {
			FastIntObjectHashMap exitValuesMap = new FastIntObjectHashMap();
			// The exit values map holds a single item: this entry's exit value for the given step
			// path, keyed by the entry's id.
			exitValuesMap.put(entry.getId(), entry.getExitValue(stepAtPath.getPathAsText()));
			context.put(ScriptContextEnum.EXIT_VALUES_ENUM.db, exitValuesMap);
			context.put(ScriptContextEnum.CURRENT_WORKFLOW_STEPPATH_ENUM.db, stepAtPath.getDisplayPath());
		}
		// Workflow and location keys that depend on the step, collaboration area and location tree
		// are added by AbstractEntry.
		AbstractEntry.initScriptContextForWorkflowAndLocation(context, stepAtPath, ca, locationTree, location);

		/* Make sure the context for this entry is initialized */
		context.put(entry.getScriptContextType().db, entry);


		return context;
	}

	/**
	 * Summary  : Initialize all script context sub-levels and prepare the System 
	 * : messages log
	 */
	public static HashMap<String,Object> buildRuleScriptEnv(IEntry entry, HashMap<String,Object> baseScriptEnv, String errWriterName, String errWriterTitle, EntryNode entryNode) {
		// The base map is copied so that each script's changes stay local to that script.
		HashMap<String,Object> ruleScriptEnv = new HashMap<String,Object> ();
		ruleScriptEnv.putAll(baseScriptEnv);

		StringBuffer sb = entry.getScriptResults();
		// The error writer appends to the entry's script results buffer, tagged with the given
		// name and title.
		ruleScriptEnv.put(ScriptContextEnum.ERR_ENUM.db, ScriptUtils.getPrintWriter( sb, errWriterName, errWriterTitle ));
		ruleScriptEnv.put(entry.getScriptContextType().db, entry);

		ruleScriptEnv.put(ScriptContextEnum.CURRENT_ENTRY_ENUM.db, entry);
		ruleScriptEnv.put(ScriptContextEnum.CURRENT_ENTRY_NODE_ENUM.db, entryNode);
		// The result and value keys are reset to null so a rule never sees values left over from
		// the base map.
		ruleScriptEnv.put(ScriptContextEnum.RULE_RESULT_ENUM.db, null);
		ruleScriptEnv.put(ScriptContextEnum.RULE_VALUE_ENUM.db, null);

		return ruleScriptEnv;
	}

	/**
	 * Makes a new instance on every call through the class's public no-argument constructor. Any
	 * failure is wrapped in AustinException. runValueRule and the other rules turn that into a
	 * validation error, but runContainerScript lets it propagate to the caller.
	 */
	private static Object getExitPoint(String fullyQualifiedClassName) throws AustinException {
		Object exitPoint = null;
		try {
			Class<?> cls = Class.forName(fullyQualifiedClassName);
			exitPoint = cls.getConstructor().newInstance();
		} catch (Exception e) {
			throw new AustinException(e);
		}
		return exitPoint;
	}
}
