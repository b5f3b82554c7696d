/*
 * Implements IReflection by handing each call straight on: method lookup and invocation go to
 * MethodMirror, constructor lookup and invocation to ConstructorMirror, and array creation to
 * ReflectionUtils. It keeps no state, so the single instance that ReflectionFactory caches serves
 * all callers.
 */
package com.ibm.ccd.common.reflect.impl;

import com.ibm.ccd.common.reflect.interfaces.IReflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Exposes method, constructor and array reflection operations.
 */

public class ReflectionImpl implements IReflection
{
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    public ReflectionImpl()
    {}
	
	public Method createMethod(String   className,
                               String   methodName,
                               String[] typeNames)
    {
        // Type names are read as up to ten entries ending at the first null; a non-null entry
        // after a null is logged and raised as AustinException.
        return MethodMirror.createMethod(className, methodName, typeNames);
    }
    
    public Object runMethod(Object   obj, 
                            Method   method, 
                            Object[] args)
    {
        // The arguments are trimmed to the method's parameter count before invoking it. An
        // exception thrown by the target is logged and rethrown as AustinException.
        return MethodMirror.runMethod(obj, method, args);
    } 
    
    public Constructor createConstructor(String   className,
                                         String[] typeNames)
    {
        // Interfaces are rejected here, since no constructor can be built from one.
        return ConstructorMirror.createConstructor(className, typeNames);
    }
    
    public Object runConstructor(Constructor constructor, Object[] args)
    {
        // A null constructor is logged and rejected; otherwise the arguments are trimmed to the
        // constructor's parameter count before newInstance runs.
        return ConstructorMirror.runConstructor(constructor, args);
    }
    
    /**
     * Create an array and return it as an object.
     */
    public Object createArray(String        typeName,
                              Integer[]     suppliedDimension)
    {
	    return ReflectionUtils.createArray(typeName, suppliedDimension);
    }
 }
