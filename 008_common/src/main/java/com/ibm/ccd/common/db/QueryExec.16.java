package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/**
 * Static wrappers over named statements in QueryXML. Each method splits its arguments by type into
 * an int array and a string array, keeping their order within each kind, and hands both to the
 * database context of the given AustinContext. Nothing here names the values, so their position in
 * each array is all that tells them apart. Reordering either array changes what the statement
 * receives. A kind with no values is passed as null, not as an empty array. A null context fails
 * with NullPointerException before any database call.
 */
public class QueryExec {

	public static int genOrgComCategoryOrgMapDelbycategory(AustinContext context, int categoryIdin, int organizationIdin) throws AustinException
	{
		int intArr[] = {categoryIdin, organizationIdin};

		// The result of executeUpdate is returned unchanged. Nothing here checks it, so a caller
		// that needs a row count must test it itself.
		int nRows = context.getDBContext().executeUpdate(QueryXML.GEN_ORG_COM_CATEGORY_ORG_MAP_DELBYCATEGORY, intArr, null);

		return nRows;
	}

	/**
	 * The non-Q readers run the query built by the matching Q method and cast the result to
	 * String[][]. A result of any other type fails here with ClassCastException.
	 */
	public static String [][] genOrgComCategoryOrgMapGetbyorganization(AustinContext context, int categoryIdin, int organizationIdin) throws AustinException
	{
		return (String [][])genOrgComCategoryOrgMapGetbyorganizationQ(context, categoryIdin, organizationIdin).execute();
	}

	/**
	 * Only builds the query and declares no AustinException. Running it, and any failure that
	 * brings, is left to the caller's execute call.
	 */
	public static IQuery  genOrgComCategoryOrgMapGetbyorganizationQ(AustinContext context, int categoryIdin, int organizationIdin)
	{
		int  intArr[] = {categoryIdin, organizationIdin};
		return context.getDBContext().newQuery(QueryXML.GEN_ORG_COM_CATEGORY_ORG_MAP_GETBYORGANIZATION, intArr, null);
	}

	public static String [][] genOrgComCategoryOrgMapGetbycategory(AustinContext context, int categoryIdin, int organizationIdin) throws AustinException
	{
		return (String [][])genOrgComCategoryOrgMapGetbycategoryQ(context, categoryIdin, organizationIdin).execute();
	}

	public static IQuery  genOrgComCategoryOrgMapGetbycategoryQ(AustinContext context, int categoryIdin, int organizationIdin)
	{
		int  intArr[] = {categoryIdin, organizationIdin};
		return context.getDBContext().newQuery(QueryXML.GEN_ORG_COM_CATEGORY_ORG_MAP_GETBYCATEGORY, intArr, null);
	}

	/**
	 * categoryOrgMapIdin sits between the two other ids in the array, matching the parameter
	 * order.
	 */
	public static String [][] genOrgComCategoryOrgMapGetbycategoryandorganization(AustinContext context, int categoryIdin, int categoryOrgMapIdin, int organizationIdin) throws AustinException
	{
		return (String [][])genOrgComCategoryOrgMapGetbycategoryandorganizationQ(context, categoryIdin, categoryOrgMapIdin, organizationIdin).execute();
	}

	public static IQuery  genOrgComCategoryOrgMapGetbycategoryandorganizationQ(AustinContext context, int categoryIdin, int categoryOrgMapIdin, int organizationIdin)
	{
		int  intArr[] = {categoryIdin, categoryOrgMapIdin, organizationIdin};
		return context.getDBContext().newQuery(QueryXML.GEN_ORG_COM_CATEGORY_ORG_MAP_GETBYCATEGORYANDORGANIZATION, intArr, null);
	}



