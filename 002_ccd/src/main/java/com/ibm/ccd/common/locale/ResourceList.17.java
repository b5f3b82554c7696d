package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * Maps message and image names to numeric resource ids in one table. Implementing the four
 * constant interfaces lets the ELEMENT_ constants below be named without a prefix. All state is
 * static, so every caller and instance reads the same table.
 */
public class ResourceList implements ResourceConstants1,
        ResourceConstants2,
        ResourceConstants3,
        ResourceConstants4 {
   /**
    * The capacity 16916 is only a sizing hint. HashMap rounds it up to the next power of two,
    * 32768 buckets, and at the default load factor of 0.75 it does not resize until it holds more
    * than 24576 entries. A count above that costs rehashing, not correctness. The map is raw, so
    * get() returns Object and callers must cast to Integer. A name that was never put returns
    * null. Each value is a distinct object made with new Integer, so compare ids with equals() or
    * intValue(), never with ==. static final fixes the reference, not the contents, and every put
    * here changes the one shared table.
    */
   private static final HashMap msgNameToIdMapping = new HashMap(16916);

   /**
    * Fills one slice of the shared table: enum display strings with fixed ids 8500 to 8650,
    * ELEMENT_ERROR and ELEMENT_INFO messages whose ids come from constants, and spec image names
    * with fixed ids 8825 to 8911. It only calls put, so running it twice leaves the literal
    * entries unchanged. If a key is already present, the later put replaces its id without any
    * sign. The writes take no lock, and HashMap orders nothing for a reader running at the same
    * time, so this has to finish before names are looked up.
    */
   private static final void initMsg17() {

      // The literal ids rise by one from 8500 here to 8650 at the last SPECTYPEENUM entry, 151
      // names with no number used twice. A new entry must take an unused number, because HashMap
      // checks only keys; two names given the same id are accepted without complaint and resolve
      // to the same resource. Lookups match the whole key exactly, case included, so the prefix
      // before _ENUM_STR_ is part of the name. For example, NODEVALIDATIONERRENUM_ENUM_STR_TYPE
      // and SCHEMAFACETENUM_ENUM_STR_TYPE are different keys with different ids.
      msgNameToIdMapping.put("MAPTYPEENUM_ENUM_STR_COM", new Integer(8500) );
      msgNameToIdMapping.put("MAPTYPEENUM_ENUM_STR_UOM", new Integer(8501) );
      msgNameToIdMapping.put("NODETYPEENUM_ENUM_STR_ATTRIBUTE", new Integer(8502) );
      msgNameToIdMapping.put("NODETYPEENUM_ENUM_STR_TYPE", new Integer(8503) );
      msgNameToIdMapping.put("NODETYPEENUM_ENUM_STR_ROOTNODE", new Integer(8504) );
      msgNameToIdMapping.put("NODEVALIDATIONERRENUM_ENUM_STR_LENGTH", new Integer(8505) );
      msgNameToIdMapping.put("NODEVALIDATIONERRENUM_ENUM_STR_MIN_OCCURENCE", new Integer(8506) );
      msgNameToIdMapping.put("NODEVALIDATIONERRENUM_ENUM_STR_ATTRIBUTE_CHECKEDOUT", new Integer(8507) );
      msgNameToIdMapping.put("NODEVALIDATIONERRENUM_ENUM_STR_PATTERN", new Integer(8508) );
      msgNameToIdMapping.put("NODEVALIDATIONERRENUM_ENUM_STR_INVALID_SEQUENCE", new Integer(8509) );
      msgNameToIdMapping.put("NODEVALIDATIONERRENUM_ENUM_STR_TYPE", new Integer(8510) );
      msgNameToIdMapping.put("NODEVALIDATIONERRENUM_ENUM_STR_VALIDATION_RULE", new Integer(8511) );
      msgNameToIdMapping.put("NODEVALIDATIONERRENUM_ENUM_STR_INVALID_VALUE_FOR_TYPE", new Integer(8512) );
      msgNameToIdMapping.put("NODEVALIDATIONERRENUM_ENUM_STR_LOOKUP_KEY_RANGE_OVERLAP", new Integer(8513) );
      msgNameToIdMapping.put("NODEVALIDATIONERRENUM_ENUM_STR_UNIQUENESS", new Integer(8514) );
      msgNameToIdMapping.put("NODEVALIDATIONERRENUM_ENUM_STR_VALUE_RULE", new Integer(8515) );
      msgNameToIdMapping.put("NODEVALIDATIONERRENUM_ENUM_STR_DEFAULT_VALUE", new Integer(8516) );
      msgNameToIdMapping.put("NODEVALIDATIONERRENUM_ENUM_STR_DEFAULT_VALUE_RULE", new Integer(8517) );
      msgNameToIdMapping.put("NODEVALIDATIONERRENUM_ENUM_STR_NON_PERSISTED_ATTRIBUTE_RULE", new Integer(8518) );
      msgNameToIdMapping.put("NODEVALIDATIONERRENUM_ENUM_STR_RELATIONSHIP", new Integer(8519) );
      msgNameToIdMapping.put("NODEVALIDATIONERRENUM_ENUM_STR_INVALID_PERIOD", new Integer(8520) );
      msgNameToIdMapping.put("NODEVALIDATIONERRENUM_ENUM_STR_MISSING_PRIMARY_KEY", new Integer(8521) );
      msgNameToIdMapping.put("NODEVALIDATIONERRENUM_ENUM_STR_TOTAL_DIGITS", new Integer(8522) );
      msgNameToIdMapping.put("NODEVALIDATIONERRENUM_ENUM_STR_FRACTION_DIGITS", new Integer(8523) );
      msgNameToIdMapping.put("NODEVALIDATIONERRENUM_ENUM_STR_MIN_EXCLUSIVE", new Integer(8524) );
      msgNameToIdMapping.put("NODEVALIDATIONERRENUM_ENUM_STR_MIN_INCLUSIVE", new Integer(8525) );
      msgNameToIdMapping.put("NODEVALIDATIONERRENUM_ENUM_STR_MAX_EXCLUSIVE", new Integer(8526) );
      msgNameToIdMapping.put("NODEVALIDATIONERRENUM_ENUM_STR_MAX_INCLUSIVE", new Integer(8527) );
      msgNameToIdMapping.put("NODEVALIDATIONERRENUM_ENUM_STR_RELATIONSHIP_FILTER_DESTINATION_CATALOG", new Integer(8528) );
      // This group's prefix is OBJECTCACHETYPE, without the ENUM that the neighbouring groups
      // carry. A caller must use it exactly as written here, or get() returns null.
      msgNameToIdMapping.put("OBJECTCACHETYPE_ENUM_STR_SPEC_NAME", new Integer(8529) );
      msgNameToIdMapping.put("OBJECTCACHETYPE_ENUM_STR_SPEC", new Integer(8530) );
      msgNameToIdMapping.put("OBJECTCACHETYPE_ENUM_STR_SPEC_KEY_TO_CURRENT_START_VERSION", new Integer(8531) );
      msgNameToIdMapping.put("OBJECTCACHETYPE_ENUM_STR_SPEC_KEY_VERSION_TO_START_VERSION", new Integer(8532) );
      msgNameToIdMapping.put("OBJECTCACHETYPE_ENUM_STR_LOOKUP_TABLE", new Integer(8533) );
      msgNameToIdMapping.put("OBJECTCACHETYPE_ENUM_STR_ACCESS", new Integer(8534) );
      msgNameToIdMapping.put("OBJECTCACHETYPE_ENUM_STR_ROLE", new Integer(8535) );
      msgNameToIdMapping.put("OBJECTCACHETYPE_ENUM_STR_ATTRGROUP", new Integer(8536) );
      msgNameToIdMapping.put("OBJECTCACHETYPE_ENUM_STR_WSDL", new Integer(8537) );
      msgNameToIdMapping.put("OBJECTCACHETYPE_ENUM_STR_WORKFLOW_DEFINITION", new Integer(8538) );
      msgNameToIdMapping.put("OBJECTCACHETYPE_ENUM_STR_SCRIPT", new Integer(8539) );
      msgNameToIdMapping.put("OBJECTCACHETYPE_ENUM_STR_CACHED_CATALOG", new Integer(8540) );
      msgNameToIdMapping.put("OBJECTCACHETYPE_ENUM_STR_CATALOG_DEFINITION", new Integer(8541) );
      msgNameToIdMapping.put("OBJECTCACHETYPE_ENUM_STR_NODE_ID_TO_SPEC_ID", new Integer(8542) );
      msgNameToIdMapping.put("OBJECTCACHETYPE_ENUM_STR_VIEW", new Integer(8543) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_CATEGORY_DELIMITER", new Integer(8544) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_DEFAULT_VALUE", new Integer(8545) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_DEFAULT_VALUE_RULE", new Integer(8546) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_DURATION", new Integer(8547) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_ENCODING", new Integer(8548) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_LINK_TO_CATALOG", new Integer(8549) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_MAXLENGTH", new Integer(8550) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_MAX_EXCLUSIVE", new Integer(8551) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_MAX_INCLUSIVE", new Integer(8552) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_MAX_OCCURRENCE", new Integer(8553) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_MINLENGTH", new Integer(8554) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_MIN_EXCLUSIVE", new Integer(8555) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_MIN_INCLUSIVE", new Integer(8556) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_MIN_OCCURRENCE", new Integer(8557) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_NAME", new Integer(8558) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_NUMBER_ENUMERATION", new Integer(8559) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_PATTERN", new Integer(8560) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_PRECISION", new Integer(8561) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_SCALE", new Integer(8562) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_STRING_ENUMERATION", new Integer(8563) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_TYPE", new Integer(8564) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_WHITESPACE", new Integer(8565) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_VALIDATION_RULE", new Integer(8566) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_VALUE_RULE", new Integer(8567) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_NON_PERSISTED_ATTRIBUTE_RULE", new Integer(8568) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_STRING_ENUMERATION_RULE", new Integer(8569) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_UNIQUE", new Integer(8570) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_EDITABLE", new Integer(8571) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_LOOKUP_TABLE", new Integer(8572) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_SEQUENCE_NAME", new Integer(8573) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_SEQUENCE_INCREMENT", new Integer(8574) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_SEQUENCE_START", new Integer(8575) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_GROUP", new Integer(8576) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_DATE_FORMAT", new Integer(8577) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_TIMEZONE_DEFAULT", new Integer(8578) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_NUMBER_FORMAT", new Integer(8579) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_BIDI_TYPEOFTEXT", new Integer(8580) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_BIDI_ORIENTATION", new Integer(8581) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_BIDI_SWAP", new Integer(8582) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_BIDI_NUMSHAPES", new Integer(8583) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_BIDI_TEXTSHAPES", new Integer(8584) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_LOCALE", new Integer(8585) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_LANGUAGE_CODE", new Integer(8586) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_COUNTRY_CODE", new Integer(8587) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_VARIANT_CODE", new Integer(8588) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_LOCALIZED", new Integer(8589) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_LOCALE_IDENTIFIER", new Integer(8590) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_LOCALE_NODE", new Integer(8591) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_DISPLAY_NAME", new Integer(8592) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_HELP_URL", new Integer(8593) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_HIDDEN", new Integer(8594) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_NON_PERSISTED", new Integer(8595) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_OCCURRENCES_TO_DISPLAY", new Integer(8596) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_CASCADE", new Integer(8597) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_INDEXED", new Integer(8598) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_CURRENCY", new Integer(8599) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_DATEONLY", new Integer(8600) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_EXCEL_DATE_FORMAT", new Integer(8601) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_SINGLE_LINE_STRING", new Integer(8602) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_TOTAL_DIGITS", new Integer(8603) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_FRACTION_DIGITS", new Integer(8604) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_RICH_TEXT", new Integer(8605) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_SEQUENCE_SEQUENTIAL", new Integer(8606) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_RELATIONSHIP_DESTINATION_CATALOGS", new Integer(8607) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_RELATIONSHIP_DEFAULT_CATALOG", new Integer(8608) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_RELATIONSHIP_DEFAULT_HIERARCHY", new Integer(8609) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_LOOKUP_TABLE_VALUE_DISPLAY_FORMAT", new Integer(8610) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE", new Integer(8611) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_RELATIONSHIP_VALUE_DISPLAY_FORMAT", new Integer(8612) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_MULTI_OCCURRENCE_GROUP_LABEL", new Integer(8613) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_EXCLUDED_FROM_FREE_TEXT_SEARCH", new Integer(8614) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_NEW_LINE_BEFORE", new Integer(8615) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_NEW_LINE_AFTER", new Integer(8616) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_SHOW_AS_DROPDOWN", new Integer(8617) );
      msgNameToIdMapping.put("SCHEMAFACETENUM_ENUM_STR_LOOKUP_TABLE_SEARCH_OPTIONS", new Integer(8618) );
      msgNameToIdMapping.put("SEQUENCETYPEENUM_ENUM_STR_AUTO_INCREMENT_INTEGER", new Integer(8619) );
      msgNameToIdMapping.put("SPECATTRIBUTEENUM_ENUM_STR_CHARSET", new Integer(8620) );
      msgNameToIdMapping.put("SPECATTRIBUTEENUM_ENUM_STR_DELIMITER", new Integer(8621) );
      msgNameToIdMapping.put("SPECATTRIBUTEENUM_ENUM_STR_FILE_TYPE", new Integer(8622) );
      msgNameToIdMapping.put("SPECATTRIBUTEENUM_ENUM_STR_IGNORE_HEADER", new Integer(8623) );
      msgNameToIdMapping.put("SPECATTRIBUTEENUM_ENUM_STR_LINKED_ATTRIBUTE_ID", new Integer(8624) );
      msgNameToIdMapping.put("SPECATTRIBUTEENUM_ENUM_STR_LINK_TYPE", new Integer(8625) );
      msgNameToIdMapping.put("SPECATTRIBUTEENUM_ENUM_STR_MASTER_SPEC_ID", new Integer(8626) );
      msgNameToIdMapping.put("SPECATTRIBUTEENUM_ENUM_STR_PRIMARY_KEY", new Integer(8627) );
      msgNameToIdMapping.put("SPECATTRIBUTEENUM_ENUM_STR_TYPE", new Integer(8628) );
      msgNameToIdMapping.put("SPECATTRIBUTEENUM_ENUM_STR_LOCALIZED", new Integer(8629) );
      msgNameToIdMapping.put("SPECATTRIBUTEENUM_ENUM_STR_LOCALE_IDENTIFIER", new Integer(8630) );
      msgNameToIdMapping.put("SPECATTRIBUTEENUM_ENUM_STR_DEFAULT_LOCALE", new Integer(8631) );
      msgNameToIdMapping.put("SPECATTRIBUTEENUM_ENUM_STR_DEFAULT_CORE_GROUP", new Integer(8632) );

      // SPECENTRYTYPE here, and SPECMAPTYPE a few entries on, also drop ENUM from the prefix. The
      // blank line above does not break the numbering: 8632 is followed by 8633.
      msgNameToIdMapping.put("SPECENTRYTYPE_ENUM_STR_SRC_OBJECT_ID", new Integer(8633) );
      msgNameToIdMapping.put("SPECENTRYTYPE_ENUM_STR_SRC_ENTRY_NAME", new Integer(8634) );
      msgNameToIdMapping.put("SPECENTRYTYPE_ENUM_STR_DST_OBJECT_ID", new Integer(8635) );
      msgNameToIdMapping.put("SPECENTRYTYPE_ENUM_STR_DST_ENTRY_NAME", new Integer(8636) );
      msgNameToIdMapping.put("SPECLINKTYPEENUM_ENUM_STR_MASTER", new Integer(8637) );
      msgNameToIdMapping.put("SPECLINKTYPEENUM_ENUM_STR_LINK", new Integer(8638) );
      msgNameToIdMapping.put("SPECMAPTYPE_ENUM_STR_FILE_SPEC_CATALOG_SPEC_MAP", new Integer(8639) );
      msgNameToIdMapping.put("SPECMAPTYPE_ENUM_STR_CATALOG_SPEC_MARKET_SPEC_MAP", new Integer(8640) );
      msgNameToIdMapping.put("SPECMAPTYPE_ENUM_STR_FILE_SPEC_CATALOG_MAP", new Integer(8641) );
      msgNameToIdMapping.put("SPECMAPTYPE_ENUM_STR_CATALOG_MARKET_SPEC_MAP", new Integer(8642) );
      msgNameToIdMapping.put("SPECMAPTYPE_ENUM_STR_CATALOG_CATALOG_MAP", new Integer(8643) );
      msgNameToIdMapping.put("SPECTYPEENUM_ENUM_STR_FILE_SPEC", new Integer(8644) );
      msgNameToIdMapping.put("SPECTYPEENUM_ENUM_STR_PRIMARY_SPEC", new Integer(8645) );
      msgNameToIdMapping.put("SPECTYPEENUM_ENUM_STR_SECONDARY_SPEC", new Integer(8646) );
      msgNameToIdMapping.put("SPECTYPEENUM_ENUM_STR_MKT_SPEC", new Integer(8647) );
      msgNameToIdMapping.put("SPECTYPEENUM_ENUM_STR_LKP_SPEC", new Integer(8648) );
      msgNameToIdMapping.put("SPECTYPEENUM_ENUM_STR_SCRIPT_INPUT_SPEC", new Integer(8649) );
      msgNameToIdMapping.put("SPECTYPEENUM_ENUM_STR_SUB_SPEC", new Integer(8650) );

      // Element error messages

      msgNameToIdMapping.put("ELEMENT_ERROR_MIN_MAX_CONSTRAINT_VIOLATION", new Integer(ELEMENT_ERROR_MIN_MAX_CONSTRAINT_VIOLATION.getIndex()));
      // As with the entry just above, each ELEMENT_ERROR key is spelled exactly like the constant
      // whose getIndex() supplies its id. Renaming a constant therefore means changing this string
      // too; otherwise lookups by the new name get null while the old string still resolves. The
      // ids are not written out, so whether they clash with the literal ranges can only be seen by
      // evaluating the constants. If any constant here were null, getIndex() would throw
      // NullPointerException, the entries before it would stay in the map, and every later put in
      // this method would be skipped.
      msgNameToIdMapping.put("ELEMENT_ERROR_UNIQUENESS", new Integer(ELEMENT_ERROR_UNIQUENESS.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_READ_UNLOCK_FAILED", new Integer(ELEMENT_ERROR_READ_UNLOCK_FAILED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_TOO_MANY_VALUES_RETURNED_FOR_ATTRIBUTES", new Integer(ELEMENT_ERROR_TOO_MANY_VALUES_RETURNED_FOR_ATTRIBUTES.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_NO_VALUE_FOR_NAME", new Integer(ELEMENT_ERROR_NO_VALUE_FOR_NAME.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_INVALID_LOCATIONS_INVALID_GLOBAL_ATTRIBUTES", new Integer(ELEMENT_ERROR_INVALID_LOCATIONS_INVALID_GLOBAL_ATTRIBUTES.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_NONEXISTANT_MASTER", new Integer(ELEMENT_ERROR_NONEXISTANT_MASTER.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_TOO_MANY_VALUES_RETURNED_FOR_SPECS", new Integer(ELEMENT_ERROR_TOO_MANY_VALUES_RETURNED_FOR_SPECS.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_SPEC_VALIDATION_FAILURE", new Integer(ELEMENT_ERROR_SPEC_VALIDATION_FAILURE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_ERROR_ADDING_MAPPING", new Integer(ELEMENT_ERROR_ERROR_ADDING_MAPPING.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_ERROR_PROCESSING_REQUEST", new Integer(ELEMENT_ERROR_ERROR_PROCESSING_REQUEST.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_RENDERING_PREVIEW_CONTAINER", new Integer(ELEMENT_ERROR_RENDERING_PREVIEW_CONTAINER.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_REQUIRED_INFORMATION_NOT_AVAILABLE", new Integer(ELEMENT_ERROR_REQUIRED_INFORMATION_NOT_AVAILABLE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_FAILED_TO_ADD_TO_ATTR_COLLECTION", new Integer(ELEMENT_ERROR_FAILED_TO_ADD_TO_ATTR_COLLECTION.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_FAILED_TO_REMOVE_FROM_ATTR_COLLECTION", new Integer(ELEMENT_ERROR_FAILED_TO_REMOVE_FROM_ATTR_COLLECTION.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_ERROR_CACHE_INFO", new Integer(ELEMENT_ERROR_ERROR_CACHE_INFO.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_CANNOT_ADD_SUBSPEC_INFORMATION_MISMATCH", new Integer(ELEMENT_ERROR_CANNOT_ADD_SUBSPEC_INFORMATION_MISMATCH.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_ADDING_NODES_TO_SPEC", new Integer(ELEMENT_ERROR_ADDING_NODES_TO_SPEC.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_CANNOT_CREATE_DUPLICATE_NAME_NODE", new Integer(ELEMENT_ERROR_CANNOT_CREATE_DUPLICATE_NAME_NODE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_FAILED_TO_RENAME", new Integer(ELEMENT_ERROR_FAILED_TO_RENAME.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_RETRIEVING_RESULT", new Integer(ELEMENT_ERROR_RETRIEVING_RESULT.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_FINDING_NODE_OBJECT", new Integer(ELEMENT_ERROR_FINDING_NODE_OBJECT.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_FILESPEC_PRECISION_BIGGER_THAN_THE_DEST_SPEC", new Integer(ELEMENT_ERROR_FILESPEC_PRECISION_BIGGER_THAN_THE_DEST_SPEC.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_ENTRY_BUILD_SCRIPT_FAILED", new Integer(ELEMENT_ERROR_ENTRY_BUILD_SCRIPT_FAILED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_FINDING_WORK_ENTRY", new Integer(ELEMENT_ERROR_FINDING_WORK_ENTRY.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_RUNNING_ENTRYPROCESSOR", new Integer(ELEMENT_ERROR_RUNNING_ENTRYPROCESSOR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_INSERTING_RECORD", new Integer(ELEMENT_ERROR_INSERTING_RECORD.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_REMOVING_RECORD", new Integer(ELEMENT_ERROR_REMOVING_RECORD.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_CLEARING_RECORD", new Integer(ELEMENT_ERROR_CLEARING_RECORD.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_RETRIEVING_SPEC", new Integer(ELEMENT_ERROR_RETRIEVING_SPEC.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_UNEXPECTED_NULL_IENTRY_IN_ITERATOR", new Integer(ELEMENT_ERROR_UNEXPECTED_NULL_IENTRY_IN_ITERATOR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_GENERATING_SCRIPTS", new Integer(ELEMENT_ERROR_GENERATING_SCRIPTS.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_GETTING_ENTRY_NODE_DISPLAY_NAME", new Integer(ELEMENT_ERROR_GETTING_ENTRY_NODE_DISPLAY_NAME.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_PARSING_DATE", new Integer(ELEMENT_ERROR_PARSING_DATE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_VALIDATION_ERROR", new Integer(ELEMENT_ERROR_VALIDATION_ERROR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_GETTING_VALIDATION_ERRORS", new Integer(ELEMENT_ERROR_GETTING_VALIDATION_ERRORS.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_CONVERTING_SPEC_TO_STRING", new Integer(ELEMENT_ERROR_CONVERTING_SPEC_TO_STRING.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_ADDING_SUBNODE", new Integer(ELEMENT_ERROR_ADDING_SUBNODE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_EXECUTING_QUERY", new Integer(ELEMENT_ERROR_EXECUTING_QUERY.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_RETRIEVING_ATTRGROUP", new Integer(ELEMENT_ERROR_RETRIEVING_ATTRGROUP.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_ADDING_ATTRGROUP", new Integer(ELEMENT_ERROR_ADDING_ATTRGROUP.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_INVALID_ATTRVALUE", new Integer(ELEMENT_ERROR_INVALID_ATTRVALUE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_INVALID_SPECNAME", new Integer(ELEMENT_ERROR_INVALID_SPECNAME.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_POPULATING_STRING_ENUMERATION_RULES", new Integer(ELEMENT_ERROR_POPULATING_STRING_ENUMERATION_RULES.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_UNSUPPORTED_ENCODING", new Integer(ELEMENT_ERROR_UNSUPPORTED_ENCODING.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_EXECUTING_NON_PERSISTANCE_RULE", new Integer(ELEMENT_ERROR_EXECUTING_NON_PERSISTANCE_RULE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_ORDEREDARRAY_FULL", new Integer(ELEMENT_ERROR_ORDEREDARRAY_FULL.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_ORDEREDARRAY_ONLY", new Integer(ELEMENT_ERROR_ORDEREDARRAY_ONLY.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_YOU_MAY_NOT_REMOVE_THE_DISPLAY", new Integer(ELEMENT_ERROR_YOU_MAY_NOT_REMOVE_THE_DISPLAY.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_ID_IS_NOT_VALID", new Integer(ELEMENT_ERROR_ID_IS_NOT_VALID.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_NODE_TO_BE_USED_AS_DISPLAY_ATTR", new Integer(ELEMENT_ERROR_NODE_TO_BE_USED_AS_DISPLAY_ATTR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_NODE_DOES_NOT_MEET_REQ", new Integer(ELEMENT_ERROR_NODE_DOES_NOT_MEET_REQ.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_NODE_DOES_NOT_HAVE_VALID_TYPE", new Integer(ELEMENT_ERROR_NODE_DOES_NOT_HAVE_VALID_TYPE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_FAILED_TO_INSTANTIATE_AN_ENTRY", new Integer(ELEMENT_ERROR_FAILED_TO_INSTANTIATE_AN_ENTRY.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_GOT_DUPLICATE_ENTRY_ID_FOR", new Integer(ELEMENT_ERROR_GOT_DUPLICATE_ENTRY_ID_FOR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_ATTR_GROUP_WITH_NAME", new Integer(ELEMENT_ERROR_ATTR_GROUP_WITH_NAME.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_ATTRIBUTE_GROUP_NAME_CANNOT_BE", new Integer(ELEMENT_ERROR_ATTRIBUTE_GROUP_NAME_CANNOT_BE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_ATTRIBUTE_GROUP_NAME_CANNOT_CONTAIN", new Integer(ELEMENT_ERROR_ATTRIBUTE_GROUP_NAME_CANNOT_CONTAIN.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_ROOT_NODE_NOT_FOUND_FOR", new Integer(ELEMENT_ERROR_ROOT_NODE_NOT_FOUND_FOR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_COULD_NOT_DELETE_ATTR_GROUP", new Integer(ELEMENT_ERROR_COULD_NOT_DELETE_ATTR_GROUP.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_INVALID_TYPE_PASSED_TO", new Integer(ELEMENT_ERROR_INVALID_TYPE_PASSED_TO.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_UNEXPECTED", new Integer(ELEMENT_ERROR_UNEXPECTED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_INVALID_VALUE_CLASS_VALUE", new Integer(ELEMENT_ERROR_INVALID_VALUE_CLASS_VALUE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_COULD_NOT_POPULATE_PKEY", new Integer(ELEMENT_ERROR_COULD_NOT_POPULATE_PKEY.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_COULD_NOT_POPULATE_PKEY_SEQUENCE", new Integer(ELEMENT_ERROR_COULD_NOT_POPULATE_PKEY_SEQUENCE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_DETECTED_A_PROBLEM_WITH_ENTRYNODE", new Integer(ELEMENT_ERROR_DETECTED_A_PROBLEM_WITH_ENTRYNODE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_PROBLEM_WITH_INSERTING_CET", new Integer(ELEMENT_ERROR_PROBLEM_WITH_INSERTING_CET.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_PROBLEM_WITH_INSERTING_CIT", new Integer(ELEMENT_ERROR_PROBLEM_WITH_INSERTING_CIT.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_YOU_TRIED_TO_ADD_NODE", new Integer(ELEMENT_ERROR_YOU_TRIED_TO_ADD_NODE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_GETSPECFROMCACHE_CALLED_WITH_VERSIONID_SPEC_DEL", new Integer(ELEMENT_ERROR_GETSPECFROMCACHE_CALLED_WITH_VERSIONID_SPEC_DEL.getIndex()));
      // The shorter key is matched only as a whole string, never as a prefix of the ..._SPEC_DEL
      // key above it. Each one needs its own lookup name.
      msgNameToIdMapping.put("ELEMENT_ERROR_GETSPECFROMCACHE_CALLED_WITH_VERSIONID", new Integer(ELEMENT_ERROR_GETSPECFROMCACHE_CALLED_WITH_VERSIONID.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_MISMATCHED_ENTRYSEARCHRESULT_ID_FOR_ENTRY", new Integer(ELEMENT_ERROR_MISMATCHED_ENTRYSEARCHRESULT_ID_FOR_ENTRY.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_INVLID_DB_TYPE", new Integer(ELEMENT_ERROR_INVLID_DB_TYPE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_OUT_OF_BOUNDS_ACCESS", new Integer(ELEMENT_ERROR_OUT_OF_BOUNDS_ACCESS.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_UNABLE_TO_FIND_THE_COLLAB_INFO", new Integer(ELEMENT_ERROR_UNABLE_TO_FIND_THE_COLLAB_INFO.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_PRIMARY_KEY_NOT_FOUND", new Integer(ELEMENT_ERROR_PRIMARY_KEY_NOT_FOUND.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_GETGLOBALATTRIBUTE_CALLED_WITH_INVALID_ATTR", new Integer(ELEMENT_ERROR_GETGLOBALATTRIBUTE_CALLED_WITH_INVALID_ATTR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_SETGLOBALATTRIBUTE_CALLED_WITH_INVALID_ATTR", new Integer(ELEMENT_ERROR_SETGLOBALATTRIBUTE_CALLED_WITH_INVALID_ATTR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_ATTEMPT_TO_SET_INVALID_ATTRIBUTE", new Integer(ELEMENT_ERROR_ATTEMPT_TO_SET_INVALID_ATTRIBUTE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_TYPE_CONVERSION_THE_VALUE", new Integer(ELEMENT_ERROR_TYPE_CONVERSION_THE_VALUE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_UNEXPECTED_RETURN_VALUE_FROM", new Integer(ELEMENT_ERROR_UNEXPECTED_RETURN_VALUE_FROM.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_NULL_STEPPATH_GIVEN", new Integer(ELEMENT_ERROR_NULL_STEPPATH_GIVEN.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_DATA_FORMAT_FOR_NODE", new Integer(ELEMENT_ERROR_DATA_FORMAT_FOR_NODE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_DEFAULT_TIME_ZONE_FOR_NODE", new Integer(ELEMENT_ERROR_DEFAULT_TIME_ZONE_FOR_NODE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_MAXIMUM_LENGTH_FOR_NODE", new Integer(ELEMENT_ERROR_MAXIMUM_LENGTH_FOR_NODE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_INVALID_ATTRIBUTE_TYPE", new Integer(ELEMENT_ERROR_INVALID_ATTRIBUTE_TYPE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_SPEC_WAS_NULL_FOR", new Integer(ELEMENT_ERROR_SPEC_WAS_NULL_FOR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_NODE_DELETE_OPERATION_MISSING", new Integer(ELEMENT_ERROR_NODE_DELETE_OPERATION_MISSING.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_NODE_WITH_THE_SAME_PATH", new Integer(ELEMENT_ERROR_NODE_WITH_THE_SAME_PATH.getIndex()));
      // The _INT form is its own key and constant, apart from
      // ELEMENT_ERROR_MAXIMUM_LENGTH_FOR_NODE. The same pairing holds further on for
      // TOTAL_DIGITS_FOR_NODE and its _INT variant.
      msgNameToIdMapping.put("ELEMENT_ERROR_MAXIMUM_LENGTH_FOR_NODE_INT", new Integer(ELEMENT_ERROR_MAXIMUM_LENGTH_FOR_NODE_INT.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_NO_ATTRIBUTE_FOUND_IN_SPEC", new Integer(ELEMENT_ERROR_NO_ATTRIBUTE_FOUND_IN_SPEC.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_ATTEMPT_TO_ADD_SPEC_NODE", new Integer(ELEMENT_ERROR_ATTEMPT_TO_ADD_SPEC_NODE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_SPEC_DOES_NOT_HAVE", new Integer(ELEMENT_ERROR_SPEC_DOES_NOT_HAVE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_TRIED_TO_SET_PRIMARY_KEY", new Integer(ELEMENT_ERROR_TRIED_TO_SET_PRIMARY_KEY.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_TRIED_TO_SET_NONEXISTENT_NODE", new Integer(ELEMENT_ERROR_TRIED_TO_SET_NONEXISTENT_NODE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_DEFAULT_CORE_ATTRIBUTE_COLLECTION_STILL", new Integer(ELEMENT_ERROR_DEFAULT_CORE_ATTRIBUTE_COLLECTION_STILL.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_NODE_ADDCHILD_CALLED", new Integer(ELEMENT_ERROR_NODE_ADDCHILD_CALLED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_NODE_REMOVECHILD_CALLED", new Integer(ELEMENT_ERROR_NODE_REMOVECHILD_CALLED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_NODE_GETPATH_CALLED_SETSPEC", new Integer(ELEMENT_ERROR_NODE_GETPATH_CALLED_SETSPEC.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_NODE_GETPATH_CALLED_SETRELATIVEPATH", new Integer(ELEMENT_ERROR_NODE_GETPATH_CALLED_SETRELATIVEPATH.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_INVALID_NODE_ID", new Integer(ELEMENT_ERROR_INVALID_NODE_ID.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_TOO_MANY_VALUES_RETURNED", new Integer(ELEMENT_ERROR_TOO_MANY_VALUES_RETURNED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_INVALID_ATTEMPT_TO_ADD_CHILD", new Integer(ELEMENT_ERROR_INVALID_ATTEMPT_TO_ADD_CHILD.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_INVALID_SEQUENCE_GETS_THE", new Integer(ELEMENT_ERROR_INVALID_SEQUENCE_GETS_THE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_FOUND_SECOND_INSTANCE_OF_FLAG", new Integer(ELEMENT_ERROR_FOUND_SECOND_INSTANCE_OF_FLAG.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_COULD_NOT_FIND_CONTAINER_BY", new Integer(ELEMENT_ERROR_COULD_NOT_FIND_CONTAINER_BY.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_COULD_NOT_FIND_NODE_BY", new Integer(ELEMENT_ERROR_COULD_NOT_FIND_NODE_BY.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_SEQUENCE_VALUE_IS_TOO", new Integer(ELEMENT_ERROR_SEQUENCE_VALUE_IS_TOO.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_GOT_NULL_FOR_SEQUENCE_VALUE", new Integer(ELEMENT_ERROR_GOT_NULL_FOR_SEQUENCE_VALUE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_SEQUENCE_INCREMENT_IS_TOO", new Integer(ELEMENT_ERROR_SEQUENCE_INCREMENT_IS_TOO.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_COULD_NOT_UPDATE_NEXT_VALUE", new Integer(ELEMENT_ERROR_COULD_NOT_UPDATE_NEXT_VALUE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_ERROR_COULD_NOT_GET_THE", new Integer(ELEMENT_ERROR_ERROR_COULD_NOT_GET_THE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_ILLEGAL_CALL_TO_GETNEXTVALUE_FOR", new Integer(ELEMENT_ERROR_ILLEGAL_CALL_TO_GETNEXTVALUE_FOR.getIndex()));
      // The _0 suffix makes this a different key from ELEMENT_ERROR_ERROR_COULD_NOT_GET_THE a few
      // entries above, with its own constant. Dropping the suffix at a call site would fetch the
      // other message.
      msgNameToIdMapping.put("ELEMENT_ERROR_ERROR_COULD_NOT_GET_THE_0", new Integer(ELEMENT_ERROR_ERROR_COULD_NOT_GET_THE_0.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_COULD_NOT_FIND_NODE_THE", new Integer(ELEMENT_ERROR_COULD_NOT_FIND_NODE_THE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_TOO_MANY_NODES_MATCH_THE", new Integer(ELEMENT_ERROR_TOO_MANY_NODES_MATCH_THE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_DID_NOT_FIND_SPEC_FOR", new Integer(ELEMENT_ERROR_DID_NOT_FIND_SPEC_FOR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_ERROR_IN_CREATING_SEQUENCE", new Integer(ELEMENT_ERROR_ERROR_IN_CREATING_SEQUENCE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_ERROR_COULD_NOT_CREATE_SEQUENCE", new Integer(ELEMENT_ERROR_ERROR_COULD_NOT_CREATE_SEQUENCE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_TOTAL_DIGITS_FOR_NODE", new Integer(ELEMENT_ERROR_TOTAL_DIGITS_FOR_NODE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_TOTAL_DIGITS_FOR_NODE_INT", new Integer(ELEMENT_ERROR_TOTAL_DIGITS_FOR_NODE_INT.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_MAX_EXCLUSIVE_FOR_NODE", new Integer(ELEMENT_ERROR_MAX_EXCLUSIVE_FOR_NODE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_MIN_EXCLUSIVE_FOR_NODE", new Integer(ELEMENT_ERROR_MIN_EXCLUSIVE_FOR_NODE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_MAX_INCLUSIVE_FOR_NODE", new Integer(ELEMENT_ERROR_MAX_INCLUSIVE_FOR_NODE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_MIN_INCLUSIVE_FOR_NODE", new Integer(ELEMENT_ERROR_MIN_INCLUSIVE_FOR_NODE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_PROCESSINGOPTIONS_BE_NULL", new Integer(ELEMENT_ERROR_PROCESSINGOPTIONS_BE_NULL.getIndex()));
      // These three keys share a stem with longer keys earlier in the block (..._AS_DISPLAY_ATTR,
      // ..._MEET_REQ, ..._VALID_TYPE) but are separate keys backed by separate constants. Since
      // HashMap matches whole strings, neither form finds the other.
      msgNameToIdMapping.put("ELEMENT_ERROR_NODE_TO_BE_USED", new Integer(ELEMENT_ERROR_NODE_TO_BE_USED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_NODE_DOES_NOT_MEET", new Integer(ELEMENT_ERROR_NODE_DOES_NOT_MEET.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_NODE_DOES_NOT_HAVE", new Integer(ELEMENT_ERROR_NODE_DOES_NOT_HAVE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_CALLED_SETSPEC_WITH_NULL_SPEC", new Integer(ELEMENT_ERROR_CALLED_SETSPEC_WITH_NULL_SPEC.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_YOU_MAY_NOT_CHANGE_THE", new Integer(ELEMENT_ERROR_YOU_MAY_NOT_CHANGE_THE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_WORKENTRYLIST_DBACTION", new Integer(ELEMENT_ERROR_WORKENTRYLIST_DBACTION.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_START_END", new Integer(ELEMENT_ERROR_START_END.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_END_MUST_BE_BIGGER_THAN_START", new Integer(ELEMENT_ERROR_END_MUST_BE_BIGGER_THAN_START.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_INDEX_SIZE", new Integer(ELEMENT_ERROR_INDEX_SIZE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_THE_ENTRY_WITH_INDEX", new Integer(ELEMENT_ERROR_THE_ENTRY_WITH_INDEX.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_IDS_ARRAY_CANNOT_BE_NULL", new Integer(ELEMENT_ERROR_IDS_ARRAY_CANNOT_BE_NULL.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_ENTRIES_ARRAY_CANNOT_BE_NULL", new Integer(ELEMENT_ERROR_ENTRIES_ARRAY_CANNOT_BE_NULL.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_SIZE_START", new Integer(ELEMENT_ERROR_SIZE_START.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_INVALID_VALUE_SPECIFIED_FOR_FLAG", new Integer(ELEMENT_ERROR_INVALID_VALUE_SPECIFIED_FOR_FLAG.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_INVALID_NUMBER_TO_PARSE_AS", new Integer(ELEMENT_ERROR_INVALID_NUMBER_TO_PARSE_AS.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_NUMBER_OUT_OF_RANGE", new Integer(ELEMENT_ERROR_NUMBER_OUT_OF_RANGE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_INVALID_NUMBER", new Integer(ELEMENT_ERROR_INVALID_NUMBER.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_ERROR_CONVERTING_BASICTYPEENUM", new Integer(ELEMENT_ERROR_ERROR_CONVERTING_BASICTYPEENUM.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_COULD_NOT_PARSE_PARAMS", new Integer(ELEMENT_ERROR_COULD_NOT_PARSE_PARAMS.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_SECOND_PARAMETER", new Integer(ELEMENT_ERROR_SECOND_PARAMETER.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_GOT_NULL_VALUE_FOR_VALUE", new Integer(ELEMENT_ERROR_GOT_NULL_VALUE_FOR_VALUE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_COULD_NOT_PARSE_PARAMETER", new Integer(ELEMENT_ERROR_COULD_NOT_PARSE_PARAMETER.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_OPTS_BE_NULL", new Integer(ELEMENT_ERROR_OPTS_BE_NULL.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_OPTSTR_BE_NULL", new Integer(ELEMENT_ERROR_OPTSTR_BE_NULL.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_QUERY_CANNOT_BE_NULL", new Integer(ELEMENT_ERROR_QUERY_CANNOT_BE_NULL.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_DO_NOT_CALL_GETATTRIBUTEVALUE", new Integer(ELEMENT_ERROR_DO_NOT_CALL_GETATTRIBUTEVALUE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_INVALID_LOOKUP_TABLE_VALUE", new Integer(ELEMENT_ERROR_INVALID_LOOKUP_TABLE_VALUE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_PRECISION_FOR_NODE_GREATER", new Integer(ELEMENT_ERROR_PRECISION_FOR_NODE_GREATER.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_PRECISION_FOR_NODE_INTEGER", new Integer(ELEMENT_ERROR_PRECISION_FOR_NODE_INTEGER.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_FRACTION_DIGITS_FOR_NODE_GREATER", new Integer(ELEMENT_ERROR_FRACTION_DIGITS_FOR_NODE_GREATER.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_FRACTION_DIGITS_FOR_NODE_INTEGER", new Integer(ELEMENT_ERROR_FRACTION_DIGITS_FOR_NODE_INTEGER.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_SPEC_MODIFIED_SINCE_READ", new Integer(ELEMENT_ERROR_SPEC_MODIFIED_SINCE_READ.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_READING_SUBSCRIPTIONS", new Integer(ELEMENT_ERROR_READING_SUBSCRIPTIONS.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_PARSING_SUBSCRIPTIONS", new Integer(ELEMENT_ERROR_PARSING_SUBSCRIPTIONS.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_NO_FILTER_IMPLEMENTATION", new Integer(ELEMENT_ERROR_NO_FILTER_IMPLEMENTATION.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_FILTER_NOT_LOADED", new Integer(ELEMENT_ERROR_FILTER_NOT_LOADED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_NO_STRING_VALUE", new Integer(ELEMENT_ERROR_NO_STRING_VALUE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_SEARCH_TYPE_NOT_SUPPORTED", new Integer(ELEMENT_ERROR_SEARCH_TYPE_NOT_SUPPORTED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_FILTER_NOT_APPLIED", new Integer(ELEMENT_ERROR_FILTER_NOT_APPLIED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_UNEXPECTED_INTERNAL_ERROR", new Integer(ELEMENT_ERROR_UNEXPECTED_INTERNAL_ERROR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_NUMBER_OUT_OF_RANGE_FOR_NODE", new Integer(ELEMENT_ERROR_NUMBER_OUT_OF_RANGE_FOR_NODE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_LOOKUP_TABLE_NODE_CAN_NOT_BE_DELETED_DUE_TO_ASSOCIATION_AS_DISPLAY_ATTRIBUTE", new Integer(ELEMENT_ERROR_LOOKUP_TABLE_NODE_CAN_NOT_BE_DELETED_DUE_TO_ASSOCIATION_AS_DISPLAY_ATTRIBUTE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_INVALID_RELATIONSHIP_VALUE_DISPLAY_FORMAT", new Integer(ELEMENT_ERROR_INVALID_RELATIONSHIP_VALUE_DISPLAY_FORMAT.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_INVALID_LOOKUP_TABLE_VALUE_DISPLAY_FORMAT", new Integer(ELEMENT_ERROR_INVALID_LOOKUP_TABLE_VALUE_DISPLAY_FORMAT.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_INVALID_LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE", new Integer(ELEMENT_ERROR_INVALID_LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_NODE_NAME_MISSING", new Integer(ELEMENT_ERROR_NODE_NAME_MISSING.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_INVALID_REGEX_PATTERN_SYNTAX", new Integer(ELEMENT_ERROR_INVALID_REGEX_PATTERN_SYNTAX.getIndex()));
      msgNameToIdMapping.put("ELEMENT_ERROR_INVALID_FREE_TEXT_SEARCH", new Integer(ELEMENT_ERROR_INVALID_FREE_TEXT_SEARCH.getIndex()));


      // SPECS image string section
      msgNameToIdMapping.put("SPECS_IMAGE_SPEC_SECURITY_ICON", new Integer(8825) );
      // Image names share both the map and the id space with the messages. The literal ids resume
      // at 8825 on the entry just above and rise by one through 8911 at
      // SPECS_IMAGE_USER_ADMIN_ICON, 87 names, carrying on across every blank line and section
      // comment. Because the block starts above 8650, a new enum string numbered 8651 or higher
      // has to avoid this range as well as any value a getIndex() call returns.
      msgNameToIdMapping.put("SPECS_IMAGE_ADD_SPEC_NODE", new Integer(8826) );
      msgNameToIdMapping.put("SPECS_IMAGE_ADD_SUBSPEC_NODE", new Integer(8827) );
      msgNameToIdMapping.put("SPECS_IMAGE_REMOVE_SPEC_NODE", new Integer(8828) );
      msgNameToIdMapping.put("SPECS_IMAGE_SPEC_NODE_DETAILS", new Integer(8829) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_EMPTY", new Integer(8830) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_LEAF", new Integer(8831) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_FOLDER_OPEN", new Integer(8832) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_FOLDER_CLOSED", new Integer(8833) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_FOLDER_OPEN_SHARED", new Integer(8834) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_FOLDER_CLOSED_SHARED", new Integer(8835) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_LINK_HORI", new Integer(8836) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_LINK_VERT", new Integer(8837) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_LINK_CROSS", new Integer(8838) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_LINK_LAST", new Integer(8839) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_LEAF_PRIMARY", new Integer(8840) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_LEAF_PRIMARY_VALID", new Integer(8841) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_LEAF_PRIMARY_VALID_VALUE", new Integer(8842) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_LEAF_PRIMARY_VALUE", new Integer(8843) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_LEAF_UNIQUE", new Integer(8844) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_LEAF_UNIQUE_VALID", new Integer(8845) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_LEAF_UNIQUE_VALID_VALUE", new Integer(8846) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_LEAF_UNIQUE_VALUE", new Integer(8847) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_LEAF_VALID", new Integer(8848) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_LEAF_VALID_VALUE", new Integer(8849) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_LEAF_VALUE", new Integer(8850) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_LEAF_SELECTED", new Integer(8851) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_LEAF_SHARED", new Integer(8852) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_LEAF_PRIMARY_SHARED", new Integer(8853) );

      // The move images continue straight on from 8853 to 8854 and 8855, so the basic type images
      // that follow start at 8856.
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_MOVEUP", new Integer(8854) );
      msgNameToIdMapping.put("SPECS_IMAGE_IMG_MOVEDOWN", new Integer(8855) );



      //Basic type images ...
      msgNameToIdMapping.put("SPECS_IMAGE_BASICTYPE_BINARY", new Integer(8856) );
      // The basic type images, including the first entry just above, run from 8856 to 8879, 24
      // names. The inheritance images pick up at 8880 without a gap.
      msgNameToIdMapping.put("SPECS_IMAGE_BASICTYPE_CATEGORY", new Integer(8857) );
      msgNameToIdMapping.put("SPECS_IMAGE_BASICTYPE_CURRENCY", new Integer(8858) );
      msgNameToIdMapping.put("SPECS_IMAGE_BASICTYPE_DATE", new Integer(8859) );
      msgNameToIdMapping.put("SPECS_IMAGE_BASICTYPE_TIMEZONE", new Integer(8860) );
      msgNameToIdMapping.put("SPECS_IMAGE_BASICTYPE_ENUM_NUMBERS", new Integer(8861) );
      msgNameToIdMapping.put("SPECS_IMAGE_BASICTYPE_ENUM_STRING", new Integer(8862) );
      msgNameToIdMapping.put("SPECS_IMAGE_BASICTYPE_FLAG", new Integer(8863) );
      msgNameToIdMapping.put("SPECS_IMAGE_BASICTYPE_GROUP", new Integer(8864) );
      msgNameToIdMapping.put("SPECS_IMAGE_BASICTYPE_IMAGE", new Integer(8865) );
      msgNameToIdMapping.put("SPECS_IMAGE_BASICTYPE_IMAGE_URL", new Integer(8866) );
      msgNameToIdMapping.put("SPECS_IMAGE_BASICTYPE_INTEGER", new Integer(8867) );
      msgNameToIdMapping.put("SPECS_IMAGE_BASICTYPE_LOOKUP", new Integer(8868) );
      msgNameToIdMapping.put("SPECS_IMAGE_BASICTYPE_NUMBERS", new Integer(8869) );
      msgNameToIdMapping.put("SPECS_IMAGE_BASICTYPE_PASSWORD", new Integer(8870) );
      msgNameToIdMapping.put("SPECS_IMAGE_BASICTYPE_PERIOD", new Integer(8871) );
      msgNameToIdMapping.put("SPECS_IMAGE_BASICTYPE_RELATIONSHIP", new Integer(8872) );
      msgNameToIdMapping.put("SPECS_IMAGE_BASICTYPE_SEQUENCE", new Integer(8873) );
      msgNameToIdMapping.put("SPECS_IMAGE_BASICTYPE_STRING", new Integer(8874) );
      msgNameToIdMapping.put("SPECS_IMAGE_BASICTYPE_THUMBNAIL", new Integer(8875) );
      msgNameToIdMapping.put("SPECS_IMAGE_BASICTYPE_THUMBNAIL_URL", new Integer(8876) );
      msgNameToIdMapping.put("SPECS_IMAGE_BASICTYPE_URL", new Integer(8877) );
      msgNameToIdMapping.put("SPECS_IMAGE_BASICTYPE_RICH_TEXT", new Integer(8878) );
      msgNameToIdMapping.put("SPECS_IMAGE_BASICTYPE_EXTERNAL_CONTENT_REFERENCE", new Integer(8879) );


      //Spec Node Inheritance
      msgNameToIdMapping.put("SPECS_IMAGE_INHERITTED", new Integer(8880) );
      msgNameToIdMapping.put("SPECS_IMAGE_INHERITANCE_DETAILS", new Integer(8881) );
      msgNameToIdMapping.put("SPECS_IMAGE_OVERRIDE", new Integer(8882) );

      // Catalog Structure Inheritance
      msgNameToIdMapping.put("SPECS_IMAGE_INHERITANCE_IMG_LINK_HORI", new Integer(8883) );
      msgNameToIdMapping.put("SPECS_IMAGE_INHERITANCE_IMG_LINK_VERT", new Integer(8884) );
      msgNameToIdMapping.put("SPECS_IMAGE_INHERITANCE_IMG_LINK_CROSS", new Integer(8885) );
      msgNameToIdMapping.put("SPECS_IMAGE_INHERITANCE_IMG_LINK_LAST", new Integer(8886) );

      // The highlight variants take 8887 to 8890, directly after the plain link images at 8883 to
      // 8886. Both sets list HORI, VERT, CROSS, LAST in the same order, so each highlight id is
      // its plain counterpart plus 4.
      msgNameToIdMapping.put("SPECS_IMAGE_INHERITANCE_IMG_LINK_HORI_HIGHLIGHT", new Integer(8887) );
      msgNameToIdMapping.put("SPECS_IMAGE_INHERITANCE_IMG_LINK_VERT_HIGHLIGHT", new Integer(8888) );
      msgNameToIdMapping.put("SPECS_IMAGE_INHERITANCE_IMG_LINK_CROSS_HIGHLIGHT", new Integer(8889) );
      msgNameToIdMapping.put("SPECS_IMAGE_INHERITANCE_IMG_LINK_LAST_HIGHLIGHT", new Integer(8890) );

      msgNameToIdMapping.put("SPECS_IMAGE_INHERITANCE_IMG_CATALOG", new Integer(8891) );
      msgNameToIdMapping.put("SPECS_IMAGE_INHERITANCE_IMG_CATEGORY", new Integer(8892) );
      msgNameToIdMapping.put("SPECS_IMAGE_INHERITANCE_IMG_CATALOG_HIGHLIGHT", new Integer(8893) );
      msgNameToIdMapping.put("SPECS_IMAGE_INHERITANCE_IMG_CATEGORY_HIGHLIGHT", new Integer(8894) );



      // Reverse Inheritance Links
      msgNameToIdMapping.put("SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_HORI", new Integer(8895) );
      msgNameToIdMapping.put("SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_VERT", new Integer(8896) );
      msgNameToIdMapping.put("SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_CROSS", new Integer(8897) );
      msgNameToIdMapping.put("SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_LAST", new Integer(8898) );

      // Unlike the forward set, the reverse highlight links include a CROSS_BYPASS entry at 8902.
      // That gives this set five ids, 8899 to 8903, where the plain reverse links above have four.
      // A highlight id therefore cannot be derived from the plain one by a fixed offset past
      // CROSS.
      msgNameToIdMapping.put("SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_HORI_HIGHLIGHT", new Integer(8899) );
      msgNameToIdMapping.put("SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_VERT_HIGHLIGHT", new Integer(8900) );
      msgNameToIdMapping.put("SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_CROSS_HIGHLIGHT", new Integer(8901) );
      msgNameToIdMapping.put("SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_CROSS_BYPASS_HIGHLIGHT", new Integer(8902) );
      msgNameToIdMapping.put("SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_LAST_HIGHLIGHT", new Integer(8903) );


      // The reverse catalog images likewise carry an extra BYPASS entry at 8907. The run is 8904
      // to 8908, five ids, against four for the forward catalog images at 8891 to 8894.
      msgNameToIdMapping.put("SPECS_IMAGE_REVERSE_INHERITANCE_IMG_CATALOG", new Integer(8904) );
      msgNameToIdMapping.put("SPECS_IMAGE_REVERSE_INHERITANCE_IMG_CATEGORY", new Integer(8905) );
      msgNameToIdMapping.put("SPECS_IMAGE_REVERSE_INHERITANCE_IMG_CATALOG_HIGHLIGHT", new Integer(8906) );
      msgNameToIdMapping.put("SPECS_IMAGE_REVERSE_INHERITANCE_IMG_CATALOG_BYPASS_HIGHLIGHT", new Integer(8907) );
      msgNameToIdMapping.put("SPECS_IMAGE_REVERSE_INHERITANCE_IMG_CATEGORY_HIGHLIGHT", new Integer(8908) );


      // Attribute Picker Images
      msgNameToIdMapping.put("SPECS_IMAGE_ATTR_PICKER_HEADER_ICON", new Integer(8909) );

      msgNameToIdMapping.put("SPECS_IMAGE_NODE_ATTRIB_REQUIRED", new Integer(8910) );

      // 8911 is the highest literal id in this method. An image name added after it has to be
      // checked against ids assigned elsewhere in the map, since put never rejects a repeated
      // value.
      msgNameToIdMapping.put("SPECS_IMAGE_USER_ADMIN_ICON", new Integer(8911) );


      // Element info messages
      msgNameToIdMapping.put("ELEMENT_INFO_DELETED_ATTRIBUTE_COLLECTION", new Integer(ELEMENT_INFO_DELETED_ATTRIBUTE_COLLECTION.getIndex()));
      // The same rule as the error block applies: each key equals the name of the constant that
      // gives its id. Several INFO keys end like ERROR keys, such as NO_VALUE_FOR_NAME and
      // VALIDATION_ERROR. The prefix keeps the keys apart, and the ids come from different
      // constants.
      msgNameToIdMapping.put("ELEMENT_INFO_FAILED_DELETE_ATTRIBUTE_COLLECTION", new Integer(ELEMENT_INFO_FAILED_DELETE_ATTRIBUTE_COLLECTION.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_NO_VALUE_FOR_NAME", new Integer(ELEMENT_INFO_NO_VALUE_FOR_NAME.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_ATTRIBUTE_COLLECTION", new Integer(ELEMENT_INFO_ATTRIBUTE_COLLECTION.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_DESCRIPTION", new Integer(ELEMENT_INFO_DESCRIPTION.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_LOCALE_RESTRICTIONS", new Integer(ELEMENT_INFO_LOCALE_RESTRICTIONS.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_SHOW_LOCALE_RESTRICTIONS", new Integer(ELEMENT_INFO_SHOW_LOCALE_RESTRICTIONS.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_HIDE_LOCALE_RESTRICTIONS", new Integer(ELEMENT_INFO_HIDE_LOCALE_RESTRICTIONS.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_SELECTED_SPECS", new Integer(ELEMENT_INFO_SELECTED_SPECS.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_NO_NAME_PROVIDED", new Integer(ELEMENT_INFO_NO_NAME_PROVIDED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_NAME_CANNOT_CONTAIN_CHARACTER", new Integer(ELEMENT_INFO_NAME_CANNOT_CONTAIN_CHARACTER.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_ATTRIBUTE_COLLECTION_CREATED", new Integer(ELEMENT_INFO_ATTRIBUTE_COLLECTION_CREATED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_ATTRIBUTE_COLLECTION_UPDATED", new Integer(ELEMENT_INFO_ATTRIBUTE_COLLECTION_UPDATED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_CREATE_ATTRIBUTE_COLLECTION_EXISTS", new Integer(ELEMENT_INFO_CREATE_ATTRIBUTE_COLLECTION_EXISTS.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_UPDATE_ATTRIBUTE_COLLECTION_EXISTS", new Integer(ELEMENT_INFO_UPDATE_ATTRIBUTE_COLLECTION_EXISTS.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_FAILED_CREATE_ATTRIBUTE_COLLECTION", new Integer(ELEMENT_INFO_FAILED_CREATE_ATTRIBUTE_COLLECTION.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_FAILED_UPDATE_ATTRIBUTE_COLLECTION", new Integer(ELEMENT_INFO_FAILED_UPDATE_ATTRIBUTE_COLLECTION.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_NO_PRIVILEGES_TO_RUN_SCRIPT", new Integer(ELEMENT_INFO_NO_PRIVILEGES_TO_RUN_SCRIPT.getIndex()));
      // The trailing S makes this a separate key from ELEMENT_INFO_DELETED_ATTRIBUTE_COLLECTION at
      // the top of the block. The same holds for the FAILED_DELETE pair that follows.
      msgNameToIdMapping.put("ELEMENT_INFO_DELETED_ATTRIBUTE_COLLECTIONS", new Integer(ELEMENT_INFO_DELETED_ATTRIBUTE_COLLECTIONS.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_FAILED_DELETE_ATTRIBUTE_COLLECTIONS", new Integer(ELEMENT_INFO_FAILED_DELETE_ATTRIBUTE_COLLECTIONS.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_VALIDATION_ERROR", new Integer(ELEMENT_INFO_VALIDATION_ERROR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_ERROR_MESSAGE", new Integer(ELEMENT_INFO_ERROR_MESSAGE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_CATEGORYTREE_LOADED", new Integer(ELEMENT_INFO_CATEGORYTREE_LOADED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_FAILURE_IN_DELETE", new Integer(ELEMENT_INFO_FAILURE_IN_DELETE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_ERROR_IN_ANOTHER_ENT", new Integer(ELEMENT_INFO_ERROR_IN_ANOTHER_ENT.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_ENTRY_MUST_BE_RESERV", new Integer(ELEMENT_INFO_ENTRY_MUST_BE_RESERV.getIndex()));
      // This key and ELEMENT_INFO_ENTRY_MUST_BE_RESERV just above are both kept as distinct
      // entries. A lookup has to use the exact one it needs.
      msgNameToIdMapping.put("ELEMENT_INFO_ENTRY_MUST_BE_RESERVED_TO_MODIFY", new Integer(ELEMENT_INFO_ENTRY_MUST_BE_RESERVED_TO_MODIFY.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_ERROR_VALIDATING_UNIQUENESS", new Integer(ELEMENT_INFO_ERROR_VALIDATING_UNIQUENESS.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_PRIMARY_KEY_IS_MISSI", new Integer(ELEMENT_INFO_PRIMARY_KEY_IS_MISSI.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_EXCEPTION_EVALUATING", new Integer(ELEMENT_INFO_EXCEPTION_EVALUATING.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_MACRO_FAILED", new Integer(ELEMENT_INFO_MACRO_FAILED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_FAILED_TYPE_CONVERSION_FOR_TYPE", new Integer(ELEMENT_INFO_FAILED_TYPE_CONVERSION_FOR_TYPE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_INVALID_VALUE_WITH_SPECIAL_CHARACTERS", new Integer(ELEMENT_INFO_INVALID_VALUE_WITH_SPECIAL_CHARACTERS.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_ATTRIBUTE_COLLECTION_NOT_FOUND", new Integer(ELEMENT_INFO_ATTRIBUTE_COLLECTION_NOT_FOUND.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_ATTRIBUTE_MARKED_AS_NOT_LOCALIZED", new Integer(ELEMENT_INFO_ATTRIBUTE_MARKED_AS_NOT_LOCALIZED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_SPEC_MARKED_AS_NOT_LOCALIZED", new Integer(ELEMENT_INFO_SPEC_MARKED_AS_NOT_LOCALIZED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_SPEC_ADDED", new Integer(ELEMENT_INFO_SPEC_ADDED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_SPEC_MODIFIED", new Integer(ELEMENT_INFO_SPEC_MODIFIED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_NODE_TYPE_REQUIRED", new Integer(ELEMENT_INFO_NODE_TYPE_REQUIRED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_NODE_REQUIRED", new Integer(ELEMENT_INFO_NODE_REQUIRED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_LOOKUP_TABLE_ERROR", new Integer(ELEMENT_INFO_LOOKUP_TABLE_ERROR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_STRING_ENUM_ERROR", new Integer(ELEMENT_INFO_STRING_ENUM_ERROR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_CURRENCY_ERROR", new Integer(ELEMENT_INFO_CURRENCY_ERROR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_NUMERIC_PRECISION_ERROR", new Integer(ELEMENT_INFO_NUMERIC_PRECISION_ERROR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_NUMBER_ENUM_PRECISION_ERROR", new Integer(ELEMENT_INFO_NUMBER_ENUM_PRECISION_ERROR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_NUMBER_PRECISION_ERROR", new Integer(ELEMENT_INFO_NUMBER_PRECISION_ERROR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_NUMBER_PRECISION_TYPE_RANGE_ERROR", new Integer(ELEMENT_INFO_NUMBER_PRECISION_TYPE_RANGE_ERROR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_VALUE_RULE_PRECISION_ERROR", new Integer(ELEMENT_INFO_VALUE_RULE_PRECISION_ERROR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_NUMBER_ENUM_ERROR", new Integer(ELEMENT_INFO_NUMBER_ENUM_ERROR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_PRIMARY_KEY_ERROR", new Integer(ELEMENT_INFO_PRIMARY_KEY_ERROR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_INVALID_PRIMARY_KEY_TYPE_ERROR", new Integer(ELEMENT_INFO_INVALID_PRIMARY_KEY_TYPE_ERROR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_LKP_ERROR", new Integer(ELEMENT_INFO_LKP_ERROR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_PATTERN_ERROR", new Integer(ELEMENT_INFO_PATTERN_ERROR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_PATTERN_INCOMPLETE_ERROR", new Integer(ELEMENT_INFO_PATTERN_INCOMPLETE_ERROR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_MAX_LENGTH_ERROR", new Integer(ELEMENT_INFO_MAX_LENGTH_ERROR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_MIN_MAX_ERROR", new Integer(ELEMENT_INFO_MIN_MAX_ERROR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_MIN_MAX_REVERSED", new Integer(ELEMENT_INFO_MIN_MAX_REVERSED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_DISPLAY_MORE_THAN_MAX_OCCUR", new Integer(ELEMENT_INFO_DISPLAY_MORE_THAN_MAX_OCCUR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_DISPLAY_ZERO_OCCUR", new Integer(ELEMENT_INFO_DISPLAY_ZERO_OCCUR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_NAME_INVALID", new Integer(ELEMENT_INFO_NAME_INVALID.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_CANNOT_LINK_DATE", new Integer(ELEMENT_INFO_CANNOT_LINK_DATE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_DISPLAY_ATTRIBUTE", new Integer(ELEMENT_INFO_DISPLAY_ATTRIBUTE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_PATH_ATTRIBUTE", new Integer(ELEMENT_INFO_PATH_ATTRIBUTE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_SOURCE_DESTINATION_MAPPING", new Integer(ELEMENT_INFO_SOURCE_DESTINATION_MAPPING.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_MAPPING_SUCCESSFULLY_INSERTED", new Integer(ELEMENT_INFO_MAPPING_SUCCESSFULLY_INSERTED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_MAPPING_SUCCESSFULLY_UPDATED", new Integer(ELEMENT_INFO_MAPPING_SUCCESSFULLY_UPDATED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_SOURCE_ATTRIBUTE", new Integer(ELEMENT_INFO_SOURCE_ATTRIBUTE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_EXPRESSION", new Integer(ELEMENT_INFO_EXPRESSION.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_DESTINATION_ATTRIBUTE", new Integer(ELEMENT_INFO_DESTINATION_ATTRIBUTE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_TYPE", new Integer(ELEMENT_INFO_TYPE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_SOURCE_TO_DESTINATION_MAPPING", new Integer(ELEMENT_INFO_SOURCE_TO_DESTINATION_MAPPING.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_MAP_NAME", new Integer(ELEMENT_INFO_MAP_NAME.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_ENTER_MAP_NAME", new Integer(ELEMENT_INFO_ENTER_MAP_NAME.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_SELECTED_SOURCE_ATTRIBUTE", new Integer(ELEMENT_INFO_SELECTED_SOURCE_ATTRIBUTE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_ADD_DESTINATION_ATTRIBUTE", new Integer(ELEMENT_INFO_ADD_DESTINATION_ATTRIBUTE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_FILE_TYPE", new Integer(ELEMENT_INFO_FILE_TYPE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_IGNORE_HEADER", new Integer(ELEMENT_INFO_IGNORE_HEADER.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_ADD_ATTRIBUTE", new Integer(ELEMENT_INFO_ADD_ATTRIBUTE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_REMOVED_THE_NODE", new Integer(ELEMENT_INFO_REMOVED_THE_NODE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_DETAILS_FOR", new Integer(ELEMENT_INFO_DETAILS_FOR.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_LOCALIZATION_INFORMATION", new Integer(ELEMENT_INFO_LOCALIZATION_INFORMATION.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_SET_TO_LOCALIZED", new Integer(ELEMENT_INFO_SET_TO_LOCALIZED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_NOT_LOCALIZED", new Integer(ELEMENT_INFO_NOT_LOCALIZED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_SPEC_TYPE", new Integer(ELEMENT_INFO_SPEC_TYPE.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_LOCALIZED", new Integer(ELEMENT_INFO_LOCALIZED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_NO_OBJECTS_ASSOCIATED", new Integer(ELEMENT_INFO_NO_OBJECTS_ASSOCIATED.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_ASSOCIATED_CATALOGS", new Integer(ELEMENT_INFO_ASSOCIATED_CATALOGS.getIndex()));
      msgNameToIdMapping.put("ELEMENT_INFO_AVAILABLE_LOCALES", new Integer(ELEMENT_INFO_AVAILABLE_LOCALES.getIndex()));

   }
}
