package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/**
 * Static wrappers over the DB context. Each call splits its arguments into an int array and a
 * String array and passes them to the named query, ints first, with null where a query takes none
 * of that kind. Position within each array is what the query receives. Reordering an initializer,
 * or moving a value to the other array, changes the bound values while the Java signature still
 * compiles.
 */
public class QueryExec
{
	public static IQuery genSchSchScheduleGetbyidQ(AustinContext ctx,
			int jobid)
	{
		int[] p1 = {jobid};
		return ctx.getDBContext().newQuery(
				QueryXML.GEN_SCH_SCH_SCHEDULE_GETBYID,
				p1, null);
	}

	/**
	 * Each ...Q method only builds the query. The paired method without the Q executes it at once.
	 */
	public static IQuery genSchSchScheduleGetbyscheduletypeQ(AustinContext ctx,
			String jobid, char schedule_type)
	{
		// jobid is a String here, unlike the int used by the other schedule methods, so it goes in
		// the String array next to schedule_type. A char becomes a one-character string, e.g. 'X'
		// gives "X".
		String[] p1 = {jobid, String.valueOf(schedule_type)};
		return ctx.getDBContext().newQuery(
				QueryXML.GEN_SCH_SCH_SCHEDULE_GETBYSCHEDULETYPE,
				null, p1);
	}
	
	public static String[][] genSchSchScheduleGetbyscheduletype(AustinContext ctx, String jobid, char schedule_type) throws AustinException {
		// The cast assumes execute() returns a String[][] for this query. Any other result type
		// fails here with ClassCastException instead of at the caller.
		return (String[][])genSchSchScheduleGetbyscheduletypeQ(ctx, jobid, schedule_type).execute();
	}

	public static int genSchSchScheduleDelbyid(AustinContext ctx,
			int jobid)
			throws AustinException
	{
		int[] p2 = {jobid};
		return ctx.getDBContext().executeUpdate(
				QueryXML.GEN_SCH_SCH_SCHEDULE_DELBYID,
				p2, null);
	}

	public static int genSchSchScheduleUpdate(AustinContext ctx,
			java.util.Date last_run, String name, String job, java.util.Date next_run, char schedule_type,
			int jobid)
			throws AustinException
	{
		// Dates are formatted as text with seconds, so they go in the String array. The string
		// order follows the parameter list: last_run, name, job, next_run, schedule_type. Only
		// jobid is moved out to the int array.
		String[] p3 = {ctx.getDateContext().formatDateTimeWithSeconds(last_run), name, job,
				ctx.getDateContext().formatDateTimeWithSeconds(next_run), String.valueOf(schedule_type)};
		int[] p4 = {jobid};
		return ctx.getDBContext().executeUpdate(
				QueryXML.GEN_SCH_SCH_SCHEDULE_UPDATE,
				p4, p3);
	}

	public static int genSchSchScheduleUpdtimeinfo(AustinContext ctx,
			String name, java.util.Date last_completed, int jobid)
			throws AustinException
	{
		// String order is name, then the formatted last_completed. jobid is the only int.
		String[] p5 = {name, ctx.getDateContext().formatDateTimeWithSeconds(last_completed)};
		int[] p6 = {jobid};
		return ctx.getDBContext().executeUpdate(
				QueryXML.GEN_SCH_SCH_SCHEDULE_UPDTIMEINFO,
				p6, p5);
	}

	public static int genSchSchScheduleUpdtypeforjobid(AustinContext ctx,
			String last_completed, int jobid)
			throws AustinException
	{
		// last_completed is already a String here and is passed unformatted, unlike the Date-typed
		// last_completed in genSchSchScheduleUpdtimeinfo.
		String[] p7 = {last_completed};
		int[] p8 = {jobid};
		return ctx.getDBContext().executeUpdate(
				QueryXML.GEN_SCH_SCH_SCHEDULE_UPDTYPEFORJOBID,
				p8, p7);
	}

	public static int genSchSchScheduleUpdtypenextrunningtime(AustinContext ctx,
			java.util.Date last_run, char schedule_type, int jobid)
			throws AustinException
	{
		// Only last_run and schedule_type are bound as strings. No next_run value is passed.
		String[] p9 = {ctx.getDateContext().formatDateTimeWithSeconds(last_run), String.valueOf(schedule_type)};
		int[] p10 = {jobid};
		return ctx.getDBContext().executeUpdate(
				QueryXML.GEN_SCH_SCH_SCHEDULE_UPDTYPENEXTRUNNINGTIME,
				p10, p9);
	}

