package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;

/**
 * Error resource constants, each bound to a numeric code.
 */
public interface ResourceConstants3
{

    /**
     * Codes in this file run without gaps from 12562 here to 12696 at the end, one per constant,
     * 135 in all, and declaration order matches numeric order. The next free number after this
     * block is 12697. Reusing any number inside 12562–12696 would give two constants the same
     * code, so a new entry belongs at the end with the next number.
     */
    public static final ErrorResource GDSMESSAGING_ERROR_PUBLICATION_TRANSACTION_LOGS_NOT_FOUND_FOR_ITEM_AND_DATA_RECEPIENT_GLN_0_1_2_3 = new ErrorResource(
        12562);

    /**
     * Only 12562 and 12563 carry the GDSMESSAGING prefix. Every constant from 12564 on carries
     * GDSTRADEITEM, so a messaging code added later cannot sit next to these two without breaking
     * the numeric order.
     */
    public static final ErrorResource GDSMESSAGING_ERROR_VALUE_SHALL_NOT_EXCEED_ONE_ITERATION = new ErrorResource(12563);

    /**
     * The GDSTRADEITEM block starts here at 12564 and ends at 12696, which is 133 codes. The word
     * ERROR appears twice in many of these names because it is part of the prefix and of the
     * message name. Use the names exactly as they are spelled: a renamed field breaks every source
     * reference to it.
     */
    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_CREATING_GLOBAL_ITEM = new ErrorResource(12564);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_CREATING_TRADEITEM = new ErrorResource(12565);

    public static final ErrorResource GDSTRADEITEM_ERROR_A_TRADE_ITEM_WITH_SIMILAR_VARIANT_ALREADY_EXISTS = new ErrorResource(
        12566);

    public static final ErrorResource GDSTRADEITEM_ERROR_EXCEPTION_SAVING_GTIN_HIERARCHY = new ErrorResource(12567);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_DELETING_TRADEITEM = new ErrorResource(12568);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_DELETING_DELETETMIPVARIANT = new ErrorResource(12569);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_DELETING_DELETETMIPANDTRADECTGITEM = new ErrorResource(12570);

    public static final ErrorResource GDSTRADEITEM_ERROR_CLASSIFICATION_DOES_NOT_EXIST = new ErrorResource(12571);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_RETURNING_CATEGORY = new ErrorResource(12572);

    public static final ErrorResource GDSTRADEITEM_ERROR_WRONG_EXTENSION_CATEGORY = new ErrorResource(12573);

    public static final ErrorResource GDSTRADEITEM_ERROR_WRONG_EXTENSION_CATEGORY_TREE = new ErrorResource(12574);

    public static final ErrorResource GDSTRADEITEM_ERROR_GLOBAL_ITEM_IS_NULL = new ErrorResource(12575);

    public static final ErrorResource GDSTRADEITEM_ERROR_TRADE_ITEM_COULD_NOT_BE_FOUND = new ErrorResource(12576);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_DELETING_LINK = new ErrorResource(12577);

    public static final ErrorResource GDSTRADEITEM_ERROR_DELETE_NOT_POSSIBLE_FOR_LINK = new ErrorResource(12578);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_DELETING_TRADE_ITEM = new ErrorResource(12579);

    public static final ErrorResource GDSTRADEITEM_ERROR_INVALID_PARENTGTIN = new ErrorResource(12580);

    public static final ErrorResource GDSTRADEITEM_ERROR_RETURNING_TRADEITEMLINK_BO = new ErrorResource(12581);

    public static final ErrorResource GDSTRADEITEM_ERROR_LINK_CANNOT_BE_CREATED_BECAUSE_PRODUCT_TYPE_HIERARCHY_INVALID = new ErrorResource(
        12582);

    public static final ErrorResource GDSTRADEITEM_ERROR_INVALID_LINK_QUANTITY = new ErrorResource(12583);

    public static final ErrorResource GDSTRADEITEM_ERROR_INVALID_LINK = new ErrorResource(12584);

