package com.ibm.ccd.common.locale;

// Resource keys for the select-bean, utility and page-object messages and their view descriptions.
public interface ResourceConstants1 {

	// Objects
	public static final int PAGE_OBJ_IMPORT_ENV_MAIN=49;
	/**
	 * Every view-description key in this block is its page object's number plus 2227. Here 49 +
	 * 2227 = 2276, and the last pair is 149 + 2227 = 2376. A pair that breaks this offset no
	 * longer lines up with its neighbours.
	 */
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_IMPORT_ENV_MAIN__VIEW_DESC=2276;

	/**
	 * Page object numbers run from 49 to 149 with no gaps or repeats, one per pair. The message
	 * keys in this interface start at 2264, so no page object number equals a message key here.
	 */
	public static final int PAGE_OBJ_SELECTIVE_EXPORT=50;
	/**
	 * These are compile-time constants, so code that reads them gets the value copied in when it
	 * is compiled. Renumbering a key therefore means recompiling every class that uses it, or
	 * those classes keep the old number.
	 */
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECTIVE_EXPORT__VIEW_DESC=2277;

	public static final int PAGE_OBJ_SELECTIVE_IMPORT=51;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECTIVE_IMPORT__VIEW_DESC=2278;

	public static final int PAGE_OBJ_FETCH_EXECUTE=52;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_FETCH_EXECUTE__VIEW_DESC=2279;

	public static final int PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH=53;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH__VIEW_DESC=2280;

	public static final int PAGE_OBJ_DATA_ENTRY_VALIDATION=54;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DATA_ENTRY_VALIDATION__VIEW_DESC=2281;

	public static final int PAGE_OBJ_NODE_GROUP_ASSOCIATIONS=55;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_NODE_GROUP_ASSOCIATIONS__VIEW_DESC=2282;

	public static final int PAGE_OBJ_CTG_ACCESS_PRV=56;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTG_ACCESS_PRV__VIEW_DESC=2283;

	public static final int PAGE_OBJ_CTR_ACCESS_PRV=57;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTR_ACCESS_PRV__VIEW_DESC=2284;

	public static final int PAGE_OBJ_ROLE_TO_SCRIPT_MAP=58;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ROLE_TO_SCRIPT_MAP__VIEW_DESC=2285;

	public static final int PAGE_OBJ_CTG_VIEW=59;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTG_VIEW__VIEW_DESC=2286;

	public static final int PAGE_OBJ_CTR_VIEW=60;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTR_VIEW__VIEW_DESC=2287;

	public static final int PAGE_OBJ_WFL_STEP_VIEW=61;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_WFL_STEP_VIEW__VIEW_DESC=2288;

	public static final int PAGE_OBJ_CTG_TAB_VIEW=62;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTG_TAB_VIEW__VIEW_DESC=2289;

	public static final int PAGE_OBJ_CTG_ACCESS_CONSOLE=63;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTG_ACCESS_CONSOLE__VIEW_DESC=2290;

	public static final int PAGE_OBJ_CTR_ACCESS_CONSOLE=64;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTR_ACCESS_CONSOLE__VIEW_DESC=2291;

	public static final int PAGE_OBJ_STATIC_ERROR=65;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_STATIC_ERROR__VIEW_DESC=2292;

	public static final int PAGE_OBJ_MY_HOME=66;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_MY_HOME__VIEW_DESC=2293;

	public static final int PAGE_OBJ_MY_TASKLIST=67;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_MY_TASKLIST__VIEW_DESC=2294;

	public static final int PAGE_OBJ_CHANGE_LOOK=68;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CHANGE_LOOK__VIEW_DESC=2295;

	public static final int PAGE_OBJ_CUSTOM_PAGE=69;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CUSTOM_PAGE__VIEW_DESC=2296;

	public static final int PAGE_OBJ_CUSTOMIZE=70;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CUSTOMIZE__VIEW_DESC=2297;

	public static final int PAGE_OBJ_DISTRIBUTION_TOP=71;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DISTRIBUTION_TOP__VIEW_DESC=2298;

	public static final int PAGE_OBJ_CONFIGURE_TABLE=72;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CONFIGURE_TABLE__VIEW_DESC=2299;

