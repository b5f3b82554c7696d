/*
 * Diagnostic output helpers: each print overload writes one line to standard error, starting with
 * a prefix that gives milliseconds since the class loaded and the current thread's name. The toStr
 * overloads render values as text, and toStr(Object) sends maps, collections, enumerations and
 * arrays to their own renderers, which call it again for each element, so nested structures print
 * in full. Two static fields are shared by all threads: the start time for the prefix and the flag
 * that turns the prefix on or off. debugPrintln is the exception: it writes to standard output
 * with no prefix.
 */
package com.ibm.ccd.common.util;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

public class Debug {
	public static final String copyright = 
		"Examplesoft Confidential OCO Source Materials, 5725-E59. " +
		"Copyright Examplesoft Corp. 2000, 2020 All Rights Reserved. " + 
		"The source code for this program is not published or otherwise divested of " + 
		"its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    /**
     * Set once at class initialization; because it is public, assigning it resets the baseline
     * that getPrefix measures from.
     */
    public static long m_lStart = System.currentTimeMillis();
    static boolean m_bDisplayTime = true;
    public static void displayTime(boolean bDisplayTime) {
        m_bDisplayTime = bDisplayTime;
    }

    /**
     * Get the prefix that is displayed to the user before the
     * debug message.
     * @return A string representing a prefix to the string to be
     * outputted.
     */
    public static String getPrefix() {
        // Example: 125 ms after class load on the thread "main", the prefix is "[125 ms][main] ".
        // Math.abs keeps the count positive if m_lStart is later set to a future time.
        if (m_bDisplayTime) {
            long lTime = System.currentTimeMillis();
            return "[" + Math.abs(lTime - m_lStart) + " ms]" + "[" + Thread.currentThread().getName() + "] ";
        } else {
            return "";
        }
    }

    public final static String toStr(int value) {
        return (new Integer(value)).toString();
    }

    public final static String toStr(char value) {
        return (new Character(value)).toString();
    }

    public final static String toStr(boolean value) {
        return (new Boolean(value)).toString();
    }

    public final static String toStr(long value) {
        return (new Long(value)).toString();
    }

    public final static String toStr(double value) {
        return (new Double(value)).toString();
    }

    public final static String toStr(float value) {
        return (new Float(value)).toString();
    }

    public final static String toStr(Object o) {
        if ( null == o )
            return "<null>";
        // Checks run in a fixed order: Map comes before Collection, and String[] before Object[],
        // because a String[] is also an Object[]. Primitive arrays are not Object[] and need their
        // own tests.
        if ( o instanceof Map )
            return toStr( (Map) o );
        if ( o instanceof Collection )
            return toStr( (Collection) o );
        if ( o instanceof Enumeration )
            return toStr( (Enumeration) o );
        if ( o instanceof int [] )
            return toStr( (int []) o );
        if ( o instanceof char [] )
            return toStr( (char []) o );
        if ( o instanceof boolean [] )
            return toStr( (boolean []) o );
        if ( o instanceof long [] )
            return toStr( (long []) o );
        if ( o instanceof double [] )
            return toStr( (double []) o );
        if ( o instanceof float [] )
            return toStr( (float []) o );
        if ( o instanceof String [] )
            return toStr( (String []) o );
        if ( o instanceof Object [] )
            return toStr( (Object []) o );
        return o.toString();
    }

