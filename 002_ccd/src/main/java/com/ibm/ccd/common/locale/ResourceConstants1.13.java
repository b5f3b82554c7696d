package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;

/**
 * Resource constant keys: object-type info keys and common error resources.
 */
public interface ResourceConstants1 {

  /**
   * The id value is 2749.
   */
  public final static int OBJECT_TYPES_INFO_SCRIPT__CREATE_MODIFY_SCRIPTS_DESC = 2749;

  
  /**
   * The id value is 2750.
   */
  public final static int OBJECT_TYPES_INFO_SCHEDULER = 2750;
  
  /**
   * The id value is 2751.
   */
  public final static int OBJECT_TYPES_INFO_SCHEDULER_DESC = 2751;
  
  /**
   * The id value is 2752.
   */
  public final static int OBJECT_TYPES_INFO_SCHEDULER__VIEW_COMPANY_JOBS = 2752;
  
  /**
   * The id value is 2753.
   */
  public final static int OBJECT_TYPES_INFO_SCHEDULER__VIEW_COMPANY_JOBS_DESC = 2753;
  
  /**
   * The id value is 2754.
   */
  public final static int OBJECT_TYPES_INFO_SECURITY = 2754;
  
  /**
   * The id value is 2755.
   */
  public final static int OBJECT_TYPES_INFO_SECURITY_DESC = 2755;
  
  /**
   * The id value is 2756.
   */
  public final static int OBJECT_TYPES_INFO_SECURITY__MODIFY_USERS = 2756;
  
  /**
   * The id value is 2757.
   */
  public final static int OBJECT_TYPES_INFO_SECURITY__MODIFY_USERS_DESC = 2757;
  
  /**
   * The id value is 2758.
   */
  public final static int OBJECT_TYPES_INFO_SECURITY__MODIFY_ROLES_ACCESS = 2758;
  
  /**
   * The id value is 2759.
   */
  public final static int OBJECT_TYPES_INFO_SECURITY__MODIFY_ROLES_ACCESS_DESC = 2759;
  
  /**
   * The id value is 2760.
   */
  public final static int OBJECT_TYPES_INFO_ADMIN = 2760;
  
  /**
   * The id value is 2761.
   */
  public final static int OBJECT_TYPES_INFO_ADMIN_DESC = 2761;
  
  /**
   * The id value is 2762.
   */
  public final static int OBJECT_TYPES_INFO_ADMIN__ACCESS = 2762;
  
  /**
   * The id value is 2763.
   */
  public final static int OBJECT_TYPES_INFO_ADMIN__ACCESS_DESC = 2763;
  
  /**
   * The id value is 2764.
   */
  public final static int OBJECT_TYPES_INFO_OBJECTTYPE = 2764;
  
  /**
   * The id value is 2765.
   */
  public final static int OBJECT_TYPES_INFO_OBJECTTYPE_DESC = 2765;
  
  /**
   * The id value is 2766.
   */
  public final static int OBJECT_TYPES_INFO_WORKFLOW = 2766;
  
  /**
   * The id value is 2767.
   */
  public final static int OBJECT_TYPES_INFO_WORKFLOW_DESC = 2767;
  
  /**
   * The id value is 2768.
   */
  public final static int OBJECT_TYPES_INFO_WORKFLOW__LIST = 2768;
  
  /**
   * The id value is 2769.
   */
  public final static int OBJECT_TYPES_INFO_WORKFLOW__LIST_DESC = 2769;
  
  /**
   * The id value is 2770.
   */
  public final static int OBJECT_TYPES_INFO_WORKFLOW__EDIT = 2770;
  
  /**
   * The id value is 2771.
   */
  public final static int OBJECT_TYPES_INFO_WORKFLOW__EDIT_DESC = 2771;
  
  /**
   * The id value is 2772.
   */
  public final static int OBJECT_TYPES_INFO_WORKFLOW__DELETE = 2772;
  
  /**
   * The id value is 2773.
   */
  public final static int OBJECT_TYPES_INFO_WORKFLOW__DELETE_DESC = 2773;
  
  /**
   * The id value is 2774.
   */
  public final static int OBJECT_TYPES_INFO_COLLABORATIONAREA = 2774;
  
  /**
   * The id value is 2775.
   */
  public final static int OBJECT_TYPES_INFO_COLLABORATIONAREA_DESC = 2775;
  
