package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * Resource constants for profiler, rendering, report and scheduler messages.
 */
public interface ResourceConstants3
{ 
	// info resources for profiler page
    static final InfoResource PROFILER_INFO_SELECT_SERVICE_NAME = new InfoResource(10023);
    /**
     * Fields of an interface are implicitly public, static and final, so every class that
     * implements or names this interface sees these same shared values. Every id here is unique.
     * The ids run without gaps from 10023 to 10248 in declaration order, across InfoResource,
     * ErrorResource and plain int entries alike, which makes 226 ids in all. A new entry should
     * take the next free number, 10249, rather than a number between sections. Reusing a number
     * would make two constants indistinguishable wherever only the number is used.
     */
    static final InfoResource PROFILER_INFO_MESSAGE = new InfoResource(10024);
    static final InfoResource PROFILER_INFO_GO = new InfoResource(10025);
    static final InfoResource PROFILER_INFO_PROFILER_ENABLED = new InfoResource(10026);
    static final InfoResource PROFILER_INFO_LEGEND = new InfoResource(10027);
    static final InfoResource PROFILER_INFO_SERVICE_TYPE = new InfoResource(10028);
    static final InfoResource PROFILER_INFO_SERVICE_NAME = new InfoResource(10029);
    static final InfoResource PROFILER_INFO_PROFILING_ENABLED = new InfoResource(10030);
    static final InfoResource PROFILER_INFO_CPU_PROFILING = new InfoResource(10031);
    static final InfoResource PROFILER_INFO_OBJECT_ALLOCATION_RECORDING = new InfoResource(10032);
    static final InfoResource PROFILER_INFO_SAMPLING = new InfoResource(10033);
    static final InfoResource PROFILER_INFO_TRACING = new InfoResource(10034);
    static final InfoResource PROFILER_INFO_J2EE = new InfoResource(10035);
    static final InfoResource PROFILER_INFO_ADAPTIVE = new InfoResource(10036);
    static final InfoResource PROFILER_INFO_ALL = new InfoResource(10037);
    static final InfoResource PROFILER_INFO_CAPTURE_HEAP_DATA = new InfoResource(10038);
    static final InfoResource PROFILER_INFO_CAPTURE_HPROF_DATA = new InfoResource(10039);
    static final InfoResource PROFILER_INFO_RESET_PREVIOUSLY_CAPTURED_DATA = new InfoResource(10040);
    static final InfoResource PROFILER_INFO_TO_ENABLE_PROFILING = new InfoResource(10041);
    static final InfoResource PROFILER_INFO_RESTART_SERVICE = new InfoResource(10042);
    static final InfoResource PROFILER_INFO_PARAMETERS = new InfoResource(10043);
    static final InfoResource PROFILER_INFO_SAVE_ON_STOP = new InfoResource(10044);
    static final InfoResource PROFILER_INFO_SAVE_ON_EXIT = new InfoResource(10045);
    static final InfoResource PROFILER_INFO_SAVE_INTERMEDIATE = new InfoResource(10046);
    static final InfoResource PROFILER_INFO_FILE = new InfoResource(10047);
    static final InfoResource PROFILER_INFO_START = new InfoResource(10048);
    static final InfoResource PROFILER_INFO_STOP = new InfoResource(10049);
    static final InfoResource PROFILER_INFO_SAVE = new InfoResource(10050);
    static final InfoResource PROFILER_INFO_MEMORY_SNAPSHOT = new InfoResource(10051);
    static final InfoResource PROFILER_INFO_CPU_PROFILING_ALREADY_STARTED = new InfoResource(10052);
    static final InfoResource PROFILER_INFO_CPU_PROFILING_ALREADY_STOPPED = new InfoResource(10053);
    static final InfoResource PROFILER_INFO_OBJ_PROFILING_ALREADY_STARTED = new InfoResource(10054);
    static final InfoResource PROFILER_INFO_OBJ_PROFILING_ALREADY_STOPPED = new InfoResource(10055);    
  