	public static int genPerMdlModulesInsert(AustinContext context, int idin, String modulenamesin, String modulemonikerin, String moduledescriptionin, String moduleicon_pathin) throws AustinException
	{

		// Set STRINGs
		String stringArr[] = {modulenamesin, modulemonikerin, moduledescriptionin, moduleicon_pathin};

		// Set INTs
		int intArr[] = {idin};

		// Passed back as is, under the name key as in every insert and update below. This class
		// never inspects it, so what zero or a negative value means is the caller's concern.
		int key = context.getDBContext().executeUpdate(QueryXML.GEN_PER_MDL_MODULES_INSERT, intArr, stringArr);

		return key;
	}

	public static String [][] genPerMdlModulesGetall(AustinContext context) throws AustinException
	{
		return (String [][])genPerMdlModulesGetallQ(context).execute();
	}

	public static IQuery  genPerMdlModulesGetallQ(AustinContext context)
	{
		// No values of either kind, so both arrays are null.
		return context.getDBContext().newQuery(QueryXML.GEN_PER_MDL_MODULES_GETALL, null, null);
	}

	public static int genPerPagPagesInsert(AustinContext context, int iduserin, int isdefaultin, String pagenamein) throws AustinException
	{

		// Set STRINGs
		String stringArr[] = {pagenamein};

		// Set INTs
		int intArr[] = {iduserin, isdefaultin};

		int key = context.getDBContext().executeUpdate(QueryXML.GEN_PER_PAG_PAGES_INSERT, intArr, stringArr);

		return key;
	}

	public static String [][] genPerPagPagesGetsequence(AustinContext context) throws AustinException
	{
		return (String [][])genPerPagPagesGetsequenceQ(context).execute();
	}

	public static IQuery  genPerPagPagesGetsequenceQ(AustinContext context)
	{
		return context.getDBContext().newQuery(QueryXML.GEN_PER_PAG_PAGES_GETSEQUENCE, null, null);
	}

	/**
	 * Differs from the plain page insert only by IDin at the head of the int array, so here the
	 * caller supplies the id.
	 */
	public static int genPerPagPagesInsertall(AustinContext context, int IDin, int IDuserin, int isdefaultin, String pagenamein) throws AustinException
	{

		// Set STRINGs
		String stringArr[] = {pagenamein};

		// Set INTs
		int intArr[] = {IDin, IDuserin, isdefaultin};

		int key = context.getDBContext().executeUpdate(QueryXML.GEN_PER_PAG_PAGES_INSERTALL, intArr, stringArr);

		return key;
	}

	public static String [][] genPerPagPagesGetbyid(AustinContext context, int IDin, int iduserin) throws AustinException
	{
		return (String [][])genPerPagPagesGetbyidQ(context, IDin, iduserin).execute();
	}

	public static IQuery  genPerPagPagesGetbyidQ(AustinContext context, int IDin, int iduserin)
	{
		int  intArr[] = {IDin, iduserin};
		return context.getDBContext().newQuery(QueryXML.GEN_PER_PAG_PAGES_GETBYID, intArr, null);
	}

	public static String [][] genPerPagPagesGetbyname(AustinContext context, int iduserin, String pagenamein) throws AustinException
	{
		return (String [][])genPerPagPagesGetbynameQ(context, iduserin, pagenamein).execute();
	}

	/**
	 * The name is the only string and iduserin the only int, so each array holds one value.
	 */
	public static IQuery  genPerPagPagesGetbynameQ(AustinContext context, int iduserin, String pagenamein)
	{
		String  stringArr[] = {pagenamein};
		int  intArr[] = {iduserin};
		return context.getDBContext().newQuery(QueryXML.GEN_PER_PAG_PAGES_GETBYNAME, intArr, stringArr);
	}

	public static String [][] genPerPagPagesGetbyuser(AustinContext context, int iduserin, int isdefaultin) throws AustinException
	{
		return (String [][])genPerPagPagesGetbyuserQ(context, iduserin, isdefaultin).execute();
	}

	public static IQuery  genPerPagPagesGetbyuserQ(AustinContext context, int iduserin, int isdefaultin)
	{
		int  intArr[] = {iduserin, isdefaultin};
		return context.getDBContext().newQuery(QueryXML.GEN_PER_PAG_PAGES_GETBYUSER, intArr, null);
	}

