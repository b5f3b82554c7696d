package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * Constants that identify admin, web action and Java API error and informational resources.
 */
// ===========================================================================================

public interface ResourceConstants1
{
  
// ===========================================================================================
// ---------- BEGIN - other Common resource constants --------------------------------
  
  static final int GENERIC_ERROR_MESSAGE = 0;	

  /**
   * All fields of an interface are implicitly public, static and final, so the modifiers here are
   * redundant. Any class that implements this interface can use the names unqualified. These int
   * values are compile-time constants, so javac copies them into every class that reads them. A
   * changed value only takes effect in a caller after that caller is recompiled.
   */
  static final int _ENUM_ADMINCHECKENUM = 1;
  
  static final int _ENUM_ADMINCMDENUM = 2;
  
  static final int _ENUM_ADMINSVCTYPEENUM = 3;
  
  static final int _ENUM_CMDENUM = 4;
  
  static final int _ENUM_COMPANYTYPEENUM = 5;
  
  /**
   * The CMDENUM_ENUM_STR_ values 6 to 8 continue the same sequence as the _ENUM_ values 1 to 5.
   * They do not start a separate numbering.
   */
  static final int CMDENUM_ENUM_STR_SET_CMP_FOR_ARIBA = 6;
  
  static final int CMDENUM_ENUM_STR_CREATE_ACME = 7;
  
  static final int CMDENUM_ENUM_STR_UPDATE_PRIVILEGES = 8;
// #### begin other resource constants (admin resources)

// ------------ begin admin errors ------------------------------------------------------------
  static final ErrorResource ADMIN_ERROR_ZIP_FILE_FAILED = new ErrorResource(
  			9) ;
  /**
   * Unlike the int constants above, each ErrorResource is an object built once, when the interface
   * is initialized. It is not a compile-time constant, so callers read the field at run time
   * rather than inlining a copy. The number passed in is the only thing that tells one resource
   * from another here. No number is used twice anywhere in this interface.
   */
  static final ErrorResource ADMIN_ERROR_GENERIC_ERROR = new ErrorResource(
  			10) ;
  static final ErrorResource ADMIN_ERROR_IN_PERFORMING_INACTIVE_JVM_MAINTENANCE = new ErrorResource(
  			11) ;
  static final ErrorResource ADMIN_ERROR_ENCOUNTERED_WHILE_ATTEMPTING_TO_REGISTER = new ErrorResource(
  			12) ;
  static final ErrorResource ADMIN_ERROR_EXECUTING_REMOTE_COMMAND = new ErrorResource(
  			13) ;
  static final ErrorResource ADMIN_ERROR_CANT_START_SVC = new ErrorResource(
  			14) ;
  static final ErrorResource ADMIN_ERROR_ENCOUNTERED_WHILE_UPDATING_PULSE = new ErrorResource(
  			15) ;
  static final ErrorResource ADMIN_ERROR_ENCOUNTERED_WHILE_ATTEMPTING_TO_DEREGISTER = new ErrorResource(
  			16) ;
  static final ErrorResource ADMIN_ERROR_IN_SERVICE = new ErrorResource(
  			17) ;
  static final ErrorResource ADMIN_ERROR_UNKNOWN_SERVICE_TYPE = new ErrorResource(
  			18) ;
  static final ErrorResource ADMIN_ERROR_SERVICE_ALREADY_BOUND_TO = new ErrorResource(
  			19) ;
  static final ErrorResource ADMIN_ERROR_CAN_NOT_RESOLVE_LOCALHOST_NAME = new ErrorResource(
  			20) ;
  static final ErrorResource ADMIN_ERROR_INVALID_NOT_FOUND = new ErrorResource(
  			21) ;  
// ------------ end admin errors ------------------------------------------------------------

// ------------ begin admin informational resources ------------------------------------------------------------
  
