/*
 * Writes a script that recreates the current company's exports: for each syndication record it
 * emits an optionalArgs block and a createExport call that refers to the spec, catalog, spec map
 * and selection by name. main checks the parameters, sets the company, opens the static script
 * writer and calls exportExport for each syndication. exportExport only appends to that writer, so
 * the writer must be opened first. A failure on one syndication is logged, and the next one is
 * still written.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.connectivity.common.DistributionGroup;
import com.ibm.ccd.connectivity.common.Syndication;

import java.io.File;
import java.util.HashMap;

public class ExportExports {
    public static final String copyright =
    	"Acme Confidential OCO Source Materials, 5725-E59. " +
			"Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program " +
			"is not published or otherwise divested of its trade secrets, irrespective of what has " +
			"been deposited with the U.S. Copyright Office.";
   
    private static String m_scriptFullPath;
    /**
     * Script writer opened in main and appended to by exportExport for each syndication.
     */
    private static AustinWriter m_scriptFileWriter;
    

	public static void printUsage() {
		System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportExports \n"
				+ "--company_code=yyy\n"
				 + "--output_file_path=zzz\n"
				+ "--help"
				);
	}
    
    
	public static void main ( String[] args ) throws AustinException {	    

		HashMap hmParameters = TestUtils.parseInputParameters(args);

		// An absent company code is not caught here; it fails at setEffCmpUsingCode below.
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
        
		
		try {
		    m_scriptFileWriter = new AustinWriter(m_scriptFullPath);
		    // Each record is loaded again as a Syndication by its id before its export is written.
		    GenCtgSynSyndication[] genSyns = GenCtgSynSyndicationTable.getByCompany (
												ThreadResource.getResourceForCurrentThread().getDBContext(), 
												ctx.getCompanyId() );
		    for (int i = 0; i < genSyns.length; i++) {
		        Syndication syn = Syndication.getById(genSyns[i].getSyndicationId());
		    	exportExport(syn);
		    }
		} catch (Exception e) {
			e.printStackTrace();
        	// Status 0 marks failure; a normal run ends with status 1.
        	System.exit(0);
		} finally {
            m_scriptFileWriter.flush();
            m_scriptFileWriter.close();
		}
		
		System.out.println("Export of exports completed");
		
		AustinContext.shutdown();

		System.exit(1);	
	}
   
    private static void exportExport(Syndication syn)
    {
        AustinContext ctx = AustinContext.getCurrentContext();

        try {
            // if spec id is invalid, we need a null, otherwise name fetched   
            int spcId = syn.getGenSyn().getMktplaceSpecId();
            String spcName = null;
        	if (Checks.isSpecIdValid(spcId)) {
        		spcName = ctx.getCatalogMgr().getSpecById(spcId).getName();
        	}

            // if catalog id is invalid, we need a null, otherwise name fetched
        	int ctgId = syn.getGenSyn().getCatalogId();
            String ctgName = null;
        	if (Checks.isCatalogIdValid(ctgId)) {
        		ctgName = ctx.getCatalogMgr().getCatalogById(ctgId).getName();
        	}
            
            // if spec map id is not positive, we need a null, otherwise name fetched
        	int spmId = syn.getGenSyn().getSpecMapId();
            String spmName = null;
        	if (spmId > 0) {
        		spmName = ctx.getCatalogMgr().getSpecMapById(spmId).getName();
        	}
            
            // if selection id is invalid, we need a null, otherwise name fetched
            int selId = syn.getGenSyn().getSelectionId();
            // A rejected id leaves selName null, and the isEmpty test below then writes the
            // unquoted script literal null.
            String selName = null;
        	if (Checks.isSelectionIdValid(selId)) {
        		selName = ctx.getCatalogMgr().getSelectionById(selId).getName();
        	}
                        
            // Determine Distribution Name(s)
            Distribution[] distList = Distribution.getByIdList(syn.getGenSyn().getDistributions());
            DistributionGroup[] distGroupList = DistributionGroup.getByIdList(syn.getGenSyn().getDistributionGroups());
            
            // These buffers fill distributionName and distributionGroupName; with no distributions
            // each becomes an empty quoted string.
            StringBuffer distributionString =  new StringBuffer();
            StringBuffer distributionGroupString =  new StringBuffer();
            for (int j=0; j<distList.length;j++){
            	if(distList[j]!=null){
            		// Distribution names pass through escapeStringCst, while group names are
            		// appended as they are.
            		distributionString.append(StringUtils.escapeStringCst(distList[j].getName()) + "\uf8ff");
            	}
            }
            
            for (int j=0; j<distGroupList.length;j++){
            	if(distGroupList[j]!=null){
            		distributionGroupString.append(distGroupList[j].getName() + "\uf8ff");
            	}
            }
            
            // Values are placed between double quotes. A null spec, catalog or spec map name
            // becomes an unquoted script null. An empty selection, diff type or params
            // path becomes an unquoted script null.
            m_scriptFileWriter.write("\n" +
                "optionalArgs = [];\n" +
                "optionalArgs[\"approverUserName\"] = null;\n" +
                "optionalArgs[\"charsetName\"] = \"" + syn.getGenSyn().getCharsetName() + "\";\n" + 
                "optionalArgs[\"distributionName\"] = \"" + distributionString + "\";\n" + 
                "optionalArgs[\"distributionGroupName\"] = \"" + distributionGroupString + "\";\n" +
                "optionalArgs[\"selectionName\"] = " + (StringUtils.isEmpty(selName) ? null : 
                                                          "\"" + selName + "\"") + ";\n" +
                "optionalArgs[\"synType\"] = \"" + syn.getGenSyn().getType() + "\";\n" +
                "optionalArgs[\"diffType\"] = " + (StringUtils.isEmpty(syn.getGenSyn().getDiffTypes()) ? null : 
                                                     "\"" + syn.getGenSyn().getDiffTypes() + "\"") + ";\n" +
                "optionalArgs[\"sParamsDocPath\"] = " + (StringUtils.isEmpty(syn.getGenSyn().getParamsDocPath()) ? null : 
                                                           "\"" + syn.getGenSyn().getParamsDocPath() + "\"") + ";\n" +
                "success = createExport(" + (spcName == null ? null : "\"" + spcName + "\"") + ", " + (ctgName == null ? null : "\"" + ctgName + "\"") + ", " + (spmName == null ? null : "\"" + spmName + "\"") + ", \"" + StringUtils.getNameFromPath(syn.getGenSyn().getScriptPath()) + "\", \"" + syn.getGenSyn().getName() + "\", optionalArgs);\n" +
                "if ( \"Done\" != success )\n" +
                "{\n" +
                "    out.writeln(\"Import of " + syn.getGenSyn().getName() + " failed\");\n" +
                "}\n");
            // Printed only after the block is written; the generated block compares createExport's
            // result with "Done" and prints a failure line when the script runs.
            System.out.println("[" + syn.getGenSyn().getName() + "] of type [" 
               						+ syn.getGenSyn().getType() + "] exported");
	    } catch (Exception e) {
			e.printStackTrace();
            // The failure is logged with the export's name and type, and main goes on to the next
            // syndication.
            System.err.println("FAILED to export [" + syn.getGenSyn().getName() + "] of type [" + syn.getGenSyn().getType() + "].");
	    }
    }
}
