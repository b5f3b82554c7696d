package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * Mapping of resource message names and page names to their int constants.
 */
public class ResourceList implements ResourceConstants1, ResourceConstants2, ResourceConstants3, ResourceConstants4 {

	/** This Map is the key name -> key id mapping table. */
	private final static HashMap msgNameToIdMapping = new HashMap(16916);
	/** This Map is the page name -> key id mapping table. */
	private final static HashMap pageNameToIdMapping;

	static {
		// This entry is put before initMsg0 runs. HashMap.put replaces the value of a key already
		// present, so if any initMsg method also puts "GENERIC_ERROR_MESSAGE", the later id wins
		// and 0 is lost for that name. Message ids and page ids live in separate maps, so message
		// id 0 does not clash with page id 0 for HELP_SYSTEM_INTRO.
		msgNameToIdMapping.put("GENERIC_ERROR_MESSAGE", new Integer(0)); 
		// The initMsg methods run strictly in this order, and for a name put more than once the
		// last call wins. The JVM caps each method's bytecode at 64 KB, and the static initializer
		// is itself a method. Entries placed in separate methods count against each method's own
		// limit, while entries moved inline here count against this initializer's limit.
		ResourceList.initMsg0();
		ResourceList.initMsg1();
		ResourceList.initMsg2();
		ResourceList.initMsg3();
		ResourceList.initMsg4();
		ResourceList.initMsg5();
		ResourceList.initMsg6();
		ResourceList.initMsg7();
		ResourceList.initMsg8();
		ResourceList.initMsg9();
		ResourceList.initMsg10();
		ResourceList.initMsg11();
		ResourceList.initMsg12();
		ResourceList.initMsg13();
		ResourceList.initMsg14();
		ResourceList.initMsg15();
		ResourceList.initMsg16();
		ResourceList.initMsg17();
		ResourceList.initMsg18();
		ResourceList.initMsg19();
		ResourceList.initMsg20();
		ResourceList.initMsg21();
		ResourceList.initMsg22();
		ResourceList.initMsg23();
		ResourceList.initMsg24();
		ResourceList.initMsg25();
		ResourceList.initMsg26();
		ResourceList.initMsg27();
		ResourceList.initMsg28();
		ResourceList.initMsg29();
		ResourceList.initMsg30();
		ResourceList.initMsg31();
		ResourceList.initMsg32();
		// initMsg33 is the last message table called. A new message table method has to be called
		// here, before the page map is built, or its entries never reach msgNameToIdMapping.
		ResourceList.initMsg33();
		// The field is a blank static final, so this is its single assignment, and it must come
		// before pageNameToIdMappingMethod runs. If the call came first, every put there would hit
		// a null map and throw NullPointerException, and class initialization would fail. The
		// capacity 392 equals the number of page entries, ids 0 through 391.
		pageNameToIdMapping = new HashMap(392);
		// Both maps are filled inside the static initializer. The JVM runs it once per class
		// loader and finishes it before any other thread can use the class. No shown code writes
		// to either map afterwards, so later reads see the full tables. If this call or any
		// earlier one throws, initialization fails with ExceptionInInitializerError, and every
		// later use of the class gets NoClassDefFoundError.
		pageNameToIdMappingMethod();
	}

