package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * The ids in this interface form one unbroken sequence from 11036 to 11238. InfoResource,
 * ErrorResource and plain int constants all draw from it, so each number names exactly one entry
 * here. A new entry that reuses a number would make two names indistinguishable by id, while
 * taking 11239 keeps the sequence intact. Interface fields are implicitly public, static and
 * final, so the explicit final on the int fields below changes nothing.
 */
public interface ResourceConstants3
{
    //new UI Infos
    InfoResource COMMON_INFO_NEWUI_REMOVE_ALL                 = new InfoResource( 11036 );
    /**
     * These info resources run from 11036 on the line above through 11076. They are objects built
     * when the interface is initialized, not compile-time constants, so callers read their numbers
     * at run time instead of copying them in.
     */
    InfoResource COMMON_INFO_NEWUI_MOVE_UP                    = new InfoResource( 11037 );
    InfoResource COMMON_INFO_NEWUI_MOVE_DOWN                  = new InfoResource( 11038 );
    InfoResource COMMON_INFO_NEWUI_NAME_EXITS                 = new InfoResource( 11039 );
    InfoResource COMMON_INFO_NEWUI_NAME_OR_URL                = new InfoResource( 11040 );
    InfoResource COMMON_INFO_GENERIC_EXCEPTION_AT_SERVER_SIDE = new InfoResource( 11041 );
    InfoResource COMMON_INFO_GENERIC_EXCEPTIONS_AT_SERVER_SIDE= new InfoResource( 11042 );
    InfoResource COMMON_INFO_NEWUI_BUSINESS_PROCESS_STEP      = new InfoResource( 11043 );
    InfoResource COMMON_INFO_NEWUI_ITEM_IN_STEP               = new InfoResource( 11044 );
    InfoResource COMMON_INFO_NEWUI_ITEMS_IN_STEP              = new InfoResource( 11045 );
    InfoResource COMMON_INFO_NEWUI_PROBLEM_TO_PASS_COLLABORATION_AREA_NAME = new InfoResource( 11046 );
    InfoResource COMMON_INFO_NEWUI_STEP                       = new InfoResource( 11047 );
    InfoResource COMMON_INFO_NEWUI_ITEMS                      = new InfoResource( 11048 );
    InfoResource COMMON_INFO_NEWUI_NO_STEPS_DEFINED           = new InfoResource( 11049 );
    InfoResource COMMON_INFO_NEWUI_LOADING_WORKLIST           = new InfoResource( 11050 );
    InfoResource COMMON_INFO_NEWUI_SELECT_BUSINESS_PROCESS_MENU= new InfoResource( 11051 );
    InfoResource COMMON_INFO_NEWUI_HIDE_INACCESSIBLE_STEPS    = new InfoResource( 11052 );
    InfoResource COMMON_INFO_NEWUI_HIDE_EMPTY_STEPS           = new InfoResource( 11053 );
    InfoResource COMMON_INFO_NEWUI_NO_FILTER                  = new InfoResource( 11054 );
    InfoResource COMMON_INFO_NEWUI_UNRESERVED                 = new InfoResource( 11055 );
    InfoResource COMMON_INFO_NEWUI_RESERVED_BY                = new InfoResource( 11056 );
    InfoResource COMMON_INFO_NEWUI_RESERVED_BY_ME             = new InfoResource( 11057 );
    InfoResource COMMON_INFO_NEWUI_UNRESERVED_RESERVED_BY     = new InfoResource( 11058 );
    InfoResource COMMON_INFO_NEWUI_RESERVED_BY_ANY            = new InfoResource( 11059 );
    InfoResource COMMON_INFO_NEWUI_RESERVED_BY_OTHERS         = new InfoResource( 11060 );
    InfoResource COMMON_INFO_NEWUI_RESERVE_AND_OPEN           = new InfoResource( 11061 );
    InfoResource COMMON_INFO_NEWUI_OPEN                       = new InfoResource( 11062 );
    InfoResource COMMON_INFO_NEWUI_RELEASE                    = new InfoResource( 11063 );
    InfoResource COMMON_INFO_NEWUI_PIM_ID                     = new InfoResource( 11064 );
    InfoResource COMMON_INFO_NEWUI_ITEM_NAME                  = new InfoResource( 11065 );
    InfoResource COMMON_INFO_NEWUI_DATE_CREATED               = new InfoResource( 11066 );
    InfoResource COMMON_INFO_NEWUI_CHECKED_OUT_DATE           = new InfoResource( 11067 );
    InfoResource COMMON_INFO_NEWUI_LATEST_COMMENT             = new InfoResource( 11068 );
    InfoResource COMMON_INFO_NEWUI_ERROR_LOADING              = new InfoResource( 11069 );
    InfoResource COMMON_INFO_NEWUI_WELCOME_LABEL              = new InfoResource( 11070 );
    InfoResource COMMON_INFO_NEWUI_EDIT_LABEL                 = new InfoResource( 11071 );
    InfoResource COMMON_INFO_NEWUI_REFRESH_LABEL              = new InfoResource( 11072 );
    InfoResource COMMON_INFO_NEWUI_OPEN_BRACKET_LABEL         = new InfoResource( 11073 );
    InfoResource COMMON_INFO_NEWUI_CLOSE_BRACKET_LABEL        = new InfoResource( 11074 );
    InfoResource COMMON_INFO_NEWUI_FILTER                     = new InfoResource( 11075 );
    InfoResource COMMON_INFO_NEWUI_REFRESH_COLAREAS           = new InfoResource( 11076 );

