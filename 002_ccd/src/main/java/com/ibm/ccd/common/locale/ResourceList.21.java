package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * Every message name and its numeric id sit in one map. The map is sized 16916, and
 * java.util.HashMap rounds that up to a power of two, 32768 buckets. At the default load factor of
 * 0.75 it grows only past 24576 entries, so a few thousand more names can be added without a
 * rehash.
 */
public class ResourceList implements ResourceConstants1, ResourceConstants2, ResourceConstants3, ResourceConstants4 {

	// mapping of the message name to its message id
	private static final HashMap msgNameToIdMapping = new HashMap( 16916 );
	
	
	
	/**
	 * Fills one block of names into the shared map. HashMap.put replaces any earlier value for the
	 * same key, so if a name is put twice in the map, the value from whichever call runs last is
	 * kept. If a getIndex() call throws, the method stops at that line: the entries above it stay
	 * in the map and the entries below it are never added. HashMap does no locking, so all of
	 * these puts must finish before any other thread reads the map.
	 */
	private static final void initMsg21() {		
		// The first nine entries use literal ids 10500 through 10508, one per line in order. Each
		// ALT name comes just before its BTNSTR partner, so each pair holds two consecutive ids,
		// here 10500 and 10501.
		msgNameToIdMapping.put("WEBACTION_ALT_INFO_SCHRUNPROGRESSFORSCHEDULECURRENTCOMPARE", new Integer(10500));
		msgNameToIdMapping.put("WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORSCHEDULECURRENTCOMPARE", new Integer(10501));
		// Keys are matched character for character and are case-sensitive. Callers must use this
		// exact spelling, and the BTNSTR key on the next line has the same spelling.
		msgNameToIdMapping.put("WEBACTION_ALT_INFO_VIEWJOBINFORATION", new Integer(10502));
		msgNameToIdMapping.put("WEBACTION_BTNSTR_INFO_VIEWJOBINFORATION", new Integer(10503));
		// This key starts with an underscore and differs from the JOINCLAUSETYPEENUM_ENUM_STR keys
		// below it. A lookup must include the leading underscore to find this entry.
		msgNameToIdMapping.put("_ENUM_JOINCLAUSETYPEENUM", new Integer(10504));
		// The four join kinds have ids 10505 INNER, 10506 LEFT_OUTER, 10507 RIGHT_OUTER and 10508
		// FULL_OUTER, in line order.
		msgNameToIdMapping.put("JOINCLAUSETYPEENUM_ENUM_STR_INNER_JOIN", new Integer(10505));
		msgNameToIdMapping.put("JOINCLAUSETYPEENUM_ENUM_STR_LEFT_OUTER_JOIN", new Integer(10506));
		msgNameToIdMapping.put("JOINCLAUSETYPEENUM_ENUM_STR_RIGHT_OUTER_JOIN", new Integer(10507));
		msgNameToIdMapping.put("JOINCLAUSETYPEENUM_ENUM_STR_FULL_OUTER_JOIN", new Integer(10508));
		// From here to the end of the SEARCH_ERROR block, 130 entries take their id from
		// getIndex(). The literal ids around them leave exactly that many numbers free: 10509
		// through 10638 is 130 ids, and the next literal id is 10639. Adding or removing an entry
		// in this stretch changes that count, so the literals that follow would need to move with
		// it.
		msgNameToIdMapping.put("SEARCH_ERROR_SELECT_ONE_DISPLAY_OPTION", new Integer(SEARCH_ERROR_SELECT_ONE_DISPLAY_OPTION.getIndex()));
		// Each key here is spelled exactly like the constant whose getIndex() supplies its id, so
		// a lookup by name returns the same number as the constant. The compiler checks the
		// constant but not the string, so renaming one without the other breaks lookups by name
		// and gives no compile error.
		msgNameToIdMapping.put("SEARCH_ERROR_SOURCE_WINDOW_CLOSED", new Integer(SEARCH_ERROR_SOURCE_WINDOW_CLOSED.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_SEARCH_TEMPLATE_DELETED_OR_DOES_NOT_EXIST", new Integer(SEARCH_ERROR_SEARCH_TEMPLATE_DELETED_OR_DOES_NOT_EXIST.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_LINKED_NODE_NOT_FOUND", new Integer(SEARCH_ERROR_LINKED_NODE_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_ERROR_RETRIEVING_THE_SEARCH_TEMPLATE", new Integer(SEARCH_ERROR_ERROR_RETRIEVING_THE_SEARCH_TEMPLATE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_SEARCH_FAILED", new Integer(SEARCH_ERROR_SEARCH_FAILED.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_ERROR_RETRIEVING_SEARCHATTRGROUP", new Integer(SEARCH_ERROR_ERROR_RETRIEVING_SEARCHATTRGROUP.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_FAILED_TO_CLOSE_READER", new Integer(SEARCH_ERROR_FAILED_TO_CLOSE_READER.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_SPEC_NAME", new Integer(SEARCH_ERROR_INVALID_SPEC_NAME.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_ATTRIBUTE_PATH", new Integer(SEARCH_ERROR_INVALID_ATTRIBUTE_PATH.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_LIST", new Integer(SEARCH_ERROR_INVALID_LIST.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_TYPE_FOR_OBJ", new Integer(SEARCH_ERROR_INVALID_TYPE_FOR_OBJ.getIndex()));
		// SEARCH_ERROR_INVALID_TYPE, SEARCH_INFO_INVALID_TYPE and SERIALIZED_ERROR_INVALID_TYPE
		// share a tail, but the prefix is part of the key, so they are three separate entries.
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_TYPE", new Integer(SEARCH_ERROR_INVALID_TYPE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_UNSUPPORTED_ATOMIC_ATTRIBUTE_TYPE", new Integer(SEARCH_ERROR_UNSUPPORTED_ATOMIC_ATTRIBUTE_TYPE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_NO_MATCHING_RELATION_CONTAINER_FOUND", new Integer(SEARCH_ERROR_NO_MATCHING_RELATION_CONTAINER_FOUND.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_OPERATOR", new Integer(SEARCH_ERROR_INVALID_OPERATOR.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_NODE_TYPE", new Integer(SEARCH_ERROR_INVALID_NODE_TYPE.getIndex()));
		// The _0 suffix makes this a separate key from SEARCH_ERROR_INVALID_OPERATOR above, with
		// its own constant. The two are never merged in the map.
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_OPERATOR_0", new Integer(SEARCH_ERROR_INVALID_OPERATOR_0.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_MAY_NOT_HAVE_CLAUSE", new Integer(SEARCH_ERROR_MAY_NOT_HAVE_CLAUSE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_CATALOG_HAS_MORE_THAN_RELATION_CONTAINER", new Integer(SEARCH_ERROR_CATALOG_HAS_MORE_THAN_RELATION_CONTAINER.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_CATALOG_HAS_NO_RELATION_CONTAINER", new Integer(SEARCH_ERROR_CATALOG_HAS_NO_RELATION_CONTAINER.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INCOMPATIBLE_TYPES_FOR_PREDICATE", new Integer(SEARCH_ERROR_INCOMPATIBLE_TYPES_FOR_PREDICATE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INCOMPATIBLE_OPERATOR_FOR_PREDICATE", new Integer(SEARCH_ERROR_INCOMPATIBLE_OPERATOR_FOR_PREDICATE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_OPERATOR_FOR_EVAL_NUM", new Integer(SEARCH_ERROR_INVALID_OPERATOR_FOR_EVAL_NUM.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_OPERATOR_FOR_EVAL_STR", new Integer(SEARCH_ERROR_INVALID_OPERATOR_FOR_EVAL_STR.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_UNEXPECTED_EVAL_STR", new Integer(SEARCH_ERROR_UNEXPECTED_EVAL_STR.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_UNEXPECTED_EVAL_NUM", new Integer(SEARCH_ERROR_UNEXPECTED_EVAL_NUM.getIndex()));
		// new Integer always creates a fresh object, never a cached one. Values read back from the
		// map must be compared with equals() or intValue(), not ==.
		msgNameToIdMapping.put("SEARCH_ERROR_CATALOG_NAME_SPECIFIED_MORE_THAN_ONCE", new Integer(SEARCH_ERROR_CATALOG_NAME_SPECIFIED_MORE_THAN_ONCE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_NO_CATALOG_NAME_SPECIFIED_FOR_REL_ATTR", new Integer(SEARCH_ERROR_NO_CATALOG_NAME_SPECIFIED_FOR_REL_ATTR.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_GOT_INVALID_TYPE", new Integer(SEARCH_ERROR_GOT_INVALID_TYPE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_FAILED_TO_INITIALIZE_QUERY_SCHEMA", new Integer(SEARCH_ERROR_FAILED_TO_INITIALIZE_QUERY_SCHEMA.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_CAN_NOT_GET_FULL_COLUMN", new Integer(SEARCH_ERROR_CAN_NOT_GET_FULL_COLUMN.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_TABLE_COLUMN_COMBINATION_BETWEEN", new Integer(SEARCH_ERROR_INVALID_TABLE_COLUMN_COMBINATION_BETWEEN.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_JOIN_BETWEEN_PARENT", new Integer(SEARCH_ERROR_INVALID_JOIN_BETWEEN_PARENT.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_JOIN_BETWEEN_CHILD", new Integer(SEARCH_ERROR_INVALID_JOIN_BETWEEN_CHILD.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_NO_ITEM_OR_CATEGORY_COLUMN", new Integer(SEARCH_ERROR_NO_ITEM_OR_CATEGORY_COLUMN.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_SUPPOSEDLY_VALID_NUMBER_IS_NOT", new Integer(SEARCH_ERROR_SUPPOSEDLY_VALID_NUMBER_IS_NOT.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_PREDICATE_FOR_ROUNDDATES", new Integer(SEARCH_ERROR_INVALID_PREDICATE_FOR_ROUNDDATES.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_CALLED_WITH_INVALID_TO_VALUE", new Integer(SEARCH_ERROR_CALLED_WITH_INVALID_TO_VALUE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_UNSUPPORTED_ENTITY_TYPE_IN_DATA", new Integer(SEARCH_ERROR_UNSUPPORTED_ENTITY_TYPE_IN_DATA.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_NUMBER_OF_COLUMNS_RETURNED", new Integer(SEARCH_ERROR_INVALID_NUMBER_OF_COLUMNS_RETURNED.getIndex()));
		// PARAMATER is spelled as it stands in both the key and the constant, and lookups must
		// match it.
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_SELECT_PARAMATER", new Integer(SEARCH_ERROR_INVALID_SELECT_PARAMATER.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_ILLEGAL_USE_OF_IN_SEARCH", new Integer(SEARCH_ERROR_ILLEGAL_USE_OF_IN_SEARCH.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_ERROR_PARSING_IN_INDEX", new Integer(SEARCH_ERROR_ERROR_PARSING_IN_INDEX.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_OCCURRENCE_NUMBER_SHOULD_NOT_BE_SPECIFIED", new Integer(SEARCH_ERROR_OCCURRENCE_NUMBER_SHOULD_NOT_BE_SPECIFIED.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_SPEC_NOT_FOUND", new Integer(SEARCH_ERROR_SPEC_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_NEED_AT_LEAST_ONE_ATTRIB", new Integer(SEARCH_ERROR_NEED_AT_LEAST_ONE_ATTRIB.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_CATEGORY_TREE_NOT_FOUND", new Integer(SEARCH_ERROR_CATEGORY_TREE_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_USE_STAR_WITH_INDEXED_ATTRIBUTE", new Integer(SEARCH_ERROR_USE_STAR_WITH_INDEXED_ATTRIBUTE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_THIS_METHOD_CAN_NOT_BE_CALLED", new Integer(SEARCH_ERROR_THIS_METHOD_CAN_NOT_BE_CALLED.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_CAN_NOT_USE_OVERRIDE_WITH", new Integer(SEARCH_ERROR_CAN_NOT_USE_OVERRIDE_WITH.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_NAMED", new Integer(SEARCH_ERROR_INVALID_NAMED.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_FUNCTION", new Integer(SEARCH_ERROR_INVALID_FUNCTION.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_SPEC_PATH", new Integer(SEARCH_ERROR_INVALID_SPEC_PATH.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_PROTOCOL", new Integer(SEARCH_ERROR_INVALID_PROTOCOL.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_SEARCH_PREDICATE_INCLUDING_UPPER", new Integer(SEARCH_ERROR_INVALID_SEARCH_PREDICATE_INCLUDING_UPPER.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_CATEGORY_TREES_AND_LOCATION_IDS_HAVE", new Integer(SEARCH_ERROR_CATEGORY_TREES_AND_LOCATION_IDS_HAVE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_IDS_AND_LOCS_ARRAYS_SHOULD", new Integer(SEARCH_ERROR_IDS_AND_LOCS_ARRAYS_SHOULD.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_YOU_MAY_NOT_HAVE_OP", new Integer(SEARCH_ERROR_YOU_MAY_NOT_HAVE_OP.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_FAILED_TO_BUILD_REGEXP", new Integer(SEARCH_ERROR_FAILED_TO_BUILD_REGEXP.getIndex()));
		// Every value in this method is a non-null Integer, so a null from get() can only mean the
		// name was not put, not that it was stored with no id.
		msgNameToIdMapping.put("SEARCH_ERROR_GOT_NULL_VALUE", new Integer(SEARCH_ERROR_GOT_NULL_VALUE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_ACTION_NUMBER_FOUND_IN", new Integer(SEARCH_ERROR_INVALID_ACTION_NUMBER_FOUND_IN.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_ERROR_CREATING_FUNCTION", new Integer(SEARCH_ERROR_ERROR_CREATING_FUNCTION.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_NAME_BE_NULL", new Integer(SEARCH_ERROR_NAME_BE_NULL.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_OWNER_BE_NULL", new Integer(SEARCH_ERROR_OWNER_BE_NULL.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_TYPE_BE_NULL", new Integer(SEARCH_ERROR_TYPE_BE_NULL.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_DATASOURCE_MUST_NOT_BE_NULL", new Integer(SEARCH_ERROR_DATASOURCE_MUST_NOT_BE_NULL.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INTERNAL_INT_VALUE_IS", new Integer(SEARCH_ERROR_INTERNAL_INT_VALUE_IS.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INTERNAL_DOUBLE_VALUE_IS", new Integer(SEARCH_ERROR_INTERNAL_DOUBLE_VALUE_IS.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INTERNAL_FLOAT_VALUE_IS", new Integer(SEARCH_ERROR_INTERNAL_FLOAT_VALUE_IS.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INTERNAL_LONG_VALUE_IS", new Integer(SEARCH_ERROR_INTERNAL_LONG_VALUE_IS.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INTERNAL_BOOLEAN_VALUE_IS", new Integer(SEARCH_ERROR_INTERNAL_BOOLEAN_VALUE_IS.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INTERNAL_DATE_VALUE_IS", new Integer(SEARCH_ERROR_INTERNAL_DATE_VALUE_IS.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_CAN_ONLY_COMPARE_SEARCHRESULTROW_TO", new Integer(SEARCH_ERROR_CAN_ONLY_COMPARE_SEARCHRESULTROW_TO.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_COMPARE_SEARCHRESULTROW_WITH_SAME_LENGTH", new Integer(SEARCH_ERROR_COMPARE_SEARCHRESULTROW_WITH_SAME_LENGTH.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_UNEXPECTED_EDIT_OPTION_CHOICE", new Integer(SEARCH_ERROR_UNEXPECTED_EDIT_OPTION_CHOICE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_SAVE_CATEGORY_SEARCH_AS_STATIC", new Integer(SEARCH_ERROR_SAVE_CATEGORY_SEARCH_AS_STATIC.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_SAVE_CATEGORY_SEARCH_AS_DYNAMIC", new Integer(SEARCH_ERROR_SAVE_CATEGORY_SEARCH_AS_DYNAMIC.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_UNSUPPORTED_COMPOUND_QUERY", new Integer(SEARCH_ERROR_UNSUPPORTED_COMPOUND_QUERY.getIndex()));
		// SEARCH_ERROR_UNSUPPORTED_COMPOUND and SEARCH_ERROR_UNSUPPORTED_COMPOUND_QUERY on the
		// line above are two keys. Neither is a prefix match of the other, because lookups are
		// exact.
		msgNameToIdMapping.put("SEARCH_ERROR_UNSUPPORTED_COMPOUND", new Integer(SEARCH_ERROR_UNSUPPORTED_COMPOUND.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_OR_THE_SYSTEM", new Integer(SEARCH_ERROR_INVALID_OR_THE_SYSTEM.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_ORDER_BY_CLAUSE", new Integer(SEARCH_ERROR_INVALID_ORDER_BY_CLAUSE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_COLLABORATION", new Integer(SEARCH_ERROR_INVALID_COLLABORATION.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_FROM_CLAUSE_TYPE", new Integer(SEARCH_ERROR_INVALID_FROM_CLAUSE_TYPE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_CONTAINER", new Integer(SEARCH_ERROR_INVALID_CONTAINER.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_UNSUPPORTED_SEARCH_SPEC_DRIVEN", new Integer(SEARCH_ERROR_UNSUPPORTED_SEARCH_SPEC_DRIVEN.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_UNSUPPORTED_SEARCH_INDEXED", new Integer(SEARCH_ERROR_UNSUPPORTED_SEARCH_INDEXED.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_UNSUPPORTED_SEARCH_ATTRIBUTE", new Integer(SEARCH_ERROR_UNSUPPORTED_SEARCH_ATTRIBUTE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_ATTRIBUTE_IN", new Integer(SEARCH_ERROR_INVALID_ATTRIBUTE_IN.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_ATTRIBUTE_NOT_SUPPORTED_IN", new Integer(SEARCH_ERROR_ATTRIBUTE_NOT_SUPPORTED_IN.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_TERMINAL_NAMED_ATTRIBUTE_NOT_SUPPORTED", new Integer(SEARCH_ERROR_TERMINAL_NAMED_ATTRIBUTE_NOT_SUPPORTED.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_TABLE_TYPE", new Integer(SEARCH_ERROR_INVALID_TABLE_TYPE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_PREDICATE", new Integer(SEARCH_ERROR_INVALID_PREDICATE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_SPECIAL", new Integer(SEARCH_ERROR_INVALID_SPECIAL.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_SEARCH_JOB_FOR_QUERY", new Integer(SEARCH_ERROR_SEARCH_JOB_FOR_QUERY.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_UNEXPECTED_POSPATHBINOPPREDICATE", new Integer(SEARCH_ERROR_UNEXPECTED_POSPATHBINOPPREDICATE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_YOU_MAY_NOT_HAVE_AN", new Integer(SEARCH_ERROR_YOU_MAY_NOT_HAVE_AN.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_COMPOUND_THE_SYSTEM", new Integer(SEARCH_ERROR_INVALID_COMPOUND_THE_SYSTEM.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_OPERATOR_IS_NOT_SUPPORTED", new Integer(SEARCH_ERROR_OPERATOR_IS_NOT_SUPPORTED.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_UNEXPECTED_VALUE_FOR", new Integer(SEARCH_ERROR_UNEXPECTED_VALUE_FOR.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_SELECT_CLAUSE_FOR_SERIALIZED", new Integer(SEARCH_ERROR_INVALID_SELECT_CLAUSE_FOR_SERIALIZED.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_ILLEGAL_TYPE_FOR", new Integer(SEARCH_ERROR_ILLEGAL_TYPE_FOR.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_COLUMN", new Integer(SEARCH_ERROR_INVALID_COLUMN.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_ERROR_IN_SEARCH", new Integer(SEARCH_ERROR_ERROR_IN_SEARCH.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_UNEXPECTED_RESULT_SET", new Integer(SEARCH_ERROR_UNEXPECTED_RESULT_SET.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INCOMPATIBLE_COLUMN_TYPE", new Integer(SEARCH_ERROR_INCOMPATIBLE_COLUMN_TYPE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INCOMPLETE_QUERY", new Integer(SEARCH_ERROR_INCOMPLETE_QUERY.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_SELECT_CLAUSE", new Integer(SEARCH_ERROR_INVALID_SELECT_CLAUSE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_FUNCTION_FOR_NONINDEXED_ATTRIBUTE", new Integer(SEARCH_ERROR_INVALID_FUNCTION_FOR_NONINDEXED_ATTRIBUTE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_INVALID_GROUP_BY_ATTRIBUTE", new Integer(SEARCH_ERROR_INVALID_GROUP_BY_ATTRIBUTE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_UNSELECTED_GROUP_BY_ATTRIBUTE", new Integer(SEARCH_ERROR_UNSELECTED_GROUP_BY_ATTRIBUTE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_UNGROUPED_SELECT_ATTRIBUTE", new Integer(SEARCH_ERROR_UNGROUPED_SELECT_ATTRIBUTE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_GROUP_BY_CLAUSE_REQUIRES_SELECT", new Integer(SEARCH_ERROR_GROUP_BY_CLAUSE_REQUIRES_SELECT.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_SELECT_CLAUSE_REQUIRES_GROUP_BY", new Integer(SEARCH_ERROR_SELECT_CLAUSE_REQUIRES_GROUP_BY.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_RANGE_QUERY_INVALID_RANGE", new Integer(SEARCH_ERROR_RANGE_QUERY_INVALID_RANGE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_RANGE_QUERY_INVALID_COUNT", new Integer(SEARCH_ERROR_RANGE_QUERY_INVALID_COUNT.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_COUNT_LOG_NAME_FREQUENCY", new Integer(SEARCH_ERROR_COUNT_LOG_NAME_FREQUENCY.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_UNSUPPORTED_SEARCH_QUERY", new Integer(SEARCH_ERROR_UNSUPPORTED_SEARCH_QUERY.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_SEARCH_REPORT_GENERATION_FAILED", new Integer(SEARCH_ERROR_SEARCH_REPORT_GENERATION_FAILED.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_NOT_VALID_SEARCH_TEMPLATE", new Integer(SEARCH_ERROR_NOT_VALID_SEARCH_TEMPLATE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_CATEGORY_NAME_DOES_NOT_EXIST", new Integer(SEARCH_ERROR_CATEGORY_NAME_DOES_NOT_EXIST.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_ATTRIBUTE_DOES_NOT_EXIST", new Integer(SEARCH_ERROR_ATTRIBUTE_DOES_NOT_EXIST.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_NO_ATTRIBUTE_TO_SEARCH_ON", new Integer(SEARCH_ERROR_NO_ATTRIBUTE_TO_SEARCH_ON.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_RANGE_QUERY_INVALID_START_INDEX", new Integer(SEARCH_ERROR_RANGE_QUERY_INVALID_START_INDEX.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_CANNOT_DELETE_SEARCH_TEMPLATE_BECAUSE_NOT_CREATOR", new Integer(SEARCH_ERROR_CANNOT_DELETE_SEARCH_TEMPLATE_BECAUSE_NOT_CREATOR.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_CANNOT_EDIT_SEARCH_TEMPLATE_BECAUSE_NOT_CREATOR", new Integer(SEARCH_ERROR_CANNOT_EDIT_SEARCH_TEMPLATE_BECAUSE_NOT_CREATOR.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_ENTRY_ITERATOR_OUT_OF_SYNC_WITH_DATABASE", new Integer(SEARCH_ERROR_ENTRY_ITERATOR_OUT_OF_SYNC_WITH_DATABASE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_NON_ADMIN_HAS_NO_PRIVILEGE_ON_SHARED_DEFAULT_TEMPLATE", new Integer(SEARCH_ERROR_NON_ADMIN_HAS_NO_PRIVILEGE_ON_SHARED_DEFAULT_TEMPLATE.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_UNSUPPORTED_OPERATION", new Integer(SEARCH_ERROR_UNSUPPORTED_OPERATION.getIndex()));
		msgNameToIdMapping.put("SEARCH_ERROR_ATTRIBUTE_NOT_SUPPORTED", new Integer(SEARCH_ERROR_ATTRIBUTE_NOT_SUPPORTED.getIndex()));
		// These four ids, 10639 to 10642, are hard-coded rather than read from a constant. Nothing
		// in the map checks that a value is unique, so a constant whose getIndex() returned one of
		// these numbers would share it with no error.
		msgNameToIdMapping.put("SEARCH_IMAGE_CATEGORY_RESTRICTIONS_ICON", new Integer(10639));
		msgNameToIdMapping.put("SEARCH_IMAGE_LOCATION_RESTRICTIONS_ICON", new Integer(10640));
		msgNameToIdMapping.put("SEARCH_IMAGE_GLOBAL_ATTRIBUTES_ICON", new Integer(10641));
		msgNameToIdMapping.put("SEARCH_IMAGE_LOCATION_ATTRIBUTES_ICON", new Integer(10642));
		// From here up to the SPELL_JAVASCRIPT block are 322 getIndex() entries. The literal ids
		// on either side leave 10643 through 10964 free, which is 322 numbers, so the count here
		// must stay in step with those literals.
		msgNameToIdMapping.put("SEARCH_INFO_FAILED_TO_FIND_SEARCH_STRING", new Integer(SEARCH_INFO_FAILED_TO_FIND_SEARCH_STRING.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SELECT_DISPLAY_OPTION", new Integer(SEARCH_INFO_SELECT_DISPLAY_OPTION.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_ALL", new Integer(SEARCH_INFO_ALL.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SELECT_DISTRIBUTION", new Integer(SEARCH_INFO_SELECT_DISTRIBUTION.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_RESULTS", new Integer(SEARCH_INFO_SEARCH_RESULTS.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_NO_SEARCH_RESULTS_FOUND", new Integer(SEARCH_INFO_NO_SEARCH_RESULTS_FOUND.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_SCREEN_RESULTS", new Integer(SEARCH_INFO_SEARCH_SCREEN_RESULTS.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_FOR_PRIMARY_KEY_VALUE", new Integer(SEARCH_INFO_SEARCH_FOR_PRIMARY_KEY_VALUE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_STRING", new Integer(SEARCH_INFO_SEARCH_STRING.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_ON", new Integer(SEARCH_INFO_SEARCH_ON.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_ON_OPTIONS1", new Integer(SEARCH_INFO_SEARCH_ON_OPTIONS1.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_ON_OPTIONS2", new Integer(SEARCH_INFO_SEARCH_ON_OPTIONS2.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_PATH", new Integer(SEARCH_INFO_PATH.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_DISPLAY_NAME", new Integer(SEARCH_INFO_DISPLAY_NAME.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_PRIMARY_KEY", new Integer(SEARCH_INFO_PRIMARY_KEY.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_RESULT_MATCHES", new Integer(SEARCH_INFO_SEARCH_RESULT_MATCHES.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_OPTIONS", new Integer(SEARCH_INFO_SEARCH_OPTIONS.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_WITHIN", new Integer(SEARCH_INFO_SEARCH_WITHIN.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_FOR", new Integer(SEARCH_INFO_SEARCH_FOR.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_ATTRIBUTE_SEARCH_RESULTS", new Integer(SEARCH_INFO_ATTRIBUTE_SEARCH_RESULTS.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_ATTRIBUTE_SEARCH", new Integer(SEARCH_INFO_ATTRIBUTE_SEARCH.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SAVE_SEARCH_AS", new Integer(SEARCH_INFO_SAVE_SEARCH_AS.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_DO_NOT_SAVE", new Integer(SEARCH_INFO_DO_NOT_SAVE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SAVE_AS_STATIC_SELECTION", new Integer(SEARCH_INFO_SAVE_AS_STATIC_SELECTION.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SAVE_AS_DYNAMIC_SELECTION", new Integer(SEARCH_INFO_SAVE_AS_DYNAMIC_SELECTION.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SELECTION_NAME", new Integer(SEARCH_INFO_SELECTION_NAME.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_LOAD_SEARCH_TEMPLATE", new Integer(SEARCH_INFO_LOAD_SEARCH_TEMPLATE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_EDIT_SEARCH_TEMPLATE", new Integer(SEARCH_INFO_EDIT_SEARCH_TEMPLATE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_DELETE_SEARCH_TEMPLATE", new Integer(SEARCH_INFO_DELETE_SEARCH_TEMPLATE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_NEW_SEARCH_TEMPLATE", new Integer(SEARCH_INFO_NEW_SEARCH_TEMPLATE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_TEMPLATE", new Integer(SEARCH_INFO_SEARCH_TEMPLATE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SELECT_SEARCH_TEMPLATE", new Integer(SEARCH_INFO_SELECT_SEARCH_TEMPLATE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_INVALID_TEMPLATE", new Integer(SEARCH_INFO_INVALID_TEMPLATE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_CANCEL_SEARCH_TEMPLATE", new Integer(SEARCH_INFO_CANCEL_SEARCH_TEMPLATE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_CREATE_SEARCH_TEMPLATE_EXISTS", new Integer(SEARCH_INFO_CREATE_SEARCH_TEMPLATE_EXISTS.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_UPDATE_SEARCH_TEMPLATE_EXISTS", new Integer(SEARCH_INFO_UPDATE_SEARCH_TEMPLATE_EXISTS.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_FAILED_CREATE_SEARCH_TEMPLATE", new Integer(SEARCH_INFO_FAILED_CREATE_SEARCH_TEMPLATE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_FAILED_UPDATE_SEARCH_TEMPLATE", new Integer(SEARCH_INFO_FAILED_UPDATE_SEARCH_TEMPLATE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_CATEGORY_RESTRICTIONS", new Integer(SEARCH_INFO_SEARCH_CATEGORY_RESTRICTIONS.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_RULE", new Integer(SEARCH_INFO_SEARCH_RULE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_ITEM_IN_ALL_CATEGORIES", new Integer(SEARCH_INFO_ITEM_IN_ALL_CATEGORIES.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_ITEM_IN_ALL_CATEGORIES_TOOLTIP", new Integer(SEARCH_INFO_ITEM_IN_ALL_CATEGORIES_TOOLTIP.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_ITEM_IN_ANY_CATEGORY", new Integer(SEARCH_INFO_ITEM_IN_ANY_CATEGORY.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_ITEM_IN_ANY_CATEGORY_TOOLTIP", new Integer(SEARCH_INFO_ITEM_IN_ANY_CATEGORY_TOOLTIP.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_CATEGORY_RESTRICTIONS_LABEL", new Integer(SEARCH_INFO_CATEGORY_RESTRICTIONS_LABEL.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_CATEGORY_RESTRICTIONS_TOOLTIP", new Integer(SEARCH_INFO_CATEGORY_RESTRICTIONS_TOOLTIP.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_OPTIONS", new Integer(SEARCH_INFO_OPTIONS.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_OPTIONS_SUB_TREE", new Integer(SEARCH_INFO_OPTIONS_SUB_TREE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_OPTIONS_LEVEL", new Integer(SEARCH_INFO_OPTIONS_LEVEL.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_YES", new Integer(SEARCH_INFO_YES.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_NO", new Integer(SEARCH_INFO_NO.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SUB_TREE", new Integer(SEARCH_INFO_SUB_TREE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_LOCATION_ATTRIBUTES", new Integer(SEARCH_INFO_LOCATION_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_GLOBAL_ATTRIBUTES", new Integer(SEARCH_INFO_GLOBAL_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SELECT_SAVED_SEARCH", new Integer(SEARCH_INFO_SELECT_SAVED_SEARCH.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_BROWSE_LOOKUP_TABLE", new Integer(SEARCH_INFO_BROWSE_LOOKUP_TABLE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SAVED_SEARCH_TEMPLATE", new Integer(SEARCH_INFO_SAVED_SEARCH_TEMPLATE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SELECT_CATEGORY_RESTRICTIONS", new Integer(SEARCH_INFO_SELECT_CATEGORY_RESTRICTIONS.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_LEVEL", new Integer(SEARCH_INFO_LEVEL.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_ANY", new Integer(SEARCH_INFO_ANY.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_UNASSIGNED", new Integer(SEARCH_INFO_UNASSIGNED.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SELECTIONS_ACTIVE", new Integer(SEARCH_INFO_SELECTIONS_ACTIVE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SELECTED_CATEGORIES", new Integer(SEARCH_INFO_SELECTED_CATEGORIES.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_ERROR_IN_QUERY", new Integer(SEARCH_INFO_ERROR_IN_QUERY.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_ERROR_PARSING_QUERY", new Integer(SEARCH_INFO_ERROR_PARSING_QUERY.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_ERROR_GENERATING_QUERY", new Integer(SEARCH_INFO_ERROR_GENERATING_QUERY.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_ERROR_UNSUPPORTED_QUERY", new Integer(SEARCH_INFO_ERROR_UNSUPPORTED_QUERY.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_ERROR_VALUE_UNSET_IN_COLUMN", new Integer(SEARCH_INFO_ERROR_VALUE_UNSET_IN_COLUMN.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_NOT", new Integer(SEARCH_INFO_NOT.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_OVERRIDE", new Integer(SEARCH_INFO_OVERRIDE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_INVALID_COLUMN_INDEX", new Integer(SEARCH_INFO_INVALID_COLUMN_INDEX.getIndex()));
		// SEARCH_ERROR_INVALID_NODE_TYPE, SEARCH_INFO_INVALID_NODE_TYPE and
		// SERIALIZED_ERROR_INVALID_NODE_TYPE are separate keys that differ only by prefix.
		msgNameToIdMapping.put("SEARCH_INFO_INVALID_NODE_TYPE", new Integer(SEARCH_INFO_INVALID_NODE_TYPE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_INVALID_TYPE", new Integer(SEARCH_INFO_INVALID_TYPE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_INVALID_OPERATOR", new Integer(SEARCH_INFO_INVALID_OPERATOR.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_OPERATOR_NOT_SUPPORT", new Integer(SEARCH_INFO_OPERATOR_NOT_SUPPORT.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_INVALID_COLUMN_TYPE", new Integer(SEARCH_INFO_INVALID_COLUMN_TYPE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_UNEXPECTED_OPERATOR", new Integer(SEARCH_INFO_UNEXPECTED_OPERATOR.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_UNEXPECTED_TYPE", new Integer(SEARCH_INFO_UNEXPECTED_TYPE.getIndex()));
		// CANOT is spelled as it stands in both the key and the constant, and lookups must match
		// it.
		msgNameToIdMapping.put("SEARCH_INFO_CANOT_FIND_THE_SEARCH_TEMPLATE", new Integer(SEARCH_INFO_CANOT_FIND_THE_SEARCH_TEMPLATE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_NO_OR_CLAUSE_WHEN_BOTH_SIDES_NOT_LOCATION_FILTERS", new Integer(SEARCH_INFO_NO_OR_CLAUSE_WHEN_BOTH_SIDES_NOT_LOCATION_FILTERS.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_AND_FOR_BETWEEN_DATES", new Integer(SEARCH_INFO_AND_FOR_BETWEEN_DATES.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_REPORT_SUBMITTED_AS_JOB", new Integer(SEARCH_INFO_SEARCH_REPORT_SUBMITTED_AS_JOB.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_RICH_SEARCH_GENERATE_REPORT_JOB", new Integer(SEARCH_INFO_RICH_SEARCH_GENERATE_REPORT_JOB.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_REPORT_GENERATION_COMPLETED", new Integer(SEARCH_INFO_SEARCH_REPORT_GENERATION_COMPLETED.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_ASCENDING_SORT", new Integer(SEARCH_INFO_ASCENDING_SORT.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_DESCENDING_SORT", new Integer(SEARCH_INFO_DESCENDING_SORT.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_ATTRIBUTES", new Integer(SEARCH_INFO_SEARCH_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_WITHIN_CATEGORIES", new Integer(SEARCH_INFO_SEARCH_WITHIN_CATEGORIES.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_ADVANCED_SEARCH", new Integer(SEARCH_INFO_ADVANCED_SEARCH.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_RESTORE_ALL", new Integer(SEARCH_INFO_RESTORE_ALL.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_CLEAR_ALL", new Integer(SEARCH_INFO_CLEAR_ALL.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_RESTORE_VALUES", new Integer(SEARCH_INFO_RESTORE_VALUES.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_CLEAR_VALUES", new Integer(SEARCH_INFO_CLEAR_VALUES.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_ATTRIBUTE", new Integer(SEARCH_INFO_SEARCH_ATTRIBUTE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_OPTION", new Integer(SEARCH_INFO_OPTION.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_VALUE", new Integer(SEARCH_INFO_SEARCH_VALUE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_SCOPE", new Integer(SEARCH_INFO_SEARCH_SCOPE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SAVE_RESULTS_AS", new Integer(SEARCH_INFO_SAVE_RESULTS_AS.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_ATTRIBUTE_TO_SORT_BY", new Integer(SEARCH_INFO_ATTRIBUTE_TO_SORT_BY.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_PRIOR_SEARCH", new Integer(SEARCH_INFO_PRIOR_SEARCH.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_CONTEXT", new Integer(SEARCH_INFO_SEARCH_CONTEXT.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_IN_CTG", new Integer(SEARCH_INFO_SEARCH_IN_CTG.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_IN_HIER", new Integer(SEARCH_INFO_SEARCH_IN_HIER.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_IN_WFLSTEP", new Integer(SEARCH_INFO_SEARCH_IN_WFLSTEP.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_WORKFLOW_STEP", new Integer(SEARCH_INFO_WORKFLOW_STEP.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_FIND", new Integer(SEARCH_INFO_FIND.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_FIND_HINT", new Integer(SEARCH_INFO_FIND_HINT.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_FILTER_BY", new Integer(SEARCH_INFO_FILTER_BY.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_AVAILABLE", new Integer(SEARCH_INFO_AVAILABLE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_ITEMS_RESERVED_BY_ME", new Integer(SEARCH_INFO_ITEMS_RESERVED_BY_ME.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_ITEMS_RESERVED_BY_OTHERS", new Integer(SEARCH_INFO_ITEMS_RESERVED_BY_OTHERS.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_RECENT_SEARCHES", new Integer(SEARCH_INFO_RECENT_SEARCHES.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SAVED_SEARCHES", new Integer(SEARCH_INFO_SAVED_SEARCHES.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_TEMPLATES", new Integer(SEARCH_INFO_SEARCH_TEMPLATES.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SAVE_SEARCH", new Integer(SEARCH_INFO_SAVE_SEARCH.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_NAME", new Integer(SEARCH_INFO_SEARCH_NAME.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_TEMPLATE_NAME", new Integer(SEARCH_INFO_TEMPLATE_NAME.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_DESCRIPTION", new Integer(SEARCH_INFO_DESCRIPTION.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SAVE_AS_TEMPLATE", new Integer(SEARCH_INFO_SAVE_AS_TEMPLATE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SAVE_AS_DEFAULT_TEMPLATE", new Integer(SEARCH_INFO_SAVE_AS_DEFAULT_TEMPLATE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SAVE_CURRENT_PARAMETERS", new Integer(SEARCH_INFO_SAVE_CURRENT_PARAMETERS.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_BROWSE_CATEGORIES", new Integer(SEARCH_INFO_SEARCH_BROWSE_CATEGORIES.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_INCLUDES_ALL_SUBCATEGORIES", new Integer(SEARCH_INFO_INCLUDES_ALL_SUBCATEGORIES.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_ANY_CATEGORY", new Integer(SEARCH_INFO_ANY_CATEGORY.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_ALL_CATEGORIES", new Integer(SEARCH_INFO_ALL_CATEGORIES.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_CONFIRM_CANCEL", new Integer(SEARCH_INFO_CONFIRM_CANCEL.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_CONFIRM_CANCEL_CATEGORIES", new Integer(SEARCH_INFO_CONFIRM_CANCEL_CATEGORIES.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_WITHIN_CATEGORIES_HELP", new Integer(SEARCH_INFO_SEARCH_WITHIN_CATEGORIES_HELP.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_ATTRIBUTES_HELP", new Integer(SEARCH_INFO_SEARCH_ATTRIBUTES_HELP.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_OPTIONS_HELP", new Integer(SEARCH_INFO_SEARCH_OPTIONS_HELP.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_FOR_ITEMS_HELP", new Integer(SEARCH_INFO_SEARCH_FOR_ITEMS_HELP.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SPECIFY_CATEGORY", new Integer(SEARCH_INFO_SPECIFY_CATEGORY.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SPECIFY_HIERARCHY", new Integer(SEARCH_INFO_SPECIFY_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SPECIFY_WORKFLOW", new Integer(SEARCH_INFO_SPECIFY_WORKFLOW.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_ADVANCED_CATEGORIES", new Integer(SEARCH_INFO_ADVANCED_CATEGORIES.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_ADVANCED_ATTRIBUTES", new Integer(SEARCH_INFO_ADVANCED_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_DELETE_CATEGORY_ROW", new Integer(SEARCH_INFO_DELETE_CATEGORY_ROW.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_DELETE_ATTRIBUTE_ROW", new Integer(SEARCH_INFO_DELETE_ATTRIBUTE_ROW.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SAVE_TEMPLATE_HELP", new Integer(SEARCH_INFO_SAVE_TEMPLATE_HELP.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SAVE_AS_DEFAULT_HELP", new Integer(SEARCH_INFO_SAVE_AS_DEFAULT_HELP.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_FOR_CATEGORIES_HELP", new Integer(SEARCH_INFO_SEARCH_FOR_CATEGORIES_HELP.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_BEGINS_WITH_MATCH_CASE", new Integer(SEARCH_INFO_BEGINS_WITH_MATCH_CASE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_ENDS_WITH_MATCH_CASE", new Integer(SEARCH_INFO_ENDS_WITH_MATCH_CASE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_EQUALS_MATCH_CASE", new Integer(SEARCH_INFO_EQUALS_MATCH_CASE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_CONTAINS_MATCH_CASE", new Integer(SEARCH_INFO_CONTAINS_MATCH_CASE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_OCCURRENCE_EQUALS", new Integer(SEARCH_INFO_OCCURRENCE_EQUALS.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_OCCURRENCE_EQUALS_MATCH_CASE", new Integer(SEARCH_INFO_OCCURRENCE_EQUALS_MATCH_CASE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_FILTER_BY_LOCALE", new Integer(SEARCH_INFO_FILTER_BY_LOCALE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_FOR_ATTRIBUTES", new Integer(SEARCH_INFO_SEARCH_FOR_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SPECS_AND_ATTRIBUTES", new Integer(SEARCH_INFO_SPECS_AND_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SPEC_NAME", new Integer(SEARCH_INFO_SPEC_NAME.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SPEC_TYPE", new Integer(SEARCH_INFO_SPEC_TYPE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_ATTRIBUTE_PATH", new Integer(SEARCH_INFO_ATTRIBUTE_PATH.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_RESULTS", new Integer(SEARCH_INFO_RESULTS.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_NO_RESULTS_FOUND", new Integer(SEARCH_INFO_NO_RESULTS_FOUND.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_HIERARCHY", new Integer(SEARCH_INFO_HIERARCHY.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_CATALOG", new Integer(SEARCH_INFO_CATALOG.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_LOOKUPTABLE", new Integer(SEARCH_INFO_LOOKUPTABLE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_COLLAB_AREA_STEP", new Integer(SEARCH_INFO_COLLAB_AREA_STEP.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_PRIMARY_SPEC", new Integer(SEARCH_INFO_PRIMARY_SPEC.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEC_SPEC", new Integer(SEARCH_INFO_SEC_SPEC.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_RESERVED_BY_ME", new Integer(SEARCH_INFO_RESERVED_BY_ME.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_RESERVED_BY_OTHERS", new Integer(SEARCH_INFO_RESERVED_BY_OTHERS.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_LOCATION_PREFIX", new Integer(SEARCH_INFO_LOCATION_PREFIX.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_BTN_LABEL", new Integer(SEARCH_INFO_SEARCH_BTN_LABEL.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SORT_BY", new Integer(SEARCH_INFO_SORT_BY.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SAVE_AS", new Integer(SEARCH_INFO_SAVE_AS.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SAVE_AS_NEW_SAVE_SEARCH_BTN_LABEL", new Integer(SEARCH_INFO_SAVE_AS_NEW_SAVE_SEARCH_BTN_LABEL.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SAVE_AS_NEW_SEARCH_TEMPLATE_BTN_LABEL", new Integer(SEARCH_INFO_SAVE_AS_NEW_SEARCH_TEMPLATE_BTN_LABEL.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_NEW_SEARCH_FOR_ITEMS", new Integer(SEARCH_INFO_NEW_SEARCH_FOR_ITEMS.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_FOR_ITEMS_SAVED_SEARCH", new Integer(SEARCH_INFO_SEARCH_FOR_ITEMS_SAVED_SEARCH.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_FOR_ITEMS_RECENT_SEARCH", new Integer(SEARCH_INFO_SEARCH_FOR_ITEMS_RECENT_SEARCH.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_FOR_ITEMS_SEARCH_TEMPLATE", new Integer(SEARCH_INFO_SEARCH_FOR_ITEMS_SEARCH_TEMPLATE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_NEW_SEARCH_FOR_CATEGORIES", new Integer(SEARCH_INFO_NEW_SEARCH_FOR_CATEGORIES.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_FOR_CATEGORIES_SAVED_SEARCH", new Integer(SEARCH_INFO_SEARCH_FOR_CATEGORIES_SAVED_SEARCH.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_FOR_CATEGORIES_RECENT_SEARCH", new Integer(SEARCH_INFO_SEARCH_FOR_CATEGORIES_RECENT_SEARCH.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_FOR_CATEGORIES_SEARCH_TEMPLATE", new Integer(SEARCH_INFO_SEARCH_FOR_CATEGORIES_SEARCH_TEMPLATE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_REQUIRED_FIELD_ALT", new Integer(SEARCH_INFO_SEARCH_REQUIRED_FIELD_ALT.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_NAME_COLON", new Integer(SEARCH_INFO_NAME_COLON.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SAVE", new Integer(SEARCH_INFO_SAVE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_TEMPLATE_DEFAULT_LABEL", new Integer(SEARCH_INFO_SEARCH_TEMPLATE_DEFAULT_LABEL.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_LIST_INDEXED", new Integer(SEARCH_INFO_LIST_INDEXED.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_INDEXED_ATTRIBUTE", new Integer(SEARCH_INFO_INDEXED_ATTRIBUTE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SEARCH_TYPE", new Integer(SEARCH_INFO_SEARCH_TYPE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_RUN_IN_BACKGROUND", new Integer(SEARCH_INFO_RUN_IN_BACKGROUND.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_INDEXED_ATTRIBUTE_HOVER", new Integer(SEARCH_INFO_INDEXED_ATTRIBUTE_HOVER.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SHARE_TEMPLATE", new Integer(SEARCH_INFO_SHARE_TEMPLATE.getIndex()));
		msgNameToIdMapping.put("SEARCH_INFO_SHARED_SEARCH_TEMPLATE_TITLE", new Integer(SEARCH_INFO_SHARED_SEARCH_TEMPLATE_TITLE.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_ERROR_WHEN_INSTANTIATING_ENTRY_NODE", new Integer(SERIALIZED_ERROR_ERROR_WHEN_INSTANTIATING_ENTRY_NODE.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_COULD_NOT_COMPUTE_ENTRYPATH_FOR_ENTRYNODE", new Integer(SERIALIZED_ERROR_COULD_NOT_COMPUTE_ENTRYPATH_FOR_ENTRYNODE.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_UNEXPECTED_SITUATION_IN_TREE", new Integer(SERIALIZED_ERROR_UNEXPECTED_SITUATION_IN_TREE.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_ILLEGAL_CALL_TO_SOURCEINDEX", new Integer(SERIALIZED_ERROR_ILLEGAL_CALL_TO_SOURCEINDEX.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_CALLED_GETCORRESPONDINGDESTPOSPATH_WITH_INVALID_LOCATION", new Integer(SERIALIZED_ERROR_CALLED_GETCORRESPONDINGDESTPOSPATH_WITH_INVALID_LOCATION.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_ERROR_IN_SERIALIZE_FOR_CONTENT", new Integer(SERIALIZED_ERROR_ERROR_IN_SERIALIZE_FOR_CONTENT.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_YOU_MAY_NOT_CALL_GETENTRYCHANGEDDATA", new Integer(SERIALIZED_ERROR_YOU_MAY_NOT_CALL_GETENTRYCHANGEDDATA.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_UNEXPECTED_PREFIX_AT_BASE", new Integer(SERIALIZED_ERROR_UNEXPECTED_PREFIX_AT_BASE.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_INVALID_OCCURRENCE_NUMBER_IN_PATH", new Integer(SERIALIZED_ERROR_INVALID_OCCURRENCE_NUMBER_IN_PATH.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_GETPOSPATH_CALLED_ASKING_FOR_MULTI_OCCUR", new Integer(SERIALIZED_ERROR_GETPOSPATH_CALLED_ASKING_FOR_MULTI_OCCUR.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_TRIED_TO_SET_NEGATIVE_POSITION", new Integer(SERIALIZED_ERROR_TRIED_TO_SET_NEGATIVE_POSITION.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_ILLEGAL_ARGUMENTS_TO_START", new Integer(SERIALIZED_ERROR_ILLEGAL_ARGUMENTS_TO_START.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_WRONG_LOGIC", new Integer(SERIALIZED_ERROR_WRONG_LOGIC.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_FOUND_DIFFERENT_PREFIXES_FOR_NODES", new Integer(SERIALIZED_ERROR_FOUND_DIFFERENT_PREFIXES_FOR_NODES.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_DUPLICATE_IDENTIFIER_FOUND_IN_DIR", new Integer(SERIALIZED_ERROR_DUPLICATE_IDENTIFIER_FOUND_IN_DIR.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_OPERATION_NOT_SUPPORTED", new Integer(SERIALIZED_ERROR_OPERATION_NOT_SUPPORTED.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_CALLED_INITCONTEXT_ON_SIMPLESEQUENCEGENERATOR", new Integer(SERIALIZED_ERROR_CALLED_INITCONTEXT_ON_SIMPLESEQUENCEGENERATOR.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_INVALID_TYPE", new Integer(SERIALIZED_ERROR_INVALID_TYPE.getIndex()));
		// CAN_NOT here and CANNOT further down spell different keys, so the two entries never
		// overwrite each other.
		msgNameToIdMapping.put("SERIALIZED_ERROR_CAN_NOT_USE_THIS_METHOD", new Integer(SERIALIZED_ERROR_CAN_NOT_USE_THIS_METHOD.getIndex()));
		// SEARCH_ERROR_INCOMPATIBLE_TYPES_FOR_PREDICATE also appears above with a SEARCH_ERROR
		// prefix. Each prefix is its own key and maps to its own constant.
		msgNameToIdMapping.put("SERIALIZED_ERROR_INCOMPATIBLE_TYPES_FOR_PREDICATE", new Integer(SERIALIZED_ERROR_INCOMPATIBLE_TYPES_FOR_PREDICATE.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_INCOMPATIBLE_OPERATOR_FOR_PREDICATE", new Integer(SERIALIZED_ERROR_INCOMPATIBLE_OPERATOR_FOR_PREDICATE.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_DATABASE_QUERY_NOT_SUPPORTED_BY", new Integer(SERIALIZED_ERROR_DATABASE_QUERY_NOT_SUPPORTED_BY.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_INVALID_TYPE_FOR_PREDICATE", new Integer(SERIALIZED_ERROR_INVALID_TYPE_FOR_PREDICATE.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_CATEGORY_TREE_NOT_FOUND", new Integer(SERIALIZED_ERROR_CATEGORY_TREE_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_EMPTY_QUERY_STRING", new Integer(SERIALIZED_ERROR_EMPTY_QUERY_STRING.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_ERROR_PARSING_QUERY", new Integer(SERIALIZED_ERROR_ERROR_PARSING_QUERY.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_NO_MATCHING_RELATION_CONTAINER_FOUND", new Integer(SERIALIZED_ERROR_NO_MATCHING_RELATION_CONTAINER_FOUND.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_CAN_NOT_USE_OVERRIDE_WITH", new Integer(SERIALIZED_ERROR_CAN_NOT_USE_OVERRIDE_WITH.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_INVALID_OPERATOR", new Integer(SERIALIZED_ERROR_INVALID_OPERATOR.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_INVALID_NODE_TYPE", new Integer(SERIALIZED_ERROR_INVALID_NODE_TYPE.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_CANNOT_USE_UNASSIGNED_OR_NOUNASSIGNED", new Integer(SERIALIZED_ERROR_CANNOT_USE_UNASSIGNED_OR_NOUNASSIGNED.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_OCCURRENCE_NUMBER_SHOULD_NOT_SPECIFIED", new Integer(SERIALIZED_ERROR_OCCURRENCE_NUMBER_SHOULD_NOT_SPECIFIED.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_SPEC_NOT_FOUND", new Integer(SERIALIZED_ERROR_SPEC_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_NEED_AT_LEAST_ONE_ATTRIB", new Integer(SERIALIZED_ERROR_NEED_AT_LEAST_ONE_ATTRIB.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_USE_WITH_INDEXED_ATTRIBUTE", new Integer(SERIALIZED_ERROR_USE_WITH_INDEXED_ATTRIBUTE.getIndex()));
		// The _0 suffix keeps this key apart from SERIALIZED_ERROR_CATEGORY_TREE_NOT_FOUND, with
		// its own constant.
		msgNameToIdMapping.put("SERIALIZED_ERROR_CATEGORY_TREE_NOT_FOUND_0", new Integer(SERIALIZED_ERROR_CATEGORY_TREE_NOT_FOUND_0.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_THIS_METHOD_CANNOT_BE_CALLED", new Integer(SERIALIZED_ERROR_THIS_METHOD_CANNOT_BE_CALLED.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_CATEGORY_NOT_FOUND", new Integer(SERIALIZED_ERROR_CATEGORY_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_ADDNEEDOCCURRENCESONELEVEL_CALLED_WITH_WHERE", new Integer(SERIALIZED_ERROR_ADDNEEDOCCURRENCESONELEVEL_CALLED_WITH_WHERE.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_GETLOCATIONROOTENTRYNODE_CALLED_WITH_AN_UNAVAILABLE", new Integer(SERIALIZED_ERROR_GETLOCATIONROOTENTRYNODE_CALLED_WITH_AN_UNAVAILABLE.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_EXPECTED_TO_FIND_CHILDREN", new Integer(SERIALIZED_ERROR_EXPECTED_TO_FIND_CHILDREN.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_GETENTRYNODEFORDIRINDEX_CALLED_WITH_AN_INVALID", new Integer(SERIALIZED_ERROR_GETENTRYNODEFORDIRINDEX_CALLED_WITH_AN_INVALID.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_COMPAREPOSPATHS_FOUND_ONE_MULTI_ID", new Integer(SERIALIZED_ERROR_COMPAREPOSPATHS_FOUND_ONE_MULTI_ID.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_NO_LOCATION_INFORMATION_FOR_CATEGORY", new Integer(SERIALIZED_ERROR_NO_LOCATION_INFORMATION_FOR_CATEGORY.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_GETENTRYPATHFROMLOCATIONATTRPATH_CALLED_WITH_INVALID_SPEC", new Integer(SERIALIZED_ERROR_GETENTRYPATHFROMLOCATIONATTRPATH_CALLED_WITH_INVALID_SPEC.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_GOT_ILLEGAL_WHEN", new Integer(SERIALIZED_ERROR_GOT_ILLEGAL_WHEN.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_UNEXPECTED_PARENTPREFIX_AT", new Integer(SERIALIZED_ERROR_UNEXPECTED_PARENTPREFIX_AT.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_CALLED_SETVALUE_ON_A_INVALID", new Integer(SERIALIZED_ERROR_CALLED_SETVALUE_ON_A_INVALID.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_CALLED_GETPARENT_ON_A_INVALID", new Integer(SERIALIZED_ERROR_CALLED_GETPARENT_ON_A_INVALID.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_GETOWNVALUE", new Integer(SERIALIZED_ERROR_GETOWNVALUE.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_CALLED_USEINHERITANCE_WITH_NO_NODE", new Integer(SERIALIZED_ERROR_CALLED_USEINHERITANCE_WITH_NO_NODE.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_CALLED_ON_A_DIRECTORY", new Integer(SERIALIZED_ERROR_CALLED_ON_A_DIRECTORY.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_CALLED_GETCHILDREN_ON_A_INVALID", new Integer(SERIALIZED_ERROR_CALLED_GETCHILDREN_ON_A_INVALID.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_CALLED_GETVALUE_ON_A_INVALID", new Integer(SERIALIZED_ERROR_CALLED_GETVALUE_ON_A_INVALID.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_CALLED_GETVALUE", new Integer(SERIALIZED_ERROR_CALLED_GETVALUE.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_ATTEMPTED_TO_ADD_AN_OCCURRENCE", new Integer(SERIALIZED_ERROR_ATTEMPTED_TO_ADD_AN_OCCURRENCE.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_CALLED_GETCHILDRENIDS_ON_PATH", new Integer(SERIALIZED_ERROR_CALLED_GETCHILDRENIDS_ON_PATH.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_UNEXPECTED_INDEX_AT_POS", new Integer(SERIALIZED_ERROR_UNEXPECTED_INDEX_AT_POS.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_UNEXPECTED_INDEX", new Integer(SERIALIZED_ERROR_UNEXPECTED_INDEX.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_GETINDEXFORPOSPATH_CALLED_WITH_ILLEGAL_BASEINDEX", new Integer(SERIALIZED_ERROR_GETINDEXFORPOSPATH_CALLED_WITH_ILLEGAL_BASEINDEX.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_INVALID_INDEX_FOR_POSITION_PATH", new Integer(SERIALIZED_ERROR_INVALID_INDEX_FOR_POSITION_PATH.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_UNRECOGNIZED_CHAR_AT_INDEX", new Integer(SERIALIZED_ERROR_UNRECOGNIZED_CHAR_AT_INDEX.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_GETINDEXPATHFORTRUNCATEDPOSPATH_CALLED_WITH_ILLEGAL_STARTINGBASEINDEX", new Integer(SERIALIZED_ERROR_GETINDEXPATHFORTRUNCATEDPOSPATH_CALLED_WITH_ILLEGAL_STARTINGBASEINDEX.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_INVALID_METHOD_CALLED_FOR_A", new Integer(SERIALIZED_ERROR_INVALID_METHOD_CALLED_FOR_A.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_INVALID_INDEX_TRAILING_CURSOR", new Integer(SERIALIZED_ERROR_INVALID_INDEX_TRAILING_CURSOR.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_RESOLVEJUMPS_CALLED_WITH_INDEX", new Integer(SERIALIZED_ERROR_RESOLVEJUMPS_CALLED_WITH_INDEX.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_GETDIRECTORYSIZE_CALLED_ON", new Integer(SERIALIZED_ERROR_GETDIRECTORYSIZE_CALLED_ON.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_ITERATOR_CALLED_WITH_ILLEGAL_BASEINDEX", new Integer(SERIALIZED_ERROR_ITERATOR_CALLED_WITH_ILLEGAL_BASEINDEX.getIndex()));
		// This is the longest key in the block. HashMap puts no limit on key length, and the key
		// must still equal the constant's name exactly.
		msgNameToIdMapping.put("SERIALIZED_ERROR_COMPUTEPOSITIONFORPOINTERTOFINALINDEX_RETURNED_NEGATIVE_VALUE_WITH", new Integer(SERIALIZED_ERROR_COMPUTEPOSITIONFORPOINTERTOFINALINDEX_RETURNED_NEGATIVE_VALUE_WITH.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_CALLED_REMOVE_BEFORE_CALLING_NEXT", new Integer(SERIALIZED_ERROR_CALLED_REMOVE_BEFORE_CALLING_NEXT.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_FELL_THROUGH_SWITCH_IN_SYNCTOMODEL", new Integer(SERIALIZED_ERROR_FELL_THROUGH_SWITCH_IN_SYNCTOMODEL.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_UNEXPECTED_VALUE_FOR_ACTUALTYPEPOSSIBLYNULLORUNSET", new Integer(SERIALIZED_ERROR_UNEXPECTED_VALUE_FOR_ACTUALTYPEPOSSIBLYNULLORUNSET.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_ADDCHILDOCCURRENCE_CALLED_WITH_AN_INVALID", new Integer(SERIALIZED_ERROR_ADDCHILDOCCURRENCE_CALLED_WITH_AN_INVALID.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_ATTEMPT_TO_ADD_CHILD_AT", new Integer(SERIALIZED_ERROR_ATTEMPT_TO_ADD_CHILD_AT.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_INVALID_CATEGORY_TREE_ID_PASSED", new Integer(SERIALIZED_ERROR_INVALID_CATEGORY_TREE_ID_PASSED.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_INVALID_CATEGORY_ID_PASSED_TO", new Integer(SERIALIZED_ERROR_INVALID_CATEGORY_ID_PASSED_TO.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_INVALID_CATEGORY_TREE_ID", new Integer(SERIALIZED_ERROR_INVALID_CATEGORY_TREE_ID.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_ADDRELATIONSHIPENTITY_CALLED_WITH_INVALID", new Integer(SERIALIZED_ERROR_ADDRELATIONSHIPENTITY_CALLED_WITH_INVALID.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_UNKNOWN_CATEGORY_TREE_ID", new Integer(SERIALIZED_ERROR_UNKNOWN_CATEGORY_TREE_ID.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_COULD_NOT_FIND_CATEGORY_TREE", new Integer(SERIALIZED_ERROR_COULD_NOT_FIND_CATEGORY_TREE.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_MODELBASEDSERIALIZEDTREE_GETVALUE_CALL", new Integer(SERIALIZED_ERROR_MODELBASEDSERIALIZEDTREE_GETVALUE_CALL.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_SUPPORTSINHERITANCE_CALLED_WITH_INVALID", new Integer(SERIALIZED_ERROR_SUPPORTSINHERITANCE_CALLED_WITH_INVALID.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_GETINHERITEDRELATIONSHIPVALUEBYATTRIBUTEPATH_CALLED_WITH_INVALID", new Integer(SERIALIZED_ERROR_GETINHERITEDRELATIONSHIPVALUEBYATTRIBUTEPATH_CALLED_WITH_INVALID.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_CALLED_GETRELATIONSHIPVALUEBYATTRIBUTEPATHWITHINHERITANCE_WITH_CATEGORY", new Integer(SERIALIZED_ERROR_CALLED_GETRELATIONSHIPVALUEBYATTRIBUTEPATHWITHINHERITANCE_WITH_CATEGORY.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_DELETE_CALLED_WITH_A", new Integer(SERIALIZED_ERROR_DELETE_CALLED_WITH_A.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_INVALID_CATEGORY_TREE", new Integer(SERIALIZED_ERROR_INVALID_CATEGORY_TREE.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_DELETEDATAFORLOCATION_CALLED_WITH_INVALID_CATEGORY", new Integer(SERIALIZED_ERROR_DELETEDATAFORLOCATION_CALLED_WITH_INVALID_CATEGORY.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_NO_GLOBAL_SPEC_FOUND_AT", new Integer(SERIALIZED_ERROR_NO_GLOBAL_SPEC_FOUND_AT.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_POS_PATH_DOES_NOT", new Integer(SERIALIZED_ERROR_POS_PATH_DOES_NOT.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_SETVALUE_CALLED_WITH_ILLEGAL_BASEINDEX", new Integer(SERIALIZED_ERROR_SETVALUE_CALLED_WITH_ILLEGAL_BASEINDEX.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_ADD_VALUE_OR_DIRECTORY", new Integer(SERIALIZED_ERROR_ADD_VALUE_OR_DIRECTORY.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_CALLED_ADDVALUEORDIRECTORYORMULTI_WITH", new Integer(SERIALIZED_ERROR_CALLED_ADDVALUEORDIRECTORYORMULTI_WITH.getIndex()));
		// The _0 suffix keeps this key apart from SERIALIZED_ERROR_ATTEMPT_TO_ADD_CHILD_AT, with
		// its own constant.
		msgNameToIdMapping.put("SERIALIZED_ERROR_ATTEMPT_TO_ADD_CHILD_AT_0", new Integer(SERIALIZED_ERROR_ATTEMPT_TO_ADD_CHILD_AT_0.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_COULD_NOT_FIND_ID_FOR", new Integer(SERIALIZED_ERROR_COULD_NOT_FIND_ID_FOR.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_INVALID_CALL_TO_PARENTPOSPATHDES", new Integer(SERIALIZED_ERROR_INVALID_CALL_TO_PARENTPOSPATHDES.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_CTRS_AND_LOCS_IDS_HAVE", new Integer(SERIALIZED_ERROR_CTRS_AND_LOCS_IDS_HAVE.getIndex()));
		// SEARCH_ERROR_IDS_AND_LOCS_ARRAYS_SHOULD is a separate key with the same tail. Each
		// resolves through its own constant.
		msgNameToIdMapping.put("SERIALIZED_ERROR_IDS_AND_LOCS_ARRAYS_SHOULD", new Integer(SERIALIZED_ERROR_IDS_AND_LOCS_ARRAYS_SHOULD.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_SIZE_INDEX", new Integer(SERIALIZED_ERROR_SIZE_INDEX.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_ENTRYSEARCHRESULT_CANNOT_BE_NULL", new Integer(SERIALIZED_ERROR_ENTRYSEARCHRESULT_CANNOT_BE_NULL.getIndex()));
		// The _1 suffix keeps this key apart from SERIALIZED_ERROR_INVALID_TYPE, with its own
		// constant.
		msgNameToIdMapping.put("SERIALIZED_ERROR_INVALID_TYPE_1", new Integer(SERIALIZED_ERROR_INVALID_TYPE_1.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_INVALID_DATA_TYPE", new Integer(SERIALIZED_ERROR_INVALID_DATA_TYPE.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_EXPECTED_A_PREFIX_OF", new Integer(SERIALIZED_ERROR_EXPECTED_A_PREFIX_OF.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_AT_POSITION", new Integer(SERIALIZED_ERROR_AT_POSITION.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_INVALID_DATA_TYPE_AT", new Integer(SERIALIZED_ERROR_INVALID_DATA_TYPE_AT.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_VALUE_PASSED_TO_WRITEVALUEAT_IS", new Integer(SERIALIZED_ERROR_VALUE_PASSED_TO_WRITEVALUEAT_IS.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_UNEXPECTED_DATA_AT", new Integer(SERIALIZED_ERROR_UNEXPECTED_DATA_AT.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_REMOVE_IS_NOT_SUPPORTED_ON", new Integer(SERIALIZED_ERROR_REMOVE_IS_NOT_SUPPORTED_ON.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_CALLED_SCANDIRFORIDPOSITION_WITH_INVALID_DIRECTORYBASEINDEX", new Integer(SERIALIZED_ERROR_CALLED_SCANDIRFORIDPOSITION_WITH_INVALID_DIRECTORYBASEINDEX.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_INVALID_NEGATIVE_LEVEL", new Integer(SERIALIZED_ERROR_INVALID_NEGATIVE_LEVEL.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_UNEXPECTED_BASE", new Integer(SERIALIZED_ERROR_UNEXPECTED_BASE.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_TRYING_TO_SET_A_VALUE", new Integer(SERIALIZED_ERROR_TRYING_TO_SET_A_VALUE.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_CALLED_ADDVALUEORDIRECTORYWORKER_WITH_INVALID_POS", new Integer(SERIALIZED_ERROR_CALLED_ADDVALUEORDIRECTORYWORKER_WITH_INVALID_POS.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_ORIGINALPARENTINDEX", new Integer(SERIALIZED_ERROR_ORIGINALPARENTINDEX.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_POPULATE_CHILD_NODES_WITH_UNSET", new Integer(SERIALIZED_ERROR_POPULATE_CHILD_NODES_WITH_UNSET.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_PIM_ENTRYNODE_GETPIPEDELIMITEDCSVREPRESENTATION", new Integer(SERIALIZED_ERROR_PIM_ENTRYNODE_GETPIPEDELIMITEDCSVREPRESENTATION.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_LAST_INDEX_IS_NOT", new Integer(SERIALIZED_ERROR_LAST_INDEX_IS_NOT.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_INDEXPATH_WITH_POINTERTOFINALINDEX_BEFORE_PARENT", new Integer(SERIALIZED_ERROR_INDEXPATH_WITH_POINTERTOFINALINDEX_BEFORE_PARENT.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_CALLED_GETLASTVALIDPARENTINDEX_WITH_VALID_INDEXPATH", new Integer(SERIALIZED_ERROR_CALLED_GETLASTVALIDPARENTINDEX_WITH_VALID_INDEXPATH.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_GETLASTVALIDPARENTINDEXPATH_COULD_NOT_FIND", new Integer(SERIALIZED_ERROR_GETLASTVALIDPARENTINDEXPATH_COULD_NOT_FIND.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_READINTAT_POINTERTOFINALBASEINDEX_BASEINDEX_THIS", new Integer(SERIALIZED_ERROR_READINTAT_POINTERTOFINALBASEINDEX_BASEINDEX_THIS.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_NUMBER_VALUE_IS", new Integer(SERIALIZED_ERROR_NUMBER_VALUE_IS.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_FRACTION_DIGITS_OF_IS", new Integer(SERIALIZED_ERROR_FRACTION_DIGITS_OF_IS.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_FRACTION_DIGITS_OF_TOO", new Integer(SERIALIZED_ERROR_FRACTION_DIGITS_OF_TOO.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_TOTAL_NUMBER_OF_DIGITS_ILLEGAL", new Integer(SERIALIZED_ERROR_TOTAL_NUMBER_OF_DIGITS_ILLEGAL.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_TOTAL_NUMBER_OF_DIGITS_GREAT", new Integer(SERIALIZED_ERROR_TOTAL_NUMBER_OF_DIGITS_GREAT.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_TOTAL_DIGITS_OF_TOO", new Integer(SERIALIZED_ERROR_TOTAL_DIGITS_OF_TOO.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_DOES_NOT_SATISFY_MIN_VALUE_EXCLUSIVE", new Integer(SERIALIZED_ERROR_DOES_NOT_SATISFY_MIN_VALUE_EXCLUSIVE.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_DOES_NOT_SATISFY_MIN_VALUE_INCLUSIVE", new Integer(SERIALIZED_ERROR_DOES_NOT_SATISFY_MIN_VALUE_INCLUSIVE.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_DOES_NOT_SATISFY_MAX_VALUE_EXCLUSIVE", new Integer(SERIALIZED_ERROR_DOES_NOT_SATISFY_MAX_VALUE_EXCLUSIVE.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_DOES_NOT_SATISFY_MAX_VALUE_INCLUSIVE", new Integer(SERIALIZED_ERROR_DOES_NOT_SATISFY_MAX_VALUE_INCLUSIVE.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_PRECISION_OF_IS_ILLEGAL", new Integer(SERIALIZED_ERROR_PRECISION_OF_IS_ILLEGAL.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_PRECISION_OF_TOO_GREAT", new Integer(SERIALIZED_ERROR_PRECISION_OF_TOO_GREAT.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_SET_CALLED_WITH_INVALID_ENTRY", new Integer(SERIALIZED_ERROR_SET_CALLED_WITH_INVALID_ENTRY.getIndex()));
		msgNameToIdMapping.put("SERIALIZED_ERROR_GET_CALLED_WITH_INVALID_ENTRY", new Integer(SERIALIZED_ERROR_GET_CALLED_WITH_INVALID_ENTRY.getIndex()));
		// These ten literal ids run from 10965 to 10974 with no gaps, one per line in this order.
		// A new SPELL_JAVASCRIPT name needs its own number outside this run, or two names would
		// share an id.
		msgNameToIdMapping.put("SPELL_JAVASCRIPT_DICTIONARY_NOT_AVAILABLE", new Integer(10965));
		msgNameToIdMapping.put("SPELL_JAVASCRIPT_ERROR_SPELL_ENGINE", new Integer(10966));
		msgNameToIdMapping.put("SPELL_JAVASCRIPT_UNDO", new Integer(10967));
		msgNameToIdMapping.put("SPELL_JAVASCRIPT_IGNORE", new Integer(10968));
		msgNameToIdMapping.put("SPELL_JAVASCRIPT_UNEXPECTED_ERROR", new Integer(10969));
		msgNameToIdMapping.put("SPELL_JAVASCRIPT_SPELL_COMPLETE", new Integer(10970));
		msgNameToIdMapping.put("SPELL_JAVASCRIPT_ALL_ERROR_SPELL_ENGINE", new Integer(10971));
		msgNameToIdMapping.put("SPELL_JAVASCRIPT_ALL_UNDO", new Integer(10972));
		msgNameToIdMapping.put("SPELL_JAVASCRIPT_ALL_IGNORE", new Integer(10973));
		msgNameToIdMapping.put("SPELL_JAVASCRIPT_ALL_UNEXPECTED_ERROR", new Integer(10974));
		// These two SERVICES_ERROR names come after the SPELL_JAVASCRIPT literals and before the
		// SPELL_INFO names. A key's position in this list does not decide its id; the constant
		// does.
		msgNameToIdMapping.put("SERVICES_ERROR_COULD_NOT_GET_PLUGIN", new Integer(SERVICES_ERROR_COULD_NOT_GET_PLUGIN.getIndex()));
		// The key is spelled exactly as the constant name, SPELLCHEKER included, and a lookup must
		// use that spelling.
		msgNameToIdMapping.put("SERVICES_ERROR_FAILED_TO_LOAD_SPELLCHEKER_PROPERTIES", new Integer(SERVICES_ERROR_FAILED_TO_LOAD_SPELLCHEKER_PROPERTIES.getIndex()));
		msgNameToIdMapping.put("SPELL_INFO_NOT_IN_DICTIONARY", new Integer(SPELL_INFO_NOT_IN_DICTIONARY.getIndex()));
		msgNameToIdMapping.put("SPELL_INFO_SPELLING", new Integer(SPELL_INFO_SPELLING.getIndex()));
		msgNameToIdMapping.put("SPELL_INFO_ADD_TO_DICTIONARY", new Integer(SPELL_INFO_ADD_TO_DICTIONARY.getIndex()));
		msgNameToIdMapping.put("SPELL_INFO_SUGGESTIONS", new Integer(SPELL_INFO_SUGGESTIONS.getIndex()));
		msgNameToIdMapping.put("SPELL_INFO_DICTIONARY_LANGUAGE", new Integer(SPELL_INFO_DICTIONARY_LANGUAGE.getIndex()));
		msgNameToIdMapping.put("SPELL_INFO_CANCEL", new Integer(SPELL_INFO_CANCEL.getIndex()));
		msgNameToIdMapping.put("SPELL_INFO_CHANGE", new Integer(SPELL_INFO_CHANGE.getIndex()));
		msgNameToIdMapping.put("SPELL_INFO_CHANGE_ALL", new Integer(SPELL_INFO_CHANGE_ALL.getIndex()));
		msgNameToIdMapping.put("SPELL_INFO_OPTIONS", new Integer(SPELL_INFO_OPTIONS.getIndex()));
		msgNameToIdMapping.put("SPELL_INFO_IGNORE_ALL", new Integer(SPELL_INFO_IGNORE_ALL.getIndex()));
		msgNameToIdMapping.put("SPELL_INFO_NOT_SUPPORTED", new Integer(SPELL_INFO_NOT_SUPPORTED.getIndex()));
		// The SOAP_ERROR entries close the method. Any new name added after them is put last, so a
		// duplicate key here would override every earlier value in this method.
		msgNameToIdMapping.put("SOAP_ERROR_ILLEGAL_VALUE", new Integer(SOAP_ERROR_ILLEGAL_VALUE.getIndex()));
		msgNameToIdMapping.put("SOAP_ERROR_SAVING_WEBSERVICE", new Integer(SOAP_ERROR_SAVING_WEBSERVICE.getIndex()));
		msgNameToIdMapping.put("SOAP_ERROR_MIGRATING_WEBSERVICES", new Integer(SOAP_ERROR_MIGRATING_WEBSERVICES.getIndex()));
		msgNameToIdMapping.put("SOAP_ERROR_ERROR_IN_ADDING_WEBSERVICE", new Integer(SOAP_ERROR_ERROR_IN_ADDING_WEBSERVICE.getIndex()));
		msgNameToIdMapping.put("SOAP_ERROR_ERROR_IN_REMOVING_WEBSERVICE", new Integer(SOAP_ERROR_ERROR_IN_REMOVING_WEBSERVICE.getIndex()));
		msgNameToIdMapping.put("SOAP_ERROR_ENCOUNTERED_SOAP_EXCEPTION_WHILE_GETTING", new Integer(SOAP_ERROR_ENCOUNTERED_SOAP_EXCEPTION_WHILE_GETTING.getIndex()));
		msgNameToIdMapping.put("SOAP_ERROR_ENCOUNTERED_FILENOTFOUNDEXCEPTION_WHILE_GETTING_INPUTSTREAM", new Integer(SOAP_ERROR_ENCOUNTERED_FILENOTFOUNDEXCEPTION_WHILE_GETTING_INPUTSTREAM.getIndex()));
		msgNameToIdMapping.put("SOAP_ERROR_NO_DOCUMENT_WAS_FOUND_DOCSTORE", new Integer(SOAP_ERROR_NO_DOCUMENT_WAS_FOUND_DOCSTORE.getIndex()));
		msgNameToIdMapping.put("SOAP_ERROR_IO_EXCEPTION_WAS_ENCOUNTERED", new Integer(SOAP_ERROR_IO_EXCEPTION_WAS_ENCOUNTERED.getIndex()));
		msgNameToIdMapping.put("SOAP_ERROR_SOAP_USER_AND_SOAP_COMPANY", new Integer(SOAP_ERROR_SOAP_USER_AND_SOAP_COMPANY.getIndex()));
		msgNameToIdMapping.put("SOAP_ERROR_THE_SYSTEM_PROPERTY_ISNT_SET", new Integer(SOAP_ERROR_THE_SYSTEM_PROPERTY_ISNT_SET.getIndex()));
		msgNameToIdMapping.put("SOAP_ERROR_JAVA_CLASS_CANNOT_BE_VALIDATED", new Integer(SOAP_ERROR_JAVA_CLASS_CANNOT_BE_VALIDATED.getIndex()));
	}
	
}
