/*
 * Declares numeric ids for screen labels, messages, images and script-operation descriptions as
 * constant fields of one interface, with no methods and no other state. Most label and message
 * entries are InfoResource objects, each built by passing one int to the InfoResource constructor.
 * The image entries and all SCRIPT_OPERATION_DESC entries are bare int constants. Numbers rise
 * through the interface from 14608 in the first group to 16915 at the end. They are written in
 * hexadecimal only for 0x4044 through 0x4131, which is 16452 to 16689, and in decimal again
 * afterwards. Callers reach the fields by qualified name or by implementing the interface.
 */
package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.InfoResource;

/**
 * Every field in an interface is implicitly public, static and final. The mixed spellings below
 * (static final, public final, public static final) therefore all declare the same kind of
 * class-level constant, and none can be reassigned or held per instance. There are no methods and
 * no static block, so implementing this interface adds only these names to a class's scope, and
 * every object here is created in a field initializer.
 */
public interface ResourceConstants4
{

	// GDS Demand Publication
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_MANAGE_PUBLICATION = new InfoResource(14608);
	/**
	 * Touching any InfoResource field, such as this one, makes the JVM initialize the interface.
	 * That runs every new InfoResource(...) below exactly once, in declaration order. If one of
	 * those constructor calls throws, initialization fails and later reads of InfoResource fields
	 * raise NoClassDefFoundError. The id here follows 14608 on the unnumbered declaration just
	 * above.
	 */
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_ATTRIBUTE_LEVEL_VALIDATION_RESULTS = new InfoResource(14609);
	/**
	 * The publication group runs up to 14622. 14623 already belongs to
	 * GDS_DEMAND_SEARCH_INFO_UDEX, so a new entry placed inside this group cannot take the next
	 * number without reusing that id.
	 */
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_IGNORE_DATA_VALIDATION = new InfoResource(14610);
	/**
	 * The three ROOT_* entries take 14611 to 14613, just before MESSAGE_ID_COLON at 14614. Nothing
	 * in this interface ties them together beyond adjacent numbers.
	 */
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_ROOT_GTIN_COLON = new InfoResource(14611);
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_ROOT_TM_COLON = new InfoResource(14612);
	/**
	 * Each InfoResource comes from its own new expression, so no two fields share an instance.
	 * Comparing two of these fields with == compares object references, not the ids passed in.
	 */
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_ROOT_IP_COLON = new InfoResource(14613);
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_MESSAGE_ID_COLON = new InfoResource(14614);
	/**
	 * The CIC-named entries take 14615 to 14617, followed by the two message-item entries at 14618
	 * and 14619.
	 */
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_CIC_RESPONSE_ACKNOWLEDGMENT = new InfoResource(14615);
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_SEND_CIC_REJECT = new InfoResource(14616);
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_SEND_CIC_REVIEW = new InfoResource(14617);
	/**
	 * IGNORE_MESSAGE_ITEM at 14618 is a separate id from IGNORE_DATA_VALIDATION at 14610, even
	 * though both names start with IGNORE.
	 */
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_IGNORE_MESSAGE_ITEM = new InfoResource(14618);
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_REVALIDATE_MESSAGE_ITEM = new InfoResource(14619);
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_RECIEVED = new InfoResource(14620);
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_REJECT = new InfoResource(14621);
	/**
	 * This is the last id of the demand publication group, 14622. The search group takes over at
	 * 14623 on the next declaration.
	 */
	static final InfoResource GDS_DEMAND_PUBLICATION_INFO_SYNCHRONIZED = new InfoResource(14622);

	// GDS Demand Search
	static final InfoResource GDS_DEMAND_SEARCH_INFO_UDEX = new InfoResource(14623);
	/**
	 * The search group runs from 14623, declared just above, to 14629. GPC at 14624 and
	 * GPC_BROSWER at 14625 are two distinct ids.
	 */
	static final InfoResource GDS_DEMAND_SEARCH_INFO_GPC = new InfoResource(14624);
	static final InfoResource GDS_DEMAND_SEARCH_INFO_GPC_BROSWER = new InfoResource(14625);
	/**
	 * INFORMATION_PROVIDER_SEARCH at 14626 is separate from DEMAND_SEARCH_INFO_IP_SEARCH at 14800,
	 * which belongs to a different prefix family.
	 */
	static final InfoResource GDS_DEMAND_SEARCH_INFO_INFORMATION_PROVIDER_SEARCH = new InfoResource(14626);
	static final InfoResource GDS_DEMAND_SEARCH_INFO_SEARCH_TARGET_MARKET = new InfoResource(14627);
	static final InfoResource GDS_DEMAND_SEARCH_INFO_RECIPIENT_GLN_SEARCH = new InfoResource(14628);
	/**
	 * This closes the demand search group at 14629. The subscription group opens at 14630 on the
	 * next declaration.
	 */
	static final InfoResource GDS_DEMAND_SEARCH_INFO_CONTACT_NAME_COLON = new InfoResource(14629);

	// GDS Demand Subscription
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_ADD_FILTER = new InfoResource(14630);
	/**
	 * Subscription ids continue from 14630 just above and run to 14686. The blank lines inside
	 * this group do not break the numbering, which carries straight across them.
	 */
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_CREATE_FILTER = new InfoResource(14631);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_FILTER_NAME_COLON = new InfoResource(14632);
	/**
	 * SPECIFY_SUBSCRIPTION_DETAILS at 14633 is followed by a blank line, and numbering picks up
	 * again at 14634.
	 */
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SPECIFY_SUBSCRIPTION_DETAILS = new InfoResource(14633);

	/**
	 * The confirm and message pair at 14634 and 14635 sits between blank lines but continues the
	 * same sequence from 14633. DEMAND_HOME_INFO_STOP_SYNCHRONIZATION at 14716 is a different id
	 * with a similar stem.
	 */
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_CONFIRM_STOP_SYNCHRONIZATION = new InfoResource(14634);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_STOP_SYNCHRONIZATION_MESSAGE = new InfoResource(14635);

	/**
	 * Numbering resumes at 14636, right after 14635, despite the blank line above.
	 */
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_FILTER_DOESN_T_EXIST = new InfoResource(14636);
	/**
	 * EDIT_SUBSCRIPTION here is 14637. DEMAND_HOME_INFO_EDIT_SUBSCRIPTION at 14714 is a separate
	 * field with the same suffix.
	 */
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_EDIT_SUBSCRIPTION = new InfoResource(14637);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_DATA_SOURCE_GLN = new InfoResource(14638);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_FILTER_TYPE_COLON = new InfoResource(14639);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_FILTER_TRANSACTION_DETAIL = new InfoResource(14640);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_FILTER_TRANSACTIONS = new InfoResource(14641);
	/**
	 * The QUERY_* entries take 14642 to 14645 and then 14650. The GLN, recipient and notification
	 * entries at 14646 to 14649 sit between them, so query-named ids are not contiguous.
	 */
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_QUERY_FOR_SUBSCRIPTION = new InfoResource(14642);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_QUERY_SUBSCRIPTION_BY_SUBMIT_BUTTON = new InfoResource(14643);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_QUERY_SUBSCRIPTION_DETAILS = new InfoResource(14644);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_QUERY_SUBSCRIPTION_RESPONSE_DETAILS = new InfoResource(14645);
	/**
	 * CONTENT_OWNER_GLN at 14646 and DATA_SOURCE_GLN at 14638 are different ids. The GLN suffix
	 * alone does not group them.
	 */
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_CONTENT_OWNER_GLN = new InfoResource(14646);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_DATA_RECIPIENT = new InfoResource(14647);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_RECIPIENT_DATAPOOL = new InfoResource(14648);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SUBSCRIPTION_NOTIFICATIONS = new InfoResource(14649);
	/**
	 * QUERY_SUBSCRIPTION_RESPONSE at 14650 comes after QUERY_SUBSCRIPTION_RESPONSE_DETAILS at
	 * 14645. The shorter name has the higher number.
	 */
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_QUERY_SUBSCRIPTION_RESPONSE = new InfoResource(14650);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_NA = new InfoResource(14651);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_OPEN_QUERY_SUBSCRIPTION_RESULTS = new InfoResource(14652);

	/**
	 * A lone declaration between blank lines at 14653, one above 14652.
	 */
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SEARCH_FOR_SUBSCRIPTION = new InfoResource(14653);

	/**
	 * SEARCH_SUBSCRIPTION at 14654, SEARCH_SUBSCRIPTIONS at 14665 and SEARCH_FOR_SUBSCRIPTION at
	 * 14653 are three ids whose names differ only slightly. The exact spelling decides which
	 * number a caller gets.
	 */
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SEARCH_SUBSCRIPTION = new InfoResource(14654);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SELECT_SUBSCRIPTION_FOR_ADDING = new InfoResource(14655);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_FIND_SUBSCRIPTION = new InfoResource(14656);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SELECT_CHECKBOX_TO_ADD_SUBSCRIPTION = new InfoResource(14657);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_ID = new InfoResource(14658);
	/**
	 * The RESET_* entries take 14659 through 14663, one per line. RESET_ALL at 14660 sits between
	 * the GTIN and target market variants rather than at either end.
	 */
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_RESET_GTIN = new InfoResource(14659);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_RESET_ALL = new InfoResource(14660);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_RESET_TARGET_MARKET = new InfoResource(14661);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_RESET_GLN = new InfoResource(14662);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_RESET_CATEGORY = new InfoResource(14663);
	/**
	 * SUBSCRIPTION_DATE_RANGE_FROM at 14664 has no matching range-end entry in this group.
	 */
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SUBSCRIPTION_DATE_RANGE_FROM = new InfoResource(14664);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SEARCH_SUBSCRIPTIONS = new InfoResource(14665);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SUBSCRIPTION_TRANSACTION_DETAIL = new InfoResource(14666);

	/**
	 * 14667 follows 14666 across the blank line, so the gap in layout is not a gap in numbers.
	 */
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SUBSCRIPTION_ID_COLON = new InfoResource(14667);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_UNSOLICITED_REJECT_RESPONSE = new InfoResource(14668);
	/**
	 * This name differs from the one just above by a single letter and has its own id, 14669, one
	 * above 14668. The two fields are independent, so each caller gets whichever spelling it
	 * names.
	 */
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_UNSOLICITE_REJECT_RESPONSE = new InfoResource(14669);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_IP_NAME_COLON = new InfoResource(14670);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_UDEX_CODE_COLON = new InfoResource(14671);
	/**
	 * REVIEW_SUBSCRIPTION_AND_SEND at 14672 and REVIEW_THE_SUBSCRIPTIONS at 14674 are separated by
	 * SUBSCRIPTION_DETAILS at 14673.
	 */
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_REVIEW_SUBSCRIPTION_AND_SEND = new InfoResource(14672);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SUBSCRIPTION_DETAILS = new InfoResource(14673);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_REVIEW_THE_SUBSCRIPTIONS = new InfoResource(14674);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_CLICK_ON_ANY_ROW_TO_EDIT_THAT_SUBSCRIPTION = new InfoResource(14675);
	/**
	 * The *_FAILED entries run from 14676 to 14682, one per line. They are InfoResource objects
	 * like the rest, not exceptions, so raising or reporting a failure is left to the code that
	 * uses them.
	 */
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SUBSCRIPTION_CREATION_FAILED = new InfoResource(14676);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SUBSCRIPTION_UPDATE_FAILED = new InfoResource(14677);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SUBSCRIPTION_SAVE_FAILED = new InfoResource(14678);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SUBSCRIPTION_DELETE_FAILED = new InfoResource(14679);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SUBSCRIPTION_FETCH_FAILED = new InfoResource(14680);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SUBSCRIPTION_ADD_MESSAGE_FAILED = new InfoResource(14681);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_SUBSCRIPTION_DELETE_MESSAGE_FAILED = new InfoResource(14682);
	/**
	 * Id 14683. Java puts no practical limit on identifier length, so this long name is as valid
	 * as a short one.
	 */
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_CANNOT_SEND_SUBSCRIPTION_MESSAGE_ON_NON_PERSISTENT_SUBSCRIPTION = new InfoResource(14683);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_INVALID_SUBSCRIPTION_MESSAGE_TYPE = new InfoResource(14684);
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_POPULATE_A_VALID_COMBINATION_FOR_SUBSCRIPTION = new InfoResource(14685);
	/**
	 * Last subscription id, 14686. The demand trade item group starts at 14687 on the next
	 * declaration.
	 */
	static final InfoResource GDS_DEMAND_SUBSCRIPTION_INFO_BOTH_GTIN_AND_CATAGORY_CANNOT_BE_POPULATED_IN_A_SUBSCRIPTION = new InfoResource(14686);

	// GDS Demand Trade Item
	static final InfoResource GDS_DEMAND_TRADEITEM_INFO_IP_GLN_COLON = new InfoResource(14687);
	/**
	 * Trade item ids continue from 14687 just above and end at 14698 with QUERY_ITEM.
	 */
	static final InfoResource GDS_DEMAND_TRADEITEM_INFO_HERE = new InfoResource(14688);
	static final InfoResource GDS_DEMAND_TRADEITEM_INFO_MODIFYGLOBALCOMPLIANCECHECK = new InfoResource(14689);
	/**
	 * BROSWER here at 14690 is a different field from GDS_DEMAND_SEARCH_INFO_GPC_BROSWER at 14625.
	 * A shared spelling does not mean a shared id.
	 */
	static final InfoResource GDS_DEMAND_TRADEITEM_INFO_INTERNAL_HIERARCHY_BROSWER = new InfoResource(14690);
	static final InfoResource GDS_DEMAND_TRADEITEM_INFO_SELECT_EANUCC_CODE_TYPE_FIRST = new InfoResource(14691);
	static final InfoResource GDS_DEMAND_TRADEITEM_INFO_CORE_EXTENSIONS_COLON = new InfoResource(14692);
	/**
	 * CREATE_GTIN here is 14693. DEMAND_TRADEITEM_INFO_CREATE_GTIN is a separate field at 14892,
	 * so the two are not interchangeable.
	 */
	static final InfoResource GDS_DEMAND_TRADEITEM_INFO_CREATE_GTIN = new InfoResource(14693);
	static final InfoResource GDS_DEMAND_TRADEITEM_INFO_ITEMS = new InfoResource(14694);
	/**
	 * The three *_CLASSIFICATION entries take 14695 to 14697, in the order UDEX, GPC, internal.
	 */
	static final InfoResource GDS_DEMAND_TRADEITEM_INFO_UDEX_CLASSIFICATION = new InfoResource(14695);
	static final InfoResource GDS_DEMAND_TRADEITEM_INFO_GPC_CLASSIFICATION = new InfoResource(14696);
	static final InfoResource GDS_DEMAND_TRADEITEM_INFO_INTERNAL_CLASSIFICATION = new InfoResource(14697);
	/**
	 * Last GDS demand trade item id, 14698. The home page ids follow from 14699.
	 */
	static final InfoResource GDS_DEMAND_TRADEITEM_INFO_QUERY_ITEM = new InfoResource(14698);

	// DEMAND HOME PAGE
	static final InfoResource DEMAND_HOME_INFO_TITLE = new InfoResource(14699);
	/**
	 * Home page ids run from 14699, declared just above, to 14717. Only TITLE through
	 * ADVANCED_SEARCH line up with SUPPLY_HOME_* at a fixed distance of 603.
	 */
	static final InfoResource DEMAND_HOME_INFO_WELCOME = new InfoResource(14700);
	static final InfoResource DEMAND_HOME_INFO_QUICK_SEARCH = new InfoResource(14701);
	static final InfoResource DEMAND_HOME_INFO_SELECT_SEARCH_ATTRIBUTE = new InfoResource(14702);
	static final InfoResource DEMAND_HOME_INFO_ADVANCED_SEARCH = new InfoResource(14703);
	/**
	 * REQUEST_FOR_PUBLICATION here is 14704. DEMAND_NOTIFICATION_INFO_REQUEST_FOR_PUBLICATION is a
	 * different field at 14779. In the supply home set, three entries from 15307 to 15309 stand
	 * where this one stands.
	 */
	static final InfoResource DEMAND_HOME_INFO_REQUEST_FOR_PUBLICATION = new InfoResource(14704);
	/**
	 * QUICK_TASKS at 14705 sits 605 below SUPPLY_HOME_INFO_QUICK_TASKS at 15310, not 603, because
	 * of the three supply entries noted above.
	 */
	static final InfoResource DEMAND_HOME_INFO_QUICK_TASKS = new InfoResource(14705);
	static final InfoResource DEMAND_HOME_INFO_CREATE_AN_ITEM = new InfoResource(14706);
	static final InfoResource DEMAND_HOME_INFO_EDIT_AN_ITEM = new InfoResource(14707);
	static final InfoResource DEMAND_HOME_INFO_CREATE_ITEM_LINKS = new InfoResource(14708);
	static final InfoResource DEMAND_HOME_INFO_MODIFY_ITEM_LINKS = new InfoResource(14709);
	static final InfoResource DEMAND_HOME_INFO_CREATE_TRADING_PARTNER = new InfoResource(14710);
	static final InfoResource DEMAND_HOME_INFO_MODIFY_TRADING_PARTNER = new InfoResource(14711);
	static final InfoResource DEMAND_HOME_INFO_QUICK_LINKS = new InfoResource(14712);
	/**
	 * ADD_SUBSCRIPTION at 14713 starts the home entries that have no SUPPLY_HOME_* namesake. The
	 * supply set stops at QUICK_LINKS, 15317.
	 */
	static final InfoResource DEMAND_HOME_INFO_ADD_SUBSCRIPTION = new InfoResource(14713);
	static final InfoResource DEMAND_HOME_INFO_EDIT_SUBSCRIPTION = new InfoResource(14714);
	static final InfoResource DEMAND_HOME_INFO_ADD_FILTERS = new InfoResource(14715);
	/**
	 * STOP_SYNCHRONIZATION here is 14716. DEMAND_NOTIFICATION_INFO_STOP_SYNCHRONIZATION is another
	 * field at 14778.
	 */
	static final InfoResource DEMAND_HOME_INFO_STOP_SYNCHRONIZATION = new InfoResource(14716);
	/**
	 * Last home page id, 14717. The notification group begins at 14718.
	 */
	static final InfoResource DEMAND_HOME_INFO_CATALOGUE_ITEM_CONFIRMATION = new InfoResource(14717);

	// Demand Notification
	static final InfoResource DEMAND_NOTIFICATION_INFO_TITLE = new InfoResource(14718);
	/**
	 * Notification ids start at 14718 just above. This comment-delimited group ends at 14777 with
	 * FILTER_REQUEST, and four more DEMAND_NOTIFICATION_* fields follow later, at 14778 to 14781,
	 * under a different modifier spelling.
	 */
	static final InfoResource DEMAND_NOTIFICATION_INFO_NOTIFICATION_SUMMARY = new InfoResource(14719);
	static final InfoResource DEMAND_NOTIFICATION_INFO_PUBLICATION_REQUESTS = new InfoResource(14720);
	/**
	 * Up to UDEX_CATEGORY_DESCRIPTION, each entry here is 600 below its SUPPLY_NOTIFICATION_*
	 * namesake. For example, NEW_ITEM_PUBLICATION is 14721 here and 15321 there.
	 */
	static final InfoResource DEMAND_NOTIFICATION_INFO_NEW_ITEM_PUBLICATION = new InfoResource(14721);
	static final InfoResource DEMAND_NOTIFICATION_INFO_INITIAL_LOAD_PUBLICATION = new InfoResource(14722);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_ADD = new InfoResource(14723);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_MODIFY = new InfoResource(14724);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_LINK_ADD = new InfoResource(14725);
	/**
	 * ITEM_REQUESTS at 14726 heads the item request entries, which run through 14731.
	 */
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_REQUESTS = new InfoResource(14726);
	static final InfoResource DEMAND_NOTIFICATION_INFO_NEW_ITEM_REQUEST = new InfoResource(14727);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_CHANGE_REQUEST = new InfoResource(14728);
	static final InfoResource DEMAND_NOTIFICATION_INFO_NEW_ITEM_HIERARCHY_REQUEST = new InfoResource(14729);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_HIERARCHY_REQUEST = new InfoResource(14730);
	/**
	 * HIERACHY here, at 14731, sits next to the HIERARCHY entries at 14729 and 14730. Each name is
	 * its own field, and the supply set repeats the same three names at 15329 to 15331.
	 */
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_HIERACHY_CHANGE_REQUEST = new InfoResource(14731);
	/**
	 * TRADING_PARTNER_REQUESTS at 14732 starts a run of three partner request ids ending at 14734.
	 */
	static final InfoResource DEMAND_NOTIFICATION_INFO_TRADING_PARTNER_REQUESTS = new InfoResource(14732);
	static final InfoResource DEMAND_NOTIFICATION_INFO_NEW_TRADING_PARTNER_REQUEST = new InfoResource(14733);
	static final InfoResource DEMAND_NOTIFICATION_INFO_TRADING_PARTNER_CHANGE_REQUEST = new InfoResource(14734);
	static final InfoResource DEMAND_NOTIFICATION_INFO_LINK_DETAILS = new InfoResource(14735);
	/**
	 * GTIN1 and GTIN2 take 14736 and 14737. GTIN at 14742 is a third, separate id in the same
	 * group.
	 */
	static final InfoResource DEMAND_NOTIFICATION_INFO_GTIN1 = new InfoResource(14736);
	static final InfoResource DEMAND_NOTIFICATION_INFO_GTIN2 = new InfoResource(14737);
	static final InfoResource DEMAND_NOTIFICATION_INFO_STATUS = new InfoResource(14738);
	static final InfoResource DEMAND_NOTIFICATION_INFO_PUBLISH_NOTIFICATION_DETAIL = new InfoResource(14739);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ADD_LINK_NOTIFICATION_DETAILS = new InfoResource(14740);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_DETAILS = new InfoResource(14741);
	static final InfoResource DEMAND_NOTIFICATION_INFO_GTIN = new InfoResource(14742);
	/**
	 * GTIN_NAME here is 14743. DEMAND_TRADEITEM_INFO_GTIN_NAME at 14867 is a separate field.
	 */
	static final InfoResource DEMAND_NOTIFICATION_INFO_GTIN_NAME = new InfoResource(14743);
	static final InfoResource DEMAND_NOTIFICATION_INFO_PRODUCT_TYPE = new InfoResource(14744);
	/**
	 * The UDEX category pair at 14745 and 14746 has no GPC counterpart in this demand group. The
	 * supply notification set adds GPC entries at 15347 and 15348 right after its own UDEX pair.
	 */
	static final InfoResource DEMAND_NOTIFICATION_INFO_UDEX_CATEGORY_CODE = new InfoResource(14745);
	static final InfoResource DEMAND_NOTIFICATION_INFO_UDEX_CATEGORY_DESCRIPTION = new InfoResource(14746);
	/**
	 * From here the distance to the supply namesake grows from 600 to 602. TARGET_MARKET is 14747
	 * here and 15349 there, because the supply set inserts its two GPC ids first. The 602 distance
	 * holds through TRADING_PARTNER_CONSOLE, 14752 against 15354.
	 */
	static final InfoResource DEMAND_NOTIFICATION_INFO_TARGET_MARKET = new InfoResource(14747);
	static final InfoResource DEMAND_NOTIFICATION_INFO_INFORMATION_PROVIDER = new InfoResource(14748);
	static final InfoResource DEMAND_NOTIFICATION_INFO_DATE_OF_PUBLICATION = new InfoResource(14749);
	static final InfoResource DEMAND_NOTIFICATION_INFO_REPLY_RECEIVED_DATE = new InfoResource(14750);
	static final InfoResource DEMAND_NOTIFICATION_INFO_CASCADE = new InfoResource(14751);
	static final InfoResource DEMAND_NOTIFICATION_INFO_TRADING_PARTNER_CONSOLE = new InfoResource(14752);
	/**
	 * From TYPE at 14753 on, this group no longer follows the supply set's order.
	 * SUPPLY_NOTIFICATION_INFO_TYPE is 15356, and the distance changes to 603.
	 */
	static final InfoResource DEMAND_NOTIFICATION_INFO_TYPE = new InfoResource(14753);
	/**
	 * ID at 14754, TRANSACTION_ID at 14755 and NOTIFICATION_ID at 14758 are three separate ids.
	 */
	static final InfoResource DEMAND_NOTIFICATION_INFO_ID = new InfoResource(14754);
	static final InfoResource DEMAND_NOTIFICATION_INFO_TRANSACTION_ID = new InfoResource(14755);
	static final InfoResource DEMAND_NOTIFICATION_INFO_DATE = new InfoResource(14756);
	static final InfoResource DEMAND_NOTIFICATION_INFO_NO_NOTIFICATIONS = new InfoResource(14757);
	static final InfoResource DEMAND_NOTIFICATION_INFO_NOTIFICATION_ID = new InfoResource(14758);
	/**
	 * ITEM_CONSOLE at 14759, PUBLICATION_CONSOLE at 14761 and SUBSCRIPTION_CONSOLE at 14774 share
	 * a suffix with TRADING_PARTNER_CONSOLE at 14752, but they are not adjacent.
	 */
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_CONSOLE = new InfoResource(14759);
	static final InfoResource DEMAND_NOTIFICATION_INFO_REFRESH = new InfoResource(14760);
	static final InfoResource DEMAND_NOTIFICATION_INFO_PUBLICATION_CONSOLE = new InfoResource(14761);
	static final InfoResource DEMAND_NOTIFICATION_INFO_NOTIFICATION_MESSAGE = new InfoResource(14762);
	static final InfoResource DEMAND_NOTIFICATION_INFO_TASK = new InfoResource(14763);
	/**
	 * The ITEM_*_PUBLICATION entries run from 14764 to 14768. The supply notification set has no
	 * fields with these names.
	 */
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_CHANGE_PUBLICATION = new InfoResource(14764);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_DELIST_PUBLICATION = new InfoResource(14765);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_WITHDRAWL_PUBLICATION = new InfoResource(14766);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_CORRECT_PUBLICATION = new InfoResource(14767);
	static final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_DELETE_PUBLICATION = new InfoResource(14768);
	/**
	 * QUERY_ITEM_REQUESTS at 14769 and QUERY_SUBSCRIPTION_REQUESTS at 14776 are seven ids apart.
	 */
	static final InfoResource DEMAND_NOTIFICATION_INFO_QUERY_ITEM_REQUESTS = new InfoResource(14769);
	static final InfoResource DEMAND_NOTIFICATION_INFO_GLN = new InfoResource(14770);
	static final InfoResource DEMAND_NOTIFICATION_INFO_NAME = new InfoResource(14771);
	/**
	 * NOTIFICATIONS here is 14772, while SUPPLY_NOTIFICATION_INFO_NOTIFICATIONS is 15355. That is
	 * 583 apart, unlike the 600 seen at the start of the two sets.
	 */
	static final InfoResource DEMAND_NOTIFICATION_INFO_NOTIFICATIONS = new InfoResource(14772);
	static final InfoResource DEMAND_NOTIFICATION_INFO_PUBLICATIONS = new InfoResource(14773);
	static final InfoResource DEMAND_NOTIFICATION_INFO_SUBSCRIPTION_CONSOLE = new InfoResource(14774);
	static final InfoResource DEMAND_NOTIFICATION_INFO_SUBSCRIPTION_REQUESTS = new InfoResource(14775);
	static final InfoResource DEMAND_NOTIFICATION_INFO_QUERY_SUBSCRIPTION_REQUESTS = new InfoResource(14776);
	/**
	 * Last id of this comment-delimited block, 14777.
	 */
	static final InfoResource DEMAND_NOTIFICATION_INFO_FILTER_REQUEST = new InfoResource(14777);

    // Resources for Demand - 
    
