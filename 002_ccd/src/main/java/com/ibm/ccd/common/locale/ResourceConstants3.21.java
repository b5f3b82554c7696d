package com.ibm.ccd.common.locale;
import com.ibm.ccd.common.resource.InfoResource;

// InfoResource constants for GDS JavaScript, message and taglib info strings.
public interface ResourceConstants3 {
    
    /******************** JavaScript INFO MESSAGES - START ******************/                             //14057
    public static final InfoResource GDS_JAVASCRIPT_INFO_ADD_SELECTED_UOMS_TO_THE_DROPDOWN = new InfoResource(14057);
    /**
     * These fields are InfoResource objects, not compile-time constants, so other classes do not
     * inline them. A changed number takes effect by rebuilding this file alone. Reading any field
     * builds every InfoResource in the interface at once.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_TARGET_MARKET_SEARCH = new InfoResource(14058);
    public static final InfoResource GDS_JAVASCRIPT_INFO_TARGET_MARKET_SEARCH_NOT_YET_IMPLEMENTED = new InfoResource(14059);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ADD_TARGET_MARKETS = new InfoResource(14060);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PRODUCT_TYPE_PICKER = new InfoResource(14061);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PRODUCT_TYPE_PICKER_NOT_YET_IMPLEMENTED = new InfoResource(14062);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ADD_SELECTED_PRODUCT_TYPES_TO_THE_DROPDO = new InfoResource(14063);
    public static final InfoResource GDS_JAVASCRIPT_INFO_COUNTRY_CODE_LOOKUP = new InfoResource(14064);
    public static final InfoResource GDS_JAVASCRIPT_INFO_COUNTRY_CODE_LOOKUP_NOT_YET_IMPLEMENTED = new InfoResource(14065);
    public static final InfoResource GDS_JAVASCRIPT_INFO_SELECT_COUNTRY = new InfoResource(14066);
    public static final InfoResource GDS_JAVASCRIPT_INFO_DO_YOU_WANT_TO_DELETE_0 = new InfoResource(14067);
    /**
     * This is a different constant from DO_YOU_WANT_TO_DELETE_0 at 14067. Both stay in use under
     * their own numbers, so do not merge them to tidy up.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_YOU_WANT_TO_DELETE_0 = new InfoResource(14068);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ADD_LINK_NOTIFICATION_DETAILS = new InfoResource(14069);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EXPLORE_TRADING_PARTNER = new InfoResource(14070);
    public static final InfoResource GDS_JAVASCRIPT_INFO_TRADING_PARTNER_DETAIL = new InfoResource(14071);
    public static final InfoResource GDS_JAVASCRIPT_INFO_REQUEST_FOR_PUBLICATION = new InfoResource(14072);
    public static final InfoResource GDS_JAVASCRIPT_INFO_STOP_SYNCHRONIZATION = new InfoResource(14073);
    public static final InfoResource GDS_JAVASCRIPT_INFO_CREATE_SUBSCRIPTION = new InfoResource(14074);
    public static final InfoResource GDS_JAVASCRIPT_INFO_CONFIRM_STOP_SYNCHRONIZATION = new InfoResource(14075);
    public static final InfoResource GDS_JAVASCRIPT_INFO_VIEW_SUBSCRIPTION = new InfoResource(14076);
    public static final InfoResource GDS_JAVASCRIPT_INFO_SEARCH_FILTER = new InfoResource(14077);
    public static final InfoResource GDS_JAVASCRIPT_INFO_QUERY_SUBSCRIPTION = new InfoResource(14078);
    public static final InfoResource GDS_JAVASCRIPT_INFO_QUERY_ITEM = new InfoResource(14079);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ADD_SUBSCRIPTION = new InfoResource(14080);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EDIT_SUBSCRIPTION = new InfoResource(14081);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EXPLORE_ITEM = new InfoResource(14082);
    public static final InfoResource GDS_JAVASCRIPT_INFO_0_NOTIFICATION_DETAILS = new InfoResource(14083);
    public static final InfoResource GDS_JAVASCRIPT_INFO_CLICK_TO_SELECT = new InfoResource(14084);
    public static final InfoResource GDS_JAVASCRIPT_INFO_THIS_IS_A_PALLET_LEVEL_GTIN_CREATE_ITEM = new InfoResource(14085);
    /**
     * Every number in 14057 to 14213 must stay unique. Giving two constants the same number hands
     * InfoResource the same argument twice, and nothing here would tell the two apart.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_THE_FOLLOWING_HIGHEST_LEVEL_HIERARCHIES = new InfoResource(14086);
    public static final InfoResource GDS_JAVASCRIPT_INFO_CLICK_TO_DISPLAY = new InfoResource(14087);
    public static final InfoResource GDS_JAVASCRIPT_INFO_MANAGE_CONTACTS = new InfoResource(14088);
    public static final InfoResource GDS_JAVASCRIPT_INFO_CHILD_GTIN_S_FOR_0_COLON = new InfoResource(14089);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PARENT_GTIN_S_FOR_0_COLON = new InfoResource(14090);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EDIT_ITEM = new InfoResource(14091);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ENRICH_GLOBAL_ATTRIBUTES = new InfoResource(14092);
    public static final InfoResource GDS_JAVASCRIPT_INFO_LOOKUP = new InfoResource(14093);
    public static final InfoResource GDS_JAVASCRIPT_INFO_LANGUAGE_LOOKUP = new InfoResource(14094);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ITEM_MODIFY = new InfoResource(14095);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ITEM_APPEND = new InfoResource(14096);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ITEMS_WILL_CASCADE = new InfoResource(14097);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ITEMS_WILL_NOT_CASCADE = new InfoResource(14098);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INITIAL_LOAD_WILL_BE_SENT_ON_COLON = new InfoResource(14099);
    public static final InfoResource GDS_JAVASCRIPT_INFO_TM_VERSION = new InfoResource(14100);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_SELECT_DATAPOOL_CATEGORY_CODE_FIR = new InfoResource(14101);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_SELECT_UDEX_CATEGORY_CODE_FIRST = new InfoResource(14102);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ITEM_NOTIFICATIONS = new InfoResource(14103);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PUBLICATION_NOTIFICATIONS = new InfoResource(14104);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ADD_REASON_CODE_0 = new InfoResource(14105);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN_NAME_CHECK = new InfoResource(14106);
    public static final InfoResource GDS_JAVASCRIPT_INFO_REJECTION_CAN_NOT_CONTAIN_SPECIAL_CHARACTERS = new InfoResource(14107);
    public static final InfoResource GDS_JAVASCRIPT_INFO_CAN_NOT_CONTAIN_OR = new InfoResource(14108);
    public static final InfoResource GDS_JAVASCRIPT_INFO_CAN_NOT_END_WITH_BIAS = new InfoResource(14109);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_INPUT_VALUE = new InfoResource(14110);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PARTNER_NAME_CONTAINS_COMMAS = new InfoResource(14111);
    /**
     * The shared DELETE suffix does not link this entry to GDS_TAGLIB_INFO_DELETE. This one uses
     * 14112 and the TagLib one uses 14203.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_DELETE = new InfoResource(14112);
    public static final InfoResource GDS_JAVASCRIPT_INFO_HIERARCHY_WITHDRAW = new InfoResource(14113);
    /******************** JavaScript INFO MESSAGES - END ******************/                               //14113

