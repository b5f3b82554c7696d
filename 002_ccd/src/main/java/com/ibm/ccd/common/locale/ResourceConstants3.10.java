package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;

/**
 * Every field here is implicitly public, static and final, so the modifiers only restate that.
 * ErrorResource is not a compile-time constant type, so callers read these fields at run time
 * instead of inlining them, and a changed number takes effect without recompiling callers. The
 * first read of any field initializes the whole interface and builds all 151 instances in textual
 * order. If any constructor throws, that read fails with ExceptionInInitializerError and every
 * later read fails with NoClassDefFoundError. Numbers run without gap or repeat from 11998 to
 * 12148, so 12148 - 11998 + 1 = 151 entries: 76 notification, 2 operations, 31 reports and 42
 * validations. The number is the only value each constant is built from, so keep each one unique
 * and never shift an existing one.
 */
public interface ResourceConstants3 {
	
	//Resources for GDSNotification
    public static final ErrorResource GDSNOTIFICATION_ERROR_COULD_NOT_CREATE_NOTIFICATION = new ErrorResource(11998);
    public static final ErrorResource GDSNOTIFICATION_ERROR_INVALID_TRANSACTION_TYPE = new ErrorResource(11999);
    public static final ErrorResource GDSNOTIFICATION_ERROR_TRANSACTION_TYPE_CAN_NOT_BE_NULL = new ErrorResource(12000);
    public static final ErrorResource GDSNOTIFICATION_ERROR_COULD_NOT_CREATE_TRANSACTION = new ErrorResource(12001);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_RETRIEVING_USERS_FOR_ROLE = new ErrorResource(12002);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_RETRIEVING_USER_DATA_FOR_USER = new ErrorResource(12003);
    public static final ErrorResource GDSNOTIFICATION_ERROR_NOTIFICATION_VALIDATION_FAILED = new ErrorResource(12004);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_OCCURRED_WHILE_RETRIEVING_NOTIFICATION_DETAILS = new ErrorResource(12005);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_SETTING_NOTIFICATION_PARAMETERS = new ErrorResource(12006);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_FETCHING_ITEM_HIERARCHY = new ErrorResource(12007);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ENTRY_ID_IS_NULL = new ErrorResource(12008);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_IN_LOGGING_TRANSACTION = new ErrorResource(12009);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_SAVING_TRANSACTION_DETAILS_ROLLING_BACK = new ErrorResource(12010);
    /**
     * Save failures do not follow the lookup triplets: subscription and filter entries interleave
     * from 12011 to 12015, so the order of the names here says nothing about which numbers pair
     * up.
     */
    public static final ErrorResource GDSNOTIFICATION_ERROR_AUSTIN_ERROR_WHILE_SAVING_SUBSCRIPTION_DETAILS = new ErrorResource(12011);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_RETURNING_NULL_WHILE_SAVING_FILTER_DETAILS = new ErrorResource(12012);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_SAVING_SUBSCRIPTION_DETAILS_ROLLING_BACK = new ErrorResource(12013);
    public static final ErrorResource GDSNOTIFICATION_ERROR_AUSTIN_ERROR_WHILE_SAVING_FILTER_DETAILS = new ErrorResource(12014);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_SAVING_FILTER_DETAILS = new ErrorResource(12015);
    /**
     * From here the message-id and company-id lookups each take three consecutive numbers in the
     * order AUSTIN_ERROR, RETURNING_NULL, then the general ERROR, e.g. 12016 to 12018. The run
     * breaks only at 12025, which belongs to no triplet, and resumes at 12026 to 12028 for company
     * id.
     */
    public static final ErrorResource GDSNOTIFICATION_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_TRANSACTION_DETAILS_FOR_MESSAGEID = new ErrorResource(12016);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_TRANSACTION_DETAILS_FOR_MESSAGEID = new ErrorResource(12017);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_RETRIEVING_TRANSACTION_DETAILS_FOR_MESSAGEID = new ErrorResource(12018);
    public static final ErrorResource GDSNOTIFICATION_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_TRANSACTION_DETAILS_LIST_FOR_MESSAGEID = new ErrorResource(12019);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_TRANSACTION_DETAILS_LIST_FOR_MESSAGEID = new ErrorResource(12020);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_RETRIEVING_TRANSACTION_DETAILS_LIST_FOR_MESSAGEID = new ErrorResource(12021);
    public static final ErrorResource GDSNOTIFICATION_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_TRANSACTION_DETAILS_LIST_FOR_SIMILAR_MESSAGEID = new ErrorResource(12022);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_TRANSACTION_DETAILS_LIST_FOR_SIMILAR_MESSAGEID = new ErrorResource(12023);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_RETRIEVING_TRANSACTION_DETAILS_LIST_FOR_SIMILAR_MESSAGEID = new ErrorResource(12024);
    public static final ErrorResource GDSNOTIFICATION_ERROR_TXN_NO_OF_ROWS_OR_TXD_NO_OF_ROWS_HAS_NOT_BEEN_SET_IN_GDS_PROPERTIES_FILE = new ErrorResource(12025);
    public static final ErrorResource GDSNOTIFICATION_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_TRANSACTION_BY_COMPANYID = new ErrorResource(12026);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_TRANSACTION_BY_COMPANYID = new ErrorResource(12027);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_RETRIEVING_TRANSACTION_BY_COMPANYID = new ErrorResource(12028);
    public static final ErrorResource GDSNOTIFICATION_ERROR_NOTIFICATION_COULD_NOT_BE_FOUND = new ErrorResource(12029);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_GETTING_ALL_NOTIFICATIONS = new ErrorResource(12030);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_CREATING_NOTIFICATION = new ErrorResource(12031);		
    
