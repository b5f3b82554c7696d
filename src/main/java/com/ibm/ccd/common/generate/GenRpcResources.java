/*
 * Reads the RPC module configuration through RpcConfFileHandler.parseFile and writes one
 * JavaScript file plus Java enum sources. main makes the output directory if it is missing, then
 * writes the generated header, the JS error enums and the JS stubs into the same PrintWriter in
 * that order. generateEnums also writes Java enums through GenUtils.genJavaEnum. Each stub posts
 * its arguments, tagged with its module and method names, to a fixed servlet URL.
 */
package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.modules.common.RpcConfFileHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;

public class GenRpcResources
{
  private static final String MODULES_ENUM_DIR = Const.TOP + "/core/src/java/com/ibm/ccd/modules/xml/resources";
  private static final String JS_RPC_DEFAULT_FILE = Const.JS_RPC_GEN_DIR + "/default.js";

  /**
   * For module "Foo" with errs {"E_X"}, this writes "function FooErrEnum () {}" and then
   * "FooErrEnum.E_X = 'FooErrEnum.E_X';", so each JS enum value is its own qualified name as a
   * string.
   */
  private static void genJsErrorEnum (String moduleName, String[] errs, PrintWriter out)
  {
    String enumName = moduleName + "ErrEnum";
    out.println("function " + enumName + " () {}");
    for(int i = 0; i < errs.length; i++)
    {
      String err =  errs[i];
      String errorEnum = enumName +"."+err;
      out.println(errorEnum+" = '"+errorEnum+"';");
    }
    out.println("");
  }

  /**
   * A name passes only if its first char is unchanged by toUpperCase and StringUtils.isAsciiAlpha
   * accepts the whole name. Otherwise a RuntimeException stops generation. An empty name fails at
   * charAt instead.
   */
  private static void checkModuleNameIsValid (String name)
  {
    String firstChar = name.charAt(0)+"";
    boolean isUpper = firstChar.toUpperCase().equals(firstChar);
    if(isUpper && StringUtils.isAsciiAlpha(name)) return;
    throw new RuntimeException("Invalid module name ["+name+"].  Module name must be all ascii alphabetic chars");
  }

  private static void generateEnums (PrintWriter out, RpcConfFileHandler.Module[] modules) throws FileNotFoundException
  {
    String generatedHeader = "";
    out.println(generatedHeader);

    // moduleNames keeps the order of modules and includes modules without errors, so the RpcModule
    // enum lists every module.
    String[] moduleNames = new String[modules.length];
    for(int i = 0; i < modules.length; i++)
    {
      String moduleName = modules[i].name;
      checkModuleNameIsValid(moduleName);
      moduleNames[i] = moduleName;
      RpcConfFileHandler.Module.Error[] errors = modules[i].errors;
      // A per-module error enum, named moduleName + "Err", is made only when there is at least one
      // error, and each constant gets an "E_" prefix.
      if(errors != null && errors.length > 0){
        String[] errs = new String[errors.length];
        for(int j = 0; j < errors.length; j++)
        {
          String errorId = errors[j].id;
          errs[j] = "E_"+ errorId;
        }
        GenUtils.genJavaEnum(GenRpcResources.class, MODULES_ENUM_DIR, moduleName + "Err", errs);       
        genJsErrorEnum(moduleName, errs, out);
      }
    }

    GenUtils.genJavaEnum(GenRpcResources.class, MODULES_ENUM_DIR, "RpcModule", moduleNames);
  }

  private static void generateJsStubs(PrintWriter out, RpcConfFileHandler.Module[] modules)
  {
    String xmlHttpServletUrl = "/modules/rpcServlet";
    String generatedHeader = "";
    out.println(generatedHeader);

    out.println("function XmlHttpServlet(){}");
    out.println("XmlHttpServlet.URL = '"+xmlHttpServletUrl+"';");

    for(int i = 0; i < modules.length; i++)
    {
      RpcConfFileHandler.Module module = modules[i];
      if(module.className == null) continue; // no stub for modules without a class
      String moduleName = module.name;
      String jsClassName = moduleName + "Stub";
      out.println("\nfunction "+jsClassName+" () {}\n");
      RpcConfFileHandler.Module.Method[] methods = module.methods;

      for(int j = 0; j < methods.length; j++)
      {
        String mtdName = methods[j].name;
        out.print(jsClassName+"."+mtdName+" = function (");
        RpcConfFileHandler.Module.Method.Arg[] args = methods[j].args;
        // The same loop builds "'a','b'" for the zip call and prints the bare signature "a, b".
        StringBuffer quotedParamNames = new StringBuffer();
        for(int k = 0; k < args.length; k++)
        {
          if(k > 0) {
            quotedParamNames.append(",");
            out.print(", ");
          }
          quotedParamNames.append("'"+args[k].name+"'");
          out.print(args[k].name);
        }
        out.println(") {");
        // The stub pairs parameter names with the actual arguments, then adds __moduleName and
        // __methodName entries so the servlet can route the call.
        out.println("    var args = Utils.zip(["+quotedParamNames+"], arguments);");
        out.println("    args.push(['__moduleName','"+moduleName+"']);");
        out.println("    args.push(['__methodName','"+mtdName+"']);");
        out.println("    return new XmlHttpPostCall(XmlHttpServlet.URL, args);");
        out.println("};\n");
      }
    }
  }

  private GenRpcResources()
  {
  }

  /**
    @param args unused
  */
  public static void main (String[] args) throws FileNotFoundException
  {
    RpcConfFileHandler.Module[] modules = RpcConfFileHandler.parseFile();

    File dir = new File(Const.JS_RPC_GEN_DIR);

    // If mkdirs fails, only a message is printed, and opening the FileOutputStream below then
    // throws FileNotFoundException.
    if(!dir.exists())
    {
      if(!dir.mkdirs()) 
      {
      System.out.println("can not create dir at " + Const.JS_RPC_GEN_DIR);
      }
    }

    PrintWriter jsOut = new PrintWriter(new FileOutputStream(JS_RPC_DEFAULT_FILE));
    jsOut.println(GenUtils.getGeneratedHeader(GenRpcResources.class));
    generateEnums(jsOut, modules);
    generateJsStubs(jsOut, modules);
    jsOut.flush();
    jsOut.close();

    System.exit(0);

  }

}