    //error resources for rendering
    static final ErrorResource RENDERING_ERROR_EXCEPTION_INSTANTIATING_WIDGET = new ErrorResource(10056);
    /**
     * Error and info resources draw on one number sequence. This block picks up at 10056, right
     * after the last profiler id 10055. The number alone therefore does not tell an error entry
     * from an info entry.
     */
    static final ErrorResource RENDERING_ERROR_DUMP_FAILED = new ErrorResource(10057);
    static final ErrorResource RENDERING_ERROR_RENDER_EXCEPTION = new ErrorResource(10058);
    static final ErrorResource RENDERING_ERROR_WIDGET_ERROR = new ErrorResource(10059);
    static final ErrorResource RENDERING_ERROR_NOT_A_SCRIPTED = new ErrorResource(10060);    
    static final ErrorResource RENDERING_ERROR_NO_RADIOBUTTONWIDGET_FOUND_FOR = new ErrorResource(10061);    
        
    //Image for rendering
    static final int RENDER_IMAGE_DETAILS_POPUP = 10062;
    /**
     * Unlike the resource objects above, the image ids in this block are compile-time constants.
     * Java copies their values into every class that reads them, so renumbering one has no effect
     * on a caller until that caller is recompiled. Reading one of them also does not trigger
     * initialization of this interface. Reading any InfoResource or ErrorResource field does, and
     * that creates every resource object in the interface at once.
     */
    static final int RENDER_IMAGE_DETAIL_INHERITANCE_CAT = 10063;
    static final int RENDER_IMAGE_INHERITANCE_DETAILS = 10064;
    static final int RENDER_IMAGE_HELP_LINK = 10065;
    static final int RENDER_IMAGE_SPELL_CHECK = 10066;
    static final int RENDER_IMAGE_DOC_REVIEW = 10067;
    static final int RENDER_IMAGE_SPACER = 10068;
    static final int RENDER_IMAGE_ACTION_EDIT = 10069;
    static final int RENDER_IMAGE_ACTION_VIEW = 10070;
    static final int RENDER_IMAGE_FIRST_SELECTED_TOPLEFT = 10071;
    static final int RENDER_IMAGE_FIRST_UNSELECTED_TOPLEFT = 10072;
    static final int RENDER_IMAGE_RENDERING_SELECTED_UNSELECTED = 10073;
    static final int RENDER_IMAGE_RENDERING_UNSELECTED_SELECTED = 10074;
    static final int RENDER_IMAGE_RENDERING_UNSELECTED_UNSELECTED = 10075;
    static final int RENDER_IMAGE_LAST_SELECTED_TOPRIGHT = 10076;
    static final int RENDER_IMAGE_LAST_UNSELECTED_TOPRIGHT = 10077;
    static final int RENDER_IMAGE_RENDERING_SPACER = 10078;
    static final int RENDER_IMAGE_HPDEMO_SPACER = 10079;
    static final int RENDER_IMAGE_SELECTED_BACKGROUND = 10080;
    static final int RENDER_IMAGE_LEFTCAP_SELECTED = 10081;
    static final int RENDER_IMAGE_HPDEMO_UNSELECTED_SELECTED = 10082;
    static final int RENDER_IMAGE_UNSELECTED_BACKGROUND = 10083;
    static final int RENDER_IMAGE_LEFTCAP_UNSELECTED = 10084;
    static final int RENDER_IMAGE_HPDEMO_SELECTED_UNSELECTED = 10085;
    static final int RENDER_IMAGE_HPDEMO_UNSELECTED_UNSELECTED = 10086;
    static final int RENDER_IMAGE_RIGHTCAP_SELECTED = 10087;
    static final int RENDER_IMAGE_RIGHTCAP_UNSELECTED = 10088;
    static final int RENDER_IMAGE_END = 10089;
    static final int RENDER_IMAGE_END_1ROW = 10090;
    static final int RENDER_IMAGE_END_BACK_2ROW = 10091;
    static final int RENDER_IMAGE_END_2ROW = 10092;
    static final int RENDER_IMAGE_RENDERING_REFRESH = 10093;
    static final int RENDER_IMAGE_STATE_DIRTY = 10094;
    static final int RENDER_IMAGE_NEWLOOK_SPACER = 10095;
        
