package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.InfoResource;

/**
 * Fields of an interface are implicitly public, static and final, so any class that implements
 * this interface can use these names unqualified. Every constant is built once, when the interface
 * is initialized, and that one instance is shared by all users. The numbers in this file run from
 * 15318 to 15504 with no gaps and no repeats, which makes 187 constants. Keep each number unique
 * when adding or moving entries. The number is the only argument passed to InfoResource, so two
 * constants given the same number would be built from identical input and could not be told apart
 * by it.
 */
public interface ResourceConstants4 {

    //InfoResources
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_TITLE = new InfoResource(15318);
    /**
     * The SUPPLY_NOTIFICATION_INFO group runs from 15318 through 15379, which is 62 numbers. The
     * gap before the next group is only a blank line, not a break in numbering.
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
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_GTIN1 = new InfoResource(15336);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_GTIN2 = new InfoResource(15337);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_STATUS = new InfoResource(15338);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_PUBLISH_NOTIFICATION_DETAIL = new InfoResource(15339);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_ADD_LINK_NOTIFICATION_DETAILS = new InfoResource(15340);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_ITEM_DETAILS = new InfoResource(15341);
    /**
     * SUPPLY_NOTIFICATION_INFO_GTIN (15342), GTIN1 (15336), GTIN2 (15337) and GTIN_COLON (15373)
     * are four separate constants with four separate numbers. They are not aliases, so changing
     * one leaves the others as they are.
     */
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_GTIN = new InfoResource(15342);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_GTIN_NAME = new InfoResource(15343);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_PRODUCT_TYPE = new InfoResource(15344);
    /**
     * The UDEX and GPC category constants in this block (15345 to 15348) are separate from the
     * identically worded SUPPLY_TRADEITEM_INFO ones further down (15436, 15437, 15497, 15498).
     * Code must pick the constant from the matching prefix group, because the two groups never
     * share a number.
     */
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_UDEX_CATEGORY_CODE = new InfoResource(15345);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_UDEX_CATEGORY_DESCRIPTION = new InfoResource(15346);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_GPC_CATEGORY_CODE = new InfoResource(15347);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_GPC_CATEGORY_DESCRIPTION = new InfoResource(15348);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_TARGET_MARKET = new InfoResource(15349);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_INFORMATION_PROVIDER = new InfoResource(15350);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_DATE_OF_PUBLICATION = new InfoResource(15351);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_REPLY_RECEIVED_DATE = new InfoResource(15352);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_CASCADE = new InfoResource(15353);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_TRADING_PARTNER_CONSOLE = new InfoResource(15354);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_NOTIFICATIONS = new InfoResource(15355);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_TYPE = new InfoResource(15356);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_ID = new InfoResource(15357);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_TRANSACTION_ID = new InfoResource(15358);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_PUBLICATIONS = new InfoResource(15359);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_INITIAL_LOAD = new InfoResource(15360);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_DATE = new InfoResource(15361);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_NO_NOTIFICATIONS = new InfoResource(15362);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_NOTIFICATION_ID = new InfoResource(15363);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_ITEM_CONSOLE = new InfoResource(15364);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_REFRESH = new InfoResource(15365);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_PUBLICATION_CONSOLE = new InfoResource(15366);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_NOTIFICATION_MESSAGE = new InfoResource(15367);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_MASS_ITEM_REQUEST = new InfoResource(15368);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_TASK = new InfoResource(15369);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_ITEM_UNLINK = new InfoResource(15370);
    
    /**
     * Numbering continues straight on from 15370 to 15371 across the blank line. Inserting a
     * constant here without renumbering everything after it would collide with 15371 and the
     * numbers that follow.
     */
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_TRADING_PARTNER_NAME = new InfoResource(15371);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_TRADING_PARTNER_GLN = new InfoResource(15372);
     /**
      * The _COLON constants each get their own number rather than reusing the number of a
      * similarly named constant without the suffix. For example, GTIN_COLON is 15373 while GTIN is
      * 15342, and they stay independent.
      */
     public static final InfoResource SUPPLY_NOTIFICATION_INFO_GTIN_COLON = new InfoResource(15373);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_STATUS_CODE_COLON = new InfoResource(15374);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_STATUS_CODE_DESCRIPTION_COLON = new InfoResource(15375);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_ADDITIONAL_DESCRIPTION_COLON = new InfoResource(15376);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_CORRECTIVE_ACTION_COLON = new InfoResource(15377);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_CORRECTIVE_ACTION_DESCRIPTION_COLON = new InfoResource(15378);
    public static final InfoResource SUPPLY_NOTIFICATION_INFO_ITEM_AUTHORIZATION = new InfoResource(15379);
    
