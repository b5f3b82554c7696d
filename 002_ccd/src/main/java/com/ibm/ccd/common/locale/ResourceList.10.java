package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * The four interfaces supply the COMMON_INFO_ constants that the puts below name without a
 * qualifier. If two of these interfaces ever declared a field with the same name, that bare
 * reference would become ambiguous and stop compiling. These constants are objects with a
 * getIndex() method, not compile-time constants, so reading one initializes the interface that
 * declares it.
 */
public class ResourceList implements ResourceConstants1, ResourceConstants2, ResourceConstants3, ResourceConstants4  {

    /**
     * The map is keyed by a message constant's name as a String and holds that constant's
     * getIndex() value wrapped in an Integer. It is a raw HashMap, so get returns Object and a
     * reader has to cast the result to Integer. HashMap rounds the requested capacity up to the
     * next power of two, so 16916 becomes 32768. With the default load factor of 0.75, the table
     * resizes only after more than 24576 entries are present (32768 × 0.75). Keep this figure at
     * or above the total number of names put into the map; a smaller figure makes the table rehash
     * while it fills. The field is final but the map stays mutable. HashMap does no locking, so
     * every put has to finish before another thread reads from the map.
     */
    private static final HashMap msgNameToIdMapping = new HashMap(16916);
    
    /**
     * Registers one block of message names, one entry per line. The order of the puts has no
     * effect on lookups. It only matters for duplicates: a put with a key already present replaces
     * the earlier value without any error, so each name must be registered exactly once across the
     * whole map. If a referenced constant is null, its getIndex() call throws NullPointerException
     * and the method stops on that line. Entries above it stay in the map and every entry below it
     * is left out. The method is private and static, so only code in this class can run it.
     */
    private static final void initMsg8() {
        // Every entry follows one pattern: the String key is the constant's own identifier, copied
        // letter for letter, and the value is that constant's index. Lookups are exact and
        // case-sensitive, so a change to the constant name and to the key text has to be made
        // together. A mismatch still compiles, but the map then returns null for the intended
        // name. new Integer always allocates a fresh object, so values taken from this map are
        // compared with equals or intValue, never with ==.
        msgNameToIdMapping.put( "COMMON_INFO_VIEWS" , new Integer(COMMON_INFO_VIEWS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GENERAL_NONE_SELECTED" , new Integer(COMMON_INFO_GENERAL_NONE_SELECTED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_NO_ACCESS_CONTROL_AVAILABLE" , new Integer(COMMON_INFO_NO_ACCESS_CONTROL_AVAILABLE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_INHERITANCE_OPT_BEAN" , new Integer(COMMON_INFO_INHERITANCE_OPT_BEAN.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CATSPEC" , new Integer(COMMON_INFO_CATSPEC.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CATDISPLAY" , new Integer(COMMON_INFO_CATDISPLAY.getIndex()));
        // SEARCH_TYPE and TYPE further down are unrelated keys; a prefix or suffix match does not
        // apply to these lookups.
        msgNameToIdMapping.put( "COMMON_INFO_SEARCH_TYPE" , new Integer(COMMON_INFO_SEARCH_TYPE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GENERAL_SEARCH" , new Integer(COMMON_INFO_GENERAL_SEARCH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SURE_DELETE_CURRENT_VIEW" , new Integer(COMMON_INFO_SURE_DELETE_CURRENT_VIEW.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_EDIT_CATALOG_VIEW" , new Integer(COMMON_INFO_EDIT_CATALOG_VIEW.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_EDIT_WORKFLOW_STEP_VIEW" , new Integer(COMMON_INFO_EDIT_WORKFLOW_STEP_VIEW.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_NO_PRIVILEGES_TO_PERFORM_OPERATION" , new Integer(COMMON_INFO_NO_PRIVILEGES_TO_PERFORM_OPERATION.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GENERAL_SAVE_VIEW" , new Integer(COMMON_INFO_GENERAL_SAVE_VIEW.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GENERAL_DELETE_VIEW" , new Integer(COMMON_INFO_GENERAL_DELETE_VIEW.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_FROM" , new Integer(COMMON_INFO_FROM.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_TO" , new Integer(COMMON_INFO_TO.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GIVE_ATTRIBUTE" , new Integer(COMMON_INFO_GIVE_ATTRIBUTE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SURE_DELETE_ATTR_WITH_NAME" , new Integer(COMMON_INFO_SURE_DELETE_ATTR_WITH_NAME.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_DISASSOCIATE_HIERARCHY" , new Integer(COMMON_INFO_DISASSOCIATE_HIERARCHY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_VERSION_TAG_NAME" , new Integer(COMMON_INFO_VERSION_TAG_NAME.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_VERSION_TO_RENAME" , new Integer(COMMON_INFO_VERSION_TO_RENAME.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_VERSION_FOR_STATS" , new Integer(COMMON_INFO_VERSION_FOR_STATS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ATTR_CANNOT_LINKED_TO_CATALOG_SELECT_DIFF" , new Integer(COMMON_INFO_ATTR_CANNOT_LINKED_TO_CATALOG_SELECT_DIFF.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SELECT_CATALOG_AND_ITS_UNIQUE_ATTRIBUTE" , new Integer(COMMON_INFO_SELECT_CATALOG_AND_ITS_UNIQUE_ATTRIBUTE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SAVED_SUCCESSFULLY" , new Integer(COMMON_INFO_SAVED_SUCCESSFULLY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_VERSION_RENAME_SUCCESS" , new Integer(COMMON_INFO_VERSION_RENAME_SUCCESS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SUCCESSFULLY_TAGGED" , new Integer(COMMON_INFO_SUCCESSFULLY_TAGGED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ATTRIBUTE_ADD_SUCCESS" , new Integer(COMMON_INFO_ATTRIBUTE_ADD_SUCCESS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ATTRIBUTE_DELETE_SUCCESS" , new Integer(COMMON_INFO_ATTRIBUTE_DELETE_SUCCESS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_DISPLAY_ATTRIBUTE_SUCCESS_UPDATE" , new Integer(COMMON_INFO_DISPLAY_ATTRIBUTE_SUCCESS_UPDATE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_LINK_SUCCESS_ADD" , new Integer(COMMON_INFO_LINK_SUCCESS_ADD.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_LINK_SUCCESS_DEL" , new Integer(COMMON_INFO_LINK_SUCCESS_DEL.getIndex()));
        // ERROR_OCCURRED is spelled with a double R here, while EXCEPTION_OCCURED further down has
        // one. Each key matches only its own constant's spelling.
        msgNameToIdMapping.put( "COMMON_INFO_ERROR_OCCURRED" , new Integer(COMMON_INFO_ERROR_OCCURRED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_INHERITANCE_KEY" , new Integer(COMMON_INFO_INHERITANCE_KEY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_PRIMARY_HIERARCHY" , new Integer(COMMON_INFO_PRIMARY_HIERARCHY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SECONDARY_HIERARCHY" , new Integer(COMMON_INFO_SECONDARY_HIERARCHY.getIndex()));
        // NONE_AVAILABLE, NONE_SELECTED and NOT_APPLICABLE under GENERAL_ are three separate keys.
        // LOOK_NONE_AVAILABLE further down is a fourth, distinct one.
        msgNameToIdMapping.put( "COMMON_INFO_GENERAL_NONE_AVAILABLE" , new Integer(COMMON_INFO_GENERAL_NONE_AVAILABLE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GENERAL_UNKNOWN" , new Integer(COMMON_INFO_GENERAL_UNKNOWN.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_NO_ATTRIBUTES" , new Integer(COMMON_INFO_NO_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HIERARCHY_ACCESS_PRIVILEGES" , new Integer(COMMON_INFO_HIERARCHY_ACCESS_PRIVILEGES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ACCESS_PRIVILEGES_SUCCESSFULLY_CREATED" , new Integer(COMMON_INFO_ACCESS_PRIVILEGES_SUCCESSFULLY_CREATED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ERROR_CREATING_ACCESS_PRIVILEGES" , new Integer(COMMON_INFO_ERROR_CREATING_ACCESS_PRIVILEGES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ACCESS_PRIVILEGES_EDITOR" , new Integer(COMMON_INFO_ACCESS_PRIVILEGES_EDITOR.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SAVE_HIERARCHY_ACCESS_PRIVILEGES" , new Integer(COMMON_INFO_SAVE_HIERARCHY_ACCESS_PRIVILEGES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_TYPE" , new Integer(COMMON_INFO_TYPE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SELECT_VERSION_FOR_STATS" , new Integer(COMMON_INFO_SELECT_VERSION_FOR_STATS.getIndex()));
        // HR and MIN are separate from HOUR further down; a lookup of one does not fall back to
        // the other.
        msgNameToIdMapping.put( "COMMON_INFO_HR" , new Integer(COMMON_INFO_HR.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MIN" , new Integer(COMMON_INFO_MIN.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MODIFYING" , new Integer(COMMON_INFO_MODIFYING.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ADDING" , new Integer(COMMON_INFO_ADDING.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MODIFY_ENTRY" , new Integer(COMMON_INFO_MODIFY_ENTRY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MODIFY_ITEM" , new Integer(COMMON_INFO_MODIFY_ITEM.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_NO_LINKED_ITEMS_FOUND" , new Integer(COMMON_INFO_NO_LINKED_ITEMS_FOUND.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ITEM_LIST" , new Integer(COMMON_INFO_ITEM_LIST.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HIERARCHY_UNASSIGNED_ITEMS" , new Integer(COMMON_INFO_HIERARCHY_UNASSIGNED_ITEMS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SURE_WANNA_DEL_TAB" , new Integer(COMMON_INFO_SURE_WANNA_DEL_TAB.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SELECT_TAB_TO_REORDER" , new Integer(COMMON_INFO_SELECT_TAB_TO_REORDER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_INVALID_VIEW_SPECIFIED" , new Integer(COMMON_INFO_INVALID_VIEW_SPECIFIED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_INVALID_CONTAINER_SPECIFIED" , new Integer(COMMON_INFO_INVALID_CONTAINER_SPECIFIED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ERROR_SAVING_TAB" , new Integer(COMMON_INFO_ERROR_SAVING_TAB.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_TAB_SAVE_SUCCESS" , new Integer(COMMON_INFO_TAB_SAVE_SUCCESS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_TAB_DEL_SUCCESS" , new Integer(COMMON_INFO_TAB_DEL_SUCCESS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ERROR_DEL_TAB_NOT_FOUND" , new Integer(COMMON_INFO_ERROR_DEL_TAB_NOT_FOUND.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ERROR_WHILE_DEL_TAB" , new Integer(COMMON_INFO_ERROR_WHILE_DEL_TAB.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_TAB_REORDER_SUCCESS" , new Integer(COMMON_INFO_TAB_REORDER_SUCCESS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_TAB_ERROR_TAB_NOT_FOUND" , new Integer(COMMON_INFO_TAB_ERROR_TAB_NOT_FOUND.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_TAB_ERROR_REORDER" , new Integer(COMMON_INFO_TAB_ERROR_REORDER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_TAB_DETAIL" , new Integer(COMMON_INFO_TAB_DETAIL.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_RICH_SEARCH" , new Integer(COMMON_INFO_RICH_SEARCH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SINGLE_EDIT" , new Integer(COMMON_INFO_SINGLE_EDIT.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_TAB_NAME" , new Integer(COMMON_INFO_TAB_NAME.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ATTR_COLLECTIONS" , new Integer(COMMON_INFO_ATTR_COLLECTIONS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_APPROVED_ON" , new Integer(COMMON_INFO_APPROVED_ON.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_REJECTED_ON" , new Integer(COMMON_INFO_REJECTED_ON.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CANCELED_ON" , new Integer(COMMON_INFO_CANCELED_ON.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_REVIEWED_ON" , new Integer(COMMON_INFO_REVIEWED_ON.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_REASON" , new Integer(COMMON_INFO_REASON.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_TRIGO_LOADING" , new Integer(COMMON_INFO_TRIGO_LOADING.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_TRIGO_LOADING_CATEGORY" , new Integer(COMMON_INFO_TRIGO_LOADING_CATEGORY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ORGANIZATION_TITLE" , new Integer(COMMON_INFO_ORGANIZATION_TITLE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CATEGORY_TITLE" , new Integer(COMMON_INFO_CATEGORY_TITLE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CATEGORIES" , new Integer(COMMON_INFO_CATEGORIES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ATTRIBUTE" , new Integer(COMMON_INFO_ATTRIBUTE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_TARGETS" , new Integer(COMMON_INFO_TARGETS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SET_EFFECTIVE_ORGANIZATION" , new Integer(COMMON_INFO_SET_EFFECTIVE_ORGANIZATION.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CREATE" , new Integer(COMMON_INFO_CREATE.getIndex()));
        // LAST_NAME, FIRST_NAME and USER_NAME here, and LASTNAME, FIRSTNAME and USERNAME a few
        // lines below, are six separate keys. A lookup with or without the underscore reaches a
        // different entry, so neither spelling stands in for the other.
        msgNameToIdMapping.put( "COMMON_INFO_LAST_NAME" , new Integer(COMMON_INFO_LAST_NAME.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_FIRST_NAME" , new Integer(COMMON_INFO_FIRST_NAME.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_USER_NAME" , new Integer(COMMON_INFO_USER_NAME.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_TITLE" , new Integer(COMMON_INFO_TITLE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_EMAIL" , new Integer(COMMON_INFO_EMAIL.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_PHONE" , new Integer(COMMON_INFO_PHONE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_FAX" , new Integer(COMMON_INFO_FAX.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GENERAL_LDAP_URL" , new Integer(COMMON_INFO_GENERAL_LDAP_URL.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ENTRY_DN" , new Integer(COMMON_INFO_ENTRY_DN.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_USER_INFORMATION" , new Integer(COMMON_INFO_USER_INFORMATION.getIndex()));
        // These three keys differ from the underscored ones above only by the missing underscore.
        // Each one is still its own entry with its own index.
        msgNameToIdMapping.put( "COMMON_INFO_USERNAME" , new Integer(COMMON_INFO_USERNAME.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_FIRSTNAME" , new Integer(COMMON_INFO_FIRSTNAME.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_LASTNAME" , new Integer(COMMON_INFO_LASTNAME.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ENABLED" , new Integer(COMMON_INFO_ENABLED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_NO_USERS_FOUND" , new Integer(COMMON_INFO_NO_USERS_FOUND.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SAVE_CHANGES" , new Integer(COMMON_INFO_SAVE_CHANGES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SELECT_CONSOLE" , new Integer(COMMON_INFO_SELECT_CONSOLE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_USER_CONSOLE" , new Integer(COMMON_INFO_USER_CONSOLE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ROLE_CONSOLE" , new Integer(COMMON_INFO_ROLE_CONSOLE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_UNASSIGNED" , new Integer(COMMON_INFO_UNASSIGNED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ITEM" , new Integer(COMMON_INFO_ITEM.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GENERAL_HIERARCHY" , new Integer(COMMON_INFO_GENERAL_HIERARCHY.getIndex()));
        // The COPYING_, MOVING_, REMOVING_ and DELETING_ groups each carry the same four object
        // words. These sixteen keys are all distinct and none of them stands in for another.
        msgNameToIdMapping.put( "COMMON_INFO_COPYING_HIERARCHY" , new Integer(COMMON_INFO_COPYING_HIERARCHY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_COPYING_ITEM" , new Integer(COMMON_INFO_COPYING_ITEM.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_COPYING_USER" , new Integer(COMMON_INFO_COPYING_USER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_COPYING_ORGANIZATION" , new Integer(COMMON_INFO_COPYING_ORGANIZATION.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MOVING_HIERARCHY" , new Integer(COMMON_INFO_MOVING_HIERARCHY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MOVING_ITEM" , new Integer(COMMON_INFO_MOVING_ITEM.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MOVING_USER" , new Integer(COMMON_INFO_MOVING_USER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MOVING_ORGANIZATION" , new Integer(COMMON_INFO_MOVING_ORGANIZATION.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_REMOVING_HIERARCHY" , new Integer(COMMON_INFO_REMOVING_HIERARCHY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_REMOVING_ITEM" , new Integer(COMMON_INFO_REMOVING_ITEM.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_REMOVING_USER" , new Integer(COMMON_INFO_REMOVING_USER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_REMOVING_ORGANIZATION" , new Integer(COMMON_INFO_REMOVING_ORGANIZATION.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_DELETING_HIERARCHY" , new Integer(COMMON_INFO_DELETING_HIERARCHY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_DELETING_ITEM" , new Integer(COMMON_INFO_DELETING_ITEM.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_DELETING_USER" , new Integer(COMMON_INFO_DELETING_USER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_DELETING_ORGANIZATION" , new Integer(COMMON_INFO_DELETING_ORGANIZATION.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_WANT_TO_DELETE_ITEM" , new Integer(COMMON_INFO_WANT_TO_DELETE_ITEM.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_WANT_TO_DELETE_USER" , new Integer(COMMON_INFO_WANT_TO_DELETE_USER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_REMOVE_ITEM_FROM_HIERARCHY" , new Integer(COMMON_INFO_REMOVE_ITEM_FROM_HIERARCHY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_REMOVE_USER_FROM_ORGANIZATION" , new Integer(COMMON_INFO_REMOVE_USER_FROM_ORGANIZATION.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HIERARCHY_BEFORE_HIERARCHY" , new Integer(COMMON_INFO_HIERARCHY_BEFORE_HIERARCHY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ORGANIZATION_BEFORE_ORGANIZATION" , new Integer(COMMON_INFO_ORGANIZATION_BEFORE_ORGANIZATION.getIndex()));
        // REMOVE_, MOVE_ and COPY_ keys are separate from the -ING forms above. For example,
        // MOVE_ITEM and MOVING_ITEM resolve to different indexes.
        msgNameToIdMapping.put( "COMMON_INFO_REMOVE_CATEGORY" , new Integer(COMMON_INFO_REMOVE_CATEGORY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_REMOVE_ORGANIZATION" , new Integer(COMMON_INFO_REMOVE_ORGANIZATION.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MOVE_CATEGORY" , new Integer(COMMON_INFO_MOVE_CATEGORY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MOVE_ORGANIZATION" , new Integer(COMMON_INFO_MOVE_ORGANIZATION.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MOVE_ITEM" , new Integer(COMMON_INFO_MOVE_ITEM.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MOVE_USER" , new Integer(COMMON_INFO_MOVE_USER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_COPY_CATEGORY" , new Integer(COMMON_INFO_COPY_CATEGORY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_COPY_ORGANIZATION" , new Integer(COMMON_INFO_COPY_ORGANIZATION.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_COPY_ITEM" , new Integer(COMMON_INFO_COPY_ITEM.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_COPY_USER" , new Integer(COMMON_INFO_COPY_USER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_LOADING_USER" , new Integer(COMMON_INFO_LOADING_USER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_LOADING_ITEM" , new Integer(COMMON_INFO_LOADING_ITEM.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SET_USER_TO_ACTIVE" , new Integer(COMMON_INFO_SET_USER_TO_ACTIVE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SET_USER_TO_INACTIVE" , new Integer(COMMON_INFO_SET_USER_TO_INACTIVE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MODIFICATION_SUCCESSFUL" , new Integer(COMMON_INFO_MODIFICATION_SUCCESSFUL.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CONSOLES" , new Integer(COMMON_INFO_CONSOLES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MY_PAGE" , new Integer(COMMON_INFO_MY_PAGE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_NEW_USER_MSG" , new Integer(COMMON_INFO_NEW_USER_MSG.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_USER_DETAILS" , new Integer(COMMON_INFO_USER_DETAILS.getIndex()));
        // The _LOWERCASE keys are separate entries from their plain counterparts, such as
        // OLD_PASSWORD_LOWERCASE and OLD_PASSWORD further down. Removing one of them leaves the
        // other in place.
        msgNameToIdMapping.put( "COMMON_INFO_USERNAME_LOWERCASE" , new Integer(COMMON_INFO_USERNAME_LOWERCASE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_FIRST_NAME_LOWERCASE" , new Integer(COMMON_INFO_FIRST_NAME_LOWERCASE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_LAST_NAME_LOWERCASE" , new Integer(COMMON_INFO_LAST_NAME_LOWERCASE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_NEW_PASSWORD_LOWERCASE" , new Integer(COMMON_INFO_NEW_PASSWORD_LOWERCASE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CONFIRM_PASSWORD_LOWERCASE" , new Integer(COMMON_INFO_CONFIRM_PASSWORD_LOWERCASE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_EMAIL_LOWERCASE" , new Integer(COMMON_INFO_EMAIL_LOWERCASE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_USER_INFO" , new Integer(COMMON_INFO_USER_INFO.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_DELETE_USER" , new Integer(COMMON_INFO_DELETE_USER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_NEW_USER" , new Integer(COMMON_INFO_NEW_USER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SCREEN_BELOW_SHOWS_INFO_USER_DELETED" , new Integer(COMMON_INFO_SCREEN_BELOW_SHOWS_INFO_USER_DELETED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_INFO_FOR_NEW_USER" , new Integer(COMMON_INFO_INFO_FOR_NEW_USER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_USER_INFO_GROUPED_MESSAGE" , new Integer(COMMON_INFO_USER_INFO_GROUPED_MESSAGE.getIndex()));
        // OLD_PASSWORD_LOWERCASE is listed next to OLD_PASSWORD, while the other _LOWERCASE keys
        // appear earlier in the block. Position in this list has no effect, so the grouping can be
        // rearranged without changing any lookup.
        msgNameToIdMapping.put( "COMMON_INFO_OLD_PASSWORD_LOWERCASE" , new Integer(COMMON_INFO_OLD_PASSWORD_LOWERCASE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_OLD_PASSWORD" , new Integer(COMMON_INFO_OLD_PASSWORD.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_NEW_PASSWORD" , new Integer(COMMON_INFO_NEW_PASSWORD.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CONFIRM_PASSWORD" , new Integer(COMMON_INFO_CONFIRM_PASSWORD.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_RESET_PASSWORD" , new Integer(COMMON_INFO_RESET_PASSWORD.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ENTER_PASSWORD" , new Integer(COMMON_INFO_ENTER_PASSWORD.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_RESET_CURRENT_USER_PASSWORD" , new Integer(COMMON_INFO_RESET_CURRENT_USER_PASSWORD.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_USER_PROFILE" , new Integer(COMMON_INFO_USER_PROFILE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MODIFY_CURRENT_USER_PROFILE" , new Integer(COMMON_INFO_MODIFY_CURRENT_USER_PROFILE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GENERAL_ROLE" , new Integer(COMMON_INFO_GENERAL_ROLE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_YES_NO_HEADER" , new Integer(COMMON_INFO_YES_NO_HEADER.getIndex()));
        // YES_CAPS and NO_CAPS are keys in their own right, separate from YES_NO_HEADER on the
        // line above.
        msgNameToIdMapping.put( "COMMON_INFO_YES_CAPS" , new Integer(COMMON_INFO_YES_CAPS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_NO_CAPS" , new Integer(COMMON_INFO_NO_CAPS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ROLES_FOR_CURRENT_USER" , new Integer(COMMON_INFO_ROLES_FOR_CURRENT_USER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SCRIPT_PANE" , new Integer(COMMON_INFO_SCRIPT_PANE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_USERS_FOR_ROLE" , new Integer(COMMON_INFO_USERS_FOR_ROLE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MODIFICATION_FAILED" , new Integer(COMMON_INFO_MODIFICATION_FAILED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_DEFAULT_FOR_CATALOG_AND_HIERARCHY" , new Integer(COMMON_INFO_DEFAULT_FOR_CATALOG_AND_HIERARCHY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SELECT_COMP" , new Integer(COMMON_INFO_SELECT_COMP.getIndex()));
        // MAX_SLASH_LEVEL and NO_OF_SLASH_LEVEL are distinct keys, as are AVG_SUBTREE_DOC_SIZE and
        // its _WITHOUT_BYTES variant a few lines down.
        msgNameToIdMapping.put( "COMMON_INFO_MAX_SLASH_LEVEL" , new Integer(COMMON_INFO_MAX_SLASH_LEVEL.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_DOC_PATH_LIKE" , new Integer(COMMON_INFO_DOC_PATH_LIKE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_DOC_SIZE_DIST" , new Integer(COMMON_INFO_DOC_SIZE_DIST.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_DOC_PATH" , new Integer(COMMON_INFO_DOC_PATH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SUBTREE_SIZE" , new Integer(COMMON_INFO_SUBTREE_SIZE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SUBTREE_NUMBER" , new Integer(COMMON_INFO_SUBTREE_NUMBER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_AVG_SUBTREE_DOC_SIZE" , new Integer(COMMON_INFO_AVG_SUBTREE_DOC_SIZE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_NO_OF_SLASH_LEVEL" , new Integer(COMMON_INFO_NO_OF_SLASH_LEVEL.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_AVG_SUBTREE_DOC_SIZE_WITHOUT_BYTES" , new Integer(COMMON_INFO_AVG_SUBTREE_DOC_SIZE_WITHOUT_BYTES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_DISPLAY_TYPE_OF_NODE" , new Integer(COMMON_INFO_DISPLAY_TYPE_OF_NODE.getIndex()));
        // FIRST, LAST and ALL are each paired with a longer key (FIRST_VALUE_ONLY,
        // LAST_VALUE_ONLY, ALL_VALUES), giving six distinct entries in total. ALL is also distinct
        // from ALL_VALUES.
        msgNameToIdMapping.put( "COMMON_INFO_FIRST" , new Integer(COMMON_INFO_FIRST.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_LAST" , new Integer(COMMON_INFO_LAST.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ALL" , new Integer(COMMON_INFO_ALL.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_FIRST_VALUE_ONLY" , new Integer(COMMON_INFO_FIRST_VALUE_ONLY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_LAST_VALUE_ONLY" , new Integer(COMMON_INFO_LAST_VALUE_ONLY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ALL_VALUES" , new Integer(COMMON_INFO_ALL_VALUES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CHANGES_SAVED" , new Integer(COMMON_INFO_CHANGES_SAVED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_EXPANDED" , new Integer(COMMON_INFO_EXPANDED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_COLLAPSED" , new Integer(COMMON_INFO_COLLAPSED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_EXPAND_ALL_GROUPS" , new Integer(COMMON_INFO_EXPAND_ALL_GROUPS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_COLLAPSE_ALL_GROUPS" , new Integer(COMMON_INFO_COLLAPSE_ALL_GROUPS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_INITIAL_DISPLAY_OF_GROUP_ATTR" , new Integer(COMMON_INFO_INITIAL_DISPLAY_OF_GROUP_ATTR.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_DISPLAY_LOADING_SCREEN" , new Integer(COMMON_INFO_DISPLAY_LOADING_SCREEN.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_NOT_DISPLAY_LOADING_SCREEN" , new Integer(COMMON_INFO_NOT_DISPLAY_LOADING_SCREEN.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_BROWSING_BETWEEN_SCREENS" , new Integer(COMMON_INFO_BROWSING_BETWEEN_SCREENS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_REFRESH_MESSAGE" , new Integer(COMMON_INFO_REFRESH_MESSAGE.getIndex()));
        // Fourteen day keys follow: seven full names from SUNDAY to SATURDAY, then seven short
        // forms from SUN to SAT. Each short form is a separate key, so all fourteen have to stay
        // registered for both spellings to resolve.
        msgNameToIdMapping.put( "COMMON_INFO_SUNDAY" , new Integer(COMMON_INFO_SUNDAY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MONDAY" , new Integer(COMMON_INFO_MONDAY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_TUESDAY" , new Integer(COMMON_INFO_TUESDAY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_WEDNESDAY" , new Integer(COMMON_INFO_WEDNESDAY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_THURSDAY" , new Integer(COMMON_INFO_THURSDAY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_FRIDAY" , new Integer(COMMON_INFO_FRIDAY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SATURDAY" , new Integer(COMMON_INFO_SATURDAY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SUN" , new Integer(COMMON_INFO_SUN.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MON" , new Integer(COMMON_INFO_MON.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_TUE" , new Integer(COMMON_INFO_TUE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_WED" , new Integer(COMMON_INFO_WED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_THU" , new Integer(COMMON_INFO_THU.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_FRI" , new Integer(COMMON_INFO_FRI.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SAT" , new Integer(COMMON_INFO_SAT.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_TOMCAT_WILL_STOP" , new Integer(COMMON_INFO_TOMCAT_WILL_STOP.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_WEBSPHERE_WILL_STOP" , new Integer(COMMON_INFO_WEBSPHERE_WILL_STOP.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SCHEDULER_WILL_STOP" , new Integer(COMMON_INFO_SCHEDULER_WILL_STOP.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ADMIN_WILL_STOP" , new Integer(COMMON_INFO_ADMIN_WILL_STOP.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_STOPPING_WILL_STOP" , new Integer(COMMON_INFO_STOPPING_WILL_STOP.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_BYTES" , new Integer(COMMON_INFO_BYTES.getIndex()));
        // Six comparison keys come first, then the same six names with a _MSG suffix, twelve
        // entries in all. EQUAL_TO and EQUALS are separate keys, as are each base name and its
        // _MSG form.
        msgNameToIdMapping.put( "COMMON_INFO_GREATER_THAN" , new Integer(COMMON_INFO_GREATER_THAN.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_LESS_THAN" , new Integer(COMMON_INFO_LESS_THAN.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_EQUAL_TO" , new Integer(COMMON_INFO_EQUAL_TO.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_NOT_EQUAL_TO" , new Integer(COMMON_INFO_NOT_EQUAL_TO.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CONTAINS" , new Integer(COMMON_INFO_CONTAINS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_EQUALS" , new Integer(COMMON_INFO_EQUALS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GREATER_THAN_MSG" , new Integer(COMMON_INFO_GREATER_THAN_MSG.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_LESS_THAN_MSG" , new Integer(COMMON_INFO_LESS_THAN_MSG.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_EQUAL_TO_MSG" , new Integer(COMMON_INFO_EQUAL_TO_MSG.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_NOT_EQUAL_TO_MSG" , new Integer(COMMON_INFO_NOT_EQUAL_TO_MSG.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CONTAINS_MSG" , new Integer(COMMON_INFO_CONTAINS_MSG.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_EQUALS_MSG" , new Integer(COMMON_INFO_EQUALS_MSG.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_TPC_LOGIN_TITLE" , new Integer(COMMON_INFO_TPC_LOGIN_TITLE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_TPC_LOGIN_PROMPT" , new Integer(COMMON_INFO_TPC_LOGIN_PROMPT.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_NEED_IE6_MESSAGE" , new Integer(COMMON_INFO_NEED_IE6_MESSAGE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_EXIT" , new Integer(COMMON_INFO_EXIT.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_REQUIRED" , new Integer(COMMON_INFO_REQUIRED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_UNIQUE" , new Integer(COMMON_INFO_UNIQUE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_INDEXED" , new Integer(COMMON_INFO_INDEXED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_TPC_COPYRIGHT" , new Integer(COMMON_INFO_TPC_COPYRIGHT.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SCRIPT_ENGINE_ERROR_PARAM" , new Integer(COMMON_INFO_SCRIPT_ENGINE_ERROR_PARAM.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SCRIPT_ENGINE_ERROR" , new Integer(COMMON_INFO_SCRIPT_ENGINE_ERROR.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SCRIPT_OPERATION_UNDEFINED" , new Integer(COMMON_INFO_SCRIPT_OPERATION_UNDEFINED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SCRIPT_OPERATION_UNCOMPILABLE" , new Integer(COMMON_INFO_SCRIPT_OPERATION_UNCOMPILABLE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SCRIPT_PARSING_FAILED" , new Integer(COMMON_INFO_SCRIPT_PARSING_FAILED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SCRIPT_PARSING_ERROR" , new Integer(COMMON_INFO_SCRIPT_PARSING_ERROR.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_QUERY_FAILED" , new Integer(COMMON_INFO_QUERY_FAILED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SIGNOUT" , new Integer(COMMON_INFO_SIGNOUT.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_FULL_VERSION" , new Integer(COMMON_INFO_FULL_VERSION.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CLICK_HERE" , new Integer(COMMON_INFO_CLICK_HERE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_PRODUCT_VERSION" , new Integer(COMMON_INFO_HELP_PRODUCT_VERSION.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_PRODUCT_INTRO" , new Integer(COMMON_INFO_HELP_PRODUCT_INTRO.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_LINKS" , new Integer(COMMON_INFO_HELP_LINKS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_GETTING_STARTED" , new Integer(COMMON_INFO_HELP_GETTING_STARTED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_NAVIGATING_PAGES" , new Integer(COMMON_INFO_HELP_NAVIGATING_PAGES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_CUSTOMIZING_WORKSPACE" , new Integer(COMMON_INFO_HELP_CUSTOMIZING_WORKSPACE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_ROLES_AND_TASKS_SUMMARY" , new Integer(COMMON_INFO_HELP_ROLES_AND_TASKS_SUMMARY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_USER_INTERFACE_PANELS" , new Integer(COMMON_INFO_HELP_USER_INTERFACE_PANELS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_SOLUTION_ADMINISTRATOR_KEY_FEATURES" , new Integer(COMMON_INFO_HELP_SOLUTION_ADMINISTRATOR_KEY_FEATURES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_CONFIGURATION_FILES" , new Integer(COMMON_INFO_HELP_CONFIGURATION_FILES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_SOLUTION_DEPLOYMENT" , new Integer(COMMON_INFO_HELP_SOLUTION_DEPLOYMENT.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_TROUBLESHOOTING" , new Integer(COMMON_INFO_HELP_TROUBLESHOOTING.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_PERFORMANCE" , new Integer(COMMON_INFO_HELP_PERFORMANCE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_SOLUTION_DEVELOPER_KEY_FEATURES" , new Integer(COMMON_INFO_HELP_SOLUTION_DEVELOPER_KEY_FEATURES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_CREATING_DATA_MODEL_OBJECTS" , new Integer(COMMON_INFO_HELP_CREATING_DATA_MODEL_OBJECTS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_OBJECT_LIST" , new Integer(COMMON_INFO_HELP_OBJECT_LIST.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_CREATING_WORKFLOWS" , new Integer(COMMON_INFO_HELP_CREATING_WORKFLOWS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_WORKFLOW_LIST" , new Integer(COMMON_INFO_HELP_WORKFLOW_LIST.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_CREATING_JOBS" , new Integer(COMMON_INFO_HELP_CREATING_JOBS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_JOB_LIST" , new Integer(COMMON_INFO_HELP_JOB_LIST.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_JAVA" , new Integer(COMMON_INFO_HELP_JAVA.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_WORKING_WITH_JAVA" , new Integer(COMMON_INFO_HELP_WORKING_WITH_JAVA.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_JAVADOC" , new Integer(COMMON_INFO_HELP_JAVADOC.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_SCRIPTS" , new Integer(COMMON_INFO_HELP_SCRIPTS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_WORKING_WITH_SCRIPTS" , new Integer(COMMON_INFO_HELP_WORKING_WITH_SCRIPTS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_SCRIPT_OPS" , new Integer(COMMON_INFO_HELP_SCRIPT_OPS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_QUERIES" , new Integer(COMMON_INFO_HELP_QUERIES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_QUERY_LANGUAGE" , new Integer(COMMON_INFO_HELP_QUERY_LANGUAGE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_RELATED_LINKS" , new Integer(COMMON_INFO_HELP_RELATED_LINKS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_SUPPORT_AND_ASSISTANCE" , new Integer(COMMON_INFO_HELP_SUPPORT_AND_ASSISTANCE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_SUPPORT_AND_DOWNLOADS" , new Integer(COMMON_INFO_HELP_SUPPORT_AND_DOWNLOADS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_GENERAL_PRODUCT_INFO" , new Integer(COMMON_INFO_HELP_GENERAL_PRODUCT_INFO.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_PRODUCT_PAGE" , new Integer(COMMON_INFO_HELP_PRODUCT_PAGE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_LAST_UPDATED" , new Integer(COMMON_INFO_HELP_LAST_UPDATED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HELP_COPYRIGHT" , new Integer(COMMON_INFO_HELP_COPYRIGHT.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_WPC_OVERVIEW" , new Integer(COMMON_INFO_WPC_OVERVIEW.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_WPC_USER_GUIDE" , new Integer(COMMON_INFO_WPC_USER_GUIDE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_WPC_INSTALLATION_GUIDE" , new Integer(COMMON_INFO_WPC_INSTALLATION_GUIDE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_WPC_APPLICATION_SUPPORT" , new Integer(COMMON_INFO_WPC_APPLICATION_SUPPORT.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_WPC_SCRIPT_REF_GUIDE" , new Integer(COMMON_INFO_WPC_SCRIPT_REF_GUIDE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_WPC_RELEASE_NOTE" , new Integer(COMMON_INFO_WPC_RELEASE_NOTE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_INVALID_SCRIPT" , new Integer(COMMON_INFO_INVALID_SCRIPT.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_LOADING_SCRIPT_OPERATIONS" , new Integer(COMMON_INFO_LOADING_SCRIPT_OPERATIONS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GENERAL_NOT_APPLICABLE" , new Integer(COMMON_INFO_GENERAL_NOT_APPLICABLE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SESSION_TIME_OUT" , new Integer(COMMON_INFO_SESSION_TIME_OUT.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_OBJECT" , new Integer(COMMON_INFO_OBJECT.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_REMOVE_NODE" , new Integer(COMMON_INFO_REMOVE_NODE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_EXCEPTION_OCCURED" , new Integer(COMMON_INFO_EXCEPTION_OCCURED.getIndex()));
        // The trailing 1 belongs to the key. A lookup of CONSOLE_FOR_DETAILS without the digit
        // finds nothing here.
        msgNameToIdMapping.put( "COMMON_INFO_CONSOLE_FOR_DETAILS1" , new Integer(COMMON_INFO_CONSOLE_FOR_DETAILS1.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_AVAILABLE_LOCALES" , new Integer(COMMON_INFO_AVAILABLE_LOCALES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SELECTED_LOCALES" , new Integer(COMMON_INFO_SELECTED_LOCALES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_AVAILABLE_CURRENCIES" , new Integer(COMMON_INFO_AVAILABLE_CURRENCIES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SELECTED_CURRENCIES" , new Integer(COMMON_INFO_SELECTED_CURRENCIES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ENTITY_COUNT_REPORT_EXTENSION_POINT_URL" , new Integer(COMMON_INFO_ENTITY_COUNT_REPORT_EXTENSION_POINT_URL.getIndex()));
        // The digit in IN_6_MONTH is part of the key text, so the lookup string has to contain it
        // exactly as written.
        msgNameToIdMapping.put( "COMMON_INFO_IN_6_MONTH" , new Integer(COMMON_INFO_IN_6_MONTH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_HOUR" , new Integer(COMMON_INFO_HOUR.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_PAGEID" , new Integer(COMMON_INFO_PAGEID.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_PAGEOBJECT" , new Integer(COMMON_INFO_PAGEOBJECT.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CURRENCY_COULD_NOT_DELETED" , new Integer(COMMON_INFO_CURRENCY_COULD_NOT_DELETED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GENERAL_ATTRIBUTES_SAVED_SUCCESSFULLY" , new Integer(COMMON_INFO_GENERAL_ATTRIBUTES_SAVED_SUCCESSFULLY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_COMPANY_SETUP" , new Integer(COMMON_INFO_COMPANY_SETUP.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_YEAR_MONTH" , new Integer(COMMON_INFO_YEAR_MONTH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SELECTED_ROLES" , new Integer(COMMON_INFO_SELECTED_ROLES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_AVAILABLE_ROLES" , new Integer(COMMON_INFO_AVAILABLE_ROLES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SERVER_ERROR_OCCURRED" , new Integer(COMMON_INFO_SERVER_ERROR_OCCURRED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SERVER_UNABLE_COMPLETE" , new Integer(COMMON_INFO_SERVER_UNABLE_COMPLETE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_PRODUCT_SUPPORT" , new Integer(COMMON_INFO_PRODUCT_SUPPORT.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_REMEMBER_MENTION_FUNCTIONALITY" , new Integer(COMMON_INFO_REMEMBER_MENTION_FUNCTIONALITY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_PRODUCT_MAIN_PAGE" , new Integer(COMMON_INFO_PRODUCT_MAIN_PAGE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_PRODUCT_SERVER_ERROR_PAGE" , new Integer(COMMON_INFO_PRODUCT_SERVER_ERROR_PAGE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_INVALID_HOUR" , new Integer(COMMON_INFO_INVALID_HOUR.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_INVALID_MINUTE" , new Integer(COMMON_INFO_INVALID_MINUTE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_INVALID_SECOND" , new Integer(COMMON_INFO_INVALID_SECOND.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_REMEMBER_LAST_SAVED_CATEGORY_TREE" , new Integer(COMMON_INFO_REMEMBER_LAST_SAVED_CATEGORY_TREE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_RELATION_DATA_EXPLORER" , new Integer(COMMON_INFO_RELATION_DATA_EXPLORER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GO_TO_PAGE" , new Integer(COMMON_INFO_GO_TO_PAGE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GO" , new Integer(COMMON_INFO_GO.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_PREVIOUS" , new Integer(COMMON_INFO_PREVIOUS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_NEXT" , new Integer(COMMON_INFO_NEXT.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_OF" , new Integer(COMMON_INFO_OF.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_INVALID_RESULT_NUMBER" , new Integer(COMMON_INFO_INVALID_RESULT_NUMBER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CLOSE" , new Integer(COMMON_INFO_CLOSE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_LOCATION_SPECIFIC_ATTRIBUTES_CURRENTLY_DEFINED" , new Integer(COMMON_INFO_LOCATION_SPECIFIC_ATTRIBUTES_CURRENTLY_DEFINED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SPEC_NAME" , new Integer(COMMON_INFO_SPEC_NAME.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_INHERITANCE_ATTRIBUTE_GROUPS" , new Integer(COMMON_INFO_INHERITANCE_ATTRIBUTE_GROUPS.getIndex()));
        // GROUP1 and GROUP2 differ only in their final digit and are two separate entries.
        msgNameToIdMapping.put( "COMMON_INFO_GROUP1" , new Integer(COMMON_INFO_GROUP1.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GROUP2" , new Integer(COMMON_INFO_GROUP2.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_AVAILABLE_COLLECTIONS" , new Integer(COMMON_INFO_AVAILABLE_COLLECTIONS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SELECTED_COLLECTIONS" , new Integer(COMMON_INFO_SELECTED_COLLECTIONS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_DEFINE_LOCATION_SPECIFIC_ATTRIBUTES" , new Integer(COMMON_INFO_DEFINE_LOCATION_SPECIFIC_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_LOCATION_HIERARCHY_SUCCESSFULLY_REMOVED" , new Integer(COMMON_INFO_LOCATION_HIERARCHY_SUCCESSFULLY_REMOVED.getIndex()));
        // The key repeats the constant's spelling exactly as it stands, including HIERACHY. A
        // caller looking this message up by name must use that same spelling.
        msgNameToIdMapping.put( "COMMON_INFO_CANNOT_REMOVE_LOCATION_HIERACHY_WHILE_THERE_ARE_ITEMS_PRESENT_IN_THIS_CATALOG" , new Integer(COMMON_INFO_CANNOT_REMOVE_LOCATION_HIERACHY_WHILE_THERE_ARE_ITEMS_PRESENT_IN_THIS_CATALOG.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_PROBLEM_CREATING_NEW_CATALOG" , new Integer(COMMON_INFO_PROBLEM_CREATING_NEW_CATALOG.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_UPDATE_FAILED" , new Integer(COMMON_INFO_UPDATE_FAILED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SETUP_COMPLETED_SUCCESSFULLY" , new Integer(COMMON_INFO_SETUP_COMPLETED_SUCCESSFULLY.getIndex()));
        // The trailing digits are part of each key. FAILED_TO_DELETE_LOG1 and
        // FAILED_TO_DELETE_LOG2 are distinct entries, as are FAILED_TO_INSERT_PARAMETER1 and
        // FAILED_TO_INSERT_PARAMETER2.
        msgNameToIdMapping.put( "COMMON_INFO_FAILED_TO_INSERT_ENTRY1" , new Integer(COMMON_INFO_FAILED_TO_INSERT_ENTRY1.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_FAILED_TO_DELETE_LOG1" , new Integer(COMMON_INFO_FAILED_TO_DELETE_LOG1.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_FAILED_TO_DELETE_LOG2" , new Integer(COMMON_INFO_FAILED_TO_DELETE_LOG2.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_FAILED_TO_INSERT_PARAMETER1" , new Integer(COMMON_INFO_FAILED_TO_INSERT_PARAMETER1.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_FAILED_TO_INSERT_PARAMETER2" , new Integer(COMMON_INFO_FAILED_TO_INSERT_PARAMETER2.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SCRIPT_EXECUTION_FAILED_ON" , new Integer(COMMON_INFO_SCRIPT_EXECUTION_FAILED_ON.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SCRIPT_EXECUTION_FAILED" , new Integer(COMMON_INFO_SCRIPT_EXECUTION_FAILED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CHARS_LINE" , new Integer(COMMON_INFO_CHARS_LINE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_EXCEPTION_TYPE" , new Integer(COMMON_INFO_EXCEPTION_TYPE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CANNOT_CREATE_USER_DEFINED_LOG_WITH_THE_SAME_ID" , new Integer(COMMON_INFO_CANNOT_CREATE_USER_DEFINED_LOG_WITH_THE_SAME_ID.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_INVALID_USER_DEFINED_LOG_OBJECT" , new Integer(COMMON_INFO_INVALID_USER_DEFINED_LOG_OBJECT.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ILLEGAL_INPUTS" , new Integer(COMMON_INFO_ILLEGAL_INPUTS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_NUMBER_OF_IENTRY_ATTRIBUTES" , new Integer(COMMON_INFO_NUMBER_OF_IENTRY_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CANNOT_CREATE_USER_DEFINED_LOG_WITH_THE_SAME_NAME" , new Integer(COMMON_INFO_CANNOT_CREATE_USER_DEFINED_LOG_WITH_THE_SAME_NAME.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_LOADING_VALIDATION_ERRORS" , new Integer(COMMON_INFO_LOADING_VALIDATION_ERRORS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_PART_OF_ALL" , new Integer(COMMON_INFO_PART_OF_ALL.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ONE_OF_ALL" , new Integer(COMMON_INFO_ONE_OF_ALL.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_WAIT_COMPLETION" , new Integer(COMMON_INFO_WAIT_COMPLETION.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_LOCATION_DATA_CANCEL_OR_WAIT" , new Integer(COMMON_INFO_LOCATION_DATA_CANCEL_OR_WAIT.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ONE_INSTANCE" , new Integer(COMMON_INFO_ONE_INSTANCE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_INSTANCES" , new Integer(COMMON_INFO_INSTANCES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_OBJ_NO_LONGER_EXISTS" , new Integer(COMMON_INFO_OBJ_NO_LONGER_EXISTS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_INVALID_USR_OR_CMP" , new Integer(COMMON_INFO_INVALID_USR_OR_CMP.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MESSAGE_NOT_FOUND" , new Integer(COMMON_INFO_MESSAGE_NOT_FOUND.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_INVALID_LOCALE" , new Integer(COMMON_INFO_INVALID_LOCALE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SORTING_INFO" , new Integer(COMMON_INFO_SORTING_INFO.getIndex()));
        // The three SPAN_ keys and the three SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_ keys below them
        // are six independent entries, each with its own index.
        msgNameToIdMapping.put( "COMMON_INFO_SPAN_ALWAYS_EXPANDED" , new Integer(COMMON_INFO_SPAN_ALWAYS_EXPANDED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SPAN_ALWAYS_COLLAPSED" , new Integer(COMMON_INFO_SPAN_ALWAYS_COLLAPSED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SPAN_EXPANDED_ON_ADD" , new Integer(COMMON_INFO_SPAN_EXPANDED_ON_ADD.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_NO" , new Integer(COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_NO.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_YES_LEFT_TRUNCATE" , new Integer(COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_YES_LEFT_TRUNCATE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_YES_RIGHT_TRUNCATE" , new Integer(COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_YES_RIGHT_TRUNCATE.getIndex()));
        // ERROR on its own is a separate key from ERROR_OCCURRED and from SERVER_ERROR_OCCURRED. A
        // lookup by a shorter name does not match the longer ones.
        msgNameToIdMapping.put( "COMMON_INFO_ERROR" , new Integer(COMMON_INFO_ERROR.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ITEMS_OF_START_TO_END" , new Integer(COMMON_INFO_ITEMS_OF_START_TO_END.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CHECKOUT" , new Integer(COMMON_INFO_CHECKOUT.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CHECKING_OUT_ITEM" , new Integer(COMMON_INFO_CHECKING_OUT_ITEM.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CHECKING_OUT_CATEGORY" , new Integer(COMMON_INFO_CHECKING_OUT_CATEGORY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ERROR_OCCUR_DURING_MODIFY" , new Integer(COMMON_INFO_ERROR_OCCUR_DURING_MODIFY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ERROR_OCCUR_DURING_ADD" , new Integer(COMMON_INFO_ERROR_OCCUR_DURING_ADD.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_OCCURRENCE_IS_ZERO" , new Integer(COMMON_INFO_OCCURRENCE_IS_ZERO.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_NO_LOCATION_SPECIFIC_ATTRIBUTE_DEFINED" , new Integer(COMMON_INFO_NO_LOCATION_SPECIFIC_ATTRIBUTE_DEFINED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_FROM_GREATER_THAN_TO" , new Integer(COMMON_INFO_FROM_GREATER_THAN_TO.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_TAB_ALREADY_EXISTS_BY_THIS_NAME" , new Integer(COMMON_INFO_TAB_ALREADY_EXISTS_BY_THIS_NAME.getIndex()));
        // These four keys name single punctuation characters. Each is looked up by its name, never
        // by the character itself.
        msgNameToIdMapping.put( "COMMON_INFO_COMMA_CHARACTER" , new Integer(COMMON_INFO_COMMA_CHARACTER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_PERIOD_CHARACTER" , new Integer(COMMON_INFO_PERIOD_CHARACTER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_OPEN_BRACKET_CHARACTER" , new Integer(COMMON_INFO_OPEN_BRACKET_CHARACTER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CLOSE_BRACKET_CHARACTER" , new Integer(COMMON_INFO_CLOSE_BRACKET_CHARACTER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CANNOT_CLOSE_BROWSER_WINDOW" , new Integer(COMMON_INFO_CANNOT_CLOSE_BROWSER_WINDOW.getIndex()));
        // The three checkbox keys differ only in their trailing words and are registered
        // separately.
        msgNameToIdMapping.put( "COMMON_INFO_SHOW_NO_CHECKBOX_IMPLICIT_TRUE" , new Integer(COMMON_INFO_SHOW_NO_CHECKBOX_IMPLICIT_TRUE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SHOW_CHECKBOX_DEFAULT_TRUE" , new Integer(COMMON_INFO_SHOW_CHECKBOX_DEFAULT_TRUE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SHOW_CHECKBOX_DEFAULT_FALSE" , new Integer(COMMON_INFO_SHOW_CHECKBOX_DEFAULT_FALSE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ROW_NUMBER" , new Integer(COMMON_INFO_ROW_NUMBER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_VALUE_ONE" , new Integer(COMMON_INFO_VALUE_ONE.getIndex()));
        // Fourteen generated-script keys follow. Six cover the plain export formats, six repeat
        // those formats with DIFFERENCES in the name, and two cover IMAGES for each kind. A format
        // added to one set without the matching key in the other leaves that lookup returning
        // null.
        msgNameToIdMapping.put( "COMMON_INFO_GENERATED_EXPORT_SCRIPT_CSV" , new Integer(COMMON_INFO_GENERATED_EXPORT_SCRIPT_CSV.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GENERATED_EXPORT_SCRIPT_FIXEDWIDTH" , new Integer(COMMON_INFO_GENERATED_EXPORT_SCRIPT_FIXEDWIDTH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GENERATED_EXPORT_SCRIPT_TAB" , new Integer(COMMON_INFO_GENERATED_EXPORT_SCRIPT_TAB.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GENERATED_EXPORT_SCRIPT_EXCEL" , new Integer(COMMON_INFO_GENERATED_EXPORT_SCRIPT_EXCEL.getIndex()));
        // EXCEL_XLSX is a separate key from EXCEL on the line above, not a variant that EXCEL
        // lookups also reach.
        msgNameToIdMapping.put( "COMMON_INFO_GENERATED_EXPORT_SCRIPT_EXCEL_XLSX" , new Integer(COMMON_INFO_GENERATED_EXPORT_SCRIPT_EXCEL_XLSX.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GENERATED_EXPORT_SCRIPT_PIPE" , new Integer(COMMON_INFO_GENERATED_EXPORT_SCRIPT_PIPE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_CSV" , new Integer(COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_CSV.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_FIXEDWIDTH" , new Integer(COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_FIXEDWIDTH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_TAB" , new Integer(COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_TAB.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_EXCEL" , new Integer(COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_EXCEL.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_EXCEL_XLSX" , new Integer(COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_EXCEL_XLSX.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_PIPE" , new Integer(COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_PIPE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GENERATED_EXPORT_SCRIPT_IMAGES" , new Integer(COMMON_INFO_GENERATED_EXPORT_SCRIPT_IMAGES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_IMAGES" , new Integer(COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_IMAGES.getIndex()));
        // The generated import script has a single key, with no per-format or DIFFERENCES
        // variants.
        msgNameToIdMapping.put( "COMMON_INFO_GENERATED_IMPORT_SCRIPT" , new Integer(COMMON_INFO_GENERATED_IMPORT_SCRIPT.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_TEMPORARY_EXPRESSION" , new Integer(COMMON_INFO_TEMPORARY_EXPRESSION.getIndex()));
        // GET_VALUE and SET_VALUE are registered several lines apart; they are two separate keys
        // with their own indexes.
        msgNameToIdMapping.put( "COMMON_INFO_GET_VALUE" , new Integer(COMMON_INFO_GET_VALUE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SCRIPT_CONSTANTS" , new Integer(COMMON_INFO_SCRIPT_CONSTANTS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SCRIPT_IMPLICIT_VARIABLES" , new Integer(COMMON_INFO_SCRIPT_IMPLICIT_VARIABLES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SCRIPT_OPERATIONS" , new Integer(COMMON_INFO_SCRIPT_OPERATIONS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SCRIPT_OPERATORS" , new Integer(COMMON_INFO_SCRIPT_OPERATORS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SET_VALUE" , new Integer(COMMON_INFO_SET_VALUE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CATALOG_SPEC_ATTRIBUTES" , new Integer(COMMON_INFO_CATALOG_SPEC_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SPEC_ATTRIBUTES" , new Integer(COMMON_INFO_SPEC_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_POPULATE_DESTINATION_TEXT_AREA" , new Integer(COMMON_INFO_POPULATE_DESTINATION_TEXT_AREA.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_OTHER_SPEC_ATTRIBUTES" , new Integer(COMMON_INFO_OTHER_SPEC_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_LOOK_NONE_AVAILABLE" , new Integer(COMMON_INFO_LOOK_NONE_AVAILABLE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_EXPRESSION_BUILDER" , new Integer(COMMON_INFO_EXPRESSION_BUILDER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_PROTOTYPE" , new Integer(COMMON_INFO_PROTOTYPE.getIndex()));
        // The keys from here to the end of this run end in _SH; that suffix is part of each key
        // and must appear in the lookup string.
        msgNameToIdMapping.put( "COMMON_INFO_ISEXPORTLOGOVERWRITE_SH" , new Integer(COMMON_INFO_ISEXPORTLOGOVERWRITE_SH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ABORTING_SH" , new Integer(COMMON_INFO_ABORTING_SH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_LOGFILECREATED_SH" , new Integer(COMMON_INFO_LOGFILECREATED_SH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ISIMPORTLOGOVERWRITE_SH" , new Integer(COMMON_INFO_ISIMPORTLOGOVERWRITE_SH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MIGRATE_SCHEMA_SH" , new Integer(COMMON_INFO_MIGRATE_SCHEMA_SH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_BACKUP_DB_WARNING_SH" , new Integer(COMMON_INFO_BACKUP_DB_WARNING_SH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_UPDATING_SH" , new Integer(COMMON_INFO_UPDATING_SH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_FAILED_SH" , new Integer(COMMON_INFO_FAILED_SH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SUCCEEDED_SH" , new Integer(COMMON_INFO_SUCCEEDED_SH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CHECK_ERROR_LOG_FILE_SH" , new Integer(COMMON_INFO_CHECK_ERROR_LOG_FILE_SH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_UPDATING_WPC_SCRIPTS_SH" , new Integer(COMMON_INFO_UPDATING_WPC_SCRIPTS_SH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_EXPORTING_ACG_ROLES_SH" , new Integer(COMMON_INFO_EXPORTING_ACG_ROLES_SH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_IMPORTING_ACG_ROLES_SH" , new Integer(COMMON_INFO_IMPORTING_ACG_ROLES_SH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MIGRATE_ACG_ERROR" , new Integer(COMMON_INFO_MIGRATE_ACG_ERROR.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_WARN_ACG_TABLES_HAVE_BEEN_MIGRATED" , new Integer(COMMON_INFO_WARN_ACG_TABLES_HAVE_BEEN_MIGRATED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_WARN_MIGRATION_REQUEST_IS_IGNORED" , new Integer(COMMON_INFO_WARN_MIGRATION_REQUEST_IS_IGNORED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MIGRATING_TABLE" , new Integer(COMMON_INFO_MIGRATING_TABLE.getIndex()));
        // These keys copy long compound identifiers with no separators, such as
        // GENSECOACOBJECTACTION, character for character. Only a lookup with exactly the same run
        // of letters finds them.
        msgNameToIdMapping.put( "COMMON_INFO_FAILED_TO_INSERT_GENSECOACOBJECTACTION" , new Integer(COMMON_INFO_FAILED_TO_INSERT_GENSECOACOBJECTACTION.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_FAILED_TO_GETALL_ON_GENSECOGMOBJECTGROUPMAP" , new Integer(COMMON_INFO_FAILED_TO_GETALL_ON_GENSECOGMOBJECTGROUPMAP.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_FAILED_TO_EXECUTE_UPDATEOGMOBJECTTYPEID" , new Integer(COMMON_INFO_FAILED_TO_EXECUTE_UPDATEOGMOBJECTTYPEID.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_FAILED_TO_UPDATE_OBT_ID" , new Integer(COMMON_INFO_FAILED_TO_UPDATE_OBT_ID.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_FAILED_TO_INSERT_IN_TSEC_OBT_OBJECT_TYPE" , new Integer(COMMON_INFO_FAILED_TO_INSERT_IN_TSEC_OBT_OBJECT_TYPE.getIndex()));
        // More _SH keys follow; SUMMARY_OF_MIGRATION_SH and MIGRATION_COMPLETED_SH are two
        // separate entries.
        msgNameToIdMapping.put( "COMMON_INFO_SUMMARY_OF_MIGRATION_SH" , new Integer(COMMON_INFO_SUMMARY_OF_MIGRATION_SH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MIGRATION_OF_MODULES_FAILED_SH" , new Integer(COMMON_INFO_MIGRATION_OF_MODULES_FAILED_SH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MIGRATION_SUCCESS_SH" , new Integer(COMMON_INFO_MIGRATION_SUCCESS_SH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MIGRATION_COMPLETED_SH" , new Integer(COMMON_INFO_MIGRATION_COMPLETED_SH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MIGRATE_FROM_VERSION_VALUES_SH" , new Integer(COMMON_INFO_MIGRATE_FROM_VERSION_VALUES_SH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_EXAMPLE_SH" , new Integer(COMMON_INFO_EXAMPLE_SH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MIGRATE_VALID_DB2_ONLY_SH" , new Integer(COMMON_INFO_MIGRATE_VALID_DB2_ONLY_SH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MIGRATE_VALID_FROMVERSION_SH" , new Integer(COMMON_INFO_MIGRATE_VALID_FROMVERSION_SH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MIGRATE_EXPORT_ERR_SH" , new Integer(COMMON_INFO_MIGRATE_EXPORT_ERR_SH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_MIGRATE_EXPORT_FILE_SH" , new Integer(COMMON_INFO_MIGRATE_EXPORT_FILE_SH.getIndex()));
        // The CHANGEDSCRIPTOP keys are spelled exactly as their constants, including CONFIMATION.
        // A lookup has to use that spelling to find the entry.
        msgNameToIdMapping.put( "COMMON_INFO_CHANGEDSCRIPTOP_CONFIMATION_SH" , new Integer(COMMON_INFO_CHANGEDSCRIPTOP_CONFIMATION_SH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CHANGEDSCRIPTOP_ABORTING_SH" , new Integer(COMMON_INFO_CHANGEDSCRIPTOP_ABORTING_SH.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CHANGEDSCRIPTOP_ARGUMENT_MISSING" , new Integer(COMMON_INFO_CHANGEDSCRIPTOP_ARGUMENT_MISSING.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CHANGEDSCRIPTOP_WARNING" , new Integer(COMMON_INFO_CHANGEDSCRIPTOP_WARNING.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CHANGEDSCRIPTOP_INVALID_DIR" , new Integer(COMMON_INFO_CHANGEDSCRIPTOP_INVALID_DIR.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CHANGEDSCRIPTOP_INVALID_FILE" , new Integer(COMMON_INFO_CHANGEDSCRIPTOP_INVALID_FILE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_CHANGEDSCRIPTOP_SCANNING_FILE" , new Integer(COMMON_INFO_CHANGEDSCRIPTOP_SCANNING_FILE.getIndex()));
        // Ten keys share the SDP_ prefix, starting with SCRIPT_STARTED and ending with
        // SCRIPT_FINISHED. The prefix is plain key text; nothing in the map groups these entries
        // together.
        msgNameToIdMapping.put( "COMMON_INFO_SDP_SCRIPT_STARTED" , new Integer(COMMON_INFO_SDP_SCRIPT_STARTED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SDP_INVALID_INPUT" , new Integer(COMMON_INFO_SDP_INVALID_INPUT.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SDP_OBJECT_CREATED" , new Integer(COMMON_INFO_SDP_OBJECT_CREATED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SDP_OBJECT_ALREADY_EXISTS" , new Integer(COMMON_INFO_SDP_OBJECT_ALREADY_EXISTS.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SDP_PROCESSING_MASTER_CATALOG" , new Integer(COMMON_INFO_SDP_PROCESSING_MASTER_CATALOG.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SDP_MASTER_CATALOG_NOT_FOUND" , new Integer(COMMON_INFO_SDP_MASTER_CATALOG_NOT_FOUND.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SDP_ATTRIBUTE_COLLECTION_ASSOCIATED" , new Integer(COMMON_INFO_SDP_ATTRIBUTE_COLLECTION_ASSOCIATED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SDP_LOOKUP_ENTRY_CREATED" , new Integer(COMMON_INFO_SDP_LOOKUP_ENTRY_CREATED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SDP_LOOKUP_TABLE_NOT_FOUND" , new Integer(COMMON_INFO_SDP_LOOKUP_TABLE_NOT_FOUND.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SDP_SCRIPT_FINISHED" , new Integer(COMMON_INFO_SDP_SCRIPT_FINISHED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_SECURITY_NOT_APPLICABLE" , new Integer(COMMON_INFO_SECURITY_NOT_APPLICABLE.getIndex()));
        // PASSWORD_CHANGED and PASSWORD_UPDATED further down are different keys, as are
        // USER_PROFILE_MODIFIED and USER_PROFILE_UPDATED. Each pair resolves to two separate
        // indexes.
        msgNameToIdMapping.put( "COMMON_INFO_PASSWORD_CHANGED" , new Integer(COMMON_INFO_PASSWORD_CHANGED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_USER_PROFILE_MODIFIED" , new Integer(COMMON_INFO_USER_PROFILE_MODIFIED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_USER_ADDED" , new Integer(COMMON_INFO_USER_ADDED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_DELETED_ROLES_FOR_USER" , new Integer(COMMON_INFO_DELETED_ROLES_FOR_USER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_NO_ROLES_AVAILABLE" , new Integer(COMMON_INFO_NO_ROLES_AVAILABLE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_DELETED_USER" , new Integer(COMMON_INFO_DELETED_USER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_ADDED_ROLE" , new Integer(COMMON_INFO_ADDED_ROLE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_DELETED_ROLE" , new Integer(COMMON_INFO_DELETED_ROLE.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_NOTHING_MODIFIED" , new Integer(COMMON_INFO_NOTHING_MODIFIED.getIndex()));
        // USER_LOGIN_SUMMARY and USER_LOGIN_HEADER are separate entries, and USER_CONSOLE_TXT is
        // distinct from USER_CONSOLE registered earlier.
        msgNameToIdMapping.put( "COMMON_INFO_USER_LOGIN_SUMMARY" , new Integer(COMMON_INFO_USER_LOGIN_SUMMARY.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_USER_LOGIN_HEADER" , new Integer(COMMON_INFO_USER_LOGIN_HEADER.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_USER_CONSOLE_TXT" , new Integer(COMMON_INFO_USER_CONSOLE_TXT.getIndex()));
        // USER_VIEW_USER_ADDED is a separate key from USER_ADDED registered above.
        msgNameToIdMapping.put( "COMMON_INFO_USER_VIEW_USER_ADDED" , new Integer(COMMON_INFO_USER_VIEW_USER_ADDED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_USER_PROFILE_UPDATED" , new Integer(COMMON_INFO_USER_PROFILE_UPDATED.getIndex()));
        msgNameToIdMapping.put( "COMMON_INFO_PASSWORD_UPDATED" , new Integer(COMMON_INFO_PASSWORD_UPDATED.getIndex()));
        // USER_ENABLED and USER_DISABLED are separate from ENABLED and from SET_USER_TO_ACTIVE and
        // SET_USER_TO_INACTIVE earlier in this method.
        msgNameToIdMapping.put( "COMMON_INFO_USER_ENABLED" , new Integer(COMMON_INFO_USER_ENABLED.getIndex()));
        // This method makes 500 puts. When none of the keys were already present, the map grows by
        // exactly 500 entries; each repeated key lowers that growth by one.
        msgNameToIdMapping.put( "COMMON_INFO_USER_DISABLED" , new Integer(COMMON_INFO_USER_DISABLED.getIndex()));
    }
}