    //info resources for rendering
    static final InfoResource RENDER_INFO_DISPLAY_INHERIT_PATHS = new InfoResource(10096);    
    /**
     * The rendering info block resumes at 10096, one past the last image id 10095. Its 26 entries
     * run to 10121.
     */
    static final InfoResource RENDER_INFO_SOURCE_OF_INHERITANCE = new InfoResource(10097);
    static final InfoResource RENDER_INFO_INHERITING_DATA = new InfoResource(10098);
    static final InfoResource RENDER_INFO_HELP_ON_ATTRIBUTE = new InfoResource(10099);
    static final InfoResource RENDER_INFO_SPELL_CHECK = new InfoResource(10100);
    static final InfoResource RENDER_INFO_DOC_REVIEW = new InfoResource(10101);
    static final InfoResource RENDER_INFO_NO_STACK_TRACE = new InfoResource(10102);
    static final InfoResource RENDER_INFO_INVALID_WIDGET_TYPE = new InfoResource(10103);
    static final InfoResource RENDER_INFO_POPULATE_USING_SCRIPTLET = new InfoResource(10104);
    static final InfoResource RENDER_INFO_SCRIPT_EVALUATOR = new InfoResource(10105);
    static final InfoResource RENDER_INFO_INTROSPECT_WIDGET = new InfoResource(10106);
    static final InfoResource RENDER_INFO_INTROSPECTOR = new InfoResource(10107);
    static final InfoResource RENDER_INFO_INTROSPECT = new InfoResource(10108);
    static final InfoResource RENDER_INFO_CHILDREN_WIDGETS = new InfoResource(10109);
    static final InfoResource RENDER_INFO_WIDGETS_LISTENING_TO_THIS = new InfoResource(10110);
    static final InfoResource RENDER_INFO_WIDGET_LISTENS_TO = new InfoResource(10111);
    static final InfoResource RENDER_INFO_TEXTBUTTONWIDGET = new InfoResource(10112);
    static final InfoResource RENDER_INFO_TEXTBUTTONWIDGET_TOOLTIP = new InfoResource(10113);
    static final InfoResource RENDER_INFO_IMAGEBUTTONWIDGET = new InfoResource(10114);
    static final InfoResource RENDER_INFO_IMAGEBUTTONWIDGET_TOOLTIP = new InfoResource(10115);
    static final InfoResource RENDER_INFO_CLICKABLEIMAGEWIDGET_TOOLTIP = new InfoResource(10116);
    static final InfoResource RENDER_INFO_PUREIMAGEWIDGET_TOOLTIP = new InfoResource(10117);
    static final InfoResource RENDER_INFO_CLICKABLE_IMAGE = new InfoResource(10118);
    static final InfoResource RENDER_INFO_ITEM_MODIFIED = new InfoResource(10119);
    static final InfoResource RENDER_INFO_CANCEL = new InfoResource(10120);
    static final InfoResource RENDER_INFO_DETACHED = new InfoResource(10121);
    
    // Javascript for rendering  
    static final int RENDER_JAVASCRIPT_ITEM_MODIFIED = 10122;
    /**
     * The javascript and map ids fill single slots between the info blocks. The javascript ids
     * take 10122 and 10123, and the maps take 10124 and 10125. Being plain ints, they follow the
     * same recompile rule as the image ids.
     */
    static final int RENDER_JAVASCRIPT_CANCEL = 10123;
    
    // Rendering translate Maps themselves
    static final int RENDERING_MAP_IMPORT_WIDGETS = 10124;
    static final int RENDERING_MAP_EXPORT_WIDGETS = 10125;
    
