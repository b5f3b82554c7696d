package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import java.util.Date;

/**
 * Static helpers, one per statement held in QueryXML. Reads come in pairs: the method ending in Q
 * only builds the query through the context's DB context, and the plain method runs it and casts
 * the result to String[][]. Writes call executeUpdate at once and have no Q form. Nothing is
 * stored here; every call goes through ctx.
 */
public class QueryExec {

    /**
     * Get the list of ASO's for a role
     */
    public static String[][] objectGroupsForRoleId(AustinContext ctx,
            int role_id, int company_id) throws AustinException {
        // The cast assumes execute returns a String[][]. Any other type fails at runtime with
        // ClassCastException. The same holds for every read method here.
        return (String[][]) objectGroupsForRoleIdQ(ctx, role_id, company_id)
                .execute();
    }

    public static IQuery objectGroupsForRoleIdQ(AustinContext ctx, int role_id,
            int company_id) {
        int[] parmsN = { role_id, company_id };
        String sqlStr = QueryXML.OBJECT_GROUPS_FOR_ROLE_ID;
        // newQuery takes the statement, then the int values, then the String values, each in its
        // own array. Since ints and strings travel apart, the order inside each array is all that
        // ties a value to its place in the statement. Reordering an array, or the parameters that
        // feed it, changes what gets bound.
        IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, null);
        return query;
    }

    /**
     * Get the list of ASO's to which user has access
     */
    public static String[][] objectAccessForUserId(AustinContext ctx,
            int user_id, int company_id, int object_group_id)
            throws AustinException {
        return (String[][]) objectAccessForUserIdQ(ctx, user_id, company_id,
                object_group_id).execute();
    }

    public static IQuery objectAccessForUserIdQ(AustinContext ctx, int user_id,
            int company_id, int object_group_id) {
        // user_id, company_id, object_group_id, in signature order.
        int[] parmsN = { user_id, company_id, object_group_id };
        String sqlStr = QueryXML.OBJECT_ACCESS_FOR_USER_ID;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, null);
        return query;
    }

    /**
     * A list of ASO that is assigned to role and to which user has access
     */
    public static String[][] objectAccessForUserRole(AustinContext ctx,
            int user_id, int role_id, int company_id, int object_group_id)
            throws AustinException {
        return (String[][]) objectAccessForUserRoleQ(ctx, user_id, role_id,
                company_id, object_group_id).execute();
    }

    public static IQuery objectAccessForUserRoleQ(AustinContext ctx,
            int user_id, int role_id, int company_id, int object_group_id) {
        // user_id precedes role_id, matching the signature. Passing the two ints in the wrong
        // order compiles but binds the wrong ids.
        int[] parmsN = { user_id, role_id, company_id, object_group_id };
        String sqlStr = QueryXML.OBJECT_ACCESS_FOR_USER_ROLE;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, null);
        return query;
    }

    /**
     * List of ASO access in a given company
     */
    public static String[][] objectAccessForCompany(AustinContext ctx,
            int company_id, int object_group_id) throws AustinException {
        return (String[][]) objectAccessForCompanyQ(ctx, company_id,
                object_group_id).execute();
    }

    public static IQuery objectAccessForCompanyQ(AustinContext ctx,
            int company_id, int object_group_id) {
        int[] parmsN = { company_id, object_group_id };
        String sqlStr = QueryXML.OBJECT_ACCESS_FOR_COMPANY;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, null);
        return query;
    }

    /**
     * List of ASO access for a role
     */
    public static String[][] objectAccessForRole(AustinContext ctx, int role_id,
            int old_aci_id) throws AustinException {
        return (String[][]) objectAccessForRoleQ(ctx, role_id, old_aci_id)
                .execute();
    }

    public static IQuery objectAccessForRoleQ(AustinContext ctx, int role_id,
            int old_aci_id) {
        // role_id first, then old_aci_id.
        int[] parmsN = { role_id, old_aci_id };
        String sqlStr = QueryXML.OBJECT_ACCESS_FOR_ROLE;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, null);
        return query;
    }

    /**
     * Get the list of links for a user
     */
    public static String[][] getLinks(AustinContext ctx, int userId)
            throws AustinException {
        return (String[][]) getLinksQ(ctx, userId).execute();
    }

    public static IQuery getLinksQ(AustinContext ctx, int userId) {
        // Despite the name, dbParms here is the int array and goes in the numeric slot.
        int[] dbParms = { userId };
        String sqlStr = QueryXML.GET_LINKS;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, dbParms, null);
        return query;
    }

    /**
     * Update a user's password
     */
    public static int updPasswd(AustinContext ctx, String userName,
            String password, int userId) throws AustinException {
        String[] dbParms = { userName, password };
        int[] parmsN = { userId };
        String sqlStr = QueryXML.UPD_PASSWD;
        // The strings are userName then password. userId is the only int. The result of
        // executeUpdate is returned unchanged.
        return ctx.getDBContext().executeUpdate(sqlStr, parmsN, dbParms);
    }

    /**
     * List marketplaces
     */
    public static String[][] mktList(AustinContext ctx) throws AustinException {
        return (String[][]) mktListQ(ctx).execute();
    }

    public static IQuery mktListQ(AustinContext ctx) {
        String sqlStr = QueryXML.MKT_LIST;
        // The statement takes no values, so null is passed for both arrays. The other
        // argument-free list queries below do the same.
        IQuery query = ctx.getDBContext().newQuery(sqlStr, null, null);
        return query;
    }

    /**
     * List all marketplaces
     */
    public static String[][] fullMktList(AustinContext ctx)
            throws AustinException {
        return (String[][]) fullMktListQ(ctx).execute();
    }

    public static IQuery fullMktListQ(AustinContext ctx) {
        String sqlStr = QueryXML.FULL_MKT_LIST;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, null, null);
        return query;
    }
    
	/**
	 * Loads an ordered list of marketplaces
	 * @param ctx AustinContext
	 * @throws AustinException
	 */
    public static String[][] getOrderedMarketplaces(AustinContext ctx)
        throws AustinException {
		return (String[][]) getOrderedMarketplacesQ(ctx).execute();
	}
    
    public static IQuery getOrderedMarketplacesQ(AustinContext ctx) {
		String sqlStr = QueryXML.GET_ORDERED_MARKETPLACES;
		IQuery query = ctx.getDBContext().newQuery(sqlStr, null, null);
		return query;
	}	
    
    public static String[][] supList(AustinContext ctx) throws AustinException {
        return (String[][]) supListQ(ctx).execute();
    }

    public static IQuery supListQ(AustinContext ctx) {
        String sqlStr = QueryXML.SUP_LIST;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, null, null);
        return query;
    }
    
    public static String[][] getCompanyId(AustinContext ctx, String companyName) throws AustinException {
        return (String[][]) getCompanyIdQ(ctx, companyName).execute();
    }

    public static IQuery getCompanyIdQ(AustinContext ctx, String companyName) {
        String[] dbParms = { companyName };
        String sqlStr = QueryXML.GET_COMPANY_ID;
        // companyName is the only value and is bound as a string. The rows come back as they are,
        // not as a parsed id.
        IQuery query = ctx.getDBContext().newQuery(sqlStr, null, dbParms);
        return query;
    }    

    /**
     * Associate Role and ACG
     */
    public static String[][] getOrmByObgId(AustinContext ctx,
			int obg_id, int company_id)	throws AustinException {
		return (String[][]) getOrmByObgIdQ(ctx, obg_id, company_id).execute();
	}

	public static IQuery getOrmByObgIdQ(AustinContext ctx, int obg_id,
			int company_id) {
		// obg_id first, then company_id, the same layout as the role based lookups below.
		int[] parmsN = { obg_id, company_id };
		String sqlStr = QueryXML.GET_ORM_BY_OBG_ID;
		IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, null);
		return query;
	}
	/**
	 * Associate Role and ACG
	 */
	public static String[][] getOrmByRoleId(AustinContext ctx, int role_id,
			int company_id) throws AustinException {
		return (String[][]) getOrmByRoleIdQ(ctx, role_id, company_id).execute();
	}

	public static IQuery getOrmByRoleIdQ(AustinContext ctx, int role_id, int company_id) {
		int[] parmsN = { role_id, company_id };
		String sqlStr = QueryXML.GET_ORM_BY_ROLE_ID;
		IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, null);
		return query;
	}
	/**
	 * Get the object groups assigned to a role
	 */
	public static String[][] getObgsByRoleId(AustinContext ctx, int role_id,
			int company_id) throws AustinException {
		return (String[][]) getObgsByRoleIdQ(ctx, role_id, company_id)
				.execute();
	}

	public static IQuery getObgsByRoleIdQ(AustinContext ctx, int role_id, int company_id) {
		int[] parmsN = { role_id, company_id };
		String sqlStr = QueryXML.GET_OBGS_BY_ROLE_ID;
		IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, null);
		return query;
	}

    /**
     * Update a user's view name and reset flag
     */
    public static int updViewreset(AustinContext ctx, int chkUsrId,
            int chkCompId, int viewResetFlag, int resetFlag, String viewName)
            throws AustinException {
        String[] dbParms = { viewName };
        // viewName is the only string. The ints are user, company, view reset flag and reset flag,
        // in that order. The two flags are adjacent ints, so swapping them compiles without error.
        int[] parmsN = { chkUsrId, chkCompId, viewResetFlag, resetFlag };
        String sqlStr = QueryXML.UPD_VIEWRESET;
        return ctx.getDBContext().executeUpdate(sqlStr, parmsN, dbParms);
    }

    /**
     * Get the logged in users
     */
    public static String[][] getLoggedinUsers(AustinContext ctx)
            throws AustinException {
        return (String[][]) getLoggedinUsersQ(ctx).execute();
    }

    public static IQuery getLoggedinUsersQ(AustinContext ctx) {
        String sqlStr = QueryXML.GET_LOGGEDIN_USERS;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, null, null);
        return query;
    }

    /**
     * Get a list of logged in users of a company
     */
    public static String[][] getLoggedinUsersCompany(AustinContext ctx,
            int chkUsrId) throws AustinException {
        return (String[][]) getLoggedinUsersCompanyQ(ctx, chkUsrId).execute();
    }

    public static IQuery getLoggedinUsersCompanyQ(AustinContext ctx,
            int chkUsrId) {
        // chkUsrId is the only bound value. Limiting the result to one company is left to the
        // statement.
        int[] parmsN = { chkUsrId };
        String sqlStr = QueryXML.GET_LOGGEDIN_USERS_COMPANY;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, null);
        return query;
    }

    /**
     * get all users
     */
    public static String[][] getAllUser(AustinContext ctx) throws AustinException {
        return (String[][]) getAllUserQ(ctx).execute();
    }

    public static IQuery getAllUserQ(AustinContext ctx) {
        String sqlStr = QueryXML.GET_ALL_USER;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, null, null);
        return query;
    }

    /**
     * get all users order by last name
     */
    public static String[][] getAllUserOrderbyLastname(AustinContext ctx)
            throws AustinException {
        return (String[][]) getAllUserOrderbyLastnameQ(ctx).execute();
    }

    public static IQuery getAllUserOrderbyLastnameQ(AustinContext ctx) {
        String sqlStr = QueryXML.GET_ALL_USER_ORDERBY_LASTNAME;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, null, null);
        return query;
    }

    /**
     * Get Company User List orderby lastname
     */
    public static String[][] getCompanyUserOrderbyLastname(AustinContext ctx,
            int chkUsrId) throws AustinException {
        return (String[][]) getCompanyUserOrderbyLastnameQ(ctx, chkUsrId)
                .execute();
    }

    public static IQuery getCompanyUserOrderbyLastnameQ(AustinContext ctx,
            int chkUsrId) {
        int[] parmsN = { chkUsrId };
        String sqlStr = QueryXML.GET_COMPANY_USER_ORDERBY_LASTNAME;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, null);
        return query;
    }

    /**
     * Get all users
     */
    public static String[][] getAllUserOrderbyCompany(AustinContext ctx)
            throws AustinException {
        return (String[][]) getAllUserOrderbyCompanyQ(ctx).execute();
    }

    public static IQuery getAllUserOrderbyCompanyQ(AustinContext ctx) {
        String sqlStr = QueryXML.GET_ALL_USER_ORDERBY_COMPANY;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, null, null);
        return query;
    }

    /**
     * Get all role ids for a company
     */
    public static String[][] getAllRoleIdForCompany(AustinContext ctx,
            int roleId) throws AustinException {
        return (String[][]) getAllRoleIdForCompanyQ(ctx, roleId).execute();
    }

    /**
     * roleId is the only value bound, despite the method name.
     */
    public static IQuery getAllRoleIdForCompanyQ(AustinContext ctx, int roleId) {
        int[] parmsN = { roleId };
        String sqlStr = QueryXML.GET_ALL_ROLE_ID_FOR_COMPANY;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, null);
        return query;
    }

    /**
     * Get Company User List orderby Company
     */
    public static String[][] getCompanyUserOrderbyCompany(AustinContext ctx,
            int userId) throws AustinException {
        return (String[][]) getCompanyUserOrderbyCompanyQ(ctx, userId).execute();
    }

    /**
     * The outer method passes its userId here as chkUsrId.
     */
    public static IQuery getCompanyUserOrderbyCompanyQ(AustinContext ctx,
            int chkUsrId) {
        int[] parmsN = { chkUsrId };
        String sqlStr = QueryXML.GET_COMPANY_USER_ORDERBY_COMPANY;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, null);
        return query;
    }

    /**
     * Generate the Activity Summary report
     */
    public static String[][] getLogActivitySumm(AustinContext ctx, int userId)
            throws AustinException {
        return (String[][]) getLogActivitySummQ(ctx, userId).execute();
    }

    public static IQuery getLogActivitySummQ(AustinContext ctx, int userId) {
        // userId is the only bound value.
        int[] parmsN = { userId };
        String sqlStr = QueryXML.GET_LOG_ACTIVITY_SUMM;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, null);
        return query;
    }

    /**
     * determines if a user has a given 'Category Access' permission
     */
    public static String[][] getCtgAccessPrv(AustinContext ctx, String objName,
            int objId, String ctgAccess, int picSiteId) throws AustinException {
        return (String[][]) getCtgAccessPrvQ(ctx, objName, objId, ctgAccess,
                picSiteId).execute();
    }

    public static IQuery getCtgAccessPrvQ(AustinContext ctx, String objName,
            int objId, String ctgAccess, int picSiteId) {
        // objName and ctgAccess go in the string array, objId and picSiteId in the int array. The
        // rows are returned raw, and deciding the permission from them is left to the caller.
        String[] dbParms = { objName, ctgAccess };
        int[] parmsN = { objId, picSiteId };
        String sqlStr = QueryXML.GET_CTG_ACCESS_PRV;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, dbParms);
        return query;
    }

    /**
     * determines if a user has a given 'Container Access' permission
     */
    public static String[][] getCtrAccessPrv(AustinContext ctx, String objName,
            int objId, String ctrName, int picSiteId) throws AustinException {
        return (String[][]) getCtrAccessPrvQ(ctx, objName, objId, ctrName,
                picSiteId).execute();
    }

    /**
     * The outer method calls this value objId, here it is container_id. Both name the same
     * argument.
     */
    public static IQuery getCtrAccessPrvQ(AustinContext ctx, String objName,
            int container_id, String ctrName, int picSiteId) {
        // objName then ctrName as strings, the container id then picSiteId as ints. This mirrors
        // the category access layout above.
        String[] dbParms = { objName, ctrName };
        int[] parmsN = { container_id, picSiteId };
        String sqlStr = QueryXML.GET_CTR_ACCESS_PRV;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, dbParms);
        return query;
    }

    /**
     * roles that are assigned to a locale in a given company
     */
    public static String[][] getAllRoleLocales(AustinContext ctx, int roleId,
            int chkCompId, String locName) throws AustinException {
        return (String[][]) getAllRoleLocalesQ(ctx, roleId, chkCompId, locName)
                .execute();
    }

    public static IQuery getAllRoleLocalesQ(AustinContext ctx, int roleId,
            int chkCompId, String locName) {
        String[] dbParms = { locName };
        // locName is the only string. roleId precedes chkCompId.
        int[] parmsN = { roleId, chkCompId };
        String sqlStr = QueryXML.GET_ALL_ROLE_LOCALES;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, dbParms);
        return query;
    }

    /**
     * Get the locales for a user's container
     */
    public static String[][] getLocalesForUserContainer(AustinContext ctx,
            int userId, String ctrName, int ctrId, String locName)
            throws AustinException {
        return (String[][]) getLocalesForUserContainerQ(ctx, userId, ctrName,
                ctrId, locName).execute();
    }

    public static IQuery getLocalesForUserContainerQ(AustinContext ctx,
            int userId, String ctrName, int ctrId, String locName) {
        // The signature interleaves strings and ints. The arrays split them into ctrName, locName
        // and userId, ctrId.
        String[] dbParms = { ctrName, locName };
        int[] parmsN = { userId, ctrId };
        String sqlStr = QueryXML.GET_LOCALES_FOR_USER_CONTAINER;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, dbParms);
        return query;
    }

    /**
     * determines if an organisation has users
     */
    public static String[][] orgHasUsers(AustinContext ctx, int node_id,
            int company_id) throws AustinException {
        return (String[][]) orgHasUsersQ(ctx, node_id, company_id).execute();
    }

    public static IQuery orgHasUsersQ(AustinContext ctx, int node_id,
            int company_id) {
        // node_id before company_id. There are no string values.
        int[] parmsN = { node_id, company_id };
        String sqlStr = QueryXML.ORG_HAS_USERS;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, null);
        return query;
    }

    /**
     * determines if a category has users
     */

    public static String[][] orgCategoryHasUsers(AustinContext ctx, int ctgId,
            int chkCompId, String locName, int nodeId, int catId)
            throws AustinException {
        return (String[][]) orgCategoryHasUsersQ(ctx, ctgId, chkCompId,
                locName, nodeId, catId).execute();
    }

    public static IQuery orgCategoryHasUsersQ(AustinContext ctx, int ctgId,
            int chkCompId, String locName, int nodeId, int catId) {
        String[] dbParms = { locName };
        // locName is the only string. The ints are ctgId, chkCompId, nodeId and catId in that
        // order, so nodeId is bound after the company id although it is passed after locName.
        int[] parmsN = { ctgId, chkCompId, nodeId, catId };
        String sqlStr = QueryXML.ORG_CATEGORY_HAS_USERS;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, dbParms);
        return query;
    }

    /**
     * selects data from ACG for a given cache key and cache group
     */

    public static String[][] selAcgCache(AustinContext ctx, int objId,
            int chkCompId, String cacheKey, String cacheGrp, int action)
            throws AustinException {
        return (String[][]) selAcgCacheQ(ctx, objId, chkCompId, cacheKey,
                cacheGrp, action).execute();
    }

    public static IQuery selAcgCacheQ(AustinContext ctx, int objId,
            int chkCompId, String cacheKey, String cacheGrp, int action) {
        String[] dbParms = { cacheKey, cacheGrp };
        // action goes last among the ints, after objId and chkCompId. cacheKey precedes cacheGrp.
        int[] parmsN = { objId, chkCompId, action };
        String sqlStr = QueryXML.SEL_ACG_CACHE;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, dbParms);
        return query;
    }

    /**
     * Returns all events for the month provided.
     */
    public static String[][] getEventForMonth(AustinContext ctx,
            int eventTypeId, String condProductId, Date month)
            throws AustinException {
        return (String[][]) getEventForMonthQ(ctx, eventTypeId, condProductId,
                month).execute();
    }

    public static IQuery getEventForMonthQ(AustinContext ctx,
            int eventTypeId, String condProductId, Date month) {
        // The Date is turned into text with formatDateTimeWithSeconds and bound as a String after
        // condProductId, since there is no date array. Every dated call here uses this same
        // formatter, so its output is what all these statements receive.
        String[] dbParms = { condProductId,
                ctx.getDateContext().formatDateTimeWithSeconds(month) };
        int[] parmsN = { eventTypeId };
        String sqlStr = QueryXML.GET_EVENT_FOR_MONTH;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, dbParms);
        return query;
    }

    /**
     * Returns all events for the day provided.
     */
    public static String[][] getEventForDay(AustinContext ctx, int eventTypeId,
            String condProductId, Date dt) throws AustinException {
        return (String[][]) getEventForDayQ(ctx, eventTypeId, condProductId, dt)
                .execute();
    }

    public static IQuery getEventForDayQ(AustinContext ctx, int eventTypeId,
            String condProductId, Date dt) {
        String[] dbParms = { condProductId,
                ctx.getDateContext().formatDateTimeWithSeconds(dt) };
        // Same layout as the month query: condProductId and the formatted date as strings,
        // eventTypeId as the only int.
        int[] parmsN = { eventTypeId };
        String sqlStr = QueryXML.GET_EVENT_FOR_DAY;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, dbParms);
        return query;
    }

    /**
     * Returns all events for week provided date range
     */
    public static String[][] getEventForWeek(AustinContext ctx, int eventTypeId,
            String condProductId, Date firstDay, Date lastDay)
            throws AustinException {
        return (String[][]) getEventForWeekQ(ctx, eventTypeId, condProductId,
                firstDay, lastDay).execute();
    }

    public static IQuery getEventForWeekQ(AustinContext ctx, int eventTypeId,
            String condProductId, Date firstDay, Date lastDay) {
        // firstDay is bound before lastDay. Swapping the arguments swaps the bounds of the range.
        String[] dbParms = { condProductId,
                ctx.getDateContext().formatDateTimeWithSeconds(firstDay),
                ctx.getDateContext().formatDateTimeWithSeconds(lastDay) };
        int[] parmsN = { eventTypeId };
        String sqlStr = QueryXML.GET_EVENT_FOR_WEEK;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, dbParms);
        return query;
    }

    /**
     * get data from usg_scu
     */
    public static String[][] getFromUsgScu(AustinContext ctx, int condUserId,
            String ctgId) throws AustinException {
        return (String[][]) getFromUsgScuQ(ctx, condUserId, ctgId).execute();
    }

    public static IQuery getFromUsgScuQ(AustinContext ctx, int condUserId,
            String ctgId) {
        String[] dbParms = { ctgId };
        // ctgId is a String and goes in the string array. condUserId is the only int.
        int[] parmsN = { condUserId };
        String sqlStr = QueryXML.GET_FROM_USG_SCU;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, dbParms);
        return query;
    }

    /**
     * Searches for the given months data
     */
    public static String[][] getUsageCountForMonth(AustinContext ctx,
            int cIdParam, String maxValParam, Date firstDate, Date lastDate)
            throws AustinException {
        return (String[][]) getUsageCountForMonthQ(ctx, cIdParam, maxValParam,
                firstDate, lastDate).execute();
    }

    public static IQuery getUsageCountForMonthQ(AustinContext ctx,
            int cIdParam, String maxValParam, Date firstDate, Date lastDate) {
        // maxValParam comes first, then the lower and upper date bounds. cIdParam is the only int.
        String[] dbParms = {
                maxValParam,
                ctx.getDateContext().formatDateTimeWithSeconds(firstDate),
                ctx.getDateContext().formatDateTimeWithSeconds(lastDate) };
        int[] parmsN = { cIdParam };
        String sqlStr = QueryXML.GET_USAGE_COUNT_FOR_MONTH;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, dbParms);
        return query;
    }

    /**
     * update the usage count for a month
     */
    public static int updateUsageCountForMonth(AustinContext ctx, int scuCnt,
            int condUserId, String ctgId, Date startDate, Date endDate)
            throws AustinException {
        // The strings are ctgId, start and end. The ints are scuCnt and then condUserId, so the
        // new count is the first numeric value and the user id the second.
        String[] dbParms = {
                ctgId,
                ctx.getDateContext().formatDateTimeWithSeconds(startDate),
                ctx.getDateContext().formatDateTimeWithSeconds(endDate) };
        int[] parmsN = { scuCnt, condUserId };

        String sqlStr = QueryXML.UPDATE_USAGE_COUNT_FOR_MONTH;
        return ctx.getDBContext().executeUpdate(sqlStr, parmsN, dbParms);
    }

    /**
     * get the previous months count
     */
    public static String[][] getPrevValMonth(AustinContext ctx, int uId,
            String ctgId, Date endDate) throws AustinException {
        return (String[][]) getPrevValMonthQ(ctx, uId, ctgId, endDate)
                .execute();
    }

    public static IQuery getPrevValMonthQ(AustinContext ctx, int uId,
            String ctgId, Date endDate) {
        // Only endDate is bound, with no start date. It is formatted like the other dated calls.
        String[] dbParms = { ctgId,
                ctx.getDateContext().formatDateTimeWithSeconds(endDate) };
        int[] parmsN = { uId };
        String sqlStr = QueryXML.GET_PREV_VAL_MONTH;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, dbParms);
        return query;
    }

    /**
     * Returns all SKU events for a particular day.
     */
    public static String[][] getSkueForDay(AustinContext ctx,
            int eventTypeParam, String condParam, Date dateParam)
            throws AustinException {
        return (String[][]) getSkueForDayQ(ctx, eventTypeParam, condParam,
                dateParam).execute();
    }

    public static IQuery getSkueForDayQ(AustinContext ctx, int eventTypeParam,
            String condParam, Date dateParam) {
        // condParam first, then the formatted date. eventTypeParam is the only int.
        String[] dbParms = {
                condParam,
                ctx.getDateContext().formatDateTimeWithSeconds(dateParam) };
        int[] parmsN = { eventTypeParam };
        String sqlStr = QueryXML.GET_SKUE_FOR_DAY;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, parmsN, dbParms);
        return query;
    }

    /**
     * Gets all dates that are between the dates provided.
     */
    public static String[][] getBetweenDates(AustinContext ctx,
            String beginDate, String endDate) throws AustinException {
        return (String[][]) getBetweenDatesQ(ctx, beginDate, endDate)
                .execute();
    }

    public static IQuery getBetweenDatesQ(AustinContext ctx, String beginDate,
            String endDate) {
        // Unlike the dated calls, beginDate and endDate are bound exactly as given, with no
        // formatting. The caller must pass text already in the form the statement expects.
        String[] dbParms = { beginDate, endDate };
        String sqlStr = QueryXML.GET_BETWEEN_DATES;
        IQuery query = ctx.getDBContext().newQuery(sqlStr, null, dbParms);
        return query;
    }

    /**
     * acquires a master lock
     */
    public static int acquireMasterLock(AustinContext ctx, String entityName,
            String threadName, int userId, String jvmName,
            String hostName, String sessionId, String lockType,
            String lockItem, String lockOwner, int verbosity, String roleName,
            String lockOwnerUserName, String lockOwnerLocale,
            String lockOwnerEmail, String lockOwnerFullUrl)
            throws AustinException {
        // Thirteen strings, in signature order. userId and verbosity are the only ints, userId
        // first. A new lock field has to go into both the signature and the matching array, at the
        // position the statement expects.
        String dbParms[] = { entityName, threadName, jvmName, hostName,
                sessionId, lockType, lockItem, lockOwner, roleName,
                lockOwnerUserName, lockOwnerLocale, lockOwnerEmail,
                lockOwnerFullUrl };
        int parmsN[] = { userId, verbosity };
        String sqlStr = QueryXML.ACQUIRE_MASTER_LOCK;
        return ctx.getDBContext().executeUpdate(sqlStr, parmsN, dbParms);
    }

    /**
     * acquires a master lock, ignoring slave locks
     */
    public static int acquireMasterLockIgnoreSlave(AustinContext ctx,
            String entityName, String threadName, int userId, String jvmName,
            String hostName, String sessionId, String lockType, String lockItem,
            String lockOwner)
            throws AustinException {
        // Same strings as acquireMasterLock minus the role and owner details. userId is the only
        // int, and no verbosity is passed.
        String dbParms[] = { entityName, threadName, jvmName, hostName,
                sessionId, lockType, lockItem, lockOwner };
        int parmsN[] = { userId };
        String sqlStr = QueryXML.ACQUIRE_MASTER_LOCK_IGNORE_SLAVE;
        return ctx.getDBContext().executeUpdate(sqlStr, parmsN, dbParms);
    }

    /**
     * acquires a master lock for an item
     */
    public static int acquireMasterLockForItem(AustinContext ctx,
            String entityName, String threadName, String lockItemUserAssigned,
            int userId, String jvmName, String hostName, String sessionId,
            String lockType, String lockItem, String lockOwner)
            throws AustinException {
        // lockItemUserAssigned sits third, between threadName and jvmName. That shifts every later
        // string by one against acquireMasterLockIgnoreSlave, so the two arrays are not
        // interchangeable.
        String dbParms[] = { entityName, threadName, lockItemUserAssigned,
                jvmName, hostName, sessionId, lockType, lockItem, lockOwner };
        int parmsN[] = { userId };
        String sqlStr = QueryXML.ACQUIRE_MASTER_LOCK_FOR_ITEM;
        return ctx.getDBContext().executeUpdate(sqlStr, parmsN, dbParms);
    }

    /**
     * releases the master lock for an entity, thread and jvm
     */
    public static int releaseMasterLockForEntityThreadJvm(AustinContext ctx,
            String entityName, String threadName, int userId, String jvmName,
            String hostName, String sessionId, String lockType)
            throws AustinException {
        String dbParms[] = { entityName, threadName, jvmName, hostName,
                sessionId, lockType };
        // This is the only release that binds userId. The other releases here pass no ints.
        int parmsN[] = { userId };
        String sqlStr = QueryXML.RELEASE_MASTER_LOCK_FOR_ENTITY_THREAD_JVM;
        return ctx.getDBContext().executeUpdate(sqlStr, parmsN, dbParms);
    }

    /**
     * releases the master locks for a thread and jvm
     */
    public static int releaseMasterLocksForThreadJvm(AustinContext ctx,
            String entityName, String threadName, String jvmName,
            String hostName, String sessionId) throws AustinException {
        String dbParms[] = { entityName, threadName, jvmName, hostName,
                sessionId };
        // No numeric values, so null fills the int slot. Matching uses entity, thread, JVM, host
        // and session.
        String sqlStr = QueryXML.RELEASE_MASTER_LOCKS_FOR_THREAD_JVM;
        int rc = ctx.getDBContext().executeUpdate(sqlStr, null, dbParms);
        return rc;
    }

    /**
     * releases the slave locks for a thread and jvm
     */
    public static int releaseSlaveLocksForThreadJvm(AustinContext ctx,
            String entityName, String jvmName, String hostName)
            throws AustinException {
        // Only entityName, jvmName and hostName are bound. No thread or session value is passed.
        String dbParms[] = { entityName, jvmName, hostName };
        String sqlStr = QueryXML.RELEASE_SLAVE_LOCKS_FOR_THREAD_JVM;
        int rc = ctx.getDBContext().executeUpdate(sqlStr, null, dbParms);
        return rc;
    }

    /**
     * releases the master locks for a jvm
     */
    public static int releaseMasterLocksForJvm(AustinContext ctx,
            String entityName, String threadName, String jvmName,
            String hostName) throws AustinException {
        // Binds entity, thread, JVM and host, but no session, unlike the thread and JVM release
        // above.
        String dbParms[] = { entityName, threadName, jvmName, hostName };
        String sqlStr = QueryXML.RELEASE_MASTER_LOCKS_FOR_JVM;
        int rc = ctx.getDBContext().executeUpdate(sqlStr, null, dbParms);
        return rc;
    }

    public static String[][] isLocked(AustinContext ctx, int userId,
            String entityName, String threadName, String jvmName,
            String hostName, String sessionId, String lockType)
            throws AustinException {
        // Runs the query from isLockedQ with the same seven values in the same order. The raw
        // String[][] is returned, and reading a lock state out of it is left to the caller.
        return (String[][]) isLockedQ(ctx, userId, entityName, threadName,
                jvmName, hostName, sessionId, lockType).execute();
    }

}
