package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.resource.WarnResource;

// Resource and message constants.
public interface ResourceConstants3
{
	/** Job completed */
	public static final InfoResource SCHEDULER_INFO_JOB_COMPLETED = new InfoResource(
			10461);
	/**
	 * Unlike the int ids further down, this field holds an object and so is not a compile-time
	 * constant. Reading it makes the interface initialise, which constructs every resource object
	 * declared here in source order. Its id 10462 follows 10461, and the whole file runs without a
	 * gap from 10461 to 10649, 189 ids in all.
	 */
	public static final InfoResource SCHEDULER_INFO_RUN_JOB_USAGE = new InfoResource(
			10462);
	/** Empty job name */
	public static final InfoResource SCHEDULER_INFO_EMPTY_JOB_NAME = new InfoResource(
			10463);
	/** Empty job type */
	public static final InfoResource SCHEDULER_INFO_EMPTY_JOB_TYPE = new InfoResource(
			10464);
	/** Completion thread */
	public static final InfoResource SCHEDULER_INFO_COMPLETION_THREAD = new InfoResource(
			10465);
	/** The master thread */
	public static final InfoResource SCHEDULER_INFO_MASTER_THREAD = new InfoResource(
			10466);
	/**
	 * The completion thread entries take 10467 to 10469 and the master thread entries 10470 to
	 * 10472, with names in the same order. Each master id is therefore its completion counterpart
	 * plus 3, for example 10467 and 10470.
	 */
	public static final InfoResource SCHEDULER_INFO_STARTING_THE_COMPLETION_THREAD_NOW = new InfoResource(
			10467);
	/**
	 * The completion thread is dead; running the completion thread again and
	 * now
	 */
	public static final InfoResource SCHEDULER_INFO_DEAD_THREAD_STARTING_THE_COMPLETION_THREAD_NOW = new InfoResource(
			10468);
	/** The Completion Thread has been started */
	public static final InfoResource SCHEDULER_INFO_COMPLETION_THREAD_STARTED = new InfoResource(
			10469);
	/**
	 * Mirrors the completion thread block above: 10470 is 10467 plus 3, and the dead-thread and
	 * started entries follow at 10471 and 10472.
	 */
	public static final InfoResource SCHEDULER_INFO_STARTING_THE_MASTER_THREAD_NOW = new InfoResource(
			10470);
	/** The Master Thread is dead; running the master thread again and now */
	public static final InfoResource SCHEDULER_INFO_DEAD_THREAD_STARTING_THE_MASTER_THREAD_NOW = new InfoResource(
			10471);
	/** MasterThread has been started */
	public static final InfoResource SCHEDULER_INFO_MASTER_THREAD_STARTED = new InfoResource(
			10472);
	/**
	 * 10473 and 10474 close the run of scheduler InfoResource ids. 10475 onward are plain ints, so
	 * a further scheduler info resource added here would collide with SCHEDULER_MAP_CHECKSTATUS
	 * unless everything after it moved.
	 */
	public static final InfoResource SCHEDULER_INFO_ADD_JOB = new InfoResource(
			10473);
	/**
	 * 10474 is the last InfoResource before the switch to plain int ids at 10475.
	 */
	public static final InfoResource SCHEDULER_INFO_RUN_JOB = new InfoResource(
			10474);
	/**
	 * These are plain int fields with constant initialisers, so the compiler copies their values
	 * into every class that reads them. A changed number here only takes effect in those classes
	 * after they are recompiled. The fields continue the same sequence as the resource objects,
	 * 10475 to 10485, right after 10474, so no new id may reuse one of them.
	 */
	public static final int SCHEDULER_MAP_CHECKSTATUS = 10475;
	public static final int SCHEDULER_MAP_STOP = 10476;
	public static final int SCHEDULER_MAP_NEW_JOB = 10477;
	public static final int SCHEDULER_MAP_REFRESH = 10478;
	public static final int SCHEDULER_MAP_CLEAR = 10479;
	public static final int SCHEDULER_MAP_JOBDETAILS = 10480;
	public static final int SCHEDULER_MAP_JOBRUNS = 10481;
	public static final int SCHEDULER_MAP_SEARCHSTATUS = 10482;
	public static final int SCHEDULER_MAP_COMPAREFORJOB = 10483;
	public static final int SCHEDULER_MAP_COMPAREFORSCHEDULE = 10484;
	public static final int SCHEDULER_MAP_EXPANDFULLY = 10485;
	/** Schedule thread poll time disturbed */
	public static final WarnResource SCHEDULER_WARN_SCHEDULE_THREAD_POLL_TIME_DISTURBED = new WarnResource(
			10486);
	/** Error retrieving the running job data: */
	public static final WarnResource SCHEDULER_WARN_ERROR_RETRIEVING_THE_RUNNING_JOB_DATA = new WarnResource(
			10487);
	/**
	 * The warning ids 10486 to 10489 share one numbering with the info and error resources; only
	 * the wrapping class differs. Because ids never repeat across kinds, a number on its own
	 * identifies exactly one constant in this file.
	 */
	public static final WarnResource SCHEDULER_WARN_ERROR_RETRIEVING_THE_RUNNING_JOB_RUNNING_INFO_PLUS = new WarnResource(
			10488);
	/** Error in caching executable data */
	public static final WarnResource SCHEDULER_WARN_ERROR_IN_CACHING_EXECUTABLE_DATA = new WarnResource(
			10489);
	/* End of Scheduler related resource constants */

