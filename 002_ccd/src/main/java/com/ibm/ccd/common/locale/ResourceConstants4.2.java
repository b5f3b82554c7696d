package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.InfoResource;

/**
 * Fields of an interface are implicitly public static final, so each InfoResource below is built
 * once, when the interface is first initialized, and every class that uses or implements it shares
 * those same instances. The ids form one run, 14778 through 14972, with no gaps or repeats. The
 * Demand and Supply blocks both draw from it, so the next unused id in this file is 14973.
 */
public interface ResourceConstants4 {

    // Resources for Demand - 
    
    public final InfoResource DEMAND_NOTIFICATION_INFO_STOP_SYNCHRONIZATION = 
        new InfoResource(14778);
    /**
     * The Demand block starts on the line above at 14778 and ends at 14958, one id higher per
     * constant: 14958 - 14778 + 1 = 181 entries. Inserting a constant mid-block without
     * renumbering would repeat an id, and renumbering moves every later value.
     */
    public final InfoResource DEMAND_NOTIFICATION_INFO_REQUEST_FOR_PUBLICATION =
        new InfoResource(14779);
    public final InfoResource DEMAND_NOTIFICATION_INFO_SUBSCRIPTIONS = 
        new InfoResource(14780);
    public final InfoResource DEMAND_NOTIFICATION_INFO_ITEM_WITHDRAWAL_DELETE = 
        new InfoResource(14781);
    /**
     * The notification group above holds 14778 to 14781. The publication group runs 14782 to
     * 14785.
     */
    public final InfoResource DEMAND_PUBLICATION_INFO_GTIN = 
        new InfoResource(14782);
    public final InfoResource DEMAND_PUBLICATION_INFO_RELOAD = 
        new InfoResource(14783);
    public final InfoResource DEMAND_PUBLICATION_INFO_MESSAGE_TYPE = 
        new InfoResource(14784);
    public final InfoResource DEMAND_PUBLICATION_INFO_SELECT_RECIPIENT_GLN = 
        new InfoResource(14785);
    /**
     * The reports group runs 14786 to 14799. Titles and tab labels for the same screen, such as
     * RUN_REPORTS_TAB and RUN_REPORTS_TITLE, hold separate ids.
     */
    public final InfoResource DEMAND_REPORTS_INFO_REPORT_CONSOLE = 
        new InfoResource(14786);
    public final InfoResource DEMAND_REPORTS_INFO_REPORT_NAME = 
        new InfoResource(14787);
    public final InfoResource DEMAND_REPORTS_INFO_REPORT_DESC = 
        new InfoResource(14788);
    public final InfoResource DEMAND_REPORTS_INFO_REPORTS =
        new InfoResource(14789);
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
    public final InfoResource DEMAND_REPORTS_INFO_NO_RESULTS = 
        new InfoResource(14795);
    public final InfoResource DEMAND_REPORTS_INFO_RESULTS =
        new InfoResource(14796);
    public final InfoResource DEMAND_REPORTS_INFO_PUBLICATIONS = 
        new InfoResource(14797);
    public final InfoResource DEMAND_REPORTS_INFO_GENERATE_REPORT = 
        new InfoResource(14798);
    public final InfoResource DEMAND_REPORTS_INFO_BUTTON_BROWSE = 
        new InfoResource(14799);
    /**
     * The search group runs 14800 to 14817. Its NO_RESULTS (14804) is a different id from the
     * reports NO_RESULTS (14795) and the trade item NO_RESULTS (14888).
     */
    public final InfoResource DEMAND_SEARCH_INFO_IP_SEARCH =
        new InfoResource(14800);
    public final InfoResource DEMAND_SEARCH_INFO_GLN =
        new InfoResource(14801);
    public final InfoResource DEMAND_SEARCH_INFO_TP_NAME =
        new InfoResource(14802);
    public final InfoResource DEMAND_SEARCH_INFO_SEARCH_RESULTS =
        new InfoResource(14803);
    public final InfoResource DEMAND_SEARCH_INFO_NO_RESULTS =
        new InfoResource(14804);
    public final InfoResource DEMAND_SEARCH_INFO_CONTACT =
        new InfoResource(14805);
    public final InfoResource DEMAND_SEARCH_INFO_ROLE =
        new InfoResource(14806);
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
    public final InfoResource DEMAND_SEARCH_INFO_LANGUAGE =
        new InfoResource(14814);
    /**
     * FIND_TM here is 14815. The trade item FIND_TM further down is 14873, so the two names
     * resolve to different ids despite the shared suffix.
     */
    public final InfoResource DEMAND_SEARCH_INFO_FIND_TM =
        new InfoResource(14815);
    public final InfoResource DEMAND_SEARCH_INFO_SELECT_PARTNERS =
        new InfoResource(14816);
    public final InfoResource DEMAND_SEARCH_INFO_INFO_PROVIDER =
        new InfoResource(14817);
    /**
     * The subscription group runs 14818 to 14832. It is one constant per subscription state name,
     * from DRAFT through REJECTED.
     */
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_TITLE = 
        new InfoResource(14818);
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_RECIPIENT_GLN_DELETED = 
        new InfoResource(14819);
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_DRAFT = 
        new InfoResource(14820);
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_APPROVED = 
        new InfoResource(14821);
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_NOT_APPROVED = 
        new InfoResource(14822);
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_EDITED = 
        new InfoResource(14823);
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
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_DELETED = 
        new InfoResource(14829);
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_SUBMITTED_TO_DELETE = 
        new InfoResource(14830);
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_DELETION_FAILURE = 
        new InfoResource(14831);
    public final InfoResource DEMAND_SUBSCRIPTION_INFO_REJECTED = 
        new InfoResource(14832);
    /**
     * The trade item group is the largest, running 14833 to 14904: 14904 - 14833 + 1 = 72 entries.
     */
    public final InfoResource DEMAND_TRADEITEM_INFO_TITLE = 
        new InfoResource(14833);
    public final InfoResource DEMAND_TRADEITEM_INFO_ALL_VALUES = 
        new InfoResource(14834);
    public final InfoResource DEMAND_TRADEITEM_INFO_CLASSIFICATION_INFORMATION =
        new InfoResource(14835);
    public final InfoResource DEMAND_TRADEITEM_INFO_INTERNAL_CATEGORY_CODE =
        new InfoResource(14836);
    public final InfoResource DEMAND_TRADEITEM_INFO_INTERNAL_CATEGORY_DESCRIPTION = 
        new InfoResource(14837);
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
    public final InfoResource DEMAND_TRADEITEM_INFO_PARENT_GTIN =
        new InfoResource(14844);
    public final InfoResource DEMAND_TRADEITEM_INFO_FIND_GTINS =
        new InfoResource(14845);
    public final InfoResource DEMAND_TRADEITEM_INFO_CHILDREN_GTINS =
        new InfoResource(14846);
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
    public final InfoResource DEMAND_TRADEITEM_INFO_ADD_VARIANT =
        new InfoResource(14854);
    public final InfoResource DEMAND_TRADEITEM_INFO_ADD_GTIN_VARIANT =
        new InfoResource(14855);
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
     * YES, NO and NONE in this group carry their own ids, 14879 to 14881. No other constant in
     * this file shares them.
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
    public final InfoResource DEMAND_TRADEITEM_INFO_NO_RESULTS = 
        new InfoResource(14888);
    public final InfoResource DEMAND_TRADEITEM_INFO_GTIN_NAME_IN_LANGUAGES =
        new InfoResource(14889);
    public final InfoResource DEMAND_TRADEITEM_INFO_INFO_PROVIDER_GLN =
        new InfoResource(14890);
    public final InfoResource DEMAND_TRADEITEM_INFO_MODIFY_ITEM =
        new InfoResource(14891);
    public final InfoResource DEMAND_TRADEITEM_INFO_CREATE_GTIN =
        new InfoResource(14892);
    public final InfoResource DEMAND_TRADEITEM_INFO_CANCEL =
        new InfoResource(14893);
    /**
     * Splitting "new" from "InfoResource" across the line break, as in the entries that follow, is
     * layout only. The construction is the same as above.
     */
    public final InfoResource DEMAND_TRADEITEM_INFO_EDIT_BUTTON = new
        InfoResource(14894);
    public final InfoResource DEMAND_TRADEITEM_INFO_DATAPOOL_CATEGORY_CODE = new
        InfoResource(14895);
    public final InfoResource DEMAND_TRADEITEM_INFO_DATAPOOL_CATEGORY_DESC = new
        InfoResource(14896);
    public final InfoResource DEMAND_TRADEITEM_INFO_SUBMIT_FOR_ENRICHMENT = new
        InfoResource(14897);
    /**
     * The _UDEX and _GPC variants of the internal category code and description (14898, 14899,
     * 14902, 14903) are distinct ids from the plain INTERNAL_CATEGORY_CODE and DESCRIPTION (14836,
     * 14837).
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
    public final InfoResource DEMAND_TRADEITEM_INFO_PLEASE_SELECT_INTERNAL_CATEGORY_CODE_FIRST = new
        InfoResource(14904);
    /**
     * The trading partner group runs 14905 to 14958 and closes the Demand block. A new Demand
     * entry cannot take 14959, because the Supply block below already holds it.
     */
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_TITLE_CREATE =
        new InfoResource(14905);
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
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_GLN =
        new InfoResource(14913);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_ROLE =
        new InfoResource(14914);
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_PARTNER_NAME =
        new InfoResource(14915);
    /**
     * ADDRESS1 to ADDRESS3 are three consecutive ids, 14916 to 14918.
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
     * The four authorization names, CATEGORY_MANAGER through WORKFLOW_MANAGER, occupy 14941 to
     * 14944. AUTHORIZATIONS sits between the first two at 14942.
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
    public final InfoResource DEMAND_TRADINGPARTNER_INFO_FIND_PARTNERS =
        new InfoResource(14958);
    
    // Resources for Supply - 
    
    public final int SUPPLY_NOTIFICATIONS_IMAGE_GDS_HEADER_LEFT_CORNER = 14959;
    /**
     * Unlike the Demand block, the Supply constants from the line above onward are plain int
     * compile-time constants, not InfoResource objects. Java copies such values into the class
     * files of the code that reads them. Changing a value here without recompiling those callers
     * leaves them holding the old number. The InfoResource fields above are read at run time
     * instead.
     */
    public final int SUPPLY_NOTIFICATIONS_IMAGE_GDS_TOP_LEFT_LOGO_MANUFACTURER = 14960;
    public final int SUPPLY_NOTIFICATIONS_IMAGE_FETCH_WORKLIST = 14961;
    public final int SUPPLY_NOTIFICATIONS_IMAGE_REJECT = 14962;
    public final int SUPPLY_NOTIFICATIONS_IMAGE_HEADER_ARROW_GREEN = 14963;
    public final int SUPPLY_NOTIFICATIONS_IMAGE_HEADER_ARROW_BLUE = 14964;
    public final int SUPPLY_NOTIFICATIONS_IMAGE_HEADER_ARROW_PURPLE = 14965;
    public final int SUPPLY_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_TITLE = 14966;
    public final int SUPPLY_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_PUBLISH = 14967;
    public final int SUPPLY_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_INITIAL_LOAD = 14968;
    public final int SUPPLY_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_SYNCHRONIZE = 14969;
    /**
     * TITLE_2 (14970) is a separate id from TITLE (14966). Both names lie in the same left
     * navigation tasks run.
     */
    public final int SUPPLY_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_TITLE_2 = 14970;
    public final int SUPPLY_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_CLOSE = 14971;
    /**
     * This is the highest id in the file. Everything from 14959 up to here is Supply: 14972 -
     * 14959 + 1 = 14 constants.
     */
    public final int SUPPLY_NOTIFICATIONS_IMAGE_BULLET_ITEMS = 14972;
}
