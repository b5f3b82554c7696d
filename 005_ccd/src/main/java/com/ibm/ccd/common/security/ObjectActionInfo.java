/*
 * Maps named user-access rights (object actions) to numeric ids and caches their full database
 * records. Each right is a public static int field whose starting value is a default id. When the
 * class is initialized, the static block queries the object action rows with the current thread's
 * DB context. For each row whose name matches one of these fields, it writes the row's id into
 * that field by reflection, stores a GenSecOacObjectAction for it in a Hashtable keyed by id, and
 * appends the id to a list. The getters only read this shared static state: names resolve to ids
 * through reflection, ids resolve to cached records, and the list gives load order.
 */
package com.ibm.ccd.common.security;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.util.Checks;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * This class maintains object action (user access rights) information.
 * 
 *
 */
public class ObjectActionInfo
{

	/**
	 * The following declarations are for declaring user access rights.
	 * Each constant holds a default object action id; when an object
	 * action with the same name is loaded from the database, its id
	 * replaces the default value.
	 * 
	 */
	public static int Catalog__list = 0;
	/**
	 * The loader matches these field names by reflection against the name column of the database
	 * rows. A field must be spelled exactly like its row's name, stay static and non-final, and
	 * keep an int type. A field that no row names keeps its default id, and a field whose default
	 * were -1 would be treated by the loader as if it did not exist.
	 */
	public static int Catalog__edit_catalog_views = 1;
	public static int Catalog__view_items = 2;
	public static int Catalog__add_items = 3;
	public static int Catalog__clone_items = 4;
	public static int Catalog__modify_items = 5;
	public static int Catalog__delete_items = 6;
	public static int Catalog__recategorize_items = 7;
	public static int Catalog__summary_items = 8;
	public static int Catalog__export = 9;
	public static int Catalog__attributes = 10;
	public static int Catalog__differences = 11;
	public static int Catalog__rollback = 12;
	public static int Catalog__search = 13;
	public static int Catalog__delete = 14;
	public static int Catalog__run_preview_script = 15;
	public static int Hierarchy__list = 16;
	public static int Hierarchy__edit_hierarchy_views = 17;
	public static int Hierarchy__view_hierarchy_nodes = 18;
	public static int Hierarchy__add_hierarchy_nodes = 19;
	public static int Hierarchy__clone_hierarchy_nodes = 20;
	public static int Hierarchy__modify_hierarchy_node_attributes = 21;
	public static int Hierarchy__delete_hierarchy_nodes = 22;
	public static int Hierarchy__recategorize_hierarchy_nodes = 23;
	public static int Hierarchy__summary_hierarchy_nodes = 24;
	public static int Hierarchy__specmap_hierarchy_nodes = 25;
	public static int Hierarchy__attributes = 26;
	public static int Hierarchy__rollback = 27;
	public static int Hierarchy__delete = 28;
	public static int Selection__list = 29;
	public static int Selection__edit_rule = 30;
	public static int Selection__delete = 31;
	public static int Spec__modify_spec = 32;
	public static int Spec__modify_spec_map = 33;
	public static int Import__list = 34;
	public static int Import__perform_import = 35;
	public static int Import__delete = 36;
	public static int SelectionMembers__view_items = 37;
	public static int SelectionMembers__add_items = 38;
	public static int SelectionMembers__clone_items = 39;
	public static int SelectionMembers__modify_items = 40;
	public static int SelectionMembers__delete_items = 41;
	public static int SelectionMembers__recategorize_items = 42;
	public static int SelectionMembers__view_hierarchy_nodes = 43;
	public static int SelectionMembers__add_hierarchy_nodes = 44;
	public static int SelectionMembers__clone_hierarchy_nodes = 45;
	public static int SelectionMembers__modify_hierarchy_node_attributes = 46;
	public static int SelectionMembers__delete_hierarchy_nodes = 47;
	public static int SelectionMembers__recategorize_hierarchy_nodes = 48;
	public static int SelectionMembers__specmap_hierarchy_nodes = 49;
	public static int LookupTable__view_items = 50;
	public static int LookupTable__add_items = 51;
	public static int LookupTable__modify_items = 52;
	public static int LookupTable__delete_items = 53;
	public static int Screen__view = 54;
	public static int DocStore__view_files = 55;
	public static int DocStore__delete_files = 56;
	public static int Script__create_modify_scripts = 57;
	public static int Scheduler__view_company_jobs = 58;
	/**
	 * The PAGE_OBJ_ fields follow the same rule as the rest: only the exact field name ties each
	 * to a database row, and the number is just the id used when no row of that name loads.
	 */
	public static int PAGE_OBJ_DEFAULT_LAYOUT_HOME_TAB__view = 59;
	public static int PAGE_OBJ_MY_HOME__view = 60;
	public static int PAGE_OBJ_NEW_HOMEPAGE_UI__view = 61;
	public static int PAGE_OBJ_NEW_WORKLIST_UI__view = 62;
	public static int PAGE_OBJ_NEW_ITEM_DETAIL_UI__view = 63;
	public static int PAGE_OBJ_NEW_CATEGORY_DETAIL_UI__view = 64;
	public static int PAGE_OBJ_MY_TASKLIST__view = 65;
	public static int PAGE_OBJ_CUSTOMIZE__view = 66;
	public static int PAGE_OBJ_SAVE_CUSTOMIZE__view = 67;
	public static int PAGE_OBJ_EDIT_PARAMS__view = 68;
	public static int PAGE_OBJ_SAVE_PARAMS__view = 69;
	public static int PAGE_OBJ_REQUEST_DETAIL__view = 70;
	public static int PAGE_OBJ_ALERT_ACTIONABLES__view = 71;
	public static int PAGE_OBJ_CUSTOM_PAGE__view = 72;
	public static int PAGE_OBJ_USER_SETTINGS__view = 73;
	public static int PAGE_OBJ_ADM_USER_VIEW__view = 74;
	public static int PAGE_OBJ_CONFIGURE_TABLE__view = 75;
	public static int PAGE_OBJ_SIGN_OUT__view = 76;
	public static int PAGE_OBJ_HELP_INTRO__view = 77;
	public static int PAGE_OBJ_DEFAULT_LAYOUT_CONTENT_MGMT__view = 78;
	public static int PAGE_OBJ_CATALOG_PARENT__view = 79;
	public static int PAGE_OBJ_CTG_CONSOLE__view = 80;
	public static int PAGE_OBJ_CAT_CREATE__view = 81;
	public static int PAGE_OBJ_ITEM_LOCATION_ATTRIBUTES__view = 82;
	public static int PAGE_OBJ_RELATION_CTG_CREATE__view = 83;
	public static int PAGE_OBJ_CTG_TAB_VIEW__view = 84;
	public static int PAGE_OBJ_ITEM_ROLLBACK__view = 85;
	public static int PAGE_OBJ_CAT_ITEM_LIST__view = 86;
	public static int PAGE_OBJ_ITEM_LIST_POPUP__view = 87;
	public static int PAGE_OBJ_CAT_ADD_MOD_ITEM__view = 88;
	public static int PAGE_OBJ_ITEM_DATA_ENTRY__view = 89;
	public static int PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH__view = 90;
	public static int PAGE_OBJ_DATA_ENTRY_VALIDATION__view = 91;
	public static int PAGE_OBJ_CATEGORY_DATA_ENTRY__view = 92;
	public static int PAGE_OBJ_CAT_BULK_EDIT__view = 93;
	public static int PAGE_OBJ_IMAGE_UPLOADER__view = 94;
	public static int PAGE_OBJ_ENTRY_PREVIEW__view = 95;
	public static int PAGE_OBJ_SHOW_INHERITANCE_PATHS__view = 96;
	public static int PAGE_OBJ_SHOW_INHERITANCE_ENTRIES__view = 97;
	public static int PAGE_OBJ_CAT_ROLLBACK__view = 98;
	public static int PAGE_OBJ_CTG_VIEW__view = 99;
	public static int PAGE_OBJ_CTR_VIEW__view = 100;
	public static int PAGE_OBJ_CATALOG_DETAIL__view = 101;
	public static int PAGE_OBJ_CONTAINER_PREVIEW__view = 102;
	public static int PAGE_OBJ_CATALOG_VERSION_STATISTICS__view = 103;
	public static int PAGE_OBJ_LOC_INH_SETUP__view = 104;
	public static int PAGE_OBJ_CAT_DIFFERENCES__view = 105;
	public static int PAGE_OBJ_CAT_ITEM_DIFFERENCES__view = 106;
	public static int PAGE_OBJ_SELECT_DIFF_CAT_ITEMS__view = 107;
	public static int PAGE_OBJ_SELECT_DIFF_TYPE__view = 108;
	public static int PAGE_OBJ_CAT_DELETE__view = 109;
	public static int PAGE_OBJ_CAT_USER_DEFINED_LOGS__view = 110;
	public static int PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT__view = 111;
	public static int PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN__view = 112;
	public static int PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE__view = 113;
	public static int PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT__view = 114;
	public static int PAGE_OBJ_CAT_CONTENT__view = 115;
	public static int PAGE_OBJ_CATEGORY_TREE_CONSOLE__view = 116;
	public static int PAGE_OBJ_CTR_CREATE__view = 117;
	public static int PAGE_OBJ_CTR_ROLLBACK__view = 118;
	public static int PAGE_OBJ_CTR_DELETE__view = 119;
	public static int PAGE_OBJ_CATEGORY_TREE_DETAIL__view = 120;
	public static int PAGE_OBJ_SELECT_MKT_CATEGORY__view = 121;
	public static int PAGE_OBJ_SELECT_SPEC_ATTRIB__view = 122;
	public static int PAGE_OBJ_CATEGORY_TREE_MAP_PARENT__view = 123;
	public static int PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE__view = 124;
	public static int PAGE_OBJ_CAT_MAP_CAT_GENERIC__view = 125;
	public static int PAGE_OBJ_LOAD_CCM_MAP__view = 126;
	public static int PAGE_OBJ_SELECTIONS_PARENT__view = 127;
	public static int PAGE_OBJ_SELECTIONS_CONSOLE__view = 128;
	public static int PAGE_OBJ_CAT_PREVIEW_SELECT__view = 129;
	public static int PAGE_OBJ_CAT_BROWSE_SELECT__view = 130;
	public static int PAGE_OBJ_CAT_ITEM_LIST_POPUP__view = 131;
	public static int PAGE_OBJ_CAT_BROWSE_SELECT_POPUP__view = 132;
	public static int PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC__view = 133;
	public static int PAGE_OBJ_EXPRESSION_EDITOR__view = 134;
	public static int PAGE_OBJ_VALIDATION_RULE_EDITOR__view = 135;
	public static int PAGE_OBJ_REPORTS__view = 136;
	public static int PAGE_OBJ_REPORT_CONSOLE__view = 137;
	public static int PAGE_OBJ_REPORT_DEF__view = 138;
	public static int PAGE_OBJ_REPORT_VIEW__view = 139;
	public static int PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE__view = 140;
	public static int PAGE_OBJ_USER_DEFINED_LOGS_DETAIL__view = 141;
	public static int PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY__view = 142;
	public static int PAGE_OBJ_SUPPLIER_HISTORY__view = 143;
	public static int PAGE_OBJ_LKP_PARENT__view = 144;
	public static int PAGE_OBJ_LKP_MAIN__view = 145;
	public static int PAGE_OBJ_LKP_ADD__view = 146;
	public static int PAGE_OBJ_LKP_TABLE_POPUP__view = 147;
	public static int PAGE_OBJ_LKP_IMPORT_RES__view = 148;
	public static int PAGE_OBJ_DEFAULT_LAYOUT_CONNECTIVITY__view = 149;
	public static int PAGE_OBJ_FEEDS_MAIN__view = 150;
	public static int PAGE_OBJ_IMPORT_CENTER__view = 151;
	public static int PAGE_OBJ_ADD_NEW_FEED__view = 152;
	public static int PAGE_OBJ_FEED_FETCH_HANDLER__view = 153;
	public static int PAGE_OBJ_FETCH_PROCESS_PUSH_WWW__view = 154;
	public static int PAGE_OBJ_LOAD_PROCESS__view = 155;
	public static int PAGE_OBJ_SYNDICATION_MAIN__view = 156;
	public static int PAGE_OBJ_EXPORT_CENTER__view = 157;
	public static int PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD__view = 158;
	public static int PAGE_OBJ_COLLABORATION_TOP__view = 159;
	public static int PAGE_OBJ_COLLABORATION_CONSOLE__view = 160;
	public static int PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES__view = 161;
	public static int PAGE_OBJ_COL_AREA_INFO__view = 162;
	public static int PAGE_OBJ_COLLABORATION_AREA_SETUP__view = 163;
	public static int PAGE_OBJ_VIEW_COLLABORATION_AREA_SETUP__view = 164;
	public static int PAGE_OBJ_QUEUE_TOP__view = 165;
	public static int PAGE_OBJ_QUEUE_CONSOLE__view = 166;
	public static int PAGE_OBJ_MESSAGE_CONSOLE__view = 167;
	public static int PAGE_OBJ_QUEUE_DETAIL__view = 168;
	public static int PAGE_OBJ_QUEUE_MSG_LIST__view = 169;
	public static int PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL__view = 170;
	public static int PAGE_OBJ_INVOKE_QUEUE__view = 171;
	public static int PAGE_OBJ_WBS_TOP__view = 172;
	public static int PAGE_OBJ_WBS_CONSOLE__view = 173;
	public static int PAGE_OBJ_TRANSACTION_CONSOLE__view = 174;
	public static int PAGE_OBJ_WBS_DETAIL__view = 175;
	public static int PAGE_OBJ_ADM_BROWSE_DOCSTORE__view = 176;
	public static int PAGE_OBJ_EDIT_SCRIPT__view = 177;
	public static int PAGE_OBJ_EDIT_INPUT_PARAMS__view = 178;
	public static int PAGE_OBJ_EDIT_DOC_ACCESS__view = 179;
	public static int PAGE_OBJ_ADM_VIEW_DOCUMENT__view = 180;
	public static int PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT__view = 181;
	public static int PAGE_OBJ_ADM_INVALIDATE_SCRIPT__view = 182;
	public static int PAGE_OBJ_INVOKER__view = 183;
	public static int PAGE_OBJ_SECURE_INVOKER__view = 184;
	public static int PAGE_OBJ_DATA_SRC_PARENT__view = 185;
	public static int PAGE_OBJ_DATA_SRC_CONSOLE__view = 186;
	public static int PAGE_OBJ_DATA_SOURCE_CREATE__view = 187;
	public static int PAGE_OBJ_DISTRIBUTION_PARENT__view = 188;
	public static int PAGE_OBJ_DISTRIBUTION_TABLE__view = 189;
	public static int PAGE_OBJ_DISTRIBUTION__view = 190;
	public static int PAGE_OBJ_SELECT_DISTRIBUTION__view = 191;
	public static int PAGE_OBJ_DISTRIBUTION_GROUP__view = 192;
	public static int PAGE_OBJ_GENERATED_FILES__view = 193;
	public static int PAGE_OBJ_DEFAULT_LAYOUT_SETUP__view = 194;
	public static int PAGE_OBJ_SCHEDULE_MAIN_PAGE__view = 195;
	public static int PAGE_OBJ_JOB_CONSOLE__view = 196;
	public static int PAGE_OBJ_JOB_DETAILS__view = 197;
	public static int PAGE_OBJ_SCH_SCHEDULE_MAIN__view = 198;
	public static int PAGE_OBJ_SCHEDULE_POPUP__view = 199;
	public static int PAGE_OBJ_COMPLETE_STATUS__view = 200;
	public static int PAGE_OBJ_UPDATE_SCHEDULE__view = 201;
	public static int PAGE_OBJ_ENTRY_PROCESSOR_RUNS__view = 202;
	public static int PAGE_OBJ_SCH_SCHEDULE_STATUS__view = 203;
	public static int PAGE_OBJ_SCHEDULE_RUN_INFO__view = 204;
	public static int PAGE_OBJ_SCHEDULE_RUN_PERF_INFO__view = 205;
	public static int PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO__view = 206;
	public static int PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO__view = 207;
	public static int PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE__view = 208;
	public static int PAGE_OBJ_SCHEDULE_STOP__view = 209;
	public static int PAGE_OBJ_CAT_SPEC__view = 210;
	public static int PAGE_OBJ_SPECS_CONSOLE__view = 211;
	public static int PAGE_OBJ_SPEC_TREE__view = 212;
	public static int PAGE_OBJ_ENTER_SPEC_TO_DB__view = 213;
	public static int PAGE_OBJ_SPEC_ENUM_POPUP__view = 214;
	public static int PAGE_OBJ_SUB_SPEC_POPUP__view = 215;
	public static int PAGE_OBJ_SUBNODE_SPEC_ASSOCIATIONS__view = 216;
	public static int PAGE_OBJ_NODE_GROUP_ASSOCIATIONS__view = 217;
	public static int PAGE_OBJ_NODE_TAB_TABULAR_ASSOCIATIONS__view = 218;
	public static int PAGE_OBJ_IMPORT_SPEC__view = 219;
	public static int PAGE_OBJ_IMPEXP_SPEC__view = 220;
	public static int PAGE_OBJ_SPEC_MAP_PARENT__view = 221;
	public static int PAGE_OBJ_MAPPING_CONSOLE__view = 222;
	public static int PAGE_OBJ_SPEC_MAP__view = 223;
	public static int PAGE_OBJ_ATTRIBUTE_GROUPS_PARENT__view = 224;
	public static int PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE__view = 225;
	public static int PAGE_OBJ_EDIT_ATTRIBUTE_GROUP__view = 226;
	public static int PAGE_OBJ_SCRIPTS_PAGES__view = 227;
	public static int PAGE_OBJ_SCRIPTS_CONSOLE__view = 228;
	public static int PAGE_OBJ_ADM_SCRIPT_SANDBOX__view = 229;
	public static int PAGE_OBJ_ADM_ORG_USER__view = 230;
	public static int PAGE_OBJ_ADM_DISPLAY_USERS__view = 231;
	public static int PAGE_OBJ_ADM_SEC_USER_ROLE_MAP__view = 232;
	public static int PAGE_OBJ_ADM_USR_PROFILE__view = 233;
	public static int PAGE_OBJ_USER_BRIEF_VIEW__view = 234;
	public static int PAGE_OBJ_ADM_SEC_ROLES__view = 235;
	public static int PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE__view = 236;
	public static int PAGE_OBJ_ROLE_SECURITY_ACCESS__view = 237;
	public static int PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP__view = 238;
	public static int PAGE_OBJ_ADM_ROLE_CONTROLLER__view = 239;
	public static int PAGE_OBJ_ROLE_TO_SCRIPT_MAP__view = 240;
	public static int PAGE_OBJ_MAP_CONTAINER_TO_LOCALES__view = 241;
	public static int PAGE_OBJ_ADM_COMPANY_ATTRIBUTES__view = 242;
	public static int PAGE_OBJ_ACG_PARENT__view = 243;
	public static int PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP__view = 244;
	public static int PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE__view = 245;
	public static int PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view = 246;
	public static int PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS__view = 247;
	public static int PAGE_OBJ_ACCESS_PARENT__view = 248;
	public static int PAGE_OBJ_CTG_ACCESS_CONSOLE__view = 249;
	public static int PAGE_OBJ_CTG_ACCESS_PRV__view = 250;
	public static int PAGE_OBJ_CTR_ACCESS_CONSOLE__view = 251;
	public static int PAGE_OBJ_CTR_ACCESS_PRV__view = 252;
	public static int PAGE_OBJ_ADM_ALG_PARENT__view = 253;
	public static int PAGE_OBJ_ADM_ALG_MAIN__view = 254;
	public static int PAGE_OBJ_ADM_ALG_VIEWLOG__view = 255;
	public static int PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW__view = 256;
	public static int PAGE_OBJ_CAL_COMPANY_PREFERENCE__view = 257;
	public static int PAGE_OBJ_EVENT_DETAILS__view = 258;
	public static int PAGE_OBJ_SITE_MAP__view = 259;
	public static int PAGE_OBJ_NO_PRIVILEGE__view = 260;
	public static int PAGE_OBJ_RENDERER__view = 261;
	public static int PAGE_OBJ_SEARCH_TEMPLATE__view = 262;
	public static int PAGE_OBJ_TEST_WIDGETS__view = 263;
	public static int PAGE_OBJ_CONSOLES__view = 264;
	public static int PAGE_OBJ_CHANGE_LOOK__view = 265;
	public static int PAGE_OBJ_ALERTS__view = 266;
	public static int PAGE_OBJ_SHOW_ALERT_SUBS__view = 267;
	public static int PAGE_OBJ_ALERT_SUB_DETAIL__view = 268;
	public static int PAGE_OBJ_SUBSCRIBE_ALERTS__view = 269;
	public static int PAGE_OBJ_SELECT_USER_IDS__view = 270;
	public static int PAGE_OBJ_ALERTS_DISPLAY__view = 271;
	public static int PAGE_OBJ_ALERT_DETAIL__view = 272;
	public static int PAGE_OBJ_STAGING_AREA_PARENT__view = 273;
	public static int PAGE_OBJ_STAGING_AREA_CONSOLE__view = 274;
	public static int PAGE_OBJ_STAGING_AREA_CREATE__view = 275;
	public static int PAGE_OBJ_WFL_TOP__view = 276;
	public static int PAGE_OBJ_WORKFLOW_CONSOLE__view = 277;
	public static int PAGE_OBJ_WORKFLOW_STEP_SETUP__view = 278;
	public static int PAGE_OBJ_SELECT_PERFORMERS__view = 279;
	public static int PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP__view = 280;
	public static int PAGE_OBJ_WFL_STEP_VIEW__view = 281;
	public static int PAGE_OBJ_DISPLAY_WFL_NODES__view = 282;
	public static int PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES__view = 283;
	public static int PAGE_OBJ_WORKFLOW_EDIT_GUI__view = 284;
	public static int PAGE_OBJ_WORKFLOW_VIEW_GUI__view = 285;
	public static int PAGE_OBJ_WORKFLOW_SETUP__view = 286;
	public static int PAGE_OBJ_ITEM_WORKFLOW_STEP__view = 287;
	public static int PAGE_OBJ_DEFAULT_LAYOUT_ADMIN_TAB__view = 288;
	public static int PAGE_OBJ_AUD_SEARCH__view = 289;
	public static int PAGE_OBJ_ADM_DB_QUERY_DETAIL__view = 290;
	public static int PAGE_OBJ_ANALYZE_DB__view = 291;
	public static int PAGE_OBJ_ADM_PERF_MAIN__view = 292;
	public static int PAGE_OBJ_ADM_PERF_PROFILE__view = 293;
	public static int PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS__view = 294;
	public static int PAGE_OBJ_ADM_PERF_INFO__view = 295;
	public static int PAGE_OBJ_ADM_DB_PERF_INFO__view = 296;
	public static int PAGE_OBJ_SPEC_CACHE__view = 297;
	public static int PAGE_OBJ_ADM_CFG_PROPERTIES__view = 298;
	public static int PAGE_OBJ_TAIL_LOG__view = 299;
	public static int PAGE_OBJ_PROC_TAIL__view = 300;
	public static int PAGE_OBJ_ADM_SYSTEM_STATUS__view = 301;
	public static int PAGE_OBJ_CCD_PROFILER_MAIN__view = 302;
	public static int PAGE_OBJ_IMPORT_ENV_MAIN__view = 303;
	public static int PAGE_OBJ_SELECTIVE_EXPORT__view = 304;
	public static int PAGE_OBJ_SELECTIVE_IMPORT__view = 305;
	public static int PAGE_OBJ_FETCH_EXECUTE__view = 306;
	public static int PAGE_OBJ_ADM_BLOB_SIZE_DIST__view = 307;
	public static int PAGE_OBJ_ADM_EFF_COMPANY__view = 308;
	public static int PAGE_OBJ_WIDGETS_UNIT_TESTS__view = 309;
	public static int PAGE_OBJ_SPELL_RENDERER__view = 310;
	public static int PAGE_OBJ_ATTR_GROUP_CREATE__view = 311;
	public static int PAGE_OBJ_SHOPPING_CART__view = 312;
	public static int PAGE_OBJ_BARE_RENDERER__view = 313;
	public static int PAGE_OBJ_CTM_DETAIL__view = 314;
	public static int PAGE_OBJ_UST_MKT_ATTRIB__view = 315;
	public static int PAGE_OBJ_NEW_UI_COMMENTS_TABPANE__view = 316;
	public static int PAGE_OBJ_CAT_UP_RESPONSE__view = 317;
	public static int PAGE_OBJ_CATEGORY_ATTR__view = 318;
	public static int PAGE_OBJ_DISTRIBUTION_TOP__view = 319;
	public static int PAGE_OBJ_HELP_FOOTER__view = 320;
	public static int PAGE_OBJ_USAGE_REPORT__view = 321;
	public static int PAGE_OBJ_YOURKIT__view = 322;
	public static int PAGE_OBJ_CAT_VERSIONS_SUMMARY__view = 323;
	public static int PAGE_OBJ_ALERTS_SERVER__view = 324;
	public static int PAGE_OBJ_NEW_CATEGORY_BOTTOM_FRAME__view = 325;
	public static int PAGE_OBJ_CHANGE_SUP_CMP_CODE__view = 326;
	public static int PAGE_OBJ_ADM_SEC_USERS__view = 327;
	public static int PAGE_OBJ_LOOKUP_RENDERER__view = 328;
	public static int PAGE_OBJ_CTM_CONSOLE__view = 329;
	public static int PAGE_OBJ_DATA_ENTRY_ERROR__view = 330;
	public static int PAGE_OBJ_ENTER_LOGIN__view = 331;
	public static int PAGE_OBJ_CATEGORY_TREE_PARENT__view = 332;
	public static int PAGE_OBJ_ADM_USER_DETAILS__view = 333;
	public static int PAGE_OBJ_STATIC_ERROR__view = 334;
	public static int PAGE_OBJ_CTM_RULE_DETAIL__view = 335;
	public static int PAGE_OBJ_USAGE__view = 336;
	public static int PAGE_OBJ_CAT_UP_CTG_RESPONSE__view = 337;
	public static int PAGE_OBJ_HELP_HEADER__view = 338;
	public static int PAGE_OBJ_DISTRIBUTE_MGR__view = 339;
	public static int PAGE_OBJ_TRIGO_APPLICATION__view = 340;
	public static int PAGE_OBJ_SUPPLIERS__view = 341;
	public static int PAGE_OBJ_SUPPLIER_DETAIL__view = 342;
	public static int PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW__view = 343;
	public static int PAGE_OBJ_CAT_ATTRIBS__view = 344;
	public static int PAGE_OBJ_USG_DTLS__view = 345;
	public static int PAGE_OBJ_ADMIN_TOP__view = 346;
	public static int PAGE_OBJ_TRIGO_ENTERPRISE__view = 347;
	public static int PAGE_OBJ_LOAD_MGR__view = 348;
	public static int PAGE_OBJ_BOOKMARK_SERVER__view = 349;
	public static int PAGE_OBJ_TRIGO_MAIN__view = 350;
	public static int PAGE_OBJ_CTG_LEFT_NAV_PANE__view = 351;
	public static int PAGE_OBJ_LKP_DETAIL__view = 352;
	public static int PAGE_OBJ_MENU_RIGHT_PANE__view = 353;
	public static int PAGE_OBJ_ADM_RUN_EXEC__view = 354;
	public static int PAGE_OBJ_JPROFILER__view = 355;
	public static int PAGE_OBJ_IFRAME_RENDERER__view = 356;
	public static int PAGE_OBJ_SELECTION_SERVER__view = 357;
	public static int PAGE_OBJ_NEW_ITEM_BOTTOM_FRAME__view = 358;
	public static int PAGE_OBJ_CTM_LKP_TABLE__view = 359;
	public static int PAGE_OBJ_ADM_LOG_INFO__view = 360;
	public static int PAGE_OBJ_DATA_SOURCE_HANDLER__view = 361;
	public static int PAGE_OBJ_LKP_IMPORT__view = 362;
	public static int PAGE_OBJ_VIEW_SPEC__view = 363;
	public static int PAGE_OBJ_RELATIONSHIP__view = 364;
	public static int PAGE_OBJ_CREATE_INHERITANCE_RULE__view = 365;
	public static int PAGE_OBJ_ATTRIBUTE_SELECTION_SERVER__view = 366;
	public static int PAGE_OBJ_MODULE_STATE_SERVER__view = 367;
	public static int PAGE_OBJ_ERROR_DISPLAY__view = 368;
	public static int PAGE_OBJ_PRODUCT_HELP_POPUP__view = 369;
	public static int PAGE_OBJ_IMPEXP_WIDGETS__view = 370;
	public static int PAGE_OBJ_CATALOG_EXPLORER_SERVER__view = 371;
	public static int PAGE_OBJ_ADM_AUSTIN_ONLY__view = 372;
	public static int PAGE_OBJ_SC_SELECT_ITEMS__view = 373;
	public static int PAGE_OBJ_GATEWAY_MGR__view = 374;
	public static int PAGE_OBJ_NEW_UI_ACTION_BAR__view = 375;
	/**
	 * A new right added here is picked up only if a row has exactly its name. Its default id does
	 * not raise max_oac_id; only loaded row ids do, so a field with default 384 and no row leaves
	 * getMaxObjectActionId at 383.
	 */
	public static int Security__modify_users = 376;
	public static int Security__modify_roles_access = 377;
	public static int Admin__access = 378;
	public static int Workflow__list = 379;
	public static int Workflow__edit = 380;
	public static int Workflow__delete = 381;
	public static int CollaborationArea__list = 382;
	/**
	 * The defaults run from 0 at Catalog__list to 383 here with no gaps, matching the starting
	 * value of max_oac_id and the initial capacity of 384 used below.
	 */
	public static int CollaborationArea__checkout_entries = 383;

