/*
 * Writes a script that recreates container access privileges. main reads the company code and
 * output path, sets up a context for that company, prepares the output directory, and passes each
 * privilege from CtgAccessPrv.getAll() to exportContainerAccessPrivelege. For each privilege, that
 * method resolves the role name and writes a container lookup for catalogs or category trees,
 * skipping any other container type. It then writes a constructor, one setAccessPrv call per
 * attribute group and a save. Both methods share the static writer, and main turns the outcome of
 * the loop into the process exit status.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.common.CtgAccessPrv;
import com.ibm.ccd.element.common.AttrGroupHolder;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ExportContainerAccessPrivileges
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
	 * Opened in main, written by the export method, and closed in main's finally block.
	 */
	private static AustinWriter m_scriptFileWriter;
	
	
	public static void printUsage()
	{
		System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportContainerAccessPrivileges "    + 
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
	
		String dir = StringUtils.getParentPath(m_scriptFullPath);
		// Parent directories are created only when the path names one.
		if (!StringUtils.isEmpty(dir))
		{
			File newDir = new File(dir);
			newDir.mkdirs();
		}
		// exitStatus stays at its starting value unless the loop completes, and it is passed to
		// System.exit at the end.
		int exitStatus = 0;
		try
		{
			m_scriptFileWriter = new AustinWriter(m_scriptFullPath);
			// get all the existing container access privileges
			Collection caps = CtgAccessPrv.getAll();
			// export the caps one by one
			Iterator i = caps.iterator();
			while(i.hasNext())
			{
				CtgAccessPrv cap = (CtgAccessPrv)i.next();									
				// The role lookup and the handle are built before that method's try block, so
				// errors from them reach the catch below and end the whole loop.
				exportContainerAccessPrivelege(cap);
			}
			// Reached only when every privilege has been passed through without an exception
			// escaping.
			exitStatus = 1;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			exitStatus = 0;	
		}	
		finally
		{
			// Runs on both paths, so everything written before a failure reaches the file.
			m_scriptFileWriter.flush();
			m_scriptFileWriter.close();
		}	
		System.out.println("Export of access privileges completed");
		AustinContext.shutdown();
		System.exit(exitStatus);
    }
    
    
    private static void exportContainerAccessPrivelege(CtgAccessPrv cap)
    {
    	// The role row is read by id so that the script can refer to the role by name.
    	GenSecRolRole rol = GenSecRolRoleTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), cap.getRoleId());
    	// The handle labels the progress and error messages, e.g. Role [Editors] Container
    	// [Parts].
    	String handle = "Role [" + rol.getRoleName() + "] Container [" + cap.getContainer().getName() + "]";
    	try
    	{
    		// Only catalogs and category trees are exported. Any other type prints its db name and
    		// returns before anything is written for this privilege.
    		if(cap.getContainer().getContainerType() == ContainerTypeEnum.CATALOG_ENUM)
    		{
    			m_scriptFileWriter.write("\ncontainer = getCtgByName(\"" + cap.getContainer().getName() + "\");");
    		}
    		else if(cap.getContainer().getContainerType() == ContainerTypeEnum.CATEGORY_TREE_ENUM)
    		{
    			m_scriptFileWriter.write("\ncontainer = getCategoryTreeByName(\"" + cap.getContainer().getName() + "\");");
    		}
    		else
    		{
    			System.err.println(cap.getContainer().getContainerType().db + " skipped.");
    			return;
    		}
    		// access privileges
    		m_scriptFileWriter.write("\n cap = new CtgAccessPrv(container, \"" + rol.getRoleName() + "\"); ");
    		// One setAccessPrv call is written per map entry. The entry key is not used; the
    		// attribute group id comes from the holder.
    		Iterator i = cap.getHmAttrGroupHolder().entrySet().iterator();
    		while(i.hasNext())
    		{
    			Map.Entry entry = (Map.Entry)i.next();
    			AttrGroupHolder holder = (AttrGroupHolder)entry.getValue();
    			//export attrgroup names
    			m_scriptFileWriter.write("\n cap.setAccessPrv(\"" + AustinContext.getCurrentContext().getCatalogMgr().getAttrGroupById(holder.getAttrGroupId()).getName() + "\", \"" + holder.getViewable() + "\"); ");
    		}
    		// save
    		m_scriptFileWriter.write("\n cap.saveCtgAccessPrv(); ");
    		System.out.println(handle + " exported");
    	} 
    	catch(Exception e)
    	{
    		e.printStackTrace();
    		// Failures are reported by role and container, and main carries on with the next
    		// privilege.
    		System.err.println("FAILED to export " + handle);    		
    	}    	
    }
}
