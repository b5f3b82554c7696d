package com.ibm.ccd.docstore.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.SynchProgress;

import java.util.HashMap;

/**
 * This class performs a document store copy operation.
 */

public class DocStoreCopy implements IExecutable
{

   public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   /**
    * This is the class constructor.
    */
   public DocStoreCopy()
   {
   }  // public DocStoreCopy()

   /**
    * Return a list of parameter names that are required to run the job.
    * @return An array of parameter names.
    */
   public String[] getRequiredParams()
   {
      String[] params = {"source_path",
                         "destination_path"};
      return params;
   }  // public String[] getRequiredParams() 

   /**
    * Return a list of parameter names that are optional to run the job. In this
    * case, nothing is optional.
    * @return An array of parameter names.
    */
   public String[] getAddedParams()
   {
      String [] params = {};
      return params;
   }  // public String[] getAddedParams() 

   /**
    * Direct access to the progress indicator.
    */
   IProgress m_progress = null;   

   /**
    * Allow you to inquire on the percent completed of the execution of this
    * class. The progress object is read while synchronized on it.
    * @return  An int indicating % completion, or 0 if not started.
    */
   public int getProgress()
   {
      if ( m_progress == null )
      {
         return 0;
      }
      synchronized( m_progress )
      {
          return m_progress.getPercentCompleted();
      }
   }  // public int getProgress()

   /**
    * This job cannot be killed.
    * @return Always false.
    */
   public boolean _kill()
   {
      return false; // can't get killed
   }  // public boolean _kill()

   /**
    * Each class that implements our IExecutable interface will need to return
    * a valid, human readable, description of itself to our caller.
    * @return  A string containing a human readable description of ourself.
    */
   public String getDescription()
   {
      return AustinContext.getCurrentContext().getMessage(
         ResourceList.DOCSTORE_INFO_COPY_FILE_TO_DOCSTORE);
   }  // public String getDescription()

   /**
    * Our real processor- copies the document at the source path to the
    * destination path in the document store.
    * @param parameters A HashMap with the parameter list necessary to perform this
    *                   operation.
    */
   public boolean execute( HashMap parameters )
      throws AustinException
   {
      // Get current action context:
      AustinContext currentContext = AustinContext.getCurrentContext();

      // This will initialize what gets returned to our caller:
      returnValue = currentContext.getMessage(
                      ResourceList.CONTENT_INFO_CATALOG_PROCESSING) + "\n";

      // Verify the parameter list:
      if ( parameters.size() != getRequiredParams().length )
      {
         throw new AustinException(
            AustinContext.getCurrentContext().getErrorMessage(
               ResourceList.DOCSTORE_ERROR_WRONG_NUMBER_OF_PARAM));
      }

      // Reset to 0% complete:
      m_progress = new SynchProgress();

      // Use the provided source and destination paths:
      String sSrcPath = (String)parameters.get("source_path");
      String sDstPath = (String)parameters.get(
                "destination_path");
      currentContext.getDocStoreMgr().copy(
         currentContext.getDocStoreMgr().get(sSrcPath), sDstPath);

      // If we get here, we've succeeded:
      returnValue = currentContext.getMessage(
                         ResourceList.DOCSTORE_INFO_COPY_COMPLETED);
      // set the percent completed data field
      m_progress.setPercentCompleted(100);
      return true;
   } // public boolean execute()

   // The result of the copy. If this is null, the copy has not yet started.
   String returnValue = null;

   /**
    * Gives the final return value data of the copy operation.
    * @return A final return values string for the copy.
    */
   public String getReturnValue()
   {
      if ( returnValue == null )
      {
         return AustinContext.getCurrentContext().getMessage(
            ResourceList.CONTENT_INFO_CATALOG_PROCESSING) + "\n";
      }
      return returnValue;
   } // public String getReturnValue()

}  // public class DocStoreCopy implements IExecutable
