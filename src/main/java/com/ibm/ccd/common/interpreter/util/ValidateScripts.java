/*
 * Command-line tool that loads every script stored in the docstore for one company and reports the
 * ones that fail to load. main parses the arguments, initializes a context and switches to the
 * requested company. It then walks every ScriptTypeEnum value and the docstore subtree of that
 * type's script directory, calling ScriptUtils.getScript on each path. A failing script is printed
 * and skipped so the run goes on, and the context is shut down before the process exits.
 */
package com.ibm.ccd.common.interpreter.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.util.HashMap;

/**
 * Utility that validates the scripts of every script type stored in the docstore
 * for the given company.
 * <BR><B>Usage:</B> java -cp [CLASSPATH] com.ibm.ccd.common.interpreter.util.ValidateScripts
 * [--company_code=[companycode]]
 */

public class ValidateScripts
{

   public static final String copyright = 
           "IBM Confidential OCO Source Materials, 5725-E59. "+
           "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "+
           "The source code for this program is not published or "+
           "otherwise divested of its trade secrets, irrespective of what "+
           "has been deposited with the U.S. Copyright Office.";

   public static void printUsage()
   {
      System.out.println(
      		"Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportCatalogs \n"+
      		"--company_code=xxx\n" +
      		"--help");
   }

    public static void main(String[] args) throws AustinException
    {
       //Get input parameters.
       HashMap hmParameters = TestUtils.parseInputParameters(args);


       // A missing company_code becomes the empty string, which is then passed to
       // setEffCmpUsingCode like any other code.
       String companyCode = StringUtils.checkString((String) 
          hmParameters.get("company_code"), "");

       int exitStatus = 0;

       AustinContext ctx = AustinContext.getInitializedContext(
          "trigo", "trigo_root");

       // Scripts are read through the docstore of the effective company, so this switch must
       // happen before the loop. An unknown code ends the process here, before any validation and
       // without shutting down the context.
       if (!ctx.getSecurityContext().setEffCmpUsingCode(companyCode))
       {
          System.err.println(
             "FAILED Unknown company code <"+companyCode+">");
          System.exit(0);
       }
       try {
          ScriptTypeEnum[] typeEnums = ScriptTypeEnum.getEnums();
          
          for( int i = 0; i < typeEnums.length; i++)
          {
             System.out.println("Starting validation of scripts of type [" + typeEnums[i].toString() + "]");
             System.out.println("===========================================================================");
             //Get the docstore paths of all scripts in the directory for this script type.
             String[] paths = ctx.getDocStoreMgr().getSubTree(
                ScriptManager.getScriptDirectoryByType(typeEnums[i]));
             for ( int j = 0; j < paths.length; j++ )
             {
                try
                {
                   // The loaded script is discarded; only whether loading throws matters. Catching
                   // Throwable means one bad script, even one that raises an Error, does not stop
                   // the remaining paths or types.
                   ScriptUtils.getScript(paths[j]);
                }
                catch( Throwable e )
                {
                   System.out.println( e );
                   System.out.println( "Script with docstore path [" + paths[j] + "] of type [" + typeEnums[i].toString() + "] failed validation.");
                }
             }
          }
          
          // Reached only after every type has been walked. An Exception from getSubTree or from
          // the directory lookup jumps to the catch instead, which leaves the status at 0.
          exitStatus = 1;
       } catch (Exception e) {
          e.printStackTrace();
          exitStatus = 0;
       }
       System.out.println("Validation of scripts completed");

       AustinContext.shutdown();
       System.exit(exitStatus);
    }
}
