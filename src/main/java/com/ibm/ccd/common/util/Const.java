package com.ibm.ccd.common.util;

import java.io.File;
import java.io.PrintWriter;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.StringTokenizer;

public class Const {

   // Version Stamp ////////////////////////////////////////////////////////
   public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 " +
                                              "All Rights Reserved. The source code for this program is not published or otherwise " +
                                              "divested of its trade secrets, irrespective of what has been deposited " +
                                              "with the U.S. Copyright Office.";


   public static final String TRIGO_VERSION = "12.0.1 ";
   public static final String TRIGO_VERSION_FULL = "12.0.1_202008250223 ";


   public static final String EXIT_IF_CONFIG_FILE_NOT_FOUND = "exit_if_config_file_not_found";

   public static final String DOCSTORE_LOGINSCRIPT_PATH = "scripts/login/Login.wpcs";
   public static final String DOCSTORE_LOGOUTSCRIPT_PATH = "scripts/logout/Logout.wpcs";
   public static final String DOCSTORE_LDAP_USR_FETCH_PATH = "scripts/ldap_usr_fetch/LDAPUserDataFetch.wpcs";

   public static final String SPECIAL_CHAR_REGEX="[\\u0000-\\u0008\\u000B\\u000C\\u000E-\\u001F\\u007F-\\u0084\\u0086-\\u009F\\uD800-\\uDFFF\\uFDD0-\\uFDEF\\uFFFE\\uFFFF]+";

   //Parameters relative to Automatic Export Import
   public static final String PROP_SVC_TYPE = "svc_type";
   public static final String PROP_SVC_NAME = "svc_name";
   public static final String EXPORT_IMPORT = "exp_imp";
   public static final String DEFAULT_SVC_NAME = "default"; 
   public static final String DEFAULT_SVC_TYPE = "default"; 
 
   public static final String TOP = System.getProperty("TOP").replace('\\','/');

   public static final String CCD_ETC_DIR = System.getProperty("CCD_ETC_DIR");
 
   public static final String LOG_DIR_ROOT = "log_dir";

   public static final String PLUGIN_ROOT_DIR = "plugins/";
   public static final String WINTER_PLUGIN_VENDOR_NAME = "wintertree";

   public static final String []JAVA_LANG_STRING_EMPTY_ARRAY = new String[0];
   public static final String [][]JAVA_LANG_STRING_EMPTY_ARRAY_2D = new String[0][0];

   public static final int []JAVA_LANG_INT_EMPTY_ARRAY = new int[0];
   public static final int [][]JAVA_LANG_INT_EMPTY_ARRAY_2D = new int[0][0];

   public static final Object []JAVA_LANG_OBJECT_EMPTY_ARRAY = new Object[0];
   public static final Object [][]JAVA_LANG_OBJECT_EMPTY_ARRAY_2D = new Object[0][0];

   public static final PrintWriter SYSTEM_ERR_PW = new PrintWriter(System.err, true);

   // DTD of AribaBundle ////////////////////////////////////////////////////
   public static final String ARIBA_DTD = "http://xml.cXML.org/schemas/cXML/1.2.004/cXML.dtd";

   // Standard Colors ///////////////////////////////////////////////////////
   public static final String BLUE      = "#0D284C";
   public static final String GREEN     = "#054F40";
   public static final String LTGREEN   = "#C8DDD9";
   public static final String BEIGE     = "#DFD8C0";

   public static final String[] colors = { "'#CCCCDD'", "'#CCFFFF'", "'#CCCCFF'",
                                    "'#FFCCCC'", "'#FFFFCC'", "'#CCFFCC'",
                                    "'#66CCCC'", "'#CCCC99'", "'#FFCC99'",
                                    "'#FF9999'", "'#66FF00'", "'#FF6633'",
                                    "'#669900'", "'#FF00CC'", "'#9933FF'",
                                    "'#3399FF'", "'#009999'", "'#999900'",
                                    "'#CCCC00'", "'#CCCC66'", "'#993333'"
                                  };

   // ALL HamsterObjectId
   public static final int ALL_OBJECT_ID = -2;
   public static final int ALL_COMPANY_ID = -2;
   public static final int ALL_CONTAINER_ID = -2;

   // ALL HamsterObjectName
   public static final String ALL_CATEGORY_TREE_NAME = "**All Hierarchies**";
   public static final String ALL_COMPANY_NAME = "**All Companies**";
   public static final String ALL_OBJECT_NAME = "**All Objects**";

   // ALL HamsterObjectId String
   public static final String ALL_OBJECT_ID_STRING = "" + Const.ALL_OBJECT_ID + "";

   // Austin Company /////////////////////////////////////////////////////////
   public static final int AUSTIN_ID = 1;
   public static final String AUSTIN_NAME = "Trigo";
   public static final String AUSTIN_DUNS = "109796123";
   public static final String ARIBA_NETWORKID = "AN01000000001";
   public static final String AUSTIN_SHARED_SECRET = "<SHARED_SECRET>";
   public static final int AUSTIN_SYSTEM_USER_ID = -100001;
   public static final int AUSTIN_SYSTEM_COMPANY_ID = 1;

   public static final String AUSTIN_SYSTEM_USER_NAME = "trigo_root";
   public static final String AUSTIN_SYSTEM_COMPANY_CODE = "trigo";

   // Some HTML Constants ///////////////////////////////////////////////////

   public static final String REQUIRED =
         "<img src='/images/newlook/node_attrib_required.gif' " +
         "alt='Required' width=16 height=16 align='absmiddle' border='0'>";

   public static final String ADMIN_USER = "<img src='/images/newlook/user_admin_icon.gif' " +
                                     "alt='Admin User' width=16 height=16 align='absmiddle' border='0'>";

   public static final String ADMIN_ROLE = "<img src='/images/newlook/user_admin_icon.gif' " +
                                     "alt='Admin Role' width=16 height=16 align='absmiddle' border='0'>";


   public static final String UNIQUE =
         "<img src='/images/newlook/node_attrib_unique.gif' " +
         "width=16 height=16 align='absmiddle' border='0'>";
   public static final String VALIDATION =
         "<img src='/images/newlook/node_attrib_validation.gif' " +
         "width=16 height=16 align='absmiddle' border='0'>";

   // Date range bounds
   public static final String LOW_DATE  = "01-01-2000";
   public static final String HIGH_DATE = "01-01-2020";
   public static final int TEXTAREA_COLS = 60;
   public static final int TEXTFIELD_COLS = 15;
   public static final int MAX_INHERITANCE_TREE_DEPTH = 100;


