package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.InfoResource;

/**
 * Every constant in this interface takes its number from one unbroken run, 14415 through 14607,
 * with no gaps and no repeats. InfoResource fields, _ENUM_ ints and image ints all draw from that
 * same run, so the kind of constant says nothing about its range. A new entry of any kind should
 * take the next free number, 14608, rather than reuse or fill inside the run. Moving an existing
 * number would make a different constant answer to it.
 */
public interface ResourceConstants3 {

	// --- "GDS_TILES" Resource Constants ---
	public static final InfoResource GDS_TILES_INFO_APPROVE_INITIAL_LOAD =
		new InfoResource(14415);
	public static final InfoResource GDS_TILES_INFO_REVIEW_INCORRECT_INITIAL_LOAD =
		new InfoResource(14416);
	public static final InfoResource GDS_TILES_INFO_APPROVE_HIERARCHY_ITEM_INITIAL_LOAD =
		new InfoResource(14417);
	public static final InfoResource GDS_TILES_INFO_APPROVE_HIERARCHY_ITEM_CHANGE =
		new InfoResource(14418);
	public static final InfoResource GDS_TILES_INFO_NOTIFICATION_MESSAGE =
		new InfoResource(14419);
	public static final InfoResource GDS_TILES_INFO_NOTIFICATION_PREFERENCE =
		new InfoResource(14420);
	public static final InfoResource GDS_TILES_INFO_ASSIGN_NEW_ITEM_TO_CATEGORY =
		new InfoResource(14421);
	public static final InfoResource GDS_TILES_INFO_ENRICH_NEW_ITEM =
		new InfoResource(14422);
	public static final InfoResource GDS_TILES_INFO_NEW_ITEM_VALIDATION_RESULTS =
		new InfoResource(14423);
	public static final InfoResource GDS_TILES_INFO_APPROVE_NEW_ITEM_PUBLICATION =
		new InfoResource(14424);
	public static final InfoResource GDS_TILES_INFO_INTERNAL_SYNCHRONIZATION_FOR_NEW_ITEM_PUBLICATION =
		new InfoResource(14425);
	public static final InfoResource GDS_TILES_INFO_APPROVE_ITEM_CHANGE =
		new InfoResource(14426);
	public static final InfoResource GDS_TILES_INFO_INTERNAL_SYNCHRONIZATION_FOR_CHANGE =
		new InfoResource(14427);
	public static final InfoResource GDS_TILES_INFO_INTERNAL_SYNCHRONIZATION_FOR_CORRECT =
		new InfoResource(14428);
	public static final InfoResource GDS_TILES_INFO_ITEM_CHANGE_VALIDATION_RESULTS =
		new InfoResource(14429);
	public static final InfoResource GDS_TILES_INFO_VIEW_FILTER =
		new InfoResource(14430);
	public static final InfoResource GDS_TILES_INFO_REVIEW_ITEM_DELIST =
		new InfoResource(14431);
	public static final InfoResource GDS_TILES_INFO_DELIST_VALIDATION_FAILED =
		new InfoResource(14432);
	public static final InfoResource GDS_TILES_INFO_REVIEW_ITEM_WITHDRAW =
		new InfoResource(14433);
	public static final InfoResource GDS_TILES_INFO_WITHDRAW_VALIDATION_FAILED =
		new InfoResource(14434);
	public static final InfoResource GDS_TILES_INFO_APPROVE_ITEM_CORRECT =
		new InfoResource(14435);
	public static final InfoResource GDS_TILES_INFO_ITEM_CORRECT_VALIDATION_RESULTS =
		new InfoResource(14436);
	public static final InfoResource GDS_TILES_INFO_ITEM_DELETE_VALIDATION_RESULTS =
		new InfoResource(14437);
	public static final InfoResource GDS_TILES_INFO_ACCEPT_ITEM_DELETE =
		new InfoResource(14438);
	public static final InfoResource GDS_TILES_INFO_CREATE_ITEM =
		new InfoResource(14439);
	public static final InfoResource GDS_TILES_INFO_VIEW_ITEM =
		new InfoResource(14440);
	public static final InfoResource GDS_TILES_INFO_ITEM_CHANGE_ENRICHMENT_FAILED =
		new InfoResource(14441);
	public static final InfoResource GDS_TILES_INFO_ITEM_CORRECT_ENRICHMENT_FAILED =
		new InfoResource(14442);
	public static final InfoResource GDS_TILES_INFO_ADD_REASON_CODE =
		new InfoResource(14443);
	public static final InfoResource GDS_TILES_INFO_CREATE_BUYINGLIST =
		new InfoResource(14444);
	public static final InfoResource GDS_TILES_INFO_SEARCH_BUYINGLIST =
		new InfoResource(14445);
	public static final InfoResource GDS_TILES_INFO_MODIFY_BUYINGLIST =
		new InfoResource(14446);
	public static final InfoResource GDS_TILES_INFO_VIEW_BUYINGLIST =
		new InfoResource(14447);
	public static final InfoResource GDS_TILES_INFO_CREATE_GLN_GROUP =
		new InfoResource(14448);
	public static final InfoResource GDS_TILES_INFO_MODIFY_GLN_GROUP =
		new InfoResource(14449);
	public static final InfoResource GDS_TILES_INFO_VIEW_GLN_GROUP =
		new InfoResource(14450);
	public static final InfoResource GDS_TILES_INFO_SEARCH_GLN_GROUP =
		new InfoResource(14451);
	public static final InfoResource GDS_TILES_INFO_SEARCH_FILTERS =
		new InfoResource(14452);
	public static final InfoResource GDS_TILES_INFO_CREATE_FILTERS =
		new InfoResource(14453);
	/**
	 * This is the last GDS_TILES number. The run from 14415 to 14454 holds 40 InfoResource
	 * constants, and the next number, 14455, goes to an int constant instead.
	 */
	public static final InfoResource GDS_TILES_INFO_CIC_RESPONSE_ACKNOWLEDGMENT =
		new InfoResource(14454);
	/**
	 * These _ENUM_ values are plain int compile-time constants, not InfoResource objects, so the
	 * compiler copies each number into every class that reads it. Renumbering one means
	 * recompiling those classes as well, or they keep the old number. The InfoResource fields
	 * above are not inlined this way, because a constructor call is never a constant expression.
	 */
	public static final int _ENUM_GDSDEMANDSIDEACTIONSENUM = 14455;
	public static final int _ENUM_GDSDEMANDSIDEATTRIBUTEGROUPENUM = 14456;
	public static final int _ENUM_GDSDEMANDSIDESERVICESENUM = 14457;
	public static final int _ENUM_GDSFILTERSTATUSENUM = 14458;
	public static final int _ENUM_GDSMASSPUBLICATIONSEARCHSCREENENUM =
		14459;
	public static final int _ENUM_GDSMESSAGEITEMDEMANDSTATUSENUM = 14460;
	public static final int _ENUM_GDSSUBSCRIPTIONSTATUSENUM = 14461;
	public static final int _ENUM_GDSSUPPLYSIDEACTIONSENUM = 14462;
	public static final int _ENUM_GDSSUPPLYSIDESERVICESENUM = 14463;
	public static final int _ENUM_GDSTRADEITEMDEMANDSTATUSENUM = 14464;
	public static final int _ENUM_GDSTRADEITEMLINKSUPPLYSTATUSENUM = 14465;
	public static final int _ENUM_GDSTRADEITEMSUPPLYSTATUSENUM = 14466;
	/**
	 * This is the last _ENUM_ number, 14467, and the image block picks up at 14468. That gives 13
	 * _ENUM_ values, 14455 to 14467.
	 */
	public static final int _ENUM_GDSTRADINGPARTNERDEMANDSTATUSENUM = 14467;

