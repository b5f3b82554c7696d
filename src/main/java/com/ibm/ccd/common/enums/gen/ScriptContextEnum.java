// This is a generated file (via GenLocale)
// Any changes made here will be lost

package com.ibm.ccd.common.enums.gen;
import com.ibm.ccd.common.enums.*;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.web.webobjects.controls.*;
import java.util.*;
import java.io.*;

/**
 * 114 fixed keys with codes 0 through 113, each with a database name and a non-localized string
 * that are identical here; the int constants, the _ENUM fields and the name map all index into the
 * same enums array.
 */
public final class ScriptContextEnum extends NonLocalizedEnum {

    /**
     * Private, so the 114 instances built in enums are the only ones; the three values are handed
     * unchanged to NonLocalizedEnum.
     */
    private ScriptContextEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    /**
     * Exact strings that become map keys in the static block; case matters, so "specMap" at
     * position 36 and "specmap" at position 98 are separate entries. Appending after
     * "xmlRootStack" leaves every existing code unchanged, whereas inserting in the middle shifts
     * every later int constant and _ENUM index.
     */
    public static final String[] dbNames = new String[] {
        "action",
        "allEntryIds",
        "allEntrySet",
        "allItemSetFetchCategorySpecificAttrib",
        "allItemSetFetchLinkedItem",
        "allItemSetReadOnly",
        "catDelimiter",
        "charset",
        "cmsInstance",
        "cmsMetadata",
        "cmsReadOnlyAttribs",
        "containerScriptType",
        "ctg",
        "ctgViewName",
        "ctr",
        "ctx",
        "catalog",
        "category",
        "categoryTree",
        "colArea",
        "collaborationArea",
        "container",
        "entry",
        "entryNode",
        "entrySet",
        "item",
        "job",
        "locationEntryNode",
        "location",
        "locationTree",
        "message",
        "node",
        "pageLayout",
        "role",
        "sequence",
        "spec",
        "specMap",
        "user",
        "workflow",
        "stepPath",
        "step",
        "defaultExitValue",
        "destinationAttribute",
        "destinationCatalog",
        "diffStatus",
        "docs",
        "doc",
        "docName",
        "endVer",
        "err",
        "errLines",
        "excelDocs",
        "exitValues",
        "feedDocPath",
        "fileRowNumber",
        "httpRequest",
        "httpResponse",
        "inputs",
        "in",
        "inRead",
        "inSize",
        "items",
        "itemMergeSet",
        "itemValidatedAttributes",
        "line",
        "lkpTable",
        "loginCompanyCode",
        "loginPasswordEncoded",
        "loginPassword",
        "loginUserCtx",
        "loginUser",
        "loginUserName",
        "loginValidated",
        "msgAttachments",
        "multiRequest",
        "operationStackFramesMap",
        "originalDocFolder",
        "outs",
        "out",
        "progress",
        "request",
        "rule_rerun_for_each_occurrence",
        "res",
        "val",
        "runtimeException",
        "saveEvent",
        "scriptExecutionMode",
        "scriptExitPointArgs",
        "scriptexitpoint",
        "scriptExitPointMethod",
        "scriptStats",
        "soapFaultCode",
        "soapFaultMsg",
        "soapMessage",
        "soapOperationName",
        "soapParams",
        "sourceCatalog",
        "specialOuts",
        "specmap",
        "destAttribs",
        "specmapScript",
        "ssoLdapLoginUserName",
        "stackFrames",
        "stackFrameKey",
        "summary",
        "udlDbQueues",
        "unknown",
        "userLdapCtx",
        "validationErrors",
        "workEntryIndex",
        "workEntryList",
        "wrn",
        "xmlRoot",
        "xmlRootStack"
    };

    /**
     * Holds the same 114 strings as dbNames, in the same order, so each instance's database name
     * and string value match; entry i here goes into enums[i] together with dbNames[i].
     */
    public static final String[] nonLocalizedStrValues = new String[] {
        "action",
        "allEntryIds",
        "allEntrySet",
        "allItemSetFetchCategorySpecificAttrib",
        "allItemSetFetchLinkedItem",
        "allItemSetReadOnly",
        "catDelimiter",
        "charset",
        "cmsInstance",
        "cmsMetadata",
        "cmsReadOnlyAttribs",
        "containerScriptType",
        "ctg",
        "ctgViewName",
        "ctr",
        "ctx",
        "catalog",
        "category",
        "categoryTree",
        "colArea",
        "collaborationArea",
        "container",
        "entry",
        "entryNode",
        "entrySet",
        "item",
        "job",
        "locationEntryNode",
        "location",
        "locationTree",
        "message",
        "node",
        "pageLayout",
        "role",
        "sequence",
        "spec",
        "specMap",
        "user",
        "workflow",
        "stepPath",
        "step",
        "defaultExitValue",
        "destinationAttribute",
        "destinationCatalog",
        "diffStatus",
        "docs",
        "doc",
        "docName",
        "endVer",
        "err",
        "errLines",
        "excelDocs",
        "exitValues",
        "feedDocPath",
        "fileRowNumber",
        "httpRequest",
        "httpResponse",
        "inputs",
        "in",
        "inRead",
        "inSize",
        "items",
        "itemMergeSet",
        "itemValidatedAttributes",
        "line",
        "lkpTable",
        "loginCompanyCode",
        "loginPasswordEncoded",
        "loginPassword",
        "loginUserCtx",
        "loginUser",
        "loginUserName",
        "loginValidated",
        "msgAttachments",
        "multiRequest",
        "operationStackFramesMap",
        "originalDocFolder",
        "outs",
        "out",
        "progress",
        "request",
        "rule_rerun_for_each_occurrence",
        "res",
        "val",
        "runtimeException",
        "saveEvent",
        "scriptExecutionMode",
        "scriptExitPointArgs",
        "scriptexitpoint",
        "scriptExitPointMethod",
        "scriptStats",
        "soapFaultCode",
        "soapFaultMsg",
        "soapMessage",
        "soapOperationName",
        "soapParams",
        "sourceCatalog",
        "specialOuts",
        "specmap",
        "destAttribs",
        "specmapScript",
        "ssoLdapLoginUserName",
        "stackFrames",
        "stackFrameKey",
        "summary",
        "udlDbQueues",
        "unknown",
        "userLdapCtx",
        "validationErrors",
        "workEntryIndex",
        "workEntryList",
        "wrn",
        "xmlRoot",
        "xmlRootStack"
    };