    //error resources for reports    
    static final ErrorResource REPORTS_ERROR_UNABLE_TO_FIND_REPORT = new ErrorResource(10126);
    /**
     * The report errors take 10126 to 10140, 15 entries. A new report error added here would push
     * every later id up by one, because the report images start right at 10141.
     */
    static final ErrorResource REPORTS_ERROR_ERROR_RETRIEVING_SELECTION = new ErrorResource(10127);
    static final ErrorResource REPORTS_ERROR_ERROR_FILE_MANIPULATION = new ErrorResource(10128);
    static final ErrorResource REPORTS_ERROR_ERROR_GENERATING_REPORT = new ErrorResource(10129);
    static final ErrorResource REPORTS_ERROR_COULD_NOT_RUN_JOB = new ErrorResource(10130);
    static final ErrorResource REPORTS_ERROR_COULD_NOT_DELETE_REPORT = new ErrorResource(10131);
    static final ErrorResource REPORTS_ERROR_REPORT_NAME_ALREADY_EXISTS = new ErrorResource(10132);
    static final ErrorResource REPORTS_ERROR_FAILED_CREATING_REPORT = new ErrorResource(10133);
    static final ErrorResource REPORTS_ERROR_REPORT_GEN = new ErrorResource(10134);
    static final ErrorResource REPORTS_ERROR_COULD_NOT_RUN_REPORT = new ErrorResource(10135);
    static final ErrorResource REPORTS_ERROR_FAILED_TO_QUEUE_THE_GENERATED = new ErrorResource(10136);
    static final ErrorResource REPORTS_ERROR_INVALID_REPORT = new ErrorResource(10137);    
    static final ErrorResource REPORTS_ERROR_ENTITY_REPORT_GENERATION_FAILED = new ErrorResource(10138);    
    static final ErrorResource REPORTS_ERROR_ENTITY_REPORT_READ_FAILED = new ErrorResource(10139);
    static final ErrorResource REPORTS_ERROR_ENTITY_COUNT_REPORTS_NOT_CONFIGURED = new ErrorResource(10140);
    
    // Image for reports
    static final int ANALYSIS_IMAGE_SCHEDULE_HISTORY = 10141;
    /**
     * The two report image ids, 10141 and 10142, are plain ints like the rendering images. Callers
     * compiled against them keep the old values until they are rebuilt.
     */
    static final int ANALYSIS_IMAGE_SCHEDULE_RUNNING = 10142;
    
