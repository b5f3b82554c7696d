/*
 * Looks up a script function by name, yielding the function operation when interpreted or a
 * reflected Method when compiled.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.ICompiledScript;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * getFunctionByName(name): the function of this script with the given name, to pass to invoke.
 */
public class GetFunctionByNameOperation extends COperation
{
    IOperation m_iopName;

    /**
     * Only the first argument is kept, as the expression that gives the name.
     */
    protected void _init(ArrayList al) throws AustinException
    {
        m_iopName = (IOperation) al.get(0);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        return getScript().getFunctionFromAlias((String) m_iopName.invoke(hmContext));
    }

    /**
     * The method of a compiled script that implements the function of that name, or null.
     */
    public static Method getMethodByName(ICompiledScript script, String sName)
    {
        // getMethods lists public methods, inherited ones included; the first one with the name
        // wins, with no check on parameters.
        Method[] methods = script.getClass().getMethods();
        for (int i = 0; i < methods.length; i++)
        {
            if (methods[i].getName().equals(sName))
                return methods[i];
        }
        return null;
    }

    public String getJava()
    {
        // The compiled script object is passed as this, so its class is the one searched.
        return "GetFunctionByNameOperation.getMethodByName(this, (String) " + m_iopName.getJava() + ")";
    }
}
