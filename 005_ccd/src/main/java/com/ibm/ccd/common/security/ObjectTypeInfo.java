/*
 * Keeps a registry of object types, each named by a public static int field and paired with a list
 * of action-name strings, and swaps the built-in numbers for ids read from the database while the
 * class initialises. The fields hold the built-in numbers 0 to 332, and the first static block
 * builds object_types_actions_map from those numbers to lists of names shaped as field name, two
 * underscores, then action. The second static block runs afterwards, in source order, and queries
 * the stored types. For every row whose name matches an int field here, it fills object_types_db
 * and object_types_actions_map_db under the stored id and writes that id back into the field by
 * reflection. The public getters read only the database-keyed tables and the fields, so their
 * results depend on what that load found.
 */
package com.ibm.ccd.common.security;

import com.ibm.ccd.common.gendb.GenSecObtObjectType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Set;

/**
 * All members are static and no instance state exists; every table is filled once, during class
 * initialisation, by the two static blocks in the order they appear, and no method here adds
 * entries afterwards. The Hashtables synchronise each call, but the ArrayLists stored inside them
 * are plain lists, and the getters hand those same lists to callers.
 */
public class ObjectTypeInfo {

   /**
    * Built-in numbers run from 0 upward without gaps in declaration order. The first static block
    * keys its lists with the same literal numbers, not with these fields, so a field and its
    * action list stay linked only because the literals match. The fields are not final because
    * setObjectTypeId rewrites them by reflection when a matching database row is found, so after
    * class initialisation a field may hold a different number from the one written here.
    */
   public static int Catalog = 0;
   public static int Hierarchy = 1;
   public static int Selection = 2;
   public static int Spec = 3;
   public static int Import = 4;
   public static int SelectionMembers = 5;
   public static int LookupTable = 6;
   public static int Screen = 7;
   public static int DocStore = 8;
   public static int Script = 9;
   public static int Scheduler = 10;
   /**
    * From here up to the value 327 every field names a page entry, and each one gets a single
    * action string in the first static block: its own field name followed by __view.
    */
   public static int PAGE_OBJ_DEFAULT_LAYOUT_HOME_TAB = 11;
   public static int PAGE_OBJ_MY_HOME = 12;
   public static int PAGE_OBJ_NEW_HOMEPAGE_UI = 13;
   public static int PAGE_OBJ_NEW_WORKLIST_UI = 14;
   public static int PAGE_OBJ_NEW_ITEM_DETAIL_UI = 15;
   public static int PAGE_OBJ_NEW_CATEGORY_DETAIL_UI = 16;
   public static int PAGE_OBJ_MY_TASKLIST = 17;
   public static int PAGE_OBJ_CUSTOMIZE = 18;
   public static int PAGE_OBJ_SAVE_CUSTOMIZE = 19;
   public static int PAGE_OBJ_EDIT_PARAMS = 20;
   public static int PAGE_OBJ_SAVE_PARAMS = 21;
   public static int PAGE_OBJ_REQUEST_DETAIL = 22;
   public static int PAGE_OBJ_ALERT_ACTIONABLES = 23;
   public static int PAGE_OBJ_CUSTOM_PAGE = 24;
   public static int PAGE_OBJ_USER_SETTINGS = 25;
   public static int PAGE_OBJ_ADM_USER_VIEW = 26;
   public static int PAGE_OBJ_CONFIGURE_TABLE = 27;
   public static int PAGE_OBJ_SIGN_OUT = 28;
   public static int PAGE_OBJ_HELP_INTRO = 29;
   public static int PAGE_OBJ_DEFAULT_LAYOUT_CONTENT_MGMT = 30;
   public static int PAGE_OBJ_CATALOG_PARENT = 31;
   public static int PAGE_OBJ_CTG_CONSOLE = 32;
   public static int PAGE_OBJ_CAT_CREATE = 33;
   public static int PAGE_OBJ_ITEM_LOCATION_ATTRIBUTES = 34;
   public static int PAGE_OBJ_RELATION_CTG_CREATE = 35;
   public static int PAGE_OBJ_CTG_TAB_VIEW = 36;
   public static int PAGE_OBJ_ITEM_ROLLBACK = 37;
   public static int PAGE_OBJ_CAT_ITEM_LIST = 38;
   public static int PAGE_OBJ_ITEM_LIST_POPUP = 39;
   public static int PAGE_OBJ_CAT_ADD_MOD_ITEM = 40;
   public static int PAGE_OBJ_ITEM_DATA_ENTRY = 41;
   public static int PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH = 42;
   public static int PAGE_OBJ_DATA_ENTRY_VALIDATION = 43;
   public static int PAGE_OBJ_CATEGORY_DATA_ENTRY = 44;
   public static int PAGE_OBJ_CAT_BULK_EDIT = 45;
   public static int PAGE_OBJ_IMAGE_UPLOADER = 46;
   public static int PAGE_OBJ_ENTRY_PREVIEW = 47;
   public static int PAGE_OBJ_SHOW_INHERITANCE_PATHS = 48;
   public static int PAGE_OBJ_SHOW_INHERITANCE_ENTRIES = 49;
   public static int PAGE_OBJ_CAT_ROLLBACK = 50;
   public static int PAGE_OBJ_CTG_VIEW = 51;
   public static int PAGE_OBJ_CTR_VIEW = 52;
   public static int PAGE_OBJ_CATALOG_DETAIL = 53;
   public static int PAGE_OBJ_CONTAINER_PREVIEW = 54;
   public static int PAGE_OBJ_CATALOG_VERSION_STATISTICS = 55;
   public static int PAGE_OBJ_LOC_INH_SETUP = 56;
   public static int PAGE_OBJ_CAT_DIFFERENCES = 57;
   public static int PAGE_OBJ_CAT_ITEM_DIFFERENCES = 58;
   public static int PAGE_OBJ_SELECT_DIFF_CAT_ITEMS = 59;
   public static int PAGE_OBJ_SELECT_DIFF_TYPE = 60;
   public static int PAGE_OBJ_CAT_DELETE = 61;
   public static int PAGE_OBJ_CAT_USER_DEFINED_LOGS = 62;
   public static int PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT = 63;
   public static int PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN = 64;
   public static int PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE = 65;
   public static int PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT = 66;
   public static int PAGE_OBJ_CAT_CONTENT = 67;
   public static int PAGE_OBJ_CATEGORY_TREE_CONSOLE = 68;
   public static int PAGE_OBJ_CTR_CREATE = 69;
   public static int PAGE_OBJ_CTR_ROLLBACK = 70;
   public static int PAGE_OBJ_CTR_DELETE = 71;
   public static int PAGE_OBJ_CATEGORY_TREE_DETAIL = 72;
   public static int PAGE_OBJ_SELECT_MKT_CATEGORY = 73;
   public static int PAGE_OBJ_SELECT_SPEC_ATTRIB = 74;
   public static int PAGE_OBJ_CATEGORY_TREE_MAP_PARENT = 75;
   public static int PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE = 76;
   public static int PAGE_OBJ_CAT_MAP_CAT_GENERIC = 77;
   public static int PAGE_OBJ_LOAD_CCM_MAP = 78;
   public static int PAGE_OBJ_SELECTIONS_PARENT = 79;
   public static int PAGE_OBJ_SELECTIONS_CONSOLE = 80;
   public static int PAGE_OBJ_CAT_PREVIEW_SELECT = 81;
   public static int PAGE_OBJ_CAT_BROWSE_SELECT = 82;
   public static int PAGE_OBJ_CAT_ITEM_LIST_POPUP = 83;
   public static int PAGE_OBJ_CAT_BROWSE_SELECT_POPUP = 84;
   public static int PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC = 85;
   public static int PAGE_OBJ_EXPRESSION_EDITOR = 86;
   public static int PAGE_OBJ_VALIDATION_RULE_EDITOR = 87;
   public static int PAGE_OBJ_REPORTS = 88;
   public static int PAGE_OBJ_REPORT_CONSOLE = 89;
   public static int PAGE_OBJ_REPORT_DEF = 90;
   public static int PAGE_OBJ_REPORT_VIEW = 91;
   public static int PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE = 92;
   public static int PAGE_OBJ_USER_DEFINED_LOGS_DETAIL = 93;
   public static int PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY = 94;
   public static int PAGE_OBJ_SUPPLIER_HISTORY = 95;
   public static int PAGE_OBJ_LKP_PARENT = 96;
   public static int PAGE_OBJ_LKP_MAIN = 97;
   public static int PAGE_OBJ_LKP_ADD = 98;
   public static int PAGE_OBJ_LKP_TABLE_POPUP = 99;
   public static int PAGE_OBJ_LKP_IMPORT_RES = 100;
   public static int PAGE_OBJ_DEFAULT_LAYOUT_CONNECTIVITY = 101;
   public static int PAGE_OBJ_FEEDS_MAIN = 102;
   public static int PAGE_OBJ_IMPORT_CENTER = 103;
   public static int PAGE_OBJ_ADD_NEW_FEED = 104;
   public static int PAGE_OBJ_FEED_FETCH_HANDLER = 105;
   public static int PAGE_OBJ_FETCH_PROCESS_PUSH_WWW = 106;
   public static int PAGE_OBJ_LOAD_PROCESS = 107;
   public static int PAGE_OBJ_SYNDICATION_MAIN = 108;
   public static int PAGE_OBJ_EXPORT_CENTER = 109;
   public static int PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD = 110;
   public static int PAGE_OBJ_COLLABORATION_TOP = 111;
   public static int PAGE_OBJ_COLLABORATION_CONSOLE = 112;
   public static int PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES = 113;
   public static int PAGE_OBJ_COL_AREA_INFO = 114;
   public static int PAGE_OBJ_COLLABORATION_AREA_SETUP = 115;
   public static int PAGE_OBJ_VIEW_COLLABORATION_AREA_SETUP = 116;
   public static int PAGE_OBJ_QUEUE_TOP = 117;
   public static int PAGE_OBJ_QUEUE_CONSOLE = 118;
   public static int PAGE_OBJ_MESSAGE_CONSOLE = 119;
   public static int PAGE_OBJ_QUEUE_DETAIL = 120;
   public static int PAGE_OBJ_QUEUE_MSG_LIST = 121;
   public static int PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL = 122;
   public static int PAGE_OBJ_INVOKE_QUEUE = 123;
   public static int PAGE_OBJ_WBS_TOP = 124;
   public static int PAGE_OBJ_WBS_CONSOLE = 125;
   public static int PAGE_OBJ_TRANSACTION_CONSOLE = 126;
   public static int PAGE_OBJ_WBS_DETAIL = 127;
   public static int PAGE_OBJ_ADM_BROWSE_DOCSTORE = 128;
   public static int PAGE_OBJ_EDIT_SCRIPT = 129;
   public static int PAGE_OBJ_EDIT_INPUT_PARAMS = 130;
   public static int PAGE_OBJ_EDIT_DOC_ACCESS = 131;
   public static int PAGE_OBJ_ADM_VIEW_DOCUMENT = 132;
   public static int PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT = 133;
   public static int PAGE_OBJ_ADM_INVALIDATE_SCRIPT = 134;
   public static int PAGE_OBJ_INVOKER = 135;
   public static int PAGE_OBJ_SECURE_INVOKER = 136;
   public static int PAGE_OBJ_DATA_SRC_PARENT = 137;
   public static int PAGE_OBJ_DATA_SRC_CONSOLE = 138;
   public static int PAGE_OBJ_DATA_SOURCE_CREATE = 139;
   public static int PAGE_OBJ_DISTRIBUTION_PARENT = 140;
   public static int PAGE_OBJ_DISTRIBUTION_TABLE = 141;
   public static int PAGE_OBJ_DISTRIBUTION = 142;
   public static int PAGE_OBJ_SELECT_DISTRIBUTION = 143;
   public static int PAGE_OBJ_DISTRIBUTION_GROUP = 144;
   public static int PAGE_OBJ_GENERATED_FILES = 145;
   public static int PAGE_OBJ_DEFAULT_LAYOUT_SETUP = 146;
   public static int PAGE_OBJ_SCHEDULE_MAIN_PAGE = 147;
   public static int PAGE_OBJ_JOB_CONSOLE = 148;
   public static int PAGE_OBJ_JOB_DETAILS = 149;
   public static int PAGE_OBJ_SCH_SCHEDULE_MAIN = 150;
   public static int PAGE_OBJ_SCHEDULE_POPUP = 151;
   public static int PAGE_OBJ_COMPLETE_STATUS = 152;
   public static int PAGE_OBJ_UPDATE_SCHEDULE = 153;
   public static int PAGE_OBJ_ENTRY_PROCESSOR_RUNS = 154;
   public static int PAGE_OBJ_SCH_SCHEDULE_STATUS = 155;
   public static int PAGE_OBJ_SCHEDULE_RUN_INFO = 156;
   public static int PAGE_OBJ_SCHEDULE_RUN_PERF_INFO = 157;
   public static int PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO = 158;
   public static int PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO = 159;
   public static int PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE = 160;
   public static int PAGE_OBJ_SCHEDULE_STOP = 161;
   public static int PAGE_OBJ_CAT_SPEC = 162;
   public static int PAGE_OBJ_SPECS_CONSOLE = 163;
   public static int PAGE_OBJ_SPEC_TREE = 164;
   public static int PAGE_OBJ_ENTER_SPEC_TO_DB = 165;
   public static int PAGE_OBJ_SPEC_ENUM_POPUP = 166;
   public static int PAGE_OBJ_SUB_SPEC_POPUP = 167;
   public static int PAGE_OBJ_SUBNODE_SPEC_ASSOCIATIONS = 168;
   public static int PAGE_OBJ_NODE_GROUP_ASSOCIATIONS = 169;
   public static int PAGE_OBJ_NODE_TAB_TABULAR_ASSOCIATIONS = 170;
   public static int PAGE_OBJ_IMPORT_SPEC = 171;
   public static int PAGE_OBJ_IMPEXP_SPEC = 172;
   public static int PAGE_OBJ_SPEC_MAP_PARENT = 173;
   public static int PAGE_OBJ_MAPPING_CONSOLE = 174;
   public static int PAGE_OBJ_SPEC_MAP = 175;
   public static int PAGE_OBJ_ATTRIBUTE_GROUPS_PARENT = 176;
   public static int PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE = 177;
   public static int PAGE_OBJ_EDIT_ATTRIBUTE_GROUP = 178;
   public static int PAGE_OBJ_SCRIPTS_PAGES = 179;
   public static int PAGE_OBJ_SCRIPTS_CONSOLE = 180;
   public static int PAGE_OBJ_ADM_SCRIPT_SANDBOX = 181;
   public static int PAGE_OBJ_ADM_ORG_USER = 182;
   public static int PAGE_OBJ_ADM_DISPLAY_USERS = 183;
   public static int PAGE_OBJ_ADM_SEC_USER_ROLE_MAP = 184;
   public static int PAGE_OBJ_ADM_USR_PROFILE = 185;
   public static int PAGE_OBJ_USER_BRIEF_VIEW = 186;
   public static int PAGE_OBJ_ADM_SEC_ROLES = 187;
   public static int PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE = 188;
   public static int PAGE_OBJ_ROLE_SECURITY_ACCESS = 189;
   public static int PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP = 190;
   public static int PAGE_OBJ_ADM_ROLE_CONTROLLER = 191;
   public static int PAGE_OBJ_ROLE_TO_SCRIPT_MAP = 192;
   public static int PAGE_OBJ_MAP_CONTAINER_TO_LOCALES = 193;
   public static int PAGE_OBJ_ADM_COMPANY_ATTRIBUTES = 194;
   public static int PAGE_OBJ_ACG_PARENT = 195;
   public static int PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP = 196;
   public static int PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE = 197;
   public static int PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP = 198;
   public static int PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS = 199;
   public static int PAGE_OBJ_ACCESS_PARENT = 200;
   public static int PAGE_OBJ_CTG_ACCESS_CONSOLE = 201;
   public static int PAGE_OBJ_CTG_ACCESS_PRV = 202;
   public static int PAGE_OBJ_CTR_ACCESS_CONSOLE = 203;
   public static int PAGE_OBJ_CTR_ACCESS_PRV = 204;
   public static int PAGE_OBJ_ADM_ALG_PARENT = 205;
   public static int PAGE_OBJ_ADM_ALG_MAIN = 206;
   public static int PAGE_OBJ_ADM_ALG_VIEWLOG = 207;
   public static int PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW = 208;
   public static int PAGE_OBJ_CAL_COMPANY_PREFERENCE = 209;
   public static int PAGE_OBJ_EVENT_DETAILS = 210;
   public static int PAGE_OBJ_SITE_MAP = 211;
   public static int PAGE_OBJ_NO_PRIVILEGE = 212;
   public static int PAGE_OBJ_RENDERER = 213;
   public static int PAGE_OBJ_SEARCH_TEMPLATE = 214;
   public static int PAGE_OBJ_TEST_WIDGETS = 215;
   public static int PAGE_OBJ_CONSOLES = 216;
   public static int PAGE_OBJ_CHANGE_LOOK = 217;
   public static int PAGE_OBJ_ALERTS = 218;
   public static int PAGE_OBJ_SHOW_ALERT_SUBS = 219;
   public static int PAGE_OBJ_ALERT_SUB_DETAIL = 220;
   public static int PAGE_OBJ_SUBSCRIBE_ALERTS = 221;
   public static int PAGE_OBJ_SELECT_USER_IDS = 222;
   public static int PAGE_OBJ_ALERTS_DISPLAY = 223;
   public static int PAGE_OBJ_ALERT_DETAIL = 224;
   public static int PAGE_OBJ_STAGING_AREA_PARENT = 225;
   public static int PAGE_OBJ_STAGING_AREA_CONSOLE = 226;
   public static int PAGE_OBJ_STAGING_AREA_CREATE = 227;
   public static int PAGE_OBJ_WFL_TOP = 228;
   public static int PAGE_OBJ_WORKFLOW_CONSOLE = 229;
   public static int PAGE_OBJ_WORKFLOW_STEP_SETUP = 230;
   public static int PAGE_OBJ_SELECT_PERFORMERS = 231;
   public static int PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP = 232;
   public static int PAGE_OBJ_WFL_STEP_VIEW = 233;
   public static int PAGE_OBJ_DISPLAY_WFL_NODES = 234;
   public static int PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES = 235;
   public static int PAGE_OBJ_WORKFLOW_EDIT_GUI = 236;
   public static int PAGE_OBJ_WORKFLOW_VIEW_GUI = 237;
   public static int PAGE_OBJ_WORKFLOW_SETUP = 238;
   public static int PAGE_OBJ_ITEM_WORKFLOW_STEP = 239;
   public static int PAGE_OBJ_DEFAULT_LAYOUT_ADMIN_TAB = 240;
   public static int PAGE_OBJ_AUD_SEARCH = 241;
   public static int PAGE_OBJ_ADM_DB_QUERY_DETAIL = 242;
   public static int PAGE_OBJ_ANALYZE_DB = 243;
   public static int PAGE_OBJ_ADM_PERF_MAIN = 244;
   public static int PAGE_OBJ_ADM_PERF_PROFILE = 245;
   public static int PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS = 246;
   public static int PAGE_OBJ_ADM_PERF_INFO = 247;
   public static int PAGE_OBJ_ADM_DB_PERF_INFO = 248;
   public static int PAGE_OBJ_SPEC_CACHE = 249;
   public static int PAGE_OBJ_ADM_CFG_PROPERTIES = 250;
   public static int PAGE_OBJ_TAIL_LOG = 251;
   public static int PAGE_OBJ_PROC_TAIL = 252;
   public static int PAGE_OBJ_ADM_SYSTEM_STATUS = 253;
   public static int PAGE_OBJ_CCD_PROFILER_MAIN = 254;
   public static int PAGE_OBJ_IMPORT_ENV_MAIN = 255;
   public static int PAGE_OBJ_SELECTIVE_EXPORT = 256;
   public static int PAGE_OBJ_SELECTIVE_IMPORT = 257;
   public static int PAGE_OBJ_FETCH_EXECUTE = 258;
   public static int PAGE_OBJ_ADM_BLOB_SIZE_DIST = 259;
   public static int PAGE_OBJ_ADM_EFF_COMPANY = 260;
   public static int PAGE_OBJ_WIDGETS_UNIT_TESTS = 261;
   public static int PAGE_OBJ_SPELL_RENDERER = 262;
   public static int PAGE_OBJ_ATTR_GROUP_CREATE = 263;
   public static int PAGE_OBJ_SHOPPING_CART = 264;
   public static int PAGE_OBJ_BARE_RENDERER = 265;
   public static int PAGE_OBJ_CTM_DETAIL = 266;
   public static int PAGE_OBJ_UST_MKT_ATTRIB = 267;
   public static int PAGE_OBJ_NEW_UI_COMMENTS_TABPANE = 268;
   public static int PAGE_OBJ_CAT_UP_RESPONSE = 269;
   public static int PAGE_OBJ_CATEGORY_ATTR = 270;
   public static int PAGE_OBJ_DISTRIBUTION_TOP = 271;
   public static int PAGE_OBJ_HELP_FOOTER = 272;
   public static int PAGE_OBJ_USAGE_REPORT = 273;
   public static int PAGE_OBJ_YOURKIT = 274;
   public static int PAGE_OBJ_CAT_VERSIONS_SUMMARY = 275;
   public static int PAGE_OBJ_ALERTS_SERVER = 276;
   public static int PAGE_OBJ_NEW_CATEGORY_BOTTOM_FRAME = 277;
   public static int PAGE_OBJ_CHANGE_SUP_CMP_CODE = 278;
   public static int PAGE_OBJ_ADM_SEC_USERS = 279;
   public static int PAGE_OBJ_LOOKUP_RENDERER = 280;
   public static int PAGE_OBJ_CTM_CONSOLE = 281;
   public static int PAGE_OBJ_DATA_ENTRY_ERROR = 282;
   public static int PAGE_OBJ_ENTER_LOGIN = 283;
   public static int PAGE_OBJ_CATEGORY_TREE_PARENT = 284;
   public static int PAGE_OBJ_ADM_USER_DETAILS = 285;
   public static int PAGE_OBJ_STATIC_ERROR = 286;
   public static int PAGE_OBJ_CTM_RULE_DETAIL = 287;
   public static int PAGE_OBJ_USAGE = 288;
   public static int PAGE_OBJ_CAT_UP_CTG_RESPONSE = 289;
   public static int PAGE_OBJ_HELP_HEADER = 290;
   public static int PAGE_OBJ_DISTRIBUTE_MGR = 291;
   public static int PAGE_OBJ_TRIGO_APPLICATION = 292;
   public static int PAGE_OBJ_SUPPLIERS = 293;
   public static int PAGE_OBJ_SUPPLIER_DETAIL = 294;
   public static int PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW = 295;
   public static int PAGE_OBJ_CAT_ATTRIBS = 296;
   public static int PAGE_OBJ_USG_DTLS = 297;
   public static int PAGE_OBJ_ADMIN_TOP = 298;
   public static int PAGE_OBJ_TRIGO_ENTERPRISE = 299;
   public static int PAGE_OBJ_LOAD_MGR = 300;
   public static int PAGE_OBJ_BOOKMARK_SERVER = 301;
   public static int PAGE_OBJ_TRIGO_MAIN = 302;
   public static int PAGE_OBJ_CTG_LEFT_NAV_PANE = 303;
   public static int PAGE_OBJ_LKP_DETAIL = 304;
   public static int PAGE_OBJ_MENU_RIGHT_PANE = 305;
   public static int PAGE_OBJ_ADM_RUN_EXEC = 306;
   public static int PAGE_OBJ_JPROFILER = 307;
   public static int PAGE_OBJ_IFRAME_RENDERER = 308;
   public static int PAGE_OBJ_SELECTION_SERVER = 309;
   public static int PAGE_OBJ_NEW_ITEM_BOTTOM_FRAME = 310;
   public static int PAGE_OBJ_CTM_LKP_TABLE = 311;
   public static int PAGE_OBJ_ADM_LOG_INFO = 312;
   public static int PAGE_OBJ_DATA_SOURCE_HANDLER = 313;
   public static int PAGE_OBJ_LKP_IMPORT = 314;
   public static int PAGE_OBJ_VIEW_SPEC = 315;
   public static int PAGE_OBJ_RELATIONSHIP = 316;
   public static int PAGE_OBJ_CREATE_INHERITANCE_RULE = 317;
   public static int PAGE_OBJ_ATTRIBUTE_SELECTION_SERVER = 318;
   public static int PAGE_OBJ_MODULE_STATE_SERVER = 319;
   public static int PAGE_OBJ_ERROR_DISPLAY = 320;
   public static int PAGE_OBJ_PRODUCT_HELP_POPUP = 321;
   public static int PAGE_OBJ_IMPEXP_WIDGETS = 322;
   public static int PAGE_OBJ_CATALOG_EXPLORER_SERVER = 323;
   public static int PAGE_OBJ_ADM_AUSTIN_ONLY = 324;
   public static int PAGE_OBJ_SC_SELECT_ITEMS = 325;
   public static int PAGE_OBJ_GATEWAY_MGR = 326;
   public static int PAGE_OBJ_NEW_UI_ACTION_BAR = 327;
   /**
    * Security, Admin, ObjectType, Workflow and CollaborationArea follow the page entries and end
    * the range at 332. In the first static block Security gets two actions, Admin one, Workflow
    * three, CollaborationArea two and ObjectType none.
    */
   public static int Security = 328;
   public static int Admin = 329;
   /**
    * The list registered for this number never receives an action, so a matching database row for
    * ObjectType produces an empty Integer list in object_types_actions_map_db rather than no
    * entry.
    */
   public static int ObjectType = 330;
   public static int Workflow = 331;
   public static int CollaborationArea = 332;
   /**
    * Keyed by the ids read from the database, not by the built-in numbers, and filled only by the
    * second static block, with one GenSecObtObjectType per matching row. The initial capacity 333
    * equals the count of built-in numbers 0 to 332. If the query throws or returns null, this
    * table stays empty and getObjectType returns null for every id.
    */
   public static Hashtable object_types_db = new Hashtable( 333 );
   /**
    * Keyed by built-in numbers 0 to 332, each value an ArrayList of action-name strings. The
    * second static block reads it with the number a field holds at that moment, so its keys must
    * stay the built-in numbers for the lookup there to find the right list.
    */
   public static Hashtable object_types_actions_map = new Hashtable( 333 );
   /**
    * Keyed by database ids, like object_types_db. Each value is an ArrayList of Integer action ids
    * that ObjectActionInfo.getObjectActionId produced from the strings in
    * object_types_actions_map. Both database-keyed tables gain their entries in the same branch of
    * the load loop, so an id found in one is found in the other.
    */
   public static Hashtable object_types_actions_map_db = new Hashtable( 333 );
   static {
      // One empty list is created and registered for every built-in number before any names are
      // added, so every key 0 to 332 maps to a non-null list even where no action is added later.
      // Each list is kept in its own local variable so the adds further down can reach it without
      // a table lookup.
      ArrayList al_0 = new ArrayList();
      // Keys are boxed Integers. Lookups elsewhere build new Integer objects with the same value,
      // and these match because Integer equality and hash code depend only on the int value.
      object_types_actions_map.put( new Integer( 0 ), al_0 );
      ArrayList al_1 = new ArrayList();
      object_types_actions_map.put( new Integer( 1 ), al_1 );
      ArrayList al_2 = new ArrayList();
      object_types_actions_map.put( new Integer( 2 ), al_2 );
      ArrayList al_3 = new ArrayList();
      object_types_actions_map.put( new Integer( 3 ), al_3 );
      ArrayList al_4 = new ArrayList();
      object_types_actions_map.put( new Integer( 4 ), al_4 );
      ArrayList al_5 = new ArrayList();
      object_types_actions_map.put( new Integer( 5 ), al_5 );
      ArrayList al_6 = new ArrayList();
      object_types_actions_map.put( new Integer( 6 ), al_6 );
      ArrayList al_7 = new ArrayList();
      object_types_actions_map.put( new Integer( 7 ), al_7 );
      ArrayList al_8 = new ArrayList();
      object_types_actions_map.put( new Integer( 8 ), al_8 );
      ArrayList al_9 = new ArrayList();
      object_types_actions_map.put( new Integer( 9 ), al_9 );
      ArrayList al_10 = new ArrayList();
      object_types_actions_map.put( new Integer( 10 ), al_10 );
      ArrayList al_11 = new ArrayList();
      object_types_actions_map.put( new Integer( 11 ), al_11 );
      ArrayList al_12 = new ArrayList();
      object_types_actions_map.put( new Integer( 12 ), al_12 );
      ArrayList al_13 = new ArrayList();
      object_types_actions_map.put( new Integer( 13 ), al_13 );
      ArrayList al_14 = new ArrayList();
      object_types_actions_map.put( new Integer( 14 ), al_14 );
      ArrayList al_15 = new ArrayList();
      object_types_actions_map.put( new Integer( 15 ), al_15 );
      ArrayList al_16 = new ArrayList();
      object_types_actions_map.put( new Integer( 16 ), al_16 );
      ArrayList al_17 = new ArrayList();
      object_types_actions_map.put( new Integer( 17 ), al_17 );
      ArrayList al_18 = new ArrayList();
      object_types_actions_map.put( new Integer( 18 ), al_18 );
      ArrayList al_19 = new ArrayList();
      object_types_actions_map.put( new Integer( 19 ), al_19 );
      ArrayList al_20 = new ArrayList();
      object_types_actions_map.put( new Integer( 20 ), al_20 );
      ArrayList al_21 = new ArrayList();
      object_types_actions_map.put( new Integer( 21 ), al_21 );
      ArrayList al_22 = new ArrayList();
      object_types_actions_map.put( new Integer( 22 ), al_22 );
      ArrayList al_23 = new ArrayList();
      object_types_actions_map.put( new Integer( 23 ), al_23 );
      ArrayList al_24 = new ArrayList();
      object_types_actions_map.put( new Integer( 24 ), al_24 );
      ArrayList al_25 = new ArrayList();
      object_types_actions_map.put( new Integer( 25 ), al_25 );
      ArrayList al_26 = new ArrayList();
      object_types_actions_map.put( new Integer( 26 ), al_26 );
      ArrayList al_27 = new ArrayList();
      object_types_actions_map.put( new Integer( 27 ), al_27 );
      ArrayList al_28 = new ArrayList();
      object_types_actions_map.put( new Integer( 28 ), al_28 );
      ArrayList al_29 = new ArrayList();
      object_types_actions_map.put( new Integer( 29 ), al_29 );
      ArrayList al_30 = new ArrayList();
      object_types_actions_map.put( new Integer( 30 ), al_30 );
      ArrayList al_31 = new ArrayList();
      object_types_actions_map.put( new Integer( 31 ), al_31 );
      ArrayList al_32 = new ArrayList();
      object_types_actions_map.put( new Integer( 32 ), al_32 );
      ArrayList al_33 = new ArrayList();
      object_types_actions_map.put( new Integer( 33 ), al_33 );
      ArrayList al_34 = new ArrayList();
      object_types_actions_map.put( new Integer( 34 ), al_34 );
      ArrayList al_35 = new ArrayList();
      object_types_actions_map.put( new Integer( 35 ), al_35 );
      ArrayList al_36 = new ArrayList();
      object_types_actions_map.put( new Integer( 36 ), al_36 );
      ArrayList al_37 = new ArrayList();
      object_types_actions_map.put( new Integer( 37 ), al_37 );
      ArrayList al_38 = new ArrayList();
      object_types_actions_map.put( new Integer( 38 ), al_38 );
      ArrayList al_39 = new ArrayList();
      object_types_actions_map.put( new Integer( 39 ), al_39 );
      ArrayList al_40 = new ArrayList();
      object_types_actions_map.put( new Integer( 40 ), al_40 );
      ArrayList al_41 = new ArrayList();
      object_types_actions_map.put( new Integer( 41 ), al_41 );
      ArrayList al_42 = new ArrayList();
      object_types_actions_map.put( new Integer( 42 ), al_42 );
      ArrayList al_43 = new ArrayList();
      object_types_actions_map.put( new Integer( 43 ), al_43 );
      ArrayList al_44 = new ArrayList();
      object_types_actions_map.put( new Integer( 44 ), al_44 );
      ArrayList al_45 = new ArrayList();
      object_types_actions_map.put( new Integer( 45 ), al_45 );
      ArrayList al_46 = new ArrayList();
      object_types_actions_map.put( new Integer( 46 ), al_46 );
      ArrayList al_47 = new ArrayList();
      object_types_actions_map.put( new Integer( 47 ), al_47 );
      ArrayList al_48 = new ArrayList();
      object_types_actions_map.put( new Integer( 48 ), al_48 );
      ArrayList al_49 = new ArrayList();
      object_types_actions_map.put( new Integer( 49 ), al_49 );
      ArrayList al_50 = new ArrayList();
      object_types_actions_map.put( new Integer( 50 ), al_50 );
      ArrayList al_51 = new ArrayList();
      object_types_actions_map.put( new Integer( 51 ), al_51 );
      ArrayList al_52 = new ArrayList();
      object_types_actions_map.put( new Integer( 52 ), al_52 );
      ArrayList al_53 = new ArrayList();
      object_types_actions_map.put( new Integer( 53 ), al_53 );
      ArrayList al_54 = new ArrayList();
      object_types_actions_map.put( new Integer( 54 ), al_54 );
      ArrayList al_55 = new ArrayList();
      object_types_actions_map.put( new Integer( 55 ), al_55 );
      ArrayList al_56 = new ArrayList();
      object_types_actions_map.put( new Integer( 56 ), al_56 );
      ArrayList al_57 = new ArrayList();
      object_types_actions_map.put( new Integer( 57 ), al_57 );
      ArrayList al_58 = new ArrayList();
      object_types_actions_map.put( new Integer( 58 ), al_58 );
      ArrayList al_59 = new ArrayList();
      object_types_actions_map.put( new Integer( 59 ), al_59 );
      ArrayList al_60 = new ArrayList();
      object_types_actions_map.put( new Integer( 60 ), al_60 );
      ArrayList al_61 = new ArrayList();
      object_types_actions_map.put( new Integer( 61 ), al_61 );
      ArrayList al_62 = new ArrayList();
      object_types_actions_map.put( new Integer( 62 ), al_62 );
      ArrayList al_63 = new ArrayList();
      object_types_actions_map.put( new Integer( 63 ), al_63 );
      ArrayList al_64 = new ArrayList();
      object_types_actions_map.put( new Integer( 64 ), al_64 );
      ArrayList al_65 = new ArrayList();
      object_types_actions_map.put( new Integer( 65 ), al_65 );
      ArrayList al_66 = new ArrayList();
      object_types_actions_map.put( new Integer( 66 ), al_66 );
      ArrayList al_67 = new ArrayList();
      object_types_actions_map.put( new Integer( 67 ), al_67 );
      ArrayList al_68 = new ArrayList();
      object_types_actions_map.put( new Integer( 68 ), al_68 );
      ArrayList al_69 = new ArrayList();
      object_types_actions_map.put( new Integer( 69 ), al_69 );
      ArrayList al_70 = new ArrayList();
      object_types_actions_map.put( new Integer( 70 ), al_70 );
      ArrayList al_71 = new ArrayList();
      object_types_actions_map.put( new Integer( 71 ), al_71 );
      ArrayList al_72 = new ArrayList();
      object_types_actions_map.put( new Integer( 72 ), al_72 );
      ArrayList al_73 = new ArrayList();
      object_types_actions_map.put( new Integer( 73 ), al_73 );
      ArrayList al_74 = new ArrayList();
      object_types_actions_map.put( new Integer( 74 ), al_74 );
      ArrayList al_75 = new ArrayList();
      object_types_actions_map.put( new Integer( 75 ), al_75 );
      ArrayList al_76 = new ArrayList();
      object_types_actions_map.put( new Integer( 76 ), al_76 );
      ArrayList al_77 = new ArrayList();
      object_types_actions_map.put( new Integer( 77 ), al_77 );
      ArrayList al_78 = new ArrayList();
      object_types_actions_map.put( new Integer( 78 ), al_78 );
      ArrayList al_79 = new ArrayList();
      object_types_actions_map.put( new Integer( 79 ), al_79 );
      ArrayList al_80 = new ArrayList();
      object_types_actions_map.put( new Integer( 80 ), al_80 );
      ArrayList al_81 = new ArrayList();
      object_types_actions_map.put( new Integer( 81 ), al_81 );
      ArrayList al_82 = new ArrayList();
      object_types_actions_map.put( new Integer( 82 ), al_82 );
      ArrayList al_83 = new ArrayList();
      object_types_actions_map.put( new Integer( 83 ), al_83 );
      ArrayList al_84 = new ArrayList();
      object_types_actions_map.put( new Integer( 84 ), al_84 );
      ArrayList al_85 = new ArrayList();
      object_types_actions_map.put( new Integer( 85 ), al_85 );
      ArrayList al_86 = new ArrayList();
      object_types_actions_map.put( new Integer( 86 ), al_86 );
      ArrayList al_87 = new ArrayList();
      object_types_actions_map.put( new Integer( 87 ), al_87 );
      ArrayList al_88 = new ArrayList();
      object_types_actions_map.put( new Integer( 88 ), al_88 );
      ArrayList al_89 = new ArrayList();
      object_types_actions_map.put( new Integer( 89 ), al_89 );
      ArrayList al_90 = new ArrayList();
      object_types_actions_map.put( new Integer( 90 ), al_90 );
      ArrayList al_91 = new ArrayList();
      object_types_actions_map.put( new Integer( 91 ), al_91 );
      ArrayList al_92 = new ArrayList();
      object_types_actions_map.put( new Integer( 92 ), al_92 );
      ArrayList al_93 = new ArrayList();
      object_types_actions_map.put( new Integer( 93 ), al_93 );
      ArrayList al_94 = new ArrayList();
      object_types_actions_map.put( new Integer( 94 ), al_94 );
      ArrayList al_95 = new ArrayList();
      object_types_actions_map.put( new Integer( 95 ), al_95 );
      ArrayList al_96 = new ArrayList();
      object_types_actions_map.put( new Integer( 96 ), al_96 );
      ArrayList al_97 = new ArrayList();
      object_types_actions_map.put( new Integer( 97 ), al_97 );
      ArrayList al_98 = new ArrayList();
      object_types_actions_map.put( new Integer( 98 ), al_98 );
      ArrayList al_99 = new ArrayList();
      object_types_actions_map.put( new Integer( 99 ), al_99 );
      ArrayList al_100 = new ArrayList();
      object_types_actions_map.put( new Integer( 100 ), al_100 );
      ArrayList al_101 = new ArrayList();
      object_types_actions_map.put( new Integer( 101 ), al_101 );
      ArrayList al_102 = new ArrayList();
      object_types_actions_map.put( new Integer( 102 ), al_102 );
      ArrayList al_103 = new ArrayList();
      object_types_actions_map.put( new Integer( 103 ), al_103 );
      ArrayList al_104 = new ArrayList();
      object_types_actions_map.put( new Integer( 104 ), al_104 );
      ArrayList al_105 = new ArrayList();
      object_types_actions_map.put( new Integer( 105 ), al_105 );
      ArrayList al_106 = new ArrayList();
      object_types_actions_map.put( new Integer( 106 ), al_106 );
      ArrayList al_107 = new ArrayList();
      object_types_actions_map.put( new Integer( 107 ), al_107 );
      ArrayList al_108 = new ArrayList();
      object_types_actions_map.put( new Integer( 108 ), al_108 );
      ArrayList al_109 = new ArrayList();
      object_types_actions_map.put( new Integer( 109 ), al_109 );
      ArrayList al_110 = new ArrayList();
      object_types_actions_map.put( new Integer( 110 ), al_110 );
      ArrayList al_111 = new ArrayList();
      object_types_actions_map.put( new Integer( 111 ), al_111 );
      ArrayList al_112 = new ArrayList();
      object_types_actions_map.put( new Integer( 112 ), al_112 );
      ArrayList al_113 = new ArrayList();
      object_types_actions_map.put( new Integer( 113 ), al_113 );
      ArrayList al_114 = new ArrayList();
      object_types_actions_map.put( new Integer( 114 ), al_114 );
      ArrayList al_115 = new ArrayList();
      object_types_actions_map.put( new Integer( 115 ), al_115 );
      ArrayList al_116 = new ArrayList();
      object_types_actions_map.put( new Integer( 116 ), al_116 );
      ArrayList al_117 = new ArrayList();
      object_types_actions_map.put( new Integer( 117 ), al_117 );
      ArrayList al_118 = new ArrayList();
      object_types_actions_map.put( new Integer( 118 ), al_118 );
      ArrayList al_119 = new ArrayList();
      object_types_actions_map.put( new Integer( 119 ), al_119 );
      ArrayList al_120 = new ArrayList();
      object_types_actions_map.put( new Integer( 120 ), al_120 );
      ArrayList al_121 = new ArrayList();
      object_types_actions_map.put( new Integer( 121 ), al_121 );
      ArrayList al_122 = new ArrayList();
      object_types_actions_map.put( new Integer( 122 ), al_122 );
      ArrayList al_123 = new ArrayList();
      object_types_actions_map.put( new Integer( 123 ), al_123 );
      ArrayList al_124 = new ArrayList();
      object_types_actions_map.put( new Integer( 124 ), al_124 );
      ArrayList al_125 = new ArrayList();
      object_types_actions_map.put( new Integer( 125 ), al_125 );
      ArrayList al_126 = new ArrayList();
      object_types_actions_map.put( new Integer( 126 ), al_126 );
      ArrayList al_127 = new ArrayList();
      object_types_actions_map.put( new Integer( 127 ), al_127 );
      ArrayList al_128 = new ArrayList();
      object_types_actions_map.put( new Integer( 128 ), al_128 );
      ArrayList al_129 = new ArrayList();
      object_types_actions_map.put( new Integer( 129 ), al_129 );
      ArrayList al_130 = new ArrayList();
      object_types_actions_map.put( new Integer( 130 ), al_130 );
      ArrayList al_131 = new ArrayList();
      object_types_actions_map.put( new Integer( 131 ), al_131 );
      ArrayList al_132 = new ArrayList();
      object_types_actions_map.put( new Integer( 132 ), al_132 );
      ArrayList al_133 = new ArrayList();
      object_types_actions_map.put( new Integer( 133 ), al_133 );
      ArrayList al_134 = new ArrayList();
      object_types_actions_map.put( new Integer( 134 ), al_134 );
      ArrayList al_135 = new ArrayList();
      object_types_actions_map.put( new Integer( 135 ), al_135 );
      ArrayList al_136 = new ArrayList();
      object_types_actions_map.put( new Integer( 136 ), al_136 );
      ArrayList al_137 = new ArrayList();
      object_types_actions_map.put( new Integer( 137 ), al_137 );
      ArrayList al_138 = new ArrayList();
      object_types_actions_map.put( new Integer( 138 ), al_138 );
      ArrayList al_139 = new ArrayList();
      object_types_actions_map.put( new Integer( 139 ), al_139 );
      ArrayList al_140 = new ArrayList();
      object_types_actions_map.put( new Integer( 140 ), al_140 );
      ArrayList al_141 = new ArrayList();
      object_types_actions_map.put( new Integer( 141 ), al_141 );
      ArrayList al_142 = new ArrayList();
      object_types_actions_map.put( new Integer( 142 ), al_142 );
      ArrayList al_143 = new ArrayList();
      object_types_actions_map.put( new Integer( 143 ), al_143 );
      ArrayList al_144 = new ArrayList();
      object_types_actions_map.put( new Integer( 144 ), al_144 );
      ArrayList al_145 = new ArrayList();
      object_types_actions_map.put( new Integer( 145 ), al_145 );
      ArrayList al_146 = new ArrayList();
      object_types_actions_map.put( new Integer( 146 ), al_146 );
      ArrayList al_147 = new ArrayList();
      object_types_actions_map.put( new Integer( 147 ), al_147 );
      ArrayList al_148 = new ArrayList();
      object_types_actions_map.put( new Integer( 148 ), al_148 );
      ArrayList al_149 = new ArrayList();
      object_types_actions_map.put( new Integer( 149 ), al_149 );
      ArrayList al_150 = new ArrayList();
      object_types_actions_map.put( new Integer( 150 ), al_150 );
      ArrayList al_151 = new ArrayList();
      object_types_actions_map.put( new Integer( 151 ), al_151 );
      ArrayList al_152 = new ArrayList();
      object_types_actions_map.put( new Integer( 152 ), al_152 );
      ArrayList al_153 = new ArrayList();
      object_types_actions_map.put( new Integer( 153 ), al_153 );
      ArrayList al_154 = new ArrayList();
      object_types_actions_map.put( new Integer( 154 ), al_154 );
      ArrayList al_155 = new ArrayList();
      object_types_actions_map.put( new Integer( 155 ), al_155 );
      ArrayList al_156 = new ArrayList();
      object_types_actions_map.put( new Integer( 156 ), al_156 );
      ArrayList al_157 = new ArrayList();
      object_types_actions_map.put( new Integer( 157 ), al_157 );
      ArrayList al_158 = new ArrayList();
      object_types_actions_map.put( new Integer( 158 ), al_158 );
      ArrayList al_159 = new ArrayList();
      object_types_actions_map.put( new Integer( 159 ), al_159 );
      ArrayList al_160 = new ArrayList();
      object_types_actions_map.put( new Integer( 160 ), al_160 );
      ArrayList al_161 = new ArrayList();
      object_types_actions_map.put( new Integer( 161 ), al_161 );
      ArrayList al_162 = new ArrayList();
      object_types_actions_map.put( new Integer( 162 ), al_162 );
      ArrayList al_163 = new ArrayList();
      object_types_actions_map.put( new Integer( 163 ), al_163 );
      ArrayList al_164 = new ArrayList();
      object_types_actions_map.put( new Integer( 164 ), al_164 );
      ArrayList al_165 = new ArrayList();
      object_types_actions_map.put( new Integer( 165 ), al_165 );
      ArrayList al_166 = new ArrayList();
      object_types_actions_map.put( new Integer( 166 ), al_166 );
      ArrayList al_167 = new ArrayList();
      object_types_actions_map.put( new Integer( 167 ), al_167 );
      ArrayList al_168 = new ArrayList();
      object_types_actions_map.put( new Integer( 168 ), al_168 );
      ArrayList al_169 = new ArrayList();
      object_types_actions_map.put( new Integer( 169 ), al_169 );
      ArrayList al_170 = new ArrayList();
      object_types_actions_map.put( new Integer( 170 ), al_170 );
      ArrayList al_171 = new ArrayList();
      object_types_actions_map.put( new Integer( 171 ), al_171 );
      ArrayList al_172 = new ArrayList();
      object_types_actions_map.put( new Integer( 172 ), al_172 );
      ArrayList al_173 = new ArrayList();
      object_types_actions_map.put( new Integer( 173 ), al_173 );
      ArrayList al_174 = new ArrayList();
      object_types_actions_map.put( new Integer( 174 ), al_174 );
      ArrayList al_175 = new ArrayList();
      object_types_actions_map.put( new Integer( 175 ), al_175 );
      ArrayList al_176 = new ArrayList();
      object_types_actions_map.put( new Integer( 176 ), al_176 );
      ArrayList al_177 = new ArrayList();
      object_types_actions_map.put( new Integer( 177 ), al_177 );
      ArrayList al_178 = new ArrayList();
      object_types_actions_map.put( new Integer( 178 ), al_178 );
      ArrayList al_179 = new ArrayList();
      object_types_actions_map.put( new Integer( 179 ), al_179 );
      ArrayList al_180 = new ArrayList();
      object_types_actions_map.put( new Integer( 180 ), al_180 );
      ArrayList al_181 = new ArrayList();
      object_types_actions_map.put( new Integer( 181 ), al_181 );
      ArrayList al_182 = new ArrayList();
      object_types_actions_map.put( new Integer( 182 ), al_182 );
      ArrayList al_183 = new ArrayList();
      object_types_actions_map.put( new Integer( 183 ), al_183 );
      ArrayList al_184 = new ArrayList();
      object_types_actions_map.put( new Integer( 184 ), al_184 );
      ArrayList al_185 = new ArrayList();
      object_types_actions_map.put( new Integer( 185 ), al_185 );
      ArrayList al_186 = new ArrayList();
      object_types_actions_map.put( new Integer( 186 ), al_186 );
      ArrayList al_187 = new ArrayList();
      object_types_actions_map.put( new Integer( 187 ), al_187 );
      ArrayList al_188 = new ArrayList();
      object_types_actions_map.put( new Integer( 188 ), al_188 );
      ArrayList al_189 = new ArrayList();
      object_types_actions_map.put( new Integer( 189 ), al_189 );
      ArrayList al_190 = new ArrayList();
      object_types_actions_map.put( new Integer( 190 ), al_190 );
      ArrayList al_191 = new ArrayList();
      object_types_actions_map.put( new Integer( 191 ), al_191 );
      ArrayList al_192 = new ArrayList();
      object_types_actions_map.put( new Integer( 192 ), al_192 );
      ArrayList al_193 = new ArrayList();
      object_types_actions_map.put( new Integer( 193 ), al_193 );
      ArrayList al_194 = new ArrayList();
      object_types_actions_map.put( new Integer( 194 ), al_194 );
      ArrayList al_195 = new ArrayList();
      object_types_actions_map.put( new Integer( 195 ), al_195 );
      ArrayList al_196 = new ArrayList();
      object_types_actions_map.put( new Integer( 196 ), al_196 );
      ArrayList al_197 = new ArrayList();
      object_types_actions_map.put( new Integer( 197 ), al_197 );
      ArrayList al_198 = new ArrayList();
      object_types_actions_map.put( new Integer( 198 ), al_198 );
      ArrayList al_199 = new ArrayList();
      object_types_actions_map.put( new Integer( 199 ), al_199 );
      ArrayList al_200 = new ArrayList();
      object_types_actions_map.put( new Integer( 200 ), al_200 );
      ArrayList al_201 = new ArrayList();
      object_types_actions_map.put( new Integer( 201 ), al_201 );
      ArrayList al_202 = new ArrayList();
      object_types_actions_map.put( new Integer( 202 ), al_202 );
      ArrayList al_203 = new ArrayList();
      object_types_actions_map.put( new Integer( 203 ), al_203 );
      ArrayList al_204 = new ArrayList();
      object_types_actions_map.put( new Integer( 204 ), al_204 );
      ArrayList al_205 = new ArrayList();
      object_types_actions_map.put( new Integer( 205 ), al_205 );
      ArrayList al_206 = new ArrayList();
      object_types_actions_map.put( new Integer( 206 ), al_206 );
      ArrayList al_207 = new ArrayList();
      object_types_actions_map.put( new Integer( 207 ), al_207 );
      ArrayList al_208 = new ArrayList();
      object_types_actions_map.put( new Integer( 208 ), al_208 );
      ArrayList al_209 = new ArrayList();
      object_types_actions_map.put( new Integer( 209 ), al_209 );
      ArrayList al_210 = new ArrayList();
      object_types_actions_map.put( new Integer( 210 ), al_210 );
      ArrayList al_211 = new ArrayList();
      object_types_actions_map.put( new Integer( 211 ), al_211 );
      ArrayList al_212 = new ArrayList();
      object_types_actions_map.put( new Integer( 212 ), al_212 );
      ArrayList al_213 = new ArrayList();
      object_types_actions_map.put( new Integer( 213 ), al_213 );
      ArrayList al_214 = new ArrayList();
      object_types_actions_map.put( new Integer( 214 ), al_214 );
      ArrayList al_215 = new ArrayList();
      object_types_actions_map.put( new Integer( 215 ), al_215 );
      ArrayList al_216 = new ArrayList();
      object_types_actions_map.put( new Integer( 216 ), al_216 );
      ArrayList al_217 = new ArrayList();
      object_types_actions_map.put( new Integer( 217 ), al_217 );
      ArrayList al_218 = new ArrayList();
      object_types_actions_map.put( new Integer( 218 ), al_218 );
      ArrayList al_219 = new ArrayList();
      object_types_actions_map.put( new Integer( 219 ), al_219 );
      ArrayList al_220 = new ArrayList();
      object_types_actions_map.put( new Integer( 220 ), al_220 );
      ArrayList al_221 = new ArrayList();
      object_types_actions_map.put( new Integer( 221 ), al_221 );
      ArrayList al_222 = new ArrayList();
      object_types_actions_map.put( new Integer( 222 ), al_222 );
      ArrayList al_223 = new ArrayList();
      object_types_actions_map.put( new Integer( 223 ), al_223 );
      ArrayList al_224 = new ArrayList();
      object_types_actions_map.put( new Integer( 224 ), al_224 );
      ArrayList al_225 = new ArrayList();
      object_types_actions_map.put( new Integer( 225 ), al_225 );
      ArrayList al_226 = new ArrayList();
      object_types_actions_map.put( new Integer( 226 ), al_226 );
      ArrayList al_227 = new ArrayList();
      object_types_actions_map.put( new Integer( 227 ), al_227 );
      ArrayList al_228 = new ArrayList();
      object_types_actions_map.put( new Integer( 228 ), al_228 );
      ArrayList al_229 = new ArrayList();
      object_types_actions_map.put( new Integer( 229 ), al_229 );
      ArrayList al_230 = new ArrayList();
      object_types_actions_map.put( new Integer( 230 ), al_230 );
      ArrayList al_231 = new ArrayList();
      object_types_actions_map.put( new Integer( 231 ), al_231 );
      ArrayList al_232 = new ArrayList();
      object_types_actions_map.put( new Integer( 232 ), al_232 );
      ArrayList al_233 = new ArrayList();
      object_types_actions_map.put( new Integer( 233 ), al_233 );
      ArrayList al_234 = new ArrayList();
      object_types_actions_map.put( new Integer( 234 ), al_234 );
      ArrayList al_235 = new ArrayList();
      object_types_actions_map.put( new Integer( 235 ), al_235 );
      ArrayList al_236 = new ArrayList();
      object_types_actions_map.put( new Integer( 236 ), al_236 );
      ArrayList al_237 = new ArrayList();
      object_types_actions_map.put( new Integer( 237 ), al_237 );
      ArrayList al_238 = new ArrayList();
      object_types_actions_map.put( new Integer( 238 ), al_238 );
      ArrayList al_239 = new ArrayList();
      object_types_actions_map.put( new Integer( 239 ), al_239 );
      ArrayList al_240 = new ArrayList();
      object_types_actions_map.put( new Integer( 240 ), al_240 );
      ArrayList al_241 = new ArrayList();
      object_types_actions_map.put( new Integer( 241 ), al_241 );
      ArrayList al_242 = new ArrayList();
      object_types_actions_map.put( new Integer( 242 ), al_242 );
      ArrayList al_243 = new ArrayList();
      object_types_actions_map.put( new Integer( 243 ), al_243 );
      ArrayList al_244 = new ArrayList();
      object_types_actions_map.put( new Integer( 244 ), al_244 );
      ArrayList al_245 = new ArrayList();
      object_types_actions_map.put( new Integer( 245 ), al_245 );
      ArrayList al_246 = new ArrayList();
      object_types_actions_map.put( new Integer( 246 ), al_246 );
      ArrayList al_247 = new ArrayList();
      object_types_actions_map.put( new Integer( 247 ), al_247 );
      ArrayList al_248 = new ArrayList();
      object_types_actions_map.put( new Integer( 248 ), al_248 );
      ArrayList al_249 = new ArrayList();
      object_types_actions_map.put( new Integer( 249 ), al_249 );
      ArrayList al_250 = new ArrayList();
      object_types_actions_map.put( new Integer( 250 ), al_250 );
      ArrayList al_251 = new ArrayList();
      object_types_actions_map.put( new Integer( 251 ), al_251 );
      ArrayList al_252 = new ArrayList();
      object_types_actions_map.put( new Integer( 252 ), al_252 );
      ArrayList al_253 = new ArrayList();
      object_types_actions_map.put( new Integer( 253 ), al_253 );
      ArrayList al_254 = new ArrayList();
      object_types_actions_map.put( new Integer( 254 ), al_254 );
      ArrayList al_255 = new ArrayList();
      object_types_actions_map.put( new Integer( 255 ), al_255 );
      ArrayList al_256 = new ArrayList();
      object_types_actions_map.put( new Integer( 256 ), al_256 );
      ArrayList al_257 = new ArrayList();
      object_types_actions_map.put( new Integer( 257 ), al_257 );
      ArrayList al_258 = new ArrayList();
      object_types_actions_map.put( new Integer( 258 ), al_258 );
      ArrayList al_259 = new ArrayList();
      object_types_actions_map.put( new Integer( 259 ), al_259 );
      ArrayList al_260 = new ArrayList();
      object_types_actions_map.put( new Integer( 260 ), al_260 );
      ArrayList al_261 = new ArrayList();
      object_types_actions_map.put( new Integer( 261 ), al_261 );
      ArrayList al_262 = new ArrayList();
      object_types_actions_map.put( new Integer( 262 ), al_262 );
      ArrayList al_263 = new ArrayList();
      object_types_actions_map.put( new Integer( 263 ), al_263 );
      ArrayList al_264 = new ArrayList();
      object_types_actions_map.put( new Integer( 264 ), al_264 );
      ArrayList al_265 = new ArrayList();
      object_types_actions_map.put( new Integer( 265 ), al_265 );
      ArrayList al_266 = new ArrayList();
      object_types_actions_map.put( new Integer( 266 ), al_266 );
      ArrayList al_267 = new ArrayList();
      object_types_actions_map.put( new Integer( 267 ), al_267 );
      ArrayList al_268 = new ArrayList();
      object_types_actions_map.put( new Integer( 268 ), al_268 );
      ArrayList al_269 = new ArrayList();
      object_types_actions_map.put( new Integer( 269 ), al_269 );
      ArrayList al_270 = new ArrayList();
      object_types_actions_map.put( new Integer( 270 ), al_270 );
      ArrayList al_271 = new ArrayList();
      object_types_actions_map.put( new Integer( 271 ), al_271 );
      ArrayList al_272 = new ArrayList();
      object_types_actions_map.put( new Integer( 272 ), al_272 );
      ArrayList al_273 = new ArrayList();
      object_types_actions_map.put( new Integer( 273 ), al_273 );
      ArrayList al_274 = new ArrayList();
      object_types_actions_map.put( new Integer( 274 ), al_274 );
      ArrayList al_275 = new ArrayList();
      object_types_actions_map.put( new Integer( 275 ), al_275 );
      ArrayList al_276 = new ArrayList();
      object_types_actions_map.put( new Integer( 276 ), al_276 );
      ArrayList al_277 = new ArrayList();
      object_types_actions_map.put( new Integer( 277 ), al_277 );
      ArrayList al_278 = new ArrayList();
      object_types_actions_map.put( new Integer( 278 ), al_278 );
      ArrayList al_279 = new ArrayList();
      object_types_actions_map.put( new Integer( 279 ), al_279 );
      ArrayList al_280 = new ArrayList();
      object_types_actions_map.put( new Integer( 280 ), al_280 );
      ArrayList al_281 = new ArrayList();
      object_types_actions_map.put( new Integer( 281 ), al_281 );
      ArrayList al_282 = new ArrayList();
      object_types_actions_map.put( new Integer( 282 ), al_282 );
      ArrayList al_283 = new ArrayList();
      object_types_actions_map.put( new Integer( 283 ), al_283 );
      ArrayList al_284 = new ArrayList();
      object_types_actions_map.put( new Integer( 284 ), al_284 );
      ArrayList al_285 = new ArrayList();
      object_types_actions_map.put( new Integer( 285 ), al_285 );
      ArrayList al_286 = new ArrayList();
      object_types_actions_map.put( new Integer( 286 ), al_286 );
      ArrayList al_287 = new ArrayList();
      object_types_actions_map.put( new Integer( 287 ), al_287 );
      ArrayList al_288 = new ArrayList();
      object_types_actions_map.put( new Integer( 288 ), al_288 );
      ArrayList al_289 = new ArrayList();
      object_types_actions_map.put( new Integer( 289 ), al_289 );
      ArrayList al_290 = new ArrayList();
      object_types_actions_map.put( new Integer( 290 ), al_290 );
      ArrayList al_291 = new ArrayList();
      object_types_actions_map.put( new Integer( 291 ), al_291 );
      ArrayList al_292 = new ArrayList();
      object_types_actions_map.put( new Integer( 292 ), al_292 );
      ArrayList al_293 = new ArrayList();
      object_types_actions_map.put( new Integer( 293 ), al_293 );
      ArrayList al_294 = new ArrayList();
      object_types_actions_map.put( new Integer( 294 ), al_294 );
      ArrayList al_295 = new ArrayList();
      object_types_actions_map.put( new Integer( 295 ), al_295 );
      ArrayList al_296 = new ArrayList();
      object_types_actions_map.put( new Integer( 296 ), al_296 );
      ArrayList al_297 = new ArrayList();
      object_types_actions_map.put( new Integer( 297 ), al_297 );
      ArrayList al_298 = new ArrayList();
      object_types_actions_map.put( new Integer( 298 ), al_298 );
      ArrayList al_299 = new ArrayList();
      object_types_actions_map.put( new Integer( 299 ), al_299 );
      ArrayList al_300 = new ArrayList();
      object_types_actions_map.put( new Integer( 300 ), al_300 );
      ArrayList al_301 = new ArrayList();
      object_types_actions_map.put( new Integer( 301 ), al_301 );
      ArrayList al_302 = new ArrayList();
      object_types_actions_map.put( new Integer( 302 ), al_302 );
      ArrayList al_303 = new ArrayList();
      object_types_actions_map.put( new Integer( 303 ), al_303 );
      ArrayList al_304 = new ArrayList();
      object_types_actions_map.put( new Integer( 304 ), al_304 );
      ArrayList al_305 = new ArrayList();
      object_types_actions_map.put( new Integer( 305 ), al_305 );
      ArrayList al_306 = new ArrayList();
      object_types_actions_map.put( new Integer( 306 ), al_306 );
      ArrayList al_307 = new ArrayList();
      object_types_actions_map.put( new Integer( 307 ), al_307 );
      ArrayList al_308 = new ArrayList();
      object_types_actions_map.put( new Integer( 308 ), al_308 );
      ArrayList al_309 = new ArrayList();
      object_types_actions_map.put( new Integer( 309 ), al_309 );
      ArrayList al_310 = new ArrayList();
      object_types_actions_map.put( new Integer( 310 ), al_310 );
      ArrayList al_311 = new ArrayList();
      object_types_actions_map.put( new Integer( 311 ), al_311 );
      ArrayList al_312 = new ArrayList();
      object_types_actions_map.put( new Integer( 312 ), al_312 );
      ArrayList al_313 = new ArrayList();
      object_types_actions_map.put( new Integer( 313 ), al_313 );
      ArrayList al_314 = new ArrayList();
      object_types_actions_map.put( new Integer( 314 ), al_314 );
      ArrayList al_315 = new ArrayList();
      object_types_actions_map.put( new Integer( 315 ), al_315 );
      ArrayList al_316 = new ArrayList();
      object_types_actions_map.put( new Integer( 316 ), al_316 );
      ArrayList al_317 = new ArrayList();
      object_types_actions_map.put( new Integer( 317 ), al_317 );
      ArrayList al_318 = new ArrayList();
      object_types_actions_map.put( new Integer( 318 ), al_318 );
      ArrayList al_319 = new ArrayList();
      object_types_actions_map.put( new Integer( 319 ), al_319 );
      ArrayList al_320 = new ArrayList();
      object_types_actions_map.put( new Integer( 320 ), al_320 );
      ArrayList al_321 = new ArrayList();
      object_types_actions_map.put( new Integer( 321 ), al_321 );
      ArrayList al_322 = new ArrayList();
      object_types_actions_map.put( new Integer( 322 ), al_322 );
      ArrayList al_323 = new ArrayList();
      object_types_actions_map.put( new Integer( 323 ), al_323 );
      ArrayList al_324 = new ArrayList();
      object_types_actions_map.put( new Integer( 324 ), al_324 );
      ArrayList al_325 = new ArrayList();
      object_types_actions_map.put( new Integer( 325 ), al_325 );
      ArrayList al_326 = new ArrayList();
      object_types_actions_map.put( new Integer( 326 ), al_326 );
      ArrayList al_327 = new ArrayList();
      object_types_actions_map.put( new Integer( 327 ), al_327 );
      ArrayList al_328 = new ArrayList();
      object_types_actions_map.put( new Integer( 328 ), al_328 );
      ArrayList al_329 = new ArrayList();
      object_types_actions_map.put( new Integer( 329 ), al_329 );
      // The list for 330 is registered here but never receives an action below, so a lookup of
      // that key finds an empty list rather than null.
      ArrayList al_330 = new ArrayList();
      object_types_actions_map.put( new Integer( 330 ), al_330 );
      ArrayList al_331 = new ArrayList();
      object_types_actions_map.put( new Integer( 331 ), al_331 );
      ArrayList al_332 = new ArrayList();
      object_types_actions_map.put( new Integer( 332 ), al_332 );
      // Every action name has the same shape: the declared field name, two underscores, then the
      // action, for example Catalog followed by __list. The second static block passes each string
      // unchanged to ObjectActionInfo.getObjectActionId, so renaming a string here changes which
      // action id the type ends up with. The order of adds is kept in the Integer list built
      // later. Catalog gets sixteen actions.
      al_0.add( "Catalog__list" );
      al_0.add( "Catalog__edit_catalog_views" );
      al_0.add( "Catalog__view_items" );
      al_0.add( "Catalog__add_items" );
      al_0.add( "Catalog__clone_items" );
      al_0.add( "Catalog__modify_items" );
      al_0.add( "Catalog__delete_items" );
      al_0.add( "Catalog__recategorize_items" );
      al_0.add( "Catalog__summary_items" );
      al_0.add( "Catalog__export" );
      al_0.add( "Catalog__attributes" );
      al_0.add( "Catalog__differences" );
      al_0.add( "Catalog__rollback" );
      al_0.add( "Catalog__search" );
      al_0.add( "Catalog__delete" );
      al_0.add( "Catalog__run_preview_script" );
      // Hierarchy gets thirteen actions. Adding or removing one here changes the length of the
      // Integer list stored for a matching database row named Hierarchy.
      al_1.add( "Hierarchy__list" );
      al_1.add( "Hierarchy__edit_hierarchy_views" );
      al_1.add( "Hierarchy__view_hierarchy_nodes" );
      al_1.add( "Hierarchy__add_hierarchy_nodes" );
      al_1.add( "Hierarchy__clone_hierarchy_nodes" );
      al_1.add( "Hierarchy__modify_hierarchy_node_attributes" );
      al_1.add( "Hierarchy__delete_hierarchy_nodes" );
      al_1.add( "Hierarchy__recategorize_hierarchy_nodes" );
      al_1.add( "Hierarchy__summary_hierarchy_nodes" );
      al_1.add( "Hierarchy__specmap_hierarchy_nodes" );
      al_1.add( "Hierarchy__attributes" );
      al_1.add( "Hierarchy__rollback" );
      al_1.add( "Hierarchy__delete" );
      // Selection gets three actions, Spec two and Import three. Each string uses the type's field
      // name as its prefix, like every other entry in this block.
      al_2.add( "Selection__list" );
      al_2.add( "Selection__edit_rule" );
      al_2.add( "Selection__delete" );
      al_3.add( "Spec__modify_spec" );
      al_3.add( "Spec__modify_spec_map" );
      al_4.add( "Import__list" );
      al_4.add( "Import__perform_import" );
      al_4.add( "Import__delete" );
      // SelectionMembers holds both item actions and hierarchy-node actions in one list of
      // thirteen: six for items, then seven for hierarchy nodes, in the order added here.
      al_5.add( "SelectionMembers__view_items" );
      al_5.add( "SelectionMembers__add_items" );
      al_5.add( "SelectionMembers__clone_items" );
      al_5.add( "SelectionMembers__modify_items" );
      al_5.add( "SelectionMembers__delete_items" );
      al_5.add( "SelectionMembers__recategorize_items" );
      al_5.add( "SelectionMembers__view_hierarchy_nodes" );
      al_5.add( "SelectionMembers__add_hierarchy_nodes" );
      al_5.add( "SelectionMembers__clone_hierarchy_nodes" );
      al_5.add( "SelectionMembers__modify_hierarchy_node_attributes" );
      al_5.add( "SelectionMembers__delete_hierarchy_nodes" );
      al_5.add( "SelectionMembers__recategorize_hierarchy_nodes" );
      al_5.add( "SelectionMembers__specmap_hierarchy_nodes" );
      // LookupTable gets four actions. Screen, Script and Scheduler get one each, and DocStore
      // gets two.
      al_6.add( "LookupTable__view_items" );
      al_6.add( "LookupTable__add_items" );
      al_6.add( "LookupTable__modify_items" );
      al_6.add( "LookupTable__delete_items" );
      al_7.add( "Screen__view" );
      al_8.add( "DocStore__view_files" );
      al_8.add( "DocStore__delete_files" );
      al_9.add( "Script__create_modify_scripts" );
      al_10.add( "Scheduler__view_company_jobs" );
      // Each page entry from 11 to 327 gets exactly one action, its own field name followed by
      // __view. After the database load, each matching page row therefore maps to a one-element
      // Integer list.
      al_11.add( "PAGE_OBJ_DEFAULT_LAYOUT_HOME_TAB__view" );
      al_12.add( "PAGE_OBJ_MY_HOME__view" );
      al_13.add( "PAGE_OBJ_NEW_HOMEPAGE_UI__view" );
      al_14.add( "PAGE_OBJ_NEW_WORKLIST_UI__view" );
      al_15.add( "PAGE_OBJ_NEW_ITEM_DETAIL_UI__view" );
      al_16.add( "PAGE_OBJ_NEW_CATEGORY_DETAIL_UI__view" );
      al_17.add( "PAGE_OBJ_MY_TASKLIST__view" );
      al_18.add( "PAGE_OBJ_CUSTOMIZE__view" );
      al_19.add( "PAGE_OBJ_SAVE_CUSTOMIZE__view" );
      al_20.add( "PAGE_OBJ_EDIT_PARAMS__view" );
      al_21.add( "PAGE_OBJ_SAVE_PARAMS__view" );
      al_22.add( "PAGE_OBJ_REQUEST_DETAIL__view" );
      al_23.add( "PAGE_OBJ_ALERT_ACTIONABLES__view" );
      al_24.add( "PAGE_OBJ_CUSTOM_PAGE__view" );
      al_25.add( "PAGE_OBJ_USER_SETTINGS__view" );
      al_26.add( "PAGE_OBJ_ADM_USER_VIEW__view" );
      al_27.add( "PAGE_OBJ_CONFIGURE_TABLE__view" );
      al_28.add( "PAGE_OBJ_SIGN_OUT__view" );
      al_29.add( "PAGE_OBJ_HELP_INTRO__view" );
      al_30.add( "PAGE_OBJ_DEFAULT_LAYOUT_CONTENT_MGMT__view" );
      al_31.add( "PAGE_OBJ_CATALOG_PARENT__view" );
      al_32.add( "PAGE_OBJ_CTG_CONSOLE__view" );
      al_33.add( "PAGE_OBJ_CAT_CREATE__view" );
      al_34.add( "PAGE_OBJ_ITEM_LOCATION_ATTRIBUTES__view" );
      al_35.add( "PAGE_OBJ_RELATION_CTG_CREATE__view" );
      al_36.add( "PAGE_OBJ_CTG_TAB_VIEW__view" );
      al_37.add( "PAGE_OBJ_ITEM_ROLLBACK__view" );
      al_38.add( "PAGE_OBJ_CAT_ITEM_LIST__view" );
      al_39.add( "PAGE_OBJ_ITEM_LIST_POPUP__view" );
      al_40.add( "PAGE_OBJ_CAT_ADD_MOD_ITEM__view" );
      al_41.add( "PAGE_OBJ_ITEM_DATA_ENTRY__view" );
      al_42.add( "PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH__view" );
      al_43.add( "PAGE_OBJ_DATA_ENTRY_VALIDATION__view" );
      al_44.add( "PAGE_OBJ_CATEGORY_DATA_ENTRY__view" );
      al_45.add( "PAGE_OBJ_CAT_BULK_EDIT__view" );
      al_46.add( "PAGE_OBJ_IMAGE_UPLOADER__view" );
      al_47.add( "PAGE_OBJ_ENTRY_PREVIEW__view" );
      al_48.add( "PAGE_OBJ_SHOW_INHERITANCE_PATHS__view" );
      al_49.add( "PAGE_OBJ_SHOW_INHERITANCE_ENTRIES__view" );
      al_50.add( "PAGE_OBJ_CAT_ROLLBACK__view" );
      al_51.add( "PAGE_OBJ_CTG_VIEW__view" );
      al_52.add( "PAGE_OBJ_CTR_VIEW__view" );
      al_53.add( "PAGE_OBJ_CATALOG_DETAIL__view" );
      al_54.add( "PAGE_OBJ_CONTAINER_PREVIEW__view" );
      al_55.add( "PAGE_OBJ_CATALOG_VERSION_STATISTICS__view" );
      al_56.add( "PAGE_OBJ_LOC_INH_SETUP__view" );
      al_57.add( "PAGE_OBJ_CAT_DIFFERENCES__view" );
      al_58.add( "PAGE_OBJ_CAT_ITEM_DIFFERENCES__view" );
      al_59.add( "PAGE_OBJ_SELECT_DIFF_CAT_ITEMS__view" );
      al_60.add( "PAGE_OBJ_SELECT_DIFF_TYPE__view" );
      al_61.add( "PAGE_OBJ_CAT_DELETE__view" );
      al_62.add( "PAGE_OBJ_CAT_USER_DEFINED_LOGS__view" );
      al_63.add( "PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT__view" );
      al_64.add( "PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN__view" );
      al_65.add( "PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE__view" );
      al_66.add( "PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT__view" );
      al_67.add( "PAGE_OBJ_CAT_CONTENT__view" );
      al_68.add( "PAGE_OBJ_CATEGORY_TREE_CONSOLE__view" );
      al_69.add( "PAGE_OBJ_CTR_CREATE__view" );
      al_70.add( "PAGE_OBJ_CTR_ROLLBACK__view" );
      al_71.add( "PAGE_OBJ_CTR_DELETE__view" );
      al_72.add( "PAGE_OBJ_CATEGORY_TREE_DETAIL__view" );
      al_73.add( "PAGE_OBJ_SELECT_MKT_CATEGORY__view" );
      al_74.add( "PAGE_OBJ_SELECT_SPEC_ATTRIB__view" );
      al_75.add( "PAGE_OBJ_CATEGORY_TREE_MAP_PARENT__view" );
      al_76.add( "PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE__view" );
      al_77.add( "PAGE_OBJ_CAT_MAP_CAT_GENERIC__view" );
      al_78.add( "PAGE_OBJ_LOAD_CCM_MAP__view" );
      al_79.add( "PAGE_OBJ_SELECTIONS_PARENT__view" );
      al_80.add( "PAGE_OBJ_SELECTIONS_CONSOLE__view" );
      al_81.add( "PAGE_OBJ_CAT_PREVIEW_SELECT__view" );
      al_82.add( "PAGE_OBJ_CAT_BROWSE_SELECT__view" );
      al_83.add( "PAGE_OBJ_CAT_ITEM_LIST_POPUP__view" );
      al_84.add( "PAGE_OBJ_CAT_BROWSE_SELECT_POPUP__view" );
      al_85.add( "PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC__view" );
      al_86.add( "PAGE_OBJ_EXPRESSION_EDITOR__view" );
      al_87.add( "PAGE_OBJ_VALIDATION_RULE_EDITOR__view" );
      al_88.add( "PAGE_OBJ_REPORTS__view" );
      al_89.add( "PAGE_OBJ_REPORT_CONSOLE__view" );
      al_90.add( "PAGE_OBJ_REPORT_DEF__view" );
      al_91.add( "PAGE_OBJ_REPORT_VIEW__view" );
      al_92.add( "PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE__view" );
      al_93.add( "PAGE_OBJ_USER_DEFINED_LOGS_DETAIL__view" );
      al_94.add( "PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY__view" );
      al_95.add( "PAGE_OBJ_SUPPLIER_HISTORY__view" );
      al_96.add( "PAGE_OBJ_LKP_PARENT__view" );
      al_97.add( "PAGE_OBJ_LKP_MAIN__view" );
      al_98.add( "PAGE_OBJ_LKP_ADD__view" );
      al_99.add( "PAGE_OBJ_LKP_TABLE_POPUP__view" );
      al_100.add( "PAGE_OBJ_LKP_IMPORT_RES__view" );
      al_101.add( "PAGE_OBJ_DEFAULT_LAYOUT_CONNECTIVITY__view" );
      al_102.add( "PAGE_OBJ_FEEDS_MAIN__view" );
      al_103.add( "PAGE_OBJ_IMPORT_CENTER__view" );
      al_104.add( "PAGE_OBJ_ADD_NEW_FEED__view" );
      al_105.add( "PAGE_OBJ_FEED_FETCH_HANDLER__view" );
      al_106.add( "PAGE_OBJ_FETCH_PROCESS_PUSH_WWW__view" );
      al_107.add( "PAGE_OBJ_LOAD_PROCESS__view" );
      al_108.add( "PAGE_OBJ_SYNDICATION_MAIN__view" );
      al_109.add( "PAGE_OBJ_EXPORT_CENTER__view" );
      al_110.add( "PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD__view" );
      al_111.add( "PAGE_OBJ_COLLABORATION_TOP__view" );
      al_112.add( "PAGE_OBJ_COLLABORATION_CONSOLE__view" );
      al_113.add( "PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES__view" );
      al_114.add( "PAGE_OBJ_COL_AREA_INFO__view" );
      al_115.add( "PAGE_OBJ_COLLABORATION_AREA_SETUP__view" );
      al_116.add( "PAGE_OBJ_VIEW_COLLABORATION_AREA_SETUP__view" );
      al_117.add( "PAGE_OBJ_QUEUE_TOP__view" );
      al_118.add( "PAGE_OBJ_QUEUE_CONSOLE__view" );
      al_119.add( "PAGE_OBJ_MESSAGE_CONSOLE__view" );
      al_120.add( "PAGE_OBJ_QUEUE_DETAIL__view" );
      al_121.add( "PAGE_OBJ_QUEUE_MSG_LIST__view" );
      al_122.add( "PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL__view" );
      al_123.add( "PAGE_OBJ_INVOKE_QUEUE__view" );
      al_124.add( "PAGE_OBJ_WBS_TOP__view" );
      al_125.add( "PAGE_OBJ_WBS_CONSOLE__view" );
      al_126.add( "PAGE_OBJ_TRANSACTION_CONSOLE__view" );
      al_127.add( "PAGE_OBJ_WBS_DETAIL__view" );
      al_128.add( "PAGE_OBJ_ADM_BROWSE_DOCSTORE__view" );
      al_129.add( "PAGE_OBJ_EDIT_SCRIPT__view" );
      al_130.add( "PAGE_OBJ_EDIT_INPUT_PARAMS__view" );
      al_131.add( "PAGE_OBJ_EDIT_DOC_ACCESS__view" );
      al_132.add( "PAGE_OBJ_ADM_VIEW_DOCUMENT__view" );
      al_133.add( "PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT__view" );
      al_134.add( "PAGE_OBJ_ADM_INVALIDATE_SCRIPT__view" );
      al_135.add( "PAGE_OBJ_INVOKER__view" );
      al_136.add( "PAGE_OBJ_SECURE_INVOKER__view" );
      al_137.add( "PAGE_OBJ_DATA_SRC_PARENT__view" );
      al_138.add( "PAGE_OBJ_DATA_SRC_CONSOLE__view" );
      al_139.add( "PAGE_OBJ_DATA_SOURCE_CREATE__view" );
      al_140.add( "PAGE_OBJ_DISTRIBUTION_PARENT__view" );
      al_141.add( "PAGE_OBJ_DISTRIBUTION_TABLE__view" );
      al_142.add( "PAGE_OBJ_DISTRIBUTION__view" );
      al_143.add( "PAGE_OBJ_SELECT_DISTRIBUTION__view" );
      al_144.add( "PAGE_OBJ_DISTRIBUTION_GROUP__view" );
      al_145.add( "PAGE_OBJ_GENERATED_FILES__view" );
      al_146.add( "PAGE_OBJ_DEFAULT_LAYOUT_SETUP__view" );
      al_147.add( "PAGE_OBJ_SCHEDULE_MAIN_PAGE__view" );
      al_148.add( "PAGE_OBJ_JOB_CONSOLE__view" );
      al_149.add( "PAGE_OBJ_JOB_DETAILS__view" );
      al_150.add( "PAGE_OBJ_SCH_SCHEDULE_MAIN__view" );
      al_151.add( "PAGE_OBJ_SCHEDULE_POPUP__view" );
      al_152.add( "PAGE_OBJ_COMPLETE_STATUS__view" );
      al_153.add( "PAGE_OBJ_UPDATE_SCHEDULE__view" );
      al_154.add( "PAGE_OBJ_ENTRY_PROCESSOR_RUNS__view" );
      al_155.add( "PAGE_OBJ_SCH_SCHEDULE_STATUS__view" );
      al_156.add( "PAGE_OBJ_SCHEDULE_RUN_INFO__view" );
      al_157.add( "PAGE_OBJ_SCHEDULE_RUN_PERF_INFO__view" );
      al_158.add( "PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO__view" );
      al_159.add( "PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO__view" );
      al_160.add( "PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE__view" );
      al_161.add( "PAGE_OBJ_SCHEDULE_STOP__view" );
      al_162.add( "PAGE_OBJ_CAT_SPEC__view" );
      al_163.add( "PAGE_OBJ_SPECS_CONSOLE__view" );
      al_164.add( "PAGE_OBJ_SPEC_TREE__view" );
      al_165.add( "PAGE_OBJ_ENTER_SPEC_TO_DB__view" );
      al_166.add( "PAGE_OBJ_SPEC_ENUM_POPUP__view" );
      al_167.add( "PAGE_OBJ_SUB_SPEC_POPUP__view" );
      al_168.add( "PAGE_OBJ_SUBNODE_SPEC_ASSOCIATIONS__view" );
      al_169.add( "PAGE_OBJ_NODE_GROUP_ASSOCIATIONS__view" );
      al_170.add( "PAGE_OBJ_NODE_TAB_TABULAR_ASSOCIATIONS__view" );
      al_171.add( "PAGE_OBJ_IMPORT_SPEC__view" );
      al_172.add( "PAGE_OBJ_IMPEXP_SPEC__view" );
      al_173.add( "PAGE_OBJ_SPEC_MAP_PARENT__view" );
      al_174.add( "PAGE_OBJ_MAPPING_CONSOLE__view" );
      al_175.add( "PAGE_OBJ_SPEC_MAP__view" );
      al_176.add( "PAGE_OBJ_ATTRIBUTE_GROUPS_PARENT__view" );
      al_177.add( "PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE__view" );
      al_178.add( "PAGE_OBJ_EDIT_ATTRIBUTE_GROUP__view" );
      al_179.add( "PAGE_OBJ_SCRIPTS_PAGES__view" );
      al_180.add( "PAGE_OBJ_SCRIPTS_CONSOLE__view" );
      al_181.add( "PAGE_OBJ_ADM_SCRIPT_SANDBOX__view" );
      al_182.add( "PAGE_OBJ_ADM_ORG_USER__view" );
      al_183.add( "PAGE_OBJ_ADM_DISPLAY_USERS__view" );
      al_184.add( "PAGE_OBJ_ADM_SEC_USER_ROLE_MAP__view" );
      al_185.add( "PAGE_OBJ_ADM_USR_PROFILE__view" );
      al_186.add( "PAGE_OBJ_USER_BRIEF_VIEW__view" );
      al_187.add( "PAGE_OBJ_ADM_SEC_ROLES__view" );
      al_188.add( "PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE__view" );
      al_189.add( "PAGE_OBJ_ROLE_SECURITY_ACCESS__view" );
      al_190.add( "PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP__view" );
      al_191.add( "PAGE_OBJ_ADM_ROLE_CONTROLLER__view" );
      al_192.add( "PAGE_OBJ_ROLE_TO_SCRIPT_MAP__view" );
      al_193.add( "PAGE_OBJ_MAP_CONTAINER_TO_LOCALES__view" );
      al_194.add( "PAGE_OBJ_ADM_COMPANY_ATTRIBUTES__view" );
      al_195.add( "PAGE_OBJ_ACG_PARENT__view" );
      al_196.add( "PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP__view" );
      al_197.add( "PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE__view" );
      al_198.add( "PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view" );
      al_199.add( "PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS__view" );
      al_200.add( "PAGE_OBJ_ACCESS_PARENT__view" );
      al_201.add( "PAGE_OBJ_CTG_ACCESS_CONSOLE__view" );
      al_202.add( "PAGE_OBJ_CTG_ACCESS_PRV__view" );
      al_203.add( "PAGE_OBJ_CTR_ACCESS_CONSOLE__view" );
      al_204.add( "PAGE_OBJ_CTR_ACCESS_PRV__view" );
      al_205.add( "PAGE_OBJ_ADM_ALG_PARENT__view" );
      al_206.add( "PAGE_OBJ_ADM_ALG_MAIN__view" );
      al_207.add( "PAGE_OBJ_ADM_ALG_VIEWLOG__view" );
      al_208.add( "PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW__view" );
      al_209.add( "PAGE_OBJ_CAL_COMPANY_PREFERENCE__view" );
      al_210.add( "PAGE_OBJ_EVENT_DETAILS__view" );
      al_211.add( "PAGE_OBJ_SITE_MAP__view" );
      al_212.add( "PAGE_OBJ_NO_PRIVILEGE__view" );
      al_213.add( "PAGE_OBJ_RENDERER__view" );
      al_214.add( "PAGE_OBJ_SEARCH_TEMPLATE__view" );
      al_215.add( "PAGE_OBJ_TEST_WIDGETS__view" );
      al_216.add( "PAGE_OBJ_CONSOLES__view" );
      al_217.add( "PAGE_OBJ_CHANGE_LOOK__view" );
      al_218.add( "PAGE_OBJ_ALERTS__view" );
      al_219.add( "PAGE_OBJ_SHOW_ALERT_SUBS__view" );
      al_220.add( "PAGE_OBJ_ALERT_SUB_DETAIL__view" );
      al_221.add( "PAGE_OBJ_SUBSCRIBE_ALERTS__view" );
      al_222.add( "PAGE_OBJ_SELECT_USER_IDS__view" );
      al_223.add( "PAGE_OBJ_ALERTS_DISPLAY__view" );
      al_224.add( "PAGE_OBJ_ALERT_DETAIL__view" );
      al_225.add( "PAGE_OBJ_STAGING_AREA_PARENT__view" );
      al_226.add( "PAGE_OBJ_STAGING_AREA_CONSOLE__view" );
      al_227.add( "PAGE_OBJ_STAGING_AREA_CREATE__view" );
      al_228.add( "PAGE_OBJ_WFL_TOP__view" );
      al_229.add( "PAGE_OBJ_WORKFLOW_CONSOLE__view" );
      al_230.add( "PAGE_OBJ_WORKFLOW_STEP_SETUP__view" );
      al_231.add( "PAGE_OBJ_SELECT_PERFORMERS__view" );
      al_232.add( "PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP__view" );
      al_233.add( "PAGE_OBJ_WFL_STEP_VIEW__view" );
      al_234.add( "PAGE_OBJ_DISPLAY_WFL_NODES__view" );
      al_235.add( "PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES__view" );
      al_236.add( "PAGE_OBJ_WORKFLOW_EDIT_GUI__view" );
      al_237.add( "PAGE_OBJ_WORKFLOW_VIEW_GUI__view" );
      al_238.add( "PAGE_OBJ_WORKFLOW_SETUP__view" );
      al_239.add( "PAGE_OBJ_ITEM_WORKFLOW_STEP__view" );
      al_240.add( "PAGE_OBJ_DEFAULT_LAYOUT_ADMIN_TAB__view" );
      al_241.add( "PAGE_OBJ_AUD_SEARCH__view" );
      al_242.add( "PAGE_OBJ_ADM_DB_QUERY_DETAIL__view" );
      al_243.add( "PAGE_OBJ_ANALYZE_DB__view" );
      al_244.add( "PAGE_OBJ_ADM_PERF_MAIN__view" );
      al_245.add( "PAGE_OBJ_ADM_PERF_PROFILE__view" );
      al_246.add( "PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS__view" );
      al_247.add( "PAGE_OBJ_ADM_PERF_INFO__view" );
      al_248.add( "PAGE_OBJ_ADM_DB_PERF_INFO__view" );
      al_249.add( "PAGE_OBJ_SPEC_CACHE__view" );
      al_250.add( "PAGE_OBJ_ADM_CFG_PROPERTIES__view" );
      al_251.add( "PAGE_OBJ_TAIL_LOG__view" );
      al_252.add( "PAGE_OBJ_PROC_TAIL__view" );
      al_253.add( "PAGE_OBJ_ADM_SYSTEM_STATUS__view" );
      al_254.add( "PAGE_OBJ_CCD_PROFILER_MAIN__view" );
      al_255.add( "PAGE_OBJ_IMPORT_ENV_MAIN__view" );
      al_256.add( "PAGE_OBJ_SELECTIVE_EXPORT__view" );
      al_257.add( "PAGE_OBJ_SELECTIVE_IMPORT__view" );
      al_258.add( "PAGE_OBJ_FETCH_EXECUTE__view" );
      al_259.add( "PAGE_OBJ_ADM_BLOB_SIZE_DIST__view" );
      al_260.add( "PAGE_OBJ_ADM_EFF_COMPANY__view" );
      al_261.add( "PAGE_OBJ_WIDGETS_UNIT_TESTS__view" );
      al_262.add( "PAGE_OBJ_SPELL_RENDERER__view" );
      al_263.add( "PAGE_OBJ_ATTR_GROUP_CREATE__view" );
      al_264.add( "PAGE_OBJ_SHOPPING_CART__view" );
      al_265.add( "PAGE_OBJ_BARE_RENDERER__view" );
      al_266.add( "PAGE_OBJ_CTM_DETAIL__view" );
      al_267.add( "PAGE_OBJ_UST_MKT_ATTRIB__view" );
      al_268.add( "PAGE_OBJ_NEW_UI_COMMENTS_TABPANE__view" );
      al_269.add( "PAGE_OBJ_CAT_UP_RESPONSE__view" );
      al_270.add( "PAGE_OBJ_CATEGORY_ATTR__view" );
      al_271.add( "PAGE_OBJ_DISTRIBUTION_TOP__view" );
      al_272.add( "PAGE_OBJ_HELP_FOOTER__view" );
      al_273.add( "PAGE_OBJ_USAGE_REPORT__view" );
      al_274.add( "PAGE_OBJ_YOURKIT__view" );
      al_275.add( "PAGE_OBJ_CAT_VERSIONS_SUMMARY__view" );
      al_276.add( "PAGE_OBJ_ALERTS_SERVER__view" );
      al_277.add( "PAGE_OBJ_NEW_CATEGORY_BOTTOM_FRAME__view" );
      al_278.add( "PAGE_OBJ_CHANGE_SUP_CMP_CODE__view" );
      al_279.add( "PAGE_OBJ_ADM_SEC_USERS__view" );
      al_280.add( "PAGE_OBJ_LOOKUP_RENDERER__view" );
      al_281.add( "PAGE_OBJ_CTM_CONSOLE__view" );
      al_282.add( "PAGE_OBJ_DATA_ENTRY_ERROR__view" );
      al_283.add( "PAGE_OBJ_ENTER_LOGIN__view" );
      al_284.add( "PAGE_OBJ_CATEGORY_TREE_PARENT__view" );
      al_285.add( "PAGE_OBJ_ADM_USER_DETAILS__view" );
      al_286.add( "PAGE_OBJ_STATIC_ERROR__view" );
      al_287.add( "PAGE_OBJ_CTM_RULE_DETAIL__view" );
      al_288.add( "PAGE_OBJ_USAGE__view" );
      al_289.add( "PAGE_OBJ_CAT_UP_CTG_RESPONSE__view" );
      al_290.add( "PAGE_OBJ_HELP_HEADER__view" );
      al_291.add( "PAGE_OBJ_DISTRIBUTE_MGR__view" );
      al_292.add( "PAGE_OBJ_TRIGO_APPLICATION__view" );
      al_293.add( "PAGE_OBJ_SUPPLIERS__view" );
      al_294.add( "PAGE_OBJ_SUPPLIER_DETAIL__view" );
      al_295.add( "PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW__view" );
      al_296.add( "PAGE_OBJ_CAT_ATTRIBS__view" );
      al_297.add( "PAGE_OBJ_USG_DTLS__view" );
      al_298.add( "PAGE_OBJ_ADMIN_TOP__view" );
      al_299.add( "PAGE_OBJ_TRIGO_ENTERPRISE__view" );
      al_300.add( "PAGE_OBJ_LOAD_MGR__view" );
      al_301.add( "PAGE_OBJ_BOOKMARK_SERVER__view" );
      al_302.add( "PAGE_OBJ_TRIGO_MAIN__view" );
      al_303.add( "PAGE_OBJ_CTG_LEFT_NAV_PANE__view" );
      al_304.add( "PAGE_OBJ_LKP_DETAIL__view" );
      al_305.add( "PAGE_OBJ_MENU_RIGHT_PANE__view" );
      al_306.add( "PAGE_OBJ_ADM_RUN_EXEC__view" );
      al_307.add( "PAGE_OBJ_JPROFILER__view" );
      al_308.add( "PAGE_OBJ_IFRAME_RENDERER__view" );
      al_309.add( "PAGE_OBJ_SELECTION_SERVER__view" );
      al_310.add( "PAGE_OBJ_NEW_ITEM_BOTTOM_FRAME__view" );
      al_311.add( "PAGE_OBJ_CTM_LKP_TABLE__view" );
      al_312.add( "PAGE_OBJ_ADM_LOG_INFO__view" );
      al_313.add( "PAGE_OBJ_DATA_SOURCE_HANDLER__view" );
      al_314.add( "PAGE_OBJ_LKP_IMPORT__view" );
      al_315.add( "PAGE_OBJ_VIEW_SPEC__view" );
      al_316.add( "PAGE_OBJ_RELATIONSHIP__view" );
      al_317.add( "PAGE_OBJ_CREATE_INHERITANCE_RULE__view" );
      al_318.add( "PAGE_OBJ_ATTRIBUTE_SELECTION_SERVER__view" );
      al_319.add( "PAGE_OBJ_MODULE_STATE_SERVER__view" );
      al_320.add( "PAGE_OBJ_ERROR_DISPLAY__view" );
      al_321.add( "PAGE_OBJ_PRODUCT_HELP_POPUP__view" );
      al_322.add( "PAGE_OBJ_IMPEXP_WIDGETS__view" );
      al_323.add( "PAGE_OBJ_CATALOG_EXPLORER_SERVER__view" );
      al_324.add( "PAGE_OBJ_ADM_AUSTIN_ONLY__view" );
      al_325.add( "PAGE_OBJ_SC_SELECT_ITEMS__view" );
      al_326.add( "PAGE_OBJ_GATEWAY_MGR__view" );
      al_327.add( "PAGE_OBJ_NEW_UI_ACTION_BAR__view" );
      // Security gets two actions. These and the Admin, Workflow and CollaborationArea adds below
      // are the last entries, and 330 is skipped.
      al_328.add( "Security__modify_users" );
      al_328.add( "Security__modify_roles_access" );
      // Admin gets a single action.
      al_329.add( "Admin__access" );
      // Workflow gets three actions: list, edit and delete, in that order.
      al_331.add( "Workflow__list" );
      al_331.add( "Workflow__edit" );
      al_331.add( "Workflow__delete" );
      // CollaborationArea gets two actions, the last strings added in this block.
      al_332.add( "CollaborationArea__list" );
      al_332.add( "CollaborationArea__checkout_entries" );
   }

