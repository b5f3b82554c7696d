/*
 * Reads a list of script operation definition files and, for each operation found, appends one
 * entry to a combined operations XML file and, when the definition names no implementation class,
 * writes a Java source file built from text templates. The static initializer loads every template
 * into the MessageFormat fields once, and each builder method depends on them, so a failed load
 * ends the process. run opens the combined file and writes its root element, then passes each
 * listed file to processModuleFile. processModuleFile writes a comment naming the source file,
 * then calls buildOperationXMLEntry for every operation and buildOperationJavaFile for those
 * without an implementation class. A generated file is rewritten only when its new text differs
 * from what is already on disk, compared through the static char buffer shared by all calls.
 */
package com.ibm.ccd.common.generate;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FileListReader;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TemplateLoader;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.HashMap;

/**
 * <p>
 * Build tool used for generating Java classes for Java based operations making
 * sure the source XML file is included in the source code.
 * </p>
 */
public class GenScriptOperations {
  
    public static final String copyright = 
    "IBM Confidential OCO Source Materials, 5725-E59. " + 
    "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " + 
    "The source code for this program is not published or otherwise " + 
    "divested of its trade secrets, irrespective of what has been " + 
    "deposited with the U.S. Copyright Office.";

  /**
   * indentation used in the generated code
   */
  private static final String TAB = "    ";

  /**
   * message formats on script operation XML entry
   */
  private static MessageFormat MF_XML_ENTRY;

  /**
   * message formats on generated Java file
   */
  private static MessageFormat MF_JAVA_SOURCE;

  /**
   * message formats on generated Java file - execution methods section
   */
  private static MessageFormat MF_EXECUTION_METHODS;
  /**
   * Filled with the quoted return type, the getJava body and the getImports body, in that order.
   */
  private static MessageFormat MF_JAVA_GENERATION_METHODS;

  /**
   * In order to produce the code, certain steps have been made into sections
   * for organizational purposes.
   */
  private static MessageFormat MF_INVOKE_BODY;
  /**
   * These body templates are formatted first, and their results are placed inside the larger
   * section templates.
   */
  private static MessageFormat MF_GET_JAVA_BODY;
  private static MessageFormat MF_GET_IMPORTS_BODY;
  private static MessageFormat MF_EXECUTE_BODY;

  /**
   * Per-item fragment templates, formatted once for each import, argument or context input and
   * appended into StringBuffers in buildOperationJavaFile.
   */
  private static MessageFormat MF_IMPORT;
  private static MessageFormat MF_IMPORT_FOR_GET_IMPORTS;
  private static MessageFormat MF_MEMBER_DECLARATION;
  private static MessageFormat MF_MEMBER_INITIALIZATION;
  private static MessageFormat MF_OPTIONAL_MEMBER_INITIALIZATION;
  private static MessageFormat MF_ARGUMENT_INVOCATION;
  private static MessageFormat MF_ARGUMENT_INVOCATION_DOUBLE;
  private static MessageFormat MF_CONTEXT_INPUT;
  private static MessageFormat MF_ARGUMENT_GET_JAVA;

  /**
   * Load templates into MessageFormat objects
   */
  static {
    try {
      // The template file is located one level above Const.TOP in the source tree, so the tool has
      // to run where that tree exists.
      String sTemplateXMLPath = Const.TOP
          + "/../src/main/java/com/ibm/ccd/common/generate/GenScriptOperations.include";
      // Each template is looked up by its key; a key missing from the map leaves its field null,
      // and that only fails later when format is called on it.
      HashMap hmTemplates = TemplateLoader.loadTemplates(sTemplateXMLPath);
      MF_XML_ENTRY = (MessageFormat) hmTemplates.get("XMLEntry");

      MF_JAVA_SOURCE = (MessageFormat) hmTemplates.get("JavaSource");
      MF_EXECUTION_METHODS = (MessageFormat) hmTemplates.get("ExecutionMethods");
      MF_JAVA_GENERATION_METHODS = (MessageFormat) hmTemplates.get("JavaGenerationMethods");

      MF_INVOKE_BODY = (MessageFormat) hmTemplates.get("InvokeBody");
      MF_GET_JAVA_BODY = (MessageFormat) hmTemplates.get("GetJavaBody");
      MF_GET_IMPORTS_BODY = (MessageFormat) hmTemplates.get("GetImportsBody");
      MF_EXECUTE_BODY = (MessageFormat) hmTemplates.get("ExecuteBody");

      MF_IMPORT = (MessageFormat) hmTemplates.get("Import");
      MF_IMPORT_FOR_GET_IMPORTS = (MessageFormat) hmTemplates
          .get("ImportForGetImports");
      MF_MEMBER_DECLARATION = (MessageFormat) hmTemplates.get("MemberDeclaration");
      MF_MEMBER_INITIALIZATION = (MessageFormat) hmTemplates
          .get("MemberInitialization");
      MF_OPTIONAL_MEMBER_INITIALIZATION = (MessageFormat) hmTemplates
          .get("OptionalMemberInitialization");
      MF_ARGUMENT_INVOCATION = (MessageFormat) hmTemplates.get("ArgumentInvocation");
      MF_ARGUMENT_INVOCATION_DOUBLE = (MessageFormat) hmTemplates.get("ArgumentInvocationDouble");
      MF_CONTEXT_INPUT = (MessageFormat) hmTemplates.get("ContextInput");
      MF_ARGUMENT_GET_JAVA = (MessageFormat) hmTemplates.get("ArgumentGetJava");
    } catch (Exception e) {
      e.printStackTrace();
      // Exits with status 1 so the build stops here instead of generating code with templates that
      // never loaded.
      System.exit(1);
    }
  }