   public static final int MAX_NUMBER_OF_USER_PERSONALIZATION_PAGES = 10;
   public static final int MAX_NUMBER_OF_USER_MODULES_PER_PAGE = 5;
   public static final String USER_SETTING_DEFAULT_INSTANCE = "DEFAULT_INSTANCE";
   public static final String USER_SETTING_SORT_ITEM_LIST_BY_DEFAULT = "no_sorting";
   public static final int USER_SETTING_DEFAULT_TEXTAREA_THRESHHOLD = 80;
   public static final int USER_SETTING_DEFAULT_TEXTAREA_ROWS = 3;
   public static final int USER_SETTING_DEFAULT_TEXTAREA_COLS = 60;
   public static final int USER_SETTING_DEFAULT_MULTIEDIT_DROPDOWN_THRESHHOLD = 100;
   public static final int USER_SETTING_DEFAULT_SEARCH_RESULT_REPORT_THRESHHOLD = 1000;
   public static final int USER_SETTING_DEFAULT_BASE_FONT_SIZE = 0;
   public static final int USER_SETTING_TINY_FONT_SIZE = 7;
   public static final int USER_SETTING_SMALL_FONT_SIZE = 8;
   public static final int USER_SETTING_MEDIUM_FONT_SIZE = 9;
   public static final int USER_SETTING_LARGE_FONT_SIZE = 10;
   public static final int USER_SETTING_VERY_LARGE_FONT_SIZE = 11;
   public static final String USER_SETTING_DEFAULT_TOOLBAR_POS = "top";

   public static final String USER_SETTING_DEFAULT_DOJO_THEME = "vienna";
   public static final String USER_SETTING_DEFAULT_MULTIVALUED_ATTRIBUTE_DISPLAY = "All";
   public static final String USER_SETTING_DEFAULT_GROUPED_ATTRIBUTE_DISPLAY = "Collapsed";

   public static final String USER_SETTING_AUTO_COLLAPSE_ALL_DEFAULT = "4";

   public static final String USER_SETTING_AUTO_COLLAPSE_CHILDREN_DEFAULT = "5";

   public static final String USER_SETTING_SHOW_PAGER_WIDGET_DEFAULT = "5";

   public static final boolean USER_SETTING_SHOW_DELETE_OCCURRENCE_BUTTON_DEFAULT = false;

   public static final String USER_SETTING_PAGER_WIDGET_PAGE_SIZE_DEFAULT = "10";

   public static final int USER_SETTING_DEFAULT_DATAENTRY_SYNC_THRESHOLD = 1;
   public static final int USER_SETTING_DEFAULT_DATAENTRY_SAVE_THRESHOLD = 100;
   public static final boolean USER_SETTING_DEFAULT_SHOW_LOCK_ICON_ON_CONSOLES = false;
   public static final boolean USER_SETTING_DEFAULT_SHOW_LOADING = false;
   public static final boolean USER_SETTING_DEFAULT_SHOW_UOM_BROWSER = false;
   public static final boolean USER_SETTING_DEFAULT_HIDE_LEFT_NAV_PANE = false;
   public static final boolean USER_SETTING_DEFAULT_NEW_SINGLE_EDIT_SCREEN = false;
   public static final boolean USER_SETTING_DEFAULT_SHOW_CATEGORY_SPECS_MULTI_EDIT = false;
   public static final boolean USER_SETTING_DEFAULT_EXPAND_MULTI_EDIT_DROP_DOWNS = true;
   public static final boolean USER_SETTING_DEFAULT_SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT = false;

   public static final boolean USER_SETTING_DEFAULT_SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS = true;

   // defaults for cexplorer singleedit customizations
   public static final String USER_SETTING_DEFAULT_SPACING_BETWEEN_FIELDS = "medium";
   public static final String USER_SETTING_DEFAULT_FIELD_LENGTH = "medium";
   public static final int USER_SETTING_DEFAULT_LABEL_WIDTH = 150;

   public static final String USER_SETTING_SPAN_ALWAYS_EXPANDED   = "EXPANDED";
   public static final String USER_SETTING_SPAN_ALWAYS_COLLAPSED  = "COLLAPSED";
   public static final String USER_SETTING_SPAN_EXPANDED_ON_ADD   = "EXPANDED_ON_ADD";

   public static final String USER_SETTING_SHOW_NO_CHECKBOX_IMPLICIT_TRUE = "NOSHOW_TRUE";
   public static final String USER_SETTING_SHOW_CHECKBOX_DEFAULT_TRUE = "SHOW_TRUE";
   public static final String USER_SETTING_SHOW_CHECKBOX_DEFAULT_FALSE = "SHOW_FALSE";

   // display attribute value in multiple languages on multi-edit view
   public static final String USER_SETTING_SHOW_DISPLAY_ATTRIBUTE_NO = "NO";
   public static final String USER_SETTING_SHOW_DISPLAY_ATTRIBUTE_LEFT_TRUNCATE = "LEFT_TRUNCATE";
   public static final String USER_SETTING_SHOW_DISPLAY_ATTRIBUTE_RIGHT_TRUNCATE = "RIGHT_TRUNCATE";

   public static final String USER_SETTING_SEARCH_PK = "PK";
   public static final String USER_SETTING_SEARCH_PATH = "PATH";
   public static final String USER_SETTING_SEARCH_DISPLAY = "DISPLAY";

   public static final String USER_SETTING_DISP_PK = "DISP_OR_PK";
   public static final String USER_SETTING_DISP_PATH_PK = "DISP_OR_PATH_OR_PK";

   public static final boolean USER_SETTING_DEFAULT_NUMERIC_GROUPING = false;
   public static final int     USER_SETTING_DEFAULT_NUMERIC_PRECISION = 2;

   public static final String TABLE_ROWS_PER_PAGE_DEFAULT = "20";
   public static final String TABLE_ROWS_PER_PAGE_MULTI_EDIT_DEFAULT = "20"; //default number of rows per page in multiedit

   // The number of item that is okay to be displayed as columns in multiedit
   public static final int MULTI_EDIT_MAX_NUMBER_COLS = 12;

   public static final String DEFAULT_LOCALE = Configuration.getValue("default_locale", "en_US");

   public static Locale getDefaultLocale(){
      String locale_str = DEFAULT_LOCALE;
      String language_code = null;
      String country_code = null;
      String variant_code = null;

      StringTokenizer st = new StringTokenizer(locale_str, "_");
      if (st.hasMoreTokens()) {
         language_code = st.nextToken();
         if (st.hasMoreTokens()) {
            country_code = st.nextToken();
            if (st.hasMoreTokens()) {
               variant_code = st.nextToken();
            }
         }
      }

      Locale locale;
      if (null != variant_code) {
         locale = new Locale(language_code, country_code, variant_code);
      } else {
         // a locale without a country part (e.g. "en") gets an empty country
         locale = new Locale(language_code, null == country_code ? "" : country_code);
      }

      return locale;
   }

   public static final String CTG_FILES = "ctg_files";

   public static final String DOJO_BUILD = Configuration.getValue("dojo_build", "debug");

   // String lengths
   public static final int CAT_NAME_LENGTH = 80;
   public static final int TEXTAREA_ITEM_LENGTH = 50;

   public static final int MAX_VERSION = 999999999;

   public static final int DEL_VERSION = -1;
   public static final int VERSIONID_SAVEINPROGRESS = -2;
   public static final int ID_DEFAULT_VALUE = -1;

