package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.InfoResource;

/**
 * Every field here is implicitly public, static and final because this is an interface, so a class
 * that implements it can use the names unqualified. The numbers run without a gap from 14973 to
 * 15151 across all the groups below, and each number is used once. A new entry should take the
 * next number, 15152, rather than be slotted into the middle. Renumbering shifts every later id,
 * and reusing a number makes two names stand for the same id.
 */
public interface ResourceConstants4 {

	//SupplyNotifications_Image Constants - Begin
	public static final int SUPPLY_NOTIFICATIONS_IMAGE_BULLET_ITEMS_MODIFY = 14973;
	/**
	 * These int fields are compile-time constants, so javac copies their values into every class
	 * that reads them. Changing a number here has no effect on those callers until they are
	 * recompiled too.
	 */
	public static final int SUPPLY_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_OPEN = 14974;
	public static final int SUPPLY_NOTIFICATIONS_IMAGE_EXIT = 14975;
	public static final int SUPPLY_NOTIFICATIONS_IMAGE_QUICK_SEARCH = 14976;
	public static final int SUPPLY_NOTIFICATIONS_IMAGE_HEADER_ARROW_BLUE_GREEN = 14977;
	public static final int SUPPLY_NOTIFICATIONS_IMAGE_POP_WINDOW_DARK = 14978;
	public static final int SUPPLY_NOTIFICATIONS_IMAGE_HOME_HEADERS_ITEMS = 14979;
	public static final int SUPPLY_NOTIFICATIONS_IMAGE_HOME_HEADERS_PUBLICATIONS = 14980;
	public static final int SUPPLY_NOTIFICATIONS_IMAGE_HOME_HEADERS_PARTNERS = 14981;
	//SupplyNotifications_Image Constants - End

	//SupplyReports_Image Constants - Begin
	public static final int SUPPLY_REPORTS_IMAGE_QUICK_SEARCH = 14982;
	/**
	 * Report images continue at 14982, one past the last notification image at 14981. Each of
	 * these two groups holds nine ids: 14973 to 14981 and 14982 to 14990.
	 */
	public static final int SUPPLY_REPORTS_IMAGE_HEADER_ARROW_BLUE = 14983;
	public static final int SUPPLY_REPORTS_IMAGE_HOME_HEADERS_PUBLICATIONS = 14984;
	public static final int SUPPLY_REPORTS_IMAGE_HOME_HEADERS_ITEMS = 14985;
	public static final int SUPPLY_REPORTS_IMAGE_HOME_HEADERS_PARTNERS = 14986;
	public static final int SUPPLY_REPORTS_IMAGE_QUICK_SEARCH_GO = 14987;
	public static final int SUPPLY_REPORTS_IMAGE_POP_WINDOW_DARK = 14988;
	public static final int SUPPLY_REPORTS_IMAGE_PAGE_HEADER_ARROW = 14989;
	public static final int SUPPLY_REPORTS_IMAGE_NEXT_STEP = 14990;
	//SupplyReports_Image Constants - End

	//SupplyTradeItem_Image Constants - Begin
	public static final int SUPPLY_TRADEITEM_IMAGE_DETAIL_GLOBAL = 14991;
	//SupplyTradeItem_Image Constants - End

	//SupplyTradingPartner_Image Constants - Begin
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_DETAIL_ICON = 14992;
	/**
	 * The trading partner images take twenty consecutive ids, 14992 through 15011, right after the
	 * single trade item image at 14991.
	 */
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_DELETE = 14993;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_GDS_REQUIRED = 14994;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_POP_WINDOW = 14995;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_DETAIL_ORGS = 14996;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_SAVE = 14997;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_NEXT_STEP = 14998;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_FIND = 14999;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_FIND_ITEMS = 15000;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_SHOW = 15001;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_BOTTOM_LEFT = 15002;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_BOTTOM_RIGHT = 15003;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_TOP_LEFT = 15004;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_TOP_RIGHT = 15005;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_HIDE = 15006;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_RESULTS_ARROW = 15007;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_RESULTS_ICON = 15008;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_POP_ITEM_DETAIL = 15009;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_BUTTON = 15010;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_RESET = 15011;
	//SupplyTradingPartner_Image Constants - End