    /**
     * ErrorResource is an object type, so these fields are not compile-time constants and are not
     * copied into the classes that use them. Callers read the field at run time, so a changed
     * number here reaches them without recompiling them. A class that implements this interface
     * and another with a field of the same name cannot use that name unqualified, because the
     * reference would be ambiguous.
     */
    public static final ErrorResource GDSTRADEITEM_ERROR_ATTRGRPNODESPECIDSLOCAL_IS_NULL_RETURNING = new ErrorResource(12585);

    public static final ErrorResource GDSTRADEITEM_ERROR_SUPPLIED_EXCHANGES_IS_NULL = new ErrorResource(12586);

    public static final ErrorResource GDSTRADEITEM_ERROR_CATEGORY_PK_IS_NULL = new ErrorResource(12587);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_CREATING_ITEM_LINK = new ErrorResource(12588);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_OCCURRED_IN_LINK_APPROVAL_WORKFLOW = new ErrorResource(12589);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_IN_APPROVE_ITEM_LINK = new ErrorResource(12590);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_GETTING_PARENT_GTINS = new ErrorResource(12591);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_GETTING_CHILD_GTINS = new ErrorResource(12592);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_GETTING_GTIN_HIERARCHY = new ErrorResource(12593);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_SAVING_HIERARCHY = new ErrorResource(12594);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_GETTING_IPS = new ErrorResource(12595);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_GETTING_TRADE_ITEM_HIERARCHY = new ErrorResource(12596);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_ADDING_PARENT_GTINS = new ErrorResource(12597);

    public static final ErrorResource GDSTRADEITEM_ERROR_UNABLE_TO_DELETE_THE_NOTIFICATION_FOR_BO_ID = new ErrorResource(12598);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_UPDATING_GLOBAL_ITEM_AND_DELETING_TM_IP_VARIANT = new ErrorResource(
        12599);

    public static final ErrorResource GDSTRADEITEM_ERROR_TRANSACTION_CLEANUP = new ErrorResource(12600);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_RETRIEVING_EXTENSION_LIST = new ErrorResource(12601);

    public static final ErrorResource GDSTRADEITEM_ERROR_FAILED_TO_LOAD_THE_IMAGE_DEFINITION_FILE = new ErrorResource(12602);

    public static final ErrorResource GDSTRADEITEM_ERROR_SCRIPT_CONTEXT_EXCEPTION = new ErrorResource(12603);

    public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_LINK_VALIDATION_INVALID_STATUS = new ErrorResource(12604);

    public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_LINK_VALIDATION_INVALID_QUANTITY = new ErrorResource(12605);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_TRADE_ITEM_VALIDATION = new ErrorResource(12606);

    public static final ErrorResource GDSTRADEITEM_ERROR_VALIDATION_FUNCTION_NOT_FOUND_0_FOR_ATTRIBUTE_1 = new ErrorResource(
        12607);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_EXECUTING_SCRIPT_FUNCTION = new ErrorResource(12608);

    public static final ErrorResource GDSTRADEITEM_ERROR_THE_GTIN_DOES_NOT_HAVE_A_CORREPSONDING_ENTRY_IN_THE_ENTRY_SET_PASSED = new ErrorResource(
        12609);

    public static final ErrorResource GDSTRADEITEM_ERROR_LINK_DOES_NOT_EXIST_BETWEEN_SPECIFIED_PARENT_AND_CHILD = new ErrorResource(
        12610);

    /**
     * Here 12611, 12612 and 12613 end with the same words and differ only in the words before
     * them. Each has its own code, so the caller's choice of constant decides which number is
     * reported.
     */
    public static final ErrorResource GDSTRADEITEM_ERROR_AUSTIN_ERROR_WHILE_SETTING_TM_CATEGORY = new ErrorResource(12611);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_RETURNING_NULL_WHILE_SETTING_TM_CATEGORY = new ErrorResource(
        12612);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_SETTING_TM_CATEGORY = new ErrorResource(12613);

    public static final ErrorResource GDSTRADEITEM_ERROR_MESSAGEITEMHANDLER_IS_NULL = new ErrorResource(12614);

