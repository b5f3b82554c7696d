/*
 * Reads a variable's value. The interpreter looks it up through getVariable, while generated Java
 * reads either the context map or a Java local, depending on how the variable was declared.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.CompileTimeContext;

import java.util.HashMap;

/**
 * Reads a script variable. The variable is searched on the stack frames, then in the context.
 */
public class GetOperation extends COperation
{
    CompileTimeContext.Variable m_variable;

    public GetOperation(CompileTimeContext.Variable variable)
    {
        m_variable = variable;
    }

    /**
     * The name of the variable read by this operation.
     */
    public String getObjName()
    {
        return m_variable.getName();
    }

    /**
     * Whether the variable was declared with var in a function before this use: compiled, it is a
     * Java local. Undeclared and top-level variables live in hmContext.
     */
    public boolean isDeclared()
    {
        // A variable is a Java local only when it was declared and is not global.
        return !m_variable.isUndeclared() && !m_variable.isGlobal();
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        return getVariable(hmContext, getObjName());
    }

    /**
     * Undeclared and global variables live in hmContext, declared local ones are Java variables.
     */
    public String getJava()
    {
        // For example, an undeclared x is written hmContext.get("x"), while a local y declared
        // with var is written as plain y.
        if (!isDeclared())
            return "hmContext.get(\"" + getObjName() + "\")";
        return getObjName();
    }

    public String getReturnType()
    {
        // The type comes from the compile-time record of the variable and is shared with every
        // read of it.
        return m_variable.getType();
    }
}
