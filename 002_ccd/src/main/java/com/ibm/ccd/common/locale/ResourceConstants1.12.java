package com.ibm.ccd.common.locale;

/**
 * Holds int codes for page objects in pairs: each PAGE_OBJ_ code sits next to an
 * OBJECT_TYPES_INFO_ code for its view description. The page codes run from 253 to 358 with no
 * gaps, and the description codes run from 2480 to 2585. Every description code equals its page
 * code plus 2227, so a missing or out-of-order entry is easy to spot. All fields are compile-time
 * constants that javac inlines into every class that reads them. Changing a value here has no
 * effect on already-compiled callers until they are rebuilt, so existing numbers should be left as
 * they are and new entries appended.
 */
public interface ResourceConstants1 {
  /**
   * To identify enter login information objects
   */
  public static final int PAGE_OBJ_ENTER_LOGIN = 253;
  /**
   * Worked pairing: 253 + 2227 = 2480. The description name is the page constant name with
   * OBJECT_TYPES_INFO_ in front and __VIEW_DESC at the end. That naming rule holds for every pair
   * in this interface, so a search on either form finds the other.
   */
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ENTER_LOGIN__VIEW_DESC = 2480;

  public static final int PAGE_OBJ_SIGN_OUT = 254;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SIGN_OUT__VIEW_DESC = 2481;

  /**
   * No two constants in this interface share a value. A new entry should not reuse a number from
   * either range, because nothing here would catch the clash.
   */
  public static final int PAGE_OBJ_ENTER_SPEC_TO_DB = 255;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ENTER_SPEC_TO_DB__VIEW_DESC = 2482;

  public static final int PAGE_OBJ_IMPEXP_SPEC = 256;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_IMPEXP_SPEC__VIEW_DESC = 2483;

  public static final int PAGE_OBJ_IMPORT_SPEC = 257;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_IMPORT_SPEC__VIEW_DESC = 2484;

  public static final int PAGE_OBJ_VIEW_SPEC = 258;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_VIEW_SPEC__VIEW_DESC = 2485;

  public static final int PAGE_OBJ_WFL_TOP = 259;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_WFL_TOP__VIEW_DESC = 2486;

  /**
   * To identify process console objects
   */
  public static final int PAGE_OBJ_WORKFLOW_CONSOLE = 260;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_WORKFLOW_CONSOLE__VIEW_DESC = 2487;

  /**
   * To identify create process objects
   */
  public static final int PAGE_OBJ_WORKFLOW_SETUP = 261;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_WORKFLOW_SETUP__VIEW_DESC = 2488;

  public static final int PAGE_OBJ_WORKFLOW_VIEW_GUI = 262;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_WORKFLOW_VIEW_GUI__VIEW_DESC = 2489;

  public static final int PAGE_OBJ_WORKFLOW_EDIT_GUI = 263;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_WORKFLOW_EDIT_GUI__VIEW_DESC = 2490;

  public static final int PAGE_OBJ_WORKFLOW_STEP_SETUP = 264;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_WORKFLOW_STEP_SETUP__VIEW_DESC = 2491;

  public static final int PAGE_OBJ_SELECT_PERFORMERS = 265;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_PERFORMERS__VIEW_DESC = 2492;

  public static final int PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP = 266;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP__VIEW_DESC = 2493;

  public static final int PAGE_OBJ_DISPLAY_WFL_NODES = 267;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DISPLAY_WFL_NODES__VIEW_DESC = 2494;

  public static final int PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES = 268;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES__VIEW_DESC = 2495;

  public static final int PAGE_OBJ_ITEM_WORKFLOW_STEP = 269;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ITEM_WORKFLOW_STEP__VIEW_DESC = 2496;

  // Page objects for CollaborationTop (top level)
  public static final int PAGE_OBJ_COLLABORATION_TOP = 270;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_COLLABORATION_TOP__VIEW_DESC = 2497;

  // CollaborationConsole
  public static final int PAGE_OBJ_COLLABORATION_CONSOLE = 271;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_COLLABORATION_CONSOLE__VIEW_DESC = 2498;

  // CollaborationAreaSetup
  public static final int PAGE_OBJ_COLLABORATION_AREA_SETUP = 272;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_COLLABORATION_AREA_SETUP__VIEW_DESC = 2499;

  // Queue page objects
  public static final int PAGE_OBJ_QUEUE_TOP = 273;
  /**
   * Pairing check at a round number: 273 + 2227 = 2500.
   */
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_QUEUE_TOP__VIEW_DESC = 2500;

  public static final int PAGE_OBJ_QUEUE_CONSOLE = 274;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_QUEUE_CONSOLE__VIEW_DESC = 2501;

  public static final int PAGE_OBJ_QUEUE_DETAIL = 275;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_QUEUE_DETAIL__VIEW_DESC = 2502;

