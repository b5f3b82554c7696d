/*
 * Maps security object-action names to numeric ids and keeps one record per action, loaded from
 * the database once, when the class is initialized. Each public static int field starts with a
 * built-in default. The static block fetches rows holding id, name, description, object type id,
 * company type and default group. For each row whose name exactly matches a field declared here,
 * it overwrites that field by reflection with the database id and stores a GenSecOacObjectAction
 * under that id. Rows with no matching field are skipped, except that their ids still count toward
 * the maximum id. The lookup methods then read the shared table and the ordered id list that
 * loading built.
 */
package com.ibm.ccd.common.security;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.util.Checks;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Hashtable;

public class ObjectActionInfo {
	//A sequence of static variables numbered from 0 to n, initialized as follows
	//On a server start up, query the DB for this list and initialize these values
	
	//page Security
	//CATALOG
	public static int Catalog__list = 0;
	/**
	 * Each field name is also the key matched against the name column of the database rows, so
	 * renaming a field stops its row from being registered and leaves the field at the default
	 * shown here. A static field read triggers class initialization, so after loading a field
	 * keeps its default only when no row carried that exact name.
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
	
	//HIERARCHY
	public static int Hierarchy__list = 16;
	/**
	 * The defaults here continue in sequence from the catalog group, but nothing in this class
	 * depends on that order: getObjectActionId reads the field's current value, and the table is
	 * keyed by the id from the database.
	 */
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
	/**
	 * Delete actions in different groups have distinct defaults (14, 28, 31, 36) and distinct
	 * names, so each matches its own row and gets its own table entry.
	 */
	public static int Hierarchy__delete = 28;

	//SELECTION
	public static int Selection__list = 29;
	/**
	 * These fields are not final, which is what lets setObjectActionId replace them at load time.
	 * If one were final, the reflective setInt would fail, the swallowed exception would keep the
	 * default, and the row would still be registered under the database id, so the field and the
	 * table would disagree.
	 */
	public static int Selection__edit_rule = 30;
	public static int Selection__delete = 31;

	//SPEC
	public static int Spec__modify_spec = 32;
	public static int Spec__modify_spec_map = 33;

	//IMPORT
	public static int Import__list = 34;
	public static int Import__perform_import = 35;
	public static int Import__delete = 36;

	//non page Security
	//SELECTION MEMBERS
	public static int SelectionMembers__view_items = 37;
	/**
	 * Several action suffixes here repeat those of the catalog and hierarchy groups, but the
	 * prefix keeps every field name distinct, so each name matches at most one field.
	 */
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

	//LOOKUP TABLE
	public static int LookupTable__view_items = 50;
	public static int LookupTable__add_items = 51;
	public static int LookupTable__modify_items = 52;
	public static int LookupTable__delete_items = 53;
	
	/**
	 * The double underscore between the object part and the action part is part of the exact name
	 * a database row must carry to update this field.
	 */
	public static int Screen__view = 54;
	
	public static int DocStore__view_files = 55;
	public static int DocStore__delete_files = 56;
	
	//Scripts
	public static int Script__create_modify_scripts = 57;
	
	//Scheduler
	public static int Scheduler__view_company_jobs = 58;

