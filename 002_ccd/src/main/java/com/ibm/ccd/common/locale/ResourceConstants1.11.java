package com.ibm.ccd.common.locale;

// Integer constants for object-type page entries and their view descriptions.
 public  interface  ResourceConstants1 {
	/**
	 * Page ids in this interface run without gaps from 150 to 252, and each number is used once.
	 * Two names sharing a value would still compile here. But a switch that lists both as case
	 * labels would not compile, and anything keyed by the number could not tell the two entries
	 * apart.
	 */
	public static final int PAGE_OBJ_ENTRY_PREVIEW = 150;
	/**
	 * Each description id is its page id plus 2227, so 150 + 2227 = 2377. Every pair below keeps
	 * this gap, which puts the descriptions in their own unbroken run from 2377 to 2479.
	 */
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ENTRY_PREVIEW__VIEW_DESC = 2377;
	/**
	 * The number identifies an entry, not its position in the file. Moving a pair to another line
	 * changes nothing. Editing a value changes the entry for every caller compiled against it.
	 */
	public static final int PAGE_OBJ_CONTAINER_PREVIEW = 151;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CONTAINER_PREVIEW__VIEW_DESC = 2378;
	public static final int PAGE_OBJ_CAT_DIFFERENCES = 152;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_DIFFERENCES__VIEW_DESC = 2379;
	public static final int PAGE_OBJ_CAT_USER_DEFINED_LOGS = 153;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_USER_DEFINED_LOGS__VIEW_DESC = 2380;
	public static final int PAGE_OBJ_SELECT_DIFF_CAT_ITEMS = 154;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_DIFF_CAT_ITEMS__VIEW_DESC = 2381;
	public static final int PAGE_OBJ_SELECT_DIFF_TYPE = 155;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_DIFF_TYPE__VIEW_DESC = 2382;
	public static final int PAGE_OBJ_CAT_VERSIONS_SUMMARY = 156;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_VERSIONS_SUMMARY__VIEW_DESC = 2383;
	public static final int PAGE_OBJ_CAT_DELETE = 157;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_DELETE__VIEW_DESC = 2384;
	public static final int PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC = 158;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC__VIEW_DESC = 2385;
	public static final int PAGE_OBJ_IMAGE_UPLOADER = 159;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_IMAGE_UPLOADER__VIEW_DESC = 2386;
	public static final int PAGE_OBJ_DOC_UPLOADER_INTO_CMS = 160;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DOC_UPLOADER_INTO_CMS__VIEW_DESC = 2387;
	public static final int PAGE_OBJ_DOC_UPLOADER_INTO_CMS_PROPERTIES = 161;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DOC_UPLOADER_INTO_CMS_PROPERTIES__VIEW_DESC = 2388;
	public static final int PAGE_OBJ_SEARCH_CMS = 162;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SEARCH_CMS__VIEW_DESC = 2389;
	public static final int PAGE_OBJ_TABS_CMS = 163;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_TABS_CMS__VIEW_DESC = 2390;
	public static final int PAGE_OBJ_CONTENT_PREVIEW = 164;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CONTENT_PREVIEW__VIEW_DESC = 2391;
	public static final int PAGE_OBJ_CONTENT_PROPERTIES = 165;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CONTENT_PROPERTIES__VIEW_DESC = 2392;
	public static final int PAGE_OBJ_CONTENT_VERSIONS = 166;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CONTENT_VERSIONS__VIEW_DESC = 2393;
	public static final int PAGE_OBJ_CONTENT_REFERENCES = 167;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CONTENT_REFERENCES__VIEW_DESC = 2394;
	public static final int PAGE_OBJ_EXPRESSION_EDITOR = 168;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EXPRESSION_EDITOR__VIEW_DESC = 2395;
	public static final int PAGE_OBJ_VALIDATION_RULE_EDITOR = 169;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_VALIDATION_RULE_EDITOR__VIEW_DESC = 2396;
	public static final int PAGE_OBJ_FEEDS_MAIN = 170;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_FEEDS_MAIN__VIEW_DESC = 2397;
	public static final int PAGE_OBJ_IMPORT_CENTER = 171;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_IMPORT_CENTER__VIEW_DESC = 2398;
	public static final int PAGE_OBJ_FEED_FETCH_HANDLER = 172;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_FEED_FETCH_HANDLER__VIEW_DESC = 2399;
	/**
	 * Here the description run crosses 2400: 173 + 2227 = 2400. The pairing rule has no special
	 * case at this boundary.
	 */
	public static final int PAGE_OBJ_ADD_NEW_FEED = 173;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADD_NEW_FEED__VIEW_DESC = 2400;
	public static final int PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN = 174;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN__VIEW_DESC = 2401;
	public static final int PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE = 175;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE__VIEW_DESC = 2402;
	public static final int PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT = 176;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT__VIEW_DESC = 2403;
	public static final int PAGE_OBJ_SYNDICATION_MAIN = 177;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SYNDICATION_MAIN__VIEW_DESC = 2404;
	public static final int PAGE_OBJ_EXPORT_CENTER = 178;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EXPORT_CENTER__VIEW_DESC = 2405;
	public static final int PAGE_OBJ_GENERATED_FILES = 179;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_GENERATED_FILES__VIEW_DESC = 2406;
	public static final int PAGE_OBJ_CTM_CONSOLE = 180;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTM_CONSOLE__VIEW_DESC = 2407;
	public static final int PAGE_OBJ_CTM_DETAIL = 181;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTM_DETAIL__VIEW_DESC = 2408;
	public static final int PAGE_OBJ_CTM_RULE_DETAIL = 182;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTM_RULE_DETAIL__VIEW_DESC = 2409;
	public static final int PAGE_OBJ_CTM_LKP_TABLE = 183;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTM_LKP_TABLE__VIEW_DESC = 2410;
	public static final int PAGE_OBJ_CAT_ATTRIBS = 184;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_ATTRIBS__VIEW_DESC = 2411;
	public static final int PAGE_OBJ_LOC_INH_SETUP = 185;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LOC_INH_SETUP__VIEW_DESC = 2412;
	public static final int PAGE_OBJ_EDIT_SCRIPT = 186;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_SCRIPT__VIEW_DESC = 2413;
	public static final int PAGE_OBJ_EDIT_INPUT_PARAMS = 187;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_INPUT_PARAMS__VIEW_DESC = 2414;
	public static final int PAGE_OBJ_ADM_ORG_USER = 188;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_ORG_USER__VIEW_DESC = 2415;
	public static final int PAGE_OBJ_ADM_SCRIPT_SANDBOX = 189;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_SCRIPT_SANDBOX__VIEW_DESC = 2416;
	public static final int PAGE_OBJ_ADM_COMPANY_ATTRIBUTES = 190;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_COMPANY_ATTRIBUTES__VIEW_DESC = 2417;
	public static final int PAGE_OBJ_ADM_SEC_USERS = 191;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_SEC_USERS__VIEW_DESC = 2418;
	public static final int PAGE_OBJ_ADM_SEC_USER_ROLE_MAP = 192;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_SEC_USER_ROLE_MAP__VIEW_DESC = 2419;
	public static final int PAGE_OBJ_ADM_SEC_ROLES = 193;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_SEC_ROLES__VIEW_DESC = 2420;
	public static final int PAGE_OBJ_ADM_SYSTEM_STATUS = 194;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_SYSTEM_STATUS__VIEW_DESC = 2421;
	public static final int PAGE_OBJ_ADM_USER_VIEW = 195;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_USER_VIEW__VIEW_DESC = 2422;
	public static final int PAGE_OBJ_ADM_USER_DETAILS = 196;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_USER_DETAILS__VIEW_DESC = 2423;
	public static final int PAGE_OBJ_ADM_DISPLAY_USERS = 197;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_DISPLAY_USERS__VIEW_DESC = 2424;
	public static final int PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE = 198;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE__VIEW_DESC = 2425;
	public static final int PAGE_OBJ_ROLE_SECURITY_ACCESS = 199;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ROLE_SECURITY_ACCESS__VIEW_DESC = 2426;
	/**
	 * A mid-range check of the gap: 200 + 2227 = 2427.
	 */
	public static final int PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP = 200;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP__VIEW_DESC = 2427;
	public static final int PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP = 201;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__VIEW_DESC = 2428;
	public static final int PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS = 202;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS__VIEW_DESC = 2429;
	public static final int PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE = 203;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE__VIEW_DESC = 2430;
	public static final int PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP = 204;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP__VIEW_DESC = 2431;
	public static final int PAGE_OBJ_MAP_CONTAINER_TO_LOCALES = 205;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_MAP_CONTAINER_TO_LOCALES__VIEW_DESC = 2432;
	public static final int PAGE_OBJ_ADM_ROLE_CONTROLLER = 206;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_ROLE_CONTROLLER__VIEW_DESC = 2433;
	public static final int PAGE_OBJ_ADM_ALG_MAIN = 207;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_ALG_MAIN__VIEW_DESC = 2434;
	public static final int PAGE_OBJ_ADM_ALG_VIEWLOG = 208;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_ALG_VIEWLOG__VIEW_DESC = 2435;
	public static final int PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW = 209;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW__VIEW_DESC = 2436;
	public static final int PAGE_OBJ_ADM_EFF_COMPANY = 210;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_EFF_COMPANY__VIEW_DESC = 2437;
	public static final int PAGE_OBJ_ADM_BLOB_SIZE_DIST = 211;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_BLOB_SIZE_DIST__VIEW_DESC = 2438;
	public static final int PAGE_OBJ_ADM_DB_QUERY_DETAIL = 212;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_DB_QUERY_DETAIL__VIEW_DESC = 2439;
	public static final int PAGE_OBJ_ADM_PERF_MAIN = 213;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_PERF_MAIN__VIEW_DESC = 2440;
	public static final int PAGE_OBJ_ADM_PERF_PROFILE = 214;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_PERF_PROFILE__VIEW_DESC = 2441;
	public static final int PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS = 215;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS__VIEW_DESC = 2442;
	public static final int PAGE_OBJ_ADM_PERF_INFO = 216;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_PERF_INFO__VIEW_DESC = 2443;
	public static final int PAGE_OBJ_ADM_DB_PERF_INFO = 217;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_DB_PERF_INFO__VIEW_DESC = 2444;
	public static final int PAGE_OBJ_ADM_LOG_INFO = 218;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_LOG_INFO__VIEW_DESC = 2445;
	public static final int PAGE_OBJ_ADM_CFG_PROPERTIES = 219;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_CFG_PROPERTIES__VIEW_DESC = 2446;
	public static final int PAGE_OBJ_PRODUCT_HELP_POPUP = 220;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_PRODUCT_HELP_POPUP__VIEW_DESC = 2447;
	public static final int PAGE_OBJ_CONSOLES = 221;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CONSOLES__VIEW_DESC = 2448;
	public static final int PAGE_OBJ_UPDATE_SCHEDULE = 222;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_UPDATE_SCHEDULE__VIEW_DESC = 2449;
	public static final int PAGE_OBJ_SCH_SCHEDULE_STATUS = 223;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCH_SCHEDULE_STATUS__VIEW_DESC = 2450;
	public static final int PAGE_OBJ_SCHEDULE_MAIN_PAGE = 224;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_MAIN_PAGE__VIEW_DESC = 2451;
	public static final int PAGE_OBJ_SCH_SCHEDULE_MAIN = 225;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCH_SCHEDULE_MAIN__VIEW_DESC = 2452;
	public static final int PAGE_OBJ_ENTRY_PROCESSOR_RUNS = 226;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ENTRY_PROCESSOR_RUNS__VIEW_DESC = 2453;
	public static final int PAGE_OBJ_JOB_CONSOLE = 227;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_JOB_CONSOLE__VIEW_DESC = 2454;
	public static final int PAGE_OBJ_JOB_DETAILS = 228;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_JOB_DETAILS__VIEW_DESC = 2455;
	public static final int PAGE_OBJ_SCHEDULE_RUN_INFO = 229;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_RUN_INFO__VIEW_DESC = 2456;
	public static final int PAGE_OBJ_SCHEDULE_RUN_PERF_INFO = 230;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_RUN_PERF_INFO__VIEW_DESC = 2457;
	public static final int PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO = 231;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO__VIEW_DESC = 2458;
	public static final int PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO = 232;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO__VIEW_DESC = 2459;
	public static final int PAGE_OBJ_SCHEDULE_STOP = 233;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_STOP__VIEW_DESC = 2460;
	public static final int PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE = 234;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE__VIEW_DESC = 2461;
	public static final int PAGE_OBJ_ADM_USR_PROFILE = 235;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_USR_PROFILE__VIEW_DESC = 2462;
	public static final int PAGE_OBJ_USER_BRIEF_VIEW = 236;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_USER_BRIEF_VIEW__VIEW_DESC = 2463;
	public static final int PAGE_OBJ_USER_SETTINGS = 237;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_USER_SETTINGS__VIEW_DESC = 2464;
	public static final int PAGE_OBJ_USAGE = 238;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_USAGE__VIEW_DESC = 2465;
	public static final int PAGE_OBJ_USG_DTLS = 239;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_USG_DTLS__VIEW_DESC = 2466;
	public static final int PAGE_OBJ_TAIL_LOG = 240;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_TAIL_LOG__VIEW_DESC = 2467;
	public static final int PAGE_OBJ_PROC_TAIL = 241;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_PROC_TAIL__VIEW_DESC = 2468;
	public static final int PAGE_OBJ_ANALYZE_DB = 242;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ANALYZE_DB__VIEW_DESC = 2469;
	public static final int PAGE_OBJ_SUBSCRIBE_ALERTS = 243;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SUBSCRIBE_ALERTS__VIEW_DESC = 2470;
	public static final int PAGE_OBJ_SHOW_ALERT_SUBS = 244;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SHOW_ALERT_SUBS__VIEW_DESC = 2471;
	public static final int PAGE_OBJ_ALERTS = 245;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ALERTS__VIEW_DESC = 2472;
	public static final int PAGE_OBJ_ALERTS_DISPLAY = 246;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ALERTS_DISPLAY__VIEW_DESC = 2473;
	public static final int PAGE_OBJ_ALERT_ACTIONABLES = 247;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ALERT_ACTIONABLES__VIEW_DESC = 2474;
	public static final int PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW = 248;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW__VIEW_DESC = 2475;
	public static final int PAGE_OBJ_AUD_SEARCH = 249;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_AUD_SEARCH__VIEW_DESC = 2476;
	public static final int PAGE_OBJ_ALERT_SUB_DETAIL = 250;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ALERT_SUB_DETAIL__VIEW_DESC = 2477;
	public static final int PAGE_OBJ_ALERT_DETAIL = 251;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ALERT_DETAIL__VIEW_DESC = 2478;
	/**
	 * This is the last pair, 252 and 2479. A new pair continues with 253 and 2480, which keeps
	 * both runs contiguous and the gap at 2227. Changing an existing number instead would shift
	 * whatever callers have stored or compiled against it.
	 */
	public static final int PAGE_OBJ_SELECT_USER_IDS = 252;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_USER_IDS__VIEW_DESC = 2479;
}