   /**
    * Resolves a name to the current value of the declared static field of that name through
    * reflection. Any exception yields -1: a name with no declared field, a null name, or a field
    * that is not an int, such as object_types_db, whose getInt call throws. Before the database
    * load, asking for Spec returns 3. Once a row named Spec with stored id 42 has been loaded, the
    * same call returns 42. Field names are matched case-sensitively, so spec in lower case yields
    * -1.
    */
   public static int getObjectTypeId( String objectTypeName ) {
      try {
         Class c = ObjectTypeInfo.class;
         // getDeclaredField searches only fields declared in this class, so method names and
         // inherited members are not found and lead to -1.
         Field f = c.getDeclaredField( objectTypeName );
         // For a static field getInt ignores its object argument, so passing the Class object
         // works. The value is read as it is at the moment of the call, so the same name can give
         // different results before and after the second static block has replaced it.
         return f.getInt( c );
      }
      catch ( Exception e ) {
         // Built-in numbers start at 0, so -1 never matches a built-in value. The second static
         // block treats -1 as no such type, which means a field holding -1 would make its name
         // look missing.
         return -1;
      }
   }

   /**
    * Writes a new value into the named static int field; setInt succeeds because the fields are
    * not final. Every exception is dropped, so a name with no int field leaves everything
    * unchanged and the caller gets no signal. The only caller is the second static block, and it
    * calls this only after getObjectTypeId has returned something other than -1 for the same name,
    * so on that path the field exists and is an int.
    */
   private static void setObjectTypeId( String objectTypeName, int value ) {
      try {
         Class c = ObjectTypeInfo.class;
         // This uses the same reflective lookup as getObjectTypeId, limited to fields declared in
         // this class.
         Field f = c.getDeclaredField( objectTypeName );
         // After this call, every later getObjectTypeId for the name and every direct read of the
         // public field see the stored id instead of the built-in number.
         f.setInt( c, value );
      }
      catch ( Exception e ) {}
   }

