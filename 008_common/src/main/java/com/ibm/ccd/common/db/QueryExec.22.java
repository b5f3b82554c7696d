package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import java.util.Date;

/**
 * Static helper methods that run database updates and queries for the security and synonym
 * tables, each one built on a query constant from QueryXML.
 */
public class QueryExec {

    /////////////////////
    // tbl GEN_SEC_CDU_DEFAULT_VIEW_USER
    /////////////////////
    
    static public int genSecCduDefaultViewUserInsert(AustinContext austinCtx, int userId, int companyId, int viewId, String defValue, int roleTypeId) throws AustinException {
        // Values are split by type: strings go in one array and ints in another, and each array is
        // handed over by position. Every method in this class follows this pattern, so the query
        // constant must match the order inside each array, not the order of the method's
        // parameters.
        String [] ss = new String[]{defValue}; 
        // roleTypeId goes last among the ints, after viewId. defValue is the only string.
        int [] ii = new int[]{userId, companyId, viewId, roleTypeId};
        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_INSERT, ii, ss);
    }
    static public String[][] genSecCduDefaultViewUserGetbyuser(AustinContext austinCtx, int userId, int viewId) throws AustinException {
        // The plain variant builds the query through its Q twin and runs it at once. The result is
        // cast to String[][], so a query that returns any other type fails here with a
        // ClassCastException.
        IQuery query = genSecCduDefaultViewUserGetbyuserQ(austinCtx, userId, viewId);
        return (String[][])query.execute();
    }
    static public IQuery genSecCduDefaultViewUserGetbyuserQ(AustinContext austinCtx, int userId, int viewId) {
        int [] ii = new int[]{userId, viewId};
        // The Q variant only builds the query and returns it unexecuted, so the caller decides
        // when to run it. Null is passed because this query takes no string values.
        IQuery query = austinCtx.getDBContext().newQuery(QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_GETBYUSER, ii, null);
        return query;
    }    
    static public String[][] genSecCduDefaultViewUserGetbyobjectuser(AustinContext austinCtx, int userId, int compId, String defValue, int objTypeId) throws AustinException {
        IQuery query = genSecCduDefaultViewUserGetbyobjectuserQ(austinCtx, userId, compId, defValue, objTypeId);
        return (String[][])query.execute();
    }
    static public IQuery genSecCduDefaultViewUserGetbyobjectuserQ(AustinContext austinCtx, int userId, int compId, String defValue, int objTypeId) {
        String [] ss = new String[]{defValue}; 
        // objTypeId is the third int, after userId and compId. defValue travels alone in the
        // string array.
        int [] ii = new int[]{userId, compId, objTypeId};
        IQuery query = austinCtx.getDBContext().newQuery(QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_GETBYOBJECTUSER, ii, ss);
        return query;
    }    
    static public int genSecCduDefaultViewUserDelbyobjectuser(AustinContext austinCtx, int userId, int compId, String defValue, int objTypeId) throws AustinException {
        String [] ss = new String[]{defValue}; 
        int [] ii = new int[]{userId, compId, objTypeId};
        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_DELBYOBJECTUSER, ii, ss);
    }
    static public int genSecCduDefaultViewUserDelbyobject(AustinContext austinCtx, int userId, int compId, String defValue) throws AustinException {
        // This binds the same values as Delbyobjectuser except objTypeId, so this delete is not
        // narrowed by object type.
        String [] ss = new String[]{defValue}; 
        int [] ii = new int[]{userId, compId};
        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_DELBYOBJECT, ii, ss);
    }
    static public int genSecCduDefaultViewUserDelbyviewid(AustinContext austinCtx, int userId, int viewId) throws AustinException {
        int [] ii = new int[]{userId, viewId};
        // Only ints are bound here, so null is passed for the string array.
        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_DELBYVIEWID, ii, null);
    }
    static public int genSecCduDefaultViewUserUpdforobjectuser(AustinContext austinCtx, int userId, int compId, int viewId, String defValue, int objTypeId) throws AustinException {
        String [] ss = new String[]{defValue}; 
        // viewId sits between compId and objTypeId. The object-user get and delete above bind no
        // viewId, so their int arrays are one shorter.
        int [] ii = new int[]{userId, compId, viewId, objTypeId};
        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_UPDFOROBJECTUSER, ii, ss);
    }
    /////////////////////
    // tbl GEN_SEC_OBG_OBJECT_GROUP
    /////////////////////
    
    static public int genSecObgObjectGroupInsert(AustinContext austinCtx, int companyId, String objectGroupName, String objectGroupDesc) throws AustinException {
        // The name comes before the description in the string array. companyId is the only int.
        String [] ss = new String[]{objectGroupName, objectGroupDesc}; 
        int [] ii = new int[]{companyId};
        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_SEC_OBG_OBJECT_GROUP_INSERT, ii, ss);
    }
    static public String[][] genSecObgObjectGroupGetsequence(AustinContext austinCtx) throws AustinException {
        IQuery query = genSecObgObjectGroupGetsequenceQ(austinCtx);
        return (String[][])query.execute();
    }
    static public IQuery genSecObgObjectGroupGetsequenceQ(AustinContext austinCtx) {
        // Both arrays are null because the sequence query takes no values.
        IQuery query = austinCtx.getDBContext().newQuery(QueryXML.GEN_SEC_OBG_OBJECT_GROUP_GETSEQUENCE, null, null);
        return query;
    }    
    static public int genSecObgObjectGroupInsertall(AustinContext austinCtx, int objectGroupId, int companyId, String objectGroupName, String objectGroupDesc) throws AustinException {
        String [] ss = new String[]{objectGroupName, objectGroupDesc}; 
        // Insertall differs from Insert only by taking the id explicitly as the first int, ahead
        // of companyId.
        int [] ii = new int[]{objectGroupId, companyId};
        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_SEC_OBG_OBJECT_GROUP_INSERTALL, ii, ss);
    }
    static public String[][] genSecObgObjectGroupGetall(AustinContext austinCtx, int companyId) throws AustinException {
        IQuery query = genSecObgObjectGroupGetallQ(austinCtx, companyId);
        return (String[][])query.execute();
    }
    static public IQuery genSecObgObjectGroupGetallQ(AustinContext austinCtx, int companyId) {
        int [] ii = new int[]{companyId};
        IQuery query = austinCtx.getDBContext().newQuery(QueryXML.GEN_SEC_OBG_OBJECT_GROUP_GETALL, ii, null);
        return query;
    }    
    static public String[][] genSecObgObjectGroupGetbyid(AustinContext austinCtx, int objectGroupId) throws AustinException {
        IQuery query = genSecObgObjectGroupGetbyidQ(austinCtx, objectGroupId);
        return (String[][])query.execute();
    }
    static public IQuery genSecObgObjectGroupGetbyidQ(AustinContext austinCtx, int objectGroupId) {
        int [] ii = new int[]{objectGroupId};
        IQuery query = austinCtx.getDBContext().newQuery(QueryXML.GEN_SEC_OBG_OBJECT_GROUP_GETBYID, ii, null);
        return query;
    }    
    static public String[][] genSecObgObjectGroupGetbyname(AustinContext austinCtx, String objectGroupName, int companyId) throws AustinException {
        IQuery query = genSecObgObjectGroupGetbynameQ(austinCtx, objectGroupName, companyId);
        return (String[][])query.execute();
    }
    static public IQuery genSecObgObjectGroupGetbynameQ(AustinContext austinCtx, String objectGroupName, int companyId) {
        // The name is bound as the only string and companyId as the only int. The signature lists
        // the name first, but that order does not affect binding.
        String [] ss = new String[]{objectGroupName}; 
        int [] ii = new int[]{companyId};
        IQuery query = austinCtx.getDBContext().newQuery(QueryXML.GEN_SEC_OBG_OBJECT_GROUP_GETBYNAME, ii, ss);
        return query;
    }    
    static public int genSecObgObjectGroupUpdateobjectgroup(AustinContext austinCtx, int objectGroupId, String objectGroupName, String objectGroupDesc, int companyId) throws AustinException {
        String [] ss = new String[]{objectGroupName, objectGroupDesc}; 
        // The signature order is objectGroupId, name, description, companyId, but the query sees
        // the values split. The ints are objectGroupId then companyId, and the strings are name
        // then description. Swapping entries within either array changes which value the query
        // binds where.
        int [] ii = new int[]{objectGroupId, companyId};
        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_SEC_OBG_OBJECT_GROUP_UPDATEOBJECTGROUP, ii, ss);
    }
    static public int genSecObgObjectGroupDelbyid(AustinContext austinCtx, int objectGroupId) throws AustinException {
        int [] ii = new int[]{objectGroupId};
        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_SEC_OBG_OBJECT_GROUP_DELBYID, ii, null);
    }
    /////////////////////
    // tbl GEN_SEC_OGM_OBJECT_GROUP_MAP
    /////////////////////
    
    static public int genSecOgmObjectGroupMapInsert(AustinContext austinCtx, int objectGroupId, int companyObjectId, int companyId) throws AustinException {
        // All three values are ints, in the order objectGroupId, companyObjectId, companyId, so
        // null is passed for the strings.
        int [] ii = new int[]{objectGroupId, companyObjectId, companyId};
        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_SEC_OGM_OBJECT_GROUP_MAP_INSERT, ii, null);
    }
    static public String[][] genSecOgmObjectGroupMapGetall(AustinContext austinCtx, int companyId) throws AustinException {
        IQuery query = genSecOgmObjectGroupMapGetallQ(austinCtx, companyId);
        return (String[][])query.execute();
    }
    static public IQuery genSecOgmObjectGroupMapGetallQ(AustinContext austinCtx, int companyId) {
        int [] ii = new int[]{companyId};
        IQuery query = austinCtx.getDBContext().newQuery(QueryXML.GEN_SEC_OGM_OBJECT_GROUP_MAP_GETALL, ii, null);
        return query;
    }    
    static public String[][] genSecOgmObjectGroupMapGetbyobjectgroupid(AustinContext austinCtx, int objectGroupId) throws AustinException {
        IQuery query = genSecOgmObjectGroupMapGetbyobjectgroupidQ(austinCtx, objectGroupId);
        return (String[][])query.execute();
    }
    static public IQuery genSecOgmObjectGroupMapGetbyobjectgroupidQ(AustinContext austinCtx, int objectGroupId) {
        int [] ii = new int[]{objectGroupId};
        IQuery query = austinCtx.getDBContext().newQuery(QueryXML.GEN_SEC_OGM_OBJECT_GROUP_MAP_GETBYOBJECTGROUPID, ii, null);
        return query;
    }    
    static public String[][] genSecOgmObjectGroupMapGetbyobjecttypeid(AustinContext austinCtx, int companyObjectId, int companyId) throws AustinException {
        IQuery query = genSecOgmObjectGroupMapGetbyobjecttypeidQ(austinCtx, companyObjectId, companyId);
        return (String[][])query.execute();
    }
    static public IQuery genSecOgmObjectGroupMapGetbyobjecttypeidQ(AustinContext austinCtx, int companyObjectId, int companyId) {
        // companyObjectId comes before companyId here. The delete by the same id further down
        // binds companyObjectId alone.
        int [] ii = new int[]{companyObjectId, companyId};
        IQuery query = austinCtx.getDBContext().newQuery(QueryXML.GEN_SEC_OGM_OBJECT_GROUP_MAP_GETBYOBJECTTYPEID, ii, null);
        return query;
    }    
    static public String[][] genSecOgmObjectGroupMapGetbyobjectgroupobjecttype(AustinContext austinCtx, int objectGroupId, int companyObjectId) throws AustinException {
        IQuery query = genSecOgmObjectGroupMapGetbyobjectgroupobjecttypeQ(austinCtx, objectGroupId, companyObjectId);
        return (String[][])query.execute();
    }
    static public IQuery genSecOgmObjectGroupMapGetbyobjectgroupobjecttypeQ(AustinContext austinCtx, int objectGroupId, int companyObjectId) {
        int [] ii = new int[]{objectGroupId, companyObjectId};
        IQuery query = austinCtx.getDBContext().newQuery(QueryXML.GEN_SEC_OGM_OBJECT_GROUP_MAP_GETBYOBJECTGROUPOBJECTTYPE, ii, null);
        return query;
    }    
    static public int genSecOgmObjectGroupMapDelbyobjectgroupid(AustinContext austinCtx, int objectGroupId) throws AustinException {
        int [] ii = new int[]{objectGroupId};
        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_SEC_OGM_OBJECT_GROUP_MAP_DELBYOBJECTGROUPID, ii, null);
    }
    static public int genSecOgmObjectGroupMapDelbyobjecttypeid(AustinContext austinCtx, int companyObjectId) throws AustinException {
        int [] ii = new int[]{companyObjectId};
        // Only companyObjectId is bound here, while the matching get also binds companyId.
        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_SEC_OGM_OBJECT_GROUP_MAP_DELBYOBJECTTYPEID, ii, null);
    }
    /////////////////////
    // tbl GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP
    /////////////////////
    
    static public int genSecOrmObjectGroupRoleMapInsert(AustinContext austinCtx, int objectGroupId, int companyRoleId, int companyId, String name, int companyObjectId) throws AustinException {
        String [] ss = new String[]{name}; 
        // companyObjectId is the last int, after companyId. Updateaccess uses this same int order,
        // with name as the only string.
        int [] ii = new int[]{objectGroupId, companyRoleId, companyId, companyObjectId};
        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_INSERT, ii, ss);
    }
    static public String[][] genSecOrmObjectGroupRoleMapGetall(AustinContext austinCtx, int companyId) throws AustinException {
        IQuery query = genSecOrmObjectGroupRoleMapGetallQ(austinCtx, companyId);
        return (String[][])query.execute();
    }
    static public IQuery genSecOrmObjectGroupRoleMapGetallQ(AustinContext austinCtx, int companyId) {
        int [] ii = new int[]{companyId};
        IQuery query = austinCtx.getDBContext().newQuery(QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETALL, ii, null);
        return query;
    }    
    static public String[][] genSecOrmObjectGroupRoleMapGetbyrole(AustinContext austinCtx, int companyRoleId, int companyId) throws AustinException {
        IQuery query = genSecOrmObjectGroupRoleMapGetbyroleQ(austinCtx, companyRoleId, companyId);
        return (String[][])query.execute();
    }
    static public IQuery genSecOrmObjectGroupRoleMapGetbyroleQ(AustinContext austinCtx, int companyRoleId, int companyId) {
        int [] ii = new int[]{companyRoleId, companyId};
        IQuery query = austinCtx.getDBContext().newQuery(QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETBYROLE, ii, null);
        return query;
    }    
    static public String[][] genSecOrmObjectGroupRoleMapGetbyobjectgroup(AustinContext austinCtx, int objectGroupId, int companyId) throws AustinException {
        IQuery query = genSecOrmObjectGroupRoleMapGetbyobjectgroupQ(austinCtx, objectGroupId, companyId);
        return (String[][])query.execute();
    }
    static public IQuery genSecOrmObjectGroupRoleMapGetbyobjectgroupQ(AustinContext austinCtx, int objectGroupId, int companyId) {
        int [] ii = new int[]{objectGroupId, companyId};
        IQuery query = austinCtx.getDBContext().newQuery(QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETBYOBJECTGROUP, ii, null);
        return query;
    }    
    static public String[][] genSecOrmObjectGroupRoleMapGetbyobjectgrouprole(AustinContext austinCtx, int objectGroupId, int companyRoleId, int companyId) throws AustinException {
        IQuery query = genSecOrmObjectGroupRoleMapGetbyobjectgrouproleQ(austinCtx, objectGroupId, companyRoleId, companyId);
        return (String[][])query.execute();
    }
    static public IQuery genSecOrmObjectGroupRoleMapGetbyobjectgrouproleQ(AustinContext austinCtx, int objectGroupId, int companyRoleId, int companyId) {
        int [] ii = new int[]{objectGroupId, companyRoleId, companyId};
        IQuery query = austinCtx.getDBContext().newQuery(QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETBYOBJECTGROUPROLE, ii, null);
        return query;
    }    
    static public String[][] genSecOrmObjectGroupRoleMapGetbyobjectgrouproleaccessorder(AustinContext austinCtx, int objectGroupId, int companyRoleId, int companyId, int companyObjectId) throws AustinException {
        IQuery query = genSecOrmObjectGroupRoleMapGetbyobjectgrouproleaccessorderQ(austinCtx, objectGroupId, companyRoleId, companyId, companyObjectId);
        return (String[][])query.execute();
    }
    static public IQuery genSecOrmObjectGroupRoleMapGetbyobjectgrouproleaccessorderQ(AustinContext austinCtx, int objectGroupId, int companyRoleId, int companyId, int companyObjectId) {
        // These are the same four ints, in the same order, as the role-map insert and
        // Updateaccess.
        int [] ii = new int[]{objectGroupId, companyRoleId, companyId, companyObjectId};
        IQuery query = austinCtx.getDBContext().newQuery(QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETBYOBJECTGROUPROLEACCESSORDER, ii, null);
        return query;
    }    
    static public int genSecOrmObjectGroupRoleMapDelbyid(AustinContext austinCtx, int objectGroupId, int companyRoleId) throws AustinException {
        // This role-map delete binds only objectGroupId and companyRoleId, with no companyId.
        int [] ii = new int[]{objectGroupId, companyRoleId};
        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_DELBYID, ii, null);
    }
    static public int genSecOrmObjectGroupRoleMapUpdateaccess(AustinContext austinCtx, String name, int objectGroupId, int companyRoleId, int companyId, int companyObjectId) throws AustinException {
        String [] ss = new String[]{name}; 
        // name comes first in the signature but is the only string, so its position there does not
        // matter. The ints keep the insert's order: objectGroupId, companyRoleId, companyId,
        // companyObjectId.
        int [] ii = new int[]{objectGroupId, companyRoleId, companyId, companyObjectId};
        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_UPDATEACCESS, ii, ss);
    }
    /////////////////////
    // tbl GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP
    /////////////////////
    
    static public int genSecRsmRoleToScriptMapInsert(AustinContext austinCtx, int companyRoleId, int companyId, String name) throws AustinException {
        String [] ss = new String[]{name}; 
        // companyRoleId comes before companyId. The role-id get and delete below bind the same two
        // ints in the same order.
        int [] ii = new int[]{companyRoleId, companyId};
        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_INSERT, ii, ss);
    }
    static public String[][] genSecRsmRoleToScriptMapGetbyroleid(AustinContext austinCtx, int companyRoleId, int companyId) throws AustinException {
        IQuery query = genSecRsmRoleToScriptMapGetbyroleidQ(austinCtx, companyRoleId, companyId);
        return (String[][])query.execute();
    }
    static public IQuery genSecRsmRoleToScriptMapGetbyroleidQ(AustinContext austinCtx, int companyRoleId, int companyId) {
        int [] ii = new int[]{companyRoleId, companyId};
        IQuery query = austinCtx.getDBContext().newQuery(QueryXML.GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_GETBYROLEID, ii, null);
        return query;
    }    
    static public int genSecRsmRoleToScriptMapDelbyroleid(AustinContext austinCtx, int companyRoleId, int companyId) throws AustinException {
        int [] ii = new int[]{companyRoleId, companyId};
        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_DELBYROLEID, ii, null);
    }
    static public int genSecRsmRoleToScriptMapDelbyscriptname(AustinContext austinCtx, int companyRoleId, String name) throws AustinException {
        String [] ss = new String[]{name}; 
        // Only companyRoleId and name are bound. No companyId is passed, unlike the role-id delete
        // above.
        int [] ii = new int[]{companyRoleId};
        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_DELBYSCRIPTNAME, ii, ss);
    }
    
    /////////////////////
    // tbl SYN_AGR_ATTR_GROUP
    /////////////////////
    
    static public int genSynAgrAttrGroupInsert(AustinContext austinCtx, int companyId, String name) throws AustinException {
        String [] ss = new String[]{name}; 
        int [] ii = new int[]{companyId};
        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_SYN_AGR_ATTR_GROUP_INSERT, ii, ss);
    }
    static public String[][] genSynAgrAttrGroupGetsequence(AustinContext austinCtx) throws AustinException {
        IQuery query = genSynAgrAttrGroupGetsequenceQ(austinCtx);
        return (String[][])query.execute();
    }
    static public IQuery genSynAgrAttrGroupGetsequenceQ(AustinContext austinCtx) {
        IQuery query = austinCtx.getDBContext().newQuery(QueryXML.GEN_SYN_AGR_ATTR_GROUP_GETSEQUENCE, null, null);
        return query;
    }    
    static public int genSynAgrAttrGroupInsertall(AustinContext austinCtx, int id, int companyId, String name) throws AustinException {
        String [] ss = new String[]{name}; 
        // Insertall differs from Insert only by taking the id explicitly as the first int, ahead
        // of companyId.
        int [] ii = new int[]{id, companyId};
        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_SYN_AGR_ATTR_GROUP_INSERTALL, ii, ss);
    }
    static public String[][] genSynAgrAttrGroupGetbyid(AustinContext austinCtx, int id, int companyId) throws AustinException {
        IQuery query = genSynAgrAttrGroupGetbyidQ(austinCtx, id, companyId);
        return (String[][])query.execute();
    }
    static public IQuery genSynAgrAttrGroupGetbyidQ(AustinContext austinCtx, int id, int companyId) {
        int [] ii = new int[]{id, companyId};
        IQuery query = austinCtx.getDBContext().newQuery(QueryXML.GEN_SYN_AGR_ATTR_GROUP_GETBYID, ii, null);
        return query;
    }    
    static public String[][] genSynAgrAttrGroupGetbyname(AustinContext austinCtx, int companyId, String name) throws AustinException {
        // Here companyId precedes name in the signature, the reverse of the object group name
        // lookup. Since ints and strings travel in separate arrays, that difference does not
        // change what the query receives.
        IQuery query = genSynAgrAttrGroupGetbynameQ(austinCtx, companyId, name);
        return (String[][])query.execute();
    }
    static public IQuery genSynAgrAttrGroupGetbynameQ(AustinContext austinCtx, int companyId, String name) {
        String [] ss = new String[]{name}; 
        int [] ii = new int[]{companyId};
        IQuery query = austinCtx.getDBContext().newQuery(QueryXML.GEN_SYN_AGR_ATTR_GROUP_GETBYNAME, ii, ss);
        return query;
    }    
    static public int genSynAgrAttrGroupDelbyid(AustinContext austinCtx, int id, int companyId) throws AustinException {
        int [] ii = new int[]{id, companyId};
        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_SYN_AGR_ATTR_GROUP_DELBYID, ii, null);
    }
    static public String[][] genSynAgrAttrGroupGetbycompany(AustinContext austinCtx, int companyId) throws AustinException {
        IQuery query = genSynAgrAttrGroupGetbycompanyQ(austinCtx, companyId);
        return (String[][])query.execute();
    }
    static public IQuery genSynAgrAttrGroupGetbycompanyQ(AustinContext austinCtx, int companyId) {
        int [] ii = new int[]{companyId};
        IQuery query = austinCtx.getDBContext().newQuery(QueryXML.GEN_SYN_AGR_ATTR_GROUP_GETBYCOMPANY, ii, null);
        return query;
    }    
    /////////////////////
    // tbl SYN_AGO_ATTR_GROUP_DETAIL
    /////////////////////
    
    static public int genSynAgoAttrGroupDetailInsert(AustinContext austinCtx, int attrGroupId, int companyId, int seqNbr) throws AustinException {
        // seqNbr is supplied by the caller as the third int. This method does not generate it.
        int [] ii = new int[]{attrGroupId, companyId, seqNbr};
        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_SYN_AGO_ATTR_GROUP_DETAIL_INSERT, ii, null);
    }
    static public String[][] genSynAgoAttrGroupDetailGetsequence(AustinContext austinCtx) throws AustinException {
        IQuery query = genSynAgoAttrGroupDetailGetsequenceQ(austinCtx);
        return (String[][])query.execute();
    }
    static public IQuery genSynAgoAttrGroupDetailGetsequenceQ(AustinContext austinCtx) {
        IQuery query = austinCtx.getDBContext().newQuery(QueryXML.GEN_SYN_AGO_ATTR_GROUP_DETAIL_GETSEQUENCE, null, null);
        return query;
    }    
    static public int genSynAgoAttrGroupDetailInsertall(AustinContext austinCtx, int id, int attrGroupId, int companyId, int seqNbr) throws AustinException {
        // The explicit id leads the ints, ahead of attrGroupId, companyId and seqNbr, which keep
        // the same order as in Insert.
        int [] ii = new int[]{id, attrGroupId, companyId, seqNbr};
        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_SYN_AGO_ATTR_GROUP_DETAIL_INSERTALL, ii, null);
    }
    static public String[][] genSynAgoAttrGroupDetailGetbyattrgroupid(AustinContext austinCtx, int attrGroupId, int companyId) throws AustinException {
        IQuery query = genSynAgoAttrGroupDetailGetbyattrgroupidQ(austinCtx, attrGroupId, companyId);
        return (String[][])query.execute();
    }
    static public IQuery genSynAgoAttrGroupDetailGetbyattrgroupidQ(AustinContext austinCtx, int attrGroupId, int companyId) {
        int [] ii = new int[]{attrGroupId, companyId};
        IQuery query = austinCtx.getDBContext().newQuery(QueryXML.GEN_SYN_AGO_ATTR_GROUP_DETAIL_GETBYATTRGROUPID, ii, null);
        return query;
    }    
    static public int genSynAgoAttrGroupDetailDelbyattrgroupid(AustinContext austinCtx, int attrGroupId, int companyId) throws AustinException {
        int [] ii = new int[]{attrGroupId, companyId};
        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_SYN_AGO_ATTR_GROUP_DETAIL_DELBYATTRGROUPID, ii, null);
    }

    /////////////////////
    // tbl UCP_USAGE_DETAIL
    /////////////////////

    public static int genUcpUcpUsageDetailInsert(AustinContext austinCtx, int companyId, String vuId, Date usageTime, int roleId) throws AustinException {
        // The time is formatted into a string with seconds by the date context, so the query never
        // receives a Date. The formatted text is bound as the second string, after vuId.
        String formattedTime = austinCtx.getDateContext().formatDateTimeWithSeconds(usageTime);
        String[] ss = {vuId, formattedTime};
        // companyId and roleId are bound as ints in this order. This is not the signature order,
        // where vuId and usageTime sit between them.
        int ii[] = {companyId, roleId};

        return austinCtx.getDBContext().executeUpdate(QueryXML.GEN_UCP_UCP_USAGE_DETAIL_INSERT, ii, ss);
    }

}
