package com.ibm.ccd.common.locale;
import com.ibm.ccd.common.resource.InfoResource;

/*
 * Informational resource constants, plus the last message and page counts.
 */
public interface ResourceConstants1
{
   /**
    * The ids in this file run from 4409 on this line to 4612 on the last InfoResource line, each
    * one higher than the line above. That makes 204 entries with no gaps or repeats. Giving two
    * constants the same number would hand both the same id, and nothing here checks for that. All
    * 204 objects are built together, in declaration order, the first time one of them is read.
    */
   public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_PIPE = new InfoResource(4409);
   public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_CSV = new InfoResource(4410);
   public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_FIXEDWIDTH = new InfoResource(4411);
   public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_TAB = new InfoResource(4412);
   public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_EXCEL = new InfoResource(4413);
   public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_EXCEL_XLSX = new InfoResource(4414);
   /**
    * The plain pipe script sits at 4409. Its differences twin is here at 4415, after the other
    * five formats, which run from 4410 to 4414. The two pipe entries are not adjacent.
    */
   public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_PIPE = new InfoResource(4415);
   /**
    * The images pair breaks the pattern above: the plain entry is 4416 and its differences entry
    * is the next id, 4417.
    */
   public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_IMAGES = new InfoResource(4416);
   public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_IMAGES = new InfoResource(4417);
   public static final InfoResource COMMON_INFO_GENERATED_IMPORT_SCRIPT = new InfoResource(4418);
   public static final InfoResource COMMON_INFO_TEMPORARY_EXPRESSION = new InfoResource(4419);
   public static final InfoResource COMMON_INFO_GET_VALUE = new InfoResource(4420);
   public static final InfoResource COMMON_INFO_SCRIPT_CONSTANTS = new InfoResource(4421);
   public static final InfoResource COMMON_INFO_SCRIPT_IMPLICIT_VARIABLES = new InfoResource(4422);
   public static final InfoResource COMMON_INFO_SCRIPT_OPERATIONS = new InfoResource(4423);
   public static final InfoResource COMMON_INFO_SCRIPT_OPERATORS = new InfoResource(4424);
   public static final InfoResource COMMON_INFO_SET_VALUE = new InfoResource(4425);
   public static final InfoResource COMMON_INFO_CATALOG_SPEC_ATTRIBUTES = new InfoResource(4426);
   public static final InfoResource COMMON_INFO_SPEC_ATTRIBUTES = new InfoResource(4427);
   public static final InfoResource COMMON_INFO_POPULATE_DESTINATION_TEXT_AREA = new InfoResource(4428);
   public static final InfoResource COMMON_INFO_OTHER_SPEC_ATTRIBUTES = new InfoResource(4429);
   public static final InfoResource COMMON_INFO_LOOK_NONE_AVAILABLE = new InfoResource(4430);
   public static final InfoResource COMMON_INFO_EXPRESSION_BUILDER = new InfoResource(4431);
   public static final InfoResource COMMON_INFO_PROTOTYPE = new InfoResource(4432);
   public static final InfoResource COMMON_INFO_ISEXPORTLOGOVERWRITE_SH = new InfoResource(4433);
   public static final InfoResource COMMON_INFO_ABORTING_SH = new InfoResource(4434);
   public static final InfoResource COMMON_INFO_LOGFILECREATED_SH = new InfoResource(4435);
   public static final InfoResource COMMON_INFO_ISIMPORTLOGOVERWRITE_SH = new InfoResource(4436);
   public static final InfoResource COMMON_INFO_MIGRATE_SCHEMA_SH = new InfoResource(4437);
   public static final InfoResource COMMON_INFO_BACKUP_DB_WARNING_SH = new InfoResource(4438);
   public static final InfoResource COMMON_INFO_UPDATING_SH = new InfoResource(4439);
   public static final InfoResource COMMON_INFO_FAILED_SH = new InfoResource(4440);
   public static final InfoResource COMMON_INFO_SUCCEEDED_SH = new InfoResource(4441);
   public static final InfoResource COMMON_INFO_CHECK_ERROR_LOG_FILE_SH = new InfoResource(4442);
   public static final InfoResource COMMON_INFO_UPDATING_WPC_SCRIPTS_SH = new InfoResource(4443);
   public static final InfoResource COMMON_INFO_EXPORTING_ACG_ROLES_SH = new InfoResource(4444);
   public static final InfoResource COMMON_INFO_IMPORTING_ACG_ROLES_SH = new InfoResource(4445);
   public static final InfoResource COMMON_INFO_MIGRATE_ACG_ERROR = new InfoResource(4446);
   public static final InfoResource COMMON_INFO_WARN_ACG_TABLES_HAVE_BEEN_MIGRATED = new InfoResource(4447);
   public static final InfoResource COMMON_INFO_WARN_MIGRATION_REQUEST_IS_IGNORED = new InfoResource(4448);
   public static final InfoResource COMMON_INFO_MIGRATING_TABLE = new InfoResource(4449);
   /**
    * The spaces inside the parentheses on these five lines are only layout. The ids still continue
    * the run as 4450 through 4454.
    */
   public static final InfoResource COMMON_INFO_FAILED_TO_INSERT_GENSECOACOBJECTACTION = new InfoResource( 4450 );
   public static final InfoResource COMMON_INFO_FAILED_TO_GETALL_ON_GENSECOGMOBJECTGROUPMAP = new InfoResource( 4451 );
   public static final InfoResource COMMON_INFO_FAILED_TO_EXECUTE_UPDATEOGMOBJECTTYPEID = new InfoResource( 4452 );
   public static final InfoResource COMMON_INFO_FAILED_TO_UPDATE_OBT_ID = new InfoResource( 4453 );
   public static final InfoResource COMMON_INFO_FAILED_TO_INSERT_IN_TSEC_OBT_OBJECT_TYPE = new InfoResource( 4454 );
   public static final InfoResource COMMON_INFO_SUMMARY_OF_MIGRATION_SH = new InfoResource(4455);
   public static final InfoResource COMMON_INFO_MIGRATION_OF_MODULES_FAILED_SH = new InfoResource(4456);
   public static final InfoResource COMMON_INFO_MIGRATION_SUCCESS_SH = new InfoResource(4457);
   public static final InfoResource COMMON_INFO_MIGRATION_COMPLETED_SH = new InfoResource(4458);
   public static final InfoResource COMMON_INFO_MIGRATE_FROM_VERSION_VALUES_SH = new InfoResource(4459);
   public static final InfoResource COMMON_INFO_EXAMPLE_SH = new InfoResource(4460);
   public static final InfoResource COMMON_INFO_MIGRATE_VALID_DB2_ONLY_SH = new InfoResource(4461);
   public static final InfoResource COMMON_INFO_MIGRATE_VALID_FROMVERSION_SH = new InfoResource(4462);
   public static final InfoResource COMMON_INFO_MIGRATE_EXPORT_ERR_SH = new InfoResource(4463);
   public static final InfoResource COMMON_INFO_MIGRATE_EXPORT_FILE_SH = new InfoResource(4464);
   public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_CONFIMATION_SH = new InfoResource(4465);
   public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_ABORTING_SH = new InfoResource(4466);
   public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_ARGUMENT_MISSING = new InfoResource(4467);
   public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_WARNING = new InfoResource(4468);
   public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_INVALID_DIR = new InfoResource(4469);
   public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_INVALID_FILE = new InfoResource(4470);
   public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_SCANNING_FILE = new InfoResource(4471);
   public static final InfoResource COMMON_INFO_SDP_SCRIPT_STARTED = new InfoResource(4472);
   public static final InfoResource COMMON_INFO_SDP_INVALID_INPUT = new InfoResource(4473);
   public static final InfoResource COMMON_INFO_SDP_OBJECT_CREATED = new InfoResource(4474);
   public static final InfoResource COMMON_INFO_SDP_OBJECT_ALREADY_EXISTS = new InfoResource(4475);
   public static final InfoResource COMMON_INFO_SDP_PROCESSING_MASTER_CATALOG = new InfoResource(4476);
   public static final InfoResource COMMON_INFO_SDP_MASTER_CATALOG_NOT_FOUND = new InfoResource(4477);
   public static final InfoResource COMMON_INFO_SDP_ATTRIBUTE_COLLECTION_ASSOCIATED = new InfoResource(4478);
   public static final InfoResource COMMON_INFO_SDP_LOOKUP_ENTRY_CREATED = new InfoResource(4479);
   public static final InfoResource COMMON_INFO_SDP_LOOKUP_TABLE_NOT_FOUND = new InfoResource(4480);
   public static final InfoResource COMMON_INFO_SDP_SCRIPT_FINISHED = new InfoResource(4481);
   public static final InfoResource COMMON_INFO_SECURITY_NOT_APPLICABLE = new InfoResource(4482);
   /**
    * PASSWORD_CHANGED (4483) and PASSWORD_UPDATED (4497) are separate ids, not aliases, so picking
    * one over the other selects a different entry.
    */
   public static final InfoResource COMMON_INFO_PASSWORD_CHANGED = new InfoResource(4483);
   /**
    * USER_PROFILE_MODIFIED (4484) and USER_PROFILE_UPDATED (4496) are likewise distinct ids
    * despite the similar names.
    */
   public static final InfoResource COMMON_INFO_USER_PROFILE_MODIFIED = new InfoResource(4484);
   public static final InfoResource COMMON_INFO_USER_ADDED = new InfoResource(4485);
   public static final InfoResource COMMON_INFO_DELETED_ROLES_FOR_USER = new InfoResource(4486);
   /**
    * There are three separate ids with this stem: NO_ROLES_AVAILABLE at 4487,
    * NO_ROLES_AVAILABLE_STRING at 4537 and NO_ROLES_AVAILABLE_CREATE_ONE at 4538. Swapping one
    * name for another changes which entry is used.
    */
   public static final InfoResource COMMON_INFO_NO_ROLES_AVAILABLE = new InfoResource(4487);
   public static final InfoResource COMMON_INFO_DELETED_USER = new InfoResource(4488);
   public static final InfoResource COMMON_INFO_ADDED_ROLE = new InfoResource(4489);
   public static final InfoResource COMMON_INFO_DELETED_ROLE = new InfoResource(4490);
   public static final InfoResource COMMON_INFO_NOTHING_MODIFIED = new InfoResource(4491);
   public static final InfoResource COMMON_INFO_USER_LOGIN_SUMMARY = new InfoResource(4492);
   public static final InfoResource COMMON_INFO_USER_LOGIN_HEADER = new InfoResource(4493);
   public static final InfoResource COMMON_INFO_USER_CONSOLE_TXT = new InfoResource(4494);
   public static final InfoResource COMMON_INFO_USER_VIEW_USER_ADDED = new InfoResource(4495);
   public static final InfoResource COMMON_INFO_USER_PROFILE_UPDATED = new InfoResource(4496);
   public static final InfoResource COMMON_INFO_PASSWORD_UPDATED = new InfoResource(4497);
   /**
    * USER_ENABLED and USER_DISABLED (4498, 4499) are distinct from THIS_USER_ENABLED and
    * THIS_USER_DISABLED (4501, 4502). USERS_DELETED sits at 4500, between the two pairs.
    */
   public static final InfoResource COMMON_INFO_USER_ENABLED = new InfoResource(4498);
   public static final InfoResource COMMON_INFO_USER_DISABLED = new InfoResource(4499);
   public static final InfoResource COMMON_INFO_USERS_DELETED = new InfoResource(4500);
   public static final InfoResource COMMON_INFO_THIS_USER_ENABLED = new InfoResource(4501);
   public static final InfoResource COMMON_INFO_THIS_USER_DISABLED = new InfoResource(4502);
   public static final InfoResource COMMON_INFO_MAPPED_LOCALES_TO_ROLE = new InfoResource(4503);
   public static final InfoResource COMMON_INFO_CONTAINER_TO_LOCALES_MAP = new InfoResource(4504);
   public static final InfoResource COMMON_INFO_ADMINISTER_ROLES = new InfoResource(4505);
   public static final InfoResource COMMON_INFO_COMPANY_LOCALES_SETUP = new InfoResource(4506);
   public static final InfoResource COMMON_INFO_NO_ACG = new InfoResource(4507);
   public static final InfoResource COMMON_INFO_NO_USERS = new InfoResource(4508);
   /**
    * Here the plural ASSIGNED_USERS has the lower id, 4509, and the singular ASSIGNED_USER follows
    * at 4510. Do not assume singular-first order when looking up neighbours.
    */
   public static final InfoResource COMMON_INFO_ASSIGNED_USERS = new InfoResource(4509);
   public static final InfoResource COMMON_INFO_ASSIGNED_USER = new InfoResource(4510);
   /**
    * ONE_USER (4511) and MANY_USERS (4512) are two separate ids. Neither constant switches between
    * singular and plural on its own.
    */
   public static final InfoResource COMMON_INFO_ONE_USER = new InfoResource(4511);
   public static final InfoResource COMMON_INFO_MANY_USERS = new InfoResource(4512);
   public static final InfoResource COMMON_INFO_ROLE_SECURITY_ACCESS_MAP = new InfoResource(4513);
   public static final InfoResource COMMON_INFO_SECURITY_ROLENAME_EXISTS = new InfoResource(4514);
   public static final InfoResource COMMON_INFO_ROLE_INFO_FOR = new InfoResource(4515);
   public static final InfoResource COMMON_INFO_GROUP_SPECIFIC_ACCESS_FOR = new InfoResource(4516);
   public static final InfoResource COMMON_INFO_SYSTEM_WIDE_ACCESS_FOR = new InfoResource(4517);
   public static final InfoResource COMMON_INFO_LOCALE_ACCESS_FOR = new InfoResource(4518);
   /**
    * The four _FOR_NEW ids, 4519 to 4522, repeat the four _FOR ids, 4515 to 4518, in the same
    * order: role info, group specific, system wide, locale. An entry at offset n in one block
    * pairs with offset n in the other. For example, 4517 pairs with 4521.
    */
   public static final InfoResource COMMON_INFO_ROLE_INFO_FOR_NEW = new InfoResource(4519);
   public static final InfoResource COMMON_INFO_GROUP_SPECIFIC_ACCESS_FOR_NEW = new InfoResource(4520);
   public static final InfoResource COMMON_INFO_SYSTEM_WIDE_ACCESS_FOR_NEW = new InfoResource(4521);
   public static final InfoResource COMMON_INFO_LOCALE_ACCESS_FOR_NEW = new InfoResource(4522);
   /**
    * ROLE_NAME_LABEL and ROLE_DESC_LABEL (4523, 4524) are separate from ROLE_NAME_LOWERCASE and
    * ROLE_DESC_LOWERCASE (4551, 4552). Each pair keeps name before description.
    */
   public static final InfoResource COMMON_INFO_ROLE_NAME_LABEL = new InfoResource(4523);
   public static final InfoResource COMMON_INFO_ROLE_DESC_LABEL = new InfoResource(4524);
   public static final InfoResource COMMON_INFO_CREATE_NEW_LOCALE_ACCESS = new InfoResource(4525);
   public static final InfoResource COMMON_INFO_EDIT_LOCALES_MAPPING = new InfoResource(4526);
   public static final InfoResource COMMON_INFO_DELETE_LOCALES_MAPPING = new InfoResource(4527);
   public static final InfoResource COMMON_INFO_NOT_VALID_ROLE = new InfoResource(4528);
   public static final InfoResource COMMON_INFO_ATLEAST_ONE_ROLE = new InfoResource(4529);
   public static final InfoResource COMMON_INFO_COULD_NOT_GET_USER_INFO = new InfoResource(4530);
   public static final InfoResource COMMON_INFO_USER_INFO_UPDATED = new InfoResource(4531);
   public static final InfoResource COMMON_INFO_SAVE_CURRENT_USER_INFO = new InfoResource(4532);
   public static final InfoResource COMMON_INFO_PASSWORD_MISMATCH = new InfoResource(4533);
   public static final InfoResource COMMON_INFO_ROLE_DELETED_FOR_SELECTED_USERS = new InfoResource(4534);
   public static final InfoResource COMMON_INFO_COULD_NOT_GET_ROLES_FOR_COMPANY = new InfoResource(4535);
   public static final InfoResource COMMON_INFO_COULD_NOT_GET_ROLES_FOR_USER = new InfoResource(4536);
   public static final InfoResource COMMON_INFO_NO_ROLES_AVAILABLE_STRING = new InfoResource(4537);
   public static final InfoResource COMMON_INFO_NO_ROLES_AVAILABLE_CREATE_ONE = new InfoResource(4538);
   public static final InfoResource COMMON_INFO_SELECT_ONE_ROLE = new InfoResource(4539);
   public static final InfoResource COMMON_INFO_ORGANIZATIONS_FOR_CURRENT_USER = new InfoResource(4540);
   public static final InfoResource COMMON_INFO_SAVE_APP_MAPPINGS = new InfoResource(4541);
   public static final InfoResource COMMON_INFO_APP_MAPPED_TO_ROLE = new InfoResource(4542);
   public static final InfoResource COMMON_INFO_SELECTED_APPLICATIONS = new InfoResource(4543);
   public static final InfoResource COMMON_INFO_AVAILABLE_APPLICATIONS = new InfoResource(4544);
   public static final InfoResource COMMON_INFO_ERROR_SAVING_MAPPING = new InfoResource(4545);
   public static final InfoResource COMMON_INFO_ROLE_TO_SCRIPT_MAP_MODIFIED = new InfoResource(4546);
   public static final InfoResource COMMON_INFO_MAPPING_DELETED = new InfoResource(4547);
   public static final InfoResource COMMON_INFO_UPDATED_ROLE = new InfoResource(4548);
   public static final InfoResource COMMON_INFO_PRIVILEGES_FOR_ACG_AND_ROLE = new InfoResource(4549);
   public static final InfoResource COMMON_INFO_DEFAULT_TEXT = new InfoResource(4550);
   public static final InfoResource COMMON_INFO_ROLE_NAME_LOWERCASE = new InfoResource(4551);
   public static final InfoResource COMMON_INFO_ROLE_DESC_LOWERCASE = new InfoResource(4552);
   public static final InfoResource COMMON_INFO_SCREEN_VIEW = new InfoResource(4553);
   public static final InfoResource COMMON_INFO_IMPORT_CENTER_VIEW = new InfoResource(4554);
   public static final InfoResource COMMON_INFO_FEEDS_MAIN_VIEW = new InfoResource(4555);
   public static final InfoResource COMMON_INFO_EXPORT_CENTER_VIEW = new InfoResource(4556);
   public static final InfoResource COMMON_INFO_SYNDICATION_MAIN_VIEW = new InfoResource(4557);
   public static final InfoResource COMMON_INFO_CATALOG_ADD_ITEMS = new InfoResource(4558);
   public static final InfoResource COMMON_INFO_CATALOG_CLONE_ITEMS = new InfoResource(4559);
   public static final InfoResource COMMON_INFO_ADD_HIERARCHY_NODES = new InfoResource(4560);
   public static final InfoResource COMMON_INFO_CLONE_HIERARCHY_NODES = new InfoResource(4561);
   public static final InfoResource COMMON_INFO_MODIFY_HIERARCHY_NODE_ATTRIBUTES = new InfoResource(4562);
   public static final InfoResource COMMON_INFO_CATALOG_ADD_MODIFY_ITEMS = new InfoResource(4563);
   public static final InfoResource COMMON_INFO_CATALOG_CLONE_MODIFY_ITEMS = new InfoResource(4564);
   public static final InfoResource COMMON_INFO_SELECTIONMEMBERS_ADD_ITEMS = new InfoResource(4565);
   public static final InfoResource COMMON_INFO_SELECTIONMEMBERS_ADD_VIEW_ITEMS = new InfoResource(4566);
   public static final InfoResource COMMON_INFO_SELECTIONMEMBERS_MODIFY_VIEW_ITEMS = new InfoResource(4567);
   public static final InfoResource COMMON_INFO_RECATEGORIZE_ITEMS = new InfoResource(4568);
   public static final InfoResource COMMON_INFO_CATALOG_MODIFY_ITEMS = new InfoResource(4569);
   public static final InfoResource COMMON_INFO_CATALOG_DIFFERENCES = new InfoResource(4570);
   public static final InfoResource COMMON_INFO_CATALOG_MODIFY_ADD_CLONE_ITEMS = new InfoResource(4571);
   public static final InfoResource COMMON_INFO_CATALOG_MODIFY_ADD_CLONE_ITEMS_ANOTHER = new InfoResource(4572);
   public static final InfoResource COMMON_INFO_HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES = new InfoResource(4573);
   public static final InfoResource COMMON_INFO_CATALOG_VIEW_MODIFY_DIFFERENCES = new InfoResource(4574);
   public static final InfoResource COMMON_INFO_VIEW_MODIFY_HIERARCHY_NODES = new InfoResource(4575);
   public static final InfoResource COMMON_INFO_MODIFY_CURRENT_USER_ROLE_INFO = new InfoResource(4576);
   public static final InfoResource COMMON_INFO_ALL_AVAILABLE_LOCALES = new InfoResource(4577);
   public static final InfoResource COMMON_INFO_SELECTED_PARAM = new InfoResource(4578);
   public static final InfoResource COMMON_INFO_IMPLICIT_ATTRIBUTES = new InfoResource(4579);
   public static final InfoResource COMMON_INFO_FILEACTION = new InfoResource(4580);
   public static final InfoResource COMMON_INFO_SEQUENCE = new InfoResource(4581);
   public static final InfoResource COMMON_INFO_ALL_ROLES = new InfoResource(4582);
   public static final InfoResource COMMON_INFO_NONE_REQUIRED = new InfoResource(4583);
   public static final InfoResource COMMON_INFO_NO_BEAN_AVAILABLE = new InfoResource(4584);
   public static final InfoResource COMMON_INFO_AVAILABLE_BEANS = new InfoResource(4585);
   public static final InfoResource COMMON_INFO_SELECT_BEAN = new InfoResource(4586);
   public static final InfoResource COMMON_INFO_SELECTED_BEAN = new InfoResource(4587);
   public static final InfoResource COMMON_INFO_EDIT_SELECTED = new InfoResource(4588);
   public static final InfoResource COMMON_INFO_CREATE_NEW_BEAN = new InfoResource(4589);
   public static final InfoResource COMMON_INFO_VIEW_SELECTED = new InfoResource(4590);
   public static final InfoResource COMMON_INFO_CREATE_EDIT = new InfoResource(4591);
   public static final InfoResource COMMON_INFO_SELECTED_IMPORT_SEMANTICS = new InfoResource(4592);
   public static final InfoResource COMMON_INFO_SELECTBEANS_NONE_SELECTED = new InfoResource(4593);
   public static final InfoResource COMMON_INFO_COLLAB_AREA = new InfoResource(4594);
   public static final InfoResource COMMON_INFO_SELECTBEANS_HIERARCHY = new InfoResource(4595);
   /**
    * SELECTBEANS_NONE1 (4596) is its own id, distinct from SELECTBEANS_NONE_SELECTED at 4593.
    */
   public static final InfoResource COMMON_INFO_SELECTBEANS_NONE1 = new InfoResource(4596);
   public static final InfoResource COMMON_INFO_SELECTED = new InfoResource(4597);
   public static final InfoResource COMMON_INFO_CHOOSE_A_TYPE = new InfoResource(4598);
   public static final InfoResource COMMON_INFO_SPECIFY_HOW_MANY_LINES = new InfoResource(4599);
   public static final InfoResource COMMON_INFO_CHOOSE_A_DELIMITER = new InfoResource(4600);
   public static final InfoResource COMMON_INFO_DELIMITER_IS = new InfoResource(4601);
   public static final InfoResource COMMON_INFO_IGNORE_HEADER = new InfoResource(4602);
   public static final InfoResource COMMON_INFO_LINES_AT_TOP = new InfoResource(4603);
   public static final InfoResource COMMON_INFO_SELECT_SPEC_DETAILS = new InfoResource(4604);
   public static final InfoResource COMMON_INFO_EDIT_SCRIPT_DONE = new InfoResource(4605);
   public static final InfoResource COMMON_INFO_VIEW_SCRIPT_DONE = new InfoResource(4606);
   public static final InfoResource COMMON_INFO_SELECTED_INPUT_PARAMETERS_SPEC = new InfoResource(4607);
   public static final InfoResource COMMON_INFO_INPUT_PARAMETERS_SPEC = new InfoResource(4608);
   public static final InfoResource COMMON_INFO_SELECTED_SPEC = new InfoResource(4609);
   public static final InfoResource COMMON_INFO_REGULAR = new InfoResource(4610);
   public static final InfoResource COMMON_INFO_ASP_JSP_LIKE = new InfoResource(4611);
   /**
    * This is the top of the run at 4612. A new entry placed after it would take 4613 to keep the
    * sequence unbroken.
    */
   public static final InfoResource COMMON_INFO_SELECT_DISPLAY_OPTION = new InfoResource(4612);
  /**
   * Interface fields are always public, static and final, so LAST_MESSAGE is a constant even
   * without those words. Because it is an int set from a literal, it is a compile-time constant.
   * Code that reads it gets 16916 copied in when it is compiled, so after a change here every
   * class that uses it must be recompiled, or it keeps the old number.
   */
  static int LAST_MESSAGE = 16916;
  /**
   * LAST_PAGE follows the same rule as LAST_MESSAGE: it is public static final, and 392 is inlined
   * into callers at compile time. Reading either of these two ints does not initialize the
   * interface, so the InfoResource objects above are not built by that read.
   */
  static int LAST_PAGE = 392;
}
