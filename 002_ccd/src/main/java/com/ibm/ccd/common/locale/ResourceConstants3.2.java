package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.resource.WarnResource;

/**
 * Holds numbered message, label and image identifiers, grouped into back-to-back ranges named by
 * the comments. The numbers run from 9800 to 10022 with no gap and none used twice. A new entry
 * should take the next number after the last one in use, and its range comment should be widened
 * to match.
 */
public interface ResourceConstants3 
{
	// 9800-9842: Integration 
	static final InfoResource INTEGRATION_INFO_ADD_THE_SELECTED_CONTENT_REFERENCE_IN_THE_FIELD = new InfoResource(9800);
	static final InfoResource INTEGRATION_INFO_SEARCH_IN_THE_SELECTED_REPOSITORIES = new InfoResource(9801);
	static final InfoResource INTEGRATION_INFO_CURRENT_HELP = new InfoResource(9802);
	static final InfoResource INTEGRATION_INFO_SEARCH_HELP = new InfoResource(9803);
	static final InfoResource INTEGRATION_INFO_RESULTS_HELP = new InfoResource(9804);
	static final InfoResource INTEGRATION_INFO_DETAILS_HELP = new InfoResource(9805);
	static final InfoResource INTEGRATION_INFO_NO_META_DATA_ATTRIBUTES = new InfoResource(9806);
	static final InfoResource INTEGRATION_INFO_SELECT_VALID_CMS = new InfoResource(9807);
	static final InfoResource INTEGRATION_INFO_SELECT_CMS = new InfoResource(9808);
	static final InfoResource INTEGRATION_INFO_LOCAL_FILE_NOT_EXIST = new InfoResource(9809);
	static final InfoResource INTEGRATION_INFO_TRY_AGAIN = new InfoResource(9810);
	static final InfoResource INTEGRATION_INFO_PROVIDE_VALUES_FOR_THE_FOLLOWING_FIELDS = new InfoResource(9811);
	static final InfoResource INTEGRATION_INFO_REPOSITORY = new InfoResource(9812);
	static final InfoResource INTEGRATION_INFO_SOURCE_FILE = new InfoResource(9813);
	static final InfoResource INTEGRATION_INFO_SOURCE = new InfoResource(9814);
	static final InfoResource INTEGRATION_INFO_DESTINATION = new InfoResource(9815);
	static final InfoResource INTEGRATION_INFO_FILE_UPLOADED = new InfoResource(9816);
	static final InfoResource INTEGRATION_INFO_ERROR_WITH_UPLOAD = new InfoResource(9817);
	static final InfoResource INTEGRATION_INFO_EMPTY_FILENAME = new InfoResource(9818);
	static final InfoResource INTEGRATION_INFO_NAME_CANNOT_CONTAIN_CHARACTER = new InfoResource(9819);
	static final InfoResource INTEGRATION_INFO_UPLOAD = new InfoResource(9820);
	static final InfoResource INTEGRATION_INFO_UPLOAD_SOURCE_FILE = new InfoResource(9821);
	static final InfoResource INTEGRATION_INFO_POPULATE_VALUE  = new InfoResource(9822);
	static final InfoResource INTEGRATION_INFO_POPULATE_THE_VALUE = new InfoResource(9823);
	static final InfoResource INTEGRATION_INFO_EDIT_FIELD_BY_UPLOAD_FILE = new InfoResource(9824);
	static final InfoResource INTEGRATION_INFO_VIEW_CONTENTS_IN_NEW_WINDOW = new InfoResource(9825);
	static final InfoResource INTEGRATION_INFO_SOURCE_FILE_HELP = new InfoResource(9826);
	static final InfoResource INTEGRATION_INFO_DESTINATION_FILE_HELP = new InfoResource(9827);
	static final InfoResource INTEGRATION_INFO_ALT_MAXIMIZE = new InfoResource(9828);
	static final InfoResource INTEGRATION_INFO_ALT_MINIMIZE = new InfoResource(9829);
	static final InfoResource INTEGRATION_INFO_RUN_SCRIPT = new InfoResource(9830);
	static final InfoResource INTEGRATION_INFO_CLEAR_ALL = new InfoResource(9831);
	static final InfoResource INTEGRATION_INFO_OPERATOR_EQUAL = new InfoResource(9832);
	static final InfoResource INTEGRATION_INFO_OPERATOR_GREATER_THAN = new InfoResource(9833);
	static final InfoResource INTEGRATION_INFO_OPERATOR_GREATER_THAN_EQUAL = new InfoResource(9834);
	static final InfoResource INTEGRATION_INFO_OPERATOR_LESS_THAN = new InfoResource(9835);
	static final InfoResource INTEGRATION_INFO_OPERATOR_LESS_THAN_EQUAL = new InfoResource(9836);
	static final InfoResource INTEGRATION_INFO_OPERATOR_LIKE = new InfoResource(9837);
	static final InfoResource INTEGRATION_INFO_OPERATOR_LIKE_IGNORECASE = new InfoResource(9838);
	static final InfoResource INTEGRATION_INFO_OPERATOR_EQUAL_IGNORECASE = new InfoResource(9839);
	
