package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * Declares scheduler-related error and informational resource constants, each
 * bound to a fixed numeric identifier.
 */
public interface ResourceConstants3 {

	
	/**
	 * Ids in this interface run one by one from 10249 here to 10460 at the last constant, with no
	 * gap and no repeat. A new entry should take 10461 so the run stays unbroken and no two
	 * constants share an id. Changing the number of an existing constant changes the id that every
	 * user of that name receives, even though the name itself stays the same.
	 */
	public static final ErrorResource SCHEDULER_ERROR_FAILED_TO_INSERT_SCHEDULESTATUS = new ErrorResource(10249);
	/**
	 * Error and info constants share one number range. The two error ids, 10249 and 10250, sit
	 * directly before the first info id, 10251. The Java type alone does not keep the ids apart,
	 * so a new error constant must still take a number that no info constant uses, and the
	 * reverse.
	 */
	public static final ErrorResource SCHEDULER_ERROR_FAILED_TO_DELETE_SCHEDULESTATUS = new ErrorResource(10250);

	/**
	 * As interface fields, these are implicitly public, static and final, so the modifiers written
	 * on each line change nothing. Each constant is a single instance, created when the interface
	 * is initialized. Every class that reads the constant or implements the interface uses that
	 * same instance.
	 */
	public static final InfoResource SCHEDULER_INFO_ONE_TIME_RUN = new InfoResource(10251);
	public static final InfoResource SCHEDULER_INFO_YEARLY_RUN = new InfoResource(10252);
	public static final InfoResource SCHEDULER_INFO_MONTHLY_RUN = new InfoResource(10253);
	public static final InfoResource SCHEDULER_INFO_WEEKLY_RUN = new InfoResource(10254);
	public static final InfoResource SCHEDULER_INFO_MINUTELY_RUN = new InfoResource(10255);
	
	public static final InfoResource SCHEDULER_INFO_HOURLY_RUN = new InfoResource(10256);
	public static final InfoResource SCHEDULER_INFO_DAILY_RUN = new InfoResource(10257);
	public static final InfoResource SCHEDULER_INFO_IMMEDIATE_RUN = new InfoResource(10258);
	/**
	 * The HOURLY, MINUTELY and OTHER activity ids (10259 to 10261) are separate from the *_RUN ids
	 * above them (10251 to 10258), even though HOURLY and MINUTELY appear in both groups.
	 */
	public static final InfoResource SCHEDULER_INFO_HOURLY_ACTIVITY = new InfoResource(10259);
	public static final InfoResource SCHEDULER_INFO_MINUTELY_ACTIVITY = new InfoResource(10260);
	public static final InfoResource SCHEDULER_INFO_OTHER_ACTIVITY = new InfoResource(10261);
	public static final InfoResource SCHEDULER_INFO_SCHEDULES_FOR_JOB_SUCCESSFULLY_STOPPED = new InfoResource(10262);
	public static final InfoResource SCHEDULER_INFO_ERROR_STOPPING_SCHEDULE = new InfoResource(10263);
	public static final InfoResource SCHEDULER_INFO_JOB_RESET_TO_RUN_ON_ANY_SCHEDULER = new InfoResource(10264);
	public static final InfoResource SCHEDULER_INFO_JOB_SET_TO_ONLY_RUN_ON_SCHEDULER = new InfoResource(10265);
	public static final InfoResource SCHEDULER_INFO_ERROR_TRYING_TO_SET_PARAMETER = new InfoResource(10266);
	public static final InfoResource SCHEDULER_INFO_NO_JOBS_WERE_FOUND = new InfoResource(10267);
	public static final InfoResource SCHEDULER_INFO_ERROR_PROCESSING_REQUEST = new InfoResource(10268);
	public static final InfoResource SCHEDULER_INFO_SURE_WANTING_STOP_ALL_SCHEDULES_FOR_JOB = new InfoResource(10269);
	public static final InfoResource SCHEDULER_INFO_JOB_SCHEDULED_TO_RUN_IMMEDIATELY = new InfoResource(10270);
	