   /**
    * Looks up by database id, which is what the fields hold after a successful load and is not
    * necessarily the built-in number. Returns null when no matching row was loaded for that id,
    * which covers every id when the query failed. After the load, passing ObjectTypeInfo.Spec
    * finds the Spec row, while passing the literal 3 finds it only if the stored id happens to be
    * 3.
    */
   public static GenSecObtObjectType getObjectType( int obtId ) {
      // A new Integer with the same value finds the key because Hashtable compares keys with
      // equals. The cast holds for entries made by this class, which stores only
      // GenSecObtObjectType values here.
      return( GenSecObtObjectType )object_types_db.get( new Integer( obtId ) );
   }

   /**
    * Returns the list of Integer action ids built for that database id, or null when no row with
    * that id matched a field. The ids are in the order the action names were added in the first
    * static block. The list returned is the one held in the table, not a copy, so a caller that
    * adds or removes elements changes what later callers see.
    */
   public static ArrayList getObjectActionsForObjectType( int obtId ) {
      // The cast holds for entries made by this class, which always stores ArrayLists of Integer
      // here.
      return( ArrayList )object_types_actions_map_db.get( new Integer( obtId ) );
   }

   /**
    * Returns the database ids of every loaded type as a new list sorted in ascending order. Only
    * rows whose name matched a declared int field appear.
    */
   public static ArrayList getObjectTypeIds() {
      // Starting from an empty list means the method returns an empty list rather than null when
      // nothing was loaded.
      ArrayList al_object_type_ids = new ArrayList();
      // Hashtable key order is not sorted, so the keys are copied and then sorted by Integer
      // natural order. For stored ids 7, 2 and 15 the result is 2, 7, 15.
      Set keySet = object_types_db.keySet();
      // An empty table skips the copy and leaves the empty list from above in place.
      if ( ( null != keySet ) && ( keySet.size() > 0 ) ) {
         // The constructor copies the keys into a separate list, so sorting or changing the
         // returned list leaves object_types_db untouched.
         al_object_type_ids = new ArrayList( keySet );
      }
      // Sorting an empty list does nothing, so the empty case needs no separate return path.
      Collections.sort( al_object_type_ids );
      return al_object_type_ids;
   }