	/**
	 * These three continue the Integration range, and 9842 is its last number. The LDAP errors
	 * start right after it at 9843.
	 */
	static final InfoResource INTEGRATION_INFO_SEARCH_LABEL_OPTION = new InfoResource(9840);
	static final InfoResource INTEGRATION_INFO_SEARCH_LABEL_VALUE = new InfoResource(9841);
	static final InfoResource INTEGRATION_INFO_SEARCH_LABEL_ATTRIBUTE = new InfoResource(9842);
	
	// 9843-9860: LDAP
	static final ErrorResource LDAP_ERROR_USER_NOT_FOUND = new ErrorResource(9843);
	static final ErrorResource LDAP_ERROR_UNKNOWN_ERROR_OCCURED  = new ErrorResource(9844);
	static final ErrorResource LDAP_ERROR_EXCEPTION_OCCURED = new ErrorResource(9845);
	static final ErrorResource LDAP_ERROR_UNABLE_TO_COMMMUNICATE = new ErrorResource(9846);
	static final ErrorResource LDAP_ERROR_CREDENTIALS_NOT_CORRECT_FOR_USER = new ErrorResource(9847);
	static final ErrorResource LDAP_ERROR_SOME_PROBLEM_LOGIN_IN = new ErrorResource(9848);
	static final ErrorResource LDAP_ERROR_CONFIG_FILE = new ErrorResource(9849);
	static final ErrorResource LDAP_ERROR_ERROR_PARSING_CONFIGURATIONS = new ErrorResource(9850);
	static final ErrorResource LDAP_ERROR_ERROR_OCCURED_WHEN_FETCHING_INFORMATIONS_FOR_USER = new ErrorResource(9851);
	static final ErrorResource LDAP_ERROR_LDAP_SERVICE_ERROR = new ErrorResource(9852);
	static final ErrorResource LDAP_ERROR_UNKNOWN_EXCEPTION_OCCURED = new ErrorResource(9853);
	static final ErrorResource LDAP_ERROR_CONFIG_FILE_NOT_FOUND = new ErrorResource(9854);
	static final ErrorResource LDAP_ERROR_ERROR_OCCURED_WHEN_FETCHING_ROLES = new ErrorResource(9855);
	static final ErrorResource LDAP_ERROR_MUST_SPECIFY_A_USERNAME = new ErrorResource(9856);
	static final ErrorResource LDAP_ERROR_NOT_WELL_FORMED = new ErrorResource(9857);
	static final ErrorResource LDAP_ERROR_SERVICE_NOT_AVAILABLE = new ErrorResource(9858);
	static final ErrorResource LDAP_ERROR_MAPPINGS_IN_LDAP_NOT_FOUND = new ErrorResource(9859);
	static final ErrorResource LDAP_ERROR_USER_NOT_FOUND_ON_LDAP = new ErrorResource(9860);
	
	// 9861-9864: LDAP
	static final InfoResource LDAP_INFO_THERE_WAS_A_PROBLEM_COMMUNICATING_WITH_THE_SERVER = new InfoResource(9861);
	/**
	 * The LDAP entries are split by kind into three consecutive ranges: errors at 9843-9860, info
	 * messages at 9861-9864, and a single warning at 9865.
	 */
	static final InfoResource LDAP_INFO_NO_RESULTS_FOUND = new InfoResource(9862);
	static final InfoResource LDAP_INFO_SEARCHING_ROLES_UNDER_DN = new InfoResource(9863);
	static final InfoResource LDAP_INFO_USER_NOT_FOUND_IN_LDAP = new InfoResource(9864);
	
	// 9865: LDAP
	static final WarnResource LDAP_WARN_UNABLE_TO_INTERPRET = new WarnResource(9865);
	