  // the max (highest) object action id
  public static int max_oac_id = 383;

	/**
	 * Cache from object action id (boxed Integer) to its record, filled only by the static block;
	 * 384 is just the initial capacity and the table grows if more rows load.
	 */
	public static Hashtable object_actions_db = new Hashtable(384);
	/**
	 * Ids appended in the order the static block processed matching rows; nothing in this class
	 * sorts it.
	 */
	public static ArrayList object_actions_sorted_ids = new ArrayList(384);

	// Loads the object actions from the database; each one whose name matches
	// a constant above gets its id written into that constant and is cached.
	static {
		// The field initializers above run before this block because they come earlier in the
		// source. Moved above them, this block's loaded ids would be reset to the defaults and the
		// filled cache replaced by empty collections when those initializers ran afterwards.
		String[][] res = null;
		try
		{
			// This runs once, on whichever thread first touches this class, and uses that thread's
			// DB context. Any exception from the lookup or the query is rethrown, so class
			// initialization fails instead of going on with default ids and an empty cache.
			res =
				QueryExec.getObjectActions(
					ThreadResource.getResourceForCurrentThread().getDBContext());
		}
		catch (Exception e)
		{
			// Thrown from a static initializer, this surfaces as ExceptionInInitializerError on
			// first access and NoClassDefFoundError on later accesses, so loading is not retried
			// within the same class loader.
			throw new RuntimeException("Could not load object actions from the DB", e);
		}
		// A null result processes no rows: every field keeps its default, the cache and the id
		// list stay empty, and max_oac_id stays 383.
		if (res != null)
		{
			// Rows are handled in array order, so for a repeated name or id a later row's values
			// win over an earlier one's.
			for (int j = 0; j < res.length; j++)
			{
				// Columns are read by position: 0 id, 1 name, 2 description, 3 object type id, 4
				// company type, 5 default obg. The two ids pass through Checks.checkObjectTypeId
				// to become ints. A row with fewer than six columns throws
				// ArrayIndexOutOfBoundsException, which this loop does not catch, so it also fails
				// class initialization.
				int oac_id = Checks.checkObjectTypeId(res[j][0]);
				String oac_name = res[j][1];
				String oac_desc = res[j][2];
				int oac_object_type_id = Checks.checkObjectTypeId(res[j][3]);
				String oac_company_type = res[j][4];
				String default_obg = res[j][5];
				// The record is built for every row but kept only when the name check below
				// passes.
				GenSecOacObjectAction oac_db = new GenSecOacObjectAction();
				oac_db.setId(oac_id);
				oac_db.setName(oac_name);
				oac_db.setDesc(oac_desc);
				oac_db.setObjectTypeId(oac_object_type_id);
				oac_db.setCompanyType(oac_company_type);
				oac_db.setDefaultObg(default_obg);
				// Passes when a field of this name is declared here and reads as an int other than
				// -1. Unknown names, non-int fields and a null name all give -1, and the row is
				// then neither cached nor listed. A second row with a name already seen passes
				// again, because the field now holds the first row's id.
				if(getObjectActionId(oac_name)!= -1){
					// The field gets the database id before caching, and the cache key is that id,
					// not the old default. Example: row ("Catalog__list", 1001) makes
					// Catalog__list 1001, getObjectAction(1001) returns the record, and
					// getObjectAction(0) returns null unless some row has id 0.
					setObjectActionId(oac_name, oac_id);
					Integer oac_id_Int = Integer.valueOf(oac_id);
					// put replaces any record already stored for this id, while add appends
					// without checking. Two matching rows sharing an id leave one record (the
					// later one) but the id twice in the list, so getObjectActions returns that
					// record twice.
					object_actions_db.put(oac_id_Int, oac_db);
					object_actions_sorted_ids.add(oac_id_Int);
				}
				// Runs for every row, matched or not. The value starts at 383, so it only rises:
				// rows with ids 10 to 500 give 500, and rows all below 383 leave it at 383.
				if(max_oac_id < oac_id){
					max_oac_id = oac_id;
				}
			}
		}
	};