    public final InfoResource DEMAND_NOTIFICATION_INFO_STOP_SYNCHRONIZATION = 
        new InfoResource(14778);
    /**
     * The fields from here to DEMAND_TRADINGPARTNER_INFO_FIND_PARTNERS are written public final
     * without static. The language makes interface fields static anyway, so each is one shared
     * object, not a per-instance value. Splitting each declaration over two source lines is layout
     * only.
     */
    public final InfoResource DEMAND_NOTIFICATION_INFO_REQUEST_FOR_PUBLICATION =
        new InfoResource(14779);
    /**
     * SUBSCRIPTIONS at 14780 is distinct from DEMAND_NOTIFICATION_INFO_SUBSCRIPTION_CONSOLE at
     * 14774 and SUBSCRIPTION_REQUESTS at 14775.
     */
    public final InfoResource DEMAND_NOTIFICATION_INFO_SUBSCRIPTIONS = 
        new InfoResource(14780);
    /**
     * 14781 closes the four DEMAND_NOTIFICATION_* additions that started at 14778.
     */
    public final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_WITHDRAWAL_DELETE = 
        new InfoResource(14781);
    /**
     * DEMAND_PUBLICATION_* takes 14782 to 14785. This GTIN id is one of several GTIN-named fields,
     * such as 14742 and 14847, that all hold different numbers.
     */
    public final InfoResource DEMAND_PUBLICATION_INFO_GTIN = 
        new InfoResource(14782);
    public final InfoResource DEMAND_PUBLICATION_INFO_RELOAD = 
        new InfoResource(14783);
    public final InfoResource DEMAND_PUBLICATION_INFO_MESSAGE_TYPE = 
        new InfoResource(14784);
    /**
     * Last DEMAND_PUBLICATION id, 14785.
     */
    public final InfoResource DEMAND_PUBLICATION_INFO_SELECT_RECIPIENT_GLN = 
        new InfoResource(14785);
    /**
     * DEMAND_REPORTS_* covers 14786 to 14799. Each SUPPLY_REPORTS_* field with the same suffix is
     * 604 higher: REPORT_CONSOLE is 14786 against 15390, and BUTTON_BROWSE is 14799 against 15403.
     */
    public final InfoResource DEMAND_REPORTS_INFO_REPORT_CONSOLE = 
        new InfoResource(14786);
    public final InfoResource DEMAND_REPORTS_INFO_REPORT_NAME = 
        new InfoResource(14787);
    public final InfoResource DEMAND_REPORTS_INFO_REPORT_DESC = 
        new InfoResource(14788);
    public final InfoResource DEMAND_REPORTS_INFO_REPORTS =
        new InfoResource(14789);
    /**
     * RUN_REPORTS_TAB comes before RUN_REPORTS_TITLE (14790, 14791), while the VIEW_SAVED pair
     * reverses the order, with TITLE at 14792 before TAB at 14793. Code must not assume TAB always
     * precedes TITLE.
     */
    public final InfoResource DEMAND_REPORTS_INFO_RUN_REPORTS_TAB =
        new InfoResource(14790);
    public final InfoResource DEMAND_REPORTS_INFO_RUN_REPORTS_TITLE = 
        new InfoResource(14791);
    public final InfoResource DEMAND_REPORTS_INFO_VIEW_SAVED_REPORTS_TITLE = 
        new InfoResource(14792);
    public final InfoResource DEMAND_REPORTS_INFO_VIEW_SAVED_REPORTS_TAB = 
        new InfoResource(14793);
    public final InfoResource DEMAND_REPORTS_INFO_TABULAR_VIEW = 
        new InfoResource(14794);
    /**
     * NO_RESULTS at 14795 comes before RESULTS at 14796 here.
     */
    public final InfoResource DEMAND_REPORTS_INFO_NO_RESULTS = 
        new InfoResource(14795);
    public final InfoResource DEMAND_REPORTS_INFO_RESULTS =
        new InfoResource(14796);
    public final InfoResource DEMAND_REPORTS_INFO_PUBLICATIONS = 
        new InfoResource(14797);
    public final InfoResource DEMAND_REPORTS_INFO_GENERATE_REPORT = 
        new InfoResource(14798);
    /**
     * Last report id, 14799. The supply set goes past its counterpart, 15403, with eight
     * REPORT_BY_* ids that this demand set lacks.
     */
    public final InfoResource DEMAND_REPORTS_INFO_BUTTON_BROWSE = 
        new InfoResource(14799);
    /**
     * DEMAND_SEARCH_* spans 14800 to 14817. Unlike the trade item sets, its order does not match
     * SUPPLY_SEARCH_*: GLN is second here at 14801 but last there at 15428, so no single offset
     * maps one set onto the other.
     */
    public final InfoResource DEMAND_SEARCH_INFO_IP_SEARCH =
        new InfoResource(14800);
    public final InfoResource DEMAND_SEARCH_INFO_GLN =
        new InfoResource(14801);
    public final InfoResource DEMAND_SEARCH_INFO_TP_NAME =
        new InfoResource(14802);
    public final InfoResource DEMAND_SEARCH_INFO_SEARCH_RESULTS =
        new InfoResource(14803);
    /**
     * NO_RESULTS at 14804 follows SEARCH_RESULTS at 14803, the opposite of the reports set, where
     * NO_RESULTS comes first.
     */
    public final InfoResource DEMAND_SEARCH_INFO_NO_RESULTS =
        new InfoResource(14804);
    public final InfoResource DEMAND_SEARCH_INFO_CONTACT =
        new InfoResource(14805);
    public final InfoResource DEMAND_SEARCH_INFO_ROLE =
        new InfoResource(14806);
    /**
     * SELECT_ROLE at 14807 is followed directly by EXCHANGE, MANUFACTURER, RETAILER and SUPPLIER
     * at 14808 to 14811.
     */
    public final InfoResource DEMAND_SEARCH_INFO_SELECT_ROLE =
        new InfoResource(14807);
    public final InfoResource DEMAND_SEARCH_INFO_EXCHANGE =
        new InfoResource(14808);
    public final InfoResource DEMAND_SEARCH_INFO_MANUFACTURER =
        new InfoResource(14809);
    public final InfoResource DEMAND_SEARCH_INFO_RETAILER =
        new InfoResource(14810);
    public final InfoResource DEMAND_SEARCH_INFO_SUPPLIER =
        new InfoResource(14811);
    public final InfoResource DEMAND_SEARCH_INFO_CITY =
        new InfoResource(14812);
    public final InfoResource DEMAND_SEARCH_INFO_COUNTRY =
        new InfoResource(14813);
    /**
     * LANGUAGE here is 14814. SUPPLY_SEARCH_INFO_LANGUAGE at 15424 and
     * GDS_SUPPLY_SEARCH_INFO_LANGUAGE at 15199 are different ids.
     */
    public final InfoResource DEMAND_SEARCH_INFO_LANGUAGE =
        new InfoResource(14814);
    public final InfoResource DEMAND_SEARCH_INFO_FIND_TM =
        new InfoResource(14815);
    public final InfoResource DEMAND_SEARCH_INFO_SELECT_PARTNERS =
        new InfoResource(14816);
    /**
     * Last search id, 14817. INFO_PROVIDER here is separate from
     * DEMAND_TRADEITEM_INFO_INFO_PROVIDER_GLN at 14890.
     */
    public final InfoResource DEMAND_SEARCH_INFO_INFO_PROVIDER =
        new InfoResource(14817);
    /**
     * DEMAND_SUBSCRIPTION_* runs from 14818 to 14832 in declaration order. Nothing in this
     * interface gives that order any meaning beyond the numbers themselves.
     */
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_TITLE = 
        new InfoResource(14818);
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_RECIPIENT_GLN_DELETED = 
        new InfoResource(14819);
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_DRAFT = 
        new InfoResource(14820);
    /**
     * APPROVED at 14821 and NOT_APPROVED at 14822 are adjacent but independent ids.
     */
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_APPROVED = 
        new InfoResource(14821);
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_NOT_APPROVED = 
        new InfoResource(14822);
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_EDITED = 
        new InfoResource(14823);
    /**
     * SUBMITTED_TO_ADD at 14824 and SUBMITTED_TO_DELETE at 14830 are six ids apart.
     */
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_SUBMITTED_TO_ADD =
        new InfoResource(14824);
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_ADD_FAILURE = 
        new InfoResource(14825);
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_ADDED = 
        new InfoResource(14826);
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_MODIFIED_LOCALLY = 
        new InfoResource(14827);
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_DELETED_LOCALLY = 
        new InfoResource(14828);
    /**
     * DELETED at 14829 sits between DELETED_LOCALLY at 14828 and SUBMITTED_TO_DELETE at 14830.
     */
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_DELETED = 
        new InfoResource(14829);
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_SUBMITTED_TO_DELETE = 
        new InfoResource(14830);
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_DELETION_FAILURE = 
        new InfoResource(14831);
    /**
     * REJECTED at 14832 ends the DEMAND_SUBSCRIPTION_* ids. DEMAND_SUBSCRIPTION_INFO_DRAFT at
     * 14820 and DEMAND_TRADEITEM_INFO_INCOMPLETE_DRAFT at 14856 belong to different sets.
     */
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_REJECTED = 
        new InfoResource(14832);
    /**
     * DEMAND_TRADEITEM_* spans 14833 to 14904. Each field checked that also appears as
     * SUPPLY_TRADEITEM_* sits exactly 597 below it: TITLE 14833 and 15430, GTIN 14847 and 15444,
     * YES 14879 and 15476, INTERNAL_CATEGORY_DESCRIPTION_GPC 14903 and 15500.
     */
    public final InfoResource DEMAND_TRADEITEM_INFO_TITLE = 
        new InfoResource(14833);
    public final InfoResource DEMAND_TRADEITEM_INFO_ALL_VALUES = 
        new InfoResource(14834);
    /**
     * The plain INTERNAL_CATEGORY pair at 14836 and 14837 is separate from the _UDEX and _GPC
     * variants at 14898, 14899, 14902 and 14903, despite the shared stem.
     */
    public final InfoResource DEMAND_TRADEITEM_INFO_CLASSIFICATION_INFORMATION =
        new InfoResource(14835);
    public final InfoResource DEMAND_TRADEITEM_INFO_INTERNAL_CATEGORY_CODE =
        new InfoResource(14836);
    public final InfoResource DEMAND_TRADEITEM_INFO_INTERNAL_CATEGORY_DESCRIPTION = 
        new InfoResource(14837);
    /**
     * VIEW_ITEM_CLASSIFICATION at 14838 and VIEW_CLASSIFICATION at 14841 are two ids three apart.
     */
    public final InfoResource DEMAND_TRADEITEM_INFO_VIEW_ITEM_CLASSIFICATION = 
        new InfoResource(14838);
    public final InfoResource DEMAND_TRADEITEM_INFO_UDEX_CATEGORY_CODE =
        new InfoResource(14839);
    public final InfoResource DEMAND_TRADEITEM_INFO_UDEX_CATEGORY_DESCRIPTION =
        new InfoResource(14840);
    public final InfoResource DEMAND_TRADEITEM_INFO_VIEW_CLASSIFICATION =
        new InfoResource(14841);
    public final InfoResource DEMAND_TRADEITEM_INFO_FIND_LANGUAGES =
        new InfoResource(14842);
    public final InfoResource DEMAND_TRADEITEM_INFO_PRODUCT_HIERARCHY_INFORMATION =
        new InfoResource(14843);
    /**
     * PARENT_GTIN at 14844 and CHILDREN_GTINS at 14846 sit on either side of FIND_GTINS at 14845.
     */
    public final InfoResource DEMAND_TRADEITEM_INFO_PARENT_GTIN =
        new InfoResource(14844);
    public final InfoResource DEMAND_TRADEITEM_INFO_FIND_GTINS =
        new InfoResource(14845);
    public final InfoResource DEMAND_TRADEITEM_INFO_CHILDREN_GTINS =
        new InfoResource(14846);
    /**
     * GTIN here is 14847. Adding 597 gives 15444, the number of SUPPLY_TRADEITEM_INFO_GTIN.
     */
    public final InfoResource DEMAND_TRADEITEM_INFO_GTIN =
        new InfoResource(14847);
    public final InfoResource DEMAND_TRADEITEM_INFO_NAME =
        new InfoResource(14848);
    public final InfoResource DEMAND_TRADEITEM_INFO_TYPE =
        new InfoResource(14849);
    public final InfoResource DEMAND_TRADEITEM_INFO_QUANTITY =
        new InfoResource(14850);
    public final InfoResource DEMAND_TRADEITEM_INFO_VIEW_ITEM =
        new InfoResource(14851);
    public final InfoResource DEMAND_TRADEITEM_INFO_SELECT_TARGET_MARKET =
        new InfoResource(14852);
    public final InfoResource DEMAND_TRADEITEM_INFO_DISPLAY_SELECTED_VARIANT =
        new InfoResource(14853);
    /**
     * ADD_VARIANT at 14854 and ADD_GTIN_VARIANT at 14855 are adjacent, separate ids.
     */
    public final InfoResource DEMAND_TRADEITEM_INFO_ADD_VARIANT =
        new InfoResource(14854);
    public final InfoResource DEMAND_TRADEITEM_INFO_ADD_GTIN_VARIANT =
        new InfoResource(14855);
    /**
     * INCOMPLETE_DRAFT is 14856. DEMAND_SUBSCRIPTION_INFO_DRAFT at 14820 is a different field.
     */
    public final InfoResource DEMAND_TRADEITEM_INFO_INCOMPLETE_DRAFT =
        new InfoResource(14856);
    public final InfoResource DEMAND_TRADEITEM_INFO_LAST_MODIFIED =
        new InfoResource(14857);
    public final InfoResource DEMAND_TRADEITEM_INFO_GLOBAL_ATTRIBUTES_FOR_VARIANTS =
        new InfoResource(14858);
    public final InfoResource DEMAND_TRADEITEM_INFO_VIEW_BRAND_DESCRIPTION =
        new InfoResource(14859);
    public final InfoResource DEMAND_TRADEITEM_INFO_ORGANIZATION_INFORMATION =
        new InfoResource(14860);
    public final InfoResource DEMAND_TRADEITEM_INFO_OTHER_INFORMATION =
        new InfoResource(14861);
    public final InfoResource DEMAND_TRADEITEM_INFO_FIND_UOM =
        new InfoResource(14862);
    public final InfoResource DEMAND_TRADEITEM_INFO_NUMBER_OF_LAYERS =
        new InfoResource(14863);
    public final InfoResource DEMAND_TRADEITEM_INFO_NUMBER_OF_ITEMS =
        new InfoResource(14864);
    /**
     * PERFORM_SEARCH at 14865 is separate from SEARCH_RESULTS at 14882 and NO_RESULTS at 14888 in
     * the same set.
     */
    public final InfoResource DEMAND_TRADEITEM_INFO_PERFORM_SEARCH =
        new InfoResource(14865);
    public final InfoResource DEMAND_TRADEITEM_INFO_PRODUCT_NAME =
        new InfoResource(14866);
    public final InfoResource DEMAND_TRADEITEM_INFO_GTIN_NAME =
        new InfoResource(14867);
    public final InfoResource DEMAND_TRADEITEM_INFO_PRODUCT_DESCRIPTION =
        new InfoResource(14868);
    public final InfoResource DEMAND_TRADEITEM_INFO_BRAND_NAME =
        new InfoResource(14869);
    public final InfoResource DEMAND_TRADEITEM_INFO_PRODUCT_TYPE =
        new InfoResource(14870);
    /**
     * IP_GLN at 14871 and INFO_PROVIDER_GLN at 14890 are two different ids in the same set.
     */
    public final InfoResource DEMAND_TRADEITEM_INFO_IP_GLN =
        new InfoResource(14871);
    public final InfoResource DEMAND_TRADEITEM_INFO_TARGET_MARKET =
        new InfoResource(14872);
    public final InfoResource DEMAND_TRADEITEM_INFO_FIND_TM =
        new InfoResource(14873);
    public final InfoResource DEMAND_TRADEITEM_INFO_IP_NAME =
        new InfoResource(14874);
    public final InfoResource DEMAND_TRADEITEM_INFO_LANGUAGE_CODE =
        new InfoResource(14875);
    public final InfoResource DEMAND_TRADEITEM_INFO_OWNING_ORGANIZATION_NAME =
        new InfoResource(14876);
    public final InfoResource DEMAND_TRADEITEM_INFO_MANUFACTURER_GLN =
        new InfoResource(14877);
    public final InfoResource DEMAND_TRADEITEM_INFO_MANUFACTURER_NAME =
        new InfoResource(14878);
    /**
     * YES at 14879, NO at 14880 and NONE at 14881 are three separate objects. Each comes from its
     * own new expression, so == between any two of them is false.
     */
    public final InfoResource DEMAND_TRADEITEM_INFO_YES = 
        new InfoResource(14879);
    public final InfoResource DEMAND_TRADEITEM_INFO_NO = 
        new InfoResource(14880);
    public final InfoResource DEMAND_TRADEITEM_INFO_NONE = 
        new InfoResource(14881);
    public final InfoResource DEMAND_TRADEITEM_INFO_SEARCH_RESULTS = 
        new InfoResource(14882);
    public final InfoResource DEMAND_TRADEITEM_INFO_CLICK_ITEM = 
        new InfoResource(14883);
    public final InfoResource DEMAND_TRADEITEM_INFO_TM_SEARCH = 
        new InfoResource(14884);
    public final InfoResource DEMAND_TRADEITEM_INFO_CLICK_TO_ADD = 
        new InfoResource(14885);
    public final InfoResource DEMAND_TRADEITEM_INFO_CODE = 
        new InfoResource(14886);
    public final InfoResource DEMAND_TRADEITEM_INFO_NEXT = 
        new InfoResource(14887);
    /**
     * NO_RESULTS at 14888 follows NEXT at 14887. Its supply namesake is 15485, which is 14888 plus
     * 597.
     */
    public final InfoResource DEMAND_TRADEITEM_INFO_NO_RESULTS = 
        new InfoResource(14888);
    public final InfoResource DEMAND_TRADEITEM_INFO_GTIN_NAME_IN_LANGUAGES =
        new InfoResource(14889);
    public final InfoResource DEMAND_TRADEITEM_INFO_INFO_PROVIDER_GLN =
        new InfoResource(14890);
    public final InfoResource DEMAND_TRADEITEM_INFO_MODIFY_ITEM =
        new InfoResource(14891);
    /**
     * CREATE_GTIN here is 14892. GDS_DEMAND_TRADEITEM_INFO_CREATE_GTIN at 14693 is a separate
     * field.
     */
    public final InfoResource DEMAND_TRADEITEM_INFO_CREATE_GTIN =
        new InfoResource(14892);
    public final InfoResource DEMAND_TRADEITEM_INFO_CANCEL =
        new InfoResource(14893);
    /**
     * From EDIT_BUTTON on, the line break falls after new instead of before it. Java ignores that
     * whitespace, so the field is built the same way.
     */
    public final InfoResource DEMAND_TRADEITEM_INFO_EDIT_BUTTON = new
        InfoResource(14894);
    /**
     * DATAPOOL_CATEGORY_CODE and DATAPOOL_CATEGORY_DESC take 14895 and 14896.
     */
    public final InfoResource DEMAND_TRADEITEM_INFO_DATAPOOL_CATEGORY_CODE = new
        InfoResource(14895);
    public final InfoResource DEMAND_TRADEITEM_INFO_DATAPOOL_CATEGORY_DESC = new
        InfoResource(14896);
    public final InfoResource DEMAND_TRADEITEM_INFO_SUBMIT_FOR_ENRICHMENT = new
        InfoResource(14897);
    /**
     * The _UDEX-suffixed internal category pair takes 14898 and 14899. The _GPC-suffixed pair
     * follows at 14902 and 14903, after GPC_CODE and GPC_DESC at 14900 and 14901.
     */
    public final InfoResource DEMAND_TRADEITEM_INFO_INTERNAL_CATEGORY_CODE_UDEX =
        new InfoResource(14898);
    public final InfoResource DEMAND_TRADEITEM_INFO_INTERNAL_CATEGORY_DESCRIPTION_UDEX =
        new InfoResource(14899);
    public final InfoResource DEMAND_TRADEITEM_INFO_GPC_CODE = new
        InfoResource(14900);
    public final InfoResource DEMAND_TRADEITEM_INFO_GPC_DESC = new
        InfoResource(14901);
    public final InfoResource DEMAND_TRADEITEM_INFO_INTERNAL_CATEGORY_CODE_GPC = new
        InfoResource(14902);
    public final InfoResource DEMAND_TRADEITEM_INFO_INTERNAL_CATEGORY_DESCRIPTION_GPC = new
        InfoResource(14903);
    /**
     * This is the only DEMAND_TRADEITEM_* id after 14903. The supply set ends at 15500, which is
     * 14903 plus 597, so this field has no supply counterpart.
     */
    public final InfoResource DEMAND_TRADEITEM_INFO_PLEASE_SELECT_INTERNAL_CATEGORY_CODE_FIRST = new
        InfoResource(14904);
    /**
     * DEMAND_TRADINGPARTNER_* spans 14905 to 14958. TITLE_CREATE pairs with
     * SUPPLY_TRADINGPARTNER_INFO_TITLE_CREATE, 15501, at an offset of 596. The next three ids have
     * no supply namesake, so from TITLE_MODIFY on the offset is 593: 14909 against 15502, GLN
     * 14913 against 15506.
     */
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_TITLE_CREATE =
        new InfoResource(14905);
    /**
     * TRADING_PARTNER_CONTACTS, _BASIC and _OTHER_DETAILS, at 14906 to 14908, are the three ids
     * missing from the supply set. They are what moves the demand-to-supply offset from 596 to
     * 593.
     */
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_TRADING_PARTNER_CONTACTS =
        new InfoResource(14906);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_TRADING_PARTNER_BASIC =
        new InfoResource(14907);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_TRADING_PARTNER_OTHER_DETAILS =
        new InfoResource(14908);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_TITLE_MODIFY =
        new InfoResource(14909);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_TITLE_CONTACTS =
        new InfoResource(14910);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_TITLE_SEARCH =
        new InfoResource(14911);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_TITLE_COUNTRY_SEARCH =
        new InfoResource(14912);
    /**
     * GLN at 14913 plus 593 gives 15506, the number of SUPPLY_TRADINGPARTNER_INFO_GLN.
     */
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_GLN =
        new InfoResource(14913);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_ROLE =
        new InfoResource(14914);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_PARTNER_NAME =
        new InfoResource(14915);
    /**
     * ADDRESS1 to ADDRESS3 take 14916 to 14918, one number each, in numeric order.
     */
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_ADDRESS1 =
        new InfoResource(14916);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_ADDRESS2 =
        new InfoResource(14917);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_ADDRESS3 =
        new InfoResource(14918);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_CITY =
        new InfoResource(14919);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_STATE =
        new InfoResource(14920);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_COUNTRY =
        new InfoResource(14921);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_POSTAL_CODE =
        new InfoResource(14922);
    /**
     * START_DATE at 14923 and END_DATE at 14924 are adjacent ids.
     */
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_START_DATE =
        new InfoResource(14923);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_END_DATE =
        new InfoResource(14924);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_STATUS =
        new InfoResource(14925);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_TIME_ZONE =
        new InfoResource(14926);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_LANGUAGE =
        new InfoResource(14927);
    /**
     * CONTACTS at 14928 differs from TITLE_CONTACTS at 14910 and TRADING_PARTNER_CONTACTS at
     * 14906.
     */
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_CONTACTS =
        new InfoResource(14928);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_ADD_CONTACTS_TXT =
        new InfoResource(14929);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_NAME =
        new InfoResource(14930);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_TELEPHONE =
        new InfoResource(14931);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_EMAIL =
        new InfoResource(14932);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_NO_CONTACTS =
        new InfoResource(14933);
    /**
     * VIEW, EDIT and DELETE take 14934 to 14936, in that order.
     */
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_VIEW =
        new InfoResource(14934);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_EDIT =
        new InfoResource(14935);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_DELETE =
        new InfoResource(14936);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_SAVE_CONTACT_TXT =
        new InfoResource(14937);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_PARTNER_DETAILS_TXT =
        new InfoResource(14938);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_PARTNER_DETAIL =
        new InfoResource(14939);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_CONTACT_DETAIL =
        new InfoResource(14940);
    /**
     * CATEGORY_MANAGER, AUTHORIZATIONS, ADMINISTRATOR and WORKFLOW_MANAGER are consecutive, from
     * 14941 to 14944.
     */
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_CATEGORY_MANAGER =
        new InfoResource(14941);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_AUTHORIZATIONS =
        new InfoResource(14942);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_ADMINISTRATOR =
        new InfoResource(14943);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_WORKFLOW_MANAGER =
        new InfoResource(14944);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_SEARCH =
        new InfoResource(14945);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_CONTACT =
        new InfoResource(14946);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_PARTY_ROLE =
        new InfoResource(14947);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_CITY_NAME =
        new InfoResource(14948);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_COUNTRY_CODE =
        new InfoResource(14949);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_SEARCH_RESULTS =
        new InfoResource(14950);
    /**
     * NO_SEARCH_RESULTS at 14951 follows SEARCH_RESULTS at 14950.
     */
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_NO_SEARCH_RESULTS =
        new InfoResource(14951);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_SEARCH_STRING =
        new InfoResource(14952);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_BROWSE_ALPHABETICALLY =
        new InfoResource(14953);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_CLICK_TO_ADD =
        new InfoResource(14954);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_CODE =
        new InfoResource(14955);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_IS_ACTIVE =
        new InfoResource(14956);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_CONTACT_NAME =
        new InfoResource(14957);
    /**
     * FIND_PARTNERS at 14958 is the last InfoResource before the image ints. Adding 593 gives
     * 15551, SUPPLY_TRADINGPARTNER_INFO_FIND_PARTNERS.
     */
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_FIND_PARTNERS =
        new InfoResource(14958);
    
    // Resources for Supply - 
    
    public final int SUPPLY_NOTIFICATIONS_IMAGE_GDS_HEADER_LEFT_CORNER = 14959;
    /**
     * From 14959 on, the image entries are plain int values, not InfoResource objects, so a
     * parameter typed InfoResource cannot take one directly. Each is a constant variable, so its
     * value is compiled into any class that reads it. A changed number reaches those callers only
     * after they are recompiled.
     */
    public final int SUPPLY_NOTIFICATIONS_IMAGE_GDS_TOP_LEFT_LOGO_MANUFACTURER = 14960;
    /**
     * Reading an int constant variable does not trigger initialization of this interface. The
     * InfoResource objects above are therefore not created just because an image id is read.
     */
    public final int SUPPLY_NOTIFICATIONS_IMAGE_FETCH_WORKLIST = 14961;
    public final int SUPPLY_NOTIFICATIONS_IMAGE_REJECT = 14962;
    public final int SUPPLY_NOTIFICATIONS_IMAGE_HEADER_ARROW_GREEN = 14963;
    public final int SUPPLY_NOTIFICATIONS_IMAGE_HEADER_ARROW_BLUE = 14964;
    public final int SUPPLY_NOTIFICATIONS_IMAGE_HEADER_ARROW_PURPLE = 14965;
    /**
     * The LEFTNAV_TASKS entries here take 14966 to 14971. LEFTNAV_TASKS_OPEN at 14974 comes after
     * the change of modifiers below.
     */
    public final int SUPPLY_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_TITLE = 14966;
    public final int SUPPLY_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_PUBLISH = 14967;
    public final int SUPPLY_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_INITIAL_LOAD = 14968;
    public final int SUPPLY_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_SYNCHRONIZE = 14969;
    /**
     * TASKS_TITLE_2 at 14970 is separate from TASKS_TITLE at 14966.
     */
    public final int SUPPLY_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_TITLE_2 = 14970;
    public final int SUPPLY_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_CLOSE = 14971;
    /**
     * 14972 ends the public final image block. The next ids are written public static final, which
     * declares exactly the same kind of field.
     */
    public final int SUPPLY_NOTIFICATIONS_IMAGE_BULLET_ITEMS = 14972;

	//SupplyNotifications_Image Constants - Begin
	public static final int SUPPLY_NOTIFICATIONS_IMAGE_BULLET_ITEMS_MODIFY = 14973;
	/**
	 * Follows 14973, declared just above. The notifications image set ends at 14981.
	 */
	public static final int SUPPLY_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_OPEN = 14974;
	public static final int SUPPLY_NOTIFICATIONS_IMAGE_EXIT = 14975;
	public static final int SUPPLY_NOTIFICATIONS_IMAGE_QUICK_SEARCH = 14976;
	public static final int SUPPLY_NOTIFICATIONS_IMAGE_HEADER_ARROW_BLUE_GREEN = 14977;
	public static final int SUPPLY_NOTIFICATIONS_IMAGE_POP_WINDOW_DARK = 14978;
	public static final int SUPPLY_NOTIFICATIONS_IMAGE_HOME_HEADERS_ITEMS = 14979;
	public static final int SUPPLY_NOTIFICATIONS_IMAGE_HOME_HEADERS_PUBLICATIONS = 14980;
	/**
	 * Last notifications image id, 14981.
	 */
	public static final int SUPPLY_NOTIFICATIONS_IMAGE_HOME_HEADERS_PARTNERS = 14981;
	//SupplyNotifications_Image Constants - End

	//SupplyReports_Image Constants - Begin
	public static final int SUPPLY_REPORTS_IMAGE_QUICK_SEARCH = 14982;
	/**
	 * Reports image ids run from 14982 to 14990. HEADER_ARROW_BLUE here is 14983, but
	 * SUPPLY_NOTIFICATIONS_IMAGE_HEADER_ARROW_BLUE is 14964, so ids with the same suffix differ
	 * between image sets.
	 */
	public static final int SUPPLY_REPORTS_IMAGE_HEADER_ARROW_BLUE = 14983;
	public static final int SUPPLY_REPORTS_IMAGE_HOME_HEADERS_PUBLICATIONS = 14984;
	public static final int SUPPLY_REPORTS_IMAGE_HOME_HEADERS_ITEMS = 14985;
	public static final int SUPPLY_REPORTS_IMAGE_HOME_HEADERS_PARTNERS = 14986;
	public static final int SUPPLY_REPORTS_IMAGE_QUICK_SEARCH_GO = 14987;
	/**
	 * POP_WINDOW_DARK here is 14988. SUPPLY_NOTIFICATIONS_IMAGE_POP_WINDOW_DARK is 14978.
	 */
	public static final int SUPPLY_REPORTS_IMAGE_POP_WINDOW_DARK = 14988;
	public static final int SUPPLY_REPORTS_IMAGE_PAGE_HEADER_ARROW = 14989;
	/**
	 * 14990. The single trade item image id, 14991, follows.
	 */
	public static final int SUPPLY_REPORTS_IMAGE_NEXT_STEP = 14990;
	//SupplyReports_Image Constants - End

	//SupplyTradeItem_Image Constants - Begin
	public static final int SUPPLY_TRADEITEM_IMAGE_DETAIL_GLOBAL = 14991;
	//SupplyTradeItem_Image Constants - End

	//SupplyTradingPartner_Image Constants - Begin
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_DETAIL_ICON = 14992;
	/**
	 * Trading partner image ids run from 14992, declared just above, to 15011. As int constants
	 * they can serve as case labels in a switch on an int, which InfoResource fields cannot.
	 */
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_DELETE = 14993;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_GDS_REQUIRED = 14994;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_POP_WINDOW = 14995;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_DETAIL_ORGS = 14996;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_SAVE = 14997;
	/**
	 * NEXT_STEP here is 14998. SUPPLY_REPORTS_IMAGE_NEXT_STEP is 14990.
	 */
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_NEXT_STEP = 14998;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_FIND = 14999;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_FIND_ITEMS = 15000;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_SHOW = 15001;
	/**
	 * The four SEARCH_ corner entries, 15002 to 15005, run bottom-left, bottom-right, top-left,
	 * top-right. Any arithmetic from one corner id to another depends on that order.
	 */
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_BOTTOM_LEFT = 15002;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_BOTTOM_RIGHT = 15003;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_TOP_LEFT = 15004;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_TOP_RIGHT = 15005;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_HIDE = 15006;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_RESULTS_ARROW = 15007;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_RESULTS_ICON = 15008;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_POP_ITEM_DETAIL = 15009;
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_BUTTON = 15010;
	/**
	 * RESET at 15011 is the last image int. InfoResource entries resume at 15012.
	 */
	public static final int SUPPLY_TRADINGPARTNER_IMAGE_RESET = 15011;
	//SupplyTradingPartner_Image Constants - End

	//GDSSupplyBuyingListResourceInfo Constants - Begin
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_CREATE_BUYINGLIST = new InfoResource(
			15012);
	/**
	 * SUPPLY_BUYINGLIST_* runs from 15012, declared just above, to 15088. Here the number sits on
	 * the next source line, which is layout only.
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
	/**
	 * MODIFY at 15020 differs from MODIFY_BUYINGLIST at 15013 and MODIFY_GLN_GROUP at 15018.
	 */
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_MODIFY = new InfoResource(
			15020);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_PREVIEW_ITEMS = new InfoResource(
			15021);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_NAME = new InfoResource(
			15022);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_DESCRIPTION = new InfoResource(
			15023);
	/**
	 * GLNS at 15024, ADD_GLNS at 15025 and LIST_OF_GLNS at 15027 surround DELETE_GLN at 15026.
	 */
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
	/**
	 * The PLEASE_*, *_CANNOT_BE_EMPTY and *_SPECIAL_CHARACTERS entries are spread between 15028
	 * and 15056, so their numbers do not group them by kind.
	 */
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
	/**
	 * THE_PATTERN at 15035 and ALREADY_EXISTS at 15036 are adjacent ids with no link between them
	 * in this interface.
	 */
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
	/**
	 * GTIN_PATTERNS at 15047 and ENTER_PATTERN at 15046 are next to each other.
	 * ENTER_ATLEAST_ONE_PATTERN is at 15052.
	 */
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
	/**
	 * The three SPECIAL_CHARACTERS entries, for buying list, GLN group and filter, are 15054,
	 * 15055 and 15056. SUPPLY_PUBLICATIONLIST_INFO_NAME_CANNOT_CONTAIN_SPECIAL_CHARACTERS is a
	 * fourth, at 15382.
	 */
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_BUYINGLIST_NAME_CANNOT_CONTAIN_SPECIAL_CHARACTERS = new InfoResource(
			15054);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_GLN_GROUP_NAME_CANNOT_CONTAIN_SPECIAL_CHARACTERS = new InfoResource(
			15055);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_FILTER_NAME_CANNOT_CONTAIN_SPECIAL_CHARACTERS = new InfoResource(
			15056);
	/**
	 * SELECT_ATLEAST_ONE_GLN at 15057 has a publication list namesake at 15383.
	 */
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_SELECT_ATLEAST_ONE_GLN = new InfoResource(
			15057);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_REMOVE = new InfoResource(
			15058);
	/**
	 * The three CONFIRM_*_DELETION entries take 15059 to 15061. They match
	 * SUPPLY_PUBLICATIONLIST_INFO_CONFIRM_DELETION, at 15380, in name only.
	 */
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
	/**
	 * CREATE_FILTER here is 15068. GDS_SUPPLY_BUYINGLIST_INFO_CREATE_FILTER is 15092, so the
	 * prefix decides which one a caller gets.
	 */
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
	/**
	 * The two entries at 15076 and 15077 are adjacent, with no link between them beyond their
	 * numbers.
	 */
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_SELECTED_FILTERS_WERE_DELETED_EXCEPT_FILTERS = new InfoResource(
			15076);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_REASON_FILTERS_WITH_SOME_BUYING_LISTS = new InfoResource(
			15077);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_SELECT_AT_LEAST_ONE_GTIN_TM_IP = new InfoResource(
			15078);
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_SELECT_ITEMS_TO_CREATE_FILTER_FOR_BUYING_LIST = new InfoResource(
			15079);
	/**
	 * BUYING_LIST, FILTER and GLN_GROUP, at 15080 to 15082, are separate from
	 * GDS_SUPPLY_BUYINGLIST_INFO_BUYINGLIST at 15089.
	 */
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
	/**
	 * SHOW_SUMMARY at 15088 is the last SUPPLY_BUYINGLIST_* id.
	 */
	public static final InfoResource SUPPLY_BUYINGLIST_INFO_SHOW_SUMMARY = new InfoResource(
			15088);

	//GDSSupplyBuyingListResourceInfo Constants - End

	//GDS Supply Buying list OperationEvents - Begin
	public static final InfoResource GDS_SUPPLY_BUYINGLIST_INFO_BUYINGLIST = new InfoResource(
			15089);
	/**
	 * The GDS_SUPPLY_BUYINGLIST_* set covers 15089 to 15098, continuing from BUYINGLIST just
	 * above.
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
	/**
	 * SEARCH_GLNGROUP here is 15095. SUPPLY_BUYINGLIST_INFO_SEARCH_GLN_GROUP, spelled with an
	 * extra underscore, is 15019.
	 */
	public static final InfoResource GDS_SUPPLY_BUYINGLIST_INFO_SEARCH_GLNGROUP = new InfoResource(
			15095);
	public static final InfoResource GDS_SUPPLY_BUYINGLIST_INFO_EDIT = new InfoResource(
			15096);
	public static final InfoResource GDS_SUPPLY_BUYINGLIST_INFO_DELETE = new InfoResource(
			15097);
	/**
	 * PUBLISH at 15098 closes this set.
	 */
	public static final InfoResource GDS_SUPPLY_BUYINGLIST_INFO_PUBLISH = new InfoResource(
			15098);

