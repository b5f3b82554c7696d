package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * The static class to represent the master list of all the resource entries
 * that are available to the entire application.
 */
public class ResourceList
    implements ResourceConstants1, ResourceConstants2, ResourceConstants3, ResourceConstants4 {
    /**
     * HashMap rounds an initial capacity of 16916 up to the next power of two, which gives 32768
     * buckets. With the default load factor of 0.75, the table only resizes after 24576 entries,
     * so filling it with fewer names than that never rehashes. Keys are message names as String
     * and values are ids as Integer. With the raw type, only the puts in this class keep to those
     * types, because the compiler checks neither. The field is private, so only code in this class
     * adds to or reads this map.
     */
    private static final HashMap msgNameToIdMapping = new HashMap(16916);


    /**
     * Puts one block of message names into the shared map. Keys match exactly and
     * case-sensitively. Putting a name that is already present replaces its id without any error,
     * so the last put of a name wins. HashMap.get returns null for any name never put. If a
     * constant used below is null, its getIndex() call throws NullPointerException. The puts after
     * it in this method then never run, and the map stays partly filled.
     */
    private static final void initMsg30() {
        // These twelve names take literal ids, 15000 through 15011 in order, instead of a
        // constant's getIndex(). The map accepts the same id under several names. If a constant
        // elsewhere also returns one of these numbers, both names resolve to one id, and nothing
        // here reports it.
        msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_IMAGE_FIND_ITEMS", new Integer(15000));
        msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_SHOW", new Integer(15001));
        msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_BOTTOM_LEFT", new Integer(15002));
        msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_BOTTOM_RIGHT", new Integer(15003));
        msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_TOP_LEFT", new Integer(15004));
        msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_TOP_RIGHT", new Integer(15005));
        msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_HIDE", new Integer(15006));
        msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_RESULTS_ARROW", new Integer(15007));
        msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_RESULTS_ICON", new Integer(15008));
        msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_IMAGE_POP_ITEM_DETAIL", new Integer(15009));
        msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_IMAGE_SEARCH_BUTTON", new Integer(15010));
        msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_IMAGE_RESET", new Integer(15011));
        // From here on, each key is spelled exactly like the inherited constant whose getIndex()
        // supplies its id. Looking a name up therefore gives the same number as calling getIndex()
        // on that constant directly. If the constant is renamed, this line stops compiling until
        // the argument is changed. If only the string is renamed, lookups by the old name return
        // null. Each id is boxed with new Integer, so equal ids stored under different names are
        // separate objects. Compare ids with equals or intValue, not ==.
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_CREATE_BUYINGLIST", new Integer(SUPPLY_BUYINGLIST_INFO_CREATE_BUYINGLIST            .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_MODIFY_BUYINGLIST", new Integer(SUPPLY_BUYINGLIST_INFO_MODIFY_BUYINGLIST          .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_CANCEL", new Integer(SUPPLY_BUYINGLIST_INFO_CANCEL                            .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_FIND_BUYINGLISTS", new Integer(SUPPLY_BUYINGLIST_INFO_FIND_BUYINGLISTS                   .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_NO_SEARCH_RESULTS", new Integer(SUPPLY_BUYINGLIST_INFO_NO_SEARCH_RESULTS                .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_CREATE_GLN_GROUP", new Integer(SUPPLY_BUYINGLIST_INFO_CREATE_GLN_GROUP                    .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_MODIFY_GLN_GROUP", new Integer(SUPPLY_BUYINGLIST_INFO_MODIFY_GLN_GROUP                    .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_SEARCH_GLN_GROUP", new Integer(SUPPLY_BUYINGLIST_INFO_SEARCH_GLN_GROUP                    .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_MODIFY", new Integer(SUPPLY_BUYINGLIST_INFO_MODIFY                               .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_PREVIEW_ITEMS", new Integer(SUPPLY_BUYINGLIST_INFO_PREVIEW_ITEMS                       .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_NAME", new Integer(SUPPLY_BUYINGLIST_INFO_NAME                                 .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_DESCRIPTION", new Integer(SUPPLY_BUYINGLIST_INFO_DESCRIPTION                            .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_GLNS", new Integer(SUPPLY_BUYINGLIST_INFO_GLNS                                  .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_ADD_GLNS", new Integer(SUPPLY_BUYINGLIST_INFO_ADD_GLNS                               .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_DELETE_GLN", new Integer(SUPPLY_BUYINGLIST_INFO_DELETE_GLN                             .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_LIST_OF_GLNS", new Integer(SUPPLY_BUYINGLIST_INFO_LIST_OF_GLNS                            .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_PLEASE_SELECT_A_CRITERIA", new Integer(SUPPLY_BUYINGLIST_INFO_PLEASE_SELECT_A_CRITERIA               .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_BUYING_LIST_NAME_CANNOT_BE_EMPTY", new Integer(SUPPLY_BUYINGLIST_INFO_BUYING_LIST_NAME_CANNOT_BE_EMPTY     .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_PLEASE_SELECT_A_ROLE", new Integer(SUPPLY_BUYINGLIST_INFO_PLEASE_SELECT_A_ROLE                    .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_PLEASE_SELECT_A_FILTER", new Integer(SUPPLY_BUYINGLIST_INFO_PLEASE_SELECT_A_FILTER                  .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_PLEASE_SELECT_A_FILTER_TO_DELETE", new Integer(SUPPLY_BUYINGLIST_INFO_PLEASE_SELECT_A_FILTER_TO_DELETE      .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_PLEASE_ENTER_A_PATTERN_TO_SEARCH", new Integer(SUPPLY_BUYINGLIST_INFO_PLEASE_ENTER_A_PATTERN_TO_SEARCH    .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_THERE_ARE_NO_PATTERNS", new Integer(SUPPLY_BUYINGLIST_INFO_THERE_ARE_NO_PATTERNS            .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_THE_PATTERN", new Integer(SUPPLY_BUYINGLIST_INFO_THE_PATTERN                          .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_ALREADY_EXISTS", new Integer(SUPPLY_BUYINGLIST_INFO_ALREADY_EXISTS                        .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_EMPTY_PATTERN_CANNOT_BE_ADDED", new Integer(SUPPLY_BUYINGLIST_INFO_EMPTY_PATTERN_CANNOT_BE_ADDED    .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_DELETING", new Integer(SUPPLY_BUYINGLIST_INFO_DELETING                              .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_ROLES", new Integer(SUPPLY_BUYINGLIST_INFO_ROLES                                 .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_ROLES_FOR_PUBLICATION", new Integer(SUPPLY_BUYINGLIST_INFO_ROLES_FOR_PUBLICATION                  .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_ITEM_SELECTION_CRITERIA", new Integer(SUPPLY_BUYINGLIST_INFO_ITEM_SELECTION_CRITERIA              .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_CRITERIA", new Integer(SUPPLY_BUYINGLIST_INFO_CRITERIA                               .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_VALUES_FOR_SELECTED_CRITERIA", new Integer(SUPPLY_BUYINGLIST_INFO_VALUES_FOR_SELECTED_CRITERIA        .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_FILTERS", new Integer(SUPPLY_BUYINGLIST_INFO_FILTERS                                 .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_ATTACH_FILTERS_FOR_ITEM_FILTERING", new Integer(SUPPLY_BUYINGLIST_INFO_ATTACH_FILTERS_FOR_ITEM_FILTERING .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_ENTER_PATTERN", new Integer(SUPPLY_BUYINGLIST_INFO_ENTER_PATTERN                              .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_GTIN_PATTERNS", new Integer(SUPPLY_BUYINGLIST_INFO_GTIN_PATTERNS                            .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_SEARCH", new Integer(SUPPLY_BUYINGLIST_INFO_SEARCH                                .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_SEARCH_ROLES", new Integer(SUPPLY_BUYINGLIST_INFO_SEARCH_ROLES                           .getIndex()));
        // The key keeps the constant's spelling exactly, letter for letter. A lookup with any
        // other spelling of these words finds nothing and returns null.
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_YOU_ARE_IN_THE_LAST_OCCURENCE", new Integer(SUPPLY_BUYINGLIST_INFO_YOU_ARE_IN_THE_LAST_OCCURENCE      .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_NOT_FOUND", new Integer(SUPPLY_BUYINGLIST_INFO_NOT_FOUND                                 .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_ENTER_ATLEAST_ONE_PATTERN", new Integer(SUPPLY_BUYINGLIST_INFO_ENTER_ATLEAST_ONE_PATTERN           .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_GLN_GROUP_NAME_CANNOT_BE_EMPTY", new Integer(SUPPLY_BUYINGLIST_INFO_GLN_GROUP_NAME_CANNOT_BE_EMPTY      .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_BUYINGLIST_NAME_CANNOT_CONTAIN_SPECIAL_CHARACTERS", new Integer(SUPPLY_BUYINGLIST_INFO_BUYINGLIST_NAME_CANNOT_CONTAIN_SPECIAL_CHARACTERS.getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_GLN_GROUP_NAME_CANNOT_CONTAIN_SPECIAL_CHARACTERS", new Integer(SUPPLY_BUYINGLIST_INFO_GLN_GROUP_NAME_CANNOT_CONTAIN_SPECIAL_CHARACTERS  .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_FILTER_NAME_CANNOT_CONTAIN_SPECIAL_CHARACTERS", new Integer(SUPPLY_BUYINGLIST_INFO_FILTER_NAME_CANNOT_CONTAIN_SPECIAL_CHARACTERS  .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_SELECT_ATLEAST_ONE_GLN", new Integer(SUPPLY_BUYINGLIST_INFO_SELECT_ATLEAST_ONE_GLN                      .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_REMOVE", new Integer(SUPPLY_BUYINGLIST_INFO_REMOVE                                .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_CONFIRM_GLNGROUP_DELETION", new Integer(SUPPLY_BUYINGLIST_INFO_CONFIRM_GLNGROUP_DELETION                .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_CONFIRM_FILTER_DELETION", new Integer(SUPPLY_BUYINGLIST_INFO_CONFIRM_FILTER_DELETION                  .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_CONFIRM_BUYINGLIST_DELETION", new Integer(SUPPLY_BUYINGLIST_INFO_CONFIRM_BUYINGLIST_DELETION             .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_PLEASE_SELECT_A_GLN_GROUP", new Integer(SUPPLY_BUYINGLIST_INFO_PLEASE_SELECT_A_GLN_GROUP                 .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_FILTER_NAME", new Integer(SUPPLY_BUYINGLIST_INFO_FILTER_NAME                               .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_LIST_OF_TRADEITEM", new Integer(SUPPLY_BUYINGLIST_INFO_LIST_OF_TRADEITEM                       .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_TRADEITEMS", new Integer(SUPPLY_BUYINGLIST_INFO_TRADEITEMS                             .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_ADD_TRADEITEM", new Integer(SUPPLY_BUYINGLIST_INFO_ADD_TRADEITEM                          .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_REMOVE_TRADEITEM", new Integer(SUPPLY_BUYINGLIST_INFO_REMOVE_TRADEITEM                       .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_CREATE_FILTER", new Integer(SUPPLY_BUYINGLIST_INFO_CREATE_FILTER                            .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_INCLUDE_HIERARCHY", new Integer(SUPPLY_BUYINGLIST_INFO_INCLUDE_HIERARCHY                       .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_FORCE_PUBLISH", new Integer(SUPPLY_BUYINGLIST_INFO_FORCE_PUBLISH                           .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_PLEASE_ENTER_THE_FILTER_NAME", new Integer(SUPPLY_BUYINGLIST_INFO_PLEASE_ENTER_THE_FILTER_NAME        .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_PLEASE_ADD_THE_TRADEITEMS", new Integer(SUPPLY_BUYINGLIST_INFO_PLEASE_ADD_THE_TRADEITEMS            .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_PLEASE_SELECT_BUYING_LIST_TO_DELETE", new Integer(SUPPLY_BUYINGLIST_INFO_PLEASE_SELECT_BUYING_LIST_TO_DELETE   .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_ITEM_IS_ALREADY_SELECTED", new Integer(SUPPLY_BUYINGLIST_INFO_ITEM_IS_ALREADY_SELECTED             .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_PLEASE_SELECT_ONE_OR_MORE_BUYING_LISTS", new Integer(SUPPLY_BUYINGLIST_INFO_PLEASE_SELECT_ONE_OR_MORE_BUYING_LISTS   .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_SELECTED_FILTERS_WERE_DELETED_EXCEPT_FILTERS", new Integer(SUPPLY_BUYINGLIST_INFO_SELECTED_FILTERS_WERE_DELETED_EXCEPT_FILTERS    .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_REASON_FILTERS_WITH_SOME_BUYING_LISTS", new Integer(SUPPLY_BUYINGLIST_INFO_REASON_FILTERS_WITH_SOME_BUYING_LISTS    .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_SELECT_AT_LEAST_ONE_GTIN_TM_IP", new Integer(SUPPLY_BUYINGLIST_INFO_SELECT_AT_LEAST_ONE_GTIN_TM_IP              .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_SELECT_ITEMS_TO_CREATE_FILTER_FOR_BUYING_LIST", new Integer(SUPPLY_BUYINGLIST_INFO_SELECT_ITEMS_TO_CREATE_FILTER_FOR_BUYING_LIST.getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_BUYING_LIST", new Integer(SUPPLY_BUYINGLIST_INFO_BUYING_LIST                           .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_FILTER", new Integer(SUPPLY_BUYINGLIST_INFO_FILTER                                .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_GLN_GROUP", new Integer(SUPPLY_BUYINGLIST_INFO_GLN_GROUP                               .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_SEARCH_CRITERIA", new Integer(SUPPLY_BUYINGLIST_INFO_SEARCH_CRITERIA                          .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_SEARCH_FILTERS", new Integer(SUPPLY_BUYINGLIST_INFO_SEARCH_FILTERS                           .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_ADD_VALUES", new Integer(SUPPLY_BUYINGLIST_INFO_ADD_VALUES                              .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_SEARCH_PAGE", new Integer(SUPPLY_BUYINGLIST_INFO_SEARCH_PAGE                             .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_ATTACH_EXTRA_GLNS", new Integer(SUPPLY_BUYINGLIST_INFO_ATTACH_EXTRA_GLNS                        .getIndex()));
        msgNameToIdMapping.put("SUPPLY_BUYINGLIST_INFO_SHOW_SUMMARY", new Integer(SUPPLY_BUYINGLIST_INFO_SHOW_SUMMARY                            .getIndex()));
        // Names with the GDS_ prefix are separate keys from the SUPPLY_ names above that share the
        // rest of the spelling. For example, GDS_SUPPLY_BUYINGLIST_INFO_CREATE_FILTER and
        // SUPPLY_BUYINGLIST_INFO_CREATE_FILTER each get the id of their own constant.
        msgNameToIdMapping.put("GDS_SUPPLY_BUYINGLIST_INFO_BUYINGLIST", new Integer(GDS_SUPPLY_BUYINGLIST_INFO_BUYINGLIST                           .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_BUYINGLIST_INFO_CREATE", new Integer(GDS_SUPPLY_BUYINGLIST_INFO_CREATE                              .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_BUYINGLIST_INFO_SEARCH_BUYINGLIST", new Integer(GDS_SUPPLY_BUYINGLIST_INFO_SEARCH_BUYINGLIST                    .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_BUYINGLIST_INFO_CREATE_FILTER", new Integer(GDS_SUPPLY_BUYINGLIST_INFO_CREATE_FILTER                         .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_BUYINGLIST_INFO_SEARCH_FILTER", new Integer(GDS_SUPPLY_BUYINGLIST_INFO_SEARCH_FILTER                         .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_BUYINGLIST_INFO_CREATE_GLNGROUP", new Integer(GDS_SUPPLY_BUYINGLIST_INFO_CREATE_GLNGROUP                        .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_BUYINGLIST_INFO_SEARCH_GLNGROUP", new Integer(GDS_SUPPLY_BUYINGLIST_INFO_SEARCH_GLNGROUP                        .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_BUYINGLIST_INFO_EDIT", new Integer(GDS_SUPPLY_BUYINGLIST_INFO_EDIT                                  .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_BUYINGLIST_INFO_DELETE", new Integer(GDS_SUPPLY_BUYINGLIST_INFO_DELETE                                .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_BUYINGLIST_INFO_PUBLISH", new Integer(GDS_SUPPLY_BUYINGLIST_INFO_PUBLISH                               .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_COMMON_INFO_REASON", new Integer(GDS_SUPPLY_COMMON_INFO_REASON                                .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_COMMON_INFO_QUIT_GDS_SUPPLY_SIDE", new Integer(GDS_SUPPLY_COMMON_INFO_QUIT_GDS_SUPPLY_SIDE                   .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_COMMON_INFO_UDEX_CATEGORY_CODE_COLON", new Integer(GDS_SUPPLY_COMMON_INFO_UDEX_CATEGORY_CODE_COLON             .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_COMMON_INFO_BRAND_NAME", new Integer(GDS_SUPPLY_COMMON_INFO_BRAND_NAME                             .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_COMMON_INFO_PRODUCT_NAME", new Integer(GDS_SUPPLY_COMMON_INFO_PRODUCT_NAME                             .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_COMMON_INFO_LOGIN", new Integer(GDS_SUPPLY_COMMON_INFO_LOGIN                                   .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_ITEMLINK_INFO_NO_CHILD_LINK_ADDED_TO_HIERARCHY", new Integer(GDS_SUPPLY_ITEMLINK_INFO_NO_CHILD_LINK_ADDED_TO_HIERARCHY       .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_ITEMLINK_INFO_PLEASE_ENTER_A_VALID_NUMBER", new Integer(GDS_SUPPLY_ITEMLINK_INFO_PLEASE_ENTER_A_VALID_NUMBER                .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_ITEMLINK_INFO_PLEASE_ENTER_A_POSITIVE_QUANTITY", new Integer(GDS_SUPPLY_ITEMLINK_INFO_PLEASE_ENTER_A_POSITIVE_QUANTITY        .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_ITEMLINK_INFO_LINK_STATUS_IP_LEVEL", new Integer(GDS_SUPPLY_ITEMLINK_INFO_LINK_STATUS_IP_LEVEL                  .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_ITEMLINK_INFO_CHILD_GTIN", new Integer(GDS_SUPPLY_ITEMLINK_INFO_CHILD_GTIN                           .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_ITEMLINK_INFO_UNLINK_SUCCESSFUL", new Integer(GDS_SUPPLY_ITEMLINK_INFO_UNLINK_SUCCESSFUL                     .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_NOTIFICATION_INFO_NOTIFICATION_LINK_DETAILS", new Integer(GDS_SUPPLY_NOTIFICATION_INFO_NOTIFICATION_LINK_DETAILS    .getIndex()));
        // GTIN_1 and GTIN_2 here, and GTIN1 and GTIN2 under the SUPPLY_NOTIFICATION prefix below,
        // are four distinct keys. They differ in prefix and underscore, and the map never treats
        // them as the same name.
        msgNameToIdMapping.put("GDS_SUPPLY_NOTIFICATION_INFO_GTIN_1", new Integer(GDS_SUPPLY_NOTIFICATION_INFO_GTIN_1                             .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_NOTIFICATION_INFO_GTIN_2", new Integer(GDS_SUPPLY_NOTIFICATION_INFO_GTIN_2                             .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PARTNER_INFO_ENTER_BOTH_THE_DATES", new Integer(GDS_SUPPLY_PARTNER_INFO_ENTER_BOTH_THE_DATES                   .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PARTNER_INFO_SEARCH_TRADING_PARTNERS", new Integer(GDS_SUPPLY_PARTNER_INFO_SEARCH_TRADING_PARTNERS             .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_PUBLICATIONLIST", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_PUBLICATIONLIST                .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_SELECT_EDIT_GLNS", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_SELECT_EDIT_GLNS               .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_SELECT_EDIT_ITEM_CRITERIA", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_SELECT_EDIT_ITEM_CRITERIA    .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_PREVIEW_FILTER", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_PREVIEW_FILTER               .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_REVIEW_PUBLISH", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_REVIEW_PUBLISH               .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_GLNS", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_GLNS                            .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_PGLNS", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_PGLNS                           .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_ADD_GLNS", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_ADD_GLNS                          .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_REMOVE_GLNS", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_REMOVE_GLNS                       .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_CRITERIA", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_CRITERIA                           .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_VALUES_FOR_SELECTED_CRITERIA", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_VALUES_FOR_SELECTED_CRITERIA    .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_ADD", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_ADD                              .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_REMOVE", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_REMOVE                           .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_DELETE", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_DELETE                           .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_SAVENPUBLISH", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_SAVENPUBLISH                     .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_SELECTED_ITEMS", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_SELECTED_ITEMS                 .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_FILTERED_ITEMS", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_FILTERED_ITEMS                 .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_GLN_LIST", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_GLN_LIST                         .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_REPUBLISH", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_REPUBLISH                        .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_AUTO_PUBLISH", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_AUTO_PUBLISH                       .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_EFFECTIVE_DATE", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_EFFECTIVE_DATE                     .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_SEARCH_PL", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_SEARCH_PL                        .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_SELECT_PL", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_SELECT_PL                        .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_PUBLICATION_TYPE", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_PUBLICATION_TYPE                  .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_NEW_ITEM", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_NEW_ITEM                          .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_INITIAL_LOAD", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_INITIAL_LOAD                       .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_UDEX_TO_GPC_MSG", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_UDEX_TO_GPC_MSG                  .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_GPC_TO_UDEX_MSG", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_GPC_TO_UDEX_MSG                  .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_SCRIPT_OPERATION_FAILED", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_SCRIPT_OPERATION_FAILED        .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_LOOKUP", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_LOOKUP                           .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_FIND_PL", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_FIND_PL                           .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_CREATE_PL", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_CREATE_PL                         .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLICATIONLIST_INFO_CREATE_NEW_PL", new Integer(GDS_SUPPLY_PUBLICATIONLIST_INFO_CREATE_NEW_PL                     .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_ADD_ITEM", new Integer(GDS_SUPPLY_PUBLISH_INFO_ADD_ITEM                             .getIndex()));
        // A name with a _1 suffix is its own key with its own constant, separate from the name
        // without it. The same holds for the other _1 pairs below. The map does no folding of
        // suffixes.
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_ADD_ITEM_1", new Integer(GDS_SUPPLY_PUBLISH_INFO_ADD_ITEM_1                           .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_DATE_FOR_ADD_ITEM_COLON", new Integer(GDS_SUPPLY_PUBLISH_INFO_DATE_FOR_ADD_ITEM_COLON                .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_SELECT_ITEM", new Integer(GDS_SUPPLY_PUBLISH_INFO_SELECT_ITEM                           .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_SELECT_PARENT_CHILD", new Integer(GDS_SUPPLY_PUBLISH_INFO_SELECT_PARENT_CHILD                    .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_SET_ADD_ITEM_LINK_DATE", new Integer(GDS_SUPPLY_PUBLISH_INFO_SET_ADD_ITEM_LINK_DATE                 .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_ADD_ITEM_LINK", new Integer(GDS_SUPPLY_PUBLISH_INFO_ADD_ITEM_LINK                         .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_ADD_ITEM_LINK_1", new Integer(GDS_SUPPLY_PUBLISH_INFO_ADD_ITEM_LINK_1                       .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_LINK_ITEMS", new Integer(GDS_SUPPLY_PUBLISH_INFO_LINK_ITEMS                           .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_SELECTED_ITEM_COLON", new Integer(GDS_SUPPLY_PUBLISH_INFO_SELECTED_ITEM_COLON                   .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_EXPLORE_PUBLISH_TRANSACTIONS", new Integer(GDS_SUPPLY_PUBLISH_INFO_EXPLORE_PUBLISH_TRANSACTIONS          .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_TRANSACTION_TYPE", new Integer(GDS_SUPPLY_PUBLISH_INFO_TRANSACTION_TYPE                      .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_SEND_INITIAL_LOAD_OF_ITEMS_ON", new Integer(GDS_SUPPLY_PUBLISH_INFO_SEND_INITIAL_LOAD_OF_ITEMS_ON      .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_TM_CODE", new Integer(GDS_SUPPLY_PUBLISH_INFO_TM_CODE                              .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_ADD_TARGET_MARKETS", new Integer(GDS_SUPPLY_PUBLISH_INFO_ADD_TARGET_MARKETS                   .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_SEARCH_COUNTRY", new Integer(GDS_SUPPLY_PUBLISH_INFO_SEARCH_COUNTRY                      .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_TARGET_MARKETS", new Integer(GDS_SUPPLY_PUBLISH_INFO_TARGET_MARKETS                       .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_SYNCHRONIZE_DATE", new Integer(GDS_SUPPLY_PUBLISH_INFO_SYNCHRONIZE_DATE                     .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_SELECT_ITEMS_TO_SYNCHRONIZE", new Integer(GDS_SUPPLY_PUBLISH_INFO_SELECT_ITEMS_TO_SYNCHRONIZE             .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_ADDITIONAL_INFORMATION_FOR_TRANSORA", new Integer(GDS_SUPPLY_PUBLISH_INFO_ADDITIONAL_INFORMATION_FOR_TRANSORA.getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_COMMIT_SYNCHRONIZE_CHANGE", new Integer(GDS_SUPPLY_PUBLISH_INFO_COMMIT_SYNCHRONIZE_CHANGE             .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_PRODUCT_MODIFICATION", new Integer(GDS_SUPPLY_PUBLISH_INFO_PRODUCT_MODIFICATION                 .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_SELECT_FROM_TP_OR_MG", new Integer(GDS_SUPPLY_PUBLISH_INFO_SELECT_FROM_TP_OR_MG                   .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_REVIEW_THE_ITEMS_AND_TARGETS_YOU_HAVE_SELECTED", new Integer(GDS_SUPPLY_PUBLISH_INFO_REVIEW_THE_ITEMS_AND_TARGETS_YOU_HAVE_SELECTED.getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_CASCADE_DEFAULT_PUBLISH_THE_ENTIRE_ITEMS", new Integer(GDS_SUPPLY_PUBLISH_INFO_CASCADE_DEFAULT_PUBLISH_THE_ENTIRE_ITEMS .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_COMMIT_THE_NEW_ITEMS", new Integer(GDS_SUPPLY_PUBLISH_INFO_COMMIT_THE_NEW_ITEMS                   .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_SELECT_PARTNERS", new Integer(GDS_SUPPLY_PUBLISH_INFO_SELECT_PARTNERS                      .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_PUBLISH_NEW_ITEM", new Integer(GDS_SUPPLY_PUBLISH_INFO_PUBLISH_NEW_ITEM                      .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_PUBLISH_NEW_ITEMS_ON_COLON", new Integer(GDS_SUPPLY_PUBLISH_INFO_PUBLISH_NEW_ITEMS_ON_COLON             .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_SET_SYNCHRONIZE_DATE", new Integer(GDS_SUPPLY_PUBLISH_INFO_SET_SYNCHRONIZE_DATE                  .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_SYNCHRONIZE_ITEMS_ON_COLON", new Integer(GDS_SUPPLY_PUBLISH_INFO_SYNCHRONIZE_ITEMS_ON_COLON             .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_SET_ITEM_LINK_ADD_DATE", new Integer(GDS_SUPPLY_PUBLISH_INFO_SET_ITEM_LINK_ADD_DATE                .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_TYPE_OF_CHANGE_COLON", new Integer(GDS_SUPPLY_PUBLISH_INFO_TYPE_OF_CHANGE_COLON                  .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_PUBLICATION_FILTER_COLON", new Integer(GDS_SUPPLY_PUBLISH_INFO_PUBLICATION_FILTER_COLON             .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_XX", new Integer(GDS_SUPPLY_PUBLISH_INFO_XX                                    .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_OTHER", new Integer(GDS_SUPPLY_PUBLISH_INFO_OTHER                                 .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_GLOBAL", new Integer(GDS_SUPPLY_PUBLISH_INFO_GLOBAL                                .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_SELECT_GTIN_TO_LINK", new Integer(GDS_SUPPLY_PUBLISH_INFO_SELECT_GTIN_TO_LINK                   .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_SELECT_LINK_ITEMS", new Integer(GDS_SUPPLY_PUBLISH_INFO_SELECT_LINK_ITEMS                       .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_QUANTITY_OF_SELECTED_CHILD_GTIN", new Integer(GDS_SUPPLY_PUBLISH_INFO_QUANTITY_OF_SELECTED_CHILD_GTIN  .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_CHILD_GTIN_S_COLON", new Integer(GDS_SUPPLY_PUBLISH_INFO_CHILD_GTIN_S_COLON                    .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_QUANTITY_OF_CHILD_GTIN", new Integer(GDS_SUPPLY_PUBLISH_INFO_QUANTITY_OF_CHILD_GTIN               .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_INCOMING_MESSAGE", new Integer(GDS_SUPPLY_PUBLISH_INFO_INCOMING_MESSAGE                       .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_PUBLISH_BUYINGLISTS", new Integer(GDS_SUPPLY_PUBLISH_INFO_PUBLISH_BUYINGLISTS                   .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_SELECT_BUYINGLISTS", new Integer(GDS_SUPPLY_PUBLISH_INFO_SELECT_BUYINGLISTS                     .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_PUBLISH_INFO_LINK_WITH_QUANTITY_ZERO_CANNOT_BE_ADDED", new Integer(GDS_SUPPLY_PUBLISH_INFO_LINK_WITH_QUANTITY_ZERO_CANNOT_BE_ADDED.getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_REPORT_INFO_REPORT_DETAILS", new Integer(GDS_SUPPLY_REPORT_INFO_REPORT_DETAILS                     .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_REPORT_INFO_RESULTS", new Integer(GDS_SUPPLY_REPORT_INFO_RESULTS                            .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_REPORT_INFO_NO_DATA_FOUND", new Integer(GDS_SUPPLY_REPORT_INFO_NO_DATA_FOUND                       .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_REPORT_INFO_TABULAR_VIEW", new Integer(GDS_SUPPLY_REPORT_INFO_TABULAR_VIEW                        .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_SEARCH_INFO_LANGUAGE", new Integer(GDS_SUPPLY_SEARCH_INFO_LANGUAGE                              .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_SEARCH_INFO_SELECT_ROLE", new Integer(GDS_SUPPLY_SEARCH_INFO_SELECT_ROLE                             .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_SEARCH_INFO_EXCHANGE", new Integer(GDS_SUPPLY_SEARCH_INFO_EXCHANGE                               .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_SEARCH_INFO_MANUFACTURER", new Integer(GDS_SUPPLY_SEARCH_INFO_MANUFACTURER                           .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_SEARCH_INFO_RETAILER", new Integer(GDS_SUPPLY_SEARCH_INFO_RETAILER                              .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_SEARCH_INFO_TRADING_PARTNER_NAME", new Integer(GDS_SUPPLY_SEARCH_INFO_TRADING_PARTNER_NAME                  .getIndex()));
        // A _COLON name is a separate entry from the plain name before it. A lookup gets the colon
        // form only by asking for it by that exact key.
        msgNameToIdMapping.put("GDS_SUPPLY_SEARCH_INFO_TRADING_PARTNER_NAME_COLON", new Integer(GDS_SUPPLY_SEARCH_INFO_TRADING_PARTNER_NAME_COLON           .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_SEARCH_INFO_ROLE_COLON", new Integer(GDS_SUPPLY_SEARCH_INFO_ROLE_COLON                             .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_SEARCH_INFO_CITY_COLON", new Integer(GDS_SUPPLY_SEARCH_INFO_CITY_COLON                             .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_MERCHANDISING_HIERARCHY", new Integer(GDS_SUPPLY_TRADEITEM_INFO_MERCHANDISING_HIERARCHY          .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_UDEX_HIERARCHY", new Integer(GDS_SUPPLY_TRADEITEM_INFO_UDEX_HIERARCHY                    .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_INTERNAL_PLANNING_HIERARCHY", new Integer(GDS_SUPPLY_TRADEITEM_INFO_INTERNAL_PLANNING_HIERARCHY       .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_BROWSE_CATEGORY", new Integer(GDS_SUPPLY_TRADEITEM_INFO_BROWSE_CATEGORY                    .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SWITCH_CLASSIFICATION_SCHEMES_COLON", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SWITCH_CLASSIFICATION_SCHEMES_COLON .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SEARCH_OPTIONS", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SEARCH_OPTIONS                      .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_CATEGORY_CODE_COLON", new Integer(GDS_SUPPLY_TRADEITEM_INFO_CATEGORY_CODE_COLON              .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_CATEGORY_DESCRIPTION_COLON", new Integer(GDS_SUPPLY_TRADEITEM_INFO_CATEGORY_DESCRIPTION_COLON    .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_HIERARCHY_APPROVAL", new Integer(GDS_SUPPLY_TRADEITEM_INFO_HIERARCHY_APPROVAL                 .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_HIERARCHY_BROWSER", new Integer(GDS_SUPPLY_TRADEITEM_INFO_HIERARCHY_BROWSER                 .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_HIERARCHY_BROWSER_1", new Integer(GDS_SUPPLY_TRADEITEM_INFO_HIERARCHY_BROWSER_1               .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SEARCH_RESULTS", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SEARCH_RESULTS                      .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_ITEM_LINKS_FOR_ONE_SELECTED", new Integer(GDS_SUPPLY_TRADEITEM_INFO_ITEM_LINKS_FOR_ONE_SELECTED        .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_CREATE_ITEM_LINKS", new Integer(GDS_SUPPLY_TRADEITEM_INFO_CREATE_ITEM_LINKS                  .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_MODIFY_ITEM_LINKS", new Integer(GDS_SUPPLY_TRADEITEM_INFO_MODIFY_ITEM_LINKS                  .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_BROWSE_FOR_ITEM_LINKS", new Integer(GDS_SUPPLY_TRADEITEM_INFO_BROWSE_FOR_ITEM_LINKS               .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_HIERARCHY_EDITOR", new Integer(GDS_SUPPLY_TRADEITEM_INFO_HIERARCHY_EDITOR                   .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SELECTED_ITEM", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SELECTED_ITEM                      .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SAVE_LINKS", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SAVE_LINKS                          .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_ADD_PARENT", new Integer(GDS_SUPPLY_TRADEITEM_INFO_ADD_PARENT                         .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_ADD_PARENT_LINK", new Integer(GDS_SUPPLY_TRADEITEM_INFO_ADD_PARENT_LINK                    .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_ADD_CHILD_LINK", new Integer(GDS_SUPPLY_TRADEITEM_INFO_ADD_CHILD_LINK                     .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_REPLACE_GTIN", new Integer(GDS_SUPPLY_TRADEITEM_INFO_REPLACE_GTIN                        .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_MODIFY_HIERARCHY", new Integer(GDS_SUPPLY_TRADEITEM_INFO_MODIFY_HIERARCHY                    .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_CREATE_NEW_PRODUCT_HIERARCHY", new Integer(GDS_SUPPLY_TRADEITEM_INFO_CREATE_NEW_PRODUCT_HIERARCHY       .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_EDIT_PRODUCT_HIERARCHY", new Integer(GDS_SUPPLY_TRADEITEM_INFO_EDIT_PRODUCT_HIERARCHY             .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_PRODUCT_HIERARCHY", new Integer(GDS_SUPPLY_TRADEITEM_INFO_PRODUCT_HIERARCHY                 .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_TRIGO_GLOBAL_DATA_SYNCHRONIZATION", new Integer(GDS_SUPPLY_TRADEITEM_INFO_TRIGO_GLOBAL_DATA_SYNCHRONIZATION.getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_INTERNAL_HIERARCHY_BROWSER", new Integer(GDS_SUPPLY_TRADEITEM_INFO_INTERNAL_HIERARCHY_BROWSER          .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_CANNOT_DELETE_GROUP", new Integer(GDS_SUPPLY_TRADEITEM_INFO_CANNOT_DELETE_GROUP                .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SELECT_GROUP_TO_DELETE", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SELECT_GROUP_TO_DELETE             .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_CANNOT_DELETE_THE_BASE_GROUP", new Integer(GDS_SUPPLY_TRADEITEM_INFO_CANNOT_DELETE_THE_BASE_GROUP        .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_CANNOT_ADD_MORE_OCCURRENCES", new Integer(GDS_SUPPLY_TRADEITEM_INFO_CANNOT_ADD_MORE_OCCURRENCES         .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_CANNOT_MOVE_BEFORE", new Integer(GDS_SUPPLY_TRADEITEM_INFO_CANNOT_MOVE_BEFORE               .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_CANNOT_MOVE_AHEAD", new Integer(GDS_SUPPLY_TRADEITEM_INFO_CANNOT_MOVE_AHEAD                .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_EDIT", new Integer(GDS_SUPPLY_TRADEITEM_INFO_EDIT                                 .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_CLEAR_GPC", new Integer(GDS_SUPPLY_TRADEITEM_INFO_CLEAR_GPC                              .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_NO_SEARCH_RESULTS", new Integer(GDS_SUPPLY_TRADEITEM_INFO_NO_SEARCH_RESULTS                    .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_PARENT_GTIN_NAME", new Integer(GDS_SUPPLY_TRADEITEM_INFO_PARENT_GTIN_NAME                    .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SAVE_GTIN", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SAVE_GTIN                           .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SAVE_GTIN_1", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SAVE_GTIN_1                         .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_DELETE_GTIN", new Integer(GDS_SUPPLY_TRADEITEM_INFO_DELETE_GTIN                         .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_DELETE_GTIN_1", new Integer(GDS_SUPPLY_TRADEITEM_INFO_DELETE_GTIN_1                       .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SUBMIT_GTIN_FOR_ENRICHMENT", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SUBMIT_GTIN_FOR_ENRICHMENT           .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SUBMIT_ITEM_FOR_ENRICHMENT", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SUBMIT_ITEM_FOR_ENRICHMENT           .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SAVE_VARIANT", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SAVE_VARIANT                        .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_DELETE_VARIANT", new Integer(GDS_SUPPLY_TRADEITEM_INFO_DELETE_VARIANT                      .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SUBMIT_THIS_VARIANT_FOR_ENRICHMENT", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SUBMIT_THIS_VARIANT_FOR_ENRICHMENT .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SUBMIT_FOR_COMPLIANCE_CHECK", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SUBMIT_FOR_COMPLIANCE_CHECK         .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SUBMIT_ITEM_FOR_COMPLIANCE_CHECK", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SUBMIT_ITEM_FOR_COMPLIANCE_CHECK    .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_BROWSE_ITEM", new Integer(GDS_SUPPLY_TRADEITEM_INFO_BROWSE_ITEM                        .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_BROWSE_HIERARCHY", new Integer(GDS_SUPPLY_TRADEITEM_INFO_BROWSE_HIERARCHY                    .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_PARTNER_NAME", new Integer(GDS_SUPPLY_TRADEITEM_INFO_PARTNER_NAME                       .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_CONTACT_NAME", new Integer(GDS_SUPPLY_TRADEITEM_INFO_CONTACT_NAME                       .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_CITY_NAME", new Integer(GDS_SUPPLY_TRADEITEM_INFO_CITY_NAME                          .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_COUNTRY_CODE", new Integer(GDS_SUPPLY_TRADEITEM_INFO_COUNTRY_CODE                        .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_LANGUAGE", new Integer(GDS_SUPPLY_TRADEITEM_INFO_LANGUAGE                            .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_ADVANCED_PARTNER_SEARCH", new Integer(GDS_SUPPLY_TRADEITEM_INFO_ADVANCED_PARTNER_SEARCH            .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SYNCHRONIZE_CHANGES_AND_MODIFICATION", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SYNCHRONIZE_CHANGES_AND_MODIFICATION .getIndex()));
        // This key, ending in ITEM_S, and the one ending in ITEMS further down are two separate
        // entries with their own constants. A lookup must use the exact form.
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SELECT_CHANGED_ITEM_S", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SELECT_CHANGED_ITEM_S                   .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SELECT_THE_ITEMS_WANT", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SELECT_THE_ITEMS_WANT                  .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_COMMIT_THE_ITMES_AND_TARGETS", new Integer(GDS_SUPPLY_TRADEITEM_INFO_COMMIT_THE_ITMES_AND_TARGETS           .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SYNCHRONIZE_CHANGED_ITEMS", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SYNCHRONIZE_CHANGED_ITEMS            .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_REVIEW_MODIFIED_ITEMS_AND_SEND", new Integer(GDS_SUPPLY_TRADEITEM_INFO_REVIEW_MODIFIED_ITEMS_AND_SEND           .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_MODIFIED_ITEMS_SENT", new Integer(GDS_SUPPLY_TRADEITEM_INFO_MODIFIED_ITEMS_SENT                   .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_IMMEDIATE_SYNCHRONIZATION", new Integer(GDS_SUPPLY_TRADEITEM_INFO_IMMEDIATE_SYNCHRONIZATION           .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SELECTED_MODIFIED_ITEMS", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SELECTED_MODIFIED_ITEMS            .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SYNCHRONIZE_THESE_ITEMS", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SYNCHRONIZE_THESE_ITEMS               .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SYNCHRONIZE_THE_MODIFED_ITEMS", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SYNCHRONIZE_THE_MODIFED_ITEMS         .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SELECT_THE_TP_MG_SEND_TO", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SELECT_THE_TP_MG_SEND_TO             .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SEND_THE_ITEMS_TO_PUBLISH", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SEND_THE_ITEMS_TO_PUBLISH             .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_REVIEW_INITIAL_LOAD_AND_SEND", new Integer(GDS_SUPPLY_TRADEITEM_INFO_REVIEW_INITIAL_LOAD_AND_SEND        .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_PUBLISH_THE_COMMIT", new Integer(GDS_SUPPLY_TRADEITEM_INFO_PUBLISH_THE_COMMIT                   .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_NEW_PRODUCT_INTRODUCTION", new Integer(GDS_SUPPLY_TRADEITEM_INFO_NEW_PRODUCT_INTRODUCTION            .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_PUBLISH_NEW_ITEMS", new Integer(GDS_SUPPLY_TRADEITEM_INFO_PUBLISH_NEW_ITEMS                     .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_PUBLICATION_OF_NEW_ITEMS_ON", new Integer(GDS_SUPPLY_TRADEITEM_INFO_PUBLICATION_OF_NEW_ITEMS_ON          .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SELECT_CHANGED_ITEMS", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SELECT_CHANGED_ITEMS               .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SEARCH_NOT_IMPLEMENTED", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SEARCH_NOT_IMPLEMENTED             .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_FIND_MODIFIED_ITEMS", new Integer(GDS_SUPPLY_TRADEITEM_INFO_FIND_MODIFIED_ITEMS                 .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_NO_MODIFIED_ITEMS", new Integer(GDS_SUPPLY_TRADEITEM_INFO_NO_MODIFIED_ITEMS                   .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_REPORT_TYPE", new Integer(GDS_SUPPLY_TRADEITEM_INFO_REPORT_TYPE                            .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_DESCRIPTION", new Integer(GDS_SUPPLY_TRADEITEM_INFO_DESCRIPTION                            .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_CREATION_DATE", new Integer(GDS_SUPPLY_TRADEITEM_INFO_CREATION_DATE                         .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_CREATED_BY", new Integer(GDS_SUPPLY_TRADEITEM_INFO_CREATED_BY                            .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_ADVANCED_REPORT_SEARCH", new Integer(GDS_SUPPLY_TRADEITEM_INFO_ADVANCED_REPORT_SEARCH           .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SELECT_THE_TP_THAT_SUBSCRIBED_FROM", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SELECT_THE_TP_THAT_SUBSCRIBED_FROM.getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SELECT_THE_SUBSCRIBED_ITEMS", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SELECT_THE_SUBSCRIBED_ITEMS          .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_CASCADE_THE_HIERARCHY", new Integer(GDS_SUPPLY_TRADEITEM_INFO_CASCADE_THE_HIERARCHY              .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SELECT_THE_SUBSCRIPTION_OCCUR_DATE", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SELECT_THE_SUBSCRIPTION_OCCUR_DATE.getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_COMMIT_THE_SUBSCRIBE", new Integer(GDS_SUPPLY_TRADEITEM_INFO_COMMIT_THE_SUBSCRIBE                  .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SUBSCRIPTION_SENT_AND_RECEIVE_CONFIRMATION", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SUBSCRIPTION_SENT_AND_RECEIVE_CONFIRMATION.getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SUBMIT_SUBSCRIPTION", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SUBMIT_SUBSCRIPTION                   .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_SUBSCRIPTION_TO_NEW_ITEMS_ON", new Integer(GDS_SUPPLY_TRADEITEM_INFO_SUBSCRIPTION_TO_NEW_ITEMS_ON          .getIndex()));
        msgNameToIdMapping.put("GDS_SUPPLY_TRADEITEM_INFO_UDEX_BROWSER", new Integer(GDS_SUPPLY_TRADEITEM_INFO_UDEX_BROWSER                        .getIndex()));
        msgNameToIdMapping.put("SUPPLY_HOME_INFO_TITLE", new Integer(SUPPLY_HOME_INFO_TITLE                   .getIndex()));
        msgNameToIdMapping.put("SUPPLY_HOME_INFO_WELCOME", new Integer(SUPPLY_HOME_INFO_WELCOME                 .getIndex()));
        msgNameToIdMapping.put("SUPPLY_HOME_INFO_QUICK_SEARCH", new Integer(SUPPLY_HOME_INFO_QUICK_SEARCH           .getIndex()));
        msgNameToIdMapping.put("SUPPLY_HOME_INFO_SELECT_SEARCH_ATTRIBUTE", new Integer(SUPPLY_HOME_INFO_SELECT_SEARCH_ATTRIBUTE.getIndex()));
        msgNameToIdMapping.put("SUPPLY_HOME_INFO_ADVANCED_SEARCH", new Integer(SUPPLY_HOME_INFO_ADVANCED_SEARCH         .getIndex()));
        msgNameToIdMapping.put("SUPPLY_HOME_INFO_PUBLISH_NEW", new Integer(SUPPLY_HOME_INFO_PUBLISH_NEW                .getIndex()));
        msgNameToIdMapping.put("SUPPLY_HOME_INFO_SEND_INITIAL_LOAD", new Integer(SUPPLY_HOME_INFO_SEND_INITIAL_LOAD        .getIndex()));
        msgNameToIdMapping.put("SUPPLY_HOME_INFO_SYNCHRONIZE_CHANGES", new Integer(SUPPLY_HOME_INFO_SYNCHRONIZE_CHANGES      .getIndex()));
        msgNameToIdMapping.put("SUPPLY_HOME_INFO_QUICK_TASKS", new Integer(SUPPLY_HOME_INFO_QUICK_TASKS               .getIndex()));
        msgNameToIdMapping.put("SUPPLY_HOME_INFO_CREATE_AN_ITEM", new Integer(SUPPLY_HOME_INFO_CREATE_AN_ITEM             .getIndex()));
        msgNameToIdMapping.put("SUPPLY_HOME_INFO_EDIT_AN_ITEM", new Integer(SUPPLY_HOME_INFO_EDIT_AN_ITEM               .getIndex()));
        msgNameToIdMapping.put("SUPPLY_HOME_INFO_CREATE_ITEM_LINKS", new Integer(SUPPLY_HOME_INFO_CREATE_ITEM_LINKS       .getIndex()));
        msgNameToIdMapping.put("SUPPLY_HOME_INFO_MODIFY_ITEM_LINKS", new Integer(SUPPLY_HOME_INFO_MODIFY_ITEM_LINKS       .getIndex()));
        msgNameToIdMapping.put("SUPPLY_HOME_INFO_CREATE_TRADING_PARTNER", new Integer(SUPPLY_HOME_INFO_CREATE_TRADING_PARTNER.getIndex()));
        msgNameToIdMapping.put("SUPPLY_HOME_INFO_MODIFY_TRADING_PARTNER", new Integer(SUPPLY_HOME_INFO_MODIFY_TRADING_PARTNER.getIndex()));
        msgNameToIdMapping.put("SUPPLY_HOME_INFO_QUICK_LINKS", new Integer(SUPPLY_HOME_INFO_QUICK_LINKS              .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_TITLE", new Integer(SUPPLY_NOTIFICATION_INFO_TITLE                         .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_NOTIFICATION_SUMMARY", new Integer(SUPPLY_NOTIFICATION_INFO_NOTIFICATION_SUMMARY               .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_PUBLICATION_REQUESTS", new Integer(SUPPLY_NOTIFICATION_INFO_PUBLICATION_REQUESTS               .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_NEW_ITEM_PUBLICATION", new Integer(SUPPLY_NOTIFICATION_INFO_NEW_ITEM_PUBLICATION                .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_INITIAL_LOAD_PUBLICATION", new Integer(SUPPLY_NOTIFICATION_INFO_INITIAL_LOAD_PUBLICATION            .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_ITEM_ADD", new Integer(SUPPLY_NOTIFICATION_INFO_ITEM_ADD                          .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_ITEM_MODIFY", new Integer(SUPPLY_NOTIFICATION_INFO_ITEM_MODIFY                       .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_ITEM_LINK_ADD", new Integer(SUPPLY_NOTIFICATION_INFO_ITEM_LINK_ADD                     .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_ITEM_REQUESTS", new Integer(SUPPLY_NOTIFICATION_INFO_ITEM_REQUESTS                      .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_NEW_ITEM_REQUEST", new Integer(SUPPLY_NOTIFICATION_INFO_NEW_ITEM_REQUEST                  .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_ITEM_CHANGE_REQUEST", new Integer(SUPPLY_NOTIFICATION_INFO_ITEM_CHANGE_REQUEST                .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_NEW_ITEM_HIERARCHY_REQUEST", new Integer(SUPPLY_NOTIFICATION_INFO_NEW_ITEM_HIERARCHY_REQUEST       .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_ITEM_HIERARCHY_REQUEST", new Integer(SUPPLY_NOTIFICATION_INFO_ITEM_HIERARCHY_REQUEST           .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_ITEM_HIERACHY_CHANGE_REQUEST", new Integer(SUPPLY_NOTIFICATION_INFO_ITEM_HIERACHY_CHANGE_REQUEST      .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_TRADING_PARTNER_REQUESTS", new Integer(SUPPLY_NOTIFICATION_INFO_TRADING_PARTNER_REQUESTS            .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_NEW_TRADING_PARTNER_REQUEST", new Integer(SUPPLY_NOTIFICATION_INFO_NEW_TRADING_PARTNER_REQUEST        .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_TRADING_PARTNER_CHANGE_REQUEST", new Integer(SUPPLY_NOTIFICATION_INFO_TRADING_PARTNER_CHANGE_REQUEST     .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_LINK_DETAILS", new Integer(SUPPLY_NOTIFICATION_INFO_LINK_DETAILS                      .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_GTIN1", new Integer(SUPPLY_NOTIFICATION_INFO_GTIN1                            .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_GTIN2", new Integer(SUPPLY_NOTIFICATION_INFO_GTIN2                            .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_STATUS", new Integer(SUPPLY_NOTIFICATION_INFO_STATUS                           .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_PUBLISH_NOTIFICATION_DETAIL", new Integer(SUPPLY_NOTIFICATION_INFO_PUBLISH_NOTIFICATION_DETAIL     .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_ADD_LINK_NOTIFICATION_DETAILS", new Integer(SUPPLY_NOTIFICATION_INFO_ADD_LINK_NOTIFICATION_DETAILS   .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_ITEM_DETAILS", new Integer(SUPPLY_NOTIFICATION_INFO_ITEM_DETAILS                    .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_GTIN", new Integer(SUPPLY_NOTIFICATION_INFO_GTIN                             .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_GTIN_NAME", new Integer(SUPPLY_NOTIFICATION_INFO_GTIN_NAME                        .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_PRODUCT_TYPE", new Integer(SUPPLY_NOTIFICATION_INFO_PRODUCT_TYPE                    .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_UDEX_CATEGORY_CODE", new Integer(SUPPLY_NOTIFICATION_INFO_UDEX_CATEGORY_CODE             .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_UDEX_CATEGORY_DESCRIPTION", new Integer(SUPPLY_NOTIFICATION_INFO_UDEX_CATEGORY_DESCRIPTION      .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_GPC_CATEGORY_CODE", new Integer(SUPPLY_NOTIFICATION_INFO_GPC_CATEGORY_CODE               .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_GPC_CATEGORY_DESCRIPTION", new Integer(SUPPLY_NOTIFICATION_INFO_GPC_CATEGORY_DESCRIPTION        .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_TARGET_MARKET", new Integer(SUPPLY_NOTIFICATION_INFO_TARGET_MARKET                  .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_INFORMATION_PROVIDER", new Integer(SUPPLY_NOTIFICATION_INFO_INFORMATION_PROVIDER           .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_DATE_OF_PUBLICATION", new Integer(SUPPLY_NOTIFICATION_INFO_DATE_OF_PUBLICATION               .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_REPLY_RECEIVED_DATE", new Integer(SUPPLY_NOTIFICATION_INFO_REPLY_RECEIVED_DATE               .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_CASCADE", new Integer(SUPPLY_NOTIFICATION_INFO_CASCADE                         .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_TRADING_PARTNER_CONSOLE", new Integer(SUPPLY_NOTIFICATION_INFO_TRADING_PARTNER_CONSOLE         .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_NOTIFICATIONS", new Integer(SUPPLY_NOTIFICATION_INFO_NOTIFICATIONS                    .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_TYPE", new Integer(SUPPLY_NOTIFICATION_INFO_TYPE                             .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_ID", new Integer(SUPPLY_NOTIFICATION_INFO_ID                               .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_TRANSACTION_ID", new Integer(SUPPLY_NOTIFICATION_INFO_TRANSACTION_ID                    .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_PUBLICATIONS", new Integer(SUPPLY_NOTIFICATION_INFO_PUBLICATIONS                     .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_INITIAL_LOAD", new Integer(SUPPLY_NOTIFICATION_INFO_INITIAL_LOAD                      .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_DATE", new Integer(SUPPLY_NOTIFICATION_INFO_DATE                             .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_NO_NOTIFICATIONS", new Integer(SUPPLY_NOTIFICATION_INFO_NO_NOTIFICATIONS                  .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_NOTIFICATION_ID", new Integer(SUPPLY_NOTIFICATION_INFO_NOTIFICATION_ID                   .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_ITEM_CONSOLE", new Integer(SUPPLY_NOTIFICATION_INFO_ITEM_CONSOLE                      .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_REFRESH", new Integer(SUPPLY_NOTIFICATION_INFO_REFRESH                          .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_PUBLICATION_CONSOLE", new Integer(SUPPLY_NOTIFICATION_INFO_PUBLICATION_CONSOLE             .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_NOTIFICATION_MESSAGE", new Integer(SUPPLY_NOTIFICATION_INFO_NOTIFICATION_MESSAGE            .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_MASS_ITEM_REQUEST", new Integer(SUPPLY_NOTIFICATION_INFO_MASS_ITEM_REQUEST              .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_TASK", new Integer(SUPPLY_NOTIFICATION_INFO_TASK                            .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_ITEM_UNLINK", new Integer(SUPPLY_NOTIFICATION_INFO_ITEM_UNLINK                     .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_TRADING_PARTNER_NAME", new Integer(SUPPLY_NOTIFICATION_INFO_TRADING_PARTNER_NAME            .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_TRADING_PARTNER_GLN", new Integer(SUPPLY_NOTIFICATION_INFO_TRADING_PARTNER_GLN             .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_GTIN_COLON", new Integer(SUPPLY_NOTIFICATION_INFO_GTIN_COLON                      .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_STATUS_CODE_COLON", new Integer(SUPPLY_NOTIFICATION_INFO_STATUS_CODE_COLON              .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_STATUS_CODE_DESCRIPTION_COLON", new Integer(SUPPLY_NOTIFICATION_INFO_STATUS_CODE_DESCRIPTION_COLON  .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_ADDITIONAL_DESCRIPTION_COLON", new Integer(SUPPLY_NOTIFICATION_INFO_ADDITIONAL_DESCRIPTION_COLON    .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_CORRECTIVE_ACTION_COLON", new Integer(SUPPLY_NOTIFICATION_INFO_CORRECTIVE_ACTION_COLON         .getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_CORRECTIVE_ACTION_DESCRIPTION_COLON", new Integer(SUPPLY_NOTIFICATION_INFO_CORRECTIVE_ACTION_DESCRIPTION_COLON.getIndex()));
        msgNameToIdMapping.put("SUPPLY_NOTIFICATION_INFO_ITEM_AUTHORIZATION", new Integer(SUPPLY_NOTIFICATION_INFO_ITEM_AUTHORIZATION.getIndex()));

        // The publication list names start here. Like the entries above, each key must match its
        // constant's name for a lookup to give that constant's id.
        msgNameToIdMapping.put("SUPPLY_PUBLICATIONLIST_INFO_CONFIRM_DELETION", new Integer(SUPPLY_PUBLICATIONLIST_INFO_CONFIRM_DELETION                        .getIndex()));
        msgNameToIdMapping.put("SUPPLY_PUBLICATIONLIST_INFO_NAME_CANNOT_BE_EMPTY", new Integer(SUPPLY_PUBLICATIONLIST_INFO_NAME_CANNOT_BE_EMPTY                      .getIndex()));
        msgNameToIdMapping.put("SUPPLY_PUBLICATIONLIST_INFO_NAME_CANNOT_CONTAIN_SPECIAL_CHARACTERS", new Integer(SUPPLY_PUBLICATIONLIST_INFO_NAME_CANNOT_CONTAIN_SPECIAL_CHARACTERS.getIndex()));
        msgNameToIdMapping.put("SUPPLY_PUBLICATIONLIST_INFO_SELECT_ATLEAST_ONE_GLN", new Integer(SUPPLY_PUBLICATIONLIST_INFO_SELECT_ATLEAST_ONE_GLN             .getIndex()));
        msgNameToIdMapping.put("SUPPLY_PUBLICATIONLIST_INFO_ITEMS_WILL_BE_PUBLISHED", new Integer(SUPPLY_PUBLICATIONLIST_INFO_ITEMS_WILL_BE_PUBLISHED            .getIndex()));
        msgNameToIdMapping.put("SUPPLY_PUBLICATIONLIST_INFO_ATLEAST_ONE_ITEM_TO_PUBLISH", new Integer(SUPPLY_PUBLICATIONLIST_INFO_ATLEAST_ONE_ITEM_TO_PUBLISH         .getIndex()));
        msgNameToIdMapping.put("SUPPLY_PUBLICATIONLIST_INFO_PROVIDE_EFFECTIVE_DATE", new Integer(SUPPLY_PUBLICATIONLIST_INFO_PROVIDE_EFFECTIVE_DATE               .getIndex()));
        msgNameToIdMapping.put("SUPPLY_PUBLICATIONLIST_INFO_CANNOT_DELETE", new Integer(SUPPLY_PUBLICATIONLIST_INFO_CANNOT_DELETE                             .getIndex()));
        msgNameToIdMapping.put("SUPPLY_PUBLICATIONLIST_INFO_CONFIRM_PUBLISH", new Integer(SUPPLY_PUBLICATIONLIST_INFO_CONFIRM_PUBLISH                           .getIndex()));
        msgNameToIdMapping.put("SUPPLY_PUBLICATIONLIST_INFO_ONLY_DIGITS_ARE_ALLOWED", new Integer(SUPPLY_PUBLICATIONLIST_INFO_ONLY_DIGITS_ARE_ALLOWED               .getIndex()));
        msgNameToIdMapping.put("SUPPLY_REPORTS_INFO_REPORT_CONSOLE", new Integer(SUPPLY_REPORTS_INFO_REPORT_CONSOLE               .getIndex()));
        msgNameToIdMapping.put("SUPPLY_REPORTS_INFO_REPORT_NAME", new Integer(SUPPLY_REPORTS_INFO_REPORT_NAME                   .getIndex()));
        msgNameToIdMapping.put("SUPPLY_REPORTS_INFO_REPORT_DESC", new Integer(SUPPLY_REPORTS_INFO_REPORT_DESC                   .getIndex()));
        msgNameToIdMapping.put("SUPPLY_REPORTS_INFO_REPORTS", new Integer(SUPPLY_REPORTS_INFO_REPORTS                       .getIndex()));
        msgNameToIdMapping.put("SUPPLY_REPORTS_INFO_RUN_REPORTS_TAB", new Integer(SUPPLY_REPORTS_INFO_RUN_REPORTS_TAB               .getIndex()));
        msgNameToIdMapping.put("SUPPLY_REPORTS_INFO_RUN_REPORTS_TITLE", new Integer(SUPPLY_REPORTS_INFO_RUN_REPORTS_TITLE             .getIndex()));
        msgNameToIdMapping.put("SUPPLY_REPORTS_INFO_VIEW_SAVED_REPORTS_TITLE", new Integer(SUPPLY_REPORTS_INFO_VIEW_SAVED_REPORTS_TITLE        .getIndex()));
        msgNameToIdMapping.put("SUPPLY_REPORTS_INFO_VIEW_SAVED_REPORTS_TAB", new Integer(SUPPLY_REPORTS_INFO_VIEW_SAVED_REPORTS_TAB          .getIndex()));
        msgNameToIdMapping.put("SUPPLY_REPORTS_INFO_TABULAR_VIEW", new Integer(SUPPLY_REPORTS_INFO_TABULAR_VIEW                   .getIndex()));
        msgNameToIdMapping.put("SUPPLY_REPORTS_INFO_NO_RESULTS", new Integer(SUPPLY_REPORTS_INFO_NO_RESULTS                     .getIndex()));
        msgNameToIdMapping.put("SUPPLY_REPORTS_INFO_RESULTS", new Integer(SUPPLY_REPORTS_INFO_RESULTS                        .getIndex()));
        msgNameToIdMapping.put("SUPPLY_REPORTS_INFO_PUBLICATIONS", new Integer(SUPPLY_REPORTS_INFO_PUBLICATIONS                 .getIndex()));
        msgNameToIdMapping.put("SUPPLY_REPORTS_INFO_GENERATE_REPORT", new Integer(SUPPLY_REPORTS_INFO_GENERATE_REPORT              .getIndex()));
        msgNameToIdMapping.put("SUPPLY_REPORTS_INFO_BUTTON_BROWSE", new Integer(SUPPLY_REPORTS_INFO_BUTTON_BROWSE                .getIndex()));
        msgNameToIdMapping.put("SUPPLY_REPORTS_INFO_REPORT_BY_DATE", new Integer(SUPPLY_REPORTS_INFO_REPORT_BY_DATE               .getIndex()));
        msgNameToIdMapping.put("SUPPLY_REPORTS_INFO_REPORT_BY_MONTH", new Integer(SUPPLY_REPORTS_INFO_REPORT_BY_MONTH              .getIndex()));
        msgNameToIdMapping.put("SUPPLY_REPORTS_INFO_REPORT_BY_WEEK", new Integer(SUPPLY_REPORTS_INFO_REPORT_BY_WEEK               .getIndex()));
        msgNameToIdMapping.put("SUPPLY_REPORTS_INFO_REPORT_BY_CATEGORY", new Integer(SUPPLY_REPORTS_INFO_REPORT_BY_CATEGORY           .getIndex()));
        msgNameToIdMapping.put("SUPPLY_REPORTS_INFO_REPORT_BY_TARGET_MARKET", new Integer(SUPPLY_REPORTS_INFO_REPORT_BY_TARGET_MARKET       .getIndex()));
        msgNameToIdMapping.put("SUPPLY_REPORTS_INFO_REPORT_BY_TRADING_PARTNER", new Integer(SUPPLY_REPORTS_INFO_REPORT_BY_TRADING_PARTNER     .getIndex()));
        msgNameToIdMapping.put("SUPPLY_REPORTS_INFO_REPORT_BY_INFORMATION_PROVIDER", new Integer(SUPPLY_REPORTS_INFO_REPORT_BY_INFORMATION_PROVIDER.getIndex()));
        msgNameToIdMapping.put("SUPPLY_REPORTS_INFO_REPORT_BY_PUBLICATION_TYPE", new Integer(SUPPLY_REPORTS_INFO_REPORT_BY_PUBLICATION_TYPE     .getIndex()));
        // The search names below repeat suffixes used under other prefixes, such as ROLE, CITY and
        // LANGUAGE. Each full name is still a separate key, so changing one entry leaves the
        // others untouched.
        msgNameToIdMapping.put("SUPPLY_SEARCH_INFO_IP_SEARCH", new Integer(SUPPLY_SEARCH_INFO_IP_SEARCH                             .getIndex()));
        msgNameToIdMapping.put("SUPPLY_SEARCH_INFO_TP_NAME", new Integer(SUPPLY_SEARCH_INFO_TP_NAME                              .getIndex()));
        msgNameToIdMapping.put("SUPPLY_SEARCH_INFO_NO_RESULTS", new Integer(SUPPLY_SEARCH_INFO_NO_RESULTS                           .getIndex()));
        msgNameToIdMapping.put("SUPPLY_SEARCH_INFO_CONTACT", new Integer(SUPPLY_SEARCH_INFO_CONTACT                               .getIndex()));
        msgNameToIdMapping.put("SUPPLY_SEARCH_INFO_ROLE", new Integer(SUPPLY_SEARCH_INFO_ROLE                                  .getIndex()));
        // This key and GDS_SUPPLY_SEARCH_INFO_SELECT_ROLE above differ only by prefix. They are
        // kept as two entries, each with the id of its own constant.
        msgNameToIdMapping.put("SUPPLY_SEARCH_INFO_SELECT_ROLE", new Integer(SUPPLY_SEARCH_INFO_SELECT_ROLE                           .getIndex()));
        msgNameToIdMapping.put("SUPPLY_SEARCH_INFO_EXCHANGE", new Integer(SUPPLY_SEARCH_INFO_EXCHANGE                               .getIndex()));
        msgNameToIdMapping.put("SUPPLY_SEARCH_INFO_MANUFACTURER", new Integer(SUPPLY_SEARCH_INFO_MANUFACTURER                          .getIndex()));
        msgNameToIdMapping.put("SUPPLY_SEARCH_INFO_RETAILER", new Integer(SUPPLY_SEARCH_INFO_RETAILER                             .getIndex()));
        msgNameToIdMapping.put("SUPPLY_SEARCH_INFO_SUPPLIER", new Integer(SUPPLY_SEARCH_INFO_SUPPLIER                             .getIndex()));
        msgNameToIdMapping.put("SUPPLY_SEARCH_INFO_CITY", new Integer(SUPPLY_SEARCH_INFO_CITY                                  .getIndex()));
        msgNameToIdMapping.put("SUPPLY_SEARCH_INFO_COUNTRY", new Integer(SUPPLY_SEARCH_INFO_COUNTRY                               .getIndex()));
        msgNameToIdMapping.put("SUPPLY_SEARCH_INFO_LANGUAGE", new Integer(SUPPLY_SEARCH_INFO_LANGUAGE                              .getIndex()));
        msgNameToIdMapping.put("SUPPLY_SEARCH_INFO_FIND_TM", new Integer(SUPPLY_SEARCH_INFO_FIND_TM                                .getIndex()));
        msgNameToIdMapping.put("SUPPLY_SEARCH_INFO_SELECT_PARTNERS", new Integer(SUPPLY_SEARCH_INFO_SELECT_PARTNERS                      .getIndex()));
        msgNameToIdMapping.put("SUPPLY_SEARCH_INFO_INFO_PROVIDER", new Integer(SUPPLY_SEARCH_INFO_INFO_PROVIDER                         .getIndex()));
        msgNameToIdMapping.put("SUPPLY_SEARCH_INFO_GLN", new Integer(SUPPLY_SEARCH_INFO_GLN                                   .getIndex()));
        msgNameToIdMapping.put("SUPPLY_SEARCH_INFO_SEARCH_RESULTS", new Integer(SUPPLY_SEARCH_INFO_SEARCH_RESULTS                        .getIndex()));
        // The trade item names below follow the same rule: the string and the constant carry one
        // name. Renaming only the string drops the old key from the map.
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_TITLE", new Integer(SUPPLY_TRADEITEM_INFO_TITLE .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_ALL_VALUES", new Integer(SUPPLY_TRADEITEM_INFO_ALL_VALUES .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_CLASSIFICATION_INFORMATION", new Integer(SUPPLY_TRADEITEM_INFO_CLASSIFICATION_INFORMATION .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_INTERNAL_CATEGORY_CODE", new Integer(SUPPLY_TRADEITEM_INFO_INTERNAL_CATEGORY_CODE .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_INTERNAL_CATEGORY_DESCRIPTION", new Integer(SUPPLY_TRADEITEM_INFO_INTERNAL_CATEGORY_DESCRIPTION .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_VIEW_ITEM_CLASSIFICATION", new Integer(SUPPLY_TRADEITEM_INFO_VIEW_ITEM_CLASSIFICATION .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_UDEX_CATEGORY_CODE", new Integer(SUPPLY_TRADEITEM_INFO_UDEX_CATEGORY_CODE .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_UDEX_CATEGORY_DESCRIPTION", new Integer(SUPPLY_TRADEITEM_INFO_UDEX_CATEGORY_DESCRIPTION .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_VIEW_CLASSIFICATION", new Integer(SUPPLY_TRADEITEM_INFO_VIEW_CLASSIFICATION .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_FIND_LANGUAGES", new Integer(SUPPLY_TRADEITEM_INFO_FIND_LANGUAGES .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_PRODUCT_HIERARCHY_INFORMATION", new Integer(SUPPLY_TRADEITEM_INFO_PRODUCT_HIERARCHY_INFORMATION .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_PARENT_GTIN", new Integer(SUPPLY_TRADEITEM_INFO_PARENT_GTIN .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_FIND_GTINS", new Integer(SUPPLY_TRADEITEM_INFO_FIND_GTINS .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_CHILDREN_GTINS", new Integer(SUPPLY_TRADEITEM_INFO_CHILDREN_GTINS .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_GTIN", new Integer(SUPPLY_TRADEITEM_INFO_GTIN .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_NAME", new Integer(SUPPLY_TRADEITEM_INFO_NAME .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_TYPE", new Integer(SUPPLY_TRADEITEM_INFO_TYPE .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_QUANTITY", new Integer(SUPPLY_TRADEITEM_INFO_QUANTITY .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_VIEW_ITEM", new Integer(SUPPLY_TRADEITEM_INFO_VIEW_ITEM .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_SELECT_TARGET_MARKET", new Integer(SUPPLY_TRADEITEM_INFO_SELECT_TARGET_MARKET .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_DISPLAY_SELECTED_VARIANT", new Integer(SUPPLY_TRADEITEM_INFO_DISPLAY_SELECTED_VARIANT .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_ADD_VARIANT", new Integer(SUPPLY_TRADEITEM_INFO_ADD_VARIANT .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_ADD_GTIN_VARIANT", new Integer(SUPPLY_TRADEITEM_INFO_ADD_GTIN_VARIANT .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_INCOMPLETE_DRAFT", new Integer(SUPPLY_TRADEITEM_INFO_INCOMPLETE_DRAFT .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_LAST_MODIFIED", new Integer(SUPPLY_TRADEITEM_INFO_LAST_MODIFIED .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_GLOBAL_ATTRIBUTES_FOR_VARIANTS", new Integer(SUPPLY_TRADEITEM_INFO_GLOBAL_ATTRIBUTES_FOR_VARIANTS .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_VIEW_BRAND_DESCRIPTION", new Integer(SUPPLY_TRADEITEM_INFO_VIEW_BRAND_DESCRIPTION .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_ORGANIZATION_INFORMATION", new Integer(SUPPLY_TRADEITEM_INFO_ORGANIZATION_INFORMATION .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_OTHER_INFORMATION", new Integer(SUPPLY_TRADEITEM_INFO_OTHER_INFORMATION .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_FIND_UOM", new Integer(SUPPLY_TRADEITEM_INFO_FIND_UOM .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_NUMBER_OF_LAYERS", new Integer(SUPPLY_TRADEITEM_INFO_NUMBER_OF_LAYERS.getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_NUMBER_OF_ITEMS", new Integer(SUPPLY_TRADEITEM_INFO_NUMBER_OF_ITEMS .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_PERFORM_SEARCH", new Integer(SUPPLY_TRADEITEM_INFO_PERFORM_SEARCH .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_PRODUCT_NAME", new Integer(SUPPLY_TRADEITEM_INFO_PRODUCT_NAME .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_GTIN_NAME", new Integer(SUPPLY_TRADEITEM_INFO_GTIN_NAME .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_PRODUCT_DESCRIPTION", new Integer(SUPPLY_TRADEITEM_INFO_PRODUCT_DESCRIPTION .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_BRAND_NAME", new Integer(SUPPLY_TRADEITEM_INFO_BRAND_NAME .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_PRODUCT_TYPE", new Integer(SUPPLY_TRADEITEM_INFO_PRODUCT_TYPE .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_IP_GLN", new Integer(SUPPLY_TRADEITEM_INFO_IP_GLN .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_TARGET_MARKET", new Integer(SUPPLY_TRADEITEM_INFO_TARGET_MARKET .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_FIND_TM", new Integer(SUPPLY_TRADEITEM_INFO_FIND_TM .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_IP_NAME", new Integer(SUPPLY_TRADEITEM_INFO_IP_NAME .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_LANGUAGE_CODE", new Integer(SUPPLY_TRADEITEM_INFO_LANGUAGE_CODE .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_OWNING_ORGANIZATION_NAME", new Integer(SUPPLY_TRADEITEM_INFO_OWNING_ORGANIZATION_NAME .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_MANUFACTURER_GLN", new Integer(SUPPLY_TRADEITEM_INFO_MANUFACTURER_GLN .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_MANUFACTURER_NAME", new Integer(SUPPLY_TRADEITEM_INFO_MANUFACTURER_NAME .getIndex()));
        // YES, NO and NONE are three separate keys, each with its own constant and id.
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_YES", new Integer(SUPPLY_TRADEITEM_INFO_YES                    .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_NO", new Integer(SUPPLY_TRADEITEM_INFO_NO                     .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_NONE", new Integer(SUPPLY_TRADEITEM_INFO_NONE                   .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_SEARCH_RESULTS", new Integer(SUPPLY_TRADEITEM_INFO_SEARCH_RESULTS         .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_CLICK_ITEM", new Integer(SUPPLY_TRADEITEM_INFO_CLICK_ITEM            .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_TM_SEARCH", new Integer(SUPPLY_TRADEITEM_INFO_TM_SEARCH             .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_CLICK_TO_ADD", new Integer(SUPPLY_TRADEITEM_INFO_CLICK_TO_ADD          .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_CODE", new Integer(SUPPLY_TRADEITEM_INFO_CODE                   .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_NEXT", new Integer(SUPPLY_TRADEITEM_INFO_NEXT                   .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_NO_RESULTS", new Integer(SUPPLY_TRADEITEM_INFO_NO_RESULTS             .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_GTIN_NAME_IN_LANGUAGES", new Integer(SUPPLY_TRADEITEM_INFO_GTIN_NAME_IN_LANGUAGES   .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_INFO_PROVIDER_GLN", new Integer(SUPPLY_TRADEITEM_INFO_INFO_PROVIDER_GLN       .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_MODIFY_ITEM", new Integer(SUPPLY_TRADEITEM_INFO_MODIFY_ITEM             .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_CREATE_GTIN", new Integer(SUPPLY_TRADEITEM_INFO_CREATE_GTIN             .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_CANCEL", new Integer(SUPPLY_TRADEITEM_INFO_CANCEL                   .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_EDIT_BUTTON", new Integer(SUPPLY_TRADEITEM_INFO_EDIT_BUTTON              .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_DATAPOOL_CATEGORY_CODE", new Integer(SUPPLY_TRADEITEM_INFO_DATAPOOL_CATEGORY_CODE .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_DATAPOOL_CATEGORY_DESC", new Integer(SUPPLY_TRADEITEM_INFO_DATAPOOL_CATEGORY_DESC .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_SUBMIT_FOR_ENRICHMENT", new Integer(SUPPLY_TRADEITEM_INFO_SUBMIT_FOR_ENRICHMENT    .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_INTERNAL_CATEGORY_CODE_UDEX", new Integer(SUPPLY_TRADEITEM_INFO_INTERNAL_CATEGORY_CODE_UDEX .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_INTERNAL_CATEGORY_DESCRIPTION_UDEX", new Integer(SUPPLY_TRADEITEM_INFO_INTERNAL_CATEGORY_DESCRIPTION_UDEX .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_GPC_CODE", new Integer(SUPPLY_TRADEITEM_INFO_GPC_CODE                .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_GPC_DESC", new Integer(SUPPLY_TRADEITEM_INFO_GPC_DESC               .getIndex()));
        msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_INTERNAL_CATEGORY_CODE_GPC", new Integer(SUPPLY_TRADEITEM_INFO_INTERNAL_CATEGORY_CODE_GPC.getIndex()));
    }
}