	public static final int PAGE_OBJ_DISTRIBUTION_TABLE=73;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DISTRIBUTION_TABLE__VIEW_DESC=2300;

	public static final int PAGE_OBJ_DISTRIBUTION_GROUP=74;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DISTRIBUTION_GROUP__VIEW_DESC=2301;

	public static final int PAGE_OBJ_SHOW_INHERITANCE_PATHS=75;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SHOW_INHERITANCE_PATHS__VIEW_DESC=2302;

	public static final int PAGE_OBJ_SHOW_INHERITANCE_ENTRIES=76;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SHOW_INHERITANCE_ENTRIES__VIEW_DESC=2303;

	public static final int PAGE_OBJ_SAVE_CUSTOMIZE=77;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SAVE_CUSTOMIZE__VIEW_DESC=2304;

	public static final int PAGE_OBJ_EDIT_PARAMS=78;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_PARAMS__VIEW_DESC=2305;

	public static final int PAGE_OBJ_SAVE_PARAMS=79;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SAVE_PARAMS__VIEW_DESC=2306;

	public static final int PAGE_OBJ_SITE_MAP=80;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SITE_MAP__VIEW_DESC=2307;

	public static final int PAGE_OBJ_NO_PRIVILEGE=81;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_NO_PRIVILEGE__VIEW_DESC=2308;

	public static final int PAGE_OBJ_CAT_CREATE=82;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_CREATE__VIEW_DESC=2309;

	public static final int PAGE_OBJ_ITEM_LOCATION_ATTRIBUTES=83;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ITEM_LOCATION_ATTRIBUTES__VIEW_DESC=2310;

	public static final int PAGE_OBJ_RELATION_CTG_CREATE=84;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_RELATION_CTG_CREATE__VIEW_DESC=2311;

	public static final int PAGE_OBJ_DATA_SOURCE_CREATE=85;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DATA_SOURCE_CREATE__VIEW_DESC=2312;

	public static final int PAGE_OBJ_CAT_SPEC=86;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_SPEC__VIEW_DESC=2313;

	public static final int PAGE_OBJ_SPECS_CONSOLE=87;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SPECS_CONSOLE__VIEW_DESC=2314;

	public static final int PAGE_OBJ_SCRIPTS_CONSOLE=88;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCRIPTS_CONSOLE__VIEW_DESC=2315;

	public static final int PAGE_OBJ_MAPPING_CONSOLE=89;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_MAPPING_CONSOLE__VIEW_DESC=2316;

	public static final int PAGE_OBJ_SPEC_MAP=90;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SPEC_MAP__VIEW_DESC=2317;

	public static final int PAGE_OBJ_SPEC_TREE=91;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SPEC_TREE__VIEW_DESC=2318;

	public static final int PAGE_OBJ_SPEC_ENUM_POPUP=92;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SPEC_ENUM_POPUP__VIEW_DESC=2319;

	public static final int PAGE_OBJ_SPEC_RELATIONSHIP_POPUP=93;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SPEC_RELATIONSHIP_POPUP__VIEW_DESC=2320;

	public static final int PAGE_OBJ_SUB_SPEC_POPUP=94;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SUB_SPEC_POPUP__VIEW_DESC=2321;

	public static final int PAGE_OBJ_SPEC_CACHE=95;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SPEC_CACHE__VIEW_DESC=2322;

	public static final int PAGE_OBJ_SUBNODE_SPEC_ASSOCIATIONS=96;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SUBNODE_SPEC_ASSOCIATIONS__VIEW_DESC=2323;

	public static final int PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE=97;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE__VIEW_DESC=2324;

	public static final int PAGE_OBJ_USER_DEFINED_LOGS_DETAIL=98;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_USER_DEFINED_LOGS_DETAIL__VIEW_DESC=2325;

	public static final int PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY=99;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY__VIEW_DESC=2326;

	/**
	 * The page numbers reach three digits here, and the offset still holds: 100 + 2227 = 2327.
	 */
	public static final int PAGE_OBJ_SELECT_MKT_CATEGORY=100;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_MKT_CATEGORY__VIEW_DESC=2327;

	public static final int PAGE_OBJ_SELECT_SPEC_ATTRIB=101;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_SPEC_ATTRIB__VIEW_DESC=2328;

