package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;

/**
 * All numbers in this file come from one running sequence with no gaps and no repeats. The error
 * resources take 331 to 447, the audit display codes 448 to 509, and the select bean codes 510 to
 * 514. Giving a new entry the next number of its own group would repeat a value already used by
 * the group after it, so check the whole file before choosing one. Constants are used by
 * implementing this interface or by qualified name, as in
 * ResourceConstants1.JAVAAPI_ERROR_INVALID_TYPE.
 */
public interface ResourceConstants1 {

    // Resources managed by the API

    ErrorResource   JAVAAPI_ERROR_PARAMETER_IN_METHOD_CALL_MISSING = new ErrorResource(331);
    /**
     * Interface fields are implicitly public, static and final, so each ErrorResource here is a
     * single shared instance. It is built when the interface is initialized, and every caller sees
     * that same object. These fields are not compile-time constants, so callers read them at run
     * time. A changed number here therefore reaches callers without recompiling them, and the
     * first such read triggers initialization of the interface.
     */
    ErrorResource   JAVAAPI_ERROR_CANNOT_CREATE_STEP_OF_TYPE = new ErrorResource(332);
    ErrorResource   JAVAAPI_ERROR_CANNOT_CREATE_NESTED_WORKFLOW_STEP = new ErrorResource(333);
    ErrorResource   JAVAAPI_ERROR_LOCATION_INVALID_FOR_THIS_ITEM = new ErrorResource(334);
    ErrorResource   JAVAAPI_ERROR_USER_NOT_AUTHORIZED_TO_EXECUTE_EXIT_POINT = new ErrorResource(335);
    ErrorResource   JAVAAPI_ERROR_VIEW_IS_NOT_A_CATALOG_VIEW = new ErrorResource(336);
    ErrorResource   JAVAAPI_ERROR_VIEW_DOES_NOT_EXIST = new ErrorResource(337);
    ErrorResource   JAVAAPI_ERROR_VIEW_IS_NOT_A_HIERARCHY_VIEW = new ErrorResource(338);
    ErrorResource   JAVAAPI_ERROR_TAB_ALREADY_EXISTS = new ErrorResource(339);
    ErrorResource   JAVAAPI_ERROR_INVALID_POSITION_FOR_TAB_INSERTION = new ErrorResource(340);
    ErrorResource   JAVAAPI_ERROR_TAB_DOES_NOT_EXIST = new ErrorResource(341);
    ErrorResource   JAVAAPI_ERROR_SCREEN_TYPE_NOT_APPLICABLE_TO_CATALOG_VIEW = new ErrorResource(342);
    ErrorResource   JAVAAPI_ERROR_SCREEN_TYPE_NOT_APPLICABLE_TO_HIERARCHY_VIEW = new ErrorResource(343);
    ErrorResource   JAVAAPI_ERROR_CATALOG_HAS_ASSOCIATED_COLLABORATION_AREAS = new ErrorResource(344);
    ErrorResource   JAVAAPI_ERROR_NO_CUSTOM_PARAMETER_VALUE = new ErrorResource(345);
    ErrorResource   JAVAAPI_ERROR_UNABLE_TO_DETERMINE_TYPE_OF_MACRO_FUNCTION_ARGUMENTS = new ErrorResource(346);
    ErrorResource   JAVAAPI_ERROR_COLLECTION_MUST_BE_PIMCOLLECTION = new ErrorResource(347);
    ErrorResource   JAVAAPI_ERROR_UNABLE_TO_DETERMINE_TYPE_OF_POSTSAVE_FUNCTION_ARGUMENTS = new ErrorResource(348);
    ErrorResource   JAVAAPI_ERROR_PARAMETER_CANNOT_BE_NEGATIVE = new ErrorResource(349);
    ErrorResource   JAVAAPI_ERROR_UNABLE_TO_DETERMINE_TYPE_OF_PREPOSTPROC_FUNCTION_ARGUMENTS = new ErrorResource(350);
    ErrorResource   JAVAAPI_ERROR_COLLABORATION_ITEM_ALREADY_EXISTS = new ErrorResource(351);
    ErrorResource   JAVAAPI_ERROR_OBJECT_DEPENDENCY_FOUND_FOR_EXPORT = new ErrorResource(352);
    ErrorResource   JAVAAPI_ERROR_OBJECT_DEPENDENCY_FOUND_FOR_IMPORT = new ErrorResource(353);
    ErrorResource   JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED_FOR_HIERARCHY_MAP = new ErrorResource(354);
    ErrorResource   JAVAAPI_ERROR_INVALID_FILE_FORMAT = new ErrorResource(355);
    ErrorResource   JAVAAPI_ERROR_INVALID_DOCUMENT_PATH = new ErrorResource(356);
    ErrorResource   JAVAAPI_ERROR_INVALID_LOCALE = new ErrorResource(357);
    ErrorResource   JAVAAPI_ERROR_INVALID_CURRENCY = new ErrorResource(358);
    ErrorResource   JAVAAPI_ERROR_CURRENCY_CANNOT_BE_DELETED = new ErrorResource(359);
    ErrorResource   JAVAAPI_ERROR_ATTRIBUTE_COLLECTION_IS_GENERATED = new ErrorResource(360);
    ErrorResource   JAVAAPI_ERROR_INVALID_DOCSTORE_SCRIPT_FOR_DISTRIBUTION = new ErrorResource(361);
    ErrorResource   JAVAAPI_ERROR_INVALID_ATTRIBUTE_COLLECTION_FOR_SCREEN_VIEW_FILTER = new ErrorResource(362);
    ErrorResource   JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED_FOR_SCREEN_TYPE = new ErrorResource(363);
    ErrorResource   JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED_FOR_CATEGORY_COLLABORATION_AREA = new ErrorResource(364);
    ErrorResource   JAVAAPI_ERROR_LDAP_USER_CANNOT_BE_MODIFIED = new ErrorResource(365);
    ErrorResource   JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED = new ErrorResource(366);
    ErrorResource   JAVAAPI_ERROR_LEVEL_MUST_BE_POSITIVE_NUMBER = new ErrorResource(367);
    ErrorResource   JAVAAPI_ERROR_PARENT_PATH_DOES_NOT_EXIST = new ErrorResource(368);
    ErrorResource   JAVAAPI_ERROR_ATTRIBUTE_OWNER_MISMATCH = new ErrorResource(369);
    ErrorResource   JAVAAPI_ERROR_CATALOG_ALREADY_UNDER_BATCH_OPERATION = new ErrorResource(370);
    ErrorResource   JAVAAPI_ERROR_ITEM_NOT_BELONGS_TO_THE_CATEGORY = new ErrorResource(371);
    ErrorResource   JAVAAPI_ERROR_INVALID_OBJECT_TYPE_FOR_METHOD = new ErrorResource(372);
    ErrorResource   JAVAAPI_ERROR_MISMATCH_BETWEEN_OBJECT_AND_OBJECT_TYPE = new ErrorResource(373);
    ErrorResource   JAVAAPI_ERROR_INVALID_ACTION_MODE_FOR_OBJECT_TYPE = new ErrorResource(374);
    ErrorResource   JAVAAPI_ERROR_WEB_SERVICE_IS_NOT_JAVA_BASED = new ErrorResource(375);
    ErrorResource   JAVAAPI_ERROR_WEB_SERVICE_IS_NOT_SCRIPT_BASED = new ErrorResource(376);
    ErrorResource   JAVAAPI_ERROR_INVALID_MESSAGE_STYLE = new ErrorResource(377);
    ErrorResource   JAVAAPI_ERROR_CLASS_NOT_FOUND = new ErrorResource(378);
    ErrorResource   JAVAAPI_ERROR_INVALID_COMPARISON = new ErrorResource(379);
    ErrorResource   JAVAAPI_ERROR_DIRECTORY_INSTANCE_DETAIL = new ErrorResource(380);
    ErrorResource   JAVAAPI_ERROR_DOCUMENT_AUDIT_LOG_INSTANCE_DETAIL = new ErrorResource(381);
    ErrorResource   JAVAAPI_ERROR_INCORRECT_DATE_PATTERN = new ErrorResource(382);
    ErrorResource   JAVAAPI_ERROR_INCORRECT_SPEC_ARGUMENT = new ErrorResource(383);
    ErrorResource   JAVAAPI_ERROR_CANNOT_DELETE_SELECTION = new ErrorResource(384);
    ErrorResource   JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_DELETION_FAILED = new ErrorResource(385);
    ErrorResource   JAVAAPI_ERROR_INVALID_VALUE_FOR_PARAMETER_PATH = new ErrorResource(386);
    ErrorResource   JAVAAPI_ERROR_NOT_A_GROUPING_ATTRIBUTE = new ErrorResource(387);
    ErrorResource   JAVAAPI_ERROR_ONLY_STATIC_AND_DYNAMIC_SELECTIONS_SUPPORTED = new ErrorResource(388);
    ErrorResource   JAVAAPI_ERROR_LOCALE_NOT_AVAILABLE = new ErrorResource(389);
    ErrorResource   JAVAAPI_ERROR_CATALOG_NOT_EMPTY = new ErrorResource(390);
    ErrorResource   JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_POSSIBLY_ALREADY_EXISTS = new ErrorResource(391);
    ErrorResource   JAVAAPI_ERROR_WRONG_COL_AREA_TYPE_PASSED = new ErrorResource(392);
    ErrorResource   JAVAAPI_ERROR_CATALOG_ITEM_CHECKED_OUT = new ErrorResource(393);
    ErrorResource   JAVAAPI_ERROR_FAILED_COLLENTRYLOCK = new ErrorResource(394);
    ErrorResource   JAVAAPI_ERROR_INVALID_COL_AREA_OBJECT_TYPE = new ErrorResource(395);
    ErrorResource   JAVAAPI_ERROR_MOVE_CURSOR_FAILED_IN_RESULTSET = new ErrorResource(396);
    ErrorResource   JAVAAPI_ERROR_SOURCE_OBJECT_WITH_GIVEN_NAME_NOT_FOUND = new ErrorResource(397);
    ErrorResource   JAVAAPI_ERROR_DESTINATION_OBJECT_WITH_GIVEN_NAME_NOT_FOUND = new ErrorResource(398);
    ErrorResource   JAVAAPI_ERROR_SPECMAP_CREATION_FAILED = new ErrorResource(399);
    ErrorResource   JAVAAPI_ERROR_CATALOG_NOT_IN_BATCH_OPERATION = new ErrorResource(400);
    ErrorResource   JAVAAPI_ERROR_INVALID_TYPE = new ErrorResource(401);
    ErrorResource   JAVAAPI_ERROR_CATALOG_VIEW_ENUM_NOT_FOUND = new ErrorResource(402);
    ErrorResource   JAVAAPI_ERROR_WORKFLOW_CREATION_FAILED = new ErrorResource(403);
    ErrorResource   JAVAAPI_ERROR_PERFORMER_NOT_USER_OR_ROLE = new ErrorResource(404);
    ErrorResource   JAVAAPI_ERROR_UNABLE_TO_DELETE_ATTRIBUTE_OCCURRENCE_DUE_TO_INVALID_INTERNAL_PATH = new ErrorResource(405);
    ErrorResource   JAVAAPI_ERROR_INVALID_TIMEZONE_OFFSET = new ErrorResource(406);
    ErrorResource   JAVAAPI_ERROR_INVALID_TIMEZONE_STRING = new ErrorResource(407);
    ErrorResource   JAVAAPI_ERROR_INVALID_ENCODED_TIMEZONE = new ErrorResource(408);
    ErrorResource   JAVAAPI_ERROR_INVALID_QUERY_FOR_DYNAMIC_COLLABORATION_ITEM_SELECTION = new ErrorResource(409);
    ErrorResource   JAVAAPI_ERROR_SPEC_VERSION_NOT_LATEST = new ErrorResource(410);
    ErrorResource   JAVAAPI_ERROR_INVALID_SOURCE_ATTRIBUTEDEFINITION = new ErrorResource(411);
    ErrorResource   JAVAAPI_ERROR_INVALID_DESTINATION_ATTRIBUTEDEFINITION = new ErrorResource(412);
    ErrorResource   JAVAAPI_ERROR_USER_NOT_FOUND_0 = new ErrorResource(413);
    ErrorResource   JAVAAPI_ERROR_ROLE_NOT_FOUND_0 = new ErrorResource(414);
    ErrorResource   JAVAAPI_ERROR_INTERNAL_ERROR_UNABLE_TO_EXECUTE = new ErrorResource(415);
    ErrorResource   JAVAAPI_ERROR_INTERNAL_ERROR_UNABLE_TO_EXECUTE_0 = new ErrorResource(416);
    ErrorResource   JAVAAPI_ERROR_EXPECTED_CLASS_COLLABORATIONOBJECT = new ErrorResource(417);
    ErrorResource   JAVAAPI_ERROR_ENTRY_IS_ALREADY_SAVED_TO = new ErrorResource(418);
    ErrorResource   JAVAAPI_ERROR_ENTRY_IS_ALREADY_CHECKED_OUT = new ErrorResource(419);
    ErrorResource   JAVAAPI_ERROR_THE_CLASS_CANNOT_BE_COMPARED = new ErrorResource(420);
    ErrorResource   JAVAAPI_ERROR_THE_CLASS_CANNOT_BE_COMPARED_TO_OBJ = new ErrorResource(421);
    ErrorResource   JAVAAPI_ERROR_WRONG_VALUE_OF_TYPE_OF = new ErrorResource(422);
    ErrorResource   JAVAAPI_ERROR_WRONG_VALUE_OF_ORIENTATION = new ErrorResource(423);
    ErrorResource   JAVAAPI_ERROR_WRONG_VALUE_OF_NUM_SHAPES = new ErrorResource(424);
    ErrorResource   JAVAAPI_ERROR_WRONG_VALUE_OF_TEXT_SHAPES = new ErrorResource(425);
    ErrorResource   JAVAAPI_ERROR_UNEXPECTED_TOKEN_FOUND = new ErrorResource(426);
    ErrorResource   JAVAAPI_ERROR_ERROR_OCCURED_WHILE_PARSING = new ErrorResource(427);
    ErrorResource   JAVAAPI_ERROR_INVALID_DATE_VALUE_FOUND_AT = new ErrorResource(428);
    ErrorResource   JAVAAPI_ERROR_MISSING_LOCATION_HIERARCHY = new ErrorResource(429);
    ErrorResource   JAVAAPI_ERROR_INVALID_EDIT_ACTION = new ErrorResource(430);
    ErrorResource   JAVAAPI_ERROR_CHECK_OUT_FAILED = new ErrorResource(431);
    ErrorResource   JAVAAPI_ERROR_ENTRY_IS_RESERVED_BY_ANOTHER_USER = new ErrorResource(432);
    ErrorResource   JAVAAPI_ERROR_ENTRY_ALREADY_RESERVED = new ErrorResource(433);
    ErrorResource   JAVAAPI_ERROR_RESERVE_FAILED = new ErrorResource(434);
    ErrorResource   JAVAAPI_ERROR_RELEASE_FAILED = new ErrorResource(435);
    ErrorResource   JAVAAPI_ERROR_ENTRY_ALREADY_RELEASED = new ErrorResource(436);
    ErrorResource   JAVAAPI_ERROR_OPERATION_ONLY_FOR_ITEM_CATEGORY_OBJECTS = new ErrorResource(437);
    ErrorResource   JAVAAPI_ERROR_ATTRIBUTE_IS_NOT_SEQUENCE = new ErrorResource(438);
    ErrorResource   JAVAAPI_ERROR_METHOD_INVOKED_FROM_INVALID_FUNCTION_TYPE = new ErrorResource(439);
    ErrorResource   JAVAAPI_ERROR_CONTAINER_WITH_NAME_NOT_FOUND = new ErrorResource(440);
    ErrorResource   JAVAAPI_ERROR_ENTITY_COUNT_VALUE_INVALID = new ErrorResource(441);
    ErrorResource   JAVAAPI_ERROR_ENTITY_TYPE_VALUE_INVALID = new ErrorResource(442);
    ErrorResource   JAVAAPI_ERROR_LOOKUP_TABLE_PERMISSIONS_SPECIFIED_ON_INVALID_ACG = new ErrorResource(443);
    ErrorResource   JAVAAPI_ERROR_ENTRYSET_EMPTY = new ErrorResource(444);
    ErrorResource   JAVAAPI_ERROR_TEMPLATE_NAME_IS_NOT_SUFFICIENT_QUALIFIER = new ErrorResource(445);
    ErrorResource   JAVAAPI_ERROR_CONTEXT_MUST_BE_NEW_UI = new ErrorResource(446);
    ErrorResource   JAVAAPI_ERROR_INVALID_INPUT_PARAMETER = new ErrorResource(447);