	// 9866-9874: Explorer and module enums
	static int _ENUM_CATALOGEXPLORERERRENUM = 9866;
	/**
	 * The missing final on the _ENUM fields changes nothing, because every field of an interface
	 * is public, static and final. These ints are therefore compile-time constants, and javac
	 * copies them into each class that reads them. A changed number reaches a using class only
	 * after that class is recompiled.
	 */
	static int _ENUM_COLAREAEXPLORERERRENUM = 9867;
	static int _ENUM_DOCSTOREEXPLORERENUM = 9868;
	static int _ENUM_LEFTPANEMODULETYPEENUM = 9869;
	static int _ENUM_MODULESERVERERRENUM = 9870;
	static int _ENUM_MODULESTATESERVERENUM = 9871;
	static int _ENUM_MODULESTATESERVERERRENUM = 9872;
	static int _ENUM_ORGANIZATIONEXPLORERERRENUM = 9873;
	static int _ENUM_RPCMODULEENUM = 9874;
	
	//Range 9875 to 9887 Modules
	ErrorResource MODULES_ERROR_METHOD_NOT_FOUND = new ErrorResource(9875);
	/**
	 * Fields with no modifiers, as in this block, are public static final just like the ones
	 * above. They hold objects, not compile-time constants, so readers get the number from the
	 * shared instance at run time rather than a copied literal.
	 */
	ErrorResource MODULES_ERROR_FAILED_TO_ROLLBACK = new ErrorResource(9876);
	ErrorResource MODULES_ERROR_GETMODULEANDMETHODSTR = new ErrorResource(9877);
	ErrorResource MODULES_ERROR_PARAM_NOT_FOUND = new ErrorResource(9878);
	ErrorResource MODULES_ERROR_PARAM_NOT_INTEGER = new ErrorResource(9879);
	ErrorResource MODULES_ERROR_PARAM_NOT_BOOLEAN = new ErrorResource(9880);
	ErrorResource MODULES_ERROR_PARAM_TYPE_UNEXPECTED = new ErrorResource(9881);
	ErrorResource MODULES_ERROR_GOT_UNEXPECTED_DELETE_COUNT = new ErrorResource(9882);
	ErrorResource MODULES_ERROR_GOT_UNEXPECTED_UPDATE_COUNT = new ErrorResource(9883);
	ErrorResource MODULES_ERROR_CONCURRENT_DELETE = new ErrorResource(9884);
	ErrorResource MODULES_ERROR_FOUND_INVALID_TYPE = new ErrorResource(9885);
	ErrorResource MODULES_ERROR_INVALID_CONTAINER_TYPE = new ErrorResource(9886);
	ErrorResource MODULES_ERROR_ERRENUM_CANNOT_BE_NULL = new ErrorResource(9887);

	//Range 9888 to 9892 Organization
	ErrorResource ORGANIZATION_ERROR_CANNOT_MODIFY_SPEC = new ErrorResource(9888);
	ErrorResource ORGANIZATION_ERROR_CANNOT_SAVE_ORG = new ErrorResource(9889);
	ErrorResource ORGANIZATION_ERROR_ORG_ALREADY_EXISTS = new ErrorResource(9890);
	ErrorResource ORGANIZATION_ERROR_ORG_COULD_NOT_BE_UPDATED = new ErrorResource(9891);
	ErrorResource ORGANIZATION_ERROR_INSERTION = new ErrorResource(9892);					

	//Range 9893 to 9909 Organization Images 
	static final int ORGANIZATION_IMAGE_ORG_TREE_HORIZONTAL = 9893;
	/**
	 * The image identifiers are bare ints, not resource objects. They still draw from the same
	 * number sequence, so an image id never equals a message id in this file.
	 */
	static final int ORGANIZATION_IMAGE_ORG_TREE_VERTICAL = 9894;
	static final int ORGANIZATION_IMAGE_ORG_TREE_CROSS = 9895;
	static final int ORGANIZATION_IMAGE_ORG_TREE_EMPTY = 9896;
	static final int ORGANIZATION_IMAGE_ORG_TREE_CLOSED = 9897;
	static final int ORGANIZATION_IMAGE_ORG_TREE_OPEN = 9898;
	static final int ORGANIZATION_IMAGE_ORG_TREE_LAST = 9899;
	static final int ORGANIZATION_IMAGE_ORG_TREE_PLUS = 9900;
	static final int ORGANIZATION_IMAGE_ORG_TREE_MINUS = 9901;
	static final int ORGANIZATION_IMAGE_ORG_TREE_LEAF = 9902;
	static final int ORGANIZATION_IMAGE_ORG_TREE_USER_LEAF = 9903;
	static final int ORGANIZATION_IMAGE_ORG_TREE_USER_SETTINGS = 9904;
	static final int ORGANIZATION_IMAGE_ORG_TREE_EDIT = 9905;
	static final int ORGANIZATION_IMAGE_ORG_TREE_VIEW = 9906;
	static final int ORGANIZATION_IMAGE_ORG_TREE_DELETE = 9907;
	static final int ORGANIZATION_IMAGE_ORG_TREE_ADD_USER = 9908;
	static final int ORGANIZATION_IMAGE_ORG_TREE_ADD_ORG = 9909;