    /**
     * The blank line above is not a gap; numbering resumes at 12032 straight after 12031.
     */
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_SETTING_NOTIFICATION_MESSAGES = new ErrorResource(12032);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_RUNTIME_ERROR_WHILE_RETRIEVING_EXISTING_TRADE_ITEM = new ErrorResource(12033);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_RETRIEVING_USERS_FOR_MESSAGE_ITEM = new ErrorResource(12034);
    /**
     * Four consecutive numbers, 12035 to 12038, cover retrieving the action type value, one for
     * each failure the names list.
     */
    public static final ErrorResource GDSNOTIFICATION_ERROR_SECURITY_ERROR_WHILE_RETRIEVING_ACTION_TYPE_VALUE = new ErrorResource(12035);
    public static final ErrorResource GDSNOTIFICATION_ERROR_INVALID_ARGUMENT_ERROR_WHILE_RETRIEVING_ACTION_TYPE_VALUE = new ErrorResource(12036);
    public static final ErrorResource GDSNOTIFICATION_ERROR_NO_FIELD_FOUND_WHILE_RETRIEVING_ACTION_TYPE_VALUE = new ErrorResource(12037);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ILLEGAL_ACCESS_WHILE_RETRIEVING_ACTION_TYPE_VALUE = new ErrorResource(12038);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_RETRIEVING_CATEGORY_CODE = new ErrorResource(12039);
    public static final ErrorResource GDSNOTIFICATION_ERROR_UNABLE_TO_UPDATE_TRANSACTION = new ErrorResource(12040); 
    public static final ErrorResource GDSNOTIFICATION_ERROR_NO_LOG_FOUND_FOR_THE_GIVEN_MESSAGE_ID = new ErrorResource(12041);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_ROLLBACKING_NOTIFICATION_ERROR = new ErrorResource(12042);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_IN_TRADEITEM_SEARCH = new ErrorResource(12043);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_IN_INVOKING_WORKFLOW = new ErrorResource(12044);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_IN_TRADEITEM_VALIDATION = new ErrorResource(12045);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_DUPLICATE_TRADE_ITEM = new ErrorResource(12046);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_IN_MASS_TRANSACTION = new ErrorResource(12047);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_IN_STARTING_WORKFLOW_SEARCH = new ErrorResource(12048);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_IN_PUBLISH_ITEMS = new ErrorResource(12049);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_IN_SERVICE = new ErrorResource(12050);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_ITEM_DOES_NOT_EXIST = new ErrorResource(12051);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_GETTING_NOTIFICATION_BY_TYPE = new ErrorResource(12052);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_GETTING_NEXT_NOTIFICATION_PAGE = new ErrorResource(12053);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_CHECKING_BATCH = new ErrorResource(12054);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_PROCESSING_NOTIFICATION_DETAIL = new ErrorResource(12055);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_LINK_HIERARCHY_PROCESSING_ERROR = new ErrorResource(12056);
    public static final ErrorResource GDSNOTIFICATION_ERROR_DELETE_NOTIFICATION_ERROR = new ErrorResource(12057);
    
