package com.ibm.ccd.common.locale;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * Numeric ids for localized resources. Every number in this interface is distinct, and the file
 * runs without gaps from 784 to 1062. The int groups and the InfoResource group share one
 * sequence, so a new entry must take a number not already used here, or two keys would resolve to
 * the same text. Interface fields are implicitly public, static and final, so implementing classes
 * can use these names unqualified.
 */
public interface ResourceConstants1
{
  //SelectBeans
  public static final int SELECTBEANS_ALTNEW_SPEC_MAP_TYPE=784; //$NON-NLS-1$
  /**
   * Each field below has a SELECT and a SELECTED id, then usually a third, NOBEAN or INFO. For
   * example, spec type uses 785, 786 and 787, and authorized user uses 788, 789 and 790.
   */
  public static final int SELECTBEANS_SELECT_SPEC_TYPE=785; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_SPEC_TYPE=786; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_SPEC_TYPE=787; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_AUTHORIZED_USER=788; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_AUTHORIZED_USER=789; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_AUTHORIZED_USER=790; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_REQUEST_USER=791; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_REQUEST_USER=792; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_REQUEST_USER=793; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_APPROVING_AUTHORITY_FOR_GENERATED_FILE_DISTRIBUTION=794; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_APPROVING_AUTHORITY_FOR_GENERATED_FILE_DISTRIBUTION=795; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_APPROVING_AUTHORITY_FOR_GENERATED_FILE_DISTRIBUTION=796; //$NON-NLS-1$
  /**
   * This field has only SELECT and SELECTED, so it takes two numbers (797, 798) and the next field
   * starts at 799.
   */
  public static final int SELECTBEANS_SELECT_ACTION_ON_FILE_NAME_AND_PATH=797; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_ACTION_ON_FILE_NAME_AND_PATH=798; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_SELECT_NAME=799; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_SELECT_NAME=800; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_SELECT_NAME=801; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_CATALOG_VIEW_NAME=802; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_CATALOG_VIEW_NAME=803; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_CATALOG_VIEW_NAME=804; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_HIERARCHY_VIEW_NAME=805; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_HIERARCHY_VIEW_NAME=806; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_HIERARCHY_VIEW_NAME=807; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_HIERARCHY_TYPE=808; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_HIERARCHY_TYPE=809; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_CATALOG_NAME=810; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_CATALOG_NAME=811; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_CATALOG_NAME=812; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_EXPORT_NAME=813; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_EXPORT_NAME=814; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_EXPORT_NAME=815; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_CATALOG_EXPORT_NAME=816; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_CATALOG_EXPORT_NAME=817; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_CATALOG_EXPORT_NAME=818; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_RULE_NAME=819; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_RULE_NAME=820; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_RULE_NAME=821; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_VIEW_NAME=822; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_VIEW_NAME=823; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_VIEW_NAME=824; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_HIERARCHY_NAME=825; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_HIERARCHY_NAME=826; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_HIERARCHY_NAME=827; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_STAGING_AREA_NAME=828; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_STAGING_AREA_NAME=829; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_STAGING_AREA_NAME=830; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_ALERT_DESCRIPTION=831; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_ALERT_DESCRIPTION=832; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_ALERT_DESCRIPTION=833; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_SCHEDULE_DESCRIPTION=834; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_SCHEDULE_DESCRIPTION=835; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_SCHEDULE_DESCRIPTION=836; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_SYNDICATION_TYPE=837; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_SYNDICATION_TYPE=838; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_SYNDICATION_TYPE=839; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_USERS=840; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_USERS=841; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_USERS=842; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_WORKFLOW=843; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_WORKFLOW=844; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_WORKFLOW=845; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_WORKFLOW_INSTANCE=846; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_WORKFLOW_INSTANCE=847; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_WORKFLOW_INSTANCE=848; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_WORKFLOW_STEP=849; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_WORKFLOW_STEP=850; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_WORKFLOW_STEP=851; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_ZIP_PATH=852; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_ZIP_PATH=853; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_ZIP_PATH=854; //$NON-NLS-1$
  /**
   * Distribution, distribution mode and distribution type each take five numbers instead of three,
   * adding ALTEDIT and ALTNEW. Distribution runs from 855 to 859, and distribution name goes back
   * to the three-number pattern at 860.
   */
  public static final int SELECTBEANS_SELECT_DISTRIBUTION=855; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_DISTRIBUTION=856; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_DISTRIBUTION=857; //$NON-NLS-1$
  public static final int SELECTBEANS_ALTEDIT_DISTRIBUTION=858; //$NON-NLS-1$
  public static final int SELECTBEANS_ALTNEW_DISTRIBUTION=859; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_DISTRIBUTION_NAME=860; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_DISTRIBUTION_NAME=861; //$NON-NLS-1$
  public static final int SELECTBEANS_INFO_DISTRIBUTION_NAME=862; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_DISTRIBUTION_MODE=863; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_DISTRIBUTION_MODE=864; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_DISTRIBUTION_MODE=865; //$NON-NLS-1$
  public static final int SELECTBEANS_ALTEDIT_DISTRIBUTION_MODE=866; //$NON-NLS-1$
  public static final int SELECTBEANS_ALTNEW_DISTRIBUTION_MODE=867; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_DISTRIBUTION_TYPE=868; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_DISTRIBUTION_TYPE=869; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_DISTRIBUTION_TYPE=870; //$NON-NLS-1$
  public static final int SELECTBEANS_ALTEDIT_DISTRIBUTION_TYPE=871; //$NON-NLS-1$
  public static final int SELECTBEANS_ALTNEW_DISTRIBUTION_TYPE=872; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECT_SCHEDULE=873; //$NON-NLS-1$
  public static final int SELECTBEANS_SELECTED_SCHEDULE=874; //$NON-NLS-1$
  public static final int SELECTBEANS_NOBEAN_SCHEDULE=875; //$NON-NLS-1$
  //Generation Schema Resources
  public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_SUCCESS=new InfoResource(876);
  public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_FAILED=new InfoResource(877);
  public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_FILE_NOT_EXIST=new InfoResource(878);
  public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_FILE=new InfoResource(879);
  public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_TABLE_NAME=new InfoResource(880);
  public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_LINE=new InfoResource(881);
  public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_CONVERSION_ERROR=new InfoResource(882);
  //Event Description Resources
  public static final int EVENT_GROUP_INFO_UTIL = 883;
  public static final int EVENT_DESC_INFO_USER_LOGIN = 884;
  public static final int PARAM_INFO_USER = 885;
  public static final int EVENT_DESC_INFO_LOGIN_ATTEMPT = 886;
  public static final int PARAM_INFO_IP = 887;
  public static final int EVENT_DESC_INFO_USER_LOGOUT = 888;
  public static final int EVENT_DESC_INFO_ISSUE_ADDED = 889;
  public static final int EVENT_DESC_INFO_ISSUE_COMMENT_ADDED = 890;
  public static final int EVENT_DESC_INFO_ISSUE_MODIFIED = 891;
  public static final int EVENT_DESC_INFO_ISSUE_RESOLVED = 892;
  public static final int EVENT_DESC_INFO_PASSWORD_CHANGED = 893;
  public static final int EVENT_DESC_INFO_ROLE_ADDED = 894;
  public static final int PARAM_INFO_ROLENAME = 895;
  public static final int EVENT_DESC_INFO_ROLE_DELETED = 896;
  public static final int EVENT_DESC_INFO_ROLE_MODIFIED = 897;
  public static final int EVENT_DESC_INFO_ROLE_OBG_ADDED = 898;
  public static final int PARAM_INFO_ACCESSCONTROLGROUPNAME = 899;
  public static final int EVENT_DESC_INFO_ROLE_OBG_MODIFIED = 900;
  public static final int EVENT_DESC_INFO_ROLE_OBGS_DELETED = 901;
  public static final int EVENT_DESC_INFO_USER_ADDED = 902;
  public static final int EVENT_DESC_INFO_USER_ENABLED = 903;
  public static final int PARAM_INFO_USERNAME = 904;
  public static final int EVENT_DESC_INFO_USER_DISABLED = 905;
  public static final int EVENT_DESC_INFO_USER_PROFILE_MODIFIED = 906;
  public static final int EVENT_DESC_INFO_USER_ROLE_ADDED = 907;
  public static final int EVENT_DESC_INFO_USER_ROLE_DELETED = 908;
  public static final int EVENT_DESC_INFO_ALERT_SUBSCRIBED = 909;
  public static final int EVENT_DESC_INFO_DB_QUERY_EXECUTED = 910;
  public static final int EVENT_DESC_INFO_TRIGGER_SCRIPT_INVOKED = 911;
  public static final int PARAM_INFO_TRIGGERSCRIPT = 912;
  public static final int PARAM_INFO_DATE = 913;
  public static final int PARAM_INFO_DESCRIPTION = 914;
  public static final int EVENT_DESC_INFO_MULTIPART_DATA_SAVED = 915;
  // Enum Resources
  public static final int _ENUM_ACTIONABLESTATUSENUM=916; //$NON-NLS-1$
  public static final int _ENUM_ACTIONABLETYPEENUM=917; //$NON-NLS-1$
  public static final int _ENUM_ALERTENUM=918; //$NON-NLS-1$
  public static final int _ENUM_ALERTLEVELENUM=919; //$NON-NLS-1$
  public static final int _ENUM_BASICTYPEENUM=920; //$NON-NLS-1$
  public static final int _ENUM_BIDINUMSHAPESENUM=921; //$NON-NLS-1$
  public static final int _ENUM_BIDIORIENTATIONENUM=922; //$NON-NLS-1$
  public static final int _ENUM_BIDISWAPENUM=923; //$NON-NLS-1$
  public static final int _ENUM_BIDITEXTSHAPESENUM=924; //$NON-NLS-1$
  public static final int _ENUM_BIDITYPEOFTEXTENUM=925; //$NON-NLS-1$
  public static final int _ENUM_CHARSETENUM=926; //$NON-NLS-1$
  public static final int _ENUM_COMPARISONOPERATORENUM=927; //$NON-NLS-1$
  public static final int _ENUM_DATEPRECISIONENUM=928; //$NON-NLS-1$
  public static final int _ENUM_ICONTYPEENUM=929; //$NON-NLS-1$
  public static final int _ENUM_LOOKENUM=930; //$NON-NLS-1$
  public static final int _ENUM_LOOKUPTABLEVALUEDISPLAYFORMATSENUM=931; //$NON-NLS-1$
  public static final int _ENUM_MULTIOCCURRENCEGROUPLABELENUM=932; //$NON-NLS-1$
  public static final int _ENUM_OBJECTGROUPENUM=933; //$NON-NLS-1$
  public static final int _ENUM_RECIPIENTTYPEENUM=934; //$NON-NLS-1$
  public static final int _ENUM_RELATIONSHIPVALUEDISPLAYFORMATSENUM=935; //$NON-NLS-1$
  public static final int _ENUM_SCRIPTCONTEXTENUM=936; //$NON-NLS-1$
  public static final int _ENUM_SCRIPTTYPEENUM=937; //$NON-NLS-1$
  public static final int _ENUM_SECURITYACCESSTYPEENUM=938; //$NON-NLS-1$
  public static final int _ENUM_SECURITYENTITYENUM=939; //$NON-NLS-1$
  public static final int _ENUM_SESSIONBEANENUM=940; //$NON-NLS-1$
  public static final int _ENUM_SUPATTRIBENUM=941; //$NON-NLS-1$
  public static final int _ENUM_TABLECOLUMNTYPE = 942; //$NON-NLS-1$
  public static final int _ENUM_TABLEROWSPERPAGEENUM=943; //$NON-NLS-1$
  public static final int _ENUM_TIMEZONEENUM=944; //$NON-NLS-1$
  public static final int _ENUM_USAGEREPORTDATATYPEENUM=945; //$NON-NLS-1$
  public static final int _ENUM_USERSETTINGENUM=946; //$NON-NLS-1$  
  // Enum value string resources
  public static final int ACLOBJTYPEENUM_ENUM_STR_CTG=947; //$NON-NLS-1$
  public static final int ACLOBJTYPEENUM_ENUM_STR_CTR=948; //$NON-NLS-1$
  public static final int ACLOBJTYPEENUM_ENUM_STR_DPL=949; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_CTG_LIST=950; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_CTG_VIEW=951; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_CTG_EDIT=952; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_CTG_ATTR=953; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_CTG_DIFF=954; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_CTG_ROLLBACK=955; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_CTG_SEARCH=956; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_CTG_DEL=957; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_CTR_LIST=958; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_CTR_AGG=959; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_CTR_VIEW=960; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_CTR_EDIT=961; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_DPL_LIST=962; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_DPL_VIEW=963; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_DPL_EDIT=964; //$NON-NLS-1$
  public static final int ACLPRIVENUM_ENUM_STR_DPL_VIEW_INSTANCES=965; //$NON-NLS-1$
  public static final int ACTIONABLESTATUSENUM_ENUM_STR_UNREAD=966; //$NON-NLS-1$
  public static final int ACTIONABLESTATUSENUM_ENUM_STR_READ=967; //$NON-NLS-1$
  public static final int ACTIONABLESTATUSENUM_ENUM_STR_ACKNOWLEDGED=968; //$NON-NLS-1$
  public static final int ACTIONABLESTATUSENUM_ENUM_STR_PROCESSED=969; //$NON-NLS-1$
  public static final int ACTIONABLESTATUSENUM_ENUM_STR_DELETED=970; //$NON-NLS-1$
  public static final int ACTIONABLETYPEENUM_ENUM_STR_TRIGO_EVENT_ALERT=971; //$NON-NLS-1$
  public static final int ACTIONABLETYPEENUM_ENUM_STR_SYNC_FROM_EXTERNAL=972; //$NON-NLS-1$
  public static final int ADMINCHECKENUM_ENUM_STR_RUNNING=973; //$NON-NLS-1$
  public static final int ADMINCHECKENUM_ENUM_STR_NOT_FOUND=974; //$NON-NLS-1$
  public static final int ADMINCHECKENUM_ENUM_STR_FOUND_NOT_RESPONDING=975; //$NON-NLS-1$
  public static final int ALERTENUM_ENUM_STR_ENABLED=976; //$NON-NLS-1$
  public static final int ALERTENUM_ENUM_STR_DISABLE=977; //$NON-NLS-1$
  public static final int ALERTLEVELENUM_ENUM_STR_SYSTEM=978; //$NON-NLS-1$
  public static final int ALERTLEVELENUM_ENUM_STR_INFORMATION=979; //$NON-NLS-1$
  public static final int ALERTLEVELENUM_ENUM_STR_WARNING=980; //$NON-NLS-1$
  public static final int ALERTLEVELENUM_ENUM_STR_ERROR=981; //$NON-NLS-1$
  public static final int ALERTLEVELENUM_ENUM_STR_ACTIONABLE=982; //$NON-NLS-1$
  public static final int BIDINUMSHAPESENUM_ENUM_STR_NOMINAL=983; //$NON-NLS-1$
  public static final int BIDINUMSHAPESENUM_ENUM_STR_NATIONAL=984; //$NON-NLS-1$
  public static final int BIDINUMSHAPESENUM_ENUM_STR_CONTEXTUAL=985; //$NON-NLS-1$
  public static final int BIDINUMSHAPESENUM_ENUM_STR_ANY=986; //$NON-NLS-1$
  public static final int BIDIORIENTATIONENUM_ENUM_STR_LTR=987; //$NON-NLS-1$
  public static final int BIDIORIENTATIONENUM_ENUM_STR_RTL=988; //$NON-NLS-1$
  public static final int BIDIORIENTATIONENUM_ENUM_STR_CONTEXTUAL_LTR=989; //$NON-NLS-1$
  public static final int BIDIORIENTATIONENUM_ENUM_STR_CONTEXTUAL_RTL=990; //$NON-NLS-1$
  public static final int BIDISWAPENUM_ENUM_STR_YES=991; //$NON-NLS-1$
  public static final int BIDISWAPENUM_ENUM_STR_NO=992; //$NON-NLS-1$
  public static final int BIDITEXTSHAPESENUM_ENUM_STR_NOMINAL=993; //$NON-NLS-1$
  public static final int BIDITEXTSHAPESENUM_ENUM_STR_SHAPED=994; //$NON-NLS-1$
  public static final int BIDITEXTSHAPESENUM_ENUM_STR_INITIAL=995; //$NON-NLS-1$
  public static final int BIDITEXTSHAPESENUM_ENUM_STR_MIDDLE=996; //$NON-NLS-1$
  public static final int BIDITEXTSHAPESENUM_ENUM_STR_FINAL=997; //$NON-NLS-1$
  public static final int BIDITEXTSHAPESENUM_ENUM_STR_ISOLATED=998; //$NON-NLS-1$
  public static final int BIDITYPEOFTEXTENUM_ENUM_STR_IMPLICIT=999; //$NON-NLS-1$
  public static final int BIDITYPEOFTEXTENUM_ENUM_STR_VISUAL=1000; //$NON-NLS-1$
  /**
   * Charset value ids follow ascending code-page order, from CP037 at 1004 to CP1112 at 1062. A
   * suffixed variant such as CP942C comes right after its plain entry (1046, then 1047).
   */
  public static final int CHARSETENUM_ENUM_STR_ASCII=1001; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_BIG5=1002; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_BIG5_HKSCS=1003; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP037=1004; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP273=1005; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP277=1006; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP278=1007; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP280=1008; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP284=1009; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP285=1010; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP297=1011; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP420=1012; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP424=1013; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP437=1014; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP500=1015; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP737=1016; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP775=1017; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP838=1018; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP850=1019; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP852=1020; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP855=1021; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP856=1022; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP857=1023; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP858=1024; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP860=1025; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP861=1026; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP862=1027; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP863=1028; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP864=1029; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP865=1030; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP866=1031; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP868=1032; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP869=1033; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP870=1034; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP871=1035; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP874=1036; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP875=1037; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP918=1038; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP921=1039; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP922=1040; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP930=1041; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP933=1042; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP935=1043; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP937=1044; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP939=1045; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP942=1046; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP942C=1047; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP943=1048; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP943C=1049; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP948=1050; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP949=1051; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP949C=1052; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP950=1053; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP964=1054; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP970=1055; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP1006=1056; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP1025=1057; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP1026=1058; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP1046=1059; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP1097=1060; //$NON-NLS-1$
  public static final int CHARSETENUM_ENUM_STR_CP1098=1061; //$NON-NLS-1$
  /**
   * 1062 is the highest number in this interface.
   */
  public static final int CHARSETENUM_ENUM_STR_CP1112=1062; //$NON-NLS-1$
}