  /**
   * The id value is 2776.
   */
  public final static int OBJECT_TYPES_INFO_COLLABORATIONAREA__LIST = 2776;
  
  /**
   * The id value is 2777.
   */
  public final static int OBJECT_TYPES_INFO_COLLABORATIONAREA__LIST_DESC = 2777;
  
  /**
   * The id value is 2778.
   */
  public final static int OBJECT_TYPES_INFO_COLLABORATIONAREA__CHECKOUT_ENTRIES = 2778;
  
  /**
   * The id value is 2779.
   */
  public final static int OBJECT_TYPES_INFO_COLLABORATIONAREA__CHECKOUT_ENTRIES_DESC = 2779;

  /**
   * The id value is 2780.
   */
  public final static int _ENUM_DOJOBUILDTYPEENUM = 2780;
  
  /**
   * The ids here pick up right after the int keys above, which end at 2780, so the int keys and
   * these error resources share one numbering. Every id from 2749 to 2945 appears exactly once in
   * this interface. Unlike the int keys, these fields are not compile-time constants, so callers
   * read the object at run time rather than copying the number into their own class files.
   * Changing an int key above needs its callers recompiled; changing an id here does not.
   */
  public final static ErrorResource COMMON_ERROR_GENERIC_EXCEPTION      = new ErrorResource(2781);
  
  /**
   * This has its own id, one above COMMON_ERROR_GENERIC_EXCEPTION at 2781. The shown code shares
   * nothing between the two fields beyond the neighbouring numbers.
   */
  public final static ErrorResource COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1 = new ErrorResource(2782);
  
  public final static ErrorResource COMMON_ERROR_UNEXPECTED_SQL_EXCEPTION = new ErrorResource(2783);
  
  public final static ErrorResource COMMON_ERROR_INVALID_NUMBER = new ErrorResource(2784);
  
  /**
   * This is id 2785. The field at 2849 has nearly the same name but a different id, so the two are
   * not aliases of each other.
   */
  public final static ErrorResource COMMON_ERROR_EXCEPTION_WHILE_CLOSING_LDAPCONTEXT=new ErrorResource(2785);
  
  /**
   * This has its own id, 2786, apart from COMMON_ERROR_EXCEPTION_WHILE_RUNNING_LOGOUT_SCRIPT at
   * 2788. The two names are close but the fields are not interchangeable, and a caller gets
   * whichever id it names.
   */
  public final static ErrorResource COMMON_ERROR_AUSTIN_EXCEPTION_WHILE_RUNNING_LOGOUT_SCRIPT = new ErrorResource(2786);  
  
  public final static ErrorResource COMMON_ERROR_CAUGHT_ERROR_IN_CLEANUP = new ErrorResource(2787);
  
  /**
   * This is id 2788, distinct from the similarly named field at 2786. Switching a caller between
   * them changes which resource it reports.
   */
  public final static ErrorResource COMMON_ERROR_EXCEPTION_WHILE_RUNNING_LOGOUT_SCRIPT = new ErrorResource(2788);
  
  /**
   * This is id 2789. COMMON_ERROR_UNABLE_TO_ADD_TO_BATCH at 2928 is a different resource.
   */
  public final static ErrorResource COMMON_ERROR_ADDING_BATCH = new ErrorResource(2789);
  
  public final static ErrorResource COMMON_ERROR_EXECUTING_BATCH = new ErrorResource(2790);
  
  public final static ErrorResource COMMON_ERROR_SETTING_LOCALE_USER = new ErrorResource(2791);
  
  public final static ErrorResource COMMON_ERROR_LOADING_MESSAGE_BUNDLE = new ErrorResource(2792);
  
  public final static ErrorResource COMMON_ERROR_INITIALIZING_BROKER = new ErrorResource(2793);
  
  public final static ErrorResource COMMON_ERROR_GETTING_DBMINMAX_CONNECTION = new ErrorResource(2794);
  
  public final static ErrorResource COMMON_ERROR_SQL_EXCEPTION_LOADING_DRIVER = new ErrorResource(2795);
  
  public final static ErrorResource COMMON_ERROR_INSTANTIATING_DRIVER = new ErrorResource(2796);
  
  public final static ErrorResource COMMON_ERROR_LOADING_DRIVER = new ErrorResource(2797);
  
  public final static ErrorResource COMMON_ERROR_OBTAINING_AVAILABLE_LENGTH = new ErrorResource(2798);
  
