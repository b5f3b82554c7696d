package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;

public interface ResourceConstants1 {
	/**
	 * Lowest code in this interface's range; each constant below it uses the next number up.
	 * Unlike the rest, this one has no reference comment. Its name holds ERROR twice, and other
	 * code refers to it by that exact spelling.
	 */
	public static final ErrorResource COMMON_ERROR_ERROR_PROCESSING_SPEC_LOCATION_PARAMETER = new ErrorResource(3134);
	/**
	 * This constant has the following reference - COMMON_ERROR_SCRIPT_ASSOCIATED_WITH_CATALOG
	 */
	public static final ErrorResource COMMON_ERROR_SCRIPT_ASSOCIATED_WITH_CATALOG = new ErrorResource(3135);
	/**
	 * This constant has the following reference - COMMON_ERROR_CANNOT_CREATE_CATEGORY_ALREADY
	 */
	public static final ErrorResource COMMON_ERROR_CANNOT_CREATE_CATEGORY_ALREADY = new ErrorResource(3136);
	/**
	 * This constant has the following reference - COMMON_ERROR_NO_SPEC_FOR_MAPPING
	 */
	public static final ErrorResource COMMON_ERROR_NO_SPEC_FOR_MAPPING = new ErrorResource(3137);
	/**
	 * This constant has the following reference - COMMON_ERROR_DELETECATEGORY_CANNOT_BE_INVOKED
	 */
	public static final ErrorResource COMMON_ERROR_DELETECATEGORY_CANNOT_BE_INVOKED = new ErrorResource(3138);
	/**
	 * This constant has the following reference - COMMON_ERROR_DELETECATEGORY_CANNOT_BE_INVOKED2
	 */
	public static final ErrorResource COMMON_ERROR_DELETECATEGORY_CANNOT_BE_INVOKED2 = new ErrorResource(3139);
	/**
	 * This constant has the following reference - COMMON_ERROR_USER_NOT_FOUND
	 */
	public static final ErrorResource COMMON_ERROR_USER_NOT_FOUND = new ErrorResource(3140);
	/**
	 * This constant has the following reference - COMMON_ERROR_ROLE_NOT_FOUND
	 */
	public static final ErrorResource COMMON_ERROR_ROLE_NOT_FOUND = new ErrorResource(3141);
	/**
	 * This constant has the following reference - COMMON_ERROR_UNKNOWN_USERNAME
	 */
	public static final ErrorResource COMMON_ERROR_UNKNOWN_USERNAME = new ErrorResource(3142);
	/**
	 * This constant has the following reference - COMMON_ERROR_INVALID_ATTRIBUTE_COLLECTION
	 */
	public static final ErrorResource COMMON_ERROR_INVALID_ATTRIBUTE_COLLECTION = new ErrorResource(3143);
	/**
	 * This constant has the following reference - COMMON_ERROR_SUB_VIEW_WAS_NOT_PRESENT
	 */
	public static final ErrorResource COMMON_ERROR_SUB_VIEW_WAS_NOT_PRESENT = new ErrorResource(3144);
	/**
	 * This constant has the following reference - COMMON_ERROR_UNKNOWN_ERROR_TYPE
	 */
	public static final ErrorResource COMMON_ERROR_UNKNOWN_ERROR_TYPE = new ErrorResource(3145);
	/**
	 * This constant has the following reference - COMMON_ERROR_THROWVALIDATIONERROR_ONLY_IMPLEMENTED
	 */
	public static final ErrorResource COMMON_ERROR_THROWVALIDATIONERROR_ONLY_IMPLEMENTED = new ErrorResource(3146);
	/**
	 * This constant has the following reference - COMMON_ERROR_CANNOT_BE_INVOKED_ON_ITEMS_IN_COLAREA
	 */
	public static final ErrorResource COMMON_ERROR_CANNOT_BE_INVOKED_ON_ITEMS_IN_COLAREA = new ErrorResource(3147);
	/**
	 * This constant has the following reference - COMMON_ERROR_CANNOT_BE_INVOKED_ON_CHECKED_OUT_ITMS
	 */
	public static final ErrorResource COMMON_ERROR_CANNOT_BE_INVOKED_ON_CHECKED_OUT_ITMS = new ErrorResource(3148);
	/**
	 * This constant has the following reference - COMMON_ERROR_SECOND_ARGUMENT_TO_SCRIPT_OPERATION
	 */
	public static final ErrorResource COMMON_ERROR_SECOND_ARGUMENT_TO_SCRIPT_OPERATION = new ErrorResource(3149);
	/**
	 * This constant has the following reference - COMMON_ERROR_COUNTRY_CODE_NOT_FOUND
	 */
	public static final ErrorResource COMMON_ERROR_COUNTRY_CODE_NOT_FOUND = new ErrorResource(3150);
	/**
	 * This constant has the following reference - COMMON_ERROR_COUNTRY_CANNOT_BE
	 */
	public static final ErrorResource COMMON_ERROR_COUNTRY_CANNOT_BE = new ErrorResource(3151);
	/**
	 * This constant has the following reference - COMMON_ERROR_INVALID_COUNTRY
	 */
	public static final ErrorResource COMMON_ERROR_INVALID_COUNTRY = new ErrorResource(3152);
	/**
	 * This constant has the following reference - COMMON_ERROR_LANGUAGE_CODE_NOT_FOUND
	 */
	public static final ErrorResource COMMON_ERROR_LANGUAGE_CODE_NOT_FOUND = new ErrorResource(3153);
	/**
	 * This constant has the following reference - COMMON_ERROR_LANGUAGE_CANNOT_BE
	 */
	public static final ErrorResource COMMON_ERROR_LANGUAGE_CANNOT_BE = new ErrorResource(3154);
	/**
	 * This constant has the following reference - COMMON_ERROR_INVALID_LANGUAGE
	 */
	public static final ErrorResource COMMON_ERROR_INVALID_LANGUAGE = new ErrorResource(3155);
	/**
	 * This constant has the following reference - COMMON_ERROR_NO_MANDATORY_SPEC_FILE_TYPE
	 */
	public static final ErrorResource COMMON_ERROR_NO_MANDATORY_SPEC_FILE_TYPE = new ErrorResource(3156);
	/**
	 * This constant has the following reference - COMMON_ERROR_THIS_SPEC_IS_NOT_EDITABLE
	 */
	public static final ErrorResource COMMON_ERROR_THIS_SPEC_IS_NOT_EDITABLE = new ErrorResource(3157);
	/**
	 * This constant has the following reference - COMMON_ERROR_THIS_PARENT_NODE_AT_PATH
	 */
	public static final ErrorResource COMMON_ERROR_THIS_PARENT_NODE_AT_PATH = new ErrorResource(3158);
	/**
	 * This constant has the following reference - COMMON_ERROR_NODE_IS_NOT_EDITABLE
	 */
	public static final ErrorResource COMMON_ERROR_NODE_IS_NOT_EDITABLE = new ErrorResource(3159);
	/**
	 * This constant has the following reference - COMMON_ERROR_MAXIMUM_OCCURRENCE_FOR_NODES_IN
	 */
	public static final ErrorResource COMMON_ERROR_MAXIMUM_OCCURRENCE_FOR_NODES_IN = new ErrorResource(3160);
	/**
	 * This constant has the following reference - COMMON_ERROR_NODE_IS_OF_WRONG_TYPE
	 */
	public static final ErrorResource COMMON_ERROR_NODE_IS_OF_WRONG_TYPE = new ErrorResource(3161);
	/**
	 * This constant has the following reference - COMMON_ERROR_NO_NODE_AT_PATH
	 */
	public static final ErrorResource COMMON_ERROR_NO_NODE_AT_PATH = new ErrorResource(3162);
	/**
	 * This constant has the following reference - COMMON_ERROR_YOU_CANNOT_RENAME_THE_PRIMARY
	 */
	public static final ErrorResource COMMON_ERROR_YOU_CANNOT_RENAME_THE_PRIMARY = new ErrorResource(3163);
	/**
	 * This constant has the following reference - COMMON_ERROR_NODE_AT_PATH_IN
	 */
	public static final ErrorResource COMMON_ERROR_NODE_AT_PATH_IN = new ErrorResource(3164);
	/**
	 * This constant has the following reference - COMMON_ERROR_SPEC_DOES_NOT_HAVE_LOCALE
	 */
	public static final ErrorResource COMMON_ERROR_SPEC_DOES_NOT_HAVE_LOCALE = new ErrorResource(3165);
	/**
	 * This constant has the following reference - COMMON_ERROR_QUEUE_NOT_FOUND
	 */
	public static final ErrorResource COMMON_ERROR_QUEUE_NOT_FOUND = new ErrorResource(3166);
	/**
	 * This constant has the following reference - COMMON_ERROR_STEP_PATH_IS_NULL
	 */
	public static final ErrorResource COMMON_ERROR_STEP_PATH_IS_NULL = new ErrorResource(3167);
	/**
	 * This constant has the following reference -
	 * COMMON_ERROR_COLLABORATION_AREA_NOT_FOUND_WITH_NAME
	 */
	public static final ErrorResource COMMON_ERROR_COLLABORATION_AREA_NOT_FOUND_WITH_NAME = new ErrorResource(3168);
	/**
	 * This constant has the following reference - COMMON_ERROR_LOCALE_IS_NOT_PART_CMP_LOCALES
	 */
	public static final ErrorResource COMMON_ERROR_LOCALE_IS_NOT_PART_CMP_LOCALES = new ErrorResource(3169);
	/**
	 * This constant has the following reference - COMMON_ERROR_SPEC_MAP_TYPE
	 */
	public static final ErrorResource COMMON_ERROR_SPEC_MAP_TYPE = new ErrorResource(3170);
	/**
	 * This constant has the following reference -
	 * COMMON_ERROR_MISMATCHED_BETWEEN_THE_USER_DEFINED
	 */
	public static final ErrorResource COMMON_ERROR_MISMATCHED_BETWEEN_THE_USER_DEFINED = new ErrorResource(3171);
	/**
	 * This constant has the following reference - COMMON_ERROR_CANNOT_USE_THIS_OPERATION_OUTSIDE
	 */
	public static final ErrorResource COMMON_ERROR_CANNOT_USE_THIS_OPERATION_OUTSIDE = new ErrorResource(3172);
	/**
	 * This constant has the following reference - COMMON_ERROR_USER_NOT_AUTHORIZED_TO_CREATE
	 */
	public static final ErrorResource COMMON_ERROR_USER_NOT_AUTHORIZED_TO_CREATE = new ErrorResource(3173);
	/**
	 * This constant has the following reference - COMMON_ERROR_ERROR_ADDING_ROLES_FOR
	 */
	public static final ErrorResource COMMON_ERROR_ERROR_ADDING_ROLES_FOR = new ErrorResource(3174);
	/**
	 * This constant has the following reference - COMMON_ERROR_QUERYEXEC_MTD_EXIST
	 */
	public static final ErrorResource COMMON_ERROR_QUERYEXEC_MTD_EXIST = new ErrorResource(3175);
	/**
	 * This constant has the following reference - COMMON_ERROR_SELETED_SPEC_IS_NOT_FOUND
	 */
	public static final ErrorResource COMMON_ERROR_SELETED_SPEC_IS_NOT_FOUND = new ErrorResource(3176);
	/**
	 * This constant has the following reference - COMMON_ERROR_NO_SPEC_FOUND_HAVING_NAME
	 */
	public static final ErrorResource COMMON_ERROR_NO_SPEC_FOUND_HAVING_NAME = new ErrorResource(3177);
	/**
	 * This constant has the following reference - COMMON_ERROR_SPEC_IS_NOT_CTG_SPEC
	 */
	public static final ErrorResource COMMON_ERROR_SPEC_IS_NOT_CTG_SPEC = new ErrorResource(3178);
	/**
	 * This constant has the following reference - COMMON_ERROR_PATH_ATTRIBUTE_NOT_FOUND
	 */
	public static final ErrorResource COMMON_ERROR_PATH_ATTRIBUTE_NOT_FOUND = new ErrorResource(3179);
	/**
	 * This constant has the following reference - COMMON_ERROR_ERROR_FINDING_NODE
	 */
	public static final ErrorResource COMMON_ERROR_ERROR_FINDING_NODE = new ErrorResource(3180);
	/**
	 * This constant has the following reference - COMMON_ERROR_OUT_IS_NULL
	 */
	public static final ErrorResource COMMON_ERROR_OUT_IS_NULL = new ErrorResource(3181);
	/**
	 * This constant has the following reference - COMMON_ERROR_WRONG_VALUE_OF_TYPE_OF
	 */
	public static final ErrorResource COMMON_ERROR_WRONG_VALUE_OF_TYPE_OF = new ErrorResource(3182);
	/**
	 * This constant has the following reference - COMMON_ERROR_WRONG_VALUE_OF_ORIENTATION
	 */
	public static final ErrorResource COMMON_ERROR_WRONG_VALUE_OF_ORIENTATION = new ErrorResource(3183);
	/**
	 * This constant has the following reference - COMMON_ERROR_WRONG_VALUE_OF_SWAP
	 */
	public static final ErrorResource COMMON_ERROR_WRONG_VALUE_OF_SWAP = new ErrorResource(3184);
	/**
	 * This constant has the following reference - COMMON_ERROR_WRONG_VALUE_OF_NUM_SHAPES
	 */
	public static final ErrorResource COMMON_ERROR_WRONG_VALUE_OF_NUM_SHAPES = new ErrorResource(3185);
	/**
	 * This constant has the following reference - COMMON_ERROR_WRONG_VALUE_OF_TEXT_SHAPES
	 */
	public static final ErrorResource COMMON_ERROR_WRONG_VALUE_OF_TEXT_SHAPES = new ErrorResource(3186);
	/**
	 * This constant has the following reference - COMMON_ERROR_UNSUPPORTED_ENCODING_ENCOUNTERED
	 */
	public static final ErrorResource COMMON_ERROR_UNSUPPORTED_ENCODING_ENCOUNTERED = new ErrorResource(3187);
	/**
	 * This constant has the following reference - COMMON_ERROR_KEY_NOT_FOUND
	 */
	public static final ErrorResource COMMON_ERROR_KEY_NOT_FOUND = new ErrorResource(3188);
	/**
	 * This constant has the following reference - COMMON_ERROR_GOT_INVALID_SEARCHPREDICATEENUM_FOR
	 */
	public static final ErrorResource COMMON_ERROR_GOT_INVALID_SEARCHPREDICATEENUM_FOR = new ErrorResource(3189);
	/**
	 * This constant has the following reference - COMMON_ERROR_ERROR_FORMATING_DATE_0
	 */
	public static final ErrorResource COMMON_ERROR_ERROR_FORMATING_DATE_0 = new ErrorResource(3190);
	/**
	 * This constant has the following reference - COMMON_ERROR_SQL_EXCEPTION_IN_SETNULLDATE
	 */
	public static final ErrorResource COMMON_ERROR_SQL_EXCEPTION_IN_SETNULLDATE = new ErrorResource(3191);
	/**
	 * This constant has the following reference - COMMON_ERROR_SQL_EXCEPTION_IN_SETSTMTDATE
	 */
	public static final ErrorResource COMMON_ERROR_SQL_EXCEPTION_IN_SETSTMTDATE = new ErrorResource(3192);
	/**
	 * This constant has the following reference - COMMON_ERROR_FAILED_TO_UPDATE_BLOB
	 */
	public static final ErrorResource COMMON_ERROR_FAILED_TO_UPDATE_BLOB = new ErrorResource(3193);
	/**
	 * This constant has the following reference - COMMON_ERROR_FAILED_TO_CLOSE_STMT
	 */
	public static final ErrorResource COMMON_ERROR_FAILED_TO_CLOSE_STMT = new ErrorResource(3194);
	/**
	 * This constant has the following reference - COMMON_ERROR_EXCEPTION_IN_CURSOR_UPDATES
	 */
	public static final ErrorResource COMMON_ERROR_EXCEPTION_IN_CURSOR_UPDATES = new ErrorResource(3195);
	/**
	 * This constant has the following reference - COMMON_ERROR_FELL_THROUGH_SWITCH
	 */
	public static final ErrorResource COMMON_ERROR_FELL_THROUGH_SWITCH = new ErrorResource(3196);
	/**
	 * This constant has the following reference - COMMON_ERROR_FAILED_TO_GENERATE_AN_ENCRYPTED
	 */
	public static final ErrorResource COMMON_ERROR_FAILED_TO_GENERATE_AN_ENCRYPTED = new ErrorResource(3197);
	/**
	 * This constant has the following reference - COMMON_ERROR_FAILED_TO_DECRYPT_THE_CRYPTED
	 */
	public static final ErrorResource COMMON_ERROR_FAILED_TO_DECRYPT_THE_CRYPTED = new ErrorResource(3198);
	/**
	 * This constant has the following reference - COMMON_ERROR_COULD_NOT_UPDATE_SCV_TABLE
	 */
	public static final ErrorResource COMMON_ERROR_COULD_NOT_UPDATE_SCV_TABLE = new ErrorResource(3199);
	/**
	 * This constant has the following reference - COMMON_ERROR_ERROR_GZIPPING_BYTE_ARRAY
	 */
	public static final ErrorResource COMMON_ERROR_ERROR_GZIPPING_BYTE_ARRAY = new ErrorResource(3200);
	/**
	 * This constant has the following reference - COMMON_ERROR_ERROR_GETTING_BYTES_FROM_ZIPPED
	 */
	public static final ErrorResource COMMON_ERROR_ERROR_GETTING_BYTES_FROM_ZIPPED = new ErrorResource(3201);
	/**
	 * This constant has the following reference - COMMON_ERROR_ERROR_GUNZIPPING
	 */
	public static final ErrorResource COMMON_ERROR_ERROR_GUNZIPPING = new ErrorResource(3202);
	/**
	 * This constant has the following reference - COMMON_ERROR_ERROR_GETTING_BYTES_FROM_INPUT
	 */
	public static final ErrorResource COMMON_ERROR_ERROR_GETTING_BYTES_FROM_INPUT = new ErrorResource(3203);
	/**
	 * This constant has the following reference - COMMON_ERROR_ATTRIBUTE_MISSING
	 */
	public static final ErrorResource COMMON_ERROR_ATTRIBUTE_MISSING = new ErrorResource(3204);
	/**
	 * This constant has the following reference - COMMON_ERROR_NODE_MISSING
	 */
	public static final ErrorResource COMMON_ERROR_NODE_MISSING = new ErrorResource(3205);
	/**
	 * This constant has the following reference - COMMON_ERROR_ERROR_READING_XML
	 */
	public static final ErrorResource COMMON_ERROR_ERROR_READING_XML = new ErrorResource(3206);
	/**
	 * This constant has the following reference - COMMON_ERROR_ERROR_PARSING
	 */
	public static final ErrorResource COMMON_ERROR_ERROR_PARSING = new ErrorResource(3207);
	/**
	 * This constant has the following reference - COMMON_ERROR_ERROR_WRITING_XML_FILE
	 */
	public static final ErrorResource COMMON_ERROR_ERROR_WRITING_XML_FILE = new ErrorResource(3208);
	/**
	 * This constant has the following reference - COMMON_ERROR_ERROR_WRITING_XML_FILE_TO
	 */
	public static final ErrorResource COMMON_ERROR_ERROR_WRITING_XML_FILE_TO = new ErrorResource(3209);
	/**
	 * This constant has the following reference - COMMON_ERROR_PARSE_THE_STRING
	 */
	public static final ErrorResource COMMON_ERROR_PARSE_THE_STRING = new ErrorResource(3210);
	/**
	 * This constant has the following reference - COMMON_ERROR_NOT_IMPLEMENTED
	 */
	public static final ErrorResource COMMON_ERROR_NOT_IMPLEMENTED = new ErrorResource(3211);
	/**
	 * This constant has the following reference - COMMON_ERROR_INVALID_ARGUMENTS_PASSED
	 */
	public static final ErrorResource COMMON_ERROR_INVALID_ARGUMENTS_PASSED = new ErrorResource(3212);
	/**
	 * This constant has the following reference - COMMON_ERROR_INVALID_NUMBER_ARGUMENTS_PASSED
	 */
	public static final ErrorResource COMMON_ERROR_INVALID_NUMBER_ARGUMENTS_PASSED = new ErrorResource(3213);
	/**
	 * This constant has the following reference - COMMON_ERROR_UNKNOWN_COMPANY_ID
	 */
	public static final ErrorResource COMMON_ERROR_UNKNOWN_COMPANY_ID = new ErrorResource(3214);
	/**
	 * This constant has the following reference - COMMON_ERROR_INVALID_COMPANY_DOES_NOT_EXIST
	 */
	public static final ErrorResource COMMON_ERROR_INVALID_COMPANY_DOES_NOT_EXIST = new ErrorResource(3215);
	/**
	 * This constant has the following reference - COMMON_ERROR_INVALID_USER_DOES_NOT_EXIST
	 */
	public static final ErrorResource COMMON_ERROR_INVALID_USER_DOES_NOT_EXIST = new ErrorResource(3216);
	/**
	 * This constant has the following reference - COMMON_ERROR_ENTITY_IS_CURRENTLY_IN_USE
	 */
	public static final ErrorResource COMMON_ERROR_ENTITY_IS_CURRENTLY_IN_USE = new ErrorResource(3217);
	/**
	 * This constant has the following reference - COMMON_ERROR_ROW_NOT_FOUND_FOR_LINE
	 */
	public static final ErrorResource COMMON_ERROR_ROW_NOT_FOUND_FOR_LINE = new ErrorResource(3218);
	/**
	 * This constant has the following reference - COMMON_ERROR_FAILURE_UPDATING_FOR_LINE
	 */
	public static final ErrorResource COMMON_ERROR_FAILURE_UPDATING_FOR_LINE = new ErrorResource(3219);
	/**
	 * This constant has the following reference - COMMON_ERROR_COULD_NOT_FIND_THIS_STRING
	 */
	public static final ErrorResource COMMON_ERROR_COULD_NOT_FIND_THIS_STRING = new ErrorResource(3220);
	/**
	 * This constant has the following reference - COMMON_ERROR_DELETED_INCONSISTENT_NUM_OF_ROWS
	 */
	public static final ErrorResource COMMON_ERROR_DELETED_INCONSISTENT_NUM_OF_ROWS = new ErrorResource(3221);
	/**
	 * This constant has the following reference - COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELSHEETS
	 */
	public static final ErrorResource COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELSHEETS = new ErrorResource(3222);
	/**
	 * This constant has the following reference - COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELSHEET
	 */
	public static final ErrorResource COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELSHEET = new ErrorResource(3223);
	/**
	 * This constant has the following reference - COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELCELL
	 */
	public static final ErrorResource COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELCELL = new ErrorResource(3224);
	/**
	 * This constant has the following reference - COMMON_ERROR_SCRIPT_FUNCTION_GETNBROWS
	 */
	public static final ErrorResource COMMON_ERROR_SCRIPT_FUNCTION_GETNBROWS = new ErrorResource(3225);
	/**
	 * This constant has the following reference - COMMON_ERROR_SCRIPT_FUNCTION_GETNBCOLUMNS
	 */
	public static final ErrorResource COMMON_ERROR_SCRIPT_FUNCTION_GETNBCOLUMNS = new ErrorResource(3226);
	/**
	 * This constant has the following reference - COMMON_ERROR_SCRIPT_FUNCTION_GETFIRSTROWNUM
	 */
	public static final ErrorResource COMMON_ERROR_SCRIPT_FUNCTION_GETFIRSTROWNUM = new ErrorResource(3227);
	/**
	 * This constant has the following reference - COMMON_ERROR_SCRIPT_FUNCTION_GETLASTROWNUM
	 */
	public static final ErrorResource COMMON_ERROR_SCRIPT_FUNCTION_GETLASTROWNUM = new ErrorResource(3228);
	/**
	 * This constant has the following reference - COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELROW
	 */
	public static final ErrorResource COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELROW = new ErrorResource(3229);
	/**
	 * This constant has the following reference - COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELROW_0
	 */
	public static final ErrorResource COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELROW_0 = new ErrorResource(3230);
	/**
	 * This constant has the following reference - COMMON_ERROR_SCRIPT_FUNCTION_GETLASTCELLNUM
	 */
	public static final ErrorResource COMMON_ERROR_SCRIPT_FUNCTION_GETLASTCELLNUM = new ErrorResource(3231);
	/**
	 * This constant has the following reference - COMMON_ERROR_SCRIPT_FUNCTION_GETCELLOBJ
	 */
	public static final ErrorResource COMMON_ERROR_SCRIPT_FUNCTION_GETCELLOBJ = new ErrorResource(3232);
	/**
	 * This constant has the following reference - COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELCELLTYPE
	 */
	public static final ErrorResource COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELCELLTYPE = new ErrorResource(3233);
	/**
	 * This constant has the following reference - COMMON_ERROR_SCRIPT_FUNCTION_GETDATECELLVALUE
	 */
	public static final ErrorResource COMMON_ERROR_SCRIPT_FUNCTION_GETDATECELLVALUE = new ErrorResource(3234);
	/**
	 * This constant has the following reference - COMMON_ERROR_SCRIPT_FUNCTION_GETNUMERICCELLVALUE
	 */
	public static final ErrorResource COMMON_ERROR_SCRIPT_FUNCTION_GETNUMERICCELLVALUE = new ErrorResource(3235);
	/**
	 * This constant has the following reference - COMMON_ERROR_SCRIPT_FUNCTION_GETSTRINGCELLVALUE
	 */
	public static final ErrorResource COMMON_ERROR_SCRIPT_FUNCTION_GETSTRINGCELLVALUE = new ErrorResource(3236);
	/**
	 * This constant has the following reference - COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELCELLENCODING
	 */
	public static final ErrorResource COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELCELLENCODING = new ErrorResource(3237);
	/**
	 * This constant has the following reference - COMMON_ERROR_ERROR_MSG
	 */
	public static final ErrorResource COMMON_ERROR_ERROR_MSG = new ErrorResource(3238);
	/**
	 * This constant has the following reference - COMMON_ERROR_INVALID_TYPE_SPECIFIED
	 */
	public static final ErrorResource COMMON_ERROR_INVALID_TYPE_SPECIFIED = new ErrorResource(3239);
	/**
	 * This constant has the following reference - COMMON_ERROR_ERROR_MSG_0
	 */
	public static final ErrorResource COMMON_ERROR_ERROR_MSG_0 = new ErrorResource(3240);
	/**
	 * This constant has the following reference - COMMON_ERROR_UNKNOWN_FEED_TYPE
	 */
	public static final ErrorResource COMMON_ERROR_UNKNOWN_FEED_TYPE = new ErrorResource(3241);
	/**
	 * This constant has the following reference - COMMON_ERROR_APPROVER_DOES_NOT_EXIST
	 */
	public static final ErrorResource COMMON_ERROR_APPROVER_DOES_NOT_EXIST = new ErrorResource(3242);
	/**
	 * This constant has the following reference - COMMON_ERROR_DATASOURCE_DOES_NOT_EXIST
	 */
	public static final ErrorResource COMMON_ERROR_DATASOURCE_DOES_NOT_EXIST = new ErrorResource(3243);
	/**
	 * This constant has the following reference - COMMON_ERROR_FILESPEC_DOES_NOT_EXIST
	 */
	public static final ErrorResource COMMON_ERROR_FILESPEC_DOES_NOT_EXIST = new ErrorResource(3244);
	/**
	 * This constant has the following reference - COMMON_ERROR_HIERARCHY_DOES_NOT_EXIST
	 */
	public static final ErrorResource COMMON_ERROR_HIERARCHY_DOES_NOT_EXIST = new ErrorResource(3245);
	/**
	 * This constant has the following reference - COMMON_ERROR_DOES_NOT_EXIST
	 */
	public static final ErrorResource COMMON_ERROR_DOES_NOT_EXIST = new ErrorResource(3246);
	/**
	 * This constant has the following reference - COMMON_ERROR_CATALOG_DOES_NOT_EXIST
	 */
	public static final ErrorResource COMMON_ERROR_CATALOG_DOES_NOT_EXIST = new ErrorResource(3247);
	/**
	 * This constant has the following reference - COMMON_ERROR_SPEC_MAP_DOES_NOT_EXIST
	 */
	public static final ErrorResource COMMON_ERROR_SPEC_MAP_DOES_NOT_EXIST = new ErrorResource(3248);
	/**
	 * This constant has the following reference - COMMON_ERROR_APPROVER_DOES_NOT_EXIST_0
	 */
	public static final ErrorResource COMMON_ERROR_APPROVER_DOES_NOT_EXIST_0 = new ErrorResource(3249);
	/**
	 * This constant has the following reference - COMMON_ERROR_FAILED_TO_IDENTIFY_DBUTILS_CLASS
	 */
	public static final ErrorResource COMMON_ERROR_FAILED_TO_IDENTIFY_DBUTILS_CLASS = new ErrorResource(3250);
	/**
	 * This constant has the following reference - COMMON_ERROR_FAILED_TO_LOAD_DB_SPECIFIC
	 */
	public static final ErrorResource COMMON_ERROR_FAILED_TO_LOAD_DB_SPECIFIC = new ErrorResource(3251);
	/**
	 * This constant has the following reference - COMMON_ERROR_NO_BLOB_TO_UPDATE
	 */
	public static final ErrorResource COMMON_ERROR_NO_BLOB_TO_UPDATE = new ErrorResource(3252);
	/**
	 * This constant has the following reference - COMMON_ERROR_FAILED_TO_UPDATE_BLOB_0
	 */
	public static final ErrorResource COMMON_ERROR_FAILED_TO_UPDATE_BLOB_0 = new ErrorResource(3253);
	/**
	 * This constant has the following reference - COMMON_ERROR_FOUND_MORE_THAN_ONE_BLOB
	 */
	public static final ErrorResource COMMON_ERROR_FOUND_MORE_THAN_ONE_BLOB = new ErrorResource(3254);
	/**
	 * This constant has the following reference - COMMON_ERROR_UPDATE_OF_PERSISTENT_MAP_FAILED
	 */
	public static final ErrorResource COMMON_ERROR_UPDATE_OF_PERSISTENT_MAP_FAILED = new ErrorResource(3255);
	/**
	 * This constant has the following reference - COMMON_ERROR_SHARED_MAP_CONTAINS_DUPLICATE_VALUE
	 */
	public static final ErrorResource COMMON_ERROR_SHARED_MAP_CONTAINS_DUPLICATE_VALUE = new ErrorResource(3256);
	/**
	 * This constant has the following reference - COMMON_ERROR_FAILED_TO_COMPRESS
	 */
	public static final ErrorResource COMMON_ERROR_FAILED_TO_COMPRESS = new ErrorResource(3257);
	/**
	 * This constant has the following reference - COMMON_ERROR_EXPECTED_URL_TO_BEGIN_WITH
	 */
	public static final ErrorResource COMMON_ERROR_EXPECTED_URL_TO_BEGIN_WITH = new ErrorResource(3258);
	/**
	 * This constant has the following reference - COMMON_ERROR_THE_PARAMETER_LOCATIONHIERARCHYNAME_NOT_OPT
	 */
	public static final ErrorResource COMMON_ERROR_THE_PARAMETER_LOCATIONHIERARCHYNAME_NOT_OPT = new ErrorResource(3259);
	/**
	 * This constant has the following reference - COMMON_ERROR_DATA_SOURCE_CANNOT_BE_EMPTY
	 */
	public static final ErrorResource COMMON_ERROR_DATA_SOURCE_CANNOT_BE_EMPTY = new ErrorResource(3260);
	/**
	 * This constant has the following reference - COMMON_ERROR_ROW_IN_OBJ_IS_NULL
	 */
	public static final ErrorResource COMMON_ERROR_ROW_IN_OBJ_IS_NULL = new ErrorResource(3261);
	/**
	 * This constant has the following reference - COMMON_ERROR_OBJ_IS_NOT_TABULAR_ROW
	 */
	public static final ErrorResource COMMON_ERROR_OBJ_IS_NOT_TABULAR_ROW = new ErrorResource(3262);
	/**
	 * This constant has the following reference - COMMON_ERROR_ROW_IN_ILINEAR_IS_NULL
	 */
	public static final ErrorResource COMMON_ERROR_ROW_IN_ILINEAR_IS_NULL = new ErrorResource(3263);
	/**
	 * This constant has the following reference - COMMON_ERROR_ILINEAR_IS_NOT_TABULAR_ROW
	 */
	public static final ErrorResource COMMON_ERROR_ILINEAR_IS_NOT_TABULAR_ROW = new ErrorResource(3264);
	/**
	 * This constant has the following reference - COMMON_ERROR_COLNAMES_HAVE_SAME_SIZE
	 */
	public static final ErrorResource COMMON_ERROR_COLNAMES_HAVE_SAME_SIZE = new ErrorResource(3265);
	/**
	 * This constant has the following reference - COMMON_ERROR_TABULAR_DATA_ACCESS
	 */
	public static final ErrorResource COMMON_ERROR_TABULAR_DATA_ACCESS = new ErrorResource(3266);
	/**
	 * This constant has the following reference - COMMON_ERROR_SPECBEAN_SETTYPE_CALLED_WITH
	 */
	public static final ErrorResource COMMON_ERROR_SPECBEAN_SETTYPE_CALLED_WITH = new ErrorResource(3267);
	/**
	 * This constant has the following reference - COMMON_ERROR_SPECBEAN_SETTYPE_CALLED_ON
	 */
	public static final ErrorResource COMMON_ERROR_SPECBEAN_SETTYPE_CALLED_ON = new ErrorResource(3268);
	/**
	 * This constant has the following reference - COMMON_ERROR_OBTAINSTACKTRACEEXCEPTION
	 */
	public static final ErrorResource COMMON_ERROR_OBTAINSTACKTRACEEXCEPTION = new ErrorResource(3269);
	/**
	 * This constant has the following reference -
	 * COMMON_ERROR_VALIDATION_FAILED_SINCE_CONNECTION_IS
	 */
	public static final ErrorResource COMMON_ERROR_VALIDATION_FAILED_SINCE_CONNECTION_IS = new ErrorResource(3270);
	/**
	 * This constant has the following reference - COMMON_ERROR_TOO_MANY_CONNECTION_ATTEMPTS_FROM
	 */
	public static final ErrorResource COMMON_ERROR_TOO_MANY_CONNECTION_ATTEMPTS_FROM = new ErrorResource(3271);
	/**
	 * This constant has the following reference - COMMON_ERROR_FREED_CONNECTION_IN_NON
	 */
	public static final ErrorResource COMMON_ERROR_FREED_CONNECTION_IN_NON = new ErrorResource(3272);
	/**
	 * This constant has the following reference - COMMON_ERROR_OPEN_ANY_LOG_FILE
	 */
	public static final ErrorResource COMMON_ERROR_OPEN_ANY_LOG_FILE = new ErrorResource(3273);
	/**
	 * This constant has the following reference - COMMON_ERROR_GOT_INT_AS_FUNCTION
	 */
	public static final ErrorResource COMMON_ERROR_GOT_INT_AS_FUNCTION = new ErrorResource(3274);
	/**
	 * This constant has the following reference - COMMON_ERROR_GOT_INT_AS_COLUMN
	 */
	public static final ErrorResource COMMON_ERROR_GOT_INT_AS_COLUMN = new ErrorResource(3275);
	/**
	 * This constant has the following reference - COMMON_ERROR_GOT_EMPTY_EXPRESSION_TO_SORT
	 */
	public static final ErrorResource COMMON_ERROR_GOT_EMPTY_EXPRESSION_TO_SORT = new ErrorResource(3276);
	/**
	 * This constant has the following reference - COMMON_ERROR_WHENEXHAUSTEDACTION_NOT_RECOGNIZED
	 */
	public static final ErrorResource COMMON_ERROR_WHENEXHAUSTEDACTION_NOT_RECOGNIZED = new ErrorResource(3277);
	/**
	 * This constant has the following reference - COMMON_ERROR_TIMEOUT_WAITING_FOR_IDLE_OBJECT
	 */
	public static final ErrorResource COMMON_ERROR_TIMEOUT_WAITING_FOR_IDLE_OBJECT = new ErrorResource(3278);
	/**
	 * This constant has the following reference - COMMON_ERROR_VALIDATEOBJECT_FAILED
	 */
	public static final ErrorResource COMMON_ERROR_VALIDATEOBJECT_FAILED = new ErrorResource(3279);
	/**
	 * This constant has the following reference - COMMON_ERROR_COULD_NOT_CREATE_A_VALIDATED
	 */
	public static final ErrorResource COMMON_ERROR_COULD_NOT_CREATE_A_VALIDATED = new ErrorResource(3280);
	/**
	 * This constant has the following reference - COMMON_ERROR_OBJECTS_ARE_ALREADY_ACTIVE
	 */
	public static final ErrorResource COMMON_ERROR_OBJECTS_ARE_ALREADY_ACTIVE = new ErrorResource(3281);
	/**
	 * This constant has the following reference - COMMON_ERROR_CTX_SEQUENCENAME
	 */
	public static final ErrorResource COMMON_ERROR_CTX_SEQUENCENAME = new ErrorResource(3282);
	/**
	 * This constant has the following reference - COMMON_ERROR_CTX_TABLENAME
	 */
	public static final ErrorResource COMMON_ERROR_CTX_TABLENAME = new ErrorResource(3283);
	/**
	 * This constant has the following reference - COMMON_ERROR_FETCH_SIZE_CANNOT_BE_LESS
	 */
	public static final ErrorResource COMMON_ERROR_FETCH_SIZE_CANNOT_BE_LESS = new ErrorResource(3284);
	/**
	 * This constant has the following reference - COMMON_ERROR_GOT_NULL_EMPTY_SEARCH_CRITERIA
	 */
	public static final ErrorResource COMMON_ERROR_GOT_NULL_EMPTY_SEARCH_CRITERIA = new ErrorResource(3285);
	/**
	 * This constant has the following reference - COMMON_ERROR_GOT_INVALID_SEARCH_FUNCTION_ID
	 */
	public static final ErrorResource COMMON_ERROR_GOT_INVALID_SEARCH_FUNCTION_ID = new ErrorResource(3286);
	/**
	 * This constant has the following reference - COMMON_ERROR_GOT_NON_POSITIVE_INT
	 */
	public static final ErrorResource COMMON_ERROR_GOT_NON_POSITIVE_INT = new ErrorResource(3287);
	/**
	 * This constant has the following reference - COMMON_ERROR_GOT_EMPTY_ORDERING_EXPRESSION_TO
	 */
	public static final ErrorResource COMMON_ERROR_GOT_EMPTY_ORDERING_EXPRESSION_TO = new ErrorResource(3288);
	/**
	 * This constant has the following reference - COMMON_ERROR_GOT_NULL_EMPTY_SEARCH_COL
	 */
	public static final ErrorResource COMMON_ERROR_GOT_NULL_EMPTY_SEARCH_COL = new ErrorResource(3289);
	/**
	 * This constant has the following reference - COMMON_ERROR_GOT_NULL_EMPTY_SEARCH_EXPR
	 */
	public static final ErrorResource COMMON_ERROR_GOT_NULL_EMPTY_SEARCH_EXPR = new ErrorResource(3290);
	/**
	 * This constant has the following reference - COMMON_ERROR_GOT_INVALID_RESULT_RANGE
	 */
	public static final ErrorResource COMMON_ERROR_GOT_INVALID_RESULT_RANGE = new ErrorResource(3291);
	/**
	 * This constant has the following reference - COMMON_ERROR_INVALID_CURRENCY_CODE
	 */
	public static final ErrorResource COMMON_ERROR_INVALID_CURRENCY_CODE = new ErrorResource(3292);
	/**
	 * This constant has the following reference - COMMON_ERROR_GET_THE_CURRENY_INSTANCE
	 */
	public static final ErrorResource COMMON_ERROR_GET_THE_CURRENY_INSTANCE = new ErrorResource(3293);
	/**
	 * This constant has the following reference - COMMON_ERROR_ERROR_CONVERTING_TO_DATE
	 */
	public static final ErrorResource COMMON_ERROR_ERROR_CONVERTING_TO_DATE = new ErrorResource(3294);
	/**
	 * This constant has the following reference - COMMON_ERROR_CAN_GET_THE_DATE_FORMAT
	 */
	public static final ErrorResource COMMON_ERROR_CAN_GET_THE_DATE_FORMAT = new ErrorResource(3295);
	/**
	 * This constant has the following reference - COMMON_ERROR_ERROR_FORMAT
	 */
	public static final ErrorResource COMMON_ERROR_ERROR_FORMAT = new ErrorResource(3296);
	/**
	 * This constant has the following reference - COMMON_ERROR_INVALID_INTEGER_VALUE_REPRESENTED
	 */
	public static final ErrorResource COMMON_ERROR_INVALID_INTEGER_VALUE_REPRESENTED = new ErrorResource(3297);
	/**
	 * This constant has the following reference - COMMON_ERROR_INVALID_INTEGER_VALUE
	 */
	public static final ErrorResource COMMON_ERROR_INVALID_INTEGER_VALUE = new ErrorResource(3298);
	/**
	 * This constant has the following reference - COMMON_ERROR_ERROR_CONVERTING_TO
	 */
	public static final ErrorResource COMMON_ERROR_ERROR_CONVERTING_TO = new ErrorResource(3299);
	/**
	 * This constant has the following reference - COMMON_ERROR_ERROR_CONVERTING_TO_NUMBER
	 */
	public static final ErrorResource COMMON_ERROR_ERROR_CONVERTING_TO_NUMBER = new ErrorResource(3300);
	/**
	 * This constant has the following reference - COMMON_ERROR_ARGUMENTS_OF_TYPE
	 */
	public static final ErrorResource COMMON_ERROR_ARGUMENTS_OF_TYPE = new ErrorResource(3301);
	/**
	 * This constant has the following reference - COMMON_ERROR_INVALID_PARAMETER_SET_FOR
	 */
	public static final ErrorResource COMMON_ERROR_INVALID_PARAMETER_SET_FOR = new ErrorResource(3302);
	/**
	 * This constant has the following reference -
	 * COMMON_ERROR_SCRIPTCACHE_GETSCRIPTFROMDOCSTOREPATH_CALLED_WITH
	 */
	public static final ErrorResource COMMON_ERROR_SCRIPTCACHE_GETSCRIPTFROMDOCSTOREPATH_CALLED_WITH = new ErrorResource(3303);
	/**
	 * This constant has the following reference - COMMON_ERROR_CLASS_NOT_FOUND
	 */
	public static final ErrorResource COMMON_ERROR_CLASS_NOT_FOUND = new ErrorResource(3304);
	/**
	 * This constant has the following reference - COMMON_ERROR_COMPILATION_NOT_SUPPORTED
	 */
	public static final ErrorResource COMMON_ERROR_COMPILATION_NOT_SUPPORTED = new ErrorResource(3305);
	/**
	 * This constant has the following reference - COMMON_ERROR_GETSCRIPT_CALLED_SCRIPT_IS
	 */
	public static final ErrorResource COMMON_ERROR_GETSCRIPT_CALLED_SCRIPT_IS = new ErrorResource(3306);
	/**
	 * This constant has the following reference - COMMON_ERROR_CALLED_SETSCRIPT_WITH_NULL_SCRIPT
	 */
	public static final ErrorResource COMMON_ERROR_CALLED_SETSCRIPT_WITH_NULL_SCRIPT = new ErrorResource(3307);
	/**
	 * This constant has the following reference - COMMON_ERROR_OBJECT_IS_NOT_VALID
	 */
	public static final ErrorResource COMMON_ERROR_OBJECT_IS_NOT_VALID = new ErrorResource(3308);
	/**
	 * This constant has the following reference - COMMON_ERROR_THERE_CAN_NOT_BE_DUPLICATE
	 */
	public static final ErrorResource COMMON_ERROR_THERE_CAN_NOT_BE_DUPLICATE = new ErrorResource(3309);
	/**
	 * This constant has the following reference - COMMON_ERROR_DESTINATION_FOLDER_CANNOT_BE_IN
	 */
	public static final ErrorResource COMMON_ERROR_DESTINATION_FOLDER_CANNOT_BE_IN = new ErrorResource(3310);
	/**
	 * This constant has the following reference - COMMON_ERROR_NULL_PARENT_MENU
	 */
	public static final ErrorResource COMMON_ERROR_NULL_PARENT_MENU = new ErrorResource(3311);
	/**
	 * This constant has the following reference - COMMON_ERROR_UNABLE_TO_OPEN_FILE_FOR
	 */
	public static final ErrorResource COMMON_ERROR_UNABLE_TO_OPEN_FILE_FOR = new ErrorResource(3312);
}