	//Range 9910 to 9915 Common PerfLogEnum
	static int _ENUM_PERFLOGENUM = 9910;
	/**
	 * 9910 names the PerfLogEnum itself, and 9911-9915 name the labels of its statistics. The
	 * _ENUM numbers at 9866-9874 likewise give one number to each enum.
	 */
	static int PERFLOGENUM_ENUM_STR_MIN_ELAPSED_TIME = 9911;
	static int PERFLOGENUM_ENUM_STR_MAX_ELAPSED_TIME = 9912;
	static int PERFLOGENUM_ENUM_STR_AVG_ELAPSED_TIME = 9913;
	static int PERFLOGENUM_ENUM_STR_STDDEV_ELAPSED_TIME = 9914;
	static int PERFLOGENUM_ENUM_STR_COUNT = 9915;

	//Range 9916 to 9975 Performance
	static final InfoResource PERFORMANCE_INFO_CURRENT_RESULT = new InfoResource(9916);
	static final InfoResource PERFORMANCE_INFO_QUERY_STATS = new InfoResource(9917);
	static final InfoResource PERFORMANCE_INFO_QUERIES = new InfoResource(9918);
	static final InfoResource PERFORMANCE_INFO_QUERY = new InfoResource(9919);
	static final InfoResource PERFORMANCE_INFO_MAX = new InfoResource(9920);
	static final InfoResource PERFORMANCE_INFO_MIN = new InfoResource(9921);
	static final InfoResource PERFORMANCE_INFO_AVG = new InfoResource(9922);
	static final InfoResource PERFORMANCE_INFO_LAST = new InfoResource(9923);
	static final InfoResource PERFORMANCE_INFO_VISITS = new InfoResource(9924);
	static final InfoResource PERFORMANCE_INFO_TOTAL_TIME = new InfoResource(9925);
	static final InfoResource PERFORMANCE_INFO_TIMES_EXECUTED = new InfoResource(9926);
	static final InfoResource PERFORMANCE_INFO_CLICK_TO_EXPAND = new InfoResource(9927);
	static final InfoResource PERFORMANCE_INFO_DURATION = new InfoResource(9928);
	static final InfoResource PERFORMANCE_INFO_PAGE_PROFILES = new InfoResource(9929);
	static final InfoResource PERFORMANCE_INFO_EXEC_PROFILES = new InfoResource(9930);
	static final InfoResource PERFORMANCE_INFO_WORKFLOW_EVENT_PROFILES = new InfoResource(9931);
	static final InfoResource PERFORMANCE_INFO_PATTERN = new InfoResource(9932);
	static final InfoResource PERFORMANCE_INFO_ELAPSED_TIME = new InfoResource(9933);
	static final InfoResource PERFORMANCE_INFO_LIST_PROFILES = new InfoResource(9934);
	static final InfoResource PERFORMANCE_INFO_PROFILES_DELETED = new InfoResource(9935);
	static final InfoResource PERFORMANCE_INFO_DB_FLUSH = new InfoResource(9936);
	static final InfoResource PERFORMANCE_INFO_NREF = new InfoResource(9937);
	static final InfoResource PERFORMANCE_INFO_MX = new InfoResource(9938);
	static final InfoResource PERFORMANCE_INFO_MN = new InfoResource(9939);
	static final InfoResource PERFORMANCE_INFO_AV = new InfoResource(9940);
	static final InfoResource PERFORMANCE_INFO_PAST_RESULT = new InfoResource(9941);
	static final InfoResource PERFORMANCE_INFO_PERF_SEARCH = new InfoResource(9942);
	static final InfoResource PERFORMANCE_INFO_CURRENT = new InfoResource(9943);
	static final InfoResource PERFORMANCE_INFO_TOT_TIME = new InfoResource(9944);
	static final InfoResource PERFORMANCE_INFO_ITER = new InfoResource(9945);
	static final InfoResource PERFORMANCE_INFO_AVG_TIME_MS = new InfoResource(9946);
	static final InfoResource PERFORMANCE_INFO_AVG_TIME = new InfoResource(9947);
	static final InfoResource PERFORMANCE_INFO_TOT_TIME_MS = new InfoResource(9948);
	static final InfoResource PERFORMANCE_INFO_LAST_UPDATE = new InfoResource(9949);
	static final InfoResource PERFORMANCE_INFO_PROFILE_DETAIL = new InfoResource(9950);
	static final InfoResource PERFORMANCE_INFO_PERF_INFO = new InfoResource(9951);
	static final InfoResource PERFORMANCE_INFO_NO_PERF_INFO = new InfoResource(9952);
	static final InfoResource PERFORMANCE_INFO_PAGE = new InfoResource(9953);
	static final InfoResource PERFORMANCE_INFO_EXEC = new InfoResource(9954);
	static final InfoResource PERFORMANCE_INFO_WORKFLOWPROC = new InfoResource(9955);
	static final InfoResource PERFORMANCE_INFO_HITS = new InfoResource(9956);
	static final InfoResource PERFORMANCE_INFO_AV_TIME = new InfoResource(9957);
	static final InfoResource PERFORMANCE_INFO_AV_DB_TIME = new InfoResource(9958);
	static final InfoResource PERFORMANCE_INFO_TIME_DB = new InfoResource(9959);
	static final InfoResource PERFORMANCE_INFO_PG = new InfoResource(9960);
	static final InfoResource PERFORMANCE_INFO_DB_PERF_LOG = new InfoResource(9961);
	static final InfoResource PERFORMANCE_INFO_MAIN_STATS = new InfoResource(9962);
	static final InfoResource PERFORMANCE_INFO_COMPANY = new InfoResource(9963);
	static final InfoResource PERFORMANCE_INFO_ALL_COMPANY = new InfoResource(9964);
	static final InfoResource PERFORMANCE_INFO_ALL_PG = new InfoResource(9965);
	static final InfoResource PERFORMANCE_INFO_MS = new InfoResource(9966);
	static final InfoResource PERFORMANCE_INFO_SECOND = new InfoResource(9967);
	static final InfoResource PERFORMANCE_INFO_CNT = new InfoResource(9968);
	static final InfoResource PERFORMANCE_INFO_TIME_BAR_CHART = new InfoResource(9969);
	static final InfoResource PERFORMANCE_INFO_X_AXIS = new InfoResource(9970);
	static final InfoResource PERFORMANCE_INFO_Y_AXIS = new InfoResource(9971);
	static final InfoResource PERFORMANCE_INFO_MINUTE = new InfoResource(9972);
	static final InfoResource PERFORMANCE_INFO_SUBMIT_QUERY = new InfoResource(9973);
	static final InfoResource PERFORMANCE_INFO_STARTING_MEMORY_MONITOR = new InfoResource(9974);
	/**
	 * This is a bare int, not an InfoResource, yet it takes the last number of the Performance
	 * range (9975). The Profiler range begins right after it at 9976.
	 */
	static int PERFORMANCE_JAVASCRIPT_WANT_DEL_PROFILE = 9975;