	//GDS Supply Buying list OperationEvents - End

	public static final InfoResource GDS_SUPPLY_COMMON_INFO_REASON = new InfoResource(
			15099);
	/**
	 * REASON at 15099 and QUIT_GDS_SUPPLY_SIDE at 15100 come before the comment that opens the
	 * common group, but they share the GDS_SUPPLY_COMMON_ prefix. Counted by prefix, the group
	 * spans 15099 to 15104.
	 */
	public static final InfoResource GDS_SUPPLY_COMMON_INFO_QUIT_GDS_SUPPLY_SIDE = new InfoResource(
			15100);
	//GDS Supply Common resource begin
	public static final InfoResource GDS_SUPPLY_COMMON_INFO_UDEX_CATEGORY_CODE_COLON = new InfoResource(
			15101);
	/**
	 * Common ids continue from 15101, declared just above, to LOGIN at 15104.
	 */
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
	 * Item link ids run from 15105 to 15110.
	 */
	public static final InfoResource GDS_SUPPLY_ITEMLINK_INFO_PLEASE_ENTER_A_VALID_NUMBER = new InfoResource(
			15106);
	/**
	 * POSITIVE_QUANTITY at 15107 is separate from
	 * GDS_SUPPLY_PUBLISH_INFO_LINK_WITH_QUANTITY_ZERO_CANNOT_BE_ADDED at 15194.
	 */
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
	 * GTIN_1 and GTIN_2 are 15112 and 15113. SUPPLY_NOTIFICATION_INFO_GTIN1 and GTIN2, spelled
	 * without the underscore, are 15336 and 15337.
	 */
	public static final InfoResource GDS_SUPPLY_NOTIFICATION_INFO_GTIN_1 = new InfoResource(
			15112);
	public static final InfoResource GDS_SUPPLY_NOTIFICATION_INFO_GTIN_2 = new InfoResource(
			15113);
	//GDS Supply Notification Resources End -

	public static final InfoResource GDS_SUPPLY_PARTNER_INFO_ENTER_BOTH_THE_DATES = new InfoResource(
			15114);
	/**
	 * The two partner ids are 15114 and 15115.
	 */
	public static final InfoResource GDS_SUPPLY_PARTNER_INFO_SEARCH_TRADING_PARTNERS = new InfoResource(
			15115);
	//Supply PublicationList Resources
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_PUBLICATIONLIST = new InfoResource(
			15116);
	/**
	 * Publication list ids run from 15116, declared just above, to 15148.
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
	/**
	 * PGLNS at 15122 is distinct from GLNS at 15121 and GLN_LIST at 15133.
	 */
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
	/**
	 * ADD at 15127, REMOVE at 15128 and DELETE at 15129 are three separate ids.
	 */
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

	/**
	 * NEW_ITEM at 15140 and INITIAL_LOAD at 15141 sit between blank lines, but they continue the
	 * count from PUBLICATION_TYPE at 15139.
	 */
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_NEW_ITEM = new InfoResource(
			15140);

	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_INITIAL_LOAD = new InfoResource(
			15141);
	/**
	 * UDEX_TO_GPC_MSG at 15142 and GPC_TO_UDEX_MSG at 15143 are two independent ids.
	 */
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_UDEX_TO_GPC_MSG = new InfoResource(
			15142);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_GPC_TO_UDEX_MSG = new InfoResource(
			15143);
	/**
	 * SCRIPT_OPERATION_FAILED here is an InfoResource at 15144. It is not one of the
	 * SCRIPT_OPERATION_DESC int ids, which start at 15552.
	 */
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_SCRIPT_OPERATION_FAILED = new InfoResource(
			15144);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_LOOKUP = new InfoResource(
			15145);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_FIND_PL = new InfoResource(
			15146);
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_CREATE_PL = new InfoResource(
			15147);
	/**
	 * CREATE_NEW_PL at 15148 is the last publication list id. CREATE_PL at 15147 and FIND_PL at
	 * 15146 come just before it.
	 */
	public static final InfoResource GDS_SUPPLY_PUBLICATIONLIST_INFO_CREATE_NEW_PL = new InfoResource(
			15148);
	//end Supply PublicationList Resources

	// GDS Supply Publish() - Begin

	public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_ADD_ITEM = new InfoResource(
			15149);

	/**
	 * ADD_ITEM_1 at 15150 follows ADD_ITEM at 15149. The _1 suffix only gives a second field; it
	 * does not link to the first.
	 */
	public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_ADD_ITEM_1 = new InfoResource(
			15150);

	/**
	 * 15151 ends the block headed by the Publish comment, but the GDS_SUPPLY_PUBLISH_ prefix
	 * carries on to 15194 after it.
	 */
	public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_DATE_FOR_ADD_ITEM_COLON = new InfoResource(
			15151);

	// GDS Supply Publish() - End

    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_SELECT_ITEM = new InfoResource(15152);
    /**
     * Ids continue from 15152, declared just above. This run keeps the GDS_SUPPLY_PUBLISH_ prefix
     * through 15194, with some entries written on one line and some on two.
     */
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_SELECT_PARENT_CHILD = new InfoResource(
            15153);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_SET_ADD_ITEM_LINK_DATE = new InfoResource(
            15154);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_ADD_ITEM_LINK = new InfoResource(15155);
    /**
     * ADD_ITEM_LINK_1 at 15156 is a second field after ADD_ITEM_LINK at 15155.
     */
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_ADD_ITEM_LINK_1 = new InfoResource(
            15156);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_LINK_ITEMS = new InfoResource(15157);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_SELECTED_ITEM_COLON = new InfoResource(
            15158);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_EXPLORE_PUBLISH_TRANSACTIONS = new InfoResource(
            15159);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_TRANSACTION_TYPE = new InfoResource(
            15160);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_SEND_INITIAL_LOAD_OF_ITEMS_ON = new InfoResource(
            15161);
    /**
     * TM_CODE at 15162 and TARGET_MARKETS at 15165 sit on either side of ADD_TARGET_MARKETS and
     * SEARCH_COUNTRY.
     */
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_TM_CODE = new InfoResource(15162);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_ADD_TARGET_MARKETS = new InfoResource(
            15163);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_SEARCH_COUNTRY = new InfoResource(
            15164);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_TARGET_MARKETS = new InfoResource(15165);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_SYNCHRONIZE_DATE = new InfoResource(
            15166);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_SELECT_ITEMS_TO_SYNCHRONIZE = new InfoResource(
            15167);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_ADDITIONAL_INFORMATION_FOR_TRANSORA = new InfoResource(
            15168);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_COMMIT_SYNCHRONIZE_CHANGE = new InfoResource(
            15169);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_PRODUCT_MODIFICATION = new InfoResource(
            15170);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_SELECT_FROM_TP_OR_MG = new InfoResource(
            15171);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_REVIEW_THE_ITEMS_AND_TARGETS_YOU_HAVE_SELECTED = new InfoResource(
            15172);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_CASCADE_DEFAULT_PUBLISH_THE_ENTIRE_ITEMS = new InfoResource(
            15173);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_COMMIT_THE_NEW_ITEMS = new InfoResource(
            15174);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_SELECT_PARTNERS = new InfoResource(
            15175);
    /**
     * PUBLISH_NEW_ITEM at 15176 is separate from GDS_SUPPLY_TRADEITEM_INFO_PUBLISH_NEW_ITEMS at
     * 15282.
     */
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_PUBLISH_NEW_ITEM = new InfoResource(
            15176);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_PUBLISH_NEW_ITEMS_ON_COLON = new InfoResource(
            15177);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_SET_SYNCHRONIZE_DATE = new InfoResource(
            15178);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_SYNCHRONIZE_ITEMS_ON_COLON = new InfoResource(
            15179);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_SET_ITEM_LINK_ADD_DATE = new InfoResource(
            15180);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_TYPE_OF_CHANGE_COLON = new InfoResource(
            15181);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_PUBLICATION_FILTER_COLON = new InfoResource(
            15182);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_XX = new InfoResource(15183);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_OTHER = new InfoResource(15184);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_GLOBAL = new InfoResource(15185);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_SELECT_GTIN_TO_LINK = new InfoResource(
            15186);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_SELECT_LINK_ITEMS = new InfoResource(
            15187);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_QUANTITY_OF_SELECTED_CHILD_GTIN = new InfoResource(
            15188);
    /**
     * CHILD_GTIN_S_COLON at 15189 differs from GDS_SUPPLY_ITEMLINK_INFO_CHILD_GTIN at 15109.
     */
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_CHILD_GTIN_S_COLON = new InfoResource(
            15189);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_QUANTITY_OF_CHILD_GTIN = new InfoResource(
            15190);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_INCOMING_MESSAGE = new InfoResource(
            15191);
    /**
     * PUBLISH_BUYINGLISTS at 15192 and SELECT_BUYINGLISTS at 15193 come just before the last
     * publish id.
     */
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_PUBLISH_BUYINGLISTS = new InfoResource(
            15192);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_SELECT_BUYINGLISTS = new InfoResource(
            15193);
    /**
     * 15194 is the last GDS_SUPPLY_PUBLISH_* id.
     */
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_LINK_WITH_QUANTITY_ZERO_CANNOT_BE_ADDED = new InfoResource(
            15194);
    /**
     * The report set has four ids, 15195 to 15198, one declaration per source line.
     */
    public static final InfoResource GDS_SUPPLY_REPORT_INFO_REPORT_DETAILS = new InfoResource(15195);
    public static final InfoResource GDS_SUPPLY_REPORT_INFO_RESULTS = new InfoResource(15196);
    public static final InfoResource GDS_SUPPLY_REPORT_INFO_NO_DATA_FOUND = new InfoResource(15197);
    public static final InfoResource GDS_SUPPLY_REPORT_INFO_TABULAR_VIEW = new InfoResource(15198);
    /**
     * Search ids run from 15199 to 15207. LANGUAGE here differs from SUPPLY_SEARCH_INFO_LANGUAGE
     * at 15424 and GDS_SUPPLY_TRADEITEM_INFO_LANGUAGE at 15264.
     */
    public static final InfoResource GDS_SUPPLY_SEARCH_INFO_LANGUAGE = new InfoResource(15199);
    public static final InfoResource GDS_SUPPLY_SEARCH_INFO_SELECT_ROLE = new InfoResource(15200);
    public static final InfoResource GDS_SUPPLY_SEARCH_INFO_EXCHANGE = new InfoResource(15201);
    public static final InfoResource GDS_SUPPLY_SEARCH_INFO_MANUFACTURER = new InfoResource(15202);
    public static final InfoResource GDS_SUPPLY_SEARCH_INFO_RETAILER = new InfoResource(15203);
    /**
     * TRADING_PARTNER_NAME at 15204 and TRADING_PARTNER_NAME_COLON at 15205 are two separate ids.
     */
    public static final InfoResource GDS_SUPPLY_SEARCH_INFO_TRADING_PARTNER_NAME = new InfoResource(
            15204);
    public static final InfoResource GDS_SUPPLY_SEARCH_INFO_TRADING_PARTNER_NAME_COLON = new InfoResource(
            15205);
    public static final InfoResource GDS_SUPPLY_SEARCH_INFO_ROLE_COLON = new InfoResource(15206);
    public static final InfoResource GDS_SUPPLY_SEARCH_INFO_CITY_COLON = new InfoResource(15207);
    /**
     * GDS_SUPPLY_TRADEITEM_* runs from 15208 to 15301.
     */
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_MERCHANDISING_HIERARCHY = new InfoResource(
            15208);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_UDEX_HIERARCHY = new InfoResource(
            15209);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_INTERNAL_PLANNING_HIERARCHY = new InfoResource(
            15210);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_BROWSE_CATEGORY = new InfoResource(
            15211);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SWITCH_CLASSIFICATION_SCHEMES_COLON = new InfoResource(
            15212);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SEARCH_OPTIONS = new InfoResource(
            15213);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_CATEGORY_CODE_COLON = new InfoResource(
            15214);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_CATEGORY_DESCRIPTION_COLON = new InfoResource(
            15215);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_HIERARCHY_APPROVAL = new InfoResource(
            15216);
    /**
     * HIERARCHY_BROWSER at 15217 and HIERARCHY_BROWSER_1 at 15218 are two fields.
     * INTERNAL_HIERARCHY_BROWSER at 15236 is a third.
     */
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_HIERARCHY_BROWSER = new InfoResource(
            15217);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_HIERARCHY_BROWSER_1 = new InfoResource(
            15218);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SEARCH_RESULTS = new InfoResource(
            15219);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_ITEM_LINKS_FOR_ONE_SELECTED = new InfoResource(
            15220);
    /**
     * CREATE_ITEM_LINKS at 15221 and MODIFY_ITEM_LINKS at 15222 have home-page namesakes,
     * SUPPLY_HOME_INFO_CREATE_ITEM_LINKS at 15313 and MODIFY_ITEM_LINKS at 15314.
     */
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_CREATE_ITEM_LINKS = new InfoResource(
            15221);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_MODIFY_ITEM_LINKS = new InfoResource(
            15222);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_BROWSE_FOR_ITEM_LINKS = new InfoResource(
            15223);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_HIERARCHY_EDITOR = new InfoResource(
            15224);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SELECTED_ITEM = new InfoResource(
            15225);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SAVE_LINKS = new InfoResource(15226);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_ADD_PARENT = new InfoResource(15227);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_ADD_PARENT_LINK = new InfoResource(
            15228);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_ADD_CHILD_LINK = new InfoResource(
            15229);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_REPLACE_GTIN = new InfoResource(
            15230);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_MODIFY_HIERARCHY = new InfoResource(
            15231);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_CREATE_NEW_PRODUCT_HIERARCHY = new InfoResource(
            15232);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_EDIT_PRODUCT_HIERARCHY = new InfoResource(
            15233);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_PRODUCT_HIERARCHY = new InfoResource(
            15234);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_TRIGO_GLOBAL_DATA_SYNCHRONIZATION = new InfoResource(
            15235);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_INTERNAL_HIERARCHY_BROWSER = new InfoResource(
            15236);
    /**
     * The CANNOT_* entries run from 15237 to 15242, with SELECT_GROUP_TO_DELETE at 15238 between
     * them.
     */
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_CANNOT_DELETE_GROUP = new InfoResource(
            15237);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SELECT_GROUP_TO_DELETE = new InfoResource(
            15238);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_CANNOT_DELETE_THE_BASE_GROUP = new InfoResource(
            15239);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_CANNOT_ADD_MORE_OCCURRENCES = new InfoResource(
            15240);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_CANNOT_MOVE_BEFORE = new InfoResource(
            15241);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_CANNOT_MOVE_AHEAD = new InfoResource(
            15242);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_EDIT = new InfoResource(15243);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_CLEAR_GPC = new InfoResource(15244);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_NO_SEARCH_RESULTS = new InfoResource(
            15245);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_PARENT_GTIN_NAME = new InfoResource(
            15246);
    /**
     * SAVE_GTIN, SAVE_GTIN_1, DELETE_GTIN and DELETE_GTIN_1 take 15247 to 15250, in that order.
     */
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SAVE_GTIN = new InfoResource(15247);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SAVE_GTIN_1 = new InfoResource(15248);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_DELETE_GTIN = new InfoResource(15249);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_DELETE_GTIN_1 = new InfoResource(
            15250);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SUBMIT_GTIN_FOR_ENRICHMENT = new InfoResource(
            15251);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SUBMIT_ITEM_FOR_ENRICHMENT = new InfoResource(
            15252);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SAVE_VARIANT = new InfoResource(
            15253);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_DELETE_VARIANT = new InfoResource(
            15254);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SUBMIT_THIS_VARIANT_FOR_ENRICHMENT = new InfoResource(
            15255);
    /**
     * SUBMIT_FOR_COMPLIANCE_CHECK at 15256 and SUBMIT_ITEM_FOR_COMPLIANCE_CHECK at 15257 are
     * adjacent, distinct ids.
     */
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SUBMIT_FOR_COMPLIANCE_CHECK = new InfoResource(
            15256);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SUBMIT_ITEM_FOR_COMPLIANCE_CHECK = new InfoResource(
            15257);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_BROWSE_ITEM = new InfoResource(15258);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_BROWSE_HIERARCHY = new InfoResource(
            15259);
    /**
     * PARTNER_NAME to LANGUAGE, 15260 to 15264, carry the TRADEITEM prefix and sit next to
     * ADVANCED_PARTNER_SEARCH at 15265.
     */
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_PARTNER_NAME = new InfoResource(15260);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_CONTACT_NAME = new InfoResource(15261);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_CITY_NAME = new InfoResource(15262);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_COUNTRY_CODE = new InfoResource(15263);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_LANGUAGE = new InfoResource(15264);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_ADVANCED_PARTNER_SEARCH = new InfoResource(
            15265);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SYNCHRONIZE_CHANGES_AND_MODIFICATION = new InfoResource(
            15266);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SELECT_CHANGED_ITEM_S = new InfoResource(
            15267);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SELECT_THE_ITEMS_WANT = new InfoResource(
            15268);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_COMMIT_THE_ITMES_AND_TARGETS = new InfoResource(
            15269);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SYNCHRONIZE_CHANGED_ITEMS = new InfoResource(
            15270);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_REVIEW_MODIFIED_ITEMS_AND_SEND = new InfoResource(
            15271);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_MODIFIED_ITEMS_SENT = new InfoResource(
            15272);
    /**
     * IMMEDIATE_SYNCHRONIZATION at 15273 lies inside the synchronize-named run from 15266 to
     * 15276.
     */
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_IMMEDIATE_SYNCHRONIZATION = new InfoResource(
            15273);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SELECTED_MODIFIED_ITEMS = new InfoResource(
            15274);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SYNCHRONIZE_THESE_ITEMS = new InfoResource(
            15275);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SYNCHRONIZE_THE_MODIFED_ITEMS = new InfoResource(
            15276);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SELECT_THE_TP_MG_SEND_TO = new InfoResource(
            15277);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SEND_THE_ITEMS_TO_PUBLISH = new InfoResource(
            15278);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_REVIEW_INITIAL_LOAD_AND_SEND = new InfoResource(
            15279);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_PUBLISH_THE_COMMIT = new InfoResource(
            15280);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_NEW_PRODUCT_INTRODUCTION = new InfoResource(
            15281);
    /**
     * PUBLISH_NEW_ITEMS at 15282 and PUBLICATION_OF_NEW_ITEMS_ON at 15283 are adjacent.
     */
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_PUBLISH_NEW_ITEMS = new InfoResource(
            15282);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_PUBLICATION_OF_NEW_ITEMS_ON = new InfoResource(
            15283);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SELECT_CHANGED_ITEMS = new InfoResource(
            15284);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SEARCH_NOT_IMPLEMENTED = new InfoResource(
            15285);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_FIND_MODIFIED_ITEMS = new InfoResource(
            15286);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_NO_MODIFIED_ITEMS = new InfoResource(
            15287);
    /**
     * REPORT_TYPE to ADVANCED_REPORT_SEARCH, 15288 to 15292, also carry the TRADEITEM prefix.
     */
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_REPORT_TYPE = new InfoResource(15288);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_DESCRIPTION = new InfoResource(15289);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_CREATION_DATE = new InfoResource(15290);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_CREATED_BY = new InfoResource(15291);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_ADVANCED_REPORT_SEARCH = new InfoResource(
            15292);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SELECT_THE_TP_THAT_SUBSCRIBED_FROM = new InfoResource(
            15293);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SELECT_THE_SUBSCRIBED_ITEMS = new InfoResource(
            15294);
    /**
     * CASCADE_THE_HIERARCHY at 15295 is separate from SUPPLY_NOTIFICATION_INFO_CASCADE at 15353.
     */
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_CASCADE_THE_HIERARCHY = new InfoResource(
            15295);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SELECT_THE_SUBSCRIPTION_OCCUR_DATE = new InfoResource(
            15296);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_COMMIT_THE_SUBSCRIBE = new InfoResource(
            15297);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SUBSCRIPTION_SENT_AND_RECEIVE_CONFIRMATION = new InfoResource(
            15298);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SUBMIT_SUBSCRIPTION = new InfoResource(
            15299);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SUBSCRIPTION_TO_NEW_ITEMS_ON = new InfoResource(
            15300);
    /**
     * UDEX_BROWSER at 15301 ends the GDS_SUPPLY_TRADEITEM_* run. SUPPLY_HOME_* starts at 15302.
     */
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_UDEX_BROWSER = new InfoResource(15301);

    /**
     * SUPPLY_HOME_* runs from 15302 to 15317. TITLE to ADVANCED_SEARCH are 603 above their
     * DEMAND_HOME_* namesakes, for example 14699 to 15302. After that, this set has PUBLISH_NEW,
     * SEND_INITIAL_LOAD and SYNCHRONIZE_CHANGES where the demand set has REQUEST_FOR_PUBLICATION.
     */
    public static final InfoResource SUPPLY_HOME_INFO_TITLE = new InfoResource(15302);
    public static final InfoResource SUPPLY_HOME_INFO_WELCOME = new InfoResource(15303);
    public static final InfoResource SUPPLY_HOME_INFO_QUICK_SEARCH = new InfoResource(15304);
    public static final InfoResource SUPPLY_HOME_INFO_SELECT_SEARCH_ATTRIBUTE = new InfoResource(
            15305);
    public static final InfoResource SUPPLY_HOME_INFO_ADVANCED_SEARCH = new InfoResource(15306);
    /**
     * PUBLISH_NEW, SEND_INITIAL_LOAD and SYNCHRONIZE_CHANGES take 15307 to 15309. Three ids stand
     * where the demand home set has one, which is why the later home entries are 605 apart, not
     * 603.
     */
    public static final InfoResource SUPPLY_HOME_INFO_PUBLISH_NEW = new InfoResource(15307);
    public static final InfoResource SUPPLY_HOME_INFO_SEND_INITIAL_LOAD = new InfoResource(15308);
    public static final InfoResource SUPPLY_HOME_INFO_SYNCHRONIZE_CHANGES = new InfoResource(15309);
    /**
     * QUICK_TASKS at 15310 is 605 above DEMAND_HOME_INFO_QUICK_TASKS at 14705.
     */
    public static final InfoResource SUPPLY_HOME_INFO_QUICK_TASKS = new InfoResource(15310);
    public static final InfoResource SUPPLY_HOME_INFO_CREATE_AN_ITEM = new InfoResource(15311);
    public static final InfoResource SUPPLY_HOME_INFO_EDIT_AN_ITEM = new InfoResource(15312);
    public static final InfoResource SUPPLY_HOME_INFO_CREATE_ITEM_LINKS = new InfoResource(15313);
    public static final InfoResource SUPPLY_HOME_INFO_MODIFY_ITEM_LINKS = new InfoResource(15314);
    public static final InfoResource SUPPLY_HOME_INFO_CREATE_TRADING_PARTNER = new InfoResource(
            15315);
    public static final InfoResource SUPPLY_HOME_INFO_MODIFY_TRADING_PARTNER = new InfoResource(
            15316);
    /**
     * QUICK_LINKS at 15317 ends the supply home ids. The demand set goes on past its own
     * QUICK_LINKS, 14712, to 14717.
     */
    public static final InfoResource SUPPLY_HOME_INFO_QUICK_LINKS = new InfoResource(15317);

    //InfoResources
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_TITLE = new InfoResource(15318);
    /**
     * SUPPLY_NOTIFICATION_* runs from 15318, declared just above, to 15379. Up to
     * UDEX_CATEGORY_DESCRIPTION, each entry is 600 above its DEMAND_NOTIFICATION_* namesake;
     * LINK_DETAILS, for example, is 15335 against 14735.
     */
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_NOTIFICATION_SUMMARY = new InfoResource(15319);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_PUBLICATION_REQUESTS = new InfoResource(15320);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_NEW_ITEM_PUBLICATION = new InfoResource(15321);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_INITIAL_LOAD_PUBLICATION = new InfoResource(15322);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_ITEM_ADD = new InfoResource(15323);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_ITEM_MODIFY = new InfoResource(15324);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_ITEM_LINK_ADD = new InfoResource(15325);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_ITEM_REQUESTS = new InfoResource(15326);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_NEW_ITEM_REQUEST = new InfoResource(15327);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_ITEM_CHANGE_REQUEST = new InfoResource(15328);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_NEW_ITEM_HIERARCHY_REQUEST = new InfoResource(15329);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_ITEM_HIERARCHY_REQUEST = new InfoResource(15330);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_ITEM_HIERACHY_CHANGE_REQUEST = new InfoResource(15331);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_TRADING_PARTNER_REQUESTS = new InfoResource(15332);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_NEW_TRADING_PARTNER_REQUEST = new InfoResource(15333);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_TRADING_PARTNER_CHANGE_REQUEST = new InfoResource(15334);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_LINK_DETAILS = new InfoResource(15335);
    /**
     * GTIN1 and GTIN2 here are 15336 and 15337, which are 14736 and 14737 plus 600.
     */
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_GTIN1 = new InfoResource(15336);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_GTIN2 = new InfoResource(15337);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_STATUS = new InfoResource(15338);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_PUBLISH_NOTIFICATION_DETAIL = new InfoResource(15339);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_ADD_LINK_NOTIFICATION_DETAILS = new InfoResource(15340);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_ITEM_DETAILS = new InfoResource(15341);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_GTIN = new InfoResource(15342);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_GTIN_NAME = new InfoResource(15343);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_PRODUCT_TYPE = new InfoResource(15344);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_UDEX_CATEGORY_CODE = new InfoResource(15345);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_UDEX_CATEGORY_DESCRIPTION = new InfoResource(15346);
    /**
     * GPC_CATEGORY_CODE at 15347 and GPC_CATEGORY_DESCRIPTION at 15348 have no demand namesakes.
     * From TARGET_MARKET through TRADING_PARTNER_CONSOLE, the distance to the demand set is
     * therefore 602, not 600.
     */
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_GPC_CATEGORY_CODE = new InfoResource(15347);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_GPC_CATEGORY_DESCRIPTION = new InfoResource(15348);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_TARGET_MARKET = new InfoResource(15349);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_INFORMATION_PROVIDER = new InfoResource(15350);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_DATE_OF_PUBLICATION = new InfoResource(15351);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_REPLY_RECEIVED_DATE = new InfoResource(15352);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_CASCADE = new InfoResource(15353);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_TRADING_PARTNER_CONSOLE = new InfoResource(15354);
    /**
     * Here the two sets part ways. NOTIFICATIONS is 15355 here, but
     * DEMAND_NOTIFICATION_INFO_NOTIFICATIONS is 14772, so no fixed offset holds past
     * TRADING_PARTNER_CONSOLE.
     */
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_NOTIFICATIONS = new InfoResource(15355);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_TYPE = new InfoResource(15356);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_ID = new InfoResource(15357);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_TRANSACTION_ID = new InfoResource(15358);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_PUBLICATIONS = new InfoResource(15359);
    /**
     * INITIAL_LOAD at 15360 is separate from INITIAL_LOAD_PUBLICATION at 15322 and from
     * GDS_SUPPLY_PUBLICATIONLIST_INFO_INITIAL_LOAD at 15141.
     */
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_INITIAL_LOAD = new InfoResource(15360);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_DATE = new InfoResource(15361);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_NO_NOTIFICATIONS = new InfoResource(15362);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_NOTIFICATION_ID = new InfoResource(15363);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_ITEM_CONSOLE = new InfoResource(15364);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_REFRESH = new InfoResource(15365);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_PUBLICATION_CONSOLE = new InfoResource(15366);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_NOTIFICATION_MESSAGE = new InfoResource(15367);
    /**
     * MASS_ITEM_REQUEST at 15368 has no DEMAND_NOTIFICATION_* namesake.
     */
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_MASS_ITEM_REQUEST = new InfoResource(15368);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_TASK = new InfoResource(15369);
    /**
     * ITEM_UNLINK at 15370 is followed by a blank line, then the partner and status fields from
     * 15371.
     */
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_ITEM_UNLINK = new InfoResource(15370);
    
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_TRADING_PARTNER_NAME = new InfoResource(15371);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_TRADING_PARTNER_GLN = new InfoResource(15372);
     /**
      * The extra leading space is only indentation, which Java ignores. 15373 is declared like its
      * neighbours.
      */
     public static final InfoResource SUPPLY_NOTIFICATION_INFO_GTIN_COLON = new InfoResource(15373);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_STATUS_CODE_COLON = new InfoResource(15374);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_STATUS_CODE_DESCRIPTION_COLON = new InfoResource(15375);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_ADDITIONAL_DESCRIPTION_COLON = new InfoResource(15376);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_CORRECTIVE_ACTION_COLON = new InfoResource(15377);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_CORRECTIVE_ACTION_DESCRIPTION_COLON = new InfoResource(15378);
    /**
     * ITEM_AUTHORIZATION at 15379 ends the supply notification ids.
     */
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_ITEM_AUTHORIZATION = new InfoResource(15379);
    
    /**
     * SUPPLY_PUBLICATIONLIST_* uses 15380 to 15389. It is a separate set from
     * GDS_SUPPLY_PUBLICATIONLIST_*, at 15116 to 15148; the GDS_ prefix is what tells the two
     * families apart.
     */
    public static final InfoResource SUPPLY_PUBLICATIONLIST_INFO_CONFIRM_DELETION = new InfoResource(15380);
    public static final InfoResource SUPPLY_PUBLICATIONLIST_INFO_NAME_CANNOT_BE_EMPTY = new InfoResource(15381);
    public static final InfoResource SUPPLY_PUBLICATIONLIST_INFO_NAME_CANNOT_CONTAIN_SPECIAL_CHARACTERS = new InfoResource(15382);
    public static final InfoResource SUPPLY_PUBLICATIONLIST_INFO_SELECT_ATLEAST_ONE_GLN = new InfoResource(15383);
    public static final InfoResource SUPPLY_PUBLICATIONLIST_INFO_ITEMS_WILL_BE_PUBLISHED = new InfoResource(15384);
    public static final InfoResource SUPPLY_PUBLICATIONLIST_INFO_ATLEAST_ONE_ITEM_TO_PUBLISH = new InfoResource(15385);
    /**
     * PROVIDE_EFFECTIVE_DATE at 15386 differs from GDS_SUPPLY_PUBLICATIONLIST_INFO_EFFECTIVE_DATE
     * at 15136.
     */
    public static final InfoResource SUPPLY_PUBLICATIONLIST_INFO_PROVIDE_EFFECTIVE_DATE = new InfoResource(15386);
    public static final InfoResource SUPPLY_PUBLICATIONLIST_INFO_CANNOT_DELETE = new InfoResource(15387);
    public static final InfoResource SUPPLY_PUBLICATIONLIST_INFO_CONFIRM_PUBLISH = new InfoResource(15388);
    /**
     * ONLY_DIGITS_ARE_ALLOWED at 15389 closes this set.
     */
    public static final InfoResource SUPPLY_PUBLICATIONLIST_INFO_ONLY_DIGITS_ARE_ALLOWED = new InfoResource(15389);