	/**
	 * The page-view fields use an upper-case prefix, and getDeclaredField matches names
	 * case-sensitively, so a database name must use the same case to update one of these fields.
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
	public static int PAGE_OBJ_HELP_INTRO__view = 76;
	public static int PAGE_OBJ_DEFAULT_LAYOUT_CONTENT_MGMT__view = 77;
	public static int PAGE_OBJ_CATALOG_PARENT__view = 78;
	public static int PAGE_OBJ_CTG_CONSOLE__view = 79;
	public static int PAGE_OBJ_CAT_CREATE__view = 80;
	public static int PAGE_OBJ_ITEM_LOCATION_ATTRIBUTES__view = 81;
	public static int PAGE_OBJ_RELATION_CTG_CREATE__view = 82;
	public static int PAGE_OBJ_CTG_TAB_VIEW__view = 83;
	public static int PAGE_OBJ_ITEM_ROLLBACK__view = 84;
	public static int PAGE_OBJ_CAT_ITEM_LIST__view = 85;
	public static int PAGE_OBJ_ITEM_LIST_POPUP__view = 86;
	public static int PAGE_OBJ_CAT_ADD_MOD_ITEM__view = 87;
	public static int PAGE_OBJ_ITEM_DATA_ENTRY__view = 88;
	public static int PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH__view = 89;
	public static int PAGE_OBJ_DATA_ENTRY_VALIDATION__view = 90;
	public static int PAGE_OBJ_CATEGORY_DATA_ENTRY__view = 91;
	public static int PAGE_OBJ_CAT_BULK_EDIT__view = 92;
	public static int PAGE_OBJ_IMAGE_UPLOADER__view = 93;
	public static int PAGE_OBJ_DOC_UPLOADER_INTO_CMS__view = 94;
	public static int PAGE_OBJ_DOC_UPLOADER_INTO_CMS_PROPERTIES__view = 95;
	public static int PAGE_OBJ_SEARCH_CMS__view = 96;
	public static int PAGE_OBJ_TABS_CMS__view = 97;
	public static int PAGE_OBJ_CONTENT_PREVIEW__view = 98;
	public static int PAGE_OBJ_CONTENT_PROPERTIES__view = 99;
	public static int PAGE_OBJ_CONTENT_VERSIONS__view = 100;
	public static int PAGE_OBJ_CONTENT_REFERENCES__view = 101;
	public static int PAGE_OBJ_ENTRY_PREVIEW__view = 102;
	public static int PAGE_OBJ_SHOW_INHERITANCE_PATHS__view = 103;
	public static int PAGE_OBJ_SHOW_INHERITANCE_ENTRIES__view = 104;
	public static int PAGE_OBJ_CAT_ROLLBACK__view = 105;
	public static int PAGE_OBJ_CTG_VIEW__view = 106;
	public static int PAGE_OBJ_CTR_VIEW__view = 107;
	public static int PAGE_OBJ_CATALOG_DETAIL__view = 108;
	public static int PAGE_OBJ_CONTAINER_PREVIEW__view = 109;
	public static int PAGE_OBJ_CATALOG_VERSION_STATISTICS__view = 110;
	public static int PAGE_OBJ_LOC_INH_SETUP__view = 111;
	public static int PAGE_OBJ_CAT_DIFFERENCES__view = 112;
	public static int PAGE_OBJ_CAT_ITEM_DIFFERENCES__view = 113;
	public static int PAGE_OBJ_SELECT_DIFF_CAT_ITEMS__view = 114;
	public static int PAGE_OBJ_SELECT_DIFF_TYPE__view = 115;
	public static int PAGE_OBJ_CAT_DELETE__view = 116;
	public static int PAGE_OBJ_CAT_USER_DEFINED_LOGS__view = 117;
	public static int PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT__view = 118;
	public static int PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN__view = 119;
	public static int PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE__view = 120;
	public static int PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT__view = 121;
	public static int PAGE_OBJ_CAT_CONTENT__view = 122;
	public static int PAGE_OBJ_CATEGORY_TREE_CONSOLE__view = 123;
	public static int PAGE_OBJ_CTR_CREATE__view = 124;
	public static int PAGE_OBJ_CTR_ROLLBACK__view = 125;
	public static int PAGE_OBJ_CTR_DELETE__view = 126;
	public static int PAGE_OBJ_CATEGORY_TREE_DETAIL__view = 127;
	public static int PAGE_OBJ_SELECT_MKT_CATEGORY__view = 128;
	public static int PAGE_OBJ_SELECT_SPEC_ATTRIB__view = 129;
	public static int PAGE_OBJ_CATEGORY_TREE_MAP_PARENT__view = 130;
	public static int PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE__view = 131;
	public static int PAGE_OBJ_CAT_MAP_CAT_GENERIC__view = 132;
	public static int PAGE_OBJ_LOAD_CCM_MAP__view = 133;
	public static int PAGE_OBJ_SELECTIONS_PARENT__view = 134;
	public static int PAGE_OBJ_SELECTIONS_CONSOLE__view = 135;
	public static int PAGE_OBJ_CAT_PREVIEW_SELECT__view = 136;
	public static int PAGE_OBJ_CAT_BROWSE_SELECT__view = 137;
	public static int PAGE_OBJ_CAT_ITEM_LIST_POPUP__view = 138;
	public static int PAGE_OBJ_CAT_BROWSE_SELECT_POPUP__view = 139;
	public static int PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC__view = 140;
	public static int PAGE_OBJ_EXPRESSION_EDITOR__view = 141;
	public static int PAGE_OBJ_VALIDATION_RULE_EDITOR__view = 142;
	public static int PAGE_OBJ_REPORTS__view = 143;
	public static int PAGE_OBJ_REPORT_CONSOLE__view = 144;
	public static int PAGE_OBJ_REPORT_DEF__view = 145;
	public static int PAGE_OBJ_REPORT_VIEW__view = 146;
	public static int PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE__view = 147;
	public static int PAGE_OBJ_USER_DEFINED_LOGS_DETAIL__view = 148;
	public static int PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY__view = 149;
	public static int PAGE_OBJ_SUPPLIER_HISTORY__view = 150;
	public static int PAGE_OBJ_LKP_PARENT__view = 151;
	public static int PAGE_OBJ_LKP_MAIN__view = 152;
	public static int PAGE_OBJ_LKP_ADD__view = 153;
	public static int PAGE_OBJ_LKP_TABLE_POPUP__view = 154;
	public static int PAGE_OBJ_LKP_IMPORT_RES__view = 155;
	public static int PAGE_OBJ_DEFAULT_LAYOUT_CONNECTIVITY__view = 156;
	public static int PAGE_OBJ_FEEDS_MAIN__view = 157;
	public static int PAGE_OBJ_IMPORT_CENTER__view = 158;
	public static int PAGE_OBJ_ADD_NEW_FEED__view = 159;
	public static int PAGE_OBJ_FEED_FETCH_HANDLER__view = 160;
	public static int PAGE_OBJ_FETCH_PROCESS_PUSH_WWW__view = 161;
	public static int PAGE_OBJ_LOAD_PROCESS__view = 162;
	public static int PAGE_OBJ_SYNDICATION_MAIN__view = 163;
	public static int PAGE_OBJ_EXPORT_CENTER__view = 164;
	public static int PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD__view = 165;
	public static int PAGE_OBJ_COLLABORATION_TOP__view = 166;
	public static int PAGE_OBJ_COLLABORATION_CONSOLE__view = 167;
	public static int PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES__view = 168;
	public static int PAGE_OBJ_COL_AREA_INFO__view = 169;
	public static int PAGE_OBJ_COLLABORATION_AREA_SETUP__view = 170;
	public static int PAGE_OBJ_VIEW_COLLABORATION_AREA_SETUP__view = 171;
	public static int PAGE_OBJ_QUEUE_TOP__view = 172;
	public static int PAGE_OBJ_QUEUE_CONSOLE__view = 173;
	public static int PAGE_OBJ_MESSAGE_CONSOLE__view = 174;
	public static int PAGE_OBJ_QUEUE_DETAIL__view = 175;
	public static int PAGE_OBJ_QUEUE_MSG_LIST__view = 176;
	public static int PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL__view = 177;
	public static int PAGE_OBJ_INVOKE_QUEUE__view = 178;
	public static int PAGE_OBJ_WBS_TOP__view = 179;
	public static int PAGE_OBJ_WBS_CONSOLE__view = 180;
	public static int PAGE_OBJ_TRANSACTION_CONSOLE__view = 181;
	public static int PAGE_OBJ_WBS_DETAIL__view = 182;
	public static int PAGE_OBJ_ADM_BROWSE_DOCSTORE__view = 183;
	public static int PAGE_OBJ_EDIT_SCRIPT__view = 184;
	public static int PAGE_OBJ_EDIT_INPUT_PARAMS__view = 185;
	public static int PAGE_OBJ_EDIT_DOC_ACCESS__view = 186;
	public static int PAGE_OBJ_ADM_VIEW_DOCUMENT__view = 187;
	public static int PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT__view = 188;
	public static int PAGE_OBJ_ADM_INVALIDATE_SCRIPT__view = 189;
	public static int PAGE_OBJ_INVOKER__view = 190;
	public static int PAGE_OBJ_SECURE_INVOKER__view = 191;
	public static int PAGE_OBJ_DATA_SRC_PARENT__view = 192;
	public static int PAGE_OBJ_DATA_SRC_CONSOLE__view = 193;
	public static int PAGE_OBJ_DATA_SOURCE_CREATE__view = 194;
	public static int PAGE_OBJ_DISTRIBUTION_PARENT__view = 195;
	public static int PAGE_OBJ_DISTRIBUTION_TABLE__view = 196;
	public static int PAGE_OBJ_DISTRIBUTION__view = 197;
	public static int PAGE_OBJ_SELECT_DISTRIBUTION__view = 198;
	public static int PAGE_OBJ_DISTRIBUTION_GROUP__view = 199;
	public static int PAGE_OBJ_GENERATED_FILES__view = 200;
	public static int PAGE_OBJ_DEFAULT_LAYOUT_SETUP__view = 201;
	public static int PAGE_OBJ_SCHEDULE_MAIN_PAGE__view = 202;
	public static int PAGE_OBJ_JOB_CONSOLE__view = 203;
	public static int PAGE_OBJ_JOB_DETAILS__view = 204;
	public static int PAGE_OBJ_SCH_SCHEDULE_MAIN__view = 205;
	public static int PAGE_OBJ_SCHEDULE_POPUP__view = 206;
	public static int PAGE_OBJ_COMPLETE_STATUS__view = 207;
	public static int PAGE_OBJ_UPDATE_SCHEDULE__view = 208;
	public static int PAGE_OBJ_ENTRY_PROCESSOR_RUNS__view = 209;
	public static int PAGE_OBJ_SCH_SCHEDULE_STATUS__view = 210;
	public static int PAGE_OBJ_SCHEDULE_RUN_INFO__view = 211;
	public static int PAGE_OBJ_SCHEDULE_RUN_PERF_INFO__view = 212;
	public static int PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO__view = 213;
	public static int PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO__view = 214;
	public static int PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE__view = 215;
	public static int PAGE_OBJ_SCHEDULE_STOP__view = 216;
	public static int PAGE_OBJ_CAT_SPEC__view = 217;
	public static int PAGE_OBJ_SPECS_CONSOLE__view = 218;
	public static int PAGE_OBJ_SPEC_TREE__view = 219;
	public static int PAGE_OBJ_ENTER_SPEC_TO_DB__view = 220;
	public static int PAGE_OBJ_SPEC_ENUM_POPUP__view = 221;
	public static int PAGE_OBJ_SUB_SPEC_POPUP__view = 222;
	public static int PAGE_OBJ_SUBNODE_SPEC_ASSOCIATIONS__view = 223;
	public static int PAGE_OBJ_NODE_GROUP_ASSOCIATIONS__view = 224;
	public static int PAGE_OBJ_IMPORT_SPEC__view = 225;
	public static int PAGE_OBJ_IMPEXP_SPEC__view = 226;
	public static int PAGE_OBJ_SPEC_MAP_PARENT__view = 227;
	public static int PAGE_OBJ_MAPPING_CONSOLE__view = 228;
	public static int PAGE_OBJ_SPEC_MAP__view = 229;
	public static int PAGE_OBJ_ATTRIBUTE_GROUPS_PARENT__view = 230;
	public static int PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE__view = 231;
	public static int PAGE_OBJ_EDIT_ATTRIBUTE_GROUP__view = 232;
	public static int PAGE_OBJ_SCRIPTS_PAGES__view = 233;
	public static int PAGE_OBJ_SCRIPTS_CONSOLE__view = 234;
	public static int PAGE_OBJ_ADM_SCRIPT_SANDBOX__view = 235;
	public static int PAGE_OBJ_ADM_ORG_USER__view = 236;
	public static int PAGE_OBJ_ADM_DISPLAY_USERS__view = 237;
	public static int PAGE_OBJ_ADM_SEC_USER_ROLE_MAP__view = 238;
	public static int PAGE_OBJ_ADM_USR_PROFILE__view = 239;
	public static int PAGE_OBJ_USER_BRIEF_VIEW__view = 240;
	public static int PAGE_OBJ_ADM_SEC_ROLES__view = 241;
	public static int PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE__view = 242;
	public static int PAGE_OBJ_ROLE_SECURITY_ACCESS__view = 243;
	public static int PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP__view = 244;
	public static int PAGE_OBJ_ADM_ROLE_CONTROLLER__view = 245;
	public static int PAGE_OBJ_ROLE_TO_SCRIPT_MAP__view = 246;
	public static int PAGE_OBJ_MAP_CONTAINER_TO_LOCALES__view = 247;
	public static int PAGE_OBJ_ADM_COMPANY_ATTRIBUTES__view = 248;
	public static int PAGE_OBJ_ACG_PARENT__view = 249;
	public static int PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP__view = 250;
	public static int PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE__view = 251;
	public static int PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view = 252;
	public static int PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS__view = 253;
	public static int PAGE_OBJ_ACCESS_PARENT__view = 254;
	public static int PAGE_OBJ_CTG_ACCESS_CONSOLE__view = 255;
	public static int PAGE_OBJ_CTG_ACCESS_PRV__view = 256;
	public static int PAGE_OBJ_CTR_ACCESS_CONSOLE__view = 257;
	public static int PAGE_OBJ_CTR_ACCESS_PRV__view = 258;
	public static int PAGE_OBJ_ADM_ALG_PARENT__view = 259;
	public static int PAGE_OBJ_ADM_ALG_MAIN__view = 260;
	public static int PAGE_OBJ_ADM_ALG_VIEWLOG__view = 261;
	public static int PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW__view = 262;
	public static int PAGE_OBJ_CAL_COMPANY_PREFERENCE__view = 263;
	public static int PAGE_OBJ_EVENT_DETAILS__view = 264;
	public static int PAGE_OBJ_SITE_MAP__view = 265;
	public static int PAGE_OBJ_NO_PRIVILEGE__view = 266;
	public static int PAGE_OBJ_RENDERER__view = 267;
	public static int PAGE_OBJ_SEARCH_TEMPLATE__view = 268;
	public static int PAGE_OBJ_TEST_WIDGETS__view = 269;
	public static int PAGE_OBJ_CONSOLES__view = 270;
	public static int PAGE_OBJ_CHANGE_LOOK__view = 271;
	public static int PAGE_OBJ_ALERTS__view = 272;
	public static int PAGE_OBJ_SHOW_ALERT_SUBS__view = 273;
	public static int PAGE_OBJ_ALERT_SUB_DETAIL__view = 274;
	public static int PAGE_OBJ_SUBSCRIBE_ALERTS__view = 275;
	public static int PAGE_OBJ_SELECT_USER_IDS__view = 276;
	public static int PAGE_OBJ_ALERTS_DISPLAY__view = 277;
	public static int PAGE_OBJ_ALERT_DETAIL__view = 278;
	public static int PAGE_OBJ_STAGING_AREA_PARENT__view = 279;
	public static int PAGE_OBJ_STAGING_AREA_CONSOLE__view = 280;
	public static int PAGE_OBJ_STAGING_AREA_CREATE__view = 281;
	public static int PAGE_OBJ_WFL_TOP__view = 282;
	public static int PAGE_OBJ_WORKFLOW_CONSOLE__view = 283;
	public static int PAGE_OBJ_WORKFLOW_STEP_SETUP__view = 284;
	public static int PAGE_OBJ_SELECT_PERFORMERS__view = 285;
	public static int PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP__view = 286;
	public static int PAGE_OBJ_WFL_STEP_VIEW__view = 287;
	public static int PAGE_OBJ_DISPLAY_WFL_NODES__view = 288;
	public static int PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES__view = 289;
	public static int PAGE_OBJ_WORKFLOW_EDIT_GUI__view = 290;
	public static int PAGE_OBJ_WORKFLOW_VIEW_GUI__view = 291;
	public static int PAGE_OBJ_WORKFLOW_SETUP__view = 292;
	public static int PAGE_OBJ_ITEM_WORKFLOW_STEP__view = 293;
	public static int PAGE_OBJ_DEFAULT_LAYOUT_ADMIN_TAB__view = 294;
	public static int PAGE_OBJ_AUD_SEARCH__view = 295;
	public static int PAGE_OBJ_ADM_DB_QUERY_DETAIL__view = 296;
	public static int PAGE_OBJ_ANALYZE_DB__view = 297;
	public static int PAGE_OBJ_ADM_PERF_MAIN__view = 298;
	public static int PAGE_OBJ_ADM_PERF_PROFILE__view = 299;
	public static int PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS__view = 300;
	public static int PAGE_OBJ_ADM_PERF_INFO__view = 301;
	public static int PAGE_OBJ_ADM_DB_PERF_INFO__view = 302;
	public static int PAGE_OBJ_SPEC_CACHE__view = 303;
	public static int PAGE_OBJ_ADM_CFG_PROPERTIES__view = 304;
	public static int PAGE_OBJ_TAIL_LOG__view = 305;
	public static int PAGE_OBJ_PROC_TAIL__view = 306;
	public static int PAGE_OBJ_ADM_SYSTEM_STATUS__view = 307;
	public static int PAGE_OBJ_CCD_PROFILER_MAIN__view = 308;
	public static int PAGE_OBJ_IMPORT_ENV_MAIN__view = 309;
	public static int PAGE_OBJ_SELECTIVE_EXPORT__view = 310;
	public static int PAGE_OBJ_SELECTIVE_IMPORT__view = 311;
	public static int PAGE_OBJ_FETCH_EXECUTE__view = 312;
	public static int PAGE_OBJ_ADM_BLOB_SIZE_DIST__view = 313;
	public static int PAGE_OBJ_ADM_EFF_COMPANY__view = 314;
	public static int PAGE_OBJ_WIDGETS_UNIT_TESTS__view = 315;
	public static int PAGE_OBJ_ENTITY_COUNT_REPORTS__view = 316;
	public static int PAGE_OBJ_ATTR_GROUP_CREATE__view = 317;
	public static int PAGE_OBJ_BARE_RENDERER__view = 318;
	public static int PAGE_OBJ_CTM_DETAIL__view = 319;
	public static int PAGE_OBJ_NEW_UI_COMMENTS_TABPANE__view = 320;
	public static int PAGE_OBJ_CATEGORY_ATTR__view = 321;
	public static int PAGE_OBJ_DISTRIBUTION_TOP__view = 322;
	public static int PAGE_OBJ_HELP_FOOTER__view = 323;
	public static int PAGE_OBJ_USAGE_REPORT__view = 324;
	public static int PAGE_OBJ_YOURKIT__view = 325;
	public static int PAGE_OBJ_CAT_VERSIONS_SUMMARY__view = 326;
	public static int PAGE_OBJ_ALERTS_SERVER__view = 327;
	public static int PAGE_OBJ_NEW_CATEGORY_BOTTOM_FRAME__view = 328;
	public static int PAGE_OBJ_ADM_SEC_USERS__view = 329;
	public static int PAGE_OBJ_LOOKUP_RENDERER__view = 330;
	public static int PAGE_OBJ_SPEC_RELATIONSHIP_POPUP__view = 331;
	public static int PAGE_OBJ_CTM_CONSOLE__view = 332;
	public static int PAGE_OBJ_DATA_ENTRY_ERROR__view = 333;
	public static int PAGE_OBJ_ENTER_LOGIN__view = 334;
	public static int PAGE_OBJ_ADM_USER_DETAILS__view = 335;
	public static int PAGE_OBJ_CATEGORY_TREE_PARENT__view = 336;
	public static int PAGE_OBJ_STATIC_ERROR__view = 337;
	public static int PAGE_OBJ_SIMPLESEARCH__view = 338;
	public static int PAGE_OBJ_CTM_RULE_DETAIL__view = 339;
	public static int PAGE_OBJ_USAGE__view = 340;
	public static int PAGE_OBJ_HELP_HEADER__view = 341;
	public static int PAGE_OBJ_CALENDAR_OPT__view = 342;
	public static int PAGE_OBJ_TRIGO_APPLICATION__view = 343;
	public static int PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW__view = 344;
	public static int PAGE_OBJ_CAT_ATTRIBS__view = 345;
	public static int PAGE_OBJ_USG_DTLS__view = 346;
	public static int PAGE_OBJ_ENTITY_COUNT_REPORT_DOWNLOAD__view = 347;
	public static int PAGE_OBJ_TRIGO_ENTERPRISE__view = 348;
	public static int PAGE_OBJ_BOOKMARK_SERVER__view = 349;
	public static int PAGE_OBJ_TRIGO_MAIN__view = 350;
	public static int PAGE_OBJ_LEFT_NAV_SEARCH_PANE__view = 351;
	public static int PAGE_OBJ_CTG_LEFT_NAV_PANE__view = 352;
	public static int PAGE_OBJ_LKP_DETAIL__view = 353;
	public static int PAGE_OBJ_MENU_RIGHT_PANE__view = 354;
	public static int PAGE_OBJ_JPROFILER__view = 355;
	public static int PAGE_OBJ_IFRAME_RENDERER__view = 356;
	public static int PAGE_OBJ_SELECTION_SERVER__view = 357;
	public static int PAGE_OBJ_RICHTEXTEDITOR__view = 358;
	public static int PAGE_OBJ_NEW_ITEM_BOTTOM_FRAME__view = 359;
	public static int PAGE_OBJ_CTM_LKP_TABLE__view = 360;
	public static int PAGE_OBJ_ADM_LOG_INFO__view = 361;
	public static int PAGE_OBJ_LKP_IMPORT__view = 362;
	public static int PAGE_OBJ_VIEW_SPEC__view = 363;
	public static int PAGE_OBJ_RELATIONSHIP__view = 364;
	public static int PAGE_OBJ_ATTRIBUTE_SELECTION_SERVER__view = 365;
	public static int PAGE_OBJ_MODULE_STATE_SERVER__view = 366;
	public static int PAGE_OBJ_ERROR_DISPLAY__view = 367;
	public static int PAGE_OBJ_PRODUCT_HELP_POPUP__view = 368;
	public static int PAGE_OBJ_IMPEXP_WIDGETS__view = 369;
	public static int PAGE_OBJ_CATALOG_EXPLORER_SERVER__view = 370;
	public static int PAGE_OBJ_SIGN_OUT__view = 371;
	/**
	 * The page-view defaults fill 59 through 372 without gaps, 314 fields in all, and the groups
	 * that follow continue at 373.
	 */
	public static int PAGE_OBJ_NEW_UI_ACTION_BAR__view = 372;