    /**
     * The SUPPLY_PUBLICATIONLIST_INFO group takes exactly ten numbers, 15380 to 15389. It sits
     * directly between the notification group (ending at 15379) and the reports group (starting at
     * 15390), so there is no free number left inside it.
     */
    public static final InfoResource SUPPLY_PUBLICATIONLIST_INFO_CONFIRM_DELETION = new InfoResource(15380);
    public static final InfoResource SUPPLY_PUBLICATIONLIST_INFO_NAME_CANNOT_BE_EMPTY = new InfoResource(15381);
    public static final InfoResource SUPPLY_PUBLICATIONLIST_INFO_NAME_CANNOT_CONTAIN_SPECIAL_CHARACTERS = new InfoResource(15382);
    public static final InfoResource SUPPLY_PUBLICATIONLIST_INFO_SELECT_ATLEAST_ONE_GLN = new InfoResource(15383);
    public static final InfoResource SUPPLY_PUBLICATIONLIST_INFO_ITEMS_WILL_BE_PUBLISHED = new InfoResource(15384);
    public static final InfoResource SUPPLY_PUBLICATIONLIST_INFO_ATLEAST_ONE_ITEM_TO_PUBLISH = new InfoResource(15385);
    public static final InfoResource SUPPLY_PUBLICATIONLIST_INFO_PROVIDE_EFFECTIVE_DATE = new InfoResource(15386);
    public static final InfoResource SUPPLY_PUBLICATIONLIST_INFO_CANNOT_DELETE = new InfoResource(15387);
    public static final InfoResource SUPPLY_PUBLICATIONLIST_INFO_CONFIRM_PUBLISH = new InfoResource(15388);
    public static final InfoResource SUPPLY_PUBLICATIONLIST_INFO_ONLY_DIGITS_ARE_ALLOWED = new InfoResource(15389);

     /**
      * The SUPPLY_REPORTS_INFO group runs from 15390 to 15411, which is 22 numbers.
      * REPORT_BY_PUBLICATION_TYPE at 15411 is the last one before the search group begins at
      * 15412.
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
    public static final InfoResource SUPPLY_REPORTS_INFO_REPORT_BY_DATE = new InfoResource(15404);
    public static final InfoResource SUPPLY_REPORTS_INFO_REPORT_BY_MONTH = new InfoResource(15405);
    public static final InfoResource SUPPLY_REPORTS_INFO_REPORT_BY_WEEK = new InfoResource(15406);
    public static final InfoResource SUPPLY_REPORTS_INFO_REPORT_BY_CATEGORY = new InfoResource(15407);
    public static final InfoResource SUPPLY_REPORTS_INFO_REPORT_BY_TARGET_MARKET = new InfoResource(15408);
    public static final InfoResource SUPPLY_REPORTS_INFO_REPORT_BY_TRADING_PARTNER = new InfoResource(15409);
    public static final InfoResource SUPPLY_REPORTS_INFO_REPORT_BY_INFORMATION_PROVIDER = new InfoResource(15410);
    public static final InfoResource SUPPLY_REPORTS_INFO_REPORT_BY_PUBLICATION_TYPE = new InfoResource(15411);
	
    /**
     * The SUPPLY_SEARCH_INFO group runs from 15412 to 15429, which is 18 numbers. Names such as
     * NO_RESULTS and FIND_TM also appear in the trade item group under different numbers (15485,
     * 15470).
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
    public static final InfoResource SUPPLY_SEARCH_INFO_GLN = new InfoResource(15428);
    public static final InfoResource SUPPLY_SEARCH_INFO_SEARCH_RESULTS = new InfoResource(15429);
    
    /**
     * The SUPPLY_TRADEITEM_INFO group is the largest here, running from 15430 to 15500, which is
     * 71 numbers. Every number in that span is used.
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
     * YES, NO and NONE are three separate constants (15476, 15477, 15478). Code that needs one of
     * them must name that specific constant rather than derive one from another.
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
    public static final InfoResource SUPPLY_TRADEITEM_INFO_CREATE_GTIN = new InfoResource(15489);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_CANCEL = new InfoResource(15490);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_EDIT_BUTTON = new InfoResource(15491);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_DATAPOOL_CATEGORY_CODE = new InfoResource(15492);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_DATAPOOL_CATEGORY_DESC = new InfoResource(15493);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_SUBMIT_FOR_ENRICHMENT = new InfoResource(15494);
    /**
     * The _UDEX and _GPC suffixed internal-category constants (15495, 15496, 15499, 15500) are
     * distinct from the unsuffixed INTERNAL_CATEGORY_CODE and INTERNAL_CATEGORY_DESCRIPTION
     * (15433, 15434). Renaming one group does not affect the other.
     */
    public static final InfoResource SUPPLY_TRADEITEM_INFO_INTERNAL_CATEGORY_CODE_UDEX = new InfoResource(15495);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_INTERNAL_CATEGORY_DESCRIPTION_UDEX = new InfoResource(15496);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_GPC_CODE = new InfoResource(15497);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_GPC_DESC = new InfoResource(15498);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_INTERNAL_CATEGORY_CODE_GPC = new InfoResource(15499);
    public static final InfoResource SUPPLY_TRADEITEM_INFO_INTERNAL_CATEGORY_DESCRIPTION_GPC = new InfoResource(15500);
    
    /**
     * The SUPPLY_TRADINGPARTNER_INFO group holds 15501 to 15504. 15504 is the highest number in
     * this file, and no constant here uses 15505 or above.
     */
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_TITLE_CREATE = new InfoResource(15501);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_TITLE_MODIFY = new InfoResource(15502);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_TITLE_CONTACTS = new InfoResource(15503);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_TITLE_SEARCH = new InfoResource(15504);
}