	/**
	 * The page name travels alone in the string array, so the int array holds iduserin before IDin
	 * even though the method takes the name first.
	 */
	public static int genPerPagPagesChangepagename(AustinContext context, String pagenamein, int iduserin, int IDin) throws AustinException
	{

		// Set STRINGs
		String stringArr[] = {pagenamein};

		// Set INTs
		int intArr[] = {iduserin, IDin};

		int key = context.getDBContext().executeUpdate(QueryXML.GEN_PER_PAG_PAGES_CHANGEPAGENAME, intArr, stringArr);

		return key;
	}

	public static int genPerPagPagesDelbyid(AustinContext context, int IDin, int iduserin) throws AustinException
	{
		int intArr[] = {IDin, iduserin};

		int nRows = context.getDBContext().executeUpdate(QueryXML.GEN_PER_PAG_PAGES_DELBYID, intArr, null);

		return nRows;
	}


	public static int genPerPrfPreferencesInsert(AustinContext context, int userIDin, int IDin, int moduleinstanceorderin, int minimizedin, int maximizedin) throws AustinException
	{

		// Set INTs
		int intArr[] = {userIDin, IDin, moduleinstanceorderin, minimizedin, maximizedin};

		int key = context.getDBContext().executeUpdate(QueryXML.GEN_PER_PRF_PREFERENCES_INSERT, intArr, null);

		return key;
	}

	public static String [][] genPerPrfPreferencesGetsequence(AustinContext context) throws AustinException
	{
		return (String [][])genPerPrfPreferencesGetsequenceQ(context).execute();
	}

	public static IQuery  genPerPrfPreferencesGetsequenceQ(AustinContext context)
	{
		return context.getDBContext().newQuery(QueryXML.GEN_PER_PRF_PREFERENCES_GETSEQUENCE, null, null);
	}

	/**
	 * prefidin leads the int array. The remaining values match the plain preference insert in the
	 * same order.
	 */
	public static int genPerPrfPreferencesInsertall(AustinContext context, int prefidin, int userIDin, int IDin, int moduleinstanceorderin, int minimizedin, int maximizedin) throws AustinException
	{

		// Set INTs
		int intArr[] = {prefidin, userIDin, IDin, moduleinstanceorderin, minimizedin, maximizedin};

		int key = context.getDBContext().executeUpdate(QueryXML.GEN_PER_PRF_PREFERENCES_INSERTALL, intArr, null);

		return key;
	}

	/**
	 * Three ints in the order preferenceIDin, IDin, moduleinstanceorderin.
	 */
	public static int genPerPrfPreferencesChangemoduleinstanceorder(AustinContext context, int preferenceIDin, int IDin, int moduleinstanceorderin) throws AustinException
	{

		// Set INTs
		int intArr[] = {preferenceIDin, IDin, moduleinstanceorderin};

		int key = context.getDBContext().executeUpdate(QueryXML.GEN_PER_PRF_PREFERENCES_CHANGEMODULEINSTANCEORDER, intArr, null);

		return key;
	}

	public static int genPerPrfPreferencesUpdateminimizedmaximized(AustinContext context, int IDin, int minimizedin, int maximizedin) throws AustinException
	{

		// Set INTs
		int intArr[] = {IDin, minimizedin, maximizedin};

		int key = context.getDBContext().executeUpdate(QueryXML.GEN_PER_PRF_PREFERENCES_UPDATEMINIMIZEDMAXIMIZED, intArr, null);

		return key;
	}

	public static int genPerPrfPreferencesDelbyid(AustinContext context, int IDin, int userIDin) throws AustinException
	{
		int intArr[] = {IDin, userIDin};

		int nRows = context.getDBContext().executeUpdate(QueryXML.GEN_PER_PRF_PREFERENCES_DELBYID, intArr, null);

		return nRows;
	}


