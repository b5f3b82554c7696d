/*
 * Administers services bound in RMI, both from the command line and through static methods
 * returning a RemoteValue: listing bound names, checking, querying status, stopping a service or
 * one of its threads, aborting, starting and unbinding. Most per-service methods share one path:
 * resolve the short name to a full bound name, fetch the remote service, probe it with
 * RMIUtils.checkSvc, then forward the call only when it is running, otherwise return a failed
 * RemoteValue with a localized message. Start and abort go through the admin service on the target
 * host instead. main parses arguments, checks the ones each command needs, prints the result to
 * standard error and exits the JVM.
 */
package com.ibm.ccd.admin.common;

import com.ibm.ccd.admin.interfaces.IRemoteAdmin;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.RemoteValue;
import com.ibm.ccd.admin.util.SvcProxy;
import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.AdminCheckEnum;
import com.ibm.ccd.common.enums.gen.AdminCmdEnum;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Command line and static entry points to administer the services bound on RMI.
 */

public class RootAdmin
{

  public static final String copyright = 
    "IBM Confidential OCO Source Materials, "+
    "5725-E59. "+
    "Copyright IBM Corp. 2000, 2020 "+
    "All Rights Reserved. "+
    "The source code for this program is not published or otherwise "+
    "divested of its trade secrets, "+
    "irrespective of what has been deposited with "+
    "the U.S. Copyright Office."; 


  /**
   * Prints the usage text, with the live list of hosts, and terminates the JVM with the given
   * code, so callers in main never run past a call to it even when a required value was null.
   */
  public static void printUsage(int nReturnCode) {
    // Running step counter; each (n++) in the text takes the current value and then advances it,
    // so the entries are numbered 1/, 2/, 3/ in order and a new entry needs no manual renumbering.
    int n = 1;
    // The configuration file path shown here is looked up at print time, so the usage text
    // reflects where admin_properties.xml is actually found.
    System.out.print( "Usage: RootAdmin -cmd=<cmd> [-host=<host>] [-svc=<svc name>] [-type=<type>]\n"+"See config file: "+ SvcUtils.findFileInEtc("admin_properties.xml") +"\n"+
               (n++) + "/ to start a service: -cmd=" + AdminCmdEnum.START_ENUM.getNonLocalizedString() + " -host=<host> -svc=<svc name> -type=<svc type>\n" +
               "   where <svc type> is:\n" +
               "\t -" + AdminSvcTypeEnum.ADMIN_ENUM.getNonLocalizedString() + "\n" +
               "\t -" + AdminSvcTypeEnum.APPSVR_ENUM.getNonLocalizedString() + "\n" +
               "\t -" + AdminSvcTypeEnum.EVENTPROCESSOR_ENUM.getNonLocalizedString() + "\n" +
               "\t -" + AdminSvcTypeEnum.QUEUEMANAGER_ENUM.getNonLocalizedString() + "\n" +
               "\t -" + AdminSvcTypeEnum.SCHEDULER_ENUM.getNonLocalizedString() + "\n" +
               "\t -" + AdminSvcTypeEnum.WORKFLOWENGINE_ENUM.getNonLocalizedString() + "\n" +
               "   and <host> is:" );

    // The host choices are listed from RMIUtils rather than hard coded, so the -host values shown
    // are the ones startSvc will accept.
    String[] aHosts = RMIUtils.getListOfHosts();
    for(int i=0; i < aHosts.length; i++) {
      System.err.print("\n\t -" + aHosts[i]);
    }

    // The remaining commands continue the same numbering, so with one start entry printed above
    // the stop entry becomes 2/ and stop local becomes 9/.
    System.err.println("\n" +
        (n++) + "/ to stop a service: -cmd=" + AdminCmdEnum.STOP_ENUM.getNonLocalizedString() + " -svc=<svc name>\n" +
        (n++) + "/ to stop a thread: -cmd=" + AdminCmdEnum.STOP_THREAD_ENUM.getNonLocalizedString() + " -svc=<svc name> -thread=<thread number>\n" +
        (n++) + "/ to abort a service: -cmd=" + AdminCmdEnum.ABORT_ENUM.getNonLocalizedString() + " -svc=<svc name>\n" +
        (n++) + "/ to check a service: -cmd=" + AdminCmdEnum.CHECK_ENUM.getNonLocalizedString() + " -svc=<svc name>\n" +
        (n++) + "/ to get the status of a service: -cmd=" + AdminCmdEnum.STATUS_ENUM.getNonLocalizedString() + " -svc=<svc name>\n" +
        (n++) + "/ to get the list of services: -cmd=" + AdminCmdEnum.RMI_STATUS_ENUM.getNonLocalizedString() + "\n" +
	(n++) + "/ to unbind a service: -cmd=" + AdminCmdEnum.UNBIND_ENUM.getNonLocalizedString() + " -svc=<svc name>\n" +
      (n++) + "/ to stop all local services: -cmd=" + AdminCmdEnum.STOP_LOCAL_ENUM.getNonLocalizedString() + "");
    // Exit here is what keeps main from dereferencing a null command or service after reporting a
    // missing argument.
    System.exit(nReturnCode);
  }

