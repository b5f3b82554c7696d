package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * The class implements four constant interfaces so the message constants can be named without a
 * qualifier. If a constant name is defined in more than one of those interfaces, the reference
 * becomes ambiguous and this class stops compiling, so a new constant's name has to be unique
 * across all four. The map is static, so there is one copy per loaded class, and whatever
 * registers names writes into that copy. Its initial capacity of 16916 is rounded up by HashMap to
 * a table of 32768 buckets. At the default load factor of 0.75, that table holds 24576 entries
 * before the first resize. HashMap.put replaces the value already stored under an equal key, so if
 * a name is put twice, whichever put runs last decides its id. A name that was never put makes get
 * return null, and unboxing that null to an int throws NullPointerException. HashMap does no
 * locking, so all puts have to complete before other threads read the map.
 */
public class ResourceList implements ResourceConstants1, ResourceConstants2, ResourceConstants3, ResourceConstants4 {

  /** This is a mapping from message names to numeric ID values */
  private static final HashMap msgNameToIdMapping = new HashMap(16916);

  /**
   * Registers the ids of content error, catalog image, category image, data entry image,
   * data pipeline image and content info messages.
   */
  private static final void initMsg13() {
    // Each key is the name of the constant it pairs with, written again as a string literal. The
    // compiler checks the constant reference but not the string. If a constant is renamed and the
    // quoted name is left alone, the map stays keyed by the old name and the new name is not
    // registered. Keys are compared with String equality, so a lookup has to match case and every
    // character. new Integer always allocates a fresh object, so two entries that carry the same
    // id hold different Integer instances. Compare them with equals or intValue, never with ==.
    msgNameToIdMapping.put("CONTENT_ERROR_SIMPLE_TAG", new Integer(CONTENT_ERROR_SIMPLE_TAG.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_THIS_SCHEMA_HAS_MULTIPLE_TOP", new Integer(CONTENT_ERROR_THIS_SCHEMA_HAS_MULTIPLE_TOP.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_FOUND_UNEXPECTED_TYPE_DEFINITION", new Integer(CONTENT_ERROR_FOUND_UNEXPECTED_TYPE_DEFINITION.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_FOUND_UNEXPECTED_CONTENT_TYPE", new Integer(CONTENT_ERROR_FOUND_UNEXPECTED_CONTENT_TYPE.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_UNEXPECTED_PARTICLE_TYPE_FOUND", new Integer(CONTENT_ERROR_UNEXPECTED_PARTICLE_TYPE_FOUND.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_UNEXPECTED_COMPOSITOR_TYPE", new Integer(CONTENT_ERROR_UNEXPECTED_COMPOSITOR_TYPE.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_FOUND_UNEXPECTED_TYPE_CATEGORY", new Integer(CONTENT_ERROR_FOUND_UNEXPECTED_TYPE_CATEGORY.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_CANNOT_HANDLE_MIXED_CONTENT_TYPE", new Integer(CONTENT_ERROR_CANNOT_HANDLE_MIXED_CONTENT_TYPE.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_CANNOT_HANDLE_LIST", new Integer(CONTENT_ERROR_CANNOT_HANDLE_LIST.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_CANNOT_HANDLE_UNION", new Integer(CONTENT_ERROR_CANNOT_HANDLE_UNION.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_FOUND_UNEXPECTED_TYPE_VARIETY", new Integer(CONTENT_ERROR_FOUND_UNEXPECTED_TYPE_VARIETY.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_UNKNOWN_CATALOG_TYPE_PASSED", new Integer(CONTENT_ERROR_UNKNOWN_CATALOG_TYPE_PASSED.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_THIS_CODE_CALLS_GETATTRIBUTEVALUESUSINGPATH", new Integer(CONTENT_ERROR_THIS_CODE_CALLS_GETATTRIBUTEVALUESUSINGPATH.getIndex()));
    // The quoted key keeps the constant's full name, including the WITH_PARAM suffix. A lookup
    // that leaves off the suffix is a different string and does not find this entry.
    msgNameToIdMapping.put("CONTENT_ERROR_FELL_THROUGH_SWITCH_WITH_PARAM", new Integer(CONTENT_ERROR_FELL_THROUGH_SWITCH_WITH_PARAM.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_ILLEGAL_TYPE_FOR", new Integer(CONTENT_ERROR_ILLEGAL_TYPE_FOR.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_INVALID_ACTION_NUMBER_FOUND_IN", new Integer(CONTENT_ERROR_INVALID_ACTION_NUMBER_FOUND_IN.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_GOT_NULL_FOR_NEWEXPR", new Integer(CONTENT_ERROR_GOT_NULL_FOR_NEWEXPR.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_TRIED_TO_CHANGE_FIXED_VALUE", new Integer(CONTENT_ERROR_TRIED_TO_CHANGE_FIXED_VALUE.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_OBTAIN_LOCKS_PARAM", new Integer(CONTENT_ERROR_FAILED_TO_OBTAIN_LOCKS_PARAM.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_ACQUIRE_LOCK_FOR_ITEM", new Integer(CONTENT_ERROR_FAILED_TO_ACQUIRE_LOCK_FOR_ITEM.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_ERROR_DURING_ITEM_RETRIEVAL", new Integer(CONTENT_ERROR_ERROR_DURING_ITEM_RETRIEVAL.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_ERROR_WHILE_ADDING_LINK_DUE_TO_ATTRIBUTE_TYPE_INCOMPATIBILITY", new Integer(CONTENT_ERROR_ERROR_WHILE_ADDING_LINK_DUE_TO_ATTRIBUTE_TYPE_INCOMPATIBILITY.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_ERROR_WHILE_ADDING_LINK_DUE_TO_LENGTH_MISMATCH", new Integer(CONTENT_ERROR_ERROR_WHILE_ADDING_LINK_DUE_TO_LENGTH_MISMATCH.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_ERROR_WHILE_ADDING_LINK_DUE_TO_PRECISION_MISMATCH", new Integer(CONTENT_ERROR_ERROR_WHILE_ADDING_LINK_DUE_TO_PRECISION_MISMATCH.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_MORE_THAN_ONE_MATCHING_ITEM_FOUND_FOR_LINK_ATTRIBUTE_VALUE", new Integer(CONTENT_ERROR_MORE_THAN_ONE_MATCHING_ITEM_FOUND_FOR_LINK_ATTRIBUTE_VALUE.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_INVALID_SCRIPT_POSITION", new Integer(CONTENT_ERROR_INVALID_SCRIPT_POSITION.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_INVALID_SCRIPT_DISPLAY_STATE", new Integer(CONTENT_ERROR_INVALID_SCRIPT_DISPLAY_STATE.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_INVALID_SCRIPT_REFRESH_ACTION", new Integer(CONTENT_ERROR_INVALID_SCRIPT_REFRESH_ACTION.getIndex()));
    msgNameToIdMapping.put("CONTENT_ERROR_CATEGORY_DUPLICATE_PRIMARY_KEY", new Integer(CONTENT_ERROR_CATEGORY_DUPLICATE_PRIMARY_KEY.getIndex()));
    // From here to the last DATA_PIPELINE_IMAGE entry, the ids are written as literals instead of
    // being read from a constant's getIndex(). Nothing ties them to the constant interfaces, so
    // the compiler cannot catch a mismatch. Nothing in this method checks whether a literal equals
    // some constant's getIndex() either; if one does, two names resolve to the same id. The
    // literals form one unbroken run from 6529 through 6654, which is 126 names in the order
    // written. To add a name inside the run, either renumber every later literal or take a number
    // from outside the run.
    msgNameToIdMapping.put("CATALOG_IMAGE_ITEM_DETAIL_ARROW", new Integer(6529));
    msgNameToIdMapping.put("CATALOG_IMAGE_APPLY_BELOW", new Integer(6530));
    msgNameToIdMapping.put("CATALOG_IMAGE_BROWSE", new Integer(6531));
    msgNameToIdMapping.put("CATALOG_IMAGE_BROWSE_BUTTON", new Integer(6532));
    msgNameToIdMapping.put("CATALOG_IMAGE_WORKFLOW_ACCEPT", new Integer(6533));
    msgNameToIdMapping.put("CATALOG_IMAGE_WORKFLOW_REJECT", new Integer(6534));
    msgNameToIdMapping.put("CATALOG_IMAGE_WORKFLOW_AUTO_ACCEPT", new Integer(6535));
    msgNameToIdMapping.put("CATALOG_IMAGE_WORKFLOW_PENDING", new Integer(6536));
    msgNameToIdMapping.put("CATALOG_IMAGE_WORKFLOW_CANCELLED", new Integer(6537));
    msgNameToIdMapping.put("CATALOG_IMAGE_LOCKED", new Integer(6538));
    msgNameToIdMapping.put("CATALOG_IMAGE_UNLOCKED", new Integer(6539));
    msgNameToIdMapping.put("CATALOG_IMAGE_EDIT_CTG_ATTRIBS", new Integer(6540));
    msgNameToIdMapping.put("CATALOG_IMAGE_EDIT_CTG_ATTRIBS_HP", new Integer(6541));
    msgNameToIdMapping.put("CATALOG_IMAGE_BULK_ADD_HP", new Integer(6542));
    msgNameToIdMapping.put("CATALOG_IMAGE_CATEGORY_MAPPING_POPUP", new Integer(6543));
    msgNameToIdMapping.put("CATALOG_IMAGE_CATEGORY_MAPPING_EXISTS_POPUP", new Integer(6544));
    msgNameToIdMapping.put("CATALOG_IMAGE_CATEGORY_FULL_PATH_DELIMITER", new Integer(6545));
    msgNameToIdMapping.put("CATALOG_IMAGE_DATA_ENTRY_CATEGORY_FULL_PATH_DELIMITER", new Integer(6546));
    msgNameToIdMapping.put("CATALOG_IMAGE_CHILD_CATALOG_ICON", new Integer(6547));
    msgNameToIdMapping.put("CATALOG_IMAGE_MASTER_CATALOG_ICON", new Integer(6548));
    msgNameToIdMapping.put("CATALOG_IMAGE_MAIN_CATALOG_ICON", new Integer(6549));
    msgNameToIdMapping.put("CATALOG_IMAGE_LINKED_CATALOG_ICON", new Integer(6550));
    msgNameToIdMapping.put("CATALOG_IMAGE_CATEGORY_SPEC_ICON", new Integer(6551));
    msgNameToIdMapping.put("CATALOG_IMAGE_CATALOG_SPEC_WIDGET_ICON", new Integer(6552));
    msgNameToIdMapping.put("CATALOG_IMAGE_SECONDARY_SPEC_WIDGET_ICON", new Integer(6553));
    msgNameToIdMapping.put("CATALOG_IMAGE_LINKED_CATEGORY_SPEC_ICON", new Integer(6554));
    msgNameToIdMapping.put("CATALOG_IMAGE_MASTER_CATEGORY_SPEC_ICON", new Integer(6555));
    msgNameToIdMapping.put("CATALOG_IMAGE_CHILD_CATEGORY_SPEC_ICON", new Integer(6556));
    msgNameToIdMapping.put("CATALOG_IMAGE_PULL_STAGING_AREA", new Integer(6557));
    msgNameToIdMapping.put("CATALOG_IMAGE_PULL_FTP", new Integer(6558));
    msgNameToIdMapping.put("CATALOG_IMAGE_PULL_DB", new Integer(6559));
    msgNameToIdMapping.put("CATALOG_IMAGE_PUSH_WWW", new Integer(6560));
    msgNameToIdMapping.put("CATALOG_IMAGE_PUSH_FTP", new Integer(6561));
    msgNameToIdMapping.put("CATALOG_IMAGE_SYN_TYPE_STAGING_AREA", new Integer(6562));
    msgNameToIdMapping.put("CATALOG_IMAGE_SYN_TYPE_ITEM_ALL", new Integer(6563));
    msgNameToIdMapping.put("CATALOG_IMAGE_SYN_TYPE_ITEM_DIFF_VERSIONS", new Integer(6564));
    msgNameToIdMapping.put("CATALOG_IMAGE_SYN_TYPE_ITEM_DIFF_LASTSYN", new Integer(6565));
    msgNameToIdMapping.put("CATALOG_IMAGE_SYN_TYPE_IMAGE_ALL", new Integer(6566));
    msgNameToIdMapping.put("CATALOG_IMAGE_SYN_TYPE_IMAGE_UPDATE_VERSIONS", new Integer(6567));
    msgNameToIdMapping.put("CATALOG_IMAGE_SYN_TYPE_IMAGE_UPDATE_LASTSYN", new Integer(6568));
    msgNameToIdMapping.put("CATALOG_IMAGE_ITEM_DETAIL_ADD", new Integer(6569));
    msgNameToIdMapping.put("CATALOG_IMAGE_BULK_ADD", new Integer(6570));
    msgNameToIdMapping.put("CATALOG_IMAGE_ITEM_DETAIL_DELETE", new Integer(6571));
    msgNameToIdMapping.put("CATALOG_IMAGE_ITEM_DETAIL_INHERITANCE_CATALOG", new Integer(6572));
    msgNameToIdMapping.put("CATALOG_IMAGE_ITEM_DETAIL_INHERITANCE_CATEGORY", new Integer(6573));
    msgNameToIdMapping.put("CATALOG_IMAGE_ITEM_DETAIL_INHERITANCE_POPUP", new Integer(6574));
    msgNameToIdMapping.put("CATALOG_IMAGE_ITEM_DETAIL_HELP_LINK", new Integer(6575));
    msgNameToIdMapping.put("CATALOG_IMAGE_ITEM_INHERIT", new Integer(6576));
    msgNameToIdMapping.put("CATALOG_IMAGE_ITEM_OVERIDE", new Integer(6577));
    msgNameToIdMapping.put("CATALOG_IMAGE_STAGING_AREA_PUT_IN", new Integer(6578));
    msgNameToIdMapping.put("CATALOG_IMAGE_STAGING_AREA_PULL_FROM", new Integer(6579));
    msgNameToIdMapping.put("CATALOG_IMAGE_INHERITANCE_CATALOG_ICON", new Integer(6580));
    msgNameToIdMapping.put("CATALOG_IMAGE_INHERITANCE_CATEGORY_ICON", new Integer(6581));
    msgNameToIdMapping.put("CATALOG_IMAGE_SAVE_AS_SELECTION", new Integer(6582));
    msgNameToIdMapping.put("CATALOG_IMAGE_CATALOG_CONSOLE_IMPORT", new Integer(6583));
    msgNameToIdMapping.put("CATALOG_IMAGE_CATALOG_CONSOLE_EXPORT", new Integer(6584));
    msgNameToIdMapping.put("CATALOG_IMAGE_CATEGORIZE", new Integer(6585));
    msgNameToIdMapping.put("CATALOG_IMAGE_MAP_ITEM_ORG", new Integer(6586));
    msgNameToIdMapping.put("CATALOG_IMAGE_COPY", new Integer(6587));
    msgNameToIdMapping.put("CATALOG_IMAGE_REFRESH", new Integer(6588));
    msgNameToIdMapping.put("CATALOG_IMAGE_SPELL_CHECK", new Integer(6589));
    msgNameToIdMapping.put("CATALOG_IMAGE_WARNING_ICON", new Integer(6590));
    msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_TOPLEFT", new Integer(6591));
    msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_BTMLEFT", new Integer(6592));
    msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_TOPRIGHT", new Integer(6593));
    msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_BTMRIGHT", new Integer(6594));
    msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_FILE", new Integer(6595));
    msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_RIGHT", new Integer(6596));
    msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_LEFT", new Integer(6597));
    msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_CATALOG", new Integer(6598));
    msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_LOOKUP", new Integer(6599));
    msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_DESTINATION", new Integer(6600));
    msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_CATEGORY", new Integer(6601));
    msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_SUBSPECS", new Integer(6602));
    msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_SCRIPT", new Integer(6603));
    msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_ABC", new Integer(6604));
    msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_ABC_RIGHT", new Integer(6605));
    msgNameToIdMapping.put("CATALOG_IMAGE_INHERITANCE_TREE_CATALOG", new Integer(6606));
    msgNameToIdMapping.put("CATALOG_IMAGE_MAPPED_HIERARCHY_NODES", new Integer(6607));
    msgNameToIdMapping.put("CATALOG_IMAGE_NO_MAPPED_HIERARCHY_NODES", new Integer(6608));
    // The CATEGORY_IMAGE names continue the literal run without a break. The CATALOG_IMAGE block
    // above used 80 ids, 6529 through 6608, and these take 6609 through 6615, seven ids.
    msgNameToIdMapping.put("CATEGORY_IMAGE_HIERARCHY_ICON_ORG", new Integer(6609));
    msgNameToIdMapping.put("CATEGORY_IMAGE_HIERARCHY_ICON_CAT", new Integer(6610));
    msgNameToIdMapping.put("CATEGORY_IMAGE_HIERARCHY_WARNING_ICON", new Integer(6611));
    msgNameToIdMapping.put("CATEGORY_IMAGE_LEFTNAV_MODULE_REFRESH", new Integer(6612));
    msgNameToIdMapping.put("CATEGORY_IMAGE_LEFTNAV_MODULE_ADD", new Integer(6613));
    msgNameToIdMapping.put("CATEGORY_IMAGE_INHERITANCE_TREE_CATEGORY", new Integer(6614));
    msgNameToIdMapping.put("CATEGORY_IMAGE_INHERITANCE_TREE_SPACER", new Integer(6615));
    // The DATA_ENTRY_IMAGE names take 6616 through 6650, which is 35 ids, again directly after the
    // previous block.
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_DIRTY", new Integer(6616));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_VALIDATION_FAILED", new Integer(6617));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_SAVE_FAILED", new Integer(6618));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_LOCKED", new Integer(6619));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_ENTRY_ACTIVE_LOCKED", new Integer(6620));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_ENTRY_ACTIVE_LOCKED_SELF", new Integer(6621));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_ENTRY_ACTIVE_UNLOCKED", new Integer(6622));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_RESERVE_FAILED", new Integer(6623));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_RELEASE_FAILED", new Integer(6624));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_MOVEOUT_FAILED", new Integer(6625));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_ATTRIBUTE_LOCKED", new Integer(6626));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_ENTRY_LOCKED", new Integer(6627));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_ALREADY_CHECKEDOUT", new Integer(6628));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_CHECKED_OUT_TO_RECATEGORIZATION_ALLOWING_COLLAB_AREA", new Integer(6629));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_CHECKOUT_FAILED_DUE_TO_DEPENDANT", new Integer(6630));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_RELEASE_FAILED_DUE_TO_DEPENDANT", new Integer(6631));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_RESERVE_FAILED_DUE_TO_DEPENDANT", new Integer(6632));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_CHECKOUT_FAILED", new Integer(6633));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_DB_SYNC", new Integer(6634));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_PROCESSING", new Integer(6635));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_NEW", new Integer(6636));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_AUTO_FIT_ROW", new Integer(6637));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_MINIMIZE_ROW", new Integer(6638));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_SORT_ASCENDING", new Integer(6639));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_SORT_DESCENDING", new Integer(6640));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_REVERT", new Integer(6641));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_REFRESH", new Integer(6642));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_REVERT_INACTIVE", new Integer(6643));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_REFRESH_INACTIVE", new Integer(6644));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_COLLABORATION_AREA_ENTRY_DETAILS", new Integer(6645));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_NEWUI_COLLABORATION_AREA_ENTRY", new Integer(6646));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_SPACER", new Integer(6647));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_AUTO_FIT_COL_MAX", new Integer(6648));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_AUTO_FIT_COL_MIN", new Integer(6649));
    msgNameToIdMapping.put("DATA_ENTRY_IMAGE_TOGGLE_ATTRIBUTE_OPTIONS_BUTTONS", new Integer(6650));
    // The DATA_PIPELINE_IMAGE names close the literal run with 6651 through 6654. Four blocks of
    // 80, 7, 35 and 4 make the 126 ids of the run. A literal appended after the run would be 6655.
    msgNameToIdMapping.put("DATA_PIPELINE_IMAGE_END_WITH_ERROR", new Integer(6651));
    msgNameToIdMapping.put("DATA_PIPELINE_IMAGE_END_WITH_WARNINGS", new Integer(6652));
    msgNameToIdMapping.put("DATA_PIPELINE_IMAGE_STOPPED_NORMALLY", new Integer(6653));
    msgNameToIdMapping.put("DATA_PIPELINE_IMAGE_RUNNING", new Integer(6654));
    // From here the ids come from getIndex() on the constants again, so these entries follow any
    // renumbering of a constant without being edited. Only the quoted key has to be kept in step
    // by hand.
    msgNameToIdMapping.put("CONTENT_INFO_COMMON_FIELD_MUST_HAVE_VALUE", new Integer(CONTENT_INFO_COMMON_FIELD_MUST_HAVE_VALUE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_COMMON_ONLY_NUMBER_ALLOWED", new Integer(CONTENT_INFO_COMMON_ONLY_NUMBER_ALLOWED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ONLY_CURRENCY_ALLOWED", new Integer(CONTENT_INFO_ONLY_CURRENCY_ALLOWED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NULL_INPUT_CONTROL", new Integer(CONTENT_INFO_NULL_INPUT_CONTROL.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_FIELD_INVALID_VALUE", new Integer(CONTENT_INFO_FIELD_INVALID_VALUE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_MODIFIED_BY", new Integer(CONTENT_INFO_MODIFIED_BY.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_MODIFIED_ON", new Integer(CONTENT_INFO_MODIFIED_ON.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INVALID_RELATIONSHIP", new Integer(CONTENT_INFO_INVALID_RELATIONSHIP.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_CHECKBOXES_SELECTED", new Integer(CONTENT_INFO_NO_CHECKBOXES_SELECTED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_NAME_FULL_PATH", new Integer(CONTENT_INFO_CATEGORY_NAME_FULL_PATH.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ALL_CATALOGS_IN_SPEC_PICKER", new Integer(CONTENT_INFO_ALL_CATALOGS_IN_SPEC_PICKER.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ADD_SPEC_ACROSS_MAPPING", new Integer(CONTENT_INFO_ADD_SPEC_ACROSS_MAPPING.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ADD_SPEC_TO_CHILDREN", new Integer(CONTENT_INFO_ADD_SPEC_TO_CHILDREN.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_COMMON_NO_SPECS_AVAILABLE", new Integer(CONTENT_INFO_COMMON_NO_SPECS_AVAILABLE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_COMMON_STANDALONE_SPECS", new Integer(CONTENT_INFO_COMMON_STANDALONE_SPECS.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_NAME", new Integer(CONTENT_INFO_CATEGORY_NAME.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CODE_FOR_AGGREGATION_SYNDICATION", new Integer(CONTENT_INFO_CODE_FOR_AGGREGATION_SYNDICATION.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_DISPLAY_NAME_FOR", new Integer(CONTENT_INFO_DISPLAY_NAME_FOR.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_COMMON_ITEM", new Integer(CONTENT_INFO_COMMON_ITEM.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_FIELD_IS_REQUIRED", new Integer(CONTENT_INFO_FIELD_IS_REQUIRED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_MUST_CHOOSE_SPEC_FIRST", new Integer(CONTENT_INFO_MUST_CHOOSE_SPEC_FIRST.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_SECONDARY_DEFINED", new Integer(CONTENT_INFO_NO_SECONDARY_DEFINED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_STANDALONE_DEFINED", new Integer(CONTENT_INFO_NO_STANDALONE_DEFINED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_FAILED_TO_COPY", new Integer(CONTENT_INFO_FAILED_TO_COPY.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_COMMON_FAILED_TO_MOVE_ITEM", new Integer(CONTENT_INFO_COMMON_FAILED_TO_MOVE_ITEM.getIndex()));
    // The six NOT_EXIST_OR_DELETED names differ only in the trailing digit. The digit is part of
    // the key, so each one maps to its own id. This method registers no entry for the name without
    // a digit.
    msgNameToIdMapping.put("CONTENT_INFO_NOT_EXIST_OR_DELETED1", new Integer(CONTENT_INFO_NOT_EXIST_OR_DELETED1.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NOT_EXIST_OR_DELETED2", new Integer(CONTENT_INFO_NOT_EXIST_OR_DELETED2.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NOT_EXIST_OR_DELETED3", new Integer(CONTENT_INFO_NOT_EXIST_OR_DELETED3.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NOT_EXIST_OR_DELETED4", new Integer(CONTENT_INFO_NOT_EXIST_OR_DELETED4.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NOT_EXIST_OR_DELETED5", new Integer(CONTENT_INFO_NOT_EXIST_OR_DELETED5.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NOT_EXIST_OR_DELETED6", new Integer(CONTENT_INFO_NOT_EXIST_OR_DELETED6.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ERROR", new Integer(CONTENT_INFO_ERROR.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_COMMON_FAILED_TO_COPY_CATEGORY", new Integer(CONTENT_INFO_COMMON_FAILED_TO_COPY_CATEGORY.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_MOVE_CATEGORY_FAILED", new Integer(CONTENT_INFO_MOVE_CATEGORY_FAILED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_REORDER_FAILED", new Integer(CONTENT_INFO_REORDER_FAILED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_DELINKED_SUCCESSFULLY", new Integer(CONTENT_INFO_DELINKED_SUCCESSFULLY.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATEGORY", new Integer(CONTENT_INFO_CATEGORY.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CANNOT_REMOVE_CATEGORY", new Integer(CONTENT_INFO_CANNOT_REMOVE_CATEGORY.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_GET_UP_DATE_ITEM_RESULTS", new Integer(CONTENT_INFO_GET_UP_DATE_ITEM_RESULTS.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_GET_UP_DATE_USER_RESULTS", new Integer(CONTENT_INFO_GET_UP_DATE_USER_RESULTS.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NOTHING_TO_INHERIT", new Integer(CONTENT_INFO_NOTHING_TO_INHERIT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_VALUE_INHERITED_FROM", new Integer(CONTENT_INFO_VALUE_INHERITED_FROM.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INHERIT_OVERRIDE", new Integer(CONTENT_INFO_INHERIT_OVERRIDE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_REQUIRED", new Integer(CONTENT_INFO_REQUIRED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_GROUP_INHERITED_FROM", new Integer(CONTENT_INFO_GROUP_INHERITED_FROM.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_LOCATION_UNAVAILABLE", new Integer(CONTENT_INFO_LOCATION_UNAVAILABLE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SYSTEM_DEFAULT", new Integer(CONTENT_INFO_SYSTEM_DEFAULT.getIndex()));
    // The SAVE_FAILED names come in plural and singular pairs, each a separate key with its own
    // id. Nothing in this method picks one of a pair.
    msgNameToIdMapping.put("CONTENT_INFO_SAVE_FAILED_ATTRIBUTES", new Integer(CONTENT_INFO_SAVE_FAILED_ATTRIBUTES.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SAVE_FAILED_ATTRIBUTE", new Integer(CONTENT_INFO_SAVE_FAILED_ATTRIBUTE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SAVE_FAILED_GLOBAL_ATTRIBUTES", new Integer(CONTENT_INFO_SAVE_FAILED_GLOBAL_ATTRIBUTES.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SAVE_FAILED_GLOBAL_ATTRIBUTE", new Integer(CONTENT_INFO_SAVE_FAILED_GLOBAL_ATTRIBUTE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CHANGES_HAVE_BEEN_REVERTED", new Integer(CONTENT_INFO_CHANGES_HAVE_BEEN_REVERTED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SAVE_FAILED_GLOBAL_ERRORS_OCCURRED", new Integer(CONTENT_INFO_SAVE_FAILED_GLOBAL_ERRORS_OCCURRED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SAVE_FAILED_GLOBAL_ERROR_OCCURRED", new Integer(CONTENT_INFO_SAVE_FAILED_GLOBAL_ERROR_OCCURRED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SAVE_SUCCESSFULL", new Integer(CONTENT_INFO_SAVE_SUCCESSFULL.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CHECKOUT_SUCCESSFULL", new Integer(CONTENT_INFO_CHECKOUT_SUCCESSFULL.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CHECKOUT_FAILED", new Integer(CONTENT_INFO_CHECKOUT_FAILED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_LOCATION", new Integer(CONTENT_INFO_LOCATION.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SAVE_FAILED", new Integer(CONTENT_INFO_SAVE_FAILED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ATTRIBUTE_FAILED_VALIDATION", new Integer(CONTENT_INFO_ATTRIBUTE_FAILED_VALIDATION.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ATTRIBUTES_FAILED_VALIDATION", new Integer(CONTENT_INFO_ATTRIBUTES_FAILED_VALIDATION.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_LOCATION_FAILED_VALIDATION", new Integer(CONTENT_INFO_LOCATION_FAILED_VALIDATION.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_LOCATIONS_FAILED_VALIDATION", new Integer(CONTENT_INFO_LOCATIONS_FAILED_VALIDATION.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_COMMON_SAVE", new Integer(CONTENT_INFO_COMMON_SAVE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SPELL_CHECK", new Integer(CONTENT_INFO_SPELL_CHECK.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_LOCATION_DATA_HEAD", new Integer(CONTENT_INFO_LOCATION_DATA_HEAD.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ONLY_FIRST_ERRORS_SHOWN", new Integer(CONTENT_INFO_ONLY_FIRST_ERRORS_SHOWN.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_HAS_NO_RELATION_DATA", new Integer(CONTENT_INFO_CATALOG_HAS_NO_RELATION_DATA.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ONE_INVALID_LOCATION", new Integer(CONTENT_INFO_ONE_INVALID_LOCATION.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_MULTI_INVALID_LOCATIONS", new Integer(CONTENT_INFO_MULTI_INVALID_LOCATIONS.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ORDERING_OF_UNASSIGNED_ITEMS_NOT_SUPPORTED", new Integer(CONTENT_INFO_ORDERING_OF_UNASSIGNED_ITEMS_NOT_SUPPORTED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SEARCH_RESULT_REPORTING_SCRIPT", new Integer(CONTENT_INFO_SEARCH_RESULT_REPORTING_SCRIPT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_DEFAULT_RICH_SEARCH_RESULTS_REPORT_SCRIPT", new Integer(CONTENT_INFO_DEFAULT_RICH_SEARCH_RESULTS_REPORT_SCRIPT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_DEFAULT_RICH_SEARCH_RESULTS_REPORT_SCRIPT_2", new Integer(CONTENT_INFO_DEFAULT_RICH_SEARCH_RESULTS_REPORT_SCRIPT_2.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_DEFAULT_RICH_SEARCH_RESULTS_REPORT_SCRIPT_3", new Integer(CONTENT_INFO_DEFAULT_RICH_SEARCH_RESULTS_REPORT_SCRIPT_3.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_REPORT_GENERATED", new Integer(CONTENT_INFO_REPORT_GENERATED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_OPEN_OR_SAVE_REPORT", new Integer(CONTENT_INFO_OPEN_OR_SAVE_REPORT.getIndex()));
    // The eleven usage lines are independent keys, each with its own id. HashMap iteration follows
    // hash order, not the order of these puts, so the map keeps no sequence among them. Their
    // sequence exists only in the number at the end of each name.
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_1", new Integer(CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_1.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_2", new Integer(CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_2.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_3", new Integer(CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_3.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_4", new Integer(CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_4.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_5", new Integer(CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_5.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_6", new Integer(CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_6.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_7", new Integer(CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_7.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_8", new Integer(CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_8.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_9", new Integer(CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_9.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_10", new Integer(CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_10.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_11", new Integer(CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_11.getIndex()));
    // CONTENT_INFO_INDEX_REGENERATOR_USAGE is a key of its own, separate from the numbered lines
    // just above, and it gets its own id.
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_USAGE", new Integer(CONTENT_INFO_INDEX_REGENERATOR_USAGE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_CATALOG_NOT_FOUND", new Integer(CONTENT_INFO_INDEX_REGENERATOR_CATALOG_NOT_FOUND.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_CONTAINER", new Integer(CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_CONTAINER.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_CONTAINER", new Integer(CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_CONTAINER.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_HIERARCHY_NOT_FOUND", new Integer(CONTENT_INFO_INDEX_REGENERATOR_HIERARCHY_NOT_FOUND.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_HIERARCHY", new Integer(CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_HIERARCHY.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_HIERARCHY", new Integer(CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_HIERARCHY.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_CATALOG", new Integer(CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_CATALOG.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_CATALOG", new Integer(CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_CATALOG.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CSV_FILE", new Integer(CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CSV_FILE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CATALOG", new Integer(CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CATALOG.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_HIERARCHY", new Integer(CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_HIERARCHY.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_ERROR_UPLOADING_SCRIPTS", new Integer(CONTENT_INFO_INDEX_REGENERATOR_ERROR_UPLOADING_SCRIPTS.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_UNKNOWN_COMPANY_NAME", new Integer(CONTENT_INFO_INDEX_REGENERATOR_UNKNOWN_COMPANY_NAME.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_UNEXPECTED_INTERNAL_ERROR", new Integer(CONTENT_INFO_INDEX_REGENERATOR_UNEXPECTED_INTERNAL_ERROR.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_FOR_ITEM_COMPLETE", new Integer(CONTENT_INFO_INDEX_REGENERATOR_FOR_ITEM_COMPLETE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_FOR_ITEM_FAILED", new Integer(CONTENT_INFO_INDEX_REGENERATOR_FOR_ITEM_FAILED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_FOR_CATEGORY_COMPLETE", new Integer(CONTENT_INFO_INDEX_REGENERATOR_FOR_CATEGORY_COMPLETE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_FOR_CATEGORY_FAILED", new Integer(CONTENT_INFO_INDEX_REGENERATOR_FOR_CATEGORY_FAILED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_THREADS_STARTED", new Integer(CONTENT_INFO_INDEX_REGENERATOR_THREADS_STARTED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_THREAD_PROCESSING", new Integer(CONTENT_INFO_INDEX_REGENERATOR_THREAD_PROCESSING.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_THREAD_FINISHED", new Integer(CONTENT_INFO_INDEX_REGENERATOR_THREAD_FINISHED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_PROCESSING_SIZE", new Integer(CONTENT_INFO_INDEX_REGENERATOR_PROCESSING_SIZE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_TO_CATALOG_EXPORT", new Integer(CONTENT_INFO_CATALOG_TO_CATALOG_EXPORT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_CATALOG_EXPORTS_FOUND", new Integer(CONTENT_INFO_NO_CATALOG_EXPORTS_FOUND.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_RUN_CATALOG_PREVIEW_SCRIPT", new Integer(CONTENT_INFO_RUN_CATALOG_PREVIEW_SCRIPT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_PREVIEW", new Integer(CONTENT_INFO_CATALOG_PREVIEW.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_LONG_MESSAGE", new Integer(CONTENT_INFO_LONG_MESSAGE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ITEM_DIFFERENCES_TXT", new Integer(CONTENT_INFO_ITEM_DIFFERENCES_TXT.getIndex()));
    // CONTENT_INFO_DIFFERENCES sits next to CONTENT_INFO_ITEM_DIFFERENCES_TXT and is separate from
    // CONTENT_INFO_CATALOG_DIFFERENCES registered later. Each of the three is an independent
    // entry.
    msgNameToIdMapping.put("CONTENT_INFO_DIFFERENCES", new Integer(CONTENT_INFO_DIFFERENCES.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_ROLLBACK_WARNING_MESSAGE", new Integer(CONTENT_INFO_CATALOG_ROLLBACK_WARNING_MESSAGE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ROLLBACK_WARNING_LONG_MESSAGE1", new Integer(CONTENT_INFO_ROLLBACK_WARNING_LONG_MESSAGE1.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ROLLBACK_WARNING_ONE_CA_ITEM_WILL_BE_DELETED", new Integer(CONTENT_INFO_ROLLBACK_WARNING_ONE_CA_ITEM_WILL_BE_DELETED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ROLLBACK_WARNING_CA_ITEMS_WILL_BE_DELETED", new Integer(CONTENT_INFO_ROLLBACK_WARNING_CA_ITEMS_WILL_BE_DELETED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ROLLBACK_WARNING_NO_CA_ITEMS_TO_DELETE", new Integer(CONTENT_INFO_ROLLBACK_WARNING_NO_CA_ITEMS_TO_DELETE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ROLLBACK_WARNING_LONG_MESSAGE2", new Integer(CONTENT_INFO_ROLLBACK_WARNING_LONG_MESSAGE2.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_ROLLBACK_OPERATION_CANCELLED", new Integer(CONTENT_INFO_CATALOG_ROLLBACK_OPERATION_CANCELLED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_AND_VERSION", new Integer(CONTENT_INFO_CATALOG_AND_VERSION.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ROLLBACK_SCHEDULE_FAILED", new Integer(CONTENT_INFO_ROLLBACK_SCHEDULE_FAILED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_ROLLBACK_SCHEDULE_INFO", new Integer(CONTENT_INFO_CATALOG_ROLLBACK_SCHEDULE_INFO.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_DO_NOT_HAVE_PRIVILEGE_CATALOG_DIFFERENCES", new Integer(CONTENT_INFO_DO_NOT_HAVE_PRIVILEGE_CATALOG_DIFFERENCES.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ITEM_COUNT", new Integer(CONTENT_INFO_ITEM_COUNT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_DISPLAY_DETAIL", new Integer(CONTENT_INFO_DISPLAY_DETAIL.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_USER_DEFINED_LOGS", new Integer(CONTENT_INFO_NO_USER_DEFINED_LOGS.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ITEM_DIFF_ATTRIBUTE_TXT", new Integer(CONTENT_INFO_ITEM_DIFF_ATTRIBUTE_TXT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ITEM_DIFF_LATEST_VERSION_TXT", new Integer(CONTENT_INFO_ITEM_DIFF_LATEST_VERSION_TXT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ITEM_DIFF_LIST_OF_CATEGORIES_TXT", new Integer(CONTENT_INFO_ITEM_DIFF_LIST_OF_CATEGORIES_TXT.getIndex()));
    // CONTENT_INFO_COMPLETE_TXT and CONTENT_INFO_COMPLETE, registered further down, are distinct
    // keys. The same is true of CONTENT_INFO_IMPORT_CONSOLE_TXT and CONTENT_INFO_IMPORT_CONSOLE,
    // because a suffix changes the string and therefore the entry.
    msgNameToIdMapping.put("CONTENT_INFO_COMPLETE_TXT", new Integer(CONTENT_INFO_COMPLETE_TXT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ITEM_CLONE_TXT", new Integer(CONTENT_INFO_ITEM_CLONE_TXT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_EDIT_ALL_TXT", new Integer(CONTENT_INFO_EDIT_ALL_TXT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_LIST_FOR", new Integer(CONTENT_INFO_CATEGORY_LIST_FOR.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_IMPORT_CONSOLE_TXT", new Integer(CONTENT_INFO_IMPORT_CONSOLE_TXT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_IMPORT_NAME_FIELD_TXT", new Integer(CONTENT_INFO_IMPORT_NAME_FIELD_TXT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_IMPORT_SPEC_FIELD_TXT", new Integer(CONTENT_INFO_IMPORT_SPEC_FIELD_TXT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_IMPORT_RETRIEVED_FIELD_TXT", new Integer(CONTENT_INFO_IMPORT_RETRIEVED_FIELD_TXT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_DIFFERENCES", new Integer(CONTENT_INFO_CATALOG_DIFFERENCES.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_ITEMS_WERE_RETURNED", new Integer(CONTENT_INFO_NO_ITEMS_WERE_RETURNED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_MANUAL_SELECTION", new Integer(CONTENT_INFO_MANUAL_SELECTION.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_DIFFERENCES_SUMMARY", new Integer(CONTENT_INFO_DIFFERENCES_SUMMARY.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_ACTIVITY_SUMMARY", new Integer(CONTENT_INFO_CATALOG_ACTIVITY_SUMMARY.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NUMBER_ADDED", new Integer(CONTENT_INFO_NUMBER_ADDED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NUMBER_DELETED", new Integer(CONTENT_INFO_NUMBER_DELETED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NUMBER_MODIFIED", new Integer(CONTENT_INFO_NUMBER_MODIFIED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NUMBER_UNCHANGED", new Integer(CONTENT_INFO_NUMBER_UNCHANGED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_ITEMS", new Integer(CONTENT_INFO_CATALOG_ITEMS.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_UNASSIGNED_ITEM", new Integer(CONTENT_INFO_UNASSIGNED_ITEM.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_UNASSIGNED_ITEMS", new Integer(CONTENT_INFO_CATALOG_UNASSIGNED_ITEMS.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CHOOSE_CATALOG_AND_TREE", new Integer(CONTENT_INFO_CHOOSE_CATALOG_AND_TREE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_CONSOLE_TXT", new Integer(CONTENT_INFO_CATALOG_CONSOLE_TXT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SELECT_TXT", new Integer(CONTENT_INFO_SELECT_TXT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NAME_TXT", new Integer(CONTENT_INFO_NAME_TXT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SPEC_TXT", new Integer(CONTENT_INFO_SPEC_TXT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_PRIMARY_CAT_TREE_TXT", new Integer(CONTENT_INFO_PRIMARY_CAT_TREE_TXT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_OTHER_CAT_TREE_TXT", new Integer(CONTENT_INFO_OTHER_CAT_TREE_TXT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ACCESS_CONTROL_GROUP_TXT", new Integer(CONTENT_INFO_ACCESS_CONTROL_GROUP_TXT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_VIEWS_TXT", new Integer(CONTENT_INFO_VIEWS_TXT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ATTRIBUTES_TXT", new Integer(CONTENT_INFO_ATTRIBUTES_TXT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ROLLING_BACK", new Integer(CONTENT_INFO_ROLLING_BACK.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_DELETE_SUCCESSFUL", new Integer(CONTENT_INFO_CATALOG_DELETE_SUCCESSFUL.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_LOOKUPTABLE_DELETE_SUCCESSFUL", new Integer(CONTENT_INFO_LOOKUPTABLE_DELETE_SUCCESSFUL.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_ROLLBACK_SUCCESSFUL", new Integer(CONTENT_INFO_CATALOG_ROLLBACK_SUCCESSFUL.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_COLLAB_AREA_PROBLEM_OCCURRED_DURING_CATALOG_ROLLBACK", new Integer(CONTENT_INFO_COLLAB_AREA_PROBLEM_OCCURRED_DURING_CATALOG_ROLLBACK.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ROLLS_BACK_A_CATALOG", new Integer(CONTENT_INFO_ROLLS_BACK_A_CATALOG.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_ROLLBACK", new Integer(CONTENT_INFO_CATALOG_ROLLBACK.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_TREE_ROLLBACK_SUCCESSFUL", new Integer(CONTENT_INFO_CATEGORY_TREE_ROLLBACK_SUCCESSFUL.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_TREE_DELETE_SUCCESSFUL", new Integer(CONTENT_INFO_CATEGORY_TREE_DELETE_SUCCESSFUL.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_MAP", new Integer(CONTENT_INFO_MAP.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_CATEGORY", new Integer(CONTENT_INFO_CATALOG_CATEGORY.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SPECIFICATION_IS_EMPTY", new Integer(CONTENT_INFO_SPECIFICATION_IS_EMPTY.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_BUILD_CUSTOM_EXPRESSION", new Integer(CONTENT_INFO_BUILD_CUSTOM_EXPRESSION.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_VERSION_DATE_DISPLAY", new Integer(CONTENT_INFO_VERSION_DATE_DISPLAY.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_UNKNOWN_VERSION", new Integer(CONTENT_INFO_UNKNOWN_VERSION.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_DUMMY_SYSTEM_ENTRY", new Integer(CONTENT_INFO_DUMMY_SYSTEM_ENTRY.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NUMBER_OF_ITEMS_MOVED", new Integer(CONTENT_INFO_NUMBER_OF_ITEMS_MOVED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NUMBER_OF_ITEMS_COPIED", new Integer(CONTENT_INFO_NUMBER_OF_ITEMS_COPIED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_ITEMS_TO_MOVE", new Integer(CONTENT_INFO_NO_ITEMS_TO_MOVE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ITEMS_DELETED", new Integer(CONTENT_INFO_ITEMS_DELETED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NUMBER_OF_ITEMS_REMOVED", new Integer(CONTENT_INFO_NUMBER_OF_ITEMS_REMOVED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_ITEMS_TO_REMOVE", new Integer(CONTENT_INFO_NO_ITEMS_TO_REMOVE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CHARACTERS", new Integer(CONTENT_INFO_CHARACTERS.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ENTIRE_CATALOG", new Integer(CONTENT_INFO_ENTIRE_CATALOG.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ENTIRE_CATEGORY_TREE", new Integer(CONTENT_INFO_ENTIRE_CATEGORY_TREE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_DYNAMIC_SELECTION_STORED_SUCCESSFULLY", new Integer(CONTENT_INFO_DYNAMIC_SELECTION_STORED_SUCCESSFULLY.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_FILE_UPLOADED_INTO_CATALOG", new Integer(CONTENT_INFO_FILE_UPLOADED_INTO_CATALOG.getIndex()));
    // The NO_ names here and the MORE_ names that follow come in matching pairs, and each pair
    // member is a separate key with its own id. The map only resolves a name to an id. Choosing
    // between the two forms of a pair is left to the code that builds the message.
    msgNameToIdMapping.put("CONTENT_INFO_NO_LINE_WAS_PROCESSED", new Integer(CONTENT_INFO_NO_LINE_WAS_PROCESSED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_ITEM_SAVE_WAS_ATTEMPTED", new Integer(CONTENT_INFO_NO_ITEM_SAVE_WAS_ATTEMPTED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_NEW_ITEM_WAS_ADDED", new Integer(CONTENT_INFO_NO_NEW_ITEM_WAS_ADDED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_ITEM_WAS_DELETED", new Integer(CONTENT_INFO_NO_ITEM_WAS_DELETED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_ITEM_WAS_MODIFIED", new Integer(CONTENT_INFO_NO_ITEM_WAS_MODIFIED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_ITEM_FAILED_VALIDATION", new Integer(CONTENT_INFO_NO_ITEM_FAILED_VALIDATION.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_ITEM_MAPPING_WAS_ADDED", new Integer(CONTENT_INFO_NO_ITEM_MAPPING_WAS_ADDED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_DUPLICATE_ITEM_WAS_FOUND", new Integer(CONTENT_INFO_NO_DUPLICATE_ITEM_WAS_FOUND.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_ITEM_WAS_CHECKED_OUT", new Integer(CONTENT_INFO_NO_ITEM_WAS_CHECKED_OUT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_ITEM_WAS_PROCESSED", new Integer(CONTENT_INFO_NO_ITEM_WAS_PROCESSED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_MORE_LINES_PROCESSED", new Integer(CONTENT_INFO_MORE_LINES_PROCESSED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_MORE_ITEM_SAVES_ATTEMPTED", new Integer(CONTENT_INFO_MORE_ITEM_SAVES_ATTEMPTED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_MORE_ITEMS_ADDED", new Integer(CONTENT_INFO_MORE_ITEMS_ADDED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_MORE_ITEMS_DELETED", new Integer(CONTENT_INFO_MORE_ITEMS_DELETED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_MORE_ITEMS_MODIFIED", new Integer(CONTENT_INFO_MORE_ITEMS_MODIFIED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_MORE_ITEMS_FAILED_VALIDATION", new Integer(CONTENT_INFO_MORE_ITEMS_FAILED_VALIDATION.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_MORE_ITEMS_MAPPING_ADDED", new Integer(CONTENT_INFO_MORE_ITEMS_MAPPING_ADDED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_MORE_DUPLICATE_ITEMS_FOUND", new Integer(CONTENT_INFO_MORE_DUPLICATE_ITEMS_FOUND.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_MORE_ITEMS_CHECKED_OUT", new Integer(CONTENT_INFO_MORE_ITEMS_CHECKED_OUT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_MORE_ITEMS_WERE_PROCESSED", new Integer(CONTENT_INFO_MORE_ITEMS_WERE_PROCESSED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_WARNINGS_LOGGED", new Integer(CONTENT_INFO_NO_WARNINGS_LOGGED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_ERRORS_LOGGED", new Integer(CONTENT_INFO_NO_ERRORS_LOGGED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_ERROR_LINES_LOGGED", new Integer(CONTENT_INFO_NO_ERROR_LINES_LOGGED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_WARNINGS_LOGGED", new Integer(CONTENT_INFO_WARNINGS_LOGGED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ERRORS_LOGGED", new Integer(CONTENT_INFO_ERRORS_LOGGED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ERROR_LINES_LOGGED", new Integer(CONTENT_INFO_ERROR_LINES_LOGGED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ITEMS_NOT_FOUND_IN_DATABASE", new Integer(CONTENT_INFO_ITEMS_NOT_FOUND_IN_DATABASE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SELECT_ADDITIONAL_ATTRIBUTE", new Integer(CONTENT_INFO_SELECT_ADDITIONAL_ATTRIBUTE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ADD_SELECTED_ATTRIBUTE", new Integer(CONTENT_INFO_ADD_SELECTED_ATTRIBUTE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_DISABLED", new Integer(CONTENT_INFO_DISABLED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_COMPLETE", new Integer(CONTENT_INFO_COMPLETE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_FILE_TO_CATALOG_MAPPING", new Integer(CONTENT_INFO_FILE_TO_CATALOG_MAPPING.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_TO_DESTINATION_MAPPING", new Integer(CONTENT_INFO_CATALOG_TO_DESTINATION_MAPPING.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_TO_CATALOG_MAPPING", new Integer(CONTENT_INFO_CATALOG_TO_CATALOG_MAPPING.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_VERSION", new Integer(CONTENT_INFO_CATALOG_VERSION.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_SELECTED", new Integer(CONTENT_INFO_NO_SELECTED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SELECTED", new Integer(CONTENT_INFO_SELECTED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NONE_REQUIRED", new Integer(CONTENT_INFO_NONE_REQUIRED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_SELECTION", new Integer(CONTENT_INFO_CATALOG_SELECTION.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY", new Integer(CONTENT_INFO_HIERARCHY.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_PROFILE_ADD_LIST_EXPORTS", new Integer(CONTENT_INFO_PROFILE_ADD_LIST_EXPORTS.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_SPEC_TYPE", new Integer(CONTENT_INFO_CATALOG_SPEC_TYPE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SELECT_NAME", new Integer(CONTENT_INFO_SELECT_NAME.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SPEC_WITH_NAME_EXISTS_TRY_ANOTHER_ONE", new Integer(CONTENT_INFO_SPEC_WITH_NAME_EXISTS_TRY_ANOTHER_ONE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SPEC_TREE", new Integer(CONTENT_INFO_SPEC_TREE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_DISTRIBUTIONS_SELECTED", new Integer(CONTENT_INFO_NO_DISTRIBUTIONS_SELECTED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ADD_NEW_FEED", new Integer(CONTENT_INFO_ADD_NEW_FEED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_IMPORT_CONSOLE", new Integer(CONTENT_INFO_IMPORT_CONSOLE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_JOB_DETAILS", new Integer(CONTENT_INFO_JOB_DETAILS.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_JOB_INFORMATION", new Integer(CONTENT_INFO_JOB_INFORMATION.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_CREATED_BY", new Integer(CONTENT_INFO_CATALOG_CREATED_BY.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_RUN_ON_SCHEDULER", new Integer(CONTENT_INFO_RUN_ON_SCHEDULER.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SCHEDULE_INFORMATION", new Integer(CONTENT_INFO_SCHEDULE_INFORMATION.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_ACTION", new Integer(CONTENT_INFO_CATALOG_ACTION.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_LOADING", new Integer(CONTENT_INFO_LOADING.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SOURCE", new Integer(CONTENT_INFO_SOURCE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_DESTINATION", new Integer(CONTENT_INFO_DESTINATION.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SCRIPT_SAVED_SUCCESSFULLY", new Integer(CONTENT_INFO_SCRIPT_SAVED_SUCCESSFULLY.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CREATE_OR_EDIT", new Integer(CONTENT_INFO_CREATE_OR_EDIT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_EDIT_SCRIPT_BEAN", new Integer(CONTENT_INFO_EDIT_SCRIPT_BEAN.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_EDITOR", new Integer(CONTENT_INFO_EDITOR.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SHOW_ONE_EXPORT", new Integer(CONTENT_INFO_SHOW_ONE_EXPORT.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_WISH_TO_DELETE", new Integer(CONTENT_INFO_WISH_TO_DELETE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_OK_DELETE_FROM_SPEC_N_WORKFLOW", new Integer(CONTENT_INFO_OK_DELETE_FROM_SPEC_N_WORKFLOW.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_GROUP_OF_ITEMS", new Integer(CONTENT_INFO_GROUP_OF_ITEMS.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_DELETE", new Integer(CONTENT_INFO_CATALOG_DELETE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_EXPLORER", new Integer(CONTENT_INFO_CATALOG_EXPLORER.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_DONT_HAVE_PRIVILEGES", new Integer(CONTENT_INFO_DONT_HAVE_PRIVILEGES.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_DO_NOT_HAVE_PRIVILEGES_FOR_CATALOG_ROLLBACK", new Integer(CONTENT_INFO_DO_NOT_HAVE_PRIVILEGES_FOR_CATALOG_ROLLBACK.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CHOOSE_CATALOG", new Integer(CONTENT_INFO_CHOOSE_CATALOG.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_DELETING_CATALOG", new Integer(CONTENT_INFO_DELETING_CATALOG.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_DELETE_SCHEDULED", new Integer(CONTENT_INFO_CATALOG_DELETE_SCHEDULED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_USE_WITH_CAUTION", new Integer(CONTENT_INFO_USE_WITH_CAUTION.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_BUTTON_WILL_DELETE_CATALOG", new Integer(CONTENT_INFO_BUTTON_WILL_DELETE_CATALOG.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ATTENTION_USING_CATALOG", new Integer(CONTENT_INFO_ATTENTION_USING_CATALOG.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_NOT_FOUND", new Integer(CONTENT_INFO_CATALOG_NOT_FOUND.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_DELETE_OPERATION_CANCELLED", new Integer(CONTENT_INFO_CATALOG_DELETE_OPERATION_CANCELLED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ARE_YOU_SURE", new Integer(CONTENT_INFO_ARE_YOU_SURE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CANNOT_DELETE_CATALOG", new Integer(CONTENT_INFO_CANNOT_DELETE_CATALOG.getIndex()));
    // CONTENT_INFO_CATALOG is a short key that many longer names begin with. Lookups are exact
    // matches, not prefix matches, so only this exact string reaches this entry.
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG", new Integer(CONTENT_INFO_CATALOG.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_LOOKUPTABLE", new Integer(CONTENT_INFO_LOOKUPTABLE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_COLLAB_AREA", new Integer(CONTENT_INFO_COLLAB_AREA.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INHERITANCE_AVAIL", new Integer(CONTENT_INFO_INHERITANCE_AVAIL.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_INHERITANCE", new Integer(CONTENT_INFO_INHERITANCE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CREATE_CATALOG", new Integer(CONTENT_INFO_CREATE_CATALOG.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_ADDED_SUCCESS", new Integer(CONTENT_INFO_CATALOG_ADDED_SUCCESS.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SELECT_DIFF_NAME_CURRENT_IN_USE_BY_CATALOG_OR_LOOKUP_TABLE", new Integer(CONTENT_INFO_SELECT_DIFF_NAME_CURRENT_IN_USE_BY_CATALOG_OR_LOOKUP_TABLE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_PROBLEM_CREATING_NEW_CATALOG", new Integer(CONTENT_INFO_PROBLEM_CREATING_NEW_CATALOG.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_NAME", new Integer(CONTENT_INFO_CATALOG_NAME.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_DETAILS_CATALOG_NAME", new Integer(CONTENT_INFO_CATALOG_DETAILS_CATALOG_NAME.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_BACK_TO_SEARCH", new Integer(CONTENT_INFO_CATALOG_BACK_TO_SEARCH.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NOT_ENOUGH_PRIVILEGES", new Integer(CONTENT_INFO_NOT_ENOUGH_PRIVILEGES.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SEARCH_PARAMS_SAVE_SUCCESS", new Integer(CONTENT_INFO_SEARCH_PARAMS_SAVE_SUCCESS.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SEARCH_PARAMS_SAVE_NO", new Integer(CONTENT_INFO_SEARCH_PARAMS_SAVE_NO.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SEARCH_PARAMS_SAVE_FAIL", new Integer(CONTENT_INFO_SEARCH_PARAMS_SAVE_FAIL.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ERROR_EXE_QUERY", new Integer(CONTENT_INFO_ERROR_EXE_QUERY.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_SEARCH_RESULTS", new Integer(CONTENT_INFO_CATALOG_SEARCH_RESULTS.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_ITEMS_FOUND_MATCH_SEARCH_CRITERIA", new Integer(CONTENT_INFO_NO_ITEMS_FOUND_MATCH_SEARCH_CRITERIA.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SELECTED_CATALOG_DELETED", new Integer(CONTENT_INFO_SELECTED_CATALOG_DELETED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_RESULTS_ITEMS", new Integer(CONTENT_INFO_RESULTS_ITEMS.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_EXPORT_NAME", new Integer(CONTENT_INFO_EXPORT_NAME.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_YOU_DO_NOT_HAVE_ENOUGH_PRIVILEGES", new Integer(CONTENT_INFO_YOU_DO_NOT_HAVE_ENOUGH_PRIVILEGES.getIndex()));
    // The words ONE and TWO are just part of the key strings. They say nothing about the ids these
    // names map to, which come from the constants.
    msgNameToIdMapping.put("CONTENT_INFO_ONE", new Integer(CONTENT_INFO_ONE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_TWO", new Integer(CONTENT_INFO_TWO.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_ACTIVITY", new Integer(CONTENT_INFO_CATALOG_ACTIVITY.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SHOW_LOOKUP_ATTR", new Integer(CONTENT_INFO_SHOW_LOOKUP_ATTR.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_VIEW_DELETE_SUCCESS", new Integer(CONTENT_INFO_CATALOG_VIEW_DELETE_SUCCESS.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ERROR_DELETING_CATALOG_VIEW", new Integer(CONTENT_INFO_ERROR_DELETING_CATALOG_VIEW.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_VIEW_SUCCESS_UPDATE", new Integer(CONTENT_INFO_CATALOG_VIEW_SUCCESS_UPDATE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ERROR_CREATING_CATALOG_VIEW", new Integer(CONTENT_INFO_ERROR_CREATING_CATALOG_VIEW.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_VIEW", new Integer(CONTENT_INFO_CATALOG_VIEW.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_WITH_ID_DELETED", new Integer(CONTENT_INFO_CATALOG_WITH_ID_DELETED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NOT_ENOUGH_PRIVILAGES_TO_ACCESS_PAGE", new Integer(CONTENT_INFO_NOT_ENOUGH_PRIVILAGES_TO_ACCESS_PAGE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_LOCK_CAT_MAYBE_LOCKED", new Integer(CONTENT_INFO_NO_LOCK_CAT_MAYBE_LOCKED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_DESCRIPTION", new Integer(CONTENT_INFO_CATALOG_DESCRIPTION.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SAVE_MAPPING", new Integer(CONTENT_INFO_SAVE_MAPPING.getIndex()));
    // CONTENT_INFO_CATALOG_NAME1 is a different key from CONTENT_INFO_CATALOG_NAME registered
    // above, and it is paired with a different constant.
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_NAME1", new Integer(CONTENT_INFO_CATALOG_NAME1.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_DETAIL_FOR", new Integer(CONTENT_INFO_CATALOG_DETAIL_FOR.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ORDERING_SET_TRUE", new Integer(CONTENT_INFO_ORDERING_SET_TRUE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ORDERING_SET_FALSE", new Integer(CONTENT_INFO_ORDERING_SET_FALSE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CACHING_SET_TRUE", new Integer(CONTENT_INFO_CACHING_SET_TRUE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CACHING_SET_FALSE", new Integer(CONTENT_INFO_CACHING_SET_FALSE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_FREETEXT_SET_TRUE", new Integer(CONTENT_INFO_FREETEXT_SET_TRUE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_FREETEXT_SET_FALSE", new Integer(CONTENT_INFO_FREETEXT_SET_FALSE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CHILD_CATALOGS", new Integer(CONTENT_INFO_CHILD_CATALOGS.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_MASTER_CATALOGS", new Integer(CONTENT_INFO_MASTER_CATALOGS.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ADD_VER_WITH_NAME", new Integer(CONTENT_INFO_ADD_VER_WITH_NAME.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_FREEZE_CAT_CONTENTS_BY_VER_CURR_CONTENTS", new Integer(CONTENT_INFO_FREEZE_CAT_CONTENTS_BY_VER_CURR_CONTENTS.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SET_DISP_ATTR_VER_WITH_NAME", new Integer(CONTENT_INFO_SET_DISP_ATTR_VER_WITH_NAME.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SET_DISP_ATTRIB", new Integer(CONTENT_INFO_SET_DISP_ATTRIB.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SET_DOMAIN_ENTITY_ATTRIB", new Integer(CONTENT_INFO_SET_DOMAIN_ENTITY_ATTRIB.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_LINK_ATTRIBUTES_FOR", new Integer(CONTENT_INFO_LINK_ATTRIBUTES_FOR.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_NODE_IN_SPEC", new Integer(CONTENT_INFO_NO_NODE_IN_SPEC.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_DEST_ATTRIB_NAME", new Integer(CONTENT_INFO_DEST_ATTRIB_NAME.getIndex()));
    // CONTENT_INFO_SRC_ATTRIBUTE_NAME and CONTENT_INFO_SRC_ATTRIB_NAME, which is registered
    // further down, are different keys with different ids. A lookup under one spelling never
    // reaches the other's entry.
    msgNameToIdMapping.put("CONTENT_INFO_SRC_ATTRIBUTE_NAME", new Integer(CONTENT_INFO_SRC_ATTRIBUTE_NAME.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CATALOG_VERSION_SUMMARY_FOR", new Integer(CONTENT_INFO_CATALOG_VERSION_SUMMARY_FOR.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_MASS_UPDATE", new Integer(CONTENT_INFO_MASS_UPDATE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NO_PRIVILEGE_TO_DELETE_CATALOG", new Integer(CONTENT_INFO_NO_PRIVILEGE_TO_DELETE_CATALOG.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_CHANGE_ATTRIBUTE_FOR_CATALOG", new Integer(CONTENT_INFO_CHANGE_ATTRIBUTE_FOR_CATALOG.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_MASS_UPDATE_CATALOG_USING", new Integer(CONTENT_INFO_MASS_UPDATE_CATALOG_USING.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_NEW_MASS_UPDATE_CREATED", new Integer(CONTENT_INFO_NEW_MASS_UPDATE_CREATED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_VALIDATE_SCRIPTLET_AND_SAVE", new Integer(CONTENT_INFO_VALIDATE_SCRIPTLET_AND_SAVE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_RETURN_TO_MAIN_WINDOW", new Integer(CONTENT_INFO_RETURN_TO_MAIN_WINDOW.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_RULE_EDITOR", new Integer(CONTENT_INFO_RULE_EDITOR.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_VALIDATION_RULE_EDITOR", new Integer(CONTENT_INFO_VALIDATION_RULE_EDITOR.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SRC_ATTRIB_NAME", new Integer(CONTENT_INFO_SRC_ATTRIB_NAME.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_VERSION", new Integer(CONTENT_INFO_VERSION.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_VERSIONS_RENAME_SUCCESS", new Integer(CONTENT_INFO_VERSIONS_RENAME_SUCCESS.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_SUCCESSFULLY_TAGGED", new Integer(CONTENT_INFO_SUCCESSFULLY_TAGGED.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ATTRIBUTE_ADD_SUCCESS", new Integer(CONTENT_INFO_ATTRIBUTE_ADD_SUCCESS.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_ATTRIBUTE_DELETE_SUCCESS", new Integer(CONTENT_INFO_ATTRIBUTE_DELETE_SUCCESS.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_DISPLAY_ATTRIBUTE_SUCCESS_UPDATE", new Integer(CONTENT_INFO_DISPLAY_ATTRIBUTE_SUCCESS_UPDATE.getIndex()));
    msgNameToIdMapping.put("CONTENT_INFO_DOMAIN_ENTITY_ATTRIBUTE_SUCCESS_UPDATE", new Integer(CONTENT_INFO_DOMAIN_ENTITY_ATTRIBUTE_SUCCESS_UPDATE.getIndex()));
  }

}
