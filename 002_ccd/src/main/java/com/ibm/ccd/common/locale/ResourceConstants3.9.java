package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;

/**
 * Holds one ErrorResource per message, each built from a single integer. As interface fields they
 * are implicitly public, static and final, so each is created once when the interface is
 * initialized and all users share that one instance. A class implementing this interface can use
 * the names without qualifying them.
 */
public interface ResourceConstants3 {

	/**
	 * GDSGENERAL - Error messages
	 */
	public static final ErrorResource GDSGENERAL_ERROR_COLUMN_NAME_NOT_FOUND = new ErrorResource(11845);
	/**
	 * Numbers run consecutively, one per line, from 11845 on the line above. Each number is paired
	 * with the name on its own line. Moving a whole line keeps the pair together, while editing
	 * only a number changes which resource that name stands for.
	 */
	public static final ErrorResource GDSGENERAL_ERROR_RESULTMAP_IS_NULL_NOT_INSERTING_THE_COLUMN = new ErrorResource(11846);
	public static final ErrorResource GDSGENERAL_ERROR_ROW_NO_IS_NOT_VALID = new ErrorResource(11847);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_IN_EXECUTEQUERY = new ErrorResource(11848);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_RETRIEVENG_LENGTH_OF_RESULTOUTPUT = new ErrorResource(11849);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_IN_INTEGER_CONVERSION_FOR_VALUE = new ErrorResource(11850);
	public static final ErrorResource GDSGENERAL_ERROR_INVALID_QUERYNAME = new ErrorResource(11851);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_IN_EXECUTE = new ErrorResource(11852);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_IN_EXECUTEORDERBY = new ErrorResource(11853);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_IN_GETCHILD = new ErrorResource(11854);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_EXECUTING_QUERY = new ErrorResource(11855);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_ACTION_NOT_FOUND = new ErrorResource(11856);
	public static final ErrorResource GDSGENERAL_ERROR_ACTION_IS_NOT_ACCESSIBLE = new ErrorResource(11857);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_OCCURED_WHILE_FETCHING_THE_PROPERTIES = new ErrorResource(11858);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_LOGIN_ACTION = new ErrorResource(11859);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_TARGET_MARKET = new ErrorResource(11860);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_PRODUCT_TYPE = new ErrorResource(11861);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_ITEM_STATUS = new ErrorResource(11862);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_LANGUAGE = new ErrorResource(11863);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_TEMPERATURE_LOOKUP = new ErrorResource(11864);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_GLN_IDENTIFIER_LOOKUP = new ErrorResource(11865);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_OCCURED_WHEN_INVOKING_DATEFORMATACTION = new ErrorResource(11866);
	public static final ErrorResource GDSGENERAL_ERROR_CATEGORYTREE_NAME_IS_INVALID = new ErrorResource(11867);
	public static final ErrorResource GDSGENERAL_ERROR_WRONG_CLASSIFICATION_TREE = new ErrorResource(11868);
	public static final ErrorResource GDSGENERAL_ERROR_IMPERIALUOMVALUE_NOT_FOUND = new ErrorResource(11869);
	public static final ErrorResource GDSGENERAL_ERROR_METRICUOMVALUE_NOT_FOUND = new ErrorResource(11870);
	public static final ErrorResource GDSGENERAL_ERROR_TRADEITEM_IS_NULL_HENCE_CANT_FIND_ENTRIES_IN_WORKFLOW = new ErrorResource(11871);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_ATTRIBUTE_GROUP_LOOKUP = new ErrorResource(11872);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_PARSING_DATE_ATTR = new ErrorResource(11873);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_GETTING_LOCALE_INFO = new ErrorResource(11874);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_RETRIEVING_ATTRGROUP = new ErrorResource(11875);
	public static final ErrorResource GDSGENERAL_ERROR_SCRIPT_UTIL_ERROR = new ErrorResource(11876);
	public static final ErrorResource GDSGENERAL_ERROR_WRONG_IDENTIFIER_PASSED = new ErrorResource(11877);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_UPDATING_THE_DATABASE_ROLLED_BACK = new ErrorResource(11878);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_IN_CHECKOUTEVENT_EVENT_HANDLER = new ErrorResource(11879);
	public static final ErrorResource GDSGENERAL_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_CHECKOUTENTRIES =new ErrorResource(11880);
	public static final ErrorResource GDSGENERAL_ERROR_NOT_ABLE_TO_FIND_ATTRGROUPNAME =new ErrorResource(11881);
	/**
	 * This entry and the one two lines below have near-identical names but different numbers,
	 * 11882 and 11884. They are separate resources, so pointing callers of one at the other
	 * changes the number those callers pass.
	 */
	public static final ErrorResource GDSGENERAL_ERROR_FAILED_TO_LOAD_THE_WORKFLOW_DEFINATION =new ErrorResource(11882);
	public static final ErrorResource GDSGENERAL_ERROR_FAILED_TO_BUILD_THE_WORKFLOW_STEP =new ErrorResource(11883);
	public static final ErrorResource GDSGENERAL_ERROR_UNABLE_TO_LOAD_THE_WORKFLOW_DEFINIATION =new ErrorResource(11884);
	public static final ErrorResource GDSGENERAL_ERROR_NOT_ABLE_TO_CREATE_FILTER =new ErrorResource(11885);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_IN_CREATE_FILTER =new ErrorResource(11886);
	public static final ErrorResource GDSGENERAL_ERROR_UNABLE_TO_PROCESS_THE_UPDATE_OF_THE_FILTER =new ErrorResource(11887);
	public static final ErrorResource GDSGENERAL_ERROR_UNABLE_TO_PROCESS_THE_DELETE_OF_THE_FILTER =new ErrorResource(11888);
	public static final ErrorResource GDSGENERAL_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_SPECS_FROM_HIERARCHY_TREE =new ErrorResource(11889);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_SPECS_FROM_HIERARCHY_TREE =new ErrorResource(11890);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_SPECS_FROM_HIERARCHY_TREE =new ErrorResource(11891);
	public static final ErrorResource GDSGENERAL_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_UNMAPPED_DATA =new ErrorResource(11892);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_UNMAPPED_DATA =new ErrorResource(11893);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_UNMAPPED_DATA =new ErrorResource(11894);
	public static final ErrorResource GDSGENERAL_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_MAP_NEW_VALUES =new ErrorResource(11895);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_MAP_NEW_VALUES =new ErrorResource(11896);
	public static final ErrorResource GDSGENERAL_ERROR_FILE_NOT_FOUND_RETRIEVING_MAP_NEW_VALUES =new ErrorResource(11897);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_MAP_NEW_VALUES =new ErrorResource(11898);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_INITIALIZING_CATALOGUE_ITEM_CONFIRMATION_STATUS =new ErrorResource(11899);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_ADDING_FILTER =new ErrorResource(11900);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_SAVING_FILTER =new ErrorResource(11901);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_SUBMITTING_FILTER_FOR_APPROVAL =new ErrorResource(11902);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_SUBMITTING_FILTER_FOR_DELETE_APPROVAL =new ErrorResource(11903);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_SUBMITTING_FILTER_FOR_ADD =new ErrorResource(11904);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_MODIFYING_FILTER =new ErrorResource(11905);
	/**
	 * The same applies to this entry and 11908 two lines below. The names overlap, but the numbers
	 * differ, so the two stay separate resources.
	 */
	public static final ErrorResource GDSGENERAL_ERROR_MORE_THEN_ONE_CAE_ENTRY_FOUND_FOR_TEH_FILTER =new ErrorResource(11906);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_SUBMITTING_FILTER_FOR_MODIFY_APPROVAL =new ErrorResource(11907);
	public static final ErrorResource GDSGENERAL_ERROR_MORE_THEN_ONE_CAE_ENTRY_FOUND =new ErrorResource(11908);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_IN_ITEM_SEARCH =new ErrorResource(11909);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_QUERYING_SUBSCRIPTION =new ErrorResource(11910);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_INVOKING_WORKFLOW =new ErrorResource(11911);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_GETTING_QUERY_SUBSCRIPTION_VOLIST_MESSAGEITEM_ID_NOT_SET =new ErrorResource(11912);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_GETTING_QUERY_SUBSCRIPTION_VOLIST_OBJECTINFO_LIST_IS_EMPTY =new ErrorResource(11913);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_GETTING_QUERY_SUBSCRIPTION_VOLIST =new ErrorResource(11914);
	public static final ErrorResource GDSGENERAL_ERROR_TRANSACTION_HISTORY_NOT_FOUND_QUERY_SUBSCRIPTION_RESPONSE =new ErrorResource(11915);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_GETTING_QUERY_ITEM_FAILURE_REJECT_RESPONSE =new ErrorResource(11916);
	public static final ErrorResource GDSGENERAL_ERROR_QUERYSERVICE_ERROR_WHILE_QUERYING_ITEM =new ErrorResource(11917);
	public static final ErrorResource GDSGENERAL_ERROR_SCREEN_NAME_NOT_FOUND =new ErrorResource(11918);
	public static final ErrorResource GDSGENERAL_ERROR_SCREEN_NAME_SEARCH_NOT_IMPLEMENTED =new ErrorResource(11919);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_IN_GTIN_SEARCH =new ErrorResource(11920);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_DISPLAYING_DATE_EXISTING_ATTR =new ErrorResource(11921);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_DISPLAYING_DATE_ATTR_GLOBAL =new ErrorResource(11922);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_SETTING_VALIDATION_RESULT = new ErrorResource(11923);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_CREATING_A_MESSAGEITEMHANDLER_OBJECT = new ErrorResource(11924);
	public static final ErrorResource GDSGENERAL_ERROR_SCRIPT_CONTEXT_EXCEPTION = new ErrorResource(11925);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_RETURNING_NULL_WHILE_VERIFY_AND_SET_EXIT_VALUES = new ErrorResource(11926);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_VERIFY_AND_SET_EXIT_VALUES = new ErrorResource(11927);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_STARTING_ENRICHMENT = new ErrorResource(11928);
	public static final ErrorResource GDSGENERAL_ERROR_NOT_A_PROPER_MESSAGE_TYPE = new ErrorResource(11929);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_STARTING_THE_WORKFLOW_FOR_ENRICHMENT = new ErrorResource(11930);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_UPDATING_FILTER_STATUS = new ErrorResource(11931);
	public static final ErrorResource GDSGENERAL_ERROR_UPDATEWFSTATUS_SHOULD_BE_CALLED_ONLY_FOR_MESSAGE_CATALOG_ITEMS = new ErrorResource(11932);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_UPDATING_WORKFLOW_STATUS = new ErrorResource(11933);
	public static final ErrorResource GDSGENERAL_ERROR_ENTRY_IS_NULL = new ErrorResource(11934);
	public static final ErrorResource GDSGENERAL_ERROR_ENTRY_GETCONTAINER_IS_NULL = new ErrorResource(11935);
	public static final ErrorResource GDSGENERAL_ERROR_LOGIN_FAILED = new ErrorResource(11936);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_CREATING_BUYING_LIST = new ErrorResource(11937);
	public static final ErrorResource GDSGENERAL_ERROR_LENGTH_VALIDATION_FAILED_FOR_GLN = new ErrorResource(11938);
	public static final ErrorResource GDSGENERAL_ERROR_CHECK_DIGIT_VALIDATION_FAILED_FOR_GLN = new ErrorResource(11939);
	public static final ErrorResource GDSGENERAL_ERROR_SAXPARSER_ERROR = new ErrorResource(11940);
	/**
	 * The entries from here through 11945 are each named after a single Java exception type, with
	 * one number per type.
	 */
	public static final ErrorResource GDSGENERAL_ERROR_NOSUCHMETHODEXCEPTION = new ErrorResource(11941);
	public static final ErrorResource GDSGENERAL_ERROR_CLASSNOTFOUNDEXCEPTION = new ErrorResource(11942);
	public static final ErrorResource GDSGENERAL_ERROR_ILLEGALARGUMENTEXCEPTION = new ErrorResource(11943);
	public static final ErrorResource GDSGENERAL_ERROR_ILLEGALACCESSEXCEPTION = new ErrorResource(11944);
	public static final ErrorResource GDSGENERAL_ERROR_NUMBERFORMATEXCEPTION = new ErrorResource(11945);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_METHOD_INVOCATION = new ErrorResource(11946);
	public static final ErrorResource GDSGENERAL_ERROR_GDSAPP_EXCEPTION = new ErrorResource(11947);
	public static final ErrorResource GDSGENERAL_ERROR_AUSTIN_EXCEPTION = new ErrorResource(11948);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_READING_FILE = new ErrorResource(11949);
	public static final ErrorResource GDSGENERAL_ERROR_CLASS_CAST_EXCEPTION = new ErrorResource(11950);
	public static final ErrorResource GDSGENERAL_ERROR_FILE_DOES_NOT_EXIST = new ErrorResource(11951);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_INSTANTIATING_OBJECT = new ErrorResource(11952);
	public static final ErrorResource GDSGENERAL_ERROR_CANT_PARSE_THE_VALUE = new ErrorResource(11953);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_OCCURED_WHILE_PROCESSING_ENTRIES = new ErrorResource(11954);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_STARTING_THE_WORKFLOW_AT_SERVICE_LAYER = new ErrorResource(11955);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_RETRIEVING_MESSAGE = new ErrorResource(11956);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_UPLOADING_TO_DOCSTORE = new ErrorResource(11957);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_MSGID = new ErrorResource(11958);
	public static final ErrorResource GDSGENERAL_ERROR_FILTER_NOT_FOUND_IN_ANY_WORKFLOW = new ErrorResource(11959);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_SETTING_FILTER_APPROVAL_STATUS = new ErrorResource(11960);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_UPDATING_STATUS = new ErrorResource(11961);
	public static final ErrorResource GDSGENERAL_ERROR_LENGTH_VALIDATION_FAILED_FOR_GTIN = new ErrorResource(11962);
	public static final ErrorResource GDSGENERAL_ERROR_CHECK_DIGIT_VALIDATION_FAILED_FOR_GTIN = new ErrorResource(11963);
	public static final ErrorResource GDSGENERAL_ERROR_INVALID_GTIN = new ErrorResource(11964);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_INVOKING_SUBSCRIPTION_OBJECT = new ErrorResource(11965);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_CREATING_SUBSCRIPTION = new ErrorResource(11966);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_UPDATING_SUBSCRIPTION = new ErrorResource(11967);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_SAVING_SUBSCRIPTION = new ErrorResource(11968);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_FETCHING_SUBSCRIPTION = new ErrorResource(11969);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_DELETING_SUBSCRIPTION = new ErrorResource(11970);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_CREATING_SUBSCRIPTION_MESSAGE = new ErrorResource(11971);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_CREATING_SUBSCRIPTION_ADD_MESSAGE = new ErrorResource(11972);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_CREATING_SUBSCRIPTION_DELETE_MESSAGE = new ErrorResource(11973);
	public static final ErrorResource GDSGENERAL_ERROR_SUBSCRIPTION_OBJECT_IS_NULL = new ErrorResource(11974);
	public static final ErrorResource GDSGENERAL_ERROR_FAILED_TO_DELETE_SUBSCRIPTION = new ErrorResource(11975);
	public static final ErrorResource GDSGENERAL_ERROR_FAILED_TO_FETCH_SUBSCRIPTION_DETAILS = new ErrorResource(11976);
	public static final ErrorResource GDSGENERAL_ERROR_FAILED_TO_SET_SUBSCRIPTION_DETAILS = new ErrorResource(11977);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_INVOKING_RFCIN_OBJECT = new ErrorResource(11978);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_SENDING_RFCIN_MESSAGE = new ErrorResource(11979);
	public static final ErrorResource GDSGENERAL_ERROR_FAILED_TO_SEND_A_RFCIN_MESSAGE = new ErrorResource(11980);
	public static final ErrorResource GDSGENERAL_ERROR_MANDATORY_RECIPIENT_GLN_FOR_RFCIN = new ErrorResource(11981);
	public static final ErrorResource GDSGENERAL_ERROR_INVALID_COMBINATION_FOR_RFCIN = new ErrorResource(11982);
	public static final ErrorResource GDSGENERAL_ERROR_GTIN_NAME_NOT_FOUND_FOR_GTIN_0 = new ErrorResource(11983);
	public static final ErrorResource GDSGENERAL_ERROR_BRAND_NAME_NOT_FOUND_FOR_GTIN_0 = new ErrorResource(11984);
	/**
	 * This is the last GDSGENERAL entry, at 11985, and the GDSNOTIFICATION block that follows
	 * starts at 11986. A new general error added here cannot take 11986 without clashing with an
	 * existing notification constant, so it needs a number beyond the highest one in this
	 * interface.
	 */
	public static final ErrorResource GDSGENERAL_ERROR_GDS_APP_TYPE_IS_NOT_SET_IN_GDS_PROPERTIES = new ErrorResource(11985);

