package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * The class implements the four constant interfaces so that each constant can be named without a
 * qualifier in the puts below. Every name used here must be declared in only one of them. A field
 * inherited under the same simple name from two of these interfaces makes the unqualified
 * reference ambiguous, and the class then fails to compile. msgNameToIdMapping maps each name
 * string to the index its constant reports.
 */
public class ResourceList implements ResourceConstants1, ResourceConstants2,
		ResourceConstants3, ResourceConstants4 {

	/**
	 * The map is keyed by message name as a String, with the Integer index as the value, and
	 * initMsg26 fills it. It is a raw HashMap, so get returns Object and callers must cast the
	 * result to Integer. Nothing in the map's type stops a value of another type from being
	 * stored. HashMap rounds the initial capacity 16916 up to the next power of two, 32768
	 * buckets. With the default load factor of 0.75, the table first resizes once it holds more
	 * than 24576 entries. HashMap does no locking of its own, and final fixes only the reference,
	 * not the contents. Every put therefore has to be finished before other threads read the map.
	 * The map does not check that indexes are unique, so two names whose constants report the same
	 * index both resolve to it.
	 */
	private static final HashMap msgNameToIdMapping = new HashMap(16916);

	/**
	 * Registers the ids of the GDS exception and general info messages under
	 * their message names.
	 */
	private static final void initMsg26() {
		// Each entry pairs a string literal with the constant of the same spelling, and the
		// compiler checks only the constant, never the literal. A literal typed differently from
		// its constant still compiles, registers under the wrong key, and get on the intended key
		// then returns null. Renaming a constant therefore means editing the literal beside it as
		// well. put replaces any earlier value under an equal key, and its return value is ignored
		// here. A name registered twice keeps whichever index was put last. If any getIndex call
		// throws, the method stops at that entry and the entries put before it stay in the map.
		// new Integer allocates a fresh object on every call, so two values from this map holding
		// the same index are equal by equals but not by ==. Compare them with equals or after
		// unboxing. The order of the puts has no effect on lookups, and HashMap iteration does not
		// follow it. Entries can be regrouped as long as no key repeats.
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_NO_ITEMS_FOUND_FOR_SEARCH_STRING_COLON_0",
						new Integer(
								GDS_EXCEPTION_INFO_NO_ITEMS_FOUND_FOR_SEARCH_STRING_COLON_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_NO_ITEM_FOUND_FOR_THE_SUPPLIED_GTIN_0",
						new Integer(
								GDS_EXCEPTION_INFO_NO_ITEM_FOUND_FOR_THE_SUPPLIED_GTIN_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ENTRIES_NOT_FOUND_FOR_THE_TRADE_ITEM",
						new Integer(
								GDS_EXCEPTION_INFO_ENTRIES_NOT_FOUND_FOR_THE_TRADE_ITEM
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRADING_PARTNER_IS_CREATED_SUCCESSFULLY",
						new Integer(
								GDS_EXCEPTION_INFO_TRADING_PARTNER_IS_CREATED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRADINGPARTNER_CONTACT_INFORMATION_UPDATED_SUCCESSFULLY",
						new Integer(
								GDS_EXCEPTION_INFO_TRADINGPARTNER_CONTACT_INFORMATION_UPDATED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRADINGPARTNER_INFORMATION_UPDATED_SUCCESSFULLY",
						new Integer(
								GDS_EXCEPTION_INFO_TRADINGPARTNER_INFORMATION_UPDATED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRADING_PARTNER_DELETED_SUCCESSFULLY",
						new Integer(
								GDS_EXCEPTION_INFO_TRADING_PARTNER_DELETED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_MULTIPLE_TRADING_PARTNER_FOUND",
						new Integer(
								GDS_EXCEPTION_INFO_MULTIPLE_TRADING_PARTNER_FOUND
										.getIndex()));
		msgNameToIdMapping.put("GDS_EXCEPTION_INFO_TRADE_ITEM_CREATED",
				new Integer(GDS_EXCEPTION_INFO_TRADE_ITEM_CREATED.getIndex()));
		msgNameToIdMapping.put("GDS_EXCEPTION_INFO_GTIN_CREATED", new Integer(
				GDS_EXCEPTION_INFO_GTIN_CREATED.getIndex()));
		// The trailing _0 on the earlier NO_ITEM_FOUND_FOR_THE_SUPPLIED_GTIN_0 key makes it
		// distinct from this one. Both entries stay in the map, each with the index of its own
		// constant.
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_NO_ITEM_FOUND_FOR_THE_SUPPLIED_GTIN",
						new Integer(
								GDS_EXCEPTION_INFO_NO_ITEM_FOUND_FOR_THE_SUPPLIED_GTIN
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_RETRIEVING_GLOBAL_ATTRIBUTES_DATA_GTIN_SUPPLIED_IS_NULL",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_RETRIEVING_GLOBAL_ATTRIBUTES_DATA_GTIN_SUPPLIED_IS_NULL
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_RETRIEVING_GLOBAL_ATTRIBUTES_DATA_GTIN_TM_IP_SUPPLIED_IS_NULL",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_RETRIEVING_GLOBAL_ATTRIBUTES_DATA_GTIN_TM_IP_SUPPLIED_IS_NULL
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_CREATING_TMIP_VARAINT_GTIN_DOES_NOT_EXIST",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_CREATING_TMIP_VARAINT_GTIN_DOES_NOT_EXIST
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_CREATING_TMIP_VARAINT_GTIN_TM_IP_NOT_FOUND",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_CREATING_TMIP_VARAINT_GTIN_TM_IP_NOT_FOUND
										.getIndex()));
		msgNameToIdMapping.put("GDS_EXCEPTION_INFO_TM_IP_CREATED", new Integer(
				GDS_EXCEPTION_INFO_TM_IP_CREATED.getIndex()));
		// This key differs from NO_ITEM_FOUND_FOR_THE_SUPPLIED_GTIN above by one letter, in
		// SUPLIED. HashMap compares whole strings, so the two are separate entries with separate
		// constants. A lookup reaches this one only with the spelling exactly as written here.
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_NO_ITEM_FOUND_FOR_THE_SUPLIED_GTIN",
						new Integer(
								GDS_EXCEPTION_INFO_NO_ITEM_FOUND_FOR_THE_SUPLIED_GTIN
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TM_IP_VARIANT_EXISTS_CANT_SUBMIT_FOR_GLOBAL_ENRICHMENT",
						new Integer(
								GDS_EXCEPTION_INFO_TM_IP_VARIANT_EXISTS_CANT_SUBMIT_FOR_GLOBAL_ENRICHMENT
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_WHILE_SUBMITTING_ITEM_FOR_ENRICHMENTGTIN_IS_NOT_SPECIFIED",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_WHILE_SUBMITTING_ITEM_FOR_ENRICHMENTGTIN_IS_NOT_SPECIFIED
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRADEITEM_IS_ALREADY_SUBMITTED_FOR_ENRICHMENT",
						new Integer(
								GDS_EXCEPTION_INFO_TRADEITEM_IS_ALREADY_SUBMITTED_FOR_ENRICHMENT
										.getIndex()));
		// The _TM_IP ending makes a fourth distinct key in the NO_ITEM_FOUND_FOR_THE_SUPPLIED_GTIN
		// group. Removing any one of the four leaves that name without an entry, and lookup does
		// not fall back to a similar name.
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_NO_ITEM_FOUND_FOR_THE_SUPPLIED_GTIN_TM_IP",
						new Integer(
								GDS_EXCEPTION_INFO_NO_ITEM_FOUND_FOR_THE_SUPPLIED_GTIN_TM_IP
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRADEITEM_IS_ALREADY_SUBMITTED_FOR_APPROVAL",
						new Integer(
								GDS_EXCEPTION_INFO_TRADEITEM_IS_ALREADY_SUBMITTED_FOR_APPROVAL
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRADE_ITEM_SUBMITTED_FOR_APPROVAL",
						new Integer(
								GDS_EXCEPTION_INFO_TRADE_ITEM_SUBMITTED_FOR_APPROVAL
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_SAVING_TRADE_ITEM_GTIN_TM_IP_DOES_NOT_EXIST",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_SAVING_TRADE_ITEM_GTIN_TM_IP_DOES_NOT_EXIST
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_SAVING_TRADE_ITEM_GTIN_TM_IP_NOT_FOUND",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_SAVING_TRADE_ITEM_GTIN_TM_IP_NOT_FOUND
										.getIndex()));
		msgNameToIdMapping.put("GDS_EXCEPTION_INFO_TRADE_ITEM_SAVED",
				new Integer(GDS_EXCEPTION_INFO_TRADE_ITEM_SAVED.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRADE_ITEM_ATTRIBUTES_ARE_TRANSORA_COMPLIANT",
						new Integer(
								GDS_EXCEPTION_INFO_TRADE_ITEM_ATTRIBUTES_ARE_TRANSORA_COMPLIANT
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRADE_ITEM_ATTRIBUTES_ARE_DATAPOOL_COMPLIANT",
						new Integer(
								GDS_EXCEPTION_INFO_TRADE_ITEM_ATTRIBUTES_ARE_DATAPOOL_COMPLIANT
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TM_IP_VARIANTS_NOT_DEFINED_FOR_THE_GTIN_0",
						new Integer(
								GDS_EXCEPTION_INFO_TM_IP_VARIANTS_NOT_DEFINED_FOR_THE_GTIN_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRADE_ITEM_NOT_FOUND_GTIN_0_TM_1_IP_2",
						new Integer(
								GDS_EXCEPTION_INFO_TRADE_ITEM_NOT_FOUND_GTIN_0_TM_1_IP_2
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_WRONG_TRADE_ITEM_FOUND_GTIN_0_TM_1_IP_2",
						new Integer(
								GDS_EXCEPTION_INFO_WRONG_TRADE_ITEM_FOUND_GTIN_0_TM_1_IP_2
										.getIndex()));
		msgNameToIdMapping.put("GDS_EXCEPTION_INFO_TM_IP_DELETED",
				new Integer(GDS_EXCEPTION_INFO_TM_IP_DELETED.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TM_IP_VARIANT_EXIST_FOR_GTIN_0_PLS_DELETE_TM_IP_VARIANT_FIRST",
						new Integer(
								GDS_EXCEPTION_INFO_TM_IP_VARIANT_EXIST_FOR_GTIN_0_PLS_DELETE_TM_IP_VARIANT_FIRST
										.getIndex()));
		// This _0 form and the _0_TM_1_IP_2 form registered earlier are different names. Each maps
		// to the index of its own constant.
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRADE_ITEM_NOT_FOUND_GTIN_0",
						new Integer(
								GDS_EXCEPTION_INFO_TRADE_ITEM_NOT_FOUND_GTIN_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_WRONG_TRADE_ITEM_FOUND_GTIN_0",
						new Integer(
								GDS_EXCEPTION_INFO_WRONG_TRADE_ITEM_FOUND_GTIN_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRADEITEM_WITH_GTIN_0_IS_ALREADY_DELETED",
						new Integer(
								GDS_EXCEPTION_INFO_TRADEITEM_WITH_GTIN_0_IS_ALREADY_DELETED
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRADEITEM_WITH_GLOBALTRADEITEMNUMBER_0_DOES_NOT_EXIST",
						new Integer(
								GDS_EXCEPTION_INFO_TRADEITEM_WITH_GLOBALTRADEITEMNUMBER_0_DOES_NOT_EXIST
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_GLOBAL_ATTRIBUTES_ARE_SAVED_SUCCESSFULLY",
						new Integer(
								GDS_EXCEPTION_INFO_GLOBAL_ATTRIBUTES_ARE_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRADEITEM_DOES_NOT_EXIST_WITH_GLOBALTRADEITEMNUMBER_0_TARGETMARKET_1_INFORMATIONPROVIDER_2",
						new Integer(
								GDS_EXCEPTION_INFO_TRADEITEM_DOES_NOT_EXIST_WITH_GLOBALTRADEITEMNUMBER_0_TARGETMARKET_1_INFORMATIONPROVIDER_2
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_INVALID_TRADEITEM_ATTRIBUTE_GLOBALTRADEITEMNUMBER_0_TARGETMARKET_1_INFORMATIONPROVIDER_2",
						new Integer(
								GDS_EXCEPTION_INFO_INVALID_TRADEITEM_ATTRIBUTE_GLOBALTRADEITEMNUMBER_0_TARGETMARKET_1_INFORMATIONPROVIDER_2
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_LOCAL_ATTRIBUTES_ARE_SAVED_SUCCESSFULLY",
						new Integer(
								GDS_EXCEPTION_INFO_LOCAL_ATTRIBUTES_ARE_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_INVALID_TRADEITEM_ATTRIBUTE_GLOBALTRADEITEMNUMBER_0_INFORMATIONPROVIDER_1",
						new Integer(
								GDS_EXCEPTION_INFO_INVALID_TRADEITEM_ATTRIBUTE_GLOBALTRADEITEMNUMBER_0_INFORMATIONPROVIDER_1
										.getIndex()));
		msgNameToIdMapping.put("GDS_EXCEPTION_INFO_VARIANT_SAVED", new Integer(
				GDS_EXCEPTION_INFO_VARIANT_SAVED.getIndex()));
		// EXIST here and EXISTS in the earlier TM_IP_VARIANT_..._CANT_SUBMIT_FOR_GLOBAL_ENRICHMENT
		// key make two keys. Both are registered, each with its own constant, and neither stands
		// in for the other on lookup.
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TM_IP_VARIANT_EXIST_CANT_SUBMIT_FOR_GLOBAL_ENRICHMENT",
						new Integer(
								GDS_EXCEPTION_INFO_TM_IP_VARIANT_EXIST_CANT_SUBMIT_FOR_GLOBAL_ENRICHMENT
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRADE_ITEM_ENRICHMENT_COMPLETED",
						new Integer(
								GDS_EXCEPTION_INFO_TRADE_ITEM_ENRICHMENT_COMPLETED
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ITEM_APPROVED_STATUS_CHANGED_TO_0",
						new Integer(
								GDS_EXCEPTION_INFO_ITEM_APPROVED_STATUS_CHANGED_TO_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRADEITEM_GLOBALTRADEITEMNUMBER_0_TARGETMARKET_1_INFORMATIONPROVIDER_2_IS_ALREADY_APPROVED_REJECTED",
						new Integer(
								GDS_EXCEPTION_INFO_TRADEITEM_GLOBALTRADEITEMNUMBER_0_TARGETMARKET_1_INFORMATIONPROVIDER_2_IS_ALREADY_APPROVED_REJECTED
										.getIndex()));
		// The long names in this stretch differ only in their middle part: the plain form,
		// MODIFICATION_ and DELETION_. When editing one, check that the literal and its constant
		// still match letter for letter, because the compiler does not compare them.
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRADEITEM_GLOBALTRADEITEMNUMBER_0_TARGETMARKET_1_INFORMATIONPROVIDER_2_MODIFICATION_IS_ALREADY_APPROVED_REJECTED",
						new Integer(
								GDS_EXCEPTION_INFO_TRADEITEM_GLOBALTRADEITEMNUMBER_0_TARGETMARKET_1_INFORMATIONPROVIDER_2_MODIFICATION_IS_ALREADY_APPROVED_REJECTED
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRADEITEM_GLOBALTRADEITEMNUMBER_0_TARGETMARKET_1_INFORMATIONPROVIDER_2_DELETION_IS_ALREADY_APPROVED_REJECTED",
						new Integer(
								GDS_EXCEPTION_INFO_TRADEITEM_GLOBALTRADEITEMNUMBER_0_TARGETMARKET_1_INFORMATIONPROVIDER_2_DELETION_IS_ALREADY_APPROVED_REJECTED
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRADEITEM_GLOBALTRADEITEMNUMBER_0_IS_ALREADY_APPROVED_REJECTED",
						new Integer(
								GDS_EXCEPTION_INFO_TRADEITEM_GLOBALTRADEITEMNUMBER_0_IS_ALREADY_APPROVED_REJECTED
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRADEITEM_GLOBALTRADEITEMNUMBER_0_MODIFICATION_IS_ALREADY_APPROVED_REJECTED",
						new Integer(
								GDS_EXCEPTION_INFO_TRADEITEM_GLOBALTRADEITEMNUMBER_0_MODIFICATION_IS_ALREADY_APPROVED_REJECTED
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRADEITEM_GLOBALTRADEITEMNUMBER_0_DELETION_IS_ALREADY_APPROVED_REJECTED",
						new Integer(
								GDS_EXCEPTION_INFO_TRADEITEM_GLOBALTRADEITEMNUMBER_0_DELETION_IS_ALREADY_APPROVED_REJECTED
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_WRONG_INPUT_FOUND_FOR_GTIN_TM_IP",
						new Integer(
								GDS_EXCEPTION_INFO_WRONG_INPUT_FOUND_FOR_GTIN_TM_IP
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ITEM_DELETION_IS_ACCEPTED",
						new Integer(
								GDS_EXCEPTION_INFO_ITEM_DELETION_IS_ACCEPTED
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ITEM_DELETION_IS_REJECTED",
						new Integer(
								GDS_EXCEPTION_INFO_ITEM_DELETION_IS_REJECTED
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_SUBMITTED_FOR_TM_IP_VARIANT",
						new Integer(
								GDS_EXCEPTION_INFO_SUBMITTED_FOR_TM_IP_VARIANT
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_INITIAL_LOAD_IS_SENT_TO_QUEUE",
						new Integer(
								GDS_EXCEPTION_INFO_INITIAL_LOAD_IS_SENT_TO_QUEUE
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRADE_ITEM_IS_SENT_TO_QUEUE_FOR_PUBLICATION",
						new Integer(
								GDS_EXCEPTION_INFO_TRADE_ITEM_IS_SENT_TO_QUEUE_FOR_PUBLICATION
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_EXCEPTION_INFO_TRADE_ITEM_0_NOT_FOUND",
				new Integer(GDS_EXCEPTION_INFO_TRADE_ITEM_0_NOT_FOUND
						.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_LINKS_ARE_ADDED_TO_THE_EXCHANGE",
						new Integer(
								GDS_EXCEPTION_INFO_LINKS_ARE_ADDED_TO_THE_EXCHANGE
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRADE_ITEM_IS_SENT_TO_QUEUE_FOR_CHANGE_PUBLICATION",
						new Integer(
								GDS_EXCEPTION_INFO_TRADE_ITEM_IS_SENT_TO_QUEUE_FOR_CHANGE_PUBLICATION
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ATLEAST_ONE_TM_IP_NEEDS_TO_BE_IN_REGISTERED_STATUS",
						new Integer(
								GDS_EXCEPTION_INFO_ATLEAST_ONE_TM_IP_NEEDS_TO_BE_IN_REGISTERED_STATUS
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_COMPLIANCE_CHECK_FAILED",
						new Integer(
								GDS_EXCEPTION_INFO_COMPLIANCE_CHECK_FAILED
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRADEITEM_IS_ALREADY_REGISTERED",
						new Integer(
								GDS_EXCEPTION_INFO_TRADEITEM_IS_ALREADY_REGISTERED
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_OCCURRED_WHILE_MESSAGE_EXECUTION",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_OCCURRED_WHILE_MESSAGE_EXECUTION
										.getIndex()));
		msgNameToIdMapping.put("GDS_EXCEPTION_INFO_ERROR_PROCESSING_MESSAGE",
				new Integer(
						GDS_EXCEPTION_INFO_ERROR_PROCESSING_MESSAGE.getIndex()));
		msgNameToIdMapping.put(
				"GDS_EXCEPTION_INFO_OBJECT_INITIALIZATION_ERROR", new Integer(
						GDS_EXCEPTION_INFO_OBJECT_INITIALIZATION_ERROR
								.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_CATALOG_FOR_ENTRY_ID_0_NOT_FOUND_ERROR_CREATING_BO",
						new Integer(
								GDS_EXCEPTION_INFO_CATALOG_FOR_ENTRY_ID_0_NOT_FOUND_ERROR_CREATING_BO
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_GENERATING_NOTIFICATION_FOR_RECIPIENT_0",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_GENERATING_NOTIFICATION_FOR_RECIPIENT_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_STARTING_WORKFLOW_0",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_STARTING_WORKFLOW_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_RETRIEVING_DATA_MAPPING_FILE_FOR_BEAN_0",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_RETRIEVING_DATA_MAPPING_FILE_FOR_BEAN_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_SERVICELOCATOR_FOR_DATAPOOL_0_NOT_FOUND",
						new Integer(
								GDS_EXCEPTION_INFO_SERVICELOCATOR_FOR_DATAPOOL_0_NOT_FOUND
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_WHILE_WAITING_FOR_CHILD_THREAD_COMPLETION",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_WHILE_WAITING_FOR_CHILD_THREAD_COMPLETION
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_WHILE_CREATING_THE_MESSAGE_PARTS",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_WHILE_CREATING_THE_MESSAGE_PARTS
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_WHILE_CREATING_THE_NAME_SPACE_NODE_FROM_INBOUND_PROPERTIES",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_WHILE_CREATING_THE_NAME_SPACE_NODE_FROM_INBOUND_PROPERTIES
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_WHILE_LOADING_THE_DATAPOOLPROPERTY_FILE_0",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_WHILE_LOADING_THE_DATAPOOLPROPERTY_FILE_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_WHILE_LOADING_THE_REGISTRY_FILE_0",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_WHILE_LOADING_THE_REGISTRY_FILE_0
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_EXCEPTION_INFO_ERROR_EXECUTING_NODE_MAPPINGS", new Integer(
						GDS_EXCEPTION_INFO_ERROR_EXECUTING_NODE_MAPPINGS
								.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_BOTH_BO_AND_VO_ARE_NULL_AT_LEAST_ONE_IS_REQUIRED",
						new Integer(
								GDS_EXCEPTION_INFO_BOTH_BO_AND_VO_ARE_NULL_AT_LEAST_ONE_IS_REQUIRED
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_INITIAL_VALUE_SPECIFIED_IS_NOT_IN_FORMAT_YYYY_COLON_MM_COLON_DD",
						new Integer(
								GDS_EXCEPTION_INFO_INITIAL_VALUE_SPECIFIED_IS_NOT_IN_FORMAT_YYYY_COLON_MM_COLON_DD
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_LOADING_THE_PROPERTIES_BEAN_FOR_DATAPOOL_0",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_LOADING_THE_PROPERTIES_BEAN_FOR_DATAPOOL_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_LOADING_THE_PROPERTIES_FROM_PAYLOAD",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_LOADING_THE_PROPERTIES_FROM_PAYLOAD
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_WHILE_CREATING_THE_NAME_SPACE_NODE_FROM_PROPERTIES",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_WHILE_CREATING_THE_NAME_SPACE_NODE_FROM_PROPERTIES
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_OCCURRED_IN_POST_PROCESSING_HANDLER_OF_TYPE_0",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_OCCURRED_IN_POST_PROCESSING_HANDLER_OF_TYPE_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_DATA_BUILDER_FOR_DATAPOOL_0_NOT_FOUND",
						new Integer(
								GDS_EXCEPTION_INFO_DATA_BUILDER_FOR_DATAPOOL_0_NOT_FOUND
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_WHILE_GETTING_THE_PRIMITIVE_PROPERTY_0",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_WHILE_GETTING_THE_PRIMITIVE_PROPERTY_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_WHILE_GETTING_THE_PROPERTY_0",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_WHILE_GETTING_THE_PROPERTY_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_UNABLE_TO_SET_THE_PROPERTY_VALUE_PROPERTYNAME_0",
						new Integer(
								GDS_EXCEPTION_INFO_UNABLE_TO_SET_THE_PROPERTY_VALUE_PROPERTYNAME_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_CANNOT_ALLOCATE_LOCALIZED_DATA_HANDLER_OF_CLASS_0",
						new Integer(
								GDS_EXCEPTION_INFO_CANNOT_ALLOCATE_LOCALIZED_DATA_HANDLER_OF_CLASS_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_WHILE_CREATING_THE_PATH",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_WHILE_CREATING_THE_PATH
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_COULD_NOT_RETURN_THE_PROCESSOR_FOR_MESSAGE_TYPE_0",
						new Integer(
								GDS_EXCEPTION_INFO_COULD_NOT_RETURN_THE_PROCESSOR_FOR_MESSAGE_TYPE_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_FINDING_DATAPARSER_FOR_COMMAND_0",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_FINDING_DATAPARSER_FOR_COMMAND_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_FINDING_DATA_BUILDER_FOR_MESSAGE_TYPE_0",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_FINDING_DATA_BUILDER_FOR_MESSAGE_TYPE_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_OCCURRED_IN_RESPONSE_HANDLER_MESSAGE_RESPONSE_VO_IS_NULL",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_OCCURRED_IN_RESPONSE_HANDLER_MESSAGE_RESPONSE_VO_IS_NULL
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRANSACTION_LOG_NOT_FOUND_FOR_MESSAGEID_0",
						new Integer(
								GDS_EXCEPTION_INFO_TRANSACTION_LOG_NOT_FOUND_FOR_MESSAGEID_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_OCCURRED_IN_RESPONSE_HANDLER_RESPONSE_DETAILS_VO_IS_NULL",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_OCCURRED_IN_RESPONSE_HANDLER_RESPONSE_DETAILS_VO_IS_NULL
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_EXCEPTION_INFO_ITEM_NOT_FOUND_FOR_GTIN_TM_IP_0", new Integer(
						GDS_EXCEPTION_INFO_ITEM_NOT_FOUND_FOR_GTIN_TM_IP_0
								.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_TRANSACTION_LOG_NOT_FOUND_FOR_ENTRYID_0",
						new Integer(
								GDS_EXCEPTION_INFO_TRANSACTION_LOG_NOT_FOUND_FOR_ENTRYID_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_PROCESSING_INBOUND_MESSAGE_MESSAGE_ID_NOT_FOUND",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_PROCESSING_INBOUND_MESSAGE_MESSAGE_ID_NOT_FOUND
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ITEM_NOT_FOUND_0", new Integer(
						GDS_EXCEPTION_INFO_ITEM_NOT_FOUND_0.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ITEM_NOT_FOUND_FOR_PARENT_GTIN_0",
						new Integer(
								GDS_EXCEPTION_INFO_ITEM_NOT_FOUND_FOR_PARENT_GTIN_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ITEM_NOT_FOUND_FOR_CHILD_GTIN_0",
						new Integer(
								GDS_EXCEPTION_INFO_ITEM_NOT_FOUND_FOR_CHILD_GTIN_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_SERVICE_COULD_NOT_BE_INVOKED_VALUE_OBJECT_NOT_SET",
						new Integer(
								GDS_EXCEPTION_INFO_SERVICE_COULD_NOT_BE_INVOKED_VALUE_OBJECT_NOT_SET
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_MESSAGE_ITEM_IS_NULL_UNABLE_TO_LOG_TRANSACTION",
						new Integer(
								GDS_EXCEPTION_INFO_MESSAGE_ITEM_IS_NULL_UNABLE_TO_LOG_TRANSACTION
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_OCCURRED_IN_OUTBOUND_MESSAGE_PROCESSOR",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_OCCURRED_IN_OUTBOUND_MESSAGE_PROCESSOR
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_SETTING_NAMESPACE_ALIASES_TO_MESSAGE",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_SETTING_NAMESPACE_ALIASES_TO_MESSAGE
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_LOGGING_TRANSACTION_FOR_OUTBOUND_MESSAGE_WITH_ID_0",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_LOGGING_TRANSACTION_FOR_OUTBOUND_MESSAGE_WITH_ID_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_NEW_ITEM_DATA_BUILDING_STOPPED",
						new Integer(
								GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_NEW_ITEM_DATA_BUILDING_STOPPED
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_CIC_MESSAGE",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_CIC_MESSAGE
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_CIC_DATA_BUILDING_STOPPED",
						new Integer(
								GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_CIC_DATA_BUILDING_STOPPED
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_ITEM_PUBLICATION_MESSAGE",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_ITEM_PUBLICATION_MESSAGE
										.getIndex()));
		// This key and the CATALOG_FOR_ENTRY_ID_0_NOT_FOUND_ERROR_CREATING_BO key registered
		// earlier differ only in their ending. Both are kept as separate entries.
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_CATALOG_FOR_ENTRY_ID_0_NOT_FOUND_ERROR_CREATING_TRADEITEMBO",
						new Integer(
								GDS_EXCEPTION_INFO_CATALOG_FOR_ENTRY_ID_0_NOT_FOUND_ERROR_CREATING_TRADEITEMBO
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_0_DATA_BUILDING_STOPPED",
						new Integer(
								GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_0_DATA_BUILDING_STOPPED
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_ITEM_ADD_MESSAGE",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_ITEM_ADD_MESSAGE
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_WHILE_SETTING_LOCALIZEDDATA",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_WHILE_SETTING_LOCALIZEDDATA
										.getIndex()));
		// The OBJECT_INFO_NOT_FOUND_FOR_TYPE_..._DATA_BUILDING_STOPPED keys here and nearby differ
		// only in the type part of the name. Each part yields a separate key that needs its own
		// put.
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_CI_DATA_BUILDING_STOPPED",
						new Integer(
								GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_CI_DATA_BUILDING_STOPPED
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_CI_MESSAGE",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_CI_MESSAGE
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_CIP_DATA_BUILDING_STOPPED",
						new Integer(
								GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_CIP_DATA_BUILDING_STOPPED
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_CIP_MESSAGE",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_CIP_MESSAGE
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_MARKET_GROUP_DATA_BUILDING_STOPPED",
						new Integer(
								GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_MARKET_GROUP_DATA_BUILDING_STOPPED
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_CIS_MESSAGE",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_CIS_MESSAGE
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_CIS_DATA_BUILDING_STOPPED",
						new Integer(
								GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_CIS_DATA_BUILDING_STOPPED
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_CATALOG_0_IS_NULL_COULD_NOT_CREATE_MESSAGE_ITEM",
						new Integer(
								GDS_EXCEPTION_INFO_CATALOG_0_IS_NULL_COULD_NOT_CREATE_MESSAGE_ITEM
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_POPULATING_BOS_FROM_CIN_BEAN",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_POPULATING_BOS_FROM_CIN_BEAN
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_PROCESSING_INBOUND_MESSAGE_TRANSACTION_LOG_NOT_FOUND_FOR_MESSAGE_0",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_PROCESSING_INBOUND_MESSAGE_TRANSACTION_LOG_NOT_FOUND_FOR_MESSAGE_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_LOGGING_TRANSACTION_0_FOR_MESSAGE_1",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_LOGGING_TRANSACTION_0_FOR_MESSAGE_1
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_SETTING_STATUS_FOR_SUBSCRIPTION_0",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_SETTING_STATUS_FOR_SUBSCRIPTION_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_SETTING_STATUS_FOR_FILTER_0",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_SETTING_STATUS_FOR_FILTER_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_CREATING_NOTIFICATION_FOR_MESSAGE_ID_0_SOURCE_USER_NOT_FOUND",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_CREATING_NOTIFICATION_FOR_MESSAGE_ID_0_SOURCE_USER_NOT_FOUND
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_CREATING_NOTIFICATION_FOR_TYPE_0",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_CREATING_NOTIFICATION_FOR_TYPE_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_FETCHING_NOTIFICATION_MESSAGE_FOR_TYPE_0",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_FETCHING_NOTIFICATION_MESSAGE_FOR_TYPE_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_GETTING_USERS_FOR_NOTIFICATION_TYPE_0",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_GETTING_USERS_FOR_NOTIFICATION_TYPE_0
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_LOGGING_CIN_TRANSACTIONS_WORKFLOW_NAME_NOT_SET",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_LOGGING_CIN_TRANSACTIONS_WORKFLOW_NAME_NOT_SET
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_LOGGING_TRANSACTIONS_FOR_CIN_MESSAGE",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_LOGGING_TRANSACTIONS_FOR_CIN_MESSAGE
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_QUERY_ITEM_DATA_BUILDING_STOPPED",
						new Integer(
								GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_QUERY_ITEM_DATA_BUILDING_STOPPED
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_QUERY_ITEM_MESSAGE",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_QUERY_ITEM_MESSAGE
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_QUERY_WORKLIST_MESSAGE",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_QUERY_WORKLIST_MESSAGE
										.getIndex()));
		// The trailing _1 makes this a separate key from
		// ERROR_GETTING_USERS_FOR_NOTIFICATION_TYPE_0. Both stay in the map, each with the index
		// of its own constant.
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_ERROR_GETTING_USERS_FOR_NOTIFICATION_TYPE_0_1",
						new Integer(
								GDS_EXCEPTION_INFO_ERROR_GETTING_USERS_FOR_NOTIFICATION_TYPE_0_1
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_EXCEPTION_INFO_UNABLE_TO_LOAD_PAGE_PROPERLY",
						new Integer(
								GDS_EXCEPTION_INFO_UNABLE_TO_LOAD_PAGE_PROPERLY
										.getIndex()));

		/**
		 * GDS General info
		 */
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ITEM_GTIN", new Integer(
				GDS_GENERAL_INFO_ITEM_GTIN.getIndex()));
		// GLOBAL_TRADE_ITEM_NUMBER, ITEM_GTIN and, further down, GTIN are separate names. The map
		// does not link them, so each has its own constant and its own entry.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GLOBAL_TRADE_ITEM_NUMBER",
				new Integer(GDS_GENERAL_INFO_GLOBAL_TRADE_ITEM_NUMBER
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ITEM_DESCRIPTION", new Integer(
				GDS_GENERAL_INFO_ITEM_DESCRIPTION.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ITEM_NAME", new Integer(
				GDS_GENERAL_INFO_ITEM_NAME.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRADING_PARTNER_GLN",
				new Integer(GDS_GENERAL_INFO_TRADING_PARTNER_GLN.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRADING_PARTNER_NAME",
				new Integer(GDS_GENERAL_INFO_TRADING_PARTNER_NAME.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SEARCH", new Integer(
				GDS_GENERAL_INFO_SEARCH.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CREATE_SUBSCRIPTION",
				new Integer(GDS_GENERAL_INFO_CREATE_SUBSCRIPTION.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ENTER_SEARCH_VALUE",
				new Integer(GDS_GENERAL_INFO_ENTER_SEARCH_VALUE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_NEW_DOCUMENT", new Integer(
				GDS_GENERAL_INFO_NEW_DOCUMENT.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_OK", new Integer(
				GDS_GENERAL_INFO_OK.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_BACK", new Integer(
				GDS_GENERAL_INFO_BACK.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_LOGOUT", new Integer(
				GDS_GENERAL_INFO_LOGOUT.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DELETE_CHILD_LINKS",
				new Integer(GDS_GENERAL_INFO_DELETE_CHILD_LINKS.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_SELECT_THE_CHILD_TO_DELETE",
						new Integer(GDS_GENERAL_INFO_SELECT_THE_CHILD_TO_DELETE
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_QUANTITY", new Integer(
				GDS_GENERAL_INFO_QUANTITY.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_DELETE_CHILD_LINKS_COLON",
						new Integer(
								GDS_GENERAL_INFO_DELETE_CHILD_LINKS_COLON
										.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DELETE_LINK", new Integer(
				GDS_GENERAL_INFO_DELETE_LINK.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TEMPORARY_GTIN", new Integer(
				GDS_GENERAL_INFO_TEMPORARY_GTIN.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_HIERARCHY_EDIT", new Integer(
				GDS_GENERAL_INFO_HIERARCHY_EDIT.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INVALID_SELECTION_NOT_A_LEAF_NODE",
				new Integer(GDS_GENERAL_INFO_INVALID_SELECTION_NOT_A_LEAF_NODE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PLEASE_SELECT_A_GTIN",
				new Integer(GDS_GENERAL_INFO_PLEASE_SELECT_A_GTIN.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_HIERARCHY_DOES_NOT_HAVE_CHILD",
						new Integer(
								GDS_GENERAL_INFO_HIERARCHY_DOES_NOT_HAVE_CHILD
										.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_QUANTITY_SHOULD_BE_ENTERED",
				new Integer(GDS_GENERAL_INFO_QUANTITY_SHOULD_BE_ENTERED
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PLEASE_ENTER_A_NUMBER",
				new Integer(GDS_GENERAL_INFO_PLEASE_ENTER_A_NUMBER.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_THE_VALUE_FOR_THIS_FIELD_CANOT_BE_ZERO",
						new Integer(
								GDS_GENERAL_INFO_THE_VALUE_FOR_THIS_FIELD_CANOT_BE_ZERO
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_THE_VALUE_FOR_QUANTITY_IS_TOO_LARGE",
						new Integer(
								GDS_GENERAL_INFO_THE_VALUE_FOR_QUANTITY_IS_TOO_LARGE
										.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SAVE", new Integer(
				GDS_GENERAL_INFO_SAVE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ADD_CHILD", new Integer(
				GDS_GENERAL_INFO_ADD_CHILD.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DELETE_CHILD_LINK", new Integer(
				GDS_GENERAL_INFO_DELETE_CHILD_LINK.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_COMPLETE_APPROVAL", new Integer(
				GDS_GENERAL_INFO_COMPLETE_APPROVAL.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SUBMIT_FOR_APPROVAL",
				new Integer(GDS_GENERAL_INFO_SUBMIT_FOR_APPROVAL.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_APPROVE", new Integer(
				GDS_GENERAL_INFO_APPROVE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_REJECT", new Integer(
				GDS_GENERAL_INFO_REJECT.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_MOVE_TOOLBAR", new Integer(
				GDS_GENERAL_INFO_MOVE_TOOLBAR.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_LINK_STATUS", new Integer(
				GDS_GENERAL_INFO_LINK_STATUS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_HIGHEST_HIERARCHIES_EXIST",
				new Integer(
						GDS_GENERAL_INFO_HIGHEST_HIERARCHIES_EXIST.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ADD_LINKS", new Integer(
				GDS_GENERAL_INFO_ADD_LINKS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GTIN", new Integer(
				GDS_GENERAL_INFO_GTIN.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_NAME", new Integer(
				GDS_GENERAL_INFO_NAME.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TYPE", new Integer(
				GDS_GENERAL_INFO_TYPE.getIndex()));
		// ADD_LINKS_1 is a different key from ADD_LINKS just above. Without the suffix this put
		// would replace that entry.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ADD_LINKS_1", new Integer(
				GDS_GENERAL_INFO_ADD_LINKS_1.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_NEXT", new Integer(
				GDS_GENERAL_INFO_NEXT.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_NEXT_STEP", new Integer(
				GDS_GENERAL_INFO_NEXT_STEP.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_FIND_ITEMS", new Integer(
				GDS_GENERAL_INFO_FIND_ITEMS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ENETERING_SEARCH_GTIN",
				new Integer(GDS_GENERAL_INFO_ENETERING_SEARCH_GTIN.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ADVANCED_SEARCH", new Integer(
				GDS_GENERAL_INFO_ADVANCED_SEARCH.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_NO_SEARCH_RESULTS",
				new Integer(GDS_GENERAL_INFO_NO_SEARCH_RESULTS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PRODUCT_TYPE_COLON",
				new Integer(GDS_GENERAL_INFO_PRODUCT_TYPE_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INFORMATION_PROVIDER_GLN_COLON",
				new Integer(GDS_GENERAL_INFO_INFORMATION_PROVIDER_GLN_COLON
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_MANUFACTURER_GLN_COLON",
				new Integer(GDS_GENERAL_INFO_MANUFACTURER_GLN_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GTIN_COLON", new Integer(
				GDS_GENERAL_INFO_GTIN_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PRODUCT_NAME_COLON",
				new Integer(GDS_GENERAL_INFO_PRODUCT_NAME_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GTIN_NAME_COLON", new Integer(
				GDS_GENERAL_INFO_GTIN_NAME_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DESCRIPTION_COLON",
				new Integer(GDS_GENERAL_INFO_DESCRIPTION_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_BRAND_NAME_COLON", new Integer(
				GDS_GENERAL_INFO_BRAND_NAME_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TARGET_MARKET_COLON",
				new Integer(GDS_GENERAL_INFO_TARGET_MARKET_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INFORMATION_PROVIDER_NAME_COLON",
				new Integer(GDS_GENERAL_INFO_INFORMATION_PROVIDER_NAME_COLON
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_BRAND_OWNER_NAME_COLON",
				new Integer(GDS_GENERAL_INFO_BRAND_OWNER_NAME_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DATAPOOL_CATEGORY_DESCRIPTION_COLON",
				new Integer(GDS_GENERAL_INFO_DATAPOOL_CATEGORY_DESCRIPTION_COLON
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INTERNAL_CATEGORY_CODE_COLON",
				new Integer(GDS_GENERAL_INFO_INTERNAL_CATEGORY_CODE_COLON
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_MANUFACTURER_NAME_COLON",
				new Integer(GDS_GENERAL_INFO_MANUFACTURER_NAME_COLON.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_INTERNAL_CATEGORY_DESCRIPTION_COLON",
						new Integer(
								GDS_GENERAL_INFO_INTERNAL_CATEGORY_DESCRIPTION_COLON
										.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ORDERING_UNIT_INDICATOR_COLON",
				new Integer(GDS_GENERAL_INFO_ORDERING_UNIT_INDICATOR_COLON
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ADD_TM", new Integer(
				GDS_GENERAL_INFO_ADD_TM.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_FIND_TARGET_MARKETS", new Integer(
				GDS_GENERAL_INFO_FIND_TARGET_MARKETS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_VIEW", new Integer(
				GDS_GENERAL_INFO_VIEW.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PREVIOUS_PAGE", new Integer(
				GDS_GENERAL_INFO_PREVIOUS_PAGE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_NEXT_PAGE", new Integer(
				GDS_GENERAL_INFO_NEXT_PAGE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_RESULT_NAME", new Integer(
				GDS_GENERAL_INFO_RESULT_NAME.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRADING_PARTNER_DETAIL",
				new Integer(GDS_GENERAL_INFO_TRADING_PARTNER_DETAIL.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CONTACT_EXISTS", new Integer(
				GDS_GENERAL_INFO_CONTACT_EXISTS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CONTACT_EDIT", new Integer(
				GDS_GENERAL_INFO_CONTACT_EDIT.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PARTNER_DETAILS", new Integer(
				GDS_GENERAL_INFO_PARTNER_DETAILS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GLN_GROUP_DETAIL", new Integer(
				GDS_GENERAL_INFO_GLN_GROUP_DETAIL.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_FIND_GLN_GROUP", new Integer(
				GDS_GENERAL_INFO_FIND_GLN_GROUP.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GLN_GROUP", new Integer(
				GDS_GENERAL_INFO_GLN_GROUP.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_COLON", new Integer(
				GDS_GENERAL_INFO_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ALL",
				new Integer(GDS_GENERAL_INFO_ALL.getIndex()));
		// The entries from GDS_GENERAL_INFO_A through GDS_GENERAL_INFO_Z, and GDS_GENERAL_INFO_0_9
		// after them, are separate puts with no loop. Adding or removing one means adding or
		// removing one put and one constant. A missing put makes get return null for that name.
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_A", new Integer(
						GDS_GENERAL_INFO_A.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_B", new Integer(
						GDS_GENERAL_INFO_B.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_C", new Integer(
						GDS_GENERAL_INFO_C.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_D", new Integer(
						GDS_GENERAL_INFO_D.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_E", new Integer(
						GDS_GENERAL_INFO_E.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_F", new Integer(
						GDS_GENERAL_INFO_F.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_G", new Integer(
						GDS_GENERAL_INFO_G.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_H", new Integer(
						GDS_GENERAL_INFO_H.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_I", new Integer(
						GDS_GENERAL_INFO_I.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_J", new Integer(
						GDS_GENERAL_INFO_J.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_K", new Integer(
						GDS_GENERAL_INFO_K.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_L", new Integer(
						GDS_GENERAL_INFO_L.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_M", new Integer(
						GDS_GENERAL_INFO_M.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_N", new Integer(
						GDS_GENERAL_INFO_N.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_O", new Integer(
						GDS_GENERAL_INFO_O.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_P", new Integer(
						GDS_GENERAL_INFO_P.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_Q", new Integer(
						GDS_GENERAL_INFO_Q.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_R", new Integer(
						GDS_GENERAL_INFO_R.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_S", new Integer(
						GDS_GENERAL_INFO_S.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_T", new Integer(
						GDS_GENERAL_INFO_T.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_U", new Integer(
						GDS_GENERAL_INFO_U.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_V", new Integer(
						GDS_GENERAL_INFO_V.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_W", new Integer(
						GDS_GENERAL_INFO_W.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_X", new Integer(
						GDS_GENERAL_INFO_X.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_Y", new Integer(
						GDS_GENERAL_INFO_Y.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_Z", new Integer(
						GDS_GENERAL_INFO_Z.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_0_9",
				new Integer(GDS_GENERAL_INFO_0_9.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TARGET_MARKET_RESULT",
				new Integer(GDS_GENERAL_INFO_TARGET_MARKET_RESULT.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_ACCESS_NOT_EXISTED_APPLICATION_OR_NONE_PRIVELEGES",
						new Integer(
								GDS_GENERAL_INFO_ACCESS_NOT_EXISTED_APPLICATION_OR_NONE_PRIVELEGES
										.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_AN_ATTRIBUTE_TO_SEARCH",
				new Integer(GDS_GENERAL_INFO_SELECT_AN_ATTRIBUTE_TO_SEARCH
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRADING_PARTNER_EDIT",
				new Integer(GDS_GENERAL_INFO_TRADING_PARTNER_EDIT.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DO_YOU_WANT_TO_PROCEED",
				new Integer(GDS_GENERAL_INFO_DO_YOU_WANT_TO_PROCEED.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_REQUIRED_FIELD", new Integer(
				GDS_GENERAL_INFO_REQUIRED_FIELD.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_MODIFY_TRADING_PARTNER",
				new Integer(GDS_GENERAL_INFO_MODIFY_TRADING_PARTNER.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_PARTNERS", new Integer(
				GDS_GENERAL_INFO_SELECT_PARTNERS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRADING_PARTNER_SEARCH",
				new Integer(GDS_GENERAL_INFO_TRADING_PARTNER_SEARCH.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_EXPLORE_TRADING_PARTNER_TRANSACTION",
				new Integer(
						GDS_GENERAL_INFO_EXPLORE_TRADING_PARTNER_TRANSACTION
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SEARCH_RESULTS", new Integer(
				GDS_GENERAL_INFO_SEARCH_RESULTS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GLN", new Integer(
				GDS_GENERAL_INFO_GLN.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PARTNER_NAME", new Integer(
				GDS_GENERAL_INFO_PARTNER_NAME.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ROLE", new Integer(
				GDS_GENERAL_INFO_ROLE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_STATUS", new Integer(
				GDS_GENERAL_INFO_STATUS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DETAILS", new Integer(
				GDS_GENERAL_INFO_DETAILS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CONTACT_COLON", new Integer(
				GDS_GENERAL_INFO_CONTACT_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRANSACTION_ID_COLON",
				new Integer(GDS_GENERAL_INFO_TRANSACTION_ID_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DATE_RANGE_FROM_COLON",
				new Integer(GDS_GENERAL_INFO_DATE_RANGE_FROM_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TO_COLON", new Integer(
				GDS_GENERAL_INFO_TO_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GLN_COLON", new Integer(
				GDS_GENERAL_INFO_GLN_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PARTNER_NAME_COLON",
				new Integer(GDS_GENERAL_INFO_PARTNER_NAME_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PARTY_ROLE_COLON", new Integer(
				GDS_GENERAL_INFO_PARTY_ROLE_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CITY_NAME_COLON", new Integer(
				GDS_GENERAL_INFO_CITY_NAME_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_COUNTRY_COLON", new Integer(
				GDS_GENERAL_INFO_COUNTRY_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_LANGUAGE_COLON", new Integer(
				GDS_GENERAL_INFO_LANGUAGE_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRANSACTION_PROCESS_COLON",
				new Integer(GDS_GENERAL_INFO_TRANSACTION_PROCESS_COLON
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRANSACTION_ID", new Integer(
				GDS_GENERAL_INFO_TRANSACTION_ID.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DATE", new Integer(
				GDS_GENERAL_INFO_DATE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CLEAR_DATE", new Integer(
				GDS_GENERAL_INFO_CLEAR_DATE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_EXPLORE", new Integer(
				GDS_GENERAL_INFO_EXPLORE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRADER", new Integer(
				GDS_GENERAL_INFO_TRADER.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SEARCH_TRADING_PARTNER",
				new Integer(GDS_GENERAL_INFO_SEARCH_TRADING_PARTNER.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SEARCH_TRANSACTIONS", new Integer(
				GDS_GENERAL_INFO_SEARCH_TRANSACTIONS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CATEGORY_MANAGER", new Integer(
				GDS_GENERAL_INFO_CATEGORY_MANAGER.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_AUTHORIZATIONS", new Integer(
				GDS_GENERAL_INFO_AUTHORIZATIONS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ADMINISTRATOR", new Integer(
				GDS_GENERAL_INFO_ADMINISTRATOR.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_WORKFLOW_MANAGER",
				new Integer(GDS_GENERAL_INFO_WORKFLOW_MANAGER.getIndex()));
		// GLN_COLON_1 is a different key from GLN_COLON registered earlier. Without the suffix,
		// the later put would replace the earlier value under the same key.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GLN_COLON_1", new Integer(
				GDS_GENERAL_INFO_GLN_COLON_1.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRANSACTION_TYPE_COLON",
				new Integer(GDS_GENERAL_INFO_TRANSACTION_TYPE_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GLN_ROLE_COLON", new Integer(
				GDS_GENERAL_INFO_GLN_ROLE_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRANSACTION_DETAIL", new Integer(
				GDS_GENERAL_INFO_TRANSACTION_DETAIL.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRANSACTIONS", new Integer(
				GDS_GENERAL_INFO_TRANSACTIONS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CLASSIFICATION_INFORMATION",
				new Integer(GDS_GENERAL_INFO_CLASSIFICATION_INFORMATION
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_UDEX_CATEGORY_DESCRIPTION_COLON",
				new Integer(GDS_GENERAL_INFO_UDEX_CATEGORY_DESCRIPTION_COLON
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GPC_CATEGORY_CODE_COLON", new Integer(
				GDS_GENERAL_INFO_GPC_CATEGORY_CODE_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GPC_CATEGORY_DESCRIPTION_COLON",
				new Integer(GDS_GENERAL_INFO_GPC_CATEGORY_DESCRIPTION_COLON
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INTERNAL_CATEGORY_CODE_UDEX_COLON",
				new Integer(GDS_GENERAL_INFO_INTERNAL_CATEGORY_CODE_UDEX_COLON
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INTERNAL_CATEGORY_DESCRIPTION_UDEX_COLON",
				new Integer(
						GDS_GENERAL_INFO_INTERNAL_CATEGORY_DESCRIPTION_UDEX_COLON
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INTERNAL_CATEGORY_CODE_GPC_COLON",
				new Integer(GDS_GENERAL_INFO_INTERNAL_CATEGORY_CODE_GPC_COLON
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INTERNAL_CATEGORY_DESCRIPTION_GPC_COLON", new Integer(
				GDS_GENERAL_INFO_INTERNAL_CATEGORY_DESCRIPTION_GPC_COLON
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_UDEX_CATEGORY_CODE_COLON", new Integer(
				GDS_GENERAL_INFO_UDEX_CATEGORY_CODE_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_EDIT", new Integer(
				GDS_GENERAL_INFO_EDIT.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_VIEW_EDIT_ITEM_CLASSIFICATION",
				new Integer(GDS_GENERAL_INFO_VIEW_EDIT_ITEM_CLASSIFICATION
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_VIEW_FULL_ITEM_DETAIL",
				new Integer(GDS_GENERAL_INFO_VIEW_FULL_ITEM_DETAIL.getIndex()));
		// VIEW_FULL_ITEM_DETAIL_1 and VIEW_FULL_ITEM_DETAIL are two entries. The suffix is the
		// only thing keeping them apart.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_VIEW_FULL_ITEM_DETAIL_1",
				new Integer(
						GDS_GENERAL_INFO_VIEW_FULL_ITEM_DETAIL_1.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_VALIDATION_RESULTS", new Integer(
				GDS_GENERAL_INFO_VALIDATION_RESULTS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ITEM_DETAIL", new Integer(
				GDS_GENERAL_INFO_ITEM_DETAIL.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_PARTNER", new Integer(
				GDS_GENERAL_INFO_SELECT_PARTNER.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_RETAILER_NORTH_EAST",
				new Integer(GDS_GENERAL_INFO_RETAILER_NORTH_EAST.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_RETAILER_NORTH_WEST",
				new Integer(GDS_GENERAL_INFO_RETAILER_NORTH_WEST.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_RETAILER_SOUTH_EAST",
				new Integer(GDS_GENERAL_INFO_RETAILER_SOUTH_EAST.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_RETAILER_SOUTH_WEST",
				new Integer(GDS_GENERAL_INFO_RETAILER_SOUTH_WEST.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_RETAILER_EASTERN", new Integer(
				GDS_GENERAL_INFO_RETAILER_EASTERN.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_RETAILER_WESTERN", new Integer(
				GDS_GENERAL_INFO_RETAILER_WESTERN.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ETC", new Integer(
				GDS_GENERAL_INFO_ETC.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GLOBAL_ATTRIBUTES_FOR_ALL_VARIANTS",
				new Integer(GDS_GENERAL_INFO_GLOBAL_ATTRIBUTES_FOR_ALL_VARIANTS
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PRODUCT_HIERARCHY_INFORMATION",
				new Integer(GDS_GENERAL_INFO_PRODUCT_HIERARCHY_INFORMATION
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_EXISTING_HIERARCHY", new Integer(
				GDS_GENERAL_INFO_EXISTING_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INCOMING_HIERARCHY", new Integer(
				GDS_GENERAL_INFO_INCOMING_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_1_TARGET_MARKET", new Integer(
				GDS_GENERAL_INFO_1_TARGET_MARKET.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_2_TRADING_PARTNER", new Integer(
				GDS_GENERAL_INFO_2_TRADING_PARTNER.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ITEM_VARIANT_STATUS_COLON",
				new Integer(GDS_GENERAL_INFO_ITEM_VARIANT_STATUS_COLON.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_LAST_MODIFIED_COLON",
				new Integer(GDS_GENERAL_INFO_LAST_MODIFIED_COLON.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_EAN_UCC_CODE_COLON",
				new Integer(GDS_GENERAL_INFO_EAN_UCC_CODE_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_EAN_UCC_CODE_TYPE_COLON",
				new Integer(GDS_GENERAL_INFO_EAN_UCC_CODE_TYPE_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CORE_EXTENSION_COLON",
				new Integer(GDS_GENERAL_INFO_CORE_EXTENSION_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GLOBAL_ATTRIBUTES", new Integer(
				GDS_GENERAL_INFO_GLOBAL_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ITEM_LINKS", new Integer(
				GDS_GENERAL_INFO_ITEM_LINKS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_VARIANT_ATTRIBUTES", new Integer(
				GDS_GENERAL_INFO_VARIANT_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ITEM_STATUS_COLON", new Integer(
				GDS_GENERAL_INFO_ITEM_STATUS_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_VIEW_ITEM", new Integer(
				GDS_GENERAL_INFO_VIEW_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PARENT_GTIN_S_COLON",
				new Integer(GDS_GENERAL_INFO_PARENT_GTIN_S_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CHILDREN_GTIN_S_COLON",
				new Integer(GDS_GENERAL_INFO_CHILDREN_GTIN_S_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ITEM_EDIT", new Integer(
				GDS_GENERAL_INFO_ITEM_EDIT.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CLOSE", new Integer(
				GDS_GENERAL_INFO_CLOSE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CLOSE_WINDOW", new Integer(
				GDS_GENERAL_INFO_CLOSE_WINDOW.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INITIAL_LOAD_NOTIFICATION_MESSAGE",
				new Integer(GDS_GENERAL_INFO_INITIAL_LOAD_NOTIFICATION_MESSAGE
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ITEM_CHANGE", new Integer(
				GDS_GENERAL_INFO_ITEM_CHANGE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PLEASE_ENTER_INTERNAL_CATEGORY_CODE",
				new Integer(GDS_GENERAL_INFO_PLEASE_ENTER_INTERNAL_CATEGORY_CODE
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ENTER_INTERNAL_CATEGORY_CODE_DESC",
				new Integer(GDS_GENERAL_INFO_ENTER_INTERNAL_CATEGORY_CODE_DESC
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CANCEL", new Integer(
				GDS_GENERAL_INFO_CANCEL.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_IGNORE", new Integer(
				GDS_GENERAL_INFO_IGNORE.getIndex()));
		// CANCEL, CANCEL_1 and CANCEL_2 are three keys. Dropping the suffixes to merge them would
		// make the later puts replace the earlier ones, leaving only the last index under the
		// shared name.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CANCEL_1", new Integer(
				GDS_GENERAL_INFO_CANCEL_1.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CANCEL_2", new Integer(
				GDS_GENERAL_INFO_CANCEL_2.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DONE", new Integer(
				GDS_GENERAL_INFO_DONE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ACCEPT_NEW_ITEM", new Integer(
				GDS_GENERAL_INFO_ACCEPT_NEW_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_MODIFY_ITEM", new Integer(
				GDS_GENERAL_INFO_MODIFY_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PLEASE_SELECT_A_VARIANT",
				new Integer(GDS_GENERAL_INFO_PLEASE_SELECT_A_VARIANT.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INVALID_SELECTION_NOT_A_TOPMOST_NODE",
				new Integer(GDS_GENERAL_INFO_INVALID_SELECTION_NOT_A_TOPMOST_NODE
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_1_SELECT_TARGET_MARKET",
				new Integer(GDS_GENERAL_INFO_1_SELECT_TARGET_MARKET.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ADD", new Integer(
				GDS_GENERAL_INFO_ADD.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_FIND_GTINS", new Integer(
				GDS_GENERAL_INFO_FIND_GTINS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GO", new Integer(
				GDS_GENERAL_INFO_GO.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DISPLAY_SELECTED_VARIANT_DATA",
				new Integer(GDS_GENERAL_INFO_DISPLAY_SELECTED_VARIANT_DATA
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ADD_VARIANT", new Integer(
				GDS_GENERAL_INFO_ADD_VARIANT.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ADD_GTIN_VARIANT_TM_IP",
				new Integer(GDS_GENERAL_INFO_ADD_GTIN_VARIANT_TM_IP.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRANSACTION_STATUS_COLON",
				new Integer(GDS_GENERAL_INFO_TRANSACTION_STATUS_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRANSACTION_PROCESS", new Integer(
				GDS_GENERAL_INFO_TRANSACTION_PROCESS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GTIN_NAME", new Integer(
				GDS_GENERAL_INFO_GTIN_NAME.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRANSACTION_DATE", new Integer(
				GDS_GENERAL_INFO_TRANSACTION_DATE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_VIEW_DETAILS", new Integer(
				GDS_GENERAL_INFO_VIEW_DETAILS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_OUTGOING_MESSAGE", new Integer(
				GDS_GENERAL_INFO_OUTGOING_MESSAGE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_NO_OUTBOUND_MESSAGES",
				new Integer(GDS_GENERAL_INFO_NO_OUTBOUND_MESSAGES.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INCOMING_MESSAGE", new Integer(
				GDS_GENERAL_INFO_INCOMING_MESSAGE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_NO_INBOUND_MESSAGES",
				new Integer(GDS_GENERAL_INFO_NO_INBOUND_MESSAGES.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GTIN_COLON_1", new Integer(
				GDS_GENERAL_INFO_GTIN_COLON_1.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_STATUS_COLON", new Integer(
				GDS_GENERAL_INFO_STATUS_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TARGET_MARKET_COLON_1",
				new Integer(GDS_GENERAL_INFO_TARGET_MARKET_COLON_1.getIndex()));
		// MESSAGEID, MESSAGE_ID and MESSAGEIDENTIFIER are three distinct keys. An underscore is
		// part of the key, so none of them finds another's entry.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_MESSAGEID", new Integer(
				GDS_GENERAL_INFO_MESSAGEID.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_QUEUE", new Integer(
				GDS_GENERAL_INFO_QUEUE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DATA_POOL", new Integer(
				GDS_GENERAL_INFO_DATA_POOL.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_OUTBOUND_XML", new Integer(
				GDS_GENERAL_INFO_OUTBOUND_XML.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INBOUND_XML", new Integer(
				GDS_GENERAL_INFO_INBOUND_XML.getIndex()));
		// TM here and TM_COLON later, like IP and IP_COLON, are distinct keys. The _COLON ending
		// is part of the name and must be included on lookup.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TM", new Integer(
				GDS_GENERAL_INFO_TM.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_A_POSITION_TO_MOVE",
				new Integer(GDS_GENERAL_INFO_SELECT_A_POSITION_TO_MOVE
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_LEVEL", new Integer(
				GDS_GENERAL_INFO_SELECT_LEVEL.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PALLET", new Integer(
				GDS_GENERAL_INFO_PALLET.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_MODIFIED_PALLET", new Integer(
				GDS_GENERAL_INFO_MODIFIED_PALLET.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DISPLAY", new Integer(
				GDS_GENERAL_INFO_DISPLAY.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CASE", new Integer(
				GDS_GENERAL_INFO_CASE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PACK_INNER_PACK", new Integer(
				GDS_GENERAL_INFO_PACK_INNER_PACK.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_EACH", new Integer(
				GDS_GENERAL_INFO_EACH.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_NOT_YET_IMPLEMENTED", new Integer(
				GDS_GENERAL_INFO_NOT_YET_IMPLEMENTED.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT", new Integer(
				GDS_GENERAL_INFO_SELECT.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_MESSAGEIDENTIFIER",
				new Integer(GDS_GENERAL_INFO_MESSAGEIDENTIFIER.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TARGET_MARKET", new Integer(
				GDS_GENERAL_INFO_TARGET_MARKET.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INFORMATION_PROVIDER", new Integer(
				GDS_GENERAL_INFO_INFORMATION_PROVIDER.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRADING_PARTNER", new Integer(
				GDS_GENERAL_INFO_TRADING_PARTNER.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_THE_ITEMS_YOU_SELECTED", new Integer(
						GDS_GENERAL_INFO_THE_ITEMS_YOU_SELECTED.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CLICK_ITEM_TO_REMOVE",
				new Integer(GDS_GENERAL_INFO_CLICK_ITEM_TO_REMOVE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_WORK_WITH_THESE_ITEMS",
				new Integer(GDS_GENERAL_INFO_WORK_WITH_THESE_ITEMS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_LANGUAGE_CODE_COLON",
				new Integer(GDS_GENERAL_INFO_LANGUAGE_CODE_COLON.getIndex()));
		// This _COLON_1 key sits beside UDEX_CATEGORY_DESCRIPTION_COLON registered earlier. Both
		// forms stay in the map.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_UDEX_CATEGORY_DESCRIPTION_COLON_1",
				new Integer(GDS_GENERAL_INFO_UDEX_CATEGORY_DESCRIPTION_COLON_1
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ORDERING_UNIT_INDICATOR",
				new Integer(GDS_GENERAL_INFO_ORDERING_UNIT_INDICATOR.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_YES", new Integer(
						GDS_GENERAL_INFO_YES.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_NO", new Integer(
						GDS_GENERAL_INFO_NO.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_NONE", new Integer(
				GDS_GENERAL_INFO_NONE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CATEGORY", new Integer(
				GDS_GENERAL_INFO_CATEGORY.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_FIND_GTIN", new Integer(
				GDS_GENERAL_INFO_FIND_GTIN.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_FIND_GLN", new Integer(
				GDS_GENERAL_INFO_FIND_GLN.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_FIND_TARGET_MARKET",
				new Integer(GDS_GENERAL_INFO_FIND_TARGET_MARKET.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_FIND_IP", new Integer(
				GDS_GENERAL_INFO_FIND_IP.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_RESET_CATEGORY", new Integer(
				GDS_GENERAL_INFO_RESET_CATEGORY.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SUBMIT", new Integer(
				GDS_GENERAL_INFO_SUBMIT.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DATAPOOL_CATEGORY_CODE_COLON",
				new Integer(GDS_GENERAL_INFO_DATAPOOL_CATEGORY_CODE_COLON
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_STOP_SYNCHRONIZATION", new Integer(
				GDS_GENERAL_INFO_STOP_SYNCHRONIZATION.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_GTIN", new Integer(
				GDS_GENERAL_INFO_SELECT_GTIN.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_EAN_UCC_CODE", new Integer(
				GDS_GENERAL_INFO_EAN_UCC_CODE.getIndex()));
		// NO_SEARCH_RESULTS_1 is distinct from NO_SEARCH_RESULTS registered earlier. Each resolves
		// to the index of its own constant.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_NO_SEARCH_RESULTS_1",
				new Integer(GDS_GENERAL_INFO_NO_SEARCH_RESULTS_1.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SEARCH_GTIN", new Integer(
				GDS_GENERAL_INFO_SEARCH_GTIN.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GTIN_DETAILS", new Integer(
				GDS_GENERAL_INFO_GTIN_DETAILS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_EDIT_ITEM", new Integer(
				GDS_GENERAL_INFO_EDIT_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ENRICH_GLOBAL_ATTRIBUTES",
				new Integer(GDS_GENERAL_INFO_ENRICH_GLOBAL_ATTRIBUTES
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ENRICH_TARGET_MARKET_ATTRIBUTES",
				new Integer(
						GDS_GENERAL_INFO_ENRICH_TARGET_MARKET_ATTRIBUTES
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CREATE_NEW_ITEM", new Integer(
				GDS_GENERAL_INFO_CREATE_NEW_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_REQUEST_FOR_SUBSCRIPTION",
				new Integer(GDS_GENERAL_INFO_REQUEST_FOR_SUBSCRIPTION
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PLEASE_ENTER_FROM_DATE",
				new Integer(GDS_GENERAL_INFO_PLEASE_ENTER_FROM_DATE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PLEASE_ENTER_TO_DATE",
				new Integer(GDS_GENERAL_INFO_PLEASE_ENTER_TO_DATE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TO_DATE_MUST_OCCUR_AFTER_FROM_DATE",
				new Integer(GDS_GENERAL_INFO_TO_DATE_MUST_OCCUR_AFTER_FROM_DATE
						.getIndex()));
		// The three report keys place their digits differently (REPORT1, REPORT2, REPORT_3). A
		// lookup must match each one exactly as written here.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_1_REPORT1", new Integer(
				GDS_GENERAL_INFO_1_REPORT1.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_2_REPORT2", new Integer(
				GDS_GENERAL_INFO_2_REPORT2.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_3_REPORT_3", new Integer(
				GDS_GENERAL_INFO_3_REPORT_3.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CATEGORY_SEARCH", new Integer(
				GDS_GENERAL_INFO_CATEGORY_SEARCH.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SEARCH_STRING_COLON",
				new Integer(GDS_GENERAL_INFO_SEARCH_STRING_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_BROWSE_ALPHABETICALLY_COLON",
				new Integer(GDS_GENERAL_INFO_BROWSE_ALPHABETICALLY_COLON
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CLICK_TO_ADD", new Integer(
				GDS_GENERAL_INFO_CLICK_TO_ADD.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_NO_RESULTS_FOUND", new Integer(
				GDS_GENERAL_INFO_NO_RESULTS_FOUND.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_CATEGORY", new Integer(
				GDS_GENERAL_INFO_SELECT_CATEGORY.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CODE",
				new Integer(GDS_GENERAL_INFO_CODE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DESCRIPTION", new Integer(
				GDS_GENERAL_INFO_DESCRIPTION.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_UDEX_LIST_VIEW", new Integer(
				GDS_GENERAL_INFO_UDEX_LIST_VIEW.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_UDEX_TREE_VIEW", new Integer(
				GDS_GENERAL_INFO_UDEX_TREE_VIEW.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GPC_LIST_VIEW", new Integer(
				GDS_GENERAL_INFO_GPC_LIST_VIEW.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GPC_TREE_VIEW", new Integer(
				GDS_GENERAL_INFO_GPC_TREE_VIEW.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PLEASE_SEARCH", new Integer(
				GDS_GENERAL_INFO_PLEASE_SEARCH.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PLEASE_SELECT", new Integer(
				GDS_GENERAL_INFO_PLEASE_SELECT.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_GLN", new Integer(
				GDS_GENERAL_INFO_SELECT_GLN.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CONTACT_NAME_COLON", new Integer(
				GDS_GENERAL_INFO_CONTACT_NAME_COLON.getIndex()));
		// This run of _1 keys sits beside unsuffixed names registered earlier in the general
		// section: PARTNER_NAME_COLON_1, CITY_NAME_COLON_1, LANGUAGE_COLON_1, and
		// COUNTRY_CODE_COLON_1 below. Both forms of each name stay in the map.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PARTNER_NAME_COLON_1",
				new Integer(GDS_GENERAL_INFO_PARTNER_NAME_COLON_1.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PARTY_ROLE", new Integer(
				GDS_GENERAL_INFO_PARTY_ROLE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CITY_NAME_COLON_1", new Integer(
				GDS_GENERAL_INFO_CITY_NAME_COLON_1.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_COUNTRY_CODE_COLON",
				new Integer(GDS_GENERAL_INFO_COUNTRY_CODE_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_LANGUAGE_COLON_1", new Integer(
				GDS_GENERAL_INFO_LANGUAGE_COLON_1.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SEARCH_GLN", new Integer(
				GDS_GENERAL_INFO_SEARCH_GLN.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_BROWSE_GPC_CATEGORIES",
				new Integer(GDS_GENERAL_INFO_BROWSE_GPC_CATEGORIES.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GPC_CODE", new Integer(
				GDS_GENERAL_INFO_GPC_CODE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GPC_DESCRIPTION", new Integer(
				GDS_GENERAL_INFO_GPC_DESCRIPTION.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_ITEMS", new Integer(
				GDS_GENERAL_INFO_SELECT_ITEMS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_PARTY_ROLE", new Integer(
				GDS_GENERAL_INFO_SELECT_PARTY_ROLE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_BUYER", new Integer(
				GDS_GENERAL_INFO_BUYER.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SUPPLIER", new Integer(
				GDS_GENERAL_INFO_SUPPLIER.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CORPORATE_IDENTITY",
				new Integer(GDS_GENERAL_INFO_CORPORATE_IDENTITY.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DELIVERY_ENTITY", new Integer(
				GDS_GENERAL_INFO_DELIVERY_ENTITY.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INVOICEE", new Integer(
				GDS_GENERAL_INFO_INVOICEE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SHIP_TO", new Integer(
				GDS_GENERAL_INFO_SHIP_TO.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CLICK_GLN_TO_ADD", new Integer(
				GDS_GENERAL_INFO_CLICK_GLN_TO_ADD.getIndex()));
		// COUNTRY_CODE_COLON_1, COUNTRY_CODE_COLON and COUNTRY_COLON are three separate keys. Each
		// needs its own put.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_COUNTRY_CODE_COLON_1",
				new Integer(GDS_GENERAL_INFO_COUNTRY_CODE_COLON_1.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_COUNTRY", new Integer(
				GDS_GENERAL_INFO_SELECT_COUNTRY.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TARGET_MARKET_SEARCH",
				new Integer(GDS_GENERAL_INFO_TARGET_MARKET_SEARCH.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_IP", new Integer(
						GDS_GENERAL_INFO_IP.getIndex()));
		// The UDEX key ends in BROSWER, while the GPC key at the end of the method ends in
		// BROWSER. Lookups must use each spelling exactly as it is registered, or get returns
		// null.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_UDEX_BROSWER", new Integer(
				GDS_GENERAL_INFO_UDEX_BROSWER.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_BROWSE_UDEX_CATEGORIES",
				new Integer(GDS_GENERAL_INFO_BROWSE_UDEX_CATEGORIES.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_UDEX_CODE", new Integer(
				GDS_GENERAL_INFO_UDEX_CODE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_UDEX_DESCRIPTION", new Integer(
				GDS_GENERAL_INFO_UDEX_DESCRIPTION.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ENTER_FILTER_NAME", new Integer(
				GDS_GENERAL_INFO_ENTER_FILTER_NAME.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_TARGET_MARKET",
				new Integer(GDS_GENERAL_INFO_SELECT_TARGET_MARKET.getIndex()));
		// SELECT_TARGET_MARKET_LABEL is separate from SELECT_TARGET_MARKET just above and from
		// 1_SELECT_TARGET_MARKET registered earlier. A prefix or suffix changes the key just as
		// much as any other character.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_TARGET_MARKET_LABEL",
				new Integer(
						GDS_GENERAL_INFO_SELECT_TARGET_MARKET_LABEL.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_ONE", new Integer(
				GDS_GENERAL_INFO_SELECT_ONE.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_PUBLIC", new Integer(
						GDS_GENERAL_INFO_PUBLIC.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_PRIVATE", new Integer(
						GDS_GENERAL_INFO_PRIVATE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_RECIPIENT_S_GLN",
				new Integer(GDS_GENERAL_INFO_SELECT_RECIPIENT_S_GLN.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_GTIN_OR_TM_OR_CATEGORY",
				new Integer(GDS_GENERAL_INFO_SELECT_GTIN_OR_TM_OR_CATEGORY
						.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_ONE_OF_CRITERIA",
				new Integer(GDS_GENERAL_INFO_SELECT_ONE_OF_CRITERIA.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CREATE_SUBSCRIPTION_BASED_ON_FILTER",
				new Integer(
						GDS_GENERAL_INFO_CREATE_SUBSCRIPTION_BASED_ON_FILTER
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_RECIPIENT_GLN_COLON",
				new Integer(GDS_GENERAL_INFO_RECIPIENT_GLN_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_RECIPIENT_NAME_COLON",
				new Integer(GDS_GENERAL_INFO_RECIPIENT_NAME_COLON.getIndex()));
		// TARGET_MARKET_COLON, _COLON_1 and _COLON_2 are three entries. Removing a suffix would
		// make one put replace another.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TARGET_MARKET_COLON_2",
				new Integer(GDS_GENERAL_INFO_TARGET_MARKET_COLON_2.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CATEGORY_COLON", new Integer(
				GDS_GENERAL_INFO_CATEGORY_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DATA_SOURCE_GLN_COLON",
				new Integer(GDS_GENERAL_INFO_DATA_SOURCE_GLN_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DATA_SOURCE_NAME_COLON",
				new Integer(GDS_GENERAL_INFO_DATA_SOURCE_NAME_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_EDIT_FILTER", new Integer(
				GDS_GENERAL_INFO_EDIT_FILTER.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_FILTER_NAME", new Integer(
				GDS_GENERAL_INFO_FILTER_NAME.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SUBSCRIPTIONS", new Integer(
				GDS_GENERAL_INFO_SUBSCRIPTIONS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_FILTER_NAME_COLON",
				new Integer(GDS_GENERAL_INFO_FILTER_NAME_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DATA_SOURCE_GLN", new Integer(
				GDS_GENERAL_INFO_DATA_SOURCE_GLN.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SUBSCRIPTION_ID", new Integer(
				GDS_GENERAL_INFO_SUBSCRIPTION_ID.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_MESSAGE_ID", new Integer(
				GDS_GENERAL_INFO_MESSAGE_ID.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CATEGORY_CODE", new Integer(
				GDS_GENERAL_INFO_CATEGORY_CODE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SEARCH_ITEM", new Integer(
				GDS_GENERAL_INFO_SEARCH_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CATEGORY_TYPE", new Integer(
				GDS_GENERAL_INFO_CATEGORY_TYPE.getIndex()));
		// DATASOURCE_GLN and DATA_SOURCE_GLN, registered just above, are different keys because of
		// the underscore. Each is registered with its own constant.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DATASOURCE_GLN", new Integer(
				GDS_GENERAL_INFO_DATASOURCE_GLN.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_RECIPIENT_S_GLN", new Integer(
				GDS_GENERAL_INFO_RECIPIENT_S_GLN.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_ALL", new Integer(
				GDS_GENERAL_INFO_SELECT_ALL.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SUBSCRIPTION_TRANSACTIONS",
				new Integer(GDS_GENERAL_INFO_SUBSCRIPTION_TRANSACTIONS
						.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_TM_COLON", new Integer(
						GDS_GENERAL_INFO_TM_COLON.getIndex()));
		msgNameToIdMapping
				.put("GDS_GENERAL_INFO_IP_COLON", new Integer(
						GDS_GENERAL_INFO_IP_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_REASON_COLON", new Integer(
				GDS_GENERAL_INFO_REASON_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PREVIOUS_STEP", new Integer(
				GDS_GENERAL_INFO_PREVIOUS_STEP.getIndex()));
		// ADD_VARIANT_1 and ADD_VARIANT are two keys, each registered with its own constant.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ADD_VARIANT_1", new Integer(
				GDS_GENERAL_INFO_ADD_VARIANT_1.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SEARCH_FOR_TM", new Integer(
				GDS_GENERAL_INFO_SEARCH_FOR_TM.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SEARCH_FOR_IP", new Integer(
				GDS_GENERAL_INFO_SEARCH_FOR_IP.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_APPROPIATE_TM_IP_COMBINATION",
				new Integer(
						GDS_GENERAL_INFO_SELECT_APPROPIATE_TM_IP_COMBINATION
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SUBMITFORINTERNALSYNCHRONIZATION",
				new Integer(
						GDS_GENERAL_INFO_SUBMITFORINTERNALSYNCHRONIZATION
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GPC_BROWSER", new Integer(
				GDS_GENERAL_INFO_GPC_BROWSER.getIndex()));
	}

}