    //info resource for reports
    static final InfoResource REPORT_INFO_SCHEDULE_MESSAGE = new InfoResource(10143);
    /**
     * The report info entries run from 10143 to 10181, 39 ids. The single report javascript id,
     * 10182, and the two analysis map ids, 10183 and 10184, follow without a gap.
     */
    static final InfoResource REPORT_INFO_JOB_DESCRIPTION = new InfoResource(10144);
    static final InfoResource REPORT_INFO_REPORT_CONSOLE = new InfoResource(10145);
    static final InfoResource REPORT_INFO_JOB_SCHEDULED = new InfoResource(10146);
    static final InfoResource REPORT_INFO_REPORT_DELETED = new InfoResource(10147);
    static final InfoResource REPORT_INFO_NAME = new InfoResource(10148);
    static final InfoResource REPORT_INFO_TYPE = new InfoResource(10149);
    static final InfoResource REPORT_INFO_SCHEDULE = new InfoResource(10150);
    static final InfoResource REPORT_INFO_ACTION = new InfoResource(10151);
    static final InfoResource REPORT_INFO_DELIVERY_LOCATION = new InfoResource(10152);    
    static final InfoResource REPORT_INFO_NO_REPORT_FOUND = new InfoResource(10153);    
    static final InfoResource REPORT_INFO_VIEW_DETAILS_OF_REPORT = new InfoResource(10154);    
    static final InfoResource REPORT_INFO_CREATE_REPORT = new InfoResource(10155);    
    static final InfoResource REPORT_INFO_REPORT_CREATED = new InfoResource(10156);
    static final InfoResource REPORT_INFO_EVENT_DETAILS = new InfoResource(10157);
    static final InfoResource REPORT_INFO_NO_ENTRY_IN_AUDIT_LOGS = new InfoResource(10158);
    static final InfoResource REPORT_INFO_DESCRIPTION = new InfoResource(10159);
    static final InfoResource REPORT_INFO_TIMESTAMP = new InfoResource(10160);
    static final InfoResource REPORT_INFO_MESSAGE = new InfoResource(10161);
    static final InfoResource REPORT_INFO_REPORT_TYPE = new InfoResource(10162);
    static final InfoResource REPORT_INFO_REPORT_NAME = new InfoResource(10163);
    static final InfoResource REPORT_INFO_REPORT_GENERATION = new InfoResource(10164);    
    static final InfoResource REPORT_INFO_SUCCESS_GEN = new InfoResource(10165);
    static final InfoResource REPORT_INFO_REPORT_NOT_YET_EXECUTED =  new InfoResource(10166);
    static final InfoResource REPORT_INFO_OUTCOME_STATEMENT = new InfoResource(10167);
    static final InfoResource REPORT_INFO_RUN_ENTITY_REPORT_AS_BACKGROUND_JOB = new InfoResource(10168);
    static final InfoResource REPORT_INFO_ENTITY_REPORT_SUBMITTED_AS_JOB = new InfoResource(10169);
    static final InfoResource REPORT_INFO_ENTITY_COUNT_REPORT = new InfoResource(10170);
    static final InfoResource REPORT_INFO_ENTITY_REPORT_CREATED_BY = new InfoResource(10171);
    static final InfoResource REPORT_INFO_ENTITY_REPORT_CREATED_ON = new InfoResource(10172);
    static final InfoResource REPORT_INFO_ENTITY_REPORT_SUMMARY = new InfoResource(10173);
    static final InfoResource REPORT_INFO_ENTITY_REPORT_TOTAL_COUNT = new InfoResource(10174);
    static final InfoResource REPORT_INFO_ENTITY_REPORT_NON_AUDITED_CONTAINERS = new InfoResource(10175);
    static final InfoResource REPORT_INFO_ENTITY_REPORT_DETAILS = new InfoResource(10176);
    static final InfoResource REPORT_INFO_ENTITY_REPORT_TOTAL = new InfoResource(10177);
    static final InfoResource REPORT_INFO_ENTITY_REPORT_CONTAINER_CATALOG = new InfoResource(10178);
    static final InfoResource REPORT_INFO_ENTITY_REPORT_CONTAINER_HIERARCHY = new InfoResource(10179);
    static final InfoResource REPORT_INFO_ENTITY_REPORT_CONTAINER_LOOKUP_TABLE = new InfoResource(10180);
    static final InfoResource REPORT_INFO_ENTITY_REPORT_CONTAINER_ORG_HIERARCHY = new InfoResource(10181);   
    
    // Javascript for reports    
    static final int REPORT_JAVASCRIPT_DELETE_REPORT = 10182;
    
    // Maps for analysis advanced search
    static final int ANALYSIS_MAP_HIDE_ADVANCED_SEARCH = 10183;
    static final int ANALYSIS_MAP_SHOW_ADVANCED_SEARCH = 10184;
    
