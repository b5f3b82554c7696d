/*
 * Gives a report script wrappers over what the report job puts in the script context: the output
 * writer with its attributes, the parameter inputs and the job's progress. Each getter reads the
 * context again and builds a new wrapper.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.pim.extensionpoints.ReportGenerateFunctionArguments;
import com.ibm.pim.system.PIMProgress;
import com.ibm.pim.system.PIMWriter;

import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

/**
 * The arguments of a report script: the file it writes, the inputs of its parameters document and
 * the progress of the report job.
 */
public class ReportGenerateFunctionArgumentsImpl extends AbstractFunctionArgumentsImpl implements ReportGenerateFunctionArguments
{
    public PIMWriter getOutput()
    {
        // Two getOutput calls wrap the same writer and, when outs has an entry for it, the same
        // attribute map, so a name set through one is seen by the other.
        return new PIMWriterImpl((Writer) get(ScriptContextEnum.OUT_ENUM.db), (HashMap) get(ScriptContextEnum.OUTS_ENUM.db));
    }

    /** @return the inputs by name, or null without a parameters document */
    public Map getInputs()
    {
        return (Map) get(ScriptContextEnum.INPUTS_ENUM.db);
    }

    public PIMProgress getProgress()
    {
        return new PIMProgressImpl((IProgress) get(ScriptContextEnum.PROGRESS_ENUM.db));
    }
}
