package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;

/**
 * Declares the GDS messaging error constants, each wrapping a numeric code.
 */

public interface ResourceConstants3 {
    /**
     * Every field in an interface is implicitly public, static and final, so the modifiers here
     * are redundant. They are kept uniform across the list. The numbers run consecutively from
     * 12427 at this line to 12561 at the last one, with no gaps and no repeats. A new entry that
     * keeps this pattern takes 12562 and goes at the end. Each initializer builds a new
     * ErrorResource object when the interface is first initialized, so every field is a distinct
     * instance, even if two numbers were ever made equal.
     */
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_IN_GETTING_MESSAGE_ITEM = new ErrorResource(12427);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_GETTING_CIC_REJECT_RESPONSE = new ErrorResource(12428);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_IN_CIC_REJECT_RESPONSE = new ErrorResource(12429);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_ADDING_SUBSCRIPTION = new ErrorResource(12430);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_SAVING_SUBSCRIPTION = new ErrorResource(12431);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_RETRIEVING_SUBSCRIPTION_DETAILS = new ErrorResource(12432);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_SUBMITTING_SUBSCRIPTION_FOR_APPROVAL = new ErrorResource(12433);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_SUBMITTING_SUBSCRIPTION = new ErrorResource(12434);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_TODB_FOR_SUBSCRIPTION = new ErrorResource(12435);
    public static final ErrorResource GDSMESSAGING_ERROR_NO_TRADE_ITEM_DETAILS_FOR_THIS_LINK_IN_THE_MESSAGE_ITEM = new ErrorResource(12436);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_FETCHING_TRADE_ITEM_LINKS_FROM_MESSAGE_ITEM = new ErrorResource(12437);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_SEARCHING_TRADEITEM = new ErrorResource(12438);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_GETTING_SERIALIZED_OBJECT_MESSAGEVALIDATIONRESULT = new ErrorResource(12439);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_FETCHING_SUBSCRIPTIONRESPONSEVOLIST_FROM_MESSAGE_ITEM = new ErrorResource(12440);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_IN_EXECUTE_PUBLISHPROCESSTHREADS = new ErrorResource(12441);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_EXECUTING_THREAD = new ErrorResource(12442);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_EXECUTING_PUBLICATION = new ErrorResource(12443);
    public static final ErrorResource GDSMESSAGING_ERROR_COULD_NOT_APPROVE_INITIAL_LOAD_ITEM_ALREADY_CHECKED_OUT_GTIN = new ErrorResource(12444);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_SAVING_CHILD_TRADE_ITEM = new ErrorResource(12445);
    public static final ErrorResource GDSMESSAGING_ERROR_CAN_NOT_UPDATE_TRADEITEM_AS_IT_DOES_NOT_EXIST = new ErrorResource(12446);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_CREATING_UPDATING_GLOBAL_ITEM_FROM_INTIAL_LOAD_CIN = new ErrorResource(12447);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_CREATING_UPDATING_VARAINT_FROM_INTIAL_LOAD_CIN = new ErrorResource(12448);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_SAVING_CHILD_ITEMS = new ErrorResource(12449);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_SAVING_TRADE_ITEM_LINKS = new ErrorResource(12450);
    public static final ErrorResource GDSMESSAGING_ERROR_ITEM_CHECKED_OUT_ERROR_AT_INITIAL_LOAD_PUBLICATION = new ErrorResource(12451);
    public static final ErrorResource GDSMESSAGING_ERROR_GDS_ERROR_AT_INITIAL_LOAD_PUBLICATION = new ErrorResource(12452);
    public static final ErrorResource GDSMESSAGING_ERROR_GENERIC_ERROR_AT_INITIAL_LOAD_PUBLICATION = new ErrorResource(12453);
    public static final ErrorResource GDSMESSAGING_ERROR_DUPLICATE_TRADE_ITEM_IN_NEW_ITEM_CIN = new ErrorResource(12454);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_CREATING_GLOBAL_ITEM_FROM_NEW_ITEM_CIN = new ErrorResource(12455);
    public static final ErrorResource GDSMESSAGING_ERROR_DUPLICATE_VARIANT_TM_IP = new ErrorResource(12456);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_CREATING_TM_IP_VARIANT_FROM_NEW_ITEM_CIN = new ErrorResource(12457);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_SAVING_GLOBAL_TRADE_ITEM = new ErrorResource(12458);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_SAVING_TRADE_ITEM_LINK = new ErrorResource(12459);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_IN_PROCESSING_ITEM_CORRECT_ITEM_CHANGE = new ErrorResource(12460);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_IN_CHANGETRADEITEMSSTATUSFORITEMDELISTPUBLICATION = new ErrorResource(12461);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_IN_CHANGETRADEITEMSSTATUSFORITEMWITHDRAWPUBLICATION = new ErrorResource(12462);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_CREATING_TRADE_ITEM_DELETING_THE_ITEMS_WHICH_HAVE_BEEN_INCOMPLETELY_CREATED_ROOT_GTIN_MESSAGE_ID = new ErrorResource(12463);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_DELETING_LOCAL_ITEM = new ErrorResource(12464);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_DELETING_TRADE_ITEM = new ErrorResource(12465);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_DELETING_GLOBAL_ITEM = new ErrorResource(12466);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_WHILE_ROLLING_BACK_ITEM = new ErrorResource(12467);
    public static final ErrorResource GDSMESSAGING_ERROR_ENTRYSET_IS_NULL_RETURNING = new ErrorResource(12468);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_INVALID_ATTRIBUTES = new ErrorResource(12469);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_CREATING_ITEMS_IN_PUBLICATION_OBJECT_CATALOG = new ErrorResource(12470);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_CREATING_PUBLICATION_ITEM = new ErrorResource(12471);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_SENDING_MESSAGE = new ErrorResource(12472);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_OCCURED_WHILE_SENDING_MESSAGE_TO_DATAPOOL = new ErrorResource(12473);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_THROWN_WHILE_RETRIEVING_THE_VALIDATION_RESULT = new ErrorResource(12474);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_IN_SETTING_EXIT_VALUE = new ErrorResource(12475);
    public static final ErrorResource GDSMESSAGING_ERROR_TRADE_ITEM_COULD_NOT_BE_FOUND = new ErrorResource(12476);
    public static final ErrorResource GDSMESSAGING_ERROR_ENTRY_ID_IS_NULL_ROLLBACK = new ErrorResource(12477);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_WHILE_UPDATING_ITEM_STATUS = new ErrorResource(12478);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_CREATING_TRADEITEM_ROLLBACK = new ErrorResource(12479);
    /**
     * The number 999 is part of the identifier only; nothing in this interface enforces that
     * limit. Changing the limit elsewhere leaves this name as it stands unless it is renamed at
     * every use.
     */
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_BUILDING_MESSAGE_CANNOT_PROCESS_MORE_THAN_999_MESSAGES = new ErrorResource(12480);
    public static final ErrorResource GDSMESSAGING_ERROR_INDEX_TO_BE_EXCLUDED_FOR_TRANSACTION = new ErrorResource(12481);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_IN_TRANSORA_LINK_DATABUILDER = new ErrorResource(12482);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_IN_TRANSORAITEMPUBLICATIONDATABUILDER = new ErrorResource(12483);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_IN_TRANSORAITEMREQUESTDATABUILDER = new ErrorResource(12484);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_IN_TRANSORAUNLINKDATABUILDER = new ErrorResource(12485);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_WHILE_CREATING_GLOBAL_FLEX_ATTRIBUTES = new ErrorResource(12486);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_WHILE_CREATING_TARGET_MARKET_FLEX_ATTRIBUTES = new ErrorResource(12487);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_CREATING_FLEX_ATTRIBUTES = new ErrorResource(12488);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_WHILE_CREATING_TAGS_FOR_ATTRIBUTE_GROUP_MANY_TYPE = new ErrorResource(12489);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_WHILE_CREATING_ATTRIBUTE_GROUP_TAG_FOR_ATTRIBUTE_GROUP_MANY_TYPE = new ErrorResource(12490);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_RETRIEVING_FLEX_DEFINITIONS_FOR_TARGET_MARKET_EXTENSION_ATTRIBUTES = new ErrorResource(12491);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_RETRIEVING_FLEX_DEFINITIONS_FOR_GLOBAL_EXTENSION_ATTRIBUTES = new ErrorResource(12492);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_WHILE_DATE_FORMAT_CONVERSION_FOR_DATE = new ErrorResource(12493);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_WHILE_REMOVING_EMPTY_VALUES_FROM_MAP = new ErrorResource(12494);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_WHILE_CHECKING_STRING_VALUES = new ErrorResource(12495);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_WHILE_CHECKING_NODE_VALUES = new ErrorResource(12496);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_IN_SHOWPUBLICATIONSUMMARY_TAG = new ErrorResource(12497);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_EXECUTING_NODE_MAPPING = new ErrorResource(12498);
    public static final ErrorResource GDSMESSAGING_ERROR_THERE_ARE_NO_BO_OR_VO_ASSOCIATED_TO_START_THE_MAPPING_ENGINE = new ErrorResource(12499);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_CREATING_MESSAGE_ITEM_HANDLER = new ErrorResource(12500);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_READING_MASS_PUBLICATION_PAGINATION_SIZE_FROM_GDS_PROPERTIES_FILES = new ErrorResource(12501);
    /**
     * This is the longest name in the list. It is still an ordinary identifier, and its wrapped
     * code follows the same sequence as its neighbours.
     */
    public static final ErrorResource GDSMESSAGING_ERROR_TRADEITEM_VALIDATION_ERROR_COULD_NOT_PERFORM_UDEX_CODE_PRESENCE_VALIDATION_FOR_INITIAL_LOAD_BECAUSE_ATTRIBUTEVALIDATIONRESULTOBJECT_IS_NULL = new ErrorResource(12502);
    public static final ErrorResource GDSMESSAGING_ERROR_SETTING_THE_MESSAGEVALIDATIONRESULT_OBJEC_TO_NULL_FOR_MESSAGEITEM = new ErrorResource(12503);
    /**
     * The six custom-workflow entries from here through 12509 share one naming pattern and take
     * consecutive codes. Inserting another in the middle would mean renumbering the entries after
     * it, which changes the codes already in use.
     */
    public static final ErrorResource GDSMESSAGING_ERROR_CUSTOM_WORKFLOW_FOR_NEW_ITEM_DOES_NOT_EXITS = new ErrorResource(12504);
    public static final ErrorResource GDSMESSAGING_ERROR_CUSTOM_WORKFLOW_FOR_INITAL_LOAD_DOES_NOT_EXITS = new ErrorResource(12505);
    public static final ErrorResource GDSMESSAGING_ERROR_CUSTOM_WORKFLOW_FOR_ITEM_CHANGE_DOES_NOT_EXITS = new ErrorResource(12506);
    public static final ErrorResource GDSMESSAGING_ERROR_CUSTOM_WORKFLOW_FOR_ITEM_WITHDRAW_DOES_NOT_EXITS = new ErrorResource(12507);
    public static final ErrorResource GDSMESSAGING_ERROR_CUSTOM_WORKFLOW_FOR_ITEM_CORRECT_DOES_NOT_EXITS = new ErrorResource(12508);
    public static final ErrorResource GDSMESSAGING_ERROR_CUSTOM_WORKFLOW_FOR_ITEM_DELETE_DOES_NOT_EXITS = new ErrorResource(12509);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_RETRIEVING_EXISTING_TRADE_ITEM = new ErrorResource(12510);
    public static final ErrorResource GDSMESSAGING_ERROR_TRADE_ITEM_NOT_FOUND = new ErrorResource(12511);
    public static final ErrorResource GDSMESSAGING_ERROR_TRADE_ITEM_VALIDATION_EXCEPTION_WHILE_UPDATING_ENTRIES = new ErrorResource(12512);
    public static final ErrorResource GDSMESSAGING_ERROR_DUPLICATE_ITEM_EXCEPTION_WHILE_UPDATING_ENTRIES = new ErrorResource(12513);
    public static final ErrorResource GDSMESSAGING_ERROR_INITIAL_LOAD_UPDATE_FAILED_WHILE_UPDATING_ENTRIES = new ErrorResource(12514);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_UPDATING_INITIAL_LOAD_ENTRIES = new ErrorResource(12515);
    public static final ErrorResource GDSMESSAGING_ERROR_TRADE_ITEM_VALIDATION_FAILED_WHILE_UPDATING_STATUS = new ErrorResource(12516);
    public static final ErrorResource GDSMESSAGING_ERROR_DUPLICATE_TRADE_ITEM_WHILE_UPDATING_STATUS = new ErrorResource(12517);
    public static final ErrorResource GDSMESSAGING_ERROR_AUSTIN_ERROR_WHILE_UPDATING_STATUS = new ErrorResource(12518);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_UPDATING_STATUS = new ErrorResource(12519);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_UPDATING_MESSAGE_ITEM_STATUS = new ErrorResource(12520);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_UPDATING_SUBSCRIPTION_STATUS = new ErrorResource(12521);
    /**
     * These two entries and the publication-type and operation-type entries that follow cover
     * input checks. The "null or empty" wording is carried only in the names. Nothing here decides
     * which inputs trigger them.
     */
    public static final ErrorResource GDSMESSAGING_ERROR_PUBLICATION_DATE_PASSED_IN_EITHER_NULL_OR_EMPTY = new ErrorResource(12522);
    public static final ErrorResource GDSMESSAGING_ERROR_PUBLICATION_TYPE_PASSED_IN_EITHER_NULL_OR_EMPTY = new ErrorResource(12523);
    public static final ErrorResource GDSMESSAGING_ERROR_INVALID_OPERATION_TYPE_FOR_NEW_ITEM_PUBLICATION = new ErrorResource(12524);
    public static final ErrorResource GDSMESSAGING_ERROR_INVALID_OPERATION_TYPE_FOR_INITIAL_LOAD = new ErrorResource(12525);
    public static final ErrorResource GDSMESSAGING_ERROR_INVALID_PUBLICATION_TYPE = new ErrorResource(12526);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_PUBLISH_NEW_ITEM = new ErrorResource(12527);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_SYNCHRONIZE_ITEM_CHANGE = new ErrorResource(12528);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_SENDING_INITIAL_LOAD = new ErrorResource(12529);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_GETTING_ROLLBACK_HANDLER = new ErrorResource(12530);
    public static final ErrorResource GDSMESSAGING_ERROR_ITEM_WAS_NOT_PUBLISHED_TO_DATA_RECIPIENT_GLN = new ErrorResource(12531);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_LOADING_THE_REGISTRY_FILE = new ErrorResource(12532);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_SETTING_LOCALIZED_DATA = new ErrorResource(12533);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_CREATING_THE_PATH = new ErrorResource(12534);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_GETTING_THE_PRIMITIVE_PROPERTY = new ErrorResource(12535);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_GETTING_THE_PROPERTY = new ErrorResource(12536);
    public static final ErrorResource GDSMESSAGING_ERROR_UNABLE_TO_SET_THE_PROPERTY_VALUE = new ErrorResource(12537);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_OCCURRED_WHILE_PROCESSING_MESSAGE = new ErrorResource(12538);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_CREATING_THE_NAME_SPACE_NODE_FROM_PROPERTIES = new ErrorResource(12539);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_LOADING_THE_PROPERTIES_BEAN_FOR_DATAPOOL = new ErrorResource(12540);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_LOADING_THE_PROPERTIES_FROM_PAYLOAD = new ErrorResource(12541);
    public static final ErrorResource GDSMESSAGING_ERROR_PROCESS_PROPERTIES_NOT_FOUND = new ErrorResource(12542);
    public static final ErrorResource GDSMESSAGING_ERROR_DATA_BUILDER_FOR_DATAPOOL = new ErrorResource(12543);
    public static final ErrorResource GDSMESSAGING_ERROR_TRADEITEM_VALIDATION_ERROR = new ErrorResource(12544);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_SEARCHING_TRADEITEM_GTIN_TM_IP_NOT_FOUND = new ErrorResource(12545);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_IN_APPROVEITEMCHANGEANDUPDATETRADEITEM = new ErrorResource(12546);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_RETRIVING_NOTIFICATION_TRADE_ITEM = new ErrorResource(12547);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_ATTEMPTING_TO_REVALIDATE_ITEM_CHANGE = new ErrorResource(12548);
    public static final ErrorResource GDSMESSAGING_ERROR_EXTENSION_TYPE_NOT_SUPPORTED = new ErrorResource(12549);
    public static final ErrorResource GDSMESSAGING_ERROR_PUBLICATION_DATE_PASSED_SHOULD_BE_IN_THE_FORMAT = new ErrorResource(12550);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_CREATING_UPDATING_GLOBAL_ITEM_FROM_MESSAGE_ITEM = new ErrorResource(12551);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_CREATING_UPDATING_VARIANT_FROM_MESSAGE_ITEM = new ErrorResource(12552);
    public static final ErrorResource GDSMESSAGING_ERROR_ITEM_ALREADY_CHECKED_OUT = new ErrorResource(12553);
    public static final ErrorResource GDSMESSAGING_ERROR_GDS_ERROR_AT_CREATING_OR_UPDATING_TRADEITEM_FROM_MESSAGE_ITEM = new ErrorResource(12554);
    public static final ErrorResource GDSMESSAGING_ERROR_GENERIC_ERROR_AT_CREATING_OR_UPDATING_TRADEITEM_FROM_MESSAGE_ITEM = new ErrorResource(12555);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_POPULATING_DATA_FOR_CIC_MESSAGE_ABORTED_FURTHER_PROCESSING = new ErrorResource(12556);
    public static final ErrorResource GDSMESSAGING_ERROR_INVALID_CONFIRMATION_TYPE = new ErrorResource(12557);
    public static final ErrorResource GDSMESSAGING_ERROR_CIC_IS_NOT_SENT_FOR_DELETE_MESSAGES = new ErrorResource(12558);
    public static final ErrorResource GDSMESSAGING_ERROR_INVALID_STATE_OF_MESSAGE_ITEM = new ErrorResource(12559);
    /**
     * The digits 0, 1 and 2 in this name are part of the identifier as written. The wrapped code
     * follows the sequence like every other entry.
     */
    public static final ErrorResource GDSMESSAGING_ERROR_CLEANSERCLASS_0_RETURNED_NULL_WHILE_CLEANSING_VALUE_1_FOR_ATTRIBUTE_PATH_2 = new ErrorResource(12560);
    /**
     * This is the last and highest code in the list. Adding a constant after it with 12562 keeps
     * the sequence unbroken. Reusing any value from 12427 to 12561 would give two fields the same
     * number.
     */
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_INITIALIZING_BEANINTROSPECTOR = new ErrorResource(12561);

}
