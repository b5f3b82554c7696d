package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.InfoResource;

/**
 * Info resource constants for the GDS supply publishing, reporting, search, trade item and
 * supply home screens.
 */

public interface ResourceConstants4 {

    /**
     * Every field of an interface is implicitly public, static and final, so each name below is
     * bound once to one InfoResource object. The numbers run from 15152 up to 15317 in steps of
     * one, with no gaps or repeats: 15317 - 15152 + 1 = 166 constants. A new entry that keeps this
     * run unbroken takes 15318.
     */
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_SELECT_ITEM = new InfoResource(15152);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_SELECT_PARENT_CHILD = new InfoResource(
            15153);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_SET_ADD_ITEM_LINK_DATE = new InfoResource(
            15154);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_ADD_ITEM_LINK = new InfoResource(15155);
    /**
     * The _1 suffix marks a separate entry, not an alias. 15156 differs from the 15155 held by
     * GDS_SUPPLY_PUBLISH_INFO_ADD_ITEM_LINK, so using one name in place of the other refers to a
     * different resource.
     */
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_ADD_ITEM_LINK_1 = new InfoResource(
            15156);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_LINK_ITEMS = new InfoResource(15157);
    /**
     * This entry (15158) is separate from GDS_SUPPLY_TRADEITEM_INFO_SELECTED_ITEM (15225). The
     * name of this one ends in _COLON, and the two are not interchangeable.
     */
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_SELECTED_ITEM_COLON = new InfoResource(
            15158);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_EXPLORE_PUBLISH_TRANSACTIONS = new InfoResource(
            15159);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_TRANSACTION_TYPE = new InfoResource(
            15160);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_SEND_INITIAL_LOAD_OF_ITEMS_ON = new InfoResource(
            15161);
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
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_CHILD_GTIN_S_COLON = new InfoResource(
            15189);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_QUANTITY_OF_CHILD_GTIN = new InfoResource(
            15190);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_INCOMING_MESSAGE = new InfoResource(
            15191);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_PUBLISH_BUYINGLISTS = new InfoResource(
            15192);
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_SELECT_BUYINGLISTS = new InfoResource(
            15193);
    /**
     * 15194 closes the publishing block. The report block starts at the next number.
     */
    public static final InfoResource GDS_SUPPLY_PUBLISH_INFO_LINK_WITH_QUANTITY_ZERO_CANNOT_BE_ADDED = new InfoResource(
            15194);
    /**
     * The report block holds 15195 to 15198, which is 4 entries.
     */
    public static final InfoResource GDS_SUPPLY_REPORT_INFO_REPORT_DETAILS = new InfoResource(15195);
    public static final InfoResource GDS_SUPPLY_REPORT_INFO_RESULTS = new InfoResource(15196);
    public static final InfoResource GDS_SUPPLY_REPORT_INFO_NO_DATA_FOUND = new InfoResource(15197);
    public static final InfoResource GDS_SUPPLY_REPORT_INFO_TABULAR_VIEW = new InfoResource(15198);
    /**
     * The search block holds 15199 to 15207, which is 9 entries. This language entry (15199) is a
     * different object from GDS_SUPPLY_TRADEITEM_INFO_LANGUAGE (15264).
     */
    public static final InfoResource GDS_SUPPLY_SEARCH_INFO_LANGUAGE = new InfoResource(15199);
    public static final InfoResource GDS_SUPPLY_SEARCH_INFO_SELECT_ROLE = new InfoResource(15200);
    public static final InfoResource GDS_SUPPLY_SEARCH_INFO_EXCHANGE = new InfoResource(15201);
    public static final InfoResource GDS_SUPPLY_SEARCH_INFO_MANUFACTURER = new InfoResource(15202);
    public static final InfoResource GDS_SUPPLY_SEARCH_INFO_RETAILER = new InfoResource(15203);
    public static final InfoResource GDS_SUPPLY_SEARCH_INFO_TRADING_PARTNER_NAME = new InfoResource(
            15204);
    /**
     * The plain and _COLON variants are consecutive but distinct numbers (15204 and 15205). Each
     * name must be used where its own resource is meant.
     */
    public static final InfoResource GDS_SUPPLY_SEARCH_INFO_TRADING_PARTNER_NAME_COLON = new InfoResource(
            15205);
    public static final InfoResource GDS_SUPPLY_SEARCH_INFO_ROLE_COLON = new InfoResource(15206);
    public static final InfoResource GDS_SUPPLY_SEARCH_INFO_CITY_COLON = new InfoResource(15207);
    /**
     * The trade item block is the largest, running from 15208 to 15301, which is 94 entries.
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
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_HIERARCHY_BROWSER = new InfoResource(
            15217);
    /**
     * This is the second hierarchy browser entry, holding 15218.
     * GDS_SUPPLY_TRADEITEM_INFO_HIERARCHY_BROWSER holds 15217. The two are separate resources
     * despite the shared stem.
     */
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_HIERARCHY_BROWSER_1 = new InfoResource(
            15218);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SEARCH_RESULTS = new InfoResource(
            15219);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_ITEM_LINKS_FOR_ONE_SELECTED = new InfoResource(
            15220);
    /**
     * 15221 belongs to the trade item block. SUPPLY_HOME_INFO_CREATE_ITEM_LINKS holds 15313, so a
     * name of the same wording in the other block points at a different resource.
     */
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_CREATE_ITEM_LINKS = new InfoResource(
            15221);
    /**
     * Likewise, this entry holds 15222, while SUPPLY_HOME_INFO_MODIFY_ITEM_LINKS holds 15314.
     */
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
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SAVE_GTIN = new InfoResource(15247);
    /**
     * The _1 variant holds 15248, and GDS_SUPPLY_TRADEITEM_INFO_SAVE_GTIN holds 15247. Both are
     * kept as separate entries.
     */
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SAVE_GTIN_1 = new InfoResource(15248);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_DELETE_GTIN = new InfoResource(15249);
    /**
     * The _1 variant holds 15250, and GDS_SUPPLY_TRADEITEM_INFO_DELETE_GTIN holds 15249. As with
     * the save pair, the numbers interleave: save, save_1, delete, delete_1.
     */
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
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SUBMIT_FOR_COMPLIANCE_CHECK = new InfoResource(
            15256);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_SUBMIT_ITEM_FOR_COMPLIANCE_CHECK = new InfoResource(
            15257);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_BROWSE_ITEM = new InfoResource(15258);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_BROWSE_HIERARCHY = new InfoResource(
            15259);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_PARTNER_NAME = new InfoResource(15260);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_CONTACT_NAME = new InfoResource(15261);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_CITY_NAME = new InfoResource(15262);
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_COUNTRY_CODE = new InfoResource(15263);
    /**
     * 15264 is separate from GDS_SUPPLY_SEARCH_INFO_LANGUAGE at 15199. Changing either number
     * moves only its own name.
     */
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
     * 15301 closes the trade item block. The supply home block continues directly at 15302.
     */
    public static final InfoResource GDS_SUPPLY_TRADEITEM_INFO_UDEX_BROWSER = new InfoResource(15301);