    /******************** Message INFO MESSAGES - START ******************/                                //14114
    public static final InfoResource GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_INACTIVE_HENCE_NEW_ITEM_MESSAGE_CANNOT_BE_PROCESSED  = new InfoResource(14114);
    /**
     * This block began at 14114, one past the JavaScript block's 14113, so all three blocks share
     * one unbroken range from 14057 to 14213. Inserting an entry mid-range shifts every later
     * number and changes what each later constant points at. Add new entries after 14213 instead.
     */
    public static final InfoResource GDS_MSG_INFO_EANUCCCODE_ARE_SAME  = new InfoResource(14115);
    public static final InfoResource GDS_MSG_INFO_EXTENSIONS_TYPE_0_IS_SUPPORTED  = new InfoResource(14116);
    public static final InfoResource GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_ACTIVE  = new InfoResource(14117);
    public static final InfoResource GDS_MSG_INFO_LINK_BETWEEN_0_PARENT_AND_1_CHILD_IS_VALID  = new InfoResource(14118);
    public static final InfoResource GDS_MSG_INFO_EAN_UCC_TYPE_CODE_0_IS_PRESENT_IN_THE_SYSTEM  = new InfoResource(14119);
    public static final InfoResource GDS_MSG_INFO_TRADEITEM_0_DOES_NOT_EXIST_IN_THE_SYSTEM  = new InfoResource(14120);
    public static final InfoResource GDS_MSG_INFO_GPC_CODE_0_IS_PRESENT_IN_THE_GPC_HIERARCHY  = new InfoResource(14121);
    public static final InfoResource GDS_MSG_INFO_TRADEITEM_0_EXISTS_IN_THE_SYSTEM  = new InfoResource(14122);
    public static final InfoResource GDS_MSG_INFO_EAN_UCC_TYPE_CODE_0_IS_NOT_PRESENT_IN_THE_SYSTEM  = new InfoResource(14123);
    public static final InfoResource GDS_MSG_INFO_INTERNAL_CATEGORY_MAPPING_IS_PRESENT_FOR_GPC_CATEGORY_CODE_0  = new InfoResource(14124);
    public static final InfoResource GDS_MSG_INFO_LINK_BETWEEN_0_PARENT_AND_1_CHILD_IS_NOT_VALID  = new InfoResource(14125);
    public static final InfoResource GDS_MSG_INFO_GPC_CODE_0_WAS_NOT_FOUND_IN_THE_GPC_HIERARCHY  = new InfoResource(14126);
    public static final InfoResource GDS_MSG_INFO_GPC_CODE_0_IS_NOT_ENABLED_IN_THE_GPC_HIERARCHY  = new InfoResource(14127);
    public static final InfoResource GDS_MSG_INFO_EANUCCCODE_ARE_NOT_THE_SAME_GOT_0_EXPECTED_1  = new InfoResource(14128);
    public static final InfoResource GDS_MSG_INFO_UDEX_CODE_0_IS_NOT_PRESENT_IN_THE_UDEX_HIERARCHY  = new InfoResource(14129);
    public static final InfoResource GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_INACTIVE_HENCE_ITEM_WITHDRAW_MESSAGE_CANNOT_BE_PROCESSED  = new InfoResource(14130);
    public static final InfoResource GDS_MSG_INFO_INTERNAL_CATEGORY_ACCORDING_TO_CLASSIFICATION_SCHEME_MAPPING_IS_NOT_PRESENT_FOR_UDEX_CATEGORY_CODE_0  = new InfoResource(14131);
    public static final InfoResource GDS_MSG_INFO_EXTENSION_TYPE_0_IS_NOT_SUPPORTED  = new InfoResource(14132);
    public static final InfoResource GDS_MSG_INFO_INTERNAL_CATEGORY_ACCORDING_TO_CLASSIFICATION_SCHEME_MAPPING_IS_NOT_PRESENT_FOR_GPC_CATEGORY_CODE_0  = new InfoResource(14133);
    public static final InfoResource GDS_MSG_INFO_NEITHER_GPC_NOR_UDEX_PASSES_VALIDATION  = new InfoResource(14134);
    public static final InfoResource GDS_MSG_INFO_EAN_UCC_TYPE_CODE_CANNOT_BE_FOUND_IN_THE_TRADEITEM  = new InfoResource(14135);
    public static final InfoResource GDS_MSG_INFO_EXTENSION_TYPE_0_OF  = new InfoResource(14136);
    public static final InfoResource GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_INACTIVE_HENCE_INITIAL_LOAD_MESSAGE_CANNOT_BE_PROCESSED  = new InfoResource(14137);
    public static final InfoResource GDS_MSG_INFO_INTERNAL_CATEGORY_MAPPING_IS_PRESENT_FOR_UDEX_CATEGORY_CODE_0  = new InfoResource(14138);
    public static final InfoResource GDS_MSG_INFO_ROOT_TRADE_ITEM_0_DOES_NOT_EXIST_IN_THE_SYSTEM  = new InfoResource(14139);
    /**
     * This name differs from the one at 14116 only by the missing S in EXTENSION. The two carry
     * separate numbers, so editing one entry never affects the other. Choose by number, not by a
     * name that looks right.
     */
    public static final InfoResource GDS_MSG_INFO_EXTENSION_TYPE_0_IS_SUPPORTED  = new InfoResource(14140);
    public static final InfoResource GDS_MSG_INFO_NONE_OF_THE_TRADE_ITEMS_IN_THE_PUBLISHED_INITIAL_LOAD_ARE_PRESENT_IN_THE_SYSTEM  = new InfoResource(14141);
    public static final InfoResource GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_INACTIVE_HENCE_ITEM_DELIST_MESSAGE_CANNOT_BE_PROCESSED  = new InfoResource(14142);
    public static final InfoResource GDS_MSG_INFO_UDEX_CODE_0_IS_PRESENT_IN_THE_UDEX_HIERARCHY  = new InfoResource(14143);
    public static final InfoResource GDS_MSG_INFO_PRODUCT_TYPES_ARE_SAME  = new InfoResource(14144);
    public static final InfoResource GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_INACTIVE_HENCE_ITEM_CHANGE_MESSAGE_CANNOT_BE_PROCESSED  = new InfoResource(14145);
    public static final InfoResource GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_INACTIVE_HENCE_ITEM_DELETE_MESSAGE_CANNOT_BE_PROCESSED  = new InfoResource(14146);
    public static final InfoResource GDS_MSG_INFO_ROOT_TRADE_ITEM_0_ALREADY_EXISTS_IN_THE_SYSTEM  = new InfoResource(14147);
    public static final InfoResource GDS_MSG_INFO_PRODUCT_TYPES_ARE_NOT_THE_SAME_GOT_0_EXPECTED_1  = new InfoResource(14148);
    /**
     * The next line's name repeats this one with more added. They are two numbers, 14149 and
     * 14150, not one entry with an optional tail.
     */
    public static final InfoResource GDS_MSG_INFO_PRODUCT_TYPE_OF_PARENTGTIN_0_IS_NULL  = new InfoResource(14149);
    public static final InfoResource GDS_MSG_INFO_PRODUCT_TYPE_OF_PARENTGTIN_0_IS_NULL_PRODUCT_TYPE_OF_PARENTGTIN_1_IS_NULL  = new InfoResource(14150);
    public static final InfoResource GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_EITHER_NOT_PRESENT_OR_INACTIVE  = new InfoResource(14151);
    public static final InfoResource GDS_MSG_INFO_AT_LEAST_ONE_TRADEITEM_0_WAS_FOUND  = new InfoResource(14152);
    public static final InfoResource GDS_MSG_INFO_NO_TRADEITEM_S_WERE_FOUND  = new InfoResource(14153);
    public static final InfoResource GDS_MSG_INFO_ORDERABLE_UNIT_WAS_FOUND  = new InfoResource(14154);
    public static final InfoResource GDS_MSG_INFO_CONSUMABLE_UNIT_WAS_FOUND  = new InfoResource(14155);
    public static final InfoResource GDS_MSG_INFO_NO_TRADEITEMS_WERE_FOUND_IN_THE_SYSTEM  = new InfoResource(14156);
    /**
     * This name and the one at 14159 share the 0___1___2 pattern but end differently. The pattern
     * alone is not a key, so look them up by number.
     */
    public static final InfoResource GDS_MSG_INFO_0___1___2_ALREADY_EXISTS_IN_THE_SYSTEM  = new InfoResource(14157);
    public static final InfoResource GDS_MSG_INFO_ALL_TRADEITEMS_WERE_FOUND_IN_THE_SYSTEM  = new InfoResource(14158);
    public static final InfoResource GDS_MSG_INFO_0___1___2_NOT_FOUND_IN_THE_SYSTEM  = new InfoResource(14159);
    /**
     * Several names from here on stop partway through a word. They are identifiers as they stand,
     * and renaming one to finish the word breaks every reference to it.
     */
    public static final InfoResource GDS_MSG_INFO_ALL_ITEMS_ARE_PART_OF_THE_ALLOWED_UDEX_C  = new InfoResource(14160);
    public static final InfoResource GDS_MSG_INFO_TRADEITEM_0___1___2_IS_NOT_MAPPED_TO_THE  = new InfoResource(14161);
    public static final InfoResource GDS_MSG_INFO_TRADEITEM_0___1___2_IS_NOT_MAPPED_TO_A_V  = new InfoResource(14162);
    public static final InfoResource GDS_MSG_INFO_SUPPLIER_RECORD_IS_NULL_IN_THE_MESSAGE_I  = new InfoResource(14163);
    public static final InfoResource GDS_MSG_INFO_SUPPLIER_RECORD_0_WAS_NOT_FOUND_IN_THE_S  = new InfoResource(14164);
    public static final InfoResource GDS_MSG_INFO_SUPPLIER_0_IS_NOT_A_VALID_SUPPLIER  = new InfoResource(14165);
    public static final InfoResource GDS_MSG_INFO_SUPPLIER_0_IS_A_VALID_SUPPLIER  = new InfoResource(14166);
    public static final InfoResource GDS_MSG_INFO_ALL_MANDATORY_ATTRIBUTES_WERE_FOUND  = new InfoResource(14167);
    public static final InfoResource GDS_MSG_INFO_MANDATORY_ATTRIBUTE_0_IS_EMPTY  = new InfoResource(14168);
    public static final InfoResource GDS_MSG_INFO_EITHER_THE_UDEX_CATEGORY_OR_THE_TARGET_M  = new InfoResource(14169);
    /**
     * These nine names differ only in the middle token, and their numbers run 14170 to 14178 in
     * this order. Keep each name with its own number when moving lines, or two operations swap
     * their resources silently.
     */
    public static final InfoResource GDS_MSG_INFO_0_1_1_IS_2  = new InfoResource(14170);
    public static final InfoResource GDS_MSG_INFO_0_2_1_IS_2  = new InfoResource(14171);
    public static final InfoResource GDS_MSG_INFO_0_3_1_IS_2  = new InfoResource(14172);
    public static final InfoResource GDS_MSG_INFO_0_4_1_IS_2  = new InfoResource(14173);
    public static final InfoResource GDS_MSG_INFO_0_5_1_IS_2  = new InfoResource(14174);
    public static final InfoResource GDS_MSG_INFO_0_BEGINSWITH_1_IS_2  = new InfoResource(14175);
    public static final InfoResource GDS_MSG_INFO_0_ENDSWITH_1_IS_2  = new InfoResource(14176);
    public static final InfoResource GDS_MSG_INFO_0_ISEMPTY_1_IS_2  = new InfoResource(14177);
    public static final InfoResource GDS_MSG_INFO_0_CONTAINS_1_IS_2  = new InfoResource(14178);
    public static final InfoResource GDS_MSG_INFO_TOLERANCE_VALUE_IS_WITHIN_THE_VALID_RANG  = new InfoResource(14179);
    public static final InfoResource GDS_MSG_INFO_TOLERANCE_VALUE_IS_NOT_WITHIN_THE_VALID  = new InfoResource(14180);
    public static final InfoResource GDS_MSG_INFO_UDEX_CODE_FOR_THE_TRADEITEM_IN_MESSAGEITEM_0_IS_NOT_THE_SAME_AS_THE_UDEX_CODE_FO  = new InfoResource(14181);
    public static final InfoResource GDS_MSG_INFO_UDEX_CODE_FOR_THE_TRADEITEM_IN_MESSAGEITEM_0_IS_THE_SAME_AS_THE_UDEX_CODE_FOR_TH  = new InfoResource(14182);
    public static final InfoResource GDS_MSG_INFO_EAN_UCC_TYPE_CODE_IN_MESSAGEITEMS_S_TRADEITEM_0_IS_NOT_THE_SAME_AS_1_OF_THE_TRAD  = new InfoResource(14183);
    public static final InfoResource GDS_MSG_INFO_EAN_UCC_TYPE_CODE_IN_MESSAGEITEMS_S_TRADEITEM_0_IS_THE_SAME_AS_1_OF_THE_TRADEITE  = new InfoResource(14184);
    public static final InfoResource GDS_MSG_INFO_EXTENSION_TYPE_0_OF_THE_TRADEITEM_IN_THE_MESSAGEITEM_IS_THE_SAME_AS_THAT_FOR_THE  = new InfoResource(14185);
    public static final InfoResource GDS_MSG_INFO_EXTENSION_TYPE_0_OF_THE_TRADEITEM_IN_THE_MESSAGEITEM_IS_NOT_THE_SAME_AS_THAT_FOR  = new InfoResource(14186);
    /******************** Message INFO MESSAGES - END ******************/                                  //14186