	public static final int PAGE_OBJ_CAT_MAP_CAT_GENERIC=102;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_MAP_CAT_GENERIC__VIEW_DESC=2329;

	public static final int PAGE_OBJ_CAT_CONTENT=103;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_CONTENT__VIEW_DESC=2330;

	public static final int PAGE_OBJ_CATALOG_DETAIL=104;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATALOG_DETAIL__VIEW_DESC=2331;

	public static final int PAGE_OBJ_CATALOG_VERSION_STATISTICS=105;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATALOG_VERSION_STATISTICS__VIEW_DESC=2332;

	public static final int PAGE_OBJ_CATEGORY_TREE_DETAIL=106;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATEGORY_TREE_DETAIL__VIEW_DESC=2333;

	public static final int PAGE_OBJ_CATEGORY_ATTR=107;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATEGORY_ATTR__VIEW_DESC=2334;

	public static final int PAGE_OBJ_CTG_CONSOLE=108;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTG_CONSOLE__VIEW_DESC=2335;

	public static final int PAGE_OBJ_CAT_ROLLBACK=109;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_ROLLBACK__VIEW_DESC=2336;

	public static final int PAGE_OBJ_ITEM_ROLLBACK=110;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ITEM_ROLLBACK__VIEW_DESC=2337;

	public static final int PAGE_OBJ_CTR_ROLLBACK=111;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTR_ROLLBACK__VIEW_DESC=2338;

	public static final int PAGE_OBJ_CTR_DELETE=112;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTR_DELETE__VIEW_DESC=2339;

	public static final int PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT=113;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT__VIEW_DESC=2340;

	public static final int PAGE_OBJ_DATA_SRC_CONSOLE=114;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DATA_SRC_CONSOLE__VIEW_DESC=2341;

	public static final int PAGE_OBJ_CTR_CREATE=115;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTR_CREATE__VIEW_DESC=2342;

	public static final int PAGE_OBJ_CATEGORY_TREE_CONSOLE=116;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATEGORY_TREE_CONSOLE__VIEW_DESC=2343;

	public static final int PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE=117;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE__VIEW_DESC=2344;

	public static final int PAGE_OBJ_LOAD_CCM_MAP=118;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LOAD_CCM_MAP__VIEW_DESC=2345;

	public static final int PAGE_OBJ_DISTRIBUTION=119;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DISTRIBUTION__VIEW_DESC=2346;

	public static final int PAGE_OBJ_CAT_ITEM_LIST=120;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_ITEM_LIST__VIEW_DESC=2347;

	public static final int PAGE_OBJ_CAT_ADD_MOD_ITEM=121;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_ADD_MOD_ITEM__VIEW_DESC=2348;

	public static final int PAGE_OBJ_ITEM_DATA_ENTRY=122;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ITEM_DATA_ENTRY__VIEW_DESC=2349;

	public static final int PAGE_OBJ_CATEGORY_DATA_ENTRY=123;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATEGORY_DATA_ENTRY__VIEW_DESC=2350;

	public static final int PAGE_OBJ_DATA_ENTRY_ERROR=124;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DATA_ENTRY_ERROR__VIEW_DESC=2351;

	public static final int PAGE_OBJ_CAT_BULK_EDIT=125;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_BULK_EDIT__VIEW_DESC=2352;

	public static final int PAGE_OBJ_CAT_ITEM_DIFFERENCES=126;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_ITEM_DIFFERENCES__VIEW_DESC=2353;

	public static final int PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES=127;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES__VIEW_DESC=2354;

	public static final int PAGE_OBJ_VIEW_COLLABORATION_AREA_SETUP=128;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_VIEW_COLLABORATION_AREA_SETUP__VIEW_DESC=2355;

	public static final int PAGE_OBJ_COL_AREA_INFO=129;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_COL_AREA_INFO__VIEW_DESC=2356;

	public static final int PAGE_OBJ_FETCH_PROCESS_PUSH_WWW=130;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_FETCH_PROCESS_PUSH_WWW__VIEW_DESC=2357;

	public static final int PAGE_OBJ_LOAD_PROCESS=131;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LOAD_PROCESS__VIEW_DESC=2358;

	public static final int PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD=132;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD__VIEW_DESC=2359;