   public static final String _TIMESTR = "__CURRENT_DATE__";

   public static final String _GET_LATEST_FTF = "_GET_LATEST_FTF";

   public static final String CATALOG_EXPLORER_LEFT_PANE_PREFIX = "CatalogExplorer";
   public static final String ORGANIZATION_EXPLORER_LEFT_PANE_PREFIX = "OrganizationExplorer";
   public static final String CATEGORY_TREE_EXPLORER_LEFT_PANE_PREFIX = "CategoryTreeExplorer";
   public static final String COL_AREA_EXPLORER_LEFT_PANE_PREFIX = "ColAreaExplorer";

   public static final String SUPPORT_EMAIL_ADDRESS = Configuration.getValue("support_email_address", "product-support@vendor.example");

   public static final String CHARSET_VALUE = Configuration.getValue("charset_value");
   public static final String CHARSET_NAME = Configuration.getValue("charset_name");

   // ////////////////////////////////////////////////////////////////////////
   // Constants used to identify Charsets
   // ////////////////////////////////////////////////////////////////////////
   public static String FILE_UPLOAD_DEFAULT_CHARSET_VALUE;
   public static String FILE_UPLOAD_DEFAULT_CHARSET_NAME;

   public static String FILE_DOWNLOAD_DEFAULT_CHARSET_VALUE;
   public static String FILE_DOWNLOAD_DEFAULT_CHARSET_NAME;

   static{
      String sValue = Configuration.getValue("default_charset_value");
      String sName = Configuration.getValue("default_charset_name");

      if ( null != sValue && null != sName) {
         FILE_UPLOAD_DEFAULT_CHARSET_VALUE = FILE_DOWNLOAD_DEFAULT_CHARSET_VALUE = sValue;
         FILE_UPLOAD_DEFAULT_CHARSET_NAME = FILE_DOWNLOAD_DEFAULT_CHARSET_NAME = sName;
      } else {
         FILE_UPLOAD_DEFAULT_CHARSET_VALUE = FILE_DOWNLOAD_DEFAULT_CHARSET_VALUE = "Cp1252";
         FILE_UPLOAD_DEFAULT_CHARSET_NAME = FILE_DOWNLOAD_DEFAULT_CHARSET_NAME = "Default (Cp1252 - ANSI Latin 1)";
      }
   }
   public static final String UTF_8_CHARSET_VALUE = "UTF-8";


   // ////////////////////////////////////////////////////////////////////////
   // Label Tokens
   // ////////////////////////////////////////////////////////////////////////
   // Constants used to tokenize label in the db for lookup table
   // value range keys
   public static final String LOOKUP_TABLE_RANGE_KEY_SEPARATOR = ":";


   // ////////////////////////////////////////////////////////////////////////
   // Constants used to identify MIME Types
   // ////////////////////////////////////////////////////////////////////////
   public static final String TEXT_PLAIN = "text/plain";
   public static final String TEXT_HTML = "text/html";
   public static final String APPLICATION_EXCEL = "application/vnd.ms-excel";
   public static final String APPLICATION_PDF = "application/pdf";
   public static final String APPLICATION_WORD = "application/msword";
   public static final String IMAGE_BMP = "image/bmp";
   public static final String APPLICATION_EPS = "application/postscript";
   public static final String IMAGE_GIF = "image/gif";
   public static final String IMAGE_JPG = "image/jpeg";
   public static final String IMAGE_JPEG = "image/jpeg";
   public static final String APPLICATION_PPT = "application/vnd.ms-powerpoint";
   public static final String IMAGE_TIF = "image/tiff";
   public static final String IMAGE_TIFF = "image/tiff";
   public static final String APPLICATION_ZIP = "application/zip";
   public static final String TEXT_XML = "text/xml";
   public static final String APPLICATION_OCTET_STREAM = "application/octet-stream";
   public static final String APPLICATION_X_WWW_FORM_URLENCODED = "application/x-www-form-urlencoded";
   public static final String APPLICATION_X_TAR = "application/x-tar";
   public static final String APPLICATION_MACBINARY = "application/x-macbinary";


   // Category Constants /////////////////////////////////////////////////////

   public static final int INVALID_CATEGORY_CONST = -3;

   public static final int ORGANIZATION_TREE_ID = -99;

   public static final int HIERARCHAL_CTGDST_CATEGORY_CONST = -3;

   public static final int UNASSIGNED_CATEGORY_CONST = -3;

   public static final int RESULT_SUCCESS = 1;
   public static final int RESULT_ERROR = -1;

   public static final String DOCSTORE_PATH_DELIMITER = "/";

   public static final int MAX_FILESYSTEM_NAME_LENGTH = 250;

   // Name of Config Files: //////////////////////////////////////////////////
   public static final String FILE_AUSTIN_PROPERTIES = "common.properties";
   public static final String FILE_DB_PROPERTIES = "db.xml";

   public static final String FILE_ADMIN_PROPERTIES =  "admin_properties.xml";
   public static final String FILE_MOUNT_PROPERTIES =  "docstore_mount.xml";

   public static final String FILE_SCRIPT_OPERATIONS = "gen/script_operations.xml";
   public static final String FILE_OBJECT_TYPES = "gen/object_types.xml";

   public static final String FILE_GDS_OBJECT_TYPES = "gen/object_gds_types.xml";


   public static final String FILE_LAYOUT_DEFAULT = "layout.xml";

   public static final String FILE_DATA_ENTRY_PROPERTIES = "data_entry_properties.xml";

   public static final String FILE_TOMCAT_SERVER_XML = "tomcat/server.xml";

   public static final String FILE_UCCNET_PROPERTIES = "uccnet.properties";
   public static final String FILE_SPEC_PRELOAD = "initial_spec_load.xml";

   public static final String MULTI_DOMAIN_ENTITIES_STR = "multi_domain_entities";
   public static final String MULTI_DOMAIN_ENTITIES_DIR_NAME = "domains";

   public static final String MULTI_DOMAIN_ENTITIES_DIR = CCD_ETC_DIR+"/default/"+MULTI_DOMAIN_ENTITIES_DIR_NAME;

   public static final String MULTI_DOMAIN_ENTITIES  = MULTI_DOMAIN_ENTITIES_DIR_NAME+"/"+MULTI_DOMAIN_ENTITIES_STR;


   public static final String DIR_WEB_CTRL_JS = "web_ctrl_js/";
   public static final String DIR_LEXICONS = "lexicons/";

/////////////////////////////////////QueryXML paths////////////////////////////////////////////////////////////////////////////////////////
   public static final String TMP_SCRIPT_OPERATIONS_FILES_LIST = "/build/tmp/script_operations_files_list.txt";
   public static final String TMP_SCHEMA_FILES_LIST = "/build/tmp/schema_files_list.txt";
   public static final String TMP_QUERY_XML = "/build/tmp/query.xml";
   public static final String TMP_PROC_XML = "/build/tmp/proc.xml";
   public static final String TMP_MESSAGE_XML = "/build/tmp/messages.xml";
   public static final String TMP_WEBACTION_XML = "/build/tmp/webactions.xml";
   public static final String TMP_DOMAIN_ICON_CLASSES_XML = "/build/tmp/domain_icon_classes.xml";