  static final InfoResource ADMIN_INFO_ALERTS_MODULE_TXT = new InfoResource(
  			22) ;  
  /**
   * Informational resources start at 22, right after the last admin error at 21. Error and info
   * resources share one running sequence rather than each starting from zero.
   */
  static final InfoResource ADMIN_INFO_ACTIVITY_HISTORY_TXT = new InfoResource(
  			23) ;  
  static final InfoResource ADMIN_INFO_ACTIVITY_HISTORY_WITH_TIME = new InfoResource(
  			24) ;  

  static final InfoResource ADMIN_INFO_ALERT_GROUP_TABLEHEADER = new InfoResource(
  			25) ;  
  static final InfoResource ADMIN_INFO_USERNAME = new InfoResource(
  			26) ;  
  static final InfoResource ADMIN_INFO_ORGNAME = new InfoResource(
  			27) ;  

// ------------ begin informational resources for admin service management ------------------------------------------------------------
  
  static final InfoResource ADMIN_INFO_NO_SERVICES_FOUND = new InfoResource(
  			28) ;  
  /**
   * The service management block uses 28 to 36 with no gaps. A resource inserted here would clash
   * with the numbers that follow unless every later value is shifted.
   */
  static final InfoResource ADMIN_INFO_CREATE_NEW_SERVICE = new InfoResource(
  			29) ;  
  static final InfoResource ADMIN_INFO_LONG_STATUS = new InfoResource(
  			30) ;  
  static final InfoResource ADMIN_INFO_SHORT_STATUS = new InfoResource(
  			31) ;  
  static final InfoResource ADMIN_INFO_LONG_STATUS_FOR = new InfoResource(
  			32) ;  
  static final InfoResource ADMIN_INFO_SHORT_STATUS_FOR = new InfoResource(
  			33) ;  
  static final InfoResource ADMIN_INFO_SERVICES_STATUS = new InfoResource(
  			34) ;  
  static final InfoResource ADMIN_INFO_HOST = new InfoResource(
  			35) ;  
  static final InfoResource ADMIN_INFO_PROCESS = new InfoResource(
  			36) ;  

// ------------ end informational resources for admin service management ------------------------------------------------------------

  // ------------ begin informational resources for the effective company / organization ------------------------------------------------------------
  static final InfoResource ADMIN_INFO_NO_OBJECTS_BOUND = new InfoResource(
  			37) ;  
  /**
   * The effective company and organization block holds 37 to 42.
   */
  static final InfoResource ADMIN_INFO_EFFECTIVE_COMPANY_SET_CORRECTLY = new InfoResource(
  			38) ;  
  static final InfoResource ADMIN_INFO_EFFECTIVE_COMPANY_NOT_SET_CORRECTLY = new InfoResource(
  			39) ;  
  static final InfoResource ADMIN_INFO_EFFECTIVE_ORGANIZATION_SELECTOR = new InfoResource(
  			40) ;  
  static final InfoResource ADMIN_INFO_SET_EFFECTIVE_ORGANIZATION_HERE = new InfoResource(
  			41) ;  
  static final InfoResource ADMIN_INFO_SET_ORGANIZATION_TO = new InfoResource(
  			42) ;  

  // ------------ end informational resources for the effective company / organization ------------------------------------------------------------
  
   static final InfoResource ADMIN_INFO_ADMIN_USER = new InfoResource(
  			43) ;  

  static final InfoResource ADMIN_INFO_ADMIN_ROLE = new InfoResource(
  			44) ;  
  
  
  // begin admin button strings
  static final InfoResource ADMIN_INFO_BUTTON_STRING_SCHEDULE_RUNS = new InfoResource(
  			45) ;  
   
  /**
   * The admin button strings run from 45 to 53 in the order they are declared.
   */
  static final InfoResource ADMIN_INFO_BUTTON_STRING_PROGRESS_TABLE = new InfoResource(
  			46) ;  
   
  static final InfoResource ADMIN_INFO_BUTTON_STRING_DEBUG_REPORT = new InfoResource(
  			47) ;  
   
  static final InfoResource ADMIN_INFO_BUTTON_STRING_JOB_RUNS = new InfoResource(
  			48) ;  
   