  public static final int PAGE_OBJ_MESSAGE_CONSOLE = 276;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_MESSAGE_CONSOLE__VIEW_DESC = 2503;

  public static final int PAGE_OBJ_QUEUE_MSG_LIST = 277;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_QUEUE_MSG_LIST__VIEW_DESC = 2504;

  public static final int PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL = 278;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL__VIEW_DESC = 2505;

  // INVOKE QUEUE PAGE
  public static final int PAGE_OBJ_INVOKE_QUEUE = 279;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_INVOKE_QUEUE__VIEW_DESC = 2506;

  public static final int PAGE_OBJ_WBS_TOP = 280;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_WBS_TOP__VIEW_DESC = 2507;

  /**
   * The wbs entries keep the same step of one: 280, 281, 282 pair with 2507, 2508, 2509.
   */
  public static final int PAGE_OBJ_WBS_CONSOLE = 281; //wbs console
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_WBS_CONSOLE__VIEW_DESC = 2508;

  public static final int PAGE_OBJ_WBS_DETAIL = 282; //wbs detail page
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_WBS_DETAIL__VIEW_DESC = 2509;

  public static final int PAGE_OBJ_TRANSACTION_CONSOLE = 283;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_TRANSACTION_CONSOLE__VIEW_DESC = 2510;

  public static final int PAGE_OBJ_ATTR_GROUP_CREATE = 284;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ATTR_GROUP_CREATE__VIEW_DESC = 2511;

  public static final int PAGE_OBJ_SCHEDULE_POPUP = 285;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_POPUP__VIEW_DESC = 2512;

  public static final int PAGE_OBJ_COMPLETE_STATUS = 286;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_COMPLETE_STATUS__VIEW_DESC = 2513;

  public static final int PAGE_OBJ_REQUEST_DETAIL = 287;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_REQUEST_DETAIL__VIEW_DESC = 2514;

  public static final int PAGE_OBJ_INVOKER = 288;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_INVOKER__VIEW_DESC = 2515;

  public static final int PAGE_OBJ_SECURE_INVOKER = 289;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SECURE_INVOKER__VIEW_DESC = 2516;

  // Report page objects
  public static final int PAGE_OBJ_REPORT_CONSOLE = 290;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_REPORT_CONSOLE__VIEW_DESC = 2517;

  public static final int PAGE_OBJ_REPORT_DEF = 291;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_REPORT_DEF__VIEW_DESC = 2518;

  public static final int PAGE_OBJ_REPORT_VIEW = 292;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_REPORT_VIEW__VIEW_DESC = 2519;

  // For Distribution package
  public static final int PAGE_OBJ_SELECT_DISTRIBUTION = 293;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_DISTRIBUTION__VIEW_DESC = 2520;

  public static final int PAGE_OBJ_SUPPLIER_HISTORY = 294;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SUPPLIER_HISTORY__VIEW_DESC = 2521;

  // For the Event Listener
  public static final int PAGE_OBJ_EVENT_DETAILS = 295;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EVENT_DETAILS__VIEW_DESC = 2522;

  public static final int PAGE_OBJ_CAL_COMPANY_PREFERENCE = 296;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAL_COMPANY_PREFERENCE__VIEW_DESC = 2523;

  // Entity count reports
  public static final int PAGE_OBJ_ENTITY_COUNT_REPORTS = 297;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ENTITY_COUNT_REPORTS__VIEW_DESC = 2524;

  public static final int PAGE_OBJ_ENTITY_COUNT_REPORT_DOWNLOAD = 298;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ENTITY_COUNT_REPORT_DOWNLOAD__VIEW_DESC = 2525;

  // Lookups objects
  public static final int PAGE_OBJ_LKP_MAIN = 299;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LKP_MAIN__VIEW_DESC = 2526;

  /**
   * The lookup codes cross 300 without a gap: 300 + 2227 = 2527.
   */
  public static final int PAGE_OBJ_LKP_ADD = 300;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LKP_ADD__VIEW_DESC = 2527;

  public static final int PAGE_OBJ_LKP_IMPORT = 301;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LKP_IMPORT__VIEW_DESC = 2528;

  public static final int PAGE_OBJ_LKP_IMPORT_RES = 302;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LKP_IMPORT_RES__VIEW_DESC = 2529;

  public static final int PAGE_OBJ_LKP_DETAIL = 303;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LKP_DETAIL__VIEW_DESC = 2530;

  public static final int PAGE_OBJ_LKP_TABLE_POPUP = 304;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LKP_TABLE_POPUP__VIEW_DESC = 2531;

  // docstore integration objects
  public static final int PAGE_OBJ_ADM_BROWSE_DOCSTORE = 305;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_BROWSE_DOCSTORE__VIEW_DESC = 2532;

