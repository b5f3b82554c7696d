package com.ibm.ccd.common.locale;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * InfoResource constants for the GDS tag library and GDS tiles messages.
 */
public interface ResourceConstants3
{
	/**
	 * Numbers run from 14214 to 14414 with no gaps and no repeats: 201 constants in all. The
	 * number is the only argument passed to InfoResource, so it alone tells one constant's
	 * resource apart from another's. Renumbering a line points that name at a different entry.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_INTERNAL_SYNCHRONIZATION_DONE = new InfoResource(14214);
	static public final InfoResource GDS_TAGLIB_INFO_IGNORE = new InfoResource(14215);
	static public final InfoResource GDS_TAGLIB_INFO_REVALIDATE = new InfoResource(14216);
	static public final InfoResource GDS_TAGLIB_INFO_CHANGE_PENDING = new InfoResource(14217);
	static public final InfoResource GDS_TAGLIB_INFO_GLOBAL_ATTRIBUTES = new InfoResource(14218);
	static public final InfoResource GDS_TAGLIB_INFO_ITEM_LINKS = new InfoResource(14219);
	static public final InfoResource GDS_TAGLIB_INFO_VARIANT_ATTRIBUTES = new InfoResource(14220);
	static public final InfoResource GDS_TAGLIB_INFO_HOME = new InfoResource(14221);
	static public final InfoResource GDS_TAGLIB_INFO_RUN_REPORTS = new InfoResource(14222);
	static public final InfoResource GDS_TAGLIB_INFO_MESSAGE_COLON = new InfoResource(14223);
	static public final InfoResource GDS_TAGLIB_INFO_ADD_CONTACTS = new InfoResource(14224);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT = new InfoResource(14225);
	static public final InfoResource GDS_TAGLIB_INFO_NOTIFICATIONS = new InfoResource(14226);
	static public final InfoResource GDS_TAGLIB_INFO_EXPLORE = new InfoResource(14227);
	static public final InfoResource GDS_TAGLIB_INFO_CREATE_ITEM = new InfoResource(14228);
	static public final InfoResource GDS_TAGLIB_INFO_EDIT_ITEM = new InfoResource(14229);
	static public final InfoResource GDS_TAGLIB_INFO_CREATE_HIERARCHY = new InfoResource(14230);
	static public final InfoResource GDS_TAGLIB_INFO_EDIT_HIERARCHY = new InfoResource(14231);
	static public final InfoResource GDS_TAGLIB_INFO_CREATE_TRADING_PARTNER = new InfoResource(14232);
	static public final InfoResource GDS_TAGLIB_INFO_EDIT_TRADING_PARTNERS = new InfoResource(14233);
	/**
	 * The _1 suffix gives this name its own number (14234), separate from every other
	 * submit-for-approval constant. Callers choose between them by name, so removing the suffix is
	 * not a harmless rename.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_FOR_APPROVAL_1 = new InfoResource(14234);
	static public final InfoResource GDS_TAGLIB_INFO_2_SELECT_INFORMATION_PROVIDER = new InfoResource(14235);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_AN_ATTRIBUTE_TO_SEARCH = new InfoResource(14236);
	static public final InfoResource GDS_TAGLIB_INFO_VIEW_IN_ALL_LANGUAGES = new InfoResource(14237);
	static public final InfoResource GDS_TAGLIB_INFO_EXTENSION = new InfoResource(14238);
	static public final InfoResource GDS_TAGLIB_INFO_ITEM_VARIANT_STATUS_COLON = new InfoResource(14239);
	static public final InfoResource GDS_TAGLIB_INFO_TARGET_MARKET_COLON = new InfoResource(14240);
	static public final InfoResource GDS_TAGLIB_INFO_EXCHANGE_S_COLON = new InfoResource(14241);
	static public final InfoResource GDS_TAGLIB_INFO_INFORMATION_PROVIDER_COLON = new InfoResource(14242);
	static public final InfoResource GDS_TAGLIB_INFO_SUCCESS = new InfoResource(14243);
	static public final InfoResource GDS_TAGLIB_INFO_UDEX_CATEGORY_CODE_COLON = new InfoResource(14244);
	static public final InfoResource GDS_TAGLIB_INFO_UDEX_CATEGORY_DESCRIPTION_COLON = new InfoResource(14245);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_FOR_MODIFICATION_APPROVAL = new InfoResource(14246);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_FOR_DELETION_APPROVAL = new InfoResource(14247);
	static public final InfoResource GDS_TAGLIB_INFO_SAVE_MODIFICATION = new InfoResource(14248);
	static public final InfoResource GDS_TAGLIB_INFO_ADD_TO_DATA_POOL = new InfoResource(14249);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_FOR_ADD_APPROVAL = new InfoResource(14250);
	static public final InfoResource GDS_TAGLIB_INFO_SAVE_GTIN = new InfoResource(14251);
	static public final InfoResource GDS_TAGLIB_INFO_DELETE_GTIN = new InfoResource(14252);
	static public final InfoResource GDS_TAGLIB_INFO_SAVE_GLOBAL_ATTRIBUTES = new InfoResource(14253);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_GLOBAL_ATTRIBUTES_FOR_ENRICHMENT = new InfoResource(14254);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_GLOBAL_ITEM_FOR_ENRICHMENT = new InfoResource(14255);
	static public final InfoResource GDS_TAGLIB_INFO_COMPLETE_GLOBAL_ENRICHMENT = new InfoResource(14256);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_FOR_VARIANT_CREATION = new InfoResource(14257);
	static public final InfoResource GDS_TAGLIB_INFO_COMPLIANCE_CHECK = new InfoResource(14258);
	static public final InfoResource GDS_TAGLIB_INFO_SAVE_MODIFIED_ITEM = new InfoResource(14259);
	static public final InfoResource GDS_TAGLIB_INFO_DO_INTERNAL_SYNCHRONIZATION = new InfoResource(14260);
	static public final InfoResource GDS_TAGLIB_INFO_REJECT_ITEM = new InfoResource(14261);
	static public final InfoResource GDS_TAGLIB_INFO_SUPPLIER_AGREED = new InfoResource(14262);
	static public final InfoResource GDS_TAGLIB_INFO_SUPPLIER_DISAGREED = new InfoResource(14263);
	static public final InfoResource GDS_TAGLIB_INFO_INITIAL_LOAD_MESSAGE_VALIDATION_RESULT = new InfoResource(14264);
	static public final InfoResource GDS_TAGLIB_INFO_INITIAL_LOAD_SYSTEM_DEFINED_VALIDATION_RESULT = new InfoResource(14265);
	static public final InfoResource GDS_TAGLIB_INFO_INITIAL_LOAD_USER_DEFINED_VALIDATION_RESULT = new InfoResource(14266);
	static public final InfoResource GDS_TAGLIB_INFO_TRADE_ITEM_VALIDATION_RESULT = new InfoResource(14267);
	static public final InfoResource GDS_TAGLIB_INFO_ATTRIBUTE_VALIDATION_RESULT = new InfoResource(14268);
	static public final InfoResource GDS_TAGLIB_INFO_ACCEPT = new InfoResource(14269);
	static public final InfoResource GDS_TAGLIB_INFO_HIERARCHY_INACCESSIBLE = new InfoResource(14270);
	static public final InfoResource GDS_TAGLIB_INFO_MANAGE_MESSAGES = new InfoResource(14271);
	static public final InfoResource GDS_TAGLIB_INFO_MANAGE_SUBSCRIPTION = new InfoResource(14272);
	/**
	 * MANAGE_ITEM (14273) and MANAGE_ITEMS (14318) differ only by the final S. They are not
	 * interchangeable: each carries its own number.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_MANAGE_ITEM = new InfoResource(14273);
	static public final InfoResource GDS_TAGLIB_INFO_MANAGE_PARTNER = new InfoResource(14274);
	static public final InfoResource GDS_TAGLIB_INFO_ACCEPT_NEW_ITEM = new InfoResource(14275);
	static public final InfoResource GDS_TAGLIB_INFO_EDIT = new InfoResource(14276);
	static public final InfoResource GDS_TAGLIB_INFO_REQUEST_FOR_PUBLICATION = new InfoResource(14277);
	static public final InfoResource GDS_TAGLIB_INFO_CATALOGUE_ITEM_CONFIRMATION = new InfoResource(14278);
	static public final InfoResource GDS_TAGLIB_INFO_MASS_REVIEW = new InfoResource(14279);
	static public final InfoResource GDS_TAGLIB_INFO_CREATE_SUBSCRIPTION = new InfoResource(14280);
	static public final InfoResource GDS_TAGLIB_INFO_EDIT_SUBSCRIPTION = new InfoResource(14281);
	static public final InfoResource GDS_TAGLIB_INFO_QUERY_SUBSCRIPTION = new InfoResource(14282);
	static public final InfoResource GDS_TAGLIB_INFO_ADD_SUBSCRIPTION = new InfoResource(14283);
	static public final InfoResource GDS_TAGLIB_INFO_QUERY_ITEM = new InfoResource(14284);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_FOR_ADD = new InfoResource(14285);
	static public final InfoResource GDS_TAGLIB_INFO_DELETE_AND_SUBMIT_FOR_DELETION = new InfoResource(14286);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_COUNTRY = new InfoResource(14287);
	static public final InfoResource GDS_TAGLIB_INFO_MANAGE_CONTACTS = new InfoResource(14288);
	static public final InfoResource GDS_TAGLIB_INFO_COMPLETE_APPROVAL = new InfoResource(14289);
	static public final InfoResource GDS_TAGLIB_INFO_SAVE_TRADING_PARTNER = new InfoResource(14290);
	/**
	 * DELETE_PARTNER (14291) and DELETE_TRADING_PARTNER (14292) are adjacent but distinct numbers.
	 * Merging them into one constant would move one set of callers to the other's entry.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_DELETE_PARTNER = new InfoResource(14291);
	static public final InfoResource GDS_TAGLIB_INFO_DELETE_TRADING_PARTNER = new InfoResource(14292);
	static public final InfoResource GDS_TAGLIB_INFO_NEXT = new InfoResource(14293);
	/**
	 * CREATE_TRADING_PARTNER is 14232 and CREATE_TRADING_PARTNER_1 is 14294. They are separate
	 * constants, so changing one leaves every user of the other untouched.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_CREATE_TRADING_PARTNER_1 = new InfoResource(14294);
	static public final InfoResource GDS_TAGLIB_INFO_SAVE_VARIANT = new InfoResource(14295);
	static public final InfoResource GDS_TAGLIB_INFO_DELETE_VARIANT = new InfoResource(14296);
	static public final InfoResource GDS_TAGLIB_INFO_SAVE_VARIANT_DATA = new InfoResource(14297);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_THIS_VARIANT_FOR_ENRICHMENT = new InfoResource(14298);
	static public final InfoResource GDS_TAGLIB_INFO_COMPLETE_LOCAL_ENRICHMENT = new InfoResource(14299);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_FOR_COMPLIANCE_CHECK = new InfoResource(14300);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_ITEM_FOR_COMPLIANCE_CHECK = new InfoResource(14301);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_ITEM_FOR_APPROVAL = new InfoResource(14302);
	static public final InfoResource GDS_TAGLIB_INFO_APPROVE_DELETION = new InfoResource(14303);
	static public final InfoResource GDS_TAGLIB_INFO_APPROVE_VARIANT_DELETION = new InfoResource(14304);
	static public final InfoResource GDS_TAGLIB_INFO_REJECT_DELETION = new InfoResource(14305);
	static public final InfoResource GDS_TAGLIB_INFO_REJECT_VARIANT_DELETION = new InfoResource(14306);
	static public final InfoResource GDS_TAGLIB_INFO_APPROVE_MODIFIED_ITEM = new InfoResource(14307);
	static public final InfoResource GDS_TAGLIB_INFO_REJECT_MODIFIED_ITEM = new InfoResource(14308);
	/**
	 * The _COLON names take numbers separate from the bare names. GTIN_COLON is 14309 and GTIN is
	 * 14314; NAME_COLON is 14310 and NAME is 14315. Replacing one with the other at a call site
	 * switches entries.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_GTIN_COLON = new InfoResource(14309);
	static public final InfoResource GDS_TAGLIB_INFO_NAME_COLON = new InfoResource(14310);
	static public final InfoResource GDS_TAGLIB_INFO_PRODUCT_TYPE_COLON = new InfoResource(14311);
	static public final InfoResource GDS_TAGLIB_INFO_UDEX_CATEGORY_COLON = new InfoResource(14312);
	static public final InfoResource GDS_TAGLIB_INFO_GPC_CATEGORY_COLON = new InfoResource(14313);
	static public final InfoResource GDS_TAGLIB_INFO_GTIN = new InfoResource(14314);
	static public final InfoResource GDS_TAGLIB_INFO_NAME = new InfoResource(14315);
	static public final InfoResource GDS_TAGLIB_INFO_NO_SEARCH_RESULTS = new InfoResource(14316);
	static public final InfoResource GDS_TAGLIB_INFO_PUBLISH_ITEMS = new InfoResource(14317);
	static public final InfoResource GDS_TAGLIB_INFO_MANAGE_ITEMS = new InfoResource(14318);
	static public final InfoResource GDS_TAGLIB_INFO_MANAGE_PARTNERS = new InfoResource(14319);
	static public final InfoResource GDS_TAGLIB_INFO_PUBLISH_NEW_ITEM = new InfoResource(14320);
	static public final InfoResource GDS_TAGLIB_INFO_PUBLISH_INITIAL_LOAD = new InfoResource(14321);
	static public final InfoResource GDS_TAGLIB_INFO_PUBLISH_DELETE_WITHDRAW = new InfoResource(14322);
	static public final InfoResource GDS_TAGLIB_INFO_ADD_ITEM = new InfoResource(14323);
	static public final InfoResource GDS_TAGLIB_INFO_ADD_LINK = new InfoResource(14324);
	static public final InfoResource GDS_TAGLIB_INFO_SYNCHRONIZE_CHANGES = new InfoResource(14325);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_GLN = new InfoResource(14326);
	/**
	 * TRUE, FALSE, YES and NO take consecutive numbers 14327 through 14330. Each is its own
	 * InfoResource. Code that picks one by offset from another relies on this order staying as
	 * shown.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_TRUE = new InfoResource(14327);
	static public final InfoResource GDS_TAGLIB_INFO_FALSE = new InfoResource(14328);
	static public final InfoResource GDS_TAGLIB_INFO_YES = new InfoResource(14329);
	static public final InfoResource GDS_TAGLIB_INFO_NO = new InfoResource(14330);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_STATUS = new InfoResource(14331);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_ORDERING_UNIT_INDICATOR = new InfoResource(14332);
	static public final InfoResource GDS_TAGLIB_INFO_NONE = new InfoResource(14333);
	static public final InfoResource GDS_TAGLIB_INFO_ACTIVE = new InfoResource(14334);
	static public final InfoResource GDS_TAGLIB_INFO_INACTIVE = new InfoResource(14335);
	static public final InfoResource GDS_TAGLIB_INFO_ALL = new InfoResource(14336);
	static public final InfoResource GDS_TAGLIB_INFO_ALL_PUBLICATIONS = new InfoResource(14337);
	static public final InfoResource GDS_TAGLIB_INFO_PENDING_PUBLICATION = new InfoResource(14338);
	static public final InfoResource GDS_TAGLIB_INFO_NEW_ITEM = new InfoResource(14339);
	static public final InfoResource GDS_TAGLIB_INFO_INITIAL_ITEM_LOAD = new InfoResource(14340);
	static public final InfoResource GDS_TAGLIB_INFO_REJECT_PUBLICATION = new InfoResource(14341);
	static public final InfoResource GDS_TAGLIB_INFO_ITEM_DELIST = new InfoResource(14342);
	static public final InfoResource GDS_TAGLIB_INFO_ITEM_WITHDRAWN = new InfoResource(14343);
	static public final InfoResource GDS_TAGLIB_INFO_ITEM_DATA_CHANGE = new InfoResource(14344);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMITTED_FOR_REGISTRATION = new InfoResource(14345);
	static public final InfoResource GDS_TAGLIB_INFO_REJECTED = new InfoResource(14346);
	static public final InfoResource GDS_TAGLIB_INFO_MODIFIED_LOCALLY = new InfoResource(14347);
	static public final InfoResource GDS_TAGLIB_INFO_PENDING = new InfoResource(14348);
	static public final InfoResource GDS_TAGLIB_INFO_APPROVED = new InfoResource(14349);
	static public final InfoResource GDS_TAGLIB_INFO_REGISTERED_GS1 = new InfoResource(14350);
	static public final InfoResource GDS_TAGLIB_INFO_REGISTERED = new InfoResource(14351);
	static public final InfoResource GDS_TAGLIB_INFO_MODIFY_REJECTED = new InfoResource(14352);
	/**
	 * PUBLICATION_SUCCESSFUL (14353) and PUBLICATION_FAILED (14354) sit beside
	 * SUBMITTED_FOR_PUBLICATION (14355) and REGISTRATION_FAILED (14356). Each is its own constant,
	 * so a status shown to the user depends on which name the caller passes.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_PUBLICATION_SUCCESSFUL = new InfoResource(14353);
	static public final InfoResource GDS_TAGLIB_INFO_PUBLICATION_FAILED = new InfoResource(14354);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMITTED_FOR_PUBLICATION = new InfoResource(14355);
	static public final InfoResource GDS_TAGLIB_INFO_REGISTRATION_FAILED = new InfoResource(14356);
	static public final InfoResource GDS_TAGLIB_INFO_ALL_USERS = new InfoResource(14357);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_PRODUCT_TYPE = new InfoResource(14358);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_PUBLICATION_FILTER = new InfoResource(14359);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_EAN_UCC_CODE_TYPE = new InfoResource(14360);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_LANGUAGE = new InfoResource(14361);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_PARTY_ROLE = new InfoResource(14362);
	/**
	 * The three SELECT_..._CATAGORY_CODE_FIRST names keep the spelling shown. Renaming them
	 * requires changing every caller at the same time. Their numbers 14363, 14364 and 14365 follow
	 * the same run as the rest.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_INTERNAL_CATAGORY_CODE_FIRST = new InfoResource(14363);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_UDEX_CATAGORY_CODE_FIRST = new InfoResource(14364);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_GPC_CATAGORY_CODE_FIRST = new InfoResource(14365);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_FOR_SYNC = new InfoResource(14366);
	static public final InfoResource GDS_TAGLIB_INFO_APPROVE_MODIFICATION = new InfoResource(14367);
	static public final InfoResource GDS_TAGLIB_INFO_REJECT_MODIFICATION = new InfoResource(14368);
	/**
	 * MOVE_FIRST, MOVE_PREVIOUS, MOVE_NEXT and MOVE_LAST run 14369 through 14372 in that order.
	 * Inserting a constant between them shifts the numbers of all four only if the later ones are
	 * renumbered.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_MOVE_FIRST = new InfoResource(14369);
	static public final InfoResource GDS_TAGLIB_INFO_MOVE_PREVIOUS = new InfoResource(14370);
	static public final InfoResource GDS_TAGLIB_INFO_MOVE_NEXT = new InfoResource(14371);
	static public final InfoResource GDS_TAGLIB_INFO_MOVE_LAST = new InfoResource(14372);
	static public final InfoResource GDS_TAGLIB_INFO_ADD_AN_OCCURRENCE_FOR = new InfoResource(14373);
	static public final InfoResource GDS_TAGLIB_INFO_DELETE_AN_OCCURRENCE_FOR = new InfoResource(14374);
	static public final InfoResource GDS_TAGLIB_INFO_FOLLOWING_ITEM_WILL_BE_WITHDRAWN = new InfoResource(14375);
	static public final InfoResource GDS_TAGLIB_INFO_FOLLOWING_ITEM_WILL_BE_DELISTED = new InfoResource(14376);
	/**
	 * FIELD_0_IS_REQUIRED (14377) and FIELD_0_IS_MANDATORY (14388) are distinct constants with
	 * distinct numbers. A caller using one is not affected by edits to the other.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_FIELD_0_IS_REQUIRED = new InfoResource(14377);
	static public final InfoResource GDS_TAGLIB_INFO_REVIEW = new InfoResource(14378);
	static public final InfoResource GDS_TAGLIB_INFO_ADMINISTRATION = new InfoResource(14379);
	static public final InfoResource GDS_TAGLIB_INFO_VIEW_SYSTEM_PROPERTIES = new InfoResource(14380);
	static public final InfoResource GDS_TAGLIB_INFO_VIEW_LOGS = new InfoResource(14381);
	static public final InfoResource GDS_TAGLIB_INFO_ERROR = new InfoResource(14382);
	static public final InfoResource GDS_TAGLIB_INFO_APPROVE_ALL = new InfoResource(14383);
	static public final InfoResource GDS_TAGLIB_INFO_COMPLETE_ENRICHMENT = new InfoResource(14384);
	static public final InfoResource GDS_TAGLIB_INFO_CONTACTS = new InfoResource(14385);
	static public final InfoResource GDS_TAGLIB_INFO_UNLINK = new InfoResource(14386);
	/**
	 * The name is spelled as shown. Referrers depend on this exact identifier, so correcting the
	 * spelling breaks every caller that uses it.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_GET_OCCURENCE = new InfoResource(14387);
	static public final InfoResource GDS_TAGLIB_INFO_FIELD_0_IS_MANDATORY = new InfoResource(14388);
	static public final InfoResource GDS_TAGLIB_INFO_GENERAL_MESSAGES = new InfoResource(14389);
	static public final InfoResource GDS_TAGLIB_INFO_TRADEITEM_MESSAGES = new InfoResource(14390);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_ITEM_FOR_REJECT = new InfoResource(14391);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMITTED_FOR_UNLINKING = new InfoResource(14392);
	static public final InfoResource GDS_TAGLIB_INFO_UNLINKING_FAILED = new InfoResource(14393);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_REASON_CODE = new InfoResource(14394);
	static public final InfoResource GDS_TAGLIB_INFO_FREE_FORM_TEXT_DESCRIPTION_USER_DEFINED = new InfoResource(14395);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_ACTION_CODE = new InfoResource(14396);
	static public final InfoResource GDS_TAGLIB_INFO_CORRECTION = new InfoResource(14397);
	static public final InfoResource GDS_TAGLIB_INFO_UNKNOWN = new InfoResource(14398);
	static public final InfoResource GDS_TAGLIB_INFO_PUBLICATIONLIST = new InfoResource(14399);
	/**
	 * REPUBLISH_SUCCESSFUL (14400), PUBLICATION_DELETE_SUCCESSFUL (14401), REPUBLISH_FAILED
	 * (14402) and PUBLICATION_DELETE_FAILED (14403) close the tag library group. 14403 is its last
	 * number.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_REPUBLISH_SUCCESSFUL = new InfoResource(14400);
	static public final InfoResource GDS_TAGLIB_INFO_PUBLICATION_DELETE_SUCCESSFUL = new InfoResource(14401);
	static public final InfoResource GDS_TAGLIB_INFO_REPUBLISH_FAILED = new InfoResource(14402);
	static public final InfoResource GDS_TAGLIB_INFO_PUBLICATION_DELETE_FAILED = new InfoResource(14403);

	/**
	 * The tiles group takes 14404 through 14414, which is 11 numbers. The next free number after
	 * this file is 14415. Several names here repeat a tag library suffix: EDIT_ITEM is 14229 there
	 * and 14404 here, and CREATE_HIERARCHY is 14230 there and 14408 here. Swapping the GDS_TAGLIB_
	 * and GDS_TILES_ prefixes at a call site changes which entry is used.
	 */
	static public final InfoResource GDS_TILES_INFO_EDIT_ITEM = new InfoResource(14404);
	static public final InfoResource GDS_TILES_INFO_SEARCH_ITEM = new InfoResource(14405);
	static public final InfoResource GDS_TILES_INFO_CREATE_NEW_TRADING_PARTNER = new InfoResource(14406);
	static public final InfoResource GDS_TILES_INFO_MODIFY_TRADING_PARTNER = new InfoResource(14407);
	static public final InfoResource GDS_TILES_INFO_CREATE_HIERARCHY = new InfoResource(14408);
	static public final InfoResource GDS_TILES_INFO_EDIT_HIERARCHY = new InfoResource(14409);
	static public final InfoResource GDS_TILES_INFO_CREATE_NEW_ITEM = new InfoResource(14410);
	static public final InfoResource GDS_TILES_INFO_EXPLORE_ITEM = new InfoResource(14411);
	static public final InfoResource GDS_TILES_INFO_APPROVE_ITEM = new InfoResource(14412);
	static public final InfoResource GDS_TILES_INFO_QUERY_ITEM_RESPONSE = new InfoResource(14413);
	static public final InfoResource GDS_TILES_INFO_UNSOLICITED_REJECT_RESPONSE = new InfoResource(14414);
}
