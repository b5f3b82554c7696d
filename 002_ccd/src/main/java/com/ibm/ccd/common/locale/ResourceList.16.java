package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * Holds one shared lookup from a message constant's name, written as text, to the index that
 * constant reports. Every constant below is named without qualification and resolves through the
 * four implemented interfaces. If a constant is moved out of all four, this file stops compiling;
 * it does not fail quietly at run time.
 */
public class ResourceList implements ResourceConstants1, ResourceConstants2,
ResourceConstants3, ResourceConstants4 {
    
    /**
     * This map is static, so the class and every caller share one instance. It uses raw types, so
     * the compiler checks neither keys nor values. HashMap rounds the requested capacity of 16916
     * up to the next power of two, 32768, and with the default load factor of 0.75 it grows only
     * after 24576 entries (32768 * 0.75). HashMap is not synchronized, so filling must finish
     * before another thread reads it, or all access must be guarded outside the map.
     */
    private static final HashMap msgNameToIdMapping = new HashMap(16916);
    
    /* code related to fill out the messages list */
    private final static void initMsg15() {
        // Every entry in this method follows one rule: the key is the constant's own identifier
        // spelled as a string, and the value is that constant's getIndex() result wrapped in an
        // Integer. A lookup by name finds an entry only when the two spellings match exactly, case
        // included. A typo in the key still compiles, but the name then cannot be found while the
        // constant itself still exists. If a constant is still null when this runs, getIndex()
        // throws NullPointerException and no later entry in the method is registered. The method
        // is private, so only code inside this class can call it directly.
        msgNameToIdMapping.put("CONTENT_INFO_INHERIT_RULE", new Integer(CONTENT_INFO_INHERIT_RULE.getIndex()));
        // HashMap.put replaces any earlier value stored under the same key. A name registered
        // twice anywhere that writes to this map keeps only the index written last, and no error
        // is raised.
        msgNameToIdMapping.put("CONTENT_INFO_CHOOSE_TARGETS", new Integer(CONTENT_INFO_CHOOSE_TARGETS.getIndex()));
        // A key that extends another key, as this one does with _DETAIL, is an unrelated entry.
        // The map does no prefix matching, so every variant needs its own put.
        msgNameToIdMapping.put("CONTENT_INFO_INHERIT_RULE_DETAIL", new Integer(CONTENT_INFO_INHERIT_RULE_DETAIL.getIndex()));
        // new Integer creates a separate object on every call. Two entries with the same index
        // therefore hold different Integer objects, so compare values with equals or intValue, not
        // ==.
        msgNameToIdMapping.put("CONTENT_INFO_AVAILABLE_TARGETS", new Integer(CONTENT_INFO_AVAILABLE_TARGETS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECTED_TARGETS", new Integer(CONTENT_INFO_SELECTED_TARGETS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MUST_SELECT_TARGET", new Integer(CONTENT_INFO_MUST_SELECT_TARGET.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MUST_SELECT_COLLECTION", new Integer(CONTENT_INFO_MUST_SELECT_COLLECTION.getIndex()));
        // Looking up a name that was never put here returns null from HashMap.get rather than
        // throwing, so readers must handle a missing entry themselves.
        msgNameToIdMapping.put("CONTENT_INFO_NO_RULE_EXIST", new Integer(CONTENT_INFO_NO_RULE_EXIST.getIndex()));
        
        // HashMap does not keep insertion order, so the grouping and order of the puts below has
        // no effect on lookups. Order matters only if a key repeats, where the last write wins.
        msgNameToIdMapping.put("CONTENT_INFO_ANOTHER_RULE_EXISTS", new Integer(CONTENT_INFO_ANOTHER_RULE_EXISTS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RULE_SAVED", new Integer(CONTENT_INFO_RULE_SAVED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_TARGETS_NEEDED", new Integer(CONTENT_INFO_NO_TARGETS_NEEDED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CHOOSE_ATTR_COLLECTION", new Integer(CONTENT_INFO_CHOOSE_ATTR_COLLECTION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_AVAILABLE_COLLECTION", new Integer(CONTENT_INFO_AVAILABLE_COLLECTION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECTED_COLLECTION", new Integer(CONTENT_INFO_SELECTED_COLLECTION.getIndex()));
        
        // The map does not check that values are unique. If two constants report the same index,
        // both names map to it without complaint.
        msgNameToIdMapping.put("CONTENT_INFO_INHERIT_PATH", new Integer(CONTENT_INFO_INHERIT_PATH.getIndex()));
        
        //          New Content Ui Inheritance messages
        msgNameToIdMapping.put("CONTENT_INFO_INHERITANCE_RULE_DELETED", new Integer(CONTENT_INFO_INHERITANCE_RULE_DELETED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_INHERITANCE_RULE_DELETED_FAILED", new Integer(CONTENT_INFO_INHERITANCE_RULE_DELETED_FAILED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_INHERITANCE_RULE_FOR_CATALOG", new Integer(CONTENT_INFO_INHERITANCE_RULE_FOR_CATALOG.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_INHERITANCE_RULE_FOR_HIERARCHY", new Integer(CONTENT_INFO_INHERITANCE_RULE_FOR_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RULE", new Integer(CONTENT_INFO_RULE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_NO_ATTRIBUTE_COLLECTIONS", new Integer(CONTENT_INFO_ERROR_NO_ATTRIBUTE_COLLECTIONS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_ATTRIBUTE_COLLECTIONS_ALREADY_ASSOCIATED", new Integer(CONTENT_INFO_ERROR_ATTRIBUTE_COLLECTIONS_ALREADY_ASSOCIATED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_NO_TARGETS", new Integer(CONTENT_INFO_ERROR_NO_TARGETS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_CANNOT_HAVE_TARGETS", new Integer(CONTENT_INFO_ERROR_CANNOT_HAVE_TARGETS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_INHERITANCE_DISABLED_FOR_THIS_INSTALL", new Integer(CONTENT_INFO_INHERITANCE_DISABLED_FOR_THIS_INSTALL.getIndex()));
        
        //          Back to e-Collector (url text)
        msgNameToIdMapping.put("CONTENT_INFO_BACK_TO", new Integer(CONTENT_INFO_BACK_TO.getIndex()));

        // New UI pager
        
        msgNameToIdMapping.put("CONTENT_INFO_MODIFY_ITEM", new Integer(CONTENT_INFO_MODIFY_ITEM.getIndex()));
        // Keys that share a stem, such as ITEM_ALL here and ITEM_ITEMS further down, are
        // independent entries. Renaming one has no effect on the other.
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_ALL", new Integer(CONTENT_INFO_ITEM_ALL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_ADD_ITEM", new Integer(CONTENT_INFO_ITEM_ADD_ITEM.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_EDIT_SELECTED_HIERARCHY_ATTRIBUTES", new Integer(CONTENT_INFO_ITEM_EDIT_SELECTED_HIERARCHY_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MOVE_ITEMS_INTO_CATEGORY", new Integer(CONTENT_INFO_MOVE_ITEMS_INTO_CATEGORY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_UNCATEGORIZE_ITEMS", new Integer(CONTENT_INFO_UNCATEGORIZE_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_COPY_ITEMS_INTO_CATEGORY", new Integer(CONTENT_INFO_COPY_ITEMS_INTO_CATEGORY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SAVE_ITEMS_IN_HIERARCHY", new Integer(CONTENT_INFO_SAVE_ITEMS_IN_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DELETE_SELECTED_ITEMS", new Integer(CONTENT_INFO_DELETE_SELECTED_ITEMS.getIndex()));
        
        // Each put pairs one string with the constant of the same name. When a constant is
        // renamed, this string has to be changed too, because the compiler checks only the
        // identifier and never the text.
        msgNameToIdMapping.put("CONTENT_INFO_COMPLETE_ITEM_CLONE", new Integer(CONTENT_INFO_COMPLETE_ITEM_CLONE.getIndex()));

        
        
        
        // Removing a put here does not remove the constant, so code that uses the constant
        // directly still works. Only a lookup by name returns null.
        msgNameToIdMapping.put("CONTENT_INFO_EDIT_ALL_ATTRIBUTES", new Integer(CONTENT_INFO_EDIT_ALL_ATTRIBUTES.getIndex()));
        
        // Pager
        msgNameToIdMapping.put("CONTENT_INFO_PREVIOUS_ITEM", new Integer(CONTENT_INFO_PREVIOUS_ITEM.getIndex()));
        // ITEM_ITEMS and POSITIVE_NUMBER_ITEMS are separate keys, each with its own index.
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_ITEMS", new Integer(CONTENT_INFO_ITEM_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_POSITIVE_NUMBER_ITEMS", new Integer(CONTENT_INFO_POSITIVE_NUMBER_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_VIEW_ENTRY_IN_CATALOG", new Integer(CONTENT_INFO_VIEW_ENTRY_IN_CATALOG.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_PRIMARY_KEY", new Integer(CONTENT_INFO_ITEM_PRIMARY_KEY.getIndex()));
        
        // Carry category messages for an item
        
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_RETAIN_CATEGORIZED_ITEMS", new Integer(CONTENT_INFO_ITEM_RETAIN_CATEGORIZED_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DO_NOT_RETAIN_CATEGORIZED_ITEMS", new Integer(CONTENT_INFO_DO_NOT_RETAIN_CATEGORIZED_ITEMS.getIndex()));
        

        msgNameToIdMapping.put("CONTENT_INFO_LINKED_ITEMS", new Integer(CONTENT_INFO_LINKED_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_EDIT_ITEM", new Integer(CONTENT_INFO_EDIT_ITEM.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_UNASSIGNED_ENTRIES", new Integer(CONTENT_INFO_UNASSIGNED_ENTRIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NOT_AVAILABLE", new Integer(CONTENT_INFO_NOT_AVAILABLE.getIndex()));
        // The singular and plural forms, SELECTED_ITEM and SELECTED_ITEMS, are distinct keys. Both
        // must stay registered for a lookup of either name to succeed.
        msgNameToIdMapping.put("CONTENT_INFO_SELECTED_ITEM", new Integer(CONTENT_INFO_SELECTED_ITEM.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECTED_ITEMS", new Integer(CONTENT_INFO_SELECTED_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NEW_ITEMS", new Integer(CONTENT_INFO_NEW_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECTION_CONSOLE", new Integer(CONTENT_INFO_SELECTION_CONSOLE.getIndex()));
        
        // Hierarchy specs
        
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_HIERARCHY_SPECS", new Integer(CONTENT_INFO_ITEM_HIERARCHY_SPECS.getIndex()));
        // Each put here calls getIndex() only once, when this method runs. The stored Integer does
        // not follow any later change to the constant's index.
        msgNameToIdMapping.put("CONTENT_INFO_ITEMS_IN_THIS_VERSION", new Integer(CONTENT_INFO_ITEMS_IN_THIS_VERSION.getIndex()));

        //          Entry Processor Status
        msgNameToIdMapping.put("CONTENT_INFO_CURRENT_STATUS", new Integer(CONTENT_INFO_CURRENT_STATUS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_PROCESSOR_TYPE", new Integer(CONTENT_INFO_PROCESSOR_TYPE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DATE_FROM", new Integer(CONTENT_INFO_DATE_FROM.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DATE_TO", new Integer(CONTENT_INFO_DATE_TO.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_CREATED_BY", new Integer(CONTENT_INFO_ITEM_CREATED_BY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ENTRY_PROCESSOR_STATUS_SEARCH", new Integer(CONTENT_INFO_ENTRY_PROCESSOR_STATUS_SEARCH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ENTRY_PROCESSOR_RUNS", new Integer(CONTENT_INFO_ENTRY_PROCESSOR_RUNS.getIndex()));
        
        msgNameToIdMapping.put("CONTENT_INFO_NO_ENTRY_PROCESSOR_STATUS_FOUND", new Integer(CONTENT_INFO_NO_ENTRY_PROCESSOR_STATUS_FOUND.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ID", new Integer(CONTENT_INFO_ID.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ENTRY_SIZE", new Integer(CONTENT_INFO_ENTRY_SIZE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_PROCESSOR_LOG", new Integer(CONTENT_INFO_PROCESSOR_LOG.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_START_TIME", new Integer(CONTENT_INFO_START_TIME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_END_TIME", new Integer(CONTENT_INFO_END_TIME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_EXECUTION_TIME", new Integer(CONTENT_INFO_EXECUTION_TIME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_LOG", new Integer(CONTENT_INFO_ERROR_LOG.getIndex()));

        // item editor
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_SUCCESSFULLY_SAVED", new Integer(CONTENT_INFO_ITEM_SUCCESSFULLY_SAVED.getIndex()));
        // The keys from here to the end of this group each get their own entry. SUCCESSFULLY_ADDED
        // and SUCCESSFULLY_SAVED each also appear with a trailing 1, and those are separate keys.
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_SUCCESSFULLY_ADDED", new Integer(CONTENT_INFO_ITEM_SUCCESSFULLY_ADDED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_SUCCESSFULLY_DELETED", new Integer(CONTENT_INFO_ITEM_SUCCESSFULLY_DELETED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_LOCKED_COULD_NOT_MODIFY", new Integer(CONTENT_INFO_ITEM_LOCKED_COULD_NOT_MODIFY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_CURRENTLY_LOCKED", new Integer(CONTENT_INFO_ITEM_CURRENTLY_LOCKED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_ITEMS_SELECTED", new Integer(CONTENT_INFO_NO_ITEMS_SELECTED.getIndex()));
        // The trailing digit makes this a different key from ITEM_SUCCESSFULLY_ADDED above.
        // Dropping either put leaves the other name still resolvable.
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_SUCCESSFULLY_ADDED1", new Integer(CONTENT_INFO_ITEM_SUCCESSFULLY_ADDED1.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_SUCCESSFULLY_SAVED1", new Integer(CONTENT_INFO_ITEM_SUCCESSFULLY_SAVED1.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_NOT_CHANGED", new Integer(CONTENT_INFO_ITEM_NOT_CHANGED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_PROCESSING_ITEM", new Integer(CONTENT_INFO_ERROR_PROCESSING_ITEM.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_PROCESSING_ITEMS", new Integer(CONTENT_INFO_ERROR_PROCESSING_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_LOGS", new Integer(CONTENT_INFO_ITEM_LOGS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DELETE_SELECTED_ITEMS_ORNOT", new Integer(CONTENT_INFO_DELETE_SELECTED_ITEMS_ORNOT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_APPEND_TO_SELECTION", new Integer(CONTENT_INFO_APPEND_TO_SELECTION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_UPDATE_THE_ITEMS", new Integer(CONTENT_INFO_UPDATE_THE_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NOT_ENOUGH_PARAMETERS_PASSED", new Integer(CONTENT_INFO_NOT_ENOUGH_PARAMETERS_PASSED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_WHILE_RUNNING_JOB", new Integer(CONTENT_INFO_ERROR_WHILE_RUNNING_JOB.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RESCHEDULE_JOB", new Integer(CONTENT_INFO_RESCHEDULE_JOB.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_WHILE_EXECUTING", new Integer(CONTENT_INFO_ERROR_WHILE_EXECUTING.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEMS_MAPPED_TO_HIERARCHY", new Integer(CONTENT_INFO_ITEMS_MAPPED_TO_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_CATEGORIES_SELECTED", new Integer(CONTENT_INFO_NO_CATEGORIES_SELECTED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_UNCATEGORIZE_ITEMS_IN_HIERARCHY", new Integer(CONTENT_INFO_UNCATEGORIZE_ITEMS_IN_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_COPY_SELECTED_ITEMS", new Integer(CONTENT_INFO_COPY_SELECTED_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MOVE_SELECTED_ITEMS", new Integer(CONTENT_INFO_MOVE_SELECTED_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RECATEGORIZE_SELECTED_ITEMS", new Integer(CONTENT_INFO_RECATEGORIZE_SELECTED_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DELETE_CONFIRM", new Integer(CONTENT_INFO_DELETE_CONFIRM.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ONE_ITEM_IN_HIERARCHY", new Integer(CONTENT_INFO_ONE_ITEM_IN_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEMS_IN_HIERARCHY", new Integer(CONTENT_INFO_ITEMS_IN_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_ITEMS_RETURNED", new Integer(CONTENT_INFO_NO_ITEMS_RETURNED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_ITEM_TO_ADD", new Integer(CONTENT_INFO_SELECT_ITEM_TO_ADD.getIndex()));
        
        // spec editor        
        msgNameToIdMapping.put("CONTENT_INFO_SPEC_ENUM_DETAILS", new Integer(CONTENT_INFO_SPEC_ENUM_DETAILS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SPEC_RELATIONSHIP_DESTINATION_CATALOGS", new Integer(CONTENT_INFO_SPEC_RELATIONSHIP_DESTINATION_CATALOGS.getIndex()));
        
        // UiNumSpecAttr Error
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_VALIDATING_NUM_ENUM", new Integer(CONTENT_INFO_ERROR_VALIDATING_NUM_ENUM.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_PRECISION_DIGIT", new Integer(CONTENT_INFO_ERROR_PRECISION_DIGIT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_NUMERIC_FORMAT", new Integer(CONTENT_INFO_ERROR_NUMERIC_FORMAT.getIndex()));
        // NUMERIC_FORMAT and its numbered forms up to 7 are all separate keys, and nothing here
        // enumerates the series. An eighth form needs both a new constant and a new put.
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_NUMERIC_FORMAT1", new Integer(CONTENT_INFO_ERROR_NUMERIC_FORMAT1.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_NUMERIC_FORMAT2", new Integer(CONTENT_INFO_ERROR_NUMERIC_FORMAT2.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_NUMERIC_FORMAT3", new Integer(CONTENT_INFO_ERROR_NUMERIC_FORMAT3.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_NUMERIC_FORMAT4", new Integer(CONTENT_INFO_ERROR_NUMERIC_FORMAT4.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_NUMERIC_FORMAT5", new Integer(CONTENT_INFO_ERROR_NUMERIC_FORMAT5.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_NUMERIC_FORMAT6", new Integer(CONTENT_INFO_ERROR_NUMERIC_FORMAT6.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_NUMERIC_FORMAT7", new Integer(CONTENT_INFO_ERROR_NUMERIC_FORMAT7.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_MODIFYING_NUMBER", new Integer(CONTENT_INFO_ERROR_MODIFYING_NUMBER.getIndex()));
        
        // Item status ( OC trigger )
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_STATUS_ADDED", new Integer(CONTENT_INFO_ITEM_STATUS_ADDED.getIndex()));
        // The item status keys from ADDED through VALIDATION_ERROR are each registered on their
        // own. A status whose name is missing here returns null when looked up by name.
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_STATUS_DELETED", new Integer(CONTENT_INFO_ITEM_STATUS_DELETED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_STATUS_MODIFIED", new Integer(CONTENT_INFO_ITEM_STATUS_MODIFIED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_STATUS_NOCHANGE", new Integer(CONTENT_INFO_ITEM_STATUS_NOCHANGE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_STATUS_UNKNOWN", new Integer(CONTENT_INFO_ITEM_STATUS_UNKNOWN.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_STATUS_VALIDATION_ERROR", new Integer(CONTENT_INFO_ITEM_STATUS_VALIDATION_ERROR.getIndex()));
        
        // System messages
        msgNameToIdMapping.put("CONTENT_INFO_DELETE_FAILED", new Integer(CONTENT_INFO_DELETE_FAILED.getIndex()));
        // ITEM_ALREADY_EXIST here and ITEM_NOT_EXIST further down are spelled without a trailing
        // S. Any lookup must use exactly these spellings.
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_ALREADY_EXIST", new Integer(CONTENT_INFO_ITEM_ALREADY_EXIST.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_VALIDATE_STRING_ENUMERATION", new Integer(CONTENT_INFO_ERROR_VALIDATE_STRING_ENUMERATION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_VALIDATING_RELATIONSHIP_CATALOG_ADDED", new Integer(CONTENT_INFO_ERROR_VALIDATING_RELATIONSHIP_CATALOG_ADDED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_NOT_IN_STEP", new Integer(CONTENT_INFO_ITEM_NOT_IN_STEP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_CAN_NOT_DELETE_MAYBE_LOCKED", new Integer(CONTENT_INFO_ITEM_CAN_NOT_DELETE_MAYBE_LOCKED.getIndex()));
        
        // Lookup table
        msgNameToIdMapping.put("CONTENT_INFO_SEARCH_LOOKUP_TABLE", new Integer(CONTENT_INFO_SEARCH_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DELETE_LOOKUP_TABLE", new Integer(CONTENT_INFO_DELETE_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_LOOKUP_FOR_DELETE", new Integer(CONTENT_INFO_SELECT_LOOKUP_FOR_DELETE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CONFIRM_DELETE_LOOKUP_TABLE", new Integer(CONTENT_INFO_CONFIRM_DELETE_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_LOOKUP_TABLE", new Integer(CONTENT_INFO_SELECT_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_VALID_SPECIFICATION", new Integer(CONTENT_INFO_SELECT_VALID_SPECIFICATION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_TABLE_CREATE", new Integer(CONTENT_INFO_LOOKUP_TABLE_CREATE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_PRIMARY_KEY_FOR_LOOKUP_TABLE", new Integer(CONTENT_INFO_PRIMARY_KEY_FOR_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_TABLE_NAME_EXISTS", new Integer(CONTENT_INFO_LOOKUP_TABLE_NAME_EXISTS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_TABLE_CREATED_SUCCESSFULLY", new Integer(CONTENT_INFO_LOOKUP_TABLE_CREATED_SUCCESSFULLY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CREATE_LOOKUP_TABLE", new Integer(CONTENT_INFO_CREATE_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_IMPORT_LOOKUP_TABLE", new Integer(CONTENT_INFO_IMPORT_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SEARCH_PARAMETER_SET_NAME", new Integer(CONTENT_INFO_SEARCH_PARAMETER_SET_NAME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SHOW_LOOKUP_ATTRIBUTES", new Integer(CONTENT_INFO_SHOW_LOOKUP_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DISPLAY_ENTIRE_LOOKUP_TABLE", new Integer(CONTENT_INFO_DISPLAY_ENTIRE_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ATTRIBUTES_TO_PERFORM_SEARCH", new Integer(CONTENT_INFO_ATTRIBUTES_TO_PERFORM_SEARCH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_ATTRIBUTE_NAME", new Integer(CONTENT_INFO_LOOKUP_ATTRIBUTE_NAME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NEGATE_CONDITION", new Integer(CONTENT_INFO_NEGATE_CONDITION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ADD_SEARCH_ATTRIBUTE", new Integer(CONTENT_INFO_ADD_SEARCH_ATTRIBUTE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECTION_FOR_SEARCH", new Integer(CONTENT_INFO_SELECTION_FOR_SEARCH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SEARCH_PARAMETERS_SAVED", new Integer(CONTENT_INFO_SEARCH_PARAMETERS_SAVED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_TABLE_NOT_FOUND", new Integer(CONTENT_INFO_LOOKUP_TABLE_NOT_FOUND.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ATTENTION", new Integer(CONTENT_INFO_ATTENTION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RESULTS", new Integer(CONTENT_INFO_RESULTS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SOURCE_WINDOW_CLOSED", new Integer(CONTENT_INFO_SOURCE_WINDOW_CLOSED.getIndex()));
        // CLOSE_WITHOUT_POPULATING and CLOSE_WITHOUT_POPULATING_PARENT_WINDOW, registered later,
        // are two different keys. The shorter one is not a prefix match for the longer.
        msgNameToIdMapping.put("CONTENT_INFO_CLOSE_WITHOUT_POPULATING", new Integer(CONTENT_INFO_CLOSE_WITHOUT_POPULATING.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DISPLAY_LOOKUP_TABLE", new Integer(CONTENT_INFO_DISPLAY_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_DELETING", new Integer(CONTENT_INFO_LOOKUP_DELETING.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_TABLE_DELETE", new Integer(CONTENT_INFO_LOOKUP_TABLE_DELETE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_TABLE_DELETE_SCHEDULED", new Integer(CONTENT_INFO_LOOKUP_TABLE_DELETE_SCHEDULED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_TABLE", new Integer(CONTENT_INFO_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NONE", new Integer(CONTENT_INFO_NONE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECTED_TYPE", new Integer(CONTENT_INFO_SELECTED_TYPE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_LOOKUP_TABLES_AVAILABLE", new Integer(CONTENT_INFO_NO_LOOKUP_TABLES_AVAILABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECTED_LOOKUP_TABLE", new Integer(CONTENT_INFO_SELECTED_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CREATE_EMPTY_TABLE", new Integer(CONTENT_INFO_CREATE_EMPTY_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_IMPORT_DATA_FROM_FILE", new Integer(CONTENT_INFO_IMPORT_DATA_FROM_FILE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECTED_INPUT_TYPE", new Integer(CONTENT_INFO_SELECTED_INPUT_TYPE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_NO_SPECS_AVAILABLE", new Integer(CONTENT_INFO_LOOKUP_NO_SPECS_AVAILABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_TABLE_IMPORT_WARNING_MESSAGE1", new Integer(CONTENT_INFO_LOOKUP_TABLE_IMPORT_WARNING_MESSAGE1.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_TABLE_IMPORT_WARNING_MESSAGE2", new Integer(CONTENT_INFO_LOOKUP_TABLE_IMPORT_WARNING_MESSAGE2.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_FILE", new Integer(CONTENT_INFO_LOOKUP_FILE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_KEY_MAPPED_TO_TABLE", new Integer(CONTENT_INFO_KEY_MAPPED_TO_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_VALUES_FOUND_FOR_KEY", new Integer(CONTENT_INFO_NO_VALUES_FOUND_FOR_KEY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_EMPTY_KEY_VALUE", new Integer(CONTENT_INFO_EMPTY_KEY_VALUE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CLOSE_WITHOUT_PROMPTING", new Integer(CONTENT_INFO_CLOSE_WITHOUT_PROMPTING.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_PRIMARY_KEY", new Integer(CONTENT_INFO_LOOKUP_PRIMARY_KEY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DETAILS_FOR_TABLE", new Integer(CONTENT_INFO_DETAILS_FOR_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_LOOKUP_TABLE_ITEMS_FOUND", new Integer(CONTENT_INFO_NO_LOOKUP_TABLE_ITEMS_FOUND.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_TABLE_IS_EMPTY", new Integer(CONTENT_INFO_LOOKUP_TABLE_IS_EMPTY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SORT_COLUMN_FOR_LOOKUP_TABLE", new Integer(CONTENT_INFO_SORT_COLUMN_FOR_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_TABLE_DETAIL", new Integer(CONTENT_INFO_LOOKUP_TABLE_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_TABLE_ENTRY", new Integer(CONTENT_INFO_LOOKUP_TABLE_ENTRY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_USER_INSTRUCTION", new Integer(CONTENT_INFO_USER_INSTRUCTION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DYNAMIC_ITEM_SELECTION", new Integer(CONTENT_INFO_DYNAMIC_ITEM_SELECTION.getIndex()));
        
        //Info about Screen: Icon tooltip
        msgNameToIdMapping.put("CONTENT_INFO_INFO_ABOUT_SCREEN", new Integer(CONTENT_INFO_INFO_ABOUT_SCREEN.getIndex()));
        
        // Valid Query related messages
        msgNameToIdMapping.put("CONTENT_INFO_VALID_QUERY_RETURN", new Integer(CONTENT_INFO_VALID_QUERY_RETURN.getIndex()));
        // QUERY_NAME, VALID_QUERY and VALID_QUERY_RETURN are distinct keys with independently
        // obtained indexes.
        msgNameToIdMapping.put("CONTENT_INFO_QUERY_NAME", new Integer(CONTENT_INFO_QUERY_NAME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_VALID_QUERY", new Integer(CONTENT_INFO_VALID_QUERY.getIndex()));
        
        // Details Summary Page messages
        msgNameToIdMapping.put("CONTENT_INFO_PAGE_FOR_DETAILS_SUMMARY_FOR_ALL_SELECTIONS1", new Integer(CONTENT_INFO_PAGE_FOR_DETAILS_SUMMARY_FOR_ALL_SELECTIONS1.getIndex()));
        // Browse, Lookup, and Single Select Messages
        msgNameToIdMapping.put("CONTENT_INFO_BROWSE_LOOKUP_TABLE", new Integer(CONTENT_INFO_BROWSE_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_LOOKUP_TABLE_ENTRY", new Integer(CONTENT_INFO_SELECT_LOOKUP_TABLE_ENTRY.getIndex()));
        
        // New UI
        
        msgNameToIdMapping.put("CONTENT_INFO_PARENT_PATH", new Integer(CONTENT_INFO_PARENT_PATH.getIndex()));
        // LEVEL and LEVEL1 are separate keys, and both stay registered.
        msgNameToIdMapping.put("CONTENT_INFO_LEVEL", new Integer(CONTENT_INFO_LEVEL.getIndex()));

        msgNameToIdMapping.put("CONTENT_INFO_LEVEL1", new Integer(CONTENT_INFO_LEVEL1.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_OTHER_PARENT_PATHS", new Integer(CONTENT_INFO_OTHER_PARENT_PATHS.getIndex()));
        // The NEWUI_ forms of PARENT_PATH, LEVEL and OTHER_PARENT_PATHS are keyed separately from
        // the plain forms just above. Removing one form leaves the other resolvable.
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_PARENT_PATH", new Integer(CONTENT_INFO_NEWUI_PARENT_PATH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_LEVEL", new Integer(CONTENT_INFO_NEWUI_LEVEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_OTHER_PARENT_PATHS", new Integer(CONTENT_INFO_NEWUI_OTHER_PARENT_PATHS.getIndex()));
        
        
        // From here on, most _LABEL keys are followed by a matching _TOOLTIP key. Each pair is two
        // independent entries, so keeping only one half leaves the other name unresolvable.
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_ALL_LABEL", new Integer(CONTENT_INFO_SELECT_ALL_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_ALL_TOOLTIP", new Integer(CONTENT_INFO_SELECT_ALL_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DESELECT_ALL_LABEL", new Integer(CONTENT_INFO_DESELECT_ALL_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DESELECT_ALL_TOOLTIP", new Integer(CONTENT_INFO_DESELECT_ALL_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_IN_PAGE_LABEL", new Integer(CONTENT_INFO_SELECT_IN_PAGE_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_IN_PAGE_TOOLTIP", new Integer(CONTENT_INFO_SELECT_IN_PAGE_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DESELECT_IN_PAGE_LABEL", new Integer(CONTENT_INFO_DESELECT_IN_PAGE_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DESELECT_IN_PAGE_TOOLTIP", new Integer(CONTENT_INFO_DESELECT_IN_PAGE_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_EXIT_LABEL", new Integer(CONTENT_INFO_EXIT_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_EXIT_TOOLTIP", new Integer(CONTENT_INFO_EXIT_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CLONE_LABEL", new Integer(CONTENT_INFO_CLONE_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CLONE_TOOLTIP", new Integer(CONTENT_INFO_CLONE_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DROP_LABEL", new Integer(CONTENT_INFO_DROP_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DROP_TOOLTIP", new Integer(CONTENT_INFO_DROP_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SURE_WANT_TO_RESERVE", new Integer(CONTENT_INFO_SURE_WANT_TO_RESERVE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ALL_ENTRIES_RESERVED", new Integer(CONTENT_INFO_ALL_ENTRIES_RESERVED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_ENTRY_RESERVED", new Integer(CONTENT_INFO_NO_ENTRY_RESERVED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CHECKOUT_LABEL", new Integer(CONTENT_INFO_CHECKOUT_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CHECKOUT_TOOLTIP", new Integer(CONTENT_INFO_CHECKOUT_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_ONE_ENTRY", new Integer(CONTENT_INFO_SELECT_ONE_ENTRY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_ONLY_ONE_ENTRY", new Integer(CONTENT_INFO_SELECT_ONLY_ONE_ENTRY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CANNOT_CHECKOUT_UNSAVED_ENTRIES", new Integer(CONTENT_INFO_CANNOT_CHECKOUT_UNSAVED_ENTRIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_ENTRIES_AVAILABLE", new Integer(CONTENT_INFO_NO_ENTRIES_AVAILABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WISH_TO_RETURN", new Integer(CONTENT_INFO_WISH_TO_RETURN.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WORKFLOW_RESERVE_STATUS", new Integer(CONTENT_INFO_WORKFLOW_RESERVE_STATUS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RESERVE_STATUS", new Integer(CONTENT_INFO_RESERVE_STATUS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ANY", new Integer(CONTENT_INFO_ANY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RESERVED_BY_ME", new Integer(CONTENT_INFO_RESERVED_BY_ME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RESERVED_BY_OTHER", new Integer(CONTENT_INFO_RESERVED_BY_OTHER.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_AVAILABLE", new Integer(CONTENT_INFO_AVAILABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DELETE_LABEL", new Integer(CONTENT_INFO_DELETE_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DELETE_TOOLTIP", new Integer(CONTENT_INFO_DELETE_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SURE_WANT_TO_DELETE", new Integer(CONTENT_INFO_SURE_WANT_TO_DELETE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_VERSIONS", new Integer(CONTENT_INFO_VERSIONS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_PREVIOUS_VERSIONS", new Integer(CONTENT_INFO_PREVIOUS_VERSIONS.getIndex()));
        
        // New Tri-pane
        
        msgNameToIdMapping.put("CONTENT_INFO_SHOW_VALIDATION_ERRORS_TITLE", new Integer(CONTENT_INFO_SHOW_VALIDATION_ERRORS_TITLE.getIndex()));
        // The keys in this group come from the constants named exactly as the strings. Adding a
        // key here without a constant of that name in one of the four interfaces stops the class
        // from compiling.
        msgNameToIdMapping.put("CONTENT_INFO_SEARCH_TABS", new Integer(CONTENT_INFO_SEARCH_TABS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CLICK_TO_GO_ITEM_DIFFS", new Integer(CONTENT_INFO_CLICK_TO_GO_ITEM_DIFFS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CLICK_TO_SHOW_CHECKED_OUT_ATTRIBUTES", new Integer(CONTENT_INFO_CLICK_TO_SHOW_CHECKED_OUT_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_APPROVALS_STATUS", new Integer(CONTENT_INFO_APPROVALS_STATUS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_CHECKED_OUT_ATTRIBUTES_INFO", new Integer(CONTENT_INFO_WIDGETS_CHECKED_OUT_ATTRIBUTES_INFO.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_TOO_MANY_CHECKED_ATTRIBUTES", new Integer(CONTENT_INFO_TOO_MANY_CHECKED_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_PATH_NONE", new Integer(CONTENT_INFO_PATH_NONE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_COLLABORATION_AREA", new Integer(CONTENT_INFO_COLLABORATION_AREA.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_LOGS", new Integer(CONTENT_INFO_WIDGETS_LOGS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_USER_DEFINED_LOGS", new Integer(CONTENT_INFO_WIDGETS_USER_DEFINED_LOGS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_UOM_BROWSER", new Integer(CONTENT_INFO_UOM_BROWSER.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_REFRESH", new Integer(CONTENT_INFO_REFRESH.getIndex()));
        // Short generic keys such as INDEX, MARKED, STATE and ENTRY are registered only under
        // their full CONTENT_INFO_ names. A lookup without that prefix finds nothing.
        msgNameToIdMapping.put("CONTENT_INFO_INDEX", new Integer(CONTENT_INFO_INDEX.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MARKED", new Integer(CONTENT_INFO_MARKED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_STATE", new Integer(CONTENT_INFO_STATE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ENTRY", new Integer(CONTENT_INFO_ENTRY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_LINKED_ATTRIBUTE_IN_CATALOG_PAGE", new Integer(CONTENT_INFO_NO_LINKED_ATTRIBUTE_IN_CATALOG_PAGE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LINKED_ITEM_TOOLTIP", new Integer(CONTENT_INFO_LINKED_ITEM_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DEL_TOOLTIP", new Integer(CONTENT_INFO_DEL_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ADD_OCCURRENCE_TOOLTIP", new Integer(CONTENT_INFO_ADD_OCCURRENCE_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DISPLAY_ENTRIES_INHERITING", new Integer(CONTENT_INFO_DISPLAY_ENTRIES_INHERITING.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MAPPED_CATEGORY", new Integer(CONTENT_INFO_MAPPED_CATEGORY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RUN_LABEL", new Integer(CONTENT_INFO_RUN_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MAPPED_ITEM_SECONDARY_SPECS", new Integer(CONTENT_INFO_MAPPED_ITEM_SECONDARY_SPECS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_ITEM_SECONDARY_SPECS", new Integer(CONTENT_INFO_NO_ITEM_SECONDARY_SPECS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_ALL_CATALOGS", new Integer(CONTENT_INFO_WIDGETS_ALL_CATALOGS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MACRO", new Integer(CONTENT_INFO_MACRO.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RUN_MACRO", new Integer(CONTENT_INFO_RUN_MACRO.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ACTION_LABEL", new Integer(CONTENT_INFO_ACTION_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ACTION_TOOLTIP", new Integer(CONTENT_INFO_ACTION_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_EMPTY_WORKSET", new Integer(CONTENT_INFO_EMPTY_WORKSET.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MAPPING_IN", new Integer(CONTENT_INFO_MAPPING_IN.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_STANDALONE_SPECS", new Integer(CONTENT_INFO_NO_STANDALONE_SPECS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SPECS", new Integer(CONTENT_INFO_SPECS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ADD_REPLACE_SPECS", new Integer(CONTENT_INFO_ADD_REPLACE_SPECS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CUT_SPECS", new Integer(CONTENT_INFO_CUT_SPECS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_COPY_SPECS", new Integer(CONTENT_INFO_COPY_SPECS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_ITEM", new Integer(CONTENT_INFO_SELECT_ITEM.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MODIFIED", new Integer(CONTENT_INFO_MODIFIED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NONMODIFIED", new Integer(CONTENT_INFO_NONMODIFIED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_PROCESSING", new Integer(CONTENT_INFO_WIDGETS_PROCESSING.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_FAILED", new Integer(CONTENT_INFO_FAILED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_BRING", new Integer(CONTENT_INFO_BRING.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_BRING_TOP", new Integer(CONTENT_INFO_BRING_TOP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ENTRY_RESERVED_INFO", new Integer(CONTENT_INFO_ENTRY_RESERVED_INFO.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_GO", new Integer(CONTENT_INFO_WIDGETS_GO.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CHANGE_VIEW", new Integer(CONTENT_INFO_CHANGE_VIEW.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ENTRIES_ARE_PROCESSING", new Integer(CONTENT_INFO_ENTRIES_ARE_PROCESSING.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WANT_TO_CHANGE_VIEW1", new Integer(CONTENT_INFO_WANT_TO_CHANGE_VIEW1.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WANT_TO_CHANGE_VIEW2", new Integer(CONTENT_INFO_WANT_TO_CHANGE_VIEW2.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WANT_TO_CHANGE_VIEW", new Integer(CONTENT_INFO_WANT_TO_CHANGE_VIEW.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CLICK_ARROW_TO_SET_VALUE", new Integer(CONTENT_INFO_CLICK_ARROW_TO_SET_VALUE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ATTRIBUTE_READ_ONLY", new Integer(CONTENT_INFO_ATTRIBUTE_READ_ONLY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_UNSELECT_TOOLTIP", new Integer(CONTENT_INFO_SELECT_UNSELECT_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SEARCH", new Integer(CONTENT_INFO_SEARCH.getIndex()));
        // SEARCH and SEARCHIT are separate keys with separately obtained indexes. The same holds
        // for CLEAR and CLEARIT, DONE and DONEIT, CANCEL and CANCELIT, CLOSE and CLOSEIT, and
        // GENERATE_REPORT and GENERATEREPORTIT below.
        msgNameToIdMapping.put("CONTENT_INFO_SEARCHIT", new Integer(CONTENT_INFO_SEARCHIT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SEARCH_IN_BACKGROUND", new Integer(CONTENT_INFO_SEARCH_IN_BACKGROUND.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_BACKGROUND", new Integer(CONTENT_INFO_BACKGROUND.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CLEAR", new Integer(CONTENT_INFO_CLEAR.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CLEARIT", new Integer(CONTENT_INFO_CLEARIT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MUST_SPECIFY_CRITERIA", new Integer(CONTENT_INFO_MUST_SPECIFY_CRITERIA.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WANT_TO_RUN_SEARCH", new Integer(CONTENT_INFO_WANT_TO_RUN_SEARCH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CONFIRM_OVERWRITE_EXISTING_SELECTION", new Integer(CONTENT_INFO_CONFIRM_OVERWRITE_EXISTING_SELECTION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_ENTRIES_MATCHED", new Integer(CONTENT_INFO_NO_ENTRIES_MATCHED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SEARCH_DATA_NOT_SPECIFIED", new Integer(CONTENT_INFO_SEARCH_DATA_NOT_SPECIFIED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ONLY_ONE_DATE_SPECIFIED", new Integer(CONTENT_INFO_ONLY_ONE_DATE_SPECIFIED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_VALID_SEARCH_DATA_NOT_SPECIFIED", new Integer(CONTENT_INFO_VALID_SEARCH_DATA_NOT_SPECIFIED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DATE_TYPE_CONVERSION_FAILED", new Integer(CONTENT_INFO_DATE_TYPE_CONVERSION_FAILED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_COMMON_ATTRIBUTES", new Integer(CONTENT_INFO_COMMON_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DISPLAY", new Integer(CONTENT_INFO_DISPLAY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_PK_AND_DISPLAY", new Integer(CONTENT_INFO_PK_AND_DISPLAY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DISPLAY_ATTRIBUTE_NOT_IN_VIEW", new Integer(CONTENT_INFO_DISPLAY_ATTRIBUTE_NOT_IN_VIEW.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SURE_TO_DELETE_HIERARCHY", new Integer(CONTENT_INFO_SURE_TO_DELETE_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SURE_TO_DELETE_HIERARCHIES", new Integer(CONTENT_INFO_SURE_TO_DELETE_HIERARCHIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_UNDEFINED", new Integer(CONTENT_INFO_UNDEFINED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DONE", new Integer(CONTENT_INFO_DONE.getIndex()));
        // DONE, DONE_WITH_SHORTCUT_D and DONEIT are three distinct keys, and each needs its own
        // put.
        msgNameToIdMapping.put("CONTENT_INFO_DONE_WITH_SHORTCUT_D", new Integer(CONTENT_INFO_DONE_WITH_SHORTCUT_D.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DONEIT", new Integer(CONTENT_INFO_DONEIT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CANCEL", new Integer(CONTENT_INFO_CANCEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CANCEL_WITH_SHORTCUT_C", new Integer(CONTENT_INFO_CANCEL_WITH_SHORTCUT_C.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CANCELIT", new Integer(CONTENT_INFO_CANCELIT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CLOSE", new Integer(CONTENT_INFO_CLOSE.getIndex()));
        // CANCEL_WITH_SHORTCUT_C and CLOSE_WITH_SHORTCUT_C end the same way but differ earlier in
        // the string, so they do not collide.
        msgNameToIdMapping.put("CONTENT_INFO_CLOSE_WITH_SHORTCUT_C", new Integer(CONTENT_INFO_CLOSE_WITH_SHORTCUT_C.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CLOSEIT", new Integer(CONTENT_INFO_CLOSEIT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_GENERATE_REPORT", new Integer(CONTENT_INFO_GENERATE_REPORT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_GENERATEREPORTIT", new Integer(CONTENT_INFO_GENERATEREPORTIT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CLEAR_SEARCH", new Integer(CONTENT_INFO_CLEAR_SEARCH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_FULL_NAME", new Integer(CONTENT_INFO_FULL_NAME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RESULTS_DESCENDING_ORDER", new Integer(CONTENT_INFO_RESULTS_DESCENDING_ORDER.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_SINGLE_EDIT", new Integer(CONTENT_INFO_WIDGETS_SINGLE_EDIT.getIndex()));
        // MULTI_EDIT here and MULTIPLE_EDIT in the search group below are different keys. A lookup
        // must use the exact spelling it needs.
        msgNameToIdMapping.put("CONTENT_INFO_MULTI_EDIT", new Integer(CONTENT_INFO_MULTI_EDIT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SORT_BY", new Integer(CONTENT_INFO_SORT_BY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DESC", new Integer(CONTENT_INFO_DESC.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SHOW_RESULTS", new Integer(CONTENT_INFO_SHOW_RESULTS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ANY_SPEC", new Integer(CONTENT_INFO_ANY_SPEC.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_SPEC_NAME", new Integer(CONTENT_INFO_WIDGETS_SPEC_NAME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_PATH", new Integer(CONTENT_INFO_PATH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CUT", new Integer(CONTENT_INFO_CUT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_COPY", new Integer(CONTENT_INFO_COPY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_ENTRIES", new Integer(CONTENT_INFO_WIDGETS_ENTRIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CUT_CANCELLED_TO_CATEGORIES", new Integer(CONTENT_INFO_CUT_CANCELLED_TO_CATEGORIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_COPY_CANCELLED_TO_CATEGORIES", new Integer(CONTENT_INFO_COPY_CANCELLED_TO_CATEGORIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_SAVE", new Integer(CONTENT_INFO_WIDGETS_SAVE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SPELL_CHECK_ATTRIBUTES", new Integer(CONTENT_INFO_SPELL_CHECK_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SAVE_CHECKED_ENTRIES", new Integer(CONTENT_INFO_SAVE_CHECKED_ENTRIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SPELL_CHECK_ATTRIBUTES_ON_THIS_PAGE", new Integer(CONTENT_INFO_SPELL_CHECK_ATTRIBUTES_ON_THIS_PAGE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NOT_SUFFICIENT_PRIVILEGES_TO_SAVE", new Integer(CONTENT_INFO_NOT_SUFFICIENT_PRIVILEGES_TO_SAVE.getIndex()));
        
        // End of NEW UI
        msgNameToIdMapping.put("CONTENT_INFO_VIEW_RELATED_ITEM", new Integer(CONTENT_INFO_VIEW_RELATED_ITEM.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_ITEM_BROWSING", new Integer(CONTENT_INFO_SELECT_ITEM_BROWSING.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DOUBLE_CLICK_TO_DISPLAY_CALENDAR_PICKER", new Integer(CONTENT_INFO_DOUBLE_CLICK_TO_DISPLAY_CALENDAR_PICKER.getIndex()));
        //Double Click To Browse CONTENT_INFO_DOUBLE_CLICK_TO_BROWSE
        msgNameToIdMapping.put("CONTENT_INFO_DOUBLE_CLICK_TO_BROWSE", new Integer(CONTENT_INFO_DOUBLE_CLICK_TO_BROWSE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DOUBLE_CLICK_TO_DISPLAY_LOOKUP_TABLE_PICKER", new Integer(CONTENT_INFO_DOUBLE_CLICK_TO_DISPLAY_LOOKUP_TABLE_PICKER.getIndex()));
        // KEY is a separate entry from EMPTY_KEY_VALUE and KEY_MAPPED_TO_TABLE, which are
        // registered earlier.
        msgNameToIdMapping.put("CONTENT_INFO_KEY", new Integer(CONTENT_INFO_KEY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_NOT_EXIST", new Integer(CONTENT_INFO_ITEM_NOT_EXIST.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SPECIFY_VALID_ITEM", new Integer(CONTENT_INFO_SPECIFY_VALID_ITEM.getIndex()));
        //For ENTRY_MOV:
        msgNameToIdMapping.put("CONTENT_INFO_CANNOT_MOVE_ENTRIES_WHILE_STEP_UNSAVED", new Integer(CONTENT_INFO_CANNOT_MOVE_ENTRIES_WHILE_STEP_UNSAVED.getIndex()));
        //For ENTRY_SAVE_CHILDREN:
        msgNameToIdMapping.put("CONTENT_INFO_NEW_ENTRIES", new Integer(CONTENT_INFO_NEW_ENTRIES.getIndex()));
        // NEW_ENTRIES and MODIFIED_ENTRIES here are separate keys from the WIDGETS_NEW_ENTRIES and
        // WIDGETS_MODIFIED_ENTRIES registered in the workflow group.
        msgNameToIdMapping.put("CONTENT_INFO_MODIFIED_ENTRIES", new Integer(CONTENT_INFO_MODIFIED_ENTRIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ENTRIES_WHICH_FAILED_TO_SAVE", new Integer(CONTENT_INFO_ENTRIES_WHICH_FAILED_TO_SAVE.getIndex()));
        //For ENTRY_RESERVE:
        msgNameToIdMapping.put("CONTENT_INFO_COULD_NOT_RESERVE", new Integer(CONTENT_INFO_COULD_NOT_RESERVE.getIndex()));
        // COULD_NOT_RESERVE and COULD_NOT_RELEASE differ in one word. A misspelled key would still
        // compile and would only show up as a null lookup.
        msgNameToIdMapping.put("CONTENT_INFO_COULD_NOT_RELEASE", new Integer(CONTENT_INFO_COULD_NOT_RELEASE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ALREADY_RESERVED", new Integer(CONTENT_INFO_ALREADY_RESERVED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RESERVED_BY_ANOTHER_USER", new Integer(CONTENT_INFO_RESERVED_BY_ANOTHER_USER.getIndex()));
        //For ENTRY_RELEASE:
        msgNameToIdMapping.put("CONTENT_INFO_CANNOT_RELEASE_WHILE_UNSAVED", new Integer(CONTENT_INFO_CANNOT_RELEASE_WHILE_UNSAVED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SURE_YOU_WANT_TO_RELEASE_THEM", new Integer(CONTENT_INFO_SURE_YOU_WANT_TO_RELEASE_THEM.getIndex()));
        //FOR ENTRY_RELEASEALL:
        msgNameToIdMapping.put("CONTENT_INFO_RELEASE_ENTRY_TEXT", new Integer(CONTENT_INFO_RELEASE_ENTRY_TEXT.getIndex()));
        //FOR LOGOFF:
        msgNameToIdMapping.put("CONTENT_INFO_YOU_HAVE_UNSAVED_ENTRIES", new Integer(CONTENT_INFO_YOU_HAVE_UNSAVED_ENTRIES.getIndex()));
        
        //FOR ENTRY_RELEASEALL:
        msgNameToIdMapping.put("CONTENT_INFO_RELEASE_ENTRIES_LABEL", new Integer(CONTENT_INFO_RELEASE_ENTRIES_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RELEASE_ENTRIES_TOOLTIP", new Integer(CONTENT_INFO_RELEASE_ENTRIES_TOOLTIP.getIndex()));
        
        //For SpecAttributeSort springboard message.
        msgNameToIdMapping.put("CONTENT_INFO_SPEC_ATTRIBUTE_NAME", new Integer(CONTENT_INFO_SPEC_ATTRIBUTE_NAME.getIndex()));
        
        // The keys from here to the next group are spelled exactly like their constants, so
        // renaming a constant means updating its string in the same change.
        msgNameToIdMapping.put("CONTENT_INFO_SCRIPT_FAIL", new Integer(CONTENT_INFO_SCRIPT_FAIL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_TYPE_OF_SPEC", new Integer(CONTENT_INFO_TYPE_OF_SPEC.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SEARCH_FOR", new Integer(CONTENT_INFO_SEARCH_FOR.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_SEARCH_RESULTS", new Integer(CONTENT_INFO_WIDGETS_SEARCH_RESULTS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ADD_SPECS_ACROSS_MAPPING", new Integer(CONTENT_INFO_ADD_SPECS_ACROSS_MAPPING.getIndex()));
        
        msgNameToIdMapping.put("CONTENT_INFO_ADD_SPECS_TO_CHILDREN", new Integer(CONTENT_INFO_ADD_SPECS_TO_CHILDREN.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_APPLY_SPECS_TO_ITEMS_IN", new Integer(CONTENT_INFO_APPLY_SPECS_TO_ITEMS_IN.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CREATE_SIMPLE_SPEC", new Integer(CONTENT_INFO_CREATE_SIMPLE_SPEC.getIndex()));
        
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_NAME", new Integer(CONTENT_INFO_WIDGETS_NAME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CREATED_NEW_SPEC", new Integer(CONTENT_INFO_CREATED_NEW_SPEC.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECTED_SPECS", new Integer(CONTENT_INFO_SELECTED_SPECS.getIndex()));
        // RELEASE_ENTRIES_TEXT is separate from RELEASE_ENTRY_TEXT, registered earlier. The two
        // differ only in ENTRY versus ENTRIES.
        msgNameToIdMapping.put("CONTENT_INFO_RELEASE_ENTRIES_TEXT", new Integer(CONTENT_INFO_RELEASE_ENTRIES_TEXT.getIndex()));
        
        // New UI for Search
        
        msgNameToIdMapping.put("CONTENT_INFO_ADD_LABEL", new Integer(CONTENT_INFO_ADD_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ADD_TOOLTIP", new Integer(CONTENT_INFO_ADD_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ADD_ITEMS", new Integer(CONTENT_INFO_ADD_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NEW_SELECTION", new Integer(CONTENT_INFO_NEW_SELECTION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_VIEW_LABEL", new Integer(CONTENT_INFO_VIEW_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RICH_SEARCH", new Integer(CONTENT_INFO_RICH_SEARCH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MULTIPLE_EDIT", new Integer(CONTENT_INFO_MULTIPLE_EDIT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SEARCH_SENT_IN_BACKGROUND", new Integer(CONTENT_INFO_SEARCH_SENT_IN_BACKGROUND.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_AUTOSIZE_COLUMN_WIDTH", new Integer(CONTENT_INFO_AUTOSIZE_COLUMN_WIDTH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_REDUCE_COLUMN_WIDTH", new Integer(CONTENT_INFO_REDUCE_COLUMN_WIDTH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_GO_TOOLTIP", new Integer(CONTENT_INFO_GO_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DELETE_SEARCH_TEMPLATE", new Integer(CONTENT_INFO_DELETE_SEARCH_TEMPLATE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ATTRIBUTE_SEARCH", new Integer(CONTENT_INFO_ATTRIBUTE_SEARCH.getIndex()));
        
        // New UI for workflow
        
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_SAVE_YOUR_CHANGES", new Integer(CONTENT_INFO_WIDGETS_SAVE_YOUR_CHANGES.getIndex()));
        // CTRL_ALT here is a separate key from CTRL_ALT_0, CTRL_ALT_1 and CTRL_ALT_2, which are
        // registered further down.
        msgNameToIdMapping.put("CONTENT_INFO_CTRL_ALT", new Integer(CONTENT_INFO_CTRL_ALT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_HAVE_UNSAVED_WORK", new Integer(CONTENT_INFO_HAVE_UNSAVED_WORK.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SAVE_AS_DRAFT_ACTION", new Integer(CONTENT_INFO_SAVE_AS_DRAFT_ACTION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_NEW_ENTRIES", new Integer(CONTENT_INFO_WIDGETS_NEW_ENTRIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_MODIFIED_ENTRIES", new Integer(CONTENT_INFO_WIDGETS_MODIFIED_ENTRIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_FAILED_ENTRIES", new Integer(CONTENT_INFO_FAILED_ENTRIES.getIndex()));
        // Each singular and plural pair from here through ENTRIES_RESERVED_BY_ANOTHER_USER is two
        // keys. Both halves must stay registered.
        msgNameToIdMapping.put("CONTENT_INFO_CANNOT_RESERVE_ENTRY", new Integer(CONTENT_INFO_CANNOT_RESERVE_ENTRY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CANNOT_RESERVE_ENTRIES", new Integer(CONTENT_INFO_CANNOT_RESERVE_ENTRIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CANNOT_RELEASE_ENTRY", new Integer(CONTENT_INFO_CANNOT_RELEASE_ENTRY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CANNOT_RELEASE_ENTRIES", new Integer(CONTENT_INFO_CANNOT_RELEASE_ENTRIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ENTRY_NOT_RESERVED", new Integer(CONTENT_INFO_ENTRY_NOT_RESERVED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ENTRIES_NOT_RESERVED", new Integer(CONTENT_INFO_ENTRIES_NOT_RESERVED.getIndex()));
        // ENTRY_RESERVED and ENTRIES_RESERVED are distinct keys from ENTRY_RESERVED_INFO and
        // ALL_ENTRIES_RESERVED, which are registered earlier.
        msgNameToIdMapping.put("CONTENT_INFO_ENTRY_RESERVED", new Integer(CONTENT_INFO_ENTRY_RESERVED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ENTRIES_RESERVED", new Integer(CONTENT_INFO_ENTRIES_RESERVED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ENTRY_RESERVED_BY_ANOTHER_USER", new Integer(CONTENT_INFO_ENTRY_RESERVED_BY_ANOTHER_USER.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ENTRIES_RESERVED_BY_ANOTHER_USER", new Integer(CONTENT_INFO_ENTRIES_RESERVED_BY_ANOTHER_USER.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SURE_CHANGE_PANE", new Integer(CONTENT_INFO_SURE_CHANGE_PANE.getIndex()));
        // VIEW_CONTENT_IN_NEW_WINDOW and VIEW_CONTENTS_IN_NEW_WINDOW differ by a single letter and
        // are two separate entries.
        msgNameToIdMapping.put("CONTENT_INFO_VIEW_CONTENT_IN_NEW_WINDOW", new Integer(CONTENT_INFO_VIEW_CONTENT_IN_NEW_WINDOW.getIndex()));
        //Internationalize VIEW_CONTENTS_IN_NEW_WINDOW CONTENT_INFO_VIEW_CONTENTS_IN_NEW_WINDOW
        msgNameToIdMapping.put("CONTENT_INFO_VIEW_CONTENTS_IN_NEW_WINDOW", new Integer(CONTENT_INFO_VIEW_CONTENTS_IN_NEW_WINDOW.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_EDIT_FIELD_BY_UPLOAD_FILE", new Integer(CONTENT_INFO_EDIT_FIELD_BY_UPLOAD_FILE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_UPLOAD_IMAGE", new Integer(CONTENT_INFO_UPLOAD_IMAGE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_UPLOAD_METHOD", new Integer(CONTENT_INFO_SELECT_UPLOAD_METHOD.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOCALE_FILE", new Integer(CONTENT_INFO_LOCALE_FILE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_PROCESSING_PLEASE_WAIT", new Integer(CONTENT_INFO_PROCESSING_PLEASE_WAIT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_POPULATE_THE_LAST_IMAGE_UPLOADED", new Integer(CONTENT_INFO_POPULATE_THE_LAST_IMAGE_UPLOADED.getIndex()));
        // Registering this longer key does not replace CLOSE_WITHOUT_POPULATING, because HashMap
        // matches whole keys only.
        msgNameToIdMapping.put("CONTENT_INFO_CLOSE_WITHOUT_POPULATING_PARENT_WINDOW", new Integer(CONTENT_INFO_CLOSE_WITHOUT_POPULATING_PARENT_WINDOW.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WAIT_FOR_ENTRY_PROCESSING", new Integer(CONTENT_INFO_WAIT_FOR_ENTRY_PROCESSING.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_SORT_ATTRIBUTE", new Integer(CONTENT_INFO_NO_SORT_ATTRIBUTE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOCATION_DATA", new Integer(CONTENT_INFO_LOCATION_DATA.getIndex()));
        // VW1Common
        msgNameToIdMapping.put("CONTENT_INFO_LOCATION_ATTRIBUTES_CHECKED_ENTRIES", new Integer(CONTENT_INFO_LOCATION_ATTRIBUTES_CHECKED_ENTRIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_RESTRICTION", new Integer(CONTENT_INFO_CATEGORY_RESTRICTION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_BASED_ON_MATCHES", new Integer(CONTENT_INFO_BASED_ON_MATCHES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RUN_SEARCH_AS_BACKGROUND_JOB", new Integer(CONTENT_INFO_RUN_SEARCH_AS_BACKGROUND_JOB.getIndex()));
        // SelectionConsole
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_SELECTION_NAME", new Integer(CONTENT_INFO_WIDGETS_SELECTION_NAME.getIndex()));
        // DefineDynQueryAction
        msgNameToIdMapping.put("CONTENT_INFO_QUERY", new Integer(CONTENT_INFO_QUERY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NUMBER_OF_ITEMS_RETURNED", new Integer(CONTENT_INFO_NUMBER_OF_ITEMS_RETURNED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_PREPARING_SEARCH_DATA", new Integer(CONTENT_INFO_PREPARING_SEARCH_DATA.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_PROCESSING_IN_PROGRESS", new Integer(CONTENT_INFO_PROCESSING_IN_PROGRESS.getIndex()));
        // VW2SearchQueryCommon
        msgNameToIdMapping.put("CONTENT_INFO_SAVING_SEARCH_RESULTS", new Integer(CONTENT_INFO_SAVING_SEARCH_RESULTS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SEARCH_EXPRESSION", new Integer(CONTENT_INFO_SEARCH_EXPRESSION.getIndex()));
        // For VW2CommonUtil
        msgNameToIdMapping.put("CONTENT_INFO_CTRL_ALT_0", new Integer(CONTENT_INFO_CTRL_ALT_0.getIndex()));
        // CTRL_ALT_0 through CTRL_ALT_2 are separate keys. The series is split across two groups,
        // and each member still needs its own put.
        msgNameToIdMapping.put("CONTENT_INFO_CTRL_ALT_1", new Integer(CONTENT_INFO_CTRL_ALT_1.getIndex()));
        
        // For MACRO
        msgNameToIdMapping.put("CONTENT_INFO_CTRL_ALT_2", new Integer(CONTENT_INFO_CTRL_ALT_2.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_VALIDATION_FAILED", new Integer(CONTENT_INFO_VALIDATION_FAILED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOSE_UNSAVED_DATA_IF_PROCEED", new Integer(CONTENT_INFO_LOSE_UNSAVED_DATA_IF_PROCEED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOSE_UNSAVED_DATA_IF_UNDO", new Integer(CONTENT_INFO_LOSE_UNSAVED_DATA_IF_UNDO.getIndex()));
        // LEFT_SQUARE_BRACKET and RIGHT_SQUARE_BRACKET are keyed by their constant names like
        // every other entry, not by any character they might stand for.
        msgNameToIdMapping.put("CONTENT_INFO_LEFT_SQUARE_BRACKET", new Integer(CONTENT_INFO_LEFT_SQUARE_BRACKET.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RIGHT_SQUARE_BRACKET", new Integer(CONTENT_INFO_RIGHT_SQUARE_BRACKET.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_PROCESSING_ENTRIES_IN_SET", new Integer(CONTENT_INFO_PROCESSING_ENTRIES_IN_SET.getIndex()));
        // Simplified and traditional Chinese
        msgNameToIdMapping.put("CONTENT_INFO_UI_LOCALE_SIMPLIFIED_CHINESE", new Integer(CONTENT_INFO_UI_LOCALE_SIMPLIFIED_CHINESE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_UI_LOCALE_TRADITIONAL_CHINESE", new Integer(CONTENT_INFO_UI_LOCALE_TRADITIONAL_CHINESE.getIndex()));
        // New messages in Content UI for cut/copy
        msgNameToIdMapping.put("CONTENT_INFO_CUT_CATEGORY_LEAF_CANCELLED", new Integer(CONTENT_INFO_CUT_CATEGORY_LEAF_CANCELLED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_COPY_CATEGORY_LEAF_CANCELLED", new Integer(CONTENT_INFO_COPY_CATEGORY_LEAF_CANCELLED.getIndex()));
        // CRD:
        msgNameToIdMapping.put("CONTENT_INFO_CREATE_NEW_REPORT", new Integer(CONTENT_INFO_CREATE_NEW_REPORT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CREATE_NEW_DATA_SOURCE", new Integer(CONTENT_INFO_CREATE_NEW_DATA_SOURCE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CATALOG_TO_CATALOG_EXPORT_PARAMETERS", new Integer(CONTENT_INFO_CATALOG_TO_CATALOG_EXPORT_PARAMETERS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DONE_RUNNING_SCRIPT", new Integer(CONTENT_INFO_DONE_RUNNING_SCRIPT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DONE_WITH_UPDATECATALOG", new Integer(CONTENT_INFO_DONE_WITH_UPDATECATALOG.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CALLING_UPDATECATALOG", new Integer(CONTENT_INFO_CALLING_UPDATECATALOG.getIndex()));
        // Internationalize VIEW_SEARCH_QUERY text in TreeView
        msgNameToIdMapping.put("CONTENT_INFO_SEARCH_QUERY", new Integer(CONTENT_INFO_SEARCH_QUERY.getIndex()));
        // For View Springboard - Validation checks for new UI attributes
        msgNameToIdMapping.put("CONTENT_INFO_NEW_UI_ATTRIBUTE_FAILED_VALIDATION", new Integer(CONTENT_INFO_NEW_UI_ATTRIBUTE_FAILED_VALIDATION.getIndex()));
        // The singular and plural FAILED_VALIDATION keys are separate entries with independently
        // obtained indexes.
        msgNameToIdMapping.put("CONTENT_INFO_NEW_UI_ATTRIBUTES_FAILED_VALIDATION", new Integer(CONTENT_INFO_NEW_UI_ATTRIBUTES_FAILED_VALIDATION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_FOUND_ATTRIBUTE_WITH_RESERVED_NAME", new Integer(CONTENT_INFO_FOUND_ATTRIBUTE_WITH_RESERVED_NAME.getIndex()));
        
        msgNameToIdMapping.put("CONTENT_INFO_CREATEXMLSCHEMA", new Integer(CONTENT_INFO_CREATEXMLSCHEMA.getIndex()));
        
        //NEW UI icon tooltips
        
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_SAVE_LABEL", new Integer(CONTENT_INFO_NEWUI_SAVE_LABEL.getIndex()));
        // The NEWUI_ labels from here down are keyed separately from the plain labels registered
        // earlier, such as CLONE_LABEL and DELETE_LABEL. Both forms stay in the map.
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_CLONE_LABEL", new Integer(CONTENT_INFO_NEWUI_CLONE_LABEL.getIndex()));
        
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_DELETE_LABEL", new Integer(CONTENT_INFO_NEWUI_DELETE_LABEL.getIndex()));
        
        //icon AddUnderParents
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_ADD_LABEL", new Integer(CONTENT_INFO_NEWUI_ADD_LABEL.getIndex()));
        
        //Revert S-board
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_REVERT_FROM_LAST_SAVE_LABEL", new Integer(CONTENT_INFO_NEWUI_REVERT_FROM_LAST_SAVE_LABEL.getIndex()));
        
        //Publish close warning
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_CLOSE_LABEL", new Integer(CONTENT_INFO_NEWUI_CLOSE_LABEL.getIndex()));
        
        //S-Board messages
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_LOGS_LABEL", new Integer(CONTENT_INFO_NEWUI_LOGS_LABEL.getIndex()));
        
        //Catalog "Macro" cascader
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_MACRO_LABEL", new Integer(CONTENT_INFO_NEWUI_MACRO_LABEL.getIndex()));
        
        //Catalog "Action" cascader
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_ACTION_LABEL", new Integer(CONTENT_INFO_NEWUI_ACTION_LABEL.getIndex()));
        
        //New UI choose view
        
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_CHOOSE_VIEW", new Integer(CONTENT_INFO_NEWUI_CHOOSE_VIEW.getIndex()));
        
        //Sure to delete
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_SURE_WANT_TO_DELETE", new Integer(CONTENT_INFO_NEWUI_SURE_WANT_TO_DELETE.getIndex()));
        
        //Sure to close
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_SURE_WANT_TO_CLOSE", new Integer(CONTENT_INFO_NEWUI_SURE_WANT_TO_CLOSE.getIndex()));
        
        //Sure to Revert
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_SURE_WANT_TO_REVERT", new Integer(CONTENT_INFO_NEWUI_SURE_WANT_TO_REVERT.getIndex()));
        
        //Loading new item detail UI
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_LOADING_NEW_ITEM_DETAIL_UI", new Integer(CONTENT_INFO_NEWUI_LOADING_NEW_ITEM_DETAIL_UI.getIndex()));
        
        // NEWUI_DONE is a separate key from DONE, DONE_WITH_SHORTCUT_D and DONEIT, which are
        // registered earlier.
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_DONE", new Integer(CONTENT_INFO_NEWUI_DONE.getIndex()));
        
        
        //Category detail UI displayed while re-loading
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_LOADING_NEW_CATEGORY_DETAIL_UI", new Integer(CONTENT_INFO_NEWUI_LOADING_NEW_CATEGORY_DETAIL_UI.getIndex()));
        
        //title of icon tooltip for  BACK to e-Collector Catalog
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_NEW_ITEM_IN_CATALOG", new Integer(CONTENT_INFO_NEWUI_NEW_ITEM_IN_CATALOG.getIndex()));
        
        // title of icon tooltip for BACK to e-Collector Collaboration Area
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_NEW_ITEM_IN_COLLABORATION_AREA", new Integer(CONTENT_INFO_NEWUI_NEW_ITEM_IN_COLLABORATION_AREA.getIndex()));
        
        //title of icon tooltip for  BACK to e-Collector Hierarchy
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_NEW_CATEGORY_IN_HIERARCHY", new Integer(CONTENT_INFO_NEWUI_NEW_CATEGORY_IN_HIERARCHY.getIndex()));
        
        //title of icon tooltip for  BACK to e-Collector Collaboration Area
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_NEW_CATEGORY_IN_COLLABORATION_AREA", new Integer(CONTENT_INFO_NEWUI_NEW_CATEGORY_IN_COLLABORATION_AREA.getIndex()));
        
        //title of icon tooltip for  GO to e-Collector Hierarchy
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_CATEGORY_IN_HIERARCHY", new Integer(CONTENT_INFO_NEWUI_CATEGORY_IN_HIERARCHY.getIndex()));
        
        //title of icon tooltip for  GO to e-Collector Collaboration Area
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_CATEGORY_IN_COLLABORATION_AREA", new Integer(CONTENT_INFO_NEWUI_CATEGORY_IN_COLLABORATION_AREA.getIndex()));
        
        //title of icon tooltip for  GO to e-Collector Catalog
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_ITEM_IN_CATALOG", new Integer(CONTENT_INFO_NEWUI_ITEM_IN_CATALOG.getIndex()));
        
        //title of icon tooltip for  GO to e-Collector Collaboration Area
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_ITEM_IN_COLLABORATION_AREA", new Integer(CONTENT_INFO_NEWUI_ITEM_IN_COLLABORATION_AREA.getIndex()));
        
        //Options cascader
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_OPTIONS_LABEL", new Integer(CONTENT_INFO_NEWUI_OPTIONS_LABEL.getIndex()));
        
        //ViewSpecs cascader
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_SPECS_LABEL", new Integer(CONTENT_INFO_NEWUI_SPECS_LABEL.getIndex()));
        
        // Jump to Hierarchy cascader
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_HIERARCHY_LABEL", new Integer(CONTENT_INFO_NEWUI_HIERARCHY_LABEL.getIndex()));
        
        // Jump to Categories cascader
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_CATEGORIES_LABEL", new Integer(CONTENT_INFO_NEWUI_CATEGORIES_LABEL.getIndex()));
        
        //ViewHistory cascader
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_HISTORY_LABEL", new Integer(CONTENT_INFO_NEWUI_HISTORY_LABEL.getIndex()));
        
        //ViewLinked Items cascader
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_LINKED_ITEMS_LABEL", new Integer(CONTENT_INFO_NEWUI_LINKED_ITEMS_LABEL.getIndex()));
        
        //Add Comments cascader
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_COMMENTS_LABEL", new Integer(CONTENT_INFO_NEWUI_COMMENTS_LABEL.getIndex()));
        
        //ValidationErrors cascader
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_VALIDATION_ERRORS_LABEL", new Integer(CONTENT_INFO_NEWUI_VALIDATION_ERRORS_LABEL.getIndex()));
        
        //Add Under Parents cascader
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_ADD_UNDER_PARENTS_LABEL", new Integer(CONTENT_INFO_NEWUI_ADD_UNDER_PARENTS_LABEL.getIndex()));
        
        //icon MoveUnderParents
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_MOVE_UNDER_PARENTS_LABEL", new Integer(CONTENT_INFO_NEWUI_MOVE_UNDER_PARENTS_LABEL.getIndex()));
        
        //Manage Specs
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_MANAGE_SPECS_LABEL", new Integer(CONTENT_INFO_NEWUI_MANAGE_SPECS_LABEL.getIndex()));
        
        //Reserve
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_RESERVE_LABEL", new Integer(CONTENT_INFO_NEWUI_RESERVE_LABEL.getIndex()));
        
        //Release
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_RELEASE_LABEL", new Integer(CONTENT_INFO_NEWUI_RELEASE_LABEL.getIndex()));
        
        //Fix It! Button
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_FIXIT_LABEL", new Integer(CONTENT_INFO_NEWUI_FIXIT_LABEL.getIndex()));
        
        //CheckOut button in catalog and hierarchy
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_CHECKOUT_LABEL", new Integer(CONTENT_INFO_NEWUI_CHECKOUT_LABEL.getIndex()));
        
        // Exit Values Button in catalog and hierarchy
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_EXIT_VALUES_LABEL", new Integer(CONTENT_INFO_NEWUI_EXIT_VALUES_LABEL.getIndex()));
        
        //PagerGo
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_PAGER_GO_LABEL", new Integer(CONTENT_INFO_NEWUI_PAGER_GO_LABEL.getIndex()));
        
        // Jump to D of D
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_PAGER_OF_LABEL", new Integer(CONTENT_INFO_NEWUI_PAGER_OF_LABEL.getIndex()));
        
        //Welcome button in catalog and hierarchy
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_WELCOME_LABEL", new Integer(CONTENT_INFO_NEWUI_WELCOME_LABEL.getIndex()));
        
        // e-Collector Admin for  admin group
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_PAGER_ADMIN_LABEL", new Integer(CONTENT_INFO_NEWUI_PAGER_ADMIN_LABEL.getIndex()));
        
        // Publish Collaboration Area
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_EXIT_ALL_LABEL", new Integer(CONTENT_INFO_NEWUI_EXIT_ALL_LABEL.getIndex()));
        
        //LocationData(Path)
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_LOCATION_DATA_LABEL", new Integer(CONTENT_INFO_NEWUI_LOCATION_DATA_LABEL.getIndex()));
        
        //NextItem
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_LOADING_NEXT_ITEM_LABEL", new Integer(CONTENT_INFO_NEWUI_LOADING_NEXT_ITEM_LABEL.getIndex()));
        
        //PreviousItem
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_LOADING_PREVIOUS_ITEM_LABEL", new Integer(CONTENT_INFO_NEWUI_LOADING_PREVIOUS_ITEM_LABEL.getIndex()));
        
        //First Item
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_LOADING_FIRST_ITEM_LABEL", new Integer(CONTENT_INFO_NEWUI_LOADING_FIRST_ITEM_LABEL.getIndex()));
        
        //Last Item
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_LOADING_LAST_ITEM_LABEL", new Integer(CONTENT_INFO_NEWUI_LOADING_LAST_ITEM_LABEL.getIndex()));
        
        //Item
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_LOADING_ITEM_LABEL", new Integer(CONTENT_INFO_NEWUI_LOADING_ITEM_LABEL.getIndex()));
    }

}