  static final InfoResource ADMIN_INFO_BUTTON_STRING_PERFORMANCE = new InfoResource(
  			49) ;  
   
  static final InfoResource ADMIN_INFO_BUTTON_STRING_PROGRESS_CHART = new InfoResource(
  			50) ;
   
  static final InfoResource ADMIN_INFO_BUTTON_STRING_ACTIONABLE_AUTHORIZE = new InfoResource(
  			51) ;
   
  static final InfoResource ADMIN_INFO_BUTTON_STRING_ACTIONABLE_PEND = new InfoResource(
  			52) ;
   
  static final InfoResource ADMIN_INFO_BUTTON_STRING_ACTIONABLE_REJECT = new InfoResource(
  			53) ;
   
  static final InfoResource ADMIN_INFO_WARNING = new InfoResource(
  			54) ;

  static final InfoResource ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS = new InfoResource(
  			55) ;  

  static final InfoResource ADMIN_INFO_ADMIN_RUNNING = new InfoResource(
  			56) ;  

  // resources for service control actions ----------
  static final InfoResource ADMIN_INFO_SERVICE_ABORTED = new InfoResource(
  			57) ;  

  /**
   * The service control action resources cover 57 to 72.
   */
  static final InfoResource ADMIN_INFO_SERVICE_STARTED = new InfoResource(
  			58) ;  
  
  static final InfoResource ADMIN_INFO_SERVICE_ALREADY_RUN = new InfoResource(
  			59) ;  
  
  static final InfoResource ADMIN_INFO_INVALID_TYPE = new InfoResource(
  			60) ;
  
  /**
   * INVALID_TYPE0 carries its own number, 61, next to INVALID_TYPE at 60. The two are separate
   * resources, not aliases of one another.
   */
  static final InfoResource ADMIN_INFO_INVALID_TYPE0 = new InfoResource(
  			61) ;
  
  static final InfoResource ADMIN_INFO_INVALID_HOST = new InfoResource(
  			62) ;
  
  static final InfoResource ADMIN_INFO_INVALID_COMMAND = new InfoResource(
  			63) ;
  
  static final InfoResource ADMIN_INFO_COMMAND_NOT_SUPPORTED = new InfoResource(
  			64) ;  
  
  static final InfoResource ADMIN_INFO_EVENT_PROCESSOR_STOPPED = new InfoResource(
  			65) ;  

  static final InfoResource ADMIN_INFO_SERVICE_RUNNING = new InfoResource(
  			66) ;  

  static final InfoResource ADMIN_INFO_SERVICE_NOT_FOUND = new InfoResource(
  			67) ;  

  static final InfoResource ADMIN_INFO_SERVICE_NOT_RESPOND = new InfoResource(
  			68) ;  

  static final InfoResource ADMIN_INFO_ADMIN_NOT_FOUND = new InfoResource(
  			69) ;  

  static final InfoResource ADMIN_INFO_ADMIN_NOT_RESPOND = new InfoResource(
  			70) ;  

  static final InfoResource ADMIN_INFO_SERVICE_UNBOUND = new InfoResource(
  			71) ;  

  static final InfoResource ADMIN_INFO_CANNT_LOCATE_SERVICE = new InfoResource(
  			72) ;  
  // ---- end service control action resources
  
  static final InfoResource ADMIN_INFO_EDITING_EXISTING_VIEW = new InfoResource(
  			73) ;  
  
  /**
   * This is the last admin info resource, at 74. The plain int constant that follows takes 75, and
   * the Java API errors resume at 76. Int constants and resource objects therefore draw on a
   * single sequence, and a new entry of either kind must avoid every number already used.
   */
  static final InfoResource ADMIN_INFO_CREATE_NEW_SERVER_EXCEPTION = new InfoResource(
  			74) ;  
  