    /**
     * Each value equals its position, 0 to 113; the array has 114 elements, the same as dbNames,
     * whose length bounds the loop in the static block.
     */
    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3,
        4,
        5,
        6,
        7,
        8,
        9,
        10,
        11,
        12,
        13,
        14,
        15,
        16,
        17,
        18,
        19,
        20,
        21,
        22,
        23,
        24,
        25,
        26,
        27,
        28,
        29,
        30,
        31,
        32,
        33,
        34,
        35,
        36,
        37,
        38,
        39,
        40,
        41,
        42,
        43,
        44,
        45,
        46,
        47,
        48,
        49,
        50,
        51,
        52,
        53,
        54,
        55,
        56,
        57,
        58,
        59,
        60,
        61,
        62,
        63,
        64,
        65,
        66,
        67,
        68,
        69,
        70,
        71,
        72,
        73,
        74,
        75,
        76,
        77,
        78,
        79,
        80,
        81,
        82,
        83,
        84,
        85,
        86,
        87,
        88,
        89,
        90,
        91,
        92,
        93,
        94,
        95,
        96,
        97,
        98,
        99,
        100,
        101,
        102,
        103,
        104,
        105,
        106,
        107,
        108,
        109,
        110,
        111,
        112,
        113
    };

/**
 * Built from position i of the three arrays and must follow them in the source, since a forward
 * read by simple name does not compile. It must have at least as many elements as dbNames, or
 * enums[i] in the static block throws ArrayIndexOutOfBoundsException.
 */
