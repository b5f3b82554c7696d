/*
 * Writes one script that recreates every attribute collection of a company. For each collection it
 * writes the constructor call, its dynamic specs, the paths of its included nodes and its locales.
 * main validates the output path, sets the effective company from its code and creates the target
 * directory. It then opens the shared static writer and passes each attribute group, loaded by id,
 * to exportAttributeCollection. The writer must be open before exportAttributeCollection runs, and
 * it is flushed and closed in main's finally.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class ExportAttributeCollections 
{
    public static final String copyright = "Initech Confidential OCO Source Materials, 5725-E59. Copyright Initech Inc. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	  private static String m_scriptFullPath;
	  /**
	   * Opened in main and written by exportAttributeCollection.
	   */
	  private static AustinWriter m_scriptFileWriter;
	  
	  public static void printUsage()
	  {
	    System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportAttributeCollections \n--company_code=yyy\n--output_file_path=zzz\n--help");
	  }
	  
	  public static void main(String args[]) throws AustinException
	  {
	        HashMap hmParameters = TestUtils.parseInputParameters(args);
	        // An absent company_code becomes "", and setEffCmpUsingCode below decides whether that
	        // is accepted.
	        String companyCode = StringUtils.checkString((String) hmParameters.get("company_code"), "");
	        m_scriptFullPath = StringUtils.checkString((String) hmParameters.get("output_file_path"), "");    

	        // A missing output path stops the program with status 0 before any context is created.
	        if (StringUtils.isEmpty(m_scriptFullPath))
	        {
	          System.err.println("FAILED output file path not specified");
	          printUsage();
	          System.exit(0);
	        }
	  
	        AustinContext ctx = AustinContext.getInitializedContext("trigo", "trigo_root");
	        // An unknown company code ends the run with status 0 before any file is written.
	        if (!ctx.getSecurityContext().setEffCmpUsingCode(companyCode))
	        {
	          System.err.println("FAILED Unknown company code <" + companyCode + ">");
	          System.exit(0);
	        }
	     
	        String dir = StringUtils.getParentPath(m_scriptFullPath);
	        // The directory part of the output path is created only when it is non-empty, so a
	        // bare file name writes into the working directory.
	        if (!StringUtils.isEmpty(dir))
	        {
	          (new File(dir)).mkdirs();
	        }
	       
	        int exitStatus = 0;
	        try 
	        {   
	            m_scriptFileWriter = new AustinWriter(m_scriptFullPath);
	            IAttrGroup atg;
	            AttrGroupDataGatherer agdg = new AttrGroupDataGatherer();
	            // Only id and name pairs are gathered here, and each group is loaded in full by
	            // its id in the loop.
	            Set atgs = agdg.getAllAttrGroupIdName();

	            Iterator itr = atgs.iterator();
	            IdName idName;

	            while ( itr.hasNext()) 
	            {
	                idName = (IdName) itr.next();
	                atg = agdg.getById( idName.getId());
	                // Failures inside one collection are caught in exportAttributeCollection, so
	                // the loop goes on. Only errors outside it, such as opening the writer or
	                // gathering the list, leave exitStatus at 0.
	                exportAttributeCollection( atg);
	            }
	            // Status 1 is reported only when every group has been visited.
	            exitStatus = 1;
	        }
	        catch ( Exception e) 
	        {
		      e.printStackTrace();
		      exitStatus = 0;
		    }
	         
	        finally
	        {
	          m_scriptFileWriter.flush();
	          m_scriptFileWriter.close();   
	        }
	        System.out.println("Export of container access privileges completed");
	        AustinContext.shutdown();
	        System.exit( exitStatus);
	  }
	
  /**
   * Writes one script block per collection. For a collection "Core" whose type's db value is "G"
   * and which has no description, the first line is atg = new AttrGroup("Core", "G", null);, with
   * null written unquoted. Errors are printed and do not propagate, though lines already written
   * for that collection stay in the file.
   */
  private static void exportAttributeCollection(IAttrGroup atg) 
  {
        AustinContext ctx = AustinContext.getCurrentContext();

        try 
        {
        	//skip attribute collections whose name contains [*]
        	if( atg.getName().indexOf("[*]") != -1)
        	{
        		// Skipped collections write nothing and print no "exported" line.
        		return;
        	}
        	  
            m_scriptFileWriter.write( "\n" + "atg = new AttrGroup(\""+ atg.getName() + "\", \"" + atg.getType().db + "\", " + (null == atg.getDescription() ? null : "\"" +atg.getDescription()+"\"") + "); ");
            //set the dynamic specs (999999999 is the maximum node version)
            int[] dynamicSpecIds = new AttrGroupDataGatherer().getDynamicSpecIdsForVersion(atg.getId(), Const.MAX_VERSION);
            if ( dynamicSpecIds != null && dynamicSpecIds.length > 0)
            {
                for ( int i = 0; i < dynamicSpecIds.length; i++) 
                {
                  // A spec id whose name lookup returns null is left out of the script without
                  // notice.
                  String specName = ctx.getCatalogMgr().getSpecNameById( dynamicSpecIds[i]);
                  if ( null != specName) 
                  {
                      m_scriptFileWriter.write( "\n" + "spc = getSpecByName(\""+specName+"\"); ");
                      m_scriptFileWriter.write( "\n" + "atg.addSpecToAttrGroup(spc, true); ");
                  }
                }
            }
            
            //add the nodes one by one
            Collection /* SpecNodeId's*/ specNodeIds = new AttrGroupDataGatherer().getIncludedSpecNodeIds( atg.getId(), Const.MAX_VERSION);
            // Each included node becomes one addAttributeToAttrGroup call with the node's path.
            Iterator it = specNodeIds.iterator();
            SpecNodeId sn;
            while ( it.hasNext()) 
            {
              sn = (SpecNodeId) it.next();
              ISpec spc = ctx.getCatalogMgr().getSpecById(sn.getSpecId());
              INode nod = spc.getINode( sn.getNodeId());
              String nodePath = null;
              if ( null != nod) 
              {
                nodePath = nod.getPath(); 
                m_scriptFileWriter.write( "\n" + "atg.addAttributeToAttrGroup(\"" + nodePath + "\"); ");
              }
              else 
              {
                // When a node id no longer resolves, a script comment is written instead, so the
                // gap shows in the output while the script stays a sequence of valid statements.
                m_scriptFileWriter.write("\n// ATTENTION: Did not find node for node id [" + sn.getNodeId() + "] for spec [" + spc.getName()+ "]");
              }
            }
            
            //set the locales
            Set locales = new AttrGroupDataGatherer().getLocalesFromDb( atg.getId(), Const.MAX_VERSION); 
            // Nothing is written when the locale set is null or empty. Otherwise all locales go
            // into one comma-separated argument.
            if ( locales != null && locales.size() > 0) 
            {
              String csvLocaleString = LocaleUtils.getCSVLocaleStringForLocales(locales);
              m_scriptFileWriter.write( "\n" + "atg.addLocalesToAttrGroup(\""+ csvLocaleString + "\"); ");
            }
            // Ends the block with a blank line that separates it from the next collection.
            m_scriptFileWriter.write("\n");        
            
            System.out.println( "[" + atg.getName() + "]  exported");
        }
        catch ( Exception e) 
        {
          e.printStackTrace();
          System.err.println("FAILED to export [" + atg.getName() + "]");
        }
    }
}
