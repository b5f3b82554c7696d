package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.InfoResource;

/**
 * Shared InfoResource constants for the demand-side screens. Interface fields are implicitly
 * public, static and final, so the "static final" modifiers add nothing. Each field is built by a
 * constructor call, not a compile-time constant, so the compiler does not copy it into referencing
 * classes. They read the field at run time, and every reader gets the one instance created when
 * this interface is initialized. The constructor's only argument is the number, so within this
 * file the number alone tells one constant from another. The numbers run without gaps or repeats
 * from 14608 through 14777, 170 values in all.
 */
public interface ResourceConstants4
{

	// GDS Demand Publication
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_MANAGE_PUBLICATION = new InfoResource(14608);
	/**
	 * The publication group holds 14608 through 14622, 15 entries, in the order declared. A number
	 * reused anywhere in this file would give two constants identical constructor arguments.
	 */
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_ATTRIBUTE_LEVEL_VALIDATION_RESULTS = new InfoResource(14609);
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_IGNORE_DATA_VALIDATION = new InfoResource(14610);
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_ROOT_GTIN_COLON = new InfoResource(14611);
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_ROOT_TM_COLON = new InfoResource(14612);
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_ROOT_IP_COLON = new InfoResource(14613);
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_MESSAGE_ID_COLON = new InfoResource(14614);
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_CIC_RESPONSE_ACKNOWLEDGMENT = new InfoResource(14615);
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_SEND_CIC_REJECT = new InfoResource(14616);
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_SEND_CIC_REVIEW = new InfoResource(14617);
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_IGNORE_MESSAGE_ITEM = new InfoResource(14618);
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_REVALIDATE_MESSAGE_ITEM = new InfoResource(14619);
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_RECIEVED = new InfoResource(14620);
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_REJECT = new InfoResource(14621);
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_SYNCHRONIZED = new InfoResource(14622);

	// GDS Demand Search
	static final InfoResource GDS_DEMAND_SEARCH_INFO_UDEX = new InfoResource(14623);
	/**
	 * The search group continues directly at 14623 and ends at 14629, 7 entries. Inserting a
	 * constant here without renumbering everything after it would reuse a number the subscription
	 * group already holds.
	 */
	static final InfoResource GDS_DEMAND_SEARCH_INFO_GPC = new InfoResource(14624);
	static final InfoResource GDS_DEMAND_SEARCH_INFO_GPC_BROSWER = new InfoResource(14625);
	static final InfoResource GDS_DEMAND_SEARCH_INFO_INFORMATION_PROVIDER_SEARCH = new InfoResource(14626);
	static final InfoResource GDS_DEMAND_SEARCH_INFO_SEARCH_TARGET_MARKET = new InfoResource(14627);
	static final InfoResource GDS_DEMAND_SEARCH_INFO_RECIPIENT_GLN_SEARCH = new InfoResource(14628);
	static final InfoResource GDS_DEMAND_SEARCH_INFO_CONTACT_NAME_COLON = new InfoResource(14629);

	// GDS Demand Subscription
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_ADD_FILTER = new InfoResource(14630);
	/**
	 * The subscription group starts at 14630 and is the widest block, running through 14686, 57
	 * entries.
	 */
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_CREATE_FILTER = new InfoResource(14631);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_FILTER_NAME_COLON = new InfoResource(14632);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SPECIFY_SUBSCRIPTION_DETAILS = new InfoResource(14633);

