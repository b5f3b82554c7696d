package com.ibm.ccd.element.validators;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IEntryValidator;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.HashMap;

public class ScriptValidator implements IEntryValidator {
	 public  static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	 private static Logger logger = null;

	 static {
	  logger = Logger.getLogger(ScriptValidator.class.getName());
	 }

	 /**
	  * These fields are per instance and overwritten on each call, so one instance should not
	  * validate nodes concurrently.
	  */
	 Script m_sc;

	 ValidationError m_validErr;

	 /**
	 * Script object should be instantiated once and then this class can be used
	 * repeatedly to evaluate different entry nodes.
	 * 
	 * @param sc
	 */
	 public ScriptValidator(Script sc) {
	  try {
	   m_sc = sc;
	  } catch (AustinException e) {
	   logger.debug(e);
	   m_sc = null;
	   e.printStackTrace();
	  }
	 }

	 /**
	 * Script object should be instantiated once and then this class can be used
	 * repeatedly to evaluate different entry nodes
	 * 
	 * @param scname
	 */
	 public ScriptValidator(String scname) {
	  try {
	   // build the rule script through the script cache
	   m_sc = ScriptCache.getInstance().buildScript(scname, false, null, "ScriptRule", false);
	  } catch (AustinException e) {
	   logger.debug(e);
	   m_sc = null;
	   e.printStackTrace();
	  }
	 }
	 
	/**
	 * shouldRunRule - a non-null value always runs the rule. For a null value
	 * the rule runs only if the node has a validation rule and that rule
	 * asks to be run for null values (see Script.isRunForNullValue).
	 * 
	 * @param entryNode structural element containing basic information
	 * @param value for validation
	 *  
	 */
	 private boolean shouldRunRule(EntryNode entryNode, Object value) {
	  boolean result = true;
	  if (null == value) {
	   INode node = entryNode.getNode();
	   String scriptRule = node.getValidationRule();
	   if (scriptRule == null) {
	    result = false;
	   } else { 
	    result = Script.isRunForNullValue(scriptRule);
	   }
	  }
	  return result;
	 }

	 @Override
	 public boolean isValid(EntryNode entryNode) {
	  // Reset first so that a failure recorded for an earlier node is never reported for this one.
	  // getValidationError reflects only the most recent call.
	  m_validErr = null;
	  try {
		
	   HashMap hmContext = new HashMap();
	   // set the output and error buffers
	   StringBuffer buf = new StringBuffer();
	   // Only error output is captured in buf, which becomes the failure text or the appended
	   // script results. Normal output and warnings go to standard error.
	   hmContext.put(ScriptContextEnum.ERR_ENUM.db, ScriptUtils.getPrintWriter(buf, null, null));
	   hmContext.put(ScriptContextEnum.OUT_ENUM.db, Const.SYSTEM_ERR_PW);
	   hmContext.put(ScriptContextEnum.WRN_ENUM.db, Const.SYSTEM_ERR_PW);
	   // set the entry context
	   hmContext.put(entryNode.getEntry().getScriptContextType().db, entryNode.getEntry());
	   // set the entry node context
	   hmContext.put(ScriptContextEnum.CURRENT_ENTRY_ENUM.db, entryNode.getEntry());
	   hmContext.put(ScriptContextEnum.CURRENT_ENTRY_NODE_ENUM.db, entryNode);
	   // A negative category id leaves out both location entries, so the rule sees no category
	   // context.
	   if (entryNode.getLocationCategoryId() > -1) {
	    // set the category context
	    hmContext.put(ScriptContextEnum.CURRENT_LOCATION_TREE_ENUM.db, AustinContext
	      .getCurrentContext().getCatalogMgr()
	      .getCategoryTreeById(entryNode.getLocationCategoryTreeId()));
	    // set the category walk context
	    hmContext.put(ScriptContextEnum.CURRENT_LOCATION_ENUM.db, String.valueOf(entryNode
	      .getLocationCategoryId()));
	   }

	   // run the rule
	   Object val = entryNode.getValue();
	   // With no script, because building it failed, every node passes without running anything.
	   if (m_sc != null && shouldRunRule(entryNode, val)) {
	    // set the value for the rule script
	    hmContext.put(ScriptContextEnum.RULE_VALUE_ENUM.db, val);
	    try {
	     Class cls = Class.forName("com.ibm.ccd.api.extensionpoints.ValidationRuleFunctionArgumentsImpl");         
	     m_sc.setExitPoint(hmContext, cls.getConstructor().newInstance());
	     m_sc.preventTxnCompletion(false);
	     m_sc.run("VALIDATION RULE []", hmContext);
	    } catch (Throwable t) {
	      // Unwrap one level so the recorded message is the underlying error rather than the
	      // wrapper's. Any failure in instantiation, setup or the run itself ends in an invalid
	      // result.
	      Throwable cause = t.getCause() != null ? t.getCause() : t;
              m_validErr = new ValidationError(NodeValidationErrEnum.VALIDATION_RULE_ENUM, entryNode, cause.getMessage());
	      System.err.println("Exception [ReportSearchResultButton]: Error encountered while attempting to instantiate com.ibm.ccd.api.extensionpoints.ValidationRuleFunctionArgumentsImpl through Java reflection.");
	      System.err.println(t.toString());
	      return false;
	    }
	    // The rule reports its verdict through the context map, not a return value. The cast
	    // assumes the script stored a Boolean.
	    Boolean rval = (Boolean) hmContext.get(ScriptContextEnum.RULE_RESULT_ENUM.db);
	    hmContext.get(ScriptContextEnum.ERR_ENUM.db).toString();
	    // a missing result counts as a failed rule
	    if (rval == null) {
	     rval = Boolean.FALSE;
	    }
	    // if script returned false, the validation rule failed
	    if (!rval.booleanValue()) {
	     // An empty error buffer gets a header so the validation error always carries some text.
	     if (buf.toString().isEmpty()) {
	      buf.append("\n\n Script output for NONE <b>[VALIDATION RULE]</b> \n");
	      buf.append("----------------------------------------------------------\n");
	     }
	     m_validErr = new ValidationError(NodeValidationErrEnum.VALIDATION_RULE_ENUM, entryNode,
	       buf.toString());
	     return false;
	    }
	   }
	   // append the script output to the entry's script results
	   StringBuffer sb = entryNode.getEntry().getScriptResults();
	   sb.append("\n\n Script output for VALIDATION RULE defined by : ");
	   sb.append(entryNode.getNode().getPath());
	   sb.append(" \n");
	   sb.append("----------------------------------------------------------\n");
	   sb.append(buf.toString());
	  } catch (AustinException e) {
	   String ee = "\n" + AustinContext.getCurrentContext().getMessage(
	     ResourceList.ELEMENT_INFO_EXCEPTION_EVALUATING, new Object[] {
	       e
	     }) + " \n";
	   m_validErr = new ValidationError(NodeValidationErrEnum.VALIDATION_RULE_ENUM, entryNode, ee);
	   // The error is recorded before rethrowing, so callers can read it even after catching the
	   // exception.
	   throw (e);
	  }
	  return true;
	 }

	 @Override
	 public ValidationError getValidationError() {
	  return m_validErr;
	 }
	}