	/**
	 * The single and MULTI_ forms come in adjacent pairs: 10270/10271, 10272/10273 and
	 * 10274/10275. Each pair uses two separate ids, and nothing here picks between them, so the
	 * caller has to choose the right one.
	 */
	public static final InfoResource SCHEDULER_INFO_MULTI_JOBS_SCHEDULED_TO_RUN_IMMEDIATELY = new InfoResource(10271);
	public static final InfoResource SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN = new InfoResource(10272);
	public static final InfoResource SCHEDULER_INFO_MULTI_JOBS_COULD_NOT_BE_RUN = new InfoResource(10273);
	public static final InfoResource SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN_AS_THEY_ARE_CURRENTLY_PENDING = new InfoResource(10274);
	public static final InfoResource SCHEDULER_INFO_MULTI_JOBS_COULD_NOT_BE_RUN_AS_THEY_ARE_CURRENTLY_PENDING = new InfoResource(10275);
	public static final InfoResource SCHEDULER_INFO_JOB_RUNNING_NOW = new InfoResource(10276);
	
	public static final InfoResource SCHEDULER_INFO_JOB_NOT_RUNNING_NOW = new InfoResource(10277);
	public static final InfoResource SCHEDULER_INFO_NO_INFORMATION_FOR_JOB = new InfoResource(10278);
	public static final InfoResource SCHEDULER_INFO_JOB_INFORMATION = new InfoResource(10279);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_INFORMATION = new InfoResource(10280);
	public static final InfoResource SCHEDULER_INFO_RUNNING_TIME = new InfoResource(10281);
	
	public static final InfoResource SCHEDULER_INFO_STATUS= new InfoResource(10282);
	public static final InfoResource SCHEDULER_INFO_RETURN_VALUE = new InfoResource(10283);
	public static final InfoResource SCHEDULER_INFO_ERROR_RETRIEVING_JOB_INFORMATION = new InfoResource(10284);
	public static final InfoResource SCHEDULER_INFO_TDB = new InfoResource(10285);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE = new InfoResource(10286);
	/**
	 * This id (10287) is distinct from SCHEDULER_INFO_NO_JOBS_WERE_FOUND (10267), even though the
	 * names are nearly the same. Changing the text or number of one leaves the other untouched.
	 */
	public static final InfoResource SCHEDULER_INFO_NO_JOBS_FOUND = new InfoResource(10287);
	public static final InfoResource SCHEDULER_INFO_SCHEDULED_TIMES_IN = new InfoResource(10288);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_STATUS_INFORMATION = new InfoResource(10289);
	public static final InfoResource SCHEDULER_INFO_JOBS_SCHEDULE = new InfoResource(10290);
	public static final InfoResource SCHEDULER_INFO_NO_INFO_FOR_THIS_JOB_AT_THIS_TIME = new InfoResource(10291);
	public static final InfoResource SCHEDULER_INFO_NO_INFO_AVAILABLE_FOR_THIS_JOB = new InfoResource(10292);
	public static final InfoResource SCHEDULER_INFO_DEBUG_LOG = new InfoResource(10293);
	public static final InfoResource SCHEDULER_INFO_STOP_RUNNING_SCHEDULE = new InfoResource(10294);
	public static final InfoResource SCHEDULER_INFO_UPDATE_SCHEDULE_INFORMATION = new InfoResource(10295);
	
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_INFORMATION_UPDATED_SUCCESSFULLY = new InfoResource(10296);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_INFORMATION_SAVED_SUCCESSFULLY = new InfoResource(10297);
	public static final InfoResource SCHEDULER_INFO_CANNOT_FIND_SCHEDULE_IN_RUNNING_SCHEDULES_LIST = new InfoResource(10298);
	/**
	 * This id (10299) is distinct from
	 * SCHEDULER_INFO_CANNOT_FIND_SCHEDULE_IN_RUNNING_SCHEDULES_LIST (10298) and from
	 * SCHEDULER_INFO_CANNOT_FIND_SCHEDULE (10331). The three names overlap, but each carries its
	 * own id.
	 */
	public static final InfoResource SCHEDULER_INFO_CANNOT_FIND_SCHEDULE_IN_RUNNING_SCHEDULES = new InfoResource(10299);
	public static final InfoResource SCHEDULER_INFO_STOPPING_SCHEDULE = new InfoResource(10300);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_STATUS = new InfoResource(10301);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_STATUS_SEARCH = new InfoResource(10302);
	public static final InfoResource SCHEDULER_INFO_COMPLETED_AND_RUNNING = new InfoResource(10303);
	public static final InfoResource SCHEDULER_INFO_BY_CURRENT_STATE = new InfoResource(10304);
	public static final InfoResource SCHEDULER_INFO_DATE_FROM = new InfoResource(10305);
	public static final InfoResource SCHEDULER_INFO_DATE_TO = new InfoResource(10306);
	
