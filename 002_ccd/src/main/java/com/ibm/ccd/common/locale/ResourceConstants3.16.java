package com.ibm.ccd.common.locale;
import com.ibm.ccd.common.resource.InfoResource;

// GDS exception info resource constants, each built from a numeric code.
public interface ResourceConstants3 {

	/**
	 * Fields declared in an interface are implicitly public, static and final, so the modifiers
	 * here change nothing. Each InfoResource is built once, when the interface is first
	 * initialized, and every caller shares that one instance.
	 */
	static final public InfoResource GDS_EXCEPTION_INFO_INVALID_ATTRIBUTE_NAME_VALUES =  new InfoResource(12852);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_RETRIEVING_NOTIFICATION_RECIPIENTS =  new InfoResource(12853);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_GENERATING_NOTIFICATION_REQUIRES_AT_LEAST_ONE_RECIPIENT =  new InfoResource(12854);
	static final public InfoResource GDS_EXCEPTION_INFO_FAILED_TO_CREATE_NOTIFICATION_ATLEAST_ONE_USER_SHOULD_BE_NOTIFIED =  new InfoResource(12855);
	static final public InfoResource GDS_EXCEPTION_INFO_FAILED_TO_CREATE_NOTIFICATION_MISSING_NOTIFICATION_TYPE =  new InfoResource(12856);
	static final public InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_COULD_NOT_BE_FOUND =  new InfoResource(12857);
	static final public InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_LINK_ALREADY_EXISTS_COLON_0_1 =  new InfoResource(12858);
	static final public InfoResource GDS_EXCEPTION_INFO_TOTAL_CHILD_LINK_QUANTITY_EXCEEDS_THE_PACK_VALUE_FOR_THE_LINK_0_1 =  new InfoResource(12859);
	static final public InfoResource GDS_EXCEPTION_INFO_INVALID_LINK_COLON_0_1 =  new InfoResource(12860);
	static final public InfoResource GDS_EXCEPTION_INFO_LINK_CANNOT_BE_DELETED_COLON_0_1 =  new InfoResource(12861);
	static final public InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_LINK_NOT_FOUND_COLON_0_1 =  new InfoResource(12862);
	static final public InfoResource GDS_EXCEPTION_INFO_LINK_COULD_NOT_BE_DELETED_COLON_0_1 =  new InfoResource(12863);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_SAVING_TRADE_ITEM_LINK =  new InfoResource(12864);
	static final public InfoResource GDS_EXCEPTION_INFO_INVALID_ATTRIBUTE_VALUES =  new InfoResource(12865);
	static final public InfoResource GDS_EXCEPTION_INFO_DEFAULT_CATEGORY_IS_NECESSARY_FOR_ADDING_TRADING_PARTNER =  new InfoResource(12866);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_RETRIEVING_RECIPIENT_PREFERENCES =  new InfoResource(12867);
	static final public InfoResource GDS_EXCEPTION_INFO_ALERT_OPTION_NOT_SET_ERROR_CREATING_PREFERENCE_FOR_THE_USER =  new InfoResource(12868);
	static final public InfoResource GDS_EXCEPTION_INFO_NOTIFICATION_MODE_NOT_SET_ERROR_CREATING_PREFERENCE_FOR_THE_USER =  new InfoResource(12869);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_INVOKING_PREPROCESSOR =  new InfoResource(12870);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_INVOKING_GENERATOR =  new InfoResource(12871);
	static final public InfoResource GDS_EXCEPTION_INFO_ATTRIBUTE_GROUP_ID_0_PRESENT_IN_THE_CAP_BUT_NOT_IN_THE_ATTRGROUPNAME_ENUM =  new InfoResource(12872);
	/**
	 * Every reference binds to a constant's name exactly as written here. Renaming one means
	 * updating each use, while the code passed to InfoResource stays the same.
	 */
	static final public InfoResource GDS_EXCEPTION_INFO_NOT_ENOUGH_PRIVELEGES =  new InfoResource(12873);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_RETRIEVING_0_CLASSIFICATION =  new InfoResource(12874);
	static final public InfoResource GDS_EXCEPTION_INFO_LINK_BETWEEN_0_1_WAS_NOT_CREATED =  new InfoResource(12875);
	static final public InfoResource GDS_EXCEPTION_INFO_INFORMATION_PROVIDER_0_NOT_FOUND =  new InfoResource(12876);
	static final public InfoResource GDS_EXCEPTION_INFO_TARGET_MARKET_0_NOT_FOUND =  new InfoResource(12877);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_SAVING_TRADE_ITEM_HIERARCHY_0 =  new InfoResource(12878);
	/**
	 * This entry differs from the one above only by the trailing _0, and the two hold separate
	 * codes, 12879 and 12878. Pick by name, not by how alike they read.
	 */
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_SAVING_TRADE_ITEM_HIERARCHY =  new InfoResource(12879);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_SAVING_TRADE_ITEM_HIERARCHY_ONE_OR_MORE_TRADE_ITEM_LINK_IS_ALREADY_IN_WORKFLOW =  new InfoResource(12880);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_ENTRY_LOCKED_ENTRYID_0 =  new InfoResource(12881);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_ALREADY_CHECKEDOUT_0 =  new InfoResource(12882);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_ATTRIBUTE_LOCKED_0 =  new InfoResource(12883);
	static final public InfoResource GDS_EXCEPTION_INFO_LINK_DOES_NOT_EXIST_BETWEEN_SPECIFIED_PARENT_0_AND_CHILD_1 =  new InfoResource(12884);
	static final public InfoResource GDS_EXCEPTION_INFO_ITEM_ALREADY_CHECKED_OUT =  new InfoResource(12885);
	static final public InfoResource GDS_EXCEPTION_INFO_TRANSACTION_TYPE_NOT_FOUND_TRANSACTION_COULD_NOT_BE_CREATED =  new InfoResource(12886);
	static final public InfoResource GDS_EXCEPTION_INFO_NULL_VALUE_OBJECT =  new InfoResource(12887);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_COLON_IN_PUBLISH_SERVICE_0 =  new InfoResource(12888);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_COLON_0 =  new InfoResource(12889);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_RETRIEVING_TARGET_MARKETS =  new InfoResource(12890);
	static final public InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_CAN_NOT_BE_DELETED_FOR_STATUS_0 =  new InfoResource(12891);
	static final public InfoResource GDS_EXCEPTION_INFO_PRODUCT_TYPE_CAN_NOT_BE_CHANGED_AS_TRADEITEM_LINK_EXIST =  new InfoResource(12892);
	static final public InfoResource GDS_EXCEPTION_INFO_SOMETHING_WENT_WRONG =  new InfoResource(12893);
	static final public InfoResource GDS_EXCEPTION_INFO_COULD_NOT_PERFORM_SYSTEM_VALIDATION_RESULT =  new InfoResource(12894);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_NEW_ITEM_PUBLICATION =  new InfoResource(12895);
	/**
	 * This name and the one below share the same text up to _GTIN_0 and use consecutive codes,
	 * 12896 and 12897. The longer name adds the _TARGET_MARKET_1 and _INFORMATIONPROVIDER_2 parts.
	 */
	static final public InfoResource GDS_EXCEPTION_INFO_COULD_NOT_APPROVE_INITIAL_LOAD_ITEM_ALREADY_CHECKED_OUT_COLON_GTIN_0_TARGET_MARKET_1_INFORMATIONPROVIDER_2 =  new InfoResource(12896);
	static final public InfoResource GDS_EXCEPTION_INFO_COULD_NOT_APPROVE_INITIAL_LOAD_ITEM_ALREADY_CHECKED_OUT_COLON_GTIN_0 =  new InfoResource(12897);
	static final public InfoResource GDS_EXCEPTION_INFO_INVALID_TRADEITEM_0 =  new InfoResource(12898);
	static final public InfoResource GDS_EXCEPTION_INFO_TRADEITEM_DOES_NOT_EXIST_OR_NOT_ACCESSIBLE_FOR_EANUCCCODE_0 =  new InfoResource(12899);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_COLON_FILTER_ALREADY_EXISTS_PLEASE_CHANGE_FILTER_NAME =  new InfoResource(12900);
	static final public InfoResource GDS_EXCEPTION_INFO_FILTER_DOES_NOT_EXIST_CAN_NOT_UPDATE =  new InfoResource(12901);
	static final public InfoResource GDS_EXCEPTION_INFO_FILTER_DOES_NOT_EXIST_CAN_NOT_DELETE =  new InfoResource(12902);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_COLON_DUPLICATE_SUBSCRIPTION =  new InfoResource(12903);
	static final public InfoResource GDS_EXCEPTION_INFO_TRANSACTION_SUBSCRIPTION_DETAILS_NOT_FOUND_FOR_ID_0 =  new InfoResource(12904);
	static final public InfoResource GDS_EXCEPTION_INFO_TRANSACTION_FILTER_DETAILS_NOT_FOUND_FOR_ID_0 =  new InfoResource(12905);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_INITIAL_LOAD_PUBLICATION =  new InfoResource(12906);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_IGNORING_REVIEWAL_PROCESS_MESSAGE_ITEM_NOT_SET =  new InfoResource(12907);
	static final public InfoResource GDS_EXCEPTION_INFO_TRADEITEM_DOES_NOT_EXIST_FOR_SUPPLIED_GTIN_0_TM_1_IP_2 =  new InfoResource(12908);
	static final public InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_ENRICHMENT_FAILED_ITEM_ALREADY_CHECKED_OUT =  new InfoResource(12909);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_DELETING_NOTIFICATION_0 =  new InfoResource(12910);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_ITEM_CHANGE_PUBLICATION =  new InfoResource(12911);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_AGREEING_REVIEWAL_PROCESS_MESSAGE_ITEM_NOT_SET =  new InfoResource(12912);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_ATTEMPTING_TO_REVALIDATE_ITEM_CHANGE_MESSAGE_ITEM_NOT_SET =  new InfoResource(12913);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_REJECTING_REVIEWAL_PROCESS_MESSAGE_ITEM_NOT_SET =  new InfoResource(12914);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_ITEM_CHANGE_MESSAGE_ITEM_ID_IS_NULL =  new InfoResource(12915);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_ITEM_DELETE_MESSAGE_ITEM_ID_IS_NULL =  new InfoResource(12916);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_ITEM_DELETE_PUBLICATION =  new InfoResource(12917);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_ITEM_DELIST_PUBLICATION =  new InfoResource(12918);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_NEW_ITEM_MESSAGE_ITEM_ID_IS_NULL =  new InfoResource(12919);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_ATTEMPTING_TO_REVALIDATE_NEW_ITEM_MESSAGE_ITEM_NOT_SET =  new InfoResource(12920);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_APPROVING_NEW_ITEM_MESSAGE_ITEM_IS_NULL =  new InfoResource(12921);
	static final public InfoResource GDS_EXCEPTION_INFO_NO_ITEM_FOUND_FOR_THE_SUPLIED_GTIN_TM_IP =  new InfoResource(12922);
	static final public InfoResource GDS_EXCEPTION_INFO_COULD_NOT_GET_SEARCHPARAMETER_BEAN_FROM_FACTORY =  new InfoResource(12923);
	static final public InfoResource GDS_EXCEPTION_INFO_GETQUERYITEMFAILURERESPONSE_COLON_COLON_ERROR_IN_PROCESSING_GETQUERYITEMFAILURERESPONSE_MESSAGE_ITEM_ID_IS_NULL =  new InfoResource(12924);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_LOGGING_TRANSACTION_FOR_QUERY_SUBSCRIPTION_RESPONSE_TRANSACTION_LOG_NOT_FOUND_FOR_MESSAGE_0 =  new InfoResource(12925);
	static final public InfoResource GDS_EXCEPTION_INFO_QUERYSERVICE_COLON_COLON_ERROR_PROCESSING_QUERIED_ITEM_MESSAGE_ITEM_ID_IS_NULL =  new InfoResource(12926);
	static final public InfoResource GDS_EXCEPTION_INFO_SUBSCRIPTION_NOT_FOUND =  new InfoResource(12927);
	static final public InfoResource GDS_EXCEPTION_INFO_GETCICREJECTRESPONSE_COLON_COLON_ERROR_IN_PROCESSING_CICREJECT_MESSAGE_ITEM_ID_IS_NULL =  new InfoResource(12928);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_SEARCHING_CIN_TRADE_ITEMS =  new InfoResource(12929);
	static final public InfoResource GDS_EXCEPTION_INFO_FILTER_NOT_FOUND =  new InfoResource(12930);
	/**
	 * Like several later entries, this name describes a completed action rather than an error,
	 * despite the shared prefix.
	 */
	static final public InfoResource GDS_EXCEPTION_INFO_NOTIFICATIONS_ARE_GENERATED =  new InfoResource(12931);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_INVOKING_ACTION =  new InfoResource(12932);
	static final public InfoResource GDS_EXCEPTION_INFO_ACTION_IS_NOT_ACCESSIBLE =  new InfoResource(12933);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_METHOD_INVOCATION_0 =  new InfoResource(12934);
	static final public InfoResource GDS_EXCEPTION_INFO_INVALID_USER_NAME =  new InfoResource(12935);
    /**
     * These entries sit in the same numbered run as the ones above. The change in indentation from
     * here on does not affect the codes.
     */
    static final public InfoResource GDS_EXCEPTION_INFO_INVALID_PASSWORD =  new InfoResource(12936);
    static final public InfoResource GDS_EXCEPTION_INFO_COMPANY_CODE_IS_NOT_SET_IN_GDS_PROPERTIES_FILE =  new InfoResource(12937);
    static final public InfoResource GDS_EXCEPTION_INFO_INVALID_USERNAME_PASSWORD =  new InfoResource(12938);