    // Audit display info codes.

    public static final int AUDIT_DISPLAY_INFO_PASSWORD_CHANGED = 448;
    /**
     * Unlike the error resources, these int fields are compile-time constants, so the compiler
     * copies their values into every class that reads them. A changed value here reaches such
     * classes only once they are recompiled too. Reading one of these ints never causes this
     * interface to be initialized. The explicit public static final only repeats what an interface
     * field already is.
     */
    public static final int AUDIT_DISPLAY_INFO_ROLE_ADDED = 449;
    public static final int AUDIT_DISPLAY_INFO_ROLE_DELETED = 450;
    public static final int AUDIT_DISPLAY_INFO_ROLE_MODIFIED = 451;
    public static final int AUDIT_DISPLAY_INFO_ROLE_PRV_ADDED = 452;
    public static final int AUDIT_DISPLAY_INFO_ROLE_PRV_DELETED = 453;
    public static final int AUDIT_DISPLAY_INFO_ROLE_PRV_MODIFIED = 454;
    public static final int AUDIT_DISPLAY_INFO_USER_ADDED = 455;
    public static final int AUDIT_DISPLAY_INFO_USER_DELETED = 456;
    public static final int AUDIT_DISPLAY_INFO_USER_PROFILE_MODIFIED = 457;
    public static final int AUDIT_DISPLAY_INFO_USER_ROLE_ADDED = 458;
    public static final int AUDIT_DISPLAY_INFO_USER_ROLE_DELETED = 459;
    public static final int AUDIT_DISPLAY_INFO_EXECUTABLE_ADDED = 460;
    public static final int AUDIT_DISPLAY_INFO_EXECUTABLE_DELETED = 461;
    public static final int AUDIT_DISPLAY_INFO_JOB_ADDED = 462;
    public static final int AUDIT_DISPLAY_INFO_JOB_DELETED = 463;
    public static final int AUDIT_DISPLAY_INFO_SCHEDULE_ADDED = 464;
    public static final int AUDIT_DISPLAY_INFO_SCHEDULE_DELETED = 465;
    public static final int AUDIT_DISPLAY_INFO_SCHEDULE_UPDATED = 466;
    public static final int AUDIT_DISPLAY_INFO_ADVANCED_SEL_STORED = 467;
    public static final int AUDIT_DISPLAY_INFO_BASIC_SEL_ADDED = 468;
    public static final int AUDIT_DISPLAY_INFO_BASIC_SEL_MODIFIED = 469;
    public static final int AUDIT_DISPLAY_INFO_CATALOG_ADDED = 470;
    public static final int AUDIT_DISPLAY_INFO_CATALOG_DELETED = 471;
    public static final int AUDIT_DISPLAY_INFO_CATEGORY_ADDED = 472;
    public static final int AUDIT_DISPLAY_INFO_CATEGORY_DELETED = 473;
    public static final int AUDIT_DISPLAY_INFO_CATEGORY_MODIFIED = 474;
    public static final int AUDIT_DISPLAY_INFO_CATEGORY_MOVED = 475;
    public static final int AUDIT_DISPLAY_INFO_CATEGORY_TREE_MAP_DELETED = 476;
    public static final int AUDIT_DISPLAY_INFO_CATEGORY_TREE_MAP_MODIFIED = 477;
    public static final int AUDIT_DISPLAY_INFO_ITEM_ADDED = 478;
    public static final int AUDIT_DISPLAY_INFO_ITEM_DELETED = 479;
    public static final int AUDIT_DISPLAY_INFO_ITEM_MODIFIED = 480;
    public static final int AUDIT_DISPLAY_INFO_CAT_MKT_MAP_ADDED = 481;
    public static final int AUDIT_DISPLAY_INFO_CAT_MKT_MAP_MODIFIED = 482;
    public static final int AUDIT_DISPLAY_INFO_CAT_MKT_CTG_ADDED = 483;
    public static final int AUDIT_DISPLAY_INFO_CAT_MKT_CTG_MODIFIED = 484;
    public static final int AUDIT_DISPLAY_INFO_CAT_SPEC_ADDED = 485;
    public static final int AUDIT_DISPLAY_INFO_CAT_SPEC_MODIFIED = 486;
    public static final int AUDIT_DISPLAY_INFO_CTG_FILE_TO_DB_UPLOADED = 487;
    public static final int AUDIT_DISPLAY_INFO_DATA_SOURCE_ADDED = 488;
    public static final int AUDIT_DISPLAY_INFO_DATA_SOURCE_MODIFIED = 489;
    public static final int AUDIT_DISPLAY_INFO_FEED_ADDED = 490;
    public static final int AUDIT_DISPLAY_INFO_FEED_DELETED = 491;
    public static final int AUDIT_DISPLAY_INFO_FILE_CAT_MAP_ADDED = 492;
    public static final int AUDIT_DISPLAY_INFO_FILE_CAT_MAP_MODIFIED = 493;
    public static final int AUDIT_DISPLAY_INFO_FILE_SPEC_ADDED = 494;
    public static final int AUDIT_DISPLAY_INFO_FILE_SPEC_MODIFIED = 495;
    public static final int AUDIT_DISPLAY_INFO_MKT_SPEC_ADDED = 496;
    public static final int AUDIT_DISPLAY_INFO_MKT_SPEC_MODIFIED = 497;
    public static final int AUDIT_DISPLAY_INFO_PROMOTION_ADDED = 498;
    public static final int AUDIT_DISPLAY_INFO_PROMOTION_MODIFIED = 499;
    public static final int AUDIT_DISPLAY_INFO_SYNDICATION_ADDED = 500;
    public static final int AUDIT_DISPLAY_INFO_PO_COMMENT_ADDED = 501;
    public static final int AUDIT_DISPLAY_INFO_PO_STATUS_CHANGED = 502;
    public static final int AUDIT_DISPLAY_INFO_ALERT_SUBSCRIBED = 503;
    public static final int AUDIT_DISPLAY_INFO_ISSUE_ADDED = 504;
    public static final int AUDIT_DISPLAY_INFO_ISSUE_COMMENT_ADDED = 505;
    public static final int AUDIT_DISPLAY_INFO_ISSUE_MODIFIED = 506;
    public static final int AUDIT_DISPLAY_INFO_ISSUE_RESOLVED = 507;
    public static final int AUDIT_DISPLAY_INFO_TRIGGER_SCRIPT_INVOKED = 508;
    public static final int AUDIT_DISPLAY_INFO_MULTIPART_DATA_SAVED = 509;


    // Select beans related messages
    public static final int SELECTBEANS_SELECT_ATTRIBUTE_COLLECTION = 510;
    /**
     * The select bean codes start at 510, directly after the last audit code (509). The audit
     * block cannot gain an entry without reusing 510 or renumbering this group.
     */
    public static final int SELECTBEANS_SELECTED_ATTRIBUTE_COLLECTION = 511;
    public static final int SELECTBEANS_NOBEAN_ATTRIBUTE_COLLECTION = 512;

    // Select boolean
    public static final int SELECTBEANS_SELECT_BOOLEAN = 513;
    /**
     * The boolean pair takes 513 and 514, the highest numbers used in this file, so the next
     * unused value is 515.
     */
    public static final int SELECTBEANS_SELECTED_BOOLEAN = 514;
}