	//Range 9976 to 10022 Profiler
	static ErrorResource PROFILER_ERROR_STARTING_CPU_PROFILING = new ErrorResource(9976);
	/**
	 * The Profiler range holds errors at 9976-9988 and info messages at 9989-10022, so the single
	 * range named above covers both kinds.
	 */
	static ErrorResource PROFILER_ERROR_STARTING_OBJ_PROFILING = new ErrorResource(9977);
	static ErrorResource PROFILER_ERROR_STOPPING_CPU_PROFILING = new ErrorResource(9978);
	static ErrorResource PROFILER_ERROR_STOPPING_OBJ_PROFILING = new ErrorResource(9979);
	static ErrorResource PROFILER_ERROR_SAVING_SNAPSHOT = new ErrorResource(9980);
	static ErrorResource PROFILER_ERROR_CAPTURING_MEM_SNAPSHOT = new ErrorResource(9981);
	static ErrorResource PROFILER_ERROR_WITH_PROFILING = new ErrorResource(9982);
	static ErrorResource PROFILER_ERROR_LOADING_PROFILER_ADAPTER = new ErrorResource(9983);
	static ErrorResource PROFILER_ERROR_INSTANTIATING_PROFILER_ADAPTER = new ErrorResource(9984);
	static ErrorResource PROFILER_ERROR_SERVICETYPE_PARAMETER_IS_MISSING_SH = new ErrorResource(9985);
	static ErrorResource PROFILER_ERROR_PROFILER_NOT_ENABLED_FOR_SERVICE = new ErrorResource(9986);
	static ErrorResource PROFILER_ERROR_PROFILER_ADAPTER_NOT_INITIALIZED = new ErrorResource(9987);
	static ErrorResource PROFILER_ERROR_INVALID_SERVICE_TYPE_SH = new ErrorResource(9988);

