package com.ibm.ccd.common.util;

import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.common.enums.gen.AdminCheckEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * WPCProfiler : Utility for monitoring and profiling the WPC servers.
 * This utility displays periodic stats about the WPC servers
 * (Scheduler, Appserver, WFEngine) and can be used as a tool for
 * collecting data for profiling analysis.
 */
public class WPCProfiler {

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public static void printUsage(int nReturnCode)
    {
        System.out.print("Usage: WPCProfiler -c=<count> -s=<delay>");

    }

    /**
     * Gets all the remote service names that are bound in RMI.
     * @return service full names; may be null or empty if none exist
     */
    public static ArrayList getRMIServices()
    {
        // A missing or empty list is reported on stderr but still returned unchanged.
        ArrayList alSvcFullNames = RMIUtils.findSvcFullNames();
        if (null == alSvcFullNames ||
            0 == alSvcFullNames.size()) {
            System.err.println("no objects bound");
        }
        return alSvcFullNames;
    }


    /**
     * Checks the service with the given <code>sSvcFullName</code>.
     * @return Status string from the service, or if the service is
     * not running a String describing the status of the service
     * (e.g., "service '&lt;name&gt;' is &lt;status&gt;")
     * @throws Exception if the remote object is not accessible
     */
    public static String getSvcStatus(String sSvcFullName)
    throws Exception
    {
        IRemoteSvc svc = RMIUtils.getSvc(sSvcFullName);
        AdminCheckEnum check = RMIUtils.checkSvc(svc);
        // Only a running service is asked for its status string. Otherwise a short description of
        // its state is returned instead.
        if (check == AdminCheckEnum.RUNNING_ENUM) {
            return svc.getSvcStatus();
        }
        return "service '"+sSvcFullName+"' is " + check.getNonLocalizedString();
    }

    /** Get the iteration number, zero-padded to six digits */
    public static String getIterLogString (int iteration) {
        // For example, 42 gives "000000042", and the last six characters make "ITER000042". Ids
        // above 999999 keep only their last six digits.
        String str = "000000" + iteration;
        return "ITER" + str.substring(str.length() - 6);
    }

    public static void logStatus(String statString, String service, int iteration) {
        // Each added offset is the length of the marker just found. "#trigo_ops#mem_stats# used: "
        // is 28 characters, ", free: " 8, ", total: " 9, "#trigo_ops#broker# size: " 25 and ",
        // in-use: " 10.
        if (statString.indexOf("#trigo_ops#mem_stats# used: ") == -1 ||
            statString.indexOf("#trigo_ops#broker# size: ") == -1) {
            System.err.println(statString);
            return;
        }
        int start = statString.indexOf("#trigo_ops#mem_stats# used: ") + 28;
        int end = statString.indexOf(", free: ", start);
        String memUsed = statString.substring(start, end);

        start = end + 8;
        end = statString.indexOf(", total: ", start);
        String memFree = statString.substring(start, end);

        start = end + 9;
        end = statString.indexOf(", -->", start);
        String memTotal = statString.substring(start, end);

        start = statString.indexOf("#trigo_ops#broker# size: ") + 25;
        end = statString.indexOf(", in-use: ", start);
        String connPoolSize = statString.substring(start, end);

        start = end + 10;
        end = statString.indexOf(", -->", start);
        String connUsed = statString.substring(start, end);

        // Characters 11 to 19 of Date.toString() are the HH:mm:ss time of day.
        System.out.println(service + "," + getIterLogString(iteration) + "," + new Date().toString().substring(11,19) + "," + memUsed + "," + memFree + "," + memTotal + "," + connPoolSize + "," + connUsed);
    }

    public static void main (String[] argv)
    throws Exception
    {
        HashMap hmParameters = TestUtils.parseInputParameters(argv);
        // Defaults are 10000 iterations and a 10-second interval.
        int count = StringUtils.checkInt((String)hmParameters.get("c"), 10000);
        int delay = StringUtils.checkInt((String)hmParameters.get("s"), 10);

        ArrayList alServices = getRMIServices();
        ArrayList alProfiledServices = new ArrayList();
        for (int i=0; i<alServices.size(); i++) {
            String sSvcFullName = (String)alServices.get(i);
            // Only scheduler, appserver and workflow engine services are profiled.
            if(sSvcFullName.indexOf("/scheduler/") != -1 ||
                    sSvcFullName.indexOf("/appsvr/") != -1 ||
                    sSvcFullName.indexOf("/workflowengine/") != -1)
            {
                alProfiledServices.add(sSvcFullName);
            }
        }

        System.out.println("service,iteration,time,memUsed,memFree,memTotal,connPoolSize,connUsed");

        long start = System.currentTimeMillis();
        for (int iter=1; iter<=count;iter++) {
            for (int i=0; i<alProfiledServices.size(); i++) {
                String sSvcFullName = (String)alProfiledServices.get(i);

                logStatus(getSvcStatus(sSvcFullName), sSvcFullName, iter);
            }
            // Time is measured against the start of the whole run minus the slots already used, so
            // delays do not add up across iterations. For example, with delay 10, at iteration 3
            // after 21.5 s, timetaken is 1.5 s and the sleep is 8.5 s.
            long timetaken = System.currentTimeMillis() - start - ((iter - 1) * delay * 1000);
            long sleepTime = 1000*delay-timetaken;
            // skip the pause if this iteration already used up its time slot
            if (sleepTime > 0) {
                Thread.sleep(sleepTime);
            }
        }
        System.exit(0);
    }

}