	//GDSSupplyBuyingListResourceInfo Constants - Begin
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_CREATE_BUYINGLIST = new InfoResource(
			15012);
	/**
	 * Unlike the int fields above, InfoResource fields are not compile-time constants, so callers
	 * read them at run time. The first such read initializes the interface, which constructs every
	 * InfoResource in this file in one go. Each one is built from nothing but the int passed to
	 * its constructor. This buying list group spans 15012 through 15088, seventy-seven ids,
	 * starting right after the last trading partner image at 15011.
	 */
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_MODIFY_BUYINGLIST = new InfoResource(
			15013);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_CANCEL = new InfoResource(
			15014);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_FIND_BUYINGLISTS = new InfoResource(
			15015);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_NO_SEARCH_RESULTS = new InfoResource(
			15016);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_CREATE_GLN_GROUP = new InfoResource(
			15017);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_MODIFY_GLN_GROUP = new InfoResource(
			15018);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_SEARCH_GLN_GROUP = new InfoResource(
			15019);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_MODIFY = new InfoResource(
			15020);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_PREVIEW_ITEMS = new InfoResource(
			15021);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_NAME = new InfoResource(
			15022);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_DESCRIPTION = new InfoResource(
			15023);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_GLNS = new InfoResource(
			15024);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_ADD_GLNS = new InfoResource(
			15025);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_DELETE_GLN = new InfoResource(
			15026);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_LIST_OF_GLNS = new InfoResource(
			15027);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_PLEASE_SELECT_A_CRITERIA = new InfoResource(
			15028);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_BUYING_LIST_NAME_CANNOT_BE_EMPTY = new InfoResource(
			15029);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_PLEASE_SELECT_A_ROLE = new InfoResource(
			15030);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_PLEASE_SELECT_A_FILTER = new InfoResource(
			15031);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_PLEASE_SELECT_A_FILTER_TO_DELETE = new InfoResource(
			15032);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_PLEASE_ENTER_A_PATTERN_TO_SEARCH = new InfoResource(
			15033);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_THERE_ARE_NO_PATTERNS = new InfoResource(
			15034);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_THE_PATTERN = new InfoResource(
			15035);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_ALREADY_EXISTS = new InfoResource(
			15036);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_EMPTY_PATTERN_CANNOT_BE_ADDED = new InfoResource(
			15037);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_DELETING = new InfoResource(
			15038);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_ROLES = new InfoResource(
			15039);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_ROLES_FOR_PUBLICATION = new InfoResource(
			15040);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_ITEM_SELECTION_CRITERIA = new InfoResource(
			15041);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_CRITERIA = new InfoResource(
			15042);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_VALUES_FOR_SELECTED_CRITERIA = new InfoResource(
			15043);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_FILTERS = new InfoResource(
			15044);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_ATTACH_FILTERS_FOR_ITEM_FILTERING = new InfoResource(
			15045);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_ENTER_PATTERN = new InfoResource(
			15046);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_GTIN_PATTERNS = new InfoResource(
			15047);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_SEARCH = new InfoResource(
			15048);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_SEARCH_ROLES = new InfoResource(
			15049);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_YOU_ARE_IN_THE_LAST_OCCURENCE = new InfoResource(
			15050);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_NOT_FOUND = new InfoResource(
			15051);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_ENTER_ATLEAST_ONE_PATTERN = new InfoResource(
			15052);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_GLN_GROUP_NAME_CANNOT_BE_EMPTY = new InfoResource(
			15053);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_BUYINGLIST_NAME_CANNOT_CONTAIN_SPECIAL_CHARACTERS = new InfoResource(
			15054);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_GLN_GROUP_NAME_CANNOT_CONTAIN_SPECIAL_CHARACTERS = new InfoResource(
			15055);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_FILTER_NAME_CANNOT_CONTAIN_SPECIAL_CHARACTERS = new InfoResource(
			15056);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_SELECT_ATLEAST_ONE_GLN = new InfoResource(
			15057);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_REMOVE = new InfoResource(
			15058);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_CONFIRM_GLNGROUP_DELETION = new InfoResource(
			15059);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_CONFIRM_FILTER_DELETION = new InfoResource(
			15060);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_CONFIRM_BUYINGLIST_DELETION = new InfoResource(
			15061);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_PLEASE_SELECT_A_GLN_GROUP = new InfoResource(
			15062);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_FILTER_NAME = new InfoResource(
			15063);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_LIST_OF_TRADEITEM = new InfoResource(
			15064);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_TRADEITEMS = new InfoResource(
			15065);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_ADD_TRADEITEM = new InfoResource(
			15066);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_REMOVE_TRADEITEM = new InfoResource(
			15067);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_CREATE_FILTER = new InfoResource(
			15068);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_INCLUDE_HIERARCHY = new InfoResource(
			15069);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_FORCE_PUBLISH = new InfoResource(
			15070);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_PLEASE_ENTER_THE_FILTER_NAME = new InfoResource(
			15071);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_PLEASE_ADD_THE_TRADEITEMS = new InfoResource(
			15072);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_PLEASE_SELECT_BUYING_LIST_TO_DELETE = new InfoResource(
			15073);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_ITEM_IS_ALREADY_SELECTED = new InfoResource(
			15074);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_PLEASE_SELECT_ONE_OR_MORE_BUYING_LISTS = new InfoResource(
			15075);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_SELECTED_FILTERS_WERE_DELETED_EXCEPT_FILTERS = new InfoResource(
			15076);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_REASON_FILTERS_WITH_SOME_BUYING_LISTS = new InfoResource(
			15077);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_SELECT_AT_LEAST_ONE_GTIN_TM_IP = new InfoResource(
			15078);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_SELECT_ITEMS_TO_CREATE_FILTER_FOR_BUYING_LIST = new InfoResource(
			15079);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_BUYING_LIST = new InfoResource(
			15080);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_FILTER = new InfoResource(
			15081);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_GLN_GROUP = new InfoResource(
			15082);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_SEARCH_CRITERIA = new InfoResource(
			15083);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_SEARCH_FILTERS = new InfoResource(
			15084);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_ADD_VALUES = new InfoResource(
			15085);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_SEARCH_PAGE = new InfoResource(
			15086);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_ATTACH_EXTRA_GLNS = new InfoResource(
			15087);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_SHOW_SUMMARY = new InfoResource(
			15088);

