/*
 * Builds export scripts for a spec as script source text and stores each one as a document in the
 * docstore, and deletes them again. Every generator walks the spec's ordered attribute paths. It
 * emits a forEachCtgItem loop that converts each item's validated attributes and then writes them
 * out as CSV, fixed-width, tab- or pipe-delimited lines or Excel rows, or adds image files to a
 * zip archive. Each script's path is the localized script name formatted with the spec name,
 * placed under a normal or a differences directory. The delete methods rebuild that same path and
 * remove the document. The command-line entry point runs one generation inside a database
 * transaction and then exits the process.
 */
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
import com.ibm.ccd.common.enums.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.enums.gen.SyndicationTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.impl.hssf.helpers.ExcelDataFormats;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.BidiUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.synchronize.DBSchemaVersion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * <P>
 * GenerateExportScript
 * 
 * Generates (and deletes) the export scripts of a spec, which render the per-item attributes into different formats.
 */
public class GenerateExportScript
{
    public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";

    /**
     * Source of everything generated: the ordered attribute paths, each path's node facets and
     * type, and the spec's name and id, which go into script names and document attributes.
     */
    protected ISpec m_spec;
    /**
     * Read only by generate(); only the two-argument constructor sets it, and main uses the
     * one-argument form with generateAll or generateContentScript.
     */
    protected SyndicationTypeEnum m_enSyndType;

    public GenerateExportScript(ISpec spec, SyndicationTypeEnum enSyndType)
    {
        m_spec = spec;
        m_enSyndType = enSyndType;
    }

    public GenerateExportScript(ISpec spec)
    {
        m_spec = spec;
    }

    /**
     * Content and content-differences scripts are always produced; the two image scripts are added
     * only when doesSpecHaveImageAttrib finds an image, thumbnail-image or binary attribute.
     */
    public void generateAll() throws AustinException
    {
        generateContentScripts();
        generateContentDifferencesScripts();
        if (doesSpecHaveImageAttrib())
        {
            generateImageScripts();
            generateImageDifferencesScripts();
        }
    }

    /**
     * Mirrors generateAll: the same image-attribute check decides whether the image scripts are
     * removed.
     */
    public void deleteAllGeneratedScripts() throws AustinException
    {
        deleteContentScripts();
        deleteContentDifferencesScripts();
        if (doesSpecHaveImageAttrib())
        {
            deleteImageScripts();
            deleteImageDifferencesScripts();
        }
    }