	public static final int PAGE_OBJ_SELECTIONS_CONSOLE=133;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECTIONS_CONSOLE__VIEW_DESC=2360;

	public static final int PAGE_OBJ_CAT_PREVIEW_SELECT=134;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_PREVIEW_SELECT__VIEW_DESC=2361;

	public static final int PAGE_OBJ_CAT_BROWSE_SELECT=135;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_BROWSE_SELECT__VIEW_DESC=2362;

	public static final int PAGE_OBJ_CAT_BROWSE_SELECT_POPUP=136;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_BROWSE_SELECT_POPUP__VIEW_DESC=2363;

	public static final int PAGE_OBJ_CTG_LEFT_NAV_PANE=137;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTG_LEFT_NAV_PANE__VIEW_DESC=2364;

	public static final int PAGE_OBJ_LEFT_NAV_SEARCH_PANE=138;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LEFT_NAV_SEARCH_PANE__VIEW_DESC=2365;

	public static final int PAGE_OBJ_ALERTS_SERVER=139;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ALERTS_SERVER__VIEW_DESC=2366;

	public static final int PAGE_OBJ_BOOKMARK_SERVER=140;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_BOOKMARK_SERVER__VIEW_DESC=2367;

	public static final int PAGE_OBJ_SELECTION_SERVER=141;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECTION_SERVER__VIEW_DESC=2368;

	public static final int PAGE_OBJ_CATALOG_EXPLORER_SERVER=142;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATALOG_EXPLORER_SERVER__VIEW_DESC=2369;

	public static final int PAGE_OBJ_MODULE_STATE_SERVER=143;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_MODULE_STATE_SERVER__VIEW_DESC=2370;

	public static final int PAGE_OBJ_TRIGO_ENTERPRISE=144;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_TRIGO_ENTERPRISE__VIEW_DESC=2371;

	public static final int PAGE_OBJ_TRIGO_APPLICATION=145;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_TRIGO_APPLICATION__VIEW_DESC=2372;

	public static final int PAGE_OBJ_TRIGO_MAIN=146;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_TRIGO_MAIN__VIEW_DESC=2373;

	public static final int PAGE_OBJ_MENU_RIGHT_PANE=147;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_MENU_RIGHT_PANE__VIEW_DESC=2374;

	public static final int PAGE_OBJ_CAT_ITEM_LIST_POPUP=148;
	/**
	 * The spacing around the equals sign differs from the lines above, but the value keeps the
	 * offset: 148 + 2227 = 2375.
	 */
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_ITEM_LIST_POPUP__VIEW_DESC = 2375;

	public static final int PAGE_OBJ_ITEM_LIST_POPUP=149;
	/**
	 * This is the last pair, 149 and 2376. A new page object added after it keeps the pattern by
	 * taking 150 and 2377.
	 */
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ITEM_LIST_POPUP__VIEW_DESC = 2376;

	// Select beans
	public static final int SELECTBEANS_MAP_OK=2264;
	/**
	 * The select-bean keys run from 2264 to 2269 with no gaps. Adding one here without moving past
	 * 2376 would reuse a value already taken, such as 2270 by the first utility key.
	 */
	public static final int SELECTBEANS_MAP_SAVE=2265;
	public static final int SELECTBEANS_MAP_NEXT=2266;
	public static final int SELECTBEANS_MAP_CONFIGURE=2267;
	public static final int SELECTBEANS_MAP_SCHEDULE_RETRIEVAL=2268;
	public static final int SELECTBEANS_MAP_ADD_JOB=2269;

	// Utils 
	public static final int UTILS_MAP_LOG_IN=2270;
	/**
	 * The utility keys run from 2270 to 2275. They end one below 2276, the first view-description
	 * key, so the select-bean, utility and view-description keys form one unbroken range from 2264
	 * to 2376 with no value used twice.
	 */
	public static final int UTILS_MAP_CONTINUE=2271;
	public static final int UTILS_MAP_TEMPORARY=2272;
	public static final int UTILS_MAP_DONE=2273;
	public static final int UTILS_MAP_POPULATE_DESTINATION_NODE=2274;
	/**
	 * This is the highest utility key, 2275. Giving it a larger number would collide with the
	 * view-description key of page object 49.
	 */
	public static final int UTILS_MAP_REFRESH_CACHE=2275;

}