  /**
   * getRMIStatusForScriptExecution
   *
   * @return RemoteValue
   * 
   * The value of the returned RemoteValue is the number of bound objects
   * (0 when none are found).
   */
  public static RemoteValue getRMIStatusForScriptExecution()
  {
	// Command label carried inside the RemoteValue so the printed result names the operation.
	String sCmdName = "rmistatusforscriptexecution";

	// May return null; both the name formatting and the count below treat null the same as an
	// empty list.
	ArrayList alSvcFullNames = RMIUtils.findSvcFullNames();
	String sNames = getSvcNamesAsString( alSvcFullNames );
	
	boolean bSuccess = true;  //we always return success; the object count is returned as the value
	// With three bound names the value is 3; with null or an empty list it is 0, which main uses
	// to choose exit code 0 instead of 5.
	Integer objectCount = ( alSvcFullNames == null ? 0 : alSvcFullNames.size() );
	// Unlike getRMIStatus, the fourth argument carries the count, which main casts back to Integer
	// after printing.
	return new RemoteValue( sCmdName, bSuccess, sNames, objectCount );
  }


  /**
   * Get the list of services binded on RMI
   * @return RemoteValue
   */
  public static RemoteValue getRMIStatus()
  {
	String sCmdName = "rmistatus";
	ArrayList alSvcFullNames = RMIUtils.findSvcFullNames();
	String sNames = getSvcNamesAsString( alSvcFullNames );
	// No count is attached here, so this variant suits people reading the output and not scripts
	// testing the exit code.
	return new RemoteValue( sCmdName, true, sNames, null );
  }