   // Loads the object types from the database and replaces the built-in ids with the stored ones
   static {
      // res stays null when the query throws. The check below uses that to leave all
      // database-keyed tables empty and every field at its built-in number.
      String[][] res = null;
      try {
         // Uses the database context of whichever thread first triggers initialisation of this
         // class. The whole call chain is inside the try, so a missing context and a failing query
         // are caught the same way as any other exception. Because this runs in a static block, it
         // happens once per loading of the class and is not retried later, even if the database
         // becomes reachable afterwards.
         res = com.ibm.ccd.common.db.QueryExec.getObjectTypes( com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext() );
      }
      catch ( Exception e ) {}
      // A null result skips all loading. An empty array gives the same outcome by skipping the
      // loop: no entries in the database-keyed tables and no field changes.
      if ( res != null ) {
         // These working variables are declared once outside the loop and overwritten for each
         // row. obt_db is given a fresh object per row, so no two table entries share an instance.
         GenSecObtObjectType obt_db = null;
         int obt_id = -1;
         String obt_name = null;
         String obt_desc = null;
         String default_obg = null;
         String oac_name = null;
         int oac_id = -1;
         // al_object_actions_for_type refers to the shared list in object_types_actions_map and is
         // only read. al_object_actions_for_type_db gets a fresh list for each matching row.
         ArrayList al_object_actions_for_type = null;
         ArrayList al_object_actions_for_type_db = null;
         // Each row is read by position: column 0 is the id, 1 the name, 2 the description and 3
         // the default obg value. This indexing runs outside the try, so an exception raised here
         // propagates out of class initialisation.
         for ( int i = 0; i < res.length; i++ ) {
            // Checks.checkObjectTypeId turns the id column into the int that becomes the key in
            // both database-keyed tables and the value written into the field.
            obt_id = com.ibm.ccd.common.util.Checks.checkObjectTypeId( res[ i ][ 0 ] );
            // The name column is later matched case-sensitively against declared field names, so
            // it must spell a field here exactly for the row to be kept.
            obt_name = res[ i ][ 1 ];
            obt_desc = res[ i ][ 2 ];
            // Passed unchanged to setDefaultObg; nothing in this class reads it back.
            default_obg = res[ i ][ 3 ];
            // The GenSecObtObjectType is built and filled for every row, but it is stored only
            // when the name matches a declared int field.
            obt_db = new GenSecObtObjectType();
            obt_db.setId( obt_id );
            obt_db.setName( obt_name );
            obt_db.setDesc( obt_desc );
            obt_db.setDefaultObg( default_obg );
            // Rows with a name that has no declared int field are skipped entirely: no object, no
            // action list, no change to any field, and no entry in getObjectTypeIds. At this point
            // the lookup returns the field's current value. That is the built-in number unless an
            // earlier row with the same name already replaced it.
            if ( getObjectTypeId( obt_name ) != -1 ) {
               // The action list is fetched with the number the field holds now, before
               // setObjectTypeId replaces it, because object_types_actions_map is keyed by
               // built-in numbers. Writing first would look up the stored id in a table keyed by
               // built-in numbers. For a row named Spec with stored id 42, this reads key 3 and
               // finds the two Spec strings.
               al_object_actions_for_type = ( ArrayList )object_types_actions_map.get( new Integer( getObjectTypeId( obt_name ) ) );
               // a_t_size stays 0 when no list exists for that key, so the row still gets an empty
               // Integer list rather than being skipped.
               int a_t_size = 0;
               if ( null != al_object_actions_for_type ) {
                  // For key 330 the list exists but is empty, so this also gives 0.
                  a_t_size = al_object_actions_for_type.size();
               }
               // Presized to the source length. The result holds exactly one Integer per action
               // string, in the same order as the strings.
               al_object_actions_for_type_db = new ArrayList( a_t_size );
               for ( int j = 0; j < a_t_size; j++ ) {
                  // The cast to String holds because every element added in the first static block
                  // is a string literal.
                  oac_name = ( String )al_object_actions_for_type.get( j );
                  // Whatever getObjectActionId returns for a name is stored unchanged, with no
                  // check here, so every string fills one slot in the list.
                  oac_id = com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId( oac_name );
                  al_object_actions_for_type_db.add( new Integer( oac_id ) );
               }
               // Keyed by the stored id, the same key used for object_types_db below, so
               // getObjectType and getObjectActionsForObjectType accept the same id. In the Spec
               // example this puts a two-element list under 42. A later row with the same stored
               // id replaces this entry.
               object_types_actions_map_db.put( new Integer( obt_id ), al_object_actions_for_type_db );
               // From here on, the public field and getObjectTypeId report the stored id. A later
               // row with the same name would then read the action table with this id instead of
               // the built-in number.
               setObjectTypeId( obt_name, obt_id );
               // Stored last in the branch. getObjectTypeIds lists exactly the keys written here,
               // one for each distinct stored id among the matching rows.
               object_types_db.put( new Integer( obt_id ), obt_db );
            }
         }
      }
   }

}