	/**
	 * This id (10307) is distinct from SCHEDULER_INFO_CREATED_BY (10316). The _COLON suffix marks
	 * a separate constant with its own number.
	 */
	public static final InfoResource SCHEDULER_INFO_CREATED_BY_COLON = new InfoResource(10307);
	public static final InfoResource SCHEDULER_INFO_VIEW_SYSTEM_JOB_RUNS = new InfoResource(10308);
	public static final InfoResource SCHEDULER_INFO_NO_RESULTS_FOUND = new InfoResource(10309);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_DELETED_SUCCESSFULLY = new InfoResource(10310);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_ENABLED_SUCCESSFULLY = new InfoResource(10311);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_STATUS_CANNOT_BE_MODIFIED = new InfoResource(10312);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_DISABLED_SUCCESSFULLY = new InfoResource(10313);
	public static final InfoResource SCHEDULER_INFO_NO_SCHEDULE_INFORMATION_FOUND_FOR_JOBS = new InfoResource(10314);
	public static final InfoResource SCHEDULER_INFO_SELECT = new InfoResource(10315);
	public static final InfoResource SCHEDULER_INFO_CREATED_BY = new InfoResource(10316);
	public static final InfoResource SCHEDULER_INFO_TYPE = new InfoResource(10317);
	
	public static final InfoResource SCHEDULER_INFO_DESCRIPTION = new InfoResource(10318);
	public static final InfoResource SCHEDULER_INFO_INFO = new InfoResource(10319);
	public static final InfoResource SCHEDULER_INFO_NEXT_LAST_RUNNING_TIME = new InfoResource(10320);
	public static final InfoResource SCHEDULER_INFO_COMPARE_PROGRESS_FOR_RUNS = new InfoResource(10321);
	/**
	 * SCHEDULER_INFO_NEXT_COLON (10322) has no plain NEXT counterpart in this interface. Its id
	 * stands alone, unlike the paired _COLON names.
	 */
	public static final InfoResource SCHEDULER_INFO_NEXT_COLON = new InfoResource(10322);
	public static final InfoResource SCHEDULER_INFO_DISABLED = new InfoResource(10323);
	public static final InfoResource SCHEDULER_INFO_NEXT_NON_RECURRING = new InfoResource(10324);
	public static final InfoResource SCHEDULER_INFO_LAST_START = new InfoResource(10325);
	public static final InfoResource SCHEDULER_INFO_LAST_END = new InfoResource(10326);
	public static final InfoResource SCHEDULER_INFO_CURRENT_TIME = new InfoResource(10327);
	public static final InfoResource SCHEDULER_INFO_JOBS_INFORMATION = new InfoResource(10328);
	public static final InfoResource SCHEDULER_INFO_STOP_SCHEDULE = new InfoResource(10329);
	
