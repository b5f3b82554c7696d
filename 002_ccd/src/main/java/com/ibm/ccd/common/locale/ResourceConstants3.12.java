package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;

/**
 * The constants below are error resource entries for the messaging and validation areas.
 */
public interface ResourceConstants3 {

	/**
	 * Each entry takes the next integer after the one above it, running from 12285 here to 12426
	 * at the end with no gaps or repeats. Add new entries at the bottom, starting with 12427.
	 * Inserting one mid-list would force renumbering everything below it. Reusing a number would
	 * give two constants a code that nothing in this file tells apart. Callers refer to the names
	 * in source, so renaming a constant means changing every use of it; the number is what carries
	 * the code.
	 */
	public static final ErrorResource GDSVALIDATIONS_ERROR_TRADEITEM_FINISH_DESCRIPTION_AT_MOST_ONE_ITERATION = new ErrorResource(12285);
	/**
	 * These objects are not compile-time constants, so callers read them at run time and do not
	 * copy the number into their own class files. Each field is created once, when the interface
	 * is first initialized. Every reference to a given field then sees that same instance.
	 */
	public static final ErrorResource GDSVALIDATIONS_ERROR_SPECIAL_ORDER_QUANTITY_REQUIRED = new ErrorResource(12286);
	/**
	 * Messaging entries start at 12287, right after the two validation codes 12285 and 12286. Both
	 * areas therefore share a single numeric run rather than separate ranges.
	 */
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_GETTING_MESSAGE = new ErrorResource(12287);
	public static final ErrorResource GDSMESSAGING_ERROR_JMSRECEIVER_INITIALIZATION_FAILED = new ErrorResource(12288);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_RECEIVING_MSG_FROM_QUEUE = new ErrorResource(12289);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_RECEIVING_THE_MESSAGE = new ErrorResource(12290);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_PROCESSING_THE_MESSAGE = new ErrorResource(12291);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_IN_CREATING_FILE = new ErrorResource(12292);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_IN_CREATING_FILEOUTPUTSTREAM = new ErrorResource(12293);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_IN_WRITING_TO_FILE = new ErrorResource(12294);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_CLOSING_THE_OUTPUTSTREAM = new ErrorResource(12295);
	public static final ErrorResource GDSMESSAGING_ERROR_FILE_UPLOAD_FAILED = new ErrorResource(12296);
	public static final ErrorResource GDSMESSAGING_ERROR_INITIALIZATION_FAILED = new ErrorResource(12297);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_SENDING_MESSAGE_TO_QUEUE = new ErrorResource(12298);
	/**
	 * Queue and service-locator entries run from 12299 through 12307. The codes 12303 and 12307
	 * are separate entries whose names differ only by the ROLLBACK suffix, so pick by name, not by
	 * wording.
	 */
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_OBTAINING_QUEUE = new ErrorResource(12299);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_CLOSING_QUEUE_CONNECTION = new ErrorResource(12300);
	public static final ErrorResource GDSMESSAGING_ERROR_WRONG_OBJECT_IN_SERVICELOCATORS_MAP = new ErrorResource(12301);
	public static final ErrorResource GDSMESSAGING_ERROR_COULD_NOT_FIND_THE_DESIRED_SERVICELOCATOR_INSTANCE_FOR_DATA_POOL = new ErrorResource(12302);
	public static final ErrorResource GDSMESSAGING_ERROR_SERVICELOCATOR_FOR_DATAPOOL_NOT_FOUND_ROLLBACK = new ErrorResource(12303);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_GENERATING_EXCEPTION_NOTIFICATION_FOR_RECIPIENT = new ErrorResource(12304);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_OCCURRED_IN_MAPPING_ENGINE = new ErrorResource(12305);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_RETRIEVING_DATA_MAPPING_FILE_FOR_BEAN = new ErrorResource(12306);
	public static final ErrorResource GDSMESSAGING_ERROR_SERVICELOCATOR_FOR_DATAPOOL_NOT_FOUND = new ErrorResource(12307);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_PARSING_PAYLOAD_POST_PROCESSOR_NOT_INVOKED = new ErrorResource(12308);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_PROCESSING_MSG_IN_INBOUNDDATAPARSER = new ErrorResource(12309);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_INVOKING_MESSAGE_PROCESSOR_FOR_TYPE = new ErrorResource(12310);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_CREATING_THE_MESSAGE_PARTS = new ErrorResource(12311);
	public static final ErrorResource GDSMESSAGING_ERROR_FINAL_LIST_OF_ERRORS = new ErrorResource(12312);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_INVOKING_SCRIPT = new ErrorResource(12313);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_CREATING_HMCONTEXT = new ErrorResource(12314);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_INVOKING_SCRIPT_FUNCTION = new ErrorResource(12315);
	public static final ErrorResource GDSMESSAGING_ERROR_UNIDENTIFIED_VAR_TYPE = new ErrorResource(12316);
	public static final ErrorResource GDSMESSAGING_ERROR_VALUE_COULD_NOT_BE_SET_FOR_ATTRIBUTE = new ErrorResource(12317);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_GETTING_THE_SPEC_ATTR_VALUE_FOR_ATTRPATH = new ErrorResource(12318);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_GETTING_THE_EXISTING_INDEX_OF_ARRAY = new ErrorResource(12319);
	public static final ErrorResource GDSMESSAGING_ERROR_POST_PROCESSING_DETAILS_NOT_SPECIFIED_FOR_TYPE = new ErrorResource(12320);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_OCCURED_IN_HANDLER_OF_TYPE = new ErrorResource(12321);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_EVALUATING_THE_XPATH = new ErrorResource(12322);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_STARTING_THE_WORKFLOW_AT_SERVICE_LAYER = new ErrorResource(12323);
	/**
	 * Subscription insert, update, delete and validation use 12324 through 12329. Validation alone
	 * has three codes.
	 */
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_INSERTING_SUBSCRIPTION = new ErrorResource(12324);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_UPDATING_SUBSCRIPTION = new ErrorResource(12325);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_DELETING_SUBSCRIPTION = new ErrorResource(12326);
	public static final ErrorResource GDSMESSAGING_ERROR_AUSTIN_ERROR_WHILE_VALIDATING_SUBSCRIPTION = new ErrorResource(12327);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_RETURNING_NULL_WHILE_VALIDATING_SUBSCRIPTION = new ErrorResource(12328);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_VALIDATING_SUBSCRIPTION = new ErrorResource(12329);
	/**
	 * Reading and writing a serialized message trade item use 12330 through 12334, and 12335
	 * follows for the save case. On the reading side, the serialized, class-not-found and general
	 * cases each have their own code ahead of the writing pair.
	 */
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_READING_SERIALIZED_MESSAGE_TRADE_ITEM = new ErrorResource(12330);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_READING_MESSAGE_TRADE_ITEM_CLASSNOTFOUND = new ErrorResource(12331);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_READING_MESSAGE_TRADE_ITEM = new ErrorResource(12332);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_WRITING_SERIALIZED_MESSAGE_TRADE_ITEM = new ErrorResource(12333);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_WRITING_MESSAGE_TRADE_ITEM = new ErrorResource(12334);
	public static final ErrorResource GDSMESSAGING_ERROR_FILE_NOT_FOUND_TO_SAVE_MESSAGE_TRADE_ITEM = new ErrorResource(12335);
	/**
	 * Docstore entries are split across this group: 12336 here, then 12341 through 12343 further
	 * down.
	 */
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_UPLOADING_TO_DOCSTORE = new ErrorResource(12336);
	public static final ErrorResource GDSMESSAGING_ERROR_CLASS_NOT_FOUND_ERROR_WHILE_CONVERTING_ORDERED_KEY_MAP = new ErrorResource(12337);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_CONVERTING_ORDERED_KEY_MAP = new ErrorResource(12338);
	public static final ErrorResource GDSMESSAGING_ERROR_LINK_QUANTITY_COULD_NOT_BE_RETRIEVED = new ErrorResource(12339);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_CREATING_THE_MESSAGEHANDLER = new ErrorResource(12340);
	public static final ErrorResource GDSMESSAGING_ERROR_OBJECT_IS_NULL_NOTHING_TO_SAVE_TO_DOCSTORE = new ErrorResource(12341);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_SERIALIZING_THE_OBJECT = new ErrorResource(12342);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_LOADING_OBJECT_TO_DOCSTORE = new ErrorResource(12343);
	public static final ErrorResource GDSMESSAGING_ERROR_NO_TRADE_ITEM_DETAILS_IN_THE_MESSAGE_ITEM = new ErrorResource(12344);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_SETTING_STATUS = new ErrorResource(12345);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_CREATING_THE_MESSAGEITEMHANDLER = new ErrorResource(12346);
	public static final ErrorResource GDSMESSAGING_ERROR_PROCESSOR_FOR_MESSAGE_TYPE_IS_NOT_FOUND = new ErrorResource(12347);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_FINDING_DATAPARSER_FOR_COMMAND = new ErrorResource(12348);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_FINDING_DATA_BUILDERS_MESSAGE_INFO_NOT_FOUND = new ErrorResource(12349);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_FINDING_DATA_BUILDER_FOR_MESSAGE_TYPE = new ErrorResource(12350);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_CREATING_MESSAGE_ITEM = new ErrorResource(12351);
	/**
	 * Transaction-log and rollback entries run from 12352 through 12368. Several of them name a
	 * missing prerequisite, such as history, a value object or a message item, rather than a
	 * failed operation.
	 */
	public static final ErrorResource GDSMESSAGING_ERROR_OBJECT_INFO_NOT_FOUND_ROLLBACK = new ErrorResource(12352);
	public static final ErrorResource GDSMESSAGING_ERROR_PREVIOUS_LOG_NOT_FOUND_FOR_TRANSACTION_ROLLBACK = new ErrorResource(12353);
	public static final ErrorResource GDSMESSAGING_ERROR_ROLLING_BACK_TRANSACTIONS = new ErrorResource(12354);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_PARSING_DATE = new ErrorResource(12355);
	public static final ErrorResource GDSMESSAGING_ERROR_TRANSACTION_HISTORY_NOT_FOUND_TRANSACTION_COULD_NOT_BE_LOGGED = new ErrorResource(12356);
	public static final ErrorResource GDSMESSAGING_ERROR_TRANSACTION_HISTORY_NOT_FOUND_FOR_TYPE_TRANSACTION_COULD_NOT_BE_LOGGED = new ErrorResource(12357);
	public static final ErrorResource GDSMESSAGING_ERROR_SERVICE_COULD_NOT_BE_INVOKED_VALUE_OBJECT_NOT_SET = new ErrorResource(12358);
	public static final ErrorResource GDSMESSAGING_ERROR_MESSAGE_ITEM_IS_NULL_UNABLE_TO_LOG_TRANSACTION = new ErrorResource(12359);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_INITIALIZING_MESSAGE_ITEM_HANDLER = new ErrorResource(12360);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_LOGGING_TRANSACTIONS_FOR_CIN_MESSAGE = new ErrorResource(12361);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_BUILDING_MESSAGE_MESSAGE_INFO_NOT_FOUND = new ErrorResource(12362);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_SETTING_NAMESPACE_ALIASES_TO_ENVELOPE = new ErrorResource(12363);
	public static final ErrorResource GDSMESSAGING_ERROR_THERE_IS_NO_TRANSACTION_VALUE_OBJECT_PASSED = new ErrorResource(12364);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_LOGGING_TRANSACTION_FOR_OUTBOUND_MESSAGE_WITH_ID = new ErrorResource(12365);
	public static final ErrorResource GDSMESSAGING_ERROR_XML_EXCEPTION = new ErrorResource(12366);
	public static final ErrorResource GDSMESSAGING_ERROR_TRANSACTION_HISTORY_FOR_MESSAGE_NOT_FOUND_NEW_TRANSACTION_COULD_NOT_BE_LOGGED = new ErrorResource(12367);
	public static final ErrorResource GDSMESSAGING_ERROR_TRANSACTION_VALUE_OBJECT_NOT_PASSED = new ErrorResource(12368);
	public static final ErrorResource GDSMESSAGING_ERROR_XML_VALIDATION_FAILED_AGAINST_SCHEMA = new ErrorResource(12369);
	public static final ErrorResource GDSMESSAGING_ERROR_INVALID_MESSAGE_PRIMARY_KEY = new ErrorResource(12370);
	public static final ErrorResource GDSMESSAGING_ERROR_ACTION_NOT_FOUND = new ErrorResource(12371);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_IN_SERVICE_MASSPUBLICATIONSERVICE_WITH_ACTION = new ErrorResource(12372);
	public static final ErrorResource GDSMESSAGING_ERROR_COLLABORATION_AREA_NOT_FOUND = new ErrorResource(12373);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_MOVING_ENTRIES_IN_WORKFLOW = new ErrorResource(12374);
	/**
	 * Initial-load and reviewal entries run from 12375 through 12389. The reviewal actions come in
	 * pairs: a "message item not set" code followed by the general failure code for the same
	 * action.
	 */
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_PROCESSING_INITIAL_LOAD = new ErrorResource(12375);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_PROCESSING_INITIAL_LOAD_FOR_THE_CHILD_ITEM = new ErrorResource(12376);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_APPROVING_INITIAL_LOAD = new ErrorResource(12377);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_REJECTING_INITIAL_LOAD = new ErrorResource(12378);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_DELETING_NOTIFICATION = new ErrorResource(12379);
	public static final ErrorResource GDSMESSAGING_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_GET_ITEM_DETAILS_IN_ITEMCHANGE_ENRICHMENT_FOR_TRADEITEM = new ErrorResource(12380);
	/**
	 * Item-change entries start at 12381 and continue, after the trade-item lookups, from 12393
	 * through 12398.
	 */
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_PROCESSING_ITEM_CHANGE = new ErrorResource(12381);
	public static final ErrorResource GDSMESSAGING_ERROR_COULD_NOT_MOVE_WORKFLOW_ENTRIES = new ErrorResource(12382);
	/**
	 * "public final static" means the same as "public static final", because modifier order has no
	 * effect. In an interface, all three modifiers are implied even when omitted.
	 */
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_AGREEING_REVIEWAL_PROCESS_MESSAGE_ITEM_NOT_SET = new ErrorResource(12383);
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_AGREEING_REVIEWAL_PROCESS = new ErrorResource(12384);
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_ATTEMPTING_TO_REVALIDATE_INITIAL_LOAD_MESSAGE_ITEM_NOT_SET = new ErrorResource(12385);
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_REJECTING_REVIEWAL_PROCESS_MESSAGE_ITEM_NOT_SET = new ErrorResource(12386);
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_REJECTING_REVIEWAL_PROCESS = new ErrorResource(12387);
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_IGNORING_REVIEWAL_PROCESS_MESSAGE_ITEM_NOT_SET = new ErrorResource(12388);
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_IGNORING_REVIEWAL_PROCESS = new ErrorResource(12389);
	public static final ErrorResource GDSMESSAGING_ERROR_DUPLICATE_TRADE_ITEM_FOUND = new ErrorResource(12390);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_RETURNING_VALIDATION_RESULTS = new ErrorResource(12391);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_FETCHING_TRADE_ITEMS_FROM_MESSAGE_ITEM = new ErrorResource(12392);
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_IN_APPROVESELECTEDCHANGES = new ErrorResource(12393);
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_REJECTING_ITEM_CHANGE = new ErrorResource(12394);
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_ITEM_CHANGE_IGNORE = new ErrorResource(12395);
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_MOVING_ITEM_CHANGE_TO_THE_NEXT_STEP_IN_THE_WORKFLOW = new ErrorResource(12396);
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_IN_SUBMITITEMCHANGEFORENRICHMENT_NOTIFICATION_NOT_FOUND = new ErrorResource(12397);
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_MOVING_WORK_FLOW = new ErrorResource(12398);
	public static final ErrorResource GDSMESSAGING_ERROR_NOTIFICATION_ERROR = new ErrorResource(12399);
	public static final ErrorResource GDSMESSAGING_ERROR_INTERNAL_CODE_WONT_SET_PROPERLY = new ErrorResource(12400);
	/**
	 * The space inside the parentheses changes nothing; the value is 12401, one past 12400 above.
	 */
	public static final ErrorResource GDSMESSAGING_ERROR_INVALID_TRADEITEM_ATTRIBUTE_GLOBALTRADEITEMNUMBER = new ErrorResource( 12401);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_RETRIEVING_INTERNALSYNCPENDINGITEM_DETAILS = new ErrorResource( 12402);
	public static final ErrorResource GDSMESSAGING_ERROR_PARENT_EXISTS_FOR_ROOT_ITEM = new ErrorResource(12403);
	public static final ErrorResource GDSMESSAGING_ERROR_CHILD_EXISTS_FOR_ONE_OF_THE_LEAF_ITEM_EXITING_DELETION_APPROVAL = new ErrorResource(12404);
	/**
	 * New-item entries run from 12405 through 12413 and follow the same approve, reject, ignore,
	 * move and revalidate steps as the item-change and reviewal groups.
	 */
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_PROCESSING_NEW_ITEM = new ErrorResource(12405);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_PROCESSING_ITEM_DELIST = new ErrorResource(12406);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_ASSIGNING_CATEGORY_TO_NEW_ITEM = new ErrorResource(12407);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_APPROVING_NEW_ITEM = new ErrorResource(12408);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_REJECTING_NEW_ITEM = new ErrorResource(12409);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_NEW_ITEM_IGNORE = new ErrorResource(12410);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_MOVING_NEW_ITEM_TO_THE_NEXT_STEP_IN_THE_WORKFLOW = new ErrorResource(12411);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_ATTEMPTING_TO_REVALIDATE_NEW_ITEM = new ErrorResource(12412);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_RETRIEVING_NEW_ITEM_DETAILS = new ErrorResource(12413);
	public static final ErrorResource GDSMESSAGING_ERROR_COULD_NOT_GET_SEARCHPARAMETER_BEAN_FROM_FACTORY = new ErrorResource(12414);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_RETRIVING_MESSAGE_ITEMS = new ErrorResource(12415);
	public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_WHILE_CREATING_NEW_ITEMS = new ErrorResource(12416);
	public static final ErrorResource GDSMESSAGING_ERROR_INVALID_MESSAGE_ID = new ErrorResource(12417);
	/**
	 * Confirmation-status checks run from 12418 through 12424. The language code has three
	 * separate entries: empty (12420), wrong length (12421) and not recognised (12422).
	 */
	public static final ErrorResource GDSMESSAGING_ERROR_CONFIRMATION_STATUS_CODE_CAN_NOT_BE_NULL_OR_EMPTY = new ErrorResource(12418);
	public static final ErrorResource GDSMESSAGING_ERROR_CONFIRMATION_STATUS_CODE_DESCRIPTION_CAN_NOT_BE_NULL_OR_EMPTY = new ErrorResource(12419);
	public static final ErrorResource GDSMESSAGING_ERROR_LANGUAGE_ISO_CODE_CAN_NOT_BE_NULL_OR_EMPTY = new ErrorResource(12420);
	public static final ErrorResource GDSMESSAGING_ERROR_ONLY_TWO_CHARACTER_LANGUAGE_ISO_CODE_IS_SUPPORTED = new ErrorResource(12421);
	public static final ErrorResource GDSMESSAGING_ERROR_INVALID_LANGUAGE_ISO_CODE = new ErrorResource(12422);
	public static final ErrorResource GDSMESSAGING_ERROR_CORRECTIVE_ACTION_CAN_NOT_BE_NULL_OR_EMPTY_WHEN_EXPECTED_CORRECTIVE_INFORMATION_IS_POPULATED = new ErrorResource(12423);
	public static final ErrorResource GDSMESSAGING_ERROR_CATALOGUE_ITEM_CONFIRMATION_STATUS_OBJECT_CAN_NOT_BE_NULL_OR_EMPTY = new ErrorResource(12424);
	public static final ErrorResource GDSMESSAGING_ERROR_COULD_NOT_INITIALIZE_MESSAGE_ITEM_HANDLER_FOR_MESSAGE_ID = new ErrorResource(12425);
	/**
	 * This is the last code in use, 12426.
	 */
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_IN_CIN_SEARCH = new ErrorResource(12426);
}
