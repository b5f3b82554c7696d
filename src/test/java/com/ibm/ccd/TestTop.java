/*
 * Prepares the test JVM's environment and builds test specs. use() points the program at its
 * settings through system properties and fills a scratch top directory. primarySpec() creates and
 * saves a primary spec of string attributes. Every test class calls use() in its setup, so each of
 * its steps can run again.
 */
package com.ibm.ccd;

import java.io.File;
import java.nio.file.Files;

import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.context.Context;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.spec.Spec;

/**
 * The $TOP of a test JVM: the settings of 002_ccd/etc ($CCD_ETC_DIR), and target/test-top with a
 * link to 002_ccd's etc and src (the schema's sequence list) and the message bundle that bin/bundle writes (as for bin/start). Call
 * before the program's first class loads.
 */
public class TestTop
{
    public static File use() throws Exception
    {
        // Both paths are relative to the working directory, so tests must start from the directory
        // that holds 002_ccd and bin.
        File etc = new File("002_ccd/etc").getAbsoluteFile(), top = new File("target/test-top").getAbsoluteFile();
        System.setProperty("CCD_ETC_DIR", etc.getPath());
        System.setProperty("TOP", top.getPath());
        top.mkdirs();
        // The exists check keeps a second call, or a later run, from failing on links that are
        // already there.
        for (String link : new String[] { "etc", "src" })
            if (!new File(top, link).exists())
                Files.createSymbolicLink(new File(top, link).toPath(), new File("002_ccd", link).getAbsoluteFile().toPath());
        // The child's output goes to the test console through inheritIO, and a nonzero exit stops
        // the setup with an exception.
        Process bundle = new ProcessBuilder("bin/bundle", System.getProperty("java.class.path"), top.getPath()).inheritIO().start();
        if (bundle.waitFor() != 0)
            throw new IllegalStateException("bin/bundle failed");
        return top;
    }

    /** A saved primary spec of that name with the string attributes, the first its primary key. */
    public static PrimarySpec primarySpec(Context ctx, String name, String... attributes)
    {
        PrimarySpec spec = (PrimarySpec) ctx.getSpecManager().createSpec(name, Spec.Type.PRIMARY_SPEC);
        for (String attribute : attributes)
            spec.createAttributeDefinition(attribute, AttributeDefinition.Type.STRING.ordinal());
        // The key is the attribute's full path: name s with attributes id and title gives s/id.
        // With no attributes, this index throws ArrayIndexOutOfBoundsException.
        spec.setPrimaryKey(name + "/" + attributes[0]);
        spec.save();
        return spec;
    }
}