	static InfoResource PROFILER_INFO_CPU_PROFILING_STARTED = new InfoResource(9989);
	static InfoResource PROFILER_INFO_OBJ_PROFILING_STARTED = new InfoResource(9990);
	static InfoResource PROFILER_INFO_CPU_PROFILING_STOPPED = new InfoResource(9991);
	static InfoResource PROFILER_INFO_OBJ_PROFILING_STOPPED = new InfoResource(9992);
	static InfoResource PROFILER_INFO_SNAPSHOT_SAVED = new InfoResource(9993);
	static InfoResource PROFILER_INFO_MEM_SNAPSHOT_SAVED = new InfoResource(9994);
	static InfoResource PROFILER_INFO_PROFILER_INITIALIZATION_SUCCESSFUL = new InfoResource(9995);
	static InfoResource PROFILER_INFO_PROFILING_ENABLED_FOR_SERVICE_SH = new InfoResource(9996);
	static InfoResource PROFILER_INFO_PROFILING_ALREADY_ENABLED_FOR_SERVICE_SH = new InfoResource(9997);
	static InfoResource PROFILER_INFO_PROFILING_ALREADY_DISABLED_FOR_SERVICE_SH = new InfoResource(9998);
	static InfoResource PROFILER_INFO_RESTART_THE_SERVICE_TO_TAKE_AFFECT_SH = new InfoResource(9999);
	static InfoResource PROFILER_INFO_PROFILER_NOT_SUPPORTED_SH = new InfoResource(10000);
	static InfoResource PROFILER_INFO_UNRECOGNIZED_PARAM = new InfoResource(10001);
	static InfoResource PROFILER_INFO_MANDATORY_PARAM_MISSING = new InfoResource(10002);
	static InfoResource PROFILER_INFO_GENERAL_HELP = new InfoResource(10003);
	static InfoResource PROFILER_INFO_PARTICULAR_HELP = new InfoResource(10004);
	static InfoResource PROFILER_INFO_POSSIBLE_PARAM_VALUES = new InfoResource(10005);
	static InfoResource PROFILER_INFO_USAGE = new InfoResource(10006);
	static InfoResource PROFILER_INFO_PROFILER_LIBRARIES_MISSING_NEXT_STEPS_SH = new InfoResource(10007);
	static InfoResource PROFILER_INFO_WPC_PROFILER = new InfoResource(10008);
	static InfoResource PROFILER_INFO_HEADER_PROFILE_TYPE = new InfoResource(10009);
	static InfoResource PROFILER_INFO_HEADER_STATUS = new InfoResource(10010);
	static InfoResource PROFILER_INFO_ADMIN = new InfoResource(10011);
	static InfoResource PROFILER_INFO_EVENT = new InfoResource(10012);
	static InfoResource PROFILER_INFO_QUEUE_MANAGER = new InfoResource(10013);
	static InfoResource PROFILER_INFO_SCHEDULER = new InfoResource(10014);
	static InfoResource PROFILER_INFO_WORKFLOW = new InfoResource(10015);
	static InfoResource PROFILER_INFO_APPSERVER = new InfoResource(10016);
	static InfoResource PROFILER_INFO_STARTED =new InfoResource(10017);
	static InfoResource PROFILER_INFO_STOPPED =new InfoResource(10018);
	static InfoResource PROFILER_INFO_UNAVAILABLE =new InfoResource(10019);
	static InfoResource PROFILER_INFO_SAVE_SUCCESS =new InfoResource(10020);
	static InfoResource PROFILER_INFO_MEM_CAPTURE_SUCCESS =new InfoResource(10021);
	static InfoResource PROFILER_INFO_SELECT_FROM_ABOVE =new InfoResource(10022);
}
