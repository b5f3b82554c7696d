/*
 * Base of the argument objects that a Java extension point function receives. A caller hands a
 * function object and a script context map to _run, which keeps the map and calls the function's
 * single-argument method that fits, passing this object. The getters of the subclasses then read
 * their values from that map through get. accepts lets a subclass choose among several forms of a
 * function, and all API wrappers made during a run share the one lazily created API context.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IUserFunctionInvoker;
import com.ibm.pim.extensionpoints.FunctionArguments;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * What the arguments of the extension points share. The script engine puts an object of the
 * extension point's class into the script context; when the script is a Java class, the engine
 * hands the context to this object, which calls the class's function with itself as the
 * arguments. The getters of the arguments read the script context.
 */
public abstract class AbstractFunctionArgumentsImpl implements IUserFunctionInvoker, FunctionArguments
{
    /**
     * Kept apart from the script context: _run replaces m_context but never clears this map, so
     * custom parameters set on this object last across runs.
     */
    private final Map<String, Object> m_customParameters = new HashMap<String, Object>();

    /**
     * The context of the latest _run call; until the first run it is an empty map, so every getter
     * sees null.
     */
    private HashMap m_context = new HashMap();

    /**
     * Created on first use by getApiContext and shared by every API wrapper this object makes
     * afterwards.
     */
    private DefaultContextImpl m_apiContext;

    /** @return the value the script context holds under the key */
    protected Object get(String key)
    {
        return m_context.get(key);
    }

    protected DefaultContextImpl getApiContext()
    {
        if (m_apiContext == null)
            m_apiContext = new DefaultContextImpl();
        return m_apiContext;
    }

    /**
     * @return true if the function's form that takes arguments of the type fits the script
     *         context; each extension point with forms per kind of entry decides by the entry
     */
    protected boolean accepts(Class<?> argumentsType)
    {
        // By default every candidate method whose parameter type this object is an instance of
        // fits.
        return true;
    }

    /**
     * Calls the function of the object (of the name given, any for null) that fits the context. What
     * a rule function returns is also left in the context as the result of the rule.
     */
    public Object _run(Object function, HashMap context, ArrayList arguments, String methodName)
    {
        // A null context becomes a fresh empty map, so the getters can still run and return null.
        m_context = context == null ? new HashMap() : context;
        // The first public method that fits is called, in the order getMethods returns them; Java
        // does not fix that order, so a class should have only one method that fits a given
        // context.
        for (Method method : function.getClass().getMethods())
        {
            Class<?>[] parameters = method.getParameterTypes();
            if ((methodName == null || method.getName().equals(methodName)) && parameters.length == 1
                    && parameters[0].isInstance(this) && accepts(parameters[0]))
            {
                try
                {
                    Object result = method.invoke(function, this);
                    // A null result is not stored, so any earlier value under the rule result key
                    // stays in the context.
                    if (result != null)
                        m_context.put(ScriptContextEnum.RULE_RESULT_ENUM.db, result);
                    return result;
                }
                catch (InvocationTargetException e)
                {
                    // Unwraps the function's own exception: runtime exceptions reach the caller
                    // unchanged, while checked ones are wrapped in an AustinException.
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                            : new AustinException(e.getCause());
                }
                catch (IllegalAccessException e)
                {
                    throw new AustinException(e);
                }
            }
        }
        // Reached when no method matches the name, the single-argument shape, this object's type
        // and accepts; the message holds the function's class name.
        throw new AustinException(function.getClass().getName());
    }

    /** The functions check the permissions through the API objects they use. */
    public void _checkAuthorization(HashMap privileges)
    {
    }

    public Object getCustomParameter(String name)
    {
        return m_customParameters.get(name);
    }

    public void setCustomParameter(String name, Object value)
    {
        m_customParameters.put(name, value);
    }
}