	/**
	 * Fills the page-name table with ids 0 through 391 in one unbroken sequence. It must only run
	 * after pageNameToIdMapping has been assigned. When adding a page, give it the next free id
	 * (392 now) and raise the capacity passed at construction to match. Never reuse a name: put
	 * silently replaces the earlier id and leaves that number with no name. HashMap does not check
	 * whether two names share an id, so duplicate ids go unnoticed. Names are matched exactly,
	 * case and spelling included, so callers must pass them as written here.
	 */
	private static void pageNameToIdMappingMethod() {
		// The HELP_SYSTEM_, PAGE_OBJ_ and DEFAULT_LAYOUT_ names share one counter and one map, and
		// the prefix is only part of the key, not a separate namespace. The map is a raw HashMap
		// holding String keys and Integer values. Each value is a distinct object from new
		// Integer, so callers comparing ids must use equals or intValue, not ==.
		pageNameToIdMapping.put("HELP_SYSTEM_INTRO", new Integer(0)); 
		pageNameToIdMapping.put("HELP_SYSTEM_HOME", new Integer(1)); 
		pageNameToIdMapping.put("HELP_SYSTEM_HELP_SEARCH", new Integer(2)); 
		pageNameToIdMapping.put("HELP_SYSTEM_CUSTOMIZE", new Integer(3)); 
		pageNameToIdMapping.put("HELP_SYSTEM_CONSOLES", new Integer(4)); 
		pageNameToIdMapping.put("HELP_SYSTEM_LOGIN", new Integer(5)); 
		pageNameToIdMapping.put("HELP_SYSTEM_SIGNOUT", new Integer(6)); 
		pageNameToIdMapping.put("HELP_SYSTEM_TOOLBARS", new Integer(7)); 
		pageNameToIdMapping.put("HELP_SYSTEM_AGGREGATION", new Integer(8)); 
		pageNameToIdMapping.put("HELP_SYSTEM_FEEDS", new Integer(9)); 
		pageNameToIdMapping.put("HELP_SYSTEM_CREATE_CATALOG", new Integer(10)); 
		pageNameToIdMapping.put("HELP_SYSTEM_CATEGORY_TREE", new Integer(11)); 
		pageNameToIdMapping.put("HELP_SYSTEM_AGG_CONSOLE", new Integer(12)); 
		pageNameToIdMapping.put("HELP_SYSTEM_CREATE_FEED", new Integer(13)); 
		pageNameToIdMapping.put("HELP_SYSTEM_DATA_SOURCE", new Integer(14)); 
		pageNameToIdMapping.put("HELP_SYSTEM_DELETE_FEED", new Integer(15)); 
		pageNameToIdMapping.put("HELP_SYSTEM_FEED_SEMANTICS", new Integer(16)); 
		pageNameToIdMapping.put("HELP_SYSTEM_FEED_CHARSET", new Integer(17)); 
		pageNameToIdMapping.put("HELP_SYSTEM_FEED_NAME", new Integer(18)); 
		pageNameToIdMapping.put("HELP_SYSTEM_FEED_TYPE", new Integer(19)); 
		pageNameToIdMapping.put("HELP_SYSTEM_FEED_FETCH", new Integer(20)); 
		pageNameToIdMapping.put("HELP_SYSTEM_FILE_SPEC", new Integer(21)); 
		pageNameToIdMapping.put("HELP_SYSTEM_FILE_SPEC_CREATE", new Integer(22)); 
		pageNameToIdMapping.put("HELP_SYSTEM_FILE_MAPPING", new Integer(23)); 
		pageNameToIdMapping.put("HELP_SYSTEM_FEED_MODIFY", new Integer(24)); 
		pageNameToIdMapping.put("HELP_SYSTEM_CONTENT", new Integer(25)); 
		pageNameToIdMapping.put("HELP_SYSTEM_CATEGORY_TREE_BUILD", new Integer(26)); 
		pageNameToIdMapping.put("HELP_SYSTEM_CAT_ATTRIB", new Integer(27)); 
		pageNameToIdMapping.put("HELP_SYSTEM_CATEGORIZE", new Integer(28)); 
		pageNameToIdMapping.put("HELP_SYSTEM_CAT_AGGREGATE_UPDATE", new Integer(29)); 
		pageNameToIdMapping.put("HELP_SYSTEM_ROLLBACK", new Integer(30)); 
		pageNameToIdMapping.put("HELP_SYSTEM_CATALOG_SEARCH", new Integer(31)); 
		pageNameToIdMapping.put("HELP_SYSTEM_SYNDICATION", new Integer(32)); 
		pageNameToIdMapping.put("HELP_SYSTEM_EXPORT_CATALOG", new Integer(33)); 
		pageNameToIdMapping.put("HELP_SYSTEM_ANALYSIS", new Integer(34)); 
		pageNameToIdMapping.put("HELP_SYSTEM_ORDER_REPORT", new Integer(35)); 
		pageNameToIdMapping.put("HELP_SYSTEM_CATALOG_REPORT", new Integer(36)); 
		pageNameToIdMapping.put("HELP_SYSTEM_ADMIN", new Integer(37)); 
		pageNameToIdMapping.put("HELP_SYSTEM_ALERTS", new Integer(38)); 
		pageNameToIdMapping.put("HELP_SYSTEM_DISTRIBUTIONS", new Integer(39)); 
		pageNameToIdMapping.put("HELP_SYSTEM_DOCSTORE", new Integer(40)); 
		pageNameToIdMapping.put("HELP_SYSTEM_LOOKUP", new Integer(41)); 
		pageNameToIdMapping.put("HELP_SYSTEM_SCRIPTING", new Integer(42)); 
		pageNameToIdMapping.put("HELP_SYSTEM_ROLES", new Integer(43)); 
		pageNameToIdMapping.put("HELP_SYSTEM_SETUP_ALERTS", new Integer(44)); 
		pageNameToIdMapping.put("HELP_SYSTEM_UPDATE_PROFILE", new Integer(45)); 
		pageNameToIdMapping.put("HELP_SYSTEM_VIEW_ALERTS", new Integer(46)); 
		pageNameToIdMapping.put("HELP_SYSTEM_VIEW_USERS", new Integer(47)); 
		pageNameToIdMapping.put("HELP_SYSTEM_ERROR_REFERENCE", new Integer(48)); 
		// PAGE_OBJ_ ids pick up at 49, right after the last HELP_SYSTEM_ id of 48. Every id is a
		// literal chosen by hand, so inserting a page above does not shift the numbers below; each
		// later id would have to be changed to keep the sequence unbroken.
		pageNameToIdMapping.put("PAGE_OBJ_IMPORT_ENV_MAIN", new Integer(49)); 
		pageNameToIdMapping.put("PAGE_OBJ_SELECTIVE_EXPORT", new Integer(50)); 
		pageNameToIdMapping.put("PAGE_OBJ_SELECTIVE_IMPORT", new Integer(51)); 
		pageNameToIdMapping.put("PAGE_OBJ_FETCH_EXECUTE", new Integer(52)); 
		pageNameToIdMapping.put("PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH", new Integer(53)); 
		pageNameToIdMapping.put("PAGE_OBJ_DATA_ENTRY_VALIDATION", new Integer(54)); 
		pageNameToIdMapping.put("PAGE_OBJ_NODE_GROUP_ASSOCIATIONS", new Integer(55)); 
		pageNameToIdMapping.put("PAGE_OBJ_CTG_ACCESS_PRV", new Integer(56)); 
		pageNameToIdMapping.put("PAGE_OBJ_CTR_ACCESS_PRV", new Integer(57)); 
		pageNameToIdMapping.put("PAGE_OBJ_ROLE_TO_SCRIPT_MAP", new Integer(58)); 
		pageNameToIdMapping.put("PAGE_OBJ_CTG_VIEW", new Integer(59)); 
		pageNameToIdMapping.put("PAGE_OBJ_CTR_VIEW", new Integer(60)); 
		pageNameToIdMapping.put("PAGE_OBJ_WFL_STEP_VIEW", new Integer(61)); 
		pageNameToIdMapping.put("PAGE_OBJ_CTG_TAB_VIEW", new Integer(62)); 
		pageNameToIdMapping.put("PAGE_OBJ_CTG_ACCESS_CONSOLE", new Integer(63)); 
		pageNameToIdMapping.put("PAGE_OBJ_CTR_ACCESS_CONSOLE", new Integer(64)); 
		pageNameToIdMapping.put("PAGE_OBJ_STATIC_ERROR", new Integer(65)); 
		pageNameToIdMapping.put("PAGE_OBJ_MY_HOME", new Integer(66)); 
		pageNameToIdMapping.put("PAGE_OBJ_MY_TASKLIST", new Integer(67)); 
		pageNameToIdMapping.put("PAGE_OBJ_CHANGE_LOOK", new Integer(68)); 
		pageNameToIdMapping.put("PAGE_OBJ_CUSTOM_PAGE", new Integer(69)); 
		pageNameToIdMapping.put("PAGE_OBJ_CUSTOMIZE", new Integer(70)); 
		pageNameToIdMapping.put("PAGE_OBJ_DISTRIBUTION_TOP", new Integer(71)); 
		pageNameToIdMapping.put("PAGE_OBJ_CONFIGURE_TABLE", new Integer(72)); 
		pageNameToIdMapping.put("PAGE_OBJ_DISTRIBUTION_TABLE", new Integer(73)); 
		pageNameToIdMapping.put("PAGE_OBJ_DISTRIBUTION_GROUP", new Integer(74)); 
		pageNameToIdMapping.put("PAGE_OBJ_SHOW_INHERITANCE_PATHS", new Integer(75)); 
		pageNameToIdMapping.put("PAGE_OBJ_SHOW_INHERITANCE_ENTRIES", new Integer(76)); 
		pageNameToIdMapping.put("PAGE_OBJ_SAVE_CUSTOMIZE", new Integer(77)); 
		pageNameToIdMapping.put("PAGE_OBJ_EDIT_PARAMS", new Integer(78)); 
		pageNameToIdMapping.put("PAGE_OBJ_SAVE_PARAMS", new Integer(79)); 
		pageNameToIdMapping.put("PAGE_OBJ_SITE_MAP", new Integer(80)); 
		pageNameToIdMapping.put("PAGE_OBJ_NO_PRIVILEGE", new Integer(81)); 
		pageNameToIdMapping.put("PAGE_OBJ_CAT_CREATE", new Integer(82)); 
		pageNameToIdMapping.put("PAGE_OBJ_ITEM_LOCATION_ATTRIBUTES", new Integer(83)); 
		pageNameToIdMapping.put("PAGE_OBJ_RELATION_CTG_CREATE", new Integer(84)); 
		pageNameToIdMapping.put("PAGE_OBJ_DATA_SOURCE_CREATE", new Integer(85)); 
		pageNameToIdMapping.put("PAGE_OBJ_CAT_SPEC", new Integer(86)); 
		pageNameToIdMapping.put("PAGE_OBJ_SPECS_CONSOLE", new Integer(87)); 
		pageNameToIdMapping.put("PAGE_OBJ_SCRIPTS_CONSOLE", new Integer(88)); 
		pageNameToIdMapping.put("PAGE_OBJ_MAPPING_CONSOLE", new Integer(89)); 
		pageNameToIdMapping.put("PAGE_OBJ_SPEC_MAP", new Integer(90)); 
		pageNameToIdMapping.put("PAGE_OBJ_SPEC_TREE", new Integer(91)); 
		pageNameToIdMapping.put("PAGE_OBJ_SPEC_ENUM_POPUP", new Integer(92)); 
		pageNameToIdMapping.put("PAGE_OBJ_SPEC_RELATIONSHIP_POPUP", new Integer(93)); 
		pageNameToIdMapping.put("PAGE_OBJ_SUB_SPEC_POPUP", new Integer(94)); 
		pageNameToIdMapping.put("PAGE_OBJ_SPEC_CACHE", new Integer(95)); 
		pageNameToIdMapping.put("PAGE_OBJ_SUBNODE_SPEC_ASSOCIATIONS", new Integer(96)); 
		pageNameToIdMapping.put("PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE", new Integer(97)); 
		pageNameToIdMapping.put("PAGE_OBJ_USER_DEFINED_LOGS_DETAIL", new Integer(98)); 
		pageNameToIdMapping.put("PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY", new Integer(99)); 
		pageNameToIdMapping.put("PAGE_OBJ_SELECT_MKT_CATEGORY", new Integer(100)); 
		pageNameToIdMapping.put("PAGE_OBJ_SELECT_SPEC_ATTRIB", new Integer(101)); 
		pageNameToIdMapping.put("PAGE_OBJ_CAT_MAP_CAT_GENERIC", new Integer(102)); 
		pageNameToIdMapping.put("PAGE_OBJ_CAT_CONTENT", new Integer(103)); 
		pageNameToIdMapping.put("PAGE_OBJ_CATALOG_DETAIL", new Integer(104)); 
		pageNameToIdMapping.put("PAGE_OBJ_CATALOG_VERSION_STATISTICS", new Integer(105)); 
		pageNameToIdMapping.put("PAGE_OBJ_CATEGORY_TREE_DETAIL", new Integer(106)); 
		pageNameToIdMapping.put("PAGE_OBJ_CATEGORY_ATTR", new Integer(107)); 
		pageNameToIdMapping.put("PAGE_OBJ_CTG_CONSOLE", new Integer(108)); 
		pageNameToIdMapping.put("PAGE_OBJ_CAT_ROLLBACK", new Integer(109)); 
		pageNameToIdMapping.put("PAGE_OBJ_ITEM_ROLLBACK", new Integer(110)); 
		pageNameToIdMapping.put("PAGE_OBJ_CTR_ROLLBACK", new Integer(111)); 
		pageNameToIdMapping.put("PAGE_OBJ_CTR_DELETE", new Integer(112)); 
		pageNameToIdMapping.put("PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT", new Integer(113)); 
		pageNameToIdMapping.put("PAGE_OBJ_DATA_SRC_CONSOLE", new Integer(114)); 
		pageNameToIdMapping.put("PAGE_OBJ_CTR_CREATE", new Integer(115)); 
		pageNameToIdMapping.put("PAGE_OBJ_CATEGORY_TREE_CONSOLE", new Integer(116)); 
		pageNameToIdMapping.put("PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE", new Integer(117)); 
		pageNameToIdMapping.put("PAGE_OBJ_LOAD_CCM_MAP", new Integer(118)); 
		pageNameToIdMapping.put("PAGE_OBJ_DISTRIBUTION", new Integer(119)); 
		pageNameToIdMapping.put("PAGE_OBJ_CAT_ITEM_LIST", new Integer(120)); 
		pageNameToIdMapping.put("PAGE_OBJ_CAT_ADD_MOD_ITEM", new Integer(121)); 
		pageNameToIdMapping.put("PAGE_OBJ_ITEM_DATA_ENTRY", new Integer(122)); 
		pageNameToIdMapping.put("PAGE_OBJ_CATEGORY_DATA_ENTRY", new Integer(123)); 
		pageNameToIdMapping.put("PAGE_OBJ_DATA_ENTRY_ERROR", new Integer(124)); 
		pageNameToIdMapping.put("PAGE_OBJ_CAT_BULK_EDIT", new Integer(125)); 
		pageNameToIdMapping.put("PAGE_OBJ_CAT_ITEM_DIFFERENCES", new Integer(126)); 
		pageNameToIdMapping.put("PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES", new Integer(127)); 
		pageNameToIdMapping.put("PAGE_OBJ_VIEW_COLLABORATION_AREA_SETUP", new Integer(128)); 
		pageNameToIdMapping.put("PAGE_OBJ_COL_AREA_INFO", new Integer(129)); 
		pageNameToIdMapping.put("PAGE_OBJ_FETCH_PROCESS_PUSH_WWW", new Integer(130)); 
		pageNameToIdMapping.put("PAGE_OBJ_LOAD_PROCESS", new Integer(131)); 
		pageNameToIdMapping.put("PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD", new Integer(132)); 
		pageNameToIdMapping.put("PAGE_OBJ_SELECTIONS_CONSOLE", new Integer(133)); 
		pageNameToIdMapping.put("PAGE_OBJ_CAT_PREVIEW_SELECT", new Integer(134)); 
		pageNameToIdMapping.put("PAGE_OBJ_CAT_BROWSE_SELECT", new Integer(135)); 
		pageNameToIdMapping.put("PAGE_OBJ_CAT_BROWSE_SELECT_POPUP", new Integer(136)); 
		pageNameToIdMapping.put("PAGE_OBJ_CTG_LEFT_NAV_PANE", new Integer(137)); 
		pageNameToIdMapping.put("PAGE_OBJ_LEFT_NAV_SEARCH_PANE", new Integer(138)); 
		pageNameToIdMapping.put("PAGE_OBJ_ALERTS_SERVER", new Integer(139)); 
		pageNameToIdMapping.put("PAGE_OBJ_BOOKMARK_SERVER", new Integer(140)); 
		pageNameToIdMapping.put("PAGE_OBJ_SELECTION_SERVER", new Integer(141)); 
		pageNameToIdMapping.put("PAGE_OBJ_CATALOG_EXPLORER_SERVER", new Integer(142)); 
		pageNameToIdMapping.put("PAGE_OBJ_MODULE_STATE_SERVER", new Integer(143)); 
		pageNameToIdMapping.put("PAGE_OBJ_TRIGO_ENTERPRISE", new Integer(144)); 
		pageNameToIdMapping.put("PAGE_OBJ_TRIGO_APPLICATION", new Integer(145)); 
		pageNameToIdMapping.put("PAGE_OBJ_TRIGO_MAIN", new Integer(146)); 
		pageNameToIdMapping.put("PAGE_OBJ_MENU_RIGHT_PANE", new Integer(147)); 
		pageNameToIdMapping.put("PAGE_OBJ_CAT_ITEM_LIST_POPUP", new Integer(148)); 
		pageNameToIdMapping.put("PAGE_OBJ_ITEM_LIST_POPUP", new Integer(149)); 
		pageNameToIdMapping.put("PAGE_OBJ_ENTRY_PREVIEW", new Integer(150)); 
		pageNameToIdMapping.put("PAGE_OBJ_CONTAINER_PREVIEW", new Integer(151)); 
		pageNameToIdMapping.put("PAGE_OBJ_CAT_DIFFERENCES", new Integer(152)); 
		pageNameToIdMapping.put("PAGE_OBJ_CAT_USER_DEFINED_LOGS", new Integer(153)); 
		pageNameToIdMapping.put("PAGE_OBJ_SELECT_DIFF_CAT_ITEMS", new Integer(154)); 
		pageNameToIdMapping.put("PAGE_OBJ_SELECT_DIFF_TYPE", new Integer(155)); 
		pageNameToIdMapping.put("PAGE_OBJ_CAT_VERSIONS_SUMMARY", new Integer(156)); 
		pageNameToIdMapping.put("PAGE_OBJ_CAT_DELETE", new Integer(157)); 
		pageNameToIdMapping.put("PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC", new Integer(158)); 
		pageNameToIdMapping.put("PAGE_OBJ_IMAGE_UPLOADER", new Integer(159)); 
		pageNameToIdMapping.put("PAGE_OBJ_DOC_UPLOADER_INTO_CMS", new Integer(160)); 
		pageNameToIdMapping.put("PAGE_OBJ_DOC_UPLOADER_INTO_CMS_PROPERTIES", new Integer(161)); 
		pageNameToIdMapping.put("PAGE_OBJ_SEARCH_CMS", new Integer(162)); 
		pageNameToIdMapping.put("PAGE_OBJ_TABS_CMS", new Integer(163)); 
		pageNameToIdMapping.put("PAGE_OBJ_CONTENT_PREVIEW", new Integer(164)); 
		pageNameToIdMapping.put("PAGE_OBJ_CONTENT_PROPERTIES", new Integer(165)); 
		pageNameToIdMapping.put("PAGE_OBJ_CONTENT_VERSIONS", new Integer(166)); 
		pageNameToIdMapping.put("PAGE_OBJ_CONTENT_REFERENCES", new Integer(167)); 
		pageNameToIdMapping.put("PAGE_OBJ_EXPRESSION_EDITOR", new Integer(168)); 
		pageNameToIdMapping.put("PAGE_OBJ_VALIDATION_RULE_EDITOR", new Integer(169)); 
		pageNameToIdMapping.put("PAGE_OBJ_FEEDS_MAIN", new Integer(170)); 
		pageNameToIdMapping.put("PAGE_OBJ_IMPORT_CENTER", new Integer(171)); 
		pageNameToIdMapping.put("PAGE_OBJ_FEED_FETCH_HANDLER", new Integer(172)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADD_NEW_FEED", new Integer(173)); 
		pageNameToIdMapping.put("PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN", new Integer(174)); 
		pageNameToIdMapping.put("PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE", new Integer(175)); 
		pageNameToIdMapping.put("PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT", new Integer(176)); 
		pageNameToIdMapping.put("PAGE_OBJ_SYNDICATION_MAIN", new Integer(177)); 
		pageNameToIdMapping.put("PAGE_OBJ_EXPORT_CENTER", new Integer(178)); 
		pageNameToIdMapping.put("PAGE_OBJ_GENERATED_FILES", new Integer(179)); 
		pageNameToIdMapping.put("PAGE_OBJ_CTM_CONSOLE", new Integer(180)); 
		pageNameToIdMapping.put("PAGE_OBJ_CTM_DETAIL", new Integer(181)); 
		pageNameToIdMapping.put("PAGE_OBJ_CTM_RULE_DETAIL", new Integer(182)); 
		pageNameToIdMapping.put("PAGE_OBJ_CTM_LKP_TABLE", new Integer(183)); 
		pageNameToIdMapping.put("PAGE_OBJ_CAT_ATTRIBS", new Integer(184)); 
		pageNameToIdMapping.put("PAGE_OBJ_LOC_INH_SETUP", new Integer(185)); 
		pageNameToIdMapping.put("PAGE_OBJ_EDIT_SCRIPT", new Integer(186)); 
		pageNameToIdMapping.put("PAGE_OBJ_EDIT_INPUT_PARAMS", new Integer(187)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_ORG_USER", new Integer(188)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_SCRIPT_SANDBOX", new Integer(189)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_COMPANY_ATTRIBUTES", new Integer(190)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_SEC_USERS", new Integer(191)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_SEC_USER_ROLE_MAP", new Integer(192)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_SEC_ROLES", new Integer(193)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_SYSTEM_STATUS", new Integer(194)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_USER_VIEW", new Integer(195)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_USER_DETAILS", new Integer(196)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_DISPLAY_USERS", new Integer(197)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE", new Integer(198)); 
		pageNameToIdMapping.put("PAGE_OBJ_ROLE_SECURITY_ACCESS", new Integer(199)); 
		pageNameToIdMapping.put("PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP", new Integer(200)); 
		pageNameToIdMapping.put("PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP", new Integer(201)); 
		pageNameToIdMapping.put("PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS", new Integer(202)); 
		pageNameToIdMapping.put("PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE", new Integer(203)); 
		pageNameToIdMapping.put("PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP", new Integer(204)); 
		pageNameToIdMapping.put("PAGE_OBJ_MAP_CONTAINER_TO_LOCALES", new Integer(205)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_ROLE_CONTROLLER", new Integer(206)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_ALG_MAIN", new Integer(207)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_ALG_VIEWLOG", new Integer(208)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW", new Integer(209)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_EFF_COMPANY", new Integer(210)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_BLOB_SIZE_DIST", new Integer(211)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_DB_QUERY_DETAIL", new Integer(212)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_PERF_MAIN", new Integer(213)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_PERF_PROFILE", new Integer(214)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS", new Integer(215)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_PERF_INFO", new Integer(216)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_DB_PERF_INFO", new Integer(217)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_LOG_INFO", new Integer(218)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_CFG_PROPERTIES", new Integer(219)); 
		pageNameToIdMapping.put("PAGE_OBJ_PRODUCT_HELP_POPUP", new Integer(220)); 
		pageNameToIdMapping.put("PAGE_OBJ_CONSOLES", new Integer(221)); 
		pageNameToIdMapping.put("PAGE_OBJ_UPDATE_SCHEDULE", new Integer(222)); 
		pageNameToIdMapping.put("PAGE_OBJ_SCH_SCHEDULE_STATUS", new Integer(223)); 
		pageNameToIdMapping.put("PAGE_OBJ_SCHEDULE_MAIN_PAGE", new Integer(224)); 
		pageNameToIdMapping.put("PAGE_OBJ_SCH_SCHEDULE_MAIN", new Integer(225)); 
		pageNameToIdMapping.put("PAGE_OBJ_ENTRY_PROCESSOR_RUNS", new Integer(226)); 
		pageNameToIdMapping.put("PAGE_OBJ_JOB_CONSOLE", new Integer(227)); 
		pageNameToIdMapping.put("PAGE_OBJ_JOB_DETAILS", new Integer(228)); 
		pageNameToIdMapping.put("PAGE_OBJ_SCHEDULE_RUN_INFO", new Integer(229)); 
		pageNameToIdMapping.put("PAGE_OBJ_SCHEDULE_RUN_PERF_INFO", new Integer(230)); 
		pageNameToIdMapping.put("PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO", new Integer(231)); 
		pageNameToIdMapping.put("PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO", new Integer(232)); 
		pageNameToIdMapping.put("PAGE_OBJ_SCHEDULE_STOP", new Integer(233)); 
		pageNameToIdMapping.put("PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE", new Integer(234)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_USR_PROFILE", new Integer(235)); 
		pageNameToIdMapping.put("PAGE_OBJ_USER_BRIEF_VIEW", new Integer(236)); 
		pageNameToIdMapping.put("PAGE_OBJ_USER_SETTINGS", new Integer(237)); 
		pageNameToIdMapping.put("PAGE_OBJ_USAGE", new Integer(238)); 
		pageNameToIdMapping.put("PAGE_OBJ_USG_DTLS", new Integer(239)); 
		pageNameToIdMapping.put("PAGE_OBJ_TAIL_LOG", new Integer(240)); 
		pageNameToIdMapping.put("PAGE_OBJ_PROC_TAIL", new Integer(241)); 
		pageNameToIdMapping.put("PAGE_OBJ_ANALYZE_DB", new Integer(242)); 
		pageNameToIdMapping.put("PAGE_OBJ_SUBSCRIBE_ALERTS", new Integer(243)); 
		pageNameToIdMapping.put("PAGE_OBJ_SHOW_ALERT_SUBS", new Integer(244)); 
		pageNameToIdMapping.put("PAGE_OBJ_ALERTS", new Integer(245)); 
		pageNameToIdMapping.put("PAGE_OBJ_ALERTS_DISPLAY", new Integer(246)); 
		pageNameToIdMapping.put("PAGE_OBJ_ALERT_ACTIONABLES", new Integer(247)); 
		pageNameToIdMapping.put("PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW", new Integer(248)); 
		pageNameToIdMapping.put("PAGE_OBJ_AUD_SEARCH", new Integer(249)); 
		pageNameToIdMapping.put("PAGE_OBJ_ALERT_SUB_DETAIL", new Integer(250)); 
		pageNameToIdMapping.put("PAGE_OBJ_ALERT_DETAIL", new Integer(251)); 
		pageNameToIdMapping.put("PAGE_OBJ_SELECT_USER_IDS", new Integer(252)); 
		pageNameToIdMapping.put("PAGE_OBJ_ENTER_LOGIN", new Integer(253)); 
		pageNameToIdMapping.put("PAGE_OBJ_SIGN_OUT", new Integer(254)); 
		pageNameToIdMapping.put("PAGE_OBJ_ENTER_SPEC_TO_DB", new Integer(255)); 
		pageNameToIdMapping.put("PAGE_OBJ_IMPEXP_SPEC", new Integer(256)); 
		pageNameToIdMapping.put("PAGE_OBJ_IMPORT_SPEC", new Integer(257)); 
		pageNameToIdMapping.put("PAGE_OBJ_VIEW_SPEC", new Integer(258)); 
		pageNameToIdMapping.put("PAGE_OBJ_WFL_TOP", new Integer(259)); 
		pageNameToIdMapping.put("PAGE_OBJ_WORKFLOW_CONSOLE", new Integer(260)); 
		pageNameToIdMapping.put("PAGE_OBJ_WORKFLOW_SETUP", new Integer(261)); 
		pageNameToIdMapping.put("PAGE_OBJ_WORKFLOW_VIEW_GUI", new Integer(262)); 
		pageNameToIdMapping.put("PAGE_OBJ_WORKFLOW_EDIT_GUI", new Integer(263)); 
		pageNameToIdMapping.put("PAGE_OBJ_WORKFLOW_STEP_SETUP", new Integer(264)); 
		pageNameToIdMapping.put("PAGE_OBJ_SELECT_PERFORMERS", new Integer(265)); 
		pageNameToIdMapping.put("PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP", new Integer(266)); 
		pageNameToIdMapping.put("PAGE_OBJ_DISPLAY_WFL_NODES", new Integer(267)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES", new Integer(268)); 
		pageNameToIdMapping.put("PAGE_OBJ_ITEM_WORKFLOW_STEP", new Integer(269)); 
		pageNameToIdMapping.put("PAGE_OBJ_COLLABORATION_TOP", new Integer(270)); 
		pageNameToIdMapping.put("PAGE_OBJ_COLLABORATION_CONSOLE", new Integer(271)); 
		pageNameToIdMapping.put("PAGE_OBJ_COLLABORATION_AREA_SETUP", new Integer(272)); 
		pageNameToIdMapping.put("PAGE_OBJ_QUEUE_TOP", new Integer(273)); 
		pageNameToIdMapping.put("PAGE_OBJ_QUEUE_CONSOLE", new Integer(274)); 
		pageNameToIdMapping.put("PAGE_OBJ_QUEUE_DETAIL", new Integer(275)); 
		pageNameToIdMapping.put("PAGE_OBJ_MESSAGE_CONSOLE", new Integer(276)); 
		pageNameToIdMapping.put("PAGE_OBJ_QUEUE_MSG_LIST", new Integer(277)); 
		pageNameToIdMapping.put("PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL", new Integer(278)); 
		pageNameToIdMapping.put("PAGE_OBJ_INVOKE_QUEUE", new Integer(279)); 
		pageNameToIdMapping.put("PAGE_OBJ_WBS_TOP", new Integer(280)); 
		pageNameToIdMapping.put("PAGE_OBJ_WBS_CONSOLE", new Integer(281)); 
		pageNameToIdMapping.put("PAGE_OBJ_WBS_DETAIL", new Integer(282)); 
		pageNameToIdMapping.put("PAGE_OBJ_TRANSACTION_CONSOLE", new Integer(283)); 
		pageNameToIdMapping.put("PAGE_OBJ_ATTR_GROUP_CREATE", new Integer(284)); 
		pageNameToIdMapping.put("PAGE_OBJ_SCHEDULE_POPUP", new Integer(285)); 
		pageNameToIdMapping.put("PAGE_OBJ_COMPLETE_STATUS", new Integer(286)); 
		pageNameToIdMapping.put("PAGE_OBJ_REQUEST_DETAIL", new Integer(287)); 
		pageNameToIdMapping.put("PAGE_OBJ_INVOKER", new Integer(288)); 
		pageNameToIdMapping.put("PAGE_OBJ_SECURE_INVOKER", new Integer(289)); 
		pageNameToIdMapping.put("PAGE_OBJ_REPORT_CONSOLE", new Integer(290)); 
		pageNameToIdMapping.put("PAGE_OBJ_REPORT_DEF", new Integer(291)); 
		pageNameToIdMapping.put("PAGE_OBJ_REPORT_VIEW", new Integer(292)); 
		pageNameToIdMapping.put("PAGE_OBJ_SELECT_DISTRIBUTION", new Integer(293)); 
		pageNameToIdMapping.put("PAGE_OBJ_SUPPLIER_HISTORY", new Integer(294)); 
		pageNameToIdMapping.put("PAGE_OBJ_EVENT_DETAILS", new Integer(295)); 
		pageNameToIdMapping.put("PAGE_OBJ_CAL_COMPANY_PREFERENCE", new Integer(296)); 
		pageNameToIdMapping.put("PAGE_OBJ_ENTITY_COUNT_REPORTS", new Integer(297)); 
		pageNameToIdMapping.put("PAGE_OBJ_ENTITY_COUNT_REPORT_DOWNLOAD", new Integer(298)); 
		pageNameToIdMapping.put("PAGE_OBJ_LKP_MAIN", new Integer(299)); 
		pageNameToIdMapping.put("PAGE_OBJ_LKP_ADD", new Integer(300)); 
		pageNameToIdMapping.put("PAGE_OBJ_LKP_IMPORT", new Integer(301)); 
		pageNameToIdMapping.put("PAGE_OBJ_LKP_IMPORT_RES", new Integer(302)); 
		pageNameToIdMapping.put("PAGE_OBJ_LKP_DETAIL", new Integer(303)); 
		pageNameToIdMapping.put("PAGE_OBJ_LKP_TABLE_POPUP", new Integer(304)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_BROWSE_DOCSTORE", new Integer(305)); 
		pageNameToIdMapping.put("PAGE_OBJ_EDIT_DOC_ACCESS", new Integer(306)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_VIEW_DOCUMENT", new Integer(307)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT", new Integer(308)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_INVALIDATE_SCRIPT", new Integer(309)); 
		pageNameToIdMapping.put("PAGE_OBJ_USAGE_REPORT", new Integer(310)); 
		pageNameToIdMapping.put("PAGE_OBJ_STAGING_AREA_CREATE", new Integer(311)); 
		pageNameToIdMapping.put("PAGE_OBJ_STAGING_AREA_CONSOLE", new Integer(312)); 
		pageNameToIdMapping.put("PAGE_OBJ_HELP_HEADER", new Integer(313)); 
		pageNameToIdMapping.put("PAGE_OBJ_HELP_FOOTER", new Integer(314)); 
		pageNameToIdMapping.put("PAGE_OBJ_ERROR_DISPLAY", new Integer(315)); 
		pageNameToIdMapping.put("PAGE_OBJ_RENDERER", new Integer(316)); 
		pageNameToIdMapping.put("PAGE_OBJ_IFRAME_RENDERER", new Integer(317)); 
		pageNameToIdMapping.put("PAGE_OBJ_BARE_RENDERER", new Integer(318)); 
		pageNameToIdMapping.put("PAGE_OBJ_LOOKUP_RENDERER", new Integer(319)); 
		pageNameToIdMapping.put("PAGE_OBJ_TEST_WIDGETS", new Integer(320)); 
		pageNameToIdMapping.put("PAGE_OBJ_WIDGETS_UNIT_TESTS", new Integer(321)); 
		pageNameToIdMapping.put("PAGE_OBJ_IMPEXP_WIDGETS", new Integer(322)); 
		pageNameToIdMapping.put("PAGE_OBJ_SEARCH_TEMPLATE", new Integer(323)); 
		pageNameToIdMapping.put("PAGE_OBJ_REPORTS", new Integer(324)); 
		pageNameToIdMapping.put("PAGE_OBJ_SCRIPTS_PAGES", new Integer(325)); 
		pageNameToIdMapping.put("PAGE_OBJ_EDIT_ATTRIBUTE_GROUP", new Integer(326)); 
		pageNameToIdMapping.put("PAGE_OBJ_ATTRIBUTE_SELECTION_SERVER", new Integer(327)); 
		pageNameToIdMapping.put("PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE", new Integer(328)); 
		pageNameToIdMapping.put("PAGE_OBJ_CATALOG_PARENT", new Integer(329)); 
		pageNameToIdMapping.put("PAGE_OBJ_SELECTIONS_PARENT", new Integer(330)); 
		pageNameToIdMapping.put("PAGE_OBJ_CATEGORY_TREE_PARENT", new Integer(331)); 
		pageNameToIdMapping.put("PAGE_OBJ_CATEGORY_TREE_MAP_PARENT", new Integer(332)); 
		pageNameToIdMapping.put("PAGE_OBJ_LKP_PARENT", new Integer(333)); 
		pageNameToIdMapping.put("PAGE_OBJ_DATA_SRC_PARENT", new Integer(334)); 
		pageNameToIdMapping.put("PAGE_OBJ_DISTRIBUTION_PARENT", new Integer(335)); 
		pageNameToIdMapping.put("PAGE_OBJ_SPEC_MAP_PARENT", new Integer(336)); 
		pageNameToIdMapping.put("PAGE_OBJ_ATTRIBUTE_GROUPS_PARENT", new Integer(337)); 
		pageNameToIdMapping.put("PAGE_OBJ_ACG_PARENT", new Integer(338)); 
		pageNameToIdMapping.put("PAGE_OBJ_ACCESS_PARENT", new Integer(339)); 
		pageNameToIdMapping.put("PAGE_OBJ_ADM_ALG_PARENT", new Integer(340)); 
		pageNameToIdMapping.put("PAGE_OBJ_STAGING_AREA_PARENT", new Integer(341)); 
		// PAGE_OBJ_HELP_INTRO and HELP_SYSTEM_INTRO are different keys with ids 342 and 0. A
		// lookup by one name never returns the other's id.
		pageNameToIdMapping.put("PAGE_OBJ_HELP_INTRO", new Integer(342)); 
		pageNameToIdMapping.put("PAGE_OBJ_NEW_UI_ACTION_BAR", new Integer(343)); 
		pageNameToIdMapping.put("PAGE_OBJ_NEW_UI_COMMENTS_TABPANE", new Integer(344)); 
		pageNameToIdMapping.put("PAGE_OBJ_NEW_ITEM_DETAIL_UI", new Integer(345)); 
		pageNameToIdMapping.put("PAGE_OBJ_NEW_HOMEPAGE_UI", new Integer(346)); 
		pageNameToIdMapping.put("PAGE_OBJ_NEW_CATEGORY_DETAIL_UI", new Integer(347)); 
		pageNameToIdMapping.put("PAGE_OBJ_NEW_CATEGORY_BOTTOM_FRAME", new Integer(348)); 
		pageNameToIdMapping.put("PAGE_OBJ_NEW_ITEM_BOTTOM_FRAME", new Integer(349)); 
		pageNameToIdMapping.put("PAGE_OBJ_RELATIONSHIP", new Integer(350)); 
		pageNameToIdMapping.put("PAGE_OBJ_NEW_WORKLIST_UI", new Integer(351)); 
		pageNameToIdMapping.put("PAGE_OBJ_RICHTEXTEDITOR", new Integer(352)); 
		pageNameToIdMapping.put("PAGE_OBJ_SIMPLESEARCH", new Integer(353)); 
		pageNameToIdMapping.put("PAGE_OBJ_CALENDAR_OPT", new Integer(354)); 
		pageNameToIdMapping.put("PAGE_OBJ_CCD_PROFILER_MAIN", new Integer(355)); 
		pageNameToIdMapping.put("PAGE_OBJ_YOURKIT", new Integer(356)); 
		pageNameToIdMapping.put("PAGE_OBJ_JPROFILER", new Integer(357)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_COLLABORATION_DASHBOARD", new Integer(358)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_COLLABORATION_MULTIEDIT", new Integer(359)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_COLLABORATON_SINGLEEDIT", new Integer(360)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_MDMCE_EXPLORE", new Integer(361)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_EXPLORE_CATLOG_SINGLEEDIT", new Integer(362)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_MDMCE_SEARCH_BY_PRODUCT", new Integer(363)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_MDMCE_SEARCH_BY_ASSET", new Integer(364)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_MDMCE_SEARCH_CATALOG_SINGLEEDIT", new Integer(365)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_MDMCE_SETTING", new Integer(366)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_MDMCE_CUSTOM_TOOL", new Integer(367)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_PAGE_NOT_FOUND", new Integer(368)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_ELASTIC_SEARCH", new Integer(369)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_DIGITAL_ASSET_MANAGMENT", new Integer(370)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_ASSET_DETAILS_SINGLEEDIT", new Integer(371)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_UPLOAD_ASSETS", new Integer(372)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_UPLOAD_LINKAGE_FTP", new Integer(373)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_UPLOAD_ASSET_FROM_FTP", new Integer(374)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_UPLOAD_ASSET_FROM_LOCAL", new Integer(375)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_UPLOAD_LINKAGE_FROM_LOCAL", new Integer(376)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_UPLOAD_LINKAGE_FROM_FTP", new Integer(377)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_KPI_COLLABORATION_SUMMARY", new Integer(378)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_KPI_USER_SNAPSHOT", new Integer(379)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_USER_SUMMARY_DASHBOARD", new Integer(380)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_WORKLIST_SUMMARY_DASHBOARD", new Integer(381)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_DATA_MODEL_SUMMARY_DASHBOARD", new Integer(382)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_DAM_SUMMARY_DASHBOARD", new Integer(383)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_AUDIT_HISTORY_DASHBOARD", new Integer(384)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_VENDOR_MANAGER_DASHBOARD", new Integer(385)); 
		pageNameToIdMapping.put("PAGE_OBJ_BUSINESS_UI_DATA_SANITY_DASHBOARD", new Integer(386)); 
		// The DEFAULT_LAYOUT_ names continue the same sequence at 387. The last id, 391, is why
		// the map is created with capacity 392.
		pageNameToIdMapping.put("DEFAULT_LAYOUT_HOME_TAB", new Integer(387)); 
		pageNameToIdMapping.put("DEFAULT_LAYOUT_CONTENT_MGMT", new Integer(388)); 
		pageNameToIdMapping.put("DEFAULT_LAYOUT_CONNECTIVITY", new Integer(389)); 
		pageNameToIdMapping.put("DEFAULT_LAYOUT_SETUP", new Integer(390)); 
		pageNameToIdMapping.put("DEFAULT_LAYOUT_ADMIN_TAB", new Integer(391)); 
	}

}
