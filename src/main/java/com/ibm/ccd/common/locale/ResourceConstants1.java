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

	/**
	 * The numbers run without gaps or repeats from 177 on this line to 330 on the last, one per
	 * name: 330 - 177 + 1 = 154 fields. Callers depend on the names, so renaming a field breaks
	 * them. Renumbering one silently changes which resource they get.
	 */
	public static final ErrorResource JAVAAPI_ERROR_ACG_NOT_FOUND = new ErrorResource(177);
	public static final ErrorResource JAVAAPI_ERROR_USER_NOT_FOUND = new ErrorResource(178);
	public static final ErrorResource JAVAAPI_ERROR_ACG_NAME_CANNOT_BE_NULL = new ErrorResource(179);
	public static final ErrorResource JAVAAPI_ERROR_ACG_DESCRIPTION_CANNOT_BE_NULL = new ErrorResource(180);
	public static final ErrorResource JAVAAPI_ERROR_ROLE_NAME_CANNOT_BE_NULL = new ErrorResource(181);
	public static final ErrorResource JAVAAPI_ERROR_ROLE_DESCRIPTION_CANNOT_BE_NULL = new ErrorResource(182);
	public static final ErrorResource JAVAAPI_ERROR_USER_NAME_CANNOT_BE_NULL = new ErrorResource(183);
	public static final ErrorResource JAVAAPI_ERROR_FIRST_NAME_CANNOT_BE_NULL = new ErrorResource(184);
	public static final ErrorResource JAVAAPI_ERROR_LAST_NAME_CANNOT_BE_NULL = new ErrorResource(185);
	public static final ErrorResource JAVAAPI_ERROR_EMAIL_CANNOT_BE_NULL = new ErrorResource(186);
	public static final ErrorResource JAVAAPI_ERROR_USER_PASSWORD_CANNOT_BE_NULL = new ErrorResource(187);
	/**
	 * Null and empty role lists have separate numbers, 188 here and 189 next. A check that folds
	 * both cases into one would lose that distinction.
	 */
	public static final ErrorResource JAVAAPI_ERROR_ROLES_CANNOT_BE_NULL = new ErrorResource(188);
	/**
	 * This is the empty-list counterpart of 188 above. Test for it only after the null check,
	 * since an empty check on a null list cannot run.
	 */
	public static final ErrorResource JAVAAPI_ERROR_ROLES_CANNOT_BE_EMPTY = new ErrorResource(189);
	public static final ErrorResource JAVAAPI_ERROR_ORGANIZATION_CANNOT_BE_NULL = new ErrorResource(190);
	public static final ErrorResource JAVAAPI_ERROR_ROLE_CANNOT_BE_NULL = new ErrorResource(191);
	public static final ErrorResource JAVAAPI_ERROR_PERMISSIONS_CANNOT_BE_NULL = new ErrorResource(192);
	/**
	 * Number 193 covers a null catalog argument. Number 303 covers a catalog that is not null but
	 * does not exist.
	 */
	public static final ErrorResource JAVAAPI_ERROR_CATALOG_CANNOT_BE_NULL = new ErrorResource(193);
	public static final ErrorResource JAVAAPI_ERROR_HIERARCHY_CANNOT_BE_NULL = new ErrorResource(194);
	public static final ErrorResource JAVAAPI_ERROR_LOCALES_CANNOT_BE_NULL = new ErrorResource(195);
	public static final ErrorResource JAVAAPI_ERROR_USER_LOCALE_CANNOT_BE_NULL = new ErrorResource(196);
	public static final ErrorResource JAVAAPI_ERROR_USER_DATE_INPUT_FORMAT_CANNOT_BE_NULL = new ErrorResource(197);
	public static final ErrorResource JAVAAPI_ERROR_USER_DATE_OUTPUT_FORMAT_CANNOT_BE_NULL = new ErrorResource(198);
	public static final ErrorResource JAVAAPI_ERROR_CURRENCIES_CANNOT_BE_NULL = new ErrorResource(199);
	public static final ErrorResource JAVAAPI_ERROR_METHOD_CANNOT_BE_INVOKED_BEFORE_PARENT_SAVE = new ErrorResource(200);
	public static final ErrorResource JAVAAPI_ERROR_SET_PRIMARY_KEY_FAILED = new ErrorResource(201);
	public static final ErrorResource JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE = new ErrorResource(202);
	/**
	 * The root category (203) and the root organization (302) each have their own
	 * unsupported-method number.
	 */
	public static final ErrorResource JAVAAPI_ERROR_METHOD_NOT_SUPPORTED_ON_ROOT_CATEGORY = new ErrorResource(203);
	/**
	 * Number 204 is for an exit value that already exists. Number 297 is for one that is invalid.
	 */
	public static final ErrorResource JAVAAPI_ERROR_EXIT_VALUE_ALREADY_EXISTS = new ErrorResource(204);
	/**
	 * Number 205 covers a path that is invalid or cannot be instantiated, while 223 covers a path
	 * that is only invalid. Pick the narrower one when instantiation is not the issue.
	 */
	public static final ErrorResource JAVAAPI_ERROR_INVALID_OR_NONINSTANTIABLE_ATTRIBUTE_INSTANCE_PATH = new ErrorResource(205);
	public static final ErrorResource JAVAAPI_ERROR_SETVALUE_NOT_ALLOWED_FOR_RELATIONSHIP_ATTRIBUTE = new ErrorResource(206);
	public static final ErrorResource JAVAAPI_ERROR_INVALID_DATATYPE = new ErrorResource(207);
	public static final ErrorResource JAVAAPI_ERROR_GETVALUE_NOT_ALLOWED_FOR_RELATIONSHIP_ATTRIBUTE = new ErrorResource(208);
	public static final ErrorResource JAVAAPI_ERROR_NOT_WITHIN_A_GROUPING_ATTRIBUTE = new ErrorResource(209);
	public static final ErrorResource JAVAAPI_ERROR_NOT_AN_OCCURRENCE = new ErrorResource(210);
	public static final ErrorResource JAVAAPI_ERROR_NO_ROOM_TO_ADD_OCCURRENCE = new ErrorResource(211);
	public static final ErrorResource JAVAAPI_ERROR_NO_CURRENT_CONTEXT_AVAILABLE = new ErrorResource(212);
	public static final ErrorResource JAVAAPI_ERROR_SPEC_ALREADY_EXISTS = new ErrorResource(213);
	public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTECOLLECTION_CANNOT_BE_NULL = new ErrorResource(214);
	public static final ErrorResource JAVAAPI_ERROR_KEY_OR_KEYS_CANNOT_BE_NULL = new ErrorResource(215);
	/**
	 * Number 216 covers a null parameter value. The similarly named 258 covers a null parameter
	 * and 301 an empty one, and they are not interchangeable.
	 */
	public static final ErrorResource JAVAAPI_ERROR_PARAMETER_VALUE_CANNOT_BE_NULL = new ErrorResource(216);
	public static final ErrorResource JAVAAPI_ERROR_VERSIONINFO_CANNOT_BE_NULL = new ErrorResource(217);
	public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_CANNOT_BE_NULL = new ErrorResource(218);
	/**
	 * Number 219 is the import-list case. Its export-list counterpart is 312 further down.
	 */
	public static final ErrorResource JAVAAPI_ERROR_OBJECT_DOESNOT_EXISTS_IN_IMPORT_LIST = new ErrorResource(219);
	public static final ErrorResource JAVAAPI_ERROR_SPEC_CANNOT_BE_NULL = new ErrorResource(220);
	public static final ErrorResource JAVAAPI_ERROR_ACCESS_CONTROL_GROUP_CANNOT_BE_NULL = new ErrorResource(221);
	public static final ErrorResource JAVAAPI_ERROR_CANNOT_REMOVE_SECONDARY_HIERARCHY_THAT_IS_A_LOCATION_HIERARCHY = new ErrorResource(222);
	/**
	 * This is the plain invalid-path code, 223, next to 205 above and to 224 for a path that is
	 * valid but holds no instance.
	 */
	public static final ErrorResource JAVAAPI_ERROR_INVALID_ATTRIBUTE_INSTANCE_PATH = new ErrorResource(223);
	public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_INSTANCE_DOES_NOT_EXIST_AT_PATH = new ErrorResource(224);
	public static final ErrorResource JAVAAPI_ERROR_SPEC_NAME_PART_OF_ATTRIBUTE_INSTANCE_PATH_INVALID = new ErrorResource(225);
	public static final ErrorResource JAVAAPI_ERROR_JOB_NOT_FOUND = new ErrorResource(226);
	public static final ErrorResource JAVAAPI_ERROR_JOB_CAN_NOT_BE_NULL = new ErrorResource(227);
	public static final ErrorResource JAVAAPI_ERROR_UNEXPECTED_PATH_ERROR = new ErrorResource(228);
	public static final ErrorResource JAVAAPI_ERROR_RELATIONSHIP_ATTRIBUTE_INSTANCE_DOES_NOT_EXIST_AT_PATH = new ErrorResource(229);
	public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_INSTANCE_IS_NOT_RELATIONSHIP = new ErrorResource(230);
	public static final ErrorResource JAVAAPI_ERROR_INVALID_CATEGORY_MAP = new ErrorResource(231);
	/**
	 * Occurrence counts have an upper bound here (232) and a lower bound at 292. A count check
	 * needs both to report each side.
	 */
	public static final ErrorResource JAVAAPI_ERROR_NUMBER_OF_GIVEN_OCCURRENCE_VALUES_EXCEEDS_UPPER_LIMIT = new ErrorResource(232);
	public static final ErrorResource JAVAAPI_ERROR_NO_DEFAULT_VALUE_DEFINED = new ErrorResource(233);
	public static final ErrorResource JAVAAPI_ERROR_POSSIBLE_VALUES_DO_NOT_APPLY = new ErrorResource(234);
	public static final ErrorResource JAVAAPI_ERROR_SPECIFIED_ITEM_DOES_NOT_EXIST = new ErrorResource(235);
	public static final ErrorResource JAVAAPI_ERROR_VALIDATION_ERROR_NOT_ASSOCIATED_WITH_ATTRIBUTEINSTANCE = new ErrorResource(236);
	public static final ErrorResource JAVAAPI_ERROR_WORKFLOWSTEP_ALREADY_EXISTS = new ErrorResource(237);
	public static final ErrorResource JAVAAPI_ERROR_STRING_CONTAINS_INVALID_CHARACTERS = new ErrorResource(238);
	public static final ErrorResource JAVAAPI_ERROR_INVALID_LOCALES_FOR_ROLE = new ErrorResource(239);
	public static final ErrorResource JAVAAPI_ERROR_OBJECT_REFERENCED_DOES_NOT_EXIST = new ErrorResource(240);
	public static final ErrorResource JAVAAPI_ERROR_USER_DEFINED_ATTRIBUTE_COLLECTION_DOES_NOT_EXIST = new ErrorResource(241);
	public static final ErrorResource JAVAAPI_ERROR_SELECTION_NAME_CANNOT_BE_NULL = new ErrorResource(242);
	public static final ErrorResource JAVAAPI_ERROR_ITEM_CANNOT_BE_NULL = new ErrorResource(243);
	public static final ErrorResource JAVAAPI_ERROR_ITEM_DOES_NOT_EXIST_IN_THE_SELECTION = new ErrorResource(244);
	public static final ErrorResource JAVAAPI_ERROR_CATEGORY_DOES_NOT_EXIST_IN_THE_SELECTION = new ErrorResource(245);
	public static final ErrorResource JAVAAPI_ERROR_INVALID_ACCESSCONTROLGROUP_FOR_SELECTION = new ErrorResource(246);
	public static final ErrorResource JAVAAPI_ERROR_SELECTION_QUERY_CANNOT_BE_NULL = new ErrorResource(247);
	public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_COLLECTION_ALREADY_EXISTS = new ErrorResource(248);
	public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_COLLECTION_DOES_NOT_EXIST = new ErrorResource(249);
	public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_DOES_NOT_EXIST = new ErrorResource(250);
	public static final ErrorResource JAVAAPI_ERROR_DOCUMENT_CANNOT_BE_NULL = new ErrorResource(251);
	/**
	 * Number 252 is specific to asking who reserved an object that is not reserved. Number 254 is
	 * the general not-reserved case, and 255 is its opposite.
	 */
	public static final ErrorResource JAVAAPI_ERROR_GETUSERWHORESERVED_CALLED_FOR_AN_OBJECT_THAT_IS_NOT_RESERVED = new ErrorResource(252);
	public static final ErrorResource JAVAAPI_ERROR_WORKFLOW_STEP_TIMEOUT_IS_IN_THE_PAST = new ErrorResource(253);
	public static final ErrorResource JAVAAPI_ERROR_OBJECT_IS_NOT_RESERVED = new ErrorResource(254);
	public static final ErrorResource JAVAAPI_ERROR_OBJECT_IS_ALREADY_RESERVED = new ErrorResource(255);
	/**
	 * Number 256 is the general illegal-argument code. Number 261 is the specific case where the
	 * job description is missing.
	 */
	public static final ErrorResource JAVAAPI_ERROR_ILLEGAL_ARGUMENT = new ErrorResource(256);
	public static final ErrorResource JAVAAPI_ERROR_SCHEDULE_NOT_FOUND_FOR_JOB = new ErrorResource(257);
	/**
	 * This is the general null-parameter code, 258, distinct from 216 for a null value and 301 for
	 * an empty parameter.
	 */
	public static final ErrorResource JAVAAPI_ERROR_PARAMETER_CANNOT_BE_NULL = new ErrorResource(258);
	public static final ErrorResource JAVAAPI_ERROR_SCHEDULE_NEXT_RUNNING_TIME_INVALID = new ErrorResource(259);
	/**
	 * End-before-start has two numbers: 260 here for searching schedules and 304 for a schedule
	 * itself.
	 */
	public static final ErrorResource JAVAAPI_ERROR_END_DATE_FOR_SEARCHING_SCHEDULES_IS_BEFORE_START_DATE = new ErrorResource(260);
	/**
	 * This is the job-description-specific form of 256.
	 */
	public static final ErrorResource JAVAAPI_ERROR_ILLEGAL_ARGUMENT_JOBDESCRIPTION_IS_A_REQUIRED_PARAMETER = new ErrorResource(261);
	public static final ErrorResource JAVAAPI_ERROR_INVALID_LOCALES_FOR_SPEC = new ErrorResource(262);
	public static final ErrorResource JAVAAPI_ERROR_REPORT_ALREADY_EXISTS = new ErrorResource(263);
	public static final ErrorResource JAVAAPI_ERROR_REPORT_INPUT_PARAMETER_NAME_CANNOT_BE_NULL = new ErrorResource(264);
	public static final ErrorResource JAVAAPI_ERROR_PARAMETER_DOES_NOT_EXIST = new ErrorResource(265);
	public static final ErrorResource JAVAAPI_ERROR_REPORT_INPUT_PARAMETER_VALUE_CANNOT_BE_NULL = new ErrorResource(266);
	public static final ErrorResource JAVAAPI_ERROR_REPORT_SCRIPT_AT_INCORRECT_PATH = new ErrorResource(267);
	public static final ErrorResource JAVAAPI_ERROR_INVALID_OPERATION_ON_CATEGORY_OR_LOCATION = new ErrorResource(268);
	public static final ErrorResource JAVAAPI_ERROR_FILE_SPEC_CANNOT_BE_CREATED_USING_CREATESPEC_OPERATION = new ErrorResource(269);
	public static final ErrorResource JAVAAPI_ERROR_SPEC_IS_NOT_LOCALIZED = new ErrorResource(270);
	public static final ErrorResource JAVAAPI_ERROR_LOCATION_ATTRIBUTE_INSTANCE_DOES_NOT_INHERIT = new ErrorResource(271);
	public static final ErrorResource JAVAAPI_ERROR_THE_COLLABORATION_OBJECT_IS_NOT_IN_THIS_STEP = new ErrorResource(272);
	public static final ErrorResource JAVAAPI_ERROR_REPORT_NAME_CANNOT_BE_NULL = new ErrorResource(273);
	public static final ErrorResource JAVAAPI_ERROR_REPORT_SCRIPT_CANNOT_BE_NULL = new ErrorResource(274);
	public static final ErrorResource JAVAAPI_ERROR_REPORT_SCRIPT_INPUT_SPEC_CANNOT_BE_NULL = new ErrorResource(275);
	public static final ErrorResource JAVAAPI_ERROR_REPORT_DISTRIBUTION_CANNOT_BE_NULL = new ErrorResource(276);
	public static final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_ALREADY_EXISTS = new ErrorResource(277);
	public static final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_NOT_FOUND = new ErrorResource(278);
	public static final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_NAME_CANNOT_BE_NULL = new ErrorResource(279);
	public static final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_NOT_ASSOCIATED_WITH_CATALOG = new ErrorResource(280);
	public static final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_NOT_ASSOCIATED_WITH_HIERARCHY = new ErrorResource(281);
	public static final ErrorResource JAVAAPI_ERROR_ITEM_NOT_BELONGS_TO_ASSOCIATED_CATALOG = new ErrorResource(282);
	public static final ErrorResource JAVAAPI_ERROR_CATEGORY_NOT_BELONGS_TO_ASSOCIATED_HIERARCHY = new ErrorResource(283);
	public static final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_MESSAGE_CANNOT_BE_NULL = new ErrorResource(284);
	public static final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_NOT_ASSOCIATED_WITH_AN_ITEM = new ErrorResource(285);
	public static final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_NOT_ASSOCIATED_WITH_A_CATEGORY = new ErrorResource(286);
	public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_NOT_IN_ATTRIBUTE_COLLECTION = new ErrorResource(287);
	public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_ALREADY_IN_ATTRIBUTE_COLLECTION = new ErrorResource(288);
	public static final ErrorResource JAVAAPI_ERROR_VERSION_DOES_NOT_EXIST = new ErrorResource(289);
	public static final ErrorResource JAVAAPI_ERROR_SELECTION_ALREADY_EXISTS = new ErrorResource(290);
	public static final ErrorResource JAVAAPI_ERROR_INVALID_DYNAMIC_ITEM_SELECTION_QUERY = new ErrorResource(291);
	/**
	 * This is the lower-bound counterpart of 232.
	 */
	public static final ErrorResource JAVAAPI_ERROR_NUMBER_OF_GIVEN_OCCURRENCE_VALUES_NOT_MEET_LOWER_LIMIT = new ErrorResource(292);
	public static final ErrorResource JAVAAPI_ERROR_PRIVILEGE_CANNOT_BE_NULL = new ErrorResource(293);
	/**
	 * Numbers 294 here and 328 below have near-identical names but differ in value. Which one a
	 * caller throws decides which resource it gets.
	 */
	public static final ErrorResource JAVAAPI_ERROR_SPEC_ALREADY_PRESENT_IN_ATTRIBUTE_COLLECTION = new ErrorResource(294);
	public static final ErrorResource JAVAAPI_ERROR_COLLABORATIONOBJECT_ARGUMENT_IS_NULL = new ErrorResource(295);
	public static final ErrorResource JAVAAPI_ERROR_COLLABORATIONOBJECT_IS_NOT_IN_TRANSITION = new ErrorResource(296);
	/**
	 * This is the invalid-exit-value counterpart of 204.
	 */
	public static final ErrorResource JAVAAPI_ERROR_SPECIFIED_EXIT_VALUE_IS_INVALID = new ErrorResource(297);
	public static final ErrorResource JAVAAPI_ERROR_SPECIFIED_COLLABORATIONOBJECT_IS_WRONG_TYPE = new ErrorResource(298);
	public static final ErrorResource JAVAAPI_ERROR_IMPORT_WITH_SPECIFIED_NAME_DOES_NOT_EXIST = new ErrorResource(299);
	public static final ErrorResource JAVAAPI_ERROR_EXPORT_WITH_SPECIFIED_NAME_DOES_NOT_EXIST = new ErrorResource(300);
	/**
	 * Number 301 is the empty-parameter counterpart of 258. As with roles, null and empty are
	 * reported under different numbers.
	 */
	public static final ErrorResource JAVAAPI_ERROR_PARAMETER_CANNOT_BE_EMPTY = new ErrorResource(301);
	/**
	 * This is the organization counterpart of 203.
	 */
	public static final ErrorResource JAVAAPI_ERROR_METHOD_NOT_SUPPORTED_ON_ROOT_ORGANIZATION = new ErrorResource(302);
	/**
	 * This is the does-not-exist counterpart of 193.
	 */
	public static final ErrorResource JAVAAPI_ERROR_CATALOG_DOES_NOT_EXIST = new ErrorResource(303);
	/**
	 * This is the schedule counterpart of 260, for the same start and end ordering rule.
	 */
	public static final ErrorResource JAVAAPI_ERROR_SCHEDULE_END_DATE_IS_BEFORE_START_DATE = new ErrorResource(304);
	public static final ErrorResource JAVAAPI_ERROR_PARAMETER_MUST_BE_SAVED_BEFORE_METHOD_INVOKE = new ErrorResource(305);
	public static final ErrorResource JAVAAPI_ERROR_DISTRIBUTION_DOES_NOT_EXISTS = new ErrorResource(306);
	public static final ErrorResource JAVAAPI_ERROR_PROPERTY_NOT_VALID_FOR_DISTRIBUTION_TYPE = new ErrorResource(307);
	public static final ErrorResource JAVAAPI_ERROR_DATASOURCE_DOES_NOT_EXISTS = new ErrorResource(308);
	public static final ErrorResource JAVAAPI_ERROR_DISGROUP_DOES_NOT_EXISTS = new ErrorResource(309);
	public static final ErrorResource JAVAAPI_ERROR_PROPERTY_NOT_VALID_FOR_DATASOURCE_TYPE = new ErrorResource(310);
	public static final ErrorResource JAVAAPI_ERROR_PROPERTY_NOT_SET_PROPERLY = new ErrorResource(311);
	/**
	 * This is the export-list counterpart of 219.
	 */
	public static final ErrorResource JAVAAPI_ERROR_OBJECT_DOESNOT_EXISTS_IN_EXPORT_LIST = new ErrorResource(312);
	public static final ErrorResource JAVAAPI_ERROR_DISTRIBUTION_ALREADY_EXISTS = new ErrorResource(313);
	public static final ErrorResource JAVAAPI_ERROR_DISTRIBUTION_DOES_NOT_EXISTS_IN_GROUP = new ErrorResource(314);
	public static final ErrorResource JAVAAPI_ERROR_DISTRIBUTION_GROUP_EMPTY = new ErrorResource(315);
	public static final ErrorResource JAVAAPI_ERROR_ITEM_NOT_AVAILABLE_AT_GIVEN_LOCATION = new ErrorResource(316);
	public static final ErrorResource JAVAAPI_ERROR_SPEC_DELETION_FAILED = new ErrorResource(317);
	public static final ErrorResource JAVAAPI_ERROR_INVALID_OBJECT_TYPE = new ErrorResource(318);
	public static final ErrorResource JAVAAPI_ERROR_WORKFLOW_HAS_EXISTED_ALREADY = new ErrorResource(319);
	public static final ErrorResource JAVAAPI_ERROR_ACTION_MODE_NOT_SUPPORTED = new ErrorResource(320);
	public static final ErrorResource JAVAAPI_ERROR_SPECMAP_DELETION_FAILED = new ErrorResource(321);
	public static final ErrorResource JAVAAPI_ERROR_SPEC_SAVE_FAILED = new ErrorResource(322);
	public static final ErrorResource JAVAAPI_ERROR_SPECMAP_SAVE_FAILED = new ErrorResource(323);
	public static final ErrorResource JAVAAPI_ERROR_SELECTION_DOES_NOT_EXIST = new ErrorResource(324);
	public static final ErrorResource JAVAAPI_ERROR_REPORT_DOES_NOT_EXIST = new ErrorResource(325);
	public static final ErrorResource JAVAAPI_ERROR_ATTR_DEF_PROP_NOT_FOUND = new ErrorResource(326);
	public static final ErrorResource JAVAAPI_ERROR_SPEC_NAME_IN_PATH_IS_NOT_ASSOCIATED_WITH_THE_GIVEN_ENTITY = new ErrorResource(327);
	/**
	 * This is the counterpart of 294 above, with a separate number despite the similar name.
	 */
	public static final ErrorResource JAVAAPI_ERROR_SPEC_ALREADY_IN_ATTRIBUTE_COLLECTION = new ErrorResource(328);
	public static final ErrorResource JAVAAPI_ERROR_SPEC_NOT_IN_ATTRIBUTE_COLLECTION = new ErrorResource(329);
	/**
	 * This is the highest number in the run. A field appended after it would take 331 to keep the
	 * sequence unbroken and free of repeats within this interface.
	 */
	public static final ErrorResource JAVAAPI_ERROR_LOCALE_NOT_PRESENT_IN_ATTRIBUTE_COLLECTION = new ErrorResource(330);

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

	// SELECTBEANS Resource Bundle
	public static final int SELECTBEANS_SELECT_SHOW_LOOKUP_ATTRIBUTES = 515; // MRI
	/**
	 * Values run without gaps from 515 on the line above to 783 at the end, 269 keys in all (783 -
	 * 515 + 1). Java does not reject two constants with the same value, so keeping each number
	 * unique is up to whoever adds a key. The strings are keyed by these numbers, so renumbering
	 * the block would point every later name at a different string.
	 */
	public static final int SELECTBEANS_SELECTED_SHOW_LOOKUP_ATTRIBUTES = 516; // MRI
	/**
	 * These are compile-time constants, so each caller's class holds the number itself. If a value
	 * changes, every class that reads it must be recompiled, or it keeps fetching the old key.
	 */
	public static final int SELECTBEANS_SELECT_INHERITANCE_AVAILABLE = 517; // MRI
	public static final int SELECTBEANS_SELECTED_INHERITANCE_AVAILABLE = 518; // MRI
	/**
	 * A full group holds up to five keys in a fixed order: SELECT, SELECTED, NOBEAN, ALTEDIT,
	 * ALTNEW. CATALOG below takes 519 to 523. Many groups keep only some of these, so the size of
	 * a group can't be assumed.
	 */
	public static final int SELECTBEANS_SELECT_CATALOG = 519; // MRI
	public static final int SELECTBEANS_SELECTED_CATALOG = 520; // MRI
	public static final int SELECTBEANS_NOBEAN_CATALOG = 521; // MRI
	public static final int SELECTBEANS_ALTEDIT_CATALOG = 522; // MRI
	public static final int SELECTBEANS_ALTNEW_CATALOG = 523; // MRI
	public static final int SELECTBEANS_SELECT_CATALOG_SOURCE = 524; // MRI
	public static final int SELECTBEANS_SELECTED_CATALOG_SOURCE = 525; // MRI
	public static final int SELECTBEANS_NOBEAN_CATALOG_SOURCE = 526; // MRI
	public static final int SELECTBEANS_ALTEDIT_CATALOG_SOURCE = 527; // MRI
	public static final int SELECTBEANS_ALTNEW_CATALOG_SOURCE = 528; // MRI
	public static final int SELECTBEANS_SELECT_CATALOG_DESTINATION = 529; // MRI
	public static final int SELECTBEANS_SELECTED_CATALOG_DESTINATION = 530; // MRI
	public static final int SELECTBEANS_NOBEAN_CATALOG_DESTINATION = 531; // MRI
	public static final int SELECTBEANS_ALTEDIT_CATALOG_DESTINATION = 532; // MRI
	public static final int SELECTBEANS_ALTNEW_CATALOG_DESTINATION = 533; // MRI
	public static final int SELECTBEANS_SELECT_CATALOG_TO_CATALOG_EXPORT_TYPE = 534; // MRI
	/**
	 * Here INFO sits between SELECT and SELECTED, which makes SELECTED equal to SELECT + 2 (534,
	 * 536). Look each variant up by its name and never derive one key from another by an offset.
	 */
	public static final int SELECTBEANS_INFO_CATALOG_TO_CATALOG_EXPORT_TYPE = 535; // MRI
	public static final int SELECTBEANS_SELECTED_CATALOG_TO_CATALOG_EXPORT_TYPE = 536; // MRI
	public static final int SELECTBEANS_NOBEAN_CATALOG_TO_CATALOG_EXPORT_TYPE = 537; // MRI
	public static final int SELECTBEANS_SELECT_CATALOG_VERSION = 538; // MRI
	public static final int SELECTBEANS_SELECTED_CATALOG_VERSION = 539; // MRI
	public static final int SELECTBEANS_NOBEAN_CATALOG_VERSION = 540; // MRI
	public static final int SELECTBEANS_SELECT_CATALOG_VERSION_ONE = 541; // MRI
	public static final int SELECTBEANS_SELECTED_CATALOG_VERSION_ONE = 542; // MRI
	public static final int SELECTBEANS_NOBEAN_CATALOG_VERSION_ONE = 543; // MRI
	public static final int SELECTBEANS_SELECT_CATALOG_VERSION_TWO = 544; // MRI
	public static final int SELECTBEANS_SELECTED_CATALOG_VERSION_TWO = 545; // MRI
	public static final int SELECTBEANS_NOBEAN_CATALOG_VERSION_TWO = 546; // MRI
	public static final int SELECTBEANS_SELECT_VERSION = 547; // MRI
	public static final int SELECTBEANS_SELECTED_VERSION = 548; // MRI
	public static final int SELECTBEANS_NOBEAN_VERSION = 549; // MRI
	public static final int SELECTBEANS_SELECT_VERSION_ONE = 550; // MRI
	public static final int SELECTBEANS_SELECTED_VERSION_ONE = 551; // MRI
	public static final int SELECTBEANS_NOBEAN_VERSION_ONE = 552; // MRI
	public static final int SELECTBEANS_SELECT_VERSION_TWO = 553; // MRI
	public static final int SELECTBEANS_SELECTED_VERSION_TWO = 554; // MRI
	public static final int SELECTBEANS_NOBEAN_VERSION_TWO = 555; // MRI
	public static final int SELECTBEANS_SELECT_HIERARCHY = 556; // MRI
	public static final int SELECTBEANS_SELECTED_HIERARCHY = 557; // MRI
	public static final int SELECTBEANS_NOBEAN_HIERARCHY = 558; // MRI
	public static final int SELECTBEANS_ALTEDIT_HIERARCHY = 559; // MRI
	public static final int SELECTBEANS_ALTNEW_HIERARCHY = 560; // MRI
	public static final int SELECTBEANS_SELECT_HIERARCHY_FROM = 561; // MRI
	public static final int SELECTBEANS_SELECTED_HIERARCHY_FROM = 562; // MRI
	public static final int SELECTBEANS_NOBEAN_HIERARCHY_FROM = 563; // MRI
	public static final int SELECTBEANS_ALTEDIT_HIERARCHY_FROM = 564; // MRI
	public static final int SELECTBEANS_ALTNEW_HIERARCHY_FROM = 565; // MRI
	public static final int SELECTBEANS_SELECT_HIERARCHY_TO = 566; // MRI
	public static final int SELECTBEANS_SELECTED_HIERARCHY_TO = 567; // MRI
	public static final int SELECTBEANS_NOBEAN_HIERARCHY_TO = 568; // MRI
	public static final int SELECTBEANS_ALTEDIT_HIERARCHY_TO = 569; // MRI
	public static final int SELECTBEANS_ALTNEW_HIERARCHY_TO = 570; // MRI
	public static final int SELECTBEANS_SELECT_COLLABORATION_AREA = 571; // MRI
	public static final int SELECTBEANS_SELECTED_COLLABORATION_AREA = 572; // MRI
	public static final int SELECTBEANS_NOBEAN_COLLABORATION_AREA = 573; // MRI
	public static final int SELECTBEANS_SELECT_CONTAINER_TYPE = 574; // MRI
	public static final int SELECTBEANS_SELECTED_CONTAINER_TYPE = 575; // MRI
	public static final int SELECTBEANS_NOBEAN_CONTAINER_TYPE = 576; // MRI
	public static final int SELECTBEANS_SELECT_CROSS_CATALOG_MOVE_BEAN = 577; // MRI
	public static final int SELECTBEANS_SELECTED_CROSS_CATALOG_MOVE_BEAN = 578; // MRI
	public static final int SELECTBEANS_NOBEAN_CROSS_CATALOG_MOVE_BEAN = 579; // MRI
	public static final int SELECTBEANS_SELECT_CATALOG_ATTRIBUTE = 580; // MRI
	public static final int SELECTBEANS_SELECTED_CATALOG_ATTRIBUTE = 581; // MRI
	public static final int SELECTBEANS_NOBEAN_CATALOG_ATTRIBUTE = 582; // MRI
	public static final int SELECTBEANS_SELECT_CATALOG_VIEW = 583; // MRI
	public static final int SELECTBEANS_SELECTED_CATALOG_VIEW = 584; // MRI
	public static final int SELECTBEANS_NOBEAN_CATALOG_VIEW = 585; // MRI
	public static final int SELECTBEANS_ALTNEW_CATALOG_VIEW = 586; // MRI
	public static final int SELECTBEANS_SELECT_HIERARCHY_VIEW = 587; // MRI
	public static final int SELECTBEANS_SELECTED_HIERARCHY_VIEW = 588; // MRI
	public static final int SELECTBEANS_NOBEAN_HIERARCHY_VIEW = 589; // MRI
	public static final int SELECTBEANS_ALTNEW_HIERARCHY_VIEW = 590; // MRI
	public static final int SELECTBEANS_SELECT_DATA_FEED = 591; // MRI
	public static final int SELECTBEANS_SELECTED_DATA_FEED = 592; // MRI
	public static final int SELECTBEANS_NOBEAN_DATA_FEED = 593; // MRI
	public static final int SELECTBEANS_SELECT_DATA_SOURCE = 594; // MRI
	/**
	 * INFO again comes second (594, 595, 596), which pushes this group's NOBEAN, ALTEDIT and
	 * ALTNEW one place later than in CATALOG.
	 */
	public static final int SELECTBEANS_INFO_DATA_SOURCE = 595; // MRI
	public static final int SELECTBEANS_SELECTED_DATA_SOURCE = 596; // MRI
	public static final int SELECTBEANS_NOBEAN_DATA_SOURCE = 597; // MRI
	public static final int SELECTBEANS_ALTEDIT_DATA_SOURCE = 598; // MRI
	public static final int SELECTBEANS_ALTNEW_DATA_SOURCE = 599; // MRI
	public static final int SELECTBEANS_SELECT_DATE = 600; // MRI
	public static final int SELECTBEANS_SELECTED_DATE = 601; // MRI
	public static final int SELECTBEANS_NOBEAN_DATE = 602; // MRI
	public static final int SELECTBEANS_SELECT_DATE_ONE = 603; // MRI
	public static final int SELECTBEANS_SELECTED_DATE_ONE = 604; // MRI
	public static final int SELECTBEANS_NOBEAN_DATE_ONE = 605; // MRI
	public static final int SELECTBEANS_SELECT_DATE_TWO = 606; // MRI
	public static final int SELECTBEANS_SELECTED_DATE_TWO = 607; // MRI
	public static final int SELECTBEANS_NOBEAN_DATE_TWO = 608; // MRI
	public static final int SELECTBEANS_SELECT_DIFF_CAT_ITEMS = 609; // MRI
	public static final int SELECTBEANS_SELECTED_DIFF_CAT_ITEMS = 610; // MRI
	public static final int SELECTBEANS_NOBEAN_DIFF_CAT_ITEMS = 611; // MRI
	public static final int SELECTBEANS_SELECT_DIFFERENCE_TYPES = 612; // MRI
	public static final int SELECTBEANS_SELECTED_DIFFERENCE_TYPES = 613; // MRI
	public static final int SELECTBEANS_NOBEAN_DIFFERENCE_TYPES = 614; // MRI
	public static final int SELECTBEANS_SELECT_DISTRIBUTION_GROUP = 615; // MRI
	/**
	 * DISTRIBUTION_GROUP has only SELECT and SELECTED (615, 616), and this file defines no NOBEAN
	 * key for it. EVENT_GROUP and EVENT_TYPE below have the same two keys.
	 */
	public static final int SELECTBEANS_SELECTED_DISTRIBUTION_GROUP = 616; // MRI
	public static final int SELECTBEANS_SELECT_DOCUMENT = 617; // MRI
	public static final int SELECTBEANS_SELECTED_DOCUMENT = 618; // MRI
	public static final int SELECTBEANS_NOBEAN_DOCUMENT = 619; // MRI
	public static final int SELECTBEANS_SELECT_EVENT_CONDITIONS = 620; // MRI
	public static final int SELECTBEANS_SELECTED_EVENT_CONDITIONS = 621; // MRI
	public static final int SELECTBEANS_NOBEAN_EVENT_CONDITIONS = 622; // MRI
	public static final int SELECTBEANS_SELECT_EVENT_GROUP = 623; // MRI
	public static final int SELECTBEANS_SELECTED_EVENT_GROUP = 624; // MRI
	public static final int SELECTBEANS_SELECT_EVENT_TYPE = 625; // MRI
	public static final int SELECTBEANS_SELECTED_EVENT_TYPE = 626; // MRI
	public static final int SELECTBEANS_SELECT_FILE = 627; // MRI
	public static final int SELECTBEANS_SELECTED_FILE = 628; // MRI
	public static final int SELECTBEANS_NOBEAN_FILE = 629; // MRI
	public static final int SELECTBEANS_SELECT_INPUT_PARAMETERS_VALUE_SET = 630; // MRI
	public static final int SELECTBEANS_INFO_INPUT_PARAMETERS_VALUE_SET = 631; // MRI
	public static final int SELECTBEANS_SELECTED_INPUT_PARAMETERS_VALUE_SET = 632; // MRI
	public static final int SELECTBEANS_NOBEAN_INPUT_PARAMETERS_VALUE_SET = 633; // MRI
	public static final int SELECTBEANS_ALTEDIT_INPUT_PARAMETERS_VALUE_SET = 634; // MRI
	public static final int SELECTBEANS_ALTNEW_INPUT_PARAMETERS_VALUE_SET = 635; // MRI
	public static final int SELECTBEANS_SELECT_LOOKUP_TABLE = 636; // MRI
	public static final int SELECTBEANS_SELECTED_LOOKUP_TABLE = 637; // MRI
	/**
	 * Here INFO follows SELECTED (636, 637, 638). That is the reverse of the order at 534 to 536,
	 * so position within a group says nothing about which variant a key is.
	 */
	public static final int SELECTBEANS_INFO_LOOKUP_TABLE = 638; // MRI
	public static final int SELECTBEANS_SELECT_FILE_TO_CATALOG_MAPPING = 639; // MRI
	public static final int SELECTBEANS_SELECTED_FILE_TO_CATALOG_MAPPING = 640; // MRI
	public static final int SELECTBEANS_NOBEAN_FILE_TO_CATALOG_MAPPING = 641; // MRI
	public static final int SELECTBEANS_ALTEDIT_FILE_TO_CATALOG_MAPPING = 642; // MRI
	public static final int SELECTBEANS_ALTNEW_FILE_TO_CATALOG_MAPPING = 643; // MRI
	public static final int SELECTBEANS_SELECT_CATALOG_TO_DESTINATION_MAPPING = 644; // MRI
	public static final int SELECTBEANS_SELECTED_CATALOG_TO_DESTINATION_MAPPING = 645; // MRI
	public static final int SELECTBEANS_NOBEAN_CATALOG_TO_DESTINATION_MAPPING = 646; // MRI
	public static final int SELECTBEANS_ALTEDIT_CATALOG_TO_DESTINATION_MAPPING = 647; // MRI
	public static final int SELECTBEANS_ALTNEW_CATALOG_TO_DESTINATION_MAPPING = 648; // MRI
	public static final int SELECTBEANS_SELECT_CATALOG_TO_CATALOG_MAPPING = 649; // MRI
	public static final int SELECTBEANS_SELECTED_CATALOG_TO_CATALOG_MAPPING = 650; // MRI
	public static final int SELECTBEANS_NOBEAN_CATALOG_TO_CATALOG_MAPPING = 651; // MRI
	public static final int SELECTBEANS_ALTEDIT_CATALOG_TO_CATALOG_MAPPING = 652; // MRI
	public static final int SELECTBEANS_ALTNEW_CATALOG_TO_CATALOG_MAPPING = 653; // MRI
	public static final int SELECTBEANS_SELECT_MAPPING = 654; // MRI
	public static final int SELECTBEANS_SELECTED_MAPPING = 655; // MRI
	public static final int SELECTBEANS_NOBEAN_MAPPING = 656; // MRI
	public static final int SELECTBEANS_ALTEDIT_MAPPING = 657; // MRI
	public static final int SELECTBEANS_ALTNEW_MAPPING = 658; // MRI
	public static final int SELECTBEANS_SELECT_MARKETPLACE = 659; // MRI
	public static final int SELECTBEANS_SELECTED_MARKETPLACE = 660; // MRI
	public static final int SELECTBEANS_NOBEAN_MARKETPLACE = 661; // MRI
	public static final int SELECTBEANS_SELECT_MARKET_CATEG_TREE = 662; // MRI
	public static final int SELECTBEANS_SELECTED_MARKET_CATEG_TREE = 663; // MRI
	public static final int SELECTBEANS_NOBEAN_MARKET_CATEG_TREE = 664; // MRI
	public static final int SELECTBEANS_SELECT_IMPORT_NAME = 665; // MRI
	public static final int SELECTBEANS_SELECTED_IMPORT_NAME = 666; // MRI
	/**
	 * IMPORT_NAME has the same SELECT, SELECTED, INFO order as LOOKUP_TABLE (665, 666, 667), with
	 * no NOBEAN key.
	 */
	public static final int SELECTBEANS_INFO_IMPORT_NAME = 667; // MRI
	public static final int SELECTBEANS_SELECT_DATA_IMPORT_SEMANTICS = 668; // MRI
	public static final int SELECTBEANS_SELECTED_DATA_IMPORT_SEMANTICS = 669; // MRI
	public static final int SELECTBEANS_SELECT_DATA_SOURCE_TYPE = 670; // MRI
	public static final int SELECTBEANS_SELECTED_DATA_SOURCE_TYPE = 671; // MRI
	public static final int SELECTBEANS_SELECT_SPEC_NAME = 672; // MRI
	public static final int SELECTBEANS_INFO_SPEC_NAME = 673; // MRI
	public static final int SELECTBEANS_SELECTED_SPEC_NAME = 674; // MRI
	public static final int SELECTBEANS_NOBEAN_SPEC_NAME = 675; // MRI
	public static final int SELECTBEANS_SELECT_INPUT_PARAMETERS_SPEC = 676; // MRI
	public static final int SELECTBEANS_SELECTED_INPUT_PARAMETERS_SPEC = 677; // MRI
	public static final int SELECTBEANS_NOBEAN_INPUT_PARAMETERS_SPEC = 678; // MRI
	public static final int SELECTBEANS_ALTEDIT_INPUT_PARAMETERS_SPEC = 679; // MRI
	public static final int SELECTBEANS_ALTNEW_INPUT_PARAMETERS_SPEC = 680; // MRI
	public static final int SELECTBEANS_SELECT_CATALOG_RELATED_ATTRIBUTE = 681; // MRI
	public static final int SELECTBEANS_SELECTED_CATALOG_RELATED_ATTRIBUTE = 682; // MRI
	public static final int SELECTBEANS_NOBEAN_CATALOG_RELATED_ATTRIBUTE = 683; // MRI
	public static final int SELECTBEANS_SELECT_DATA_IMPORT_TYPE = 684; // MRI
	public static final int SELECTBEANS_INFO_DATA_IMPORT_TYPE = 685; // MRI
	public static final int SELECTBEANS_SELECTED_DATA_IMPORT_TYPE = 686; // MRI
	public static final int SELECTBEANS_SELECT_DESTINATION_TYPE = 687; // MRI
	public static final int SELECTBEANS_SELECTED_DESTINATION_TYPE = 688; // MRI
	public static final int SELECTBEANS_NOBEAN_DESTINATION_TYPE = 689; // MRI
	public static final int SELECTBEANS_SELECT_INPUT_TYPE = 690; // MRI
	public static final int SELECTBEANS_SELECTED_INPUT_TYPE = 691; // MRI
	public static final int SELECTBEANS_NOBEAN_INPUT_TYPE = 692; // MRI
	public static final int SELECTBEANS_SELECT_SPEC = 693; // MRI
	public static final int SELECTBEANS_SELECTED_SPEC = 694; // MRI
	public static final int SELECTBEANS_NOBEAN_SPEC = 695; // MRI
	public static final int SELECTBEANS_SELECT_TYPE = 696; // MRI
	public static final int SELECTBEANS_SELECTED_TYPE = 697; // MRI
	public static final int SELECTBEANS_NOBEAN_TYPE = 698; // MRI
	public static final int SELECTBEANS_SELECT_EDITING_MODE = 699; // MRI
	public static final int SELECTBEANS_SELECTED_EDITING_MODE = 700; // MRI
	public static final int SELECTBEANS_NOBEAN_EDITING_MODE = 701; // MRI
	public static final int SELECTBEANS_SELECT_MARKETPLACES = 702; // MRI
	public static final int SELECTBEANS_SELECTED_MARKETPLACES = 703; // MRI
	public static final int SELECTBEANS_NOBEAN_MARKETPLACES = 704; // MRI
	public static final int SELECTBEANS_SELECT_CHARSET = 705; // MRI
	public static final int SELECTBEANS_SELECTED_CHARSET = 706; // MRI
	public static final int SELECTBEANS_SELECT_OBJECT = 707; // MRI
	public static final int SELECTBEANS_SELECTED_OBJECT = 708; // MRI
	public static final int SELECTBEANS_NOBEAN_OBJECT = 709; // MRI
	public static final int SELECTBEANS_SELECT_ACCESS_CONTROL_GROUP = 710; // MRI
	public static final int SELECTBEANS_SELECTED_ACCESS_CONTROL_GROUP = 711; // MRI
	/**
	 * ACCESS_CONTROL_GROUP has ALTEDIT and ALTNEW but no NOBEAN. ALTEDIT therefore follows
	 * SELECTED directly (711, 712).
	 */
	public static final int SELECTBEANS_ALTEDIT_ACCESS_CONTROL_GROUP = 712; // MRI
	public static final int SELECTBEANS_ALTNEW_ACCESS_CONTROL_GROUP = 713; // MRI
	public static final int SELECTBEANS_SELECT_OBJECT_TYPE = 714; // MRI
	public static final int SELECTBEANS_SELECTED_OBJECT_TYPE = 715; // MRI
	public static final int SELECTBEANS_NOBEAN_OBJECT_TYPE = 716; // MRI
	public static final int SELECTBEANS_SELECT_PO_STATUS = 717; // MRI
	public static final int SELECTBEANS_SELECTED_PO_STATUS = 718; // MRI
	public static final int SELECTBEANS_NOBEAN_PO_STATUS = 719; // MRI
	public static final int SELECTBEANS_SELECT_REMOTE_DATA = 720; // MRI
	public static final int SELECTBEANS_SELECTED_REMOTE_DATA = 721; // MRI
	public static final int SELECTBEANS_NOBEAN_REMOTE_DATA = 722; // MRI
	public static final int SELECTBEANS_SELECT_ROLE = 723; // MRI
	public static final int SELECTBEANS_SELECTED_ROLE = 724; // MRI
	public static final int SELECTBEANS_NOBEAN_ROLE = 725; // MRI
	public static final int SELECTBEANS_SELECT_REPORT_TYPE = 726; // MRI
	public static final int SELECTBEANS_INFO_REPORT_TYPE = 727; // MRI
	public static final int SELECTBEANS_SELECTED_REPORT_TYPE = 728; // MRI
	/**
	 * CREATEEDIT exists only for REPORT_TYPE in this file. It sits between SELECTED and NOBEAN, so
	 * this group spans seven numbers, from 726 to 732.
	 */
	public static final int SELECTBEANS_CREATEEDIT_REPORT_TYPE = 729; // MRI
	public static final int SELECTBEANS_NOBEAN_REPORT_TYPE = 730; // MRI
	public static final int SELECTBEANS_ALTEDIT_REPORT_TYPE = 731; // MRI
	public static final int SELECTBEANS_ALTNEW_REPORT_TYPE = 732; // MRI
	public static final int SELECTBEANS_SELECT_REPORT_NAME = 733; // MRI
	public static final int SELECTBEANS_SELECTED_REPORT_NAME = 734; // MRI
	public static final int SELECTBEANS_INFO_REPORT_NAME = 735; // MRI
	public static final int SELECTBEANS_SELECT_SEARCH_TYPE = 736; // MRI
	public static final int SELECTBEANS_SELECTED_SEARCH_TYPE = 737; // MRI
	public static final int SELECTBEANS_SELECT_GROUP_OF_ITEMS = 738; // MRI
	public static final int SELECTBEANS_SELECTED_GROUP_OF_ITEMS = 739; // MRI
	public static final int SELECTBEANS_NOBEAN_GROUP_OF_ITEMS = 740; // MRI
	public static final int SELECTBEANS_ALTEDIT_GROUP_OF_ITEMS = 741; // MRI
	public static final int SELECTBEANS_ALTNEW_GROUP_OF_ITEMS = 742; // MRI
	public static final int SELECTBEANS_SELECT_SERVER_INFO = 743; // MRI
	public static final int SELECTBEANS_SELECTED_SERVER_INFO = 744; // MRI
	public static final int SELECTBEANS_NOBEAN_SERVER_INFO = 745; // MRI
	public static final int SELECTBEANS_SELECT_SPEC_ATTRIBUTE = 746; // MRI
	public static final int SELECTBEANS_SELECTED_SPEC_ATTRIBUTE = 747; // MRI
	public static final int SELECTBEANS_NOBEAN_SPEC_ATTRIBUTE = 748; // MRI
	public static final int SELECTBEANS_SELECT_DISPLAY_ATTRIBUTE = 749; // MRI
	public static final int SELECTBEANS_SELECTED_DISPLAY_ATTRIBUTE = 750; // MRI
	public static final int SELECTBEANS_NOBEAN_DISPLAY_ATTRIBUTE = 751; // MRI
	public static final int SELECTBEANS_SELECT_PATH_ATTRIBUTE = 752; // MRI
	public static final int SELECTBEANS_SELECTED_PATH_ATTRIBUTE = 753; // MRI
	public static final int SELECTBEANS_NOBEAN_PATH_ATTRIBUTE = 754; // MRI
	public static final int SELECTBEANS_SELECT_SPECIFICATION = 755; // MRI
	public static final int SELECTBEANS_SELECTED_SPECIFICATION = 756; // MRI
	public static final int SELECTBEANS_NOBEAN_SPECIFICATION = 757; // MRI
	public static final int SELECTBEANS_ALTEDIT_SPECIFICATION = 758; // MRI
	public static final int SELECTBEANS_ALTNEW_SPECIFICATION = 759; // MRI
	public static final int SELECTBEANS_SELECT_PRIMARY_SPECIFICATION = 760; // MRI
	public static final int SELECTBEANS_SELECTED_PRIMARY_SPECIFICATION = 761; // MRI
	public static final int SELECTBEANS_NOBEAN_PRIMARY_SPECIFICATION = 762; // MRI
	public static final int SELECTBEANS_ALTEDIT_PRIMARY_SPECIFICATION = 763; // MRI
	public static final int SELECTBEANS_ALTNEW_PRIMARY_SPECIFICATION = 764; // MRI
	public static final int SELECTBEANS_SELECT_FILE_SPECIFICATION = 765; // MRI
	public static final int SELECTBEANS_SELECTED_FILE_SPECIFICATION = 766; // MRI
	public static final int SELECTBEANS_NOBEAN_FILE_SPECIFICATION = 767; // MRI
	public static final int SELECTBEANS_ALTEDIT_FILE_SPECIFICATION = 768; // MRI
	public static final int SELECTBEANS_ALTNEW_FILE_SPECIFICATION = 769; // MRI
	public static final int SELECTBEANS_SELECT_DESTINATION_SPECIFICATION = 770; // MRI
	public static final int SELECTBEANS_SELECTED_DESTINATION_SPECIFICATION = 771; // MRI
	public static final int SELECTBEANS_NOBEAN_DESTINATION_SPECIFICATION = 772; // MRI
	public static final int SELECTBEANS_ALTEDIT_DESTINATION_SPECIFICATION = 773; // MRI
	public static final int SELECTBEANS_ALTNEW_DESTINATION_SPECIFICATION = 774; // MRI
	public static final int SELECTBEANS_SELECT_SOURCE_SPECIFICATION = 775; // MRI
	public static final int SELECTBEANS_SELECTED_SOURCE_SPECIFICATION = 776; // MRI
	public static final int SELECTBEANS_NOBEAN_SOURCE_SPECIFICATION = 777; // MRI
	public static final int SELECTBEANS_ALTEDIT_SOURCE_SPECIFICATION = 778; // MRI
	public static final int SELECTBEANS_ALTNEW_SOURCE_SPECIFICATION = 779; // MRI
	public static final int SELECTBEANS_SELECT_SPEC_MAP_TYPE = 780; // MRI
	public static final int SELECTBEANS_SELECTED_SPEC_MAP_TYPE = 781; // MRI
	public static final int SELECTBEANS_NOBEAN_SPEC_MAP_TYPE = 782; // MRI
	/**
	 * 783 is the highest key in this file. A new key taking 784 keeps the run without gaps, and it
	 * leaves every existing name on its current string.
	 */
	public static final int SELECTBEANS_ALTEDIT_SPEC_MAP_TYPE = 783; // MRI

  //SelectBeans
  public static final int SELECTBEANS_ALTNEW_SPEC_MAP_TYPE=784; //$NON-NLS-1$
  /**
   * Each field below has a SELECT and a SELECTED id, then usually a third, NOBEAN or INFO. For
   * example, spec type uses 785, 786 and 787, and authorized user uses 788, 789 and 790.
   */
  public static final int SELECTBEANS_SELECT_SPEC_TYPE=785; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_SPEC_TYPE=786; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_SPEC_TYPE=787; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_AUTHORIZED_USER=788; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_AUTHORIZED_USER=789; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_AUTHORIZED_USER=790; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_REQUEST_USER=791; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_REQUEST_USER=792; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_REQUEST_USER=793; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_APPROVING_AUTHORITY_FOR_GENERATED_FILE_DISTRIBUTION=794; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_APPROVING_AUTHORITY_FOR_GENERATED_FILE_DISTRIBUTION=795; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_APPROVING_AUTHORITY_FOR_GENERATED_FILE_DISTRIBUTION=796; //$NON-NLS-1$
  /**
   * This field has only SELECT and SELECTED, so it takes two numbers (797, 798) and the next field
   * starts at 799.
   */
  public static final int SELECTBEANS_SELECT_ACTION_ON_FILE_NAME_AND_PATH=797; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_ACTION_ON_FILE_NAME_AND_PATH=798; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_SELECT_NAME=799; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_SELECT_NAME=800; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_SELECT_NAME=801; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_CATALOG_VIEW_NAME=802; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_CATALOG_VIEW_NAME=803; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_CATALOG_VIEW_NAME=804; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_HIERARCHY_VIEW_NAME=805; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_HIERARCHY_VIEW_NAME=806; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_HIERARCHY_VIEW_NAME=807; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_HIERARCHY_TYPE=808; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_HIERARCHY_TYPE=809; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_CATALOG_NAME=810; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_CATALOG_NAME=811; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_CATALOG_NAME=812; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_EXPORT_NAME=813; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_EXPORT_NAME=814; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_EXPORT_NAME=815; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_CATALOG_EXPORT_NAME=816; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_CATALOG_EXPORT_NAME=817; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_CATALOG_EXPORT_NAME=818; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_RULE_NAME=819; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_RULE_NAME=820; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_RULE_NAME=821; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_VIEW_NAME=822; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_VIEW_NAME=823; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_VIEW_NAME=824; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_HIERARCHY_NAME=825; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_HIERARCHY_NAME=826; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_HIERARCHY_NAME=827; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_STAGING_AREA_NAME=828; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_STAGING_AREA_NAME=829; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_STAGING_AREA_NAME=830; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_ALERT_DESCRIPTION=831; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_ALERT_DESCRIPTION=832; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_ALERT_DESCRIPTION=833; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_SCHEDULE_DESCRIPTION=834; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_SCHEDULE_DESCRIPTION=835; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_SCHEDULE_DESCRIPTION=836; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_SYNDICATION_TYPE=837; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_SYNDICATION_TYPE=838; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_SYNDICATION_TYPE=839; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_USERS=840; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_USERS=841; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_USERS=842; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_WORKFLOW=843; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_WORKFLOW=844; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_WORKFLOW=845; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_WORKFLOW_INSTANCE=846; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_WORKFLOW_INSTANCE=847; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_WORKFLOW_INSTANCE=848; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_WORKFLOW_STEP=849; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_WORKFLOW_STEP=850; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_WORKFLOW_STEP=851; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_ZIP_PATH=852; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_ZIP_PATH=853; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_ZIP_PATH=854; //$NON-NLS-1$
  /**
   * Distribution, distribution mode and distribution type each take five numbers instead of three,
   * adding ALTEDIT and ALTNEW. Distribution runs from 855 to 859, and distribution name goes back
   * to the three-number pattern at 860.
   */
  public static final int SELECTBEANS_SELECT_DISTRIBUTION=855; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_DISTRIBUTION=856; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_DISTRIBUTION=857; //$NON-NLS-1$
  public static final int SELECTBEANS_ALTEDIT_DISTRIBUTION=858; //$NON-NLS-1$
  public static final int SELECTBEANS_ALTNEW_DISTRIBUTION=859; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_DISTRIBUTION_NAME=860; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_DISTRIBUTION_NAME=861; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_DISTRIBUTION_NAME=862; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_DISTRIBUTION_MODE=863; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_DISTRIBUTION_MODE=864; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_DISTRIBUTION_MODE=865; //$NON-NLS-1$
  public static final int SELECTBEANS_ALTEDIT_DISTRIBUTION_MODE=866; //$NON-NLS-1$
  public static final int SELECTBEANS_ALTNEW_DISTRIBUTION_MODE=867; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_DISTRIBUTION_TYPE=868; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_DISTRIBUTION_TYPE=869; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_DISTRIBUTION_TYPE=870; //$NON-NLS-1$
  public static final int SELECTBEANS_ALTEDIT_DISTRIBUTION_TYPE=871; //$NON-NLS-1$
  public static final int SELECTBEANS_ALTNEW_DISTRIBUTION_TYPE=872; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_SCHEDULE=873; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_SCHEDULE=874; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_SCHEDULE=875; //$NON-NLS-1$
  //Generation Schema Resources
  public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_SUCCESS=new InfoResource(876);
  public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_FAILED=new InfoResource(877);
  public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_FILE_NOT_EXIST=new InfoResource(878);
  public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_FILE=new InfoResource(879);
  public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_TABLE_NAME=new InfoResource(880);
  public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_LINE=new InfoResource(881);
  public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_CONVERSION_ERROR=new InfoResource(882);
  //Event Description Resources
  public static final int EVENT_GROUP_INFO_UTIL = 883;
  public static final int EVENT_DESC_INFO_USER_LOGIN = 884;
  public static final int PARAM_INFO_USER = 885;
  public static final int EVENT_DESC_INFO_LOGIN_ATTEMPT = 886;
  public static final int PARAM_INFO_IP = 887;
  public static final int EVENT_DESC_INFO_USER_LOGOUT = 888;
  public static final int EVENT_DESC_INFO_ISSUE_ADDED = 889;
  public static final int EVENT_DESC_INFO_ISSUE_COMMENT_ADDED = 890;
  public static final int EVENT_DESC_INFO_ISSUE_MODIFIED = 891;
  public static final int EVENT_DESC_INFO_ISSUE_RESOLVED = 892;
  public static final int EVENT_DESC_INFO_PASSWORD_CHANGED = 893;
  public static final int EVENT_DESC_INFO_ROLE_ADDED = 894;
  public static final int PARAM_INFO_ROLENAME = 895;
  public static final int EVENT_DESC_INFO_ROLE_DELETED = 896;
  public static final int EVENT_DESC_INFO_ROLE_MODIFIED = 897;
  public static final int EVENT_DESC_INFO_ROLE_OBG_ADDED = 898;
  public static final int PARAM_INFO_ACCESSCONTROLGROUPNAME = 899;
  public static final int EVENT_DESC_INFO_ROLE_OBG_MODIFIED = 900;
  public static final int EVENT_DESC_INFO_ROLE_OBGS_DELETED = 901;
  public static final int EVENT_DESC_INFO_USER_ADDED = 902;
  public static final int EVENT_DESC_INFO_USER_ENABLED = 903;
  public static final int PARAM_INFO_USERNAME = 904;
  public static final int EVENT_DESC_INFO_USER_DISABLED = 905;
  public static final int EVENT_DESC_INFO_USER_PROFILE_MODIFIED = 906;
  public static final int EVENT_DESC_INFO_USER_ROLE_ADDED = 907;
  public static final int EVENT_DESC_INFO_USER_ROLE_DELETED = 908;
  public static final int EVENT_DESC_INFO_ALERT_SUBSCRIBED = 909;
  public static final int EVENT_DESC_INFO_DB_QUERY_EXECUTED = 910;
  public static final int EVENT_DESC_INFO_TRIGGER_SCRIPT_INVOKED = 911;
  public static final int PARAM_INFO_TRIGGERSCRIPT = 912;
  public static final int PARAM_INFO_DATE = 913;
  public static final int PARAM_INFO_DESCRIPTION = 914;
  public static final int EVENT_DESC_INFO_MULTIPART_DATA_SAVED = 915;
  // Enum Resources
  public static final int _ENUM_ACTIONABLESTATUSENUM=916; //$NON-NLS-1$
  public static final int _ENUM_ACTIONABLETYPEENUM=917; //$NON-NLS-1$
  public static final int _ENUM_ALERTENUM=918; //$NON-NLS-1$
  public static final int _ENUM_ALERTLEVELENUM=919; //$NON-NLS-1$
  public static final int _ENUM_BASICTYPEENUM=920; //$NON-NLS-1$
  public static final int _ENUM_BIDINUMSHAPESENUM=921; //$NON-NLS-1$
  public static final int _ENUM_BIDIORIENTATIONENUM=922; //$NON-NLS-1$
  public static final int _ENUM_BIDISWAPENUM=923; //$NON-NLS-1$
  public static final int _ENUM_BIDITEXTSHAPESENUM=924; //$NON-NLS-1$
  public static final int _ENUM_BIDITYPEOFTEXTENUM=925; //$NON-NLS-1$
  public static final int _ENUM_CHARSETENUM=926; //$NON-NLS-1$
  public static final int _ENUM_COMPARISONOPERATORENUM=927; //$NON-NLS-1$
  public static final int _ENUM_DATEPRECISIONENUM=928; //$NON-NLS-1$
  public static final int _ENUM_ICONTYPEENUM=929; //$NON-NLS-1$
  public static final int _ENUM_LOOKENUM=930; //$NON-NLS-1$
  public static final int _ENUM_LOOKUPTABLEVALUEDISPLAYFORMATSENUM=931; //$NON-NLS-1$
  public static final int _ENUM_MULTIOCCURRENCEGROUPLABELENUM=932; //$NON-NLS-1$
  public static final int _ENUM_OBJECTGROUPENUM=933; //$NON-NLS-1$
  public static final int _ENUM_RECIPIENTTYPEENUM=934; //$NON-NLS-1$
  public static final int _ENUM_RELATIONSHIPVALUEDISPLAYFORMATSENUM=935; //$NON-NLS-1$
  public static final int _ENUM_SCRIPTCONTEXTENUM=936; //$NON-NLS-1$
  public static final int _ENUM_SCRIPTTYPEENUM=937; //$NON-NLS-1$
  public static final int _ENUM_SECURITYACCESSTYPEENUM=938; //$NON-NLS-1$
  public static final int _ENUM_SECURITYENTITYENUM=939; //$NON-NLS-1$
  public static final int _ENUM_SESSIONBEANENUM=940; //$NON-NLS-1$
  public static final int _ENUM_SUPATTRIBENUM=941; //$NON-NLS-1$
  public static final int _ENUM_TABLECOLUMNTYPE = 942; //$NON-NLS-1$
  public static final int _ENUM_TABLEROWSPERPAGEENUM=943; //$NON-NLS-1$
  public static final int _ENUM_TIMEZONEENUM=944; //$NON-NLS-1$
  public static final int _ENUM_USAGEREPORTDATATYPEENUM=945; //$NON-NLS-1$
  public static final int _ENUM_USERSETTINGENUM=946; //$NON-NLS-1$  
  // Enum value string resources
  public static final int ACLOBJTYPEENUM_ENUM_STR_CTG=947; //$NON-NLS-1$
  public static final int ACLOBJTYPEENUM_ENUM_STR_CTR=948; //$NON-NLS-1$
  public static final int ACLOBJTYPEENUM_ENUM_STR_DPL=949; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_CTG_LIST=950; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_CTG_VIEW=951; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_CTG_EDIT=952; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_CTG_ATTR=953; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_CTG_DIFF=954; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_CTG_ROLLBACK=955; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_CTG_SEARCH=956; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_CTG_DEL=957; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_CTR_LIST=958; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_CTR_AGG=959; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_CTR_VIEW=960; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_CTR_EDIT=961; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_DPL_LIST=962; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_DPL_VIEW=963; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_DPL_EDIT=964; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_DPL_VIEW_INSTANCES=965; //$NON-NLS-1$
  public static final int ACTIONABLESTATUSENUM_ENUM_STR_UNREAD=966; //$NON-NLS-1$
  public static final int ACTIONABLESTATUSENUM_ENUM_STR_READ=967; //$NON-NLS-1$
  public static final int ACTIONABLESTATUSENUM_ENUM_STR_ACKNOWLEDGED=968; //$NON-NLS-1$
  public static final int ACTIONABLESTATUSENUM_ENUM_STR_PROCESSED=969; //$NON-NLS-1$
  public static final int ACTIONABLESTATUSENUM_ENUM_STR_DELETED=970; //$NON-NLS-1$
  public static final int ACTIONABLETYPEENUM_ENUM_STR_TRIGO_EVENT_ALERT=971; //$NON-NLS-1$
  public static final int ACTIONABLETYPEENUM_ENUM_STR_SYNC_FROM_EXTERNAL=972; //$NON-NLS-1$
  public static final int ADMINCHECKENUM_ENUM_STR_RUNNING=973; //$NON-NLS-1$
  public static final int ADMINCHECKENUM_ENUM_STR_NOT_FOUND=974; //$NON-NLS-1$
  public static final int ADMINCHECKENUM_ENUM_STR_FOUND_NOT_RESPONDING=975; //$NON-NLS-1$
  public static final int ALERTENUM_ENUM_STR_ENABLED=976; //$NON-NLS-1$
  public static final int ALERTENUM_ENUM_STR_DISABLE=977; //$NON-NLS-1$
  public static final int ALERTLEVELENUM_ENUM_STR_SYSTEM=978; //$NON-NLS-1$
  public static final int ALERTLEVELENUM_ENUM_STR_INFORMATION=979; //$NON-NLS-1$
  public static final int ALERTLEVELENUM_ENUM_STR_WARNING=980; //$NON-NLS-1$
  public static final int ALERTLEVELENUM_ENUM_STR_ERROR=981; //$NON-NLS-1$
  public static final int ALERTLEVELENUM_ENUM_STR_ACTIONABLE=982; //$NON-NLS-1$
  public static final int BIDINUMSHAPESENUM_ENUM_STR_NOMINAL=983; //$NON-NLS-1$
  public static final int BIDINUMSHAPESENUM_ENUM_STR_NATIONAL=984; //$NON-NLS-1$
  public static final int BIDINUMSHAPESENUM_ENUM_STR_CONTEXTUAL=985; //$NON-NLS-1$
  public static final int BIDINUMSHAPESENUM_ENUM_STR_ANY=986; //$NON-NLS-1$
  public static final int BIDIORIENTATIONENUM_ENUM_STR_LTR=987; //$NON-NLS-1$
  public static final int BIDIORIENTATIONENUM_ENUM_STR_RTL=988; //$NON-NLS-1$
  public static final int BIDIORIENTATIONENUM_ENUM_STR_CONTEXTUAL_LTR=989; //$NON-NLS-1$
  public static final int BIDIORIENTATIONENUM_ENUM_STR_CONTEXTUAL_RTL=990; //$NON-NLS-1$
  public static final int BIDISWAPENUM_ENUM_STR_YES=991; //$NON-NLS-1$
  public static final int BIDISWAPENUM_ENUM_STR_NO=992; //$NON-NLS-1$
  public static final int BIDITEXTSHAPESENUM_ENUM_STR_NOMINAL=993; //$NON-NLS-1$
  public static final int BIDITEXTSHAPESENUM_ENUM_STR_SHAPED=994; //$NON-NLS-1$
  public static final int BIDITEXTSHAPESENUM_ENUM_STR_INITIAL=995; //$NON-NLS-1$
  public static final int BIDITEXTSHAPESENUM_ENUM_STR_MIDDLE=996; //$NON-NLS-1$
  public static final int BIDITEXTSHAPESENUM_ENUM_STR_FINAL=997; //$NON-NLS-1$
  public static final int BIDITEXTSHAPESENUM_ENUM_STR_ISOLATED=998; //$NON-NLS-1$
  public static final int BIDITYPEOFTEXTENUM_ENUM_STR_IMPLICIT=999; //$NON-NLS-1$
  public static final int BIDITYPEOFTEXTENUM_ENUM_STR_VISUAL=1000; //$NON-NLS-1$
  /**
   * Charset value ids follow ascending code-page order, from CP037 at 1004 to CP1112 at 1062. A
   * suffixed variant such as CP942C comes right after its plain entry (1046, then 1047).
   */
  public static final int CHARSETENUM_ENUM_STR_ASCII=1001; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_BIG5=1002; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_BIG5_HKSCS=1003; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP037=1004; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP273=1005; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP277=1006; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP278=1007; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP280=1008; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP284=1009; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP285=1010; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP297=1011; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP420=1012; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP424=1013; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP437=1014; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP500=1015; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP737=1016; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP775=1017; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP838=1018; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP850=1019; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP852=1020; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP855=1021; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP856=1022; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP857=1023; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP858=1024; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP860=1025; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP861=1026; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP862=1027; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP863=1028; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP864=1029; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP865=1030; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP866=1031; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP868=1032; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP869=1033; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP870=1034; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP871=1035; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP874=1036; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP875=1037; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP918=1038; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP921=1039; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP922=1040; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP930=1041; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP933=1042; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP935=1043; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP937=1044; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP939=1045; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP942=1046; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP942C=1047; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP943=1048; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP943C=1049; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP948=1050; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP949=1051; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP949C=1052; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP950=1053; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP964=1054; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP970=1055; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP1006=1056; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP1025=1057; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP1026=1058; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP1046=1059; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP1097=1060; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP1098=1061; //$NON-NLS-1$
  /**
   * 1062 is the highest number in this interface.
   */
  public static final int CHARSETENUM_ENUM_STR_CP1112=1062; //$NON-NLS-1$

	/**
	 * Values run without a gap from 1063 here to 1308 at the end of this interface, one number per
	 * key. A new key needs a number outside that run, because reusing one makes two names equal
	 * and impossible to tell apart by value. Fields of an interface are implicitly public, static
	 * and final, and these are compile-time constants, so the compiler copies each value into
	 * every class that reads it. A changed number reaches a caller only after that caller is
	 * recompiled. The character set keys take 1063 through 1139, seventy-seven values.
	 */
	public static final int CHARSETENUM_ENUM_STR_CP1122 = 1063;
	public static final int CHARSETENUM_ENUM_STR_CP1123 = 1064;
	public static final int CHARSETENUM_ENUM_STR_CP1124 = 1065;
	public static final int CHARSETENUM_ENUM_STR_CP1140 = 1066;
	public static final int CHARSETENUM_ENUM_STR_CP1141 = 1067;
	public static final int CHARSETENUM_ENUM_STR_CP1142 = 1068;
	public static final int CHARSETENUM_ENUM_STR_CP1143 = 1069;
	public static final int CHARSETENUM_ENUM_STR_CP1144 = 1070;
	public static final int CHARSETENUM_ENUM_STR_CP1145 = 1071;
	public static final int CHARSETENUM_ENUM_STR_CP1146 = 1072;
	public static final int CHARSETENUM_ENUM_STR_CP1147 = 1073;
	public static final int CHARSETENUM_ENUM_STR_CP1148 = 1074;
	public static final int CHARSETENUM_ENUM_STR_CP1149 = 1075;
	public static final int CHARSETENUM_ENUM_STR_CP1250 = 1076;
	public static final int CHARSETENUM_ENUM_STR_CP1251 = 1077;
	public static final int CHARSETENUM_ENUM_STR_CP1252 = 1078;
	public static final int CHARSETENUM_ENUM_STR_CP1253 = 1079;
	public static final int CHARSETENUM_ENUM_STR_CP1254 = 1080;
	public static final int CHARSETENUM_ENUM_STR_CP1255 = 1081;
	public static final int CHARSETENUM_ENUM_STR_CP1256 = 1082;
	public static final int CHARSETENUM_ENUM_STR_CP1257 = 1083;
	public static final int CHARSETENUM_ENUM_STR_CP1258 = 1084;
	public static final int CHARSETENUM_ENUM_STR_CP1381 = 1085;
	public static final int CHARSETENUM_ENUM_STR_CP1383 = 1086;
	public static final int CHARSETENUM_ENUM_STR_CP33722 = 1087;
	public static final int CHARSETENUM_ENUM_STR_EUC_CN = 1088;
	public static final int CHARSETENUM_ENUM_STR_EUC_JP = 1089;
	public static final int CHARSETENUM_ENUM_STR_EUC_JP_LINUX = 1090;
	public static final int CHARSETENUM_ENUM_STR_EUC_KR = 1091;
	public static final int CHARSETENUM_ENUM_STR_EUC_TW = 1092;
	public static final int CHARSETENUM_ENUM_STR_GBK = 1093;
	public static final int CHARSETENUM_ENUM_STR_GB18030 = 1094;
	public static final int CHARSETENUM_ENUM_STR_ISO_2022_JP = 1095;
	public static final int CHARSETENUM_ENUM_STR_ISO_2022_KR = 1096;
	public static final int CHARSETENUM_ENUM_STR_ISO8859_1 = 1097;
	public static final int CHARSETENUM_ENUM_STR_ISO8859_2 = 1098;
	public static final int CHARSETENUM_ENUM_STR_ISO8859_3 = 1099;
	public static final int CHARSETENUM_ENUM_STR_ISO8859_4 = 1100;
	public static final int CHARSETENUM_ENUM_STR_ISO8859_5 = 1101;
	public static final int CHARSETENUM_ENUM_STR_ISO8859_6 = 1102;
	public static final int CHARSETENUM_ENUM_STR_ISO8859_7 = 1103;
	public static final int CHARSETENUM_ENUM_STR_ISO8859_8 = 1104;
	public static final int CHARSETENUM_ENUM_STR_ISO8859_9 = 1105;
	public static final int CHARSETENUM_ENUM_STR_ISO8859_13 = 1106;
	public static final int CHARSETENUM_ENUM_STR_ISO8859_15_FDIS = 1107;
	public static final int CHARSETENUM_ENUM_STR_JIS0201 = 1108;
	public static final int CHARSETENUM_ENUM_STR_JIS0208 = 1109;
	public static final int CHARSETENUM_ENUM_STR_JIS0212 = 1110;
	public static final int CHARSETENUM_ENUM_STR_JOHAB = 1111;
	public static final int CHARSETENUM_ENUM_STR_KOI8_R = 1112;
	public static final int CHARSETENUM_ENUM_STR_MS874 = 1113;
	public static final int CHARSETENUM_ENUM_STR_MS932 = 1114;
	public static final int CHARSETENUM_ENUM_STR_MS936 = 1115;
	public static final int CHARSETENUM_ENUM_STR_MS949 = 1116;
	public static final int CHARSETENUM_ENUM_STR_MS950 = 1117;
	public static final int CHARSETENUM_ENUM_STR_MACARABIC = 1118;
	public static final int CHARSETENUM_ENUM_STR_MACCENTRALEUROPE = 1119;
	public static final int CHARSETENUM_ENUM_STR_MACCROATIAN = 1120;
	public static final int CHARSETENUM_ENUM_STR_MACCYRILLIC = 1121;
	public static final int CHARSETENUM_ENUM_STR_MACDINGBAT = 1122;
	public static final int CHARSETENUM_ENUM_STR_MACGREEK = 1123;
	public static final int CHARSETENUM_ENUM_STR_MACHEBREW = 1124;
	public static final int CHARSETENUM_ENUM_STR_MACICELAND = 1125;
	public static final int CHARSETENUM_ENUM_STR_MACROMAN = 1126;
	public static final int CHARSETENUM_ENUM_STR_MACROMANIA = 1127;
	public static final int CHARSETENUM_ENUM_STR_MACSYMBOL = 1128;
	public static final int CHARSETENUM_ENUM_STR_MACTHAI = 1129;
	public static final int CHARSETENUM_ENUM_STR_MACTURKISH = 1130;
	public static final int CHARSETENUM_ENUM_STR_MACUKRAINE = 1131;
	public static final int CHARSETENUM_ENUM_STR_SJIS = 1132;
	public static final int CHARSETENUM_ENUM_STR_TIS620 = 1133;
	public static final int CHARSETENUM_ENUM_STR_UNICODEBIG = 1134;
	public static final int CHARSETENUM_ENUM_STR_UNICODEBIGUNMARKED = 1135;
	public static final int CHARSETENUM_ENUM_STR_UNICODELITTLE = 1136;
	public static final int CHARSETENUM_ENUM_STR_UNICODELITTLEUNMARKED = 1137;
	public static final int CHARSETENUM_ENUM_STR_UTF_8 = 1138;
	public static final int CHARSETENUM_ENUM_STR_UTF_16 = 1139;
	public static final int LOOKENUM_ENUM_STR_PROF_LOOK = 1140;
	/**
	 * The six lookup table display format keys keep the same order as the six relationship display
	 * format keys further down, and each is exactly 30 lower. PK is 1141 against 1171, and
	 * LKPNAME_PK_DISPATTRIB is 1146 against CTGNAME_PK_DISPATTRIB at 1176. Adding or reordering a
	 * format in only one of the two blocks breaks that fixed offset.
	 */
	public static final int LOOKUPTABLEVALUEDISPLAYFORMATSENUM_ENUM_STR_PK = 1141;
	public static final int LOOKUPTABLEVALUEDISPLAYFORMATSENUM_ENUM_STR_DISPATTRIB = 1142;
	public static final int LOOKUPTABLEVALUEDISPLAYFORMATSENUM_ENUM_STR_PK_DISPATTRIB = 1143;
	public static final int LOOKUPTABLEVALUEDISPLAYFORMATSENUM_ENUM_STR_LKPNAME_PK = 1144;
	public static final int LOOKUPTABLEVALUEDISPLAYFORMATSENUM_ENUM_STR_LKPNAME_DISPATTRIB = 1145;
	public static final int LOOKUPTABLEVALUEDISPLAYFORMATSENUM_ENUM_STR_LKPNAME_PK_DISPATTRIB = 1146;
	/**
	 * Twenty ordinal labels, first through twentieth, take 1147 to 1166, so the label for the nth
	 * child attribute is 1146 + n. For example, the fifth is 1151 and the twentieth is 1166. No
	 * key exists past the twentieth.
	 */
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_FIRSTCHILDATTR = 1147;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_SECONDCHILDATTR = 1148;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_THIRDCHILDATTR = 1149;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_FOURTHCHILDATTR = 1150;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_FIFTHCHILDATTR = 1151;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_SIXTHCHILDATTR = 1152;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_SEVENTHCHILDATTR = 1153;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_EIGHTHCHILDATTR = 1154;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_NINTHCHILDATTR = 1155;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_TENTHCHILDATTR = 1156;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_ELEVENTHCHILDATTR = 1157;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_TWELFTHCHILDATTR = 1158;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_THIRTEENTHCHILDATTR = 1159;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_FOURTEENTHCHILDATTR = 1160;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_FIFTEENTHCHILDATTR = 1161;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_SIXTEENTHCHILDATTR = 1162;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_SEVENTEENTHCHILDATTR = 1163;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_EIGHTEENTHCHILDATTR = 1164;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_NINETEENTHCHILDATTR = 1165;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_TWENTIETHCHILDATTR = 1166;
	public static final int OBJECTGROUPENUM_ENUM_STR_DEFAULT = 1167;
	public static final int RECIPIENTTYPEENUM_ENUM_STR_USER = 1168;
	public static final int RECIPIENTTYPEENUM_ENUM_STR_ROLE = 1169;
	public static final int RECIPIENTTYPEENUM_ENUM_STR_ALL = 1170;
	public static final int RELATIONSHIPVALUEDISPLAYFORMATSENUM_ENUM_STR_PK = 1171;
	public static final int RELATIONSHIPVALUEDISPLAYFORMATSENUM_ENUM_STR_DISPATTRIB = 1172;
	public static final int RELATIONSHIPVALUEDISPLAYFORMATSENUM_ENUM_STR_PK_DISPATTRIB = 1173;
	public static final int RELATIONSHIPVALUEDISPLAYFORMATSENUM_ENUM_STR_CTGNAME_PK = 1174;
	public static final int RELATIONSHIPVALUEDISPLAYFORMATSENUM_ENUM_STR_CTGNAME_DISPATTRIB = 1175;
	public static final int RELATIONSHIPVALUEDISPLAYFORMATSENUM_ENUM_STR_CTGNAME_PK_DISPATTRIB = 1176;
	/**
	 * From here on, each script type owns seven consecutive keys: the SCRIPTTYPEENUM key at n,
	 * then SELECT at n + 1, SELECTED at n + 2, CREATEEDIT at n + 3, NOBEAN at n + 4, ALTEDIT at n
	 * + 5 and ALTNEW at n + 6. The next type starts at n + 7. For PO_EXPORT, n is 1177,
	 * ALTNEW_PO_EXPORT is 1183 and PO_IMPORT starts at 1184. Every number is written out rather
	 * than computed, so the pattern holds only while each block is added whole and in this order.
	 */
	public static final int SCRIPTTYPEENUM_ENUM_STR_PO_EXPORT = 1177;
	public static final int SELECTBEANS_SELECT_PO_EXPORT = 1178;
	public static final int SELECTBEANS_SELECTED_PO_EXPORT = 1179;
	public static final int SELECTBEANS_CREATEEDIT_PO_EXPORT = 1180;
	public static final int SELECTBEANS_NOBEAN_PO_EXPORT = 1181;
	public static final int SELECTBEANS_ALTEDIT_PO_EXPORT = 1182;
	public static final int SELECTBEANS_ALTNEW_PO_EXPORT = 1183;
	public static final int SCRIPTTYPEENUM_ENUM_STR_PO_IMPORT = 1184;
	public static final int SELECTBEANS_SELECT_PO_IMPORT = 1185;
	public static final int SELECTBEANS_SELECTED_PO_IMPORT = 1186;
	public static final int SELECTBEANS_CREATEEDIT_PO_IMPORT = 1187;
	public static final int SELECTBEANS_NOBEAN_PO_IMPORT = 1188;
	public static final int SELECTBEANS_ALTEDIT_PO_IMPORT = 1189;
	public static final int SELECTBEANS_ALTNEW_PO_IMPORT = 1190;
	public static final int SCRIPTTYPEENUM_ENUM_STR_PO_STATUS_UPDATE_IMPORT = 1191;
	public static final int SELECTBEANS_SELECT_PO_STATUS_UPDATE_IMPORT = 1192;
	public static final int SELECTBEANS_SELECTED_PO_STATUS_UPDATE_IMPORT = 1193;
	public static final int SELECTBEANS_CREATEEDIT_PO_STATUS_UPDATE_IMPORT = 1194;
	public static final int SELECTBEANS_NOBEAN_PO_STATUS_UPDATE_IMPORT = 1195;
	public static final int SELECTBEANS_ALTEDIT_PO_STATUS_UPDATE_IMPORT = 1196;
	public static final int SELECTBEANS_ALTNEW_PO_STATUS_UPDATE_IMPORT = 1197;
	public static final int SCRIPTTYPEENUM_ENUM_STR_CTG_EXPORT = 1198;
	public static final int SELECTBEANS_SELECT_CTG_EXPORT = 1199;
	public static final int SELECTBEANS_SELECTED_CTG_EXPORT = 1200;
	public static final int SELECTBEANS_CREATEEDIT_CTG_EXPORT = 1201;
	public static final int SELECTBEANS_NOBEAN_CTG_EXPORT = 1202;
	public static final int SELECTBEANS_ALTEDIT_CTG_EXPORT = 1203;
	public static final int SELECTBEANS_ALTNEW_CTG_EXPORT = 1204;
	/**
	 * This block repeats CTLG in all seven names and is separate from the CTG export block above
	 * it, at 1205 against 1198. It also sits between CTG export and CTG diff export, while the
	 * image diff export at 1226 follows image export at 1219 directly.
	 */
	public static final int SCRIPTTYPEENUM_ENUM_STR_CTLG_CTLG_EXPORT = 1205;
	public static final int SELECTBEANS_SELECT_CTLG_CTLG_EXPORT = 1206;
	public static final int SELECTBEANS_SELECTED_CTLG_CTLG_EXPORT = 1207;
	public static final int SELECTBEANS_CREATEEDIT_CTLG_CTLG_EXPORT = 1208;
	public static final int SELECTBEANS_NOBEAN_CTLG_CTLG_EXPORT = 1209;
	public static final int SELECTBEANS_ALTEDIT_CTLG_CTLG_EXPORT = 1210;
	public static final int SELECTBEANS_ALTNEW_CTLG_CTLG_EXPORT = 1211;
	public static final int SCRIPTTYPEENUM_ENUM_STR_CTG_DIFF_EXPORT = 1212;
	public static final int SELECTBEANS_SELECT_CTG_DIFF_EXPORT = 1213;
	public static final int SELECTBEANS_SELECTED_CTG_DIFF_EXPORT = 1214;
	public static final int SELECTBEANS_CREATEEDIT_CTG_DIFF_EXPORT = 1215;
	public static final int SELECTBEANS_NOBEAN_CTG_DIFF_EXPORT = 1216;
	public static final int SELECTBEANS_ALTEDIT_CTG_DIFF_EXPORT = 1217;
	public static final int SELECTBEANS_ALTNEW_CTG_DIFF_EXPORT = 1218;
	public static final int SCRIPTTYPEENUM_ENUM_STR_IMG_EXPORT = 1219;
	public static final int SELECTBEANS_SELECT_IMG_EXPORT = 1220;
	public static final int SELECTBEANS_SELECTED_IMG_EXPORT = 1221;
	public static final int SELECTBEANS_CREATEEDIT_IMG_EXPORT = 1222;
	public static final int SELECTBEANS_NOBEAN_IMG_EXPORT = 1223;
	public static final int SELECTBEANS_ALTEDIT_IMG_EXPORT = 1224;
	public static final int SELECTBEANS_ALTNEW_IMG_EXPORT = 1225;
	public static final int SCRIPTTYPEENUM_ENUM_STR_IMG_DIFF_EXPORT = 1226;
	public static final int SELECTBEANS_SELECT_IMG_DIFF_EXPORT = 1227;
	public static final int SELECTBEANS_SELECTED_IMG_DIFF_EXPORT = 1228;
	public static final int SELECTBEANS_CREATEEDIT_IMG_DIFF_EXPORT = 1229;
	public static final int SELECTBEANS_NOBEAN_IMG_DIFF_EXPORT = 1230;
	public static final int SELECTBEANS_ALTEDIT_IMG_DIFF_EXPORT = 1231;
	public static final int SELECTBEANS_ALTNEW_IMG_DIFF_EXPORT = 1232;
	public static final int SCRIPTTYPEENUM_ENUM_STR_CTG_IMPORT = 1233;
	public static final int SELECTBEANS_SELECT_CTG_IMPORT = 1234;
	public static final int SELECTBEANS_SELECTED_CTG_IMPORT = 1235;
	public static final int SELECTBEANS_CREATEEDIT_CTG_IMPORT = 1236;
	public static final int SELECTBEANS_NOBEAN_CTG_IMPORT = 1237;
	public static final int SELECTBEANS_ALTEDIT_CTG_IMPORT = 1238;
	public static final int SELECTBEANS_ALTNEW_CTG_IMPORT = 1239;
	public static final int SCRIPTTYPEENUM_ENUM_STR_CTR_IMPORT = 1240;
	public static final int SELECTBEANS_SELECT_CTR_IMPORT = 1241;
	public static final int SELECTBEANS_SELECTED_CTR_IMPORT = 1242;
	public static final int SELECTBEANS_CREATEEDIT_CTR_IMPORT = 1243;
	public static final int SELECTBEANS_NOBEAN_CTR_IMPORT = 1244;
	public static final int SELECTBEANS_ALTEDIT_CTR_IMPORT = 1245;
	public static final int SELECTBEANS_ALTNEW_CTR_IMPORT = 1246;
	public static final int SCRIPTTYPEENUM_ENUM_STR_LKP_IMPORT = 1247;
	public static final int SELECTBEANS_SELECT_LKP_IMPORT = 1248;
	public static final int SELECTBEANS_SELECTED_LKP_IMPORT = 1249;
	public static final int SELECTBEANS_CREATEEDIT_LKP_IMPORT = 1250;
	public static final int SELECTBEANS_NOBEAN_LKP_IMPORT = 1251;
	public static final int SELECTBEANS_ALTEDIT_LKP_IMPORT = 1252;
	public static final int SELECTBEANS_ALTNEW_LKP_IMPORT = 1253;
	/**
	 * In this block the bean keys carry a _SCRIPT suffix that the type key lacks, so
	 * SELECTBEANS_SELECT_CATALOG_SCRIPT at 1255 belongs with SCRIPTTYPEENUM_ENUM_STR_CATALOG at
	 * 1254. A search on the type's suffix alone misses them. A search on the
	 * SELECTBEANS_SELECT_CATALOG prefix also matches the CATALOG_PREVIEW keys from 1269.
	 */
	public static final int SCRIPTTYPEENUM_ENUM_STR_CATALOG = 1254;
	public static final int SELECTBEANS_SELECT_CATALOG_SCRIPT = 1255;
	public static final int SELECTBEANS_SELECTED_CATALOG_SCRIPT = 1256;
	public static final int SELECTBEANS_CREATEEDIT_CATALOG_SCRIPT = 1257;
	public static final int SELECTBEANS_NOBEAN_CATALOG_SCRIPT = 1258;
	public static final int SELECTBEANS_ALTEDIT_CATALOG_SCRIPT = 1259;
	public static final int SELECTBEANS_ALTNEW_CATALOG_SCRIPT = 1260;
	public static final int SCRIPTTYPEENUM_ENUM_STR_ENTRY_PREVIEW = 1261;
	public static final int SELECTBEANS_SELECT_ENTRY_PREVIEW = 1262;
	public static final int SELECTBEANS_SELECTED_ENTRY_PREVIEW = 1263;
	public static final int SELECTBEANS_CREATEEDIT_ENTRY_PREVIEW = 1264;
	public static final int SELECTBEANS_NOBEAN_ENTRY_PREVIEW = 1265;
	public static final int SELECTBEANS_ALTEDIT_ENTRY_PREVIEW = 1266;
	public static final int SELECTBEANS_ALTNEW_ENTRY_PREVIEW = 1267;
	public static final int SCRIPTTYPEENUM_ENUM_STR_CATALOG_PREVIEW = 1268;
	public static final int SELECTBEANS_SELECT_CATALOG_PREVIEW = 1269;
	public static final int SELECTBEANS_SELECTED_CATALOG_PREVIEW = 1270;
	public static final int SELECTBEANS_CREATEEDIT_CATALOG_PREVIEW = 1271;
	public static final int SELECTBEANS_NOBEAN_CATALOG_PREVIEW = 1272;
	public static final int SELECTBEANS_ALTEDIT_CATALOG_PREVIEW = 1273;
	public static final int SELECTBEANS_ALTNEW_CATALOG_PREVIEW = 1274;
	public static final int SCRIPTTYPEENUM_ENUM_STR_CATEGORY_TREE = 1275;
	public static final int SELECTBEANS_SELECT_CATEGORY_TREE = 1276;
	public static final int SELECTBEANS_SELECTED_CATEGORY_TREE = 1277;
	public static final int SELECTBEANS_CREATEEDIT_CATEGORY_TREE = 1278;
	public static final int SELECTBEANS_NOBEAN_CATEGORY_TREE = 1279;
	public static final int SELECTBEANS_ALTEDIT_CATEGORY_TREE = 1280;
	public static final int SELECTBEANS_ALTNEW_CATEGORY_TREE = 1281;
	public static final int SCRIPTTYPEENUM_ENUM_STR_ENTRY_BUILD = 1282;
	public static final int SELECTBEANS_SELECT_ENTRY_BUILD = 1283;
	public static final int SELECTBEANS_SELECTED_ENTRY_BUILD = 1284;
	public static final int SELECTBEANS_CREATEEDIT_ENTRY_BUILD = 1285;
	public static final int SELECTBEANS_NOBEAN_ENTRY_BUILD = 1286;
	public static final int SELECTBEANS_ALTEDIT_ENTRY_BUILD = 1287;
	public static final int SELECTBEANS_ALTNEW_ENTRY_BUILD = 1288;
	public static final int SCRIPTTYPEENUM_ENUM_STR_ENTRY_MACRO = 1289;
	public static final int SELECTBEANS_SELECT_ENTRY_MACRO = 1290;
	public static final int SELECTBEANS_SELECTED_ENTRY_MACRO = 1291;
	public static final int SELECTBEANS_CREATEEDIT_ENTRY_MACRO = 1292;
	public static final int SELECTBEANS_NOBEAN_ENTRY_MACRO = 1293;
	public static final int SELECTBEANS_ALTEDIT_ENTRY_MACRO = 1294;
	public static final int SELECTBEANS_ALTNEW_ENTRY_MACRO = 1295;
	/**
	 * The bean keys here take the same added _SCRIPT suffix as the catalog block, and they pair
	 * with the type key at 1296.
	 */
	public static final int SCRIPTTYPEENUM_ENUM_STR_DISTRIBUTION = 1296;
	public static final int SELECTBEANS_SELECT_DISTRIBUTION_SCRIPT = 1297;
	public static final int SELECTBEANS_SELECTED_DISTRIBUTION_SCRIPT = 1298;
	public static final int SELECTBEANS_CREATEEDIT_DISTRIBUTION_SCRIPT = 1299;
	public static final int SELECTBEANS_NOBEAN_DISTRIBUTION_SCRIPT = 1300;
	public static final int SELECTBEANS_ALTEDIT_DISTRIBUTION_SCRIPT = 1301;
	public static final int SELECTBEANS_ALTNEW_DISTRIBUTION_SCRIPT = 1302;
	public static final int SCRIPTTYPEENUM_ENUM_STR_REPORT = 1303;
	public static final int SELECTBEANS_SELECT_REPORT = 1304;
	public static final int SELECTBEANS_SELECTED_REPORT = 1305;
	public static final int SELECTBEANS_CREATEEDIT_REPORT = 1306;
	public static final int SELECTBEANS_NOBEAN_REPORT = 1307;
	public static final int SELECTBEANS_ALTEDIT_REPORT = 1308;

    /**
     * Every field in an interface is implicitly public, static and final, and an int initialised
     * with a literal is a compile-time constant. Java copies such values into each class that
     * reads them at compile time. Changing a number here therefore leaves already compiled users
     * holding the old key until they are rebuilt. Renumbering existing entries is riskier than
     * appending new ones after the highest key.
     */
    public static final int SELECTBEANS_ALTNEW_REPORT = 1309;
    /**
     * The keys run from 1309 to 1549 without gaps or repeats, so each name maps to exactly one
     * number. Java does not reject two fields with the same value, so a duplicate added by hand
     * compiles silently and makes two resources share one key.
     */
    public static final int SCRIPTTYPEENUM_ENUM_STR_TRIGGER = 1310;
    public static final int SELECTBEANS_SELECT_TRIGGER = 1311;
    public static final int SELECTBEANS_SELECTED_TRIGGER = 1312;
    public static final int SELECTBEANS_CREATEEDIT_TRIGGER = 1313;
    public static final int SELECTBEANS_NOBEAN_TRIGGER = 1314;
    public static final int SELECTBEANS_ALTEDIT_TRIGGER = 1315;
    public static final int SELECTBEANS_ALTNEW_TRIGGER = 1316;
    /**
     * From 1310 to 1393 the keys come in twelve blocks of seven: one SCRIPTTYPEENUM_ENUM_STR
     * entry, then SELECT, SELECTED, CREATEEDIT, NOBEAN, ALTEDIT and ALTNEW in that order. This
     * block covers 1317 to 1323, and block n (counted from zero at TRIGGER) starts at 1310 + 7n.
     * For example, RULES_SCRIPT is block 11 and starts at 1310 + 77 = 1387.
     */
    public static final int SCRIPTTYPEENUM_ENUM_STR_SECURE_TRIGGER = 1317;
    public static final int SELECTBEANS_SELECT_SECURE_TRIGGER = 1318;
    public static final int SELECTBEANS_SELECTED_SECURE_TRIGGER = 1319;
    public static final int SELECTBEANS_CREATEEDIT_SECURE_TRIGGER = 1320;
    public static final int SELECTBEANS_NOBEAN_SECURE_TRIGGER = 1321;
    public static final int SELECTBEANS_ALTEDIT_SECURE_TRIGGER = 1322;
    public static final int SELECTBEANS_ALTNEW_SECURE_TRIGGER = 1323;
    /**
     * Each block keeps the same order of its six SELECTBEANS entries, so the offset from the
     * block's first key is fixed: SELECT is +1 and ALTNEW is +6. Here that gives 1325 and 1330.
     */
    public static final int SCRIPTTYPEENUM_ENUM_STR_WORKFLOW_STEP = 1324;
    public static final int SELECTBEANS_SELECT_WORKFLOW_STEP_SCRIPT = 1325;
    public static final int SELECTBEANS_SELECTED_WORKFLOW_STEP_SCRIPT = 1326;
    public static final int SELECTBEANS_CREATEEDIT_WORKFLOW_STEP_SCRIPT = 1327;
    public static final int SELECTBEANS_NOBEAN_WORKFLOW_STEP_SCRIPT = 1328;
    public static final int SELECTBEANS_ALTEDIT_WORKFLOW_STEP_SCRIPT = 1329;
    public static final int SELECTBEANS_ALTNEW_WORKFLOW_STEP_SCRIPT = 1330;
    public static final int SCRIPTTYPEENUM_ENUM_STR_TRIGO_APP = 1331;
    public static final int SELECTBEANS_SELECT_TRIGO_APP = 1332;
    public static final int SELECTBEANS_SELECTED_TRIGO_APP = 1333;
    public static final int SELECTBEANS_CREATEEDIT_TRIGO_APP = 1334;
    public static final int SELECTBEANS_NOBEAN_TRIGO_APP = 1335;
    public static final int SELECTBEANS_ALTEDIT_TRIGO_APP = 1336;
    public static final int SELECTBEANS_ALTNEW_TRIGO_APP = 1337;
    public static final int SCRIPTTYPEENUM_ENUM_STR_QMSG_PROCESSOR = 1338;
    public static final int SELECTBEANS_SELECT_QMSG_PROCESSOR = 1339;
    public static final int SELECTBEANS_SELECTED_QMSG_PROCESSOR = 1340;
    public static final int SELECTBEANS_CREATEEDIT_QMSG_PROCESSOR = 1341;
    public static final int SELECTBEANS_NOBEAN_QMSG_PROCESSOR = 1342;
    public static final int SELECTBEANS_ALTEDIT_QMSG_PROCESSOR = 1343;
    public static final int SELECTBEANS_ALTNEW_QMSG_PROCESSOR = 1344;
    public static final int SCRIPTTYPEENUM_ENUM_STR_WBS = 1345;
    public static final int SELECTBEANS_SELECT_WBS = 1346;
    public static final int SELECTBEANS_SELECTED_WBS = 1347;
    public static final int SELECTBEANS_CREATEEDIT_WBS = 1348;
    public static final int SELECTBEANS_NOBEAN_WBS = 1349;
    public static final int SELECTBEANS_ALTEDIT_WBS = 1350;
    public static final int SELECTBEANS_ALTNEW_WBS = 1351;
    public static final int SCRIPTTYPEENUM_ENUM_STR_LOGIN = 1352;
    public static final int SELECTBEANS_SELECT_LOGIN = 1353;
    public static final int SELECTBEANS_SELECTED_LOGIN = 1354;
    public static final int SELECTBEANS_CREATEEDIT_LOGIN = 1355;
    public static final int SELECTBEANS_NOBEAN_LOGIN = 1356;
    public static final int SELECTBEANS_ALTEDIT_LOGIN = 1357;
    public static final int SELECTBEANS_ALTNEW_LOGIN = 1358;
    public static final int SCRIPTTYPEENUM_ENUM_STR_LOGOUT = 1359;
    public static final int SELECTBEANS_SELECT_LOGOUT = 1360;
    public static final int SELECTBEANS_SELECTED_LOGOUT = 1361;
    public static final int SELECTBEANS_CREATEEDIT_LOGOUT = 1362;
    public static final int SELECTBEANS_NOBEAN_LOGOUT = 1363;
    public static final int SELECTBEANS_ALTEDIT_LOGOUT = 1364;
    public static final int SELECTBEANS_ALTNEW_LOGOUT = 1365;
    public static final int SCRIPTTYPEENUM_ENUM_STR_LDAP_USR_FETCH = 1366;
    public static final int SELECTBEANS_SELECT_LDAP_USR_FETCH = 1367;
    public static final int SELECTBEANS_SELECTED_LDAP_USR_FETCH = 1368;
    public static final int SELECTBEANS_CREATEEDIT_LDAP_USR_FETCH = 1369;
    public static final int SELECTBEANS_NOBEAN_LDAP_USR_FETCH = 1370;
    public static final int SELECTBEANS_ALTEDIT_LDAP_USR_FETCH = 1371;
    public static final int SELECTBEANS_ALTNEW_LDAP_USR_FETCH = 1372;
    public static final int SCRIPTTYPEENUM_ENUM_STR_SEARCH_RESULT_REPORT = 1373;
    public static final int SELECTBEANS_SELECT_SEARCH_RESULT_REPORT = 1374;
    public static final int SELECTBEANS_SELECTED_SEARCH_RESULT_REPORT = 1375;
    public static final int SELECTBEANS_CREATEEDIT_SEARCH_RESULT_REPORT = 1376;
    public static final int SELECTBEANS_NOBEAN_SEARCH_RESULT_REPORT = 1377;
    public static final int SELECTBEANS_ALTEDIT_SEARCH_RESULT_REPORT = 1378;
    public static final int SELECTBEANS_ALTNEW_SEARCH_RESULT_REPORT = 1379;
    public static final int SCRIPTTYPEENUM_ENUM_STR_CMS_SCRIPT = 1380;
    public static final int SELECTBEANS_SELECT_CMS_SCRIPT = 1381;
    public static final int SELECTBEANS_SELECTED_CMS_SCRIPT = 1382;
    public static final int SELECTBEANS_CREATEEDIT_CMS_SCRIPT = 1383;
    public static final int SELECTBEANS_NOBEAN_CMS_SCRIPT = 1384;
    public static final int SELECTBEANS_ALTEDIT_CMS_SCRIPT = 1385;
    public static final int SELECTBEANS_ALTNEW_CMS_SCRIPT = 1386;
    /**
     * This is the last script-type block. It ends at 1393, and the security keys start directly
     * after it at 1394. A new script type added here would collide with the following keys unless
     * those keys were moved.
     */
    public static final int SCRIPTTYPEENUM_ENUM_STR_RULES_SCRIPT = 1387;
    public static final int SELECTBEANS_SELECT_RULES_SCRIPT = 1388;
    public static final int SELECTBEANS_SELECTED_RULES_SCRIPT = 1389;
    public static final int SELECTBEANS_CREATEEDIT_RULES_SCRIPT = 1390;
    public static final int SELECTBEANS_NOBEAN_RULES_SCRIPT = 1391;
    public static final int SELECTBEANS_ALTEDIT_RULES_SCRIPT = 1392;
    public static final int SELECTBEANS_ALTNEW_RULES_SCRIPT = 1393;
    /**
     * The security-access and security-entity keys take five consecutive values, 1394 to 1398,
     * followed by the single SUPATTRIBENUM key at 1399.
     */
    public static final int SECURITYACCESSTYPEENUM_ENUM_STR_OBJECT_TYPES = 1394;
    public static final int SECURITYACCESSTYPEENUM_ENUM_STR_PRIVILEGES = 1395;
    public static final int SECURITYENTITYENUM_ENUM_STR_OBJECT_TYPE = 1396;
    public static final int SECURITYENTITYENUM_ENUM_STR_OBJECT_GROUP = 1397;
    public static final int SECURITYENTITYENUM_ENUM_STR_OBJECT_ACTION = 1398;
    public static final int SUPATTRIBENUM_ENUM_STR_IMAGES_URL = 1399;
    /**
     * The two table-column keys use 1400 and 1401. The eight TABLEROWSPERPAGEENUM keys that follow
     * fill 1402 to 1409.
     */
    public static final int TABLECOLUMNTYPE_ENUM_STR_ENABLED = 1400;
    public static final int TABLECOLUMNTYPE_ENUM_STR_DISABLE = 1401;
    public static final int TABLEROWSPERPAGEENUM_ENUM_STR_SPECS_CONSOLE = 1402;
    public static final int TABLEROWSPERPAGEENUM_ENUM_STR_SCRIPTS_CONSOLE = 1403;
    public static final int TABLEROWSPERPAGEENUM_ENUM_STR_ITEM_SET = 1404;
    public static final int TABLEROWSPERPAGEENUM_ENUM_STR_MULTI_EDIT = 1405;
    public static final int TABLEROWSPERPAGEENUM_ENUM_STR_ALERTS_DISPLAY = 1406;
    public static final int TABLEROWSPERPAGEENUM_ENUM_STR_LOOKUP_TABLE = 1407;
    public static final int TABLEROWSPERPAGEENUM_ENUM_STR_TEXTAREA_ROWS = 1408;
    public static final int TABLEROWSPERPAGEENUM_ENUM_STR_TEXTAREA_COLS = 1409;
    /**
     * The time zone keys form one run of 74 values, from 1410 to 1483. Their names sort by the
     * order written here, not by numeric value, so the key number alone gives no ordering between
     * zones.
     */
    public static final int TIMEZONEENUM_ENUM_STR_M01200 = 1410;
    public static final int TIMEZONEENUM_ENUM_STR_M01100 = 1411;
    public static final int TIMEZONEENUM_ENUM_STR_M01000 = 1412;
    public static final int TIMEZONEENUM_ENUM_STR_M00900 = 1413;
    public static final int TIMEZONEENUM_ENUM_STR_M00800 = 1414;
    public static final int TIMEZONEENUM_ENUM_STR_M10800 = 1415;
    public static final int TIMEZONEENUM_ENUM_STR_M00700 = 1416;
    public static final int TIMEZONEENUM_ENUM_STR_M10700 = 1417;
    public static final int TIMEZONEENUM_ENUM_STR_M00600 = 1418;
    public static final int TIMEZONEENUM_ENUM_STR_M10600 = 1419;
    public static final int TIMEZONEENUM_ENUM_STR_M20600 = 1420;
    public static final int TIMEZONEENUM_ENUM_STR_M30600 = 1421;
    public static final int TIMEZONEENUM_ENUM_STR_M00500 = 1422;
    public static final int TIMEZONEENUM_ENUM_STR_M10500 = 1423;
    public static final int TIMEZONEENUM_ENUM_STR_M20500 = 1424;
    public static final int TIMEZONEENUM_ENUM_STR_M00400 = 1425;
    public static final int TIMEZONEENUM_ENUM_STR_M10400 = 1426;
    public static final int TIMEZONEENUM_ENUM_STR_M20400 = 1427;
    public static final int TIMEZONEENUM_ENUM_STR_M00330 = 1428;
    public static final int TIMEZONEENUM_ENUM_STR_M00300 = 1429;
    public static final int TIMEZONEENUM_ENUM_STR_M10300 = 1430;
    public static final int TIMEZONEENUM_ENUM_STR_M20300 = 1431;
    public static final int TIMEZONEENUM_ENUM_STR_M00200 = 1432;
    public static final int TIMEZONEENUM_ENUM_STR_M00100 = 1433;
    public static final int TIMEZONEENUM_ENUM_STR_M10100 = 1434;
    /**
     * The two GMT entries sit between the M-prefixed and P-prefixed runs at 1435 and 1436.
     * Inserting a zone anywhere in this run would shift every later key.
     */
    public static final int TIMEZONEENUM_ENUM_STR_GMT00 = 1435;
    public static final int TIMEZONEENUM_ENUM_STR_GMT01 = 1436;
    public static final int TIMEZONEENUM_ENUM_STR_P00100 = 1437;
    public static final int TIMEZONEENUM_ENUM_STR_P10100 = 1438;
    public static final int TIMEZONEENUM_ENUM_STR_P20100 = 1439;
    public static final int TIMEZONEENUM_ENUM_STR_P30100 = 1440;
    public static final int TIMEZONEENUM_ENUM_STR_P40100 = 1441;
    public static final int TIMEZONEENUM_ENUM_STR_P00200 = 1442;
    public static final int TIMEZONEENUM_ENUM_STR_P10200 = 1443;
    public static final int TIMEZONEENUM_ENUM_STR_P20200 = 1444;
    public static final int TIMEZONEENUM_ENUM_STR_P30200 = 1445;
    public static final int TIMEZONEENUM_ENUM_STR_P40200 = 1446;
    public static final int TIMEZONEENUM_ENUM_STR_P50200 = 1447;
    public static final int TIMEZONEENUM_ENUM_STR_P00300 = 1448;
    public static final int TIMEZONEENUM_ENUM_STR_P10300 = 1449;
    public static final int TIMEZONEENUM_ENUM_STR_P20300 = 1450;
    public static final int TIMEZONEENUM_ENUM_STR_P30300 = 1451;
    public static final int TIMEZONEENUM_ENUM_STR_P00330 = 1452;
    public static final int TIMEZONEENUM_ENUM_STR_P00400 = 1453;
    public static final int TIMEZONEENUM_ENUM_STR_P00430 = 1454;
    public static final int TIMEZONEENUM_ENUM_STR_P00500 = 1455;
    public static final int TIMEZONEENUM_ENUM_STR_P10500 = 1456;
    public static final int TIMEZONEENUM_ENUM_STR_P00530 = 1457;
    public static final int TIMEZONEENUM_ENUM_STR_P00545 = 1458;
    public static final int TIMEZONEENUM_ENUM_STR_P00600 = 1459;
    public static final int TIMEZONEENUM_ENUM_STR_P10600 = 1460;
    public static final int TIMEZONEENUM_ENUM_STR_P20600 = 1461;
    public static final int TIMEZONEENUM_ENUM_STR_P00630 = 1462;
    public static final int TIMEZONEENUM_ENUM_STR_P00700 = 1463;
    public static final int TIMEZONEENUM_ENUM_STR_P10700 = 1464;
    public static final int TIMEZONEENUM_ENUM_STR_P00800 = 1465;
    public static final int TIMEZONEENUM_ENUM_STR_P10800 = 1466;
    public static final int TIMEZONEENUM_ENUM_STR_P20800 = 1467;
    public static final int TIMEZONEENUM_ENUM_STR_P30800 = 1468;
    public static final int TIMEZONEENUM_ENUM_STR_P40800 = 1469;
    public static final int TIMEZONEENUM_ENUM_STR_P00900 = 1470;
    public static final int TIMEZONEENUM_ENUM_STR_P10900 = 1471;
    public static final int TIMEZONEENUM_ENUM_STR_P20900 = 1472;
    public static final int TIMEZONEENUM_ENUM_STR_P00930 = 1473;
    public static final int TIMEZONEENUM_ENUM_STR_P10930 = 1474;
    public static final int TIMEZONEENUM_ENUM_STR_P01000 = 1475;
    public static final int TIMEZONEENUM_ENUM_STR_P11000 = 1476;
    public static final int TIMEZONEENUM_ENUM_STR_P21000 = 1477;
    public static final int TIMEZONEENUM_ENUM_STR_P31000 = 1478;
    public static final int TIMEZONEENUM_ENUM_STR_P41000 = 1479;
    public static final int TIMEZONEENUM_ENUM_STR_P01100 = 1480;
    public static final int TIMEZONEENUM_ENUM_STR_P01200 = 1481;
    public static final int TIMEZONEENUM_ENUM_STR_P11200 = 1482;
    public static final int TIMEZONEENUM_ENUM_STR_P01300 = 1483;
    /**
     * The eight usage-report keys occupy 1484 to 1491 and separate the time zone block from the
     * user-setting block.
     */
    public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_DB_TO_MKT = 1484;
    public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_CTG_FILE_TO_DB_UPLOADED = 1485;
    public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_PO_STATUS_NEW = 1486;
    public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_PO_STATUS_CLOSED = 1487;
    public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_ITEM_ADDED = 1488;
    public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_ITEM_DELETED = 1489;
    public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_ITEM_MODIFIED = 1490;
    public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_CATALOG_ITEMS = 1491;
    /**
     * The user-setting keys run from 1492 to 1549, 58 values in all. The highest key in the
     * interface is here, so appending a new setting means taking 1550.
     */
    public static final int USERSETTINGENUM_ENUM_STR_TIMEZONE = 1492;
    public static final int USERSETTINGENUM_ENUM_STR_DATETIMEOUTPUTFORMAT = 1493;
    public static final int USERSETTINGENUM_ENUM_STR_DATETIMEINPUTFORMAT = 1494;
    public static final int USERSETTINGENUM_ENUM_STR_DISPLAYOPTION = 1495;
    public static final int USERSETTINGENUM_ENUM_STR_DISPLAY_LOOK = 1496;
    public static final int USERSETTINGENUM_ENUM_STR_FULL_SCREEN = 1497;
    public static final int USERSETTINGENUM_ENUM_STR_TOOLBAR_POS = 1498;
    public static final int USERSETTINGENUM_ENUM_STR_LOCALE = 1499;
    public static final int USERSETTINGENUM_ENUM_STR_ALERT_EMAIL_NOTIFY = 1500;
    public static final int USERSETTINGENUM_ENUM_STR_LOGO_NAME = 1501;
    public static final int USERSETTINGENUM_ENUM_STR_SPEC_DISPLAY_TYPE = 1502;
    public static final int USERSETTINGENUM_ENUM_STR_ATTRIB_DISPLAY_TYPE = 1503;
    public static final int USERSETTINGENUM_ENUM_STR_SPEC_DISPLAY_FANCY = 1504;
    public static final int USERSETTINGENUM_ENUM_STR_LAST_SAVED_CATEGORY_TREE = 1505;
    public static final int USERSETTINGENUM_ENUM_STR_REMEMBERED_CATEGORY_TREE_ID = 1506;
    public static final int USERSETTINGENUM_ENUM_STR_TABLE_ROWS_PER_PAGE = 1507;
    public static final int USERSETTINGENUM_ENUM_STR_SPEC_ATTRIBUTE_DISPLAY = 1508;
    public static final int USERSETTINGENUM_ENUM_STR_MULTIVALUED_ATTRIBUTE_DISPLAY = 1509;
    public static final int USERSETTINGENUM_ENUM_STR_GROUPED_ATTRIBUTE_DISPLAY = 1510;
    /**
     * The three AUTO_COLLAPSE threshold keys are consecutive (1511 to 1513). Each is a separate
     * resource key, and nothing here ties them to one another.
     */
    public static final int USERSETTINGENUM_ENUM_STR_AUTO_COLLAPSE_ALL_THRESHOLD = 1511;
    public static final int USERSETTINGENUM_ENUM_STR_AUTO_COLLAPSE_WITH_CHILDREN_THRESHOLD = 1512;
    public static final int USERSETTINGENUM_ENUM_STR_AUTO_COLLAPSE_CHILDREN_THRESHOLD = 1513;
    public static final int USERSETTINGENUM_ENUM_STR_PAGER_WIDGET_THRESHOLD = 1514;
    public static final int USERSETTINGENUM_ENUM_STR_SHOW_DELETE_OCCURRENCE_BUTTON = 1515;
    public static final int USERSETTINGENUM_ENUM_STR_PAGER_WIDGET_PAGE_SIZE = 1516;
    public static final int USERSETTINGENUM_ENUM_STR_USE_DATA_ENTRY = 1517;
    public static final int USERSETTINGENUM_ENUM_STR_SHOW_LOADING = 1518;
    public static final int USERSETTINGENUM_ENUM_STR_TEXT_FIELD_THRESHHOLD = 1519;
    public static final int USERSETTINGENUM_ENUM_STR_BASE_FONT_SIZE = 1520;
    public static final int USERSETTINGENUM_ENUM_STR_MULTIEDIT_DROPDOWN_THRESHHOLD = 1521;
    public static final int USERSETTINGENUM_ENUM_STR_SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS = 1522;
    public static final int USERSETTINGENUM_ENUM_STR_MULTIEDIT_SORT_IN_PAGE = 1523;
    public static final int USERSETTINGENUM_ENUM_STR_SORT_ITEM_LIST_BY_DEFAULT = 1524;
    public static final int USERSETTINGENUM_ENUM_STR_SINGLE_EDIT_SPACING_BETWEEN_FIELDS = 1525;
    public static final int USERSETTINGENUM_ENUM_STR_SINGLE_EDIT_FIELD_LENGTH = 1526;
    public static final int USERSETTINGENUM_ENUM_STR_SINGLE_EDIT_LABEL_WIDTH = 1527;
    public static final int USERSETTINGENUM_ENUM_STR_ITEM_CATEGORY_DISPLAY_LOCALE = 1528;
    public static final int USERSETTINGENUM_ENUM_STR_RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE = 1529;
    public static final int USERSETTINGENUM_ENUM_STR_USE_ONE_ITEM_LIST = 1530;
    public static final int USERSETTINGENUM_ENUM_STR_DATAENTRY_SYNC_THRESHOLD = 1531;
    public static final int USERSETTINGENUM_ENUM_STR_DATAENTRY_SAVE_THRESHOLD = 1532;
    public static final int USERSETTINGENUM_ENUM_STR_SHOW_UOM_BROWSER = 1533;
    public static final int USERSETTINGENUM_ENUM_STR_SHOW_LOCK_ICON_ON_CONSOLES = 1534;
    public static final int USERSETTINGENUM_ENUM_STR_HIDE_EMPTY_STEPS_ON_CA_CONSOLE = 1535;
    public static final int USERSETTINGENUM_ENUM_STR_HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE = 1536;
    public static final int USERSETTINGENUM_ENUM_STR_HIDE_EMPTY_CAS_ON_CA_CONSOLE = 1537;
    public static final int USERSETTINGENUM_ENUM_STR_ALWAYS_DISPLAY_HELP_TEXT = 1538;
    public static final int USERSETTINGENUM_ENUM_STR_TRIGO_APPLICATIONS_AS_START_PAGE = 1539;
    public static final int USERSETTINGENUM_ENUM_STR_HIDE_LEFT_NAV_PANE = 1540;
    public static final int USERSETTINGENUM_ENUM_STR_NEW_SINGLE_EDIT_SCREEN = 1541;
    public static final int USERSETTINGENUM_ENUM_STR_SHOW_CATEGORY_SPECS_MULTI_EDIT = 1542;
    public static final int USERSETTINGENUM_ENUM_STR_EXPAND_MULTI_EDIT_DROP_DOWNS = 1543;
    public static final int USERSETTINGENUM_ENUM_STR_ITEM_SEARCH_ATTRIBUTE = 1544;
    public static final int USERSETTINGENUM_ENUM_STR_CATEGORY_SEARCH_ATTRIBUTE = 1545;
    public static final int USERSETTINGENUM_ENUM_STR_SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT = 1546;
    public static final int USERSETTINGENUM_ENUM_STR_SINGLE_EDIT_MAPPED_HIERARCHY_NODES_DEFAULT_PRESENTATION = 1547;
    public static final int USERSETTINGENUM_ENUM_STR_SINGLE_EDIT_COMMON_ATTRIBUTES_DEFAULT_PRESENTATION = 1548;
    /**
     * This field holds the largest value in the interface. Any key added after it must be above
     * 1549 to keep the range free of collisions.
     */
    public static final int USERSETTINGENUM_ENUM_STR_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT = 1549;

   //New Look Images
   /** NEWLOOK Image: Divider black-left */
   public static final int NEWLOOK_IMAGE_DIVIDER_BLACK_LEFT = 1775;
   /** NEWLOOK Image: Divider black-left */
   public static final int NEWLOOK_IMAGE_DIVIDER_BLACK_LEFT_SIMPLE = 1776;
   /** NEWLOOK Image: Divider black-left */
   public static final int NEWLOOK_IMAGE_DIVIDER_BLACK_LEFT_BLUE = 1777;
   /** NEWLOOK Image: Home Arrow Icon */
   public static final int NEWLOOK_IMAGE_HOME_ARROW_ICON = 1778;
   /** NEWLOOK Image: Home Header Color2 */
   public static final int NEWLOOK_IMAGE_HOME_HEADER_COLOR2 = 1779;
   /** NEWLOOK Image: Catalog Arrow Icon */
   public static final int NEWLOOK_IMAGE_CATALOG_ARROW_ICON = 1780;
   /** NEWLOOK Image: Catalog Header Color2 */
   public static final int NEWLOOK_IMAGE_CATALOG_HEADER_COLOR2 = 1781;
   /** NEWLOOK Image: Syndication Arrow Icon */
   public static final int NEWLOOK_IMAGE_SYNDICATION_ARROW_ICON = 1782;
   /** NEWLOOK Image: Syndication Header Color2 */
   public static final int NEWLOOK_IMAGE_SYNDICATION_HEADER_COLOR2 = 1783;
   /** NEWLOOK Image: Order Arrow Icon */
   public static final int NEWLOOK_IMAGE_ORDER_ARROW_ICON = 1784;
   /** NEWLOOK Image: Order Header Color2 */
   public static final int NEWLOOK_IMAGE_ORDER_HEADER_COLOR2 = 1785;
   /** NEWLOOK Image: Channel Arrow Icon */
   public static final int NEWLOOK_IMAGE_CHANNEL_ARROW_ICON = 1786;
   /** NEWLOOK Image: Channel Header Color2 */
   public static final int NEWLOOK_IMAGE_CHANNEL_HEADER_COLOR2 = 1787;
   /** NEWLOOK Image: Admin Arrow Icon */
   public static final int NEWLOOK_IMAGE_ADMIN_ARROW_ICON = 1788;
   /** NEWLOOK Image: Admin Header Color2 */
   public static final int NEWLOOK_IMAGE_ADMIN_HEADER_COLOR2 = 1789;
   /** NEWLOOK Image: Product Help Icon */
   public static final int NEWLOOK_IMAGE_PRODUCT_HELP_ICON = 1790;
   /** NEWLOOK Image: Product Help Icon */
   public static final int NEWLOOK_IMAGE_PRODUCT_HELP_ICON_SIMPLE = 1791;
   /** NEWLOOK Image: Product Help Icon */
   public static final int NEWLOOK_IMAGE_PRODUCT_HELP_ICON_BLUE = 1792;
   /** NEWLOOK Image: Full Screen Contract */
   public static final int NEWLOOK_IMAGE_FULL_SCREEN_CONTRACT = 1793;
   /** NEWLOOK Image: Full Screen Expand */
   public static final int NEWLOOK_IMAGE_FULL_SCREEN_EXPAND = 1794;
   /** NEWLOOK Image: Full Screen Contract */
   public static final int NEWLOOK_IMAGE_FULL_SCREEN_CONTRACT_SIMPLE = 1795;
   /** NEWLOOK Image: Full Screen Expand */
   public static final int NEWLOOK_IMAGE_FULL_SCREEN_EXPAND_SIMPLE = 1796;
   /** NEWLOOK Image: Full Screen Contract */
   public static final int NEWLOOK_IMAGE_FULL_SCREEN_CONTRACT_BLUE = 1797;
   /** NEWLOOK Image: Full Screen Expand */
   public static final int NEWLOOK_IMAGE_FULL_SCREEN_EXPAND_BLUE = 1798;
   /** NEWLOOK Image: Full Screen Contract */
   public static final int NEWLOOK_IMAGE_FULL_SCREEN_CONTRACT_PROF = 1799;
   /** NEWLOOK Image: Full Screen Expand */
   public static final int NEWLOOK_IMAGE_FULL_SCREEN_EXPAND_PROF = 1800;
   /** NEWLOOK Image: Sign Out Button */
   public static final int NEWLOOK_IMAGE_SIGN_OUT = 1801;
   /** NEWLOOK Image: Sign Out Button */
   public static final int NEWLOOK_IMAGE_SIGN_OUT_SIMPLE = 1802;
   /** NEWLOOK Image: Sign Out Button */
   public static final int NEWLOOK_IMAGE_SIGN_OUT_BLUE = 1803;
   /** NEWLOOK Image: Background Black */
   public static final int NEWLOOK_IMAGE_BACKGROUND_BLACK = 1804;
   /** NEWLOOK Image: Blue Cap-Dark */
   public static final int NEWLOOK_IMAGE_BLUE_CAP_DARK = 1805;
   /** NEWLOOK Image: Blue Cap-Dark */
   public static final int NEWLOOK_IMAGE_BLUE_CAP_DARK_SIMPLE = 1806;
   /** NEWLOOK Image: Blue Cap-Dark */
   public static final int NEWLOOK_IMAGE_BLUE_CAP_DARK_BLUE = 1807;
   /** NEWLOOK Image: Blue Cap */
   public static final int NEWLOOK_IMAGE_BLUE_CAP = 1808;
   /** NEWLOOK Image: Blue Cap */
   public static final int NEWLOOK_IMAGE_BLUE_CAP_SIMPLE = 1809;
   /** NEWLOOK Image: Blue Cap */
   public static final int NEWLOOK_IMAGE_BLUE_CAP_BLUE = 1810;
   /** NEWLOOK Image: Profile Separator Arrow */
   public static final int NEWLOOK_IMAGE_PROF_SEPARATOR_ARROW = 1811;
   /** NEWLOOK Image: Profile User Cmp Arrow */
   public static final int NEWLOOK_IMAGE_PROF_USER_CMP_ARROW = 1812;
   /** NEWLOOK Image: Profile Logo-Right */
   public static final int NEWLOOK_IMAGE_PROF_LOGO_RIGHT = 1813;
   /** NEWLOOK Image: New Logo2-Under */
   public static final int NEWLOOK_IMAGE_LOGO2_UNDER = 1814;
   /** NEWLOOK profile Image: Last Visited Open */
   public static final int NEWLOOK_IMAGE_LAST_VISITED_OPEN = 1815;
   /** NEWLOOK profile Image: Last Visited Open */
   public static final int NEWLOOK_IMAGE_LAST_VISITED_OPEN_PROF = 1816;
   /** NEWLOOK profile Image: Last Visited Open */
   public static final int NEWLOOK_IMAGE_LAST_VISITED_OPEN_BLUE = 1817;
   /** NEWLOOK profile Image: Last Visited Open */
   public static final int NEWLOOK_IMAGE_LAST_VISITED_OPEN_SIMPLE = 1818;
   /** NEWLOOK profile Image: Last Visited Closed */
   public static final int NEWLOOK_IMAGE_LAST_VISITED_CLOSED = 1819;
   /** NEWLOOK profile Image: MyLinks Open */
   public static final int NEWLOOK_IMAGE_MY_LINKS_OPEN = 1820;
   /** NEWLOOK profile Image: MyLinks Open */
   public static final int NEWLOOK_IMAGE_MY_LINKS_OPEN_PROF = 1821;
   /** NEWLOOK profile Image: MyLinks Open */
   public static final int NEWLOOK_IMAGE_MY_LINKS_OPEN_BLUE = 1822;
   /** NEWLOOK profile Image: MyLinks Open */
   public static final int NEWLOOK_IMAGE_MY_LINKS_OPEN_SIMPLE = 1823;
   /** NEWLOOK profile Image: MyLinks Closed */
   public static final int NEWLOOK_IMAGE_MY_LINKS_CLOSED = 1824;
   /** NEWLOOK profile Image: Alerts Open */
   public static final int NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN = 1825;
   /** NEWLOOK profile Image: Alerts Open */
   public static final int NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN_PROF = 1826;
   /** NEWLOOK profile Image: Alerts Open */
   public static final int NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN_BLUE = 1827;
   /** NEWLOOK profile Image: Alerts Open */
   public static final int NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN_SIMPLE = 1828;
   /** NEWLOOK profile Image: Alerts Closed */
   public static final int NEWLOOK_IMAGE_ALERTS_DISPLAY_CLOSED = 1829;
   /** NEWLOOK profile Image: Useful Links Open */
   public static final int NEWLOOK_IMAGE_USEFUL_LINKS_OPEN = 1830;
   /** NEWLOOK profile Image: Useful Links Open */
   public static final int NEWLOOK_IMAGE_USEFUL_LINKS_OPEN_PROF = 1831;
   /** NEWLOOK profile Image: Useful Links Open */
   public static final int NEWLOOK_IMAGE_USEFUL_LINKS_OPEN_BLUE = 1832;
   /** NEWLOOK profile Image: Useful Links Open */
   public static final int NEWLOOK_IMAGE_USEFUL_LINKS_OPEN_SIMPLE = 1833;
   /** NEWLOOK profile Image: Useful Links Closed */
   public static final int NEWLOOK_IMAGE_USEFUL_LINKS_CLOSED = 1834;
   /** NEWLOOK profile Image: My Pages Open */
   public static final int NEWLOOK_IMAGE_MY_PAGES_OPEN = 1835;
   /** NEWLOOK profile Image: My Pages Open */
   public static final int NEWLOOK_IMAGE_MY_PAGES_OPEN_PROF = 1836;
   /** NEWLOOK profile Image: My Pages Open */
   public static final int NEWLOOK_IMAGE_MY_PAGES_OPEN_BLUE = 1837;
   /** NEWLOOK profile Image: My Pages Open */
   public static final int NEWLOOK_IMAGE_MY_PAGES_OPEN_SIMPLE = 1838;
   /** NEWLOOK profile Image: My Pages Closed */
   public static final int NEWLOOK_IMAGE_MY_PAGES_CLOSED = 1839;
   /** NEWLOOK profile Header Dots */
   public static final int NEWLOOK_IMAGE_HEADER_DOTS_PROF = 1840;
   /** NEWLOOK profile Image: Help Icon */
   public static final int NEWLOOK_IMAGE_PROF_HELP_ICON = 1841;
   /** NEWLOOK profile Image: Help Icon under mouse */
   public static final int NEWLOOK_IMAGE_PROF_HELP_ICON_UP = 1842;
   /** NEWLOOK profile Image: Help Icon over mouse */
   public static final int NEWLOOK_IMAGE_PROF_HELP_ICON_OVER = 1843;
   /** NEWLOOK profile Image: Signout Icon */
   public static final int NEWLOOK_IMAGE_PROF_SIGNOUT_ICON = 1844;
   /** NEWLOOK profile Image: Signout Icon under mouse */
   public static final int NEWLOOK_IMAGE_PROF_SIGNOUT_ICON_UP = 1845;
   /** NEWLOOK profile Image: Signout Icon over mouse */
   public static final int NEWLOOK_IMAGE_PROF_SIGNOUT_ICON_OVER = 1846;
   /** NEWLOOK Table Image: Top Left */
   public static final int NEWLOOK_IMAGE_TABLE_SIMPLE_TOP_LEFT = 1847;
   /** NEWLOOK Table Image: Top Right */
   public static final int NEWLOOK_IMAGE_TABLE_SIMPLE_TOP_RIGHT = 1848;
   /** NEWLOOK Table Image: Bottom Left */
   public static final int NEWLOOK_IMAGE_TABLE_SIMPLE_BTM_LEFT = 1849;
   /** NEWLOOK Table Image: Bottom Right */
   public static final int NEWLOOK_IMAGE_TABLE_SIMPLE_BTM_RIGHT = 1850;
   /**
    * Every key in this interface sits exactly one above the previous one, from 1775 to 2013, with
    * no gaps or repeats. This group starts at 1851, right after the simple table corners end at
    * 1850. Changing any value in place would either collide with a neighbouring key or open a gap,
    * so a new key is safer given the next number after 2013.
    */
   public static final int NEWLOOK_IMAGE_SUB_CAP_SIMPLE = 1851;
   /**
    * These are static final ints set from constant expressions, so Java copies the values into
    * every class that reads them. Callers built against an old value keep using it until they are
    * recompiled.
    */
   public static final int NEWLOOK_IMAGE_SUB_CAP_BLUE = 1852;
   /**
    * The path caps come in plain and blue pairs: 1853 and 1854 for the left side, 1855 and 1856
    * for the right. Each colour keeps its own key for each side.
    */
   public static final int NEWLOOK_IMAGE_PATH_CAP = 1853;
   public static final int NEWLOOK_IMAGE_PATH_CAP_BLUE = 1854;
   /**
    * The right-side caps follow the left-side pair, and the blue one comes second, matching the
    * order of 1853 and 1854.
    */
   public static final int NEWLOOK_IMAGE_PATH_CAP_RIGHT = 1855;
   public static final int NEWLOOK_IMAGE_PATH_CAP_BLUE_RIGHT = 1856;
   /**
    * The path background uses the same plain-then-blue order, at 1857 and 1858.
    */
   public static final int NEWLOOK_IMAGE_PATH_BACKGROUND = 1857;
   public static final int NEWLOOK_IMAGE_PATH_BACKGROUND_BLUE = 1858;
   /**
    * Only a blue key exists for the selected sub cap. The simple and blue sub caps above, at 1851
    * and 1852, have no selected form here.
    */
   public static final int NEWLOOK_IMAGE_SUB_CAP_SELECTED_BLUE = 1859;
   /**
    * The blue sub dividers take 1860 to 1862: the plain divider, then the one left of the selected
    * entry, then the one right of it.
    */
   public static final int NEWLOOK_IMAGE_SUB_DIVIDER_BLUE = 1860;
   public static final int NEWLOOK_IMAGE_SUB_DIVIDER_LEFTOFSELECTED_BLUE = 1861;
   public static final int NEWLOOK_IMAGE_SUB_DIVIDER_RIGHTOFSELECTED_BLUE = 1862;
   /**
    * The blue header background pieces take seven numbers in a row, 1863 to 1869. First come the
    * left-divider top and bottom and the right-divider bottom, then the thick and thin tops, then
    * the thick and thin bottoms.
    */
   public static final int NEWLOOK_IMAGE_HEADER_BACK_LEFTDIV_TOP_BLUE = 1863;
   public static final int NEWLOOK_IMAGE_HEADER_BACK_LEFTDIV_BOTTOM_BLUE = 1864;
   public static final int NEWLOOK_IMAGE_HEADER_BACK_RIGHTDIV_BOTTOM_BLUE = 1865;
   public static final int NEWLOOK_IMAGE_HEADER_BACK_THICK_TOP_BLUE = 1866;
   public static final int NEWLOOK_IMAGE_HEADER_BACK_THIN_TOP_BLUE = 1867;
   public static final int NEWLOOK_IMAGE_HEADER_BACK_THICK_BOTTOM_BLUE = 1868;
   public static final int NEWLOOK_IMAGE_HEADER_BACK_THIN_BOTTOM_BLUE = 1869;
   /** NEWLOOK Table Image: BottomLeft */
   public static final int NEWLOOK_IMAGE_TABLE_BLUE_BTM_LEFT = 1870;
   /** NEWLOOK Table Image: BottomBack */
   public static final int NEWLOOK_IMAGE_TABLE_BLUE_BTM_BACK = 1871;
   /** NEWLOOK Table Image: BottomDivider */
   public static final int NEWLOOK_IMAGE_TABLE_BLUE_BTM_DIVIDER = 1872;
   /** NEWLOOK Table Image: BottomTextBack */
   public static final int NEWLOOK_IMAGE_TABLE_BLUE_BTM_TEXT_BACK = 1873;
   /** NEWLOOK Table Image: BottomRight */
   public static final int NEWLOOK_IMAGE_TABLE_BLUE_BTM_RIGHT = 1874;
   /** NEWLOOK Table Image: BottomLeftNavFooter */
   public static final int NEWLOOK_IMAGE_TABLE_BLUE_LEFTNAVFOOTER = 1875;
   /** NEWLOOK Table Image: TopLeft */
   public static final int NEWLOOK_IMAGE_TABLE_BLUE_TOP_LEFT = 1876;
   /** NEWLOOK Table Image: TopTextBack */
   public static final int NEWLOOK_IMAGE_TABLE_BLUE_TEXT_BACK = 1877;
   /** NEWLOOK Table Image: TopDivider */
   public static final int NEWLOOK_IMAGE_TABLE_BLUE_DIVIDER = 1878;
   /** NEWLOOK Table Image: TopBack */
   public static final int NEWLOOK_IMAGE_TABLE_BLUE_BACK = 1879;
   /** NEWLOOK Table Image: TopRight */
   public static final int NEWLOOK_IMAGE_TABLE_BLUE_TOP_RIGHT = 1880;
   /**
    * The six profile suite images take 1881 to 1886, one key per suite, in this order: home,
    * content, commerce, channel, connectivity, admin.
    */
   public static final int NEWLOOK_IMAGE_PROF_SUITE_HOME = 1881;
   public static final int NEWLOOK_IMAGE_PROF_SUITE_CONTENT = 1882;
   public static final int NEWLOOK_IMAGE_PROF_SUITE_COMMERCE = 1883;
   public static final int NEWLOOK_IMAGE_PROF_SUITE_CHANNEL = 1884;
   public static final int NEWLOOK_IMAGE_PROF_SUITE_CONNECTIVITY = 1885;
   public static final int NEWLOOK_IMAGE_PROF_SUITE_ADMIN = 1886;
   /**
    * The push-in and pull-out images form a pair, 1887 and 1888.
    */
   public static final int NEWLOOK_IMAGE_PUSH_IN = 1887;
   public static final int NEWLOOK_IMAGE_PULL_OUT = 1888;
   /**
    * The message protocol icons take 1889 to 1893, one key per protocol. HTTP and HTTPS have
    * separate keys.
    */
   public static final int NEWLOOK_IMAGE_MSG_PROTOCOL_HTTP = 1889;
   public static final int NEWLOOK_IMAGE_MSG_PROTOCOL_HTTPS = 1890;
   public static final int NEWLOOK_IMAGE_MSG_PROTOCOL_JMS = 1891;
   public static final int NEWLOOK_IMAGE_MSG_PROTOCOL_MQ = 1892;
   public static final int NEWLOOK_IMAGE_MSG_PROTOCOL_UCC = 1893;
   /**
    * This is the last new-look image, at 1894. The security images continue directly at 1895.
    */
   public static final int NEWLOOK_IMAGE_SHOW_RESULT_ICON = 1894;

   // -------------------------------------------------------------------
   // Security Images
   /** Security Image: User Disabled */
   public static final int SECURITY_IMAGE_USER_DISABLED = 1895;
   /** Security Image: Users Enabled */
   public static final int SECURITY_IMAGE_USER_ENABLED = 1896;
   /** Security Image: Edit User Access */
   public static final int SECURITY_IMAGE_EDIT_ACCESS = 1897;

   // -------------------------------------------------------------------
   // Select Beans Images
   /** SelectBeans Image: Select Button */
   public static final int SELECTBEANS_IMAGE_SELECT_BUTTON = 1898;
   /** SelectBeans Image: Current Wizard Arrow */
   public static final int SELECTBEANS_IMAGE_WIZARD_CURRENT_ARROW = 1899;
   /** SelectBeans Image: Spacer */
   public static final int SELECTBEANS_IMAGE_SPACER = 1900;

   // Table Images
   /** Table Image: Table PropertiesPopup */
   public static final int TABLE_IMAGE_TABLE_PROPERTIES_POPUP = 1901;
   /** Table Image: Sort Up Arrow */
   public static final int TABLE_IMAGE_SORT_UP_ARROW = 1902;
   /** Table Image: Sort Down Arrow */
   public static final int TABLE_IMAGE_SORT_DOWN_ARROW = 1903;
   /** Table Image: ItemTopBracket */
   public static final int TABLE_IMAGE_ITEM_TOP_BRACKET = 1904;
   /** Table Image: ItemBottomBracket */
   public static final int TABLE_IMAGE_ITEM_BOTTOM_BRACKET = 1905;

   // -------------------------------------------------------------------
   //
   // WorkFlow  Images
   //
   // -------------------------------------------------------------------
   public static final int WORKFLOW_IMAGE_WFL_APPROVAL_STEP   = 1906;
   /**
    * This closes the workflow images at 1907. The next key, 1908, is a JavaScript message rather
    * than an image.
    */
   public static final int WORKFLOW_IMAGE_WFL_MODIFY_STEP     = 1907;

   /**
    * Despite its ADMINISTRATION prefix, this key is numbered here at 1908, between the workflow
    * images and the general JavaScript messages that start at 1909. Moving it to another group
    * without renumbering keeps 1908, so its position in the file would no longer match the
    * sequence.
    */
   public static final int ADMINISTRATION_JAVASCRIPT_NO_SQL_SPECIFIED = 1908;

	/** General Javascript: Please select a module */
	public static final int GENERAL_JAVASCRIPT_SELECT_MODULE = 1909;
	/** General Javascript: Catalog with name */
	public static final int GENERAL_JAVASCRIPT_CATALOG_WITH_NAME = 1910;
	/** General Javascript: Show Filter */
	public static final int GENERAL_JAVASCRIPT_SHOW_FILTER = 1911;
	/** General Javascript: Show Realtime Search */
	public static final int GENERAL_JAVASCRIPT_SHOW_REALTIME_SEARCH = 1912;
	/** General Javascript: Hide Filter */
	public static final int GENERAL_JAVASCRIPT_HIDE_FILTER = 1913;
	/** General Javascript: Hide Realtime Search */
	public static final int GENERAL_JAVASCRIPT_HIDE_REALTIME_SEARCH = 1914;
	/** General Javascript: Unassigned */
	public static final int GENERAL_JAVASCRIPT_UNASSIGNED = 1915;
	/** General Javascript: Alerts */
	public static final int GENERAL_JAVASCRIPT_ALERTS = 1916;
	/** General Javascript: Loading */
	public static final int GENERAL_JAVASCRIPT_LOADING = 1917;
	/** General Javascript: Alerts Group */
	public static final int GENERAL_JAVASCRIPT_ALERTS_GROUP = 1918;
	/** General Javascript: Document Store */
	public static final int GENERAL_JAVASCRIPT_DOCUMENT_STORE = 1919;
	/** General Javascript: Specification Explorer */
	public static final int GENERAL_JAVASCRIPT_SPEC_EXPLORER = 1920;
	/** General Javascript: Bookmarks */
	public static final int GENERAL_JAVASCRIPT_BOOKMARKS = 1921;
	/** General Javascript: Last Visited */
	public static final int GENERAL_JAVASCRIPT_LAST_VISITED = 1922;
	/** General Javascript: Selections */
	public static final int GENERAL_JAVASCRIPT_SELECTIONS = 1923;
	/** General Javascript: Applications */
	public static final int GENERAL_JAVASCRIPT_APPLICATIONS = 1924;
	/** General Javascript: Invalid module moniker */
	public static final int GENERAL_JAVASCRIPT_INVALID_MODULE_MONIKER = 1925;
   /** General Javascript: getMoniker method not implemented */
   public static final int GENERAL_JAVASCRIPT_GETMONIKER_METHOD_NOT_IMPLEMENTED = 1926;
   /** General Javascript: refresh method not implemented */
   public static final int GENERAL_JAVASCRIPT_REFRESH_METHOD_NOT_IMPLEMENTED = 1927;
   /** General Javascript: Version */
   public static final int GENERAL_JAVASCRIPT_VERSION = 1928;
	/** General Javascript: Category */
	public static final int GENERAL_JAVASCRIPT_CATEGORY = 1929;
	/** General Javascript: Item Selection */
	public static final int GENERAL_JAVASCRIPT_ITEM_SELECTION = 1930;
   /** General Javascript: Organization Selection */
   public static final int GENERAL_JAVASCRIPT_ORGANIZATION_SELECTION = 1931;
   /** General Javascript: Populated categories */
	public static final int GENERAL_JAVASCRIPT_POPULATED_CATEGORIES = 1932;
	/** General Javascript: Key */
	public static final int GENERAL_JAVASCRIPT_KEY = 1933;
	/** General Javascript: Category has checked out attributes */
	public static final int GENERAL_JAVASCRIPT_CATEGORY_HAS_CHECKED_OUT_ATTRIBUTES = 1934;
	/** General Javascript: Item has checked out attributes */
	public static final int GENERAL_JAVASCRIPT_ITEM_HAS_CHECKED_OUT_ATTRIBUTES = 1935;
	/** General Javascript: Invalid mode */
	public static final int GENERAL_JAVASCRIPT_INVALID_MODE = 1936;
	/** General Javascript: Table nesting */
	public static final int GENERAL_JAVASCRIPT_TABLE_NESTING = 1937;
	/** General Javascript: Checking out */
	public static final int GENERAL_JAVASCRIPT_CHECKING_OUT = 1938;
	/** General Javascript: No items or categories found */
	public static final int GENERAL_JAVASCRIPT_NO_ITEMS_OR_CATEGORIES_FOUND = 1939;
	/** General Javascript: Browse items */
	public static final int GENERAL_JAVASCRIPT_BROWSE_ITEMS = 1940;
	/** General Javascript: Browse item */
	public static final int GENERAL_JAVASCRIPT_BROWSE_ITEM = 1941;
	/** General Javascript: Browse categories */
	public static final int GENERAL_JAVASCRIPT_BROWSE_CATEGORIES = 1942;
	/** General Javascript: Browse category */
	public static final int GENERAL_JAVASCRIPT_BROWSE_CATEGORY = 1943;
	/** General Javascript: Since */
	public static final int GENERAL_JAVASCRIPT_CAL_SINCE = 1944;
	/** General Javascript: On */
	public static final int GENERAL_JAVASCRIPT_CAL_ON = 1945;
	/** General Javascript: Until */
	public static final int GENERAL_JAVASCRIPT_CAL_UNTIL = 1946;
	/** General Javascript: Between */
	public static final int GENERAL_JAVASCRIPT_CAL_BETWEEN = 1947;
	/** General Javascript: Invalid date format */
	public static final int GENERAL_JAVASCRIPT_INVALID_DATE_FORMAT = 1948;
	/** General Javascript: Items */
	public static final int GENERAL_JAVASCRIPT_ITEMS = 1949;
	/** General Javascript: Categories */
	public static final int GENERAL_JAVASCRIPT_CATEGORIES = 1950;
	/** General Javascript: Documents */
	public static final int GENERAL_JAVASCRIPT_DOCUMENTS = 1951;
	/** General Javascript: Organization with name */
	public static final int GENERAL_JAVASCRIPT_ORGANIZATION_WITH_NAME = 1952;
	/** General Javascript: Setting user status to active */
	public static final int GENERAL_JAVASCRIPT_SETTING_USER_TO_ACTIVE = 1953;
	/** General Javascript: Setting user status to inactive */
	public static final int GENERAL_JAVASCRIPT_SETTING_USER_TO_INACTIVE = 1954;
	/** General Javascript: Search */
	public static final int GENERAL_JAVASCRIPT_SEARCH = 1955;
	/** General Javascript: Refresh */
	public static final int GENERAL_JAVASCRIPT_REFRESH = 1956;
	/** General Javascript: Add */
	public static final int GENERAL_JAVASCRIPT_ADD = 1957;
   /** General Javascript: Search string */
   public static final int GENERAL_JAVASCRIPT_SEARCH_STRING = 1958;
   /** General Javascript: Show calendar */
   public static final int GENERAL_JAVASCRIPT_SHOW_CALENDAR = 1959;
   /** General Javascript: Primary key search */
   public static final int GENERAL_JAVASCRIPT_PK_SEARCH = 1960;
   /** General Javascript: Display search */
   public static final int GENERAL_JAVASCRIPT_DISPLAY_SEARCH = 1961;
   /** General Javascript: Primary key display search */
   public static final int GENERAL_JAVASCRIPT_PK_DISPLAY_SEARCH = 1962;
	/** General Javascript: Item search */
	public static final int GENERAL_JAVASCRIPT_ITEM_SEARCH = 1963;
	/** General Javascript: Category search */
	public static final int GENERAL_JAVASCRIPT_CATEGORY_SEARCH = 1964;
   /** General Javascript: User search */
   public static final int GENERAL_JAVASCRIPT_USER_SEARCH = 1965;
   /** General Javascript: Organization search */
   public static final int GENERAL_JAVASCRIPT_ORGANIZATION_SEARCH = 1966;
	/** General Javascript: Users */
	public static final int GENERAL_JAVASCRIPT_USERS = 1967;
   /** General Javascript: Organizations */
   public static final int GENERAL_JAVASCRIPT_ORGANIZATIONS = 1968;
	/** General Javascript: Add link */
	public static final int GENERAL_JAVASCRIPT_ADD_LINK = 1969;
	/** General Javascript: Remove link */
	public static final int GENERAL_JAVASCRIPT_REMOVE_LINK = 1970;
	/** General Javascript: Add item */
	public static final int GENERAL_JAVASCRIPT_ADD_ITEM = 1971;
	/** General Javascript: Add category */
	public static final int GENERAL_JAVASCRIPT_ADD_CATEGORY = 1972;
	/** General Javascript: None */
	public static final int GENERAL_JAVASCRIPT_NONE = 1973;
	/** General Javascript: Confirm deleting an item */
	public static final int GENERAL_JAVASCRIPT_SURE_TO_DEL_ITEM = 1974;
	/** General Javascript: Loading page */
	public static final int GENERAL_JAVASCRIPT_LOADING_PAGE = 1975;
	/** General Javascript: Wait for the item editor to load */
	public static final int GENERAL_JAVASCRIPT_WAIT_TILL_ITEM_LOADING = 1976;
	/** General Javascript: Wait for the category editor to load */
	public static final int GENERAL_JAVASCRIPT_WAIT_TILL_CATEGORY_LOADING = 1977;
	/** General Javascript: Wait for the page to load */
	public static final int GENERAL_JAVASCRIPT_WAIT_TILL_PAGE_LOADING = 1978;
	/** General Javascript: Please wait */
	public static final int GENERAL_JAVASCRIPT_PLEASE_WAIT = 1979;
	/** General Javascript: Loading item template */
	public static final int GENERAL_JAVASCRIPT_LOADING_ITEM_TEMPLATE = 1980;
	/** General Javascript: Loading category template */
	public static final int GENERAL_JAVASCRIPT_LOADING_CATEGORY_TEMPLATE = 1981;
	/** General Javascript: Confirm deleting a hierarchy node */
	public static final int GENERAL_JAVASCRIPT_DELETE_HIERARCHY_NODE = 1982;
	/** General Javascript: An error occurred */
	public static final int GENERAL_JAVASCRIPT_ERROR_OCCURRED = 1983;
	/** General Javascript: Reorder like nodes */
	public static final int GENERAL_JAVASCRIPT_REORDER_LIKE_NODES = 1984;
	/** General Javascript: Category before category */
	public static final int GENERAL_JAVASCRIPT_CATEGORY_BEFORE_CATEGORY = 1985;
	/** General Javascript: Error in reorder operation */
	public static final int GENERAL_JAVASCRIPT_ERROR_IN_REORDER_OPERATION = 1986;
	/** General Javascript: View All Records*/
	public static final int GENERAL_JAVASCRIPT_VIEW_ALL_RECORDS = 1987;
	/** General Javascript: View My Records*/
	public static final int GENERAL_JAVASCRIPT_VIEW_MY_RECORDS = 1988;
	/** General Javascript: Records not yet reserved*/
	public static final int GENERAL_JAVASCRIPT_RECORDS_NOT_YET_RESERVED = 1989;
	/** General Javascript: All records reserved*/
	public static final int GENERAL_JAVASCRIPT_ALL_RECORDS_RESERVED = 1990;
	/** General Javascript: Exception Occurred*/
	public static final int GENERAL_JAVASCRIPT_EXCEPTION_OCCURRED = 1991;
	/** General Javascript: Unexpected Exception Occurred*/
	public static final int GENERAL_JAVASCRIPT_UNEXPECTED_EXCEPTION = 1992;
	/** ERROR IN EDIT CATEGORY*/
	public static final int GENERAL_JAVASCRIPT_ERROR_IN_EDITCATEGORY = 1993;
	/** TRIGO LOADING CATEGORY*/
	public static final int GENERAL_JAVASCRIPT_TRIGO_LOADING_CATEGORY = 1994;
	/** ADD USER*/
	public static final int GENERAL_JAVASCRIPT_ADD_USER = 1995;
	/** TRIGO APPLICATIONS*/
	public static final int GENERAL_JAVASCRIPT_TRIGO_APPLICATIONS = 1996;
   /** CUSTOM TOOLS*/
   public static final int GENERAL_JAVASCRIPT_CUSTOM_TOOLS = 1997;
   /** CANNOT MOVE TOP ITEM*/
   public static final int GENERAL_JAVASCRIPT_CANNOT_MOVE_TOP_ITEM = 1998;
   /** SELECT VALID OPTION*/
   public static final int GENERAL_JAVASCRIPT_SELECT_VALID_OPTION = 1999;  
   /** CANNOT MOVE MULTIPLE SELECTIONS*/
   public static final int GENERAL_JAVASCRIPT_CANNOT_MOVE_MULTIPLE_SELECTIONS = 2000;    
   /** SELECT ITEMS TO MOVE*/
   public static final int GENERAL_JAVASCRIPT_SELECT_ITEMS_TO_MOVE = 2001;
   /** CANNOT MOVE BOTTOM ITEM*/
   public static final int GENERAL_JAVASCRIPT_CANNOT_MOVE_BOTTOM_ITEM = 2002;
   /** CANNOT REMOVE OPTION*/
   public static final int GENERAL_JAVASCRIPT_CANNOT_REMOVE_OPTION = 2003;
   /** CANNOT MAKE VIEW ONLY EDITABLE*/
   public static final int GENERAL_JAVASCRIPT_CANNOT_MAKE_VIEW_ONLY_EDITABLE = 2004;
   /** REVERT VIEW ONLY*/
   public static final int GENERAL_JAVASCRIPT_REVERT_VIEW_ONLY = 2005;

   /** Please select a language and country*/
   public static final int GENERAL_JAVASCRIPT_SELECT_LANGUAGE_AND_COUNTRY = 2006;   
   /**Please select an available currency*/
   public static final int GENERAL_JAVASCRIPT_PLEASE_SELECT_A_AVAILBLE_CURRENCY = 2007;
   /**Please select a Available Locale to Add */
   public static final int GENERAL_JAVASCRIPT_PLEASE_SELECT_A_AVAILBLE_LOCAES = 2008;   

   /**Javascript Error occured*/
   public static final int GENERAL_JAVASCRIPT_TRIGO_ERROR = 2009;
   /**form is not correctly submitted*/
   public static final int GENERAL_JAVASCRIPT_FORM_NOT_CORRECTLY_SUBMITTED = 2010;
   /**Please correct errors and resubmit*/
   public static final int GENERAL_JAVASCRIPT_CORRECT_ERRORS_AND_RESUBMIT = 2011;
   /**running on IE*/
   public static final int GENERAL_JAVASCRIPT_RUNNING_ON_IE = 2012;
   /**not running on IE*/
   public static final int GENERAL_JAVASCRIPT_NOT_RUNNING_ON_IE = 2013;

    /**
     * Values are compile-time constants, so callers get the number copied into their own class
     * files. Changing a value here means recompiling every class that uses it, or the old number
     * stays in use. Values in this interface run from 2014 to 2263 with no gaps and no repeats.
     * Two names sharing a number would resolve to the same message.
     */
    public static final int GENERAL_JAVASCRIPT_NO_SPECS_FOUND = 2014;
    /** SPELL CHECK MENU OPTIONS * */
    public static final int GENERAL_JAVASCRIPT_SHOW = 2015;
    /**
     * Hide is always the show key plus one, here 2015 and 2016. This pairing also holds at
     * 2066/2067, 2148/2149 and 2156/2157. It is a pattern of the numbering only, so look a partner
     * up by its name.
     */
    public static final int GENERAL_JAVASCRIPT_HIDE = 2016;
    public static final int GENERAL_JAVASCRIPT_NOT_IN_DICTIONARY = 2017;
    public static final int GENERAL_JAVASCRIPT_IGNORE = 2018;
    public static final int GENERAL_JAVASCRIPT_IGNORE_ALL = 2019;
    public static final int GENERAL_JAVASCRIPT_SUGGESSIONS = 2020;
    public static final int GENERAL_JAVASCRIPT_CHANGE = 2021;
    public static final int GENERAL_JAVASCRIPT_CHANGE_ALL = 2022;
    public static final int GENERAL_JAVASCRIPT_DICTIONARY_LANGUAGE = 2023;
    public static final int GENERAL_JAVASCRIPT_INVALID_CHARACTERS = 2024;
    /**
     * Keys stay in one sequence across the group headings. The menu group starts at 2026, straight
     * after 2025, rather than at a round number.
     */
    public static final int GENERAL_JAVASCRIPT_TRIGO_PRODUCT_CENTER= 2025;
    /** TRIGO TOP MENU OPTIONS * */
    public static final int GENERAL_JAVASCRIPT_MENU_HELP= 2026;
    public static final int GENERAL_JAVASCRIPT_MENU_RELEASE_NOTES= 2027;
    /**
     * This key is separate from INVALID_CHARACTERS at 2024, so the two texts can be translated
     * independently.
     */
    public static final int GENERAL_JAVASCRIPT_INVALID_CHARS_MESSAGE= 2028;
    public static final int GENERAL_JAVASCRIPT_ITEM_WINDOW_LIST= 2029;
    public static final int GENERAL_JAVASCRIPT_CATEGORY_WINDOW_LIST= 2030;
    public static final int GENERAL_JAVASCRIPT_FIRST_ITEMS= 2031;
    public static final int GENERAL_JAVASCRIPT_FIRST_CATEGORIES= 2032;
    public static final int GENERAL_JAVASCRIPT_SOURCE_WINDOW_CLOSED=2033;
    public static final int GENERAL_JAVASCRIPT_NO_SUPPLIER_EXIST= 2034;
    public static final int GENERAL_JAVASCRIPT_PLEASE_SELECT_SUPPLIER= 2035;
    public static final int GENERAL_JAVASCRIPT_SELECT_DATE= 2036;
    public static final int GENERAL_JAVASCRIPT_ADD_OUT_OF_BOUNDS = 2037;
    public static final int GENERAL_JAVASCRIPT_PARENT_ALREADY_ADDED = 2038;
    public static final int GENERAL_JAVASCRIPT_IDX_OUT_OF_BOUNDS = 2039;
    public static final int GENERAL_JAVASCRIPT_CALL_ERROR = 2040;
    public static final int GENERAL_JAVASCRIPT_ITEM_ALREADY_ADDED = 2041;
    public static final int GENERAL_JAVASCRIPT_ADD_CTR_ON_NON_CTR = 2042;
    public static final int GENERAL_JAVASCRIPT_CAN_NOT_ADD_CTR_TO_SELF = 2043;
    public static final int GENERAL_JAVASCRIPT_CTR_ALREADY_ADDED = 2044;
    public static final int GENERAL_JAVASCRIPT_TIMEOUT_ERROR = 2045;
    public static final int GENERAL_JAVASCRIPT_ERROR_OCCUR = 2046;
    public static final int GENERAL_JAVASCRIPT_SERVER_BUSY = 2047;
    public static final int GENERAL_JAVASCRIPT_CAN_NOT_DELETE_LAST_ROW= 2048;
    public static final int GENERAL_JAVASCRIPT_CAN_NOT_DELETE_LAST_COL= 2049;
    public static final int GENERAL_JAVASCRIPT_INVALID_ACTION= 2050;
    public static final int GENERAL_JAVASCRIPT_INVALID_NUMBER= 2051;
    public static final int GENERAL_JAVASCRIPT_UNSUPPORTED_PICKER = 2052;
    public static final int GENERAL_JAVASCRIPT_UNEXPECTED_ERROR_OCCUR = 2053;
    public static final int GENERAL_JAVASCRIPT_CTR_ALREADY_SELECTED = 2054;
    public static final int GENERAL_JAVASCRIPT_SYNC_FAIL = 2055;
    public static final int GENERAL_JAVASCRIPT_NOT_FOUND_IN_PAGE = 2056;
    public static final int GENERAL_JAVASCRIPT_PAGE_SETUP_ERROR = 2057;
    public static final int GENERAL_JAVASCRIPT_CAUGHT_EXCEPTION = 2058;
    public static final int GENERAL_JAVASCRIPT_SPELL_CHECK_COMPLETE = 2059;
    public static final int GENERAL_JAVASCRIPT_REMOVE_NODE = 2060;
    public static final int GENERAL_JAVASCRIPT_WANT_TO_MOVE_ITEM = 2061;
    public static final int GENERAL_JAVASCRIPT_WANT_TO_MOVE_CATEGORY = 2062;
    public static final int GENERAL_JAVASCRIPT_WANT_TO_COPY = 2063;
    public static final int GENERAL_JAVASCRIPT_WANT_TO_REORDER = 2064;
    public static final int GENERAL_JAVASCRIPT_START_TO_END_OF_ALL = 2065;
    public static final int GENERAL_JAVASCRIPT_SHOW_SEARCH = 2066;
    public static final int GENERAL_JAVASCRIPT_HIDE_SEARCH = 2067;
    public static final int GENERAL_JAVASCRIPT_SPECS = 2068;
    public static final int GENERAL_JAVASCRIPT_SHOW_HIDE_EDITOR = 2069;
    public static final int GENERAL_JAVASCRIPT_PREVIEW = 2070;
    /**
     * This key is separate from MENU_HELP at 2026, so the toolbar and the top menu can carry
     * different wording.
     */
    public static final int GENERAL_JAVASCRIPT_HELP = 2071;
    public static final int GENERAL_JAVASCRIPT_INHERIT_OVERRIDE = 2072;
    public static final int GENERAL_JAVASCRIPT_SPELL_CHECK = 2073;
    public static final int GENERAL_JAVASCRIPT_GO_TO_INHERITANCE_SOURCE = 2074;
    /**
     * The plural form comes first and the singular is the next number, 2075 then 2076. A caller
     * choosing by count must use both keys.
     */
    public static final int GENERAL_JAVASCRIPT_SYSTEM_ON_DEMAND_ERRORS = 2075;
    public static final int GENERAL_JAVASCRIPT_SYSTEM_ON_DEMAND_ERROR = 2076;
    /**
     * These four keys cover every singular/plural combination of the two counts. 2077 is
     * plural/plural, 2078 plural/singular, 2079 singular/plural and 2080 singular/singular.
     */
    public static final int GENERAL_JAVASCRIPT_CANNOT_ADD_ACCURANCES_AT_MOST_OCCURANCES= 2077;
    public static final int GENERAL_JAVASCRIPT_CANNOT_ADD_ACCURANCES_AT_MOST_OCCURANCE= 2078;
    public static final int GENERAL_JAVASCRIPT_CANNOT_ADD_ACCURANCE_AT_MOST_OCCURANCES= 2079;
    public static final int GENERAL_JAVASCRIPT_CANNOT_ADD_ACCURANCE_AT_MOST_OCCURANCE= 2080;
    /**
     * This delete group orders its combinations differently from 2077 to 2080. 2081 is
     * plural/plural, 2082 plural/singular, 2083 singular/singular and 2084 singular/plural.
     */
    public static final int GENERAL_JAVASCRIPT_FAILED_DELETE_OCCURANCES_ACCURANCES= 2081;
    public static final int GENERAL_JAVASCRIPT_FAILED_DELETE_OCCURANCES_ACCURANCE= 2082;
    public static final int GENERAL_JAVASCRIPT_FAILED_DELETE_OCCURANCE_ACCURANCE= 2083;
    public static final int GENERAL_JAVASCRIPT_FAILED_DELETE_OCCURANCE_ACCURANCES= 2084;
    public static final int GENERAL_JAVASCRIPT_EDIT = 2085;
    public static final int GENERAL_JAVASCRIPT_EDIT_ALL= 2086;
    public static final int GENERAL_JAVASCRIPT_MAKE_AVAILABLE= 2087;
    public static final int GENERAL_JAVASCRIPT_MAKE_AVAILABLE_RECURSIVE = 2088;
    public static final int GENERAL_JAVASCRIPT_MAKE_UNAVAILABLE= 2089;
    public static final int GENERAL_JAVASCRIPT_MAKE_UNAVAILABLE_RECURSIVE = 2090;
    public static final int GENERAL_JAVASCRIPT_LOGS = 2091;
    public static final int GENERAL_JAVASCRIPT_ACTION = 2092;
    public static final int GENERAL_JAVASCRIPT_CLEAR= 2093;
    public static final int GENERAL_JAVASCRIPT_CONFIRM_CLEAR = 2094;
    public static final int GENERAL_JAVASCRIPT_MAKING_AVAILABLE= 2095;
    public static final int GENERAL_JAVASCRIPT_FAILED_TO_MAKE_AVAILABLE = 2096;
    public static final int GENERAL_JAVASCRIPT_MAKING_UNAVAILABLE= 2097;
    public static final int GENERAL_JAVASCRIPT_FAILED_TO_MAKE_UNAVAILABLE = 2098;
    public static final int GENERAL_JAVASCRIPT_HIERARCHY = 2099;
    public static final int GENERAL_JAVASCRIPT_CONTEXT = 2100;
    public static final int GENERAL_JAVASCRIPT_NO_LOCATIONS_FOUND= 2101;
    public static final int GENERAL_JAVASCRIPT_SELECT_A_CONTEXT= 2102;
    public static final int GENERAL_JAVASCRIPT_WORKFLOW= 2103;
    public static final int GENERAL_JAVASCRIPT_CONTEXT_LOCATIONS= 2104;
    public static final int GENERAL_JAVASCRIPT_USE_VIEW= 2105;
    public static final int GENERAL_JAVASCRIPT_NO_ATTRIBUTES_FOUND= 2106;
    /**
     * The plural comes first here too, 2107 then the singular at 2108.
     */
    public static final int GENERAL_JAVASCRIPT_FOUND_ATTRIBUTES = 2107;
    public static final int GENERAL_JAVASCRIPT_FOUND_ATTRIBUTE = 2108;
    public static final int GENERAL_JAVASCRIPT_NAME= 2109;
    public static final int GENERAL_JAVASCRIPT_TYPE = 2110;
    public static final int GENERAL_JAVASCRIPT_AVAILABLE= 2111;
    public static final int GENERAL_JAVASCRIPT_NOT_AVAILABLE = 2112;
    public static final int GENERAL_JAVASCRIPT_COLLABORATION_AREAS = 2113;
    public static final int GENERAL_JAVASCRIPT_CANNOT_BROWSE_TO_ERROR = 2114;
    public static final int GENERAL_JAVASCRIPT_EDIT_CHANGE_VIEW = 2115;
    public static final int GENERAL_JAVASCRIPT_GLOBAL_ATTRIBUTES_FOR = 2116;
    public static final int GENERAL_JAVASCRIPT_SAVE= 2117;
    public static final int GENERAL_JAVASCRIPT_SOME_CHANGES_HAVE_NOT_BEEN_SAVED= 2118;
    public static final int GENERAL_JAVASCRIPT_ITEM_HAS_NOT_BEEN_NOT_BEEN_SAVED_SUCCESSFULLY= 2119;
    public static final int GENERAL_JAVASCRIPT_NO_INSTANCES_DEFINED= 2120;
    public static final int GENERAL_JAVASCRIPT_ADD_INSTANCE= 2121;
    public static final int GENERAL_JAVASCRIPT_DELETE_INSTANCE= 2122;
    public static final int GENERAL_JAVASCRIPT_ENTER_THE_NUMBER_OF_INSTANCES = 2123;
    public static final int GENERAL_JAVASCRIPT_INVALID_VALUE_ENTER_A_NUMBER = 2124;
    public static final int GENERAL_JAVASCRIPT_NO_ATTRIBUTES_HAVE_BEEN_SELECTED = 2125;
    public static final int GENERAL_JAVASCRIPT_UNDEFINED = 2126;
    public static final int GENERAL_JAVASCRIPT_REQUEST_URL = 2127;
    public static final int GENERAL_JAVASCRIPT_METHOD_HTTP_METHOD = 2128;
    public static final int GENERAL_JAVASCRIPT_SUBCLASS_ME = 2129;
    public static final int GENERAL_JAVASCRIPT_BROWSER_NOT_SUPPORT_XMLHTTP_OBJECTS = 2130;
    /**
     * This key and XML_PARSING_FAIL at 2138 are distinct numbers, so each can map to its own text.
     */
    public static final int GENERAL_JAVASCRIPT_XML_PARSING_FAILED = 2131;
    public static final int GENERAL_JAVASCRIPT_HTTP_FAILED = 2132;
    public static final int GENERAL_JAVASCRIPT_METHOD_IMPLEMENTATION_FAILURE = 2133;
    public static final int GENERAL_JAVASCRIPT_XMLHTTPCLIENT_IN_USE = 2134;
    public static final int GENERAL_JAVASCRIPT_XMLHTTPCLIENT_UNKNOWN_ERROR_TYPE = 2135;
    public static final int GENERAL_JAVASCRIPT_ERROR_MSG = 2136;
    public static final int GENERAL_JAVASCRIPT_RESPONSE = 2137;
    public static final int GENERAL_JAVASCRIPT_XML_PARSING_FAIL = 2138;
    public static final int GENERAL_JAVASCRIPT_GOT_INVALID_TYPE_FOR_COLLABORATION_AREA = 2139;
    
    /**
     * The blank line only groups the source. Numbering continues from 2139 to 2140 without a gap.
     */
    public static final int GENERAL_JAVASCRIPT_DRAG_AND_DROP_NOT_SUPPORTED  = 2140;
    public static final int GENERAL_JAVASCRIPT_MAXIMUM_EXCEEDED_CANNOT_INSERT_CHARACTER = 2141;
    public static final int GENERAL_JAVASCRIPT_MAXIMUM_EXCEEDED_VALUE_WILL_BE_TRUCATED = 2142;
    public static final int GENERAL_JAVASCRIPT_MAXIMUM_EXCEEDED_PLEASE_REENTER = 2143;
    public static final int GENERAL_JAVASCRIPT_MAXIMUM_EXCEEDED_CANNOT_INSERT_VALUE = 2144;
    public static final int GENERAL_JAVASCRIPT_CHARACTERS_REMAINING = 2145;
    public static final int GENERAL_JAVASCRIPT_INVALID_INPUT = 2146;
    public static final int GENERAL_JAVASCRIPT_CATALOG_DETAIL = 2147;
	public static final int GENERAL_JAVASCRIPT_SHOW_CONTEXT_LOCATIONS = 2148;
	public static final int GENERAL_JAVASCRIPT_HIDE_CONTEXT_LOCATIONS = 2149;
    public static final int GENERAL_JAVASCRIPT_YOU_MUST_SELECT_A_CATALOG = 2150; 
    public static final int GENERAL_JAVASCRIPT_CATALOG = 2151;
    public static final int GENERAL_JAVASCRIPT_REL_KEY = 2152;
	public static final int GENERAL_JAVASCRIPT_VIEW_ITEM	= 2153;
	public static final int GENERAL_JAVASCRIPT_CHOOSE_ITEM	= 2154;
    public static final int GENERAL_JAVASCRIPT_DISPLAY_NAME	= 2155;
    public static final int GENERAL_JAVASCRIPT_SHOW_REALTIME_FILTER	= 2156;
    public static final int GENERAL_JAVASCRIPT_HIDE_REALTIME_FILTER	= 2157;
    
    /**
     * The numbering continues across the break, from 2157 to 2158.
     */
    public static final int GENERAL_JAVASCRIPT_MULTI_ENTRIES = 2158;
    public static final int GENERAL_JAVASCRIPT_ZERO_OR_SINGLE_ENTRY = 2159;
    public static final int GENERAL_JAVASCRIPT_SCRIPT_ALREADY_EXISTS_CONFIRM_OVERWRITE = 2160;
    public static final int GENERAL_JAVASCRIPT_SURE_WANT_TO_REMOVE_HIERARCHY_MAPPING = 2161;
    
    /*
     * Filter/Search related messages
     */
    public static final int GENERAL_JAVASCRIPT_ONDEMAND_FILTER = 2162;
    /**
     * The filter/search heading does not reserve a block. Its keys follow on from 2161.
     */
    public static final int GENERAL_JAVASCRIPT_ONDEMAND_SEARCH = 2163;
    public static final int GENERAL_JAVASCRIPT_FILTER = 2164;
    public static final int GENERAL_JAVASCRIPT_MAXIMIZE = 2165;
    public static final int GENERAL_JAVASCRIPT_MINIMIZE = 2166;
    public static final int GENERAL_JAVASCRIPT_CLOSE = 2167;
    
    /**
     * Open and close keys come in adjacent pairs from 2168 to 2184, but not always in the same
     * order. Open is the lower number except at 2181/2182, where close comes first. Pair keys by
     * name, not by even or odd value.
     */
    public static final int GENERAL_JAVASCRIPT_OPEN_SELECTED_MODULE = 2168;
    public static final int GENERAL_JAVASCRIPT_CLOSE_SELECTED_MODULE = 2169;
    public static final int GENERAL_JAVASCRIPT_ADD_MODULE = 2170;
    public static final int GENERAL_JAVASCRIPT_REFRESH_MODULE_CONTENT = 2171;
    public static final int GENERAL_JAVASCRIPT_OPEN_SEARCH_SECTION = 2172;
    public static final int GENERAL_JAVASCRIPT_CLOSE_SEARCH_SECTION = 2173;
    public static final int GENERAL_JAVASCRIPT_REMOVE_MODULE = 2174;
    public static final int GENERAL_JAVASCRIPT_OPEN_FILTER = 2175;
    public static final int GENERAL_JAVASCRIPT_CLOSE_FILTER = 2176;
    public static final int GENERAL_JAVASCRIPT_OPEN_TABLE_FILTER = 2177;
    public static final int GENERAL_JAVASCRIPT_CLOSE_TABLE_FILTER = 2178;
    public static final int GENERAL_JAVASCRIPT_OPEN_ACTIVE_TABLE_FILTER = 2179;
    public static final int GENERAL_JAVASCRIPT_CLOSE_ACTIVE_TABLE_FILTER = 2180;
    /**
     * Close is the lower number in this pair, 2181, and open is 2182.
     */
    public static final int GENERAL_JAVASCRIPT_CLOSE_SELECTED_SECTION = 2181;
    public static final int GENERAL_JAVASCRIPT_OPEN_SELECTED_SECTION = 2182;
    /**
     * Open returns to being the lower number here, 2183, with close at 2184.
     */
    public static final int GENERAL_JAVASCRIPT_OPEN_TABLE_PROPERTIES = 2183;
    public static final int GENERAL_JAVASCRIPT_CLOSE_TABLE_PROPERTIES = 2184;
    public static final int GENERAL_JAVASCRIPT_RECENT_SEARCHES = 2185;
    public static final int GENERAL_JAVASCRIPT_SAVED_SEARCHES = 2186;
    public static final int GENERAL_JAVASCRIPT_A_CATEGORY = 2187;
    public static final int GENERAL_JAVASCRIPT_A_RED_DOT_CATEGORY = 2188;
    public static final int GENERAL_JAVASCRIPT_AN_ITEM = 2189;
    public static final int GENERAL_JAVASCRIPT_A_RED_DOT_ITEM = 2190;
    public static final int GENERAL_JAVASCRIPT_A_HIERARCHY = 2191;
    public static final int GENERAL_JAVASCRIPT_A_RED_DOT_HIERARCHY = 2192;
    public static final int GENERAL_JAVASCRIPT_AN_ORGANIZATION = 2193;
    public static final int GENERAL_JAVASCRIPT_A_RED_DOT_ORGANIZATION = 2194;
    public static final int GENERAL_JAVASCRIPT_AN_USER = 2195;
    public static final int GENERAL_JAVASCRIPT_DISABLED_USER = 2196;
    public static final int GENERAL_JAVASCRIPT_ADMIN_USER = 2197;
    public static final int GENERAL_JAVASCRIPT_A_DOCUMENT = 2198;
    public static final int GENERAL_JAVASCRIPT_A_FOLDER = 2199;
    public static final int GENERAL_JAVASCRIPT_REFRESH_BOOKMARKS = 2200;
    public static final int GENERAL_JAVASCRIPT_ENTRY_RESERVED = 2201;
    
    /**
     * The numbering continues across the break, from 2201 to 2202.
     */
    public static final int GENERAL_JAVASCRIPT_REFRESH_ALERT = 2202;
    public static final int GENERAL_JAVASCRIPT_SEARCH_ITEMS = 2203;
	public static final int GENERAL_JAVASCRIPT_ITEM_AVAILABLE_HAS_DATA = 2204;
	public static final int GENERAL_JAVASCRIPT_ITEM_AVAILABLE_HAS_NO_DATA = 2205;
	public static final int GENERAL_JAVASCRIPT_ITEM_NOT_AVAILABLE = 2206;


    /** TABLE MESSAGES * */
    public static final int TABLE_JAVASCRIPT_COLUMN_MUST_BE_VISIBLE = 2207;
    /**
     * This key is separate from GENERAL_JAVASCRIPT_SHOW at 2015, so table wording can differ from
     * the general label. Hide follows at 2209, matching the 2015/2016 pairing.
     */
    public static final int TABLE_JAVASCRIPT_SHOW = 2208;
    public static final int TABLE_JAVASCRIPT_HIDE = 2209;

    /** ADMINISTRATION MESSAGES * */
    public static final int ADMINISTRATION_MAP_UPDATE_TEXT = 2210;
    /**
     * The administration keys continue from 2210 without a gap after the table messages.
     */
    public static final int ADMINISTRATION_MAP_NOTIFY = 2211;
    public static final int ADMINISTRATION_MAP_LOAD = 2212;
    public static final int ADMINISTRATION_MAP_ARGUMENT_SET_1 = 2213;
    public static final int ADMINISTRATION_MAP_ARGUMENT_SET_2 = 2214;
    public static final int ADMINISTRATION_MAP_ARGUMENT_SET_3 = 2215;
    public static final int ADMINISTRATION_MAP_EXPLAIN_PLAN = 2216;
    public static final int ADMINISTRATION_MAP_RUN_QUERY = 2217;
    public static final int ADMINISTRATION_MAP_GET_ATTRIBUTES = 2218;
    public static final int ADMINISTRATION_MAP_MODIFY_TABLE = 2219;
    public static final int ADMINISTRATION_MAP_FLUSH_TO_DB = 2220;
    public static final int ADMINISTRATION_MAP_BACK_TO_LOOKUP_TABLES = 2221;
    public static final int ADMINISTRATION_MAP_ADD_ANOTHER_COLUMN = 2222;
    public static final int ADMINISTRATION_MAP_VALIDATE = 2223;
    public static final int ADMINISTRATION_MAP_SAVE = 2224;
    public static final int ADMINISTRATION_MAP_USE_RICH_EDITOR = 2225;
    public static final int ADMINISTRATION_MAP_USE_SIMPLE_EDITOR = 2226;
    public static final int ADMINISTRATION_MAP_IMPORT_LOOKUP_TABLE = 2227;
    public static final int ADMINISTRATION_MAP_RUN_SCRIPT = 2228;

    /** ALERT MESSAGES * */
    public static final int ALERTS_MAP_HIDE_ADVANCED_SEARCH = 2229;
    /**
     * In this pair hide comes before show, 2229 then 2230. That is the reverse of the show/hide
     * pairs in the JavaScript group.
     */
    public static final int ALERTS_MAP_SHOW_ADVANCED_SEARCH = 2230;
    public static final int ALERTS_MAP_VIEW_SUBSCRIBED_ALERTS = 2231;

    /** AUSTIN BEANS MESSAGE * */
    public static final int AUSTINBEANS_MAP_USE_DEFAULT_PORT = 2232;

    /** COMMON MESSAGES * */
    public static final int COMMON_MAP_GO = 2233;
    /**
     * The common keys start at 2233, directly after the single key at 2232.
     */
    public static final int COMMON_MAP_STOP = 2234;
    public static final int COMMON_MAP_SEND = 2235;
    public static final int COMMON_MAP_CHANGE = 2236;
    public static final int COMMON_MAP_DETAIL = 2237;
    /**
     * This key is separate from DETAIL at 2237, so singular and plural labels can be translated
     * independently.
     */
    public static final int COMMON_MAP_DETAILS = 2238;
    public static final int COMMON_MAP_UPDATE = 2239;
    public static final int COMMON_MAP_SUBMIT = 2240;
    public static final int COMMON_MAP_SUBMIT_CHANGES = 2241;
    public static final int COMMON_MAP_SELECT_ALL = 2242;
    public static final int COMMON_MAP_TOGGLE = 2243;
    public static final int COMMON_MAP_YES = 2244;
    /**
     * UNSELECT_ALL is not adjacent to SELECT_ALL at 2242, because YES and TOGGLE sit between them.
     * Do not derive one key from the other by adding one.
     */
    public static final int COMMON_MAP_UNSELECT_ALL = 2245;
    public static final int COMMON_MAP_DISPLAY = 2246;
    public static final int COMMON_MAP_REMOVE = 2247;
    public static final int COMMON_MAP_ADD = 2248;
    public static final int COMMON_MAP_ABORT = 2249;
    public static final int COMMON_MAP_MODIFY = 2250;
    public static final int COMMON_MAP_CANCEL = 2251;
    public static final int COMMON_MAP_APPROVE = 2252;
    public static final int COMMON_MAP_REJECT = 2253;
    public static final int COMMON_MAP_USAGE = 2254;
    public static final int COMMON_MAP_CLOSE_WINDOW = 2255;

    /** SECURITY MESSAGES * */
    public static final int SECURITY_MAP_RESET_PASSWORD = 2256;
    /**
     * The security keys start at 2256, straight after CLOSE_WINDOW at 2255.
     */
    public static final int SECURITY_MAP_MODIFY_USER_PROFILE = 2257;
    public static final int SECURITY_MAP_MODIFY_ROLE_INFO = 2258;
    public static final int SECURITY_MAP_CUSTOM_TOOLS_MAP = 2259;
    public static final int SECURITY_MAP_NEW_LOCALE_ACCESS = 2260;

    /** SELECT BEANS MESSAGES * */
    public static final int SELECTBEANS_MAP_SKIP = 2261;
    /**
     * SELECTBEANS_MAP_UPLOAD at 2263 is the highest value in this interface. The next unused
     * number here is 2264.
     */
    public static final int SELECTBEANS_MAP_SELECT = 2262;
    public static final int SELECTBEANS_MAP_UPLOAD = 2263;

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

	/**
	 * Page ids in this interface run without gaps from 150 to 252, and each number is used once.
	 * Two names sharing a value would still compile here. But a switch that lists both as case
	 * labels would not compile, and anything keyed by the number could not tell the two entries
	 * apart.
	 */
	public static final int PAGE_OBJ_ENTRY_PREVIEW = 150;
	/**
	 * Each description id is its page id plus 2227, so 150 + 2227 = 2377. Every pair below keeps
	 * this gap, which puts the descriptions in their own unbroken run from 2377 to 2479.
	 */
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ENTRY_PREVIEW__VIEW_DESC = 2377;
	/**
	 * The number identifies an entry, not its position in the file. Moving a pair to another line
	 * changes nothing. Editing a value changes the entry for every caller compiled against it.
	 */
	public static final int PAGE_OBJ_CONTAINER_PREVIEW = 151;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CONTAINER_PREVIEW__VIEW_DESC = 2378;
	public static final int PAGE_OBJ_CAT_DIFFERENCES = 152;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_DIFFERENCES__VIEW_DESC = 2379;
	public static final int PAGE_OBJ_CAT_USER_DEFINED_LOGS = 153;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_USER_DEFINED_LOGS__VIEW_DESC = 2380;
	public static final int PAGE_OBJ_SELECT_DIFF_CAT_ITEMS = 154;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_DIFF_CAT_ITEMS__VIEW_DESC = 2381;
	public static final int PAGE_OBJ_SELECT_DIFF_TYPE = 155;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_DIFF_TYPE__VIEW_DESC = 2382;
	public static final int PAGE_OBJ_CAT_VERSIONS_SUMMARY = 156;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_VERSIONS_SUMMARY__VIEW_DESC = 2383;
	public static final int PAGE_OBJ_CAT_DELETE = 157;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_DELETE__VIEW_DESC = 2384;
	public static final int PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC = 158;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC__VIEW_DESC = 2385;
	public static final int PAGE_OBJ_IMAGE_UPLOADER = 159;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_IMAGE_UPLOADER__VIEW_DESC = 2386;
	public static final int PAGE_OBJ_DOC_UPLOADER_INTO_CMS = 160;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DOC_UPLOADER_INTO_CMS__VIEW_DESC = 2387;
	public static final int PAGE_OBJ_DOC_UPLOADER_INTO_CMS_PROPERTIES = 161;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DOC_UPLOADER_INTO_CMS_PROPERTIES__VIEW_DESC = 2388;
	public static final int PAGE_OBJ_SEARCH_CMS = 162;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SEARCH_CMS__VIEW_DESC = 2389;
	public static final int PAGE_OBJ_TABS_CMS = 163;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_TABS_CMS__VIEW_DESC = 2390;
	public static final int PAGE_OBJ_CONTENT_PREVIEW = 164;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CONTENT_PREVIEW__VIEW_DESC = 2391;
	public static final int PAGE_OBJ_CONTENT_PROPERTIES = 165;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CONTENT_PROPERTIES__VIEW_DESC = 2392;
	public static final int PAGE_OBJ_CONTENT_VERSIONS = 166;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CONTENT_VERSIONS__VIEW_DESC = 2393;
	public static final int PAGE_OBJ_CONTENT_REFERENCES = 167;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CONTENT_REFERENCES__VIEW_DESC = 2394;
	public static final int PAGE_OBJ_EXPRESSION_EDITOR = 168;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EXPRESSION_EDITOR__VIEW_DESC = 2395;
	public static final int PAGE_OBJ_VALIDATION_RULE_EDITOR = 169;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_VALIDATION_RULE_EDITOR__VIEW_DESC = 2396;
	public static final int PAGE_OBJ_FEEDS_MAIN = 170;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_FEEDS_MAIN__VIEW_DESC = 2397;
	public static final int PAGE_OBJ_IMPORT_CENTER = 171;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_IMPORT_CENTER__VIEW_DESC = 2398;
	public static final int PAGE_OBJ_FEED_FETCH_HANDLER = 172;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_FEED_FETCH_HANDLER__VIEW_DESC = 2399;
	/**
	 * Here the description run crosses 2400: 173 + 2227 = 2400. The pairing rule has no special
	 * case at this boundary.
	 */
	public static final int PAGE_OBJ_ADD_NEW_FEED = 173;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADD_NEW_FEED__VIEW_DESC = 2400;
	public static final int PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN = 174;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN__VIEW_DESC = 2401;
	public static final int PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE = 175;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE__VIEW_DESC = 2402;
	public static final int PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT = 176;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT__VIEW_DESC = 2403;
	public static final int PAGE_OBJ_SYNDICATION_MAIN = 177;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SYNDICATION_MAIN__VIEW_DESC = 2404;
	public static final int PAGE_OBJ_EXPORT_CENTER = 178;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EXPORT_CENTER__VIEW_DESC = 2405;
	public static final int PAGE_OBJ_GENERATED_FILES = 179;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_GENERATED_FILES__VIEW_DESC = 2406;
	public static final int PAGE_OBJ_CTM_CONSOLE = 180;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTM_CONSOLE__VIEW_DESC = 2407;
	public static final int PAGE_OBJ_CTM_DETAIL = 181;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTM_DETAIL__VIEW_DESC = 2408;
	public static final int PAGE_OBJ_CTM_RULE_DETAIL = 182;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTM_RULE_DETAIL__VIEW_DESC = 2409;
	public static final int PAGE_OBJ_CTM_LKP_TABLE = 183;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTM_LKP_TABLE__VIEW_DESC = 2410;
	public static final int PAGE_OBJ_CAT_ATTRIBS = 184;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_ATTRIBS__VIEW_DESC = 2411;
	public static final int PAGE_OBJ_LOC_INH_SETUP = 185;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LOC_INH_SETUP__VIEW_DESC = 2412;
	public static final int PAGE_OBJ_EDIT_SCRIPT = 186;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_SCRIPT__VIEW_DESC = 2413;
	public static final int PAGE_OBJ_EDIT_INPUT_PARAMS = 187;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_INPUT_PARAMS__VIEW_DESC = 2414;
	public static final int PAGE_OBJ_ADM_ORG_USER = 188;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_ORG_USER__VIEW_DESC = 2415;
	public static final int PAGE_OBJ_ADM_SCRIPT_SANDBOX = 189;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_SCRIPT_SANDBOX__VIEW_DESC = 2416;
	public static final int PAGE_OBJ_ADM_COMPANY_ATTRIBUTES = 190;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_COMPANY_ATTRIBUTES__VIEW_DESC = 2417;
	public static final int PAGE_OBJ_ADM_SEC_USERS = 191;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_SEC_USERS__VIEW_DESC = 2418;
	public static final int PAGE_OBJ_ADM_SEC_USER_ROLE_MAP = 192;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_SEC_USER_ROLE_MAP__VIEW_DESC = 2419;
	public static final int PAGE_OBJ_ADM_SEC_ROLES = 193;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_SEC_ROLES__VIEW_DESC = 2420;
	public static final int PAGE_OBJ_ADM_SYSTEM_STATUS = 194;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_SYSTEM_STATUS__VIEW_DESC = 2421;
	public static final int PAGE_OBJ_ADM_USER_VIEW = 195;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_USER_VIEW__VIEW_DESC = 2422;
	public static final int PAGE_OBJ_ADM_USER_DETAILS = 196;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_USER_DETAILS__VIEW_DESC = 2423;
	public static final int PAGE_OBJ_ADM_DISPLAY_USERS = 197;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_DISPLAY_USERS__VIEW_DESC = 2424;
	public static final int PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE = 198;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE__VIEW_DESC = 2425;
	public static final int PAGE_OBJ_ROLE_SECURITY_ACCESS = 199;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ROLE_SECURITY_ACCESS__VIEW_DESC = 2426;
	/**
	 * A mid-range check of the gap: 200 + 2227 = 2427.
	 */
	public static final int PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP = 200;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP__VIEW_DESC = 2427;
	public static final int PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP = 201;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__VIEW_DESC = 2428;
	public static final int PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS = 202;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS__VIEW_DESC = 2429;
	public static final int PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE = 203;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE__VIEW_DESC = 2430;
	public static final int PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP = 204;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP__VIEW_DESC = 2431;
	public static final int PAGE_OBJ_MAP_CONTAINER_TO_LOCALES = 205;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_MAP_CONTAINER_TO_LOCALES__VIEW_DESC = 2432;
	public static final int PAGE_OBJ_ADM_ROLE_CONTROLLER = 206;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_ROLE_CONTROLLER__VIEW_DESC = 2433;
	public static final int PAGE_OBJ_ADM_ALG_MAIN = 207;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_ALG_MAIN__VIEW_DESC = 2434;
	public static final int PAGE_OBJ_ADM_ALG_VIEWLOG = 208;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_ALG_VIEWLOG__VIEW_DESC = 2435;
	public static final int PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW = 209;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW__VIEW_DESC = 2436;
	public static final int PAGE_OBJ_ADM_EFF_COMPANY = 210;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_EFF_COMPANY__VIEW_DESC = 2437;
	public static final int PAGE_OBJ_ADM_BLOB_SIZE_DIST = 211;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_BLOB_SIZE_DIST__VIEW_DESC = 2438;
	public static final int PAGE_OBJ_ADM_DB_QUERY_DETAIL = 212;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_DB_QUERY_DETAIL__VIEW_DESC = 2439;
	public static final int PAGE_OBJ_ADM_PERF_MAIN = 213;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_PERF_MAIN__VIEW_DESC = 2440;
	public static final int PAGE_OBJ_ADM_PERF_PROFILE = 214;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_PERF_PROFILE__VIEW_DESC = 2441;
	public static final int PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS = 215;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS__VIEW_DESC = 2442;
	public static final int PAGE_OBJ_ADM_PERF_INFO = 216;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_PERF_INFO__VIEW_DESC = 2443;
	public static final int PAGE_OBJ_ADM_DB_PERF_INFO = 217;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_DB_PERF_INFO__VIEW_DESC = 2444;
	public static final int PAGE_OBJ_ADM_LOG_INFO = 218;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_LOG_INFO__VIEW_DESC = 2445;
	public static final int PAGE_OBJ_ADM_CFG_PROPERTIES = 219;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_CFG_PROPERTIES__VIEW_DESC = 2446;
	public static final int PAGE_OBJ_PRODUCT_HELP_POPUP = 220;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_PRODUCT_HELP_POPUP__VIEW_DESC = 2447;
	public static final int PAGE_OBJ_CONSOLES = 221;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CONSOLES__VIEW_DESC = 2448;
	public static final int PAGE_OBJ_UPDATE_SCHEDULE = 222;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_UPDATE_SCHEDULE__VIEW_DESC = 2449;
	public static final int PAGE_OBJ_SCH_SCHEDULE_STATUS = 223;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCH_SCHEDULE_STATUS__VIEW_DESC = 2450;
	public static final int PAGE_OBJ_SCHEDULE_MAIN_PAGE = 224;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_MAIN_PAGE__VIEW_DESC = 2451;
	public static final int PAGE_OBJ_SCH_SCHEDULE_MAIN = 225;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCH_SCHEDULE_MAIN__VIEW_DESC = 2452;
	public static final int PAGE_OBJ_ENTRY_PROCESSOR_RUNS = 226;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ENTRY_PROCESSOR_RUNS__VIEW_DESC = 2453;
	public static final int PAGE_OBJ_JOB_CONSOLE = 227;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_JOB_CONSOLE__VIEW_DESC = 2454;
	public static final int PAGE_OBJ_JOB_DETAILS = 228;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_JOB_DETAILS__VIEW_DESC = 2455;
	public static final int PAGE_OBJ_SCHEDULE_RUN_INFO = 229;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_RUN_INFO__VIEW_DESC = 2456;
	public static final int PAGE_OBJ_SCHEDULE_RUN_PERF_INFO = 230;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_RUN_PERF_INFO__VIEW_DESC = 2457;
	public static final int PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO = 231;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO__VIEW_DESC = 2458;
	public static final int PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO = 232;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO__VIEW_DESC = 2459;
	public static final int PAGE_OBJ_SCHEDULE_STOP = 233;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_STOP__VIEW_DESC = 2460;
	public static final int PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE = 234;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE__VIEW_DESC = 2461;
	public static final int PAGE_OBJ_ADM_USR_PROFILE = 235;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_USR_PROFILE__VIEW_DESC = 2462;
	public static final int PAGE_OBJ_USER_BRIEF_VIEW = 236;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_USER_BRIEF_VIEW__VIEW_DESC = 2463;
	public static final int PAGE_OBJ_USER_SETTINGS = 237;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_USER_SETTINGS__VIEW_DESC = 2464;
	public static final int PAGE_OBJ_USAGE = 238;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_USAGE__VIEW_DESC = 2465;
	public static final int PAGE_OBJ_USG_DTLS = 239;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_USG_DTLS__VIEW_DESC = 2466;
	public static final int PAGE_OBJ_TAIL_LOG = 240;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_TAIL_LOG__VIEW_DESC = 2467;
	public static final int PAGE_OBJ_PROC_TAIL = 241;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_PROC_TAIL__VIEW_DESC = 2468;
	public static final int PAGE_OBJ_ANALYZE_DB = 242;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ANALYZE_DB__VIEW_DESC = 2469;
	public static final int PAGE_OBJ_SUBSCRIBE_ALERTS = 243;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SUBSCRIBE_ALERTS__VIEW_DESC = 2470;
	public static final int PAGE_OBJ_SHOW_ALERT_SUBS = 244;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SHOW_ALERT_SUBS__VIEW_DESC = 2471;
	public static final int PAGE_OBJ_ALERTS = 245;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ALERTS__VIEW_DESC = 2472;
	public static final int PAGE_OBJ_ALERTS_DISPLAY = 246;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ALERTS_DISPLAY__VIEW_DESC = 2473;
	public static final int PAGE_OBJ_ALERT_ACTIONABLES = 247;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ALERT_ACTIONABLES__VIEW_DESC = 2474;
	public static final int PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW = 248;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW__VIEW_DESC = 2475;
	public static final int PAGE_OBJ_AUD_SEARCH = 249;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_AUD_SEARCH__VIEW_DESC = 2476;
	public static final int PAGE_OBJ_ALERT_SUB_DETAIL = 250;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ALERT_SUB_DETAIL__VIEW_DESC = 2477;
	public static final int PAGE_OBJ_ALERT_DETAIL = 251;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ALERT_DETAIL__VIEW_DESC = 2478;
	/**
	 * This is the last pair, 252 and 2479. A new pair continues with 253 and 2480, which keeps
	 * both runs contiguous and the gap at 2227. Changing an existing number instead would shift
	 * whatever callers have stored or compiled against it.
	 */
	public static final int PAGE_OBJ_SELECT_USER_IDS = 252;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_USER_IDS__VIEW_DESC = 2479;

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

   // Informational Resource Constants
   public static InfoResource COMMON_INFO_ALERT_DESCRIPTION = new InfoResource(3519);
   /**
    * Each id is written out as a literal, not worked out from its position. Reordering, inserting
    * or deleting lines therefore leaves every other constant's number as it is. Changing a number
    * changes which resource that constant refers to. In this file the next unused number after the
    * run is 3736.
    */
   public static InfoResource COMMON_INFO_ALERT_DETAIL = new InfoResource(3520);
   public static InfoResource COMMON_INFO_SYSTEM_DESCRIPTION = new InfoResource(3521);
   public static InfoResource COMMON_INFO_EVENT_MESSAGE = new InfoResource(3522);
   public static InfoResource COMMON_INFO_ALERT_ACTIONABLES = new InfoResource(3523);
   public static InfoResource COMMON_INFO_ACTION_PERFORMED_SUCCESSFULLY = new InfoResource(3524);
   public static InfoResource COMMON_INFO_ALERTS_SELECT = new InfoResource(3525);
   public static InfoResource COMMON_INFO_ALERTS_STATUS = new InfoResource(3526);
   public static InfoResource COMMON_INFO_TOPIC = new InfoResource(3527);
   public static InfoResource COMMON_INFO_NOTIFICATION_ID = new InfoResource(3528);
   public static InfoResource COMMON_INFO_INITIATING_PARTNER = new InfoResource(3529);
   public static InfoResource COMMON_INFO_ALERTS_DATE = new InfoResource(3530);
   public static InfoResource COMMON_INFO_ALERTS_DETAILS = new InfoResource(3531);
   public static InfoResource COMMON_INFO_VIEW_MESSAGE_DETAILS = new InfoResource(3532);
   /**
    * The plural form uses 3533, separate from COMMON_INFO_ALERT_DESCRIPTION at 3519. In the same
    * way, COMMON_INFO_ALERTS_DETAILS at 3531 is separate from COMMON_INFO_ALERT_DETAIL at 3520.
    * Pick the constant by its exact name, because the similar names carry different numbers.
    */
   public static InfoResource COMMON_INFO_ALERTS_DESCRIPTION = new InfoResource(3533);
   /**
    * Three constants have close names and separate ids: this one at 3534,
    * COMMON_INFO_ALERT_SUBSCRIPTION_DISABLED at 3535, and COMMON_INFO_ALERT_ENABLED at 3542.
    */
   public static InfoResource COMMON_INFO_SUBSCRIPTION_ENABLED = new InfoResource(3534);
   public static InfoResource COMMON_INFO_ALERT_SUBSCRIPTION_DISABLED = new InfoResource(3535);
   public static InfoResource COMMON_INFO_NO_DESCRIPTION_DETAILS_AVAILABLE = new InfoResource(3536);
   public static InfoResource COMMON_INFO_EVENT_GROUP = new InfoResource(3537);
   public static InfoResource COMMON_INFO_EVENT_TYPE = new InfoResource(3538);
   public static InfoResource COMMON_INFO_EVENT_LEVEL = new InfoResource(3539);
   public static InfoResource COMMON_INFO_ENABLED_DISABLED = new InfoResource(3540);
   public static InfoResource COMMON_INFO_ALERT_CONDITIONS = new InfoResource(3541);
   public static InfoResource COMMON_INFO_ALERT_ENABLED = new InfoResource(3542);
   public static InfoResource COMMON_INFO_ALERT_DISABLED = new InfoResource(3543);
   public static InfoResource COMMON_INFO_DISTRIBUTIONS = new InfoResource(3544);
   public static InfoResource COMMON_INFO_ALERTS_NONE_AVAILABLE = new InfoResource(3545);
   public static InfoResource COMMON_INFO_ADDITIONAL_USERS = new InfoResource(3546);
   public static InfoResource COMMON_INFO_CANCELLED = new InfoResource(3547);
   public static InfoResource COMMON_INFO_APPROVED = new InfoResource(3548);
   public static InfoResource COMMON_INFO_REJECTED = new InfoResource(3549);
   public static InfoResource COMMON_INFO_REQUEST_STATUS_CHANGED = new InfoResource(3550);
   public static InfoResource COMMON_INFO_NOT_YET_REVIEWED = new InfoResource(3551);
   public static InfoResource COMMON_INFO_TASK_APPROVAL_INFORMATION = new InfoResource(3552);
   public static InfoResource COMMON_INFO_REVIEW_SYNDICATION = new InfoResource(3553);
   public static InfoResource COMMON_INFO_ALERTS_SUBMITTED_ON = new InfoResource(3554);
   public static InfoResource COMMON_INFO_ALERTS_APPROVER = new InfoResource(3555);
   public static InfoResource COMMON_INFO_ENTRY_PREVIEW_SCRIPT = new InfoResource(3556);
   public static InfoResource COMMON_INFO_ALERT_SUBSCRIPTION = new InfoResource(3557);
   public static InfoResource COMMON_INFO_ADD_ALERT_SUBSCRIPTION = new InfoResource(3558);
   public static InfoResource COMMON_INFO_SELECTION_COMMITTED = new InfoResource(3559);
   public static InfoResource COMMON_INFO_SUBSCRIPTION_COMMITTED = new InfoResource(3560);
   public static InfoResource COMMON_INFO_ALERTS_DISPLAY = new InfoResource(3561);
   public static InfoResource COMMON_INFO_ACTIONABLE = new InfoResource(3562);
   public static InfoResource COMMON_INFO_INFORMATIONAL = new InfoResource(3563);
   public static InfoResource COMMON_INFO_OTHER_ALERTS = new InfoResource(3564);
   public static InfoResource COMMON_INFO_ALERTS_CONSOLE = new InfoResource(3565);
   public static InfoResource COMMON_INFO_SUBSCRIBED = new InfoResource(3566);
   public static InfoResource COMMON_INFO_ALERTS_SUBSCRIPTION_CONSOLE = new InfoResource(3567);
   public static InfoResource COMMON_INFO_ALERT_SUBSCRIPTION_DELETED_SUCCESSFULLY = new InfoResource(3568);
   public static InfoResource COMMON_INFO_ALERT_SUBSCRIPTION_ENABLED_SUCCESSFULLY = new InfoResource(3569);
   public static InfoResource COMMON_INFO_ALERT_SUBSCRIPTION_DISABLED_SUCCESSFULLY = new InfoResource(3570);
   public static InfoResource COMMON_INFO_ENUMERATION_RULE_ERROR = new InfoResource(3571);
   public static InfoResource COMMON_INFO_APPROVAL_MODULE = new InfoResource(3572);
   public static InfoResource COMMON_INFO_NO_REQUESTS_WAITING = new InfoResource(3573);
   public static InfoResource COMMON_INFO_NO_SUBMITTED_REQUESTS = new InfoResource(3574);
   public static InfoResource COMMON_INFO_REQUESTS_WAITING = new InfoResource(3575);
   public static InfoResource COMMON_INFO_APPROVALS_REQUESTER = new InfoResource(3576);
   public static InfoResource COMMON_INFO_APPROVALS_STATUS = new InfoResource(3577);
   public static InfoResource COMMON_INFO_NA = new InfoResource(3578);
   /**
    * Code refers to this name exactly as it is spelled here. Renaming it means changing every
    * place that uses it, while its id stays 3579.
    */
   public static InfoResource COMMON_INFO_SUMITTED_REQUESTS = new InfoResource(3579);
   public static InfoResource COMMON_INFO_BASIC_SELECTION_MODIFIED = new InfoResource(3580);
   public static InfoResource COMMON_INFO_BASIC_SELECTION_ADDED = new InfoResource(3581);
   public static InfoResource COMMON_INFO_AUSTINBEANS_NONE = new InfoResource(3582);
   public static InfoResource COMMON_INFO_AUSTINBEANS_UNKNOWN = new InfoResource(3583);
   public static InfoResource COMMON_INFO_SELECT_LOOKUP_TABLE = new InfoResource(3584);
   public static InfoResource COMMON_INFO_UNKNOWN_MARKETPLACE = new InfoResource(3585);
   public static InfoResource COMMON_INFO_UNKNOWN_ORGANIZATION = new InfoResource(3586);
   /**
    * This constant uses 3587, which is a different id from COMMON_INFO_AUSTINBEANS_NONE at 3582.
    * The two cannot be swapped, even though their names differ only by the trailing digit.
    */
   public static InfoResource COMMON_INFO_AUSTINBEANS_NONE1 = new InfoResource(3587);
   public static InfoResource COMMON_INFO_ENTER_ZIP_PATH_INFORMATION = new InfoResource(3588);
   public static InfoResource COMMON_INFO_KEEP_PATH_FROM_ZIP_ARCHIVE = new InfoResource(3589);
   public static InfoResource COMMON_INFO_AUSTINBEANS_YES = new InfoResource(3590);
   public static InfoResource COMMON_INFO_AUSTINBEANS_NO = new InfoResource(3591);
   public static InfoResource COMMON_INFO_ENTER_DOCSTORE_PATH = new InfoResource(3592);
   public static InfoResource COMMON_INFO_SELECTED_ZIP_PATH = new InfoResource(3593);
   /**
    * COMMON_INFO_KEEP_PATH at 3594 is a different id from COMMON_INFO_KEEP_PATH_FROM_ZIP_ARCHIVE
    * at 3589. Likewise, COMMON_INFO_ZIP_PATH at 3604 is separate from
    * COMMON_INFO_SELECTED_ZIP_PATH at 3593.
    */
   public static InfoResource COMMON_INFO_KEEP_PATH = new InfoResource(3594);
   public static InfoResource COMMON_INFO_DOCSTOREPATH = new InfoResource(3595);
   public static InfoResource COMMON_INFO_SELECTED_APPROVING_AUTHORITY = new InfoResource(3596);
   public static InfoResource COMMON_INFO_SELECT_APPROVING_AUTHORITY = new InfoResource(3597);
   /**
    * The selected and select forms come in pairs with adjacent ids: 3596 and 3597 for approving
    * authority, then 3598 and 3599 for charset.
    */
   public static InfoResource COMMON_INFO_SELECTED_CHARSET = new InfoResource(3598);
   public static InfoResource COMMON_INFO_SELECT_CHARSET = new InfoResource(3599);
   public static InfoResource COMMON_INFO_AUSTINBEANS_CATALOG = new InfoResource(3600);
   public static InfoResource COMMON_INFO_MAPPING = new InfoResource(3601);
   public static InfoResource COMMON_INFO_WORKFLOW_STEP = new InfoResource(3602);
   public static InfoResource COMMON_INFO_INPUT_PARAMETERS_VALUE_SET = new InfoResource(3603);
   public static InfoResource COMMON_INFO_ZIP_PATH = new InfoResource(3604);
   public static InfoResource COMMON_INFO_ACCESS_CONTROL_GROUP = new InfoResource(3605);
   public static InfoResource COMMON_INFO_OBJECT_TYPE = new InfoResource(3606);
   public static InfoResource COMMON_INFO_PAGE = new InfoResource(3607);
   public static InfoResource COMMON_INFO_FIND_IN_PAGE = new InfoResource(3608);
   public static InfoResource COMMON_INFO_CLICK_FOR_DETAILS = new InfoResource(3609);
   public static InfoResource COMMON_INFO_DOUBLE_CLICK_CLOSE_ALERT = new InfoResource(3610);
   public static InfoResource COMMON_INFO_AUSTINBEANS_DATE = new InfoResource(3611);
   public static InfoResource COMMON_INFO_AUSTINBEANS_MONTH = new InfoResource(3612);
   public static InfoResource COMMON_INFO_AUSTINBEANS_YEAR = new InfoResource(3613);
   public static InfoResource COMMON_INFO_SPEC_ATTRIBUTE = new InfoResource(3614);
   public static InfoResource COMMON_INFO_ENTER_VALUES = new InfoResource(3615);
   public static InfoResource COMMON_INFO_PARAMETERS_VALUE_SET = new InfoResource(3616);
   /**
    * The parameter variant uses 3617, which is separate from COMMON_INFO_DOCSTOREPATH at 3595 and
    * from COMMON_INFO_ENTER_DOCSTORE_PATH at 3592.
    */
   public static InfoResource COMMON_INFO_DOCSTOREPATH_PARAMETER = new InfoResource(3617);
   /**
    * The default hierarchy spec group runs from 3618 to 3621, and the default hierarchy names
    * follow at 3622 and 3623.
    */
   public static InfoResource COMMON_INFO_DEFAULT_HIERARCHY_SPEC_NAME = new InfoResource(3618);
   public static InfoResource COMMON_INFO_DEFAULT_HIERARCHY_SPEC_PRIMARY_KEY_FIELD_NAME = new InfoResource(3619);
   public static InfoResource COMMON_INFO_DEFAULT_HIERARCHY_SPEC_DISPLAY_NAME_FIELD_NAME = new InfoResource(3620);
   public static InfoResource COMMON_INFO_DEFAULT_HIERARCHY_SPEC_PATH_FIELD_NAME = new InfoResource(3621);
   public static InfoResource COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME = new InfoResource(3622);
   public static InfoResource COMMON_INFO_DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME = new InfoResource(3623);
   /**
    * The LDAP group takes 3624 to 3646 with no other constants in between.
    * COMMON_INFO_CREATE_COMPANY_LDAP_URL, at 3626, falls inside this run.
    */
   public static InfoResource COMMON_INFO_LDAP_PROPERTIES_LOOKUP_TABLE_NAME = new InfoResource(3624);
   public static InfoResource COMMON_INFO_LDAP_PROPERTIES_SPEC_NAME = new InfoResource(3625);
   public static InfoResource COMMON_INFO_CREATE_COMPANY_LDAP_URL = new InfoResource(3626);
   public static InfoResource COMMON_INFO_LDAP_USER_NAMING_ATTRIBUTE = new InfoResource(3627);
   public static InfoResource COMMON_INFO_LDAP_GROUP_NAMING_ATTRIBUTE = new InfoResource(3628);
   public static InfoResource COMMON_INFO_LDAP_USER_PARENT_DN = new InfoResource(3629);
   public static InfoResource COMMON_INFO_LDAP_GROUP_PARENT_DN = new InfoResource(3630);
   public static InfoResource COMMON_INFO_LDAP_ROOT_DN = new InfoResource(3631);
   /**
    * This constant holds only the resource number 3632 and no password value. The same is true of
    * COMMON_INFO_DATABASEPASSWORD_SH at 3676.
    */
   public static InfoResource COMMON_INFO_LDAP_ROOT_PASSWORD = new InfoResource(3632);
   public static InfoResource COMMON_INFO_LDAP_BIND_TYPE = new InfoResource(3633);
   public static InfoResource COMMON_INFO_LDAP_SSL_BIND_TYPE = new InfoResource(3634);
   public static InfoResource COMMON_INFO_LDAP_PERSONCLASSNAME = new InfoResource(3635);
   public static InfoResource COMMON_INFO_LDAP_GROUPCLASSNAME = new InfoResource(3636);
   public static InfoResource COMMON_INFO_LDAP_KEYSTORE = new InfoResource(3637);
   public static InfoResource COMMON_INFO_LDAP_SUPPORTED_SASL_MECHANISMS = new InfoResource(3638);
   public static InfoResource COMMON_INFO_LDAP_FIRSTNAME_ATTR = new InfoResource(3639);
   public static InfoResource COMMON_INFO_LDAP_LASTNAME_ATTR = new InfoResource(3640);
   public static InfoResource COMMON_INFO_LDAP_FULLNAME_ATTR = new InfoResource(3641);
   public static InfoResource COMMON_INFO_LDAP_MAILID_ATTR = new InfoResource(3642);
   public static InfoResource COMMON_INFO_LDAP_TELEPHONE_NUMBER_ATTR = new InfoResource(3643);
   public static InfoResource COMMON_INFO_LDAP_FAX_NUMBER_ATTR = new InfoResource(3644);
   public static InfoResource COMMON_INFO_LDAP_POSTAL_ADDRESS_ATTR = new InfoResource(3645);
   public static InfoResource COMMON_INFO_LDAP_TITLE_ATTR = new InfoResource(3646);
   public static InfoResource COMMON_INFO_DEFAULT_ORGANIZATION_NAME = new InfoResource(3647);
   public static InfoResource COMMON_INFO_DEFAULT_ACG_NAME = new InfoResource(3648);
   /**
    * The four build-default constants take consecutive ids from 3649 to 3652, in the order ACG,
    * spec, org and LTH.
    */
   public static InfoResource COMMON_INFO_BUILD_DEFAULT_ACG = new InfoResource(3649);
   public static InfoResource COMMON_INFO_BUILD_DEFAULT_SPEC = new InfoResource(3650);
   public static InfoResource COMMON_INFO_BUILD_DEFAULT_ORG = new InfoResource(3651);
   public static InfoResource COMMON_INFO_BUILD_DEFAULT_LTH = new InfoResource(3652);
   public static InfoResource COMMON_INFO_SETUP_ROLES = new InfoResource(3653);
   /**
    * The constants with the _SH suffix fall between 3654 and 3731. A few ids in that range, 3717
    * to 3719, lack the suffix, so the suffix cannot be read from the number alone.
    */
   public static InfoResource COMMON_INFO_ISCONTINUE_SH = new InfoResource(3654);
   public static InfoResource COMMON_INFO_NOCONTINUE_SH = new InfoResource(3655);
   public static InfoResource COMMON_INFO_CONFIRM_SH = new InfoResource(3656);
   public static InfoResource COMMON_INFO_DONE_SH = new InfoResource(3657);
   public static InfoResource COMMON_INFO_USAGE_SH = new InfoResource(3658);
   public static InfoResource COMMON_INFO_SUCCESS_SH = new InfoResource(3659);
   public static InfoResource COMMON_INFO_FAIL_SH = new InfoResource(3660);
   public static InfoResource COMMON_INFO_NATIVE_ERROR_MESSAGE_SH = new InfoResource(3661);
   public static InfoResource COMMON_INFO_ISEXIST_SH = new InfoResource(3662);
   public static InfoResource COMMON_INFO_CREATE_TABLE_SH = new InfoResource(3663);
   public static InfoResource COMMON_INFO_CREATE_PLAN_TABLE_SH = new InfoResource(3664);
   public static InfoResource COMMON_INFO_CREATE_DB_OBJ_SH = new InfoResource(3665);
   public static InfoResource COMMON_INFO_LOAD_SP_SH = new InfoResource(3666);
   public static InfoResource COMMON_INFO_SP_SH = new InfoResource(3667);
   public static InfoResource COMMON_INFO_DROP_LOG_SH = new InfoResource(3668);
   public static InfoResource COMMON_INFO_CREATE_SUPPLIER_SH = new InfoResource(3669);
   public static InfoResource COMMON_INFO_CREATE_MKT_SH = new InfoResource(3670);
   public static InfoResource COMMON_INFO_PRIVILEGES_SH = new InfoResource(3671);
   public static InfoResource COMMON_INFO_CREATE_SCHEMA_SH = new InfoResource(3672);
   public static InfoResource COMMON_INFO_WIPED_OUT_SH = new InfoResource(3673);
   public static InfoResource COMMON_INFO_SETUPCONNECT_SH = new InfoResource(3674);
   public static InfoResource COMMON_INFO_DATABASENAME_SH = new InfoResource(3675);
   public static InfoResource COMMON_INFO_DATABASEPASSWORD_SH = new InfoResource(3676);
   public static InfoResource COMMON_INFO_DATABASESERVERNAME_SH = new InfoResource(3677);
   public static InfoResource COMMON_INFO_COMPANY_NAME_SH = new InfoResource(3678);
   public static InfoResource COMMON_INFO_COMPANY_LOCALE_SH = new InfoResource(3679);
   public static InfoResource COMMON_INFO_COMPANY_CODE_SH = new InfoResource(3680);
   public static InfoResource COMMON_INFO_CLEANUP_DATA_SH = new InfoResource(3681);
   public static InfoResource COMMON_INFO_CREATE_SQL_SH = new InfoResource(3682);
   public static InfoResource COMMON_INFO_DELETE_TABLE_SH = new InfoResource(3683);
   public static InfoResource COMMON_INFO_BUILD_DISTRIBS_SH = new InfoResource(3684);
   public static InfoResource COMMON_INFO_ANALYZING_SH = new InfoResource(3685);
   public static InfoResource COMMON_INFO_ENVIRONMENTNOTSET_SH = new InfoResource(3686);
   public static InfoResource COMMON_INFO_RUN_SQL_SH = new InfoResource(3687);
   public static InfoResource COMMON_INFO_RUN_SQL_IDX_SH = new InfoResource(3688);
   public static InfoResource COMMON_INFO_POPULATE_DATA_SH = new InfoResource(3689);
   public static InfoResource COMMON_INFO_BUILD_IDX_SH = new InfoResource(3690);
   public static InfoResource COMMON_INFO_BUILD_OBJ_SH = new InfoResource(3691);
   public static InfoResource COMMON_INFO_LOAD_SCRIPT_SH = new InfoResource(3692);
   public static InfoResource COMMON_INFO_DROP_TMP_TABLE_SH = new InfoResource(3693);
   public static InfoResource COMMON_INFO_DROP_LOG_TABLE_SH = new InfoResource(3694);
   public static InfoResource COMMON_INFO_BUILD_CONSTRAINTS_SH = new InfoResource(3695);
   public static InfoResource COMMON_INFO_ID_RECEIVED_SH = new InfoResource(3696);
   public static InfoResource COMMON_INFO_INVESTIGATE_SH = new InfoResource(3697);
   public static InfoResource COMMON_INFO_NO_OBJ_NEED_SH = new InfoResource(3698);
   public static InfoResource COMMON_INFO_LOAD_SSINSTR_SH = new InfoResource(3699);
   public static InfoResource COMMON_INFO_LOAD_SPAD_SH = new InfoResource(3700);
   public static InfoResource COMMON_INFO_LOAD_GREATEST_SH = new InfoResource(3701);
   public static InfoResource COMMON_INFO_UNSET_ENV_SH = new InfoResource(3702);
   public static InfoResource COMMON_INFO_CREATE_SPEC_SH = new InfoResource(3703);
   public static InfoResource COMMON_INFO_INSERT_SPEC_SH = new InfoResource(3704);
   public static InfoResource COMMON_INFO_LOAD_SPEC_SH = new InfoResource(3705);
   public static InfoResource COMMON_INFO_MAP_SPEC_SH = new InfoResource(3706);
   public static InfoResource COMMON_INFO_CREATE_MAP_SH = new InfoResource(3707);
   public static InfoResource COMMON_INFO_SET_USER_SH = new InfoResource(3708);
   public static InfoResource COMMON_INFO_POP_CONSOLE_SH = new InfoResource(3709);
   public static InfoResource COMMON_INFO_LOAD_FILE_SH = new InfoResource(3710);
   public static InfoResource COMMON_INFO_LOAD_LKP_SH = new InfoResource(3711);
   public static InfoResource COMMON_INFO_TESTING_NATIVE_DB_CLIENT_CONNECTION_SH = new InfoResource(3712);
   public static InfoResource COMMON_INFO_TESTING_JDBC_CONNECTION_SH = new InfoResource(3713);
   public static InfoResource COMMON_INFO_JDBC_URL_SH = new InfoResource(3714);
   public static InfoResource COMMON_INFO_JDBC_DRIVER_TYPE_SH = new InfoResource(3715);
   public static InfoResource COMMON_INFO_CLIENT_LOGIN_SH = new InfoResource(3716);
   /**
    * Ids 3717 to 3719 sit between _SH constants but do not carry the suffix.
    */
   public static InfoResource COMMON_INFO_USE_EN_US_INSTEAD = new InfoResource(3717);
   public static InfoResource COMMON_INFO_ADMIN_ROLE_DESC = new InfoResource(3718);
   public static InfoResource COMMON_INFO_BASIC_ROLE_DESC = new InfoResource(3719);
   /**
    * The failure message and the advice that goes with it use adjacent ids, 3720 and 3721.
    */
   public static InfoResource COMMON_INFO_CREATE_SCHEMA_FAILED_SH = new InfoResource(3720);
   public static InfoResource COMMON_INFO_CREATE_SCHEMA_FAILED_ADVICE_SH = new InfoResource(3721);
   public static InfoResource COMMON_INFO_CHECK_LOG_FILE_SH = new InfoResource(3722);
   public static InfoResource COMMON_INFO_DROPPING_SCHEMA_SH = new InfoResource(3723);
   public static InfoResource COMMON_INFO_ANALYZING_SCHEMA_SH = new InfoResource(3724);
   public static InfoResource COMMON_INFO_DROPPING_INDICES_FROM_CAT_TBLS_SH = new InfoResource(3725);
   public static InfoResource COMMON_INFO_DB_TIME_SH = new InfoResource(3726);
   public static InfoResource COMMON_INFO_TOTAL_TIME_SH = new InfoResource(3727);
   public static InfoResource COMMON_INFO_SCAN_LOG_SH = new InfoResource(3728);
   public static InfoResource COMMON_INFO_SCAN_COMPLETE_SH = new InfoResource(3729);
   public static InfoResource COMMON_INFO_CANT_CHANGE_TRIGO_SH = new InfoResource(3730);
   public static InfoResource COMMON_INFO_LOGIN_WITH_NEW_CMP_SH = new InfoResource(3731);
   /**
    * The constants after the _SH group, 3732 to 3735, finish the run. A new constant added to this
    * file would take 3736.
    */
   public static InfoResource COMMON_INFO_EXPORTFAILED = new InfoResource(3732);
   public static InfoResource COMMON_INFO_FAILCTGFILETODBUPLOADED = new InfoResource(3733);
   public static InfoResource COMMON_INFO_APPROVALREQUEST = new InfoResource(3734);
   public static InfoResource COMMON_INFO_FTPFILEMOVED = new InfoResource(3735);

	/**
	 * Every constant is created with new, so two constants given the same number would still be
	 * two distinct objects. A reference comparison between them would report them as different
	 * even though their numbers match.
	 */
	public static final InfoResource COMMON_INFO_TRIGGERSCRIPTINVOKED = new InfoResource(3736);
	public static final InfoResource COMMON_INFO_DOCDISTRIBUTIONSTARTED = new InfoResource(3737);
	public static final InfoResource COMMON_INFO_DOCDISTRIBUTIONCOMPLETED = new InfoResource(3738);
	public static final InfoResource COMMON_INFO_DOCDISTRIBUTIONFAILED = new InfoResource(3739);
	public static final InfoResource COMMON_INFO_NEWFILEINSTAGINGAREA = new InfoResource(3740);
	public static final InfoResource COMMON_INFO_ITEMDELETED = new InfoResource(3741);
	public static final InfoResource COMMON_INFO_ITEMADDED = new InfoResource(3742);
	public static final InfoResource COMMON_INFO_ITEMMODIFIED = new InfoResource(3743);
	public static final InfoResource COMMON_INFO_CATEGORYCOPIED = new InfoResource(3744);
	public static final InfoResource COMMON_INFO_CATEGORYMOVED = new InfoResource(3745);
	public static final InfoResource COMMON_INFO_CATEGORYDELINKED = new InfoResource(3746);
	public static final InfoResource COMMON_INFO_CATEGORYDELETED = new InfoResource(3747);
	public static final InfoResource COMMON_INFO_USERLOGIN = new InfoResource(3748);
	public static final InfoResource COMMON_INFO_LOGINATTEMPT = new InfoResource(3749);
	public static final InfoResource COMMON_INFO_USERLOGOUT = new InfoResource(3750);
	public static final InfoResource COMMON_INFO_ROLEADDED = new InfoResource(3751);
	public static final InfoResource COMMON_INFO_USERROLEADDED = new InfoResource(3752);
	public static final InfoResource COMMON_INFO_ROLEOBGADDED = new InfoResource(3753);
	public static final InfoResource COMMON_INFO_ROLEOBGMODIFIED = new InfoResource(3754);
	public static final InfoResource COMMON_INFO_RUNNING = new InfoResource(3755);
	public static final InfoResource COMMON_INFO_STOPPING = new InfoResource(3756);
	public static final InfoResource COMMON_INFO_NOTHING_TO_KILL = new InfoResource(3757);
	public static final InfoResource COMMON_INFO_CALENDAR_LEGEND = new InfoResource(3758);
	public static final InfoResource COMMON_INFO_MULTIPLE_GROUPS = new InfoResource(3759);
	public static final InfoResource COMMON_INFO_COMPANY_ACTIVITY_HISTORY_MONTHS = new InfoResource(3760);
	public static final InfoResource COMMON_INFO_COMPANY_ACTIVITY_HISTORY = new InfoResource(3761);
	public static final InfoResource COMMON_INFO_ONE_MONTH = new InfoResource(3762);
	public static final InfoResource COMMON_INFO_THREE_MONTH = new InfoResource(3763);
	public static final InfoResource COMMON_INFO_CRITERIA_OF_EVENTS_DISPLAY = new InfoResource(3764);
	public static final InfoResource COMMON_INFO_VIEW = new InfoResource(3765);
	public static final InfoResource COMMON_INFO_EVENTS_SELECTION_SAVED = new InfoResource(3766);
	public static final InfoResource COMMON_INFO_SELECT_EVENT_TYPES = new InfoResource(3767);
	public static final InfoResource COMMON_INFO_SELECT_ALL_EVENTS = new InfoResource(3768);
	public static final InfoResource COMMON_INFO_COMPANY_EVENT_LIST_NOT_CONFIGURED = new InfoResource(3769);
	public static final InfoResource COMMON_INFO_AUDIT_LOG_SEARCH = new InfoResource(3770);
	public static final InfoResource COMMON_INFO_NO_EVENTS_FOUND = new InfoResource(3771);
	public static final InfoResource COMMON_INFO_CORRUPTED_DESCRIPTION = new InfoResource(3772);
	public static final InfoResource COMMON_INFO_EVENT_NAME = new InfoResource(3773);
	public static final InfoResource COMMON_INFO_SELECT_ALL_IMPORT_EVENTS = new InfoResource(3774);
	public static final InfoResource COMMON_INFO_SELECT_ALL_EXPORT_EVENTS = new InfoResource(3775);
	public static final InfoResource COMMON_INFO_SELECT_ALL_PRODUCT_MANAGER_EVENTS = new InfoResource(3776);
	public static final InfoResource COMMON_INFO_SELECT_ALL_WORKFLOW_EVENTS = new InfoResource(3777);
	public static final InfoResource COMMON_INFO_SELECT_ALL_UTIL_EVENTS = new InfoResource(3778);
	public static final InfoResource COMMON_INFO_SCRIPT_SYNTAX_ERROR= new InfoResource(3779);
	public static final InfoResource COMMON_INFO_SCRIPT_FATAL_ERROR= new InfoResource(3780);
	public static final InfoResource COMMON_INFO_SCRIPT_PARSING_FAIL= new InfoResource(3781);
	public static final InfoResource COMMON_INFO_SCRIPT_UNDECLARED_VARIABLE= new InfoResource(3782);
	public static final InfoResource COMMON_INFO_SCRIPT_UNDEFINED_OPERATION= new InfoResource(3783);
	public static final InfoResource COMMON_INFO_INVALID_ATTRIBUTE= new InfoResource(3784);
	public static final InfoResource COMMON_INFO_NON_RELATIONSHIP_ATTRIBUTE= new InfoResource(3785);
	public static final InfoResource COMMON_INFO_ITEM_IS_NULL= new InfoResource(3786);
	public static final InfoResource COMMON_INFO_ACCESS_UNAVAILABLE_LOCATION= new InfoResource(3787);
	public static final InfoResource COMMON_INFO_INVALID_OPERAND_FOR_UNARY_OPERATOR= new InfoResource(3788);
	public static final InfoResource COMMON_INFO_CAN_NOT_SAVE_TABLE_CONFIG= new InfoResource(3789);
	public static final InfoResource COMMON_INFO_ATTRIBUTE_ARRAY_MISSING= new InfoResource(3790);
	public static final InfoResource COMMON_INFO_NO_URL= new InfoResource(3791);
	public static final InfoResource COMMON_INFO_INVALID_DATA_ENTERED_FOR_FIELD= new InfoResource(3792);
	public static final InfoResource COMMON_INFO_ADD_PRODUCT_GROUP = new InfoResource(3793);
	public static final InfoResource COMMON_INFO_REFRESH_MODULE = new InfoResource(3794);
	public static final InfoResource COMMON_INFO_WINDOW = new InfoResource(3795);
	public static final InfoResource COMMON_INFO_HELP = new InfoResource(3796);
	public static final InfoResource COMMON_INFO_TRIGO_APPS = new InfoResource(3797);
	public static final InfoResource COMMON_INFO_HIDE_LEFT = new InfoResource(3798);
	public static final InfoResource COMMON_INFO_NAV_MAP = new InfoResource(3799);
	public static final InfoResource COMMON_INFO_RELEASE_NOTES = new InfoResource(3800);
	public static final InfoResource COMMON_INFO_EMAIL_SUPPORT = new InfoResource(3801);
	public static final InfoResource COMMON_INFO_ABOUT_TRIGO = new InfoResource(3802);
	public static final InfoResource COMMON_INFO_ABOUT_PAGE = new InfoResource(3803);
	public static final InfoResource COMMON_INFO_SELECT_MODULE = new InfoResource(3804);
	public static final InfoResource COMMON_INFO_ALERTS = new InfoResource(3805);
	public static final InfoResource COMMON_INFO_LOADING = new InfoResource(3806);
	public static final InfoResource COMMON_INFO_ALERTS_GROUP = new InfoResource(3807);
	public static final InfoResource COMMON_INFO_ALERTS_IMPORT = new InfoResource(3808);
	public static final InfoResource COMMON_INFO_ALERTS_EXPORT = new InfoResource(3809);
	public static final InfoResource COMMON_INFO_ALERTS_CATALOG = new InfoResource(3810);
	public static final InfoResource COMMON_INFO_ALERTS_GATEWAY = new InfoResource(3811);
	public static final InfoResource COMMON_INFO_ALERTS_UTILITIES = new InfoResource(3812);
	public static final InfoResource COMMON_INFO_ALERTS_WORKFLOW = new InfoResource(3813);
	public static final InfoResource COMMON_INFO_BOOKMARKS = new InfoResource(3814);
	public static final InfoResource COMMON_INFO_LAST_VISITED = new InfoResource(3815);
	public static final InfoResource COMMON_INFO_SELECTIONS = new InfoResource(3816);
	public static final InfoResource COMMON_INFO_DOCUMENT_STORE = new InfoResource(3817);
	public static final InfoResource COMMON_INFO_DOCUMENT_STORE_CONTENTS = new InfoResource(3818);
	public static final InfoResource COMMON_INFO_SPEC_EXPLORER = new InfoResource(3819);
	public static final InfoResource COMMON_INFO_APPLICATIONS = new InfoResource(3820);
	public static final InfoResource COMMON_INFO_VERSION = new InfoResource(3821);
	//Common Search
	public static final InfoResource COMMON_INFO_CATEGORY = new InfoResource(3822);
	public static final InfoResource COMMON_INFO_ITEM_SELECTION = new InfoResource(3823);
	public static final InfoResource COMMON_INFO_ORGANIZATION_SELECTION = new InfoResource(3824);
	public static final InfoResource COMMON_INFO_POPULATED_CATEGORIES = new InfoResource(3825);
	public static final InfoResource COMMON_INFO_ITEMS = new InfoResource(3826);
	public static final InfoResource COMMON_INFO_DOCUMENTS = new InfoResource(3827);
	public static final InfoResource COMMON_INFO_ORGANIZATION = new InfoResource(3828);
	public static final InfoResource COMMON_INFO_REFRESH = new InfoResource(3829);
	public static final InfoResource COMMON_INFO_ADD = new InfoResource(3830);
	
	public static final InfoResource COMMON_INFO_GENERAL_SEARCH_STRING = new InfoResource(3831);
	public static final InfoResource COMMON_INFO_SHOW_CALENDAR = new InfoResource(3832);
	public static final InfoResource COMMON_INFO_PK_SEARCH = new InfoResource(3833);
	public static final InfoResource COMMON_INFO_DISPLAY_SEARCH = new InfoResource(3834);
	public static final InfoResource COMMON_INFO_PK_DISPLAY_SEARCH = new InfoResource(3835);
	public static final InfoResource COMMON_INFO_ITEM_SEARCH = new InfoResource(3836); 
	public static final InfoResource COMMON_INFO_CATEGORY_SEARCH = new InfoResource(3837);
	public static final InfoResource COMMON_INFO_USER_SEARCH = new InfoResource(3838);
	public static final InfoResource COMMON_INFO_ORGANIZATION_SEARCH = new InfoResource(3839);
	public static final InfoResource COMMON_INFO_USERS = new InfoResource(3840);
	public static final InfoResource COMMON_INFO_ORGANIZATIONS = new InfoResource(3841);
	public static final InfoResource COMMON_INFO_ADD_LINK = new InfoResource(3842);
	public static final InfoResource COMMON_INFO_REMOVE_LINK = new InfoResource(3843);
	public static final InfoResource COMMON_INFO_ADD_ITEM = new InfoResource(3844);
	public static final InfoResource COMMON_INFO_ADD_CATEGORY = new InfoResource(3845);
	
	public static final InfoResource COMMON_INFO_GENERAL_VALUE = new InfoResource(3846);
	public static final InfoResource COMMON_INFO_GENERAL_SETTINGS = new InfoResource(3847);
	public static final InfoResource COMMON_INFO_LOCALE_UI = new InfoResource(3848);
	public static final InfoResource COMMON_INFO_LOCALE_ITEM = new InfoResource(3849);
	public static final InfoResource COMMON_INFO_LOCALE_RESTRICT = new InfoResource(3850);
	public static final InfoResource COMMON_INFO_TIMEZONE = new InfoResource(3851);
	public static final InfoResource COMMON_INFO_BASEFONT = new InfoResource(3852);
	/**
	 * The font size choices take 3853 to 3857 in the same order as they are listed here, from TINY
	 * to VERY_LARGE.
	 */
	public static final InfoResource COMMON_INFO_TINY = new InfoResource(3853);
	public static final InfoResource COMMON_INFO_SMALL = new InfoResource(3854);
	public static final InfoResource COMMON_INFO_MEDIUM = new InfoResource(3855);
	public static final InfoResource COMMON_INFO_LARGE = new InfoResource(3856);
	public static final InfoResource COMMON_INFO_VERY_LARGE = new InfoResource(3857);
	public static final InfoResource COMMON_INFO_TOOLBAR_POSITION = new InfoResource(3858);
	public static final InfoResource COMMON_INFO_TOP = new InfoResource(3859);
	public static final InfoResource COMMON_INFO_BOTTOM = new InfoResource(3860);
	public static final InfoResource COMMON_INFO_EMAIL_ALERT = new InfoResource(3861);
	public static final InfoResource COMMON_INFO_DEFAULTFORMAT = new InfoResource(3862);
	public static final InfoResource COMMON_INFO_USERSPECIFIC = new InfoResource(3863);
	public static final InfoResource COMMON_INFO_USERSELECT = new InfoResource(3864);
	public static final InfoResource COMMON_INFO_USERSPECIFICDATEOUTPUTERROR = new InfoResource(3865);
	public static final InfoResource COMMON_INFO_USERSPECIFICDATEINPUTERROR = new InfoResource(3866);
	public static final InfoResource COMMON_INFO_LABELWIDTHERROR = new InfoResource(3867);
	
	/**
	 * The six date format options take 3868 to 3873 in option order, so option k is 3867 + k;
	 * option 4 is 3871.
	 */
	public static final InfoResource COMMON_INFO_DATE_FORMAT_OPTION1 = new InfoResource(3868);

	public static final InfoResource COMMON_INFO_DATE_FORMAT_OPTION2 = new InfoResource(3869);

	public static final InfoResource COMMON_INFO_DATE_FORMAT_OPTION3 = new InfoResource(3870);

	public static final InfoResource COMMON_INFO_DATE_FORMAT_OPTION4 = new InfoResource(3871);

	public static final InfoResource COMMON_INFO_DATE_FORMAT_OPTION5 = new InfoResource(3872);

	public static final InfoResource COMMON_INFO_DATE_FORMAT_OPTION6 = new InfoResource(3873);
	
	public static final InfoResource COMMON_INFO_DEFAULT_TIME_OUTPUT_FORMAT = new InfoResource(3874);
	public static final InfoResource COMMON_INFO_DEFAULT_TIME_INPUT_FORMAT = new InfoResource(3875);
	
	/**
	 * The table display heading at 3876 is followed directly by the per-screen row and column
	 * settings at 3877 to 3887, then the text area threshold at 3888.
	 */
	public static final InfoResource COMMON_INFO_TABLE_DISPLAY_SETTINGS = new InfoResource(3876);

	public static final InfoResource COMMON_INFO_ROWS_SPECS_CONSOLE = new InfoResource(3877);

	public static final InfoResource COMMON_INFO_ROWS_SCRIPTS_CONSOLE = new InfoResource(3878);

	public static final InfoResource COMMON_INFO_ROWS_ITEM_SET = new InfoResource(3879);

	public static final InfoResource COMMON_INFO_ROWS_MULTI_EDIT = new InfoResource(3880);

	public static final InfoResource COMMON_INFO_ROWS_ALERTS_DISPLAY = new InfoResource(3881);

	public static final InfoResource COMMON_INFO_ROWS_JOBS_CONSOLE = new InfoResource(3882);

	public static final InfoResource COMMON_INFO_ROWS_LOOKUP_TABLE = new InfoResource(3883);

	public static final InfoResource COMMON_INFO_ROWS_TEXTAREA = new InfoResource(3884);

	public static final InfoResource COMMON_INFO_COLUMNS_TEXTAREA = new InfoResource(3885);

	public static final InfoResource COMMON_INFO_ROWS_WORKFLOW_CONSOLE = new InfoResource(3886);

	public static final InfoResource COMMON_INFO_ROWS_COLLABORATION_AREA = new InfoResource(3887);

	public static final InfoResource COMMON_INFO_TEXTAREA_THRESHOLD = new InfoResource(3888);
	
	public static final InfoResource COMMON_INFO_SPECIFIC_SETTINGS = new InfoResource(3889);

	public static final InfoResource COMMON_INFO_DISPLAY_NODE_TYPE = new InfoResource(3890);

	public static final InfoResource COMMON_INFO_FANCY_NODE_DISPLAY = new InfoResource(3891);

	public static final InfoResource COMMON_INFO_DISABLE_SHORTCUTS_FOR_FRENCH_KEYBOARD = new InfoResource(3892);

	public static final InfoResource COMMON_INFO_SORT_VISIBLE_MULTIEDIT = new InfoResource(3893);

	public static final InfoResource COMMON_INFO_SPEC_ATTRIB_DISPLAY = new InfoResource(3894);

	public static final InfoResource COMMON_INFO_DROPDOWN = new InfoResource(3895);

	public static final InfoResource COMMON_INFO_POPUP = new InfoResource(3896);

	public static final InfoResource COMMON_INFO_EDIT_SCREEN = new InfoResource(3897);

	public static final InfoResource COMMON_INFO_STANDALONE = new InfoResource(3898);

	public static final InfoResource COMMON_INFO_ADVANCED= new InfoResource(3899);

	public static final InfoResource COMMON_INFO_MAX_VALUE_MULTIEDIT= new InfoResource(3900);

	public static final InfoResource COMMON_INFO_MAX_ENTRIES_SEARCH_RESULT_REPORT= new InfoResource(3901);

	public static final InfoResource COMMON_INFO_NO_LIMIT_ON_SEARCH_RESULT_REPORT= new InfoResource(3902);

	public static final InfoResource COMMON_INFO_SORT_ITEM_LIST_BY= new InfoResource(3903);

	public static final InfoResource COMMON_INFO_SINGLE_EDIT_SPACING_BETWEEN_FIELDS= new InfoResource(3904);
	
	public static final InfoResource COMMON_INFO_SINGLE_EDIT_FIELD_LENGTH= new InfoResource(3905);
	
	public static final InfoResource COMMON_INFO_SINGLE_EDIT_LABEL_WIDTH= new InfoResource(3906);
	
	public static final InfoResource COMMON_INFO_USE_ITEM_LIST_SCREEN= new InfoResource(3907);
	
	public static final InfoResource COMMON_INFO_BACKGROUND= new InfoResource(3908);
	
	public static final InfoResource COMMON_INFO_INITIAL_MULTIVALUE_DISPLAY= new InfoResource(3909);
	public static final InfoResource COMMON_INFO_HELP_TEXT= new InfoResource(3910);
	public static final InfoResource COMMON_INFO_LOCKED_ICON= new InfoResource(3911);
	public static final InfoResource COMMON_INFO_UOM_BROWSER= new InfoResource(3912);
	public static final InfoResource COMMON_INFO_HIDE_LEFT_NAV_PANE= new InfoResource(3913);

	public static final InfoResource COMMON_INFO_TRIGO_APPLICATION_START_PAGE= new InfoResource(3914);
	/**
	 * HP_NEW_SINGLE and HP_SIMPLE_SEARCH take 3915 and 3916, apart from the other HP_ constants at
	 * 3937 to 3946, so the HP_ prefix does not mark a contiguous block of numbers.
	 */
	public static final InfoResource COMMON_INFO_HP_NEW_SINGLE = new InfoResource(3915);
	public static final InfoResource COMMON_INFO_HP_SIMPLE_SEARCH = new InfoResource(3916);
	
	public static final InfoResource COMMON_INFO_DEFAULT_ITEM_SEARCH_ATTRIBUTE= new InfoResource(3917);
	public static final InfoResource COMMON_INFO_DEFAULT_CATEGORY_SEARCH_ATTRIBUTE= new InfoResource(3918);
	
	public static final InfoResource COMMON_INFO_PRIMARY_KEY= new InfoResource(3919);
	public static final InfoResource COMMON_INFO_PATH_ATTRIBUTE= new InfoResource(3920);
	public static final InfoResource COMMON_INFO_DISPLAY_ATTRIBUTE= new InfoResource(3921);
	public static final InfoResource COMMON_INFO_DISPLAY_OR_PK= new InfoResource(3922);
	public static final InfoResource COMMON_INFO_DISPLAY_OR_PATH_OR_PK= new InfoResource(3923);
	public static final InfoResource COMMON_INFO_NO_SORTING= new InfoResource(3924);
	
	/**
	 * The spacing levels take 3925 to 3928 from minimum to large, and the field lengths that
	 * follow take 3929 to 3931 from small to large.
	 */
	public static final InfoResource COMMON_INFO_MINIMUM_SPACING= new InfoResource(3925);
	public static final InfoResource COMMON_INFO_SMALL_SPACING= new InfoResource(3926);
	public static final InfoResource COMMON_INFO_MEDIUM_SPACING= new InfoResource(3927);
	public static final InfoResource COMMON_INFO_LARGE_SPACING= new InfoResource(3928);
	public static final InfoResource COMMON_INFO_SMALL_LENGTH= new InfoResource(3929);
	public static final InfoResource COMMON_INFO_MEDIUM_LENGTH= new InfoResource(3930);
	public static final InfoResource COMMON_INFO_LARGE_LENGTH= new InfoResource(3931);
	public static final InfoResource COMMON_INFO_GENERAL_YES = new InfoResource(3932);
	public static final InfoResource COMMON_INFO_GENERAL_NO = new InfoResource(3933);
	
	public static final InfoResource COMMON_INFO_SELECT_COLUMN= new InfoResource(3934);
	public static final InfoResource COMMON_INFO_NO_DATA_FOUND	= new InfoResource(3935);
	public static final InfoResource COMMON_INFO_RESULT_OF		= new InfoResource(3936);
	
	public static final InfoResource COMMON_INFO_HP_CLASSIC = new InfoResource(3937);
	public static final InfoResource COMMON_INFO_HP_NEW = new InfoResource(3938);
	public static final InfoResource COMMON_INFO_HP_CLASSIC_SINGLE = new InfoResource(3939);
	public static final InfoResource COMMON_INFO_HP_ADVANCED_SINGLE = new InfoResource(3940);	
	public static final InfoResource COMMON_INFO_HP_CLASSIC_HOME = new InfoResource(3941);	
	public static final InfoResource COMMON_INFO_HP_NEW_HOME = new InfoResource(3942);	
	public static final InfoResource COMMON_INFO_HP_HOMEPAGE_HEADING = new InfoResource(3943);	
	public static final InfoResource COMMON_INFO_HP_GENERAL_EDITING_HEADING = new InfoResource(3944);	
	public static final InfoResource COMMON_INFO_HP_ALL_HEADING = new InfoResource(3945);	
	public static final InfoResource COMMON_INFO_HP_EDITING_HOME = new InfoResource(3946);
	
	/**
	 * OK takes 3947, and the short month names that follow occupy 3948 to 3958, just before the
	 * full month names begin.
	 */
	public static final InfoResource COMMON_INFO_OK		= new InfoResource(3947);
	public static final InfoResource COMMON_INFO_JAN	= new InfoResource(3948);
	public static final InfoResource COMMON_INFO_FEB	= new InfoResource(3949);
	public static final InfoResource COMMON_INFO_MAR	= new InfoResource(3950);
	public static final InfoResource COMMON_INFO_APR	= new InfoResource(3951);
	public static final InfoResource COMMON_INFO_JUN	= new InfoResource(3952);
	public static final InfoResource COMMON_INFO_JUL	= new InfoResource(3953);
	public static final InfoResource COMMON_INFO_AUG 	= new InfoResource(3954);
	public static final InfoResource COMMON_INFO_SEP 	= new InfoResource(3955);
	public static final InfoResource COMMON_INFO_OCT	= new InfoResource(3956);
	public static final InfoResource COMMON_INFO_NOV	= new InfoResource(3957);
	public static final InfoResource COMMON_INFO_DEC	= new InfoResource(3958);
	/**
	 * The full month names continue the sequence in calendar order, so month n maps to 3958 + n
	 * for the months listed. March is 3958 + 3 = 3961 and July is 3958 + 7 = 3965.
	 */
	public static final InfoResource COMMON_INFO_GENERAL_JANUARY = new InfoResource(3959);	
	public static final InfoResource COMMON_INFO_GENERAL_FEBRUARY = new InfoResource(3960);
	public static final InfoResource COMMON_INFO_GENERAL_MARCH = new InfoResource(3961);
	public static final InfoResource COMMON_INFO_GENERAL_APRIL = new InfoResource(3962);
	public static final InfoResource COMMON_INFO_GENERAL_MAY = new InfoResource(3963);
	public static final InfoResource COMMON_INFO_GENERAL_JUNE = new InfoResource(3964);
	/**
	 * The sequence ends here at 3965, so a constant appended after this one would take 3966 to
	 * keep the run unbroken.
	 */
	public static final InfoResource COMMON_INFO_GENERAL_JULY = new InfoResource(3965);

    /**
     * The number is fixed by the literal, not by the line's position. Moving a declaration or
     * renaming its field leaves its number unchanged. Editing the literal changes what that name
     * refers to for every caller.
     */
    public static InfoResource COMMON_INFO_GENERAL_AUGUST = new InfoResource(3966);
    public static InfoResource COMMON_INFO_GENERAL_SEPTEMBER = new InfoResource(3967);
    public static InfoResource COMMON_INFO_GENERAL_OCTOBER = new InfoResource(3968);
    public static InfoResource COMMON_INFO_GENERAL_NOVEMBER = new InfoResource(3969);
    public static InfoResource COMMON_INFO_GENERAL_DECEMBER = new InfoResource(3970);
    public static InfoResource COMMON_INFO_ENTER_DATE = new InfoResource(3971);
    /**
     * The relative-date entries run from the furthest future (IN_ONE_YEAR, 3972) through TODAY
     * (3977) to the furthest past (ONE_YEAR_AGO, 3982), with numbers rising in that order.
     * Inserting a new step in the middle would shift that order.
     */
    public static InfoResource COMMON_INFO_IN_ONE_YEAR = new InfoResource(3972);
    public static InfoResource COMMON_INFO_IN_SIX_MONTH = new InfoResource(3973);
    public static InfoResource COMMON_INFO_IN_ONE_MONTH = new InfoResource(3974);
    public static InfoResource COMMON_INFO_IN_ONE_WEEK = new InfoResource(3975);
    public static InfoResource COMMON_INFO_TOMORROW = new InfoResource(3976);
    public static InfoResource COMMON_INFO_TODAY = new InfoResource(3977);
    public static InfoResource COMMON_INFO_YESTERDAY = new InfoResource(3978);
    public static InfoResource COMMON_INFO_ONE_WEEK_AGO = new InfoResource(3979);
    public static InfoResource COMMON_INFO_ONE_MONTH_AGO = new InfoResource(3980);
    public static InfoResource COMMON_INFO_SIX_MONTHS_AGO = new InfoResource(3981);
    public static InfoResource COMMON_INFO_ONE_YEAR_AGO = new InfoResource(3982);
    public static InfoResource COMMON_INFO_INVALID_DATE = new InfoResource(3983);
    /**
     * GENERAL_NONE (3984), GENERAL_NONE_SELECTED (4001) and GENERAL_NONE_AVAILABLE (4036) are
     * three separate entries, not aliases of one another. Switching a caller from one to another
     * changes the number it passes.
     */
    public static InfoResource COMMON_INFO_GENERAL_NONE = new InfoResource(3984);
    /**
     * FALSE takes the lower number (3985) and TRUE the higher (3986). Code that maps a boolean
     * onto these must name each field, not add an offset to one of them.
     */
    public static InfoResource COMMON_INFO_FALSE = new InfoResource(3985);
    public static InfoResource COMMON_INFO_TRUE = new InfoResource(3986);
    public static InfoResource COMMON_INFO_NO_OPTIONS_AVAILABLE = new InfoResource(3987);
    public static InfoResource COMMON_INFO_SELECT_DISTRIBUTION = new InfoResource(3988);
    public static InfoResource COMMON_INFO_SELECTED_NAME = new InfoResource(3989);
    public static InfoResource COMMON_INFO_ENTIRE_CATALOG = new InfoResource(3990);
    public static InfoResource COMMON_INFO_SELECT_SPEC_NAME = new InfoResource(3991);
    public static InfoResource COMMON_INFO_DIFFERENCES = new InfoResource(3992);
    public static InfoResource COMMON_INFO_ROLLBACK = new InfoResource(3993);
    public static InfoResource COMMON_INFO_PROPERTIES = new InfoResource(3994);
    public static InfoResource COMMON_INFO_CATALOG_CONSOLE = new InfoResource(3995);
    public static InfoResource COMMON_INFO_GENERAL_SELECT = new InfoResource(3996);
    public static InfoResource COMMON_INFO_SPEC = new InfoResource(3997);
    /**
     * SECONDARY_HIERARCHIES (3998) and SECONDARY_HIERARCHY (4035) are distinct entries despite the
     * near-identical names.
     */
    public static InfoResource COMMON_INFO_SECONDARY_HIERARCHIES = new InfoResource(3998);
    public static InfoResource COMMON_INFO_ACG = new InfoResource(3999);
    public static InfoResource COMMON_INFO_VIEWS = new InfoResource(4000);
    public static InfoResource COMMON_INFO_GENERAL_NONE_SELECTED = new InfoResource(4001);
    public static InfoResource COMMON_INFO_NO_ACCESS_CONTROL_AVAILABLE = new InfoResource(4002);
    public static InfoResource COMMON_INFO_INHERITANCE_OPT_BEAN = new InfoResource(4003);
    public static InfoResource COMMON_INFO_CATSPEC = new InfoResource(4004);
    public static InfoResource COMMON_INFO_CATDISPLAY = new InfoResource(4005);
    public static InfoResource COMMON_INFO_SEARCH_TYPE = new InfoResource(4006);
    public static InfoResource COMMON_INFO_GENERAL_SEARCH = new InfoResource(4007);
    public static InfoResource COMMON_INFO_SURE_DELETE_CURRENT_VIEW = new InfoResource(4008);
    public static InfoResource COMMON_INFO_EDIT_CATALOG_VIEW = new InfoResource(4009);
    public static InfoResource COMMON_INFO_EDIT_WORKFLOW_STEP_VIEW = new InfoResource(4010);
    public static InfoResource COMMON_INFO_NO_PRIVILEGES_TO_PERFORM_OPERATION = new InfoResource(4011);
    public static InfoResource COMMON_INFO_GENERAL_SAVE_VIEW = new InfoResource(4012);
    public static InfoResource COMMON_INFO_GENERAL_DELETE_VIEW = new InfoResource(4013);
    public static InfoResource COMMON_INFO_FROM = new InfoResource(4014);
    public static InfoResource COMMON_INFO_TO = new InfoResource(4015);

    /**
     * The blank line only groups declarations. The numbering carries straight on across it, from
     * 4015 on COMMON_INFO_TO to 4016 here, and the same holds at every blank line below.
     */
    public static InfoResource COMMON_INFO_GIVE_ATTRIBUTE = new InfoResource(4016);
    public static InfoResource COMMON_INFO_SURE_DELETE_ATTR_WITH_NAME = new InfoResource(4017);
    public static InfoResource COMMON_INFO_DISASSOCIATE_HIERARCHY = new InfoResource(4018);
    public static InfoResource COMMON_INFO_VERSION_TAG_NAME = new InfoResource(4019);
    public static InfoResource COMMON_INFO_VERSION_TO_RENAME = new InfoResource(4020);
    public static InfoResource COMMON_INFO_VERSION_FOR_STATS = new InfoResource(4021);
    public static InfoResource COMMON_INFO_ATTR_CANNOT_LINKED_TO_CATALOG_SELECT_DIFF = new InfoResource(4022);
    public static InfoResource COMMON_INFO_SELECT_CATALOG_AND_ITS_UNIQUE_ATTRIBUTE = new InfoResource(4023);
    public static InfoResource COMMON_INFO_SAVED_SUCCESSFULLY = new InfoResource(4024);
    public static InfoResource COMMON_INFO_VERSION_RENAME_SUCCESS = new InfoResource(4025);
    public static InfoResource COMMON_INFO_SUCCESSFULLY_TAGGED = new InfoResource(4026);
    public static InfoResource COMMON_INFO_ATTRIBUTE_ADD_SUCCESS = new InfoResource(4027);
    public static InfoResource COMMON_INFO_ATTRIBUTE_DELETE_SUCCESS = new InfoResource(4028);
    public static InfoResource COMMON_INFO_DISPLAY_ATTRIBUTE_SUCCESS_UPDATE = new InfoResource(4029);
    public static InfoResource COMMON_INFO_LINK_SUCCESS_ADD = new InfoResource(4030);
    public static InfoResource COMMON_INFO_LINK_SUCCESS_DEL = new InfoResource(4031);
    public static InfoResource COMMON_INFO_ERROR_OCCURRED = new InfoResource(4032);
    public static InfoResource COMMON_INFO_INHERITANCE_KEY = new InfoResource(4033);
    public static InfoResource COMMON_INFO_PRIMARY_HIERARCHY = new InfoResource(4034);
    public static InfoResource COMMON_INFO_SECONDARY_HIERARCHY = new InfoResource(4035);
    public static InfoResource COMMON_INFO_GENERAL_NONE_AVAILABLE = new InfoResource(4036);
    public static InfoResource COMMON_INFO_GENERAL_UNKNOWN = new InfoResource(4037);  
    public static InfoResource COMMON_INFO_NO_ATTRIBUTES = new InfoResource(4038);
    public static InfoResource COMMON_INFO_HIERARCHY_ACCESS_PRIVILEGES = new InfoResource(4039);
    public static InfoResource COMMON_INFO_ACCESS_PRIVILEGES_SUCCESSFULLY_CREATED = new InfoResource(4040);
    public static InfoResource COMMON_INFO_ERROR_CREATING_ACCESS_PRIVILEGES = new InfoResource(4041);
    public static InfoResource COMMON_INFO_ACCESS_PRIVILEGES_EDITOR = new InfoResource(4042);
    public static InfoResource COMMON_INFO_SAVE_HIERARCHY_ACCESS_PRIVILEGES = new InfoResource(4043);
    public static InfoResource COMMON_INFO_TYPE  = new InfoResource(4044);
    public static InfoResource COMMON_INFO_SELECT_VERSION_FOR_STATS  = new InfoResource(4045);
    /**
     * HR and MIN are adjacent (4046, 4047) and are separate entries.
     */
    public static InfoResource COMMON_INFO_HR = new InfoResource(4046);
    public static InfoResource COMMON_INFO_MIN  = new InfoResource(4047);
    public static InfoResource COMMON_INFO_MODIFYING  = new InfoResource(4048);
    public static InfoResource COMMON_INFO_ADDING  = new InfoResource(4049);
    public static InfoResource COMMON_INFO_MODIFY_ENTRY  = new InfoResource(4050);
    public static InfoResource COMMON_INFO_MODIFY_ITEM  = new InfoResource(4051);
    public static InfoResource COMMON_INFO_NO_LINKED_ITEMS_FOUND  = new InfoResource(4052);
    public static InfoResource COMMON_INFO_ITEM_LIST  = new InfoResource(4053);
    public static InfoResource COMMON_INFO_HIERARCHY_UNASSIGNED_ITEMS  = new InfoResource(4054);
    
    public static InfoResource COMMON_INFO_SURE_WANNA_DEL_TAB = new InfoResource(4055);
    public static InfoResource COMMON_INFO_SELECT_TAB_TO_REORDER = new InfoResource(4056);
    public static InfoResource COMMON_INFO_INVALID_VIEW_SPECIFIED = new InfoResource(4057);
    public static InfoResource COMMON_INFO_INVALID_CONTAINER_SPECIFIED = new InfoResource(4058);
    public static InfoResource COMMON_INFO_ERROR_SAVING_TAB = new InfoResource(4059);
    public static InfoResource COMMON_INFO_TAB_SAVE_SUCCESS = new InfoResource(4060);
    public static InfoResource COMMON_INFO_TAB_DEL_SUCCESS = new InfoResource(4061);
    public static InfoResource COMMON_INFO_ERROR_DEL_TAB_NOT_FOUND = new InfoResource(4062);
    public static InfoResource COMMON_INFO_ERROR_WHILE_DEL_TAB = new InfoResource(4063);
    public static InfoResource COMMON_INFO_TAB_REORDER_SUCCESS = new InfoResource(4064);
    public static InfoResource COMMON_INFO_TAB_ERROR_TAB_NOT_FOUND  = new InfoResource(4065);
    public static InfoResource COMMON_INFO_TAB_ERROR_REORDER  = new InfoResource(4066);
    public static InfoResource COMMON_INFO_TAB_DETAIL  = new InfoResource(4067);
    public static InfoResource COMMON_INFO_RICH_SEARCH  = new InfoResource(4068);
    public static InfoResource COMMON_INFO_SINGLE_EDIT  = new InfoResource(4069);
    public static InfoResource COMMON_INFO_TAB_NAME  = new InfoResource(4070);
    public static InfoResource COMMON_INFO_ATTR_COLLECTIONS = new InfoResource(4071);
    
    public static InfoResource COMMON_INFO_APPROVED_ON = new InfoResource(4072);
    public static InfoResource COMMON_INFO_REJECTED_ON = new InfoResource(4073);
    public static InfoResource COMMON_INFO_CANCELED_ON = new InfoResource(4074);
    public static InfoResource COMMON_INFO_REVIEWED_ON = new InfoResource(4075);
    public static InfoResource COMMON_INFO_REASON = new InfoResource(4076);
    
    public static InfoResource COMMON_INFO_TRIGO_LOADING = new InfoResource(4077);
    public static InfoResource COMMON_INFO_TRIGO_LOADING_CATEGORY = new InfoResource(4078);
    public static InfoResource COMMON_INFO_ORGANIZATION_TITLE = new InfoResource(4079);
    public static InfoResource COMMON_INFO_CATEGORY_TITLE = new InfoResource(4080);  
    public static InfoResource COMMON_INFO_CATEGORIES = new InfoResource(4081);
    public static InfoResource COMMON_INFO_ATTRIBUTE = new InfoResource(4082);
    public static InfoResource COMMON_INFO_TARGETS = new InfoResource(4083);

    public static InfoResource COMMON_INFO_SET_EFFECTIVE_ORGANIZATION = new InfoResource(4084);

    public static InfoResource COMMON_INFO_CREATE = new InfoResource(4085);
    public static InfoResource COMMON_INFO_LAST_NAME = new InfoResource(4086);
    /**
     * FIRST_NAME (4087), FIRSTNAME (4097) and FIRST_NAME_LOWERCASE (4150) are three distinct
     * numbers. The same split holds for LAST_NAME (4086), LASTNAME (4098) and LAST_NAME_LOWERCASE
     * (4151). Choosing one of these names never selects the others.
     */
    public static InfoResource COMMON_INFO_FIRST_NAME = new InfoResource(4087);
    /**
     * USER_NAME (4088), USERNAME (4096) and USERNAME_LOWERCASE (4149) are likewise separate
     * entries, not one value under three names.
     */
    public static InfoResource COMMON_INFO_USER_NAME = new InfoResource(4088);
    public static InfoResource COMMON_INFO_TITLE = new InfoResource(4089);
    public static InfoResource COMMON_INFO_EMAIL = new InfoResource(4090);
    public static InfoResource COMMON_INFO_PHONE = new InfoResource(4091);
    public static InfoResource COMMON_INFO_FAX = new InfoResource(4092);
    public static InfoResource COMMON_INFO_GENERAL_LDAP_URL = new InfoResource(4093);
    public static InfoResource COMMON_INFO_ENTRY_DN = new InfoResource(4094);

    public static InfoResource COMMON_INFO_USER_INFORMATION = new InfoResource(4095);
    public static InfoResource COMMON_INFO_USERNAME = new InfoResource(4096);
    public static InfoResource COMMON_INFO_FIRSTNAME = new InfoResource(4097);
    public static InfoResource COMMON_INFO_LASTNAME = new InfoResource(4098);
    public static InfoResource COMMON_INFO_ENABLED = new InfoResource(4099);
    public static InfoResource COMMON_INFO_NO_USERS_FOUND = new InfoResource(4100);
    public static InfoResource COMMON_INFO_SAVE_CHANGES = new InfoResource(4101);
    public static InfoResource COMMON_INFO_SELECT_CONSOLE = new InfoResource(4102);
    public static InfoResource COMMON_INFO_USER_CONSOLE = new InfoResource(4103);
    public static InfoResource COMMON_INFO_ROLE_CONSOLE = new InfoResource(4104);

    public static InfoResource COMMON_INFO_UNASSIGNED = new InfoResource(4105);
    public static InfoResource COMMON_INFO_ITEM = new InfoResource(4106);
    public static InfoResource COMMON_INFO_GENERAL_HIERARCHY = new InfoResource(4107);
    public static InfoResource COMMON_INFO_COPYING_HIERARCHY = new InfoResource(4108);
    public static InfoResource COMMON_INFO_COPYING_ITEM = new InfoResource(4109);
    public static InfoResource COMMON_INFO_COPYING_USER = new InfoResource(4110);
    public static InfoResource COMMON_INFO_COPYING_ORGANIZATION = new InfoResource(4111);
    public static InfoResource COMMON_INFO_MOVING_HIERARCHY = new InfoResource(4112);
    public static InfoResource COMMON_INFO_MOVING_ITEM = new InfoResource(4113);
    public static InfoResource COMMON_INFO_MOVING_USER = new InfoResource(4114);
    public static InfoResource COMMON_INFO_MOVING_ORGANIZATION = new InfoResource(4115);
    public static InfoResource COMMON_INFO_REMOVING_HIERARCHY = new InfoResource(4116);
    public static InfoResource COMMON_INFO_REMOVING_ITEM = new InfoResource(4117);
    public static InfoResource COMMON_INFO_REMOVING_USER = new InfoResource(4118);
    public static InfoResource COMMON_INFO_REMOVING_ORGANIZATION = new InfoResource(4119);
    public static InfoResource COMMON_INFO_DELETING_HIERARCHY = new InfoResource(4120);
    public static InfoResource COMMON_INFO_DELETING_ITEM = new InfoResource(4121);
    public static InfoResource COMMON_INFO_DELETING_USER = new InfoResource(4122);
    public static InfoResource COMMON_INFO_DELETING_ORGANIZATION = new InfoResource(4123);

    public static InfoResource COMMON_INFO_WANT_TO_DELETE_ITEM = new InfoResource(4124);
    public static InfoResource COMMON_INFO_WANT_TO_DELETE_USER = new InfoResource(4125);
    public static InfoResource COMMON_INFO_REMOVE_ITEM_FROM_HIERARCHY = new InfoResource(4126);
    public static InfoResource COMMON_INFO_REMOVE_USER_FROM_ORGANIZATION = new InfoResource(4127);
    public static InfoResource COMMON_INFO_HIERARCHY_BEFORE_HIERARCHY = new InfoResource(4128);
    public static InfoResource COMMON_INFO_ORGANIZATION_BEFORE_ORGANIZATION = new InfoResource(4129);
    public static InfoResource COMMON_INFO_REMOVE_CATEGORY = new InfoResource(4130);
    public static InfoResource COMMON_INFO_REMOVE_ORGANIZATION = new InfoResource(4131);
    public static InfoResource COMMON_INFO_MOVE_CATEGORY = new InfoResource(4132);
    public static InfoResource COMMON_INFO_MOVE_ORGANIZATION = new InfoResource(4133);
    public static InfoResource COMMON_INFO_MOVE_ITEM = new InfoResource(4134);
    public static InfoResource COMMON_INFO_MOVE_USER = new InfoResource(4135);
    public static InfoResource COMMON_INFO_COPY_CATEGORY = new InfoResource(4136);
    public static InfoResource COMMON_INFO_COPY_ORGANIZATION = new InfoResource(4137);
    public static InfoResource COMMON_INFO_COPY_ITEM = new InfoResource(4138);
    public static InfoResource COMMON_INFO_COPY_USER = new InfoResource(4139);
    public static InfoResource COMMON_INFO_LOADING_USER = new InfoResource(4140);

    public static InfoResource COMMON_INFO_LOADING_ITEM = new InfoResource(4141);
    public static InfoResource COMMON_INFO_SET_USER_TO_ACTIVE = new InfoResource(4142);
    public static InfoResource COMMON_INFO_SET_USER_TO_INACTIVE = new InfoResource(4143);
    public static InfoResource COMMON_INFO_MODIFICATION_SUCCESSFUL = new InfoResource(4144);
    public static InfoResource COMMON_INFO_CONSOLES = new InfoResource(4145);
    public static InfoResource COMMON_INFO_MY_PAGE = new InfoResource(4146);
    public static InfoResource COMMON_INFO_NEW_USER_MSG = new InfoResource(4147);

    public static InfoResource COMMON_INFO_USER_DETAILS = new InfoResource(4148);
    public static InfoResource COMMON_INFO_USERNAME_LOWERCASE = new InfoResource(4149);
    public static InfoResource COMMON_INFO_FIRST_NAME_LOWERCASE = new InfoResource(4150);
    public static InfoResource COMMON_INFO_LAST_NAME_LOWERCASE = new InfoResource(4151);
    public static InfoResource COMMON_INFO_NEW_PASSWORD_LOWERCASE = new InfoResource(4152);
    public static InfoResource COMMON_INFO_CONFIRM_PASSWORD_LOWERCASE = new InfoResource(4153);
    public static InfoResource COMMON_INFO_EMAIL_LOWERCASE = new InfoResource(4154);
    public static InfoResource COMMON_INFO_USER_INFO = new InfoResource(4155);

    public static InfoResource COMMON_INFO_DELETE_USER = new InfoResource(4156);
    public static InfoResource COMMON_INFO_NEW_USER = new InfoResource(4157);
    public static InfoResource COMMON_INFO_SCREEN_BELOW_SHOWS_INFO_USER_DELETED = new InfoResource(4158);
    public static InfoResource COMMON_INFO_INFO_FOR_NEW_USER = new InfoResource(4159);
    public static InfoResource COMMON_INFO_USER_INFO_GROUPED_MESSAGE = new InfoResource(4160);
    /**
     * The lowercase variant here (4161) comes before its plain counterpart OLD_PASSWORD (4162).
     * This is the reverse of the NEW_PASSWORD pair, where the lowercase form is 4152 and the plain
     * form 4163. A caller can't derive one from the other by a fixed offset.
     */
    public static InfoResource COMMON_INFO_OLD_PASSWORD_LOWERCASE = new InfoResource(4161);
    public static InfoResource COMMON_INFO_OLD_PASSWORD = new InfoResource(4162);
    public static InfoResource COMMON_INFO_NEW_PASSWORD = new InfoResource(4163);
    public static InfoResource COMMON_INFO_CONFIRM_PASSWORD = new InfoResource(4164);
    public static InfoResource COMMON_INFO_RESET_PASSWORD = new InfoResource(4165);
    public static InfoResource COMMON_INFO_ENTER_PASSWORD = new InfoResource(4166);
    public static InfoResource COMMON_INFO_RESET_CURRENT_USER_PASSWORD = new InfoResource(4167);
    public static InfoResource COMMON_INFO_USER_PROFILE = new InfoResource(4168);
    public static InfoResource COMMON_INFO_MODIFY_CURRENT_USER_PROFILE = new InfoResource(4169);
    
    public static InfoResource COMMON_INFO_GENERAL_ROLE = new InfoResource(4170);
    public static InfoResource COMMON_INFO_YES_NO_HEADER = new InfoResource(4171);
    /**
     * YES_CAPS (4172) and NO_CAPS (4173) follow YES_NO_HEADER (4171) as three separate entries.
     * They are distinct from TRUE and FALSE above.
     */
    public static InfoResource COMMON_INFO_YES_CAPS = new InfoResource(4172);
    public static InfoResource COMMON_INFO_NO_CAPS = new InfoResource(4173);
    public static InfoResource COMMON_INFO_ROLES_FOR_CURRENT_USER = new InfoResource(4174);
    
    public static InfoResource COMMON_INFO_SCRIPT_PANE = new InfoResource(4175);
    public static InfoResource COMMON_INFO_USERS_FOR_ROLE = new InfoResource(4176);
    public static InfoResource COMMON_INFO_MODIFICATION_FAILED = new InfoResource(4177);
    public static InfoResource COMMON_INFO_DEFAULT_FOR_CATALOG_AND_HIERARCHY = new InfoResource(4178);
    public static InfoResource COMMON_INFO_SELECT_COMP = new InfoResource(4179);
    public static InfoResource COMMON_INFO_MAX_SLASH_LEVEL = new InfoResource(4180);
    public static InfoResource COMMON_INFO_DOC_PATH_LIKE = new InfoResource(4181);
    public static InfoResource COMMON_INFO_DOC_SIZE_DIST = new InfoResource(4182);
    public static InfoResource COMMON_INFO_DOC_PATH = new InfoResource(4183);
    public static InfoResource COMMON_INFO_SUBTREE_SIZE = new InfoResource(4184);
    public static InfoResource COMMON_INFO_SUBTREE_NUMBER = new InfoResource(4185);
    public static InfoResource COMMON_INFO_AVG_SUBTREE_DOC_SIZE = new InfoResource(4186);
    public static InfoResource COMMON_INFO_NO_OF_SLASH_LEVEL = new InfoResource(4187);
    /**
     * AVG_SUBTREE_DOC_SIZE_WITHOUT_BYTES (4188) is a separate entry from AVG_SUBTREE_DOC_SIZE
     * (4186). Callers must pick the one they mean by name.
     */
    public static InfoResource COMMON_INFO_AVG_SUBTREE_DOC_SIZE_WITHOUT_BYTES = new InfoResource(4188);
    public static InfoResource COMMON_INFO_DISPLAY_TYPE_OF_NODE = new InfoResource(4189);
    
    public static InfoResource COMMON_INFO_FIRST = new InfoResource(4190);
    public static InfoResource COMMON_INFO_LAST = new InfoResource(4191);
    
    /**
     * ALL, FIRST_VALUE_ONLY and LAST_VALUE_ONLY (4192 to 4194) close the run. They are separate
     * from FIRST and LAST just above (4190, 4191).
     */
    public static InfoResource COMMON_INFO_ALL = new InfoResource(4192);
    public static InfoResource COMMON_INFO_FIRST_VALUE_ONLY = new InfoResource(4193);
    public static InfoResource COMMON_INFO_LAST_VALUE_ONLY = new InfoResource(4194);

    /**
     * The numbers in this interface run without gaps from 4195 here to 4408 at the last constant,
     * one per constant in declaration order. That gives 4408 - 4195 + 1 = 214 entries, and no two
     * constants share a number. A constant added at the end keeps the run unbroken by taking 4409.
     * The public, static and final modifiers written on each field are the ones every interface
     * field has anyway. Each InfoResource is created once, when the interface is initialized, and
     * then shared by every user of the constant.
     */
    public static final InfoResource COMMON_INFO_ALL_VALUES = new InfoResource(
            4195);

    public static final InfoResource COMMON_INFO_CHANGES_SAVED =
            new InfoResource(4196);

    public static final InfoResource COMMON_INFO_EXPANDED = new InfoResource(4197);

    public static final InfoResource COMMON_INFO_COLLAPSED = new InfoResource(
            4198);

    public static final InfoResource COMMON_INFO_EXPAND_ALL_GROUPS =
            new InfoResource(4199);

    public static final InfoResource COMMON_INFO_COLLAPSE_ALL_GROUPS =
            new InfoResource(4200);

    public static final InfoResource COMMON_INFO_INITIAL_DISPLAY_OF_GROUP_ATTR =
            new InfoResource(4201);

    public static final InfoResource COMMON_INFO_DISPLAY_LOADING_SCREEN =
            new InfoResource(4202);

    public static final InfoResource COMMON_INFO_NOT_DISPLAY_LOADING_SCREEN =
            new InfoResource(4203);

    public static final InfoResource COMMON_INFO_BROWSING_BETWEEN_SCREENS =
            new InfoResource(4204);

    public static final InfoResource COMMON_INFO_REFRESH_MESSAGE =
            new InfoResource(4205);

    /**
     * Full day names take 4206 to 4212, starting from Sunday. The short forms below repeat the
     * same order at 4213 to 4219, so each short form's number is its full name's plus 7. For
     * example, COMMON_INFO_WEDNESDAY is 4209 and COMMON_INFO_WED is 4216. Reordering one list
     * without the other breaks that offset.
     */
    public static final InfoResource COMMON_INFO_SUNDAY = new InfoResource(4206);

    public static final InfoResource COMMON_INFO_MONDAY = new InfoResource(4207);

    public static final InfoResource COMMON_INFO_TUESDAY = new InfoResource(4208);

    public static final InfoResource COMMON_INFO_WEDNESDAY =
            new InfoResource(4209);

    public static final InfoResource COMMON_INFO_THURSDAY = new InfoResource(4210);

    public static final InfoResource COMMON_INFO_FRIDAY = new InfoResource(4211);

    public static final InfoResource COMMON_INFO_SATURDAY = new InfoResource(4212);

    /**
     * Short day names, Sunday first, in the same order as the full names above and offset from
     * them by 7.
     */
    public static final InfoResource COMMON_INFO_SUN = new InfoResource(4213);

    public static final InfoResource COMMON_INFO_MON = new InfoResource(4214);

    public static final InfoResource COMMON_INFO_TUE = new InfoResource(4215);

    public static final InfoResource COMMON_INFO_WED = new InfoResource(4216);

    public static final InfoResource COMMON_INFO_THU = new InfoResource(4217);

    public static final InfoResource COMMON_INFO_FRI = new InfoResource(4218);

    public static final InfoResource COMMON_INFO_SAT = new InfoResource(4219);

    public static final InfoResource COMMON_INFO_TOMCAT_WILL_STOP =
            new InfoResource(4220);

    public static final InfoResource COMMON_INFO_WEBSPHERE_WILL_STOP =
            new InfoResource(4221);

    public static final InfoResource COMMON_INFO_SCHEDULER_WILL_STOP =
            new InfoResource(4222);

    public static final InfoResource COMMON_INFO_ADMIN_WILL_STOP =
            new InfoResource(4223);

    public static final InfoResource COMMON_INFO_STOPPING_WILL_STOP =
            new InfoResource(4224);

    public static final InfoResource COMMON_INFO_BYTES = new InfoResource(4225);

    /**
     * The six plain comparison entries, 4226 to 4231, line up in the same order with the _MSG
     * entries at 4232 to 4237. Each _MSG number is its plain counterpart plus 6, as with
     * COMMON_INFO_CONTAINS at 4230 and COMMON_INFO_CONTAINS_MSG at 4236.
     */
    public static final InfoResource COMMON_INFO_GREATER_THAN =
            new InfoResource(4226);

    public static final InfoResource COMMON_INFO_LESS_THAN = new InfoResource(4227);

    public static final InfoResource COMMON_INFO_EQUAL_TO = new InfoResource(4228);

    public static final InfoResource COMMON_INFO_NOT_EQUAL_TO =
            new InfoResource(4229);

    public static final InfoResource COMMON_INFO_CONTAINS = new InfoResource(4230);

    public static final InfoResource COMMON_INFO_EQUALS = new InfoResource(4231);

    /**
     * _MSG forms of the comparisons above, kept in the same order so the plus-6 pairing holds.
     */
    public static final InfoResource COMMON_INFO_GREATER_THAN_MSG =
            new InfoResource(4232);

    public static final InfoResource COMMON_INFO_LESS_THAN_MSG =
            new InfoResource(4233);

    public static final InfoResource COMMON_INFO_EQUAL_TO_MSG =
            new InfoResource(4234);

    public static final InfoResource COMMON_INFO_NOT_EQUAL_TO_MSG =
            new InfoResource(4235);

    public static final InfoResource COMMON_INFO_CONTAINS_MSG =
            new InfoResource(4236);

    public static final InfoResource COMMON_INFO_EQUALS_MSG =
            new InfoResource(4237);

    public static final InfoResource COMMON_INFO_TPC_LOGIN_TITLE =
            new InfoResource(4238);

    public static final InfoResource COMMON_INFO_TPC_LOGIN_PROMPT =
            new InfoResource(4239);

    public static final InfoResource COMMON_INFO_NEED_IE6_MESSAGE =
            new InfoResource(4240);

    public static final InfoResource COMMON_INFO_EXIT = new InfoResource(4241);

    public static final InfoResource COMMON_INFO_REQUIRED = new InfoResource(4242);

    public static final InfoResource COMMON_INFO_UNIQUE = new InfoResource(4243);

    public static final InfoResource COMMON_INFO_INDEXED = new InfoResource(4244);

    public static final InfoResource COMMON_INFO_TPC_COPYRIGHT =
            new InfoResource(4245);

    public static final InfoResource COMMON_INFO_SCRIPT_ENGINE_ERROR_PARAM =
            new InfoResource(4246);

    public static final InfoResource COMMON_INFO_SCRIPT_ENGINE_ERROR =
            new InfoResource(4247);

    public static final InfoResource COMMON_INFO_SCRIPT_OPERATION_UNDEFINED =
            new InfoResource(4248);

    public static final InfoResource COMMON_INFO_SCRIPT_OPERATION_UNCOMPILABLE =
            new InfoResource(4249);

    public static final InfoResource COMMON_INFO_SCRIPT_PARSING_FAILED =
            new InfoResource(4250);

    public static final InfoResource COMMON_INFO_SCRIPT_PARSING_ERROR =
            new InfoResource(4251);

    public static final InfoResource COMMON_INFO_QUERY_FAILED = new InfoResource(
            4252);

    public static final InfoResource COMMON_INFO_SIGNOUT = new InfoResource(4253);

    public static final InfoResource COMMON_INFO_FULL_VERSION =
            new InfoResource(4254);

    public static final InfoResource COMMON_INFO_CLICK_HERE = new InfoResource(4255);

    /**
     * Every HELP_ constant falls in one unbroken run from 4256 to 4290, 35 entries in all.
     * Inserting a non-help entry inside it would shift every later number in the file.
     */
    public static final InfoResource COMMON_INFO_HELP_PRODUCT_VERSION =
            new InfoResource(4256);

    public static final InfoResource COMMON_INFO_HELP_PRODUCT_INTRO =
            new InfoResource(4257);

    public static final InfoResource COMMON_INFO_HELP_LINKS = new InfoResource(4258);

    public static final InfoResource COMMON_INFO_HELP_GETTING_STARTED =
            new InfoResource(4259);

    public static final InfoResource COMMON_INFO_HELP_NAVIGATING_PAGES =
            new InfoResource(4260);

    public static final InfoResource COMMON_INFO_HELP_CUSTOMIZING_WORKSPACE =
            new InfoResource(4261);

    public static final InfoResource COMMON_INFO_HELP_ROLES_AND_TASKS_SUMMARY =
            new InfoResource(4262);

    public static final InfoResource COMMON_INFO_HELP_USER_INTERFACE_PANELS =
            new InfoResource(4263);

    public static final InfoResource COMMON_INFO_HELP_SOLUTION_ADMINISTRATOR_KEY_FEATURES =
            new InfoResource(4264);

    public static final InfoResource COMMON_INFO_HELP_CONFIGURATION_FILES =
            new InfoResource(4265);

    public static final InfoResource COMMON_INFO_HELP_SOLUTION_DEPLOYMENT =
            new InfoResource(4266);

    public static final InfoResource COMMON_INFO_HELP_TROUBLESHOOTING =
            new InfoResource(4267);

    public static final InfoResource COMMON_INFO_HELP_PERFORMANCE =
            new InfoResource(4268);

    public static final InfoResource COMMON_INFO_HELP_SOLUTION_DEVELOPER_KEY_FEATURES =
            new InfoResource(4269);

    public static final InfoResource COMMON_INFO_HELP_CREATING_DATA_MODEL_OBJECTS =
            new InfoResource(4270);

    public static final InfoResource COMMON_INFO_HELP_OBJECT_LIST =
            new InfoResource(4271);

    public static final InfoResource COMMON_INFO_HELP_CREATING_WORKFLOWS =
            new InfoResource(4272);

    public static final InfoResource COMMON_INFO_HELP_WORKFLOW_LIST =
            new InfoResource(4273);

    public static final InfoResource COMMON_INFO_HELP_CREATING_JOBS =
            new InfoResource(4274);

    public static final InfoResource COMMON_INFO_HELP_JOB_LIST = new InfoResource(4275);

    public static final InfoResource COMMON_INFO_HELP_JAVA = new InfoResource(4276);

    public static final InfoResource COMMON_INFO_HELP_WORKING_WITH_JAVA =
            new InfoResource(4277);

    public static final InfoResource COMMON_INFO_HELP_JAVADOC =
            new InfoResource(4278);

    public static final InfoResource COMMON_INFO_HELP_SCRIPTS =
            new InfoResource(4279);

    public static final InfoResource COMMON_INFO_HELP_WORKING_WITH_SCRIPTS =
            new InfoResource(4280);

    public static final InfoResource COMMON_INFO_HELP_SCRIPT_OPS =
            new InfoResource(4281);

    public static final InfoResource COMMON_INFO_HELP_QUERIES =
            new InfoResource(4282);

    public static final InfoResource COMMON_INFO_HELP_QUERY_LANGUAGE =
            new InfoResource(4283);

    public static final InfoResource COMMON_INFO_HELP_RELATED_LINKS =
            new InfoResource(4284);

    public static final InfoResource COMMON_INFO_HELP_SUPPORT_AND_ASSISTANCE =
            new InfoResource(4285);

    public static final InfoResource COMMON_INFO_HELP_SUPPORT_AND_DOWNLOADS =
            new InfoResource(4286);

    public static final InfoResource COMMON_INFO_HELP_GENERAL_PRODUCT_INFO =
            new InfoResource(4287);

    public static final InfoResource COMMON_INFO_HELP_PRODUCT_PAGE =
            new InfoResource(4288);

    public static final InfoResource COMMON_INFO_HELP_LAST_UPDATED =
            new InfoResource(4289);

    public static final InfoResource COMMON_INFO_HELP_COPYRIGHT =
            new InfoResource(4290);

    public static final InfoResource COMMON_INFO_WPC_OVERVIEW =
            new InfoResource(4291);

    public static final InfoResource COMMON_INFO_WPC_USER_GUIDE =
            new InfoResource(4292);

    public static final InfoResource COMMON_INFO_WPC_INSTALLATION_GUIDE =
            new InfoResource(4293);

    public static final InfoResource COMMON_INFO_WPC_APPLICATION_SUPPORT =
            new InfoResource(4294);

    public static final InfoResource COMMON_INFO_WPC_SCRIPT_REF_GUIDE =
            new InfoResource(4295);

    public static final InfoResource COMMON_INFO_WPC_RELEASE_NOTE =
            new InfoResource(4296);

    public static final InfoResource COMMON_INFO_INVALID_SCRIPT =
            new InfoResource(4297);

    public static final InfoResource COMMON_INFO_LOADING_SCRIPT_OPERATIONS =
            new InfoResource(4298);

    public static final InfoResource COMMON_INFO_GENERAL_NOT_APPLICABLE =
            new InfoResource(4299);

    public static final InfoResource COMMON_INFO_SESSION_TIME_OUT =
            new InfoResource(4300);

    public static final InfoResource COMMON_INFO_OBJECT = new InfoResource(4301);

    public static final InfoResource COMMON_INFO_REMOVE_NODE = new InfoResource(4302);

    public static final InfoResource COMMON_INFO_EXCEPTION_OCCURED =
            new InfoResource(4303);

    public static final InfoResource COMMON_INFO_CONSOLE_FOR_DETAILS1 =
            new InfoResource(4304);

    public static final InfoResource COMMON_INFO_AVAILABLE_LOCALES =
            new InfoResource(4305);

    public static final InfoResource COMMON_INFO_SELECTED_LOCALES =
            new InfoResource(4306);

    public static final InfoResource COMMON_INFO_AVAILABLE_CURRENCIES =
            new InfoResource(4307);

    public static final InfoResource COMMON_INFO_SELECTED_CURRENCIES =
            new InfoResource(4308);

    public static final InfoResource COMMON_INFO_ENTITY_COUNT_REPORT_EXTENSION_POINT_URL =
            new InfoResource(4309);

    public static final InfoResource COMMON_INFO_IN_6_MONTH = new InfoResource(4310);

    public static final InfoResource COMMON_INFO_HOUR = new InfoResource(4311);

    public static final InfoResource COMMON_INFO_PAGEID = new InfoResource(4312);

    public static final InfoResource COMMON_INFO_PAGEOBJECT = new InfoResource(4313);

    public static final InfoResource COMMON_INFO_CURRENCY_COULD_NOT_DELETED =
            new InfoResource(4314);

    public static final InfoResource COMMON_INFO_GENERAL_ATTRIBUTES_SAVED_SUCCESSFULLY =
            new InfoResource(4315);

    public static final InfoResource COMMON_INFO_COMPANY_SETUP =
            new InfoResource(4316);

    public static final InfoResource COMMON_INFO_YEAR_MONTH = new InfoResource(4317);

    public static final InfoResource COMMON_INFO_SELECTED_ROLES =
            new InfoResource(4318);

    public static final InfoResource COMMON_INFO_AVAILABLE_ROLES =
            new InfoResource(4319);

    public static final InfoResource COMMON_INFO_SERVER_ERROR_OCCURRED =
            new InfoResource(4320);

    public static final InfoResource COMMON_INFO_SERVER_UNABLE_COMPLETE =
            new InfoResource(4321);

    public static final InfoResource COMMON_INFO_PRODUCT_SUPPORT =
            new InfoResource(4322);

    public static final InfoResource COMMON_INFO_REMEMBER_MENTION_FUNCTIONALITY =
            new InfoResource(4323);

    public static final InfoResource COMMON_INFO_PRODUCT_MAIN_PAGE =
            new InfoResource(4324);

    public static final InfoResource COMMON_INFO_PRODUCT_SERVER_ERROR_PAGE =
            new InfoResource(4325);

    public static final InfoResource COMMON_INFO_INVALID_HOUR = new InfoResource(4326);

    public static final InfoResource COMMON_INFO_INVALID_MINUTE =
            new InfoResource(4327);

    public static final InfoResource COMMON_INFO_INVALID_SECOND =
            new InfoResource(4328);

    public static final InfoResource COMMON_INFO_REMEMBER_LAST_SAVED_CATEGORY_TREE =
            new InfoResource(4329);

    public static final InfoResource COMMON_INFO_RELATION_DATA_EXPLORER =
            new InfoResource(4330);

    public static final InfoResource COMMON_INFO_GO_TO_PAGE = new InfoResource(4331);

    public static final InfoResource COMMON_INFO_GO = new InfoResource(4332);

    public static final InfoResource COMMON_INFO_PREVIOUS = new InfoResource(4333);

    public static final InfoResource COMMON_INFO_NEXT = new InfoResource(4334);

    public static final InfoResource COMMON_INFO_OF = new InfoResource(4335);

    public static final InfoResource COMMON_INFO_INVALID_RESULT_NUMBER =
            new InfoResource(4336);

    public static final InfoResource COMMON_INFO_CLOSE = new InfoResource(4337);

    public static final InfoResource COMMON_INFO_LOCATION_SPECIFIC_ATTRIBUTES_CURRENTLY_DEFINED =
            new InfoResource(4338);

    public static final InfoResource COMMON_INFO_SPEC_NAME = new InfoResource(4339);

    public static final InfoResource COMMON_INFO_INHERITANCE_ATTRIBUTE_GROUPS =
            new InfoResource(4340);

    /**
     * COMMON_INFO_GROUP1 and COMMON_INFO_GROUP2 are separate entries, 4341 and 4342; neither is an
     * alias of the other.
     */
    public static final InfoResource COMMON_INFO_GROUP1 = new InfoResource(4341);

    public static final InfoResource COMMON_INFO_GROUP2 = new InfoResource(4342);

    public static final InfoResource COMMON_INFO_AVAILABLE_COLLECTIONS =
            new InfoResource(4343);

    public static final InfoResource COMMON_INFO_SELECTED_COLLECTIONS =
            new InfoResource(4344);

    public static final InfoResource COMMON_INFO_DEFINE_LOCATION_SPECIFIC_ATTRIBUTES =
            new InfoResource(4345);

    public static final InfoResource COMMON_INFO_LOCATION_HIERARCHY_SUCCESSFULLY_REMOVED =
            new InfoResource(4346);

    public static final InfoResource COMMON_INFO_CANNOT_REMOVE_LOCATION_HIERACHY_WHILE_THERE_ARE_ITEMS_PRESENT_IN_THIS_CATALOG =
            new InfoResource(4347);

    public static final InfoResource COMMON_INFO_PROBLEM_CREATING_NEW_CATALOG =
            new InfoResource(4348);

    public static final InfoResource COMMON_INFO_UPDATE_FAILED =
            new InfoResource(4349);

    public static final InfoResource COMMON_INFO_SETUP_COMPLETED_SUCCESSFULLY =
            new InfoResource(4350);

    public static final InfoResource COMMON_INFO_FAILED_TO_INSERT_ENTRY1 =
            new InfoResource(4351);

    /**
     * The LOG1 and LOG2 entries, 4352 and 4353, are distinct numbers, as are the PARAMETER1 and
     * PARAMETER2 entries that follow at 4354 and 4355.
     */
    public static final InfoResource COMMON_INFO_FAILED_TO_DELETE_LOG1 =
            new InfoResource(4352);

    public static final InfoResource COMMON_INFO_FAILED_TO_DELETE_LOG2 =
            new InfoResource(4353);

    public static final InfoResource COMMON_INFO_FAILED_TO_INSERT_PARAMETER1 =
            new InfoResource(4354);

    public static final InfoResource COMMON_INFO_FAILED_TO_INSERT_PARAMETER2 =
            new InfoResource(4355);

    public static final InfoResource COMMON_INFO_SCRIPT_EXECUTION_FAILED_ON =
            new InfoResource(4356);

    public static final InfoResource COMMON_INFO_SCRIPT_EXECUTION_FAILED =
            new InfoResource(4357);

    public static final InfoResource COMMON_INFO_CHARS_LINE =
            new InfoResource(4358);

    public static final InfoResource COMMON_INFO_EXCEPTION_TYPE =
            new InfoResource(4359);

    public static final InfoResource COMMON_INFO_CANNOT_CREATE_USER_DEFINED_LOG_WITH_THE_SAME_ID =
            new InfoResource(4360);

    public static final InfoResource COMMON_INFO_INVALID_USER_DEFINED_LOG_OBJECT =
            new InfoResource(4361);

    public static final InfoResource COMMON_INFO_ILLEGAL_INPUTS =
            new InfoResource(4362);

    public static final InfoResource COMMON_INFO_NUMBER_OF_IENTRY_ATTRIBUTES =
            new InfoResource(4363);

    public static final InfoResource COMMON_INFO_CANNOT_CREATE_USER_DEFINED_LOG_WITH_THE_SAME_NAME =
            new InfoResource(4364);

    public static final InfoResource COMMON_INFO_LOADING_VALIDATION_ERRORS =
            new InfoResource(4365);

    /**
     * COMMON_INFO_PART_OF_ALL at 4366 and COMMON_INFO_ONE_OF_ALL at 4367 are adjacent, distinct
     * entries.
     */
    public static final InfoResource COMMON_INFO_PART_OF_ALL =
            new InfoResource(4366);

    public static final InfoResource COMMON_INFO_ONE_OF_ALL =
            new InfoResource(4367);

    public static final InfoResource COMMON_INFO_WAIT_COMPLETION =
            new InfoResource(4368);

    public static final InfoResource COMMON_INFO_LOCATION_DATA_CANCEL_OR_WAIT =
            new InfoResource(4369);

    /**
     * Singular and plural forms sit next to each other: COMMON_INFO_ONE_INSTANCE at 4370,
     * COMMON_INFO_INSTANCES at 4371.
     */
    public static final InfoResource COMMON_INFO_ONE_INSTANCE =
            new InfoResource(4370);

    public static final InfoResource COMMON_INFO_INSTANCES =
            new InfoResource(4371);

    public static final InfoResource COMMON_INFO_OBJ_NO_LONGER_EXISTS =
            new InfoResource(4372);

    public static final InfoResource COMMON_INFO_INVALID_USR_OR_CMP =
            new InfoResource(4373);

    public static final InfoResource COMMON_INFO_MESSAGE_NOT_FOUND =
            new InfoResource(4374);

    public static final InfoResource COMMON_INFO_INVALID_LOCALE =
            new InfoResource(4375);

    public static final InfoResource COMMON_INFO_SORTING_INFO =
            new InfoResource(4376);

    /**
     * Three span options with consecutive numbers, 4377 to 4379: always expanded, always
     * collapsed, expanded on add.
     */
    public static final InfoResource COMMON_INFO_SPAN_ALWAYS_EXPANDED =
            new InfoResource(4377);

    public static final InfoResource COMMON_INFO_SPAN_ALWAYS_COLLAPSED =
            new InfoResource(4378);

    public static final InfoResource COMMON_INFO_SPAN_EXPANDED_ON_ADD =
            new InfoResource(4379);

    /**
     * Three multi-edit display options, 4380 to 4382. The plain "no" choice comes first, then the
     * left- and right-truncating "yes" choices.
     */
    public static final InfoResource COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_NO =
            new InfoResource(4380);

    public static final InfoResource COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_YES_LEFT_TRUNCATE =
            new InfoResource(4381);

    public static final InfoResource COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_YES_RIGHT_TRUNCATE =
            new InfoResource(4382);

    public static final InfoResource COMMON_INFO_ERROR = new InfoResource(4383);

    public static final InfoResource COMMON_INFO_ITEMS_OF_START_TO_END =
            new InfoResource(4384);

    public static final InfoResource COMMON_INFO_CHECKOUT =
            new InfoResource(4385);

    public static final InfoResource COMMON_INFO_CHECKING_OUT_ITEM =
            new InfoResource(4386);

    public static final InfoResource COMMON_INFO_CHECKING_OUT_CATEGORY =
            new InfoResource(4387);

    public static final InfoResource COMMON_INFO_ERROR_OCCUR_DURING_MODIFY =
            new InfoResource(4388);

    public static final InfoResource COMMON_INFO_ERROR_OCCUR_DURING_ADD =
            new InfoResource(4389);

    public static final InfoResource COMMON_INFO_OCCURRENCE_IS_ZERO =
            new InfoResource(4390);

    public static final InfoResource COMMON_INFO_NO_LOCATION_SPECIFIC_ATTRIBUTE_DEFINED =
            new InfoResource(4391);

    public static final InfoResource COMMON_INFO_FROM_GREATER_THAN_TO =
            new InfoResource(4392);

    public static final InfoResource COMMON_INFO_TAB_ALREADY_EXISTS_BY_THIS_NAME =
            new InfoResource(4393);

    /**
     * The four punctuation entries take 4394 to 4397, with the open and close brackets adjacent at
     * 4396 and 4397. They are ordinary InfoResource constants like the rest; nothing in this
     * interface ties them to the literal characters.
     */
    public static final InfoResource COMMON_INFO_COMMA_CHARACTER =
            new InfoResource(4394);

    public static final InfoResource COMMON_INFO_PERIOD_CHARACTER =
            new InfoResource(4395);

    public static final InfoResource COMMON_INFO_OPEN_BRACKET_CHARACTER =
            new InfoResource(4396);

    public static final InfoResource COMMON_INFO_CLOSE_BRACKET_CHARACTER =
            new InfoResource(4397);

    public static final InfoResource COMMON_INFO_CANNOT_CLOSE_BROWSER_WINDOW =
            new InfoResource(4398);

    /**
     * Three checkbox options, 4399 to 4401. The no-checkbox choice is first, then the checkbox
     * with a true default and the checkbox with a false default.
     */
    public static final InfoResource COMMON_INFO_SHOW_NO_CHECKBOX_IMPLICIT_TRUE =
            new InfoResource(4399);

    public static final InfoResource COMMON_INFO_SHOW_CHECKBOX_DEFAULT_TRUE =
            new InfoResource(4400);

    public static final InfoResource COMMON_INFO_SHOW_CHECKBOX_DEFAULT_FALSE =
            new InfoResource(4401);

    public static final InfoResource COMMON_INFO_ROW_NUMBER =
            new InfoResource(4402);

    public static final InfoResource COMMON_INFO_VALUE_ONE =
            new InfoResource(4403);

    /**
     * Export script entries, one per format, run 4404 to 4408. The XLSX entry follows the plain
     * Excel one and holds the highest number in the interface.
     */
    public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_CSV =
            new InfoResource(4404);

    public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_FIXEDWIDTH =
            new InfoResource(4405);

    public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_TAB =
            new InfoResource(4406);

    public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_EXCEL =
            new InfoResource(4407);

    public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_EXCEL_XLSX =
            new InfoResource(4408);

   /**
    * The ids in this file run from 4409 on this line to 4612 on the last InfoResource line, each
    * one higher than the line above. That makes 204 entries with no gaps or repeats. Giving two
    * constants the same number would hand both the same id, and nothing here checks for that. All
    * 204 objects are built together, in declaration order, the first time one of them is read.
    */
   public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_PIPE = new InfoResource(4409);
   public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_CSV = new InfoResource(4410);
   public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_FIXEDWIDTH = new InfoResource(4411);
   public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_TAB = new InfoResource(4412);
   public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_EXCEL = new InfoResource(4413);
   public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_EXCEL_XLSX = new InfoResource(4414);
   /**
    * The plain pipe script sits at 4409. Its differences twin is here at 4415, after the other
    * five formats, which run from 4410 to 4414. The two pipe entries are not adjacent.
    */
   public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_PIPE = new InfoResource(4415);
   /**
    * The images pair breaks the pattern above: the plain entry is 4416 and its differences entry
    * is the next id, 4417.
    */
   public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_IMAGES = new InfoResource(4416);
   public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_IMAGES = new InfoResource(4417);
   public static final InfoResource COMMON_INFO_GENERATED_IMPORT_SCRIPT = new InfoResource(4418);
   public static final InfoResource COMMON_INFO_TEMPORARY_EXPRESSION = new InfoResource(4419);
   public static final InfoResource COMMON_INFO_GET_VALUE = new InfoResource(4420);
   public static final InfoResource COMMON_INFO_SCRIPT_CONSTANTS = new InfoResource(4421);
   public static final InfoResource COMMON_INFO_SCRIPT_IMPLICIT_VARIABLES = new InfoResource(4422);
   public static final InfoResource COMMON_INFO_SCRIPT_OPERATIONS = new InfoResource(4423);
   public static final InfoResource COMMON_INFO_SCRIPT_OPERATORS = new InfoResource(4424);
   public static final InfoResource COMMON_INFO_SET_VALUE = new InfoResource(4425);
   public static final InfoResource COMMON_INFO_CATALOG_SPEC_ATTRIBUTES = new InfoResource(4426);
   public static final InfoResource COMMON_INFO_SPEC_ATTRIBUTES = new InfoResource(4427);
   public static final InfoResource COMMON_INFO_POPULATE_DESTINATION_TEXT_AREA = new InfoResource(4428);
   public static final InfoResource COMMON_INFO_OTHER_SPEC_ATTRIBUTES = new InfoResource(4429);
   public static final InfoResource COMMON_INFO_LOOK_NONE_AVAILABLE = new InfoResource(4430);
   public static final InfoResource COMMON_INFO_EXPRESSION_BUILDER = new InfoResource(4431);
   public static final InfoResource COMMON_INFO_PROTOTYPE = new InfoResource(4432);
   public static final InfoResource COMMON_INFO_ISEXPORTLOGOVERWRITE_SH = new InfoResource(4433);
   public static final InfoResource COMMON_INFO_ABORTING_SH = new InfoResource(4434);
   public static final InfoResource COMMON_INFO_LOGFILECREATED_SH = new InfoResource(4435);
   public static final InfoResource COMMON_INFO_ISIMPORTLOGOVERWRITE_SH = new InfoResource(4436);
   public static final InfoResource COMMON_INFO_MIGRATE_SCHEMA_SH = new InfoResource(4437);
   public static final InfoResource COMMON_INFO_BACKUP_DB_WARNING_SH = new InfoResource(4438);
   public static final InfoResource COMMON_INFO_UPDATING_SH = new InfoResource(4439);
   public static final InfoResource COMMON_INFO_FAILED_SH = new InfoResource(4440);
   public static final InfoResource COMMON_INFO_SUCCEEDED_SH = new InfoResource(4441);
   public static final InfoResource COMMON_INFO_CHECK_ERROR_LOG_FILE_SH = new InfoResource(4442);
   public static final InfoResource COMMON_INFO_UPDATING_WPC_SCRIPTS_SH = new InfoResource(4443);
   public static final InfoResource COMMON_INFO_EXPORTING_ACG_ROLES_SH = new InfoResource(4444);
   public static final InfoResource COMMON_INFO_IMPORTING_ACG_ROLES_SH = new InfoResource(4445);
   public static final InfoResource COMMON_INFO_MIGRATE_ACG_ERROR = new InfoResource(4446);
   public static final InfoResource COMMON_INFO_WARN_ACG_TABLES_HAVE_BEEN_MIGRATED = new InfoResource(4447);
   public static final InfoResource COMMON_INFO_WARN_MIGRATION_REQUEST_IS_IGNORED = new InfoResource(4448);
   public static final InfoResource COMMON_INFO_MIGRATING_TABLE = new InfoResource(4449);
   /**
    * The spaces inside the parentheses on these five lines are only layout. The ids still continue
    * the run as 4450 through 4454.
    */
   public static final InfoResource COMMON_INFO_FAILED_TO_INSERT_GENSECOACOBJECTACTION = new InfoResource( 4450 );
   public static final InfoResource COMMON_INFO_FAILED_TO_GETALL_ON_GENSECOGMOBJECTGROUPMAP = new InfoResource( 4451 );
   public static final InfoResource COMMON_INFO_FAILED_TO_EXECUTE_UPDATEOGMOBJECTTYPEID = new InfoResource( 4452 );
   public static final InfoResource COMMON_INFO_FAILED_TO_UPDATE_OBT_ID = new InfoResource( 4453 );
   public static final InfoResource COMMON_INFO_FAILED_TO_INSERT_IN_TSEC_OBT_OBJECT_TYPE = new InfoResource( 4454 );
   public static final InfoResource COMMON_INFO_SUMMARY_OF_MIGRATION_SH = new InfoResource(4455);
   public static final InfoResource COMMON_INFO_MIGRATION_OF_MODULES_FAILED_SH = new InfoResource(4456);
   public static final InfoResource COMMON_INFO_MIGRATION_SUCCESS_SH = new InfoResource(4457);
   public static final InfoResource COMMON_INFO_MIGRATION_COMPLETED_SH = new InfoResource(4458);
   public static final InfoResource COMMON_INFO_MIGRATE_FROM_VERSION_VALUES_SH = new InfoResource(4459);
   public static final InfoResource COMMON_INFO_EXAMPLE_SH = new InfoResource(4460);
   public static final InfoResource COMMON_INFO_MIGRATE_VALID_DB2_ONLY_SH = new InfoResource(4461);
   public static final InfoResource COMMON_INFO_MIGRATE_VALID_FROMVERSION_SH = new InfoResource(4462);
   public static final InfoResource COMMON_INFO_MIGRATE_EXPORT_ERR_SH = new InfoResource(4463);
   public static final InfoResource COMMON_INFO_MIGRATE_EXPORT_FILE_SH = new InfoResource(4464);
   public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_CONFIMATION_SH = new InfoResource(4465);
   public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_ABORTING_SH = new InfoResource(4466);
   public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_ARGUMENT_MISSING = new InfoResource(4467);
   public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_WARNING = new InfoResource(4468);
   public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_INVALID_DIR = new InfoResource(4469);
   public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_INVALID_FILE = new InfoResource(4470);
   public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_SCANNING_FILE = new InfoResource(4471);
   public static final InfoResource COMMON_INFO_SDP_SCRIPT_STARTED = new InfoResource(4472);
   public static final InfoResource COMMON_INFO_SDP_INVALID_INPUT = new InfoResource(4473);
   public static final InfoResource COMMON_INFO_SDP_OBJECT_CREATED = new InfoResource(4474);
   public static final InfoResource COMMON_INFO_SDP_OBJECT_ALREADY_EXISTS = new InfoResource(4475);
   public static final InfoResource COMMON_INFO_SDP_PROCESSING_MASTER_CATALOG = new InfoResource(4476);
   public static final InfoResource COMMON_INFO_SDP_MASTER_CATALOG_NOT_FOUND = new InfoResource(4477);
   public static final InfoResource COMMON_INFO_SDP_ATTRIBUTE_COLLECTION_ASSOCIATED = new InfoResource(4478);
   public static final InfoResource COMMON_INFO_SDP_LOOKUP_ENTRY_CREATED = new InfoResource(4479);
   public static final InfoResource COMMON_INFO_SDP_LOOKUP_TABLE_NOT_FOUND = new InfoResource(4480);
   public static final InfoResource COMMON_INFO_SDP_SCRIPT_FINISHED = new InfoResource(4481);
   public static final InfoResource COMMON_INFO_SECURITY_NOT_APPLICABLE = new InfoResource(4482);
   /**
    * PASSWORD_CHANGED (4483) and PASSWORD_UPDATED (4497) are separate ids, not aliases, so picking
    * one over the other selects a different entry.
    */
   public static final InfoResource COMMON_INFO_PASSWORD_CHANGED = new InfoResource(4483);
   /**
    * USER_PROFILE_MODIFIED (4484) and USER_PROFILE_UPDATED (4496) are likewise distinct ids
    * despite the similar names.
    */
   public static final InfoResource COMMON_INFO_USER_PROFILE_MODIFIED = new InfoResource(4484);
   public static final InfoResource COMMON_INFO_USER_ADDED = new InfoResource(4485);
   public static final InfoResource COMMON_INFO_DELETED_ROLES_FOR_USER = new InfoResource(4486);
   /**
    * There are three separate ids with this stem: NO_ROLES_AVAILABLE at 4487,
    * NO_ROLES_AVAILABLE_STRING at 4537 and NO_ROLES_AVAILABLE_CREATE_ONE at 4538. Swapping one
    * name for another changes which entry is used.
    */
   public static final InfoResource COMMON_INFO_NO_ROLES_AVAILABLE = new InfoResource(4487);
   public static final InfoResource COMMON_INFO_DELETED_USER = new InfoResource(4488);
   public static final InfoResource COMMON_INFO_ADDED_ROLE = new InfoResource(4489);
   public static final InfoResource COMMON_INFO_DELETED_ROLE = new InfoResource(4490);
   public static final InfoResource COMMON_INFO_NOTHING_MODIFIED = new InfoResource(4491);
   public static final InfoResource COMMON_INFO_USER_LOGIN_SUMMARY = new InfoResource(4492);
   public static final InfoResource COMMON_INFO_USER_LOGIN_HEADER = new InfoResource(4493);
   public static final InfoResource COMMON_INFO_USER_CONSOLE_TXT = new InfoResource(4494);
   public static final InfoResource COMMON_INFO_USER_VIEW_USER_ADDED = new InfoResource(4495);
   public static final InfoResource COMMON_INFO_USER_PROFILE_UPDATED = new InfoResource(4496);
   public static final InfoResource COMMON_INFO_PASSWORD_UPDATED = new InfoResource(4497);
   /**
    * USER_ENABLED and USER_DISABLED (4498, 4499) are distinct from THIS_USER_ENABLED and
    * THIS_USER_DISABLED (4501, 4502). USERS_DELETED sits at 4500, between the two pairs.
    */
   public static final InfoResource COMMON_INFO_USER_ENABLED = new InfoResource(4498);
   public static final InfoResource COMMON_INFO_USER_DISABLED = new InfoResource(4499);
   public static final InfoResource COMMON_INFO_USERS_DELETED = new InfoResource(4500);
   public static final InfoResource COMMON_INFO_THIS_USER_ENABLED = new InfoResource(4501);
   public static final InfoResource COMMON_INFO_THIS_USER_DISABLED = new InfoResource(4502);
   public static final InfoResource COMMON_INFO_MAPPED_LOCALES_TO_ROLE = new InfoResource(4503);
   public static final InfoResource COMMON_INFO_CONTAINER_TO_LOCALES_MAP = new InfoResource(4504);
   public static final InfoResource COMMON_INFO_ADMINISTER_ROLES = new InfoResource(4505);
   public static final InfoResource COMMON_INFO_COMPANY_LOCALES_SETUP = new InfoResource(4506);
   public static final InfoResource COMMON_INFO_NO_ACG = new InfoResource(4507);
   public static final InfoResource COMMON_INFO_NO_USERS = new InfoResource(4508);
   /**
    * Here the plural ASSIGNED_USERS has the lower id, 4509, and the singular ASSIGNED_USER follows
    * at 4510. Do not assume singular-first order when looking up neighbours.
    */
   public static final InfoResource COMMON_INFO_ASSIGNED_USERS = new InfoResource(4509);
   public static final InfoResource COMMON_INFO_ASSIGNED_USER = new InfoResource(4510);
   /**
    * ONE_USER (4511) and MANY_USERS (4512) are two separate ids. Neither constant switches between
    * singular and plural on its own.
    */
   public static final InfoResource COMMON_INFO_ONE_USER = new InfoResource(4511);
   public static final InfoResource COMMON_INFO_MANY_USERS = new InfoResource(4512);
   public static final InfoResource COMMON_INFO_ROLE_SECURITY_ACCESS_MAP = new InfoResource(4513);
   public static final InfoResource COMMON_INFO_SECURITY_ROLENAME_EXISTS = new InfoResource(4514);
   public static final InfoResource COMMON_INFO_ROLE_INFO_FOR = new InfoResource(4515);
   public static final InfoResource COMMON_INFO_GROUP_SPECIFIC_ACCESS_FOR = new InfoResource(4516);
   public static final InfoResource COMMON_INFO_SYSTEM_WIDE_ACCESS_FOR = new InfoResource(4517);
   public static final InfoResource COMMON_INFO_LOCALE_ACCESS_FOR = new InfoResource(4518);
   /**
    * The four _FOR_NEW ids, 4519 to 4522, repeat the four _FOR ids, 4515 to 4518, in the same
    * order: role info, group specific, system wide, locale. An entry at offset n in one block
    * pairs with offset n in the other. For example, 4517 pairs with 4521.
    */
   public static final InfoResource COMMON_INFO_ROLE_INFO_FOR_NEW = new InfoResource(4519);
   public static final InfoResource COMMON_INFO_GROUP_SPECIFIC_ACCESS_FOR_NEW = new InfoResource(4520);
   public static final InfoResource COMMON_INFO_SYSTEM_WIDE_ACCESS_FOR_NEW = new InfoResource(4521);
   public static final InfoResource COMMON_INFO_LOCALE_ACCESS_FOR_NEW = new InfoResource(4522);
   /**
    * ROLE_NAME_LABEL and ROLE_DESC_LABEL (4523, 4524) are separate from ROLE_NAME_LOWERCASE and
    * ROLE_DESC_LOWERCASE (4551, 4552). Each pair keeps name before description.
    */
   public static final InfoResource COMMON_INFO_ROLE_NAME_LABEL = new InfoResource(4523);
   public static final InfoResource COMMON_INFO_ROLE_DESC_LABEL = new InfoResource(4524);
   public static final InfoResource COMMON_INFO_CREATE_NEW_LOCALE_ACCESS = new InfoResource(4525);
   public static final InfoResource COMMON_INFO_EDIT_LOCALES_MAPPING = new InfoResource(4526);
   public static final InfoResource COMMON_INFO_DELETE_LOCALES_MAPPING = new InfoResource(4527);
   public static final InfoResource COMMON_INFO_NOT_VALID_ROLE = new InfoResource(4528);
   public static final InfoResource COMMON_INFO_ATLEAST_ONE_ROLE = new InfoResource(4529);
   public static final InfoResource COMMON_INFO_COULD_NOT_GET_USER_INFO = new InfoResource(4530);
   public static final InfoResource COMMON_INFO_USER_INFO_UPDATED = new InfoResource(4531);
   public static final InfoResource COMMON_INFO_SAVE_CURRENT_USER_INFO = new InfoResource(4532);
   public static final InfoResource COMMON_INFO_PASSWORD_MISMATCH = new InfoResource(4533);
   public static final InfoResource COMMON_INFO_ROLE_DELETED_FOR_SELECTED_USERS = new InfoResource(4534);
   public static final InfoResource COMMON_INFO_COULD_NOT_GET_ROLES_FOR_COMPANY = new InfoResource(4535);
   public static final InfoResource COMMON_INFO_COULD_NOT_GET_ROLES_FOR_USER = new InfoResource(4536);
   public static final InfoResource COMMON_INFO_NO_ROLES_AVAILABLE_STRING = new InfoResource(4537);
   public static final InfoResource COMMON_INFO_NO_ROLES_AVAILABLE_CREATE_ONE = new InfoResource(4538);
   public static final InfoResource COMMON_INFO_SELECT_ONE_ROLE = new InfoResource(4539);
   public static final InfoResource COMMON_INFO_ORGANIZATIONS_FOR_CURRENT_USER = new InfoResource(4540);
   public static final InfoResource COMMON_INFO_SAVE_APP_MAPPINGS = new InfoResource(4541);
   public static final InfoResource COMMON_INFO_APP_MAPPED_TO_ROLE = new InfoResource(4542);
   public static final InfoResource COMMON_INFO_SELECTED_APPLICATIONS = new InfoResource(4543);
   public static final InfoResource COMMON_INFO_AVAILABLE_APPLICATIONS = new InfoResource(4544);
   public static final InfoResource COMMON_INFO_ERROR_SAVING_MAPPING = new InfoResource(4545);
   public static final InfoResource COMMON_INFO_ROLE_TO_SCRIPT_MAP_MODIFIED = new InfoResource(4546);
   public static final InfoResource COMMON_INFO_MAPPING_DELETED = new InfoResource(4547);
   public static final InfoResource COMMON_INFO_UPDATED_ROLE = new InfoResource(4548);
   public static final InfoResource COMMON_INFO_PRIVILEGES_FOR_ACG_AND_ROLE = new InfoResource(4549);
   public static final InfoResource COMMON_INFO_DEFAULT_TEXT = new InfoResource(4550);
   public static final InfoResource COMMON_INFO_ROLE_NAME_LOWERCASE = new InfoResource(4551);
   public static final InfoResource COMMON_INFO_ROLE_DESC_LOWERCASE = new InfoResource(4552);
   public static final InfoResource COMMON_INFO_SCREEN_VIEW = new InfoResource(4553);
   public static final InfoResource COMMON_INFO_IMPORT_CENTER_VIEW = new InfoResource(4554);
   public static final InfoResource COMMON_INFO_FEEDS_MAIN_VIEW = new InfoResource(4555);
   public static final InfoResource COMMON_INFO_EXPORT_CENTER_VIEW = new InfoResource(4556);
   public static final InfoResource COMMON_INFO_SYNDICATION_MAIN_VIEW = new InfoResource(4557);
   public static final InfoResource COMMON_INFO_CATALOG_ADD_ITEMS = new InfoResource(4558);
   public static final InfoResource COMMON_INFO_CATALOG_CLONE_ITEMS = new InfoResource(4559);
   public static final InfoResource COMMON_INFO_ADD_HIERARCHY_NODES = new InfoResource(4560);
   public static final InfoResource COMMON_INFO_CLONE_HIERARCHY_NODES = new InfoResource(4561);
   public static final InfoResource COMMON_INFO_MODIFY_HIERARCHY_NODE_ATTRIBUTES = new InfoResource(4562);
   public static final InfoResource COMMON_INFO_CATALOG_ADD_MODIFY_ITEMS = new InfoResource(4563);
   public static final InfoResource COMMON_INFO_CATALOG_CLONE_MODIFY_ITEMS = new InfoResource(4564);
   public static final InfoResource COMMON_INFO_SELECTIONMEMBERS_ADD_ITEMS = new InfoResource(4565);
   public static final InfoResource COMMON_INFO_SELECTIONMEMBERS_ADD_VIEW_ITEMS = new InfoResource(4566);
   public static final InfoResource COMMON_INFO_SELECTIONMEMBERS_MODIFY_VIEW_ITEMS = new InfoResource(4567);
   public static final InfoResource COMMON_INFO_RECATEGORIZE_ITEMS = new InfoResource(4568);
   public static final InfoResource COMMON_INFO_CATALOG_MODIFY_ITEMS = new InfoResource(4569);
   public static final InfoResource COMMON_INFO_CATALOG_DIFFERENCES = new InfoResource(4570);
   public static final InfoResource COMMON_INFO_CATALOG_MODIFY_ADD_CLONE_ITEMS = new InfoResource(4571);
   public static final InfoResource COMMON_INFO_CATALOG_MODIFY_ADD_CLONE_ITEMS_ANOTHER = new InfoResource(4572);
   public static final InfoResource COMMON_INFO_HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES = new InfoResource(4573);
   public static final InfoResource COMMON_INFO_CATALOG_VIEW_MODIFY_DIFFERENCES = new InfoResource(4574);
   public static final InfoResource COMMON_INFO_VIEW_MODIFY_HIERARCHY_NODES = new InfoResource(4575);
   public static final InfoResource COMMON_INFO_MODIFY_CURRENT_USER_ROLE_INFO = new InfoResource(4576);
   public static final InfoResource COMMON_INFO_ALL_AVAILABLE_LOCALES = new InfoResource(4577);
   public static final InfoResource COMMON_INFO_SELECTED_PARAM = new InfoResource(4578);
   public static final InfoResource COMMON_INFO_IMPLICIT_ATTRIBUTES = new InfoResource(4579);
   public static final InfoResource COMMON_INFO_FILEACTION = new InfoResource(4580);
   public static final InfoResource COMMON_INFO_SEQUENCE = new InfoResource(4581);
   public static final InfoResource COMMON_INFO_ALL_ROLES = new InfoResource(4582);
   public static final InfoResource COMMON_INFO_NONE_REQUIRED = new InfoResource(4583);
   public static final InfoResource COMMON_INFO_NO_BEAN_AVAILABLE = new InfoResource(4584);
   public static final InfoResource COMMON_INFO_AVAILABLE_BEANS = new InfoResource(4585);
   public static final InfoResource COMMON_INFO_SELECT_BEAN = new InfoResource(4586);
   public static final InfoResource COMMON_INFO_SELECTED_BEAN = new InfoResource(4587);
   public static final InfoResource COMMON_INFO_EDIT_SELECTED = new InfoResource(4588);
   public static final InfoResource COMMON_INFO_CREATE_NEW_BEAN = new InfoResource(4589);
   public static final InfoResource COMMON_INFO_VIEW_SELECTED = new InfoResource(4590);
   public static final InfoResource COMMON_INFO_CREATE_EDIT = new InfoResource(4591);
   public static final InfoResource COMMON_INFO_SELECTED_IMPORT_SEMANTICS = new InfoResource(4592);
   public static final InfoResource COMMON_INFO_SELECTBEANS_NONE_SELECTED = new InfoResource(4593);
   public static final InfoResource COMMON_INFO_COLLAB_AREA = new InfoResource(4594);
   public static final InfoResource COMMON_INFO_SELECTBEANS_HIERARCHY = new InfoResource(4595);
   /**
    * SELECTBEANS_NONE1 (4596) is its own id, distinct from SELECTBEANS_NONE_SELECTED at 4593.
    */
   public static final InfoResource COMMON_INFO_SELECTBEANS_NONE1 = new InfoResource(4596);
   public static final InfoResource COMMON_INFO_SELECTED = new InfoResource(4597);
   public static final InfoResource COMMON_INFO_CHOOSE_A_TYPE = new InfoResource(4598);
   public static final InfoResource COMMON_INFO_SPECIFY_HOW_MANY_LINES = new InfoResource(4599);
   public static final InfoResource COMMON_INFO_CHOOSE_A_DELIMITER = new InfoResource(4600);
   public static final InfoResource COMMON_INFO_DELIMITER_IS = new InfoResource(4601);
   public static final InfoResource COMMON_INFO_IGNORE_HEADER = new InfoResource(4602);
   public static final InfoResource COMMON_INFO_LINES_AT_TOP = new InfoResource(4603);
   public static final InfoResource COMMON_INFO_SELECT_SPEC_DETAILS = new InfoResource(4604);
   public static final InfoResource COMMON_INFO_EDIT_SCRIPT_DONE = new InfoResource(4605);
   public static final InfoResource COMMON_INFO_VIEW_SCRIPT_DONE = new InfoResource(4606);
   public static final InfoResource COMMON_INFO_SELECTED_INPUT_PARAMETERS_SPEC = new InfoResource(4607);
   public static final InfoResource COMMON_INFO_INPUT_PARAMETERS_SPEC = new InfoResource(4608);
   public static final InfoResource COMMON_INFO_SELECTED_SPEC = new InfoResource(4609);
   public static final InfoResource COMMON_INFO_REGULAR = new InfoResource(4610);
   public static final InfoResource COMMON_INFO_ASP_JSP_LIKE = new InfoResource(4611);
   /**
    * This is the top of the run at 4612. A new entry placed after it would take 4613 to keep the
    * sequence unbroken.
    */
   public static final InfoResource COMMON_INFO_SELECT_DISPLAY_OPTION = new InfoResource(4612);
  /**
   * Interface fields are always public, static and final, so LAST_MESSAGE is a constant even
   * without those words. Because it is an int set from a literal, it is a compile-time constant.
   * Code that reads it gets 16916 copied in when it is compiled, so after a change here every
   * class that uses it must be recompiled, or it keeps the old number.
   */
  static int LAST_MESSAGE = 16916;
  /**
   * LAST_PAGE follows the same rule as LAST_MESSAGE: it is public static final, and 392 is inlined
   * into callers at compile time. Reading either of these two ints does not initialize the
   * interface, so the InfoResource objects above are not built by that read.
   */
  static int LAST_PAGE = 392;

}