	/**
	 * If two rows carry the same name as one of these fields, the field ends with the later row's
	 * id, while both ids stay registered in the table, because nothing removes the earlier entry.
	 */
	public static int Security__modify_users = 373;
	public static int Security__modify_roles_access = 374;

	public static int Admin__access = 375;

	public static int Workflow__list = 376;
	public static int Workflow__edit = 377;
	public static int Workflow__delete = 378;

	public static int CollaborationArea__list = 379;
	public static int CollaborationArea__checkout_entries = 380;
	
	/**
	 * This group's defaults start at 1001, leaving 381 through 1000 unassigned, and its last
	 * default, 1029, equals the starting value of max_oac_id.
	 */
	public static int PAGE_OBJ_BUSINESS_UI_ASSET_DETAILS_SINGLEEDIT__view = 1001;
	public static int PAGE_OBJ_BUSINESS_UI_USER_SUMMARY_DASHBOARD__view = 1002;
	public static int PAGE_OBJ_BUSINESS_UI_MDMCE_SEARCH_BY_PRODUCT__view = 1003;
	public static int PAGE_OBJ_BUSINESS_UI_DIGITAL_ASSET_MANAGMENT__view = 1004;
	public static int PAGE_OBJ_BUSINESS_UI_UPLOAD_ASSET_FROM_FTP__view = 1005;
	public static int PAGE_OBJ_BUSINESS_UI_UPLOAD_LINKAGE_FROM_FTP__view = 1006;
	public static int PAGE_OBJ_BUSINESS_UI_MDMCE_SEARCH_CATALOG_SINGLEEDIT__view = 1007;
	public static int PAGE_OBJ_BUSINESS_UI_KPI_COLLABORATION_SUMMARY__view = 1008;
	public static int PAGE_OBJ_BUSINESS_UI_COLLABORATON_SINGLEEDIT__view = 1009;
	public static int PAGE_OBJ_BUSINESS_UI_MDMCE_EXPLORE__view = 1010;
	public static int PAGE_OBJ_BUSINESS_UI_DATA_MODEL_SUMMARY_DASHBOARD__view = 1011;
	public static int PAGE_OBJ_BUSINESS_UI_MDMCE_SETTING__view = 1012;
	public static int PAGE_OBJ_BUSINESS_UI_ELASTIC_SEARCH__view = 1013;
	public static int PAGE_OBJ_BUSINESS_UI_UPLOAD_ASSETS__view = 1014;
	public static int PAGE_OBJ_BUSINESS_UI_VENDOR_MANAGER_DASHBOARD__view = 1015;
	public static int PAGE_OBJ_BUSINESS_UI_PAGE_NOT_FOUND__view = 1016;
	public static int PAGE_OBJ_BUSINESS_UI_EXPLORE_CATLOG_SINGLEEDIT__view = 1017;
	public static int PAGE_OBJ_BUSINESS_UI_MDMCE_SEARCH_BY_ASSET__view = 1018;
	public static int PAGE_OBJ_BUSINESS_UI_UPLOAD_LINKAGE_FTP__view = 1019;
	public static int PAGE_OBJ_BUSINESS_UI_WORKLIST_SUMMARY_DASHBOARD__view = 1020;
	public static int PAGE_OBJ_BUSINESS_UI_AUDIT_HISTORY_DASHBOARD__view = 1021;
	public static int PAGE_OBJ_BUSINESS_UI_UPLOAD_ASSET_FROM_LOCAL__view = 1022;
	public static int PAGE_OBJ_BUSINESS_UI_COLLABORATION_DASHBOARD__view = 1023;
	public static int PAGE_OBJ_BUSINESS_UI_DAM_SUMMARY_DASHBOARD__view = 1024;
	public static int PAGE_OBJ_BUSINESS_UI_DATA_SANITY_DASHBOARD__view = 1025;
	public static int PAGE_OBJ_BUSINESS_UI_UPLOAD_LINKAGE_FROM_LOCAL__view = 1026;
	public static int PAGE_OBJ_BUSINESS_UI_KPI_USER_SNAPSHOT__view = 1027;
	public static int PAGE_OBJ_BUSINESS_UI_COLLABORATION_MULTIEDIT__view = 1028;
	public static int PAGE_OBJ_BUSINESS_UI_MDMCE_CUSTOM_TOOL__view = 1029;
	
