/*
 * Writes a script that recreates the current company's category trees: for each tree it looks up
 * the access control group, spec, and display and path attributes by name, then emits a new
 * CategoryTree call with an organization-tree flag. main checks the parameters, sets the company,
 * opens the static script writer and loops over the company's trees. It skips the predefined
 * organization and lookup-table hierarchies before calling exportHierarchy, which also skips
 * collaboration areas. A failure on one tree is logged and the rest are still written; the exit
 * status is 1 after a completed run and 0 otherwise.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.DbContainer;

import java.io.File;
import java.util.HashMap;

public class ExportHierarchies
{
    public static final String copyright =
    	"Acme Confidential OCO Source Materials, 5725-E59. " +
			"Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program " +
			"is not published or otherwise divested of its trade secrets, irrespective of what has " +
			"been deposited with the U.S. Copyright Office.";
   
    private static String m_scriptFullPath;
    /**
     * Opened in main before the loop and appended to by exportHierarchy for each tree.
     */
    private static AustinWriter m_scriptFileWriter;
    

	public static void printUsage() {
		System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportHierarchies \n"
				+ "--company_code=yyy\n"
				+ "--output_file_path=zzz\n"
				+ "--help"
		);
	}
    
	public static void main(String[] args) throws AustinException
    {
        HashMap hmParameters = TestUtils.parseInputParameters(args);

        String companyCode = StringUtils.checkString((String) hmParameters.get("company_code"), "");

        m_scriptFullPath = StringUtils.checkString((String) hmParameters.get("output_file_path"), "");
            
		if ( StringUtils.isEmpty(m_scriptFullPath) ) {
			System.err.println("FAILED output file path not specified");
        	printUsage();
    		System.exit(0) ;
        }

        
        // startup up with the common data like the company id, year and container key constants
        AustinContext ctx = AustinContext.getInitializedContext("trigo", "trigo_root");

        // The company must be set before getByCompany reads ctx.getCompanyId().
        if (!ctx.getSecurityContext().setEffCmpUsingCode(companyCode))
        {
        	System.err.println("FAILED Unknown company code <" + companyCode + ">");
        	System.exit(0);
        }
        
        // create all needed paths - just in case
        String dir = StringUtils.getParentPath(m_scriptFullPath);
        
        if ( !StringUtils.isEmpty( dir ) ) {
        	new File(dir).mkdirs();
        }
        
        int exitStatus = 0; 
        try
        {
            m_scriptFileWriter = new AustinWriter(m_scriptFullPath);

            DbContainer[] genCtgs = GenCtgCtrCategoryTreeTable.getByCompany( ThreadResource.getResourceForCurrentThread().getDBContext(),
                ctx.getCompanyId());
            
            for (int i = 0; i < genCtgs.length; i++)
            {
                ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeById(genCtgs[i].getId());
                
                // Do not export the predefined organization and lookup table hierarchies
                String msgIndex = "COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME";
                // Both predefined names are fetched in the default locale on every pass, and a
                // tree is skipped only when its name equals one of them exactly.
                String defaultOrgHierachyName = ctx.getMessageByNameAndLocale(msgIndex, LocaleContext.getDefaultLocale());
                msgIndex = "COMMON_INFO_DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME";
                String defaultLTHierachyName = ctx.getMessageByNameAndLocale(msgIndex, LocaleContext.getDefaultLocale());
                if (ctr.getName().equals(defaultOrgHierachyName) || ctr.getName().equals(defaultLTHierachyName))
                    continue;
                
                exportHierarchy(ctr);
            }
                
            // Reached only when the loop finishes; failures inside exportHierarchy are caught
            // there and leave this status unchanged.
            exitStatus = 1;
        } catch (Exception e) {
			e.printStackTrace();
			exitStatus = 0;
		} finally {
            // The writer stays null when opening it failed, so the writer is closed only if it was
            // created.
            if (m_scriptFileWriter != null) {
                m_scriptFileWriter.flush();
                m_scriptFileWriter.close();
            }
		}
        
        System.out.println("Export of hierarchies completed");
        
		AustinContext.shutdown();
        
        System.exit(exitStatus);	
    }
    
	private static void exportHierarchy(ICategoryTree ctr)
    {
        try
        {
            // Skip collaboration area
            if (ctr.getCategoryTreeTypeEnum() == CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM)
                return;
            
            // Written into the script as the literal true or false.
            boolean isOrgTree =  (ctr.getCategoryTreeTypeEnum() == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM);
            
            // The group, spec, tree and attribute names are placed between double quotes as they
            // are, and the tree's object group id is resolved to the group name.
            m_scriptFileWriter.write(
                "\n" +
                "acg = getAccessControlGroupByName(\"" + GenSecObgObjectGroupTable.getById(
                           ThreadResource.getResourceForCurrentThread().getDBContext(),
                           ctr.getObjectGroupId()).getName() + "\");\n" +
                "spc = getSpecByName(\"" + ctr.getSpec().getName() + "\");\n" +
                "displayAttribute = spc.getNodeByPath(\"" + ctr.getDisplayAttribute().getPath() + "\");\n" +
                "pathAttribute = spc.getNodeByPath(\"" + ctr.getPathAttribute().getPath() + "\");\n" +                                             
                "optionalArgs = [];\n" +
                "optionalArgs[\"displayAttribute\"] = displayAttribute;\n" +
                "optionalArgs[\"pathAttribute\"] = pathAttribute;\n" +
                "optionalArgs[\"accessControlGroup\"] = acg;\n" +
                "optionalArgs[\"isOrganizationTree\"] = " + isOrgTree + ";\n" +
                "ctr = new CategoryTree(spc, \"" + ctr.getName() + "\", optionalArgs);\n" +
                "");

            System.out.println("[" + ctr.getName() + "] exported");
        } catch (Exception e) 
        {
            e.printStackTrace();
            // The failure is logged with the tree name, and main goes on to the next tree.
            System.err.println("FAILED to export " + "[" + ctr.getName() + "]");
        } 
    }
}
