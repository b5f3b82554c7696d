package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * <p>
 * Resource list that maps message key names to the indices of the resource strings, so that strings can be
 * referenced through constants rather than through string keys.
 * </p>
 */
@SuppressWarnings("nls")
public class ResourceList implements ResourceConstants1, ResourceConstants2, ResourceConstants3, ResourceConstants4
{

    /** Shared mapping from message key names to resource indices. */
    private final static HashMap msgNameToIdMapping = new HashMap(16916);
	
	/**
	 * Fills the shared msgNameToIdMapping with 500 name-to-index pairs, one per put call. Each
	 * pair takes one of two forms. Most entries read the index from a constant inherited through
	 * the ResourceConstants interfaces. The rest store a bare literal between 10062 and 10499.
	 * HashMap has no synchronization of its own, so this filling has to finish before any other
	 * thread reads the map. The map's initial capacity of 16916 is rounded up by HashMap to a
	 * table of 32768. At the default load factor of 0.75 that table holds 24576 entries before it
	 * resizes, so these 500 entries alone never trigger a resize.
	 */
	private final static void initMsg20()
	{
	// In this form the key string repeats the constant's name, and the stored value is that
	// constant's getIndex() result. The compiler checks the constant reference but not the string.
	// A misspelled key therefore compiles and only shows up as a failed lookup by name.
	// HashMap.put also replaces any earlier value under the same key without complaint, so a
	// repeated key string silently keeps only the last index written for it.
	msgNameToIdMapping.put("PROFILER_INFO_PROFILER_NOT_SUPPORTED_SH",	new Integer(PROFILER_INFO_PROFILER_NOT_SUPPORTED_SH.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_UNRECOGNIZED_PARAM",	new Integer(PROFILER_INFO_UNRECOGNIZED_PARAM.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_MANDATORY_PARAM_MISSING",	new Integer(PROFILER_INFO_MANDATORY_PARAM_MISSING.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_GENERAL_HELP",	new Integer(PROFILER_INFO_GENERAL_HELP.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_PARTICULAR_HELP",	new Integer(PROFILER_INFO_PARTICULAR_HELP.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_POSSIBLE_PARAM_VALUES",	new Integer(PROFILER_INFO_POSSIBLE_PARAM_VALUES.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_USAGE",	new Integer(PROFILER_INFO_USAGE.getIndex()));
	// Key names that end in _SH are stored with the suffix as part of the key. A lookup must
	// supply the full name, suffix included.
	msgNameToIdMapping.put("PROFILER_INFO_PROFILER_LIBRARIES_MISSING_NEXT_STEPS_SH",	new Integer(PROFILER_INFO_PROFILER_LIBRARIES_MISSING_NEXT_STEPS_SH.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_WPC_PROFILER",	new Integer(PROFILER_INFO_WPC_PROFILER.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_HEADER_PROFILE_TYPE",	new Integer(PROFILER_INFO_HEADER_PROFILE_TYPE.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_HEADER_STATUS",	new Integer(PROFILER_INFO_HEADER_STATUS.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_ADMIN",	new Integer(PROFILER_INFO_ADMIN.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_EVENT",	new Integer(PROFILER_INFO_EVENT.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_QUEUE_MANAGER",	new Integer(PROFILER_INFO_QUEUE_MANAGER.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_SCHEDULER",	new Integer(PROFILER_INFO_SCHEDULER.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_WORKFLOW",	new Integer(PROFILER_INFO_WORKFLOW.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_APPSERVER",	new Integer(PROFILER_INFO_APPSERVER.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_STARTED",	new Integer(PROFILER_INFO_STARTED.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_STOPPED",	new Integer(PROFILER_INFO_STOPPED.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_UNAVAILABLE",	new Integer(PROFILER_INFO_UNAVAILABLE.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_SAVE_SUCCESS",	new Integer(PROFILER_INFO_SAVE_SUCCESS.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_MEM_CAPTURE_SUCCESS",	new Integer(PROFILER_INFO_MEM_CAPTURE_SUCCESS.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_SELECT_FROM_ABOVE",	new Integer(PROFILER_INFO_SELECT_FROM_ABOVE.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_SELECT_SERVICE_NAME",	new Integer(PROFILER_INFO_SELECT_SERVICE_NAME.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_MESSAGE",	new Integer(PROFILER_INFO_MESSAGE.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_GO",	new Integer(PROFILER_INFO_GO.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_PROFILER_ENABLED",	new Integer(PROFILER_INFO_PROFILER_ENABLED.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_LEGEND",	new Integer(PROFILER_INFO_LEGEND.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_SERVICE_TYPE",	new Integer(PROFILER_INFO_SERVICE_TYPE.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_SERVICE_NAME",	new Integer(PROFILER_INFO_SERVICE_NAME.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_PROFILING_ENABLED",	new Integer(PROFILER_INFO_PROFILING_ENABLED.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_CPU_PROFILING",	new Integer(PROFILER_INFO_CPU_PROFILING.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_OBJECT_ALLOCATION_RECORDING",	new Integer(PROFILER_INFO_OBJECT_ALLOCATION_RECORDING.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_SAMPLING",	new Integer(PROFILER_INFO_SAMPLING.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_TRACING",	new Integer(PROFILER_INFO_TRACING.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_J2EE",	new Integer(PROFILER_INFO_J2EE.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_ADAPTIVE",	new Integer(PROFILER_INFO_ADAPTIVE.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_ALL",	new Integer(PROFILER_INFO_ALL.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_CAPTURE_HEAP_DATA",	new Integer(PROFILER_INFO_CAPTURE_HEAP_DATA.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_CAPTURE_HPROF_DATA",	new Integer(PROFILER_INFO_CAPTURE_HPROF_DATA.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_RESET_PREVIOUSLY_CAPTURED_DATA",	new Integer(PROFILER_INFO_RESET_PREVIOUSLY_CAPTURED_DATA.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_TO_ENABLE_PROFILING",	new Integer(PROFILER_INFO_TO_ENABLE_PROFILING.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_RESTART_SERVICE",	new Integer(PROFILER_INFO_RESTART_SERVICE.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_PARAMETERS",	new Integer(PROFILER_INFO_PARAMETERS.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_SAVE_ON_STOP",	new Integer(PROFILER_INFO_SAVE_ON_STOP.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_SAVE_ON_EXIT",	new Integer(PROFILER_INFO_SAVE_ON_EXIT.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_SAVE_INTERMEDIATE",	new Integer(PROFILER_INFO_SAVE_INTERMEDIATE.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_FILE",	new Integer(PROFILER_INFO_FILE.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_START",	new Integer(PROFILER_INFO_START.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_STOP",	new Integer(PROFILER_INFO_STOP.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_SAVE",	new Integer(PROFILER_INFO_SAVE.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_MEMORY_SNAPSHOT",	new Integer(PROFILER_INFO_MEMORY_SNAPSHOT.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_CPU_PROFILING_ALREADY_STARTED",	new Integer(PROFILER_INFO_CPU_PROFILING_ALREADY_STARTED.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_CPU_PROFILING_ALREADY_STOPPED",	new Integer(PROFILER_INFO_CPU_PROFILING_ALREADY_STOPPED.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_OBJ_PROFILING_ALREADY_STARTED",	new Integer(PROFILER_INFO_OBJ_PROFILING_ALREADY_STARTED.getIndex()));
	msgNameToIdMapping.put("PROFILER_INFO_OBJ_PROFILING_ALREADY_STOPPED",	new Integer(PROFILER_INFO_OBJ_PROFILING_ALREADY_STOPPED.getIndex()));
	// RENDERING_ERROR_ keys and the RENDER_ keys below use different prefixes. Lookups match the
	// complete string, so a name built with the wrong prefix finds nothing rather than a near
	// match.
	msgNameToIdMapping.put("RENDERING_ERROR_EXCEPTION_INSTANTIATING_WIDGET",	new Integer(RENDERING_ERROR_EXCEPTION_INSTANTIATING_WIDGET.getIndex()));
	msgNameToIdMapping.put("RENDERING_ERROR_DUMP_FAILED",	new Integer(RENDERING_ERROR_DUMP_FAILED.getIndex()));
	msgNameToIdMapping.put("RENDERING_ERROR_RENDER_EXCEPTION",	new Integer(RENDERING_ERROR_RENDER_EXCEPTION.getIndex()));
	msgNameToIdMapping.put("RENDERING_ERROR_WIDGET_ERROR",	new Integer(RENDERING_ERROR_WIDGET_ERROR.getIndex()));
	msgNameToIdMapping.put("RENDERING_ERROR_NOT_A_SCRIPTED",	new Integer(RENDERING_ERROR_NOT_A_SCRIPTED.getIndex()));
	msgNameToIdMapping.put("RENDERING_ERROR_NO_RADIOBUTTONWIDGET_FOUND_FOR",	new Integer(RENDERING_ERROR_NO_RADIOBUTTONWIDGET_FOUND_FOR.getIndex()));
	// The first literal block starts here at 10062, and the 62 constant-backed entries above it
	// fill exactly the 62 numbers from 10000 to 10061. Within this block the literals run without
	// gaps, from 10062 on this line to 10095 on the last RENDER_IMAGE entry, which is 34 entries
	// for 34 numbers. Because no constant is referenced, the literal is the only link to the
	// resource string. Renumbering the resource strings means editing each of these numbers by
	// hand, and the compiler will not flag a stale one.
	msgNameToIdMapping.put("RENDER_IMAGE_DETAILS_POPUP",	new Integer(10062));
	msgNameToIdMapping.put("RENDER_IMAGE_DETAIL_INHERITANCE_CAT",	new Integer(10063));
	msgNameToIdMapping.put("RENDER_IMAGE_INHERITANCE_DETAILS",	new Integer(10064));
	msgNameToIdMapping.put("RENDER_IMAGE_HELP_LINK",	new Integer(10065));
	msgNameToIdMapping.put("RENDER_IMAGE_SPELL_CHECK",	new Integer(10066));
	msgNameToIdMapping.put("RENDER_IMAGE_DOC_REVIEW",	new Integer(10067));
	msgNameToIdMapping.put("RENDER_IMAGE_SPACER",	new Integer(10068));
	msgNameToIdMapping.put("RENDER_IMAGE_ACTION_EDIT",	new Integer(10069));
	msgNameToIdMapping.put("RENDER_IMAGE_ACTION_VIEW",	new Integer(10070));
	msgNameToIdMapping.put("RENDER_IMAGE_FIRST_SELECTED_TOPLEFT",	new Integer(10071));
	msgNameToIdMapping.put("RENDER_IMAGE_FIRST_UNSELECTED_TOPLEFT",	new Integer(10072));
	msgNameToIdMapping.put("RENDER_IMAGE_RENDERING_SELECTED_UNSELECTED",	new Integer(10073));
	msgNameToIdMapping.put("RENDER_IMAGE_RENDERING_UNSELECTED_SELECTED",	new Integer(10074));
	msgNameToIdMapping.put("RENDER_IMAGE_RENDERING_UNSELECTED_UNSELECTED",	new Integer(10075));
	msgNameToIdMapping.put("RENDER_IMAGE_LAST_SELECTED_TOPRIGHT",	new Integer(10076));
	msgNameToIdMapping.put("RENDER_IMAGE_LAST_UNSELECTED_TOPRIGHT",	new Integer(10077));
	msgNameToIdMapping.put("RENDER_IMAGE_RENDERING_SPACER",	new Integer(10078));
	msgNameToIdMapping.put("RENDER_IMAGE_HPDEMO_SPACER",	new Integer(10079));
	msgNameToIdMapping.put("RENDER_IMAGE_SELECTED_BACKGROUND",	new Integer(10080));
	msgNameToIdMapping.put("RENDER_IMAGE_LEFTCAP_SELECTED",	new Integer(10081));
	msgNameToIdMapping.put("RENDER_IMAGE_HPDEMO_UNSELECTED_SELECTED",	new Integer(10082));
	msgNameToIdMapping.put("RENDER_IMAGE_UNSELECTED_BACKGROUND",	new Integer(10083));
	msgNameToIdMapping.put("RENDER_IMAGE_LEFTCAP_UNSELECTED",	new Integer(10084));
	msgNameToIdMapping.put("RENDER_IMAGE_HPDEMO_SELECTED_UNSELECTED",	new Integer(10085));
	msgNameToIdMapping.put("RENDER_IMAGE_HPDEMO_UNSELECTED_UNSELECTED",	new Integer(10086));
	msgNameToIdMapping.put("RENDER_IMAGE_RIGHTCAP_SELECTED",	new Integer(10087));
	msgNameToIdMapping.put("RENDER_IMAGE_RIGHTCAP_UNSELECTED",	new Integer(10088));
	msgNameToIdMapping.put("RENDER_IMAGE_END",	new Integer(10089));
	msgNameToIdMapping.put("RENDER_IMAGE_END_1ROW",	new Integer(10090));
	msgNameToIdMapping.put("RENDER_IMAGE_END_BACK_2ROW",	new Integer(10091));
	msgNameToIdMapping.put("RENDER_IMAGE_END_2ROW",	new Integer(10092));
	msgNameToIdMapping.put("RENDER_IMAGE_RENDERING_REFRESH",	new Integer(10093));
	msgNameToIdMapping.put("RENDER_IMAGE_STATE_DIRTY",	new Integer(10094));
	msgNameToIdMapping.put("RENDER_IMAGE_NEWLOOK_SPACER",	new Integer(10095));
	// From here the entries return to constant-backed indices after the RENDER_IMAGE literal
	// block. The key and constant names in this run repeat words from the image keys above, such
	// as SPELL_CHECK and DOC_REVIEW. They are still separate keys with separate indices, because
	// lookups compare the whole string.
	msgNameToIdMapping.put("RENDER_INFO_DISPLAY_INHERIT_PATHS",	new Integer(RENDER_INFO_DISPLAY_INHERIT_PATHS.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_SOURCE_OF_INHERITANCE",	new Integer(RENDER_INFO_SOURCE_OF_INHERITANCE.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_INHERITING_DATA",	new Integer(RENDER_INFO_INHERITING_DATA.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_HELP_ON_ATTRIBUTE",	new Integer(RENDER_INFO_HELP_ON_ATTRIBUTE.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_SPELL_CHECK",	new Integer(RENDER_INFO_SPELL_CHECK.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_DOC_REVIEW",	new Integer(RENDER_INFO_DOC_REVIEW.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_NO_STACK_TRACE",	new Integer(RENDER_INFO_NO_STACK_TRACE.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_INVALID_WIDGET_TYPE",	new Integer(RENDER_INFO_INVALID_WIDGET_TYPE.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_POPULATE_USING_SCRIPTLET",	new Integer(RENDER_INFO_POPULATE_USING_SCRIPTLET.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_SCRIPT_EVALUATOR",	new Integer(RENDER_INFO_SCRIPT_EVALUATOR.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_INTROSPECT_WIDGET",	new Integer(RENDER_INFO_INTROSPECT_WIDGET.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_INTROSPECTOR",	new Integer(RENDER_INFO_INTROSPECTOR.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_INTROSPECT",	new Integer(RENDER_INFO_INTROSPECT.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_CHILDREN_WIDGETS",	new Integer(RENDER_INFO_CHILDREN_WIDGETS.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_WIDGETS_LISTENING_TO_THIS",	new Integer(RENDER_INFO_WIDGETS_LISTENING_TO_THIS.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_WIDGET_LISTENS_TO",	new Integer(RENDER_INFO_WIDGET_LISTENS_TO.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_TEXTBUTTONWIDGET",	new Integer(RENDER_INFO_TEXTBUTTONWIDGET.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_TEXTBUTTONWIDGET_TOOLTIP",	new Integer(RENDER_INFO_TEXTBUTTONWIDGET_TOOLTIP.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_IMAGEBUTTONWIDGET",	new Integer(RENDER_INFO_IMAGEBUTTONWIDGET.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_IMAGEBUTTONWIDGET_TOOLTIP",	new Integer(RENDER_INFO_IMAGEBUTTONWIDGET_TOOLTIP.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_CLICKABLEIMAGEWIDGET_TOOLTIP",	new Integer(RENDER_INFO_CLICKABLEIMAGEWIDGET_TOOLTIP.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_PUREIMAGEWIDGET_TOOLTIP",	new Integer(RENDER_INFO_PUREIMAGEWIDGET_TOOLTIP.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_CLICKABLE_IMAGE",	new Integer(RENDER_INFO_CLICKABLE_IMAGE.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_ITEM_MODIFIED",	new Integer(RENDER_INFO_ITEM_MODIFIED.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_CANCEL",	new Integer(RENDER_INFO_CANCEL.getIndex()));
	msgNameToIdMapping.put("RENDER_INFO_DETACHED",	new Integer(RENDER_INFO_DETACHED.getIndex()));
	// The literal jumps here from 10095 to 10122. The 26 constant-backed RENDER_INFO entries in
	// between account for exactly the 26 numbers from 10096 to 10121. If an entry is inserted or
	// removed in that run, the count no longer matches the gap, and the literals from here on no
	// longer line up with the listing.
	msgNameToIdMapping.put("RENDER_JAVASCRIPT_ITEM_MODIFIED",	new Integer(10122));
	msgNameToIdMapping.put("RENDER_JAVASCRIPT_CANCEL",	new Integer(10123));
	// RENDERING_MAP_ uses the longer prefix while the entries just above use RENDER_JAVASCRIPT_.
	// Both are literal-backed and consecutive with them, at 10124 and 10125.
	msgNameToIdMapping.put("RENDERING_MAP_IMPORT_WIDGETS",	new Integer(10124));
	msgNameToIdMapping.put("RENDERING_MAP_EXPORT_WIDGETS",	new Integer(10125));
	// The REPORTS_ERROR_ keys here and the REPORT_INFO_ keys below differ by a single letter in
	// the prefix. A lookup built with the other spelling does not resolve.
	msgNameToIdMapping.put("REPORTS_ERROR_UNABLE_TO_FIND_REPORT",	new Integer(REPORTS_ERROR_UNABLE_TO_FIND_REPORT.getIndex()));
	msgNameToIdMapping.put("REPORTS_ERROR_ERROR_RETRIEVING_SELECTION",	new Integer(REPORTS_ERROR_ERROR_RETRIEVING_SELECTION.getIndex()));
	msgNameToIdMapping.put("REPORTS_ERROR_ERROR_FILE_MANIPULATION",	new Integer(REPORTS_ERROR_ERROR_FILE_MANIPULATION.getIndex()));
	msgNameToIdMapping.put("REPORTS_ERROR_ERROR_GENERATING_REPORT",	new Integer(REPORTS_ERROR_ERROR_GENERATING_REPORT.getIndex()));
	msgNameToIdMapping.put("REPORTS_ERROR_COULD_NOT_RUN_JOB",	new Integer(REPORTS_ERROR_COULD_NOT_RUN_JOB.getIndex()));
	msgNameToIdMapping.put("REPORTS_ERROR_COULD_NOT_DELETE_REPORT",	new Integer(REPORTS_ERROR_COULD_NOT_DELETE_REPORT.getIndex()));
	msgNameToIdMapping.put("REPORTS_ERROR_REPORT_NAME_ALREADY_EXISTS",	new Integer(REPORTS_ERROR_REPORT_NAME_ALREADY_EXISTS.getIndex()));
	msgNameToIdMapping.put("REPORTS_ERROR_FAILED_CREATING_REPORT",	new Integer(REPORTS_ERROR_FAILED_CREATING_REPORT.getIndex()));
	msgNameToIdMapping.put("REPORTS_ERROR_REPORT_GEN",	new Integer(REPORTS_ERROR_REPORT_GEN.getIndex()));
	msgNameToIdMapping.put("REPORTS_ERROR_COULD_NOT_RUN_REPORT",	new Integer(REPORTS_ERROR_COULD_NOT_RUN_REPORT.getIndex()));
	msgNameToIdMapping.put("REPORTS_ERROR_FAILED_TO_QUEUE_THE_GENERATED",	new Integer(REPORTS_ERROR_FAILED_TO_QUEUE_THE_GENERATED.getIndex()));
	msgNameToIdMapping.put("REPORTS_ERROR_INVALID_REPORT",	new Integer(REPORTS_ERROR_INVALID_REPORT.getIndex()));
	msgNameToIdMapping.put("REPORTS_ERROR_ENTITY_REPORT_GENERATION_FAILED",	new Integer(REPORTS_ERROR_ENTITY_REPORT_GENERATION_FAILED.getIndex()));
	msgNameToIdMapping.put("REPORTS_ERROR_ENTITY_REPORT_READ_FAILED",	new Integer(REPORTS_ERROR_ENTITY_REPORT_READ_FAILED.getIndex()));
	msgNameToIdMapping.put("REPORTS_ERROR_ENTITY_COUNT_REPORTS_NOT_CONFIGURED",	new Integer(REPORTS_ERROR_ENTITY_COUNT_REPORTS_NOT_CONFIGURED.getIndex()));
	// The literal jumps from 10125 to 10141. The 15 REPORTS_ERROR entries in between fill exactly
	// the 15 numbers from 10126 to 10140. The two ANALYSIS_IMAGE literals that follow are
	// consecutive, 10141 and 10142.
	msgNameToIdMapping.put("ANALYSIS_IMAGE_SCHEDULE_HISTORY",	new Integer(10141));
	msgNameToIdMapping.put("ANALYSIS_IMAGE_SCHEDULE_RUNNING",	new Integer(10142));
	msgNameToIdMapping.put("REPORT_INFO_SCHEDULE_MESSAGE",	new Integer(REPORT_INFO_SCHEDULE_MESSAGE.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_JOB_DESCRIPTION",	new Integer(REPORT_INFO_JOB_DESCRIPTION.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_REPORT_CONSOLE",	new Integer(REPORT_INFO_REPORT_CONSOLE.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_JOB_SCHEDULED",	new Integer(REPORT_INFO_JOB_SCHEDULED.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_REPORT_DELETED",	new Integer(REPORT_INFO_REPORT_DELETED.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_NAME",	new Integer(REPORT_INFO_NAME.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_TYPE",	new Integer(REPORT_INFO_TYPE.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_SCHEDULE",	new Integer(REPORT_INFO_SCHEDULE.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_ACTION",	new Integer(REPORT_INFO_ACTION.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_DELIVERY_LOCATION",	new Integer(REPORT_INFO_DELIVERY_LOCATION.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_NO_REPORT_FOUND",	new Integer(REPORT_INFO_NO_REPORT_FOUND.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_VIEW_DETAILS_OF_REPORT",	new Integer(REPORT_INFO_VIEW_DETAILS_OF_REPORT.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_CREATE_REPORT",	new Integer(REPORT_INFO_CREATE_REPORT.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_REPORT_CREATED",	new Integer(REPORT_INFO_REPORT_CREATED.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_EVENT_DETAILS",	new Integer(REPORT_INFO_EVENT_DETAILS.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_NO_ENTRY_IN_AUDIT_LOGS",	new Integer(REPORT_INFO_NO_ENTRY_IN_AUDIT_LOGS.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_DESCRIPTION",	new Integer(REPORT_INFO_DESCRIPTION.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_TIMESTAMP",	new Integer(REPORT_INFO_TIMESTAMP.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_MESSAGE",	new Integer(REPORT_INFO_MESSAGE.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_REPORT_TYPE",	new Integer(REPORT_INFO_REPORT_TYPE.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_REPORT_NAME",	new Integer(REPORT_INFO_REPORT_NAME.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_REPORT_GENERATION",	new Integer(REPORT_INFO_REPORT_GENERATION.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_SUCCESS_GEN",	new Integer(REPORT_INFO_SUCCESS_GEN.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_REPORT_NOT_YET_EXECUTED",	new Integer(REPORT_INFO_REPORT_NOT_YET_EXECUTED.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_OUTCOME_STATEMENT",	new Integer(REPORT_INFO_OUTCOME_STATEMENT.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_RUN_ENTITY_REPORT_AS_BACKGROUND_JOB",	new Integer(REPORT_INFO_RUN_ENTITY_REPORT_AS_BACKGROUND_JOB.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_ENTITY_REPORT_SUBMITTED_AS_JOB",	new Integer(REPORT_INFO_ENTITY_REPORT_SUBMITTED_AS_JOB.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_ENTITY_COUNT_REPORT",	new Integer(REPORT_INFO_ENTITY_COUNT_REPORT.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_ENTITY_REPORT_CREATED_BY",	new Integer(REPORT_INFO_ENTITY_REPORT_CREATED_BY.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_ENTITY_REPORT_CREATED_ON",	new Integer(REPORT_INFO_ENTITY_REPORT_CREATED_ON.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_ENTITY_REPORT_SUMMARY",	new Integer(REPORT_INFO_ENTITY_REPORT_SUMMARY.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_ENTITY_REPORT_TOTAL_COUNT",	new Integer(REPORT_INFO_ENTITY_REPORT_TOTAL_COUNT.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_ENTITY_REPORT_NON_AUDITED_CONTAINERS",	new Integer(REPORT_INFO_ENTITY_REPORT_NON_AUDITED_CONTAINERS.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_ENTITY_REPORT_DETAILS",	new Integer(REPORT_INFO_ENTITY_REPORT_DETAILS.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_ENTITY_REPORT_TOTAL",	new Integer(REPORT_INFO_ENTITY_REPORT_TOTAL.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_ENTITY_REPORT_CONTAINER_CATALOG",	new Integer(REPORT_INFO_ENTITY_REPORT_CONTAINER_CATALOG.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_ENTITY_REPORT_CONTAINER_HIERARCHY",	new Integer(REPORT_INFO_ENTITY_REPORT_CONTAINER_HIERARCHY.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_ENTITY_REPORT_CONTAINER_LOOKUP_TABLE",	new Integer(REPORT_INFO_ENTITY_REPORT_CONTAINER_LOOKUP_TABLE.getIndex()));
	msgNameToIdMapping.put("REPORT_INFO_ENTITY_REPORT_CONTAINER_ORG_HIERARCHY",	new Integer(REPORT_INFO_ENTITY_REPORT_CONTAINER_ORG_HIERARCHY.getIndex()));
	// The literal jumps from 10142 to 10182. The 39 REPORT_INFO entries in between fill exactly
	// the 39 numbers from 10143 to 10181. From this line through the SCHEDULETYPEENUM entries, 20
	// literals run without gaps from 10182 to 10201.
	msgNameToIdMapping.put("REPORT_JAVASCRIPT_DELETE_REPORT",	new Integer(10182));
	// ANALYSIS_MAP_ keys continue the literal run begun by REPORT_JAVASCRIPT_DELETE_REPORT, at
	// 10183 and 10184.
	msgNameToIdMapping.put("ANALYSIS_MAP_HIDE_ADVANCED_SEARCH",	new Integer(10183));
	msgNameToIdMapping.put("ANALYSIS_MAP_SHOW_ADVANCED_SEARCH",	new Integer(10184));
	// These keys begin with an underscore, and the map stores them exactly as written. A lookup
	// must include the leading underscore, because nothing trims or normalizes key names.
	msgNameToIdMapping.put("_ENUM_EXECUTABLEENUM",	new Integer(10185));
	msgNameToIdMapping.put("_ENUM_EXTRAATTRIBSENUM",	new Integer(10186));
	msgNameToIdMapping.put("_ENUM_SCHEDULESTATUSENUM",	new Integer(10187));
	msgNameToIdMapping.put("_ENUM_SCHEDULETYPEENUM",	new Integer(10188));
	// The five SCHEDULESTATUSENUM literals take 10189 to 10193 in listing order. The eight
	// SCHEDULETYPEENUM literals that follow take 10194 to 10201.
	msgNameToIdMapping.put("SCHEDULESTATUSENUM_ENUM_STR_COMPLETED",	new Integer(10189));
	msgNameToIdMapping.put("SCHEDULESTATUSENUM_ENUM_STR_RUNNING",	new Integer(10190));
	msgNameToIdMapping.put("SCHEDULESTATUSENUM_ENUM_STR_SYSTEM",	new Integer(10191));
	msgNameToIdMapping.put("SCHEDULESTATUSENUM_ENUM_STR_ERROR",	new Integer(10192));
	msgNameToIdMapping.put("SCHEDULESTATUSENUM_ENUM_STR_NOTSTARTED",	new Integer(10193));
	// These eight literals, from ONE_TIME to YEARLY, are consecutive at 10194 to 10201. Adding a
	// value here requires shifting every literal after it, or reusing a free number elsewhere.
	msgNameToIdMapping.put("SCHEDULETYPEENUM_ENUM_STR_ONE_TIME",	new Integer(10194));
	msgNameToIdMapping.put("SCHEDULETYPEENUM_ENUM_STR_IMMEDIATE",	new Integer(10195));
	msgNameToIdMapping.put("SCHEDULETYPEENUM_ENUM_STR_MINUTE",	new Integer(10196));
	msgNameToIdMapping.put("SCHEDULETYPEENUM_ENUM_STR_HOURLY",	new Integer(10197));
	msgNameToIdMapping.put("SCHEDULETYPEENUM_ENUM_STR_DAILY",	new Integer(10198));
	msgNameToIdMapping.put("SCHEDULETYPEENUM_ENUM_STR_WEEKLY",	new Integer(10199));
	msgNameToIdMapping.put("SCHEDULETYPEENUM_ENUM_STR_MONTHLY",	new Integer(10200));
	msgNameToIdMapping.put("SCHEDULETYPEENUM_ENUM_STR_YEARLY",	new Integer(10201));
	msgNameToIdMapping.put("SCHEDULER_ERROR_INVALID_SCHEDULE_TYPE",	new Integer(SCHEDULER_ERROR_INVALID_SCHEDULE_TYPE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_UNABLE_TO_SCHEDULE_NONRECURRING_JOB",	new Integer(SCHEDULER_ERROR_UNABLE_TO_SCHEDULE_NONRECURRING_JOB.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_UNABLE_TO_ADD_IMMEDIATE_TO_CURRENTLY_RUNNING",	new Integer(SCHEDULER_ERROR_UNABLE_TO_ADD_IMMEDIATE_TO_CURRENTLY_RUNNING.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_UNABLE_TO_ADD_IMMEDIATE_TO_ALREADY_READY",	new Integer(SCHEDULER_ERROR_UNABLE_TO_ADD_IMMEDIATE_TO_ALREADY_READY.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_FAILED_JOB_DELETE",	new Integer(SCHEDULER_ERROR_FAILED_JOB_DELETE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_FAILED_JOB_PARAM_DELETE",	new Integer(SCHEDULER_ERROR_FAILED_JOB_PARAM_DELETE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_JOB_INSERT_FAILED",	new Integer(SCHEDULER_ERROR_JOB_INSERT_FAILED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_JOB_PARAM_INSERT_FAILED",	new Integer(SCHEDULER_ERROR_JOB_PARAM_INSERT_FAILED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_SCHEDULE_INSERT_FAILED",	new Integer(SCHEDULER_ERROR_SCHEDULE_INSERT_FAILED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_SCHEDULE_RUNNING_CANNOT_DELETE",	new Integer(SCHEDULER_ERROR_SCHEDULE_RUNNING_CANNOT_DELETE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_SCHEDULE_DELETE_FAILED",	new Integer(SCHEDULER_ERROR_SCHEDULE_DELETE_FAILED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_UNABLE_TO_RETRIEVE_JOB",	new Integer(SCHEDULER_ERROR_UNABLE_TO_RETRIEVE_JOB.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_UNABLE_TO_RETRIEVE_JOBS_FOR_COMPANY",	new Integer(SCHEDULER_ERROR_UNABLE_TO_RETRIEVE_JOBS_FOR_COMPANY.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_INSERT_FAILURE",	new Integer(SCHEDULER_ERROR_INSERT_FAILURE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_UPDATE_FAILURE",	new Integer(SCHEDULER_ERROR_UPDATE_FAILURE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_DELETE_FAILURE",	new Integer(SCHEDULER_ERROR_DELETE_FAILURE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_EXECUTABLE_NOT_FOUND",	new Integer(SCHEDULER_ERROR_EXECUTABLE_NOT_FOUND.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_SCHEDULE_NOT_FOUND",	new Integer(SCHEDULER_ERROR_SCHEDULE_NOT_FOUND.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_SCHEDULE_ALREADY_RUNNING",	new Integer(SCHEDULER_ERROR_SCHEDULE_ALREADY_RUNNING.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_TIME_UPDATE",	new Integer(SCHEDULER_ERROR_TIME_UPDATE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_JOB_NOT_CREATED",	new Integer(SCHEDULER_ERROR_JOB_NOT_CREATED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_USERID_INVALID",	new Integer(SCHEDULER_ERROR_USERID_INVALID.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_ERROR_RETRIEVING_JOB_INFO",	new Integer(SCHEDULER_ERROR_ERROR_RETRIEVING_JOB_INFO.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_COULD_NOT_SCHEDULE_JOB",	new Integer(SCHEDULER_ERROR_COULD_NOT_SCHEDULE_JOB.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_CAN_NOT_PRINT_STATUS",	new Integer(SCHEDULER_ERROR_CAN_NOT_PRINT_STATUS.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_DELETE_SELECTED_SCHEDULE",	new Integer(SCHEDULER_ERROR_DELETE_SELECTED_SCHEDULE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_PROCESS_REQUEST",	new Integer(SCHEDULER_ERROR_PROCESS_REQUEST.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_CAN_NOT_FIND_IMPORT_JOB",	new Integer(SCHEDULER_ERROR_CAN_NOT_FIND_IMPORT_JOB.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_CAN_NOT_FIND_EXPORT_JOB",	new Integer(SCHEDULER_ERROR_CAN_NOT_FIND_EXPORT_JOB.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_CAN_NOT_FIND_JOB_OF_TYPE",	new Integer(SCHEDULER_ERROR_CAN_NOT_FIND_JOB_OF_TYPE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_EXCEPTION_CAUGHT_IN_AT_TOP_LEVEL_MASTERTHREAD",	new Integer(SCHEDULER_ERROR_EXCEPTION_CAUGHT_IN_AT_TOP_LEVEL_MASTERTHREAD.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_UPDATE_STATUS_FAILED",	new Integer(SCHEDULER_ERROR_UPDATE_STATUS_FAILED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_COULD_NOT_RELEASE_LOCK",	new Integer(SCHEDULER_ERROR_COULD_NOT_RELEASE_LOCK.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_ERROR",	new Integer(SCHEDULER_ERROR_ERROR.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_PERFORMANCE_COLLECTION_ERROR",	new Integer(SCHEDULER_ERROR_PERFORMANCE_COLLECTION_ERROR.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_ERROR_GETTING_NEXT_SEQUENCE",	new Integer(SCHEDULER_ERROR_ERROR_GETTING_NEXT_SEQUENCE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_WAIT_DISTURBED_FOR_COMPLETION_THREAD",	new Integer(SCHEDULER_ERROR_WAIT_DISTURBED_FOR_COMPLETION_THREAD.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_COULD_NOT_GET_NEXT_SEQUENCE",	new Integer(SCHEDULER_ERROR_COULD_NOT_GET_NEXT_SEQUENCE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_JOB_RUNNING_ERROR",	new Integer(SCHEDULER_ERROR_JOB_RUNNING_ERROR.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_ERROR_ABORTING",	new Integer(SCHEDULER_ERROR_ERROR_ABORTING.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_NO_EXACT_RESULTS",	new Integer(SCHEDULER_ERROR_NO_EXACT_RESULTS.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_AVERAGES_RETURNED",	new Integer(SCHEDULER_ERROR_AVERAGES_RETURNED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_ERROR_DELETING_SCHEDULE_PROFILE",	new Integer(SCHEDULER_ERROR_ERROR_DELETING_SCHEDULE_PROFILE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_EXPECTING_RESULTS",	new Integer(SCHEDULER_ERROR_EXPECTING_RESULTS.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_CAN_NOT_FIND_REPORT_JOB",	new Integer(SCHEDULER_ERROR_CAN_NOT_FIND_REPORT_JOB.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_FAILED_TO_DELETE_JOB_FROM",	new Integer(SCHEDULER_ERROR_FAILED_TO_DELETE_JOB_FROM.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_FAILED_TO_INSERT_SCHEDULE_PARAMETERS",	new Integer(SCHEDULER_ERROR_FAILED_TO_INSERT_SCHEDULE_PARAMETERS.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_FAILED_TO_INSERT_SCHEDULESTATUS",	new Integer(SCHEDULER_ERROR_FAILED_TO_INSERT_SCHEDULESTATUS.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_ERROR_FAILED_TO_DELETE_SCHEDULESTATUS",	new Integer(SCHEDULER_ERROR_FAILED_TO_DELETE_SCHEDULESTATUS.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ONE_TIME_RUN",	new Integer(SCHEDULER_INFO_ONE_TIME_RUN.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_YEARLY_RUN",	new Integer(SCHEDULER_INFO_YEARLY_RUN.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_MONTHLY_RUN",	new Integer(SCHEDULER_INFO_MONTHLY_RUN.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_WEEKLY_RUN",	new Integer(SCHEDULER_INFO_WEEKLY_RUN.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_MINUTELY_RUN",	new Integer(SCHEDULER_INFO_MINUTELY_RUN.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_HOURLY_RUN",	new Integer(SCHEDULER_INFO_HOURLY_RUN.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_DAILY_RUN",	new Integer(SCHEDULER_INFO_DAILY_RUN.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_IMMEDIATE_RUN",	new Integer(SCHEDULER_INFO_IMMEDIATE_RUN.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_HOURLY_ACTIVITY",	new Integer(SCHEDULER_INFO_HOURLY_ACTIVITY.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_MINUTELY_ACTIVITY",	new Integer(SCHEDULER_INFO_MINUTELY_ACTIVITY.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_OTHER_ACTIVITY",	new Integer(SCHEDULER_INFO_OTHER_ACTIVITY.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SCHEDULES_FOR_JOB_SUCCESSFULLY_STOPPED",	new Integer(SCHEDULER_INFO_SCHEDULES_FOR_JOB_SUCCESSFULLY_STOPPED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ERROR_STOPPING_SCHEDULE",	new Integer(SCHEDULER_INFO_ERROR_STOPPING_SCHEDULE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_JOB_RESET_TO_RUN_ON_ANY_SCHEDULER",	new Integer(SCHEDULER_INFO_JOB_RESET_TO_RUN_ON_ANY_SCHEDULER.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_JOB_SET_TO_ONLY_RUN_ON_SCHEDULER",	new Integer(SCHEDULER_INFO_JOB_SET_TO_ONLY_RUN_ON_SCHEDULER.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ERROR_TRYING_TO_SET_PARAMETER",	new Integer(SCHEDULER_INFO_ERROR_TRYING_TO_SET_PARAMETER.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NO_JOBS_WERE_FOUND",	new Integer(SCHEDULER_INFO_NO_JOBS_WERE_FOUND.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ERROR_PROCESSING_REQUEST",	new Integer(SCHEDULER_INFO_ERROR_PROCESSING_REQUEST.getIndex()));
	// Keys in this block can be long. Because HashMap hashes the whole string, length has no
	// effect on matching, but every character must agree for a lookup to succeed.
	msgNameToIdMapping.put("SCHEDULER_INFO_SURE_WANTING_STOP_ALL_SCHEDULES_FOR_JOB",	new Integer(SCHEDULER_INFO_SURE_WANTING_STOP_ALL_SCHEDULES_FOR_JOB.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_JOB_SCHEDULED_TO_RUN_IMMEDIATELY",	new Integer(SCHEDULER_INFO_JOB_SCHEDULED_TO_RUN_IMMEDIATELY.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_MULTI_JOBS_SCHEDULED_TO_RUN_IMMEDIATELY",	new Integer(SCHEDULER_INFO_MULTI_JOBS_SCHEDULED_TO_RUN_IMMEDIATELY.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN",	new Integer(SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_MULTI_JOBS_COULD_NOT_BE_RUN",	new Integer(SCHEDULER_INFO_MULTI_JOBS_COULD_NOT_BE_RUN.getIndex()));
	// The JOB and MULTI_JOBS variants of each message are listed as pairs, and each has its own
	// constant. Removing one of a pair leaves the other mapped.
	msgNameToIdMapping.put("SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN_AS_THEY_ARE_CURRENTLY_PENDING",	new Integer(SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN_AS_THEY_ARE_CURRENTLY_PENDING.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_MULTI_JOBS_COULD_NOT_BE_RUN_AS_THEY_ARE_CURRENTLY_PENDING",	new Integer(SCHEDULER_INFO_MULTI_JOBS_COULD_NOT_BE_RUN_AS_THEY_ARE_CURRENTLY_PENDING.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_JOB_RUNNING_NOW",	new Integer(SCHEDULER_INFO_JOB_RUNNING_NOW.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_JOB_NOT_RUNNING_NOW",	new Integer(SCHEDULER_INFO_JOB_NOT_RUNNING_NOW.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NO_INFORMATION_FOR_JOB",	new Integer(SCHEDULER_INFO_NO_INFORMATION_FOR_JOB.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_JOB_INFORMATION",	new Integer(SCHEDULER_INFO_JOB_INFORMATION.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SCHEDULE_INFORMATION",	new Integer(SCHEDULER_INFO_SCHEDULE_INFORMATION.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_RUNNING_TIME",	new Integer(SCHEDULER_INFO_RUNNING_TIME.getIndex()));
	// SCHEDULER_INFO_STATUS and SCHEDULER_INFO_STATUS1 further down are separate keys with their
	// own constants. A lookup of one never falls back to the other.
	msgNameToIdMapping.put("SCHEDULER_INFO_STATUS",	new Integer(SCHEDULER_INFO_STATUS.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_RETURN_VALUE",	new Integer(SCHEDULER_INFO_RETURN_VALUE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ERROR_RETRIEVING_JOB_INFORMATION",	new Integer(SCHEDULER_INFO_ERROR_RETRIEVING_JOB_INFORMATION.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_TDB",	new Integer(SCHEDULER_INFO_TDB.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SCHEDULE",	new Integer(SCHEDULER_INFO_SCHEDULE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NO_JOBS_FOUND",	new Integer(SCHEDULER_INFO_NO_JOBS_FOUND.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SCHEDULED_TIMES_IN",	new Integer(SCHEDULER_INFO_SCHEDULED_TIMES_IN.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SCHEDULE_STATUS_INFORMATION",	new Integer(SCHEDULER_INFO_SCHEDULE_STATUS_INFORMATION.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_JOBS_SCHEDULE",	new Integer(SCHEDULER_INFO_JOBS_SCHEDULE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NO_INFO_FOR_THIS_JOB_AT_THIS_TIME",	new Integer(SCHEDULER_INFO_NO_INFO_FOR_THIS_JOB_AT_THIS_TIME.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NO_INFO_AVAILABLE_FOR_THIS_JOB",	new Integer(SCHEDULER_INFO_NO_INFO_AVAILABLE_FOR_THIS_JOB.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_DEBUG_LOG",	new Integer(SCHEDULER_INFO_DEBUG_LOG.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_STOP_RUNNING_SCHEDULE",	new Integer(SCHEDULER_INFO_STOP_RUNNING_SCHEDULE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_UPDATE_SCHEDULE_INFORMATION",	new Integer(SCHEDULER_INFO_UPDATE_SCHEDULE_INFORMATION.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SCHEDULE_INFORMATION_UPDATED_SUCCESSFULLY",	new Integer(SCHEDULER_INFO_SCHEDULE_INFORMATION_UPDATED_SUCCESSFULLY.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SCHEDULE_INFORMATION_SAVED_SUCCESSFULLY",	new Integer(SCHEDULER_INFO_SCHEDULE_INFORMATION_SAVED_SUCCESSFULLY.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_CANNOT_FIND_SCHEDULE_IN_RUNNING_SCHEDULES_LIST",	new Integer(SCHEDULER_INFO_CANNOT_FIND_SCHEDULE_IN_RUNNING_SCHEDULES_LIST.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_CANNOT_FIND_SCHEDULE_IN_RUNNING_SCHEDULES",	new Integer(SCHEDULER_INFO_CANNOT_FIND_SCHEDULE_IN_RUNNING_SCHEDULES.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_STOPPING_SCHEDULE",	new Integer(SCHEDULER_INFO_STOPPING_SCHEDULE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SCHEDULE_STATUS",	new Integer(SCHEDULER_INFO_SCHEDULE_STATUS.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SCHEDULE_STATUS_SEARCH",	new Integer(SCHEDULER_INFO_SCHEDULE_STATUS_SEARCH.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_COMPLETED_AND_RUNNING",	new Integer(SCHEDULER_INFO_COMPLETED_AND_RUNNING.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_BY_CURRENT_STATE",	new Integer(SCHEDULER_INFO_BY_CURRENT_STATE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_DATE_FROM",	new Integer(SCHEDULER_INFO_DATE_FROM.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_DATE_TO",	new Integer(SCHEDULER_INFO_DATE_TO.getIndex()));
	// SCHEDULER_INFO_CREATED_BY_COLON and SCHEDULER_INFO_CREATED_BY below are separate keys.
	// Callers must pick the exact name, because no key is derived from another.
	msgNameToIdMapping.put("SCHEDULER_INFO_CREATED_BY_COLON",	new Integer(SCHEDULER_INFO_CREATED_BY_COLON.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_VIEW_SYSTEM_JOB_RUNS",	new Integer(SCHEDULER_INFO_VIEW_SYSTEM_JOB_RUNS.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NO_RESULTS_FOUND",	new Integer(SCHEDULER_INFO_NO_RESULTS_FOUND.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SCHEDULE_DELETED_SUCCESSFULLY",	new Integer(SCHEDULER_INFO_SCHEDULE_DELETED_SUCCESSFULLY.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SCHEDULE_ENABLED_SUCCESSFULLY",	new Integer(SCHEDULER_INFO_SCHEDULE_ENABLED_SUCCESSFULLY.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SCHEDULE_STATUS_CANNOT_BE_MODIFIED",	new Integer(SCHEDULER_INFO_SCHEDULE_STATUS_CANNOT_BE_MODIFIED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SCHEDULE_DISABLED_SUCCESSFULLY",	new Integer(SCHEDULER_INFO_SCHEDULE_DISABLED_SUCCESSFULLY.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NO_SCHEDULE_INFORMATION_FOUND_FOR_JOBS",	new Integer(SCHEDULER_INFO_NO_SCHEDULE_INFORMATION_FOUND_FOR_JOBS.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SELECT",	new Integer(SCHEDULER_INFO_SELECT.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_CREATED_BY",	new Integer(SCHEDULER_INFO_CREATED_BY.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_TYPE",	new Integer(SCHEDULER_INFO_TYPE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_DESCRIPTION",	new Integer(SCHEDULER_INFO_DESCRIPTION.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_INFO",	new Integer(SCHEDULER_INFO_INFO.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NEXT_LAST_RUNNING_TIME",	new Integer(SCHEDULER_INFO_NEXT_LAST_RUNNING_TIME.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_COMPARE_PROGRESS_FOR_RUNS",	new Integer(SCHEDULER_INFO_COMPARE_PROGRESS_FOR_RUNS.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NEXT_COLON",	new Integer(SCHEDULER_INFO_NEXT_COLON.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_DISABLED",	new Integer(SCHEDULER_INFO_DISABLED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NEXT_NON_RECURRING",	new Integer(SCHEDULER_INFO_NEXT_NON_RECURRING.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_LAST_START",	new Integer(SCHEDULER_INFO_LAST_START.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_LAST_END",	new Integer(SCHEDULER_INFO_LAST_END.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_CURRENT_TIME",	new Integer(SCHEDULER_INFO_CURRENT_TIME.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_JOBS_INFORMATION",	new Integer(SCHEDULER_INFO_JOBS_INFORMATION.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_STOP_SCHEDULE",	new Integer(SCHEDULER_INFO_STOP_SCHEDULE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ERROR_STOP_SCHEDULE",	new Integer(SCHEDULER_INFO_ERROR_STOP_SCHEDULE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_CANNOT_FIND_SCHEDULE",	new Integer(SCHEDULER_INFO_CANNOT_FIND_SCHEDULE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SCREEN_BELOW",	new Integer(SCHEDULER_INFO_SCREEN_BELOW.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ERROR_DELETING_SCHEDULE",	new Integer(SCHEDULER_INFO_ERROR_DELETING_SCHEDULE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ERROR_ENABLING_SCHEDULE",	new Integer(SCHEDULER_INFO_ERROR_ENABLING_SCHEDULE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ERROR_DISABLING_SCHEDULE",	new Integer(SCHEDULER_INFO_ERROR_DISABLING_SCHEDULE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ENABLE_SELECTED_SCHEDULE",	new Integer(SCHEDULER_INFO_ENABLE_SELECTED_SCHEDULE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_DISABLE_SELECTED_SCHEDULE",	new Integer(SCHEDULER_INFO_DISABLE_SELECTED_SCHEDULE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_EDIT_SELECTED_SCHEDULE",	new Integer(SCHEDULER_INFO_EDIT_SELECTED_SCHEDULE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_VIEW_SELECTED_SCHEDULE",	new Integer(SCHEDULER_INFO_VIEW_SELECTED_SCHEDULE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_DELETE_SELECTED_SCHEDULE",	new Integer(SCHEDULER_INFO_DELETE_SELECTED_SCHEDULE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ERROR_PROCESSING",	new Integer(SCHEDULER_INFO_ERROR_PROCESSING.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SELECT_SCHEDULE",	new Integer(SCHEDULER_INFO_SELECT_SCHEDULE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_CANNOT_EDIT_SCHEDULE",	new Integer(SCHEDULER_INFO_CANNOT_EDIT_SCHEDULE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_JOB_DELETED",	new Integer(SCHEDULER_INFO_JOB_DELETED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ERROR_DELETING_JOB",	new Integer(SCHEDULER_INFO_ERROR_DELETING_JOB.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SEARCH_SCHEDULE_STATUS_PAGE",	new Integer(SCHEDULER_INFO_SEARCH_SCHEDULE_STATUS_PAGE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_VIEW_JOB_INFO",	new Integer(SCHEDULER_INFO_VIEW_JOB_INFO.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_DELETE_JOB",	new Integer(SCHEDULER_INFO_DELETE_JOB.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ASSOCIATED_SCHEDULES",	new Integer(SCHEDULER_INFO_ASSOCIATED_SCHEDULES.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_DISABLE_ASSOCIATED_SCHEDULES",	new Integer(SCHEDULER_INFO_DISABLE_ASSOCIATED_SCHEDULES.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_DISABLE",	new Integer(SCHEDULER_INFO_DISABLE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NO_ASSOCIATED_SCHEDULES",	new Integer(SCHEDULER_INFO_NO_ASSOCIATED_SCHEDULES.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_CONFIRM_ACTION_DISABLE",	new Integer(SCHEDULER_INFO_CONFIRM_ACTION_DISABLE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_CONFIRM_ACTION_DELETE",	new Integer(SCHEDULER_INFO_CONFIRM_ACTION_DELETE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_UPDATE_SCHEDULE_INFO",	new Integer(SCHEDULER_INFO_UPDATE_SCHEDULE_INFO.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NONE_GIVEN",	new Integer(SCHEDULER_INFO_NONE_GIVEN.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SELECT_SCHEDULE_DETAILS",	new Integer(SCHEDULER_INFO_SELECT_SCHEDULE_DETAILS.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SELECT_TIME",	new Integer(SCHEDULER_INFO_SELECT_TIME.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SELECT_HOUR",	new Integer(SCHEDULER_INFO_SELECT_HOUR.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SELECT_MINUTE",	new Integer(SCHEDULER_INFO_SELECT_MINUTE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_DAY_OF_WEEK",	new Integer(SCHEDULER_INFO_DAY_OF_WEEK.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_DATE",	new Integer(SCHEDULER_INFO_DATE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_MONTH",	new Integer(SCHEDULER_INFO_MONTH.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_YEAR",	new Integer(SCHEDULER_INFO_YEAR.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_JOB_RUN_RESULTS",	new Integer(SCHEDULER_INFO_JOB_RUN_RESULTS.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_DELETE_SELECTED_SCHEDULE_PROFILE",	new Integer(SCHEDULER_INFO_DELETE_SELECTED_SCHEDULE_PROFILE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_RUN_PROGRESS_COMPARE_JOB",	new Integer(SCHEDULER_INFO_RUN_PROGRESS_COMPARE_JOB.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SCHEDULE",	new Integer(SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SCHEDULE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_JOB",	new Integer(SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_JOB.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_SCHEDULE",	new Integer(SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_SCHEDULE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_JOB_CURRENT",	new Integer(SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_JOB_CURRENT.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_JOB_NOT_RUNNING",	new Integer(SCHEDULER_INFO_JOB_NOT_RUNNING.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NO_INFO_AVAILABLE",	new Integer(SCHEDULER_INFO_NO_INFO_AVAILABLE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_START",	new Integer(SCHEDULER_INFO_START.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_END",	new Integer(SCHEDULER_INFO_END.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_PERCENT",	new Integer(SCHEDULER_INFO_PERCENT.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_AVG",	new Integer(SCHEDULER_INFO_AVG.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NO_INFO_PREVIOUS_RUN",	new Integer(SCHEDULER_INFO_NO_INFO_PREVIOUS_RUN.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NO_PRIVILEGE_MASS_UPDATE",	new Integer(SCHEDULER_INFO_NO_PRIVILEGE_MASS_UPDATE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_MASS_UPDATE_FAILED",	new Integer(SCHEDULER_INFO_MASS_UPDATE_FAILED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_CATALOG_IN_USE",	new Integer(SCHEDULER_INFO_CATALOG_IN_USE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_MASS_UPDATE_USING_SCRIPT",	new Integer(SCHEDULER_INFO_MASS_UPDATE_USING_SCRIPT.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_MASS_UPDATE_USING_SCRIPT_ON",	new Integer(SCHEDULER_INFO_MASS_UPDATE_USING_SCRIPT_ON.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_MASS_UPDATE_ERROR",	new Integer(SCHEDULER_INFO_MASS_UPDATE_ERROR.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_MASS_UPDATE_SCRIPT_INVALID",	new Integer(SCHEDULER_INFO_MASS_UPDATE_SCRIPT_INVALID.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_PROCESSING",	new Integer(SCHEDULER_INFO_PROCESSING.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NO",	new Integer(SCHEDULER_INFO_NO.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_MASS_RESULTS",	new Integer(SCHEDULER_INFO_MASS_RESULTS.getIndex()));
	// SCHEDULER_INFO_START_TIME is distinct from SCHEDULER_INFO_START_TIME_COLON and
	// SCHEDULER_INFO_START_TIME1 later in this method. Each of the three resolves only under its
	// own exact name.
	msgNameToIdMapping.put("SCHEDULER_INFO_START_TIME",	new Integer(SCHEDULER_INFO_START_TIME.getIndex()));
	// SCHEDULER_INFO_RUNNING and SCHEDULER_INFO_RUNNING1 further down are two separate keys, each
	// tied to its own constant.
	msgNameToIdMapping.put("SCHEDULER_INFO_RUNNING",	new Integer(SCHEDULER_INFO_RUNNING.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_LAST_UPDATE",	new Integer(SCHEDULER_INFO_LAST_UPDATE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_COMPLETION_TIME",	new Integer(SCHEDULER_INFO_COMPLETION_TIME.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ALL",	new Integer(SCHEDULER_INFO_ALL.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NO_DATE",	new Integer(SCHEDULER_INFO_NO_DATE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_PERCENT_COMPLETE",	new Integer(SCHEDULER_INFO_PERCENT_COMPLETE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_DURATION_START_TIME",	new Integer(SCHEDULER_INFO_DURATION_START_TIME.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_AVG_DURATION_JOB_RUN",	new Integer(SCHEDULER_INFO_AVG_DURATION_JOB_RUN.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_AVG_DURATION_SCHEDULE_RUN",	new Integer(SCHEDULER_INFO_AVG_DURATION_SCHEDULE_RUN.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SCHEDULE_RUN_PROGRESS",	new Integer(SCHEDULER_INFO_SCHEDULE_RUN_PROGRESS.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SCHEDULE_RUN_NOT_FOUND",	new Integer(SCHEDULER_INFO_SCHEDULE_RUN_NOT_FOUND.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SCHEDULE_RUN_GRAPH",	new Integer(SCHEDULER_INFO_SCHEDULE_RUN_GRAPH.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NO_DEBUG_LOG",	new Integer(SCHEDULER_INFO_NO_DEBUG_LOG.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_IMPORT_COMPLETE",	new Integer(SCHEDULER_INFO_IMPORT_COMPLETE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_IMPORT_FAILED",	new Integer(SCHEDULER_INFO_IMPORT_FAILED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_IMPORT_SCRIPT_RESULT",	new Integer(SCHEDULER_INFO_IMPORT_SCRIPT_RESULT.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NO_OF_LINES_PROCESSED",	new Integer(SCHEDULER_INFO_NO_OF_LINES_PROCESSED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_IMPORT_SUCCESS",	new Integer(SCHEDULER_INFO_IMPORT_SUCCESS.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_LOADING",	new Integer(SCHEDULER_INFO_LOADING.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_JOB_STOPPED",	new Integer(SCHEDULER_INFO_JOB_STOPPED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_JOB_NOT_COMPLETE",	new Integer(SCHEDULER_INFO_JOB_NOT_COMPLETE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ERROR_RUNNING_JOB",	new Integer(SCHEDULER_INFO_ERROR_RUNNING_JOB.getIndex()));
	// This key differs from SCHEDULER_INFO_START_TIME only by the suffix. It has its own constant
	// and index.
	msgNameToIdMapping.put("SCHEDULER_INFO_START_TIME_COLON",	new Integer(SCHEDULER_INFO_START_TIME_COLON.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_END_TIME",	new Integer(SCHEDULER_INFO_END_TIME.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ACTION",	new Integer(SCHEDULER_INFO_ACTION.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_TOTAL_TIME",	new Integer(SCHEDULER_INFO_TOTAL_TIME.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ITER",	new Integer(SCHEDULER_INFO_ITER.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_TIME_ITER",	new Integer(SCHEDULER_INFO_TIME_ITER.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_PERF",	new Integer(SCHEDULER_INFO_PERF.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NO_PERF",	new Integer(SCHEDULER_INFO_NO_PERF.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_LAST_UPDATED",	new Integer(SCHEDULER_INFO_LAST_UPDATED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_COMPARE",	new Integer(SCHEDULER_INFO_COMPARE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ENV_EXPORT",	new Integer(SCHEDULER_INFO_ENV_EXPORT.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ENV_IMPORT_FAILED",	new Integer(SCHEDULER_INFO_ENV_IMPORT_FAILED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_DEBUG_LOG_DETAILS",	new Integer(SCHEDULER_INFO_DEBUG_LOG_DETAILS.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ENV_IMPORT_COMPLETED",	new Integer(SCHEDULER_INFO_ENV_IMPORT_COMPLETED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_DISABLE_ALL_SCHEDULES",	new Integer(SCHEDULER_INFO_DISABLE_ALL_SCHEDULES.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_PAGE",	new Integer(SCHEDULER_INFO_PAGE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NUMBER_OF_THREADS",	new Integer(SCHEDULER_INFO_NUMBER_OF_THREADS.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_TOTAL",	new Integer(SCHEDULER_INFO_TOTAL.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_BUSY",	new Integer(SCHEDULER_INFO_BUSY.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_WAITING_TO_BE_CLEANED_UP",	new Integer(SCHEDULER_INFO_WAITING_TO_BE_CLEANED_UP.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ABOUT_TO_BE_USED",	new Integer(SCHEDULER_INFO_ABOUT_TO_BE_USED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_UNUSED",	new Integer(SCHEDULER_INFO_UNUSED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_THREAD_LIST",	new Integer(SCHEDULER_INFO_THREAD_LIST.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_INDEX",	new Integer(SCHEDULER_INFO_INDEX.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NAME",	new Integer(SCHEDULER_INFO_NAME.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SCH_ID",	new Integer(SCHEDULER_INFO_SCH_ID.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_JOB_ID",	new Integer(SCHEDULER_INFO_JOB_ID.getIndex()));
	// The trailing 1 is part of the key. This entry does not replace SCHEDULER_INFO_START_TIME,
	// and a lookup without the suffix returns the other index.
	msgNameToIdMapping.put("SCHEDULER_INFO_START_TIME1",	new Integer(SCHEDULER_INFO_START_TIME1.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_USER_ID",	new Integer(SCHEDULER_INFO_USER_ID.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_COMPANY_ID",	new Integer(SCHEDULER_INFO_COMPANY_ID.getIndex()));
	// The trailing 1 is part of the key. This entry and SCHEDULER_INFO_STATUS both stay in the
	// map.
	msgNameToIdMapping.put("SCHEDULER_INFO_STATUS1",	new Integer(SCHEDULER_INFO_STATUS1.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SCHEDULER",	new Integer(SCHEDULER_INFO_SCHEDULER.getIndex()));
	// The trailing 1 is part of the key. This entry and SCHEDULER_INFO_RUNNING both stay in the
	// map.
	msgNameToIdMapping.put("SCHEDULER_INFO_RUNNING1",	new Integer(SCHEDULER_INFO_RUNNING1.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_POLL_TIME",	new Integer(SCHEDULER_INFO_POLL_TIME.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ALIVE",	new Integer(SCHEDULER_INFO_ALIVE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NOT_ALIVE",	new Integer(SCHEDULER_INFO_NOT_ALIVE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ERROR_RETRIEVING_STATUS",	new Integer(SCHEDULER_INFO_ERROR_RETRIEVING_STATUS.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NOTAVAILABLE",	new Integer(SCHEDULER_INFO_NOTAVAILABLE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_QUERYING_FOR_SCHEDULES",	new Integer(SCHEDULER_INFO_QUERYING_FOR_SCHEDULES.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_POLL_TIME_DISTURBED",	new Integer(SCHEDULER_INFO_POLL_TIME_DISTURBED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_NEXT_RUNNING_TIME_UPDATED",	new Integer(SCHEDULER_INFO_NEXT_RUNNING_TIME_UPDATED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SCHEDULE_GETTING_CANCELED",	new Integer(SCHEDULER_INFO_SCHEDULE_GETTING_CANCELED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SCHEDULE_GETTING_POSTPONED",	new Integer(SCHEDULER_INFO_SCHEDULE_GETTING_POSTPONED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_WAITING_FOR_AN_AVAILABLE_THREAD",	new Integer(SCHEDULER_INFO_WAITING_FOR_AN_AVAILABLE_THREAD.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ACQUIRED_AVAILABLE_THREAD",	new Integer(SCHEDULER_INFO_ACQUIRED_AVAILABLE_THREAD.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_COULD_NOT_GET",	new Integer(SCHEDULER_INFO_COULD_NOT_GET.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SCHEDULER_JOB_HAS_BEEN_STARTED",	new Integer(SCHEDULER_INFO_SCHEDULER_JOB_HAS_BEEN_STARTED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_JOB_RUN_IMMEDIATELY_WITH_SCHEDULE",	new Integer(SCHEDULER_INFO_JOB_RUN_IMMEDIATELY_WITH_SCHEDULE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_SECE",	new Integer(SCHEDULER_INFO_SECE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_JOB_COMPLETED",	new Integer(SCHEDULER_INFO_JOB_COMPLETED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_RUN_JOB_USAGE",	new Integer(SCHEDULER_INFO_RUN_JOB_USAGE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_EMPTY_JOB_NAME",	new Integer(SCHEDULER_INFO_EMPTY_JOB_NAME.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_EMPTY_JOB_TYPE",	new Integer(SCHEDULER_INFO_EMPTY_JOB_TYPE.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_COMPLETION_THREAD",	new Integer(SCHEDULER_INFO_COMPLETION_THREAD.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_MASTER_THREAD",	new Integer(SCHEDULER_INFO_MASTER_THREAD.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_STARTING_THE_COMPLETION_THREAD_NOW",	new Integer(SCHEDULER_INFO_STARTING_THE_COMPLETION_THREAD_NOW.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_DEAD_THREAD_STARTING_THE_COMPLETION_THREAD_NOW",	new Integer(SCHEDULER_INFO_DEAD_THREAD_STARTING_THE_COMPLETION_THREAD_NOW.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_COMPLETION_THREAD_STARTED",	new Integer(SCHEDULER_INFO_COMPLETION_THREAD_STARTED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_STARTING_THE_MASTER_THREAD_NOW",	new Integer(SCHEDULER_INFO_STARTING_THE_MASTER_THREAD_NOW.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_DEAD_THREAD_STARTING_THE_MASTER_THREAD_NOW",	new Integer(SCHEDULER_INFO_DEAD_THREAD_STARTING_THE_MASTER_THREAD_NOW.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_MASTER_THREAD_STARTED",	new Integer(SCHEDULER_INFO_MASTER_THREAD_STARTED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_ADD_JOB",	new Integer(SCHEDULER_INFO_ADD_JOB.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_INFO_RUN_JOB",	new Integer(SCHEDULER_INFO_RUN_JOB.getIndex()));
	// The literal jumps from 10201 to 10475. The 273 SCHEDULER_ERROR and SCHEDULER_INFO entries in
	// between fill exactly the 273 numbers from 10202 to 10474. Any change to that long run shifts
	// the expected position of every literal from here down. The 11 SCHEDULER_MAP literals run
	// from 10475 to 10485.
	msgNameToIdMapping.put("SCHEDULER_MAP_CHECKSTATUS",	new Integer(10475));
	msgNameToIdMapping.put("SCHEDULER_MAP_STOP",	new Integer(10476));
	msgNameToIdMapping.put("SCHEDULER_MAP_NEW_JOB",	new Integer(10477));
	msgNameToIdMapping.put("SCHEDULER_MAP_REFRESH",	new Integer(10478));
	msgNameToIdMapping.put("SCHEDULER_MAP_CLEAR",	new Integer(10479));
	msgNameToIdMapping.put("SCHEDULER_MAP_JOBDETAILS",	new Integer(10480));
	msgNameToIdMapping.put("SCHEDULER_MAP_JOBRUNS",	new Integer(10481));
	msgNameToIdMapping.put("SCHEDULER_MAP_SEARCHSTATUS",	new Integer(10482));
	msgNameToIdMapping.put("SCHEDULER_MAP_COMPAREFORJOB",	new Integer(10483));
	msgNameToIdMapping.put("SCHEDULER_MAP_COMPAREFORSCHEDULE",	new Integer(10484));
	msgNameToIdMapping.put("SCHEDULER_MAP_EXPANDFULLY",	new Integer(10485));
	// The WARN entries go back to constant-backed indices between the SCHEDULER_MAP and WEBACTION
	// literal blocks. That is why the next literal skips four numbers.
	msgNameToIdMapping.put("SCHEDULER_WARN_SCHEDULE_THREAD_POLL_TIME_DISTURBED",	new Integer(SCHEDULER_WARN_SCHEDULE_THREAD_POLL_TIME_DISTURBED.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_WARN_ERROR_RETRIEVING_THE_RUNNING_JOB_DATA",	new Integer(SCHEDULER_WARN_ERROR_RETRIEVING_THE_RUNNING_JOB_DATA.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_WARN_ERROR_RETRIEVING_THE_RUNNING_JOB_RUNNING_INFO_PLUS",	new Integer(SCHEDULER_WARN_ERROR_RETRIEVING_THE_RUNNING_JOB_RUNNING_INFO_PLUS.getIndex()));
	msgNameToIdMapping.put("SCHEDULER_WARN_ERROR_IN_CACHING_EXECUTABLE_DATA",	new Integer(SCHEDULER_WARN_ERROR_IN_CACHING_EXECUTABLE_DATA.getIndex()));
	// The literal jumps from 10485 to 10490. The four SCHEDULER_WARN entries in between fill
	// exactly the numbers 10486 to 10489. The ten WEBACTION literals then run without gaps from
	// 10490 to 10499, which closes this method's range.
	msgNameToIdMapping.put("WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOB",	new Integer(10490));
	msgNameToIdMapping.put("WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOB",	new Integer(10491));
	msgNameToIdMapping.put("WEBACTION_ALT_INFO_SCHRUNPROGRESSFORSCHEDULE",	new Integer(10492));
	msgNameToIdMapping.put("WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORSCHEDULE",	new Integer(10493));
	msgNameToIdMapping.put("WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOBHISTORICALCOMPARE",	new Integer(10494));
	msgNameToIdMapping.put("WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOBHISTORICALCOMPARE",	new Integer(10495));
	msgNameToIdMapping.put("WEBACTION_ALT_INFO_SCHRUNPROGRESSFORSCHEDULEHISTORICALCOMPARE",	new Integer(10496));
	msgNameToIdMapping.put("WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORSCHEDULEHISTORICALCOMPARE",	new Integer(10497));
	msgNameToIdMapping.put("WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOBCURRENTCOMPARE",	new Integer(10498));
	msgNameToIdMapping.put("WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOBCURRENTCOMPARE",	new Integer(10499));
	}
    
}
