/*
 * Scans every company's doc-store scripts and every current rule or scriptlet attribute value
 * stored in the database. Each one is parsed and searched for any operation named in a list file,
 * and one CSV line is printed per parse failure or per operation found. main reads the operation
 * list, then sets each company in turn as the effective company on a shared context before calling
 * testScripts. testScripts sends doc-store paths to testScript and query rows to testRuleScript,
 * and both report through printFailure, which pulls out the matching source line and quotes fields
 * with buildCSVString. The database work runs in a transaction that is rolled back at the end.
 */
package com.ibm.ccd.common.interpreter.test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.docstore.interfaces.IDoc;

/** Main program for All databases scripts checker
  *
  */
public class TestAllScripts {
    private static final String cvsHeader =
        "$Header: //depot/dev/release/5_3/patches/src/java/com/ibm/ccd/common/interpreter/test/TestAllScripts.java#2 $";
    private static final String cvsTagName = "$Name$";
    public static final String copyright =
        "Licensed Material - Property of IBM , 5724-I68. " +
        "(C) Copyright IBM Corp. 2000, 2006 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or " +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    protected static String[] readListOperations(String sListOperations) {
	    java.util.ArrayList alOperations = new java.util.ArrayList();        
        try {
            java.io.BufferedReader reader = new java.io.BufferedReader(
				new java.io.FileReader(sListOperations));
            String sLine;
            // Each line of the file becomes one operation name, kept exactly as read, blank lines
            // included.
            while(null != (sLine = reader.readLine())) {
		        alOperations.add(sLine);
            }
        }
        catch(Exception e) {
        	e.printStackTrace();
        }

	    String[] asOperations = new String[alOperations.size()];
	    for(int i=0; i<asOperations.length; i++) {
	        asOperations[i] = (String)alOperations.get(i);
	    }

	    return asOperations;
	}

    protected static void testScript(
		AustinContext ctx,
		String sScriptPath, 
		String[] asOperation
    ) throws AustinException {
		try {
		    IDoc doc = ctx.getDocStoreMgr().get(sScriptPath);
		    // The document's JSP-like attribute selects the parse mode; only the exact string
		    // "true" turns it on.
		    boolean bMode =
				"true".equals(
				    doc.getAttribute(
						DocAttrsEnum.ATTR_JSPLIKE_ENUM.toString(ctx)));
		    // This call is made only to parse the script; its result is not kept, and a parse
		    // error lands in the catch below.
		    Script.getScriptWithContent(
				doc.getContent(),
				bMode,
				null,
				sScriptPath);

		    String sScript = doc.getContent();
	            for(int i=0; i<asOperation.length; i++) {
		        // An operation matches only when followed by a space or an opening parenthesis,
		        // anywhere in the text. Example: "save" matches "save(" and "autosave " but not
		        // "saveAll(".
		        if( (sScript.indexOf(asOperation[i]+" ") >= 0)
		            || (sScript.indexOf(asOperation[i]+"(") >= 0) ) {
			    printFailure(ctx, sScriptPath,
					 "Containing operation",
					 asOperation[i], sScript);
		        }
	            }		    
		}
		catch (Exception e) {
		    // The script text is passed as empty here, so printFailure prints an empty source-line
		    // field for parse errors.
		    printFailure(ctx, sScriptPath, "Reading/parsing", e.getMessage(), "");
		    e.printStackTrace();
        }
    }

    protected static void testRuleScript(
				AustinContext ctx,
				String sRule, 
                String[] asOperation,
                String sScriptPath
    ) throws AustinException {
		try {
            // Rule text is always parsed in normal, not JSP-like, mode.
            Script.getScriptWithContent(
				sRule, false, null,
				sScriptPath);

	            for(int i=0; i<asOperation.length; i++) {
		        if( (sRule.indexOf(asOperation[i]+" ") >= 0)
		            || (sRule.indexOf(asOperation[i]+"(") >= 0) ) {
			    printFailure(ctx, sScriptPath,
					 "Containing operation",
					 asOperation[i], sRule);
		        }
	            }
		}
		catch (Exception e) {
	            printFailure(ctx, sScriptPath, "Reading/parsing", e.getMessage(), sRule);
	            e.printStackTrace();
                }
    }

    protected static void testScripts(
				AustinContext ctx,
                String[] asOperation
    ) throws AustinException {
        // Every document under /scripts/ is checked, for whichever company is currently set as
        // effective in the context.
        String[] asScriptPaths = ctx.getDocStoreMgr().getSubTree(
            "/scripts/");

        for(int i=0; i<asScriptPaths.length; i++) {
	        testScript(ctx, asScriptPaths[i], asOperation);
        }

        StringBuffer sql = new StringBuffer();
        sql.append
        (
        "\n SELECT spc_name, nod_name, noa_name, noa_value "+
		"\n FROM tctg_noa_node_attributes, tctg_spc_specification, tctg_nod_node "+
		"\n WHERE noa_company_id = "+ctx.getCompanyId()+"\n"+
		" AND ( noa_name like '%RULE%' OR noa_name like '%SCRIPTLET%' ) "+
		"\n"+
		" AND noa_node_id = nod_id "+
	    "\n"+
		" AND noa_company_id = nod_company_id "+
	    "\n"+
		" AND noa_spec_id = nod_spec_id "+
	    "\n"+	
		" AND spc_id = noa_spec_id "+
	    "\n"+	
		" AND spc_company_id = noa_company_id "+
	    "\n"+
		" AND noa_next_version_id = 999999999 "+
		"\n"+
		" AND nod_next_version_id = 999999999 "
        );
        com.ibm.ccd.common.db.IQuery qry = ctx.getDBContext().newQuery(
			sql.toString());
		String[][] res = (String[][])qry.execute(
			com.ibm.ccd.common.db.String2DProcessor.inst());
		// A null result means there are no rule rows to check.
		if (null != res) {
                    for(int i=0; i<res.length; i++) {
			// Column 3 is the rule text, and the label is built from spec, node and attribute
			// names, e.g. "RULE : MySpec/Price/VALIDATION_RULE".
			testRuleScript(ctx, res[i][3], asOperation,
			    "RULE : "+res[i][0]+"/"+res[i][1]+"/"+res[i][2]);
                    }
		}
    }

