package com.ibm.ccd.common.locale;
import com.ibm.ccd.common.resource.InfoResource;

// InfoResource constants for GDS exception and general informational messages.
public interface ResourceConstants3 {
	
	/**
	 * Every constant here wraps a distinct hex id, and the ids run without a gap from 0x3342 on
	 * this line to 0x340C on the last one. That makes 203 values (0x340C - 0x3342 = 202, plus
	 * one), each one above the line before it. The number passed to the constructor is the only
	 * thing that tells two constants apart, so no two may share one. Appending at 0x340D keeps the
	 * run unbroken.
	 */
	public static final InfoResource GDS_EXCEPTION_INFO_CATALOG_0_IS_NULL_COULD_NOT_CREATE_MESSAGE_ITEM = new InfoResource(0x3342);
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_POPULATING_BOS_FROM_CIN_BEAN = new InfoResource(0x3343);
		
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_INBOUND_MESSAGE_TRANSACTION_LOG_NOT_FOUND_FOR_MESSAGE_0 = new InfoResource(0x3344);
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_LOGGING_TRANSACTION_0_FOR_MESSAGE_1 = new InfoResource(0x3345);
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_SETTING_STATUS_FOR_SUBSCRIPTION_0 = new InfoResource(0x3346);
	
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_SETTING_STATUS_FOR_FILTER_0 = new InfoResource(0x3347);
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_CREATING_NOTIFICATION_FOR_MESSAGE_ID_0_SOURCE_USER_NOT_FOUND = new InfoResource(0x3348);
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_CREATING_NOTIFICATION_FOR_TYPE_0 = new InfoResource(0x3349);
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_FETCHING_NOTIFICATION_MESSAGE_FOR_TYPE_0 = new InfoResource(0x334A);
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_GETTING_USERS_FOR_NOTIFICATION_TYPE_0 = new InfoResource(0x334B);
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_LOGGING_CIN_TRANSACTIONS_WORKFLOW_NAME_NOT_SET = new InfoResource(0x334C);
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_LOGGING_TRANSACTIONS_FOR_CIN_MESSAGE = new InfoResource(0x334D);
	public static final InfoResource GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_QUERY_ITEM_DATA_BUILDING_STOPPED = new InfoResource(0x334E);
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_QUERY_ITEM_MESSAGE = new InfoResource(0x334F);
	
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_QUERY_WORKLIST_MESSAGE = new InfoResource(0x3350);
	/**
	 * The _1 suffix only keeps this name distinct from
	 * GDS_EXCEPTION_INFO_ERROR_GETTING_USERS_FOR_NOTIFICATION_TYPE_0 at 0x334B. The two are
	 * separate constants 6 ids apart (0x3351 - 0x334B), so using one in place of the other selects
	 * a different resource.
	 */
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_GETTING_USERS_FOR_NOTIFICATION_TYPE_0_1 = new InfoResource(0x3351);
	public static final InfoResource GDS_EXCEPTION_INFO_UNABLE_TO_LOAD_PAGE_PROPERLY = new InfoResource(0x3352);
	/**
	 * The GDS_GENERAL_INFO names continue the same numbering straight after the last exception id
	 * 0x3352. The change of prefix does not start a separate range. The exception group holds 17
	 * ids (0x3352 - 0x3342 = 16, plus one).
	 */
	public static final InfoResource GDS_GENERAL_INFO_ITEM_GTIN = new InfoResource(0x3353);
	public static final InfoResource GDS_GENERAL_INFO_GLOBAL_TRADE_ITEM_NUMBER = new InfoResource(0x3354);
	public static final InfoResource GDS_GENERAL_INFO_ITEM_DESCRIPTION = new InfoResource(0x3355);
	public static final InfoResource GDS_GENERAL_INFO_ITEM_NAME = new InfoResource(0x3356);
	public static final InfoResource GDS_GENERAL_INFO_TRADING_PARTNER_GLN = new InfoResource(0x3357);
	public static final InfoResource GDS_GENERAL_INFO_TRADING_PARTNER_NAME = new InfoResource(0x3358);
	public static final InfoResource GDS_GENERAL_INFO_SEARCH = new InfoResource(0x3359);
	public static final InfoResource GDS_GENERAL_INFO_CREATE_SUBSCRIPTION = new InfoResource(0x335A);
	public static final InfoResource GDS_GENERAL_INFO_ENTER_SEARCH_VALUE = new InfoResource(0x335B);
	public static final InfoResource GDS_GENERAL_INFO_NEW_DOCUMENT = new InfoResource(0x335C);
	public static final InfoResource GDS_GENERAL_INFO_OK = new InfoResource(0x335D);
	public static final InfoResource GDS_GENERAL_INFO_BACK = new InfoResource(0x335E);
	public static final InfoResource GDS_GENERAL_INFO_LOGOUT = new InfoResource(0x335F);
	public static final InfoResource GDS_GENERAL_INFO_DELETE_CHILD_LINKS = new InfoResource(0x3360);
	public static final InfoResource GDS_GENERAL_INFO_SELECT_THE_CHILD_TO_DELETE = new InfoResource(0x3361);
	public static final InfoResource GDS_GENERAL_INFO_QUANTITY = new InfoResource(0x3362);
	/**
	 * Only the _COLON suffix separates this from GDS_GENERAL_INFO_DELETE_CHILD_LINKS at 0x3360,
	 * three ids lower. They are two constants with two ids.
	 */
	public static final InfoResource GDS_GENERAL_INFO_DELETE_CHILD_LINKS_COLON = new InfoResource(0x3363);
	public static final InfoResource GDS_GENERAL_INFO_DELETE_LINK = new InfoResource(0x3364);
	public static final InfoResource GDS_GENERAL_INFO_TEMPORARY_GTIN = new InfoResource(0x3365);
	public static final InfoResource GDS_GENERAL_INFO_HIERARCHY_EDIT = new InfoResource(0x3366);
	public static final InfoResource GDS_GENERAL_INFO_INVALID_SELECTION_NOT_A_LEAF_NODE = new InfoResource(0x3367);
	public static final InfoResource GDS_GENERAL_INFO_PLEASE_SELECT_A_GTIN = new InfoResource(0x3368);
	public static final InfoResource GDS_GENERAL_INFO_HIERARCHY_DOES_NOT_HAVE_CHILD = new InfoResource(0x3369);
	public static final InfoResource GDS_GENERAL_INFO_QUANTITY_SHOULD_BE_ENTERED = new InfoResource(0x336A);
	public static final InfoResource GDS_GENERAL_INFO_PLEASE_ENTER_A_NUMBER = new InfoResource(0x336B);
	public static final InfoResource GDS_GENERAL_INFO_THE_VALUE_FOR_THIS_FIELD_CANOT_BE_ZERO = new InfoResource(0x336C);
	public static final InfoResource GDS_GENERAL_INFO_THE_VALUE_FOR_QUANTITY_IS_TOO_LARGE = new InfoResource(0x336D);
	public static final InfoResource GDS_GENERAL_INFO_SAVE = new InfoResource(0x336E);
	public static final InfoResource GDS_GENERAL_INFO_ADD_CHILD = new InfoResource(0x336F);
	/**
	 * This singular name at 0x3370 is a different constant from
	 * GDS_GENERAL_INFO_DELETE_CHILD_LINKS at 0x3360 and GDS_GENERAL_INFO_DELETE_LINK at 0x3364.
	 * Similar names here do not imply neighbouring ids.
	 */
	public static final InfoResource GDS_GENERAL_INFO_DELETE_CHILD_LINK = new InfoResource(0x3370);
	public static final InfoResource GDS_GENERAL_INFO_COMPLETE_APPROVAL = new InfoResource(0x3371);
	public static final InfoResource GDS_GENERAL_INFO_SUBMIT_FOR_APPROVAL = new InfoResource(0x3372);
	public static final InfoResource GDS_GENERAL_INFO_APPROVE = new InfoResource(0x3373);
	public static final InfoResource GDS_GENERAL_INFO_REJECT = new InfoResource(0x3374);
	public static final InfoResource GDS_GENERAL_INFO_MOVE_TOOLBAR = new InfoResource(0x3375);
	public static final InfoResource GDS_GENERAL_INFO_LINK_STATUS = new InfoResource(0x3376);
	public static final InfoResource GDS_GENERAL_INFO_HIGHEST_HIERARCHIES_EXIST = new InfoResource(0x3377);
	public static final InfoResource GDS_GENERAL_INFO_ADD_LINKS = new InfoResource(0x3378);
	public static final InfoResource GDS_GENERAL_INFO_GTIN = new InfoResource(0x3379);
	public static final InfoResource GDS_GENERAL_INFO_NAME = new InfoResource(0x337A);
	public static final InfoResource GDS_GENERAL_INFO_TYPE = new InfoResource(0x337B);
	/**
	 * This is a separate constant from GDS_GENERAL_INFO_ADD_LINKS at 0x3378, four ids lower. The
	 * suffix does not make the ids adjacent.
	 */
	public static final InfoResource GDS_GENERAL_INFO_ADD_LINKS_1 = new InfoResource(0x337C);
	public static final InfoResource GDS_GENERAL_INFO_NEXT = new InfoResource(0x337D);
	public static final InfoResource GDS_GENERAL_INFO_NEXT_STEP = new InfoResource(0x337E);
	public static final InfoResource GDS_GENERAL_INFO_FIND_ITEMS = new InfoResource(0x337F);
	public static final InfoResource GDS_GENERAL_INFO_ENETERING_SEARCH_GTIN = new InfoResource(0x3380);
	public static final InfoResource GDS_GENERAL_INFO_ADVANCED_SEARCH = new InfoResource(0x3381);
	public static final InfoResource GDS_GENERAL_INFO_NO_SEARCH_RESULTS = new InfoResource(0x3382);
	public static final InfoResource GDS_GENERAL_INFO_PRODUCT_TYPE_COLON = new InfoResource(0x3383);
	public static final InfoResource GDS_GENERAL_INFO_INFORMATION_PROVIDER_GLN_COLON = new InfoResource(0x3384);
	public static final InfoResource GDS_GENERAL_INFO_MANUFACTURER_GLN_COLON = new InfoResource(0x3385);
	/**
	 * This is one of three distinct GTIN entries with a colon or plain name. GDS_GENERAL_INFO_GTIN
	 * at 0x3379 and GDS_GENERAL_INFO_ITEM_GTIN at 0x3353 each hold their own id.
	 */
	public static final InfoResource GDS_GENERAL_INFO_GTIN_COLON = new InfoResource(0x3386);
	public static final InfoResource GDS_GENERAL_INFO_PRODUCT_NAME_COLON = new InfoResource(0x3387);
	public static final InfoResource GDS_GENERAL_INFO_GTIN_NAME_COLON = new InfoResource(0x3388);
	public static final InfoResource GDS_GENERAL_INFO_DESCRIPTION_COLON = new InfoResource(0x3389);
	public static final InfoResource GDS_GENERAL_INFO_BRAND_NAME_COLON = new InfoResource(0x338A);
	public static final InfoResource GDS_GENERAL_INFO_TARGET_MARKET_COLON = new InfoResource(0x338B);
	public static final InfoResource GDS_GENERAL_INFO_INFORMATION_PROVIDER_NAME_COLON = new InfoResource(0x338C);
	public static final InfoResource GDS_GENERAL_INFO_BRAND_OWNER_NAME_COLON = new InfoResource(0x338D);
	public static final InfoResource GDS_GENERAL_INFO_DATAPOOL_CATEGORY_DESCRIPTION_COLON = new InfoResource(0x338E);
	public static final InfoResource GDS_GENERAL_INFO_INTERNAL_CATEGORY_CODE_COLON = new InfoResource(0x338F);
	public static final InfoResource GDS_GENERAL_INFO_MANUFACTURER_NAME_COLON = new InfoResource(0x3390);
	public static final InfoResource GDS_GENERAL_INFO_INTERNAL_CATEGORY_DESCRIPTION_COLON = new InfoResource(0x3391);
	public static final InfoResource GDS_GENERAL_INFO_ORDERING_UNIT_INDICATOR_COLON = new InfoResource(0x3392);
	public static final InfoResource GDS_GENERAL_INFO_ADD_TM = new InfoResource(0x3393);
	public static final InfoResource GDS_GENERAL_INFO_FIND_TARGET_MARKETS = new InfoResource(0x3394);
	public static final InfoResource GDS_GENERAL_INFO_VIEW = new InfoResource(0x3395);
	public static final InfoResource GDS_GENERAL_INFO_PREVIOUS_PAGE = new InfoResource(0x3396);
	public static final InfoResource GDS_GENERAL_INFO_NEXT_PAGE = new InfoResource(0x3397);
	public static final InfoResource GDS_GENERAL_INFO_RESULT_NAME = new InfoResource(0x3398);
	public static final InfoResource GDS_GENERAL_INFO_TRADING_PARTNER_DETAIL = new InfoResource(0x3399);
	public static final InfoResource GDS_GENERAL_INFO_CONTACT_EXISTS = new InfoResource(0x339A);
	public static final InfoResource GDS_GENERAL_INFO_CONTACT_EDIT = new InfoResource(0x339B);
	public static final InfoResource GDS_GENERAL_INFO_PARTNER_DETAILS = new InfoResource(0x339C);
	public static final InfoResource GDS_GENERAL_INFO_GLN_GROUP_DETAIL = new InfoResource(0x339D);
	public static final InfoResource GDS_GENERAL_INFO_FIND_GLN_GROUP = new InfoResource(0x339E);
	public static final InfoResource GDS_GENERAL_INFO_GLN_GROUP = new InfoResource(0x339F);
	public static final InfoResource GDS_GENERAL_INFO_COLON = new InfoResource(0x33A0);
	/**
	 * ALL at 0x33A1 sits directly below the letter block, and GDS_GENERAL_INFO_COLON is just under
	 * it at 0x33A0.
	 */
	public static final InfoResource GDS_GENERAL_INFO_ALL = new InfoResource(0x33A1);
	/**
	 * A through Z take 0x33A2 to 0x33BB, one id per letter in alphabetical order, so letter n (A =
	 * 0) sits at 0x33A2 + n. For example, M is n = 12, which gives 0x33AE. Inserting an entry
	 * inside this block means renumbering every letter after it.
	 */
	public static final InfoResource GDS_GENERAL_INFO_A = new InfoResource(0x33A2);
	public static final InfoResource GDS_GENERAL_INFO_B = new InfoResource(0x33A3);
	public static final InfoResource GDS_GENERAL_INFO_C = new InfoResource(0x33A4);
	public static final InfoResource GDS_GENERAL_INFO_D = new InfoResource(0x33A5);
	public static final InfoResource GDS_GENERAL_INFO_E = new InfoResource(0x33A6);
	public static final InfoResource GDS_GENERAL_INFO_F = new InfoResource(0x33A7);
	public static final InfoResource GDS_GENERAL_INFO_G = new InfoResource(0x33A8);
	public static final InfoResource GDS_GENERAL_INFO_H = new InfoResource(0x33A9);
	public static final InfoResource GDS_GENERAL_INFO_I = new InfoResource(0x33AA);
	public static final InfoResource GDS_GENERAL_INFO_J = new InfoResource(0x33AB);
	public static final InfoResource GDS_GENERAL_INFO_K = new InfoResource(0x33AC);
	public static final InfoResource GDS_GENERAL_INFO_L = new InfoResource(0x33AD);
	public static final InfoResource GDS_GENERAL_INFO_M = new InfoResource(0x33AE);
	public static final InfoResource GDS_GENERAL_INFO_N = new InfoResource(0x33AF);
	public static final InfoResource GDS_GENERAL_INFO_O = new InfoResource(0x33B0);
	public static final InfoResource GDS_GENERAL_INFO_P = new InfoResource(0x33B1);
	public static final InfoResource GDS_GENERAL_INFO_Q = new InfoResource(0x33B2);
	public static final InfoResource GDS_GENERAL_INFO_R = new InfoResource(0x33B3);
	public static final InfoResource GDS_GENERAL_INFO_S = new InfoResource(0x33B4);
	public static final InfoResource GDS_GENERAL_INFO_T = new InfoResource(0x33B5);
	public static final InfoResource GDS_GENERAL_INFO_U = new InfoResource(0x33B6);
	public static final InfoResource GDS_GENERAL_INFO_V = new InfoResource(0x33B7);
	public static final InfoResource GDS_GENERAL_INFO_W = new InfoResource(0x33B8);
	public static final InfoResource GDS_GENERAL_INFO_X = new InfoResource(0x33B9);
	public static final InfoResource GDS_GENERAL_INFO_Y = new InfoResource(0x33BA);
	public static final InfoResource GDS_GENERAL_INFO_Z = new InfoResource(0x33BB);
	/**
	 * This is the 27th entry of the letter block and sits right after Z: 0x33A2 + 26 = 0x33BC.
	 */
	public static final InfoResource GDS_GENERAL_INFO_0_9 = new InfoResource(0x33BC);
	public static final InfoResource GDS_GENERAL_INFO_TARGET_MARKET_RESULT = new InfoResource(0x33BD);
	public static final InfoResource GDS_GENERAL_INFO_ACCESS_NOT_EXISTED_APPLICATION_OR_NONE_PRIVELEGES = new InfoResource(0x33BE);
	public static final InfoResource GDS_GENERAL_INFO_SELECT_AN_ATTRIBUTE_TO_SEARCH = new InfoResource(0x33BF);
	public static final InfoResource GDS_GENERAL_INFO_TRADING_PARTNER_EDIT = new InfoResource(0x33C0);
	public static final InfoResource GDS_GENERAL_INFO_DO_YOU_WANT_TO_PROCEED = new InfoResource(0x33C1);
	public static final InfoResource GDS_GENERAL_INFO_REQUIRED_FIELD = new InfoResource(0x33C2);
	public static final InfoResource GDS_GENERAL_INFO_MODIFY_TRADING_PARTNER = new InfoResource(0x33C3);
	public static final InfoResource GDS_GENERAL_INFO_SELECT_PARTNERS = new InfoResource(0x33C4);
	public static final InfoResource GDS_GENERAL_INFO_TRADING_PARTNER_SEARCH = new InfoResource(0x33C5);
	public static final InfoResource GDS_GENERAL_INFO_EXPLORE_TRADING_PARTNER_TRANSACTION = new InfoResource(0x33C6);
	public static final InfoResource GDS_GENERAL_INFO_SEARCH_RESULTS = new InfoResource(0x33C7);
	public static final InfoResource GDS_GENERAL_INFO_GLN = new InfoResource(0x33C8);
	public static final InfoResource GDS_GENERAL_INFO_PARTNER_NAME = new InfoResource(0x33C9);
	public static final InfoResource GDS_GENERAL_INFO_ROLE = new InfoResource(0x33CA);
	public static final InfoResource GDS_GENERAL_INFO_STATUS = new InfoResource(0x33CB);
	public static final InfoResource GDS_GENERAL_INFO_DETAILS = new InfoResource(0x33CC);
	public static final InfoResource GDS_GENERAL_INFO_CONTACT_COLON = new InfoResource(0x33CD);
	public static final InfoResource GDS_GENERAL_INFO_TRANSACTION_ID_COLON = new InfoResource(0x33CE);
	public static final InfoResource GDS_GENERAL_INFO_DATE_RANGE_FROM_COLON = new InfoResource(0x33CF);
	public static final InfoResource GDS_GENERAL_INFO_TO_COLON = new InfoResource(0x33D0);
	/**
	 * This colon variant differs from GDS_GENERAL_INFO_GLN at 0x33C8, nine ids lower, and from
	 * GDS_GENERAL_INFO_GLN_COLON_1 further down. All three are separate constants.
	 */
	public static final InfoResource GDS_GENERAL_INFO_GLN_COLON = new InfoResource(0x33D1);
	public static final InfoResource GDS_GENERAL_INFO_PARTNER_NAME_COLON = new InfoResource(0x33D2);
	public static final InfoResource GDS_GENERAL_INFO_PARTY_ROLE_COLON = new InfoResource(0x33D3);
	public static final InfoResource GDS_GENERAL_INFO_CITY_NAME_COLON = new InfoResource(0x33D4);
	public static final InfoResource GDS_GENERAL_INFO_COUNTRY_COLON = new InfoResource(0x33D5);
	public static final InfoResource GDS_GENERAL_INFO_LANGUAGE_COLON = new InfoResource(0x33D6);
	public static final InfoResource GDS_GENERAL_INFO_TRANSACTION_PROCESS_COLON = new InfoResource(0x33D7);
	/**
	 * The plain form is kept apart from GDS_GENERAL_INFO_TRANSACTION_ID_COLON at 0x33CE. The two
	 * ids differ by 10 (0x33D8 - 0x33CE = 0x0A).
	 */
	public static final InfoResource GDS_GENERAL_INFO_TRANSACTION_ID = new InfoResource(0x33D8);
	public static final InfoResource GDS_GENERAL_INFO_DATE = new InfoResource(0x33D9);
	public static final InfoResource GDS_GENERAL_INFO_CLEAR_DATE = new InfoResource(0x33DA);
	public static final InfoResource GDS_GENERAL_INFO_EXPLORE = new InfoResource(0x33DB);
	public static final InfoResource GDS_GENERAL_INFO_TRADER = new InfoResource(0x33DC);
	public static final InfoResource GDS_GENERAL_INFO_SEARCH_TRADING_PARTNER = new InfoResource(0x33DD);
	public static final InfoResource GDS_GENERAL_INFO_SEARCH_TRANSACTIONS = new InfoResource(0x33DE);
	public static final InfoResource GDS_GENERAL_INFO_CATEGORY_MANAGER = new InfoResource(0x33DF);
	public static final InfoResource GDS_GENERAL_INFO_AUTHORIZATIONS = new InfoResource(0x33E0);
	public static final InfoResource GDS_GENERAL_INFO_ADMINISTRATOR = new InfoResource(0x33E1);
	public static final InfoResource GDS_GENERAL_INFO_WORKFLOW_MANAGER = new InfoResource(0x33E2);
	/**
	 * This is a separate constant from GDS_GENERAL_INFO_GLN_COLON at 0x33D1, 18 ids lower (0x33E3
	 * - 0x33D1 = 0x12). Only the suffix tells the names apart, so pick by id, not by name.
	 */
	public static final InfoResource GDS_GENERAL_INFO_GLN_COLON_1 = new InfoResource(0x33E3);
	public static final InfoResource GDS_GENERAL_INFO_TRANSACTION_TYPE_COLON = new InfoResource(0x33E4);
	public static final InfoResource GDS_GENERAL_INFO_GLN_ROLE_COLON = new InfoResource(0x33E5);
	public static final InfoResource GDS_GENERAL_INFO_TRANSACTION_DETAIL = new InfoResource(0x33E6);
	public static final InfoResource GDS_GENERAL_INFO_TRANSACTIONS = new InfoResource(0x33E7);
	public static final InfoResource GDS_GENERAL_INFO_CLASSIFICATION_INFORMATION = new InfoResource(0x33E8);
	public static final InfoResource GDS_GENERAL_INFO_UDEX_CATEGORY_DESCRIPTION_COLON = new InfoResource(0x33E9);
	public static final InfoResource GDS_GENERAL_INFO_GPC_CATEGORY_CODE_COLON = new InfoResource(0x33EA);
	public static final InfoResource GDS_GENERAL_INFO_GPC_CATEGORY_DESCRIPTION_COLON = new InfoResource(0x33EB);
	public static final InfoResource GDS_GENERAL_INFO_INTERNAL_CATEGORY_CODE_UDEX_COLON = new InfoResource(0x33EC);
	public static final InfoResource GDS_GENERAL_INFO_INTERNAL_CATEGORY_DESCRIPTION_UDEX_COLON = new InfoResource(0x33ED);
	public static final InfoResource GDS_GENERAL_INFO_INTERNAL_CATEGORY_CODE_GPC_COLON = new InfoResource(0x33EE);
	public static final InfoResource GDS_GENERAL_INFO_INTERNAL_CATEGORY_DESCRIPTION_GPC_COLON = new InfoResource(0x33EF);
	public static final InfoResource GDS_GENERAL_INFO_UDEX_CATEGORY_CODE_COLON = new InfoResource(0x33F0);
	public static final InfoResource GDS_GENERAL_INFO_EDIT = new InfoResource(0x33F1);
	public static final InfoResource GDS_GENERAL_INFO_VIEW_EDIT_ITEM_CLASSIFICATION = new InfoResource(0x33F2);
	public static final InfoResource GDS_GENERAL_INFO_VIEW_FULL_ITEM_DETAIL = new InfoResource(0x33F3);
	/**
	 * This is separate from GDS_GENERAL_INFO_VIEW_FULL_ITEM_DETAIL, which holds the id just below
	 * at 0x33F3. Swapping the two names in a caller changes the resource it gets.
	 */
	public static final InfoResource GDS_GENERAL_INFO_VIEW_FULL_ITEM_DETAIL_1 = new InfoResource(0x33F4);
	public static final InfoResource GDS_GENERAL_INFO_VALIDATION_RESULTS = new InfoResource(0x33F5);
	public static final InfoResource GDS_GENERAL_INFO_ITEM_DETAIL = new InfoResource(0x33F6);
	public static final InfoResource GDS_GENERAL_INFO_SELECT_PARTNER = new InfoResource(0x33F7);
	/**
	 * The six RETAILER entries take consecutive ids 0x33F8 to 0x33FD, six in all (0x33FD - 0x33F8
	 * = 5, plus one), ending just before GDS_GENERAL_INFO_ETC at 0x33FE.
	 */
	public static final InfoResource GDS_GENERAL_INFO_RETAILER_NORTH_EAST = new InfoResource(0x33F8);
	public static final InfoResource GDS_GENERAL_INFO_RETAILER_NORTH_WEST = new InfoResource(0x33F9);
	public static final InfoResource GDS_GENERAL_INFO_RETAILER_SOUTH_EAST = new InfoResource(0x33FA);
	public static final InfoResource GDS_GENERAL_INFO_RETAILER_SOUTH_WEST = new InfoResource(0x33FB);
	public static final InfoResource GDS_GENERAL_INFO_RETAILER_EASTERN = new InfoResource(0x33FC);
	public static final InfoResource GDS_GENERAL_INFO_RETAILER_WESTERN = new InfoResource(0x33FD);
	public static final InfoResource GDS_GENERAL_INFO_ETC = new InfoResource(0x33FE);
	public static final InfoResource GDS_GENERAL_INFO_GLOBAL_ATTRIBUTES_FOR_ALL_VARIANTS = new InfoResource(0x33FF);
	/**
	 * The low byte rolls over here, 0x33FF + 1 = 0x3400. The run stays contiguous with the line
	 * above despite the change in the upper digits.
	 */
	public static final InfoResource GDS_GENERAL_INFO_PRODUCT_HIERARCHY_INFORMATION = new InfoResource(0x3400);
	public static final InfoResource GDS_GENERAL_INFO_EXISTING_HIERARCHY = new InfoResource(0x3401);
	public static final InfoResource GDS_GENERAL_INFO_INCOMING_HIERARCHY = new InfoResource(0x3402);
	/**
	 * The digit after the prefix is part of the name only. The id still follows the run at 0x3403,
	 * one past GDS_GENERAL_INFO_INCOMING_HIERARCHY.
	 */
	public static final InfoResource GDS_GENERAL_INFO_1_TARGET_MARKET = new InfoResource(0x3403);
	public static final InfoResource GDS_GENERAL_INFO_2_TRADING_PARTNER = new InfoResource(0x3404);
	public static final InfoResource GDS_GENERAL_INFO_ITEM_VARIANT_STATUS_COLON = new InfoResource(0x3405);
	public static final InfoResource GDS_GENERAL_INFO_LAST_MODIFIED_COLON = new InfoResource(0x3406);
	public static final InfoResource GDS_GENERAL_INFO_EAN_UCC_CODE_COLON = new InfoResource(0x3407);
	public static final InfoResource GDS_GENERAL_INFO_EAN_UCC_CODE_TYPE_COLON = new InfoResource(0x3408);
	public static final InfoResource GDS_GENERAL_INFO_CORE_EXTENSION_COLON = new InfoResource(0x3409);
	public static final InfoResource GDS_GENERAL_INFO_GLOBAL_ATTRIBUTES = new InfoResource(0x340A);
	public static final InfoResource GDS_GENERAL_INFO_ITEM_LINKS = new InfoResource(0x340B);
	/**
	 * This is the highest id in this interface. The next free value in the run is 0x340D.
	 */
	public static final InfoResource GDS_GENERAL_INFO_VARIANT_ATTRIBUTES = new InfoResource(0x340C);

}