    /**
     * Again no gap: 12058 follows 12057 directly.
     */
    public static final ErrorResource GDSNOTIFICATION_ERROR_REPORT_LOG_FILE_NOT_FOUND = new ErrorResource(12058);
    public static final ErrorResource GDSNOTIFICATION_ERROR_COULD_NOT_FIND_TRADING_PARTNERS = new ErrorResource(12059);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_SAVING_NOTIFICATION_PREFERENCE = new ErrorResource(12060);
    public static final ErrorResource GDSNOTIFICATION_ERROR_FAILED_TO_DELETE_NOTIFICATION = new ErrorResource(12061);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_RETRIEVING_TARGET_MARKET = new ErrorResource(12062);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_SHOWING_NOTIFICATION = new ErrorResource(12063);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_INVALID_NOTIFICATION = new ErrorResource(12064);
    /**
     * This is separate from NOTIFICATION_COULD_NOT_BE_FOUND (12029); the two similar names carry
     * different numbers.
     */
    public static final ErrorResource GDSNOTIFICATION_ERROR_NOTIFICATION_NOT_FOUND = new ErrorResource(12065);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_SAVING_NOTIFICATION_RECIPIENT = new ErrorResource(12066);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_DELETING_NOTIFICATION_RECIPIENT = new ErrorResource(12067);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_COULD_NOT_FIND_WQL_FOR_TP = new ErrorResource(12068);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_CREATING_NOTIFICATION_DATA_FILE          = new ErrorResource(12069);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_RETRIEVING_NOTIFICATIONS_FOR_USER               = new ErrorResource(12070);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_NOTIFYING_USERS_FOR_ACTIONS                     = new ErrorResource(12071);
    public static final ErrorResource GDSNOTIFICATION_ERROR_NOTIFICATION_TYPE_SHOULD_NOT_BE_NULL                  = new ErrorResource(12072);
    /**
     * This is the transaction-id counterpart of NO_LOG_FOUND_FOR_THE_GIVEN_MESSAGE_ID (12041); the
     * two numbers are not interchangeable.
     */
    public static final ErrorResource GDSNOTIFICATION_ERROR_NO_LOG_FOUND_FOR_THE_GIVEN_TRANSACTION_ID             = new ErrorResource(12073);
    
    //Resources For GDSOperations
    public static final ErrorResource GDSOPERATIONS_ERROR_ACCESS_ERROR	=new ErrorResource(12074);
    /**
     * This is distinct from GDSNOTIFICATION_ERROR_INVALID_NOTIFICATION (12064) despite the similar
     * name; swapping one for the other changes the number a caller carries.
     */
    public static final ErrorResource GDSOPERATIONS_ERROR_INVALID_NOTIFICATION	=new ErrorResource(12075);
 
