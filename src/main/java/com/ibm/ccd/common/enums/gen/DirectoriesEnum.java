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
 * Fifty-nine instances, each pairing a database name with a fixed relative path string and an int
 * code that skips numbers. The only lookup provided goes from a path string back to its instance,
 * through strValueToEnum. Going from a code to an instance has no helper here.
 */
public final class DirectoriesEnum extends NonLocalizedEnum {

    /**
     * Passes the name, the path string and the code unchanged to NonLocalizedEnum, so no message
     * index or context is involved.
     */
    private DirectoriesEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    /**
     * Entry i lines up with nonLocalizedStrValues[i] and intValues[i]. With 59 entries, inserting
     * one in the middle shifts every later position, so the three arrays, the enums list and the
     * index in every _ENUM constant below must all change together.
     */
    public static final String[] dbNames = new String[] {
        "CTG_DIFF_EXPORT_SCRIPTS_DIR",
        "CTG_EXPORT_SCRIPTS_DIR",
        "CTG_IMPORT_SCRIPTS_DIR",
        "ENTRY_MACRO_SCRIPTS_DIR",
        "CTG_SCRIPTS_DIR",
        "ENTRY_PREVIEW_SCRIPTS_DIR",
        "CATALOG_PREVIEW_SCRIPTS_DIR",
        "CTR_SCRIPTS_DIR",
        "CTLG_CTLG_EXPORT_SCRIPTS_DIR",
        "CTR_IMPORT_SCRIPTS_DIR",
        "DISTRIBUTION_SCRIPTS_DIR",
        "ENTRY_BUILD_SCRIPTS_DIR",
        "IMG_DIFF_EXPORT_SCRIPTS_DIR",
        "IMG_EXPORT_SCRIPTS_DIR",
        "SEARCH_RESULT_REPORT_SCRIPTS_DIR",
        "LKP_IMPORT_SCRIPTS_DIR",
        "PO_EXPORT_SCRIPTS_DIR",
        "PO_IMPORT_SCRIPTS_DIR",
        "PO_STATUS_UPDATE_IMPORT_SCRIPTS_DIR",
        "REPORT_SCRIPTS_DIR",
        "SECURE_TRIGGER_SCRIPTS_DIR",
        "TRIGGER_SCRIPTS_DIR",
        "WORKFLOW_SCRIPTS_DIR",
        "TRIGO_APP_SCRIPTS_DIR",
        "QMSG_PROCESSOR_SCRIPTS_DIR",
        "WBS_SCRIPTS_DIR",
        "LOGIN_DIR",
        "LOGOUT_DIR",
        "ADVANCED_SEARCH_PARAMETERS_DIR",
        "AGGREGATED_DIR",
        "AGGREGATED_FILES_SUBDIR",
        "AGGREGATE_SEARCH_PARAMETERS_DIR",
        "AGGREGATE_UPDATE_SCRIPTS_DIR",
        "BASIC_SEARCH_PARAMETERS_DIR",
        "CATALOG_DIR",
        "CMS_SCRIPTS_DIR",
        "CTG_UPLOADED_DIR",
        "DISTRIBUTION_REPORTS_DIR",
        "DOCSTORE_DIR",
        "FEED_DIR",
        "INCOMING_MSG_SUBDIR",
        "INPUT_PARAMS_DIR",
        "INTERNAL_DIR_NOSYNC",
        "LDAP_USR_FETCH_DIR",
        "LKP_UPLOADED_DIR",
        "MULTIPART_DATA_SUBDIR",
        "PO_DIR",
        "PO_REQUESTS_DIR",
        "PO_RESPONSES_DIR",
        "PUBLIC_HTML_DIR",
        "REPORTS_DIR",
        "RULES_SCRIPTS_DIR",
        "SPEC_MAP_SCRIPTS",
        "STAGING_AREA_DIR",
        "STARTUP_SCRIPTS_DIR",
        "TMP_DIR",
        "WBS_WSDD_DIR",
        "WBS_WSDL_DIR",
        "WORKFLOW_GUI_DIR"
    };

