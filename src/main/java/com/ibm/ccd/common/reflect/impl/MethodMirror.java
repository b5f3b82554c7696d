package com.ibm.ccd.common.reflect.impl;

import com.ibm.ccd.common.error.AustinException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflection Mirror class for method calls.
 */

public class MethodMirror  extends Mirror
{	
    public final static String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
       
    private final static String METHOD_DESCRIPTION = "method";
    
    private String m_methodName = null;
    private Method m_method = null;
    private Object m_obj    = null;
    
    /**
     * Instantiated with names so that it can create a Class and a Method.
     * Used internally in the create case of the methods create and run.
     */
    private MethodMirror(String   className,
                         String   methodName,
                         String[] typeNames)
    {
        // Create phase. The description is appended later in createMethod, so "Class name="
        // precedes "method name=".
        m_typeNames    = typeNames;
        m_className    = className;
        m_methodName   = methodName;
        accessibleType = METHOD_DESCRIPTION;
    }
    
    /**
     * Instantiated with the Method so that the parameter classes can be used to generate the types.
     */
    private MethodMirror(Object   obj,
                         Method   method, 
                         Object[] args)
    {
        m_method = method;
        m_suppliedArgs = args;
        // Method.invoke ignores the target for a static method, so null is accepted there. For an
        // instance method, a null target fails in the generic catch of run().
        m_obj = obj;
                
        accessibleType = METHOD_DESCRIPTION;  
        
        Class[] parmTypes = method.getParameterTypes();
        int numberOfMethodParms = parmTypes.length;
        m_typeNames = new String[numberOfMethodParms];
        for (int i =0; i<numberOfMethodParms;i++)
        {			
            m_typeNames[i]=parmTypes[i].getName();
        } 
    }
    
    /**
     * Creates a method and returns it.
     * @throws AustinException
     */
    public static Method createMethod(String   className,
                                      String   methodName,
                                      String[] typeNames)
    								 throws AustinException
    {
        // Order matters: validateClass sets m_Class, validateParmTypes sets m_types, and create()
        // uses both with m_methodName.
        MethodMirror methodMirror     = new MethodMirror(className,methodName,typeNames);
        methodMirror.validateClass(); //Throws AustinException
        methodMirror.appendDescription();
        methodMirror.validateParmTypes(); //Throws AustinException
        return methodMirror.create(); //Throws AustinException
    }
    

    
    /**
     * Runs the given  method with the supplied arguments
     * @throws AustinException
     */
    public static Object runMethod(Object   obj, 
                                   Method   method, 
                                   Object[] args)
    							throws AustinException
    {    
        MethodMirror methodMirror = new MethodMirror(obj, method, args);
        // Must precede reduceArgs, which reads the method's parameter types.
        methodMirror.validateMethod(); //Throws Austin Exception
        methodMirror.reduceArgs();
        return methodMirror.run();
    }
    
    private Object run() throws AustinException
    {
        Object objToReturn = null;
        try {
        objToReturn = m_method.invoke(m_obj, m_args); //Throws Exception 
        }
        // Java reflection wraps exceptions thrown by the invoked method;
        // the original exception is logged.
        catch (InvocationTargetException ite) {
        	// Only the target exception is logged. Unlike ConstructorMirror, no extra text is
        	// added to the description.
        	Throwable exceptionFromInvokedMethod = ite.getTargetException();
            logError(exceptionFromInvokedMethod);
        }
        catch (Exception e)
        {
            // Wrap java Exceptions up in Austin Exceptions
            String msg = "Java threw Exception "+e.getMessage()+ "classname "+m_className+" supplied."+
                     " Check that you have not supplied a WPC array when a java array should have been supplied";
            AustinException ae = new AustinException(msg);	
            logError(ae);
        }
        return objToReturn;
    }
    
    /**
     * Create and return a method object. The exception detail is available to the thrower and is also logged.
     * @throws AustinException
     */
    private Method create() throws AustinException
    {
        try {
            // getMethod matches public methods, inherited ones included, with this name and
            // exactly these parameter types.
            m_method = m_Class.getMethod(m_methodName,m_types);
        }
        catch (Exception e)
        {
            logError(e);
        }
        return m_method;
    }
        
    /**
     * Checks that the method is not null. 
     * Appends method information to the debug buffer.
     * @throws AustinException
     */
    protected void validateMethod() throws AustinException
    {
        if (null == m_method)
        {
            AustinException e = new AustinException("A null Method has been supplied. Please supply a non-null Method.");
            logError(e);
        }
        // Reached only for a non-null method, because logError always throws.
        m_methodName = m_method.getName();
        appendDescription();
    }
    
    
    /**
     * Reduces the Objects into java array
     */
    protected void reduceArgs()
    {
        m_types = m_method.getParameterTypes();
        super.reduceArgs();
    }
    
    private void appendDescription() 
    {
        m_description.append("method name="+m_methodName+" ");
    }

}
