/*
 * Resolves type names to Class objects, matching primitives against a table and sending every
 * other name to Class.forName. It also builds arrays of any number of dimensions from such a name.
 */
package com.ibm.ccd.common.reflect.impl;

import com.ibm.ccd.common.error.AustinException;

import java.lang.reflect.Array;

/**
 * Turns type names, as given by Class.getName(), into classes and arrays.
 */
public class ReflectionUtils
{
    /**
     * Class.forName does not resolve primitive names such as int, so they are matched against
     * these classes by getName first.
     */
    private static final Class[] PRIMITIVES = { boolean.class, byte.class, char.class, short.class,
            int.class, long.class, float.class, double.class, void.class };

    /**
     * Accepts the primitive names ("int", ...) as well as class and array names
     * ("java.lang.String", "[I", "[Ljava.lang.String;").
     */
    public static Class convertTypeToClass(String typeName) throws ClassNotFoundException
    {
        for (int i = 0; i < PRIMITIVES.length; i++)
        {
            if (PRIMITIVES[i].getName().equals(typeName))
            {
                return PRIMITIVES[i];
            }
        }
        // Names not matched above, including array names, go to Class.forName, which uses the
        // caller's class loader and throws ClassNotFoundException for an unknown name.
        return Class.forName(typeName);
    }

    /**
     * Creates an array of the given component type with one length per dimension; for example
     * "int" with {2, 3} gives an int[2][3].
     */
    public static Object createArray(String typeName, Integer[] suppliedDimension)
    {
        int[] dimensions = new int[suppliedDimension.length];
        for (int i = 0; i < dimensions.length; i++)
        {
            // A null element in suppliedDimension fails here when it is unboxed.
            dimensions[i] = suppliedDimension[i].intValue();
        }
        try {
            return Array.newInstance(convertTypeToClass(typeName), dimensions);
        }
        catch (ClassNotFoundException e)
        {
            // AustinException logs itself.
            throw new AustinException("The array type " + typeName + " could not be found. Check the classname and classpath are correct.", e);
        }
    }
}