	public static int genPerParParamsInsert(AustinContext context, int instanceIDin, int prefidin, String parametervaluein, String parameterdisplaynamein) throws AustinException
	{

		// Set STRINGs
		String stringArr[] = {parametervaluein, parameterdisplaynamein};

		// Set INTs
		int intArr[] = {instanceIDin, prefidin};

		int key = context.getDBContext().executeUpdate(QueryXML.GEN_PER_PAR_PARAMS_INSERT, intArr, stringArr);

		return key;
	}

	public static String [][] genPerParParamsGetbyinstance(AustinContext context, int instanceIDin, int prefidin) throws AustinException
	{
		return (String [][])genPerParParamsGetbyinstanceQ(context, instanceIDin, prefidin).execute();
	}

	public static IQuery  genPerParParamsGetbyinstanceQ(AustinContext context, int instanceIDin, int prefidin)
	{
		int  intArr[] = {instanceIDin, prefidin};
		return context.getDBContext().newQuery(QueryXML.GEN_PER_PAR_PARAMS_GETBYINSTANCE, intArr, null);
	}

	public static String [][] genPerParParamsGetbydisplayname(AustinContext context, int instanceIDin, int prefidin, String parameterdisplaynamein) throws AustinException
	{
		return (String [][])genPerParParamsGetbydisplaynameQ(context, instanceIDin, prefidin, parameterdisplaynamein).execute();
	}

	public static IQuery  genPerParParamsGetbydisplaynameQ(AustinContext context, int instanceIDin, int prefidin, String parameterdisplaynamein)
	{
		String  stringArr[] = {parameterdisplaynamein};
		int  intArr[] = {instanceIDin, prefidin};
		return context.getDBContext().newQuery(QueryXML.GEN_PER_PAR_PARAMS_GETBYDISPLAYNAME, intArr, stringArr);
	}

	public static int genPerParParamsDelbyinstance(AustinContext context, int instanceIDin, int prefidin) throws AustinException
	{
		int intArr[] = {instanceIDin, prefidin};

		int nRows = context.getDBContext().executeUpdate(QueryXML.GEN_PER_PAR_PARAMS_DELBYINSTANCE, intArr, null);

		return nRows;
	}

	/**
	 * instanceIDin alone forms the int array and parametervaluein alone the string array.
	 */
	public static int genPerParParamsDelbyparamvalue(AustinContext context, int instanceIDin, String parametervaluein) throws AustinException
	{
		String stringArr[] = {parametervaluein};
		int intArr[] = {instanceIDin};

		int nRows = context.getDBContext().executeUpdate(QueryXML.GEN_PER_PAR_PARAMS_DELBYPARAMVALUE, intArr, stringArr);

		return nRows;
	}


	/**
	 * Moniker, name and icon path go to the string array. win1ID, userID, canBeMaximized and
	 * windowPosition go to the int array in that order.
	 */
	public static int genPerLftLeftnavInsert(AustinContext context, int win1ID, int userID, String windowMonikerName, String windowName, String iconPath, int canBeMaximized, int windowPosition) throws AustinException
	{

		// Set STRINGs
		String stringArr[] = {windowMonikerName, windowName, iconPath};

		// Set INTs
		int intArr[] = {win1ID, userID, canBeMaximized, windowPosition};

		int key = context.getDBContext().executeUpdate(QueryXML.GEN_PER_LFT_LEFTNAV_INSERT, intArr, stringArr);

		return key;
	}

	public static String [][] genPerLftLeftnavGetsequence(AustinContext context) throws AustinException
	{
		return (String [][])genPerLftLeftnavGetsequenceQ(context).execute();
	}

	public static IQuery  genPerLftLeftnavGetsequenceQ(AustinContext context)
	{
		return context.getDBContext().newQuery(QueryXML.GEN_PER_LFT_LEFTNAV_GETSEQUENCE, null, null);
	}