    /**
     * Relative path fragments. Most end in "/", but "aggregated", "ctg_files", "nosync" and
     * "tmp_files" do not, and DOCSTORE_DIR's value is just "/". Code that appends a file name
     * cannot rely on a trailing separator. These strings are also the map keys, so each must stay
     * unique. "scripts/report/" and "scripts/reports/" differ by one letter and belong to
     * different instances.
     */
    public static final String[] nonLocalizedStrValues = new String[] {
        "scripts/ctg_diff_export/",
        "scripts/ctg_export/",
        "scripts/ctg_import/",
        "scripts/macros/",
        "scripts/catalog/",
        "scripts/entry_preview/",
        "scripts/catalog_preview/",
        "scripts/category_tree/",
        "scripts/ctlg_ctlg_export/",
        "scripts/ctr_import/",
        "scripts/distribution/",
        "scripts/entry_build/",
        "scripts/img_diff_export/",
        "scripts/img_export/",
        "scripts/report/",
        "scripts/lkp_import/",
        "scripts/po_export/",
        "scripts/po_import/",
        "scripts/po_status_update_import/",
        "scripts/reports/",
        "scripts/secure_triggers/",
        "scripts/triggers/",
        "scripts/workflow/",
        "scripts/trigo_app/",
        "scripts/qmsg_processor/",
        "scripts/wbs/",
        "scripts/login/",
        "scripts/logout/",
        "params/advanced_search/",
        "aggregated",
        "aggregated_files/",
        "params/aggregate_search/",
        "scripts/aggregate_update/",
        "params/basic_search/",
        "ctg_files",
        "scripts/cms/",
        "ctg_uploaded/",
        "distribution_reports/",
        "/",
        "feed_files/",
        "incoming_msg/",
        "input_params/",
        "nosync",
        "scripts/ldap_usr_fetch/",
        "lkp_uploaded/",
        "multipart_data/",
        "po/",
        "po/requests/",
        "po/responses/",
        "public_html/",
        "reports/",
        "scripts/rules/",
        "scripts/spec_map_entry_scripts/",
        "staging_area/",
        "scripts/startup/",
        "tmp_files",
        "wbs/wsdd/",
        "wbs/wsdl/",
        "workflow_gui/"
    };