     /**
      * SUPPLY_REPORTS_* runs from 15390 to 15411. The first fourteen ids are 604 above their
      * DEMAND_REPORTS_* namesakes, and the REPORT_BY_* entries from 15404 exist only in the supply
      * set.
      */
     public static final InfoResource SUPPLY_REPORTS_INFO_REPORT_CONSOLE = new InfoResource(15390);
    public static final InfoResource SUPPLY_REPORTS_INFO_REPORT_NAME = new InfoResource(15391);
    public static final InfoResource SUPPLY_REPORTS_INFO_REPORT_DESC = new InfoResource(15392);
    public static final InfoResource SUPPLY_REPORTS_INFO_REPORTS = new InfoResource(15393);
    public static final InfoResource SUPPLY_REPORTS_INFO_RUN_REPORTS_TAB = new InfoResource(15394);
    public static final InfoResource SUPPLY_REPORTS_INFO_RUN_REPORTS_TITLE = new InfoResource(15395);
    public static final InfoResource SUPPLY_REPORTS_INFO_VIEW_SAVED_REPORTS_TITLE = new InfoResource(15396);
    public static final InfoResource SUPPLY_REPORTS_INFO_VIEW_SAVED_REPORTS_TAB = new InfoResource(15397);
    public static final InfoResource SUPPLY_REPORTS_INFO_TABULAR_VIEW = new InfoResource(15398);
    public static final InfoResource SUPPLY_REPORTS_INFO_NO_RESULTS = new InfoResource(15399);
    public static final InfoResource SUPPLY_REPORTS_INFO_RESULTS = new InfoResource(15400);
    public static final InfoResource SUPPLY_REPORTS_INFO_PUBLICATIONS = new InfoResource(15401);
    public static final InfoResource SUPPLY_REPORTS_INFO_GENERATE_REPORT = new InfoResource(15402);
    public static final InfoResource SUPPLY_REPORTS_INFO_BUTTON_BROWSE = new InfoResource(15403);
    /**
     * REPORT_BY_DATE at 15404 starts the eight REPORT_BY_* ids, which end at
     * REPORT_BY_PUBLICATION_TYPE, 15411.
     */
    public static final InfoResource SUPPLY_REPORTS_INFO_REPORT_BY_DATE = new InfoResource(15404);
    public static final InfoResource SUPPLY_REPORTS_INFO_REPORT_BY_MONTH = new InfoResource(15405);
    public static final InfoResource SUPPLY_REPORTS_INFO_REPORT_BY_WEEK = new InfoResource(15406);
    public static final InfoResource SUPPLY_REPORTS_INFO_REPORT_BY_CATEGORY = new InfoResource(15407);
    public static final InfoResource SUPPLY_REPORTS_INFO_REPORT_BY_TARGET_MARKET = new InfoResource(15408);
    public static final InfoResource SUPPLY_REPORTS_INFO_REPORT_BY_TRADING_PARTNER = new InfoResource(15409);
    public static final InfoResource SUPPLY_REPORTS_INFO_REPORT_BY_INFORMATION_PROVIDER = new InfoResource(15410);
    public static final InfoResource SUPPLY_REPORTS_INFO_REPORT_BY_PUBLICATION_TYPE = new InfoResource(15411);
	
    /**
     * SUPPLY_SEARCH_* runs from 15412 to 15429 in an order unlike DEMAND_SEARCH_*. Both start with
     * IP_SEARCH (14800 and 15412), but GLN is 15428 here and 14801 there.
     */
    public static final InfoResource SUPPLY_SEARCH_INFO_IP_SEARCH = new InfoResource(15412);
    public static final InfoResource SUPPLY_SEARCH_INFO_TP_NAME = new InfoResource(15413);
    public static final InfoResource SUPPLY_SEARCH_INFO_NO_RESULTS = new InfoResource(15414);
    public static final InfoResource SUPPLY_SEARCH_INFO_CONTACT = new InfoResource(15415);
    public static final InfoResource SUPPLY_SEARCH_INFO_ROLE = new InfoResource(15416);
    public static final InfoResource SUPPLY_SEARCH_INFO_SELECT_ROLE = new InfoResource(15417);
    public static final InfoResource SUPPLY_SEARCH_INFO_EXCHANGE = new InfoResource(15418);
    public static final InfoResource SUPPLY_SEARCH_INFO_MANUFACTURER = new InfoResource(15419);
    public static final InfoResource SUPPLY_SEARCH_INFO_RETAILER = new InfoResource(15420);
    public static final InfoResource SUPPLY_SEARCH_INFO_SUPPLIER = new InfoResource(15421);
    public static final InfoResource SUPPLY_SEARCH_INFO_CITY = new InfoResource(15422);
    public static final InfoResource SUPPLY_SEARCH_INFO_COUNTRY = new InfoResource(15423);
    public static final InfoResource SUPPLY_SEARCH_INFO_LANGUAGE = new InfoResource(15424);
    public static final InfoResource SUPPLY_SEARCH_INFO_FIND_TM = new InfoResource(15425);
    public static final InfoResource SUPPLY_SEARCH_INFO_SELECT_PARTNERS = new InfoResource(15426);
    public static final InfoResource SUPPLY_SEARCH_INFO_INFO_PROVIDER = new InfoResource(15427);
    /**
     * GLN at 15428 and SEARCH_RESULTS at 15429 close the supply search set.
     */
    public static final InfoResource SUPPLY_SEARCH_INFO_GLN = new InfoResource(15428);
    public static final InfoResource SUPPLY_SEARCH_INFO_SEARCH_RESULTS = new InfoResource(15429);
    
    /**
     * SUPPLY_TRADEITEM_* runs from 15430 to 15500. Each field checked is 597 above the
     * DEMAND_TRADEITEM_* field with the same suffix.
     */
    public static final InfoResource SUPPLY_TRADEITEM_INFO_TITLE = new InfoResource(15430);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_ALL_VALUES = new InfoResource(15431);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_CLASSIFICATION_INFORMATION = new InfoResource(15432);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_INTERNAL_CATEGORY_CODE = new InfoResource(15433);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_INTERNAL_CATEGORY_DESCRIPTION = new InfoResource(15434);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_VIEW_ITEM_CLASSIFICATION = new InfoResource(15435);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_UDEX_CATEGORY_CODE = new InfoResource(15436);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_UDEX_CATEGORY_DESCRIPTION = new InfoResource(15437);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_VIEW_CLASSIFICATION = new InfoResource(15438);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_FIND_LANGUAGES = new InfoResource(15439);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_PRODUCT_HIERARCHY_INFORMATION = new InfoResource(15440);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_PARENT_GTIN = new InfoResource(15441);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_FIND_GTINS = new InfoResource(15442);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_CHILDREN_GTINS = new InfoResource(15443);
    /**
     * GTIN at 15444 is 14847 plus 597.
     */
    public static final InfoResource SUPPLY_TRADEITEM_INFO_GTIN = new InfoResource(15444);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_NAME = new InfoResource(15445);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_TYPE = new InfoResource(15446);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_QUANTITY = new InfoResource(15447);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_VIEW_ITEM = new InfoResource(15448);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_SELECT_TARGET_MARKET = new InfoResource(15449);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_DISPLAY_SELECTED_VARIANT = new InfoResource(15450);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_ADD_VARIANT = new InfoResource(15451);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_ADD_GTIN_VARIANT = new InfoResource(15452);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_INCOMPLETE_DRAFT = new InfoResource(15453);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_LAST_MODIFIED = new InfoResource(15454);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_GLOBAL_ATTRIBUTES_FOR_VARIANTS = new InfoResource(15455);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_VIEW_BRAND_DESCRIPTION = new InfoResource(15456);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_ORGANIZATION_INFORMATION = new InfoResource(15457);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_OTHER_INFORMATION = new InfoResource(15458);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_FIND_UOM = new InfoResource(15459);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_NUMBER_OF_LAYERS = new InfoResource(15460);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_NUMBER_OF_ITEMS = new InfoResource(15461);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_PERFORM_SEARCH = new InfoResource(15462);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_PRODUCT_NAME = new InfoResource(15463);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_GTIN_NAME = new InfoResource(15464);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_PRODUCT_DESCRIPTION = new InfoResource(15465);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_BRAND_NAME = new InfoResource(15466);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_PRODUCT_TYPE = new InfoResource(15467);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_IP_GLN = new InfoResource(15468);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_TARGET_MARKET = new InfoResource(15469);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_FIND_TM = new InfoResource(15470);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_IP_NAME = new InfoResource(15471);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_LANGUAGE_CODE = new InfoResource(15472);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_OWNING_ORGANIZATION_NAME = new InfoResource(15473);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_MANUFACTURER_GLN = new InfoResource(15474);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_MANUFACTURER_NAME = new InfoResource(15475);
    /**
     * YES at 15476 is 14879 plus 597. NO and NONE follow at 15477 and 15478.
     */
    public static final InfoResource SUPPLY_TRADEITEM_INFO_YES = new InfoResource(15476);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_NO = new InfoResource(15477);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_NONE = new InfoResource(15478);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_SEARCH_RESULTS = new InfoResource(15479);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_CLICK_ITEM = new InfoResource(15480);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_TM_SEARCH = new InfoResource(15481);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_CLICK_TO_ADD = new InfoResource(15482);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_CODE = new InfoResource(15483);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_NEXT = new InfoResource(15484);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_NO_RESULTS = new InfoResource(15485);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_GTIN_NAME_IN_LANGUAGES = new InfoResource(15486);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_INFO_PROVIDER_GLN = new InfoResource(15487);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_MODIFY_ITEM = new InfoResource(15488);
    /**
     * CREATE_GTIN at 15489 is 14892 plus 597.
     */
    public static final InfoResource SUPPLY_TRADEITEM_INFO_CREATE_GTIN = new InfoResource(15489);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_CANCEL = new InfoResource(15490);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_EDIT_BUTTON = new InfoResource(15491);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_DATAPOOL_CATEGORY_CODE = new InfoResource(15492);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_DATAPOOL_CATEGORY_DESC = new InfoResource(15493);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_SUBMIT_FOR_ENRICHMENT = new InfoResource(15494);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_INTERNAL_CATEGORY_CODE_UDEX = new InfoResource(15495);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_INTERNAL_CATEGORY_DESCRIPTION_UDEX = new InfoResource(15496);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_GPC_CODE = new InfoResource(15497);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_GPC_DESC = new InfoResource(15498);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_INTERNAL_CATEGORY_CODE_GPC = new InfoResource(15499);
    /**
     * INTERNAL_CATEGORY_DESCRIPTION_GPC at 15500 is the last supply trade item id. The demand
     * set's extra PLEASE_SELECT_INTERNAL_CATEGORY_CODE_FIRST has no entry here.
     */
    public static final InfoResource SUPPLY_TRADEITEM_INFO_INTERNAL_CATEGORY_DESCRIPTION_GPC = new InfoResource(15500);
    
    /**
     * SUPPLY_TRADINGPARTNER_* runs from 15501 to 15551.
     */
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_TITLE_CREATE = new InfoResource(15501);
    /**
     * TITLE_MODIFY at 15502 follows TITLE_CREATE directly, while the demand set puts three extra
     * ids between them.
     */
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_TITLE_MODIFY = new InfoResource(15502);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_TITLE_CONTACTS = new InfoResource(15503);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_TITLE_SEARCH = new InfoResource(15504);

    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_TITLE_COUNTRY_SEARCH = new InfoResource(15505);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_GLN = new InfoResource(15506);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_ROLE = new InfoResource(15507);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_PARTNER_NAME = new InfoResource(15508);
    /**
     * ADDRESS1 to ADDRESS3 are 15509 to 15511, which is 593 above the demand trio at 14916 to
     * 14918.
     */
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_ADDRESS1 = new InfoResource(15509);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_ADDRESS2 = new InfoResource(15510);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_ADDRESS3 = new InfoResource(15511);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_CITY = new InfoResource(15512);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_STATE = new InfoResource(15513);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_COUNTRY = new InfoResource(15514);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_POSTAL_CODE = new InfoResource(15515);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_START_DATE = new InfoResource(15516);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_END_DATE = new InfoResource(15517);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_STATUS = new InfoResource(15518);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_TIME_ZONE = new InfoResource(15519);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_LANGUAGE = new InfoResource(15520);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_CONTACTS = new InfoResource(15521);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_ADD_CONTACTS_TXT = new InfoResource(15522);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_NAME = new InfoResource(15523);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_TELEPHONE = new InfoResource(15524);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_EMAIL = new InfoResource(15525);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_NO_CONTACTS = new InfoResource(15526);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_VIEW = new InfoResource(15527);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_EDIT = new InfoResource(15528);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_DELETE = new InfoResource(15529);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_SAVE_CONTACT_TXT = new InfoResource(15530);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_PARTNER_DETAILS_TXT = new InfoResource(15531);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_PARTNER_DETAIL = new InfoResource(15532);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_CONTACT_DETAIL = new InfoResource(15533);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_CATEGORY_MANAGER = new InfoResource(15534);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_AUTHORIZATIONS = new InfoResource(15535);
    /**
     * ADMINISTRATOR at 15536 is 14943 plus 593.
     */
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_ADMINISTRATOR = new InfoResource(15536);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_WORKFLOW_MANAGER = new InfoResource(15537);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_SEARCH = new InfoResource(15538);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_CONTACT = new InfoResource(15539);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_PARTY_ROLE = new InfoResource(15540);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_CITY_NAME = new InfoResource(15541);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_COUNTRY_CODE = new InfoResource(15542);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_SEARCH_RESULTS = new InfoResource(15543);

    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_NO_SEARCH_RESULTS = new InfoResource(15544);

    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_SEARCH_STRING = new InfoResource(15545);


    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_BROWSE_ALPHABETICALLY = new InfoResource(15546);


    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_CLICK_TO_ADD = new InfoResource(15547);


    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_CODE = new InfoResource(15548);


    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_IS_ACTIVE = new InfoResource(15549);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_CONTACT_NAME = new InfoResource(15550);

    /**
     * FIND_PARTNERS at 15551 is the last InfoResource in the interface. Every field after it is a
     * SCRIPT_OPERATION_DESC int.
     */
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_FIND_PARTNERS = new InfoResource(15551);

    /**
     * The SCRIPT_OPERATION_DESC ids begin here at 15552 and end at 16915. They are int constant
     * variables, so each is compiled into the code that reads it, and reading one does not
     * initialize this interface or create any of the InfoResource objects above.
     */
    public static final int SCRIPT_OPERATION_DESC_NEW_SYSTEMDB = 15552;

    /**
     * The index report ids run from 15553 to 15557.
     */
    public static final int SCRIPT_OPERATION_DESC_REPORTMISSINGINDEXES = 15553;

    public static final int SCRIPT_OPERATION_DESC_REPORTEXTRAINDEXES = 15554;

    public static final int SCRIPT_OPERATION_DESC_REPORTCHANGEDINDEXES = 15555;

    public static final int SCRIPT_OPERATION_DESC_REPORTINDEXSTATISTICS = 15556;

    public static final int SCRIPT_OPERATION_DESC_REPORTALLTABLEINDEXES = 15557;

    public static final int SCRIPT_OPERATION_DESC_LOGACTIONABLEMESSAGE = 15558;

    public static final int SCRIPT_OPERATION_DESC_FLUSHSCRIPTCACHE = 15559;

    /**
     * INTRANSACTION at 15560 is separate from USETRANSACTION at 15830 and STARTTRANSACTION at
     * 15831.
     */
    public static final int SCRIPT_OPERATION_DESC_INTRANSACTION = 15560;

    public static final int SCRIPT_OPERATION_DESC_IF_ELSE = 15561;

    /**
     * ADD at 15562 and REMOVE at 15563 are generic names. ADDROW at 16327 and REMOVENODE at 16428
     * are unrelated ids.
     */
    public static final int SCRIPT_OPERATION_DESC_ADD = 15562;

    public static final int SCRIPT_OPERATION_DESC_REMOVE = 15563;

    public static final int SCRIPT_OPERATION_DESC_WHILE = 15564;

    public static final int SCRIPT_OPERATION_DESC_FOR = 15565;

    /**
     * RETURN is 15566, one after FOR at 15565.
     */
    public static final int SCRIPT_OPERATION_DESC_RETURN = 15566;

    public static final int SCRIPT_OPERATION_DESC_BREAK_CONTINUE = 15567;

    public static final int SCRIPT_OPERATION_DESC_GETSTRINGVALUEFORCLASSMEMBER = 15568;

    public static final int SCRIPT_OPERATION_DESC_RUNQUERY = 15569;

    public static final int SCRIPT_OPERATION_DESC_BIDITRANSFORM = 15570;

    public static final int SCRIPT_OPERATION_DESC_GETCURRENCYSYMBOLBYCODE = 15571;

    public static final int SCRIPT_OPERATION_DESC_GETCURRENCYDESCBYCODE = 15572;

    public static final int SCRIPT_OPERATION_DESC_GETCOMPANYCURRENCIES = 15573;

    public static final int SCRIPT_OPERATION_DESC_SETCOMPANYCURRENCIES = 15574;

    public static final int SCRIPT_OPERATION_DESC_GETALLCURRENCIES = 15575;

    /**
     * The date ids, TODAY through SETDATEOUTPUTFORMAT, sit together from 15576 to 15591.
     */
    public static final int SCRIPT_OPERATION_DESC_TODAY = 15576;

    public static final int SCRIPT_OPERATION_DESC_NEW_DATE = 15577;

    public static final int SCRIPT_OPERATION_DESC_ISDATEBEFORE = 15578;

    public static final int SCRIPT_OPERATION_DESC_ISDATEAFTER = 15579;

    public static final int SCRIPT_OPERATION_DESC_FORMATDATE = 15580;

    public static final int SCRIPT_OPERATION_DESC_PARSEDATE = 15581;

    public static final int SCRIPT_OPERATION_DESC_REFORMATDATE = 15582;

    public static final int SCRIPT_OPERATION_DESC_ADDDATE = 15583;

    public static final int SCRIPT_OPERATION_DESC_GETDATEFIELD = 15584;

    public static final int SCRIPT_OPERATION_DESC_SETDATEFIELD = 15585;

    public static final int SCRIPT_OPERATION_DESC_GETTIME = 15586;

    public static final int SCRIPT_OPERATION_DESC_GETDATETIMEINUSERTIMEZONE = 15587;

    public static final int SCRIPT_OPERATION_DESC_GETDATEINPUTFORMAT = 15588;

    public static final int SCRIPT_OPERATION_DESC_GETDATEOUTPUTFORMAT = 15589;

    public static final int SCRIPT_OPERATION_DESC_SETDATEINPUTFORMAT = 15590;

    public static final int SCRIPT_OPERATION_DESC_SETDATEOUTPUTFORMAT = 15591;

    /**
     * GETWPCDBCONTEXT through RELEASEJDBCCONNECTION take 15592 to 15596.
     */
    public static final int SCRIPT_OPERATION_DESC_GETWPCDBCONTEXT = 15592;

    public static final int SCRIPT_OPERATION_DESC_GETWPCDBCONNECTION = 15593;

    public static final int SCRIPT_OPERATION_DESC_RELEASEWPCDBCONNECTION = 15594;

    public static final int SCRIPT_OPERATION_DESC_OPENJDBCCONNECTION = 15595;

    public static final int SCRIPT_OPERATION_DESC_RELEASEJDBCCONNECTION = 15596;

    public static final int SCRIPT_OPERATION_DESC_LOADJAR = 15597;

    /**
     * COMMIT at 15598 and ROLLBACK at 15599 are adjacent. COMMITDB at 16708 is a separate id much
     * later.
     */
    public static final int SCRIPT_OPERATION_DESC_COMMIT = 15598;

    public static final int SCRIPT_OPERATION_DESC_ROLLBACK = 15599;

    /**
     * EXECUTEQUERY, EXECUTEUPDATE and EXECUTEBATCHUPDATE take 15600 to 15602. EXECUTE at 16556 is
     * another id.
     */
    public static final int SCRIPT_OPERATION_DESC_EXECUTEQUERY = 15600;

    public static final int SCRIPT_OPERATION_DESC_EXECUTEUPDATE = 15601;

    public static final int SCRIPT_OPERATION_DESC_EXECUTEBATCHUPDATE = 15602;

    public static final int SCRIPT_OPERATION_DESC_NEXT = 15603;

    public static final int SCRIPT_OPERATION_DESC_GETCOLUMN = 15604;

    public static final int SCRIPT_OPERATION_DESC_GETCOLUMNAT = 15605;

    /**
     * LOGERROR, LOGWARNING and LOGDEBUG, at 15606 to 15608, are separate from the LOGGER* ids at
     * 15841 to 15845.
     */
    public static final int SCRIPT_OPERATION_DESC_LOGERROR = 15606;

    public static final int SCRIPT_OPERATION_DESC_LOGWARNING = 15607;

    public static final int SCRIPT_OPERATION_DESC_LOGDEBUG = 15608;

    public static final int SCRIPT_OPERATION_DESC_CATCHERROR = 15609;

    public static final int SCRIPT_OPERATION_DESC_THROWERROR = 15610;

    /**
     * From 15611 to 15663 sit the book, sheet, row, cell, style and font operation ids, ending
     * with GETDATEFROMDOUBLEVALUE.
     */
    public static final int SCRIPT_OPERATION_DESC_NEW_EXCELBOOK = 15611;

    public static final int SCRIPT_OPERATION_DESC_SAVETODOCSTORE = 15612;

    public static final int SCRIPT_OPERATION_DESC_CREATEEXCELSHEET = 15613;

    public static final int SCRIPT_OPERATION_DESC_CREATEEXCELCELLSTYLE = 15614;

    public static final int SCRIPT_OPERATION_DESC_CREATEFONT = 15615;

    public static final int SCRIPT_OPERATION_DESC_CREATEROW = 15616;

    public static final int SCRIPT_OPERATION_DESC_GETEXCELSHEETS = 15617;

    public static final int SCRIPT_OPERATION_DESC_GETEXCELSHEET = 15618;

    public static final int SCRIPT_OPERATION_DESC_GETEXCELCELL = 15619;

    /**
     * GETNBROWS at 15620 and GETNBCOLUMNS at 15621 are adjacent.
     */
    public static final int SCRIPT_OPERATION_DESC_GETNBROWS = 15620;

    public static final int SCRIPT_OPERATION_DESC_GETNBCOLUMNS = 15621;

    public static final int SCRIPT_OPERATION_DESC_NEW_EXCELPARSER = 15622;

    public static final int SCRIPT_OPERATION_DESC_GETFIRSTROWNUM = 15623;

    public static final int SCRIPT_OPERATION_DESC_GETLASTROWNUM = 15624;

    public static final int SCRIPT_OPERATION_DESC_GETEXCELROW = 15625;

    public static final int SCRIPT_OPERATION_DESC_CREATEEXCELCELL = 15626;

    public static final int SCRIPT_OPERATION_DESC_GETFIRSTCELLNUM = 15627;

    public static final int SCRIPT_OPERATION_DESC_GETLASTCELLNUM = 15628;

    public static final int SCRIPT_OPERATION_DESC_GETCELLOBJ = 15629;

    public static final int SCRIPT_OPERATION_DESC_SETCELLTYPE = 15630;

    public static final int SCRIPT_OPERATION_DESC_SETDATECELLVALUE = 15631;

    public static final int SCRIPT_OPERATION_DESC_SETNUMERICCELLVALUE = 15632;

    public static final int SCRIPT_OPERATION_DESC_SETSTRINGCELLVALUE = 15633;

    public static final int SCRIPT_OPERATION_DESC_SETEXCELSTYLE = 15634;

    public static final int SCRIPT_OPERATION_DESC_GETEXCELCELLTYPE = 15635;

    public static final int SCRIPT_OPERATION_DESC_GETDATECELLVALUE = 15636;

    public static final int SCRIPT_OPERATION_DESC_GETNUMERICCELLVALUE = 15637;

    public static final int SCRIPT_OPERATION_DESC_GETSTRINGCELLVALUE = 15638;

    public static final int SCRIPT_OPERATION_DESC_SETFILLFOREGROUNDCOLOR = 15639;

    public static final int SCRIPT_OPERATION_DESC_SETFONT = 15640;

    public static final int SCRIPT_OPERATION_DESC_SETFILLBACKGROUNDCOLOR = 15641;

    public static final int SCRIPT_OPERATION_DESC_SETFILLPATTERN = 15642;

    public static final int SCRIPT_OPERATION_DESC_SETINDENTION = 15643;

    public static final int SCRIPT_OPERATION_DESC_SETALIGNMENT = 15644;

    public static final int SCRIPT_OPERATION_DESC_SETVERTICALALIGNMENT = 15645;

    /**
     * The four SETBORDER* ids take 15646 to 15649, and the four border colour ids follow at 15651
     * to 15654, after SETWRAPTEXT at 15650.
     */
    public static final int SCRIPT_OPERATION_DESC_SETBORDERLEFT = 15646;

    public static final int SCRIPT_OPERATION_DESC_SETBORDERRIGHT = 15647;

    public static final int SCRIPT_OPERATION_DESC_SETBORDERTOP = 15648;

    public static final int SCRIPT_OPERATION_DESC_SETBORDERBOTTOM = 15649;

    public static final int SCRIPT_OPERATION_DESC_SETWRAPTEXT = 15650;

    public static final int SCRIPT_OPERATION_DESC_SETLEFTBORDERCOLOR = 15651;

    public static final int SCRIPT_OPERATION_DESC_SETRIGHTBORDERCOLOR = 15652;

    public static final int SCRIPT_OPERATION_DESC_SETTOPBORDERCOLOR = 15653;

    public static final int SCRIPT_OPERATION_DESC_SETBOTTOMBORDERCOLOR = 15654;

    public static final int SCRIPT_OPERATION_DESC_SETDATAFORMAT = 15655;

    public static final int SCRIPT_OPERATION_DESC_SETFONTNAME = 15656;

    public static final int SCRIPT_OPERATION_DESC_SETFONTHEIGHT = 15657;

    public static final int SCRIPT_OPERATION_DESC_SETITALIC = 15658;

    public static final int SCRIPT_OPERATION_DESC_SETBOLDWEIGHT = 15659;

    public static final int SCRIPT_OPERATION_DESC_SETUNDERLINE = 15660;

    public static final int SCRIPT_OPERATION_DESC_SETSTRIKEOUT = 15661;

    public static final int SCRIPT_OPERATION_DESC_SETCOLOR = 15662;

    public static final int SCRIPT_OPERATION_DESC_GETDATEFROMDOUBLEVALUE = 15663;

    /**
     * NEW_XMLDOCUMENT to GETXMLNODEPATH take 15664 to 15674. The GDS XML ids from 16722 on are a
     * separate set with similar names.
     */
    public static final int SCRIPT_OPERATION_DESC_NEW_XMLDOCUMENT = 15664;

    public static final int SCRIPT_OPERATION_DESC_VALIDATEXML = 15665;

    public static final int SCRIPT_OPERATION_DESC_XMLDOCTOSTRING = 15666;

    public static final int SCRIPT_OPERATION_DESC_GETXMLNODES = 15667;

    public static final int SCRIPT_OPERATION_DESC_GETXMLNODE = 15668;

    public static final int SCRIPT_OPERATION_DESC_SETXMLNODEVALUE = 15669;

    public static final int SCRIPT_OPERATION_DESC_SETXMLNODEVALUES = 15670;

    public static final int SCRIPT_OPERATION_DESC_GETXMLNODEVALUES = 15671;

    public static final int SCRIPT_OPERATION_DESC_GETXMLNODEVALUE = 15672;

    public static final int SCRIPT_OPERATION_DESC_GETXMLNODENAME = 15673;

    public static final int SCRIPT_OPERATION_DESC_GETXMLNODEPATH = 15674;

    /**
     * MIN at 15675 and MAX at 15676 begin the numeric ids, which run to FORMATNUMBER at 15685.
     */
    public static final int SCRIPT_OPERATION_DESC_MIN = 15675;

    public static final int SCRIPT_OPERATION_DESC_MAX = 15676;

    public static final int SCRIPT_OPERATION_DESC_TODOUBLE = 15677;

    public static final int SCRIPT_OPERATION_DESC_TOINTEGER = 15678;

    public static final int SCRIPT_OPERATION_DESC_RAND = 15679;

    public static final int SCRIPT_OPERATION_DESC_REFORMATDOUBLE = 15680;

    public static final int SCRIPT_OPERATION_DESC_FORMATNUMBERBYPRECISION = 15681;

    public static final int SCRIPT_OPERATION_DESC_FORMATNUMBERBYLOCPRECISION = 15682;

    public static final int SCRIPT_OPERATION_DESC_PARSEDOUBLE = 15683;

    public static final int SCRIPT_OPERATION_DESC_PARSENUMBER = 15684;

    public static final int SCRIPT_OPERATION_DESC_FORMATNUMBER = 15685;

    public static final int SCRIPT_OPERATION_DESC_GETARIBAATTRIBUTE = 15686;

    public static final int SCRIPT_OPERATION_DESC_SETBYPASSAPPROVAL = 15687;

    public static final int SCRIPT_OPERATION_DESC_SLEEP = 15688;

    public static final int SCRIPT_OPERATION_DESC_GETPAGELAYOUTBYNAME = 15689;

    public static final int SCRIPT_OPERATION_DESC_NEW_PAGELAYOUT = 15690;

    public static final int SCRIPT_OPERATION_DESC_SAVEPAGELAYOUT = 15691;

    /**
     * BUILDRE at 15692 and NEW_RE at 15693 are two ids. MATCH at 15694 and SUBSTITUTE at 15695
     * follow.
     */
    public static final int SCRIPT_OPERATION_DESC_BUILDRE = 15692;

    public static final int SCRIPT_OPERATION_DESC_NEW_RE = 15693;

    public static final int SCRIPT_OPERATION_DESC_MATCH = 15694;

    public static final int SCRIPT_OPERATION_DESC_SUBSTITUTE = 15695;

    public static final int SCRIPT_OPERATION_DESC_NEW_READER = 15696;

    public static final int SCRIPT_OPERATION_DESC_NEWCSVPARSER = 15697;

    public static final int SCRIPT_OPERATION_DESC_NEWDELIMPARSER = 15698;

    public static final int SCRIPT_OPERATION_DESC_NEWFIXEDWIDTHPARSER = 15699;

    public static final int SCRIPT_OPERATION_DESC_FOREACHXMLNODE = 15700;

    /**
     * NEW_CSVPARSER at 15701 is not NEWCSVPARSER at 15697, although the names differ only by an
     * underscore. The same holds for the DELIM pair (15698, 15702) and the FIXEDWIDTH pair (15699,
     * 15703), so the exact spelling decides which id is used.
     */
    public static final int SCRIPT_OPERATION_DESC_NEW_CSVPARSER = 15701;

    public static final int SCRIPT_OPERATION_DESC_NEW_DELIMPARSER = 15702;

    public static final int SCRIPT_OPERATION_DESC_NEW_FIXEDWIDTHPARSER = 15703;

    public static final int SCRIPT_OPERATION_DESC_PARSEXMLNODE = 15704;

    public static final int SCRIPT_OPERATION_DESC_PARSEXMLNODEWITHNAMESPACE = 15705;

    public static final int SCRIPT_OPERATION_DESC_NEXTLINE = 15706;

    public static final int SCRIPT_OPERATION_DESC_FOREACHLINE = 15707;

    public static final int SCRIPT_OPERATION_DESC_SPLITLINE = 15708;

    public static final int SCRIPT_OPERATION_DESC_GETCURRENTLINE = 15709;

    public static final int SCRIPT_OPERATION_DESC_CLOSEREADER = 15710;

    /**
     * The Java constructor, method and array ids run from 15711 to 15717.
     */
    public static final int SCRIPT_OPERATION_DESC_CREATEJAVACONSTRUCTOR = 15711;

    public static final int SCRIPT_OPERATION_DESC_RUNJAVACONSTRUCTOR = 15712;

    public static final int SCRIPT_OPERATION_DESC_CREATEJAVAMETHOD = 15713;

    public static final int SCRIPT_OPERATION_DESC_RUNJAVAMETHOD = 15714;

    public static final int SCRIPT_OPERATION_DESC_CREATEJAVAARRAY = 15715;

    public static final int SCRIPT_OPERATION_DESC_SCRIPTARRAYFROMJAVAARRAY = 15716;

    public static final int SCRIPT_OPERATION_DESC_JAVAARRAYFROMSCRIPTARRAY = 15717;

    public static final int SCRIPT_OPERATION_DESC_SETSCRIPTSTATSDELETEDCNT = 15718;

    public static final int SCRIPT_OPERATION_DESC_SETSCRIPTPROGRESS = 15719;

    /**
     * GETLOGINSTRING at 15720 begins a long user-related stretch. SETUSERNAME sits at 15779, far
     * from GETUSERNAME at 15732, so name pairs are not always numbered side by side.
     */
    public static final int SCRIPT_OPERATION_DESC_GETLOGINSTRING = 15720;

    public static final int SCRIPT_OPERATION_DESC_GETCURRENTUSERNAME = 15721;

    public static final int SCRIPT_OPERATION_DESC_GETCOMPANYNAME = 15722;

    public static final int SCRIPT_OPERATION_DESC_GETCOMPANYCODE = 15723;

    public static final int SCRIPT_OPERATION_DESC_GETUSERBYUSERNAME = 15724;

    public static final int SCRIPT_OPERATION_DESC_GETUSERS = 15725;

    public static final int SCRIPT_OPERATION_DESC_CREATEUSER = 15726;

