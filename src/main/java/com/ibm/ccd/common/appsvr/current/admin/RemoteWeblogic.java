/*
 * Runs an administration service for a WebLogic application server and exposes it over RMI. main
 * sets the service type and builds the object, and the constructor binds it, registers the JVM and
 * schedules heartbeat and inactive-JVM maintenance. stopSvc returns a message at once and hands
 * this object, as the ICallBack, to a TimerThread given 5000. callBack stops the job runner,
 * unregisters and unbinds, then runs a WLST script that shuts the server down. Status calls
 * delegate to the superclass and the context, and stopSystem and _kill always throw.
 */
package com.ibm.ccd.common.appsvr.current.admin;

import com.ibm.ccd.admin.common.AbstractJobRunnerRemoteSvc;
import com.ibm.ccd.admin.interfaces.IRemoteAppSvr;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.TimerThread;
import com.ibm.ccd.common.util.interfaces.ICallBack;

import java.rmi.RemoteException;

import org.python.util.InteractiveInterpreter;

import weblogic.management.scripting.utils.WLSTInterpreter;

public class RemoteWeblogic extends AbstractJobRunnerRemoteSvc implements IRemoteAppSvr, IRemoteSvc, ICallBack{   
	
	//JAVADOC-BEGIN
	//DESCRIPTION:
	//	implementation class for rmi App Server administration svc
	//JAVADOC-END
	public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    //version control keyword strings
    final static private String cvsHeader =
    "$Header: //depot/dev/release/5_2_0/main/src/java/com/ibm/ccd/common/appsvr/weblogic700/admin/RemoteWeblogic.java#3 $";
    final static private String cvsTagName = "$Name:  $";

/**
 * The superclass receives the current RMI port and the app-server service type before any setup
 * here runs.
 */
public RemoteWeblogic() throws Exception {
	super(SvcUtils.getCurrentRmiPort(),AdminSvcTypeEnum.APPSVR_ENUM);
	m_logger = Logger.getLogger(RemoteWeblogic.class.getName());
    try {
		    String sThreadName = Thread.currentThread().getName();
		    // The calling thread is registered with the pool only while setup runs.
		    FuzaoThread.registerThreadWithPool(sThreadName,"system",false);
		    
			// The existing JVM registration is checked before binding, and registration comes
			// before the heartbeat and maintenance schedules.
			validateExistsJVMRegistration();
			RMIUtils.bindLocalSvc(this);
	        registerJVM();
	        scheduleHeartBeat();
	        scheduleInactiveJVMMaintenance();
					    
		    // This line is reached only on success, because any exception above prints the error
		    // and exits with status 0.
		    FuzaoThread.unregisterThread(sThreadName);
    } catch (Exception e) {
        System.out.println(e);
        e.printStackTrace();
        System.out.println( "exiting" );
        System.exit(0);
    }
}

public void unbind() {
	System.out.println("unbinding");
	RMIUtils.unbindSvc(this);
}

@Override
public java.lang.String stopSvc(int i) throws java.rmi.RemoteException {
	// The shutdown work is deferred to this thread, so the caller gets the returned message
	// without waiting for teardown.
	TimerThread thread = new TimerThread(this,"weblogic_timer",5000);
	thread.start();
	return AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_WEBLOGIC_WILL_STOP);
}

/**
 * @see com.ibm.ccd.admin.interfaces.IRemoteSvc#getStatusForCommandLine()
 */
@Override
public java.lang.String getStatusForCommandLine() throws RemoteException {
	return getSvcStatus();
}

/**
 * Teardown runs in a fixed order: stop the job runner, remove the JVM registration, unbind from
 * RMI, and only then shut down WebLogic.
 */
public void callBack() {
	try {	    	
		stop();
	    unregisterJVM();
	    unbind();
		System.out.println("stopping weblogic");  
	      try {
	        // The script has three lines taken from system properties and the RMI host and port,
	        // for example connect('u','p',url='h:1',adminServerName='S'), then
	        // shutdown('S','Server'), then exit().
	        StringBuffer buf = new StringBuffer();
	        buf.append("connect('");
	        buf.append(System.getProperty("CCD_WL_USER"));
	        buf.append("','");
	        buf.append(System.getProperty("CCD_WL_PW"));
	        buf.append("',url='");
	        buf.append(RMIUtils.getHostAndPort());
	        buf.append("',adminServerName='");
	        buf.append(System.getProperty("CCD_WL_SERVER"));
	        buf.append("')\n");
	        
	        buf.append("shutdown('");
	        buf.append(System.getProperty("CCD_WL_SERVER"));
	        buf.append("','Server')\n");
	        
	        buf.append("exit()\n");

	        InteractiveInterpreter interp = new WLSTInterpreter();
	        interp.exec(buf.toString());

	      } catch (Exception ignore) {
	    	// A failure while building or running the WLST script ends the process with status 0.
	    	System.exit(0);  
	      } 
	} catch (Exception e) {
		System.out.println(e);
		e.printStackTrace();
	}
}

public static void main(String args[]) {
	// svcName starts empty so the error message can still print if the constructor fails before a
	// name is known.
	String svcName = "";
	try {    	
		RMIUtils.setSvcTypeAndName(AdminSvcTypeEnum.APPSVR_ENUM);
		RemoteWeblogic appSvr = new RemoteWeblogic();
		svcName = appSvr.getSvcFullName();
	} catch (Exception e) {
		System.out.println("could not bind service to '" + svcName + "'");
		System.out.println(e);
		e.printStackTrace();
		System.out.println( "exiting" );
		System.exit(0);
	}
}

@Override
public String getStatusMessage() {
	return AustinContext.getStatus();
}

@Override
public void stopSystem() {
	throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_NOT_IMPLEMENTED));
}

@Override
public String _kill(int num) {
	throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_NOT_IMPLEMENTED));
}
  
}
