package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A function defined in a script. The script keeps the parsed function and hands out clones,
 * each initialized with the argument operations of one call.
 */
public class FunctionOperation extends COperation implements Cloneable
{
    String m_sName;
    ArrayList m_alParams;
    IOperation m_iopBody;

    public FunctionOperation(String sName, ArrayList alParams)
    {
        m_sName = sName;
        m_alParams = alParams;
    }

    public String getName()
    {
        return m_sName;
    }

    public void setBody(IOperation iopBody)
    {
        m_iopBody = iopBody;
    }

    /**
     * The arguments are evaluated in the caller's frames, then bound to the parameters on a frame
     * of this call; missing arguments are null. Yields the value given to return, or null.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        Object[] aoArgs = new Object[m_alParams.size()];
        for (int i = 0; m_alChildren != null && i < m_alChildren.size() && i < aoArgs.length; i++)
            aoArgs[i] = ((IOperation) m_alChildren.get(i)).invoke(hmContext);
        // each call gets its own Double key, so the operations of recursive calls keep apart
        Double key = new Double(Math.random());
        pushStackFrame(hmContext, key);
        try
        {
            for (int i = 0; i < aoArgs.length; i++)
                createVariable(hmContext, (String) m_alParams.get(i), aoArgs[i]);
            // a call inside the function's own body was cloned before the body was set
            (m_iopBody != null ? m_iopBody : ((FunctionOperation) getScript().getFunctionFromAlias(m_sName)).m_iopBody).invoke(hmContext);
            return null;
        }
        catch (ReturnBreakContinueException re)
        {
            if (re.isReturn())
                return re.getReturnValue();
            throw re;
        }
        finally
        {
            popStackFrame(hmContext, key);
        }
    }

    public Object clone()
    {
        try
        {
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