    static final public InfoResource GDS_EXCEPTION_INFO_NOTIFICATION_COULD_NOT_BE_DELETED_MISSING_RECIPIENTS =  new InfoResource(12939);
	static final public InfoResource GDS_EXCEPTION_INFO_NOTIFICATION_FOR_USER_0_IS_DELETED =  new InfoResource(12940);
	static final public InfoResource GDS_EXCEPTION_INFO_NOTIFICATION_FOR_USER_0_COULD_NOT_BE_DELETED =  new InfoResource(12941);
	static final public InfoResource GDS_EXCEPTION_INFO_ENTRIES_NOT_FOUND_FOR_THE_TRADE_ITEM_HIERARCHY =  new InfoResource(12942);
	static final public InfoResource GDS_EXCEPTION_INFO_FILTER_0_NOT_FOUND_IN_ANY_WORKFLOW =  new InfoResource(12943);
	static final public InfoResource GDS_EXCEPTION_INFO_ENTRIES_NOT_FOUND_FOR_THE_FILTER_0 =  new InfoResource(12944);
	static final public InfoResource GDS_EXCEPTION_INFO_COULD_NOT_GET_SEARCHPARAMETER_BEAN_FROM_FACTORY_FOR_FILTER_SEARCH =  new InfoResource(12945);
	static final public InfoResource GDS_EXCEPTION_INFO_COLAREA_NOT_FOUND_0 =  new InfoResource(12946);
	static final public InfoResource GDS_EXCEPTION_INFO_STEPPATH_NOT_FOUND_0 =  new InfoResource(12947);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_MOVING_ENTRIES_IN_WORKFLOW_0 =  new InfoResource(12948);
	/**
	 * This entry and GDS_EXCEPTION_INFO_ERROR_WHILE_METHOD_INVOCATION_0 at 12934 differ only in
	 * the trailing _0, and each has its own code. Using one in place of the other changes which
	 * resource is selected.
	 */
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_METHOD_INVOCATION =  new InfoResource(12949);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_INITIAL_LOAD =  new InfoResource(12950);
	static final public InfoResource GDS_EXCEPTION_INFO_THE_TRADEITEM_DETIALS_FOR_THIS_ITEM_DID_NOT_COME_IN_THE_MESSAGE =  new InfoResource(12951);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_APPROVING_INITIAL_LOAD =  new InfoResource(12952);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_REJECTING_INITIAL_LOAD =  new InfoResource(12953);
	/**
	 * This name, and others such as those from 12969 to 12976 and at 12979, read as outcomes that
	 * succeeded, yet they carry the same GDS_EXCEPTION_INFO prefix. The prefix alone does not mark
	 * a failure.
	 */
	static final public InfoResource GDS_EXCEPTION_INFO_GETITEMCHANGE_IS_SUCCESSFULL =  new InfoResource(12954);
	/**
	 * This is a separate code from
	 * GDS_EXCEPTION_INFO_TRADE_ITEM_ENRICHMENT_FAILED_ITEM_ALREADY_CHECKED_OUT at 12909, and the
	 * two names differ only by the _GTIN_0 ending.
	 */
	static final public InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_ENRICHMENT_FAILED_ITEM_ALREADY_CHECKED_OUT_GTIN_0 =  new InfoResource(12955);
	static final public InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_SUBMITTED_FOR_ENRICHMENT =  new InfoResource(12956);
	static final public InfoResource GDS_EXCEPTION_INFO_SKIPPED_TRADE_ITEM_ENRICHMENT =  new InfoResource(12957);
	/**
	 * This has its own code, 12958, apart from
	 * GDS_EXCEPTION_INFO_NO_ITEM_FOUND_FOR_THE_SUPLIED_GTIN_TM_IP at 12922, although the names
	 * share everything up to the _IN_COMPLETEENRICHMENT ending.
	 */
	static final public InfoResource GDS_EXCEPTION_INFO_NO_ITEM_FOUND_FOR_THE_SUPLIED_GTIN_TM_IP_IN_COMPLETEENRICHMENT =  new InfoResource(12958);
	static final public InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_INTERNAL_SYNCHRONIZATION_COMPLETED =  new InfoResource(12959);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_AGREEING_REVIEWAL_PROCESS =  new InfoResource(12960);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_ATTEMPTING_TO_REVALIDATE_INITIAL_LOAD =  new InfoResource(12961);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_REJECTING_REVIEWAL_PROCESS =  new InfoResource(12962);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_IGNORING_REVIEWAL_PROCESS =  new InfoResource(12963);
	static final public InfoResource GDS_EXCEPTION_INFO_INVALID_TRADEITEM_ATTRIBUTE_GLOBALTRADEITEMNUMBER_0 =  new InfoResource(12964);
	static final public InfoResource GDS_EXCEPTION_INFO_GTIN_SAVED =  new InfoResource(12965);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_RETURNING_VALIDATION_RESULTS =  new InfoResource(12966);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_SEARCHING_TRADE_ITEM_GTIN_TM_IP_IS_NOT_SPECIFIED =  new InfoResource(12967);
	static final public InfoResource GDS_EXCEPTION_INFO_NOTIFICATION_DOES_NOT_EXIST =  new InfoResource(12968);
	static final public InfoResource GDS_EXCEPTION_INFO_FOLLOWING_TRADEITEMS_ARE_SUBMITTED_FOR_ENRICHMENT_N_0 =  new InfoResource(12969);
	static final public InfoResource GDS_EXCEPTION_INFO_ENRICHMENT_COMPLETED_SUCCESSFULLY =  new InfoResource(12970);
	static final public InfoResource GDS_EXCEPTION_INFO_ITEMCHANGE_IS_ACCEPTED_SUCCESSFULLY =  new InfoResource(12971);
	static final public InfoResource GDS_EXCEPTION_INFO_ITEMCHANGE_IS_SUBMITTED_SUCCESSFULLY_FOR_RE_VALIDATION =  new InfoResource(12972);
	static final public InfoResource GDS_EXCEPTION_INFO_ITEMCHANGE_IS_REJECTED_SUCCESSFULLY =  new InfoResource(12973);
	static final public InfoResource GDS_EXCEPTION_INFO_ITEMCHANGE_IS_IGNORED_SUCCESSFULLY =  new InfoResource(12974);
	static final public InfoResource GDS_EXCEPTION_INFO_VALIDATION_RESULTS_RETRIVED_SUCCESSFULLY =  new InfoResource(12975);
	static final public InfoResource GDS_EXCEPTION_INFO_TRADEITEM_AND_TRADEITEMLINK_IS_RETRIVIED_SUCCESSFULLY =  new InfoResource(12976);
	static final public InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_NOT_FOUND_0_1_2 =  new InfoResource(12977);
	static final public InfoResource GDS_EXCEPTION_INFO_0_NINITIAL_LOAD_APPROVAL_FAILED_ERROR_SAVING_TRADE_ITEM_GTIN_1_TARGET_MARKET_2_INFORMATIONPROVIDER_3 =  new InfoResource(12978);
	static final public InfoResource GDS_EXCEPTION_INFO_ITEMDELETE_IS_IGNORED_SUCCESSFULLY =  new InfoResource(12979);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_ITEM_DELIST =  new InfoResource(12980);
	static final public InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_NOT_FOUND_FOR_CURRECT_USER =  new InfoResource(12981);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_ITEM_DELIST_IGNORE_DELIST =  new InfoResource(12982);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_ITEM_DELIST_REVALIDATE_DELIST =  new InfoResource(12983);
	/**
	 * This name and the one below differ only between PROCESS_ITEM_DELIST and APPROVE_DELIST_LOAD
	 * and use consecutive codes, 12984 and 12985.
	 */
	static final public InfoResource GDS_EXCEPTION_INFO_COULD_NOT_PROCESS_ITEM_DELIST_ITEM_ALREADY_CHECKED_OUT_COLON_GTIN_0_TARGET_MARKET_1_INFORMATIONPROVIDER_2 =  new InfoResource(12984);
	static final public InfoResource GDS_EXCEPTION_INFO_COULD_NOT_APPROVE_DELIST_LOAD_ITEM_ALREADY_CHECKED_OUT_COLON_GTIN_0_TARGET_MARKET_1_INFORMATIONPROVIDER_2 =  new InfoResource(12985);
	static final public InfoResource GDS_EXCEPTION_INFO_UNABLE_TO_DELIST_THE_ITEM =  new InfoResource(12986);
	/**
	 * The next free code after this block is 12988. Giving a new entry that number keeps the run
	 * unbroken and avoids sharing a code with an existing constant.
	 */
	static final public InfoResource GDS_EXCEPTION_INFO_UNABLE_TO_DELIST_THE_HIERARCHY =  new InfoResource(12987);
	

}