	/**
	 * The blank lines inside this group only separate names visually. The numbering carries on
	 * unbroken across them, 14633 to 14634 here.
	 */
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_CONFIRM_STOP_SYNCHRONIZATION = new InfoResource(14634);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_STOP_SYNCHRONIZATION_MESSAGE = new InfoResource(14635);

	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_FILTER_DOESN_T_EXIST = new InfoResource(14636);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_EDIT_SUBSCRIPTION = new InfoResource(14637);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_DATA_SOURCE_GLN = new InfoResource(14638);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_FILTER_TYPE_COLON = new InfoResource(14639);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_FILTER_TRANSACTION_DETAIL = new InfoResource(14640);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_FILTER_TRANSACTIONS = new InfoResource(14641);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_QUERY_FOR_SUBSCRIPTION = new InfoResource(14642);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_QUERY_SUBSCRIPTION_BY_SUBMIT_BUTTON = new InfoResource(14643);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_QUERY_SUBSCRIPTION_DETAILS = new InfoResource(14644);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_QUERY_SUBSCRIPTION_RESPONSE_DETAILS = new InfoResource(14645);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_CONTENT_OWNER_GLN = new InfoResource(14646);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_DATA_RECIPIENT = new InfoResource(14647);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_RECIPIENT_DATAPOOL = new InfoResource(14648);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SUBSCRIPTION_NOTIFICATIONS = new InfoResource(14649);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_QUERY_SUBSCRIPTION_RESPONSE = new InfoResource(14650);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_NA = new InfoResource(14651);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_OPEN_QUERY_SUBSCRIPTION_RESULTS = new InfoResource(14652);

	/**
	 * This entry stands alone between blank lines but still takes the next number in sequence,
	 * 14653.
	 */
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SEARCH_FOR_SUBSCRIPTION = new InfoResource(14653);

	/**
	 * The numbering picks up again at 14654 with no gap after the single entry above.
	 */
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SEARCH_SUBSCRIPTION = new InfoResource(14654);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SELECT_SUBSCRIPTION_FOR_ADDING = new InfoResource(14655);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_FIND_SUBSCRIPTION = new InfoResource(14656);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SELECT_CHECKBOX_TO_ADD_SUBSCRIPTION = new InfoResource(14657);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_ID = new InfoResource(14658);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_RESET_GTIN = new InfoResource(14659);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_RESET_ALL = new InfoResource(14660);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_RESET_TARGET_MARKET = new InfoResource(14661);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_RESET_GLN = new InfoResource(14662);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_RESET_CATEGORY = new InfoResource(14663);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SUBSCRIPTION_DATE_RANGE_FROM = new InfoResource(14664);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SEARCH_SUBSCRIPTIONS = new InfoResource(14665);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SUBSCRIPTION_TRANSACTION_DETAIL = new InfoResource(14666);

	/**
	 * The sequence resumes at 14667 after the blank line, directly following 14666.
	 */
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SUBSCRIPTION_ID_COLON = new InfoResource(14667);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_UNSOLICITED_REJECT_RESPONSE = new InfoResource(14668);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_UNSOLICITE_REJECT_RESPONSE = new InfoResource(14669);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_IP_NAME_COLON = new InfoResource(14670);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_UDEX_CODE_COLON = new InfoResource(14671);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_REVIEW_SUBSCRIPTION_AND_SEND = new InfoResource(14672);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SUBSCRIPTION_DETAILS = new InfoResource(14673);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_REVIEW_THE_SUBSCRIPTIONS = new InfoResource(14674);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_CLICK_ON_ANY_ROW_TO_EDIT_THAT_SUBSCRIPTION = new InfoResource(14675);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SUBSCRIPTION_CREATION_FAILED = new InfoResource(14676);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SUBSCRIPTION_UPDATE_FAILED = new InfoResource(14677);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SUBSCRIPTION_SAVE_FAILED = new InfoResource(14678);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SUBSCRIPTION_DELETE_FAILED = new InfoResource(14679);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SUBSCRIPTION_FETCH_FAILED = new InfoResource(14680);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SUBSCRIPTION_ADD_MESSAGE_FAILED = new InfoResource(14681);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SUBSCRIPTION_DELETE_MESSAGE_FAILED = new InfoResource(14682);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_CANNOT_SEND_SUBSCRIPTION_MESSAGE_ON_NON_PERSISTENT_SUBSCRIPTION = new InfoResource(14683);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_INVALID_SUBSCRIPTION_MESSAGE_TYPE = new InfoResource(14684);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_POPULATE_A_VALID_COMBINATION_FOR_SUBSCRIPTION = new InfoResource(14685);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_BOTH_GTIN_AND_CATAGORY_CANNOT_BE_POPULATED_IN_A_SUBSCRIPTION = new InfoResource(14686);

