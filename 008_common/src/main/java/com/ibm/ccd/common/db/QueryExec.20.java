package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import java.util.Date;

/*
 * Static helper methods that run insert, update, delete and lookup queries for the security
 * tables, by way of the database context.
 */
public class QueryExec
{
	
	/**
	 * Values reach the named query only by position, with strings in one array and ints in
	 * another. Each index set here must keep matching the order the query binds them. The return
	 * value is whatever executeUpdate reports for the statement.
	 */
	public static int genSecScuUserUpdserverurl(AustinContext context, String severUrl,
			int userId) throws AustinException
	{
		String params[] = new String[1];
		params[0] = severUrl;
		int iParams[] = new int[1];
		iParams[0] = userId;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_SCU_USER_UPDSERVERURL, iParams, params);
	}
	
	/**
	 * userId and settingId fill the ints. The four strings follow the signature: instance, name,
	 * value, description.
	 */
	public static int genSecUstUserSettingInsert(AustinContext context,
			int userId, int settingId, String settingInstance,
			String settingName, String settingValue, String description)
			throws AustinException
	{
		String params[] = new String[4];
		params[0] = settingInstance;
		params[1] = settingName;
		params[2] = settingValue;
		params[3] = description;
		int iParams[] = new int[2];
		iParams[0] = userId;
		iParams[1] = settingId;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_UST_USER_SETTING_INSERT, iParams, params);
	}
	
	/**
	 * This is the narrowest of the three user-setting lookups, filtering on user, instance and
	 * setting name. Getbyusersetting drops the instance, and Getbyuser keeps only the user.
	 */
	public static String[][] genSecUstUserSettingGetbyusersettinginstance(
			AustinContext context, int userId, String settingInstance,
			String settingName) throws AustinException
	{
		IQuery query = genSecUstUserSettingGetbyusersettinginstanceQ(context,
				userId, settingInstance, settingName);
		// The cast assumes execute() yields rows of string columns. Any other result type fails
		// here with a ClassCastException rather than in the caller.
		return (String[][]) query.execute();
	}
	
	/**
	 * Builds the query without running it, so a caller can hold or run the IQuery itself. The
	 * plain method of the same name is this plus execute().
	 */
	public static IQuery genSecUstUserSettingGetbyusersettinginstanceQ(
			AustinContext context, int userId, String settingInstance,
			String settingName)
	{
		String params[] = new String[2];
		params[0] = settingInstance;
		params[1] = settingName;
		int iParams[] = new int[1];
		iParams[0] = userId;
		return context.getDBContext().newQuery(
				QueryXML.GEN_SEC_UST_USER_SETTING_GETBYUSERSETTINGINSTANCE,
				iParams, params);
	}
	
	public static String[][] genSecUstUserSettingGetbyusersetting(
			AustinContext context, int userId, String settingName)
			throws AustinException
	{
		IQuery query = genSecUstUserSettingGetbyusersettingQ(context, userId,
				settingName);
		return (String[][]) query.execute();
	}
	
	public static IQuery genSecUstUserSettingGetbyusersettingQ(
			AustinContext context, int userId, String settingName)
	{
		String params[] = new String[1];
		params[0] = settingName;
		int iParams[] = new int[1];
		iParams[0] = userId;
		return context.getDBContext().newQuery(
				QueryXML.GEN_SEC_UST_USER_SETTING_GETBYUSERSETTING, iParams,
				params);
	}
	
	public static String[][] genSecUstUserSettingGetbyuser(
			AustinContext context, int userId) throws AustinException
	{
		IQuery query = genSecUstUserSettingGetbyuserQ(context, userId);
		return (String[][]) query.execute();
	}
	
	public static IQuery genSecUstUserSettingGetbyuserQ(AustinContext context,
			int userId)
	{
		int iParams[] = new int[1];
		iParams[0] = userId;
		// No string values are bound here, so null is passed instead of an empty array. Every
		// method that binds only ints or only strings does the same.
		return context.getDBContext().newQuery(
				QueryXML.GEN_SEC_UST_USER_SETTING_GETBYUSER, iParams, null);
	}
	
	public static int genSecUstUserSettingDelbyusersettinginstance(
			AustinContext context, int userId, String settingInstance,
			String settingName) throws AustinException
	{
		String params[] = new String[2];
		params[0] = settingInstance;
		params[1] = settingName;
		int iParams[] = new int[1];
		iParams[0] = userId;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_UST_USER_SETTING_DELBYUSERSETTINGINSTANCE,
				iParams, params);
	}
	
	public static int genSecUstUserSettingDelbyusersetting(
			AustinContext context, int userId, String settingName)
			throws AustinException
	{
		String params[] = new String[1];
		params[0] = settingName;
		int iParams[] = new int[1];
		iParams[0] = userId;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_UST_USER_SETTING_DELBYUSERSETTING, iParams,
				params);
	}
	
	public static int genSecUstUserSettingDelbyuser(AustinContext context,
			int userId) throws AustinException
	{
		int iParams[] = new int[1];
		iParams[0] = userId;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_UST_USER_SETTING_DELBYUSER, iParams, null);
	}
	
	/**
	 * Both times are bound as text produced by formatDateTimeWithSeconds, not as Date objects. The
	 * query therefore receives strings in the context's date-time format.
	 */
	public static int genSecLotLoginTimesInsert(AustinContext context,
			int userId, int sequence, Date loginTime,
			Date logoutTime, String serviceName, String logoutMethod)
			throws AustinException
	{
		String params[] = new String[4];
		params[0] = context.getDateContext()
				.formatDateTimeWithSeconds(loginTime);
		params[1] = context.getDateContext().formatDateTimeWithSeconds(
				logoutTime);
		params[2] = serviceName;
		params[3] = logoutMethod;
		int iParams[] = new int[2];
		iParams[0] = userId;
		iParams[1] = sequence;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_LOT_LOGIN_TIMES_INSERT, iParams, params);
	}
	
	public static String[][] genSecLotLoginTimesGetsequence(
			AustinContext context) throws AustinException
	{
		IQuery query = genSecLotLoginTimesGetsequenceQ(context);
		return (String[][]) query.execute();
	}
	
	/**
	 * Binds no values at all, so both arrays are null.
	 */
	public static IQuery genSecLotLoginTimesGetsequenceQ(AustinContext context)
	{
		return context.getDBContext().newQuery(
				QueryXML.GEN_SEC_LOT_LOGIN_TIMES_GETSEQUENCE, null, null);
	}
	
	/**
	 * The strings use the same layout as genSecLotLoginTimesInsert. The ints gain loginNumber at
	 * index 2, after userId and sequence.
	 */
	public static int genSecLotLoginTimesInsertall(AustinContext context,
			int userId, int sequence, int loginNumber, Date loginTime,
			Date logoutTime, String serviceName, String logoutMethod)
			throws AustinException
	{
		String params[] = new String[4];
		params[0] = context.getDateContext()
				.formatDateTimeWithSeconds(loginTime);
		params[1] = context.getDateContext().formatDateTimeWithSeconds(
				logoutTime);
		params[2] = serviceName;
		params[3] = logoutMethod;
		int iParams[] = new int[3];
		iParams[0] = userId;
		iParams[1] = sequence;
		iParams[2] = loginNumber;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_LOT_LOGIN_TIMES_INSERTALL, iParams, params);
	}
	
	public static String[][] genSecLotLoginTimesGetbyuserid(
			AustinContext context, int userId) throws AustinException
	{
		IQuery query = genSecLotLoginTimesGetbyuseridQ(context, userId);
		return (String[][]) query.execute();
	}
	
	public static IQuery genSecLotLoginTimesGetbyuseridQ(AustinContext context,
			int userId)
	{
		int iParams[] = new int[1];
		iParams[0] = userId;
		return context.getDBContext().newQuery(
				QueryXML.GEN_SEC_LOT_LOGIN_TIMES_GETBYUSERID, iParams, null);
	}
	
	/**
	 * The only int bound is sequence, and userId is not passed. The query can therefore key only
	 * on sequence and the two strings.
	 */
	public static int genSecLotLoginTimesUpdatelogout(AustinContext context,
			Date logoutTime, String serviceName, int sequence)
			throws AustinException
	{
		String params[] = new String[2];
		params[0] = context.getDateContext().formatDateTimeWithSeconds(
				logoutTime);
		params[1] = serviceName;
		int iParams[] = new int[1];
		iParams[0] = sequence;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_LOT_LOGIN_TIMES_UPDATELOGOUT, iParams, params);
	}
	
	public static int genSecLotLoginTimesUpdatelogoutmethod(
			AustinContext context, String logoutMethod, int sequence)
			throws AustinException
	{
		String params[] = new String[1];
		params[0] = logoutMethod;
		int iParams[] = new int[1];
		iParams[0] = sequence;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_LOT_LOGIN_TIMES_UPDATELOGOUTMETHOD, iParams,
				params);
	}
	
	/**
	 * Only a string is bound, so the int array is null.
	 */
	public static int genSecLotLoginTimesDelbyservice(AustinContext context,
			String serviceName) throws AustinException
	{
		String params[] = new String[1];
		params[0] = serviceName;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_LOT_LOGIN_TIMES_DELBYSERVICE, null, params);
	}
	
	/**
	 * comanyTypeId is the only int. The five strings follow the signature from comanyName to
	 * detailC.
	 */
	public static int genSecCmpCompanyInsert(AustinContext context,
			int comanyTypeId, String comanyName, String companyCode,
			String detailA, String detailB, String detailC)
			throws AustinException
	{
		String params[] = new String[5];
		params[0] = comanyName;
		params[1] = companyCode;
		params[2] = detailA;
		params[3] = detailB;
		params[4] = detailC;
		int iParams[] = new int[1];
		iParams[0] = comanyTypeId;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_CMP_COMPANY_INSERT, iParams, params);
	}
	
	public static String[][] genSecCmpCompanyGetall(AustinContext context)
			throws AustinException
	{
		IQuery query = genSecCmpCompanyGetallQ(context);
		return (String[][]) query.execute();
	}
	
	public static IQuery genSecCmpCompanyGetallQ(AustinContext context)
	{
		return context.getDBContext().newQuery(
				QueryXML.GEN_SEC_CMP_COMPANY_GETALL, null, null);
	}
	
	public static String[][] genSecCmpCompanyGetallorderbytypename(
			AustinContext context) throws AustinException
	{
		IQuery query = genSecCmpCompanyGetallorderbytypenameQ(context);
		return (String[][]) query.execute();
	}
	
	public static IQuery genSecCmpCompanyGetallorderbytypenameQ(
			AustinContext context)
	{
		return context.getDBContext().newQuery(
				QueryXML.GEN_SEC_CMP_COMPANY_GETALLORDERBYTYPENAME, null, null);
	}
	
	public static String[][] genSecCmpCompanyGetbyid(AustinContext context,
			int companyId) throws AustinException
	{
		IQuery query = genSecCmpCompanyGetbyidQ(context, companyId);
		return (String[][]) query.execute();
	}
	
	public static IQuery genSecCmpCompanyGetbyidQ(AustinContext context,
			int companyId)
	{
		int iParams[] = new int[1];
		iParams[0] = companyId;
		return context.getDBContext().newQuery(
				QueryXML.GEN_SEC_CMP_COMPANY_GETBYID, iParams, null);
	}
	
	public static String[][] genSecCmpCompanyGetbyname(AustinContext context,
			String companyName) throws AustinException
	{
		IQuery query = genSecCmpCompanyGetbynameQ(context, companyName);
		return (String[][]) query.execute();
	}
	
	public static IQuery genSecCmpCompanyGetbynameQ(AustinContext context,
			String companyName)
	{
		String params[] = new String[1];
		params[0] = companyName;
		return context.getDBContext().newQuery(
				QueryXML.GEN_SEC_CMP_COMPANY_GETBYNAME, null, params);
	}
	
	public static String[][] genSecCmpCompanyGetbycode(AustinContext context,
			String companyCode) throws AustinException
	{
		IQuery query = genSecCmpCompanyGetbycodeQ(context, companyCode);
		return (String[][]) query.execute();
	}
	
	public static IQuery genSecCmpCompanyGetbycodeQ(AustinContext context,
			String companyCode)
	{
		String params[] = new String[1];
		params[0] = companyCode;
		return context.getDBContext().newQuery(
				QueryXML.GEN_SEC_CMP_COMPANY_GETBYCODE, null, params);
	}
	
	/**
	 * linkName takes string index 0 and the formatted linkTime takes index 1.
	 */
	public static int genSecLnkMylinksInsert(AustinContext context,
			int userId, int linkId, String linkName, Date linkTime)
			throws AustinException
	{
		String params[] = new String[2];
		params[0] = linkName;
		params[1] = context.getDateContext()
				.formatDateTimeWithSeconds(linkTime);
		int iParams[] = new int[2];
		iParams[0] = userId;
		iParams[1] = linkId;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_LNK_MYLINKS_INSERT, iParams, params);
	}
	
	/**
	 * Despite the name, this lookup binds both userId and linkId.
	 */
	public static String[][] genSecLnkMylinksGetbyuser(AustinContext context,
			int userId, int linkId) throws AustinException
	{
		IQuery query = genSecLnkMylinksGetbyuserQ(context, userId, linkId);
		return (String[][]) query.execute();
	}
	
	public static IQuery genSecLnkMylinksGetbyuserQ(AustinContext context,
			int userId, int linkId)
	{
		int iParams[] = new int[2];
		iParams[0] = userId;
		iParams[1] = linkId;
		return context.getDBContext().newQuery(
				QueryXML.GEN_SEC_LNK_MYLINKS_GETBYUSER, iParams, null);
	}
	
	/**
	 * Binds linkName alongside userId and linkId, so all three are passed to the delete.
	 */
	public static int genSecLnkMylinksDelbyuserlink(AustinContext context,
			int userId, int linkId, String linkName) throws AustinException
	{
		String params[] = new String[1];
		params[0] = linkName;
		int iParams[] = new int[2];
		iParams[0] = userId;
		iParams[1] = linkId;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_LNK_MYLINKS_DELBYUSERLINK, iParams, params);
	}
	
	/**
	 * activityTime is the only string. The three ids fill the ints in signature order.
	 */
	public static int genSecLogUseractivityInsert(AustinContext context,
			int userId, int activityType, int activityId,
			Date activityTime) throws AustinException
	{
		String params[] = new String[1];
		params[0] = context.getDateContext().formatDateTimeWithSeconds(
				activityTime);
		int iParams[] = new int[3];
		iParams[0] = userId;
		iParams[1] = activityType;
		iParams[2] = activityId;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_LOG_USERACTIVITY_INSERT, iParams, params);
	}
	
	public static String[][] genSecLogUseractivityGetbyuser(
			AustinContext context, int userId) throws AustinException
	{
		IQuery query = genSecLogUseractivityGetbyuserQ(context, userId);
		return (String[][]) query.execute();
	}
	
	public static IQuery genSecLogUseractivityGetbyuserQ(AustinContext context,
			int userId)
	{
		int iParams[] = new int[1];
		iParams[0] = userId;
		return context.getDBContext().newQuery(
				QueryXML.GEN_SEC_LOG_USERACTIVITY_GETBYUSER, iParams, null);
	}
	
	public static int genSecLogUseractivityDelbyuser(AustinContext context,
			int userId) throws AustinException
	{
		int iParams[] = new int[1];
		iParams[0] = userId;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_LOG_USERACTIVITY_DELBYUSER, iParams, null);
	}
	
	public static int genSecOacObjectActionInsert(AustinContext context,
			String objectName, String actionName, int objectType,
			String displayName, String description) throws AustinException
	{
		String params[] = new String[4];
		params[0] = objectName;
		params[1] = actionName;
		params[2] = displayName;
		params[3] = description;
		int iParams[] = new int[1];
		iParams[0] = objectType;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_OAC_OBJECT_ACTION_INSERT, iParams, params);
	}
	
	public static String[][] genSecOacObjectActionGetsequence(
			AustinContext context) throws AustinException
	{
		IQuery query = genSecOacObjectActionGetsequenceQ(context);
		return (String[][]) query.execute();
	}
	
	public static IQuery genSecOacObjectActionGetsequenceQ(AustinContext context)
	{
		return context.getDBContext().newQuery(
				QueryXML.GEN_SEC_OAC_OBJECT_ACTION_GETSEQUENCE, null, null);
	}
	
	/**
	 * Unlike genSecOacObjectActionInsert, the caller supplies id here. It takes int index 0, which
	 * moves objectType to index 1.
	 */
	public static int genSecOacObjectActionInsertall(AustinContext context,
			int id, String objectName, String actionName, int objectType,
			String displayName, String description) throws AustinException
	{
		String params[] = new String[4];
		params[0] = objectName;
		params[1] = actionName;
		params[2] = displayName;
		params[3] = description;
		int iParams[] = new int[2];
		iParams[0] = id;
		iParams[1] = objectType;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_OAC_OBJECT_ACTION_INSERTALL, iParams, params);
	}
	
	public static int genSecOacObjectActionDelbyid(AustinContext context,
			int id) throws AustinException
	{
		int iParams[] = new int[1];
		iParams[0] = id;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_OAC_OBJECT_ACTION_DELBYID, iParams, null);
	}
	
	public static String[][] genSecOacObjectActionGetall(AustinContext context)
			throws AustinException
	{
		IQuery query = genSecOacObjectActionGetallQ(context);
		return (String[][]) query.execute();
	}
	
	public static IQuery genSecOacObjectActionGetallQ(AustinContext context)
	{
		return context.getDBContext().newQuery(
				QueryXML.GEN_SEC_OAC_OBJECT_ACTION_GETALL, null, null);
	}
	
	public static String[][] genSecOacObjectActionGetbyobjecttype(
			AustinContext context, int objectType) throws AustinException
	{
		IQuery query = genSecOacObjectActionGetbyobjecttypeQ(context, objectType);
		return (String[][]) query.execute();
	}
	
	public static IQuery genSecOacObjectActionGetbyobjecttypeQ(
			AustinContext context, int objectType)
	{
		int iParams[] = new int[1];
		iParams[0] = objectType;
		return context.getDBContext().newQuery(
				QueryXML.GEN_SEC_OAC_OBJECT_ACTION_GETBYOBJECTTYPE, iParams,
				null);
	}
	
	public static String[][] genSecOacObjectActionGetbyid(AustinContext context,
			int id) throws AustinException
	{
		IQuery query = genSecOacObjectActionGetbyidQ(context, id);
		return (String[][]) query.execute();
	}
	
	public static IQuery genSecOacObjectActionGetbyidQ(AustinContext context,
			int id)
	{
		int iParams[] = new int[1];
		iParams[0] = id;
		return context.getDBContext().newQuery(
				QueryXML.GEN_SEC_OAC_OBJECT_ACTION_GETBYID, iParams, null);
	}
	
	public static String[][] genSecOacObjectActionGetbyobjectactionname(
			AustinContext context, String objectActionName)
			throws AustinException
	{
		IQuery query = genSecOacObjectActionGetbyobjectactionnameQ(context,
				objectActionName);
		return (String[][]) query.execute();
	}
	
	public static IQuery genSecOacObjectActionGetbyobjectactionnameQ(
			AustinContext context, String objectActionName)
	{
		String params[] = new String[1];
		params[0] = objectActionName;
		return context.getDBContext().newQuery(
				QueryXML.GEN_SEC_OAC_OBJECT_ACTION_GETBYOBJECTACTIONNAME,
				null, params);
	}
	
	/**
	 * id comes last in the signature but goes into the ints after objectType. The string slots
	 * keep the same layout as Insert.
	 */
	public static int genSecOacObjectActionUpdate(AustinContext context,
			String objectName, String actionName, int objectType,
			String displayName, String dscription, int id)
			throws AustinException
	{
		String params[] = new String[4];
		params[0] = objectName;
		params[1] = actionName;
		params[2] = displayName;
		params[3] = dscription;
		int iParams[] = new int[2];
		iParams[0] = objectType;
		iParams[1] = id;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_OAC_OBJECT_ACTION_UPDATE, iParams, params);
	}
	
	/**
	 * New names go in slots 0 and 1 and the current names in slots 2 and 3. Swapping the pairs
	 * changes which names are bound as new and which as current.
	 */
	public static int genSecOacObjectActionUpdateobjectaction(
			AustinContext context, String newObjectName, String newActionName,
			String objectName, String actionName) throws AustinException
	{
		String params[] = new String[4];
		params[0] = newObjectName;
		params[1] = newActionName;
		params[2] = objectName;
		params[3] = actionName;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_OAC_OBJECT_ACTION_UPDATEOBJECTACTION, null,
				params);
	}
	
	public static int genSecRolRoleInsert(AustinContext context, int companyId,
			String roleName, String roleDescription) throws AustinException
	{
		String params[] = new String[2];
		params[0] = roleName;
		params[1] = roleDescription;
		int iParams[] = new int[1];
		iParams[0] = companyId;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_ROL_ROLE_INSERT, iParams, params);
	}
	
	public static String[][] genSecRolRoleGetsequence(AustinContext context)
			throws AustinException
	{
		IQuery query = genSecRolRoleGetsequenceQ(context);
		return (String[][]) query.execute();
	}
	
	public static IQuery genSecRolRoleGetsequenceQ(AustinContext context)
	{
		return context.getDBContext().newQuery(
				QueryXML.GEN_SEC_ROL_ROLE_GETSEQUENCE, null, null);
	}
	
	/**
	 * As with object actions, the explicit id takes int index 0 and pushes companyId to index 1.
	 */
	public static int genSecRolRoleInsertall(AustinContext context, int id,
			int companyId, String roleName, String roleDescription)
			throws AustinException
	{
		String params[] = new String[2];
		params[0] = roleName;
		params[1] = roleDescription;
		int iParams[] = new int[2];
		iParams[0] = id;
		iParams[1] = companyId;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_ROL_ROLE_INSERTALL, iParams, params);
	}
	
	public static int genSecRolRoleDelbyid(AustinContext context, int roleId)
			throws AustinException
	{
		int iParams[] = new int[1];
		iParams[0] = roleId;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_ROL_ROLE_DELBYID, iParams, null);
	}
	
	/**
	 * Binds companyId as well as roleId, unlike genSecRolRoleDelbyid, which binds roleId alone.
	 */
	public static int genSecRolRoleDelbyidcompany(AustinContext context,
			int roleId, int companyId) throws AustinException
	{
		int iParams[] = new int[2];
		iParams[0] = roleId;
		iParams[1] = companyId;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_ROL_ROLE_DELBYIDCOMPANY, iParams, null);
	}
	
	public static String[][] genSecRolRoleGetall(AustinContext context)
			throws AustinException
	{
		IQuery query = genSecRolRoleGetallQ(context);
		return (String[][]) query.execute();
	}
	
	public static IQuery genSecRolRoleGetallQ(AustinContext context)
	{
		return context.getDBContext().newQuery(
				QueryXML.GEN_SEC_ROL_ROLE_GETALL, null, null);
	}
	
	public static String[][] genSecRolRoleGetbycompany(AustinContext context,
			int companyId) throws AustinException
	{
		IQuery query = genSecRolRoleGetbycompanyQ(context, companyId);
		return (String[][]) query.execute();
	}
	
	public static IQuery genSecRolRoleGetbycompanyQ(AustinContext context,
			int companyId)
	{
		int iParams[] = new int[1];
		iParams[0] = companyId;
		return context.getDBContext().newQuery(
				QueryXML.GEN_SEC_ROL_ROLE_GETBYCOMPANY, iParams, null);
	}
	
	public static String[][] genSecRolRoleGetbyid(AustinContext context,
			int roleId) throws AustinException
	{
		IQuery query = genSecRolRoleGetbyidQ(context, roleId);
		return (String[][]) query.execute();
	}
	
	public static IQuery genSecRolRoleGetbyidQ(AustinContext context, int roleId)
	{
		int iParams[] = new int[1];
		iParams[0] = roleId;
		return context.getDBContext().newQuery(
				QueryXML.GEN_SEC_ROL_ROLE_GETBYID, iParams, null);
	}
	
	public static String[][] genSecRolRoleGetbyrolename(AustinContext context,
			String roleName, int companyId) throws AustinException
	{
		IQuery query = genSecRolRoleGetbyrolenameQ(context, roleName, companyId);
		return (String[][]) query.execute();
	}
	
	/**
	 * roleName is the only string and companyId the only int. Their order in the signature
	 * therefore has no effect on binding.
	 */
	public static IQuery genSecRolRoleGetbyrolenameQ(AustinContext context,
			String roleName, int companyId)
	{
		String params[] = new String[1];
		params[0] = roleName;
		int iParams[] = new int[1];
		iParams[0] = companyId;
		return context.getDBContext().newQuery(
				QueryXML.GEN_SEC_ROL_ROLE_GETBYROLENAME, iParams, params);
	}
	
	/**
	 * roleId and companyId follow the strings in the signature but fill the int array in that
	 * order, roleId first.
	 */
	public static int genSecRolRoleUpdaterole(AustinContext context,
			String roleName, String roleDescription, int roleId, int companyId)
			throws AustinException
	{
		String params[] = new String[2];
		params[0] = roleName;
		params[1] = roleDescription;
		int iParams[] = new int[2];
		iParams[0] = roleId;
		iParams[1] = companyId;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_ROL_ROLE_UPDATEROLE, iParams, params);
	}
	
	/**
	 * attributeType is last in the signature and lands at int index 2, after companyId and roleId.
	 * attributeValue is bound as a string, whatever type the attribute has.
	 */
	public static int genSecRatRoleAttributesInsert(AustinContext context,
			int companyId, int roleId, String attributeName,
			String attributeValue, int attributeType) throws AustinException
	{
		String params[] = new String[2];
		params[0] = attributeName;
		params[1] = attributeValue;
		int iParams[] = new int[3];
		iParams[0] = companyId;
		iParams[1] = roleId;
		iParams[2] = attributeType;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_RAT_ROLE_ATTRIBUTES_INSERT, iParams, params);
	}
	
	public static int genSecRatRoleAttributesDelbycompanyidroleid(
			AustinContext context, int companyId, int roleId)
			throws AustinException
	{
		int iParams[] = new int[2];
		iParams[0] = companyId;
		iParams[1] = roleId;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_RAT_ROLE_ATTRIBUTES_DELBYCOMPANYIDROLEID,
				iParams, null);
	}
	
	/**
	 * Narrows genSecRatRoleAttributesDelbycompanyidroleid by also binding the attribute name as
	 * the single string.
	 */
	public static int genSecRatRoleAttributesDelbycompanyidroleidname(
			AustinContext context, int companyId, int roleId, String name)
			throws AustinException
	{
		String params[] = new String[1];
		params[0] = name;
		int iParams[] = new int[2];
		iParams[0] = companyId;
		iParams[1] = roleId;
		return context.getDBContext().executeUpdate(
				QueryXML.GEN_SEC_RAT_ROLE_ATTRIBUTES_DELBYCOMPANYIDROLEIDNAME,
				iParams, params);
	}
	
	public static String[][] genSecRatRoleAttributesGetbycompanyidroleid(
			AustinContext context, int companyId, int roleId)
			throws AustinException
	{
		IQuery query = genSecRatRoleAttributesGetbycompanyidroleidQ(context,
				companyId, roleId);
		return (String[][]) query.execute();
	}
	
	public static IQuery genSecRatRoleAttributesGetbycompanyidroleidQ(
			AustinContext context, int companyId, int roleId)
	{
		int iParams[] = new int[2];
		iParams[0] = companyId;
		iParams[1] = roleId;
		return context.getDBContext().newQuery(
				QueryXML.GEN_SEC_RAT_ROLE_ATTRIBUTES_GETBYCOMPANYIDROLEID,
				iParams, null);
	}
	
	public static String[][] genSecRatRoleAttributesGetbyroleidname(
			AustinContext context, int roleId, String name)
			throws AustinException
	{
		IQuery query = genSecRatRoleAttributesGetbyroleidnameQ(context, roleId,
				name);
		// Same cast as the other lookups: the result must be a String[][] or this line throws.
		return (String[][]) query.execute();
	}
	
}
