package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * The constants in the put calls are used without a type qualifier. This class declares none of
 * them, so they resolve through these four interfaces. Removing an interface from this list stops
 * its constants compiling here.
 */
public class ResourceList implements ResourceConstants1, ResourceConstants2, ResourceConstants3, ResourceConstants4
{

	/**
	 * Raw HashMap from a message name (String) to that message's index (Integer). An initial
	 * capacity of 16916 is rounded up by HashMap to the next power of two, 32768. With the default
	 * load factor of 0.75, the table is rebuilt only after 24576 entries (32768 × 0.75). Below
	 * that, the puts here never trigger a rehash. The final modifier fixes only the reference, so
	 * entries can still be added, replaced or removed.
	 */
	private static final HashMap msgNameToIdMapping = new HashMap(16916);

	/**
	 * Adds 500 name-to-index entries and never removes any. HashMap.put replaces the value for a
	 * key that is already present, and the old value it returns is dropped. So if two calls share
	 * a key, the later call wins silently; otherwise the order of the calls has no effect on the
	 * result.
	 */
	private static final void initMsg14()
	{
		// Each key is the constant's own identifier written as a string literal, so a name known
		// only at run time can be turned into the number getIndex() gives. The literal and the
		// identifier must stay identical. Renaming the constant alone fails to compile here.
		// Changing the literal alone makes a lookup by the constant's name return null. Keys are
		// case sensitive.
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_DISPLAY_ATTRIBUTE", new Integer(CONTENT_INFO_CATALOG_DISPLAY_ATTRIBUTE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_DOMAIN_ENTITY_ATTRIBUTE", new Integer(CONTENT_INFO_CATALOG_DOMAIN_ENTITY_ATTRIBUTE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORIZATION_MAP_DEL_SUCCESS", new Integer(CONTENT_INFO_CATEGORIZATION_MAP_DEL_SUCCESS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORIZATION_MAP_DEL_FAIL", new Integer(CONTENT_INFO_CATEGORIZATION_MAP_DEL_FAIL.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORIZATION_MAP_CONSOLE", new Integer(CONTENT_INFO_CATEGORIZATION_MAP_CONSOLE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORIZATION_MAP_NEW", new Integer(CONTENT_INFO_CATEGORIZATION_MAP_NEW.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORIZATION_MAP_NOT_FOUND", new Integer(CONTENT_INFO_CATEGORIZATION_MAP_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_MAP_CONSOLE", new Integer(CONTENT_INFO_HIERARCHY_MAP_CONSOLE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_VIEW_CATEGORIZATION", new Integer(CONTENT_INFO_VIEW_CATEGORIZATION.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_EDIT_CATEGORIZATION", new Integer(CONTENT_INFO_EDIT_CATEGORIZATION.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_DELETE_CATEGORIZATION", new Integer(CONTENT_INFO_DELETE_CATEGORIZATION.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SAVE_AS_LOOKUP", new Integer(CONTENT_INFO_SAVE_AS_LOOKUP.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_LOAD_FROM_LOOKUP", new Integer(CONTENT_INFO_LOAD_FROM_LOOKUP.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECT_CATEGORIZATION_MAP", new Integer(CONTENT_INFO_SELECT_CATEGORIZATION_MAP.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_USER_DEFINED_LOGS", new Integer(CONTENT_INFO_CATALOG_USER_DEFINED_LOGS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NEW_USER_DEFINED_LOGS", new Integer(CONTENT_INFO_NEW_USER_DEFINED_LOGS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_DELETED_USER_DEFINED_LOGS", new Integer(CONTENT_INFO_DELETED_USER_DEFINED_LOGS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_DELETE_FAIL_USER_DEFINED_LOGS", new Integer(CONTENT_INFO_DELETE_FAIL_USER_DEFINED_LOGS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_USER_DEFINED_LOGS_FOR_CATALOG", new Integer(CONTENT_INFO_USER_DEFINED_LOGS_FOR_CATALOG.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_USER_DEFINED_LOGS_FOR_HIERARCHY", new Integer(CONTENT_INFO_USER_DEFINED_LOGS_FOR_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NO_USER_DEFINED_LOGS_IN_CONTAINER", new Integer(CONTENT_INFO_NO_USER_DEFINED_LOGS_IN_CONTAINER.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SURE_WANNA_DEL_SELECTED_LOG", new Integer(CONTENT_INFO_SURE_WANNA_DEL_SELECTED_LOG.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NEW_USER_DEFINED_LOG_ADDED", new Integer(CONTENT_INFO_NEW_USER_DEFINED_LOG_ADDED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_LOG_ENTRY_DELETE", new Integer(CONTENT_INFO_LOG_ENTRY_DELETE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_USER_DEFINED_LOG_UPDATED", new Integer(CONTENT_INFO_USER_DEFINED_LOG_UPDATED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_USER_DEFINED_LOG_DETAIL", new Integer(CONTENT_INFO_USER_DEFINED_LOG_DETAIL.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_USER_DEFINED_LOG_DETAIL_NOT_FOUND", new Integer(CONTENT_INFO_USER_DEFINED_LOG_DETAIL_NOT_FOUND.getIndex()));
		// Distinct from CONTENT_INFO_LOG_NAME registered further down; the _CAPITAL suffix is part
		// of the key.
		msgNameToIdMapping.put("CONTENT_INFO_LOG_NAME_CAPITAL", new Integer(CONTENT_INFO_LOG_NAME_CAPITAL.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CONTAINER_TYPE", new Integer(CONTENT_INFO_CONTAINER_TYPE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CONTAINER_NAME", new Integer(CONTENT_INFO_CONTAINER_NAME.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_DESCRIPTION", new Integer(CONTENT_INFO_DESCRIPTION.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_RUNNING_LOG", new Integer(CONTENT_INFO_RUNNING_LOG.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_LOG_ENTRY_ADD_SUCCESS", new Integer(CONTENT_INFO_LOG_ENTRY_ADD_SUCCESS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_LOG", new Integer(CONTENT_INFO_LOG.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_LOG_ENTRIES_FOR_ITEM", new Integer(CONTENT_INFO_LOG_ENTRIES_FOR_ITEM.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_LOG_ENTRIES_FOR_CATEGORY", new Integer(CONTENT_INFO_LOG_ENTRIES_FOR_CATEGORY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_LOG_ENTRIES_FOR_ENTRY", new Integer(CONTENT_INFO_LOG_ENTRIES_FOR_ENTRY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NEW_ITEM", new Integer(CONTENT_INFO_NEW_ITEM.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NEW_CATEGORY", new Integer(CONTENT_INFO_NEW_CATEGORY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NEW_ENTRY", new Integer(CONTENT_INFO_NEW_ENTRY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NO_ENTRY_FOUND_IN_THIS_LOG", new Integer(CONTENT_INFO_NO_ENTRY_FOUND_IN_THIS_LOG.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NEW_LOG_ENTRY", new Integer(CONTENT_INFO_NEW_LOG_ENTRY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_LOG_NAME", new Integer(CONTENT_INFO_LOG_NAME.getIndex()));
		// CONTENT_INFO_LOG_ENTRY, CONTENT_INFO_NEW_LOG_ENTRY and CONTENT_INFO_LOG_ENTRY_DELETE are
		// three keys. A prefix match is never done, so each must be asked for in full.
		msgNameToIdMapping.put("CONTENT_INFO_LOG_ENTRY", new Integer(CONTENT_INFO_LOG_ENTRY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_ACCESS_PRIVILEGES", new Integer(CONTENT_INFO_CATALOG_ACCESS_PRIVILEGES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_ACCESS_PRIVILEGES_EDITOR", new Integer(CONTENT_INFO_CATALOG_ACCESS_PRIVILEGES_EDITOR.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SAVE_CATALOG_ACCESS_PRIVILEGES", new Integer(CONTENT_INFO_SAVE_CATALOG_ACCESS_PRIVILEGES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_ACCESS_PRIVILEGES_SUCCESSFULLY_CREATED", new Integer(CONTENT_INFO_CATALOG_ACCESS_PRIVILEGES_SUCCESSFULLY_CREATED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NOT_ENOUGH_PRIVILEGES_TO_CREATE_EDIT_DYNAMIC_SELECTION", new Integer(CONTENT_INFO_NOT_ENOUGH_PRIVILEGES_TO_CREATE_EDIT_DYNAMIC_SELECTION.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ADD_NEW_ITEMS", new Integer(CONTENT_INFO_ADD_NEW_ITEMS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SPECIFY_POSITIVE_NUMBER", new Integer(CONTENT_INFO_SPECIFY_POSITIVE_NUMBER.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_INSUFFICIENT_PRIVILEGES_TO_ADD_ITEMS", new Integer(CONTENT_INFO_INSUFFICIENT_PRIVILEGES_TO_ADD_ITEMS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SPECIFY_NUMBER_LESS_THAN", new Integer(CONTENT_INFO_SPECIFY_NUMBER_LESS_THAN.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_YOU_CANNOT_DO_THIS_ACTIONS_WHILE_ENTRIES_ARE_PROCESSING", new Integer(CONTENT_INFO_YOU_CANNOT_DO_THIS_ACTIONS_WHILE_ENTRIES_ARE_PROCESSING.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ATTRB_NOT_INHERITING_VALUES", new Integer(CONTENT_INFO_ATTRB_NOT_INHERITING_VALUES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SAVE_CHANGES_OR_LOSE_THEM_CONTINUE", new Integer(CONTENT_INFO_SAVE_CHANGES_OR_LOSE_THEM_CONTINUE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SHOW_STATISTICS_FOR_THIS_VERSION", new Integer(CONTENT_INFO_SHOW_STATISTICS_FOR_THIS_VERSION.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CANNOT_COPY_CATEGORY", new Integer(CONTENT_INFO_CANNOT_COPY_CATEGORY.getIndex()));
		// Key spelled exactly as the constant, DECENDENTS. A lookup spelled any other way returns
		// null. The same holds for the MOVE counterpart two lines below.
		msgNameToIdMapping.put("CONTENT_INFO_CANNOT_COPY_INTO_DECENDENTS", new Integer(CONTENT_INFO_CANNOT_COPY_INTO_DECENDENTS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CANNOT_MOVE_CATEGORY", new Integer(CONTENT_INFO_CANNOT_MOVE_CATEGORY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CANNOT_MOVE_INTO_DECENDENTS", new Integer(CONTENT_INFO_CANNOT_MOVE_INTO_DECENDENTS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CANNOT_DELETE_NONEMPTY_CATEGORY", new Integer(CONTENT_INFO_CANNOT_DELETE_NONEMPTY_CATEGORY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_HIERARCHIES", new Integer(CONTENT_INFO_CATALOG_HIERARCHIES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_PREVIEW_IN_A_POPUP_WINDOW", new Integer(CONTENT_INFO_PREVIEW_IN_A_POPUP_WINDOW.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SEARCH_VALUE_MUST_BE_NUMBER", new Integer(CONTENT_INFO_SEARCH_VALUE_MUST_BE_NUMBER.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_AGGREGATE_SEARCH_CRITERIA", new Integer(CONTENT_INFO_AGGREGATE_SEARCH_CRITERIA.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_NO_SEARCH_PARAMETERS", new Integer(CONTENT_INFO_CATALOG_NO_SEARCH_PARAMETERS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECT_CATALOG_LEVEL_ATTRIBUTES", new Integer(CONTENT_INFO_SELECT_CATALOG_LEVEL_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_TYPE", new Integer(CONTENT_INFO_CATALOG_TYPE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_SELECT", new Integer(CONTENT_INFO_CATALOG_SELECT.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_WHICH_ATTRIBUTE_TO_PERFORM_SEARCH", new Integer(CONTENT_INFO_WHICH_ATTRIBUTE_TO_PERFORM_SEARCH.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_INCLUDE", new Integer(CONTENT_INFO_CATALOG_INCLUDE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_ATTRIBUTE_NAME", new Integer(CONTENT_INFO_CATALOG_ATTRIBUTE_NAME.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_ATTRIBUTE", new Integer(CONTENT_INFO_CATALOG_ATTRIBUTE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CHECK_TO_NEGATE_CONDITION", new Integer(CONTENT_INFO_CHECK_TO_NEGATE_CONDITION.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_NEGATION", new Integer(CONTENT_INFO_CATALOG_NEGATION.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_PREDICATE_SEARCH_DATA", new Integer(CONTENT_INFO_CATALOG_PREDICATE_SEARCH_DATA.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_PREDICATE", new Integer(CONTENT_INFO_CATALOG_PREDICATE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_SPECIFY_DATA_TO_SEARCH_FOR", new Integer(CONTENT_INFO_CATALOG_SPECIFY_DATA_TO_SEARCH_FOR.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_DATA", new Integer(CONTENT_INFO_CATALOG_DATA.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_SEARCH_CRITERIA", new Integer(CONTENT_INFO_CATALOG_SEARCH_CRITERIA.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECTED_SEARCH_ATTRIBUTE", new Integer(CONTENT_INFO_SELECTED_SEARCH_ATTRIBUTE.getIndex()));
		// Short key. It is distinct from longer names that end the same way, such as
		// CONTENT_INFO_SEL_NAME and CONTENT_INFO_CATALOG_SELECTION_NAME; HashMap matches whole
		// strings only.
		msgNameToIdMapping.put("CONTENT_INFO_NAME", new Integer(CONTENT_INFO_NAME.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECTION_EDITOR", new Integer(CONTENT_INFO_SELECTION_EDITOR.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_MANUAL_SELECTION_AT", new Integer(CONTENT_INFO_MANUAL_SELECTION_AT.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECTION_SAVED", new Integer(CONTENT_INFO_SELECTION_SAVED.getIndex()));
		// Key spelled as the constant, PREVILEGE. Changing the spelling here without changing the
		// constant breaks the lookup.
		msgNameToIdMapping.put("CONTENT_INFO_DO_NOT_PREVILEGE_SELECTION", new Integer(CONTENT_INFO_DO_NOT_PREVILEGE_SELECTION.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_SELECTION_EDITOR", new Integer(CONTENT_INFO_CATALOG_SELECTION_EDITOR.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECTION_SAVED_ADDED", new Integer(CONTENT_INFO_SELECTION_SAVED_ADDED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECTION_SAVED_REMOVED", new Integer(CONTENT_INFO_SELECTION_SAVED_REMOVED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECTION_SAVED_EMPTIED", new Integer(CONTENT_INFO_SELECTION_SAVED_EMPTIED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECTION_SAVED_SUCCESSFULLY", new Integer(CONTENT_INFO_SELECTION_SAVED_SUCCESSFULLY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECTION_SAVED_GO", new Integer(CONTENT_INFO_SELECTION_SAVED_GO.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_SELECTION_NAME", new Integer(CONTENT_INFO_CATALOG_SELECTION_NAME.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECTION_ALREADY_EXISTS", new Integer(CONTENT_INFO_SELECTION_ALREADY_EXISTS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SEL_NAME", new Integer(CONTENT_INFO_SEL_NAME.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_FOR_CATALOG", new Integer(CONTENT_INFO_HIERARCHY_FOR_CATALOG.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_GO_TO_THE", new Integer(CONTENT_INFO_GO_TO_THE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_PAGE_FOR_DETAILS", new Integer(CONTENT_INFO_PAGE_FOR_DETAILS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ENTER_SELECTION_NAME", new Integer(CONTENT_INFO_ENTER_SELECTION_NAME.getIndex()));
		// Three related keys exist: CONTENT_INFO_UNASSIGNED_ITEMS_LABEL here, and
		// CONTENT_INFO_UNASSIGNED_ITEMS and CONTENT_INFO_HIERARCHY_UNASSIGNED_ITEMS further down.
		// Each maps to its own constant's index.
		msgNameToIdMapping.put("CONTENT_INFO_UNASSIGNED_ITEMS_LABEL", new Integer(CONTENT_INFO_UNASSIGNED_ITEMS_LABEL.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_BASIC_SELECTION_EDITOR", new Integer(CONTENT_INFO_BASIC_SELECTION_EDITOR.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_DYNAMIC_SELECTION", new Integer(CONTENT_INFO_DYNAMIC_SELECTION.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ENTER_QUERY_NAME", new Integer(CONTENT_INFO_ENTER_QUERY_NAME.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_RULE_NAME", new Integer(CONTENT_INFO_RULE_NAME.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CURRENT_QUERY", new Integer(CONTENT_INFO_CURRENT_QUERY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECT_CATALOG_FIRST", new Integer(CONTENT_INFO_SELECT_CATALOG_FIRST.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NO_TABS_DEFINED", new Integer(CONTENT_INFO_NO_TABS_DEFINED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NO_ATTRIBUTES_SELECTED", new Integer(CONTENT_INFO_NO_ATTRIBUTES_SELECTED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SPELL_CHECK_THIS_ENTRY", new Integer(CONTENT_INFO_SPELL_CHECK_THIS_ENTRY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_PREVIEW_USING_PREVIEW_SCRIPT", new Integer(CONTENT_INFO_PREVIEW_USING_PREVIEW_SCRIPT.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NO_ATTRIBUTES_TO_DISPLAY", new Integer(CONTENT_INFO_NO_ATTRIBUTES_TO_DISPLAY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_DETAIL", new Integer(CONTENT_INFO_CATALOG_DETAIL.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_MAP_NAME_ONE", new Integer(CONTENT_INFO_MAP_NAME_ONE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_ALL_CATALOGS", new Integer(CONTENT_INFO_CATALOG_ALL_CATALOGS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_NO_RETURN_VALUE", new Integer(CONTENT_INFO_CATALOG_NO_RETURN_VALUE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_DELETES_A_CATALOG", new Integer(CONTENT_INFO_DELETES_A_CATALOG.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_PROCESSING", new Integer(CONTENT_INFO_CATALOG_PROCESSING.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NO_PRIVILEGE_TO_RUN_CATALOG_DELETE", new Integer(CONTENT_INFO_NO_PRIVILEGE_TO_RUN_CATALOG_DELETE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_DELETE_ERRORS", new Integer(CONTENT_INFO_CATALOG_DELETE_ERRORS.getIndex()));
		// Key spelled as the constant, RETRIVING, and differs in that letter from
		// CONTENT_INFO_ERROR_RETRIEVING_SPEC further down. A lookup must use each spelling as
		// written.
		msgNameToIdMapping.put("CONTENT_INFO_ERROR_RETRIVING_JOB_PARAMETERS", new Integer(CONTENT_INFO_ERROR_RETRIVING_JOB_PARAMETERS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NO_FILES_FOUND_FOR_FEED", new Integer(CONTENT_INFO_NO_FILES_FOUND_FOR_FEED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NO_UPDATED_FILE_FETCHED", new Integer(CONTENT_INFO_NO_UPDATED_FILE_FETCHED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_UNAVAILABLE", new Integer(CONTENT_INFO_CATALOG_UNAVAILABLE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_EXCLUSIVE_LOCK_ON_CATALOG", new Integer(CONTENT_INFO_EXCLUSIVE_LOCK_ON_CATALOG.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_EXCLUSIVE_LOCK_ON_HIERARCHY", new Integer(CONTENT_INFO_EXCLUSIVE_LOCK_ON_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NO_PRIVILEGE_TO_RUN_CATALOG_IMPORT", new Integer(CONTENT_INFO_NO_PRIVILEGE_TO_RUN_CATALOG_IMPORT.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ERROR_GENERATING_DEFAULT_SCRIPT", new Integer(CONTENT_INFO_ERROR_GENERATING_DEFAULT_SCRIPT.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ERROR_UPLOADING_CATALOG", new Integer(CONTENT_INFO_ERROR_UPLOADING_CATALOG.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ERROR_DURING_IMPORT", new Integer(CONTENT_INFO_ERROR_DURING_IMPORT.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ROLLBACK_CATALOG_TO_VERSION", new Integer(CONTENT_INFO_ROLLBACK_CATALOG_TO_VERSION.getIndex()));
		// MESSAGE2 is registered before MESSAGE1. Order of puts does not matter in a HashMap, and
		// the trailing digit is part of the key, so the two never collide.
		msgNameToIdMapping.put("CONTENT_INFO_ERROR_MESSAGE2", new Integer(CONTENT_INFO_ERROR_MESSAGE2.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ERROR_MESSAGE1", new Integer(CONTENT_INFO_ERROR_MESSAGE1.getIndex()));
		// This key and CONTENT_INFO_ERROR_RUNNING_FEED1 on the next line are distinct. A lookup of
		// the shorter name never yields the index of the one ending in 1.
		msgNameToIdMapping.put("CONTENT_INFO_ERROR_RUNNING_FEED", new Integer(CONTENT_INFO_ERROR_RUNNING_FEED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ERROR_RUNNING_FEED1", new Integer(CONTENT_INFO_ERROR_RUNNING_FEED1.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_CURRENTLY_LOCKED", new Integer(CONTENT_INFO_CATALOG_CURRENTLY_LOCKED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_EXPORT_NAME", new Integer(CONTENT_INFO_CATALOG_EXPORT_NAME.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_EXPORT", new Integer(CONTENT_INFO_CATALOG_EXPORT.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_EXPORT_ON", new Integer(CONTENT_INFO_CATALOG_EXPORT_ON.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_FIRST_VERSION_ON", new Integer(CONTENT_INFO_FIRST_VERSION_ON.getIndex()));
		// Each button label below has its own key. CONTENT_INFO_BUTTON_STRING_VIEW and
		// CONTENT_INFO_BUTTON_STRING_VIEWS differ only by the final S, as do SAVE and
		// SAVE_AS_SELECTION by their suffix. Both members of each pair resolve.
		msgNameToIdMapping.put("CONTENT_INFO_BUTTON_STRING_ADD", new Integer(CONTENT_INFO_BUTTON_STRING_ADD.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_BUTTON_STRING_DELETE", new Integer(CONTENT_INFO_BUTTON_STRING_DELETE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_BUTTON_STRING_EDIT", new Integer(CONTENT_INFO_BUTTON_STRING_EDIT.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_BUTTON_STRING_VIEW", new Integer(CONTENT_INFO_BUTTON_STRING_VIEW.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_BUTTON_STRING_NEW", new Integer(CONTENT_INFO_BUTTON_STRING_NEW.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_BUTTON_STRING_IMPORT", new Integer(CONTENT_INFO_BUTTON_STRING_IMPORT.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_BUTTON_STRING_EXPORT", new Integer(CONTENT_INFO_BUTTON_STRING_EXPORT.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_BUTTON_STRING_BULK_ADD", new Integer(CONTENT_INFO_BUTTON_STRING_BULK_ADD.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_BUTTON_STRING_DIFFERENCES", new Integer(CONTENT_INFO_BUTTON_STRING_DIFFERENCES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_BUTTON_STRING_VIEWS", new Integer(CONTENT_INFO_BUTTON_STRING_VIEWS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_BUTTON_STRING_ATTRIBUTES", new Integer(CONTENT_INFO_BUTTON_STRING_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_BUTTON_STRING_GO", new Integer(CONTENT_INFO_BUTTON_STRING_GO.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_BUTTON_STRING_SAVE", new Integer(CONTENT_INFO_BUTTON_STRING_SAVE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_BUTTON_STRING_SAVE_AS_SELECTION", new Integer(CONTENT_INFO_BUTTON_STRING_SAVE_AS_SELECTION.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_BUTTON_STRING_SELECT", new Integer(CONTENT_INFO_BUTTON_STRING_SELECT.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_BUTTON_STRING_ROLLBACK", new Integer(CONTENT_INFO_BUTTON_STRING_ROLLBACK.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_BUTTON_STRING_SEARCH", new Integer(CONTENT_INFO_BUTTON_STRING_SEARCH.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_BUTTON_STRING_RICH_SEARCH", new Integer(CONTENT_INFO_BUTTON_STRING_RICH_SEARCH.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_ADDED_SUCCESS_MSG1", new Integer(CONTENT_INFO_CATALOG_ADDED_SUCCESS_MSG1.getIndex()));
		// Trailing 1 is part of the key. The name differs from the
		// CONTENT_INFO_LOG_ENTRIES_FOR_ITEM, _CATEGORY and _ENTRY keys registered above.
		msgNameToIdMapping.put("CONTENT_INFO_LOG_ENTRIES_FOR1", new Integer(CONTENT_INFO_LOG_ENTRIES_FOR1.getIndex()));
		// The trailing 11 belongs to the key; a lookup without both digits returns null.
		msgNameToIdMapping.put("CONTENT_INFO_EXPORTS_PROFILE11", new Integer(CONTENT_INFO_EXPORTS_PROFILE11.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_PROFILE_ADD_LIST_EXPORTS1", new Integer(CONTENT_INFO_PROFILE_ADD_LIST_EXPORTS1.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECTEDTYPE", new Integer(CONTENT_INFO_SELECTEDTYPE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_INPUT_DATE_FORMAT", new Integer(CONTENT_INFO_INPUT_DATE_FORMAT.getIndex()));
		// Trailing 1 is part of the key.
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_VERSION_ON1", new Integer(CONTENT_INFO_CATALOG_VERSION_ON1.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ERROR_RETRIEVING_SPEC", new Integer(CONTENT_INFO_ERROR_RETRIEVING_SPEC.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_VERSION_INFO", new Integer(CONTENT_INFO_VERSION_INFO.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_COMMA", new Integer(CONTENT_INFO_COMMA.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECT_AN_SPEC_NODE", new Integer(CONTENT_INFO_SELECT_AN_SPEC_NODE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_DESCRIPTION_PARAMETER", new Integer(CONTENT_INFO_CATALOG_DESCRIPTION_PARAMETER.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_UNEXPECTED_ERROR_OCCURRED_INVALID_ACTION", new Integer(CONTENT_INFO_UNEXPECTED_ERROR_OCCURRED_INVALID_ACTION.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CHECKOUT_ALREADY_RECATEG_ITEM", new Integer(CONTENT_INFO_CHECKOUT_ALREADY_RECATEG_ITEM.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CHECKOUT_ALREADY_CHECKED_ITEM", new Integer(CONTENT_INFO_CHECKOUT_ALREADY_CHECKED_ITEM.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CHECKOUT_ATTRIBUTE_LOCKED", new Integer(CONTENT_INFO_CHECKOUT_ATTRIBUTE_LOCKED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CHECKOUT_DELETED_ITEM", new Integer(CONTENT_INFO_CHECKOUT_DELETED_ITEM.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CHECKOUT_FAILED_UNEXPECTED", new Integer(CONTENT_INFO_CHECKOUT_FAILED_UNEXPECTED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CHECKOUT_DELETED_COLLABORATION", new Integer(CONTENT_INFO_CHECKOUT_DELETED_COLLABORATION.getIndex()));
		// Here the CATALOG_ prefix is part of the key, but the move-category key a few lines below
		// has none. A lookup must carry or omit the prefix exactly as each literal does, or get
		// returns null.
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_FAILED_TO_MOVE_ITEM", new Integer(CONTENT_INFO_CATALOG_FAILED_TO_MOVE_ITEM.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_FAILED_TO_COPY_CATEGORY", new Integer(CONTENT_INFO_CATALOG_FAILED_TO_COPY_CATEGORY.getIndex()));
		// No CATALOG_ prefix in this key, unlike the copy-category key above it; the two are
		// looked up by different patterns.
		msgNameToIdMapping.put("CONTENT_INFO_FAILED_TO_MOVE_CATEGORY", new Integer(CONTENT_INFO_FAILED_TO_MOVE_CATEGORY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_COPY_CATEGORY_SUCCESSFUL", new Integer(CONTENT_INFO_COPY_CATEGORY_SUCCESSFUL.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_MOVE_CATEGORY_SUCCESSFUL", new Integer(CONTENT_INFO_MOVE_CATEGORY_SUCCESSFUL.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_DELETE_CATEGORY_SUCCESSFUL", new Integer(CONTENT_INFO_DELETE_CATEGORY_SUCCESSFUL.getIndex()));
		// Three separate keys, CONTENT_INFO_ONE_ITEM, CONTENT_INFO_NO_ITEM and
		// CONTENT_INFO_MULTI_ITEMS. Note MULTI_ITEMS is plural and the other two are not.
		msgNameToIdMapping.put("CONTENT_INFO_ONE_ITEM", new Integer(CONTENT_INFO_ONE_ITEM.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NO_ITEM", new Integer(CONTENT_INFO_NO_ITEM.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_MULTI_ITEMS", new Integer(CONTENT_INFO_MULTI_ITEMS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_FOR_CATALOG_SINGLE_EDIT", new Integer(CONTENT_INFO_CATALOG_FOR_CATALOG_SINGLE_EDIT.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CAN_NOT_ADD_LINK", new Integer(CONTENT_INFO_CAN_NOT_ADD_LINK.getIndex()));
		// The CATALOG_-prefixed key and the unprefixed CONTENT_INFO_NO_ACCESSIBLE_HIERARCHIES on
		// the next line are separate entries with their own indexes.
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_NO_ACCESSIBLE_HIERARCHIES", new Integer(CONTENT_INFO_CATALOG_NO_ACCESSIBLE_HIERARCHIES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NO_ACCESSIBLE_HIERARCHIES", new Integer(CONTENT_INFO_NO_ACCESSIBLE_HIERARCHIES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_DELETE_ALL_ATTRIBUTES", new Integer(CONTENT_INFO_DELETE_ALL_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_VERSION_TAG_NAME", new Integer(CONTENT_INFO_VERSION_TAG_NAME.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_ATTRIBUTES", new Integer(CONTENT_INFO_HIERARCHY_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_LOCKED", new Integer(CONTENT_INFO_HIERARCHY_LOCKED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_SUCCESSFULLY_TAGGED", new Integer(CONTENT_INFO_HIERARCHY_SUCCESSFULLY_TAGGED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ATTRIBUTE_ADDED_SUCCESSFULLY", new Integer(CONTENT_INFO_ATTRIBUTE_ADDED_SUCCESSFULLY.getIndex()));
		// Word order differs between these keys: ATTRIBUTE_DELETED_SUCCESSFULLY here,
		// ATTRIBUTE_SUCCESSFULLY_UPDATED next. A name built from a fixed pattern will miss one of
		// them.
		msgNameToIdMapping.put("CONTENT_INFO_ATTRIBUTE_DELETED_SUCCESSFULLY", new Integer(CONTENT_INFO_ATTRIBUTE_DELETED_SUCCESSFULLY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ATTRIBUTE_SUCCESSFULLY_UPDATED", new Integer(CONTENT_INFO_ATTRIBUTE_SUCCESSFULLY_UPDATED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_DOMAIN_ENTITY_ATTRIBUTE_SUCCESSFULLY_UPDATED", new Integer(CONTENT_INFO_DOMAIN_ENTITY_ATTRIBUTE_SUCCESSFULLY_UPDATED.getIndex()));
		// ON and OFF are separate keys; this pair is independent of CONTENT_INFO_ON_LABEL and
		// CONTENT_INFO_OFF_LABEL further down.
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_ITEMS_ON_LEAVES_ON", new Integer(CONTENT_INFO_HIERARCHY_ITEMS_ON_LEAVES_ON.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_ITEMS_ON_LEAVES_OFF", new Integer(CONTENT_INFO_HIERARCHY_ITEMS_ON_LEAVES_OFF.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SUCCESSFULLY_UNSET", new Integer(CONTENT_INFO_SUCCESSFULLY_UNSET.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SUCCESSFULLY_SET_TO", new Integer(CONTENT_INFO_SUCCESSFULLY_SET_TO.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ATTRIBUTE_COLLECTION_SET", new Integer(CONTENT_INFO_ATTRIBUTE_COLLECTION_SET.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CHECKOUT_ALREADY_CHECKED_CATEGORY", new Integer(CONTENT_INFO_CHECKOUT_ALREADY_CHECKED_CATEGORY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ATTRIBUTE_COLLECTION_UNSET", new Integer(CONTENT_INFO_ATTRIBUTE_COLLECTION_UNSET.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_CONSOLE", new Integer(CONTENT_INFO_HIERARCHY_CONSOLE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_VALUE", new Integer(CONTENT_INFO_VALUE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ACG", new Integer(CONTENT_INFO_ACG.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_VIEWS", new Integer(CONTENT_INFO_VIEWS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_SPEC", new Integer(CONTENT_INFO_CATEGORY_SPEC.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_DATE", new Integer(CONTENT_INFO_DATE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_DETAIL_FOR", new Integer(CONTENT_INFO_HIERARCHY_DETAIL_FOR.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NO_ACCESS_CONTROL_AVAILABLE", new Integer(CONTENT_INFO_NO_ACCESS_CONTROL_AVAILABLE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CREATE_NEW_HIERARCHY", new Integer(CONTENT_INFO_CREATE_NEW_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_EDIT_HIERARCHY_ATTRIBUTES", new Integer(CONTENT_INFO_EDIT_HIERARCHY_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_ROLLBACK_HIERARCHY", new Integer(CONTENT_INFO_CATEGORY_ROLLBACK_HIERARCHY.getIndex()));
		// The same name with _ORNOT appended is registered separately further down. The two keys
		// do not alias each other.
		msgNameToIdMapping.put("CONTENT_INFO_DELETE_SELECTED_HIERARCHY", new Integer(CONTENT_INFO_DELETE_SELECTED_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CREATE_NEW_VIEW", new Integer(CONTENT_INFO_CREATE_NEW_VIEW.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_IMPORT_INTO_SELECTED_HIERARCHY", new Integer(CONTENT_INFO_IMPORT_INTO_SELECTED_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_EXPORT_FROM_SELECTED_HIERARCHY", new Integer(CONTENT_INFO_EXPORT_FROM_SELECTED_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NO_HIERARCHY_AVAILABLE", new Integer(CONTENT_INFO_NO_HIERARCHY_AVAILABLE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SEARCH_SELECTED_HIERARCHY_IN_DATA_ENTRY", new Integer(CONTENT_INFO_SEARCH_SELECTED_HIERARCHY_IN_DATA_ENTRY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_OPERATION_NOT_PERMITTED", new Integer(CONTENT_INFO_OPERATION_NOT_PERMITTED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_VERSIONS_SUCCESSFULLY_RENAMED", new Integer(CONTENT_INFO_HIERARCHY_VERSIONS_SUCCESSFULLY_RENAMED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECT_VERSION_TO_RENAME", new Integer(CONTENT_INFO_SELECT_VERSION_TO_RENAME.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_RENAME_VERSION_TAG", new Integer(CONTENT_INFO_RENAME_VERSION_TAG.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_DISPLAY_ATTRIBUTE", new Integer(CONTENT_INFO_HIERARCHY_DISPLAY_ATTRIBUTE.getIndex()));
		// The DOMAIN_ENTITY keys come in HIERARCHY_, SET_ and SELECTED_ forms, plus a CATALOG_
		// form near the top. Each form is its own key.
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_DOMAIN_ENTITY_ATTRIBUTE", new Integer(CONTENT_INFO_HIERARCHY_DOMAIN_ENTITY_ATTRIBUTE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SET_DISPLAY_ATTRIBUTE", new Integer(CONTENT_INFO_SET_DISPLAY_ATTRIBUTE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SET_DOMAIN_ENTITY_ATTRIBUTE", new Integer(CONTENT_INFO_SET_DOMAIN_ENTITY_ATTRIBUTE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECTED_DISPLAY_ATTRIBUTE", new Integer(CONTENT_INFO_SELECTED_DISPLAY_ATTRIBUTE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECTED_DOMAIN_ENTITY_ATTRIBUTE", new Integer(CONTENT_INFO_SELECTED_DOMAIN_ENTITY_ATTRIBUTE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_PATH_ATTRIBUTE", new Integer(CONTENT_INFO_PATH_ATTRIBUTE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ADD_VERSION_WITH_NAME", new Integer(CONTENT_INFO_ADD_VERSION_WITH_NAME.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NO_ATTRIBUTES", new Integer(CONTENT_INFO_NO_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ITEMS_ONLY_ON_LEAVES", new Integer(CONTENT_INFO_ITEMS_ONLY_ON_LEAVES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_VERSION_SUMMARY_FOR", new Integer(CONTENT_INFO_CATEGORY_VERSION_SUMMARY_FOR.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_ROLLBACK", new Integer(CONTENT_INFO_HIERARCHY_ROLLBACK.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_DELETE", new Integer(CONTENT_INFO_HIERARCHY_DELETE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_DELETING", new Integer(CONTENT_INFO_CATEGORY_DELETING.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_NO_LONGER_EXISTS", new Integer(CONTENT_INFO_HIERARCHY_NO_LONGER_EXISTS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CHOOSE_HIERARCHY_TO_DELETE", new Integer(CONTENT_INFO_CHOOSE_HIERARCHY_TO_DELETE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_FAILED_TO_SCHEDULE_HIERARCHY_DELETE", new Integer(CONTENT_INFO_FAILED_TO_SCHEDULE_HIERARCHY_DELETE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_ROLLBACK_HAS_BEEN_SCHEDULED", new Integer(CONTENT_INFO_HIERARCHY_ROLLBACK_HAS_BEEN_SCHEDULED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_DELETE_HAS_BEEN_SCHEDULED", new Integer(CONTENT_INFO_HIERARCHY_DELETE_HAS_BEEN_SCHEDULED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ROLLING_BACK_TO_VERSION", new Integer(CONTENT_INFO_ROLLING_BACK_TO_VERSION.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CAUTION_NOTE_FOR_ROLLBACK", new Integer(CONTENT_INFO_CAUTION_NOTE_FOR_ROLLBACK.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CAUTION_NOTE_FOR_DELETE", new Integer(CONTENT_INFO_CAUTION_NOTE_FOR_DELETE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CHOOSE_HIERARCHY_TO_ROLLBACK", new Integer(CONTENT_INFO_CHOOSE_HIERARCHY_TO_ROLLBACK.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_ROLLBACK_OPERATION_CANCELLED", new Integer(CONTENT_INFO_CATEGORY_ROLLBACK_OPERATION_CANCELLED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_DELETE_OPERATION_CANCELLED", new Integer(CONTENT_INFO_CATEGORY_DELETE_OPERATION_CANCELLED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ROLLBACK_SELECTED_HIERARCHY", new Integer(CONTENT_INFO_ROLLBACK_SELECTED_HIERARCHY.getIndex()));
		// Separate entry from CONTENT_INFO_DELETE_SELECTED_HIERARCHY; the suffix is part of the
		// key.
		msgNameToIdMapping.put("CONTENT_INFO_DELETE_SELECTED_HIERARCHY_ORNOT", new Integer(CONTENT_INFO_DELETE_SELECTED_HIERARCHY_ORNOT.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_FREEZE_CONTENTS_OF_CATEGORY_TREE", new Integer(CONTENT_INFO_FREEZE_CONTENTS_OF_CATEGORY_TREE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_VALIDATION", new Integer(CONTENT_INFO_VALIDATION.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NO_PRIVILEGES_TO_SEE_CATALOG", new Integer(CONTENT_INFO_NO_PRIVILEGES_TO_SEE_CATALOG.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_PROBLEM_SAVING_CATEGORY", new Integer(CONTENT_INFO_PROBLEM_SAVING_CATEGORY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_SAVED", new Integer(CONTENT_INFO_CATEGORY_SAVED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_TREE_NAME", new Integer(CONTENT_INFO_CATEGORY_TREE_NAME.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_ATTRIBUTES", new Integer(CONTENT_INFO_CATEGORY_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ADD_CATEGORY_TO_CATEGORY_TREE", new Integer(CONTENT_INFO_ADD_CATEGORY_TO_CATEGORY_TREE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SAVE_AND_NOT_COMMITTED", new Integer(CONTENT_INFO_SAVE_AND_NOT_COMMITTED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ADD_CLONE_OF_CATEGORY", new Integer(CONTENT_INFO_ADD_CLONE_OF_CATEGORY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_ATTRIBUTES_IN_TREE", new Integer(CONTENT_INFO_CATEGORY_ATTRIBUTES_IN_TREE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_RETAIN_CATEGORIZED_ITEMS", new Integer(CONTENT_INFO_CATEGORY_RETAIN_CATEGORIZED_ITEMS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ITEM_PICKER", new Integer(CONTENT_INFO_ITEM_PICKER.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_SELECTION_TOOL", new Integer(CONTENT_INFO_CATEGORY_SELECTION_TOOL.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_NAME", new Integer(CONTENT_INFO_HIERARCHY_NAME.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_DETAILS_HIERARCHY_NAME", new Integer(CONTENT_INFO_HIERARCHY_DETAILS_HIERARCHY_NAME.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_TYPE", new Integer(CONTENT_INFO_HIERARCHY_TYPE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CREATE_HIERARCHY", new Integer(CONTENT_INFO_CREATE_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_INHERITANCE_AVAILABLE", new Integer(CONTENT_INFO_INHERITANCE_AVAILABLE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_NAME_ALREADY_EXISTS", new Integer(CONTENT_INFO_HIERARCHY_NAME_ALREADY_EXISTS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_STATS_FOR_SUMMARY", new Integer(CONTENT_INFO_STATS_FOR_SUMMARY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ITEMS_IN_CAT_IN", new Integer(CONTENT_INFO_ITEMS_IN_CAT_IN.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CAT_MAP_SUCCESS_ADD_UPDATE", new Integer(CONTENT_INFO_CAT_MAP_SUCCESS_ADD_UPDATE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_INSERT_UPDATE_FOR_CATEGORY_MAP_FAIL", new Integer(CONTENT_INFO_INSERT_UPDATE_FOR_CATEGORY_MAP_FAIL.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_MAP_DETAIL", new Integer(CONTENT_INFO_CATEGORY_MAP_DETAIL.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORIZATION_MAP", new Integer(CONTENT_INFO_CATEGORIZATION_MAP.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_MAPPING_DETAILS", new Integer(CONTENT_INFO_MAPPING_DETAILS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_FILE_ATTRIBUTE", new Integer(CONTENT_INFO_FILE_ATTRIBUTE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_REGEXP", new Integer(CONTENT_INFO_REGEXP.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_KEY_WORDS", new Integer(CONTENT_INFO_KEY_WORDS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CREATE_NEW_RULE", new Integer(CONTENT_INFO_CREATE_NEW_RULE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_EDIT_SELECTED_RULE", new Integer(CONTENT_INFO_EDIT_SELECTED_RULE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_DELETE_SELECTED_RULE", new Integer(CONTENT_INFO_DELETE_SELECTED_RULE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SURE_WANT_TO_DELETE_SELECTED_RULE", new Integer(CONTENT_INFO_SURE_WANT_TO_DELETE_SELECTED_RULE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_INS_UPD_FOR_CATEGORIZATION_FAILED", new Integer(CONTENT_INFO_INS_UPD_FOR_CATEGORIZATION_FAILED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_SUCCESS_ADDED_TO_RULE", new Integer(CONTENT_INFO_CATEGORY_SUCCESS_ADDED_TO_RULE.getIndex()));
		// CONTENT_INFO_CATEGORY_ALREADY_EXIST and CONTENT_INFO_CATEGORY_ALREADY_EXISTS are both
		// registered as separate keys. A lookup with the wrong ending does not return null; it
		// quietly returns the other entry's index.
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_ALREADY_EXIST", new Integer(CONTENT_INFO_CATEGORY_ALREADY_EXIST.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_INSERT_FAILED", new Integer(CONTENT_INFO_CATEGORY_INSERT_FAILED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_NOT_PRESENT_IN_RULE", new Integer(CONTENT_INFO_CATEGORY_NOT_PRESENT_IN_RULE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORIZATION_RULE_DETAIL", new Integer(CONTENT_INFO_CATEGORIZATION_RULE_DETAIL.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORIES_MAPPED_TO", new Integer(CONTENT_INFO_CATEGORIES_MAPPED_TO.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECTED_CATEGORY", new Integer(CONTENT_INFO_SELECTED_CATEGORY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SAVE_RULE", new Integer(CONTENT_INFO_SAVE_RULE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ENTER_EXPR_RULE", new Integer(CONTENT_INFO_ENTER_EXPR_RULE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_MUST_SELECT_CATEGORY", new Integer(CONTENT_INFO_MUST_SELECT_CATEGORY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_NODE_LIST_FOR_HIERARCHY", new Integer(CONTENT_INFO_HIERARCHY_NODE_LIST_FOR_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ITEM_ROLLBACK_SUCCESSFUL", new Integer(CONTENT_INFO_ITEM_ROLLBACK_SUCCESSFUL.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_VERSION_SUMMARY_FOR_ITEM", new Integer(CONTENT_INFO_VERSION_SUMMARY_FOR_ITEM.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NO_PREVIOUS_VERSIONS_FOUND", new Integer(CONTENT_INFO_NO_PREVIOUS_VERSIONS_FOUND.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ROLLBACK_ITEM_TO_PREVIOUS_VERSION", new Integer(CONTENT_INFO_ROLLBACK_ITEM_TO_PREVIOUS_VERSION.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_INVALID_ITEM", new Integer(CONTENT_INFO_INVALID_ITEM.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECT_ONE_DISPLAY_ITEM", new Integer(CONTENT_INFO_SELECT_ONE_DISPLAY_ITEM.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECTED_CATEGORIES", new Integer(CONTENT_INFO_SELECTED_CATEGORIES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOGS", new Integer(CONTENT_INFO_CATALOGS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ORGANIZATIONS", new Integer(CONTENT_INFO_ORGANIZATIONS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHIES", new Integer(CONTENT_INFO_HIERARCHIES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_COLLABORATION_AREAS", new Integer(CONTENT_INFO_COLLABORATION_AREAS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CANNOT_ADD_INSTANCE", new Integer(CONTENT_INFO_CANNOT_ADD_INSTANCE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECT_MODULE", new Integer(CONTENT_INFO_SELECT_MODULE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ADD_MODULE_LEFT_PANE", new Integer(CONTENT_INFO_ADD_MODULE_LEFT_PANE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_REFRESH_MODULE_LIST", new Integer(CONTENT_INFO_REFRESH_MODULE_LIST.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_INTO", new Integer(CONTENT_INFO_INTO.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_WANT_TO_MOVE_CATEGORY", new Integer(CONTENT_INFO_WANT_TO_MOVE_CATEGORY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_ENTRIES", new Integer(CONTENT_INFO_CATEGORY_ENTRIES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_ITEMS", new Integer(CONTENT_INFO_CATEGORY_ITEMS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ENTRIES_RESULT", new Integer(CONTENT_INFO_ENTRIES_RESULT.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ITEMS_RESULT", new Integer(CONTENT_INFO_ITEMS_RESULT.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_SELECT_ATLEAST_ONE_ITEM", new Integer(CONTENT_INFO_CATEGORY_SELECT_ATLEAST_ONE_ITEM.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NO_ITEMS_FOUND", new Integer(CONTENT_INFO_NO_ITEMS_FOUND.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_SELECTION", new Integer(CONTENT_INFO_CATEGORY_SELECTION.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_BULK_CLONE", new Integer(CONTENT_INFO_BULK_CLONE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_BULK_ADD", new Integer(CONTENT_INFO_BULK_ADD.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_BULK_EDIT", new Integer(CONTENT_INFO_BULK_EDIT.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CAT_INHERIT_DATA", new Integer(CONTENT_INFO_CAT_INHERIT_DATA.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NO_CATEGORY_INHERITS_THIS_ATTRB", new Integer(CONTENT_INFO_NO_CATEGORY_INHERITS_THIS_ATTRB.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ITEMS_MAY_INHERIT_DATA_FOR_ATTRB", new Integer(CONTENT_INFO_ITEMS_MAY_INHERIT_DATA_FOR_ATTRB.getIndex()));
		// The call spans two lines. The key literal on this line must still match the constant
		// given on the next.
		msgNameToIdMapping.put("CONTENT_INFO_NO_ITEMS_APPEAR_IN_INHERITANCE_PATHS_FOR_THIS_ATTRB", new Integer(
				CONTENT_INFO_NO_ITEMS_APPEAR_IN_INHERITANCE_PATHS_FOR_THIS_ATTRB.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_PICK_PARENT_CATEGORY", new Integer(CONTENT_INFO_PICK_PARENT_CATEGORY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NEW_CATEGORIES", new Integer(CONTENT_INFO_NEW_CATEGORIES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_COMMON_ATTRIBUTES", new Integer(CONTENT_INFO_CATEGORY_COMMON_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NOT_SET", new Integer(CONTENT_INFO_NOT_SET.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECT_A_CATEGORY", new Integer(CONTENT_INFO_SELECT_A_CATEGORY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECT_CATEGORY", new Integer(CONTENT_INFO_SELECT_CATEGORY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_TOGGLE", new Integer(CONTENT_INFO_TOGGLE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CHOSEN_CATEGORIES_ADDED_SELECTION_SAVED", new Integer(CONTENT_INFO_CHOSEN_CATEGORIES_ADDED_SELECTION_SAVED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CHOSEN_CATEGORIES_REMOVED_SELECTION_SAVED", new Integer(CONTENT_INFO_CHOSEN_CATEGORIES_REMOVED_SELECTION_SAVED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECT_CATEGORY_BY_CLICKING", new Integer(CONTENT_INFO_SELECT_CATEGORY_BY_CLICKING.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CHOOSE_A_CATEGORY_FIRST", new Integer(CONTENT_INFO_CHOOSE_A_CATEGORY_FIRST.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CLICK_ON_THE_CATEGORY_NAME", new Integer(CONTENT_INFO_CLICK_ON_THE_CATEGORY_NAME.getIndex()));
		// Separate from the CONTENT_INFO_HIERARCHY_ITEMS_ON_LEAVES_ON / _OFF pair registered
		// earlier.
		msgNameToIdMapping.put("CONTENT_INFO_ON_LABEL", new Integer(CONTENT_INFO_ON_LABEL.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_OFF_LABEL", new Integer(CONTENT_INFO_OFF_LABEL.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CANNOT_DELETE_PRIMARY_OR_SECONDARY_HIERARCHY", new Integer(CONTENT_INFO_CANNOT_DELETE_PRIMARY_OR_SECONDARY_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_PRIMARY_OR_SECONDARY_HIERARCHY_FOR_CATALOG", new Integer(CONTENT_INFO_PRIMARY_OR_SECONDARY_HIERARCHY_FOR_CATALOG.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CANNOT_DELETE_LOCATION_HIERARCHY", new Integer(CONTENT_INFO_CANNOT_DELETE_LOCATION_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_LOCATION_HIERARCHY_FOR_CATALOG", new Integer(CONTENT_INFO_LOCATION_HIERARCHY_FOR_CATALOG.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ATTENTION_USING_HIERARCHY", new Integer(CONTENT_INFO_ATTENTION_USING_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_DELETE_COLLABORATION_AREAS", new Integer(CONTENT_INFO_DELETE_COLLABORATION_AREAS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SEARCH_FOR_CATEGORIES", new Integer(CONTENT_INFO_SEARCH_FOR_CATEGORIES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SEARCH_FOR_LEAF_CATEGORIES", new Integer(CONTENT_INFO_SEARCH_FOR_LEAF_CATEGORIES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NO_CATEGORIES_AVAILABLE_SESSION_TIMED_OUT", new Integer(CONTENT_INFO_NO_CATEGORIES_AVAILABLE_SESSION_TIMED_OUT.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_REQUIRED", new Integer(CONTENT_INFO_CATEGORY_REQUIRED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_VALIDATION_VALUE_RULE", new Integer(CONTENT_INFO_VALIDATION_VALUE_RULE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_UNIQUE", new Integer(CONTENT_INFO_UNIQUE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ADD_ENTRY", new Integer(CONTENT_INFO_ADD_ENTRY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_ADD_ITEM", new Integer(CONTENT_INFO_CATEGORY_ADD_ITEM.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_VIEW_ITEM", new Integer(CONTENT_INFO_VIEW_ITEM.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ADD_ANOTHER_LOOKUP_TABLE_ENTRY", new Integer(CONTENT_INFO_ADD_ANOTHER_LOOKUP_TABLE_ENTRY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ADD_ANOTHER_ITEM_CATEGORY", new Integer(CONTENT_INFO_ADD_ANOTHER_ITEM_CATEGORY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_DELETE_ITEM", new Integer(CONTENT_INFO_DELETE_ITEM.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIDE_CATEGORY_INFORMATION", new Integer(CONTENT_INFO_HIDE_CATEGORY_INFORMATION.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_INFO", new Integer(CONTENT_INFO_CATEGORY_INFO.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_BROWSE_HIERARCHY_ATTRIBUTES", new Integer(CONTENT_INFO_BROWSE_HIERARCHY_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_DEFAULT_VIEW_SET_SUCCESSFULLY", new Integer(CONTENT_INFO_DEFAULT_VIEW_SET_SUCCESSFULLY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SYSTEM_DEFAULT_VIEW_SET_SUCCESSFULLY", new Integer(CONTENT_INFO_SYSTEM_DEFAULT_VIEW_SET_SUCCESSFULLY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ERROR_SETTING_DEFAULT_VIEW", new Integer(CONTENT_INFO_ERROR_SETTING_DEFAULT_VIEW.getIndex()));
		// Key ends in SUCCESSFULL exactly as the constant does. Its failure counterpart on the
		// next line uses COULD_NOT_BE_DELETE, while the spec key further down uses
		// COULD_NOT_DELETED. Each key is matched literally.
		msgNameToIdMapping.put("CONTENT_INFO_SPEC_MAP_DELETE_SUCCESSFULL", new Integer(CONTENT_INFO_SPEC_MAP_DELETE_SUCCESSFULL.getIndex()));
		// Key ends in COULD_NOT_BE_DELETE exactly as its constant does; lookups must match that
		// ending.
		msgNameToIdMapping.put("CONTENT_INFO_SPEC_MAP_COULD_NOT_BE_DELETE", new Integer(CONTENT_INFO_SPEC_MAP_COULD_NOT_BE_DELETE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_MAPPING_CONSOLE", new Integer(CONTENT_INFO_MAPPING_CONSOLE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NO_MAPPINGS_AVAILABLE", new Integer(CONTENT_INFO_NO_MAPPINGS_AVAILABLE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SPEC_EXPORT_RESULTS", new Integer(CONTENT_INFO_SPEC_EXPORT_RESULTS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SPECS_CANNOT_BE_EXPORTED", new Integer(CONTENT_INFO_SPECS_CANNOT_BE_EXPORTED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_XML_FOR_SPEC_WRITTEN_TO", new Integer(CONTENT_INFO_XML_FOR_SPEC_WRITTEN_TO.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_XSD_FOR_SPEC_WRITTEN_TO", new Integer(CONTENT_INFO_XSD_FOR_SPEC_WRITTEN_TO.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_VIEW_CONTENT_OF_FILES_VIA_LINK", new Integer(CONTENT_INFO_VIEW_CONTENT_OF_FILES_VIA_LINK.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_THIS_LINK_TO_DOCSTORE", new Integer(CONTENT_INFO_THIS_LINK_TO_DOCSTORE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SPEC_NOT_FOUND", new Integer(CONTENT_INFO_SPEC_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_UPLOAD_SPEC_XML_OR_XSD", new Integer(CONTENT_INFO_UPLOAD_SPEC_XML_OR_XSD.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_FILE", new Integer(CONTENT_INFO_CATEGORY_FILE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_FILE_TYPE_XML_OR_XSD", new Integer(CONTENT_INFO_FILE_TYPE_XML_OR_XSD.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_XML_DOCUMENT", new Integer(CONTENT_INFO_XML_DOCUMENT.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_XSD_SCHEMA_DEFINITION", new Integer(CONTENT_INFO_XSD_SCHEMA_DEFINITION.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_XSD_OPTIONS", new Integer(CONTENT_INFO_XSD_OPTIONS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SELECT_FILE_TO_UPLOAD_CLICK_UPLOAD", new Integer(CONTENT_INFO_SELECT_FILE_TO_UPLOAD_CLICK_UPLOAD.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_IF_XSD_FOLLOWING_OPTIONS_REQUIRED", new Integer(CONTENT_INFO_IF_XSD_FOLLOWING_OPTIONS_REQUIRED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_SPEC_NAME", new Integer(CONTENT_INFO_CATEGORY_SPEC_NAME.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_SPEC_TYPE", new Integer(CONTENT_INFO_CATEGORY_SPEC_TYPE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NO_TYPE_SPECIFIED", new Integer(CONTENT_INFO_NO_TYPE_SPECIFIED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_LOOKUP", new Integer(CONTENT_INFO_LOOKUP.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_PRIMARY_KEY", new Integer(CONTENT_INFO_CATEGORY_PRIMARY_KEY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SECONDARY_SPECS", new Integer(CONTENT_INFO_SECONDARY_SPECS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SUB_SPEC", new Integer(CONTENT_INFO_SUB_SPEC.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SCRIPT", new Integer(CONTENT_INFO_SCRIPT.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NAME_OF_TOP_LEVEL_NODE", new Integer(CONTENT_INFO_NAME_OF_TOP_LEVEL_NODE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_FOR_PRIMARY_KEY_SPEC_SPECIFY_PATH_OF_PRIMARY_KEY", new Integer(CONTENT_INFO_FOR_PRIMARY_KEY_SPEC_SPECIFY_PATH_OF_PRIMARY_KEY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_PRIMARY_KEY_PATH", new Integer(CONTENT_INFO_PRIMARY_KEY_PATH.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_XSD_ANCESTORS_TRIGO_REQUIREMENT", new Integer(CONTENT_INFO_XSD_ANCESTORS_TRIGO_REQUIREMENT.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_MAXIMUM_ANCESTORS_OF_SAME_TYPE", new Integer(CONTENT_INFO_MAXIMUM_ANCESTORS_OF_SAME_TYPE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_IF_FILE_ARCHIVE_INDICATE_IMPORT", new Integer(CONTENT_INFO_IF_FILE_ARCHIVE_INDICATE_IMPORT.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ARCHIVED_FILE_NAME", new Integer(CONTENT_INFO_ARCHIVED_FILE_NAME.getIndex()));
		// This generic key is separate from CONTENT_INFO_CATEGORIZATION_MAP_NOT_FOUND and
		// CONTENT_INFO_SPEC_NOT_FOUND. Each name gets its own index.
		msgNameToIdMapping.put("CONTENT_INFO_NOT_FOUND", new Integer(CONTENT_INFO_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SPEC_DELETED_SUCCESSFULLY", new Integer(CONTENT_INFO_SPEC_DELETED_SUCCESSFULLY.getIndex()));
		// Key ends in COULD_NOT_DELETED, unlike the spec-map key above, which ends in
		// COULD_NOT_BE_DELETE.
		msgNameToIdMapping.put("CONTENT_INFO_SPEC_COULD_NOT_DELETED", new Integer(CONTENT_INFO_SPEC_COULD_NOT_DELETED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SPECS_CONSOLE", new Integer(CONTENT_INFO_SPECS_CONSOLE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_PRIMARY", new Integer(CONTENT_INFO_PRIMARY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_OTHER", new Integer(CONTENT_INFO_CATEGORY_OTHER.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ATTRIBUTE_ASSOCIATED_TO_CATALOG", new Integer(CONTENT_INFO_ATTRIBUTE_ASSOCIATED_TO_CATALOG.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ATTRIBUTE_COLLECTION_SELECTION", new Integer(CONTENT_INFO_ATTRIBUTE_COLLECTION_SELECTION.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NO_SPECS_ASSOCIATED", new Integer(CONTENT_INFO_NO_SPECS_ASSOCIATED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_FAILED_TO_UPDATE_SPEC", new Integer(CONTENT_INFO_FAILED_TO_UPDATE_SPEC.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SPEC_ASSOCIATIONS_UPDATED", new Integer(CONTENT_INFO_SPEC_ASSOCIATIONS_UPDATED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SAVE_WITH_NAME", new Integer(CONTENT_INFO_SAVE_WITH_NAME.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_FIELD_MUST_HAVE_VALUE", new Integer(CONTENT_INFO_CATEGORY_FIELD_MUST_HAVE_VALUE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NODE_DELETED_SUCCESSFULLY", new Integer(CONTENT_INFO_NODE_DELETED_SUCCESSFULLY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NODE_COULD_NOT_DELETED", new Integer(CONTENT_INFO_NODE_COULD_NOT_DELETED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NODE_MOVED_UP", new Integer(CONTENT_INFO_NODE_MOVED_UP.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NODE_COULD_NOT_MOVED_UP", new Integer(CONTENT_INFO_NODE_COULD_NOT_MOVED_UP.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NODE_MOVED_DOWN", new Integer(CONTENT_INFO_NODE_MOVED_DOWN.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NODE_COULD_NOT_MOVED_DOWN", new Integer(CONTENT_INFO_NODE_COULD_NOT_MOVED_DOWN.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NODE_INSERTED_BEFORE_NODE", new Integer(CONTENT_INFO_NODE_INSERTED_BEFORE_NODE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NODE_COULD_NOT_INSERTED_BEFORE", new Integer(CONTENT_INFO_NODE_COULD_NOT_INSERTED_BEFORE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_VIEW_SPECS", new Integer(CONTENT_INFO_VIEW_SPECS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_AVAILABLE_COMPANY_SPECS", new Integer(CONTENT_INFO_AVAILABLE_COMPANY_SPECS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_AVAILABLE_SYSTEM_SPECS", new Integer(CONTENT_INFO_AVAILABLE_SYSTEM_SPECS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_EDIT_SPEC_ASSOCIATIONS", new Integer(CONTENT_INFO_EDIT_SPEC_ASSOCIATIONS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ATTRIBUTE_VALUE", new Integer(CONTENT_INFO_ATTRIBUTE_VALUE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_ATTRIBUTE_NAME", new Integer(CONTENT_INFO_CATEGORY_ATTRIBUTE_NAME.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_DIFF_OPTIONS", new Integer(CONTENT_INFO_DIFF_OPTIONS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_DIFF_TYPES", new Integer(CONTENT_INFO_DIFF_TYPES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CANNOT_DELETE_ORG_HAVING_USERS", new Integer(CONTENT_INFO_CANNOT_DELETE_ORG_HAVING_USERS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_INVALID_SOURCE_ORGANIZATION_FOR_USER", new Integer(CONTENT_INFO_INVALID_SOURCE_ORGANIZATION_FOR_USER.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CANNOT_DELETE_ROOT_NODE", new Integer(CONTENT_INFO_CANNOT_DELETE_ROOT_NODE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CANNOT_DELETE_HIERARCHY_HAVING_CHILD_NODE", new Integer(CONTENT_INFO_CANNOT_DELETE_HIERARCHY_HAVING_CHILD_NODE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CANNOT_DELETE_ORG_HAVING_CHILD_USERS", new Integer(CONTENT_INFO_CANNOT_DELETE_ORG_HAVING_CHILD_USERS.getIndex()));
		// CHECKED and SOME_CHECKED are separate keys; the shorter name is not a prefix lookup for
		// the longer.
		msgNameToIdMapping.put("CONTENT_INFO_CANNOT_DELETE_HIERARCHY_CHECKED", new Integer(CONTENT_INFO_CANNOT_DELETE_HIERARCHY_CHECKED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CANNOT_DELETE_HIERARCHY_SOME_CHECKED", new Integer(CONTENT_INFO_CANNOT_DELETE_HIERARCHY_SOME_CHECKED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_ATTRIBUTES_WITHOUT", new Integer(CONTENT_INFO_CATEGORY_ATTRIBUTES_WITHOUT.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_EXPRESSION_MAPPING_DEFINED", new Integer(CONTENT_INFO_EXPRESSION_MAPPING_DEFINED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NOT_SUPPORTED_FOR", new Integer(CONTENT_INFO_NOT_SUPPORTED_FOR.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOGATTRIBUTES", new Integer(CONTENT_INFO_CATALOGATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_TREE_ATTRIBUTES", new Integer(CONTENT_INFO_CATEGORY_TREE_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ITEM_SECONDARY_ATTRIBUTES", new Integer(CONTENT_INFO_ITEM_SECONDARY_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_SECONDARY_ATTRIBUTES", new Integer(CONTENT_INFO_CATEGORY_SECONDARY_ATTRIBUTES.getIndex()));
		// Separate key from CONTENT_INFO_CATEGORY_ALREADY_EXIST; the trailing S is part of the
		// name, and both keys resolve.
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_ALREADY_EXISTS", new Integer(CONTENT_INFO_CATEGORY_ALREADY_EXISTS.getIndex()));
		// Trailing 1 is part of the key.
		msgNameToIdMapping.put("CONTENT_INFO_CREATED_HIERARCHY_SUCCESSFULLY1", new Integer(CONTENT_INFO_CREATED_HIERARCHY_SUCCESSFULLY1.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SPEC_ASSOCIATIONS_NOT_UPDATED", new Integer(CONTENT_INFO_SPEC_ASSOCIATIONS_NOT_UPDATED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_NOT_IN_STEP", new Integer(CONTENT_INFO_CATEGORY_NOT_IN_STEP.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_UNABLE_ROLLBACK_HIERARCHY", new Integer(CONTENT_INFO_UNABLE_ROLLBACK_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_MAPPING_CONSOLE", new Integer(CONTENT_INFO_HIERARCHY_MAPPING_CONSOLE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_MAPPING_DELETED", new Integer(CONTENT_INFO_HIERARCHY_MAPPING_DELETED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_EDIT_THIS_MAP", new Integer(CONTENT_INFO_EDIT_THIS_MAP.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_DELETE_THIS_MAPPING", new Integer(CONTENT_INFO_DELETE_THIS_MAPPING.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_MAPPING", new Integer(CONTENT_INFO_MAPPING.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CHOOSE_TWO_HIERARCHIES", new Integer(CONTENT_INFO_CHOOSE_TWO_HIERARCHIES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_MAPPING_WAS_SUCCESSFULLY_SAVED", new Integer(CONTENT_INFO_MAPPING_WAS_SUCCESSFULLY_SAVED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_MAP_FOR", new Integer(CONTENT_INFO_HIERARCHY_MAP_FOR.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SURE_TO_DELETE_HIERARCHY_MAPPING", new Integer(CONTENT_INFO_SURE_TO_DELETE_HIERARCHY_MAPPING.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_MAP_ITEM_UPDATE", new Integer(CONTENT_INFO_HIERARCHY_MAP_ITEM_UPDATE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_REQUEST_FOR_UPDATING_ITEMS", new Integer(CONTENT_INFO_REQUEST_FOR_UPDATING_ITEMS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CHECK_SCHEDULED_JOB_STATUS", new Integer(CONTENT_INFO_CHECK_SCHEDULED_JOB_STATUS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_FAILED_TO_SCHEDULE_ITEM", new Integer(CONTENT_INFO_FAILED_TO_SCHEDULE_ITEM.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_LOADING_HIERARCHY_MAP", new Integer(CONTENT_INFO_LOADING_HIERARCHY_MAP.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_UPDATING_ITEMS_TO_HIERARCHY_MAP", new Integer(CONTENT_INFO_UPDATING_ITEMS_TO_HIERARCHY_MAP.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_MAPPING_WAS_DELETED", new Integer(CONTENT_INFO_HIERARCHY_MAPPING_WAS_DELETED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_SOURCE_HIERARCHY", new Integer(CONTENT_INFO_SOURCE_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_DESTINATION_HIERARCHY", new Integer(CONTENT_INFO_DESTINATION_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NO_HIERARCHY_MAPS_AVAILABLE", new Integer(CONTENT_INFO_NO_HIERARCHY_MAPS_AVAILABLE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_MAP_MODIFIED", new Integer(CONTENT_INFO_HIERARCHY_MAP_MODIFIED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_INHERITANCE_RULES_FOR", new Integer(CONTENT_INFO_INHERITANCE_RULES_FOR.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NODE_COMMON_ATTRIBUTES", new Integer(CONTENT_INFO_NODE_COMMON_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_MAPPED_HIERARCHY_NODES", new Integer(CONTENT_INFO_MAPPED_HIERARCHY_NODES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_NO_HIERARCHY_NODE_MAPPINGS", new Integer(CONTENT_INFO_NO_HIERARCHY_NODE_MAPPINGS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_EDIT_HIERARCHY_NODE", new Integer(CONTENT_INFO_EDIT_HIERARCHY_NODE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_LEVEL", new Integer(CONTENT_INFO_HIERARCHY_LEVEL.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_PATH", new Integer(CONTENT_INFO_HIERARCHY_PATH.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_LABEL", new Integer(CONTENT_INFO_HIERARCHY_LABEL.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_ADD_REPLACE_TOOLTIP", new Integer(CONTENT_INFO_HIERARCHY_ADD_REPLACE_TOOLTIP.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_REPLACE_HIERARCHY_MAPPINGS", new Integer(CONTENT_INFO_REPLACE_HIERARCHY_MAPPINGS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ADD_HIERARCHY_MAPPINGS", new Integer(CONTENT_INFO_ADD_HIERARCHY_MAPPINGS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ALL_HIERARCHIES", new Integer(CONTENT_INFO_ALL_HIERARCHIES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_PATH_ATTRIBUTE", new Integer(CONTENT_INFO_HIERARCHY_PATH_ATTRIBUTE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_DELETES_HIERARCHY", new Integer(CONTENT_INFO_DELETES_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_UPLOAD_ITEMS_CATEGORIES", new Integer(CONTENT_INFO_UPLOAD_ITEMS_CATEGORIES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ROLLBACK_CATEGORY_TREE_TO_VERSION", new Integer(CONTENT_INFO_ROLLBACK_CATEGORY_TREE_TO_VERSION.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_CURRENTLY_LOCKED", new Integer(CONTENT_INFO_HIERARCHY_CURRENTLY_LOCKED.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_ROLLBACK_HIERARCHY", new Integer(CONTENT_INFO_HIERARCHY_ROLLBACK_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_UNASSIGNED_ITEMS", new Integer(CONTENT_INFO_UNASSIGNED_ITEMS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_UNASSIGNED_ITEMS", new Integer(CONTENT_INFO_HIERARCHY_UNASSIGNED_ITEMS.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CHANGE_STATUS_FAIL", new Integer(CONTENT_INFO_CHANGE_STATUS_FAIL.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_DELETE_USER_FAIL", new Integer(CONTENT_INFO_DELETE_USER_FAIL.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_ADD_USER_DUPLICATE", new Integer(CONTENT_INFO_ADD_USER_DUPLICATE.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CANNOT_REMOVE_USER", new Integer(CONTENT_INFO_CANNOT_REMOVE_USER.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_OPERATE_USER_FAIL", new Integer(CONTENT_INFO_OPERATE_USER_FAIL.getIndex()));
		// CONTENT_INFO_ONE_MORE_ENTRY and CONTENT_INFO_MORE_ENTRIES on the next line are distinct
		// keys.
		msgNameToIdMapping.put("CONTENT_INFO_ONE_MORE_ENTRY", new Integer(CONTENT_INFO_ONE_MORE_ENTRY.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_MORE_ENTRIES", new Integer(CONTENT_INFO_MORE_ENTRIES.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_CATALOG_FOR_HIERARCHY_SINGLE_EDIT", new Integer(CONTENT_INFO_CATALOG_FOR_HIERARCHY_SINGLE_EDIT.getIndex()));
		msgNameToIdMapping.put("CONTENT_INFO_INHERITANCE_RULE_CONSOLE", new Integer(CONTENT_INFO_INHERITANCE_RULE_CONSOLE.getIndex()));
	}


}
