package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * ResourceList keeps one static table from message name to numeric message id, and initMsg12 fills
 * it. Implementing the four ResourceConstants interfaces is what lets the puts below name the
 * message constants without a qualifier. The table is a HashMap with initial capacity 16916, which
 * HashMap rounds up to a table of 32768 buckets. With the default load factor of 0.75, the first
 * resize comes only after 24576 entries (32768 * 0.75), so this method's puts never trigger a
 * rehash on their own.
 */
public class ResourceList  implements ResourceConstants1,ResourceConstants2,ResourceConstants3,ResourceConstants4
{
	
	/**
     * A mapping of message names to message ids used to look up message by name
     */
    private static final HashMap msgNameToIdMapping = new HashMap( 16916 );
	
	/**
	 * Adds one block of name-to-id entries to msgNameToIdMapping. HashMap.put replaces the value
	 * of an existing key, so a name put twice keeps the id from the later line, and nothing
	 * reports the overwrite. The puts are not synchronized, so no other thread may read or write
	 * the map while this method runs. Keys are matched exactly and are case-sensitive. Every value
	 * stored here is a newly created, non-null Integer. For the names in this method, a null from
	 * get therefore only means the name was never added. Because each value is a distinct Integer
	 * object, compare a looked-up id with equals or intValue, never with ==.
	 */
	private static final void initMsg12()
	{
		// This first block uses literal ids from 6000 to 6069 inclusive, which is 70 consecutive
		// numbers with one name per number. The id comes only from the number written inside each
		// put, not from the line's position. Moving a line keeps its id, and a new name must take
		// a number no other entry uses. The map itself never checks the values. If two names were
		// given the same number, get would return that same id for both.
		msgNameToIdMapping.put("DOMAINENTITYTYPEENUM_ENUM_STR_CATEGORY" , new Integer(6000));
		msgNameToIdMapping.put("DOMAINENTITYTYPEENUM_ENUM_STR_CATALOG" , new Integer(6001));
		msgNameToIdMapping.put("DOMAINENTITYTYPEENUM_ENUM_STR_HIERARCHY" , new Integer(6002));
		msgNameToIdMapping.put("DYNAMICRULETYPEENUM_ENUM_STR_DEFAULT_VALUE_RULE" , new Integer(6003));
		msgNameToIdMapping.put("DYNAMICRULETYPEENUM_ENUM_STR_EXPRESSION" , new Integer(6004));
		msgNameToIdMapping.put("DYNAMICRULETYPEENUM_ENUM_STR_SCRIPTLET" , new Integer(6005));
		msgNameToIdMapping.put("DYNAMICRULETYPEENUM_ENUM_STR_VALIDATION_RULE" , new Integer(6006));
		msgNameToIdMapping.put("DYNAMICRULETYPEENUM_ENUM_STR_VALUE_RULE" , new Integer(6007));
		msgNameToIdMapping.put("DYNAMICRULETYPEENUM_ENUM_STR_NON_PERSISTED_ATTRIBUTE_RULE" , new Integer(6008));
		msgNameToIdMapping.put("DYNAMICRULETYPEENUM_ENUM_STR_STRING_ENUMERATION_RULE" , new Integer(6009));
		msgNameToIdMapping.put("DYNAMICRULETYPEENUM_ENUM_STR_AGGREGATE_UPDATE_SCRIPT" , new Integer(6010));
		msgNameToIdMapping.put("DYNAMICRULETYPEENUM_ENUM_STR_CATALOG_SCRIPT" , new Integer(6011));
		msgNameToIdMapping.put("DYNAMICRULETYPEENUM_ENUM_STR_SELECTION_RULE" , new Integer(6012));
		// ENTRYTYPEENUM has two names here, at 6013 and 6014. They sit between
		// DYNAMICRULETYPEENUM, which ends at 6012, and INHERITANCERULETYPEENUM, which starts at
		// 6015. A name added to any of these groups cannot reuse a neighbour's number without
		// changing what the neighbouring name returns.
		msgNameToIdMapping.put("ENTRYTYPEENUM_ENUM_STR_ITEM" , new Integer(6013));
		msgNameToIdMapping.put("ENTRYTYPEENUM_ENUM_STR_CATEGORY" , new Integer(6014));
		msgNameToIdMapping.put("INHERITANCERULETYPEENUM_ENUM_STR_CATALOG" , new Integer(6015));
		msgNameToIdMapping.put("INHERITANCERULETYPEENUM_ENUM_STR_CATEGORY_TREE" , new Integer(6016));
		msgNameToIdMapping.put("ITEMSTATEENUM_ENUM_STR_CURRENT" , new Integer(6017));
		msgNameToIdMapping.put("ITEMSTATEENUM_ENUM_STR_OLD" , new Integer(6018));
		msgNameToIdMapping.put("ITEMSTATEENUM_ENUM_STR_DELETED" , new Integer(6019));
		msgNameToIdMapping.put("LOOKUPTABLEENUM_ENUM_STR_SINGLE_STRING_KEY" , new Integer(6020));
		msgNameToIdMapping.put("LOOKUPTABLEENUM_ENUM_STR_STRING_RANGE" , new Integer(6021));
		msgNameToIdMapping.put("LOOKUPTABLEENUM_ENUM_STR_NUMBER_RANGE" , new Integer(6022));
		msgNameToIdMapping.put("ORDERINGELEMENTTYPE_ENUM_STR_CATEGORY_CATEGORY" , new Integer(6023));
		msgNameToIdMapping.put("ORDERINGELEMENTTYPE_ENUM_STR_CATEGORY_ITEM" , new Integer(6024));
		// The SAVEEVENTTYPEENUM names take 6025 through 6036, twelve ids. The group is contiguous,
		// so a new save event name would need an id outside this block, not a renumbering inside
		// it.
		msgNameToIdMapping.put("SAVEEVENTTYPEENUM_ENUM_STR_DATA_ENTRY" , new Integer(6025));
		msgNameToIdMapping.put("SAVEEVENTTYPEENUM_ENUM_STR_IMPORT" , new Integer(6026));
		msgNameToIdMapping.put("SAVEEVENTTYPEENUM_ENUM_STR_IMPORT_EXPORT_TOOL" , new Integer(6027));
		msgNameToIdMapping.put("SAVEEVENTTYPEENUM_ENUM_STR_RECATEGORIZE" , new Integer(6028));
		msgNameToIdMapping.put("SAVEEVENTTYPEENUM_ENUM_STR_LEFT_PANE_COPY" , new Integer(6029));
		msgNameToIdMapping.put("SAVEEVENTTYPEENUM_ENUM_STR_SCRIPT_SAVE_ITEM" , new Integer(6030));
		msgNameToIdMapping.put("SAVEEVENTTYPEENUM_ENUM_STR_SCRIPT_SAVE_CTR" , new Integer(6031));
		msgNameToIdMapping.put("SAVEEVENTTYPEENUM_ENUM_STR_SCRIPT_DELETE_ITEM" , new Integer(6032));
		msgNameToIdMapping.put("SAVEEVENTTYPEENUM_ENUM_STR_CA_WORKFLOW" , new Integer(6033));
		msgNameToIdMapping.put("SAVEEVENTTYPEENUM_ENUM_STR_LOOKUP_TABLE" , new Integer(6034));
		msgNameToIdMapping.put("SAVEEVENTTYPEENUM_ENUM_STR_OTHER" , new Integer(6035));
		msgNameToIdMapping.put("SAVEEVENTTYPEENUM_ENUM_STR_DELETE" , new Integer(6036));
		// SEARCHPREDICATEENUM holds thirteen names, 6037 through 6049. The short suffixes GE, LE,
		// GT, LT, EQ and NEQ are separate keys like any other, and only the exact full string
		// finds them.
		msgNameToIdMapping.put("SEARCHPREDICATEENUM_ENUM_STR_EXACT_MATCH" , new Integer(6037));
		msgNameToIdMapping.put("SEARCHPREDICATEENUM_ENUM_STR_CONTAINS" , new Integer(6038));
		msgNameToIdMapping.put("SEARCHPREDICATEENUM_ENUM_STR_BEGINS_WITH" , new Integer(6039));
		msgNameToIdMapping.put("SEARCHPREDICATEENUM_ENUM_STR_ENDS_WITH" , new Integer(6040));
		msgNameToIdMapping.put("SEARCHPREDICATEENUM_ENUM_STR_EMPTY" , new Integer(6041));
		msgNameToIdMapping.put("SEARCHPREDICATEENUM_ENUM_STR_GE" , new Integer(6042));
		msgNameToIdMapping.put("SEARCHPREDICATEENUM_ENUM_STR_LE" , new Integer(6043));
		msgNameToIdMapping.put("SEARCHPREDICATEENUM_ENUM_STR_GT" , new Integer(6044));
		msgNameToIdMapping.put("SEARCHPREDICATEENUM_ENUM_STR_LT" , new Integer(6045));
		msgNameToIdMapping.put("SEARCHPREDICATEENUM_ENUM_STR_EQ" , new Integer(6046));
		msgNameToIdMapping.put("SEARCHPREDICATEENUM_ENUM_STR_NEQ" , new Integer(6047));
		msgNameToIdMapping.put("SEARCHPREDICATEENUM_ENUM_STR_IN" , new Integer(6048));
		msgNameToIdMapping.put("SEARCHPREDICATEENUM_ENUM_STR_BETWEEN" , new Integer(6049));
		// From 6050 to 6061 the ids interleave in runs of three per search type: first the
		// ENUM_STR name, then the SELECT name, then the SELECTED name. For example, basic search
		// is 6050, 6051, 6052 and advanced search is 6053, 6054, 6055. Aggregate search continues
		// at 6056 and invalid search type at 6059. A fourth search type would need three ids of
		// its own to keep that pattern.
		msgNameToIdMapping.put("SEARCHTYPEENUM_ENUM_STR_BASIC_SEARCH" , new Integer(6050));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_BASIC_SEARCH" , new Integer(6051));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_BASIC_SEARCH" , new Integer(6052));
		msgNameToIdMapping.put("SEARCHTYPEENUM_ENUM_STR_ADVANCED_SEARCH" , new Integer(6053));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_ADVANCED_SEARCH" , new Integer(6054));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_ADVANCED_SEARCH" , new Integer(6055));
		msgNameToIdMapping.put("SEARCHTYPEENUM_ENUM_STR_AGGREGATE_SEARCH" , new Integer(6056));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_AGGREGATE_SEARCH" , new Integer(6057));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_AGGREGATE_SEARCH" , new Integer(6058));
		msgNameToIdMapping.put("SEARCHTYPEENUM_ENUM_STR_INVALID_SEARCH_TYPE" , new Integer(6059));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_INVALID_SEARCH_TYPE" , new Integer(6060));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_INVALID_SEARCH_TYPE" , new Integer(6061));
		// SELECTIONTYPEENUM runs from 6062 to 6069. 6069 is the highest literal id in this method.
		msgNameToIdMapping.put("SELECTIONTYPEENUM_ENUM_STR_STATICSELECTION" , new Integer(6062));
		msgNameToIdMapping.put("SELECTIONTYPEENUM_ENUM_STR_ENTIRECATALOG" , new Integer(6063));
		msgNameToIdMapping.put("SELECTIONTYPEENUM_ENUM_STR_HIDDENSELECTION" , new Integer(6064));
		msgNameToIdMapping.put("SELECTIONTYPEENUM_ENUM_STR_VISIBLESELECTION" , new Integer(6065));
		msgNameToIdMapping.put("SELECTIONTYPEENUM_ENUM_STR_ENTIRECATEGORYTREE" , new Integer(6066));
		msgNameToIdMapping.put("SELECTIONTYPEENUM_ENUM_STR_ENTIREWORKFLOWSTEP" , new Integer(6067));
		msgNameToIdMapping.put("SELECTIONTYPEENUM_ENUM_STR_SEARCHRESULTSELECTION" , new Integer(6068));
		msgNameToIdMapping.put("SELECTIONTYPEENUM_ENUM_STR_DYNAMICSELECTION" , new Integer(6069));

        // ************************** Common R message name to id mapping  **************************************
        msgNameToIdMapping.put("CONTENT_ERROR_NONEXISTANT_CATEGORY_TREE" , new Integer( CONTENT_ERROR_NONEXISTANT_CATEGORY_TREE.getIndex() ));
        // Like the line above it, each entry in this block takes its id from the constant's
        // getIndex(), called once when the put runs. The key string and the constant name are
        // therefore written twice. The compiler checks the constant but not the string. If the
        // string differs from the constant name by even one letter, get with the constant's own
        // name returns null, while the entry still sits under the mistyped key.
        msgNameToIdMapping.put("CONTENT_ERROR_SAME_EXPORT_NAME" , new Integer( CONTENT_ERROR_SAME_EXPORT_NAME.getIndex() ));
        // Keys are stored with the spelling shown, including NONEXISTANT here and in the line
        // above. A lookup must use that same spelling. Any other spelling is simply a different,
        // absent key.
        msgNameToIdMapping.put("CONTENT_ERROR_NONEXISTANT_CATEGORY" , new Integer( CONTENT_ERROR_NONEXISTANT_CATEGORY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATALOG_IN_USE" , new Integer( CONTENT_ERROR_CATALOG_IN_USE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATEGORY_TREE_IN_USE" , new Integer( CONTENT_ERROR_CATEGORY_TREE_IN_USE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NO_ATTRIBUTE_IN_SEARCH" , new Integer( CONTENT_ERROR_NO_ATTRIBUTE_IN_SEARCH.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NO_SEARCH_STRING_FOR_FIELD" , new Integer( CONTENT_ERROR_NO_SEARCH_STRING_FOR_FIELD.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_MOVING_ITEMS" , new Integer( CONTENT_ERROR_MOVING_ITEMS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_REMOVING_ITEM" , new Integer( CONTENT_ERROR_REMOVING_ITEM.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_RENDERING_VALUE" , new Integer( CONTENT_ERROR_RENDERING_VALUE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FIELD_REQUIRED" , new Integer( CONTENT_ERROR_FIELD_REQUIRED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_FIELD_DATA" , new Integer( CONTENT_ERROR_INVALID_FIELD_DATA.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_ARRAY" , new Integer( CONTENT_ERROR_FAILED_TO_ARRAY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_UNKNOWN_SELECTION" , new Integer( CONTENT_ERROR_UNKNOWN_SELECTION.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_STATIC_SELECTION_MISMATCHED_VERSIONS" , new Integer( CONTENT_ERROR_STATIC_SELECTION_MISMATCHED_VERSIONS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DOES_NOT_MATCH_SELECTION" , new Integer( CONTENT_ERROR_DOES_NOT_MATCH_SELECTION.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_FIND_SELECTION" , new Integer( CONTENT_ERROR_FAILED_TO_FIND_SELECTION.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NOT_ENOUGH_INFO" , new Integer( CONTENT_ERROR_NOT_ENOUGH_INFO.getIndex() ));
        // CONTENT_ERROR_OUT_OF_BOUNDS and CONTENT_ERROR_OUT_OF_BOUNDS_ACCESS, added further down,
        // are two separate keys. Each carries the index of its own constant. HashMap does no
        // prefix matching, so the shorter name never stands in for the longer one.
        msgNameToIdMapping.put("CONTENT_ERROR_OUT_OF_BOUNDS" , new Integer( CONTENT_ERROR_OUT_OF_BOUNDS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NULL_SOURCE_OR_OUT_OF_BOUNDS" , new Integer( CONTENT_ERROR_NULL_SOURCE_OR_OUT_OF_BOUNDS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_COULD_NOT_FIND_EXPRESSION" , new Integer( CONTENT_ERROR_COULD_NOT_FIND_EXPRESSION.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DUPLICATE_EXPRESSION_NAME" , new Integer( CONTENT_ERROR_DUPLICATE_EXPRESSION_NAME.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DUPLICATE_SELECTION_NAME" , new Integer( CONTENT_ERROR_DUPLICATE_SELECTION_NAME.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_RETRIEVE_ITEM_SELECTION_COUNT" , new Integer( CONTENT_ERROR_FAILED_TO_RETRIEVE_ITEM_SELECTION_COUNT.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_RETRIEVE_ITEM_SELECTION_LIST" , new Integer( CONTENT_ERROR_FAILED_TO_RETRIEVE_ITEM_SELECTION_LIST.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_ITEM_SELECTION_LIST_GENERATION" , new Integer( CONTENT_ERROR_FAILED_ITEM_SELECTION_LIST_GENERATION.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_EXPRESSION_ATTRIBUTE_LIMIT_EXCEEDED" , new Integer( CONTENT_ERROR_EXPRESSION_ATTRIBUTE_LIMIT_EXCEEDED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_EXPRESSION_SIZE_LIMIT_EXCEEDED" , new Integer( CONTENT_ERROR_EXPRESSION_SIZE_LIMIT_EXCEEDED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_RULE_ATTRIBUTE_LIMIT_EXCEEDED" , new Integer( CONTENT_ERROR_RULE_ATTRIBUTE_LIMIT_EXCEEDED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_RULE_SIZE_LIMIT_EXCEEDED" , new Integer( CONTENT_ERROR_RULE_SIZE_LIMIT_EXCEEDED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NOT_THE_OWNING_COMPANY" , new Integer( CONTENT_ERROR_NOT_THE_OWNING_COMPANY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NOT_THE_LATEST_VERSION" , new Integer( CONTENT_ERROR_NOT_THE_LATEST_VERSION.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATALOG_NOT_FOUND" , new Integer( CONTENT_ERROR_CATALOG_NOT_FOUND.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DUPLICATE_CATALOG_NAME" , new Integer( CONTENT_ERROR_DUPLICATE_CATALOG_NAME.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATALOG_DELETE_ERROR" , new Integer( CONTENT_ERROR_CATALOG_DELETE_ERROR.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATEGORY_TREE_DELETE_ERROR" , new Integer( CONTENT_ERROR_CATEGORY_TREE_DELETE_ERROR.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CANNOT_DELETE_CATEGORY_TREE" , new Integer( CONTENT_ERROR_CANNOT_DELETE_CATEGORY_TREE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATALOG_ROLLBACK_ERROR" , new Integer( CONTENT_ERROR_CATALOG_ROLLBACK_ERROR.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATEGORY_TREE_ROLLBACK_ERROR" , new Integer( CONTENT_ERROR_CATEGORY_TREE_ROLLBACK_ERROR.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CANNOT_DELETE_CATALOG_WITH_CHILDREN" , new Integer( CONTENT_ERROR_CANNOT_DELETE_CATALOG_WITH_CHILDREN.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_EMPTY_PRIMARY_KEY" , new Integer( CONTENT_ERROR_EMPTY_PRIMARY_KEY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DUPLICATE_PRIMARY_KEY" , new Integer( CONTENT_ERROR_DUPLICATE_PRIMARY_KEY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_COULD_NOT_FIND_CATALOG" , new Integer( CONTENT_ERROR_COULD_NOT_FIND_CATALOG.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND_FOR_CATALOG" , new Integer( CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND_FOR_CATALOG.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATEGORY_NOT_FOUND" , new Integer( CONTENT_ERROR_CATEGORY_NOT_FOUND.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CANNOT_MAKE_MY_PARENT_MY_CHILD" , new Integer( CONTENT_ERROR_CANNOT_MAKE_MY_PARENT_MY_CHILD.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ORPHAN_CATEGORIES_NOT_SUPPORTED" , new Integer( CONTENT_ERROR_ORPHAN_CATEGORIES_NOT_SUPPORTED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ONLY_LATEST_VERSION_CAN_BE_UPDATED" , new Integer( CONTENT_ERROR_ONLY_LATEST_VERSION_CAN_BE_UPDATED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_PARENT_CHILD_RELN_ONLY_WITHIN_TREE" , new Integer( CONTENT_ERROR_PARENT_CHILD_RELN_ONLY_WITHIN_TREE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CANNOT_MAP_BETWEEN_THE_SAME_TREE" , new Integer( CONTENT_ERROR_CANNOT_MAP_BETWEEN_THE_SAME_TREE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_MAP_EXISTS_FROM_DESTINATION_TO_SOURCE" , new Integer( CONTENT_ERROR_MAP_EXISTS_FROM_DESTINATION_TO_SOURCE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATEGORY_NOT_FROM_SOURCE_TREE" , new Integer( CONTENT_ERROR_CATEGORY_NOT_FROM_SOURCE_TREE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATEGORY_NOT_FROM_DESTINATION_TREE" , new Integer( CONTENT_ERROR_CATEGORY_NOT_FROM_DESTINATION_TREE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATEGORY_HAS_ITEMS_IN_IT" , new Integer( CONTENT_ERROR_CATEGORY_HAS_ITEMS_IN_IT.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SPEC_NOT_FOUND" , new Integer( CONTENT_ERROR_SPEC_NOT_FOUND.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SPEC_TYPE_DOES_NOT_MATCH" , new Integer( CONTENT_ERROR_SPEC_TYPE_DOES_NOT_MATCH.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_ITEM_PROCESSING_SEMANTICS" , new Integer( CONTENT_ERROR_INVALID_ITEM_PROCESSING_SEMANTICS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_FILE_PROCESSING_DIRECTIVE" , new Integer( CONTENT_ERROR_INVALID_FILE_PROCESSING_DIRECTIVE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_ITEM_VERSION_DELETION" , new Integer( CONTENT_ERROR_INVALID_ITEM_VERSION_DELETION.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_ITEM_VERSION_UPDATE" , new Integer( CONTENT_ERROR_INVALID_ITEM_VERSION_UPDATE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATEGORY_NOT_IN_PRIMARY_CATEGORY_TREE" , new Integer( CONTENT_ERROR_CATEGORY_NOT_IN_PRIMARY_CATEGORY_TREE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_TOO_MANY_VALUES_RETURNED_FOR_CATALOG" , new Integer( CONTENT_ERROR_TOO_MANY_VALUES_RETURNED_FOR_CATALOG.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ATTEMPTED_TO_SET_VALUE_FOR_UNMAPPED_ATTRIBUTE" , new Integer( CONTENT_ERROR_ATTEMPTED_TO_SET_VALUE_FOR_UNMAPPED_ATTRIBUTE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_MASTER_CATALOG_NOT_FOUND_FOR_CHILD_CATALOG" , new Integer( CONTENT_ERROR_MASTER_CATALOG_NOT_FOUND_FOR_CHILD_CATALOG.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DUPLICATE_CATEGORY_TREE_NAME" , new Integer( CONTENT_ERROR_DUPLICATE_CATEGORY_TREE_NAME.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_UNEXPECTED_ORACLE_TYPE" , new Integer( CONTENT_ERROR_UNEXPECTED_ORACLE_TYPE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DATE_FORMAT" , new Integer( CONTENT_ERROR_DATE_FORMAT.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_CATEGORY" , new Integer( CONTENT_ERROR_INVALID_CATEGORY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_TOO_MANY_CATEGORIES" , new Integer( CONTENT_ERROR_TOO_MANY_CATEGORIES.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SCRIPT_RETRIEVAL_FAILED_FOR_CATALOG" , new Integer( CONTENT_ERROR_SCRIPT_RETRIEVAL_FAILED_FOR_CATALOG.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ITEM_ATTRIBUTE_VALIDATION_ERROR" , new Integer( CONTENT_ERROR_ITEM_ATTRIBUTE_VALIDATION_ERROR.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ITEM_VALIDATION_ERROR" , new Integer( CONTENT_ERROR_ITEM_VALIDATION_ERROR.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DUPLICATE_MAP_NAME" , new Integer( CONTENT_ERROR_DUPLICATE_MAP_NAME.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_MALFORMED_ATTRIBUTE_PATH" , new Integer( CONTENT_ERROR_MALFORMED_ATTRIBUTE_PATH.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ITEM_ATTRIBUTE_COMPUTATION_ERROR" , new Integer( CONTENT_ERROR_ITEM_ATTRIBUTE_COMPUTATION_ERROR.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_NODE_ID_FOR_ITEM" , new Integer( CONTENT_ERROR_INVALID_NODE_ID_FOR_ITEM.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_SEARCH_STRING_FOR_FIELD" , new Integer( CONTENT_ERROR_INVALID_SEARCH_STRING_FOR_FIELD.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_PATTERN_MATCH_FAILURE" , new Integer( CONTENT_ERROR_PATTERN_MATCH_FAILURE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_MULTIPLE_ITEMS_MATCHING_UNIQUE_KEYS" , new Integer( CONTENT_ERROR_MULTIPLE_ITEMS_MATCHING_UNIQUE_KEYS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATEGORY_VALIDATION_ERROR" , new Integer( CONTENT_ERROR_CATEGORY_VALIDATION_ERROR.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_SPEC_ATTRIBUTE_VALUE" , new Integer( CONTENT_ERROR_INVALID_SPEC_ATTRIBUTE_VALUE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_TRIED_TO_BUILD_ROOT_CATEGORY" , new Integer( CONTENT_ERROR_TRIED_TO_BUILD_ROOT_CATEGORY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_CATALOG_TYPE" , new Integer( CONTENT_ERROR_INVALID_CATALOG_TYPE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NO_PRIVILEGE_TO_ACCESS_CATALOG" , new Integer( CONTENT_ERROR_NO_PRIVILEGE_TO_ACCESS_CATALOG.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SCRIPT_RETRIEVAL_FAILED_FOR_CATEGORY_TREE" , new Integer( CONTENT_ERROR_SCRIPT_RETRIEVAL_FAILED_FOR_CATEGORY_TREE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_CATEGORY_TYPE" , new Integer( CONTENT_ERROR_INVALID_CATEGORY_TYPE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ITEM_IN_USE" , new Integer( CONTENT_ERROR_ITEM_IN_USE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATEGORY_IN_USE" , new Integer( CONTENT_ERROR_CATEGORY_IN_USE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_LOOKUP_TABLE_DELETE_ERROR" , new Integer( CONTENT_ERROR_LOOKUP_TABLE_DELETE_ERROR.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_UNABLE_RETRIEVE_SPEC_MAY_HAVE_BEEN_DELETED" , new Integer( CONTENT_ERROR_UNABLE_RETRIEVE_SPEC_MAY_HAVE_BEEN_DELETED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_GENERATED_SPECS_CANNOT_BE_DISPLAYED" , new Integer( CONTENT_ERROR_GENERATED_SPECS_CANNOT_BE_DISPLAYED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_CATALOG_DELETE" , new Integer( CONTENT_ERROR_FAILED_CATALOG_DELETE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR_UPDATING_CATALOG" , new Integer( CONTENT_ERROR_ERROR_UPDATING_CATALOG.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_TAB_NAME_CANNOT_BE_EMPTY" , new Integer( CONTENT_ERROR_TAB_NAME_CANNOT_BE_EMPTY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SELECT_TAB_TO_MODIFY" , new Integer( CONTENT_ERROR_SELECT_TAB_TO_MODIFY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SELECT_TAB_TO_DELETE" , new Integer( CONTENT_ERROR_SELECT_TAB_TO_DELETE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SELECT_TAB_TO_REORDER" , new Integer( CONTENT_ERROR_SELECT_TAB_TO_REORDER.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SELECT_ONE_DISPLAY_ITEM" , new Integer( CONTENT_ERROR_SELECT_ONE_DISPLAY_ITEM.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SELECT_CATEGORIZATION_MAP" , new Integer( CONTENT_ERROR_SELECT_CATEGORIZATION_MAP.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_COULD_NOT_DEL_CATEGORIZATION_DETAIL" , new Integer( CONTENT_ERROR_COULD_NOT_DEL_CATEGORIZATION_DETAIL.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_RULE_NOT_SAVED" , new Integer( CONTENT_ERROR_RULE_NOT_SAVED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NEW_LOG_ENTRY_FAIL" , new Integer( CONTENT_ERROR_NEW_LOG_ENTRY_FAIL.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR_CREATING_CAT_ACCESS_PRIVILEGES" , new Integer( CONTENT_ERROR_ERROR_CREATING_CAT_ACCESS_PRIVILEGES.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_RULE_EMPTY_ENDS_WITH_SEMICOLON" , new Integer( CONTENT_ERROR_RULE_EMPTY_ENDS_WITH_SEMICOLON.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR_SAVING_SELECTION" , new Integer( CONTENT_ERROR_ERROR_SAVING_SELECTION.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_RULE" , new Integer( CONTENT_ERROR_INVALID_RULE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_GETTING_DATA" , new Integer( CONTENT_ERROR_GETTING_DATA.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_RENDERING_PATH" , new Integer( CONTENT_ERROR_RENDERING_PATH.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SELECT_CATALOG" , new Integer( CONTENT_ERROR_SELECT_CATALOG.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATALOG_DELETED_OR_DOES_NOT_EXIST" , new Integer( CONTENT_ERROR_CATALOG_DELETED_OR_DOES_NOT_EXIST.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CANT_DISPLAY_ITEM_DELETED" , new Integer( CONTENT_ERROR_CANT_DISPLAY_ITEM_DELETED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CANT_DISPLAY_ITEM_NO_VIEW_PRIVILEDGE" , new Integer( CONTENT_ERROR_CANT_DISPLAY_ITEM_NO_VIEW_PRIVILEDGE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NO_CHECK_BOXES_SELECTED" , new Integer( CONTENT_ERROR_NO_CHECK_BOXES_SELECTED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NO_SEARCH_STRING_SPECIFIED" , new Integer( CONTENT_ERROR_NO_SEARCH_STRING_SPECIFIED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SHOW_ONE_EXPORT" , new Integer( CONTENT_ERROR_SHOW_ONE_EXPORT.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_PROBLEM_SAVING" , new Integer( CONTENT_ERROR_PROBLEM_SAVING.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NO_MATCHING_SELECTION" , new Integer( CONTENT_ERROR_NO_MATCHING_SELECTION.getIndex() ));
        // This key is spelled RETREIVING. A separate entry spelled RETRIEVING is added further
        // down with its own constant. Both keys exist side by side, and each returns its own
        // constant's index.
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR_RETREIVING_SELECTION" , new Integer( CONTENT_ERROR_ERROR_RETREIVING_SELECTION.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATALOG_DELETED" , new Integer( CONTENT_ERROR_CATALOG_DELETED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_PROBLEM_SAVING_SEL" , new Integer( CONTENT_ERROR_PROBLEM_SAVING_SEL.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ITEMS_FAILED_TO_COPY" , new Integer( CONTENT_ERROR_ITEMS_FAILED_TO_COPY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SEARCH_PARAMETER_SET_NAME" , new Integer( CONTENT_ERROR_SEARCH_PARAMETER_SET_NAME.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_USER_DEFINED_LOG_NAME" , new Integer( CONTENT_ERROR_USER_DEFINED_LOG_NAME.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATALOG_EXPLR_NOT_FOUND" , new Integer( CONTENT_ERROR_CATALOG_EXPLR_NOT_FOUND.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_DELETE_ACG" , new Integer( CONTENT_ERROR_FAILED_DELETE_ACG.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ITEM_NOT_IN_WORKFLOW" , new Integer( CONTENT_ERROR_ITEM_NOT_IN_WORKFLOW.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_QUERY" , new Integer( CONTENT_ERROR_INVALID_QUERY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_TREE_ALREADY_IN_USE" , new Integer( CONTENT_ERROR_TREE_ALREADY_IN_USE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DUPLICATE_NAME_FOUND" , new Integer( CONTENT_ERROR_DUPLICATE_NAME_FOUND.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_VERSION_NOT_FOUND" , new Integer( CONTENT_ERROR_VERSION_NOT_FOUND.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NOT_FOUND" , new Integer( CONTENT_ERROR_NOT_FOUND.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_WHEN_DELETING_CATEGORY" , new Integer( CONTENT_ERROR_WHEN_DELETING_CATEGORY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NAME_IS_EMPTY" , new Integer( CONTENT_ERROR_NAME_IS_EMPTY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CODE_IS_EMPTY" , new Integer( CONTENT_ERROR_CODE_IS_EMPTY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NAME_CONTAINS_INVALID_CHARACTERS" , new Integer( CONTENT_ERROR_NAME_CONTAINS_INVALID_CHARACTERS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CODE_CONTAINS_INVALID_CHARACTERS" , new Integer( CONTENT_ERROR_CODE_CONTAINS_INVALID_CHARACTERS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_TOO_MANY_VALUES_RETURNED_FOR_CATEGORY" , new Integer( CONTENT_ERROR_TOO_MANY_VALUES_RETURNED_FOR_CATEGORY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND" , new Integer( CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_UNKNOWN_CATEGORY" , new Integer( CONTENT_ERROR_UNKNOWN_CATEGORY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_VERSION_NUMBERS_DO_NOT_MATCH" , new Integer( CONTENT_ERROR_VERSION_NUMBERS_DO_NOT_MATCH.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATEGORY_HAS_CHILDREN" , new Integer( CONTENT_ERROR_CATEGORY_HAS_CHILDREN.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CANNOT_DELETE_SPEC_AS_PARENT_HAS_IT" , new Integer( CONTENT_ERROR_CANNOT_DELETE_SPEC_AS_PARENT_HAS_IT.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DUPLICATE_CODE_FOUND" , new Integer( CONTENT_ERROR_DUPLICATE_CODE_FOUND.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATEGORY_NAME_IS_TOO_LONG" , new Integer( CONTENT_ERROR_CATEGORY_NAME_IS_TOO_LONG.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATEGORY_LOCKED" , new Integer( CONTENT_ERROR_CATEGORY_LOCKED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATEGORY_TREE_NOT_AVAILABLE" , new Integer( CONTENT_ERROR_CATEGORY_TREE_NOT_AVAILABLE.getIndex() ));
        // This key ends in OCCURED. The entry ending in OCCURRED further down is a distinct key
        // with its own constant. A caller gets whichever index matches the exact string it passes.
        msgNameToIdMapping.put("CONTENT_ERROR_AN_ERROR_OCCURED" , new Integer( CONTENT_ERROR_AN_ERROR_OCCURED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DEFAULT_VIEW_SET_SUCCESSFULLY" , new Integer( CONTENT_ERROR_DEFAULT_VIEW_SET_SUCCESSFULLY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SYSTEM_DEFAULT_VIEW_SET_SUCCESSFULLY" , new Integer( CONTENT_ERROR_SYSTEM_DEFAULT_VIEW_SET_SUCCESSFULLY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR_SETTING_DEFAULT_VIEW" , new Integer( CONTENT_ERROR_ERROR_SETTING_DEFAULT_VIEW.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_ROLLBACK_SCHEDULE" , new Integer( CONTENT_ERROR_FAILED_ROLLBACK_SCHEDULE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_MAP_CATEGORY_ITEMS" , new Integer( CONTENT_ERROR_FAILED_TO_MAP_CATEGORY_ITEMS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_HIERARCHY_NAME_IS_EMPTY" , new Integer( CONTENT_ERROR_HIERARCHY_NAME_IS_EMPTY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_CREATE_HIERARCHY" , new Integer( CONTENT_ERROR_FAILED_TO_CREATE_HIERARCHY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_PROBLEM_CREATING_HIERARCHY" , new Integer( CONTENT_ERROR_PROBLEM_CREATING_HIERARCHY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_MUST_ENTER_NAME_FOR_CATEGORY_MAPPING" , new Integer( CONTENT_ERROR_MUST_ENTER_NAME_FOR_CATEGORY_MAPPING.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DELETE_CATEGORY_FAIL" , new Integer( CONTENT_ERROR_DELETE_CATEGORY_FAIL.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_RULE_HAS_NOT_BEEN_SAVED" , new Integer( CONTENT_ERROR_RULE_HAS_NOT_BEEN_SAVED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ENTER_FILE_ATTRBS_FOR_RULE_APPLN" , new Integer( CONTENT_ERROR_ENTER_FILE_ATTRBS_FOR_RULE_APPLN.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SELECT_VERSION_FOR_ROLLBACK" , new Integer( CONTENT_ERROR_SELECT_VERSION_FOR_ROLLBACK.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR_DURING_ITEM_ROLLBACK_TRANSACTION_CANCELLED" , new Integer( CONTENT_ERROR_ERROR_DURING_ITEM_ROLLBACK_TRANSACTION_CANCELLED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ADD_USER_DEFINED_LOG_FAILED" , new Integer( CONTENT_ERROR_ADD_USER_DEFINED_LOG_FAILED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_LOG_ENTRY_DELETE_FAILED" , new Integer( CONTENT_ERROR_LOG_ENTRY_DELETE_FAILED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_USER_DEFINED_LOG_UPDATE_FAILED" , new Integer( CONTENT_ERROR_USER_DEFINED_LOG_UPDATE_FAILED.getIndex() ));
        // This is the RETRIEVING spelling. It does not replace the RETREIVING entry added earlier,
        // because the two strings are different keys.
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR_RETRIEVING_SELECTION" , new Integer( CONTENT_ERROR_ERROR_RETRIEVING_SELECTION.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NO_PRIVILEGES_TO_VIEW_CATALOG" , new Integer( CONTENT_ERROR_NO_PRIVILEGES_TO_VIEW_CATALOG.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_NUMBER_OF_ITEMS_TO_ADD" , new Integer( CONTENT_ERROR_INVALID_NUMBER_OF_ITEMS_TO_ADD.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_COULD_NOT_ADD" , new Integer( CONTENT_ERROR_COULD_NOT_ADD.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATEGORY_CANNOT_BE_CLONED" , new Integer( CONTENT_ERROR_CATEGORY_CANNOT_BE_CLONED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CANNOT_ADD_ITEMS_TO_NON_LEAF_CATEGORY" , new Integer( CONTENT_ERROR_CANNOT_ADD_ITEMS_TO_NON_LEAF_CATEGORY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CHOOSE_CATEGORY" , new Integer( CONTENT_ERROR_CHOOSE_CATEGORY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NO_SELECTION_NAME" , new Integer( CONTENT_ERROR_NO_SELECTION_NAME.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NO_SELECTION_CREATED" , new Integer( CONTENT_ERROR_NO_SELECTION_CREATED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_MUST_SELECT_A_HIERARCHY" , new Integer( CONTENT_ERROR_MUST_SELECT_A_HIERARCHY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SELECT_A_HIERARCHY" , new Integer( CONTENT_ERROR_SELECT_A_HIERARCHY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_RENDERING_PREVIEW_OF_ITEM" , new Integer( CONTENT_ERROR_RENDERING_PREVIEW_OF_ITEM.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_HIERARCHY_NAME_ALREADY_EXISTS" , new Integer( CONTENT_ERROR_HIERARCHY_NAME_ALREADY_EXISTS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SELECT_ATLEAST_ONE_ITEM" , new Integer( CONTENT_ERROR_SELECT_ATLEAST_ONE_ITEM.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DELETING_SPEC_MAP_FROM_DATABASE" , new Integer( CONTENT_ERROR_DELETING_SPEC_MAP_FROM_DATABASE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DELETING_SPECS_FROM_DATABASE" , new Integer( CONTENT_ERROR_DELETING_SPECS_FROM_DATABASE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NO_INFORMATION_AVAILABLE_TO_RENDER" , new Integer( CONTENT_ERROR_NO_INFORMATION_AVAILABLE_TO_RENDER.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_UNABLE_TO_RETRIEVE_DATA" , new Integer( CONTENT_ERROR_UNABLE_TO_RETRIEVE_DATA.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NO_PARENTS_HIERARCHIES_EXIST" , new Integer( CONTENT_ERROR_NO_PARENTS_HIERARCHIES_EXIST.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_COULD_NOT_ADD_CATEGORIES" , new Integer( CONTENT_ERROR_COULD_NOT_ADD_CATEGORIES.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NOT_AUTHORIZED_TO_DELETE" , new Integer( CONTENT_ERROR_NOT_AUTHORIZED_TO_DELETE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_SCHEDULE_HIERARCHY_DELETE" , new Integer( CONTENT_ERROR_FAILED_TO_SCHEDULE_HIERARCHY_DELETE.getIndex() ));
        // Distinct from the OCCURED key above. Both stay in the map, since put only replaces a
        // value when the key is equal.
        msgNameToIdMapping.put("CONTENT_ERROR_AN_ERROR_OCCURRED" , new Integer( CONTENT_ERROR_AN_ERROR_OCCURRED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR_SAVE_MAP" , new Integer( CONTENT_ERROR_ERROR_SAVE_MAP.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_HIERARCHY_DELETED" , new Integer( CONTENT_ERROR_HIERARCHY_DELETED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_HIERARCHY_NODE_DELETED" , new Integer( CONTENT_ERROR_HIERARCHY_NODE_DELETED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NO_VIEW_PRIVILEDGE" , new Integer( CONTENT_ERROR_NO_VIEW_PRIVILEDGE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SELECT_VERSION_TO_RENAME" , new Integer( CONTENT_ERROR_SELECT_VERSION_TO_RENAME.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR_SAVING_RULE" , new Integer( CONTENT_ERROR_ERROR_SAVING_RULE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_HIERARCHY_PERSISTENCE_FAILURE" , new Integer( CONTENT_ERROR_HIERARCHY_PERSISTENCE_FAILURE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_EXPORT_SPEC_MAPS" , new Integer( CONTENT_ERROR_EXPORT_SPEC_MAPS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_SPEC" , new Integer( CONTENT_ERROR_INVALID_SPEC.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DUPLICATE_SPEC" , new Integer( CONTENT_ERROR_DUPLICATE_SPEC.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_UNSUPPORTED_OPERATION" , new Integer( CONTENT_ERROR_UNSUPPORTED_OPERATION.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_NODE_NAME" , new Integer( CONTENT_ERROR_INVALID_NODE_NAME.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_NODE_TYPE" , new Integer( CONTENT_ERROR_INVALID_NODE_TYPE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CANNOT_CHANGE_COMPANY" , new Integer( CONTENT_ERROR_CANNOT_CHANGE_COMPANY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_SPEC_MAP" , new Integer( CONTENT_ERROR_INVALID_SPEC_MAP.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DUPLICATE_SPEC_MAP" , new Integer( CONTENT_ERROR_DUPLICATE_SPEC_MAP.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_PARSING_FILE" , new Integer( CONTENT_ERROR_PARSING_FILE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_UNSUPPORTED_IMPORT_TYPE" , new Integer( CONTENT_ERROR_UNSUPPORTED_IMPORT_TYPE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_UNSUPPORTED_XML_FORMAT" , new Integer( CONTENT_ERROR_UNSUPPORTED_XML_FORMAT.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ZIP_FILE" , new Integer( CONTENT_ERROR_ZIP_FILE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR_EXPORT_SPEC" , new Integer( CONTENT_ERROR_ERROR_EXPORT_SPEC.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NO_KEY_FOR_LOOKUP" , new Integer( CONTENT_ERROR_NO_KEY_FOR_LOOKUP.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_EMPTY_KEY_FOR_LOOKUP" , new Integer( CONTENT_ERROR_EMPTY_KEY_FOR_LOOKUP.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DUPLICATE_KEY" , new Integer( CONTENT_ERROR_DUPLICATE_KEY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DUPLICATE_COLUMN_NAME" , new Integer( CONTENT_ERROR_DUPLICATE_COLUMN_NAME.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NO_LOOKUP_TABLE_FOUND" , new Integer( CONTENT_ERROR_NO_LOOKUP_TABLE_FOUND.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_GENERIC_ERROR" , new Integer( CONTENT_ERROR_GENERIC_ERROR.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_IMPORT_GENERIC_ERROR" , new Integer( CONTENT_ERROR_IMPORT_GENERIC_ERROR.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NO_PRIVILEGES_TO_SEARCH_CATALOG" , new Integer( CONTENT_ERROR_NO_PRIVILEGES_TO_SEARCH_CATALOG.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_EMPTY_LIST_CANNOT_BE_SAVED" , new Integer( CONTENT_ERROR_EMPTY_LIST_CANNOT_BE_SAVED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SEARCH_PARAMETERS_CANNOT_BE_SAVED" , new Integer( CONTENT_ERROR_SEARCH_PARAMETERS_CANNOT_BE_SAVED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR_EXECUTING_QUERY" , new Integer( CONTENT_ERROR_ERROR_EXECUTING_QUERY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SETTING_SYSTEM_DEFAULT_VIEW" , new Integer( CONTENT_ERROR_SETTING_SYSTEM_DEFAULT_VIEW.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_LOOKUP_TABLE_SCHEDULE_FAILED" , new Integer( CONTENT_ERROR_LOOKUP_TABLE_SCHEDULE_FAILED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_LOOKUP_TABLE_DELETED" , new Integer( CONTENT_ERROR_LOOKUP_TABLE_DELETED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR" , new Integer( CONTENT_ERROR_ERROR.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INSUFFICIENT_PRIVILEGES_TO_CLONE" , new Integer( CONTENT_ERROR_INSUFFICIENT_PRIVILEGES_TO_CLONE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INSUFFICIENT_PRIVILEGES_TO_DELETE" , new Integer( CONTENT_ERROR_INSUFFICIENT_PRIVILEGES_TO_DELETE.getIndex() ));
        // CONTENT_ERROR_VALIDATION_ERRORS, CONTENT_ERROR_NO_VALIDATION_ERRORS on the next line,
        // and the singular CONTENT_ERROR_VALIDATION_ERROR further down are three different keys.
        // Each maps to the index of the constant with the same name.
        msgNameToIdMapping.put("CONTENT_ERROR_VALIDATION_ERRORS" , new Integer( CONTENT_ERROR_VALIDATION_ERRORS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NO_VALIDATION_ERRORS" , new Integer( CONTENT_ERROR_NO_VALIDATION_ERRORS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_WIDGET_THREW_EXCEPTION" , new Integer( CONTENT_ERROR_WIDGET_THREW_EXCEPTION.getIndex() ));
        // ENTRIES and ENTRY on the next line differ only by plural. They are still separate keys
        // with separate constants.
        msgNameToIdMapping.put("CONTENT_ERROR_ENTRIES_NOT_YET_RESERVED" , new Integer( CONTENT_ERROR_ENTRIES_NOT_YET_RESERVED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ENTRY_NOT_YET_RESERVED" , new Integer( CONTENT_ERROR_ENTRY_NOT_YET_RESERVED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_CREATE_NEW_SPEC" , new Integer( CONTENT_ERROR_FAILED_TO_CREATE_NEW_SPEC.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_CREATE_SPEC" , new Integer( CONTENT_ERROR_FAILED_TO_CREATE_SPEC.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DYNAMIC_NOT_SUPPORTED_FOR_NON_SQL_SEARCH" , new Integer( CONTENT_ERROR_DYNAMIC_NOT_SUPPORTED_FOR_NON_SQL_SEARCH.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_USER_NOT_AUTHORIZED_TO_SAVE_SEARCHES" , new Integer( CONTENT_ERROR_USER_NOT_AUTHORIZED_TO_SAVE_SEARCHES.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_SELECTION_NAME" , new Integer( CONTENT_ERROR_INVALID_SELECTION_NAME.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SELECTION_NAME_CONTAINS_INVALID_CHARS" , new Integer( CONTENT_ERROR_SELECTION_NAME_CONTAINS_INVALID_CHARS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CANNOT_OVERWRITE_EXISTING_SELECTION" , new Integer( CONTENT_ERROR_CANNOT_OVERWRITE_EXISTING_SELECTION.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_BACKGROUND_SEARCH_NOT_SUPPORTED" , new Integer( CONTENT_ERROR_BACKGROUND_SEARCH_NOT_SUPPORTED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_BACKGROUND_SEARCH_REQUIRED" , new Integer( CONTENT_ERROR_BACKGROUND_SEARCH_REQUIRED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_AT_MOST_ONE_LOC_TREE_RESTRICTION" , new Integer( CONTENT_ERROR_AT_MOST_ONE_LOC_TREE_RESTRICTION.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_VALIDATION_ERRORS_CLICK_ICON" , new Integer( CONTENT_ERROR_VALIDATION_ERRORS_CLICK_ICON.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SEARCH_CRITERIA_ON_AT_MOST_ONE_MAPPED_HIERARCHY_CAN_BE_USED" , new Integer( CONTENT_ERROR_SEARCH_CRITERIA_ON_AT_MOST_ONE_MAPPED_HIERARCHY_CAN_BE_USED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_RESTRICTION_ON_SERIALIZED_SEARCH_ERROR_MSG1" , new Integer( CONTENT_ERROR_RESTRICTION_ON_SERIALIZED_SEARCH_ERROR_MSG1.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_RESTRICTION_ON_SERIALIZED_SEARCH_ERROR_MSG2" , new Integer( CONTENT_ERROR_RESTRICTION_ON_SERIALIZED_SEARCH_ERROR_MSG2.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_BACKGROUND_SEARCH_NOT_SUPPORT_DO_NOT_SAVE_TYPE" , new Integer( CONTENT_ERROR_BACKGROUND_SEARCH_NOT_SUPPORT_DO_NOT_SAVE_TYPE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_UNEXPECTED_SORT_PARAMETERS" , new Integer( CONTENT_ERROR_UNEXPECTED_SORT_PARAMETERS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR_PARSING_DATE" , new Integer( CONTENT_ERROR_ERROR_PARSING_DATE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_DROP_TABLE" , new Integer( CONTENT_ERROR_FAILED_TO_DROP_TABLE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_SCRIPT_TYPE" , new Integer( CONTENT_ERROR_INVALID_SCRIPT_TYPE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CAUGHT_UNEXPECTED_EXCEPTION" , new Integer( CONTENT_ERROR_CAUGHT_UNEXPECTED_EXCEPTION.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_EXCEPTION_CAUGHT_IN_GETPATHLOCKS" , new Integer( CONTENT_ERROR_EXCEPTION_CAUGHT_IN_GETPATHLOCKS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_EXCEPTION_THROWN_WHEN_CALLING_CATEGORY_GETBYID" , new Integer( CONTENT_ERROR_EXCEPTION_THROWN_WHEN_CALLING_CATEGORY_GETBYID.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ILLEGAL_VALUE_FOR_CACHE" , new Integer( CONTENT_ERROR_ILLEGAL_VALUE_FOR_CACHE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_COULD_NOT_GENERATE_DEFAULT_SCRIPTS_FOR_CATALOG_TO_CATALOG_EXPORT" , new Integer( CONTENT_ERROR_COULD_NOT_GENERATE_DEFAULT_SCRIPTS_FOR_CATALOG_TO_CATALOG_EXPORT.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SFULLPATH_IS" , new Integer( CONTENT_ERROR_SFULLPATH_IS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_DROP_ONE_OR_MORE_TEMP_TABLES_FOR_ID" , new Integer( CONTENT_ERROR_FAILED_TO_DROP_ONE_OR_MORE_TEMP_TABLES_FOR_ID.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR_PARSING_PERIOD" , new Integer( CONTENT_ERROR_ERROR_PARSING_PERIOD.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DID_NOT_FIND_ANY_CATEGORY_WITH_PATH" , new Integer( CONTENT_ERROR_DID_NOT_FIND_ANY_CATEGORY_WITH_PATH.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FUNCTION_NOT_DEFINED" , new Integer( CONTENT_ERROR_FUNCTION_NOT_DEFINED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR_RUNNING_FUNCTION" , new Integer( CONTENT_ERROR_ERROR_RUNNING_FUNCTION.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NO_PATH_ATTRIBUTE_SET_ON_NEW_HIERARCHY" , new Integer( CONTENT_ERROR_NO_PATH_ATTRIBUTE_SET_ON_NEW_HIERARCHY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_NUMERIC_INPUT_FOR_SEARCH" , new Integer( CONTENT_ERROR_INVALID_NUMERIC_INPUT_FOR_SEARCH.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_VALIDATION_ERROR" , new Integer( CONTENT_ERROR_VALIDATION_ERROR.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_COULD_NOT_FIND_THE_ROOT_CATEGORY" , new Integer( CONTENT_ERROR_COULD_NOT_FIND_THE_ROOT_CATEGORY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_DELETE_EXPLORER_MODULES" , new Integer( CONTENT_ERROR_FAILED_TO_DELETE_EXPLORER_MODULES.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CAUGHT_EXCEPTION" , new Integer( CONTENT_ERROR_CAUGHT_EXCEPTION.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR_WRITING_LOG_FOR_SAVECTGITEM_SCRIPT_SAVE" , new Integer( CONTENT_ERROR_ERROR_WRITING_LOG_FOR_SAVECTGITEM_SCRIPT_SAVE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SCRIPT_NOT_DEFINED" , new Integer( CONTENT_ERROR_SCRIPT_NOT_DEFINED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR_ON_UPDATING_CTG" , new Integer( CONTENT_ERROR_ERROR_ON_UPDATING_CTG.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_QUERY" , new Integer( CONTENT_ERROR_FAILED_QUERY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR_CLONING_CATEGORY" , new Integer( CONTENT_ERROR_ERROR_CLONING_CATEGORY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NO_DISPLAY_ATTRIBUTE_SET_ON_NEW_HIERARCHY" , new Integer( CONTENT_ERROR_NO_DISPLAY_ATTRIBUTE_SET_ON_NEW_HIERARCHY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR_IN_CATEGORY_SET" , new Integer( CONTENT_ERROR_ERROR_IN_CATEGORY_SET.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_SETTXFORLOCK_FOR_ITEM" , new Integer( CONTENT_ERROR_FAILED_TO_SETTXFORLOCK_FOR_ITEM.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DELETING_ITEM_CATEGORY_MAPPING_WITH_DATA_INTEGRITY_FAILURE" , new Integer( CONTENT_ERROR_DELETING_ITEM_CATEGORY_MAPPING_WITH_DATA_INTEGRITY_FAILURE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ROOT_CATEGORY_NAME_IS" , new Integer( CONTENT_ERROR_ROOT_CATEGORY_NAME_IS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INCORRECT_NUMBER_RELATED_ITEM_DETAIL" , new Integer( CONTENT_ERROR_INCORRECT_NUMBER_RELATED_ITEM_DETAIL.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CREATEXMLSCHEMA" , new Integer( CONTENT_ERROR_CREATEXMLSCHEMA.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_NUMBER_STRING" , new Integer( CONTENT_ERROR_INVALID_NUMBER_STRING.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR_IN_BROWSETOCATEGORYPATH" , new Integer( CONTENT_ERROR_ERROR_IN_BROWSETOCATEGORYPATH.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR_SAVING_BULK" , new Integer( CONTENT_ERROR_ERROR_SAVING_BULK.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ENQUEUE_OF_CATEGORY_COPY_FAILED" , new Integer( CONTENT_ERROR_ENQUEUE_OF_CATEGORY_COPY_FAILED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_UNEXPECTED_ERROR_COPYING" , new Integer( CONTENT_ERROR_UNEXPECTED_ERROR_COPYING.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_GET_PATHS_FOR" , new Integer( CONTENT_ERROR_FAILED_TO_GET_PATHS_FOR.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FELL_THROUGH_SWITCH" , new Integer( CONTENT_ERROR_FELL_THROUGH_SWITCH.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ERRSTR" , new Integer( CONTENT_ERROR_ERRSTR.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_MOVE_CATEGORY_UNEXPECTED_ERROR_OCCURRED" , new Integer( CONTENT_ERROR_FAILED_TO_MOVE_CATEGORY_UNEXPECTED_ERROR_OCCURRED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CONVERSION_ERROR" , new Integer( CONTENT_ERROR_CONVERSION_ERROR.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_REMOVE_CATEGORY_FAILED_UNEXPECTED_ERROR_OCCURRED" , new Integer( CONTENT_ERROR_REMOVE_CATEGORY_FAILED_UNEXPECTED_ERROR_OCCURRED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DELETE_HIERARCHY_FAILED" , new Integer( CONTENT_ERROR_DELETE_HIERARCHY_FAILED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ENQUEUE_OF_CATEGORY_DELETE_FAILED" , new Integer( CONTENT_ERROR_ENQUEUE_OF_CATEGORY_DELETE_FAILED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_COPY_CATEGORY_UNEXPECTED_ERROR_OCCURRED" , new Integer( CONTENT_ERROR_FAILED_TO_COPY_CATEGORY_UNEXPECTED_ERROR_OCCURRED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ENQUEUE_OF_CATEGORY_MOVE_FAILED" , new Integer( CONTENT_ERROR_ENQUEUE_OF_CATEGORY_MOVE_FAILED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR_IN_DELETE" , new Integer( CONTENT_ERROR_ERROR_IN_DELETE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_EXCEPTION" , new Integer( CONTENT_ERROR_EXCEPTION.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NULL_STEP_PASSED" , new Integer( CONTENT_ERROR_NULL_STEP_PASSED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR_IN_DISPLAYING_SRC_CATALOGS_PREVIEW_SCRIPTS" , new Integer( CONTENT_ERROR_ERROR_IN_DISPLAYING_SRC_CATALOGS_PREVIEW_SCRIPTS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_PATTERN" , new Integer( CONTENT_ERROR_INVALID_PATTERN.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_EXCEPTION_THROWN_WHEN_UPDATING_THE_WORKLIST_HOLDERS" , new Integer( CONTENT_ERROR_EXCEPTION_THROWN_WHEN_UPDATING_THE_WORKLIST_HOLDERS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_LOOKUP_ID" , new Integer( CONTENT_ERROR_INVALID_LOOKUP_ID.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_NUMBER" , new Integer( CONTENT_ERROR_INVALID_NUMBER.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_LOOKUP_TABLE" , new Integer( CONTENT_ERROR_INVALID_LOOKUP_TABLE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_USER_INPUTS_AN_INVALID_VALUE" , new Integer( CONTENT_ERROR_USER_INPUTS_AN_INVALID_VALUE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_COMPANY" , new Integer( CONTENT_ERROR_INVALID_COMPANY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_CATALOG" , new Integer( CONTENT_ERROR_INVALID_CATALOG.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_PROCESSING_CATALOG" , new Integer( CONTENT_ERROR_PROCESSING_CATALOG.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INDEX_REGENERATION" , new Integer( CONTENT_ERROR_INDEX_REGENERATION.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_HIERARCHY_NAME" , new Integer( CONTENT_ERROR_INVALID_HIERARCHY_NAME.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_PROCESSING_CSV_FILE" , new Integer( CONTENT_ERROR_PROCESSING_CSV_FILE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_IN_CONVERSION" , new Integer( CONTENT_ERROR_IN_CONVERSION.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_TAB_ALREADY_EXISTS" , new Integer( CONTENT_ERROR_TAB_ALREADY_EXISTS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CANNOT_DELETE_CATALOG_WITH_COLLABORATION_AREAS" , new Integer( CONTENT_ERROR_CANNOT_DELETE_CATALOG_WITH_COLLABORATION_AREAS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SPECIFIED_NAME_IS_RESERVED" , new Integer( CONTENT_ERROR_SPECIFIED_NAME_IS_RESERVED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_COULD_NOT_SAVE_CATALOG_WITH_NO_SPEC" , new Integer( CONTENT_ERROR_COULD_NOT_SAVE_CATALOG_WITH_NO_SPEC.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ATTRIBUTE_NOT_FOUND" , new Integer( CONTENT_ERROR_ATTRIBUTE_NOT_FOUND.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ATTRIBUTE_NOT_INDEXED" , new Integer( CONTENT_ERROR_ATTRIBUTE_NOT_INDEXED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVLID_DB_TYPE" , new Integer( CONTENT_ERROR_INVLID_DB_TYPE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_VERSION_ID_SPECIFIED" , new Integer( CONTENT_ERROR_INVALID_VERSION_ID_SPECIFIED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_VERSION_RETRIEVE_CATALOG" , new Integer( CONTENT_ERROR_INVALID_VERSION_RETRIEVE_CATALOG.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_UNKNOWN_CONTAINER_TYPE" , new Integer( CONTENT_ERROR_UNKNOWN_CONTAINER_TYPE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NOT_ENOUGH_PARAMETERS" , new Integer( CONTENT_ERROR_NOT_ENOUGH_PARAMETERS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_GET_THE_MASS" , new Integer( CONTENT_ERROR_FAILED_TO_GET_THE_MASS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NO_ORDERING_ON_THIS_CATALOG" , new Integer( CONTENT_ERROR_NO_ORDERING_ON_THIS_CATALOG.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_THE_CATEGORYTREE_FOR_THIS_CATEGORY" , new Integer( CONTENT_ERROR_THE_CATEGORYTREE_FOR_THIS_CATEGORY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_THE_CHILD_ENTRY_IS_PARENT" , new Integer( CONTENT_ERROR_THE_CHILD_ENTRY_IS_PARENT.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CATALOG_NOT_SPECIFIED" , new Integer( CONTENT_ERROR_CATALOG_NOT_SPECIFIED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_YOU_MAY_NOT_DELETE_AN_ORGANIZATION" , new Integer( CONTENT_ERROR_YOU_MAY_NOT_DELETE_AN_ORGANIZATION.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DELETE_FAILED_ENTRY_HAVING_CHECKED_OUT_ENTRIES" , new Integer( CONTENT_ERROR_DELETE_FAILED_ENTRY_HAVING_CHECKED_OUT_ENTRIES.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_PROBLEM_SAVING_CATEGORY_TO_DB" , new Integer( CONTENT_ERROR_PROBLEM_SAVING_CATEGORY_TO_DB.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_PROBLEM_SAVING_CATEGORY" , new Integer( CONTENT_ERROR_PROBLEM_SAVING_CATEGORY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_OBTAIN_LOCKS" , new Integer( CONTENT_ERROR_FAILED_TO_OBTAIN_LOCKS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_UNEXPECTED_DBTYPE" , new Integer( CONTENT_ERROR_UNEXPECTED_DBTYPE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ADD_CATEGORY_INTO_ITSELF" , new Integer( CONTENT_ERROR_ADD_CATEGORY_INTO_ITSELF.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NULL_HIERARCHY_WHEN_CREATING_CACHE" , new Integer( CONTENT_ERROR_NULL_HIERARCHY_WHEN_CREATING_CACHE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NO_ORDERING_FOUND" , new Integer( CONTENT_ERROR_NO_ORDERING_FOUND.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_THE_CATEGORY_HAS_NO_CHILDREN" , new Integer( CONTENT_ERROR_THE_CATEGORY_HAS_NO_CHILDREN.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_THE_CATEGORY_HAS_ONE_CHILD" , new Integer( CONTENT_ERROR_THE_CATEGORY_HAS_ONE_CHILD.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INDEX_NOT_SET" , new Integer( CONTENT_ERROR_INDEX_NOT_SET.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NEGATIVE_INDEX_SUPPLIED_THIS" , new Integer( CONTENT_ERROR_NEGATIVE_INDEX_SUPPLIED_THIS.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_TARGET_POSITION" , new Integer( CONTENT_ERROR_INVALID_TARGET_POSITION.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_THE_ENTRY_WAS_NOT_A" , new Integer( CONTENT_ERROR_THE_ENTRY_WAS_NOT_A.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_THE_INDEX_REFERENCES_THE_CHILD" , new Integer( CONTENT_ERROR_THE_INDEX_REFERENCES_THE_CHILD.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR_POPULATING_THE_CAT_HASHMAP" , new Integer( CONTENT_ERROR_ERROR_POPULATING_THE_CAT_HASHMAP.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_FECTH_ENTRIES" , new Integer( CONTENT_ERROR_FAILED_TO_FECTH_ENTRIES.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_PROBLEM_WITH_INSERTING_CIT" , new Integer( CONTENT_ERROR_PROBLEM_WITH_INSERTING_CIT.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_VIEWABLE" , new Integer( CONTENT_ERROR_INVALID_VIEWABLE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DATABASE_LOOKUP_FAILED_FOR" , new Integer( CONTENT_ERROR_DATABASE_LOOKUP_FAILED_FOR.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CANNOT_DELETE_LOOKUP_TABLE_BECAUSE" , new Integer( CONTENT_ERROR_CANNOT_DELETE_LOOKUP_TABLE_BECAUSE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_ACQUIRE_LOCK_FOR" , new Integer( CONTENT_ERROR_FAILED_TO_ACQUIRE_LOCK_FOR.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_COULD_NOT_UPDATE_LOCK_RECORD" , new Integer( CONTENT_ERROR_COULD_NOT_UPDATE_LOCK_RECORD.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_MULTIPLE_ROWS_RETURNED_WHEN_LOOKING" , new Integer( CONTENT_ERROR_MULTIPLE_ROWS_RETURNED_WHEN_LOOKING.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_LOCATION_HAS_MULTIPLE" , new Integer( CONTENT_ERROR_LOCATION_HAS_MULTIPLE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_PROBLEM" , new Integer( CONTENT_ERROR_PROBLEM.getIndex() ));
        // Separate from CONTENT_ERROR_OUT_OF_BOUNDS above. Removing either line leaves the other
        // name mapped.
        msgNameToIdMapping.put("CONTENT_ERROR_OUT_OF_BOUNDS_ACCESS" , new Integer( CONTENT_ERROR_OUT_OF_BOUNDS_ACCESS.getIndex() ));
        // CONTENT_ERROR_COULD_NOT_FIND_LOOKUP_TABLE and the shorter
        // CONTENT_ERROR_COULD_NOT_FIND_LOOKUP further down are independent entries. Neither lookup
        // falls back to the other.
        msgNameToIdMapping.put("CONTENT_ERROR_COULD_NOT_FIND_LOOKUP_TABLE" , new Integer( CONTENT_ERROR_COULD_NOT_FIND_LOOKUP_TABLE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CANNOT_MODIFY_OLD_VERSION" , new Integer( CONTENT_ERROR_CANNOT_MODIFY_OLD_VERSION.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_INSERT_LKP_TIMESTAMP" , new Integer( CONTENT_ERROR_FAILED_TO_INSERT_LKP_TIMESTAMP.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_QUERY_FAILED" , new Integer( CONTENT_ERROR_QUERY_FAILED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_DISTRIBUTION_TYPE_NOT_SUPPORTED" , new Integer( CONTENT_ERROR_DISTRIBUTION_TYPE_NOT_SUPPORTED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CTG_DOES_NOT_EXIST" , new Integer( CONTENT_ERROR_CTG_DOES_NOT_EXIST.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SPEC_DOES_NOT_EXIST" , new Integer( CONTENT_ERROR_SPEC_DOES_NOT_EXIST.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SPEC_NAME_CANNOT_BE" , new Integer( CONTENT_ERROR_SPEC_NAME_CANNOT_BE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SPEC_TYPE_MUST_BE" , new Integer( CONTENT_ERROR_SPEC_TYPE_MUST_BE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FILE_TYPE_MUST_BE" , new Integer( CONTENT_ERROR_FILE_TYPE_MUST_BE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_COULD_NOT_READ" , new Integer( CONTENT_ERROR_COULD_NOT_READ.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_XML_SCHEMA_EXPORT_NOT_IMPLEMENTED" , new Integer( CONTENT_ERROR_XML_SCHEMA_EXPORT_NOT_IMPLEMENTED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NO_FILE_SPECIFIED_FOR_IMPORT" , new Integer( CONTENT_ERROR_NO_FILE_SPECIFIED_FOR_IMPORT.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_IMPORT_FAILED_NO_COMPANY_SPECIFIED" , new Integer( CONTENT_ERROR_IMPORT_FAILED_NO_COMPANY_SPECIFIED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NO_NAME_SPECIFIED_FOR_SPEC" , new Integer( CONTENT_ERROR_NO_NAME_SPECIFIED_FOR_SPEC.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_PARSE_SELECTION_EXPRESSION" , new Integer( CONTENT_ERROR_FAILED_TO_PARSE_SELECTION_EXPRESSION.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_WFLSTEP_UNEXPECTEDLY_NULL" , new Integer( CONTENT_ERROR_WFLSTEP_UNEXPECTEDLY_NULL.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_COLAREA_UNEXPECTEDLY_NULL" , new Integer( CONTENT_ERROR_COLAREA_UNEXPECTEDLY_NULL.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_UNEXPECTED_NULL_ENTRYNODE_ARGUMENT" , new Integer( CONTENT_ERROR_UNEXPECTED_NULL_ENTRYNODE_ARGUMENT.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_UNEXPECTED_NULL_ENTRYNODE_NODE" , new Integer( CONTENT_ERROR_UNEXPECTED_NULL_ENTRYNODE_NODE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_ENTRYNODE_NODE_ID" , new Integer( CONTENT_ERROR_INVALID_ENTRYNODE_NODE_ID.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_UNEXPECTED_NULL_ENTRYNODE_SPEC" , new Integer( CONTENT_ERROR_UNEXPECTED_NULL_ENTRYNODE_SPEC.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_ENTRYNODE_SPEC_ID" , new Integer( CONTENT_ERROR_INVALID_ENTRYNODE_SPEC_ID.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_EXCEPTION_GETTING_NODE_OR" , new Integer( CONTENT_ERROR_EXCEPTION_GETTING_NODE_OR.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_UNEXPECTED_CLASS_OF_GRANDPARENT_WIDGET" , new Integer( CONTENT_ERROR_UNEXPECTED_CLASS_OF_GRANDPARENT_WIDGET.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_GOT_UNEXPECTED_CONTAINER_TYPE" , new Integer( CONTENT_ERROR_GOT_UNEXPECTED_CONTAINER_TYPE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INTERNAL_ERROR_UNEXPECTED" , new Integer( CONTENT_ERROR_INTERNAL_ERROR_UNEXPECTED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_WBULKADD_NOT_FOUND_IN_BUTTON" , new Integer( CONTENT_ERROR_WBULKADD_NOT_FOUND_IN_BUTTON.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NULL_STEPATPATH_DATA_MEMBER" , new Integer( CONTENT_ERROR_NULL_STEPATPATH_DATA_MEMBER.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INTERNAL_ERROR_UNEXPECTED_NULL" , new Integer( CONTENT_ERROR_INTERNAL_ERROR_UNEXPECTED_NULL.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_EITHER_COLLABORATION_AREA_OR_WORKFLOW" , new Integer( CONTENT_ERROR_EITHER_COLLABORATION_AREA_OR_WORKFLOW.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_WORKFLOW_STEP_SET_TO_NULL" , new Integer( CONTENT_ERROR_WORKFLOW_STEP_SET_TO_NULL.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_WORKFLOW_STEP_BEING_SET_BUT" , new Integer( CONTENT_ERROR_WORKFLOW_STEP_BEING_SET_BUT.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_PRIMARYKEYSPEC_IS_NULL" , new Integer( CONTENT_ERROR_PRIMARYKEYSPEC_IS_NULL.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_PROBLEM_SAVING_CATEGORY_TREE" , new Integer( CONTENT_ERROR_PROBLEM_SAVING_CATEGORY_TREE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_TRIED_TO_IMPORT_CATEGORY" , new Integer( CONTENT_ERROR_TRIED_TO_IMPORT_CATEGORY.getIndex() ));
        // The key on the next line adds a trailing 2 and is its own entry. Both names must stay
        // paired with their matching constants for get to return the right index.
        msgNameToIdMapping.put("CONTENT_ERROR_TRIED_TO_IMPORT_CATEGORY_INTO_COLAREA" , new Integer( CONTENT_ERROR_TRIED_TO_IMPORT_CATEGORY_INTO_COLAREA.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_TRIED_TO_IMPORT_CATEGORY_INTO_COLAREA2" , new Integer( CONTENT_ERROR_TRIED_TO_IMPORT_CATEGORY_INTO_COLAREA2.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_GETCATEGORYBYPATH_CALLED_WITH_AN_INVALID" , new Integer( CONTENT_ERROR_GETCATEGORYBYPATH_CALLED_WITH_AN_INVALID.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_IMPORT_ABORTED_FAILURE_TO_CHECKOUT_CATEGORY" , new Integer( CONTENT_ERROR_IMPORT_ABORTED_FAILURE_TO_CHECKOUT_CATEGORY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ERROR_CREATING_TEMP_STATEMENT" , new Integer( CONTENT_ERROR_ERROR_CREATING_TEMP_STATEMENT.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_CALL_ADDENTRY" , new Integer( CONTENT_ERROR_INVALID_CALL_ADDENTRY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_EXECUTE_BATCH" , new Integer( CONTENT_ERROR_FAILED_TO_EXECUTE_BATCH.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_UNABLE_TO_ADD_TO_BATCH" , new Integer( CONTENT_ERROR_UNABLE_TO_ADD_TO_BATCH.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_CALL_TODB" , new Integer( CONTENT_ERROR_INVALID_CALL_TODB.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_COPY_THE_CATEGORY" , new Integer( CONTENT_ERROR_FAILED_TO_COPY_THE_CATEGORY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_MOVE_THE_CATEGORY" , new Integer( CONTENT_ERROR_FAILED_TO_MOVE_THE_CATEGORY.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALIDTYPE" , new Integer( CONTENT_ERROR_INVALIDTYPE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_NODE_CONTAINS_BOTH_CHILD" , new Integer( CONTENT_ERROR_NODE_CONTAINS_BOTH_CHILD.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_COULD_NOT_FIND_LOOKUP" , new Integer( CONTENT_ERROR_COULD_NOT_FIND_LOOKUP.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_YOU_MAY_ONLY_LINK_A_CTG" , new Integer( CONTENT_ERROR_YOU_MAY_ONLY_LINK_A_CTG.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_TRIED_TO_REMOVE_NONEXISTENT_CHILD" , new Integer( CONTENT_ERROR_TRIED_TO_REMOVE_NONEXISTENT_CHILD.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_TRIED_TO_REMOVE_ROOT" , new Integer( CONTENT_ERROR_TRIED_TO_REMOVE_ROOT.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_CAUGHT_THE_FOLLOWING_EXCEPTION_WHILE" , new Integer( CONTENT_ERROR_CAUGHT_THE_FOLLOWING_EXCEPTION_WHILE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_COULD_NOT_FIND_ENUMERATION_TYPE" , new Integer( CONTENT_ERROR_COULD_NOT_FIND_ENUMERATION_TYPE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ADD_DELETE_INSTANCE_CALLED_ON" , new Integer( CONTENT_ERROR_ADD_DELETE_INSTANCE_CALLED_ON.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_MAP_TYPE_FOR_ARGUMENTS" , new Integer( CONTENT_ERROR_INVALID_MAP_TYPE_FOR_ARGUMENTS.getIndex() ));
        // Key length has no limit in HashMap, so these long names are stored in full. A lookup
        // must pass the whole string, not a shortened form.
        msgNameToIdMapping.put("CONTENT_ERROR_INITDYNAMICSELECTIONIDSORTEDITEMIDSMAP_CALLED_WHEN_REF_COUNT" , new Integer( CONTENT_ERROR_INITDYNAMICSELECTIONIDSORTEDITEMIDSMAP_CALLED_WHEN_REF_COUNT.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_MAKEDYNAMICSELECTIONIDSORTEDITEMIDSMAP_CALLED_WHEN_CACHE_INACTIVE" , new Integer( CONTENT_ERROR_MAKEDYNAMICSELECTIONIDSORTEDITEMIDSMAP_CALLED_WHEN_CACHE_INACTIVE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_STOPDYNAMICSELECTIONIDSORTEDITEMIDSMAP_CALLED_WHEN_REF_COUNT" , new Integer( CONTENT_ERROR_STOPDYNAMICSELECTIONIDSORTEDITEMIDSMAP_CALLED_WHEN_REF_COUNT.getIndex() ));
        // CONTENT_ERROR_NOT_YET_IMPLEMENTED and CONTENT_ERROR_NOT_IMPLEMENTED further down are two
        // keys. Each returns the index of the constant with its own name.
        msgNameToIdMapping.put("CONTENT_ERROR_NOT_YET_IMPLEMENTED" , new Integer( CONTENT_ERROR_NOT_YET_IMPLEMENTED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_SELECTION_NOT_STORED_IN_DB" , new Integer( CONTENT_ERROR_SELECTION_NOT_STORED_IN_DB.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_YOU_MAY_ONLY_SET_THE" , new Integer( CONTENT_ERROR_YOU_MAY_ONLY_SET_THE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_YOU_MAY_NOT_REMOVE_THE" , new Integer( CONTENT_ERROR_YOU_MAY_NOT_REMOVE_THE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_YOU_MAY_NOT_CHANGE_THE" , new Integer( CONTENT_ERROR_YOU_MAY_NOT_CHANGE_THE.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ATTRIBUTE_SHOULD_HAVE_MIN_OCCUR" , new Integer( CONTENT_ERROR_ATTRIBUTE_SHOULD_HAVE_MIN_OCCUR.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_ATTRIBUTE_NEEDS_TO_BE_DECLARED_AS_INDEX" , new Integer( CONTENT_ERROR_ATTRIBUTE_NEEDS_TO_BE_DECLARED_AS_INDEX.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_COULD_NOT_PARSE_PARAMETER" , new Integer( CONTENT_ERROR_COULD_NOT_PARSE_PARAMETER.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_VERIFYCONTAINER_PASSED_CATALOG_ARG_ID" , new Integer( CONTENT_ERROR_VERIFYCONTAINER_PASSED_CATALOG_ARG_ID.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_VERIFYCONTAINER_NOT_YET_IMPLEMENTED_FOR" , new Integer( CONTENT_ERROR_VERIFYCONTAINER_NOT_YET_IMPLEMENTED_FOR.getIndex() ));
        // Distinct from CONTENT_ERROR_NOT_YET_IMPLEMENTED above. Put keeps both, because the
        // strings are not equal.
        msgNameToIdMapping.put("CONTENT_ERROR_NOT_IMPLEMENTED" , new Integer( CONTENT_ERROR_NOT_IMPLEMENTED.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_GOT_NULL_AS_TABLE_NAME" , new Integer( CONTENT_ERROR_GOT_NULL_AS_TABLE_NAME.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_GOT_NULL_FOR_STABLENAME_ARGUMENT" , new Integer( CONTENT_ERROR_GOT_NULL_FOR_STABLENAME_ARGUMENT.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_UNEXPECTED_ATTRIBUTE_NAME" , new Integer( CONTENT_ERROR_UNEXPECTED_ATTRIBUTE_NAME.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_INVALID_SPEC_TYPES_FOR_MAP" , new Integer( CONTENT_ERROR_INVALID_SPEC_TYPES_FOR_MAP.getIndex() ));
        msgNameToIdMapping.put("CONTENT_ERROR_UDL_WAS_NULL_FOR_USERDEFINEDLOGENTRYTODBQUEUE" , new Integer( CONTENT_ERROR_UDL_WAS_NULL_FOR_USERDEFINEDLOGENTRYTODBQUEUE.getIndex() ));
	}
    
    
}
