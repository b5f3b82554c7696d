package com.ibm.ccd;

import com.ibm.ccd.common.locale.ResourceList;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

/**
 * The $TOP of a test JVM: the settings of 002_ccd/etc ($CCD_ETC_DIR), and target/test-top with a
 * link to 002_ccd's etc and, as no message bundle is shipped, one that gives each page and message
 * its name (as bin/start writes). Call before the program's first class loads.
 */
public class TestTop
{
    public static File use() throws Exception
    {
        File etc = new File("002_ccd/etc").getAbsoluteFile(), top = new File("target/test-top").getAbsoluteFile();
        System.setProperty("CCD_ETC_DIR", etc.getPath());
        System.setProperty("TOP", top.getPath());
        File dir = new File(top, "locales/en_US/system_resource_bundle");
        dir.mkdirs();
        if (!new File(top, "etc").exists())
            Files.createSymbolicLink(new File(top, "etc").toPath(), etc.toPath());
        StringBuilder pages = new StringBuilder("<layout>"), messages = new StringBuilder("<bundle>\n");
        for (Object page : names("pageNameToIdMapping"))
            pages.append("<page id='" + page + "'/>");
        for (Object name : names("msgNameToIdMapping"))
        {
            String type = "";
            try
            {
                type = ResourceList.class.getField((String)name).getType().getSimpleName();
            }
            catch (NoSuchFieldException e)
            {
            }
            String tag = type.equals("ErrorResource") ? "error" : type.equals("WarnResource") ? "warn" : null, text = name + " {0} {1} {2} {3}";
            messages.append(tag == null ? "<message id='" + name + "'>" + text + "</message>\n"
                : "<" + tag + " id='" + name + "' idnum='" + name + "'><short_desc>" + text + "</short_desc></" + tag + ">\n");
        }
        Files.writeString(new File(dir.getParentFile(), "layout.xml").toPath(), pages + "</layout>");
        Files.writeString(new File(dir, "names.xml").toPath(), messages + "</bundle>");
        return top;
    }

    private static Iterable names(String map) throws Exception
    {
        Field field = ResourceList.class.getDeclaredField(map);
        field.setAccessible(true);
        return ((Map)field.get(null)).keySet();
    }
}