    /**
     * The supply home block holds 15302 to 15317, which is 16 entries. Its names drop the GDS_
     * prefix used by the other four blocks. Check: 43 + 4 + 9 + 94 + 16 = 166, matching the full
     * range.
     */
    public static final InfoResource SUPPLY_HOME_INFO_TITLE = new InfoResource(15302);
    public static final InfoResource SUPPLY_HOME_INFO_WELCOME = new InfoResource(15303);
    public static final InfoResource SUPPLY_HOME_INFO_QUICK_SEARCH = new InfoResource(15304);
    public static final InfoResource SUPPLY_HOME_INFO_SELECT_SEARCH_ATTRIBUTE = new InfoResource(
            15305);
    public static final InfoResource SUPPLY_HOME_INFO_ADVANCED_SEARCH = new InfoResource(15306);
    public static final InfoResource SUPPLY_HOME_INFO_PUBLISH_NEW = new InfoResource(15307);
    public static final InfoResource SUPPLY_HOME_INFO_SEND_INITIAL_LOAD = new InfoResource(15308);
    public static final InfoResource SUPPLY_HOME_INFO_SYNCHRONIZE_CHANGES = new InfoResource(15309);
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
     * 15317 is the highest number in this file. An entry added after it continues the contiguous
     * run.
     */
    public static final InfoResource SUPPLY_HOME_INFO_QUICK_LINKS = new InfoResource(15317);

}