   public static final String FILE_QUERYXML = "/core/src/java/com/ibm/ccd/common/db/QueryXML.java";
   public static final String FILE_PROCXML = "/core/src/java/com/ibm/ccd/common/db/ProcXML.java";
   public static final String FILE_QUERYEXEC = "/core/src/java/com/ibm/ccd/common/db/QueryExec.java";
   public static final String FILE_QUERYEXEInterface = "/core/src/java/com/ibm/ccd/common/db/IQueryExec.java";
   public static final String CHECK_DIRECTORY = "/core/src/java/com/ibm/ccd/common/gendb/checks/";

   public static final String LOGS = "/logs";

   //Automatic Gen files
   public static final String GEN_SEQUENCE_LIST_FILE = "gen_sequence_list.txt";
   public static final String CREATE_DEVONLY_CONSTRAINTS_FILE = "create_devonly_constraints.sql";
   public static final String CLEANUP_DEVONLY_CONSTRAINTS_FILE = "cleanup_devonly_constraints.sql";
   public static final String SQL_NOTNULL_COLS_LOG_FILE = "sqlNotNullCols.log";
   //ORACLE Paths
   public static final String FILE_QUERYXMLORACLE   = "/core/src/java/com/ibm/ccd/common/db/QueryXMLORACLE.java";
   public static final String FILE_QUERYEXECORACLE  = "/core/src/java/com/ibm/ccd/common/db/QueryExecORACLE.java";
   public static final String QUERY_OUTPUTDIR_ORACLE    = "/core/src/java/com/ibm/ccd/common/db/query/oracle/";
   public static final String SQL_OUTPUTDIR_ORACLE      = "/src/db/schema/gen/oracle/";
   public static final String INDEXSANITY_DIRECTORY_ORACLE  = "/core/src/java/com/ibm/ccd/common/gendb/indexes/oracle/";
   public static final String DEVONLYCONSTRAINT_FILES_OUTPUTDIR_ORACLE  = "/src/db/schema/sanitychecks/oracle/";

   //DB2 Paths
   public static final String FILE_QUERYXMLDB2 = "/core/src/java/com/ibm/ccd/common/db/QueryXMLDB2.java";
   public static final String FILE_QUERYEXECDB2 = "/core/src/java/com/ibm/ccd/common/db/QueryExecDB2.java";
   public static final String QUERY_OUTPUTDIR_DB2 = "/core/src/java/com/ibm/ccd/common/db/query/db2/";
   public static final String SQL_OUTPUTDIR_DB2 = "/src/db/schema/gen/db2/";
   public static final String INDEXSANITY_DIRECTORY_DB2 = "/core/src/java/com/ibm/ccd/common/gendb/indexes/db2/";
   public static final String DEVONLYCONSTRAINT_FILES_OUTPUTDIR_DB2  = "/src/db/schema/sanitychecks/db2/";

   public static final boolean ORACLE_INSTANCE = "oracle".equalsIgnoreCase(Configuration.getValue("db_type"));
   public static final boolean DB2_INSTANCE = "db2".equalsIgnoreCase(Configuration.getValue("db_type"));


   // Used to identify that this iteration is the last iteration in an update loop
   public static final int LAST_ITERATION = 2;

   // Used to identify the path to which the dita scripts documents are generated
   public static final String DITA_PATH = "User_goals/Reference";

   // This is the prefix to identify the automatically generated dita scripts file
   // The postfix would be the script name
   public static final String DITA_SCRIPT_FILE_PREFIX = "pim_ref_scr";

   public static final String FILE_RPC_CONF = "/etc/default/rpc.conf.xml";
   public static final String FILE_LEFT_PANE_CONF = "/etc/default/leftPane.conf.xml";
   // prefer the writable ui/public_html directory, otherwise fall back to public_html
   public static final String WEB_ROOT_DIR = isAccessible(new File(TOP + "/ui/public_html")) ? TOP + "/ui/public_html" : TOP + "/public_html";
   public static final String USER_DIR = "/user";
   public static final String USER_FILE_LEFT_PANE_CONF = "/etc/default/user_leftPane.conf.xml";
   public static final String DEFAULT_LEFT_PANE_MODULE_DIR = "/js/uicomponents/modules/";
   public static final String USER_LEFT_PANE_MODULE_DIR = "/user/js/modules/";

   public static final int AGGREGATION_DEFAULT_BATCH_SIZE = 10000;
   public static final int AGGREGATION_DEFAULT_QUEUE_SIZE = 20000;
   public static final int BATCH_UDL_DEFAULT_BATCH_SIZE   = 10000;

   private static boolean isAccessible(File filePath) {
      return filePath.exists() && filePath.canWrite();
   }

   //Configuration values:
   public static final String CONFIGURATION_USE_TABLESPACES_STRING = "db_tablespaces";
   public static final String CONFIGURATION_DEFAULT_TABLE_TABLESPACE_STRING = "user_tablespace_name";
   public static final String CONFIGURATION_DEFAULT_INDEX_TABLESPACE_STRING = "index_tablespace_name";
   public static final String CONFIGURATION_RELEASE_LOCKS_EARLY_STRING = "release_locks_early";
   public static final String CONFIGURATION_SUPPLIER_BASE_DIR = "supplier_base_dir";


   public static final String DEFAULT_TABLE_TABLESPACE = StringUtils.checkString(Configuration.getValue(CONFIGURATION_DEFAULT_TABLE_TABLESPACE_STRING), "users");

   public static final String DEFAULT_INDEX_TABLESPACE = StringUtils.checkString(Configuration.getValue(CONFIGURATION_DEFAULT_INDEX_TABLESPACE_STRING), "indx");
   public static final int DELETE_ROLLBACK_DEFAULT_BATCH_SIZE = 100;

 //Schema Constants //////////////////////////////////////////////////////////
   public static final int TABLE_IDENTIFIER_MAX_LENGTH = 30;
   public static final int INDEX_IDENTIFIER_MAX_LENGTH = 18;
   public static final int CONSTRAINT_IDENTIFIER_MAX_LENGTH = 18;
   public static final int SYNONYM_IDENTIFIER_MAX_LENGTH = 30;
   public static final int SEQUENCE_IDENTIFIER_MAX_LENGTH = 30;

   public static final String NOT_NULL_STR = " not null";
   public static final String TABLE_OBJ = "TABLE";
   public static final String INDEX_OBJ = "INDEX";

   public static final String STR_TRUE = "TRUE";
   public static final String STR_FALSE = "FALSE";

   public static final String RESULT_SUCCESS_STR = "SUCCESS";
   public static final String RESULT_ERROR_STR = "ERROR";

   public static String GZIP_BLOBS = "gzip_blobs";

