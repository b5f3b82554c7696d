package com.ibm.ccd.common.interpreter.generation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.BidiNumShapesEnum;
import com.ibm.ccd.common.enums.gen.BidiOrientationEnum;
import com.ibm.ccd.common.enums.gen.BidiSwapEnum;
import com.ibm.ccd.common.enums.gen.BidiTextShapesEnum;
import com.ibm.ccd.common.enums.gen.BidiTypeOfTextEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.BidiUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.synchronize.DBSchemaVersion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Generate the import script for a spec.
 */
public class GenerateImportScript {

	/**
	 * The copyright message.
	 */
	public static final String copyright = "Acme Confidential OCO Source Materials, "
			+ "5725-E59. Copyright Acme Corp. 2000, 2020 "
			+ "All Rights Reserved. The source code for this program is not published "
			+ "or otherwise divested of its trade secrets, irrespective of what has "
			+ "been deposited with the U.S. Copyright Office.";

	/**
	 * The value of attribute for the generated field.
	 */
	public static final String VALUE_FOR_GENERATED_FIELD = "yes";

	/**
	 * The spec to generate the script.
	 */
	protected ISpec m_spec;

	/**
	 * The spec map id.
	 */
	protected int m_specmap_id = 1;

	/**
	 * The spec map.
	 */
	protected ISpecMap m_specmap = null;

	/**
	 * Constructor
	 * 
	 * @param spec
	 *            the spec to generate the script content
	 */
	public GenerateImportScript(ISpec spec) {
		m_spec = spec;
	}

	/**
	 * Constructor
	 * 
	 * @param spec
	 *            the spec to generate the script content
	 * @param id
	 *            the spec map id
	 */
	public GenerateImportScript(ISpec spec, int id) {
		m_spec = spec;
		m_specmap_id = id;
		// try to get the spec map
		AustinContext ctx = AustinContext.getCurrentContext();
		try {
			// Any failure looking up the map leaves m_specmap null. Generation then proceeds
			// without the primary key lookup, while m_specmap_id keeps the given id.
			m_specmap = ctx.getCatalogMgr().getSpecMapById(id);
		} catch (Exception e) {
			// let m_specmap be null, no specmap used
			m_specmap = null;
		}
	}

	/**
	 * Generate the default script. The file type and delimiter is obtained from
	 * the spec.
	 * 
	 * @return The path of new script
	 * @throws AustinException
	 */
	public String generateDefault() throws AustinException {
		// build the new script path
		String sScriptPath = AustinContext.getCurrentContext()
				.getMessage(
						ResourceList.COMMON_INFO_GENERATED_IMPORT_SCRIPT,
						new Object[] { DirectoriesEnum.CTG_IMPORT_SCRIPTS_DIR_ENUM.str
								+ m_spec.getName() });
		// generate the script using the spec attribute
		generate(sScriptPath, null, null);
		// position return values
		return sScriptPath;
	}

	/**
	 * Delete the default generated script.
	 */
	public void deleteDefaultGeneratedScripts() {
		// build the script path
		String sScriptPath = AustinContext.getCurrentContext()
				.getMessage(
						ResourceList.COMMON_INFO_GENERATED_IMPORT_SCRIPT,
						new Object[] { DirectoriesEnum.CTG_IMPORT_SCRIPTS_DIR_ENUM.str
								+ m_spec.getName() });
		// delete it
		AustinContext.getCurrentContext().getDocStoreMgr().delete(sScriptPath);
	}

