/*
 * Carries out assignment in its two forms: a variable form that creates or updates a script
 * variable, and a map form that stores under a key. The interpreter uses createVariable or
 * setVariable. Generated Java writes either into hmContext or into a Java local, following the
 * same rule GetOperation uses for reads.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.CompileTimeContext;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Assigns a value: to a variable (declared on the top stack frame with var), or to the element of
 * a map under the key's text, as in <code>hm["a"] = 1</code>. Yields the value assigned.
 */
public class SetOperation extends COperation
{
    CompileTimeContext.Variable m_variable;
    boolean m_bDeclare;
    IOperation m_iopMap, m_iopKey, m_iopValue;

    /**
     * With no value, as in a bare var x, the variable is set to null.
     */
    public SetOperation(CompileTimeContext.Variable variable, boolean bDeclare, IOperation iopValue)
    {
        m_variable = variable;
        m_bDeclare = bDeclare;
        m_iopValue = iopValue;
        m_alChildren = new ArrayList();
        // A null value is not added as a child.
        if (iopValue != null)
            m_alChildren.add(iopValue);
    }

    public SetOperation(IOperation iopMap, IOperation iopKey, IOperation iopValue)
    {
        m_iopMap = iopMap;
        m_iopKey = iopKey;
        m_iopValue = iopValue;
        m_alChildren = new ArrayList();
        m_alChildren.add(iopMap);
        m_alChildren.add(iopKey);
        m_alChildren.add(iopValue);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        if (m_variable == null)
        {
            // Map, key and value are evaluated in this order; a map operand that is not a Map
            // fails in the cast.
            Map map = (Map) m_iopMap.invoke(hmContext);
            Object key = m_iopKey.invoke(hmContext);
            Object value = m_iopValue.invoke(hmContext);
            // The key is stored as text, so hm[1] = v stores under "1", matching how
            // BinaryOperation INDEX reads it.
            map.put("" + key, value);
            return value;
        }
        Object value = (m_iopValue == null) ? null : m_iopValue.invoke(hmContext);
        // A declaration puts the variable on the top frame; a plain assignment goes to setVariable
        // to update an existing one.
        if (m_bDeclare)
            createVariable(hmContext, m_variable.getName(), value);
        else
            setVariable(hmContext, m_variable.getName(), value);
        return value;
    }

    public String getJava()
    {
        String sValue = (m_iopValue == null) ? "null" : m_iopValue.getJava();
        if (m_variable == null)
            return "((Map) " + m_iopMap.getJava() + ").put(\"\" + " + m_iopKey.getJava() + ", " + sValue + ")";
        String sName = m_variable.getName();
        // For example, global x = 1 becomes hmContext.put("x", ...), while var y = 1 inside a
        // function becomes Object y = ....
        if (m_variable.isUndeclared() || m_variable.isGlobal())
            return "hmContext.put(\"" + sName + "\", " + sValue + ")";
        return (m_bDeclare ? "Object " : "") + sName + " = " + sValue;
    }
}