    /**
     * Unlike the resources above, these int fields are compile-time constants and are copied into
     * every class that uses them when that class is compiled. Renumbering one therefore requires
     * recompiling its users, or they keep the old value. 11077 heads the event group, and each
     * description is followed by the id of its parameter where one exists: APPROVED 11078 then
     * APPROVER 11079, REJECTED 11080 then REJECTER 11081.
     */
    final int EVENT_GROUP_INFO_WORKFLOW = 11077;
    final int EVENT_DESC_INFO_REQUEST_APPROVED = 11078;
    final int PARAM_INFO_APPROVER = 11079;
    final int EVENT_DESC_INFO_REQUEST_REJECTED = 11080;
    final int PARAM_INFO_REJECTER = 11081;
    final int EVENT_DESC_INFO_REQUEST_CANCELLED = 11082;
    /**
     * NEW_FILE_IN_STAGING_AREA 11083 pairs with PATH 11084 in the same way. CANCELLED 11082 and
     * APPROVAL_REQUEST 11085 have no parameter id next to them.
     */
    final int EVENT_DESC_INFO_NEW_FILE_IN_STAGING_AREA = 11083;
    final int PARAM_INFO_PATH = 11084;
    final int EVENT_DESC_INFO_APPROVAL_REQUEST = 11085;

    //special infos for enums properties
    final int	_ENUM_ACTIONTYPEENUM = 11086;
    /**
     * There is one header id per enum type, from 11086 on the line above to 11099, fourteen types
     * in all. They are listed in the same order as the value runs that begin at 11100.
     */
    final int	_ENUM_ACTIVELOCKINGTYPEENUM = 11087;
    final int	_ENUM_COLAREAACTIONTYPEENUM = 11088;
    final int	_ENUM_COLAREAEVENTTYPEENUM = 11089;
    final int	_ENUM_COLAREAITEMSEDITOPTIONSENUM = 11090;
    final int	_ENUM_REQUESTSTATUSENUM = 11091;
    final int	_ENUM_REQUESTTYPEENUM = 11092;
    final int	_ENUM_WORKFLOWDEADLINETYPEENUM = 11093;
    final int	_ENUM_WORKFLOWEVENTSTATUSENUM = 11094;
    final int	_ENUM_WORKFLOWPERFORMERTYPEENUM = 11095;
    final int	_ENUM_WORKFLOWSTATETYPEENUM = 11096;
    final int	_ENUM_WORKFLOWSTATUSENUM = 11097;
    final int	_ENUM_WORKFLOWSTEPEXITVALUEENUM = 11098;
    final int	_ENUM_WORKFLOWSTEPTYPEENUM = 11099;

