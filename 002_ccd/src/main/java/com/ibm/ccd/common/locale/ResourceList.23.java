package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * Fields declared in an interface are implicitly public static final. Implementing the four
 * ResourceConstants interfaces is what lets the WORKFLOW_INFO_ and GDS constant names below be
 * used unqualified. If two of these interfaces declared the same field name, any unqualified use
 * of that name here would be ambiguous and fail to compile, so a new constant must keep a name not
 * already used in the other three.
 */
public class ResourceList implements ResourceConstants1, ResourceConstants2,
		ResourceConstants3, ResourceConstants4 {

	/**
	 * A mapping from the name of a message to its numeric message id.
	 */
	private final static HashMap msgNameToIdMapping = new HashMap(16916);

	/**
	 * Adds one block of name-to-id pairs to msgNameToIdMapping. Each key is the text of a message
	 * constant's name, and its value is that constant's getIndex() result wrapped in an Integer,
	 * except in the literal-number run further down. The string and the constant are separate
	 * tokens. The compiler checks that the constant exists, but not that the string matches its
	 * name, so a key typed differently from its constant still compiles, and a lookup by the
	 * constant's real name then returns null. put replaces the value of an existing equal key, so
	 * a second call puts every pair again over the first. If any constant here were null, its
	 * getIndex() call would throw NullPointerException and end the method partway, leaving the
	 * pairs put before it in the map and none after it.
	 */
	private static final void initMsg23() {
		// Each value is built from the constant named in the key. If a key is copied to a new line
		// and only the constant is changed, the map gains an entry whose name and id belong to
		// different messages, and nothing in this method detects the mismatch.
		msgNameToIdMapping.put("WORKFLOW_INFO_DELETE_STEP", new Integer(
				WORKFLOW_INFO_DELETE_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ADD_IMPORT_WORKFLOW", new Integer(
				WORKFLOW_INFO_ADD_IMPORT_WORKFLOW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_EDIT_WORKFLOW_STEPS", new Integer(
				WORKFLOW_INFO_EDIT_WORKFLOW_STEPS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_VIEW_WORKFLOW_STEPS", new Integer(
				WORKFLOW_INFO_VIEW_WORKFLOW_STEPS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_EDIT_WORKFLOW_STEP", new Integer(
				WORKFLOW_INFO_EDIT_WORKFLOW_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_VIEW_WORKFLOW_STEP", new Integer(
				WORKFLOW_INFO_VIEW_WORKFLOW_STEP.getIndex()));
		// A key may be wrapped over several lines like this one. The string itself has no line
		// break, so the key is the single token as written.
		msgNameToIdMapping.put("WORKFLOW_INFO_COMMIT_CHANGES_EDIT_SCREEN_SAVE_WORKFLOW",
				new Integer(
						WORKFLOW_INFO_COMMIT_CHANGES_EDIT_SCREEN_SAVE_WORKFLOW
								.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ADD_WORKFLOW_STEP_SAVE_WORKFLOW", new Integer(
				WORKFLOW_INFO_ADD_WORKFLOW_STEP_SAVE_WORKFLOW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SCRIPT_ADDED_TO_STEP", new Integer(
				WORKFLOW_INFO_SCRIPT_ADDED_TO_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_STEP_UPDATED_TO_WORKFLOW", new Integer(
				WORKFLOW_INFO_STEP_UPDATED_TO_WORKFLOW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_STEP_ADDED_TO_WORKFLOW", new Integer(
				WORKFLOW_INFO_STEP_ADDED_TO_WORKFLOW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SAME_NAME_STEP_EXISTS_CHANGE_RESUBMIT",
				new Integer(WORKFLOW_INFO_SAME_NAME_STEP_EXISTS_CHANGE_RESUBMIT
						.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ADD_EXIT_VALUE", new Integer(
				WORKFLOW_INFO_ADD_EXIT_VALUE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DELETE_EXIT_VALUE", new Integer(
				WORKFLOW_INFO_DELETE_EXIT_VALUE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ADD_ATTRIBUTE_COLLECTIONS_VALUE",
				new Integer(
						WORKFLOW_INFO_ADD_ATTRIBUTE_COLLECTIONS_VALUE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DELETE_ATTRIBUTE_COLLECTIONS_VALUE",
				new Integer(
						WORKFLOW_INFO_DELETE_ATTRIBUTE_COLLECTIONS_VALUE
								.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_PERFORMERS", new Integer(
				WORKFLOW_INFO_PERFORMERS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ADD_PERFORMERS", new Integer(
				WORKFLOW_INFO_ADD_PERFORMERS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DELETE_PERFORMERS", new Integer(
				WORKFLOW_INFO_DELETE_PERFORMERS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_HELP_ON_STEP_TYPES", new Integer(
				WORKFLOW_INFO_HELP_ON_STEP_TYPES.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_STEP_TYPES", new Integer(
				WORKFLOW_INFO_STEP_TYPES.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_EXIT_VALUES", new Integer(
				WORKFLOW_INFO_EXIT_VALUES.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ALLOW_IMPORT_INTO_STEP", new Integer(
				WORKFLOW_INFO_ALLOW_IMPORT_INTO_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ALLOW_RECATEGORIZATION", new Integer(
				WORKFLOW_INFO_ALLOW_RECATEGORIZATION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_RESERVE_TO_EDIT", new Integer(
				WORKFLOW_INFO_RESERVE_TO_EDIT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_STEP_COLON", new Integer(
				WORKFLOW_INFO_STEP_COLON.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SAVE_ATTRIBUTE_COLLECTIONS_TO_WORKFLOW",
				new Integer(
						WORKFLOW_INFO_SAVE_ATTRIBUTE_COLLECTIONS_TO_WORKFLOW
								.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_TRANSITION_LIBRARY", new Integer(
				WORKFLOW_INFO_TRANSITION_LIBRARY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_VIEW_LINKED_STEPS", new Integer(
				WORKFLOW_INFO_VIEW_LINKED_STEPS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SAVE", new Integer(
				WORKFLOW_INFO_SAVE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NO_CATEGORY_MAPPINGS_FOUND", new Integer(
				WORKFLOW_INFO_NO_CATEGORY_MAPPINGS_FOUND.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NODE", new Integer(
				WORKFLOW_INFO_NODE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_COL_AREA_ITEM_DIFFERENCES", new Integer(
				WORKFLOW_INFO_COL_AREA_ITEM_DIFFERENCES.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ITEM_IN_COL_AREA", new Integer(
				WORKFLOW_INFO_ITEM_IN_COL_AREA.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ITEM_IN_CURRENT_STEP", new Integer(
				WORKFLOW_INFO_ITEM_IN_CURRENT_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_CATEGORY_IN_COL_AREA", new Integer(
				WORKFLOW_INFO_CATEGORY_IN_COL_AREA.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_CATEGORY_IN_STEP", new Integer(
				WORKFLOW_INFO_CATEGORY_IN_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_EVENT_DETAILS", new Integer(
				WORKFLOW_INFO_EVENT_DETAILS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_VALUE", new Integer(
				WORKFLOW_INFO_VALUE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NO_DETAILS_FOUND", new Integer(
				WORKFLOW_INFO_NO_DETAILS_FOUND.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ITEM_DIFF_COLLAB_AREA_AND_SRC_CATALOG_ITEM",
				new Integer(
						WORKFLOW_INFO_ITEM_DIFF_COLLAB_AREA_AND_SRC_CATALOG_ITEM
								.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NO_HISTORY_FOUND", new Integer(
				WORKFLOW_INFO_NO_HISTORY_FOUND.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_LIST_OF_CATEGORIES_ITEM_APPEARS", new Integer(
				WORKFLOW_INFO_LIST_OF_CATEGORIES_ITEM_APPEARS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_PATH", new Integer(
				WORKFLOW_INFO_PATH.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_USERNAME", new Integer(
				WORKFLOW_INFO_USERNAME.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_EVENT", new Integer(
				WORKFLOW_INFO_EVENT.getIndex()));
		// This key differs from WORKFLOW_INFO_EXITVALUE further down only by the underscore, and
		// WORKFLOW_INFO_EXIT_VALUES and WORKFLOW_INFO_EXIT_VALS differ the same way. All four are
		// different strings, so HashMap keeps four separate entries, each with its own constant's
		// id. Only an exactly equal key would overwrite an entry. put then keeps the later value,
		// and its return value is not looked at here, so such a clash would pass silently.
		msgNameToIdMapping.put("WORKFLOW_INFO_EXIT_VALUE", new Integer(
				WORKFLOW_INFO_EXIT_VALUE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_COMMENT", new Integer(
				WORKFLOW_INFO_COMMENT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_CHECKBOX", new Integer(
				WORKFLOW_INFO_CHECKBOX.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ACTION", new Integer(
				WORKFLOW_INFO_ACTION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ITEM_STEP_HISTORY", new Integer(
				WORKFLOW_INFO_ITEM_STEP_HISTORY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ITEM_DIFF_CURRENT_ITEM_IN_COLLAB_WITH_SRC_CATALOG",
				new Integer(
						WORKFLOW_INFO_ITEM_DIFF_CURRENT_ITEM_IN_COLLAB_WITH_SRC_CATALOG
								.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DISPLAY", new Integer(
				WORKFLOW_INFO_DISPLAY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ALL_STEPS", new Integer(
				WORKFLOW_INFO_ALL_STEPS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_STEPS_HAVE_ITEMS", new Integer(
				WORKFLOW_INFO_STEPS_HAVE_ITEMS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_STEPS_I_PERFORMER", new Integer(
				WORKFLOW_INFO_STEPS_I_PERFORMER.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_STEPS_HAVE_ITEMS_I_PERFORMER",
				new Integer(
						WORKFLOW_INFO_STEPS_HAVE_ITEMS_I_PERFORMER.getIndex()));
		// The plural STEPS key and the singular STEP key that follows are distinct entries. A
		// lookup has to name the exact form wanted, since neither falls back to the other.
		msgNameToIdMapping.put("WORKFLOW_INFO_CONFIRM_DELETE_SELECTED_STEPS",
				new Integer(
						WORKFLOW_INFO_CONFIRM_DELETE_SELECTED_STEPS.getIndex()));
		// This key and WORKFLOW_JAVASCRIPT_CONFIRM_DELETE_SELECTED_STEP in the literal run share a
		// suffix, but they are distinct keys. This one takes its constant's id, and the other is
		// fixed at 11753. Nothing in this code relates the two values, so changing one leaves the
		// other as it is.
		msgNameToIdMapping.put("WORKFLOW_INFO_CONFIRM_DELETE_SELECTED_STEP", new Integer(
				WORKFLOW_INFO_CONFIRM_DELETE_SELECTED_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_EXIT_VALS", new Integer(
				WORKFLOW_INFO_EXIT_VALS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_CONTAINER_TYPE", new Integer(
				WORKFLOW_INFO_CONTAINER_TYPE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SCRIPT", new Integer(
				WORKFLOW_INFO_SCRIPT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_EDIT_SCRIPT", new Integer(
				WORKFLOW_INFO_EDIT_SCRIPT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_VIEW_SCRIPT", new Integer(
				WORKFLOW_INFO_VIEW_SCRIPT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SAVE_STEP_TO_WORKFLOW", new Integer(
				WORKFLOW_INFO_SAVE_STEP_TO_WORKFLOW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ADD_SCRIPT_TO_STEP", new Integer(
				WORKFLOW_INFO_ADD_SCRIPT_TO_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_CONFIRM_EXIT_VALUE_HAS_TRAILING_SPACES_TRIM",
				new Integer(
						WORKFLOW_INFO_CONFIRM_EXIT_VALUE_HAS_TRAILING_SPACES_TRIM
								.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ERROR_CANNOT_ADD_DEFAULT_EXIT_VALUE", new Integer(
				WORKFLOW_INFO_ERROR_CANNOT_ADD_DEFAULT_EXIT_VALUE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ERROR_CANNOT_ADD_DUPLICATE_EXIT_VALUE",
				new Integer(
						WORKFLOW_INFO_ERROR_CANNOT_ADD_DUPLICATE_EXIT_VALUE
								.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ERROR_CANNOT_DELETE_DEFAULT_EXIT_VALUE_FOR_STEP",
				new Integer(
						WORKFLOW_INFO_ERROR_CANNOT_DELETE_DEFAULT_EXIT_VALUE_FOR_STEP
								.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DEFAULT_EXIT_VALUE", new Integer(
				WORKFLOW_INFO_DEFAULT_EXIT_VALUE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ENTER_COMMA_SEPARATED_EMAILS", new Integer(
				WORKFLOW_INFO_ENTER_COMMA_SEPARATED_EMAILS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_TRIGGER_MESSAGE_TO_EMAILS_STEP_ENTERED",
				new Integer(
						WORKFLOW_INFO_TRIGGER_MESSAGE_TO_EMAILS_STEP_ENTERED
								.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_TRIGGER_MESSAGE_TO_EMAILS_STEP_TIMEOUT", new Integer(
				WORKFLOW_INFO_TRIGGER_MESSAGE_TO_EMAILS_STEP_TIMEOUT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ONE_PERFORMER_SHOULD_BE_SELECTED", new Integer(
				WORKFLOW_INFO_ONE_PERFORMER_SHOULD_BE_SELECTED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_WORKFLOW_NAME_EXISTS_PLEASE_RENAME",
				new Integer(
						WORKFLOW_INFO_WORKFLOW_NAME_EXISTS_PLEASE_RENAME
								.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_WORKFLOW_SUCCESSFULLY_UPDATED", new Integer(
				WORKFLOW_INFO_WORKFLOW_SUCCESSFULLY_UPDATED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_STEP_DELETED_FROM_WORKFLOW", new Integer(
				WORKFLOW_INFO_STEP_DELETED_FROM_WORKFLOW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_STEPS_DELETED_FROM_WORKFLOW", new Integer(
				WORKFLOW_INFO_STEPS_DELETED_FROM_WORKFLOW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NESTED_WORKFLOW_STEP_ADDED", new Integer(
				WORKFLOW_INFO_NESTED_WORKFLOW_STEP_ADDED.getIndex()));
		// This key is long but is stored and matched the same way as the short ones. Nothing in
		// the map shortens or normalizes keys, so the full text must be used for lookup.
		msgNameToIdMapping.put("WORKFLOW_INFO_INFINITE_RECURSION_POSSIBLE_NESTED_WORKFLOW_STEP_NOT_ADDED",
				new Integer(
						WORKFLOW_INFO_INFINITE_RECURSION_POSSIBLE_NESTED_WORKFLOW_STEP_NOT_ADDED
								.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ERROR", new Integer(
				WORKFLOW_INFO_ERROR.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SOME_PATHS_DO_NOT_REACH_FINAL_STEP",
				new Integer(
						WORKFLOW_INFO_SOME_PATHS_DO_NOT_REACH_FINAL_STEP
								.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_FAILED_VALIDATION_MESSAGES", new Integer(
				WORKFLOW_INFO_FAILED_VALIDATION_MESSAGES.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_STEP_ALLOWS_ENTRY_TO_BE_ADDED_DO_NOT_REACH_FINAL_STEP",
				new Integer(
						WORKFLOW_INFO_STEP_ALLOWS_ENTRY_TO_BE_ADDED_DO_NOT_REACH_FINAL_STEP
								.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NUMBER_OF_THREADS", new Integer(
				WORKFLOW_INFO_NUMBER_OF_THREADS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_TOTAL_THREADS", new Integer(
				WORKFLOW_INFO_TOTAL_THREADS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_BUSY_THREADS", new Integer(
				WORKFLOW_INFO_BUSY_THREADS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_WORKFLOW_ENGINE", new Integer(
				WORKFLOW_INFO_WORKFLOW_ENGINE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_RUNNING_PROCESSOR_SERVICE", new Integer(
				WORKFLOW_INFO_RUNNING_PROCESSOR_SERVICE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DB_POLL_TIME", new Integer(
				WORKFLOW_INFO_DB_POLL_TIME.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_WORKFLOW_DEADLINE_THREAD", new Integer(
				WORKFLOW_INFO_WORKFLOW_DEADLINE_THREAD.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ALIVE_THREAD", new Integer(
				WORKFLOW_INFO_ALIVE_THREAD.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_RUNNING_THREAD", new Integer(
				WORKFLOW_INFO_RUNNING_THREAD.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NOT_ALIVE", new Integer(
				WORKFLOW_INFO_NOT_ALIVE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_CHECKED_IN_ENTRIES", new Integer(
				WORKFLOW_INFO_CHECKED_IN_ENTRIES.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_MOVE_TO_OTHER_DROP", new Integer(
				WORKFLOW_INFO_MOVE_TO_OTHER_DROP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_TIMEOUTEVENT_COLLABORATION_TIMEOUT", new Integer(
				WORKFLOW_INFO_TIMEOUTEVENT_COLLABORATION_TIMEOUT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ERROR_SAVING_WORKFLOW", new Integer(
				WORKFLOW_INFO_ERROR_SAVING_WORKFLOW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ERROR_DELETING_WORKFLOW_STEP", new Integer(
				WORKFLOW_INFO_ERROR_DELETING_WORKFLOW_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ERROR_DELETING_WORKFLOW_STEPS", new Integer(
				WORKFLOW_INFO_ERROR_DELETING_WORKFLOW_STEPS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ERROR_ADDING_NESTED_WORKFLOW_STEP", new Integer(
				WORKFLOW_INFO_ERROR_ADDING_NESTED_WORKFLOW_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DISABLED_DEADLINE_NOTIFICATION_EMAILS", new Integer(
				WORKFLOW_INFO_DISABLED_DEADLINE_NOTIFICATION_EMAILS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SELECT_ONE_NODE_FOR_STEP_TYPE", new Integer(
				WORKFLOW_INFO_SELECT_ONE_NODE_FOR_STEP_TYPE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_WORKFLOW_HAS_UNSAVED_CHANGES", new Integer(
				WORKFLOW_INFO_WORKFLOW_HAS_UNSAVED_CHANGES.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_EDIT_SELECTED_TRANSITION", new Integer(
				WORKFLOW_INFO_EDIT_SELECTED_TRANSITION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SAVE_CUSTOM_TRANSITION", new Integer(
				WORKFLOW_INFO_SAVE_CUSTOM_TRANSITION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_REFLECT_TRANSITION_HORIZONTALLY", new Integer(
				WORKFLOW_INFO_REFLECT_TRANSITION_HORIZONTALLY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_REFLECT_TRANSITION_VERTICALLY", new Integer(
				WORKFLOW_INFO_REFLECT_TRANSITION_VERTICALLY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DELETE_SELECTED_CUSTOM_TRANSITION",
				new Integer(
						WORKFLOW_INFO_DELETE_SELECTED_CUSTOM_TRANSITION
								.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_INSERT_COLUMN", new Integer(
				WORKFLOW_INFO_INSERT_COLUMN.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_INSERT_ROW", new Integer(
				WORKFLOW_INFO_INSERT_ROW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DELETE_COLUMN", new Integer(
				WORKFLOW_INFO_DELETE_COLUMN.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DELETE_ROW", new Integer(
				WORKFLOW_INFO_DELETE_ROW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_MOVE_ROW_UP", new Integer(
				WORKFLOW_INFO_MOVE_ROW_UP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_MOVE_ROW_DOWN", new Integer(
				WORKFLOW_INFO_MOVE_ROW_DOWN.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_MOVE_COL_LEFT", new Integer(
				WORKFLOW_INFO_MOVE_COL_LEFT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_MOVE_COL_RIGHT", new Integer(
				WORKFLOW_INFO_MOVE_COL_RIGHT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_PREVIEW_FINAL_DIAGRAM", new Integer(
				WORKFLOW_INFO_PREVIEW_FINAL_DIAGRAM.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_RESET_TO_EDIT_MODE", new Integer(
				WORKFLOW_INFO_RESET_TO_EDIT_MODE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_EXITVALUE", new Integer(
				WORKFLOW_INFO_EXITVALUE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_WORKFLOW_NAME", new Integer(
				WORKFLOW_INFO_WORKFLOW_NAME.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_STEP_PATH", new Integer(
				WORKFLOW_INFO_STEP_PATH.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_OLD_VALUE", new Integer(
				WORKFLOW_INFO_OLD_VALUE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NEW_VALUE", new Integer(
				WORKFLOW_INFO_NEW_VALUE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NO_GRAPH", new Integer(
				WORKFLOW_INFO_NO_GRAPH.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DESCRIPT", new Integer(
				WORKFLOW_INFO_DESCRIPT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_PATH_COLON", new Integer(
				WORKFLOW_INFO_PATH_COLON.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_TYPE_COLON", new Integer(
				WORKFLOW_INFO_TYPE_COLON.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_VIEW_ITEMS", new Integer(
				WORKFLOW_INFO_VIEW_ITEMS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_VIEW_ITEM", new Integer(
				WORKFLOW_INFO_VIEW_ITEM.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ENTIRE_WORKLIST", new Integer(
				WORKFLOW_INFO_ENTIRE_WORKLIST.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NEW_COLLABORATION", new Integer(
				WORKFLOW_INFO_NEW_COLLABORATION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DEADLINE", new Integer(
				WORKFLOW_INFO_DEADLINE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_WORKFLOW_ADDED", new Integer(
				WORKFLOW_INFO_WORKFLOW_ADDED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_WORKFLOW_UPDATED", new Integer(
				WORKFLOW_INFO_WORKFLOW_UPDATED.getIndex()));
		// The trailing 1 belongs to the key. A lookup without it is a different string and gets
		// null.
		msgNameToIdMapping.put("WORKFLOW_INFO_PAGE_FOR_DETAILS_OF_COLLABORATION_AREAS1",
				new Integer(WORKFLOW_INFO_PAGE_FOR_DETAILS_OF_COLLABORATION_AREAS1
						.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SELECTED_ENTRIES_ONLY", new Integer(
				WORKFLOW_INFO_SELECTED_ENTRIES_ONLY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_COL_AREA_NOT_FOUND", new Integer(
				WORKFLOW_INFO_COL_AREA_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SELECT_ATTRIBUTE_COLLECTIONS_FOR_STEPS1",
				new Integer(WORKFLOW_INFO_SELECT_ATTRIBUTE_COLLECTIONS_FOR_STEPS1
						.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DETAILS_OF_ALL_WORKFLOWS1", new Integer(
				WORKFLOW_INFO_DETAILS_OF_ALL_WORKFLOWS1.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_COLLABORATION_AREA_NAME", new Integer(
				WORKFLOW_INFO_COLLABORATION_AREA_NAME.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NEW_WORKFLOW", new Integer(
				WORKFLOW_INFO_NEW_WORKFLOW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NESTED_WORKFLOW", new Integer(
				WORKFLOW_INFO_NESTED_WORKFLOW.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SUCCESS", new Integer(
				WORKFLOW_INFO_SUCCESS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_FAILURE", new Integer(
				WORKFLOW_INFO_FAILURE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_FIXIT", new Integer(
				WORKFLOW_INFO_FIXIT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_INITIAL", new Integer(
				WORKFLOW_INFO_INITIAL.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_WORKFLOW_STEP_NAME", new Integer(
				WORKFLOW_INFO_WORKFLOW_STEP_NAME.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_RESERVE_ENTRIES_LABEL", new Integer(
				WORKFLOW_INFO_RESERVE_ENTRIES_LABEL.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_RESERVE_ENTRIES_TOOLTIP", new Integer(
				WORKFLOW_INFO_RESERVE_ENTRIES_TOOLTIP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SET_EXITVALUE", new Integer(
				WORKFLOW_INFO_SET_EXITVALUE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_REMOVE", new Integer(
				WORKFLOW_INFO_REMOVE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_STEP_NAME", new Integer(
				WORKFLOW_INFO_STEP_NAME.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ITEM_WITH_VERSION", new Integer(
				WORKFLOW_INFO_ITEM_WITH_VERSION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_CATALOG_WITH_VERSION", new Integer(
				WORKFLOW_INFO_CATALOG_WITH_VERSION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_COLON", new Integer(
				WORKFLOW_INFO_COLON.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ENCODING", new Integer(
				WORKFLOW_INFO_ENCODING.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ITEMS", new Integer(
				WORKFLOW_INFO_ITEMS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ATTRIBUTE", new Integer(
				WORKFLOW_INFO_ATTRIBUTE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_PENDING_APPROVAL_USERS", new Integer(
				WORKFLOW_INFO_PENDING_APPROVAL_USERS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_PENDING_APPROVAL_ROLES", new Integer(
				WORKFLOW_INFO_PENDING_APPROVAL_ROLES.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_APPROVED_USERS", new Integer(
				WORKFLOW_INFO_APPROVED_USERS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_APPROVED_ROLES", new Integer(
				WORKFLOW_INFO_APPROVED_ROLES.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_STEP_TYPE_UNSET", new Integer(
				WORKFLOW_INFO_STEP_TYPE_UNSET.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_STEP_TYPE_VALUE", new Integer(
				WORKFLOW_INFO_STEP_TYPE_VALUE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_PRIOR_STEP", new Integer(
				WORKFLOW_INFO_PRIOR_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DESTINATION_STEPS", new Integer(
				WORKFLOW_INFO_DESTINATION_STEPS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SOURCE_STEP", new Integer(
				WORKFLOW_INFO_SOURCE_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_COLLABORATION_AREA", new Integer(
				WORKFLOW_INFO_COLLABORATION_AREA.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ENTRY_IDS", new Integer(
				WORKFLOW_INFO_ENTRY_IDS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_LOG_ATTRIBS", new Integer(
				WORKFLOW_INFO_LOG_ATTRIBS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ENTRY_DIFFERENCES", new Integer(
				WORKFLOW_INFO_ENTRY_DIFFERENCES.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DEADLINE_STEP_AT_PATH_ID", new Integer(
				WORKFLOW_INFO_DEADLINE_STEP_AT_PATH_ID.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_RESERVING_ENTRY", new Integer(
				WORKFLOW_INFO_RESERVING_ENTRY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_RELEASING_ENTRY", new Integer(
				WORKFLOW_INFO_RELEASING_ENTRY.getIndex()));
		// WORKFLOW_INFO_COL_AREA and WORKFLOW_INFO_COLLABORATION_AREA above are distinct keys.
		// Each is looked up only by its own exact text and carries its own constant's id.
		msgNameToIdMapping.put("WORKFLOW_INFO_COL_AREA", new Integer(
				WORKFLOW_INFO_COL_AREA.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_COLLABORATION_AREA_NOT_EXIST_OR_DELETED",
				new Integer(
						WORKFLOW_INFO_COLLABORATION_AREA_NOT_EXIST_OR_DELETED
								.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_UNEXPECTED_ERROR_OCCURRED", new Integer(
				WORKFLOW_INFO_UNEXPECTED_ERROR_OCCURRED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_VIEW_WORKFLOW_DEFINITION", new Integer(
				WORKFLOW_INFO_VIEW_WORKFLOW_DEFINITION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ENTRIES", new Integer(
				WORKFLOW_INFO_ENTRIES.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ENTRY", new Integer(
				WORKFLOW_INFO_ENTRY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_VIEW_STEP_DEFINITION", new Integer(
				WORKFLOW_INFO_VIEW_STEP_DEFINITION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_RESERVE", new Integer(
				WORKFLOW_INFO_RESERVE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ENTRY_RESERVED_BY_SELF", new Integer(
				WORKFLOW_INFO_ENTRY_RESERVED_BY_SELF.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ENTRY_RESERVED_BY_OTHER_USER", new Integer(
				WORKFLOW_INFO_ENTRY_RESERVED_BY_OTHER_USER.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_RELEASE", new Integer(
				WORKFLOW_INFO_RELEASE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_EXIT_STEP", new Integer(
				WORKFLOW_INFO_EXIT_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_REFRESH", new Integer(
				WORKFLOW_INFO_REFRESH.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_INVALIDINPUT", new Integer(
				WORKFLOW_INFO_INVALIDINPUT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ADD_ITEM_LOCATIONS", new Integer(
				WORKFLOW_INFO_ADD_ITEM_LOCATIONS.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_LOCATION_HIERARCHY", new Integer(
				WORKFLOW_INFO_LOCATION_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ADD_LOCATION_HIERARCHY", new Integer(
				WORKFLOW_INFO_ADD_LOCATION_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_MODIFY_LOCATION_AVAILABILITY", new Integer(
				WORKFLOW_INFO_MODIFY_LOCATION_AVAILABILITY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_ITEM_LOCATION", new Integer(
				WORKFLOW_INFO_ITEM_LOCATION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_STEP_GROUP", new Integer(
				WORKFLOW_INFO_STEP_GROUP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_STEP_TYPE", new Integer(
				WORKFLOW_INFO_STEP_TYPE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_STEP_IMAGE", new Integer(
				WORKFLOW_INFO_STEP_IMAGE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_STEP_DESC", new Integer(
				WORKFLOW_INFO_STEP_DESC.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_EXIT_VALUE_DESC", new Integer(
				WORKFLOW_INFO_EXIT_VALUE_DESC.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_EXIT_VALUE_EDITABLE", new Integer(
				WORKFLOW_INFO_EXIT_VALUE_EDITABLE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_PERFORMER_DETAIL", new Integer(
				WORKFLOW_INFO_PERFORMER_DETAIL.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NODE_DETAIL", new Integer(
				WORKFLOW_INFO_NODE_DETAIL.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_CAN_ADD_ENTRIES", new Integer(
				WORKFLOW_INFO_CAN_ADD_ENTRIES.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SCRIPT_DETAIL", new Integer(
				WORKFLOW_INFO_SCRIPT_DETAIL.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_BASE_SYSTEM", new Integer(
				WORKFLOW_INFO_BASE_SYSTEM.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_USER_TYPE", new Integer(
				WORKFLOW_INFO_USER_TYPE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_AUTOMATED", new Integer(
				WORKFLOW_INFO_AUTOMATED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_INITIAL_STEP_DESC", new Integer(
				WORKFLOW_INFO_INITIAL_STEP_DESC.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SUCCESS_STEP_DESC", new Integer(
				WORKFLOW_INFO_SUCCESS_STEP_DESC.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_FAILURE_STEP_DESC", new Integer(
				WORKFLOW_INFO_FAILURE_STEP_DESC.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_FIXIT_STEP_DESC", new Integer(
				WORKFLOW_INFO_FIXIT_STEP_DESC.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_AND_APPROVAL_STEP_DESC", new Integer(
				WORKFLOW_INFO_AND_APPROVAL_STEP_DESC.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_OR_APPROVAL_STEP_DESC", new Integer(
				WORKFLOW_INFO_OR_APPROVAL_STEP_DESC.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DISPATCH_STEP_DESC", new Integer(
				WORKFLOW_INFO_DISPATCH_STEP_DESC.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_MODIFY_STEP_DESC", new Integer(
				WORKFLOW_INFO_MODIFY_STEP_DESC.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_GENERAL_STEP_DESC", new Integer(
				WORKFLOW_INFO_GENERAL_STEP_DESC.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_AUTOMATED_STEP_DESC", new Integer(
				WORKFLOW_INFO_AUTOMATED_STEP_DESC.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_WAIT_STEP_DESC", new Integer(
				WORKFLOW_INFO_WAIT_STEP_DESC.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_MAKE_UNIQUE_STEP_DESC", new Integer(
				WORKFLOW_INFO_MAKE_UNIQUE_STEP_DESC.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_MERGE_STEP_DESC", new Integer(
				WORKFLOW_INFO_MERGE_STEP_DESC.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_CONDENSER_STEP_DESC", new Integer(
				WORKFLOW_INFO_CONDENSER_STEP_DESC.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_INTERIM_CHECKOUT_STEP_DESC", new Integer(
				WORKFLOW_INFO_INTERIM_CHECKOUT_STEP_DESC.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_INTERIM_CHECKIN_STEP_DESC", new Integer(
				WORKFLOW_INFO_INTERIM_CHECKIN_STEP_DESC.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NESTED_WORKFLOW_STEP_DESC", new Integer(
				WORKFLOW_INFO_NESTED_WORKFLOW_STEP_DESC.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_SELECTIONS_NOT_SUPPORTED_COL", new Integer(
				WORKFLOW_INFO_SELECTIONS_NOT_SUPPORTED_COL.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NOT_VALID_SELECTION_FOR_COLLABORATION_AREA",
				new Integer(
						WORKFLOW_INFO_NOT_VALID_SELECTION_FOR_COLLABORATION_AREA
								.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_NO", new Integer(
				WORKFLOW_INFO_NO.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_YES", new Integer(
				WORKFLOW_INFO_YES.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_AT_LEAST_ONE", new Integer(
				WORKFLOW_INFO_AT_LEAST_ONE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_WILL_REFETCH_NODE", new Integer(
				WORKFLOW_INFO_WILL_REFETCH_NODE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_TRANSITION_FOR_AUTOMATED_STEP", new Integer(
				WORKFLOW_INFO_TRANSITION_FOR_AUTOMATED_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_TRANSITION_FOR_AUTOMATED_STEP_DETAIL",
				new Integer(
						WORKFLOW_INFO_TRANSITION_FOR_AUTOMATED_STEP_DETAIL
								.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_TRANSITION_FOR_USER_STEP", new Integer(
				WORKFLOW_INFO_TRANSITION_FOR_USER_STEP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_TRANSITION_FOR_USER_STEP_DETAIL", new Integer(
				WORKFLOW_INFO_TRANSITION_FOR_USER_STEP_DETAIL.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_AUTOMATED_STEP_NEEDS_ENTRY", new Integer(
				WORKFLOW_INFO_AUTOMATED_STEP_NEEDS_ENTRY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_USER_NEED_CHECK_ADD_ENTRY", new Integer(
				WORKFLOW_INFO_USER_NEED_CHECK_ADD_ENTRY.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_INTERIM_CHECKOUT", new Integer(
				WORKFLOW_INFO_INTERIM_CHECKOUT.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_INTERIM_CHECKIN", new Integer(
				WORKFLOW_INFO_INTERIM_CHECKIN.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_EXCLUSIVE_LOCK_ON_CA", new Integer(
				WORKFLOW_INFO_EXCLUSIVE_LOCK_ON_CA.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_INSUFFICIENT_ATTRIBUTE_COLLECTION", new Integer(
				WORKFLOW_INFO_INSUFFICIENT_ATTRIBUTE_COLLECTION.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_STARTING_THE_WORKFLOW_DEADLINE_THREAD_NOW",
				new Integer(
						WORKFLOW_INFO_STARTING_THE_WORKFLOW_DEADLINE_THREAD_NOW
								.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_DEADLINE_THREAD_STARTED", new Integer(
				WORKFLOW_INFO_DEADLINE_THREAD_STARTED.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_UPDATED_DEADLINE", new Integer(
				WORKFLOW_INFO_UPDATED_DEADLINE.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_NULL_GROUP_FOR_GROUPID",
				new Integer(
						WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_NULL_GROUP_FOR_GROUPID
								.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_EMPTY_SET_OF_SPECNODEIDS_FOR_GROUPID",
				new Integer(
						WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_EMPTY_SET_OF_SPECNODEIDS_FOR_GROUPID
								.getIndex()));
		// Entries are independent of one another. Their order in this method does not affect any
		// lookup, as long as no key is repeated; a repeated key takes the value of whichever put
		// runs last.
		msgNameToIdMapping.put("WORKFLOW_INFO_SELECT_UNSELECT_TOOLTIP", new Integer(
				WORKFLOW_INFO_SELECT_UNSELECT_TOOLTIP.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_VIEW_DETAILS", new Integer(
				WORKFLOW_INFO_VIEW_DETAILS.getIndex()));
		// The FIRST and SUBSEQUENT keys differ in one word and are separate entries with separate
		// ids. Choosing between them is up to the caller.
		msgNameToIdMapping.put("WORKFLOW_INFO_WFLSCAL_FIRST_ENGINE_STARTING",
				new Integer(
						WORKFLOW_INFO_WFLSCAL_FIRST_ENGINE_STARTING.getIndex()));
		msgNameToIdMapping.put("WORKFLOW_INFO_WFLSCAL_SUBSEQUENT_ENGINE_STARTING",
				new Integer(
						WORKFLOW_INFO_WFLSCAL_SUBSEQUENT_ENGINE_STARTING
								.getIndex()));
		// From here through the PUBLICATIONTYPE block the ids are int literals, not getIndex()
		// results, so nothing ties them to any constant. Changing a message's id anywhere else
		// will not change it here; these numbers have to be kept in step by hand. The literal run
		// is contiguous and ascending in line order: 11750 through 11834 is 85 ids for 85 keys,
		// with no gap and no repeat. Keep it that way when adding or removing an entry, because a
		// repeated id maps two names to one message, and nothing in this map would report that.
		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_SRC_WINDOW_CLOSED_OPERATION_CANCELED",
				new Integer(11750));
		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_OPERATION_NOT_PERMITTED_ON_THIS_WORKFLOW",
				new Integer(11751));
		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_CONFIRM_DELETE_SELECTED_WORKFLOW",
				new Integer(11752));
		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_CONFIRM_DELETE_SELECTED_STEP",
				new Integer(11753));
		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_INVALID_TYPE_COLON", new Integer(
				11754));
		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_TP_PATH", new Integer(
				11755));
		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_DESC", new Integer(
				11756));
		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_TYPE", new Integer(
				11757));
		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_NO_ENTRIES", new Integer(
				11758));
		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_TRANSITIONS_OUT", new Integer(
				11759));
		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_TRANSITIONS_IN", new Integer(
				11760));
		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_DISABLED_ADD_EXIT_VALUES",
				new Integer(11761));
		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_DISABLED_ADD_ATTR_GROUPS",
				new Integer(11762));
		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_DISABLED_ADD_PERFORMERS",
				new Integer(11763));
		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_UNSAVED_CHANGES_EXIT",
				new Integer(11764));
		// The literal numbering runs straight across prefix changes: the last WORKFLOW_JAVASCRIPT_
		// entry has 11764 and this first WORKFLOW_MAP_ entry has 11765. Ids are not restarted per
		// group. Because they follow line order, inserting a new literal entry mid-run means
		// either taking an id outside 11750 to 11834 or shifting every later id by one. Shifting
		// changes the message each later name maps to.
		msgNameToIdMapping.put("WORKFLOW_MAP_WORKFLOW_INSTANCES", new Integer(
				11765));
		msgNameToIdMapping.put("WORKFLOW_MAP_NEW_STAGING_AREA", new Integer(
				11766));
		msgNameToIdMapping.put("WORKFLOW_MAP_ADD_STEP", new Integer(
				11767));
		msgNameToIdMapping.put("WORKFLOW_MAP_ADD_SCRIPT", new Integer(
				11768));
		msgNameToIdMapping.put("WORKFLOW_MAP_DELETE_STEP", new Integer(
				11769));
		msgNameToIdMapping.put("WORKFLOW_MAP_ADD_WORKFLOW", new Integer(
				11770));
		// The literal run continues from the WORKFLOW_MAP_ group without a break; this group takes
		// 11771 through 11782. The same rule holds: these ids are fixed here and must be changed
		// here.
		msgNameToIdMapping.put("WEBACTION_ALT_INFO_NEWWORKFLOW", new Integer(
				11771));
		msgNameToIdMapping.put("WEBACTION_ALT_INFO_VIEWWORKFLOW", new Integer(
				11772));
		msgNameToIdMapping.put("WEBACTION_ALT_INFO_EDITWORKFLOW", new Integer(
				11773));
		msgNameToIdMapping.put("WEBACTION_ALT_INFO_VIEWWORKFLOWSTEP", new Integer(
				11774));
		msgNameToIdMapping.put("WEBACTION_ALT_INFO_EDITWORKFLOWSTEP", new Integer(
				11775));
		msgNameToIdMapping.put("WEBACTION_ALT_INFO_EDITCOLAREA", new Integer(
				11776));
		msgNameToIdMapping.put("WEBACTION_ALT_INFO_EDITCOLAREAITEMS", new Integer(
				11777));
		msgNameToIdMapping.put("WEBACTION_ALT_INFO_MODIFYCOLAREAITEMSINWORKFLOWSTEPSCREEN",
				new Integer(11778));
		msgNameToIdMapping.put("WEBACTION_ALT_INFO_EDITCOLAREAITEM", new Integer(
				11779));
		msgNameToIdMapping.put("WEBACTION_ALT_INFO_VIEWCOLAREAINFO", new Integer(
				11780));
		msgNameToIdMapping.put("WEBACTION_ALT_INFO_VIEWCOLAREAITEMDIFFS",
				new Integer(11781));
		msgNameToIdMapping.put("WEBACTION_ALT_INFO_COLAREAHISTORYEVENT", new Integer(
				11782));
		// The double underscore before VIEW_DESC is part of each of these five keys, and so is the
		// spelling elsewhere in the name. Lookup is an exact string match, so a caller writing a
		// single underscore gets null, not this id. These keys take 11783 through 11787.
		msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_DEFAULT_LAYOUT_HOME_TAB__VIEW_DESC",
				new Integer(11783));
		msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_DEFAULT_LAYOUT_CONTENT_MGMT__VIEW_DESC",
				new Integer(11784));
		msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_DEFAULT_LAYOUT_CONNECTIVITY__VIEW_DESC",
				new Integer(11785));
		msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_DEFAULT_LAYOUT_SETUP__VIEW_DESC",
				new Integer(11786));
		msgNameToIdMapping.put("OBJECT_TYPES_INFO_PAGE_OBJ_DEFAULT_LAYOUT_ADMIN_TAB__VIEW_DESC",
				new Integer(11787));
		// These keys begin with an underscore. HashMap compares keys with String.equals, which is
		// exact and case-sensitive, so the leading underscore is part of every key and a lookup
		// without it returns null. This group has 33 keys with ids 11788 through 11820.
		msgNameToIdMapping.put("_ENUM_GDSMSGITEMSEARCHSCREENNAMES", new Integer(
				11788));
		msgNameToIdMapping.put("_ENUM_ADDRESSENUM", new Integer(
				11789));
		msgNameToIdMapping.put("_ENUM_ATTRIBUTEGROUPENUM", new Integer(
				11790));
		msgNameToIdMapping.put("_ENUM_GDSACTIONSENUM", new Integer(
				11791));
		msgNameToIdMapping.put("_ENUM_GDSAPPROVALSTATUSENUM", new Integer(
				11792));
		msgNameToIdMapping.put("_ENUM_GDSFIELDTYPEENUM", new Integer(
				11793));
		msgNameToIdMapping.put("_ENUM_GDSFILTERDBACTIONSENUM", new Integer(
				11794));
		msgNameToIdMapping.put("_ENUM_GDSFILTERSEARCHSCREENNAMES", new Integer(
				11795));
		msgNameToIdMapping.put("_ENUM_GDSGLOBALITEMSEARCHSCREENSENUM", new Integer(
				11796));
		msgNameToIdMapping.put("_ENUM_GDSLOCALITEMSEARCHSCREENSENUM", new Integer(
				11797));
		msgNameToIdMapping.put("_ENUM_GDSNOTIFICATIONMODEENUM", new Integer(
				11798));
		msgNameToIdMapping.put("_ENUM_GDSNOTIFICATIONSTATUSENUM", new Integer(
				11799));
		msgNameToIdMapping.put("_ENUM_GDSPACKAGENAMESENUM", new Integer(
				11800));
		msgNameToIdMapping.put("_ENUM_PUBLICATIONTYPEENUM", new Integer(
				11801));
		msgNameToIdMapping.put("_ENUM_GDSSEARCHBUYINGLISTENUM", new Integer(
				11802));
		msgNameToIdMapping.put("_ENUM_GDSSEARCHFILTERENUM", new Integer(
				11803));
		msgNameToIdMapping.put("_ENUM_GDSSEARCHGLNGROUPENUM", new Integer(
				11804));
		msgNameToIdMapping.put("_ENUM_GDSSEARCHPUBLICATIONLISTENUM", new Integer(
				11805));
		msgNameToIdMapping.put("_ENUM_GDSSEARCHSUBSCRIPTIONENUM", new Integer(
				11806));
		msgNameToIdMapping.put("_ENUM_GDSSEARCHTRADEITEMENUM", new Integer(
				11807));
		msgNameToIdMapping.put("_ENUM_GDSSEARCHTRADINGPARTNERENUM", new Integer(
				11808));
		msgNameToIdMapping.put("_ENUM_GDSSERVICESENUM", new Integer(
				11809));
		msgNameToIdMapping.put("_ENUM_GDSTIMEZONEENUM", new Integer(
				11810));
		msgNameToIdMapping.put("_ENUM_GDSTRADEITEMDBACTIONSENUM", new Integer(
				11811));
		msgNameToIdMapping.put("_ENUM_GDSTRADEITEMLINKSTATUSENUM", new Integer(
				11812));
		msgNameToIdMapping.put("_ENUM_GDSTRADINGPARTNERITEMTYPE", new Integer(
				11813));
		msgNameToIdMapping.put("_ENUM_GDSTRADINGPARTNERSTATUSENUM", new Integer(
				11814));
		msgNameToIdMapping.put("_ENUM_GDSTRANSACTIONSEARCHSCREENSENUM", new Integer(
				11815));
		msgNameToIdMapping.put("_ENUM_REQUIREDTYPEENUM", new Integer(
				11816));
		msgNameToIdMapping.put("_ENUM_ROLESENUM", new Integer(
				11817));
		msgNameToIdMapping.put("_ENUM_TPATTRIBUTEGROUPENUM", new Integer(
				11818));
		msgNameToIdMapping.put("_ENUM_TPREQUIREDTYPEENUM", new Integer(
				11819));
		msgNameToIdMapping.put("_ENUM_VALIDATIONTRADEITEMENUM", new Integer(
				11820));
		// The last literal group has 14 keys with ids 11821 through 11834. 11834 is the highest
		// literal id in this method; the entries after this group switch back to getIndex().
		msgNameToIdMapping.put("PUBLICATIONTYPE_ENUM_STR_FILTERS", new Integer(
				11821));
		msgNameToIdMapping.put("PUBLICATIONTYPE_ENUM_STR_INITIAL_LOAD_PUBLICATION",
				new Integer(11822));
		msgNameToIdMapping.put("PUBLICATIONTYPE_ENUM_STR_ITEM_CHANGE_PUBLICATION",
				new Integer(11823));
		msgNameToIdMapping.put("PUBLICATIONTYPE_ENUM_STR_ITEM_CORRECT_PUBLICATION",
				new Integer(11824));
		msgNameToIdMapping.put("PUBLICATIONTYPE_ENUM_STR_ITEM_DELIST_PUBLICATION",
				new Integer(11825));
		msgNameToIdMapping.put("PUBLICATIONTYPE_ENUM_STR_ITEM_LINK", new Integer(
				11826));
		msgNameToIdMapping.put("PUBLICATIONTYPE_ENUM_STR_ITEM_WITHDRAW_PUBLICATION",
				new Integer(11827));
		msgNameToIdMapping.put("PUBLICATIONTYPE_ENUM_STR_ITEMS", new Integer(
				11828));
		msgNameToIdMapping.put("PUBLICATIONTYPE_ENUM_STR_NEW_ITEM_PUBLICATION",
				new Integer(11829));
		msgNameToIdMapping.put("PUBLICATIONTYPE_ENUM_STR_PARTNERS", new Integer(
				11830));
		msgNameToIdMapping.put("PUBLICATIONTYPE_ENUM_STR_STOP_SYNCHRONIZATION",
				new Integer(11831));
		msgNameToIdMapping.put("PUBLICATIONTYPE_ENUM_STR_SUBSCRIPTIONS", new Integer(
				11832));
		msgNameToIdMapping.put("PUBLICATIONTYPE_ENUM_STR_PUBLISH", new Integer(
				11833));
		msgNameToIdMapping.put("PUBLICATIONTYPE_ENUM_STR_ITEM_DELETE_PUBLICATION",
				new Integer(11834));
		// From here to the end, every id again comes from a constant's getIndex(). Renumbering one
		// of these messages in its constant therefore carries over here with no edit, unlike the
		// literal run just above.
		msgNameToIdMapping.put("GDSGENERAL_ERROR_LOADER_CLASS_NOT_FOUND_FOR_KEY", new Integer(
				GDSGENERAL_ERROR_LOADER_CLASS_NOT_FOUND_FOR_KEY.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_LOADER_CLASS_ERROR_FOR_KEY", new Integer(
				GDSGENERAL_ERROR_LOADER_CLASS_ERROR_FOR_KEY.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_COULD_NOT_SET_LOCALE_USER_SETTING",
				new Integer(
						GDSGENERAL_ERROR_COULD_NOT_SET_LOCALE_USER_SETTING
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_LOADING_MESSAGE_BUNDLE_FOR", new Integer(
				GDSGENERAL_ERROR_ERROR_LOADING_MESSAGE_BUNDLE_FOR.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_EXCEPTION_WHILE_SETTING_THE_RECEPIENTS_ID",
				new Integer(
						GDSGENERAL_ERROR_EXCEPTION_WHILE_SETTING_THE_RECEPIENTS_ID
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_FAIL_TO_READ_THE_XML_FILE", new Integer(
				GDSGENERAL_ERROR_FAIL_TO_READ_THE_XML_FILE.getIndex()));
		// HashMap places no limit on key length. String caches its hash code after first computing
		// it, so even this long literal pays the full hash cost about once, and later gets with
		// the same String object reuse the cached value.
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_OCCURS_DURING_READING_CONFIGURATION_INFORMATION_OF_PRIMARY_SPECS_SYSTEM_WILL_SKIP_THIS_STEP",
				new Integer(
						GDSGENERAL_ERROR_ERROR_OCCURS_DURING_READING_CONFIGURATION_INFORMATION_OF_PRIMARY_SPECS_SYSTEM_WILL_SKIP_THIS_STEP
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_CANT_PARSE_THE_VALUE_USING_PATTERN", new Integer(
				GDSGENERAL_ERROR_CANT_PARSE_THE_VALUE_USING_PATTERN.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ATTRIBUTE_PASSED_IN_IS_NULL", new Integer(
				GDSGENERAL_ERROR_ATTRIBUTE_PASSED_IN_IS_NULL.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_DISPLAYING_DATE_ATTR_VALUE",
				new Integer(
						GDSGENERAL_ERROR_ERROR_DISPLAYING_DATE_ATTR_VALUE
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_COLUMN_NAME_NOT_FOUND", new Integer(
				GDSGENERAL_ERROR_COLUMN_NAME_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_RESULTMAP_IS_NULL_NOT_INSERTING_THE_COLUMN",
				new Integer(
						GDSGENERAL_ERROR_RESULTMAP_IS_NULL_NOT_INSERTING_THE_COLUMN
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ROW_NO_IS_NOT_VALID", new Integer(
				GDSGENERAL_ERROR_ROW_NO_IS_NOT_VALID.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_EXCEPTION_IN_EXECUTEQUERY",
				new Integer(
						GDSGENERAL_ERROR_EXCEPTION_IN_EXECUTEQUERY.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_RETRIEVENG_LENGTH_OF_RESULTOUTPUT",
				new Integer(
						GDSGENERAL_ERROR_ERROR_RETRIEVENG_LENGTH_OF_RESULTOUTPUT
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_EXCEPTION_IN_INTEGER_CONVERSION_FOR_VALUE",
				new Integer(
						GDSGENERAL_ERROR_EXCEPTION_IN_INTEGER_CONVERSION_FOR_VALUE
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_INVALID_QUERYNAME", new Integer(
				GDSGENERAL_ERROR_INVALID_QUERYNAME.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_EXCEPTION_IN_EXECUTE",
				new Integer(
						GDSGENERAL_ERROR_EXCEPTION_IN_EXECUTE.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_EXCEPTION_IN_EXECUTEORDERBY",
				new Integer(
						GDSGENERAL_ERROR_EXCEPTION_IN_EXECUTEORDERBY
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_EXCEPTION_IN_GETCHILD",
				new Integer(
						GDSGENERAL_ERROR_EXCEPTION_IN_GETCHILD.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_EXECUTING_QUERY", new Integer(
				GDSGENERAL_ERROR_ERROR_EXECUTING_QUERY.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_ACTION_NOT_FOUND", new Integer(
				GDSGENERAL_ERROR_ERROR_ACTION_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ACTION_IS_NOT_ACCESSIBLE",
				new Integer(
						GDSGENERAL_ERROR_ACTION_IS_NOT_ACCESSIBLE.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_EXCEPTION_OCCURED_WHILE_FETCHING_THE_PROPERTIES",
				new Integer(
						GDSGENERAL_ERROR_EXCEPTION_OCCURED_WHILE_FETCHING_THE_PROPERTIES
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_LOGIN_ACTION", new Integer(
				GDSGENERAL_ERROR_ERROR_WHILE_LOGIN_ACTION.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_TARGET_MARKET",
				new Integer(
						GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_TARGET_MARKET
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_PRODUCT_TYPE",
				new Integer(
						GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_PRODUCT_TYPE
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_ITEM_STATUS",
				new Integer(
						GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_ITEM_STATUS
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_LANGUAGE",
				new Integer(
						GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_LANGUAGE
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_TEMPERATURE_LOOKUP",
				new Integer(
						GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_TEMPERATURE_LOOKUP
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_GLN_IDENTIFIER_LOOKUP",
				new Integer(
						GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_GLN_IDENTIFIER_LOOKUP
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_OCCURED_WHEN_INVOKING_DATEFORMATACTION",
				new Integer(
						GDSGENERAL_ERROR_ERROR_OCCURED_WHEN_INVOKING_DATEFORMATACTION
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_CATEGORYTREE_NAME_IS_INVALID", new Integer(
				GDSGENERAL_ERROR_CATEGORYTREE_NAME_IS_INVALID.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_WRONG_CLASSIFICATION_TREE",
				new Integer(
						GDSGENERAL_ERROR_WRONG_CLASSIFICATION_TREE.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_IMPERIALUOMVALUE_NOT_FOUND",
				new Integer(
						GDSGENERAL_ERROR_IMPERIALUOMVALUE_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_METRICUOMVALUE_NOT_FOUND", new Integer(
				GDSGENERAL_ERROR_METRICUOMVALUE_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_TRADEITEM_IS_NULL_HENCE_CANT_FIND_ENTRIES_IN_WORKFLOW",
				new Integer(
						GDSGENERAL_ERROR_TRADEITEM_IS_NULL_HENCE_CANT_FIND_ENTRIES_IN_WORKFLOW
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_ATTRIBUTE_GROUP_LOOKUP",
				new Integer(
						GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_ATTRIBUTE_GROUP_LOOKUP
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_PARSING_DATE_ATTR", new Integer(
				GDSGENERAL_ERROR_ERROR_PARSING_DATE_ATTR.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_GETTING_LOCALE_INFO",
				new Integer(
						GDSGENERAL_ERROR_ERROR_WHILE_GETTING_LOCALE_INFO
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_RETRIEVING_ATTRGROUP", new Integer(
				GDSGENERAL_ERROR_ERROR_RETRIEVING_ATTRGROUP.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_SCRIPT_UTIL_ERROR", new Integer(
				GDSGENERAL_ERROR_SCRIPT_UTIL_ERROR.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_WRONG_IDENTIFIER_PASSED",
				new Integer(
						GDSGENERAL_ERROR_WRONG_IDENTIFIER_PASSED.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_UPDATING_THE_DATABASE_ROLLED_BACK",
				new Integer(
						GDSGENERAL_ERROR_ERROR_UPDATING_THE_DATABASE_ROLLED_BACK
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_EXCEPTION_IN_CHECKOUTEVENT_EVENT_HANDLER",
				new Integer(
						GDSGENERAL_ERROR_EXCEPTION_IN_CHECKOUTEVENT_EVENT_HANDLER
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_CHECKOUTENTRIES",
				new Integer(
						GDSGENERAL_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_CHECKOUTENTRIES
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_NOT_ABLE_TO_FIND_ATTRGROUPNAME",
				new Integer(
						GDSGENERAL_ERROR_NOT_ABLE_TO_FIND_ATTRGROUPNAME
								.getIndex()));
		// The key copies the constant's name letter for letter, including its spelling. A caller
		// looking this message up by name must use the same spelling. The key two entries below is
		// spelled differently from this one, so the two are separate entries with separate ids.
		msgNameToIdMapping.put("GDSGENERAL_ERROR_FAILED_TO_LOAD_THE_WORKFLOW_DEFINATION",
				new Integer(
						GDSGENERAL_ERROR_FAILED_TO_LOAD_THE_WORKFLOW_DEFINATION
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_FAILED_TO_BUILD_THE_WORKFLOW_STEP",
				new Integer(
						GDSGENERAL_ERROR_FAILED_TO_BUILD_THE_WORKFLOW_STEP
								.getIndex()));
		// Like the key two entries above, this one is matched only by its exact text; a near
		// spelling is a different key and returns null.
		msgNameToIdMapping.put("GDSGENERAL_ERROR_UNABLE_TO_LOAD_THE_WORKFLOW_DEFINIATION",
				new Integer(
						GDSGENERAL_ERROR_UNABLE_TO_LOAD_THE_WORKFLOW_DEFINIATION
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_NOT_ABLE_TO_CREATE_FILTER", new Integer(
				GDSGENERAL_ERROR_NOT_ABLE_TO_CREATE_FILTER.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_EXCEPTION_IN_CREATE_FILTER",
				new Integer(
						GDSGENERAL_ERROR_EXCEPTION_IN_CREATE_FILTER
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_UNABLE_TO_PROCESS_THE_UPDATE_OF_THE_FILTER",
				new Integer(
						GDSGENERAL_ERROR_UNABLE_TO_PROCESS_THE_UPDATE_OF_THE_FILTER
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_UNABLE_TO_PROCESS_THE_DELETE_OF_THE_FILTER",
				new Integer(
						GDSGENERAL_ERROR_UNABLE_TO_PROCESS_THE_DELETE_OF_THE_FILTER
								.getIndex()));
		// Each retrieval task in this stretch has up to three keys: an AUSTIN_ERROR form, an
		// ERROR_RETURNING_NULL form and an ERROR_WHILE form. Each is a separate key with its own
		// constant's id, so a caller must pick the exact key it wants; no form stands in for
		// another.
		msgNameToIdMapping.put("GDSGENERAL_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_SPECS_FROM_HIERARCHY_TREE",
				new Integer(
						GDSGENERAL_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_SPECS_FROM_HIERARCHY_TREE
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_SPECS_FROM_HIERARCHY_TREE",
				new Integer(
						GDSGENERAL_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_SPECS_FROM_HIERARCHY_TREE
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_SPECS_FROM_HIERARCHY_TREE",
				new Integer(
						GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_SPECS_FROM_HIERARCHY_TREE
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_UNMAPPED_DATA",
				new Integer(
						GDSGENERAL_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_UNMAPPED_DATA
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_UNMAPPED_DATA",
				new Integer(
						GDSGENERAL_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_UNMAPPED_DATA
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_UNMAPPED_DATA",
				new Integer(
						GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_UNMAPPED_DATA
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_MAP_NEW_VALUES",
				new Integer(
						GDSGENERAL_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_MAP_NEW_VALUES
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_MAP_NEW_VALUES",
				new Integer(
						GDSGENERAL_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_MAP_NEW_VALUES
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_FILE_NOT_FOUND_RETRIEVING_MAP_NEW_VALUES",
				new Integer(
						GDSGENERAL_ERROR_FILE_NOT_FOUND_RETRIEVING_MAP_NEW_VALUES
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_MAP_NEW_VALUES",
				new Integer(
						GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_MAP_NEW_VALUES
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_INITIALIZING_CATALOGUE_ITEM_CONFIRMATION_STATUS",
				new Integer(
						GDSGENERAL_ERROR_ERROR_INITIALIZING_CATALOGUE_ITEM_CONFIRMATION_STATUS
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_ADDING_FILTER", new Integer(
				GDSGENERAL_ERROR_ERROR_WHILE_ADDING_FILTER.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_SAVING_FILTER", new Integer(
				GDSGENERAL_ERROR_ERROR_WHILE_SAVING_FILTER.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_SUBMITTING_FILTER_FOR_APPROVAL",
				new Integer(
						GDSGENERAL_ERROR_ERROR_WHILE_SUBMITTING_FILTER_FOR_APPROVAL
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_SUBMITTING_FILTER_FOR_DELETE_APPROVAL",
				new Integer(
						GDSGENERAL_ERROR_ERROR_WHILE_SUBMITTING_FILTER_FOR_DELETE_APPROVAL
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_SUBMITTING_FILTER_FOR_ADD", new Integer(
				GDSGENERAL_ERROR_ERROR_WHILE_SUBMITTING_FILTER_FOR_ADD.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_MODIFYING_FILTER",
				new Integer(
						GDSGENERAL_ERROR_ERROR_WHILE_MODIFYING_FILTER.getIndex()));
		// This key and GDSGENERAL_ERROR_MORE_THEN_ONE_CAE_ENTRY_FOUND a few entries below share a
		// prefix but are separate entries. The longer one is not found by a lookup of the shorter.
		msgNameToIdMapping.put("GDSGENERAL_ERROR_MORE_THEN_ONE_CAE_ENTRY_FOUND_FOR_TEH_FILTER",
				new Integer(
						GDSGENERAL_ERROR_MORE_THEN_ONE_CAE_ENTRY_FOUND_FOR_TEH_FILTER
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_SUBMITTING_FILTER_FOR_MODIFY_APPROVAL",
				new Integer(
						GDSGENERAL_ERROR_ERROR_WHILE_SUBMITTING_FILTER_FOR_MODIFY_APPROVAL
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_MORE_THEN_ONE_CAE_ENTRY_FOUND",
				new Integer(
						GDSGENERAL_ERROR_MORE_THEN_ONE_CAE_ENTRY_FOUND
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_IN_ITEM_SEARCH", new Integer(
				GDSGENERAL_ERROR_ERROR_IN_ITEM_SEARCH.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_QUERYING_SUBSCRIPTION",
				new Integer(
						GDSGENERAL_ERROR_ERROR_WHILE_QUERYING_SUBSCRIPTION
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_INVOKING_WORKFLOW",
				new Integer(
						GDSGENERAL_ERROR_ERROR_WHILE_INVOKING_WORKFLOW
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_GETTING_QUERY_SUBSCRIPTION_VOLIST_MESSAGEITEM_ID_NOT_SET",
				new Integer(
						GDSGENERAL_ERROR_ERROR_GETTING_QUERY_SUBSCRIPTION_VOLIST_MESSAGEITEM_ID_NOT_SET
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_GETTING_QUERY_SUBSCRIPTION_VOLIST_OBJECTINFO_LIST_IS_EMPTY",
				new Integer(
						GDSGENERAL_ERROR_ERROR_GETTING_QUERY_SUBSCRIPTION_VOLIST_OBJECTINFO_LIST_IS_EMPTY
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_GETTING_QUERY_SUBSCRIPTION_VOLIST",
				new Integer(
						GDSGENERAL_ERROR_ERROR_GETTING_QUERY_SUBSCRIPTION_VOLIST
								.getIndex()));
		// Keys in this stretch differ only in their endings, such as VOLIST,
		// VOLIST_MESSAGEITEM_ID_NOT_SET and VOLIST_OBJECTINFO_LIST_IS_EMPTY. Each ending makes a
		// separate key with its own id, so a lookup must give the complete name.
		msgNameToIdMapping.put("GDSGENERAL_ERROR_TRANSACTION_HISTORY_NOT_FOUND_QUERY_SUBSCRIPTION_RESPONSE",
				new Integer(
						GDSGENERAL_ERROR_TRANSACTION_HISTORY_NOT_FOUND_QUERY_SUBSCRIPTION_RESPONSE
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_GETTING_QUERY_ITEM_FAILURE_REJECT_RESPONSE",
				new Integer(
						GDSGENERAL_ERROR_ERROR_WHILE_GETTING_QUERY_ITEM_FAILURE_REJECT_RESPONSE
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_QUERYSERVICE_ERROR_WHILE_QUERYING_ITEM",
				new Integer(
						GDSGENERAL_ERROR_QUERYSERVICE_ERROR_WHILE_QUERYING_ITEM
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_SCREEN_NAME_NOT_FOUND", new Integer(
				GDSGENERAL_ERROR_SCREEN_NAME_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_SCREEN_NAME_SEARCH_NOT_IMPLEMENTED",
				new Integer(
						GDSGENERAL_ERROR_SCREEN_NAME_SEARCH_NOT_IMPLEMENTED
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_IN_GTIN_SEARCH", new Integer(
				GDSGENERAL_ERROR_ERROR_IN_GTIN_SEARCH.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_DISPLAYING_DATE_EXISTING_ATTR",
				new Integer(
						GDSGENERAL_ERROR_ERROR_DISPLAYING_DATE_EXISTING_ATTR
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_DISPLAYING_DATE_ATTR_GLOBAL",
				new Integer(
						GDSGENERAL_ERROR_ERROR_DISPLAYING_DATE_ATTR_GLOBAL
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_EXCEPTION_WHILE_SETTING_VALIDATION_RESULT",
				new Integer(
						GDSGENERAL_ERROR_EXCEPTION_WHILE_SETTING_VALIDATION_RESULT
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_EXCEPTION_WHILE_CREATING_A_MESSAGEITEMHANDLER_OBJECT",
				new Integer(
						GDSGENERAL_ERROR_EXCEPTION_WHILE_CREATING_A_MESSAGEITEMHANDLER_OBJECT
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_SCRIPT_CONTEXT_EXCEPTION", new Integer(
				GDSGENERAL_ERROR_SCRIPT_CONTEXT_EXCEPTION.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_RETURNING_NULL_WHILE_VERIFY_AND_SET_EXIT_VALUES",
				new Integer(
						GDSGENERAL_ERROR_ERROR_RETURNING_NULL_WHILE_VERIFY_AND_SET_EXIT_VALUES
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_VERIFY_AND_SET_EXIT_VALUES",
				new Integer(
						GDSGENERAL_ERROR_ERROR_WHILE_VERIFY_AND_SET_EXIT_VALUES
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_STARTING_ENRICHMENT",
				new Integer(
						GDSGENERAL_ERROR_ERROR_WHILE_STARTING_ENRICHMENT
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_NOT_A_PROPER_MESSAGE_TYPE", new Integer(
				GDSGENERAL_ERROR_NOT_A_PROPER_MESSAGE_TYPE.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_STARTING_THE_WORKFLOW_FOR_ENRICHMENT",
				new Integer(
						GDSGENERAL_ERROR_ERROR_STARTING_THE_WORKFLOW_FOR_ENRICHMENT
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_UPDATING_FILTER_STATUS",
				new Integer(
						GDSGENERAL_ERROR_ERROR_WHILE_UPDATING_FILTER_STATUS
								.getIndex()));
		// The key states a rule about where a call should happen, but this map only maps the name
		// to an id. Enforcing what the message describes is left to whatever code reports it.
		msgNameToIdMapping.put("GDSGENERAL_ERROR_UPDATEWFSTATUS_SHOULD_BE_CALLED_ONLY_FOR_MESSAGE_CATALOG_ITEMS",
				new Integer(
						GDSGENERAL_ERROR_UPDATEWFSTATUS_SHOULD_BE_CALLED_ONLY_FOR_MESSAGE_CATALOG_ITEMS
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_UPDATING_WORKFLOW_STATUS",
				new Integer(
						GDSGENERAL_ERROR_ERROR_WHILE_UPDATING_WORKFLOW_STATUS
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ENTRY_IS_NULL", new Integer(
				GDSGENERAL_ERROR_ENTRY_IS_NULL.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ENTRY_GETCONTAINER_IS_NULL",
				new Integer(
						GDSGENERAL_ERROR_ENTRY_GETCONTAINER_IS_NULL.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_LOGIN_FAILED", new Integer(
				GDSGENERAL_ERROR_LOGIN_FAILED.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_CREATING_BUYING_LIST",
				new Integer(
						GDSGENERAL_ERROR_ERROR_WHILE_CREATING_BUYING_LIST
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_LENGTH_VALIDATION_FAILED_FOR_GLN",
				new Integer(
						GDSGENERAL_ERROR_LENGTH_VALIDATION_FAILED_FOR_GLN
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_CHECK_DIGIT_VALIDATION_FAILED_FOR_GLN",
				new Integer(
						GDSGENERAL_ERROR_CHECK_DIGIT_VALIDATION_FAILED_FOR_GLN
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_SAXPARSER_ERROR", new Integer(
				GDSGENERAL_ERROR_SAXPARSER_ERROR.getIndex()));
		// These keys only mirror the names of standard exception classes. Here they are plain
		// strings mapped to ids, and nothing in this map refers to or catches those exception
		// types.
		msgNameToIdMapping.put("GDSGENERAL_ERROR_NOSUCHMETHODEXCEPTION", new Integer(
				GDSGENERAL_ERROR_NOSUCHMETHODEXCEPTION.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_CLASSNOTFOUNDEXCEPTION", new Integer(
				GDSGENERAL_ERROR_CLASSNOTFOUNDEXCEPTION.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ILLEGALARGUMENTEXCEPTION", new Integer(
				GDSGENERAL_ERROR_ILLEGALARGUMENTEXCEPTION.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ILLEGALACCESSEXCEPTION", new Integer(
				GDSGENERAL_ERROR_ILLEGALACCESSEXCEPTION.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_NUMBERFORMATEXCEPTION", new Integer(
				GDSGENERAL_ERROR_NUMBERFORMATEXCEPTION.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_METHOD_INVOCATION",
				new Integer(
						GDSGENERAL_ERROR_ERROR_WHILE_METHOD_INVOCATION
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_GDSAPP_EXCEPTION", new Integer(
				GDSGENERAL_ERROR_GDSAPP_EXCEPTION.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_AUSTIN_EXCEPTION", new Integer(
				GDSGENERAL_ERROR_AUSTIN_EXCEPTION.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_READING_FILE", new Integer(
				GDSGENERAL_ERROR_ERROR_READING_FILE.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_CLASS_CAST_EXCEPTION", new Integer(
				GDSGENERAL_ERROR_CLASS_CAST_EXCEPTION.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_FILE_DOES_NOT_EXIST", new Integer(
				GDSGENERAL_ERROR_FILE_DOES_NOT_EXIST.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_EXCEPTION_WHILE_INSTANTIATING_OBJECT",
				new Integer(
						GDSGENERAL_ERROR_EXCEPTION_WHILE_INSTANTIATING_OBJECT
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_CANT_PARSE_THE_VALUE", new Integer(
				GDSGENERAL_ERROR_CANT_PARSE_THE_VALUE.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_OCCURED_WHILE_PROCESSING_ENTRIES",
				new Integer(
						GDSGENERAL_ERROR_ERROR_OCCURED_WHILE_PROCESSING_ENTRIES
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_STARTING_THE_WORKFLOW_AT_SERVICE_LAYER",
				new Integer(
						GDSGENERAL_ERROR_ERROR_STARTING_THE_WORKFLOW_AT_SERVICE_LAYER
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_RETRIEVING_MESSAGE", new Integer(
				GDSGENERAL_ERROR_ERROR_RETRIEVING_MESSAGE.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_UPLOADING_TO_DOCSTORE",
				new Integer(
						GDSGENERAL_ERROR_ERROR_UPLOADING_TO_DOCSTORE
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_MSGID", new Integer(
				GDSGENERAL_ERROR_ERROR_MSGID.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_FILTER_NOT_FOUND_IN_ANY_WORKFLOW",
				new Integer(
						GDSGENERAL_ERROR_FILTER_NOT_FOUND_IN_ANY_WORKFLOW
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_SETTING_FILTER_APPROVAL_STATUS",
				new Integer(
						GDSGENERAL_ERROR_ERROR_SETTING_FILTER_APPROVAL_STATUS
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_ERROR_WHILE_UPDATING_STATUS", new Integer(
				GDSGENERAL_ERROR_ERROR_WHILE_UPDATING_STATUS.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_LENGTH_VALIDATION_FAILED_FOR_GTIN",
				new Integer(
						GDSGENERAL_ERROR_LENGTH_VALIDATION_FAILED_FOR_GTIN
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_CHECK_DIGIT_VALIDATION_FAILED_FOR_GTIN",
				new Integer(
						GDSGENERAL_ERROR_CHECK_DIGIT_VALIDATION_FAILED_FOR_GTIN
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_INVALID_GTIN", new Integer(
				GDSGENERAL_ERROR_INVALID_GTIN.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_EXCEPTION_WHILE_INVOKING_SUBSCRIPTION_OBJECT",
				new Integer(
						GDSGENERAL_ERROR_EXCEPTION_WHILE_INVOKING_SUBSCRIPTION_OBJECT
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_EXCEPTION_WHILE_CREATING_SUBSCRIPTION",
				new Integer(
						GDSGENERAL_ERROR_EXCEPTION_WHILE_CREATING_SUBSCRIPTION
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_EXCEPTION_WHILE_UPDATING_SUBSCRIPTION",
				new Integer(
						GDSGENERAL_ERROR_EXCEPTION_WHILE_UPDATING_SUBSCRIPTION
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_EXCEPTION_WHILE_SAVING_SUBSCRIPTION",
				new Integer(
						GDSGENERAL_ERROR_EXCEPTION_WHILE_SAVING_SUBSCRIPTION
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_EXCEPTION_WHILE_FETCHING_SUBSCRIPTION",
				new Integer(
						GDSGENERAL_ERROR_EXCEPTION_WHILE_FETCHING_SUBSCRIPTION
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_EXCEPTION_WHILE_DELETING_SUBSCRIPTION",
				new Integer(
						GDSGENERAL_ERROR_EXCEPTION_WHILE_DELETING_SUBSCRIPTION
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_EXCEPTION_WHILE_CREATING_SUBSCRIPTION_MESSAGE",
				new Integer(
						GDSGENERAL_ERROR_EXCEPTION_WHILE_CREATING_SUBSCRIPTION_MESSAGE
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_EXCEPTION_WHILE_CREATING_SUBSCRIPTION_ADD_MESSAGE",
				new Integer(
						GDSGENERAL_ERROR_EXCEPTION_WHILE_CREATING_SUBSCRIPTION_ADD_MESSAGE
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_EXCEPTION_WHILE_CREATING_SUBSCRIPTION_DELETE_MESSAGE",
				new Integer(
						GDSGENERAL_ERROR_EXCEPTION_WHILE_CREATING_SUBSCRIPTION_DELETE_MESSAGE
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_SUBSCRIPTION_OBJECT_IS_NULL",
				new Integer(
						GDSGENERAL_ERROR_SUBSCRIPTION_OBJECT_IS_NULL
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_FAILED_TO_DELETE_SUBSCRIPTION",
				new Integer(
						GDSGENERAL_ERROR_FAILED_TO_DELETE_SUBSCRIPTION
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_FAILED_TO_FETCH_SUBSCRIPTION_DETAILS",
				new Integer(
						GDSGENERAL_ERROR_FAILED_TO_FETCH_SUBSCRIPTION_DETAILS
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_FAILED_TO_SET_SUBSCRIPTION_DETAILS",
				new Integer(
						GDSGENERAL_ERROR_FAILED_TO_SET_SUBSCRIPTION_DETAILS
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_EXCEPTION_WHILE_INVOKING_RFCIN_OBJECT",
				new Integer(
						GDSGENERAL_ERROR_EXCEPTION_WHILE_INVOKING_RFCIN_OBJECT
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_EXCEPTION_WHILE_SENDING_RFCIN_MESSAGE",
				new Integer(
						GDSGENERAL_ERROR_EXCEPTION_WHILE_SENDING_RFCIN_MESSAGE
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_FAILED_TO_SEND_A_RFCIN_MESSAGE",
				new Integer(
						GDSGENERAL_ERROR_FAILED_TO_SEND_A_RFCIN_MESSAGE
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_MANDATORY_RECIPIENT_GLN_FOR_RFCIN",
				new Integer(
						GDSGENERAL_ERROR_MANDATORY_RECIPIENT_GLN_FOR_RFCIN
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_INVALID_COMBINATION_FOR_RFCIN",
				new Integer(
						GDSGENERAL_ERROR_INVALID_COMBINATION_FOR_RFCIN
								.getIndex()));
		// The _0 ending is part of the key text, like any other character. It is matched exactly,
		// not read as a number or an argument.
		msgNameToIdMapping.put("GDSGENERAL_ERROR_GTIN_NAME_NOT_FOUND_FOR_GTIN_0",
				new Integer(
						GDSGENERAL_ERROR_GTIN_NAME_NOT_FOUND_FOR_GTIN_0
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_BRAND_NAME_NOT_FOUND_FOR_GTIN_0",
				new Integer(
						GDSGENERAL_ERROR_BRAND_NAME_NOT_FOUND_FOR_GTIN_0
								.getIndex()));
		msgNameToIdMapping.put("GDSGENERAL_ERROR_GDS_APP_TYPE_IS_NOT_SET_IN_GDS_PROPERTIES",
				new Integer(
						GDSGENERAL_ERROR_GDS_APP_TYPE_IS_NOT_SET_IN_GDS_PROPERTIES
								.getIndex()));
		// A new name prefix starts here, but the pattern is the same as for the GDSGENERAL_ERROR_
		// entries: the key is the constant's name and the value is its getIndex(), so the id
		// follows the constant.
		msgNameToIdMapping.put("GDSNOTIFICATION_ERROR_ERROR_RETRIEVING_NOTIFICATION_RECIPIENTS",
				new Integer(
						GDSNOTIFICATION_ERROR_ERROR_RETRIEVING_NOTIFICATION_RECIPIENTS
								.getIndex()));
		msgNameToIdMapping.put("GDSNOTIFICATION_ERROR_ERROR_NOTIFICATION_FOR_TYPE",
				new Integer(
						GDSNOTIFICATION_ERROR_ERROR_NOTIFICATION_FOR_TYPE
								.getIndex()));
		msgNameToIdMapping.put("GDSNOTIFICATION_ERROR_ERROR_WHILE_CREATING_TRANSACTION_DATA_FILE",
				new Integer(
						GDSNOTIFICATION_ERROR_ERROR_WHILE_CREATING_TRANSACTION_DATA_FILE
								.getIndex()));
		msgNameToIdMapping.put("GDSNOTIFICATION_ERROR_ERROR_DURING_IMPORT_OF_NOTIFICATIONS",
				new Integer(
						GDSNOTIFICATION_ERROR_ERROR_DURING_IMPORT_OF_NOTIFICATIONS
								.getIndex()));
		msgNameToIdMapping.put("GDSNOTIFICATION_ERROR_ERROR_WHILE_IMPORTING_TRANSACTIONS",
				new Integer(
						GDSNOTIFICATION_ERROR_ERROR_WHILE_IMPORTING_TRANSACTIONS
								.getIndex()));
		msgNameToIdMapping.put("GDSNOTIFICATION_ERROR_ERROR_GENERATING_NOTIFICATION",
				new Integer(
						GDSNOTIFICATION_ERROR_ERROR_GENERATING_NOTIFICATION
								.getIndex()));
		msgNameToIdMapping.put("GDSNOTIFICATION_ERROR_INVALID_NOTIFICATION_TYPE",
				new Integer(
						GDSNOTIFICATION_ERROR_INVALID_NOTIFICATION_TYPE
								.getIndex()));
		msgNameToIdMapping.put("GDSNOTIFICATION_ERROR_NOTIFICATION_TYPE_CAN_NOT_BE_NULL",
				new Integer(
						GDSNOTIFICATION_ERROR_NOTIFICATION_TYPE_CAN_NOT_BE_NULL
								.getIndex()));
		msgNameToIdMapping.put("GDSNOTIFICATION_ERROR_INVALID_USER", new Integer(
				GDSNOTIFICATION_ERROR_INVALID_USER.getIndex()));
		msgNameToIdMapping.put("GDSNOTIFICATION_ERROR_USER_NAME_CAN_NOT_BE_NULL",
				new Integer(
						GDSNOTIFICATION_ERROR_USER_NAME_CAN_NOT_BE_NULL
								.getIndex()));
		msgNameToIdMapping.put("GDSNOTIFICATION_ERROR_UNDEFINED_BO_BO_PASSED_SHOULD_BE_OF_TRADE_ITEM",
				new Integer(
						GDSNOTIFICATION_ERROR_UNDEFINED_BO_BO_PASSED_SHOULD_BE_OF_TRADE_ITEM
								.getIndex()));
		msgNameToIdMapping.put("GDSNOTIFICATION_ERROR_BO_CAN_NOT_BE_NULL",
				new Integer(
						GDSNOTIFICATION_ERROR_BO_CAN_NOT_BE_NULL.getIndex()));
		msgNameToIdMapping.put("GDSNOTIFICATION_ERROR_COULD_NOT_CREATE_NOTIFICATION",
				new Integer(
						GDSNOTIFICATION_ERROR_COULD_NOT_CREATE_NOTIFICATION
								.getIndex()));
		msgNameToIdMapping.put("GDSNOTIFICATION_ERROR_INVALID_TRANSACTION_TYPE",
				new Integer(
						GDSNOTIFICATION_ERROR_INVALID_TRANSACTION_TYPE
								.getIndex()));
	}
}