	public static final InfoResource SCHEDULER_INFO_ERROR_STOP_SCHEDULE = new InfoResource(10330);
	public static final InfoResource SCHEDULER_INFO_CANNOT_FIND_SCHEDULE = new InfoResource(10331);
	public static final InfoResource SCHEDULER_INFO_SCREEN_BELOW = new InfoResource(10332);
	public static final InfoResource SCHEDULER_INFO_ERROR_DELETING_SCHEDULE = new InfoResource(10333);
	public static final InfoResource SCHEDULER_INFO_ERROR_ENABLING_SCHEDULE = new InfoResource(10334);
	public static final InfoResource SCHEDULER_INFO_ERROR_DISABLING_SCHEDULE = new InfoResource(10335);
	public static final InfoResource SCHEDULER_INFO_ENABLE_SELECTED_SCHEDULE = new InfoResource(10336);
	public static final InfoResource SCHEDULER_INFO_DISABLE_SELECTED_SCHEDULE = new InfoResource(10337);
	public static final InfoResource SCHEDULER_INFO_EDIT_SELECTED_SCHEDULE = new InfoResource(10338);
	public static final InfoResource SCHEDULER_INFO_VIEW_SELECTED_SCHEDULE = new InfoResource(10339);
	public static final InfoResource SCHEDULER_INFO_DELETE_SELECTED_SCHEDULE = new InfoResource(10340);
	public static final InfoResource SCHEDULER_INFO_ERROR_PROCESSING = new InfoResource(10341);
	public static final InfoResource SCHEDULER_INFO_SELECT_SCHEDULE = new InfoResource(10342);
	public static final InfoResource SCHEDULER_INFO_CANNOT_EDIT_SCHEDULE = new InfoResource(10343);
	public static final InfoResource SCHEDULER_INFO_JOB_DELETED = new InfoResource(10344);
	public static final InfoResource SCHEDULER_INFO_ERROR_DELETING_JOB = new InfoResource(10345);
	public static final InfoResource SCHEDULER_INFO_SEARCH_SCHEDULE_STATUS_PAGE = new InfoResource(10346);
	public static final InfoResource SCHEDULER_INFO_VIEW_JOB_INFO = new InfoResource(10347);
	public static final InfoResource SCHEDULER_INFO_DELETE_JOB = new InfoResource(10348);
	public static final InfoResource SCHEDULER_INFO_ASSOCIATED_SCHEDULES = new InfoResource(10349);
	public static final InfoResource SCHEDULER_INFO_DISABLE_ASSOCIATED_SCHEDULES = new InfoResource(10350);
	public static final InfoResource SCHEDULER_INFO_DISABLE = new InfoResource(10351);
	public static final InfoResource SCHEDULER_INFO_NO_ASSOCIATED_SCHEDULES = new InfoResource(10352);
	