    public static void main(String[] argv) {
        // With no arguments or --help, usage is printed and the program exits with status 0.
        if( (argv.length < 1) || "--help".equals(argv[0]) ) {
            TestAllScripts.printUsage(0);
        }

        java.util.HashMap hmParameters =
                com.ibm.ccd.common.util.TestUtils.parseInputParameters(argv);

        // The context starts with company id 1 and a transaction, then the loop below switches the
        // effective company for each row of the company table.
        AustinContext ctx = new AustinContext();
        ctx.getSecurityContext().setCompanyId(1);
        ctx.getDBContext().useTransaction();
        try {
            String delimiter = ",";
            System.out.println("Company Code" + delimiter +
            		"Error Message" + delimiter +
					"Script Path" + delimiter +
					"Operation Name" + delimiter +
					"Actual Line where operation is being used");
	        // The operation list file comes from the list_operations parameter.
	        String[] asOperations =
		    readListOperations((String)hmParameters.get("list_operations"));
            GenSecCmpCompany[] aGenCmpRows = GenSecCmpCompanyTable.getAll(ctx.getDBContext());
	    	for(int j=0; j < aGenCmpRows.length; j++ ) {
                ctx.getSecurityContext().setEffCmpUsingCode(aGenCmpRows[j].getCompanyCode());
		        TestAllScripts.testScripts(ctx, asOperations);
			}
		    // Nothing is committed: all database work of the run is rolled back.
		    ctx.getDBContext().rollback();
        }
        catch (Exception e) {
        	e.printStackTrace();
        }
        finally {
            ctx.getDBContext().cleanUp();
            // The exit status is 0 even when an exception was printed above.
            System.exit(0);
        }
    }

    protected static void printSuccess(
		AustinContext ctx,
		String sScriptPath, 
		String sMsg
    ) {
	System.out.println(
	    "+++ SUCCESS " +
	    "["+ctx.getSecurityContext().getEffCmpCode()+"]"+
	    "["+sMsg+"]"+
	    "["+sScriptPath+"]");
    }

    protected static void printFailure(
		AustinContext ctx,
		String sScriptPath, 
		String sMsg, 
		String sErrMsg,
		String sScript) {
    		String sLine = "";
        	// An empty script skips the line search, leaving the source-line field empty.
        	if(!sScript.equals("")){
        		// The parenthesised form is tried first, then the form followed by a space,
        		// matching the two forms tested by the callers.
        		int index = sScript.indexOf(sErrMsg + "(");
                if(index == -1){
                	index = sScript.indexOf(sErrMsg + " ");
                }
                if(index !=-1){
                	int endIndex = sScript.indexOf("\n",index);
                	if(endIndex == -1){
                		sLine = sScript.substring(index);
                	}
                	else{
                		// The cut ends one character before the newline, and the line starts after
                		// the last earlier newline. Example: script "a\nfoo(x)\nb" with "foo"
                		// finds index 2 and newline at 8, so subScript is "a\nfoo(x" and sLine
                		// becomes "foo(x".
                		String subScript = sScript.substring(0,endIndex - 1);
                		int startIndex = subScript.lastIndexOf("\n");
                		sLine = subScript.substring(startIndex+1);
                	}
                }
        	}
            String delimiter = ",";
            System.out.println(
            		ctx.getSecurityContext().getEffCmpCode() + delimiter +
					sMsg + delimiter +
					sScriptPath + delimiter +
					buildCSVString(sErrMsg) + delimiter + 
					buildCSVString(sLine));
    }

    public static String buildCSVString(String str) {
		StringBuffer sb= new StringBuffer();
		if (str == null) {
			return "";
		}
		// Values with no comma, line break or double quote are returned unchanged.
		if (str.indexOf(",") < 0 && str.indexOf("\n") <0 && str.indexOf("\r") < 0 && str.indexOf("\"") < 0) {
			return str;
		}
		sb.append("\"");
		// Quotes are doubled and the whole value is wrapped in quotes, so a,"b" becomes "a,""b""".
		sb.append(com.ibm.ccd.common.util.StringUtils.replaceString(str, "\"", "\"\""));
		sb.append("\"");
		return sb.toString();
		
	}

    public static void printUsage(int nReturnCode) {
        System.out.println("Usage:\n"+
            "-list_operations=list_of_operations_to_check\n"+
            "--help");
        System.exit(nReturnCode);
    }
}
