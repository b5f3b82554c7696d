/*
 * Reads the left-pane module list from the configuration handler and turns the module names into
 * matching enumerations: a JavaScript constant object written under the left-pane generation
 * directory, an empty user-defined JavaScript enum in the web root's user include file, and a Java
 * enum produced by the shared generator utilities. Both JavaScript writers use the same naming
 * rule, uppercasing each name and turning spaces into underscores, and write in ISO-8859-1.
 */
package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.modules.common.LeftPaneConfFileHandler;
import com.ibm.ccd.modules.common.LeftPaneModule;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

public class GenLeftPaneResources {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. " +
    "Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not " +
    "published or otherwise divested of its trade secrets, irrespective of what has been " +
    "deposited with the U.S. Copyright Office.";

	private static final String MODULES_ENUM_DIR = Const.TOP + "/core/src/java/com/ibm/ccd/modules/xml/resources"; //$NON-NLS-1$
	private static final String JS_LEFTPANE_DEFAULT_FILE = Const.JS_LEFTPANE_GEN_DIR+"/default.js";
	private static final String LEFT_PANE_MODULE_TYPE_ENUM_NAME = "LeftPaneModuleType"; //$NON-NLS-1$
    private static final String USER_DEFINED_LEFT_PANE_MODULE_TYPE_ENUM_NAME = "UserDefinedLeftPaneModuleTypeEnum";
	private static final String DEFAULT_EXT_JS_FILE = Const.WEB_ROOT_DIR+"/user"+"/default_js_include.js";
	private static final String GEN_LOCALE = "ISO-8859-1";

	/**
	 * Writes default.js with one property per module name, e.g. "My Module" becomes
	 * LeftPaneModuleTypeEnum.MY_MODULE= 'My Module';, then resets the user-defined include file.
	 */
	private static void genJsModuleTypeEnum(String[] moduleNames ) throws FileNotFoundException, UnsupportedEncodingException

	{
		File dir = new File(Const.JS_LEFTPANE_GEN_DIR);
		if (!dir.exists()){
			// A failed mkdirs only prints a message; the FileOutputStream below then throws
			// FileNotFoundException to the caller.
			if (!dir.mkdirs()){ System.out.println("can not create dir at "+Const.JS_LEFTPANE_GEN_DIR) ;
			}
		}
		PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(JS_LEFTPANE_DEFAULT_FILE),GEN_LOCALE));

		out.println( "function LeftPaneModuleTypeEnum() {}"  ); //$NON-NLS-1$

		for (int i = 0; i < moduleNames.length; i++)
		{
			String moduleName = moduleNames[i];
			out.println( "LeftPaneModuleTypeEnum."+moduleName.toUpperCase().replace(' ','_') + "= '" + moduleName + "';");
		}
		out.flush();
		out.close();
		// Passing an empty array rewrites the user include file so it holds only the empty
		// constructor function.
		genUserDefinedJsModuleTypeEnum(new String[]{});
	}

	/**
	 * Writes the user defined left pane module type enum to the default JS include file.
	 */
    public static void genUserDefinedJsModuleTypeEnum(String[] moduleNames ) throws FileNotFoundException, UnsupportedEncodingException
    {
        // A null or empty array leaves the count at zero, so only the function declaration is
        // written.
        int userModuleCount=0;
        if(moduleNames != null && moduleNames.length > 0) {
            userModuleCount = moduleNames.length;
        } 
        
        PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(DEFAULT_EXT_JS_FILE),GEN_LOCALE));
        
        out.println( "function "+USER_DEFINED_LEFT_PANE_MODULE_TYPE_ENUM_NAME+"() {}"  ); //$NON-NLS-1$
        String moduleName;
        String scriptCode;
        for (int i = 0; i < userModuleCount; i++) {
            moduleName = moduleNames[i];
            scriptCode = USER_DEFINED_LEFT_PANE_MODULE_TYPE_ENUM_NAME+"."+moduleName.toUpperCase().replace(' ','_')+ "= '" + moduleName + "';";
            out.println(scriptCode);
        }
        out.flush();
        out.close();
    }

	public static void main(String[] args) throws FileNotFoundException, UnsupportedEncodingException {
		LeftPaneModule[] modules = LeftPaneConfFileHandler.parseFile();
		// Names keep the order returned by the parser, and the same array feeds both the
		// JavaScript and Java enums.
		String[] values = new String[modules.length];
		for (int i = 0; i < modules.length; i++) {
			final LeftPaneModule module = modules[i];
			values[i]= module.getName();
		}
		genJsModuleTypeEnum( values);//to js folder
		GenUtils.genJavaEnum(GenLeftPaneResources.class,MODULES_ENUM_DIR,LEFT_PANE_MODULE_TYPE_ENUM_NAME,values);
			System.exit(0);
	}

}