    public static final ErrorResource GDSTRADEITEM_ERROR_NODE_DOES_NOT_EXIST_FOR_PATH = new ErrorResource(12615);

    public static final ErrorResource GDSTRADEITEM_ERROR_INVALID_SPEC_NAME_IN_PATH = new ErrorResource(12616);

    public static final ErrorResource GDSTRADEITEM_ERROR_INVALID_ATTRIBUTE_PATH = new ErrorResource(12617);

    public static final ErrorResource GDSTRADEITEM_ERROR_NO_ITEM_FOUND_FOR_THE_SUPPLIED_GTIN = new ErrorResource(12618);

    public static final ErrorResource GDSTRADEITEM_ERROR_EXCEPTION_WHILE_CRATING_GLOBAL_ITEM = new ErrorResource(12619);

    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_MODIFY_ITEM_APPROVAL = new ErrorResource(
        12620);

    /**
     * Here 12621 and 12696 end with nearly the same words; 12696 also ends in FOR_TRADEITEM. They
     * are two distinct codes, so one cannot stand in for the other without changing the reported
     * number.
     */
    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_APPROVAL_FOR_MODIFIED_GLOBAL_ATTRIBUTES = new ErrorResource(
        12621);

    public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_GLOBALTRADEITEMNUMBER_ALREADY_APPROVED_OR_REJECTED = new ErrorResource(
        12622);

    public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_GLOBALTRADEITEMNUMBER_DELETION_ALREADY_APPROVED_OR_REJECTED = new ErrorResource(
        12623);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_CREATING_TRADEITEM_GTIN_DOES_NOT_EXIST = new ErrorResource(
        12624);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_CREATE_TRADEITEM_GTIN_TM_IP_NOT_FOUND = new ErrorResource(
        12625);

    public static final ErrorResource GDSTRADEITEM_ERROR_TM_IP_VARIANT_EXISTS_CANT_SUBMIT_FOR_GLOBAL_ENRICHMENT = new ErrorResource(
        12626);

    public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_IS_ALREADY_SUBMITTED_FOR_ENRICHMENT = new ErrorResource(
        12627);

    public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_IS_ALREADY_SUBMITTED_FOR_APPROVAL = new ErrorResource(
        12628);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_SAVING_TRADEITEM = new ErrorResource(12629);

    public static final ErrorResource GDSTRADEITEM_ERROR_INTERNAL_CATEGORY_PATH_IS_NULL = new ErrorResource(12630);

    public static final ErrorResource GDSTRADEITEM_ERROR_EXCEPTION_CAUGHT_IN_TRADEITEMSERVICEDEMANDSIDE = new ErrorResource(
        12631);

    public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_DELETE_ERROR = new ErrorResource(12632);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_DELETING_GTIN = new ErrorResource(12633);

    public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_DOES_NOT_EXIST_WITH_GLOBALTRADEITEMNUMBER = new ErrorResource(
        12634);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_DELETING_NOTIFICATION = new ErrorResource(12635);

    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_SAVE_TRADEITEM_IN_GLOBAL_ENRICHMENT = new ErrorResource(
        12636);

    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_COMPLETE_LOCAL_ENRICHMENT = new ErrorResource(
        12637);

    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_COMPLETE_GLOBAL_ENRICHMENT = new ErrorResource(
        12638);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_LOOKING_FOR_EXISTING_USERS_WITH_THE_SAME_NOTIFICATION = new ErrorResource(
        12639);

    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_APPROVAL_OF_TRADEITEM = new ErrorResource(
        12640);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_DELETING_NOTIFICATION_FOR_ITEM_APPROVAL = new ErrorResource(
        12641);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_LOOKING_FOR_EXISTING_USERS_WITH_THE_NEW_ITEM_APPROVAL_PENDING_NOTIFICATION = new ErrorResource(
        12642);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_DELETING_NOTIFICATION_FOR_ITEM_DELETION_APPROVAL = new ErrorResource(
        12643);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_LOOKING_FOR_EXISTING_USERS_WITH_THE_ITEM_DELETION_APPROVAL_NOTIFICATION = new ErrorResource(
        12644);

