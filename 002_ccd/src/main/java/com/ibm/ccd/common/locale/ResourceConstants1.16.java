package com.ibm.ccd.common.locale;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * Fields of an interface are implicitly public, static and final, so each constant is built once
 * when the interface is initialized and can never be reassigned. Classes that implement this
 * interface can use the names without qualifying them. Each constant gets its own number, and the
 * numbers run without gaps from 3519 to 3735, which makes 217 constants.
 */
public interface ResourceConstants1
{
   // Informational Resource Constants
   public static InfoResource COMMON_INFO_ALERT_DESCRIPTION = new InfoResource(3519);
   /**
    * Each id is written out as a literal, not worked out from its position. Reordering, inserting
    * or deleting lines therefore leaves every other constant's number as it is. Changing a number
    * changes which resource that constant refers to. In this file the next unused number after the
    * run is 3736.
    */
   public static InfoResource COMMON_INFO_ALERT_DETAIL = new InfoResource(3520);
   public static InfoResource COMMON_INFO_SYSTEM_DESCRIPTION = new InfoResource(3521);
   public static InfoResource COMMON_INFO_EVENT_MESSAGE = new InfoResource(3522);
   public static InfoResource COMMON_INFO_ALERT_ACTIONABLES = new InfoResource(3523);
   public static InfoResource COMMON_INFO_ACTION_PERFORMED_SUCCESSFULLY = new InfoResource(3524);
   public static InfoResource COMMON_INFO_ALERTS_SELECT = new InfoResource(3525);
   public static InfoResource COMMON_INFO_ALERTS_STATUS = new InfoResource(3526);
   public static InfoResource COMMON_INFO_TOPIC = new InfoResource(3527);
   public static InfoResource COMMON_INFO_NOTIFICATION_ID = new InfoResource(3528);
   public static InfoResource COMMON_INFO_INITIATING_PARTNER = new InfoResource(3529);
   public static InfoResource COMMON_INFO_ALERTS_DATE = new InfoResource(3530);
   public static InfoResource COMMON_INFO_ALERTS_DETAILS = new InfoResource(3531);
   public static InfoResource COMMON_INFO_VIEW_MESSAGE_DETAILS = new InfoResource(3532);
   /**
    * The plural form uses 3533, separate from COMMON_INFO_ALERT_DESCRIPTION at 3519. In the same
    * way, COMMON_INFO_ALERTS_DETAILS at 3531 is separate from COMMON_INFO_ALERT_DETAIL at 3520.
    * Pick the constant by its exact name, because the similar names carry different numbers.
    */
   public static InfoResource COMMON_INFO_ALERTS_DESCRIPTION = new InfoResource(3533);
   /**
    * Three constants have close names and separate ids: this one at 3534,
    * COMMON_INFO_ALERT_SUBSCRIPTION_DISABLED at 3535, and COMMON_INFO_ALERT_ENABLED at 3542.
    */
   public static InfoResource COMMON_INFO_SUBSCRIPTION_ENABLED = new InfoResource(3534);
   public static InfoResource COMMON_INFO_ALERT_SUBSCRIPTION_DISABLED = new InfoResource(3535);
   public static InfoResource COMMON_INFO_NO_DESCRIPTION_DETAILS_AVAILABLE = new InfoResource(3536);
   public static InfoResource COMMON_INFO_EVENT_GROUP = new InfoResource(3537);
   public static InfoResource COMMON_INFO_EVENT_TYPE = new InfoResource(3538);
   public static InfoResource COMMON_INFO_EVENT_LEVEL = new InfoResource(3539);
   public static InfoResource COMMON_INFO_ENABLED_DISABLED = new InfoResource(3540);
   public static InfoResource COMMON_INFO_ALERT_CONDITIONS = new InfoResource(3541);
   public static InfoResource COMMON_INFO_ALERT_ENABLED = new InfoResource(3542);
   public static InfoResource COMMON_INFO_ALERT_DISABLED = new InfoResource(3543);
   public static InfoResource COMMON_INFO_DISTRIBUTIONS = new InfoResource(3544);
   public static InfoResource COMMON_INFO_ALERTS_NONE_AVAILABLE = new InfoResource(3545);
   public static InfoResource COMMON_INFO_ADDITIONAL_USERS = new InfoResource(3546);
   public static InfoResource COMMON_INFO_CANCELLED = new InfoResource(3547);
   public static InfoResource COMMON_INFO_APPROVED = new InfoResource(3548);
   public static InfoResource COMMON_INFO_REJECTED = new InfoResource(3549);
   public static InfoResource COMMON_INFO_REQUEST_STATUS_CHANGED = new InfoResource(3550);
   public static InfoResource COMMON_INFO_NOT_YET_REVIEWED = new InfoResource(3551);
   public static InfoResource COMMON_INFO_TASK_APPROVAL_INFORMATION = new InfoResource(3552);
   public static InfoResource COMMON_INFO_REVIEW_SYNDICATION = new InfoResource(3553);
   public static InfoResource COMMON_INFO_ALERTS_SUBMITTED_ON = new InfoResource(3554);
   public static InfoResource COMMON_INFO_ALERTS_APPROVER = new InfoResource(3555);
   public static InfoResource COMMON_INFO_ENTRY_PREVIEW_SCRIPT = new InfoResource(3556);
   public static InfoResource COMMON_INFO_ALERT_SUBSCRIPTION = new InfoResource(3557);
   public static InfoResource COMMON_INFO_ADD_ALERT_SUBSCRIPTION = new InfoResource(3558);
   public static InfoResource COMMON_INFO_SELECTION_COMMITTED = new InfoResource(3559);
   public static InfoResource COMMON_INFO_SUBSCRIPTION_COMMITTED = new InfoResource(3560);
   public static InfoResource COMMON_INFO_ALERTS_DISPLAY = new InfoResource(3561);
   public static InfoResource COMMON_INFO_ACTIONABLE = new InfoResource(3562);
   public static InfoResource COMMON_INFO_INFORMATIONAL = new InfoResource(3563);
   public static InfoResource COMMON_INFO_OTHER_ALERTS = new InfoResource(3564);
   public static InfoResource COMMON_INFO_ALERTS_CONSOLE = new InfoResource(3565);
   public static InfoResource COMMON_INFO_SUBSCRIBED = new InfoResource(3566);
   public static InfoResource COMMON_INFO_ALERTS_SUBSCRIPTION_CONSOLE = new InfoResource(3567);
   public static InfoResource COMMON_INFO_ALERT_SUBSCRIPTION_DELETED_SUCCESSFULLY = new InfoResource(3568);
   public static InfoResource COMMON_INFO_ALERT_SUBSCRIPTION_ENABLED_SUCCESSFULLY = new InfoResource(3569);
   public static InfoResource COMMON_INFO_ALERT_SUBSCRIPTION_DISABLED_SUCCESSFULLY = new InfoResource(3570);
   public static InfoResource COMMON_INFO_ENUMERATION_RULE_ERROR = new InfoResource(3571);
   public static InfoResource COMMON_INFO_APPROVAL_MODULE = new InfoResource(3572);
   public static InfoResource COMMON_INFO_NO_REQUESTS_WAITING = new InfoResource(3573);
   public static InfoResource COMMON_INFO_NO_SUBMITTED_REQUESTS = new InfoResource(3574);
   public static InfoResource COMMON_INFO_REQUESTS_WAITING = new InfoResource(3575);
   public static InfoResource COMMON_INFO_APPROVALS_REQUESTER = new InfoResource(3576);
   public static InfoResource COMMON_INFO_APPROVALS_STATUS = new InfoResource(3577);
   public static InfoResource COMMON_INFO_NA = new InfoResource(3578);
   /**
    * Code refers to this name exactly as it is spelled here. Renaming it means changing every
    * place that uses it, while its id stays 3579.
    */
   public static InfoResource COMMON_INFO_SUMITTED_REQUESTS = new InfoResource(3579);
   public static InfoResource COMMON_INFO_BASIC_SELECTION_MODIFIED = new InfoResource(3580);
   public static InfoResource COMMON_INFO_BASIC_SELECTION_ADDED = new InfoResource(3581);
   public static InfoResource COMMON_INFO_AUSTINBEANS_NONE = new InfoResource(3582);
   public static InfoResource COMMON_INFO_AUSTINBEANS_UNKNOWN = new InfoResource(3583);
   public static InfoResource COMMON_INFO_SELECT_LOOKUP_TABLE = new InfoResource(3584);
   public static InfoResource COMMON_INFO_UNKNOWN_MARKETPLACE = new InfoResource(3585);
   public static InfoResource COMMON_INFO_UNKNOWN_ORGANIZATION = new InfoResource(3586);
   /**
    * This constant uses 3587, which is a different id from COMMON_INFO_AUSTINBEANS_NONE at 3582.
    * The two cannot be swapped, even though their names differ only by the trailing digit.
    */
   public static InfoResource COMMON_INFO_AUSTINBEANS_NONE1 = new InfoResource(3587);
   public static InfoResource COMMON_INFO_ENTER_ZIP_PATH_INFORMATION = new InfoResource(3588);
   public static InfoResource COMMON_INFO_KEEP_PATH_FROM_ZIP_ARCHIVE = new InfoResource(3589);
   public static InfoResource COMMON_INFO_AUSTINBEANS_YES = new InfoResource(3590);
   public static InfoResource COMMON_INFO_AUSTINBEANS_NO = new InfoResource(3591);
   public static InfoResource COMMON_INFO_ENTER_DOCSTORE_PATH = new InfoResource(3592);
   public static InfoResource COMMON_INFO_SELECTED_ZIP_PATH = new InfoResource(3593);
   /**
    * COMMON_INFO_KEEP_PATH at 3594 is a different id from COMMON_INFO_KEEP_PATH_FROM_ZIP_ARCHIVE
    * at 3589. Likewise, COMMON_INFO_ZIP_PATH at 3604 is separate from
    * COMMON_INFO_SELECTED_ZIP_PATH at 3593.
    */
   public static InfoResource COMMON_INFO_KEEP_PATH = new InfoResource(3594);
   public static InfoResource COMMON_INFO_DOCSTOREPATH = new InfoResource(3595);
   public static InfoResource COMMON_INFO_SELECTED_APPROVING_AUTHORITY = new InfoResource(3596);
   public static InfoResource COMMON_INFO_SELECT_APPROVING_AUTHORITY = new InfoResource(3597);
   /**
    * The selected and select forms come in pairs with adjacent ids: 3596 and 3597 for approving
    * authority, then 3598 and 3599 for charset.
    */
   public static InfoResource COMMON_INFO_SELECTED_CHARSET = new InfoResource(3598);
   public static InfoResource COMMON_INFO_SELECT_CHARSET = new InfoResource(3599);
   public static InfoResource COMMON_INFO_AUSTINBEANS_CATALOG = new InfoResource(3600);
   public static InfoResource COMMON_INFO_MAPPING = new InfoResource(3601);
   public static InfoResource COMMON_INFO_WORKFLOW_STEP = new InfoResource(3602);
   public static InfoResource COMMON_INFO_INPUT_PARAMETERS_VALUE_SET = new InfoResource(3603);
   public static InfoResource COMMON_INFO_ZIP_PATH = new InfoResource(3604);
   public static InfoResource COMMON_INFO_ACCESS_CONTROL_GROUP = new InfoResource(3605);
   public static InfoResource COMMON_INFO_OBJECT_TYPE = new InfoResource(3606);
   public static InfoResource COMMON_INFO_PAGE = new InfoResource(3607);
   public static InfoResource COMMON_INFO_FIND_IN_PAGE = new InfoResource(3608);
   public static InfoResource COMMON_INFO_CLICK_FOR_DETAILS = new InfoResource(3609);
   public static InfoResource COMMON_INFO_DOUBLE_CLICK_CLOSE_ALERT = new InfoResource(3610);
   public static InfoResource COMMON_INFO_AUSTINBEANS_DATE = new InfoResource(3611);
   public static InfoResource COMMON_INFO_AUSTINBEANS_MONTH = new InfoResource(3612);
   public static InfoResource COMMON_INFO_AUSTINBEANS_YEAR = new InfoResource(3613);
   public static InfoResource COMMON_INFO_SPEC_ATTRIBUTE = new InfoResource(3614);
   public static InfoResource COMMON_INFO_ENTER_VALUES = new InfoResource(3615);
   public static InfoResource COMMON_INFO_PARAMETERS_VALUE_SET = new InfoResource(3616);
   /**
    * The parameter variant uses 3617, which is separate from COMMON_INFO_DOCSTOREPATH at 3595 and
    * from COMMON_INFO_ENTER_DOCSTORE_PATH at 3592.
    */
   public static InfoResource COMMON_INFO_DOCSTOREPATH_PARAMETER = new InfoResource(3617);
   /**
    * The default hierarchy spec group runs from 3618 to 3621, and the default hierarchy names
    * follow at 3622 and 3623.
    */
   public static InfoResource COMMON_INFO_DEFAULT_HIERARCHY_SPEC_NAME = new InfoResource(3618);
   public static InfoResource COMMON_INFO_DEFAULT_HIERARCHY_SPEC_PRIMARY_KEY_FIELD_NAME = new InfoResource(3619);
   public static InfoResource COMMON_INFO_DEFAULT_HIERARCHY_SPEC_DISPLAY_NAME_FIELD_NAME = new InfoResource(3620);
   public static InfoResource COMMON_INFO_DEFAULT_HIERARCHY_SPEC_PATH_FIELD_NAME = new InfoResource(3621);
   public static InfoResource COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME = new InfoResource(3622);
   public static InfoResource COMMON_INFO_DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME = new InfoResource(3623);
   /**
    * The LDAP group takes 3624 to 3646 with no other constants in between.
    * COMMON_INFO_CREATE_COMPANY_LDAP_URL, at 3626, falls inside this run.
    */
   public static InfoResource COMMON_INFO_LDAP_PROPERTIES_LOOKUP_TABLE_NAME = new InfoResource(3624);
   public static InfoResource COMMON_INFO_LDAP_PROPERTIES_SPEC_NAME = new InfoResource(3625);
   public static InfoResource COMMON_INFO_CREATE_COMPANY_LDAP_URL = new InfoResource(3626);
   public static InfoResource COMMON_INFO_LDAP_USER_NAMING_ATTRIBUTE = new InfoResource(3627);
   public static InfoResource COMMON_INFO_LDAP_GROUP_NAMING_ATTRIBUTE = new InfoResource(3628);
   public static InfoResource COMMON_INFO_LDAP_USER_PARENT_DN = new InfoResource(3629);
   public static InfoResource COMMON_INFO_LDAP_GROUP_PARENT_DN = new InfoResource(3630);
   public static InfoResource COMMON_INFO_LDAP_ROOT_DN = new InfoResource(3631);
   /**
    * This constant holds only the resource number 3632 and no password value. The same is true of
    * COMMON_INFO_DATABASEPASSWORD_SH at 3676.
    */
   public static InfoResource COMMON_INFO_LDAP_ROOT_PASSWORD = new InfoResource(3632);
   public static InfoResource COMMON_INFO_LDAP_BIND_TYPE = new InfoResource(3633);
   public static InfoResource COMMON_INFO_LDAP_SSL_BIND_TYPE = new InfoResource(3634);
   public static InfoResource COMMON_INFO_LDAP_PERSONCLASSNAME = new InfoResource(3635);
   public static InfoResource COMMON_INFO_LDAP_GROUPCLASSNAME = new InfoResource(3636);
   public static InfoResource COMMON_INFO_LDAP_KEYSTORE = new InfoResource(3637);
   public static InfoResource COMMON_INFO_LDAP_SUPPORTED_SASL_MECHANISMS = new InfoResource(3638);
   public static InfoResource COMMON_INFO_LDAP_FIRSTNAME_ATTR = new InfoResource(3639);
   public static InfoResource COMMON_INFO_LDAP_LASTNAME_ATTR = new InfoResource(3640);
   public static InfoResource COMMON_INFO_LDAP_FULLNAME_ATTR = new InfoResource(3641);
   public static InfoResource COMMON_INFO_LDAP_MAILID_ATTR = new InfoResource(3642);
   public static InfoResource COMMON_INFO_LDAP_TELEPHONE_NUMBER_ATTR = new InfoResource(3643);
   public static InfoResource COMMON_INFO_LDAP_FAX_NUMBER_ATTR = new InfoResource(3644);
   public static InfoResource COMMON_INFO_LDAP_POSTAL_ADDRESS_ATTR = new InfoResource(3645);
   public static InfoResource COMMON_INFO_LDAP_TITLE_ATTR = new InfoResource(3646);
   public static InfoResource COMMON_INFO_DEFAULT_ORGANIZATION_NAME = new InfoResource(3647);
   public static InfoResource COMMON_INFO_DEFAULT_ACG_NAME = new InfoResource(3648);
   /**
    * The four build-default constants take consecutive ids from 3649 to 3652, in the order ACG,
    * spec, org and LTH.
    */
   public static InfoResource COMMON_INFO_BUILD_DEFAULT_ACG = new InfoResource(3649);
   public static InfoResource COMMON_INFO_BUILD_DEFAULT_SPEC = new InfoResource(3650);
   public static InfoResource COMMON_INFO_BUILD_DEFAULT_ORG = new InfoResource(3651);
   public static InfoResource COMMON_INFO_BUILD_DEFAULT_LTH = new InfoResource(3652);
   public static InfoResource COMMON_INFO_SETUP_ROLES = new InfoResource(3653);
   /**
    * The constants with the _SH suffix fall between 3654 and 3731. A few ids in that range, 3717
    * to 3719, lack the suffix, so the suffix cannot be read from the number alone.
    */
   public static InfoResource COMMON_INFO_ISCONTINUE_SH = new InfoResource(3654);
   public static InfoResource COMMON_INFO_NOCONTINUE_SH = new InfoResource(3655);
   public static InfoResource COMMON_INFO_CONFIRM_SH = new InfoResource(3656);
   public static InfoResource COMMON_INFO_DONE_SH = new InfoResource(3657);
   public static InfoResource COMMON_INFO_USAGE_SH = new InfoResource(3658);
   public static InfoResource COMMON_INFO_SUCCESS_SH = new InfoResource(3659);
   public static InfoResource COMMON_INFO_FAIL_SH = new InfoResource(3660);
   public static InfoResource COMMON_INFO_NATIVE_ERROR_MESSAGE_SH = new InfoResource(3661);
   public static InfoResource COMMON_INFO_ISEXIST_SH = new InfoResource(3662);
   public static InfoResource COMMON_INFO_CREATE_TABLE_SH = new InfoResource(3663);
   public static InfoResource COMMON_INFO_CREATE_PLAN_TABLE_SH = new InfoResource(3664);
   public static InfoResource COMMON_INFO_CREATE_DB_OBJ_SH = new InfoResource(3665);
   public static InfoResource COMMON_INFO_LOAD_SP_SH = new InfoResource(3666);
   public static InfoResource COMMON_INFO_SP_SH = new InfoResource(3667);
   public static InfoResource COMMON_INFO_DROP_LOG_SH = new InfoResource(3668);
   public static InfoResource COMMON_INFO_CREATE_SUPPLIER_SH = new InfoResource(3669);
   public static InfoResource COMMON_INFO_CREATE_MKT_SH = new InfoResource(3670);
   public static InfoResource COMMON_INFO_PRIVILEGES_SH = new InfoResource(3671);
   public static InfoResource COMMON_INFO_CREATE_SCHEMA_SH = new InfoResource(3672);
   public static InfoResource COMMON_INFO_WIPED_OUT_SH = new InfoResource(3673);
   public static InfoResource COMMON_INFO_SETUPCONNECT_SH = new InfoResource(3674);
   public static InfoResource COMMON_INFO_DATABASENAME_SH = new InfoResource(3675);
   public static InfoResource COMMON_INFO_DATABASEPASSWORD_SH = new InfoResource(3676);
   public static InfoResource COMMON_INFO_DATABASESERVERNAME_SH = new InfoResource(3677);
   public static InfoResource COMMON_INFO_COMPANY_NAME_SH = new InfoResource(3678);
   public static InfoResource COMMON_INFO_COMPANY_LOCALE_SH = new InfoResource(3679);
   public static InfoResource COMMON_INFO_COMPANY_CODE_SH = new InfoResource(3680);
   public static InfoResource COMMON_INFO_CLEANUP_DATA_SH = new InfoResource(3681);
   public static InfoResource COMMON_INFO_CREATE_SQL_SH = new InfoResource(3682);
   public static InfoResource COMMON_INFO_DELETE_TABLE_SH = new InfoResource(3683);
   public static InfoResource COMMON_INFO_BUILD_DISTRIBS_SH = new InfoResource(3684);
   public static InfoResource COMMON_INFO_ANALYZING_SH = new InfoResource(3685);
   public static InfoResource COMMON_INFO_ENVIRONMENTNOTSET_SH = new InfoResource(3686);
   public static InfoResource COMMON_INFO_RUN_SQL_SH = new InfoResource(3687);
   public static InfoResource COMMON_INFO_RUN_SQL_IDX_SH = new InfoResource(3688);
   public static InfoResource COMMON_INFO_POPULATE_DATA_SH = new InfoResource(3689);
   public static InfoResource COMMON_INFO_BUILD_IDX_SH = new InfoResource(3690);
   public static InfoResource COMMON_INFO_BUILD_OBJ_SH = new InfoResource(3691);
   public static InfoResource COMMON_INFO_LOAD_SCRIPT_SH = new InfoResource(3692);
   public static InfoResource COMMON_INFO_DROP_TMP_TABLE_SH = new InfoResource(3693);
   public static InfoResource COMMON_INFO_DROP_LOG_TABLE_SH = new InfoResource(3694);
   public static InfoResource COMMON_INFO_BUILD_CONSTRAINTS_SH = new InfoResource(3695);
   public static InfoResource COMMON_INFO_ID_RECEIVED_SH = new InfoResource(3696);
   public static InfoResource COMMON_INFO_INVESTIGATE_SH = new InfoResource(3697);
   public static InfoResource COMMON_INFO_NO_OBJ_NEED_SH = new InfoResource(3698);
   public static InfoResource COMMON_INFO_LOAD_SSINSTR_SH = new InfoResource(3699);
   public static InfoResource COMMON_INFO_LOAD_SPAD_SH = new InfoResource(3700);
   public static InfoResource COMMON_INFO_LOAD_GREATEST_SH = new InfoResource(3701);
   public static InfoResource COMMON_INFO_UNSET_ENV_SH = new InfoResource(3702);
   public static InfoResource COMMON_INFO_CREATE_SPEC_SH = new InfoResource(3703);
   public static InfoResource COMMON_INFO_INSERT_SPEC_SH = new InfoResource(3704);
   public static InfoResource COMMON_INFO_LOAD_SPEC_SH = new InfoResource(3705);
   public static InfoResource COMMON_INFO_MAP_SPEC_SH = new InfoResource(3706);
   public static InfoResource COMMON_INFO_CREATE_MAP_SH = new InfoResource(3707);
   public static InfoResource COMMON_INFO_SET_USER_SH = new InfoResource(3708);
   public static InfoResource COMMON_INFO_POP_CONSOLE_SH = new InfoResource(3709);
   public static InfoResource COMMON_INFO_LOAD_FILE_SH = new InfoResource(3710);
   public static InfoResource COMMON_INFO_LOAD_LKP_SH = new InfoResource(3711);
   public static InfoResource COMMON_INFO_TESTING_NATIVE_DB_CLIENT_CONNECTION_SH = new InfoResource(3712);
   public static InfoResource COMMON_INFO_TESTING_JDBC_CONNECTION_SH = new InfoResource(3713);
   public static InfoResource COMMON_INFO_JDBC_URL_SH = new InfoResource(3714);
   public static InfoResource COMMON_INFO_JDBC_DRIVER_TYPE_SH = new InfoResource(3715);
   public static InfoResource COMMON_INFO_CLIENT_LOGIN_SH = new InfoResource(3716);
   /**
    * Ids 3717 to 3719 sit between _SH constants but do not carry the suffix.
    */
   public static InfoResource COMMON_INFO_USE_EN_US_INSTEAD = new InfoResource(3717);
   public static InfoResource COMMON_INFO_ADMIN_ROLE_DESC = new InfoResource(3718);
   public static InfoResource COMMON_INFO_BASIC_ROLE_DESC = new InfoResource(3719);
   /**
    * The failure message and the advice that goes with it use adjacent ids, 3720 and 3721.
    */
   public static InfoResource COMMON_INFO_CREATE_SCHEMA_FAILED_SH = new InfoResource(3720);
   public static InfoResource COMMON_INFO_CREATE_SCHEMA_FAILED_ADVICE_SH = new InfoResource(3721);
   public static InfoResource COMMON_INFO_CHECK_LOG_FILE_SH = new InfoResource(3722);
   public static InfoResource COMMON_INFO_DROPPING_SCHEMA_SH = new InfoResource(3723);
   public static InfoResource COMMON_INFO_ANALYZING_SCHEMA_SH = new InfoResource(3724);
   public static InfoResource COMMON_INFO_DROPPING_INDICES_FROM_CAT_TBLS_SH = new InfoResource(3725);
   public static InfoResource COMMON_INFO_DB_TIME_SH = new InfoResource(3726);
   public static InfoResource COMMON_INFO_TOTAL_TIME_SH = new InfoResource(3727);
   public static InfoResource COMMON_INFO_SCAN_LOG_SH = new InfoResource(3728);
   public static InfoResource COMMON_INFO_SCAN_COMPLETE_SH = new InfoResource(3729);
   public static InfoResource COMMON_INFO_CANT_CHANGE_TRIGO_SH = new InfoResource(3730);
   public static InfoResource COMMON_INFO_LOGIN_WITH_NEW_CMP_SH = new InfoResource(3731);
   /**
    * The constants after the _SH group, 3732 to 3735, finish the run. A new constant added to this
    * file would take 3736.
    */
   public static InfoResource COMMON_INFO_EXPORTFAILED = new InfoResource(3732);
   public static InfoResource COMMON_INFO_FAILCTGFILETODBUPLOADED = new InfoResource(3733);
   public static InfoResource COMMON_INFO_APPROVALREQUEST = new InfoResource(3734);
   public static InfoResource COMMON_INFO_FTPFILEMOVED = new InfoResource(3735);
}