    public static final int SCRIPT_OPERATION_DESC_CLONEUSER = 15727;

    public static final int SCRIPT_OPERATION_DESC_MOVEUSERTOORGANIZATION = 15728;

    public static final int SCRIPT_OPERATION_DESC_COPYUSERTOORGANIZATIONS = 15729;

    public static final int SCRIPT_OPERATION_DESC_REMOVEUSERFROMORGANIZATION = 15730;

    public static final int SCRIPT_OPERATION_DESC_GETUSEREMAIL = 15731;

    /**
     * GETUSERNAME at 15732 and GETCURRENTUSERNAME at 15721 are separate ids.
     */
    public static final int SCRIPT_OPERATION_DESC_GETUSERNAME = 15732;

    public static final int SCRIPT_OPERATION_DESC_GETUSERTITLE = 15733;

    public static final int SCRIPT_OPERATION_DESC_GETUSERENABLED = 15734;

    public static final int SCRIPT_OPERATION_DESC_GETUSERLDAPENABLED = 15735;

    public static final int SCRIPT_OPERATION_DESC_GETUSERPHONE = 15736;

    public static final int SCRIPT_OPERATION_DESC_GETUSERFAX = 15737;

    public static final int SCRIPT_OPERATION_DESC_GETUSERADDRESS = 15738;

    public static final int SCRIPT_OPERATION_DESC_GETUSERFIRSTNAME = 15739;

    public static final int SCRIPT_OPERATION_DESC_GETUSERLASTNAME = 15740;

    public static final int SCRIPT_OPERATION_DESC_GETUSERCOMPANYNAME = 15741;

    public static final int SCRIPT_OPERATION_DESC_GETUSERCOMPANYCODE = 15742;

    public static final int SCRIPT_OPERATION_DESC_GETUSERORGANIZATIONS = 15743;

    public static final int SCRIPT_OPERATION_DESC_GETUSERROLES = 15744;

    /**
     * From SETUSEREMAIL at 15745, declarations are no longer separated by blank lines. The
     * numbering continues without a break from GETUSERROLES at 15744.
     */
    public static final int SCRIPT_OPERATION_DESC_SETUSEREMAIL = 15745;
    public static final int SCRIPT_OPERATION_DESC_SETUSERTITLE = 15746;
    public static final int SCRIPT_OPERATION_DESC_SETUSERPHONE = 15747;
    public static final int SCRIPT_OPERATION_DESC_SETUSERFAX = 15748;
    public static final int SCRIPT_OPERATION_DESC_SETUSERADDRESS = 15749;
    public static final int SCRIPT_OPERATION_DESC_SETUSERFIRSTNAME = 15750;
    public static final int SCRIPT_OPERATION_DESC_SETUSERLDAPENABLED = 15751;
    public static final int SCRIPT_OPERATION_DESC_SETUSERLASTNAME = 15752;
    public static final int SCRIPT_OPERATION_DESC_SAVEUSER = 15753;
    public static final int SCRIPT_OPERATION_DESC_VALIDATEUSER = 15754;
    /**
     * CREATEROLE at 15755 starts the role ids, which run to SETLOCALESFORROLE and
     * GETLOCALESFORROLE at 15764 and 15765.
     */
    public static final int SCRIPT_OPERATION_DESC_CREATEROLE = 15755;
    public static final int SCRIPT_OPERATION_DESC_GETROLEBYNAME = 15756;
    public static final int SCRIPT_OPERATION_DESC_GETUSERSFROMROLE = 15757;
    public static final int SCRIPT_OPERATION_DESC_GETALLUSERS = 15758;
    public static final int SCRIPT_OPERATION_DESC_GETROLESFORCOMPANY = 15759;
    public static final int SCRIPT_OPERATION_DESC_GETROLES = 15760;
    public static final int SCRIPT_OPERATION_DESC_GETROLENAME = 15761;
    public static final int SCRIPT_OPERATION_DESC_GETROLEDESCRIPTION = 15762;
    public static final int SCRIPT_OPERATION_DESC_SETUSERROLES = 15763;
    public static final int SCRIPT_OPERATION_DESC_SETLOCALESFORROLE = 15764;
    public static final int SCRIPT_OPERATION_DESC_GETLOCALESFORROLE = 15765;
    /**
     * The access control group ids run from 15766 to 15773.
     */
    public static final int SCRIPT_OPERATION_DESC_CREATEACCESSCONTROLGROUP = 15766;
    public static final int SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPBYNAME = 15767;
    public static final int SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPNAME = 15768;
    public static final int SCRIPT_OPERATION_DESC_SETACCESSCONTROLGROUPFORROLE = 15769;
    public static final int SCRIPT_OPERATION_DESC_SETALLACCESSCONTROLGROUPFORROLE = 15770;
    public static final int SCRIPT_OPERATION_DESC_SETACCESSCONTROLGROUPFORROLEMIGRATION = 15771;
    public static final int SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPPRIVSFORROLE = 15772;
    public static final int SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPSFORROLE = 15773;
    public static final int SCRIPT_OPERATION_DESC_AUTHENTICATEWPCUSER = 15774;
    public static final int SCRIPT_OPERATION_DESC_GETLDAPENTRYDN = 15775;
    public static final int SCRIPT_OPERATION_DESC_GETLDAPSERVERURL = 15776;
    public static final int SCRIPT_OPERATION_DESC_SETLDAPENTRYDN = 15777;
    public static final int SCRIPT_OPERATION_DESC_SETLDAPSERVERURL = 15778;
    /**
     * SETUSERNAME at 15779 comes after the LDAP ids, not next to GETUSERNAME at 15732.
     */
    public static final int SCRIPT_OPERATION_DESC_SETUSERNAME = 15779;
    public static final int SCRIPT_OPERATION_DESC_POPULATESECURITYCONTEXT = 15780;
    public static final int SCRIPT_OPERATION_DESC_FOREACHHMELEMENT = 15781;
    public static final int SCRIPT_OPERATION_DESC_INTERSECTVALUES = 15782;
    public static final int SCRIPT_OPERATION_DESC_MERGEVALUES = 15783;
    /**
     * SIZE at 15784 through SORT at 15788 are consecutive.
     */
    public static final int SCRIPT_OPERATION_DESC_SIZE = 15784;
    public static final int SCRIPT_OPERATION_DESC_KEYFORVALUE = 15785;
    public static final int SCRIPT_OPERATION_DESC_CONTAINSKEY = 15786;
    public static final int SCRIPT_OPERATION_DESC_CONTAINSVALUE = 15787;
    public static final int SCRIPT_OPERATION_DESC_SORT = 15788;
    public static final int SCRIPT_OPERATION_DESC_BUILDCSV = 15789;
    public static final int SCRIPT_OPERATION_DESC_BUILDDELIM = 15790;
    public static final int SCRIPT_OPERATION_DESC_BUILDFIXEDWIDTH = 15791;
    /**
     * The string and path ids run from CHECKSTRING at 15792 to UNESCAPEHTMLENTITIES at 15829.
     */
    public static final int SCRIPT_OPERATION_DESC_CHECKSTRING = 15792;
    public static final int SCRIPT_OPERATION_DESC_CHECKINT = 15793;
    public static final int SCRIPT_OPERATION_DESC_CHECKDOUBLE = 15794;
    public static final int SCRIPT_OPERATION_DESC_CONCAT = 15795;
    public static final int SCRIPT_OPERATION_DESC_CONTAINS = 15796;
    public static final int SCRIPT_OPERATION_DESC_DECODEUSINGCHARSET = 15797;
    public static final int SCRIPT_OPERATION_DESC_ENCODEUSINGCHARSET = 15798;
    public static final int SCRIPT_OPERATION_DESC_ENDSWITH = 15799;
    public static final int SCRIPT_OPERATION_DESC_INDEXOF = 15800;
    public static final int SCRIPT_OPERATION_DESC_ISLOWERCASE = 15801;
    public static final int SCRIPT_OPERATION_DESC_ISUPPERCASE = 15802;
    public static final int SCRIPT_OPERATION_DESC_LASTINDEXOF = 15803;
    public static final int SCRIPT_OPERATION_DESC_LENGTH = 15804;
    public static final int SCRIPT_OPERATION_DESC_PARSECSV = 15805;
    public static final int SCRIPT_OPERATION_DESC_PARSEDELIM = 15806;
    public static final int SCRIPT_OPERATION_DESC_PARSEFIXEDWIDTH = 15807;
    public static final int SCRIPT_OPERATION_DESC_REMOVEHTML = 15808;
    /**
     * REPLACESTRING at 15809 and REPLACE at 15810 are two ids. REPLACEUSINGLOOKUPTABLE at 16333 is
     * a third.
     */
    public static final int SCRIPT_OPERATION_DESC_REPLACESTRING = 15809;
    public static final int SCRIPT_OPERATION_DESC_REPLACE = 15810;
    public static final int SCRIPT_OPERATION_DESC_REPLACECHARSNOTINDECRANGEWITHHEX = 15811;
    public static final int SCRIPT_OPERATION_DESC_RESIZESTRING = 15812;
    public static final int SCRIPT_OPERATION_DESC_STARTSWITH = 15813;
    public static final int SCRIPT_OPERATION_DESC_STRIPOUTNONASCII = 15814;
    public static final int SCRIPT_OPERATION_DESC_SUBSTRING = 15815;
    public static final int SCRIPT_OPERATION_DESC_TOLOWERCASE = 15816;
    public static final int SCRIPT_OPERATION_DESC_TOUPPERCASE = 15817;
    public static final int SCRIPT_OPERATION_DESC_TOTITLECASE = 15818;
    public static final int SCRIPT_OPERATION_DESC_TRIM = 15819;
    public static final int SCRIPT_OPERATION_DESC_ISSTRINGSINGLEBYTE = 15820;
    public static final int SCRIPT_OPERATION_DESC_URLENCODE = 15821;
    public static final int SCRIPT_OPERATION_DESC_GETPARENTPATH = 15822;
    public static final int SCRIPT_OPERATION_DESC_GETNAMEFROMPATH = 15823;
    public static final int SCRIPT_OPERATION_DESC_GETRIDOFROOTNAME = 15824;
    public static final int SCRIPT_OPERATION_DESC_ESCAPEFORJS = 15825;
    public static final int SCRIPT_OPERATION_DESC_ESCAPEFORHTML = 15826;
    public static final int SCRIPT_OPERATION_DESC_ESCAPEFORCSV = 15827;
    public static final int SCRIPT_OPERATION_DESC_ESCAPEWITHHTMLENTITIES = 15828;
    public static final int SCRIPT_OPERATION_DESC_UNESCAPEHTMLENTITIES = 15829;
    /**
     * USETRANSACTION at 15830 and STARTTRANSACTION at 15831 are separate from INTRANSACTION at
     * 15560.
     */
    public static final int SCRIPT_OPERATION_DESC_USETRANSACTION = 15830;
    public static final int SCRIPT_OPERATION_DESC_STARTTRANSACTION = 15831;
    public static final int SCRIPT_OPERATION_DESC_GETSCRIPTCONTEXTVALUE = 15832;
    public static final int SCRIPT_OPERATION_DESC_SETSCRIPTCONTEXTVALUE = 15833;
    public static final int SCRIPT_OPERATION_DESC_GETPAGEURL = 15834;
    public static final int SCRIPT_OPERATION_DESC_GETSCRIPTBYPATH = 15835;
    public static final int SCRIPT_OPERATION_DESC_GETFUNCTIONBYNAME = 15836;
    public static final int SCRIPT_OPERATION_DESC_INVOKE = 15837;
    public static final int SCRIPT_OPERATION_DESC_RUNSCRIPT = 15838;
    public static final int SCRIPT_OPERATION_DESC_DUMPSYSTEMLOG = 15839;
    public static final int SCRIPT_OPERATION_DESC_GETLOGGER = 15840;
    /**
     * LOGGERDEBUG to LOGGERFATAL, 15841 to 15845, follow GETLOGGER at 15840.
     */
    public static final int SCRIPT_OPERATION_DESC_LOGGERDEBUG = 15841;
    public static final int SCRIPT_OPERATION_DESC_LOGGERINFO = 15842;
    public static final int SCRIPT_OPERATION_DESC_LOGGERWARN = 15843;
    public static final int SCRIPT_OPERATION_DESC_LOGGERERROR = 15844;
    public static final int SCRIPT_OPERATION_DESC_LOGGERFATAL = 15845;
    public static final int SCRIPT_OPERATION_DESC_DUMPCONTEXT = 15846;
    public static final int SCRIPT_OPERATION_DESC_GETMEMORYSUMMARY = 15847;
    public static final int SCRIPT_OPERATION_DESC_GETSYSTEMDEFAULTENCODING = 15848;
    public static final int SCRIPT_OPERATION_DESC_GETSCRIPTEXECUTIONMODE = 15849;
    public static final int SCRIPT_OPERATION_DESC_GETPRODUCTCENTERURL = 15850;
    /**
     * The four INVOCATIONCACHE ids are 15851 to 15854.
     */
    public static final int SCRIPT_OPERATION_DESC_INVOCATIONCACHEGET = 15851;
    public static final int SCRIPT_OPERATION_DESC_INVOCATIONCACHEPUT = 15852;
    public static final int SCRIPT_OPERATION_DESC_INVOCATIONCACHEREMOVE = 15853;
    public static final int SCRIPT_OPERATION_DESC_INVOCATIONCACHECLEAR = 15854;
    public static final int SCRIPT_OPERATION_DESC_RUNJAVAAPIEXTENSIONPOINT = 15855;
    /**
     * The time zone ids run from 15856 to 15861.
     */
    public static final int SCRIPT_OPERATION_DESC_GETUSERTIMEZONEDESC = 15856;
    public static final int SCRIPT_OPERATION_DESC_GETUSERTIMEZONEOFFSET = 15857;
    public static final int SCRIPT_OPERATION_DESC_SETUSERTIMEZONE = 15858;
    public static final int SCRIPT_OPERATION_DESC_GETTIMEZONEDESC = 15859;
    public static final int SCRIPT_OPERATION_DESC_PARSETIMEZONETODBVALUE = 15860;
    public static final int SCRIPT_OPERATION_DESC_GETTIMEZONEOFFSETFROMDBVALUE = 15861;
    public static final int SCRIPT_OPERATION_DESC_CREATEOTHEROUT = 15862;
    /**
     * WRITE and WRITELN (15863, 15864) and PRINT and PRINTLN (15870, 15871) come in pairs one
     * number apart.
     */
    public static final int SCRIPT_OPERATION_DESC_WRITE = 15863;
    public static final int SCRIPT_OPERATION_DESC_WRITELN = 15864;
    public static final int SCRIPT_OPERATION_DESC_WRITEDOC = 15865;
    public static final int SCRIPT_OPERATION_DESC_CLOSE = 15866;
    public static final int SCRIPT_OPERATION_DESC_SAVE = 15867;
    public static final int SCRIPT_OPERATION_DESC_SETOUTPUTATTRIBUTE = 15868;
    public static final int SCRIPT_OPERATION_DESC_SETOUTPUTNAME = 15869;
    public static final int SCRIPT_OPERATION_DESC_PRINT = 15870;
    public static final int SCRIPT_OPERATION_DESC_PRINTLN = 15871;
    public static final int SCRIPT_OPERATION_DESC_PRINTXML = 15872;
    public static final int SCRIPT_OPERATION_DESC_WRITEFILE = 15873;
    public static final int SCRIPT_OPERATION_DESC_WRITEBINARYFILE = 15874;
    public static final int SCRIPT_OPERATION_DESC_WRITEFILEUSINGOUT = 15875;
    public static final int SCRIPT_OPERATION_DESC_WRITEFILEUSINGREADER = 15876;
    public static final int SCRIPT_OPERATION_DESC_ZIP = 15877;
    public static final int SCRIPT_OPERATION_DESC_UNZIP = 15878;
    public static final int SCRIPT_OPERATION_DESC_NEW_ZIPARCHIVE = 15879;
    /**
     * The CTG file ids at 15880 to 15882 sit inside the zip run that ends with CLOSEZIPARCHIVE at
     * 15883.
     */
    public static final int SCRIPT_OPERATION_DESC_GETCTGFILEDIFFSTATUS = 15880;
    public static final int SCRIPT_OPERATION_DESC_GETCTGFILEEXISTS = 15881;
    public static final int SCRIPT_OPERATION_DESC_ADDCTGFILE = 15882;
    public static final int SCRIPT_OPERATION_DESC_CLOSEZIPARCHIVE = 15883;
    /**
     * SENDEMAIL at 15884 and SENDHTMLEMAIL at 15896 are separate ids, twelve apart.
     */
    public static final int SCRIPT_OPERATION_DESC_SENDEMAIL = 15884;
    public static final int SCRIPT_OPERATION_DESC_SENDFTP = 15885;
    public static final int SCRIPT_OPERATION_DESC_SENDHTTP = 15886;
    public static final int SCRIPT_OPERATION_DESC_SENDHTTPSTRING = 15887;
    public static final int SCRIPT_OPERATION_DESC_GETHTTPRESPONSE = 15888;
    public static final int SCRIPT_OPERATION_DESC_SETHTTPSERVLETRESPONSESTATUS = 15889;
    public static final int SCRIPT_OPERATION_DESC_SETHTTPSERVLETRESPONSEHEADER = 15890;
    public static final int SCRIPT_OPERATION_DESC_GETFULLHTTPRESPONSE = 15891;
    public static final int SCRIPT_OPERATION_DESC_SENDMULTIPARTPOST = 15892;
    public static final int SCRIPT_OPERATION_DESC_SAVEMULTIPARTREQUESTDATA = 15893;
    public static final int SCRIPT_OPERATION_DESC_CREATEDATASOURCE = 15894;
    public static final int SCRIPT_OPERATION_DESC_GETFTP = 15895;
    public static final int SCRIPT_OPERATION_DESC_SENDHTMLEMAIL = 15896;
    public static final int SCRIPT_OPERATION_DESC_NEW_DISTRIBUTION = 15897;
    public static final int SCRIPT_OPERATION_DESC_GETDISTRIBUTIONBYNAME = 15898;
    public static final int SCRIPT_OPERATION_DESC_CREATEIMPORT = 15899;
    public static final int SCRIPT_OPERATION_DESC_LOADIMPORT = 15900;
    public static final int SCRIPT_OPERATION_DESC_STARTAGGREGATIONBYNAME = 15901;
    public static final int SCRIPT_OPERATION_DESC_CREATEEXPORT = 15902;
    public static final int SCRIPT_OPERATION_DESC_STARTEXPORTBYNAME = 15903;
    public static final int SCRIPT_OPERATION_DESC_DISABLEBATCHPROCESSINGFORITEMS = 15904;
    /**
     * The JMS ids run from 15905 to 15922.
     */
    public static final int SCRIPT_OPERATION_DESC_JMSGETCONTEXT = 15905;
    public static final int SCRIPT_OPERATION_DESC_JMSGETCONNECTIONFACTORY = 15906;
    public static final int SCRIPT_OPERATION_DESC_JMSGETMQCONNECTIONFACTORY = 15907;
    public static final int SCRIPT_OPERATION_DESC_JMSGETQUEUECONNECTION = 15908;
    public static final int SCRIPT_OPERATION_DESC_JMSGETQUEUESESSION = 15909;
    public static final int SCRIPT_OPERATION_DESC_JMSGETQUEUEBYNAME = 15910;
    public static final int SCRIPT_OPERATION_DESC_JMSGETQUEUE = 15911;
    public static final int SCRIPT_OPERATION_DESC_JMSDISCONNECT = 15912;
    public static final int SCRIPT_OPERATION_DESC_JMSCREATETEXTMSG = 15913;
    public static final int SCRIPT_OPERATION_DESC_JMSSENDMSGTOQUEUE = 15914;
    public static final int SCRIPT_OPERATION_DESC_JMSSENDMSG = 15915;
    public static final int SCRIPT_OPERATION_DESC_JMSRECEIVEMSGFROMQUEUE = 15916;
    public static final int SCRIPT_OPERATION_DESC_JMSRECEIVEMSG = 15917;
    public static final int SCRIPT_OPERATION_DESC_JMSGETTEXTFROMMSG = 15918;
    public static final int SCRIPT_OPERATION_DESC_JMSGETMESSAGEID = 15919;
    public static final int SCRIPT_OPERATION_DESC_JMSGETMESSAGECORRELATIONID = 15920;
    public static final int SCRIPT_OPERATION_DESC_JMSGETMESSAGEPROPERTIES = 15921;
    public static final int SCRIPT_OPERATION_DESC_JMSSETMESSAGETEXT = 15922;
    /**
     * The block that follows runs through MQGETRECEIVEDMSGBYMESSAGEID at 15935.
     */
    public static final int SCRIPT_OPERATION_DESC_MQGETQUEUEMGR = 15923;
    public static final int SCRIPT_OPERATION_DESC_MQDISCONNECT = 15924;
    public static final int SCRIPT_OPERATION_DESC_MQSENDTEXTMSG = 15925;
    public static final int SCRIPT_OPERATION_DESC_MQSENDTEXTMSGWITHREPLY = 15926;
    public static final int SCRIPT_OPERATION_DESC_MQGETTEXTFROMMSG = 15927;
    public static final int SCRIPT_OPERATION_DESC_MQGETRECEIVEDMSG = 15928;
    public static final int SCRIPT_OPERATION_DESC_MQSENDREPLY = 15929;
    public static final int SCRIPT_OPERATION_DESC_MQSENDREPLYWITHSTATUS = 15930;
    public static final int SCRIPT_OPERATION_DESC_MQGETXMLMESSAGECONTENT = 15931;
    public static final int SCRIPT_OPERATION_DESC_MQGETRESPONSETOMSG = 15932;
    public static final int SCRIPT_OPERATION_DESC_MQGETMESSAGEDIAGNOSTICS = 15933;
    public static final int SCRIPT_OPERATION_DESC_MQGETMESSAGEID = 15934;
    public static final int SCRIPT_OPERATION_DESC_MQGETRECEIVEDMSGBYMESSAGEID = 15935;
    public static final int SCRIPT_OPERATION_DESC_QMGRGETMSGQUEUEBYNAME = 15936;
    /**
     * SENDMSG at 15937 through GETMSGATTACHMENTS at 15949 are distinct from JMSSENDMSG at 15915
     * and the other JMS ids.
     */
    public static final int SCRIPT_OPERATION_DESC_SENDMSG = 15937;
    public static final int SCRIPT_OPERATION_DESC_GETMSGQUEUE = 15938;
    public static final int SCRIPT_OPERATION_DESC_GETMSGQUEUENAME = 15939;
    public static final int SCRIPT_OPERATION_DESC_GETMSGID = 15940;
    public static final int SCRIPT_OPERATION_DESC_GETMSGDOC = 15941;
    public static final int SCRIPT_OPERATION_DESC_SETMSGDOC = 15942;
    public static final int SCRIPT_OPERATION_DESC_GETMSGPROTOCOLRESPONSEDOC = 15943;
    public static final int SCRIPT_OPERATION_DESC_GETMSGAPPRESPONSE = 15944;
    public static final int SCRIPT_OPERATION_DESC_GETMSGAPPRESPONSEDOC = 15945;
    public static final int SCRIPT_OPERATION_DESC_GETMSGBYMSGID = 15946;
    public static final int SCRIPT_OPERATION_DESC_GETMESSAGEFROMQUEUE = 15947;
    public static final int SCRIPT_OPERATION_DESC_CREATEQUEUE = 15948;
    public static final int SCRIPT_OPERATION_DESC_GETMSGATTACHMENTS = 15949;
    /**
     * The web service ids run from 15950 to 15979: first the GET* ids, then ISDEPLOYED and
     * ISAUTHREQUIRED, then the SET* ids, then save and delete.
     */
    public static final int SCRIPT_OPERATION_DESC_GETWEBSERVICEBYNAME = 15950;
    public static final int SCRIPT_OPERATION_DESC_CREATEWEBSERVICE = 15951;
    /**
     * GETNAME at 15952, GETDESC at 15954 and SETNAME at 15966 are generic names. GETNODENAME,
     * GETSPECNAME and similar are different ids.
     */
    public static final int SCRIPT_OPERATION_DESC_GETNAME = 15952;
    public static final int SCRIPT_OPERATION_DESC_GETIMPLCLASS = 15953;
    public static final int SCRIPT_OPERATION_DESC_GETDESC = 15954;
    public static final int SCRIPT_OPERATION_DESC_GETURL = 15955;
    public static final int SCRIPT_OPERATION_DESC_GETWSDLURL = 15956;
    public static final int SCRIPT_OPERATION_DESC_GETWSDLDOCPATH = 15957;
    public static final int SCRIPT_OPERATION_DESC_GETWSDDDOCPATH = 15958;
    public static final int SCRIPT_OPERATION_DESC_GETPROTOCOL = 15959;
    public static final int SCRIPT_OPERATION_DESC_GETSTYLE = 15960;
    public static final int SCRIPT_OPERATION_DESC_GETIMPLSCRIPTPATH = 15961;
    public static final int SCRIPT_OPERATION_DESC_GETSTOREINCOMING = 15962;
    public static final int SCRIPT_OPERATION_DESC_GETSTOREOUTGOING = 15963;
    public static final int SCRIPT_OPERATION_DESC_ISDEPLOYED = 15964;
    public static final int SCRIPT_OPERATION_DESC_ISAUTHREQUIRED = 15965;
    public static final int SCRIPT_OPERATION_DESC_SETNAME = 15966;
    public static final int SCRIPT_OPERATION_DESC_SETIMPLCLASS = 15967;
    public static final int SCRIPT_OPERATION_DESC_SETDESC = 15968;
    public static final int SCRIPT_OPERATION_DESC_SETSTOREINCOMING = 15969;
    public static final int SCRIPT_OPERATION_DESC_SETWSDLDOCPATH = 15970;
    public static final int SCRIPT_OPERATION_DESC_SETWSDDDOCPATH = 15971;
    public static final int SCRIPT_OPERATION_DESC_SETIMPLSCRIPTPATH = 15972;
    public static final int SCRIPT_OPERATION_DESC_SETPROTOCOL = 15973;
    public static final int SCRIPT_OPERATION_DESC_SETSTYLE = 15974;
    public static final int SCRIPT_OPERATION_DESC_SETSTOREOUTGOING = 15975;
    public static final int SCRIPT_OPERATION_DESC_SETDEPLOYED = 15976;
    public static final int SCRIPT_OPERATION_DESC_SETAUTHREQUIRED = 15977;
    public static final int SCRIPT_OPERATION_DESC_SAVEWEBSERVICE = 15978;
    public static final int SCRIPT_OPERATION_DESC_DELETEWEBSERVICE = 15979;
    public static final int SCRIPT_OPERATION_DESC_LISTTRANSACTIONS = 15980;
    /**
     * ASSERTTRUE to ASSERTNOTNULL take 15981 to 15985.
     */
    public static final int SCRIPT_OPERATION_DESC_ASSERTTRUE = 15981;
    public static final int SCRIPT_OPERATION_DESC_ASSERTFALSE = 15982;
    public static final int SCRIPT_OPERATION_DESC_ASSERTEQUALS = 15983;
    public static final int SCRIPT_OPERATION_DESC_ASSERTNULL = 15984;
    public static final int SCRIPT_OPERATION_DESC_ASSERTNOTNULL = 15985;
    /**
     * The catalog ids begin at FOREACHCTGITEM, 15986, and continue past the blank line after
     * GETCTGNAME, 15997.
     */
    public static final int SCRIPT_OPERATION_DESC_FOREACHCTGITEM = 15986;
    public static final int SCRIPT_OPERATION_DESC_NEW_CATALOG = 15987;
    public static final int SCRIPT_OPERATION_DESC_NEW_LOOKUPTABLE = 15988;
    public static final int SCRIPT_OPERATION_DESC_LINKCATALOG = 15989;
    public static final int SCRIPT_OPERATION_DESC_ADDSECONDARYCATEGORYTREE = 15990;
    public static final int SCRIPT_OPERATION_DESC_GETCATALOGID = 15991;
    public static final int SCRIPT_OPERATION_DESC_GETDESTINATIONCATALOG = 15992;
    public static final int SCRIPT_OPERATION_DESC_GETSOURCECATALOG = 15993;
    public static final int SCRIPT_OPERATION_DESC_GETCTGBYNAME = 15994;
    public static final int SCRIPT_OPERATION_DESC_LOADCATALOG = 15995;
    public static final int SCRIPT_OPERATION_DESC_EXPORTCATALOG = 15996;
    public static final int SCRIPT_OPERATION_DESC_GETCTGNAME = 15997;