    /**
     * Dispatches on the numeric value of the syndication type. CONTENT_DIFF_SYND and the value 2
     * share the content-differences branch, and 4 and 5 share the image-differences branch. Any
     * other value throws an invalid-arguments error without writing anything.
     */
    public void generate() throws AustinException
    {
        switch (m_enSyndType.num)
        {
            case SyndicationTypeEnum.CONTENT_ALL:
                generateContentScripts();
                break;
            case SyndicationTypeEnum.CONTENT_DIFF_SYND:
            case 2:
                generateContentDifferencesScripts();
                break;
            case 3:
                generateImageScripts();
                break;
            case 4:
            case 5:
                generateImageDifferencesScripts();
                break;
            default:
                throw new AustinException(
                        AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_ARGUMENTS));

        }
    }

    /**
     * Generates five full-content scripts: CSV, fixed-width, tab, then Excel twice, with true
     * selecting the XLSX variant and false the older Excel format.
     */
    public void generateContentScripts() throws AustinException
    {
        generateContentScriptCSV(false);
        generateContentScriptFW(false);
        generateContentScriptTab(false);
        generateContentScriptExcel(false, true);
        generateContentScriptExcel(false, false);
    }

    /**
     * Removes the CSV, fixed-width and tab scripts.
     */
    public void deleteContentScripts() throws AustinException
    {
        deleteContentScriptCSV(false);
        deleteContentScriptFW(false);
        deleteContentScriptTab(false);
    }

    /**
     * The differences set is CSV plus both Excel variants. Each puts the item's diff status in
     * front of the attribute values.
     */
    public void generateContentDifferencesScripts() throws AustinException
    {
        generateContentScriptCSV(true);
        generateContentScriptExcel(true, true);
        generateContentScriptExcel(true, false);
    }

    public void deleteContentDifferencesScripts()
    {
        deleteContentScriptCSV(true);
    }

    public void generateImageScripts() throws AustinException
    {
        generateImagesScript(false);
    }

    public void deleteImageScripts()
    {
        deleteImagesScript(false);
    }

    public void generateImageDifferencesScripts() throws AustinException
    {
        generateImagesScript(true);
    }

    public void deleteImageDifferencesScripts()
    {
        deleteImagesScript(true);
    }

    /**
     * Scans the ordered attribute paths and stops at the first image, thumbnail-image or binary
     * attribute. It returns false for a spec with no attributes.
     */
    private boolean doesSpecHaveImageAttrib() throws AustinException
    {
        boolean bHasImageAttrib = false;

        ArrayList alAttrPaths = m_spec.getOrderedAttributePathList();
        // The !bHasImageAttrib term in the loop condition ends the scan as soon as a match is
        // found.
        for (int i = 0; i < alAttrPaths.size() && !bHasImageAttrib; i++)
        {
            String sPath = (String) alAttrPaths.get(i);
            BasicTypeEnum enAttrType = m_spec.getINode(sPath).getBasicType();
            if (enAttrType.num == BasicTypeEnum.IMAGE_ENUM.num || enAttrType.num == BasicTypeEnum.THUMBNAIL_IMAGE_ENUM.num
                    || enAttrType.num == BasicTypeEnum.BINARY_ENUM.num)
            {
                // any attribute of these types may reference an image file,
                // so all of them are treated as possible image attributes
                bHasImageAttrib = true;
            }
        }
        return bHasImageAttrib;
    }

    /**
     * The flag picks both the message key for the script name and the directory. For example,
     * false places the formatted CSV name under the normal export-scripts directory. The returned
     * path is the one the document is stored at.
     */
    public String generateContentScriptCSV(boolean bDiffStatusAsFirstField) throws AustinException
    {
        String sScriptName = bDiffStatusAsFirstField
                ? AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_CSV, new Object[] { m_spec.getName() })
                : AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_CSV, new Object[] { m_spec.getName() });
        String sScriptPath = bDiffStatusAsFirstField ? DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName : DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str
                + sScriptName;
        generateContentScript(sScriptPath, SpecFileTypeEnum.CSV_ENUM.db, null, bDiffStatusAsFirstField);
        return sScriptPath;
    }

    /**
     * Must build exactly the path used by generateContentScriptCSV with the same flag, so both use
     * the same message key and directory. Otherwise the delete misses the generated document.
     */
    public void deleteContentScriptCSV(boolean bDiffStatusAsFirstField)
    {
        String sScriptName = bDiffStatusAsFirstField
                ? AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_CSV, new Object[] { m_spec.getName() })
                : AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_CSV, new Object[] { m_spec.getName() });
        String sScriptPath = bDiffStatusAsFirstField ? DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName : DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str
                + sScriptName;
        AustinContext.getCurrentContext().getDocStoreMgr().delete(sScriptPath);
    }

    /**
     * Fixed-width variant. Column widths come from each attribute node's length inside
     * generateContentScript.
     */
    public String generateContentScriptFW(boolean bDiffStatusAsFirstField) throws AustinException
    {
        String sScriptName = bDiffStatusAsFirstField
                ? AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_FIXEDWIDTH, new Object[] { m_spec.getName() })
                : AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_FIXEDWIDTH, new Object[] { m_spec.getName() });
        String sScriptPath = bDiffStatusAsFirstField ? DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName : DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str
                + sScriptName;
        generateContentScript(sScriptPath, SpecFileTypeEnum.FIXEDWIDTH_ENUM.db, null, bDiffStatusAsFirstField);
        return sScriptPath;
    }

    /**
     * Rebuilds the fixed-width script path the same way generateContentScriptFW does before
     * deleting it.
     */
    public void deleteContentScriptFW(boolean bDiffStatusAsFirstField)
    {
        String sScriptName = bDiffStatusAsFirstField
                ? AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_FIXEDWIDTH, new Object[] { m_spec.getName() })
                : AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_FIXEDWIDTH, new Object[] { m_spec.getName() });
        String sScriptPath = bDiffStatusAsFirstField ? DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName : DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str
                + sScriptName;
        AustinContext.getCurrentContext().getDocStoreMgr().delete(sScriptPath);
    }

    public String generateContentScriptTab(boolean bDiffStatusAsFirstField) throws AustinException
    {
        String sScriptName = bDiffStatusAsFirstField
                ? AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_TAB, new Object[] { m_spec.getName() })
                : AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_TAB, new Object[] { m_spec.getName() });
        String sScriptPath = bDiffStatusAsFirstField ? DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName : DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str
                + sScriptName;
        generateContentScript(sScriptPath, SpecFileTypeEnum.TAB_DELIMITED_ENUM.db, null, bDiffStatusAsFirstField);
        return sScriptPath;
    }

    /**
     * isXLSXType selects both the message key for the name and the file type passed on. That file
     * type later decides whether the script creates its ExcelBook with the XLSX argument.
     */
    public String generateContentScriptExcel(boolean bDiffStatusAsFirstField, boolean isXLSXType) throws AustinException
    {
        String sScriptName = bDiffStatusAsFirstField
                ? AustinContext.getCurrentContext().getMessage(
                        isXLSXType ? ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_EXCEL_XLSX
                                : ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_EXCEL, new Object[] { m_spec.getName() })
                : AustinContext.getCurrentContext().getMessage(
                        isXLSXType ? ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_EXCEL_XLSX : ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_EXCEL,
                        new Object[] { m_spec.getName() });
        String sScriptPath = bDiffStatusAsFirstField ? DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName : DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str
                + sScriptName;
        generateContentScript(sScriptPath, isXLSXType ? SpecFileTypeEnum.EXCEL_XLSX_ENUM.db : SpecFileTypeEnum.EXCEL_ENUM.db, null, bDiffStatusAsFirstField);
        return sScriptPath;
    }

    /**
     * Rebuilds the tab script path the same way generateContentScriptTab does before deleting it.
     */
    public void deleteContentScriptTab(boolean bDiffStatusAsFirstField)
    {
        String sScriptName = bDiffStatusAsFirstField
                ? AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_TAB, new Object[] { m_spec.getName() })
                : AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_TAB, new Object[] { m_spec.getName() });
        String sScriptPath = bDiffStatusAsFirstField ? DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName : DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str
                + sScriptName;
        AustinContext.getCurrentContext().getDocStoreMgr().delete(sScriptPath);
    }

    /**
     * Pipe-delimited variant, the only caller here that passes a delimiter. generateContentScript
     * uses sDelimiter only for the DELIMITED file type.
     */
    public String generateContentScriptPipeDelim(boolean bDiffStatusAsFirstField) throws AustinException
    {
        String sScriptName = bDiffStatusAsFirstField
                ? AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_PIPE, new Object[] { m_spec.getName() })
                : AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_PIPE, new Object[] { m_spec.getName() });
        String sScriptPath = bDiffStatusAsFirstField ? DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName : DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str
                + sScriptName;
        generateContentScript(sScriptPath, SpecFileTypeEnum.DELIMITED_ENUM.db, "|", bDiffStatusAsFirstField);
        return sScriptPath;
    }

    /**
     * Builds the script in two passes over the attribute paths. The first pass emits statements
     * that rewrite values in itemValidatedAttrs in place: locale setup, date and number
     * formatting, timezone offsets and bidi transforms. The second pass emits either the arguments
     * of one builder call per item or one Excel cell per attribute. The finished text goes to
     * Script.getScriptWithContent before the document is created, so an exception there leaves no
     * document behind.
     */
    public void generateContentScript(String sNewScriptPath, String sFileType, String sDelimiter, boolean bDiffStatusAsFirstField) throws AustinException
    {
        StringBuffer sbScript = new StringBuffer();
        boolean excel = false;
        boolean isXLSXFormat = false;

        if (sFileType.equals(SpecFileTypeEnum.EXCEL_ENUM.db)
                || sFileType.equals(SpecFileTypeEnum.EXCEL_XLSX_ENUM.db))
        {
            excel = true;
        }

        // Declared at the top level because forEachCtgItem assigns each catalog item to it in
        // turn.
        sbScript.append("var item;\n");

        if (excel)
        {
            isXLSXFormat = sFileType.equals(SpecFileTypeEnum.EXCEL_XLSX_ENUM.db);

            sbScript.append("// For Excel create a book and sheet to export to.\n");

            if (isXLSXFormat)
            {
                // The XLSX book is created with a null first argument and the format name. The
                // older format uses the no-argument constructor.
                sbScript.append("var book = new ExcelBook(null,\"XLSX\");\n");
            }
            else
            {
                sbScript.append("var book = new ExcelBook();\n");
            }
            sbScript.append("var sheet = book.createExcelSheet();\n");
            sbScript.append("var row;\n");
            // Rows are written from index 0 with no header row. Each item gets the next row.
            sbScript.append("var rowIndex=0;\n");
            sbScript.append("var style;\n");
        }

        sbScript.append("forEachCtgItem(item)\n");
        sbScript.append("{\n");
        sbScript.append("    var itemAttrs = item.getCtgItemMappedAttribs();\n");
        sbScript.append("    var itemValidatedAttrs = validateMappedAttribs(itemAttrs);\n");
        // Items whose mapped attributes fail validation produce no line or row at all.
        sbScript.append("    if (null != itemValidatedAttrs)\n");
        sbScript.append("    {\n");

        if (excel)
        {
            // These per-item variables are reused by every attribute cell emitted in the second
            // pass. cellIndex restarts at 0 for each item's row.
            sbScript.append("        var cell;\n");
            sbScript.append("        var cellIndex=0;\n");
            sbScript.append("        var attrDate;\n");
            sbScript.append("        var attrString;\n");
            sbScript.append("        var attrNum;\n");
        }

        for (int i = 0; i < m_spec.getOrderedAttributePathList().size(); i++)
        {
            String sPath = (String) m_spec.getOrderedAttributePathList().get(i);
            String sPathCst = StringUtils.escapeStringCst(sPath);
            INode nod = m_spec.getINode(sPath);
            // Lookup-table attributes are resolved to their table's primary-key type here, so a
            // lookup keyed by a date or number is formatted like one.
            BasicTypeEnum attribType = getNodeType(nod);

            String localeValue = nod.getAttributeValue(SchemaFacetEnum.LOCALE_ENUM.db);
            String localeVar = null;
            Locale locale = null;
            String excelFormat = null;
            // A locale variable is emitted only for date, number and currency attributes that
            // carry a locale facet. Otherwise localeVar stays null, and Java string concatenation
            // writes the literal null into the generated call.
            if (attribType != null && (attribType.num == BasicTypeEnum.DATE_ENUM.num || attribType.num == BasicTypeEnum.NUMBER_ENUM.num || attribType.num == BasicTypeEnum.CURRENCY_ENUM.num))
            {
                if (StringUtils.checkString(localeValue, null) != null)
                {
                    locale = LocaleUtils.getLocaleFromLocaleString(localeValue);
                    // The loop index makes each name unique across attributes. For example,
                    // attribute 3 whose locale has language fr and country FR emits var locale_3
                    // =new Locale("fr","FR").
                    localeVar = "locale_" + i;
                    sbScript.append("        var " + localeVar + " =new Locale(\"")
                    .append(StringUtils.escapeStringCst(locale.getLanguage())).append("\",\"")
                    .append(StringUtils.escapeStringCst(locale.getCountry())).append("\");\n");
                }
                else
                    sbScript.append("        //using the locale of user setting \n");
            }

            // Date text formatting is skipped for Excel, where dates are written as numeric cells
            // with an Excel style instead, except for XLSX.
            if (attribType != null && attribType.num == BasicTypeEnum.DATE_ENUM.num && !excel)
            {
                String sAttribPattern = nod.getAttributeValue(SchemaFacetEnum.DATE_FORMAT_ENUM.db);
                if (StringUtils.checkString(sAttribPattern, null) == null)
                {
                    // A blank pattern becomes null, so the generated call reads
                    // formatDate(null,...). A pattern such as yyyy-MM-dd with no locale facet
                    // gives formatDate("yyyy-MM-dd",null).
                    sAttribPattern = null; // force it to be null
                    sbScript.append("        //using the datetime output format of user setting \n");
                }
                else    
                    sAttribPattern = "\"" + StringUtils.escapeStringCst(sAttribPattern) + "\"";
                // Overwrites the attribute's entry, so the second pass outputs the formatted value
                // and not the raw one.
                sbScript.append("        itemValidatedAttrs[\"" + sPathCst + "\"] = \n        itemValidatedAttrs[\"" + sPathCst + "\"].formatDate(" +
                        sAttribPattern +"," + localeVar +");\n\n");
            }
            // Number and currency attributes get the same treatment with the number-format facet.
            // A blank facet yields formatNumber(null,localeVar).
            if (attribType != null && (attribType.num == BasicTypeEnum.NUMBER_ENUM.num || attribType.num == BasicTypeEnum.CURRENCY_ENUM.num) && !excel)
            {
                String sNumberFormat = nod.getAttributeValue(SchemaFacetEnum.NUMBER_FORMAT_ENUM.db);
                if (StringUtils.checkString(sNumberFormat, null) == null)
                {
                    sNumberFormat = null; // force it to be null
                    sbScript.append("        //using locale's default pattern \n");
                }
                else    
                    sNumberFormat = "\"" + StringUtils.escapeStringCst(sNumberFormat) + "\"";
                sbScript.append("        itemValidatedAttrs[\"" + sPathCst + "\"] = \n        itemValidatedAttrs[\"" + sPathCst + "\"].formatNumber(" +
                        sNumberFormat +"," + localeVar +");\n\n");
            }
            // Timezone attributes are converted for every file type, Excel included. checkString
            // turns a missing value into an empty string before the offset lookup.
            if (attribType != null && attribType.num == BasicTypeEnum.TIMEZONE_ENUM.num)
            {
                sbScript.append("        itemValidatedAttrs[\"" + sPathCst + "\"] = \n        getTimeZoneOffsetFromDBValue(checkString(itemValidatedAttrs[\"" +
                        sPathCst + "\"], \"\"));\n\n");
            }
            String typeOfText = nod.getAttributeValue(SchemaFacetEnum.BIDI_TYPEOFTEXT_ENUM.db);
            String orientation = nod.getAttributeValue(SchemaFacetEnum.BIDI_ORIENTATION_ENUM.db);
            String swap = nod.getAttributeValue(SchemaFacetEnum.BIDI_SWAP_ENUM.db);
            String numShapes = nod.getAttributeValue(SchemaFacetEnum.BIDI_NUMSHAPES_ENUM.db);
            String textShapes = nod.getAttributeValue(SchemaFacetEnum.BIDI_TEXTSHAPES_ENUM.db);

            // Only attributes whose bidi facets call for support are transformed. Any facet left
            // unset is then filled with a default: implicit text type, LTR orientation, swap yes,
            // nominal number and text shapes.
            if (BidiUtils.needBidiSupport(numShapes, orientation, swap, textShapes, typeOfText))
            {
                if (typeOfText == null) typeOfText = BidiTypeOfTextEnum.IMPLICIT_ENUM.db;
                if (orientation == null) orientation = BidiOrientationEnum.LTR_ENUM.db;
                if (swap == null) swap = BidiSwapEnum.YES_ENUM.db;
                if (numShapes == null) numShapes = BidiNumShapesEnum.NOMINAL_ENUM.db;
                if (textShapes == null) textShapes = BidiTextShapesEnum.NOMINAL_ENUM.db;

                // Emits bidiTransform with the EXPORT direction and the five facet values as
                // escaped string literals. The value is rewritten in place like the date and
                // number cases.
                sbScript.append("        itemValidatedAttrs[\"" + sPathCst + "\"] =\n        bidiTransform(checkString(itemValidatedAttrs[\"" +
                        sPathCst + "\"], \"\"),\n   \"" + "EXPORT" + "\",\"" + StringUtils.escapeStringCst(typeOfText) + "\",\"" +
                        StringUtils.escapeStringCst(orientation) + "\",\"" + StringUtils.escapeStringCst(swap) + "\",\"" +
                        StringUtils.escapeStringCst(numShapes) + "\",\"" + StringUtils.escapeStringCst(textShapes) + "\");\n\n");
            }
        }

        // Opens the output call whose arguments the second pass fills in. Only Excel opens no
        // call, because it writes cells instead. An unrecognized file type throws here, before
        // anything is stored.
        if (sFileType.equals(SpecFileTypeEnum.DELIMITED_ENUM.db))
        {
            // The second argument is a double-quote character. The delimiter is escaped so a quote
            // or backslash in it cannot break the generated string literal.
            sbScript.append("        out.writeln(buildDelim(\"" + StringUtils.escapeStringCst(sDelimiter) + "\" , \"\\\"\", \n");
        }
        else if (sFileType.equals(SpecFileTypeEnum.TAB_DELIMITED_ENUM.db))
        {
            sbScript.append("        out.writeln(buildDelim(\"\\t\", \"\\\"\", \n");
        }
        else if (sFileType.equals(SpecFileTypeEnum.CSV_ENUM.db))
        {
            sbScript.append("        out.writeln(buildCSV(\n");
        }
        else if (sFileType.equals(SpecFileTypeEnum.FIXEDWIDTH_ENUM.db))
        {
            sbScript.append("        out.writeln(buildFixedWidth(\n");
        }
        else if (excel)
        {
            sbScript.append("        // create an excel row for this item.\n");
            sbScript.append("        row = sheet.createRow(rowIndex);\n");
            sbScript.append("        rowIndex++;\n");
            sbScript.append("        // then populate the cells with the attributes.\n");
        }
        else
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_UNABLE_TO_GENERATE_SCRIPT_FOR_FILE_TYPE, new Object[] { sFileType }));
        }

        // In differences scripts the item's diff status comes before all attributes: as a string
        // cell at index 0 for Excel, or as the first builder argument otherwise.
        if (bDiffStatusAsFirstField)
        {
            if (excel)
            {
                sbScript.append("        cell = row.createExcelCell(cellIndex);\n");
                sbScript.append("        cell.setCellType(\"").append("STRING\"").append(");\n");
                sbScript.append("        cell.setStringCellValue(item.getCtgItemDiffStatus());\n");
                sbScript.append("        cellIndex++; \n");
            }
            else
            {
                // The status counts as the first argument, so every attribute that follows is
                // preceded by a separator.
                sbScript.append("            item.getCtgItemDiffStatus()");
            }
        }

        ArrayList alAttrPaths = m_spec.getOrderedAttributePathList();
        for (int i = 0; i < alAttrPaths.size(); i++)
        {
            // A separator goes before every field except the very first. With attributes A and B
            // and no diff status, the output is checkString(A) followed by ",\n" and
            // checkString(B). Excel needs only a newline, because its fields are separate
            // statements.
            if ((i > 0) || bDiffStatusAsFirstField)
            {
                if (excel)
                {
                    sbScript.append("\n");
                }
                else
                {
                    sbScript.append(",\n");
                }
            }

            String sPath = (String) alAttrPaths.get(i);
            String sPathCst = StringUtils.escapeStringCst(sPath);

            if (excel)
            {
                // Each attribute takes the next cell in the row even when its value is null, so
                // column positions stay aligned across items.
                sbScript.append("        cell = row.createExcelCell(cellIndex);\n");

                INode node = m_spec.getINode(sPath);
                // This branch uses the node's own basic type and does not use getNodeType.
                BasicTypeEnum attribType = node.getBasicType();

                // Handle date and numeric datatypes...
                if (attribType != null && attribType.num == BasicTypeEnum.DATE_ENUM.num && !isXLSXFormat)
                {
                    // For the older Excel format a date goes into a NUMERIC cell with a date data
                    // format. An XLSX date falls through to the string branch.
                    sbScript.append("        attrDate = itemValidatedAttrs[\"" + sPathCst + "\"];\n");
                    sbScript.append("        if (null != attrDate) {\n");
                    sbScript.append("          cell.setCellType(\"").append("NUMERIC\"").append(");\n");
                    sbScript.append("          cell.setDateCellValue(attrDate);\n");
                    sbScript.append("          style = book.createExcelCellStyle();\n");
                    // The excel-date-format facet defaults to m/d/yy h:mm, and ExcelDataFormats
                    // maps the pattern to the closest format Excel supports.
                    String sAttribPattern = StringUtils.checkString(node.getAttributeValue(
                            SchemaFacetEnum.EXCEL_DATE_FORMAT_ENUM.db), "m/d/yy h:mm");
                    String excelFormat = ExcelDataFormats.getClosestDateFormat(sAttribPattern);
                    sbScript.append("          style.setDataFormat(\"" + StringUtils.escapeStringCst(excelFormat) + "\");\n");
                    sbScript.append("          cell.setExcelStyle(style);\n");
                }
                else if (attribType != null && (attribType.num == BasicTypeEnum.NUMBER_ENUM.num || attribType.num == BasicTypeEnum.CURRENCY_ENUM.num) && !isXLSXFormat) 
                {
                    // Number and currency values in the older Excel format become NUMERIC cells.
                    // The number-format facet is mapped to the closest Excel number format.
                    sbScript.append("        attrNum = itemValidatedAttrs[\"" + sPathCst + "\"];\n");
                    sbScript.append("        if (null != attrNum) {\n");
                    sbScript.append("          cell.setCellType(\"").append("NUMERIC\"").append(");\n");
                    sbScript.append("          cell.setNumericCellValue(attrNum);\n");
                    sbScript.append("          style = book.createExcelCellStyle();\n");
                    String sNumberFormat = node.getAttributeValue(SchemaFacetEnum.NUMBER_FORMAT_ENUM.db);
                    String excelFormat = ExcelDataFormats.getClosestNumberFormat(sNumberFormat);
                    sbScript.append("          style.setDataFormat(\"" + StringUtils.escapeStringCst(excelFormat) + "\");\n");
                    sbScript.append("          cell.setExcelStyle(style);\n");
                } 
                else
                {
                    // Treat as a string.
                    sbScript.append("        attrString = checkString(itemValidatedAttrs[\"" + sPathCst + "\"], \"\");\n");
                    sbScript.append("        if (null != attrString) {\n");
                    sbScript.append("          cell.setCellType(\"").append("STRING\"").append(");\n");
                    sbScript.append("          cell.setStringCellValue(attrString);\n");
                }

                // Close the generated if statement
                sbScript.append("        }\n");
                sbScript.append("        cellIndex++; \n");
            }
            else
            {
                // Each value is one builder argument. A missing attribute becomes an empty string,
                // so the field count per line stays fixed.
                sbScript.append("        checkString(itemValidatedAttrs[\"" + sPathCst + "\"], \"\")");
            }

            // Fixed-width scripts pass a width after each value, for example checkString(A), 10.
            // The width is the node's length, or 1 when bDiffStatusAsFirstField is true.
            if (sFileType.equals(SpecFileTypeEnum.FIXEDWIDTH_ENUM.db))
            {
                sbScript.append(", " + ((bDiffStatusAsFirstField) ? 1 : m_spec.getINode(sPath).getLength()));
            }
        }

        if (!excel)
        {
            // Closes both the builder call and out.writeln, giving one output line per valid item.
            sbScript.append("));\n");
        }

        sbScript.append("    }\n");
        sbScript.append("}\n");

        if (excel)
        {
            sbScript.append("// Save to the docstore\n");
            // The book is saved once, after every item has been added as a row.
            sbScript.append("book.saveToDocStore();\n");
        }

        // At this point we have constructed the script, so create the doc in the docstore...
        Script.getScriptWithContent(sbScript.toString(), false, null, sNewScriptPath);

        // The stored document records the spec's id and name, a JSP-like flag of false, the
        // configured charset and a generated marker. Its content is the same text that was passed
        // to getScriptWithContent.
        IDoc docScript = AustinContext.getCurrentContext().getDocStoreMgr().create(sNewScriptPath, false);
        docScript.setAttribute(DocAttrsEnum.ATTR_SPEC_ID_ENUM.db, m_spec.getId() + "");
        docScript.setAttribute(DocAttrsEnum.ATTR_SPEC_NAME_ENUM.db, m_spec.getName());
        docScript.setAttribute(DocAttrsEnum.ATTR_JSPLIKE_ENUM.db, "false");
        docScript.setAttribute(DocAttrsEnum.CHARSET_ENUM.db, Const.CHARSET_VALUE);
        docScript.setAttribute(DocAttrsEnum.GENERATED_ENUM.db, "yes");
        docScript.setContent(sbScript.toString());
    }

    /**
     * For a lookup-table attribute, reads the table id from its facet, with -1 when the facet is
     * not an integer. It fetches the table at Const.MAX_VERSION and returns the type of its
     * primary-key node. If no table is found, or the node is not a lookup, the node's own type is
     * returned.
     */
    private BasicTypeEnum getNodeType(INode node)
    {
        // lookup attributes take the type of the lookup table's primary key
        if (node.getBasicType().num == BasicTypeEnum.LOOKUP_TABLE_ENUM.num)
        {
            int lkp_table_id = StringUtils.checkInt(node.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db), -1);
            ILookupTable lkp = AustinContext.getCurrentContext().getLkpMgr().getById(lkp_table_id,
                    Const.MAX_VERSION);
            if (lkp != null) return lkp.getSpec().getPrimaryKeyNode().getBasicType();
        }

        return node.getBasicType();
    }

    /**
     * Generates a script that zips the files named by an item's image, thumbnail-image and binary
     * attributes. The two generated maps act as sets keyed by file name, so each distinct file is
     * attempted at most once across all items and attributes. A file that was missing or failed
     * once is not retried. The differences variant writes updated_images.zip and also requires
     * getCtgFileDiffStatus to be true for the file.
     */
    public String generateImagesScript(boolean bOnlyModifiedImages) throws AustinException
    {
        StringBuffer sbScript = new StringBuffer();

        if (bOnlyModifiedImages)
        {
            sbScript.append("var zip_archive = new ZipArchive(\"updated_images.zip\"); \n");
        }
        else
        {
            sbScript.append("var zip_archive = new ZipArchive(\"images.zip\"); \n");
        }

        sbScript.append("var hm_image_file_name_list = []; \n");
        sbScript.append("var hm_no_image_found_list = []; \n");
        sbScript.append("\n");
        sbScript.append("var item;\n");
        sbScript.append("forEachCtgItem(item) \n");
        sbScript.append("{ \n");
        sbScript.append("    var itemAttrs = item.getCtgItemMappedAttribs(); \n");
        sbScript.append("    var itemValidatedAttrs = validateMappedAttribs(itemAttrs); \n");
        sbScript.append("    if (null != itemValidatedAttrs) \n");
        sbScript.append("    { \n");

        ArrayList alAttrPaths = m_spec.getOrderedAttributePathList();
        for (int i = 0; i < alAttrPaths.size(); i++)
        {
            String sPath = (String) alAttrPaths.get(i);
            BasicTypeEnum enAttrType = m_spec.getINode(sPath).getBasicType();
            if (enAttrType.num == BasicTypeEnum.IMAGE_ENUM.num || enAttrType.num == BasicTypeEnum.THUMBNAIL_IMAGE_ENUM.num
                    || enAttrType.num == BasicTypeEnum.BINARY_ENUM.num)
            {
                // any attribute of these types may reference an image file,
                // so all of them are treated as possible image attributes

                sbScript.append("        var image_file_name = checkString(itemValidatedAttrs[\"" + StringUtils.escapeStringCst(sPath) + "\"], \"\"); \n");
                // Empty names are skipped. The condition's closing parenthesis comes from
                // whichever branch below runs, giving either ... == null) or ... &&
                // getCtgFileDiffStatus(image_file_name)).
                sbScript.append("        if ((image_file_name != \"\") && (hm_image_file_name_list[image_file_name] == null) \n");
                sbScript.append("                                    && (hm_no_image_found_list[image_file_name] == null)");
                if (bOnlyModifiedImages)
                {
                    sbScript.append("\n                                    && getCtgFileDiffStatus(image_file_name))");
                }
                else
                {
                    sbScript.append(") \n");
                }
                sbScript.append("        { \n");
                sbScript.append("            if (getCtgFileExists(image_file_name)) \n");
                sbScript.append("            { \n");
                // A file that is added successfully is printed to the output and marked as done. A
                // failure is logged and recorded in the not-found map instead.
                sbScript.append("                if (zip_archive.addCtgFile(image_file_name)) \n");
                sbScript.append("                { \n");
                sbScript.append("                    out.println(image_file_name); \n");
                sbScript.append("                    hm_image_file_name_list[image_file_name] = true; \n");
                sbScript.append("                } \n");
                sbScript.append("                else \n");
                sbScript.append("                { \n");
                sbScript.append("                    logError(image_file_name, \"Unable to add file to zip archive\"); \n");
                sbScript.append("                    hm_no_image_found_list[image_file_name] = true; \n");
                sbScript.append("                } \n");
                sbScript.append("            } \n");
                sbScript.append("            else \n");
                sbScript.append("            { \n");
                sbScript.append("                logError(image_file_name, \"Physical file with this name does not exist\"); \n");
                sbScript.append("                hm_no_image_found_list[image_file_name] = true; \n");
                sbScript.append("            } \n");
                sbScript.append("        } \n");
                sbScript.append("\n");
            }
        }
        sbScript.append("    } \n");
        sbScript.append("} \n");
        sbScript.append("\n");
        // The archive is closed after the item loop, so it holds every file added across all
        // items.
        sbScript.append("zip_archive.closeZipArchive(); \n");

        String sScriptName = bOnlyModifiedImages ? AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_IMAGES, new Object[] { m_spec.getName() })
                : AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_IMAGES, new Object[] { m_spec.getName() });
        String sScriptPath = bOnlyModifiedImages ? DirectoriesEnum.IMG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName : DirectoriesEnum.IMG_EXPORT_SCRIPTS_DIR_ENUM.str
                + sScriptName;

        // At this point we have constructed the script, so create the doc in the docstore...
        ScriptCache.getInstance().buildScript(sbScript.toString(), false, null, sScriptPath, true);

        IDoc docScript = AustinContext.getCurrentContext().getDocStoreMgr().create(sScriptPath, false);
        docScript.setAttribute(DocAttrsEnum.ATTR_SPEC_ID_ENUM.db, m_spec.getId() + "");
        docScript.setAttribute(DocAttrsEnum.ATTR_SPEC_NAME_ENUM.db, m_spec.getName());
        docScript.setAttribute(DocAttrsEnum.ATTR_JSPLIKE_ENUM.db, "false");
        docScript.setAttribute(DocAttrsEnum.CHARSET_ENUM.db, Const.CHARSET_VALUE);
        docScript.setAttribute(DocAttrsEnum.GENERATED_ENUM.db, "yes");
        docScript.setContent(sbScript.toString());

        return sScriptPath;
    }

    /**
     * Rebuilds the image-script path with the same message keys and image directories as
     * generateImagesScript, then deletes it.
     */
    public void deleteImagesScript(boolean bOnlyModifiedImages)
    {
        String sScriptName = bOnlyModifiedImages ? AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_IMAGES, new Object[] { m_spec.getName() })
                : AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_IMAGES, new Object[] { m_spec.getName() });
        String sScriptPath = bOnlyModifiedImages ? DirectoriesEnum.IMG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName : DirectoriesEnum.IMG_EXPORT_SCRIPTS_DIR_ENUM.str
                + sScriptName;
        AustinContext.getCurrentContext().getDocStoreMgr().delete(sScriptPath);
    }

    /**
     * Command-line entry point. With no arguments or only --help it prints usage and exits with
     * code 0. It works only when DBSchemaVersion reports the schema synchronized. It parses
     * -key=value parameters, selects the company by code and looks up the spec. It then either
     * generates everything or generates one content script at new_script_path. The process always
     * ends with exit code 0.
     */
    public static void main(String[] argv)
    {
        AustinContext ctx = AustinContext.getCurrentContext();

        if (0 == argv.length || (argv.length == 1 && "--help".equals(argv[0]))) printUsage(0);

        if (new DBSchemaVersion().isSynchronized())
        {
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            try
            {
                HashMap hmParameters = TestUtils.parseInputParameters(argv);
                // spec_name defaults to empty and new_script_path to /tmp/script. file_type and
                // delimiter have no defaults and are passed straight to generateContentScript.
                String sCompanyCode = StringUtils.checkString((String) hmParameters.get("company_code"), "trigo");
                String sSpecName = StringUtils.checkString((String) hmParameters.get("spec_name"), "");
                String sNewScriptPath = StringUtils.checkString((String) hmParameters.get("new_script_path"), "/tmp/script");
                String sFileType = (String) hmParameters.get("file_type");
                String sDelimiter = (String) hmParameters.get("delimiter");
                boolean bAll = "true".equals(StringUtils.checkString((String) hmParameters.get("all"), "false"));

                // Company id 1 is set before the effective company is switched by code.
                // setEffCmpUsingCode returns false for an unknown code.
                ctx.getSecurityContext().setCompanyId(1);

                boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
                if (!bSucc)
                {
                    System.err.println("--- Unknown company code <" + sCompanyCode + ">");
                }
                else
                {
                    ISpec spec = ctx.getCatalogMgr().getSpecByName(sSpecName, ctx.getCompanyId());
                    if (null == spec)
                    {
                        System.err.println("--- Unknown spec <" + sSpecName + ">");
                    }
                    else
                    {
                        GenerateExportScript gen = new GenerateExportScript(spec);
                        if (bAll)
                        {
                            gen.generateAll();
                            System.out.println("+++ Generated all scripts for <" + sSpecName + ">");
                        }
                        else
                        {
                            gen.generateContentScript(sNewScriptPath, sFileType, sDelimiter, false);
                            System.out.println("+++ Generated script <" + sNewScriptPath + ">");
                        }
                    }
                }

                // Commit the transaction
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            }
            catch (Exception e)
            {
                // Any exception, including one thrown by a generator, rolls back every docstore
                // write made during this run.
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                e.printStackTrace();
            }
            finally
            {
                // Ensure that the transaction is forced closed
                ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            }
        }
        else
        {
            System.out.println("GenerateExportScript: Database Schema not in step with WPC version");
        }

        System.exit(0);
    }

    /**
     * Prints the accepted parameters and then terminates the JVM with the given code, so this
     * method never returns to its caller.
     */
    public static void printUsage(int nReturnCode)
    {
        System.out.println("Usage:\n-spec_name=xxx [-new_script_path=yyy] (-file_type=f -delimiter=d | -all=true)\n--help");
        System.exit(nReturnCode);
    }
}