	public static final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOB = 10490;
	/**
	 * The web action ids come in pairs from 10490 to 10503. Each _ALT_ id is even and its _BTNSTR_
	 * partner is the next odd number, as with 10490 and 10491. Adding or removing an entry without
	 * its partner would break that even/odd pairing for everything after it.
	 */
	public static final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOB = 10491;
	public static final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORSCHEDULE = 10492;
	public static final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORSCHEDULE = 10493;
	public static final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOBHISTORICALCOMPARE = 10494;
	public static final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOBHISTORICALCOMPARE = 10495;
	public static final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORSCHEDULEHISTORICALCOMPARE = 10496;
	public static final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORSCHEDULEHISTORICALCOMPARE = 10497;
	public static final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOBCURRENTCOMPARE = 10498;
	public static final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOBCURRENTCOMPARE = 10499;
	public static final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORSCHEDULECURRENTCOMPARE = 10500;
	public static final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORSCHEDULECURRENTCOMPARE = 10501;
	public static final int WEBACTION_ALT_INFO_VIEWJOBINFORATION = 10502;
	/**
	 * Last web action pair, 10502 and 10503. 10504 begins the join clause type ids, so there is no
	 * spare number for another pair here.
	 */
	public static final int WEBACTION_BTNSTR_INFO_VIEWJOBINFORATION = 10503;
	/** Join clause types */
	public static final int _ENUM_JOINCLAUSETYPEENUM = 10504;
	/** Inner join */
	public static final int JOINCLAUSETYPEENUM_ENUM_STR_INNER_JOIN = 10505;
	/** Left outer join */
	public static final int JOINCLAUSETYPEENUM_ENUM_STR_LEFT_OUTER_JOIN = 10506;
	/** Right outer join */
	public static final int JOINCLAUSETYPEENUM_ENUM_STR_RIGHT_OUTER_JOIN = 10507;
	/** Full outer join */
	public static final int JOINCLAUSETYPEENUM_ENUM_STR_FULL_OUTER_JOIN = 10508;
	/** You must select a display option for this query. */
	public static final ErrorResource SEARCH_ERROR_SELECT_ONE_DISPLAY_OPTION = new ErrorResource(
			10509);
	/** Unable to retrieve the window that you searched from. */
	public static final ErrorResource SEARCH_ERROR_SOURCE_WINDOW_CLOSED = new ErrorResource(
			10510);
	/**
	 * The search template selected may have been deleted or does not exist.
	 */
	public static final ErrorResource SEARCH_ERROR_SEARCH_TEMPLATE_DELETED_OR_DOES_NOT_EXIST = new ErrorResource(
			10511);
	/**
	 * Error resource ids run without a gap from 10509 to 10638, 130 in all. Every id is written
	 * out as a literal, so removing one leaves a hole rather than renumbering the rest.
	 */
	public static final ErrorResource SEARCH_ERROR_LINKED_NODE_NOT_FOUND = new ErrorResource(
			10512);
	/** Error occurred while retrieving the search template */
	public static final ErrorResource SEARCH_ERROR_ERROR_RETRIEVING_THE_SEARCH_TEMPLATE = new ErrorResource(
			10513);
	/** Search failed */
	public static final ErrorResource SEARCH_ERROR_SEARCH_FAILED = new ErrorResource(
			10514);
	/** Error retrieving SearchAttrGroup. Could not perform search. */
	public static final ErrorResource SEARCH_ERROR_ERROR_RETRIEVING_SEARCHATTRGROUP = new ErrorResource(
			10515);
	/** 'Error failed closing reader' */
	public static final ErrorResource SEARCH_ERROR_FAILED_TO_CLOSE_READER = new ErrorResource(
			10516);
	/**
	 * 10517 is the only entry without a doc comment between 10513 and 10518.
	 */
	public static final ErrorResource SEARCH_ERROR_INVALID_SPEC_NAME = new ErrorResource(
			10517);
	/** Invalid attribute path. */
	public static final ErrorResource SEARCH_ERROR_INVALID_ATTRIBUTE_PATH = new ErrorResource(
			10518);
	/** ''{0}'' is not a valid list. */
	public static final ErrorResource SEARCH_ERROR_INVALID_LIST = new ErrorResource(
			10519);
	/** ''{0}'' is not a valid type for an object. */
	public static final ErrorResource SEARCH_ERROR_INVALID_TYPE_FOR_OBJ = new ErrorResource(
			10520);
	/** ''{1}'' is not a valid type for the ''{0}'' object. */
	public static final ErrorResource SEARCH_ERROR_INVALID_TYPE = new ErrorResource(
			10521);
	/** ''{0}'' is not a supported atomic attribute type. */
	public static final ErrorResource SEARCH_ERROR_UNSUPPORTED_ATOMIC_ATTRIBUTE_TYPE = new ErrorResource(
			10522);
	/** No matching relation container found */
	public static final ErrorResource SEARCH_ERROR_NO_MATCHING_RELATION_CONTAINER_FOUND = new ErrorResource(
			10523);
	/** The '{0}' operator is not supported for the '{1}' attribute */
	public static final ErrorResource SEARCH_ERROR_INVALID_OPERATOR = new ErrorResource(
			10524);
	/** ''{1}'' is not a valid node type for the ''{0}'' operator. */
	public static final ErrorResource SEARCH_ERROR_INVALID_NODE_TYPE = new ErrorResource(
			10525);
	/** ''{0}'' is not a valid operator. */
	public static final ErrorResource SEARCH_ERROR_INVALID_OPERATOR_0 = new ErrorResource(
			10526);
	/** May not have clause ''{0}'' */
	public static final ErrorResource SEARCH_ERROR_MAY_NOT_HAVE_CLAUSE = new ErrorResource(
			10527);
	/**
	 * 'Catalog ''{0}'' has {1} relation containers but only one is supported'
	 */
	public static final ErrorResource SEARCH_ERROR_CATALOG_HAS_MORE_THAN_RELATION_CONTAINER = new ErrorResource(
			10528);
	/** 'Catalog ''{0}'' has none but one is required' */
	public static final ErrorResource SEARCH_ERROR_CATALOG_HAS_NO_RELATION_CONTAINER = new ErrorResource(
			10529);
	/** 'Incompatible types ''{0}'' and ''{1}'' for predicate' */
	public static final ErrorResource SEARCH_ERROR_INCOMPATIBLE_TYPES_FOR_PREDICATE = new ErrorResource(
			10530);
	/** 'The ''{0}'' operator is not supported for type ''{1}''. */
	public static final ErrorResource SEARCH_ERROR_INCOMPATIBLE_OPERATOR_FOR_PREDICATE = new ErrorResource(
			10531);
	/** '''{0}'' is not a valid operator for evaluating a number.' */
	public static final ErrorResource SEARCH_ERROR_INVALID_OPERATOR_FOR_EVAL_NUM = new ErrorResource(
			10532);
	/** ''{0}'' is not a valid operator for evaluating a string. */
	public static final ErrorResource SEARCH_ERROR_INVALID_OPERATOR_FOR_EVAL_STR = new ErrorResource(
			10533);
	/** Unexpected eval string ''{0}'' */
	public static final ErrorResource SEARCH_ERROR_UNEXPECTED_EVAL_STR = new ErrorResource(
			10534);
	/** Unexpected eval number ''{0}'' */
	public static final ErrorResource SEARCH_ERROR_UNEXPECTED_EVAL_NUM = new ErrorResource(
			10535);
	/** Catalog name specified more than once */
	public static final ErrorResource SEARCH_ERROR_CATALOG_NAME_SPECIFIED_MORE_THAN_ONCE = new ErrorResource(
			10536);
	/** No catalog name specified for relation attribute ''{0}'' */
	public static final ErrorResource SEARCH_ERROR_NO_CATALOG_NAME_SPECIFIED_FOR_REL_ATTR = new ErrorResource(
			10537);
	/**
	 * 10538 sits between the documented 10537 and 10539.
	 */
	public static final ErrorResource SEARCH_ERROR_GOT_INVALID_TYPE = new ErrorResource(
			10538);
	/** Failed to initialize query schema */
	public static final ErrorResource SEARCH_ERROR_FAILED_TO_INITIALIZE_QUERY_SCHEMA = new ErrorResource(
			10539);
	/**
	 * 10540 precedes the documented join errors that run from 10541 to 10543.
	 */
	public static final ErrorResource SEARCH_ERROR_CAN_NOT_GET_FULL_COLUMN = new ErrorResource(
			10540);
	/**
	 * Invalid table column combination between:->''{0}'':''{1}''<-.Unable to
	 * find join
	 */
	public static final ErrorResource SEARCH_ERROR_INVALID_TABLE_COLUMN_COMBINATION_BETWEEN = new ErrorResource(
			10541);
	/**
	 * Invalid join between parent table ->''{0}'' and column -> ''{1}'' and join
	 * clause ->''{2}''.
	 */
	public static final ErrorResource SEARCH_ERROR_INVALID_JOIN_BETWEEN_PARENT = new ErrorResource(
			10542);
	/**
	 * Invalid join between child table ->''{0}''and column ->''{1}'' and join
	 * clause ->''{2}''.
	 */
	public static final ErrorResource SEARCH_ERROR_INVALID_JOIN_BETWEEN_CHILD = new ErrorResource(
			10543);
	/**
	 * 10544 follows those join errors and precedes the documented 10545.
	 */
	public static final ErrorResource SEARCH_ERROR_NO_ITEM_OR_CATEGORY_COLUMN = new ErrorResource(
			10544);
	/**
	 * Supposedly valid number is not actually a number: ''{0}''. The exception
	 * is ''{1}''
	 */
	public static final ErrorResource SEARCH_ERROR_SUPPOSEDLY_VALID_NUMBER_IS_NOT = new ErrorResource(
			10545);
	/**
	 * 'Invalid predicate ''{0}'' for roundDates. Must be ATTRIBUTE OPERATOR
	 * DATE [ TO DATE] or NODE'
	 */
	public static final ErrorResource SEARCH_ERROR_INVALID_PREDICATE_FOR_ROUNDDATES = new ErrorResource(
			10546);
	/** Called with invalid toValue ''{0}'' */
	public static final ErrorResource SEARCH_ERROR_CALLED_WITH_INVALID_TO_VALUE = new ErrorResource(
			10547);
	/**
	 * 10548 to 10551 are four consecutive entries without doc comments; each keeps its literal id
	 * wherever the surrounding entries move.
	 */
	public static final ErrorResource SEARCH_ERROR_UNSUPPORTED_ENTITY_TYPE_IN_DATA = new ErrorResource(
			10548);
	public static final ErrorResource SEARCH_ERROR_INVALID_NUMBER_OF_COLUMNS_RETURNED = new ErrorResource(
			10549);
	public static final ErrorResource SEARCH_ERROR_INVALID_SELECT_PARAMATER = new ErrorResource(
			10550);
	public static final ErrorResource SEARCH_ERROR_ILLEGAL_USE_OF_IN_SEARCH = new ErrorResource(
			10551);
	/** Error parsing 'in' index( ''{0}'' ) */
	public static final ErrorResource SEARCH_ERROR_ERROR_PARSING_IN_INDEX = new ErrorResource(
			10552);
	/**
	 * 10553 and 10554 lie between the documented entries 10552 and 10555, so the sequence stays
	 * unbroken.
	 */
	public static final ErrorResource SEARCH_ERROR_OCCURRENCE_NUMBER_SHOULD_NOT_BE_SPECIFIED = new ErrorResource(
			10553);
	public static final ErrorResource SEARCH_ERROR_SPEC_NOT_FOUND = new ErrorResource(
			10554);
	/** Need at least one attribute to search for */
	public static final ErrorResource SEARCH_ERROR_NEED_AT_LEAST_ONE_ATTRIB = new ErrorResource(
			10555);
	/**
	 * 10556 to 10560 form another run of five without doc comments, ending right before the
	 * documented 10561.
	 */
	public static final ErrorResource SEARCH_ERROR_CATEGORY_TREE_NOT_FOUND = new ErrorResource(
			10556);
	public static final ErrorResource SEARCH_ERROR_USE_STAR_WITH_INDEXED_ATTRIBUTE = new ErrorResource(
			10557);
	public static final ErrorResource SEARCH_ERROR_THIS_METHOD_CAN_NOT_BE_CALLED = new ErrorResource(
			10558);
	public static final ErrorResource SEARCH_ERROR_CAN_NOT_USE_OVERRIDE_WITH = new ErrorResource(
			10559);
	public static final ErrorResource SEARCH_ERROR_INVALID_NAMED = new ErrorResource(
			10560);
	/** Invalid function name ''{0}'' */
	public static final ErrorResource SEARCH_ERROR_INVALID_FUNCTION = new ErrorResource(
			10561);
	/**
	 * 10562 sits between 10561 and 10563, both documented.
	 */
	public static final ErrorResource SEARCH_ERROR_INVALID_SPEC_PATH = new ErrorResource(
			10562);
	/** Invalid protocol. ''{0}'' is not a valid protocol. */
	public static final ErrorResource SEARCH_ERROR_INVALID_PROTOCOL = new ErrorResource(
			10563);
	/**
	 * Invalid search predicate: ''{0}'' including same upper and lower stopWords
	 */
	public static final ErrorResource SEARCH_ERROR_INVALID_SEARCH_PREDICATE_INCLUDING_UPPER = new ErrorResource(
			10564);
	/**
	 * 10565 precedes the documented 10566, whose doc comment speaks of equal-length ids and locs
	 * arrays.
	 */
	public static final ErrorResource SEARCH_ERROR_CATEGORY_TREES_AND_LOCATION_IDS_HAVE = new ErrorResource(
			10565);
	/** Ids and locs arrays should be same length */
	public static final ErrorResource SEARCH_ERROR_IDS_AND_LOCS_ARRAYS_SHOULD = new ErrorResource(
			10566);
	/**
	 * You may not have an op of ''{0}'' at the rightmost side of a predicate of
	 * class ''{1}''
	 */
	public static final ErrorResource SEARCH_ERROR_YOU_MAY_NOT_HAVE_OP = new ErrorResource(
			10567);
	/**
	 * 10568 sits between the documented 10567 and 10569.
	 */
	public static final ErrorResource SEARCH_ERROR_FAILED_TO_BUILD_REGEXP = new ErrorResource(
			10568);
	/** Expected a non-null value, got null. */
	public static final ErrorResource SEARCH_ERROR_GOT_NULL_VALUE = new ErrorResource(
			10569);
	/**
	 * 10570 and 10571 fill the gap before the null-check group that starts at 10572.
	 */
	public static final ErrorResource SEARCH_ERROR_INVALID_ACTION_NUMBER_FOUND_IN = new ErrorResource(
			10570);
	public static final ErrorResource SEARCH_ERROR_ERROR_CREATING_FUNCTION = new ErrorResource(
			10571);
	/**
	 * The four null-check errors take 10572 to 10575 in a row: name, owner, type, then datasource.
	 */
	public static final ErrorResource SEARCH_ERROR_NAME_BE_NULL = new ErrorResource(
			10572);
	public static final ErrorResource SEARCH_ERROR_OWNER_BE_NULL = new ErrorResource(
			10573);
	public static final ErrorResource SEARCH_ERROR_TYPE_BE_NULL = new ErrorResource(
			10574);
	public static final ErrorResource SEARCH_ERROR_DATASOURCE_MUST_NOT_BE_NULL = new ErrorResource(
			10575);
	/**
	 * The six INTERNAL_*_VALUE_IS errors take 10576 to 10581 in the order int, double, float,
	 * long, boolean, date.
	 */
	public static final ErrorResource SEARCH_ERROR_INTERNAL_INT_VALUE_IS = new ErrorResource(
			10576);
	public static final ErrorResource SEARCH_ERROR_INTERNAL_DOUBLE_VALUE_IS = new ErrorResource(
			10577);
	public static final ErrorResource SEARCH_ERROR_INTERNAL_FLOAT_VALUE_IS = new ErrorResource(
			10578);
	public static final ErrorResource SEARCH_ERROR_INTERNAL_LONG_VALUE_IS = new ErrorResource(
			10579);
	public static final ErrorResource SEARCH_ERROR_INTERNAL_BOOLEAN_VALUE_IS = new ErrorResource(
			10580);
	public static final ErrorResource SEARCH_ERROR_INTERNAL_DATE_VALUE_IS = new ErrorResource(
			10581);
	/**
	 * The two SearchResultRow comparison errors sit side by side at 10582 and 10583.
	 */
	public static final ErrorResource SEARCH_ERROR_CAN_ONLY_COMPARE_SEARCHRESULTROW_TO = new ErrorResource(
			10582);
	public static final ErrorResource SEARCH_ERROR_COMPARE_SEARCHRESULTROW_WITH_SAME_LENGTH = new ErrorResource(
			10583);
	public static final ErrorResource SEARCH_ERROR_UNEXPECTED_EDIT_OPTION_CHOICE = new ErrorResource(
			10584);
	/**
	 * The static variant at 10585 comes directly before the dynamic one at 10586.
	 */
	public static final ErrorResource SEARCH_ERROR_SAVE_CATEGORY_SEARCH_AS_STATIC = new ErrorResource(
			10585);
	public static final ErrorResource SEARCH_ERROR_SAVE_CATEGORY_SEARCH_AS_DYNAMIC = new ErrorResource(
			10586);
	/** Unsupported compound query. */
	public static final ErrorResource SEARCH_ERROR_UNSUPPORTED_COMPOUND_QUERY = new ErrorResource(
			10587);
	/**
	 * 10588 follows SEARCH_ERROR_UNSUPPORTED_COMPOUND_QUERY at 10587, and the two names differ
	 * only by the trailing _QUERY.
	 */
	public static final ErrorResource SEARCH_ERROR_UNSUPPORTED_COMPOUND = new ErrorResource(
			10588);
	/**
	 * 10589 to 10593 are consecutive entries without doc comments, running up to the documented
	 * 10594.
	 */
	public static final ErrorResource SEARCH_ERROR_INVALID_OR_THE_SYSTEM = new ErrorResource(
			10589);
	public static final ErrorResource SEARCH_ERROR_INVALID_ORDER_BY_CLAUSE = new ErrorResource(
			10590);
	public static final ErrorResource SEARCH_ERROR_INVALID_COLLABORATION = new ErrorResource(
			10591);
	public static final ErrorResource SEARCH_ERROR_INVALID_FROM_CLAUSE_TYPE = new ErrorResource(
			10592);
	public static final ErrorResource SEARCH_ERROR_INVALID_CONTAINER = new ErrorResource(
			10593);
	/** Unsupported search spec driven. */
	public static final ErrorResource SEARCH_ERROR_UNSUPPORTED_SEARCH_SPEC_DRIVEN = new ErrorResource(
			10594);
	/** Unsupported search indexed. */
	public static final ErrorResource SEARCH_ERROR_UNSUPPORTED_SEARCH_INDEXED = new ErrorResource(
			10595);
	/**
	 * 10596 to 10598 follow the two documented unsupported-search entries at 10594 and 10595.
	 */
	public static final ErrorResource SEARCH_ERROR_UNSUPPORTED_SEARCH_ATTRIBUTE = new ErrorResource(
			10596);
	public static final ErrorResource SEARCH_ERROR_INVALID_ATTRIBUTE_IN = new ErrorResource(
			10597);
	public static final ErrorResource SEARCH_ERROR_ATTRIBUTE_NOT_SUPPORTED_IN = new ErrorResource(
			10598);
	/** Terminal named attribute not supported. */
	public static final ErrorResource SEARCH_ERROR_TERMINAL_NAMED_ATTRIBUTE_NOT_SUPPORTED = new ErrorResource(
			10599);
	/**
	 * 10600 to 10610 form the longest undocumented run here, eleven ids, ending before the
	 * documented 10611.
	 */
	public static final ErrorResource SEARCH_ERROR_INVALID_TABLE_TYPE = new ErrorResource(
			10600);
	public static final ErrorResource SEARCH_ERROR_INVALID_PREDICATE = new ErrorResource(
			10601);
	public static final ErrorResource SEARCH_ERROR_INVALID_SPECIAL = new ErrorResource(
			10602);
	public static final ErrorResource SEARCH_ERROR_SEARCH_JOB_FOR_QUERY = new ErrorResource(
			10603);
	public static final ErrorResource SEARCH_ERROR_UNEXPECTED_POSPATHBINOPPREDICATE = new ErrorResource(
			10604);
	public static final ErrorResource SEARCH_ERROR_YOU_MAY_NOT_HAVE_AN = new ErrorResource(
			10605);
	public static final ErrorResource SEARCH_ERROR_INVALID_COMPOUND_THE_SYSTEM = new ErrorResource(
			10606);
	public static final ErrorResource SEARCH_ERROR_OPERATOR_IS_NOT_SUPPORTED = new ErrorResource(
			10607);
	public static final ErrorResource SEARCH_ERROR_UNEXPECTED_VALUE_FOR = new ErrorResource(
			10608);
	public static final ErrorResource SEARCH_ERROR_INVALID_SELECT_CLAUSE_FOR_SERIALIZED = new ErrorResource(
			10609);
	public static final ErrorResource SEARCH_ERROR_ILLEGAL_TYPE_FOR = new ErrorResource(
			10610);
	/** Invalid column: ''{0}'' */
	public static final ErrorResource SEARCH_ERROR_INVALID_COLUMN = new ErrorResource(
			10611);
	/**
	 * 10612 and 10613 come before the documented 10614 to 10616.
	 */
	public static final ErrorResource SEARCH_ERROR_ERROR_IN_SEARCH = new ErrorResource(
			10612);
	public static final ErrorResource SEARCH_ERROR_UNEXPECTED_RESULT_SET = new ErrorResource(
			10613);
	/** Incompatible column types for expression found. */
	public static final ErrorResource SEARCH_ERROR_INCOMPATIBLE_COLUMN_TYPE = new ErrorResource(
			10614);
	/** Incomplete query. */
	public static final ErrorResource SEARCH_ERROR_INCOMPLETE_QUERY = new ErrorResource(
			10615);
	/** Invalid select clause: ''{0}'' */
	public static final ErrorResource SEARCH_ERROR_INVALID_SELECT_CLAUSE = new ErrorResource(
			10616);
	/**
	 * 10617 to 10620, together with the two documented SELECT and GROUP BY errors at 10621 and
	 * 10622, form one consecutive run of six ids.
	 */
	public static final ErrorResource SEARCH_ERROR_INVALID_FUNCTION_FOR_NONINDEXED_ATTRIBUTE = new ErrorResource(
			10617);
	public static final ErrorResource SEARCH_ERROR_INVALID_GROUP_BY_ATTRIBUTE = new ErrorResource(
			10618);
	public static final ErrorResource SEARCH_ERROR_UNSELECTED_GROUP_BY_ATTRIBUTE = new ErrorResource(
			10619);
	public static final ErrorResource SEARCH_ERROR_UNGROUPED_SELECT_ATTRIBUTE = new ErrorResource(
			10620);
	/** GROUP BY clause requires a SELECT clause. */
	public static final ErrorResource SEARCH_ERROR_GROUP_BY_CLAUSE_REQUIRES_SELECT = new ErrorResource(
			10621);
	/** SELECT clause with a function requires a GROUP BY clause. */
	public static final ErrorResource SEARCH_ERROR_SELECT_CLAUSE_REQUIRES_GROUP_BY = new ErrorResource(
			10622);
	/** Invalid range: ''{0}''. */
	public static final ErrorResource SEARCH_ERROR_RANGE_QUERY_INVALID_RANGE = new ErrorResource(
			10623);
	/** Invalid count: ''{0}'' */
	public static final ErrorResource SEARCH_ERROR_RANGE_QUERY_INVALID_COUNT = new ErrorResource(
			10624);
	/**
	 * 10625 sits between the range-query errors at 10624 and the documented 10626.
	 */
	public static final ErrorResource SEARCH_ERROR_COUNT_LOG_NAME_FREQUENCY = new ErrorResource(
			10625);
	/** Unsupported search query. */
	public static final ErrorResource SEARCH_ERROR_UNSUPPORTED_SEARCH_QUERY = new ErrorResource(
			10626);
	/** Search report generation failed. */
	public static final ErrorResource SEARCH_ERROR_SEARCH_REPORT_GENERATION_FAILED = new ErrorResource(
			10627);
	/** Not a valid search template. */
	public static final ErrorResource SEARCH_ERROR_NOT_VALID_SEARCH_TEMPLATE = new ErrorResource(
			10628);
	/**
	 * 10629 and 10630 lie between the documented 10628 and 10631.
	 */
	public static final ErrorResource SEARCH_ERROR_CATEGORY_NAME_DOES_NOT_EXIST = new ErrorResource(
			10629);
	public static final ErrorResource SEARCH_ERROR_ATTRIBUTE_DOES_NOT_EXIST = new ErrorResource(
			10630);
	/** No attribute on which to search. */
	public static final ErrorResource SEARCH_ERROR_NO_ATTRIBUTE_TO_SEARCH_ON = new ErrorResource(
			10631);
	/** Invalid start index: ''{0}''. */
	public static final ErrorResource SEARCH_ERROR_RANGE_QUERY_INVALID_START_INDEX = new ErrorResource(
			10632);
	/**
	 * Error deleting a search template because the user is not the creator of
	 * the search template
	 */
	public static final ErrorResource SEARCH_ERROR_CANNOT_DELETE_SEARCH_TEMPLATE_BECAUSE_NOT_CREATOR = new ErrorResource(
			10633);
	/**
	 * Error editing a search template because the user is not the creator of the
	 * search template
	 */
	public static final ErrorResource SEARCH_ERROR_CANNOT_EDIT_SEARCH_TEMPLATE_BECAUSE_NOT_CREATOR = new ErrorResource(
			10634);
	/** The EntryIterator is out of sync with the database */
	public static final ErrorResource SEARCH_ERROR_ENTRY_ITERATOR_OUT_OF_SYNC_WITH_DATABASE = new ErrorResource(
			10635);
	/**
	 * A non admin does not have privileges to edit or delete a shared default
	 * search template
	 */
	public static final ErrorResource SEARCH_ERROR_NON_ADMIN_HAS_NO_PRIVILEGE_ON_SHARED_DEFAULT_TEMPLATE = new ErrorResource(
			10636);
	/**
	 * 10637 and 10638 are the last ErrorResource ids, and 10639 starts the plain int image ids.
	 * Any further error appended here needs a number beyond 10649, or every id below must move
	 * along with it.
	 */
	public static final ErrorResource SEARCH_ERROR_UNSUPPORTED_OPERATION = new ErrorResource(
			10637);
	public static final ErrorResource SEARCH_ERROR_ATTRIBUTE_NOT_SUPPORTED = new ErrorResource(
			10638);
	/** Category restriction icon */
	public static final int SEARCH_IMAGE_CATEGORY_RESTRICTIONS_ICON = 10639;
	/** Location restriction icon */
	public static final int SEARCH_IMAGE_LOCATION_RESTRICTIONS_ICON = 10640;
	/** Global attribute icon */
	public static final int SEARCH_IMAGE_GLOBAL_ATTRIBUTES_ICON = 10641;
	/** Location attribute icon */
	public static final int SEARCH_IMAGE_LOCATION_ATTRIBUTES_ICON = 10642;
	/** Failed to find the search string. */
	public static final InfoResource SEARCH_INFO_FAILED_TO_FIND_SEARCH_STRING = new InfoResource(
			10643);
	/** Select a display option for this query. */
	public static final InfoResource SEARCH_INFO_SELECT_DISPLAY_OPTION = new InfoResource(
			10644);
	/** All */
	public static final InfoResource SEARCH_INFO_ALL = new InfoResource(10645);
	/** Select a distribution for this query. */
	public static final InfoResource SEARCH_INFO_SELECT_DISTRIBUTION = new InfoResource(
			10646);
	/** Search Results */
	public static final InfoResource SEARCH_INFO_SEARCH_RESULTS = new InfoResource(
			10647);
	/** No search results found. */
	public static final InfoResource SEARCH_INFO_NO_SEARCH_RESULTS_FOUND = new InfoResource(
			10648);
	/** Results of search criteria */
	public static final InfoResource SEARCH_INFO_SEARCH_SCREEN_RESULTS = new InfoResource(
			10649);

}