	public static int genSchSchScheduleUpdenableddisabledbyjobid(AustinContext ctx,
			char enabled_disabled, int jobid)
			throws AustinException
	{
		String[] p11 = {String.valueOf(enabled_disabled)};
		int[] p12 = {jobid};
		return ctx.getDBContext().executeUpdate(
				QueryXML.GEN_SCH_SCH_SCHEDULE_UPDENABLEDDISABLEDBYJOBID,
				p12, p11);
	}

	public static int genSchSchScheduleUpdenableddisabled(AustinContext ctx,
			char enabled_disabled, int jobid)
			throws AustinException
	{
		// The body matches genSchSchScheduleUpdenableddisabledbyjobid. The two differ only in the
		// query constant they name.
		String[] p13 = {String.valueOf(enabled_disabled)};
		int[] p14 = {jobid};
		return ctx.getDBContext().executeUpdate(
				QueryXML.GEN_SCH_SCH_SCHEDULE_UPDENABLEDDISABLED,
				p14, p13);
	}

	public static int genSchSccCompletedschedulesInsert(AustinContext ctx,
			int scheduleid, String schedulename, char schedule_type, java.util.Date last_run,
			java.util.Date next_run, int userid, int severid)
			throws AustinException
	{
		// String order: schedulename, schedule_type, last_run, next_run. The int array holds
		// scheduleid, userid, severid in that order.
		String[] p15 = {schedulename, String.valueOf(schedule_type), ctx.getDateContext().formatDateTimeWithSeconds(last_run),
				ctx.getDateContext().formatDateTimeWithSeconds(next_run)};
		int[] p16 = {scheduleid, userid, severid};
		return ctx.getDBContext().executeUpdate(
				QueryXML.GEN_SCH_SCC_COMPLETEDSCHEDULES_INSERT,
				p16, p15);
	}

	public static IQuery genSchSccCompletedschedulesGetsequenceQ(AustinContext ctx
			)
	{
		return ctx.getDBContext().newQuery(
				QueryXML.GEN_SCH_SCC_COMPLETEDSCHEDULES_GETSEQUENCE,
				null, null);
	}
	
	public static String[][] genSchSccCompletedschedulesGetsequence(AustinContext ctx) throws AustinException {
		return (String[][])genSchSccCompletedschedulesGetsequenceQ(ctx).execute();
	}

	public static int genSchSccCompletedschedulesInsertall(AustinContext ctx,
			int index, int scheduleid, String schedulename, char schedule_type,
			java.util.Date last_run, java.util.Date next_run, int userid, int serverid)
			throws AustinException
	{
		// Unlike the plain insert, the caller supplies index, and it leads the int array: index,
		// scheduleid, userid, serverid. The strings keep the same order as the plain insert.
		String[] p17 = {schedulename, String.valueOf(schedule_type), ctx.getDateContext().formatDateTimeWithSeconds(last_run),
				ctx.getDateContext().formatDateTimeWithSeconds(next_run)};
		int[] p18 = {index, scheduleid, userid, serverid};
		return ctx.getDBContext().executeUpdate(
				QueryXML.GEN_SCH_SCC_COMPLETEDSCHEDULES_INSERTALL,
				p18, p17);
	}

	public static int genSchSccCompletedschedulesDelbyscheduleid(AustinContext ctx,
			int scheduleid)
			throws AustinException
	{
		int[] p19 = {scheduleid};
		return ctx.getDBContext().executeUpdate(
				QueryXML.GEN_SCH_SCC_COMPLETEDSCHEDULES_DELBYSCHEDULEID,
				p19, null);
	}

	public static IQuery genSchSccCompletedschedulesGetbyscheduleidindexQ(AustinContext ctx,
			int scheduleid, int index)
	{
		// scheduleid comes before index, matching the parameter order.
		int[] p20 = {scheduleid, index};
		return ctx.getDBContext().newQuery(
				QueryXML.GEN_SCH_SCC_COMPLETEDSCHEDULES_GETBYSCHEDULEIDINDEX,
				p20, null);
	}
	
