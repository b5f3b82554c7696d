package com.ibm.ccd.common.reflect.impl;

import com.ibm.ccd.common.error.AustinException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Reflection Mirror class for constructor calls.
 */

public class ConstructorMirror extends Mirror
{
   public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
       
   
   private final static String CONSTRUCTOR_DESCRIPTION = "constructor";
   
   /**
    * Set by create() in the create phase, or supplied directly in the run phase.
    */
   private Constructor m_constructor = null;
      
   /**
     * Instantiated with information that is used during the create phase.
     */
    private ConstructorMirror(String   className,
                              String[] typeNames)
    {
        m_typeNames      = typeNames;
        m_className      = className;
        accessibleType = CONSTRUCTOR_DESCRIPTION;
        m_description.append("A reflection "+accessibleType+" call was issued. ");
    }
    
    /**
     * Instantiated with information that is used during the run phase.
     */
    private ConstructorMirror(Constructor   constructor,
                              Object[]      args)
    {
        // Run-phase state: the constructor to call and its arguments.
        m_constructor      = constructor;
        m_suppliedArgs   = args;
        accessibleType = CONSTRUCTOR_DESCRIPTION;
        m_description.append("A reflection  "+accessibleType+" call was issued.");
        
        // Type names come from the Constructor itself, so error descriptions can list them without
        // validateParmTypes.
        Class[] parmTypes = constructor.getParameterTypes();
        int numberOfConstructorParms = parmTypes.length;
        m_typeNames = new String[numberOfConstructorParms];
        for (int i =0; i<numberOfConstructorParms;i++)
        {			
            m_typeNames[i]=parmTypes[i].getName();
        } 
    }
    
    /**
     * Creates a constructor.
     * @throws AustinException
     */
    public static Constructor createConstructor(String   className,
                                                String[] typeNames)
   	                                    throws AustinException
    {
        // Order matters: validateClass sets m_Class, validateParmTypes sets m_types, and create()
        // needs both.
        ConstructorMirror constructorMirror = new ConstructorMirror(className,typeNames);
        constructorMirror.validateClass(); //Throws AustinException
        constructorMirror.validateParmTypes(); //Throws AustinException
        return constructorMirror.create(); //Throws AustinException
    }
    
    /**
     * Runs the given constructor with the supplied arguments.
     * @throws AustinException
     */
    public static Object runConstructor(Constructor constructor,
                                        Object[]    args)
                                 throws AustinException
    {
        ConstructorMirror constructorMirror = new ConstructorMirror(constructor,args);
        // Must precede reduceArgs, which reads the constructor's parameter types.
        constructorMirror.validateConstructor(); //Throws Austin Exception
        // Trims the supplied arguments to the parameter count; run() passes only the trimmed
        // array.
        constructorMirror.reduceArgs();
        return constructorMirror.run();
    }
    
    /**
     * Validates that the constructor is not null. 
     * @throws AustinException
     */
    private void validateConstructor() throws AustinException
    {
        if (null == m_constructor)
        {
            AustinException e = new AustinException("A null Constructor has been supplied. Please supply a non-null Constructor.");
            // logError always throws, so a null constructor never reaches run().
            logError(e);
        }
    }
    
    /**
     * Create and return a constructor object
     * @throws AustinException
     */
    private Constructor create() throws AustinException
    {
        try {
         // getConstructor matches only public constructors with exactly these parameter types. Any
         // failure is logged and rethrown, so the return below is reached only on success.
         m_constructor = m_Class.getConstructor(m_types); //Throws NoSuchMethodException
        }
        catch (Exception e)
        {
            logError(e);
        }
        return m_constructor;
    }
    
    /**
     * Issues a constructor.newInstance. 
     * @throws AustinException
     */
    private Object run() throws AustinException
    {
        Object objToReturn = null;
        try {
            // A null m_args is accepted for a constructor with no parameters.
            objToReturn = m_constructor.newInstance(m_args);//Throws Exception
        }
        // Java reflection wraps exceptions thrown by the constructor;
        // the original exception is logged.
        catch (InvocationTargetException ite) {
            // The target exception is the one thrown inside the constructor; logging it keeps its
            // own class and message.
            Throwable exceptionFromConstructor = ite.getTargetException();
            m_description.append("The constructor that was run threw an Exception.");
            logError(exceptionFromConstructor);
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
     * Checks that the class is not an interface.
     * @throws AustinException
     */
    protected void validateClass() throws AustinException
    {
        super.validateClass();
        // Abstract classes pass this check and fail later in newInstance, through the generic
        // catch in run().
        if(m_Class.isInterface())
        {
            String msg = "Interface "+m_className+" supplied. Cannot construct from an interface";
            AustinException e = new AustinException(msg);
            logError(e);
        }
    }
    
    /**
     * Reduces the Objects into java array
     */
    protected void reduceArgs()
    {
        // Types come from the Constructor rather than from type names, so the run phase never
        // calls validateParmTypes.
        m_types = m_constructor.getParameterTypes();
        super.reduceArgs();
    }

}