  public static final int PAGE_OBJ_EDIT_DOC_ACCESS = 306;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_DOC_ACCESS__VIEW_DESC = 2533;

  public static final int PAGE_OBJ_ADM_VIEW_DOCUMENT = 307;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_VIEW_DOCUMENT__VIEW_DESC = 2534;

  public static final int PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT = 308;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT__VIEW_DESC = 2535;

  public static final int PAGE_OBJ_ADM_INVALIDATE_SCRIPT = 309;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_INVALIDATE_SCRIPT__VIEW_DESC = 2536;

  // Usage report
  public static final int PAGE_OBJ_USAGE_REPORT = 310;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_USAGE_REPORT__VIEW_DESC = 2537;

  // Staging area objects
  public static final int PAGE_OBJ_STAGING_AREA_CREATE = 311;

  /**
   * The blank line above splits this description from its page constant, but the pair still
   * matches: 311 + 2227 = 2538. Keep the two values together when moving lines, since only the
   * offset links them.
   */
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_STAGING_AREA_CREATE__VIEW_DESC = 2538;
  /**
   * This page constant comes directly after the previous pair's description, not after a blank
   * line. Its own description follows below: 312 + 2227 = 2539.
   */
  public static final int PAGE_OBJ_STAGING_AREA_CONSOLE = 312;

  /**
   * The Help Objects heading comes right after this line with no gap, so this description belongs
   * to the staging area console above it and not to the help entries.
   */
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_STAGING_AREA_CONSOLE__VIEW_DESC = 2539;
  // Help Objects
  public static final int PAGE_OBJ_HELP_HEADER = 313;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_HELP_HEADER__VIEW_DESC = 2540;

  public static final int PAGE_OBJ_HELP_FOOTER = 314;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_HELP_FOOTER__VIEW_DESC = 2541;

  // Error display page
  public static final int PAGE_OBJ_ERROR_DISPLAY = 315;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ERROR_DISPLAY__VIEW_DESC = 2542;

  // Renderer page objects
  public static final int PAGE_OBJ_RENDERER = 316;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_RENDERER__VIEW_DESC = 2543;

  public static final int PAGE_OBJ_IFRAME_RENDERER = 317;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_IFRAME_RENDERER__VIEW_DESC = 2544;

  public static final int PAGE_OBJ_BARE_RENDERER = 318;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_BARE_RENDERER__VIEW_DESC = 2545;

  public static final int PAGE_OBJ_LOOKUP_RENDERER = 319;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LOOKUP_RENDERER__VIEW_DESC = 2546;

  //test widget page object
  public static final int PAGE_OBJ_TEST_WIDGETS = 320;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_TEST_WIDGETS__VIEW_DESC = 2547;

  //test widget unit

  public static final int PAGE_OBJ_WIDGETS_UNIT_TESTS = 321;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_WIDGETS_UNIT_TESTS__VIEW_DESC = 2548;

  // Import-export widgets

  public static final int PAGE_OBJ_IMPEXP_WIDGETS = 322;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_IMPEXP_WIDGETS__VIEW_DESC = 2549;

  //Search page objects
  public static final int PAGE_OBJ_SEARCH_TEMPLATE = 323;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SEARCH_TEMPLATE__VIEW_DESC = 2550;

  public static final int PAGE_OBJ_REPORTS = 324;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_REPORTS__VIEW_DESC = 2551;

  // Custom scripts
  public static final int PAGE_OBJ_SCRIPTS_PAGES = 325;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCRIPTS_PAGES__VIEW_DESC = 2552;

  // Attr Group Edit
  public static final int PAGE_OBJ_EDIT_ATTRIBUTE_GROUP = 326;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_ATTRIBUTE_GROUP__VIEW_DESC = 2553;

  // Attribute selection
  public static final int PAGE_OBJ_ATTRIBUTE_SELECTION_SERVER = 327;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ATTRIBUTE_SELECTION_SERVER__VIEW_DESC = 2554;

  // attribute group console
  public static final int PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE = 328;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE__VIEW_DESC = 2555;

  // catalog parent
  public static final int PAGE_OBJ_CATALOG_PARENT = 329;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATALOG_PARENT__VIEW_DESC = 2556;

  // Selections parent
  public static final int PAGE_OBJ_SELECTIONS_PARENT = 330;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECTIONS_PARENT__VIEW_DESC = 2557;

  // Category tree parent 
  public static final int PAGE_OBJ_CATEGORY_TREE_PARENT = 331;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATEGORY_TREE_PARENT__VIEW_DESC = 2558;

  // Category tree map parent
  public static final int PAGE_OBJ_CATEGORY_TREE_MAP_PARENT = 332;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATEGORY_TREE_MAP_PARENT__VIEW_DESC = 2559;

