/*
 * Exports the entries of the current company's lookup tables, category trees and catalogs into
 * UTF-8 CSV data files, one per container, under <output_directory>/content, and writes an XML
 * manifest that lists each container that produced rows. main parses and checks the command-line
 * parameters, fills the static exclusion sets, opens the shared manifest writer, and then passes
 * each container from three database queries to exportData in that order. exportData filters the
 * container, writes its pipe-delimited entries and appends a Container element to the manifest, so
 * the manifest writer and the exclusion sets must be set up before any call to it. The exit status
 * is 1 when the run completes and 0 on an early failure or an exception in main.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

public class ExportEntries {
    public static final String copyright =
    	"Acme Confidential OCO Source Materials, 5725-E59. " +
			"Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program " +
			"is not published or otherwise divested of its trade secrets, irrespective of what has " +
			"been deposited with the U.S. Copyright Office.";
   
    /**
     * Output directory; main appends the content subfolder to it before any data file is written,
     * and exportData builds every data file path from it.
     */
    static String m_dir;
    private static String m_xmlFilePath;
    /**
     * Manifest writer shared by main and exportData; it stays null until main opens it, which is
     * why main's finally block checks it before closing.
     */
    private static AustinWriter xmlFile = null;
    /**
     * Names of catalogs and lookup tables to skip, compared exactly against container names in
     * exportData.
     */
    private static HashSet m_excludedCatalogs;
    /**
     * Names of category trees to skip, checked only for containers resolved as category trees.
     */
    private static HashSet m_excludedCategoryTrees;
    

    static {
    	// list of catalog names to exclude.  these are not exported and no data files generated for them
        m_excludedCatalogs = new HashSet();

    	m_excludedCategoryTrees = new HashSet();
    }
    

	public static void printUsage() {
		System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportEntries \n"
				+ "--company_code=xxx\n"
				+ "--xml_file_path=yyy\n"
				+ "--output_directory=zzz\n" 
				+ "[--exclude_catalogs=<aaa,bbb,ccc>]\n" 
				+ "[--exclude_category_trees=<aaa,bbb,ccc>]\n" 
				+ "[--exclude_lookup_tables=<aaa,bbb,ccc>]\n" 
				+ "--help"
				);
		
	}
    
	/**
	 * Combines the container type's db code and the id, so a container with id 42 gets
	 * <db>_42_DATA.csv, and two containers of different types with the same id get different
	 * files.
	 */
	public static String getEntryDataFileName(IContainer container) {
		return container.getContainerType().db + "_" + container.getId() + "_DATA.csv";
	}
	
    
	public static void main ( String[] args ) throws AustinException {	   

		// The map is read with the option names from printUsage, without the leading dashes.
		HashMap hmParameters = TestUtils.parseInputParameters(args);

		String companyCode = StringUtils.checkString((String) hmParameters.get("company_code"), "");		

		if ( null == companyCode ) {
			System.err.println("FAILED company code not specified");
	        printUsage();
			System.exit(0) ;
		}   	
   	
		
		// startup up with the common data like the company id, year and container key constants
		AustinContext ctx = AustinContext.getInitializedContext("trigo", "trigo_root");

		// Later queries use ctx.getCompanyId(), so the company must be resolved from its code
		// here, and an unknown code ends the run with status 0.
		if ( !ctx.getSecurityContext().setEffCmpUsingCode(companyCode) ) {
        	System.err.println("FAILED Unknown company code <" + companyCode + ">");
            printUsage();
        	System.exit(0);
		}
		
	    
        // Unlike the other parameters, this one is not passed through checkString, so an absent
        // option is caught by the null test below.
        m_dir = (String) hmParameters.get("output_directory") ;
		if ( null == m_dir ) {
			System.err.println("FAILED Output directory not specified");
            printUsage();
    		System.exit(0) ;
		}

        
		m_xmlFilePath = StringUtils.checkString((String) hmParameters.get("xml_file_path"), "");

		if ( StringUtils.isEmpty(m_xmlFilePath) ) {
			System.err.println("FAILED xml file path not specified");
            printUsage();
    		System.exit(0) ;
        }

        
        // global exclusions for ALL catalogs
        String exclusions = StringUtils.checkString((String) hmParameters.get("exclude_catalogs"), "");
        m_excludedCatalogs.addAll(DelimitedStringTools.delimStringToStringArrayList(exclusions, ","));

        
        // global exclusions for ALL lookup tables (exclusions are only processed for catalogs :-)
        exclusions = StringUtils.checkString((String) hmParameters.get("exclude_lookup_tables"), "");
        // Lookup-table names go into the catalog set because exportData resolves lookup tables as
        // catalogs, and only that set is checked for them.
        m_excludedCatalogs.addAll(DelimitedStringTools.delimStringToStringArrayList(exclusions, ","));

        
        // global exclusions for ALL category trees
        exclusions = StringUtils.checkString((String) hmParameters.get("exclude_category_trees"), "");
        m_excludedCategoryTrees.addAll(DelimitedStringTools.delimStringToStringArrayList(exclusions, ","));

        
 		// create all needed paths - just in case
        String dir = StringUtils.getParentPath(m_xmlFilePath);
        
        // Creates the parent folder of the manifest; a bare file name has no parent, so nothing is
        // created.
        if ( !StringUtils.isEmpty( dir ) ) {
        	new File(dir).mkdirs();
        }

        // ensure suffix
        m_dir += (m_dir.charAt(m_dir.length() - 1) == '/' ? "" : "/") + "content";

        // By now m_dir ends in content, so /out and /out/ both become /out/content, and every data
        // file lands in that subfolder.
        if ( !StringUtils.isEmpty( m_dir ) ) {
        	new File(m_dir).mkdirs();
        }
        // value for exit status
		int exitStatus = 0;
       
		
		try {
            // The manifest and its root element are opened before any container is exported; the
            // closing tag is written only after all three loops finish.
            xmlFile = new AustinWriter(m_xmlFilePath, "UTF-8");
            xmlFile.write("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n"
                        + "<ExportContainerEntries>");
			
            DbContainer[] dbContainers = null;
			// Lookup tables are exported first, then category trees, then catalogs, and the
			// Container elements appear in the manifest in that order.
			dbContainers = GenCtgCtgCatalogTable.getByType (
									ThreadResource.getResourceForCurrentThread().getDBContext(), 
									ctx.getCompanyId(), 
									CatalogTypeEnum.LOOKUP_TABLE_ENUM.db); 
			for ( int i = 0; i < dbContainers.length; i++) {
				exportData(dbContainers[i]);
            }
            dbContainers = GenCtgCtrCategoryTreeTable.getByType (
									ThreadResource.getResourceForCurrentThread().getDBContext(), 
									ctx.getCompanyId(), 
									CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db); 
           for ( int i = 0; i < dbContainers.length; i++) {
        		exportData(dbContainers[i]);
            }
			
            dbContainers = GenCtgCtgCatalogTable.getByType (
									ThreadResource.getResourceForCurrentThread().getDBContext(), 
									ctx.getCompanyId(), 
									CatalogTypeEnum.CATALOG_ENUM.db); 
 	        for ( int i = 0; i < dbContainers.length; i++) {
        		exportData(dbContainers[i]);
            }
 	        xmlFile.write("\n</ExportContainerEntries>");
			
			// Reached only when all three loops finish; failures inside exportData are caught
			// there and leave this status unchanged.
			exitStatus = 1;

		} catch (Exception e) {
			e.printStackTrace();
			exitStatus = 0;
        } finally {
            // Runs after an exception too, so the manifest is still flushed and closed, but it
            // then lacks the closing root tag.
            if (xmlFile != null) {
                xmlFile.flush();
                xmlFile.close();
            }
		}
		
		System.out.println("Export of container entries completed");
		
		AustinContext.shutdown();
		System.exit(exitStatus);	
	}
   
    
    /**
     * exports entries for the given container
     */
    private static void exportData(DbContainer dbContainer)
    {
        // Exclusion filters, lookups and predefined-name checks follow in order, and each can
        // return before any file is created.
        AustinContext ctx = AustinContext.getCurrentContext();

        // Continue only if the container needs an export
        if (dbContainer.getType().equals(CatalogTypeEnum.COLLABORATION_AREA_ENUM.db) || 
            dbContainer.getType().equals(CatalogTypeEnum.ORGANIZATION_ENUM.db) || 
            dbContainer.getType().equals(CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM.db) || 
            dbContainer.getType().equals(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.db)
           )
        {
            // Collaboration areas and organization containers are dropped before any lookup is
            // made.
            return;
        }

        AustinWriter dataFile = null;
        try
        {
            // Get container
            IContainer container = null; 
            
            ContainerTypeEnum containerTypeEnum = null;
            String containerType = dbContainer.getType();
            int containerId = dbContainer.getId();
            // Catalogs and lookup tables both resolve through getCatalogById and are treated as
            // CATALOG_ENUM from here on; other types leave container null.
            if (containerType.equals(CatalogTypeEnum.CATALOG_ENUM.db) || containerType.equals(CatalogTypeEnum.LOOKUP_TABLE_ENUM.db))
            {
                container = ctx.getCatalogMgr().getCatalogById(containerId);
                containerTypeEnum = ContainerTypeEnum.CATALOG_ENUM;
            }
            else if (containerType.equals(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db))
            {
                container = ctx.getCatalogMgr().getCategoryTreeById(containerId);
                containerTypeEnum = ContainerTypeEnum.CATEGORY_TREE_ENUM;
            }
            
            // Types matched by neither branch, or ids for which the manager returns nothing, end
            // here.
            if (null == container) {
                return;            
            }
            
            // Skip containers excluded on the command line
            if ((containerTypeEnum == ContainerTypeEnum.CATALOG_ENUM && 
                 m_excludedCatalogs.contains(container.getName())
                ) 
                ||
                (containerTypeEnum == ContainerTypeEnum.CATEGORY_TREE_ENUM && 
                 m_excludedCategoryTrees.contains(container.getName())
                )
                ) {
                return;
            }
            
            // Mark container read only
            container.setReadOnly(true);

            // Get all entries 
            IEntrySet entrySet = null;
            // The item-set branch below turns off linked-item fetching before the set is sized and
            // iterated.
            entrySet = container.getEntrySet();
            
            // If entry set is of type IItemSet then set fetch linked items to false
            if (entrySet instanceof IItemSet)
            {
                ((IItemSet) entrySet).setFetchLinkedItems(false);
            }

            // An empty container gets neither a data file nor a manifest element.
            if (entrySet.getSize() <= 0 ) {
                return;
            }

            // Check if the container is predefined - if so return        
            {
                // Both predefined names are read in the default locale, so a tree counts as
                // predefined only if its name matches that locale's text exactly.
                String defaultOrgHierachyName = ctx.getMessageByNameAndLocale("COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME",LocaleContext.getDefaultLocale());
                String defaultLTHierachyName = ctx.getMessageByNameAndLocale("COMMON_INFO_DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME",LocaleContext.getDefaultLocale());

                // Objects.equals keeps the comparison valid when a message lookup yields null.
                if (containerTypeEnum == ContainerTypeEnum.CATEGORY_TREE_ENUM && 
                    (Objects.equals(container.getName(), defaultOrgHierachyName) ||
                     Objects.equals(container.getName(), defaultLTHierachyName))) { 
                         return;
                }
            }
            
            // Create the data file
            String dataFullPath = m_dir + "/" + getEntryDataFileName(container);
            // The data file is created only after every filter has passed.
            dataFile = new AustinWriter(dataFullPath, "UTF-8");
            // Counts rows actually written; root categories are not counted.
            int entryCount = 0;
            
            // write the pipe delimited representation
            for (Iterator it = entrySet.getIterator(); it.hasNext(); ) {
   
                IEntry entry = (IEntry)it.next();
                
                // If container is a category tree, filter out any root entries
                boolean bSkipEntry = false;
                if (containerTypeEnum == ContainerTypeEnum.CATEGORY_TREE_ENUM)
                {
                    // Tree entries are cast to ICategory so that their root entries can be left
                    // out of the CSV.
                    if (((ICategory)entry).isRoot())
                        bSkipEntry = true;
                }

                if (!bSkipEntry)
                {
                    dataFile.write(entry.getPipeDelimitedCSVRepresentation(false));
                    dataFile.write("\n");
                    entryCount++;
                }
            }

            // A tree whose only entries are roots still leaves an empty data file, but it gets no
            // manifest element.
            if (entryCount > 0)
            {
                // The container name is XML-escaped and the path is written as built;
                // containerTypeEnum.db is the generic container type, so lookup tables are listed
                // with the catalog type.
                xmlFile.write("\n     <Container>" +
                              "\n         <ContainerType>" + containerTypeEnum.db + "</ContainerType>" +
                              "\n         <ContainerName>" + StringUtils.escapeForXML(container.getName()) + "</ContainerName>" +
                              "\n         <EntryDataFilePath>" + dataFullPath + "</EntryDataFilePath>" +
                              "\n         <Encoding>" + "UTF-8" + "</Encoding>" + 
                              "\n     </Container>");
                System.out.println("[" + dbContainer.getName() + "] exported");
            }
        } catch (Exception e) {
        	// write out top level message so it is not missed
             e.printStackTrace();
             // The failure is logged and control returns to the loop in main, which goes on to the
             // next container.
             System.err.println("FAILED to export " + "[" + dbContainer.getName() + "]");
        } finally {
            // The data file is flushed and closed whether or not the export succeeded.
            if (dataFile != null) {
                dataFile.flush();
                dataFile.close();
            }
        }
	}

}