	/**
	 * Same as the plain left nav insert with win2ID placed first in the int array.
	 */
	public static int genPerLftLeftnavInsertall(AustinContext context, int win2ID, int win1ID, int userID, String windowMonikerName, String windowName, String iconPath, int canBeMaximized, int windowPosition) throws AustinException
	{

		// Set STRINGs
		String stringArr[] = {windowMonikerName, windowName, iconPath};

		// Set INTs
		int intArr[] = {win2ID, win1ID, userID, canBeMaximized, windowPosition};

		int key = context.getDBContext().executeUpdate(QueryXML.GEN_PER_LFT_LEFTNAV_INSERTALL, intArr, stringArr);

		return key;
	}

	public static String [][] genPerLftLeftnavGetbywindowid(AustinContext context, int win2IDin, int userIDin) throws AustinException
	{
		return (String [][])genPerLftLeftnavGetbywindowidQ(context, win2IDin, userIDin).execute();
	}

	public static IQuery  genPerLftLeftnavGetbywindowidQ(AustinContext context, int win2IDin, int userIDin)
	{
		int  intArr[] = {win2IDin, userIDin};
		return context.getDBContext().newQuery(QueryXML.GEN_PER_LFT_LEFTNAV_GETBYWINDOWID, intArr, null);
	}

	public static int genPerLftLeftnavDelbywindowid(AustinContext context, int win2IDin, int userIDin) throws AustinException
	{
		int intArr[] = {win2IDin, userIDin};

		int nRows = context.getDBContext().executeUpdate(QueryXML.GEN_PER_LFT_LEFTNAV_DELBYWINDOWID, intArr, null);

		return nRows;
	}

	public static String [][] genPerLftLeftnavGetbymoniker(AustinContext context, int userIDin, String windowMonikerin) throws AustinException
	{
		return (String [][])genPerLftLeftnavGetbymonikerQ(context, userIDin, windowMonikerin).execute();
	}

	public static IQuery  genPerLftLeftnavGetbymonikerQ(AustinContext context, int userIDin, String windowMonikerin)
	{
		String  stringArr[] = {windowMonikerin};
		int  intArr[] = {userIDin};
		return context.getDBContext().newQuery(QueryXML.GEN_PER_LFT_LEFTNAV_GETBYMONIKER, intArr, stringArr);
	}

	/**
	 * maximizedState is a String, so it goes in the string array while userID and win2ID make up
	 * the int array.
	 */
	public static int genPerLftLeftnavUpdatemaximizedstate(AustinContext context, String maximizedState, int userID, int win2ID) throws AustinException
	{

		// Set STRINGs
		String stringArr[] = {maximizedState};

		// Set INTs
		int intArr[] = {userID, win2ID};

		int key = context.getDBContext().executeUpdate(QueryXML.GEN_PER_LFT_LEFTNAV_UPDATEMAXIMIZEDSTATE, intArr, stringArr);

		return key;
	}

	/**
	 * Four ints in the order userID, win3ID, win2ID, win1ID. Swapping two window ids sends each to
	 * the other's position in the statement.
	 */
	public static int genPerLftLeftnavUpdatewindowprevnext(AustinContext context, int userID, int win3ID, int win2ID, int win1ID) throws AustinException
	{

		// Set INTs
		int intArr[] = {userID, win3ID, win2ID, win1ID};

		int key = context.getDBContext().executeUpdate(QueryXML.GEN_PER_LFT_LEFTNAV_UPDATEWINDOWPREVNEXT, intArr, null);

		return key;
	}