  // start OTHER WEB RESOURCES... (not under any particular topic)
  static final int WEBACTION_ALT_INFO_MODIFYUSERINDATAENTRYSCREEN 		= 75;

// -----------------------------------------------------------------------------
// ---------- javaapi error resources  -----------------------------------------
  static final ErrorResource JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR = new ErrorResource(
  			76) ;  
  
  /**
   * The Java API errors run from 76 to the end of the interface without gaps. Their declaration
   * order matches their numeric order.
   */
  static final ErrorResource JAVAAPI_ERROR_API_TRACE_ERROR_NULL_ARRAY_OF_TYPES_SUPPLIED = new ErrorResource(
		77) ;  
  
  static final ErrorResource JAVAAPI_ERROR_INTERNAL_TRACE_ERROR_API_TRACE_ERROR_NULL_REQUEST_PASSED_TO_TRACING = new ErrorResource(
		78) ;  

  static final ErrorResource JAVAAPI_ERROR_OBJECT_NOT_RETRIEVABLE = new ErrorResource(
  			79) ;  

  static final ErrorResource JAVAAPI_ERROR_CANT_MODIFY_READONLY_COLLECTION = new ErrorResource(
  			80) ;

  static final ErrorResource JAVAAPI_ERROR_CANT_CHANGE_RUNTIME_TYPE = new ErrorResource(
  			81) ;

  static final ErrorResource JAVAAPI_ERROR_RUNTIME_TYPE_NOT_SUPERTYPE = new ErrorResource(
  			82) ;
  
  static final ErrorResource JAVAAPI_ERROR_COLLECTION_CANNOT_CONTAIN_OBJECT_TYPE = new ErrorResource(
  			83) ;
      
  static final ErrorResource JAVAAPI_ERROR_COLLECTION_DOES_NOT_SUPPORT_NULL_ENTRIES = new ErrorResource(
  			84) ;

  static final ErrorResource JAVAAPI_ERROR_INVALID_CREDENTIALS_ENTERED = new ErrorResource(
  			85) ;
  
  static final ErrorResource JAVAAPI_ERROR_INVALID_CREDENTIALS_IN_WEB_SERVICE_CONTEXT = new ErrorResource(
  			86) ;

  static final ErrorResource JAVAAPI_ERROR_UNAUTHENTICATED_WEB_SERVICE_HAS_INVALID_CREDENTIALS = new ErrorResource(
  			87) ;
  
  static final ErrorResource JAVAAPI_ERROR_MALFORMED_WEB_SERVICE_USERNAME = new ErrorResource(
  			88) ;

  static final ErrorResource JAVAAPI_ERROR_UNDEFINED_VALUE_FOR_COLUMN = new ErrorResource(
  			89) ;
  
  static final ErrorResource JAVAAPI_ERROR_INVALID_COLUMN_TYPE = new ErrorResource(
  			90) ;

  static final ErrorResource JAVAAPI_ERROR_INVALID_COLUMN_INDEX = new ErrorResource(
  			91) ;
   

  static final ErrorResource JAVAAPI_ERROR_CATEGORY_CANNOT_BE_ROOT = new ErrorResource(
  			92) ;
      
  static final ErrorResource JAVAAPI_ERROR_CATEGORY_NOT_IN_ASSOCIATED_HIERARCHY = new ErrorResource(
  			93) ;
   
  static final ErrorResource JAVAAPI_ERROR_CANNOT_SET_INHERITING_ATTRIBUTE = new ErrorResource(
  			94) ;

  static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_CANNOT_INHERIT_VALUE = new ErrorResource(
  			95) ;
      
  static final ErrorResource JAVAAPI_ERROR_LOCATION_CANNOT_BE_NULL = new ErrorResource(
  			96) ;
   
  static final ErrorResource JAVAAPI_ERROR_SAVE_FAILED = new ErrorResource(
  			97) ;

  static final ErrorResource JAVAAPI_ERROR_DELETE_FAILED = new ErrorResource(
  			98) ;

  static final ErrorResource JAVAAPI_ERROR_CATEGORY_CANNOT_BE_NULL = new ErrorResource(
  			99) ;