    /******************** TagLib resources - START ******************/                                     //14187  
    public static final InfoResource GDS_TAGLIB_INFO_HEADER = new InfoResource(14187);
    /**
     * The TagLib block runs from 14187 to 14213, matching the START and END marker numbers.
     * Appending after 14213 means updating the END marker, which is the only place recording where
     * the range stops.
     */
    public static final InfoResource GDS_TAGLIB_INFO_LANGUAGE = new InfoResource(14188);
    public static final InfoResource GDS_TAGLIB_INFO_VALUE = new InfoResource(14189);
    public static final InfoResource GDS_TAGLIB_INFO_ALL_VALUES = new InfoResource(14190);
    public static final InfoResource GDS_TAGLIB_INFO_VIEW_GTIN_NAME_IN_ALL_LANGUAGES = new InfoResource(14191);
    public static final InfoResource GDS_TAGLIB_INFO_VIEW_0_IN_ALL_LANGUAGES = new InfoResource(14192);
    public static final InfoResource GDS_TAGLIB_INFO_OLD_COLON = new InfoResource(14193);
    public static final InfoResource GDS_TAGLIB_INFO_NEW_COLON = new InfoResource(14194);
    public static final InfoResource GDS_TAGLIB_INFO_SAVE = new InfoResource(14195);
    public static final InfoResource GDS_TAGLIB_INFO_APPROVE = new InfoResource(14196);
    public static final InfoResource GDS_TAGLIB_INFO_REJECT = new InfoResource(14197);
    public static final InfoResource GDS_TAGLIB_INFO_SUBMIT_FOR_APPROVAL = new InfoResource(14198);
    public static final InfoResource GDS_TAGLIB_INFO_START_MODIFICATION = new InfoResource(14199);
    public static final InfoResource GDS_TAGLIB_INFO_DELETE_AND_SUBMIT_FOR_APPROVAL = new InfoResource(14200);
    public static final InfoResource GDS_TAGLIB_INFO_SEND_DELETION_MESSAGE = new InfoResource(14201);
    public static final InfoResource GDS_TAGLIB_INFO_SEND_MSG = new InfoResource(14202);
    public static final InfoResource GDS_TAGLIB_INFO_DELETE = new InfoResource(14203);
    public static final InfoResource GDS_TAGLIB_INFO_CANCEL = new InfoResource(14204);
    public static final InfoResource GDS_TAGLIB_INFO_FIND_UOM = new InfoResource(14205);
    public static final InfoResource GDS_TAGLIB_INFO_FIND_CURRENCY_SYMBOL = new InfoResource(14206);
    public static final InfoResource GDS_TAGLIB_INFO_DONE = new InfoResource(14207);
    public static final InfoResource GDS_TAGLIB_INFO_SUBMIT_ITEM_FOR_ENRICHMENT = new InfoResource(14208);
    /**
     * START_MODIFICATIONS (14209) is separate from START_MODIFICATION (14199) ten lines up. A
     * single trailing S is all that tells the two apart in a reference.
     */
    public static final InfoResource GDS_TAGLIB_INFO_START_MODIFICATIONS = new InfoResource(14209);
    public static final InfoResource GDS_TAGLIB_INFO_START_GLOBAL_MODIFICATION = new InfoResource(14210);
    public static final InfoResource GDS_TAGLIB_INFO_START_LOCAL_MODIFICATION = new InfoResource(14211);
    public static final InfoResource GDS_TAGLIB_INFO_SUBMIT_FOR_ENRICHMENT = new InfoResource(14212);
    public static final InfoResource GDS_TAGLIB_INFO_SKIP_ENRICHMENT = new InfoResource(14213);
    /******************** TagLib resources - END ******************/                                       //14213

}