	/**
	 * Gets the ID for the specified object action name, or -1 if there is
	 * no such object action.
	 */
	public static int getObjectActionId(String objectActionName)
	{
		try
		{
			// getDeclaredField sees only fields declared in this class, public or not, and none
			// inherited. Any int field qualifies, so the name "max_oac_id" returns the current
			// maximum. getInt ignores its object argument for a static field, so passing the Class
			// object has no effect.
			Class c = ObjectActionInfo.class;
			Field f = c.getDeclaredField(objectActionName);
			return f.getInt(c);
		}
		catch (Exception e)
		{
			// Every failure collapses into -1: NoSuchFieldException for an unknown name,
			// IllegalArgumentException for a non-int field such as the Hashtable,
			// NullPointerException for a null name. Callers cannot tell these cases apart.
			return -1;
		}
	}

	/**
	 * Writes the named static field by reflection. The static block calls it only after
	 * getObjectActionId has found a readable int field of that name.
	 */
	private static void setObjectActionId(String objectActionName, int value){
		try
		{
			Class c = ObjectActionInfo.class;
			Field f = c.getDeclaredField(objectActionName);
			// Any failure here, such as a missing, final or non-int field, is swallowed in the
			// empty catch below. The field then silently keeps its old value while the static
			// block still caches the record under the new id.
			f.setInt(c, value);
		}
		catch (Exception e)
		{

		}
	}

