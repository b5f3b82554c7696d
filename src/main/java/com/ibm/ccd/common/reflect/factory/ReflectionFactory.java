/*
 * Lazily creates and caches one reflection engine, loading its implementation class by name so
 * callers depend only on the IReflection interface.
 */
package com.ibm.ccd.common.reflect.factory;

import com.ibm.ccd.common.reflect.interfaces.IReflection;

/**
 * The entry point for reflection services.
 * Returns the reflection engine.
 */

public class ReflectionFactory
{	
   public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
   
   /**
    * Stays null until a load succeeds, so every later call retries a failed load.
    */
   private static IReflection instance = null;
   
   /**
    *  Returns the implementation, or null if it could not be instantiated.
    */
   public static IReflection getInstance()
   {
       if (null == instance)
       {
           Class reflectionClass = null;
           try {
        	   reflectionClass = Class.forName("com.ibm.ccd.common.reflect.impl.ReflectionImpl");
        	   // This needs an accessible no-argument constructor; the three caught failures are
        	   // swallowed and null is returned.
        	   instance = (IReflection) reflectionClass.newInstance();
           }
           catch (ClassNotFoundException e) {}
           catch (InstantiationException e) {}
           catch (IllegalAccessException e) {}
       }  
       return instance;
   }

}
