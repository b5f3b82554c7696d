/*
 * Checks every compiled enumeration class in this package by reflection. For each class it reads
 * the public dbNames and intValues tables and the private enums array. It requires them to line up
 * index by index. It then calls each static lookup the class declares and requires that exact
 * instance back. Last, it matches each NAME_ENUM constant to a NAME constant where one exists.
 */
package com.ibm.ccd.common.enums.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.ibm.ccd.common.enums.Enum;

class EnumTablesTest
{
    /**
     * Every generated enumeration: its tables agree entry by entry, each constant names its own
     * entry, and the lookups by db name, int value and string give back that entry.
     */
    @Test
    void tablesAndLookupsOfEveryEnumerationAgree() throws Exception
    {
        // Resolves the class file of a known enumeration to a file on disk and lists its
        // directory, so the classes must sit in a directory rather than a jar.
        File dir = new File(BasicTypeEnum.class.getResource("BasicTypeEnum.class").toURI()).getParentFile();
        int checked = 0;
        for (String file : dir.list())
        {
            // Strips ".class" and loads every listed file, nested "$" classes included, before the
            // filter below drops them.
            Class c = Class.forName("com.ibm.ccd.common.enums.gen." + file.replace(".class", ""));
            if (!Enum.class.isAssignableFrom(c) || file.contains("$"))
                continue;
            // getField throws when a table is missing, so every Enum subclass here must publish
            // both tables.
            String[] dbNames = (String[]) c.getField("dbNames").get(null);
            int[] intValues = (int[]) c.getField("intValues").get(null);
            Field f = c.getDeclaredField("enums");
            f.setAccessible(true);
            Enum[] enums = (Enum[]) f.get(null);
            String[] strs = has(c, "nonLocalizedStrValues") ? (String[]) c.getField("nonLocalizedStrValues").get(null) : null;
            assertEquals(dbNames.length, enums.length, c.getName());
            assertEquals(intValues.length, enums.length, c.getName());
            // A repeated db name or int value is looked up only at its first index, since a lookup
            // can return just one entry; for intValues {0, 1, 1}, index 2 skips the int lookup.
            // String lookups have no such guard.
            Set<String> dbSeen = new HashSet<>();
            Set<Integer> numSeen = new HashSet<>();
            for (int i = 0; i < enums.length; i++)
            {
                String at = c.getSimpleName() + "[" + i + "]";
                assertEquals(dbNames[i], enums[i].db, at);
                assertEquals(intValues[i], enums[i].num, at);
                if (dbSeen.add(dbNames[i]))
                    lookup(c, "getEnumFromDbName", String.class, dbNames[i], enums[i], at);
                if (numSeen.add(intValues[i]))
                    lookup(c, "getEnumFromIntValue", int.class, intValues[i], enums[i], at);
                if (strs != null)
                    lookup(c, "getEnumFromStrValue", String.class, strs[i], enums[i], at);
            }
            for (Field k : c.getFields())
            {
                // For a public static constant of the class's own type such as X_ENUM, dropping
                // the five characters "_ENUM" gives X; if a public field X exists, its value must
                // equal X_ENUM's num.
                if (Modifier.isStatic(k.getModifiers()) && k.getType() == c && k.getName().endsWith("_ENUM")
                        && has(c, k.getName().substring(0, k.getName().length() - 5)))
                    assertEquals(c.getField(k.getName().substring(0, k.getName().length() - 5)).get(null),
                            ((Enum) k.get(null)).num, c.getSimpleName() + "." + k.getName());
            }
            checked++;
        }
        // Fails if the scan found almost nothing, so a wrong directory cannot pass with no classes
        // checked.
        assertTrue(checked > 100, "enumerations found: " + checked);
    }

    /**
     * Looks up public fields only, inherited ones included.
     */
    private static boolean has(Class c, String field)
    {
        try
        {
            c.getField(field);
            return true;
        }
        catch (NoSuchFieldException e)
        {
            return false;
        }
    }

    /**
     * A class without the method is skipped silently. assertSame demands the very instance from
     * the table, and the null receiver calls the method as a static.
     */
    private static void lookup(Class c, String name, Class arg, Object key, Enum expected, String at) throws Exception
    {
        Method m;
        try
        {
            m = c.getMethod(name, arg);
        }
        catch (NoSuchMethodException e)
        {
            return;
        }
        assertSame(expected, m.invoke(null, key), at + " " + name + "(" + key + ")");
    }
}
