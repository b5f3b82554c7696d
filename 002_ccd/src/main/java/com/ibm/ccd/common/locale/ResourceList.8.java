package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * Holds the static map from message names to their numeric ids and fills that
 * map with the common error and info message entries.
 */
public class ResourceList implements ResourceConstants1, ResourceConstants2, ResourceConstants3, ResourceConstants4 {

  /**
   * The map is presized so the whole name table fits without rehashing. HashMap rounds 16916 up to
   * a table of 32768 buckets. At the default load factor of 0.75 it resizes only after 32768 *
   * 0.75 = 24576 entries, and the 500 entries added in initMsg6 use a small share of that. The map
   * is a plain, unsynchronized HashMap, and final fixes only the reference, not the contents. Any
   * put made after other threads start reading therefore needs outside locking for those readers
   * to see it consistently. Because of the raw type, get returns Object, and readers cast the
   * value to Integer themselves.
   */
  private static final HashMap msgNameToIdMapping = new HashMap(16916);

  /**
   * Adds the COMMON_ERROR_ and COMMON_INFO_ names listed below: 367 error entries followed by 133
   * info entries, 500 puts in all. Each key is the constant's own identifier written out as a
   * string, and a lookup matches only the whole key exactly. The string and the constant must
   * therefore stay spelled alike, and the compiler checks only the constant half. A repeated key
   * silently replaces the earlier value, so the last put for a name wins. Being private, static
   * and final, the method can be called only from inside this class and cannot be hidden by a
   * subclass. If any constant is null, its getIndex call throws NullPointerException and the
   * method stops there. Every entry after that point is then left out of the map. Each put also
   * adds bytecode to this one method, and the JVM caps a method body at 65535 bytes, so the list
   * cannot grow here without limit.
   */
  private static final void initMsg6() {
    // The constants are used unqualified because they come from the four ResourceConstants
    // interfaces this class implements; interface fields are implicitly static and final. new
    // Integer always allocates a fresh object, so stored values must be compared with equals or
    // after unboxing, never with ==.
    msgNameToIdMapping.put("COMMON_ERROR_DUPLICATE_USERNAME", new Integer(COMMON_ERROR_DUPLICATE_USERNAME.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ADDING_USER", new Integer(COMMON_ERROR_ADDING_USER.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_DELETING_USER", new Integer(COMMON_ERROR_DELETING_USER.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_DELETING_ROLES_FOR_USER", new Integer(COMMON_ERROR_DELETING_ROLES_FOR_USER.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_MODIFYING_ROLES_FOR_USER", new Integer(COMMON_ERROR_MODIFYING_ROLES_FOR_USER.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_RETRIEVING_ROLES_FOR_COMPANY", new Integer(COMMON_ERROR_RETRIEVING_ROLES_FOR_COMPANY.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_RETRIEVING_ROLES_FOR_USER", new Integer(COMMON_ERROR_RETRIEVING_ROLES_FOR_USER.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ADDING_ROLE", new Integer(COMMON_ERROR_ADDING_ROLE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_DELETING_ROLE", new Integer(COMMON_ERROR_DELETING_ROLE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_UNAUTHORIZED_USER", new Integer(COMMON_ERROR_UNAUTHORIZED_USER.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_DUPLICATE_ROLENAME", new Integer(COMMON_ERROR_DUPLICATE_ROLENAME.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_PROBLEM_UPDATING_PASSWORD", new Integer(COMMON_ERROR_PROBLEM_UPDATING_PASSWORD.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_USER_PROFILE_NOT_UPDATED", new Integer(COMMON_ERROR_USER_PROFILE_NOT_UPDATED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_PROBLEM_MAPPING_LOCALES_TO_ROLE", new Integer(COMMON_ERROR_PROBLEM_MAPPING_LOCALES_TO_ROLE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_PROBLEM_ACTIVATING_USER", new Integer(COMMON_ERROR_PROBLEM_ACTIVATING_USER.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_USER_EMPTY", new Integer(COMMON_ERROR_USER_EMPTY.getIndex()));
    // These shortened key names are matched literally. A lookup with any other spelling of the
    // same idea finds no entry, and HashMap.get returns null for it.
    msgNameToIdMapping.put("COMMON_ERROR_LDAP_ENTRYDN_EMPTY", new Integer(COMMON_ERROR_LDAP_ENTRYDN_EMPTY.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_LDAP_SVRURL_EMPTY", new Integer(COMMON_ERROR_LDAP_SVRURL_EMPTY.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_FIRST_USER_EMPTY", new Integer(COMMON_ERROR_FIRST_USER_EMPTY.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_LAST_USER_EMPTY", new Integer(COMMON_ERROR_LAST_USER_EMPTY.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_USER_EMAIL_EMPTY", new Integer(COMMON_ERROR_USER_EMAIL_EMPTY.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_DELETING_ACG_FOR_ROLE", new Integer(COMMON_ERROR_DELETING_ACG_FOR_ROLE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_PROBLEM_DELETING_ROLE", new Integer(COMMON_ERROR_PROBLEM_DELETING_ROLE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_PROBLEM_INSERTING_ROLE", new Integer(COMMON_ERROR_PROBLEM_INSERTING_ROLE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_ROLE", new Integer(COMMON_ERROR_INVALID_ROLE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_PROBLEM_DELETING_ROLE_USERS_ASSOCIATED", new Integer(COMMON_ERROR_PROBLEM_DELETING_ROLE_USERS_ASSOCIATED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ROLE_NAME_INCORRECT", new Integer(COMMON_ERROR_ROLE_NAME_INCORRECT.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ORGANIZATION_MAY_BE_DELETED", new Integer(COMMON_ERROR_ORGANIZATION_MAY_BE_DELETED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_PROBLEM_DELETING_ROLE_TO_LOCALES", new Integer(COMMON_ERROR_PROBLEM_DELETING_ROLE_TO_LOCALES.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_PROBLEM_UPDATING_ROLE", new Integer(COMMON_ERROR_PROBLEM_UPDATING_ROLE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_PROBLEM_UPDATING_FIRSTNAME_LASTNAME_OR_EMAIL_ADDRESS", new Integer(COMMON_ERROR_PROBLEM_UPDATING_FIRSTNAME_LASTNAME_OR_EMAIL_ADDRESS.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_PROBLEM_UPDATING_LDAP_FLAG", new Integer(COMMON_ERROR_PROBLEM_UPDATING_LDAP_FLAG.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_PROBLEM_UPDATING_LDAP_ENTRY_DISTINGUISHED_NAME_STRING", new Integer(COMMON_ERROR_PROBLEM_UPDATING_LDAP_ENTRY_DISTINGUISHED_NAME_STRING.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_PROBLEM_ADDING_ROLE", new Integer(COMMON_ERROR_PROBLEM_ADDING_ROLE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_PROBLEM_UPDATING_LDAP_SERVER_URL_STRING", new Integer(COMMON_ERROR_PROBLEM_UPDATING_LDAP_SERVER_URL_STRING.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NO_SEQUENCE", new Integer(COMMON_ERROR_NO_SEQUENCE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_CANNOT_SET_NOSELECT", new Integer(COMMON_ERROR_CANNOT_SET_NOSELECT.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SYNTAX_ERROR_FOUND_IN_SCRIPT", new Integer(COMMON_ERROR_SYNTAX_ERROR_FOUND_IN_SCRIPT.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_CANNOT_EDIT_THE_ENTIRE_CATALOG", new Integer(COMMON_ERROR_CANNOT_EDIT_THE_ENTIRE_CATALOG.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_GENERIC_IO_ERROR", new Integer(COMMON_ERROR_GENERIC_IO_ERROR.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_UNIQUE_NUMBER_GEN", new Integer(COMMON_ERROR_UNIQUE_NUMBER_GEN.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_DATA_FORMAT", new Integer(COMMON_ERROR_INVALID_DATA_FORMAT.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_UNIQUE_FILE_NAME_GEN", new Integer(COMMON_ERROR_UNIQUE_FILE_NAME_GEN.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_UNIQUE_FILE_NAME_CREATION", new Integer(COMMON_ERROR_UNIQUE_FILE_NAME_CREATION.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_XML_DATA_STRUCTURE_ERROR", new Integer(COMMON_ERROR_XML_DATA_STRUCTURE_ERROR.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_XML_PARSE_ERROR", new Integer(COMMON_ERROR_XML_PARSE_ERROR.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_EXPRESSION_NOT_FOUND", new Integer(COMMON_ERROR_EXPRESSION_NOT_FOUND.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ADDING_EXPRESSION", new Integer(COMMON_ERROR_ADDING_EXPRESSION.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_PROPERTY_NOT_FOUND", new Integer(COMMON_ERROR_PROPERTY_NOT_FOUND.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_OR_MISSING_PARAMETERS", new Integer(COMMON_ERROR_INVALID_OR_MISSING_PARAMETERS.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_DATABASE_DATA_NOT_FOUND", new Integer(COMMON_ERROR_DATABASE_DATA_NOT_FOUND.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_MISSING_DATABASE_DATA", new Integer(COMMON_ERROR_MISSING_DATABASE_DATA.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NO_PRIVILEGES", new Integer(COMMON_ERROR_NO_PRIVILEGES.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_PAGE_CONTEXT_STATE", new Integer(COMMON_ERROR_INVALID_PAGE_CONTEXT_STATE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_GUI_SUBVERSION", new Integer(COMMON_ERROR_GUI_SUBVERSION.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_JAVASCRIPT_FILE_NOT_FOUND", new Integer(COMMON_ERROR_JAVASCRIPT_FILE_NOT_FOUND.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_DIR_SH", new Integer(COMMON_ERROR_INVALID_DIR_SH.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_DIR_BOTH_SH", new Integer(COMMON_ERROR_INVALID_DIR_BOTH_SH.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_SVCLIST_SH", new Integer(COMMON_ERROR_INVALID_SVCLIST_SH.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NO_ADMIN_FOUND_SH", new Integer(COMMON_ERROR_NO_ADMIN_FOUND_SH.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ENV_VAR_NOT_SET_SH", new Integer(COMMON_ERROR_ENV_VAR_NOT_SET_SH.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ENV_NOT_SET_IGNORE_SH", new Integer(COMMON_ERROR_ENV_NOT_SET_IGNORE_SH.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_FILE_NOT_FOUND", new Integer(COMMON_ERROR_FILE_NOT_FOUND.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_COLLECT_CONF_FILE", new Integer(COMMON_ERROR_ERROR_COLLECT_CONF_FILE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_COLLECT_LOGS", new Integer(COMMON_ERROR_ERROR_COLLECT_LOGS.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_COLLECT_LOGS_ALL", new Integer(COMMON_ERROR_ERROR_COLLECT_LOGS_ALL.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NO_SVC_RUNNING", new Integer(COMMON_ERROR_NO_SVC_RUNNING.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NO_WRITE_PERM_SH", new Integer(COMMON_ERROR_NO_WRITE_PERM_SH.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NOT_DIR_SH", new Integer(COMMON_ERROR_NOT_DIR_SH.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_STATIC_SELECTION_INVALID_HIERARCHY", new Integer(COMMON_ERROR_STATIC_SELECTION_INVALID_HIERARCHY.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SELECTION_DUPLICATE", new Integer(COMMON_ERROR_SELECTION_DUPLICATE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ACG_DOES_NOT_EXIST", new Integer(COMMON_ERROR_ACG_DOES_NOT_EXIST.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_LDAP_USER_CANNOT_BE_MODIFIED", new Integer(COMMON_ERROR_LDAP_USER_CANNOT_BE_MODIFIED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_API_NOT_SUPPORTED", new Integer(COMMON_ERROR_API_NOT_SUPPORTED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_GENERIC_ERROR_FOR_DB_TYPE", new Integer(COMMON_ERROR_GENERIC_ERROR_FOR_DB_TYPE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_COULD_NOT_CHECK_ISSLAVELOCKED", new Integer(COMMON_ERROR_COULD_NOT_CHECK_ISSLAVELOCKED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_METHOD_FAILED", new Integer(COMMON_ERROR_METHOD_FAILED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_UPDATING_DATA_SOURCE", new Integer(COMMON_ERROR_ERROR_UPDATING_DATA_SOURCE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_FAILED_TO_COMMIT", new Integer(COMMON_ERROR_FAILED_TO_COMMIT.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ADDING_BATCH_QUERY", new Integer(COMMON_ERROR_ADDING_BATCH_QUERY.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_EXECUTING_BATCH_STATEMENT", new Integer(COMMON_ERROR_EXECUTING_BATCH_STATEMENT.getIndex()));
    // This is a separate key from COMMON_ERROR_ADDING_BATCH_QUERY two lines above. Both names need
    // their own constant, and neither entry replaces the other.
    msgNameToIdMapping.put("COMMON_ERROR_ADDING_BATCH_QUERY2", new Integer(COMMON_ERROR_ADDING_BATCH_QUERY2.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NO_CONNECTION_PRESENT_FOR_DATABASE", new Integer(COMMON_ERROR_NO_CONNECTION_PRESENT_FOR_DATABASE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_SPECIFICATION_ON_BLOB_PROCESSOR", new Integer(COMMON_ERROR_INVALID_SPECIFICATION_ON_BLOB_PROCESSOR.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_FIND_A_ROW_WITH_BLOB", new Integer(COMMON_ERROR_FIND_A_ROW_WITH_BLOB.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_GOT_MORE_THAN_ONE_ROW", new Integer(COMMON_ERROR_GOT_MORE_THAN_ONE_ROW.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_GET_CONN_FOR_THREAD", new Integer(COMMON_ERROR_GET_CONN_FOR_THREAD.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_WAITING_FOR_CONN", new Integer(COMMON_ERROR_WAITING_FOR_CONN.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SEQUENCENAME_NOT", new Integer(COMMON_ERROR_SEQUENCENAME_NOT.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_TABLENAME_NOT", new Integer(COMMON_ERROR_TABLENAME_NOT.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ASSERTION", new Integer(COMMON_ERROR_ASSERTION.getIndex()));
    // The key keeps the exact spelling of the constant. Changing only the string or only the
    // identifier makes lookups by the other spelling return null.
    // COMMON_ERROR_ERROR_FORMATING_DATE_0 further down is a different key.
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_FORMATING_DATE", new Integer(COMMON_ERROR_ERROR_FORMATING_DATE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SYSTEM_SUPPORT_TIME_ZONE", new Integer(COMMON_ERROR_SYSTEM_SUPPORT_TIME_ZONE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NO_CLASS_NAME", new Integer(COMMON_ERROR_NO_CLASS_NAME.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_EXPECTED_URL_TO_END_WITH", new Integer(COMMON_ERROR_EXPECTED_URL_TO_END_WITH.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_IN_SCRIPTING_ENGINE", new Integer(COMMON_ERROR_IN_SCRIPTING_ENGINE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_LOGIC_CONDITION_IN_RUNNING", new Integer(COMMON_ERROR_INVALID_LOGIC_CONDITION_IN_RUNNING.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_UNABLE_TO_PROCESS_JAVA_API_DIRECTIVE", new Integer(COMMON_ERROR_UNABLE_TO_PROCESS_JAVA_API_DIRECTIVE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SCRIPT_OBJ_COULD_NOT_BE_BUILT", new Integer(COMMON_ERROR_SCRIPT_OBJ_COULD_NOT_BE_BUILT.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_BROKEN_REGULAR_EXCEPTION", new Integer(COMMON_ERROR_BROKEN_REGULAR_EXCEPTION.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_COULD_NOT_RETRIEVE_DOCUMENT", new Integer(COMMON_ERROR_COULD_NOT_RETRIEVE_DOCUMENT.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_INCLUDE", new Integer(COMMON_ERROR_INVALID_INCLUDE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SOURCE_FILE_COULD_NOT_BE_GENERATED", new Integer(COMMON_ERROR_SOURCE_FILE_COULD_NOT_BE_GENERATED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_DURING_COMPILATION_OF_FILE", new Integer(COMMON_ERROR_ERROR_DURING_COMPILATION_OF_FILE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_THE_SCRIPT_COULD_NOT_BE_COMPILED", new Integer(COMMON_ERROR_THE_SCRIPT_COULD_NOT_BE_COMPILED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_USER_NOT_AUTHORIZED_TO_PERFORM", new Integer(COMMON_ERROR_USER_NOT_AUTHORIZED_TO_PERFORM.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_UNABLE_TO_DELETE_SCRIPT_FILE", new Integer(COMMON_ERROR_UNABLE_TO_DELETE_SCRIPT_FILE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_OBJECT_TYPE", new Integer(COMMON_ERROR_INVALID_OBJECT_TYPE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NUMBER_OF_ATTRGROUPIDS_NOT_THE_SAME", new Integer(COMMON_ERROR_NUMBER_OF_ATTRGROUPIDS_NOT_THE_SAME.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ILLEGAL_CONTAINER", new Integer(COMMON_ERROR_ILLEGAL_CONTAINER.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_UNEXPECTED_VALUE_FOR_MSCRIPTTYPE", new Integer(COMMON_ERROR_UNEXPECTED_VALUE_FOR_MSCRIPTTYPE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_UNEXPECTED_VALUE_OF_SEQUENCE", new Integer(COMMON_ERROR_UNEXPECTED_VALUE_OF_SEQUENCE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_TABLE_NOT_SUPPORTED", new Integer(COMMON_ERROR_TABLE_NOT_SUPPORTED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_COLUMN_NOT_SUPPORTED", new Integer(COMMON_ERROR_COLUMN_NOT_SUPPORTED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_FIND_THE_CONTROL_FILE", new Integer(COMMON_ERROR_FIND_THE_CONTROL_FILE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_WHEN_PROCESSING_FILE", new Integer(COMMON_ERROR_ERROR_WHEN_PROCESSING_FILE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INDEX_OUT_OF_BOUND", new Integer(COMMON_ERROR_INDEX_OUT_OF_BOUND.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_CSV_WENT_OVERBOARD", new Integer(COMMON_ERROR_CSV_WENT_OVERBOARD.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NO_VALUE_FOUND_IN_COMMON_PROP", new Integer(COMMON_ERROR_NO_VALUE_FOUND_IN_COMMON_PROP.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_FAILED_TO_LOAD_EXCEL_IMPLEMENTATION", new Integer(COMMON_ERROR_FAILED_TO_LOAD_EXCEL_IMPLEMENTATION.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_DATE_VALUE", new Integer(COMMON_ERROR_INVALID_DATE_VALUE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_CANNOT_MODIFY_DEFAULT_GENERATED_ATTRIBUTE", new Integer(COMMON_ERROR_CANNOT_MODIFY_DEFAULT_GENERATED_ATTRIBUTE.getIndex()));
    // This short name is also the start of many longer keys, but HashMap compares whole strings
    // only. A lookup for a longer name never falls back to this entry.
    msgNameToIdMapping.put("COMMON_ERROR_INVALID", new Integer(COMMON_ERROR_INVALID.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NULL_NODE", new Integer(COMMON_ERROR_NULL_NODE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NULL_SPEC_OR_NULL_ID", new Integer(COMMON_ERROR_NULL_SPEC_OR_NULL_ID.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NEWLOOKUPTABLE_CALLED_WITH_NULL_SPEC", new Integer(COMMON_ERROR_NEWLOOKUPTABLE_CALLED_WITH_NULL_SPEC.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NEWLOOKUPTABLE_CALLED_WITH_NULL_NAME", new Integer(COMMON_ERROR_NEWLOOKUPTABLE_CALLED_WITH_NULL_NAME.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ATTRIBUTE_NOT_FOUND", new Integer(COMMON_ERROR_ATTRIBUTE_NOT_FOUND.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_FILTER_PRIVILEGE_FOR_CATALOG", new Integer(COMMON_ERROR_INVALID_FILTER_PRIVILEGE_FOR_CATALOG.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_PROPERTY_SPECIFIED", new Integer(COMMON_ERROR_INVALID_PROPERTY_SPECIFIED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SCRIPT_NOT_FOUND", new Integer(COMMON_ERROR_SCRIPT_NOT_FOUND.getIndex()));
    // A separate key from COMMON_ERROR_INVALID_PROPERTY_SPECIFIED above. The trailing 2 is part of
    // the name, and both entries are kept.
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_PROPERTY_SPECIFIED2", new Integer(COMMON_ERROR_INVALID_PROPERTY_SPECIFIED2.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_UNABLE_TO_SET_PROPERTIES", new Integer(COMMON_ERROR_UNABLE_TO_SET_PROPERTIES.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_PROCESSING_SPEC_LOCATION_HIERARCHY", new Integer(COMMON_ERROR_ERROR_PROCESSING_SPEC_LOCATION_HIERARCHY.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_PROCESSING_SPEC_LOCATION_PARAMETER", new Integer(COMMON_ERROR_ERROR_PROCESSING_SPEC_LOCATION_PARAMETER.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SCRIPT_ASSOCIATED_WITH_CATALOG", new Integer(COMMON_ERROR_SCRIPT_ASSOCIATED_WITH_CATALOG.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_CANNOT_CREATE_CATEGORY_ALREADY", new Integer(COMMON_ERROR_CANNOT_CREATE_CATEGORY_ALREADY.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NO_SPEC_FOR_MAPPING", new Integer(COMMON_ERROR_NO_SPEC_FOR_MAPPING.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_DELETECATEGORY_CANNOT_BE_INVOKED", new Integer(COMMON_ERROR_DELETECATEGORY_CANNOT_BE_INVOKED.getIndex()));
    // The trailing 2 makes this a separate key from the entry just above it, so both stay in the
    // map.
    msgNameToIdMapping.put("COMMON_ERROR_DELETECATEGORY_CANNOT_BE_INVOKED2", new Integer(COMMON_ERROR_DELETECATEGORY_CANNOT_BE_INVOKED2.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_USER_NOT_FOUND", new Integer(COMMON_ERROR_USER_NOT_FOUND.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ROLE_NOT_FOUND", new Integer(COMMON_ERROR_ROLE_NOT_FOUND.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_UNKNOWN_USERNAME", new Integer(COMMON_ERROR_UNKNOWN_USERNAME.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_ATTRIBUTE_COLLECTION", new Integer(COMMON_ERROR_INVALID_ATTRIBUTE_COLLECTION.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SUB_VIEW_WAS_NOT_PRESENT", new Integer(COMMON_ERROR_SUB_VIEW_WAS_NOT_PRESENT.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_UNKNOWN_ERROR_TYPE", new Integer(COMMON_ERROR_UNKNOWN_ERROR_TYPE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_THROWVALIDATIONERROR_ONLY_IMPLEMENTED", new Integer(COMMON_ERROR_THROWVALIDATIONERROR_ONLY_IMPLEMENTED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_CANNOT_BE_INVOKED_ON_ITEMS_IN_COLAREA", new Integer(COMMON_ERROR_CANNOT_BE_INVOKED_ON_ITEMS_IN_COLAREA.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_CANNOT_BE_INVOKED_ON_CHECKED_OUT_ITMS", new Integer(COMMON_ERROR_CANNOT_BE_INVOKED_ON_CHECKED_OUT_ITMS.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SECOND_ARGUMENT_TO_SCRIPT_OPERATION", new Integer(COMMON_ERROR_SECOND_ARGUMENT_TO_SCRIPT_OPERATION.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_COUNTRY_CODE_NOT_FOUND", new Integer(COMMON_ERROR_COUNTRY_CODE_NOT_FOUND.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_COUNTRY_CANNOT_BE", new Integer(COMMON_ERROR_COUNTRY_CANNOT_BE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_COUNTRY", new Integer(COMMON_ERROR_INVALID_COUNTRY.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_LANGUAGE_CODE_NOT_FOUND", new Integer(COMMON_ERROR_LANGUAGE_CODE_NOT_FOUND.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_LANGUAGE_CANNOT_BE", new Integer(COMMON_ERROR_LANGUAGE_CANNOT_BE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_LANGUAGE", new Integer(COMMON_ERROR_INVALID_LANGUAGE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NO_MANDATORY_SPEC_FILE_TYPE", new Integer(COMMON_ERROR_NO_MANDATORY_SPEC_FILE_TYPE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_THIS_SPEC_IS_NOT_EDITABLE", new Integer(COMMON_ERROR_THIS_SPEC_IS_NOT_EDITABLE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_THIS_PARENT_NODE_AT_PATH", new Integer(COMMON_ERROR_THIS_PARENT_NODE_AT_PATH.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NODE_IS_NOT_EDITABLE", new Integer(COMMON_ERROR_NODE_IS_NOT_EDITABLE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_MAXIMUM_OCCURRENCE_FOR_NODES_IN", new Integer(COMMON_ERROR_MAXIMUM_OCCURRENCE_FOR_NODES_IN.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NODE_IS_OF_WRONG_TYPE", new Integer(COMMON_ERROR_NODE_IS_OF_WRONG_TYPE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NO_NODE_AT_PATH", new Integer(COMMON_ERROR_NO_NODE_AT_PATH.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_YOU_CANNOT_RENAME_THE_PRIMARY", new Integer(COMMON_ERROR_YOU_CANNOT_RENAME_THE_PRIMARY.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NODE_AT_PATH_IN", new Integer(COMMON_ERROR_NODE_AT_PATH_IN.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SPEC_DOES_NOT_HAVE_LOCALE", new Integer(COMMON_ERROR_SPEC_DOES_NOT_HAVE_LOCALE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_QUEUE_NOT_FOUND", new Integer(COMMON_ERROR_QUEUE_NOT_FOUND.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_STEP_PATH_IS_NULL", new Integer(COMMON_ERROR_STEP_PATH_IS_NULL.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_COLLABORATION_AREA_NOT_FOUND_WITH_NAME", new Integer(COMMON_ERROR_COLLABORATION_AREA_NOT_FOUND_WITH_NAME.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_LOCALE_IS_NOT_PART_CMP_LOCALES", new Integer(COMMON_ERROR_LOCALE_IS_NOT_PART_CMP_LOCALES.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SPEC_MAP_TYPE", new Integer(COMMON_ERROR_SPEC_MAP_TYPE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_MISMATCHED_BETWEEN_THE_USER_DEFINED", new Integer(COMMON_ERROR_MISMATCHED_BETWEEN_THE_USER_DEFINED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_CANNOT_USE_THIS_OPERATION_OUTSIDE", new Integer(COMMON_ERROR_CANNOT_USE_THIS_OPERATION_OUTSIDE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_USER_NOT_AUTHORIZED_TO_CREATE", new Integer(COMMON_ERROR_USER_NOT_AUTHORIZED_TO_CREATE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_ADDING_ROLES_FOR", new Integer(COMMON_ERROR_ERROR_ADDING_ROLES_FOR.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_QUERYEXEC_MTD_EXIST", new Integer(COMMON_ERROR_QUERYEXEC_MTD_EXIST.getIndex()));
    // The string must match the constant's spelling exactly as written. Correcting one side alone
    // would make lookups by the other spelling return null.
    msgNameToIdMapping.put("COMMON_ERROR_SELETED_SPEC_IS_NOT_FOUND", new Integer(COMMON_ERROR_SELETED_SPEC_IS_NOT_FOUND.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NO_SPEC_FOUND_HAVING_NAME", new Integer(COMMON_ERROR_NO_SPEC_FOUND_HAVING_NAME.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SPEC_IS_NOT_CTG_SPEC", new Integer(COMMON_ERROR_SPEC_IS_NOT_CTG_SPEC.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_PATH_ATTRIBUTE_NOT_FOUND", new Integer(COMMON_ERROR_PATH_ATTRIBUTE_NOT_FOUND.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_FINDING_NODE", new Integer(COMMON_ERROR_ERROR_FINDING_NODE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_OUT_IS_NULL", new Integer(COMMON_ERROR_OUT_IS_NULL.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_WRONG_VALUE_OF_TYPE_OF", new Integer(COMMON_ERROR_WRONG_VALUE_OF_TYPE_OF.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_WRONG_VALUE_OF_ORIENTATION", new Integer(COMMON_ERROR_WRONG_VALUE_OF_ORIENTATION.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_WRONG_VALUE_OF_SWAP", new Integer(COMMON_ERROR_WRONG_VALUE_OF_SWAP.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_WRONG_VALUE_OF_NUM_SHAPES", new Integer(COMMON_ERROR_WRONG_VALUE_OF_NUM_SHAPES.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_WRONG_VALUE_OF_TEXT_SHAPES", new Integer(COMMON_ERROR_WRONG_VALUE_OF_TEXT_SHAPES.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_UNSUPPORTED_ENCODING_ENCOUNTERED", new Integer(COMMON_ERROR_UNSUPPORTED_ENCODING_ENCOUNTERED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_KEY_NOT_FOUND", new Integer(COMMON_ERROR_KEY_NOT_FOUND.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_GOT_INVALID_SEARCHPREDICATEENUM_FOR", new Integer(COMMON_ERROR_GOT_INVALID_SEARCHPREDICATEENUM_FOR.getIndex()));
    // The _0 suffix makes this a distinct key from COMMON_ERROR_ERROR_FORMATING_DATE. Both entries
    // are stored and each needs its own constant.
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_FORMATING_DATE_0", new Integer(COMMON_ERROR_ERROR_FORMATING_DATE_0.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SQL_EXCEPTION_IN_SETNULLDATE", new Integer(COMMON_ERROR_SQL_EXCEPTION_IN_SETNULLDATE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SQL_EXCEPTION_IN_SETSTMTDATE", new Integer(COMMON_ERROR_SQL_EXCEPTION_IN_SETSTMTDATE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_FAILED_TO_UPDATE_BLOB", new Integer(COMMON_ERROR_FAILED_TO_UPDATE_BLOB.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_FAILED_TO_CLOSE_STMT", new Integer(COMMON_ERROR_FAILED_TO_CLOSE_STMT.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_EXCEPTION_IN_CURSOR_UPDATES", new Integer(COMMON_ERROR_EXCEPTION_IN_CURSOR_UPDATES.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_FELL_THROUGH_SWITCH", new Integer(COMMON_ERROR_FELL_THROUGH_SWITCH.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_FAILED_TO_GENERATE_AN_ENCRYPTED", new Integer(COMMON_ERROR_FAILED_TO_GENERATE_AN_ENCRYPTED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_FAILED_TO_DECRYPT_THE_CRYPTED", new Integer(COMMON_ERROR_FAILED_TO_DECRYPT_THE_CRYPTED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_COULD_NOT_UPDATE_SCV_TABLE", new Integer(COMMON_ERROR_COULD_NOT_UPDATE_SCV_TABLE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_GZIPPING_BYTE_ARRAY", new Integer(COMMON_ERROR_ERROR_GZIPPING_BYTE_ARRAY.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_GETTING_BYTES_FROM_ZIPPED", new Integer(COMMON_ERROR_ERROR_GETTING_BYTES_FROM_ZIPPED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_GUNZIPPING", new Integer(COMMON_ERROR_ERROR_GUNZIPPING.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_GETTING_BYTES_FROM_INPUT", new Integer(COMMON_ERROR_ERROR_GETTING_BYTES_FROM_INPUT.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ATTRIBUTE_MISSING", new Integer(COMMON_ERROR_ATTRIBUTE_MISSING.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NODE_MISSING", new Integer(COMMON_ERROR_NODE_MISSING.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_READING_XML", new Integer(COMMON_ERROR_ERROR_READING_XML.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_PARSING", new Integer(COMMON_ERROR_ERROR_PARSING.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_WRITING_XML_FILE", new Integer(COMMON_ERROR_ERROR_WRITING_XML_FILE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_WRITING_XML_FILE_TO", new Integer(COMMON_ERROR_ERROR_WRITING_XML_FILE_TO.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_PARSE_THE_STRING", new Integer(COMMON_ERROR_PARSE_THE_STRING.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NOT_IMPLEMENTED", new Integer(COMMON_ERROR_NOT_IMPLEMENTED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_ARGUMENTS_PASSED", new Integer(COMMON_ERROR_INVALID_ARGUMENTS_PASSED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_NUMBER_ARGUMENTS_PASSED", new Integer(COMMON_ERROR_INVALID_NUMBER_ARGUMENTS_PASSED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_UNKNOWN_COMPANY_ID", new Integer(COMMON_ERROR_UNKNOWN_COMPANY_ID.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_COMPANY_DOES_NOT_EXIST", new Integer(COMMON_ERROR_INVALID_COMPANY_DOES_NOT_EXIST.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_USER_DOES_NOT_EXIST", new Integer(COMMON_ERROR_INVALID_USER_DOES_NOT_EXIST.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ENTITY_IS_CURRENTLY_IN_USE", new Integer(COMMON_ERROR_ENTITY_IS_CURRENTLY_IN_USE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ROW_NOT_FOUND_FOR_LINE", new Integer(COMMON_ERROR_ROW_NOT_FOUND_FOR_LINE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_FAILURE_UPDATING_FOR_LINE", new Integer(COMMON_ERROR_FAILURE_UPDATING_FOR_LINE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_COULD_NOT_FIND_THIS_STRING", new Integer(COMMON_ERROR_COULD_NOT_FIND_THIS_STRING.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_DELETED_INCONSISTENT_NUM_OF_ROWS", new Integer(COMMON_ERROR_DELETED_INCONSISTENT_NUM_OF_ROWS.getIndex()));
    // Each script function in this run has its own key, so callers look up the entry for the
    // function that failed. Adding a function means adding both a constant and a put here.
    msgNameToIdMapping.put("COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELSHEETS", new Integer(COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELSHEETS.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELSHEET", new Integer(COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELSHEET.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELCELL", new Integer(COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELCELL.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SCRIPT_FUNCTION_GETNBROWS", new Integer(COMMON_ERROR_SCRIPT_FUNCTION_GETNBROWS.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SCRIPT_FUNCTION_GETNBCOLUMNS", new Integer(COMMON_ERROR_SCRIPT_FUNCTION_GETNBCOLUMNS.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SCRIPT_FUNCTION_GETFIRSTROWNUM", new Integer(COMMON_ERROR_SCRIPT_FUNCTION_GETFIRSTROWNUM.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SCRIPT_FUNCTION_GETLASTROWNUM", new Integer(COMMON_ERROR_SCRIPT_FUNCTION_GETLASTROWNUM.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELROW", new Integer(COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELROW.getIndex()));
    // Distinct from COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELROW on the line above. The _0 suffix is
    // part of the key, so the two never overwrite each other.
    msgNameToIdMapping.put("COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELROW_0", new Integer(COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELROW_0.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SCRIPT_FUNCTION_GETLASTCELLNUM", new Integer(COMMON_ERROR_SCRIPT_FUNCTION_GETLASTCELLNUM.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SCRIPT_FUNCTION_GETCELLOBJ", new Integer(COMMON_ERROR_SCRIPT_FUNCTION_GETCELLOBJ.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELCELLTYPE", new Integer(COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELCELLTYPE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SCRIPT_FUNCTION_GETDATECELLVALUE", new Integer(COMMON_ERROR_SCRIPT_FUNCTION_GETDATECELLVALUE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SCRIPT_FUNCTION_GETNUMERICCELLVALUE", new Integer(COMMON_ERROR_SCRIPT_FUNCTION_GETNUMERICCELLVALUE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SCRIPT_FUNCTION_GETSTRINGCELLVALUE", new Integer(COMMON_ERROR_SCRIPT_FUNCTION_GETSTRINGCELLVALUE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELCELLENCODING", new Integer(COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELCELLENCODING.getIndex()));
    // COMMON_ERROR_ERROR_MSG and COMMON_ERROR_ERROR_MSG_0 two lines below are separate keys with
    // separate constants.
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_MSG", new Integer(COMMON_ERROR_ERROR_MSG.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_TYPE_SPECIFIED", new Integer(COMMON_ERROR_INVALID_TYPE_SPECIFIED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_MSG_0", new Integer(COMMON_ERROR_ERROR_MSG_0.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_UNKNOWN_FEED_TYPE", new Integer(COMMON_ERROR_UNKNOWN_FEED_TYPE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_APPROVER_DOES_NOT_EXIST", new Integer(COMMON_ERROR_APPROVER_DOES_NOT_EXIST.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_DATASOURCE_DOES_NOT_EXIST", new Integer(COMMON_ERROR_DATASOURCE_DOES_NOT_EXIST.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_FILESPEC_DOES_NOT_EXIST", new Integer(COMMON_ERROR_FILESPEC_DOES_NOT_EXIST.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_HIERARCHY_DOES_NOT_EXIST", new Integer(COMMON_ERROR_HIERARCHY_DOES_NOT_EXIST.getIndex()));
    // This generic name is stored as its own whole key. It is not matched by lookups for the more
    // specific DOES_NOT_EXIST names around it.
    msgNameToIdMapping.put("COMMON_ERROR_DOES_NOT_EXIST", new Integer(COMMON_ERROR_DOES_NOT_EXIST.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_CATALOG_DOES_NOT_EXIST", new Integer(COMMON_ERROR_CATALOG_DOES_NOT_EXIST.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SPEC_MAP_DOES_NOT_EXIST", new Integer(COMMON_ERROR_SPEC_MAP_DOES_NOT_EXIST.getIndex()));
    // The _0 suffix keeps this apart from COMMON_ERROR_APPROVER_DOES_NOT_EXIST a few lines above,
    // and both entries remain.
    msgNameToIdMapping.put("COMMON_ERROR_APPROVER_DOES_NOT_EXIST_0", new Integer(COMMON_ERROR_APPROVER_DOES_NOT_EXIST_0.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_FAILED_TO_IDENTIFY_DBUTILS_CLASS", new Integer(COMMON_ERROR_FAILED_TO_IDENTIFY_DBUTILS_CLASS.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_FAILED_TO_LOAD_DB_SPECIFIC", new Integer(COMMON_ERROR_FAILED_TO_LOAD_DB_SPECIFIC.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NO_BLOB_TO_UPDATE", new Integer(COMMON_ERROR_NO_BLOB_TO_UPDATE.getIndex()));
    // The _0 suffix keeps this apart from COMMON_ERROR_FAILED_TO_UPDATE_BLOB added earlier in the
    // list, and both entries remain.
    msgNameToIdMapping.put("COMMON_ERROR_FAILED_TO_UPDATE_BLOB_0", new Integer(COMMON_ERROR_FAILED_TO_UPDATE_BLOB_0.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_FOUND_MORE_THAN_ONE_BLOB", new Integer(COMMON_ERROR_FOUND_MORE_THAN_ONE_BLOB.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_UPDATE_OF_PERSISTENT_MAP_FAILED", new Integer(COMMON_ERROR_UPDATE_OF_PERSISTENT_MAP_FAILED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SHARED_MAP_CONTAINS_DUPLICATE_VALUE", new Integer(COMMON_ERROR_SHARED_MAP_CONTAINS_DUPLICATE_VALUE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_FAILED_TO_COMPRESS", new Integer(COMMON_ERROR_FAILED_TO_COMPRESS.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_EXPECTED_URL_TO_BEGIN_WITH", new Integer(COMMON_ERROR_EXPECTED_URL_TO_BEGIN_WITH.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_THE_PARAMETER_LOCATIONHIERARCHYNAME_NOT_OPT", new Integer(COMMON_ERROR_THE_PARAMETER_LOCATIONHIERARCHYNAME_NOT_OPT.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_DATA_SOURCE_CANNOT_BE_EMPTY", new Integer(COMMON_ERROR_DATA_SOURCE_CANNOT_BE_EMPTY.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ROW_IN_OBJ_IS_NULL", new Integer(COMMON_ERROR_ROW_IN_OBJ_IS_NULL.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_OBJ_IS_NOT_TABULAR_ROW", new Integer(COMMON_ERROR_OBJ_IS_NOT_TABULAR_ROW.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ROW_IN_ILINEAR_IS_NULL", new Integer(COMMON_ERROR_ROW_IN_ILINEAR_IS_NULL.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ILINEAR_IS_NOT_TABULAR_ROW", new Integer(COMMON_ERROR_ILINEAR_IS_NOT_TABULAR_ROW.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_COLNAMES_HAVE_SAME_SIZE", new Integer(COMMON_ERROR_COLNAMES_HAVE_SAME_SIZE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_TABULAR_DATA_ACCESS", new Integer(COMMON_ERROR_TABULAR_DATA_ACCESS.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SPECBEAN_SETTYPE_CALLED_WITH", new Integer(COMMON_ERROR_SPECBEAN_SETTYPE_CALLED_WITH.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SPECBEAN_SETTYPE_CALLED_ON", new Integer(COMMON_ERROR_SPECBEAN_SETTYPE_CALLED_ON.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_OBTAINSTACKTRACEEXCEPTION", new Integer(COMMON_ERROR_OBTAINSTACKTRACEEXCEPTION.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_VALIDATION_FAILED_SINCE_CONNECTION_IS", new Integer(COMMON_ERROR_VALIDATION_FAILED_SINCE_CONNECTION_IS.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_TOO_MANY_CONNECTION_ATTEMPTS_FROM", new Integer(COMMON_ERROR_TOO_MANY_CONNECTION_ATTEMPTS_FROM.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_FREED_CONNECTION_IN_NON", new Integer(COMMON_ERROR_FREED_CONNECTION_IN_NON.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_OPEN_ANY_LOG_FILE", new Integer(COMMON_ERROR_OPEN_ANY_LOG_FILE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_GOT_INT_AS_FUNCTION", new Integer(COMMON_ERROR_GOT_INT_AS_FUNCTION.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_GOT_INT_AS_COLUMN", new Integer(COMMON_ERROR_GOT_INT_AS_COLUMN.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_GOT_EMPTY_EXPRESSION_TO_SORT", new Integer(COMMON_ERROR_GOT_EMPTY_EXPRESSION_TO_SORT.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_WHENEXHAUSTEDACTION_NOT_RECOGNIZED", new Integer(COMMON_ERROR_WHENEXHAUSTEDACTION_NOT_RECOGNIZED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_TIMEOUT_WAITING_FOR_IDLE_OBJECT", new Integer(COMMON_ERROR_TIMEOUT_WAITING_FOR_IDLE_OBJECT.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_VALIDATEOBJECT_FAILED", new Integer(COMMON_ERROR_VALIDATEOBJECT_FAILED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_COULD_NOT_CREATE_A_VALIDATED", new Integer(COMMON_ERROR_COULD_NOT_CREATE_A_VALIDATED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_OBJECTS_ARE_ALREADY_ACTIVE", new Integer(COMMON_ERROR_OBJECTS_ARE_ALREADY_ACTIVE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_CTX_SEQUENCENAME", new Integer(COMMON_ERROR_CTX_SEQUENCENAME.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_CTX_TABLENAME", new Integer(COMMON_ERROR_CTX_TABLENAME.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_FETCH_SIZE_CANNOT_BE_LESS", new Integer(COMMON_ERROR_FETCH_SIZE_CANNOT_BE_LESS.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_GOT_NULL_EMPTY_SEARCH_CRITERIA", new Integer(COMMON_ERROR_GOT_NULL_EMPTY_SEARCH_CRITERIA.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_GOT_INVALID_SEARCH_FUNCTION_ID", new Integer(COMMON_ERROR_GOT_INVALID_SEARCH_FUNCTION_ID.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_GOT_NON_POSITIVE_INT", new Integer(COMMON_ERROR_GOT_NON_POSITIVE_INT.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_GOT_EMPTY_ORDERING_EXPRESSION_TO", new Integer(COMMON_ERROR_GOT_EMPTY_ORDERING_EXPRESSION_TO.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_GOT_NULL_EMPTY_SEARCH_COL", new Integer(COMMON_ERROR_GOT_NULL_EMPTY_SEARCH_COL.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_GOT_NULL_EMPTY_SEARCH_EXPR", new Integer(COMMON_ERROR_GOT_NULL_EMPTY_SEARCH_EXPR.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_GOT_INVALID_RESULT_RANGE", new Integer(COMMON_ERROR_GOT_INVALID_RESULT_RANGE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_CURRENCY_CODE", new Integer(COMMON_ERROR_INVALID_CURRENCY_CODE.getIndex()));
    // The key is spelled exactly as the constant is. A lookup with any other spelling returns
    // null.
    msgNameToIdMapping.put("COMMON_ERROR_GET_THE_CURRENY_INSTANCE", new Integer(COMMON_ERROR_GET_THE_CURRENY_INSTANCE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_CONVERTING_TO_DATE", new Integer(COMMON_ERROR_ERROR_CONVERTING_TO_DATE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_CAN_GET_THE_DATE_FORMAT", new Integer(COMMON_ERROR_CAN_GET_THE_DATE_FORMAT.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_FORMAT", new Integer(COMMON_ERROR_ERROR_FORMAT.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_INTEGER_VALUE_REPRESENTED", new Integer(COMMON_ERROR_INVALID_INTEGER_VALUE_REPRESENTED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_INTEGER_VALUE", new Integer(COMMON_ERROR_INVALID_INTEGER_VALUE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_CONVERTING_TO", new Integer(COMMON_ERROR_ERROR_CONVERTING_TO.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_CONVERTING_TO_NUMBER", new Integer(COMMON_ERROR_ERROR_CONVERTING_TO_NUMBER.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ARGUMENTS_OF_TYPE", new Integer(COMMON_ERROR_ARGUMENTS_OF_TYPE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_PARAMETER_SET_FOR", new Integer(COMMON_ERROR_INVALID_PARAMETER_SET_FOR.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SCRIPTCACHE_GETSCRIPTFROMDOCSTOREPATH_CALLED_WITH", new Integer(COMMON_ERROR_SCRIPTCACHE_GETSCRIPTFROMDOCSTOREPATH_CALLED_WITH.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_CLASS_NOT_FOUND", new Integer(COMMON_ERROR_CLASS_NOT_FOUND.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_COMPILATION_NOT_SUPPORTED", new Integer(COMMON_ERROR_COMPILATION_NOT_SUPPORTED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_GETSCRIPT_CALLED_SCRIPT_IS", new Integer(COMMON_ERROR_GETSCRIPT_CALLED_SCRIPT_IS.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_CALLED_SETSCRIPT_WITH_NULL_SCRIPT", new Integer(COMMON_ERROR_CALLED_SETSCRIPT_WITH_NULL_SCRIPT.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_OBJECT_IS_NOT_VALID", new Integer(COMMON_ERROR_OBJECT_IS_NOT_VALID.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_THERE_CAN_NOT_BE_DUPLICATE", new Integer(COMMON_ERROR_THERE_CAN_NOT_BE_DUPLICATE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_DESTINATION_FOLDER_CANNOT_BE_IN", new Integer(COMMON_ERROR_DESTINATION_FOLDER_CANNOT_BE_IN.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NULL_PARENT_MENU", new Integer(COMMON_ERROR_NULL_PARENT_MENU.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_UNABLE_TO_OPEN_FILE_FOR", new Integer(COMMON_ERROR_UNABLE_TO_OPEN_FILE_FOR.getIndex()));
    // Each assertion kind has its own key here. Callers pick the entry matching the check that
    // failed rather than relying on COMMON_ERROR_ASSERTION or COMMON_ERROR_ASSERTION_FAILED.
    msgNameToIdMapping.put("COMMON_ERROR_ASSERTTRUE", new Integer(COMMON_ERROR_ASSERTTRUE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ASSERTFALSE", new Integer(COMMON_ERROR_ASSERTFALSE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ASSERTNULL_EXPECTED_NULL_BUT", new Integer(COMMON_ERROR_ASSERTNULL_EXPECTED_NULL_BUT.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ASSERTNOTNULL_OBJ_WAS", new Integer(COMMON_ERROR_ASSERTNOTNULL_OBJ_WAS.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_THE_SPECIFIED_ITEM_EXIST", new Integer(COMMON_ERROR_THE_SPECIFIED_ITEM_EXIST.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_THE_ATTRIBUTE_ARRAY_IS_INVALID", new Integer(COMMON_ERROR_THE_ATTRIBUTE_ARRAY_IS_INVALID.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_THE_SPECIFIED_IS_NOT", new Integer(COMMON_ERROR_THE_SPECIFIED_IS_NOT.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_THE_REQUIRED_ARRAY_OF_ATTRIBUTES", new Integer(COMMON_ERROR_THE_REQUIRED_ARRAY_OF_ATTRIBUTES.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_THE_SPECIFIED_LOCATION_IS", new Integer(COMMON_ERROR_THE_SPECIFIED_LOCATION_IS.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ITEM_CATEGORY_MAPS_IS_NOT_SUPPORTED_IN", new Integer(COMMON_ERROR_ITEM_CATEGORY_MAPS_IS_NOT_SUPPORTED_IN.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_IS_INVALID_TYPE_FOR", new Integer(COMMON_ERROR_IS_INVALID_TYPE_FOR.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_UNEXPECTED_SYNDICATION_TYPE", new Integer(COMMON_ERROR_UNEXPECTED_SYNDICATION_TYPE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SYNDICATION_NAME_NOT_SPECIFIED", new Integer(COMMON_ERROR_SYNDICATION_NAME_NOT_SPECIFIED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_KEY_NAMES_VALUES", new Integer(COMMON_ERROR_KEY_NAMES_VALUES.getIndex()));
    // The key follows the constant's spelling exactly, and lookups must use the same form.
    msgNameToIdMapping.put("COMMON_ERROR_SELECTINPUCTRL_SETJS_CALLED_WITH", new Integer(COMMON_ERROR_SELECTINPUCTRL_SETJS_CALLED_WITH.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_NO_MATCHING_FORWARD_FOUND", new Integer(COMMON_ERROR_NO_MATCHING_FORWARD_FOUND.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_LOAD_MESSAGE_BUNDLE_FOR", new Integer(COMMON_ERROR_LOAD_MESSAGE_BUNDLE_FOR.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_UNIQUENESS_CHECK_FAILED_FOR_VALUES", new Integer(COMMON_ERROR_UNIQUENESS_CHECK_FAILED_FOR_VALUES.getIndex()));
    // The key follows the constant's spelling exactly, and lookups must use the same form.
    msgNameToIdMapping.put("COMMON_ERROR_CANNOT_AD_VALUE_TO", new Integer(COMMON_ERROR_CANNOT_AD_VALUE_TO.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_FASTINTINTHASHMAP_CANNOT_HANDLE_AS", new Integer(COMMON_ERROR_FASTINTINTHASHMAP_CANNOT_HANDLE_AS.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ASSERTION_FAILED", new Integer(COMMON_ERROR_ASSERTION_FAILED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_PARSE_ERROR", new Integer(COMMON_ERROR_PARSE_ERROR.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_RTE_IMPL_CLASS_NOT_FOUND", new Integer(COMMON_ERROR_RTE_IMPL_CLASS_NOT_FOUND.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_CANNOT_COMMIT_TRANSACTION", new Integer(COMMON_ERROR_CANNOT_COMMIT_TRANSACTION.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_TRANSACTION_CANNOT_BE_COMPLETED", new Integer(COMMON_ERROR_TRANSACTION_CANNOT_BE_COMPLETED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_CANNOT_USE_SAVEPOINT", new Integer(COMMON_ERROR_CANNOT_USE_SAVEPOINT.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SAVEPOINT_NOT_FOUND", new Integer(COMMON_ERROR_SAVEPOINT_NOT_FOUND.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SAVING_ITEM", new Integer(COMMON_ERROR_SAVING_ITEM.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVOKING_USER_IS_REQUIRED", new Integer(COMMON_ERROR_INVOKING_USER_IS_REQUIRED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_TIMESTAMP_FORMAT_ERROR", new Integer(COMMON_ERROR_TIMESTAMP_FORMAT_ERROR.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_RELEASING_LOCK", new Integer(COMMON_ERROR_RELEASING_LOCK.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_RELEASING_LOCK_FOR_JSP", new Integer(COMMON_ERROR_RELEASING_LOCK_FOR_JSP.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_FAILED_TO_UPDATE_XML", new Integer(COMMON_ERROR_FAILED_TO_UPDATE_XML.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_TEMP_DIRECTORY_COULD_NOT_BE_GENERATED", new Integer(COMMON_ERROR_TEMP_DIRECTORY_COULD_NOT_BE_GENERATED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_TIMESTAMP_RANGE", new Integer(COMMON_ERROR_INVALID_TIMESTAMP_RANGE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_USER_NOT_ABLE_TO_LOGIN", new Integer(COMMON_ERROR_USER_NOT_ABLE_TO_LOGIN.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SCRIPT_FUNCTION_NOT_FOUND", new Integer(COMMON_ERROR_SCRIPT_FUNCTION_NOT_FOUND.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_DOMAIN_ENTITY_TYPE", new Integer(COMMON_ERROR_INVALID_DOMAIN_ENTITY_TYPE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_DOMAIN_ENTITY_NOT_FOUND", new Integer(COMMON_ERROR_DOMAIN_ENTITY_NOT_FOUND.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_PROCESSING_DOMAIN_ENTITY_SPEC_FILE", new Integer(COMMON_ERROR_ERROR_PROCESSING_DOMAIN_ENTITY_SPEC_FILE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_DOMAIN_LABEL_VALUE", new Integer(COMMON_ERROR_INVALID_DOMAIN_LABEL_VALUE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INVALID_CHARS_IN_DOMAIN_ID", new Integer(COMMON_ERROR_INVALID_CHARS_IN_DOMAIN_ID.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_DUPLICATE_DOMAIN_ID", new Integer(COMMON_ERROR_DUPLICATE_DOMAIN_ID.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_DOMAINS_DEFINED_WITHOUT_A_COMPANY", new Integer(COMMON_ERROR_DOMAINS_DEFINED_WITHOUT_A_COMPANY.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_BIGINDEX_CONFIGURATION_PROVIDER_ERROR", new Integer(COMMON_ERROR_BIGINDEX_CONFIGURATION_PROVIDER_ERROR.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_PROCESSING_FOR_ENTITY_TYPE", new Integer(COMMON_ERROR_ERROR_PROCESSING_FOR_ENTITY_TYPE.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_ERROR_PROCESSING_SEARCH_REQUEST", new Integer(COMMON_ERROR_ERROR_PROCESSING_SEARCH_REQUEST.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_INDEX_QUEUE_INITIALIZE_ERROR", new Integer(COMMON_ERROR_INDEX_QUEUE_INITIALIZE_ERROR.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_DE_CONFIGURATION_LOAD_ERROR", new Integer(COMMON_ERROR_DE_CONFIGURATION_LOAD_ERROR.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_DE_SEARCH_ERROR", new Integer(COMMON_ERROR_DE_SEARCH_ERROR.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_DE_RESERVED_FIELDS_ERROR", new Integer(COMMON_ERROR_DE_RESERVED_FIELDS_ERROR.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_SPECIAL_CHARACTERS_NOT_SUPPORTED", new Integer(COMMON_ERROR_SPECIAL_CHARACTERS_NOT_SUPPORTED.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_RULE_EXISTS_ALREADY", new Integer(COMMON_ERROR_RULE_EXISTS_ALREADY.getIndex()));
    msgNameToIdMapping.put("COMMON_ERROR_CONFIRMATION_TO_ENABLE_RULE", new Integer(COMMON_ERROR_CONFIRMATION_TO_ENABLE_RULE.getIndex()));

    // The info entries go into the same map as the error entries. The COMMON_INFO_ and
    // COMMON_ERROR_ prefixes differ, so no info key can replace an error key. HashMap keeps no
    // insertion order, so placing these after the errors has no effect on lookups.
    msgNameToIdMapping.put("COMMON_INFO_GENERIC_INFO", new Integer(COMMON_INFO_GENERIC_INFO.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_FREED_CONNECTION", new Integer(COMMON_INFO_FREED_CONNECTION.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ENTERING_ISNOTIFICATIONON_METHOD", new Integer(COMMON_INFO_ENTERING_ISNOTIFICATIONON_METHOD.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_DATABASE_CONNECTION_BROKER_CLOSED", new Integer(COMMON_INFO_DATABASE_CONNECTION_BROKER_CLOSED.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ACTIVE_CONNECTIONS", new Integer(COMMON_INFO_ACTIVE_CONNECTIONS.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ERRONEOUS_ATTEMPT_TO_RESERVE_ENTRY", new Integer(COMMON_INFO_ERRONEOUS_ATTEMPT_TO_RESERVE_ENTRY.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_HANDING_OUT_CONNECTION", new Integer(COMMON_INFO_HANDING_OUT_CONNECTION.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_EXITING_ISNOTIFICATIONON_METHOD", new Integer(COMMON_INFO_EXITING_ISNOTIFICATIONON_METHOD.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_CONNECTION_POOL_URI", new Integer(COMMON_INFO_CONNECTION_POOL_URI.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_INITIALIZING_DATABASE_CONNECTION_BROKER", new Integer(COMMON_INFO_INITIALIZING_DATABASE_CONNECTION_BROKER.getIndex()));
    // A different key from COMMON_ERROR_UNKNOWN_COMPANY_ID. The two prefixes keep them apart even
    // though the wording overlaps.
    msgNameToIdMapping.put("COMMON_INFO_UNKNOWN_COMPANY", new Integer(COMMON_INFO_UNKNOWN_COMPANY.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_DATABASE_CONNECTION_BROKER_INITIALIZATION_COMPLETE", new Integer(COMMON_INFO_DATABASE_CONNECTION_BROKER_INITIALIZATION_COMPLETE.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ACG_NAME", new Integer(COMMON_INFO_ACG_NAME.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ACG_KEY", new Integer(COMMON_INFO_ACG_KEY.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ACG_DESCRIPTION", new Integer(COMMON_INFO_ACG_DESCRIPTION.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ATLEAST_ONE_ROLE_SELECTED", new Integer(COMMON_INFO_ATLEAST_ONE_ROLE_SELECTED.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_NAME_FOR_OBJECTGROUP", new Integer(COMMON_INFO_NAME_FOR_OBJECTGROUP.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_EDIT_ACG", new Integer(COMMON_INFO_EDIT_ACG.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ACG_NONE_AVAILABLE", new Integer(COMMON_INFO_ACG_NONE_AVAILABLE.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_PROBLEM_SAVING_ACG", new Integer(COMMON_INFO_PROBLEM_SAVING_ACG.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_PROBLEM_UPDATING_ACG", new Integer(COMMON_INFO_PROBLEM_UPDATING_ACG.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ACG_SUCCESSFULLY_SAVED", new Integer(COMMON_INFO_ACG_SUCCESSFULLY_SAVED.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ACG_SUCCESSFULLY_UPDATED", new Integer(COMMON_INFO_ACG_SUCCESSFULLY_UPDATED.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ACG_DETAILS", new Integer(COMMON_INFO_ACG_DETAILS.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ACG_ROLE", new Integer(COMMON_INFO_ACG_ROLE.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_COMMIT_ACG_TO_ROLE_MAPPING", new Integer(COMMON_INFO_COMMIT_ACG_TO_ROLE_MAPPING.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_PRIVILEGES_FOR_ROLE", new Integer(COMMON_INFO_PRIVILEGES_FOR_ROLE.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_CHOOSE_DIFFERENT_ACG_NAME", new Integer(COMMON_INFO_CHOOSE_DIFFERENT_ACG_NAME.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ACCESS_CONTROL_GROUP_CONSOLE", new Integer(COMMON_INFO_ACCESS_CONTROL_GROUP_CONSOLE.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_CREATE_NEW_ACCESS_CONTROL_GROUP", new Integer(COMMON_INFO_CREATE_NEW_ACCESS_CONTROL_GROUP.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_EDIT_SYSTEM_WIDE_ACCESS", new Integer(COMMON_INFO_EDIT_SYSTEM_WIDE_ACCESS.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_OBJECT_TO_ACG_MAP", new Integer(COMMON_INFO_OBJECT_TO_ACG_MAP.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_CATALOG_SUCCESSFULLY_MAPPED_TO_ACG", new Integer(COMMON_INFO_CATALOG_SUCCESSFULLY_MAPPED_TO_ACG.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_HIERARCHY_SUCCESSFULLY_MAPPED_TO_ACG", new Integer(COMMON_INFO_HIERARCHY_SUCCESSFULLY_MAPPED_TO_ACG.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_SELECTION_SUCCESSFULLY_MAPPED_TO_ACG", new Integer(COMMON_INFO_SELECTION_SUCCESSFULLY_MAPPED_TO_ACG.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_DOCSTORE_SUCCESSFULLY_MAPPED_TO_ACG", new Integer(COMMON_INFO_DOCSTORE_SUCCESSFULLY_MAPPED_TO_ACG.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_IMPORT_SUCCESSFULLY_MAPPED_TO_ACG", new Integer(COMMON_INFO_IMPORT_SUCCESSFULLY_MAPPED_TO_ACG.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_WORKFLOW_SUCCESSFULLY_MAPPED_TO_ACG", new Integer(COMMON_INFO_WORKFLOW_SUCCESSFULLY_MAPPED_TO_ACG.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_COLLABORATION_SUCCESSFULLY_MAPPED_TO_ACG", new Integer(COMMON_INFO_COLLABORATION_SUCCESSFULLY_MAPPED_TO_ACG.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_OBJECT_TO_ACG_MAP_HYPHEN", new Integer(COMMON_INFO_OBJECT_TO_ACG_MAP_HYPHEN.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_PROBLEM_MAPPING_OBJECT_TO_ACG", new Integer(COMMON_INFO_PROBLEM_MAPPING_OBJECT_TO_ACG.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_PROBLEM_SAVING_SWA", new Integer(COMMON_INFO_PROBLEM_SAVING_SWA.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_PROBLEM_UPDATING_SWA", new Integer(COMMON_INFO_PROBLEM_UPDATING_SWA.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_SWA_SUCCESSFULLY_SAVED", new Integer(COMMON_INFO_SWA_SUCCESSFULLY_SAVED.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_SWA_SUCCESSFULLY_UPDATED", new Integer(COMMON_INFO_SWA_SUCCESSFULLY_UPDATED.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_SYSTEM_WIDE_ACCESS", new Integer(COMMON_INFO_SYSTEM_WIDE_ACCESS.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ACG_EDIT_SCREENS", new Integer(COMMON_INFO_ACG_EDIT_SCREENS.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ACG_EDIT_SCREENS_WARNING", new Integer(COMMON_INFO_ACG_EDIT_SCREENS_WARNING.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_COMMIT_SWA_TO_ROLE_MAPPING", new Integer(COMMON_INFO_COMMIT_SWA_TO_ROLE_MAPPING.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_SECURITY_ACCESS_INFO", new Integer(COMMON_INFO_SECURITY_ACCESS_INFO.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ACGS", new Integer(COMMON_INFO_ACGS.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_DELETED_ALL_FOR_ROLE", new Integer(COMMON_INFO_DELETED_ALL_FOR_ROLE.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_DELETED_THE_ROLE", new Integer(COMMON_INFO_DELETED_THE_ROLE.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_DELETED_ROLE_SUCCESSFULLY", new Integer(COMMON_INFO_DELETED_ROLE_SUCCESSFULLY.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ROLES_DELETED", new Integer(COMMON_INFO_ROLES_DELETED.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ACG_ROLENAME_EXISTS", new Integer(COMMON_INFO_ACG_ROLENAME_EXISTS.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_NEW_ROLE_ADDED", new Integer(COMMON_INFO_NEW_ROLE_ADDED.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ROLE_ADDED_SUCCESSFULLY", new Integer(COMMON_INFO_ROLE_ADDED_SUCCESSFULLY.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ROLE_INFO", new Integer(COMMON_INFO_ROLE_INFO.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ROLE_NAME", new Integer(COMMON_INFO_ROLE_NAME.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ROLE_DESCRIPTION", new Integer(COMMON_INFO_ROLE_DESCRIPTION.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_NO_VALID_PRIVILEGES_FOR_ROLE", new Integer(COMMON_INFO_NO_VALID_PRIVILEGES_FOR_ROLE.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_MODIFY_ROLE", new Integer(COMMON_INFO_MODIFY_ROLE.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_SAVE_ROLE", new Integer(COMMON_INFO_SAVE_ROLE.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ACG_ACG_SUCCESSFULLY_DELETED", new Integer(COMMON_INFO_ACG_ACG_SUCCESSFULLY_DELETED.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_SEND_NOTIFICATION", new Integer(COMMON_INFO_SEND_NOTIFICATION.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_CHANGES_HAVE_BEEN_SAVED", new Integer(COMMON_INFO_CHANGES_HAVE_BEEN_SAVED.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ACTIVITY_LOG", new Integer(COMMON_INFO_ACTIVITY_LOG.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ACTIVITY_LOG_DESCRIPTION", new Integer(COMMON_INFO_ACTIVITY_LOG_DESCRIPTION.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_SORT_BY_LAST_NAME", new Integer(COMMON_INFO_SORT_BY_LAST_NAME.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_USER", new Integer(COMMON_INFO_USER.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_SORT_BY_COMPANY_NAME", new Integer(COMMON_INFO_SORT_BY_COMPANY_NAME.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_PAGES_VISITED", new Integer(COMMON_INFO_PAGES_VISITED.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_NOTIFY", new Integer(COMMON_INFO_NOTIFY.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_UPDATE_NOTIFICATION_EMAIL", new Integer(COMMON_INFO_UPDATE_NOTIFICATION_EMAIL.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_USERS_MONITORED", new Integer(COMMON_INFO_USERS_MONITORED.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_SESSIONS", new Integer(COMMON_INFO_SESSIONS.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_SUMMARY", new Integer(COMMON_INFO_SUMMARY.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_EMAIL_SENT_SUCCESSFULLY", new Integer(COMMON_INFO_EMAIL_SENT_SUCCESSFULLY.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_NOTIFY_USERS", new Integer(COMMON_INFO_NOTIFY_USERS.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_SUBJECT", new Integer(COMMON_INFO_SUBJECT.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_SEND_MESSAGE_TO_ALL_USERS", new Integer(COMMON_INFO_SEND_MESSAGE_TO_ALL_USERS.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_SEND_MESSAGE_TO_CURRENT_USERS", new Integer(COMMON_INFO_SEND_MESSAGE_TO_CURRENT_USERS.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_LOGIN_TIME", new Integer(COMMON_INFO_LOGIN_TIME.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_LOGOUT_TIME", new Integer(COMMON_INFO_LOGOUT_TIME.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_LOGOUT_STATUS", new Integer(COMMON_INFO_LOGOUT_STATUS.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_SESSION_LENGTH", new Integer(COMMON_INFO_SESSION_LENGTH.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_SERVICE_NAME", new Integer(COMMON_INFO_SERVICE_NAME.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_LOGIN_HISTORY_FOR", new Integer(COMMON_INFO_LOGIN_HISTORY_FOR.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_STILL_LOGGED_IN", new Integer(COMMON_INFO_STILL_LOGGED_IN.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_SESSION_TIMEOUT", new Integer(COMMON_INFO_SESSION_TIMEOUT.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_MANUAL_USER_LOGOUT", new Integer(COMMON_INFO_MANUAL_USER_LOGOUT.getIndex()));
    // This name sits under the info prefix even though its wording mentions an error. A lookup
    // must use the COMMON_INFO_ form to find it.
    msgNameToIdMapping.put("COMMON_INFO_SYSTEM_ERROR", new Integer(COMMON_INFO_SYSTEM_ERROR.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_LOGIN_HISTORY_EMPTY", new Integer(COMMON_INFO_LOGIN_HISTORY_EMPTY.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_PAGES_VISITED_BY", new Integer(COMMON_INFO_PAGES_VISITED_BY.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_NO_PAGES_IN_HISTORY", new Integer(COMMON_INFO_NO_PAGES_IN_HISTORY.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_SUMMARY_FOR", new Integer(COMMON_INFO_SUMMARY_FOR.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_DISPLAY_TABLE", new Integer(COMMON_INFO_DISPLAY_TABLE.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ADDRESS_DETAILS", new Integer(COMMON_INFO_ADDRESS_DETAILS.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ADDRESS_SEARCH", new Integer(COMMON_INFO_ADDRESS_SEARCH.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_TABLE", new Integer(COMMON_INFO_TABLE.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_STATE", new Integer(COMMON_INFO_STATE.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_CITY", new Integer(COMMON_INFO_CITY.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ADDRESS1", new Integer(COMMON_INFO_ADDRESS1.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ZIP", new Integer(COMMON_INFO_ZIP.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ADDRESS_ADDRESS", new Integer(COMMON_INFO_ADDRESS_ADDRESS.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_OCCURRENCE", new Integer(COMMON_INFO_OCCURRENCE.getIndex()));
    // A different key from the many COMMON_ERROR_ names that end in NOT_FOUND. Only the exact
    // COMMON_INFO_NOT_FOUND string reaches this entry.
    msgNameToIdMapping.put("COMMON_INFO_NOT_FOUND", new Integer(COMMON_INFO_NOT_FOUND.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_PRODUCT_NAME_FOR_PAGE_TITLE", new Integer(COMMON_INFO_PRODUCT_NAME_FOR_PAGE_TITLE.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_DB_ACCESS", new Integer(COMMON_INFO_DB_ACCESS.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ENTER_USERNAME", new Integer(COMMON_INFO_ENTER_USERNAME.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_WPC_TITLE_LOGIN", new Integer(COMMON_INFO_WPC_TITLE_LOGIN.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_WPC_TITLE", new Integer(COMMON_INFO_WPC_TITLE.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_IE_DESCRIPTION", new Integer(COMMON_INFO_IE_DESCRIPTION.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ADMINISTRATION_USERNAME", new Integer(COMMON_INFO_ADMINISTRATION_USERNAME.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_LOGIN", new Integer(COMMON_INFO_LOGIN.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ADMINISTRATION_PASSWORD", new Integer(COMMON_INFO_ADMINISTRATION_PASSWORD.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ADMINISTRATION_COMPANY", new Integer(COMMON_INFO_ADMINISTRATION_COMPANY.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_OPTIONS", new Integer(COMMON_INFO_OPTIONS.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_COPYRIGHT", new Integer(COMMON_INFO_COPYRIGHT.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_HISTORY", new Integer(COMMON_INFO_HISTORY.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_CLEAR", new Integer(COMMON_INFO_CLEAR.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_SQL_COMMAND", new Integer(COMMON_INFO_SQL_COMMAND.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_EXPLAINED", new Integer(COMMON_INFO_EXPLAINED.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_EXPLAIN_FAIL", new Integer(COMMON_INFO_EXPLAIN_FAIL.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_TRACE_FAIL", new Integer(COMMON_INFO_TRACE_FAIL.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ANALYZE_FAIL", new Integer(COMMON_INFO_ANALYZE_FAIL.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_RESULTS", new Integer(COMMON_INFO_RESULTS.getIndex()));
    // This stays an info key despite the ERROR in its name. The COMMON_INFO_ prefix is what a
    // lookup must use.
    msgNameToIdMapping.put("COMMON_INFO_ERROR_ROW_RESULT", new Integer(COMMON_INFO_ERROR_ROW_RESULT.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_QUERY_RETURNED_TOO_MANY_ROWS", new Integer(COMMON_INFO_QUERY_RETURNED_TOO_MANY_ROWS.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_ROWS_SELECTED", new Integer(COMMON_INFO_ROWS_SELECTED.getIndex()));
    msgNameToIdMapping.put("COMMON_INFO_LOG_DIRECTORY_LISTING", new Integer(COMMON_INFO_LOG_DIRECTORY_LISTING.getIndex()));
    // This is the last put in the method. An entry added after it is stored the same way, since
    // position in the list does not affect lookups.
    msgNameToIdMapping.put("COMMON_INFO_ENTIRE_LOG_FILE", new Integer(COMMON_INFO_ENTIRE_LOG_FILE.getIndex()));

  }
}