    public static final ErrorResource GDSTRADEITEM_ERROR_ROLLBACKING_NOTIFICATION_ERROR = new ErrorResource(12645);

    public static final ErrorResource GDSTRADEITEM_ERROR_ROLLBACKING_TRADEITEM_VALIDATION_ERORR = new ErrorResource(12646);

    public static final ErrorResource GDSTRADEITEM_ERROR_ROLLBACKING = new ErrorResource(12647);

    public static final ErrorResource GDSTRADEITEM_ERROR_CLEANUP_TXN = new ErrorResource(12648);

    /**
     * The constants ending in FOR_TRADEITEM at 12649, 12650 and 12651 have counterparts without
     * that ending at 12691, 12692 and 12693. Swapping one for its counterpart changes the code
     * from 126xx to 126yy, for example from 12649 to 12691.
     */
    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_SAVE_MODIFIED_TRADE_ITEM_FOR_TRADEITEM = new ErrorResource(
        12649);

    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_MODIFY_COMPLIANCE_CHECK_FOR_TRADEITEM = new ErrorResource(
        12650);

    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_MODIFY_ITEM_SUBMIT_FOR_APPROVAL_FOR_TRADEITEM = new ErrorResource(
        12651);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_LOOKING_FOR_EXISTING_USERS_WITH_THE_MODIFY_ITEM_APPROVAL_PENDING_NOTIFICATION = new ErrorResource(
        12652);

    public static final ErrorResource GDSTRADEITEM_ERROR_SOURCE_CATEGORY_PATH_IS_NULL = new ErrorResource(12653);

    public static final ErrorResource GDSTRADEITEM_ERROR_ATTRIBUTE_NOT_FOUND_IN_ATTR_GROUP = new ErrorResource(12654);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_RETURNING_NULL_WHILE_POPULATING_TRADE_ITEM_BO = new ErrorResource(
        12655);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_POPULATING_TRADE_ITEM_BO = new ErrorResource(12656);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_RETRIEVING_INTERNAL_CLASSIFICATION_CODE = new ErrorResource(
        12657);

    public static final ErrorResource GDSTRADEITEM_ERROR_COULD_NOT_SET_INTERNAL_CATEGORY_CODE_SAVE_WILL_FAIL_FOR_ITEM = new ErrorResource(
        12658);

    /**
     * Codes 12659 to 12669 come in sets for retrieving and adding parent and child trade items.
     * Each set has an AUSTIN, a RETURNING_NULL and, except for adding parents, a plain variant.
     * Retrieving parents uses 12659, 12660 and 12661. Adding children uses 12667, 12668 and 12669.
     */
    public static final ErrorResource GDSTRADEITEM_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_PARENT_TRADE_ITEMS = new ErrorResource(
        12659);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_PARENT_TRADE_ITEMS = new ErrorResource(
        12660);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_RETRIEVING_PARENT_TRADE_ITEMS = new ErrorResource(
        12661);

    public static final ErrorResource GDSTRADEITEM_ERROR_AUSTIN_ERROR_WHILE_ADDING_PARENT_TRADE_ITEMS = new ErrorResource(
        12662);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_RETURNING_NULL_WHILE_ADDING_PARENT_TRADE_ITEMS = new ErrorResource(
        12663);

    public static final ErrorResource GDSTRADEITEM_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_CHILD_TRADE_ITEMS = new ErrorResource(
        12664);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_CHILD_TRADE_ITEMS = new ErrorResource(
        12665);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_RETRIEVING_CHILD_TRADE_ITEMS = new ErrorResource(
        12666);

    public static final ErrorResource GDSTRADEITEM_ERROR_AUSTIN_ERROR_WHILE_ADDING_CHILD_TRADE_ITEMS = new ErrorResource(
        12667);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_RETURNING_NULL_WHILE_ADDING_CHILD_TRADE_ITEMS = new ErrorResource(
        12668);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_ADDING_CHILD_TRADE_ITEMS = new ErrorResource(12669);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_PARSING_ATTRIBUTE = new ErrorResource(12670);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_IN_SETTTING_MULTI_OCCURENCE = new ErrorResource(12671);

