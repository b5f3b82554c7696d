package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * Holds the static table that maps message names to message ids. The class implements the four
 * constants interfaces so that the bare message constants used below resolve without a prefix. The
 * table is a raw HashMap created with capacity 16916. HashMap rounds this up to 32768 buckets, and
 * at the default load factor of 0.75 it grows only after 24576 entries, so fills below that count
 * never rehash. Keys are exact, case-sensitive message names. Every value is an Integer, so get on
 * an unknown or misspelled name returns null rather than throwing. HashMap has no locking of its
 * own, so all puts must finish, with a happens-before edge such as static initialization, before
 * any other thread reads the table.
 */
public class ResourceList implements ResourceConstants1, ResourceConstants2, ResourceConstants3,
        ResourceConstants4 {

    //mapping from message name to msgid
    private static final HashMap msgNameToIdMapping = new HashMap(16916);

    /**
     * Adds one block of name-to-id pairs to the shared table. Ids come from two sources. Most
     * lines take the id from the constant of the same name through getIndex, so a renumbered
     * constant carries its entry along with it. The rest are fixed integer literals that nothing
     * ties to any constant. Running the method a second time leaves the content unchanged: put
     * replaces the value for a name already present, so the size stays the same and each id is
     * written again with the same value. Order matters only when a name repeats. The later line
     * wins, and put's return value, the displaced id, is dropped, so a clash goes unreported. If a
     * referenced constant is null, its getIndex call throws NullPointerException. The method then
     * stops, leaving only the entries added before that line.
     */
    private static final void initMsg11() {
        // The quoted key must match the constant identifier character for character. The compiler
        // checks the constant, not the string, so a slip in the key still compiles and only shows
        // up as a null lookup. Each new Integer is a distinct object, so compare looked-up ids
        // with equals or intValue, never with ==.
        msgNameToIdMapping.put("CONNECTIVITY_INFO_UPDATE_PO",
                               new Integer(CONNECTIVITY_INFO_UPDATE_PO.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_DELETED_BY_BUYER",
                               new Integer(CONNECTIVITY_INFO_DELETED_BY_BUYER.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_UPDATED_BY_BUYER",
                               new Integer(CONNECTIVITY_INFO_UPDATED_BY_BUYER.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_RECEIVED_FROM_MARKETPLACE",
                               new Integer(CONNECTIVITY_INFO_RECEIVED_FROM_MARKETPLACE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_ALERT_MESSAGE_SUMMARY",
                               new Integer(CONNECTIVITY_INFO_ALERT_MESSAGE_SUMMARY.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_UPLOAD_CATALOG_TO_MKTPLACE",
                               new Integer(CONNECTIVITY_INFO_UPLOAD_CATALOG_TO_MKTPLACE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_NO_PRIVILEGES_TO_RUN_CATALOG_EXPORT",
                               new Integer(CONNECTIVITY_INFO_NO_PRIVILEGES_TO_RUN_CATALOG_EXPORT.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_INVALID_CATALOG_EXPORT_FAILED",
                               new Integer(CONNECTIVITY_INFO_INVALID_CATALOG_EXPORT_FAILED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_CATALOG_EXPORT_GENERATION_COMPLETED",
                               new Integer(CONNECTIVITY_INFO_CATALOG_EXPORT_GENERATION_COMPLETED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_MKTPLACES_PENDING_APPROVAL",
                               new Integer(CONNECTIVITY_INFO_MKTPLACES_PENDING_APPROVAL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_PENDING_APPROVAL_BY",
                               new Integer(CONNECTIVITY_INFO_PENDING_APPROVAL_BY.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_EXPORT_GENERATED_FILES",
                               new Integer(CONNECTIVITY_INFO_EXPORT_GENERATED_FILES.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_ERROR_COMPLETING_EXPORT",
                               new Integer(CONNECTIVITY_INFO_ERROR_COMPLETING_EXPORT.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_ERROR_RUNNING_EXPORT",
                               new Integer(CONNECTIVITY_INFO_ERROR_RUNNING_EXPORT.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_ERROR_EXPORT_WHEN_IMPORT",
                               new Integer(CONNECTIVITY_INFO_ERROR_EXPORT_WHEN_IMPORT.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_ERROR_GENERATING_CATALOG_EXPORT",
                               new Integer(CONNECTIVITY_INFO_ERROR_GENERATING_CATALOG_EXPORT.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_EXPORT_COMPLETED_APPROVAL_WORKFLOW",
                               new Integer(CONNECTIVITY_INFO_EXPORT_COMPLETED_APPROVAL_WORKFLOW.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_EMAILTASK_GENERIC_SUBJECT",
                               new Integer(CONNECTIVITY_INFO_EMAILTASK_GENERIC_SUBJECT.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_EMAILTASK_GENERIC_MESSAGE",
                               new Integer(CONNECTIVITY_INFO_EMAILTASK_GENERIC_MESSAGE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_NO_MESSAGE_AVAILABLE",
                               new Integer(CONNECTIVITY_INFO_NO_MESSAGE_AVAILABLE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_EMAIL_DOCUMENT_SUBJECT",
                               new Integer(CONNECTIVITY_INFO_EMAIL_DOCUMENT_SUBJECT.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_EMAIL_MESSAGE_SUBJECT",
                               new Integer(CONNECTIVITY_INFO_EMAIL_MESSAGE_SUBJECT.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_QUEUE_CONSOLE",
                               new Integer(CONNECTIVITY_INFO_QUEUE_CONSOLE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_ADD_NEW_QUEUE",
                               new Integer(CONNECTIVITY_INFO_ADD_NEW_QUEUE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_QUEUE_DESCRIPTION",
                               new Integer(CONNECTIVITY_INFO_QUEUE_DESCRIPTION.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_QUEUE_PROTOCOL",
                               new Integer(CONNECTIVITY_INFO_QUEUE_PROTOCOL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_MESSAGES",
                               new Integer(CONNECTIVITY_INFO_MESSAGES.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_NO_QUEUES_FOUND",
                               new Integer(CONNECTIVITY_INFO_NO_QUEUES_FOUND.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_DELETE_QUEUE",
                               new Integer(CONNECTIVITY_INFO_DELETE_QUEUE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_QUEUE",
                               new Integer(CONNECTIVITY_INFO_QUEUE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_CHANGES_SUCCESSFULLY_SAVED",
                               new Integer(CONNECTIVITY_INFO_CHANGES_SUCCESSFULLY_SAVED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_QUEUE_DETAIL",
                               new Integer(CONNECTIVITY_INFO_QUEUE_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_QUEUE_NAME",
                               new Integer(CONNECTIVITY_INFO_QUEUE_NAME.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_QUEUE_SCRIPT",
                               new Integer(CONNECTIVITY_INFO_QUEUE_SCRIPT.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_QUEUE_MESSAGES_SEARCH",
                               new Integer(CONNECTIVITY_INFO_QUEUE_MESSAGES_SEARCH.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_ARRIVAL_DATE_FROM",
                               new Integer(CONNECTIVITY_INFO_ARRIVAL_DATE_FROM.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_ARRIVAL_DATE_TO",
                               new Integer(CONNECTIVITY_INFO_ARRIVAL_DATE_TO.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_QUEUE_MESSAGES",
                               new Integer(CONNECTIVITY_INFO_QUEUE_MESSAGES.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_NO_QUEUE_MESSAGES_FOUND",
                               new Integer(CONNECTIVITY_INFO_NO_QUEUE_MESSAGES_FOUND.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_QUEUE_DATE_FROM",
                               new Integer(CONNECTIVITY_INFO_QUEUE_DATE_FROM.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_QUEUE_DATE_TO",
                               new Integer(CONNECTIVITY_INFO_QUEUE_DATE_TO.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_QUEUE_NOT_AVAILABLE",
                               new Integer(CONNECTIVITY_INFO_QUEUE_NOT_AVAILABLE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_ARRIVAL_TIME",
                               new Integer(CONNECTIVITY_INFO_ARRIVAL_TIME.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_MESSAGE",
                               new Integer(CONNECTIVITY_INFO_MESSAGE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_ACKNOWLEDGEMENT",
                               new Integer(CONNECTIVITY_INFO_ACKNOWLEDGEMENT.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_QUEUE_MESSAGE_DETAIL",
                               new Integer(CONNECTIVITY_INFO_QUEUE_MESSAGE_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_MESSAGE_ACTIONS",
                               new Integer(CONNECTIVITY_INFO_MESSAGE_ACTIONS.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_MESSAGE_TYPE_ACTION",
                               new Integer(CONNECTIVITY_INFO_MESSAGE_TYPE_ACTION.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_MESSAGE_DETAILS",
                               new Integer(CONNECTIVITY_INFO_MESSAGE_DETAILS.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_DELETE_MESSAGE",
                               new Integer(CONNECTIVITY_INFO_DELETE_MESSAGE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_NO_ACTIONS_DEFINED",
                               new Integer(CONNECTIVITY_INFO_NO_ACTIONS_DEFINED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_MESSAGE_NAME",
                               new Integer(CONNECTIVITY_INFO_MESSAGE_NAME.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_NEW_MESSAGE_ACTION",
                               new Integer(CONNECTIVITY_INFO_NEW_MESSAGE_ACTION.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_CHOOSE_ROLES",
                               new Integer(CONNECTIVITY_INFO_CHOOSE_ROLES.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_QUEUE_MESSAGE_LIST",
                               new Integer(CONNECTIVITY_INFO_QUEUE_MESSAGE_LIST.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_MESSAGE_TYPE_ALREADY_DEFINED",
                               new Integer(CONNECTIVITY_INFO_MESSAGE_TYPE_ALREADY_DEFINED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_MESSAGE_TYPE_ASSOCIATED",
                               new Integer(CONNECTIVITY_INFO_MESSAGE_TYPE_ASSOCIATED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_MESSAGE_TYPE_ASSOCIATED_DEFINED",
                               new Integer(CONNECTIVITY_INFO_MESSAGE_TYPE_ASSOCIATED_DEFINED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_MESSAGE_TYPES",
                               new Integer(CONNECTIVITY_INFO_MESSAGE_TYPES.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_NO_MESSAGES_DEFINED",
                               new Integer(CONNECTIVITY_INFO_NO_MESSAGES_DEFINED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_DEFINE_MESSAGE_TYPE",
                               new Integer(CONNECTIVITY_INFO_DEFINE_MESSAGE_TYPE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_REQUEST",
                               new Integer(CONNECTIVITY_INFO_REQUEST.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_RESPONSE",
                               new Integer(CONNECTIVITY_INFO_RESPONSE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_MESSAGE_TYPE",
                               new Integer(CONNECTIVITY_INFO_MESSAGE_TYPE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_ASSOCIATE_NEW_MESSAGE_TYPE",
                               new Integer(CONNECTIVITY_INFO_ASSOCIATE_NEW_MESSAGE_TYPE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_QUEUE_SUCCESSFULLY_ADDED",
                               new Integer(CONNECTIVITY_INFO_QUEUE_SUCCESSFULLY_ADDED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_QUEUE_CHANGES_SUCCESSFULLY_SAVED",
                               new Integer(CONNECTIVITY_INFO_QUEUE_CHANGES_SUCCESSFULLY_SAVED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_QUEUE_MANAGER_WILL_STOP",
                               new Integer(CONNECTIVITY_INFO_QUEUE_MANAGER_WILL_STOP.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_THREAD_KILL_NOT_SUPPORTED",
                               new Integer(CONNECTIVITY_INFO_THREAD_KILL_NOT_SUPPORTED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_INVALID_STATUS_WHEN_MESSAGE",
                               new Integer(CONNECTIVITY_INFO_INVALID_STATUS_WHEN_MESSAGE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_UNABLE_TO_QUEUE_MESSAGE",
                               new Integer(CONNECTIVITY_INFO_UNABLE_TO_QUEUE_MESSAGE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_NO_OF_JOBS_THAT_ARE_WAITING",
                               new Integer(CONNECTIVITY_INFO_NO_OF_JOBS_THAT_ARE_WAITING.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_NO_NAME_PROVIDED",
                               new Integer(CONNECTIVITY_INFO_NO_NAME_PROVIDED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_NAME_CANNOT_CONTAIN_CHAR",
                               new Integer(CONNECTIVITY_INFO_NAME_CANNOT_CONTAIN_CHAR.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_NAME_ALREADY_EXISTS",
                               new Integer(CONNECTIVITY_INFO_NAME_ALREADY_EXISTS.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_CONFIRM_DELETE",
                               new Integer(CONNECTIVITY_INFO_CONFIRM_DELETE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_SEARCH_GENERATED_FILES",
                               new Integer(CONNECTIVITY_INFO_SEARCH_GENERATED_FILES.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_GEN_FILES_SEARCH_INSTRUCTIONS",
                               new Integer(CONNECTIVITY_INFO_GEN_FILES_SEARCH_INSTRUCTIONS.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_DATE_CREATED",
                               new Integer(CONNECTIVITY_INFO_DATE_CREATED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_SELECT_SPECIFICATION",
                               new Integer(CONNECTIVITY_INFO_SELECT_SPECIFICATION.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_SEARCH_RESULTS",
                               new Integer(CONNECTIVITY_INFO_SEARCH_RESULTS.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_NO_FILES_FOUND",
                               new Integer(CONNECTIVITY_INFO_NO_FILES_FOUND.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_START",
                               new Integer(CONNECTIVITY_INFO_START.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_REMOVE",
                               new Integer(CONNECTIVITY_INFO_REMOVE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_INVALID_TYPE",
                               new Integer(CONNECTIVITY_INFO_INVALID_TYPE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_SELECTED_EXPORTS",
                               new Integer(CONNECTIVITY_INFO_SELECTED_EXPORTS.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_THE_SELECTED_EXPORT",
                               new Integer(CONNECTIVITY_INFO_THE_SELECTED_EXPORT.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_OUTCOME_STATEMENT",
                               new Integer(CONNECTIVITY_INFO_OUTCOME_STATEMENT.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_NO_FILES_PRODUCED",
                               new Integer(CONNECTIVITY_INFO_NO_FILES_PRODUCED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_CONFIRM_START_THE_EXPORT",
                               new Integer(CONNECTIVITY_INFO_CONFIRM_START_THE_EXPORT.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_CONFIRM_REMOVE_THE_EXPORT",
                               new Integer(CONNECTIVITY_INFO_CONFIRM_REMOVE_THE_EXPORT.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_CONFIRM_START_SELECTED_EXPORT",
                               new Integer(CONNECTIVITY_INFO_CONFIRM_START_SELECTED_EXPORT.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_CONFIRM_REMOVE_SELECTED_EXPORT",
                               new Integer(CONNECTIVITY_INFO_CONFIRM_REMOVE_SELECTED_EXPORT.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WEB_SERVICE_TRANSACTION_SEARCH",
                               new Integer(CONNECTIVITY_INFO_WEB_SERVICE_TRANSACTION_SEARCH.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WEB_SERVICE_TRANSACTIONS",
                               new Integer(CONNECTIVITY_INFO_WEB_SERVICE_TRANSACTIONS.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_NO_TRANSACTIONS_FOUND",
                               new Integer(CONNECTIVITY_INFO_NO_TRANSACTIONS_FOUND.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WEB_SERVICE_CONSOLE",
                               new Integer(CONNECTIVITY_INFO_WEB_SERVICE_CONSOLE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_ADD_NEW_WEB_SERVICE",
                               new Integer(CONNECTIVITY_INFO_ADD_NEW_WEB_SERVICE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_NO_WEB_SERVICES_FOUND",
                               new Integer(CONNECTIVITY_INFO_NO_WEB_SERVICES_FOUND.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_DELETE_WEB_SERVICE",
                               new Integer(CONNECTIVITY_INFO_DELETE_WEB_SERVICE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_CONFIRM_DELETE_WEB_SERVICE",
                               new Integer(CONNECTIVITY_INFO_CONFIRM_DELETE_WEB_SERVICE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_STYLE",
                               new Integer(CONNECTIVITY_INFO_STYLE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_TRANSACTIONS",
                               new Integer(CONNECTIVITY_INFO_TRANSACTIONS.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WEB_SERVICE",
                               new Integer(CONNECTIVITY_INFO_WEB_SERVICE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WBS_SUCCESSFULLY_ADDED",
                               new Integer(CONNECTIVITY_INFO_WBS_SUCCESSFULLY_ADDED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_SUCCESSFULLY_SAVED",
                               new Integer(CONNECTIVITY_INFO_SUCCESSFULLY_SAVED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WBS_SCREEN",
                               new Integer(CONNECTIVITY_INFO_WBS_SCREEN.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WEB_SERVICE_DETAIL",
                               new Integer(CONNECTIVITY_INFO_WEB_SERVICE_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WEB_SERVICE_NAME",
                               new Integer(CONNECTIVITY_INFO_WEB_SERVICE_NAME.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WEB_SERVICE_NAME_DETAIL",
                               new Integer(CONNECTIVITY_INFO_WEB_SERVICE_NAME_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WEB_SERVICE_DESC",
                               new Integer(CONNECTIVITY_INFO_WEB_SERVICE_DESC.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WEB_SERVICE_DESC_DETAIL",
                               new Integer(CONNECTIVITY_INFO_WEB_SERVICE_DESC_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_PROTOCOL_DETAIL",
                               new Integer(CONNECTIVITY_INFO_PROTOCOL_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_STYLE_DETAIL",
                               new Integer(CONNECTIVITY_INFO_STYLE_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_URL_DETAIL",
                               new Integer(CONNECTIVITY_INFO_URL_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WSDL_URL_DETAIL",
                               new Integer(CONNECTIVITY_INFO_WSDL_URL_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WSDL_DETAIL",
                               new Integer(CONNECTIVITY_INFO_WSDL_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WBS_URL",
                               new Integer(CONNECTIVITY_INFO_WBS_URL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WSDL_URL",
                               new Integer(CONNECTIVITY_INFO_WSDL_URL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WSDL",
                               new Integer(CONNECTIVITY_INFO_WSDL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_SAMPLE_IMPL",
                               new Integer(CONNECTIVITY_INFO_SAMPLE_IMPL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_SAMPLE_IMPL_DETAIL",
                               new Integer(CONNECTIVITY_INFO_SAMPLE_IMPL_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_NONE",
                               new Integer(CONNECTIVITY_INFO_NONE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_VIEW_WSDL_DOCUMENT",
                               new Integer(CONNECTIVITY_INFO_VIEW_WSDL_DOCUMENT.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_IMPLEMENTATION",
                               new Integer(CONNECTIVITY_INFO_IMPLEMENTATION.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_VIEW_IMPLEMENTATION_SCRIPT",
                               new Integer(CONNECTIVITY_INFO_VIEW_IMPLEMENTATION_SCRIPT.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_STORE_REQUESTS",
                               new Integer(CONNECTIVITY_INFO_STORE_REQUESTS.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_STORE_REQUESTS_DETAIL",
                               new Integer(CONNECTIVITY_INFO_STORE_REQUESTS_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_STORE_REPLIES",
                               new Integer(CONNECTIVITY_INFO_STORE_REPLIES.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_STORE_REPLIES_DETAIL",
                               new Integer(CONNECTIVITY_INFO_STORE_REPLIES_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_DEPLOYED",
                               new Integer(CONNECTIVITY_INFO_DEPLOYED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_DEPLOYED_DETAIL",
                               new Integer(CONNECTIVITY_INFO_DEPLOYED_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_HELP_ON_WEB_SERVICES",
                               new Integer(CONNECTIVITY_INFO_HELP_ON_WEB_SERVICES.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_SKIP_REQUEST_VALIDATION",
                               new Integer(CONNECTIVITY_INFO_SKIP_REQUEST_VALIDATION.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_SKIP_REQUEST_VALIDATION_DETAIL",
                               new Integer(CONNECTIVITY_INFO_SKIP_REQUEST_VALIDATION_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_SKIP_RESPONSE_VALIDATION",
                               new Integer(CONNECTIVITY_INFO_SKIP_RESPONSE_VALIDATION.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_SKIP_RESPONSE_VALIDATION_DETAIL",
                               new Integer(CONNECTIVITY_INFO_SKIP_RESPONSE_VALIDATION_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WBS_DETAIL",
                               new Integer(CONNECTIVITY_INFO_WBS_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WBS_NAME",
                               new Integer(CONNECTIVITY_INFO_WBS_NAME.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_SAVE_WEB_SERVICE",
                               new Integer(CONNECTIVITY_INFO_SAVE_WEB_SERVICE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_GENERATED_DURING_FEED",
                               new Integer(CONNECTIVITY_INFO_GENERATED_DURING_FEED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_IMPLEMENTATION_SCRIPT",
                               new Integer(CONNECTIVITY_INFO_IMPLEMENTATION_SCRIPT.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_IMPL_SCRIPT_DETAIL",
                               new Integer(CONNECTIVITY_INFO_IMPL_SCRIPT_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_AUTHED",
                               new Integer(CONNECTIVITY_INFO_AUTHED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_AUTHED_DETAIL",
                               new Integer(CONNECTIVITY_INFO_AUTHED_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WSDD",
                               new Integer(CONNECTIVITY_INFO_WSDD.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WSDD_DETAIL",
                               new Integer(CONNECTIVITY_INFO_WSDD_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_VIEW_WSDD_DOCUMENT",
                               new Integer(CONNECTIVITY_INFO_VIEW_WSDD_DOCUMENT.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_IMPLCLASS",
                               new Integer(CONNECTIVITY_INFO_IMPLCLASS.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_IMPLCLASS_DETAIL",
                               new Integer(CONNECTIVITY_INFO_IMPLCLASS_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WEBSERVICE_IMPLEMENTATION",
                               new Integer(CONNECTIVITY_INFO_WEBSERVICE_IMPLEMENTATION.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WEBSERVICE_IMPLEMENTATION_DETAIL",
                               new Integer(CONNECTIVITY_INFO_WEBSERVICE_IMPLEMENTATION_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_JAVA",
                               new Integer(CONNECTIVITY_INFO_JAVA.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WSDL_NOT_VALID_XML",
                               new Integer(CONNECTIVITY_INFO_WSDL_NOT_VALID_XML.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WSDD_NOT_VALID_XML",
                               new Integer(CONNECTIVITY_INFO_WSDD_NOT_VALID_XML.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WSDD_PARSE_FAILURE",
                               new Integer(CONNECTIVITY_INFO_WSDD_PARSE_FAILURE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WSDD_MUST_HAVE_ONE_ROOT",
                               new Integer(CONNECTIVITY_INFO_WSDD_MUST_HAVE_ONE_ROOT.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WSDD_BAD_NAMESPACE",
                               new Integer(CONNECTIVITY_INFO_WSDD_BAD_NAMESPACE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WSDD_NOT_DEPLOY",
                               new Integer(CONNECTIVITY_INFO_WSDD_NOT_DEPLOY.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WSDD_MUST_HAVE_ONE_SERVICE",
                               new Integer(CONNECTIVITY_INFO_WSDD_MUST_HAVE_ONE_SERVICE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WSDD_NAME_MISMATCH",
                               new Integer(CONNECTIVITY_INFO_WSDD_NAME_MISMATCH.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WSDD_BAD_PROVIDER",
                               new Integer(CONNECTIVITY_INFO_WSDD_BAD_PROVIDER.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WSDD_PROVIDER_MISMATCH",
                               new Integer(CONNECTIVITY_INFO_WSDD_PROVIDER_MISMATCH.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WSDD_BAD_IMPLCLASS",
                               new Integer(CONNECTIVITY_INFO_WSDD_BAD_IMPLCLASS.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_JAVA_AND_SCRIPT",
                               new Integer(CONNECTIVITY_INFO_JAVA_AND_SCRIPT.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_BAD_IMPLCLASS",
                               new Integer(CONNECTIVITY_INFO_BAD_IMPLCLASS.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_STYLE_NOT_VALID",
                               new Integer(CONNECTIVITY_INFO_STYLE_NOT_VALID.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_PROTOCOL_NOT_VALID",
                               new Integer(CONNECTIVITY_INFO_PROTOCOL_NOT_VALID.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_NEED_TO_CONFIG_SOAP",
                               new Integer(CONNECTIVITY_INFO_NEED_TO_CONFIG_SOAP.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_NEED_TO_SET_URL",
                               new Integer(CONNECTIVITY_INFO_NEED_TO_SET_URL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WBS_EXISTS_IN_ANOTHER_CMP",
                               new Integer(CONNECTIVITY_INFO_WBS_EXISTS_IN_ANOTHER_CMP.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WBS_EXISTS",
                               new Integer(CONNECTIVITY_INFO_WBS_EXISTS.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_TRIED_UNKNOW_PROTOCOL",
                               new Integer(CONNECTIVITY_INFO_TRIED_UNKNOW_PROTOCOL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_DEPLOYMENT_FAILED",
                               new Integer(CONNECTIVITY_INFO_DEPLOYMENT_FAILED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_UNDEPLOYMENT_FAILED",
                               new Integer(CONNECTIVITY_INFO_UNDEPLOYMENT_FAILED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_EMPTY_WBS_NAME",
                               new Integer(CONNECTIVITY_INFO_EMPTY_WBS_NAME.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_WBS_NAME_CONTAIN_SPACE",
                               new Integer(CONNECTIVITY_INFO_WBS_NAME_CONTAIN_SPACE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_DELETION_FAIL",
                               new Integer(CONNECTIVITY_INFO_DELETION_FAIL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_SCRIPT_NOT_FOUND",
                               new Integer(CONNECTIVITY_INFO_SCRIPT_NOT_FOUND.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_GET_URL_FOR_UNKNOWN_PROTOCOL",
                               new Integer(CONNECTIVITY_INFO_GET_URL_FOR_UNKNOWN_PROTOCOL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_CAN_NOT_FIND_WSDL",
                               new Integer(CONNECTIVITY_INFO_CAN_NOT_FIND_WSDL.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_CAN_NOT_FIND_SCRIPT",
                               new Integer(CONNECTIVITY_INFO_CAN_NOT_FIND_SCRIPT.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_SENDING_MESSAGE_TO_QUEUE",
                               new Integer(CONNECTIVITY_INFO_SENDING_MESSAGE_TO_QUEUE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_GOT_QUEUE",
                               new Integer(CONNECTIVITY_INFO_GOT_QUEUE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_MESSAGE_RECEIVED_SUCCESSFULLY",
                               new Integer(CONNECTIVITY_INFO_MESSAGE_RECEIVED_SUCCESSFULLY.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_ADDED_ONE_SYNDICATION",
                               new Integer(CONNECTIVITY_INFO_ADDED_ONE_SYNDICATION.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_LOOKING_FOR_A_MESSAGE_ON_QUEUE",
                               new Integer(CONNECTIVITY_INFO_LOOKING_FOR_A_MESSAGE_ON_QUEUE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_ABOUT_TO_GET_QUEUE",
                               new Integer(CONNECTIVITY_INFO_ABOUT_TO_GET_QUEUE.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_DISCARDED_CHARACTERS",
                               new Integer(CONNECTIVITY_INFO_DISCARDED_CHARACTERS.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_DONE_AGGREGATION",
                               new Integer(CONNECTIVITY_INFO_DONE_AGGREGATION.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_ABOUT_TO_READ_MESSAGE_WITH_LENGTH",
                               new Integer(CONNECTIVITY_INFO_ABOUT_TO_READ_MESSAGE_WITH_LENGTH.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_LOOKING_FOR_MESSAGE_WITH_CORRELATION_ID",
                               new Integer(CONNECTIVITY_INFO_LOOKING_FOR_MESSAGE_WITH_CORRELATION_ID.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_MESSAGE_SENT_SUCCESSFULLY",
                               new Integer(CONNECTIVITY_INFO_MESSAGE_SENT_SUCCESSFULLY.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_NO_REPLY_TO_QUEUE_GIVEN",
                               new Integer(CONNECTIVITY_INFO_NO_REPLY_TO_QUEUE_GIVEN.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_HIERARCHY_LOCKED_RESTART_FEED",
                               new Integer(CONNECTIVITY_INFO_HIERARCHY_LOCKED_RESTART_FEED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_COLLAB_AREA_LOCKED_RESTART_FEED",
                               new Integer(CONNECTIVITY_INFO_COLLAB_AREA_LOCKED_RESTART_FEED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_CATALOG_LOCKED_RESTART_FEED",
                               new Integer(CONNECTIVITY_INFO_CATALOG_LOCKED_RESTART_FEED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_INFO_CATALOG_EXPORT_GENERATION_COMPLETED_PENDING_APPROVAL_BY",
                               new Integer(CONNECTIVITY_INFO_CATALOG_EXPORT_GENERATION_COMPLETED_PENDING_APPROVAL_BY.getIndex()));
        // From here through line 419 the ids are literals, 5698 to 5708, one higher per line, for
        // 11 entries. Unlike the getIndex lines, they do not follow changes to any constant.
        // Nothing compares them with other ids in the table, so two names sharing an id go
        // undetected.
        msgNameToIdMapping.put("SYNDICATION_LEXICON_TYPE", new Integer(5698));
        msgNameToIdMapping.put("SYNDICATION_LEXICON_CATALOG_ITEMS", new Integer(5699));
        msgNameToIdMapping.put("SYNDICATION_LEXICON_VERSION", new Integer(5700));
        msgNameToIdMapping.put("SYNDICATION_LEXICON_MAPPING", new Integer(5701));
        msgNameToIdMapping.put("SYNDICATION_LEXICON_DESTINATION_SPEC", new Integer(5702));
        msgNameToIdMapping.put("SYNDICATION_LEXICON_FILE_TYPE", new Integer(5703));
        msgNameToIdMapping.put("SYNDICATION_LEXICON_CATEGORY_TREE", new Integer(5704));
        msgNameToIdMapping.put("SYNDICATION_LEXICON_JOB_INFO", new Integer(5705));
        msgNameToIdMapping.put("SYNDICATION_LEXICON_APPROVAL", new Integer(5706));
        msgNameToIdMapping.put("SYNDICATION_LEXICON_ALERTS", new Integer(5707));
        msgNameToIdMapping.put("SYNDICATION_LEXICON_DESTINATION", new Integer(5708));
        // Back to getIndex-derived ids for the four CONNECTIVITY_WARN names. The literal run stops
        // at 5708 before these lines and resumes at 5713 after them. The ids of these four entries
        // come from the constants, not from their position in the list.
        msgNameToIdMapping.put("CONNECTIVITY_WARN_USING_DEFAULT_CHARSET_FOR_MQ_AS_NO_MQ_CHARSET_DEFINED", new Integer(CONNECTIVITY_WARN_USING_DEFAULT_CHARSET_FOR_MQ_AS_NO_MQ_CHARSET_DEFINED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_WARN_NO_QUEUE_WITH_ID", new Integer(CONNECTIVITY_WARN_NO_QUEUE_WITH_ID.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_WARN_INVALID_FEED_TYPE_SPECIFIED", new Integer(CONNECTIVITY_WARN_INVALID_FEED_TYPE_SPECIFIED.getIndex()));
        msgNameToIdMapping.put("CONNECTIVITY_WARN_ERROR_RUNNING_THE_DISTRIBUTOR", new Integer(CONNECTIVITY_WARN_ERROR_RUNNING_THE_DISTRIBUTOR.getIndex()));

        // Two more literals, 5713 and 5714. The leading underscore is part of the key, so a lookup
        // without it does not match.
        msgNameToIdMapping.put("_ENUM_CONSOLESEARCHCRITERIAENUM", new Integer(5713));
        msgNameToIdMapping.put("_ENUM_CONSOLESORTINGCRITERIAENUM", new Integer(5714));
        // From here through line 537 the ids again come from getIndex on the same-named
        // CONSOLE_ERROR and CONSOLE_INFO constants.
        msgNameToIdMapping.put("CONSOLE_ERROR_SELECT_A_ROLE", new Integer(CONSOLE_ERROR_SELECT_A_ROLE.getIndex()));
        msgNameToIdMapping.put("CONSOLE_ERROR_ERROR_SETTING_THE_SYSTEM_DEFAULT_VIEW", new Integer(CONSOLE_ERROR_ERROR_SETTING_THE_SYSTEM_DEFAULT_VIEW.getIndex()));
        msgNameToIdMapping.put("CONSOLE_ERROR_ERROR_PROCESSING_LOOKUP_TABLE", new Integer(CONSOLE_ERROR_ERROR_PROCESSING_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONSOLE_ERROR_ERROR_PROCESSING_CATALOG_ACCESS_PRIVILEGE", new Integer(CONSOLE_ERROR_ERROR_PROCESSING_CATALOG_ACCESS_PRIVILEGE.getIndex()));
        msgNameToIdMapping.put("CONSOLE_ERROR_ERROR_PROCESSING_ACG", new Integer(CONSOLE_ERROR_ERROR_PROCESSING_ACG.getIndex()));
        msgNameToIdMapping.put("CONSOLE_ERROR_ERROR_PROCESSING_CATALOG", new Integer(CONSOLE_ERROR_ERROR_PROCESSING_CATALOG.getIndex()));
        msgNameToIdMapping.put("CONSOLE_ERROR_ERROR_PROCESSING_LOG_ENTRY", new Integer(CONSOLE_ERROR_ERROR_PROCESSING_LOG_ENTRY.getIndex()));
        msgNameToIdMapping.put("CONSOLE_ERROR_ERROR_PROCESSING_ATTRIBUTE_COLLECTION", new Integer(CONSOLE_ERROR_ERROR_PROCESSING_ATTRIBUTE_COLLECTION.getIndex()));
        msgNameToIdMapping.put("CONSOLE_ERROR_ERROR_PROCESSING_EXPORT", new Integer(CONSOLE_ERROR_ERROR_PROCESSING_EXPORT.getIndex()));
        msgNameToIdMapping.put("CONSOLE_ERROR_UNEXPECTED_EXCEPTION_SORTING", new Integer(CONSOLE_ERROR_UNEXPECTED_EXCEPTION_SORTING.getIndex()));
        msgNameToIdMapping.put("CONSOLE_ERROR_ERROR_PROCESSING_ITEM_SELECTION", new Integer(CONSOLE_ERROR_ERROR_PROCESSING_ITEM_SELECTION.getIndex()));
        msgNameToIdMapping.put("CONSOLE_ERROR_ERROR_PROCESSING_IMPORT", new Integer(CONSOLE_ERROR_ERROR_PROCESSING_IMPORT.getIndex()));
        msgNameToIdMapping.put("CONSOLE_ERROR_ATTRIBUTE_COLLECTION_STILL_IN_USE", new Integer(CONSOLE_ERROR_ATTRIBUTE_COLLECTION_STILL_IN_USE.getIndex()));
        msgNameToIdMapping.put("CONSOLE_ERROR_COULD_NOT_FIND_COLLABORATION_AREA", new Integer(CONSOLE_ERROR_COULD_NOT_FIND_COLLABORATION_AREA.getIndex()));
        msgNameToIdMapping.put("CONSOLE_ERROR_ERROR_PROCESSING_DOCUMENT", new Integer(CONSOLE_ERROR_ERROR_PROCESSING_DOCUMENT.getIndex()));
        msgNameToIdMapping.put("CONSOLE_ERROR_ERROR_UNSUPPORTED_ENCODING", new Integer(CONSOLE_ERROR_ERROR_UNSUPPORTED_ENCODING.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_COLLABORATION_AREA_DELETED_SUCCESSFULLY", new Integer(CONSOLE_INFO_COLLABORATION_AREA_DELETED_SUCCESSFULLY.getIndex()));
        // The key repeats the constant's spelling exactly. Changing either one alone breaks the
        // pairing between the name and its id.
        msgNameToIdMapping.put("CONSOLE_INFO_COLLABORATION_AREA_COUND_NOT_BE_DELETED", new Integer(CONSOLE_INFO_COLLABORATION_AREA_COUND_NOT_BE_DELETED.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_USER_NOT_AN_ADMIN_FOR_THE_OBJECT", new Integer(CONSOLE_INFO_USER_NOT_AN_ADMIN_FOR_THE_OBJECT.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_ERROR_DELETING_COLLABORATION_AREA", new Integer(CONSOLE_INFO_ERROR_DELETING_COLLABORATION_AREA.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_NO_ACCESS_CONTROL_AVAILABLE", new Integer(CONSOLE_INFO_NO_ACCESS_CONTROL_AVAILABLE.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_IMP_TYPE", new Integer(CONSOLE_INFO_IMP_TYPE.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_NAME", new Integer(CONSOLE_INFO_NAME.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_RETRIEVED_FILES", new Integer(CONSOLE_INFO_RETRIEVED_FILES.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_RETRIEVE", new Integer(CONSOLE_INFO_RETRIEVE.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_LOAD", new Integer(CONSOLE_INFO_LOAD.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_SEMANTICS", new Integer(CONSOLE_INFO_SEMANTICS.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_SOURCE", new Integer(CONSOLE_INFO_SOURCE.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_FILE_SPEC_IMPORT_SCRIPT", new Integer(CONSOLE_INFO_FILE_SPEC_IMPORT_SCRIPT.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_MAP", new Integer(CONSOLE_INFO_MAP.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_CTLG_CAT_TREE", new Integer(CONSOLE_INFO_CTLG_CAT_TREE.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_ACG", new Integer(CONSOLE_INFO_ACG.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_HIERARCHY", new Integer(CONSOLE_INFO_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_EDIT_CATALOG_ATTRIBUTES", new Integer(CONSOLE_INFO_EDIT_CATALOG_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_COMPARE_TWO_CATALOG_VERSIONS", new Integer(CONSOLE_INFO_COMPARE_TWO_CATALOG_VERSIONS.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_ROLLBACK_TO_PREVIOUS_VERSION", new Integer(CONSOLE_INFO_ROLLBACK_TO_PREVIOUS_VERSION.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_SEARCH_SELECTED_CATALOG", new Integer(CONSOLE_INFO_SEARCH_SELECTED_CATALOG.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_SEARCH_BY_EXAMPLE_THE_SELECTED_CATALOG_IN_NEW_DATA_ENTRY_SCREEN", new Integer(CONSOLE_INFO_SEARCH_BY_EXAMPLE_THE_SELECTED_CATALOG_IN_NEW_DATA_ENTRY_SCREEN.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_DELETE_SELECTED_CATALOG", new Integer(CONSOLE_INFO_DELETE_SELECTED_CATALOG.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_CREATE_NEW_VIEW", new Integer(CONSOLE_INFO_CREATE_NEW_VIEW.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_IMPORT_INTO_SELECTED_CATALOG", new Integer(CONSOLE_INFO_IMPORT_INTO_SELECTED_CATALOG.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_EXPORT_FROM_SELECTED_CATALOG", new Integer(CONSOLE_INFO_EXPORT_FROM_SELECTED_CATALOG.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_VERSION_SUMMARY_CATALOG", new Integer(CONSOLE_INFO_VERSION_SUMMARY_CATALOG.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_SELECT_CATALOG", new Integer(CONSOLE_INFO_SELECT_CATALOG.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_CATALOG_ACCESSCONTROLGROUP_NOT_PERMIT_PERFORM_OPERATION_ON_CATALOG", new Integer(CONSOLE_INFO_CATALOG_ACCESSCONTROLGROUP_NOT_PERMIT_PERFORM_OPERATION_ON_CATALOG.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_CATALOG_CHILD_CATALOGS_DELETE_CHILD_CATALOGS", new Integer(CONSOLE_INFO_CATALOG_CHILD_CATALOGS_DELETE_CHILD_CATALOGS.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_DEFAULT", new Integer(CONSOLE_INFO_DEFAULT.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_VIEW_GUI", new Integer(CONSOLE_INFO_VIEW_GUI.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_SELECTION_NAME", new Integer(CONSOLE_INFO_SELECTION_NAME.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_SELECTION_TYPE", new Integer(CONSOLE_INFO_SELECTION_TYPE.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_CATALOG_VERSION", new Integer(CONSOLE_INFO_CATALOG_VERSION.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_OPTIONS", new Integer(CONSOLE_INFO_OPTIONS.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_SELECTION_NOT_DELETED", new Integer(CONSOLE_INFO_SELECTION_NOT_DELETED.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_ENABLE_SELECTED_USERS", new Integer(CONSOLE_INFO_ENABLE_SELECTED_USERS.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_DISABLE_SELECTED_USERS", new Integer(CONSOLE_INFO_DISABLE_SELECTED_USERS.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_SELECT_ONLY_ONE_CHECKBOX_FOR_EDIT", new Integer(CONSOLE_INFO_SELECT_ONLY_ONE_CHECKBOX_FOR_EDIT.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_SURE_DELETE_SELECTED_USERS", new Integer(CONSOLE_INFO_SURE_DELETE_SELECTED_USERS.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_SURE_ENABLE_SELECTED_USERS", new Integer(CONSOLE_INFO_SURE_ENABLE_SELECTED_USERS.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_SURE_DISABLE_SELECTED_USERS", new Integer(CONSOLE_INFO_SURE_DISABLE_SELECTED_USERS.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_SELECT_AN_USER", new Integer(CONSOLE_INFO_SELECT_AN_USER.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_CREATE_NEW_ROLE", new Integer(CONSOLE_INFO_CREATE_NEW_ROLE.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_EDIT_SELECTED_ROLES", new Integer(CONSOLE_INFO_EDIT_SELECTED_ROLES.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_DELETE_SELECTED_ROLES", new Integer(CONSOLE_INFO_DELETE_SELECTED_ROLES.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_EDIT_ROLE_TO_TRIGO_APP_MAP", new Integer(CONSOLE_INFO_EDIT_ROLE_TO_TRIGO_APP_MAP.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_VIEW_SELECTED_ROLE", new Integer(CONSOLE_INFO_VIEW_SELECTED_ROLE.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_SELECT_A_ROLE", new Integer(CONSOLE_INFO_SELECT_A_ROLE.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_SURE_DELETE_SELECTED_ROLES", new Integer(CONSOLE_INFO_SURE_DELETE_SELECTED_ROLES.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_ROLE_CONSOLE_SELECT_ONLY_ONE_CHECKBOX", new Integer(CONSOLE_INFO_ROLE_CONSOLE_SELECT_ONLY_ONE_CHECKBOX.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_ASSIGNED_TO", new Integer(CONSOLE_INFO_ASSIGNED_TO.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_USERNAME", new Integer(CONSOLE_INFO_USERNAME.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_FIRSTNAME", new Integer(CONSOLE_INFO_FIRSTNAME.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_LASTNAME", new Integer(CONSOLE_INFO_LASTNAME.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_LDAPURL", new Integer(CONSOLE_INFO_LDAPURL.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_ENTRYDN", new Integer(CONSOLE_INFO_ENTRYDN.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_SELECT", new Integer(CONSOLE_INFO_SELECT.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_ENABLEDWPC", new Integer(CONSOLE_INFO_ENABLEDWPC.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_ENABLEDLDAP", new Integer(CONSOLE_INFO_ENABLEDLDAP.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_NO", new Integer(CONSOLE_INFO_NO.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_NO_FOUND", new Integer(CONSOLE_INFO_NO_FOUND.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_INPUT_BOUND", new Integer(CONSOLE_INFO_INPUT_BOUND.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_OUTPUT_SCRIPT_OBJECTS", new Integer(CONSOLE_INFO_OUTPUT_SCRIPT_OBJECTS.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_SCRIPT_INPUT_PANE", new Integer(CONSOLE_INFO_SCRIPT_INPUT_PANE.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_COMPILE_TIME_ERROR", new Integer(CONSOLE_INFO_COMPILE_TIME_ERROR.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_RUNTIME_ERROR", new Integer(CONSOLE_INFO_RUNTIME_ERROR.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_OUTPUT", new Integer(CONSOLE_INFO_OUTPUT.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_EDITOR", new Integer(CONSOLE_INFO_EDITOR.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_SCRIPTS_CONSOLE", new Integer(CONSOLE_INFO_SCRIPTS_CONSOLE.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_SELECTION_LATEST_VERSION", new Integer(CONSOLE_INFO_SELECTION_LATEST_VERSION.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_EDIT_THIS_SELECTION", new Integer(CONSOLE_INFO_EDIT_THIS_SELECTION.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_DELETE_THIS_SELECTION", new Integer(CONSOLE_INFO_DELETE_THIS_SELECTION.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_PREVIEW_THIS_SELECTION", new Integer(CONSOLE_INFO_PREVIEW_THIS_SELECTION.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_SELECTION_DELETED", new Integer(CONSOLE_INFO_SELECTION_DELETED.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_SELECTION_COULD_NOT_DELETED", new Integer(CONSOLE_INFO_SELECTION_COULD_NOT_DELETED.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_DATE_LABEL", new Integer(CONSOLE_INFO_DATE_LABEL.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_LOG_LABEL", new Integer(CONSOLE_INFO_LOG_LABEL.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_ENTRY_NAME", new Integer(CONSOLE_INFO_ENTRY_NAME.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_ENTRY_TYPE", new Integer(CONSOLE_INFO_ENTRY_TYPE.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_CREATED_BY", new Integer(CONSOLE_INFO_CREATED_BY.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_DESCRIPTION", new Integer(CONSOLE_INFO_DESCRIPTION.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_SCHEDULE_INFO", new Integer(CONSOLE_INFO_SCHEDULE_INFO.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_ACTION", new Integer(CONSOLE_INFO_ACTION.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_ORDERED_ALPHABETS_CSV", new Integer(CONSOLE_INFO_ORDERED_ALPHABETS_CSV.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_OTHER", new Integer(CONSOLE_INFO_OTHER.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_RUNNING", new Integer(CONSOLE_INFO_RUNNING.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_MASS_UPDATE", new Integer(CONSOLE_INFO_MASS_UPDATE.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_USER", new Integer(CONSOLE_INFO_USER.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_USER1", new Integer(CONSOLE_INFO_USER1.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_USERS", new Integer(CONSOLE_INFO_USERS.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_ENTRY_DELETED", new Integer(CONSOLE_INFO_ENTRY_DELETED.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_LDAP_USER", new Integer(CONSOLE_INFO_LDAP_USER.getIndex()));
        msgNameToIdMapping.put("CONSOLE_INFO_LDAP_ROLE", new Integer(CONSOLE_INFO_LDAP_ROLE.getIndex()));
        // From here to the end every id is a literal, rising by one per line with no gaps, from
        // 5826 here to 5999 on line 711: 5999 − 5826 + 1 = 174 entries. Inserting or removing a
        // line in the middle renumbers nothing, because each literal belongs to its own name.
        // Shifting values to close a gap would change the ids that existing names map to.
        msgNameToIdMapping.put("EVENT_GROUP_INFO_PRODUCT_MANAGER", new Integer(5826));
        msgNameToIdMapping.put("EVENT_DESC_INFO_ITEM_ADDED", new Integer(5827));
        msgNameToIdMapping.put("EVENT_DESC_INFO_ITEM_DELETED", new Integer(5828));
        msgNameToIdMapping.put("EVENT_DESC_INFO_ITEM_MODIFIED", new Integer(5829));
        msgNameToIdMapping.put("EVENT_DESC_INFO_CATALOG_ADDED", new Integer(5830));
        msgNameToIdMapping.put("EVENT_DESC_INFO_CATALOG_DELETED", new Integer(5831));
        msgNameToIdMapping.put("EVENT_DESC_INFO_CATALOG_ROLLBACK", new Integer(5832));
        msgNameToIdMapping.put("EVENT_DESC_INFO_SPEC_ADDED", new Integer(5833));
        msgNameToIdMapping.put("PARAM_INFO_SPECNAME", new Integer(5834));
        msgNameToIdMapping.put("PARAM_INFO_SPECTYPE", new Integer(5835));
        msgNameToIdMapping.put("EVENT_DESC_INFO_SPEC_MODIFIED", new Integer(5836));
        msgNameToIdMapping.put("EVENT_DESC_INFO_CATALOG_TO_CATALOG_EXPORT_ADDED", new Integer(5837));
        msgNameToIdMapping.put("PARAM_INFO_SRCCATALOGNAME", new Integer(5838));
        msgNameToIdMapping.put("PARAM_INFO_DESTCATALOGNAME", new Integer(5839));
        msgNameToIdMapping.put("EVENT_DESC_INFO_CATALOG_TO_CATALOG_EXPORT_DELETED", new Integer(5840));
        // These _ENUM_ keys share one flat namespace with every other key in the table. Only the
        // exact string tells them apart from the per-value keys that follow.
        msgNameToIdMapping.put("_ENUM_ATTRIBUTEPICKERSERVERENUM", new Integer(5841));
        msgNameToIdMapping.put("_ENUM_BRIDGETYPEENUM", new Integer(5842));
        msgNameToIdMapping.put("_ENUM_CATDIFFERENCEENUM", new Integer(5843));
        msgNameToIdMapping.put("_ENUM_CATALOGATTRIBUTEENUM", new Integer(5844));
        msgNameToIdMapping.put("_ENUM_CATALOGCATALOGEXPORTTYPEENUM", new Integer(5845));
        msgNameToIdMapping.put("_ENUM_CATALOGEXPLORERSERVERENUM", new Integer(5846));
        msgNameToIdMapping.put("_ENUM_CATALOGLOCK", new Integer(5847));
        msgNameToIdMapping.put("_ENUM_CATALOGTYPEENUM", new Integer(5848));
        msgNameToIdMapping.put("_ENUM_CATALOGVIEWENUM", new Integer(5849));
        msgNameToIdMapping.put("_ENUM_CATEGORYATTRIBUTEENUM", new Integer(5850));
        msgNameToIdMapping.put("_ENUM_CATEGORYCOMMONATTRSENUM", new Integer(5851));
        msgNameToIdMapping.put("_ENUM_CATEGORYTREEATTRIBUTEENUM", new Integer(5852));
        msgNameToIdMapping.put("_ENUM_CATEGORYTREETYPEENUM", new Integer(5853));
        msgNameToIdMapping.put("_ENUM_COMMONATTRIBUTESENUM", new Integer(5854));
        msgNameToIdMapping.put("_ENUM_CONTAINERATTRIBUTEENUM", new Integer(5855));
        msgNameToIdMapping.put("_ENUM_CONTAINERTYPEENUM", new Integer(5856));
        msgNameToIdMapping.put("_ENUM_CTGACCESSPRVENUM", new Integer(5857));
        msgNameToIdMapping.put("_ENUM_CTGSTATEENUM", new Integer(5858));
        msgNameToIdMapping.put("_ENUM_CTGVERSIONENUM", new Integer(5859));
        msgNameToIdMapping.put("_ENUM_CTGVIEWSETTINGSENUM", new Integer(5860));
        msgNameToIdMapping.put("_ENUM_CUSTOMPAGESMODULESERVERENUM", new Integer(5861));
        msgNameToIdMapping.put("_ENUM_DATAPIPELINESTATEENUM", new Integer(5862));
        msgNameToIdMapping.put("_ENUM_DOMAINENTITYTYPEENUM", new Integer(5863));
        msgNameToIdMapping.put("_ENUM_DYNAMICRULETYPEENUM", new Integer(5864));
        msgNameToIdMapping.put("_ENUM_ENTRYTYPEENUM", new Integer(5865));
        msgNameToIdMapping.put("_ENUM_ITEMSTATEENUM", new Integer(5866));
        msgNameToIdMapping.put("_ENUM_LOOKUPTABLEENUM", new Integer(5867));
        msgNameToIdMapping.put("_ENUM_ORDERINGELEMENTTYPE", new Integer(5868));
        msgNameToIdMapping.put("_ENUM_RELATIONCATALOGATTRIBUTESENUM", new Integer(5869));
        msgNameToIdMapping.put("_ENUM_SAVEEVENTTYPEENUM", new Integer(5870));
        msgNameToIdMapping.put("_ENUM_SEARCHPREDICATEENUM", new Integer(5871));
        msgNameToIdMapping.put("_ENUM_SEARCHTYPEENUM", new Integer(5872));
        msgNameToIdMapping.put("_ENUM_SELECTIONEXPRENUM", new Integer(5873));
        msgNameToIdMapping.put("_ENUM_SELECTIONTYPEENUM", new Integer(5874));
        msgNameToIdMapping.put("_ENUM_SPECEXPLORERSERVERENUM", new Integer(5875));
        msgNameToIdMapping.put("_ENUM_TABATTRORDERENUM", new Integer(5876));
        // Keys of the form <group>_ENUM_STR_<value>. The group text, here BRIDGETYPEENUM, is the
        // same text that follows _ENUM_ in the earlier keys. The table stores no link between
        // them, though: each is an independent entry with its own id.
        msgNameToIdMapping.put("BRIDGETYPEENUM_ENUM_STR_SPEC", new Integer(5877));
        msgNameToIdMapping.put("BRIDGETYPEENUM_ENUM_STR_CAT_MKT_MAP", new Integer(5878));
        msgNameToIdMapping.put("BRIDGETYPEENUM_ENUM_STR_FILE_CAT_MAP", new Integer(5879));
        msgNameToIdMapping.put("BRIDGETYPEENUM_ENUM_STR_OLD_FILE_SPEC", new Integer(5880));
        msgNameToIdMapping.put("BRIDGETYPEENUM_ENUM_STR_OLD_CAT_SPEC", new Integer(5881));
        msgNameToIdMapping.put("BRIDGETYPEENUM_ENUM_STR_OLD_MKT_SPEC", new Integer(5882));
        msgNameToIdMapping.put("BRIDGETYPEENUM_ENUM_STR_FILE_SPEC_CATALOG_MAP", new Integer(5883));
        msgNameToIdMapping.put("BRIDGETYPEENUM_ENUM_STR_FILE_CATALOG_MAP", new Integer(5884));
        msgNameToIdMapping.put("BRIDGETYPEENUM_ENUM_STR_CATALOG_MARKET_SPEC_MAP", new Integer(5885));
        msgNameToIdMapping.put("BRIDGETYPEENUM_ENUM_STR_CATALOG_CATALOG_MAP", new Integer(5886));
        msgNameToIdMapping.put("CATDIFFERENCEENUM_ENUM_STR_CATEGORIES", new Integer(5887));
        msgNameToIdMapping.put("CATDIFFERENCEENUM_ENUM_STR_ITEMS", new Integer(5888));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_PRIMARY_CATEGORY_TREE_ID", new Integer(5889));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_CATALOG_NAME", new Integer(5890));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_CATEGORY_TREE_ID", new Integer(5891));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_CHILD_CATALOG_IDS", new Integer(5892));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_MASTER_CATALOG_ID", new Integer(5893));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_PREVIEW_SCRIPT_NAME", new Integer(5894));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_LOOKUP_KEY_TYPE", new Integer(5895));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_LOOKUP_SINGLE_STRING", new Integer(5896));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_LOOKUP_STRING_RANGE", new Integer(5897));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_LOOKUP_NUMBER_RANGE", new Integer(5898));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_CATALOG_TYPE", new Integer(5899));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_SOURCE_CTG_ID", new Integer(5900));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_WFL_ID", new Integer(5901));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_DESC", new Integer(5902));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_CAN_ADD_ENTRIES", new Integer(5903));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_DELETE_ON_EXIT", new Integer(5904));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_DEADLINE_DATE", new Integer(5905));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_DEADLINE_DURATION", new Integer(5906));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_ADMIN_USERS", new Integer(5907));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_ADMIN_ROLES", new Integer(5908));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_INHERITANCE_KEY_NODE_ID", new Integer(5909));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_ORDERED", new Integer(5910));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_LAST_MODIFIED", new Integer(5911));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_CTR_TO_SPEC_FOR_LOCAL_ATTRIBUTES", new Integer(5912));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_CACHED_CATALOG", new Integer(5913));
        msgNameToIdMapping.put("CATALOGATTRIBUTEENUM_ENUM_STR_EXCLUDED_FROM_FREE_TEXT_SEARCH", new Integer(5914));
        msgNameToIdMapping.put("CATALOGCATALOGEXPORTTYPEENUM_ENUM_STR_CONTENT_ALL", new Integer(5915));
        msgNameToIdMapping.put("CATALOGLOCK_ENUM_STR_AGGREGATION", new Integer(5916));
        msgNameToIdMapping.put("CATALOGLOCK_ENUM_STR_SYNDICATION", new Integer(5917));
        msgNameToIdMapping.put("CATALOGLOCK_ENUM_STR_NONE", new Integer(5918));
        msgNameToIdMapping.put("CATALOGTYPEENUM_ENUM_STR_LOOKUP_TABLE", new Integer(5919));
        msgNameToIdMapping.put("CATALOGTYPEENUM_ENUM_STR_CATALOG", new Integer(5920));
        msgNameToIdMapping.put("CATALOGTYPEENUM_ENUM_STR_COLLABORATION_AREA", new Integer(5921));
        msgNameToIdMapping.put("CATALOGTYPEENUM_ENUM_STR_ORGANIZATION", new Integer(5922));
        msgNameToIdMapping.put("CATALOGTYPEENUM_ENUM_STR_RELATIONSHIP", new Integer(5923));
        msgNameToIdMapping.put("CATALOGVIEWENUM_ENUM_STR_ITEM_EDIT", new Integer(5924));
        msgNameToIdMapping.put("CATALOGVIEWENUM_ENUM_STR_ITEM_LIST", new Integer(5925));
        msgNameToIdMapping.put("CATALOGVIEWENUM_ENUM_STR_ITEM_POPUP", new Integer(5926));
        msgNameToIdMapping.put("CATALOGVIEWENUM_ENUM_STR_ITEM_LOCATION", new Integer(5927));
        msgNameToIdMapping.put("CATALOGVIEWENUM_ENUM_STR_BULK_EDIT", new Integer(5928));
        msgNameToIdMapping.put("CATALOGVIEWENUM_ENUM_STR_CATEGORY_EDIT", new Integer(5929));
        msgNameToIdMapping.put("CATALOGVIEWENUM_ENUM_STR_CATEGORY_BULK_EDIT", new Integer(5930));
        msgNameToIdMapping.put("CATALOGVIEWENUM_ENUM_STR_ITEM_RICH_SEARCH", new Integer(5931));
        msgNameToIdMapping.put("CATALOGVIEWENUM_ENUM_STR_NEW_DYNAMIC_SELECTION", new Integer(5932));
        msgNameToIdMapping.put("CATALOGVIEWENUM_ENUM_STR_HIERARCHY_RICH_SEARCH", new Integer(5933));
        msgNameToIdMapping.put("CATEGORYATTRIBUTEENUM_ENUM_STR_ITEM_SPEC_ID", new Integer(5934));
        msgNameToIdMapping.put("CATEGORYATTRIBUTEENUM_ENUM_STR_CATEGORY_SPEC_ID", new Integer(5935));
        msgNameToIdMapping.put("CATEGORYATTRIBUTEENUM_ENUM_STR_PATH_FULL_PATH", new Integer(5936));
        msgNameToIdMapping.put("CATEGORYATTRIBUTEENUM_ENUM_STR_LEVEL", new Integer(5937));
        msgNameToIdMapping.put("CATEGORYATTRIBUTEENUM_ENUM_STR_DOMAIN_ENTITY", new Integer(5938));
        msgNameToIdMapping.put("CATEGORYCOMMONATTRSENUM_ENUM_STR_PARENT_PATH", new Integer(5939));
        // The group prefix keeps value names that repeat across groups from colliding. For
        // example, CATEGORYATTRIBUTEENUM_ENUM_STR_LEVEL maps to 5937 and this key maps to 5940.
        // Dropping the prefix would merge the two into one key, and put would keep only the later
        // id.
        msgNameToIdMapping.put("CATEGORYCOMMONATTRSENUM_ENUM_STR_LEVEL", new Integer(5940));
        msgNameToIdMapping.put("CATEGORYTREEATTRIBUTEENUM_ENUM_STR_ROOT_CATEGORY_ID", new Integer(5941));
        msgNameToIdMapping.put("CATEGORYTREEATTRIBUTEENUM_ENUM_STR_ITEMS_ONLY_ON_LEAVES", new Integer(5942));
        msgNameToIdMapping.put("CATEGORYTREEATTRIBUTEENUM_ENUM_STR_INHERITANCE_ON", new Integer(5943));
        msgNameToIdMapping.put("CATEGORYTREEATTRIBUTEENUM_ENUM_STR_PATH_ATTRIBUTE", new Integer(5944));
        msgNameToIdMapping.put("CATEGORYTREETYPEENUM_ENUM_STR_CATEGORY_TREE", new Integer(5945));
        msgNameToIdMapping.put("CATEGORYTREETYPEENUM_ENUM_STR_ORGANIZATION_TREE", new Integer(5946));
        msgNameToIdMapping.put("CATEGORYTREETYPEENUM_ENUM_STR_COLLABORATION_AREA", new Integer(5947));
        msgNameToIdMapping.put("COMMONATTRIBUTESENUM_ENUM_STR_SKU", new Integer(5948));
        msgNameToIdMapping.put("COMMONATTRIBUTESENUM_ENUM_STR_PRIMARY_KEY", new Integer(5949));
        msgNameToIdMapping.put("COMMONATTRIBUTESENUM_ENUM_STR_SHORT_DESCRIPTION", new Integer(5950));
        msgNameToIdMapping.put("COMMONATTRIBUTESENUM_ENUM_STR_LONG_DESCRIPTION", new Integer(5951));
        msgNameToIdMapping.put("CONTAINERATTRIBUTEENUM_ENUM_STR_SPEC_ID", new Integer(5952));
        msgNameToIdMapping.put("CONTAINERATTRIBUTEENUM_ENUM_STR_SCRIPT_NAME", new Integer(5953));
        msgNameToIdMapping.put("CONTAINERATTRIBUTEENUM_ENUM_STR_PRE_SCRIPT_NAME", new Integer(5954));
        msgNameToIdMapping.put("CONTAINERATTRIBUTEENUM_ENUM_STR_POST_SCRIPT_NAME", new Integer(5955));
        msgNameToIdMapping.put("CONTAINERATTRIBUTEENUM_ENUM_STR_POST_SAVE_SCRIPT_NAME", new Integer(5956));
        msgNameToIdMapping.put("CONTAINERATTRIBUTEENUM_ENUM_STR_ENTRY_BUILD_SCRIPT", new Integer(5957));
        msgNameToIdMapping.put("CONTAINERATTRIBUTEENUM_ENUM_STR_EBS_SOURCE_OVERRIDE", new Integer(5958));
        msgNameToIdMapping.put("CONTAINERATTRIBUTEENUM_ENUM_STR_SEQUENCE_START", new Integer(5959));
        msgNameToIdMapping.put("CONTAINERATTRIBUTEENUM_ENUM_STR_DISPLAY_ATTRIBUTE", new Integer(5960));
        msgNameToIdMapping.put("CONTAINERATTRIBUTEENUM_ENUM_STR_DOMAIN_ENTITY_ATTRIBUTE", new Integer(5961));
        msgNameToIdMapping.put("CONTAINERATTRIBUTEENUM_ENUM_STR_CORE_ATTRIBUTE_GROUP", new Integer(5962));
        msgNameToIdMapping.put("CONTAINERATTRIBUTEENUM_ENUM_STR_USER_DEFINED_CORE_ATTRIBUTE_GROUP", new Integer(5963));
        msgNameToIdMapping.put("CONTAINERATTRIBUTEENUM_ENUM_STR_SCRIPT_RESTRICT_LOCALES", new Integer(5964));
        msgNameToIdMapping.put("CONTAINERATTRIBUTEENUM_ENUM_STR_PERSISTENCE_UDL", new Integer(5965));
        msgNameToIdMapping.put("CONTAINERATTRIBUTEENUM_ENUM_STR_PRE_SCRIPT_SOURCE_OVERRIDE", new Integer(5966));
        msgNameToIdMapping.put("CONTAINERATTRIBUTEENUM_ENUM_STR_SCRIPT_SOURCE_OVERRIDE", new Integer(5967));
        msgNameToIdMapping.put("CONTAINERATTRIBUTEENUM_ENUM_STR_POST_SCRIPT_SOURCE_OVERRIDE", new Integer(5968));
        msgNameToIdMapping.put("CONTAINERATTRIBUTEENUM_ENUM_STR_UI_REFRESH_SCRIPT_NAME", new Integer(5969));
        msgNameToIdMapping.put("CONTAINERATTRIBUTEENUM_ENUM_STR_UI_REFRESH_SCRIPT_SOURCE_OVERRIDE", new Integer(5970));
        msgNameToIdMapping.put("CONTAINERATTRIBUTEENUM_ENUM_STR_DOMAIN_ENTITY_FOR_ITEM", new Integer(5971));
        msgNameToIdMapping.put("CONTAINERATTRIBUTEENUM_ENUM_STR_DOMAIN_ENTITY_FOR_CATEGORY", new Integer(5972));
        msgNameToIdMapping.put("CONTAINERTYPEENUM_ENUM_STR_CATALOG", new Integer(5973));
        msgNameToIdMapping.put("CONTAINERTYPEENUM_ENUM_STR_CATEGORY_TREE", new Integer(5974));
        msgNameToIdMapping.put("CTGSTATEENUM_ENUM_STR_CURRENT", new Integer(5975));
        msgNameToIdMapping.put("CTGSTATEENUM_ENUM_STR_DELETED", new Integer(5976));
        msgNameToIdMapping.put("CTGSTATEENUM_ENUM_STR_OLD_AND_NOT_CURRENT", new Integer(5977));
        msgNameToIdMapping.put("CTGVERSIONENUM_ENUM_STR_FIRST_VERSION", new Integer(5978));
        msgNameToIdMapping.put("CTGVERSIONENUM_ENUM_STR_LATEST_VERSION", new Integer(5979));
        msgNameToIdMapping.put("CTGVERSIONENUM_ENUM_STR_NON_TAGGED_VERSION", new Integer(5980));
        msgNameToIdMapping.put("CTGVERSIONENUM_ENUM_STR_CATALOG_UPLOAD", new Integer(5981));
        msgNameToIdMapping.put("CTGVERSIONENUM_ENUM_STR_MANUAL_MODIFICATIONS", new Integer(5982));
        msgNameToIdMapping.put("CTGVERSIONENUM_ENUM_STR_AGGREGATE_UPDATE", new Integer(5983));
        msgNameToIdMapping.put("CTGVERSIONENUM_ENUM_STR_SYNDICATION", new Integer(5984));
        msgNameToIdMapping.put("CTGVERSIONENUM_ENUM_STR_CHECKOUT", new Integer(5985));
        msgNameToIdMapping.put("CTGVERSIONENUM_ENUM_STR_CHECKIN", new Integer(5986));
        msgNameToIdMapping.put("CTGVERSIONENUM_ENUM_STR_DATA_EXPLORER_SEARCH_EXPORT", new Integer(5987));
        msgNameToIdMapping.put("DATAPIPELINESTATEENUM_ENUM_STR_RUNNING", new Integer(5988));
        msgNameToIdMapping.put("DATAPIPELINESTATEENUM_ENUM_STR_COMPLETED", new Integer(5989));
        msgNameToIdMapping.put("DATAPIPELINESTATEENUM_ENUM_STR_ERRORS", new Integer(5990));
        msgNameToIdMapping.put("DATAPIPELINESTATEENUM_ENUM_STR_WARNINGS", new Integer(5991));
        msgNameToIdMapping.put("DIFFTYPEENUM_ENUM_STR_ADDED", new Integer(5992));
        // Same value name as CTGSTATEENUM_ENUM_STR_DELETED (5976) but a different group, so this
        // key is a separate entry with id 5993.
        msgNameToIdMapping.put("DIFFTYPEENUM_ENUM_STR_DELETED", new Integer(5993));
        msgNameToIdMapping.put("DIFFTYPEENUM_ENUM_STR_MODIFIED", new Integer(5994));
        msgNameToIdMapping.put("DIFFTYPEENUM_ENUM_STR_UNCHANGED", new Integer(5995));
        msgNameToIdMapping.put("DIFFTYPEENUM_ENUM_STR_MODIFIED_ATTRS", new Integer(5996));
        msgNameToIdMapping.put("DIFFTYPEENUM_ENUM_STR_MODIFIED_ICMS", new Integer(5997));
        msgNameToIdMapping.put("DIFFTYPEENUM_ENUM_STR_ALL", new Integer(5998));
        // Last entry of the literal run, id 5999. Nothing in this method compares literal ids with
        // getIndex ids. A new literal therefore has to be checked by hand against both kinds
        // before it is added.
        msgNameToIdMapping.put("DOMAINENTITYTYPEENUM_ENUM_STR_ITEM", new Integer(5999));

    }
}
