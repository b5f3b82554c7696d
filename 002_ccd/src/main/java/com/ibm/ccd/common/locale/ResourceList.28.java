package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * Implementing the four constant interfaces lets bare names such as GDS_TAGLIB_INFO_SAVE resolve
 * without qualification. If two of these interfaces declared a field with the same name, an
 * unqualified use of it here would be ambiguous and would not compile.
 */
public class ResourceList implements ResourceConstants1, ResourceConstants2, ResourceConstants3, ResourceConstants4
{
	/**
	 * The capacity 16916 is rounded up by HashMap to the next power of two, 32768 buckets. With
	 * the default load factor of 0.75 the table first resizes after 24576 entries, so the whole
	 * mapping fits in one table unless more names than that are added. The map is raw, so keys and
	 * values are plain Object at compile time. A value read back needs a cast to Integer, and a
	 * put of any other type still compiles. HashMap is not synchronized and nothing here takes a
	 * lock. A read that overlaps a run of the put calls below can see a partly filled or resizing
	 * table.
	 */
	private static final HashMap msgNameToIdMapping = new HashMap(16916);

	/**
	 * Fills one share of the shared name-to-id map. The method is private static, so only code
	 * inside this class can call it. Every put uses a fixed key, so calling it again leaves the
	 * same names with equal values, though the Integer objects are new. Insertion order does not
	 * carry over to HashMap iteration order. Moving lines only matters when two lines use the same
	 * key, and then the later one wins.
	 */
	private static final void initMsg28()
	{
		// Each key string repeats the identifier of the constant whose getIndex() is stored.
		// Lookups compare keys with String.equals, so both must match exactly, case and
		// underscores included. A misspelled key still compiles and registers a name that no
		// lookup will ever use.
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_IF_EANUCC_TYPE_IS_ENTERED_EANUCC_CODE_IS", new Integer(
				GDS_JAVASCRIPT_INFO_IF_EANUCC_TYPE_IS_ENTERED_EANUCC_CODE_IS.getIndex()));
		// getIndex() yields a number that is boxed with new Integer. new Integer always makes a
		// new object, so values from two puts are never the same object even when equal. Compare
		// them with equals or intValue, never with ==.
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_EANUCC_CODE_IS_A_NUMERIC_FIELD", new Integer(
				GDS_JAVASCRIPT_INFO_EANUCC_CODE_IS_A_NUMERIC_FIELD.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_EANUCC_CODE_MAY_NOT_BE_LONGER_THAN_14_CH", new Integer(
				GDS_JAVASCRIPT_INFO_EANUCC_CODE_MAY_NOT_BE_LONGER_THAN_14_CH.getIndex()));
		// Identifiers cut off mid-word, such as this one ending in _CHARA, are copied into the key
		// cut off the same way. Lengthening only the key or only the identifier breaks the match.
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_THE_EANUCC_CODE_FOR_0_SHOULD_BE_11_CHARA", new Integer(
				GDS_JAVASCRIPT_INFO_THE_EANUCC_CODE_FOR_0_SHOULD_BE_11_CHARA.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_THE_EANUCC_CODE_FOR_0_SHOULD_BE_12_CHARA", new Integer(
				GDS_JAVASCRIPT_INFO_THE_EANUCC_CODE_FOR_0_SHOULD_BE_12_CHARA.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_THE_EANUCC_CODE_FOR_0_SHOULD_BE_13_CHARA", new Integer(
				GDS_JAVASCRIPT_INFO_THE_EANUCC_CODE_FOR_0_SHOULD_BE_13_CHARA.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_THE_EANUCC_CODE_FOR_0_SHOULD_BE_14_CHARA", new Integer(
				GDS_JAVASCRIPT_INFO_THE_EANUCC_CODE_FOR_0_SHOULD_BE_14_CHARA.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_THE_EANUCC_CODE_FOR_0_SHOULD_BE_8_CHARAC", new Integer(
				GDS_JAVASCRIPT_INFO_THE_EANUCC_CODE_FOR_0_SHOULD_BE_8_CHARAC.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_THE_EANUCC_CODE_TYPE_ENTERED_IS_INVALID", new Integer(
				GDS_JAVASCRIPT_INFO_THE_EANUCC_CODE_TYPE_ENTERED_IS_INVALID.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_INVALID_GLN_CHECK_DIGIT_0_IS_SPECIFIED_B", new Integer(
				GDS_JAVASCRIPT_INFO_INVALID_GLN_CHECK_DIGIT_0_IS_SPECIFIED_B.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_INVALID_GTIN_CHECK_DIGIT_0_IS_SPECIFIED", new Integer(
				GDS_JAVASCRIPT_INFO_INVALID_GTIN_CHECK_DIGIT_0_IS_SPECIFIED.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_GTIN_CANNOT_HAVE_DECIMAL_PLACES", new Integer(
				GDS_JAVASCRIPT_INFO_GTIN_CANNOT_HAVE_DECIMAL_PLACES.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_GTIN_MAY_NOT_BE_LESS_THAN_14_CHARACTERS", new Integer(
				GDS_JAVASCRIPT_INFO_GTIN_MAY_NOT_BE_LESS_THAN_14_CHARACTERS.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_0_SHOULD_BE_GREATER_THAN_ZERO", new Integer(
				GDS_JAVASCRIPT_INFO_0_SHOULD_BE_GREATER_THAN_ZERO.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_DO_YOU_WANT_TO_DELETE_THE_OCCURRENCE_FOR", new Integer(
				GDS_JAVASCRIPT_INFO_DO_YOU_WANT_TO_DELETE_THE_OCCURRENCE_FOR.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_LENGTH_OF_FIELD_CANNOT_BE_GREATER_THAN_0", new Integer(
				GDS_JAVASCRIPT_INFO_LENGTH_OF_FIELD_CANNOT_BE_GREATER_THAN_0.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_EAN_UCC_CODE_IS_A_REQUIRED_FIELD", new Integer(
				GDS_JAVASCRIPT_INFO_EAN_UCC_CODE_IS_A_REQUIRED_FIELD.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_EAN_UCC_CODE_MUST_BE_OF_11_CHARACTERS_PL", new Integer(
				GDS_JAVASCRIPT_INFO_EAN_UCC_CODE_MUST_BE_OF_11_CHARACTERS_PL.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_EAN_UCC_CODE_MUST_BE_OF_12_CHARACTERS_PL", new Integer(
				GDS_JAVASCRIPT_INFO_EAN_UCC_CODE_MUST_BE_OF_12_CHARACTERS_PL.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_EAN_UCC_CODE_MUST_BE_OF_13_CHARACTERS_PL", new Integer(
				GDS_JAVASCRIPT_INFO_EAN_UCC_CODE_MUST_BE_OF_13_CHARACTERS_PL.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_EAN_UCC_CODE_MUST_BE_OF_14_CHARACTERS_PL", new Integer(
				GDS_JAVASCRIPT_INFO_EAN_UCC_CODE_MUST_BE_OF_14_CHARACTERS_PL.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_EITHER_GTIN_OR_EAN_UCC_CODE_IS_REQUIRED", new Integer(
				GDS_JAVASCRIPT_INFO_EITHER_GTIN_OR_EAN_UCC_CODE_IS_REQUIRED.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_PRODUCT_TYPE_IS_A_REQUIRED_FIELD", new Integer(
				GDS_JAVASCRIPT_INFO_PRODUCT_TYPE_IS_A_REQUIRED_FIELD.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_GTIN_NAME_IS_REQUIRED_IN_AT_LEAST_ONE_LA", new Integer(
				GDS_JAVASCRIPT_INFO_GTIN_NAME_IS_REQUIRED_IN_AT_LEAST_ONE_LA.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_GTIN_MAY_NOT_BE_GREATER_THAN_14_CHARACTE", new Integer(
				GDS_JAVASCRIPT_INFO_GTIN_MAY_NOT_BE_GREATER_THAN_14_CHARACTE.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_GLN_MAY_NOT_BE_GREATER_THAN_13_CHARACTER", new Integer(
				GDS_JAVASCRIPT_INFO_GLN_MAY_NOT_BE_GREATER_THAN_13_CHARACTER.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_ONLY_THE_FOLLOWING_COMBINATIONS_ARE_VALI", new Integer(
				GDS_JAVASCRIPT_INFO_ONLY_THE_FOLLOWING_COMBINATIONS_ARE_VALI.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_INVALID_RFCIN_COMBINATION", new Integer(
				GDS_JAVASCRIPT_INFO_INVALID_RFCIN_COMBINATION.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_GLN_SPACES_ARE_NOT_ALLOWED", new Integer(
				GDS_JAVASCRIPT_INFO_GLN_SPACES_ARE_NOT_ALLOWED.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_TRADING_PARTNER_NAME_IS_A_REQUIRED_FIELD", new Integer(
				GDS_JAVASCRIPT_INFO_TRADING_PARTNER_NAME_IS_A_REQUIRED_FIELD.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_INVALID_EFFECTIVE_START_DATE", new Integer(
				GDS_JAVASCRIPT_INFO_INVALID_EFFECTIVE_START_DATE.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_SEARCH_ON_COLON_0", new Integer(
				GDS_JAVASCRIPT_INFO_SEARCH_ON_COLON_0.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_YOU_ARE_ATTEMPTING_TO_ACCESS_AN_AREA_OF", new Integer(
				GDS_JAVASCRIPT_INFO_YOU_ARE_ATTEMPTING_TO_ACCESS_AN_AREA_OF.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_EANUCC_NUMBER_CANNOT_CONTAIN_A_DECIMAL_P", new Integer(
				GDS_JAVASCRIPT_INFO_EANUCC_NUMBER_CANNOT_CONTAIN_A_DECIMAL_P.getIndex()));
		msgNameToIdMapping
				.put("GDS_JAVASCRIPT_INFO_GLOBAL", new Integer(GDS_JAVASCRIPT_INFO_GLOBAL.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_UDEXCATEGORY", new Integer(
				GDS_JAVASCRIPT_INFO_UDEXCATEGORY.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_GLN", new Integer(GDS_JAVASCRIPT_INFO_GLN.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_ROLE", new Integer(GDS_JAVASCRIPT_INFO_ROLE.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_RETAILER", new Integer(GDS_JAVASCRIPT_INFO_RETAILER.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_YOU_MUST_DEFINE_AN_ARRAY_OF_TAB_NAMES_AN", new Integer(
				GDS_JAVASCRIPT_INFO_YOU_MUST_DEFINE_AN_ARRAY_OF_TAB_NAMES_AN.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_PLEASE_ENTER_A_VALID_VALUE_FOR_0", new Integer(
				GDS_JAVASCRIPT_INFO_PLEASE_ENTER_A_VALID_VALUE_FOR_0.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_PLEASE_ENTER_A_VALUE_LESS_THAN_0_FOR_1", new Integer(
				GDS_JAVASCRIPT_INFO_PLEASE_ENTER_A_VALUE_LESS_THAN_0_FOR_1.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_PARTNER_TYPE_IS_A_REQUIRED_FIELD", new Integer(
				GDS_JAVASCRIPT_INFO_PARTNER_TYPE_IS_A_REQUIRED_FIELD.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_ORGANIZATION_TYPE_IS_A_REQUIRED_FIELD", new Integer(
				GDS_JAVASCRIPT_INFO_ORGANIZATION_TYPE_IS_A_REQUIRED_FIELD.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_CLEAR_DATE", new Integer(
				GDS_JAVASCRIPT_INFO_CLEAR_DATE.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_PLEASE_SELECT_A_PARENT_GTIN", new Integer(
				GDS_JAVASCRIPT_INFO_PLEASE_SELECT_A_PARENT_GTIN.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_PLEASE_SELECT_A_CHILD_GTIN", new Integer(
				GDS_JAVASCRIPT_INFO_PLEASE_SELECT_A_CHILD_GTIN.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_PLEASE_SELECT_0_AS_PUBLICATION_TYPE", new Integer(
				GDS_JAVASCRIPT_INFO_PLEASE_SELECT_0_AS_PUBLICATION_TYPE.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_PLEASE_SELECT_0_AS_ACTION_TYPE", new Integer(
				GDS_JAVASCRIPT_INFO_PLEASE_SELECT_0_AS_ACTION_TYPE.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_PLEASE_ENTER_A_VALUE_LESS_THAN_0", new Integer(
				GDS_JAVASCRIPT_INFO_PLEASE_ENTER_A_VALUE_LESS_THAN_0.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_ENTERED_TEXT_EXCEEDS_MAXIMUM_ALLOWED_LIM", new Integer(
				GDS_JAVASCRIPT_INFO_ENTERED_TEXT_EXCEEDS_MAXIMUM_ALLOWED_LIM.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_LANGUAGE_LOOKUP_NOT_YET_IMPLEMENTED", new Integer(
				GDS_JAVASCRIPT_INFO_LANGUAGE_LOOKUP_NOT_YET_IMPLEMENTED.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_SELECT_LANGUAGE", new Integer(
				GDS_JAVASCRIPT_INFO_SELECT_LANGUAGE.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_LOOKUP_SEARCH", new Integer(
				GDS_JAVASCRIPT_INFO_LOOKUP_SEARCH.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_LOOKUP_SEARCH_NOT_YET_IMPLEMENTED", new Integer(
				GDS_JAVASCRIPT_INFO_LOOKUP_SEARCH_NOT_YET_IMPLEMENTED.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_UNIT_OF_MEASURE_LOOKUP", new Integer(
				GDS_JAVASCRIPT_INFO_UNIT_OF_MEASURE_LOOKUP.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_UNIT_OF_MEASURE_LOOKUP_NOT_YET_IMPLEMENT", new Integer(
				GDS_JAVASCRIPT_INFO_UNIT_OF_MEASURE_LOOKUP_NOT_YET_IMPLEMENT.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_ADD_SELECTED_UOMS_TO_THE_DROPDOWN", new Integer(
				GDS_JAVASCRIPT_INFO_ADD_SELECTED_UOMS_TO_THE_DROPDOWN.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_TARGET_MARKET_SEARCH", new Integer(
				GDS_JAVASCRIPT_INFO_TARGET_MARKET_SEARCH.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_TARGET_MARKET_SEARCH_NOT_YET_IMPLEMENTED", new Integer(
				GDS_JAVASCRIPT_INFO_TARGET_MARKET_SEARCH_NOT_YET_IMPLEMENTED.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_ADD_TARGET_MARKETS", new Integer(
				GDS_JAVASCRIPT_INFO_ADD_TARGET_MARKETS.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_PRODUCT_TYPE_PICKER", new Integer(
				GDS_JAVASCRIPT_INFO_PRODUCT_TYPE_PICKER.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_PRODUCT_TYPE_PICKER_NOT_YET_IMPLEMENTED", new Integer(
				GDS_JAVASCRIPT_INFO_PRODUCT_TYPE_PICKER_NOT_YET_IMPLEMENTED.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_ADD_SELECTED_PRODUCT_TYPES_TO_THE_DROPDO", new Integer(
				GDS_JAVASCRIPT_INFO_ADD_SELECTED_PRODUCT_TYPES_TO_THE_DROPDO.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_COUNTRY_CODE_LOOKUP", new Integer(
				GDS_JAVASCRIPT_INFO_COUNTRY_CODE_LOOKUP.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_COUNTRY_CODE_LOOKUP_NOT_YET_IMPLEMENTED", new Integer(
				GDS_JAVASCRIPT_INFO_COUNTRY_CODE_LOOKUP_NOT_YET_IMPLEMENTED.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_SELECT_COUNTRY", new Integer(
				GDS_JAVASCRIPT_INFO_SELECT_COUNTRY.getIndex()));
		// DO_YOU_WANT_TO_DELETE_0 and the YOU_WANT_TO_DELETE_0 entry after it are different keys
		// backed by different constants. Both stay in the map.
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_DO_YOU_WANT_TO_DELETE_0", new Integer(
				GDS_JAVASCRIPT_INFO_DO_YOU_WANT_TO_DELETE_0.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_YOU_WANT_TO_DELETE_0", new Integer(
				GDS_JAVASCRIPT_INFO_YOU_WANT_TO_DELETE_0.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_ADD_LINK_NOTIFICATION_DETAILS", new Integer(
				GDS_JAVASCRIPT_INFO_ADD_LINK_NOTIFICATION_DETAILS.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_EXPLORE_TRADING_PARTNER", new Integer(
				GDS_JAVASCRIPT_INFO_EXPLORE_TRADING_PARTNER.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_TRADING_PARTNER_DETAIL", new Integer(
				GDS_JAVASCRIPT_INFO_TRADING_PARTNER_DETAIL.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_REQUEST_FOR_PUBLICATION", new Integer(
				GDS_JAVASCRIPT_INFO_REQUEST_FOR_PUBLICATION.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_STOP_SYNCHRONIZATION", new Integer(
				GDS_JAVASCRIPT_INFO_STOP_SYNCHRONIZATION.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_CREATE_SUBSCRIPTION", new Integer(
				GDS_JAVASCRIPT_INFO_CREATE_SUBSCRIPTION.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_CONFIRM_STOP_SYNCHRONIZATION", new Integer(
				GDS_JAVASCRIPT_INFO_CONFIRM_STOP_SYNCHRONIZATION.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_VIEW_SUBSCRIPTION", new Integer(
				GDS_JAVASCRIPT_INFO_VIEW_SUBSCRIPTION.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_SEARCH_FILTER", new Integer(
				GDS_JAVASCRIPT_INFO_SEARCH_FILTER.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_QUERY_SUBSCRIPTION", new Integer(
				GDS_JAVASCRIPT_INFO_QUERY_SUBSCRIPTION.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_QUERY_ITEM", new Integer(
				GDS_JAVASCRIPT_INFO_QUERY_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_ADD_SUBSCRIPTION", new Integer(
				GDS_JAVASCRIPT_INFO_ADD_SUBSCRIPTION.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_EDIT_SUBSCRIPTION", new Integer(
				GDS_JAVASCRIPT_INFO_EDIT_SUBSCRIPTION.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_EXPLORE_ITEM", new Integer(
				GDS_JAVASCRIPT_INFO_EXPLORE_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_0_NOTIFICATION_DETAILS", new Integer(
				GDS_JAVASCRIPT_INFO_0_NOTIFICATION_DETAILS.getIndex()));
		msgNameToIdMapping
				.put("GDS_JAVASCRIPT_INFO_CLICK_TO_SELECT", new Integer(GDS_JAVASCRIPT_INFO_CLICK_TO_SELECT.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_THIS_IS_A_PALLET_LEVEL_GTIN_CREATE_ITEM", new Integer(
				GDS_JAVASCRIPT_INFO_THIS_IS_A_PALLET_LEVEL_GTIN_CREATE_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_THE_FOLLOWING_HIGHEST_LEVEL_HIERARCHIES", new Integer(
				GDS_JAVASCRIPT_INFO_THE_FOLLOWING_HIGHEST_LEVEL_HIERARCHIES.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_CLICK_TO_DISPLAY", new Integer(
				GDS_JAVASCRIPT_INFO_CLICK_TO_DISPLAY.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_MANAGE_CONTACTS", new Integer(
				GDS_JAVASCRIPT_INFO_MANAGE_CONTACTS.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_CHILD_GTIN_S_FOR_0_COLON", new Integer(
				GDS_JAVASCRIPT_INFO_CHILD_GTIN_S_FOR_0_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_PARENT_GTIN_S_FOR_0_COLON", new Integer(
				GDS_JAVASCRIPT_INFO_PARENT_GTIN_S_FOR_0_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_EDIT_ITEM", new Integer(
				GDS_JAVASCRIPT_INFO_EDIT_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_ENRICH_GLOBAL_ATTRIBUTES", new Integer(
				GDS_JAVASCRIPT_INFO_ENRICH_GLOBAL_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_LOOKUP", new Integer(GDS_JAVASCRIPT_INFO_LOOKUP.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_LANGUAGE_LOOKUP", new Integer(
				GDS_JAVASCRIPT_INFO_LANGUAGE_LOOKUP.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_ITEM_MODIFY", new Integer(
				GDS_JAVASCRIPT_INFO_ITEM_MODIFY.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_ITEM_APPEND", new Integer(
				GDS_JAVASCRIPT_INFO_ITEM_APPEND.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_ITEMS_WILL_CASCADE", new Integer(
				GDS_JAVASCRIPT_INFO_ITEMS_WILL_CASCADE.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_ITEMS_WILL_NOT_CASCADE", new Integer(
				GDS_JAVASCRIPT_INFO_ITEMS_WILL_NOT_CASCADE.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_INITIAL_LOAD_WILL_BE_SENT_ON_COLON", new Integer(
				GDS_JAVASCRIPT_INFO_INITIAL_LOAD_WILL_BE_SENT_ON_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_TM_VERSION", new Integer(
				GDS_JAVASCRIPT_INFO_TM_VERSION.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_PLEASE_SELECT_DATAPOOL_CATEGORY_CODE_FIR", new Integer(
				GDS_JAVASCRIPT_INFO_PLEASE_SELECT_DATAPOOL_CATEGORY_CODE_FIR.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_PLEASE_SELECT_UDEX_CATEGORY_CODE_FIRST", new Integer(
				GDS_JAVASCRIPT_INFO_PLEASE_SELECT_UDEX_CATEGORY_CODE_FIRST.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_ITEM_NOTIFICATIONS", new Integer(
				GDS_JAVASCRIPT_INFO_ITEM_NOTIFICATIONS.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_PUBLICATION_NOTIFICATIONS", new Integer(
				GDS_JAVASCRIPT_INFO_PUBLICATION_NOTIFICATIONS.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_ADD_REASON_CODE_0", new Integer(
				GDS_JAVASCRIPT_INFO_ADD_REASON_CODE_0.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_GTIN_NAME_CHECK", new Integer(
				GDS_JAVASCRIPT_INFO_GTIN_NAME_CHECK.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_REJECTION_CAN_NOT_CONTAIN_SPECIAL_CHARACTERS", new Integer(
				GDS_JAVASCRIPT_INFO_REJECTION_CAN_NOT_CONTAIN_SPECIAL_CHARACTERS.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_CAN_NOT_CONTAIN_OR", new Integer(
				GDS_JAVASCRIPT_INFO_CAN_NOT_CONTAIN_OR.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_CAN_NOT_END_WITH_BIAS", new Integer(
				GDS_JAVASCRIPT_INFO_CAN_NOT_END_WITH_BIAS.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_INVALID_INPUT_VALUE", new Integer(
				GDS_JAVASCRIPT_INFO_INVALID_INPUT_VALUE.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_PARTNER_NAME_CONTAINS_COMMAS", new Integer(
				GDS_JAVASCRIPT_INFO_PARTNER_NAME_CONTAINS_COMMAS.getIndex()));
		// GDS_JAVASCRIPT_INFO_DELETE and GDS_TAGLIB_INFO_DELETE differ only by prefix. Because the
		// prefix is part of the key, the two do not replace each other.
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_DELETE",
				new Integer(GDS_JAVASCRIPT_INFO_DELETE.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_HIERARCHY_WITHDRAW",
				new Integer(GDS_JAVASCRIPT_INFO_HIERARCHY_WITHDRAW.getIndex()));
		// The GDS_MSG_INFO keys start here, and some run past 100 characters. HashMap puts no
		// limit on key length, but the whole string has to be copied exactly.
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_INACTIVE_HENCE_NEW_ITEM_MESSAGE_CANNOT_BE_PROCESSED",
						new Integer(
								GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_INACTIVE_HENCE_NEW_ITEM_MESSAGE_CANNOT_BE_PROCESSED
										.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_EANUCCCODE_ARE_SAME", new Integer(
				GDS_MSG_INFO_EANUCCCODE_ARE_SAME.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_EXTENSIONS_TYPE_0_IS_SUPPORTED", new Integer(
				GDS_MSG_INFO_EXTENSIONS_TYPE_0_IS_SUPPORTED.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_ACTIVE", new Integer(
				GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_ACTIVE.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_LINK_BETWEEN_0_PARENT_AND_1_CHILD_IS_VALID", new Integer(
				GDS_MSG_INFO_LINK_BETWEEN_0_PARENT_AND_1_CHILD_IS_VALID.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_EAN_UCC_TYPE_CODE_0_IS_PRESENT_IN_THE_SYSTEM", new Integer(
				GDS_MSG_INFO_EAN_UCC_TYPE_CODE_0_IS_PRESENT_IN_THE_SYSTEM.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_TRADEITEM_0_DOES_NOT_EXIST_IN_THE_SYSTEM", new Integer(
				GDS_MSG_INFO_TRADEITEM_0_DOES_NOT_EXIST_IN_THE_SYSTEM.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_GPC_CODE_0_IS_PRESENT_IN_THE_GPC_HIERARCHY", new Integer(
				GDS_MSG_INFO_GPC_CODE_0_IS_PRESENT_IN_THE_GPC_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_TRADEITEM_0_EXISTS_IN_THE_SYSTEM", new Integer(
				GDS_MSG_INFO_TRADEITEM_0_EXISTS_IN_THE_SYSTEM.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_EAN_UCC_TYPE_CODE_0_IS_NOT_PRESENT_IN_THE_SYSTEM", new Integer(
				GDS_MSG_INFO_EAN_UCC_TYPE_CODE_0_IS_NOT_PRESENT_IN_THE_SYSTEM.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_INTERNAL_CATEGORY_MAPPING_IS_PRESENT_FOR_GPC_CATEGORY_CODE_0",
						new Integer(
								GDS_MSG_INFO_INTERNAL_CATEGORY_MAPPING_IS_PRESENT_FOR_GPC_CATEGORY_CODE_0
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_LINK_BETWEEN_0_PARENT_AND_1_CHILD_IS_NOT_VALID",
						new Integer(
								GDS_MSG_INFO_LINK_BETWEEN_0_PARENT_AND_1_CHILD_IS_NOT_VALID
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_GPC_CODE_0_WAS_NOT_FOUND_IN_THE_GPC_HIERARCHY",
						new Integer(
								GDS_MSG_INFO_GPC_CODE_0_WAS_NOT_FOUND_IN_THE_GPC_HIERARCHY
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_GPC_CODE_0_IS_NOT_ENABLED_IN_THE_GPC_HIERARCHY",
						new Integer(
								GDS_MSG_INFO_GPC_CODE_0_IS_NOT_ENABLED_IN_THE_GPC_HIERARCHY
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_EANUCCCODE_ARE_NOT_THE_SAME_GOT_0_EXPECTED_1",
						new Integer(
								GDS_MSG_INFO_EANUCCCODE_ARE_NOT_THE_SAME_GOT_0_EXPECTED_1
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_UDEX_CODE_0_IS_NOT_PRESENT_IN_THE_UDEX_HIERARCHY",
						new Integer(
								GDS_MSG_INFO_UDEX_CODE_0_IS_NOT_PRESENT_IN_THE_UDEX_HIERARCHY
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_INACTIVE_HENCE_ITEM_WITHDRAW_MESSAGE_CANNOT_BE_PROCESSED",
						new Integer(
								GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_INACTIVE_HENCE_ITEM_WITHDRAW_MESSAGE_CANNOT_BE_PROCESSED
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_INTERNAL_CATEGORY_ACCORDING_TO_CLASSIFICATION_SCHEME_MAPPING_IS_NOT_PRESENT_FOR_UDEX_CATEGORY_CODE_0",
						new Integer(
								GDS_MSG_INFO_INTERNAL_CATEGORY_ACCORDING_TO_CLASSIFICATION_SCHEME_MAPPING_IS_NOT_PRESENT_FOR_UDEX_CATEGORY_CODE_0
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_EXTENSION_TYPE_0_IS_NOT_SUPPORTED",
						new Integer(
								GDS_MSG_INFO_EXTENSION_TYPE_0_IS_NOT_SUPPORTED
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_INTERNAL_CATEGORY_ACCORDING_TO_CLASSIFICATION_SCHEME_MAPPING_IS_NOT_PRESENT_FOR_GPC_CATEGORY_CODE_0",
						new Integer(
								GDS_MSG_INFO_INTERNAL_CATEGORY_ACCORDING_TO_CLASSIFICATION_SCHEME_MAPPING_IS_NOT_PRESENT_FOR_GPC_CATEGORY_CODE_0
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_NEITHER_GPC_NOR_UDEX_PASSES_VALIDATION",
						new Integer(
								GDS_MSG_INFO_NEITHER_GPC_NOR_UDEX_PASSES_VALIDATION
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_EAN_UCC_TYPE_CODE_CANNOT_BE_FOUND_IN_THE_TRADEITEM",
						new Integer(
								GDS_MSG_INFO_EAN_UCC_TYPE_CODE_CANNOT_BE_FOUND_IN_THE_TRADEITEM
										.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_EXTENSION_TYPE_0_OF", new Integer(
				GDS_MSG_INFO_EXTENSION_TYPE_0_OF.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_INACTIVE_HENCE_INITIAL_LOAD_MESSAGE_CANNOT_BE_PROCESSED",
						new Integer(
								GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_INACTIVE_HENCE_INITIAL_LOAD_MESSAGE_CANNOT_BE_PROCESSED
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_INTERNAL_CATEGORY_MAPPING_IS_PRESENT_FOR_UDEX_CATEGORY_CODE_0",
						new Integer(
								GDS_MSG_INFO_INTERNAL_CATEGORY_MAPPING_IS_PRESENT_FOR_UDEX_CATEGORY_CODE_0
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_ROOT_TRADE_ITEM_0_DOES_NOT_EXIST_IN_THE_SYSTEM",
						new Integer(
								GDS_MSG_INFO_ROOT_TRADE_ITEM_0_DOES_NOT_EXIST_IN_THE_SYSTEM
										.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_EXTENSION_TYPE_0_IS_SUPPORTED", new Integer(
				GDS_MSG_INFO_EXTENSION_TYPE_0_IS_SUPPORTED.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_NONE_OF_THE_TRADE_ITEMS_IN_THE_PUBLISHED_INITIAL_LOAD_ARE_PRESENT_IN_THE_SYSTEM",
						new Integer(
								GDS_MSG_INFO_NONE_OF_THE_TRADE_ITEMS_IN_THE_PUBLISHED_INITIAL_LOAD_ARE_PRESENT_IN_THE_SYSTEM
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_INACTIVE_HENCE_ITEM_DELIST_MESSAGE_CANNOT_BE_PROCESSED",
						new Integer(
								GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_INACTIVE_HENCE_ITEM_DELIST_MESSAGE_CANNOT_BE_PROCESSED
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_UDEX_CODE_0_IS_PRESENT_IN_THE_UDEX_HIERARCHY",
						new Integer(
								GDS_MSG_INFO_UDEX_CODE_0_IS_PRESENT_IN_THE_UDEX_HIERARCHY
										.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_PRODUCT_TYPES_ARE_SAME", new Integer(
				GDS_MSG_INFO_PRODUCT_TYPES_ARE_SAME.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_INACTIVE_HENCE_ITEM_CHANGE_MESSAGE_CANNOT_BE_PROCESSED",
						new Integer(
								GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_INACTIVE_HENCE_ITEM_CHANGE_MESSAGE_CANNOT_BE_PROCESSED
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_INACTIVE_HENCE_ITEM_DELETE_MESSAGE_CANNOT_BE_PROCESSED",
						new Integer(
								GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_INACTIVE_HENCE_ITEM_DELETE_MESSAGE_CANNOT_BE_PROCESSED
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_ROOT_TRADE_ITEM_0_ALREADY_EXISTS_IN_THE_SYSTEM",
						new Integer(
								GDS_MSG_INFO_ROOT_TRADE_ITEM_0_ALREADY_EXISTS_IN_THE_SYSTEM
										.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_PRODUCT_TYPES_ARE_NOT_THE_SAME_GOT_0_EXPECTED_1",
				new Integer(GDS_MSG_INFO_PRODUCT_TYPES_ARE_NOT_THE_SAME_GOT_0_EXPECTED_1.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_PRODUCT_TYPE_OF_PARENTGTIN_0_IS_NULL", new Integer(
				GDS_MSG_INFO_PRODUCT_TYPE_OF_PARENTGTIN_0_IS_NULL.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_PRODUCT_TYPE_OF_PARENTGTIN_0_IS_NULL_PRODUCT_TYPE_OF_PARENTGTIN_1_IS_NULL",
						new Integer(
								GDS_MSG_INFO_PRODUCT_TYPE_OF_PARENTGTIN_0_IS_NULL_PRODUCT_TYPE_OF_PARENTGTIN_1_IS_NULL
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_EITHER_NOT_PRESENT_OR_INACTIVE",
						new Integer(
								GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_EITHER_NOT_PRESENT_OR_INACTIVE
										.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_AT_LEAST_ONE_TRADEITEM_0_WAS_FOUND", new Integer(
				GDS_MSG_INFO_AT_LEAST_ONE_TRADEITEM_0_WAS_FOUND.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_NO_TRADEITEM_S_WERE_FOUND", new Integer(
				GDS_MSG_INFO_NO_TRADEITEM_S_WERE_FOUND.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_ORDERABLE_UNIT_WAS_FOUND", new Integer(
				GDS_MSG_INFO_ORDERABLE_UNIT_WAS_FOUND.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_CONSUMABLE_UNIT_WAS_FOUND", new Integer(
				GDS_MSG_INFO_CONSUMABLE_UNIT_WAS_FOUND.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_NO_TRADEITEMS_WERE_FOUND_IN_THE_SYSTEM", new Integer(
				GDS_MSG_INFO_NO_TRADEITEMS_WERE_FOUND_IN_THE_SYSTEM.getIndex()));
		// The triple underscores between 0, 1 and 2 are part of the identifier and must stay in
		// the key exactly as written.
		msgNameToIdMapping.put("GDS_MSG_INFO_0___1___2_ALREADY_EXISTS_IN_THE_SYSTEM", new Integer(
				GDS_MSG_INFO_0___1___2_ALREADY_EXISTS_IN_THE_SYSTEM.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_ALL_TRADEITEMS_WERE_FOUND_IN_THE_SYSTEM", new Integer(
				GDS_MSG_INFO_ALL_TRADEITEMS_WERE_FOUND_IN_THE_SYSTEM.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_0___1___2_NOT_FOUND_IN_THE_SYSTEM", new Integer(
				GDS_MSG_INFO_0___1___2_NOT_FOUND_IN_THE_SYSTEM.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_ALL_ITEMS_ARE_PART_OF_THE_ALLOWED_UDEX_C",
						new Integer(
								GDS_MSG_INFO_ALL_ITEMS_ARE_PART_OF_THE_ALLOWED_UDEX_C
										.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_TRADEITEM_0___1___2_IS_NOT_MAPPED_TO_THE", new Integer(
				GDS_MSG_INFO_TRADEITEM_0___1___2_IS_NOT_MAPPED_TO_THE.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_TRADEITEM_0___1___2_IS_NOT_MAPPED_TO_A_V",
						new Integer(
								GDS_MSG_INFO_TRADEITEM_0___1___2_IS_NOT_MAPPED_TO_A_V
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_MSG_INFO_SUPPLIER_RECORD_IS_NULL_IN_THE_MESSAGE_I",
						new Integer(
								GDS_MSG_INFO_SUPPLIER_RECORD_IS_NULL_IN_THE_MESSAGE_I
										.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_SUPPLIER_RECORD_0_WAS_NOT_FOUND_IN_THE_S", new Integer(
				GDS_MSG_INFO_SUPPLIER_RECORD_0_WAS_NOT_FOUND_IN_THE_S.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_SUPPLIER_0_IS_NOT_A_VALID_SUPPLIER", new Integer(
				GDS_MSG_INFO_SUPPLIER_0_IS_NOT_A_VALID_SUPPLIER.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_SUPPLIER_0_IS_A_VALID_SUPPLIER", new Integer(
				GDS_MSG_INFO_SUPPLIER_0_IS_A_VALID_SUPPLIER.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_ALL_MANDATORY_ATTRIBUTES_WERE_FOUND", new Integer(
				GDS_MSG_INFO_ALL_MANDATORY_ATTRIBUTES_WERE_FOUND.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_MANDATORY_ATTRIBUTE_0_IS_EMPTY", new Integer(
				GDS_MSG_INFO_MANDATORY_ATTRIBUTE_0_IS_EMPTY.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_EITHER_THE_UDEX_CATEGORY_OR_THE_TARGET_M",
				new Integer(GDS_MSG_INFO_EITHER_THE_UDEX_CATEGORY_OR_THE_TARGET_M.getIndex()));
		// These five keys differ only in the digit after 0_. HashMap.put replaces the value of an
		// equal key and this code discards the returned old value. A slip in that one digit
		// therefore overwrites a neighbouring entry without any sign, leaving one name unmapped.
		msgNameToIdMapping.put("GDS_MSG_INFO_0_1_1_IS_2", new Integer(GDS_MSG_INFO_0_1_1_IS_2.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_0_2_1_IS_2", new Integer(GDS_MSG_INFO_0_2_1_IS_2.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_0_3_1_IS_2", new Integer(GDS_MSG_INFO_0_3_1_IS_2.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_0_4_1_IS_2", new Integer(GDS_MSG_INFO_0_4_1_IS_2.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_0_5_1_IS_2", new Integer(GDS_MSG_INFO_0_5_1_IS_2.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_0_BEGINSWITH_1_IS_2", new Integer(
				GDS_MSG_INFO_0_BEGINSWITH_1_IS_2.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_0_ENDSWITH_1_IS_2", new Integer(
				GDS_MSG_INFO_0_ENDSWITH_1_IS_2.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_0_ISEMPTY_1_IS_2", new Integer(
				GDS_MSG_INFO_0_ISEMPTY_1_IS_2.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_0_CONTAINS_1_IS_2", new Integer(
				GDS_MSG_INFO_0_CONTAINS_1_IS_2.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_TOLERANCE_VALUE_IS_WITHIN_THE_VALID_RANG",
				new Integer(GDS_MSG_INFO_TOLERANCE_VALUE_IS_WITHIN_THE_VALID_RANG.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_TOLERANCE_VALUE_IS_NOT_WITHIN_THE_VALID",
				new Integer(GDS_MSG_INFO_TOLERANCE_VALUE_IS_NOT_WITHIN_THE_VALID.getIndex()));
		// Keys this long are compared in full on every lookup that lands in their bucket. A change
		// anywhere in the string, even near the end, detaches the entry from its identifier.
		msgNameToIdMapping.put("GDS_MSG_INFO_UDEX_CODE_FOR_THE_TRADEITEM_IN_MESSAGEITEM_0_IS_NOT_THE_SAME_AS_THE_UDEX_CODE_FO",
				new Integer(GDS_MSG_INFO_UDEX_CODE_FOR_THE_TRADEITEM_IN_MESSAGEITEM_0_IS_NOT_THE_SAME_AS_THE_UDEX_CODE_FO.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_UDEX_CODE_FOR_THE_TRADEITEM_IN_MESSAGEITEM_0_IS_THE_SAME_AS_THE_UDEX_CODE_FOR_TH",
				new Integer(GDS_MSG_INFO_UDEX_CODE_FOR_THE_TRADEITEM_IN_MESSAGEITEM_0_IS_THE_SAME_AS_THE_UDEX_CODE_FOR_TH.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_EAN_UCC_TYPE_CODE_IN_MESSAGEITEMS_S_TRADEITEM_0_IS_NOT_THE_SAME_AS_1_OF_THE_TRAD",
				new Integer(GDS_MSG_INFO_EAN_UCC_TYPE_CODE_IN_MESSAGEITEMS_S_TRADEITEM_0_IS_NOT_THE_SAME_AS_1_OF_THE_TRAD.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_EAN_UCC_TYPE_CODE_IN_MESSAGEITEMS_S_TRADEITEM_0_IS_THE_SAME_AS_1_OF_THE_TRADEITE",
				new Integer(GDS_MSG_INFO_EAN_UCC_TYPE_CODE_IN_MESSAGEITEMS_S_TRADEITEM_0_IS_THE_SAME_AS_1_OF_THE_TRADEITE.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_EXTENSION_TYPE_0_OF_THE_TRADEITEM_IN_THE_MESSAGEITEM_IS_THE_SAME_AS_THAT_FOR_THE",
				new Integer(GDS_MSG_INFO_EXTENSION_TYPE_0_OF_THE_TRADEITEM_IN_THE_MESSAGEITEM_IS_THE_SAME_AS_THAT_FOR_THE.getIndex()));
		msgNameToIdMapping.put("GDS_MSG_INFO_EXTENSION_TYPE_0_OF_THE_TRADEITEM_IN_THE_MESSAGEITEM_IS_NOT_THE_SAME_AS_THAT_FOR",
				new Integer(GDS_MSG_INFO_EXTENSION_TYPE_0_OF_THE_TRADEITEM_IN_THE_MESSAGEITEM_IS_NOT_THE_SAME_AS_THAT_FOR.getIndex()));
		// The GDS_TAGLIB_INFO keys start here and follow the same rule: key string equals
		// identifier, value is that constant's getIndex().
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_HEADER", new Integer(
				GDS_TAGLIB_INFO_HEADER.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_LANGUAGE", new Integer(
				GDS_TAGLIB_INFO_LANGUAGE.getIndex()));
		msgNameToIdMapping
				.put("GDS_TAGLIB_INFO_VALUE", new Integer(GDS_TAGLIB_INFO_VALUE.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_ALL_VALUES", new Integer(
				GDS_TAGLIB_INFO_ALL_VALUES.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_VIEW_GTIN_NAME_IN_ALL_LANGUAGES", new Integer(
				GDS_TAGLIB_INFO_VIEW_GTIN_NAME_IN_ALL_LANGUAGES.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_VIEW_0_IN_ALL_LANGUAGES", new Integer(
				GDS_TAGLIB_INFO_VIEW_0_IN_ALL_LANGUAGES.getIndex()));
		msgNameToIdMapping
				.put("GDS_TAGLIB_INFO_OLD_COLON", new Integer(GDS_TAGLIB_INFO_OLD_COLON.getIndex()));
		msgNameToIdMapping
				.put("GDS_TAGLIB_INFO_NEW_COLON", new Integer(GDS_TAGLIB_INFO_NEW_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SAVE", new Integer(GDS_TAGLIB_INFO_SAVE.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_APPROVE", new Integer(
				GDS_TAGLIB_INFO_APPROVE.getIndex()));
		msgNameToIdMapping
				.put("GDS_TAGLIB_INFO_REJECT", new Integer(GDS_TAGLIB_INFO_REJECT.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SUBMIT_FOR_APPROVAL", new Integer(
				GDS_TAGLIB_INFO_SUBMIT_FOR_APPROVAL.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_START_MODIFICATION", new Integer(
				GDS_TAGLIB_INFO_START_MODIFICATION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_DELETE_AND_SUBMIT_FOR_APPROVAL", new Integer(
				GDS_TAGLIB_INFO_DELETE_AND_SUBMIT_FOR_APPROVAL.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SEND_DELETION_MESSAGE", new Integer(
				GDS_TAGLIB_INFO_SEND_DELETION_MESSAGE.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SEND_MSG", new Integer(
				GDS_TAGLIB_INFO_SEND_MSG.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_DELETE", new Integer(
				GDS_TAGLIB_INFO_DELETE.getIndex()));
		msgNameToIdMapping
				.put("GDS_TAGLIB_INFO_CANCEL", new Integer(GDS_TAGLIB_INFO_CANCEL.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_FIND_UOM", new Integer(
				GDS_TAGLIB_INFO_FIND_UOM.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_FIND_CURRENCY_SYMBOL", new Integer(
				GDS_TAGLIB_INFO_FIND_CURRENCY_SYMBOL.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_DONE", new Integer(GDS_TAGLIB_INFO_DONE.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SUBMIT_ITEM_FOR_ENRICHMENT", new Integer(
				GDS_TAGLIB_INFO_SUBMIT_ITEM_FOR_ENRICHMENT.getIndex()));
		// START_MODIFICATIONS and START_MODIFICATION are separate keys. The trailing S alone keeps
		// them from colliding.
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_START_MODIFICATIONS", new Integer(
				GDS_TAGLIB_INFO_START_MODIFICATIONS.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_START_GLOBAL_MODIFICATION", new Integer(
				GDS_TAGLIB_INFO_START_GLOBAL_MODIFICATION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_START_LOCAL_MODIFICATION", new Integer(
				GDS_TAGLIB_INFO_START_LOCAL_MODIFICATION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SUBMIT_FOR_ENRICHMENT", new Integer(
				GDS_TAGLIB_INFO_SUBMIT_FOR_ENRICHMENT.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SKIP_ENRICHMENT", new Integer(
				GDS_TAGLIB_INFO_SKIP_ENRICHMENT.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_INTERNAL_SYNCHRONIZATION_DONE", new Integer(
				GDS_TAGLIB_INFO_INTERNAL_SYNCHRONIZATION_DONE.getIndex()));
		msgNameToIdMapping
				.put("GDS_TAGLIB_INFO_IGNORE", new Integer(GDS_TAGLIB_INFO_IGNORE.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_REVALIDATE", new Integer(
				GDS_TAGLIB_INFO_REVALIDATE.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_CHANGE_PENDING", new Integer(
				GDS_TAGLIB_INFO_CHANGE_PENDING.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_GLOBAL_ATTRIBUTES", new Integer(
				GDS_TAGLIB_INFO_GLOBAL_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_ITEM_LINKS", new Integer(
				GDS_TAGLIB_INFO_ITEM_LINKS.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_VARIANT_ATTRIBUTES", new Integer(
				GDS_TAGLIB_INFO_VARIANT_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_HOME", new Integer(GDS_TAGLIB_INFO_HOME.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_RUN_REPORTS", new Integer(
				GDS_TAGLIB_INFO_RUN_REPORTS.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_MESSAGE_COLON", new Integer(
				GDS_TAGLIB_INFO_MESSAGE_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_ADD_CONTACTS", new Integer(
				GDS_TAGLIB_INFO_ADD_CONTACTS.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SELECT", new Integer(GDS_TAGLIB_INFO_SELECT.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_NOTIFICATIONS", new Integer(
				GDS_TAGLIB_INFO_NOTIFICATIONS.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_EXPLORE", new Integer(
				GDS_TAGLIB_INFO_EXPLORE.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_CREATE_ITEM", new Integer(
				GDS_TAGLIB_INFO_CREATE_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_EDIT_ITEM", new Integer(
				GDS_TAGLIB_INFO_EDIT_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_CREATE_HIERARCHY", new Integer(
				GDS_TAGLIB_INFO_CREATE_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_EDIT_HIERARCHY", new Integer(
				GDS_TAGLIB_INFO_EDIT_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_CREATE_TRADING_PARTNER", new Integer(
				GDS_TAGLIB_INFO_CREATE_TRADING_PARTNER.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_EDIT_TRADING_PARTNERS", new Integer(
				GDS_TAGLIB_INFO_EDIT_TRADING_PARTNERS.getIndex()));
		// The _1 suffix makes this key distinct from GDS_TAGLIB_INFO_SUBMIT_FOR_APPROVAL above.
		// Dropping the suffix would overwrite that entry.
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SUBMIT_FOR_APPROVAL_1", new Integer(
				GDS_TAGLIB_INFO_SUBMIT_FOR_APPROVAL_1.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_2_SELECT_INFORMATION_PROVIDER", new Integer(
				GDS_TAGLIB_INFO_2_SELECT_INFORMATION_PROVIDER.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SELECT_AN_ATTRIBUTE_TO_SEARCH", new Integer(
				GDS_TAGLIB_INFO_SELECT_AN_ATTRIBUTE_TO_SEARCH.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_VIEW_IN_ALL_LANGUAGES", new Integer(
				GDS_TAGLIB_INFO_VIEW_IN_ALL_LANGUAGES.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_EXTENSION", new Integer(
				GDS_TAGLIB_INFO_EXTENSION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_ITEM_VARIANT_STATUS_COLON", new Integer(
				GDS_TAGLIB_INFO_ITEM_VARIANT_STATUS_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_TARGET_MARKET_COLON", new Integer(
				GDS_TAGLIB_INFO_TARGET_MARKET_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_EXCHANGE_S_COLON", new Integer(
				GDS_TAGLIB_INFO_EXCHANGE_S_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_INFORMATION_PROVIDER_COLON", new Integer(
				GDS_TAGLIB_INFO_INFORMATION_PROVIDER_COLON.getIndex()));
		msgNameToIdMapping
				.put("GDS_TAGLIB_INFO_SUCCESS", new Integer(GDS_TAGLIB_INFO_SUCCESS.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_UDEX_CATEGORY_CODE_COLON", new Integer(
				GDS_TAGLIB_INFO_UDEX_CATEGORY_CODE_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_UDEX_CATEGORY_DESCRIPTION_COLON", new Integer(
				GDS_TAGLIB_INFO_UDEX_CATEGORY_DESCRIPTION_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SUBMIT_FOR_MODIFICATION_APPROVAL", new Integer(
				GDS_TAGLIB_INFO_SUBMIT_FOR_MODIFICATION_APPROVAL.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SUBMIT_FOR_DELETION_APPROVAL", new Integer(
				GDS_TAGLIB_INFO_SUBMIT_FOR_DELETION_APPROVAL.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SAVE_MODIFICATION", new Integer(
				GDS_TAGLIB_INFO_SAVE_MODIFICATION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_ADD_TO_DATA_POOL", new Integer(
				GDS_TAGLIB_INFO_ADD_TO_DATA_POOL.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SUBMIT_FOR_ADD_APPROVAL", new Integer(
				GDS_TAGLIB_INFO_SUBMIT_FOR_ADD_APPROVAL.getIndex()));
		msgNameToIdMapping
				.put("GDS_TAGLIB_INFO_SAVE_GTIN", new Integer(GDS_TAGLIB_INFO_SAVE_GTIN.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_DELETE_GTIN", new Integer(
				GDS_TAGLIB_INFO_DELETE_GTIN.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SAVE_GLOBAL_ATTRIBUTES", new Integer(
				GDS_TAGLIB_INFO_SAVE_GLOBAL_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SUBMIT_GLOBAL_ATTRIBUTES_FOR_ENRICHMENT",
				new Integer(GDS_TAGLIB_INFO_SUBMIT_GLOBAL_ATTRIBUTES_FOR_ENRICHMENT.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SUBMIT_GLOBAL_ITEM_FOR_ENRICHMENT", new Integer(
				GDS_TAGLIB_INFO_SUBMIT_GLOBAL_ITEM_FOR_ENRICHMENT.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_COMPLETE_GLOBAL_ENRICHMENT", new Integer(
				GDS_TAGLIB_INFO_COMPLETE_GLOBAL_ENRICHMENT.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SUBMIT_FOR_VARIANT_CREATION", new Integer(
				GDS_TAGLIB_INFO_SUBMIT_FOR_VARIANT_CREATION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_COMPLIANCE_CHECK", new Integer(
				GDS_TAGLIB_INFO_COMPLIANCE_CHECK.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SAVE_MODIFIED_ITEM", new Integer(
				GDS_TAGLIB_INFO_SAVE_MODIFIED_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_DO_INTERNAL_SYNCHRONIZATION", new Integer(
				GDS_TAGLIB_INFO_DO_INTERNAL_SYNCHRONIZATION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_REJECT_ITEM", new Integer(
				GDS_TAGLIB_INFO_REJECT_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SUPPLIER_AGREED", new Integer(
				GDS_TAGLIB_INFO_SUPPLIER_AGREED.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SUPPLIER_DISAGREED", new Integer(
				GDS_TAGLIB_INFO_SUPPLIER_DISAGREED.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_INITIAL_LOAD_MESSAGE_VALIDATION_RESULT",
				new Integer(GDS_TAGLIB_INFO_INITIAL_LOAD_MESSAGE_VALIDATION_RESULT.getIndex()));
		msgNameToIdMapping
				.put("GDS_TAGLIB_INFO_INITIAL_LOAD_SYSTEM_DEFINED_VALIDATION_RESULT", new Integer(
						GDS_TAGLIB_INFO_INITIAL_LOAD_SYSTEM_DEFINED_VALIDATION_RESULT.getIndex()));
		msgNameToIdMapping
				.put("GDS_TAGLIB_INFO_INITIAL_LOAD_USER_DEFINED_VALIDATION_RESULT", new Integer(
						GDS_TAGLIB_INFO_INITIAL_LOAD_USER_DEFINED_VALIDATION_RESULT.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_TRADE_ITEM_VALIDATION_RESULT", new Integer(
				GDS_TAGLIB_INFO_TRADE_ITEM_VALIDATION_RESULT.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_ATTRIBUTE_VALIDATION_RESULT", new Integer(
				GDS_TAGLIB_INFO_ATTRIBUTE_VALIDATION_RESULT.getIndex()));
		msgNameToIdMapping
				.put("GDS_TAGLIB_INFO_ACCEPT", new Integer(GDS_TAGLIB_INFO_ACCEPT.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_HIERARCHY_INACCESSIBLE", new Integer(
				GDS_TAGLIB_INFO_HIERARCHY_INACCESSIBLE.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_MANAGE_MESSAGES", new Integer(
				GDS_TAGLIB_INFO_MANAGE_MESSAGES.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_MANAGE_SUBSCRIPTION", new Integer(
				GDS_TAGLIB_INFO_MANAGE_SUBSCRIPTION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_MANAGE_ITEM", new Integer(
				GDS_TAGLIB_INFO_MANAGE_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_MANAGE_PARTNER", new Integer(
				GDS_TAGLIB_INFO_MANAGE_PARTNER.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_ACCEPT_NEW_ITEM", new Integer(
				GDS_TAGLIB_INFO_ACCEPT_NEW_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_EDIT",
				new Integer(GDS_TAGLIB_INFO_EDIT.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_REQUEST_FOR_PUBLICATION", new Integer(
				GDS_TAGLIB_INFO_REQUEST_FOR_PUBLICATION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_CATALOGUE_ITEM_CONFIRMATION", new Integer(
				GDS_TAGLIB_INFO_CATALOGUE_ITEM_CONFIRMATION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_MASS_REVIEW", new Integer(
				GDS_TAGLIB_INFO_MASS_REVIEW.getIndex()));
		// Several taglib names end like JavaScript names above, such as CREATE_SUBSCRIPTION,
		// QUERY_ITEM, SELECT_COUNTRY and MANAGE_CONTACTS. The differing prefix keeps each pair as
		// two separate entries.
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_CREATE_SUBSCRIPTION", new Integer(
				GDS_TAGLIB_INFO_CREATE_SUBSCRIPTION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_EDIT_SUBSCRIPTION", new Integer(
				GDS_TAGLIB_INFO_EDIT_SUBSCRIPTION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_QUERY_SUBSCRIPTION", new Integer(
				GDS_TAGLIB_INFO_QUERY_SUBSCRIPTION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_ADD_SUBSCRIPTION", new Integer(
				GDS_TAGLIB_INFO_ADD_SUBSCRIPTION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_QUERY_ITEM", new Integer(
				GDS_TAGLIB_INFO_QUERY_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SUBMIT_FOR_ADD", new Integer(
				GDS_TAGLIB_INFO_SUBMIT_FOR_ADD.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_DELETE_AND_SUBMIT_FOR_DELETION", new Integer(
				GDS_TAGLIB_INFO_DELETE_AND_SUBMIT_FOR_DELETION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SELECT_COUNTRY", new Integer(
				GDS_TAGLIB_INFO_SELECT_COUNTRY.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_MANAGE_CONTACTS", new Integer(
				GDS_TAGLIB_INFO_MANAGE_CONTACTS.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_COMPLETE_APPROVAL", new Integer(
				GDS_TAGLIB_INFO_COMPLETE_APPROVAL.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SAVE_TRADING_PARTNER", new Integer(
				GDS_TAGLIB_INFO_SAVE_TRADING_PARTNER.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_DELETE_PARTNER", new Integer(
				GDS_TAGLIB_INFO_DELETE_PARTNER.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_DELETE_TRADING_PARTNER", new Integer(
				GDS_TAGLIB_INFO_DELETE_TRADING_PARTNER.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_NEXT", new Integer(GDS_TAGLIB_INFO_NEXT.getIndex()));
		// The _1 suffix keeps this key apart from GDS_TAGLIB_INFO_CREATE_TRADING_PARTNER. Without
		// it, this put would replace that entry's value.
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_CREATE_TRADING_PARTNER_1", new Integer(
				GDS_TAGLIB_INFO_CREATE_TRADING_PARTNER_1.getIndex()));
		msgNameToIdMapping
				.put("GDS_TAGLIB_INFO_SAVE_VARIANT", new Integer(GDS_TAGLIB_INFO_SAVE_VARIANT.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_DELETE_VARIANT", new Integer(
				GDS_TAGLIB_INFO_DELETE_VARIANT.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SAVE_VARIANT_DATA", new Integer(
				GDS_TAGLIB_INFO_SAVE_VARIANT_DATA.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SUBMIT_THIS_VARIANT_FOR_ENRICHMENT", new Integer(
				GDS_TAGLIB_INFO_SUBMIT_THIS_VARIANT_FOR_ENRICHMENT.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_COMPLETE_LOCAL_ENRICHMENT", new Integer(
				GDS_TAGLIB_INFO_COMPLETE_LOCAL_ENRICHMENT.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SUBMIT_FOR_COMPLIANCE_CHECK", new Integer(
				GDS_TAGLIB_INFO_SUBMIT_FOR_COMPLIANCE_CHECK.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SUBMIT_ITEM_FOR_COMPLIANCE_CHECK", new Integer(
				GDS_TAGLIB_INFO_SUBMIT_ITEM_FOR_COMPLIANCE_CHECK.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SUBMIT_ITEM_FOR_APPROVAL", new Integer(
				GDS_TAGLIB_INFO_SUBMIT_ITEM_FOR_APPROVAL.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_APPROVE_DELETION", new Integer(
				GDS_TAGLIB_INFO_APPROVE_DELETION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_APPROVE_VARIANT_DELETION", new Integer(
				GDS_TAGLIB_INFO_APPROVE_VARIANT_DELETION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_REJECT_DELETION", new Integer(
				GDS_TAGLIB_INFO_REJECT_DELETION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_REJECT_VARIANT_DELETION", new Integer(
				GDS_TAGLIB_INFO_REJECT_VARIANT_DELETION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_APPROVE_MODIFIED_ITEM", new Integer(
				GDS_TAGLIB_INFO_APPROVE_MODIFIED_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_REJECT_MODIFIED_ITEM", new Integer(
				GDS_TAGLIB_INFO_REJECT_MODIFIED_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_GTIN_COLON", new Integer(
				GDS_TAGLIB_INFO_GTIN_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_NAME_COLON", new Integer(
				GDS_TAGLIB_INFO_NAME_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_PRODUCT_TYPE_COLON", new Integer(
				GDS_TAGLIB_INFO_PRODUCT_TYPE_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_UDEX_CATEGORY_COLON", new Integer(
				GDS_TAGLIB_INFO_UDEX_CATEGORY_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_GPC_CATEGORY_COLON", new Integer(
				GDS_TAGLIB_INFO_GPC_CATEGORY_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_GTIN", new Integer(
				GDS_TAGLIB_INFO_GTIN.getIndex()));
		msgNameToIdMapping
				.put("GDS_TAGLIB_INFO_NAME", new Integer(GDS_TAGLIB_INFO_NAME.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_NO_SEARCH_RESULTS", new Integer(
				GDS_TAGLIB_INFO_NO_SEARCH_RESULTS.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_PUBLISH_ITEMS", new Integer(
				GDS_TAGLIB_INFO_PUBLISH_ITEMS.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_MANAGE_ITEMS", new Integer(
				GDS_TAGLIB_INFO_MANAGE_ITEMS.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_MANAGE_PARTNERS", new Integer(
				GDS_TAGLIB_INFO_MANAGE_PARTNERS.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_PUBLISH_NEW_ITEM", new Integer(
				GDS_TAGLIB_INFO_PUBLISH_NEW_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_PUBLISH_INITIAL_LOAD", new Integer(
				GDS_TAGLIB_INFO_PUBLISH_INITIAL_LOAD.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_PUBLISH_DELETE_WITHDRAW", new Integer(
				GDS_TAGLIB_INFO_PUBLISH_DELETE_WITHDRAW.getIndex()));
		msgNameToIdMapping
				.put("GDS_TAGLIB_INFO_ADD_ITEM", new Integer(GDS_TAGLIB_INFO_ADD_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_ADD_LINK", new Integer(
				GDS_TAGLIB_INFO_ADD_LINK.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SYNCHRONIZE_CHANGES", new Integer(
				GDS_TAGLIB_INFO_SYNCHRONIZE_CHANGES.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SELECT_GLN", new Integer(
				GDS_TAGLIB_INFO_SELECT_GLN.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_TRUE", new Integer(GDS_TAGLIB_INFO_TRUE.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_FALSE", new Integer(
				GDS_TAGLIB_INFO_FALSE.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_YES", new Integer(GDS_TAGLIB_INFO_YES.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_NO", new Integer(GDS_TAGLIB_INFO_NO.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SELECT_STATUS", new Integer(
				GDS_TAGLIB_INFO_SELECT_STATUS.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SELECT_ORDERING_UNIT_INDICATOR", new Integer(
				GDS_TAGLIB_INFO_SELECT_ORDERING_UNIT_INDICATOR.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_NONE", new Integer(GDS_TAGLIB_INFO_NONE.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_ACTIVE", new Integer(
				GDS_TAGLIB_INFO_ACTIVE.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_INACTIVE", new Integer(
				GDS_TAGLIB_INFO_INACTIVE.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_ALL", new Integer(GDS_TAGLIB_INFO_ALL.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_ALL_PUBLICATIONS", new Integer(
				GDS_TAGLIB_INFO_ALL_PUBLICATIONS.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_PENDING_PUBLICATION", new Integer(
				GDS_TAGLIB_INFO_PENDING_PUBLICATION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_NEW_ITEM", new Integer(
				GDS_TAGLIB_INFO_NEW_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_INITIAL_ITEM_LOAD", new Integer(
				GDS_TAGLIB_INFO_INITIAL_ITEM_LOAD.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_REJECT_PUBLICATION", new Integer(
				GDS_TAGLIB_INFO_REJECT_PUBLICATION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_ITEM_DELIST", new Integer(
				GDS_TAGLIB_INFO_ITEM_DELIST.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_ITEM_WITHDRAWN", new Integer(
				GDS_TAGLIB_INFO_ITEM_WITHDRAWN.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_ITEM_DATA_CHANGE", new Integer(
				GDS_TAGLIB_INFO_ITEM_DATA_CHANGE.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SUBMITTED_FOR_REGISTRATION", new Integer(
				GDS_TAGLIB_INFO_SUBMITTED_FOR_REGISTRATION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_REJECTED", new Integer(
				GDS_TAGLIB_INFO_REJECTED.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_MODIFIED_LOCALLY", new Integer(
				GDS_TAGLIB_INFO_MODIFIED_LOCALLY.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_PENDING", new Integer(
				GDS_TAGLIB_INFO_PENDING.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_APPROVED", new Integer(
				GDS_TAGLIB_INFO_APPROVED.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_REGISTERED_GS1", new Integer(
				GDS_TAGLIB_INFO_REGISTERED_GS1.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_REGISTERED", new Integer(
				GDS_TAGLIB_INFO_REGISTERED.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_MODIFY_REJECTED", new Integer(
				GDS_TAGLIB_INFO_MODIFY_REJECTED.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_PUBLICATION_SUCCESSFUL", new Integer(
				GDS_TAGLIB_INFO_PUBLICATION_SUCCESSFUL.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_PUBLICATION_FAILED", new Integer(
				GDS_TAGLIB_INFO_PUBLICATION_FAILED.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SUBMITTED_FOR_PUBLICATION", new Integer(
				GDS_TAGLIB_INFO_SUBMITTED_FOR_PUBLICATION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_REGISTRATION_FAILED", new Integer(
				GDS_TAGLIB_INFO_REGISTRATION_FAILED.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_ALL_USERS", new Integer(
				GDS_TAGLIB_INFO_ALL_USERS.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SELECT_PRODUCT_TYPE", new Integer(
				GDS_TAGLIB_INFO_SELECT_PRODUCT_TYPE.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SELECT_PUBLICATION_FILTER", new Integer(
				GDS_TAGLIB_INFO_SELECT_PUBLICATION_FILTER.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SELECT_EAN_UCC_CODE_TYPE", new Integer(
				GDS_TAGLIB_INFO_SELECT_EAN_UCC_CODE_TYPE.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SELECT_LANGUAGE", new Integer(
				GDS_TAGLIB_INFO_SELECT_LANGUAGE.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SELECT_PARTY_ROLE", new Integer(
				GDS_TAGLIB_INFO_SELECT_PARTY_ROLE.getIndex()));
		// CATAGORY is spelled here as the identifier spells it. Changing the spelling in the key
		// alone makes this entry unreachable under the identifier's name. The same holds for
		// OCCURENCE further down.
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SELECT_INTERNAL_CATAGORY_CODE_FIRST", new Integer(
				GDS_TAGLIB_INFO_SELECT_INTERNAL_CATAGORY_CODE_FIRST.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SELECT_UDEX_CATAGORY_CODE_FIRST", new Integer(
				GDS_TAGLIB_INFO_SELECT_UDEX_CATAGORY_CODE_FIRST.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SELECT_GPC_CATAGORY_CODE_FIRST", new Integer(
				GDS_TAGLIB_INFO_SELECT_GPC_CATAGORY_CODE_FIRST.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SUBMIT_FOR_SYNC", new Integer(
				GDS_TAGLIB_INFO_SUBMIT_FOR_SYNC.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_APPROVE_MODIFICATION", new Integer(
				GDS_TAGLIB_INFO_APPROVE_MODIFICATION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_REJECT_MODIFICATION", new Integer(
				GDS_TAGLIB_INFO_REJECT_MODIFICATION.getIndex()));
		msgNameToIdMapping
				.put("GDS_TAGLIB_INFO_MOVE_FIRST", new Integer(GDS_TAGLIB_INFO_MOVE_FIRST.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_MOVE_PREVIOUS", new Integer(
				GDS_TAGLIB_INFO_MOVE_PREVIOUS.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_MOVE_NEXT", new Integer(
				GDS_TAGLIB_INFO_MOVE_NEXT.getIndex()));
		msgNameToIdMapping
				.put("GDS_TAGLIB_INFO_MOVE_LAST", new Integer(GDS_TAGLIB_INFO_MOVE_LAST.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_ADD_AN_OCCURRENCE_FOR", new Integer(
				GDS_TAGLIB_INFO_ADD_AN_OCCURRENCE_FOR.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_DELETE_AN_OCCURRENCE_FOR", new Integer(
				GDS_TAGLIB_INFO_DELETE_AN_OCCURRENCE_FOR.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_FOLLOWING_ITEM_WILL_BE_WITHDRAWN", new Integer(
				GDS_TAGLIB_INFO_FOLLOWING_ITEM_WILL_BE_WITHDRAWN.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_FOLLOWING_ITEM_WILL_BE_DELISTED", new Integer(
				GDS_TAGLIB_INFO_FOLLOWING_ITEM_WILL_BE_DELISTED.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_FIELD_0_IS_REQUIRED", new Integer(
				GDS_TAGLIB_INFO_FIELD_0_IS_REQUIRED.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_REVIEW", new Integer(GDS_TAGLIB_INFO_REVIEW
				.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_ADMINISTRATION", new Integer(
				GDS_TAGLIB_INFO_ADMINISTRATION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_VIEW_SYSTEM_PROPERTIES", new Integer(
				GDS_TAGLIB_INFO_VIEW_SYSTEM_PROPERTIES.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_VIEW_LOGS", new Integer(
				GDS_TAGLIB_INFO_VIEW_LOGS.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_ERROR",
				new Integer(GDS_TAGLIB_INFO_ERROR.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_APPROVE_ALL", new Integer(
				GDS_TAGLIB_INFO_APPROVE_ALL.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_COMPLETE_ENRICHMENT", new Integer(
				GDS_TAGLIB_INFO_COMPLETE_ENRICHMENT.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_CONTACTS", new Integer(
				GDS_TAGLIB_INFO_CONTACTS.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_UNLINK", new Integer(
				GDS_TAGLIB_INFO_UNLINK.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_GET_OCCURENCE", new Integer(
				GDS_TAGLIB_INFO_GET_OCCURENCE.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_FIELD_0_IS_MANDATORY", new Integer(
				GDS_TAGLIB_INFO_FIELD_0_IS_MANDATORY.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_GENERAL_MESSAGES", new Integer(
				GDS_TAGLIB_INFO_GENERAL_MESSAGES.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_TRADEITEM_MESSAGES", new Integer(
				GDS_TAGLIB_INFO_TRADEITEM_MESSAGES.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SUBMIT_ITEM_FOR_REJECT", new Integer(
				GDS_TAGLIB_INFO_SUBMIT_ITEM_FOR_REJECT.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SUBMITTED_FOR_UNLINKING", new Integer(
				GDS_TAGLIB_INFO_SUBMITTED_FOR_UNLINKING.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_UNLINKING_FAILED", new Integer(
				GDS_TAGLIB_INFO_UNLINKING_FAILED.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SELECT_REASON_CODE", new Integer(
				GDS_TAGLIB_INFO_SELECT_REASON_CODE.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_FREE_FORM_TEXT_DESCRIPTION_USER_DEFINED",
				new Integer(GDS_TAGLIB_INFO_FREE_FORM_TEXT_DESCRIPTION_USER_DEFINED.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_SELECT_ACTION_CODE", new Integer(
				GDS_TAGLIB_INFO_SELECT_ACTION_CODE.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_TAGLIB_INFO_CORRECTION",
						new Integer(GDS_TAGLIB_INFO_CORRECTION.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_UNKNOWN", new Integer(
				GDS_TAGLIB_INFO_UNKNOWN.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_PUBLICATIONLIST", new Integer(
				GDS_TAGLIB_INFO_PUBLICATIONLIST.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_REPUBLISH_SUCCESSFUL", new Integer(
				GDS_TAGLIB_INFO_REPUBLISH_SUCCESSFUL.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_PUBLICATION_DELETE_SUCCESSFUL", new Integer(
				GDS_TAGLIB_INFO_PUBLICATION_DELETE_SUCCESSFUL.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_REPUBLISH_FAILED", new Integer(
				GDS_TAGLIB_INFO_REPUBLISH_FAILED.getIndex()));
		msgNameToIdMapping.put("GDS_TAGLIB_INFO_PUBLICATION_DELETE_FAILED", new Integer(
				GDS_TAGLIB_INFO_PUBLICATION_DELETE_FAILED.getIndex()));
		// The GDS_TILES_INFO keys start here. Names like EDIT_ITEM and CREATE_HIERARCHY also occur
		// under the other prefixes, and the prefix keeps them apart.
		msgNameToIdMapping.put("GDS_TILES_INFO_EDIT_ITEM",
				new Integer(GDS_TILES_INFO_EDIT_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_SEARCH_ITEM", new Integer(
				GDS_TILES_INFO_SEARCH_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_CREATE_NEW_TRADING_PARTNER", new Integer(
				GDS_TILES_INFO_CREATE_NEW_TRADING_PARTNER.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_MODIFY_TRADING_PARTNER", new Integer(
				GDS_TILES_INFO_MODIFY_TRADING_PARTNER.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_CREATE_HIERARCHY", new Integer(
				GDS_TILES_INFO_CREATE_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_EDIT_HIERARCHY", new Integer(
				GDS_TILES_INFO_EDIT_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_CREATE_NEW_ITEM", new Integer(
				GDS_TILES_INFO_CREATE_NEW_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_EXPLORE_ITEM", new Integer(
				GDS_TILES_INFO_EXPLORE_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_APPROVE_ITEM", new Integer(
				GDS_TILES_INFO_APPROVE_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_QUERY_ITEM_RESPONSE", new Integer(
				GDS_TILES_INFO_QUERY_ITEM_RESPONSE.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_UNSOLICITED_REJECT_RESPONSE", new Integer(
				GDS_TILES_INFO_UNSOLICITED_REJECT_RESPONSE.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_APPROVE_INITIAL_LOAD", new Integer(
				GDS_TILES_INFO_APPROVE_INITIAL_LOAD.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_REVIEW_INCORRECT_INITIAL_LOAD", new Integer(
				GDS_TILES_INFO_REVIEW_INCORRECT_INITIAL_LOAD.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_APPROVE_HIERARCHY_ITEM_INITIAL_LOAD", new Integer(
				GDS_TILES_INFO_APPROVE_HIERARCHY_ITEM_INITIAL_LOAD.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_APPROVE_HIERARCHY_ITEM_CHANGE", new Integer(
				GDS_TILES_INFO_APPROVE_HIERARCHY_ITEM_CHANGE.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_NOTIFICATION_MESSAGE", new Integer(
				GDS_TILES_INFO_NOTIFICATION_MESSAGE.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_NOTIFICATION_PREFERENCE", new Integer(
				GDS_TILES_INFO_NOTIFICATION_PREFERENCE.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_ASSIGN_NEW_ITEM_TO_CATEGORY", new Integer(
				GDS_TILES_INFO_ASSIGN_NEW_ITEM_TO_CATEGORY.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_ENRICH_NEW_ITEM", new Integer(
				GDS_TILES_INFO_ENRICH_NEW_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_NEW_ITEM_VALIDATION_RESULTS", new Integer(
				GDS_TILES_INFO_NEW_ITEM_VALIDATION_RESULTS.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_APPROVE_NEW_ITEM_PUBLICATION", new Integer(
				GDS_TILES_INFO_APPROVE_NEW_ITEM_PUBLICATION.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_INTERNAL_SYNCHRONIZATION_FOR_NEW_ITEM_PUBLICATION",
				new Integer(
						GDS_TILES_INFO_INTERNAL_SYNCHRONIZATION_FOR_NEW_ITEM_PUBLICATION
								.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_APPROVE_ITEM_CHANGE", new Integer(
				GDS_TILES_INFO_APPROVE_ITEM_CHANGE.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_INTERNAL_SYNCHRONIZATION_FOR_CHANGE", new Integer(
				GDS_TILES_INFO_INTERNAL_SYNCHRONIZATION_FOR_CHANGE.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_INTERNAL_SYNCHRONIZATION_FOR_CORRECT", new Integer(
				GDS_TILES_INFO_INTERNAL_SYNCHRONIZATION_FOR_CORRECT.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_ITEM_CHANGE_VALIDATION_RESULTS", new Integer(
				GDS_TILES_INFO_ITEM_CHANGE_VALIDATION_RESULTS.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_VIEW_FILTER", new Integer(
				GDS_TILES_INFO_VIEW_FILTER.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_REVIEW_ITEM_DELIST", new Integer(
				GDS_TILES_INFO_REVIEW_ITEM_DELIST.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_DELIST_VALIDATION_FAILED", new Integer(
				GDS_TILES_INFO_DELIST_VALIDATION_FAILED.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_REVIEW_ITEM_WITHDRAW", new Integer(
				GDS_TILES_INFO_REVIEW_ITEM_WITHDRAW.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_WITHDRAW_VALIDATION_FAILED", new Integer(
				GDS_TILES_INFO_WITHDRAW_VALIDATION_FAILED.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_APPROVE_ITEM_CORRECT", new Integer(
				GDS_TILES_INFO_APPROVE_ITEM_CORRECT.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_ITEM_CORRECT_VALIDATION_RESULTS", new Integer(
				GDS_TILES_INFO_ITEM_CORRECT_VALIDATION_RESULTS.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_ITEM_DELETE_VALIDATION_RESULTS", new Integer(
				GDS_TILES_INFO_ITEM_DELETE_VALIDATION_RESULTS.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_ACCEPT_ITEM_DELETE", new Integer(
				GDS_TILES_INFO_ACCEPT_ITEM_DELETE.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_CREATE_ITEM", new Integer(
				GDS_TILES_INFO_CREATE_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_VIEW_ITEM", new Integer(
				GDS_TILES_INFO_VIEW_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_ITEM_CHANGE_ENRICHMENT_FAILED", new Integer(
				GDS_TILES_INFO_ITEM_CHANGE_ENRICHMENT_FAILED.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_ITEM_CORRECT_ENRICHMENT_FAILED", new Integer(
				GDS_TILES_INFO_ITEM_CORRECT_ENRICHMENT_FAILED.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_ADD_REASON_CODE", new Integer(
				GDS_TILES_INFO_ADD_REASON_CODE.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_CREATE_BUYINGLIST", new Integer(
				GDS_TILES_INFO_CREATE_BUYINGLIST.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_SEARCH_BUYINGLIST", new Integer(
				GDS_TILES_INFO_SEARCH_BUYINGLIST.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_MODIFY_BUYINGLIST", new Integer(
				GDS_TILES_INFO_MODIFY_BUYINGLIST.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_VIEW_BUYINGLIST", new Integer(
				GDS_TILES_INFO_VIEW_BUYINGLIST.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_CREATE_GLN_GROUP", new Integer(
				GDS_TILES_INFO_CREATE_GLN_GROUP.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_MODIFY_GLN_GROUP", new Integer(
				GDS_TILES_INFO_MODIFY_GLN_GROUP.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_VIEW_GLN_GROUP", new Integer(
				GDS_TILES_INFO_VIEW_GLN_GROUP.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_SEARCH_GLN_GROUP", new Integer(
				GDS_TILES_INFO_SEARCH_GLN_GROUP.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_SEARCH_FILTERS", new Integer(
				GDS_TILES_INFO_SEARCH_FILTERS.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_CREATE_FILTERS", new Integer(
				GDS_TILES_INFO_CREATE_FILTERS.getIndex()));
		msgNameToIdMapping.put("GDS_TILES_INFO_CIC_RESPONSE_ACKNOWLEDGMENT", new Integer(
				GDS_TILES_INFO_CIC_RESPONSE_ACKNOWLEDGMENT.getIndex()));
		// From here on the values are integer literals, not getIndex() results, so no constant
		// ties them to anything. Changing a getIndex() numbering elsewhere does not move them.
		// HashMap does not check that values are unique. If a literal equals an index returned by
		// one of the getIndex() calls above, two names map to the same id with no error. The
		// literals run one by one upward from 14455 in line order.
		msgNameToIdMapping.put("_ENUM_GDSDEMANDSIDEACTIONSENUM", new Integer(14455));
		msgNameToIdMapping.put("_ENUM_GDSDEMANDSIDEATTRIBUTEGROUPENUM", new Integer(14456));
		msgNameToIdMapping.put("_ENUM_GDSDEMANDSIDESERVICESENUM", new Integer(14457));
		msgNameToIdMapping.put("_ENUM_GDSFILTERSTATUSENUM", new Integer(14458));
		msgNameToIdMapping
				.put("_ENUM_GDSMASSPUBLICATIONSEARCHSCREENENUM", new Integer(14459));
		msgNameToIdMapping.put("_ENUM_GDSMESSAGEITEMDEMANDSTATUSENUM", new Integer(14460));
		msgNameToIdMapping.put("_ENUM_GDSSUBSCRIPTIONSTATUSENUM", new Integer(14461));
		msgNameToIdMapping.put("_ENUM_GDSSUPPLYSIDEACTIONSENUM", new Integer(14462));
		msgNameToIdMapping.put("_ENUM_GDSSUPPLYSIDESERVICESENUM", new Integer(14463));
		msgNameToIdMapping.put("_ENUM_GDSTRADEITEMDEMANDSTATUSENUM", new Integer(14464));
		msgNameToIdMapping.put("_ENUM_GDSTRADEITEMLINKSUPPLYSTATUSENUM", new Integer(14465));
		msgNameToIdMapping.put("_ENUM_GDSTRADEITEMSUPPLYSTATUSENUM", new Integer(14466));
		msgNameToIdMapping
				.put("_ENUM_GDSTRADINGPARTNERDEMANDSTATUSENUM", new Integer(14467));
		// Twenty-four image keys continue the literal run straight after 14467, covering 14468 to
		// 14491 (14491 - 14468 + 1 = 24).
		msgNameToIdMapping.put("DEMAND_NOTIFICATIONS_IMAGE_GDS_HEADER_LEFT_CORNER",
				new Integer(14468));
		msgNameToIdMapping.put("DEMAND_NOTIFICATIONS_IMAGE_GDS_TOP_LEFT_LOGO_MANUFACTURER",
				new Integer(14469));
		msgNameToIdMapping.put("DEMAND_NOTIFICATIONS_IMAGE_FETCH_WORKLIST", new Integer(
				14470));
		msgNameToIdMapping.put("DEMAND_NOTIFICATIONS_IMAGE_REJECT", new Integer(14471));
		msgNameToIdMapping.put("DEMAND_NOTIFICATIONS_IMAGE_HEADER_ARROW_GREEN", new Integer(
				14472));
		msgNameToIdMapping.put("DEMAND_NOTIFICATIONS_IMAGE_HEADER_ARROW_BLUE", new Integer(
				14473));
		msgNameToIdMapping.put("DEMAND_NOTIFICATIONS_IMAGE_HEADER_ARROW_PURPLE", new Integer(
				14474));
		msgNameToIdMapping.put("DEMAND_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_TITLE", new Integer(
				14475));
		msgNameToIdMapping.put("DEMAND_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_PUBLISH",
				new Integer(14476));
		msgNameToIdMapping.put("DEMAND_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_INITIAL_LOAD",
				new Integer(14477));
		msgNameToIdMapping.put("DEMAND_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_SYNCHRONIZE",
				new Integer(14478));
		msgNameToIdMapping.put("DEMAND_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_TITLE_2",
				new Integer(14479));
		msgNameToIdMapping.put("DEMAND_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_CLOSE",
				new Integer(14480));
		msgNameToIdMapping.put("DEMAND_NOTIFICATIONS_IMAGE_BULLET_ITEMS", new Integer(14481));
		msgNameToIdMapping.put("DEMAND_NOTIFICATIONS_IMAGE_BULLET_ITEMS_MODIFY",
				new Integer(14482));
		// The literals follow line order, not name order, so this key gets 14483 although it sits
		// among the LEFTNAV names. Inserting a line inside the run keeps it consecutive only if
		// every later literal is shifted by one.
		msgNameToIdMapping
				.put("DEMAND_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_OPEN", new Integer(14483));
		msgNameToIdMapping.put("DEMAND_NOTIFICATIONS_IMAGE_EXIT", new Integer(14484));
		msgNameToIdMapping.put("DEMAND_NOTIFICATIONS_IMAGE_QUICK_SEARCH",
				new Integer(14485));
		msgNameToIdMapping.put("DEMAND_NOTIFICATIONS_IMAGE_HEADER_ARROW_BLUE_GREEN",
				new Integer(14486));
		msgNameToIdMapping.put("DEMAND_NOTIFICATIONS_IMAGE_POP_WINDOW_DARK", new Integer(
				14487));
		msgNameToIdMapping.put("DEMAND_NOTIFICATIONS_IMAGE_HEADER_ARROW_GOLD", new Integer(
				14488));
		msgNameToIdMapping.put("DEMAND_NOTIFICATIONS_IMAGE_HOME_HEADERS_ITEMS",
				new Integer(14489));
		msgNameToIdMapping.put("DEMAND_NOTIFICATIONS_IMAGE_HOME_HEADERS_PUBLICATIONS",
				new Integer(14490));
		msgNameToIdMapping.put("DEMAND_NOTIFICATIONS_IMAGE_HOME_HEADERS_PARTNERS",
				new Integer(14491));
		// Eight more image keys take 14492 to 14499. Over all three literal blocks the span 14455
		// to 14499 holds 45 values, one for each name.
		msgNameToIdMapping
				.put("DEMAND_REPORTS_IMAGE_QUICK_SEARCH", new Integer(14492));
		msgNameToIdMapping.put("DEMAND_REPORTS_IMAGE_HEADER_ARROW_BLUE", new Integer(14493));
		msgNameToIdMapping
				.put("DEMAND_REPORTS_IMAGE_HOME_HEADERS_PUBLICATIONS", new Integer(14494));
		msgNameToIdMapping.put("DEMAND_REPORTS_IMAGE_HOME_HEADERS_ITEMS", new Integer(14495));
		msgNameToIdMapping
				.put("DEMAND_REPORTS_IMAGE_HOME_HEADERS_PARTNERS", new Integer(14496));
		msgNameToIdMapping.put("DEMAND_REPORTS_IMAGE_QUICK_SEARCH_GO", new Integer(14497));
		msgNameToIdMapping.put("DEMAND_REPORTS_IMAGE_POP_WINDOW_DARK", new Integer(14498));
		// The literal run ends at 14499 on this line.
		msgNameToIdMapping
				.put("DEMAND_REPORTS_IMAGE_PAGE_HEADER_ARROW", new Integer(14499));
	}
}