	//end page Security

	//These data structures are filled once from the DB when the class is loaded.
	//No thread synchronization is provided.
	
	//This is the maximum object action id
	public static int max_oac_id = 1029;
	
	//Hash table for indexing by ObjectActionIds(Integer)
	public static Hashtable object_actions_db = new Hashtable(410);
	
	//The IDs of all the GenSecOacObjectActions, in the order fetched from the DB (Integer)
	public static ArrayList object_actions_sorted_ids = new ArrayList(410);
	
	//Initialize the above data structures
	//DB call to fetch all object actions(ids)
	//Must fetch the ids and names, and set static ints with their values
	static {
		
		// Stays null if the fetch returns null. Each row is read by position: column 0 is the id,
		// 1 the name, 2 the description, 3 the object type id, 4 the company type and 5 the
		// default group, so every row needs at least six entries.
		String[][] res = null;
		
		try {
			// The bypass flag is turned on only around this one fetch.
			Query.setByPassPerfMeasurement(true);
			// This runs once, when the class is loaded, on whichever thread first uses the class.
			// That thread's ThreadResource must supply the DB context. Any exception is rethrown,
			// so class initialization fails instead of going on with default ids and an empty
			// table.
			res = QueryExec.getObjectActions(ThreadResource.getResourceForCurrentThread().getDBContext());
		} catch (Exception e) {
			// The exception is wrapped as unchecked because a static initializer cannot throw
			// checked exceptions, and the cause is kept for the stack trace.
			throw new RuntimeException("Could not load object actions from the DB", e);
		} finally {
			// Clearing the flag in finally switches it back off whether the fetch returns normally
			// or throws.
			Query.setByPassPerfMeasurement(false);
		}
		
		// A null result is tolerated: the class then ends with an empty table and list, every
		// field at its default, and max_oac_id at 1029.
		if (null != res) {
			
			// Rows are handled in fetch order, which becomes the order of
			// object_actions_sorted_ids and so of getObjectActions. A repeated id overwrites the
			// earlier record in the table but is appended to the list twice, so getObjectActions
			// would return that record twice.
			for (int j = 0; j < res.length; j++) {
				
				// The id and the object type id both go through the same Checks conversion from
				// their string columns, while description, company type and default group are kept
				// as the strings fetched.
				int oac_id = Checks.checkObjectTypeId(res[j][0]);
				String oac_name = res[j][1];
				String oac_desc = res[j][2];
				int oac_object_type_id = Checks.checkObjectTypeId(res[j][3]);
				String oac_company_type = res[j][4];
				String default_obg = res[j][5];
				
				// A new record is built for every row, even one that is then dropped because no
				// field matches its name.
				GenSecOacObjectAction oac_db = new GenSecOacObjectAction();
				oac_db.setId(oac_id);
				oac_db.setName(oac_name);
				oac_db.setDesc(oac_desc);
				oac_db.setObjectTypeId(oac_object_type_id);
				oac_db.setCompanyType(oac_company_type);
				oac_db.setDefaultObg(default_obg);
				
				//Update the static integer variable if it is defined,
				//and only then register the object action
				
				if (-1 != getObjectActionId(oac_name)) {
					// This runs only after the check above has found the name as a readable int
					// field. For example, a row with id 412 and name Catalog__list changes
					// Catalog__list from 0 to 412. A name with no field, or one naming a non-int
					// field such as object_actions_db, gives -1 and the row is neither assigned
					// nor registered.
					setObjectActionId(oac_name, oac_id);
	
					// The same boxed id is used as the table key and as the list element, so after
					// loading the table and the list hold the same set of ids.
					Integer oac_id_Int = new Integer(oac_id);
					object_actions_db.put(oac_id_Int, oac_db);
					// Unmatched rows are not registered, but the maximum check below still counts
					// their ids. Starting from 1029, rows with ids 5 and 2000 leave max_oac_id at
					// 2000, while rows whose ids are all below 1029 leave it at 1029.
					object_actions_sorted_ids.add(oac_id_Int);
				}
				
				//Compute the maximum action id while going through all the ids
				if (max_oac_id < oac_id)
					max_oac_id = oac_id;
			}
		}
	}

