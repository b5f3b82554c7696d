/*
 * Command-line export of the spec maps of one company. main reads --company_code and
 * --output_directory, sets the effective company on a new context, and queries the spec map list
 * for each of five map types. It passes each list to exportSpecMaps. Each map not made for a feed
 * is turned into XML by SpecMapBridge and written to its own file under m_dir, and its path is
 * appended as a line to spec_maps.txt through m_outfile. The static m_dir and m_outfile are shared
 * state: exportSpecMaps needs both set first, either by main or by setDir and setControlFilePath
 * on an instance, and flushcontrol closes the control file.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;

import java.io.File;
import java.util.HashMap;

import org.w3c.dom.Document;

/**
 *
 * Exports Spec Maps
 */
public class ExportSpecMaps
{
   /**
    * Output directory shared by main and exportSpecMaps; the control file and every map file are
    * placed under it, joined with "/".
    */
   static String m_dir;
   /**
    * Control file that gets one path per exported map; exportSpecMaps writes to it with no null
    * check, so it must be open before that call.
    */
   static AustinWriter m_outfile;

   public static final String copyright = "IBM Confidential OCO Source Materials, "
         +"5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source "
         +"code for this program is not published or otherwise divested of its "
         +"trade secrets, irrespective of what has been deposited with the U.S. "
         +"Copyright Office.";

   public ExportSpecMaps()
   {
   }

