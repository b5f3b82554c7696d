/*
 * Starts the Admin service in this JVM against a copy of the settings whose rmi_port points at a
 * registry created here, then drives ProfilerCommandLine as the command line does. It checks that
 * status finds the admin service under its default name and that save writes exactly one snapshot
 * named after it. After RemoteTomcat starts under the appsvr default name, it checks that
 * capturemem writes one MEM_appsvr_ snapshot.
 */
package com.ibm.ccd.profiler.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.admin.common.Admin;
import com.ibm.ccd.common.appsvr.current.admin.RemoteTomcat;
import com.ibm.ccd.profiler.ProfilerUtils;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.registry.LocateRegistry;

import org.junit.jupiter.api.Test;

class ProfilerCommandLineTest
{
    /**
     * Parses, then verifies, before the returned command is used for isEnabled or dispatchCall.
     */
    static ProfilerCommandLine command(String... args)
    {
        ProfilerCommandLine command = new ProfilerCommandLine();
        command.parseParameters(args);
        command.verifyParameters();
        return command;
    }

    @Test
    void statusFindsAServiceByItsDefaultNameAndSaveAndCaptureWriteTheSnapshotsOfAdminAndWebServer() throws Exception
    {
        File snapshots = new File(TestTop.use(), "profiler/snapshots");
        // a registry of this JVM, apart from bin/start's: the settings with another rmi_port
        File etc = new File("target/ProfilerCommandLineTest/etc/default").getAbsoluteFile();
        etc.mkdirs();
        int port;
        // Opening a socket on port 0 gets a port the OS reports free; the socket is closed before
        // createRegistry binds that port.
        try (ServerSocket free = new ServerSocket(0))
        {
            port = free.getLocalPort();
        }
        for (File file : new File("002_ccd/etc/default").getAbsoluteFile().listFiles())
        {
            Path copy = new File(etc, file.getName()).toPath();
            Files.deleteIfExists(copy);
            // Only common.properties is rewritten, with every rmi_port line replaced; every other
            // settings file is a symbolic link to the original.
            if (file.getName().equals("common.properties"))
                Files.writeString(copy, Files.readString(file.toPath()).replaceAll("(?m)^rmi_port=.*", "rmi_port=" + port));
            else
                Files.createSymbolicLink(copy, file.toPath());
        }
        System.setProperty("CCD_ETC_DIR", etc.getParent());
        LocateRegistry.createRegistry(port);
        System.setProperty("profiler_opts", "yourkit__10001");
        Admin.main(new String[0]);
        // Old snapshots are removed so the counts below see only this run's files; listFiles
        // returns null when the folder does not exist yet.
        for (File old : snapshots.listFiles() == null ? new File[0] : snapshots.listFiles())
            old.delete();

        assertTrue(command("--status", "--serviceType=admin").isEnabled());
        command("--save", "--serviceType=admin").dispatchCall();
        String[] saved = snapshots.list();
        assertEquals(1, saved.length);
        assertTrue(saved[0].startsWith("PROFILER_admin_" + ProfilerUtils.getDefaultServiceName("admin") + "_"), saved[0]);

        // the web server's service, as Tomcat loads it, takes the capture commands too
        System.setProperty("svc_name", ProfilerUtils.getDefaultServiceName("appsvr"));
        new RemoteTomcat().init(null);
        command("--capturemem", "--serviceType=appsvr").dispatchCall();
        assertEquals(1, snapshots.list((dir, name) -> name.startsWith("MEM_appsvr_")).length);
    }
}