  /**
   * Gets class name that encapsulate operation functionality
   * 
   * @param sName The name of the operation
   * @return The name of the class that encapsulates the operation
   *         functionality
   */
  private static String getGenClassName(String sName) {

    // For example, "get$Item" becomes "Gen" + "G" + "etItem" + "Operation" =
    // "GenGetItemOperation". The name must be non-empty, because charAt(0) throws on an empty
    // string.
    return "Gen" + Character.toUpperCase(sName.charAt(0)) +
        //
        // Remove $ from the operation name
        //
        StringUtils.replaceString(sName.substring(1), "$", "") + "Operation";
  }

  /**
   * @param outOperationsXML The Writer object that writes the new definitions
   * @param an The operation definition
   * @throws Exception
   */
  private static void buildOperationXMLEntry(Writer outOperationsXML,
      AustinNode an) throws Exception {
    String sName = an.getValue("name");

    // If the existing definition has an implementation class it means it is
    // handwritten and we will not need a generated class.
    String sImplementationClass = an.getValue("implementation@class",
        false);
    // Points the entry at the class that buildOperationJavaFile writes into the generated package,
    // so the XML entry and the generated file share one name.
    if (null == sImplementationClass) {
      sImplementationClass = "com.ibm.ccd.common.interpreter.operation.generated"
          + "."
          + getGenClassName(sName);
    }

    String sPrototype = an.getValue("prototype");

    // Optional fields are read with a second argument of false, and checkString supplies a
    // fallback: "" for the description, "true" for list and compilable, "false" for location, and
    // "pim" for component.
    String sDescription = StringUtils.checkString(an.getValue(
        "description", false), "");

    String sList = StringUtils.checkString(an.getValue("list", false),
        "true");

    String sCompilable = StringUtils.checkString(an.getValue("compilable",
        false), "true");

    String sLocation = StringUtils.checkString(an.getValue("location",
        false), "false");

    String sComponent = StringUtils.checkString(an
        .getValue("component", false), "pim");

    // The array order sets the template indices {0} to {7}, so reordering these values changes the
    // meaning of every placeholder in the XMLEntry template.
    outOperationsXML.write(MF_XML_ENTRY.format(new String[] { sName,
        sImplementationClass, sPrototype, sDescription, sList, sCompilable,
        sLocation, sComponent })
        + "\n");
  }

