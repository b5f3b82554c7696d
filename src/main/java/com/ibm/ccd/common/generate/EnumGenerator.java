/*
 * Generates, from one XML enum definition node, the Java source of a typed enumeration class, plus
 * an optional small JavaScript object of its names. writeEnumClass reads every entry child,
 * validates and normalizes its symbolic name, and fills parallel arrays that are all indexed by
 * entry position: symbolic names, db names, string values or resource keys, int values and, for
 * TimezoneEnum only, timezone ids. It appends the class text to one StringBuffer in a fixed order:
 * header and constructor, drop-down factories and timezone helpers. It then checks the db names
 * and has the private gen methods append the value arrays, instance array, constants and lookup
 * code before the file is written. The localize flag chooses between resource-key and plain-string
 * forms in the sections that take it. A bad symbolic name ends the process through System.exit,
 * while other failures raise RuntimeException.
 */
package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class EnumGenerator
{
    public final static String copyright = "IBM Confidential OCO Source Materials, 5725-E59." +
    " Copyright IBM Corp. 2000, 2020" +
    " All Rights Reserved." +
    " The source code for this program is not published or otherwise" +
    " divested of its trade secrets, irrespective of what has been" +
    " deposited with the U.S. Copyright Office.";

    /**
     * Target directory under Const.TOP for the generated sources; it matches the package name
     * written into each file's header.
     */
    private final static String ENUM_OBJ_DIR = Const.TOP + "/core/src/java/com/ibm/ccd/common/enums/gen/";

    /**
     * XML attribute names read from each entry element or from the enum element itself.
     */
    private final static String DB_NAME = "dbvalue";
    private final static String STR_VALUE = "strvalue";
    private final static String INT_VALUE = "intvalue";
    private final static String SYM = "sym";
    private final static String LOCALIZE = "localize";
    private final static String JAVASCRIPT = "js";
    private final static String ENUM_JS_OBJ_DIR = Const.TOP + "/public_html/js/enums/";
    /**
     * The one class name that receives extra timezone members, a fixed drop-down order and a
     * lenient db-name lookup.
     */
    private final static String TIMEZONE_ENUM_CLASS = "TimezoneEnum";

    private final static String INDENT1 = "    ";
    private final static String INDENT2 = "        ";

    //##########################################################
    // public interface
    //##########################################################
    public static final void writeEnumClass(Node enumNode)
    {
        // The cast requires the node to be an Element, whose name attribute becomes both the
        // generated class name and the file name.
        Element enumElement = (Element) enumNode;
        String className = enumElement.getAttribute("name");
        // Localization is on unless the attribute turns it off, with true passed as the fallback,
        // while JS output needs the attribute to opt in, with false passed.
        boolean localize = StringUtils.checkBoolean(enumElement.getAttribute(LOCALIZE), true);
        boolean genJs = StringUtils.checkBoolean(enumElement.getAttribute(JAVASCRIPT), false);
        PrintWriter jsOut = null;

        String outputFileName = ENUM_OBJ_DIR + className + ".java";
        File outputFile = new File(outputFileName);

        // also generate a simple js object representing the enum name/values
        try
        {
            // The JS file is opened before any entry is read, so each entry's line can be written
            // inside the same loop.
            if (genJs)
            {
                String jsFileName = ENUM_JS_OBJ_DIR + className + ".js";
                jsOut = new PrintWriter(new FileOutputStream(jsFileName));
                jsOut.println("// This is a generated file (via EnumGenerator)\n// Any changes made here will be lost\n\n");
                jsOut.println("function " + className + "() {}");
            }
        }
        catch (FileNotFoundException e)
        {
            System.out.println("FileNotFoundException: [" + e + "]");
            // A JS file that cannot be opened is rethrown unchecked, which stops generation.
            throw new RuntimeException("Error opening JS file...\n" + e);
        }
        ArrayList entries = null;
        try
        {
            // Every entry child of the enum node becomes one constant; a lookup failure is wrapped
            // as an unchecked exception.
            entries = XMLUtils.findNodes(enumNode, "entry");
        }
        catch (Exception e)
        {
            throw new RuntimeException("Error parsing XML...\n" + e);
        }

        StringBuffer sb = new StringBuffer(2048);

        // These arrays run in parallel: index i describes the i-th entry in document order, and
        // the generated arrays keep that order.
        String[] symNames = new String[entries.size()];
        String[] dbNames = new String[entries.size()];
        // Stays null unless the class is TimezoneEnum, and is only touched under that same check.
        String[] javaTimezoneIds = null;
        if (className.equals(TIMEZONE_ENUM_CLASS))
        {
            javaTimezoneIds = new String[entries.size()];
        }

        String[] strIndices = new String[entries.size()];
        int[] intValues = new int[entries.size()];
        // Running counter for entries with no explicit int value; see the intvalue handling below.
        int next = 0;
        // Keyed by the normalized name, so that entries colliding after normalization are caught.
        Map symNameMap = new HashMap(entries.size());

        for (int i = 0; i < entries.size(); i++)
        {
            Node entry = (Node) entries.get(i);
            Element entryElement = (Element) entry;
            String rawSymbolicName = entryElement.getAttribute(SYM);
            // An empty sym attribute ends the whole JVM with status 1 rather than throwing, so
            // nothing after this point runs.
            if (rawSymbolicName == null || rawSymbolicName.equals(""))
            {
                System.err.println("Error: Empty symbolic name found for type: " + className);
                System.exit(1);
            }
            // The name is upper-cased before normalizing, so raw names that differ only in case
            // normalize alike and are rejected below as duplicates.
            String symbolicName = StringUtils.toCstStyleString(rawSymbolicName.toUpperCase());

            if (jsOut != null)
            {
                // The JS property uses the normalized name and the raw name as its value. It is
                // printed before the checks below, so an entry that fails them may already be in
                // the JS output.
                jsOut.println(className + "." + symbolicName + " = '" + rawSymbolicName + "';");
            }

            // A normalized name that fails the character check also exits the process, since it
            // becomes a Java identifier in the generated class.
            if (!StringUtils.checkCstStyleString(symbolicName))
            {
                System.err.println("Error: Symbolic names can only hold alphanumeric characters or '_': " + symbolicName +
                        " type: " + className);
                System.exit(1);
            }
            // A second entry with the same normalized name exits with an error instead of
            // generating two fields with one name.
            if (symNameMap.get(symbolicName) != null)
            {
                System.err.println("Error: Duplicate symbolic name found: " + symbolicName +
                        " in type: " + className);
                System.exit(1);
            }
            else
            {
                symNameMap.put(symbolicName, symbolicName);
            }

            symNames[i] = symbolicName;

            // A missing dbvalue falls back to the raw symbolic name, so an entry with sym "a" and
            // none clashes with another entry whose dbvalue is "a"; checkDbNamesForDuplicates
            // catches this later.
            dbNames[i] = entryElement.getAttribute(DB_NAME);
            if (dbNames[i] == null || dbNames[i].equals(""))
            {
                dbNames[i] = rawSymbolicName;
            }

            if (className.equals(TIMEZONE_ENUM_CLASS))
            {
                // A missing timezoneid is kept as an empty string, and the generated javaTimezones
                // array marks it later.
                javaTimezoneIds[i] = StringUtils.checkString(entryElement.getAttribute("timezoneid"), "");
            }

            // string value: a ResourceList key when localized, otherwise the display text itself;
            // an empty value falls back to the raw symbolic name
            strIndices[i] = entryElement.getAttribute(STR_VALUE);
            // An empty value becomes the raw symbolic name. With localize on, that name is later
            // emitted as a ResourceList field, so it must exist there.
            if ((localize == false && strIndices[i] == null) || strIndices[i].equals(""))
            {
                strIndices[i] = rawSymbolicName;
            }
            else if (strIndices[i] == null || strIndices[i].equals(""))
            {
                System.err.println("Error: No string value found for: " + className + "/" + rawSymbolicName);
            }

            // An explicit intvalue resets the counter to one past it. For example, entries with
            // intvalue 5, none, 10, none get 5, 6, 10 and 11; leading entries without one start
            // from 0.
            String intValue = entryElement.getAttribute(INT_VALUE);
            if (intValue != null && !intValue.equals(""))
            {
                // A non-numeric intvalue throws NumberFormatException here, which is not caught,
                // so generation stops.
                int val = Integer.parseInt(intValue);
                intValues[i] = val;
                next = val + 1;
            }
            else
            {
                intValues[i] = next++;
            }
        }

        // Fixed header and imports of the generated file; the package line must match
        // ENUM_OBJ_DIR.
        sb.append("// This is a generated file (via GenLocale)\n// Any changes made here will be lost\n\n" +
                "package com.ibm.ccd.common.enums.gen;\n" +
                "import com.ibm.ccd.common.enums.*;\n" +
                "import com.ibm.ccd.common.context.AustinContext;\n" +
                "import com.ibm.ccd.common.locale.ResourceList;\n" +
                "import com.ibm.ccd.common.error.AustinException;\n" +
                "import com.ibm.ccd.common.web.webobjects.controls.*;\n" +
                "import java.util.*;\n" +
                "import java.io.*;\n\n");

        // Localized classes pass an int resource index to the base Enum, and the others pass the
        // display string itself to NonLocalizedEnum.
        if (localize)
        {
            sb.append("public final class " + className + " extends com.ibm.ccd.common.enums.Enum {\n\n");
            sb.append(INDENT1 + "private " + className + "(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }\n\n");
        }
        else
        {
            sb.append("public final class " + className + " extends NonLocalizedEnum {\n\n");
            sb.append(INDENT1 + "private " + className + "(String dbName, String str, int intValue){\n" +
                    INDENT2 + "super(dbName, str, intValue);\n" + INDENT1 + "}\n\n");
        }
        // The one-argument factory delegates with a null value, which leaves the control's
        // selection unset.
        sb.append("public static final SelectInputCtrl newDropDown(String name) {\n" +
                INDENT1 + "return  newDropDown(name, null);\n}\n\n");

        // Timezones are sorted differently, so do not sort this one
        sb.append("  public static final SelectInputCtrl newDropDown(String name, String value) {\n" +
                "        SelectInputCtrl ctrl = new SelectInputCtrl(name,  getStrValues(), getDbNames()" +
                ((className.equals(TIMEZONE_ENUM_CLASS) ? ", BasicTypeEnum.TIMEZONE_ENUM" : "")) + ");\n" +
                "        if(value != null) {\n" +
                "            ctrl.setValue(value);\n" +
                "        }");

        // The previous string leaves newDropDown open, so this optional line lands inside its body
        // before the return and closing brace appended below.
        if (className.equals(TIMEZONE_ENUM_CLASS))
        {
            sb.append("\n     ctrl.setSorted(SelectInputCtrl.DONT_SORT);");
        }

        sb.append("\n   return ctrl;");
        sb.append("\n   }\n\n");

        // we only want the offset for timezone enum, not including "GMT"
        if (className.equals(TIMEZONE_ENUM_CLASS))
        {
            // just get the offset from db string in format = "GMT,offset_int"
            sb.append("  public String getOffset() {\n" +
            "        int index = db.indexOf(\",\");\n" +
            "        if (index != -1) {\n" +
            "            return db.substring(index+1);\n" +
            "        } else {\n" +
            "            return db;\n" +
            "        }\n" +
            "    }\n\n");

            // one java timezone id per entry
            sb.append("  public static final String[] javaTimezones = new String[] {\n");
            // Every id but the last is followed by a comma; an empty id is written unquoted as an
            // identifier carrying the entry index, with a note to check the timezoneid attribute.
            for (int z = 0; z < javaTimezoneIds.length - 1; z++)
            {
                if ("".equals(javaTimezoneIds[z]))
                {
                    sb.append("     ").append("UNSET_JAVA_TIMEZONE_ID_FOR_TIMEZONE_ENUM_").append(z).append(",//please check original enum xmls to make sure timezoneid attribute is correctly set\n");
                }
                else
                {
                    sb.append("     \"").append(javaTimezoneIds[z]).append("\",\n");
                }
            }
            // The last id is written without a trailing comma and without the empty check.
            sb.append("     \"").append(javaTimezoneIds[(javaTimezoneIds.length - 1)]).append("\"\n");
            sb.append("  };\n\n");

            // Generate code to get the ICU TimeZone object for the selection.
            sb.append("/**\n");
            // Emitted Javadoc and method: the user's timezone is resolved through the ICU TimeZone
            // using the javaTimezones entry selected by num.
            sb.append("*we need to get real java timezone from user's timezone setting\n");
            sb.append("* @return java timezone object\n");
            sb.append("*/\n\n");
            sb.append(" public com.ibm.icu.util.TimeZone getUserJavaTimezone(){\n");
            sb.append("     return com.ibm.icu.util.TimeZone.getTimeZone(javaTimezones[num]);\n");
            sb.append(" }\n\n");

            sb.append("/**\n");
            // Emitted helper that converts the server's default raw offset from milliseconds to
            // minutes. For example, -18000000 / (60*1000) gives -300, which is then matched
            // against entry offsets.
            sb.append("*when a user is created, we need to set its default timezone, which should match server timezone\n");
            sb.append("* @return WPC timezone str for user setting\n");
            sb.append("*/\n\n");
            sb.append(" public static String getDefaultWPCTimezoneId()\n");
            sb.append(" {\n");
            sb.append("     com.ibm.icu.util.TimeZone defaultTimezone = com.ibm.icu.util.TimeZone.getDefault();\n");
            sb.append("     return getDBNameFromRawOffset(defaultTimezone.getRawOffset()/(60*1000));\n");
            sb.append(" }\n\n");
            // -use the raw offset, not the offset, as that has DST effects for the current time of the year.
            sb.append("\n   public static String getDBNameFromRawOffset(int minutes) {\n" + 
                      "        TimezoneEnum[] enums = getEnums();\n" + 
                      "        for (int i = 0; i < enums.length; i++) {\n" + 
                      "            TimezoneEnum e = enums[i];\n" + 
                      "            if (Integer.parseInt(e.getOffset())== minutes) {\n" + 
                      "                return e.db;\n" + 
                      "            }\n" + 
                      "        }\n" + 
                      "        throw new AustinException(\"There isn't a time zone with the same offset in minutes \'\" + minutes + \"\'\");\n" + 
                      "    }\n\n");
        }

        // always check for dbNames duplicates
        checkDbNamesForDuplicates(dbNames, className);

        // Order matters in the generated class: static fields initialize in textual order, so the
        // value arrays must come before the enums array that reads them. The enums array must in
        // turn come before the _ENUM constants and static maps that read it.
        genValueArrays(dbNames, strIndices, intValues, sb, localize);
        genEnumArray(className, dbNames.length, sb, localize);
        genSymNames(symNames, sb, dbNames.length, intValues, className);
        genAllTheRest(sb, className, localize);
        // Closes the generated class body opened with the class declaration.
        sb.append("}\n");

        try
        {
            // The full source is passed in one call only after every section has been appended.
            GenUtils.writeFileCheckingFileChanged(outputFile, sb.toString(), false);
        }
        catch (IOException e)
        {
            throw new RuntimeException("Error writing file...\n" + e);
        }

        // The JS writer is closed only on this normal path, after the Java file has been written.
        if (jsOut != null)
        {
            jsOut.close();
        }
    }

    //##########################################################
    // Private methods
    //##########################################################
    private static final void genValueArrays(String[] dbNames, String[] strIndices, int[] intValues,
            StringBuffer sb, boolean localize)
    {
        // Each array is written one element per line, and the last flag drops the trailing comma
        // after the final element.
        sb.append("    public static final String[] dbNames = new String[] {");
        for (int i = 0; i < dbNames.length; i++)
        {
            boolean last = (i + 1) >= dbNames.length;
            sb.append("\n        \"" + dbNames[i] + "\"" + (last ? "" : ","));
        }
        sb.append("\n    };\n\n");

        // Localized enums store resource references such as ResourceList.KEY unquoted, while
        // non-localized enums store quoted literal strings.
        if (localize)
        {
            sb.append("    public static final int[] strIndices = new int[] {");
            for (int i = 0; i < strIndices.length; i++)
            {
                boolean last = (i + 1) >= strIndices.length;
                sb.append("\n        ResourceList." + strIndices[i] + (last ? "" : ","));
            }
            sb.append("\n    };\n\n");
        }
        else
        {
            sb.append("    public static final String[] nonLocalizedStrValues = new String[] {");
            for (int i = 0; i < strIndices.length; i++)
            {
                boolean last = (i + 1) >= strIndices.length;
                sb.append("\n        \"" + strIndices[i] + "\"" + (last ? "" : ","));
            }
            sb.append("\n    };\n\n");
        }

        sb.append("    public static final int[] intValues = new int[] {");
        for (int i = 0; i < intValues.length; i++)
        {
            boolean last = (i + 1) >= intValues.length;
            sb.append("\n        " + intValues[i] + (last ? "" : ","));
        }
        sb.append("\n    };\n\n");
    }


    private static final void genEnumArray(String className, int length, StringBuffer sb, boolean localize)
    {
        // Entry i is built from index i of the arrays emitted by genValueArrays, so the arrays and
        // this array have the same length and order.
        sb.append("private  static final " + className + "[] enums =  new " + className + "[] {");
        for (int i = 0; i < length; i++)
        {
            boolean last = (i + 1) >= length;
            if (localize)
            {
                sb.append("\n new " + className + "(dbNames[" + i + "], strIndices[" + i + "], intValues[" + i + "])" + (last ? "" : ","));
            }
            else
            {
                sb.append("\n new " + className + "(dbNames[" + i + "], nonLocalizedStrValues[" + i + "], intValues[" + i + "])" + (last ? "" : ","));
            }
        }
        sb.append("\n};\n\n");
    }

    /**
     * A symbolic name S yields an int constant S holding that entry's int value and a constant
     * S_ENUM holding the instance at the same index.
     */
    private static final void genSymNames(String[] symNames,
            StringBuffer sb, int length, int[] intValues, String className)
    {
        for (int i = 0; i < length; i++)
        {
            sb.append("    public static final int " + symNames[i] + " = " + intValues[i] + ";\n");
        }

        for (int i = 0; i < length; i++)
        {
            sb.append("    public static final " + className + " " + symNames[i] + "_ENUM = enums[" + i + "];\n");
        }
    }

    private static final void genAllTheRest(StringBuffer sb, String className, boolean localize)
    {
        // The static block fills both lookup maps from the arrays. Int values are keyed as strings
        // and are not checked for duplicates, so a repeated int value leaves the later entry in
        // the map.
        sb.append("    private static Map dbNameToEnum = new HashMap();\n" +
                "    private static Map intValueToEnum = new HashMap();\n\n" +
                "    static {\n" +
                "        for(int i = 0; i < dbNames.length; i++) {\n" +
                "            dbNameToEnum.put(dbNames[i], enums[i]);\n" +
                "            intValueToEnum.put(\"\" + intValues[i], enums[i]);\n" +
                "        }\n" +
                "    }\n" +
                "    public final static " + className + "[] getEnums() {\n" +
                "        return enums;\n" +
                "    }\n\n" +
                "    public final static String[] getDbNames() {\n" +
                "        return dbNames;\n" +
                "    }\n\n" +
                "    public final static int[] getIntValues() {\n" +
                "        return intValues;\n" +
                "    }\n\n");

        if (className.equals(TIMEZONE_ENUM_CLASS))
        {
            // Emitted timezone lookup. A dbName without a comma that passes checkString is read as
            // a legacy hour value, so "-5" matches an entry whose offset is -300 (-5 * 60). A
            // NumberFormatException falls back to the map lookup, and when nothing is found it
            // throws instead of returning null.
            sb.append("    public static final TimezoneEnum getEnumFromDbName(String dbName) {\n" +
            "        TimezoneEnum timezone = null;\n" +
            "        try {\n" +
            "            if (com.ibm.ccd.common.util.StringUtils.checkString(dbName, null) != null && dbName.indexOf(\",\") == -1) {\n" +
            "                //be compitable to eariler version\n" +
            "                TimezoneEnum[] enums = getEnums();\n" +
            "                for (int i = 0; i < enums.length; i++) {\n" +
            "                    TimezoneEnum e = enums[i];\n" +
            "                    if (Integer.parseInt(e.getOffset()) == Integer.parseInt(dbName) * 60) {\n" +
            "                        timezone = e;\n" +
            "                        break;\n" +
            "                    }\n" +
            "                }\n" +
            "            } else {\n" +
            "                timezone = (TimezoneEnum) dbNameToEnum.get(dbName);\n" +
            "            }\n" +
            "        } catch (NumberFormatException e) {\n" +
            "            timezone = (TimezoneEnum) dbNameToEnum.get(dbName);\n" +
            "        }\n" +
            "        if (timezone == null) {\n" +
            "            throw new AustinException(\"Can\'t find the TimezoneEnum with the dbName \'\" + dbName + \"\'\");\n" +
            "        }\n" +
            "        return timezone;\n" +
            "    }\n\n");   
        }
        else
        {
            // Plain map lookup, which returns null for an unknown db name.
            sb.append("    public static final " + className + "  getEnumFromDbName(String dbName) {\n" +
                "        return (" + className + ") dbNameToEnum.get(dbName);\n" +
                "    }\n\n");
        }

        // Converts the int to the same string key that the static block used when filling
        // intValueToEnum.
        sb.append("    public static final " + className + " getEnumFromIntValue(int intValue) {\n" +
                "        return (" + className + ") intValueToEnum.get(\"\" + intValue);\n" +
                "    }\n\n");

        if (localize)
        {
            // Localized strings are resolved through the current AustinContext on every call. The
            // reverse lookup scans them in order, returns the first match, and throws
            // AustinException when none matches.
            sb.append("    public final static String[] getStrValues() {\n" +
                    "        AustinContext ctx = AustinContext.getCurrentContext();\n" +
                    "        String[] strValues = new String[strIndices.length];\n" +
                    "        for (int i = 0; i < strIndices.length; i++) {\n" +
                    "            strValues[i] = ctx.getMessage(strIndices[i], null);\n" +
                    "        }\n" +
                    "        return strValues;\n" +
                    "    }\n\n" +
                    "    public static final " + className +
                    " getEnumFromStrValue(String strName) throws AustinException {\n" +
                    "        AustinContext ctx = AustinContext.getCurrentContext();\n" +
                    "        for (int i = 0; i < strIndices.length; i++) {\n" +
                    "            if (ctx.getMessage(strIndices[i], null).equals(strName)) {\n" +
                    "                return enums[i];\n" +
                    "            }\n" +
                    "        }\n" +
                    "        throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{ strName }));\n" +
                    "    }\n\n");
        }
        else
        {
            // Non-localized strings use a third map built the same way, so an unknown string
            // returns null, and for duplicate strings the later entry wins.
            sb.append("    private static Map strValueToEnum = new HashMap();\n\n" +
                    "    static {\n" +
                    "        for(int i = 0; i < dbNames.length; i++) {\n" +
                    "            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);\n" +
                    "        }\n" +
                    "    }\n" +
                    "    public final static String[] getStrValues() {\n" +
                    "        return nonLocalizedStrValues;\n" +
                    "    }\n\n" +
                    "    public static final " + className + " getEnumFromStrValue(String strName) {\n" +
                    "        return (" + className + ") strValueToEnum.get(strName);\n" +
                    "    }\n\n"
            );
        }
    }

    /**
     * Db names must be unique because they key dbNameToEnum; unlike symbolic-name errors, a
     * duplicate raises an exception instead of exiting.
     */
    private static void checkDbNamesForDuplicates(String[] dbNames, String className)
    {
        HashSet<String> set = new HashSet<>();
        for (int i = 0; i < dbNames.length; ++i)
        {
            String val = dbNames[i];
            if (set.contains(val))
            {
                throw new RuntimeException("Fatal error: found duplicate dbname [" + val + "] while generating enum [" + className + "]");
            }
            set.add(val);
        }
    }
}