    /* Resources For GDSReports */
    public static final ErrorResource GDSREPORTS_ERROR_ERROR_WHILE_CREATING_OBJECTS = new ErrorResource(12076);
    /**
     * The reports block runs from 12076 to 12106, 31 entries, directly after the operations block
     * ends at 12075.
     */
    public static final ErrorResource GDSREPORTS_ERROR_ERROR_ILLEGALACCESSEXCEPTION = new ErrorResource(12077);
    public static final ErrorResource GDSREPORTS_ERROR_METHOD_NOT_FOUND = new ErrorResource(12078);
    public static final ErrorResource GDSREPORTS_ERROR_ERROR_WHILE_METHOD_INVOCATION = new ErrorResource(12079);
    public static final ErrorResource GDSREPORTS_ERROR_FAILED_TO_CREATE_REPORT_LIST = new ErrorResource(12080);
    public static final ErrorResource GDSREPORTS_ERROR_NODE_ERROR_DEFINITION_NOT_PROPER = new ErrorResource(12081);
    public static final ErrorResource GDSREPORTS_ERROR_FAILED_TO_CREATE_REPORT_PARAMETER_LIST = new ErrorResource(12082);
    public static final ErrorResource GDSREPORTS_ERROR_EXCEPTION_IN_BUILDQUERY = new ErrorResource(12083);
    public static final ErrorResource GDSREPORTS_ERROR_GDSQUERY_OBJECT_IS_NULL = new ErrorResource(12084);
    public static final ErrorResource GDSREPORTS_ERROR_ERROR_WHILE_GETTING_REPORT_DEFINITION = new ErrorResource(12085);
    public static final ErrorResource GDSREPORTS_ERROR_NO_REPORTS_DEFINED_IN_THE_DEFINITION = new ErrorResource(12086);
    public static final ErrorResource GDSREPORTS_ERROR_FAILED_TO_LOAD_REPORT_DEFINITION = new ErrorResource(12087);
    public static final ErrorResource GDSREPORTS_ERROR_FAILED_IN_GETTING_THE_MAP_IN_GETREPORTPARAMETERS = new ErrorResource(12088);
    public static final ErrorResource GDSREPORTS_ERROR_EXCEPTION_GETTING_SORTDETAILS = new ErrorResource(12089);
    public static final ErrorResource GDSREPORTS_ERROR_EXCEPTION_GETTING_QUERY_DETAILS = new ErrorResource(12090);
    public static final ErrorResource GDSREPORTS_ERROR_EXCEPTION_GETTING_GENERATOR_DETAILS = new ErrorResource(12091);
    public static final ErrorResource GDSREPORTS_ERROR_ERROR_RETRIEVING_USERNAMES = new ErrorResource(12092);
    public static final ErrorResource GDSREPORTS_ERROR_ERROR_RETRIEVING_USER_ACTIONS = new ErrorResource(12093);
    public static final ErrorResource GDSREPORTS_ERROR_EXCEPTION_IN_GETACCESSIBLEREPORTLIST = new ErrorResource(12094);
    public static final ErrorResource GDSREPORTS_ERROR_EXCEPTION_IN_GETREPORTPARAMETERS = new ErrorResource(12095);
    public static final ErrorResource GDSREPORTS_ERROR_REPORTING_VALIDATION_FAILED = new ErrorResource(12096);
    public static final ErrorResource GDSREPORTS_ERROR_REPORT_LIST_FAILED = new ErrorResource(12097);
    public static final ErrorResource GDSREPORTS_ERROR_REPORT_PARAMETERS = new ErrorResource(12098);
    public static final ErrorResource GDSREPORTS_ERROR_REPORT_DETAILS = new ErrorResource(12099);
    public static final ErrorResource GDSREPORTS_ERROR_NO_INPUT_PARAMS = new ErrorResource(12100);
    public static final ErrorResource GDSREPORTS_ERROR_ERROR_INVOKING_PREPROCESSOR = new ErrorResource(12101);
    public static final ErrorResource GDSREPORTS_ERROR_ERROR_INVOKING_POST_PROCESSOR = new ErrorResource(12102);
    public static final ErrorResource GDSREPORTS_ERROR_ERROR_INVOKING_REPORT_GENERATOR = new ErrorResource(12103);
    public static final ErrorResource GDSREPORTS_ERROR_COULD_NOT_INVOKE_REPORT_PROCESSOR = new ErrorResource(12104);
    public static final ErrorResource GDSREPORTS_ERROR_COULD_NOT_BUILD_THE_REPORT = new ErrorResource(12105);
    public static final ErrorResource GDSREPORTS_ERROR_EXCEPTION_IN_DEFINITION_LOADER = new ErrorResource(12106);
    