  public final static ErrorResource COMMON_ERROR_WHEN_CLOSING_STATEMENT_FOR_ORACLE = new ErrorResource(2799);
  
  public final static ErrorResource COMMON_ERROR_ACTIVE_CONNECTIONS_EXIST = new ErrorResource(2800);
  
  public final static ErrorResource COMMON_ERROR_DROPPING_SEQUENCE = new ErrorResource(2801);
  
  public final static ErrorResource COMMON_ERROR_CREATING_SEQUENCE = new ErrorResource(2802);
  
  public final static ErrorResource COMMON_ERROR_EXECUTING_ALTER_SESSION_FOR_ORACLE = new ErrorResource(2803);
  
  public final static ErrorResource COMMON_ERROR_LOADING_FILE = new ErrorResource(2804);
  
  public final static ErrorResource COMMON_ERROR_CREATING_CONNECTION = new ErrorResource(2805);
  
  public final static ErrorResource COMMON_ERROR_CLOSING_CONNECTION_POOL = new ErrorResource(2806);
  
  public final static ErrorResource COMMON_ERROR_ALTERING_TABLE_LOCKSIZE = new ErrorResource(2807);
  
  public final static ErrorResource COMMON_ERROR_FREEING_CONNECTION = new ErrorResource(2808);
  
  public final static ErrorResource COMMON_ERROR_CONNECTION_BROKER_CLOSED = new ErrorResource(2809);
  
  public final static ErrorResource COMMON_ERROR_GETTING_CONNECTION = new ErrorResource(2810);
  
  public final static ErrorResource COMMON_ERROR_NULL_CONNECTION = new ErrorResource(2811);
  
  public final static ErrorResource COMMON_ERROR_INVALID_CONNECTION = new ErrorResource(2812);
  
  public final static ErrorResource COMMON_ERROR_THREADS_SHARING_CONNECTION = new ErrorResource(2813);
  
  public final static ErrorResource COMMON_ERROR_GETTING_CONNECTION_IN_NON_BLOCK_MODE = new ErrorResource(2814);
  
  public final static ErrorResource COMMON_ERROR_FREED_CONNECTION_IN_NON_AUTO_COMMIT_MODE = new ErrorResource(2815);
  
  public final static ErrorResource COMMON_ERROR_ILLEGAL_ACCESS_TO_DRIVER = new ErrorResource(2816);
  
  public final static ErrorResource COMMON_ERROR_DROPPING_TABLE = new ErrorResource(2817);
  
  public final static ErrorResource COMMON_ERROR_CREATING_TABLE = new ErrorResource(2818);
  
  public final static ErrorResource COMMON_ERROR_SQL_DISCONNECT_EXCEPTION = new ErrorResource(2819);
  
  public final static ErrorResource COMMON_ERROR_FAILED_QUERY = new ErrorResource(2820);
  
  public final static ErrorResource COMMON_ERROR_INVALID_CONTEXT_OBJECT = new ErrorResource(2821);
  
  public final static ErrorResource COMMON_ERROR_DOCSTORE_PATH_MISSING = new ErrorResource(2822);
  
  public final static ErrorResource COMMON_ERROR_DOCSTORE_ALREADY_EXISTS = new ErrorResource(2823);
  
  public final static ErrorResource COMMON_ERROR_RUNNING_SAVETODOCSTORE_SCRIPT = new ErrorResource(2824);
  
  public final static ErrorResource COMMON_ERROR_INVALID_STYLE = new ErrorResource(2825);
  
  public final static ErrorResource COMMON_ERROR_UNSUPPORTED_CELL_TYPE = new ErrorResource(2826);
  
  public final static ErrorResource COMMON_ERROR_INVALID_COLOR = new ErrorResource(2827);
  
  public final static ErrorResource COMMON_ERROR_UNSUPPORTED_DATA_FORMAT = new ErrorResource(2828);
  
  public final static ErrorResource COMMON_ERROR_WITH_STYLE = new ErrorResource(2829);
  
  public final static ErrorResource COMMON_ERROR_LOADING_CLASS = new ErrorResource(2830);
  
  public final static ErrorResource COMMON_ERROR_READING_SCRIPT = new ErrorResource(2831);
  
  public final static ErrorResource COMMON_ERROR_EXCUTING_SCRIPT = new ErrorResource(2832);
  