	//GDSSupplyBuyingListResourceInfo Constants - End

	//GDS Supply Buying list OperationEvents - Begin
	public static final InfoResource GDS_SUPPLY_BUYINGLIST_INFO_BUYINGLIST = new InfoResource(
			15089);
	/**
	 * Operation event texts continue the same sequence at 15089, directly after SHOW_SUMMARY at
	 * 15088. Adding an entry inside either buying list group therefore moves the id of everything
	 * after it. Appending a new id at the end of the file avoids that.
	 */
	public static final InfoResource GDS_SUPPLY_BUYINGLIST_INFO_CREATE = new InfoResource(
			15090);
	public static final InfoResource GDS_SUPPLY_BUYINGLIST_INFO_SEARCH_BUYINGLIST = new InfoResource(
			15091);
	public static final InfoResource GDS_SUPPLY_BUYINGLIST_INFO_CREATE_FILTER = new InfoResource(
			15092);
	public static final InfoResource GDS_SUPPLY_BUYINGLIST_INFO_SEARCH_FILTER = new InfoResource(
			15093);
	public static final InfoResource GDS_SUPPLY_BUYINGLIST_INFO_CREATE_GLNGROUP = new InfoResource(
			15094);
	public static final InfoResource GDS_SUPPLY_BUYINGLIST_INFO_SEARCH_GLNGROUP = new InfoResource(
			15095);
	public static final InfoResource GDS_SUPPLY_BUYINGLIST_INFO_EDIT = new InfoResource(
			15096);
	public static final InfoResource GDS_SUPPLY_BUYINGLIST_INFO_DELETE = new InfoResource(
			15097);
	public static final InfoResource GDS_SUPPLY_BUYINGLIST_INFO_PUBLISH = new InfoResource(
			15098);

	//GDS Supply Buying list OperationEvents - End

	public static final InfoResource GDS_SUPPLY_COMMON_INFO_REASON = new InfoResource(
			15099);
	/**
	 * These two texts sit outside the Begin and End markers of the common group below, yet their
	 * ids, 15099 and 15100, run straight into 15101. The markers only group names for the reader;
	 * the ids alone keep entries apart.
	 */
	public static final InfoResource GDS_SUPPLY_COMMON_INFO_QUIT_GDS_SUPPLY_SIDE = new InfoResource(
			15100);
	//GDS Supply Common resource begin
	public static final InfoResource GDS_SUPPLY_COMMON_INFO_UDEX_CATEGORY_CODE_COLON = new InfoResource(
			15101);
	public static final InfoResource GDS_SUPPLY_COMMON_INFO_BRAND_NAME = new InfoResource(
			15102);
	public static final InfoResource GDS_SUPPLY_COMMON_INFO_PRODUCT_NAME = new InfoResource(
			15103);
	public static final InfoResource GDS_SUPPLY_COMMON_INFO_LOGIN = new InfoResource(
			15104);
	//GDS Supply Common resources end
	//GDS_Supply_ItemLink resources begin -
	public static final InfoResource GDS_SUPPLY_ITEMLINK_INFO_NO_CHILD_LINK_ADDED_TO_HIERARCHY = new InfoResource(
			15105);
	/**
	 * The item link group runs from 15105 to 15110, six ids. It follows the last common text at
	 * 15104 without a gap.
	 */
	public static final InfoResource GDS_SUPPLY_ITEMLINK_INFO_PLEASE_ENTER_A_VALID_NUMBER = new InfoResource(
			15106);
	public static final InfoResource GDS_SUPPLY_ITEMLINK_INFO_PLEASE_ENTER_A_POSITIVE_QUANTITY = new InfoResource(
			15107);
	public static final InfoResource GDS_SUPPLY_ITEMLINK_INFO_LINK_STATUS_IP_LEVEL = new InfoResource(
			15108);
	public static final InfoResource GDS_SUPPLY_ITEMLINK_INFO_CHILD_GTIN = new InfoResource(
			15109);
	public static final InfoResource GDS_SUPPLY_ITEMLINK_INFO_UNLINK_SUCCESSFUL = new InfoResource(
			15110);
	//GDS_Supply_ItemLink resources - End
	//GDS Supply Notification Resources Begin - 
	public static final InfoResource GDS_SUPPLY_NOTIFICATION_INFO_NOTIFICATION_LINK_DETAILS = new InfoResource(
			15111);
	/**
	 * GTIN_1 and GTIN_2 also hold distinct ids, 15112 and 15113, so each can be renumbered or
	 * removed without touching the other.
	 */
	public static final InfoResource GDS_SUPPLY_NOTIFICATION_INFO_GTIN_1 = new InfoResource(
			15112);
	public static final InfoResource GDS_SUPPLY_NOTIFICATION_INFO_GTIN_2 = new InfoResource(
			15113);
	//GDS Supply Notification Resources End -