	// --- "DEMAND" image Resource Constants ---

	public static final int DEMAND_NOTIFICATIONS_IMAGE_GDS_HEADER_LEFT_CORNER =
		14468;
	/**
	 * The image constants are bare ints like the _ENUM_ values, so the same recompiling rule
	 * applies to them. This block runs from 14468 to 14521, which is 54 entries across the
	 * NOTIFICATIONS, REPORTS, TRADEITEM and TRADINGPARTNER prefixes.
	 */
	public static final int DEMAND_NOTIFICATIONS_IMAGE_GDS_TOP_LEFT_LOGO_MANUFACTURER =
		14469;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_FETCH_WORKLIST =
		14470;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_REJECT = 14471;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_HEADER_ARROW_GREEN =
		14472;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_HEADER_ARROW_BLUE =
		14473;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_HEADER_ARROW_PURPLE =
		14474;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_TITLE =
		14475;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_PUBLISH =
		14476;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_INITIAL_LOAD =
		14477;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_SYNCHRONIZE =
		14478;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_TITLE_2 =
		14479;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_CLOSE =
		14480;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_BULLET_ITEMS =
		14481;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_BULLET_ITEMS_MODIFY =
		14482;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_OPEN =
		14483;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_EXIT = 14484;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_QUICK_SEARCH = 14485;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_HEADER_ARROW_BLUE_GREEN =
		14486;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_POP_WINDOW_DARK =
		14487;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_HEADER_ARROW_GOLD =
		14488;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_HOME_HEADERS_ITEMS =
		14489;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_HOME_HEADERS_PUBLICATIONS =
		14490;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_HOME_HEADERS_PARTNERS =
		14491;
	/**
	 * The REPORTS images repeat suffixes already used in the NOTIFICATIONS block, such as
	 * QUICK_SEARCH and HEADER_ARROW_BLUE. They still take new numbers: QUICK_SEARCH is 14485 under
	 * NOTIFICATIONS but 14492 here. Each prefix owns its own entries, so a shared suffix never
	 * means a shared number.
	 */
	public static final int DEMAND_REPORTS_IMAGE_QUICK_SEARCH = 14492;
	public static final int DEMAND_REPORTS_IMAGE_HEADER_ARROW_BLUE = 14493;
	public static final int DEMAND_REPORTS_IMAGE_HOME_HEADERS_PUBLICATIONS =
		14494;
	public static final int DEMAND_REPORTS_IMAGE_HOME_HEADERS_ITEMS =
		14495;
	public static final int DEMAND_REPORTS_IMAGE_HOME_HEADERS_PARTNERS =
		14496;
	public static final int DEMAND_REPORTS_IMAGE_QUICK_SEARCH_GO = 14497;
	public static final int DEMAND_REPORTS_IMAGE_POP_WINDOW_DARK = 14498;
	public static final int DEMAND_REPORTS_IMAGE_PAGE_HEADER_ARROW =
		14499;
	public static final int DEMAND_REPORTS_IMAGE_NEXT_STEP = 14500;
	/**
	 * TRADEITEM has only this one image, while the TRADINGPARTNER images that follow take 14502
	 * through 14521.
	 */
	public static final int DEMAND_TRADEITEM_IMAGE_DETAIL_GLOBAL =
		14501;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_DETAIL_ICON =
		14502;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_DELETE = 14503;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_GDS_REQUIRED =
		14504;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_POP_WINDOW =
		14505;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_DETAIL_ORGS =
		14506;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_SAVE = 14507;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_NEXT_STEP =
		14508;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_PREVIOUS_STEP =
		14509;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_FIND_ITEMS =
		14510;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_FIND = 14511;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_SEARCH_SHOW =
		14512;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_SEARCH_BOTTOM_LEFT =
		14513;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_SEARCH_BOTTOM_RIGHT =
		14514;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_SEARCH_TOP_LEFT =
		14515;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_SEARCH_TOP_RIGHT =
		14516;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_SEARCH_HIDE =
		14517;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_SEARCH_RESULTS_ARROW =
		14518;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_SEARCH_RESULTS_ICON =
		14519;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_POP_ITEM_DETAIL =
		14520;
	/**
	 * This is the last image number. The GDS_DEMAND InfoResource block below starts at 14522.
	 */
	public static final int DEMAND_TRADINGPARTNER_IMAGE_SEARCH_BUTTON =
		14521;

