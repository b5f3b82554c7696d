/*
 * Implements functions defined in scripts: both the definition and each call are instances of this
 * class. A definition has no children; it does nothing when run, and it emits a static Java method
 * through getJavaOther. A call is a clone that holds argument operations as its children. When
 * run, a call evaluates its arguments, binds them to parameters on a new stack frame, and runs the
 * body. When compiled, a call becomes a call of that static method by name.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * A function defined in a script. The script keeps the parsed function and hands out clones,
 * each initialized with the argument operations of one call. The parsed function, which has no
 * arguments, also stands in the script as the statement of its definition: it does nothing when
 * run, and in a compiled script it is a static method of the script's class, called by name.
 */
public class FunctionOperation extends COperation implements Cloneable
{
    String m_sName;
    /**
     * The parameter names, in order; they set how many arguments a call binds.
     */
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
        // No children marks the definition, which does nothing when run.
        if (m_alChildren == null)
            return null;
        // Arguments beyond the number of parameters are never evaluated, and missing ones stay
        // null.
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
            // A break or continue that escapes the body is passed on to the caller.
            throw re;
        }
        finally
        {
            // The frame is popped in finally, so it is removed even when the body throws.
            popStackFrame(hmContext, key);
        }
    }

    /**
     * A call: the method of the function with the script context and the arguments, null for those
     * missing. The definition writes nothing here, its method is in getJavaOther.
     */
    public String getJava()
    {
        if (m_alChildren == null)
            return "";
        StringBuffer sb = new StringBuffer(m_sName + "(hmContext");
        for (int i = 0; i < m_alParams.size(); i++)
            sb.append(", " + (i < m_alChildren.size() ? ((IOperation) m_alChildren.get(i)).getJava() : "null"));
        return sb.append(")").toString();
    }

    /**
     * The definition: the method of the function, its parameters untyped like the script's
     * variables. The body is kept inside "if (true)", so that the "return null" after a body that
     * ends in a return is still a statement javac reaches.
     */
    public String getJavaOther()
    {
        // A call contributes no method of its own, only what COperation gives by default.
        if (m_alChildren != null)
            return super.getJavaOther();
        StringBuffer sb = new StringBuffer("\n    public static Object " + m_sName + "(HashMap<String,Object> hmContext");
        for (int i = 0; i < m_alParams.size(); i++)
            sb.append(", Object " + m_alParams.get(i));
        sb.append(") throws Exception\n    {\n        if (true)\n        {\n");
        // Level 3 is the indentation of code inside the class, the method and the if block.
        getScript().setIndentationLevel(3);
        sb.append(m_iopBody.getJava());
        sb.append("        }\n        return null;\n    }\n");
        // Whatever Java the body needs outside methods goes ahead of this function's method.
        return m_iopBody.getJavaOther() + sb.toString();
    }

    public HashSet<String> getImports()
    {
        // The definition reports the imports of its body, since the body is written only in the
        // definition's method.
        return (m_alChildren == null) ? m_iopBody.getImports() : super.getImports();
    }

    public Object clone()
    {
        try
        {
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // Since the class is Cloneable, this should never happen, but the checked exception is
            // turned into an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