  static final ErrorResource JAVAAPI_ERROR_LOCATION_NOT_IN_LOCATION_HIERARCHY = new ErrorResource(
  			100) ;
   
  static final ErrorResource JAVAAPI_ERROR_LOCATION_NOT_AVAILABLE = new ErrorResource(
  			101) ;
   
  static final ErrorResource JAVAAPI_ERROR_PATH_CANNOT_BE_NULL = new ErrorResource(
  			102) ;
      
  static final ErrorResource JAVAAPI_ERROR_PATH_CANNOT_BE_SPEC_NAME_ONLY = new ErrorResource(
  			103) ;
      
  static final ErrorResource JAVAAPI_ERROR_PATH_SPEC_NAME_PART_INVALID = new ErrorResource(
  			104) ;

  static final ErrorResource JAVAAPI_ERROR_PATH_ATTRIBUTE_PART_INVALID = new ErrorResource(
  			105) ;
   
  static final ErrorResource JAVAAPI_ERROR_MULTIDIR_ATTRIBUTE_INVALID = new ErrorResource(
  			106) ;
   
  static final ErrorResource JAVAAPI_ERROR_GROUPING_ATTRIBUTE_INVALID = new ErrorResource(
  			107) ;

  static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_HAS_MAX_OCCURRENCES = new ErrorResource(
  			108) ;

  static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_VALUE_WRONG_TYPE = new ErrorResource(
  			109) ;
      
  static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_VALUE_NOT_VALID = new ErrorResource(
  			110) ;
 
  static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_VALUE_READ_ONLY = new ErrorResource(
  			111) ;

  static final ErrorResource JAVAAPI_ERROR_ALREADY_IN_TRANSACTION = new ErrorResource(
  			112) ;
  
  static final ErrorResource JAVAAPI_ERROR_DIRECTORY_NOT_FOUND = new ErrorResource(
  			113) ;

  static final ErrorResource JAVAAPI_ERROR_AUTHORIZATION_EXCEPTION = new ErrorResource(
  			114) ;

  static final ErrorResource JAVAAPI_ERROR_DOCUMENT_NOT_FOUND = new ErrorResource(
  			115) ;

  static final ErrorResource JAVAAPI_ERROR_DOCUMENT_ALREADY_EXISTS = new ErrorResource(
  			116) ;

  static final ErrorResource JAVAAPI_ERROR_DOCUMENT_PATH_CANNOT_BE_NULL = new ErrorResource(
  			117) ;

  static final ErrorResource JAVAAPI_ERROR_DIRECTORY_PATH_CANNOT_BE_NULL = new ErrorResource(
  			118) ;

  static final ErrorResource JAVAAPI_ERROR_CONTENT_CANNOT_BE_NULL = new ErrorResource(
  			119) ;

  static final ErrorResource JAVAAPI_ERROR_DOCUMENT_PROPERTY_NAME_CANNOT_BE_NULL = new ErrorResource(
  			120) ;

  static final ErrorResource JAVAAPI_ERROR_DOCUMENT_PROPERTY_VALUE_CANNOT_BE_NULL = new ErrorResource(
  			121) ;

  static final ErrorResource JAVAAPI_ERROR_DOCUMENT_NAME_CANNOT_BE_NULL = new ErrorResource(
  			122) ;

  static final ErrorResource JAVAAPI_ERROR_SCRIPT_NOT_FOUND = new ErrorResource(
  			123) ;

  static final ErrorResource JAVAAPI_ERROR_SCRIPT_PATH_CANNOT_BE_NULL = new ErrorResource(
  			124) ;

  static final ErrorResource JAVAAPI_ERROR_SCRIPT_ENVIRONMENT_VARIABLE_MAP_CANNOT_BE_NULL = new ErrorResource(
  			125) ;

  static final ErrorResource JAVAAPI_ERROR_WORKFLOW_NOT_FOUND = new ErrorResource(
  			126) ;  
      
