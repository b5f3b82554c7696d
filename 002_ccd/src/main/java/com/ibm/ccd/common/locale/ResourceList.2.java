package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * Implementing the four constant interfaces lets the entries below name constants such as
 * ADMIN_ERROR_ZIP_FILE_FAILED without a prefix. Removing one of them from this list breaks the
 * build wherever its constants are used here. If two of the interfaces declared a field with the
 * same simple name, an unqualified use of it would be ambiguous and would not compile. Every
 * constant named below must therefore come from exactly one of them.
 */
public class ResourceList implements ResourceConstants1, ResourceConstants2,
        ResourceConstants3, ResourceConstants4 {

    /**
     * Maps each message name to its numeric id. HashMap rounds the requested capacity up to the
     * next power of two, so 16916 gives a table of 32768 buckets. At the default load factor of
     * 0.75, the first resize comes only after 24576 entries are stored. The map has no locking of
     * its own, so every put must be finished before another thread reads from it, or a reader may
     * see a half-built table. It is declared with raw types, so the compiler does not check what
     * goes in. Here every key is a String and every value an Integer, and anything reading it back
     * has to cast to those types. The reference is private and final, so it never changes and no
     * other class reaches the map directly, but its contents stay mutable.
     */
    private static final HashMap msgNameToIdMapping = new HashMap(16916);

    /**
     * Registers the first block of message names with their numeric ids.
     */
    private static final void initMsg0() {
        // Every entry is a plain put, so a name registered twice keeps only the id from the later
        // call, and no error or warning is raised. Names must therefore stay unique across the
        // whole map, not just within this method. HashMap keeps no insertion order, so the
        // grouping of names below has no effect on lookup or on the order of any iteration.
        // Nothing stops a second call; running it again writes the same ids over the same keys and
        // leaves the size unchanged. If any constant used below is null, its getIndex() call
        // throws a NullPointerException and every put after that point is skipped, leaving the map
        // only partly filled.
        msgNameToIdMapping.put("_ENUM_ADMINCHECKENUM", new Integer(((int) 1)));
        // The five _ENUM_ names and the three CMDENUM names after them take literal ids 1 to 8 in
        // one unbroken run instead of a constant's index. Nothing links these numbers to the
        // constants used further down, so one of them may equal an id that getIndex() returns for
        // some other name. HashMap accepts equal values under different keys, so any reverse
        // lookup from id to name would then be ambiguous.
        msgNameToIdMapping.put("_ENUM_ADMINCMDENUM", new Integer(((int) 2)));
        msgNameToIdMapping.put("_ENUM_ADMINSVCTYPEENUM", new Integer(
                ((int) 3)));
        // The leading underscore is part of the key. Keys are compared with String.equals, so a
        // lookup must match case and every underscore exactly; "ENUM_CMDENUM" or "_enum_cmdenum"
        // returns null.
        msgNameToIdMapping.put("_ENUM_CMDENUM", new Integer(((int) 4)));
        msgNameToIdMapping.put("_ENUM_COMPANYTYPEENUM", new Integer(((int) 5)));
        // The CMDENUM_ENUM_STR_ entries continue the literal run at 6, 7 and 8. A further entry in
        // this run needs an id not yet taken anywhere in the map, and nothing in this method
        // checks for that.
        msgNameToIdMapping.put("CMDENUM_ENUM_STR_SET_CMP_FOR_ARIBA",
                new Integer(((int) 6)));
        msgNameToIdMapping.put("CMDENUM_ENUM_STR_CREATE_ACME", new Integer(
                ((int) 7)));
        msgNameToIdMapping.put("CMDENUM_ENUM_STR_UPDATE_PRIVILEGES",
                new Integer(((int) 8)));
        // From here on the id comes from the constant whose name matches the key, read through its
        // getIndex() method. The compiler checks only the constant reference, not the string. A
        // key spelled differently from its constant still compiles, and lookups by the constant's
        // real name then return null while the other spelling sits unused. The first use of a
        // constant from one of the implemented interfaces can run that interface's static
        // initializer. A failure there reaches this method as an ExceptionInInitializerError
        // rather than an ordinary exception.
        msgNameToIdMapping.put("ADMIN_ERROR_ZIP_FILE_FAILED", new Integer(
                ((int) ADMIN_ERROR_ZIP_FILE_FAILED.getIndex())));
        // The (int) cast keeps the stored value an int whatever numeric type getIndex() returns.
        // If that type were wider, such as long, only the low 32 bits would survive. An index of
        // 4294967297 would be stored as 1 and would then share its id with whatever name already
        // holds 1.
        msgNameToIdMapping.put("ADMIN_ERROR_GENERIC_ERROR", new Integer(
                ((int) ADMIN_ERROR_GENERIC_ERROR.getIndex())));
        // getIndex() is called once, at the moment this method runs, and its number is boxed into
        // a new Integer. The map therefore holds a snapshot. If a constant could report a
        // different index later, the entry here would keep the old value until the method ran
        // again.
        msgNameToIdMapping.put(
                "ADMIN_ERROR_IN_PERFORMING_INACTIVE_JVM_MAINTENANCE",
                new Integer(
                        ((int) ADMIN_ERROR_IN_PERFORMING_INACTIVE_JVM_MAINTENANCE
                                .getIndex())));
        // new Integer always creates a separate object, even for equal numbers. Two ids read from
        // this map match only by equals() or by comparing intValue(). Comparing them with == tests
        // object identity and fails even when the numbers agree.
        msgNameToIdMapping.put(
                "ADMIN_ERROR_ENCOUNTERED_WHILE_ATTEMPTING_TO_REGISTER",
                new Integer(
                        ((int) ADMIN_ERROR_ENCOUNTERED_WHILE_ATTEMPTING_TO_REGISTER
                                .getIndex())));
        msgNameToIdMapping.put("ADMIN_ERROR_EXECUTING_REMOTE_COMMAND",
                new Integer(
                        ((int) ADMIN_ERROR_EXECUTING_REMOTE_COMMAND.getIndex())));
        msgNameToIdMapping.put("ADMIN_ERROR_CANT_START_SVC", new Integer(
                ((int) ADMIN_ERROR_CANT_START_SVC.getIndex())));
        msgNameToIdMapping.put(
                "ADMIN_ERROR_ENCOUNTERED_WHILE_UPDATING_PULSE",
                new Integer(
                        ((int) ADMIN_ERROR_ENCOUNTERED_WHILE_UPDATING_PULSE
                                .getIndex())));
        // The keys ending in ATTEMPTING_TO_REGISTER and ATTEMPTING_TO_DEREGISTER differ only by
        // the DE. A HashMap matches whole strings, never prefixes or substrings, so each keeps its
        // own id.
        msgNameToIdMapping
                .put("ADMIN_ERROR_ENCOUNTERED_WHILE_ATTEMPTING_TO_DEREGISTER",
                        new Integer(
                                ((int) ADMIN_ERROR_ENCOUNTERED_WHILE_ATTEMPTING_TO_DEREGISTER
                                        .getIndex())));
        msgNameToIdMapping.put("ADMIN_ERROR_IN_SERVICE", new Integer(
                ((int) ADMIN_ERROR_IN_SERVICE.getIndex())));
        msgNameToIdMapping.put("ADMIN_ERROR_UNKNOWN_SERVICE_TYPE",
                new Integer(
                        ((int) ADMIN_ERROR_UNKNOWN_SERVICE_TYPE.getIndex())));
        msgNameToIdMapping.put("ADMIN_ERROR_SERVICE_ALREADY_BOUND_TO",
                new Integer(
                        ((int) ADMIN_ERROR_SERVICE_ALREADY_BOUND_TO.getIndex())));
        // This name writes CAN_NOT apart, while most keys below write CANNOT as one word. The map
        // does not normalize names, so a lookup has to use exactly the form registered here.
        msgNameToIdMapping.put("ADMIN_ERROR_CAN_NOT_RESOLVE_LOCALHOST_NAME",
                new Integer(
                        ((int) ADMIN_ERROR_CAN_NOT_RESOLVE_LOCALHOST_NAME
                                .getIndex())));
        msgNameToIdMapping.put("ADMIN_ERROR_INVALID_NOT_FOUND", new Integer(
                ((int) ADMIN_ERROR_INVALID_NOT_FOUND.getIndex())));
        // The ADMIN_INFO_ names start here and follow the same rule as the errors above. The id is
        // the matching constant's getIndex(), and the key string must spell that constant's name
        // exactly.
        msgNameToIdMapping.put("ADMIN_INFO_ALERTS_MODULE_TXT", new Integer(
                ((int) ADMIN_INFO_ALERTS_MODULE_TXT.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_ACTIVITY_HISTORY_TXT", new Integer(
                ((int) ADMIN_INFO_ACTIVITY_HISTORY_TXT.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_ACTIVITY_HISTORY_WITH_TIME",
                new Integer(
                        ((int) ADMIN_INFO_ACTIVITY_HISTORY_WITH_TIME.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_ALERT_GROUP_TABLEHEADER",
                new Integer(
                        ((int) ADMIN_INFO_ALERT_GROUP_TABLEHEADER.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_USERNAME", new Integer(
                ((int) ADMIN_INFO_USERNAME.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_ORGNAME", new Integer(
                ((int) ADMIN_INFO_ORGNAME.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_NO_SERVICES_FOUND", new Integer(
                ((int) ADMIN_INFO_NO_SERVICES_FOUND.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_CREATE_NEW_SERVICE", new Integer(
                ((int) ADMIN_INFO_CREATE_NEW_SERVICE.getIndex())));
        // LONG_STATUS, SHORT_STATUS and their _FOR forms are four separate keys. The _FOR suffix
        // does not make a variant of the same entry. Each name is looked up on its own and holds
        // the id of its own constant.
        msgNameToIdMapping.put("ADMIN_INFO_LONG_STATUS", new Integer(
                ((int) ADMIN_INFO_LONG_STATUS.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_SHORT_STATUS", new Integer(
                ((int) ADMIN_INFO_SHORT_STATUS.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_LONG_STATUS_FOR", new Integer(
                ((int) ADMIN_INFO_LONG_STATUS_FOR.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_SHORT_STATUS_FOR", new Integer(
                ((int) ADMIN_INFO_SHORT_STATUS_FOR.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_SERVICES_STATUS", new Integer(
                ((int) ADMIN_INFO_SERVICES_STATUS.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_HOST", new Integer(
                ((int) ADMIN_INFO_HOST.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_PROCESS", new Integer(
                ((int) ADMIN_INFO_PROCESS.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_NO_OBJECTS_BOUND", new Integer(
                ((int) ADMIN_INFO_NO_OBJECTS_BOUND.getIndex())));
        msgNameToIdMapping.put(
                "ADMIN_INFO_EFFECTIVE_COMPANY_SET_CORRECTLY",
                new Integer(
                        ((int) ADMIN_INFO_EFFECTIVE_COMPANY_SET_CORRECTLY
                                .getIndex())));
        msgNameToIdMapping.put(
                "ADMIN_INFO_EFFECTIVE_COMPANY_NOT_SET_CORRECTLY",
                new Integer(
                        ((int) ADMIN_INFO_EFFECTIVE_COMPANY_NOT_SET_CORRECTLY
                                .getIndex())));
        msgNameToIdMapping
                .put("ADMIN_INFO_EFFECTIVE_ORGANIZATION_SELECTOR",
                        new Integer(
                                ((int) ADMIN_INFO_EFFECTIVE_ORGANIZATION_SELECTOR
                                        .getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_SET_EFFECTIVE_ORGANIZATION_HERE",
                new Integer(
                        ((int) ADMIN_INFO_SET_EFFECTIVE_ORGANIZATION_HERE
                                .getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_SET_ORGANIZATION_TO", new Integer(
                ((int) ADMIN_INFO_SET_ORGANIZATION_TO.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_ADMIN_USER", new Integer(
                ((int) ADMIN_INFO_ADMIN_USER.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_ADMIN_ROLE", new Integer(
                ((int) ADMIN_INFO_ADMIN_ROLE.getIndex())));
        // The BUTTON_STRING names share one long prefix and differ only in the last word or two.
        // The map matches whole strings, so a lookup that drops or shortens that last part finds
        // nothing rather than a neighbouring button.
        msgNameToIdMapping.put("ADMIN_INFO_BUTTON_STRING_SCHEDULE_RUNS",
                new Integer(
                        ((int) ADMIN_INFO_BUTTON_STRING_SCHEDULE_RUNS
                                .getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_BUTTON_STRING_PROGRESS_TABLE",
                new Integer(
                        ((int) ADMIN_INFO_BUTTON_STRING_PROGRESS_TABLE
                                .getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_BUTTON_STRING_DEBUG_REPORT",
                new Integer(
                        ((int) ADMIN_INFO_BUTTON_STRING_DEBUG_REPORT
                                .getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_BUTTON_STRING_JOB_RUNS",
                new Integer(((int) ADMIN_INFO_BUTTON_STRING_JOB_RUNS
                        .getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_BUTTON_STRING_PERFORMANCE",
                new Integer(
                        ((int) ADMIN_INFO_BUTTON_STRING_PERFORMANCE
                                .getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_BUTTON_STRING_PROGRESS_CHART",
                new Integer(
                        ((int) ADMIN_INFO_BUTTON_STRING_PROGRESS_CHART
                                .getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_BUTTON_STRING_ACTIONABLE_AUTHORIZE",
                new Integer(
                        ((int) ADMIN_INFO_BUTTON_STRING_ACTIONABLE_AUTHORIZE
                                .getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_BUTTON_STRING_ACTIONABLE_PEND",
                new Integer(
                        ((int) ADMIN_INFO_BUTTON_STRING_ACTIONABLE_PEND
                                .getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_BUTTON_STRING_ACTIONABLE_REJECT",
                new Integer(
                        ((int) ADMIN_INFO_BUTTON_STRING_ACTIONABLE_REJECT
                                .getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_WARNING", new Integer(
                ((int) ADMIN_INFO_WARNING.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS",
                new Integer(
                        ((int) ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_ADMIN_RUNNING", new Integer(
                ((int) ADMIN_INFO_ADMIN_RUNNING.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_SERVICE_ABORTED", new Integer(
                ((int) ADMIN_INFO_SERVICE_ABORTED.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_SERVICE_STARTED", new Integer(
                ((int) ADMIN_INFO_SERVICE_STARTED.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_SERVICE_ALREADY_RUN", new Integer(
                ((int) ADMIN_INFO_SERVICE_ALREADY_RUN.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_INVALID_TYPE", new Integer(
                ((int) ADMIN_INFO_INVALID_TYPE.getIndex())));
        // The trailing 0 makes ADMIN_INFO_INVALID_TYPE0 a different key from
        // ADMIN_INFO_INVALID_TYPE above it. Both stay in the map with their own constants' ids,
        // and neither replaces the other.
        msgNameToIdMapping.put("ADMIN_INFO_INVALID_TYPE0", new Integer(
                ((int) ADMIN_INFO_INVALID_TYPE0.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_INVALID_HOST", new Integer(
                ((int) ADMIN_INFO_INVALID_HOST.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_INVALID_COMMAND", new Integer(
                ((int) ADMIN_INFO_INVALID_COMMAND.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_COMMAND_NOT_SUPPORTED",
                new Integer(
                        ((int) ADMIN_INFO_COMMAND_NOT_SUPPORTED.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_EVENT_PROCESSOR_STOPPED",
                new Integer(
                        ((int) ADMIN_INFO_EVENT_PROCESSOR_STOPPED.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_SERVICE_RUNNING", new Integer(
                ((int) ADMIN_INFO_SERVICE_RUNNING.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_SERVICE_NOT_FOUND", new Integer(
                ((int) ADMIN_INFO_SERVICE_NOT_FOUND.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_SERVICE_NOT_RESPOND", new Integer(
                ((int) ADMIN_INFO_SERVICE_NOT_RESPOND.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_ADMIN_NOT_FOUND", new Integer(
                ((int) ADMIN_INFO_ADMIN_NOT_FOUND.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_ADMIN_NOT_RESPOND", new Integer(
                ((int) ADMIN_INFO_ADMIN_NOT_RESPOND.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_SERVICE_UNBOUND", new Integer(
                ((int) ADMIN_INFO_SERVICE_UNBOUND.getIndex())));
        // The key matches its constant letter for letter, CANNT included. Changing the spelling of
        // only one of them leaves lookups by the other spelling with null.
        msgNameToIdMapping.put("ADMIN_INFO_CANNT_LOCATE_SERVICE",
                new Integer(((int) ADMIN_INFO_CANNT_LOCATE_SERVICE.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_EDITING_EXISTING_VIEW",
                new Integer(((int) ADMIN_INFO_EDITING_EXISTING_VIEW.getIndex())));
        msgNameToIdMapping.put("ADMIN_INFO_CREATE_NEW_SERVER_EXCEPTION",
                new Integer(
                        ((int) ADMIN_INFO_CREATE_NEW_SERVER_EXCEPTION.getIndex())));
        // This entry uses the literal 75 rather than a constant's getIndex(), although it sits
        // among the ADMIN entries. Its id stays 75 however any constant is numbered. Moving the
        // line elsewhere in this method would change nothing in the map.
        msgNameToIdMapping.put("WEBACTION_ALT_INFO_MODIFYUSERINDATAENTRYSCREEN",
                new Integer(75));

        // The JAVAAPI_ERROR_ names start here. Like the ADMIN entries, each takes the id of the
        // constant with the same name. Adding a name means adding a matching constant to one of
        // the implemented interfaces first, or this method no longer compiles.
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR",
                        new Integer(
                                ((int) JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_API_TRACE_ERROR_NULL_ARRAY_OF_TYPES_SUPPLIED",
                        new Integer(
                                ((int) JAVAAPI_ERROR_API_TRACE_ERROR_NULL_ARRAY_OF_TYPES_SUPPLIED
                                        .getIndex())));
        // The longest keys cost a little more to hash, since String.hashCode reads every
        // character. String caches the result per instance, so repeated lookups with the same
        // string object pay that cost once.
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_INTERNAL_TRACE_ERROR_API_TRACE_ERROR_NULL_REQUEST_PASSED_TO_TRACING",
                        new Integer(
                                ((int) JAVAAPI_ERROR_INTERNAL_TRACE_ERROR_API_TRACE_ERROR_NULL_REQUEST_PASSED_TO_TRACING
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_OBJECT_NOT_RETRIEVABLE",
                new Integer(
                        ((int) JAVAAPI_ERROR_OBJECT_NOT_RETRIEVABLE.getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_CANT_MODIFY_READONLY_COLLECTION",
                        new Integer(
                                ((int) JAVAAPI_ERROR_CANT_MODIFY_READONLY_COLLECTION
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_CANT_CHANGE_RUNTIME_TYPE",
                new Integer(
                        ((int) JAVAAPI_ERROR_CANT_CHANGE_RUNTIME_TYPE.getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_RUNTIME_TYPE_NOT_SUPERTYPE",
                        new Integer(
                                ((int) JAVAAPI_ERROR_RUNTIME_TYPE_NOT_SUPERTYPE
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_COLLECTION_CANNOT_CONTAIN_OBJECT_TYPE",
                        new Integer(
                                ((int) JAVAAPI_ERROR_COLLECTION_CANNOT_CONTAIN_OBJECT_TYPE
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_COLLECTION_DOES_NOT_SUPPORT_NULL_ENTRIES",
                        new Integer(
                                ((int) JAVAAPI_ERROR_COLLECTION_DOES_NOT_SUPPORT_NULL_ENTRIES
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_INVALID_CREDENTIALS_ENTERED",
                        new Integer(
                                ((int) JAVAAPI_ERROR_INVALID_CREDENTIALS_ENTERED
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_INVALID_CREDENTIALS_IN_WEB_SERVICE_CONTEXT",
                        new Integer(
                                ((int) JAVAAPI_ERROR_INVALID_CREDENTIALS_IN_WEB_SERVICE_CONTEXT
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_UNAUTHENTICATED_WEB_SERVICE_HAS_INVALID_CREDENTIALS",
                        new Integer(
                                ((int) JAVAAPI_ERROR_UNAUTHENTICATED_WEB_SERVICE_HAS_INVALID_CREDENTIALS
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_MALFORMED_WEB_SERVICE_USERNAME",
                        new Integer(
                                ((int) JAVAAPI_ERROR_MALFORMED_WEB_SERVICE_USERNAME
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_UNDEFINED_VALUE_FOR_COLUMN",
                new Integer(
                        ((int) JAVAAPI_ERROR_UNDEFINED_VALUE_FOR_COLUMN
                                .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_INVALID_COLUMN_TYPE",
                new Integer(
                        ((int) JAVAAPI_ERROR_INVALID_COLUMN_TYPE.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_INVALID_COLUMN_INDEX",
                new Integer(
                        ((int) JAVAAPI_ERROR_INVALID_COLUMN_INDEX.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_CATEGORY_CANNOT_BE_ROOT",
                new Integer(
                        ((int) JAVAAPI_ERROR_CATEGORY_CANNOT_BE_ROOT
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_CATEGORY_NOT_IN_ASSOCIATED_HIERARCHY",
                        new Integer(
                                ((int) JAVAAPI_ERROR_CATEGORY_NOT_IN_ASSOCIATED_HIERARCHY
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_CANNOT_SET_INHERITING_ATTRIBUTE",
                new Integer(
                        ((int) JAVAAPI_ERROR_CANNOT_SET_INHERITING_ATTRIBUTE
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_ATTRIBUTE_CANNOT_INHERIT_VALUE",
                new Integer(
                        ((int) JAVAAPI_ERROR_ATTRIBUTE_CANNOT_INHERIT_VALUE
                                .getIndex())));
        // Many names below end in CANNOT_BE_NULL. Each is its own key with its own constant, so
        // the map offers no single shared id for a null argument; a lookup has to name the
        // specific one.
        msgNameToIdMapping.put("JAVAAPI_ERROR_LOCATION_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_LOCATION_CANNOT_BE_NULL.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_SAVE_FAILED", new Integer(
                ((int) JAVAAPI_ERROR_SAVE_FAILED.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_DELETE_FAILED", new Integer(
                ((int) JAVAAPI_ERROR_DELETE_FAILED.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_CATEGORY_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_CATEGORY_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_LOCATION_NOT_IN_LOCATION_HIERARCHY",
                new Integer(
                        ((int) JAVAAPI_ERROR_LOCATION_NOT_IN_LOCATION_HIERARCHY
                                .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_LOCATION_NOT_AVAILABLE",
                new Integer(
                        ((int) JAVAAPI_ERROR_LOCATION_NOT_AVAILABLE.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_PATH_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_PATH_CANNOT_BE_NULL.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_PATH_CANNOT_BE_SPEC_NAME_ONLY",
                new Integer(
                        ((int) JAVAAPI_ERROR_PATH_CANNOT_BE_SPEC_NAME_ONLY
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_PATH_SPEC_NAME_PART_INVALID",
                        new Integer(
                                ((int) JAVAAPI_ERROR_PATH_SPEC_NAME_PART_INVALID
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_PATH_ATTRIBUTE_PART_INVALID",
                        new Integer(
                                ((int) JAVAAPI_ERROR_PATH_ATTRIBUTE_PART_INVALID
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_MULTIDIR_ATTRIBUTE_INVALID",
                new Integer(
                        ((int) JAVAAPI_ERROR_MULTIDIR_ATTRIBUTE_INVALID
                                .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_GROUPING_ATTRIBUTE_INVALID",
                new Integer(
                        ((int) JAVAAPI_ERROR_GROUPING_ATTRIBUTE_INVALID
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_ATTRIBUTE_HAS_MAX_OCCURRENCES",
                new Integer(
                        ((int) JAVAAPI_ERROR_ATTRIBUTE_HAS_MAX_OCCURRENCES
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_ATTRIBUTE_VALUE_WRONG_TYPE",
                new Integer(
                        ((int) JAVAAPI_ERROR_ATTRIBUTE_VALUE_WRONG_TYPE
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_ATTRIBUTE_VALUE_NOT_VALID",
                new Integer(
                        ((int) JAVAAPI_ERROR_ATTRIBUTE_VALUE_NOT_VALID
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_ATTRIBUTE_VALUE_READ_ONLY",
                new Integer(
                        ((int) JAVAAPI_ERROR_ATTRIBUTE_VALUE_READ_ONLY
                                .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_ALREADY_IN_TRANSACTION",
                new Integer(
                        ((int) JAVAAPI_ERROR_ALREADY_IN_TRANSACTION.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_DIRECTORY_NOT_FOUND",
                new Integer(
                        ((int) JAVAAPI_ERROR_DIRECTORY_NOT_FOUND.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_AUTHORIZATION_EXCEPTION",
                new Integer(
                        ((int) JAVAAPI_ERROR_AUTHORIZATION_EXCEPTION
                                .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_DOCUMENT_NOT_FOUND", new Integer(
                ((int) JAVAAPI_ERROR_DOCUMENT_NOT_FOUND.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_DOCUMENT_ALREADY_EXISTS",
                new Integer(
                        ((int) JAVAAPI_ERROR_DOCUMENT_ALREADY_EXISTS.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_DOCUMENT_PATH_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_DOCUMENT_PATH_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_DIRECTORY_PATH_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_DIRECTORY_PATH_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_CONTENT_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_CONTENT_CANNOT_BE_NULL.getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_DOCUMENT_PROPERTY_NAME_CANNOT_BE_NULL",
                        new Integer(
                                ((int) JAVAAPI_ERROR_DOCUMENT_PROPERTY_NAME_CANNOT_BE_NULL
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_DOCUMENT_PROPERTY_VALUE_CANNOT_BE_NULL",
                        new Integer(
                                ((int) JAVAAPI_ERROR_DOCUMENT_PROPERTY_VALUE_CANNOT_BE_NULL
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_DOCUMENT_NAME_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_DOCUMENT_NAME_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_SCRIPT_NOT_FOUND", new Integer(
                ((int) JAVAAPI_ERROR_SCRIPT_NOT_FOUND.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_SCRIPT_PATH_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_SCRIPT_PATH_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_SCRIPT_ENVIRONMENT_VARIABLE_MAP_CANNOT_BE_NULL",
                        new Integer(
                                ((int) JAVAAPI_ERROR_SCRIPT_ENVIRONMENT_VARIABLE_MAP_CANNOT_BE_NULL
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_WORKFLOW_NOT_FOUND",
                new Integer(
                        ((int) JAVAAPI_ERROR_WORKFLOW_NOT_FOUND.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_INVALID_OPERATION",
                new Integer(
                        ((int) JAVAAPI_ERROR_INVALID_OPERATION.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_LOOKUPTABLE_ALREADY_EXISTS",
                new Integer(
                        ((int) JAVAAPI_ERROR_LOOKUPTABLE_ALREADY_EXISTS
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_LOOKUPSPEC_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_LOOKUPSPEC_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_LOOKUPTABLE_NAME_CANNOT_BE_NULL",
                        new Integer(
                                ((int) JAVAAPI_ERROR_LOOKUPTABLE_NAME_CANNOT_BE_NULL
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_LOOKUPTABLE_NOT_FOUND",
                new Integer(
                        ((int) JAVAAPI_ERROR_LOOKUPTABLE_NOT_FOUND.getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_LOOKUPTABLE_ENTRY_KEY_CANNOT_BE_NULL",
                        new Integer(
                                ((int) JAVAAPI_ERROR_LOOKUPTABLE_ENTRY_KEY_CANNOT_BE_NULL
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_LOOKUPTABLE_ENTRY_ALREADY_EXISTS",
                        new Integer(
                                ((int) JAVAAPI_ERROR_LOOKUPTABLE_ENTRY_ALREADY_EXISTS
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_LOOKUPTABLE_ENTRY_NOT_FOUND",
                        new Integer(
                                ((int) JAVAAPI_ERROR_LOOKUPTABLE_ENTRY_NOT_FOUND
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ATTRIBUTE_PATH_CANNOT_BE_NULL",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ATTRIBUTE_PATH_CANNOT_BE_NULL
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_METHOD_CANNOT_BE_INVOKED_BEFORE_SAVE",
                        new Integer(
                                ((int) JAVAAPI_ERROR_METHOD_CANNOT_BE_INVOKED_BEFORE_SAVE
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_FIXIT_STEP",
                        new Integer(
                                ((int) JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_FIXIT_STEP
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_HIERARCHY_NOT_FOUND",
                new Integer(
                        ((int) JAVAAPI_ERROR_HIERARCHY_NOT_FOUND.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_EXIT_VALUE_NOT_FOUND",
                new Integer(
                        ((int) JAVAAPI_ERROR_EXIT_VALUE_NOT_FOUND.getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_CUSTOM_PARAMETER_NOT_FOUND",
                        new Integer(
                                ((int) JAVAAPI_ERROR_CUSTOM_PARAMETER_NOT_FOUND
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_CATEGORY_NOT_FOUND_WITH_PRIMARY_KEY",
                        new Integer(
                                ((int) JAVAAPI_ERROR_CATEGORY_NOT_FOUND_WITH_PRIMARY_KEY
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP",
                        new Integer(
                                ((int) JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_ROLE_CANNOT_BE_DELETED",
                new Integer(
                        ((int) JAVAAPI_ERROR_ROLE_CANNOT_BE_DELETED.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_CATEGORY_NOT_FOUND_WITH_PATH",
                new Integer(
                        ((int) JAVAAPI_ERROR_CATEGORY_NOT_FOUND_WITH_PATH
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_WORKFLOWSTEP_TIMEOUT_DATE_IS_NOT_SET",
                        new Integer(
                                ((int) JAVAAPI_ERROR_WORKFLOWSTEP_TIMEOUT_DATE_IS_NOT_SET
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_WORKFLOW_GRAPH_IS_INVALID",
                new Integer(
                        ((int) JAVAAPI_ERROR_WORKFLOW_GRAPH_IS_INVALID
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ATTRIBUTEINSTANCE_ALREADY_EXISTS_AT_PATH",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ATTRIBUTEINSTANCE_ALREADY_EXISTS_AT_PATH
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ATTRIBUTE_INSTANCE_PATH_DOES_NOT_HAVE_ATTRIBUTEINSTANCE",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ATTRIBUTE_INSTANCE_PATH_DOES_NOT_HAVE_ATTRIBUTEINSTANCE
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_SPEC_NAME_IS_MISSING_IN_ATTRIBUTE_PATH",
                        new Integer(
                                ((int) JAVAAPI_ERROR_SPEC_NAME_IS_MISSING_IN_ATTRIBUTE_PATH
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_PATH_SPEC_NAME_PART_MUST_NOT_CONTAIN_OCCURRENCE_INDEX_DELIMITER",
                        new Integer(
                                ((int) JAVAAPI_ERROR_PATH_SPEC_NAME_PART_MUST_NOT_CONTAIN_OCCURRENCE_INDEX_DELIMITER
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_OCCURRENCE_INDEX_IN_PATH_IS_MISSING",
                        new Integer(
                                ((int) JAVAAPI_ERROR_OCCURRENCE_INDEX_IN_PATH_IS_MISSING
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ATTRIBUTE_NAME_IN_PATH_MUST_PRECEDE_OCCURRENCE_INDEX_DELIMITER",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ATTRIBUTE_NAME_IN_PATH_MUST_PRECEDE_OCCURRENCE_INDEX_DELIMITER
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_WORKFLOWSTEP_NOT_FOUND",
                new Integer(
                        ((int) JAVAAPI_ERROR_WORKFLOWSTEP_NOT_FOUND.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_COLLABORATION_AREA_NOT_FOUND",
                new Integer(
                        ((int) JAVAAPI_ERROR_COLLABORATION_AREA_NOT_FOUND
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_COLLABORATION_AREA_ALREADY_EXISTS",
                new Integer(
                        ((int) JAVAAPI_ERROR_COLLABORATION_AREA_ALREADY_EXISTS
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_COLLABORATION_STEP_NOT_VALID_FOR_CHECKOUT",
                        new Integer(
                                ((int) JAVAAPI_ERROR_COLLABORATION_STEP_NOT_VALID_FOR_CHECKOUT
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_COLLABORATION_OBJECT_NOT_FOUND",
                new Integer(
                        ((int) JAVAAPI_ERROR_COLLABORATION_OBJECT_NOT_FOUND
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_INVALID_COLLABORATION_OBJECT_FOR_COLLABORATION_AREA",
                        new Integer(
                                ((int) JAVAAPI_ERROR_INVALID_COLLABORATION_OBJECT_FOR_COLLABORATION_AREA
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_COLLABORATION_OBJECT_TYPE_MISMATCH",
                        new Integer(
                                ((int) JAVAAPI_ERROR_COLLABORATION_OBJECT_TYPE_MISMATCH
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_ENTRY_NOT_FOUND",
                new Integer(
                        ((int) JAVAAPI_ERROR_ENTRY_NOT_FOUND.getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_INVALID_COLLABORATION_AREA_FOR_SOURCE_OBJECT",
                        new Integer(
                                ((int) JAVAAPI_ERROR_INVALID_COLLABORATION_AREA_FOR_SOURCE_OBJECT
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_OBJECT_NOT_CHECKED_OUT",
                new Integer(
                        ((int) JAVAAPI_ERROR_OBJECT_NOT_CHECKED_OUT.getIndex())));
        // DOESNOT_EXISTS is written as one word plus a trailing S, the same form used by the
        // import-list and export-list keys further down. Only this spelling finds the entry.
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_HIERARCHY_MAP_DOESNOT_EXISTS_IN_IMPORT_LIST",
                        new Integer(
                                ((int) JAVAAPI_ERROR_HIERARCHY_MAP_DOESNOT_EXISTS_IN_IMPORT_LIST
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_WORKFLOW_IS_IN_USE",
                new Integer(
                        ((int) JAVAAPI_ERROR_WORKFLOW_IS_IN_USE.getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_OCCURRENCE_INDEX_IN_PATH_IS_NOT_NUMERIC",
                        new Integer(
                                ((int) JAVAAPI_ERROR_OCCURRENCE_INDEX_IN_PATH_IS_NOT_NUMERIC
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_OCCURRENCE_INDEX_IN_PATH_IS_NOT_ZERO_OR_POSITIVE_INTEGER",
                        new Integer(
                                ((int) JAVAAPI_ERROR_OCCURRENCE_INDEX_IN_PATH_IS_NOT_ZERO_OR_POSITIVE_INTEGER
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_OCCURRENCE_INDEX_IN_PATH_EXCEEDS_MAX_OCCURRENCE_LIMIT",
                        new Integer(
                                ((int) JAVAAPI_ERROR_OCCURRENCE_INDEX_IN_PATH_EXCEEDS_MAX_OCCURRENCE_LIMIT
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ATTRIBUTE_NAME_IN_PATH_MUST_NOT_BE_WHITE_SPACES",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ATTRIBUTE_NAME_IN_PATH_MUST_NOT_BE_WHITE_SPACES
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ATTRIBUTE_NAME_IN_PATH_IS_NOT_FOUND_IN_THE_SPEC",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ATTRIBUTE_NAME_IN_PATH_IS_NOT_FOUND_IN_THE_SPEC
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_SPEC_NAME_IN_PATH_IS_NOT_FOUND_AMONG_KNOWN_SPECS",
                        new Integer(
                                ((int) JAVAAPI_ERROR_SPEC_NAME_IN_PATH_IS_NOT_FOUND_AMONG_KNOWN_SPECS
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_LOOKUPTABLE_ENTRY_ATTRIBUTE_NOT_FOUND",
                        new Integer(
                                ((int) JAVAAPI_ERROR_LOOKUPTABLE_ENTRY_ATTRIBUTE_NOT_FOUND
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_SPEC_NOT_FOUND", new Integer(
                ((int) JAVAAPI_ERROR_SPEC_NOT_FOUND.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_ACG_ALREADY_EXISTS",
                new Integer(
                        ((int) JAVAAPI_ERROR_ACG_ALREADY_EXISTS.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_ROLE_ALREADY_EXISTS",
                new Integer(
                        ((int) JAVAAPI_ERROR_ROLE_ALREADY_EXISTS.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_USER_ALREADY_EXISTS",
                new Integer(
                        ((int) JAVAAPI_ERROR_USER_ALREADY_EXISTS.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_ROLE_NOT_FOUND", new Integer(
                ((int) JAVAAPI_ERROR_ROLE_NOT_FOUND.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_ACG_NOT_FOUND", new Integer(
                ((int) JAVAAPI_ERROR_ACG_NOT_FOUND.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_USER_NOT_FOUND", new Integer(
                ((int) JAVAAPI_ERROR_USER_NOT_FOUND.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_ACG_NAME_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_ACG_NAME_CANNOT_BE_NULL.getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ACG_DESCRIPTION_CANNOT_BE_NULL",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ACG_DESCRIPTION_CANNOT_BE_NULL
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_ROLE_NAME_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_ROLE_NAME_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ROLE_DESCRIPTION_CANNOT_BE_NULL",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ROLE_DESCRIPTION_CANNOT_BE_NULL
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_USER_NAME_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_USER_NAME_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_FIRST_NAME_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_FIRST_NAME_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_LAST_NAME_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_LAST_NAME_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_EMAIL_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_EMAIL_CANNOT_BE_NULL.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_USER_PASSWORD_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_USER_PASSWORD_CANNOT_BE_NULL
                                .getIndex())));
        // ROLES_CANNOT_BE_NULL and ROLES_CANNOT_BE_EMPTY are two keys with two constants. Neither
        // falls back to the other when one of them is looked up.
        msgNameToIdMapping.put("JAVAAPI_ERROR_ROLES_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_ROLES_CANNOT_BE_NULL.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_ROLES_CANNOT_BE_EMPTY",
                new Integer(
                        ((int) JAVAAPI_ERROR_ROLES_CANNOT_BE_EMPTY.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_ORGANIZATION_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_ORGANIZATION_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_ROLE_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_ROLE_CANNOT_BE_NULL.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_PERMISSIONS_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_PERMISSIONS_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_CATALOG_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_CATALOG_CANNOT_BE_NULL.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_HIERARCHY_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_HIERARCHY_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_LOCALES_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_LOCALES_CANNOT_BE_NULL.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_USER_LOCALE_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_USER_LOCALE_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_USER_DATE_INPUT_FORMAT_CANNOT_BE_NULL",
                        new Integer(
                                ((int) JAVAAPI_ERROR_USER_DATE_INPUT_FORMAT_CANNOT_BE_NULL
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_USER_DATE_OUTPUT_FORMAT_CANNOT_BE_NULL",
                        new Integer(
                                ((int) JAVAAPI_ERROR_USER_DATE_OUTPUT_FORMAT_CANNOT_BE_NULL
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_CURRENCIES_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_CURRENCIES_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_METHOD_CANNOT_BE_INVOKED_BEFORE_PARENT_SAVE",
                        new Integer(
                                ((int) JAVAAPI_ERROR_METHOD_CANNOT_BE_INVOKED_BEFORE_PARENT_SAVE
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_SET_PRIMARY_KEY_FAILED",
                new Integer(
                        ((int) JAVAAPI_ERROR_SET_PRIMARY_KEY_FAILED.getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE",
                        new Integer(
                                ((int) JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_METHOD_NOT_SUPPORTED_ON_ROOT_CATEGORY",
                        new Integer(
                                ((int) JAVAAPI_ERROR_METHOD_NOT_SUPPORTED_ON_ROOT_CATEGORY
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_EXIT_VALUE_ALREADY_EXISTS",
                new Integer(
                        ((int) JAVAAPI_ERROR_EXIT_VALUE_ALREADY_EXISTS
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_INVALID_OR_NONINSTANTIABLE_ATTRIBUTE_INSTANCE_PATH",
                        new Integer(
                                ((int) JAVAAPI_ERROR_INVALID_OR_NONINSTANTIABLE_ATTRIBUTE_INSTANCE_PATH
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_SETVALUE_NOT_ALLOWED_FOR_RELATIONSHIP_ATTRIBUTE",
                        new Integer(
                                ((int) JAVAAPI_ERROR_SETVALUE_NOT_ALLOWED_FOR_RELATIONSHIP_ATTRIBUTE
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_INVALID_DATATYPE", new Integer(
                ((int) JAVAAPI_ERROR_INVALID_DATATYPE.getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_GETVALUE_NOT_ALLOWED_FOR_RELATIONSHIP_ATTRIBUTE",
                        new Integer(
                                ((int) JAVAAPI_ERROR_GETVALUE_NOT_ALLOWED_FOR_RELATIONSHIP_ATTRIBUTE
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_NOT_WITHIN_A_GROUPING_ATTRIBUTE",
                        new Integer(
                                ((int) JAVAAPI_ERROR_NOT_WITHIN_A_GROUPING_ATTRIBUTE
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_NOT_AN_OCCURRENCE",
                new Integer(
                        ((int) JAVAAPI_ERROR_NOT_AN_OCCURRENCE.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_NO_ROOM_TO_ADD_OCCURRENCE",
                new Integer(
                        ((int) JAVAAPI_ERROR_NO_ROOM_TO_ADD_OCCURRENCE
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_NO_CURRENT_CONTEXT_AVAILABLE",
                new Integer(
                        ((int) JAVAAPI_ERROR_NO_CURRENT_CONTEXT_AVAILABLE
                                .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_SPEC_ALREADY_EXISTS",
                new Integer(
                        ((int) JAVAAPI_ERROR_SPEC_ALREADY_EXISTS.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_ATTRIBUTECOLLECTION_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_ATTRIBUTECOLLECTION_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_KEY_OR_KEYS_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_KEY_OR_KEYS_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_PARAMETER_VALUE_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_PARAMETER_VALUE_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_VERSIONINFO_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_VERSIONINFO_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_ATTRIBUTE_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_ATTRIBUTE_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_OBJECT_DOESNOT_EXISTS_IN_IMPORT_LIST",
                        new Integer(
                                ((int) JAVAAPI_ERROR_OBJECT_DOESNOT_EXISTS_IN_IMPORT_LIST
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_SPEC_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_SPEC_CANNOT_BE_NULL.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_ACCESS_CONTROL_GROUP_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_ACCESS_CONTROL_GROUP_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_CANNOT_REMOVE_SECONDARY_HIERARCHY_THAT_IS_A_LOCATION_HIERARCHY",
                        new Integer(
                                ((int) JAVAAPI_ERROR_CANNOT_REMOVE_SECONDARY_HIERARCHY_THAT_IS_A_LOCATION_HIERARCHY
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_INVALID_ATTRIBUTE_INSTANCE_PATH",
                        new Integer(
                                ((int) JAVAAPI_ERROR_INVALID_ATTRIBUTE_INSTANCE_PATH
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ATTRIBUTE_INSTANCE_DOES_NOT_EXIST_AT_PATH",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ATTRIBUTE_INSTANCE_DOES_NOT_EXIST_AT_PATH
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_SPEC_NAME_PART_OF_ATTRIBUTE_INSTANCE_PATH_INVALID",
                        new Integer(
                                ((int) JAVAAPI_ERROR_SPEC_NAME_PART_OF_ATTRIBUTE_INSTANCE_PATH_INVALID
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_JOB_NOT_FOUND", new Integer(
                ((int) JAVAAPI_ERROR_JOB_NOT_FOUND.getIndex())));
        // JOB_CAN_NOT_BE_NULL keeps CAN_NOT apart, unlike the many CANNOT_BE_NULL keys around it.
        // A lookup under the one-word form finds nothing.
        msgNameToIdMapping.put("JAVAAPI_ERROR_JOB_CAN_NOT_BE_NULL",
                new Integer(((int) JAVAAPI_ERROR_JOB_CAN_NOT_BE_NULL.getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_UNEXPECTED_PATH_ERROR",
                        new Integer(
                                ((int) JAVAAPI_ERROR_UNEXPECTED_PATH_ERROR
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_RELATIONSHIP_ATTRIBUTE_INSTANCE_DOES_NOT_EXIST_AT_PATH",
                        new Integer(
                                ((int) JAVAAPI_ERROR_RELATIONSHIP_ATTRIBUTE_INSTANCE_DOES_NOT_EXIST_AT_PATH
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ATTRIBUTE_INSTANCE_IS_NOT_RELATIONSHIP",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ATTRIBUTE_INSTANCE_IS_NOT_RELATIONSHIP
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_INVALID_CATEGORY_MAP",
                new Integer(
                        ((int) JAVAAPI_ERROR_INVALID_CATEGORY_MAP.getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_NUMBER_OF_GIVEN_OCCURRENCE_VALUES_EXCEEDS_UPPER_LIMIT",
                        new Integer(
                                ((int) JAVAAPI_ERROR_NUMBER_OF_GIVEN_OCCURRENCE_VALUES_EXCEEDS_UPPER_LIMIT
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_NO_DEFAULT_VALUE_DEFINED",
                new Integer(
                        ((int) JAVAAPI_ERROR_NO_DEFAULT_VALUE_DEFINED.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_POSSIBLE_VALUES_DO_NOT_APPLY",
                new Integer(
                        ((int) JAVAAPI_ERROR_POSSIBLE_VALUES_DO_NOT_APPLY
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_SPECIFIED_ITEM_DOES_NOT_EXIST",
                new Integer(
                        ((int) JAVAAPI_ERROR_SPECIFIED_ITEM_DOES_NOT_EXIST
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_VALIDATION_ERROR_NOT_ASSOCIATED_WITH_ATTRIBUTEINSTANCE",
                        new Integer(
                                ((int) JAVAAPI_ERROR_VALIDATION_ERROR_NOT_ASSOCIATED_WITH_ATTRIBUTEINSTANCE
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_WORKFLOWSTEP_ALREADY_EXISTS",
                        new Integer(
                                ((int) JAVAAPI_ERROR_WORKFLOWSTEP_ALREADY_EXISTS
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_STRING_CONTAINS_INVALID_CHARACTERS",
                new Integer(
                        ((int) JAVAAPI_ERROR_STRING_CONTAINS_INVALID_CHARACTERS
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_INVALID_LOCALES_FOR_ROLE",
                new Integer(
                        ((int) JAVAAPI_ERROR_INVALID_LOCALES_FOR_ROLE
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_OBJECT_REFERENCED_DOES_NOT_EXIST",
                        new Integer(
                                ((int) JAVAAPI_ERROR_OBJECT_REFERENCED_DOES_NOT_EXIST
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_USER_DEFINED_ATTRIBUTE_COLLECTION_DOES_NOT_EXIST",
                        new Integer(
                                ((int) JAVAAPI_ERROR_USER_DEFINED_ATTRIBUTE_COLLECTION_DOES_NOT_EXIST
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_SELECTION_NAME_CANNOT_BE_NULL",
                        new Integer(
                                ((int) JAVAAPI_ERROR_SELECTION_NAME_CANNOT_BE_NULL
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_ITEM_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_ITEM_CANNOT_BE_NULL.getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ITEM_DOES_NOT_EXIST_IN_THE_SELECTION",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ITEM_DOES_NOT_EXIST_IN_THE_SELECTION
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_CATEGORY_DOES_NOT_EXIST_IN_THE_SELECTION",
                        new Integer(
                                ((int) JAVAAPI_ERROR_CATEGORY_DOES_NOT_EXIST_IN_THE_SELECTION
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_INVALID_ACCESSCONTROLGROUP_FOR_SELECTION",
                        new Integer(
                                ((int) JAVAAPI_ERROR_INVALID_ACCESSCONTROLGROUP_FOR_SELECTION
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_SELECTION_QUERY_CANNOT_BE_NULL",
                        new Integer(
                                ((int) JAVAAPI_ERROR_SELECTION_QUERY_CANNOT_BE_NULL
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ATTRIBUTE_COLLECTION_ALREADY_EXISTS",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ATTRIBUTE_COLLECTION_ALREADY_EXISTS
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ATTRIBUTE_COLLECTION_DOES_NOT_EXIST",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ATTRIBUTE_COLLECTION_DOES_NOT_EXIST
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_DOES_NOT_EXIST",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_DOES_NOT_EXIST
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_DOCUMENT_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_DOCUMENT_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_GETUSERWHORESERVED_CALLED_FOR_AN_OBJECT_THAT_IS_NOT_RESERVED",
                        new Integer(
                                ((int) JAVAAPI_ERROR_GETUSERWHORESERVED_CALLED_FOR_AN_OBJECT_THAT_IS_NOT_RESERVED
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_WORKFLOW_STEP_TIMEOUT_IS_IN_THE_PAST",
                        new Integer(
                                ((int) JAVAAPI_ERROR_WORKFLOW_STEP_TIMEOUT_IS_IN_THE_PAST
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_OBJECT_IS_NOT_RESERVED",
                new Integer(
                        ((int) JAVAAPI_ERROR_OBJECT_IS_NOT_RESERVED.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_OBJECT_IS_ALREADY_RESERVED",
                new Integer(
                        ((int) JAVAAPI_ERROR_OBJECT_IS_ALREADY_RESERVED
                                .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_ILLEGAL_ARGUMENT", new Integer(
                ((int) JAVAAPI_ERROR_ILLEGAL_ARGUMENT.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_SCHEDULE_NOT_FOUND_FOR_JOB",
                new Integer(
                        ((int) JAVAAPI_ERROR_SCHEDULE_NOT_FOUND_FOR_JOB
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_PARAMETER_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_PARAMETER_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_SCHEDULE_NEXT_RUNNING_TIME_INVALID",
                        new Integer(
                                ((int) JAVAAPI_ERROR_SCHEDULE_NEXT_RUNNING_TIME_INVALID
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_END_DATE_FOR_SEARCHING_SCHEDULES_IS_BEFORE_START_DATE",
                        new Integer(
                                ((int) JAVAAPI_ERROR_END_DATE_FOR_SEARCHING_SCHEDULES_IS_BEFORE_START_DATE
                                        .getIndex())));
        // This key begins with the whole of JAVAAPI_ERROR_ILLEGAL_ARGUMENT, registered earlier.
        // Matching is on the full string, so the two do not interfere, and a lookup of the shorter
        // name never returns this id.
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ILLEGAL_ARGUMENT_JOBDESCRIPTION_IS_A_REQUIRED_PARAMETER",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ILLEGAL_ARGUMENT_JOBDESCRIPTION_IS_A_REQUIRED_PARAMETER
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_INVALID_LOCALES_FOR_SPEC",
                new Integer(
                        ((int) JAVAAPI_ERROR_INVALID_LOCALES_FOR_SPEC
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_REPORT_ALREADY_EXISTS",
                new Integer(
                        ((int) JAVAAPI_ERROR_REPORT_ALREADY_EXISTS.getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_REPORT_INPUT_PARAMETER_NAME_CANNOT_BE_NULL",
                        new Integer(
                                ((int) JAVAAPI_ERROR_REPORT_INPUT_PARAMETER_NAME_CANNOT_BE_NULL
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_PARAMETER_DOES_NOT_EXIST",
                new Integer(
                        ((int) JAVAAPI_ERROR_PARAMETER_DOES_NOT_EXIST
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_REPORT_INPUT_PARAMETER_VALUE_CANNOT_BE_NULL",
                        new Integer(
                                ((int) JAVAAPI_ERROR_REPORT_INPUT_PARAMETER_VALUE_CANNOT_BE_NULL
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_REPORT_SCRIPT_AT_INCORRECT_PATH",
                new Integer(
                        ((int) JAVAAPI_ERROR_REPORT_SCRIPT_AT_INCORRECT_PATH
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_INVALID_OPERATION_ON_CATEGORY_OR_LOCATION",
                        new Integer(
                                ((int) JAVAAPI_ERROR_INVALID_OPERATION_ON_CATEGORY_OR_LOCATION
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_FILE_SPEC_CANNOT_BE_CREATED_USING_CREATESPEC_OPERATION",
                        new Integer(
                                ((int) JAVAAPI_ERROR_FILE_SPEC_CANNOT_BE_CREATED_USING_CREATESPEC_OPERATION
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_SPEC_IS_NOT_LOCALIZED",
                new Integer(
                        ((int) JAVAAPI_ERROR_SPEC_IS_NOT_LOCALIZED.getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_LOCATION_ATTRIBUTE_INSTANCE_DOES_NOT_INHERIT",
                        new Integer(
                                ((int) JAVAAPI_ERROR_LOCATION_ATTRIBUTE_INSTANCE_DOES_NOT_INHERIT
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_THE_COLLABORATION_OBJECT_IS_NOT_IN_THIS_STEP",
                        new Integer(
                                ((int) JAVAAPI_ERROR_THE_COLLABORATION_OBJECT_IS_NOT_IN_THIS_STEP
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_REPORT_NAME_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_REPORT_NAME_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_REPORT_SCRIPT_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_REPORT_SCRIPT_CANNOT_BE_NULL
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_REPORT_SCRIPT_INPUT_SPEC_CANNOT_BE_NULL",
                        new Integer(
                                ((int) JAVAAPI_ERROR_REPORT_SCRIPT_INPUT_SPEC_CANNOT_BE_NULL
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_REPORT_DISTRIBUTION_CANNOT_BE_NULL",
                        new Integer(
                                ((int) JAVAAPI_ERROR_REPORT_DISTRIBUTION_CANNOT_BE_NULL
                                        .getIndex())));
        // The USER_DEFINED_LOG names below share a long prefix and differ only in their endings.
        // Each ending makes a separate key, and the shared prefix on its own is not a key.
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_USER_DEFINED_LOG_ALREADY_EXISTS",
                        new Integer(
                                ((int) JAVAAPI_ERROR_USER_DEFINED_LOG_ALREADY_EXISTS
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_USER_DEFINED_LOG_NOT_FOUND",
                new Integer(
                        ((int) JAVAAPI_ERROR_USER_DEFINED_LOG_NOT_FOUND
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_USER_DEFINED_LOG_NAME_CANNOT_BE_NULL",
                        new Integer(
                                ((int) JAVAAPI_ERROR_USER_DEFINED_LOG_NAME_CANNOT_BE_NULL
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_USER_DEFINED_LOG_NOT_ASSOCIATED_WITH_CATALOG",
                        new Integer(
                                ((int) JAVAAPI_ERROR_USER_DEFINED_LOG_NOT_ASSOCIATED_WITH_CATALOG
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_USER_DEFINED_LOG_NOT_ASSOCIATED_WITH_HIERARCHY",
                        new Integer(
                                ((int) JAVAAPI_ERROR_USER_DEFINED_LOG_NOT_ASSOCIATED_WITH_HIERARCHY
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ITEM_NOT_BELONGS_TO_ASSOCIATED_CATALOG",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ITEM_NOT_BELONGS_TO_ASSOCIATED_CATALOG
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_CATEGORY_NOT_BELONGS_TO_ASSOCIATED_HIERARCHY",
                        new Integer(
                                ((int) JAVAAPI_ERROR_CATEGORY_NOT_BELONGS_TO_ASSOCIATED_HIERARCHY
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_MESSAGE_CANNOT_BE_NULL",
                        new Integer(
                                ((int) JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_MESSAGE_CANNOT_BE_NULL
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_NOT_ASSOCIATED_WITH_AN_ITEM",
                        new Integer(
                                ((int) JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_NOT_ASSOCIATED_WITH_AN_ITEM
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_NOT_ASSOCIATED_WITH_A_CATEGORY",
                        new Integer(
                                ((int) JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_NOT_ASSOCIATED_WITH_A_CATEGORY
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_NOT_IN_ATTRIBUTE_COLLECTION",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_NOT_IN_ATTRIBUTE_COLLECTION
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_ALREADY_IN_ATTRIBUTE_COLLECTION",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_ALREADY_IN_ATTRIBUTE_COLLECTION
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_VERSION_DOES_NOT_EXIST",
                new Integer(
                        ((int) JAVAAPI_ERROR_VERSION_DOES_NOT_EXIST.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_SELECTION_ALREADY_EXISTS",
                new Integer(
                        ((int) JAVAAPI_ERROR_SELECTION_ALREADY_EXISTS
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_INVALID_DYNAMIC_ITEM_SELECTION_QUERY",
                        new Integer(
                                ((int) JAVAAPI_ERROR_INVALID_DYNAMIC_ITEM_SELECTION_QUERY
                                        .getIndex())));
        // This lower-limit name pairs with NUMBER_OF_GIVEN_OCCURRENCE_VALUES_EXCEEDS_UPPER_LIMIT
        // registered earlier. Both are distinct keys, each tied to its own constant.
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_NUMBER_OF_GIVEN_OCCURRENCE_VALUES_NOT_MEET_LOWER_LIMIT",
                new Integer(
                        ((int) JAVAAPI_ERROR_NUMBER_OF_GIVEN_OCCURRENCE_VALUES_NOT_MEET_LOWER_LIMIT
                                .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_PRIVILEGE_CANNOT_BE_NULL",
                new Integer(
                        ((int) JAVAAPI_ERROR_PRIVILEGE_CANNOT_BE_NULL
                                .getIndex())));
        // SPEC_ALREADY_PRESENT_IN_ATTRIBUTE_COLLECTION here and
        // SPEC_ALREADY_IN_ATTRIBUTE_COLLECTION further down differ only by PRESENT_. They are
        // separate keys holding the ids of separate constants. Removing one does not make lookups
        // of it fall through to the other.
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_SPEC_ALREADY_PRESENT_IN_ATTRIBUTE_COLLECTION",
                        new Integer(
                                ((int) JAVAAPI_ERROR_SPEC_ALREADY_PRESENT_IN_ATTRIBUTE_COLLECTION
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_COLLABORATIONOBJECT_ARGUMENT_IS_NULL",
                        new Integer(
                                ((int) JAVAAPI_ERROR_COLLABORATIONOBJECT_ARGUMENT_IS_NULL
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_COLLABORATIONOBJECT_IS_NOT_IN_TRANSITION",
                        new Integer(
                                ((int) JAVAAPI_ERROR_COLLABORATIONOBJECT_IS_NOT_IN_TRANSITION
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_SPECIFIED_EXIT_VALUE_IS_INVALID",
                        new Integer(
                                ((int) JAVAAPI_ERROR_SPECIFIED_EXIT_VALUE_IS_INVALID
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_SPECIFIED_COLLABORATIONOBJECT_IS_WRONG_TYPE",
                        new Integer(
                                ((int) JAVAAPI_ERROR_SPECIFIED_COLLABORATIONOBJECT_IS_WRONG_TYPE
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_IMPORT_WITH_SPECIFIED_NAME_DOES_NOT_EXIST",
                        new Integer(
                                ((int) JAVAAPI_ERROR_IMPORT_WITH_SPECIFIED_NAME_DOES_NOT_EXIST
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_EXPORT_WITH_SPECIFIED_NAME_DOES_NOT_EXIST",
                        new Integer(
                                ((int) JAVAAPI_ERROR_EXPORT_WITH_SPECIFIED_NAME_DOES_NOT_EXIST
                                        .getIndex())));
        // PARAMETER_CANNOT_BE_EMPTY stands beside PARAMETER_CANNOT_BE_NULL earlier and
        // PARAMETER_CANNOT_BE_NEGATIVE later. All three are distinct keys, and each id comes from
        // its own constant.
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_PARAMETER_CANNOT_BE_EMPTY",
                        new Integer(
                                ((int) JAVAAPI_ERROR_PARAMETER_CANNOT_BE_EMPTY
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_METHOD_NOT_SUPPORTED_ON_ROOT_ORGANIZATION",
                new Integer(
                        ((int) JAVAAPI_ERROR_METHOD_NOT_SUPPORTED_ON_ROOT_ORGANIZATION
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_CATALOG_DOES_NOT_EXIST",
                new Integer(
                        ((int) JAVAAPI_ERROR_CATALOG_DOES_NOT_EXIST.getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_SCHEDULE_END_DATE_IS_BEFORE_START_DATE",
                        new Integer(
                                ((int) JAVAAPI_ERROR_SCHEDULE_END_DATE_IS_BEFORE_START_DATE
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_PARAMETER_MUST_BE_SAVED_BEFORE_METHOD_INVOKE",
                        new Integer(
                                ((int) JAVAAPI_ERROR_PARAMETER_MUST_BE_SAVED_BEFORE_METHOD_INVOKE
                                        .getIndex())));
        // The DOES_NOT_EXISTS ending is part of the key, as it is for the datasource and
        // distribution-group names just below. Lookups must use this exact ending. The map treats
        // DOES_NOT_EXIST, the form used by keys such as JAVAAPI_ERROR_CATALOG_DOES_NOT_EXIST, as
        // an unrelated name.
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_DISTRIBUTION_DOES_NOT_EXISTS",
                new Integer(
                        ((int) JAVAAPI_ERROR_DISTRIBUTION_DOES_NOT_EXISTS
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_PROPERTY_NOT_VALID_FOR_DISTRIBUTION_TYPE",
                        new Integer(
                                ((int) JAVAAPI_ERROR_PROPERTY_NOT_VALID_FOR_DISTRIBUTION_TYPE
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_DATASOURCE_DOES_NOT_EXISTS",
                new Integer(
                        ((int) JAVAAPI_ERROR_DATASOURCE_DOES_NOT_EXISTS
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_DISGROUP_DOES_NOT_EXISTS",
                new Integer(
                        ((int) JAVAAPI_ERROR_DISGROUP_DOES_NOT_EXISTS
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_PROPERTY_NOT_VALID_FOR_DATASOURCE_TYPE",
                        new Integer(
                                ((int) JAVAAPI_ERROR_PROPERTY_NOT_VALID_FOR_DATASOURCE_TYPE
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_PROPERTY_NOT_SET_PROPERLY",
                new Integer(
                        ((int) JAVAAPI_ERROR_PROPERTY_NOT_SET_PROPERLY
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_OBJECT_DOESNOT_EXISTS_IN_EXPORT_LIST",
                        new Integer(
                                ((int) JAVAAPI_ERROR_OBJECT_DOESNOT_EXISTS_IN_EXPORT_LIST
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_DISTRIBUTION_ALREADY_EXISTS",
                new Integer(
                        ((int) JAVAAPI_ERROR_DISTRIBUTION_ALREADY_EXISTS
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_DISTRIBUTION_DOES_NOT_EXISTS_IN_GROUP",
                        new Integer(
                                ((int) JAVAAPI_ERROR_DISTRIBUTION_DOES_NOT_EXISTS_IN_GROUP
                                        .getIndex())));
        // The distribution-group entries appear under two forms: DISGROUP_DOES_NOT_EXISTS earlier
        // and DISTRIBUTION_GROUP_EMPTY here. A lookup must use the exact form registered for the
        // message wanted, because neither is derived from the other.
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_DISTRIBUTION_GROUP_EMPTY",
                new Integer(
                        ((int) JAVAAPI_ERROR_DISTRIBUTION_GROUP_EMPTY
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ITEM_NOT_AVAILABLE_AT_GIVEN_LOCATION",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ITEM_NOT_AVAILABLE_AT_GIVEN_LOCATION
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_SPEC_DELETION_FAILED",
                        new Integer(
                                ((int) JAVAAPI_ERROR_SPEC_DELETION_FAILED
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_INVALID_OBJECT_TYPE",
                new Integer(
                        ((int) JAVAAPI_ERROR_INVALID_OBJECT_TYPE.getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_WORKFLOW_HAS_EXISTED_ALREADY",
                        new Integer(
                                ((int) JAVAAPI_ERROR_WORKFLOW_HAS_EXISTED_ALREADY
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_ACTION_MODE_NOT_SUPPORTED",
                new Integer(
                        ((int) JAVAAPI_ERROR_ACTION_MODE_NOT_SUPPORTED
                                .getIndex())));
        // SPECMAP_ and SPEC_ names differ only by MAP. SPECMAP_DELETION_FAILED and
        // SPEC_DELETION_FAILED are separate keys with separate constants, as are the two
        // SAVE_FAILED names after them.
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_SPECMAP_DELETION_FAILED",
                        new Integer(
                                ((int) JAVAAPI_ERROR_SPECMAP_DELETION_FAILED
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_SPEC_SAVE_FAILED", new Integer(
                ((int) JAVAAPI_ERROR_SPEC_SAVE_FAILED.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_SPECMAP_SAVE_FAILED",
                new Integer(
                        ((int) JAVAAPI_ERROR_SPECMAP_SAVE_FAILED.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_SELECTION_DOES_NOT_EXIST",
                new Integer(
                        ((int) JAVAAPI_ERROR_SELECTION_DOES_NOT_EXIST
                                .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_REPORT_DOES_NOT_EXIST",
                new Integer(
                        ((int) JAVAAPI_ERROR_REPORT_DOES_NOT_EXIST.getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ATTR_DEF_PROP_NOT_FOUND",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ATTR_DEF_PROP_NOT_FOUND
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_SPEC_NAME_IN_PATH_IS_NOT_ASSOCIATED_WITH_THE_GIVEN_ENTITY",
                        new Integer(
                                ((int) JAVAAPI_ERROR_SPEC_NAME_IN_PATH_IS_NOT_ASSOCIATED_WITH_THE_GIVEN_ENTITY
                                        .getIndex())));
        // This differs from the SPEC_ALREADY_PRESENT_IN_ATTRIBUTE_COLLECTION key by one word. It
        // is its own entry, and its own constant supplies its id.
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_SPEC_ALREADY_IN_ATTRIBUTE_COLLECTION",
                        new Integer(
                                ((int) JAVAAPI_ERROR_SPEC_ALREADY_IN_ATTRIBUTE_COLLECTION
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_SPEC_NOT_IN_ATTRIBUTE_COLLECTION",
                        new Integer(
                                ((int) JAVAAPI_ERROR_SPEC_NOT_IN_ATTRIBUTE_COLLECTION
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_LOCALE_NOT_PRESENT_IN_ATTRIBUTE_COLLECTION",
                        new Integer(
                                ((int) JAVAAPI_ERROR_LOCALE_NOT_PRESENT_IN_ATTRIBUTE_COLLECTION
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_PARAMETER_IN_METHOD_CALL_MISSING",
                        new Integer(
                                ((int) JAVAAPI_ERROR_PARAMETER_IN_METHOD_CALL_MISSING
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_CANNOT_CREATE_STEP_OF_TYPE",
                new Integer(
                        ((int) JAVAAPI_ERROR_CANNOT_CREATE_STEP_OF_TYPE
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_CANNOT_CREATE_NESTED_WORKFLOW_STEP",
                new Integer(
                        ((int) JAVAAPI_ERROR_CANNOT_CREATE_NESTED_WORKFLOW_STEP
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_LOCATION_INVALID_FOR_THIS_ITEM",
                new Integer(
                        ((int) JAVAAPI_ERROR_LOCATION_INVALID_FOR_THIS_ITEM
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_USER_NOT_AUTHORIZED_TO_EXECUTE_EXIT_POINT",
                        new Integer(
                                ((int) JAVAAPI_ERROR_USER_NOT_AUTHORIZED_TO_EXECUTE_EXIT_POINT
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_VIEW_IS_NOT_A_CATALOG_VIEW",
                new Integer(
                        ((int) JAVAAPI_ERROR_VIEW_IS_NOT_A_CATALOG_VIEW
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_VIEW_DOES_NOT_EXIST",
                new Integer(
                        ((int) JAVAAPI_ERROR_VIEW_DOES_NOT_EXIST.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_VIEW_IS_NOT_A_HIERARCHY_VIEW",
                new Integer(
                        ((int) JAVAAPI_ERROR_VIEW_IS_NOT_A_HIERARCHY_VIEW
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_TAB_ALREADY_EXISTS",
                new Integer(
                        ((int) JAVAAPI_ERROR_TAB_ALREADY_EXISTS.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_INVALID_POSITION_FOR_TAB_INSERTION",
                new Integer(
                        ((int) JAVAAPI_ERROR_INVALID_POSITION_FOR_TAB_INSERTION
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_TAB_DOES_NOT_EXIST",
                new Integer(
                        ((int) JAVAAPI_ERROR_TAB_DOES_NOT_EXIST.getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_SCREEN_TYPE_NOT_APPLICABLE_TO_CATALOG_VIEW",
                        new Integer(
                                ((int) JAVAAPI_ERROR_SCREEN_TYPE_NOT_APPLICABLE_TO_CATALOG_VIEW
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_SCREEN_TYPE_NOT_APPLICABLE_TO_HIERARCHY_VIEW",
                        new Integer(
                                ((int) JAVAAPI_ERROR_SCREEN_TYPE_NOT_APPLICABLE_TO_HIERARCHY_VIEW
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_CATALOG_HAS_ASSOCIATED_COLLABORATION_AREAS",
                        new Integer(
                                ((int) JAVAAPI_ERROR_CATALOG_HAS_ASSOCIATED_COLLABORATION_AREAS
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_NO_CUSTOM_PARAMETER_VALUE",
                new Integer(
                        ((int) JAVAAPI_ERROR_NO_CUSTOM_PARAMETER_VALUE
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_UNABLE_TO_DETERMINE_TYPE_OF_MACRO_FUNCTION_ARGUMENTS",
                        new Integer(
                                ((int) JAVAAPI_ERROR_UNABLE_TO_DETERMINE_TYPE_OF_MACRO_FUNCTION_ARGUMENTS
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_COLLECTION_MUST_BE_PIMCOLLECTION",
                        new Integer(
                                ((int) JAVAAPI_ERROR_COLLECTION_MUST_BE_PIMCOLLECTION
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_UNABLE_TO_DETERMINE_TYPE_OF_POSTSAVE_FUNCTION_ARGUMENTS",
                        new Integer(
                                ((int) JAVAAPI_ERROR_UNABLE_TO_DETERMINE_TYPE_OF_POSTSAVE_FUNCTION_ARGUMENTS
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_PARAMETER_CANNOT_BE_NEGATIVE",
                        new Integer(
                                ((int) JAVAAPI_ERROR_PARAMETER_CANNOT_BE_NEGATIVE
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_UNABLE_TO_DETERMINE_TYPE_OF_PREPOSTPROC_FUNCTION_ARGUMENTS",
                        new Integer(
                                ((int) JAVAAPI_ERROR_UNABLE_TO_DETERMINE_TYPE_OF_PREPOSTPROC_FUNCTION_ARGUMENTS
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_COLLABORATION_ITEM_ALREADY_EXISTS",
                        new Integer(
                                ((int) JAVAAPI_ERROR_COLLABORATION_ITEM_ALREADY_EXISTS
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_OBJECT_DEPENDENCY_FOUND_FOR_EXPORT",
                        new Integer(
                                ((int) JAVAAPI_ERROR_OBJECT_DEPENDENCY_FOUND_FOR_EXPORT
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_OBJECT_DEPENDENCY_FOUND_FOR_IMPORT",
                        new Integer(
                                ((int) JAVAAPI_ERROR_OBJECT_DEPENDENCY_FOUND_FOR_IMPORT
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED_FOR_HIERARCHY_MAP",
                        new Integer(
                                ((int) JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED_FOR_HIERARCHY_MAP
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_INVALID_FILE_FORMAT",
                new Integer(
                        ((int) JAVAAPI_ERROR_INVALID_FILE_FORMAT.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_INVALID_DOCUMENT_PATH",
                new Integer(
                        ((int) JAVAAPI_ERROR_INVALID_DOCUMENT_PATH.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_INVALID_LOCALE", new Integer(
                ((int) JAVAAPI_ERROR_INVALID_LOCALE.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_INVALID_CURRENCY", new Integer(
                ((int) JAVAAPI_ERROR_INVALID_CURRENCY.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_CURRENCY_CANNOT_BE_DELETED",
                new Integer(
                        ((int) JAVAAPI_ERROR_CURRENCY_CANNOT_BE_DELETED
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ATTRIBUTE_COLLECTION_IS_GENERATED",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ATTRIBUTE_COLLECTION_IS_GENERATED
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_INVALID_DOCSTORE_SCRIPT_FOR_DISTRIBUTION",
                        new Integer(
                                ((int) JAVAAPI_ERROR_INVALID_DOCSTORE_SCRIPT_FOR_DISTRIBUTION
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_INVALID_ATTRIBUTE_COLLECTION_FOR_SCREEN_VIEW_FILTER",
                        new Integer(
                                ((int) JAVAAPI_ERROR_INVALID_ATTRIBUTE_COLLECTION_FOR_SCREEN_VIEW_FILTER
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED_FOR_SCREEN_TYPE",
                        new Integer(
                                ((int) JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED_FOR_SCREEN_TYPE
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED_FOR_CATEGORY_COLLABORATION_AREA",
                        new Integer(
                                ((int) JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED_FOR_CATEGORY_COLLABORATION_AREA
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_LDAP_USER_CANNOT_BE_MODIFIED",
                        new Integer(
                                ((int) JAVAAPI_ERROR_LDAP_USER_CANNOT_BE_MODIFIED
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED",
                new Integer(
                        ((int) JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_LEVEL_MUST_BE_POSITIVE_NUMBER",
                new Integer(
                        ((int) JAVAAPI_ERROR_LEVEL_MUST_BE_POSITIVE_NUMBER
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_PARENT_PATH_DOES_NOT_EXIST",
                new Integer(
                        ((int) JAVAAPI_ERROR_PARENT_PATH_DOES_NOT_EXIST
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_ATTRIBUTE_OWNER_MISMATCH",
                new Integer(
                        ((int) JAVAAPI_ERROR_ATTRIBUTE_OWNER_MISMATCH
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_CATALOG_ALREADY_UNDER_BATCH_OPERATION",
                        new Integer(
                                ((int) JAVAAPI_ERROR_CATALOG_ALREADY_UNDER_BATCH_OPERATION
                                        .getIndex())));
        // ITEM_NOT_BELONGS_TO_THE_CATEGORY and ITEM_NOT_BELONGS_TO_ASSOCIATED_CATALOG registered
        // earlier differ after the shared start. They are two keys with two constants.
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ITEM_NOT_BELONGS_TO_THE_CATEGORY",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ITEM_NOT_BELONGS_TO_THE_CATEGORY
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_INVALID_OBJECT_TYPE_FOR_METHOD",
                        new Integer(
                                ((int) JAVAAPI_ERROR_INVALID_OBJECT_TYPE_FOR_METHOD
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_MISMATCH_BETWEEN_OBJECT_AND_OBJECT_TYPE",
                        new Integer(
                                ((int) JAVAAPI_ERROR_MISMATCH_BETWEEN_OBJECT_AND_OBJECT_TYPE
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_INVALID_ACTION_MODE_FOR_OBJECT_TYPE",
                        new Integer(
                                ((int) JAVAAPI_ERROR_INVALID_ACTION_MODE_FOR_OBJECT_TYPE
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_WEB_SERVICE_IS_NOT_JAVA_BASED",
                        new Integer(
                                ((int) JAVAAPI_ERROR_WEB_SERVICE_IS_NOT_JAVA_BASED
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_WEB_SERVICE_IS_NOT_SCRIPT_BASED",
                        new Integer(
                                ((int) JAVAAPI_ERROR_WEB_SERVICE_IS_NOT_SCRIPT_BASED
                                        .getIndex())));
        msgNameToIdMapping
                .put(
                        "JAVAAPI_ERROR_INVALID_MESSAGE_STYLE",
                        new Integer(
                                ((int) JAVAAPI_ERROR_INVALID_MESSAGE_STYLE
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_CLASS_NOT_FOUND",
                new Integer(
                        ((int) JAVAAPI_ERROR_CLASS_NOT_FOUND.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_INVALID_COMPARISON", new Integer(
                ((int) JAVAAPI_ERROR_INVALID_COMPARISON.getIndex())));
        msgNameToIdMapping
                .put(
                        "JAVAAPI_ERROR_DIRECTORY_INSTANCE_DETAIL",
                        new Integer(
                                ((int) JAVAAPI_ERROR_DIRECTORY_INSTANCE_DETAIL
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_DOCUMENT_AUDIT_LOG_INSTANCE_DETAIL",
                        new Integer(
                                ((int) JAVAAPI_ERROR_DOCUMENT_AUDIT_LOG_INSTANCE_DETAIL
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_INCORRECT_DATE_PATTERN",
                new Integer(
                        ((int) JAVAAPI_ERROR_INCORRECT_DATE_PATTERN.getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_INCORRECT_SPEC_ARGUMENT",
                        new Integer(
                                ((int) JAVAAPI_ERROR_INCORRECT_SPEC_ARGUMENT
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_CANNOT_DELETE_SELECTION",
                new Integer(
                        ((int) JAVAAPI_ERROR_CANNOT_DELETE_SELECTION.getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_DELETION_FAILED",
                        new Integer(
                                ((int) JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_DELETION_FAILED
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_INVALID_VALUE_FOR_PARAMETER_PATH",
                        new Integer(
                                ((int) JAVAAPI_ERROR_INVALID_VALUE_FOR_PARAMETER_PATH
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_NOT_A_GROUPING_ATTRIBUTE",
                new Integer(
                        ((int) JAVAAPI_ERROR_NOT_A_GROUPING_ATTRIBUTE
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ONLY_STATIC_AND_DYNAMIC_SELECTIONS_SUPPORTED",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ONLY_STATIC_AND_DYNAMIC_SELECTIONS_SUPPORTED
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_LOCALE_NOT_AVAILABLE",
                        new Integer(
                                ((int) JAVAAPI_ERROR_LOCALE_NOT_AVAILABLE
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_CATALOG_NOT_EMPTY", new Integer(
                ((int) JAVAAPI_ERROR_CATALOG_NOT_EMPTY.getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_POSSIBLY_ALREADY_EXISTS",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_POSSIBLY_ALREADY_EXISTS
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_WRONG_COL_AREA_TYPE_PASSED",
                new Integer(
                        ((int) JAVAAPI_ERROR_WRONG_COL_AREA_TYPE_PASSED
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_CATALOG_ITEM_CHECKED_OUT",
                new Integer(
                        ((int) JAVAAPI_ERROR_CATALOG_ITEM_CHECKED_OUT
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_FAILED_COLLENTRYLOCK",
                new Integer(
                        ((int) JAVAAPI_ERROR_FAILED_COLLENTRYLOCK.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_INVALID_COL_AREA_OBJECT_TYPE",
                new Integer(
                        ((int) JAVAAPI_ERROR_INVALID_COL_AREA_OBJECT_TYPE
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_MOVE_CURSOR_FAILED_IN_RESULTSET",
                new Integer(
                        ((int) JAVAAPI_ERROR_MOVE_CURSOR_FAILED_IN_RESULTSET
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_SOURCE_OBJECT_WITH_GIVEN_NAME_NOT_FOUND",
                        new Integer(
                                ((int) JAVAAPI_ERROR_SOURCE_OBJECT_WITH_GIVEN_NAME_NOT_FOUND
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_DESTINATION_OBJECT_WITH_GIVEN_NAME_NOT_FOUND",
                        new Integer(
                                ((int) JAVAAPI_ERROR_DESTINATION_OBJECT_WITH_GIVEN_NAME_NOT_FOUND
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_SPECMAP_CREATION_FAILED",
                new Integer(
                        ((int) JAVAAPI_ERROR_SPECMAP_CREATION_FAILED
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_CATALOG_NOT_IN_BATCH_OPERATION",
                        new Integer(
                                ((int) JAVAAPI_ERROR_CATALOG_NOT_IN_BATCH_OPERATION
                                        .getIndex())));
        // JAVAAPI_ERROR_INVALID_TYPE and ADMIN_INFO_INVALID_TYPE share a tail but differ in
        // prefix, so they are separate keys. The prefix is always part of the name a lookup has to
        // give.
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_INVALID_TYPE",
                new Integer(
                        ((int) JAVAAPI_ERROR_INVALID_TYPE.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_CATALOG_VIEW_ENUM_NOT_FOUND",
                new Integer(
                        ((int) JAVAAPI_ERROR_CATALOG_VIEW_ENUM_NOT_FOUND
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_WORKFLOW_CREATION_FAILED",
                new Integer(
                        ((int) JAVAAPI_ERROR_WORKFLOW_CREATION_FAILED
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_PERFORMER_NOT_USER_OR_ROLE",
                        new Integer(
                                ((int) JAVAAPI_ERROR_PERFORMER_NOT_USER_OR_ROLE
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_UNABLE_TO_DELETE_ATTRIBUTE_OCCURRENCE_DUE_TO_INVALID_INTERNAL_PATH",
                        new Integer(
                                ((int) JAVAAPI_ERROR_UNABLE_TO_DELETE_ATTRIBUTE_OCCURRENCE_DUE_TO_INVALID_INTERNAL_PATH
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_INVALID_TIMEZONE_OFFSET",
                new Integer(
                        ((int) JAVAAPI_ERROR_INVALID_TIMEZONE_OFFSET
                                .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_INVALID_TIMEZONE_STRING",
                new Integer(
                        ((int) JAVAAPI_ERROR_INVALID_TIMEZONE_STRING
                                .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_INVALID_ENCODED_TIMEZONE",
                new Integer(
                        ((int) JAVAAPI_ERROR_INVALID_ENCODED_TIMEZONE
                                .getIndex())));
        // This dynamic-query name and INVALID_DYNAMIC_ITEM_SELECTION_QUERY registered earlier are
        // separate keys. A lookup under one never returns the other's id.
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_INVALID_QUERY_FOR_DYNAMIC_COLLABORATION_ITEM_SELECTION",
                        new Integer(
                                ((int) JAVAAPI_ERROR_INVALID_QUERY_FOR_DYNAMIC_COLLABORATION_ITEM_SELECTION
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_SPEC_VERSION_NOT_LATEST",
                        new Integer(
                                ((int) JAVAAPI_ERROR_SPEC_VERSION_NOT_LATEST
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_INVALID_SOURCE_ATTRIBUTEDEFINITION",
                        new Integer(
                                ((int) JAVAAPI_ERROR_INVALID_SOURCE_ATTRIBUTEDEFINITION
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_INVALID_DESTINATION_ATTRIBUTEDEFINITION",
                        new Integer(
                                ((int) JAVAAPI_ERROR_INVALID_DESTINATION_ATTRIBUTEDEFINITION
                                        .getIndex())));
        // The _0 suffix makes these two keys distinct from JAVAAPI_ERROR_USER_NOT_FOUND and
        // JAVAAPI_ERROR_ROLE_NOT_FOUND registered earlier, so both pairs stay in the map. Without
        // the suffix these puts would replace the earlier ids with the indexes of the _0
        // constants.
        msgNameToIdMapping.put("JAVAAPI_ERROR_USER_NOT_FOUND_0", new Integer(
                ((int) JAVAAPI_ERROR_USER_NOT_FOUND_0.getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_ROLE_NOT_FOUND_0", new Integer(
                ((int) JAVAAPI_ERROR_ROLE_NOT_FOUND_0.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_INTERNAL_ERROR_UNABLE_TO_EXECUTE",
                new Integer(
                        ((int) JAVAAPI_ERROR_INTERNAL_ERROR_UNABLE_TO_EXECUTE
                                .getIndex())));
        // The same _0 pattern applies here. This entry sits beside
        // INTERNAL_ERROR_UNABLE_TO_EXECUTE rather than replacing it, and each keeps its own
        // constant's id.
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_INTERNAL_ERROR_UNABLE_TO_EXECUTE_0",
                new Integer(
                        ((int) JAVAAPI_ERROR_INTERNAL_ERROR_UNABLE_TO_EXECUTE_0
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_EXPECTED_CLASS_COLLABORATIONOBJECT",
                        new Integer(
                                ((int) JAVAAPI_ERROR_EXPECTED_CLASS_COLLABORATIONOBJECT
                                        .getIndex())));
        msgNameToIdMapping
                .put(
                        "JAVAAPI_ERROR_ENTRY_IS_ALREADY_SAVED_TO",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ENTRY_IS_ALREADY_SAVED_TO
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_ENTRY_IS_ALREADY_CHECKED_OUT",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ENTRY_IS_ALREADY_CHECKED_OUT
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_THE_CLASS_CANNOT_BE_COMPARED",
                new Integer(
                        ((int) JAVAAPI_ERROR_THE_CLASS_CANNOT_BE_COMPARED
                                .getIndex())));
        // Adding _TO_OBJ gives a separate key from THE_CLASS_CANNOT_BE_COMPARED just above. Each
        // keeps its own constant's id.
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_THE_CLASS_CANNOT_BE_COMPARED_TO_OBJ",
                        new Integer(
                                ((int) JAVAAPI_ERROR_THE_CLASS_CANNOT_BE_COMPARED_TO_OBJ
                                        .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_WRONG_VALUE_OF_TYPE_OF",
                new Integer(
                        ((int) JAVAAPI_ERROR_WRONG_VALUE_OF_TYPE_OF
                                .getIndex())));
        msgNameToIdMapping.put("JAVAAPI_ERROR_WRONG_VALUE_OF_ORIENTATION", new Integer(
                ((int) JAVAAPI_ERROR_WRONG_VALUE_OF_ORIENTATION.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_WRONG_VALUE_OF_NUM_SHAPES",
                new Integer(
                        ((int) JAVAAPI_ERROR_WRONG_VALUE_OF_NUM_SHAPES
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_WRONG_VALUE_OF_TEXT_SHAPES",
                new Integer(
                        ((int) JAVAAPI_ERROR_WRONG_VALUE_OF_TEXT_SHAPES
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_UNEXPECTED_TOKEN_FOUND",
                new Integer(
                        ((int) JAVAAPI_ERROR_UNEXPECTED_TOKEN_FOUND.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_ERROR_OCCURED_WHILE_PARSING",
                new Integer(
                        ((int) JAVAAPI_ERROR_ERROR_OCCURED_WHILE_PARSING
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_INVALID_DATE_VALUE_FOUND_AT",
                new Integer(
                        ((int) JAVAAPI_ERROR_INVALID_DATE_VALUE_FOUND_AT
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_MISSING_LOCATION_HIERARCHY",
                new Integer(
                        ((int) JAVAAPI_ERROR_MISSING_LOCATION_HIERARCHY
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_INVALID_EDIT_ACTION",
                new Integer(
                        ((int) JAVAAPI_ERROR_INVALID_EDIT_ACTION.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_CHECK_OUT_FAILED",
                new Integer(
                        ((int) JAVAAPI_ERROR_CHECK_OUT_FAILED.getIndex())));
        msgNameToIdMapping
                .put(
                        "JAVAAPI_ERROR_ENTRY_IS_RESERVED_BY_ANOTHER_USER",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ENTRY_IS_RESERVED_BY_ANOTHER_USER
                                        .getIndex())));
        // ENTRY_ALREADY_RESERVED, OBJECT_IS_ALREADY_RESERVED and ENTRY_IS_RESERVED_BY_ANOTHER_USER
        // are three keys with three constants. Similar wording does not make them aliases; a
        // lookup returns an id only for the exact name given.
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_ENTRY_ALREADY_RESERVED",
                new Integer(
                        ((int) JAVAAPI_ERROR_ENTRY_ALREADY_RESERVED.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_RESERVE_FAILED",
                new Integer(((int) JAVAAPI_ERROR_RESERVE_FAILED.getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_RELEASE_FAILED",
                new Integer(((int) JAVAAPI_ERROR_RELEASE_FAILED.getIndex())));
        msgNameToIdMapping
                .put(
                        "JAVAAPI_ERROR_ENTRY_ALREADY_RELEASED",
                        new Integer(
                                ((int) JAVAAPI_ERROR_ENTRY_ALREADY_RELEASED
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_OPERATION_ONLY_FOR_ITEM_CATEGORY_OBJECTS",
                        new Integer(
                                ((int) JAVAAPI_ERROR_OPERATION_ONLY_FOR_ITEM_CATEGORY_OBJECTS
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_ATTRIBUTE_IS_NOT_SEQUENCE",
                new Integer(
                        ((int) JAVAAPI_ERROR_ATTRIBUTE_IS_NOT_SEQUENCE
                                .getIndex())));
        msgNameToIdMapping
                .put(
                        "JAVAAPI_ERROR_METHOD_INVOKED_FROM_INVALID_FUNCTION_TYPE",
                        new Integer(
                                ((int) JAVAAPI_ERROR_METHOD_INVOKED_FROM_INVALID_FUNCTION_TYPE
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_CONTAINER_WITH_NAME_NOT_FOUND",
                new Integer(
                        ((int) JAVAAPI_ERROR_CONTAINER_WITH_NAME_NOT_FOUND
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_ENTITY_COUNT_VALUE_INVALID",
                new Integer(
                        ((int) JAVAAPI_ERROR_ENTITY_COUNT_VALUE_INVALID
                                .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_ENTITY_TYPE_VALUE_INVALID",
                new Integer(
                        ((int) JAVAAPI_ERROR_ENTITY_TYPE_VALUE_INVALID
                                .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_LOOKUP_TABLE_PERMISSIONS_SPECIFIED_ON_INVALID_ACG",
                        new Integer(
                                ((int) JAVAAPI_ERROR_LOOKUP_TABLE_PERMISSIONS_SPECIFIED_ON_INVALID_ACG
                                        .getIndex())));
        msgNameToIdMapping.put(
                "JAVAAPI_ERROR_ENTRYSET_EMPTY",
                new Integer(
                        ((int) JAVAAPI_ERROR_ENTRYSET_EMPTY.getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_TEMPLATE_NAME_IS_NOT_SUFFICIENT_QUALIFIER",
                        new Integer(
                                ((int) JAVAAPI_ERROR_TEMPLATE_NAME_IS_NOT_SUFFICIENT_QUALIFIER
                                        .getIndex())));
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_CONTEXT_MUST_BE_NEW_UI",
                        new Integer(
                                ((int) JAVAAPI_ERROR_CONTEXT_MUST_BE_NEW_UI
                                        .getIndex())));
        // This is the last entry whose id is read from a constant. The AUDIT names after it use
        // literal numbers, so their ids are fixed here and by nothing else.
        msgNameToIdMapping
                .put("JAVAAPI_ERROR_INVALID_INPUT_PARAMETER",
                        new Integer(
                                ((int) JAVAAPI_ERROR_INVALID_INPUT_PARAMETER
                                        .getIndex())));
        // The audit display names take literal ids, one per line, rising by one from 448 for the
        // password change to 499 for the promotion change: 52 names with no gaps. These numbers
        // are not tied to any constant. Inserting a new name in the middle of the run and
        // renumbering the rest would change the ids of names already in use. A new name belongs
        // after 499, once that number is known to be free. The map itself lets two names share a
        // value without complaint.
        msgNameToIdMapping.put(
                "AUDIT_DISPLAY_INFO_PASSWORD_CHANGED",
                new Integer(((int) 448)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_ROLE_ADDED", new Integer(
                ((int) 449)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_ROLE_DELETED",
                new Integer(((int) 450)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_ROLE_MODIFIED",
                new Integer(((int) 451)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_ROLE_PRV_ADDED",
                new Integer(((int) 452)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_ROLE_PRV_DELETED",
                new Integer(((int) 453)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_ROLE_PRV_MODIFIED",
                new Integer(((int) 454)));
        msgNameToIdMapping
                .put("AUDIT_DISPLAY_INFO_USER_ADDED", new Integer(((int) 455)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_USER_DELETED", new Integer(
                ((int) 456)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_USER_PROFILE_MODIFIED",
                new Integer(((int) 457)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_USER_ROLE_ADDED",
                new Integer(((int) 458)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_USER_ROLE_DELETED",
                new Integer(((int) 459)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_EXECUTABLE_ADDED",
                new Integer(((int) 460)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_EXECUTABLE_DELETED",
                new Integer(((int) 461)));
        msgNameToIdMapping
                .put("AUDIT_DISPLAY_INFO_JOB_ADDED", new Integer(((int) 462)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_JOB_DELETED", new Integer(
                ((int) 463)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_SCHEDULE_ADDED",
                new Integer(((int) 464)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_SCHEDULE_DELETED",
                new Integer(((int) 465)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_SCHEDULE_UPDATED",
                new Integer(((int) 466)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_ADVANCED_SEL_STORED",
                new Integer(((int) 467)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_BASIC_SEL_ADDED",
                new Integer(((int) 468)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_BASIC_SEL_MODIFIED",
                new Integer(((int) 469)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_CATALOG_ADDED", new Integer(
                ((int) 470)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_CATALOG_DELETED",
                new Integer(((int) 471)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_CATEGORY_ADDED",
                new Integer(((int) 472)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_CATEGORY_DELETED",
                new Integer(((int) 473)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_CATEGORY_MODIFIED",
                new Integer(((int) 474)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_CATEGORY_MOVED",
                new Integer(((int) 475)));
        // The category tree map names in this run are DELETED at 476 and MODIFIED at 477 only. Any
        // further name here would need its own id, and reusing 476 or 477 would give two names one
        // value.
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_CATEGORY_TREE_MAP_DELETED",
                new Integer(((int) 476)));
        msgNameToIdMapping.put(
                "AUDIT_DISPLAY_INFO_CATEGORY_TREE_MAP_MODIFIED", new Integer(
                        ((int) 477)));
        // ITEM_ADDED, ITEM_DELETED and ITEM_MODIFIED take 478, 479 and 480. Each id in this run is
        // one more than the line before. That position is all that fixes it, since nothing derives
        // the number from the name.
        msgNameToIdMapping
                .put("AUDIT_DISPLAY_INFO_ITEM_ADDED", new Integer(((int) 478)));
        msgNameToIdMapping
                .put("AUDIT_DISPLAY_INFO_ITEM_DELETED", new Integer(((int) 479)));
        msgNameToIdMapping
                .put("AUDIT_DISPLAY_INFO_ITEM_MODIFIED", new Integer(((int) 480)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_CAT_MKT_MAP_ADDED",
                new Integer(((int) 481)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_CAT_MKT_MAP_MODIFIED",
                new Integer(((int) 482)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_CAT_MKT_CTG_ADDED",
                new Integer(((int) 483)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_CAT_MKT_CTG_MODIFIED",
                new Integer(((int) 484)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_CAT_SPEC_ADDED",
                new Integer(((int) 485)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_CAT_SPEC_MODIFIED",
                new Integer(((int) 486)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_CTG_FILE_TO_DB_UPLOADED",
                new Integer(((int) 487)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_DATA_SOURCE_ADDED",
                new Integer(((int) 488)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_DATA_SOURCE_MODIFIED",
                new Integer(((int) 489)));
        msgNameToIdMapping
                .put("AUDIT_DISPLAY_INFO_FEED_ADDED", new Integer(((int) 490)));
        msgNameToIdMapping
                .put("AUDIT_DISPLAY_INFO_FEED_DELETED", new Integer(((int) 491)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_FILE_CAT_MAP_ADDED",
                new Integer(((int) 492)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_FILE_CAT_MAP_MODIFIED",
                new Integer(((int) 493)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_FILE_SPEC_ADDED",
                new Integer(((int) 494)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_FILE_SPEC_MODIFIED",
                new Integer(((int) 495)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_MKT_SPEC_ADDED",
                new Integer(((int) 496)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_MKT_SPEC_MODIFIED",
                new Integer(((int) 497)));
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_PROMOTION_ADDED",
                new Integer(((int) 498)));
        // 499 closes the audit run and is the highest literal id in this method. The literal ids
        // used here are 1 to 8, 75, and 448 to 499; every other id comes from a constant's
        // getIndex().
        msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_PROMOTION_MODIFIED",
                new Integer(((int) 499)));
    }
}
