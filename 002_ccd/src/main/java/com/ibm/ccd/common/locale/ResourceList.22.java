package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * Holds the lookup from a message's source name to its numeric index. The four ResourceConstants
 * interfaces are implemented so that the constant names in the put calls below resolve without a
 * qualifier, and each such constant supplies its number through getIndex(). The shared map has an
 * initial capacity of 16916, which HashMap rounds up to a table of 32768 buckets. With the default
 * load factor of 0.75, the table is not rehashed until it holds more than 24576 entries (0.75 ×
 * 32768), so registration does not pay for a resize below that count.
 */
public class ResourceList implements ResourceConstants1, ResourceConstants2,
		ResourceConstants3, ResourceConstants4
{
	//Populate the messages name to Id table
	private static final HashMap msgNameToIdMapping = new HashMap(16916);

	/**
	 * Adds one batch of name-to-index pairs to msgNameToIdMapping. Keys are matched exactly and
	 * case-sensitively through String.equals, so a lookup succeeds only when the caller passes the
	 * identical spelling. A name that was never registered comes back from get as null rather than
	 * raising an error. The map is declared without type parameters, so get returns Object; every
	 * value put by this method is an Integer. The order of the put calls does not affect lookups,
	 * and HashMap does not keep that order for iteration either. Order matters only for a key that
	 * is put more than once, because put replaces the earlier value and the last call wins with no
	 * warning. Calling this method a second time puts the same keys again, and for the literal
	 * entries the values are identical.
	 */
	private static final void initMsg22()
	{		
		// Entries in this form take their index from the constant itself, so renumbering a
		// constant in its interface carries through here without edits. The compiler checks only
		// the constant reference, not the quoted key. A typo in the string still compiles and
		// leaves the real name unmapped, so the quoted text must stay identical to the constant
		// name, including any spelling that looks unusual. Each new Integer is a distinct object:
		// two values with the same number are equal by equals() and intValue(), but not by ==.
		msgNameToIdMapping.put("SOAP_ERROR_THE_PROPERTY_VALUES_MUST_BE_SPECIFY", new Integer(SOAP_ERROR_THE_PROPERTY_VALUES_MUST_BE_SPECIFY.getIndex()));
		msgNameToIdMapping.put("SOAP_ERROR_NO_WEB_SERVICE_DEFINED", new Integer(SOAP_ERROR_NO_WEB_SERVICE_DEFINED.getIndex()));
		msgNameToIdMapping.put("SOAP_ERROR_BAD_OR_MISSING_WEBSERVICE_IMPLEMENTATION", new Integer(SOAP_ERROR_BAD_OR_MISSING_WEBSERVICE_IMPLEMENTATION.getIndex()));
		msgNameToIdMapping.put("SOAP_ERROR_OUTGOING_RESPONSE_IS_INVALID", new Integer(SOAP_ERROR_OUTGOING_RESPONSE_IS_INVALID.getIndex()));
		// This key and the _WSDL key on the next line are separate entries. The shorter name is
		// not a fallback for the longer one.
		msgNameToIdMapping.put("SOAP_ERROR_COULD_NOT_VALIDATE_AGAINST", new Integer(SOAP_ERROR_COULD_NOT_VALIDATE_AGAINST.getIndex()));
		msgNameToIdMapping.put("SOAP_ERROR_COULD_NOT_VALIDATE_AGAINST_WSDL", new Integer(SOAP_ERROR_COULD_NOT_VALIDATE_AGAINST_WSDL.getIndex()));
		msgNameToIdMapping.put("SOAP_ERROR_COULD_NOT_EXECUTE_SERVICE", new Integer(SOAP_ERROR_COULD_NOT_EXECUTE_SERVICE.getIndex()));
		msgNameToIdMapping.put("SOAP_ERROR_INVALID_REQUEST", new Integer(SOAP_ERROR_INVALID_REQUEST.getIndex()));
		msgNameToIdMapping.put("SOAP_ERROR_NO_TRIGO_WEB_SERVICE_DEFINED", new Integer(SOAP_ERROR_NO_TRIGO_WEB_SERVICE_DEFINED.getIndex()));
		msgNameToIdMapping.put("SOAP_INFO_INLINE_SCRIPT_USER", new Integer(SOAP_INFO_INLINE_SCRIPT_USER.getIndex()));
		msgNameToIdMapping.put("SOAP_WARN_DOC_ALREADY_EXISTS", new Integer(SOAP_WARN_DOC_ALREADY_EXISTS.getIndex()));		
		msgNameToIdMapping.put("SYNCHRONIZE_ERROR_UNABLE_TO_PERFORM_DATABASE_SCHEMA_FUNCTIONS", new Integer(SYNCHRONIZE_ERROR_UNABLE_TO_PERFORM_DATABASE_SCHEMA_FUNCTIONS.getIndex()));
		// The NEWUI keys all share the COMMON_INFO_NEWUI_ prefix. Only exact names match, so the
		// prefix by itself resolves to nothing.
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_HOME_PAGE", new Integer(COMMON_INFO_NEWUI_HOME_PAGE.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_WELCOME", new Integer(COMMON_INFO_NEWUI_WELCOME.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_LOADING_PAGE", new Integer(COMMON_INFO_NEWUI_LOADING_PAGE.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_DONE", new Integer(COMMON_INFO_NEWUI_DONE.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_NO_CUSTOM_LINKS", new Integer(COMMON_INFO_NEWUI_NO_CUSTOM_LINKS.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_SPECIFIC_PRODUCT", new Integer(COMMON_INFO_NEWUI_SPECIFIC_PRODUCT.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_LOADING_WORKLIST_SUMMARY", new Integer(COMMON_INFO_NEWUI_LOADING_WORKLIST_SUMMARY.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_WORKLIST_SUMMARY",new Integer(COMMON_INFO_NEWUI_WORKLIST_SUMMARY.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_HIDE_EMPTY_COLLBORATION_AREAS", new Integer(COMMON_INFO_NEWUI_HIDE_EMPTY_COLLBORATION_AREAS.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_QUICK_LINKS_HOME", new Integer(COMMON_INFO_NEWUI_QUICK_LINKS_HOME.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_QUICK_LINKS", new Integer(COMMON_INFO_NEWUI_QUICK_LINKS.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_THERE_ARE_NO_COLLABORATION_AREA_TO_DISPLAY", new Integer(COMMON_INFO_NEWUI_THERE_ARE_NO_COLLABORATION_AREA_TO_DISPLAY.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_BUSINESS_PROCESS", new Integer(COMMON_INFO_NEWUI_BUSINESS_PROCESS.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_TOTAL_NO", new Integer(COMMON_INFO_NEWUI_TOTAL_NO.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_COMMON_ACTIONS", new Integer(COMMON_INFO_NEWUI_COMMON_ACTIONS.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_AVAILABLE_LINKS", new Integer(COMMON_INFO_NEWUI_AVAILABLE_LINKS.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_NAME", new Integer(COMMON_INFO_NEWUI_NAME.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_VALUE", new Integer(COMMON_INFO_NEWUI_VALUE.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_ADD_NEW_LINK", new Integer(COMMON_INFO_NEWUI_ADD_NEW_LINK.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_OK", new Integer(COMMON_INFO_NEWUI_OK.getIndex()));		
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_CANCEL", new Integer(COMMON_INFO_NEWUI_CANCEL.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_ADD_ALL", new Integer(COMMON_INFO_NEWUI_ADD_ALL.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_ADD_SELECTED", new Integer(COMMON_INFO_NEWUI_ADD_SELECTED.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_REMOVE_SELECTED", new Integer(COMMON_INFO_NEWUI_REMOVE_SELECTED.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_REMOVE_ALL", new Integer(COMMON_INFO_NEWUI_REMOVE_ALL.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_MOVE_UP", new Integer(COMMON_INFO_NEWUI_MOVE_UP.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_MOVE_DOWN", new Integer(COMMON_INFO_NEWUI_MOVE_DOWN.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_NAME_EXITS", new Integer(COMMON_INFO_NEWUI_NAME_EXITS.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_NAME_OR_URL", new Integer(COMMON_INFO_NEWUI_NAME_OR_URL.getIndex()));
		// The singular and plural names on this line and the next are distinct keys, each tied to
		// its own constant. A caller asking for one never receives the other.
		msgNameToIdMapping.put("COMMON_INFO_GENERIC_EXCEPTION_AT_SERVER_SIDE", new Integer(COMMON_INFO_GENERIC_EXCEPTION_AT_SERVER_SIDE.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_GENERIC_EXCEPTIONS_AT_SERVER_SIDE", new Integer(COMMON_INFO_GENERIC_EXCEPTIONS_AT_SERVER_SIDE.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_BUSINESS_PROCESS_STEP",new Integer(COMMON_INFO_NEWUI_BUSINESS_PROCESS_STEP.getIndex()));		
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_ITEM_IN_STEP", new Integer(COMMON_INFO_NEWUI_ITEM_IN_STEP.getIndex()));	
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_ITEMS_IN_STEP", new Integer(COMMON_INFO_NEWUI_ITEMS_IN_STEP.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_PROBLEM_TO_PASS_COLLABORATION_AREA_NAME", new Integer(COMMON_INFO_NEWUI_PROBLEM_TO_PASS_COLLABORATION_AREA_NAME.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_STEP", new Integer(COMMON_INFO_NEWUI_STEP.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_ITEMS",new Integer(COMMON_INFO_NEWUI_ITEMS.getIndex()));		
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_NO_STEPS_DEFINED",new Integer(COMMON_INFO_NEWUI_NO_STEPS_DEFINED.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_LOADING_WORKLIST", new Integer(COMMON_INFO_NEWUI_LOADING_WORKLIST.getIndex()));		
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_SELECT_BUSINESS_PROCESS_MENU", new Integer(COMMON_INFO_NEWUI_SELECT_BUSINESS_PROCESS_MENU.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_HIDE_INACCESSIBLE_STEPS",new Integer(COMMON_INFO_NEWUI_HIDE_INACCESSIBLE_STEPS.getIndex()));
		// COMMON_INFO_NEWUI_HIDE_EMPTY_STEPS and COMMON_INFO_NEWUI_HIDE_INACCESSIBLE_STEPS have
		// WORKFLOW_INFO counterparts further down. They are separate keys with independent
		// indexes.
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_HIDE_EMPTY_STEPS", new Integer(COMMON_INFO_NEWUI_HIDE_EMPTY_STEPS.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_NO_FILTER", new Integer(COMMON_INFO_NEWUI_NO_FILTER.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_UNRESERVED", new Integer(COMMON_INFO_NEWUI_UNRESERVED.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_RESERVED_BY", new Integer(COMMON_INFO_NEWUI_RESERVED_BY.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_RESERVED_BY_ME", new Integer(COMMON_INFO_NEWUI_RESERVED_BY_ME.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_UNRESERVED_RESERVED_BY", new Integer(COMMON_INFO_NEWUI_UNRESERVED_RESERVED_BY.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_RESERVED_BY_ANY", new Integer(COMMON_INFO_NEWUI_RESERVED_BY_ANY.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_RESERVED_BY_OTHERS",	new Integer(COMMON_INFO_NEWUI_RESERVED_BY_OTHERS.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_RESERVE_AND_OPEN",new Integer(COMMON_INFO_NEWUI_RESERVE_AND_OPEN.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_OPEN", new Integer(COMMON_INFO_NEWUI_OPEN.getIndex()));		
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_RELEASE", new Integer(COMMON_INFO_NEWUI_RELEASE.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_PIM_ID", new Integer(COMMON_INFO_NEWUI_PIM_ID.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_ITEM_NAME", new Integer(COMMON_INFO_NEWUI_ITEM_NAME.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_DATE_CREATED", new Integer(COMMON_INFO_NEWUI_DATE_CREATED.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_CHECKED_OUT_DATE", new Integer(COMMON_INFO_NEWUI_CHECKED_OUT_DATE.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_LATEST_COMMENT", new Integer(COMMON_INFO_NEWUI_LATEST_COMMENT.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_ERROR_LOADING", new Integer(COMMON_INFO_NEWUI_ERROR_LOADING.getIndex()));
		// COMMON_INFO_NEWUI_WELCOME_LABEL is separate from COMMON_INFO_NEWUI_WELCOME, registered
		// earlier in this method. Both keys exist side by side.
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_WELCOME_LABEL", new Integer(COMMON_INFO_NEWUI_WELCOME_LABEL.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_EDIT_LABEL", new Integer(COMMON_INFO_NEWUI_EDIT_LABEL.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_REFRESH_LABEL", new Integer(COMMON_INFO_NEWUI_REFRESH_LABEL.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_OPEN_BRACKET_LABEL", new Integer(COMMON_INFO_NEWUI_OPEN_BRACKET_LABEL.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_CLOSE_BRACKET_LABEL", new Integer(COMMON_INFO_NEWUI_CLOSE_BRACKET_LABEL.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_FILTER", new Integer(COMMON_INFO_NEWUI_FILTER.getIndex()));
		msgNameToIdMapping.put("COMMON_INFO_NEWUI_REFRESH_COLAREAS", new Integer(COMMON_INFO_NEWUI_REFRESH_COLAREAS.getIndex()));
		
		//Messages for notifications
		
		msgNameToIdMapping.put("EVENT_GROUP_INFO_WORKFLOW", new Integer(11077));
		// This block, which starts one line above with EVENT_GROUP_INFO_WORKFLOW at 11077, writes
		// its indexes as literals instead of reading them from constants. It runs without gaps
		// from 11077 to 11085, nine entries in all. Nothing ties these numbers to a constant, so a
		// renumbering of the constant-backed messages is not picked up here and has to be carried
		// over by hand.
		msgNameToIdMapping.put("EVENT_DESC_INFO_REQUEST_APPROVED", new Integer(11078));
		msgNameToIdMapping.put("PARAM_INFO_APPROVER", new Integer(11079));
		msgNameToIdMapping.put("EVENT_DESC_INFO_REQUEST_REJECTED", new Integer(11080));
		msgNameToIdMapping.put("PARAM_INFO_REJECTER", new Integer(11081));
		msgNameToIdMapping.put("EVENT_DESC_INFO_REQUEST_CANCELLED", new Integer(11082));
		msgNameToIdMapping.put("EVENT_DESC_INFO_NEW_FILE_IN_STAGING_AREA", new Integer(11083));
		msgNameToIdMapping.put("PARAM_INFO_PATH", new Integer(11084));
		msgNameToIdMapping.put("EVENT_DESC_INFO_APPROVAL_REQUEST", new Integer(11085));
		
		//enum strings
		msgNameToIdMapping.put("_ENUM_ACTIONTYPEENUM", new Integer(11086));
		// The enum block, which starts one line above at 11086, continues the literal numbering
		// straight on from the notification block and runs without gaps or repeats up to 11180.
		// That makes 95 entries: 14 group keys from 11086 to 11099, then 81 value keys from 11100
		// to 11180. Group keys have the form "_ENUM_" plus the enum name, with a leading
		// underscore. Value keys have the form enum name plus "_ENUM_STR_" plus the value name. A
		// lookup has to build its key in exactly that shape. The group keys are listed in the same
		// alphabetical order as the value blocks that follow them. Each number is a literal, so
		// inserting a line in the middle does not shift the numbers after it, and a new entry
		// needs a number not already used in this range.
		msgNameToIdMapping.put("_ENUM_ACTIVELOCKINGTYPEENUM", new Integer(11087));
		msgNameToIdMapping.put("_ENUM_COLAREAACTIONTYPEENUM", new Integer(11088));
		msgNameToIdMapping.put("_ENUM_COLAREAEVENTTYPEENUM", new Integer(11089));
		msgNameToIdMapping.put("_ENUM_COLAREAITEMSEDITOPTIONSENUM", new Integer(11090));
		msgNameToIdMapping.put("_ENUM_REQUESTSTATUSENUM", new Integer(11091));
		msgNameToIdMapping.put("_ENUM_REQUESTTYPEENUM", new Integer(11092));
		msgNameToIdMapping.put("_ENUM_WORKFLOWDEADLINETYPEENUM", new Integer(11093));
		msgNameToIdMapping.put("_ENUM_WORKFLOWEVENTSTATUSENUM", new Integer(11094));
		msgNameToIdMapping.put("_ENUM_WORKFLOWPERFORMERTYPEENUM", new Integer(11095));
		msgNameToIdMapping.put("_ENUM_WORKFLOWSTATETYPEENUM", new Integer(11096));
		msgNameToIdMapping.put("_ENUM_WORKFLOWSTATUSENUM", new Integer(11097));
		msgNameToIdMapping.put("_ENUM_WORKFLOWSTEPEXITVALUEENUM", new Integer(11098));
		msgNameToIdMapping.put("_ENUM_WORKFLOWSTEPTYPEENUM", new Integer(11099));
		msgNameToIdMapping.put("ACTIONTYPEENUM_ENUM_STR_CREATION", new Integer(11100));
		msgNameToIdMapping.put("ACTIONTYPEENUM_ENUM_STR_CHECKOUT", new Integer(11101));
		msgNameToIdMapping.put("ACTIONTYPEENUM_ENUM_STR_AGGREGATION", new Integer(11102));
		msgNameToIdMapping.put("ACTIONTYPEENUM_ENUM_STR_ADD", new Integer(11103));
		msgNameToIdMapping.put("ACTIONTYPEENUM_ENUM_STR_DELETION", new Integer(11104));
		msgNameToIdMapping.put("ACTIONTYPEENUM_ENUM_STR_CHECKIN", new Integer(11105));
		msgNameToIdMapping.put("ACTIONTYPEENUM_ENUM_STR_DROP", new Integer(11106));
		msgNameToIdMapping.put("ACTIVELOCKINGTYPEENUM_ENUM_STR_RESERVE", new Integer(11107));
		msgNameToIdMapping.put("ACTIVELOCKINGTYPEENUM_ENUM_STR_RELEASE", new Integer(11108));
		// Each COLAREAACTIONTYPEENUM value is registered in the same order as its ACTIONTYPEENUM
		// counterpart, and its number is 9 higher. For example, CREATION is 11100 and 11109,
		// CHECKOUT is 11101 and 11110, and DROP is 11106 and 11115. The keys differ by their enum
		// prefix, so the two sets never collide even though the value names match.
		msgNameToIdMapping.put("COLAREAACTIONTYPEENUM_ENUM_STR_CREATION", new Integer(11109));
		msgNameToIdMapping.put("COLAREAACTIONTYPEENUM_ENUM_STR_CHECKOUT", new Integer(11110));
		msgNameToIdMapping.put("COLAREAACTIONTYPEENUM_ENUM_STR_AGGREGATION", new Integer(11111));
		msgNameToIdMapping.put("COLAREAACTIONTYPEENUM_ENUM_STR_ADD", new Integer(11112));
		msgNameToIdMapping.put("COLAREAACTIONTYPEENUM_ENUM_STR_DELETION", new Integer(11113));
		msgNameToIdMapping.put("COLAREAACTIONTYPEENUM_ENUM_STR_CHECKIN", new Integer(11114));
		msgNameToIdMapping.put("COLAREAACTIONTYPEENUM_ENUM_STR_DROP", new Integer(11115));
		// COLAREAEVENTTYPEENUM covers 11116 to 11126, eleven values. CHECKIN, CHECKOUT and DROP
		// also exist under both action-type enums with other numbers.
		msgNameToIdMapping.put("COLAREAEVENTTYPEENUM_ENUM_STR_BEGINSTEP", new Integer(11116));
		msgNameToIdMapping.put("COLAREAEVENTTYPEENUM_ENUM_STR_ENDSTEP", new Integer(11117));
		msgNameToIdMapping.put("COLAREAEVENTTYPEENUM_ENUM_STR_CHECKIN", new Integer(11118));
		msgNameToIdMapping.put("COLAREAEVENTTYPEENUM_ENUM_STR_INTERIMCHECKIN", new Integer(11119));
		msgNameToIdMapping.put("COLAREAEVENTTYPEENUM_ENUM_STR_CHECKOUT", new Integer(11120));
		msgNameToIdMapping.put("COLAREAEVENTTYPEENUM_ENUM_STR_DROP", new Integer(11121));
		msgNameToIdMapping.put("COLAREAEVENTTYPEENUM_ENUM_STR_SAVEENTRY", new Integer(11122));
		msgNameToIdMapping.put("COLAREAEVENTTYPEENUM_ENUM_STR_FAILEDCHECKIN", new Integer(11123));
		msgNameToIdMapping.put("COLAREAEVENTTYPEENUM_ENUM_STR_RESERVEACTIVELOCK", new Integer(11124));
		msgNameToIdMapping.put("COLAREAEVENTTYPEENUM_ENUM_STR_RELEASEACTIVELOCK", new Integer(11125));
		msgNameToIdMapping.put("COLAREAEVENTTYPEENUM_ENUM_STR_MOVETOOTHERCOLLABORATIONAREA", new Integer(11126));
		// The four COLAREAITEMSEDITOPTIONSENUM values take 11127 to 11130.
		msgNameToIdMapping.put("COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_RECORDS_IN_STEP", new Integer(11127));
		msgNameToIdMapping.put("COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_MY_RECORDS", new Integer(11128));
		msgNameToIdMapping.put("COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_RECORDS_NOT_YET_RESERVED", new Integer(11129));
		msgNameToIdMapping.put("COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_RECORDS_RESERVED_BY_OTHERS", new Integer(11130));
		// REQUESTSTATUSENUM values run from 11131 to 11136. Several of its value names recur under
		// other enums with different numbers: REJECTED is 11132 here and 11156 under
		// WORKFLOWSTEPEXITVALUEENUM, NEW is 11136 here and 11141 under WORKFLOWEVENTSTATUSENUM,
		// and RUNNING is 11135 here and 11151 under WORKFLOWSTATUSENUM.
		msgNameToIdMapping.put("REQUESTSTATUSENUM_ENUM_STR_PENDING", new Integer(11131));
		msgNameToIdMapping.put("REQUESTSTATUSENUM_ENUM_STR_REJECTED", new Integer(11132));
		msgNameToIdMapping.put("REQUESTSTATUSENUM_ENUM_STR_APPROVED", new Integer(11133));
		msgNameToIdMapping.put("REQUESTSTATUSENUM_ENUM_STR_CANCELED", new Integer(11134));
		msgNameToIdMapping.put("REQUESTSTATUSENUM_ENUM_STR_RUNNING", new Integer(11135));
		msgNameToIdMapping.put("REQUESTSTATUSENUM_ENUM_STR_NEW", new Integer(11136));
		msgNameToIdMapping.put("REQUESTTYPEENUM_ENUM_STR_AGGREGATION", new Integer(11137));
		msgNameToIdMapping.put("REQUESTTYPEENUM_ENUM_STR_SYNDICATION", new Integer(11138));
		msgNameToIdMapping.put("WORKFLOWDEADLINETYPEENUM_ENUM_STR_DATE", new Integer(11139));
		msgNameToIdMapping.put("WORKFLOWDEADLINETYPEENUM_ENUM_STR_DURATION", new Integer(11140));
		msgNameToIdMapping.put("WORKFLOWEVENTSTATUSENUM_ENUM_STR_NEW", new Integer(11141));
		msgNameToIdMapping.put("WORKFLOWEVENTSTATUSENUM_ENUM_STR_PROCESSING", new Integer(11142));
		msgNameToIdMapping.put("WORKFLOWEVENTSTATUSENUM_ENUM_STR_DONE", new Integer(11143));
		msgNameToIdMapping.put("WORKFLOWEVENTSTATUSENUM_ENUM_STR_ERROR", new Integer(11144));
		// USER is 11145 under WORKFLOWPERFORMERTYPEENUM and 11148 under WORKFLOWSTATETYPEENUM. The
		// enum prefix in the key keeps them apart.
		msgNameToIdMapping.put("WORKFLOWPERFORMERTYPEENUM_ENUM_STR_USER", new Integer(11145));
		msgNameToIdMapping.put("WORKFLOWPERFORMERTYPEENUM_ENUM_STR_ROLE", new Integer(11146));
		msgNameToIdMapping.put("WORKFLOWSTATETYPEENUM_ENUM_STR_START", new Integer(11147));
		msgNameToIdMapping.put("WORKFLOWSTATETYPEENUM_ENUM_STR_USER", new Integer(11148));
		msgNameToIdMapping.put("WORKFLOWSTATETYPEENUM_ENUM_STR_SYSTEM", new Integer(11149));
		msgNameToIdMapping.put("WORKFLOWSTATETYPEENUM_ENUM_STR_END", new Integer(11150));
		msgNameToIdMapping.put("WORKFLOWSTATUSENUM_ENUM_STR_RUNNING", new Integer(11151));
		msgNameToIdMapping.put("WORKFLOWSTATUSENUM_ENUM_STR_COMPLETED", new Integer(11152));
		// WORKFLOWSTEPEXITVALUEENUM covers 11153 to 11162, ten values. FAILURE, SUCCESS, TIMEOUT
		// and FIXIT also appear under WORKFLOWSTEPTYPEENUM with different numbers, for example
		// FAILURE at 11154 here and 11164 there.
		msgNameToIdMapping.put("WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_SUCCESS", new Integer(11153));
		msgNameToIdMapping.put("WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_FAILURE", new Integer(11154));
		msgNameToIdMapping.put("WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_APPROVED", new Integer(11155));
		msgNameToIdMapping.put("WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_REJECTED", new Integer(11156));
		msgNameToIdMapping.put("WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_DONE", new Integer(11157));
		msgNameToIdMapping.put("WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_TIMEOUT", new Integer(11158));
		msgNameToIdMapping.put("WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_CHECKIN", new Integer(11159));
		msgNameToIdMapping.put("WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_DROP", new Integer(11160));
		msgNameToIdMapping.put("WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_FIXIT", new Integer(11161));
		msgNameToIdMapping.put("WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_REMOVE", new Integer(11162));
		// WORKFLOWSTEPTYPEENUM is the last literal group, with 18 values from 11163 to 11180. Its
		// final entry, NESTED_WORKFLOW at 11180, is the top of the enum range.
		msgNameToIdMapping.put("WORKFLOWSTEPTYPEENUM_ENUM_STR_INITIAL", new Integer(11163));
		msgNameToIdMapping.put("WORKFLOWSTEPTYPEENUM_ENUM_STR_FAILURE", new Integer(11164));
		msgNameToIdMapping.put("WORKFLOWSTEPTYPEENUM_ENUM_STR_SUCCESS", new Integer(11165));
		msgNameToIdMapping.put("WORKFLOWSTEPTYPEENUM_ENUM_STR_TIMEOUT", new Integer(11166));
		msgNameToIdMapping.put("WORKFLOWSTEPTYPEENUM_ENUM_STR_FIXIT", new Integer(11167));
		msgNameToIdMapping.put("WORKFLOWSTEPTYPEENUM_ENUM_STR_AND_APPROVAL", new Integer(11168));
		msgNameToIdMapping.put("WORKFLOWSTEPTYPEENUM_ENUM_STR_OR_APPROVAL", new Integer(11169));
		msgNameToIdMapping.put("WORKFLOWSTEPTYPEENUM_ENUM_STR_MODIFY", new Integer(11170));
		msgNameToIdMapping.put("WORKFLOWSTEPTYPEENUM_ENUM_STR_DISPATCH", new Integer(11171));
		msgNameToIdMapping.put("WORKFLOWSTEPTYPEENUM_ENUM_STR_MERGE", new Integer(11172));
		msgNameToIdMapping.put("WORKFLOWSTEPTYPEENUM_ENUM_STR_GENERAL", new Integer(11173));
		msgNameToIdMapping.put("WORKFLOWSTEPTYPEENUM_ENUM_STR_AUTOMATED", new Integer(11174));
		msgNameToIdMapping.put("WORKFLOWSTEPTYPEENUM_ENUM_STR_WAIT", new Integer(11175));
		msgNameToIdMapping.put("WORKFLOWSTEPTYPEENUM_ENUM_STR_MAKE_UNIQUE", new Integer(11176));
		msgNameToIdMapping.put("WORKFLOWSTEPTYPEENUM_ENUM_STR_INTERIM_CHECKOUT", new Integer(11177));
		msgNameToIdMapping.put("WORKFLOWSTEPTYPEENUM_ENUM_STR_INTERIM_CHECKIN", new Integer(11178));
		msgNameToIdMapping.put("WORKFLOWSTEPTYPEENUM_ENUM_STR_CONDENSER", new Integer(11179));
		msgNameToIdMapping.put("WORKFLOWSTEPTYPEENUM_ENUM_STR_NESTED_WORKFLOW", new Integer(11180));
		
		//Workflow & Collaboration area management messages
		msgNameToIdMapping.put("WORKFLOW_ERROR_NO_WORKFLOW_FOUND_BY_ID", new Integer(WORKFLOW_ERROR_NO_WORKFLOW_FOUND_BY_ID.getIndex()));
		// This section, which starts one line above, goes back to constant-backed indexes, so its
		// numbers follow the interfaces rather than this file. Many keys here share long prefixes,
		// for example WORKFLOW_ERROR_NO_NEXT_STEPS_FOUND and
		// WORKFLOW_ERROR_NO_NEXT_STEPS_FOUND_FOR_EFFECTIVE_EXIT_STEP. The map only does exact
		// matching, so a shorter name never stands in for a longer one.
		msgNameToIdMapping.put("WORKFLOW_ERROR_NO_WORKFLOW_DEFINITION_FOUND_FOR_COMPANY", new Integer(WORKFLOW_ERROR_NO_WORKFLOW_DEFINITION_FOUND_FOR_COMPANY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_NO_WORKFLOW_DOCUMENT_FOUND_FOR_SPEC", new Integer(WORKFLOW_ERROR_NO_WORKFLOW_DOCUMENT_FOUND_FOR_SPEC.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_NO_WORKFLOW_STATE_FOUND", new Integer(WORKFLOW_ERROR_NO_WORKFLOW_STATE_FOUND.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_GENERIC", new Integer(WORKFLOW_ERROR_GENERIC.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_FIRE_EVENT_FAILURE", new Integer(WORKFLOW_ERROR_FIRE_EVENT_FAILURE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_FETCH_NEW_EVENTS_FAILURE", new Integer(WORKFLOW_ERROR_FETCH_NEW_EVENTS_FAILURE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_NO_KEY_FOUND_FOR_EVENT", new Integer(WORKFLOW_ERROR_NO_KEY_FOUND_FOR_EVENT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_NEW_TRIGGERS_NOT_FOUND", new Integer(WORKFLOW_ERROR_NEW_TRIGGERS_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_UPDATE_PARAMETERS_FAILURE", new Integer(WORKFLOW_ERROR_UPDATE_PARAMETERS_FAILURE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_RETRIEVE_PARAMETERS_FAILURE", new Integer(WORKFLOW_ERROR_RETRIEVE_PARAMETERS_FAILURE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_FETCH_EVENT_TRIGGERS_FAILURE", new Integer(WORKFLOW_ERROR_FETCH_EVENT_TRIGGERS_FAILURE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ERROR_SAVING_COLLABORATION_AREA", new Integer(WORKFLOW_ERROR_ERROR_SAVING_COLLABORATION_AREA.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_MUST_SELECT_STEP", new Integer(WORKFLOW_ERROR_MUST_SELECT_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_UNABLE_TO_RETRIEVE_DATA", new Integer(WORKFLOW_ERROR_UNABLE_TO_RETRIEVE_DATA.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_GETTHEREST_FOUND_PERFORMER_WITH_BOTH_INVALID_ROLE_AND_USER_IDS", new Integer(WORKFLOW_ERROR_GETTHEREST_FOUND_PERFORMER_WITH_BOTH_INVALID_ROLE_AND_USER_IDS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ABSTRACTWORKFLOWEVENT_SETCONTEXT_CALL_FAILED", new Integer(WORKFLOW_ERROR_ABSTRACTWORKFLOWEVENT_SETCONTEXT_CALL_FAILED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_NO_NEXT_STEPS_FOUND_FOR_EFFECTIVE_EXIT_STEP", new Integer(WORKFLOW_ERROR_NO_NEXT_STEPS_FOUND_FOR_EFFECTIVE_EXIT_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_UNKNOWN_TYPE_OF_CONTAINER", new Integer(WORKFLOW_ERROR_UNKNOWN_TYPE_OF_CONTAINER.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_SYNCHRONOUS_CALL_TO_WORKFLOW_DISRUPTED", new Integer(WORKFLOW_ERROR_SYNCHRONOUS_CALL_TO_WORKFLOW_DISRUPTED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_GOT_INVALID_GROUP_IDS", new Integer(WORKFLOW_ERROR_GOT_INVALID_GROUP_IDS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_COULD_NOT_FIND_DESTINATION_STEP_AT_PATH_BY_ID", new Integer(WORKFLOW_ERROR_COULD_NOT_FIND_DESTINATION_STEP_AT_PATH_BY_ID.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ISUSERPERFORMER_FOUND_PERFORMER_WITH_BOTH_INVALID_ROLE_AND_USER_IDS_FOR", new Integer(WORKFLOW_ERROR_ISUSERPERFORMER_FOUND_PERFORMER_WITH_BOTH_INVALID_ROLE_AND_USER_IDS_FOR.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_FAILED_INSERT_INTO_TABLE", new Integer(WORKFLOW_ERROR_FAILED_INSERT_INTO_TABLE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_SOURCE_ENTRY_LOOKUP_FAILED", new Integer(WORKFLOW_ERROR_SOURCE_ENTRY_LOOKUP_FAILED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_GETNEXTSTEPATPATHS_CALLED_FOR_SOURCE_STEP", new Integer(WORKFLOW_ERROR_GETNEXTSTEPATPATHS_CALLED_FOR_SOURCE_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW", new Integer(WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_COULD_NOT_FIND_STEP_AT_PATH_BY_ID", new Integer(WORKFLOW_ERROR_COULD_NOT_FIND_STEP_AT_PATH_BY_ID.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_COLLABORATIONAREA_TODB_FAILED", new Integer(WORKFLOW_ERROR_COLLABORATIONAREA_TODB_FAILED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_INVALID_NEXT_STEPS_FOUND", new Integer(WORKFLOW_ERROR_INVALID_NEXT_STEPS_FOUND.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_FINISHEVENTPROCESSINGINTX_FAILED_WITH_EXCEPTION", new Integer(WORKFLOW_ERROR_FINISHEVENTPROCESSINGINTX_FAILED_WITH_EXCEPTION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_FAILED_TO_HANDLE_EVENT", new Integer(WORKFLOW_ERROR_FAILED_TO_HANDLE_EVENT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ERROREVENTPROCESSINGINTX_FAILED_WITH_EXCEPTION", new Integer(WORKFLOW_ERROR_ERROREVENTPROCESSINGINTX_FAILED_WITH_EXCEPTION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_EXCEPTION_CAUGHT_WHEN_CLEARING_UP_DOCSTORE_FOR_DELETED_WORKFLOW_ID", new Integer(WORKFLOW_ERROR_EXCEPTION_CAUGHT_WHEN_CLEARING_UP_DOCSTORE_FOR_DELETED_WORKFLOW_ID.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_GOT_INVALID_FLAG", new Integer(WORKFLOW_ERROR_GOT_INVALID_FLAG.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_UNKNOWN_TYPE_OF_SOURCE_CONTAINER", new Integer(WORKFLOW_ERROR_UNKNOWN_TYPE_OF_SOURCE_CONTAINER.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_INVALID_ATTRS", new Integer(WORKFLOW_ERROR_INVALID_ATTRS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW_STEP", new Integer(WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_YOU_MAY_IGNORE_THIS_EXCEPTION", new Integer(WORKFLOW_ERROR_YOU_MAY_IGNORE_THIS_EXCEPTION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ERROR_WHEN_CLEANING_UP_STEP_SCRIPTS", new Integer(WORKFLOW_ERROR_ERROR_WHEN_CLEANING_UP_STEP_SCRIPTS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ERROR_SAVING_WORKFLOW", new Integer(WORKFLOW_ERROR_ERROR_SAVING_WORKFLOW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ERROR_SAVING_WORKFLOW_FOR_ID", new Integer(WORKFLOW_ERROR_ERROR_SAVING_WORKFLOW_FOR_ID.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW_STEPS", new Integer(WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW_STEPS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM", new Integer(WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_UNEXPECTED_LOCK_FOUND", new Integer(WORKFLOW_ERROR_UNEXPECTED_LOCK_FOUND.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_EXCEPTION_IN_CHECKINEVENT_EVENT_HANDLER", new Integer(WORKFLOW_ERROR_EXCEPTION_IN_CHECKINEVENT_EVENT_HANDLER.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ERROR_UPDATING_THE_DATABASE", new Integer(WORKFLOW_ERROR_ERROR_UPDATING_THE_DATABASE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_EXCEPTION_IN_INTERIMCHECKINEVENT_EVENT_HANDLER", new Integer(WORKFLOW_ERROR_EXCEPTION_IN_INTERIMCHECKINEVENT_EVENT_HANDLER.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_COLLABORATION_AREA_LOCKED", new Integer(WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_COLLABORATION_AREA_LOCKED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_CHECKINENTRIES", new Integer(WORKFLOW_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_CHECKINENTRIES.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_DROPENTRIES", new Integer(WORKFLOW_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_DROPENTRIES.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ERROR_CREATING_THE_SOURCE_ENTRY_FOR_THE_COL_AREA_ENTRY_WITH_PRIMARY_KEY", new Integer(WORKFLOW_ERROR_ERROR_CREATING_THE_SOURCE_ENTRY_FOR_THE_COL_AREA_ENTRY_WITH_PRIMARY_KEY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_NOT_FOUND", new Integer(WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_ALREADY_EXISTS", new Integer(WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_ALREADY_EXISTS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_DOES_NOT_CONTAIN_ALL_ATTR", new Integer(WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_DOES_NOT_CONTAIN_ALL_ATTR.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_ALREADY_CHECKED_OUT", new Integer(WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_ALREADY_CHECKED_OUT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_INVALID", new Integer(WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_INVALID.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_DO_NOT_SHARE_SAME_CATALOG", new Integer(WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_DO_NOT_SHARE_SAME_CATALOG.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_MUST_BE_CATALOG_BASED", new Integer(WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_MUST_BE_CATALOG_BASED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ENDSTEPEVENT_FOUND_ENTRY_ALREADY_IN_DESTINATION_STEP_AND_IT_IS_NOT_A_MERGE", new Integer(WORKFLOW_ERROR_ENDSTEPEVENT_FOUND_ENTRY_ALREADY_IN_DESTINATION_STEP_AND_IT_IS_NOT_A_MERGE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_CHECKIN_FAILURE_AND_WORKFLOW_INTERNAL_ERROR", new Integer(WORKFLOW_ERROR_CHECKIN_FAILURE_AND_WORKFLOW_INTERNAL_ERROR.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_EXCEPTION_IN_CHECKOUTEVENT_EVENT_HANDLER", new Integer(WORKFLOW_ERROR_EXCEPTION_IN_CHECKOUTEVENT_EVENT_HANDLER.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_COLLABORATION_AREA", new Integer(WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_COLLABORATION_AREA.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_COLLABORATION_AREA_NOT_FOUND", new Integer(WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_COLLABORATION_AREA_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_FAILED_DUE_TO_EXCEPTION", new Integer(WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_FAILED_DUE_TO_EXCEPTION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_EXCEPTION_IN_DROPEVENT_EVENT_HANDLER", new Integer(WORKFLOW_ERROR_EXCEPTION_IN_DROPEVENT_EVENT_HANDLER.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_CHECKOUTENTRIES", new Integer(WORKFLOW_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_CHECKOUTENTRIES.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_WORKFLOW_ENGINE_ALREADY_RUNNING_AGAINST_REPOSITORY", new Integer(WORKFLOW_ERROR_WORKFLOW_ENGINE_ALREADY_RUNNING_AGAINST_REPOSITORY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_COULD_NOT_PUT_MESSAGE_IN_SLOT", new Integer(WORKFLOW_ERROR_COULD_NOT_PUT_MESSAGE_IN_SLOT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_INTERRUPTED_BEFORE_POLLING_DB", new Integer(WORKFLOW_ERROR_INTERRUPTED_BEFORE_POLLING_DB.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_FAILED_TO_UPDATE_EVENT", new Integer(WORKFLOW_ERROR_FAILED_TO_UPDATE_EVENT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_GETTING_NEXT_WORKFLOW_EVENT", new Integer(WORKFLOW_ERROR_GETTING_NEXT_WORKFLOW_EVENT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ROOT_CATEGORY_CHECKOUT_FAILURE", new Integer(WORKFLOW_ERROR_ROOT_CATEGORY_CHECKOUT_FAILURE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_RUNNING_STEP_SCRIPT_FOR_WORKFLOW_EVENT", new Integer(WORKFLOW_ERROR_RUNNING_STEP_SCRIPT_FOR_WORKFLOW_EVENT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_CEH_INSERT_WITHOUT_ENTRY_DIFFERENCES", new Integer(WORKFLOW_ERROR_CEH_INSERT_WITHOUT_ENTRY_DIFFERENCES.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_NOT_DUE_TO_ENTRY_DIFFS_OVERFLOW", new Integer(WORKFLOW_ERROR_NOT_DUE_TO_ENTRY_DIFFS_OVERFLOW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_CEH_INSERT_EXCEPTION", new Integer(WORKFLOW_ERROR_CEH_INSERT_EXCEPTION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ERROR_RETRIEVING_STATUS", new Integer(WORKFLOW_ERROR_ERROR_RETRIEVING_STATUS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_DBCONTEXT_IN_TX", new Integer(WORKFLOW_ERROR_DBCONTEXT_IN_TX.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_DBCONTEXT_STILL_IN_TX_AFTER_EVENT", new Integer(WORKFLOW_ERROR_DBCONTEXT_STILL_IN_TX_AFTER_EVENT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_DBCONTEXT_STILL_IN_TX_AFTER_PROC", new Integer(WORKFLOW_ERROR_DBCONTEXT_STILL_IN_TX_AFTER_PROC.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_DBCONTEXT_STILL_IN_TX_AFTER_LOOP", new Integer(WORKFLOW_ERROR_DBCONTEXT_STILL_IN_TX_AFTER_LOOP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_LOCK_OF_CEM_CALLED_OUTSIDE", new Integer(WORKFLOW_ERROR_LOCK_OF_CEM_CALLED_OUTSIDE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_DESTINATIONSTEPSATPATHS_UNEXPECTEDLY_NULL", new Integer(WORKFLOW_ERROR_DESTINATIONSTEPSATPATHS_UNEXPECTEDLY_NULL.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_CHECKOUTEVENT_PROCESSENTRY_CALLED_OUTSIDE", new Integer(WORKFLOW_ERROR_CHECKOUTEVENT_PROCESSENTRY_CALLED_OUTSIDE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_NULL_STEPATPATHTOSURVIVEIN", new Integer(WORKFLOW_ERROR_NULL_STEPATPATHTOSURVIVEIN.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_PROBLEM_UPDATING_CAE_COUNTER", new Integer(WORKFLOW_ERROR_PROBLEM_UPDATING_CAE_COUNTER.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ALREADY_CHECKED_OUT", new Integer(WORKFLOW_ERROR_ALREADY_CHECKED_OUT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_CANNOT_FIND_A_ROW_IN_CEM", new Integer(WORKFLOW_ERROR_CANNOT_FIND_A_ROW_IN_CEM.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_PROBLEM_PERSISTING_THE_UPDATE_COLLABORATION", new Integer(WORKFLOW_ERROR_PROBLEM_PERSISTING_THE_UPDATE_COLLABORATION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_PROBLEM_PERSISTING_THE_UPDATE_CATEGORY", new Integer(WORKFLOW_ERROR_PROBLEM_PERSISTING_THE_UPDATE_CATEGORY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_NESTED_WORKFLOW_MUST_BE_VALIDLY", new Integer(WORKFLOW_ERROR_NESTED_WORKFLOW_MUST_BE_VALIDLY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_INTERNAL_GOT_ROWS_WHEN_EXEC", new Integer(WORKFLOW_ERROR_INTERNAL_GOT_ROWS_WHEN_EXEC.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_POSTEVENTANDWAITFOREVENTCOMPLETION_CALL_NOT_IN_A", new Integer(WORKFLOW_ERROR_POSTEVENTANDWAITFOREVENTCOMPLETION_CALL_NOT_IN_A.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_THREAD_SLEEP_FAILED_WHILE_WAITING", new Integer(WORKFLOW_ERROR_THREAD_SLEEP_FAILED_WHILE_WAITING.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_TIMED_OUT_WAITING_FOR_SYNCHRONOUS", new Integer(WORKFLOW_ERROR_TIMED_OUT_WAITING_FOR_SYNCHRONOUS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ERROR_STATUS_FROM_EVENT", new Integer(WORKFLOW_ERROR_ERROR_STATUS_FROM_EVENT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ERROR_UPDATING_WORKFLOWEVENTENTRY_WEE_STATUS", new Integer(WORKFLOW_ERROR_ERROR_UPDATING_WORKFLOWEVENTENTRY_WEE_STATUS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_FAILED_TO_READ_CAE_COUNTER", new Integer(WORKFLOW_ERROR_FAILED_TO_READ_CAE_COUNTER.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ERROR_GETTING_EVENT_STATUS", new Integer(WORKFLOW_ERROR_ERROR_GETTING_EVENT_STATUS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_NEGATIVE_DURATION", new Integer(WORKFLOW_ERROR_NEGATIVE_DURATION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_EXPECTED_ZERO_OR_ONE", new Integer(WORKFLOW_ERROR_EXPECTED_ZERO_OR_ONE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_EXPECTED_ONE_DESTINATION_STEP", new Integer(WORKFLOW_ERROR_EXPECTED_ONE_DESTINATION_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_INVALID_VALUE_FOR_SWITCH", new Integer(WORKFLOW_ERROR_INVALID_VALUE_FOR_SWITCH.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_PATH_NOT_FOUND", new Integer(WORKFLOW_ERROR_PATH_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_M_PATHDB_IS_NULL", new Integer(WORKFLOW_ERROR_M_PATHDB_IS_NULL.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_INVALID_ARGUMENT_NOT_A_NESTEDWORKFLOWSTEP", new Integer(WORKFLOW_ERROR_INVALID_ARGUMENT_NOT_A_NESTEDWORKFLOWSTEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_THIS_IS_NOT_A_NESTEDWORKFLOWSTEP", new Integer(WORKFLOW_ERROR_THIS_IS_NOT_A_NESTEDWORKFLOWSTEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_NULL_CHUNK", new Integer(WORKFLOW_ERROR_NULL_CHUNK.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_FAILED_TO_GET_TWO_TOKENS", new Integer(WORKFLOW_ERROR_FAILED_TO_GET_TWO_TOKENS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_STEPPATH_SYNTAX_ERROR", new Integer(WORKFLOW_ERROR_STEPPATH_SYNTAX_ERROR.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_STEPPATH_IS_ROOT_PATH", new Integer(WORKFLOW_ERROR_STEPPATH_IS_ROOT_PATH.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ENTRY_NOT_FOUND", new Integer(WORKFLOW_ERROR_ENTRY_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_DROPENTRIES_CALLED_OUTSIDE", new Integer(WORKFLOW_ERROR_DROPENTRIES_CALLED_OUTSIDE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ERROR_ENCOUNTERED_CREATING_NEW_COLLABORATION_NAME", new Integer(WORKFLOW_ERROR_ERROR_ENCOUNTERED_CREATING_NEW_COLLABORATION_NAME.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ERROR_ENCOUNTERED_CREATING_NEW_COLLABORATION_WFL", new Integer(WORKFLOW_ERROR_ERROR_ENCOUNTERED_CREATING_NEW_COLLABORATION_WFL.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ERROR_ENCOUNTERED_CREATING_NEW_COLLABORATION_CONTAINER", new Integer(WORKFLOW_ERROR_ERROR_ENCOUNTERED_CREATING_NEW_COLLABORATION_CONTAINER.getIndex()));
		// This key differs from WORKFLOW_ERROR_UNKNOWN_TYPE_OF_CONTAINER, registered earlier in
		// this section, only by the trailing _0. The suffix is part of the key, so the two names
		// keep their own entries and their own indexes.
		msgNameToIdMapping.put("WORKFLOW_ERROR_UNKNOWN_TYPE_OF_CONTAINER_0", new Integer(WORKFLOW_ERROR_UNKNOWN_TYPE_OF_CONTAINER_0.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_UNKNOWN_SOURCE_CONTAINER_FOR_CREATING", new Integer(WORKFLOW_ERROR_UNKNOWN_SOURCE_CONTAINER_FOR_CREATING.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ILLEGAL_NULL_ARGUMENT_AMONG_CTG", new Integer(WORKFLOW_ERROR_ILLEGAL_NULL_ARGUMENT_AMONG_CTG.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_CATALOG_OR_COL_AREA", new Integer(WORKFLOW_ERROR_CATALOG_OR_COL_AREA.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_LOCK_COLLABORATION_AREA", new Integer(WORKFLOW_ERROR_LOCK_COLLABORATION_AREA.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_DELETE_THE_COLLABORATION_AREA", new Integer(WORKFLOW_ERROR_DELETE_THE_COLLABORATION_AREA.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_CATEGORYTREE_OR_COL_AREA", new Integer(WORKFLOW_ERROR_CATEGORYTREE_OR_COL_AREA.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_DATABASE_LOOKUP_FAILED", new Integer(WORKFLOW_ERROR_DATABASE_LOOKUP_FAILED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_CANNOT_SAVE_A_COLLABORATION_AREA", new Integer(WORKFLOW_ERROR_CANNOT_SAVE_A_COLLABORATION_AREA.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_UNEXPECTED_NULL_STEP_OR_STEPATPATH", new Integer(WORKFLOW_ERROR_UNEXPECTED_NULL_STEP_OR_STEPATPATH.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_DESTINATION_STEP_TYPE", new Integer(WORKFLOW_ERROR_DESTINATION_STEP_TYPE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_DESTINATION_STEP_INSTANCE", new Integer(WORKFLOW_ERROR_DESTINATION_STEP_INSTANCE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_NO_NEXT_STEPS_FOUND", new Integer(WORKFLOW_ERROR_NO_NEXT_STEPS_FOUND.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_NULL_DESTINATION_STEPATPATH_OR_STEP", new Integer(WORKFLOW_ERROR_NULL_DESTINATION_STEPATPATH_OR_STEP.getIndex()));
		// The _0, _1 and _2 suffixes make three independent keys. A lookup has to supply the full
		// suffixed name, because the bare WORKFLOW_ERROR_INCORRECT_USE_OF_PROCESS is not
		// registered in this method.
		msgNameToIdMapping.put("WORKFLOW_ERROR_INCORRECT_USE_OF_PROCESS_0", new Integer(WORKFLOW_ERROR_INCORRECT_USE_OF_PROCESS_0.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_INCORRECT_USE_OF_PROCESS_1", new Integer(WORKFLOW_ERROR_INCORRECT_USE_OF_PROCESS_1.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_INCORRECT_USE_OF_PROCESS_2", new Integer(WORKFLOW_ERROR_INCORRECT_USE_OF_PROCESS_2.getIndex()));
		// Same pattern as above: the _0 and _1 keys and the _CONTAINING and _NESTED keys are four
		// separate entries that share a prefix and nothing else.
		msgNameToIdMapping.put("WORKFLOW_ERROR_CANNOT_DELETE_WORKFLOW_0", new Integer(WORKFLOW_ERROR_CANNOT_DELETE_WORKFLOW_0.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_CANNOT_DELETE_WORKFLOW_1", new Integer(WORKFLOW_ERROR_CANNOT_DELETE_WORKFLOW_1.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_CANNOT_DELETE_WORKFLOW_CONTAINING", new Integer(WORKFLOW_ERROR_CANNOT_DELETE_WORKFLOW_CONTAINING.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_CANNOT_DELETE_WORKFLOW_NESTED", new Integer(WORKFLOW_ERROR_CANNOT_DELETE_WORKFLOW_NESTED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ILLEGAL_ATTEMPT_TO_NEST_WORKFLOW", new Integer(WORKFLOW_ERROR_ILLEGAL_ATTEMPT_TO_NEST_WORKFLOW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ADDSTEP_WORKFLOW_INTEGRITY", new Integer(WORKFLOW_ERROR_ADDSTEP_WORKFLOW_INTEGRITY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_STEP_WITH_NAME_ALREADY", new Integer(WORKFLOW_ERROR_STEP_WITH_NAME_ALREADY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ILLEGAL_ATTEMPT_TO_REPLACE", new Integer(WORKFLOW_ERROR_ILLEGAL_ATTEMPT_TO_REPLACE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_REPLACEMENT_FAILS_STEP", new Integer(WORKFLOW_ERROR_REPLACEMENT_FAILS_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_NO_STEP_WITH_NAME_FOUND", new Integer(WORKFLOW_ERROR_NO_STEP_WITH_NAME_FOUND.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_UNEXPECTED_NULL_OR_SPT", new Integer(WORKFLOW_ERROR_UNEXPECTED_NULL_OR_SPT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_A_WORKFLOW_WITH_THE_SAME", new Integer(WORKFLOW_ERROR_A_WORKFLOW_WITH_THE_SAME.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_CANNOT_SAVE_WORKFLOW", new Integer(WORKFLOW_ERROR_CANNOT_SAVE_WORKFLOW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_WORKFLOW_ADDSTEP_SWITCH", new Integer(WORKFLOW_ERROR_WORKFLOW_ADDSTEP_SWITCH.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_NO_NEXT_STEPS_FOR_EXIT", new Integer(WORKFLOW_ERROR_NO_NEXT_STEPS_FOR_EXIT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_SETNEXTSTEPSFOREXITVALUE_STEP_CALLED", new Integer(WORKFLOW_ERROR_SETNEXTSTEPSFOREXITVALUE_STEP_CALLED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_SETNEXTSTEPSFOREXITVALUE_STEP_DOES", new Integer(WORKFLOW_ERROR_SETNEXTSTEPSFOREXITVALUE_STEP_DOES.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_STEP_DISPLAY_VALUE", new Integer(WORKFLOW_ERROR_STEP_DISPLAY_VALUE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_STEP_WITH_NAME_NOT", new Integer(WORKFLOW_ERROR_STEP_WITH_NAME_NOT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_INVALID_ISTEPID", new Integer(WORKFLOW_ERROR_INVALID_ISTEPID.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_TODB_FINDS_INVALID_NESTED_WORKFLOW", new Integer(WORKFLOW_ERROR_TODB_FINDS_INVALID_NESTED_WORKFLOW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_UNRECOGNIZED_PERFORMER_GETTYPE", new Integer(WORKFLOW_ERROR_UNRECOGNIZED_PERFORMER_GETTYPE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_CANNOT_SAVE_WORKFLOW_STEP_TO", new Integer(WORKFLOW_ERROR_CANNOT_SAVE_WORKFLOW_STEP_TO.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_CANNOT_SAVE_WORKFLOW_NEXT_STEPS", new Integer(WORKFLOW_ERROR_CANNOT_SAVE_WORKFLOW_NEXT_STEPS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_STEPNAME_IS_NULL_FOR_STEPID", new Integer(WORKFLOW_ERROR_STEPNAME_IS_NULL_FOR_STEPID.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_STEPDB_IS_WORKFLOW", new Integer(WORKFLOW_ERROR_STEPDB_IS_WORKFLOW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_DATABASE_LOOKUP_FAILED_FOR_ISTEPID", new Integer(WORKFLOW_ERROR_DATABASE_LOOKUP_FAILED_FOR_ISTEPID.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_NULL_CA_OR_STEPATPATH", new Integer(WORKFLOW_ERROR_NULL_CA_OR_STEPATPATH.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_NO_STEPS_DEFINED_FOR_WORKFLOW", new Integer(WORKFLOW_ERROR_NO_STEPS_DEFINED_FOR_WORKFLOW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_WORKFLOW_FAILS_ERROR", new Integer(WORKFLOW_ERROR_WORKFLOW_FAILS_ERROR.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_ITEM_NOT_FOUND_REFRESH_COLLABORATION_AREA", new Integer(WORKFLOW_ERROR_ITEM_NOT_FOUND_REFRESH_COLLABORATION_AREA.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_EVENT_PERSISTENT_ERROR_INVALID_USER_FOR_GIVEN_COMPANY", new Integer(WORKFLOW_ERROR_EVENT_PERSISTENT_ERROR_INVALID_USER_FOR_GIVEN_COMPANY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_EXCLUSIVE_LOCK_WORKFLOW", new Integer(WORKFLOW_ERROR_EXCLUSIVE_LOCK_WORKFLOW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_ERROR_SHARED_LOCK_WORKFLOW", new Integer(WORKFLOW_ERROR_SHARED_LOCK_WORKFLOW.getIndex()));
		
		// The image keys are another literal run, from 11349 to 11385 without gaps, 37 entries in
		// all. It does not overlap the earlier literal run of 11077 to 11180. As with the other
		// literal blocks, each number is fixed in place and does not follow any constant, so
		// adding a key in the middle means choosing an unused number rather than shifting the
		// rest.
		msgNameToIdMapping.put("WORKFLOW_IMAGE_WORKFLOW_RUNNING", new Integer(11349));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_WORKFLOW_COMPLETED", new Integer(11350));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_CA_CATALOG_CONTAINER", new Integer(11351));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_CA_HIERARCHY_CONTAINER", new Integer(11352));
		// The STEP_TYPE image keys reuse value names that also appear under WORKFLOWSTEPTYPEENUM,
		// but they are separate keys with separate indexes. AND_APPROVAL, for example, is 11353
		// here and 11168 as WORKFLOWSTEPTYPEENUM_ENUM_STR_AND_APPROVAL. Changing one does not
		// change the other.
		msgNameToIdMapping.put("WORKFLOW_IMAGE_STEP_TYPE_AND_APPROVAL", new Integer(11353));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_STEP_TYPE_AUTOMATED", new Integer(11354));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_STEP_TYPE_CONDENSER", new Integer(11355));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_STEP_TYPE_DISPATCH", new Integer(11356));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_STEP_TYPE_FAILURE", new Integer(11357));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_STEP_TYPE_FIXIT", new Integer(11358));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_STEP_TYPE_GENERAL", new Integer(11359));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_STEP_TYPE_INITIAL", new Integer(11360));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_STEP_TYPE_MAKE_UNIQUE", new Integer(11361));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_STEP_TYPE_MERGE", new Integer(11362));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_STEP_TYPE_MODIFY", new Integer(11363));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_STEP_TYPE_OR_APPROVAL", new Integer(11364));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_STEP_TYPE_INTERIM_CHECKOUT", new Integer(11365));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_STEP_TYPE_INTERIM_CHECKIN", new Integer(11366));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_STEP_TYPE_SUCCESS", new Integer(11367));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_STEP_TYPE_WAIT", new Integer(11368));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_STEP_TYPE_WORKFLOW", new Integer(11369));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_DISTRIBUTION_SINGLE", new Integer(11370));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_WFL_EDIT_TRANS", new Integer(11371));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_WFL_SAVE_TRANS", new Integer(11372));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_WFL_FLIP_HORI", new Integer(11373));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_WFL_FLIP_VERT", new Integer(11374));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_WFL_DELETE_TRANS", new Integer(11375));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_WFL_INSERT_COL", new Integer(11376));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_WFL_INSERT_ROW", new Integer(11377));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_WFL_DELETE_COL", new Integer(11378));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_WFL_DELETE_ROW", new Integer(11379));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_WFL_MOVEUP_ROW", new Integer(11380));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_WFL_MOVEDOWN_ROW", new Integer(11381));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_WFL_MOVELEFT_COL", new Integer(11382));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_WFL_MOVERIGHT_COL", new Integer(11383));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_WFL_SET", new Integer(11384));
		msgNameToIdMapping.put("WORKFLOW_IMAGE_WFL_RESET", new Integer(11385));
		// From here to the end of the method the indexes come from constants again, so the literal
		// numbering above does not continue into this block.
		msgNameToIdMapping.put("WORKFLOW_INFO_END", new Integer(WORKFLOW_INFO_END.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_START", new Integer(WORKFLOW_INFO_START.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_START_RUNNING", new Integer(WORKFLOW_INFO_START_RUNNING.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_USER", new Integer(WORKFLOW_INFO_USER.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SYSTEM", new Integer(WORKFLOW_INFO_SYSTEM.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_RUNNING", new Integer(WORKFLOW_INFO_RUNNING.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_STOPPING", new Integer(WORKFLOW_INFO_STOPPING.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NOTHING_TO_KILL", new Integer(WORKFLOW_INFO_NOTHING_TO_KILL.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_COLLABORATION_CONSOLE", new Integer(WORKFLOW_INFO_COLLABORATION_CONSOLE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_COLLABORATION_AREA_NAME_NOT_ALLOWED", new Integer(WORKFLOW_INFO_COLLABORATION_AREA_NAME_NOT_ALLOWED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_COLLABORATION_AREA_SUCCESSFULLY_UPDATED", new Integer(WORKFLOW_INFO_COLLABORATION_AREA_SUCCESSFULLY_UPDATED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_COLLABORATION_AREA_WITH_SAME_NAME_ALREADY_EXISTS", new Integer(WORKFLOW_INFO_COLLABORATION_AREA_WITH_SAME_NAME_ALREADY_EXISTS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_COLLABORATION_AREA_SUCCESSFULLY_ADDED", new Integer(WORKFLOW_INFO_COLLABORATION_AREA_SUCCESSFULLY_ADDED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_PAGE_FOR_DETAILS_OF_COLLABORATION_AREAS", new Integer(WORKFLOW_INFO_PAGE_FOR_DETAILS_OF_COLLABORATION_AREAS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NEW_COLLABORATION_AREA", new Integer(WORKFLOW_INFO_NEW_COLLABORATION_AREA.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_COLLABORATION_AREA_SETUP", new Integer(WORKFLOW_INFO_COLLABORATION_AREA_SETUP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_EDIT_COLLABORATION_AREA", new Integer(WORKFLOW_INFO_EDIT_COLLABORATION_AREA.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_VIEW_COLLABORATION_AREA", new Integer(WORKFLOW_INFO_VIEW_COLLABORATION_AREA.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SELECT_COLLABORATION_AREA", new Integer(WORKFLOW_INFO_SELECT_COLLABORATION_AREA.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_CONFIRM_DELETE_COLLABORATION_AREA", new Integer(WORKFLOW_INFO_CONFIRM_DELETE_COLLABORATION_AREA.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ACG_DOES_NOT_PERMIT_TO_PERFORM_THIS_OPERATION", new Integer(WORKFLOW_INFO_ACG_DOES_NOT_PERMIT_TO_PERFORM_THIS_OPERATION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NO_COLLABORATION_AREA_INFORMATION_FOUND", new Integer(WORKFLOW_INFO_NO_COLLABORATION_AREA_INFORMATION_FOUND.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NO_WORKFLOWS_AVAILABLE", new Integer(WORKFLOW_INFO_NO_WORKFLOWS_AVAILABLE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ADD_ADMINISTRATORS", new Integer(WORKFLOW_INFO_ADD_ADMINISTRATORS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DELETE_ADMINISTRATORS", new Integer(WORKFLOW_INFO_DELETE_ADMINISTRATORS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ATLEAST_ONE_OBJECT_SELECTED", new Integer(WORKFLOW_INFO_ATLEAST_ONE_OBJECT_SELECTED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ATLEAST_ONE_WORKFLOW_SELECTED", new Integer(WORKFLOW_INFO_ATLEAST_ONE_WORKFLOW_SELECTED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ATLEAST_ONE_ADMIN_SELECTED", new Integer(WORKFLOW_INFO_ATLEAST_ONE_ADMIN_SELECTED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_EDIT_CATALOG", new Integer(WORKFLOW_INFO_EDIT_CATALOG.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SAVE_COLLABORATION_AREA", new Integer(WORKFLOW_INFO_SAVE_COLLABORATION_AREA.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_REFRESH_COLLABORATION_AREA", new Integer(WORKFLOW_INFO_REFRESH_COLLABORATION_AREA.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_EDIT_WORKFLOW", new Integer(WORKFLOW_INFO_EDIT_WORKFLOW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_VIEW_WORKFLOW_NODES", new Integer(WORKFLOW_INFO_VIEW_WORKFLOW_NODES.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NAME", new Integer(WORKFLOW_INFO_NAME.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DESCRIPTION", new Integer(WORKFLOW_INFO_DESCRIPTION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_WORKFLOW", new Integer(WORKFLOW_INFO_WORKFLOW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_CONTAINER", new Integer(WORKFLOW_INFO_CONTAINER.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ACCESS_CONTROL_GROUP", new Integer(WORKFLOW_INFO_ACCESS_CONTROL_GROUP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ADMINISTRATORS", new Integer(WORKFLOW_INFO_ADMINISTRATORS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_TIMEOUT", new Integer(WORKFLOW_INFO_TIMEOUT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DELETE_WHEN_EMPTY", new Integer(WORKFLOW_INFO_DELETE_WHEN_EMPTY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_CHECKOUT_AND_EDIT", new Integer(WORKFLOW_INFO_CHECKOUT_AND_EDIT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_CHECKOUT_AND_EDIT_LABEL_TOOLTIP", new Integer(WORKFLOW_INFO_CHECKOUT_AND_EDIT_LABEL_TOOLTIP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_CATALOG", new Integer(WORKFLOW_INFO_CATALOG.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_HIERARCHY", new Integer(WORKFLOW_INFO_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NONE", new Integer(WORKFLOW_INFO_NONE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DURATION", new Integer(WORKFLOW_INFO_DURATION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DATE", new Integer(WORKFLOW_INFO_DATE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DAYS", new Integer(WORKFLOW_INFO_DAYS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_HOURS", new Integer(WORKFLOW_INFO_HOURS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NO_OBJECT_AVAILABLE", new Integer(WORKFLOW_INFO_NO_OBJECT_AVAILABLE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NEW", new Integer(WORKFLOW_INFO_NEW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_OLD", new Integer(WORKFLOW_INFO_OLD.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_CREATE_COLLABORATION", new Integer(WORKFLOW_INFO_CREATE_COLLABORATION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_EDIT", new Integer(WORKFLOW_INFO_EDIT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_EDIT_COLLABORATION", new Integer(WORKFLOW_INFO_EDIT_COLLABORATION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DELETE", new Integer(WORKFLOW_INFO_DELETE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DELETE_COLLABORATION", new Integer(WORKFLOW_INFO_DELETE_COLLABORATION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_IMPORT", new Integer(WORKFLOW_INFO_IMPORT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_IMPORT_COLLABORATION", new Integer(WORKFLOW_INFO_IMPORT_COLLABORATION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_EXPORT", new Integer(WORKFLOW_INFO_EXPORT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_EXPORT_COLLABORATION", new Integer(WORKFLOW_INFO_EXPORT_COLLABORATION.getIndex()));
		// WORKFLOW_INFO_HIDE_EMPTY_STEPS is a different key from
		// COMMON_INFO_NEWUI_HIDE_EMPTY_STEPS, registered in the NEWUI block. Each takes its own
		// constant's index, so the two can diverge.
		msgNameToIdMapping.put("WORKFLOW_INFO_HIDE_EMPTY_STEPS", new Integer(WORKFLOW_INFO_HIDE_EMPTY_STEPS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_HIDE_INACCESSIBLE_STEPS", new Integer(WORKFLOW_INFO_HIDE_INACCESSIBLE_STEPS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_HIDE_EMPTY_COLLABORATIONS", new Integer(WORKFLOW_INFO_HIDE_EMPTY_COLLABORATIONS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_HEADER_SELECT", new Integer(WORKFLOW_INFO_HEADER_SELECT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_HEADER_TYPE", new Integer(WORKFLOW_INFO_HEADER_TYPE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_HEADER_NAME", new Integer(WORKFLOW_INFO_HEADER_NAME.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_HEADER_DESCRIPTION", new Integer(WORKFLOW_INFO_HEADER_DESCRIPTION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_HEADER_SOURCE", new Integer(WORKFLOW_INFO_HEADER_SOURCE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_HEADER_WORKFLOW", new Integer(WORKFLOW_INFO_HEADER_WORKFLOW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_HEADER_ACG", new Integer(WORKFLOW_INFO_HEADER_ACG.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_HEADER_STEP_DETAILS", new Integer(WORKFLOW_INFO_HEADER_STEP_DETAILS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_COLLABORATION_AREAS", new Integer(WORKFLOW_INFO_COLLABORATION_AREAS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NOTIFICATIONS", new Integer(WORKFLOW_INFO_NOTIFICATIONS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ENTIRE_WORKFLOW_STEP", new Integer(WORKFLOW_INFO_ENTIRE_WORKFLOW_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SOURCE_WINDOW_CLOSED", new Integer(WORKFLOW_INFO_SOURCE_WINDOW_CLOSED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_WORKFLOW_NODES", new Integer(WORKFLOW_INFO_WORKFLOW_NODES.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NO_NODES_AVAILABLE", new Integer(WORKFLOW_INFO_NO_NODES_AVAILABLE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_RETURN_TO_MAIN_WINDOW", new Integer(WORKFLOW_INFO_RETURN_TO_MAIN_WINDOW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SELECT_APPROVERS", new Integer(WORKFLOW_INFO_SELECT_APPROVERS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_APPROVERS", new Integer(WORKFLOW_INFO_APPROVERS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SELECT_PERFORMERS", new Integer(WORKFLOW_INFO_SELECT_PERFORMERS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SELECT_USERS", new Integer(WORKFLOW_INFO_SELECT_USERS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SELECT_ROLES", new Integer(WORKFLOW_INFO_SELECT_ROLES.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SECONDARY_HIERARCHY_SUCCESSFULLY_DISASSOCIATED", new Integer(WORKFLOW_INFO_SECONDARY_HIERARCHY_SUCCESSFULLY_DISASSOCIATED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SECONDARY_HIERARCHY_SUCCESSFULLY_ADDED", new Integer(WORKFLOW_INFO_SECONDARY_HIERARCHY_SUCCESSFULLY_ADDED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NO_LOCK_CAT_MAYBE_LOCKED", new Integer(WORKFLOW_INFO_NO_LOCK_CAT_MAYBE_LOCKED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ADD_SECONDARY_HIERARCHY", new Integer(WORKFLOW_INFO_ADD_SECONDARY_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SELECTED_DISP_ATTRB", new Integer(WORKFLOW_INFO_SELECTED_DISP_ATTRB.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SELECTED_DOMAIN_ENTITY_ATTRB", new Integer(WORKFLOW_INFO_SELECTED_DOMAIN_ENTITY_ATTRB.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ORDERING_SET_TO", new Integer(WORKFLOW_INFO_ORDERING_SET_TO.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_WORKFLOW_CONSOLE", new Integer(WORKFLOW_INFO_WORKFLOW_CONSOLE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_WORKFLOW_DELETED_SUCCESSFULLY", new Integer(WORKFLOW_INFO_WORKFLOW_DELETED_SUCCESSFULLY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_WORKFLOW_NOT_DELETED_COLLABORATION_ASSOCIATED", new Integer(WORKFLOW_INFO_WORKFLOW_NOT_DELETED_COLLABORATION_ASSOCIATED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_WORKFLOW_WITH_CATALOG_CONTAINER", new Integer(WORKFLOW_INFO_WORKFLOW_WITH_CATALOG_CONTAINER.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_WORKFLOW_WITH_HIERARCHY_CONTAINER", new Integer(WORKFLOW_INFO_WORKFLOW_WITH_HIERARCHY_CONTAINER.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SELECT_NEXT_STEPS_FOR", new Integer(WORKFLOW_INFO_SELECT_NEXT_STEPS_FOR.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_VIEW_GUI", new Integer(WORKFLOW_INFO_VIEW_GUI.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_EDIT_GUI", new Integer(WORKFLOW_INFO_EDIT_GUI.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_EDIT_SELECTED_WORKFLOW_DEFINITION", new Integer(WORKFLOW_INFO_EDIT_SELECTED_WORKFLOW_DEFINITION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DELETE_SELECTED_WORKFLOW_DEFINITION", new Integer(WORKFLOW_INFO_DELETE_SELECTED_WORKFLOW_DEFINITION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_WORKFLOW_DETAILS_SETUP", new Integer(WORKFLOW_INFO_WORKFLOW_DETAILS_SETUP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DETAILS_OF_ALL_WORKFLOWS", new Integer(WORKFLOW_INFO_DETAILS_OF_ALL_WORKFLOWS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_EDIT_WORKFLOW_DETAILS", new Integer(WORKFLOW_INFO_EDIT_WORKFLOW_DETAILS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_VIEW_WORKFLOW_DETAILS", new Integer(WORKFLOW_INFO_VIEW_WORKFLOW_DETAILS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NO_WORKFLOW_WITH_GIVEN_INFO", new Integer(WORKFLOW_INFO_NO_WORKFLOW_WITH_GIVEN_INFO.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NEXT_STEPS", new Integer(WORKFLOW_INFO_NEXT_STEPS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_WORKFLOW_STEPS", new Integer(WORKFLOW_INFO_WORKFLOW_STEPS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_STEP", new Integer(WORKFLOW_INFO_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ADD_NEXT_STEP", new Integer(WORKFLOW_INFO_ADD_NEXT_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DELETE_NEXT_STEP", new Integer(WORKFLOW_INFO_DELETE_NEXT_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SAVE_WORKFLOW", new Integer(WORKFLOW_INFO_SAVE_WORKFLOW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ADD_STEP", new Integer(WORKFLOW_INFO_ADD_STEP.getIndex()));
	}
}