	public static final InfoResource SCHEDULER_INFO_CONFIRM_ACTION_DISABLE = new InfoResource(10353);
	public static final InfoResource SCHEDULER_INFO_CONFIRM_ACTION_DELETE = new InfoResource(10354);
	public static final InfoResource SCHEDULER_INFO_UPDATE_SCHEDULE_INFO = new InfoResource(10355);
	public static final InfoResource SCHEDULER_INFO_NONE_GIVEN = new InfoResource(10356);
	public static final InfoResource SCHEDULER_INFO_SELECT_SCHEDULE_DETAILS = new InfoResource(10357);
	public static final InfoResource SCHEDULER_INFO_SELECT_TIME = new InfoResource(10358);
	public static final InfoResource SCHEDULER_INFO_SELECT_HOUR = new InfoResource(10359);
	public static final InfoResource SCHEDULER_INFO_SELECT_MINUTE = new InfoResource(10360);
	public static final InfoResource SCHEDULER_INFO_DAY_OF_WEEK = new InfoResource(10361);
	public static final InfoResource SCHEDULER_INFO_DATE  = new InfoResource(10362);
	public static final InfoResource SCHEDULER_INFO_MONTH = new InfoResource(10363);
	public static final InfoResource SCHEDULER_INFO_YEAR = new InfoResource(10364);
	public static final InfoResource SCHEDULER_INFO_JOB_RUN_RESULTS = new InfoResource(10365);
	/**
	 * SCHEDULER_INFO_DELETE_SELECTED_SCHEDULE_PROFILE (10366) is a different id from
	 * SCHEDULER_INFO_DELETE_SELECTED_SCHEDULE (10340). The longer name is not a variant of the
	 * shorter one in numbering.
	 */
	public static final InfoResource SCHEDULER_INFO_DELETE_SELECTED_SCHEDULE_PROFILE = new InfoResource(10366);
	public static final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_JOB = new InfoResource(10367);
	public static final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SCHEDULE = new InfoResource(10368);
	public static final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_JOB = new InfoResource(10369);
	public static final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_SCHEDULE = new InfoResource(10370);
	public static final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_JOB_CURRENT = new InfoResource(10371);
	public static final InfoResource SCHEDULER_INFO_JOB_NOT_RUNNING = new InfoResource(10372);
	public static final InfoResource SCHEDULER_INFO_NO_INFO_AVAILABLE = new InfoResource(10373);
	public static final InfoResource SCHEDULER_INFO_START = new InfoResource(10374);
	public static final InfoResource SCHEDULER_INFO_END = new InfoResource(10375);
	public static final InfoResource SCHEDULER_INFO_PERCENT = new InfoResource(10376);
	public static final InfoResource SCHEDULER_INFO_AVG = new InfoResource(10377);
	/**
	 * SCHEDULER_INFO_NO_INFO_PREVIOUS_RUN (10378), SCHEDULER_INFO_NO_INFO_AVAILABLE (10373),
	 * SCHEDULER_INFO_NO_INFO_AVAILABLE_FOR_THIS_JOB (10292) and
	 * SCHEDULER_INFO_NO_INFO_FOR_THIS_JOB_AT_THIS_TIME (10291) are four separate ids, so each has
	 * to be referenced by its own name.
	 */
	public static final InfoResource SCHEDULER_INFO_NO_INFO_PREVIOUS_RUN = new InfoResource(10378);
	public static final InfoResource SCHEDULER_INFO_NO_PRIVILEGE_MASS_UPDATE = new InfoResource(10379);
	public static final InfoResource SCHEDULER_INFO_MASS_UPDATE_FAILED = new InfoResource(10380);
	public static final InfoResource SCHEDULER_INFO_CATALOG_IN_USE = new InfoResource(10381);
	public static final InfoResource SCHEDULER_INFO_MASS_UPDATE_USING_SCRIPT = new InfoResource(10382);
	public static final InfoResource SCHEDULER_INFO_MASS_UPDATE_USING_SCRIPT_ON = new InfoResource(10383);
	public static final InfoResource SCHEDULER_INFO_MASS_UPDATE_ERROR = new InfoResource(10384);
	public static final InfoResource SCHEDULER_INFO_MASS_UPDATE_SCRIPT_INVALID = new InfoResource(10385);
	public static final InfoResource SCHEDULER_INFO_PROCESSING = new InfoResource(10386);
	public static final InfoResource SCHEDULER_INFO_NO = new InfoResource(10387);
	public static final InfoResource SCHEDULER_INFO_MASS_RESULTS = new InfoResource(10388);
	/**
	 * Three separate ids carry start-time names: SCHEDULER_INFO_START_TIME (10389),
	 * SCHEDULER_INFO_START_TIME_COLON (10412) and SCHEDULER_INFO_START_TIME1 (10439). Renaming or
	 * merging any of them moves callers to a different id.
	 */
	public static final InfoResource SCHEDULER_INFO_START_TIME = new InfoResource(10389);
	public static final InfoResource SCHEDULER_INFO_RUNNING = new InfoResource(10390);
	public static final InfoResource SCHEDULER_INFO_LAST_UPDATE = new InfoResource(10391);
	public static final InfoResource SCHEDULER_INFO_COMPLETION_TIME = new InfoResource(10392);
	public static final InfoResource SCHEDULER_INFO_ALL = new InfoResource(10393);
	public static final InfoResource SCHEDULER_INFO_NO_DATE = new InfoResource(10394);
	public static final InfoResource SCHEDULER_INFO_PERCENT_COMPLETE = new InfoResource(10395);
	public static final InfoResource SCHEDULER_INFO_DURATION_START_TIME = new InfoResource(10396);
	public static final InfoResource SCHEDULER_INFO_AVG_DURATION_JOB_RUN = new InfoResource(10397);
	public static final InfoResource SCHEDULER_INFO_AVG_DURATION_SCHEDULE_RUN = new InfoResource(10398);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_RUN_PROGRESS = new InfoResource(10399);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_RUN_NOT_FOUND = new InfoResource(10400);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_RUN_GRAPH = new InfoResource(10401);
	/**
	 * SCHEDULER_INFO_NO_DEBUG_LOG (10402) and SCHEDULER_INFO_DEBUG_LOG_DETAILS (10424) are
	 * separate from SCHEDULER_INFO_DEBUG_LOG (10293). The three are spread across the range rather
	 * than grouped together.
	 */
	public static final InfoResource SCHEDULER_INFO_NO_DEBUG_LOG = new InfoResource(10402);
	public static final InfoResource SCHEDULER_INFO_IMPORT_COMPLETE = new InfoResource(10403);
	public static final InfoResource SCHEDULER_INFO_IMPORT_FAILED = new InfoResource(10404);
	public static final InfoResource SCHEDULER_INFO_IMPORT_SCRIPT_RESULT = new InfoResource(10405);
	public static final InfoResource SCHEDULER_INFO_NO_OF_LINES_PROCESSED = new InfoResource(10406);
	public static final InfoResource SCHEDULER_INFO_IMPORT_SUCCESS = new InfoResource(10407);
	public static final InfoResource SCHEDULER_INFO_LOADING = new InfoResource(10408);
	public static final InfoResource SCHEDULER_INFO_JOB_STOPPED = new InfoResource(10409);
	public static final InfoResource SCHEDULER_INFO_JOB_NOT_COMPLETE = new InfoResource(10410);
	public static final InfoResource SCHEDULER_INFO_ERROR_RUNNING_JOB = new InfoResource(10411);
	public static final InfoResource SCHEDULER_INFO_START_TIME_COLON = new InfoResource(10412);
	public static final InfoResource SCHEDULER_INFO_END_TIME = new InfoResource(10413);
	public static final InfoResource SCHEDULER_INFO_ACTION = new InfoResource(10414);
	public static final InfoResource SCHEDULER_INFO_TOTAL_TIME = new InfoResource(10415);
	public static final InfoResource SCHEDULER_INFO_ITER = new InfoResource(10416);
	public static final InfoResource SCHEDULER_INFO_TIME_ITER = new InfoResource(10417);
	public static final InfoResource SCHEDULER_INFO_PERF = new InfoResource(10418);
	public static final InfoResource SCHEDULER_INFO_NO_PERF = new InfoResource(10419);
	public static final InfoResource SCHEDULER_INFO_LAST_UPDATED = new InfoResource(10420);
	public static final InfoResource SCHEDULER_INFO_COMPARE = new InfoResource(10421);
	public static final InfoResource SCHEDULER_INFO_ENV_EXPORT = new InfoResource(10422);
	public static final InfoResource SCHEDULER_INFO_ENV_IMPORT_FAILED = new InfoResource(10423);
	public static final InfoResource SCHEDULER_INFO_DEBUG_LOG_DETAILS = new InfoResource(10424);
	public static final InfoResource SCHEDULER_INFO_ENV_IMPORT_COMPLETED = new InfoResource(10425);
	public static final InfoResource SCHEDULER_INFO_DISABLE_ALL_SCHEDULES = new InfoResource(10426);
	public static final InfoResource SCHEDULER_INFO_PAGE = new InfoResource(10427);
	