	/**
	 * Indentation switches to tabs here. The number continues from 15997 to 15998.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCTGSPEC = 15998;
	public static final int SCRIPT_OPERATION_DESC_GETCATALOGSPEC = 15999;
	public static final int SCRIPT_OPERATION_DESC_GETCTGCATEGORYSPECS = 16000;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMBYPRIMARYKEY = 16001;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMBYATTRIBUTEVALUE = 16002;
	public static final int SCRIPT_OPERATION_DESC_GETITEMBYSKU = 16003;
	public static final int SCRIPT_OPERATION_DESC_GETITEMSINCATEGORY = 16004;
	public static final int SCRIPT_OPERATION_DESC_GETITEMSETFORCATEGORY = 16005;
	/**
	 * A trailing tab after 16006 has no effect on the value.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETITEMPRIMARYKEYSFORCATEGORY = 16006;	
	public static final int SCRIPT_OPERATION_DESC_GETITEMSETFORCATALOG = 16007;
	public static final int SCRIPT_OPERATION_DESC_GETITEMSETFORUNASSIGNED = 16008;
	public static final int SCRIPT_OPERATION_DESC_GETITEMSETFORPRIMARYKEYS = 16009;
	public static final int SCRIPT_OPERATION_DESC_GETENTRYSETFORPRIMARYKEYS = 16010;
	public static final int SCRIPT_OPERATION_DESC_GETENTRYSETSIZE = 16011;
	public static final int SCRIPT_OPERATION_DESC_FOREACHITEMSETELEMENT = 16012;
	public static final int SCRIPT_OPERATION_DESC_BUILDTESTCATALOGDATA = 16013;

	/**
	 * After the blank line, numbering resumes at 16014, one after BUILDTESTCATALOGDATA at 16013.
	 */
	public static final int SCRIPT_OPERATION_DESC_DELETECATALOG = 16014;
	public static final int SCRIPT_OPERATION_DESC_GETCATALOGNAMESLIST = 16015;
	public static final int SCRIPT_OPERATION_DESC_GETCATALOGVERSIONSUMMARY = 16016;
	public static final int SCRIPT_OPERATION_DESC_GETVERSIONTYPE = 16017;
	public static final int SCRIPT_OPERATION_DESC_GETVERSIONDATE = 16018;
	public static final int SCRIPT_OPERATION_DESC_GETVERSIONNAME = 16019;
	public static final int SCRIPT_OPERATION_DESC_GETCATALOGITEMCOUNTINVERSION = 16020;
	public static final int SCRIPT_OPERATION_DESC_SETCATALOGACCESSCONTROLGROUPNAME = 16021;
	public static final int SCRIPT_OPERATION_DESC_GETCATALOGACCESSCONTROLGROUPNAME = 16022;
	public static final int SCRIPT_OPERATION_DESC_GETDEFAULTCATALOGNAME = 16023;
	public static final int SCRIPT_OPERATION_DESC_GETCATALOGVERSION = 16024;
	public static final int SCRIPT_OPERATION_DESC_GETCATALOGCATEGORYTREES = 16025;
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORIZEDITEMCOUNTINVERSION = 16026;
	public static final int SCRIPT_OPERATION_DESC_GETEXPORTITEMSETS = 16027;
	public static final int SCRIPT_OPERATION_DESC_GETEXPORTITEMSCOUNT = 16028;
	/**
	 * GETITEMSETSIZE at 16029 and SETITEMSETFETCHSIZE at 16031 sit on either side of
	 * SETITEMSETFETCHLINKEDITEMS at 16030.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETITEMSETSIZE = 16029;
	public static final int SCRIPT_OPERATION_DESC_SETITEMSETFETCHLINKEDITEMS = 16030;
	
	public static final int SCRIPT_OPERATION_DESC_SETITEMSETFETCHSIZE = 16031;
	public static final int SCRIPT_OPERATION_DESC_SORTITEMSET = 16032;
	public static final int SCRIPT_OPERATION_DESC_ASSOCIATECATEGORYCACHETOITEMSET = 16033;
	public static final int SCRIPT_OPERATION_DESC_CONTAINSBYPRIMARYKEY = 16034;
	/**
	 * The three NEW_*SELECTION ids are 16035 to 16037.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_BASICSELECTION = 16035;
	public static final int SCRIPT_OPERATION_DESC_NEW_STATICSELECTION = 16036;
	public static final int SCRIPT_OPERATION_DESC_NEW_DYNAMICSELECTION = 16037;
	public static final int SCRIPT_OPERATION_DESC_GETDYNAMICSELECTIONQUERYSTRING = 16038;
	public static final int SCRIPT_OPERATION_DESC_SETDYNAMICSELECTIONQUERYSTRING = 16039;
	public static final int SCRIPT_OPERATION_DESC_ADDCTGITEMTOSELECTION = 16040;
	
	public static final int SCRIPT_OPERATION_DESC_SAVESELECTION = 16041;
	public static final int SCRIPT_OPERATION_DESC_DELETESELECTION = 16042;
	public static final int SCRIPT_OPERATION_DESC_GETSELECTIONNAMESLIST = 16043;
	public static final int SCRIPT_OPERATION_DESC_GETSELECTIONBYNAME = 16044;
	public static final int SCRIPT_OPERATION_DESC_GETSELECTIONITEMCOUNT = 16045;
	public static final int SCRIPT_OPERATION_DESC_GETSELECTIONCATALOG = 16046;
	public static final int SCRIPT_OPERATION_DESC_GETSELECTIONNAME = 16047;
	public static final int SCRIPT_OPERATION_DESC_SETSELECTIONNAME = 16048;
	public static final int SCRIPT_OPERATION_DESC_SETSELECTIONACCESSCONTROLGROUPNAME = 16049;
	
	/**
	 * From 16050 to 16219, a blank line falls before each id ending in 0, so each visual block
	 * holds ten ids. The spacing is cosmetic.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETSELECTIONACCESSCONTROLGROUPNAME = 16050;
	public static final int SCRIPT_OPERATION_DESC_ADDENTRYTOSELECTION = 16051;
	public static final int SCRIPT_OPERATION_DESC_HASACCESSTOPRIVILEGEFORENTRY = 16052;
	public static final int SCRIPT_OPERATION_DESC_GETHIERARCHYNODESETFORSELECTION = 16053;
	public static final int SCRIPT_OPERATION_DESC_GETSELECTIONHIERARCHY = 16054;
	public static final int SCRIPT_OPERATION_DESC_SETSELECTIONHIERARCHY = 16055;
	public static final int SCRIPT_OPERATION_DESC_GETSELECTIONHIERARCHYNODECOUNT = 16056;
	public static final int SCRIPT_OPERATION_DESC_GETITEMSETFORSELECTION = 16057;
	public static final int SCRIPT_OPERATION_DESC_GETSEQUENCEBYNAME = 16058;
	public static final int SCRIPT_OPERATION_DESC_GETSEQUENCECURRENTVALUE = 16059;
	
	public static final int SCRIPT_OPERATION_DESC_GETSEQUENCENEXTVALUE = 16060;
	/**
	 * SETSEQUENCEVALUEFORMIGRATION at 16061 follows the sequence getters at 16058 to 16060.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETSEQUENCEVALUEFORMIGRATION = 16061;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMIDBYPRIMARYKEY = 16062;
	public static final int SCRIPT_OPERATION_DESC_INSERTNEWVERSION = 16063;
	public static final int SCRIPT_OPERATION_DESC_SETATTRIBUTEGROUPSTOPROCESS = 16064;
	public static final int SCRIPT_OPERATION_DESC_GETATTRIBUTEGROUPSTOPROCESS = 16065;
	public static final int SCRIPT_OPERATION_DESC_DISABLECONTAINERPROCESSINGOPTIONS = 16066;
	public static final int SCRIPT_OPERATION_DESC_SETCONTAINERPROPERTIES = 16067;
	public static final int SCRIPT_OPERATION_DESC_GETCATALOGSBYATTRIBUTEVALUE = 16068;
	public static final int SCRIPT_OPERATION_DESC_GETCATALOGATTRIBUTE = 16069;
	
	public static final int SCRIPT_OPERATION_DESC_SETCONTAINERATTRIBUTE = 16070;
	public static final int SCRIPT_OPERATION_DESC_SETCONTAINERLOCALESFORROLE = 16071;
	public static final int SCRIPT_OPERATION_DESC_RESETCONTAINERLOCALESFORROLE = 16072;
	public static final int SCRIPT_OPERATION_DESC_GETCONTAINERLOCALESFORROLE = 16073;
	public static final int SCRIPT_OPERATION_DESC_SAVECATALOG = 16074;
	public static final int SCRIPT_OPERATION_DESC_SETORDERED = 16075;
	public static final int SCRIPT_OPERATION_DESC_ISORDERED = 16076;
	public static final int SCRIPT_OPERATION_DESC_GETCATALOGATTRIBUTES = 16077;
	public static final int SCRIPT_OPERATION_DESC_GETPRIMARYCATEGORYTREE = 16078;
	/**
	 * HASCTGLISTPERMISSION at 16079 and HASCTRLISTPERMISSION at 16080 differ by one letter and by
	 * one number.
	 */
	public static final int SCRIPT_OPERATION_DESC_HASCTGLISTPERMISSION = 16079;
	
	public static final int SCRIPT_OPERATION_DESC_HASCTRLISTPERMISSION = 16080;
	public static final int SCRIPT_OPERATION_DESC_GETCONTAINERTYPE = 16081;
	public static final int SCRIPT_OPERATION_DESC_GETCONTAINERID = 16082;
	public static final int SCRIPT_OPERATION_DESC_ISENTRYCHECKEDOUTFORPRIMARYKEY = 16083;
	public static final int SCRIPT_OPERATION_DESC_GETCHECKEDOUTENTRYCOLAREASBYPRIMARYKEY = 16084;
	public static final int SCRIPT_OPERATION_DESC_DEFINELOCATIONSPECIFICDATA = 16085;
	public static final int SCRIPT_OPERATION_DESC_REMOVELOCATIONSPECIFICDATA = 16086;
	public static final int SCRIPT_OPERATION_DESC_GETHIERARCHYTYPE = 16087;
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYTREENAMESLIST = 16088;
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYTREENAME = 16089;
	
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYTREESPEC = 16090;
	public static final int SCRIPT_OPERATION_DESC_GETCURRENTLOCATION = 16091;
	public static final int SCRIPT_OPERATION_DESC_GETDEFAULTCATEGORYTREENAME = 16092;
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYTREEBYNAME = 16093;
	/**
	 * NEW_CATEGORYTREE at 16094 and NEW_CATEGORY at 16097 are separate ids.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_CATEGORYTREE = 16094;
	public static final int SCRIPT_OPERATION_DESC_DELETECATEGORYTREE = 16095;
	public static final int SCRIPT_OPERATION_DESC_SAVECATEGORYTREE = 16096;
	public static final int SCRIPT_OPERATION_DESC_NEW_CATEGORY = 16097;
	public static final int SCRIPT_OPERATION_DESC_BUILDCATEGORY = 16098;
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYCACHE = 16099;
	
	public static final int SCRIPT_OPERATION_DESC_SETCATEGORYCACHEFETCHSIZE = 16100;
	public static final int SCRIPT_OPERATION_DESC_FOREACHCATEGORYSETELEMENT = 16101;
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSET = 16102;
	public static final int SCRIPT_OPERATION_DESC_GETDESCENDENTCATEGORYSETFORCATEGORY = 16103;
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETBYATTRIBUTEVALUE = 16104;
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETBYPRIMARYKEY = 16105;
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETBYLEVEL = 16106;	
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETBYFULLNAMEPATH = 16107;
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETBYITEMSECONDARYSPEC = 16108;
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETBYSTANDALONESPEC = 16109;
	
	/**
	 * GETCATEGORYBYPATH at 16110 and GETCATEGORYBYPATHNOCFP at 16111 are adjacent, distinct ids.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYBYPATH = 16110;	
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYBYPATHNOCFP = 16111;
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYTREE = 16112;
	public static final int SCRIPT_OPERATION_DESC_REORDERENTRY = 16113;
	public static final int SCRIPT_OPERATION_DESC_GETPATHVALUE = 16114;
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYLEVELS = 16115;
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYCODE = 16116;
	public static final int SCRIPT_OPERATION_DESC_GETFULLPATHS = 16117;
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYPARENTSUSINGCACHE = 16118;
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYCHILDRENUSINGCACHE = 16119;
	
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYPARENT = 16120;
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYPARENTS = 16121;
	public static final int SCRIPT_OPERATION_DESC_ADDITEMSECONDARYSPECTOCATEGORY = 16122;
	public static final int SCRIPT_OPERATION_DESC_REMOVEITEMSECONDARYSPECFROMCATEGORY = 16123;
	public static final int SCRIPT_OPERATION_DESC_GETITEMSECONDARYSPECSFORCATEGORY = 16124;
	public static final int SCRIPT_OPERATION_DESC_GETENTRYPOSITION = 16125;
	public static final int SCRIPT_OPERATION_DESC_ADDSECONDARYSPECTOCATEGORY = 16126;
	public static final int SCRIPT_OPERATION_DESC_REMOVESECONDARYSPECFROMCATEGORY = 16127;
	public static final int SCRIPT_OPERATION_DESC_GETSECONDARYSPECSFORCATEGORY = 16128;
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYTREEMAP = 16129;
	
	/**
	 * The category tree map ids run from GETCATEGORYTREEMAP at 16129 to GETMAPPEDCATEGORIES at
	 * 16133.
	 */
	public static final int SCRIPT_OPERATION_DESC_ADDCATEGORYTREEMAPPING = 16130;
	public static final int SCRIPT_OPERATION_DESC_REMOVECATEGORYTREEMAPPING = 16131;
	public static final int SCRIPT_OPERATION_DESC_SAVECATEGORYTREEMAP = 16132;
	public static final int SCRIPT_OPERATION_DESC_GETMAPPEDCATEGORIES = 16133;
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYHASCHILDREN = 16134;
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYCHILDREN = 16135;
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYATTRIB = 16136;
	public static final int SCRIPT_OPERATION_DESC_SETCATEGORYATTRIB = 16137;
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETSIZE = 16138;
	public static final int SCRIPT_OPERATION_DESC_ADDCHILDCATEGORY = 16139;	
	
	public static final int SCRIPT_OPERATION_DESC_REMOVECHILDCATEGORY = 16140;	
	public static final int SCRIPT_OPERATION_DESC_DELETECATEGORY = 16141;	
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORYORGANIZATIONS = 16142;	
	public static final int SCRIPT_OPERATION_DESC_MAPCATEGORYTOORGANIZATIONS = 16143;	
	/**
	 * The CTGACCESSPRV ids run from 16144 to 16148. SETACCESSPRV at 16149 drops the CTG part of
	 * the name.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_CTGACCESSPRV = 16144;	
	public static final int SCRIPT_OPERATION_DESC_SETCTGACCESSPRV = 16145;	
	public static final int SCRIPT_OPERATION_DESC_GETCTGACCESSPRVPERMISSION = 16146;	
	public static final int SCRIPT_OPERATION_DESC_SAVECTGACCESSPRV = 16147;	
	public static final int SCRIPT_OPERATION_DESC_GETCTGACCESSPRVBYROLE = 16148;
	public static final int SCRIPT_OPERATION_DESC_SETACCESSPRV = 16149;
	
	
	/**
	 * Two blank lines come before the view ids, but the count continues from 16149 to 16150.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_CTGVIEW = 16150;
	public static final int SCRIPT_OPERATION_DESC_DELETECTGVIEW = 16151;
	public static final int SCRIPT_OPERATION_DESC_SETCTGVIEW = 16152;
	public static final int SCRIPT_OPERATION_DESC_GETLISTOFCTGVIEWNAMES = 16153;
	/**
	 * GETDEFAULTCTGVIEWNAME at 16154 and GETDEFAULTCTRVIEWNAME at 16156, with their setters at
	 * 16155 and 16157, alternate CTG and CTR in that order.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETDEFAULTCTGVIEWNAME = 16154;	
	public static final int SCRIPT_OPERATION_DESC_SETDEFAULTCTGVIEW = 16155;	
	public static final int SCRIPT_OPERATION_DESC_GETDEFAULTCTRVIEWNAME = 16156;	
	public static final int SCRIPT_OPERATION_DESC_SETDEFAULTCTRVIEW = 16157;	
	public static final int SCRIPT_OPERATION_DESC_GETCTGVIEWTYPE = 16158;	
	public static final int SCRIPT_OPERATION_DESC_GETCTGVIEWBYNAME = 16159;	
	
	public static final int SCRIPT_OPERATION_DESC_GETCTGVIEWATTRIBSLIST = 16160;	
	public static final int SCRIPT_OPERATION_DESC_GETCTGVIEWATTRGROUPSLIST = 16161;	
	public static final int SCRIPT_OPERATION_DESC_GETCURRENTCTGVIEWNAME = 16162;	
	public static final int SCRIPT_OPERATION_DESC_GETCTGVIEWPERMISSION = 16163;	
	public static final int SCRIPT_OPERATION_DESC_SAVECTGVIEW = 16164;
	/**
	 * The tab ids run from GETCTGTABS at 16165 to GETCTGTABBYNAME at 16177.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCTGTABS = 16165;
	public static final int SCRIPT_OPERATION_DESC_SAVECTGTABS = 16166;
	public static final int SCRIPT_OPERATION_DESC_ADDCTGTAB = 16167;
	public static final int SCRIPT_OPERATION_DESC_INSERTCTGTABAT = 16168;
	public static final int SCRIPT_OPERATION_DESC_REMOVECTGTABAT = 16169;
	
	public static final int SCRIPT_OPERATION_DESC_GETNEWCTGTAB = 16170;
	public static final int SCRIPT_OPERATION_DESC_SETCTGTABROW = 16171;
	public static final int SCRIPT_OPERATION_DESC_GETCTGTABNAME = 16172;
	public static final int SCRIPT_OPERATION_DESC_GETCTGTABATTRGROUPSLIST = 16173;
	public static final int SCRIPT_OPERATION_DESC_GETCTGTABROW = 16174;
	public static final int SCRIPT_OPERATION_DESC_NEW_CTGTABROW = 16175;
	public static final int SCRIPT_OPERATION_DESC_GETTABROWPATH = 16176;
	public static final int SCRIPT_OPERATION_DESC_GETCTGTABBYNAME = 16177;
	public static final int SCRIPT_OPERATION_DESC_ISENTRYANITEM = 16178;
	public static final int SCRIPT_OPERATION_DESC_ISENTRYNEW = 16179;
	
	/**
	 * The entry ids run from GETENTRYCONTAINER at 16180 through many GET/SET pairs.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETENTRYCONTAINER = 16180;
	public static final int SCRIPT_OPERATION_DESC_GETENTRYBYPRIMARYKEY = 16181;
	public static final int SCRIPT_OPERATION_DESC_GETENTRYATTRIBVALUES = 16182;
	public static final int SCRIPT_OPERATION_DESC_GETENTRYATTRIB = 16183;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMLOCATIONATTRIBSFORKEYS = 16184;
	public static final int SCRIPT_OPERATION_DESC_GETENTRYRELATIONSHIPATTRIB = 16185;
	public static final int SCRIPT_OPERATION_DESC_GETITEMUSINGENTRYRELATIONSHIPATTRIB = 16186;
	public static final int SCRIPT_OPERATION_DESC_GETENTRYSTATUS = 16187;
	public static final int SCRIPT_OPERATION_DESC_SETENTRYSTATUS = 16188;
	public static final int SCRIPT_OPERATION_DESC_GETENTRYATTRIBS = 16189;
	
	public static final int SCRIPT_OPERATION_DESC_GETFLATENTRYNODES = 16190;
	public static final int SCRIPT_OPERATION_DESC_GETFLATPRIMARYENTRYNODES = 16191;
	public static final int SCRIPT_OPERATION_DESC_GETFLATSECONDARYENTRYNODES = 16192;
	public static final int SCRIPT_OPERATION_DESC_GETFLATENTRYNODESOF = 16193;
	public static final int SCRIPT_OPERATION_DESC_GETENTRYATTRIBSLIST = 16194;
	public static final int SCRIPT_OPERATION_DESC_GETENTRYRELATEDITEMINFO = 16195;
	public static final int SCRIPT_OPERATION_DESC_SETENTRYATTRIBVALUES = 16196;
	public static final int SCRIPT_OPERATION_DESC_SETENTRYATTRIB = 16197;
	public static final int SCRIPT_OPERATION_DESC_SETENTRYRELATIONSHIPATTRIB  = 16198;
	public static final int SCRIPT_OPERATION_DESC_SETENTRYRELATIONSHIPATTRIBUSINGITEM = 16199;
	
	/**
	 * GETROOTENTRYNODE at 16200 starts the entry node ids, which run to GETNODEFROMENTRYNODE at
	 * 16217.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETROOTENTRYNODE = 16200;		
	public static final int SCRIPT_OPERATION_DESC_GETENTRY = 16201;
	public static final int SCRIPT_OPERATION_DESC_GETENTRYNODEPATH = 16202;
	public static final int SCRIPT_OPERATION_DESC_GETENTRYNODEEXACTPATH = 16203;
	public static final int SCRIPT_OPERATION_DESC_GETENTRYNODEINHERITEDVALUE = 16204;
	public static final int SCRIPT_OPERATION_DESC_GETENTRYNODEVALUE = 16205;
	public static final int SCRIPT_OPERATION_DESC_GETPOSSIBLEENTRYNODEVALUES = 16206;	
	public static final int SCRIPT_OPERATION_DESC_GETENTRYNODECHILDREN = 16207;
	public static final int SCRIPT_OPERATION_DESC_GETENTRYNODEPARENT = 16208;	
	public static final int SCRIPT_OPERATION_DESC_GETENTRYNODE = 16209;
	
	public static final int SCRIPT_OPERATION_DESC_DELETEENTRYNODE = 16210;
	public static final int SCRIPT_OPERATION_DESC_SETENTRYNODE = 16211;
	public static final int SCRIPT_OPERATION_DESC_SETENTRYNODEVALUE = 16212;
	public static final int SCRIPT_OPERATION_DESC_SETENTRYNODERELATIONSHIPVALUE = 16213;
	public static final int SCRIPT_OPERATION_DESC_SETENTRYNODERELATIONSHIPVALUEUSINGITEM =16214;
	public static final int SCRIPT_OPERATION_DESC_HASNONINHERITEDVALUE =16215;
	public static final int SCRIPT_OPERATION_DESC_HASINHERITEDVALUE =16216;
	public static final int SCRIPT_OPERATION_DESC_GETNODEFROMENTRYNODE =16217;
	public static final int SCRIPT_OPERATION_DESC_FOREACHENTRYSETELEMENT =16218;
	public static final int SCRIPT_OPERATION_DESC_DISPLAYENTRYATTRIB = 16219;
	
	public static final int SCRIPT_OPERATION_DESC_POPULATEALLNONPERSISTED =16220;
	public static final int SCRIPT_OPERATION_DESC_PREVIEWENTRYATTRIB = 16221;
	public static final int SCRIPT_OPERATION_DESC_POPULATENONPERSISTEDFORENTRYNODE = 16222;
	public static final int SCRIPT_OPERATION_DESC_GETDESTINATIONENTRYSETFORRELATEDENTRIES = 16223;
	public static final int SCRIPT_OPERATION_DESC_GETSOURCEENTRYSETFORRELATEDENTRIES = 16224;
	public static final int SCRIPT_OPERATION_DESC_GETORIGINALENTRY = 16225;

	/**
	 * After the blank line, the blocks of ten stop. Ids run without a break from 16226 to 16381.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETENTRYSAVERESULT = 16226;
	public static final int SCRIPT_OPERATION_DESC_GETLOCATIONPATHFORINHERITEDVALUE = 16227;
	public static final int SCRIPT_OPERATION_DESC_ISENTRYCHECKEDOUT = 16228;
	public static final int SCRIPT_OPERATION_DESC_GETCHECKEDOUTENTRYCOLAREAS = 16229;
	public static final int SCRIPT_OPERATION_DESC_GETENTRYID = 16230;
	public static final int SCRIPT_OPERATION_DESC_GETPRIMARYKEY = 16231;
	public static final int SCRIPT_OPERATION_DESC_SETPRIMARYKEY = 16232;
	public static final int SCRIPT_OPERATION_DESC_GETDISPLAYVALUE = 16233;
	public static final int SCRIPT_OPERATION_DESC_GETPIPEDELIMITEDCSVREPRESENTATION = 16234;
	public static final int SCRIPT_OPERATION_DESC_GETXMLREPRESENTATION = 16235;
	public static final int SCRIPT_OPERATION_DESC_THROWVALIDATIONERROR = 16236;
	public static final int SCRIPT_OPERATION_DESC_GETITEMLOCATIONATTRIB = 16237;
	public static final int SCRIPT_OPERATION_DESC_SETINHERITING = 16238;
	public static final int SCRIPT_OPERATION_DESC_ISINHERITING = 16239;
	public static final int SCRIPT_OPERATION_DESC_GETENTRYNODES = 16240;
	public static final int SCRIPT_OPERATION_DESC_GETENTRYXMLREPRESENTATION = 16241;
	public static final int SCRIPT_OPERATION_DESC_GETLOCATION = 16242;
	public static final int SCRIPT_OPERATION_DESC_GETENTRYCHANGEDDATA = 16243;
	public static final int SCRIPT_OPERATION_DESC_GETENTRYCHANGEDDATASINCELASTSAVE = 16244;
	public static final int SCRIPT_OPERATION_DESC_GETLOCATIONSADDEDAVAILABILITY = 16245;
	public static final int SCRIPT_OPERATION_DESC_GETLOCATIONSREMOVEDAVAILABILITY = 16246;
	public static final int SCRIPT_OPERATION_DESC_GETLOCATIONSCHANGEDTOHAVEDATA = 16247;
	public static final int SCRIPT_OPERATION_DESC_GETLOCATIONSCHANGEDTOHAVENODATA = 16248;
	public static final int SCRIPT_OPERATION_DESC_GETLOCATIONSHAVINGCHANGEDDATA = 16249;
	public static final int SCRIPT_OPERATION_DESC_GETMODIFIEDATTRIBUTEPATHSNEWENTRY = 16250;
	public static final int SCRIPT_OPERATION_DESC_GETMODIFIEDATTRIBUTEPATHSOLDENTRY = 16251;
	public static final int SCRIPT_OPERATION_DESC_GETADDEDATTRIBUTEPATHSNEWENTRY = 16252;
	public static final int SCRIPT_OPERATION_DESC_GETDELETEDATTRIBUTEPATHSOLDENTRY = 16253;
	public static final int SCRIPT_OPERATION_DESC_GETENTRYNODETYPE = 16254;
	/**
	 * NEW_CTGITEM at 16255 begins the catalog item ids. BUILDCTGITEM at 16257 and CLONEITEM at
	 * 16258 follow.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_CTGITEM = 16255;
	public static final int SCRIPT_OPERATION_DESC_ISMULTIEDIT = 16256;
	public static final int SCRIPT_OPERATION_DESC_BUILDCTGITEM = 16257;
	public static final int SCRIPT_OPERATION_DESC_CLONEITEM = 16258;
	public static final int SCRIPT_OPERATION_DESC_SETIGNORECATEGORYSPECIFICATTRIBUTES = 16259;
	public static final int SCRIPT_OPERATION_DESC_GETCATALOG = 16260;
	public static final int SCRIPT_OPERATION_DESC_VALIDATEMAPPEDATTRIBS = 16261;
	public static final int SCRIPT_OPERATION_DESC_GETORIGINALITEM = 16262;
	public static final int SCRIPT_OPERATION_DESC_DELETECTGITEM = 16263;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMMAPPEDATTRIB = 16264;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMMAPPEDATTRIBS = 16265;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMMAPPEDATTRIBSLIST = 16266;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMDIFFSTATUS = 16267;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMATTRIBNAMESLIST = 16268;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMATOLDVERSION = 16269;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMATTRIBSFORKEYS = 16270;
	/**
	 * SETEXITVALUE at 16271 and GETEXITVALUE at 16272 are adjacent. The workflow step exit value
	 * ids at 16696 to 16699 are separate.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETEXITVALUE = 16271;
	public static final int SCRIPT_OPERATION_DESC_GETEXITVALUE = 16272;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMATTRIBUTEOLDVALUE = 16273;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMATTRIBUTENEWVALUE = 16274;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMID = 16275;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMPRIMARYKEY = 16276;
	public static final int SCRIPT_OPERATION_DESC_SETCTGITEMPRIMARYKEY = 16277;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMALLCATEGORIES = 16278;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMCATEGORIES = 16279;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMCATEGORYPATHS = 16280;
	public static final int SCRIPT_OPERATION_DESC_MAPCTGITEMTOCATEGORY = 16281;
	public static final int SCRIPT_OPERATION_DESC_MOVECTGITEMTOCATEGORIES = 16282;
	public static final int SCRIPT_OPERATION_DESC_REMOVECTGITEMFROMCATEGORY = 16283;
	public static final int SCRIPT_OPERATION_DESC_GETITEMSTATUS = 16284;
	public static final int SCRIPT_OPERATION_DESC_ISCTGITEMMAPPEDTOCATEGORIES = 16285;
	/**
	 * The error ids run from GETGLOBALERRORS at 16286 to GETERRORSFORLOCATION at 16289. GETERRORS
	 * at 16762 is another id.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETGLOBALERRORS = 16286;
	public static final int SCRIPT_OPERATION_DESC_GETLOCATIONERRORS = 16287;
	public static final int SCRIPT_OPERATION_DESC_GETLOCATIONFORERRORS = 16288;
	public static final int SCRIPT_OPERATION_DESC_GETERRORSFORLOCATION = 16289;
	public static final int SCRIPT_OPERATION_DESC_SAVECTGITEM = 16290;
	public static final int SCRIPT_OPERATION_DESC_GETVALIDATIONERRORTYPE = 16291;
	public static final int SCRIPT_OPERATION_DESC_GETVALIDATIONERRORENTRYNODE = 16292;
	public static final int SCRIPT_OPERATION_DESC_GETEXACTATTRIBUTEPATH = 16293;
	public static final int SCRIPT_OPERATION_DESC_GETVALIDATIONERRORMSG = 16294;
	public static final int SCRIPT_OPERATION_DESC_SETCTGITEMMAPPEDATTRIB = 16295;
	public static final int SCRIPT_OPERATION_DESC_SETCTGITEMMAPPEDATTRIBS = 16296;
	public static final int SCRIPT_OPERATION_DESC_GETLINKEDITEMFORNODE = 16297;
	public static final int SCRIPT_OPERATION_DESC_GETLINKEDITEMATTRIBUTEVALUEFORNODE = 16298;
	public static final int SCRIPT_OPERATION_DESC_GETLINKEDITEMS = 16299;
	public static final int SCRIPT_OPERATION_DESC_DISPLAYCTGITEMATTRIB = 16300;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMCATEGORYPATHSFORPRIMARYKEY = 16301;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMATTRIBBYPK = 16302;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMATTRIB = 16303;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMCATSPECIFICATTRIBSLIST = 16304;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMATTRIBSLIST = 16305;
	public static final int SCRIPT_OPERATION_DESC_SETCTGITEMATTRIB = 16306;
	public static final int SCRIPT_OPERATION_DESC_SETCTGITEMRELATIONSHIPATTRIB = 16307;
	public static final int SCRIPT_OPERATION_DESC_SETCTGITEMRELATIONSHIPATTRIBUSINGITEM = 16308;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMORGANIZATIONS = 16309;
	public static final int SCRIPT_OPERATION_DESC_MAPCTGITEMTOORGANIZATIONS = 16310;
	public static final int SCRIPT_OPERATION_DESC_SETITEMLOCATIONATTRIB = 16311;
	public static final int SCRIPT_OPERATION_DESC_GETITEMROOTENTRYNODEFORLOCATION = 16312;
	public static final int SCRIPT_OPERATION_DESC_GETITEMROOTENTRYNODESHAVINGLOCATIONDATA = 16313;
	public static final int SCRIPT_OPERATION_DESC_INITIALIZEKEYVALUEMAPPING = 16314;
	/**
	 * The four availability ids for one or many locations take 16315 to 16318.
	 */
	public static final int SCRIPT_OPERATION_DESC_MAKEITEMAVAILABLEINLOCATION = 16315;
	public static final int SCRIPT_OPERATION_DESC_MAKEITEMUNAVAILABLEINLOCATION = 16316;
	public static final int SCRIPT_OPERATION_DESC_MAKEITEMAVAILABLEINLOCATIONS = 16317;
	public static final int SCRIPT_OPERATION_DESC_MAKEITEMUNAVAILABLEINLOCATIONS = 16318;
	public static final int SCRIPT_OPERATION_DESC_ISITEMAVAILABLEINLOCATION = 16319;
	public static final int SCRIPT_OPERATION_DESC_GETLOCATIONSHAVINGDATA = 16320;
	public static final int SCRIPT_OPERATION_DESC_LOCATIONHASDATA = 16321;
	public static final int SCRIPT_OPERATION_DESC_GETAVAILABLELOCATIONS = 16322;
	public static final int SCRIPT_OPERATION_DESC_GETITEMXMLREPRESENTATION = 16323;
	public static final int SCRIPT_OPERATION_DESC_SETITEMATTRIBUTESFROMXMLREPRESENTATION = 16324;
	/**
	 * The lookup table ids, GETLKPBYNAME through DELETELOOKUPTABLE, take 16325 to 16336.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETLKPBYNAME = 16325;
	public static final int SCRIPT_OPERATION_DESC_GETLKPID = 16326;
	public static final int SCRIPT_OPERATION_DESC_ADDROW = 16327;
	public static final int SCRIPT_OPERATION_DESC_ADDROWBYORDER = 16328;
	public static final int SCRIPT_OPERATION_DESC_GETLKPKEYS = 16329;
	public static final int SCRIPT_OPERATION_DESC_LOOKUP = 16330;
	public static final int SCRIPT_OPERATION_DESC_LOOKUPVALUES = 16331;
	public static final int SCRIPT_OPERATION_DESC_PUT = 16332;
	public static final int SCRIPT_OPERATION_DESC_REPLACEUSINGLOOKUPTABLE = 16333;
	public static final int SCRIPT_OPERATION_DESC_CONTAINSUSINGLOOKUPTABLE = 16334;
	public static final int SCRIPT_OPERATION_DESC_GETKEYSFROMVALUES = 16335;
	public static final int SCRIPT_OPERATION_DESC_DELETELOOKUPTABLE = 16336;
	/**
	 * The locale ids begin with NEW_LOCALE at 16337. GETLOCALES at 16442 and GETNODELOCALE at
	 * 0x404E sit elsewhere.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_LOCALE = 16337;
	public static final int SCRIPT_OPERATION_DESC_ADDTOCOMPANYLOCALES = 16338;
	public static final int SCRIPT_OPERATION_DESC_REMOVEFROMCOMPANYLOCALES = 16339;
	public static final int SCRIPT_OPERATION_DESC_REPLACECOMPANYLOCALES = 16340;
	public static final int SCRIPT_OPERATION_DESC_GETLOCALIZEDSPECNAMES = 16341;
	public static final int SCRIPT_OPERATION_DESC_GETUSERLOCALE = 16342;
	public static final int SCRIPT_OPERATION_DESC_GETLOCALECODE = 16343;
	public static final int SCRIPT_OPERATION_DESC_GETLOCALEDISPLAYNAME = 16344;
	public static final int SCRIPT_OPERATION_DESC_GETSYSTEMMESSAGEBYID = 16345;
	public static final int SCRIPT_OPERATION_DESC_GETSYSTEMMESSAGEBYNAME = 16346;
	public static final int SCRIPT_OPERATION_DESC_GETCUSTOMMESSAGE = 16347;
	public static final int SCRIPT_OPERATION_DESC_GETCOMPANYLOCALES = 16348;
	/**
	 * The GETDEFAULT* ids run from 16349 to 16358.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETDEFAULTACGNAME = 16349;
	public static final int SCRIPT_OPERATION_DESC_GETDEFAULTSPECNAME = 16350;
	public static final int SCRIPT_OPERATION_DESC_GETDEFAULTSPECNAMEATTRIBUTE = 16351;
	public static final int SCRIPT_OPERATION_DESC_GETDEFAULTSPECPATHATTRIBUTE = 16352;
	public static final int SCRIPT_OPERATION_DESC_GETDEFAULTSPECDISPNAMEATTRIBUTE = 16353;
	public static final int SCRIPT_OPERATION_DESC_GETDEFAULTORGHIERARCHYNAME = 16354;
	public static final int SCRIPT_OPERATION_DESC_GETDEFAULTLKTHIERARCHYNAME = 16355;
	public static final int SCRIPT_OPERATION_DESC_GETDEFAULTATTRCOLLECTIONNAME = 16356;
	public static final int SCRIPT_OPERATION_DESC_GETDEFAULTLOCALE = 16357;
	public static final int SCRIPT_OPERATION_DESC_GETDEFAULTCHARSET = 16358;
	/**
	 * The user-defined log ids run from FOREACHUSERDEFINEDLOGENTRY at 16359 to
	 * STOPBATCHPROCESSINGFORUSERDEFINEDLOG at 16384.
	 */
	public static final int SCRIPT_OPERATION_DESC_FOREACHUSERDEFINEDLOGENTRY = 16359;
	public static final int SCRIPT_OPERATION_DESC_NEWUSERDEFINEDLOG = 16360;
	public static final int SCRIPT_OPERATION_DESC_INSERTUSERDEFINEDLOG = 16361;
	public static final int SCRIPT_OPERATION_DESC_SAVEUSERDEFINEDLOG = 16362;
	public static final int SCRIPT_OPERATION_DESC_ISUSERDEFINEDLOGNEW = 16363;
	public static final int SCRIPT_OPERATION_DESC_GETUSERDEFINEDLOG = 16364;
	public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGDELETE = 16365;
	public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGADDENTRY = 16366;
	public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGDELETEENTRY = 16367;
	public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGDELETEENTRIESFOR = 16368;
	public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGGETENTRIESFOR = 16369;
	public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGGETNAME = 16370;
	public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGGETCONTAINER = 16371;
	public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGGETDESCRIPTION = 16372;
	public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGISRUNNINGLOG = 16373;
	public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGSETDESCRIPTION = 16374;
	public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGSETNAME = 16375;
	public static final int SCRIPT_OPERATION_DESC_NEWUSERDEFINEDLOGENTRY = 16376;
	public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGENTRYGETVALUE = 16377;
	public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGENTRYGETDATE = 16378;
	public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGENTRYGETTARGET = 16379;
	public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGENTRYSETVALUE = 16380;
	public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGENTRYSETDATE = 16381;