    //Enums for Schedule
    static final int _ENUM_EXECUTABLEENUM = 10185;
    /**
     * The four _ENUM_ ids, 10185 to 10188, follow the order executable, extra attributes, schedule
     * status, schedule type. In this file, per-value ids follow only for the last two, with the
     * status values first.
     */
    static final int _ENUM_EXTRAATTRIBSENUM = 10186;
    static final int _ENUM_SCHEDULESTATUSENUM = 10187;
    static final int _ENUM_SCHEDULETYPEENUM = 10188;
    /**
     * The five schedule status values take 10189 to 10193, one id each.
     */
    static final int SCHEDULESTATUSENUM_ENUM_STR_COMPLETED = 10189;
    static final int SCHEDULESTATUSENUM_ENUM_STR_RUNNING = 10190;
    static final int SCHEDULESTATUSENUM_ENUM_STR_SYSTEM = 10191;
    static final int SCHEDULESTATUSENUM_ENUM_STR_ERROR = 10192;
    static final int SCHEDULESTATUSENUM_ENUM_STR_NOTSTARTED = 10193;
    /**
     * The eight schedule type values take 10194 to 10201. The first type id is one past the last
     * status id. A status value inserted here would therefore land on ONE_TIME's number unless
     * everything after it is renumbered or the new value is given an id after 10248.
     */
    static final int SCHEDULETYPEENUM_ENUM_STR_ONE_TIME = 10194;
    static final int SCHEDULETYPEENUM_ENUM_STR_IMMEDIATE = 10195;
    static final int SCHEDULETYPEENUM_ENUM_STR_MINUTE = 10196;
    static final int SCHEDULETYPEENUM_ENUM_STR_HOURLY = 10197;
    static final int SCHEDULETYPEENUM_ENUM_STR_DAILY = 10198;
    static final int SCHEDULETYPEENUM_ENUM_STR_WEEKLY = 10199;
    static final int SCHEDULETYPEENUM_ENUM_STR_MONTHLY = 10200;
    static final int SCHEDULETYPEENUM_ENUM_STR_YEARLY = 10201;
    