  public final static ErrorResource COMMON_ERROR_GENERATING_JAVASCRIPT_MAP_FOR_SCRIPT_OPERATIONS = new ErrorResource(2833);
  
  public final static ErrorResource COMMON_ERROR_ERROR_ON_CLOSE = new ErrorResource(2834);
  
  public final static ErrorResource COMMON_ERROR_SMESSAGE = new ErrorResource(2835);
  
  public final static ErrorResource COMMON_ERROR_READING_OPERATIONS_XML = new ErrorResource(2836);
  
  public final static ErrorResource COMMON_ERROR_DISPLAYING_TITLE = new ErrorResource(2837);
  
  public final static ErrorResource COMMON_ERROR_DISPLAYING_HEADER = new ErrorResource(2838);
  
  public final static ErrorResource COMMON_ERROR_EXCEPTIONTXT = new ErrorResource(2839);
  
  public final static ErrorResource COMMON_ERROR_PARSING_XML = new ErrorResource(2840);
  
  public final static ErrorResource COMMON_ERROR_PROCESSING_WINTERTREE_JAVA_LICENSE = new ErrorResource(2841);
  
  public final static ErrorResource COMMON_ERROR_SAVING_SPEC = new ErrorResource(2842);
  
  public final static ErrorResource COMMON_ERROR_LOADING_LEXICON = new ErrorResource(2843);
  
  public final static ErrorResource COMMON_ERROR_LOADING_SPELLCHEKER_PROPERTIES = new ErrorResource(2844);
  
  public final static ErrorResource COMMON_ERROR_SAVING_PAGE_LAYOUT = new ErrorResource(2845);
  
  public final static ErrorResource COMMON_ERROR_SAVING_MULTIPART_REQUEST_DATA = new ErrorResource(2846);
  
  public final static ErrorResource COMMON_ERROR_DELETING_CATALOG_VIEW = new ErrorResource(2847);
  
  public final static ErrorResource COMMON_ERROR_LOGGING_SAVECATEGORYTREE_SCRIPT_SAVE = new ErrorResource(2848);
  
  /**
   * This is id 2849, a separate resource from COMMON_ERROR_EXCEPTION_WHILE_CLOSING_LDAPCONTEXT at
   * 2785 even though the names differ only by one word.
   */
  public final static ErrorResource COMMON_ERROR_WHILE_CLOSING_LDAPCONTEXT = new ErrorResource(2849);
  
  public final static ErrorResource COMMON_ERROR_WHILE_POPULATING_CONTEXT = new ErrorResource(2850);
  
  public final static ErrorResource COMMON_ERROR_INVALID_OBJECT_ACTION_ID = new ErrorResource(2851);
  
  public final static ErrorResource COMMON_ERROR_CREATING_USER_IN_DATABASE = new ErrorResource(2852);
  
  public final static ErrorResource COMMON_ERROR_FETCHING_ROLES = new ErrorResource(2853);
  
  public final static ErrorResource COMMON_ERROR_FETCHING_USER = new ErrorResource(2854);
  
  public final static ErrorResource COMMON_ERROR_FETCHING_SCREEN_OBJ_TYPE_ACTIONS = new ErrorResource(2855);
  
  public final static ErrorResource COMMON_ERROR_FETCHING_OBJGROUP = new ErrorResource(2856);
  
  public final static ErrorResource COMMON_ERROR_INSERTING_ROLES = new ErrorResource(2857);
  
  public final static ErrorResource COMMON_ERROR_IN_SCREENS_VIEW = new ErrorResource(2858);
  
  /**
   * This starts a contiguous block, 2859 to 2865, of the seven "message unavailable" resources. An
   * entry placed inside the block would shift no existing id but would break the contiguity, since
   * ids are fixed per field.
   */
  public final static ErrorResource COMMON_ERROR_CURRENT_STATUS_MESSAGE_UNAVAILABLE = new ErrorResource(2859);
  
  public final static ErrorResource COMMON_ERROR_NEW_BUTTON_MESSAGE_UNAVAILABLE = new ErrorResource(2860);
  
  public final static ErrorResource COMMON_ERROR_NOBEAN_STATUS_MESSAGE_UNAVAILABLE = new ErrorResource(2861);
  
  public final static ErrorResource COMMON_ERROR_VIEW_BUTTON_MESSAGE_UNAVAILABLE = new ErrorResource(2862);
  
