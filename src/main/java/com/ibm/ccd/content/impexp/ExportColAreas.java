/*
 * Writes a script that recreates every collaboration area of one company. main reads the company
 * code and output path from the command line, sets up a context for that company and creates the
 * output file's parent directories. It then loads the company's area rows and fetches each area
 * through the workflow manager. For each area, exportColArea appends statements that look up the
 * area's container and workflow, construct it, set its access control group and admin roles and
 * users, and save it. Both methods share the static path and writer, so exportColArea must only
 * run after main has opened the writer.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ExportColAreas
{
	public static final String copyright =
		"IBM Confidential OCO Source Materials, 5725-E59. "
			+ "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
			+ "The source code for this program is not published or "
			+ "otherwise divested of its trade secrets, irrespective of what has "
			+ "been deposited with the U.S. Copyright Office.";
	/**
	 * Output path from --output_file_path, set once in main before the writer is opened.
	 */
	private static String m_scriptFullPath;
	/**
	 * Opened in main, used by exportColArea for every area, and flushed and closed in main's
	 * finally block.
	 */
	private static AustinWriter m_scriptFileWriter;
	
	public static void printUsage()
	{
		System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportColAreas "    + 
			   "\n--company_code=yyy" +
			   "\n--output_file_path=zzz" +
			   "\n--help");
		
	}
	
    public static void main(String args[]) throws AustinException
    {
        // A missing option falls back to the empty string given as the default to checkString.
        HashMap hmParameters = TestUtils.parseInputParameters(args);
        // get arguments: company code and output file path
		String companyCode = StringUtils.checkString((String) hmParameters.get("company_code"), "");
		m_scriptFullPath = StringUtils.checkString((String) hmParameters.get("output_file_path"), "");	
		// An empty path ends the run before any context is created, so nothing is opened or
		// written.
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
		// With a path such as /tmp/out/cas.txt, the directories /tmp/out are created first so the
		// writer can open the file.
		if (!StringUtils.isEmpty(dir))
		{
			File newDir = new File(dir);
			newDir.mkdirs();
		}
		
		try
		{
			// The writer is opened inside the try, so a failure to open it is handled by the same
			// catch as a failure to load the areas.
			m_scriptFileWriter = new AustinWriter(m_scriptFullPath);
			// get all the existing collaboration areas
			GenWflCoaCollaborationArea[] ca_defs = GenWflCoaCollaborationAreaTable.getByCmp(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
			// export the CAs one by one
			for(int i=0; i<ca_defs.length; i++)
			{
				// The table rows only supply ids; each area is reloaded through the workflow
				// manager to get its container, workflow and admin lists.
				ICollaborationArea ca = ctx.getWorkflowMgr().getCollaborationAreaById(ca_defs[i].getId());
				// exportColArea catches its own exceptions, so one bad area is reported and the
				// loop moves on to the next.
				exportColArea(ca);
			}			
		}
		catch(Exception e )
		{
			e.printStackTrace();
			System.exit(0);
		}
		finally
		{
			m_scriptFileWriter.flush();
			m_scriptFileWriter.close();
		}	
	
		System.out.println("Export of collaboration areas completed");
		AustinContext.shutdown();
		System.exit(1);
    }
    
    private static void exportColArea(ICollaborationArea ca)
    {
    	try
    	{	
    		//export the script to associate the CA with its container
    		if (ca.isContainerTypeCatalog())
    			m_scriptFileWriter.write("\ncontainer = getCtgByName(\"" + ca.getSrcContainer().getName() + "\");");
    		else
    			m_scriptFileWriter.write("\ncontainer = getCategoryTreeByName(\"" + ca.getSrcContainer().getName() + "\");");
    		//export the script to associate the CA with its workflow
    		m_scriptFileWriter.write("\nwfl = getWflByName(\"" + ca.getWorkflow().getName() + "\");");
    		
    		//export the script to create the CA
    		m_scriptFileWriter.write("\nca = new CollaborationArea(\"" + ca.getName() + "\", wfl, container);\n");
    		
    		//export Access Control Group attribute
			if(ca.getObjectGroupId() != AustinContext.getCurrentContext().getSecurityContext().getDefaultObjectGroupId())
			{
				// Only a non-default group is exported. The group row is read by id to get its
				// name, and if no row is found, no statement is written.
				GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), ca.getObjectGroupId());
				if(obg != null)
					m_scriptFileWriter.write("\nca.setColAreaAccessControlGroup(\"" + obg.getName() + "\");\n");
			}    		
    		
    		// export roles
    		ArrayList alPerformers = ca.getAdminRoles();
    		// A null or empty list writes no roles statements at all.
    		if(alPerformers != null && alPerformers.size() > 0)
    		{
    			// j advances with i, so two roles are written as roles[0] and roles[1].
    			int j = 0;
    			m_scriptFileWriter.write("\nroles = [];");
    			for(int i=0; i < alPerformers.size(); i++)
    			{
    				WorkflowPerformer performer = (WorkflowPerformer)alPerformers.get(i);
    				m_scriptFileWriter.write("\nroles[" + j + "]=\"" + performer.getName() + "\"; ");
    				j++;
    			}
    			// The array is only handed to the area after all of its elements have been
    			// assigned.
    			m_scriptFileWriter.write("\nca.setColAreaAdminRoles(roles); ");    			
    		}
    		
    		// export users
    		alPerformers = ca.getAdminUsers();
    		// Admin users follow the same pattern as roles, in a separate users array.
    		if(alPerformers != null && alPerformers.size() > 0)
    		{
    			int j = 0;
    			m_scriptFileWriter.write("\nusers = [];");
    			for(int i=0; i < alPerformers.size(); i++)
    			{
    				WorkflowPerformer performer = (WorkflowPerformer)alPerformers.get(i);
    				m_scriptFileWriter.write("\nusers[" + j + "]=\"" + performer.getName() + "\"; ");
    				j++;
    			}
    			m_scriptFileWriter.write("\nca.setColAreaAdminUsers(users); ");    			
    		}
    		
    		// The save statement closes each area's block. The container, wfl, ca, roles and users
    		// variables are reassigned in every block, so the blocks must run in the order they
    		// were written.
    		m_scriptFileWriter.write("\n\nca.saveColArea(); \n");
    		
			System.out.println("[" + ca.getName() + "] exported");
    	}
    	catch(Exception e)
    	{
    		e.printStackTrace();    		
    		// The error names the area, and control returns to main's loop.
    		System.err.println("FAILED to export [" + ca.getName() + "].");
    	}
    }
}