    // All the error messages from scheduler
    static final ErrorResource SCHEDULER_ERROR_INVALID_SCHEDULE_TYPE = new ErrorResource(10202);
    /**
     * The scheduler errors form the last block, 10202 to 10248, 47 ids. Because nothing follows
     * them, this is the only block that can grow in place without shifting any other id.
     */
    static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_SCHEDULE_NONRECURRING_JOB = new ErrorResource(10203);
    static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_ADD_IMMEDIATE_TO_CURRENTLY_RUNNING = new ErrorResource(10204);
    static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_ADD_IMMEDIATE_TO_ALREADY_READY = new ErrorResource(10205);
    static final ErrorResource SCHEDULER_ERROR_FAILED_JOB_DELETE = new ErrorResource(10206);
    static final ErrorResource SCHEDULER_ERROR_FAILED_JOB_PARAM_DELETE = new ErrorResource(10207);
    static final ErrorResource SCHEDULER_ERROR_JOB_INSERT_FAILED = new ErrorResource(10208);
    static final ErrorResource SCHEDULER_ERROR_JOB_PARAM_INSERT_FAILED = new ErrorResource(10209);
    static final ErrorResource SCHEDULER_ERROR_SCHEDULE_INSERT_FAILED = new ErrorResource(10210);
    static final ErrorResource SCHEDULER_ERROR_SCHEDULE_RUNNING_CANNOT_DELETE = new ErrorResource(10211);
    static final ErrorResource SCHEDULER_ERROR_SCHEDULE_DELETE_FAILED = new ErrorResource(10212);
    static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_RETRIEVE_JOB = new ErrorResource(10213);
    static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_RETRIEVE_JOBS_FOR_COMPANY = new ErrorResource(10214);
    static final ErrorResource SCHEDULER_ERROR_INSERT_FAILURE = new ErrorResource(10215);
    static final ErrorResource SCHEDULER_ERROR_UPDATE_FAILURE = new ErrorResource(10216);
    static final ErrorResource SCHEDULER_ERROR_DELETE_FAILURE = new ErrorResource(10217);
    static final ErrorResource SCHEDULER_ERROR_EXECUTABLE_NOT_FOUND = new ErrorResource(10218);
    static final ErrorResource SCHEDULER_ERROR_SCHEDULE_NOT_FOUND = new ErrorResource(10219);
    static final ErrorResource SCHEDULER_ERROR_SCHEDULE_ALREADY_RUNNING = new ErrorResource(10220);
    static final ErrorResource SCHEDULER_ERROR_TIME_UPDATE = new ErrorResource(10221);
    static final ErrorResource SCHEDULER_ERROR_JOB_NOT_CREATED = new ErrorResource(10222);
    static final ErrorResource SCHEDULER_ERROR_USERID_INVALID = new ErrorResource(10223);
    static final ErrorResource SCHEDULER_ERROR_ERROR_RETRIEVING_JOB_INFO = new ErrorResource(10224);
    static final ErrorResource SCHEDULER_ERROR_COULD_NOT_SCHEDULE_JOB = new ErrorResource(10225);
    static final ErrorResource SCHEDULER_ERROR_CAN_NOT_PRINT_STATUS = new ErrorResource(10226);
    static final ErrorResource SCHEDULER_ERROR_DELETE_SELECTED_SCHEDULE = new ErrorResource(10227);
    static final ErrorResource SCHEDULER_ERROR_PROCESS_REQUEST = new ErrorResource(10228);
    static final ErrorResource SCHEDULER_ERROR_CAN_NOT_FIND_IMPORT_JOB = new ErrorResource(10229);
    static final ErrorResource SCHEDULER_ERROR_CAN_NOT_FIND_EXPORT_JOB = new ErrorResource(10230);
    static final ErrorResource SCHEDULER_ERROR_CAN_NOT_FIND_JOB_OF_TYPE = new ErrorResource(10231);
    static final ErrorResource SCHEDULER_ERROR_EXCEPTION_CAUGHT_IN_AT_TOP_LEVEL_MASTERTHREAD = new ErrorResource(10232);
    static final ErrorResource SCHEDULER_ERROR_UPDATE_STATUS_FAILED = new ErrorResource(10233);
    static final ErrorResource SCHEDULER_ERROR_COULD_NOT_RELEASE_LOCK = new ErrorResource(10234);
    static final ErrorResource SCHEDULER_ERROR_ERROR = new ErrorResource(10235);
    static final ErrorResource SCHEDULER_ERROR_PERFORMANCE_COLLECTION_ERROR = new ErrorResource(10236);
    static final ErrorResource SCHEDULER_ERROR_ERROR_GETTING_NEXT_SEQUENCE = new ErrorResource(10237);
    static final ErrorResource SCHEDULER_ERROR_WAIT_DISTURBED_FOR_COMPLETION_THREAD = new ErrorResource(10238);
    static final ErrorResource SCHEDULER_ERROR_COULD_NOT_GET_NEXT_SEQUENCE = new ErrorResource(10239);
    static final ErrorResource SCHEDULER_ERROR_JOB_RUNNING_ERROR = new ErrorResource(10240);
    static final ErrorResource SCHEDULER_ERROR_ERROR_ABORTING = new ErrorResource(10241);
    static final ErrorResource SCHEDULER_ERROR_NO_EXACT_RESULTS = new ErrorResource(10242);
    static final ErrorResource SCHEDULER_ERROR_AVERAGES_RETURNED = new ErrorResource(10243);
    static final ErrorResource SCHEDULER_ERROR_ERROR_DELETING_SCHEDULE_PROFILE = new ErrorResource(10244);
    static final ErrorResource SCHEDULER_ERROR_EXPECTING_RESULTS = new ErrorResource(10245);
    static final ErrorResource SCHEDULER_ERROR_CAN_NOT_FIND_REPORT_JOB = new ErrorResource(10246);
    static final ErrorResource SCHEDULER_ERROR_FAILED_TO_DELETE_JOB_FROM = new ErrorResource(10247);
    /**
     * This is the highest id in the interface. The next constant added anywhere in the file should
     * take 10249 to keep the sequence unique.
     */
    static final ErrorResource SCHEDULER_ERROR_FAILED_TO_INSERT_SCHEDULE_PARAMETERS = new ErrorResource(10248);

}