	/**
	 * The int array is AutoRefreshIntervalin, AutoRefreshStatusin, userIDin. The string array is
	 * SearchQueryin, windowIDstrin, RsorceTypein, chartIDTypein. The parameter list interleaves
	 * both kinds, so its order is not the array order.
	 */
	public static int genPerUcsUserConsoleSettingInsert(AustinContext context, int AutoRefreshIntervalin, int AutoRefreshStatusin, String SearchQueryin, int userIDin, String windowIDstrin, String RsorceTypein, String chartIDTypein) throws AustinException
	{

		// Set STRINGs
		String stringArr[] = {SearchQueryin, windowIDstrin, RsorceTypein, chartIDTypein};

		// Set INTs
		int intArr[] = {AutoRefreshIntervalin, AutoRefreshStatusin, userIDin};

		int key = context.getDBContext().executeUpdate(QueryXML.GEN_PER_UCS_USER_CONSOLE_SETTING_INSERT, intArr, stringArr);

		return key;
	}

	public static String [][] genPerUcsUserConsoleSettingGetuserconsolesetting(AustinContext context, int userIDin, int AutoRefreshStatusin, String windowIDstrin) throws AustinException
	{
		return (String [][])genPerUcsUserConsoleSettingGetuserconsolesettingQ(context, userIDin, AutoRefreshStatusin, windowIDstrin).execute();
	}

	/**
	 * userIDin and AutoRefreshStatusin form the int array in the same order as the update methods,
	 * with windowIDstrin as the only string.
	 */
	public static IQuery  genPerUcsUserConsoleSettingGetuserconsolesettingQ(AustinContext context, int userIDin, int AutoRefreshStatusin, String windowIDstrin)
	{
		String  stringArr[] = {windowIDstrin};
		int  intArr[] = {userIDin, AutoRefreshStatusin};
		return context.getDBContext().newQuery(QueryXML.GEN_PER_UCS_USER_CONSOLE_SETTING_GETUSERCONSOLESETTING, intArr, stringArr);
	}

	/**
	 * newautorefreshstatusin comes first in the int array, ahead of the userIDin and
	 * AutoRefreshStatusin pair that the other console setting methods use. The strings are
	 * SearchQueryin, RsorceTypein, windowIDstrin.
	 */
	public static int genPerUcsUserConsoleSettingUpdateuserconsolesetting(AustinContext context, int newautorefreshstatusin, String SearchQueryin, String RsorceTypein, int userIDin, int AutoRefreshStatusin, String windowIDstrin) throws AustinException
	{

		// Set STRINGs
		String stringArr[] = {SearchQueryin, RsorceTypein, windowIDstrin};

		// Set INTs
		int intArr[] = {newautorefreshstatusin, userIDin, AutoRefreshStatusin};

		int key = context.getDBContext().executeUpdate(QueryXML.GEN_PER_UCS_USER_CONSOLE_SETTING_UPDATEUSERCONSOLESETTING, intArr, stringArr);

		return key;
	}

	/**
	 * Ints are userIDin then AutoRefreshStatusin. Strings are SearchQueryin then windowIDstrin.
	 */
	public static int genPerUcsUserConsoleSettingUpdateuserconsolesearchdata(AustinContext context, String SearchQueryin, int userIDin, int AutoRefreshStatusin, String windowIDstrin) throws AustinException
	{

		// Set STRINGs
		String stringArr[] = {SearchQueryin, windowIDstrin};

		// Set INTs
		int intArr[] = {userIDin, AutoRefreshStatusin};

		int key = context.getDBContext().executeUpdate(QueryXML.GEN_PER_UCS_USER_CONSOLE_SETTING_UPDATEUSERCONSOLESEARCHDATA, intArr, stringArr);

		return key;
	}


	/**
	 * The six ints reach the statement as ProfileIndexin, performancetypein, minutein, secondin,
	 * hourin, dayin, so minute comes before second.
	 */
	public static int genPfmPfmPerformanceInsert(AustinContext context, int ProfileIndexin, int performancetypein, int minutein, int secondin, int hourin, int dayin) throws AustinException
	{

		// Set INTs
		int intArr[] = {ProfileIndexin, performancetypein, minutein, secondin, hourin, dayin};

		int key = context.getDBContext().executeUpdate(QueryXML.GEN_PFM_PFM_PERFORMANCE_INSERT, intArr, null);

		return key;
	}