    /**
     * 12672 and 12673 form the same pair pattern, a plain and a RETURNING_NULL variant. So do
     * 12674 and 12675, which are declared with RETURNING_NULL first.
     */
    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_RETRIEVING_MAPPED_CODE_FOR_UDEX = new ErrorResource(
        12672);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_MAPPED_CODE_FOR_UDEX = new ErrorResource(
        12673);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_RETURNING_NULL_WHILE_VERIFY_TRADE_ITEM = new ErrorResource(12674);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_VERIFY_TRADE_ITEM = new ErrorResource(12675);

    public static final ErrorResource GDSTRADEITEM_ERROR_EXCEPTION_WHILE_REMOVING_PARENT_LINK = new ErrorResource(12676);

    public static final ErrorResource GDSTRADEITEM_ERROR_EMPTY_EXCHANGES_FOUND = new ErrorResource(12677);

    public static final ErrorResource GDSTRADEITEM_ERROR_NO_LOCAL_ITEM_FOUND = new ErrorResource(12678);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_CREATING_SUPPLY_SIDE_TRADEITEM = new ErrorResource(12679);

    public static final ErrorResource GDSTRADEITEM_ERROR_EXCEPTION_WHILE_PARSING_DATE_STRING = new ErrorResource(12680);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_IN_SEARCHDELETEDLINKSFORUNLINK = new ErrorResource(12681);

    public static final ErrorResource GDSTRADEITEM_ERROR_EXCEPTION_IN_APPROVE_ITEM_LINK = new ErrorResource(12682);

    public static final ErrorResource GDSTRADEITEM_ERROR_UNABLE_TO_DELETE_THE_NOTIFICATION_FOR_BO_ID_AND_USER = new ErrorResource(
        12683);

    public static final ErrorResource GDSTRADEITEM_ERROR_NOTIFICATION_DELETED_SUCCESSFULLY = new ErrorResource(12684);

    public static final ErrorResource GDSTRADEITEM_ERROR_CREATE_GTIN_EXCEPTION = new ErrorResource(12685);

    public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_DOES_NOT_EXIST_OR_USER_DONT_HAVE_PERMISSION_FOR_TRADEITEM_WITH_GLOBALTRADEITEMNUMBER = new ErrorResource(
        12686);

    public static final ErrorResource GDSTRADEITEM_ERROR_INVALID_TRADEITEM_ATTRIBUTE_GLOBALTRADEITEMNUMBER = new ErrorResource(
        12687);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_CREATING_BATCH_NOTIFICATION = new ErrorResource(12688);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_DELETING_NOTIFICATION_FOR_DELETE_ITEM_APPROVAL = new ErrorResource(
        12689);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_DELETING_NOTIFICATION_ITEM_DELETION_APPROVAL_NOTIFICATION = new ErrorResource(
        12690);

    /**
     * The codes from 12691 to 12696 repeat permission checks that already have codes earlier in
     * this block. Each repeat is still a separate object with its own number, so callers must name
     * the exact field whose code they want reported.
     */
    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_SAVE_MODIFIED_TRADE_ITEM = new ErrorResource(
        12691);

    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_MODIFY_COMPLIANCE_CHECK = new ErrorResource(
        12692);

    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_MODIFY_ITEM_SUBMIT_FOR_APPROVAL = new ErrorResource(
        12693);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_DELETING_NOTIFICATION_FOR_MODIFY_ITEM_APPROVAL = new ErrorResource(
        12694);

    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_COMPILANCE_CHECK_FOR_MODIFIED_GLOBAL_ATTRIBUTE_FOR_TRADEITEM = new ErrorResource(
        12695);

    /**
     * This is the last constant, at 12696. Every field here is created once when the interface is
     * initialized and keeps referring to that same object afterward.
     */
    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_SUBMIT_FOR_APPROVAL_FOR_MODIFIED_GLOBAL_ATTRIBUTES_FOR_TRADEITEM = new ErrorResource(
        12696);

}
