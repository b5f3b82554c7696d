/*
 * Runs a string enumeration rule through the base class and keeps the values it returns. _run
 * stores the script context, calls the rule, and puts the returned array into the context as a map
 * keyed by position. ReRunPerOccurrenceControl is an inner class, so it writes the re-run flag
 * into the context _run stored, and the control can only be used once _run has begun.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.pim.extensionpoints.CategoryStringEnumerationValueRuleFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationCategoryStringEnumerationValueRuleFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationItemStringEnumerationValueRuleFunctionArguments;
import com.ibm.pim.extensionpoints.ItemStringEnumerationValueRuleFunctionArguments;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The arguments of the rule that gives the values a string enumeration attribute may take. The
 * values the rule returns go to the script context as the map "0", "1", ... that the validator
 * reads, and the rule may say whether it must run again for each occurrence of the attribute.
 */
public class StringEnumerationValueRuleFunctionArgumentsImpl extends EntryFunctionArgumentsImpl implements
        ItemStringEnumerationValueRuleFunctionArguments, CategoryStringEnumerationValueRuleFunctionArguments,
        CollaborationItemStringEnumerationValueRuleFunctionArguments,
        CollaborationCategoryStringEnumerationValueRuleFunctionArguments
{
    /**
     * Set by _run, and nothing else sets it; setReRunPerOccurrence writes through it.
     */
    private HashMap m_scriptContext;

    public Object _run(Object function, HashMap context, ArrayList arguments, String methodName)
    {
        m_scriptContext = context;
        Object values = super._run(function, context, arguments, methodName);
        // The rule's result must be an Object array. For example, {"S", "M", "L"} becomes a map
        // from "0" to "S", "1" to "M" and "2" to "L" under the rule-result key, and the array
        // itself is still returned to the caller.
        context.put(ScriptContextEnum.RULE_RESULT_ENUM.db, ScriptUtils.buildHashMapFromArray((Object[]) values));
        return values;
    }

    public ReRunPerOccurrenceControl getReRunPerOccurrenceControl()
    {
        return new ReRunPerOccurrenceControl();
    }

    /** Reads and sets the flag in the script context, which the validator reads after the rule. */
    public class ReRunPerOccurrenceControl implements ItemReRunPerOccurrenceControl, CategoryReRunPerOccurrenceControl,
            CollaborationItemReRunPerOccurrenceControl, CollaborationCategoryReRunPerOccurrenceControl
    {
        public void setReRunPerOccurrence(boolean reRunPerOccurrence)
        {
            // Each call replaces the earlier flag. Every control from getReRunPerOccurrenceControl
            // writes to the same context, so all of them share one flag.
            m_scriptContext.put(ScriptContextEnum.RULE_RERUN_FOR_EACH_OCCURRENCE_ENUM.db, Boolean.valueOf(reRunPerOccurrence));
        }

        public Boolean getReRunPerOccurrence()
        {
            return (Boolean) get(ScriptContextEnum.RULE_RERUN_FOR_EACH_OCCURRENCE_ENUM.db);
        }
    }
}