	//Methods used to return the object action id of a static integer variable
	public static int getObjectActionId(String objectActionName) {
		//Looked up by reflection; -1 if no such field
		try {
			// Only fields declared by this class itself are searched. A null name, or a name that
			// is absent, makes getDeclaredField throw, and that ends in the catch below.
			Class c = ObjectActionInfo.class;
			Field f = c.getDeclaredField(objectActionName);
			// For a static field the object argument to getInt is ignored, so passing the Class
			// works. getInt widens byte, short and char fields but throws for a long or a
			// non-primitive field, and that case also returns -1.
			return f.getInt(c);
		} catch (Exception e) { 
			// -1 is the not-found marker, so a caller cannot tell a missing name from a field
			// whose value is -1.
			return -1; 
		}
	}

	//Only used in the static initializer of this class to set a static variable
	private static void setObjectActionId(String objectActionName, int value) {
		try {
			Class c = ObjectActionInfo.class;
			Field f = c.getDeclaredField(objectActionName);
			// Any failure, such as an unknown name, a non-int field or a final field, is silently
			// ignored and leaves the field's old value. The initializer calls this only after
			// getObjectActionId has succeeded for the same name.
			f.setInt(c, value);
		} catch (Exception e) {
		}
	}

	public static int getMaxObjectActionId() {
		// Returns the largest id the initializer saw, which is at least 1029. Because unregistered
		// rows count too, this can exceed every id actually present in the table.
		return max_oac_id;
	}

