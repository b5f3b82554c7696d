package com.ibm.ccd.common.generate.config;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** DecryptDBPassword on a db.xml that GenDBConfig writes with the password encrypted */
class DecryptDBPasswordTest
{
    /** Prints the password that DecryptDBPassword reads; run in a JVM of its own, as it exits on an error */
    public static void main(String[] args)
    {
        System.out.print(DecryptDBPassword.main(args));
    }

    /** Runs a main in a JVM of its own whose $TOP and settings are under top */
    static String run(File top, String... mainAndArgs) throws Exception
    {
        List<String> command = new ArrayList<>(Arrays.asList("java", "-cp", System.getProperty("java.class.path"),
            "-DTOP=" + top, "-DCCD_ETC_DIR=" + top + "/etc"));
        command.addAll(Arrays.asList(mainAndArgs));
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        return out;
    }

    @Test
    void readsThePasswordThatGenDBConfigEncrypted(@TempDir File top) throws Exception
    {
        new File(top, "etc/default").mkdirs();
        for (File f : new File("002_ccd/etc/default").getAbsoluteFile().listFiles())
            if (!f.getName().equals("db.xml"))
                Files.createSymbolicLink(top.toPath().resolve("etc/default/" + f.getName()), f.toPath());
        run(top, GenDBConfig.class.getName(), "pim", "secret", "url", "driver", "oracle", "yes");
        String out = run(top, DecryptDBPasswordTest.class.getName());
        assertTrue(out.endsWith("secret"), out);
    }
}