   public static void printUsage()
   {
      System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportSpecMaps \n"
         +"--company_code=xxx\n--output_directory=zzz\n--help");
   }

   public static void main(String[] args)
      throws AustinException
   {
      HashMap hmParameters = TestUtils.parseInputParameters(args);

      String companyCode = StringUtils.checkString((String)hmParameters
         .get("company_code"), "");
      // This check runs before any context exists, so it exits without AustinContext.shutdown; the
      // later failure paths call shutdown first.
      if (null == companyCode)
      {
         System.err.println("FAILED company code not specified");
         printUsage();
         System.exit(0);
      }

      //A context is required.
      AustinContext ctx = AustinContext.getInitializedContext("trigo",
         "trigo_root");
      // setEffCmpUsingCode returns false for a code it cannot resolve; every later query uses the
      // company it sets, read back through ctx.getCompanyId().
      if (!ctx.getSecurityContext().setEffCmpUsingCode(companyCode))
      {
         System.err.println("FAILED Unknown company code <"+companyCode+">");
         printUsage();
         AustinContext.shutdown();
         System.exit(0);
      }

      // Set the output directory parameter.
      m_dir = (String) hmParameters.get("output_directory");
      // Only a missing parameter stops the run; an empty value passes, and paths are then built
      // from "" plus "/", e.g. "/spec_maps.txt".
      if (null==m_dir)
      {
         System.err.println("FAILED Output directory not specified");
         printUsage();
         AustinContext.shutdown();
         System.exit(0);
      }
      
      // mkdirs also creates missing parents, and its result is not checked; an existing directory
      // is left as it is.
      if(!StringUtils.isEmpty(m_dir))
      {
         File aDir = new File(m_dir);
         aDir.mkdirs();
      }

      // exitStatus becomes 1 only when all five queries and exports return without throwing.
      // Per-map failures are caught inside exportSpecMaps, so they leave it at 1.
      int exitStatus = 0;
      try
      {
         String fullPath = m_dir + "/spec_maps.txt";
         m_outfile = new AustinWriter(fullPath);

         int eff_comp_id = ctx.getCompanyId();
         // Both version arguments are Const.MAX_VERSION; the first column of each returned row is
         // the spec map id that exportSpecMaps parses.
         String[][] asMap = QueryExec.getSpecMapListByType( ThreadResource.getResourceForCurrentThread().getDBContext(), eff_comp_id, SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.db, Const.MAX_VERSION, Const.MAX_VERSION);
         exportSpecMaps(SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM, asMap);

         asMap = QueryExec.getSpecMapListByType( ThreadResource.getResourceForCurrentThread().getDBContext(), eff_comp_id, SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP_ENUM.db, Const.MAX_VERSION, Const.MAX_VERSION);
		 exportSpecMaps(SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP_ENUM, asMap);
		 
		 asMap = QueryExec.getSpecMapListByType( ThreadResource.getResourceForCurrentThread().getDBContext(), eff_comp_id, SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db, Const.MAX_VERSION, Const.MAX_VERSION);
         exportSpecMaps(SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM, asMap);
         
		 asMap = QueryExec.getSpecMapListByType( ThreadResource.getResourceForCurrentThread().getDBContext(), eff_comp_id, SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.db, Const.MAX_VERSION, Const.MAX_VERSION);
         exportSpecMaps(SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM, asMap);
         
         asMap = QueryExec.getSpecMapListByType( ThreadResource.getResourceForCurrentThread().getDBContext(), eff_comp_id, SpecMapType.CATALOG_CATALOG_MAP_ENUM.db, Const.MAX_VERSION, Const.MAX_VERSION);
         exportSpecMaps(SpecMapType.CATALOG_CATALOG_MAP_ENUM, asMap);
         
         exitStatus = 1;
      }
      catch(Exception e)
      {
         e.printStackTrace();
         exitStatus = 0;
      }
      finally
      {
         // Closing in finally keeps the paths written so far, even when a later query throws.
         if (m_outfile != null)
         {
            m_outfile.close();
         }
      }
      System.out.println("Exporting of SpecMaps completed");

      AustinContext.shutdown();
      System.exit(exitStatus);
   }

   /**
    * m_dir is static, so this changes the directory for every caller of the class, not just this
    * instance.
    */
   public void setDir(String dir)
   {
      m_dir = dir;
   }

   /**
    * If the writer cannot be created, the error is only printed and m_outfile keeps its previous
    * value, which may be null.
    */
   public void setControlFilePath(String path)
   {
      try
      {
         m_outfile = new AustinWriter(path);
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   public void flushcontrol()
   {
      if (m_outfile!=null)
      {
         m_outfile.close();
      }

   }

   /**
    * Exports one list of spec map rows of type smt, writing one XML file per map and one
    * control-file line per written file. An empty list writes nothing. Each row has its own try,
    * so a bad id or failed export is printed and the loop moves on to the next row.
    */
   public static void exportSpecMaps(SpecMapType smt, String[][] asMap)
   {
       AustinContext ctx = AustinContext.getCurrentContext();
       for (int x = 0; x < asMap.length; x++)
       {
           try
           {
               // asMap[x][0] must parse as an int; a NumberFormatException is caught below like
               // any other failure of this row.
               ISpecMap specMap = ctx.getCatalogMgr().getSpecMapById(Integer.parseInt(asMap[x][0]));
         
              // A map whose source object's name contains GEN_DURING_FEED_TXT counts as made for a
              // feed and is skipped with a message.
              if(specMap.  getSrcObject().getName().indexOf(ExpImpConstants.GEN_DURING_FEED_TXT) == -1) 
              {
                  if(specMap.getSrcObject().getName().indexOf(ExpImpConstants.GEN_DURING_FEED_TXT) == -1) 
              { 
              SpecMapBridge bridge = new SpecMapBridge(specMap);
               Document doc = bridge.toXML();
                // For a type db value T and map id 42 the name is T_42_SPEC_MAP.xml, so exporting
                // the same map again overwrites its file.
                String fileName = smt.db + "_" + specMap.getId() + "_" + "SPEC_MAP" + ".xml";

                String fullPath = m_dir + "/" + fileName;
                if(!StringUtils.isEmpty(m_dir))
                {
                  File aDir = new File(m_dir);
                    aDir.mkdirs();
                }
                // Each map gets its own writer, closed before its path goes to the control file,
                // so only files whose write returned normally are listed.
                AustinWriter outfile = new AustinWriter(fullPath);
                XMLUtils.write(doc, outfile);
                outfile.close();
                m_outfile.write(fullPath+"\n");
                System.out.println("XML for ["+specMap.getName()+"] SpecMap written to: "+fullPath);
                     }
                     else
                     {
                    	 System.out.println("["+specMap.getName()+"] generated for a feed ... skipping ...");
                     }
             }
              else
              {
             	 System.out.println("["+specMap.getName()+"] generated for a feed ... skipping ...");
              }
           }
           catch(Exception e)
           {
               e.printStackTrace();
               System.err.println("Error exporting spec of type " +
               smt.toString() + "  for Src Spec Id("+asMap[x][0]+") and Dst Spec Id ("+asMap[x][0]+") ");
           }
       }
   }

}