    /**
     * Each enum's values take a contiguous run, in the order of the headers above. ACTIONTYPEENUM
     * holds seven values, 11100 to 11106, and ACTIVELOCKINGTYPEENUM follows at 11107. Putting a
     * new value inside its enum's run would shift every later number. Giving it the next free id
     * instead keeps existing ids but breaks the grouping.
     */
    final int	ACTIONTYPEENUM_ENUM_STR_CREATION = 11100;
    final int	ACTIONTYPEENUM_ENUM_STR_CHECKOUT = 11101;
    final int	ACTIONTYPEENUM_ENUM_STR_AGGREGATION = 11102;
    final int	ACTIONTYPEENUM_ENUM_STR_ADD = 11103;
    final int	ACTIONTYPEENUM_ENUM_STR_DELETION = 11104;
    final int	ACTIONTYPEENUM_ENUM_STR_CHECKIN = 11105;
    final int	ACTIONTYPEENUM_ENUM_STR_DROP = 11106;
    final int	ACTIVELOCKINGTYPEENUM_ENUM_STR_RESERVE = 11107;
    final int	ACTIVELOCKINGTYPEENUM_ENUM_STR_RELEASE = 11108;
    /**
     * These seven names repeat those of ACTIONTYPEENUM but have their own ids, 11109 to 11115, so
     * the two enums' texts are kept apart.
     */
    final int	COLAREAACTIONTYPEENUM_ENUM_STR_CREATION = 11109;
    final int	COLAREAACTIONTYPEENUM_ENUM_STR_CHECKOUT = 11110;
    final int	COLAREAACTIONTYPEENUM_ENUM_STR_AGGREGATION = 11111;
    final int	COLAREAACTIONTYPEENUM_ENUM_STR_ADD = 11112;
    final int	COLAREAACTIONTYPEENUM_ENUM_STR_DELETION = 11113;
    final int	COLAREAACTIONTYPEENUM_ENUM_STR_CHECKIN = 11114;
    final int	COLAREAACTIONTYPEENUM_ENUM_STR_DROP = 11115;
    final int	COLAREAEVENTTYPEENUM_ENUM_STR_BEGINSTEP = 11116;
    final int	COLAREAEVENTTYPEENUM_ENUM_STR_ENDSTEP = 11117;
    final int	COLAREAEVENTTYPEENUM_ENUM_STR_CHECKIN = 11118;
    final int	COLAREAEVENTTYPEENUM_ENUM_STR_INTERIMCHECKIN = 11119;
    final int	COLAREAEVENTTYPEENUM_ENUM_STR_CHECKOUT = 11120;
    final int	COLAREAEVENTTYPEENUM_ENUM_STR_DROP = 11121;
    final int	COLAREAEVENTTYPEENUM_ENUM_STR_SAVEENTRY = 11122;
    final int	COLAREAEVENTTYPEENUM_ENUM_STR_FAILEDCHECKIN = 11123;
    final int	COLAREAEVENTTYPEENUM_ENUM_STR_RESERVEACTIVELOCK = 11124;
    final int	COLAREAEVENTTYPEENUM_ENUM_STR_RELEASEACTIVELOCK = 11125;
    final int	COLAREAEVENTTYPEENUM_ENUM_STR_MOVETOOTHERCOLLABORATIONAREA = 11126;
    final int	COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_RECORDS_IN_STEP = 11127;
    final int	COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_MY_RECORDS = 11128;
    final int	COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_RECORDS_NOT_YET_RESERVED = 11129;
    final int	COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_RECORDS_RESERVED_BY_OTHERS = 11130;
    final int	REQUESTSTATUSENUM_ENUM_STR_PENDING = 11131;
    final int	REQUESTSTATUSENUM_ENUM_STR_REJECTED = 11132;
    final int	REQUESTSTATUSENUM_ENUM_STR_APPROVED = 11133;
    final int	REQUESTSTATUSENUM_ENUM_STR_CANCELED = 11134;
    final int	REQUESTSTATUSENUM_ENUM_STR_RUNNING = 11135;
    final int	REQUESTSTATUSENUM_ENUM_STR_NEW = 11136;
    final int	REQUESTTYPEENUM_ENUM_STR_AGGREGATION = 11137;
    final int	REQUESTTYPEENUM_ENUM_STR_SYNDICATION = 11138;
    final int	WORKFLOWDEADLINETYPEENUM_ENUM_STR_DATE = 11139;
    final int	WORKFLOWDEADLINETYPEENUM_ENUM_STR_DURATION = 11140;
    final int	WORKFLOWEVENTSTATUSENUM_ENUM_STR_NEW = 11141;
    final int	WORKFLOWEVENTSTATUSENUM_ENUM_STR_PROCESSING = 11142;
    final int	WORKFLOWEVENTSTATUSENUM_ENUM_STR_DONE = 11143;
    final int	WORKFLOWEVENTSTATUSENUM_ENUM_STR_ERROR = 11144;
    final int	WORKFLOWPERFORMERTYPEENUM_ENUM_STR_USER = 11145;
    final int	WORKFLOWPERFORMERTYPEENUM_ENUM_STR_ROLE = 11146;
    final int	WORKFLOWSTATETYPEENUM_ENUM_STR_START = 11147;
    final int	WORKFLOWSTATETYPEENUM_ENUM_STR_USER = 11148;
    final int	WORKFLOWSTATETYPEENUM_ENUM_STR_SYSTEM = 11149;
    final int	WORKFLOWSTATETYPEENUM_ENUM_STR_END = 11150;
    final int	WORKFLOWSTATUSENUM_ENUM_STR_RUNNING = 11151;
    final int	WORKFLOWSTATUSENUM_ENUM_STR_COMPLETED = 11152;
    final int	WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_SUCCESS = 11153;
    final int	WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_FAILURE = 11154;
    final int	WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_APPROVED = 11155;
    final int	WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_REJECTED = 11156;
    final int	WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_DONE = 11157;
    final int	WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_TIMEOUT = 11158;
    final int	WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_CHECKIN = 11159;
    final int	WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_DROP = 11160;
    final int	WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_FIXIT = 11161;
    final int	WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_REMOVE = 11162;
    /**
     * WORKFLOWSTEPTYPEENUM has the longest run, eighteen values from 11163 to 11180. Its last
     * value is directly followed by the first error id, 11181.
     */
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_INITIAL = 11163;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_FAILURE = 11164;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_SUCCESS = 11165;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_TIMEOUT = 11166;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_FIXIT = 11167;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_AND_APPROVAL = 11168;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_OR_APPROVAL = 11169;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_MODIFY = 11170;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_DISPATCH = 11171;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_MERGE = 11172;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_GENERAL = 11173;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_AUTOMATED = 11174;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_WAIT = 11175;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_MAKE_UNIQUE = 11176;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_INTERIM_CHECKOUT = 11177;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_INTERIM_CHECKIN = 11178;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_CONDENSER = 11179;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_NESTED_WORKFLOW = 11180;