  static final ErrorResource JAVAAPI_ERROR_INVALID_OPERATION = new ErrorResource(
		  127) ;

  static final ErrorResource JAVAAPI_ERROR_LOOKUPTABLE_ALREADY_EXISTS = new ErrorResource(
		  128) ;  

  static final ErrorResource JAVAAPI_ERROR_LOOKUPSPEC_CANNOT_BE_NULL = new ErrorResource(
		129) ;
  
  /**
   * From here on, the numbers sit at the start of the following line rather than being indented.
   * The values still continue the sequence one by one.
   */
  static final ErrorResource JAVAAPI_ERROR_LOOKUPTABLE_NAME_CANNOT_BE_NULL = new ErrorResource(
130) ;

static final ErrorResource JAVAAPI_ERROR_LOOKUPTABLE_NOT_FOUND = new ErrorResource(
131) ;

  static final ErrorResource JAVAAPI_ERROR_LOOKUPTABLE_ENTRY_KEY_CANNOT_BE_NULL = new ErrorResource(
132) ;

static final ErrorResource JAVAAPI_ERROR_LOOKUPTABLE_ENTRY_ALREADY_EXISTS = new ErrorResource(
133) ;

static final ErrorResource JAVAAPI_ERROR_LOOKUPTABLE_ENTRY_NOT_FOUND  = new ErrorResource(
134) ;

static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_PATH_CANNOT_BE_NULL  = new ErrorResource(
135) ;

static final ErrorResource JAVAAPI_ERROR_METHOD_CANNOT_BE_INVOKED_BEFORE_SAVE  = new ErrorResource(
136) ;

static final ErrorResource JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_FIXIT_STEP  = new ErrorResource(
137) ;

  static final ErrorResource JAVAAPI_ERROR_HIERARCHY_NOT_FOUND  = new ErrorResource(
138) ;

static final ErrorResource JAVAAPI_ERROR_EXIT_VALUE_NOT_FOUND  = new ErrorResource(
139) ;

static final ErrorResource JAVAAPI_ERROR_CUSTOM_PARAMETER_NOT_FOUND  = new ErrorResource(
140) ;

static final ErrorResource JAVAAPI_ERROR_CATEGORY_NOT_FOUND_WITH_PRIMARY_KEY  = new ErrorResource(
141) ;

static final ErrorResource JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP = new ErrorResource(
142) ;

static final ErrorResource JAVAAPI_ERROR_ROLE_CANNOT_BE_DELETED = new ErrorResource(
143) ;
  
  static final ErrorResource JAVAAPI_ERROR_CATEGORY_NOT_FOUND_WITH_PATH = new ErrorResource(
		144) ;  

static final ErrorResource JAVAAPI_ERROR_WORKFLOWSTEP_TIMEOUT_DATE_IS_NOT_SET = new ErrorResource(
145) ;

  static final ErrorResource JAVAAPI_ERROR_WORKFLOW_GRAPH_IS_INVALID = new ErrorResource(
146) ;

  static final ErrorResource JAVAAPI_ERROR_ATTRIBUTEINSTANCE_ALREADY_EXISTS_AT_PATH = new ErrorResource(
147) ;

  static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_INSTANCE_PATH_DOES_NOT_HAVE_ATTRIBUTEINSTANCE = new ErrorResource(
148) ;

  static final ErrorResource JAVAAPI_ERROR_SPEC_NAME_IS_MISSING_IN_ATTRIBUTE_PATH= new ErrorResource(
149) ;

  static final ErrorResource JAVAAPI_ERROR_PATH_SPEC_NAME_PART_MUST_NOT_CONTAIN_OCCURRENCE_INDEX_DELIMITER= new ErrorResource(
150) ;

  static final ErrorResource JAVAAPI_ERROR_OCCURRENCE_INDEX_IN_PATH_IS_MISSING= new ErrorResource(
151) ;

  static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_NAME_IN_PATH_MUST_PRECEDE_OCCURRENCE_INDEX_DELIMITER= new ErrorResource(
152) ;