   public static final String REMOTE_MESSAGE_DELIVERY = "remote_message_delivery";

   public static final String SUPPRESS_ITEM_SAVE = "tmp_suppress_86946";

   public static final Integer INT_NEG_1 = new Integer(-1);
   public static final Integer INT_0 = new Integer(0);
   public static final Integer INT_1 = new Integer(1);
   public static final Integer INT_2 = new Integer(2);
   public static final Integer INT_3 = new Integer(3);
   public static final Integer INT_4 = new Integer(4);
   public static final Integer INT_5 = new Integer(5);
   public static final Integer INT_6 = new Integer(6);
   public static final Integer INT_7 = new Integer(7);
   public static final Integer INT_8 = new Integer(8);
   public static final Integer INT_9 = new Integer(9);
   public static final Integer INT_10 = new Integer(10);
   public static final Integer INT_11 = new Integer(11);
   public static final Integer INT_12 = new Integer(12);
   public static final Integer INT_13 = new Integer(13);
   public static final Integer INT_14 = new Integer(14);
   public static final Integer INT_15 = new Integer(15);
   public static final Integer INT_16 = new Integer(16);
   public static final Integer INT_17 = new Integer(17);
   public static final Integer INT_18 = new Integer(18);
   public static final Integer INT_19 = new Integer(19);
   public static final Integer INT_20 = new Integer(20);
   public static final Integer INT_21 = new Integer(21);
   public static final Integer INT_22 = new Integer(22);
   public static final Integer INT_23 = new Integer(23);
   public static final Integer INT_24 = new Integer(24);
   public static final Integer INT_25 = new Integer(25);
   public static final Integer INT_26 = new Integer(26);
   public static final Integer INT_27 = new Integer(27);
   public static final Integer INT_28 = new Integer(28);
   public static final Integer INT_29 = new Integer(29);
   public static final Integer INT_30 = new Integer(30);

   public static Integer getIntegerConstForint(int i){
      switch(i){
      case -1: return INT_NEG_1;
      case 0: return INT_0;
      case 1: return INT_1;
      case 2: return INT_2;
      case 3: return INT_3;
      case 4: return INT_4;
      case 5: return INT_5;
      case 6: return INT_6;
      case 7: return INT_7;
      case 8: return INT_8;
      case 9: return INT_9;
      case 10: return INT_10;
      case 11: return INT_11;
      case 12: return INT_12;
      case 13: return INT_13;
      case 14: return INT_14;
      case 15: return INT_15;
      case 16: return INT_16;
      case 17: return INT_17;
      case 18: return INT_18;
      case 19: return INT_19;
      case 20: return INT_20;
      case 21: return INT_21;
      case 22: return INT_22;
      case 23: return INT_23;
      case 24: return INT_24;
      case 25: return INT_25;
      case 26: return INT_26;
      case 27: return INT_27;
      case 28: return INT_28;
      case 29: return INT_29;
      case 30: return INT_30;
      default: return new Integer(i);
      }
   }
   public static final int RULE_MAX_LENGTH = 3000;

   public static final String DEFAULT_EXCLUDE_CHARS = "[]{}:\\/\"'#@<>,*|";
   public static final String NODE_NAME_EXCLUDE_CHARS = "[]{}:\\/\"#@<>,*|";

   // Simple exclude chars for certain cases where only HTML reserved chars should be excluded.
   public static final String SIMPLE_EXCLUDE_CHARS = "'\"<>/";

   public static final String EXCLUDE_CHARS_FOR_WORKFLOW_STEP_EXIT_NAME = "[]{}:\\/\"'#@<>,*|&.+()";

   //Chars Allowed in the Identifiers
   public static final String IDENTIFIER_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_";

   // Allowed chars in Numbers
   public static final String NUMBER_CHARS = "0123456789.";

   // Exclude chars for filename
   public static final String FILENAME_EXCLUDE_CHARS = "!@$%^&()=+";

   public static final String EXCLUDE_CHARS_FOR_DOMAIN_ENTITY_ID = "[]{}:\\/\"'#@<>,*|!@$%^&()=+&.";

   public static final String GEN_DURING_FEED_TXT_MSG_INDEX =  "CONNECTIVITY_INFO_GENERATED_DURING_FEED";


   public static final String DIRTY_RULE_TRICK = "#s";

   public static final NumberFormat NUMBER_FORMAT_DOUBLE_NO_SCIENTIFIC = NumberFormat.getNumberInstance();
   static {
      NUMBER_FORMAT_DOUBLE_NO_SCIENTIFIC.setGroupingUsed(false);
      NUMBER_FORMAT_DOUBLE_NO_SCIENTIFIC.setMaximumIntegerDigits(Integer.MAX_VALUE);
      NUMBER_FORMAT_DOUBLE_NO_SCIENTIFIC.setMinimumFractionDigits(1);
      NUMBER_FORMAT_DOUBLE_NO_SCIENTIFIC.setMaximumFractionDigits(Integer.MAX_VALUE);
   }

   public static NumberFormat getNumberFormatDoubleNoScientific() {
      return (NumberFormat) NUMBER_FORMAT_DOUBLE_NO_SCIENTIFIC.clone();
   }

   public static final int DEFAULT_WORKLIST_INITIAL_SIZE_LIMIT = 5000;
   public static final int DEFAULT_WORKLIST_INITIAL_SIZE_LIMIT_WITH_SORT_ALL_ENALBED = 500;

   public static final String DB_CONST = "DBConst";
   public static final String ORACLE = "oracle";
   public static final String DB2 = "db2";

   public static final boolean SCRIPT_CHECK_VARIABLES = "true".equals(Configuration.getValue("script_check_variables"));
   public static final String SCRIPT_EXECUTION_MODE = StringUtils.checkString(Configuration.getValue("script_execution_mode"), "compiled_if_available");
   public static final String SCRIPT_COMPILER_OPTIONS = StringUtils.checkString(Configuration.getValue("script_compiler_options"), "-nowarn");

   public static final int DEFAULT_MAX_INVALID_ENTRIES_IN_MEMORY = 50;

   public static final int MESSAGE_TYPE_TEXT = 0;
   public static final int MESSAGE_TYPE_HTML = 1;

   public static final String EXPORT_COMPANY_ATTENTION = "// ATTENTION: ";

   public static final String CATEGORY_RAW_PATH_DELIM = "/";
   public static final String SPEC_NODE_PATH_DELIM = "/";

