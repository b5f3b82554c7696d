package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * Common error and informational resource constants, each bound to a numeric resource identifier.
 */
public interface ResourceConstants1 {

    /**
     * Each constant pairs a resource type with a numeric identifier. The identifiers in this
     * interface run from 3313 to 3518 with no gaps and no repeats: 54 error entries, then 152 info
     * entries, 206 in total. Keep every number used only once here, so that each constant stays
     * distinct from the others by identifier.
     */
    public static final ErrorResource COMMON_ERROR_ASSERTTRUE = new ErrorResource(3313);
    public static final ErrorResource COMMON_ERROR_ASSERTFALSE = new ErrorResource(3314);
    public static final ErrorResource COMMON_ERROR_ASSERTNULL_EXPECTED_NULL_BUT = new ErrorResource(3315);
    public static final ErrorResource COMMON_ERROR_ASSERTNOTNULL_OBJ_WAS = new ErrorResource(3316);
    public static final ErrorResource COMMON_ERROR_THE_SPECIFIED_ITEM_EXIST = new ErrorResource(3317);
    public static final ErrorResource COMMON_ERROR_THE_ATTRIBUTE_ARRAY_IS_INVALID = new ErrorResource(3318);
    public static final ErrorResource COMMON_ERROR_THE_SPECIFIED_IS_NOT = new ErrorResource(3319);
    public static final ErrorResource COMMON_ERROR_THE_REQUIRED_ARRAY_OF_ATTRIBUTES = new ErrorResource(3320);
    public static final ErrorResource COMMON_ERROR_THE_SPECIFIED_LOCATION_IS = new ErrorResource(3321);
    public static final ErrorResource COMMON_ERROR_ITEM_CATEGORY_MAPS_IS_NOT_SUPPORTED_IN = new ErrorResource(3322);
    public static final ErrorResource COMMON_ERROR_IS_INVALID_TYPE_FOR = new ErrorResource(3323);
    public static final ErrorResource COMMON_ERROR_UNEXPECTED_SYNDICATION_TYPE = new ErrorResource(3324);
    public static final ErrorResource COMMON_ERROR_SYNDICATION_NAME_NOT_SPECIFIED = new ErrorResource(3325);
    public static final ErrorResource COMMON_ERROR_KEY_NAMES_VALUES = new ErrorResource(3326);
    public static final ErrorResource COMMON_ERROR_SELECTINPUCTRL_SETJS_CALLED_WITH = new ErrorResource(3327);
    public static final ErrorResource COMMON_ERROR_NO_MATCHING_FORWARD_FOUND = new ErrorResource(3328);
    public static final ErrorResource COMMON_ERROR_LOAD_MESSAGE_BUNDLE_FOR = new ErrorResource(3329);
    public static final ErrorResource COMMON_ERROR_UNIQUENESS_CHECK_FAILED_FOR_VALUES = new ErrorResource(3330);
    public static final ErrorResource COMMON_ERROR_CANNOT_AD_VALUE_TO = new ErrorResource(3331);
    public static final ErrorResource COMMON_ERROR_FASTINTINTHASHMAP_CANNOT_HANDLE_AS = new ErrorResource(3332);
    /**
     * This entry is separate from the four assert-specific entries above it, 3313 to 3316.
     * Changing the number on one of them does not move the others.
     */
    public static final ErrorResource COMMON_ERROR_ASSERTION_FAILED = new ErrorResource(3333);
    public static final ErrorResource COMMON_ERROR_PARSE_ERROR = new ErrorResource(3334);
    public static final ErrorResource COMMON_ERROR_RTE_IMPL_CLASS_NOT_FOUND = new ErrorResource(3335);
    public static final ErrorResource COMMON_ERROR_CANNOT_COMMIT_TRANSACTION = new ErrorResource(3336);
    public static final ErrorResource COMMON_ERROR_TRANSACTION_CANNOT_BE_COMPLETED = new ErrorResource(3337);
    public static final ErrorResource COMMON_ERROR_CANNOT_USE_SAVEPOINT = new ErrorResource(3338);
    public static final ErrorResource COMMON_ERROR_SAVEPOINT_NOT_FOUND = new ErrorResource(3339);
    public static final ErrorResource COMMON_ERROR_SAVING_ITEM = new ErrorResource(3340);
    public static final ErrorResource COMMON_ERROR_INVOKING_USER_IS_REQUIRED = new ErrorResource(3341);
    public static final ErrorResource COMMON_ERROR_TIMESTAMP_FORMAT_ERROR = new ErrorResource(3342);
    public static final ErrorResource COMMON_ERROR_RELEASING_LOCK = new ErrorResource(3343);
    /**
     * This entry has its own identifier, apart from the plain lock-release entry above, 3343
     * against 3344. The two stay independent when either is changed.
     */
    public static final ErrorResource COMMON_ERROR_RELEASING_LOCK_FOR_JSP = new ErrorResource(3344);
    public static final ErrorResource COMMON_ERROR_FAILED_TO_UPDATE_XML = new ErrorResource(3345);
    public static final ErrorResource COMMON_ERROR_TEMP_DIRECTORY_COULD_NOT_BE_GENERATED = new ErrorResource(3346);
    public static final ErrorResource COMMON_ERROR_INVALID_TIMESTAMP_RANGE = new ErrorResource(3347);
    public static final ErrorResource COMMON_ERROR_USER_NOT_ABLE_TO_LOGIN = new ErrorResource(3348);
    public static final ErrorResource COMMON_ERROR_SCRIPT_FUNCTION_NOT_FOUND = new ErrorResource(3349);
    public static final ErrorResource COMMON_ERROR_INVALID_DOMAIN_ENTITY_TYPE = new ErrorResource(3350);
    public static final ErrorResource COMMON_ERROR_DOMAIN_ENTITY_NOT_FOUND = new ErrorResource(3351);
    public static final ErrorResource COMMON_ERROR_ERROR_PROCESSING_DOMAIN_ENTITY_SPEC_FILE = new ErrorResource(3352);
    public static final ErrorResource COMMON_ERROR_INVALID_DOMAIN_LABEL_VALUE = new ErrorResource(3353);
    public static final ErrorResource COMMON_ERROR_INVALID_CHARS_IN_DOMAIN_ID = new ErrorResource(3354);
    public static final ErrorResource COMMON_ERROR_DUPLICATE_DOMAIN_ID = new ErrorResource(3355);
    public static final ErrorResource COMMON_ERROR_DOMAINS_DEFINED_WITHOUT_A_COMPANY = new ErrorResource(3356);
    public static final ErrorResource COMMON_ERROR_BIGINDEX_CONFIGURATION_PROVIDER_ERROR = new ErrorResource(3357);
    public static final ErrorResource COMMON_ERROR_ERROR_PROCESSING_FOR_ENTITY_TYPE = new ErrorResource(3358);
    public static final ErrorResource COMMON_ERROR_ERROR_PROCESSING_SEARCH_REQUEST = new ErrorResource(3359);
    public static final ErrorResource COMMON_ERROR_INDEX_QUEUE_INITIALIZE_ERROR = new ErrorResource(3360);
    public static final ErrorResource COMMON_ERROR_DE_CONFIGURATION_LOAD_ERROR = new ErrorResource(3361);
    public static final ErrorResource COMMON_ERROR_DE_SEARCH_ERROR = new ErrorResource(3362);
    public static final ErrorResource COMMON_ERROR_DE_RESERVED_FIELDS_ERROR = new ErrorResource(3363);
    public static final ErrorResource COMMON_ERROR_SPECIAL_CHARACTERS_NOT_SUPPORTED = new ErrorResource(3364);
    public static final ErrorResource COMMON_ERROR_RULE_EXISTS_ALREADY = new ErrorResource(3365);
    /**
     * This is the last error identifier, 3366. The info range begins with the very next number,
     * 3367. A new error constant placed after this line therefore cannot take 3367 without
     * matching the first info constant below.
     */
    public static final ErrorResource COMMON_ERROR_CONFIRMATION_TO_ENABLE_RULE = new ErrorResource(3366);
    /**
     * Info entries start here. They use a different resource type from the error entries above, so
     * a parameter declared as ErrorResource rejects any of them at compile time, and the reverse
     * holds too.
     */
    public static final InfoResource COMMON_INFO_GENERIC_INFO = new InfoResource(3367);
    public static final InfoResource COMMON_INFO_FREED_CONNECTION = new InfoResource(3368);
    public static final InfoResource COMMON_INFO_ENTERING_ISNOTIFICATIONON_METHOD = new InfoResource(3369);
    public static final InfoResource COMMON_INFO_DATABASE_CONNECTION_BROKER_CLOSED = new InfoResource(3370);
    public static final InfoResource COMMON_INFO_ACTIVE_CONNECTIONS = new InfoResource(3371);
    public static final InfoResource COMMON_INFO_ERRONEOUS_ATTEMPT_TO_RESERVE_ENTRY = new InfoResource(3372);
    public static final InfoResource COMMON_INFO_HANDING_OUT_CONNECTION = new InfoResource(3373);
    public static final InfoResource COMMON_INFO_EXITING_ISNOTIFICATIONON_METHOD = new InfoResource(3374);
    public static final InfoResource COMMON_INFO_CONNECTION_POOL_URI = new InfoResource(3375);
    public static final InfoResource COMMON_INFO_INITIALIZING_DATABASE_CONNECTION_BROKER = new InfoResource(3376);
    public static final InfoResource COMMON_INFO_UNKNOWN_COMPANY = new InfoResource(3377);
    public static final InfoResource COMMON_INFO_DATABASE_CONNECTION_BROKER_INITIALIZATION_COMPLETE = new InfoResource(3378);
    public static final InfoResource COMMON_INFO_ACG_NAME = new InfoResource(3379);
    public static final InfoResource COMMON_INFO_ACG_KEY = new InfoResource(3380);
    public static final InfoResource COMMON_INFO_ACG_DESCRIPTION = new InfoResource(3381);
    public static final InfoResource COMMON_INFO_ATLEAST_ONE_ROLE_SELECTED = new InfoResource(3382);
    public static final InfoResource COMMON_INFO_NAME_FOR_OBJECTGROUP = new InfoResource(3383);
    public static final InfoResource COMMON_INFO_EDIT_ACG = new InfoResource(3384);
    public static final InfoResource COMMON_INFO_ACG_NONE_AVAILABLE = new InfoResource(3385);
    public static final InfoResource COMMON_INFO_PROBLEM_SAVING_ACG = new InfoResource(3386);
    public static final InfoResource COMMON_INFO_PROBLEM_UPDATING_ACG = new InfoResource(3387);
    public static final InfoResource COMMON_INFO_ACG_SUCCESSFULLY_SAVED = new InfoResource(3388);
    public static final InfoResource COMMON_INFO_ACG_SUCCESSFULLY_UPDATED = new InfoResource(3389);
    public static final InfoResource COMMON_INFO_ACG_DETAILS = new InfoResource(3390);
    public static final InfoResource COMMON_INFO_ACG_ROLE = new InfoResource(3391);
    public static final InfoResource COMMON_INFO_COMMIT_ACG_TO_ROLE_MAPPING = new InfoResource(3392);
    public static final InfoResource COMMON_INFO_PRIVILEGES_FOR_ROLE = new InfoResource(3393);
    public static final InfoResource COMMON_INFO_CHOOSE_DIFFERENT_ACG_NAME = new InfoResource(3394);
    public static final InfoResource COMMON_INFO_ACCESS_CONTROL_GROUP_CONSOLE = new InfoResource(3395);
    public static final InfoResource COMMON_INFO_CREATE_NEW_ACCESS_CONTROL_GROUP = new InfoResource(3396);
    public static final InfoResource COMMON_INFO_EDIT_SYSTEM_WIDE_ACCESS = new InfoResource(3397);
    public static final InfoResource COMMON_INFO_OBJECT_TO_ACG_MAP = new InfoResource(3398);
    public static final InfoResource COMMON_INFO_CATALOG_SUCCESSFULLY_MAPPED_TO_ACG = new InfoResource(3399);
    public static final InfoResource COMMON_INFO_HIERARCHY_SUCCESSFULLY_MAPPED_TO_ACG = new InfoResource(3400);
    public static final InfoResource COMMON_INFO_SELECTION_SUCCESSFULLY_MAPPED_TO_ACG = new InfoResource(3401);
    public static final InfoResource COMMON_INFO_DOCSTORE_SUCCESSFULLY_MAPPED_TO_ACG = new InfoResource(3402);
    public static final InfoResource COMMON_INFO_IMPORT_SUCCESSFULLY_MAPPED_TO_ACG = new InfoResource(3403);
    public static final InfoResource COMMON_INFO_WORKFLOW_SUCCESSFULLY_MAPPED_TO_ACG = new InfoResource(3404);
    public static final InfoResource COMMON_INFO_COLLABORATION_SUCCESSFULLY_MAPPED_TO_ACG = new InfoResource(3405);
    /**
     * This is a separate identifier from the object-to-group map entry at 3398. Code that looks up
     * 3406 does not pick up changes made to 3398, and changes to 3406 do not reach 3398.
     */
    public static final InfoResource COMMON_INFO_OBJECT_TO_ACG_MAP_HYPHEN = new InfoResource(3406);
    public static final InfoResource COMMON_INFO_PROBLEM_MAPPING_OBJECT_TO_ACG = new InfoResource(3407);
    public static final InfoResource COMMON_INFO_PROBLEM_SAVING_SWA = new InfoResource(3408);
    public static final InfoResource COMMON_INFO_PROBLEM_UPDATING_SWA = new InfoResource(3409);
    public static final InfoResource COMMON_INFO_SWA_SUCCESSFULLY_SAVED = new InfoResource(3410);
    public static final InfoResource COMMON_INFO_SWA_SUCCESSFULLY_UPDATED = new InfoResource(3411);
    public static final InfoResource COMMON_INFO_SYSTEM_WIDE_ACCESS = new InfoResource(3412);
    public static final InfoResource COMMON_INFO_ACG_EDIT_SCREENS = new InfoResource(3413);
    public static final InfoResource COMMON_INFO_ACG_EDIT_SCREENS_WARNING = new InfoResource(3414);
    public static final InfoResource COMMON_INFO_COMMIT_SWA_TO_ROLE_MAPPING = new InfoResource(3415);
    public static final InfoResource COMMON_INFO_SECURITY_ACCESS_INFO = new InfoResource(3416);
    public static final InfoResource COMMON_INFO_ACGS = new InfoResource(3417);
    public static final InfoResource COMMON_INFO_DELETED_ALL_FOR_ROLE = new InfoResource(3418);
    public static final InfoResource COMMON_INFO_DELETED_THE_ROLE = new InfoResource(3419);
    public static final InfoResource COMMON_INFO_DELETED_ROLE_SUCCESSFULLY = new InfoResource(3420);
    public static final InfoResource COMMON_INFO_ROLES_DELETED = new InfoResource(3421);
    public static final InfoResource COMMON_INFO_ACG_ROLENAME_EXISTS = new InfoResource(3422);
    public static final InfoResource COMMON_INFO_NEW_ROLE_ADDED = new InfoResource(3423);
    public static final InfoResource COMMON_INFO_ROLE_ADDED_SUCCESSFULLY = new InfoResource(3424);
    public static final InfoResource COMMON_INFO_ROLE_INFO = new InfoResource(3425);
    public static final InfoResource COMMON_INFO_ROLE_NAME = new InfoResource(3426);
    public static final InfoResource COMMON_INFO_ROLE_DESCRIPTION = new InfoResource(3427);
    public static final InfoResource COMMON_INFO_NO_VALID_PRIVILEGES_FOR_ROLE = new InfoResource(3428);
    public static final InfoResource COMMON_INFO_MODIFY_ROLE = new InfoResource(3429);
    public static final InfoResource COMMON_INFO_SAVE_ROLE = new InfoResource(3430);
    /**
     * The repeated word in this name is used as it stands. Renaming the constant breaks every
     * reference to it, while its identifier, 3431, stays the same.
     */
    public static final InfoResource COMMON_INFO_ACG_ACG_SUCCESSFULLY_DELETED = new InfoResource(3431);
    public static final InfoResource COMMON_INFO_SEND_NOTIFICATION = new InfoResource(3432);
    public static final InfoResource COMMON_INFO_CHANGES_HAVE_BEEN_SAVED = new InfoResource(3433);
    public static final InfoResource COMMON_INFO_ACTIVITY_LOG = new InfoResource(3434);
    public static final InfoResource COMMON_INFO_ACTIVITY_LOG_DESCRIPTION = new InfoResource(3435);
    public static final InfoResource COMMON_INFO_SORT_BY_LAST_NAME = new InfoResource(3436);
    public static final InfoResource COMMON_INFO_USER = new InfoResource(3437);
    public static final InfoResource COMMON_INFO_SORT_BY_COMPANY_NAME = new InfoResource(3438);
    public static final InfoResource COMMON_INFO_PAGES_VISITED = new InfoResource(3439);
    public static final InfoResource COMMON_INFO_NOTIFY = new InfoResource(3440);
    public static final InfoResource COMMON_INFO_UPDATE_NOTIFICATION_EMAIL = new InfoResource(3441);
    public static final InfoResource COMMON_INFO_USERS_MONITORED = new InfoResource(3442);
    public static final InfoResource COMMON_INFO_SESSIONS = new InfoResource(3443);
    public static final InfoResource COMMON_INFO_SUMMARY = new InfoResource(3444);
    public static final InfoResource COMMON_INFO_EMAIL_SENT_SUCCESSFULLY = new InfoResource(3445);
    public static final InfoResource COMMON_INFO_NOTIFY_USERS = new InfoResource(3446);
    public static final InfoResource COMMON_INFO_SUBJECT = new InfoResource(3447);
    public static final InfoResource COMMON_INFO_SEND_MESSAGE_TO_ALL_USERS = new InfoResource(3448);
    public static final InfoResource COMMON_INFO_SEND_MESSAGE_TO_CURRENT_USERS = new InfoResource(3449);
    public static final InfoResource COMMON_INFO_LOGIN_TIME = new InfoResource(3450);
    public static final InfoResource COMMON_INFO_LOGOUT_TIME = new InfoResource(3451);
    public static final InfoResource COMMON_INFO_LOGOUT_STATUS = new InfoResource(3452);
    public static final InfoResource COMMON_INFO_SESSION_LENGTH = new InfoResource(3453);
    public static final InfoResource COMMON_INFO_SERVICE_NAME = new InfoResource(3454);
    public static final InfoResource COMMON_INFO_LOGIN_HISTORY_FOR = new InfoResource(3455);
    public static final InfoResource COMMON_INFO_STILL_LOGGED_IN = new InfoResource(3456);
    public static final InfoResource COMMON_INFO_SESSION_TIMEOUT = new InfoResource(3457);
    public static final InfoResource COMMON_INFO_MANUAL_USER_LOGOUT = new InfoResource(3458);
    public static final InfoResource COMMON_INFO_SYSTEM_ERROR = new InfoResource(3459);
    public static final InfoResource COMMON_INFO_LOGIN_HISTORY_EMPTY = new InfoResource(3460);
    public static final InfoResource COMMON_INFO_PAGES_VISITED_BY = new InfoResource(3461);
    public static final InfoResource COMMON_INFO_NO_PAGES_IN_HISTORY = new InfoResource(3462);
    public static final InfoResource COMMON_INFO_SUMMARY_FOR = new InfoResource(3463);
    public static final InfoResource COMMON_INFO_DISPLAY_TABLE = new InfoResource(3464);
    public static final InfoResource COMMON_INFO_ADDRESS_DETAILS = new InfoResource(3465);
    public static final InfoResource COMMON_INFO_ADDRESS_SEARCH = new InfoResource(3466);
    public static final InfoResource COMMON_INFO_TABLE = new InfoResource(3467);
    public static final InfoResource COMMON_INFO_STATE = new InfoResource(3468);
    public static final InfoResource COMMON_INFO_CITY = new InfoResource(3469);
    public static final InfoResource COMMON_INFO_ADDRESS1 = new InfoResource(3470);
    public static final InfoResource COMMON_INFO_ZIP = new InfoResource(3471);
    public static final InfoResource COMMON_INFO_ADDRESS_ADDRESS = new InfoResource(3472);
    public static final InfoResource COMMON_INFO_OCCURRENCE = new InfoResource(3473);
    public static final InfoResource COMMON_INFO_NOT_FOUND = new InfoResource(3474);
    public static final InfoResource COMMON_INFO_PRODUCT_NAME_FOR_PAGE_TITLE = new InfoResource(3475);
    public static final InfoResource COMMON_INFO_DB_ACCESS = new InfoResource(3476);
    public static final InfoResource COMMON_INFO_ENTER_USERNAME = new InfoResource(3477);
    public static final InfoResource COMMON_INFO_WPC_TITLE_LOGIN = new InfoResource(3478);
    public static final InfoResource COMMON_INFO_WPC_TITLE = new InfoResource(3479);
    public static final InfoResource COMMON_INFO_IE_DESCRIPTION = new InfoResource(3480);
    public static final InfoResource COMMON_INFO_ADMINISTRATION_USERNAME = new InfoResource(3481);
    public static final InfoResource COMMON_INFO_LOGIN = new InfoResource(3482);
    public static final InfoResource COMMON_INFO_ADMINISTRATION_PASSWORD = new InfoResource(3483);
    public static final InfoResource COMMON_INFO_ADMINISTRATION_COMPANY = new InfoResource(3484);
    public static final InfoResource COMMON_INFO_OPTIONS = new InfoResource(3485);
    public static final InfoResource COMMON_INFO_COPYRIGHT = new InfoResource(3486);
    public static final InfoResource COMMON_INFO_HISTORY = new InfoResource(3487);
    public static final InfoResource COMMON_INFO_CLEAR = new InfoResource(3488);
    public static final InfoResource COMMON_INFO_SQL_COMMAND = new InfoResource(3489);
    public static final InfoResource COMMON_INFO_EXPLAINED = new InfoResource(3490);
    public static final InfoResource COMMON_INFO_EXPLAIN_FAIL = new InfoResource(3491);
    public static final InfoResource COMMON_INFO_TRACE_FAIL = new InfoResource(3492);
    public static final InfoResource COMMON_INFO_ANALYZE_FAIL = new InfoResource(3493);
    public static final InfoResource COMMON_INFO_RESULTS = new InfoResource(3494);
    public static final InfoResource COMMON_INFO_ERROR_ROW_RESULT = new InfoResource(3495);
    public static final InfoResource COMMON_INFO_QUERY_RETURNED_TOO_MANY_ROWS = new InfoResource(3496);
    public static final InfoResource COMMON_INFO_ROWS_SELECTED = new InfoResource(3497);
    /**
     * The identifiers from 3498 to 3504 sit next to each other. Inserting a new constant inside
     * this or any other run, instead of after the last entry, would mean renumbering everything
     * that follows it.
     */
    public static final InfoResource COMMON_INFO_LOG_DIRECTORY_LISTING = new InfoResource(3498);
    public static final InfoResource COMMON_INFO_ENTIRE_LOG_FILE = new InfoResource(3499);
    public static final InfoResource COMMON_INFO_NUMBER_OF_LINES = new InfoResource(3500);
    public static final InfoResource COMMON_INFO_COULD_NOT_RETRIEVE_LOG_INFO = new InfoResource(3501);
    public static final InfoResource COMMON_INFO_COULD_NOT_RETRIEVE_DB_POOL_INFO = new InfoResource(3502);
    public static final InfoResource COMMON_INFO_ERROR_RETRIEVING_LOG_DATA = new InfoResource(3503);
    public static final InfoResource COMMON_INFO_VIEW_LOGS = new InfoResource(3504);
    public static final InfoResource COMMON_INFO_ALL_LANGUAGES = new InfoResource(3505);
    public static final InfoResource COMMON_INFO_ALL_LANGUAGE_NAMES = new InfoResource(3506);
    public static final InfoResource COMMON_INFO_ALL_COUNTRIES = new InfoResource(3507);
    public static final InfoResource COMMON_INFO_CURRENT_EXPRESSION = new InfoResource(3508);
    public static final InfoResource COMMON_INFO_LAYOUT = new InfoResource(3509);
    public static final InfoResource COMMON_INFO_NO_CONDITION_SET = new InfoResource(3510);
    public static final InfoResource COMMON_INFO_AND = new InfoResource(3511);
    public static final InfoResource COMMON_INFO_CHOSEN = new InfoResource(3512);
    public static final InfoResource COMMON_INFO_ALERTS_WERE_DELETED = new InfoResource(3513);
    public static final InfoResource COMMON_INFO_ONE_ALERT_WAS_DELETED = new InfoResource(3514);
    public static final InfoResource COMMON_INFO_NO_ALERTS_FOUND = new InfoResource(3515);
    public static final InfoResource COMMON_INFO_CURRENT_RESULTS = new InfoResource(3516);
    public static final InfoResource COMMON_INFO_LEVEL = new InfoResource(3517);
    /**
     * This is the highest identifier in this interface, 3518. Within this interface the next
     * unused number is 3519, and appending there keeps the run gap-free. If a new type of entry is
     * added after it, it starts a third range that follows the info block, just as the info block
     * follows the errors.
     */
    public static final InfoResource COMMON_INFO_GROUP = new InfoResource(3518);
}
