package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * Maps message names to their resource ids. The constants read here are
 * inherited from the resource constant interfaces that the class implements.
 */
public class ResourceList
  implements ResourceConstants1,
    ResourceConstants2,
    ResourceConstants3,
    ResourceConstants4
{
  /**
   * One map is shared by every use of the class, and nothing here clears it, so each put below
   * adds to the same table or overwrites an entry in it. HashMap rounds the requested capacity of
   * 16916 up to 32768 buckets. With the default load factor of 0.75 it rehashes only after 24576
   * entries, so filling it causes no resize unless the total number of names grows past that. The
   * map is raw-typed: keys go in as String and values as Integer, and readers must cast to those
   * types.
   */
  private static final HashMap msgNameToIdMapping = new HashMap(16916);

 /**
  * Fills one share of the name-to-id table. The order of the puts matters only for repeated keys:
  * HashMap keeps the last value put for a key. A name repeated here, or in any other put into this
  * map, silently replaces the earlier id. HashMap is not synchronized, so no thread may read the
  * map while this method is still writing to it.
  */
 private static final void initMsg18()
  {
    // The key string must spell the constant's name exactly, including case. A mismatch still
    // compiles, but lookups by the real name return null. The id is read from getIndex() when this
    // line runs, so every constant used must be initialized and non-null by then. Otherwise the
    // method stops with a NullPointerException, and every entry after that point is left out of
    // the map. new Integer always makes a fresh object, so ids read back must be compared with
    // equals or after unboxing, never with ==.
    msgNameToIdMapping.put("ELEMENT_INFO_SELECTED_LOCALES",
        new Integer(ELEMENT_INFO_SELECTED_LOCALES.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SELECTED",
        new Integer(ELEMENT_INFO_SELECTED.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_LANGUAGES",
        new Integer(ELEMENT_INFO_LANGUAGES.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_COUNTRIES",
        new Integer(ELEMENT_INFO_COUNTRIES.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_NO_SPEC_AVAILABLE",
        new Integer(ELEMENT_INFO_NO_SPEC_AVAILABLE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SPEC_SAVED_SUCCESSFULLY",
        new Integer(ELEMENT_INFO_SPEC_SAVED_SUCCESSFULLY.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SPEC_COULD_NOT_SAVED",
        new Integer(ELEMENT_INFO_SPEC_COULD_NOT_SAVED.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_PRIMARY_KEY",
        new Integer(ELEMENT_INFO_PRIMARY_KEY.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ATTRIBUTE_MODIFIED",
        new Integer(ELEMENT_INFO_ATTRIBUTE_MODIFIED.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ADD_ANOTHER_LOOKUP_TABLE_ENTRY",
        new Integer(ELEMENT_INFO_ADD_ANOTHER_LOOKUP_TABLE_ENTRY.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ADD_ANOTHER_ITEM_IN_CATEGORY",
        new Integer(ELEMENT_INFO_ADD_ANOTHER_ITEM_IN_CATEGORY.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_LIST_OF_CATEGORIES_ITEM_APPEARS_IN",
        new Integer(
          ELEMENT_INFO_LIST_OF_CATEGORIES_ITEM_APPEARS_IN.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ITEM_PRIMARY_KEY",
        new Integer(ELEMENT_INFO_ITEM_PRIMARY_KEY.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_LIST_OF_ITEMS_LINK_TO_ITEM",
        new Integer(ELEMENT_INFO_LIST_OF_ITEMS_LINK_TO_ITEM.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ITEM_DELETED",
        new Integer(ELEMENT_INFO_ITEM_DELETED.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ITEM_DEL_OR_DOES_NOT_EXIST",
        new Integer(ELEMENT_INFO_ITEM_DEL_OR_DOES_NOT_EXIST.getIndex()));

    // A long name is still one string literal; a stray space inside the quotes would make a
    // different key that nothing looks up.
    msgNameToIdMapping.put(
        "ELEMENT_INFO_SELECTED_CATALOG_NO_LONGER_EXISTS_IN_VERSION_REFRESH_LEFT_PANE",
        new Integer(
          ELEMENT_INFO_SELECTED_CATALOG_NO_LONGER_EXISTS_IN_VERSION_REFRESH_LEFT_PANE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ATTR_COLLECTION_ASSOCIATION",
        new Integer(ELEMENT_INFO_ATTR_COLLECTION_ASSOCIATION.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SPEC_ASSOCIATION",
        new Integer(ELEMENT_INFO_SPEC_ASSOCIATION.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ATTR_COLLECTION_ASSOCIATION_FOR",
        new Integer(ELEMENT_INFO_ATTR_COLLECTION_ASSOCIATION_FOR.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ASSOCIATED",
        new Integer(ELEMENT_INFO_ASSOCIATED.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ADDED_TO_ATTR_COLLECTION",
        new Integer(ELEMENT_INFO_ADDED_TO_ATTR_COLLECTION.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_REMOVED_FROM_ATTR_COLLECTION",
        new Integer(ELEMENT_INFO_REMOVED_FROM_ATTR_COLLECTION.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_NO_ATTR_COLLECTIONS",
        new Integer(ELEMENT_INFO_NO_ATTR_COLLECTIONS.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_CACHE_EMPTY",
        new Integer(ELEMENT_INFO_CACHE_EMPTY.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_CONTENT_NOT_AVLBL",
        new Integer(ELEMENT_INFO_CONTENT_NOT_AVLBL.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_DISPLAY_CACHE",
        new Integer(ELEMENT_INFO_DISPLAY_CACHE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_FLUSH_CACHE",
        new Integer(ELEMENT_INFO_FLUSH_CACHE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_CACHE_HIT_PERCENTAGE",
        new Integer(ELEMENT_INFO_CACHE_HIT_PERCENTAGE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_CACHE_HIT_PERCENTAGE_VALUE",
        new Integer(ELEMENT_INFO_CACHE_HIT_PERCENTAGE_VALUE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_CACHE_REQ",
        new Integer(ELEMENT_INFO_CACHE_REQ.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_CACHE_HITS",
        new Integer(ELEMENT_INFO_CACHE_HITS.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_MAX_CACHE",
        new Integer(ELEMENT_INFO_MAX_CACHE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_OBJ_CACHE",
        new Integer(ELEMENT_INFO_OBJ_CACHE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_RECENT_OBJ_TOP_LIST",
        new Integer(ELEMENT_INFO_RECENT_OBJ_TOP_LIST.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_EXPANDED",
        new Integer(ELEMENT_INFO_EXPANDED.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_COLLAPSED",
        new Integer(ELEMENT_INFO_COLLAPSED.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ATTRIBUTE_REMOVED",
        new Integer(ELEMENT_INFO_ATTRIBUTE_REMOVED.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SET_EDITABLE",
        new Integer(ELEMENT_INFO_SET_EDITABLE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SET_NOT_EDITABLE",
        new Integer(ELEMENT_INFO_SET_NOT_EDITABLE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SET_HIDDEN",
        new Integer(ELEMENT_INFO_SET_HIDDEN.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SET_NOT_HIDDEN",
        new Integer(ELEMENT_INFO_SET_NOT_HIDDEN.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SET_NON_PERSISTED",
        new Integer(ELEMENT_INFO_SET_NON_PERSISTED.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SET_NOT_NON_PERSISTED",
        new Integer(ELEMENT_INFO_SET_NOT_NON_PERSISTED.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SET_LINK",
        new Integer(ELEMENT_INFO_SET_LINK.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SET_NOT_LINK",
        new Integer(ELEMENT_INFO_SET_NOT_LINK.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SET_UNIQUE",
        new Integer(ELEMENT_INFO_SET_UNIQUE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SET_NOT_UNIQUE",
        new Integer(ELEMENT_INFO_SET_NOT_UNIQUE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SET_CASCADE",
        new Integer(ELEMENT_INFO_SET_CASCADE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SET_NOT_CASCADE",
        new Integer(ELEMENT_INFO_SET_NOT_CASCADE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SET_INDEXED",
        new Integer(ELEMENT_INFO_SET_INDEXED.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SET_NOT_INDEXED",
        new Integer(ELEMENT_INFO_SET_NOT_INDEXED.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_PRIMARY_KEY_SET",
        new Integer(ELEMENT_INFO_PRIMARY_KEY_SET.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_MOVE_NODE_UP",
        new Integer(ELEMENT_INFO_MOVE_NODE_UP.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_MOVE_NODE_DOWN",
        new Integer(ELEMENT_INFO_MOVE_NODE_DOWN.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_DUPLICATE_NODE_NOT_ADDED",
        new Integer(ELEMENT_INFO_DUPLICATE_NODE_NOT_ADDED.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ADDED_TO_SPEC",
        new Integer(ELEMENT_INFO_ADDED_TO_SPEC.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ERROR_ADDING_TO_SPEC",
        new Integer(ELEMENT_INFO_ERROR_ADDING_TO_SPEC.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_NEW_NODE_ADDED_TO_PATH",
        new Integer(ELEMENT_INFO_NEW_NODE_ADDED_TO_PATH.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ATTRIBUTE_ADDED_TO_PATH",
        new Integer(ELEMENT_INFO_ATTRIBUTE_ADDED_TO_PATH.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_NAME_MODIFIED",
        new Integer(ELEMENT_INFO_NAME_MODIFIED.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_REMOVING_DATE_FROM_PATH",
        new Integer(ELEMENT_INFO_REMOVING_DATE_FROM_PATH.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ATTRIBUTE_MODIFIED_FOR_PATH",
        new Integer(ELEMENT_INFO_ATTRIBUTE_MODIFIED_FOR_PATH.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ADDING_ATTRIBUTE_TO_PATH",
        new Integer(ELEMENT_INFO_ADDING_ATTRIBUTE_TO_PATH.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ADDING_DATE_FROM_PATH",
        new Integer(ELEMENT_INFO_ADDING_DATE_FROM_PATH.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_FIELD_MUST_HAVE_VALUE",
        new Integer(ELEMENT_INFO_FIELD_MUST_HAVE_VALUE.getIndex()));

    // This is a separate key from ELEMENT_INFO_SELECTED. Lookups match whole strings, never
    // prefixes, so each variant needs its own entry.
    msgNameToIdMapping.put("ELEMENT_INFO_SELECTED_BOLD",
        new Integer(ELEMENT_INFO_SELECTED_BOLD.getIndex()));

    // Same rule: the _BOLD variants do not fall back to ELEMENT_INFO_LANGUAGES or
    // ELEMENT_INFO_COUNTRIES when missing.
    msgNameToIdMapping.put("ELEMENT_INFO_LANGUAGES_BOLD",
        new Integer(ELEMENT_INFO_LANGUAGES_BOLD.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_COUNTRIES_BOLD",
        new Integer(ELEMENT_INFO_COUNTRIES_BOLD.getIndex()));

    // ELEMENT_INFO_DEFAULT_LOCALE_COLON and ELEMENT_INFO_DEFAULT_LOCALE below are distinct keys
    // with ids taken from distinct constants.
    msgNameToIdMapping.put("ELEMENT_INFO_DEFAULT_LOCALE_COLON",
        new Integer(ELEMENT_INFO_DEFAULT_LOCALE_COLON.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_DEFAULT_LOCALE",
        new Integer(ELEMENT_INFO_DEFAULT_LOCALE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_LOCALE",
        new Integer(ELEMENT_INFO_LOCALE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_DISPLAY_NAME",
        new Integer(ELEMENT_INFO_DISPLAY_NAME.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_OWNING_SPEC",
        new Integer(ELEMENT_INFO_OWNING_SPEC.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_EDITABLE",
        new Integer(ELEMENT_INFO_EDITABLE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_UNIQUE",
        new Integer(ELEMENT_INFO_UNIQUE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_LINK",
        new Integer(ELEMENT_INFO_LINK.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_HIDDEN",
        new Integer(ELEMENT_INFO_HIDDEN.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_NON_PERSISTENT",
        new Integer(ELEMENT_INFO_NON_PERSISTENT.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_CASCADE_ATTRIBUTES",
        new Integer(ELEMENT_INFO_CASCADE_ATTRIBUTES.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_PLEASE_CHOOSE_SUB_SPEC",
        new Integer(ELEMENT_INFO_PLEASE_CHOOSE_SUB_SPEC.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_AVAILABLE_SUB_SPECS",
        new Integer(ELEMENT_INFO_AVAILABLE_SUB_SPECS.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_NO_SUB_SPECS_AVAILABLE",
        new Integer(ELEMENT_INFO_NO_SUB_SPECS_AVAILABLE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SOURCE_WINDOW_CLOSED",
        new Integer(ELEMENT_INFO_SOURCE_WINDOW_CLOSED.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ASSOCIATED_SPEC",
        new Integer(ELEMENT_INFO_ASSOCIATED_SPEC.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_PROCESSED_COUNT",
        new Integer(ELEMENT_INFO_PROCESSED_COUNT.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_INDEXED",
        new Integer(ELEMENT_INFO_INDEXED.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_USED_SPEC",
        new Integer(ELEMENT_INFO_USED_SPEC.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ERROR_INPUT_TYPE",
        new Integer(ELEMENT_INFO_ERROR_INPUT_TYPE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ERROR_NUM_ENUM_PRECISION",
        new Integer(ELEMENT_INFO_ERROR_NUM_ENUM_PRECISION.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ERROR_NO_OBJECT",
        new Integer(ELEMENT_INFO_ERROR_NO_OBJECT.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ASO_HRY",
        new Integer(ELEMENT_INFO_ASO_HRY.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_FAIL_QUERY",
        new Integer(ELEMENT_INFO_FAIL_QUERY.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_GENERATED_GROUP_NAME",
        new Integer(ELEMENT_INFO_GENERATED_GROUP_NAME.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_DEFAULT_PRECISION_CHANGED_ERROR",
        new Integer(ELEMENT_INFO_DEFAULT_PRECISION_CHANGED_ERROR.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ADD_SUBSPEC_ERROR",
        new Integer(ELEMENT_INFO_ADD_SUBSPEC_ERROR.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SPEC_NAME_CACHE",
        new Integer(ELEMENT_INFO_SPEC_NAME_CACHE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SPEC_CACHE",
        new Integer(ELEMENT_INFO_SPEC_CACHE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SPEC_KEY_TO_CURRENT_START_VERSION",
        new Integer(
          ELEMENT_INFO_SPEC_KEY_TO_CURRENT_START_VERSION.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SPEC_KEY_VERSION_TO_START_VERSION",
        new Integer(
          ELEMENT_INFO_SPEC_KEY_VERSION_TO_START_VERSION.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_LOOKUP_TABLE_CACHE",
        new Integer(ELEMENT_INFO_LOOKUP_TABLE_CACHE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ACCESS_CACHE",
        new Integer(ELEMENT_INFO_ACCESS_CACHE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ROLE_CACHE",
        new Integer(ELEMENT_INFO_ROLE_CACHE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_VIEW_CACHE",
        new Integer(ELEMENT_INFO_VIEW_CACHE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_WSDL_CACHE",
        new Integer(ELEMENT_INFO_WSDL_CACHE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ATTRIBUTE_COLLECTIONS_CACHE",
        new Integer(ELEMENT_INFO_ATTRIBUTE_COLLECTIONS_CACHE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_WORKFLOW_DEFINITION_CACHE",
        new Integer(ELEMENT_INFO_WORKFLOW_DEFINITION_CACHE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SCRIPT_CACHE",
        new Integer(ELEMENT_INFO_SCRIPT_CACHE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_CATALOG_DEFINITION_CACHE",
        new Integer(ELEMENT_INFO_CATALOG_DEFINITION_CACHE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_CATALOG_CACHE",
        new Integer(ELEMENT_INFO_CATALOG_CACHE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_NODE_ID_TO_SPEC_ID_CACHE",
        new Integer(ELEMENT_INFO_NODE_ID_TO_SPEC_ID_CACHE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_CACHE_TITLE",
        new Integer(ELEMENT_INFO_CACHE_TITLE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_NAME_INVALID_ALL_WHITESPACE",
        new Integer(ELEMENT_INFO_NAME_INVALID_ALL_WHITESPACE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_NODE_MAX_VERSION",
        new Integer(ELEMENT_INFO_NODE_MAX_VERSION.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_CHECK_SPECS_TO_EXPORT",
        new Integer(ELEMENT_INFO_CHECK_SPECS_TO_EXPORT.getIndex()));

    msgNameToIdMapping.put(
        "ELEMENT_INFO_INVALID_DEFAULT_VALUE_FOR_LOOKUP_FIELD",
        new Integer(
          ELEMENT_INFO_INVALID_DEFAULT_VALUE_FOR_LOOKUP_FIELD.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_CAN_NOT_MODIFY_LINK_TYPE",
        new Integer(ELEMENT_INFO_CAN_NOT_MODIFY_LINK_TYPE.getIndex()));

    msgNameToIdMapping.put(
        "ELEMENT_INFO_SUCCESSFULLY_DELETED_EXPORT_SCRIPTS_FOR",
        new Integer(
          ELEMENT_INFO_SUCCESSFULLY_DELETED_EXPORT_SCRIPTS_FOR.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SPEC_BULK_FETCH_SIZE_FOR_PREFETCH",
        new Integer(
          ELEMENT_INFO_SPEC_BULK_FETCH_SIZE_FOR_PREFETCH.getIndex()));

    msgNameToIdMapping.put(
        "ELEMENT_INFO_SUCCESSFULLY_GENERATED_DEFAULT_IMPORT_SCRIPT_FOR",
        new Integer(
          ELEMENT_INFO_SUCCESSFULLY_GENERATED_DEFAULT_IMPORT_SCRIPT_FOR.getIndex()));

    msgNameToIdMapping.put(
        "ELEMENT_INFO_SUCCESSFULLY_GENERATED_EXPORT_SCRIPTS_FOR",
        new Integer(
          ELEMENT_INFO_SUCCESSFULLY_GENERATED_EXPORT_SCRIPTS_FOR.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SPEC_CACHE_WARNING",
        new Integer(ELEMENT_INFO_SPEC_CACHE_WARNING.getIndex()));

    msgNameToIdMapping.put(
        "ELEMENT_INFO_SUCCESSFULLY_DELETED_IMPORT_SCRIPTS_FOR",
        new Integer(
          ELEMENT_INFO_SUCCESSFULLY_DELETED_IMPORT_SCRIPTS_FOR.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_SPEC_CACHE_PRE_FETCH_COMPLETE",
        new Integer(ELEMENT_INFO_SPEC_CACHE_PRE_FETCH_COMPLETE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_UNSUPPORTED_ENCODING_USED",
        new Integer(ELEMENT_INFO_UNSUPPORTED_ENCODING_USED.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_FRACTION_DIGITS_TYPE_RANGE_ERROR",
        new Integer(ELEMENT_INFO_FRACTION_DIGITS_TYPE_RANGE_ERROR.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_USED_SPEC_FRACTION",
        new Integer(ELEMENT_INFO_USED_SPEC_FRACTION.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_FRACTION_DIGITS_CHANGED_ERROR",
        new Integer(ELEMENT_INFO_FRACTION_DIGITS_CHANGED_ERROR.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ATTRIBUTE_TYPE_HELP",
        new Integer(ELEMENT_INFO_ATTRIBUTE_TYPE_HELP.getIndex()));

    msgNameToIdMapping.put("ELEMENT_INFO_ADD_CHILDREN_HELP",
        new Integer(ELEMENT_INFO_ADD_CHILDREN_HELP.getIndex()));

    // From here the ids are literal numbers, not getIndex() results, so they do not follow any
    // change to the constants' indexes. They run without gaps from 9130 to 9158 for these 29 keys.
    // A new literal must not reuse an id that some getIndex() call already returns. HashMap
    // accepts equal values under different keys, so such a clash would go unnoticed and two names
    // would resolve to the same resource.
    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_ATTRIBUTE_PICKER",
        new Integer(9130));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_CHECK_ATTRIBUTE_COLLECTIONS_TO_DELETE",
        new Integer(9131));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_DELETE_SELECTED_ATTRIBUTE_COLLECTIONS",
        new Integer(9132));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_ADDING_ATTRIBUTES_TO_COLLECTION",
        new Integer(9133));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_DELETING_ATTRIBUTES_FROM_COLLECTION",
        new Integer(9134));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_SPECS_IN_COLLECTION",
        new Integer(9135));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_REMOVE_SELECTED_SPECS",
        new Integer(9136));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_REMOVE_SELECTED",
        new Integer(9137));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_ATTRIBUTES_IN_COLLECTION_FOR_SPEC",
        new Integer(9138));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_REMOVE_SELECTED_ATTRIBUTES",
        new Integer(9139));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_REMOVE_ALL",
        new Integer(9140));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_VIEW_ATTRIBUTES_IN_SPEC",
        new Integer(9141));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_NO_SEARCH_RESULTS_FOUND",
        new Integer(9142));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_RESULT_SELECT_FROM_SPECS_TO_COLLECTION",
        new Integer(9143));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_PLEASE_SELECT_ATTRIBUTES",
        new Integer(9144));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_SEARCHING",
        new Integer(9145));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_SELECT_ALL_RESULTS_FOR_SPEC",
        new Integer(9146));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_SELECT_ALL_RESULTS",
        new Integer(9147));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_SELECT_SPEC",
        new Integer(9148));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_SELECT_RESULTS_FOR_LOCALIZED_ATTRIBUTE",
        new Integer(9149));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_SELECT_LOCALIZE_ATTRIBUTE",
        new Integer(9150));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_SELECT_ATTRIBUTE",
        new Integer(9151));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_ADD_SELECTED",
        new Integer(9152));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_LOADING",
        new Integer(9153));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_SELECTED",
        new Integer(9154));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_ALL",
        new Integer(9155));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_CHECK_SPEC_TO_DELETE",
        new Integer(9156));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_DELETE_SELECTED_SPEC",
        new Integer(9157));

    msgNameToIdMapping.put("ATTRIBUTE_JAVASCRIPT_PLEASE_WAIT",
        new Integer(9158));

    // 9159 continues the same numbering with a key outside the ATTRIBUTE_JAVASCRIPT group. The
    // next free number after it is not simply 9160, because the block below starts at 9170.
    msgNameToIdMapping.put("ELEMENT_MAP_SET_DEFAULT",
        new Integer(9159));

    // Back to ids read from the constants' getIndex(); the naming and non-null rules from the
    // first entry apply again.
    msgNameToIdMapping.put("ELEMENT_WARN_UNEXPECTED_NULL",
        new Integer(ELEMENT_WARN_UNEXPECTED_NULL.getIndex()));

    msgNameToIdMapping.put("ELEMENT_WARN_SCHEMA_FACET_NOT_FOUND",
        new Integer(ELEMENT_WARN_SCHEMA_FACET_NOT_FOUND.getIndex()));

    msgNameToIdMapping.put("ELEMENT_WARN_ILLEGAL_VALUE",
        new Integer(ELEMENT_WARN_ILLEGAL_VALUE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_WARN_UNEXPECTED_SQL_EXCEPTION_CLOSING_RESULT_SET",
        new Integer(ELEMENT_WARN_UNEXPECTED_SQL_EXCEPTION_CLOSING_RESULT_SET.getIndex()));

    msgNameToIdMapping.put("ELEMENT_WARN_ENTRYNODE_GETXMLREPRESENTATIONPREFIX_NOT_IMPLEMENTED",
        new Integer(ELEMENT_WARN_ENTRYNODE_GETXMLREPRESENTATIONPREFIX_NOT_IMPLEMENTED.getIndex()));

    msgNameToIdMapping.put("ELEMENT_WARN_ATTRIBUTE_IS_ASSOCIATED_WITH_AN_INVALID_LOOKUP_TABLE",
        new Integer(ELEMENT_WARN_ATTRIBUTE_IS_ASSOCIATED_WITH_AN_INVALID_LOOKUP_TABLE.getIndex()));

    msgNameToIdMapping.put("ELEMENT_WARN_NOT_ADDING_THE_ATTRIBUTE_BECAUSE_IT_ALREADY_EXISTS",
        new Integer(ELEMENT_WARN_NOT_ADDING_THE_ATTRIBUTE_BECAUSE_IT_ALREADY_EXISTS.getIndex()));
    msgNameToIdMapping.put("ELEMENT_WARN_ENTRY_IS_NULL",
        new Integer(ELEMENT_WARN_ENTRY_IS_NULL.getIndex()));

    msgNameToIdMapping.put("ELEMENT_WARN_ATTRIBUTE_VALUE_IS_MISSING",
        new Integer(ELEMENT_WARN_ATTRIBUTE_VALUE_IS_MISSING.getIndex()));

    msgNameToIdMapping.put("ELEMENT_WARN_MISSING_CATEGORY_MAPPING",
        new Integer(ELEMENT_WARN_MISSING_CATEGORY_MAPPING.getIndex()));

    // Literal ids again, 9170 through 9175 for the next six keys, under the same no-clash rule. No
    // put in this method uses 9160 to 9169.
    msgNameToIdMapping.put("WEBACTION_ALT_INFO_EDITSPEC",
        new Integer(9170));

    msgNameToIdMapping.put("WEBACTION_ALT_INFO_VIEWSPEC",
        new Integer(9171));

    msgNameToIdMapping.put("WEBACTION_ALT_INFO_NEWSPEC",
        new Integer(9172));

    msgNameToIdMapping.put("WEBACTION_ALT_INFO_EDITATTRIBUTEGROUP",
        new Integer(9173));

    msgNameToIdMapping.put("WEBACTION_ALT_INFO_NEWATTRIBUTEGROUP",
        new Integer(9174));

    // The leading underscore is part of the key, and callers must pass it unchanged.
    msgNameToIdMapping.put("_ENUM_EXPORTTYPEENUM",
        new Integer(9175));

    // The ENVEXPIMP_ERROR entries share the map with the ELEMENT entries above. Only the key
    // string separates them, so a name here must not repeat one used in another group.
    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING",
        new Integer(ENVEXPIMP_ERROR_IMPORTING.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_ABS",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_ABS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_DELETING_TEMP_FILE",
        new Integer(ENVEXPIMP_ERROR_DELETING_TEMP_FILE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_SYS_GEN_ATTR_COLLECTION",
        new Integer(ENVEXPIMP_ERROR_SYS_GEN_ATTR_COLLECTION.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_ACG",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_ACG.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_ACG",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_ACG.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ACG_NAME",
        new Integer(ENVEXPIMP_ERROR_ACG_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_ALERT_INVALID_NAME",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_ALERT_INVALID_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_ALERTS",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_ALERTS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_ALERTS_FILE",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_ALERTS_FILE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_PENDING_ALERTS",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_PENDING_ALERTS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_ALERTS",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_ALERTS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_PENDING_ALERTS",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_PENDING_ALERTS.getIndex()));

    // ENVEXPIMP_ERROR_EXPORTING and ENVEXPIMP_ERROR_IMPORTING further up are generic keys. The
    // more specific names are separate entries and do not fall back to them.
    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING",
        new Integer(ENVEXPIMP_ERROR_EXPORTING.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_ATTRIBUTE_COLLECTION",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_ATTRIBUTE_COLLECTION.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_ATTRIBUTE_COLLECTION",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_ATTRIBUTE_COLLECTION.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ATTRIBUTE_COLLECTION_INVALID_NAME",
        new Integer(ENVEXPIMP_ERROR_ATTRIBUTE_COLLECTION_INVALID_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_ATTRIBUTE_COLLECTION_INVALID_NAME",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_ATTRIBUTE_COLLECTION_INVALID_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_PENDING_ATTRIBUTE_COLLECTIONS",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_PENDING_ATTRIBUTE_COLLECTIONS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_ATTRIBUTE_COLLECTION",
        new Integer(ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_ATTRIBUTE_COLLECTION.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_NODE_NOT_FOUND_FOR_ATTRIBUTE_COLLECTION",
        new Integer(ENVEXPIMP_ERROR_NODE_NOT_FOUND_FOR_ATTRIBUTE_COLLECTION.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_PENDING_CAPS",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_PENDING_CAPS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_CAP",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_CAP.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_HIERARCHY_NOT_FOUND_FOR_CAP",
        new Integer(ENVEXPIMP_ERROR_HIERARCHY_NOT_FOUND_FOR_CAP.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CATALOG_NOT_FOUND_FOR_CAP",
        new Integer(ENVEXPIMP_ERROR_CATALOG_NOT_FOUND_FOR_CAP.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_CAP",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_CAP.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_CAP_NAME",
        new Integer(ENVEXPIMP_ERROR_INVALID_CAP_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_CAPS",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_CAPS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CONTAINER_NOT_FOUND_FOR_CAP",
        new Integer(ENVEXPIMP_ERROR_CONTAINER_NOT_FOUND_FOR_CAP.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ATTRIBUTE_COLLECTION_NOT_FOUND_FOR_CAP",
        new Integer(ENVEXPIMP_ERROR_ATTRIBUTE_COLLECTION_NOT_FOUND_FOR_CAP.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_CATALOGS_FILE",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_CATALOGS_FILE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CATALOG_NOT_FOUND",
        new Integer(ENVEXPIMP_ERROR_CATALOG_NOT_FOUND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_CATALOG_NAME",
        new Integer(ENVEXPIMP_ERROR_INVALID_CATALOG_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_CATALOGS",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_CATALOGS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_CATALOG",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_CATALOG.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_PRIMARY_HIERARCHY_NOT_FOUND_FOR_CATALOG",
        new Integer(ENVEXPIMP_ERROR_PRIMARY_HIERARCHY_NOT_FOUND_FOR_CATALOG.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CHANGING_PRI_HIERARCHY",
        new Integer(ENVEXPIMP_ERROR_CHANGING_PRI_HIERARCHY.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_CATALOG",
        new Integer(ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_CATALOG.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ACG_NOT_FOUND_FOR_CATALOG",
        new Integer(ENVEXPIMP_ERROR_ACG_NOT_FOUND_FOR_CATALOG.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ATTRIBUTE_COLLECTION_NOT_FOUND",
        new Integer(ENVEXPIMP_ERROR_ATTRIBUTE_COLLECTION_NOT_FOUND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_DESTINATION_CATALOG_NOT_FOUND_FOR_CATALOG",
        new Integer(ENVEXPIMP_ERROR_DESTINATION_CATALOG_NOT_FOUND_FOR_CATALOG.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_CATALOG",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_CATALOG.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_PENDING_CATALOGS",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_PENDING_CATALOGS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_COMPANY_ATTRIBUTE",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_COMPANY_ATTRIBUTE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_CURRENCY_CODE_FOR_COMPANY_ATTRIBUTE",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_CURRENCY_CODE_FOR_COMPANY_ATTRIBUTE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_COMPANY_ATTRIBUTE_NAME",
        new Integer(ENVEXPIMP_ERROR_INVALID_COMPANY_ATTRIBUTE_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CANNOT_FIND_CURRENCY_SYMBOL_FOR_COMPANY_ATTRIBUTE",
        new Integer(ENVEXPIMP_ERROR_CANNOT_FIND_CURRENCY_SYMBOL_FOR_COMPANY_ATTRIBUTE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_COMPANY_ATTRIBUTES",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_COMPANY_ATTRIBUTES.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_WORKFLOW_NAME",
        new Integer(ENVEXPIMP_ERROR_INVALID_WORKFLOW_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CONTAINER_DOES_NOT_EXIST_FOR_CA",
        new Integer(ENVEXPIMP_ERROR_CONTAINER_DOES_NOT_EXIST_FOR_CA.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_USER_DOES_NOT_EXIST_FOR_CA",
        new Integer(ENVEXPIMP_ERROR_USER_DOES_NOT_EXIST_FOR_CA.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ROLE_DOES_NOT_EXIST_FOR_CA",
        new Integer(ENVEXPIMP_ERROR_ROLE_DOES_NOT_EXIST_FOR_CA.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_CA",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_CA.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_CA_NAME",
        new Integer(ENVEXPIMP_ERROR_INVALID_CA_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_CA",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_CA.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_PENDING_CAS",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_PENDING_CAS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CV_FILENAME_NOT_FOUND",
        new Integer(ENVEXPIMP_ERROR_CV_FILENAME_NOT_FOUND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_PENDING_CVS",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_PENDING_CVS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_CV",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_CV.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_CONT_VIEW",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_CONT_VIEW.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CV_BUILD",
        new Integer(ENVEXPIMP_ERROR_CV_BUILD.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_CV",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_CV.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_CV_NAME",
        new Integer(ENVEXPIMP_ERROR_INVALID_CV_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CONTAINER_NOT_FOUND_FOR_CV",
        new Integer(ENVEXPIMP_ERROR_CONTAINER_NOT_FOUND_FOR_CV.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CREATING_CONTROL_FILE_FOR_CONTEXT_EXPORT",
        new Integer(ENVEXPIMP_ERROR_CREATING_CONTROL_FILE_FOR_CONTEXT_EXPORT.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_TYPE",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_TYPE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_CURRENT_TYPE",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_CURRENT_TYPE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_CA_NAME_FOR_CONTEXT_EXPORT",
        new Integer(ENVEXPIMP_ERROR_INVALID_CA_NAME_FOR_CONTEXT_EXPORT.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_CATALOG_NAME_FOR_CONTEXT_EXPORT",
        new Integer(ENVEXPIMP_ERROR_INVALID_CATALOG_NAME_FOR_CONTEXT_EXPORT.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_HIERARCHY_NAME_FOR_CONTEXT_EXPORT",
        new Integer(ENVEXPIMP_ERROR_INVALID_HIERARCHY_NAME_FOR_CONTEXT_EXPORT.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_CATALOG_NAME_IN_ICM_FOR_CONTEXT_EXPORT",
        new Integer(ENVEXPIMP_ERROR_INVALID_CATALOG_NAME_IN_ICM_FOR_CONTEXT_EXPORT.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_HIERARCHY_NAME_IN_ICM_FOR_CONTEXT_EXPORT",
        new Integer(ENVEXPIMP_ERROR_INVALID_HIERARCHY_NAME_IN_ICM_FOR_CONTEXT_EXPORT.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_EXPORT_TYPE_NAME",
        new Integer(ENVEXPIMP_ERROR_INVALID_EXPORT_TYPE_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_SAVING_CSV",
        new Integer(ENVEXPIMP_ERROR_SAVING_CSV.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_CONTAINER_CONTENTS",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_CONTAINER_CONTENTS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_SAVING_CSV_ITEM_MAP",
        new Integer(ENVEXPIMP_ERROR_SAVING_CSV_ITEM_MAP.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_ITEM_MAP_CONTENTS",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_ITEM_MAP_CONTENTS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_TYPE",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_TYPE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CONTROL_FILE_PATH_NOT_SPECIFIED",
        new Integer(ENVEXPIMP_ERROR_CONTROL_FILE_PATH_NOT_SPECIFIED.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_READING_CONTENT_CONTROL_FILE",
        new Integer(ENVEXPIMP_ERROR_READING_CONTENT_CONTROL_FILE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_CONTAINER_NAME",
        new Integer(ENVEXPIMP_ERROR_INVALID_CONTAINER_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORT_OF_CONTENT_TYPE",
        new Integer(ENVEXPIMP_ERROR_IMPORT_OF_CONTENT_TYPE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_INTO_LOOKUP_TABLE",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_INTO_LOOKUP_TABLE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_INTO_CATALOG",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_INTO_CATALOG.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_INTO_HIERARCHY",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_INTO_HIERARCHY.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_SAVING_CA",
        new Integer(ENVEXPIMP_ERROR_SAVING_CA.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_CURRENT_TYPE",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_CURRENT_TYPE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_DGS",
        new Integer(ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_DGS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_DG_NAME",
        new Integer(ENVEXPIMP_ERROR_INVALID_DG_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_DGS",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_DGS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_DG",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_DG.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_DG",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_DG.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_PENDING_DGS",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_PENDING_DGS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_DISTS",
        new Integer(ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_DISTS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_DIST_NAME",
        new Integer(ENVEXPIMP_ERROR_INVALID_DIST_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_DISTS",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_DISTS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_DIST",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_DIST.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_DIST",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_DIST.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_PENDING_DISTS",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_PENDING_DISTS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_DOCSTORE",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_DOCSTORE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_FINDING_DIR",
        new Integer(ENVEXPIMP_ERROR_FINDING_DIR.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_FINDING_FILE",
        new Integer(ENVEXPIMP_ERROR_FINDING_FILE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_TYPE_FOR_ENV_EXPORT",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_TYPE_FOR_ENV_EXPORT.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_CMPNY_ENVIRONMENT",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_CMPNY_ENVIRONMENT.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_NO_EXPORTER_EXISTS",
        new Integer(ENVEXPIMP_ERROR_NO_EXPORTER_EXISTS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CREATING_EXPORT_ARCHIVE",
        new Integer(ENVEXPIMP_ERROR_CREATING_EXPORT_ARCHIVE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_BUILDING_SCRIPT",
        new Integer(ENVEXPIMP_ERROR_BUILDING_SCRIPT.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_RUNNING_SCRIPT",
        new Integer(ENVEXPIMP_ERROR_RUNNING_SCRIPT.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CONTROL_FILE_VERSION_DOES_NOT_MATCH",
        new Integer(ENVEXPIMP_ERROR_CONTROL_FILE_VERSION_DOES_NOT_MATCH.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORT_CONTROL_FILE_NOT_FOUND",
        new Integer(ENVEXPIMP_ERROR_IMPORT_CONTROL_FILE_NOT_FOUND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_DURING_IMPORT",
        new Integer(ENVEXPIMP_ERROR_DURING_IMPORT.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_FEEDS",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_FEEDS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_FEED",
        new Integer(ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_FEED.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_SPECMAP_NOT_FOUND_FOR_FEED",
        new Integer(ENVEXPIMP_ERROR_SPECMAP_NOT_FOUND_FOR_FEED.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ATTRIBUTE_CONTROL_GROUP_NOT_FOUND_FOR_FEED",
        new Integer(ENVEXPIMP_ERROR_ATTRIBUTE_CONTROL_GROUP_NOT_FOUND_FOR_FEED.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_HIERARCHY_NOT_FOUND_FOR_FEED",
        new Integer(ENVEXPIMP_ERROR_HIERARCHY_NOT_FOUND_FOR_FEED.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CATALOG_NOT_FOUND_FOR_FEED",
        new Integer(ENVEXPIMP_ERROR_CATALOG_NOT_FOUND_FOR_FEED.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_APPROVER_NOT_FOUND_FOR_FEED",
        new Integer(ENVEXPIMP_ERROR_APPROVER_NOT_FOUND_FOR_FEED.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_DATASOURCE_NOT_FOUND_FOR_FEED",
        new Integer(ENVEXPIMP_ERROR_DATASOURCE_NOT_FOUND_FOR_FEED.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_FEED",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_FEED.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_PENDING_FEEDS",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_PENDING_FEEDS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_FEED_NAME",
        new Integer(ENVEXPIMP_ERROR_INVALID_FEED_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_FEEDS",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_FEEDS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_COULD_NOT_FIND_APPROVER",
        new Integer(ENVEXPIMP_ERROR_COULD_NOT_FIND_APPROVER.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_FEED",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_FEED.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_HIERS",
        new Integer(ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_HIERS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_HIERARCHY_NAME",
        new Integer(ENVEXPIMP_ERROR_INVALID_HIERARCHY_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_HIERARCHIES",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_HIERARCHIES.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_HIERARCHY",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_HIERARCHY.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_HIERARCHY",
        new Integer(ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_HIERARCHY.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_DISPLAY_NODE_NOT_FOUND_FOR_HIERARCHY",
        new Integer(ENVEXPIMP_ERROR_DISPLAY_NODE_NOT_FOUND_FOR_HIERARCHY.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_PATH_NODE_NOT_FOUND_FOR_HIERARCHY",
        new Integer(ENVEXPIMP_ERROR_PATH_NODE_NOT_FOUND_FOR_HIERARCHY.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ATTRIBUTE_CONTROL_GROUP_NOT_FOUND_FOR_HIERARCHY",
        new Integer(ENVEXPIMP_ERROR_ATTRIBUTE_CONTROL_GROUP_NOT_FOUND_FOR_HIERARCHY.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_AC_NOT_FOUND_FOR_HIERARCHY",
        new Integer(ENVEXPIMP_ERROR_AC_NOT_FOUND_FOR_HIERARCHY.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CORE_AC_NOT_FOUND_FOR_HIERARCHY",
        new Integer(ENVEXPIMP_ERROR_CORE_AC_NOT_FOUND_FOR_HIERARCHY.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_HIER",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_HIER.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_PENDING_HIER",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_PENDING_HIER.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_PENDING_HIERMAP",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_PENDING_HIERMAP.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_HIERMAP",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_HIERMAP.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_SOURCE_HIERARCHY_NAME",
        new Integer(ENVEXPIMP_ERROR_INVALID_SOURCE_HIERARCHY_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_DEST_HIERARCHY_NAME",
        new Integer(ENVEXPIMP_ERROR_INVALID_DEST_HIERARCHY_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_HIERMAP",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_HIERMAP.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_USER_NOT_FOUND_FOR_JOB",
        new Integer(ENVEXPIMP_ERROR_USER_NOT_FOUND_FOR_JOB.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_JOBS",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_JOBS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_JOB",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_JOB.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_SCHEDULE",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_SCHEDULE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_EXPIRED_SCHEDULE",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_EXPIRED_SCHEDULE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_PENDING_JOBS",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_PENDING_JOBS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_SPECMAP",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_SPECMAP.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_SPEC_MAP_NAME",
        new Integer(ENVEXPIMP_ERROR_INVALID_SPEC_MAP_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_SPEC_MAPS",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_SPEC_MAPS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_SPEC_MAP",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_SPEC_MAP.getIndex()));

    // Each id is the getIndex() of the constant with the same name; nothing here checks that two
    // constants return different indexes.
    msgNameToIdMapping.put("ENVEXPIMP_ERROR_LOGGED",
        new Integer(ENVEXPIMP_ERROR_LOGGED.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_MAP",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_MAP.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_QUEUE_NAME",
        new Integer(ENVEXPIMP_ERROR_INVALID_QUEUE_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_QUEUES",
        new Integer(ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_QUEUES.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_QUEUE",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_QUEUE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_QUEUE",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_QUEUE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_PENDING_QUEUES",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_PENDING_QUEUES.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_DISTRIBUTION_NOT_FOUND_FOR_REPORT",
        new Integer(ENVEXPIMP_ERROR_DISTRIBUTION_NOT_FOUND_FOR_REPORT.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_SCRIPT_NOT_FOUND_FOR_REPORT",
        new Integer(ENVEXPIMP_ERROR_SCRIPT_NOT_FOUND_FOR_REPORT.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_REPORT_NAME",
        new Integer(ENVEXPIMP_ERROR_INVALID_REPORT_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_REPORTS",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_REPORTS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_REPORT",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_REPORT.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_PENDING_REPORTS",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_PENDING_REPORTS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_RLA",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_RLA.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_RLA",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_RLA.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_ROLE",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_ROLE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ACG_NOT_FOUND_FOR_ROLE",
        new Integer(ENVEXPIMP_ERROR_ACG_NOT_FOUND_FOR_ROLE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_PRIVILEGE_NOT_FOUND_FOR_ROLE",
        new Integer(ENVEXPIMP_ERROR_PRIVILEGE_NOT_FOUND_FOR_ROLE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORT_OF_ROLES",
        new Integer(ENVEXPIMP_ERROR_IMPORT_OF_ROLES.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORT_OF_ROLES",
        new Integer(ENVEXPIMP_ERROR_EXPORT_OF_ROLES.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_RULE",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_RULE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_RULE",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_RULE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_PARSING_RULE",
        new Integer(ENVEXPIMP_ERROR_PARSING_RULE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_PENDING_RULES",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_PENDING_RULES.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_ST",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_ST.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_ST",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_ST.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_PENDING_ST",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_PENDING_ST.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_SEL_NAME",
        new Integer(ENVEXPIMP_ERROR_INVALID_SEL_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_SELS",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_SELS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_SELS",
        new Integer(ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_SELS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_SEL",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_SEL.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_SEL",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_SEL.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_PENDING_SELS",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_PENDING_SELS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_SPEC_NAME",
        new Integer(ENVEXPIMP_ERROR_INVALID_SPEC_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORT_OF_SPECS",
        new Integer(ENVEXPIMP_ERROR_EXPORT_OF_SPECS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_SPEC",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_SPEC.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_SPEC",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_SPEC.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_SPEC_FILE_IMPORTING",
        new Integer(ENVEXPIMP_ERROR_SPEC_FILE_IMPORTING.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_FILENAME_NOT_FOUND_FOR_SYND",
        new Integer(ENVEXPIMP_ERROR_FILENAME_NOT_FOUND_FOR_SYND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_PENDING_SYNDS",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_PENDING_SYNDS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INSERTING_SYNDS",
        new Integer(ENVEXPIMP_ERROR_INSERTING_SYNDS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_SYND",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_SYND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_SYND",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_SYND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_SYND_NAME",
        new Integer(ENVEXPIMP_ERROR_INVALID_SYND_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_VERSION_NAME_NOT_FOUND_FROM_VERSION_ID",
        new Integer(ENVEXPIMP_ERROR_VERSION_NAME_NOT_FOUND_FROM_VERSION_ID.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_SECOND_VERSION_NAME_NOT_FOUND_FROM_VERSION_ID",
        new Integer(ENVEXPIMP_ERROR_SECOND_VERSION_NAME_NOT_FOUND_FROM_VERSION_ID.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_APPROVER_NOT_FOUND_FOR_SYND",
        new Integer(ENVEXPIMP_ERROR_APPROVER_NOT_FOUND_FOR_SYND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_DISTRIBUTION_NOT_FOUND_FOR_SYND",
        new Integer(ENVEXPIMP_ERROR_DISTRIBUTION_NOT_FOUND_FOR_SYND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_DG_NOT_FOUND_FOR_SYND",
        new Integer(ENVEXPIMP_ERROR_DG_NOT_FOUND_FOR_SYND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_DEST_SPEC_NOT_FOUND_FOR_SYND",
        new Integer(ENVEXPIMP_ERROR_DEST_SPEC_NOT_FOUND_FOR_SYND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CATALOG_NOT_FOUND_FOR_SYND",
        new Integer(ENVEXPIMP_ERROR_CATALOG_NOT_FOUND_FOR_SYND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_SPEC_MAP_NOT_FOUND_FOR_SYND",
        new Integer(ENVEXPIMP_ERROR_SPEC_MAP_NOT_FOUND_FOR_SYND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CATALOG_VERSION_NOT_FOUND_FOR_SYND",
        new Integer(ENVEXPIMP_ERROR_CATALOG_VERSION_NOT_FOUND_FOR_SYND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_SECOND_CATALOG_VERSION_NOT_FOUND_FOR_SYND",
        new Integer(ENVEXPIMP_ERROR_SECOND_CATALOG_VERSION_NOT_FOUND_FOR_SYND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_HIERARCHY_NOT_FOUND_FOR_SYND",
        new Integer(ENVEXPIMP_ERROR_HIERARCHY_NOT_FOUND_FOR_SYND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_SELECTION_NOT_FOUND_FOR_SYND",
        new Integer(ENVEXPIMP_ERROR_SELECTION_NOT_FOUND_FOR_SYND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_USER_NOT_FOUND_FOR_SYND",
        new Integer(ENVEXPIMP_ERROR_USER_NOT_FOUND_FOR_SYND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_UDL_CONTENT",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_UDL_CONTENT.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_UDLS_CONTENT",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_UDLS_CONTENT.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_PENDING_UDLS_CONTENT",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_PENDING_UDLS_CONTENT.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_UDL_CONTENT",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_UDL_CONTENT.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CONTAINER_NOT_FOUND_FOR_UDL",
        new Integer(ENVEXPIMP_ERROR_CONTAINER_NOT_FOUND_FOR_UDL.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_UDL_DOES_NOT_EXIST",
        new Integer(ENVEXPIMP_ERROR_UDL_DOES_NOT_EXIST.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_PK_NOT_FOUND_FOR_UDL",
        new Integer(ENVEXPIMP_ERROR_PK_NOT_FOUND_FOR_UDL.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_HIER_NOT_FOUND_FOR_UDL",
        new Integer(ENVEXPIMP_ERROR_HIER_NOT_FOUND_FOR_UDL.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CATE_NOT_FOUND_FOR_UDL",
        new Integer(ENVEXPIMP_ERROR_CATE_NOT_FOUND_FOR_UDL.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_PROCESSING_CSV",
        new Integer(ENVEXPIMP_ERROR_PROCESSING_CSV.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_UDL",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_UDL.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_UDL",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_UDL.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ERROR_PARSING_FILE",
        new Integer(ENVEXPIMP_ERROR_ERROR_PARSING_FILE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_PENDING_UDLS",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_PENDING_UDLS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_US",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_US.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_PENDING_USS",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_PENDING_USS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_US",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_US.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_USER_NOT_FOUND_FOR_US",
        new Integer(ENVEXPIMP_ERROR_USER_NOT_FOUND_FOR_US.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_PENDING_USERS",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_PENDING_USERS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_USER",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_USER.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_USER_ASSOCIATION",
        new Integer(ENVEXPIMP_ERROR_USER_ASSOCIATION.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_USER",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_USER.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_USER_NAME",
        new Integer(ENVEXPIMP_ERROR_INVALID_USER_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_NO_ROLE_ASSOCIATED_WITH_USER",
        new Integer(ENVEXPIMP_ERROR_NO_ROLE_ASSOCIATED_WITH_USER.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ROLE_NOT_FOUND_FOR_USER",
        new Integer(ENVEXPIMP_ERROR_ROLE_NOT_FOUND_FOR_USER.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_UPDATING_USER",
        new Integer(ENVEXPIMP_ERROR_UPDATING_USER.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_XML_WEBSERVICES",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_XML_WEBSERVICES.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_WS",
        new Integer(ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_WS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_WS_NAME",
        new Integer(ENVEXPIMP_ERROR_INVALID_WS_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_WSS",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_WSS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_PENDING_WSS",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_PENDING_WSS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_WS",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_WS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_WEBSERVICE_NAME",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_WEBSERVICE_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_WFS",
        new Integer(ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_WFS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_WF_NAME",
        new Integer(ENVEXPIMP_ERROR_INVALID_WF_NAME.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_WFS",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_WFS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_WF",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_WF.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_WFL",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_WFL.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_WF",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_WF.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ACS_NOT_FOUND_FOR_WF",
        new Integer(ENVEXPIMP_ERROR_ACS_NOT_FOUND_FOR_WF.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_USERS_NOT_FOUND_FOR_WF",
        new Integer(ENVEXPIMP_ERROR_USERS_NOT_FOUND_FOR_WF.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ROLES_NOT_FOUND_FOR_WF",
        new Integer(ENVEXPIMP_ERROR_ROLES_NOT_FOUND_FOR_WF.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_STEP",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_STEP.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_PENDING_WFS",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_PENDING_WFS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_ROLE_LOCALE_ACCESS",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_ROLE_LOCALE_ACCESS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_EXPORTING_ROLE_LOCALE_ACCESS",
        new Integer(ENVEXPIMP_ERROR_EXPORTING_ROLE_LOCALE_ACCESS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_LOCALE_ACCESS_NOT_FOUND",
        new Integer(ENVEXPIMP_ERROR_LOCALE_ACCESS_NOT_FOUND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_ACTION_MODE_FOR_ALL",
        new Integer(ENVEXPIMP_ERROR_INVALID_ACTION_MODE_FOR_ALL.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_ACTION_MODE_FOR_OBJECT_OF_TYPE",
        new Integer(ENVEXPIMP_ERROR_INVALID_ACTION_MODE_FOR_OBJECT_OF_TYPE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_UNSUPPORTED_ACTION_MODE_FOR_ALL",
        new Integer(ENVEXPIMP_ERROR_UNSUPPORTED_ACTION_MODE_FOR_ALL.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_UNSUPPORTED_ACTION_MODE_FOR_OBJECT_OF_TYPE",
        new Integer(ENVEXPIMP_ERROR_UNSUPPORTED_ACTION_MODE_FOR_OBJECT_OF_TYPE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_ACTION_MODE_FOR_HIERARCHY_MAP",
        new Integer(ENVEXPIMP_ERROR_INVALID_ACTION_MODE_FOR_HIERARCHY_MAP.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_UNSUPPORTED_ACTION_MODE_FOR_HIERARCHY_MAP",
        new Integer(ENVEXPIMP_ERROR_UNSUPPORTED_ACTION_MODE_FOR_HIERARCHY_MAP.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT",
        new Integer(ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT",
        new Integer(ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT",
        new Integer(ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_TYPE",
        new Integer(ENVEXPIMP_ERROR_INVALID_TYPE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_CAP",
        new Integer(ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_CAP.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_CAP",
        new Integer(ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_CAP.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_CAP",
        new Integer(ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_CAP.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_HIERARCHY_MAP",
        new Integer(ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_HIERARCHY_MAP.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_HIERARCHY_MAP",
        new Integer(ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_HIERARCHY_MAP.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_HIERARCHY_MAP",
        new Integer(ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_HIERARCHY_MAP.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_DELETE_MODE_UNSUPPORTED_FOR_JOB_TYPE",
        new Integer(ENVEXPIMP_ERROR_DELETE_MODE_UNSUPPORTED_FOR_JOB_TYPE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CREATE_MODE_UNSUPPORTED_FOR_JOB_TYPE",
        new Integer(ENVEXPIMP_ERROR_CREATE_MODE_UNSUPPORTED_FOR_JOB_TYPE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CREATE_UNSUPPORTED_FOR_JOB_TYPE",
        new Integer(ENVEXPIMP_ERROR_CREATE_UNSUPPORTED_FOR_JOB_TYPE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_OBJECT_EXISTS_UPDATE_NOT_SUPPORTED",
        new Integer(ENVEXPIMP_ERROR_OBJECT_EXISTS_UPDATE_NOT_SUPPORTED.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ERROR_SAVING_TYPE_SELECTION",
        new Integer(ENVEXPIMP_ERROR_ERROR_SAVING_TYPE_SELECTION.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ERROR_SAVING_OBJECT_SELECTION",
        new Integer(ENVEXPIMP_ERROR_ERROR_SAVING_OBJECT_SELECTION.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_TYPE_NOT_SUPPORTED_FOR_ADD_ALL",
        new Integer(ENVEXPIMP_ERROR_TYPE_NOT_SUPPORTED_FOR_ADD_ALL.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ORGANIZATION_HIERARCHY_NOT_FOUND",
        new Integer(ENVEXPIMP_ERROR_ORGANIZATION_HIERARCHY_NOT_FOUND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ORGANIZATION_NOT_FOUND",
        new Integer(ENVEXPIMP_ERROR_ORGANIZATION_NOT_FOUND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_FINDING_IMPORT_FILE",
        new Integer(ENVEXPIMP_ERROR_FINDING_IMPORT_FILE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INPUT_ZIP_IN_OUTPUT_DIR",
        new Integer(ENVEXPIMP_ERROR_INPUT_ZIP_IN_OUTPUT_DIR.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_XSL_DIRECTORY_NOT_FOUND",
        new Integer(ENVEXPIMP_ERROR_XSL_DIRECTORY_NOT_FOUND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_MISSING_TRANSFORM_INFO",
        new Integer(ENVEXPIMP_ERROR_MISSING_TRANSFORM_INFO.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_SKIPPING_NONPARSABLE",
        new Integer(ENVEXPIMP_ERROR_SKIPPING_NONPARSABLE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ERROR_WRITING_TO_ZIP",
        new Integer(ENVEXPIMP_ERROR_ERROR_WRITING_TO_ZIP.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_BASE_DIR_DOES_NOT_EXIST",
        new Integer(ENVEXPIMP_ERROR_BASE_DIR_DOES_NOT_EXIST.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ILLEGAL_CHARS_IN_ATTRIBUTE",
        new Integer(ENVEXPIMP_ERROR_ILLEGAL_CHARS_IN_ATTRIBUTE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ILLEGAL_CHARACTER",
        new Integer(ENVEXPIMP_ERROR_ILLEGAL_CHARACTER.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_SAME_INPUT_AND_OUTPUT_DIRECTORY",
        new Integer(ENVEXPIMP_ERROR_SAME_INPUT_AND_OUTPUT_DIRECTORY.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_XSL_BASE_DIR",
        new Integer(ENVEXPIMP_ERROR_INVALID_XSL_BASE_DIR.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_TRANSFORMATION_VERSION",
        new Integer(ENVEXPIMP_ERROR_INVALID_TRANSFORMATION_VERSION.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_SKIPPING_INVALID_FILE",
        new Integer(ENVEXPIMP_ERROR_SKIPPING_INVALID_FILE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ERROR_WRITING_XML_FILE",
        new Integer(ENVEXPIMP_ERROR_ERROR_WRITING_XML_FILE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_TRANSFORMER_DIR_NOT_EXIST",
        new Integer(ENVEXPIMP_ERROR_TRANSFORMER_DIR_NOT_EXIST.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_ARGUMENTS_SPECIFIED",
        new Integer(ENVEXPIMP_ERROR_INVALID_ARGUMENTS_SPECIFIED.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_NOT_ENOUGH_PARAMETERS",
        new Integer(ENVEXPIMP_ERROR_NOT_ENOUGH_PARAMETERS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_TYPE_IS_NOT_AN_EXP_TYPE",
        new Integer(ENVEXPIMP_ERROR_TYPE_IS_NOT_AN_EXP_TYPE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_OBJECT_TYPE",
        new Integer(ENVEXPIMP_ERROR_INVALID_OBJECT_TYPE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ERROR_OCCURRED_WHILE_EXPORTING_CATALOGS",
        new Integer(ENVEXPIMP_ERROR_ERROR_OCCURRED_WHILE_EXPORTING_CATALOGS.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ITEM_WITH_PK_NOT_FOUND",
        new Integer(ENVEXPIMP_ERROR_ITEM_WITH_PK_NOT_FOUND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_HIERARCHY_DOES_NOT_EXIST",
        new Integer(ENVEXPIMP_ERROR_HIERARCHY_DOES_NOT_EXIST.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_CATEGORY_WITH_PATH_NOT_FOUND",
        new Integer(ENVEXPIMP_ERROR_CATEGORY_WITH_PATH_NOT_FOUND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ERROR_WHILE_PROCESSING_CSV",
        new Integer(ENVEXPIMP_ERROR_ERROR_WHILE_PROCESSING_CSV.getIndex()));

    // The _0 suffix makes this a different key from ENVEXPIMP_ERROR_ATTRIBUTE_COLLECTION_NOT_FOUND
    // above. Both entries stay in the map, each with its own constant's index.
    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ATTRIBUTE_COLLECTION_NOT_FOUND_0",
        new Integer(ENVEXPIMP_ERROR_ATTRIBUTE_COLLECTION_NOT_FOUND_0.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ERROR_CREATING_WORKFLOW_STEP",
        new Integer(ENVEXPIMP_ERROR_ERROR_CREATING_WORKFLOW_STEP.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_INVALID_ARGUMENT_TO_IMPEXPEXPLORER_CONSTRUCTOR",
        new Integer(ENVEXPIMP_ERROR_INVALID_ARGUMENT_TO_IMPEXPEXPLORER_CONSTRUCTOR.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ONLY_TWO_TOKENS_EXPECTED",
        new Integer(ENVEXPIMP_ERROR_ONLY_TWO_TOKENS_EXPECTED.getIndex()));

    // ENVEXPIMP_ERROR_FAILED, ENVEXPIMP_ERROR_FAILED_0 and ENVEXPIMP_INFO_FAILED are three
    // separate keys.
    msgNameToIdMapping.put("ENVEXPIMP_ERROR_FAILED",
        new Integer(ENVEXPIMP_ERROR_FAILED.getIndex()));

    // The _0 suffix keeps this key apart from ENVEXPIMP_ERROR_FAILED. Dropping the suffix in a
    // lookup returns the other entry's id, not null.
    msgNameToIdMapping.put("ENVEXPIMP_ERROR_FAILED_0",
        new Integer(ENVEXPIMP_ERROR_FAILED_0.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_PRIMARY_HIERARCHY_NOT_FOUND",
        new Integer(ENVEXPIMP_ERROR_PRIMARY_HIERARCHY_NOT_FOUND.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ERROR_CREATING_CATALOG_HIERARCHY_VIEW",
        new Integer(ENVEXPIMP_ERROR_ERROR_CREATING_CATALOG_HIERARCHY_VIEW.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ERROR_CREATING_CATALOG_HIERARCHY_TAB_VIEW",
        new Integer(ENVEXPIMP_ERROR_ERROR_CREATING_CATALOG_HIERARCHY_TAB_VIEW.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_ERROR_DELETING_EXISTING_ENTRY_CATALOG_HIERARCHY",
        new Integer(ENVEXPIMP_ERROR_ERROR_DELETING_EXISTING_ENTRY_CATALOG_HIERARCHY.getIndex()));

    // The _0 suffix keeps this key apart from ENVEXPIMP_ERROR_IMPORTING_SPEC; both are kept.
    msgNameToIdMapping.put("ENVEXPIMP_ERROR_IMPORTING_SPEC_0",
        new Integer(ENVEXPIMP_ERROR_IMPORTING_SPEC_0.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_ERROR_NAME_MAPPING_FILE_NOT_FOUND",
        new Integer(ENVEXPIMP_ERROR_NAME_MAPPING_FILE_NOT_FOUND.getIndex()));

    // INFO entries sit in the same map as ERROR entries. The prefix is only part of the key
    // string, and the map stores no severity.
    msgNameToIdMapping.put("ENVEXPIMP_INFO_ENVIRONMENT_IMPORT_SCHEDULED",
        new Integer(ENVEXPIMP_INFO_ENVIRONMENT_IMPORT_SCHEDULED.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_INFO_IMPORT_COMP_ENV",
        new Integer(ENVEXPIMP_INFO_IMPORT_COMP_ENV.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_INFO_SELECT_FILE",
        new Integer(ENVEXPIMP_INFO_SELECT_FILE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_INFO_FILE",
        new Integer(ENVEXPIMP_INFO_FILE.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_INFO_LOGENVEXPIMP",
        new Integer(ENVEXPIMP_INFO_LOGENVEXPIMP.getIndex()));

    msgNameToIdMapping.put("ENVEXPIMP_INFO_X_OF_N",
        new Integer(ENVEXPIMP_INFO_X_OF_N.getIndex()));

    // ENVEXPIMP_INFO_FAILED and ENVEXPIMP_ERROR_FAILED are separate keys. Using the wrong prefix
    // returns the other message's id rather than null, so the mistake shows no error.
    msgNameToIdMapping.put("ENVEXPIMP_INFO_FAILED",
        new Integer(ENVEXPIMP_INFO_FAILED.getIndex()));
  }
}