  /**
   * Returns the larger of 383 and the highest id among all loaded rows, including rows whose names
   * matched no field. max_oac_id is a public mutable field, so code elsewhere can also change what
   * this returns.
   */
  public static int getMaxObjectActionId() {
    return max_oac_id;
  }

	/**
	 * Returns the cached name, or an empty string when the id is not cached.
	 */
	public static String getObjectActionName(int oacId)
	{
		// The name comes only from the id cache. A default id that no row replaced gives "", for
		// example 0 after Catalog__list's row loaded with some other id, and so does any id that
		// was never loaded.
		GenSecOacObjectAction oac = getObjectAction(oacId);
		if (null != oac)
		{
			return getObjectAction(oacId).getName();
		}
		else
		{
			return "";
		}
	}

	public static GenSecOacObjectAction getObjectAction(int oacId)
	{
		// The cache keys are boxed Integer ids, so the int is boxed to match them by equals. An id
		// that is not cached returns null.
		return (GenSecOacObjectAction) object_actions_db.get(Integer.valueOf(oacId));
	}

	public static ArrayList getObjectActionIds()
	{
		// Returns the shared list itself, not a copy. A caller that adds or removes ids changes
		// what getObjectActions and every other caller see from then on.
		return object_actions_sorted_ids;
	}

	public static GenSecOacObjectAction[] getObjectActions()
	{
		// Builds the array in list order and skips ids with no cached record. Example: list [12,
		// 40, 12] with both ids cached gives [record 12, record 40, record 12]. When nothing
		// loaded, the size is 0 and the result is an empty array, not null.
		ArrayList al_object_action_ids = getObjectActionIds();
		int size = 0;
		if (null != al_object_action_ids)
		{
			size = al_object_action_ids.size();
		}
		ArrayList al_object_actions = new ArrayList(size);
		for (int i = 0; i < size; i++)
		{
			int oac_id = ((Integer) al_object_action_ids.get(i)).intValue();
			GenSecOacObjectAction object_action = getObjectAction(oac_id);
			if (null != object_action)
			{
				al_object_actions.add(object_action);
			}
		}
		// toArray with a zero-length typed array allocates a new array of exactly the list's size
		// with GenSecOacObjectAction as its component type, so the cast to GenSecOacObjectAction[]
		// succeeds.
		return (GenSecOacObjectAction[]) al_object_actions.toArray(new GenSecOacObjectAction[] {});
	}

}