private  static final ScriptContextEnum[] enums =  new ScriptContextEnum[] {
 new ScriptContextEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new ScriptContextEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
 new ScriptContextEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
 new ScriptContextEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
 new ScriptContextEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
 new ScriptContextEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
 new ScriptContextEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]),
 new ScriptContextEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]),
 new ScriptContextEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]),
 new ScriptContextEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]),
 new ScriptContextEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10]),
 new ScriptContextEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11]),
 new ScriptContextEnum(dbNames[12], nonLocalizedStrValues[12], intValues[12]),
 new ScriptContextEnum(dbNames[13], nonLocalizedStrValues[13], intValues[13]),
 new ScriptContextEnum(dbNames[14], nonLocalizedStrValues[14], intValues[14]),
 new ScriptContextEnum(dbNames[15], nonLocalizedStrValues[15], intValues[15]),
 new ScriptContextEnum(dbNames[16], nonLocalizedStrValues[16], intValues[16]),
 new ScriptContextEnum(dbNames[17], nonLocalizedStrValues[17], intValues[17]),
 new ScriptContextEnum(dbNames[18], nonLocalizedStrValues[18], intValues[18]),
 new ScriptContextEnum(dbNames[19], nonLocalizedStrValues[19], intValues[19]),
 new ScriptContextEnum(dbNames[20], nonLocalizedStrValues[20], intValues[20]),
 new ScriptContextEnum(dbNames[21], nonLocalizedStrValues[21], intValues[21]),
 new ScriptContextEnum(dbNames[22], nonLocalizedStrValues[22], intValues[22]),
 new ScriptContextEnum(dbNames[23], nonLocalizedStrValues[23], intValues[23]),
 new ScriptContextEnum(dbNames[24], nonLocalizedStrValues[24], intValues[24]),
 new ScriptContextEnum(dbNames[25], nonLocalizedStrValues[25], intValues[25]),
 new ScriptContextEnum(dbNames[26], nonLocalizedStrValues[26], intValues[26]),
 new ScriptContextEnum(dbNames[27], nonLocalizedStrValues[27], intValues[27]),
 new ScriptContextEnum(dbNames[28], nonLocalizedStrValues[28], intValues[28]),
 new ScriptContextEnum(dbNames[29], nonLocalizedStrValues[29], intValues[29]),
 new ScriptContextEnum(dbNames[30], nonLocalizedStrValues[30], intValues[30]),
 new ScriptContextEnum(dbNames[31], nonLocalizedStrValues[31], intValues[31]),
 new ScriptContextEnum(dbNames[32], nonLocalizedStrValues[32], intValues[32]),
 new ScriptContextEnum(dbNames[33], nonLocalizedStrValues[33], intValues[33]),
 new ScriptContextEnum(dbNames[34], nonLocalizedStrValues[34], intValues[34]),
 new ScriptContextEnum(dbNames[35], nonLocalizedStrValues[35], intValues[35]),
 new ScriptContextEnum(dbNames[36], nonLocalizedStrValues[36], intValues[36]),
 new ScriptContextEnum(dbNames[37], nonLocalizedStrValues[37], intValues[37]),
 new ScriptContextEnum(dbNames[38], nonLocalizedStrValues[38], intValues[38]),
 new ScriptContextEnum(dbNames[39], nonLocalizedStrValues[39], intValues[39]),
 new ScriptContextEnum(dbNames[40], nonLocalizedStrValues[40], intValues[40]),
 new ScriptContextEnum(dbNames[41], nonLocalizedStrValues[41], intValues[41]),
 new ScriptContextEnum(dbNames[42], nonLocalizedStrValues[42], intValues[42]),
 new ScriptContextEnum(dbNames[43], nonLocalizedStrValues[43], intValues[43]),
 new ScriptContextEnum(dbNames[44], nonLocalizedStrValues[44], intValues[44]),
 new ScriptContextEnum(dbNames[45], nonLocalizedStrValues[45], intValues[45]),
 new ScriptContextEnum(dbNames[46], nonLocalizedStrValues[46], intValues[46]),
 new ScriptContextEnum(dbNames[47], nonLocalizedStrValues[47], intValues[47]),
 new ScriptContextEnum(dbNames[48], nonLocalizedStrValues[48], intValues[48]),
 new ScriptContextEnum(dbNames[49], nonLocalizedStrValues[49], intValues[49]),
 new ScriptContextEnum(dbNames[50], nonLocalizedStrValues[50], intValues[50]),
 new ScriptContextEnum(dbNames[51], nonLocalizedStrValues[51], intValues[51]),
 new ScriptContextEnum(dbNames[52], nonLocalizedStrValues[52], intValues[52]),
 new ScriptContextEnum(dbNames[53], nonLocalizedStrValues[53], intValues[53]),
 new ScriptContextEnum(dbNames[54], nonLocalizedStrValues[54], intValues[54]),
 new ScriptContextEnum(dbNames[55], nonLocalizedStrValues[55], intValues[55]),
 new ScriptContextEnum(dbNames[56], nonLocalizedStrValues[56], intValues[56]),
 new ScriptContextEnum(dbNames[57], nonLocalizedStrValues[57], intValues[57]),
 new ScriptContextEnum(dbNames[58], nonLocalizedStrValues[58], intValues[58]),
 new ScriptContextEnum(dbNames[59], nonLocalizedStrValues[59], intValues[59]),
 new ScriptContextEnum(dbNames[60], nonLocalizedStrValues[60], intValues[60]),
 new ScriptContextEnum(dbNames[61], nonLocalizedStrValues[61], intValues[61]),
 new ScriptContextEnum(dbNames[62], nonLocalizedStrValues[62], intValues[62]),
 new ScriptContextEnum(dbNames[63], nonLocalizedStrValues[63], intValues[63]),
 new ScriptContextEnum(dbNames[64], nonLocalizedStrValues[64], intValues[64]),
 new ScriptContextEnum(dbNames[65], nonLocalizedStrValues[65], intValues[65]),
 new ScriptContextEnum(dbNames[66], nonLocalizedStrValues[66], intValues[66]),
 new ScriptContextEnum(dbNames[67], nonLocalizedStrValues[67], intValues[67]),
 new ScriptContextEnum(dbNames[68], nonLocalizedStrValues[68], intValues[68]),
 new ScriptContextEnum(dbNames[69], nonLocalizedStrValues[69], intValues[69]),
 new ScriptContextEnum(dbNames[70], nonLocalizedStrValues[70], intValues[70]),
 new ScriptContextEnum(dbNames[71], nonLocalizedStrValues[71], intValues[71]),
 new ScriptContextEnum(dbNames[72], nonLocalizedStrValues[72], intValues[72]),
 new ScriptContextEnum(dbNames[73], nonLocalizedStrValues[73], intValues[73]),
 new ScriptContextEnum(dbNames[74], nonLocalizedStrValues[74], intValues[74]),
 new ScriptContextEnum(dbNames[75], nonLocalizedStrValues[75], intValues[75]),
 new ScriptContextEnum(dbNames[76], nonLocalizedStrValues[76], intValues[76]),
 new ScriptContextEnum(dbNames[77], nonLocalizedStrValues[77], intValues[77]),
 new ScriptContextEnum(dbNames[78], nonLocalizedStrValues[78], intValues[78]),
 new ScriptContextEnum(dbNames[79], nonLocalizedStrValues[79], intValues[79]),
 new ScriptContextEnum(dbNames[80], nonLocalizedStrValues[80], intValues[80]),
 new ScriptContextEnum(dbNames[81], nonLocalizedStrValues[81], intValues[81]),
 new ScriptContextEnum(dbNames[82], nonLocalizedStrValues[82], intValues[82]),
 new ScriptContextEnum(dbNames[83], nonLocalizedStrValues[83], intValues[83]),
 new ScriptContextEnum(dbNames[84], nonLocalizedStrValues[84], intValues[84]),
 new ScriptContextEnum(dbNames[85], nonLocalizedStrValues[85], intValues[85]),
 new ScriptContextEnum(dbNames[86], nonLocalizedStrValues[86], intValues[86]),
 new ScriptContextEnum(dbNames[87], nonLocalizedStrValues[87], intValues[87]),
 new ScriptContextEnum(dbNames[88], nonLocalizedStrValues[88], intValues[88]),
 new ScriptContextEnum(dbNames[89], nonLocalizedStrValues[89], intValues[89]),
 new ScriptContextEnum(dbNames[90], nonLocalizedStrValues[90], intValues[90]),
 new ScriptContextEnum(dbNames[91], nonLocalizedStrValues[91], intValues[91]),
 new ScriptContextEnum(dbNames[92], nonLocalizedStrValues[92], intValues[92]),
 new ScriptContextEnum(dbNames[93], nonLocalizedStrValues[93], intValues[93]),
 new ScriptContextEnum(dbNames[94], nonLocalizedStrValues[94], intValues[94]),
 new ScriptContextEnum(dbNames[95], nonLocalizedStrValues[95], intValues[95]),
 new ScriptContextEnum(dbNames[96], nonLocalizedStrValues[96], intValues[96]),
 new ScriptContextEnum(dbNames[97], nonLocalizedStrValues[97], intValues[97]),
 new ScriptContextEnum(dbNames[98], nonLocalizedStrValues[98], intValues[98]),
 new ScriptContextEnum(dbNames[99], nonLocalizedStrValues[99], intValues[99]),
 new ScriptContextEnum(dbNames[100], nonLocalizedStrValues[100], intValues[100]),
 new ScriptContextEnum(dbNames[101], nonLocalizedStrValues[101], intValues[101]),
 new ScriptContextEnum(dbNames[102], nonLocalizedStrValues[102], intValues[102]),
 new ScriptContextEnum(dbNames[103], nonLocalizedStrValues[103], intValues[103]),
 new ScriptContextEnum(dbNames[104], nonLocalizedStrValues[104], intValues[104]),
 new ScriptContextEnum(dbNames[105], nonLocalizedStrValues[105], intValues[105]),
 new ScriptContextEnum(dbNames[106], nonLocalizedStrValues[106], intValues[106]),
 new ScriptContextEnum(dbNames[107], nonLocalizedStrValues[107], intValues[107]),
 new ScriptContextEnum(dbNames[108], nonLocalizedStrValues[108], intValues[108]),
 new ScriptContextEnum(dbNames[109], nonLocalizedStrValues[109], intValues[109]),
 new ScriptContextEnum(dbNames[110], nonLocalizedStrValues[110], intValues[110]),
 new ScriptContextEnum(dbNames[111], nonLocalizedStrValues[111], intValues[111]),
 new ScriptContextEnum(dbNames[112], nonLocalizedStrValues[112], intValues[112]),
 new ScriptContextEnum(dbNames[113], nonLocalizedStrValues[113], intValues[113])
};

    /**
     * Int codes equal the enums index of the instance with the same name, so ACTION is 0 and
     * ACTION_ENUM is enums[0]; a constant's name does not always match its database string, as the
     * entries below show.
     */
    public static final int ACTION = 0;
    public static final int ALL_ENTRY_IDS = 1;
    public static final int ALL_ENTRY_SET = 2;
    public static final int ALL_ITEMSET_FETCH_CATEGORY_SPECIFIC_ATTRIB = 3;
    public static final int ALL_ITEMSET_FETCH_LINKED_ITEM = 4;
    public static final int ALL_ITEMSET_READONLY = 5;
    public static final int CAT_DELIMITER = 6;
    public static final int CHARSET = 7;
    public static final int CMS_INSTANCE = 8;
    public static final int CMS_METADATA = 9;
    public static final int CMS_READ_ONLY_ATTRIBS = 10;
    public static final int CONTAINER_SCRIPT_TYPE = 11;
    /**
     * CTG (12), CTR (14) and CTX (15) map to "ctg", "ctr" and "ctx", keys separate from "catalog"
     * at 16 and "container" at 21.
     */
    public static final int CTG = 12;
    public static final int CTG_VIEW_NAME = 13;
    public static final int CTR = 14;
    public static final int CTX = 15;
    /**
     * From here through 40, the constants carry a CURRENT_ prefix that the strings lack:
     * CURRENT_CATALOG is 16 and maps to "catalog", and CURRENT_ITEM is 25 and maps to "item". A
     * lookup by "currentCatalog" returns null.
     */
    public static final int CURRENT_CATALOG = 16;
    public static final int CURRENT_CATEGORY = 17;
    public static final int CURRENT_CATEGORY_TREE = 18;
    public static final int CURRENT_COLAREA = 19;
    public static final int CURRENT_COLLABORATION_AREA = 20;
    public static final int CURRENT_CONTAINER = 21;
    public static final int CURRENT_ENTRY = 22;
    public static final int CURRENT_ENTRY_NODE = 23;
    public static final int CURRENT_ENTRY_SET = 24;
    public static final int CURRENT_ITEM = 25;
    public static final int CURRENT_JOB = 26;
    public static final int CURRENT_LOCATION_ENTRY_NODE = 27;
    public static final int CURRENT_LOCATION = 28;
    public static final int CURRENT_LOCATION_TREE = 29;
    public static final int CURRENT_MESSAGE = 30;
    public static final int CURRENT_NODE = 31;
    public static final int CURRENT_PAGE_LAYOUT = 32;
    public static final int CURRENT_ROLE = 33;
    public static final int CURRENT_SEQUENCE = 34;
    public static final int CURRENT_SPEC = 35;
    public static final int CURRENT_SPEC_MAP = 36;
    public static final int CURRENT_USER = 37;
    public static final int CURRENT_WORKFLOW = 38;
    /**
     * The last two CURRENT_ entries map to shorter strings: CURRENT_WORKFLOW_STEPPATH (39) to
     * "stepPath" and CURRENT_WORKFLOW_STEP (40) to "step", not to strings that start with
     * "workflow".
     */
    public static final int CURRENT_WORKFLOW_STEPPATH = 39;
    public static final int CURRENT_WORKFLOW_STEP = 40;
    public static final int DEFAULT_EXIT_VALUE = 41;
    public static final int DESTINATION_ATTRIBUTE = 42;
    public static final int DESTINATION_CATALOG = 43;
    public static final int DIFF_STATUS = 44;
    public static final int DOCS = 45;
    public static final int DOC = 46;
    public static final int DOC_NAME = 47;
    public static final int END_VER = 48;
    public static final int ERR = 49;
    public static final int ERR_LINES = 50;
    public static final int EXCEL_DOCS = 51;
    public static final int EXIT_VALUES = 52;
    public static final int FEED_DOC_PATH = 53;
    public static final int FILE_ROW_NUMBER = 54;
    public static final int HTTP_REQUEST = 55;
    public static final int HTTP_RESPONSE = 56;
    public static final int INPUTS = 57;
    /**
     * IN (58) maps to "in", a key distinct from "inputs" at 57 and from "inRead" and "inSize" at
     * 59 and 60; lookups never match on a prefix.
     */
    public static final int IN = 58;
    public static final int IN_READ = 59;
    public static final int IN_SIZE = 60;
    public static final int ITEMS = 61;
    public static final int ITEM_MERGE_SET = 62;
    public static final int ITEM_VALIDATED_ATTRIBUTES = 63;
    public static final int LINE = 64;
    /**
     * LKPTABLE (65) maps to "lkpTable"; the constant drops the case change that the string keeps,
     * so only "lkpTable" finds it.
     */
    public static final int LKPTABLE = 65;
    public static final int LOGIN_COMPANY_CODE = 66;
    public static final int LOGIN_PASSWORD_ENCODED = 67;
    public static final int LOGIN_PASSWORD = 68;
    public static final int LOGIN_USER_CTX = 69;
    public static final int LOGIN_USER = 70;
    public static final int LOGIN_USER_NAME = 71;
    public static final int LOGIN_VALIDATED = 72;
    public static final int MSG_ATTACHMENTS = 73;
    public static final int MULTI_REQUEST = 74;
    public static final int OPERATION_STACK_FRAMES_MAP = 75;
    public static final int ORIGINAL_DOC_FOLDER = 76;
    public static final int OUTS = 77;
    public static final int OUT = 78;
    public static final int PROGRESS = 79;
    public static final int REQUEST = 80;
    /**
     * Its string keeps the underscores, "rule_rerun_for_each_occurrence", unlike the camel-case
     * strings around it, so lookups must use that exact form.
     */
    public static final int RULE_RERUN_FOR_EACH_OCCURRENCE = 81;
    /**
     * RULE_RESULT (82) and RULE_VALUE (83) map to the short strings "res" and "val", so
     * getEnumFromDbName("res") returns RULE_RESULT_ENUM.
     */
    public static final int RULE_RESULT = 82;
    public static final int RULE_VALUE = 83;
    public static final int RUNTIME_EXCEPTION = 84;
    public static final int SAVE_EVENT = 85;
    public static final int SCRIPT_EXECUTION_MODE = 86;
    public static final int SCRIPT_EXIT_POINT_ARGS = 87;
    /**
     * Its string is all lower case, "scriptexitpoint", while its neighbours at 87 and 89 are
     * "scriptExitPointArgs" and "scriptExitPointMethod"; a lookup with "scriptExitPoint" returns
     * null.
     */
    public static final int SCRIPT_EXIT_POINT = 88;
    public static final int SCRIPT_EXIT_POINT_METHOD = 89;
    public static final int SCRIPT_STATS = 90;
    public static final int SOAP_FAULT_CODE = 91;
    public static final int SOAP_FAULT_MSG = 92;
    public static final int SOAP_MESSAGE = 93;
    public static final int SOAP_OPERATION_NAME = 94;
    public static final int SOAP_PARAMS = 95;
    public static final int SOURCE_CATALOG = 96;
    public static final int SPECIAL_OUTS = 97;
    /**
     * SPECMAP (98) maps to "specmap", a different key from CURRENT_SPEC_MAP's "specMap" at 36, so
     * the two strings select different instances.
     */
    public static final int SPECMAP = 98;
    /**
     * Maps to "destAttribs" at position 99, not to a string starting with "specmap";
     * SPECMAP_SCRIPT at 100 maps to "specmapScript".
     */
    public static final int SPECMAP_SCRIPT_DEST_ATTRIB = 99;
    public static final int SPECMAP_SCRIPT = 100;
    public static final int SSO_LDAP_LOGIN_USER_NAME = 101;
    public static final int STACK_FRAMES = 102;
    public static final int STACK_FRAME_KEY = 103;
    public static final int SUMMARY = 104;
    public static final int UDL_DB_QUEUES = 105;
    /**
     * UNKNOWN is an ordinary entry with code 106 and string "unknown"; for names not in the list,
     * getEnumFromDbName returns null, not UNKNOWN_ENUM.
     */
    public static final int UNKNOWN = 106;
    /**
     * USER_LDAPCTX (107) maps to "userLdapCtx", so the lookup string keeps the case breaks that
     * the constant name drops.
     */
    public static final int USER_LDAPCTX = 107;
    public static final int VALIDATION_ERRORS = 108;
    public static final int WORK_ENTRY_INDEX = 109;
    public static final int WORK_ENTRY_LIST = 110;
    public static final int WRN = 111;
    public static final int XML_ROOT = 112;
    /**
     * The highest code; enums, dbNames, nonLocalizedStrValues and intValues each have 114
     * elements, so an entry appended at the end would get 114.
     */
    public static final int XML_ROOT_STACK = 113;
    /**
     * Each _ENUM field is the shared instance at the index given by the int constant of the same
     * name, so ACTION_ENUM and getEnumFromDbName("action") return the very same object.
     */
    public static final ScriptContextEnum ACTION_ENUM = enums[0];
    public static final ScriptContextEnum ALL_ENTRY_IDS_ENUM = enums[1];
    public static final ScriptContextEnum ALL_ENTRY_SET_ENUM = enums[2];
    public static final ScriptContextEnum ALL_ITEMSET_FETCH_CATEGORY_SPECIFIC_ATTRIB_ENUM = enums[3];
    public static final ScriptContextEnum ALL_ITEMSET_FETCH_LINKED_ITEM_ENUM = enums[4];
    public static final ScriptContextEnum ALL_ITEMSET_READONLY_ENUM = enums[5];
    public static final ScriptContextEnum CAT_DELIMITER_ENUM = enums[6];
    public static final ScriptContextEnum CHARSET_ENUM = enums[7];
    public static final ScriptContextEnum CMS_INSTANCE_ENUM = enums[8];
    public static final ScriptContextEnum CMS_METADATA_ENUM = enums[9];
    public static final ScriptContextEnum CMS_READ_ONLY_ATTRIBS_ENUM = enums[10];
    public static final ScriptContextEnum CONTAINER_SCRIPT_TYPE_ENUM = enums[11];
    public static final ScriptContextEnum CTG_ENUM = enums[12];
    public static final ScriptContextEnum CTG_VIEW_NAME_ENUM = enums[13];
    public static final ScriptContextEnum CTR_ENUM = enums[14];
    public static final ScriptContextEnum CTX_ENUM = enums[15];
    /**
     * CURRENT_CATALOG_ENUM is enums[16], the instance for "catalog"; the _ENUM names repeat the
     * CURRENT_ prefix of their int constants, not the database strings.
     */
    public static final ScriptContextEnum CURRENT_CATALOG_ENUM = enums[16];
    public static final ScriptContextEnum CURRENT_CATEGORY_ENUM = enums[17];
    public static final ScriptContextEnum CURRENT_CATEGORY_TREE_ENUM = enums[18];
    public static final ScriptContextEnum CURRENT_COLAREA_ENUM = enums[19];
    public static final ScriptContextEnum CURRENT_COLLABORATION_AREA_ENUM = enums[20];
    public static final ScriptContextEnum CURRENT_CONTAINER_ENUM = enums[21];
    public static final ScriptContextEnum CURRENT_ENTRY_ENUM = enums[22];
    public static final ScriptContextEnum CURRENT_ENTRY_NODE_ENUM = enums[23];
    public static final ScriptContextEnum CURRENT_ENTRY_SET_ENUM = enums[24];
    public static final ScriptContextEnum CURRENT_ITEM_ENUM = enums[25];
    public static final ScriptContextEnum CURRENT_JOB_ENUM = enums[26];
    public static final ScriptContextEnum CURRENT_LOCATION_ENTRY_NODE_ENUM = enums[27];
    public static final ScriptContextEnum CURRENT_LOCATION_ENUM = enums[28];
    public static final ScriptContextEnum CURRENT_LOCATION_TREE_ENUM = enums[29];
    public static final ScriptContextEnum CURRENT_MESSAGE_ENUM = enums[30];
    public static final ScriptContextEnum CURRENT_NODE_ENUM = enums[31];
    public static final ScriptContextEnum CURRENT_PAGE_LAYOUT_ENUM = enums[32];
    public static final ScriptContextEnum CURRENT_ROLE_ENUM = enums[33];
    public static final ScriptContextEnum CURRENT_SEQUENCE_ENUM = enums[34];
    public static final ScriptContextEnum CURRENT_SPEC_ENUM = enums[35];
    public static final ScriptContextEnum CURRENT_SPEC_MAP_ENUM = enums[36];
    public static final ScriptContextEnum CURRENT_USER_ENUM = enums[37];
    public static final ScriptContextEnum CURRENT_WORKFLOW_ENUM = enums[38];
    public static final ScriptContextEnum CURRENT_WORKFLOW_STEPPATH_ENUM = enums[39];
    public static final ScriptContextEnum CURRENT_WORKFLOW_STEP_ENUM = enums[40];
    public static final ScriptContextEnum DEFAULT_EXIT_VALUE_ENUM = enums[41];
    public static final ScriptContextEnum DESTINATION_ATTRIBUTE_ENUM = enums[42];
    public static final ScriptContextEnum DESTINATION_CATALOG_ENUM = enums[43];
    public static final ScriptContextEnum DIFF_STATUS_ENUM = enums[44];
    public static final ScriptContextEnum DOCS_ENUM = enums[45];
    public static final ScriptContextEnum DOC_ENUM = enums[46];
    public static final ScriptContextEnum DOC_NAME_ENUM = enums[47];
    public static final ScriptContextEnum END_VER_ENUM = enums[48];
    /**
     * ERR_ENUM is enums[49], the instance for "err", and is separate from ERR_LINES_ENUM at
     * enums[50], which is reached through "errLines".
     */
    public static final ScriptContextEnum ERR_ENUM = enums[49];
    public static final ScriptContextEnum ERR_LINES_ENUM = enums[50];
    public static final ScriptContextEnum EXCEL_DOCS_ENUM = enums[51];
    public static final ScriptContextEnum EXIT_VALUES_ENUM = enums[52];
    public static final ScriptContextEnum FEED_DOC_PATH_ENUM = enums[53];
    public static final ScriptContextEnum FILE_ROW_NUMBER_ENUM = enums[54];
    public static final ScriptContextEnum HTTP_REQUEST_ENUM = enums[55];
    public static final ScriptContextEnum HTTP_RESPONSE_ENUM = enums[56];
    /**
     * INPUTS_ENUM (enums[57]) and IN_ENUM (enums[58]) are separate instances even though "inputs"
     * starts with "in".
     */
    public static final ScriptContextEnum INPUTS_ENUM = enums[57];
    public static final ScriptContextEnum IN_ENUM = enums[58];
    public static final ScriptContextEnum IN_READ_ENUM = enums[59];
    public static final ScriptContextEnum IN_SIZE_ENUM = enums[60];
    public static final ScriptContextEnum ITEMS_ENUM = enums[61];
    public static final ScriptContextEnum ITEM_MERGE_SET_ENUM = enums[62];
    public static final ScriptContextEnum ITEM_VALIDATED_ATTRIBUTES_ENUM = enums[63];
    public static final ScriptContextEnum LINE_ENUM = enums[64];
    public static final ScriptContextEnum LKPTABLE_ENUM = enums[65];
    public static final ScriptContextEnum LOGIN_COMPANY_CODE_ENUM = enums[66];
    public static final ScriptContextEnum LOGIN_PASSWORD_ENCODED_ENUM = enums[67];
    public static final ScriptContextEnum LOGIN_PASSWORD_ENUM = enums[68];
    public static final ScriptContextEnum LOGIN_USER_CTX_ENUM = enums[69];
    public static final ScriptContextEnum LOGIN_USER_ENUM = enums[70];
    public static final ScriptContextEnum LOGIN_USER_NAME_ENUM = enums[71];
    public static final ScriptContextEnum LOGIN_VALIDATED_ENUM = enums[72];
    public static final ScriptContextEnum MSG_ATTACHMENTS_ENUM = enums[73];
    public static final ScriptContextEnum MULTI_REQUEST_ENUM = enums[74];
    public static final ScriptContextEnum OPERATION_STACK_FRAMES_MAP_ENUM = enums[75];
    public static final ScriptContextEnum ORIGINAL_DOC_FOLDER_ENUM = enums[76];
    public static final ScriptContextEnum OUTS_ENUM = enums[77];
    public static final ScriptContextEnum OUT_ENUM = enums[78];
    public static final ScriptContextEnum PROGRESS_ENUM = enums[79];
    public static final ScriptContextEnum REQUEST_ENUM = enums[80];
    public static final ScriptContextEnum RULE_RERUN_FOR_EACH_OCCURRENCE_ENUM = enums[81];
    /**
     * RULE_RESULT_ENUM is enums[82] and RULE_VALUE_ENUM is enums[83], the instances reached
     * through the strings "res" and "val".
     */
    public static final ScriptContextEnum RULE_RESULT_ENUM = enums[82];
    public static final ScriptContextEnum RULE_VALUE_ENUM = enums[83];
    public static final ScriptContextEnum RUNTIME_EXCEPTION_ENUM = enums[84];
    public static final ScriptContextEnum SAVE_EVENT_ENUM = enums[85];
    public static final ScriptContextEnum SCRIPT_EXECUTION_MODE_ENUM = enums[86];
    public static final ScriptContextEnum SCRIPT_EXIT_POINT_ARGS_ENUM = enums[87];
    /**
     * SCRIPT_EXIT_POINT_ENUM is enums[88]; through the map, it can be reached only with the
     * lower-case "scriptexitpoint".
     */
    public static final ScriptContextEnum SCRIPT_EXIT_POINT_ENUM = enums[88];
    public static final ScriptContextEnum SCRIPT_EXIT_POINT_METHOD_ENUM = enums[89];
    public static final ScriptContextEnum SCRIPT_STATS_ENUM = enums[90];
    public static final ScriptContextEnum SOAP_FAULT_CODE_ENUM = enums[91];
    public static final ScriptContextEnum SOAP_FAULT_MSG_ENUM = enums[92];
    public static final ScriptContextEnum SOAP_MESSAGE_ENUM = enums[93];
    public static final ScriptContextEnum SOAP_OPERATION_NAME_ENUM = enums[94];
    public static final ScriptContextEnum SOAP_PARAMS_ENUM = enums[95];
    public static final ScriptContextEnum SOURCE_CATALOG_ENUM = enums[96];
    public static final ScriptContextEnum SPECIAL_OUTS_ENUM = enums[97];
    /**
     * SPECMAP_ENUM (enums[98]) and CURRENT_SPEC_MAP_ENUM (enums[36]) are distinct objects even
     * though their strings differ only in case.
     */
    public static final ScriptContextEnum SPECMAP_ENUM = enums[98];
    /**
     * SPECMAP_SCRIPT_DEST_ATTRIB_ENUM is enums[99], reached by the string "destAttribs", while
     * SPECMAP_SCRIPT_ENUM is enums[100].
     */
    public static final ScriptContextEnum SPECMAP_SCRIPT_DEST_ATTRIB_ENUM = enums[99];
    public static final ScriptContextEnum SPECMAP_SCRIPT_ENUM = enums[100];
    public static final ScriptContextEnum SSO_LDAP_LOGIN_USER_NAME_ENUM = enums[101];
    public static final ScriptContextEnum STACK_FRAMES_ENUM = enums[102];
    public static final ScriptContextEnum STACK_FRAME_KEY_ENUM = enums[103];
    public static final ScriptContextEnum SUMMARY_ENUM = enums[104];
    public static final ScriptContextEnum UDL_DB_QUEUES_ENUM = enums[105];
    public static final ScriptContextEnum UNKNOWN_ENUM = enums[106];
    public static final ScriptContextEnum USER_LDAPCTX_ENUM = enums[107];
    public static final ScriptContextEnum VALIDATION_ERRORS_ENUM = enums[108];
    public static final ScriptContextEnum WORK_ENTRY_INDEX_ENUM = enums[109];
    public static final ScriptContextEnum WORK_ENTRY_LIST_ENUM = enums[110];
    public static final ScriptContextEnum WRN_ENUM = enums[111];
    public static final ScriptContextEnum XML_ROOT_ENUM = enums[112];
    /**
     * Last instance, enums[113]; an _ENUM field for an appended entry would read enums[114].
     */
    public static final ScriptContextEnum XML_ROOT_STACK_ENUM = enums[113];
    /**
     * Filled by the static block below with all 114 strings; since each string is distinct, the
     * map ends with 114 entries, and each key leads back to the instance at the same position.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        // Reads dbNames, enums and dbNameToEnum by simple name, so it must stay after their
        // declarations; static initializers run in textual order, so all three are set when the
        // loop starts.
        for(int i = 0; i < dbNames.length; i++) {
            // If two strings were equal, the later put would replace the earlier instance, and the
            // first could no longer be found by name; strings that differ only in case, such as
            // "specMap" and "specmap", count as distinct keys.
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Exact, case-sensitive match: "item" returns CURRENT_ITEM_ENUM (code 25), while "Item",
     * "currentItem", an unlisted name or null return null, so callers must handle a null result.
     */
    public static final ScriptContextEnum  getEnumFromDbName(String dbName) {
        // The cast cannot fail, because the map is private and only the static block puts values
        // into it, all of them ScriptContextEnum instances from enums.
        return (ScriptContextEnum) dbNameToEnum.get(dbName);
    }

}