  /**
   * Generate a java file using an operation definition
   * 
   * @param an The operation node
   * 
   * @throws Exception
   */
  private static void buildOperationJavaFile(AustinNode an, String fullPath)
      throws Exception {
    // Backslashes become forward slashes so the header line is the same on every platform; that
    // matters because the header is part of the text compared later.
    String definitionFile = "//"
        + " generated from definition found in file: "
        + fullPath.replace('\\', '/');
    String sName = an.getValue("name");
    an.getValue("type");
    String sGenClassName = getGenClassName(sName);
    String sReturnType = an.getValue("implementation/return@type", false);
    // Turns the return type into a Java string literal for the template, for example String
    // becomes "String" with the quotes; if no return type is given, the bare token null is used.
    sReturnType = sReturnType == null ? "null" : ("\"" + sReturnType + "\"");

    StringBuffer sbImports = new StringBuffer();
    StringBuffer sbImportsForGetImports = new StringBuffer();
    // Each import is formatted twice: once as a real import in the generated source, and once
    // inside the body of the generated getImports method.
    AustinNode[] anImports = an.getNodes(
        "implementation/imports/import", false);
    if (anImports != null) {
      for (int i = 0; i < anImports.length; i++) {
        String sImport = anImports[i].getValue();
        sbImports.append(MF_IMPORT.format(new String[] { sImport }));
        sbImportsForGetImports.append(MF_IMPORT_FOR_GET_IMPORTS
            .format(new String[] { sImport }));
      }
    }

    StringBuffer sbMemberDeclarations = new StringBuffer();
    StringBuffer sbMemberInitializations = new StringBuffer();
    StringBuffer sbArgumentInvocations = new StringBuffer();

    StringBuffer sbArgumentsMethodCall = new StringBuffer();
    StringBuffer sbArgumentsGetJava = new StringBuffer();
    StringBuffer sbArgumentsGetJavaMethodCall = new StringBuffer();
    StringBuffer sbArgumentsMethodDefinition = new StringBuffer();
    AustinNode[] anArguments = an.getNodes("implementation/input/argument",
        false);
    if (anArguments != null) {
      for (int i = 0; i < anArguments.length; i++) {
        String sVariableName = anArguments[i].getValue("@variableName");
        String sCapVariableName = StringUtils.capitalizeFirst(sVariableName);
        boolean bOptional = StringUtils.checkBoolean(anArguments[i]
            .getValue("@optional", false), false);
        String sType = anArguments[i].getValue("@type");
        // The first argument gets no extra indentation; each later one gets one TAB, or two where
        // sTab is doubled, so appended fragments line up after the first.
        String sTab = (i == 0 ? "" : TAB);
        sbArgumentsMethodCall.append(", " + sVariableName);
        // Writes Java source that closes a string literal, concatenates the variable, and reopens
        // the literal, so generated getJava code embeds each argument value as a cast expression,
        // for example ", (String) " + a + "".
        sbArgumentsGetJavaMethodCall.append(", (" + sType
            + ") \" + " + sVariableName + " + \"");
        sbArgumentsGetJava.append(sTab
            + sTab
            + MF_ARGUMENT_GET_JAVA.format(new String[] { sVariableName,
                sCapVariableName, sCapVariableName }));
        sbArgumentsMethodDefinition.append(", " + sType + " "
            + sVariableName);

        sbMemberDeclarations.append(sTab
            + MF_MEMBER_DECLARATION.format(new String[] { sCapVariableName }));
        // The index i is the argument's position in the definition, so the member initialization
        // reads arguments in the same order as they are declared.
        if (bOptional) {
          sbMemberInitializations.append(sTab
              + sTab
              + MF_OPTIONAL_MEMBER_INITIALIZATION.format(new String[] {
                  "" + i, sCapVariableName, "" + i }));
        } else {
          sbMemberInitializations.append(sTab
              + sTab
              + MF_MEMBER_INITIALIZATION.format(new String[] {
                  sCapVariableName, "" + i }));
        }
        // Arguments of type Double get their own invocation template; all other types share the
        // general one.
        if ("Double".equals(sType)) {
          sbArgumentInvocations.append(sTab
              + sTab
              + MF_ARGUMENT_INVOCATION_DOUBLE.format(new String[] { sType,
                  sVariableName, sCapVariableName, sType, sCapVariableName }));
        }
        else {
          sbArgumentInvocations.append(sTab
              + sTab
              + MF_ARGUMENT_INVOCATION.format(new String[] { sType,
                  sVariableName, sCapVariableName, sType, sCapVariableName }));
        }
      }
    }

    // there may be more than one context
    StringBuffer sbContextInputs = new StringBuffer();
    AustinNode[] anContextInputs = an.getNodes("implementation/input/context", false);

    if (null != anContextInputs) {
      for (int i = 0; i < anContextInputs.length; i++) {
        String sVariableName = anContextInputs[i].getValue("@variableName");
        String sContextName = anContextInputs[i].getValue("@contextName");
        String sType = anContextInputs[i].getValue("@type");
        sbContextInputs.append(MF_CONTEXT_INPUT.format(new String[] { sType, sVariableName,
                                                                     sType, sContextName }) + "");
      }
    }
    // The code element is read without false, unlike the optional lookups above, because every
    // generated operation needs a body.
    String sCode = an.getValue("implementation/code");

    String sInvokeBody = MF_INVOKE_BODY.format(new String[] {
        sbArgumentInvocations.toString(), sbArgumentsMethodCall.toString() });

    String sGetJavaBody = MF_GET_JAVA_BODY.format(new String[] { sbArgumentsGetJava.toString(),
                                                                 sGenClassName,
                                                                 sbArgumentsGetJavaMethodCall.toString() });

    String sGetImportsBody = MF_GET_IMPORTS_BODY
        .format(new String[] { sbImportsForGetImports.toString() });

    String sExecuteBody = MF_EXECUTE_BODY.format(new String[] { sbContextInputs.toString(), sCode });

    String sExecutionMethods = MF_EXECUTION_METHODS.format(new String[] {
        sInvokeBody, sbArgumentsMethodDefinition.toString(), sExecuteBody });

    String sJavaGenerationMethods = MF_JAVA_GENERATION_METHODS.format(new String[] {
        sReturnType, sGetJavaBody, sGetImportsBody });

    String sGenClassSource = MF_JAVA_SOURCE.format(new String[] {
        sbImports.toString(), sGenClassName, sGenClassName,
        sbMemberDeclarations.toString(), sbMemberInitializations.toString(),
        sExecutionMethods, sJavaGenerationMethods });

    // The generated file goes into the operation/generated source package under the name produced
    // by getGenClassName.
    String sGenClassPath = Const.TOP
        + "/../src/main/java/com/ibm/ccd/common/interpreter/operation/generated/"
        + sGenClassName + ".java";

    File genClassFile = new File(sGenClassPath);
    boolean doGenerate = true;

    // The header is compared along with the body, so a definition moving to a different file alone
    // is enough to cause a rewrite.
    String generatedClass = definitionFile + sGenClassSource;
    if (genClassFile.exists())
    {
      // check if generated source is the same
      Reader reader = new BufferedReader(new FileReader(sGenClassPath));
      // Reads the existing file into the shared buffer and compares it as a string; when the text
      // is identical, the file is left untouched.
      int charsRead = reader.read(m_buffer);
      String existingImplementation = new String(m_buffer, 0, charsRead);
      doGenerate =  ! generatedClass.equals(existingImplementation);
    }

    if (doGenerate) {
      Writer writer = new BufferedWriter(new FileWriter(sGenClassPath));
      System.out.println("generating " + StringUtils.escapeTop(sGenClassPath));
      writer.write(generatedClass);
      writer.flush();
      writer.close();
    }
  }