	/**
	 * The ids from here through 10444 continue the same single run. Blank lines in this file only
	 * group the constants visually and leave no numbers unused.
	 */
	public static final InfoResource SCHEDULER_INFO_NUMBER_OF_THREADS = new InfoResource(10428);
	public static final InfoResource SCHEDULER_INFO_TOTAL = new InfoResource(10429);
	public static final InfoResource SCHEDULER_INFO_BUSY = new InfoResource(10430);
	public static final InfoResource SCHEDULER_INFO_WAITING_TO_BE_CLEANED_UP = new InfoResource(10431);
	public static final InfoResource SCHEDULER_INFO_ABOUT_TO_BE_USED = new InfoResource(10432);
	public static final InfoResource SCHEDULER_INFO_UNUSED = new InfoResource(10433);
	public static final InfoResource SCHEDULER_INFO_THREAD_LIST = new InfoResource(10434);
	public static final InfoResource SCHEDULER_INFO_INDEX = new InfoResource(10435);
	public static final InfoResource SCHEDULER_INFO_NAME = new InfoResource(10436);
	public static final InfoResource SCHEDULER_INFO_SCH_ID = new InfoResource(10437);
	public static final InfoResource SCHEDULER_INFO_JOB_ID = new InfoResource(10438);
	public static final InfoResource SCHEDULER_INFO_START_TIME1 = new InfoResource(10439);
	public static final InfoResource SCHEDULER_INFO_USER_ID = new InfoResource(10440);
	public static final InfoResource SCHEDULER_INFO_COMPANY_ID = new InfoResource(10441);
	/**
	 * This id (10442) is distinct from SCHEDULER_INFO_STATUS (10282), even though the names differ
	 * only by the trailing digit.
	 */
	public static final InfoResource SCHEDULER_INFO_STATUS1 = new InfoResource(10442);
	public static final InfoResource SCHEDULER_INFO_SCHEDULER = new InfoResource(10443);
	/**
	 * This id (10444) is distinct from SCHEDULER_INFO_RUNNING (10390), even though the names
	 * differ only by the trailing digit.
	 */
	public static final InfoResource SCHEDULER_INFO_RUNNING1 = new InfoResource(10444);