    /*Resources for GDS Validations */
    public static final ErrorResource GDSVALIDATIONS_ERROR_INVALID_GTIN	=new ErrorResource(12107);
    /**
     * The validation block runs from 12107 to 12148, 42 entries, and closes the interface.
     */
    public static final ErrorResource GDSVALIDATIONS_ERROR_INVALID_UOM  =new ErrorResource(12108);
    public static final ErrorResource GDSVALIDATIONS_ERROR_BASE_UNIT_INDICATOR_TRUE	=new ErrorResource(12109);
    public static final ErrorResource GDSVALIDATIONS_ERROR_ORDERING_UNIT_INDICATOR_TRUE	=new ErrorResource(12110);
    public static final ErrorResource GDSVALIDATIONS_ERROR_INVALID_GLN	=new ErrorResource(12111);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_HI_TI_FAILED = new ErrorResource(12112);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_NUM_OF_ITEMS_PER_PALLET_FAILED = new ErrorResource(12113);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_ALT_ITEM_MAINT_AGENCY_FAILED = new ErrorResource(12114);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_ALT_ITEM_FAILED = new ErrorResource(12115);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_DIMENSIONS_FAILED = new ErrorResource(12116);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_WEIGHT_FAILED = new ErrorResource(12117);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_PEG_MEASUREMENTS = new ErrorResource(12118);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_PEG_FAILED = new ErrorResource(12119);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_PROD_SIZE_CODE_FAILED = new ErrorResource(12120);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_PROD_SIZE_TYPE_FAILED = new ErrorResource(12121);
    public static final ErrorResource GDSVALIDATIONS_ERROR_MANDATORY = new ErrorResource(12122);
    public static final ErrorResource GDSVALIDATIONS_ERROR_REQUIRED_EANUCC_CODE_TYPE = new ErrorResource(12123);
    public static final ErrorResource GDSVALIDATIONS_ERROR_INVALID_EANUCC_CODE = new ErrorResource(12124);
    public static final ErrorResource GDSVALIDATIONS_ERROR_REQUIRED_EANUCC_CODE = new ErrorResource(12125);
    public static final ErrorResource GDSVALIDATIONS_ERROR_REQUIRED_EANUCC_TYPE = new ErrorResource(12126);
    public static final ErrorResource GDSVALIDATIONS_ERROR_PAST_DATE = new ErrorResource(12127);
    public static final ErrorResource GDSVALIDATIONS_ERROR_AVAILABILITYDATE_MISMATCH = new ErrorResource(12128);
    public static final ErrorResource GDSVALIDATIONS_ERROR_ARRIVALDATE_MISMATCH = new ErrorResource(12129);
    public static final ErrorResource GDSVALIDATIONS_ERROR_REQUIRED_ORDERABLE = new ErrorResource(12130);
    public static final ErrorResource GDSVALIDATIONS_ERROR_REQUIRED_TRADE_QTY = new ErrorResource(12131);
    public static final ErrorResource GDSVALIDATIONS_ERROR_INVALID_VALUE = new ErrorResource(12132);
    public static final ErrorResource GDSVALIDATIONS_ERROR_DEPENDENT_FAT_CONTENT = new ErrorResource(12133);
    public static final ErrorResource GDSVALIDATIONS_ERROR_REQUIRED_PROD_STRENGTH_AND_PROD_STRENGTH_BASIS = new ErrorResource(12134);
    public static final ErrorResource GDSVALIDATIONS_ERROR_DEPENDENT_PRICE_COMPARISON_CONTENT_TYPE = new ErrorResource(12135);
    public static final ErrorResource GDSVALIDATIONS_ERROR_DEPENDENT_PRICE_COMPARISON_MEASUREMENT_TYPE = new ErrorResource(12136);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_CATALOGUE_PRICE_EFFECTIVE_END_DATE_FAILED = new ErrorResource(12137);
    /**
     * The 35 and 3 belong to the names only; the numbers passed are 12138 and 12139.
     */
    public static final ErrorResource GDSVALIDATIONS_ERROR_WWRE_INVALID_LENGTH_35 = new ErrorResource(12138);
    public static final ErrorResource GDSVALIDATIONS_ERROR_WWRE_INVALID_LENGTH_3 = new ErrorResource(12139);
    public static final ErrorResource GDSVALIDATIONS_ERROR_WWRE_TRADEITEM_GROUP_DESCRIPTION_MANDATORY = new ErrorResource(12140);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_PEG_UOM = new ErrorResource(12141);
    public static final ErrorResource GDSVALIDATIONS_ERROR_CD_DATE_VALIDATION_FAILED = new ErrorResource(12142);
    public static final ErrorResource GDSVALIDATIONS_ERROR_DISCONTINUE_DATE_VALIDATION_FAILED = new ErrorResource(12143);
    public static final ErrorResource GDSVALIDATIONS_ERROR_GTINNAME_NOTNULL = new ErrorResource(12144);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_LAST_OCCURANCE_EMPTY_FAILED = new ErrorResource(12145);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_PACKAGING_MATERIAL_FAILED = new ErrorResource(12146);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_SUGGESTED_RETAIL_EFFECTIVE_END_DATE_FAILED = new ErrorResource(12147);
    /**
     * This is the highest number in the interface; an entry appended here takes 12149 to keep the
     * run unbroken and unique.
     */
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_CATALOGUE_PRICE_FAILED = new ErrorResource(12148);
}