	public static String [][] genPfmPfmPerformanceGetbyid(AustinContext context, int pfmIDin) throws AustinException
	{
		return (String [][])genPfmPfmPerformanceGetbyidQ(context, pfmIDin).execute();
	}

	public static IQuery  genPfmPfmPerformanceGetbyidQ(AustinContext context, int pfmIDin)
	{
		int  intArr[] = {pfmIDin};
		return context.getDBContext().newQuery(QueryXML.GEN_PFM_PFM_PERFORMANCE_GETBYID, intArr, null);
	}

	public static String [][] genPfmPfmPerformanceGetbyidindex(AustinContext context, int pFMIndexin, int ProfileIndexin) throws AustinException
	{
		return (String [][])genPfmPfmPerformanceGetbyidindexQ(context, pFMIndexin, ProfileIndexin).execute();
	}

	public static IQuery  genPfmPfmPerformanceGetbyidindexQ(AustinContext context, int pFMIndexin, int ProfileIndexin)
	{
		int  intArr[] = {pFMIndexin, ProfileIndexin};
		return context.getDBContext().newQuery(QueryXML.GEN_PFM_PFM_PERFORMANCE_GETBYIDINDEX, intArr, null);
	}

	public static String [][] genPfmPfmPerformanceGetall(AustinContext context) throws AustinException
	{
		return (String [][])genPfmPfmPerformanceGetallQ(context).execute();
	}

	public static IQuery  genPfmPfmPerformanceGetallQ(AustinContext context)
	{
		return context.getDBContext().newQuery(QueryXML.GEN_PFM_PFM_PERFORMANCE_GETALL, null, null);
	}


	/**
	 * Only a string value, so the int array is null.
	 */
	public static int genPfmPfiPerfIndexInsert(AustinContext context, String profileindexnamein) throws AustinException
	{

		// Set STRINGs
		String stringArr[] = {profileindexnamein};

		int key = context.getDBContext().executeUpdate(QueryXML.GEN_PFM_PFI_PERF_INDEX_INSERT, null, stringArr);

		return key;
	}

	public static String [][] genPfmPfiPerfIndexGetsequence(AustinContext context) throws AustinException
	{
		return (String [][])genPfmPfiPerfIndexGetsequenceQ(context).execute();
	}

	public static IQuery  genPfmPfiPerfIndexGetsequenceQ(AustinContext context)
	{
		return context.getDBContext().newQuery(QueryXML.GEN_PFM_PFI_PERF_INDEX_GETSEQUENCE, null, null);
	}

	/**
	 * Same as the plain insert with ProfileIndexin added as the only int.
	 */
	public static int genPfmPfiPerfIndexInsertall(AustinContext context, int ProfileIndexin, String profileindexnamein) throws AustinException
	{

		// Set STRINGs
		String stringArr[] = {profileindexnamein};

		// Set INTs
		int intArr[] = {ProfileIndexin};

		int key = context.getDBContext().executeUpdate(QueryXML.GEN_PFM_PFI_PERF_INDEX_INSERTALL, intArr, stringArr);

		return key;
	}

	public static String [][] genPfmPfiPerfIndexGetall(AustinContext context) throws AustinException
	{
		return (String [][])genPfmPfiPerfIndexGetallQ(context).execute();
	}

	public static IQuery  genPfmPfiPerfIndexGetallQ(AustinContext context)
	{
		return context.getDBContext().newQuery(QueryXML.GEN_PFM_PFI_PERF_INDEX_GETALL, null, null);
	}