  /**
   * A single buffer of 100000 chars, reused by every buildOperationJavaFile call.
   */
  static char[] m_buffer = new char[100000];

  /**
   * @param outOperationsXML The operations XML Writer object
   * @param sModuleFilePath The operation definition path
   * 
   * @throws Exception
   */
  private static void processModuleFile(Writer outOperationsXML,
      String sModuleFilePath) throws Exception {
    // Write a comment showing where each operation in the generated
    // script_operations.xml file originated
    outOperationsXML.write("\n<!-- "
        + StringUtils.getNameFromPath(sModuleFilePath).replace('\\', '/')
        + " -->\n");

    AustinReader reader = new AustinReader(sModuleFilePath);
    // Parses the module file and wraps its document element so that operations can be selected by
    // path.
    AustinNode root = new AustinNode(XMLUtils.read(reader, true)
        .getDocumentElement());

    AustinNode[] anOperations = root.getNodes("operation");
    // Every operation gets an XML entry, including those with a handwritten class; Java generation
    // is skipped for those with a handwritten class.
    for (int j = 0; j < anOperations.length; j++) {
      buildOperationXMLEntry(outOperationsXML, anOperations[j]);

      // Only generate script operations that do not have a
      // handwritten implementation class.
      if (null == anOperations[j].getValue("implementation@class", false)) {
        buildOperationJavaFile(anOperations[j], sModuleFilePath);
      }
    }
  }

  /**
   * @throws Exception
   */
  public static void run() throws Exception {
    // Get the path to the list of definition files.
    String sOperationsFilesListPath = Const.TOP + "/build/tmp/script_operations_files_list.txt";
    // The path to the generated script-operation XML file.
    String sOperationsXMLPath = SvcUtils
        .findFileInEtc("gen/script_operations.xml", false);
    // FileWriter replaces any existing combined file, so each run rebuilds it from scratch.
    Writer outOperationsXML = new FileWriter(sOperationsXMLPath);
    System.out.println("generating " + StringUtils.escapeTop(sOperationsXMLPath));

    outOperationsXML.write("<?xml version=\"1.0\"?>\n");

    // The root element is opened before any module is read and closed only after all modules are
    // read, so entries from every file nest under one operations element.
    outOperationsXML.write("<operations>\n");

    // Get list of operation definitions
    String[] asModuleFileNames = FileListReader
        .getListFromFile(sOperationsFilesListPath);
    for (int i = 0; i < asModuleFileNames.length; i++) {
      String sFullPath = asModuleFileNames[i];

      System.out.println("reading " + StringUtils.escapeTop(sFullPath));

      // Generate script operation definition and append to XML file
      processModuleFile(outOperationsXML, sFullPath);
    }

    outOperationsXML.write("</operations>");
    outOperationsXML.flush();
    // Closing happens only on success; an exception from any module propagates out of run, leaving
    // the root element unwritten.
    outOperationsXML.close();
  }

  /**
   * @param argv
   * 
   * @throws Exception
   */
  public static void main(String[] argv) throws Exception {
    run();
  }

}
