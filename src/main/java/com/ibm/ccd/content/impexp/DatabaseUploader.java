/*
 * Imports XML files or streams into the database, and translates files into XML, using an IBridge
 * obtained from XMLDBBridgeFactory. The public toDB overloads all end in one private method, which
 * opens a transaction, commits when the bridge finishes and rolls back on any Throwable. Its debug
 * logging depends on m_bLogErrors, and m_sErrorMessage records the last AustinException for
 * getErrorMessage. main checks that the schema is synchronized and logs in. It then counts the
 * recognized options to find where the file names start, and imports or translates each file in
 * turn.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.synchronize.DBSchemaVersion;

import java.io.InputStream;
import java.io.PrintWriter;
import java.util.HashMap;

import org.w3c.dom.Document;

public class DatabaseUploader
{
  public static final String copyright = "Initech Confidential OCO Source Materials, 5725-E59. Copyright Initech Inc. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  /**
   * Static, so a call to logErrors changes the logging of every later toDB call in the JVM.
   */
  private static boolean m_bLogErrors = true;
  /**
   * Cleared at the start of each import and set only when an AustinException is caught, so it
   * stays null after a success or after any other failure.
   */
  private static String m_sErrorMessage = null;

  private static Logger logger = Logger.getLogger(DatabaseUploader.class.getName());

  
  
  
  /**
   * Loads the file through the bridge, runs its toDB and toXML steps, and writes the resulting
   * document. Unlike the import path, no commit is made here. Any Throwable is logged and
   * swallowed, and a stack trace is printed only when bDebug is set.
   */
  public static void translate(String sFileName, boolean bNewFile, boolean bDebug) 
  {

    // Started before the try so that the cleanUp in finally always matches it.
    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
	  try 
      {
        IBridge bridge = XMLDBBridgeFactory.getBridge(sFileName, true);
        bridge.toDB();     
        Document doc = bridge.toXML();
        PrintWriter pwOut = null;
        if (bNewFile) 
        {
          // Writes beside the input, for example "items.xml" becomes "items.xml.new".
          pwOut = new PrintWriter(new AustinWriter(sFileName + ".new"));
        }
        else 
        {
          pwOut = new PrintWriter(System.out);
        } 
        XMLUtils.write(doc, pwOut);
        logger.debug(sFileName + "<< ---Translation SUCCEEDED"); 
      } 
	  catch (Throwable e) 
      {
	     logger.debug(sFileName + "<< ---Translation FAILED");
	     if (bDebug) 
         {
           e.printStackTrace();
         }
      }
	  finally
	  {
		  // Runs after both success and failure.
		  ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
	  }
  }



  /**
   * Imports with no debug output, no parameters, no update and no company check override.
   */
  public static boolean toDB(String sFileName) 
  {
    return toDB(sFileName, false, null);
  }
  
  // imports the file without update and without company check override
  public static boolean toDB(String sFileName, boolean bDebug, HashMap hmParameters)
  {
	  boolean bImport = toDB( sFileName, bDebug, hmParameters, false, false);
	  return bImport;
  }
  
  // imports the named file
  public static boolean toDB( String sFileName, boolean bDebug, HashMap hmParameters, boolean bUpdate, boolean bIgnoreCmpChk )
  {
	  boolean bImport = toDB( sFileName, bDebug, hmParameters, bUpdate, bIgnoreCmpChk, null ); 
	  return bImport; 
	  
  } 
  
  /**
   * Passes a null file name, so the private method builds the bridge from the stream and its log
   * lines show "null" as the name.
   */
  public static boolean toDB( InputStream fileContentsInputStream, boolean bDebug, HashMap hmParameters, boolean bUpdate, boolean bIgnoreCmpChk )
  {
	  boolean bImport = toDB(null, bDebug, hmParameters, bUpdate, bIgnoreCmpChk, fileContentsInputStream); 
	  return bImport; 
	  
  } 
  
  /**
   * Returns true only when both bridge.toDB and the commit finish. If the commit itself throws,
   * the catch rolls back and false is returned. An AustinException is rethrown after the rollback,
   * so the caller gets the exception rather than false.
   */
  private static boolean toDB(String sFileName, boolean bDebug, HashMap hmParameters, boolean bUpdate, boolean bIgnoreCmpChk, InputStream inputStreamFileContents) 
  {
	   boolean bSuccess = false;
	   m_sErrorMessage = null;
	   ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
	  try
      {
		IBridge bridge = null;
		// A file name takes priority over the stream when both are given.
		if (sFileName != null) {
	        bridge = XMLDBBridgeFactory.getBridge(sFileName, false, hmParameters, bUpdate, bIgnoreCmpChk);
		} else {
			bridge = XMLDBBridgeFactory.getBridge(inputStreamFileContents, false, hmParameters, bUpdate, bIgnoreCmpChk);
		}
        bridge.toDB();     
        if (m_bLogErrors)
        {
          logger.debug(sFileName + "<< ---Import SUCCEEDED");
        }
			// Committing only after the bridge completes means a failed import is undone by the
			// rollback in the catch, rather than left half written.
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			bSuccess = true;
      }
	  catch (Throwable e)
      {
	    ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
	    if (m_bLogErrors)
        {
	      logger.debug(sFileName + "<< ---Import FAILED:" + e.getMessage());
	    }
	    if (e instanceof AustinException)
        {
	      m_sErrorMessage = e.getMessage();
		  // The finally block still cleans up the context before the exception leaves this method.
		  throw (AustinException) e;
		}
		System.out.println("DatabaseUploader.toDB e = "+e);
	    e.printStackTrace();
      }
	  finally
	  {
		ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
	  }
	  return bSuccess ;
  }
  
  
  public static String getErrorMessage()
  {
    return m_sErrorMessage;
  }

  public static void logErrors(boolean bLogErrors)
  {
    m_bLogErrors = bLogErrors;   	
  }
  
  
  /**
   * Ends the JVM with status 0 after printing.
   */
  public static void printUsage()
  {
    System.out.println("Usage: DatabaseUploader -action=[i|t|T] [-company_code=xxx] [-debug=[y|n]]<list of files>\n\taction=i: import files into db. You need to specify the company code the same as the file being read >\n\taction=t: translate file from SimpleFile to TrigoXML (create file with extension .new)\n\taction=T: translate file from SimpleFile to TrigoXML (file on stdout)");
    System.exit(0);
  }


  public static void main(String[] args) 
  {
    boolean bDebug = false;
	int iStartIndex = 0;
	
	// With no arguments, printUsage exits before any context is used.
	if (0 == args.length)
    {
      DatabaseUploader.printUsage();
    }
    
    HashMap hmParameters = TestUtils.parseInputParameters(args);
    AustinContext ctx = AustinContext.getCurrentContext();
	String sCompanyCode = StringUtils.checkString((String) hmParameters.get("company_code"));

   DBSchemaVersion dbVersion = new DBSchemaVersion();
   if ( dbVersion.isSynchronized())
   {
		//set authenticated effective company
		try{
			// A given company code initializes the context as Admin in that company. Otherwise the
			// user data for the fixed id is loaded.
			if (!sCompanyCode.equals(""))
			{  
			  ctx.initializedContext(sCompanyCode, "Admin");
			}
			else
			{
				// no company given: load the user data of the parent company id
				ctx.getSecurityContext().getUserData(-100001);
			}
			
		}
		catch (Throwable e)
		{
          System.err.println("Can't login to the product...\n" + e);
		  e.printStackTrace();
		  // A login failure ends the run with status 1.
		  System.exit(1);
		}
		
      try
      {
		// iStartIndex counts the recognized options so the file loops skip them, which works only
		// when the options come before the file names. For "-action=i -company_code=C -debug=y
		// a.xml b.xml", company, debug and action give 3, so the files are args[3] and args[4]. A
		// debug value other than y or n, or any other option, is not counted.
		if (hmParameters.get("company_code") != null) 
		{
		  iStartIndex++;
		}
		if (hmParameters.get("flatten") != null) 
		{
		  iStartIndex++;			
	    }
		if ("y".equals((String) hmParameters.get("debug")))
		{
          iStartIndex++;			
		  bDebug = true;
		}
		else if ("n".equals((String) hmParameters.get("debug")))
		{
		  iStartIndex++;			
		  bDebug = false;
		}


		if ("i".equals((String) hmParameters.get("action")))
		{  
          iStartIndex++;
		  // Each file gets a fresh perf log. The boolean that toDB returns is not checked, and an
		  // AustinException from toDB reaches the outer catch and ends the run.
		  for(int i=iStartIndex;i<args.length;i++)
          {
            // reset the perflog for each file
            ThreadResource.getResourceForCurrentThread().getPerfLog().reset();
            ThreadResource.getResourceForCurrentThread().getPerfLog().begin("DatabaseUploader::toDB::"+args[i]);
            DatabaseUploader.toDB(args[i], bDebug, hmParameters);
            ThreadResource.getResourceForCurrentThread().getPerfLog().end("DatabaseUploader::toDB::"+args[i]);
            ThreadResource.getResourceForCurrentThread().getPerfLog().dump(); 
		  }
		}
		else if ("t".equals((String) hmParameters.get("action"))) 
        {
		  iStartIndex++;
		  for(int i=iStartIndex;i<args.length;i++) 
          {
		    // Action t writes ".new" files, while T below writes to standard output.
		    DatabaseUploader.translate(args[i], true, bDebug);
          }
	    }
		else if ("T".equals((String) hmParameters.get("action"))) 
        {
		  iStartIndex++;
		  for (int i=iStartIndex;i<args.length;i++) 
          {
		    DatabaseUploader.translate(args[i], false, bDebug);
		  }
	    }
		else
        {
          // A missing or unknown action prints usage and exits.
          printUsage();
	    }
	  } 
      catch (Throwable e) 
      {
	    System.err.println("Error...\n" + e);
		e.printStackTrace();
		AustinContext.shutdown();
		System.exit(1);
	  }	
    }
	else {
		System.out.println("DatabaseUploader: Database Schema not in step with WPC version") ;
	}

	// Reached after normal processing or a schema mismatch.
	AustinContext.shutdown();
  }
}