	public static String[][] genSchSccCompletedschedulesGetbyscheduleidindex(AustinContext ctx, int scheduleid, int index) throws AustinException {
		return (String[][])genSchSccCompletedschedulesGetbyscheduleidindexQ(ctx, scheduleid, index).execute();
	}

	public static IQuery genSchSccCompletedschedulesGetbyscheduleidlatestQ(AustinContext ctx,
			int scheduleid)
	{
		int[] p21 = {scheduleid};
		return ctx.getDBContext().newQuery(
				QueryXML.GEN_SCH_SCC_COMPLETEDSCHEDULES_GETBYSCHEDULEIDLATEST,
				p21, null);
	}
	
	public static String[][] genSchSccCompletedschedulesGetbyscheduleidlatest(AustinContext ctx, int scheduleid) throws AustinException {
		return (String[][])genSchSccCompletedschedulesGetbyscheduleidlatestQ(ctx, scheduleid).execute();
	}

	public static IQuery genSchSccCompletedschedulesGetbyscheduleidorderedQ(AustinContext ctx,
			int scheduleid)
	{
		int[] p22 = {scheduleid};
		return ctx.getDBContext().newQuery(
				QueryXML.GEN_SCH_SCC_COMPLETEDSCHEDULES_GETBYSCHEDULEIDORDERED,
				p22, null);
	}
	
	public static String[][] genSchSccCompletedschedulesGetbyscheduleidordered(AustinContext ctx, int scheduleid) throws AustinException {
		return (String[][])genSchSccCompletedschedulesGetbyscheduleidorderedQ(ctx, scheduleid).execute();
	}

	public static int genSchScsSchedulestatusInsert(AustinContext ctx,
			int jobid, int companyid, int userid, int schedulestatus,
			java.util.Date currentstatustime, java.util.Date endtime)
			throws AustinException
	{
		// Only the two dates are strings. The int order jobid, companyid, userid, schedulestatus
		// matches the parameter list.
		String[] p23 = {ctx.getDateContext().formatDateTimeWithSeconds(currentstatustime),
				ctx.getDateContext().formatDateTimeWithSeconds(endtime)};
		int[] p24 = {jobid, companyid, userid, schedulestatus};
		return ctx.getDBContext().executeUpdate(
				QueryXML.GEN_SCH_SCS_SCHEDULESTATUS_INSERT,
				p24, p23);
	}

	public static int genSchScsSchedulestatusDelbyid(AustinContext ctx,
			int jobid)
			throws AustinException
	{
		int[] p25 = {jobid};
		return ctx.getDBContext().executeUpdate(
				QueryXML.GEN_SCH_SCS_SCHEDULESTATUS_DELBYID,
				p25, null);
	}

	public static IQuery genSchScsSchedulestatusGetbyidQ(AustinContext ctx,
			int jobid)
	{
		int[] p26 = {jobid};
		return ctx.getDBContext().newQuery(
				QueryXML.GEN_SCH_SCS_SCHEDULESTATUS_GETBYID,
				p26, null);
	}
	
	public static String[][] genSchScsSchedulestatusGetbyid(AustinContext ctx, int jobid) throws AustinException {
		return (String[][])genSchScsSchedulestatusGetbyidQ(ctx, jobid).execute();
	}

	public static IQuery genSchScsSchedulestatusGetbyusercmpidQ(AustinContext ctx,
			int userid, int companyid)
	{
		int[] p27 = {userid, companyid};
		return ctx.getDBContext().newQuery(
				QueryXML.GEN_SCH_SCS_SCHEDULESTATUS_GETBYUSERCMPID,
				p27, null);
	}
	
	public static String[][] genSchScsSchedulestatusGetbyusercmpid(AustinContext ctx, int userid, int companyid) throws AustinException {
		return (String[][])genSchScsSchedulestatusGetbyusercmpidQ(ctx, userid, companyid).execute();
	}

	public static IQuery genSchScsSchedulestatusGetbycmpidQ(AustinContext ctx,
			int companyid)
	{
		int[] p28 = {companyid};
		return ctx.getDBContext().newQuery(
				QueryXML.GEN_SCH_SCS_SCHEDULESTATUS_GETBYCMPID,
				p28, null);
	}
	
	public static String[][] genSchScsSchedulestatusGetbycmpid(AustinContext ctx, int companyid) throws AustinException {
		return (String[][])genSchScsSchedulestatusGetbycmpidQ(ctx, companyid).execute();
	}

