package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * Keeps a single static table from message names to integer indexes, shared by all code that uses
 * this class. Implementing the four ResourceConstants interfaces brings any constants they declare
 * into scope without qualification. The constants used in the puts below resolve through this
 * class or those interfaces.
 */
public class ResourceList implements ResourceConstants1, ResourceConstants2,
		ResourceConstants3, ResourceConstants4 {

	/**
	 * HashMap rounds the requested capacity of 16916 up to the next power of two, 32768. With the
	 * default load factor of 0.75, the table first resizes after 32768 × 0.75 = 24576 entries, so
	 * any total below that fills the map with no rehash. The field is final, so the reference
	 * never changes, but the map stays mutable and is filled by calls such as initMsg27. Because
	 * the type is raw, the compiler sees keys and values only as Object, and every reader must
	 * cast a value back to Integer. HashMap does no locking. If puts and gets can run on different
	 * threads, something else must order them, for example finishing every put during class
	 * initialization before any reader touches the map.
	 */
	private final static HashMap msgNameToIdMapping = new HashMap(16916);

	/**
	 * Adds one entry per message constant. The key is the constant's identifier written as a
	 * string, and the value is that constant's getIndex() result, so a name that is only known as
	 * text at runtime gives the same index as code that uses the constant directly. Its only
	 * effect is on msgNameToIdMapping, and it reads no input. Being private, it can run only from
	 * inside ResourceList; until it has run, get on any of these names returns null. Running it
	 * again leaves the contents as they were, as long as each getIndex() returns what it returned
	 * the first time, because put on an existing key just replaces the value. If any constant here
	 * is null, getIndex() throws NullPointerException at that put and the remaining puts are
	 * skipped, leaving the map with only the entries before it. HashMap keeps no insertion order,
	 * so iterating the map will not follow the order of this listing, and nothing may depend on
	 * that order.
	 */
	private final static void initMsg27() {
		// Every key string must match its constant's identifier character for character. The
		// compiler checks the constant on the right but never the string on the left, so renaming
		// a constant without editing its string leaves the old name as the key. HashMap compares
		// keys with String.equals, so lookups are exact and case sensitive; a lower-case or
		// trimmed name finds nothing. A key that appears twice anywhere in the map's setup keeps
		// only the later put, and the earlier index is dropped with no error. new Integer always
		// allocates a fresh object, so two values read from this map fail an == test even when
		// their indexes are equal; compare them with equals or intValue. The map also does not
		// require values to be unique, so two names may hold the same index, and a reverse map
		// from index to name cannot assume one name per index.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SEARCH_MAPPED_CATEGORIES_ONLY",
				new Integer(
						GDS_GENERAL_INFO_SEARCH_MAPPED_CATEGORIES_ONLY
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GPC_CATEGORY_CODE",
				new Integer(GDS_GENERAL_INFO_GPC_CATEGORY_CODE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GPC_CATEGORY_DESCRIPTION",
				new Integer(
						GDS_GENERAL_INFO_GPC_CATEGORY_DESCRIPTION.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_BROWSE_INTERNAL_CATEGORIES",
				new Integer(
						GDS_GENERAL_INFO_BROWSE_INTERNAL_CATEGORIES.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INTERNAL_CODE", new Integer(
				GDS_GENERAL_INFO_INTERNAL_CODE.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_INTERNAL_CLASSIFICATION_LIST_VIEW",
				new Integer(
						GDS_GENERAL_INFO_INTERNAL_CLASSIFICATION_LIST_VIEW
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_INTERNAL_CLASSIFICATION_TREE_VIEW",
				new Integer(
						GDS_GENERAL_INFO_INTERNAL_CLASSIFICATION_TREE_VIEW
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INTERNAL_CATEGORY_CODE",
				new Integer(
						GDS_GENERAL_INFO_INTERNAL_CATEGORY_CODE.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_INTERNAL_CATEGORY_DESCRIPTION", new Integer(
						GDS_GENERAL_INFO_INTERNAL_CATEGORY_DESCRIPTION
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INTERNAL_LIST_VIEW",
				new Integer(GDS_GENERAL_INFO_INTERNAL_LIST_VIEW.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INTERNAL_TREE_VIEW",
				new Integer(GDS_GENERAL_INFO_INTERNAL_TREE_VIEW.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PRODUCT_TYPE", new Integer(
				GDS_GENERAL_INFO_PRODUCT_TYPE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INTERNAL_CATEGORY",
				new Integer(GDS_GENERAL_INFO_INTERNAL_CATEGORY.getIndex()));
		// The _1 suffix is part of the key. A lookup without it does not fall back to this entry.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_STATUS_COLON_1", new Integer(
				GDS_GENERAL_INFO_STATUS_COLON_1.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PUBLISH", new Integer(
				GDS_GENERAL_INFO_PUBLISH.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_LOCALIZED_ATTRIBUTE_DETAIL",
				new Integer(
						GDS_GENERAL_INFO_LOCALIZED_ATTRIBUTE_DETAIL.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PLEASE_ENTER_A_VALID_VALUE",
				new Integer(
						GDS_GENERAL_INFO_PLEASE_ENTER_A_VALID_VALUE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SEARCH_RESULTS_1",
				new Integer(GDS_GENERAL_INFO_SEARCH_RESULTS_1.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_HIERARCHY_ISNOT_DISPLAYED_BECAUSE_OF_WRONG_SETTING",
						new Integer(
								GDS_GENERAL_INFO_HIERARCHY_ISNOT_DISPLAYED_BECAUSE_OF_WRONG_SETTING
										.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRADE_ITEM", new Integer(
				GDS_GENERAL_INFO_TRADE_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ITEM_TRANSACTION",
				new Integer(GDS_GENERAL_INFO_ITEM_TRANSACTION.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_HIERARCHY_TRANSACTION",
				new Integer(GDS_GENERAL_INFO_HIERARCHY_TRANSACTION.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_QUERY_ITEM_RESPONSE",
				new Integer(GDS_GENERAL_INFO_QUERY_ITEM_RESPONSE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_MASS_TRANSACTION", new Integer(
				GDS_GENERAL_INFO_MASS_TRANSACTION.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_BRAND_NAME", new Integer(
				GDS_GENERAL_INFO_BRAND_NAME.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PRODUCT_DESCRIPTION_COLON",
				new Integer(
						GDS_GENERAL_INFO_PRODUCT_DESCRIPTION_COLON.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_OWNING_ORGANIZATION_NAME_COLON",
				new Integer(
						GDS_GENERAL_INFO_OWNING_ORGANIZATION_NAME_COLON
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_QUICK_SEARCH", new Integer(
				GDS_GENERAL_INFO_QUICK_SEARCH.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_QUICK_SEARCH_RESULTS_FOR",
				new Integer(
						GDS_GENERAL_INFO_QUICK_SEARCH_RESULTS_FOR.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_THE_VALUE_CAN_NOT_BE_NEGATIVE",
						new Integer(
								GDS_GENERAL_INFO_THE_VALUE_CAN_NOT_BE_NEGATIVE
										.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_THE_VALUE_CAN_NOT_BE_ZERO",
				new Integer(
						GDS_GENERAL_INFO_THE_VALUE_CAN_NOT_BE_ZERO.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_ENTER_A_VALID_VALUE_FOR_QUANTITY",
						new Integer(
								GDS_GENERAL_INFO_ENTER_A_VALID_VALUE_FOR_QUANTITY
										.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_BASIC_SEARCH", new Integer(
				GDS_GENERAL_INFO_BASIC_SEARCH.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_INTERNAL_CATEGORY_CODE_COLON_1", new Integer(
						GDS_GENERAL_INFO_INTERNAL_CATEGORY_CODE_COLON_1
								.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_INTERNAL_CATEGORY_DESCRIPTION_COLON_1",
						new Integer(
								GDS_GENERAL_INFO_INTERNAL_CATEGORY_DESCRIPTION_COLON_1
										.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PARENT_GTIN", new Integer(
				GDS_GENERAL_INFO_PARENT_GTIN.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GLN_NAME", new Integer(
				GDS_GENERAL_INFO_GLN_NAME.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CLEAR_DATE_RANGE", new Integer(
				GDS_GENERAL_INFO_CLEAR_DATE_RANGE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PUBLISH_NEW_ITEM_S",
				new Integer(GDS_GENERAL_INFO_PUBLISH_NEW_ITEM_S.getIndex()));
		// SELECT_ITEM_S, SELECT_ITEM and SELECT_ITEMS_TO_PUBLISH are three distinct keys. Dropping
		// or adding one underscore or letter selects a different entry or none.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_ITEM_S", new Integer(
				GDS_GENERAL_INFO_SELECT_ITEM_S.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SET_ADD_ITEM_DATE",
				new Integer(GDS_GENERAL_INFO_SET_ADD_ITEM_DATE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_REVIEW_COMMIT", new Integer(
				GDS_GENERAL_INFO_REVIEW_COMMIT.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_REVIEW_ADD_ITEM_AND_SEND",
						new Integer(
								GDS_GENERAL_INFO_REVIEW_ADD_ITEM_AND_SEND
										.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ITEMS_WILL_CASCADE",
				new Integer(GDS_GENERAL_INFO_ITEMS_WILL_CASCADE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ITEMS_WILL_NOT_CASCADE",
				new Integer(GDS_GENERAL_INFO_ITEMS_WILL_NOT_CASCADE.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_REVIEW_NEW_PUBLICATION_AND_SEND", new Integer(
						GDS_GENERAL_INFO_REVIEW_NEW_PUBLICATION_AND_SEND
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECTED_PARTNERS",
				new Integer(GDS_GENERAL_INFO_SELECTED_PARTNERS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_CASCADE_OPTION",
				new Integer(GDS_GENERAL_INFO_SELECT_CASCADE_OPTION.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PLEASE_ENTER_DATE",
				new Integer(GDS_GENERAL_INFO_PLEASE_ENTER_DATE.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_SELECTED_DATE_OCCURS_IN_PAST", new Integer(
						GDS_GENERAL_INFO_SELECTED_DATE_OCCURS_IN_PAST
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SET_CASCADE_OPTION_DATE",
				new Integer(GDS_GENERAL_INFO_SET_CASCADE_OPTION_DATE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SET_PUBLICATION_DATE",
				new Integer(GDS_GENERAL_INFO_SET_PUBLICATION_DATE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_PUBLICATION_DATE",
				new Integer(GDS_GENERAL_INFO_SELECT_PUBLICATION_DATE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_NOT_YET_IMPLEMENTED_1",
				new Integer(GDS_GENERAL_INFO_NOT_YET_IMPLEMENTED_1.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_THESE_ARE_THE_SELECTED_RESULTS", new Integer(
						GDS_GENERAL_INFO_THESE_ARE_THE_SELECTED_RESULTS
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CLICK_TO_REMOVE",
				new Integer(GDS_GENERAL_INFO_CLICK_TO_REMOVE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_EXIT", new Integer(
				GDS_GENERAL_INFO_EXIT.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SEND_INITIAL_LOAD",
				new Integer(GDS_GENERAL_INFO_SEND_INITIAL_LOAD.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CHOOSE_TARGETS", new Integer(
				GDS_GENERAL_INFO_CHOOSE_TARGETS.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_USE_SEARCH_PANEL_TO_SELECT_THE_ITEM",
						new Integer(
								GDS_GENERAL_INFO_USE_SEARCH_PANEL_TO_SELECT_THE_ITEM
										.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SEND_AN_INITIAL_LOAD",
				new Integer(GDS_GENERAL_INFO_SEND_AN_INITIAL_LOAD.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_SELECT_FROM_AVAILABLE_TRADING_PARTNERS",
				new Integer(
						GDS_GENERAL_INFO_SELECT_FROM_AVAILABLE_TRADING_PARTNERS
								.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_SELECT_THE_NEW_ITEM_YOU_WANT_TO_PUBLISH",
						new Integer(
								GDS_GENERAL_INFO_SELECT_THE_NEW_ITEM_YOU_WANT_TO_PUBLISH
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_PUBLISH_ITEMS_AT_ALL_LINKED_HIERARCHY",
						new Integer(
								GDS_GENERAL_INFO_PUBLISH_ITEMS_AT_ALL_LINKED_HIERARCHY
										.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SET_DATE", new Integer(
				GDS_GENERAL_INFO_SET_DATE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_DATE_BEFORE_PROCEEDING",
				new Integer(
						GDS_GENERAL_INFO_SELECT_DATE_BEFORE_PROCEEDING
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INFOPROVIDER", new Integer(
				GDS_GENERAL_INFO_INFOPROVIDER.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SEARCH_ITEMS", new Integer(
				GDS_GENERAL_INFO_SEARCH_ITEMS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRADING_PARTNER_IS_NOT_SELECTED",
				new Integer(
						GDS_GENERAL_INFO_TRADING_PARTNER_IS_NOT_SELECTED
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_TRADING_PARTNER",
				new Integer(GDS_GENERAL_INFO_SELECT_TRADING_PARTNER.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INFORMATION_PROVIDER_RESULT",
				new Integer(
						GDS_GENERAL_INFO_INFORMATION_PROVIDER_RESULT.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SEARCH_A_UNIT_OF_MEASUREMENT",
				new Integer(
						GDS_GENERAL_INFO_SEARCH_A_UNIT_OF_MEASUREMENT.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_A_UNIT_OF_MEASUREMENT",
				new Integer(
						GDS_GENERAL_INFO_SELECT_A_UNIT_OF_MEASUREMENT
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_UOM", new Integer(
				GDS_GENERAL_INFO_UOM.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_A_TARGET_MARKET",
				new Integer(GDS_GENERAL_INFO_SELECT_A_TARGET_MARKET.getIndex()));
		// Short names like these still carry the full GDS_GENERAL_INFO_ prefix in the key. A bare
		// country or region word finds nothing.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_US", new Integer(
				GDS_GENERAL_INFO_US.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_UK", new Integer(
				GDS_GENERAL_INFO_UK.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_FRANCE", new Integer(
				GDS_GENERAL_INFO_FRANCE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GERMANY", new Integer(
				GDS_GENERAL_INFO_GERMANY.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ITALY", new Integer(
				GDS_GENERAL_INFO_ITALY.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SPAIN", new Integer(
				GDS_GENERAL_INFO_SPAIN.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_JAPAN", new Integer(
				GDS_GENERAL_INFO_JAPAN.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CHINA", new Integer(
				GDS_GENERAL_INFO_CHINA.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_LATIN_AMERICA", new Integer(
				GDS_GENERAL_INFO_LATIN_AMERICA.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ASIA", new Integer(
				GDS_GENERAL_INFO_ASIA.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CLICK_ITEM_TO_ADD",
				new Integer(GDS_GENERAL_INFO_CLICK_ITEM_TO_ADD.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ITEM_APPROVED", new Integer(
				GDS_GENERAL_INFO_ITEM_APPROVED.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ITEM_REJECTED", new Integer(
				GDS_GENERAL_INFO_ITEM_REJECTED.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_COMMENT_COLON", new Integer(
				GDS_GENERAL_INFO_COMMENT_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_MASS_ITEM_REQUEST",
				new Integer(GDS_GENERAL_INFO_MASS_ITEM_REQUEST.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ITEM_APPROVAL", new Integer(
				GDS_GENERAL_INFO_ITEM_APPROVAL.getIndex()));
		// GDS_GENERAL_INFO_ITEM and GDS_JAVASCRIPT_INFO_ITEM further down share a suffix but are
		// separate keys. Each takes its index from its own constant, and the map does not merge
		// them.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ITEM", new Integer(
				GDS_GENERAL_INFO_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PLEASE_SELECT_END_DATE",
				new Integer(GDS_GENERAL_INFO_PLEASE_SELECT_END_DATE.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TO_DATE_SHOULD_BE_GREATER_THAN_FROM_DATE",
						new Integer(
								GDS_GENERAL_INFO_TO_DATE_SHOULD_BE_GREATER_THAN_FROM_DATE
										.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECTED_RESULTS",
				new Integer(GDS_GENERAL_INFO_SELECTED_RESULTS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_MANAGE_TRADING_PARTNERS",
				new Integer(GDS_GENERAL_INFO_MANAGE_TRADING_PARTNERS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_SEARCH_ATTRIBUTE",
				new Integer(GDS_GENERAL_INFO_SELECT_SEARCH_ATTRIBUTE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PICK_CASCADE_OPTION",
				new Integer(GDS_GENERAL_INFO_PICK_CASCADE_OPTION.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SET_PUBLISH_DATE",
				new Integer(GDS_GENERAL_INFO_SET_PUBLISH_DATE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CASCADE_THE_PUBLISH",
				new Integer(GDS_GENERAL_INFO_CASCADE_THE_PUBLISH.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_DATE_FOR_PUBLICATION",
				new Integer(
						GDS_GENERAL_INFO_SELECT_DATE_FOR_PUBLICATION.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_PUBLICATION_SENT_FOR_SYNCHRONIZATION",
				new Integer(
						GDS_GENERAL_INFO_PUBLICATION_SENT_FOR_SYNCHRONIZATION
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SUBMIT_ITEMS_FOR_PUBLICATION",
				new Integer(
						GDS_GENERAL_INFO_SUBMIT_ITEMS_FOR_PUBLICATION
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SET_CASCADE_OPTION",
				new Integer(GDS_GENERAL_INFO_SET_CASCADE_OPTION.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PRODUCT_COLOUR_COLON",
				new Integer(GDS_GENERAL_INFO_PRODUCT_COLOUR_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_FORM_OF_PRODUCT_COLON",
				new Integer(GDS_GENERAL_INFO_FORM_OF_PRODUCT_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_BRAND_DESCRIPTION_COLON",
				new Integer(
						GDS_GENERAL_INFO_BRAND_DESCRIPTION_COLON.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_VARIANT_CHARACTERISTICS_COLON", new Integer(
						GDS_GENERAL_INFO_VARIANT_CHARACTERISTICS_COLON
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_BASE_UNIT_OR", new Integer(
				GDS_GENERAL_INFO_BASE_UNIT_OR.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TOP_LEVEL", new Integer(
				GDS_GENERAL_INFO_TOP_LEVEL.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_BARCODED", new Integer(
				GDS_GENERAL_INFO_BARCODED.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PRICING_ON_PRODUCT",
				new Integer(GDS_GENERAL_INFO_PRICING_ON_PRODUCT.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CLICK_GTIN_TO_ADD",
				new Integer(GDS_GENERAL_INFO_CLICK_GTIN_TO_ADD.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_THE_ITEMS_SELECTED_TO_PUBLISH", new Integer(
						GDS_GENERAL_INFO_THE_ITEMS_SELECTED_TO_PUBLISH
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_FIND_PARTNERS", new Integer(
				GDS_GENERAL_INFO_FIND_PARTNERS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TP_YOU_WILL_PUBLISH",
				new Integer(GDS_GENERAL_INFO_TP_YOU_WILL_PUBLISH.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CLICK_GLN_TO_REMOVE",
				new Integer(GDS_GENERAL_INFO_CLICK_GLN_TO_REMOVE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SUBSCRIBE", new Integer(
				GDS_GENERAL_INFO_SUBSCRIBE.getIndex()));
		// These keys only name validation messages. The map checks no number, pattern or range; it
		// returns an index for a name and nothing more.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INVALID_NUMERIC_VALUE",
				new Integer(GDS_GENERAL_INFO_INVALID_NUMERIC_VALUE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INCORRECT_INTEGER_VALUE",
				new Integer(
						GDS_GENERAL_INFO_INCORRECT_INTEGER_VALUE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_OUT_OF_INTEGER_SCOPE",
				new Integer(GDS_GENERAL_INFO_OUT_OF_INTEGER_SCOPE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_OUT_OF_NUMBER_SCOPE",
				new Integer(GDS_GENERAL_INFO_OUT_OF_NUMBER_SCOPE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PRECISION_NOT_MATCH",
				new Integer(GDS_GENERAL_INFO_PRECISION_NOT_MATCH.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PATTERN_NOT_MATCH",
				new Integer(GDS_GENERAL_INFO_PATTERN_NOT_MATCH.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_VALIDITY_CHECKING_FAILED",
				new Integer(GDS_GENERAL_INFO_VALIDITY_CHECKING_FAILED.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INVALID_GLN", new Integer(
				GDS_GENERAL_INFO_INVALID_GLN.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INVALID_GTIN", new Integer(
				GDS_GENERAL_INFO_INVALID_GTIN.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INVALID_GPC_CATEGORY",
				new Integer(GDS_GENERAL_INFO_INVALID_GPC_CATEGORY.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_INVALID_STATUS", new Integer(
				GDS_GENERAL_INFO_INVALID_STATUS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_REPORT_BY_DATE", new Integer(
				GDS_GENERAL_INFO_REPORT_BY_DATE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_REPORT_BY_MONTH", new Integer(
				GDS_GENERAL_INFO_REPORT_BY_MONTH.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_REPORT_BY_WEEK", new Integer(
				GDS_GENERAL_INFO_REPORT_BY_WEEK.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_REPORT_BY_CATEGORY",
				new Integer(GDS_GENERAL_INFO_REPORT_BY_CATEGORY.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_REPORT_BY_TARGET_MARKET",
				new Integer(
						GDS_GENERAL_INFO_REPORT_BY_TARGET_MARKET.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_REPORT_BY_TRADING_PARTNER",
				new Integer(
						GDS_GENERAL_INFO_REPORT_BY_TRADING_PARTNER.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_REPORT_BY_INFORMATION_PROVIDER", new Integer(
						GDS_GENERAL_INFO_REPORT_BY_INFORMATION_PROVIDER
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_REPORT_BY_PUBLICATION_TYPE",
				new Integer(
						GDS_GENERAL_INFO_REPORT_BY_PUBLICATION_TYPE.getIndex()));
		// ITEMS here and ITEM above are distinct keys. A plural name never falls back to the
		// singular.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ITEMS", new Integer(
				GDS_GENERAL_INFO_ITEMS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PUBLICATIONS", new Integer(
				GDS_GENERAL_INFO_PUBLICATIONS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRADING_PARTNERS", new Integer(
				GDS_GENERAL_INFO_TRADING_PARTNERS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_USER_ACTIVITY", new Integer(
				GDS_GENERAL_INFO_USER_ACTIVITY.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_ITEM_GLOBAL_INFORMATION_CREATED_SUCCESSFULLY",
				new Integer(
						GDS_GENERAL_INFO_ITEM_GLOBAL_INFORMATION_CREATED_SUCCESSFULLY
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ADMINISTRATION", new Integer(
				GDS_GENERAL_INFO_ADMINISTRATION.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ADMINISTRATION_CONSOLE",
				new Integer(GDS_GENERAL_INFO_ADMINISTRATION_CONSOLE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CLICK_ON_PROPERTY_FILE",
				new Integer(GDS_GENERAL_INFO_CLICK_ON_PROPERTY_FILE.getIndex()));
		// EXTRACT_LOG and EXTRACT_LOG_1 are two entries with separate constants. Removing one
		// breaks lookups of that exact name only.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_EXTRACT_LOG", new Integer(
				GDS_GENERAL_INFO_EXTRACT_LOG.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_EXTRACT_LOG_1", new Integer(
				GDS_GENERAL_INFO_EXTRACT_LOG_1.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_A_VALID_COMBINATION",
				new Integer(
						GDS_GENERAL_INFO_SELECT_A_VALID_COMBINATION.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_BOTH_GTIN_AND_CATAGORY_CANOT_BE_SELECTED",
				new Integer(
						GDS_GENERAL_INFO_BOTH_GTIN_AND_CATAGORY_CANOT_BE_SELECTED
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_AT_LEAST_ONE_PARAMETER",
				new Integer(
						GDS_GENERAL_INFO_SELECT_AT_LEAST_ONE_PARAMETER
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_AT_LEAST_ONE_REASON_CODE",
				new Integer(
						GDS_GENERAL_INFO_SELECT_AT_LEAST_ONE_REASON_CODE
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CONFIRM", new Integer(
				GDS_GENERAL_INFO_CONFIRM.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_SEND_THE_CONFIRMATION",
						new Integer(
								GDS_GENERAL_INFO_SEND_THE_CONFIRMATION
										.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SKIP", new Integer(
				GDS_GENERAL_INFO_SKIP.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SKIP_ENTERING_REASONCODES",
				new Integer(
						GDS_GENERAL_INFO_SKIP_ENTERING_REASONCODES
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ADD_MORE", new Integer(
				GDS_GENERAL_INFO_ADD_MORE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ADD_MORE_REASON_CODES",
				new Integer(GDS_GENERAL_INFO_ADD_MORE_REASON_CODES.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ADD_REASON_CODE", new Integer(
				GDS_GENERAL_INFO_ADD_REASON_CODE.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_REASONCODE_HAS_ALREADY_BEEN_ADDED",
				new Integer(
						GDS_GENERAL_INFO_REASONCODE_HAS_ALREADY_BEEN_ADDED
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_REASON_CODE_COLON",
				new Integer(GDS_GENERAL_INFO_REASON_CODE_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ACTION_CODE_COLON",
				new Integer(GDS_GENERAL_INFO_ACTION_CODE_COLON.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_ADDITIONAL_COMMENTS_COLON", new Integer(
						GDS_GENERAL_INFO_ADDITIONAL_COMMENTS_COLON.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_VARIANTS_COULD_NOT_BE_SHOWN", new Integer(
						GDS_GENERAL_INFO_VARIANTS_COULD_NOT_BE_SHOWN
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_LINKS_COULD_NOT_BE_SHOWN", new Integer(
						GDS_GENERAL_INFO_LINKS_COULD_NOT_BE_SHOWN.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_APPROVE_ALL", new Integer(
				GDS_GENERAL_INFO_APPROVE_ALL.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_REJECT_ALL_ITEMS", new Integer(
				GDS_GENERAL_INFO_REJECT_ALL_ITEMS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_REVIEW", new Integer(
				GDS_GENERAL_INFO_REVIEW.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_PLEASE_ENTER_UDEX_CATEGORY_CODE",
				new Integer(
						GDS_GENERAL_INFO_PLEASE_ENTER_UDEX_CATEGORY_CODE
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_UDEX", new Integer(
				GDS_GENERAL_INFO_UDEX.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GPC", new Integer(
				GDS_GENERAL_INFO_GPC.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_UNLINK_DETAILS", new Integer(
				GDS_GENERAL_INFO_UNLINK_DETAILS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_UPDATE_LINK_DETAILS",
				new Integer(GDS_GENERAL_INFO_UPDATE_LINK_DETAILS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CHILD_GTIN", new Integer(
				GDS_GENERAL_INFO_CHILD_GTIN.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_DATE_FOR_ADD_ITEM_LINK", new Integer(
						GDS_GENERAL_INFO_DATE_FOR_ADD_ITEM_LINK.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PLEASE_SELECT_TYPE",
				new Integer(GDS_GENERAL_INFO_PLEASE_SELECT_TYPE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SET_TYPE", new Integer(
				GDS_GENERAL_INFO_SET_TYPE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SET_SYNCHRONIZE_TYPE",
				new Integer(
						GDS_GENERAL_INFO_SET_SYNCHRONIZE_TYPE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SYNCHRONIZE_TYPE_COLON",
				new Integer(
						GDS_GENERAL_INFO_SYNCHRONIZE_TYPE_COLON.getIndex()));
		// ITEM_UNLINK and ITEM_UNLINK_1 are distinct keys. Likewise, SELECT_PARENT_CHILD and
		// SELECT_PARENT_CHILD_OF_LINK are different entries, not a prefix match.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ITEM_UNLINK", new Integer(
				GDS_GENERAL_INFO_ITEM_UNLINK.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_ITEM", new Integer(
				GDS_GENERAL_INFO_SELECT_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_PARENT_CHILD",
				new Integer(GDS_GENERAL_INFO_SELECT_PARENT_CHILD.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ITEM_UNLINK_1", new Integer(
				GDS_GENERAL_INFO_ITEM_UNLINK_1.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_GTIN_TO_LINK",
				new Integer(GDS_GENERAL_INFO_SELECT_GTIN_TO_LINK.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_LINK_ITEMS",
				new Integer(GDS_GENERAL_INFO_SELECT_LINK_ITEMS.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_QUANTITY_OF_SELECTED_CHILD_GTIN", new Integer(
						GDS_GENERAL_INFO_QUANTITY_OF_SELECTED_CHILD_GTIN
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CHILD_GTIN_S_COLON",
				new Integer(GDS_GENERAL_INFO_CHILD_GTIN_S_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_QUANTITY_OF_CHILD_GTIN",
				new Integer(GDS_GENERAL_INFO_QUANTITY_OF_CHILD_GTIN.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SEND_UNLINK_MESSAGE",
				new Integer(GDS_GENERAL_INFO_SEND_UNLINK_MESSAGE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_LINK_ITEMS", new Integer(
				GDS_GENERAL_INFO_LINK_ITEMS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECTED_ITEM_COLON",
				new Integer(GDS_GENERAL_INFO_SELECTED_ITEM_COLON.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CORE_EXTENSIONS_COLON",
				new Integer(GDS_GENERAL_INFO_CORE_EXTENSIONS_COLON.getIndex()));
		// Several status families share trailing words such as DRAFT, APPROVED and DELETED. Only
		// the full prefixed name selects the entry, so the TRADINGPARTNERSTATUS,
		// TRADEITEMDEMANDSTATUS and TRADEITEMSUPPLYSTATUS entries never collide. Any code that
		// forms a key by joining a family prefix and a status word must produce exactly these
		// strings.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRADINGPARTNERSTATUS_DRAFT",
				new Integer(
						GDS_GENERAL_INFO_TRADINGPARTNERSTATUS_DRAFT
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADINGPARTNERSTATUS_COMPLETE", new Integer(
						GDS_GENERAL_INFO_TRADINGPARTNERSTATUS_COMPLETE
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRADINGPARTNERSTATUS_VALID",
				new Integer(
						GDS_GENERAL_INFO_TRADINGPARTNERSTATUS_VALID
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADINGPARTNERSTATUS_APPROVED", new Integer(
						GDS_GENERAL_INFO_TRADINGPARTNERSTATUS_APPROVED
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADINGPARTNERSTATUS_NOT_APPROVED",
				new Integer(
						GDS_GENERAL_INFO_TRADINGPARTNERSTATUS_NOT_APPROVED
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRADINGPARTNERSTATUS_REJECTED",
				new Integer(
						GDS_GENERAL_INFO_TRADINGPARTNERSTATUS_REJECTED
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRADINGPARTNERSTATUS_EDITED",
				new Integer(
						GDS_GENERAL_INFO_TRADINGPARTNERSTATUS_EDITED
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADINGPARTNERSTATUS_MODIFY_APPROVAL_PENDING",
				new Integer(
						GDS_GENERAL_INFO_TRADINGPARTNERSTATUS_MODIFY_APPROVAL_PENDING
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADINGPARTNERSTATUS_DELETED", new Integer(
						GDS_GENERAL_INFO_TRADINGPARTNERSTATUS_DELETED
								.getIndex()));
		// The TRADEITEMDEMANDSTATUS entries start here. Their suffixes overlap with the
		// TRADEITEMSUPPLYSTATUS entries below, yet each is its own key with its own constant.
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_CREATED", new Integer(
						GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_CREATED
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_DRAFT", new Integer(
						GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_DRAFT
								.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_DELETED_LOCALLY",
						new Integer(
								GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_DELETED_LOCALLY
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_GLOBAL_ENRICHMENT_COMPLETED",
						new Integer(
								GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_GLOBAL_ENRICHMENT_COMPLETED
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_COMPLETE", new Integer(
						GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_COMPLETE
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_VALID", new Integer(
						GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_VALID
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_SYNCHRONIZED",
				new Integer(
						GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_SYNCHRONIZED
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_APPROVED", new Integer(
						GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_APPROVED
								.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_NOT_APPROVED",
						new Integer(
								GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_NOT_APPROVED
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_MODIFIED_COMPLIANT",
						new Integer(
								GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_MODIFIED_COMPLIANT
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_MODIFIED_COMPLIANT_APPROVAL_PENDING",
						new Integer(
								GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_MODIFIED_COMPLIANT_APPROVAL_PENDING
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_MODIFIED_LOCALLY",
						new Integer(
								GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_MODIFIED_LOCALLY
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_DELETED", new Integer(
						GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_DELETED
								.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_PENDING_VARIANT_CREATION",
						new Integer(
								GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_PENDING_VARIANT_CREATION
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_DRAFT_WITH_VARIANT",
						new Integer(
								GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_DRAFT_WITH_VARIANT
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_EDITED", new Integer(
						GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_EDITED
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_COMPLIANT",
				new Integer(
						GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_COMPLIANT
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_DELISTED", new Integer(
						GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_DELISTED
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_WITHDRAWN", new Integer(
						GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_WITHDRAWN
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_STOP_SYNCHRONIZED",
				new Integer(
						GDS_GENERAL_INFO_TRADEITEMDEMANDSTATUS_STOP_SYNCHRONIZED
								.getIndex()));
		// The SUBSCRIPTIONDEMANDSTATUS entries use their own prefix. A status word shared with
		// another family still needs this full prefix to find this entry.
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_SUBSCRIPTIONDEMANDSTATUS_SUBMITTED_TO_ADD",
						new Integer(
								GDS_GENERAL_INFO_SUBSCRIPTIONDEMANDSTATUS_SUBMITTED_TO_ADD
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_SUBSCRIPTIONDEMANDSTATUS_ADD_FAILURE",
						new Integer(
								GDS_GENERAL_INFO_SUBSCRIPTIONDEMANDSTATUS_ADD_FAILURE
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_SUBSCRIPTIONDEMANDSTATUS_ADDED", new Integer(
						GDS_GENERAL_INFO_SUBSCRIPTIONDEMANDSTATUS_ADDED
								.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_SUBSCRIPTIONDEMANDSTATUS_MODIFIED_LOCALLY",
						new Integer(
								GDS_GENERAL_INFO_SUBSCRIPTIONDEMANDSTATUS_MODIFIED_LOCALLY
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_SUBSCRIPTIONDEMANDSTATUS_SUBMITTED_TO_DELETE",
						new Integer(
								GDS_GENERAL_INFO_SUBSCRIPTIONDEMANDSTATUS_SUBMITTED_TO_DELETE
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_SUBSCRIPTIONDEMANDSTATUS_DELETION_FAILURE",
						new Integer(
								GDS_GENERAL_INFO_SUBSCRIPTIONDEMANDSTATUS_DELETION_FAILURE
										.getIndex()));
		// The TRADEITEMSUPPLYSTATUS entries have some suffixes with no match in the demand family,
		// such as REGISTERED_GS1 and REGISTRATION_FAILED. A name formed from a demand status may
		// therefore find no supply entry.
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_EDITED", new Integer(
						GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_EDITED
								.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_SUBMITTED_FOR_REGISTRATION",
						new Integer(
								GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_SUBMITTED_FOR_REGISTRATION
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_DRAFT", new Integer(
						GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_DRAFT
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_REGISTERED",
				new Integer(
						GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_REGISTERED
								.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_DELETED_LOCALLY",
						new Integer(
								GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_DELETED_LOCALLY
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_GLOBAL_ENRICHMENT_COMPLETED",
						new Integer(
								GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_GLOBAL_ENRICHMENT_COMPLETED
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_PENDING_VARIANT_CREATION",
						new Integer(
								GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_PENDING_VARIANT_CREATION
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_DRAFT_WITH_VARIANT",
						new Integer(
								GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_DRAFT_WITH_VARIANT
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_COMPLETE", new Integer(
						GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_COMPLETE
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_COMPLIANT",
				new Integer(
						GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_COMPLIANT
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_VALID", new Integer(
						GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_VALID
								.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_READY_FOR_REGISTRATION",
						new Integer(
								GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_READY_FOR_REGISTRATION
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_APPROVED", new Integer(
						GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_APPROVED
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_NOT_APPROVED",
				new Integer(
						GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_NOT_APPROVED
								.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_MODIFIED_COMPLIANT",
						new Integer(
								GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_MODIFIED_COMPLIANT
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_MODIFIED_COMPLIANT_APPROVAL_PENDING",
						new Integer(
								GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_MODIFIED_COMPLIANT_APPROVAL_PENDING
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_MODIFIED_LOCALLY",
						new Integer(
								GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_MODIFIED_LOCALLY
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_DELETED", new Integer(
						GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_DELETED
								.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_REJECTED",
						new Integer(
								GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_REJECTED
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_MODIFY_REJECTED",
						new Integer(
								GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_MODIFY_REJECTED
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_REGISTERED_GS1",
						new Integer(
								GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_REGISTERED_GS1
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_REGISTERED_GS1_NON_COMPLIANT",
						new Integer(
								GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_REGISTERED_GS1_NON_COMPLIANT
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_REGISTRATION_FAILED",
						new Integer(
								GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_REGISTRATION_FAILED
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_MODIFIED_COMPLIANCE_PENDING",
						new Integer(
								GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_MODIFIED_COMPLIANCE_PENDING
										.getIndex()));
		// TRUE and FALSE are ordinary string keys whose values are indexes, not boolean values. A
		// lookup passes the full name, not a Boolean.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRUE", new Integer(
				GDS_GENERAL_INFO_TRUE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_FALSE", new Integer(
				GDS_GENERAL_INFO_FALSE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ADD_ITEM_S", new Integer(
				GDS_GENERAL_INFO_ADD_ITEM_S.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ADD_ITEM_LINKS", new Integer(
				GDS_GENERAL_INFO_ADD_ITEM_LINKS.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_SUBMIT_ITEMS_LINKS_FOR_PUBLICATION",
				new Integer(
						GDS_GENERAL_INFO_SUBMIT_ITEMS_LINKS_FOR_PUBLICATION
								.getIndex()));
		// PUBLISH_NEW_ITEMS and PUBLISH_NEW_ITEM_S above differ only by one underscore, and both
		// are stored. A lookup must use the exact form, because there is no fuzzy match.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PUBLISH_NEW_ITEMS", new Integer(
				GDS_GENERAL_INFO_PUBLISH_NEW_ITEMS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SYNCHRONIZE_CHANGES",
				new Integer(GDS_GENERAL_INFO_SYNCHRONIZE_CHANGES.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_UNLINK_ITEM_LINKS",
						new Integer(
								GDS_GENERAL_INFO_UNLINK_ITEM_LINKS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SEND_ITEM_UNLINK_MESSAGE",
				new Integer(GDS_GENERAL_INFO_SEND_ITEM_UNLINK_MESSAGE.getIndex()));
		// The 0 and 1 in this name are fixed text in the key. The map fills in nothing; it only
		// returns the index.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_WEEK_OF_0_TO_1", new Integer(
				GDS_GENERAL_INFO_WEEK_OF_0_TO_1.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_UNABLE_TO_PROCESS_THE_REQUEST", new Integer(
						GDS_GENERAL_INFO_UNABLE_TO_PROCESS_THE_REQUEST
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_ITEMS_TO_PUBLISH",
				new Integer(GDS_GENERAL_INFO_SELECT_ITEMS_TO_PUBLISH.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_PARENT_CHILD_OF_LINK",
				new Integer(
						GDS_GENERAL_INFO_SELECT_PARENT_CHILD_OF_LINK
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_CHOOSE_TRADING_PARTNERS_AND_MARKET_GROUP",
				new Integer(
						GDS_GENERAL_INFO_CHOOSE_TRADING_PARTNERS_AND_MARKET_GROUP
								.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_REVIEW_PUBLICATION_SUMMARY_AND_SEND",
						new Integer(
								GDS_GENERAL_INFO_REVIEW_PUBLICATION_SUMMARY_AND_SEND
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_SET_DATE_FOR_PUBLICATION", new Integer(
						GDS_GENERAL_INFO_SET_DATE_FOR_PUBLICATION.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_DATE_TO_ADD_ITEM",
				new Integer(GDS_GENERAL_INFO_SELECT_DATE_TO_ADD_ITEM.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_REVIEW_ITEM_ADD_SUMMARY_AND_SEND",
						new Integer(
								GDS_GENERAL_INFO_REVIEW_ITEM_ADD_SUMMARY_AND_SEND
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_SELECT_DATE_TO_ADD_ITEM_LINK",
						new Integer(
								GDS_GENERAL_INFO_SELECT_DATE_TO_ADD_ITEM_LINK
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_REVIEW_ITEM_LINK_ADD_SUMMARY_AND_SEND",
						new Integer(
								GDS_GENERAL_INFO_REVIEW_ITEM_LINK_ADD_SUMMARY_AND_SEND
										.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PICK_SYNCHRONIZE_DATE",
				new Integer(GDS_GENERAL_INFO_PICK_SYNCHRONIZE_DATE.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_REVIEW_SYNCHRONIZATION_SUMMARY_AND_SEND",
						new Integer(
								GDS_GENERAL_INFO_REVIEW_SYNCHRONIZATION_SUMMARY_AND_SEND
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_SELECT_ITEMS_FOR_INITIAL_LOAD", new Integer(
						GDS_GENERAL_INFO_SELECT_ITEMS_FOR_INITIAL_LOAD
								.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_REVIEW_INITIAL_LOAD_SUMMARY_AND_SEND",
						new Integer(
								GDS_GENERAL_INFO_REVIEW_INITIAL_LOAD_SUMMARY_AND_SEND
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_REVIEW_ITEM_UNLINK_SUMMARY_AND_SEND",
						new Integer(
								GDS_GENERAL_INFO_REVIEW_ITEM_UNLINK_SUMMARY_AND_SEND
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_SELECT_ITEMS_TO_UPDATE", new Integer(
						GDS_GENERAL_INFO_SELECT_ITEMS_TO_UPDATE.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_REVIEW_SUMMARY_AND_SYNCHRONIZE_WITH_SUBSCRIBERS",
						new Integer(
								GDS_GENERAL_INFO_REVIEW_SUMMARY_AND_SYNCHRONIZE_WITH_SUBSCRIBERS
										.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_ITEMS_TO_SEND",
				new Integer(GDS_GENERAL_INFO_SELECT_ITEMS_TO_SEND.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_SELECT_ITEMS_TO_SUBSCRIBE_TO", new Integer(
						GDS_GENERAL_INFO_SELECT_ITEMS_TO_SUBSCRIBE_TO
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_SET_DATE_FOR_SUBSCRIPTION", new Integer(
						GDS_GENERAL_INFO_SET_DATE_FOR_SUBSCRIPTION.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_REVIEW_SUBSCRIPTION_SUMMARY_AND_SEND",
						new Integer(
								GDS_GENERAL_INFO_REVIEW_SUBSCRIPTION_SUMMARY_AND_SEND
										.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_NEW", new Integer(
				GDS_GENERAL_INFO_NEW.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PROCESSED", new Integer(
				GDS_GENERAL_INFO_PROCESSED.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_FAILED", new Integer(
				GDS_GENERAL_INFO_FAILED.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_FILTERS", new Integer(
				GDS_GENERAL_INFO_FILTERS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CLICK_ITEM_TO_SELECT",
				new Integer(GDS_GENERAL_INFO_CLICK_ITEM_TO_SELECT.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PARTNER_TYPE", new Integer(
				GDS_GENERAL_INFO_PARTNER_TYPE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ENTER_LOGINDETAIL",
				new Integer(GDS_GENERAL_INFO_ENTER_LOGINDETAIL.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_APPROVAL_LABEL", new Integer(
				GDS_GENERAL_INFO_APPROVAL_LABEL.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_WELCOME_USER", new Integer(
				GDS_GENERAL_INFO_WELCOME_USER.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_IP", new Integer(
				GDS_GENERAL_INFO_SELECT_IP.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ALL_USER_ACTIONS", new Integer(
				GDS_GENERAL_INFO_ALL_USER_ACTIONS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ALL_USERS", new Integer(
				GDS_GENERAL_INFO_ALL_USERS.getIndex()));
		// In this family the word ENUM is part of every key, unlike the other status families in
		// this method. A name built without it matches none of these five entries.
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_GDSTRADEITEMLINKSUPPLYSTATUSENUM_CREATED",
						new Integer(
								GDS_GENERAL_INFO_GDSTRADEITEMLINKSUPPLYSTATUSENUM_CREATED
										.getIndex()));
		// This key ends in MODIFIED_LOCAL, while the demand, supply and subscription families end
		// in MODIFIED_LOCALLY. Each family's keys must be copied exactly as written, not derived
		// from another family's pattern.
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_GDSTRADEITEMLINKSUPPLYSTATUSENUM_MODIFIED_LOCAL",
						new Integer(
								GDS_GENERAL_INFO_GDSTRADEITEMLINKSUPPLYSTATUSENUM_MODIFIED_LOCAL
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_GDSTRADEITEMLINKSUPPLYSTATUSENUM_PENDING_APPROVAL",
						new Integer(
								GDS_GENERAL_INFO_GDSTRADEITEMLINKSUPPLYSTATUSENUM_PENDING_APPROVAL
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_GDSTRADEITEMLINKSUPPLYSTATUSENUM_SUBMITTED_FOR_UNLINKING",
						new Integer(
								GDS_GENERAL_INFO_GDSTRADEITEMLINKSUPPLYSTATUSENUM_SUBMITTED_FOR_UNLINKING
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_GDSTRADEITEMLINKSUPPLYSTATUSENUM_UNLINKING_FAILED",
						new Integer(
								GDS_GENERAL_INFO_GDSTRADEITEMLINKSUPPLYSTATUSENUM_UNLINKING_FAILED
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_FIND_PRODUCT_HANDLING_INSTRUCTION",
				new Integer(
						GDS_GENERAL_INFO_FIND_PRODUCT_HANDLING_INSTRUCTION
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_NOT_SPECIFIED", new Integer(
				GDS_GENERAL_INFO_NOT_SPECIFIED.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADING_PARTNER_WISHED_TO_RECEIVE_PARTIAL",
						new Integer(
								GDS_GENERAL_INFO_TRADING_PARTNER_WISHED_TO_RECEIVE_PARTIAL
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_TRADING_PARTNER_WISHED_TO_RECEIVE_FULL",
						new Integer(
								GDS_GENERAL_INFO_TRADING_PARTNER_WISHED_TO_RECEIVE_FULL
										.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_LEFT_BRACKET_RIGHT_BRACKET",
				new Integer(
						GDS_GENERAL_INFO_LEFT_BRACKET_RIGHT_BRACKET
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TRADING_PARTNER_COUNTRY_COLON",
				new Integer(
						GDS_GENERAL_INFO_TRADING_PARTNER_COUNTRY_COLON
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_ALL_THE_PARAMETERS",
				new Integer(
						GDS_GENERAL_INFO_SELECT_ALL_THE_PARAMETERS.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_ADD_REASON_FOR_REJECTION_OF_THE_TRADE_ITEM",
						new Integer(
								GDS_GENERAL_INFO_ADD_REASON_FOR_REJECTION_OF_THE_TRADE_ITEM
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_ENTER_THE_REASON_FOR_REJECTION", new Integer(
						GDS_GENERAL_INFO_ENTER_THE_REASON_FOR_REJECTION
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADE_ITEM_REJECTION_HISTORY", new Integer(
						GDS_GENERAL_INFO_TRADE_ITEM_REJECTION_HISTORY
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_USER_NAME", new Integer(
				GDS_GENERAL_INFO_USER_NAME.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_COMMENTS", new Integer(
				GDS_GENERAL_INFO_COMMENTS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_REJECTION_TYPE", new Integer(
				GDS_GENERAL_INFO_REJECTION_TYPE.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_THIS_ITEM_HAS_NEVER_BEEN_REJECTED",
						new Integer(
								GDS_GENERAL_INFO_THIS_ITEM_HAS_NEVER_BEEN_REJECTED
										.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_VIEW_REJECTION_HISTORY",
				new Integer(GDS_GENERAL_INFO_VIEW_REJECTION_HISTORY.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_ITEM_REJECTION_REASON_NOT_ENTERED",
				new Integer(
						GDS_GENERAL_INFO_ITEM_REJECTION_REASON_NOT_ENTERED
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADE_ITEM_MODIFICATION_REJECTED",
				new Integer(
						GDS_GENERAL_INFO_TRADE_ITEM_MODIFICATION_REJECTED
								.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_GLOBAL_ITEM_MODIFICATION_REJECTED",
						new Integer(
								GDS_GENERAL_INFO_GLOBAL_ITEM_MODIFICATION_REJECTED
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADE_ITEM_CREATION_REJECTED", new Integer(
						GDS_GENERAL_INFO_TRADE_ITEM_CREATION_REJECTED
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_TRADE_ITEM_DELETION_REJECTED", new Integer(
						GDS_GENERAL_INFO_TRADE_ITEM_DELETION_REJECTED
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PREFERENCES", new Integer(
				GDS_GENERAL_INFO_PREFERENCES.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_NOTIFICATION_PREFERENCE_ATTRIBUTES",
				new Integer(
						GDS_GENERAL_INFO_NOTIFICATION_PREFERENCE_ATTRIBUTES
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_TYPE_OF_EMAIL_NOTIFICATION",
				new Integer(
						GDS_GENERAL_INFO_TYPE_OF_EMAIL_NOTIFICATION
								.getIndex()));
		// DEFAULT and DEFAULT_1 are kept as two keys. A lookup of DEFAULT_1 never returns
		// DEFAULT's index unless the two constants happen to share it.
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DEFAULT", new Integer(
				GDS_GENERAL_INFO_DEFAULT.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DEFAULT_1", new Integer(
				GDS_GENERAL_INFO_DEFAULT_1.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CUSTOM", new Integer(
				GDS_GENERAL_INFO_CUSTOM.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ROLE_SEARCH", new Integer(
				GDS_GENERAL_INFO_ROLE_SEARCH.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ROLE_NAME", new Integer(
				GDS_GENERAL_INFO_ROLE_NAME.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_FILTER_SEARCH", new Integer(
				GDS_GENERAL_INFO_FILTER_SEARCH.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PUBLISH_BUYINGLISTS",
				new Integer(GDS_GENERAL_INFO_PUBLISH_BUYINGLISTS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CHOOSE_BUYINGLISTS",
				new Integer(GDS_GENERAL_INFO_CHOOSE_BUYINGLISTS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CHOOSE_EXTRA_FILTERS",
				new Integer(GDS_GENERAL_INFO_CHOOSE_EXTRA_FILTERS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CHOOSE_EXTRA_GLNS",
				new Integer(GDS_GENERAL_INFO_CHOOSE_EXTRA_GLNS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CHOOSE_GLN_GROUPS",
				new Integer(GDS_GENERAL_INFO_CHOOSE_GLN_GROUPS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_BUYINGLIST_COLON_1",
				new Integer(GDS_GENERAL_INFO_BUYINGLIST_COLON_1.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SEARCH_BUYINGLISTS",
				new Integer(GDS_GENERAL_INFO_SEARCH_BUYINGLISTS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_APPLY_EXTRA_FILTERS",
				new Integer(GDS_GENERAL_INFO_APPLY_EXTRA_FILTERS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_ATTACH_GLNS", new Integer(
				GDS_GENERAL_INFO_ATTACH_GLNS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECT_EXTRA_GLNS",
				new Integer(GDS_GENERAL_INFO_SELECT_EXTRA_GLNS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SUMMARY", new Integer(
				GDS_GENERAL_INFO_SUMMARY.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECTED_ITEMS", new Integer(
				GDS_GENERAL_INFO_SELECTED_ITEMS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SELECTED_GLNS", new Integer(
				GDS_GENERAL_INFO_SELECTED_GLNS.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_CLEAR", new Integer(
				GDS_GENERAL_INFO_CLEAR.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PAGE", new Integer(
				GDS_GENERAL_INFO_PAGE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_OUT_OF", new Integer(
				GDS_GENERAL_INFO_OUT_OF.getIndex()));
		// The number 100 is fixed text in the key. The map enforces no length on anything, and
		// changing a limit elsewhere does not rename this entry.
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_YOU_CAN_ENTER_MAXIMUM_OF_100_CHARACTERS",
				new Integer(
						GDS_GENERAL_INFO_YOU_CAN_ENTER_MAXIMUM_OF_100_CHARACTERS
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PAGE_0", new Integer(
				GDS_GENERAL_INFO_PAGE_0.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_RESULT_OUT_OF", new Integer(
				GDS_GENERAL_INFO_RESULT_OUT_OF.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DELETE_PUBLICATION",
				new Integer(GDS_GENERAL_INFO_DELETE_PUBLICATION.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_SET_PUBLICATION_DELETE_DATE",
				new Integer(
						GDS_GENERAL_INFO_SET_PUBLICATION_DELETE_DATE
								.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_SELECT_DATE_TO_DELETE_PUBLICATION_S",
						new Integer(
								GDS_GENERAL_INFO_SELECT_DATE_TO_DELETE_PUBLICATION_S
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_SELECT_ITEMS_FOR_PUBLICATION_DELETE",
						new Integer(
								GDS_GENERAL_INFO_SELECT_ITEMS_FOR_PUBLICATION_DELETE
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_SELECT_ITEMS_TO_DELETE_PUBLICATIONS",
						new Integer(
								GDS_GENERAL_INFO_SELECT_ITEMS_TO_DELETE_PUBLICATIONS
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_REVIEW_PUBLICATION_DELETE_SUMMARY_AND_SEND",
				new Integer(
						GDS_GENERAL_INFO_REVIEW_PUBLICATION_DELETE_SUMMARY_AND_SEND
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DATE_FOR_PUBLICATION_DELETE_COLON", new Integer(GDS_GENERAL_INFO_DATE_FOR_PUBLICATION_DELETE_COLON.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_SELECT_FOR_PUB_DELETE_FROM_AVAILABLE_TRADING_PARTNERS",
						new Integer(
								GDS_GENERAL_INFO_SELECT_FOR_PUB_DELETE_FROM_AVAILABLE_TRADING_PARTNERS
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_SUBMIT_FOR_PUBLICATION_DELETE", new Integer(
						GDS_GENERAL_INFO_SUBMIT_FOR_PUBLICATION_DELETE
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_COMMIT_PUBLICATION_DELETE",
				new Integer(GDS_GENERAL_INFO_COMMIT_PUBLICATION_DELETE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PUBLICATION_TYPE", new Integer(
				GDS_GENERAL_INFO_PUBLICATION_TYPE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PROCESSOR_START_TIME",
				new Integer(GDS_GENERAL_INFO_PROCESSOR_START_TIME.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_QUEUE_CONNECTION_STARTED",
				new Integer(
						GDS_GENERAL_INFO_QUEUE_CONNECTION_STARTED.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_DOCUMENT_UPLOADED_TO_DOCSTORE", new Integer(GDS_GENERAL_INFO_DOCUMENT_UPLOADED_TO_DOCSTORE.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_XML_FILE_PATH", new Integer(
				GDS_GENERAL_INFO_XML_FILE_PATH.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_GETING_QUERY_DEFINITION",
				new Integer(GDS_GENERAL_INFO_GETING_QUERY_DEFINITION.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_PROCESSING_MESSAGE_EXCEPTION",
				new Integer(
						GDS_GENERAL_INFO_PROCESSING_MESSAGE_EXCEPTION
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_NO_OF_MESSAGES_TO_PROCESS",
				new Integer(
						GDS_GENERAL_INFO_NO_OF_MESSAGES_TO_PROCESS.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_COMPLETED_PROCESSING_EXTENSION_ATTRIBUTES",
						new Integer(
								GDS_GENERAL_INFO_COMPLETED_PROCESSING_EXTENSION_ATTRIBUTES
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_NO_TARGET_MARKET_EXTENSION_ATTRIBUTES_TO_PROCESS",
						new Integer(
								GDS_GENERAL_INFO_NO_TARGET_MARKET_EXTENSION_ATTRIBUTES_TO_PROCESS
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_NO_ERRORS_PROCEED_WITH_XML_GENERATION",
						new Integer(
								GDS_GENERAL_INFO_NO_ERRORS_PROCEED_WITH_XML_GENERATION
										.getIndex()));
		// This is the longest key in the method, and HashMap hashes the whole string. String
		// caches its hash code after the first hashCode call, so reusing one String object for
		// repeated lookups avoids hashing its characters again. Every new String built at runtime
		// must hash once.
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_NO_HIERARCHY_MAPPINGS_CREATED_BETWEEN_THE_UDEX_GPC_CLASSIFICATION_AND_INTERNAL_CLASSIFICATION",
				new Integer(
						GDS_GENERAL_INFO_NO_HIERARCHY_MAPPINGS_CREATED_BETWEEN_THE_UDEX_GPC_CLASSIFICATION_AND_INTERNAL_CLASSIFICATION
								.getIndex()));
		msgNameToIdMapping.put("GDS_GENERAL_INFO_COMMITED_TO_DB", new Integer(
				GDS_GENERAL_INFO_COMMITED_TO_DB.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_PROCESSING_ITEM_INITIAL_LOAD_MESSAGE",
				new Integer(
						GDS_GENERAL_INFO_PROCESSING_ITEM_INITIAL_LOAD_MESSAGE
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_PROCESSING_ITEM_NEW_MESSAGE", new Integer(
						GDS_GENERAL_INFO_PROCESSING_ITEM_NEW_MESSAGE
								.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_PROCESSING_ITEM_CHANGE_MESSAGE",
						new Integer(
								GDS_GENERAL_INFO_PROCESSING_ITEM_CHANGE_MESSAGE
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_PROCESSING_ITEM_CORRECT_MESSAGE",
						new Integer(
								GDS_GENERAL_INFO_PROCESSING_ITEM_CORRECT_MESSAGE
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_PROCESSING_ITEM_DE_LIST_ACCEPT_MESSAGE",
						new Integer(
								GDS_GENERAL_INFO_PROCESSING_ITEM_DE_LIST_ACCEPT_MESSAGE
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_PROCESSING_ITEM_WITHDRAW_ACCEPT_MESSAGE",
						new Integer(
								GDS_GENERAL_INFO_PROCESSING_ITEM_WITHDRAW_ACCEPT_MESSAGE
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_GENERAL_INFO_SENDING_THE_MESSAGE_TO_THE_DATAPOOL",
				new Integer(
						GDS_GENERAL_INFO_SENDING_THE_MESSAGE_TO_THE_DATAPOOL
								.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_ITEM_IS_IN_DELETE_WF_BUT_USER_DOESNT_HAVE_RIGHT_FOR_APPROVE_REJECT_DELETED_ITEM",
						new Integer(
								GDS_GENERAL_INFO_ITEM_IS_IN_DELETE_WF_BUT_USER_DOESNT_HAVE_RIGHT_FOR_APPROVE_REJECT_DELETED_ITEM
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_GENERAL_INFO_ITEM_IS_IN_APPROVE_WF_BUT_USER_DOESNT_HAVE_RIGHT_FOR_APPROVE_REJECT",
						new Integer(
								GDS_GENERAL_INFO_ITEM_IS_IN_APPROVE_WF_BUT_USER_DOESNT_HAVE_RIGHT_FOR_APPROVE_REJECT
										.getIndex()));
		// The GDS_JAVASCRIPT_INFO_ prefix starts here. These keys are separate from the
		// GDS_GENERAL_INFO_ keys even where the rest of the name matches, as with ITEM. Each
		// prefix is looked up on its own.
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_SELECT_AN_ATTRIBUTE_TO_SEARCH",
						new Integer(
								GDS_JAVASCRIPT_INFO_SELECT_AN_ATTRIBUTE_TO_SEARCH
										.getIndex()));
		msgNameToIdMapping
				.put("GDS_JAVASCRIPT_INFO_TYPE_A_VALID_VALUE",
						new Integer(
								GDS_JAVASCRIPT_INFO_TYPE_A_VALID_VALUE
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_NOT_CORRECT_SETUP_OF_THIS_PAGE",
						new Integer(
								GDS_JAVASCRIPT_INFO_NOT_CORRECT_SETUP_OF_THIS_PAGE
										.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_QUANTITY", new Integer(
				GDS_JAVASCRIPT_INFO_QUANTITY.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_PLEASE_SELECT_A_DATE",
				new Integer(GDS_JAVASCRIPT_INFO_PLEASE_SELECT_A_DATE.getIndex()));
		// GTIN_IS_A_REQUIRED_FIELD and the _1 form further down are separate keys, each with its
		// own constant. Both must stay if both names are looked up.
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_GTIN_IS_A_REQUIRED_FIELD",
				new Integer(GDS_JAVASCRIPT_INFO_GTIN_IS_A_REQUIRED_FIELD.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_GTIN_MUST_BE_ALL_NUMERIC",
				new Integer(GDS_JAVASCRIPT_INFO_GTIN_MUST_BE_ALL_NUMERIC.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_REQUIRED_PRODUCT_TYPE",
				new Integer(GDS_JAVASCRIPT_INFO_REQUIRED_PRODUCT_TYPE.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_REQUIRED_GTIN_NAME",
				new Integer(GDS_JAVASCRIPT_INFO_REQUIRED_GTIN_NAME.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_REQUIRED_BRAND_NAME",
				new Integer(GDS_JAVASCRIPT_INFO_REQUIRED_BRAND_NAME.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_REQUIRED_INTERNAL_CATEGORY",
						new Integer(
								GDS_JAVASCRIPT_INFO_REQUIRED_INTERNAL_CATEGORY
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_REQUIRED_DATAPOOL_CATEGORY",
						new Integer(
								GDS_JAVASCRIPT_INFO_REQUIRED_DATAPOOL_CATEGORY
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_OWNING_ORGANIZATION_MUST_BE_NUMERIC",
						new Integer(
								GDS_JAVASCRIPT_INFO_OWNING_ORGANIZATION_MUST_BE_NUMERIC
										.getIndex()));
		// Several keys below end in CONTAINS_SPECIAL_CHARACTERS for different subjects. Each is a
		// separate entry, and the map performs no character checks itself.
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_OWNING_ORGANIZATION_CONTAINS_SPECIAL_CHARACTERS",
						new Integer(
								GDS_JAVASCRIPT_INFO_OWNING_ORGANIZATION_CONTAINS_SPECIAL_CHARACTERS
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_OWNING_ORGANIZATION_CANNOT_HAVE_SPACES",
						new Integer(
								GDS_JAVASCRIPT_INFO_OWNING_ORGANIZATION_CANNOT_HAVE_SPACES
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_OWNING_ORGANIZATION_CANNOT_BE_LESS_THAN_ZERO",
						new Integer(
								GDS_JAVASCRIPT_INFO_OWNING_ORGANIZATION_CANNOT_BE_LESS_THAN_ZERO
										.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_PACK_IS_A_REQUIRED_FIELD",
				new Integer(GDS_JAVASCRIPT_INFO_PACK_IS_A_REQUIRED_FIELD.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_PACK_IS_A_NUMERIC_FIELD",
				new Integer(GDS_JAVASCRIPT_INFO_PACK_IS_A_NUMERIC_FIELD.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_INVALID_PACK", new Integer(
				GDS_JAVASCRIPT_INFO_INVALID_PACK.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_PACK_CANNOT_HAVE_DECIMAL_PLACES",
						new Integer(
								GDS_JAVASCRIPT_INFO_PACK_CANNOT_HAVE_DECIMAL_PLACES
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_PACK_CANNOT_HAVE_SPACES", new Integer(
						GDS_JAVASCRIPT_INFO_PACK_CANNOT_HAVE_SPACES.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_INNER_PACK_IS_NUMERIC", new Integer(
						GDS_JAVASCRIPT_INFO_INNER_PACK_IS_NUMERIC.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_INNER_PACK_CANNOT_HAVE_SPACES",
						new Integer(
								GDS_JAVASCRIPT_INFO_INNER_PACK_CANNOT_HAVE_SPACES
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_INNER_PACK_CANNOT_HAVE_DECIMAL_PLACES",
						new Integer(
								GDS_JAVASCRIPT_INFO_INNER_PACK_CANNOT_HAVE_DECIMAL_PLACES
										.getIndex()));
		// SHTMAX and SHTMIN are used as written in both the key and the constant. The map does not
		// expand or interpret them.
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_SHTMAX_IS_NUMERIC",
				new Integer(GDS_JAVASCRIPT_INFO_SHTMAX_IS_NUMERIC.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_SHTMAX_CANOT_HAVE_SPACES", new Integer(
						GDS_JAVASCRIPT_INFO_SHTMAX_CANOT_HAVE_SPACES
								.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_SHTMIN_IS_NUMERIC",
				new Integer(GDS_JAVASCRIPT_INFO_SHTMIN_IS_NUMERIC.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_SHTMIN_CANOT_HAVE_SPACES", new Integer(
						GDS_JAVASCRIPT_INFO_SHTMIN_CANOT_HAVE_SPACES
								.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_METRIC_SIZE_IS_NUMERIC",
				new Integer(GDS_JAVASCRIPT_INFO_METRIC_SIZE_IS_NUMERIC.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_METRIC_SIZE_CANOT_BE_NEGATIVE",
				new Integer(
						GDS_JAVASCRIPT_INFO_METRIC_SIZE_CANOT_BE_NEGATIVE
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_SELECT_METRIC_MEASUREMENT",
				new Integer(
						GDS_JAVASCRIPT_INFO_SELECT_METRIC_MEASUREMENT
								.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_IMPERIAL_SIZE_IS_NUMERIC",
				new Integer(
						GDS_JAVASCRIPT_INFO_IMPERIAL_SIZE_IS_NUMERIC
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_IMPERIAL_SIZE_CANOT_BE_NEGATIVE",
				new Integer(
						GDS_JAVASCRIPT_INFO_IMPERIAL_SIZE_CANOT_BE_NEGATIVE
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_SELECT_MEASUREMENT_SCALE",
				new Integer(
						GDS_JAVASCRIPT_INFO_SELECT_MEASUREMENT_SCALE
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_NUM_OF_ITEMS_IS_NUMERIC", new Integer(
						GDS_JAVASCRIPT_INFO_NUM_OF_ITEMS_IS_NUMERIC.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_NUM_OF_ITEMS_CANOT_BE_NEGATIVE",
						new Integer(
								GDS_JAVASCRIPT_INFO_NUM_OF_ITEMS_CANOT_BE_NEGATIVE
										.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_REQUIRED_GPC_CATEGORY",
				new Integer(GDS_JAVASCRIPT_INFO_REQUIRED_GPC_CATEGORY.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_GLN_CANNOT_HAVE_DECIMAL_PLACES",
						new Integer(
								GDS_JAVASCRIPT_INFO_GLN_CANNOT_HAVE_DECIMAL_PLACES
										.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_GLN_MUST_BE_ALL_NUMERIC",
				new Integer(GDS_JAVASCRIPT_INFO_GLN_MUST_BE_ALL_NUMERIC.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_NAME", new Integer(
				GDS_JAVASCRIPT_INFO_NAME.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_NO_SEARCH_RESULTS",
				new Integer(GDS_JAVASCRIPT_INFO_NO_SEARCH_RESULTS.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_ITEM", new Integer(
				GDS_JAVASCRIPT_INFO_ITEM.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_TARGET_MARKETS", new Integer(
				GDS_JAVASCRIPT_INFO_TARGET_MARKETS.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_TARGET_MARKET", new Integer(
				GDS_JAVASCRIPT_INFO_TARGET_MARKET.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_GLOBAL_ATTRIBUTES_MODIFIED", new Integer(
						GDS_JAVASCRIPT_INFO_GLOBAL_ATTRIBUTES_MODIFIED
								.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_MANDATORY_FIELD", new Integer(
				GDS_JAVASCRIPT_INFO_MANDATORY_FIELD.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_DEFINE_TAB_NAMES_FIRST", new Integer(
						GDS_JAVASCRIPT_INFO_DEFINE_TAB_NAMES_FIRST.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_NO_DATA_IN_THIS_TAB",
				new Integer(GDS_JAVASCRIPT_INFO_NO_DATA_IN_THIS_TAB.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_ROLE_IS_A_REQUIRED_FIELD",
				new Integer(GDS_JAVASCRIPT_INFO_ROLE_IS_A_REQUIRED_FIELD.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_EFFECTIVE_END_DATE_LESS_THAN_START_DATE",
						new Integer(
								GDS_JAVASCRIPT_INFO_EFFECTIVE_END_DATE_LESS_THAN_START_DATE
										.getIndex()));
		// The key copies the constant's spelling letter for letter. Changing the spelling on
		// either side alone leaves a key that no longer matches its constant's name.
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_REQURIED_TRADING_PARTNER_NAME", new Integer(
						GDS_JAVASCRIPT_INFO_REQURIED_TRADING_PARTNER_NAME
								.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_REQUIRED_CONTACT_NAME",
				new Integer(GDS_JAVASCRIPT_INFO_REQUIRED_CONTACT_NAME.getIndex()));
		// Word order is part of the key. TRADING_PARTNER_NAME_INVALID and
		// INVALID_TRADING_PARTNER_NAME further down are two different entries, each with its own
		// constant.
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_TRADING_PARTNER_NAME_INVALID",
						new Integer(
								GDS_JAVASCRIPT_INFO_TRADING_PARTNER_NAME_INVALID
										.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_INVALID_EMAIL", new Integer(
				GDS_JAVASCRIPT_INFO_INVALID_EMAIL.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_DEFINE_STEP_NAMES_FIRST", new Integer(
						GDS_JAVASCRIPT_INFO_DEFINE_STEP_NAMES_FIRST.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_PLEASE_MAKE_A_VALID_SELECTION",
				new Integer(
						GDS_JAVASCRIPT_INFO_PLEASE_MAKE_A_VALID_SELECTION
								.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_TO_DATE_MUST_AFTER_FROM_DATE", new Integer(GDS_JAVASCRIPT_INFO_TO_DATE_MUST_AFTER_FROM_DATE.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_PLEASE_ENTER_FROM_DATE",
				new Integer(GDS_JAVASCRIPT_INFO_PLEASE_ENTER_FROM_DATE.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_PLEASE_ENTER_TO_DATE",
				new Integer(GDS_JAVASCRIPT_INFO_PLEASE_ENTER_TO_DATE.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_CANNOT_DELETE_GROUP",
				new Integer(GDS_JAVASCRIPT_INFO_CANNOT_DELETE_GROUP.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_SELECT_GROUP_TO_DELETE", new Integer(
						GDS_JAVASCRIPT_INFO_SELECT_GROUP_TO_DELETE.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_CANNOT_DELETE_THE_BASE_GROUP",
				new Integer(
						GDS_JAVASCRIPT_INFO_CANNOT_DELETE_THE_BASE_GROUP
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_SELECT_A_POSITION_TO_MOVE", new Integer(
						GDS_JAVASCRIPT_INFO_SELECT_A_POSITION_TO_MOVE
								.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_THE_ATTRIBUTE_IS_ALREADY_IN_THE_SAME_POSITION",
						new Integer(
								GDS_JAVASCRIPT_INFO_THE_ATTRIBUTE_IS_ALREADY_IN_THE_SAME_POSITION
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_EANUCC_CODE_CANOT_HAVE_DECIMAL_PLACES",
						new Integer(
								GDS_JAVASCRIPT_INFO_EANUCC_CODE_CANOT_HAVE_DECIMAL_PLACES
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_EANUCC_CODE_CANNOT_LESS_THAN_ONE",
						new Integer(
								GDS_JAVASCRIPT_INFO_EANUCC_CODE_CANNOT_LESS_THAN_ONE
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_EANUCC_MUST_BE_ENTERED_IF_CODE_IS_ENTERED",
						new Integer(
								GDS_JAVASCRIPT_INFO_EANUCC_MUST_BE_ENTERED_IF_CODE_IS_ENTERED
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_UDEX_CATEGORY_IS_A_REQUIRED_FIELD",
						new Integer(
								GDS_JAVASCRIPT_INFO_UDEX_CATEGORY_IS_A_REQUIRED_FIELD
										.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_EDIT", new Integer(
				GDS_JAVASCRIPT_INFO_EDIT.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_VIEW", new Integer(
				GDS_JAVASCRIPT_INFO_VIEW.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_GTIN_IS_A_REQUIRED_FIELD_1",
				new Integer(
						GDS_JAVASCRIPT_INFO_GTIN_IS_A_REQUIRED_FIELD_1
								.getIndex()));
		// The same pairing holds for GLN_IS_A_REQUIRED_FIELD and its _1 form below.
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_GLN_IS_A_REQUIRED_FIELD",
				new Integer(GDS_JAVASCRIPT_INFO_GLN_IS_A_REQUIRED_FIELD.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_TARGETMARKET_IS_A_REQUIRED_FIELD",
						new Integer(
								GDS_JAVASCRIPT_INFO_TARGETMARKET_IS_A_REQUIRED_FIELD
										.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_GLN_IS_A_REQUIRED_FIELD_1",
				new Integer(
						GDS_JAVASCRIPT_INFO_GLN_IS_A_REQUIRED_FIELD_1
								.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_REQUIRED_PARTNER_NAME",
				new Integer(
						GDS_JAVASCRIPT_INFO_REQUIRED_PARTNER_NAME.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_PARTNER_NAME_CONTAINS_SPECIAL_CHARACTERS",
						new Integer(
								GDS_JAVASCRIPT_INFO_PARTNER_NAME_CONTAINS_SPECIAL_CHARACTERS
										.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_INVALID_ADDRESS", new Integer(
				GDS_JAVASCRIPT_INFO_INVALID_ADDRESS.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_INVALID_CITY", new Integer(
				GDS_JAVASCRIPT_INFO_INVALID_CITY.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_INVALID_ADDRESS_PLEASE_RE_ENTER",
				new Integer(
						GDS_JAVASCRIPT_INFO_INVALID_ADDRESS_PLEASE_RE_ENTER
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_INVALID_STATE_PROVINCE",
				new Integer(
						GDS_JAVASCRIPT_INFO_INVALID_STATE_PROVINCE.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_COUNTRY_IS_A_REQUIRED_FIELD",
				new Integer(GDS_JAVASCRIPT_INFO_COUNTRY_IS_A_REQUIRED_FIELD
						.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_INVALID_POSTAL_CODE",
				new Integer(GDS_JAVASCRIPT_INFO_INVALID_POSTAL_CODE.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_PLEASE_ENTER_A_VALID_END_DATE",
				new Integer(
						GDS_JAVASCRIPT_INFO_PLEASE_ENTER_A_VALID_END_DATE
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_PLEASE_ENTER_A_VALID_START_DATE",
				new Integer(
						GDS_JAVASCRIPT_INFO_PLEASE_ENTER_A_VALID_START_DATE
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_START_DATE_SHOULD_BE_FUTURE_DATE",
				new Integer(
						GDS_JAVASCRIPT_INFO_START_DATE_SHOULD_BE_FUTURE_DATE
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_END_DATE_SHOULD_BE_FUTURE_DATE",
				new Integer(
						GDS_JAVASCRIPT_INFO_END_DATE_SHOULD_BE_FUTURE_DATE
								.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_INVALID_TRADING_PARTNER_NAME",
						new Integer(
								GDS_JAVASCRIPT_INFO_INVALID_TRADING_PARTNER_NAME
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_INVALID_PHONE_NUMBER",
						new Integer(
								GDS_JAVASCRIPT_INFO_INVALID_PHONE_NUMBER
										.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_NO_DATA", new Integer(
				GDS_JAVASCRIPT_INFO_NO_DATA.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_ACCESS_NOT_EXISTED_APPLICATION_OR_NONE_PRIVELEGES",
						new Integer(
								GDS_JAVASCRIPT_INFO_ACCESS_NOT_EXISTED_APPLICATION_OR_NONE_PRIVELEGES
										.getIndex()));
		// The digits in this name and in the GTIN and GLN length keys below are fixed text.
		// Lookups must use them as written, whatever limit the validating code applies.
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_GTIN_MUST_BE_13_CHARACTERS", new Integer(
						GDS_JAVASCRIPT_INFO_GTIN_MUST_BE_13_CHARACTERS
								.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_GTIN_NUMBER_CONTAINS_DECIMAL_PLACE",
						new Integer(
								GDS_JAVASCRIPT_INFO_GTIN_NUMBER_CONTAINS_DECIMAL_PLACE
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_NO_VALUES_ENTERED", new Integer(
						GDS_JAVASCRIPT_INFO_NO_VALUES_ENTERED.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_EANUCC_TYPE_REQUIRED", new Integer(
						GDS_JAVASCRIPT_INFO_EANUCC_TYPE_REQUIRED.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_EANUCC_CODE_REQUIRED", new Integer(
						GDS_JAVASCRIPT_INFO_EANUCC_CODE_REQUIRED.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_EANUCC_CODE_IS_NUMERIC", new Integer(
						GDS_JAVASCRIPT_INFO_EANUCC_CODE_IS_NUMERIC.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_INVALID_EANUCC_CODE_TYPE",
						new Integer(
								GDS_JAVASCRIPT_INFO_INVALID_EANUCC_CODE_TYPE
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_EANUCC_NUMBER_CONTAINS_DECIMAL_PLACE",
						new Integer(
								GDS_JAVASCRIPT_INFO_EANUCC_NUMBER_CONTAINS_DECIMAL_PLACE
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_QUIT_THE_GDS", new Integer(
						GDS_JAVASCRIPT_INFO_QUIT_THE_GDS.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_DUE_TODAY", new Integer(
				GDS_JAVASCRIPT_INFO_DUE_TODAY.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_PAST_DUE", new Integer(
				GDS_JAVASCRIPT_INFO_PAST_DUE.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_URGENT_SERIOUSLY_PAST_DUE", new Integer(
						GDS_JAVASCRIPT_INFO_URGENT_SERIOUSLY_PAST_DUE
								.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_APPROVE_ITEM_CHANGE",
				new Integer(GDS_JAVASCRIPT_INFO_APPROVE_ITEM_CHANGE.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_APPROVE_NEW_ITEM",
				new Integer(GDS_JAVASCRIPT_INFO_APPROVE_NEW_ITEM.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_APPROVE_NEW_ITEM_HIERARCHY", new Integer(
						GDS_JAVASCRIPT_INFO_APPROVE_NEW_ITEM_HIERARCHY
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_ENRICH_TARGET_MARKET_ATTRIBUTES", new Integer(
						GDS_JAVASCRIPT_INFO_ENRICH_TARGET_MARKET_ATTRIBUTES
								.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_GTIN", new Integer(
				GDS_JAVASCRIPT_INFO_GTIN.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_NOV_23_2003", new Integer(
				GDS_JAVASCRIPT_INFO_NOV_23_2003.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_DEC_3_2003", new Integer(
				GDS_JAVASCRIPT_INFO_DEC_3_2003.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_JAN_1_2004", new Integer(
				GDS_JAVASCRIPT_INFO_JAN_1_2004.getIndex()));
		msgNameToIdMapping.put("GDS_JAVASCRIPT_INFO_DEC_31_2004", new Integer(
				GDS_JAVASCRIPT_INFO_DEC_31_2004.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_PARTNER_DETAIL_NOT_YET_IMPLEMENTED",
				new Integer(
						GDS_JAVASCRIPT_INFO_PARTNER_DETAIL_NOT_YET_IMPLEMENTED
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_PLEASE_SELECT_THE_END_DATE", new Integer(
						GDS_JAVASCRIPT_INFO_PLEASE_SELECT_THE_END_DATE
								.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_PLEASE_SELECT_THE_START_DATE",
				new Integer(
						GDS_JAVASCRIPT_INFO_PLEASE_SELECT_THE_START_DATE
								.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_INVALID_EFFECTIVE_END_DATE",
						new Integer(
								GDS_JAVASCRIPT_INFO_INVALID_EFFECTIVE_END_DATE
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_TRADING_PARTNER_NAME_CONTAINS_SPECIAL_CHARACTERS",
				new Integer(
						GDS_JAVASCRIPT_INFO_TRADING_PARTNER_NAME_CONTAINS_SPECIAL_CHARACTERS
								.getIndex()));
		// Here the suffix is a bare 1 with no underscore, unlike the _1 keys elsewhere.
		// INVALID_PHONE_NUMBER1 and INVALID_PHONE_NUMBER are two separate keys, and a lookup must
		// use the form written here.
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_INVALID_PHONE_NUMBER1",
						new Integer(
								GDS_JAVASCRIPT_INFO_INVALID_PHONE_NUMBER1
										.getIndex()));
		msgNameToIdMapping.put(
				"GDS_JAVASCRIPT_INFO_THIS_ACTION_IS_NOT_ALLOWED", new Integer(
						GDS_JAVASCRIPT_INFO_THIS_ACTION_IS_NOT_ALLOWED
								.getIndex()));
		// These three keys and the one after them end exactly as their constants do, including the
		// trailing P, the singular CHARACTER and the final IS. A lookup that completes the wording
		// finds nothing.
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_GLN_MAY_NOT_BE_LESS_THAN_13_CHARACTERS_P",
						new Integer(
								GDS_JAVASCRIPT_INFO_GLN_MAY_NOT_BE_LESS_THAN_13_CHARACTERS_P
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_GTIN_MAY_NOT_BE_LONGER_THAN_14_CHARACTER",
						new Integer(
								GDS_JAVASCRIPT_INFO_GTIN_MAY_NOT_BE_LONGER_THAN_14_CHARACTER
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_GTIN_MUST_BE_AT_LEAST_13_CHARACTERS_LONG",
						new Integer(
								GDS_JAVASCRIPT_INFO_GTIN_MUST_BE_AT_LEAST_13_CHARACTERS_LONG
										.getIndex()));
		msgNameToIdMapping
				.put(
						"GDS_JAVASCRIPT_INFO_IF_EANUCC_CODE_IS_ENTERED_EANUCC_TYPE_IS",
						new Integer(
								GDS_JAVASCRIPT_INFO_IF_EANUCC_CODE_IS_ENTERED_EANUCC_TYPE_IS
										.getIndex()));
	}
}