  static final ErrorResource JAVAAPI_ERROR_WORKFLOWSTEP_NOT_FOUND = new ErrorResource(
153) ;

  static final ErrorResource JAVAAPI_ERROR_COLLABORATION_AREA_NOT_FOUND = new ErrorResource(
154) ;

  static final ErrorResource JAVAAPI_ERROR_COLLABORATION_AREA_ALREADY_EXISTS = new ErrorResource(
155) ;

  static final ErrorResource JAVAAPI_ERROR_COLLABORATION_STEP_NOT_VALID_FOR_CHECKOUT = new ErrorResource(
156) ;

  static final ErrorResource JAVAAPI_ERROR_COLLABORATION_OBJECT_NOT_FOUND = new ErrorResource(
157) ;

  static final ErrorResource JAVAAPI_ERROR_INVALID_COLLABORATION_OBJECT_FOR_COLLABORATION_AREA = new ErrorResource(
158) ;

  static final ErrorResource JAVAAPI_ERROR_COLLABORATION_OBJECT_TYPE_MISMATCH = new ErrorResource(
159) ;

  static final ErrorResource JAVAAPI_ERROR_ENTRY_NOT_FOUND = new ErrorResource(
160) ;

  static final ErrorResource JAVAAPI_ERROR_INVALID_COLLABORATION_AREA_FOR_SOURCE_OBJECT = new ErrorResource(
161) ;

  static final ErrorResource JAVAAPI_ERROR_OBJECT_NOT_CHECKED_OUT = new ErrorResource(
162) ;

  static final ErrorResource JAVAAPI_ERROR_HIERARCHY_MAP_DOESNOT_EXISTS_IN_IMPORT_LIST = new ErrorResource(
163) ;

  static final ErrorResource JAVAAPI_ERROR_WORKFLOW_IS_IN_USE = new ErrorResource(
164) ;

  static final ErrorResource JAVAAPI_ERROR_OCCURRENCE_INDEX_IN_PATH_IS_NOT_NUMERIC= new ErrorResource(
165) ;

  static final ErrorResource JAVAAPI_ERROR_OCCURRENCE_INDEX_IN_PATH_IS_NOT_ZERO_OR_POSITIVE_INTEGER= new ErrorResource(
166) ;

  static final ErrorResource JAVAAPI_ERROR_OCCURRENCE_INDEX_IN_PATH_EXCEEDS_MAX_OCCURRENCE_LIMIT= new ErrorResource(
167) ;

  static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_NAME_IN_PATH_MUST_NOT_BE_WHITE_SPACES= new ErrorResource(
168) ;

  static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_NAME_IN_PATH_IS_NOT_FOUND_IN_THE_SPEC= new ErrorResource(
169) ;
  
  static final ErrorResource JAVAAPI_ERROR_SPEC_NAME_IN_PATH_IS_NOT_FOUND_AMONG_KNOWN_SPECS= new ErrorResource(
170) ;
  
  static final ErrorResource JAVAAPI_ERROR_LOOKUPTABLE_ENTRY_ATTRIBUTE_NOT_FOUND = new ErrorResource(
171) ;
  
  static final ErrorResource JAVAAPI_ERROR_SPEC_NOT_FOUND = new ErrorResource(
172) ;
  
  static final ErrorResource JAVAAPI_ERROR_ACG_ALREADY_EXISTS = new ErrorResource(
173) ;
  
  static final ErrorResource JAVAAPI_ERROR_ROLE_ALREADY_EXISTS = new ErrorResource(
174) ;

  static final ErrorResource JAVAAPI_ERROR_USER_ALREADY_EXISTS = new ErrorResource(
175) ;
  
  /**
   * This is the highest number in the interface, 176. A constant appended after it would take 177
   * to keep every value unique and the sequence unbroken.
   */
  static final ErrorResource JAVAAPI_ERROR_ROLE_NOT_FOUND = new ErrorResource(
176) ;
}