	/**
	 * Get the generated script path.
	 */
	public String getScriptPath() {
		// This must build the same path as generateDefault and deleteDefaultGeneratedScripts. It
		// is the spec name prefixed with the import scripts directory, formatted through the
		// message resource.
		return AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_INFO_GENERATED_IMPORT_SCRIPT,
				new Object[] { DirectoriesEnum.CTG_IMPORT_SCRIPTS_DIR_ENUM.str
						+ m_spec.getName() });
	}

	/**
	 * Check if the spec has a field which is mapped to the primary key of the
	 * spec map's destination; if yes, return the index of that field in the
	 * ordered attribute list, if not, return -1
	 * 
	 * @param specmap
	 *            the SpecMap to verify
	 * @return the field index related to pk Node in spec, -1 means not found
	 */
	protected int getFileSpecPrimaryKeyIndex(ISpecMap specmap) {
		int fsIndex = -1;
		ISpec spc = null;
		// get the primary key field in specmap's dst object
		switch (specmap.getMapType().num) {
		// Only map types 0 and 2 reach the key lookup. Any other type trips the assertion and
		// yields -1, so no primary key lookup is generated.
		case SpecMapType.__FILE_SPEC_CATALOG_SPEC_MAP:
		case SpecMapType.__FILE_SPEC_CATALOG_MAP: {
			// get the spec of the dst object
			spc = specmap.getDstObject().getSpec();
			break;
		}
		default: {
			// error
			Assertion.fellThroughSwitch(specmap.getMapType().num);
			return fsIndex;
		}
		}
		if (spc == null) {
			return fsIndex;
		}
		int iPkNodeId = spc.getPrimaryKeyNodeId();
		Separator sepPipeSrc;
		int src_node_id = -1;
		int dst_object_id = specmap.getDstObject().getId();
		int dst_node_id = iPkNodeId;
		// Keys in the spec map's attribute map have the form "<dst object id>|<dst node id>". For
		// example, object 12 with key node 34 gives "12|34". The value is read the same way, and
		// the part after the pipe is taken as the source node id.
		String dstKey = dst_object_id + "|" + dst_node_id;
		String srcNode = (String) specmap.getAttributeMap().get(dstKey);
		sepPipeSrc = new Separator(srcNode, "|");
		// get the src node id of dst pk node
		if (null != srcNode) {
			src_node_id = StringUtils
					.checkInt(sepPipeSrc.sAfter, -1);
			if (!Checks.isNodeIdValid(src_node_id)) {
				// not found, error
				return fsIndex;
			}
			// get each position related to the node_id
			ArrayList alAttrPaths = m_spec.getOrderedAttributePathList();
			// The returned index is the position in the ordered path list, not a node id. Any null
			// node ends the search with -1 rather than being skipped.
			for (int i = 0; i < alAttrPaths.size(); i++) {
				String sPath = (String) alAttrPaths.get(i);
				INode nod = m_spec.getINode(sPath);
				if (nod == null) {
					// error
					return fsIndex;
				}
				int iNodId = nod.getId();
				if (iNodId == src_node_id) {
					// matched
					return i;
				}
			}
			// can not fit the primary key field in spec
			return fsIndex;
		}
		return fsIndex;
	}

	/**
	 * Generate the script and store it from the m_spec.
	 * 
	 * @param sNewScriptPath
	 *            The script path in the Austin document store.
	 * @param sFileType
	 *            The File type of the spec (optional). If null, the attribute
	 *            value is used.
	 * @param sDelimiter
	 *            The delimiter used in the spec (optional). If null, the
	 *            attribute value is used.
	 * @throws AustinException
	 */
	public void generate(String sNewScriptPath, String sFileType,
			String sDelimiter) throws AustinException {
		// Creation of the script content
		StringBuffer sbScript = new StringBuffer();
		// Get the file type
		if (null == sFileType) {
			// The caller's file type takes precedence. The spec attribute is read only when none
			// is passed, and a missing value aborts generation.
			sFileType = m_spec.getAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db);
			if (sFileType == null) {
				throw new AustinException(AustinContext.getCurrentContext()
						.getErrorMessage(
								ResourceList.COMMON_ERROR_UNABLE_TO_GET_FILE_TYPE,
								null));
			}
		}
		// Get the header size
		int nHeader = StringUtils.checkInt(m_spec
				.getAttributeValue(SpecAttributeEnum.IGNORE_HEADER_ENUM.db), 0);

		// special case when the file type is "generated during feed"
		if (sFileType.equals(SpecFileTypeEnum.GENERATED_DURING_FEED_ENUM.db)) {
			// Generation stops here for this file type and for XML, before anything is compiled or
			// stored.
			return;// End of the script generation, no need to continue
		}

		if (sFileType.equals(SpecFileTypeEnum.EXCEL_ENUM.db) || sFileType.equals(SpecFileTypeEnum.EXCEL_XLSX_ENUM.db)) {
			if (sFileType.equals(SpecFileTypeEnum.EXCEL_ENUM.db)) {
				sbScript.append("var book = new ExcelBook();\n");
			} else {
				sbScript.append("var book = new ExcelBook(null,\"XLSX\");\n");
			}
			sbScript.append("var sheet = book.getExcelSheet(0);\n");
			sbScript.append("var parser = new ExcelParser(sheet);\n");
			sbScript.append("\n");
			// For Excel, header rows are skipped through the parser. For other file types they are
			// skipped on the input with in.nextLine before any parser is created. A count of 0 or
			// less skips nothing.
			for (int i = 0; i < nHeader; i++) {
				sbScript.append("parser.splitLine();\n");
			}
			if (nHeader != 0) {
				sbScript.append("\n");
			}
		} else {
			// Put the header size
			for (int i = 0; i < nHeader; i++) {
				sbScript.append("in.nextLine();\n");
			}

			if (sFileType.equals(SpecFileTypeEnum.DELIMITED_ENUM.db)) {
				// Get the delimiter
				if (null == sDelimiter) {
					sDelimiter = m_spec.getAttributeValue(SpecAttributeEnum.DELIMITER_ENUM.db);
					if (sDelimiter == null) {
						throw new AustinException(
								AustinContext
										.getCurrentContext()
										.getErrorMessage(
												ResourceList.COMMON_ERROR_UNABLE_TO_GET_FILE_DELIMITER,
												null));
					}
				}
				// The delimiter is escaped because it is placed inside a quoted string literal in
				// the script.
				sbScript.append("var parser = newDelimParser(in, \""
						+ StringUtils.escapeStringCst(sDelimiter) + "\");\n");
			} else if (sFileType.equals(SpecFileTypeEnum.TAB_DELIMITED_ENUM.db)) {
				sbScript.append("var parser = newDelimParser(in, \"\\t\");\n");
			} else if (sFileType.equals(SpecFileTypeEnum.CSV_ENUM.db)) {
				sbScript.append("var parser = newCSVParser(in);\n");
			}

			else if (sFileType.equals(SpecFileTypeEnum.FIXEDWIDTH_ENUM.db)) {
				// Widths follow the ordered attribute node list, so lengths 10, 5 and 8 give
				// "newFixedWidthParser(in, 10, 5, 8);". The column order must match the ordered
				// path list used in the loop below.
				sbScript.append("var parser = newFixedWidthParser(in, ");
				ArrayList alNodes = m_spec.getOrderedAttributeNodeList();
				for (int i = 0; i < alNodes.size(); i++) {
					if (i > 0)
						sbScript.append(", ");
					INode node = (INode) alNodes.get(i);
					sbScript.append(node.getLength());
				}
				sbScript.append(");\n");
			} else if (sFileType.equals(SpecFileTypeEnum.XML_ENUM.db)) {
				// Nothing to generate for XML
				return;
			} else { // Unknown file type
				throw new AustinException(AustinContext.getCurrentContext()
						.getErrorMessage(
								ResourceList.COMMON_ERROR_UNABLE_TO_GENERATE_SCRIPT_FOR_FILE_TYPE,
								new Object[] { sFileType }));
			}
		}

		// Put in the loop condition
		sbScript.append("var bDone = false;\n");
		sbScript.append("while(!bDone)\n");
		sbScript.append("{\n");
		sbScript.append("    var attrs = parser.splitLine();\n");
		// The loop ends when splitLine returns null, which marks the end of the input.
		sbScript.append("    bDone = (null == attrs);\n");
		sbScript.append("    if (!bDone)\n");
		sbScript.append("    {\n");
		sbScript.append("        var itemAttrs = [];\n");
		ArrayList alAttrPaths = m_spec.getOrderedAttributePathList();
		for (int i = 0; i < alAttrPaths.size(); i++) {
			String sPath = (String) alAttrPaths.get(i);
			INode nod = m_spec.getINode(sPath);
			BasicTypeEnum attribType = getNodeType(nod);
			String typeOfText = nod
			        .getAttributeValue(SchemaFacetEnum.BIDI_TYPEOFTEXT_ENUM.db);
			String orientation = nod
			        .getAttributeValue(SchemaFacetEnum.BIDI_ORIENTATION_ENUM.db);
			String swap = nod
			        .getAttributeValue(SchemaFacetEnum.BIDI_SWAP_ENUM.db);
			String numShapes = nod
			        .getAttributeValue(SchemaFacetEnum.BIDI_NUMSHAPES_ENUM.db);
			String textShapes = nod
			        .getAttributeValue(SchemaFacetEnum.BIDI_TEXTSHAPES_ENUM.db);
			
			if (BidiUtils.needBidiSupport(numShapes, orientation, swap,
			        textShapes, typeOfText)) {
				// Once any bidi facet is set, the missing ones are filled with implicit, LTR, swap
				// yes and nominal shapes, so all five arguments are always quoted strings.
				if (typeOfText == null) {
					typeOfText = BidiTypeOfTextEnum.IMPLICIT_ENUM.db;
				}
				if (orientation == null) {
					orientation = BidiOrientationEnum.LTR_ENUM.db;
				}
				if (swap == null) {
					swap = BidiSwapEnum.YES_ENUM.db;
				}
				if (numShapes == null) {
					numShapes = BidiNumShapesEnum.NOMINAL_ENUM.db;
				}
				if (textShapes == null) {
					textShapes = BidiTextShapesEnum.NOMINAL_ENUM.db;
				}
				// translate the attribute values to BIDI engine values
				sbScript.append("        attrs[" + i + "] = "
				        + "bidiTransform(attrs[" + i + "],\"IMPORT\",\""
				        + typeOfText + "\",\"" + orientation + "\",\"" + swap
				        + "\",\"" + numShapes + "\",\"" + textShapes + "\");\n");
				sbScript.append("\n");
			}
			
			String localeValue = nod
			        .getAttributeValue(SchemaFacetEnum.LOCALE_ENUM.db);
			String localeVar = null;
			Locale locale = null;
			// A locale variable is declared only for the types that are later passed to parseDate
			// or parseNumber. For other types localeVar stays null and is never used.
			if (attribType != null
			        && (attribType.num == BasicTypeEnum.DATE_ENUM.num
			                || attribType.num == BasicTypeEnum.NUMBER_ENUM.num || attribType.num == BasicTypeEnum.CURRENCY_ENUM.num)) {
				if (StringUtils.checkString(localeValue, null) != null) {
					locale = LocaleUtils.getLocaleFromLocaleString(localeValue);
					// The variable name is the locale string plus the column index, so locale
					// fr_FR at column 2 gives "fr_FR_2". The index suffix keeps names unique when
					// several columns share a locale.
					sbScript.append("        var " + (locale + "_" + i)
					        + " =new Locale(\"" + locale.getLanguage()
					        + "\",\"" + locale.getCountry() + "\");\n");
					localeVar = locale + "_" + i;
				} else {
					sbScript.append("        " + "//using the locale of user setting \n");
				}
			}

			if (attribType != null && attribType.num == BasicTypeEnum.DATE_ENUM.num) {
				// date
				String sAttribPattern = nod
						.getAttributeValue(SchemaFacetEnum.DATE_FORMAT_ENUM.db);
				if (StringUtils.checkString(sAttribPattern, null) == null) {
					sAttribPattern = null;
					sbScript.append("        //using the default format of locale \n");
				} else {
					sAttribPattern = "\"" + sAttribPattern + "\"";
				}

				if (!sFileType.equals(SpecFileTypeEnum.EXCEL_ENUM.db) && !sFileType.equals(SpecFileTypeEnum.EXCEL_XLSX_ENUM.db)) {
					// A null pattern or locale is concatenated as the literal null. For example,
					// column 1 with neither gives "parseDate(attrs[1], null,null)", which leaves
					// the choice to the script functions.
					sbScript.append("        itemAttrs[\"" + sPath
							+ "\"] = parseDate(attrs[" + i + "], "
							+ sAttribPattern + "," + localeVar + ");\n");
				} else {
					sbScript.append("        if(attrs[" + i + "] != null) \n");
					sbScript.append("        {\t\n");
					// For Excel cells the value is first tested as a double. A result equal to the
					// fallback -12345.54321 is treated as not numeric, and the cell then goes
					// through parseDate like text. Numeric cells go through getDateFromDoubleValue
					// instead.
					sbScript.append("        \tif(checkDouble(attrs[" + i + "],-12345.54321) != -12345.54321)\n");
					sbScript.append("        \t{\t\n");
					sbScript.append("        \t\tvar date = getDateFromDoubleValue(toDouble(attrs[" + i + "]));\n");
					sbScript.append("        \t\titemAttrs[\"" + sPath
							+ "\"] = date;\n");
					sbScript.append("        \t}\t\n");
					sbScript.append("        \telse\t\n");
					sbScript.append("        \t{\t\n");
					sbScript.append("        \t\titemAttrs[\"" + sPath
							+ "\"] = parseDate(attrs[" + i + "], "
							+ sAttribPattern + " , "  + localeVar + ");\n");
					sbScript.append("        \t}\t\n");
					sbScript.append("        }\t\n");
				}
				sbScript.append("\n");
			} else if (attribType != null
					&& (attribType.num == BasicTypeEnum.NUMBER_ENUM.num || attribType.num == BasicTypeEnum.CURRENCY_ENUM.num)) {
				// number
				String sNumberFormat = nod
						.getAttributeValue(SchemaFacetEnum.NUMBER_FORMAT_ENUM.db);
				if (StringUtils.checkString(sNumberFormat, null) == null){
					sNumberFormat = null;
					sbScript.append("        //using locale's default pattern\n");
				}else{
					sNumberFormat = "\"" + sNumberFormat + "\"";
				}
				sbScript.append("        itemAttrs[\"" + sPath
						+ "\"] = parseNumber(attrs[" + i + "], "
						+ sNumberFormat + "," + localeVar + ");\n");
				sbScript.append("\n");
			} else if (attribType != null
					&& attribType.num == BasicTypeEnum.TIMEZONE_ENUM.num) {
				sbScript.append("        itemAttrs[\"" + sPath
						+ "\"] = parseTimeZoneToDBValue(attrs[" + i + "]);\n");
				sbScript.append("\n");
			} else if ((sFileType.equals(SpecFileTypeEnum.EXCEL_ENUM.db) || sFileType.equals(SpecFileTypeEnum.EXCEL_XLSX_ENUM.db)) 
					&& attribType != null && attribType.num == BasicTypeEnum.INTEGER_ENUM.num) {
				// for excel, convert the cell value to an integer
				sbScript.append("        itemAttrs[\"" + sPath
						+ "\"] = toInteger(attrs[" + i + "]);\n");
			}
			else {
				// anything else
				sbScript.append("        itemAttrs[\"" + sPath
						+ "\"] = attrs[" + i + "];\n");
			}
		}
		sbScript.append("        var itemValidatedAttrs = validateMappedAttribs(itemAttrs);\n");
		sbScript.append("        if (null != itemValidatedAttrs)\n");
		sbScript.append("        {\n");
		sbScript.append("            var item = buildCtgItem();\n");
		// if the specmap is defined and it maps a field to the primary key,
		// search the catalog to determine if the item exists. If yes, modify
		// it, if not create a new one
		if (m_specmap != null) {
			// The index is a position in the same ordered attribute path list that numbers
			// attrs[i] in the generated loop, so attrs[index] is the file column mapped to the
			// destination primary key. At this point that column has already passed through
			// bidiTransform when bidi applies, but not through parseDate or parseNumber.
			int index_pk_in_FS = getFileSpecPrimaryKeyIndex(m_specmap);
			if (index_pk_in_FS >= 0) {
				// get the catalog first
				sbScript.append("            var catalog = item.getCatalog();\n");
				sbScript.append("            var item2 = catalog.getCtgItemByPrimaryKey(attrs["
						+ index_pk_in_FS + "]);\n");
				sbScript.append("            if( item2 != null )\n");
				sbScript.append("            {\n");
				// When an item with that key already exists in the catalog, it replaces the newly
				// built one, so the mapped attributes below update it instead of creating a
				// duplicate.
				sbScript.append("                item = item2;\n");
				sbScript.append("            }\n");
			}
		}
		sbScript.append("            item.setCtgItemMappedAttribs(itemValidatedAttrs);\n");
		for (int i = 0; i < alAttrPaths.size(); i++) {
			String sPath = (String) alAttrPaths.get(i);
			if (BasicTypeEnum.CATEGORY_ENUM == m_spec.getINode(sPath)
					.getBasicType()) {
				String sCategoryDelimiter = m_spec.getINode(sPath)
						.getAttributeValue(SchemaFacetEnum.CATEGORY_DELIMITER_ENUM.db);
				// A category column without a delimiter facet aborts generation before the script
				// is compiled or stored.
				if (sCategoryDelimiter == null) {
					throw new AustinException(
							AustinContext
									.getCurrentContext()
									.getErrorMessage(
											ResourceList.COMMON_ERROR_UNABLE_TO_GET_CATEGORY_DELIMITER,
											null));
				}
				sbScript.append("         var category=getCategoryTreeByName().getCategoryByPath(attrs["
						+ i + "],\"" + StringUtils.escapeStringCst(sCategoryDelimiter) + "\");");
				sbScript.append("if(category==null)");
				sbScript.append("{ ");
				sbScript.append("             category = getCategoryTreeByName().buildCategory(attrs["
						+ i + "],\"" + StringUtils.escapeStringCst(sCategoryDelimiter) + "\");\n");
				sbScript.append(" }");
				sbScript.append("            item.mapCtgItemToCategory(category, false, true);\n");
			}
		}

		sbScript.append("            item.saveCtgItem();\n");
		sbScript.append("        }\n");
		sbScript.append("    }\n");
		sbScript.append("}\n");
		// Compile to check
		ScriptCache.getInstance().buildScript(sbScript.toString(), false, null,
				sNewScriptPath, true);
		// Store the generated script
		IDoc docScript = AustinContext.getCurrentContext().getDocStoreMgr()
				.create(sNewScriptPath, false);
		// Set the attributes
		docScript.setAttribute(DocAttrsEnum.ATTR_SPEC_ID_ENUM.db, m_spec.getId() + "");
		docScript.setAttribute(DocAttrsEnum.ATTR_SPEC_NAME_ENUM.db, m_spec.getName());
		docScript.setAttribute(DocAttrsEnum.ATTR_JSPLIKE_ENUM.db, "false");
		docScript.setAttribute(DocAttrsEnum.CHARSET_ENUM.db,
				Const.CHARSET_VALUE);
		docScript.setContent(sbScript.toString());
		// This marks the document as generated, with the value "yes".
		docScript.setAttribute(DocAttrsEnum.GENERATED_ENUM.db, VALUE_FOR_GENERATED_FIELD);
	}
	
	/**
	 * Type 10 is resolved to the basic type of the lookup table's primary key node, so the column
	 * is parsed as that type. If the table id is missing or not an integer, -1 is passed. If no
	 * table is found, the node's own type is kept.
	 */
	private BasicTypeEnum getNodeType(INode node){
		if(node.getBasicType().num == BasicTypeEnum.LOOKUP_TABLE_ENUM.num){
			//need to get basic type from lookup table spec
			int lkp_table_id = StringUtils.checkInt(node.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db), -1);
			ILookupTable lkp = AustinContext.getCurrentContext().getLkpMgr().getById(lkp_table_id, Const.MAX_VERSION);
			if(null != lkp){
				return lkp.getSpec().getPrimaryKeyNode().getBasicType();
			}
			return node.getBasicType();
		}
		return node.getBasicType();
	}

	/**
	 * Main routine.
	 * 
	 * @param argv
	 *            The command line parameters.
	 */
	public static void main(String[] argv) {
		AustinContext ctx = AustinContext.getCurrentContext();
		// Check parameters
		if (0 == argv.length || (argv.length == 1 && "--help".equals(argv[0]))) {
			// printUsage exits the process, so nothing below runs without arguments or with --help
			// alone.
			printUsage(0);
		}
		
		DBSchemaVersion version = new DBSchemaVersion();
		if(version.isSynchronized()){
			// Begin of transaction
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.useTransaction();
			try {
				// Parse the parameters
				HashMap hmParameters = TestUtils.parseInputParameters(argv);
				String sCompanyCode = StringUtils.checkString(
						(String) hmParameters.get("company_code"), "trigo");
				String sSpecName = StringUtils.checkString(
						(String) hmParameters.get("spec_name"), "");
				// When the map id is missing it is -1, which skips the map check below. A
				// non-numeric value throws here, and the outer catch then rolls back the
				// transaction.
				int iSpecmapId = Integer.parseInt(StringUtils.checkString(
						(String) hmParameters.get("specmap_id"), "-1"));
				boolean validSpecmap = false;
				String sNewScriptPath = StringUtils.checkString(
						(String) hmParameters.get("new_script_path"),
						"/tmp/script");
				String sFileType = (String) hmParameters.get("file_type");
				String sDelimiter = (String) hmParameters.get("delimiter");
				boolean bDefault = "true".equals(StringUtils.checkString(
						(String) hmParameters.get("default"), "false"));
				// Set the user's company
				ctx.getSecurityContext().setCompanyId(1);
				boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(
						sCompanyCode);
				if (!bSucc) {
					System.err.println("--- Unknown company code <"
							+ sCompanyCode + ">");
				} else {
					// Get the spec
					ISpec spec = ctx.getCatalogMgr().getSpecByName(sSpecName,
							ctx.getCompanyId());
					if (null == spec) {
						System.err.println("--- Unknown spec <" + sSpecName
								+ ">");
					} else {
						// check if it is a valid spm
						if (iSpecmapId > 0) {
							try {
								ISpecMap spm = ctx.getCatalogMgr()
										.getSpecMapById(iSpecmapId);
								if (null != spm) {
									validSpecmap = true;
									System.out
											.println("+++ Found valid spec map="
													+ spm.getName());
								}
							} catch (Exception e) {
								validSpecmap = false;
							}
						}

						GenerateImportScript gen = null;
						if (validSpecmap) {
							gen = new GenerateImportScript(spec, iSpecmapId);
						} else {
							gen = new GenerateImportScript(spec);
						}

						if (bDefault) {
							gen.generateDefault();
							System.out.println("+++ Generated default script for <"
									+ sSpecName + ">");
						} else {
							gen.generate(sNewScriptPath, sFileType, sDelimiter);
							System.out.println("+++ Generated script <"
									+ sNewScriptPath + ">");
						}
					}
				}
				// End of transaction
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.commit();
			} catch (Exception e) {
				// Rollback
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.rollback();
				e.printStackTrace();
			} finally {
				// clean the DB interface
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.cleanUp();
			}
		}else{
			System.out.println("GenerateImportScript: Database Schema not in step with WPC version");
		}

		// Every path ends here with exit code 0, including failures reported by the catch block.
		System.exit(0);
	}

	/**
	 * Print the usage and exit.
	 * 
	 * @param nReturnCode
	 *            The exit return code.
	 */
	public static void printUsage(int nReturnCode) {
		System.out
				.println("Usage:\n--spec_name=xxx [--specmap_id=zzz] [--new_script_path=yyy "
						+ "--file_type=f --delimiter=d] [--default=true]\n--help");
		System.exit(nReturnCode);
	}
}
