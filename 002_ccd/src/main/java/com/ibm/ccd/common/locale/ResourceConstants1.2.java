package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;

/**
 * Every field here is implicitly public, static and final, and each one holds a single
 * ErrorResource object that all code naming it shares. These are object references rather than
 * primitive or String constant expressions, so Java does not inline them into callers. Changing a
 * number here takes effect for callers without recompiling them. Reading any one field initializes
 * the whole interface, which builds all 154 objects at once.
 */
public interface ResourceConstants1
{
	/**
	 * The numbers run without gaps or repeats from 177 on this line to 330 on the last, one per
	 * name: 330 - 177 + 1 = 154 fields. Callers depend on the names, so renaming a field breaks
	 * them. Renumbering one silently changes which resource they get.
	 */
	public static final ErrorResource JAVAAPI_ERROR_ACG_NOT_FOUND = new ErrorResource(177);
	public static final ErrorResource JAVAAPI_ERROR_USER_NOT_FOUND = new ErrorResource(178);
	public static final ErrorResource JAVAAPI_ERROR_ACG_NAME_CANNOT_BE_NULL = new ErrorResource(179);
	public static final ErrorResource JAVAAPI_ERROR_ACG_DESCRIPTION_CANNOT_BE_NULL = new ErrorResource(180);
	public static final ErrorResource JAVAAPI_ERROR_ROLE_NAME_CANNOT_BE_NULL = new ErrorResource(181);
	public static final ErrorResource JAVAAPI_ERROR_ROLE_DESCRIPTION_CANNOT_BE_NULL = new ErrorResource(182);
	public static final ErrorResource JAVAAPI_ERROR_USER_NAME_CANNOT_BE_NULL = new ErrorResource(183);
	public static final ErrorResource JAVAAPI_ERROR_FIRST_NAME_CANNOT_BE_NULL = new ErrorResource(184);
	public static final ErrorResource JAVAAPI_ERROR_LAST_NAME_CANNOT_BE_NULL = new ErrorResource(185);
	public static final ErrorResource JAVAAPI_ERROR_EMAIL_CANNOT_BE_NULL = new ErrorResource(186);
	public static final ErrorResource JAVAAPI_ERROR_USER_PASSWORD_CANNOT_BE_NULL = new ErrorResource(187);
	/**
	 * Null and empty role lists have separate numbers, 188 here and 189 next. A check that folds
	 * both cases into one would lose that distinction.
	 */
	public static final ErrorResource JAVAAPI_ERROR_ROLES_CANNOT_BE_NULL = new ErrorResource(188);
	/**
	 * This is the empty-list counterpart of 188 above. Test for it only after the null check,
	 * since an empty check on a null list cannot run.
	 */
	public static final ErrorResource JAVAAPI_ERROR_ROLES_CANNOT_BE_EMPTY = new ErrorResource(189);
	public static final ErrorResource JAVAAPI_ERROR_ORGANIZATION_CANNOT_BE_NULL = new ErrorResource(190);
	public static final ErrorResource JAVAAPI_ERROR_ROLE_CANNOT_BE_NULL = new ErrorResource(191);
	public static final ErrorResource JAVAAPI_ERROR_PERMISSIONS_CANNOT_BE_NULL = new ErrorResource(192);
	/**
	 * Number 193 covers a null catalog argument. Number 303 covers a catalog that is not null but
	 * does not exist.
	 */
	public static final ErrorResource JAVAAPI_ERROR_CATALOG_CANNOT_BE_NULL = new ErrorResource(193);
	public static final ErrorResource JAVAAPI_ERROR_HIERARCHY_CANNOT_BE_NULL = new ErrorResource(194);
	public static final ErrorResource JAVAAPI_ERROR_LOCALES_CANNOT_BE_NULL = new ErrorResource(195);
	public static final ErrorResource JAVAAPI_ERROR_USER_LOCALE_CANNOT_BE_NULL = new ErrorResource(196);
	public static final ErrorResource JAVAAPI_ERROR_USER_DATE_INPUT_FORMAT_CANNOT_BE_NULL = new ErrorResource(197);
	public static final ErrorResource JAVAAPI_ERROR_USER_DATE_OUTPUT_FORMAT_CANNOT_BE_NULL = new ErrorResource(198);
	public static final ErrorResource JAVAAPI_ERROR_CURRENCIES_CANNOT_BE_NULL = new ErrorResource(199);
	public static final ErrorResource JAVAAPI_ERROR_METHOD_CANNOT_BE_INVOKED_BEFORE_PARENT_SAVE = new ErrorResource(200);
	public static final ErrorResource JAVAAPI_ERROR_SET_PRIMARY_KEY_FAILED = new ErrorResource(201);
	public static final ErrorResource JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE = new ErrorResource(202);
	/**
	 * The root category (203) and the root organization (302) each have their own
	 * unsupported-method number.
	 */
	public static final ErrorResource JAVAAPI_ERROR_METHOD_NOT_SUPPORTED_ON_ROOT_CATEGORY = new ErrorResource(203);
	/**
	 * Number 204 is for an exit value that already exists. Number 297 is for one that is invalid.
	 */
	public static final ErrorResource JAVAAPI_ERROR_EXIT_VALUE_ALREADY_EXISTS = new ErrorResource(204);
	/**
	 * Number 205 covers a path that is invalid or cannot be instantiated, while 223 covers a path
	 * that is only invalid. Pick the narrower one when instantiation is not the issue.
	 */
	public static final ErrorResource JAVAAPI_ERROR_INVALID_OR_NONINSTANTIABLE_ATTRIBUTE_INSTANCE_PATH = new ErrorResource(205);
	public static final ErrorResource JAVAAPI_ERROR_SETVALUE_NOT_ALLOWED_FOR_RELATIONSHIP_ATTRIBUTE = new ErrorResource(206);
	public static final ErrorResource JAVAAPI_ERROR_INVALID_DATATYPE = new ErrorResource(207);
	public static final ErrorResource JAVAAPI_ERROR_GETVALUE_NOT_ALLOWED_FOR_RELATIONSHIP_ATTRIBUTE = new ErrorResource(208);
	public static final ErrorResource JAVAAPI_ERROR_NOT_WITHIN_A_GROUPING_ATTRIBUTE = new ErrorResource(209);
	public static final ErrorResource JAVAAPI_ERROR_NOT_AN_OCCURRENCE = new ErrorResource(210);
	public static final ErrorResource JAVAAPI_ERROR_NO_ROOM_TO_ADD_OCCURRENCE = new ErrorResource(211);
	public static final ErrorResource JAVAAPI_ERROR_NO_CURRENT_CONTEXT_AVAILABLE = new ErrorResource(212);
	public static final ErrorResource JAVAAPI_ERROR_SPEC_ALREADY_EXISTS = new ErrorResource(213);
	public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTECOLLECTION_CANNOT_BE_NULL = new ErrorResource(214);
	public static final ErrorResource JAVAAPI_ERROR_KEY_OR_KEYS_CANNOT_BE_NULL = new ErrorResource(215);
	/**
	 * Number 216 covers a null parameter value. The similarly named 258 covers a null parameter
	 * and 301 an empty one, and they are not interchangeable.
	 */
	public static final ErrorResource JAVAAPI_ERROR_PARAMETER_VALUE_CANNOT_BE_NULL = new ErrorResource(216);
	public static final ErrorResource JAVAAPI_ERROR_VERSIONINFO_CANNOT_BE_NULL = new ErrorResource(217);
	public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_CANNOT_BE_NULL = new ErrorResource(218);
	/**
	 * Number 219 is the import-list case. Its export-list counterpart is 312 further down.
	 */
	public static final ErrorResource JAVAAPI_ERROR_OBJECT_DOESNOT_EXISTS_IN_IMPORT_LIST = new ErrorResource(219);
	public static final ErrorResource JAVAAPI_ERROR_SPEC_CANNOT_BE_NULL = new ErrorResource(220);
	public static final ErrorResource JAVAAPI_ERROR_ACCESS_CONTROL_GROUP_CANNOT_BE_NULL = new ErrorResource(221);
	public static final ErrorResource JAVAAPI_ERROR_CANNOT_REMOVE_SECONDARY_HIERARCHY_THAT_IS_A_LOCATION_HIERARCHY = new ErrorResource(222);
	/**
	 * This is the plain invalid-path code, 223, next to 205 above and to 224 for a path that is
	 * valid but holds no instance.
	 */
	public static final ErrorResource JAVAAPI_ERROR_INVALID_ATTRIBUTE_INSTANCE_PATH = new ErrorResource(223);
	public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_INSTANCE_DOES_NOT_EXIST_AT_PATH = new ErrorResource(224);
	public static final ErrorResource JAVAAPI_ERROR_SPEC_NAME_PART_OF_ATTRIBUTE_INSTANCE_PATH_INVALID = new ErrorResource(225);
	public static final ErrorResource JAVAAPI_ERROR_JOB_NOT_FOUND = new ErrorResource(226);
	public static final ErrorResource JAVAAPI_ERROR_JOB_CAN_NOT_BE_NULL = new ErrorResource(227);
	public static final ErrorResource JAVAAPI_ERROR_UNEXPECTED_PATH_ERROR = new ErrorResource(228);
	public static final ErrorResource JAVAAPI_ERROR_RELATIONSHIP_ATTRIBUTE_INSTANCE_DOES_NOT_EXIST_AT_PATH = new ErrorResource(229);
	public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_INSTANCE_IS_NOT_RELATIONSHIP = new ErrorResource(230);
	public static final ErrorResource JAVAAPI_ERROR_INVALID_CATEGORY_MAP = new ErrorResource(231);
	/**
	 * Occurrence counts have an upper bound here (232) and a lower bound at 292. A count check
	 * needs both to report each side.
	 */
	public static final ErrorResource JAVAAPI_ERROR_NUMBER_OF_GIVEN_OCCURRENCE_VALUES_EXCEEDS_UPPER_LIMIT = new ErrorResource(232);
	public static final ErrorResource JAVAAPI_ERROR_NO_DEFAULT_VALUE_DEFINED = new ErrorResource(233);
	public static final ErrorResource JAVAAPI_ERROR_POSSIBLE_VALUES_DO_NOT_APPLY = new ErrorResource(234);
	public static final ErrorResource JAVAAPI_ERROR_SPECIFIED_ITEM_DOES_NOT_EXIST = new ErrorResource(235);
	public static final ErrorResource JAVAAPI_ERROR_VALIDATION_ERROR_NOT_ASSOCIATED_WITH_ATTRIBUTEINSTANCE = new ErrorResource(236);
	public static final ErrorResource JAVAAPI_ERROR_WORKFLOWSTEP_ALREADY_EXISTS = new ErrorResource(237);
	public static final ErrorResource JAVAAPI_ERROR_STRING_CONTAINS_INVALID_CHARACTERS = new ErrorResource(238);
	public static final ErrorResource JAVAAPI_ERROR_INVALID_LOCALES_FOR_ROLE = new ErrorResource(239);
	public static final ErrorResource JAVAAPI_ERROR_OBJECT_REFERENCED_DOES_NOT_EXIST = new ErrorResource(240);
	public static final ErrorResource JAVAAPI_ERROR_USER_DEFINED_ATTRIBUTE_COLLECTION_DOES_NOT_EXIST = new ErrorResource(241);
	public static final ErrorResource JAVAAPI_ERROR_SELECTION_NAME_CANNOT_BE_NULL = new ErrorResource(242);
	public static final ErrorResource JAVAAPI_ERROR_ITEM_CANNOT_BE_NULL = new ErrorResource(243);
	public static final ErrorResource JAVAAPI_ERROR_ITEM_DOES_NOT_EXIST_IN_THE_SELECTION = new ErrorResource(244);
	public static final ErrorResource JAVAAPI_ERROR_CATEGORY_DOES_NOT_EXIST_IN_THE_SELECTION = new ErrorResource(245);
	public static final ErrorResource JAVAAPI_ERROR_INVALID_ACCESSCONTROLGROUP_FOR_SELECTION = new ErrorResource(246);
	public static final ErrorResource JAVAAPI_ERROR_SELECTION_QUERY_CANNOT_BE_NULL = new ErrorResource(247);
	public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_COLLECTION_ALREADY_EXISTS = new ErrorResource(248);
	public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_COLLECTION_DOES_NOT_EXIST = new ErrorResource(249);
	public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_DOES_NOT_EXIST = new ErrorResource(250);
	public static final ErrorResource JAVAAPI_ERROR_DOCUMENT_CANNOT_BE_NULL = new ErrorResource(251);
	/**
	 * Number 252 is specific to asking who reserved an object that is not reserved. Number 254 is
	 * the general not-reserved case, and 255 is its opposite.
	 */
	public static final ErrorResource JAVAAPI_ERROR_GETUSERWHORESERVED_CALLED_FOR_AN_OBJECT_THAT_IS_NOT_RESERVED = new ErrorResource(252);
	public static final ErrorResource JAVAAPI_ERROR_WORKFLOW_STEP_TIMEOUT_IS_IN_THE_PAST = new ErrorResource(253);
	public static final ErrorResource JAVAAPI_ERROR_OBJECT_IS_NOT_RESERVED = new ErrorResource(254);
	public static final ErrorResource JAVAAPI_ERROR_OBJECT_IS_ALREADY_RESERVED = new ErrorResource(255);
	/**
	 * Number 256 is the general illegal-argument code. Number 261 is the specific case where the
	 * job description is missing.
	 */
	public static final ErrorResource JAVAAPI_ERROR_ILLEGAL_ARGUMENT = new ErrorResource(256);
	public static final ErrorResource JAVAAPI_ERROR_SCHEDULE_NOT_FOUND_FOR_JOB = new ErrorResource(257);
	/**
	 * This is the general null-parameter code, 258, distinct from 216 for a null value and 301 for
	 * an empty parameter.
	 */
	public static final ErrorResource JAVAAPI_ERROR_PARAMETER_CANNOT_BE_NULL = new ErrorResource(258);
	public static final ErrorResource JAVAAPI_ERROR_SCHEDULE_NEXT_RUNNING_TIME_INVALID = new ErrorResource(259);
	/**
	 * End-before-start has two numbers: 260 here for searching schedules and 304 for a schedule
	 * itself.
	 */
	public static final ErrorResource JAVAAPI_ERROR_END_DATE_FOR_SEARCHING_SCHEDULES_IS_BEFORE_START_DATE = new ErrorResource(260);
	/**
	 * This is the job-description-specific form of 256.
	 */
	public static final ErrorResource JAVAAPI_ERROR_ILLEGAL_ARGUMENT_JOBDESCRIPTION_IS_A_REQUIRED_PARAMETER = new ErrorResource(261);
	public static final ErrorResource JAVAAPI_ERROR_INVALID_LOCALES_FOR_SPEC = new ErrorResource(262);
	public static final ErrorResource JAVAAPI_ERROR_REPORT_ALREADY_EXISTS = new ErrorResource(263);
	public static final ErrorResource JAVAAPI_ERROR_REPORT_INPUT_PARAMETER_NAME_CANNOT_BE_NULL = new ErrorResource(264);
	public static final ErrorResource JAVAAPI_ERROR_PARAMETER_DOES_NOT_EXIST = new ErrorResource(265);
	public static final ErrorResource JAVAAPI_ERROR_REPORT_INPUT_PARAMETER_VALUE_CANNOT_BE_NULL = new ErrorResource(266);
	public static final ErrorResource JAVAAPI_ERROR_REPORT_SCRIPT_AT_INCORRECT_PATH = new ErrorResource(267);
	public static final ErrorResource JAVAAPI_ERROR_INVALID_OPERATION_ON_CATEGORY_OR_LOCATION = new ErrorResource(268);
	public static final ErrorResource JAVAAPI_ERROR_FILE_SPEC_CANNOT_BE_CREATED_USING_CREATESPEC_OPERATION = new ErrorResource(269);
	public static final ErrorResource JAVAAPI_ERROR_SPEC_IS_NOT_LOCALIZED = new ErrorResource(270);
	public static final ErrorResource JAVAAPI_ERROR_LOCATION_ATTRIBUTE_INSTANCE_DOES_NOT_INHERIT = new ErrorResource(271);
	public static final ErrorResource JAVAAPI_ERROR_THE_COLLABORATION_OBJECT_IS_NOT_IN_THIS_STEP = new ErrorResource(272);
	public static final ErrorResource JAVAAPI_ERROR_REPORT_NAME_CANNOT_BE_NULL = new ErrorResource(273);
	public static final ErrorResource JAVAAPI_ERROR_REPORT_SCRIPT_CANNOT_BE_NULL = new ErrorResource(274);
	public static final ErrorResource JAVAAPI_ERROR_REPORT_SCRIPT_INPUT_SPEC_CANNOT_BE_NULL = new ErrorResource(275);
	public static final ErrorResource JAVAAPI_ERROR_REPORT_DISTRIBUTION_CANNOT_BE_NULL = new ErrorResource(276);
	public static final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_ALREADY_EXISTS = new ErrorResource(277);
	public static final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_NOT_FOUND = new ErrorResource(278);
	public static final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_NAME_CANNOT_BE_NULL = new ErrorResource(279);
	public static final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_NOT_ASSOCIATED_WITH_CATALOG = new ErrorResource(280);
	public static final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_NOT_ASSOCIATED_WITH_HIERARCHY = new ErrorResource(281);
	public static final ErrorResource JAVAAPI_ERROR_ITEM_NOT_BELONGS_TO_ASSOCIATED_CATALOG = new ErrorResource(282);
	public static final ErrorResource JAVAAPI_ERROR_CATEGORY_NOT_BELONGS_TO_ASSOCIATED_HIERARCHY = new ErrorResource(283);
	public static final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_MESSAGE_CANNOT_BE_NULL = new ErrorResource(284);
	public static final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_NOT_ASSOCIATED_WITH_AN_ITEM = new ErrorResource(285);
	public static final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_NOT_ASSOCIATED_WITH_A_CATEGORY = new ErrorResource(286);
	public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_NOT_IN_ATTRIBUTE_COLLECTION = new ErrorResource(287);
	public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_ALREADY_IN_ATTRIBUTE_COLLECTION = new ErrorResource(288);
	public static final ErrorResource JAVAAPI_ERROR_VERSION_DOES_NOT_EXIST = new ErrorResource(289);
	public static final ErrorResource JAVAAPI_ERROR_SELECTION_ALREADY_EXISTS = new ErrorResource(290);
	public static final ErrorResource JAVAAPI_ERROR_INVALID_DYNAMIC_ITEM_SELECTION_QUERY = new ErrorResource(291);
	/**
	 * This is the lower-bound counterpart of 232.
	 */
	public static final ErrorResource JAVAAPI_ERROR_NUMBER_OF_GIVEN_OCCURRENCE_VALUES_NOT_MEET_LOWER_LIMIT = new ErrorResource(292);
	public static final ErrorResource JAVAAPI_ERROR_PRIVILEGE_CANNOT_BE_NULL = new ErrorResource(293);
	/**
	 * Numbers 294 here and 328 below have near-identical names but differ in value. Which one a
	 * caller throws decides which resource it gets.
	 */
	public static final ErrorResource JAVAAPI_ERROR_SPEC_ALREADY_PRESENT_IN_ATTRIBUTE_COLLECTION = new ErrorResource(294);
	public static final ErrorResource JAVAAPI_ERROR_COLLABORATIONOBJECT_ARGUMENT_IS_NULL = new ErrorResource(295);
	public static final ErrorResource JAVAAPI_ERROR_COLLABORATIONOBJECT_IS_NOT_IN_TRANSITION = new ErrorResource(296);
	/**
	 * This is the invalid-exit-value counterpart of 204.
	 */
	public static final ErrorResource JAVAAPI_ERROR_SPECIFIED_EXIT_VALUE_IS_INVALID = new ErrorResource(297);
	public static final ErrorResource JAVAAPI_ERROR_SPECIFIED_COLLABORATIONOBJECT_IS_WRONG_TYPE = new ErrorResource(298);
	public static final ErrorResource JAVAAPI_ERROR_IMPORT_WITH_SPECIFIED_NAME_DOES_NOT_EXIST = new ErrorResource(299);
	public static final ErrorResource JAVAAPI_ERROR_EXPORT_WITH_SPECIFIED_NAME_DOES_NOT_EXIST = new ErrorResource(300);
	/**
	 * Number 301 is the empty-parameter counterpart of 258. As with roles, null and empty are
	 * reported under different numbers.
	 */
	public static final ErrorResource JAVAAPI_ERROR_PARAMETER_CANNOT_BE_EMPTY = new ErrorResource(301);
	/**
	 * This is the organization counterpart of 203.
	 */
	public static final ErrorResource JAVAAPI_ERROR_METHOD_NOT_SUPPORTED_ON_ROOT_ORGANIZATION = new ErrorResource(302);
	/**
	 * This is the does-not-exist counterpart of 193.
	 */
	public static final ErrorResource JAVAAPI_ERROR_CATALOG_DOES_NOT_EXIST = new ErrorResource(303);
	/**
	 * This is the schedule counterpart of 260, for the same start and end ordering rule.
	 */
	public static final ErrorResource JAVAAPI_ERROR_SCHEDULE_END_DATE_IS_BEFORE_START_DATE = new ErrorResource(304);
	public static final ErrorResource JAVAAPI_ERROR_PARAMETER_MUST_BE_SAVED_BEFORE_METHOD_INVOKE = new ErrorResource(305);
	public static final ErrorResource JAVAAPI_ERROR_DISTRIBUTION_DOES_NOT_EXISTS = new ErrorResource(306);
	public static final ErrorResource JAVAAPI_ERROR_PROPERTY_NOT_VALID_FOR_DISTRIBUTION_TYPE = new ErrorResource(307);
	public static final ErrorResource JAVAAPI_ERROR_DATASOURCE_DOES_NOT_EXISTS = new ErrorResource(308);
	public static final ErrorResource JAVAAPI_ERROR_DISGROUP_DOES_NOT_EXISTS = new ErrorResource(309);
	public static final ErrorResource JAVAAPI_ERROR_PROPERTY_NOT_VALID_FOR_DATASOURCE_TYPE = new ErrorResource(310);
	public static final ErrorResource JAVAAPI_ERROR_PROPERTY_NOT_SET_PROPERLY = new ErrorResource(311);
	/**
	 * This is the export-list counterpart of 219.
	 */
	public static final ErrorResource JAVAAPI_ERROR_OBJECT_DOESNOT_EXISTS_IN_EXPORT_LIST = new ErrorResource(312);
	public static final ErrorResource JAVAAPI_ERROR_DISTRIBUTION_ALREADY_EXISTS = new ErrorResource(313);
	public static final ErrorResource JAVAAPI_ERROR_DISTRIBUTION_DOES_NOT_EXISTS_IN_GROUP = new ErrorResource(314);
	public static final ErrorResource JAVAAPI_ERROR_DISTRIBUTION_GROUP_EMPTY = new ErrorResource(315);
	public static final ErrorResource JAVAAPI_ERROR_ITEM_NOT_AVAILABLE_AT_GIVEN_LOCATION = new ErrorResource(316);
	public static final ErrorResource JAVAAPI_ERROR_SPEC_DELETION_FAILED = new ErrorResource(317);
	public static final ErrorResource JAVAAPI_ERROR_INVALID_OBJECT_TYPE = new ErrorResource(318);
	public static final ErrorResource JAVAAPI_ERROR_WORKFLOW_HAS_EXISTED_ALREADY = new ErrorResource(319);
	public static final ErrorResource JAVAAPI_ERROR_ACTION_MODE_NOT_SUPPORTED = new ErrorResource(320);
	public static final ErrorResource JAVAAPI_ERROR_SPECMAP_DELETION_FAILED = new ErrorResource(321);
	public static final ErrorResource JAVAAPI_ERROR_SPEC_SAVE_FAILED = new ErrorResource(322);
	public static final ErrorResource JAVAAPI_ERROR_SPECMAP_SAVE_FAILED = new ErrorResource(323);
	public static final ErrorResource JAVAAPI_ERROR_SELECTION_DOES_NOT_EXIST = new ErrorResource(324);
	public static final ErrorResource JAVAAPI_ERROR_REPORT_DOES_NOT_EXIST = new ErrorResource(325);
	public static final ErrorResource JAVAAPI_ERROR_ATTR_DEF_PROP_NOT_FOUND = new ErrorResource(326);
	public static final ErrorResource JAVAAPI_ERROR_SPEC_NAME_IN_PATH_IS_NOT_ASSOCIATED_WITH_THE_GIVEN_ENTITY = new ErrorResource(327);
	/**
	 * This is the counterpart of 294 above, with a separate number despite the similar name.
	 */
	public static final ErrorResource JAVAAPI_ERROR_SPEC_ALREADY_IN_ATTRIBUTE_COLLECTION = new ErrorResource(328);
	public static final ErrorResource JAVAAPI_ERROR_SPEC_NOT_IN_ATTRIBUTE_COLLECTION = new ErrorResource(329);
	/**
	 * This is the highest number in the run. A field appended after it would take 331 to keep the
	 * sequence unbroken and free of repeats within this interface.
	 */
	public static final ErrorResource JAVAAPI_ERROR_LOCALE_NOT_PRESENT_IN_ATTRIBUTE_COLLECTION = new ErrorResource(330);
}