	/**
	 * 16382 follows 16381 across the blank line.
	 */
	public static final int SCRIPT_OPERATION_DESC_DUMPUSERDEFINEDLOG = 16382;
	public static final int SCRIPT_OPERATION_DESC_STARTBATCHPROCESSINGFORUSERDEFINEDLOG = 16383;
	public static final int SCRIPT_OPERATION_DESC_STOPBATCHPROCESSINGFORUSERDEFINEDLOG = 16384;
	/**
	 * The doc store ids run from 16385 to 16401.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETDOCSTORESUBTREELIST = 16385;
	public static final int SCRIPT_OPERATION_DESC_GETDOCSTOREFILESINDIRECTORY = 16386;
	public static final int SCRIPT_OPERATION_DESC_GETDOCSTOREDIRECTORIESINDIRECTORY = 16387;
	public static final int SCRIPT_OPERATION_DESC_FOREACHDOCUMENT = 16388;
	public static final int SCRIPT_OPERATION_DESC_GETDOCATTRIBUTE = 16389;
	public static final int SCRIPT_OPERATION_DESC_SETDOCATTRIBUTE = 16390;
	public static final int SCRIPT_OPERATION_DESC_GETDOCATTRIBUTES = 16391;
	public static final int SCRIPT_OPERATION_DESC_GETDOCLASTMODIFIEDTIMESTAMP = 16392;
	public static final int SCRIPT_OPERATION_DESC_GETDOCLENGTH = 16393;
	public static final int SCRIPT_OPERATION_DESC_GETDOCBYPATH = 16394;
	public static final int SCRIPT_OPERATION_DESC_GETDOCLISTBYPATHS = 16395;
	public static final int SCRIPT_OPERATION_DESC_DELETEDOC = 16396;
	public static final int SCRIPT_OPERATION_DESC_MOVEDOC = 16397;
	public static final int SCRIPT_OPERATION_DESC_COPYDOC = 16398;
	public static final int SCRIPT_OPERATION_DESC_GETDOCPATH = 16399;
	public static final int SCRIPT_OPERATION_DESC_GETDOCCONTENTASSTRING = 16400;
	public static final int SCRIPT_OPERATION_DESC_GETHREFFORDOCPATH = 16401;
	/**
	 * The attribute group ids run from 16402 to 16416.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_ATTRGROUP = 16402;
	public static final int SCRIPT_OPERATION_DESC_GETATTRGROUPBYNAME = 16403;
	public static final int SCRIPT_OPERATION_DESC_GETATTRGROUPNAME = 16404;
	public static final int SCRIPT_OPERATION_DESC_GETATTRGROUPTYPE = 16405;
	public static final int SCRIPT_OPERATION_DESC_ADDATTRIBUTETOATTRGROUP = 16406;
	public static final int SCRIPT_OPERATION_DESC_REMOVEATTRIBUTEFROMATTRGROUP = 16407;
	public static final int SCRIPT_OPERATION_DESC_GETALLATTRIBUTEPATHSFROMATTRGROUP = 16408;
	public static final int SCRIPT_OPERATION_DESC_ADDSPECTOATTRGROUP = 16409;
	public static final int SCRIPT_OPERATION_DESC_REMOVESPECFROMATTRGROUP = 16410;
	public static final int SCRIPT_OPERATION_DESC_ADDLOCALIZEDNODETOATTRGROUP = 16411;
	public static final int SCRIPT_OPERATION_DESC_DELETEATTRGROUP = 16412;
	public static final int SCRIPT_OPERATION_DESC_GETALLATTRGROUPSFORATTRIBUTE = 16413;
	public static final int SCRIPT_OPERATION_DESC_GETLOCALESOFATTRGROUP = 16414;
	public static final int SCRIPT_OPERATION_DESC_ADDLOCALESTOATTRGROUP = 16415;
	public static final int SCRIPT_OPERATION_DESC_REMOVELOCALESFROMATTRGROUP = 16416;
	/**
	 * The spec ids start at BUILDSPEC, 16417, and run through GETNODEPATH, 16451, just before the
	 * hexadecimal run.
	 */
	public static final int SCRIPT_OPERATION_DESC_BUILDSPEC = 16417;
	public static final int SCRIPT_OPERATION_DESC_BUILDSPECNODE = 16418;
	public static final int SCRIPT_OPERATION_DESC_NEW_SPEC = 16419;
	public static final int SCRIPT_OPERATION_DESC_NEW_SPECNODE = 16420;
	public static final int SCRIPT_OPERATION_DESC_NEW_SPECLOOKUPTABLENODE = 16421;
	public static final int SCRIPT_OPERATION_DESC_BUILDTESTSPEC = 16422;
	public static final int SCRIPT_OPERATION_DESC_SETPRIMARYKEYPATH = 16423;
	public static final int SCRIPT_OPERATION_DESC_SETATTRIBUTE = 16424;
	public static final int SCRIPT_OPERATION_DESC_SETATTRIBUTES = 16425;
	public static final int SCRIPT_OPERATION_DESC_SAVESPEC = 16426;
	public static final int SCRIPT_OPERATION_DESC_DELETESPEC = 16427;
	public static final int SCRIPT_OPERATION_DESC_REMOVENODE = 16428;
	public static final int SCRIPT_OPERATION_DESC_ADDSUBSPEC = 16429;
	public static final int SCRIPT_OPERATION_DESC_IMPORTXSD = 16430;
	public static final int SCRIPT_OPERATION_DESC_IMPORTXML = 16431;
	public static final int SCRIPT_OPERATION_DESC_EXPORTXSD = 16432;
	public static final int SCRIPT_OPERATION_DESC_EXPORTXML = 16433;
	public static final int SCRIPT_OPERATION_DESC_SETNODENAME = 16434;
	public static final int SCRIPT_OPERATION_DESC_GETSPECNAME = 16435;
	public static final int SCRIPT_OPERATION_DESC_GETSPECTYPE = 16436;
	public static final int SCRIPT_OPERATION_DESC_GETSPECPRIMARYKEYATTRIBUTEPATH = 16437;
	public static final int SCRIPT_OPERATION_DESC_GETSPECUNIQUEATTRIBUTEPATHS = 16438;
	public static final int SCRIPT_OPERATION_DESC_GETSPECMULTIOCCURATTRIBUTEPATHS = 16439;
	public static final int SCRIPT_OPERATION_DESC_GETSPECSEQUENCEATTRIBUTEPATHS = 16440;
	public static final int SCRIPT_OPERATION_DESC_GETSPECBYNAME = 16441;
	public static final int SCRIPT_OPERATION_DESC_GETLOCALES = 16442;
	public static final int SCRIPT_OPERATION_DESC_ISLOCALIZED = 16443;
	public static final int SCRIPT_OPERATION_DESC_SETLOCALIZED = 16444;
	public static final int SCRIPT_OPERATION_DESC_ADDTOSPECLOCALES = 16445;
	public static final int SCRIPT_OPERATION_DESC_REMOVEFROMSPECLOCALES = 16446;
	public static final int SCRIPT_OPERATION_DESC_REPLACESPECLOCALES = 16447;
	public static final int SCRIPT_OPERATION_DESC_BUILDSPECNODENAME = 16448;
	public static final int SCRIPT_OPERATION_DESC_ISNODEEDITABLE = 16449;
	public static final int SCRIPT_OPERATION_DESC_ISNODESPECROOT = 16450;
	/**
	 * GETNODEPATH at 16451 is the last decimal literal before the hexadecimal run. The next id,
	 * GETNODEID, is written 0x4044, which is 16384 plus 68, or 16452, so the sequence continues by
	 * one.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETNODEPATH = 16451;

	// Resource ids for script operation descriptions.
	public static final int SCRIPT_OPERATION_DESC_GETNODEID = 0x4044;

	/**
	 * Decimal value 16453. In this run each decimal value is 16384 plus the part written after
	 * 0x40, read as hexadecimal.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETNODENAME = 0x4045;

	/**
	 * Decimal value 16454.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETNODEDISPLAYNAME = 0x4046;

	/**
	 * Decimal value 16455.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETLOCALENODE = 0x4047;

	/**
	 * Decimal value 16456.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETNODECHILDREN = 0x4048;

	/**
	 * Decimal value 16457.
	 */
	public static final int SCRIPT_OPERATION_DESC_ISNODEGROUPING = 0x4049;

	/**
	 * Decimal value 16458.
	 */
	public static final int SCRIPT_OPERATION_DESC_ISNODENONPERSISTED = 0x404A;

	/**
	 * Decimal value 16459.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETSPECATTRIBNAMES = 0x404B;

	/**
	 * Decimal value 16460.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETSPECATTRIBPATHS = 0x404C;

	/**
	 * Decimal value 16461.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETNODESPEC = 0x404D;

	/**
	 * Decimal value 16462.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETNODELOCALE = 0x404E;

	/**
	 * Decimal value 16463.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETSPECNODES = 0x404F;

	/**
	 * Decimal value 16464.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETNODEBYPATH = 0x4050;

	/**
	 * Decimal value 16465.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETNODEATTRIBUTEVALUE = 0x4051;

	/**
	 * Decimal value 16466.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETNODEATTRIBUTEVALUES = 0x4052;

	/**
	 * Decimal value 16467.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETNODELOOKUPTABLENAME = 0x4053;

	/**
	 * Decimal value 16468.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETSPECNAMELIST = 0x4054;

	/**
	 * Decimal value 16469.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETNODEEDITABLE = 0x4055;

	/**
	 * Decimal value 16470.
	 */
	public static final int SCRIPT_OPERATION_DESC_ISNODEINDEXED = 0x4056;

	/**
	 * Decimal value 16471.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETNODEINDEXED = 0x4057;

	/**
	 * Decimal value 16472.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETPRIMARYKEYNODE = 0x4058;

	/**
	 * Decimal value 16473.
	 */
	public static final int SCRIPT_OPERATION_DESC_LOADSPECFROMXML = 0x4059;

	/**
	 * Decimal value 16474, where the spec map ids begin.
	 */
	public static final int SCRIPT_OPERATION_DESC_BUILDTESTSPECMAP = 0x405A;

	/**
	 * Decimal value 16475.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_SPECMAP = 0x405B;

	/**
	 * Decimal value 16476.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETDEFAULTSPECMAPNAME = 0x405C;

	/**
	 * Decimal value 16477.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETSPECMAPBYNAME = 0x405D;

	/**
	 * Decimal value 16478.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETSPECMAPSRCOBJECT = 0x405E;

	/**
	 * Decimal value 16479.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETSPECMAPDSTOBJECT = 0x405F;

	/**
	 * Decimal value 16480.
	 */
	public static final int SCRIPT_OPERATION_DESC_MAP = 0x4060;

	/**
	 * Decimal value 16481.
	 */
	public static final int SCRIPT_OPERATION_DESC_SAVESPECMAP = 0x4061;

	/**
	 * Decimal value 16482. This begins the WORKENTRY-named ids, which run to NEW_WORKENTRY at
	 * 16497.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_WORKENTRYLIST = 0x4062;

	/**
	 * Decimal value 16483.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWORKENTRYAT = 0x4063;

	/**
	 * Decimal value 16484.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWORKENTRYLISTSIZE = 0x4064;

	/**
	 * Decimal value 16485.
	 */
	public static final int SCRIPT_OPERATION_DESC_SYNCWORKENTRYAT = 0x4065;

	/**
	 * Decimal value 16486.
	 */
	public static final int SCRIPT_OPERATION_DESC_SAVEMARKEDENTRIES = 0x4066;

	/**
	 * Decimal value 16487.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETMARKEDENTRIES = 0x4067;

	/**
	 * Decimal value 16488.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETENTRYFROMWORKENTRY = 0x4068;

	/**
	 * Decimal value 16489.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWORKENTRYSTATE = 0x4069;

	/**
	 * Decimal value 16490.
	 */
	public static final int SCRIPT_OPERATION_DESC_ISWORKENTRYMARKED = 0x406A;

	/**
	 * Decimal value 16491.
	 */
	public static final int SCRIPT_OPERATION_DESC_ISWORKENTRYMARKEDNEW = 0x406B;

	/**
	 * Decimal value 16492.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETWORKENTRYMARKED = 0x406C;

	/**
	 * Decimal value 16493.
	 */
	public static final int SCRIPT_OPERATION_DESC_MARKWORKENTRYDIRTY = 0x406D;

	/**
	 * Decimal value 16494.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETINDEXESOFENTRIESHAVINGSTATE = 0x406E;

	/**
	 * Decimal value 16495.
	 */
	public static final int SCRIPT_OPERATION_DESC_ADDWORKENTRY = 0x406F;

	/**
	 * Decimal value 16496.
	 */
	public static final int SCRIPT_OPERATION_DESC_REMOVEWORKENTRY = 0x4070;

	/**
	 * Decimal value 16497.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_WORKENTRY = 0x4071;

	/**
	 * Decimal value 16498. This begins the export ids, which run to IMPORTENV at 16512.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_ENVOBJECTLIST = 0x4072;

	/**
	 * Decimal value 16499.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETTYPETOEXPORT = 0x4073;

	/**
	 * Decimal value 16500.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETACTIONMODETOEXPORT = 0x4074;

	/**
	 * Decimal value 16501.
	 */
	public static final int SCRIPT_OPERATION_DESC_ADDOBJECTBYNAMETOEXPORT = 0x4075;

	/**
	 * Decimal value 16502.
	 */
	public static final int SCRIPT_OPERATION_DESC_ADDALLOBJECTSTOEXPORT = 0x4076;

	/**
	 * Decimal value 16503.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETCATALOGBYNAMETOEXPORT = 0x4077;

	/**
	 * Decimal value 16504.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETHIERARCHYBYNAMETOEXPORT = 0x4078;

	/**
	 * Decimal value 16505.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETITEMCATEGORYMAPTOEXPORT = 0x4079;

	/**
	 * Decimal value 16506.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETHIERARCHYMAPTOEXPORT = 0x407A;

	/**
	 * Decimal value 16507.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCATALOGNAMETOEXPORT = 0x407B;

	/**
	 * Decimal value 16508.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETHIERARCHYNAMETOEXPORT = 0x407C;

	/**
	 * Decimal value 16509.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETTYPETOEXPORT = 0x407D;

	/**
	 * Decimal value 16510.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETTYPESTOEXPORT = 0x407E;

	/**
	 * Decimal value 16511.
	 */
	public static final int SCRIPT_OPERATION_DESC_EXPORTENV = 0x407F;

	/**
	 * Decimal value 16512.
	 */
	public static final int SCRIPT_OPERATION_DESC_IMPORTENV = 0x4080;

	/**
	 * Decimal value 16513. This begins the LDAP and LDIF ids, which run to GETLDAPOBJECTCLASS at
	 * 16533.
	 */
	public static final int SCRIPT_OPERATION_DESC_CREATELDIFFILE = 0x4081;

	/**
	 * Decimal value 16514.
	 */
	public static final int SCRIPT_OPERATION_DESC_PARSELDIFFILE = 0x4082;

	/**
	 * Decimal value 16515.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_LDAPENTRYSET = 0x4083;

	/**
	 * Decimal value 16516.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETLDAPENTRIES = 0x4084;

	/**
	 * Decimal value 16517.
	 */
	public static final int SCRIPT_OPERATION_DESC_ADDLDAPENTRY = 0x4085;

	/**
	 * Decimal value 16518.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_LDAPENTRY = 0x4086;

	/**
	 * Decimal value 16519.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETLDAPDISTINGUISHEDNAME = 0x4087;

	/**
	 * Decimal value 16520.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETLDAPDISTINGUISHEDNAME = 0x4088;

	/**
	 * Decimal value 16521.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETLDAPOPERATION = 0x4089;

	/**
	 * Decimal value 16522.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETLDAPOPERATION = 0x408A;

	/**
	 * Decimal value 16523.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETLDAPOBJECTCLASSES = 0x408B;

	/**
	 * Decimal value 16524.
	 */
	public static final int SCRIPT_OPERATION_DESC_ADDLDAPOBJECTCLASS = 0x408C;

	/**
	 * Decimal value 16525.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETLDAPATTRIBUTES = 0x408D;

	/**
	 * Decimal value 16526.
	 */
	public static final int SCRIPT_OPERATION_DESC_ADDLDAPATTRIBUTE = 0x408E;

	/**
	 * Decimal value 16527.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_LDAPATTRIBUTE = 0x408F;

	/**
	 * Decimal value 16528.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETLDAPATTRIBUTETYPE = 0x4090;

	/**
	 * Decimal value 16529.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETLDAPATTRIBUTEVALUE = 0x4091;

	/**
	 * Decimal value 16530.
	 */
	public static final int SCRIPT_OPERATION_DESC_ISBINARY = 0x4092;

	/**
	 * Decimal value 16531.
	 */
	public static final int SCRIPT_OPERATION_DESC_ISEXTERNAL = 0x4093;

	/**
	 * Decimal value 16532.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_LDAPOBJECTCLASS = 0x4094;

	/**
	 * Decimal value 16533.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETLDAPOBJECTCLASS = 0x4095;

	/**
	 * Decimal value 16534. BEGINPERF and ENDPERF come just before the timer ids at 16536 to 16539.
	 */
	public static final int SCRIPT_OPERATION_DESC_BEGINPERF = 0x4096;

	/**
	 * Decimal value 16535.
	 */
	public static final int SCRIPT_OPERATION_DESC_ENDPERF = 0x4097;

	/**
	 * Decimal value 16536.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_TIMER = 0x4098;

	/**
	 * Decimal value 16537.
	 */
	public static final int SCRIPT_OPERATION_DESC_STARTTIMER = 0x4099;

	/**
	 * Decimal value 16538.
	 */
	public static final int SCRIPT_OPERATION_DESC_STOPTIMER = 0x409A;

	/**
	 * Decimal value 16539.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETTIMERELAPSEDTIME = 0x409B;

	/**
	 * Decimal value 16540. This begins the widget ids, which run to RENDERHORIZONTALBARS at 16548.
	 */
	public static final int SCRIPT_OPERATION_DESC_BUILDWIDGET = 0x409C;

	/**
	 * Decimal value 16541.
	 */
	public static final int SCRIPT_OPERATION_DESC_PULLPROPERTYFROMWIDGET = 0x409D;

	/**
	 * Decimal value 16542.
	 */
	public static final int SCRIPT_OPERATION_DESC_PUSHPROPERTYTOWIDGET = 0x409E;

	/**
	 * Decimal value 16543.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWIDGETPROPERTY = 0x409F;

	/**
	 * Decimal value 16544.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETWIDGETPROPERTY = 0x40A0;

	/**
	 * Decimal value 16545.
	 */
	public static final int SCRIPT_OPERATION_DESC_RENDERWIDGET = 0x40A1;

	/**
	 * Decimal value 16546.
	 */
	public static final int SCRIPT_OPERATION_DESC_INVALIDATE = 0x40A2;

	/**
	 * Decimal value 16547.
	 */
	public static final int SCRIPT_OPERATION_DESC_RENDERVERTICALBARS = 0x40A3;

	/**
	 * Decimal value 16548.
	 */
	public static final int SCRIPT_OPERATION_DESC_RENDERHORIZONTALBARS = 0x40A4;

	/**
	 * Decimal value 16549. The report and job ids run from here to 16554.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_REPORT = 0x40A5;

	/**
	 * Decimal value 16550.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETREPORTBYNAME = 0x40A6;

	/**
	 * Decimal value 16551.
	 */
	public static final int SCRIPT_OPERATION_DESC_RUNJOB = 0x40A7;

	/**
	 * Decimal value 16552.
	 */
	public static final int SCRIPT_OPERATION_DESC_STOPJOB = 0x40A8;

	/**
	 * Decimal value 16553.
	 */
	public static final int SCRIPT_OPERATION_DESC_QUERYJOBSTATUS = 0x40A9;

	/**
	 * Decimal value 16554.
	 */
	public static final int SCRIPT_OPERATION_DESC_QUERYJOBCOMPLETIONPERCENTAGE = 0x40AA;

	/**
	 * Decimal value 16555. This begins the search query ids. The typed getters follow from GETINT
	 * at 16561 to GETSPEC at 16571.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_SEARCHQUERY = 0x40AB;

	/**
	 * Decimal value 16556. EXECUTE is a separate id from EXECUTEQUERY at 15600.
	 */
	public static final int SCRIPT_OPERATION_DESC_EXECUTE = 0x40AC;

	/**
	 * Decimal value 16557.
	 */
	public static final int SCRIPT_OPERATION_DESC_EXECUTEINBACKGROUND = 0x40AD;

	/**
	 * Decimal value 16558.
	 */
	public static final int SCRIPT_OPERATION_DESC_RESET = 0x40AE;

	/**
	 * Decimal value 16559.
	 */
	public static final int SCRIPT_OPERATION_DESC_MOVECURSOR = 0x40AF;

	/**
	 * Decimal value 16560.
	 */
	public static final int SCRIPT_OPERATION_DESC_ISDEFINED = 0x40B0;

	/**
	 * Decimal value 16561.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETINT = 0x40B1;

	/**
	 * Decimal value 16562.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETFLOAT = 0x40B2;

	/**
	 * Decimal value 16563.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETDOUBLE = 0x40B3;

	/**
	 * Decimal value 16564.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETLONG = 0x40B4;

	/**
	 * Decimal value 16565.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETBOOLEAN = 0x40B5;

	/**
	 * Decimal value 16566.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETSTRING = 0x40B6;

	/**
	 * Decimal value 16567.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETDATE = 0x40B7;

	/**
	 * Decimal value 16568.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETITEM = 0x40B8;

	/**
	 * Decimal value 16569.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORY = 0x40B9;

	/**
	 * Decimal value 16570.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETHIERARCHY = 0x40BA;

	/**
	 * Decimal value 16571.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETSPEC = 0x40BB;

	/**
	 * Decimal value 16572.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_SEARCHSELECTION = 0x40BC;

	/**
	 * Decimal value 16573.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETITEMLOCATIONDATA = 0x40BD;

	/**
	 * Decimal value 16574.
	 */
	public static final int SCRIPT_OPERATION_DESC_COPYSEARCHITEMLOCATIONTREEDATA = 0x40BE;

	/**
	 * Decimal value 16575.
	 */
	public static final int SCRIPT_OPERATION_DESC_COPYSEARCHITEMDATA = 0x40BF;

	/**
	 * Decimal value 16576. The search template ids run to 16579.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_SEARCHTEMPLATE = 0x40C0;

	/**
	 * Decimal value 16577.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETSEARCHTEMPLATEBYNAME = 0x40C1;

	/**
	 * Decimal value 16578.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETSEARCHTEMPLATENAME = 0x40C2;

	/**
	 * Decimal value 16579.
	 */
	public static final int SCRIPT_OPERATION_DESC_DELETESEARCHTEMPLATE = 0x40C3;

	/**
	 * Decimal value 16580.
	 */
	public static final int SCRIPT_OPERATION_DESC_INVOKESOAPSERVER = 0x40C4;

	/**
	 * Decimal value 16581.
	 */
	public static final int SCRIPT_OPERATION_DESC_INVOKESOAPSERVERFORDOCLIT = 0x40C5;

	/**
	 * Decimal value 16582. This begins the collaboration area ids, which carry on through the
	 * entry and history ids up to 16645.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_COLLABORATIONAREA = 0x40C6;

	/**
	 * Decimal value 16583.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETCOLAREAACCESSCONTROLGROUP = 0x40C7;

	/**
	 * Decimal value 16584.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETCOLAREAADMINUSERS = 0x40C8;

	/**
	 * Decimal value 16585.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAADMINUSERS = 0x40C9;

	/**
	 * Decimal value 16586.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETCOLAREAADMINROLES = 0x40CA;

	/**
	 * Decimal value 16587.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAADMINROLES = 0x40CB;

	/**
	 * Decimal value 16588.
	 */
	public static final int SCRIPT_OPERATION_DESC_SAVECOLAREA = 0x40CC;

	/**
	 * Decimal value 16589.
	 */
	public static final int SCRIPT_OPERATION_DESC_CHECKOUTENTRIES = 0x40CD;

	/**
	 * Decimal value 16590.
	 */
	public static final int SCRIPT_OPERATION_DESC_CHECKOUTENTRY = 0x40CE;

	/**
	 * Decimal value 16591.
	 */
	public static final int SCRIPT_OPERATION_DESC_PUBLISHENTRIESTOSRCCONTAINER = 0x40CF;

	/**
	 * Decimal value 16592.
	 */
	public static final int SCRIPT_OPERATION_DESC_MOVEENTRIESTOCOLAREA = 0x40D0;

	/**
	 * Decimal value 16593.
	 */
	public static final int SCRIPT_OPERATION_DESC_MOVEENTRYTOCOLAREA = 0x40D1;

	/**
	 * Decimal value 16594.
	 */
	public static final int SCRIPT_OPERATION_DESC_RUNSTEPJOB = 0x40D2;

	/**
	 * Decimal value 16595.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETSTEPENTRYTIMEOUT = 0x40D3;

	/**
	 * Decimal value 16596.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETSTEPENTRYTIMEOUT = 0x40D4;

	/**
	 * Decimal value 16597.
	 */
	public static final int SCRIPT_OPERATION_DESC_ADDENTRYINTOCOLAREA = 0x40D5;

	/**
	 * Decimal value 16598.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETENTRYMERGESTATE = 0x40D6;

	/**
	 * Decimal value 16599.
	 */
	public static final int SCRIPT_OPERATION_DESC_DROPENTRIES = 0x40D7;

	/**
	 * Decimal value 16600.
	 */
	public static final int SCRIPT_OPERATION_DESC_DROPENTRY = 0x40D8;

	/**
	 * Decimal value 16601.
	 */
	public static final int SCRIPT_OPERATION_DESC_MOVEENTRIESTONEXTSTEP = 0x40D9;

	/**
	 * Decimal value 16602.
	 */
	public static final int SCRIPT_OPERATION_DESC_MOVEENTRYTONEXTSTEP = 0x40DA;

	/**
	 * Decimal value 16603.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCOLAREABYNAME = 0x40DB;

	/**
	 * Decimal value 16604.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAWORKFLOW = 0x40DC;

	/**
	 * Decimal value 16605.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCOLAREASRCCONTAINER = 0x40DD;

	/**
	 * Decimal value 16606.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCOLAREACONTAINER = 0x40DE;

	/**
	 * Decimal value 16607.
	 */
	public static final int SCRIPT_OPERATION_DESC_LOCKCOLAREA = 0x40DF;

	/**
	 * Decimal value 16608.
	 */
	public static final int SCRIPT_OPERATION_DESC_UNLOCKCOLAREA = 0x40E0;

	/**
	 * Decimal value 16609.
	 */
	public static final int SCRIPT_OPERATION_DESC_ISCOLAREALOCKED = 0x40E1;

	/**
	 * Decimal value 16610.
	 */
	public static final int SCRIPT_OPERATION_DESC_ISENTRYRESERVEDINSTEP = 0x40E2;

	/**
	 * Decimal value 16611.
	 */
	public static final int SCRIPT_OPERATION_DESC_ISENTRYRESERVED = 0x40E3;

	/**
	 * Decimal value 16612.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETUSERNAMEFORRESERVEDENTRYINSTEP = 0x40E4;

	/**
	 * Decimal value 16613.
	 */
	public static final int SCRIPT_OPERATION_DESC_RELEASEENTRYINSTEP = 0x40E5;

	/**
	 * Decimal value 16614.
	 */
	public static final int SCRIPT_OPERATION_DESC_RESERVEENTRYINSTEP = 0x40E6;

	/**
	 * Decimal value 16615. This begins the history ids, which run to
	 * GETCOLAREAHISTORYEVENTATTRIBUTE at 16624.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAENTRYHISTORY = 0x40E7;

	/**
	 * Decimal value 16616.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCOLAREASTEPHISTORY = 0x40E8;

	/**
	 * Decimal value 16617.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYBYTIMEPERIOD = 0x40E9;

	/**
	 * Decimal value 16618.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYDATE = 0x40EA;

	/**
	 * Decimal value 16619.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYUSER = 0x40EB;

	/**
	 * Decimal value 16620.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYENTRYKEY = 0x40EC;

	/**
	 * Decimal value 16621.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYWORKFLOW = 0x40ED;

	/**
	 * Decimal value 16622.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYEVENTTYPE = 0x40EE;

	/**
	 * Decimal value 16623.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYSTEPPATH = 0x40EF;

	/**
	 * Decimal value 16624.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYEVENTATTRIBUTE = 0x40F0;

	/**
	 * Decimal value 16625.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETENTRIESINSTEP = 0x40F1;

	/**
	 * Decimal value 16626.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETENTRYINSTEP = 0x40F2;

	/**
	 * Decimal value 16627.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETSTEPSFORENTRY = 0x40F3;

	/**
	 * Decimal value 16628.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETRESERVEDENTRIESINSTEP = 0x40F4;

	/**
	 * Decimal value 16629.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCOUNTOFENTRIESINCOLAREA = 0x40F5;

	/**
	 * Decimal value 16630.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCOUNTOFENTRIESINCOLAREASTEP = 0x40F6;

	/**
	 * Decimal value 16631.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETITEMSUBSET = 0x40F7;

	/**
	 * Decimal value 16632.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCOLAREANAME = 0x40F8;

	/**
	 * Decimal value 16633.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAID = 0x40F9;

	/**
	 * Decimal value 16634.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCOLAREANAMES = 0x40FA;

	/**
	 * Decimal value 16635.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETENTRIES = 0x40FB;

	/**
	 * Decimal value 16636.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCOLAREANAMESFORUSER = 0x40FC;

	/**
	 * Decimal value 16637.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCOLAREANAMESFORROLE = 0x40FD;

	/**
	 * Decimal value 16638.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPSFORUSER = 0x40FE;

	/**
	 * Decimal value 16639. That is 16384 plus 255, the largest value the last two hex digits can
	 * hold.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPSFORROLE = 0x40FF;

	/**
	 * Decimal value 16640. 0x4100 comes right after 0x40FF, with the third hex digit rolling over,
	 * and the sequence still steps by one.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPSXML = 0x4100;

	/**
	 * Decimal value 16641.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPSXMLBYATTRVALUE = 0x4101;

	/**
	 * Decimal value 16642.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETITEMSINSTEPBYATTRIBUTE = 0x4102;

	/**
	 * Decimal value 16643.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETENTRIESINFOXMLINSTEP = 0x4103;

	/**
	 * Decimal value 16644.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETITEMSINSTEPBYSELECTION = 0x4104;

	/**
	 * Decimal value 16645.
	 */
	public static final int SCRIPT_OPERATION_DESC_DISABLEENTRYVALIDATION = 0x4105;