    /**
     * Codes rise with position but skip numbers, so a code is not a position. Position 0 holds 7,
     * position 2 holds 10 because 9 is skipped, and positions 26 to 58 hold 69 to 101 with no
     * gaps. Lengths must still equal dbNames, since the constructor list reads intValues[i] for
     * each i.
     */
    public static final int[] intValues = new int[] {
        7,
        8,
        10,
        11,
        12,
        14,
        15,
        16,
        18,
        19,
        21,
        23,
        26,
        27,
        28,
        30,
        36,
        37,
        44,
        49,
        50,
        56,
        59,
        60,
        61,
        65,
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
        101
    };

/**
 * Built after the three arrays, because static fields are set in source order and reading a null
 * array here would stop class loading. Indices run from 0 to 58.
 */
private  static final DirectoriesEnum[] enums =  new DirectoriesEnum[] {
 new DirectoriesEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new DirectoriesEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
 new DirectoriesEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
 new DirectoriesEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
 new DirectoriesEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
 new DirectoriesEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
 new DirectoriesEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]),
 new DirectoriesEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]),
 new DirectoriesEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]),
 new DirectoriesEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]),
 new DirectoriesEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10]),
 new DirectoriesEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11]),
 new DirectoriesEnum(dbNames[12], nonLocalizedStrValues[12], intValues[12]),
 new DirectoriesEnum(dbNames[13], nonLocalizedStrValues[13], intValues[13]),
 new DirectoriesEnum(dbNames[14], nonLocalizedStrValues[14], intValues[14]),
 new DirectoriesEnum(dbNames[15], nonLocalizedStrValues[15], intValues[15]),
 new DirectoriesEnum(dbNames[16], nonLocalizedStrValues[16], intValues[16]),
 new DirectoriesEnum(dbNames[17], nonLocalizedStrValues[17], intValues[17]),
 new DirectoriesEnum(dbNames[18], nonLocalizedStrValues[18], intValues[18]),
 new DirectoriesEnum(dbNames[19], nonLocalizedStrValues[19], intValues[19]),
 new DirectoriesEnum(dbNames[20], nonLocalizedStrValues[20], intValues[20]),
 new DirectoriesEnum(dbNames[21], nonLocalizedStrValues[21], intValues[21]),
 new DirectoriesEnum(dbNames[22], nonLocalizedStrValues[22], intValues[22]),
 new DirectoriesEnum(dbNames[23], nonLocalizedStrValues[23], intValues[23]),
 new DirectoriesEnum(dbNames[24], nonLocalizedStrValues[24], intValues[24]),
 new DirectoriesEnum(dbNames[25], nonLocalizedStrValues[25], intValues[25]),
 new DirectoriesEnum(dbNames[26], nonLocalizedStrValues[26], intValues[26]),
 new DirectoriesEnum(dbNames[27], nonLocalizedStrValues[27], intValues[27]),
 new DirectoriesEnum(dbNames[28], nonLocalizedStrValues[28], intValues[28]),
 new DirectoriesEnum(dbNames[29], nonLocalizedStrValues[29], intValues[29]),
 new DirectoriesEnum(dbNames[30], nonLocalizedStrValues[30], intValues[30]),
 new DirectoriesEnum(dbNames[31], nonLocalizedStrValues[31], intValues[31]),
 new DirectoriesEnum(dbNames[32], nonLocalizedStrValues[32], intValues[32]),
 new DirectoriesEnum(dbNames[33], nonLocalizedStrValues[33], intValues[33]),
 new DirectoriesEnum(dbNames[34], nonLocalizedStrValues[34], intValues[34]),
 new DirectoriesEnum(dbNames[35], nonLocalizedStrValues[35], intValues[35]),
 new DirectoriesEnum(dbNames[36], nonLocalizedStrValues[36], intValues[36]),
 new DirectoriesEnum(dbNames[37], nonLocalizedStrValues[37], intValues[37]),
 new DirectoriesEnum(dbNames[38], nonLocalizedStrValues[38], intValues[38]),
 new DirectoriesEnum(dbNames[39], nonLocalizedStrValues[39], intValues[39]),
 new DirectoriesEnum(dbNames[40], nonLocalizedStrValues[40], intValues[40]),
 new DirectoriesEnum(dbNames[41], nonLocalizedStrValues[41], intValues[41]),
 new DirectoriesEnum(dbNames[42], nonLocalizedStrValues[42], intValues[42]),
 new DirectoriesEnum(dbNames[43], nonLocalizedStrValues[43], intValues[43]),
 new DirectoriesEnum(dbNames[44], nonLocalizedStrValues[44], intValues[44]),
 new DirectoriesEnum(dbNames[45], nonLocalizedStrValues[45], intValues[45]),
 new DirectoriesEnum(dbNames[46], nonLocalizedStrValues[46], intValues[46]),
 new DirectoriesEnum(dbNames[47], nonLocalizedStrValues[47], intValues[47]),
 new DirectoriesEnum(dbNames[48], nonLocalizedStrValues[48], intValues[48]),
 new DirectoriesEnum(dbNames[49], nonLocalizedStrValues[49], intValues[49]),
 new DirectoriesEnum(dbNames[50], nonLocalizedStrValues[50], intValues[50]),
 new DirectoriesEnum(dbNames[51], nonLocalizedStrValues[51], intValues[51]),
 new DirectoriesEnum(dbNames[52], nonLocalizedStrValues[52], intValues[52]),
 new DirectoriesEnum(dbNames[53], nonLocalizedStrValues[53], intValues[53]),
 new DirectoriesEnum(dbNames[54], nonLocalizedStrValues[54], intValues[54]),
 new DirectoriesEnum(dbNames[55], nonLocalizedStrValues[55], intValues[55]),
 new DirectoriesEnum(dbNames[56], nonLocalizedStrValues[56], intValues[56]),
 new DirectoriesEnum(dbNames[57], nonLocalizedStrValues[57], intValues[57]),
 new DirectoriesEnum(dbNames[58], nonLocalizedStrValues[58], intValues[58])
};

    /**
     * These constants equal intValues, not positions in enums. CTG_DIFF_EXPORT_SCRIPTS_DIR is 7,
     * but its instance is enums[0]. Using 7 as an index would select enums[7], which is
     * CTR_SCRIPTS_DIR's instance.
     */
    public static final int CTG_DIFF_EXPORT_SCRIPTS_DIR = 7;
    public static final int CTG_EXPORT_SCRIPTS_DIR = 8;
    public static final int CTG_IMPORT_SCRIPTS_DIR = 10;
    public static final int ENTRY_MACRO_SCRIPTS_DIR = 11;
    public static final int CTG_SCRIPTS_DIR = 12;
    public static final int ENTRY_PREVIEW_SCRIPTS_DIR = 14;
    public static final int CATALOG_PREVIEW_SCRIPTS_DIR = 15;
    public static final int CTR_SCRIPTS_DIR = 16;
    public static final int CTLG_CTLG_EXPORT_SCRIPTS_DIR = 18;
    public static final int CTR_IMPORT_SCRIPTS_DIR = 19;
    public static final int DISTRIBUTION_SCRIPTS_DIR = 21;
    public static final int ENTRY_BUILD_SCRIPTS_DIR = 23;
    public static final int IMG_DIFF_EXPORT_SCRIPTS_DIR = 26;
    public static final int IMG_EXPORT_SCRIPTS_DIR = 27;
    public static final int SEARCH_RESULT_REPORT_SCRIPTS_DIR = 28;
    /**
     * The jump from 30 to 36 means no instance of this type has a code from 31 to 35. The same
     * holds for the other gaps, such as 38 to 43 and 51 to 55.
     */
    public static final int LKP_IMPORT_SCRIPTS_DIR = 30;
    public static final int PO_EXPORT_SCRIPTS_DIR = 36;
    public static final int PO_IMPORT_SCRIPTS_DIR = 37;
    public static final int PO_STATUS_UPDATE_IMPORT_SCRIPTS_DIR = 44;
    public static final int REPORT_SCRIPTS_DIR = 49;
    public static final int SECURE_TRIGGER_SCRIPTS_DIR = 50;
    public static final int TRIGGER_SCRIPTS_DIR = 56;
    public static final int WORKFLOW_SCRIPTS_DIR = 59;
    public static final int TRIGO_APP_SCRIPTS_DIR = 60;
    public static final int QMSG_PROCESSOR_SCRIPTS_DIR = 61;
    public static final int WBS_SCRIPTS_DIR = 65;
    /**
     * From here to WORKFLOW_GUI_DIR the codes are contiguous, from 69 up to 101, matching
     * positions 26 to 58.
     */
    public static final int LOGIN_DIR = 69;
    public static final int LOGOUT_DIR = 70;
    public static final int ADVANCED_SEARCH_PARAMETERS_DIR = 71;
    public static final int AGGREGATED_DIR = 72;
    public static final int AGGREGATED_FILES_SUBDIR = 73;
    public static final int AGGREGATE_SEARCH_PARAMETERS_DIR = 74;
    public static final int AGGREGATE_UPDATE_SCRIPTS_DIR = 75;
    public static final int BASIC_SEARCH_PARAMETERS_DIR = 76;
    public static final int CATALOG_DIR = 77;
    public static final int CMS_SCRIPTS_DIR = 78;
    public static final int CTG_UPLOADED_DIR = 79;
    public static final int DISTRIBUTION_REPORTS_DIR = 80;
    /**
     * Its path string is only "/". A lookup for that exact string returns DOCSTORE_DIR_ENUM.
     */
    public static final int DOCSTORE_DIR = 81;
    public static final int FEED_DIR = 82;
    public static final int INCOMING_MSG_SUBDIR = 83;
    public static final int INPUT_PARAMS_DIR = 84;
    public static final int INTERNAL_DIR_NOSYNC = 85;
    public static final int LDAP_USR_FETCH_DIR = 86;
    public static final int LKP_UPLOADED_DIR = 87;
    public static final int MULTIPART_DATA_SUBDIR = 88;
    public static final int PO_DIR = 89;
    public static final int PO_REQUESTS_DIR = 90;
    public static final int PO_RESPONSES_DIR = 91;
    public static final int PUBLIC_HTML_DIR = 92;
    public static final int REPORTS_DIR = 93;
    public static final int RULES_SCRIPTS_DIR = 94;
    public static final int SPEC_MAP_SCRIPTS = 95;
    public static final int STAGING_AREA_DIR = 96;
    public static final int STARTUP_SCRIPTS_DIR = 97;
    /**
     * Its path "tmp_files" has no trailing slash, unlike most entries, so joining it with a file
     * name needs a separator added.
     */
    public static final int TMP_DIR = 98;
    public static final int WBS_WSDD_DIR = 99;
    public static final int WBS_WSDL_DIR = 100;
    public static final int WORKFLOW_GUI_DIR = 101;
    /**
     * The indices here follow array position, not the int codes. For example, TMP_DIR_ENUM is
     * enums[55], while TMP_DIR is 98, and its path is "tmp_files".
     */
    public static final DirectoriesEnum CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM = enums[0];
    public static final DirectoriesEnum CTG_EXPORT_SCRIPTS_DIR_ENUM = enums[1];
    public static final DirectoriesEnum CTG_IMPORT_SCRIPTS_DIR_ENUM = enums[2];
    public static final DirectoriesEnum ENTRY_MACRO_SCRIPTS_DIR_ENUM = enums[3];
    public static final DirectoriesEnum CTG_SCRIPTS_DIR_ENUM = enums[4];
    public static final DirectoriesEnum ENTRY_PREVIEW_SCRIPTS_DIR_ENUM = enums[5];
    public static final DirectoriesEnum CATALOG_PREVIEW_SCRIPTS_DIR_ENUM = enums[6];
    public static final DirectoriesEnum CTR_SCRIPTS_DIR_ENUM = enums[7];
    public static final DirectoriesEnum CTLG_CTLG_EXPORT_SCRIPTS_DIR_ENUM = enums[8];
    public static final DirectoriesEnum CTR_IMPORT_SCRIPTS_DIR_ENUM = enums[9];
    public static final DirectoriesEnum DISTRIBUTION_SCRIPTS_DIR_ENUM = enums[10];
    public static final DirectoriesEnum ENTRY_BUILD_SCRIPTS_DIR_ENUM = enums[11];
    public static final DirectoriesEnum IMG_DIFF_EXPORT_SCRIPTS_DIR_ENUM = enums[12];
    public static final DirectoriesEnum IMG_EXPORT_SCRIPTS_DIR_ENUM = enums[13];
    public static final DirectoriesEnum SEARCH_RESULT_REPORT_SCRIPTS_DIR_ENUM = enums[14];
    public static final DirectoriesEnum LKP_IMPORT_SCRIPTS_DIR_ENUM = enums[15];
    public static final DirectoriesEnum PO_EXPORT_SCRIPTS_DIR_ENUM = enums[16];
    public static final DirectoriesEnum PO_IMPORT_SCRIPTS_DIR_ENUM = enums[17];
    public static final DirectoriesEnum PO_STATUS_UPDATE_IMPORT_SCRIPTS_DIR_ENUM = enums[18];
    public static final DirectoriesEnum REPORT_SCRIPTS_DIR_ENUM = enums[19];
    public static final DirectoriesEnum SECURE_TRIGGER_SCRIPTS_DIR_ENUM = enums[20];
    public static final DirectoriesEnum TRIGGER_SCRIPTS_DIR_ENUM = enums[21];
    public static final DirectoriesEnum WORKFLOW_SCRIPTS_DIR_ENUM = enums[22];
    public static final DirectoriesEnum TRIGO_APP_SCRIPTS_DIR_ENUM = enums[23];
    public static final DirectoriesEnum QMSG_PROCESSOR_SCRIPTS_DIR_ENUM = enums[24];
    public static final DirectoriesEnum WBS_SCRIPTS_DIR_ENUM = enums[25];
    public static final DirectoriesEnum LOGIN_DIR_ENUM = enums[26];
    public static final DirectoriesEnum LOGOUT_DIR_ENUM = enums[27];
    public static final DirectoriesEnum ADVANCED_SEARCH_PARAMETERS_DIR_ENUM = enums[28];
    public static final DirectoriesEnum AGGREGATED_DIR_ENUM = enums[29];
    public static final DirectoriesEnum AGGREGATED_FILES_SUBDIR_ENUM = enums[30];
    public static final DirectoriesEnum AGGREGATE_SEARCH_PARAMETERS_DIR_ENUM = enums[31];
    public static final DirectoriesEnum AGGREGATE_UPDATE_SCRIPTS_DIR_ENUM = enums[32];
    public static final DirectoriesEnum BASIC_SEARCH_PARAMETERS_DIR_ENUM = enums[33];
    public static final DirectoriesEnum CATALOG_DIR_ENUM = enums[34];
    public static final DirectoriesEnum CMS_SCRIPTS_DIR_ENUM = enums[35];
    public static final DirectoriesEnum CTG_UPLOADED_DIR_ENUM = enums[36];
    public static final DirectoriesEnum DISTRIBUTION_REPORTS_DIR_ENUM = enums[37];
    public static final DirectoriesEnum DOCSTORE_DIR_ENUM = enums[38];
    public static final DirectoriesEnum FEED_DIR_ENUM = enums[39];
    public static final DirectoriesEnum INCOMING_MSG_SUBDIR_ENUM = enums[40];
    public static final DirectoriesEnum INPUT_PARAMS_DIR_ENUM = enums[41];
    public static final DirectoriesEnum INTERNAL_DIR_NOSYNC_ENUM = enums[42];
    public static final DirectoriesEnum LDAP_USR_FETCH_DIR_ENUM = enums[43];
    public static final DirectoriesEnum LKP_UPLOADED_DIR_ENUM = enums[44];
    public static final DirectoriesEnum MULTIPART_DATA_SUBDIR_ENUM = enums[45];
    public static final DirectoriesEnum PO_DIR_ENUM = enums[46];
    public static final DirectoriesEnum PO_REQUESTS_DIR_ENUM = enums[47];
    public static final DirectoriesEnum PO_RESPONSES_DIR_ENUM = enums[48];
    public static final DirectoriesEnum PUBLIC_HTML_DIR_ENUM = enums[49];
    public static final DirectoriesEnum REPORTS_DIR_ENUM = enums[50];
    public static final DirectoriesEnum RULES_SCRIPTS_DIR_ENUM = enums[51];
    /**
     * SPEC_MAP_SCRIPTS is named without the _DIR suffix, but it is built like the rest: code 95
     * and path "scripts/spec_map_entry_scripts/".
     */
    public static final DirectoriesEnum SPEC_MAP_SCRIPTS_ENUM = enums[52];
    public static final DirectoriesEnum STAGING_AREA_DIR_ENUM = enums[53];
    public static final DirectoriesEnum STARTUP_SCRIPTS_DIR_ENUM = enums[54];
    public static final DirectoriesEnum TMP_DIR_ENUM = enums[55];
    public static final DirectoriesEnum WBS_WSDD_DIR_ENUM = enums[56];
    public static final DirectoriesEnum WBS_WSDL_DIR_ENUM = enums[57];
    public static final DirectoriesEnum WORKFLOW_GUI_DIR_ENUM = enums[58];
    /**
     * Keyed by the path strings, not by dbNames. Filled once by the static block below, which runs
     * after enums because it comes later in the source.
     */
    private static Map strValueToEnum = new HashMap();

    static {
        // The bound is dbNames.length, but the loop also reads nonLocalizedStrValues and enums, so
        // all three must have 59 entries. If two paths were ever equal, the later put would
        // replace the earlier one, and the earlier instance could no longer be found by path.
        for(int i = 0; i < dbNames.length; i++) {
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }
    /**
     * Requires an exact match on the path string, despite the parameter name. "tmp_files" returns
     * TMP_DIR_ENUM, while "tmp_files/" returns null, and "scripts/report/" returns
     * SEARCH_RESULT_REPORT_SCRIPTS_DIR_ENUM, while "scripts/reports/" returns
     * REPORT_SCRIPTS_DIR_ENUM. A database name such as "TMP_DIR" is not a key and returns null, so
     * callers must check for null.
     */
    public static final DirectoriesEnum getEnumFromStrValue(String strName) {
        return (DirectoriesEnum) strValueToEnum.get(strName);
    }

}