  public final static ErrorResource COMMON_ERROR_AFTER_STATUS_MESSAGE_UNAVAILABLE = new ErrorResource(2863);
  
  public final static ErrorResource COMMON_ERROR_AVAILABLE_STATUS_MESSAGE_UNAVAILABLE = new ErrorResource(2864);
  
  public final static ErrorResource COMMON_ERROR_EDIT_BUTTON_MESSAGE_UNAVAILABLE = new ErrorResource(2865);
  
  public final static ErrorResource COMMON_ERROR_PARSING_XML_ERROR_AT = new ErrorResource(2866);
  
  public final static ErrorResource COMMON_ERROR_INVALID_VALUE_SETTING_DEFAULT = new ErrorResource(2867);
  
  public final static ErrorResource COMMON_ERROR_SENDING_EMAIL = new ErrorResource(2868);
  
  /**
   * This is id 2869, separate from COMMON_ERROR_GENERIC_EXCEPTION at 2781 and its PARAM_1 form at
   * 2782.
   */
  public final static ErrorResource COMMON_ERROR_GENERIC_FAILURE = new ErrorResource(2869);
  
  public final static ErrorResource COMMON_ERROR_RETRIEVING_FILE_VIA_FTP = new ErrorResource(2870);
  
  public final static ErrorResource COMMON_ERROR_SENDING_FILE_VIA_FTP = new ErrorResource(2871);
  
  public final static ErrorResource COMMON_ERROR_REGISTERING_THREAD = new ErrorResource(2872);
  
  public final static ErrorResource COMMON_ERROR_UPDATING_SHARED_MAP = new ErrorResource(2873);
  
  public final static ErrorResource COMMON_ERROR_CLEARING_SHARED_MAP = new ErrorResource(2874);
  
  public final static ErrorResource COMMON_ERROR_RETRIEVING_SEQUENCE_BATCH_SIZE = new ErrorResource(2875);
  
  public final static ErrorResource COMMON_ERROR_UPDATING_PERSISTENT_MAP = new ErrorResource(2876);
  
  public final static ErrorResource COMMON_ERROR_FAILED_TO_CREATE_REGULAR_EXPRESSION = new ErrorResource(2877);
  
  public final static ErrorResource COMMON_ERROR_UNSUPPORTED_ENCODING = new ErrorResource(2878);
  
  public final static ErrorResource COMMON_ERROR_UNSUPPORTED_LOCALE_SETTING_CANNOT_PROCESS_ACTIONS = new ErrorResource(2879);
  
  public final static ErrorResource COMMON_ERROR_USER_CLASS_DID_NOT_IMPLEMENT_INTERFACE = new ErrorResource(2880);
  
  public final static ErrorResource COMMON_ERROR_FAILED_TO_VALIDATE_STRUCTURE = new ErrorResource(2881);
  
  public final static ErrorResource COMMON_ERROR_PARSING_INPUT_PARAMETER_NAME = new ErrorResource(2882);
  
  public final static ErrorResource COMMON_ERROR_PARSING_INPUT_PARAMETER_VALUE = new ErrorResource(2883);
  
  public final static ErrorResource COMMON_ERROR_ADDRESS_NOT_FOUND = new ErrorResource(2884);
  
  public final static ErrorResource COMMON_ERROR_ADDRESS_INSERTION = new ErrorResource(2885);
  
  public final static ErrorResource COMMON_ERROR_NEW_ALERT_INSTANCE_INSERT = new ErrorResource(2886);
  
  public final static ErrorResource COMMON_ERROR_NEW_ALERT_INSTANCE_PARAMS_INSERT = new ErrorResource(2887);
  
  public final static ErrorResource COMMON_ERROR_EMAIL_FAILURE = new ErrorResource(2888);
  
  public final static ErrorResource COMMON_ERROR_DELETE = new ErrorResource(2889);
  
  /**
   * The alert resources are spread over 2886 to 2907 rather than kept together, so look them up by
   * name and not by an assumed range.
   */
  public final static ErrorResource COMMON_ERROR_SUBSCRIPTION_CREATION = new ErrorResource(2890);
  
  public final static ErrorResource COMMON_ERROR_CHECKED_WILL_BE_DELETED = new ErrorResource(2891);
  
  public final static ErrorResource COMMON_ERROR_DELETING_ALERT = new ErrorResource(2892);
  
