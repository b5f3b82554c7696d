package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * Maps message names to their numeric ids.
 */
public class ResourceList
    implements ResourceConstants1,
               ResourceConstants2,
               ResourceConstants3,
               ResourceConstants4
{
    /**
     * Shared by every initMsg method; keys are message names and values are Integer ids. HashMap
     * rounds the requested 16916 up to a table of 32768 buckets, so with the default load factor
     * of 0.75 it holds up to 24576 entries (32768 * 0.75) before it resizes. The field is final,
     * but the map it points to is still mutable.
     */
    private static final HashMap msgNameToIdMapping = new HashMap(16916);

    /**
     * Adds 500 entries to the shared map: 281 names with literal ids 2500 to 2780, then 219 names
     * whose ids come from the matching COMMON_ERROR constants. HashMap is not synchronized, so
     * this must not run while another thread reads or fills the map. If a key is put twice, here
     * or in another initMsg method, HashMap.put keeps the value from the later call and the
     * earlier id is lost without any error.
     */
    private static final void initMsg5() {
        // The literal ids from here to _ENUM_DOJOBUILDTYPEENUM run one by one with no gaps: 2500
        // up to 2780. An inserted or removed line shifts nothing on its own, because every id is
        // written out by hand. Keep each new id unique and keep the run contiguous so the next
        // free value stays easy to find. Lookups must use the key string exactly as written here,
        // spelling and double underscores included.
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_QUEUE_TOP__VIEW_DESC", new Integer(2500));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_QUEUE_CONSOLE__VIEW_DESC", new Integer(2501));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_QUEUE_DETAIL__VIEW_DESC", new Integer(2502));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_MESSAGE_CONSOLE__VIEW_DESC", new Integer(2503));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_QUEUE_MSG_LIST__VIEW_DESC", new Integer(2504));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL__VIEW_DESC", new Integer(2505));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_INVOKE_QUEUE__VIEW_DESC", new Integer(2506));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_WBS_TOP__VIEW_DESC", new Integer(2507));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_WBS_CONSOLE__VIEW_DESC", new Integer(2508));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_WBS_DETAIL__VIEW_DESC", new Integer(2509));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_TRANSACTION_CONSOLE__VIEW_DESC", new Integer(2510));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_ATTR_GROUP_CREATE__VIEW_DESC", new Integer(2511));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_POPUP__VIEW_DESC", new Integer(2512));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_COMPLETE_STATUS__VIEW_DESC", new Integer(2513));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_REQUEST_DETAIL__VIEW_DESC", new Integer(2514));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_INVOKER__VIEW_DESC", new Integer(2515));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_SECURE_INVOKER__VIEW_DESC", new Integer(2516));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_REPORT_CONSOLE__VIEW_DESC", new Integer(2517));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_REPORT_DEF__VIEW_DESC", new Integer(2518));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_REPORT_VIEW__VIEW_DESC", new Integer(2519));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_DISTRIBUTION__VIEW_DESC", new Integer(2520));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_SUPPLIER_HISTORY__VIEW_DESC", new Integer(2521));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_EVENT_DETAILS__VIEW_DESC", new Integer(2522));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_CAL_COMPANY_PREFERENCE__VIEW_DESC", new Integer(2523));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_ENTITY_COUNT_REPORTS__VIEW_DESC", new Integer(2524));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_ENTITY_COUNT_REPORT_DOWNLOAD__VIEW_DESC", new Integer(2525));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_LKP_MAIN__VIEW_DESC", new Integer(2526));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_LKP_ADD__VIEW_DESC", new Integer(2527));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_LKP_IMPORT__VIEW_DESC", new Integer(2528));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_LKP_IMPORT_RES__VIEW_DESC", new Integer(2529));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_LKP_DETAIL__VIEW_DESC", new Integer(2530));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_LKP_TABLE_POPUP__VIEW_DESC", new Integer(2531));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_BROWSE_DOCSTORE__VIEW_DESC", new Integer(2532));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_DOC_ACCESS__VIEW_DESC", new Integer(2533));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_VIEW_DOCUMENT__VIEW_DESC", new Integer(2534));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT__VIEW_DESC", new Integer(2535));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_INVALIDATE_SCRIPT__VIEW_DESC", new Integer(2536));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_USAGE_REPORT__VIEW_DESC", new Integer(2537));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_STAGING_AREA_CREATE__VIEW_DESC", new Integer(2538));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_STAGING_AREA_CONSOLE__VIEW_DESC", new Integer(2539));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_HELP_HEADER__VIEW_DESC", new Integer(2540));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_HELP_FOOTER__VIEW_DESC", new Integer(2541));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_ERROR_DISPLAY__VIEW_DESC", new Integer(2542));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_RENDERER__VIEW_DESC", new Integer(2543));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_IFRAME_RENDERER__VIEW_DESC", new Integer(2544));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BARE_RENDERER__VIEW_DESC", new Integer(2545));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_LOOKUP_RENDERER__VIEW_DESC", new Integer(2546));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_TEST_WIDGETS__VIEW_DESC", new Integer(2547));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_WIDGETS_UNIT_TESTS__VIEW_DESC", new Integer(2548));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_IMPEXP_WIDGETS__VIEW_DESC", new Integer(2549));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_SEARCH_TEMPLATE__VIEW_DESC", new Integer(2550));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_REPORTS__VIEW_DESC", new Integer(2551));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_SCRIPTS_PAGES__VIEW_DESC", new Integer(2552));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_ATTRIBUTE_GROUP__VIEW_DESC", new Integer(2553));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_ATTRIBUTE_SELECTION_SERVER__VIEW_DESC", new Integer(2554));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE__VIEW_DESC", new Integer(2555));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_CATALOG_PARENT__VIEW_DESC", new Integer(2556));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_SELECTIONS_PARENT__VIEW_DESC", new Integer(2557));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_CATEGORY_TREE_PARENT__VIEW_DESC", new Integer(2558));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_CATEGORY_TREE_MAP_PARENT__VIEW_DESC", new Integer(2559));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_LKP_PARENT__VIEW_DESC", new Integer(2560));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_DATA_SRC_PARENT__VIEW_DESC", new Integer(2561));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_DISTRIBUTION_PARENT__VIEW_DESC", new Integer(2562));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_SPEC_MAP_PARENT__VIEW_DESC", new Integer(2563));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_ATTRIBUTE_GROUPS_PARENT__VIEW_DESC", new Integer(2564));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_ACG_PARENT__VIEW_DESC", new Integer(2565));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_ACCESS_PARENT__VIEW_DESC", new Integer(2566));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_ALG_PARENT__VIEW_DESC", new Integer(2567));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_STAGING_AREA_PARENT__VIEW_DESC", new Integer(2568));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_HELP_INTRO__VIEW_DESC", new Integer(2569));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_NEW_UI_ACTION_BAR__VIEW_DESC", new Integer(2570));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_NEW_UI_COMMENTS_TABPANE__VIEW_DESC", new Integer(2571));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_NEW_ITEM_DETAIL_UI__VIEW_DESC", new Integer(2572));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_NEW_HOMEPAGE_UI__VIEW_DESC", new Integer(2573));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_NEW_CATEGORY_DETAIL_UI__VIEW_DESC", new Integer(2574));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_NEW_CATEGORY_BOTTOM_FRAME__VIEW_DESC", new Integer(2575));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_NEW_ITEM_BOTTOM_FRAME__VIEW_DESC", new Integer(2576));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_RELATIONSHIP__VIEW_DESC", new Integer(2577));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_NEW_WORKLIST_UI__VIEW_DESC", new Integer(2578));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_RICHTEXTEDITOR__VIEW_DESC", new Integer(2579));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_SIMPLESEARCH__VIEW_DESC", new Integer(2580));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_CALENDAR_OPT__VIEW_DESC", new Integer(2581));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_CCD_PROFILER_MAIN__VIEW_DESC", new Integer(2582));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_YOURKIT__VIEW_DESC", new Integer(2583));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_JPROFILER__VIEW_DESC", new Integer(2584));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_COLLABORATION_DASHBOARD__VIEW_DESC", new Integer(2585));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_COLLABORATION_MULTIEDIT__VIEW_DESC", new Integer(2586));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_COLLABORATON_SINGLEEDIT__VIEW_DESC", new Integer(2587));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_MDMCE_EXPLORE__VIEW_DESC", new Integer(2588));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_EXPLORE_CATLOG_SINGLEEDIT__VIEW_DESC", new Integer(2589));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_MDMCE_SEARCH_BY_PRODUCT__VIEW_DESC", new Integer(2590));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_MDMCE_SEARCH_BY_ASSET__VIEW_DESC", new Integer(2591));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_MDMCE_SEARCH_CATALOG_SINGLEEDIT__VIEW_DESC", new Integer(2592));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_MDMCE_SETTING__VIEW_DESC", new Integer(2593));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_MDMCE_CUSTOM_TOOL__VIEW_DESC", new Integer(2594));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_PAGE_NOT_FOUND__VIEW_DESC", new Integer(2595));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_ELASTIC_SEARCH__VIEW_DESC", new Integer(2596));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_DIGITAL_ASSET_MANAGMENT__VIEW_DESC", new Integer(2597));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_ASSET_DETAILS_SINGLEEDIT__VIEW_DESC", new Integer(2598));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_UPLOAD_ASSETS__VIEW_DESC", new Integer(2599));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_UPLOAD_LINKAGE_FTP__VIEW_DESC", new Integer(2600));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_UPLOAD_ASSET_FROM_FTP__VIEW_DESC", new Integer(2601));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_UPLOAD_ASSET_FROM_LOCAL__VIEW_DESC", new Integer(2602));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_UPLOAD_LINKAGE_FROM_LOCAL__VIEW_DESC", new Integer(2603));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_UPLOAD_LINKAGE_FROM_FTP__VIEW_DESC", new Integer(2604));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_KPI_COLLABORATION_SUMMARY__VIEW_DESC", new Integer(2605));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_KPI_USER_SNAPSHOT__VIEW_DESC", new Integer(2606));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_USER_SUMMARY_DASHBOARD__VIEW_DESC", new Integer(2607));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_WORKLIST_SUMMARY_DASHBOARD__VIEW_DESC", new Integer(2608));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_DATA_MODEL_SUMMARY_DASHBOARD__VIEW_DESC", new Integer(2609));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_DAM_SUMMARY_DASHBOARD__VIEW_DESC", new Integer(2610));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_AUDIT_HISTORY_DASHBOARD__VIEW_DESC", new Integer(2611));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_VENDOR_MANAGER_DASHBOARD__VIEW_DESC", new Integer(2612));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_BUSINESS_UI_DATA_SANITY_DASHBOARD__VIEW_DESC", new Integer(2613));
        // From here the object type entries come in pairs: a name with an even id, then the same
        // name plus _DESC with the next odd id. For example, OBJECT_TYPES_INFO_CATALOG is 2614 and
        // OBJECT_TYPES_INFO_CATALOG_DESC is 2615. A double underscore separates the object type
        // from the action, as in OBJECT_TYPES_INFO_CATALOG__LIST (2616) and its _DESC (2617).
        // Adding one member of a pair without the other breaks the even/odd pattern for every
        // later literal id.
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG", new Integer(2614));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG_DESC", new Integer(2615));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__LIST", new Integer(2616));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__LIST_DESC", new Integer(2617));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__EDIT_CATALOG_VIEWS", new Integer(2618));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__EDIT_CATALOG_VIEWS_DESC", new Integer(2619));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__VIEW_ITEMS", new Integer(2620));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__VIEW_ITEMS_DESC", new Integer(2621));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__ADD_ITEMS", new Integer(2622));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__ADD_ITEMS_DESC", new Integer(2623));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__CLONE_ITEMS", new Integer(2624));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__CLONE_ITEMS_DESC", new Integer(2625));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__MODIFY_ITEMS", new Integer(2626));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__MODIFY_ITEMS_DESC", new Integer(2627));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__DELETE_ITEMS", new Integer(2628));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__DELETE_ITEMS_DESC", new Integer(2629));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__RECATEGORIZE_ITEMS", new Integer(2630));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__RECATEGORIZE_ITEMS_DESC", new Integer(2631));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__SUMMARY_ITEMS", new Integer(2632));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__SUMMARY_ITEMS_DESC", new Integer(2633));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__EXPORT", new Integer(2634));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__EXPORT_DESC", new Integer(2635));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__ATTRIBUTES", new Integer(2636));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__ATTRIBUTES_DESC", new Integer(2637));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__DIFFERENCES", new Integer(2638));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__DIFFERENCES_DESC", new Integer(2639));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__ROLLBACK", new Integer(2640));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__ROLLBACK_DESC", new Integer(2641));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__SEARCH", new Integer(2642));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__SEARCH_DESC", new Integer(2643));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__DELETE", new Integer(2644));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__DELETE_DESC", new Integer(2645));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__RUN_PREVIEW_SCRIPT", new Integer(2646));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_CATALOG__RUN_PREVIEW_SCRIPT_DESC", new Integer(2647));
        // Hierarchy entries take ids 2648 to 2675. The action names repeat some catalog actions
        // with HIERARCHY_NODES in place of ITEMS, so keep the object type prefix when adding keys.
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY", new Integer(2648));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY_DESC", new Integer(2649));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__LIST", new Integer(2650));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__LIST_DESC", new Integer(2651));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__EDIT_HIERARCHY_VIEWS", new Integer(2652));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__EDIT_HIERARCHY_VIEWS_DESC", new Integer(2653));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__VIEW_HIERARCHY_NODES", new Integer(2654));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__VIEW_HIERARCHY_NODES_DESC", new Integer(2655));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__ADD_HIERARCHY_NODES", new Integer(2656));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__ADD_HIERARCHY_NODES_DESC", new Integer(2657));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__CLONE_HIERARCHY_NODES", new Integer(2658));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__CLONE_HIERARCHY_NODES_DESC", new Integer(2659));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__MODIFY_HIERARCHY_NODE_ATTRIBUTES", new Integer(2660));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__MODIFY_HIERARCHY_NODE_ATTRIBUTES_DESC", new Integer(2661));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__DELETE_HIERARCHY_NODES", new Integer(2662));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__DELETE_HIERARCHY_NODES_DESC", new Integer(2663));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__RECATEGORIZE_HIERARCHY_NODES", new Integer(2664));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__RECATEGORIZE_HIERARCHY_NODES_DESC", new Integer(2665));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__SUMMARY_HIERARCHY_NODES", new Integer(2666));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__SUMMARY_HIERARCHY_NODES_DESC", new Integer(2667));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__SPECMAP_HIERARCHY_NODES", new Integer(2668));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__SPECMAP_HIERARCHY_NODES_DESC", new Integer(2669));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__ATTRIBUTES", new Integer(2670));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__ATTRIBUTES_DESC", new Integer(2671));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__ROLLBACK", new Integer(2672));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__ROLLBACK_DESC", new Integer(2673));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__DELETE", new Integer(2674));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_HIERARCHY__DELETE_DESC", new Integer(2675));
        // Selection entries take ids 2676 to 2683.
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTION", new Integer(2676));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTION_DESC", new Integer(2677));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTION__LIST", new Integer(2678));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTION__LIST_DESC", new Integer(2679));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTION__EDIT_RULE", new Integer(2680));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTION__EDIT_RULE_DESC", new Integer(2681));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTION__DELETE", new Integer(2682));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTION__DELETE_DESC", new Integer(2683));
        // Spec entries take ids 2684 to 2689. The spec type has no __LIST or __DELETE action here,
        // only the two modify actions.
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SPEC", new Integer(2684));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SPEC_DESC", new Integer(2685));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SPEC__MODIFY_SPEC", new Integer(2686));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SPEC__MODIFY_SPEC_DESC", new Integer(2687));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SPEC__MODIFY_SPEC_MAP", new Integer(2688));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SPEC__MODIFY_SPEC_MAP_DESC", new Integer(2689));
        // Import entries take ids 2690 to 2697.
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_IMPORT", new Integer(2690));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_IMPORT_DESC", new Integer(2691));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_IMPORT__LIST", new Integer(2692));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_IMPORT__LIST_DESC", new Integer(2693));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_IMPORT__PERFORM_IMPORT", new Integer(2694));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_IMPORT__PERFORM_IMPORT_DESC", new Integer(2695));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_IMPORT__DELETE", new Integer(2696));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_IMPORT__DELETE_DESC", new Integer(2697));
        // Selection member entries take ids 2698 to 2725. The action names match both the catalog
        // item actions and the hierarchy node actions, but the keys differ by their
        // SELECTIONMEMBERS prefix.
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS", new Integer(2698));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS_DESC", new Integer(2699));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__VIEW_ITEMS", new Integer(2700));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__VIEW_ITEMS_DESC", new Integer(2701));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__ADD_ITEMS", new Integer(2702));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__ADD_ITEMS_DESC", new Integer(2703));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__CLONE_ITEMS", new Integer(2704));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__CLONE_ITEMS_DESC", new Integer(2705));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__MODIFY_ITEMS", new Integer(2706));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__MODIFY_ITEMS_DESC", new Integer(2707));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__DELETE_ITEMS", new Integer(2708));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__DELETE_ITEMS_DESC", new Integer(2709));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__RECATEGORIZE_ITEMS", new Integer(2710));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__RECATEGORIZE_ITEMS_DESC", new Integer(2711));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__VIEW_HIERARCHY_NODES", new Integer(2712));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__VIEW_HIERARCHY_NODES_DESC", new Integer(2713));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__ADD_HIERARCHY_NODES", new Integer(2714));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__ADD_HIERARCHY_NODES_DESC", new Integer(2715));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__CLONE_HIERARCHY_NODES", new Integer(2716));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__CLONE_HIERARCHY_NODES_DESC", new Integer(2717));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__MODIFY_HIERARCHY_NODE_ATTRIBUTES", new Integer(2718));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__MODIFY_HIERARCHY_NODE_ATTRIBUTES_DESC", new Integer(2719));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__DELETE_HIERARCHY_NODES", new Integer(2720));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__DELETE_HIERARCHY_NODES_DESC", new Integer(2721));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__RECATEGORIZE_HIERARCHY_NODES", new Integer(2722));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__RECATEGORIZE_HIERARCHY_NODES_DESC", new Integer(2723));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__SPECMAP_HIERARCHY_NODES", new Integer(2724));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SELECTIONMEMBERS__SPECMAP_HIERARCHY_NODES_DESC", new Integer(2725));
        // Lookup table entries take ids 2726 to 2735.
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_LOOKUPTABLE", new Integer(2726));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_LOOKUPTABLE_DESC", new Integer(2727));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_LOOKUPTABLE__VIEW_ITEMS", new Integer(2728));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_LOOKUPTABLE__VIEW_ITEMS_DESC", new Integer(2729));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_LOOKUPTABLE__ADD_ITEMS", new Integer(2730));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_LOOKUPTABLE__ADD_ITEMS_DESC", new Integer(2731));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_LOOKUPTABLE__MODIFY_ITEMS", new Integer(2732));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_LOOKUPTABLE__MODIFY_ITEMS_DESC", new Integer(2733));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_LOOKUPTABLE__DELETE_ITEMS", new Integer(2734));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_LOOKUPTABLE__DELETE_ITEMS_DESC", new Integer(2735));
        // Screen, docstore, script, scheduler, security and admin each add a type pair and one or
        // two action pairs, covering ids 2736 to 2763.
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SCREEN", new Integer(2736));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SCREEN_DESC", new Integer(2737));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SCREEN__VIEW", new Integer(2738));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SCREEN__VIEW_DESC", new Integer(2739));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_DOCSTORE", new Integer(2740));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_DOCSTORE_DESC", new Integer(2741));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_DOCSTORE__VIEW_FILES", new Integer(2742));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_DOCSTORE__VIEW_FILES_DESC", new Integer(2743));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_DOCSTORE__DELETE_FILES", new Integer(2744));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_DOCSTORE__DELETE_FILES_DESC", new Integer(2745));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SCRIPT", new Integer(2746));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SCRIPT_DESC", new Integer(2747));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SCRIPT__CREATE_MODIFY_SCRIPTS", new Integer(2748));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SCRIPT__CREATE_MODIFY_SCRIPTS_DESC", new Integer(2749));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SCHEDULER", new Integer(2750));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SCHEDULER_DESC", new Integer(2751));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SCHEDULER__VIEW_COMPANY_JOBS", new Integer(2752));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SCHEDULER__VIEW_COMPANY_JOBS_DESC", new Integer(2753));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SECURITY", new Integer(2754));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SECURITY_DESC", new Integer(2755));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SECURITY__MODIFY_USERS", new Integer(2756));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SECURITY__MODIFY_USERS_DESC", new Integer(2757));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SECURITY__MODIFY_ROLES_ACCESS", new Integer(2758));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_SECURITY__MODIFY_ROLES_ACCESS_DESC", new Integer(2759));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_ADMIN", new Integer(2760));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_ADMIN_DESC", new Integer(2761));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_ADMIN__ACCESS", new Integer(2762));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_ADMIN__ACCESS_DESC", new Integer(2763));
        // Object type has only the type pair (2764 and 2765) and no actions.
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_OBJECTTYPE", new Integer(2764));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_OBJECTTYPE_DESC", new Integer(2765));
        // Workflow entries take ids 2766 to 2773.
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_WORKFLOW", new Integer(2766));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_WORKFLOW_DESC", new Integer(2767));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_WORKFLOW__LIST", new Integer(2768));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_WORKFLOW__LIST_DESC", new Integer(2769));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_WORKFLOW__EDIT", new Integer(2770));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_WORKFLOW__EDIT_DESC", new Integer(2771));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_WORKFLOW__DELETE", new Integer(2772));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_WORKFLOW__DELETE_DESC", new Integer(2773));
        // Collaboration area entries take ids 2774 to 2779. The pairing rule ends with this pair
        // at an odd id.
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_COLLABORATIONAREA", new Integer(2774));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_COLLABORATIONAREA_DESC", new Integer(2775));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_COLLABORATIONAREA__LIST", new Integer(2776));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_COLLABORATIONAREA__LIST_DESC", new Integer(2777));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_COLLABORATIONAREA__CHECKOUT_ENTRIES", new Integer(2778));
        msgNameToIdMapping.put("OBJECT_TYPES_INFO_COLLABORATIONAREA__CHECKOUT_ENTRIES_DESC", new Integer(2779));
        // This is the last literal id, 2780. It stands alone with no _DESC partner. After this
        // entry, values are no longer written here.
        msgNameToIdMapping.put("_ENUM_DOJOBUILDTYPEENUM", new Integer(2780));
        // From here every value is the index reported by the constant of the same name. The
        // constants are reached by simple name through the four implemented ResourceConstants
        // interfaces. Changing a constant's index changes the value stored here without touching
        // this file. Nothing checks that the key string matches the constant's name, so a key and
        // constant that differ by one character still compile and map that string to the other
        // constant's index.
        msgNameToIdMapping.put("COMMON_ERROR_GENERIC_EXCEPTION", new Integer(COMMON_ERROR_GENERIC_EXCEPTION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1", new Integer(COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_UNEXPECTED_SQL_EXCEPTION", new Integer(COMMON_ERROR_UNEXPECTED_SQL_EXCEPTION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_NUMBER", new Integer(COMMON_ERROR_INVALID_NUMBER.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_EXCEPTION_WHILE_CLOSING_LDAPCONTEXT", new Integer(COMMON_ERROR_EXCEPTION_WHILE_CLOSING_LDAPCONTEXT.getIndex()));
        // Keys in this block differ only slightly from one another in several places, for example
        // this key and COMMON_ERROR_EXCEPTION_WHILE_RUNNING_LOGOUT_SCRIPT, or
        // COMMON_ERROR_EXCEPTION_WHILE_CLOSING_LDAPCONTEXT and
        // COMMON_ERROR_WHILE_CLOSING_LDAPCONTEXT. Each is its own key with its own constant, so
        // editing one leaves the other unchanged.
        msgNameToIdMapping.put("COMMON_ERROR_AUSTIN_EXCEPTION_WHILE_RUNNING_LOGOUT_SCRIPT", new Integer(COMMON_ERROR_AUSTIN_EXCEPTION_WHILE_RUNNING_LOGOUT_SCRIPT.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_CAUGHT_ERROR_IN_CLEANUP", new Integer(COMMON_ERROR_CAUGHT_ERROR_IN_CLEANUP.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_EXCEPTION_WHILE_RUNNING_LOGOUT_SCRIPT", new Integer(COMMON_ERROR_EXCEPTION_WHILE_RUNNING_LOGOUT_SCRIPT.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_ADDING_BATCH", new Integer(COMMON_ERROR_ADDING_BATCH.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_EXECUTING_BATCH", new Integer(COMMON_ERROR_EXECUTING_BATCH.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_SETTING_LOCALE_USER", new Integer(COMMON_ERROR_SETTING_LOCALE_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_LOADING_MESSAGE_BUNDLE", new Integer(COMMON_ERROR_LOADING_MESSAGE_BUNDLE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INITIALIZING_BROKER", new Integer(COMMON_ERROR_INITIALIZING_BROKER.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_GETTING_DBMINMAX_CONNECTION", new Integer(COMMON_ERROR_GETTING_DBMINMAX_CONNECTION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_SQL_EXCEPTION_LOADING_DRIVER", new Integer(COMMON_ERROR_SQL_EXCEPTION_LOADING_DRIVER.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INSTANTIATING_DRIVER", new Integer(COMMON_ERROR_INSTANTIATING_DRIVER.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_LOADING_DRIVER", new Integer(COMMON_ERROR_LOADING_DRIVER.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_OBTAINING_AVAILABLE_LENGTH", new Integer(COMMON_ERROR_OBTAINING_AVAILABLE_LENGTH.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_WHEN_CLOSING_STATEMENT_FOR_ORACLE", new Integer(COMMON_ERROR_WHEN_CLOSING_STATEMENT_FOR_ORACLE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_ACTIVE_CONNECTIONS_EXIST", new Integer(COMMON_ERROR_ACTIVE_CONNECTIONS_EXIST.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_DROPPING_SEQUENCE", new Integer(COMMON_ERROR_DROPPING_SEQUENCE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_CREATING_SEQUENCE", new Integer(COMMON_ERROR_CREATING_SEQUENCE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_EXECUTING_ALTER_SESSION_FOR_ORACLE", new Integer(COMMON_ERROR_EXECUTING_ALTER_SESSION_FOR_ORACLE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_LOADING_FILE", new Integer(COMMON_ERROR_LOADING_FILE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_CREATING_CONNECTION", new Integer(COMMON_ERROR_CREATING_CONNECTION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_CLOSING_CONNECTION_POOL", new Integer(COMMON_ERROR_CLOSING_CONNECTION_POOL.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_ALTERING_TABLE_LOCKSIZE", new Integer(COMMON_ERROR_ALTERING_TABLE_LOCKSIZE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_FREEING_CONNECTION", new Integer(COMMON_ERROR_FREEING_CONNECTION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_CONNECTION_BROKER_CLOSED", new Integer(COMMON_ERROR_CONNECTION_BROKER_CLOSED.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_GETTING_CONNECTION", new Integer(COMMON_ERROR_GETTING_CONNECTION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_NULL_CONNECTION", new Integer(COMMON_ERROR_NULL_CONNECTION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_CONNECTION", new Integer(COMMON_ERROR_INVALID_CONNECTION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_THREADS_SHARING_CONNECTION", new Integer(COMMON_ERROR_THREADS_SHARING_CONNECTION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_GETTING_CONNECTION_IN_NON_BLOCK_MODE", new Integer(COMMON_ERROR_GETTING_CONNECTION_IN_NON_BLOCK_MODE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_FREED_CONNECTION_IN_NON_AUTO_COMMIT_MODE", new Integer(COMMON_ERROR_FREED_CONNECTION_IN_NON_AUTO_COMMIT_MODE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_ILLEGAL_ACCESS_TO_DRIVER", new Integer(COMMON_ERROR_ILLEGAL_ACCESS_TO_DRIVER.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_DROPPING_TABLE", new Integer(COMMON_ERROR_DROPPING_TABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_CREATING_TABLE", new Integer(COMMON_ERROR_CREATING_TABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_SQL_DISCONNECT_EXCEPTION", new Integer(COMMON_ERROR_SQL_DISCONNECT_EXCEPTION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_FAILED_QUERY", new Integer(COMMON_ERROR_FAILED_QUERY.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_CONTEXT_OBJECT", new Integer(COMMON_ERROR_INVALID_CONTEXT_OBJECT.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_DOCSTORE_PATH_MISSING", new Integer(COMMON_ERROR_DOCSTORE_PATH_MISSING.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_DOCSTORE_ALREADY_EXISTS", new Integer(COMMON_ERROR_DOCSTORE_ALREADY_EXISTS.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_RUNNING_SAVETODOCSTORE_SCRIPT", new Integer(COMMON_ERROR_RUNNING_SAVETODOCSTORE_SCRIPT.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_STYLE", new Integer(COMMON_ERROR_INVALID_STYLE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_UNSUPPORTED_CELL_TYPE", new Integer(COMMON_ERROR_UNSUPPORTED_CELL_TYPE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_COLOR", new Integer(COMMON_ERROR_INVALID_COLOR.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_UNSUPPORTED_DATA_FORMAT", new Integer(COMMON_ERROR_UNSUPPORTED_DATA_FORMAT.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_WITH_STYLE", new Integer(COMMON_ERROR_WITH_STYLE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_LOADING_CLASS", new Integer(COMMON_ERROR_LOADING_CLASS.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_READING_SCRIPT", new Integer(COMMON_ERROR_READING_SCRIPT.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_EXCUTING_SCRIPT", new Integer(COMMON_ERROR_EXCUTING_SCRIPT.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_GENERATING_JAVASCRIPT_MAP_FOR_SCRIPT_OPERATIONS", new Integer(COMMON_ERROR_GENERATING_JAVASCRIPT_MAP_FOR_SCRIPT_OPERATIONS.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_ERROR_ON_CLOSE", new Integer(COMMON_ERROR_ERROR_ON_CLOSE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_SMESSAGE", new Integer(COMMON_ERROR_SMESSAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_READING_OPERATIONS_XML", new Integer(COMMON_ERROR_READING_OPERATIONS_XML.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_DISPLAYING_TITLE", new Integer(COMMON_ERROR_DISPLAYING_TITLE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_DISPLAYING_HEADER", new Integer(COMMON_ERROR_DISPLAYING_HEADER.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_EXCEPTIONTXT", new Integer(COMMON_ERROR_EXCEPTIONTXT.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_PARSING_XML", new Integer(COMMON_ERROR_PARSING_XML.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_PROCESSING_WINTERTREE_JAVA_LICENSE", new Integer(COMMON_ERROR_PROCESSING_WINTERTREE_JAVA_LICENSE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_SAVING_SPEC", new Integer(COMMON_ERROR_SAVING_SPEC.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_LOADING_LEXICON", new Integer(COMMON_ERROR_LOADING_LEXICON.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_LOADING_SPELLCHEKER_PROPERTIES", new Integer(COMMON_ERROR_LOADING_SPELLCHEKER_PROPERTIES.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_SAVING_PAGE_LAYOUT", new Integer(COMMON_ERROR_SAVING_PAGE_LAYOUT.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_SAVING_MULTIPART_REQUEST_DATA", new Integer(COMMON_ERROR_SAVING_MULTIPART_REQUEST_DATA.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_DELETING_CATALOG_VIEW", new Integer(COMMON_ERROR_DELETING_CATALOG_VIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_LOGGING_SAVECATEGORYTREE_SCRIPT_SAVE", new Integer(COMMON_ERROR_LOGGING_SAVECATEGORYTREE_SCRIPT_SAVE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_WHILE_CLOSING_LDAPCONTEXT", new Integer(COMMON_ERROR_WHILE_CLOSING_LDAPCONTEXT.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_WHILE_POPULATING_CONTEXT", new Integer(COMMON_ERROR_WHILE_POPULATING_CONTEXT.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_OBJECT_ACTION_ID", new Integer(COMMON_ERROR_INVALID_OBJECT_ACTION_ID.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_CREATING_USER_IN_DATABASE", new Integer(COMMON_ERROR_CREATING_USER_IN_DATABASE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_FETCHING_ROLES", new Integer(COMMON_ERROR_FETCHING_ROLES.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_FETCHING_USER", new Integer(COMMON_ERROR_FETCHING_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_FETCHING_SCREEN_OBJ_TYPE_ACTIONS", new Integer(COMMON_ERROR_FETCHING_SCREEN_OBJ_TYPE_ACTIONS.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_FETCHING_OBJGROUP", new Integer(COMMON_ERROR_FETCHING_OBJGROUP.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INSERTING_ROLES", new Integer(COMMON_ERROR_INSERTING_ROLES.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_IN_SCREENS_VIEW", new Integer(COMMON_ERROR_IN_SCREENS_VIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_CURRENT_STATUS_MESSAGE_UNAVAILABLE", new Integer(COMMON_ERROR_CURRENT_STATUS_MESSAGE_UNAVAILABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_NEW_BUTTON_MESSAGE_UNAVAILABLE", new Integer(COMMON_ERROR_NEW_BUTTON_MESSAGE_UNAVAILABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_NOBEAN_STATUS_MESSAGE_UNAVAILABLE", new Integer(COMMON_ERROR_NOBEAN_STATUS_MESSAGE_UNAVAILABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_VIEW_BUTTON_MESSAGE_UNAVAILABLE", new Integer(COMMON_ERROR_VIEW_BUTTON_MESSAGE_UNAVAILABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_AFTER_STATUS_MESSAGE_UNAVAILABLE", new Integer(COMMON_ERROR_AFTER_STATUS_MESSAGE_UNAVAILABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_AVAILABLE_STATUS_MESSAGE_UNAVAILABLE", new Integer(COMMON_ERROR_AVAILABLE_STATUS_MESSAGE_UNAVAILABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_EDIT_BUTTON_MESSAGE_UNAVAILABLE", new Integer(COMMON_ERROR_EDIT_BUTTON_MESSAGE_UNAVAILABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_PARSING_XML_ERROR_AT", new Integer(COMMON_ERROR_PARSING_XML_ERROR_AT.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_VALUE_SETTING_DEFAULT", new Integer(COMMON_ERROR_INVALID_VALUE_SETTING_DEFAULT.getIndex()));
        // COMMON_ERROR_SENDING_EMAIL, COMMON_ERROR_EMAIL_FAILURE and
        // COMMON_ERROR_ERROR_SENDING_EMAIL are separate keys backed by separate constants. The map
        // does not merge them, and a lookup gets only the id for the exact string passed.
        msgNameToIdMapping.put("COMMON_ERROR_SENDING_EMAIL", new Integer(COMMON_ERROR_SENDING_EMAIL.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_GENERIC_FAILURE", new Integer(COMMON_ERROR_GENERIC_FAILURE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_RETRIEVING_FILE_VIA_FTP", new Integer(COMMON_ERROR_RETRIEVING_FILE_VIA_FTP.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_SENDING_FILE_VIA_FTP", new Integer(COMMON_ERROR_SENDING_FILE_VIA_FTP.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_REGISTERING_THREAD", new Integer(COMMON_ERROR_REGISTERING_THREAD.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_UPDATING_SHARED_MAP", new Integer(COMMON_ERROR_UPDATING_SHARED_MAP.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_CLEARING_SHARED_MAP", new Integer(COMMON_ERROR_CLEARING_SHARED_MAP.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_RETRIEVING_SEQUENCE_BATCH_SIZE", new Integer(COMMON_ERROR_RETRIEVING_SEQUENCE_BATCH_SIZE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_UPDATING_PERSISTENT_MAP", new Integer(COMMON_ERROR_UPDATING_PERSISTENT_MAP.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_FAILED_TO_CREATE_REGULAR_EXPRESSION", new Integer(COMMON_ERROR_FAILED_TO_CREATE_REGULAR_EXPRESSION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_UNSUPPORTED_ENCODING", new Integer(COMMON_ERROR_UNSUPPORTED_ENCODING.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_UNSUPPORTED_LOCALE_SETTING_CANNOT_PROCESS_ACTIONS", new Integer(COMMON_ERROR_UNSUPPORTED_LOCALE_SETTING_CANNOT_PROCESS_ACTIONS.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_USER_CLASS_DID_NOT_IMPLEMENT_INTERFACE", new Integer(COMMON_ERROR_USER_CLASS_DID_NOT_IMPLEMENT_INTERFACE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_FAILED_TO_VALIDATE_STRUCTURE", new Integer(COMMON_ERROR_FAILED_TO_VALIDATE_STRUCTURE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_PARSING_INPUT_PARAMETER_NAME", new Integer(COMMON_ERROR_PARSING_INPUT_PARAMETER_NAME.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_PARSING_INPUT_PARAMETER_VALUE", new Integer(COMMON_ERROR_PARSING_INPUT_PARAMETER_VALUE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_ADDRESS_NOT_FOUND", new Integer(COMMON_ERROR_ADDRESS_NOT_FOUND.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_ADDRESS_INSERTION", new Integer(COMMON_ERROR_ADDRESS_INSERTION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_NEW_ALERT_INSTANCE_INSERT", new Integer(COMMON_ERROR_NEW_ALERT_INSTANCE_INSERT.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_NEW_ALERT_INSTANCE_PARAMS_INSERT", new Integer(COMMON_ERROR_NEW_ALERT_INSTANCE_PARAMS_INSERT.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_EMAIL_FAILURE", new Integer(COMMON_ERROR_EMAIL_FAILURE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_DELETE", new Integer(COMMON_ERROR_DELETE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_SUBSCRIPTION_CREATION", new Integer(COMMON_ERROR_SUBSCRIPTION_CREATION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_CHECKED_WILL_BE_DELETED", new Integer(COMMON_ERROR_CHECKED_WILL_BE_DELETED.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_DELETING_ALERT", new Integer(COMMON_ERROR_DELETING_ALERT.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_RETRIEVING_ALERT", new Integer(COMMON_ERROR_RETRIEVING_ALERT.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_NO_SCRIPT_ASSOCIATED", new Integer(COMMON_ERROR_NO_SCRIPT_ASSOCIATED.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_VIEW_USERS_SUBSCRIBED_ALERTS", new Integer(COMMON_ERROR_VIEW_USERS_SUBSCRIBED_ALERTS.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_FAILED_TO_CHANGE_STATUS", new Integer(COMMON_ERROR_FAILED_TO_CHANGE_STATUS.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_NO_SUFFICIENT_PRIVILEGES", new Integer(COMMON_ERROR_NO_SUFFICIENT_PRIVILEGES.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_FAILED_TO_RETRIEVE_INFORMATION", new Integer(COMMON_ERROR_FAILED_TO_RETRIEVE_INFORMATION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_NOT_AVAILABLE", new Integer(COMMON_ERROR_NOT_AVAILABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_DISPLAYING_REQUEST", new Integer(COMMON_ERROR_DISPLAYING_REQUEST.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_RENDERING_PREVIEW", new Integer(COMMON_ERROR_RENDERING_PREVIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_RETRIEVING_LINKS", new Integer(COMMON_ERROR_RETRIEVING_LINKS.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_ENTER_ALERT_DEFINITION", new Integer(COMMON_ERROR_ENTER_ALERT_DEFINITION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_DELETING_ALERT_SUBSCRIPTION", new Integer(COMMON_ERROR_DELETING_ALERT_SUBSCRIPTION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_ENABLING_ALERT_SUBSCRIPTION", new Integer(COMMON_ERROR_ENABLING_ALERT_SUBSCRIPTION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_DISABLING_ALERT_SUBSCRIPTION", new Integer(COMMON_ERROR_DISABLING_ALERT_SUBSCRIPTION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_CANNOT_VIEW_USER_SUBSCRIBED_ALERTS", new Integer(COMMON_ERROR_CANNOT_VIEW_USER_SUBSCRIBED_ALERTS.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_ERROR_RETRIEVING_REQUESTS", new Integer(COMMON_ERROR_ERROR_RETRIEVING_REQUESTS.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_CATALOG_VERSION_NOT_FOUND", new Integer(COMMON_ERROR_CATALOG_VERSION_NOT_FOUND.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_CATALOG_NOT_FOUND", new Integer(COMMON_ERROR_CATALOG_NOT_FOUND.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_CATALOG_SPEC_NOT_FOUND", new Integer(COMMON_ERROR_CATALOG_SPEC_NOT_FOUND.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_NO_SPEC_FOUND", new Integer(COMMON_ERROR_NO_SPEC_FOUND.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_DATA_SOURCE_INSERT_FAILURE", new Integer(COMMON_ERROR_DATA_SOURCE_INSERT_FAILURE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_REPORT_NOT_SELECTED", new Integer(COMMON_ERROR_REPORT_NOT_SELECTED.getIndex()));
        // COMMON_ERROR_INSERT_FAILED, COMMON_ERROR_INSERT_FAILURE, COMMON_ERROR_FAILED_TO_INSERT
        // and the insert-all variant are distinct keys, as are the several query-failure and
        // stored-procedure names nearby. Renaming any of them means changing both the string and
        // the constant together.
        msgNameToIdMapping.put("COMMON_ERROR_INSERT_FAILED", new Integer(COMMON_ERROR_INSERT_FAILED.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_STATIC_SELECTION_DUPLICATE", new Integer(COMMON_ERROR_STATIC_SELECTION_DUPLICATE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_STATIC_SELECTION_NOT_FOUND", new Integer(COMMON_ERROR_STATIC_SELECTION_NOT_FOUND.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_FAILED_TO_RETRIEVE_ITEMS_FOR_SELECTION", new Integer(COMMON_ERROR_FAILED_TO_RETRIEVE_ITEMS_FOR_SELECTION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_FAILED_TO_GENERATE_ITEMS_FOR_SELECTION", new Integer(COMMON_ERROR_FAILED_TO_GENERATE_ITEMS_FOR_SELECTION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_FAILED_TO_RETRIEVE_CATEGORIES_FOR_SELECTION", new Integer(COMMON_ERROR_FAILED_TO_RETRIEVE_CATEGORIES_FOR_SELECTION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_STATIC_SELECTION_BEAN_ERROR", new Integer(COMMON_ERROR_STATIC_SELECTION_BEAN_ERROR.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_DYNAMIC_SELECTION_NOT_FOUND", new Integer(COMMON_ERROR_DYNAMIC_SELECTION_NOT_FOUND.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_SELECT_CLAUSE_FOR_DYNAMIC_SELECTION", new Integer(COMMON_ERROR_INVALID_SELECT_CLAUSE_FOR_DYNAMIC_SELECTION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_CANNOT_DELETE_SELECTION", new Integer(COMMON_ERROR_CANNOT_DELETE_SELECTION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_COMMIT_FAILED", new Integer(COMMON_ERROR_COMMIT_FAILED.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_STORED_PROC_FAILED", new Integer(COMMON_ERROR_STORED_PROC_FAILED.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_DATABASE_ACTION", new Integer(COMMON_ERROR_INVALID_DATABASE_ACTION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_UNABLE_TO_ADD_TO_BATCH", new Integer(COMMON_ERROR_UNABLE_TO_ADD_TO_BATCH.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_ORACLE_TYPE", new Integer(COMMON_ERROR_INVALID_ORACLE_TYPE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_QUERY_FAILED", new Integer(COMMON_ERROR_QUERY_FAILED.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_STORED_PROCEDURE_FAILED", new Integer(COMMON_ERROR_STORED_PROCEDURE_FAILED.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_TMP_PATH", new Integer(COMMON_ERROR_INVALID_TMP_PATH.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_NO_STRING_FOUND", new Integer(COMMON_ERROR_NO_STRING_FOUND.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_NO_TIME_ZONE_FOUND", new Integer(COMMON_ERROR_NO_TIME_ZONE_FOUND.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_USER_SETTING_TIME_ZONE_ERROR", new Integer(COMMON_ERROR_USER_SETTING_TIME_ZONE_ERROR.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_EVENTNAMETOOLONG", new Integer(COMMON_ERROR_EVENTNAMETOOLONG.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_PROBLEM_SELECTING_EVENTS", new Integer(COMMON_ERROR_PROBLEM_SELECTING_EVENTS.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_SEQUENCE_FAILED", new Integer(COMMON_ERROR_SEQUENCE_FAILED.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INSERT_FAILURE", new Integer(COMMON_ERROR_INSERT_FAILURE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_SCHEMA_ERROR", new Integer(COMMON_ERROR_SCHEMA_ERROR.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_QUERY_FAILURE", new Integer(COMMON_ERROR_QUERY_FAILURE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_EMPTY_FILE", new Integer(COMMON_ERROR_EMPTY_FILE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_FILE_UPDATE_FAILURE", new Integer(COMMON_ERROR_FILE_UPDATE_FAILURE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_FILE_RETRIEVE_FAILURE", new Integer(COMMON_ERROR_FILE_RETRIEVE_FAILURE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL", new Integer(COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_FAILED_TO_GET_SEQUENCE", new Integer(COMMON_ERROR_FAILED_TO_GET_SEQUENCE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM", new Integer(COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_FAILED_TO_INSERT", new Integer(COMMON_ERROR_FAILED_TO_INSERT.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_UNABLE_TO_GET_COMPANY_ID", new Integer(COMMON_ERROR_UNABLE_TO_GET_COMPANY_ID.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_UNABLE_TO_GET_COMPANY_NAME", new Integer(COMMON_ERROR_UNABLE_TO_GET_COMPANY_NAME.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_INPUT_TYPE", new Integer(COMMON_ERROR_INVALID_INPUT_TYPE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_NAME", new Integer(COMMON_ERROR_INVALID_NAME.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_COMPANY_NOT_SET", new Integer(COMMON_ERROR_COMPANY_NOT_SET.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_ERROR_SENDING_EMAIL", new Integer(COMMON_ERROR_ERROR_SENDING_EMAIL.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_SELECT_COLUMN_FOR_SEARCH", new Integer(COMMON_ERROR_SELECT_COLUMN_FOR_SEARCH.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_FAILED_TO_DELETE_ACG", new Integer(COMMON_ERROR_FAILED_TO_DELETE_ACG.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_NO_USER_FOUND_IN_DATABASE", new Integer(COMMON_ERROR_NO_USER_FOUND_IN_DATABASE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_RETRIVE_USER_SETTINGS", new Integer(COMMON_ERROR_RETRIVE_USER_SETTINGS.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_SAVE_USER_SETTINGS", new Integer(COMMON_ERROR_SAVE_USER_SETTINGS.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_USER_PASSWORD_COMPANY", new Integer(COMMON_ERROR_INVALID_USER_PASSWORD_COMPANY.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_COULD_NOT_FIND_COMPANY_WITH_CODE", new Integer(COMMON_ERROR_COULD_NOT_FIND_COMPANY_WITH_CODE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_COMPANY_CODE", new Integer(COMMON_ERROR_INVALID_COMPANY_CODE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_COMPANY_DOES_NOT_MATCH_ID", new Integer(COMMON_ERROR_COMPANY_DOES_NOT_MATCH_ID.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_FAILED_TO_IMPORT_SPEC", new Integer(COMMON_ERROR_FAILED_TO_IMPORT_SPEC.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_COULD_NOT_FIND_NODE", new Integer(COMMON_ERROR_COULD_NOT_FIND_NODE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_COULD_NOT_FIND_SUBSPEC", new Integer(COMMON_ERROR_COULD_NOT_FIND_SUBSPEC.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_VALUE_LONGER_THAN_DB_LIMIT", new Integer(COMMON_ERROR_VALUE_LONGER_THAN_DB_LIMIT.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_ITEM_SET_TYPE", new Integer(COMMON_ERROR_INVALID_ITEM_SET_TYPE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_UNABLE_TO_GENERATE_SCRIPT_FOR_FILE_TYPE", new Integer(COMMON_ERROR_UNABLE_TO_GENERATE_SCRIPT_FOR_FILE_TYPE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_UNABLE_TO_GET_FILE_TYPE", new Integer(COMMON_ERROR_UNABLE_TO_GET_FILE_TYPE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_UNABLE_TO_GET_FILE_DELIMITER", new Integer(COMMON_ERROR_UNABLE_TO_GET_FILE_DELIMITER.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_UNABLE_TO_GET_CATEGORY_DELIMITER", new Integer(COMMON_ERROR_UNABLE_TO_GET_CATEGORY_DELIMITER.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_RUNTIME_ERROR", new Integer(COMMON_ERROR_RUNTIME_ERROR.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_UNDEFINED_OPERATION", new Integer(COMMON_ERROR_UNDEFINED_OPERATION.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_FATAL_PARSING_ERROR", new Integer(COMMON_ERROR_FATAL_PARSING_ERROR.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_ARGUMENTS", new Integer(COMMON_ERROR_INVALID_ARGUMENTS.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INTERRUPTED_ERROR", new Integer(COMMON_ERROR_INTERRUPTED_ERROR.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_SYNTAX_ERROR", new Integer(COMMON_ERROR_SYNTAX_ERROR.getIndex()));
        // Both bidi entries and the entries around them follow the same rule as the rest of this
        // block: the string must equal the constant name for a lookup by name to return that
        // constant's index.
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_BIDI_ARGUMENT_VALUE", new Integer(COMMON_ERROR_INVALID_BIDI_ARGUMENT_VALUE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_BIDI_ARGUMENT_TYPE", new Integer(COMMON_ERROR_INVALID_BIDI_ARGUMENT_TYPE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_ONE_ATTR_SPECIFIED_IN_SEARCH", new Integer(COMMON_ERROR_ONE_ATTR_SPECIFIED_IN_SEARCH.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_DELETING_SELECTION_FROM_DATABASE", new Integer(COMMON_ERROR_DELETING_SELECTION_FROM_DATABASE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_SCRIPT_PATH_SH", new Integer(COMMON_ERROR_INVALID_SCRIPT_PATH_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_ARCHIVE_PATH_SH", new Integer(COMMON_ERROR_INVALID_ARCHIVE_PATH_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_XSLT_DIRECTORY_SH", new Integer(COMMON_ERROR_INVALID_XSLT_DIRECTORY_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_STATIC_SELECTION_INVALID_CATEGORY", new Integer(COMMON_ERROR_STATIC_SELECTION_INVALID_CATEGORY.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_STATIC_SELECTION_INVALID_ITEM", new Integer(COMMON_ERROR_STATIC_SELECTION_INVALID_ITEM.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_ROLLBACK", new Integer(COMMON_ERROR_ROLLBACK.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_CANNOT_SAVE_PGL", new Integer(COMMON_ERROR_CANNOT_SAVE_PGL.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_REGEXP", new Integer(COMMON_ERROR_INVALID_REGEXP.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_PARSING", new Integer(COMMON_ERROR_PARSING.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_MARKETPLACE", new Integer(COMMON_ERROR_INVALID_MARKETPLACE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_USER_PROFILE_UPDATE", new Integer(COMMON_ERROR_USER_PROFILE_UPDATE.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_COMPANY", new Integer(COMMON_ERROR_INVALID_COMPANY.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_USER", new Integer(COMMON_ERROR_INVALID_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_INVALID_USERNAME_FOR_ADD", new Integer(COMMON_ERROR_INVALID_USERNAME_FOR_ADD.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_FAILED_PASSWORD_RESET", new Integer(COMMON_ERROR_FAILED_PASSWORD_RESET.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_SET_ACTIVE_FIELD_FAILED", new Integer(COMMON_ERROR_SET_ACTIVE_FIELD_FAILED.getIndex()));
        msgNameToIdMapping.put("COMMON_ERROR_UPDATE_USER_PROFILE_FAILED", new Integer(COMMON_ERROR_UPDATE_USER_PROFILE_FAILED.getIndex()));
    }
}
