/*
 * Exports the catalogs of one company as three scripts: regular catalogs, lookup tables, and links
 * between catalogs. main requires all three output paths, sets the effective company and creates
 * each target directory. It then opens three static writers shared with exportCatalog and
 * exportLinks. Every catalog row of the company is loaded by id and passed first to exportCatalog,
 * which picks the catalog or lookup writer, then to exportLinks, which always writes to the links
 * writer. Each export method catches its own errors, so one bad catalog does not stop the rest.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.interfaces.INode;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class ExportCatalogs 
{
	  
	public static final String copyright = "Initech Confidential OCO Source Materials, 5725-E59. Copyright Initech Inc. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	  /**
	   * Paths read from output_file_path, lkp_output_file_path and links_output_file_path.
	   */
	  private static String m_scriptFullPath;
	  private static String m_lkpScriptFullPath;
	  private static String m_linksFullPath;

	  /**
	   * Opened together in main's try, written by the two export methods and flushed and closed in
	   * its finally.
	   */
	  private static AustinWriter m_scriptFileWriter;
	  private static AustinWriter m_lkpScriptFileWriter;
	  private static AustinWriter m_linksFileWriter;
	  
	  public static void printUsage()
	  {
	    System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportCatalogs \n--company_code=xxx\n--output_file_path=yyy\n--lkp_output_file_path=zzz\n--links_output_file_path=aaa\n--help");
	  }
	  
	  public static void main(String args[]) throws AustinException
	  {
	        HashMap hmParameters = TestUtils.parseInputParameters(args);
	        String companyCode = StringUtils.checkString((String) hmParameters.get("company_code"), "");
	        m_scriptFullPath = StringUtils.checkString((String) hmParameters.get("output_file_path"), "");    

	        // Each of the three paths is required, and a missing one prints usage and exits with
	        // status 0 before any context is created.
	        if (StringUtils.isEmpty(m_scriptFullPath))
	        {
	          System.err.println("FAILED output file path not specified");
	          printUsage();
	          System.exit(0);
	        }
	  
	        m_lkpScriptFullPath = StringUtils.checkString((String) hmParameters.get("lkp_output_file_path"), "");    
	        if (StringUtils.isEmpty(m_lkpScriptFullPath))
	        {
	          System.err.println("FAILED lookup table output file path not specified");
	          printUsage();
	          System.exit(0);
	        }
	  
	        m_linksFullPath = StringUtils.checkString((String) hmParameters.get("links_output_file_path"), "");
	        if (StringUtils.isEmpty(m_linksFullPath))
	        {
	          System.err.println("FAILED links output file path not specified");
	          printUsage();
	          System.exit(0);
	        }     

	        AustinContext ctx = AustinContext.getInitializedContext("trigo", "trigo_root");
	        // An unknown company code ends the run with status 0 before any file is opened.
	        if (!ctx.getSecurityContext().setEffCmpUsingCode(companyCode))
	        {
	          System.err.println("FAILED Unknown company code <" + companyCode + ">");
	          System.exit(0);
	        }
	     
	        // Each file's directory is created only when its derived parent path is non-empty.
	        java.lang.String dir = StringUtils.getParentPath(m_scriptFullPath);
	        if (!StringUtils.isEmpty(dir))
	        {
	          (new File(dir)).mkdirs();
	        }
	        dir = StringUtils.getParentPath(m_lkpScriptFullPath);
	        if (!StringUtils.isEmpty(dir))
	        {
	          (new File(dir)).mkdirs();
	        }
	        dir = StringUtils.getParentPath(m_linksFullPath);
	        if (!StringUtils.isEmpty(dir))
	        {
	          (new File(dir)).mkdirs();
	        }      
	       
	        int exitStatus = 0;
	        try 
	        {   
	            m_scriptFileWriter = new AustinWriter(m_scriptFullPath);
	            m_lkpScriptFileWriter = new AustinWriter(m_lkpScriptFullPath);
	            m_linksFileWriter = new AustinWriter(m_linksFullPath);
	            
	            // Catalog rows are read for the current company id, and each one is then loaded
	            // through the catalog manager.
	            DbContainer[] genCtgs = GenCtgCtgCatalogTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());

	            for ( int i = 0; i < genCtgs.length; i++) 
	            {
	            	ICatalog ctg = ctx.getCatalogMgr().getCatalogById( genCtgs[i].getId());
	            	// The catalog definition is written before its links, and the two go to
	            	// different files.
	            	exportCatalog( ctg);   
	            	exportLinks( ctg);
	            }    
	            // Status 1 means the loop over all catalogs finished. Failures of single catalogs
	            // inside the export methods do not change it.
	            exitStatus = 1;
	        }
	        catch ( Exception e) 
	        {
		      e.printStackTrace();
		      exitStatus = 0;
		    }
	         
	        finally
	        {
	          // All three writers are flushed and closed whether or not the loop failed.
	          m_scriptFileWriter.flush();
	          m_scriptFileWriter.close();  
	          m_lkpScriptFileWriter.flush();
	          m_lkpScriptFileWriter.close();   
	          m_linksFileWriter.flush();
	          m_linksFileWriter.close();        
	        }
	        System.out.println("Export of catalog and lookup tables completed");
	        AustinContext.shutdown();
	        System.exit( exitStatus);
	  }
	
  /**
   * Writes statements that look up the access control group, spec, display attribute node and
   * primary category tree by name, then build the optional-argument map and construct the Catalog.
   * For a non-lookup catalog it adds one line per secondary category tree.
   */
  private static void exportCatalog(ICatalog ctg) 
  {
        try 
        {           
        	// Returning here also skips the "exported" message, so these catalogs leave no trace
        	// in the output or on the console.
        	if( (ctg.getCatalogTypeEnum() == CatalogTypeEnum.ORGANIZATION_ENUM) || (ctg.getCatalogTypeEnum() == CatalogTypeEnum.COLLABORATION_AREA_ENUM))
        	{
        		//exclude the organisation and collaboration area catalogs
        		return;
        	}
        	
        	// The writer is chosen once, so all lines for one catalog land in the same file.
        	AustinWriter writer = (ctg.isLookupTable() ? m_lkpScriptFileWriter : m_scriptFileWriter);
            // The access control group name comes from the object group table, using the catalog's
            // object group id. isLookupTable is written as the literal true or false.
            writer.write( "\nacg = getAccessControlGroupByName(\""+
                							GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), ctg.getObjectGroupId()).getName() + "\"); " +
                		  "\nspc = getSpecByName(\"" + ctg.getSpec().getName() + "\"); " +
                		  "\nnod = spc.getNodeByPath(\"" + ctg.getDisplayAttribute().getPath() + "\"); " +
                		  "\nctr = getCategoryTreeByName(\"" + ctg.getPrimaryCategoryTree().getName() + "\"); " +
                		  "\noptionalArgs = [];"+
                		  "\noptionalArgs[\"displayAttribute\"] = nod ;"+
                		  "\noptionalArgs[\"accessControlGroup\"] = acg;"+
                		  "\noptionalArgs[\"isLookupTable\"] = " + ctg.isLookupTable() + ";"+
                		  "\nctg = new Catalog(spc, \"" + ctg.getName() + "\", ctr, optionalArgs); ");   
            
            // Lookup tables get only the constructor block.
            if( !ctg.isLookupTable())
            {
            	//if there any secondary category trees to be added
	            Collection ctrs = ctg.getCategoryTreeList();
	            if ( null != ctrs)
	            {
	            	Iterator it = ctrs.iterator();
	                while ( it.hasNext()) 
	                {
	                    ICategoryTree ctr = (ICategoryTree) it.next();
	                    // The primary tree is already passed to the Catalog constructor, so
	                    // comparing by id keeps it from being added again as secondary.
	                    if ( ctr.getId() != ctg.getPrimaryCategoryTree().getId()) 
	                    {
	                      writer.write("\nctg.addSecondaryCategoryTree(getCategoryTreeByName(\"" + ctr.getName() + "\")); ");	                      
	                    }                
	                }
	            }	            
            }
            writer.write("\n");
            System.out.println( "[" + ctg.getName() + "] exported");
        }
        catch ( Exception e) 
        {
          e.printStackTrace();
          System.err.println("FAILED to export [" + ctg.getName() + "]");
        }
    }

  /**
   * Writes link statements only for catalogs that report linked catalogs. For each linked catalog
   * it binds ctgLinked, and for each linking node it binds nod and calls linkCatalog. A lookup
   * table with links gets only the header lines.
   */
  private static void exportLinks(ICatalog ctg) 
  {
		try 
        {
         	AustinWriter writer = m_linksFileWriter;
         	
         	//does this catalog have linked catalogs?
         	if(ctg.hasLinkedCatalogs())
         	{
         		// ctg and specCtg bound here are used by the node lookups and linkCatalog calls
         		// written below.
         		writer.write( "\nctg = getCtgByName(\"" + ctg.getName() + "\");"+
         					  "\nspecCtg = ctg.getCatalogSpec();");
	             
	            if( !ctg.isLookupTable())
	            {
	            	//if there are any linked catalogs to be added
	            	HashMap hmLinkedCtgs = ctg.getLinkedCatalogs();
	            	Set sHMKeys = hmLinkedCtgs.keySet();
	            	// Linked catalogs are emitted in HashMap key order, which is not fixed. The
	            	// keys themselves are used only to fetch the catalogs.
	            	Iterator it = sHMKeys.iterator();
	            	
	                while ( it.hasNext()) 
	                {
	                	ICatalog ctgLinked = (ICatalog) hmLinkedCtgs.get(it.next());
	                	writer.write("\nctgLinked = getCtgByName(\"" + ctgLinked.getName() + "\");");
	                	
	                	ArrayList nodesLinking = ctg.getLinkingNodes(ctgLinked);
	                	// When there are no linking nodes, only the ctgLinked line is written for
	                	// that catalog.
	                	if( nodesLinking != null)
	                	{
	                		//for every node linking these two catalogs
	                		Iterator itNodes = nodesLinking.iterator();
	                		INode nodeLinking;
	                		
	                		while( itNodes.hasNext())
	                		{
	                			nodeLinking = (INode) itNodes.next();
	                			// A node path "PartSpec/Supplier" produces nod =
	                			// specCtg.getNodeByPath("PartSpec/Supplier"); followed by
	                			// ctg.linkCatalog(ctgLinked, nod);.
	                			writer.write("\nnod = specCtg.getNodeByPath(\"" + nodeLinking.getPath() + 
	                					     "\");\nctg.linkCatalog(ctgLinked, nod);\n");
	                		}
	                	}
	                }            
	            } 
	           // Printed only for catalogs that have linked catalogs.
	           System.out.println("[" + ctg.getName() + "] relationships exported"); 
	           writer.write("\n");
            }
        }
        catch ( Exception e) 
        {
          e.printStackTrace();
          // Lines already written before the failure remain in the links file.
          System.err.println("FAILED to export relationships for [" + ctg.getName() + "]");
        }
    }
}