   public static final String DEFAULT_HIERARCHY_SPEC_NAME_INDEX = "COMMON_INFO_DEFAULT_HIERARCHY_SPEC_NAME";
   public static final String DEFAULT_HIERARCHY_SPEC_PRIMARY_KEY_FIELD_NAME_INDEX = "COMMON_INFO_DEFAULT_HIERARCHY_SPEC_PRIMARY_KEY_FIELD_NAME";
   public static final String DEFAULT_HIERARCHY_SPEC_DISPLAY_NAME_FIELD_NAME_INDEX = "COMMON_INFO_DEFAULT_HIERARCHY_SPEC_DISPLAY_NAME_FIELD_NAME";
   public static final String DEFAULT_HIERARCHY_SPEC_PATH_FIELD_NAME_INDEX = "COMMON_INFO_DEFAULT_HIERARCHY_SPEC_PATH_FIELD_NAME";
   public static final String DEFAULT_ORGANIZATION_HIERARCHY_NAME_INDEX = "COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME";
   public static final String DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME_INDEX = "COMMON_INFO_DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME";
   public static final String LDAP_PROPERTIES_LOOKUP_TABLE_NAME_INDEX = "COMMON_INFO_LDAP_PROPERTIES_LOOKUP_TABLE_NAME";
   public static final String LDAP_PROPERTIES_SPEC_NAME_INDEX = "COMMON_INFO_LDAP_PROPERTIES_SPEC_NAME";


   public static final String LDAP_URL_INDEX ="COMMON_INFO_CREATE_COMPANY_LDAP_URL";
   public static final String LDAP_USER_NAMING_ATTRIBUTE = "COMMON_INFO_LDAP_USER_NAMING_ATTRIBUTE";
   public static final String LDAP_GROUP_NAMING_ATTRIBUTE = "COMMON_INFO_LDAP_GROUP_NAMING_ATTRIBUTE";
   public static final String LDAP_USER_PARENT_DN_INDEX = "COMMON_INFO_LDAP_USER_PARENT_DN";
   public static final String LDAP_GROUP_PARENT_DN_INDEX = "COMMON_INFO_LDAP_GROUP_PARENT_DN";
   public static final String LDAP_ROOT_DN_INDEX = "COMMON_INFO_LDAP_ROOT_DN";
   public static final String LDAP_ROOT_PASSWORD_INDEX = "COMMON_INFO_LDAP_ROOT_PASSWORD";
   public static final String LDAP_BIND_TYPE_INDEX = "COMMON_INFO_LDAP_BIND_TYPE";
   public static final String LDAP_SSL_BIND_TYPE_INDEX = "COMMON_INFO_LDAP_SSL_BIND_TYPE";
   public static final String LDAP_PERSONCLASSNAME_INDEX = "COMMON_INFO_LDAP_PERSONCLASSNAME";
   public static final String LDAP_GROUPCLASSNAME_INDEX = "COMMON_INFO_LDAP_GROUPCLASSNAME";
   public static final String LDAP_KEYSTORE_INDEX = "COMMON_INFO_LDAP_KEYSTORE";
   public static final String LDAP_SUPPORTED_SASL_MECHANISMS_INDEX = "COMMON_INFO_LDAP_SUPPORTED_SASL_MECHANISMS";

   public static final String LDAP_FIRSTNAME_ATTR_INDEX = "COMMON_INFO_LDAP_FIRSTNAME_ATTR";
   public static final String LDAP_LASTNAME_ATTR_INDEX = "COMMON_INFO_LDAP_LASTNAME_ATTR";
   public static final String LDAP_FULLNAME_ATTR_INDEX = "COMMON_INFO_LDAP_FULLNAME_ATTR";
   public static final String LDAP_MAILID_ATTR_INDEX = "COMMON_INFO_LDAP_MAILID_ATTR";
   public static final String LDAP_TELEPHONE_NUMBER_ATTR_INDEX = "COMMON_INFO_LDAP_TELEPHONE_NUMBER_ATTR";
   public static final String LDAP_FAX_NUMBER_ATTR_INDEX = "COMMON_INFO_LDAP_FAX_NUMBER_ATTR";
   public static final String LDAP_POSTAL_ADDRESS_ATTR_INDEX = "COMMON_INFO_LDAP_POSTAL_ADDRESS_ATTR";
   public static final String LDAP_TITLE_ATTR_INDEX = "COMMON_INFO_LDAP_TITLE_ATTR";

   public static final String DEFAULT_ORGANIZATION_NAME_INDEX = "COMMON_INFO_DEFAULT_ORGANIZATION_NAME";
   public static final String DEFAULT_ACG_NAME_INDEX = "OBJECTGROUPENUM_ENUM_STR_DEFAULT";

   public static final String DEFAULT_CATEGORY_DELIMITER_FOR_MIGRATION="~~~~~";

   public static final String ITEM_LOAD_SCRIPT_FOR_MIGRATION="migration_catalog_content_import.script";
   public static final String CATEGORY_LOAD_SCRIPT_FOR_MIGRATION="migration_category_tree_content_import.script";

   public static final String ITEM_LOAD_SCRIPT_FOR_ENVIRONMENT_IMPORT="environment_catalog_content_import.script";
   public static final String CATEGORY_LOAD_SCRIPT_FOR_ENVIRONMENT_IMPORT="environment_category_tree_content_import.script";

   public static final String RELATIONSHIP_LOAD_SCRIPT_FOR_MIGRATION="migration_catalog_content_relationship_import.script";
   public static final String RELATIONSHIP_LOAD_SCRIPT_FOR_CATEGORY_TREE_MIGRATION="migration_category_tree_content_relationship_import.script";


