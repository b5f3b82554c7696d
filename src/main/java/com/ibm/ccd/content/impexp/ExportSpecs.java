/*
 * Command-line export of the specs of one company, one XML file per spec. main checks the company
 * code and output directory and collects spec ids from two getSpecIdsByType calls with the same
 * empty filter. It passes each non-null id to exportSpec. exportSpec loads the mutable spec and
 * skips generated specs and the one whose name equals the localized default hierarchy spec name.
 * It writes SpecBridge's XML for the rest into m_dir. Failures of one spec are printed inside
 * exportSpec and the loop goes on.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.element.interfaces.IMutableSpec;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Document;

/**
 *
 * Exports Specs
 */
public class ExportSpecs
{
   /**
    * Output directory set by main and read by exportSpec for every file path; it must be set
    * before exportSpec runs.
    */
   static String m_dir;

   public static final String copyright = "IBM Confidential OCO Source Materials, "
         +"5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source "
         +"code for this program is not published or otherwise divested of its "
         +"trade secrets, irrespective of what has been deposited with the U.S. "
         +"Copyright Office.";

   public static void printUsage()
   {
      System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportSpecs \n"
         +"--company_code=xxx\n--output_directory=zzz\n--help");
   }

   /**
    * For a spec type db value S and spec id 7 this gives S_7_SPEC.xml, so a spec exported again
    * overwrites its earlier file.
    */
   public static String getFileName(IMutableSpec spc)
   {
      return spc.getSpecType().db+"_"+spc.getId()+"_"+"SPEC"+".xml";
   }


   public static void main(String[] args)
      throws AustinException
   {
      HashMap hmParameters = TestUtils.parseInputParameters(args);

      String companyCode = StringUtils.checkString((String)hmParameters
         .get("company_code"), "");
      if (null == companyCode)
      {
         System.err.println("FAILED company code not specified");
         printUsage();
         System.exit(0);
      }

      //A context is required.
      AustinContext ctx = AustinContext.getInitializedContext("trigo",
         "trigo_root");
      if (!ctx.getSecurityContext().setEffCmpUsingCode(companyCode))
      {
         System.err.println("FAILED Unknown company code <"+companyCode+">");
         System.exit(0);
      }

      //Get the output directory parameter
      m_dir = (String) hmParameters.get("output_directory");
      if (null==m_dir)
      {
         System.err.println("FAILED Output directory not specified");
         printUsage();
         System.exit(0);
      }
      if(!StringUtils.isEmpty(m_dir))
      {
         File aDir = new File(m_dir);
         aDir.mkdirs();
      }

      // exitStatus becomes 1 only when listing and the loop finish without throwing; exportSpec
      // catches its own errors, so they leave it at 1.
      int exitStatus = 0;
      AustinWriter outfile = null;
      try
      {
         // Get a list of all spec IDs.
         ArrayList allSpecIds = new ArrayList();
         ArrayList filter = new ArrayList();
         // The two results, for flag false and then true, are concatenated with addAll; an id
         // returned by both calls stays in the list twice and is exported twice to the same file.
         allSpecIds.addAll(ctx.getCatalogMgr().getSpecIdsByType(filter, false));
         allSpecIds.addAll(ctx.getCatalogMgr().getSpecIdsByType(filter, true));
         System.out.println("allSpecIds is ["+allSpecIds.size()+"]");

         String fullPath = m_dir + "/specs.txt";
         outfile = new AustinWriter(fullPath);

         Iterator i = allSpecIds.iterator();
         while (i.hasNext())
         {
            // The cast expects String ids; null entries are skipped instead of passed on.
            String spcId = (String)i.next();
            if (null!=spcId)
               exportSpec(spcId);
         }

         exitStatus = 1;
      }
      catch(Exception e)
      {
         e.printStackTrace();
         exitStatus = 0;
      }
      finally
      {
         if (outfile != null)
         {
            outfile.close();
         }
      }
      System.out.println("Exporting of Specs completed");

      AustinContext.shutdown();
      System.exit(exitStatus);
   }

   private static void exportSpec(String specId)
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      // A non-numeric id falls back to Checks.SPEC_ID_DEFAULT_VALUE and is then judged by
      // isSpecIdValid; an invalid id ends the export of this spec here.
      int nSpecId = StringUtils.checkInt(specId, Checks.SPEC_ID_DEFAULT_VALUE);
      if (!Checks.isSpecIdValid(nSpecId))
      {
         System.err.println("FAILED to find spec with id ["+specId+"]");
         return;
      }

      IMutableSpec specToExport = null;
      try
      {
         // A lookup exception is printed and leaves specToExport null, so the null check below
         // reports the same failure a second time and returns.
         specToExport = ctx.getCatalogMgr().getMutableSpecById(nSpecId);
      }
      catch(Exception e)
      {
         e.printStackTrace();
         System.err.println("FAILED to find spec with id ["+specId+"]");
      }

      // If the spec cannot be found, bail.
      if (null == specToExport)
      {
         System.err.println("FAILED to find spec with id ["+specId+"]");
         return;
      }

      try 
      {
    	  //Skip the 'Default Hierarchy Spec'.
          String defaultSpecName = "";
          String msgIndex = "COMMON_INFO_DEFAULT_HIERARCHY_SPEC_NAME";
          // The name is read from the message catalog in the default locale, so the match depends
          // on that locale's text.
          defaultSpecName = ctx.getMessageByNameAndLocale(msgIndex, LocaleContext.getDefaultLocale());

          // The match is an exact, case-sensitive equals on the spec name; either condition alone
          // skips the spec.
          if (specToExport.isGenerated() || defaultSpecName.equals(specToExport.getName())) 
          {
            System.out.println("["+specToExport.getName()+"] is a generated spec ... skipping ...");
          }
          else
          {
            SpecBridge bridge = new SpecBridge(specToExport);
            Document doc = bridge.toXML();

            String fullPath = m_dir + "/" + getFileName(specToExport);
            AustinWriter outfile = new AustinWriter(fullPath);
            XMLUtils.write(doc, outfile);
            outfile.close();
            System.out.println("["+specToExport.getName()+"] of type ["+specToExport.getSpecType().toString()+"] exported to "+fullPath);
          }
      }
      catch(Exception e)
      {
         e.printStackTrace();
         // specToExport cannot be null here, because the null case returned above.
         System.err.println("FAILED to export ["+specToExport.getName()+"].");
      }
   }

}