    /**
     * GDSNOTIFICATION - Error messages
     */
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_RETRIEVING_NOTIFICATION_RECIPIENTS = new ErrorResource(11986);
    /**
     * Numbering continues straight on from the general block with no gap: the first notification
     * entry holds 11986 and this one 11987. Inserting an entry in the middle of either block and
     * renumbering what follows would change the number behind every later name, not just the new
     * one.
     */
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_NOTIFICATION_FOR_TYPE = new ErrorResource(11987);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_CREATING_TRANSACTION_DATA_FILE = new ErrorResource(11988);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_DURING_IMPORT_OF_NOTIFICATIONS = new ErrorResource(11989);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_IMPORTING_TRANSACTIONS = new ErrorResource(11990);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_GENERATING_NOTIFICATION = new ErrorResource(11991);
    public static final ErrorResource GDSNOTIFICATION_ERROR_INVALID_NOTIFICATION_TYPE = new ErrorResource(11992);
    public static final ErrorResource GDSNOTIFICATION_ERROR_NOTIFICATION_TYPE_CAN_NOT_BE_NULL = new ErrorResource(11993);
    public static final ErrorResource GDSNOTIFICATION_ERROR_INVALID_USER = new ErrorResource(11994);
    public static final ErrorResource GDSNOTIFICATION_ERROR_USER_NAME_CAN_NOT_BE_NULL = new ErrorResource(11995);
    public static final ErrorResource GDSNOTIFICATION_ERROR_UNDEFINED_BO_BO_PASSED_SHOULD_BE_OF_TRADE_ITEM = new ErrorResource(11996);
    /**
     * 11997 is the highest number in this interface. Every constant here has its own number, so a
     * new entry should take one that no constant above already uses.
     */
    public static final ErrorResource GDSNOTIFICATION_ERROR_BO_CAN_NOT_BE_NULL = new ErrorResource(11997);

}
