/*
 * Records a user's session in the login-times table as this listener is bound to and unbound from
 * an HTTP session. Binding draws a new session id from the table's sequence, inserts a row with
 * the login time, user, company and service name, and queues a login audit message. Unbinding uses
 * the same id to stamp the logout time and method and to mark stale rows. It then queues and logs
 * a logout message, deletes this session's temporary files and cleans up the user's context. Both
 * callbacks make the stored context current and restore the previous one afterwards, leaving the
 * calling thread's context as it was.
 */
package com.ibm.ccd.common.security;

import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenSecLotLoginTimes;
import com.ibm.ccd.common.gendb.GenSecLotLoginTimesTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.FuzaoThread;

import java.io.File;
import java.util.Date;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * This class listens for user binding and unbinding (HttpSessionBindingListener) and 
 * updates the GEN_SEC_LOT_LOGIN_TIMES table based on valid logins and logouts.
 * The valueBound and valueUnbound methods are called when this listener
 * is bound to or unbound from the session.
 */
public class LoginLogoutListener implements HttpSessionBindingListener
{
   public final static String  copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor Inc. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
   public final static String NAME = "LoginLogoutListener";
   public final static String USER_STATUS = "UserStatus";
   public final static String LOGGING_IN = "LoggingIn";
   public final static String VALID_USER_SEESION = "ValidUserSession";
   
   /**
    * Context of the logged-in user; it is made current during both callbacks and cleaned up on
    * unbind.
    */
   private AustinContext m_ctx = null;
   /**
    * Set in valueBound; it keys the row that is updated on unbind and forms the temporary file
    * prefix.
    */
   private int iSessionId;
   /**
    * Stays false unless setUserLoggedOutManually is called, so an unbind without that call records
    * T as the logout method.
    */
   private boolean bUserLoggedOutManually = false;
   
   public LoginLogoutListener(AustinContext ctx)
   {
      m_ctx = ctx;
   }
   
   public void setUserLoggedOutManually(boolean value)
   {
      bUserLoggedOutManually = value;
   }
   
   /**
    * Called on server restart. Deletes the login time rows of the
    * given service.
    */
   public static void setLogoutTimesOnServerRestart(String serviceLongName)
   {
      try
      {
         // Failures are printed here and are not passed on to the caller.
         GenSecLotLoginTimesTable.delByService(ThreadResource.getResourceForCurrentThread().getDBContext(), serviceLongName);
      }
      catch (AustinException e)
      {
         e.printStackTrace();
      }
   }
   
   public int getSessionId()
   {
      return iSessionId;
   }
   
