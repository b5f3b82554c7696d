package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgNomNodeMapping;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecification;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Companies;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SpecsExporter extends BaseExporter {

  public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  private static final String XML_SPECS = "TrigoXML";
  private static final String XML_HEADER = "Header";
  private static final String XML_ACTION = "Action";
  private static final String XML_COMPANY = "CompanyName";
  private static final String XML_SPEC_NAME = "SpecName";
  private static final String XML_ATTRIBS = "Attribs";
  private static final String XML_ATTRIB = "Attrib";
  private static final String XML_NODES = "Nodes";
  private static final String XML_NODE = "Node";
  private static final String XML_SHARED_NODE = "SharedNodeSpec";
  private static final String XML_NAME = "Name";
  private static final String XML_TYPE = "Type";
  private static final String XML_VALUE = "Value";

  private static Logger logger = Logger.getLogger(SpecsExporter.class.getName());
  private int m_nNumOfSpecs = 0;
  private ExportImportLogger expimpLogger;
  protected Writer m_reportFileWriterExport = null;
  int successCount = 0;
  int failureCount = 0;
  int generatedCount = 0;

  /**
   * This maps export type db names to spec types. It is consulted only for "*" exports, so a spec
   * type that is not listed here is never picked up by a wildcard.
   */
  private static HashMap specTypeEnumMap = new HashMap();
  static {
    specTypeEnumMap.put(ExportTypeEnum.SUBSPEC_ENUM.db, SpecTypeEnum.SUB_SPEC_ENUM);
    specTypeEnumMap.put(ExportTypeEnum.SECONDARYSPEC_ENUM.db, SpecTypeEnum.SECONDARY_SPEC_ENUM);
    specTypeEnumMap.put(ExportTypeEnum.FILESPEC_ENUM.db, SpecTypeEnum.FILE_SPEC_ENUM);
    specTypeEnumMap.put(ExportTypeEnum.PRIMARYSPEC_ENUM.db, SpecTypeEnum.PRIMARY_SPEC_ENUM);
    specTypeEnumMap.put(ExportTypeEnum.LOOKUPTBLSPEC_ENUM.db, SpecTypeEnum.LKP_SPEC_ENUM);
    specTypeEnumMap.put(ExportTypeEnum.DESTINATIONSPEC_ENUM.db, SpecTypeEnum.MKT_SPEC_ENUM);
    specTypeEnumMap.put(ExportTypeEnum.SCRIPTINPUTSPEC_ENUM.db, SpecTypeEnum.SCRIPT_INPUT_SPEC_ENUM);
  }

  /*
   * Returns the spec ids for the given spec names.
   * If the names contain the wildcard "*", all specs of the given export type are returned
   * (or specs of every known spec type when the export type is the generic spec type).
   */
  private List getSpecIdsFromName(ArrayList arrSpecNames, String specType) {
    // If "*" is appearing, create a list with different type of specs
    AustinContext ctx = AustinContext.getCurrentContext();
    ArrayList allSpecIds = new ArrayList();
    // A "*" anywhere in the list overrides every other name, and all specs of the requested type
    // are returned.
    if (arrSpecNames.contains("*")) {
      ArrayList filter = new ArrayList();
      // The generic spec type gathers every type in specTypeEnumMap. A type missing from that map
      // adds null to the filter.
      if (specType.equals(ExportTypeEnum.SPEC_ENUM.db)) {
        Iterator it = specTypeEnumMap.keySet().iterator();
        while (it.hasNext()) {
          String sType = (String) it.next();
          filter.add(specTypeEnumMap.get(sType));
        }
      }
      else {
        filter.add(specTypeEnumMap.get(specType));
      }
      allSpecIds.addAll(ctx.getCatalogMgr().getSpecIdsByType(filter, false));
    }
    else {
      // Get all specIds for the list of spec names..
      String sValue = null;
      Integer intspecId;
      Iterator it = arrSpecNames.iterator();
      while (it.hasNext()) {
        sValue = (String) it.next();
        try {
          intspecId = new Integer(ctx.getCatalogMgr().getSpecIdByName(sValue));
          // An id of -1 means the name did not resolve. The name is logged and skipped, and the
          // remaining names are still looked up.
          if (intspecId.intValue() != -1)
            allSpecIds.add(intspecId);
          else {
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_SPEC_NAME, new Object[] {specType, sValue}).toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_SPEC_NAME, new Object[] {specType, sValue}));
          }
        }
        catch (Exception e) {
          expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_SPEC_NAME, new Object[] {specType, sValue}).toString());
          logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_SPEC_NAME, new Object[] {specType, sValue}), e);
        }
      }
    }
    return allSpecIds;
  }

  @Override
  public List exportEnv(EnvObjectContainer envObjList, String sLocalFilePath, ExportImportLogger expLogger)
      throws AustinException {
    AustinContext ctx = AustinContext.getCurrentContext();
    ArrayList arrFileList = null;
    this.expimpLogger = expLogger;
    String sActionMode = null;

    try {
      // Appending "SPECS/" makes the path non-empty, so the directory is always created. Files
      // land in SPECS/<type without spaces>/.
      sLocalFilePath += "SPECS/";
      if (!StringUtils.isEmpty(sLocalFilePath)) {
        File localFileObj = new File(sLocalFilePath);
        localFileObj.mkdirs();
      }
      expimpLogger.logStartAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF_SPECS).toString());
      // Get every spec from env object list
      String sCurrType = envObjList.getCurrentType();
      List specList = envObjList.getObjList(sCurrType);
      ArrayList arrSpecNames = new ArrayList();
      Iterator specIt = specList.iterator();
      while (specIt.hasNext()) {
        String sSpecName = (String) ((ObjNameAndActionMode) specIt.next()).getObjName();
        arrSpecNames.add(sSpecName);
      }

      // Get all the specIds for the list passed on to the exporter
      List allSpecIds = getSpecIdsFromName(arrSpecNames, sCurrType);
      // No Spec Exists in the given list
      if (null != allSpecIds && allSpecIds.size() == 0 || null == allSpecIds) {
        expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_SPECS_DEFINED).toString());
        expimpLogger.logFailedEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF_SPECS).toString());
        return null;
      }
      // Check the action mode if export all is desired then get it from spec name/type level
      boolean bExportAll = ObjNameAndActionMode.contains(specList, "*");
      if (bExportAll)
        sActionMode = ObjNameAndActionMode.getActionModeForObjectName(specList, "*");

      // the below specs will not be exported....
      GenCtgSpcSpecification[] genSpecs = GenCtgSpcSpecificationTable.getByCompany(
          ThreadResource.getResourceForCurrentThread().getDBContext(), -2);

      // initialize the result list and counters
      arrFileList = new ArrayList();
      // nCount starts at 1 and rises only on success. It is the progress index passed to
      // exportSpec, and nCount > 1 at the end means at least one file was written.
      int nCount = 1;
      int currCount = 0;
      String sSpecType = "";
      this.m_nNumOfSpecs = allSpecIds.size();
      Iterator specIdIt = allSpecIds.iterator();

      while (specIdIt.hasNext()) {
        String spcId = specIdIt.next().toString();
        if (null != spcId) {
          ISpec spec = ctx.getCatalogMgr().getSpecById(Integer.parseInt(spcId));
          if (!(spec.getType().equals(sSpecType))) {
            sSpecType = spec.getType();
            for (int genIndex = 0; genIndex < genSpecs.length; genIndex++) {
              ISpec defaultSpec = ctx.getCatalogMgr().getSpecById(genSpecs[genIndex].getId());
              if (sSpecType.equals(defaultSpec.getType())) {
                expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_OF,
                    new Object[] {defaultSpec.getName()}).toString());
              }
            }
          }
          if (!bExportAll)
            sActionMode = ObjNameAndActionMode.getActionModeForObjectName(specList, spec.getName());
          // Export the spec..
          String exportedFile = exportSpec(spcId, sLocalFilePath, nCount, sActionMode);
          // A null also comes back for skipped generated, default hierarchy and LDAP specs and for
          // ids that do not resolve, so those specs are counted in failureCount too.
          if (null != exportedFile) {
            successCount++;
            currCount++;
            nCount++;
            arrFileList.add(exportedFile);
          }
          else {
            failureCount++;
            currCount++;
            String specName = ctx.getCatalogMgr().getSpecById(Integer.parseInt(spcId)).getName();
          }
        }
      }
      if (nCount > 1) {
        expimpLogger.logSuccessEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF_SPECS).toString());
        return arrFileList;
      }
      else {
        expimpLogger.logFailedEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF_SPECS).toString());
        return null;
      }
    }
    catch (Exception e) {
      expimpLogger.logFailedEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF_SPECS).toString());
      logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORT_OF_SPECS), e);
      // The list may be partial here, or null if the failure came before it was created.
      return arrFileList;
    }
  }

  /*
   * Exports a spec
   * @param specId - spec id
   * @param sDocFilePath - directory the spec file is written to
   * @param nCurrSpecCount - position of this spec for progress logging
   * @param sActionMode - action mode written into the XML header
   * @return the complete file path of the exported spec, or null if it was not exported
   */
  String exportSpec(String specId, String sDocFilePath, int nCurrSpecCount, String sActionMode) throws AustinException {
    AustinContext ctx = AustinContext.getCurrentContext();
    boolean bSuccess = false;
    // A non-numeric id falls back to Checks.SPEC_ID_DEFAULT_VALUE.
    int nSpecId = StringUtils.checkInt(specId, Checks.SPEC_ID_DEFAULT_VALUE);

    String sFullPath = null;

    String sSpecType = null;
    String sSpecName = null;
    IMutableSpec specToExport = null;
    try {
      specToExport = ctx.getCatalogMgr().getMutableSpecById(nSpecId);
    }
    catch (Exception e) {
      e.printStackTrace();
      System.err.println("FAILED to find spec with id [" + specId + "]");
    }
    // This covers both a lookup that threw and one that returned null.
    if (null == specToExport) {
      System.err.println("FAILED to find spec with id [" + specId + "]");
      return null;
    }
    try {
      sSpecType = specToExport.getSpecType().db;
      sSpecName = specToExport.getName();
      String msgIndex = "COMMON_INFO_DEFAULT_HIERARCHY_SPEC_NAME";
      String defaultSpecName = ctx.getMessageByNameAndLocale(msgIndex, LocaleContext.getDefaultLocale());
      String ldapSpecIndex = "COMMON_INFO_LDAP_PROPERTIES_SPEC_NAME";
      String ldapSpecName = ctx.getMessageByNameAndLocale(ldapSpecIndex, LocaleContext.getDefaultLocale());
      // These spec names are resolved in the default locale, so the skip matches only specs named
      // in that locale.
      if (specToExport.isGenerated() || specToExport.getName().equals(defaultSpecName)
          || specToExport.getName().equals(ldapSpecName)) {
        expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_OF,
            new Object[] {sSpecName}).toString());
        return null;
      }

      // creating local FilePath
      String sLocalDocPath = sDocFilePath + StringUtils.removeSpaces(sSpecType) + "/";
      File localFileObj = null;
      if (!StringUtils.isEmpty(sLocalDocPath)) {
        localFileObj = new File(sLocalDocPath);
        localFileObj.mkdirs();
      }

      // Get Mapping File name..If not found then create it..
      String defaultFileName = getDefaultName(specToExport.getId(), specToExport.getType());
      String specToExportName = specToExport.getName();
      // if mapping file not found then return default file name
      String fileNameForSpec = getFinalMappedName(defaultFileName, specToExportName, specToExport.getType());
      sFullPath = sLocalDocPath + fileNameForSpec;
      Writer tempFileWriter = new BufferedWriter(new AustinWriter(sFullPath));
      
      bSuccess = writeSpectoXML(tempFileWriter, specToExport, sActionMode);
      
      tempFileWriter.flush();
      tempFileWriter.close();
      
      specToExport = null;
    }
    catch (Exception e) {
      bSuccess = false;
      String message = AustinContext.getCurrentContext().getMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_SPEC);
      this.expimpLogger.logError(message);
      // This rethrow escapes to the catch in exportEnv, which ends the whole loop, so one failing
      // spec stops every spec after it and exportEnv returns only the files gathered so far.
      throw new AustinException(message, e);
    }

    if (bSuccess) {
      int msgIndex1 = AbstractExporterImporter.getMessageIndexForExportInActionMode(sActionMode);
      expimpLogger.logMessage(ctx.getMessage(msgIndex1, new Object[] {sSpecName}), nCurrSpecCount,
          this.m_nNumOfSpecs);
    }
    else {
      expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_SPEC, new Object[] {sSpecName})
          .toString());
    }
    // The path is returned whenever the file was opened, even if writeSpectoXML returned false, so
    // exportEnv counts that spec as a success.
    return sFullPath;
  }

  /**
   * Constructs a XML representation for the spec mSpec and writes into the
   * Writer.
   */
  private boolean writeSpectoXML(Writer writer, ISpec mSpec, String sActionMode) throws AustinException {
    AustinContext ctx = AustinContext.getCurrentContext();
    try {
      // based on action mode, populate the header data in the XML
      if (sActionMode.equals("CREATE")) {
        sActionMode = "Create";
      }
      else if (sActionMode.equals("UPDATE")) {
        sActionMode = "Update";
      }
      else if (sActionMode.equals("DELETE")) {
        sActionMode = "Delete";
      }
      else
        sActionMode = "Create_or_Update";
      writeHeader(writer);
      writeGroupHeader(writer, XML_HEADER);
      writeEntityAttribute(writer, XML_TYPE, "Spec");
      writeEntityAttribute(writer, XML_ACTION, sActionMode);
      writeEntityAttribute(writer, XML_COMPANY, Companies.getCmpNameFromId(mSpec.getCompanyId()));
      writeEntityAttribute(writer, XML_SPEC_NAME, mSpec.getName());

      // Spec Attributes Data
      boolean bSpecAttribs = setSpecAttribsToXML(writer, mSpec);
      // On false the Header group is left open. exportSpec still flushes and closes the file.
      if (!bSpecAttribs) return false;

      writeGroupFooter(writer, XML_HEADER);

      // If the action mode is delete then dont write the spec nodes
      if (sActionMode.equals("Delete")) { writeFooter(writer); return true; }

      HashMap hmPathMap = mSpec.getPathMap();

      // for ordering the nodes based on there rank
      IMutableNode[] orderedNodes = new IMutableNode[hmPathMap.size()];
      int iIndex = 0;
      Iterator pathIt = hmPathMap.keySet().iterator();
      while (pathIt.hasNext()) {
        String path = (String) pathIt.next();
        IMutableNode node = (IMutableNode) hmPathMap.get(path);
        if (node != null) orderedNodes[iIndex++] = node;
      }

      Arrays.sort(orderedNodes, new Comparator() {
        @Override
        public int compare(Object o1, Object o2) {
          // This puts nodes in ascending getOrder, so the XML lists nodes in rank order rather
          // than map order.
          return ((INode) o1).getOrder() - ((INode) o2).getOrder();
        }

        public boolean equals(Object o1, Object o2) {
          return compare(o1, o2) == 0;
        }
      });

      writeGroupHeader(writer, XML_NODES);
      for (int nodeIndex = 0; nodeIndex < orderedNodes.length; nodeIndex++) {
        IMutableNode node = orderedNodes[nodeIndex];
        if (node != null) {
          String sRelativePath = node.getRelativePath();

          // Changes done to accommodate both '\' and '/'
          // Prefer use of '/' - which is independent of any operating system
          if (!node.isRoot()) {
            writeGroupHeader(writer, XML_NODE);
            sRelativePath = StringUtils.replaceString(sRelativePath, "\\", "/");
            writeEntityAttribute(writer, XML_NAME, sRelativePath);
            writeEntityAttribute(writer, XML_TYPE, node.getNodeType().db);
            // A shared node is written as a reference to its owning spec's name and carries no
            // attributes of its own.
            if (node.isSharedNode()) {
              int ownId = node.getOwningSpecId();
              String owningName = ctx.getCatalogMgr().getSpecNameById(ownId);
              writeEntityAttribute(writer, XML_SHARED_NODE, owningName);
            }
            else {

              HashMap hmAttrs = node.getAttributes();
              // USUAL NODE
              //**************** for lookup table content
              //get the lkp table id from the attribute value and save in a temp var
              int lkp_table_id = StringUtils.checkInt(node.getAttributeValue(
                  BasicTypeEnum.LOOKUP_TABLE_ENUM.db), -1);
              //get the lkp table, first being the lkp id and second being the simulated latest version of
              //the table
              if (-1 != lkp_table_id) {
                ILookupTable lkp = ctx.getLkpMgr().getById(lkp_table_id, Const.MAX_VERSION);
                if (null != lkp) {
                  //replace the lkp table id in the attrib value
                  node.addToAttributeValues(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db, lkp.getName());
                }
              }//*****************

              writeGroupHeader(writer, XML_ATTRIBS);

              // sorting of Attribute names
              Map<String, String> treeMap = new TreeMap<String, String>(new Comparator<String>() {
                
                @Override
                public int compare(String o1, String o2) {
                  if ((SchemaFacetEnum.getEnumFromDbName(o1) != null)
                      && (SchemaFacetEnum.getEnumFromDbName(o2) != null)) {
                    Integer num1 = SchemaFacetEnum.getEnumFromDbName(o1).num;
                    Integer num2 = SchemaFacetEnum.getEnumFromDbName(o2).num;
                    return num1.compareTo(num2);
                  }
                  else {
                    return o1.compareTo(o2);
                  }
                }              
             });
             treeMap.clear();
             treeMap.putAll(hmAttrs);
             

              Iterator attrIterator = treeMap.keySet().iterator();
              while (attrIterator.hasNext()) {
                String sAttrName = (String) attrIterator.next();
                // The TreeMap only fixes the key order. Values are still read from the node's own
                // attribute map.
                Collection values = (Collection) hmAttrs.get(sAttrName);
                writeGroupHeader(writer, XML_ATTRIB);

                // Takes care of MULTI VALUE ATTRIBUTES like primary_key
                Iterator valueIt = values.iterator();
                while (valueIt.hasNext()) {
                  String sAttrValue = null;
                  // Name is written again for each value, so a multi-valued attribute gives
                  // repeated Name and Value pairs inside one Attrib group.
                  writeEntityAttribute(writer, XML_NAME, sAttrName);
                  // Handle LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE by exporting the name of the
                  // node instead of the id!
                  if (sAttrName.equals("LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE")) {
                    int companyId = ctx.getCompanyId();
                    // The stored value is a node id, and it must parse as an integer. The query
                    // swaps it for the node's name, and the name is empty when no row comes back.
                    int nodeId = new Integer((String) valueIt.next()).intValue();
                    int[] aiParams = new int[] {companyId, nodeId};

                    IQuery dispAttrNameQry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
                        QueryXML.GET_LOOKUP_DISPATTR_NAME, aiParams, null);

                    String[] nodeNames = (String[]) dispAttrNameQry.execute(String1DProcessor.inst());
                    String attrName = "";
                    if (nodeNames.length != 0) {
                      attrName = nodeNames[0];
                    }
                    // The value is already wrapped in CDATA, so it is written without
                    // escapeForXML, which would mangle the markers.
                    sAttrValue = "<![CDATA[" + attrName + "]]>";
                  }
                  else {
                    String value = (String) valueIt.next();
                    // Take care of the NULL Value
                    if (value == null) value = "";
                    sAttrValue = "<![CDATA[" + value + "]]>";
                  }
                  writeEntityAttributeForCDATA(writer, XML_VALUE, sAttrValue);
                }
                writeGroupFooter(writer, XML_ATTRIB);
              }
              writeGroupFooter(writer, XML_ATTRIBS);

              //***************** for lookup table content
              // Adding back the lookup table ID for the spec that is being exported
              if (-1 != lkp_table_id) {
                // This restores the id swapped out above. It runs only if every write in between
                // succeeded.
                node.addToAttributeValues(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db, lkp_table_id + "");
              }//****************
            }
            writeGroupFooter(writer, XML_NODE);
          }
        }

      }
      writeGroupFooter(writer, XML_NODES);
      writeFooter(writer);
    }
    catch (IOException ie) {
      expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_SPEC,
          new Object[] {mSpec.getName()}).toString());
      logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_SPEC, new Object[] {mSpec.getName()}),
          ie);
      return false;
    }
    return true;
  }

  /*
   * Method that writes the specAttribs field in the XML Doc
   * @param Writer
   * @param Spec Object
   * @exception AustinException
   */
  private boolean setSpecAttribsToXML(Writer writer, ISpec mSpec) throws AustinException {
    AustinContext ctx = AustinContext.getCurrentContext();
    try {
      writeGroupHeader(writer, XML_ATTRIBS);
      String[] names = mSpec.getAttributeNames();
      for (int i = 0; i < names.length; i++) {
        String sAttrName = names[i];
        ArrayList alAttrValue = mSpec.getAttributeValues(sAttrName);
        for (int j = 0; j < alAttrValue.size(); j++) {
          writeGroupHeader(writer, XML_ATTRIB);
          writeEntityAttribute(writer, XML_NAME, sAttrName);
          String sAttrValue = (String) alAttrValue.get(j);
          // the primary key is exported as the path of its node
          if (SpecAttributeEnum.PRIMARY_KEY_ENUM.db.equals(sAttrName))
            sAttrValue = mSpec.getINode(sAttrValue).getPath();
          writeEntityAttribute(writer, XML_VALUE, sAttrValue);
          writeGroupFooter(writer, XML_ATTRIB);
        }
      }
      writeGroupFooter(writer, XML_ATTRIBS);
      return true;
    }
    catch (IOException ie) {
      expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_SPEC,
          new Object[] {mSpec.getName()}).toString());
      logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_SPEC, new Object[] {mSpec.getName()}),
          ie);
      return false;
    }
  }

  // ************************* Utility Methods************************
  protected void writeHeader(Writer writer) throws IOException {
    writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    // The trailing space is trimmed, so the attribute reads version="12.0.1".
    writer.write("<" + XML_SPECS + " version=\"" + "12.0.1 ".trim() + "\">\n");
  }

  protected void writeFooter(Writer writer) throws IOException {
    writer.write("</" + XML_SPECS + ">\n");
  }

  protected void writeGroupHeader(Writer writer, String sGroup) throws IOException {
    writer.write("<" + sGroup + ">\n");
  }

  protected void writeGroupFooter(Writer writer, String sGroup) throws IOException {
    writer.write("</" + sGroup + ">\n");
  }

  protected void writeEntityAttribute(Writer writer, String sName, String sValue) throws IOException {
    // Values are escaped here. Use writeEntityAttributeForCDATA only for content that is already
    // wrapped.
    writer.write("<" + sName + ">" + StringUtils.escapeForXML(sValue) + "</" + sName + ">\n");
  }

  protected void writeEntityAttributeForCDATA(Writer writer, String sName, String sValue) throws IOException {
    writer.write("<" + sName + ">" + sValue + "</" + sName + ">\n");
  }

  // ***************************End********************************/

  @Override
  public List getDependentsForExport(String sObjType, Object sSpecName) {
    AustinContext ctx = AustinContext.getCurrentContext();
    // the arraylist to get returned from the function
    ArrayList alDependents = new ArrayList();

    // get the spec object data
    ISpec spec = ctx.getCatalogMgr().getSpecByName(sSpecName.toString(), ctx.getCompanyId());
    // get the path map for specs
    HashMap hmPathMap = spec.getPathMap();
    int specId = spec.getId();
    GenCtgNomNodeMapping[] nom = null;

    // get the set of specs name
    Set specSet = new ArraySet();
    // get the set of lkp names
    Set lkpSet = new ArraySet();

    // get the spec names from the nodes
    Iterator itPath = hmPathMap.keySet().iterator();
    while (itPath.hasNext()) {
      INode node = (INode) hmPathMap.get(itPath.next());
      if ((node == null) || node.isRoot())
        continue;
      else if (node.isSharedNode()) {
        int ownId = node.getOwningSpecId();
        String owningName = ctx.getCatalogMgr().getSpecNameById(ownId);
        if (!specSet.contains(owningName))
          specSet.add(owningName);
      }
      else {

        int lkp_table_id = StringUtils.checkInt(node.getAttributeValue(
            BasicTypeEnum.LOOKUP_TABLE_ENUM.db), -1);
        if (-1 != lkp_table_id) {
          ILookupTable lkp = ctx.getLkpMgr().getById(lkp_table_id, Const.MAX_VERSION);
          if (null != lkp)
            lkpSet.add(lkp.getName());
        }
      }
    }

    // add an objtypeandnames object for spec in order to fill
    // the list of spec names for dependent objects
    alDependents.add(new ObjTypeAndNames(ExportTypeEnum.SPEC_ENUM.db, specSet));

    // add an objtypeandnames object for lkptable in order to fill
    // the list of lkp table names for dependent objects
    alDependents.add(new ObjTypeAndNames(ExportTypeEnum.LOOKUPTABLE_ENUM.db, lkpSet));

    // add an objtypeandnames object for lkptableContent in order to fill
    // the list of lkp table names for dependent objects
    alDependents.add(new ObjTypeAndNames(ExportTypeEnum.LKPTBLCONTENT_ENUM.db, lkpSet));

    return alDependents;
  }

  /**
   * sets the export report file writer
   * 
   * @param repFilePath - the report file writer
   */
  public void setExportReportWriter(Writer repFilePath) throws IOException {
    m_reportFileWriterExport = repFilePath;
  }

  /**
   * gets the export report file writer
   * 
   * @return the report file writer
   */
  public Writer getExportReportWriter() {
    return m_reportFileWriterExport;
  }

  /**
   * This method returns count for number of failures for exporting objects.
   * 
   * @return failureCount - number of failures for exporting the objects.
   */
  @Override
  public int getFailureCount() {
    return failureCount;
  }

  /**
   * This method returns count of new generated/modified objects while exporting those.
   * No such objects found for spec objects.
   * 
   * @return generatedCount - number of new generated/modified objects.
   */
  @Override
  public int getGeneratedCount() {
    return generatedCount;
  }

  /**
   * This method returns count for number of successes for exported objects.
   * 
   * @return successCount - number of successfully exported objects.
   */
  @Override
  public int getSuccessCount() {
    return successCount;
  }

  @Override
  protected String getDefaultMapping(Object exportObject) {
    IMutableSpec spc = (IMutableSpec) exportObject;

    // Spaces are removed from the whole name. A type whose db name is "File Spec" with id 12 gives
    // "FileSpec_12_SPEC.xml".
    return StringUtils.removeSpaces(spc.getSpecType().db + "_" + spc.getSpecId() + "_SPEC.xml");
  }

}