   public static final char ENTRY_EXPORT_BEGIN_LOC_ATTR_STRUCTURE_CHAR = (char) 0xf8f1;
   public static final String ENTRY_EXPORT_BEGIN_LOC_ATTR_STRUCTURE = "" + ENTRY_EXPORT_BEGIN_LOC_ATTR_STRUCTURE_CHAR;
   public static final char ENTRY_EXPORT_END_LOC_ATTR_STRUCTURE_CHAR = (char) 0xf8f2;
   public static final String ENTRY_EXPORT_END_LOC_ATTR_STRUCTURE = "" + ENTRY_EXPORT_END_LOC_ATTR_STRUCTURE_CHAR;
   public static final char ENTRY_EXPORT_SECONDARY_NAME_VALUE_SEPARATOR_CHAR = (char) 0xf8f3;
   public static final String ENTRY_EXPORT_SECONDARY_NAME_VALUE_SEPARATOR = "" + ENTRY_EXPORT_SECONDARY_NAME_VALUE_SEPARATOR_CHAR;
   public static final char ENTRY_EXPORT_SECONDARY_VALUE_LIST_SEPARATOR_CHAR = (char) 0xf8f4;
   public static final String ENTRY_EXPORT_SECONDARY_VALUE_LIST_SEPARATOR = "" + ENTRY_EXPORT_SECONDARY_VALUE_LIST_SEPARATOR_CHAR;
   public static final char ENTRY_EXPORT_BEGIN_PREFIX_CHAR = (char) 0xf8f5;
   public static final String ENTRY_EXPORT_BEGIN_PREFIX = "" + ENTRY_EXPORT_BEGIN_PREFIX_CHAR;
   public static final char ENTRY_EXPORT_END_PREFIX_CHAR = (char) 0xf8f6;
   public static final String ENTRY_EXPORT_END_PREFIX = "" + ENTRY_EXPORT_END_PREFIX_CHAR;
   public static final char ENTRY_EXPORT_BEGIN_STRUCTURE_CHAR = (char) 0xf8f7;
   public static final String ENTRY_EXPORT_BEGIN_STRUCTURE = "" + ENTRY_EXPORT_BEGIN_STRUCTURE_CHAR;
   public static final char ENTRY_EXPORT_END_STRUCTURE_CHAR = (char) 0xf8f8;
   public static final String ENTRY_EXPORT_END_STRUCTURE = "" + ENTRY_EXPORT_END_STRUCTURE_CHAR;
   public static final char ENTRY_EXPORT_BEGIN_ASSOCIATIONS_CHAR = (char) 0xf8f9;
   public static final String ENTRY_EXPORT_BEGIN_ASSOCIATIONS = "" + ENTRY_EXPORT_BEGIN_ASSOCIATIONS_CHAR;
   public static final char ENTRY_EXPORT_END_ASSOCIATIONS_CHAR = (char) 0xf8fa;
   public static final String ENTRY_EXPORT_END_ASSOCIATIONS = "" + ENTRY_EXPORT_END_ASSOCIATIONS_CHAR;
   public static final char ENTRY_EXPORT_NAME_VALUE_SEPARATOR_CHAR = (char) 0xf8fb;
   public static final String ENTRY_EXPORT_NAME_VALUE_SEPARATOR = "" + ENTRY_EXPORT_NAME_VALUE_SEPARATOR_CHAR;
   public static final char ENTRY_EXPORT_VALUE_LIST_SEPARATOR_CHAR = (char) 0xf8fc;
   public static final String ENTRY_EXPORT_VALUE_LIST_SEPARATOR = "" + ENTRY_EXPORT_VALUE_LIST_SEPARATOR_CHAR;
   public static final char ENTRY_EXPORT_BEGIN_GROUPING_CHAR = (char) 0xf8fd;
   public static final String ENTRY_EXPORT_BEGIN_GROUPING = "" + ENTRY_EXPORT_BEGIN_GROUPING_CHAR;
   public static final char ENTRY_EXPORT_END_GROUPING_CHAR = (char) 0xf8fe;
   public static final String ENTRY_EXPORT_END_GROUPING = "" + ENTRY_EXPORT_END_GROUPING_CHAR;
   public static final char CATEGORY_PATH_DELIMITER_CHAR = (char) 0xf8ff;
   public static final String CATEGORY_PATH_DELIMITER = "" + CATEGORY_PATH_DELIMITER_CHAR;

   public static final int MAX_NUMBER_ENTRIES_FOR_LEFT_NAV_SEARCH = Integer.parseInt(Configuration.getValue("leftnav_max_search_results", "500"));
   public static final int MAX_CATEGORY_ROW_LIMIT = Integer.parseInt(Configuration.getValue("leftnav_max_categories", "0"));
   public static final int MAX_ITEM_ROW_LIMIT = Integer.parseInt(Configuration.getValue("leftnav_max_items", "100"));


   public static final int CEXPLORER_MAX_CATEGORIES_PER_PAGE = Integer.parseInt(Configuration.getValue("cexplorer_max_categories_per_page", "30"));
   public static final int CEXPLORER_MAX_ITEMS_PER_PAGE = Integer.parseInt(Configuration.getValue("cexplorer_max_items_per_page", "10"));

   public static final String INVALID_RELATIONSHIP_IDENTIFIER = "INVALID RELATIONSHIP SPECIFIED";

   // Import/export and bidi text options
   public static final int IOP_IMPORT = 1;
   public static final int IOP_EXPORT = 2;
   public static final int INUMERALS_ANY = 0;
   public static final int INUMERALS_NOMINAL = 1;
   public static final int INUMERALS_NATIONAL = 2;
   public static final int INUMERALS_CONTEXTUAL = 3;
   public static final int IORIENTATION_LTR = 1;
   public static final int IORIENTATION_RTL = 2;
   public static final int IORIENTATION_CONTEXT_LTR = 3;
   public static final int IORIENTATION_CONTEXT_RTL = 4;
   public static final int ISWAP_NO = 0;
   public static final int ISWAP_YES = 1;
   public static final int ITEXT_NOMINAL = 1;
   public static final int ITEXT_SHAPED = 2;
   public static final int ITEXT_INITIAL = 3;
   public static final int ITEXT_MIDDLE = 4;
   public static final int ITEXT_FINAL = 5;
   public static final int ITEXT_ISOLATED = 6;
   public static final int ITYPE_IMPLICIT = 1;
   public static final int ITYPE_VISUAL = 2;

   public static final String LDAP_CONFIG_FILE = "ldap_config.xml";
   public static final String XML_CONNECTION_INFO = "connectionInfo";
   public static final String XML_CONNECTION_PARAM = "connectionParam";
   public static final String XML_PARAM_NAME   = "name";
   public static final String XML_PARAM_USER_NAME = "java.naming.security.principal";
   public static final String XML_PARAM_USER_PASSWD = "java.naming.security.credentials";
   public static final String XML_PARAM_OBJECTCLASS = "ObjectClass";
   public static final String XML_WPC_ROLE = "Role";
   public static final String XML_PARAM_WPCUSER_CREDENTIAL_MAPS = "PIMUserCredentialMappings";
   public static final String XML_PARAM_WPCUSER = "PIMUserParam";
   public static final String XML_PARAM_PARENTDN_FOR_USERS = "ParentDNForUsers";
   public static final String XML_PARAM_PARENTDN_FOR_GROUPS = "ParentDNForGroups";
   public static final String XML_NAMING_ATTR_FOR_USERS = "NamingAttrForUsers";
   public static final String XML_NAMING_ATTR_FOR_GROUPS = "NamingAttrForGroups";
   public static final String XML_WPC_PASS = "Password";
   public static final String XML_WPC_FIRST_NAME = "FirstName";
   public static final String XML_WPC_LAST_NAME = "LastName";
   public static final String XML_WPC_EMAIL = "Email";
   public static final String XML_WPC_PHONE = "Phone";
   public static final String XML_WPC_FAX = "Fax";
   public static final String XML_WPC_ADDRESS = "Address";
   public static final String XML_WPC_USER_NAME = "UserName";
   public static final String XML_WPC_LOGIN_STRING = "LoginString";
   public static final String XML_WPC_LDAP_ENTRY_DN = "LDAPEntryDN";
   public static final String XML_WPC_LDAP_SERVER_URL = "LDAPSvrURL";

   public static final String XML_WPC_ROLE_CN = "cn";
   public static final String XML_WPC_ROLE_MEMBER = "member";

   public static final String DOCSTORE_LDAP_EXPORT_PATH = "/ldap/ldapUser";

   // Passed to the wintertree license checks when no license is available
   public static final String NO_WINTERTREE_LICENSE = "0000";
   public static final String TYPE_ALL = "All";
   public static final String TYPE_CATALOG = "Catalog";
   public static final String TYPE_HIERARCHY = "Hierarchy";