   public void valueBound(HttpSessionBindingEvent event)
   {
      AustinContext existingContext = AustinContext.getCurrentContext();
      try
      {
         AustinContext.setCurrentContext( m_ctx );
         Date loginTime = new Date();
         // If this or any later step throws AustinException, binding ends silently and the id
         // keeps its previous value, which is 0 for a new listener.
         this.iSessionId = GenSecLotLoginTimesTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
         // retrieve service name
         String serviceLongName = RMIUtils.findSvcFullName(SvcUtils.getCurrentSvcShortName());
         
         GenSecLotLoginTimesTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), 
            new GenSecLotLoginTimes(this.iSessionId, m_ctx.getSecurityContext().getUserId(), 
            m_ctx.getSecurityContext().getEffCmpId(), loginTime, null, null, serviceLongName));
         String user = m_ctx.getSecurityContext().getFirstName()+" "+m_ctx.getSecurityContext().getLastName();
         Object[] args = {user};
         String loginMsg = AuditLog.getFormattedXMLForMessages("COMMON_INFO_USERLOGIN", args);
         Enqueue.enQueueUserLogin(loginMsg, user);
      }
      catch(AustinException e)
      {
         // ignore this error
         return;
      }
      finally
      {
         AustinContext.setCurrentContext(existingContext);
      }
   }
   
   public void valueUnbound(HttpSessionBindingEvent event)
   {
      String sThreadName = "logoutListener";
      AustinContext oldCurrentContext = null;
      boolean didRegisterThread = false;
      try
      {
         oldCurrentContext = AustinContext.getCurrentContext();
         // Registers the current thread under this name only if it is not already registered; the
         // returned flag makes the finally block unregister only a thread that this call
         // registered.
         didRegisterThread = FuzaoThread.registerUniqueThreadNameWithPoolIfCurrentThreadUnregistered( sThreadName, true );
         AustinContext.setCurrentContext( m_ctx );
         GenSecLotLoginTimes row = new GenSecLotLoginTimes();
         row.setSessionId(this.iSessionId);
         row.setLogoutTime(new Date());
         int user = m_ctx.getSecurityContext().getUser().getUserId();
         row.setUserId(user);
         // The logout method is U when the logout was flagged as manual and T otherwise.
         if(bUserLoggedOutManually)
            row.setLogoutMethod("U");
         else
            row.setLogoutMethod("T");
         GenSecLotLoginTimesTable.updateLogout( ThreadResource.getResourceForCurrentThread().getDBContext(), row );
         // mark stale logins
         row.setLogoutMethod("S");
         // The same row, now carrying S, is passed to the stale-login update, so S is the method
         // written to whatever rows that update selects.
         GenSecLotLoginTimesTable.updateStaleLogoutMethod( ThreadResource.getResourceForCurrentThread().getDBContext(), row);
         String sUser = m_ctx.getSecurityContext().getFirstName()+" "+m_ctx.getSecurityContext().getLastName();
         Object[] args = {m_ctx.getSecurityContext().getUsername(), sUser, m_ctx.getSecurityContext().getCompanyName(), new Date()};
         Enqueue.enQueueUserLogout(AuditLog.getFormattedXMLForMessages("COMMON_INFO_USERLOGOUT", args), sUser);
         
         Logger.getLogger("jsp.signout").info(
             MessageUtils.getInfoMessage(ResourceList.COMMON_INFO_USERLOGOUT, args));
         // remove this session's temporary files from the company's tmp directory
         int iCmpId = m_ctx.getCompanyId();
         String sTmpDir = FileUtils.getDirOffSupplierBase(iCmpId, DirectoriesEnum.TMP_DIR_ENUM.str);
         File fTmpDir = new File(sTmpDir);
         String asAllFiles[] = fTmpDir.list();
         // The prefix ends with an underscore: for session 4 it is tmp_4_, which does not match
         // the files of session 42, named tmp_42_ and so on.
         String sBaseName = getBaseNameForTmpFile();
         for (int i=0;i<asAllFiles.length;i++)
         {
            if (asAllFiles[i].startsWith(sBaseName))
            {
               try
               {
                  File fileDeleted = new File(fTmpDir, asAllFiles[i]);
                  // The result of delete is not used, so a file that cannot be removed stays in
                  // place.
                  fileDeleted.delete();
               }
               catch (Exception e)
               {
                  // ignore, deletion is best effort
               }
            }
         }

      }
      catch(Throwable t)
      {
         // Any failure is printed and the method returns, but the finally block still cleans up
         // the context, unregisters the thread and restores the old context.
         System.out.println(t);
         t.printStackTrace();
         return;
      }
      finally
      {
         try
         {
            // clean up the context of the logged out user
            if ( m_ctx != null )
            {
               m_ctx.cleanUpContextForLogout();
            }
         }
         catch ( Throwable t )
         {
            // log the stack trace and go on
            t.printStackTrace();
         }
         finally
         {
            if ( didRegisterThread )
            {
               FuzaoThread.unregisterThread( Thread.currentThread() );
            }
         }
         // The previous context is restored last, after the user's context has been cleaned up and
         // the thread unregistered.
         AustinContext.setCurrentContext(oldCurrentContext);
      }
   }
   
   /**
    * @return the base name of this session's temporary files
    */
   public String getBaseNameForTmpFile()
   {
      return "tmp_"+this.iSessionId+"_";
   }
}