  /**
   * getSvcNamesAsString
   *
   * @param alSvcFullNames ArrayList
   * @return String
   */
  private static String getSvcNamesAsString(ArrayList alSvcFullNames)
  {
	// Accumulates one name per line; for names a and b the result is "a\nb\n", each entry
	// including the last ending in a newline.
	String sNames = "";
	// A null list and a list of size zero both fall to the else branch, so the caller gets the
	// localized no-objects message in place of an empty string.
	if ( (null != alSvcFullNames) &&
		 (0 != alSvcFullNames.size()) )
	  for(int i=0; i < alSvcFullNames.size(); i++) {
		// The list is raw, so each element is cast to String; an element of any other type would
		// throw ClassCastException here.
		String sSvcFullName = (String) alSvcFullNames.get(i);
		sNames += sSvcFullName + "\n";
	  }
	else
	  sNames = AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_NO_OBJECTS_BOUND);
	return sNames;
  }

  /**
   * Unbind a local service from RMI
   *
   * @param sSvcShortName - svc shortname
   * @return RemoteValue
   */
  public static RemoteValue unbindLocalSvc(String sSvcShortName)
  {
    // The short name is quoted in the label so an empty or space-padded name is visible in the
    // output.
    String sCmdName = "unbind local service '" + sSvcShortName + "'";
    // No result or exception is inspected here; whenever this call returns normally the
    // RemoteValue below reports success.
    RMIUtils.unbindLocalSvc(sSvcShortName);
    return new RemoteValue(sCmdName, true, AustinContext.getCurrentContext().getMessage(
        ResourceList.ADMIN_INFO_SERVICE_UNBOUND, new Object[]
                  { sSvcShortName }));
  }

  /**
   * Get the status of a service
   *
   * @param sSvcShortName String
   * @return RemoteValue
   */
  public static RemoteValue getSvcStatus(String sSvcShortName) {
    // Label used in every outcome below, including the exception case, so failures still name the
    // service asked about.
    String sCmdName = "status on '" + sSvcShortName + "'";
    try {
      // The short name is resolved to the full bound name before lookup; the remote getSvc works
      // on the full name only.
      String sSvcFullName = RMIUtils.findSvcFullName(sSvcShortName);
      // finds the service, checks if it's alive and gets status
      IRemoteSvc svc = RMIUtils.getSvc(sSvcFullName);
      // The probe outcome decides the branch; only RUNNING_ENUM leads to an actual remote call on
      // the service.
      AdminCheckEnum check = RMIUtils.checkSvc(svc);
      if (check == AdminCheckEnum.RUNNING_ENUM) {
        // The status string is produced by the remote service itself, so its content depends on
        // that service's implementation.
        return new RemoteValue(sCmdName, true, svc.getSvcStatus());
      } else if (check == AdminCheckEnum.NOT_FOUND_ENUM) {
        return new RemoteValue(sCmdName, false, AustinContext.getCurrentContext().getMessage(
                                                  ResourceList.ADMIN_INFO_SERVICE_NOT_FOUND, new Object[]
                                                  { sSvcShortName }));
      } else if (check == AdminCheckEnum.FOUND_NOT_RESPONDING_ENUM) {
        return new RemoteValue(sCmdName, false, AustinContext.getCurrentContext().getMessage(
                                                  ResourceList.ADMIN_INFO_SERVICE_NOT_RESPOND, new Object[]
                                                  { sSvcShortName }));
      } else {
        // command is not supported by the remote service
        return new RemoteValue(sCmdName, false,
          AustinContext.getCurrentContext().getMessage(
              ResourceList.ADMIN_INFO_COMMAND_NOT_SUPPORTED));
      }
    }
    catch (Exception e) {
      // Any exception from lookup, probe or the remote call is wrapped in the result instead of
      // thrown, so callers such as main always get a RemoteValue to print.
      return new RemoteValue(sCmdName, e);
    }
  }

  /**
   * Get the status of a service for Command Line
   *
   * @param sSvcShortName String
   * @return RemoteValue
   */
  public static RemoteValue getSvcStatusForCommandLine(String sSvcShortName) {
    // Same lookup and probe as getSvcStatus; only the remote call and the failure text differ.
    String sCmdName = "status on '" + sSvcShortName + "'";
    try {
      String sSvcFullName = RMIUtils.findSvcFullName(sSvcShortName);
      // finds the service, checks if it's alive and gets status
      IRemoteSvc svc = RMIUtils.getSvc(sSvcFullName);
      AdminCheckEnum check = RMIUtils.checkSvc(svc);
      // Anything other than running, including not found and not responding, falls to one branch
      // here.
      if (check == AdminCheckEnum.RUNNING_ENUM) {
    //getting the status for the command line
        return new RemoteValue(sCmdName, true, svc.getStatusForCommandLine()); 
      } else {   
	//we return the nonLocalized String
        return new RemoteValue(sCmdName, false, "service '" + sSvcShortName + "' is " + check.getNonLocalizedString());
	
      }
    }
    catch (Exception e) {
      return new RemoteValue(sCmdName, e);
    }
  }
  

  /**
   * Stops a service
   *
   * @param sSvcShortName - svc shortname
   * @return RemoteValue
   */
  public static RemoteValue stopSvc(String sSvcShortName, int iThreadNumber) {
    // The label depends on the thread number: -1 gives "stop service 'x'", while 3 gives "stop
    // thread 3 on 'x'".
    String sCmdName = "stop " +
                      (((-1 != iThreadNumber)) ? ("thread " + iThreadNumber + " on"): "service") +
                      " '" + sSvcShortName + "'";
    try {
      String sSvcFullName = RMIUtils.findSvcFullName(sSvcShortName);
      // finds the service, checks if it's alive and stops the service
      IRemoteSvc svc = RMIUtils.getSvc(sSvcFullName);
      AdminCheckEnum check = RMIUtils.checkSvc(svc);
      if (check == AdminCheckEnum.RUNNING_ENUM) {
        // The thread number is forwarded unchanged; -1 is the value every caller in this class
        // passes to stop the whole service.
        return new RemoteValue(sCmdName, true, svc.stopSvc(iThreadNumber));
      } else if (check == AdminCheckEnum.NOT_FOUND_ENUM) {
        return new RemoteValue(sCmdName, false, AustinContext.getCurrentContext().getMessage(
                                                  ResourceList.ADMIN_INFO_SERVICE_NOT_FOUND, new Object[]
                                                  { sSvcShortName }));
      } else if (check == AdminCheckEnum.FOUND_NOT_RESPONDING_ENUM) {
        // A service whose name is still bound but does not answer the probe gets this message
        // rather than the not-found one.
        return new RemoteValue(sCmdName, false, AustinContext.getCurrentContext().getMessage(
                                                  ResourceList.ADMIN_INFO_SERVICE_NOT_RESPOND, new Object[]
                                                  { sSvcShortName }));
      } else {
        // command is not supported by the remote service
        return new RemoteValue(sCmdName, false,
          AustinContext.getCurrentContext().getMessage(
              ResourceList.ADMIN_INFO_COMMAND_NOT_SUPPORTED));
      }
    }
    catch (Exception e) {
      return new RemoteValue(sCmdName, e);
    }
  }

  /**
   * Check a service alive/dead
   *
   * @param sSvcShortName String
   * @return RemoteValue
   */
  public static RemoteValue checkSvc(String sSvcShortName) {
    // Performs only the probe; no remote method is invoked beyond what checkSvc does itself, so
    // the service is left untouched.
    String sCmdName = "check on '" + sSvcShortName + "'";
    try {
      String sSvcFullName = RMIUtils.findSvcFullName(sSvcShortName);
      // finds the service, checks if it's alive and gets status
      IRemoteSvc svc = RMIUtils.getSvc(sSvcFullName);
      AdminCheckEnum check = RMIUtils.checkSvc(svc);
      if (check == AdminCheckEnum.RUNNING_ENUM) {
        // Success carries a localized running message rather than any data from the service.
        return new RemoteValue(sCmdName, true, AustinContext.getCurrentContext().getMessage(
                                                  ResourceList.ADMIN_INFO_SERVICE_RUNNING, new Object[]
                                                  { sSvcShortName }));
      } else if (check == AdminCheckEnum.NOT_FOUND_ENUM) {
        return new RemoteValue(sCmdName, false, AustinContext.getCurrentContext().getMessage(
                                                  ResourceList.ADMIN_INFO_SERVICE_NOT_FOUND, new Object[]
                                                  { sSvcShortName }));
      } else if (check == AdminCheckEnum.FOUND_NOT_RESPONDING_ENUM) {
        return new RemoteValue(sCmdName, false, AustinContext.getCurrentContext().getMessage(
                                                  ResourceList.ADMIN_INFO_SERVICE_NOT_RESPOND, new Object[]
                                                  { sSvcShortName }));
      } else {
        // command is not supported by the remote service
        return new RemoteValue(sCmdName, false,
          AustinContext.getCurrentContext().getMessage(
              ResourceList.ADMIN_INFO_COMMAND_NOT_SUPPORTED));
      }
    }
    catch (Exception e) {
      // Exceptions, for example from a name that cannot be resolved, become a failed RemoteValue
      // with the cause attached.
      return new RemoteValue(sCmdName, e);
    }
  }

  /**
   * Abort a service
   *
   * @param sSvcShortName String
   * @return RemoteValue
   */
  public static RemoteValue abortSvc(String sSvcShortName) {
    String sCmdName = "abort '" + sSvcShortName + "'";
    // Resolved outside the try block; the null check below turns an unknown name into a failed
    // result before any host lookup.
    String sSvcFullName = RMIUtils.findSvcFullName(sSvcShortName);
    if(null == sSvcFullName)
      return new RemoteValue(sCmdName, false, 
                             AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_CANNT_LOCATE_SERVICE));
    try {
      // The host is taken from the full bound name through SvcProxy, so the abort is sent to the
      // admin service on the same host as the target.
      String sHost = new SvcProxy(sSvcFullName).getHost();
      // The admin service is fetched with the explicit ADMIN type, so the probe below concerns the
      // admin and not the target service.
      String sAdminShortName = RMIUtils.getAdminShortNameOnHost(sHost);
      // finds the admin service, checks if it's alive and abort the service
      IRemoteSvc admin = RMIUtils.getSvc(sHost, sAdminShortName, AdminSvcTypeEnum.ADMIN_ENUM);
      AdminCheckEnum check = RMIUtils.checkSvc(admin);
      if (check == AdminCheckEnum.RUNNING_ENUM) {
        // The admin's own RemoteValue is returned as is, so the label and message come from the
        // admin side, not from sCmdName.
        return ( (IRemoteAdmin) admin).abortSvc(sSvcShortName);
      } else if (check == AdminCheckEnum.NOT_FOUND_ENUM) {
        // Not-found and not-responding messages name the admin service, since it is the admin that
        // could not be reached.
        return new RemoteValue(sCmdName, false, AustinContext.getCurrentContext().getMessage(
                                                  ResourceList.ADMIN_INFO_ADMIN_NOT_FOUND, new Object[]
                                                  { sAdminShortName }));
      } else if (check == AdminCheckEnum.FOUND_NOT_RESPONDING_ENUM) {
        return new RemoteValue(sCmdName, false, AustinContext.getCurrentContext().getMessage(
                                                  ResourceList.ADMIN_INFO_ADMIN_NOT_RESPOND, new Object[]
                                                  { sAdminShortName }));
      } else {
        // command is not supported by the remote service
        return new RemoteValue(sCmdName, false,
          AustinContext.getCurrentContext().getMessage(
              ResourceList.ADMIN_INFO_COMMAND_NOT_SUPPORTED));
      }
    }
    catch (Exception e) {
      return new RemoteValue(sCmdName, e);
    }
  }

  /**
   * Start a service on a host
   *
   * @param sSvcShortName String
   * @param sHost String
   * @param type AdminSvcTypeEnum
   * @return RemoteValue
   */
  public static RemoteValue startSvc(String sSvcShortName, String sHost,
                                     AdminSvcTypeEnum type) {
    // Validation order matters: a null type is rejected before the host is checked, and both
    // before any RMI lookup.
    String sCmdName = "starting '" + sSvcShortName + "'";
    if(null == type)
      return new RemoteValue(sCmdName, false, 
                             AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_INVALID_TYPE0));
    try {
      // Only whether this throws is used here; the exception detail is dropped and replaced by the
      // localized invalid-host message.
      RMIUtils.checkValidHostName(sHost);
    } catch (Exception e) {
      return new RemoteValue(sCmdName, false, 
                             AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_INVALID_HOST));
    }
    try {
      String sAdminShortName = RMIUtils.getAdminShortNameOnHost(sHost);
      // Starting is delegated to the admin service on the requested host, which must therefore be
      // found first.
      IRemoteSvc admin = RMIUtils.getSvc(sHost, sAdminShortName, AdminSvcTypeEnum.ADMIN_ENUM);
      AdminCheckEnum check = RMIUtils.checkSvc(admin);
      if (check == AdminCheckEnum.RUNNING_ENUM) {
        // The type is passed as its string form, type.str, not as the enum.
        return ( (IRemoteAdmin) admin).startSvc(sSvcShortName, type.str);
      } else if (check == AdminCheckEnum.NOT_FOUND_ENUM) {
        // When the admin service itself is being started and none exists on that host yet, an
        // Admin is constructed in this process and asked to start it; for every other type a
        // missing admin is reported as a failure.
        if(AdminSvcTypeEnum.ADMIN_ENUM.equals(type)) {
          Admin adminSvc = new Admin();
          return adminSvc.startSvc(sSvcShortName, type.str);
        } else
          return new RemoteValue(sCmdName, false, AustinContext.getCurrentContext().getMessage(
                                                  ResourceList.ADMIN_INFO_ADMIN_NOT_FOUND, new Object[]
                                                  { sAdminShortName }));
      } else if (check == AdminCheckEnum.FOUND_NOT_RESPONDING_ENUM) {
        return new RemoteValue(sCmdName, false, AustinContext.getCurrentContext().getMessage(
                                                  ResourceList.ADMIN_INFO_ADMIN_NOT_RESPOND, new Object[]
                                                  { sAdminShortName }));
      } else {
        // command is not supported by the remote service
        return new RemoteValue(sCmdName, false,
          AustinContext.getCurrentContext().getMessage(
              ResourceList.ADMIN_INFO_COMMAND_NOT_SUPPORTED));
      }
    }
    catch (Exception e) {
      return new RemoteValue(sCmdName, e);
    }
  }

  /**
   * Executes an admin command
   *
   * @param sSvcShortName - short svc name
   * @param cmd - admin command
   * @return RemoteValue
   */
  public static RemoteValue execCmdOnSvc(String sSvcShortName, AdminCmdEnum cmd) {
    // Convenience overload for commands that need no host, type or thread; -1 stops a whole
    // service if the command is STOP_THREAD.
    return execCmdOnSvc(sSvcShortName, cmd, null, null, -1);
  }

  /**
   * Executes an admin command
   *
   * @param sSvcShortName - short svc name
   * @param cmd - admin command
   * @param sHost - host to start the svc on (start only)
   * @param type - svc type (start only)
   * @param iThreadNumber - thread number (stop thread)
   * @return RemoteValue
   */
  public static RemoteValue execCmdOnSvc(String sSvcShortName, AdminCmdEnum cmd,
                                         String sHost, AdminSvcTypeEnum type,
                                         int iThreadNumber) {
    RemoteValue rv = null;
    // A null command is reported as a failed value rather than falling into the switch, where
    // cmd.num would throw.
    if(null == cmd)
      return new RemoteValue("invalid command", false, 
                             AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_INVALID_COMMAND));
    // Commands not listed below, such as unbind, RMI status and stop local, reach the default
    // branch and are reported as not supported; main handles those itself.
    switch (cmd.num) {
      case AdminCmdEnum.START: { // start
        rv = startSvc(sSvcShortName, sHost, type);
        break;
      }
      case AdminCmdEnum.STOP: { // stop
        // STOP always passes -1, ignoring iThreadNumber, so a plain stop never targets a single
        // thread.
        rv = stopSvc(sSvcShortName, -1);
        break;
      }
      case AdminCmdEnum.STOP_THREAD: { // stop thread
        // The caller's thread number is forwarded; main guarantees it is not its -2 missing value
        // before calling.
        rv = stopSvc(sSvcShortName, iThreadNumber);
        break;
      }
      case AdminCmdEnum.ABORT: { // abort
        rv = abortSvc(sSvcShortName);
        break;
      }
      case AdminCmdEnum.STATUS: { // status
        rv = getSvcStatus(sSvcShortName);
        break;
      }
      case AdminCmdEnum.STATUS_FOR_CMD_LINE: { // status for the command line
	 rv = getSvcStatusForCommandLine(sSvcShortName);
	 break;
      }
      case AdminCmdEnum.CHECK: { // check
        rv = checkSvc(sSvcShortName);
        break;
      }
      default: {
        rv = new RemoteValue(cmd.getNonLocalizedString(), false,
          AustinContext.getCurrentContext().getMessage(
              ResourceList.ADMIN_INFO_COMMAND_NOT_SUPPORTED));
      }
    }
    return rv;
  }

  /**
   * Stops all local services
   */
  public static void stopLocal() {
    String sLocalHost = null;
    try {
      // The local host name is normalized once through the same check used for each service host
      // below, so the equality test compares names in the same form.
      sLocalHost = RMIUtils.checkValidHostName("localhost");
    } catch (Exception e) {
      // Without a valid local name no comparison is possible, so nothing is stopped.
      System.err.println("invalid host name");
      return;
    }
    // Every bound service is examined, on all hosts; only those whose host normalizes to the local
    // name are stopped.
    ArrayList alSvcFullNames = RMIUtils.findSvcFullNames();
    if(null != alSvcFullNames) {
      for(int i=0; i < alSvcFullNames.size(); i++) {
        String sSvcFullName = (String) alSvcFullNames.get(i);
        // The proxy splits the full bound name into the host and the short name used below.
        SvcProxy proxy = new SvcProxy(sSvcFullName);
        try {
          //compare names
          if (sLocalHost.equals(RMIUtils.checkValidHostName(proxy.getHost()))) {
            // Stopped through the same path as a single stop command, with -1 for the whole
            // service, and each result is printed as it comes.
            RemoteValue rv = stopSvc(proxy.getShortName(), -1);
            if(null != rv)
              System.err.println(rv);
          }
        } catch (Exception e) {
          // skip services that cannot be resolved or stopped
          ;
        }
      }
    }
  }
  
  /**
   * Reads command options into a map, validates what each command needs, runs it, prints the
   * RemoteValue to standard error and exits: 0 normally, 5 when the script-execution status finds
   * bound objects.
   */
  public static void main(String argv[]) {

    HashMap hmParameters = TestUtils.parseInputParameters(argv);

    // A missing option comes back as null here, which the checks below test for.
    String sCmd = StringUtils.checkString((String) hmParameters.get("cmd"), null);

    String sHost = StringUtils.checkString((String) hmParameters.get("host"), null);
    String sType = StringUtils.checkString((String) hmParameters.get("type"), null);
    String sSvc = StringUtils.checkString((String) hmParameters.get("svc"), null);
    // Defaults to -2 when no thread is given, kept apart from -1, which stopSvc treats as the
    // whole service.
    int iThreadNumber = StringUtils.checkInt((String) hmParameters.get("thread"), -2);

    if(null == sCmd) {
      // With no command, usage is printed and the process ends with code 0.
      printUsage(0);
    }
    // The type may stay null; only the start command requires it.
    AdminSvcTypeEnum type = AdminSvcTypeEnum.getEnumFromStrValue(sType);
    AdminCmdEnum adminCmd = AdminCmdEnum.getEnumFromStrValue(sCmd);

    // An unrecognized command name maps to null and ends the process through printUsage before the
    // switch would dereference it.
    if(null == adminCmd) {
      System.err.println("Unknown command '" + sCmd + "'");
      printUsage(0);
    }
    //get the rv by various means, before printing to stderr
    RemoteValue rv = null;
    // Branches that leave rv null, such as stop local which prints its own results, print nothing
    // after the switch.
    switch(adminCmd.num) {

      case AdminCmdEnum.STOP_LOCAL: { // stop local
        // Works on every bound service whose host is local, so no -svc is needed.
        stopLocal();
        break;
      }

      case AdminCmdEnum.START: { // start
        if (null == sSvc) {
          System.err.println("Need a service for this command");
          printUsage(0);
        }
        // Start needs both a host and a type that mapped to a known enum; an unknown -type value
        // fails here too.
        if ((null == sHost) || (null == type)) {
          System.err.println("Need a hostname and a valid service type for this command");
          printUsage(0);
        }
        rv = execCmdOnSvc(sSvc, adminCmd, sHost, type, -1);
        break;
      }

      case AdminCmdEnum.STOP: // stop
      case AdminCmdEnum.ABORT: // abort
      case AdminCmdEnum.STATUS: // status
      case AdminCmdEnum.STATUS_FOR_CMD_LINE: // status for the command line
      case AdminCmdEnum.CHECK: { // check
        if (null == sSvc) {
          System.err.println("Need a service for this command");
          printUsage(0);
        }
        // All five commands share the same requirement, a service name, and go through the common
        // dispatcher.
        rv = execCmdOnSvc(sSvc, adminCmd, null, null, -1);
        break;
      }

      case AdminCmdEnum.STOP_THREAD: { // stop thread
        if (null == sSvc) {
          System.err.println("Need a service for this command");
          printUsage(0);
        }
        // Only the -2 missing value is rejected; any number the user supplies, including -1, is
        // forwarded as given.
        if(-2 == iThreadNumber) {
          System.err.println("Need a thread number for this command");
          printUsage(0);
        }
        rv = execCmdOnSvc(sSvc, adminCmd, null, null, iThreadNumber);
        break;
      }

      case AdminCmdEnum.UNBIND: { // unbind
        if (null == sSvc) {
          System.err.println("Need a service for this command");
          printUsage(0);
        }
	// Unbinding is done directly here rather than through execCmdOnSvc, whose dispatcher does not
	// handle it.
	rv = unbindLocalSvc(sSvc);
        break;
      }

      case AdminCmdEnum.RMI_STATUS: { // RMI status
        rv = getRMIStatus();
	break;
      }

      // Case value 11 selects the script-execution variant of the RMI status, whose count drives
      // the exit code below.
      case 11: { // RMI status for script execution
        rv = getRMIStatusForScriptExecution();
	break;
      }

      default: {
        // Defensive branch for a recognized command that has no case above.
        rv = new RemoteValue(adminCmd.getNonLocalizedString(), false,
          AustinContext.getCurrentContext().getMessage(
              ResourceList.ADMIN_INFO_COMMAND_NOT_SUPPORTED));
      }
    }
    //now print the rv, if any
    if(null != rv) {
      // Output goes to standard error whatever the outcome, including successful results.
      System.err.println(rv);
      //for the script execution status, exit with 5 when the returned object count is not 0
      if ( (adminCmd.num == 11) && (0 != ((Integer)rv.getValue()).intValue()) ){
		// Exit code 5 tells a calling script that at least one object is still bound; with zero
		// bound objects the run falls through to exit 0.
		System.exit(5); 
      }
    }
    // Every other path ends with 0, including commands whose RemoteValue reports failure, so
    // scripts must read the output to tell them apart.
    System.exit(0);  //success
  }
}