	//Obtain the object action name for an id from the hash table. 
	public static String getObjectActionName(int oacId) {
		
		// Returns an empty string, never null, for an id that is not in the table. This includes
		// an id whose row had no matching field.
		GenSecOacObjectAction oac = getObjectAction(oacId);
		if(null != oac) {
			// This second lookup reads the same key as the first, so it returns the entry already
			// found, and getName is called on a non-null record.
			return (getObjectAction(oacId)).getName();
		} else {
			return "";
		}
	}
	
	//Obtain the object action for an id from the hash table. 
	public static GenSecOacObjectAction getObjectAction(int oacId) {
		// Boxing the argument matches the Integer keys stored during loading. An id with no entry,
		// such as one from a row without a matching field, returns null.
		return (GenSecOacObjectAction) object_actions_db.get(new Integer(oacId));
	}
	
	//Return the contents of the object_action_ids arraylist
	public static ArrayList getObjectActionIds() {
		// Returns the shared list itself rather than a copy, so a caller that adds or removes ids
		// changes what getObjectActions returns for every later caller.
		return object_actions_sorted_ids;
	}

	//Get the object actions in the order of the stored ids
	public static GenSecOacObjectAction[] getObjectActions() {
	
		//Get the list of ids
		ArrayList al_object_action_ids = getObjectActionIds();
		// size stays 0 when the list is null, so that case gives an empty array rather than an
		// exception.
		int size = 0;
		if(null != al_object_action_ids)
			size = al_object_action_ids.size();
		
		ArrayList al_object_actions = new ArrayList(size);
		for(int i = 0; i < size; i++) {
			// The list holds Integer elements, which are unboxed here before the table lookup; an
			// element of any other type would throw ClassCastException.
			int oac_id = ((Integer) (al_object_action_ids.get(i))).intValue();
			GenSecOacObjectAction object_action = getObjectAction(oac_id);
			
			// Ids without a table entry are dropped, so the array can be shorter than the list.
			// Loading by itself puts every listed id in the table, so this matters only if the
			// shared table or list is changed later.
			if(null != object_action)
				al_object_actions.add(object_action);
		}
		// The zero-length array only supplies the runtime element type, and toArray returns a new
		// array of that type sized to the collected records, keeping the list's order.
		return (GenSecOacObjectAction[])al_object_actions.toArray(new GenSecOacObjectAction[0]);
	}
}
