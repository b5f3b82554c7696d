package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.InfoResource;

/**
 * Declares GDS exception info resource constants, each bound to a numeric resource id.
 */
public interface ResourceConstants3
{
  // ***********************************************
  // GDS Exception info resource
  // ***********************************************
  public final static InfoResource GDS_EXCEPTION_INFO_0_NASSIGNING_CATEGORY_TO_NEW_ITEM_FAILED_ERROR_SAVING_TRADE_ITEM_GTIN_1_TARGET_MARKET_2_INFORMATIONPROVIDER_3 = new InfoResource(12988);
  /**
   * The ids here run without gaps from 12988 upward, one per constant, in the order declared; this
   * 12989 follows the 12988 of the first constant. Every field of an interface is implicitly
   * public, static and final, so each InfoResource is built once when the interface is initialized
   * and is shared by every class that reads or implements it. A repeated id would bind two names
   * to the same resource, so a new id must not already be in use.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_ASSIGNING_CATEGORY_TO_NEW_ITEM = new InfoResource(12989);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_APPROVING_NEW_ITEM = new InfoResource(12990);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_REJECTING_NEW_ITEM = new InfoResource(12991);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_NEW_ITEM_IGNORE = new InfoResource(12992);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_ATTEMPTING_TO_REVALIDATE_NEW_ITEM = new InfoResource(12993);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_GETTING_QUERY_SUBSCRIPTION_RESULTS = new InfoResource(12994);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_QUERY_ITEM = new InfoResource(12995);
  /**
   * This lookup message (12996) differs from the one at 13000, which names a search string
   * instead; the two ids are not interchangeable.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_NO_SEARCH_FOUND_FOR_0 = new InfoResource(12996);
  public final static InfoResource GDS_EXCEPTION_INFO_SCREENNAME_NOT_FOUND = new InfoResource(12997);
  public final static InfoResource GDS_EXCEPTION_INFO_SEARCH_NOT_IMPLEMENTED = new InfoResource(12998);
  public final static InfoResource GDS_EXCEPTION_INFO_INVALID_SEARCH_PARAMETERS_0 = new InfoResource(12999);
  public final static InfoResource GDS_EXCEPTION_INFO_NO_ITEMS_FOUND_FOR_SEARCH_STRING_COLON_0 = new InfoResource(13000);
  /**
   * Three constants cover a GTIN with no item, each with its own id: this one at 13001,
   * ..._SUPPLIED_GTIN at 13010 and ..._SUPLIED_GTIN at 13016. Swapping one name for another
   * changes which resource is shown.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_NO_ITEM_FOUND_FOR_THE_SUPPLIED_GTIN_0 = new InfoResource(13001);
  public final static InfoResource GDS_EXCEPTION_INFO_ENTRIES_NOT_FOUND_FOR_THE_TRADE_ITEM = new InfoResource(13002);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADING_PARTNER_IS_CREATED_SUCCESSFULLY = new InfoResource(13003);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADINGPARTNER_CONTACT_INFORMATION_UPDATED_SUCCESSFULLY = new InfoResource(13004);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADINGPARTNER_INFORMATION_UPDATED_SUCCESSFULLY = new InfoResource(13005);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADING_PARTNER_DELETED_SUCCESSFULLY = new InfoResource(13006);
  public final static InfoResource GDS_EXCEPTION_INFO_MULTIPLE_TRADING_PARTNER_FOUND = new InfoResource(13007);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_CREATED = new InfoResource(13008);
  public final static InfoResource GDS_EXCEPTION_INFO_GTIN_CREATED = new InfoResource(13009);
  public final static InfoResource GDS_EXCEPTION_INFO_NO_ITEM_FOUND_FOR_THE_SUPPLIED_GTIN = new InfoResource(13010);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_RETRIEVING_GLOBAL_ATTRIBUTES_DATA_GTIN_SUPPLIED_IS_NULL = new InfoResource(13011);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_RETRIEVING_GLOBAL_ATTRIBUTES_DATA_GTIN_TM_IP_SUPPLIED_IS_NULL = new InfoResource(13012);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_CREATING_TMIP_VARAINT_GTIN_DOES_NOT_EXIST = new InfoResource(13013);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_CREATING_TMIP_VARAINT_GTIN_TM_IP_NOT_FOUND = new InfoResource(13014);
  public final static InfoResource GDS_EXCEPTION_INFO_TM_IP_CREATED = new InfoResource(13015);
  public final static InfoResource GDS_EXCEPTION_INFO_NO_ITEM_FOUND_FOR_THE_SUPLIED_GTIN = new InfoResource(13016);
  /**
   * This constant (13017, VARIANT_EXISTS) and the one at 13043 (VARIANT_EXIST) have nearly the
   * same name but separate ids. Each use refers to its own resource.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_TM_IP_VARIANT_EXISTS_CANT_SUBMIT_FOR_GLOBAL_ENRICHMENT = new InfoResource(13017);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_SUBMITTING_ITEM_FOR_ENRICHMENTGTIN_IS_NOT_SPECIFIED = new InfoResource(13018);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADEITEM_IS_ALREADY_SUBMITTED_FOR_ENRICHMENT = new InfoResource(13019);
  public final static InfoResource GDS_EXCEPTION_INFO_NO_ITEM_FOUND_FOR_THE_SUPPLIED_GTIN_TM_IP = new InfoResource(13020);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADEITEM_IS_ALREADY_SUBMITTED_FOR_APPROVAL = new InfoResource(13021);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_SUBMITTED_FOR_APPROVAL = new InfoResource(13022);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_SAVING_TRADE_ITEM_GTIN_TM_IP_DOES_NOT_EXIST = new InfoResource(13023);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_SAVING_TRADE_ITEM_GTIN_TM_IP_NOT_FOUND = new InfoResource(13024);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_SAVED = new InfoResource(13025);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_ATTRIBUTES_ARE_TRANSORA_COMPLIANT = new InfoResource(13026);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_ATTRIBUTES_ARE_DATAPOOL_COMPLIANT = new InfoResource(13027);
  public final static InfoResource GDS_EXCEPTION_INFO_TM_IP_VARIANTS_NOT_DEFINED_FOR_THE_GTIN_0 = new InfoResource(13028);
  /**
   * The pairs at 13029/13030 and 13033/13034 separate "not found" from "wrong item found". The
   * first pair names GTIN, TM and IP; the second names only the GTIN.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_NOT_FOUND_GTIN_0_TM_1_IP_2 = new InfoResource(13029);
  public final static InfoResource GDS_EXCEPTION_INFO_WRONG_TRADE_ITEM_FOUND_GTIN_0_TM_1_IP_2 = new InfoResource(13030);
  public final static InfoResource GDS_EXCEPTION_INFO_TM_IP_DELETED = new InfoResource(13031);
  public final static InfoResource GDS_EXCEPTION_INFO_TM_IP_VARIANT_EXIST_FOR_GTIN_0_PLS_DELETE_TM_IP_VARIANT_FIRST = new InfoResource(13032);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_NOT_FOUND_GTIN_0 = new InfoResource(13033);
  public final static InfoResource GDS_EXCEPTION_INFO_WRONG_TRADE_ITEM_FOUND_GTIN_0 = new InfoResource(13034);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADEITEM_WITH_GTIN_0_IS_ALREADY_DELETED = new InfoResource(13035);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADEITEM_WITH_GLOBALTRADEITEMNUMBER_0_DOES_NOT_EXIST = new InfoResource(13036);
  public final static InfoResource GDS_EXCEPTION_INFO_GLOBAL_ATTRIBUTES_ARE_SAVED_SUCCESSFULLY = new InfoResource(13037);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADEITEM_DOES_NOT_EXIST_WITH_GLOBALTRADEITEMNUMBER_0_TARGETMARKET_1_INFORMATIONPROVIDER_2 = new InfoResource(13038);
  public final static InfoResource GDS_EXCEPTION_INFO_INVALID_TRADEITEM_ATTRIBUTE_GLOBALTRADEITEMNUMBER_0_TARGETMARKET_1_INFORMATIONPROVIDER_2 = new InfoResource(13039);
  public final static InfoResource GDS_EXCEPTION_INFO_LOCAL_ATTRIBUTES_ARE_SAVED_SUCCESSFULLY = new InfoResource(13040);
  public final static InfoResource GDS_EXCEPTION_INFO_INVALID_TRADEITEM_ATTRIBUTE_GLOBALTRADEITEMNUMBER_0_INFORMATIONPROVIDER_1 = new InfoResource(13041);
  public final static InfoResource GDS_EXCEPTION_INFO_VARIANT_SAVED = new InfoResource(13042);
  public final static InfoResource GDS_EXCEPTION_INFO_TM_IP_VARIANT_EXIST_CANT_SUBMIT_FOR_GLOBAL_ENRICHMENT = new InfoResource(13043);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_ENRICHMENT_COMPLETED = new InfoResource(13044);
  public final static InfoResource GDS_EXCEPTION_INFO_ITEM_APPROVED_STATUS_CHANGED_TO_0 = new InfoResource(13045);
  /**
   * Six approved-or-rejected constants follow. Those from 13046 to 13048 name GTIN, target market
   * and information provider. Those from 13049 to 13051 name only the GTIN. Within each group, the
   * order is item, then modification, then deletion.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_TRADEITEM_GLOBALTRADEITEMNUMBER_0_TARGETMARKET_1_INFORMATIONPROVIDER_2_IS_ALREADY_APPROVED_REJECTED = new InfoResource(13046);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADEITEM_GLOBALTRADEITEMNUMBER_0_TARGETMARKET_1_INFORMATIONPROVIDER_2_MODIFICATION_IS_ALREADY_APPROVED_REJECTED = new InfoResource(13047);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADEITEM_GLOBALTRADEITEMNUMBER_0_TARGETMARKET_1_INFORMATIONPROVIDER_2_DELETION_IS_ALREADY_APPROVED_REJECTED = new InfoResource(13048);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADEITEM_GLOBALTRADEITEMNUMBER_0_IS_ALREADY_APPROVED_REJECTED = new InfoResource(13049);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADEITEM_GLOBALTRADEITEMNUMBER_0_MODIFICATION_IS_ALREADY_APPROVED_REJECTED = new InfoResource(13050);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADEITEM_GLOBALTRADEITEMNUMBER_0_DELETION_IS_ALREADY_APPROVED_REJECTED = new InfoResource(13051);
  public final static InfoResource GDS_EXCEPTION_INFO_WRONG_INPUT_FOUND_FOR_GTIN_TM_IP = new InfoResource(13052);
  public final static InfoResource GDS_EXCEPTION_INFO_ITEM_DELETION_IS_ACCEPTED = new InfoResource(13053);
  public final static InfoResource GDS_EXCEPTION_INFO_ITEM_DELETION_IS_REJECTED = new InfoResource(13054);
  public final static InfoResource GDS_EXCEPTION_INFO_SUBMITTED_FOR_TM_IP_VARIANT = new InfoResource(13055);
  public final static InfoResource GDS_EXCEPTION_INFO_INITIAL_LOAD_IS_SENT_TO_QUEUE = new InfoResource(13056);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_IS_SENT_TO_QUEUE_FOR_PUBLICATION = new InfoResource(13057);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_0_NOT_FOUND = new InfoResource(13058);
  public final static InfoResource GDS_EXCEPTION_INFO_LINKS_ARE_ADDED_TO_THE_EXCHANGE = new InfoResource(13059);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_IS_SENT_TO_QUEUE_FOR_CHANGE_PUBLICATION = new InfoResource(13060);
  public final static InfoResource GDS_EXCEPTION_INFO_ATLEAST_ONE_TM_IP_NEEDS_TO_BE_IN_REGISTERED_STATUS = new InfoResource(13061);
  public final static InfoResource GDS_EXCEPTION_INFO_COMPLIANCE_CHECK_FAILED = new InfoResource(13062);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADEITEM_IS_ALREADY_REGISTERED = new InfoResource(13063);
  
  
  

    /**
     * The blank lines and deeper indent before this line do not start a new range. The id 13064
     * follows directly from 13063.
     */
    public final static InfoResource GDS_EXCEPTION_INFO_ERROR_OCCURRED_WHILE_MESSAGE_EXECUTION = new InfoResource(13064);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_MESSAGE = new InfoResource(13065);
  public final static InfoResource GDS_EXCEPTION_INFO_OBJECT_INITIALIZATION_ERROR = new InfoResource(13066);
  /**
   * The ids 13067 and 13111 both cover a catalog entry with no catalog. They differ only in ending
   * with BO or TRADEITEMBO.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_CATALOG_FOR_ENTRY_ID_0_NOT_FOUND_ERROR_CREATING_BO = new InfoResource(13067);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_GENERATING_NOTIFICATION_FOR_RECIPIENT_0 = new InfoResource(13068);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_STARTING_WORKFLOW_0 = new InfoResource(13069);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_RETRIEVING_DATA_MAPPING_FILE_FOR_BEAN_0 = new InfoResource(13070);
  public final static InfoResource GDS_EXCEPTION_INFO_SERVICELOCATOR_FOR_DATAPOOL_0_NOT_FOUND = new InfoResource(13071);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_WAITING_FOR_CHILD_THREAD_COMPLETION = new InfoResource(13072);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_CREATING_THE_MESSAGE_PARTS = new InfoResource(13073);
  /**
   * The namespace-node failures split by source: INBOUND_PROPERTIES at 13074 and PROPERTIES at
   * 13082.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_CREATING_THE_NAME_SPACE_NODE_FROM_INBOUND_PROPERTIES = new InfoResource(13074);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_LOADING_THE_DATAPOOLPROPERTY_FILE_0 = new InfoResource(13075);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_LOADING_THE_REGISTRY_FILE_0 = new InfoResource(13076);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_EXECUTING_NODE_MAPPINGS = new InfoResource(13077);
  public final static InfoResource GDS_EXCEPTION_INFO_BOTH_BO_AND_VO_ARE_NULL_AT_LEAST_ONE_IS_REQUIRED = new InfoResource(13078);
  public final static InfoResource GDS_EXCEPTION_INFO_INITIAL_VALUE_SPECIFIED_IS_NOT_IN_FORMAT_YYYY_COLON_MM_COLON_DD = new InfoResource(13079);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_LOADING_THE_PROPERTIES_BEAN_FOR_DATAPOOL_0 = new InfoResource(13080);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_LOADING_THE_PROPERTIES_FROM_PAYLOAD = new InfoResource(13081);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_CREATING_THE_NAME_SPACE_NODE_FROM_PROPERTIES = new InfoResource(13082);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_OCCURRED_IN_POST_PROCESSING_HANDLER_OF_TYPE_0 = new InfoResource(13083);
  public final static InfoResource GDS_EXCEPTION_INFO_DATA_BUILDER_FOR_DATAPOOL_0_NOT_FOUND = new InfoResource(13084);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_GETTING_THE_PRIMITIVE_PROPERTY_0 = new InfoResource(13085);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_GETTING_THE_PROPERTY_0 = new InfoResource(13086);
  public final static InfoResource GDS_EXCEPTION_INFO_UNABLE_TO_SET_THE_PROPERTY_VALUE_PROPERTYNAME_0 = new InfoResource(13087);
  public final static InfoResource GDS_EXCEPTION_INFO_CANNOT_ALLOCATE_LOCALIZED_DATA_HANDLER_OF_CLASS_0 = new InfoResource(13088);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_CREATING_THE_PATH = new InfoResource(13089);
  public final static InfoResource GDS_EXCEPTION_INFO_COULD_NOT_RETURN_THE_PROCESSOR_FOR_MESSAGE_TYPE_0 = new InfoResource(13090);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_FINDING_DATAPARSER_FOR_COMMAND_0 = new InfoResource(13091);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_FINDING_DATA_BUILDER_FOR_MESSAGE_TYPE_0 = new InfoResource(13092);
  /**
   * The response-handler null cases are kept apart. A null message response VO is 13093 and a null
   * response details VO is 13095.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_OCCURRED_IN_RESPONSE_HANDLER_MESSAGE_RESPONSE_VO_IS_NULL = new InfoResource(13093);
  /**
   * A missing transaction log has two ids, looked up by message id here (13094) and by entry id at
   * 13097.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_TRANSACTION_LOG_NOT_FOUND_FOR_MESSAGEID_0 = new InfoResource(13094);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_OCCURRED_IN_RESPONSE_HANDLER_RESPONSE_DETAILS_VO_IS_NULL = new InfoResource(13095);
  public final static InfoResource GDS_EXCEPTION_INFO_ITEM_NOT_FOUND_FOR_GTIN_TM_IP_0 = new InfoResource(13096);
  public final static InfoResource GDS_EXCEPTION_INFO_TRANSACTION_LOG_NOT_FOUND_FOR_ENTRYID_0 = new InfoResource(13097);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_INBOUND_MESSAGE_MESSAGE_ID_NOT_FOUND = new InfoResource(13098);
  /**
   * Item-not-found comes in three ids: plain at 13099, by parent GTIN at 13100 and by child GTIN
   * at 13101.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_ITEM_NOT_FOUND_0 = new InfoResource(13099);
  public final static InfoResource GDS_EXCEPTION_INFO_ITEM_NOT_FOUND_FOR_PARENT_GTIN_0 = new InfoResource(13100);
  public final static InfoResource GDS_EXCEPTION_INFO_ITEM_NOT_FOUND_FOR_CHILD_GTIN_0 = new InfoResource(13101);
  public final static InfoResource GDS_EXCEPTION_INFO_SERVICE_COULD_NOT_BE_INVOKED_VALUE_OBJECT_NOT_SET = new InfoResource(13102);
  public final static InfoResource GDS_EXCEPTION_INFO_MESSAGE_ITEM_IS_NULL_UNABLE_TO_LOG_TRANSACTION = new InfoResource(13103);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_OCCURRED_IN_OUTBOUND_MESSAGE_PROCESSOR = new InfoResource(13104);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_SETTING_NAMESPACE_ALIASES_TO_MESSAGE = new InfoResource(13105);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_LOGGING_TRANSACTION_FOR_OUTBOUND_MESSAGE_WITH_ID_0 = new InfoResource(13106);
  public final static InfoResource GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_NEW_ITEM_DATA_BUILDING_STOPPED = new InfoResource(13107);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_CIC_MESSAGE = new InfoResource(13108);
  public final static InfoResource GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_CIC_DATA_BUILDING_STOPPED = new InfoResource(13109);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_ITEM_PUBLICATION_MESSAGE = new InfoResource(13110);
  public final static InfoResource GDS_EXCEPTION_INFO_CATALOG_FOR_ENTRY_ID_0_NOT_FOUND_ERROR_CREATING_TRADEITEMBO = new InfoResource(13111);
  /**
   * Most "object info not found" constants name a fixed type, such as NEW_ITEM, CIC, CI, CIP, CIS
   * or market group. This one, 13112, names the type as 0 instead.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_0_DATA_BUILDING_STOPPED = new InfoResource(13112);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_ITEM_ADD_MESSAGE = new InfoResource(13113);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_SETTING_LOCALIZEDDATA = new InfoResource(13114);
  public final static InfoResource GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_CI_DATA_BUILDING_STOPPED = new InfoResource(13115);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_CI_MESSAGE = new InfoResource(13116);
  public final static InfoResource GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_CIP_DATA_BUILDING_STOPPED = new InfoResource(13117);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_CIP_MESSAGE = new InfoResource(13118);
  public final static InfoResource GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_MARKET_GROUP_DATA_BUILDING_STOPPED = new InfoResource(13119);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_CIS_MESSAGE = new InfoResource(13120);
  /**
   * The last id is 13121, so a constant appended after it takes 13122. Adding a constant in the
   * middle and renumbering would change the resource that every existing name refers to.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_CIS_DATA_BUILDING_STOPPED = new InfoResource(13121);
}