	// GDS Demand Trade Item
	static final InfoResource GDS_DEMAND_TRADEITEM_INFO_IP_GLN_COLON = new InfoResource(14687);
	/**
	 * The trade item group holds 14687 through 14698, 12 entries, and begins right after the
	 * subscription group's last value, 14686.
	 */
	static final InfoResource GDS_DEMAND_TRADEITEM_INFO_HERE = new InfoResource(14688);
	static final InfoResource GDS_DEMAND_TRADEITEM_INFO_MODIFYGLOBALCOMPLIANCECHECK = new InfoResource(14689);
	static final InfoResource GDS_DEMAND_TRADEITEM_INFO_INTERNAL_HIERARCHY_BROSWER = new InfoResource(14690);
	static final InfoResource GDS_DEMAND_TRADEITEM_INFO_SELECT_EANUCC_CODE_TYPE_FIRST = new InfoResource(14691);
	static final InfoResource GDS_DEMAND_TRADEITEM_INFO_CORE_EXTENSIONS_COLON = new InfoResource(14692);
	static final InfoResource GDS_DEMAND_TRADEITEM_INFO_CREATE_GTIN = new InfoResource(14693);
	static final InfoResource GDS_DEMAND_TRADEITEM_INFO_ITEMS = new InfoResource(14694);
	static final InfoResource GDS_DEMAND_TRADEITEM_INFO_UDEX_CLASSIFICATION = new InfoResource(14695);
	static final InfoResource GDS_DEMAND_TRADEITEM_INFO_GPC_CLASSIFICATION = new InfoResource(14696);
	static final InfoResource GDS_DEMAND_TRADEITEM_INFO_INTERNAL_CLASSIFICATION = new InfoResource(14697);
	static final InfoResource GDS_DEMAND_TRADEITEM_INFO_QUERY_ITEM = new InfoResource(14698);

	// DEMAND HOME PAGE
	static final InfoResource DEMAND_HOME_INFO_TITLE = new InfoResource(14699);
	/**
	 * The home page group holds 14699 through 14717, 19 entries. Its first number follows 14698,
	 * the last one in the trade item group.
	 */
	static final InfoResource DEMAND_HOME_INFO_WELCOME = new InfoResource(14700);
	static final InfoResource DEMAND_HOME_INFO_QUICK_SEARCH = new InfoResource(14701);
	static final InfoResource DEMAND_HOME_INFO_SELECT_SEARCH_ATTRIBUTE = new InfoResource(14702);
	static final InfoResource DEMAND_HOME_INFO_ADVANCED_SEARCH = new InfoResource(14703);
	static final InfoResource DEMAND_HOME_INFO_REQUEST_FOR_PUBLICATION = new InfoResource(14704);
	static final InfoResource DEMAND_HOME_INFO_QUICK_TASKS = new InfoResource(14705);
	static final InfoResource DEMAND_HOME_INFO_CREATE_AN_ITEM = new InfoResource(14706);
	static final InfoResource DEMAND_HOME_INFO_EDIT_AN_ITEM = new InfoResource(14707);
	static final InfoResource DEMAND_HOME_INFO_CREATE_ITEM_LINKS = new InfoResource(14708);
	static final InfoResource DEMAND_HOME_INFO_MODIFY_ITEM_LINKS = new InfoResource(14709);
	static final InfoResource DEMAND_HOME_INFO_CREATE_TRADING_PARTNER = new InfoResource(14710);
	static final InfoResource DEMAND_HOME_INFO_MODIFY_TRADING_PARTNER = new InfoResource(14711);
	static final InfoResource DEMAND_HOME_INFO_QUICK_LINKS = new InfoResource(14712);
	static final InfoResource DEMAND_HOME_INFO_ADD_SUBSCRIPTION = new InfoResource(14713);
	static final InfoResource DEMAND_HOME_INFO_EDIT_SUBSCRIPTION = new InfoResource(14714);
	static final InfoResource DEMAND_HOME_INFO_ADD_FILTERS = new InfoResource(14715);
	static final InfoResource DEMAND_HOME_INFO_STOP_SYNCHRONIZATION = new InfoResource(14716);
	static final InfoResource DEMAND_HOME_INFO_CATALOGUE_ITEM_CONFIRMATION = new InfoResource(14717);