	public static IQuery genSchScsSchedulestatusGetallQ(AustinContext ctx
			)
	{
		return ctx.getDBContext().newQuery(
				QueryXML.GEN_SCH_SCS_SCHEDULESTATUS_GETALL,
				null, null);
	}
	
	public static String[][] genSchScsSchedulestatusGetall(AustinContext ctx) throws AustinException {
		return (String[][])genSchScsSchedulestatusGetallQ(ctx).execute();
	}

	public static int genSchScsSchedulestatusUpdschedulestatuspercent(AustinContext ctx,
			int jobid, java.util.Date currentstatustime, int schedulestatus)
			throws AustinException
	{
		String[] p29 = {ctx.getDateContext().formatDateTimeWithSeconds(currentstatustime)};
		// jobid precedes schedulestatus in the int array even though schedulestatus is the last
		// parameter. The formatted time is the only string.
		int[] p30 = {jobid, schedulestatus};
		return ctx.getDBContext().executeUpdate(
				QueryXML.GEN_SCH_SCS_SCHEDULESTATUS_UPDSCHEDULESTATUSPERCENT,
				p30, p29);
	}

	public static int genSchSrvServerInsert(AustinContext ctx,
			int server_id, String server_name)
			throws AustinException
	{
		String[] p31 = {server_name};
		int[] p32 = {server_id};
		return ctx.getDBContext().executeUpdate(
				QueryXML.GEN_SCH_SRV_SERVER_INSERT,
				p32, p31);
	}

	public static int genSchSrvServerDel(AustinContext ctx,
			int server_id, String server_name)
			throws AustinException
	{
		// The delete binds both server_id and server_name, one in each array.
		String[] p33 = {server_name};
		int[] p34 = {server_id};
		return ctx.getDBContext().executeUpdate(
				QueryXML.GEN_SCH_SRV_SERVER_DEL,
				p34, p33);
	}

	public static IQuery genSchSrvServerGetQ(AustinContext ctx)
	{
		return ctx.getDBContext().newQuery(QueryXML.GEN_SCH_SRV_SERVER_GET, null, null);
	}
	
	public static String[][] genSchSrvServerGet(AustinContext ctx) throws AustinException {
		return (String[][])genSchSrvServerGetQ(ctx).execute();
	}

