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

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.rmi.RemoteException;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * Same role as RemoteTomcat, but binding happens in the constructor, the servlet init is empty,
 * and main can run it as a standalone process.
 */
public class RemoteWebsphere extends AbstractJobRunnerRemoteSvc implements IRemoteAppSvr, IRemoteSvc, ICallBack, Servlet
{

    // Admin svc -specific static variables
    public static final String copyright =
            "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 "
                    + "All Rights Reserved. The source code for this program is not published "
                    + "or otherwise divested of its trade secrets, irrespective of what has "
                    + "been deposited with the U.S. Copyright Office.";

    protected static Logger m_logger = Logger.getLogger(RemoteWebsphere.class.getName());
    private static String m_sRmiName = null;      // name of service to bind to
    private static final String OUT_DIR = "sysout.dir";

    // Initialize static variables
    static
    {
        // Runs once at class load, so the service type and name are set before the super call in
        // the constructor.
        RMIUtils.setSvcTypeAndName(IRemoteAppSvr.SVC_ENUM);
    }

    /**
     * Constructs & binds the RemoteWebsphere svc.
     */
    public RemoteWebsphere() throws Exception
    {
        super(SvcUtils.getCurrentRmiPort(), AdminSvcTypeEnum.APPSVR_ENUM);

        // Redirected before binding, so setup and failure messages below go to the files when
        // sysout.dir is set.
        setOutandErr();

        try
        {
            String sThreadName = Thread.currentThread().getName();
            FuzaoThread.registerThreadWithPool(sThreadName, "system", false);
            // The order matters: the registration check comes before binding, and heartbeat and
            // inactive-JVM maintenance are scheduled only after registerJVM. An exception skips
            // every later step, including unregisterThread.
            validateExistsJVMRegistration();
            // Set up & bind the remote svc
            RMIUtils.bindLocalSvc(this);
            registerJVM();
            scheduleHeartBeat();
            scheduleInactiveJVMMaintenance();
            FuzaoThread.unregisterThread(sThreadName);
        }
        catch (Exception e)
        {
            // The exception is printed and rethrown, so callers learn that binding failed.
            System.out.println("could not bind service to '" + m_sRmiName + "'");
            System.out.println(e);
            e.printStackTrace();
            System.out.println("exiting");
            throw e;
        }
    }

    /**
     * Unbinds this svc.
     */
    public void unbind()
    {
        System.out.println("unbinding");
        RMIUtils.unbindSvc(this);
    }

    /**
     * Schedules the shutdown of the web server.
     */
    public String stopSvc(int iStoppingType) throws RemoteException
    {
        // Start timer thread; it will call 'callBack' to stop the server
        new TimerThread(this, "websphere_timer", 5000).start();

        // Returns at once. callBack runs about 5000 ms later on the timer thread, so the caller
        // gets this message before the shutdown begins.
        return AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_WEBSPHERE_WILL_STOP);
    }

    public String getStatusForCommandLine() throws RemoteException
    {
        return getSvcStatus();  
    }

    /**
     * Implement 'callBack' for ICallBack interface
     */
    public void callBack()
    {
        try
        {
            // Stop, then unregister the JVM, then unbind. An exception at any step skips the steps
            // after it.
            stop();
            unregisterJVM();
            System.out.println("Unbinding websphere");
            unbind();
        }
        catch (Exception e)
        {
            System.out.println(e);
            e.printStackTrace();
        }
    }

    /**
     * Starts the WebSphere svc as a standalone process; exits if it cannot be created.
     */
    public static void main(String[] args)
    {
        // Stays empty unless construction succeeds, so the failure message below always shows an
        // empty name.
        String svcName="";
        try
        {
            // Start up the websphere setup.
            System.out.println("Starting up WebSphere process...");
            RemoteWebsphere svc = new RemoteWebsphere();
            svcName = svc.getSvcFullName();
            System.out.println("Successful.");
        }
        catch (Exception e)
        {
            // Reached when the constructor throws, for example from the super call or from a
            // failure in the bind sequence, which the constructor prints and rethrows.
            System.out.println("could not bind service to '" + svcName + "'");
            System.out.println(e);
            e.printStackTrace();
            System.out.println("exiting");
            System.exit(0);
        }
     }

    /**
     * Returns the status of the app svr.
     */
    @Override
    public String getStatusMessage()
    {
        return AustinContext.getStatus();
    }

    /**
     * Stop the system. This functionality is not supported for current app svr.
     */
    @Override
    public void stopSystem()
    {
        throw new AustinException(
                AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_NOT_IMPLEMENTED));
    }

    /**
     * Kill the system. This functionality is not supported for current app svr.
     */
    @Override
    public String _kill(int count)
    {
        throw new AustinException(
                AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_NOT_IMPLEMENTED));
    }

    @Override
    public void destroy()
    {
    }

    @Override
    public ServletConfig getServletConfig()
    {
        return null;
    }

    @Override
    public String getServletInfo()
    {
        return null;
    }

    /**
     * Intentionally empty, because all setup happens in the constructor.
     */
    @Override
    public void init(ServletConfig arg0) throws ServletException
    {

    }

    @Override
    public void service(ServletRequest arg0, ServletResponse arg1) throws ServletException,
            IOException
    {

    }

    private static void setOutandErr()
    {
        File out_file, err_file;
        // set location of the out and err files
        String sysout_dir = System.getProperty(OUT_DIR);
        
        //If no sys out dir, return...
        if ((sysout_dir == null) || (sysout_dir.trim().length() == 0))
        {
            return;
        }
        // For example, sysout.dir=logs gives logs/svc.out and logs/svc.err.
        String out_file_name = sysout_dir + "/svc.out";
        String err_file_name = sysout_dir + "/svc.err";
        out_file = null;
        err_file = null;
        // If files exist, make sure they are writable.
        try
        {
            out_file = new File(out_file_name);
            // createNewFile returns false for an existing file, and only then is write access
            // checked. A newly created file passes without the check.
            if (out_file.createNewFile() == false
                    && out_file.canWrite() == false)
            {
                System.out.println("File '" + out_file_name
                        + "' exists but is not writable");
                return;
            }
        }
        catch (IOException ioe)
        {
            System.out.println("Cannot create file '" + out_file_name + "'");
            return;
        }
        try
        {
            err_file = new File(err_file_name);
            if (err_file.createNewFile() == false
                    && err_file.canWrite() == false)
            {
                System.out.println("File '" + err_file_name
                        + "' exists but is not writable");
                return;
            }
        }
        catch (IOException ioe)
        {
            System.out.println("Cannot create file '" + err_file_name + "'");
            return;
        }

        // Open streams
        try
        {
            FileOutputStream out = new FileOutputStream(out_file);
            FileOutputStream err = new FileOutputStream(err_file);

            // Autoflush is on, so each println flushes through the buffer. FileOutputStream
            // truncates any existing content. If either stream fails to open, neither System
            // stream is replaced.
            System.setOut(new PrintStream(new BufferedOutputStream(out), true));
            System.setErr(new PrintStream(new BufferedOutputStream(err), true));

        }
        catch (FileNotFoundException fnf)
        {
            // Print with original streams if file can't be opened.
            System.out.println("Cannot open file '" + out_file_name + "'");
        }
    }

}