	public static final InfoResource GDS_SUPPLY_PARTNER_INFO_ENTER_BOTH_THE_DATES = new InfoResource(
			15114);
	/**
	 * The two partner texts, 15114 and 15115, have no Begin or End marker. They still sit inside
	 * the single contiguous run between the notification ids and the publication list ids.
	 */
	public static final InfoResource GDS_SUPPLY_PARTNER_INFO_SEARCH_TRADING_PARTNERS = new InfoResource(
			15115);
	//Supply PublicationList Resources
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_PUBLICATIONLIST = new InfoResource(
			15116);
	/**
	 * The publication list group spans 15116 through 15148, thirty-three ids, with no gap between
	 * neighbours. Inserting here has the same renumbering cost as the buying list groups.
	 */
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_SELECT_EDIT_GLNS = new InfoResource(
			15117);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_SELECT_EDIT_ITEM_CRITERIA = new InfoResource(
			15118);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_PREVIEW_FILTER = new InfoResource(
			15119);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_REVIEW_PUBLISH = new InfoResource(
			15120);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_GLNS = new InfoResource(
			15121);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_PGLNS = new InfoResource(
			15122);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_ADD_GLNS = new InfoResource(
			15123);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_REMOVE_GLNS = new InfoResource(
			15124);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_CRITERIA = new InfoResource(
			15125);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_VALUES_FOR_SELECTED_CRITERIA = new InfoResource(
			15126);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_ADD = new InfoResource(
			15127);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_REMOVE = new InfoResource(
			15128);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_DELETE = new InfoResource(
			15129);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_SAVENPUBLISH = new InfoResource(
			15130);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_SELECTED_ITEMS = new InfoResource(
			15131);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_FILTERED_ITEMS = new InfoResource(
			15132);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_GLN_LIST = new InfoResource(
			15133);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_REPUBLISH = new InfoResource(
			15134);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_AUTO_PUBLISH = new InfoResource(
			15135);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_EFFECTIVE_DATE = new InfoResource(
			15136);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_SEARCH_PL = new InfoResource(
			15137);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_SELECT_PL = new InfoResource(
			15138);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_PUBLICATION_TYPE = new InfoResource(
			15139);

	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_NEW_ITEM = new InfoResource(
			15140);

	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_INITIAL_LOAD = new InfoResource(
			15141);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_UDEX_TO_GPC_MSG = new InfoResource(
			15142);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_GPC_TO_UDEX_MSG = new InfoResource(
			15143);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_SCRIPT_OPERATION_FAILED = new InfoResource(
			15144);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_LOOKUP = new InfoResource(
			15145);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_FIND_PL = new InfoResource(
			15146);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_CREATE_PL = new InfoResource(
			15147);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_CREATE_NEW_PL = new InfoResource(
			15148);
	//end Supply PublicationList Resources

	// GDS Supply Publish() - Begin

	public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_ADD_ITEM = new InfoResource(
			15149);

	/**
	 * ADD_ITEM and ADD_ITEM_1 carry different ids, 15149 and 15150. The suffix marks a separate
	 * entry, not a second name for the one above.
	 */
	public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_ADD_ITEM_1 = new InfoResource(
			15150);

	public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_DATE_FOR_ADD_ITEM_COLON = new InfoResource(
			15151);

	// GDS Supply Publish() - End
}