  public final static ErrorResource COMMON_ERROR_RETRIEVING_ALERT = new ErrorResource(2893);
  
  public final static ErrorResource COMMON_ERROR_NO_SCRIPT_ASSOCIATED = new ErrorResource(2894);
  
  public final static ErrorResource COMMON_ERROR_VIEW_USERS_SUBSCRIBED_ALERTS = new ErrorResource(2895);
  
  public final static ErrorResource COMMON_ERROR_FAILED_TO_CHANGE_STATUS = new ErrorResource(2896);
  
  public final static ErrorResource COMMON_ERROR_NO_SUFFICIENT_PRIVILEGES = new ErrorResource(2897);
  
  public final static ErrorResource COMMON_ERROR_FAILED_TO_RETRIEVE_INFORMATION = new ErrorResource(2898);
  
  public final static ErrorResource COMMON_ERROR_NOT_AVAILABLE = new ErrorResource(2899);
  
  public final static ErrorResource COMMON_ERROR_DISPLAYING_REQUEST = new ErrorResource(2900);
  
  public final static ErrorResource COMMON_ERROR_RENDERING_PREVIEW = new ErrorResource(2901);
  
  public final static ErrorResource COMMON_ERROR_RETRIEVING_LINKS = new ErrorResource(2902);
  
  public final static ErrorResource COMMON_ERROR_ENTER_ALERT_DEFINITION = new ErrorResource(2903);
  
  public final static ErrorResource COMMON_ERROR_DELETING_ALERT_SUBSCRIPTION = new ErrorResource(2904);
  
  public final static ErrorResource COMMON_ERROR_ENABLING_ALERT_SUBSCRIPTION = new ErrorResource(2905);
  
  public final static ErrorResource COMMON_ERROR_DISABLING_ALERT_SUBSCRIPTION = new ErrorResource(2906);
  
  public final static ErrorResource COMMON_ERROR_CANNOT_VIEW_USER_SUBSCRIBED_ALERTS = new ErrorResource(2907);
  
  public final static ErrorResource COMMON_ERROR_ERROR_RETRIEVING_REQUESTS = new ErrorResource(2908);
  
  /**
   * The catalog-version, catalog and catalog-spec not-found resources take three consecutive ids,
   * 2909 to 2911. COMMON_ERROR_NO_SPEC_FOUND at 2912 is a fourth, separate resource.
   */
  public final static ErrorResource COMMON_ERROR_CATALOG_VERSION_NOT_FOUND = new ErrorResource(2909);
  
  public final static ErrorResource COMMON_ERROR_CATALOG_NOT_FOUND = new ErrorResource(2910);
  
  public final static ErrorResource COMMON_ERROR_CATALOG_SPEC_NOT_FOUND = new ErrorResource(2911);
  
  public final static ErrorResource COMMON_ERROR_NO_SPEC_FOUND = new ErrorResource(2912);
  
  public final static ErrorResource COMMON_ERROR_DATA_SOURCE_INSERT_FAILURE = new ErrorResource(2913);
  
  public final static ErrorResource COMMON_ERROR_REPORT_NOT_SELECTED = new ErrorResource(2914);
  
  /**
   * This is id 2915, distinct from COMMON_ERROR_INSERT_FAILURE at 2939 and
   * COMMON_ERROR_DATA_SOURCE_INSERT_FAILURE at 2913. Each of the three names resolves to its own
   * resource.
   */
  public final static ErrorResource COMMON_ERROR_INSERT_FAILED = new ErrorResource(2915);
  
  public final static ErrorResource COMMON_ERROR_STATIC_SELECTION_DUPLICATE = new ErrorResource(2916);
  
  /**
   * This is id 2917, distinct from COMMON_ERROR_DYNAMIC_SELECTION_NOT_FOUND at 2922. Static and
   * dynamic selection lookups report through different resources.
   */
  public final static ErrorResource COMMON_ERROR_STATIC_SELECTION_NOT_FOUND = new ErrorResource(2917);
  
  public final static ErrorResource COMMON_ERROR_FAILED_TO_RETRIEVE_ITEMS_FOR_SELECTION = new ErrorResource(2918);
  
  public final static ErrorResource COMMON_ERROR_FAILED_TO_GENERATE_ITEMS_FOR_SELECTION = new ErrorResource(2919);
  