    // Workflow Errors
    ErrorResource WORKFLOW_ERROR_NO_WORKFLOW_FOUND_BY_ID                         = new ErrorResource( 11181 );
    /**
     * The error resources continue the shared sequence at 11181 on the line above and run to
     * 11238. A new enum value therefore cannot take 11181 without clashing with an error.
     */
    ErrorResource WORKFLOW_ERROR_NO_WORKFLOW_DEFINITION_FOUND_FOR_COMPANY        = new ErrorResource( 11182 );
    ErrorResource WORKFLOW_ERROR_NO_WORKFLOW_DOCUMENT_FOUND_FOR_SPEC             = new ErrorResource( 11183 );
    ErrorResource WORKFLOW_ERROR_NO_WORKFLOW_STATE_FOUND                         = new ErrorResource( 11184 );
    ErrorResource WORKFLOW_ERROR_GENERIC                                          = new ErrorResource( 11185 );
    ErrorResource WORKFLOW_ERROR_FIRE_EVENT_FAILURE                               = new ErrorResource( 11186 );
    ErrorResource WORKFLOW_ERROR_FETCH_NEW_EVENTS_FAILURE                         = new ErrorResource( 11187 );
    ErrorResource WORKFLOW_ERROR_NO_KEY_FOUND_FOR_EVENT                           = new ErrorResource( 11188 );
    ErrorResource WORKFLOW_ERROR_NEW_TRIGGERS_NOT_FOUND                           = new ErrorResource( 11189 );
    ErrorResource WORKFLOW_ERROR_UPDATE_PARAMETERS_FAILURE                        = new ErrorResource( 11190 );
    ErrorResource WORKFLOW_ERROR_RETRIEVE_PARAMETERS_FAILURE                      = new ErrorResource( 11191 );
    ErrorResource WORKFLOW_ERROR_FETCH_EVENT_TRIGGERS_FAILURE                     = new ErrorResource( 11192 );
    ErrorResource WORKFLOW_ERROR_ERROR_SAVING_COLLABORATION_AREA = new ErrorResource( 11193 );
    ErrorResource WORKFLOW_ERROR_MUST_SELECT_STEP = new ErrorResource( 11194 );
    ErrorResource WORKFLOW_ERROR_UNABLE_TO_RETRIEVE_DATA = new ErrorResource( 11195 );
    ErrorResource WORKFLOW_ERROR_GETTHEREST_FOUND_PERFORMER_WITH_BOTH_INVALID_ROLE_AND_USER_IDS = new ErrorResource( 11196 );
    ErrorResource WORKFLOW_ERROR_ABSTRACTWORKFLOWEVENT_SETCONTEXT_CALL_FAILED = new ErrorResource( 11197 );
    ErrorResource WORKFLOW_ERROR_NO_NEXT_STEPS_FOUND_FOR_EFFECTIVE_EXIT_STEP = new ErrorResource( 11198 );
    ErrorResource WORKFLOW_ERROR_UNKNOWN_TYPE_OF_CONTAINER = new ErrorResource( 11199 );
    ErrorResource WORKFLOW_ERROR_SYNCHRONOUS_CALL_TO_WORKFLOW_DISRUPTED = new ErrorResource( 11200 );
    ErrorResource WORKFLOW_ERROR_GOT_INVALID_GROUP_IDS = new ErrorResource( 11201 );
    ErrorResource WORKFLOW_ERROR_COULD_NOT_FIND_DESTINATION_STEP_AT_PATH_BY_ID = new ErrorResource( 11202 );
    ErrorResource WORKFLOW_ERROR_ISUSERPERFORMER_FOUND_PERFORMER_WITH_BOTH_INVALID_ROLE_AND_USER_IDS_FOR = new ErrorResource( 11203 );
    ErrorResource WORKFLOW_ERROR_FAILED_INSERT_INTO_TABLE = new ErrorResource( 11204 );
    ErrorResource WORKFLOW_ERROR_SOURCE_ENTRY_LOOKUP_FAILED = new ErrorResource( 11205 );
    ErrorResource WORKFLOW_ERROR_GETNEXTSTEPATPATHS_CALLED_FOR_SOURCE_STEP = new ErrorResource( 11206 );
    ErrorResource WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW = new ErrorResource( 11207 );
    ErrorResource WORKFLOW_ERROR_COULD_NOT_FIND_STEP_AT_PATH_BY_ID = new ErrorResource( 11208 );
    ErrorResource WORKFLOW_ERROR_COLLABORATIONAREA_TODB_FAILED = new ErrorResource( 11209 );
    ErrorResource WORKFLOW_ERROR_INVALID_NEXT_STEPS_FOUND = new ErrorResource( 11210 );
    ErrorResource WORKFLOW_ERROR_FINISHEVENTPROCESSINGINTX_FAILED_WITH_EXCEPTION = new ErrorResource( 11211 );
    ErrorResource WORKFLOW_ERROR_FAILED_TO_HANDLE_EVENT = new ErrorResource( 11212 );
    ErrorResource WORKFLOW_ERROR_ERROREVENTPROCESSINGINTX_FAILED_WITH_EXCEPTION = new ErrorResource( 11213 );
    ErrorResource WORKFLOW_ERROR_EXCEPTION_CAUGHT_WHEN_CLEARING_UP_DOCSTORE_FOR_DELETED_WORKFLOW_ID = new ErrorResource( 11214 );
    ErrorResource WORKFLOW_ERROR_GOT_INVALID_FLAG = new ErrorResource( 11215 );
    ErrorResource WORKFLOW_ERROR_UNKNOWN_TYPE_OF_SOURCE_CONTAINER = new ErrorResource( 11216 );
    ErrorResource WORKFLOW_ERROR_INVALID_ATTRS = new ErrorResource( 11217 );
    ErrorResource WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW_STEP = new ErrorResource( 11218 );
    ErrorResource WORKFLOW_ERROR_YOU_MAY_IGNORE_THIS_EXCEPTION = new ErrorResource( 11219 );
    ErrorResource WORKFLOW_ERROR_ERROR_WHEN_CLEANING_UP_STEP_SCRIPTS = new ErrorResource( 11220 );
    ErrorResource WORKFLOW_ERROR_ERROR_SAVING_WORKFLOW = new ErrorResource( 11221 );
    ErrorResource WORKFLOW_ERROR_ERROR_SAVING_WORKFLOW_FOR_ID = new ErrorResource( 11222 );
    ErrorResource WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW_STEPS = new ErrorResource( 11223 );
    ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM = new ErrorResource( 11224 );
    ErrorResource WORKFLOW_ERROR_UNEXPECTED_LOCK_FOUND = new ErrorResource( 11225 );
    ErrorResource WORKFLOW_ERROR_EXCEPTION_IN_CHECKINEVENT_EVENT_HANDLER = new ErrorResource( 11226 );
    ErrorResource WORKFLOW_ERROR_ERROR_UPDATING_THE_DATABASE = new ErrorResource( 11227 );
    ErrorResource WORKFLOW_ERROR_EXCEPTION_IN_INTERIMCHECKINEVENT_EVENT_HANDLER = new ErrorResource( 11228 );
    ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_COLLABORATION_AREA_LOCKED = new ErrorResource( 11229 );
    ErrorResource WORKFLOW_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_CHECKINENTRIES = new ErrorResource( 11230 );
    ErrorResource WORKFLOW_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_DROPENTRIES = new ErrorResource( 11231 );
    ErrorResource WORKFLOW_ERROR_ERROR_CREATING_THE_SOURCE_ENTRY_FOR_THE_COL_AREA_ENTRY_WITH_PRIMARY_KEY = new ErrorResource( 11232 );
    ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_NOT_FOUND = new ErrorResource( 11233 );
    ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_ALREADY_EXISTS = new ErrorResource( 11234 );
    ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_DOES_NOT_CONTAIN_ALL_ATTR = new ErrorResource( 11235 );
    ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_ALREADY_CHECKED_OUT = new ErrorResource( 11236 );
    ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_INVALID = new ErrorResource( 11237 );
    ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_DO_NOT_SHARE_SAME_CATALOG = new ErrorResource( 11238 );

}