	/**
	 * Decimal value 16646. This begins the workflow ids, which continue past the end of the
	 * hexadecimal run into the decimal GETWFLSTEP* ids.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_WORKFLOW = 0x4106;

	/**
	 * Decimal value 16647.
	 */
	public static final int SCRIPT_OPERATION_DESC_DELETEWFL = 0x4107;

	/**
	 * Decimal value 16648.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETWFLNAME = 0x4108;

	/**
	 * Decimal value 16649.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLNAME = 0x4109;

	/**
	 * Decimal value 16650.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLDESC = 0x410A;

	/**
	 * Decimal value 16651.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETWFLDESC = 0x410B;

	/**
	 * Decimal value 16652.
	 */
	public static final int SCRIPT_OPERATION_DESC_CREATEWFLSTEP = 0x410C;

	/**
	 * Decimal value 16653.
	 */
	public static final int SCRIPT_OPERATION_DESC_CREATENESTEDWFLSTEP = 0x410D;

	/**
	 * Decimal value 16654.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLINITIALSTEP = 0x410E;

	/**
	 * Decimal value 16655.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLSUCCESSSTEP = 0x410F;

	/**
	 * Decimal value 16656.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLFAILURESTEP = 0x4110;

	/**
	 * Decimal value 16657.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPBYNAME = 0x4111;

	/**
	 * Decimal value 16658.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLBYNAME = 0x4112;

	/**
	 * Decimal value 16659.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPPATHS = 0x4113;

	/**
	 * Decimal value 16660.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLCONTAINERTYPE = 0x4114;

	/**
	 * Decimal value 16661.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPS = 0x4115;

	/**
	 * Decimal value 16662.
	 */
	public static final int SCRIPT_OPERATION_DESC_SAVEWFL = 0x4116;

	/**
	 * Decimal value 16663.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLACCESSCONTROLGROUP = 0x4117;

	/**
	 * Decimal value 16664.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETWFLACCESSCONTROLGROUP = 0x4118;

	/**
	 * Decimal value 16665.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETALLWFLNAMES = 0x4119;

	/**
	 * Decimal value 16666.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETCATEGORYTREESFORRECATEGORIZATION = 0x411A;

	/**
	 * Decimal value 16667.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPDESC = 0x411B;

	/**
	 * Decimal value 16668.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPNAME = 0x411C;

	/**
	 * Decimal value 16669.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPDESC = 0x411D;

	/**
	 * Decimal value 16670.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPRESERVETOEDIT = 0x411E;

	/**
	 * Decimal value 16671.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPRESERVETOEDIT = 0x411F;

	/**
	 * Decimal value 16672. SET and GET attribute group ids are three apart here:
	 * SETREQUIREDATTRIBUTEGROUPS at 16672 and GETREQUIREDATTRIBUTEGROUPS at 16681.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETREQUIREDATTRIBUTEGROUPS = 0x4120;

	/**
	 * Decimal value 16673.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETEDITABLEATTRIBUTEGROUPS = 0x4121;

	/**
	 * Decimal value 16674.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETVIEWABLEATTRIBUTEGROUPS = 0x4122;

	/**
	 * Decimal value 16675.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPVIEWS = 0x4123;

	/**
	 * Decimal value 16676.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPVIEW = 0x4124;

	/**
	 * Decimal value 16677.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETLOCATIONHIERARCHYNAMES = 0x4125;

	/**
	 * Decimal value 16678.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETMODIFYLOCATIONHIERARCHYAVAILABILITY = 0x4126;

	/**
	 * Decimal value 16679.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETMODIFYLOCATIONHIERARCHYAVAILABILITY = 0x4127;

	/**
	 * Decimal value 16680.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPATTRIBUTEGROUPS = 0x4128;

	/**
	 * Decimal value 16681.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETREQUIREDATTRIBUTEGROUPS = 0x4129;

	/**
	 * Decimal value 16682.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETEDITABLEATTRIBUTEGROUPS = 0x412A;

	/**
	 * Decimal value 16683.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETVIEWABLEATTRIBUTEGROUPS = 0x412B;

	/**
	 * Decimal value 16684.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPPERFORMERROLES = 0x412C;

	/**
	 * Decimal value 16685.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPPERFORMERROLES = 0x412D;

	/**
	 * Decimal value 16686.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPPERFORMERUSERS = 0x412E;

	/**
	 * Decimal value 16687.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPPERFORMERUSERS = 0x412F;

	/**
	 * Decimal value 16688.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPENTRYNOTIFICATION = 0x4130;

	/**
	 * Decimal value 16689, which is 16640 plus 49 and the last hexadecimal literal in the
	 * interface.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPENTRYNOTIFICATION = 0x4131;

   /**
    * Decimal literals return here at 16690, one past 0x4131, so the sequence has no gap or overlap
    * at either end of the hexadecimal run.
    */
   public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPTIMEOUTNOTIFICATION=16690;
   public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPTIMEOUTNOTIFICATION=16691;
   /**
    * SETWFLSTEPTIMEOUTDATE at 16692 comes before GETWFLSTEPTIMEOUTDATE at 16693, the reverse of
    * the notification pair just above, so get and set are not ordered the same way throughout.
    */
   public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPTIMEOUTDATE=16692;
   public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPTIMEOUTDATE=16693;
	public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPTIMEOUTDURATION=16694;
	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPTIMEOUTDURATION=16695;
	/**
	 * The exit value ids run from 16696 to 16699 and are separate from SETEXITVALUE and
	 * GETEXITVALUE at 16271 and 16272.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPEXITVALUES=16696;
	public static final int SCRIPT_OPERATION_DESC_GETNEXTWFLSTEPSFOREXITVALUE=16697;
	public static final int SCRIPT_OPERATION_DESC_MAPWFLSTEPEXITVALUETONEXTSTEP=16698;
   public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPEXITVALUES=16699;
   /**
    * GETWFLSTEPADDENTRIES through SETWFLSTEPCATEGORIZEENTRIES take 16700 to 16703 as two get/set
    * pairs.
    */
   public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPADDENTRIES=16700;
   public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPADDENTRIES=16701;
   public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPCATEGORIZEENTRIES=16702;
   public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPCATEGORIZEENTRIES=16703;
	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPSCRIPTPATH=16704;
	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPDEFAULTSCRIPTPATH=16705;
	public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPSCRIPTPATH=16706;
	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPTYPE=16707;
	/**
	 * COMMITDB at 16708 is separate from COMMIT at 15598.
	 */
	public static final int SCRIPT_OPERATION_DESC_COMMITDB=16708;
	/**
	 * The NEW_*HANDLER ids here are spread out: NEW_LINKHANDLER is 16709, NEW_PATHSELECTIONHANDLER
	 * 16711 and NEW_MULTIMOVEHANDLER 16713, each followed by one more id.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_LINKHANDLER=16709;
	public static final int SCRIPT_OPERATION_DESC_UPDATELINKS=16710;
	public static final int SCRIPT_OPERATION_DESC_NEW_PATHSELECTIONHANDLER=16711;
	public static final int SCRIPT_OPERATION_DESC_SELECTANDSETPATH=16712;
   public static final int SCRIPT_OPERATION_DESC_NEW_MULTIMOVEHANDLER=16713;
   public static final int SCRIPT_OPERATION_DESC_MOVEENTRIES=16714;
   public static final int SCRIPT_OPERATION_DESC_LOADWF=16715;
   /**
    * CHECKOUTITEM at 16716 and CHECKOUTCATEGORY at 16717 differ from CHECKOUTENTRY and
    * CHECKOUTENTRIES at 16590 and 16589.
    */
   public static final int SCRIPT_OPERATION_DESC_CHECKOUTITEM=16716;
   public static final int SCRIPT_OPERATION_DESC_CHECKOUTCATEGORY=16717;
   public static final int SCRIPT_OPERATION_DESC_NEW_CHILDCHECKINHANDLER=16718;
   public static final int SCRIPT_OPERATION_DESC_CHECKINCHILDS=16719;
   public static final int SCRIPT_OPERATION_DESC_NEW_TIATTRVERIFIER=16720;
   public static final int SCRIPT_OPERATION_DESC_VERIFYATTRGROUPSANDSETEXITVALUES=16721;
   /**
    * The GDS XML ids run from NEW_GDSXMLDOCUMENT at 16722 to GETGDSXMLNODEFROMXMLNODE at 16736.
    * GETGDSXMLNODE at 16727 is not GETXMLNODE at 15668.
    */
   public static final int SCRIPT_OPERATION_DESC_NEW_GDSXMLDOCUMENT=16722;
   public static final int SCRIPT_OPERATION_DESC_GETGDSXMLNODEVALUE=16723;
   public static final int SCRIPT_OPERATION_DESC_SETGDSXMLNODEVALUE=16724;
   public static final int SCRIPT_OPERATION_DESC_GETGDSXMLNODENAME=16725;
   public static final int SCRIPT_OPERATION_DESC_GETGDSXMLNODEPATH=16726;
   public static final int SCRIPT_OPERATION_DESC_GETGDSXMLNODE=16727;
   public static final int SCRIPT_OPERATION_DESC_ADDXMLNODE=16728;
   public static final int SCRIPT_OPERATION_DESC_REMOVEXMLNODE=16729;
   public static final int SCRIPT_OPERATION_DESC_GETGDSXMLNODEBYPATH=16730;
   public static final int SCRIPT_OPERATION_DESC_CLONEXMLNODE=16731;
   public static final int SCRIPT_OPERATION_DESC_SETVALUE=16732;
   public static final int SCRIPT_OPERATION_DESC_GETGDSXMLNODES=16733;
   public static final int SCRIPT_OPERATION_DESC_REMOVEAUSTINNODES=16734;
   public static final int SCRIPT_OPERATION_DESC_GETXMLSTRING=16735;
   public static final int SCRIPT_OPERATION_DESC_GETGDSXMLNODEFROMXMLNODE=16736;
   /**
    * The three publication message id ids take 16737 to 16739.
    */
   public static final int SCRIPT_OPERATION_DESC_GETNEWPUBLICATIONMESSAGEIDS=16737;
   public static final int SCRIPT_OPERATION_DESC_GETNEWPUBLICATIONMESSAGEIDSBYTYPE=16738;
   public static final int SCRIPT_OPERATION_DESC_GETPUBLICATIONMESSAGEIDSBYDATE=16739;
   public static final int SCRIPT_OPERATION_DESC_NEW_MESSAGEITEMHANDLER=16740;
   public static final int SCRIPT_OPERATION_DESC_GETTRADEITEMS=16741;
   public static final int SCRIPT_OPERATION_DESC_CREATETRADEITEMS=16742;
   public static final int SCRIPT_OPERATION_DESC_SENDCONFIRMATION=16743;
   public static final int SCRIPT_OPERATION_DESC_GETLINKS=16744;
   public static final int SCRIPT_OPERATION_DESC_CHANGESTATE=16745;
   /**
    * GETHIERARCHYTREE at 16746 is separate from GETHIERARCHY at 16570.
    */
   public static final int SCRIPT_OPERATION_DESC_GETHIERARCHYTREE=16746;
   public static final int SCRIPT_OPERATION_DESC_GETASSOCIATEDLINKS=16747;
   public static final int SCRIPT_OPERATION_DESC_GETINTERNALCODE=16748;
   public static final int SCRIPT_OPERATION_DESC_SETNODETYPE=16749;
   public static final int SCRIPT_OPERATION_DESC_SENDCICCONFIRMATIONREASONCODES=16750;
   public static final int SCRIPT_OPERATION_DESC_NEW_CICSTATUS=16751;
   public static final int SCRIPT_OPERATION_DESC_SENDRFCIN=16752;
   /**
    * GETPARENT at 16753 and GETCHILD at 16754 differ from GETPARENTGTIN at 16834 and GETCHILDGTIN
    * at 16835.
    */
   public static final int SCRIPT_OPERATION_DESC_GETPARENT=16753;
   public static final int SCRIPT_OPERATION_DESC_GETCHILD=16754;
	public static final int SCRIPT_OPERATION_DESC_GETNUMBEROFCHILDREN=16755;
	public static final int SCRIPT_OPERATION_DESC_GETNUMBEROFPARENTS=16756;
	public static final int SCRIPT_OPERATION_DESC_GETROOTTRADEITEM=16757;
	public static final int SCRIPT_OPERATION_DESC_ISLEAF=16758;
	public static final int SCRIPT_OPERATION_DESC_GETLINKQUANTITY=16759;
	public static final int SCRIPT_OPERATION_DESC_CREATENOTIFICATION=16760;
	/**
	 * The subscription ids run from NEW_SUBSCRIPTION at 16761 to SENDMESSAGE at 16778.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_SUBSCRIPTION=16761;
	public static final int SCRIPT_OPERATION_DESC_GETERRORS=16762;
	public static final int SCRIPT_OPERATION_DESC_SAVESUBSCRIPTION=16763;
	public static final int SCRIPT_OPERATION_DESC_DELETESUBSCRIPTION=16764;
	public static final int SCRIPT_OPERATION_DESC_GETRECIPIENTGLN=16765;
	public static final int SCRIPT_OPERATION_DESC_SETRECIPIENTGLN=16766;
	public static final int SCRIPT_OPERATION_DESC_GETSUBSCRIPTIONSTATUS=16767;
	public static final int SCRIPT_OPERATION_DESC_SETSUBSCRIPTIONSTATUS=16768;
	/**
	 * GETGTIN at 16769 and SETGTIN at 16770 differ from VALIDATEGTIN at 16786 and GETPARENTGTIN at
	 * 16834.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETGTIN=16769;
	public static final int SCRIPT_OPERATION_DESC_SETGTIN=16770;
	public static final int SCRIPT_OPERATION_DESC_GETTARGETMARKET=16771;
	public static final int SCRIPT_OPERATION_DESC_SETTARGETMARKET=16772;
	public static final int SCRIPT_OPERATION_DESC_GETSUBSCRIPTIONCATEGORY=16773;
	public static final int SCRIPT_OPERATION_DESC_SETSUBSCRIPTIONCATEGORY=16774;
	public static final int SCRIPT_OPERATION_DESC_GETDATASOURCEGLN=16775;
	public static final int SCRIPT_OPERATION_DESC_SETDATASOURCEGLN=16776;
	public static final int SCRIPT_OPERATION_DESC_SEARCHSUBSCRIPTION=16777;
	public static final int SCRIPT_OPERATION_DESC_SENDMESSAGE=16778;
	/**
	 * Endings such as SS and DS mark separate ids: NEW_TRADEITEMSS is 16779 and NEW_TRADEITEMDS is
	 * 16802, and each spelling is its own number.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_TRADEITEMSS=16779;
	public static final int SCRIPT_OPERATION_DESC_GETTRADEITEMSS=16780;
	/**
	 * SETTRADEITEMATTRIBUTESSS at 16781 and SETTRADEITEMATTRIBUTESS at 16782 differ by one letter
	 * and one number, so the exact spelling matters.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETTRADEITEMATTRIBUTESSS=16781;
	public static final int SCRIPT_OPERATION_DESC_SETTRADEITEMATTRIBUTESS=16782;
	public static final int SCRIPT_OPERATION_DESC_GETITEMATTRIBUTEVALUESS=16783;
	public static final int SCRIPT_OPERATION_DESC_GETITEMMULTIVALUEATTRIBUTEVALUESS=16784;
	public static final int SCRIPT_OPERATION_DESC_TOBOOLEAN=16785;
	public static final int SCRIPT_OPERATION_DESC_VALIDATEGTIN=16786;
	public static final int SCRIPT_OPERATION_DESC_VALIDATEGLN=16787;
	public static final int SCRIPT_OPERATION_DESC_GETGTINCATEGORY=16788;
	public static final int SCRIPT_OPERATION_DESC_GETGTINTREE=16789;
	/**
	 * ADDCHILD at 16790 and REMOVECHILD at 16791 differ from ADDCHILDCATEGORY at 16139 and
	 * REMOVECHILDCATEGORY at 16140.
	 */
	public static final int SCRIPT_OPERATION_DESC_ADDCHILD=16790;
	public static final int SCRIPT_OPERATION_DESC_REMOVECHILD=16791;
	public static final int SCRIPT_OPERATION_DESC_SAVETRADEITEMSS=16792;
   /**
    * SEARCHTRADEITEMS at 16793 and SEARCHTRADEITEMSDS at 16810 are separate ids.
    */
   public static final int SCRIPT_OPERATION_DESC_SEARCHTRADEITEMS=16793;
   public static final int SCRIPT_OPERATION_DESC_GETTRADEITEMPARENTLINKS=16794;
   public static final int SCRIPT_OPERATION_DESC_GETTRADEITEMCHILDLINKS=16795;
   public static final int SCRIPT_OPERATION_DESC_GETMODIFIEDTRADEITEMS=16796;
   public static final int SCRIPT_OPERATION_DESC_GETITEMS=16797;
   public static final int SCRIPT_OPERATION_DESC_SETINTERNALCATEGORYCODE=16798;
   public static final int SCRIPT_OPERATION_DESC_VALIDATETRADEITEM=16799;
   public static final int SCRIPT_OPERATION_DESC_VALIDATETRADEITEMATTRIBUTE=16800;
   public static final int SCRIPT_OPERATION_DESC_VALIDATETRADEITEMATTRIBUTEGROUP=16801;
   /**
    * NEW_TRADEITEMDS at 16802 starts the DS-suffixed trade item ids, which run to
    * SEARCHTRADEITEMSDS at 16810.
    */
   public static final int SCRIPT_OPERATION_DESC_NEW_TRADEITEMDS=16802;
   public static final int SCRIPT_OPERATION_DESC_GETEXCHANGESPECIFICATTRIBUTE=16803;
   public static final int SCRIPT_OPERATION_DESC_GETTRADEITEMDS=16804;
   public static final int SCRIPT_OPERATION_DESC_SETTRADEITEMATTRIBUTESDS=16805;
   public static final int SCRIPT_OPERATION_DESC_SETTRADEITEMATTRIBUTEDS=16806;
   public static final int SCRIPT_OPERATION_DESC_GETTRADEITEMATTRIBUTEVALUEDS=16807;
   public static final int SCRIPT_OPERATION_DESC_SAVETRADEITEMDS=16808;
   public static final int SCRIPT_OPERATION_DESC_GETALLTRADEITEMATTRIBUTES=16809;
   public static final int SCRIPT_OPERATION_DESC_SEARCHTRADEITEMSDS=16810;
   public static final int SCRIPT_OPERATION_DESC_DELETETMIPVARIANT=16811;
	/**
	 * DELETEGTIN at 16812 follows DELETETMIPVARIANT at 16811.
	 */
	public static final int SCRIPT_OPERATION_DESC_DELETEGTIN=16812;
	public static final int SCRIPT_OPERATION_DESC_ISTRADEITEMCHECKEDOUT=16813;
	public static final int SCRIPT_OPERATION_DESC_GETWWREEXCHANGESPECIFICATTRIBUTE=16814;
	public static final int SCRIPT_OPERATION_DESC_ISWWREINTEROPERABLE=16815;
	/**
	 * The SS-suffixed ids from ADDITEMSS at 16816 to SETMASSIMPORTSS at 16825 are consecutive.
	 */
	public static final int SCRIPT_OPERATION_DESC_ADDITEMSS=16816;
	public static final int SCRIPT_OPERATION_DESC_SYNCHRONIZEITEMCHANGESSS=16817;
	public static final int SCRIPT_OPERATION_DESC_PUBLISHNEWITEMSS=16818;
	public static final int SCRIPT_OPERATION_DESC_SENDINITIALLOADSS=16819;
	public static final int SCRIPT_OPERATION_DESC_ADDITEMLINKSFORMASSTRANSACTIONSSS=16820;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMATTRIBVALUES=16821;
	public static final int SCRIPT_OPERATION_DESC_READGDSPROPERTIESSS=16822;
	public static final int SCRIPT_OPERATION_DESC_SEARCHTRADEITEMSPAGINATEDSS=16823;
	public static final int SCRIPT_OPERATION_DESC_PROCESSMASSTRANSACTIONSS=16824;
	public static final int SCRIPT_OPERATION_DESC_SETMASSIMPORTSS=16825;
	public static final int SCRIPT_OPERATION_DESC_PUBLISHPUBLICATIONLIST=16826;
	/**
	 * The trade item link ids run from NEW_TRADEITEMLINK at 16827 to GETCHILDGTIN at 16835.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_TRADEITEMLINK=16827;
	public static final int SCRIPT_OPERATION_DESC_SETLINKATTRIBUTES=16828;
	public static final int SCRIPT_OPERATION_DESC_SETLINKATTRIBUTE=16829;
	public static final int SCRIPT_OPERATION_DESC_GETTRADEITEMLINK=16830;
	public static final int SCRIPT_OPERATION_DESC_SAVETRADEITEMLINK=16831;
	public static final int SCRIPT_OPERATION_DESC_DELETETRADEITEMLINK=16832;
	public static final int SCRIPT_OPERATION_DESC_GETLINKATTRIBUTEVALUE=16833;
	public static final int SCRIPT_OPERATION_DESC_GETPARENTGTIN=16834;
	public static final int SCRIPT_OPERATION_DESC_GETCHILDGTIN=16835;
	/**
	 * The trading partner ids run from 16836 to 16843.
	 */
	public static final int SCRIPT_OPERATION_DESC_NEW_TRADINGPARTNER=16836;
	public static final int SCRIPT_OPERATION_DESC_NEW_TRADINGPARTNERDEMANDSIDE=16837;
	public static final int SCRIPT_OPERATION_DESC_GETTRADINGPARTNER=16838;
	public static final int SCRIPT_OPERATION_DESC_SETPARTNERATTRIBUTES=16839;
	public static final int SCRIPT_OPERATION_DESC_SETPARTNERATTRIBUTE=16840;
	public static final int SCRIPT_OPERATION_DESC_SAVETRADINGPARTNER=16841;
   public static final int SCRIPT_OPERATION_DESC_SEARCHTRADINGPARTNERS=16842;
   public static final int SCRIPT_OPERATION_DESC_GETPARTNERATTRIBUTEVALUE=16843;
   /**
    * CREATETRANSACTION at 16844 is separate from INSERTTRANSACTIONDS at 16877 and
    * INSERTTRANSACTIONSS at 16906.
    */
   public static final int SCRIPT_OPERATION_DESC_CREATETRANSACTION=16844;
   public static final int SCRIPT_OPERATION_DESC_ISSTRING=16845;
   public static final int SCRIPT_OPERATION_DESC_ISLANGSPECIFICATTR=16846;
   public static final int SCRIPT_OPERATION_DESC_GETGDSLANGUAGES=16847;
   public static final int SCRIPT_OPERATION_DESC_FLUSHGDSCACHE=16848;
   public static final int SCRIPT_OPERATION_DESC_NEW_WWREMESSAGEHANDLER=16849;
   public static final int SCRIPT_OPERATION_DESC_SENDWWREMESSAGE=16850;
   /**
    * The validation result ids run from NEW_MESSAGEVALIDATIONRESULT at 16851 to
    * GETVALIDATIONRESULTTYPE at 16871, with GETVALIDATIONRESULT at 16873.
    */
   public static final int SCRIPT_OPERATION_DESC_NEW_MESSAGEVALIDATIONRESULT=16851;
   public static final int SCRIPT_OPERATION_DESC_NEW_TRADEITEMVALIDATIONRESULT=16852;
   public static final int SCRIPT_OPERATION_DESC_NEW_ATTRIBUTEVALIDATIONRESULT=16853;
   public static final int SCRIPT_OPERATION_DESC_NEW_VALIDATIONRESULTOBJECT=16854;
   public static final int SCRIPT_OPERATION_DESC_ADDVALIDATIONRESULT=16855;
   public static final int SCRIPT_OPERATION_DESC_ADDVALIDATIONRESULTOBJECT=16856;
   public static final int SCRIPT_OPERATION_DESC_ADDTRADEITEMVALIDATIONRESULT=16857;
   public static final int SCRIPT_OPERATION_DESC_ADDATTRIBUTEVALIDATIONRESULT=16858;
   public static final int SCRIPT_OPERATION_DESC_GETVALIDATIONRESULTOBJECTLIST=16859;
   public static final int SCRIPT_OPERATION_DESC_GETTRADEITEMVALIDATIONRESULTLIST=16860;
   public static final int SCRIPT_OPERATION_DESC_GETATTRIBUTEVALIDATIONRESULTLIST=16861;
   public static final int SCRIPT_OPERATION_DESC_SETVALIDATIONRESULTSTATUS=16862;
   public static final int SCRIPT_OPERATION_DESC_GETVALIDATIONRESULTSTATUS=16863;
   public static final int SCRIPT_OPERATION_DESC_SETVALIDATIONRESULTMESSAGE=16864;
   /**
    * SETLOCALIZEDVALIDATIONRESULTMESSAGE at 16865 and ADDLOCALIZEDVALIDATIONRESULTMESSAGE at 16866
    * are adjacent, distinct ids.
    */
   public static final int SCRIPT_OPERATION_DESC_SETLOCALIZEDVALIDATIONRESULTMESSAGE=16865;
   public static final int SCRIPT_OPERATION_DESC_ADDLOCALIZEDVALIDATIONRESULTMESSAGE=16866;
   public static final int SCRIPT_OPERATION_DESC_GETVALIDATIONRESULTMESSAGE=16867;
   public static final int SCRIPT_OPERATION_DESC_SETVALIDATIONRESULTHOLDER=16868;
   public static final int SCRIPT_OPERATION_DESC_GETVALIDATIONRESULTHOLDER=16869;
   public static final int SCRIPT_OPERATION_DESC_SETVALIDATIONRESULTTYPE=16870;
   public static final int SCRIPT_OPERATION_DESC_GETVALIDATIONRESULTTYPE=16871;
   public static final int SCRIPT_OPERATION_DESC_GETTRADEITEMSINMSGITEMDS=16872;
   public static final int SCRIPT_OPERATION_DESC_GETVALIDATIONRESULT=16873;
   public static final int SCRIPT_OPERATION_DESC_GETMESSAGETYPENAME=16874;
   public static final int SCRIPT_OPERATION_DESC_GETDATAPOOLNAMEFORMSGITEM=16875;
   /**
    * The DS-suffixed handler ids at 16876 to 16885 match SS-suffixed ones at 16905 to 16914 by
    * name, but not in order. UPDATETRADEITEMGLOBALSTATUSDS at 16880 comes before UPDATESTATUSDS at
    * 16882, while UPDATESTATUSSS at 16909 comes before UPDATETRADEITEMGLOBALSTATUSSS at 16910.
    */
   public static final int SCRIPT_OPERATION_DESC_NEW_TRANSACTIONHANDLERDS=16876;
   public static final int SCRIPT_OPERATION_DESC_INSERTTRANSACTIONDS=16877;
   public static final int SCRIPT_OPERATION_DESC_UPDATETRANSACTIONDS=16878;
   public static final int SCRIPT_OPERATION_DESC_NEW_STATUSUPDATERDS=16879;
   public static final int SCRIPT_OPERATION_DESC_UPDATETRADEITEMGLOBALSTATUSDS=16880;
   public static final int SCRIPT_OPERATION_DESC_UPDATETRADEITEMLOCALSTATUSDS=16881;
   public static final int SCRIPT_OPERATION_DESC_UPDATESTATUSDS=16882;
   public static final int SCRIPT_OPERATION_DESC_NEW_NOTIFICATIONHANDLERDS=16883;
   public static final int SCRIPT_OPERATION_DESC_NOTIFYUSERSFORACTIONDS=16884;
   public static final int SCRIPT_OPERATION_DESC_NOTIFYUSERSFORACTIONWITHSTATUSDS=16885;
   /**
    * The internal sync, enrichment, initial load and validator ids run from 16886 to 16896.
    */
   public static final int SCRIPT_OPERATION_DESC_NEW_INTERNALSYNCHANDLER=16886;
   public static final int SCRIPT_OPERATION_DESC_SYNCHRONIZE=16887;
   public static final int SCRIPT_OPERATION_DESC_NEW_ENRICHMENTHANDLER=16888;
   public static final int SCRIPT_OPERATION_DESC_CANSTARTENRICHMENT=16889;
   public static final int SCRIPT_OPERATION_DESC_STARTENRICHMENT=16890;
   public static final int SCRIPT_OPERATION_DESC_NEW_INITIALLOADSAVER=16891;
   public static final int SCRIPT_OPERATION_DESC_SAVEINITLOADENTRIES=16892;
   public static final int SCRIPT_OPERATION_DESC_NEW_MESSAGEVALIDATOR=16893;
   public static final int SCRIPT_OPERATION_DESC_CHECKINITLOADANDSETEXITVAL=16894;
   public static final int SCRIPT_OPERATION_DESC_NEW_CATEGORYMAPPINGVALIDATOR=16895;
   public static final int SCRIPT_OPERATION_DESC_VERIFYANDSETEXITVALUES=16896;
   /**
    * GETTRANSACTIONDETAILS at 16897 is followed by the test and mass publication ids up to 16904.
    */
   public static final int SCRIPT_OPERATION_DESC_GETTRANSACTIONDETAILS=16897;
   public static final int SCRIPT_OPERATION_DESC_RUNWFTEST=16898;
   public static final int SCRIPT_OPERATION_DESC_CREATETESTDATA=16899;
   public static final int SCRIPT_OPERATION_DESC_GDSCREATEMASSPUBLICATIONITEMS=16900;
   public static final int SCRIPT_OPERATION_DESC_GDSDELETEMASSPUBLICATIONITEMS=16901;
   public static final int SCRIPT_OPERATION_DESC_GDSCHECKFILTERS=16902;
   public static final int SCRIPT_OPERATION_DESC_LOGINBOUNDTRANSACTION=16903;
   public static final int SCRIPT_OPERATION_DESC_SETPREVIOUSLYFAILEDATTRIBUTESDATA=16904;
   /**
    * NEW_TRANSACTIONHANDLERSS at 16905 is 29 above NEW_TRADEITEMDS's neighbour
    * NEW_TRANSACTIONHANDLERDS at 16876. That offset holds through NEW_STATUSUPDATERSS at 16908,
    * then changes to 27 and 30 for the status updates, and comes back to 29 for the notification
    * handler ids.
    */
   public static final int SCRIPT_OPERATION_DESC_NEW_TRANSACTIONHANDLERSS=16905;
   public static final int SCRIPT_OPERATION_DESC_INSERTTRANSACTIONSS=16906;
   public static final int SCRIPT_OPERATION_DESC_UPDATETRANSACTIONSS=16907;
   public static final int SCRIPT_OPERATION_DESC_NEW_STATUSUPDATERSS=16908;
   public static final int SCRIPT_OPERATION_DESC_UPDATESTATUSSS=16909;
   public static final int SCRIPT_OPERATION_DESC_UPDATETRADEITEMGLOBALSTATUSSS=16910;
   public static final int SCRIPT_OPERATION_DESC_UPDATETRADEITEMLOCALSTATUSSS=16911;
   public static final int SCRIPT_OPERATION_DESC_NEW_NOTIFICATIONHANDLERSS=16912;
   public static final int SCRIPT_OPERATION_DESC_NOTIFYUSERSFORACTIONSS=16913;
   public static final int SCRIPT_OPERATION_DESC_NOTIFYUSERSFORACTIONWITHSTATUSSS=16914;
   /**
    * INVOKEWORKFLOWSS at 16915 is the highest id in the interface and has no DS-suffixed twin.
    */
   public static final int SCRIPT_OPERATION_DESC_INVOKEWORKFLOWSS=16915;

}