	// Demand Notification
	static final InfoResource DEMAND_NOTIFICATION_INFO_TITLE = new InfoResource(14718);
	/**
	 * The notification group holds 14718 through 14777, 60 entries, and closes the file. The group
	 * sizes sum to 15 + 7 + 57 + 12 + 19 + 60 = 170, which equals 14777 - 14608 + 1, so no number
	 * in the range is skipped.
	 */
	static final InfoResource DEMAND_NOTIFICATION_INFO_NOTIFICATION_SUMMARY = new InfoResource(14719);
	static final InfoResource DEMAND_NOTIFICATION_INFO_PUBLICATION_REQUESTS = new InfoResource(14720);
	static final InfoResource DEMAND_NOTIFICATION_INFO_NEW_ITEM_PUBLICATION = new InfoResource(14721);
	static final InfoResource DEMAND_NOTIFICATION_INFO_INITIAL_LOAD_PUBLICATION = new InfoResource(14722);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_ADD = new InfoResource(14723);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_MODIFY = new InfoResource(14724);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_LINK_ADD = new InfoResource(14725);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_REQUESTS = new InfoResource(14726);
	static final InfoResource DEMAND_NOTIFICATION_INFO_NEW_ITEM_REQUEST = new InfoResource(14727);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_CHANGE_REQUEST = new InfoResource(14728);
	static final InfoResource DEMAND_NOTIFICATION_INFO_NEW_ITEM_HIERARCHY_REQUEST = new InfoResource(14729);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_HIERARCHY_REQUEST = new InfoResource(14730);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_HIERACHY_CHANGE_REQUEST = new InfoResource(14731);
	static final InfoResource DEMAND_NOTIFICATION_INFO_TRADING_PARTNER_REQUESTS = new InfoResource(14732);
	static final InfoResource DEMAND_NOTIFICATION_INFO_NEW_TRADING_PARTNER_REQUEST = new InfoResource(14733);
	static final InfoResource DEMAND_NOTIFICATION_INFO_TRADING_PARTNER_CHANGE_REQUEST = new InfoResource(14734);
	static final InfoResource DEMAND_NOTIFICATION_INFO_LINK_DETAILS = new InfoResource(14735);
	static final InfoResource DEMAND_NOTIFICATION_INFO_GTIN1 = new InfoResource(14736);
	static final InfoResource DEMAND_NOTIFICATION_INFO_GTIN2 = new InfoResource(14737);
	static final InfoResource DEMAND_NOTIFICATION_INFO_STATUS = new InfoResource(14738);
	static final InfoResource DEMAND_NOTIFICATION_INFO_PUBLISH_NOTIFICATION_DETAIL = new InfoResource(14739);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ADD_LINK_NOTIFICATION_DETAILS = new InfoResource(14740);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_DETAILS = new InfoResource(14741);
	static final InfoResource DEMAND_NOTIFICATION_INFO_GTIN = new InfoResource(14742);
	static final InfoResource DEMAND_NOTIFICATION_INFO_GTIN_NAME = new InfoResource(14743);
	static final InfoResource DEMAND_NOTIFICATION_INFO_PRODUCT_TYPE = new InfoResource(14744);
	static final InfoResource DEMAND_NOTIFICATION_INFO_UDEX_CATEGORY_CODE = new InfoResource(14745);
	static final InfoResource DEMAND_NOTIFICATION_INFO_UDEX_CATEGORY_DESCRIPTION = new InfoResource(14746);
	static final InfoResource DEMAND_NOTIFICATION_INFO_TARGET_MARKET = new InfoResource(14747);
	static final InfoResource DEMAND_NOTIFICATION_INFO_INFORMATION_PROVIDER = new InfoResource(14748);
	static final InfoResource DEMAND_NOTIFICATION_INFO_DATE_OF_PUBLICATION = new InfoResource(14749);
	static final InfoResource DEMAND_NOTIFICATION_INFO_REPLY_RECEIVED_DATE = new InfoResource(14750);
	static final InfoResource DEMAND_NOTIFICATION_INFO_CASCADE = new InfoResource(14751);
	static final InfoResource DEMAND_NOTIFICATION_INFO_TRADING_PARTNER_CONSOLE = new InfoResource(14752);
	static final InfoResource DEMAND_NOTIFICATION_INFO_TYPE = new InfoResource(14753);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ID = new InfoResource(14754);
	static final InfoResource DEMAND_NOTIFICATION_INFO_TRANSACTION_ID = new InfoResource(14755);
	static final InfoResource DEMAND_NOTIFICATION_INFO_DATE = new InfoResource(14756);
	static final InfoResource DEMAND_NOTIFICATION_INFO_NO_NOTIFICATIONS = new InfoResource(14757);
	static final InfoResource DEMAND_NOTIFICATION_INFO_NOTIFICATION_ID = new InfoResource(14758);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_CONSOLE = new InfoResource(14759);
	static final InfoResource DEMAND_NOTIFICATION_INFO_REFRESH = new InfoResource(14760);
	static final InfoResource DEMAND_NOTIFICATION_INFO_PUBLICATION_CONSOLE = new InfoResource(14761);
	static final InfoResource DEMAND_NOTIFICATION_INFO_NOTIFICATION_MESSAGE = new InfoResource(14762);
	static final InfoResource DEMAND_NOTIFICATION_INFO_TASK = new InfoResource(14763);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_CHANGE_PUBLICATION = new InfoResource(14764);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_DELIST_PUBLICATION = new InfoResource(14765);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_WITHDRAWL_PUBLICATION = new InfoResource(14766);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_CORRECT_PUBLICATION = new InfoResource(14767);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_DELETE_PUBLICATION = new InfoResource(14768);
	static final InfoResource DEMAND_NOTIFICATION_INFO_QUERY_ITEM_REQUESTS = new InfoResource(14769);
	static final InfoResource DEMAND_NOTIFICATION_INFO_GLN = new InfoResource(14770);
	static final InfoResource DEMAND_NOTIFICATION_INFO_NAME = new InfoResource(14771);
	static final InfoResource DEMAND_NOTIFICATION_INFO_NOTIFICATIONS = new InfoResource(14772);
	static final InfoResource DEMAND_NOTIFICATION_INFO_PUBLICATIONS = new InfoResource(14773);
	static final InfoResource DEMAND_NOTIFICATION_INFO_SUBSCRIPTION_CONSOLE = new InfoResource(14774);
	static final InfoResource DEMAND_NOTIFICATION_INFO_SUBSCRIPTION_REQUESTS = new InfoResource(14775);
	static final InfoResource DEMAND_NOTIFICATION_INFO_QUERY_SUBSCRIPTION_REQUESTS = new InfoResource(14776);
	/**
	 * This is the highest number in the file. A constant appended after it keeps the run unbroken
	 * only if it takes 14778.
	 */
	static final InfoResource DEMAND_NOTIFICATION_INFO_FILTER_REQUEST = new InfoResource(14777);
}