  public final static ErrorResource COMMON_ERROR_FAILED_TO_RETRIEVE_CATEGORIES_FOR_SELECTION = new ErrorResource(2920);
  
  public final static ErrorResource COMMON_ERROR_STATIC_SELECTION_BEAN_ERROR = new ErrorResource(2921);
  
  /**
   * This is id 2922, separate from the static-selection not-found resource at 2917.
   */
  public final static ErrorResource COMMON_ERROR_DYNAMIC_SELECTION_NOT_FOUND = new ErrorResource(2922);
  
  public final static ErrorResource COMMON_ERROR_INVALID_SELECT_CLAUSE_FOR_DYNAMIC_SELECTION = new ErrorResource(2923);
  
  public final static ErrorResource COMMON_ERROR_CANNOT_DELETE_SELECTION = new ErrorResource(2924);
  
  public final static ErrorResource COMMON_ERROR_COMMIT_FAILED = new ErrorResource(2925);
  
  /**
   * This is id 2926, separate from COMMON_ERROR_STORED_PROCEDURE_FAILED at 2931 despite the
   * matching meaning of the names.
   */
  public final static ErrorResource COMMON_ERROR_STORED_PROC_FAILED = new ErrorResource(2926);
  
  public final static ErrorResource COMMON_ERROR_INVALID_DATABASE_ACTION = new ErrorResource(2927);
  
  /**
   * This is id 2928, distinct from COMMON_ERROR_ADDING_BATCH at 2789. Each name keeps its own
   * resource.
   */
  public final static ErrorResource COMMON_ERROR_UNABLE_TO_ADD_TO_BATCH = new ErrorResource(2928);
  
  public final static ErrorResource COMMON_ERROR_INVALID_ORACLE_TYPE = new ErrorResource(2929);
  
  /**
   * This is id 2930, apart from COMMON_ERROR_QUERY_FAILURE at 2941 and COMMON_ERROR_FAILED_QUERY
   * at 2820. Three near-synonymous names carry three ids.
   */
  public final static ErrorResource COMMON_ERROR_QUERY_FAILED = new ErrorResource(2930);
  
  /**
   * This is id 2931, not the same resource as COMMON_ERROR_STORED_PROC_FAILED at 2926.
   */
  public final static ErrorResource COMMON_ERROR_STORED_PROCEDURE_FAILED = new ErrorResource(2931);
  
  public final static ErrorResource COMMON_ERROR_INVALID_TMP_PATH = new ErrorResource(2932);
  
  public final static ErrorResource COMMON_ERROR_NO_STRING_FOUND = new ErrorResource(2933);
  
  public final static ErrorResource COMMON_ERROR_NO_TIME_ZONE_FOUND = new ErrorResource(2934);
  
  public final static ErrorResource COMMON_ERROR_USER_SETTING_TIME_ZONE_ERROR = new ErrorResource(2935);
  
  public final static ErrorResource COMMON_ERROR_EVENTNAMETOOLONG = new ErrorResource(2936);
  
  public final static ErrorResource COMMON_ERROR_PROBLEM_SELECTING_EVENTS = new ErrorResource(2937);
  
  public final static ErrorResource COMMON_ERROR_SEQUENCE_FAILED = new ErrorResource(2938);
  
  /**
   * This is id 2939, not the same resource as COMMON_ERROR_INSERT_FAILED at 2915.
   */
  public final static ErrorResource COMMON_ERROR_INSERT_FAILURE = new ErrorResource(2939);
  
  public final static ErrorResource COMMON_ERROR_SCHEMA_ERROR = new ErrorResource(2940);
  
  /**
   * This is id 2941, distinct from COMMON_ERROR_QUERY_FAILED at 2930.
   */
  public final static ErrorResource COMMON_ERROR_QUERY_FAILURE = new ErrorResource(2941);
  
  public final static ErrorResource COMMON_ERROR_EMPTY_FILE = new ErrorResource(2942);
  
  public final static ErrorResource COMMON_ERROR_FILE_UPDATE_FAILURE = new ErrorResource(2943);
  
  public final static ErrorResource COMMON_ERROR_FILE_RETRIEVE_FAILURE = new ErrorResource(2944);
  
  /**
   * This is the highest id in the interface. An entry added after it would take 2946 to keep the
   * run from 2749 unbroken.
   */
  public final static ErrorResource COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL = new ErrorResource(2945);
  
}