	public static final InfoResource SCHEDULER_INFO_POLL_TIME = new InfoResource(10445);
	public static final InfoResource SCHEDULER_INFO_ALIVE = new InfoResource(10446);
	public static final InfoResource SCHEDULER_INFO_NOT_ALIVE = new InfoResource(10447);
	public static final InfoResource SCHEDULER_INFO_ERROR_RETRIEVING_STATUS = new InfoResource(10448);
	public static final InfoResource SCHEDULER_INFO_NOTAVAILABLE = new InfoResource(10449);
	public static final InfoResource SCHEDULER_INFO_QUERYING_FOR_SCHEDULES = new InfoResource(10450);
	public static final InfoResource SCHEDULER_INFO_POLL_TIME_DISTURBED = new InfoResource(10451);
	public static final InfoResource SCHEDULER_INFO_NEXT_RUNNING_TIME_UPDATED = new InfoResource(10452);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_GETTING_CANCELED = new InfoResource(10453);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_GETTING_POSTPONED = new InfoResource(10454);
	public static final InfoResource SCHEDULER_INFO_WAITING_FOR_AN_AVAILABLE_THREAD = new InfoResource(10455);
	public static final InfoResource SCHEDULER_INFO_ACQUIRED_AVAILABLE_THREAD = new InfoResource(10456);
	public static final InfoResource SCHEDULER_INFO_COULD_NOT_GET = new InfoResource(10457);
	public static final InfoResource SCHEDULER_INFO_SCHEDULER_JOB_HAS_BEEN_STARTED = new InfoResource(10458);
	public static final InfoResource SCHEDULER_INFO_JOB_RUN_IMMEDIATELY_WITH_SCHEDULE = new InfoResource(10459);
	/**
	 * This is the last id in the run. 10460 - 10249 + 1 gives 212 constants in total: two
	 * ErrorResource and 210 InfoResource (10251 to 10460).
	 */
	public static final InfoResource SCHEDULER_INFO_SECE = new InfoResource(10460);
	
}
