/*
 * Writes a script that recreates a company's distributions. main reads the company code and output
 * path, sets up a context for that company, creates the output directory, and passes each
 * distribution from Distribution.getByCompany to exportDistribution. For each distribution, that
 * method maps the stored type to a script keyword and writes a parameter map holding all ten
 * connection fields. It then writes a Distribution constructor that uses that map. Both methods
 * share the static writer, which main opens before the loop and closes in its finally block.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.LocModeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.connectivity.common.Distribution;

import java.io.File;
import java.util.HashMap;

public class ExportDistributions
{
	
	public static final String copyright =
		"IBM Confidential OCO Source Materials, 5725-E59. "
			+ "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
			+ "The source code for this program is not published or "
			+ "otherwise divested of its trade secrets, irrespective of what has "
			+ "been deposited with the U.S. Copyright Office.";
	
	/**
	 * Output path from --output_file_path, set once in main.
	 */
	private static String m_scriptFullPath;
	/**
	 * Shared between main and exportDistribution for the whole run.
	 */
	private static AustinWriter m_scriptFileWriter;
	
	
	public static void printUsage()
	{
		System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportDistributions "    + 
			   "\n--company_code=yyy" +
			   "\n--output_file_path=zzz" +
			   "\n--help");
	
	}
	
	
    public static void main(String args[]) throws AustinException
    {
        HashMap hmParameters = TestUtils.parseInputParameters(args);
        // get arguments: company code and output file path
		String companyCode = StringUtils.checkString((String) hmParameters.get("company_code"), "");
		m_scriptFullPath = StringUtils.checkString((String) hmParameters.get("output_file_path"), "");
		// An empty path ends the run before a context is created.
		if(StringUtils.isEmpty(m_scriptFullPath))
		{
			System.err.println("FAILED output file path not specified");
        	printUsage();
        	System.exit(0);
		}
		// create the austin context
		AustinContext ctx = AustinContext.getInitializedContext("trigo", "trigo_root");
		// set the company
		if(!ctx.getSecurityContext().setEffCmpUsingCode(companyCode))
		{
			System.err.println("FAILED Unknown company code <" + companyCode + ">");
			System.exit(0);
		}	
		
		//create path
		String dir = StringUtils.getParentPath(m_scriptFullPath);
		// Parent directories are created only when the path names one.
		if (!StringUtils.isEmpty(dir))
		{
			File newDir = new File(dir);
			newDir.mkdirs();
		}
		
		try
		{
			// Opened inside the try, so a failure to open it is handled by the same catch as a
			// failure to load the distributions.
			m_scriptFileWriter = new AustinWriter(m_scriptFullPath);
			// get all the existing distributions
			Distribution[] dists = Distribution.getByCompany(ctx.getCompanyId());
			// export the distributions one by one
			if (dists != null)
			{
				// A null result skips the loop, and the file is created with no statements.
				for(int i=0; i<dists.length; i++)
				{
					// exportDistribution catches its own exceptions, so the loop carries on after
					// a failure.
					exportDistribution(dists[i]);
				}
			}			
		}
		catch(Exception e )
		{
			e.printStackTrace();
			System.exit(0);
		}
		finally
		{
			// Flushes the buffered text into the file before closing it.
			m_scriptFileWriter.flush();
			m_scriptFileWriter.close();
		}
	
		System.out.println("Export of distributions completed");
		// Shuts down the context before the process exits.
		AustinContext.shutdown();
		System.exit(1);
    }

    private static void exportDistribution(Distribution dist)
    {
    	try
    	{   			    		
    		// distType stays null unless one of the six independent checks below matches.
    		String distType = null;
    		// The stored type string is converted to its enum so it can be compared with the
    		// supported types.
    		LocModeEnum distTypeEnum = LocModeEnum.getEnumFromDbName(dist.getDistributionType());
    		if (distTypeEnum == LocModeEnum.FTP_ENUM)
    			distType = "FTP";
    		if (distTypeEnum == LocModeEnum.EMAIL_ENUM)
    			distType = "EMAIL";
    		if (distTypeEnum == LocModeEnum.POST_ENUM)
    			distType = "POST";
    		if (distTypeEnum == LocModeEnum.ARIBA_CATALOG_UPLOAD_ENUM)
    			distType = "ARIBA_CATALOG_UPLOAD";
    		if (distTypeEnum == LocModeEnum.INCOMING_FTP_ENUM)
    			distType = "INCOMING_FTP";
    		if (distTypeEnum == LocModeEnum.CUSTOM_ENUM)
    			distType = "CUSTOM";
    		// An unsupported type throws here and is caught below, so nothing is written for that
    		// distribution.
    		if (null == distType)
    		{
    			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_DISTRIBUTION_TYPE_NOT_SUPPORTED));
    		} 		
    		
    		// All ten parameters are written for every type, each inside quotes, and a null getter
    		// result becomes the text null through string concatenation. The hmParameters and dist
    		// variables are reassigned in every block.
    		m_scriptFileWriter.write(   
    			      "\nhmParameters = [];"   				
    				+ "\nhmParameters[\"destination\"] = \"" + dist.getDestinationType() + "\";"
    				+ "\nhmParameters[\"email\"] = \"" +  dist.getEmail() + "\";"
    				+ "\nhmParameters[\"hostname\"] = \"" +  dist.getHostname() + "\";"
    			  	+ "\nhmParameters[\"userid\"] = \"" +  dist.getUserid() + "\";"
    				+ "\nhmParameters[\"password\"] = \"" +  dist.getPassword() + "\";"
    			   	+ "\nhmParameters[\"path\"] = \"" +  dist.getPath() + "\";"
    				+ "\nhmParameters[\"from\"] = \"" +  dist.getFrom() + "\";"
    				+ "\nhmParameters[\"to\"] = \"" +  dist.getTo() + "\";"
    				+ "\nhmParameters[\"sub\"] = \"" +  dist.getSub() + "\";"
    				+ "\nhmParameters[\"localpath\"] = \"" +  dist.getLocalPath() + "\";"    				    				    					
    				+ "\ndist = new Distribution(\"" + StringUtils.escapeStringCst(dist.getName()) + "\", \""+ distType + "\", hmParameters);");
    		// The progress message uses the name without escaping.
    		System.out.println("[" + dist.getName() + "] exported");
    	}
    	catch(Exception e)
    	{
    		e.printStackTrace();    
    		// Failures are reported by name, and main moves on to the next distribution.
    		System.err.println("FAILED to export [" + dist.getName() + "]");   		
    	}
    }
}