	/**
	 * The two long values go into the string array as decimal text because the update takes only
	 * an int array and a string array. A narrowing cast to int would drop the high bits:
	 * 5000000000L becomes 705032704 as an int but stays "5000000000" as text. The strings arrive
	 * as date, time, profile name. The eight ints arrive as start day, start time, measure type,
	 * PRIFormatin, status, hour, minute, second, which is not the parameter order of this method.
	 */
	public static int genPfmPprProfileInsert(AustinContext context, int start_dayin, int start_timein, long datein, long timein, int measureTypein, String profileNamein, int PRIFormatin, int statusin, int hourof_weekin, int minuteof_hourin, int secondof_minutein) throws AustinException
	{

		// Set STRINGs
		String stringArr[] = {Long.toString(datein), Long.toString(timein), profileNamein};

		// Set INTs
		int intArr[] = {start_dayin, start_timein, measureTypein, PRIFormatin, statusin, hourof_weekin, minuteof_hourin, secondof_minutein};

		int key = context.getDBContext().executeUpdate(QueryXML.GEN_PFM_PPR_PROFILE_INSERT, intArr, stringArr);

		return key;
	}

	/**
	 * valuein is a long, so it travels as Long.toString text after parameteridin rather than being
	 * cast into the int array. A cast would wrap any value past Integer.MAX_VALUE (2147483647).
	 */
	public static int genPfmPpiProfileInfoInsert(AustinContext context, int ProfileIndexin, int instanceIndexin, String parameteridin, long valuein) throws AustinException
	{

		// Set STRINGs
		String stringArr[] = {parameteridin, Long.toString(valuein)};

		// Set INTs
		int intArr[] = {ProfileIndexin, instanceIndexin};

		int key = context.getDBContext().executeUpdate(QueryXML.GEN_PFM_PPI_PROFILE_INFO_INSERT, intArr, stringArr);

		return key;
	}

	public static String [][] genPfmPpiProfileInfoGetsequence(AustinContext context) throws AustinException
	{
		return (String [][])genPfmPpiProfileInfoGetsequenceQ(context).execute();
	}

	public static IQuery  genPfmPpiProfileInfoGetsequenceQ(AustinContext context)
	{
		return context.getDBContext().newQuery(QueryXML.GEN_PFM_PPI_PROFILE_INFO_GETSEQUENCE, null, null);
	}

	/**
	 * Same layout as the plain profile info insert, with pPIIndexin added as the second int.
	 * valuein again travels as decimal text for the same reason.
	 */
	public static int genPfmPpiProfileInfoInsertall(AustinContext context, int ProfileIndexin, int pPIIndexin, int instanceIndexin, String parameteridin, long valuein) throws AustinException
	{

		// Set STRINGs
		String stringArr[] = {parameteridin, Long.toString(valuein)};

		// Set INTs
		int intArr[] = {ProfileIndexin, pPIIndexin, instanceIndexin};

		int key = context.getDBContext().executeUpdate(QueryXML.GEN_PFM_PPI_PROFILE_INFO_INSERTALL, intArr, stringArr);

		return key;
	}


	/**
	 * Ints in the order timein, schedule_indexin, profile_indexin, with scheduleDetilsin as the
	 * only string.
	 */
	public static int genPfmPsiProfileScheduleInfoInsert(AustinContext context, int timein, int schedule_indexin, int profile_indexin, String scheduleDetilsin) throws AustinException
	{

		// Set STRINGs
		String stringArr[] = {scheduleDetilsin};

		// Set INTs
		int intArr[] = {timein, schedule_indexin, profile_indexin};

		int key = context.getDBContext().executeUpdate(QueryXML.GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_INSERT, intArr, stringArr);

		return key;
	}

	public static String [][] genPfmPsiProfileScheduleInfoGetbyscheduleindex(AustinContext context, int pSIIndexin, int scheduleIndexin) throws AustinException
	{
		return (String [][])genPfmPsiProfileScheduleInfoGetbyscheduleindexQ(context, pSIIndexin, scheduleIndexin).execute();
	}

	public static IQuery  genPfmPsiProfileScheduleInfoGetbyscheduleindexQ(AustinContext context, int pSIIndexin, int scheduleIndexin)
	{
		int  intArr[] = {pSIIndexin, scheduleIndexin};
		return context.getDBContext().newQuery(QueryXML.GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_GETBYSCHEDULEINDEX, intArr, null);
	}




}