	// --- "GDS_DEMAND_INFO" Resource Constants ---

	public static final InfoResource GDS_DEMAND_INFO_HOME = new InfoResource(
		14522);
	public static final InfoResource GDS_DEMAND_INFO_ITEM_CORRECT_PUBLICATION =
		new InfoResource(14523);
	public static final InfoResource GDS_DEMAND_INFO_ITEM_DELETE_PUBLICATION =
		new InfoResource(14524);
	public static final InfoResource GDS_DEMAND_INFO_QUIT_GDS_DEMAND_SIDE =
		new InfoResource(14525);
	public static final InfoResource GDS_DEMAND_INFO_ITEM_CREATED_SUCCESSFULLY =
		new InfoResource(14526);
	public static final InfoResource GDS_DEMAND_INFO_COMPLIANCE_CHECK_IS_SUCCESSFUL =
		new InfoResource(14527);
	public static final InfoResource GDS_DEMAND_INFO_RECIPIENT_GLN =
		new InfoResource(14528);
	public static final InfoResource GDS_DEMAND_INFO_LOGIN = new InfoResource(
		14529);
	public static final InfoResource GDS_DEMAND_INFO_SENDER_GLN =
		new InfoResource(14530);
	public static final InfoResource GDS_DEMAND_INFO_SEND_CIC =
		new InfoResource(14531);
	public static final InfoResource GDS_DEMAND_INFO_PREVIEW_CIC =
		new InfoResource(14532);
	public static final InfoResource GDS_DEMAND_INFO_CIC_TYPE =
		new InfoResource(14533);
	public static final InfoResource GDS_DEMAND_INFO_CIN_TYPE =
		new InfoResource(14534);
	public static final InfoResource GDS_DEMAND_INFO_CHANGE_EXTERNAL_SYSTEM_STATUS =
		new InfoResource(14535);
	public static final InfoResource GDS_DEMAND_INFO_CREATE_UPDATE_TRADEITEM =
		new InfoResource(14536);
	public static final InfoResource GDS_DEMAND_INFO_PREVIEW_CREATE_UPDATE_TRADEITEM =
		new InfoResource(14537);
	public static final InfoResource GDS_DEMAND_INFO_ITEM_WITHDRAWAL_DELETE =
		new InfoResource(14538);
	/**
	 * From here the prefixes change to ERROR, ITEMLINK, PARTNER and PUBLICATION, but the numbers
	 * continue the same sequence. The section header above still covers all of them, and no new
	 * range starts at this line.
	 */
	public static final InfoResource GDS_DEMAND_ERROR_INFO_HELLO =
		new InfoResource(14539);
	public static final InfoResource GDS_DEMAND_ITEMLINK_INFO_QUANTITY_SHOULD_BE_A_NUMERIC_VALUE =
		new InfoResource(14540);
	public static final InfoResource GDS_DEMAND_ITEMLINK_INFO_QUANTITY_CANNOT_BE_NEGATIVE =
		new InfoResource(14541);
	public static final InfoResource GDS_DEMAND_ITEMLINK_INFO_SELECT_A_GTIN =
		new InfoResource(14542);
	public static final InfoResource GDS_DEMAND_PARTNER_INFO_GO_BACK =
		new InfoResource(14543);
	/**
	 * ITEMTYPE and ITEM_TYPE differ only by an underscore, yet they hold separate numbers, 14544
	 * and 14545. Code that reads one does not see the other, so they cannot be merged without
	 * checking both sets of readers.
	 */
	public static final InfoResource GDS_DEMAND_PARTNER_INFO_ITEMTYPE =
		new InfoResource(14544);
	public static final InfoResource GDS_DEMAND_PARTNER_INFO_ITEM_TYPE =
		new InfoResource(14545);
	public static final InfoResource GDS_DEMAND_PARTNER_INFO_ORGANIZATION_TYPE =
		new InfoResource(14546);
	public static final InfoResource GDS_DEMAND_PARTNER_INFO_TRADING_PARTNERS =
		new InfoResource(14547);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_APPROVE_ALL =
		new InfoResource(14548);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_REJECT_ALL_ITEMS =
		new InfoResource(14549);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_IGNORE =
		new InfoResource(14550);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_REVIEW =
		new InfoResource(14551);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_REVALIDATE =
		new InfoResource(14552);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_REVIEW_DONE =
		new InfoResource(14553);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_NEW_ITEM_NOTIFICATION_MESSAGE =
		new InfoResource(14554);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_INITIAL_LOAD_VALIDATION_FAILED =
		new InfoResource(14555);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_PUBLICATION_TRANSACTION_DETAILS =
		new InfoResource(14556);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_GTIN_TM_IP =
		new InfoResource(14557);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_IP_NAME =
		new InfoResource(14558);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_PUBLICATIONS =
		new InfoResource(14559);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_PUBLICATION_PARTNER_DETAIL =
		new InfoResource(14560);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_TRANSACTION_HISTORY =
		new InfoResource(14561);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_NO_HISTORY_FOUND =
		new InfoResource(14562);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_INFORMATION_PROVIDER_COLON =
		new InfoResource(14563);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_IP_GLN =
		new InfoResource(14564);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_USER_NAME =
		new InfoResource(14565);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_THE_ATTRIBUTE_IS_ALREADY_IN_THE_SAME_POSITION =
		new InfoResource(14566);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_MASS_REVIEW =
		new InfoResource(14567);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_PLEASE_SELECT_PUBLICATION_TYPE =
		new InfoResource(14568);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_PLEASE_SELECT_ACTION =
		new InfoResource(14569);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_PLEASE_SELECT_CATEGORY =
		new InfoResource(14570);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_PLEASE_SELECT_ATLEAST_ONE_ITEM =
		new InfoResource(14571);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_SEARCH_AND_MASS_REVIEW =
		new InfoResource(14572);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_SEARCH_RESULT_SELECT_PUBLICATIONS =
		new InfoResource(14573);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_EAN_UCC_CODE =
		new InfoResource(14574);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_PUBLICATION_TYPE_COLON =
		new InfoResource(14575);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_ACTION_COLON =
		new InfoResource(14576);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_EAN_UCC_CODE_COLON =
		new InfoResource(14577);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_APPROVE_SELECTED_PUBLICATIONS =
		new InfoResource(14578);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_REJECT_SELECTED_PUBLICATIONS =
		new InfoResource(14579);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_IGNORE_SELECTED_PUBLICATIONS =
		new InfoResource(14580);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_MAP =
		new InfoResource(14581);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_MAP_SELECTED_PUBLICATIONS =
		new InfoResource(14582);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_SELECT_PUBLICATION_TYPE =
		new InfoResource(14583);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_SELECT_ACTION_TYPE =
		new InfoResource(14584);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_CATEGORY_MAPPING =
		new InfoResource(14585);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_SELECT_CATEGORY_TO_MAP_TO =
		new InfoResource(14586);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_PLEASE_ENTER_GPC_CATEGORY_CODE =
		new InfoResource(14587);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_DATA_POOL_VALIDATION_RESULTS =
		new InfoResource(14588);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_ERROR_VALIDATION_RESULTS =
		new InfoResource(14589);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_SYSTEM_VALIDATION_RESULTS =
		new InfoResource(14590);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_MESSAGE_VALIDATION_RESULTS =
		new InfoResource(14591);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_TRADE_ITEM_VALIDATION_RESULTS_COLON =
		new InfoResource(14592);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_ATTRIBUTE_VALIDATION_RESULTS =
		new InfoResource(14593);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_USER_DEFINED_VALIDATION_RESULTS =
		new InfoResource(14594);
	/**
	 * The _1 suffix keeps this constant apart from TRADE_ITEM_VALIDATION_RESULTS_COLON above. The
	 * two share a base name but have distinct numbers, 14592 and 14595, and either can be changed
	 * without touching the other.
	 */
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_TRADE_ITEM_VALIDATION_RESULTS_COLON_1 =
		new InfoResource(14595);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_REQUEST_FOR_PUBLICATION =
		new InfoResource(14596);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_MESSAGE_SEND_SUCCESSFULLY =
		new InfoResource(14597);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_RESET_TRADE_MARKET =
		new InfoResource(14598);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_PREVIEW =
		new InfoResource(14599);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_NEW_ITEM =
		new InfoResource(14600);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_INITIAL_LOAD =
		new InfoResource(14601);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_ITEM_CHANGE =
		new InfoResource(14602);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_ITEM_CORRECT =
		new InfoResource(14603);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_REQUEST_FOR_PUBLICATION_DETAILS =
		new InfoResource(14604);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_REQUEST_FOR_PUBLICATION_SUBMITTED =
		new InfoResource(14605);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_REQUEST_FOR_PUBLICATION_SUMMARY =
		new InfoResource(14606);
	/**
	 * This is the highest number in the interface, and the GDS_DEMAND block holds 86 entries,
	 * 14522 through 14607. Altogether there are 193 constants: 40 tiles, 13 _ENUM_ values, 54
	 * images and 86 demand entries.
	 */
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_ACKNOWLEDGE =
		new InfoResource(14607);

}