   public static final String USER_SETTING_MULTIVALUE_FIRST = "First";
   public static final String USER_SETTING_MULTIVALUE_LAST = "Last";
   public static final String USER_SETTING_MULTIVALUE_ALL = "All";

   public static final String USER_SETTING_GROUPATTR_EXPANDED = "Expanded";
   public static final String USER_SETTING_GROUPATTR_COLLAPSED = "Collapsed";

   // Threshold for the number of tree instances to be created before garbage collection is forced.
   // Please note that there is no guarantee that actually garbage collection will happen, the VM may ignore this request.
   public static final int SERIALIZED_TREE_GARBAGE_COLLECTION_THRESHOLD = Integer.parseInt(Configuration.getValue("serialized_tree_garbage_collection_threshold", "0"));

   //Generate Classes in /js
   public static final String RPC_SERVLET_URL = "/modules/rpcServlet";
   public static final String JS_GEN_DIR = WEB_ROOT_DIR + "/js/gen";
   public static final String JS_RPC_GEN_DIR = JS_GEN_DIR + "/rpc";
   public static final String JS_LEFTPANE_GEN_DIR = JS_GEN_DIR + "/leftpane";


   public static final String DB_SCHEMA_VERSION = "12.0.0";

   // Default path for custom header images
   public static final String CUSTOM_TOP_RIGHT_GRAPHIC_PATH = "../images/menu/";

   // Minimum and Maximum widths and heights for Lookup Table Entry Input Popups
   public static final int LOOKUP_TABLE_ENTRY_INPUT_POPUP_MIN_WIDTH = 800;
   public static final int LOOKUP_TABLE_ENTRY_INPUT_POPUP_MAX_WIDTH = 1680;
   public static final int LOOKUP_TABLE_ENTRY_INPUT_POPUP_MIN_HEIGHT = 400;
   public static final int LOOKUP_TABLE_ENTRY_INPUT_POPUP_MAX_HEIGHT = 1050;

   public static final String HOME_PAGE_NEW = "NEWUI";
   public static final String HOME_PAGE_CLASSIC = "CLASSIC";

   public static final String JAVAAPI_SECURITY_KEY  = "javaapi_security";

   // enable javaapi security filter
   public static final boolean JAVAAPI_SECURITY = Boolean.parseBoolean(Configuration.getValue(JAVAAPI_SECURITY_KEY, "TRUE"));

   public static final boolean ENABLE_SSO = Boolean.parseBoolean(Configuration.getValue("enable_sso", "false"));

   public static final String SSO_COMPANY = Configuration.getValue("sso_company","");

   public static final boolean ENABLE_CUSTOM_LOGOUT = Boolean.parseBoolean(Configuration.getValue("enable_custom_logout", "false"));

   public static final String CUSTOM_LOGOUT_URL = Configuration.getValue("custom_logout_url","/utils/enterLogin.jsp");

   public static final String HEADER_REFERER = "referer";

   public static final boolean ENABLE_REFERER_CHECK = Boolean.parseBoolean(Configuration.getValue("enable_referer_check", "true"));

   public static final boolean ENABLE_CSRF_GUARD = Boolean.parseBoolean(Configuration.getValue("enable_csrf_guard", "true"));

   public static final String MDMCS_CSRF_TOKEN_NAME = Configuration.getValue("mdmcs_csrf_token_name", "MDMCS_CSRFTOKEN");

   public static final boolean ENABLE_XFRAME_HEADER = Boolean.parseBoolean(Configuration.getValue("enable_xframe_header", "true"));

   public static final String XFRAME_HEADER_OPTION = Configuration.getValue("xframe_header_option", "SAMEORIGIN");
   public static final int NUM_XML_PROCESSOR_BACKGROUND_THREADS = Integer.parseInt(Configuration.getValue("num_xml_processor_background_threads", "2"));
   public static final char RELATIONSHIP_SEPARATOR_CHAR = (char) 0XBB;
   public static final String RELATIONSHIP_SEPARATOR = "" + RELATIONSHIP_SEPARATOR_CHAR;
   public static final char LOOKUPTABLE_VALUE_SEPARATOR_CHAR = (char) 0XBB;
   public static final String LOOKUPTABLE_VALUE_SEPARATOR = "" + LOOKUPTABLE_VALUE_SEPARATOR_CHAR;

   public static final char LINK_VALUE_SEPARATOR_CHAR = (char) 0XBB;
   public static final String LINK_VALUE_SEPARATOR = "" + LINK_VALUE_SEPARATOR_CHAR;

   public final static boolean RICH_SEARCH_DEFAULT_VIEW_INDEXED_ONLY = StringUtils.checkString(Configuration.getValue("rich_search_default_view_indexed_only"),"false").equals("true");

   public final static boolean RICH_SEARCH_NDEXED_ONLY = StringUtils.checkString(Configuration.getValue("rich_search_indexed_only"),"true").equals("true");

   public static final String REPORT_INFO_SCHEDULE_MESSAGE_INDEX = "REPORT_INFO_SCHEDULE_MESSAGE";

   // This setting is to enable or disable session Id change during login.
   public static final boolean ENABLE_SESSION_ID_CHANGE_AFTER_LOGIN = Boolean.parseBoolean(Configuration.getValue("enable_session_id_change_after_login", "true"));

   public static final boolean ENABLE_DE_SEARCH = Boolean.parseBoolean(Configuration.getValue("enable_de_search", "false"));

   public static final String FLEX_SEARCH_ATTRIBUTE_COLLECTION_NAME = Configuration.getValue("flex_search_attribute_collection_name", "flex_attr_collection");

   public static final String OBJECT_SCHEMA_MDMSPEC = "mdmspec01.xsd";

   public static final String OBJECT_SCHEMA_DIR = CCD_ETC_DIR + File.separator + "default" + File.separator + "object_schema";

   public static final String SPANISH_LOCALE_WITH_SEP_HIPHEN = "es-ES";

   public static final String SPANISH_LOCALE = "es_ES";

   public static final String SPANISH_YEAR_IN_DATE_FORMAT = "aaaa";
   
   public static final String FRENCH_LOCALE = "fr_FR";
   
   public static final String CUSTOM_PARAM = "custom";
   
   public static final String NEWUIUSERINFOCACHE = "newuiUserInfoCache";
	   
   public static final String JWTTOKEN = "jwttoken";
   
   public static final String WPC_EXTENTION = ".wpc";
   
   public static final String PARAM_SEPARATOR = "&";

   public static final String PATH_SEPARATOR = "/";

   public static final boolean USER_SETTING_LEAVE_SINGLE_EDIT_POPUP_SILENTLY = Boolean.parseBoolean(Configuration.getValue("leave_single_edit_popup_silently", "false"));

   public static final String SORT_ORDER_DESC = "desc";

   public static final boolean ENABLE_FILTERING_ENUM_SELECT_IGNORECASE = Boolean.parseBoolean(Configuration.getValue("enable_filtering_enum_select_ignorecase", "false"));

}