	public static int genSecScuUserInsert(AustinContext ctx, 
			String username, String password, String firstname, String lastname,
			String email, int companyid, String phone, String fax, String address,
			String notify_email, String profile, int activity_logging, String ldap_enabled,
			String ldap_phone, String ldap_fax, String ldap_address)
			throws AustinException
	{
		// companyid and activity_logging go in the int array, in that order, so the string order
		// skips them. The remaining parameters keep their declared order, from username through
		// ldap_address.
		String[] p35 = {username, password, firstname, lastname, email,
				phone, fax, address, notify_email, profile, ldap_enabled, ldap_phone, 
				ldap_fax, ldap_address};
		int[] p36 = {companyid, activity_logging};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_SCU_USER_INSERT, p36, p35);
	}

	public static IQuery genSecScuUserGetsequenceQ(AustinContext ctx
			)
	{
		return ctx.getDBContext().newQuery(QueryXML.GEN_SEC_SCU_USER_GETSEQUENCE, null, null);
	}
	
	public static String[][] genSecScuUserGetsequence(AustinContext ctx) throws AustinException {
		return (String[][])genSecScuUserGetsequenceQ(ctx).execute();
	}

	public static int genSecScuUserInsertall(AustinContext ctx, 
			int index, String username, String password, String firstname,
			String lastname, String email, int companyid, String phone, String fax,
			String address, String notify_email, String profile, int activity_logging,
			String ldap_enabled, String ldap_phone, String ldap_fax, String ldap_address)
			throws AustinException
	{
		String[] p37 = {username, password, firstname, lastname, email,
				phone, fax, address, notify_email, profile, ldap_enabled, ldap_phone, ldap_fax, ldap_address};
		// Same layout as genSecScuUserInsert, except the caller-supplied index leads the int
		// array: index, companyid, activity_logging.
		int[] p38 = {index, companyid, activity_logging};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_SCU_USER_INSERTALL, p38, p37);
	}

	public static int genSecScuUserDelbyid(AustinContext ctx, int identity)
			throws AustinException
	{
		int[] p39 = {identity};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_SCU_USER_DELBYID, p39, null);
	}

	public static int genSecScuUserDelbyidcompany(AustinContext ctx, int identity,
			int company_id)
			throws AustinException
	{
		// identity first, then company_id.
		int[] p40 = {identity, company_id};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_SCU_USER_DELBYIDCOMPANY, p40, null);
	}

	public static IQuery genSecScuUserGetallQ(AustinContext ctx
			)
	{
		return ctx.getDBContext().newQuery(QueryXML.GEN_SEC_SCU_USER_GETALL, null, null);
	}
	
	public static String[][] genSecScuUserGetall(AustinContext ctx) throws AustinException {
		return (String[][])genSecScuUserGetallQ(ctx).execute();
	}

	public static IQuery genSecScuUserGetbycompanyorderedlastnameQ(AustinContext ctx,
			int company_id)
	{
		int[] p41 = {company_id};
		return ctx.getDBContext().newQuery(QueryXML.GEN_SEC_SCU_USER_GETBYCOMPANYORDEREDLASTNAME, p41, null);
	}
	
	public static String[][] genSecScuUserGetbycompanyorderedlastname(AustinContext ctx, int company_id) throws AustinException {
		return (String[][])genSecScuUserGetbycompanyorderedlastnameQ(ctx, company_id).execute();
	}

	public static IQuery genSecScuUserGetbycompanyorderedusernameQ(AustinContext ctx,
			int company_id)
	{
		int[] p42 = {company_id};
		return ctx.getDBContext().newQuery(QueryXML.GEN_SEC_SCU_USER_GETBYCOMPANYORDEREDUSERNAME, p42, null);
	}

	public static String[][] genSecScuUserGetbycompanyorderedusername(AustinContext ctx, int company_id) throws AustinException {
		return (String[][])genSecScuUserGetbycompanyorderedusernameQ(ctx, company_id).execute();
	}

	public static IQuery genSecScuUserGetbyidQ(AustinContext ctx,
			int identity)
	{
		int[] p43 = {identity};
		return ctx.getDBContext().newQuery(QueryXML.GEN_SEC_SCU_USER_GETBYID, p43, null);
	}
	
	public static String[][] genSecScuUserGetbyid(AustinContext ctx, int identity) throws AustinException {
		return (String[][])genSecScuUserGetbyidQ(ctx, identity).execute();
	}

	public static IQuery genSecScuUserGetbyusernameQ(AustinContext ctx,
			String username)
	{
		String[] p44 = {username};
		return ctx.getDBContext().newQuery(QueryXML.GEN_SEC_SCU_USER_GETBYUSERNAME, null, p44);
	}
	
	public static String[][] genSecScuUserGetbyusername(AustinContext ctx, 
			String username) throws AustinException {
		return (String[][])genSecScuUserGetbyusernameQ(ctx, username).execute();
	}

	public static IQuery genSecScuUserGetbyusercompanyQ(AustinContext ctx,
			String username, int company_id)
	{
		// username is the only string and company_id the only int, so each array holds one value.
		String[] p45 = {username};
		int[] p46 = {company_id};
		return ctx.getDBContext().newQuery(QueryXML.GEN_SEC_SCU_USER_GETBYUSERCOMPANY, p46, p45);
	}
	
	public static String[][] genSecScuUserGetbyusercompany(AustinContext ctx, 
			String username, int company_id) throws AustinException {
		return (String[][])genSecScuUserGetbyusercompanyQ(ctx, username, company_id).execute();
	}

	public static int genSecScuUserResetpasswd(AustinContext ctx, String password,
			int identity)
			throws AustinException
	{
		String[] p47 = {password};
		int[] p48 = {identity};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_SCU_USER_RESETPASSWD, p48, p47);
	}

	public static int genSecScuUserSetactivitylogging(AustinContext ctx, int identity,
			int activity_logging)
			throws AustinException
	{
		// identity comes first, then the new activity_logging value. Both are ints, so no String
		// array is passed.
		int[] p49 = {identity, activity_logging};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_SCU_USER_SETACTIVITYLOGGING, p49, null);
	}

	public static int genSecScuUserSetactivityloggingforall(AustinContext ctx,
			int activity_logging)
			throws AustinException
	{
		// Only the new activity_logging value is bound. No id narrows the update.
		int[] p50 = {activity_logging};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_SCU_USER_SETACTIVITYLOGGINGFORALL, p50, null);
	}

	public static int genSecScuUserSetactivityloggingforcompany(AustinContext ctx, int company_id,
			int activity_logging)
			throws AustinException
	{
		// company_id first, then activity_logging.
		int[] p51 = {company_id, activity_logging};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_SCU_USER_SETACTIVITYLOGGINGFORCOMPANY, p51, null);
	}

	public static int genSecScuUserUpdpasswd(AustinContext ctx, String password,
			int identity)
			throws AustinException
	{
		String[] p52 = {password};
		int[] p53 = {identity};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_SCU_USER_UPDPASSWD, p53, p52);
	}

	public static int genSecScuUserUpdactive(AustinContext ctx, String active,
			int identity)
			throws AustinException
	{
		String[] p54 = {active};
		int[] p55 = {identity};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_SCU_USER_UPDACTIVE, p55, p54);
	}

	public static int genSecScuUserUpdldapenabled(AustinContext ctx, String ldap_enabled,
			int identity)
			throws AustinException
	{
		String[] p56 = {ldap_enabled};
		int[] p57 = {identity};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_SCU_USER_UPDLDAPENABLED, p57, p56);
	}

	public static int genSecScuUserUpdldapphone(AustinContext ctx, String ldap_phone,
			int identity)
			throws AustinException
	{
		String[] p58 = {ldap_phone};
		int[] p59 = {identity};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_SCU_USER_UPDLDAPPHONE, p59, p58);
	}

	public static int genSecScuUserUpdldapfax(AustinContext ctx, String ldap_fax,
			int identity)
			throws AustinException
	{
		String[] p60 = {ldap_fax};
		int[] p61 = {identity};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_SCU_USER_UPDLDAPFAX, p61, p60);
	}

	public static int genSecScuUserUpdldapaddress(AustinContext ctx, String ldap_address,
			int identity)
			throws AustinException
	{
		String[] p62 = {ldap_address};
		int[] p63 = {identity};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_SCU_USER_UPDLDAPADDRESS, p63, p62);
	}

	public static int genSecScuUserUpdnotifyemail(AustinContext ctx, String notify_email,
			int identity)
			throws AustinException
	{
			String[] p64 = {notify_email};
			int[] p65 = {identity};
			return ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_SCU_USER_UPDNOTIFYEMAIL, p65, p64);
	}

	public static int genSecScuUserUpdfirstname(AustinContext ctx, String firstname,
			int identity)
			throws AustinException
	{
		String[] p66 = {firstname};
		int[] p67 = {identity};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_SCU_USER_UPDFIRSTNAME, p67, p66);
	}

	public static int genSecScuUserUpdlastname(AustinContext ctx, String lastname,
			int identity)
			throws AustinException
	{
		String[] p68 = {lastname};
		int[] p69 = {identity};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_SCU_USER_UPDLASTNAME, p69, p68);
	}

	public static int genSecScuUserUpdemail(AustinContext ctx, String email,
			int identity)
			throws AustinException
	{
		String[] p70 = {email};
		int[] p71 = {identity};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_SCU_USER_UPDEMAIL, p71, p70);
	}

	public static int genSecScuUserUpdusrprofile(AustinContext ctx, String profile,
			String last_name, String email, String phone,
			String fax, String address, String notify_email, String ldap_phone,
			String ldap_fax, String ldap_address, String ldap_enabled, int identity)
			throws AustinException
	{
		// This list has no username, password or firstname, and ldap_enabled comes last rather
		// than after profile as in the insert. Keep this order, not the insert's, when changing
		// it.
		String[] p72 = {profile, last_name, email, phone, fax, address,
				notify_email, ldap_phone, ldap_fax, ldap_address, ldap_enabled};
		// identity is the only int.
		int[] p73 = {identity};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_SCU_USER_UPDUSRPROFILE, p73, p72);
	}

	public static int genSecScuUserUpdentrydn(AustinContext ctx, String entrydn,
			int identity)
			throws AustinException
	{
		String[] p74 = {entrydn};
		int[] p75 = {identity};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_SCU_USER_UPDENTRYDN, p75, p74);
	}

}