    public final static String toStr(Map hm) {
        if ( null == hm )
            return "<null>";

        StringBuffer sbRes = new StringBuffer(1000);
        // values().size() equals the entry count, so both numbers in the header match. For
        // example, a map of "a" to 1 renders as "[{key size: 1, value size: 1}\n  [a] -> [1]\n]",
        // one indented line per entry.
        sbRes.append("[{key size: " + hm.keySet().size() + ", value size: "
                     + hm.values().size() + "}\n");
        Iterator i = hm.entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry entry = (Map.Entry) i.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            sbRes.append("  [" + toStr(key) + "] -> [" + toStr(value) + "]\n");
        }
        sbRes.append("]");
        return sbRes.toString();
    }

    public final static String toStr(Collection col) {
        if ( null == col )
            return "<null>";

        StringBuffer sb = new StringBuffer(1000);
        // Example: a list of "x" and "y" gives "[{size: 2} x, y]"; an empty one gives "[{size: 0}
        // ]".
        sb.append("[{size: " + col.size() + "} ");
        boolean bFirst = true;
        Iterator i = col.iterator();
        while (i.hasNext()) {
            if (!bFirst)
                sb.append(", ");
            bFirst = false;
            Object element = i.next();
            sb.append(toStr(element));
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * An Enumeration cannot be counted without reading it, so there is no size header. Walking it
     * consumes it, so it is exhausted after this call.
     */
    public final static String toStr(Enumeration fromEnum) {
        if ( null == fromEnum )
            return "<null>";

        StringBuffer sb = new StringBuffer(1000);
        sb.append("[");
        boolean bFirst = true;
        while (fromEnum.hasMoreElements()) {
            if (!bFirst)
                sb.append(", ");
            bFirst = false;
            Object element = fromEnum.nextElement();
            sb.append(toStr(element));
        }
        sb.append("]");
        return sb.toString();
    }

    public final static String toStr(int[] array) {
        if ( null == array )
            return "<null>";

        StringBuffer sb = new StringBuffer(1000);
        // Example: {1, 2, 3} renders as "[{size: 3} 1, 2, 3]". The primitive array overloads below
        // follow the same layout.
        sb.append("[{size: " + array.length + "} ");

        for (int i = 0; i < array.length; i++) {
            if (0 != i)
                sb.append(", ");
            sb.append(toStr(array[i]));
        }
        sb.append("]");
        return sb.toString();
    }

    public final static String toStr(char[] array) {
        if ( null == array )
            return "<null>";

        StringBuffer sb = new StringBuffer(1000);
        sb.append("[{size: " + array.length + "} ");

        for (int i = 0; i < array.length; i++) {
            if (0 != i)
                sb.append(", ");
            sb.append(toStr(array[i]));
        }
        sb.append("]");
        return sb.toString();
    }

    public final static String toStr(boolean[] array) {
        if ( null == array )
            return "<null>";

        StringBuffer sb = new StringBuffer(1000);
        sb.append("[{size: " + array.length + "} ");

        for (int i = 0; i < array.length; i++) {
            if (0 != i)
                sb.append(", ");
            sb.append(toStr(array[i]));
        }
        sb.append("]");
        return sb.toString();
    }

    public final static String toStr(long[] array) {
        if ( null == array )
            return "<null>";

        StringBuffer sb = new StringBuffer(1000);
        sb.append("[{size: " + array.length + "} ");

        for (int i = 0; i < array.length; i++) {
            if (0 != i)
                sb.append(", ");
            sb.append(toStr(array[i]));
        }
        sb.append("]");
        return sb.toString();
    }

    public final static String toStr(double[] array) {
        if ( null == array )
            return "<null>";

        StringBuffer sb = new StringBuffer(1000);
        sb.append("[{size: " + array.length + "} ");

        for (int i = 0; i < array.length; i++) {
            if (0 != i)
                sb.append(", ");
            sb.append(toStr(array[i]));
        }
        sb.append("]");
        return sb.toString();
    }

    public final static String toStr(float[] array) {
        if ( null == array )
            return "<null>";

        StringBuffer sb = new StringBuffer(1000);
        sb.append("[{size: " + array.length + "} ");

        for (int i = 0; i < array.length; i++) {
            if (0 != i)
                sb.append(", ");
            sb.append(toStr(array[i]));
        }
        sb.append("]");
        return sb.toString();
    }

    public final static String toStr(String[] array) {
        if ( null == array )
            return "<null>";

        StringBuffer sb = new StringBuffer(1000);
        sb.append("[{size: " + array.length + "} ");

        for (int i = 0; i < array.length; i++) {
            if (0 != i)
                sb.append(", ");
            sb.append(toStr(array[i]));
        }
        sb.append("]");
        return sb.toString();
    }

    public final static String toStr(Object[] array) {
        if ( null == array )
            return "<null>";

        // Routes through the String[] overload when the runtime type is String[], even if the
        // caller's static type is Object[].
        if(array instanceof String[])
            return toStr((String[])array);

        StringBuffer sb = new StringBuffer(1000);
        sb.append("[{size: " + array.length + "} ");

        for (int i = 0; i < array.length; i++) {
            if (0 != i)
                sb.append(", ");
            sb.append(toStr(array[i]));
        }
        sb.append("]");
        return sb.toString();
    }

    final static public void print(String sDescription, int value) {
        // Output is "description is [value]" after the time and thread prefix.
        System.err.println(getPrefix() + sDescription + " is [" + toStr(value) +
                           "]");
    }

    final static public void print(String sDescription, boolean b) {
        System.err.println(getPrefix() + sDescription + " is [" + toStr(b) + "]");
    }

    final static public void print(String sDescription, Object o) {
        System.err.println(getPrefix() + sDescription + " is [" + toStr(o) +
                           "]");
    }

    /**
     * Chosen at compile time for array arguments, so they are rendered element by element rather
     * than by the array's default toString.
     */
    final static public void print(String sDescription, Object [] array) {
        System.err.println(getPrefix() + sDescription + " is [" + toStr(array) +
                           "]");
    }

    final static public void print(int value) {
        System.err.println(getPrefix() + toStr(value));
    }

    final static public void print(char value) {
        System.err.println(getPrefix() + toStr(value));
    }

    final static public void print(boolean value) {
        System.err.println(getPrefix(  ) + toStr(value));
    }

    final static public void print(long value) {
        System.err.println(getPrefix() + toStr(value));
    }

    final static public void print(double value) {
        System.err.println(getPrefix() + toStr(value));
    }

    final static public void print( float value ) {
        System.err.println(getPrefix() + toStr(value));
    }

    final static public void print( Object a ) {
        System.err.println(getPrefix() + toStr(a));
    }

    final static public void print( Object [] array ) {
        System.err.println(getPrefix() + toStr(array));
    }

    /**
     * Goes to standard output with no prefix, unlike the print overloads, which write to standard
     * error.
     */
    final static public void debugPrintln(String s) {
        System.out.println(s);
    }
}
