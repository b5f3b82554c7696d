package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * The unqualified constants used below are inherited from these four interfaces, and each one is
 * read through getIndex(). If two of the interfaces declare a field with the same name, an
 * unqualified reference to that name is ambiguous and fails to compile. Such a name would have to
 * be qualified with its interface.
 */
public class ResourceList implements ResourceConstants1, ResourceConstants2, ResourceConstants3, ResourceConstants4
{
    /**
     * HashMap rounds the requested capacity of 16916 up to the next power of two, 32768. With the
     * default load factor of 0.75, the table does not rehash until it holds more than 24576
     * entries. This single static map is shared by every caller of the class and has no locking of
     * its own. Puts made here and gets made on other threads therefore need their ordering
     * established outside the map. The raw type means the compiler checks neither the String keys
     * nor the Integer values. Iteration order is not insertion order, so the grouping of the lines
     * below carries no meaning for lookups.
     */
    private static final HashMap msgNameToIdMapping = new HashMap( 16916 );


    /**
     * Registers message names with their numeric ids.
     */
    private static final void initMsg9()
    {
        // These entries take their ids from the constants at run time. When the constants are
        // renumbered, these lines follow automatically and need no edit, unlike the literal runs
        // further down.
        msgNameToIdMapping.put("COMMON_INFO_USERS_DELETED", new Integer(COMMON_INFO_USERS_DELETED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_THIS_USER_ENABLED", new Integer(COMMON_INFO_THIS_USER_ENABLED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_THIS_USER_DISABLED", new Integer(COMMON_INFO_THIS_USER_DISABLED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MAPPED_LOCALES_TO_ROLE", new Integer(COMMON_INFO_MAPPED_LOCALES_TO_ROLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CONTAINER_TO_LOCALES_MAP", new Integer(COMMON_INFO_CONTAINER_TO_LOCALES_MAP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ADMINISTER_ROLES", new Integer(COMMON_INFO_ADMINISTER_ROLES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COMPANY_LOCALES_SETUP", new Integer(COMMON_INFO_COMPANY_LOCALES_SETUP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_ACG", new Integer(COMMON_INFO_NO_ACG.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_USERS", new Integer(COMMON_INFO_NO_USERS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ASSIGNED_USERS", new Integer(COMMON_INFO_ASSIGNED_USERS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ASSIGNED_USER", new Integer(COMMON_INFO_ASSIGNED_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ONE_USER", new Integer(COMMON_INFO_ONE_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MANY_USERS", new Integer(COMMON_INFO_MANY_USERS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROLE_SECURITY_ACCESS_MAP", new Integer(COMMON_INFO_ROLE_SECURITY_ACCESS_MAP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SECURITY_ROLENAME_EXISTS", new Integer(COMMON_INFO_SECURITY_ROLENAME_EXISTS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROLE_INFO_FOR", new Integer(COMMON_INFO_ROLE_INFO_FOR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GROUP_SPECIFIC_ACCESS_FOR", new Integer(COMMON_INFO_GROUP_SPECIFIC_ACCESS_FOR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SYSTEM_WIDE_ACCESS_FOR", new Integer(COMMON_INFO_SYSTEM_WIDE_ACCESS_FOR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOCALE_ACCESS_FOR", new Integer(COMMON_INFO_LOCALE_ACCESS_FOR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROLE_INFO_FOR_NEW", new Integer(COMMON_INFO_ROLE_INFO_FOR_NEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GROUP_SPECIFIC_ACCESS_FOR_NEW", new Integer(COMMON_INFO_GROUP_SPECIFIC_ACCESS_FOR_NEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SYSTEM_WIDE_ACCESS_FOR_NEW", new Integer(COMMON_INFO_SYSTEM_WIDE_ACCESS_FOR_NEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOCALE_ACCESS_FOR_NEW", new Integer(COMMON_INFO_LOCALE_ACCESS_FOR_NEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROLE_NAME_LABEL", new Integer(COMMON_INFO_ROLE_NAME_LABEL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROLE_DESC_LABEL", new Integer(COMMON_INFO_ROLE_DESC_LABEL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CREATE_NEW_LOCALE_ACCESS", new Integer(COMMON_INFO_CREATE_NEW_LOCALE_ACCESS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EDIT_LOCALES_MAPPING", new Integer(COMMON_INFO_EDIT_LOCALES_MAPPING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DELETE_LOCALES_MAPPING", new Integer(COMMON_INFO_DELETE_LOCALES_MAPPING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NOT_VALID_ROLE", new Integer(COMMON_INFO_NOT_VALID_ROLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ATLEAST_ONE_ROLE", new Integer(COMMON_INFO_ATLEAST_ONE_ROLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COULD_NOT_GET_USER_INFO", new Integer(COMMON_INFO_COULD_NOT_GET_USER_INFO.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USER_INFO_UPDATED", new Integer(COMMON_INFO_USER_INFO_UPDATED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SAVE_CURRENT_USER_INFO", new Integer(COMMON_INFO_SAVE_CURRENT_USER_INFO.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PASSWORD_MISMATCH", new Integer(COMMON_INFO_PASSWORD_MISMATCH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROLE_DELETED_FOR_SELECTED_USERS", new Integer(COMMON_INFO_ROLE_DELETED_FOR_SELECTED_USERS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COULD_NOT_GET_ROLES_FOR_COMPANY", new Integer(COMMON_INFO_COULD_NOT_GET_ROLES_FOR_COMPANY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COULD_NOT_GET_ROLES_FOR_USER", new Integer(COMMON_INFO_COULD_NOT_GET_ROLES_FOR_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_ROLES_AVAILABLE_STRING", new Integer(COMMON_INFO_NO_ROLES_AVAILABLE_STRING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_ROLES_AVAILABLE_CREATE_ONE", new Integer(COMMON_INFO_NO_ROLES_AVAILABLE_CREATE_ONE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_ONE_ROLE", new Integer(COMMON_INFO_SELECT_ONE_ROLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ORGANIZATIONS_FOR_CURRENT_USER", new Integer(COMMON_INFO_ORGANIZATIONS_FOR_CURRENT_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SAVE_APP_MAPPINGS", new Integer(COMMON_INFO_SAVE_APP_MAPPINGS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_APP_MAPPED_TO_ROLE", new Integer(COMMON_INFO_APP_MAPPED_TO_ROLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTED_APPLICATIONS", new Integer(COMMON_INFO_SELECTED_APPLICATIONS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_AVAILABLE_APPLICATIONS", new Integer(COMMON_INFO_AVAILABLE_APPLICATIONS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ERROR_SAVING_MAPPING", new Integer(COMMON_INFO_ERROR_SAVING_MAPPING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROLE_TO_SCRIPT_MAP_MODIFIED", new Integer(COMMON_INFO_ROLE_TO_SCRIPT_MAP_MODIFIED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MAPPING_DELETED", new Integer(COMMON_INFO_MAPPING_DELETED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_UPDATED_ROLE", new Integer(COMMON_INFO_UPDATED_ROLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PRIVILEGES_FOR_ACG_AND_ROLE", new Integer(COMMON_INFO_PRIVILEGES_FOR_ACG_AND_ROLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DEFAULT_TEXT", new Integer(COMMON_INFO_DEFAULT_TEXT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROLE_NAME_LOWERCASE", new Integer(COMMON_INFO_ROLE_NAME_LOWERCASE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROLE_DESC_LOWERCASE", new Integer(COMMON_INFO_ROLE_DESC_LOWERCASE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SCREEN_VIEW", new Integer(COMMON_INFO_SCREEN_VIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_IMPORT_CENTER_VIEW", new Integer(COMMON_INFO_IMPORT_CENTER_VIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FEEDS_MAIN_VIEW", new Integer(COMMON_INFO_FEEDS_MAIN_VIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EXPORT_CENTER_VIEW", new Integer(COMMON_INFO_EXPORT_CENTER_VIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SYNDICATION_MAIN_VIEW", new Integer(COMMON_INFO_SYNDICATION_MAIN_VIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATALOG_ADD_ITEMS", new Integer(COMMON_INFO_CATALOG_ADD_ITEMS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATALOG_CLONE_ITEMS", new Integer(COMMON_INFO_CATALOG_CLONE_ITEMS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ADD_HIERARCHY_NODES", new Integer(COMMON_INFO_ADD_HIERARCHY_NODES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CLONE_HIERARCHY_NODES", new Integer(COMMON_INFO_CLONE_HIERARCHY_NODES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MODIFY_HIERARCHY_NODE_ATTRIBUTES", new Integer(COMMON_INFO_MODIFY_HIERARCHY_NODE_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATALOG_ADD_MODIFY_ITEMS", new Integer(COMMON_INFO_CATALOG_ADD_MODIFY_ITEMS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATALOG_CLONE_MODIFY_ITEMS", new Integer(COMMON_INFO_CATALOG_CLONE_MODIFY_ITEMS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTIONMEMBERS_ADD_ITEMS", new Integer(COMMON_INFO_SELECTIONMEMBERS_ADD_ITEMS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTIONMEMBERS_ADD_VIEW_ITEMS", new Integer(COMMON_INFO_SELECTIONMEMBERS_ADD_VIEW_ITEMS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTIONMEMBERS_MODIFY_VIEW_ITEMS", new Integer(COMMON_INFO_SELECTIONMEMBERS_MODIFY_VIEW_ITEMS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_RECATEGORIZE_ITEMS", new Integer(COMMON_INFO_RECATEGORIZE_ITEMS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATALOG_MODIFY_ITEMS", new Integer(COMMON_INFO_CATALOG_MODIFY_ITEMS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATALOG_DIFFERENCES", new Integer(COMMON_INFO_CATALOG_DIFFERENCES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATALOG_MODIFY_ADD_CLONE_ITEMS", new Integer(COMMON_INFO_CATALOG_MODIFY_ADD_CLONE_ITEMS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATALOG_MODIFY_ADD_CLONE_ITEMS_ANOTHER", new Integer(COMMON_INFO_CATALOG_MODIFY_ADD_CLONE_ITEMS_ANOTHER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES", new Integer(COMMON_INFO_HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATALOG_VIEW_MODIFY_DIFFERENCES", new Integer(COMMON_INFO_CATALOG_VIEW_MODIFY_DIFFERENCES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_VIEW_MODIFY_HIERARCHY_NODES", new Integer(COMMON_INFO_VIEW_MODIFY_HIERARCHY_NODES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MODIFY_CURRENT_USER_ROLE_INFO", new Integer(COMMON_INFO_MODIFY_CURRENT_USER_ROLE_INFO.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ALL_AVAILABLE_LOCALES", new Integer(COMMON_INFO_ALL_AVAILABLE_LOCALES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTED_PARAM", new Integer(COMMON_INFO_SELECTED_PARAM.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_IMPLICIT_ATTRIBUTES", new Integer(COMMON_INFO_IMPLICIT_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FILEACTION", new Integer(COMMON_INFO_FILEACTION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SEQUENCE", new Integer(COMMON_INFO_SEQUENCE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ALL_ROLES", new Integer(COMMON_INFO_ALL_ROLES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NONE_REQUIRED", new Integer(COMMON_INFO_NONE_REQUIRED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_BEAN_AVAILABLE", new Integer(COMMON_INFO_NO_BEAN_AVAILABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_AVAILABLE_BEANS", new Integer(COMMON_INFO_AVAILABLE_BEANS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_BEAN", new Integer(COMMON_INFO_SELECT_BEAN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTED_BEAN", new Integer(COMMON_INFO_SELECTED_BEAN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EDIT_SELECTED", new Integer(COMMON_INFO_EDIT_SELECTED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CREATE_NEW_BEAN", new Integer(COMMON_INFO_CREATE_NEW_BEAN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_VIEW_SELECTED", new Integer(COMMON_INFO_VIEW_SELECTED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CREATE_EDIT", new Integer(COMMON_INFO_CREATE_EDIT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTED_IMPORT_SEMANTICS", new Integer(COMMON_INFO_SELECTED_IMPORT_SEMANTICS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_NONE_SELECTED", new Integer(COMMON_INFO_SELECTBEANS_NONE_SELECTED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COLLAB_AREA", new Integer(COMMON_INFO_COLLAB_AREA.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_HIERARCHY", new Integer(COMMON_INFO_SELECTBEANS_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_NONE1", new Integer(COMMON_INFO_SELECTBEANS_NONE1.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTED", new Integer(COMMON_INFO_SELECTED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CHOOSE_A_TYPE", new Integer(COMMON_INFO_CHOOSE_A_TYPE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SPECIFY_HOW_MANY_LINES", new Integer(COMMON_INFO_SPECIFY_HOW_MANY_LINES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CHOOSE_A_DELIMITER", new Integer(COMMON_INFO_CHOOSE_A_DELIMITER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DELIMITER_IS", new Integer(COMMON_INFO_DELIMITER_IS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_IGNORE_HEADER", new Integer(COMMON_INFO_IGNORE_HEADER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LINES_AT_TOP", new Integer(COMMON_INFO_LINES_AT_TOP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_SPEC_DETAILS", new Integer(COMMON_INFO_SELECT_SPEC_DETAILS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EDIT_SCRIPT_DONE", new Integer(COMMON_INFO_EDIT_SCRIPT_DONE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_VIEW_SCRIPT_DONE", new Integer(COMMON_INFO_VIEW_SCRIPT_DONE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTED_INPUT_PARAMETERS_SPEC", new Integer(COMMON_INFO_SELECTED_INPUT_PARAMETERS_SPEC.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INPUT_PARAMETERS_SPEC", new Integer(COMMON_INFO_INPUT_PARAMETERS_SPEC.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTED_SPEC", new Integer(COMMON_INFO_SELECTED_SPEC.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_REGULAR", new Integer(COMMON_INFO_REGULAR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ASP_JSP_LIKE", new Integer(COMMON_INFO_ASP_JSP_LIKE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_DISPLAY_OPTION", new Integer(COMMON_INFO_SELECT_DISPLAY_OPTION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTED_DISPLAY_OPTION", new Integer(COMMON_INFO_SELECTED_DISPLAY_OPTION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_UPLOADED_FILE", new Integer(COMMON_INFO_UPLOADED_FILE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_FILE_UPLOAD_PRESS_UPLOAD", new Integer(COMMON_INFO_SELECT_FILE_UPLOAD_PRESS_UPLOAD.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_FILE_TO_UPLOAD", new Integer(COMMON_INFO_SELECT_FILE_TO_UPLOAD.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DETAILS_ABOUT_DATA_SOURCE", new Integer(COMMON_INFO_DETAILS_ABOUT_DATA_SOURCE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_SETTINGS_REQUIRED", new Integer(COMMON_INFO_NO_SETTINGS_REQUIRED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_ADDITIONAL_INFORMATION_NEEDED", new Integer(COMMON_INFO_NO_ADDITIONAL_INFORMATION_NEEDED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NEW", new Integer(COMMON_INFO_NEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NEW1", new Integer(COMMON_INFO_NEW1.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SUCCESSFULLY_SAVED", new Integer(COMMON_INFO_SUCCESSFULLY_SAVED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MODIFY_INPUT_PARAMETERS", new Integer(COMMON_INFO_MODIFY_INPUT_PARAMETERS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NONE2", new Integer(COMMON_INFO_NONE2.getIndex()));
        // These are twelve separate keys, one per calendar month, January through December. Each
        // resolves on its own; the map does not know they form a set, and it keeps no order among
        // them.
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_JANUARY", new Integer(COMMON_INFO_SELECTBEANS_JANUARY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_FEBRUARY", new Integer(COMMON_INFO_SELECTBEANS_FEBRUARY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_MARCH", new Integer(COMMON_INFO_SELECTBEANS_MARCH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_APRIL", new Integer(COMMON_INFO_SELECTBEANS_APRIL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_MAY", new Integer(COMMON_INFO_SELECTBEANS_MAY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_JUNE", new Integer(COMMON_INFO_SELECTBEANS_JUNE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_JULY", new Integer(COMMON_INFO_SELECTBEANS_JULY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_AUGUST", new Integer(COMMON_INFO_SELECTBEANS_AUGUST.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_SEPTEMBER", new Integer(COMMON_INFO_SELECTBEANS_SEPTEMBER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_OCTOBER", new Integer(COMMON_INFO_SELECTBEANS_OCTOBER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_NOVEMBER", new Integer(COMMON_INFO_SELECTBEANS_NOVEMBER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_DECEMBER", new Integer(COMMON_INFO_SELECTBEANS_DECEMBER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_USERS_SELECTED", new Integer(COMMON_INFO_NO_USERS_SELECTED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_USERS", new Integer(COMMON_INFO_SELECT_USERS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_USERS_WITH_PARAM", new Integer(COMMON_INFO_SELECT_USERS_WITH_PARAM.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PARAMETER_NAME", new Integer(COMMON_INFO_PARAMETER_NAME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_OPERATION", new Integer(COMMON_INFO_OPERATION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_PARAMETERS_AVAILABLE", new Integer(COMMON_INFO_NO_PARAMETERS_AVAILABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_LOCALES", new Integer(COMMON_INFO_SELECT_LOCALES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_LOCALES_SELECTED", new Integer(COMMON_INFO_NO_LOCALES_SELECTED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CONNECTION_POOL_STATUS", new Integer(COMMON_INFO_CONNECTION_POOL_STATUS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOCAL_DATE", new Integer(COMMON_INFO_LOCAL_DATE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MEMORY_IN_KB", new Integer(COMMON_INFO_MEMORY_IN_KB.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SERVICE_TYPE", new Integer(COMMON_INFO_SERVICE_TYPE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DB_INSTANCE", new Integer(COMMON_INFO_DB_INSTANCE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DB_USER", new Integer(COMMON_INFO_DB_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_BROKER_SIZE", new Integer(COMMON_INFO_BROKER_SIZE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_BROKER_IN_USE", new Integer(COMMON_INFO_BROKER_IN_USE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CONN_FILE", new Integer(COMMON_INFO_CONN_FILE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USED", new Integer(COMMON_INFO_USED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FREE", new Integer(COMMON_INFO_FREE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TOTAL", new Integer(COMMON_INFO_TOTAL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DB_POOL_STATUS", new Integer(COMMON_INFO_DB_POOL_STATUS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SIZE", new Integer(COMMON_INFO_SIZE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SYSSTATUS_NAME", new Integer(COMMON_INFO_SYSSTATUS_NAME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MAX", new Integer(COMMON_INFO_MAX.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DB_THREAD_STATUS", new Integer(COMMON_INFO_DB_THREAD_STATUS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CREATED", new Integer(COMMON_INFO_CREATED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_POOL", new Integer(COMMON_INFO_POOL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_BLOCK", new Integer(COMMON_INFO_BLOCK.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_BLOCKED", new Integer(COMMON_INFO_BLOCKED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DB_CONNECTION_STATUS", new Integer(COMMON_INFO_DB_CONNECTION_STATUS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ID", new Integer(COMMON_INFO_ID.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELD_BY", new Integer(COMMON_INFO_HELD_BY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SINCE", new Integer(COMMON_INFO_SINCE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MEMORY_USAGE", new Integer(COMMON_INFO_MEMORY_USAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_STATUS_INFO", new Integer(COMMON_INFO_STATUS_INFO.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MEMORY_MONITOR_DISABLED", new Integer(COMMON_INFO_MEMORY_MONITOR_DISABLED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SORT_COLUMN", new Integer(COMMON_INFO_SORT_COLUMN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HIDE", new Integer(COMMON_INFO_HIDE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COLUMN", new Integer(COMMON_INFO_COLUMN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CONFIGURE_TABLE", new Integer(COMMON_INFO_CONFIGURE_TABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_OTHER_OPTIONS", new Integer(COMMON_INFO_OTHER_OPTIONS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_OPTION", new Integer(COMMON_INFO_OPTION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SORTING_ORDER", new Integer(COMMON_INFO_SORTING_ORDER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ASCENDING", new Integer(COMMON_INFO_ASCENDING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DESCENDING", new Integer(COMMON_INFO_DESCENDING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROWS_PER_PAGE", new Integer(COMMON_INFO_ROWS_PER_PAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_VIEW_ALL_ROWS", new Integer(COMMON_INFO_VIEW_ALL_ROWS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SHOW_CONSOLE_SEARCH", new Integer(COMMON_INFO_SHOW_CONSOLE_SEARCH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SEARCH_OPTIONS", new Integer(COMMON_INFO_SEARCH_OPTIONS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SEARCH_COLUMN", new Integer(COMMON_INFO_SEARCH_COLUMN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SEARCH_FUNCTION", new Integer(COMMON_INFO_SEARCH_FUNCTION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SEARCH_IS_ON", new Integer(COMMON_INFO_SEARCH_IS_ON.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HIDE_CONSOLE_SEARCH", new Integer(COMMON_INFO_HIDE_CONSOLE_SEARCH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NOT", new Integer(COMMON_INFO_NOT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SHOW", new Integer(COMMON_INFO_SHOW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROW", new Integer(COMMON_INFO_ROW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FIRST_PAGE", new Integer(COMMON_INFO_FIRST_PAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PREVIOUS_PAGE", new Integer(COMMON_INFO_PREVIOUS_PAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NEXT_PAGE", new Integer(COMMON_INFO_NEXT_PAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIDDLE_PAGE", new Integer(COMMON_INFO_MIDDLE_PAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LAST_PAGE", new Integer(COMMON_INFO_LAST_PAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DELETE_CURRENT_VIEW", new Integer(COMMON_INFO_DELETE_CURRENT_VIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EDIT_HIERARCHY_VIEW", new Integer(COMMON_INFO_EDIT_HIERARCHY_VIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HIERARCHY_VIEW_SUCCESSFULLY_DELETED", new Integer(COMMON_INFO_HIERARCHY_VIEW_SUCCESSFULLY_DELETED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ERROR_DELETING_HIERARCHY_VIEW", new Integer(COMMON_INFO_ERROR_DELETING_HIERARCHY_VIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HIERARCHY_VIEW_SUCCESSFULLY_UPDATED", new Integer(COMMON_INFO_HIERARCHY_VIEW_SUCCESSFULLY_UPDATED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ERROR_CREATING_HIERARCHY_VIEW", new Integer(COMMON_INFO_ERROR_CREATING_HIERARCHY_VIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HIERARCHY_VIEW", new Integer(COMMON_INFO_HIERARCHY_VIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_PRIVILEGE_TO_PERFORM_OPERATION", new Integer(COMMON_INFO_NO_PRIVILEGE_TO_PERFORM_OPERATION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ALL_SCREENS", new Integer(COMMON_INFO_ALL_SCREENS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SUPPORT_ARCHIVE_DIR_SH", new Integer(COMMON_INFO_SUPPORT_ARCHIVE_DIR_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_STARTED_SH", new Integer(COMMON_INFO_STARTED_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INVOKE_EXTRN_SH", new Integer(COMMON_INFO_INVOKE_EXTRN_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FINISHED", new Integer(COMMON_INFO_FINISHED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COLLECT_INFO_SH", new Integer(COMMON_INFO_COLLECT_INFO_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COLLECT_STACK_INFO", new Integer(COMMON_INFO_COLLECT_STACK_INFO.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COLLECT_FILE", new Integer(COMMON_INFO_COLLECT_FILE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ARCHIVING", new Integer(COMMON_INFO_ARCHIVING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COMPLETEDLOGSALL", new Integer(COMMON_INFO_COMPLETEDLOGSALL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COMPLETEDLOGS", new Integer(COMMON_INFO_COMPLETEDLOGS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CONFFILECOLLECTED", new Integer(COMMON_INFO_CONFFILECOLLECTED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TIME_PARAMETER_FORMAT_FOR_COLLECTING_LOG", new Integer(COMMON_INFO_TIME_PARAMETER_FORMAT_FOR_COLLECTING_LOG.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TRIGGER_INVOKED_USER", new Integer(COMMON_INFO_TRIGGER_INVOKED_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SORT_MULTI_EDIT_BY", new Integer(COMMON_INFO_SORT_MULTI_EDIT_BY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DELETE_ROLE", new Integer(COMMON_INFO_DELETE_ROLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_WELCOME", new Integer(COMMON_INFO_WELCOME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ABOUT", new Integer(COMMON_INFO_ABOUT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOGOUT", new Integer(COMMON_INFO_LOGOUT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CHANGE_COMPANY", new Integer(COMMON_INFO_CHANGE_COMPANY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOGIN_PIM", new Integer(COMMON_INFO_LOGIN_PIM.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOGOUT_PIM", new Integer(COMMON_INFO_LOGOUT_PIM.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MODULES_TAB_TEXT", new Integer(COMMON_INFO_MODULES_TAB_TEXT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SEARCH_TAB_TEXT", new Integer(COMMON_INFO_SEARCH_TAB_TEXT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_REF_OVERVIEW", new Integer(COMMON_INFO_HELP_REF_OVERVIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INVALID_LKP_ENTRIES", new Integer(COMMON_INFO_INVALID_LKP_ENTRIES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LKP_DATE_ERROR", new Integer(COMMON_INFO_LKP_DATE_ERROR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INVALID_CTG_NAME", new Integer(COMMON_INFO_INVALID_CTG_NAME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INVALID_CTG_ID_SH", new Integer(COMMON_INFO_INVALID_CTG_ID_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ESTIMATE_CMP_VERSIONS", new Integer(COMMON_INFO_ESTIMATE_CMP_VERSIONS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_JOB_RUN_DATE", new Integer(COMMON_INFO_JOB_RUN_DATE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_COMPANY_CODE", new Integer(COMMON_INFO_NO_COMPANY_CODE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_COMPANY_CODE_SH", new Integer(COMMON_INFO_NO_COMPANY_CODE_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_VERSION_END_DATE", new Integer(COMMON_INFO_VERSION_END_DATE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PROF_DATA_END_DATE", new Integer(COMMON_INFO_PROF_DATA_END_DATE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_JOB_DATA_END_DATE", new Integer(COMMON_INFO_JOB_DATA_END_DATE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_VERSION_BETWEEN_DATES", new Integer(COMMON_INFO_VERSION_BETWEEN_DATES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PROF_DATA_BETWDATE", new Integer(COMMON_INFO_PROF_DATA_BETWDATE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_JOB_DATA_BETWDATE", new Integer(COMMON_INFO_JOB_DATA_BETWDATE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ESTIMATE_COMPLETED", new Integer(COMMON_INFO_ESTIMATE_COMPLETED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ESTIMATE_COMPLETED_SH", new Integer(COMMON_INFO_ESTIMATE_COMPLETED_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_OLD_VERSIONS", new Integer(COMMON_INFO_NO_OLD_VERSIONS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_OLD_VERSIONS_SH", new Integer(COMMON_INFO_NO_OLD_VERSIONS_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_VERSIONS_IN_CTG", new Integer(COMMON_INFO_VERSIONS_IN_CTG.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TABLE_NAME", new Integer(COMMON_INFO_TABLE_NAME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROW_COUNT", new Integer(COMMON_INFO_ROW_COUNT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DELETE_CMP_VERSIONS", new Integer(COMMON_INFO_DELETE_CMP_VERSIONS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DOCMAINTREPT_HEADR", new Integer(COMMON_INFO_DOCMAINTREPT_HEADR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DOCSVOL_REPT_HEADR", new Integer(COMMON_INFO_DOCSVOL_REPT_HEADR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PROFILE_DATA_MAINT", new Integer(COMMON_INFO_PROFILE_DATA_MAINT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_JOB_DATA_MAINT", new Integer(COMMON_INFO_JOB_DATA_MAINT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROWS_DELETED", new Integer(COMMON_INFO_ROWS_DELETED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DOCMAINTREPT_COLM1", new Integer(COMMON_INFO_DOCMAINTREPT_COLM1.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DOCMAINTREPT_COLM2", new Integer(COMMON_INFO_DOCMAINTREPT_COLM2.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DOCMAINTREPT_COLM3", new Integer(COMMON_INFO_DOCMAINTREPT_COLM3.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DOCMAINTREPT_COLM4", new Integer(COMMON_INFO_DOCMAINTREPT_COLM4.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DOCMAINTREPT_COLM5", new Integer(COMMON_INFO_DOCMAINTREPT_COLM5.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DOCSVOL_REPT_COLM2", new Integer(COMMON_INFO_DOCSVOL_REPT_COLM2.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PROF_DATA_ROW_CONT", new Integer(COMMON_INFO_PROF_DATA_ROW_CONT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_JOB_DATA_DEL_MESG", new Integer(COMMON_INFO_JOB_DATA_DEL_MESG.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DOCMAINTREPT_ENDED", new Integer(COMMON_INFO_DOCMAINTREPT_ENDED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DELETE_COMPLETED", new Integer(COMMON_INFO_DELETE_COMPLETED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DELETE_COMPLETED_SH", new Integer(COMMON_INFO_DELETE_COMPLETED_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DOCSVOL_REPT_HEDR1", new Integer(COMMON_INFO_DOCSVOL_REPT_HEDR1.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DOCSVOL_REPT_ENDED", new Integer(COMMON_INFO_DOCSVOL_REPT_ENDED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PROF_DATA_TRUNCATE", new Integer(COMMON_INFO_PROF_DATA_TRUNCATE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PROF_DATA_COMPLETE", new Integer(COMMON_INFO_PROF_DATA_COMPLETE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_JOB_DATA_COMPLETE", new Integer(COMMON_INFO_JOB_DATA_COMPLETE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DOCMAINTREPT_NOLKP", new Integer(COMMON_INFO_DOCMAINTREPT_NOLKP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DOCSVOL_REPT_SUBDR", new Integer(COMMON_INFO_DOCSVOL_REPT_SUBDR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INVALID_DATE_SH", new Integer(COMMON_INFO_INVALID_DATE_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PROMPT_DB_PASSWORD_SH", new Integer(COMMON_INFO_PROMPT_DB_PASSWORD_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_DB_PASSWORD_SH", new Integer(COMMON_INFO_NO_DB_PASSWORD_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DOMAIN_ENTITY_NOT_FOUND", new Integer(COMMON_INFO_DOMAIN_ENTITY_NOT_FOUND.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_WATSON_SEARCH", new Integer(COMMON_INFO_WATSON_SEARCH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_WATSON_SEARCH_BUTTON_TEXT", new Integer(COMMON_INFO_WATSON_SEARCH_BUTTON_TEXT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FLEX_SEARCH_ATTRIBUTE_COLLECTION", new Integer(COMMON_INFO_FLEX_SEARCH_ATTRIBUTE_COLLECTION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PROCESS_MESSAGE1", new Integer(COMMON_INFO_PROCESS_MESSAGE1.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PROCESS_MESSAGE2", new Integer(COMMON_INFO_PROCESS_MESSAGE2.getIndex()));
        // The warning names use the same scheme as the COMMON_INFO block: each id comes from the
        // constant of the identical name through getIndex().
        msgNameToIdMapping.put("COMMON_WARN_GENERIC_WARNING", new Integer(COMMON_WARN_GENERIC_WARNING.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_INVALID_NUMBER", new Integer(COMMON_WARN_INVALID_NUMBER.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_THREAD_NOT_REGISTERED", new Integer(COMMON_WARN_THREAD_NOT_REGISTERED.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_CREATING_CONNECTION", new Integer(COMMON_WARN_CREATING_CONNECTION.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_STRING_TRUNCATE", new Integer(COMMON_WARN_STRING_TRUNCATE.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_UNABLE_TO_PROCESS_LANGUAGE_FILE", new Integer(COMMON_WARN_UNABLE_TO_PROCESS_LANGUAGE_FILE.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_SOURCE_ID_DOES_NOT_EXIST", new Integer(COMMON_WARN_SOURCE_ID_DOES_NOT_EXIST.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_UPDATING_DATASOURCE", new Integer(COMMON_WARN_UPDATING_DATASOURCE.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_FAILED_TO_LOG_MESSAGE", new Integer(COMMON_WARN_FAILED_TO_LOG_MESSAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_FAILED_TO_CLOSE_CONNECTION", new Integer(COMMON_WARN_FAILED_TO_CLOSE_CONNECTION.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_SCRIPT_CONTEXT_ENUM_NOT_INITIALIZED", new Integer(COMMON_WARN_SCRIPT_CONTEXT_ENUM_NOT_INITIALIZED.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_TX_CONSTRUCTOR", new Integer(COMMON_WARN_TX_CONSTRUCTOR.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_COULD_NOT_RELEASE_LOCKS", new Integer(COMMON_WARN_COULD_NOT_RELEASE_LOCKS.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_UNABLE_TO_SET_LOOK", new Integer(COMMON_WARN_UNABLE_TO_SET_LOOK.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_COULD_NOT_ENTER_EVENT", new Integer(COMMON_WARN_COULD_NOT_ENTER_EVENT.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_ERROR_TRYING_TO_CREATING_SEQUENCE", new Integer(COMMON_WARN_ERROR_TRYING_TO_CREATING_SEQUENCE.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_ERROR_TRYING_TO_CREATING_TABLE", new Integer(COMMON_WARN_ERROR_TRYING_TO_CREATING_TABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_DELAYED_QUERY", new Integer(COMMON_WARN_DELAYED_QUERY.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_ERROR_CHECKING_ALERT_STATUS", new Integer(COMMON_WARN_ERROR_CHECKING_ALERT_STATUS.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_COULD_NOT_FLUSH", new Integer(COMMON_WARN_COULD_NOT_FLUSH.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_EMAIL_SENT_TO", new Integer(COMMON_WARN_EMAIL_SENT_TO.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_UNABLE_TO_CHANGE_TO_COMPANY_DIRECTORY", new Integer(COMMON_WARN_UNABLE_TO_CHANGE_TO_COMPANY_DIRECTORY.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_TRIED_TO_SAVE_BLOB_DATA_OUTSIDE_OF_TRANSACTION", new Integer(COMMON_WARN_TRIED_TO_SAVE_BLOB_DATA_OUTSIDE_OF_TRANSACTION.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_URL_CONNECTION_ERROR", new Integer(COMMON_WARN_URL_CONNECTION_ERROR.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_REMOTE_MESSAGE_DELIVERY_OFF", new Integer(COMMON_WARN_REMOTE_MESSAGE_DELIVERY_OFF.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_ERROR_DURING_PARSING_FILE", new Integer(COMMON_WARN_ERROR_DURING_PARSING_FILE.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_UNEXPECTED_TIMEZONE_VALUE_ENCOUNTERED", new Integer(COMMON_WARN_UNEXPECTED_TIMEZONE_VALUE_ENCOUNTERED.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_PROBLEM_WRITING_PO_RESPONSE", new Integer(COMMON_WARN_PROBLEM_WRITING_PO_RESPONSE.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_ERROR_PARSING_PROTOTYPE", new Integer(COMMON_WARN_ERROR_PARSING_PROTOTYPE.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_PROBLEM_WRITING_PO_REQUEST", new Integer(COMMON_WARN_PROBLEM_WRITING_PO_REQUEST.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_XML_PARSING_WARNING", new Integer(COMMON_WARN_XML_PARSING_WARNING.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_NULL_CONNECTION", new Integer(COMMON_WARN_NULL_CONNECTION.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_REGISTERING_THREAD", new Integer(COMMON_WARN_REGISTERING_THREAD.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_FAILED_INITIALIZE_QUERY_OBJECT", new Integer(COMMON_WARN_FAILED_INITIALIZE_QUERY_OBJECT.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_UNKNOWN_LOCK_TYPE", new Integer(COMMON_WARN_UNKNOWN_LOCK_TYPE.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_REMOVE_CATEGORIES", new Integer(COMMON_WARN_REMOVE_CATEGORIES.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_REMOVE_ATTRIBUTES", new Integer(COMMON_WARN_REMOVE_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_RESTORE_ALL", new Integer(COMMON_WARN_RESTORE_ALL.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_SELECTED_CATEGORIES_NOT_SAVED", new Integer(COMMON_WARN_SELECTED_CATEGORIES_NOT_SAVED.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_TRANSIENT_SQL_EXCEPTION", new Integer(COMMON_WARN_TRANSIENT_SQL_EXCEPTION.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_DOMAIN_ENTITY_LABEL_MISMATCH", new Integer(COMMON_WARN_DOMAIN_ENTITY_LABEL_MISMATCH.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_DOMAIN_ENTITY_ICON_PATH_INVALID", new Integer(COMMON_WARN_DOMAIN_ENTITY_ICON_PATH_INVALID.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_PROCESS_MESSAGE_WARNING", new Integer(COMMON_WARN_PROCESS_MESSAGE_WARNING.getIndex()));
        msgNameToIdMapping.put("COMMON_WARN_QUEUE_DEPTH_MESSAGE_WARNING", new Integer(COMMON_WARN_QUEUE_DEPTH_MESSAGE_WARNING.getIndex()));
        // From here the ids are integer literals, not lookups through getIndex(). They run from
        // 4829 to 4837 with no gaps, one value per line, nine entries. Nothing here checks whether
        // a literal equals a number that some constant's getIndex() also returns. HashMap accepts
        // equal values under different keys, so a clash would raise no error. Both names would
        // quietly map to the same id.
        msgNameToIdMapping.put("_ENUM_NEWITEMRESERVATIONLOCKIDENUM", new Integer(4829));
        msgNameToIdMapping.put("NEWITEMRESERVATIONLOCKIDENUM_ENUM_STR_DEFAULT", new Integer(4830));
        msgNameToIdMapping.put("NEWITEMRESERVATIONLOCKIDENUM_ENUM_STR_SCRIPT_SAVE_CTG_ITEM", new Integer(4831));
        msgNameToIdMapping.put("NEWITEMRESERVATIONLOCKIDENUM_ENUM_STR_SCRIPT_CTG_IMPORT", new Integer(4832));
        msgNameToIdMapping.put("NEWITEMRESERVATIONLOCKIDENUM_ENUM_STR_MASS_UPDATE", new Integer(4833));
        msgNameToIdMapping.put("NEWITEMRESERVATIONLOCKIDENUM_ENUM_STR_CTG_TO_CTG_EXPORT", new Integer(4834));
        msgNameToIdMapping.put("NEWITEMRESERVATIONLOCKIDENUM_ENUM_STR_UNIT_TEST", new Integer(4835));
        msgNameToIdMapping.put("NEWITEMRESERVATIONLOCKIDENUM_ENUM_STR_ENTRY_SET_QUEUE", new Integer(4836));
        msgNameToIdMapping.put("NEWITEMRESERVATIONLOCKIDENUM_ENUM_STR_COMMAND_LINE_IMPORT", new Integer(4837));
        // Between the first literal run, which ends at 4837, and the second, which starts at 4879,
        // the 41 values 4838 to 4878 appear as no literal in this method. Exactly 41
        // constant-based entries stand between the two runs, from here through the last
        // CONCURRENCY_INFO line. Any new literal should be checked against both runs and against
        // these constant-backed ids.
        msgNameToIdMapping.put("CONCURRENCY_ERROR_JVM_STILL_ACTIVE", new Integer(CONCURRENCY_ERROR_JVM_STILL_ACTIVE.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_COULD_NOT_ACQUIREMASTERLOCK", new Integer(CONCURRENCY_ERROR_COULD_NOT_ACQUIREMASTERLOCK.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_RELEASING_NEW_CONNECTION", new Integer(CONCURRENCY_ERROR_RELEASING_NEW_CONNECTION.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_COULD_NOT_ACQUIRESLAVELOCK", new Integer(CONCURRENCY_ERROR_COULD_NOT_ACQUIRESLAVELOCK.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_COULD_NOT_CHECK_ISMASTERLOCKED", new Integer(CONCURRENCY_ERROR_COULD_NOT_CHECK_ISMASTERLOCKED.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_UNKNOWN_LOCK_TYPE", new Integer(CONCURRENCY_ERROR_UNKNOWN_LOCK_TYPE.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_INCORRECTLY_CALLED_ACQUIREMASTERLOCK", new Integer(CONCURRENCY_ERROR_INCORRECTLY_CALLED_ACQUIREMASTERLOCK.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_JVM_NOT_ACTIVE", new Integer(CONCURRENCY_ERROR_JVM_NOT_ACTIVE.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_CLEANING_UP_JVM", new Integer(CONCURRENCY_ERROR_CLEANING_UP_JVM.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_FOUND_INACTIVE_JVMS", new Integer(CONCURRENCY_ERROR_FOUND_INACTIVE_JVMS.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_JVM_NOT_ACTIVE_NAMING_LOOKUP_FAILED", new Integer(CONCURRENCY_ERROR_JVM_NOT_ACTIVE_NAMING_LOOKUP_FAILED.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_COULD_NOT_CHECK_ISSLAVELOCKED", new Integer(CONCURRENCY_ERROR_COULD_NOT_CHECK_ISSLAVELOCKED.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_ACQUIREMASTERLOCK_FAILED", new Integer(CONCURRENCY_ERROR_ACQUIREMASTERLOCK_FAILED.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_TRIED_TO_ACQUIRE_A_LOCK", new Integer(CONCURRENCY_ERROR_TRIED_TO_ACQUIRE_A_LOCK.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_UPDATE_FAILED_OPERATION_ROLLED_BACK", new Integer(CONCURRENCY_ERROR_UPDATE_FAILED_OPERATION_ROLLED_BACK.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_ACQUIRESLAVELOCK_FAILED", new Integer(CONCURRENCY_ERROR_ACQUIRESLAVELOCK_FAILED.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_CATEGORY_MASTER_LOCKS_FOR_CURRENT_THREAD", new Integer(CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_CATEGORY_MASTER_LOCKS_FOR_CURRENT_THREAD.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_ITEM_MASTER_LOCKS_FOR_CURRENT_THREAD", new Integer(CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_ITEM_MASTER_LOCKS_FOR_CURRENT_THREAD.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_MASTER_LOCK_FOR_THREAD", new Integer(CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_MASTER_LOCK_FOR_THREAD.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_LOCKS_FOR_THREAD", new Integer(CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_LOCKS_FOR_THREAD.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_LOCKS_FOR_JVM", new Integer(CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_LOCKS_FOR_JVM.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_LOCKS_FOR_JVM_0", new Integer(CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_LOCKS_FOR_JVM_0.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_UPDATE_FAILED_CLEANUPFORENTITY", new Integer(CONCURRENCY_ERROR_UPDATE_FAILED_CLEANUPFORENTITY.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_DELETE_FAILED_CLEANUPFORENTITIES", new Integer(CONCURRENCY_ERROR_DELETE_FAILED_CLEANUPFORENTITIES.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_INVALID_VALUE_FOR_LOCK_TYPE", new Integer(CONCURRENCY_ERROR_INVALID_VALUE_FOR_LOCK_TYPE.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_UPDATE_FAILED_SETTXIDFORLOCK", new Integer(CONCURRENCY_ERROR_UPDATE_FAILED_SETTXIDFORLOCK.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_ERROR_UPDATE_FAILED_RELEASELOCKSFORTHREADANDTXID", new Integer(CONCURRENCY_ERROR_UPDATE_FAILED_RELEASELOCKSFORTHREADANDTXID.getIndex()));
        // The CONCURRENCY_INFO names, like the error names above them, are backed by constants.
        // Their ids therefore move with the constants and not with the literal runs.
        msgNameToIdMapping.put("CONCURRENCY_INFO_LOCK_BUSY_FOR_ITEM", new Integer(CONCURRENCY_INFO_LOCK_BUSY_FOR_ITEM.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_INFO_LOCK_BUSY_FOR_ITEM1", new Integer(CONCURRENCY_INFO_LOCK_BUSY_FOR_ITEM1.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_INFO_LOCK_BUSY_FOR_CATALOG", new Integer(CONCURRENCY_INFO_LOCK_BUSY_FOR_CATALOG.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_INFO_LOCK_BUSY_FOR_CATALOG1", new Integer(CONCURRENCY_INFO_LOCK_BUSY_FOR_CATALOG1.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_INFO_LOCK_BUSY_FOR_HIERARCHY", new Integer(CONCURRENCY_INFO_LOCK_BUSY_FOR_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_INFO_LOCK_BUSY_FOR_CATEGORY_TREE", new Integer(CONCURRENCY_INFO_LOCK_BUSY_FOR_CATEGORY_TREE.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_INFO_LOCK_BUSY_FOR_CATEGORY", new Integer(CONCURRENCY_INFO_LOCK_BUSY_FOR_CATEGORY.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_INFO_LOCK_BUSY_FOR_CATEGORY1", new Integer(CONCURRENCY_INFO_LOCK_BUSY_FOR_CATEGORY1.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_INFO_PATH_LOCK_BUSY_FOR_CATEGORY", new Integer(CONCURRENCY_INFO_PATH_LOCK_BUSY_FOR_CATEGORY.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_INFO_PATH_LOCK_BUSY_FOR_CATEGORY1", new Integer(CONCURRENCY_INFO_PATH_LOCK_BUSY_FOR_CATEGORY1.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_INFO_PRIMARY_KEY", new Integer(CONCURRENCY_INFO_PRIMARY_KEY.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_INFO_GENERIC_ERROR", new Integer(CONCURRENCY_INFO_GENERIC_ERROR.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_INFO_STALE_LOCK_IDENTIFIED", new Integer(CONCURRENCY_INFO_STALE_LOCK_IDENTIFIED.getIndex()));
        msgNameToIdMapping.put("CONCURRENCY_INFO_STALE_MASTER_LOCKS_RESET", new Integer(CONCURRENCY_INFO_STALE_MASTER_LOCKS_RESET.getIndex()));
        // The literal run restarts here at 4879 and rises by exactly one per line up to 4999,
        // which is 121 entries. Because every literal is the previous one plus one, a line's place
        // in the run fixes its number: the n-th line carries 4878 + n. For example,
        // EVENT_GROUP_INFO_EXPORT is the 43rd line, so it gets 4921. Adding a name in the middle
        // without renumbering everything after it would either repeat an id already used below or
        // break the one-per-line pattern.
        msgNameToIdMapping.put("EVENT_GROUP_INFO_IMPORT", new Integer(4879));
        msgNameToIdMapping.put("EVENT_DESC_INFO_ADVANCED_SEL_STORED", new Integer(4880));
        msgNameToIdMapping.put("PARAM_INFO_RULENAME", new Integer(4881));
        msgNameToIdMapping.put("PARAM_INFO_CATALOGNAME", new Integer(4882));
        msgNameToIdMapping.put("EVENT_DESC_INFO_FTP_FILE_MOVED", new Integer(4883));
        msgNameToIdMapping.put("EVENT_DESC_INFO_BASIC_SEL_ADDED", new Integer(4884));
        msgNameToIdMapping.put("PARAM_INFO_SELECTIONNAME", new Integer(4885));
        msgNameToIdMapping.put("EVENT_DESC_INFO_BASIC_SEL_MODIFIED", new Integer(4886));
        msgNameToIdMapping.put("EVENT_DESC_INFO_CATEGORY_ADDED", new Integer(4887));
        msgNameToIdMapping.put("PARAM_INFO_NAME", new Integer(4888));
        msgNameToIdMapping.put("PARAM_INFO_PARENT", new Integer(4889));
        msgNameToIdMapping.put("EVENT_DESC_INFO_CATEGORY_MODIFIED", new Integer(4890));
        msgNameToIdMapping.put("PARAM_INFO_CATEGORYNAME", new Integer(4891));
        msgNameToIdMapping.put("PARAM_INFO_TYPE", new Integer(4892));
        msgNameToIdMapping.put("PARAM_INFO_OLDVALUE", new Integer(4893));
        msgNameToIdMapping.put("PARAM_INFO_VALUE", new Integer(4894));
        msgNameToIdMapping.put("EVENT_DESC_INFO_CATEGORY_DELETED", new Integer(4895));
        msgNameToIdMapping.put("EVENT_DESC_INFO_CATEGORY_MOVED", new Integer(4896));
        msgNameToIdMapping.put("PARAM_INFO_FROM", new Integer(4897));
        msgNameToIdMapping.put("PARAM_INFO_TO", new Integer(4898));
        msgNameToIdMapping.put("EVENT_DESC_INFO_CATEGORY_COPIED", new Integer(4899));
        msgNameToIdMapping.put("EVENT_DESC_INFO_CATEGORY_DELINKED", new Integer(4900));
        msgNameToIdMapping.put("PARAM_INFO_PARENTNAME", new Integer(4901));
        msgNameToIdMapping.put("PARAM_INFO_CHILDNAME", new Integer(4902));
        msgNameToIdMapping.put("EVENT_DESC_INFO_CATEGORY_TREE_MAP_DELETED", new Integer(4903));
        msgNameToIdMapping.put("PARAM_INFO_FROMCTR", new Integer(4904));
        msgNameToIdMapping.put("PARAM_INFO_TOCTR", new Integer(4905));
        msgNameToIdMapping.put("EVENT_DESC_INFO_CATEGORY_TREE_MAP_MODIFIED", new Integer(4906));
        msgNameToIdMapping.put("EVENT_DESC_INFO_FAIL_CTG_FILE_TO_DB_UPLOADED", new Integer(4907));
        msgNameToIdMapping.put("EVENT_DESC_INFO_FAIL_IMPORT_CTG_LOCKED", new Integer(4908));
        msgNameToIdMapping.put("EVENT_DESC_INFO_FAIL_IMPORT_CTR_LOCKED", new Integer(4909));
        msgNameToIdMapping.put("PARAM_INFO_CATEGORYTREENAME", new Integer(4910));
        msgNameToIdMapping.put("EVENT_DESC_INFO_ERROR_CTG_FILE_TO_DB_UPLOADED", new Integer(4911));
        msgNameToIdMapping.put("PARAM_INFO_FEEDID", new Integer(4912));
        msgNameToIdMapping.put("PARAM_INFO_CMPID", new Integer(4913));
        msgNameToIdMapping.put("EVENT_DESC_INFO_CTG_FILE_TO_DB_UPLOADED", new Integer(4914));
        msgNameToIdMapping.put("EVENT_DESC_INFO_FEED_ADDED", new Integer(4915));
        msgNameToIdMapping.put("PARAM_INFO_FEEDNAME", new Integer(4916));
        msgNameToIdMapping.put("EVENT_DESC_INFO_FEED_DELETED", new Integer(4917));
        msgNameToIdMapping.put("EVENT_DESC_INFO_DATA_SOURCE_ADDED", new Integer(4918));
        msgNameToIdMapping.put("PARAM_INFO_DATASOURCENAME", new Integer(4919));
        msgNameToIdMapping.put("EVENT_DESC_INFO_DATA_SOURCE_MODIFIED", new Integer(4920));
        // This entry sits inside the literal run, so its 4921 is fixed only by its position.
        // Moving it to join EVENT_GROUP_INFO_IMPORT at the top of the run would shift every id in
        // between.
        msgNameToIdMapping.put("EVENT_GROUP_INFO_EXPORT", new Integer(4921));
        msgNameToIdMapping.put("EVENT_DESC_INFO_DB_TO_MKT", new Integer(4922));
        msgNameToIdMapping.put("PARAM_INFO_NUMITEMS", new Integer(4923));
        msgNameToIdMapping.put("EVENT_DESC_INFO_EXPORT_FAILED", new Integer(4924));
        msgNameToIdMapping.put("PARAM_INFO_EXPORTNAME", new Integer(4925));
        msgNameToIdMapping.put("EVENT_DESC_INFO_SYNDICATION_ADDED", new Integer(4926));
        msgNameToIdMapping.put("EVENT_DESC_INFO_SYNDICATION_DELETED", new Integer(4927));
        msgNameToIdMapping.put("EVENT_DESC_INFO_DOC_DISTRIBUTION_STARTED", new Integer(4928));
        msgNameToIdMapping.put("PARAM_INFO_DISTRIBUTIONNAME", new Integer(4929));
        msgNameToIdMapping.put("EVENT_DESC_INFO_DOC_DISTRIBUTION_COMPLETED", new Integer(4930));
        msgNameToIdMapping.put("EVENT_DESC_INFO_DOC_DISTRIBUTION_FAILED", new Integer(4931));
        // This first literal run puts the "_ENUM_" header directly before its own "_ENUM_STR_"
        // values, at 4829 and then 4830 onward. Here, by contrast, all 25 headers, 4932 to 4956,
        // come first as a block, and their value strings follow from 4957. A header's id therefore
        // has no fixed offset from the ids of its values.
        msgNameToIdMapping.put("_ENUM_CTRFEEDSEMANTICSENUM", new Integer(4932));
        msgNameToIdMapping.put("_ENUM_DATASOURCEENUM", new Integer(4933));
        msgNameToIdMapping.put("_ENUM_DATASOURCETYPEENUM", new Integer(4934));
        msgNameToIdMapping.put("_ENUM_DATABASEACTIONENUM", new Integer(4935));
        msgNameToIdMapping.put("_ENUM_DBTYPEENUM", new Integer(4936));
        msgNameToIdMapping.put("_ENUM_DESTINATIONENUM", new Integer(4937));
        msgNameToIdMapping.put("_ENUM_DIFFTYPEENUM", new Integer(4938));
        msgNameToIdMapping.put("_ENUM_FEEDTYPEENUM", new Integer(4939));
        msgNameToIdMapping.put("_ENUM_FILEACTIONENUM", new Integer(4940));
        msgNameToIdMapping.put("_ENUM_FILEENUM", new Integer(4941));
        msgNameToIdMapping.put("_ENUM_ICMFEEDSEMANTICSENUM", new Integer(4942));
        msgNameToIdMapping.put("_ENUM_IMGFEEDSEMANTICSENUM", new Integer(4943));
        msgNameToIdMapping.put("_ENUM_ITMFEEDSEMANTICSENUM", new Integer(4944));
        msgNameToIdMapping.put("_ENUM_LOCMODEENUM", new Integer(4945));
        msgNameToIdMapping.put("_ENUM_MESSAGETYPEATTRS", new Integer(4946));
        msgNameToIdMapping.put("_ENUM_MKTATTRIBENUM", new Integer(4947));
        msgNameToIdMapping.put("_ENUM_MSGQUEUEPROCESSORTYPEENUM", new Integer(4948));
        msgNameToIdMapping.put("_ENUM_MSGQUEUEPROTOCOLENUM", new Integer(4949));
        msgNameToIdMapping.put("_ENUM_MSGSTATUSENUM", new Integer(4950));
        msgNameToIdMapping.put("_ENUM_MSGSTATUSTYPEENUM", new Integer(4951));
        msgNameToIdMapping.put("_ENUM_SPECFILETYPEENUM", new Integer(4952));
        msgNameToIdMapping.put("_ENUM_SYNDICATIONTYPEENUM", new Integer(4953));
        msgNameToIdMapping.put("_ENUM_TRIGOENTITYENUM", new Integer(4954));
        msgNameToIdMapping.put("_ENUM_WEBSERVICEPROTOCOLENUM", new Integer(4955));
        msgNameToIdMapping.put("_ENUM_WEBSERVICESTYLEENUM", new Integer(4956));
        // Value keys take the form of the enum type name, then "_ENUM_STR_", then the value name.
        // Header keys are "_ENUM_" followed by the type name. String keys in a HashMap compare
        // exactly, including case, so a key that differs only in case or in the position of an
        // underscore is a separate entry.
        msgNameToIdMapping.put("CTRFEEDSEMANTICSENUM_ENUM_STR_FEED_UPDATE", new Integer(4957));
        msgNameToIdMapping.put("DATASOURCEENUM_ENUM_STR_SOURCE_ID", new Integer(4958));
        msgNameToIdMapping.put("DATASOURCEENUM_ENUM_STR_SOURCE_NAME", new Integer(4959));
        msgNameToIdMapping.put("DATASOURCEENUM_ENUM_STR_SERVER_ADDRESS", new Integer(4960));
        msgNameToIdMapping.put("DATASOURCEENUM_ENUM_STR_SERVER_PORT", new Integer(4961));
        msgNameToIdMapping.put("DATASOURCEENUM_ENUM_STR_USERNAME", new Integer(4962));
        msgNameToIdMapping.put("DATASOURCEENUM_ENUM_STR_PASSWORD", new Integer(4963));
        msgNameToIdMapping.put("DATASOURCEENUM_ENUM_STR_FILENAME", new Integer(4964));
        msgNameToIdMapping.put("DATASOURCEENUM_ENUM_STR_DIRECTORY", new Integer(4965));
        msgNameToIdMapping.put("DATASOURCEENUM_ENUM_STR_DOC_STORE_PATH", new Integer(4966));
        msgNameToIdMapping.put("DATASOURCEENUM_ENUM_STR_DB_SELECTION_TYPE", new Integer(4967));
        msgNameToIdMapping.put("DATASOURCEENUM_ENUM_STR_DB_SERVER_TYPE", new Integer(4968));
        msgNameToIdMapping.put("DATASOURCEENUM_ENUM_STR_DB_INSTANCE", new Integer(4969));
        msgNameToIdMapping.put("DATASOURCEENUM_ENUM_STR_DB_TABLES", new Integer(4970));
        msgNameToIdMapping.put("DATASOURCEENUM_ENUM_STR_DB_QUERY", new Integer(4971));
        msgNameToIdMapping.put("DATASOURCEENUM_ENUM_STR_SOURCE_TYPE", new Integer(4972));
        // The DATASOURCETYPEENUM values take 4973 to 4977. They follow the DATASOURCEENUM values
        // directly, so the two enums share one contiguous stretch of numbers and have no space
        // reserved between them.
        msgNameToIdMapping.put("DATASOURCETYPEENUM_ENUM_STR_PULL_FTP", new Integer(4973));
        msgNameToIdMapping.put("DATASOURCETYPEENUM_ENUM_STR_PULL_DB", new Integer(4974));
        msgNameToIdMapping.put("DATASOURCETYPEENUM_ENUM_STR_PUSH_WWW", new Integer(4975));
        msgNameToIdMapping.put("DATASOURCETYPEENUM_ENUM_STR_DOC_STORE", new Integer(4976));
        msgNameToIdMapping.put("DATASOURCETYPEENUM_ENUM_STR_STAGING_AREA", new Integer(4977));
        // The DATABASEACTIONENUM values fill 4978 to 4987, ten consecutive ids, in the same
        // one-per-line pattern.
        msgNameToIdMapping.put("DATABASEACTIONENUM_ENUM_STR_INSERT", new Integer(4978));
        msgNameToIdMapping.put("DATABASEACTIONENUM_ENUM_STR_DELETE", new Integer(4979));
        msgNameToIdMapping.put("DATABASEACTIONENUM_ENUM_STR_UPDATE", new Integer(4980));
        msgNameToIdMapping.put("DATABASEACTIONENUM_ENUM_STR_REPLACE", new Integer(4981));
        msgNameToIdMapping.put("DATABASEACTIONENUM_ENUM_STR_FEED_DELETE", new Integer(4982));
        msgNameToIdMapping.put("DATABASEACTIONENUM_ENUM_STR_FEED_REPLACE", new Integer(4983));
        msgNameToIdMapping.put("DATABASEACTIONENUM_ENUM_STR_FEED_UPDATE", new Integer(4984));
        msgNameToIdMapping.put("DATABASEACTIONENUM_ENUM_STR_FEED_UNKNOWN", new Integer(4985));
        msgNameToIdMapping.put("DATABASEACTIONENUM_ENUM_STR_AGGREGATE_UPDATE", new Integer(4986));
        msgNameToIdMapping.put("DATABASEACTIONENUM_ENUM_STR_CATALOG_TO_CATALOG_EXPORT", new Integer(4987));
        // The DBTYPEENUM values occupy 4988 to 4992. Five entries here means five ids consumed
        // from the run.
        msgNameToIdMapping.put("DBTYPEENUM_ENUM_STR_INVALID_TYPE", new Integer(4988));
        msgNameToIdMapping.put("DBTYPEENUM_ENUM_STR_NUMBER", new Integer(4989));
        msgNameToIdMapping.put("DBTYPEENUM_ENUM_STR_INTEGER", new Integer(4990));
        msgNameToIdMapping.put("DBTYPEENUM_ENUM_STR_VARCHAR2", new Integer(4991));
        msgNameToIdMapping.put("DBTYPEENUM_ENUM_STR_DATE", new Integer(4992));
        msgNameToIdMapping.put("DESTINATIONENUM_ENUM_STR_LOCAL", new Integer(4993));
        msgNameToIdMapping.put("DESTINATIONENUM_ENUM_STR_REMOTE", new Integer(4994));
        // The FEEDTYPEENUM values take 4995 to 4998, the last four ids before the single
        // FILEACTIONENUM entry.
        msgNameToIdMapping.put("FEEDTYPEENUM_ENUM_STR_ITEM_FEED", new Integer(4995));
        msgNameToIdMapping.put("FEEDTYPEENUM_ENUM_STR_ITEM_TO_CATEGORY_MAP_FEED", new Integer(4996));
        msgNameToIdMapping.put("FEEDTYPEENUM_ENUM_STR_CATEGORY_TREE_FEED", new Integer(4997));
        msgNameToIdMapping.put("FEEDTYPEENUM_ENUM_STR_BINARY_FEED", new Integer(4998));
        // 4999 is the highest literal in this method; no literal here goes above it.
        msgNameToIdMapping.put("FILEACTIONENUM_ENUM_STR_UPPERCASE", new Integer(4999));
    }


}