  // lookup parent
  public static final int PAGE_OBJ_LKP_PARENT = 333;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LKP_PARENT__VIEW_DESC = 2560;

  // Data source parent
  public static final int PAGE_OBJ_DATA_SRC_PARENT = 334;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DATA_SRC_PARENT__VIEW_DESC = 2561;

  // Distribution parent
  public static final int PAGE_OBJ_DISTRIBUTION_PARENT = 335;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DISTRIBUTION_PARENT__VIEW_DESC = 2562;

  // Spec map parent
  public static final int PAGE_OBJ_SPEC_MAP_PARENT = 336;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SPEC_MAP_PARENT__VIEW_DESC = 2563;

  // Attr group parent
  public static final int PAGE_OBJ_ATTRIBUTE_GROUPS_PARENT = 337;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ATTRIBUTE_GROUPS_PARENT__VIEW_DESC = 2564;

  // ACG parent
  public static final int PAGE_OBJ_ACG_PARENT = 338;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ACG_PARENT__VIEW_DESC = 2565;

  // ACCESS parent
  public static final int PAGE_OBJ_ACCESS_PARENT = 339;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ACCESS_PARENT__VIEW_DESC = 2566;

  // ADM Alg parent
  public static final int PAGE_OBJ_ADM_ALG_PARENT = 340;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_ALG_PARENT__VIEW_DESC = 2567;

  // Staging Area parent
  public static final int PAGE_OBJ_STAGING_AREA_PARENT = 341;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_STAGING_AREA_PARENT__VIEW_DESC = 2568;

  // Help pages
  public static final int PAGE_OBJ_HELP_INTRO = 342;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_HELP_INTRO__VIEW_DESC = 2569;

  // New UI
  public static final int PAGE_OBJ_NEW_UI_ACTION_BAR = 343;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_NEW_UI_ACTION_BAR__VIEW_DESC = 2570;

  public static final int PAGE_OBJ_NEW_UI_COMMENTS_TABPANE = 344;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_NEW_UI_COMMENTS_TABPANE__VIEW_DESC = 2571;

  public static final int PAGE_OBJ_NEW_ITEM_DETAIL_UI = 345;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_NEW_ITEM_DETAIL_UI__VIEW_DESC = 2572;

  public static final int PAGE_OBJ_NEW_HOMEPAGE_UI = 346;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_NEW_HOMEPAGE_UI__VIEW_DESC = 2573;

  public static final int PAGE_OBJ_NEW_CATEGORY_DETAIL_UI = 347;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_NEW_CATEGORY_DETAIL_UI__VIEW_DESC = 2574;

  public static final int PAGE_OBJ_NEW_CATEGORY_BOTTOM_FRAME = 348;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_NEW_CATEGORY_BOTTOM_FRAME__VIEW_DESC = 2575;

  public static final int PAGE_OBJ_NEW_ITEM_BOTTOM_FRAME = 349;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_NEW_ITEM_BOTTOM_FRAME__VIEW_DESC = 2576;

  // Relationship
  public static final int PAGE_OBJ_RELATIONSHIP = 350;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_RELATIONSHIP__VIEW_DESC = 2577;

  public static final int PAGE_OBJ_NEW_WORKLIST_UI = 351;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_NEW_WORKLIST_UI__VIEW_DESC = 2578;

  // Rich text editor
  public static final int PAGE_OBJ_RICHTEXTEDITOR = 352;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_RICHTEXTEDITOR__VIEW_DESC = 2579;

  // Simple search UI widget
  public static final int PAGE_OBJ_SIMPLESEARCH = 353;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SIMPLESEARCH__VIEW_DESC = 2580;

  // Calendar options page object
  public static final int PAGE_OBJ_CALENDAR_OPT = 354;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CALENDAR_OPT__VIEW_DESC = 2581;

  // Profiler pages
  public static final int PAGE_OBJ_CCD_PROFILER_MAIN = 355;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CCD_PROFILER_MAIN__VIEW_DESC = 2582;
  /**
   * The profiler pages are listed without blank lines between pairs, but each constant still
   * alternates with its description: 356 with 2583, and 357 with 2584.
   */
  public static final int PAGE_OBJ_YOURKIT = 356;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_YOURKIT__VIEW_DESC = 2583;
  public static final int PAGE_OBJ_JPROFILER = 357;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_JPROFILER__VIEW_DESC = 2584;
  
  // Collaboration dashboard page object
  public static final int PAGE_OBJ_BUSINESS_UI_COLLABORATION_DASHBOARD = 358;
  /**
   * Last pair in the interface: 358 + 2227 = 2585. A new page object would take 359 with a
   * description of 2586. Using those numbers keeps both runs contiguous and the fixed offset
   * intact.
   */
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_COLLABORATION_DASHBOARD__VIEW_DESC = 2585;
}
