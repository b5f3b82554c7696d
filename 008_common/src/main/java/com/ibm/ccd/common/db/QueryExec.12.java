package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import java.util.Date;

/**
 The QueryExec class provides a layer of light-weight Java entry points to the database
 API for all of the common-layer tables.
 */

@SuppressWarnings("unused")
public class QueryExec
{

	//---------------------------------------------------------------------------------
	// <implements name="CTG_TAR_INHERITANCE_TARGETS">
	public static int genCtgTarInheritanceTargetsInsert( AustinContext ctx, int companyid, int ruleid, int version, int srcobjectid, int dstobjectid, int srccatalogid, int dstcatalogid ) throws AustinException
	{
		int[] aiidx = { companyid, ruleid, version, srcobjectid, dstobjectid, srccatalogid, dstcatalogid };
		// All seven columns are passed as ints in the same order as the parameter list. No strings
		// are bound, so the string array is null.
		return ctx.getDBContext().executeUpdate( QueryXML.GEN_CTG_TAR_INHERITANCE_TARGETS_INSERT, aiidx, null );
	}
	
	public static String[][] genCtgTarInheritanceTargetsGetbycompanyid( AustinContext ctx, int companyid, int ruleid, int version ) throws AustinException
	{
		// Each execute-and-cast wrapper assumes the query yields a String[][]. Any other result
		// type fails here with a ClassCastException rather than inside the query.
		return (String[][]) genCtgTarInheritanceTargetsGetbycompanyidQ( ctx, companyid, ruleid, version ).execute();
	}
	
	/**
	 * The Q variant builds the query without running it, so the caller decides when to call
	 * execute. Each plain getter is a thin wrapper over its Q variant.
	 */
	public static IQuery genCtgTarInheritanceTargetsGetbycompanyidQ( AustinContext ctx, int companyid, int ruleid, int version )
	{
		int[] aiidx = { companyid, ruleid, version };
		return ctx.getDBContext().newQuery( QueryXML.GEN_CTG_TAR_INHERITANCE_TARGETS_GETBYCOMPANYID, aiidx, null );
	}
	
	/**
	 * Despite the name, four keys are bound, including srcobjectid. The wrapper and the Q method
	 * must keep the same parameter order.
	 */
	public static String[][] genCtgTarInheritanceTargetsGetbyruleidversion( AustinContext ctx, int companyid, int ruleid, int version, int srcobjectid ) throws AustinException
	{
		return (String[][]) genCtgTarInheritanceTargetsGetbyruleidversionQ( ctx, companyid, ruleid, version, srcobjectid ).execute();
	}
	
	public static IQuery genCtgTarInheritanceTargetsGetbyruleidversionQ( AustinContext ctx, int companyid, int ruleid, int version, int srcobjectid )
	{
		int[] aiidx = { companyid, ruleid, version, srcobjectid };
		return ctx.getDBContext().newQuery( QueryXML.GEN_CTG_TAR_INHERITANCE_TARGETS_GETBYRULEIDVERSION, aiidx, null );
	}
	
	public static String[][] genCtgTarInheritanceTargetsGetbydstobjectid( AustinContext ctx, int companyid, int ruleid, int version, int srcobjectid, int dstobjectid ) throws AustinException
	{
		return (String[][]) genCtgTarInheritanceTargetsGetbydstobjectidQ( ctx, companyid, ruleid, version, srcobjectid, dstobjectid ).execute();
	}
	
	public static IQuery genCtgTarInheritanceTargetsGetbydstobjectidQ( AustinContext ctx, int companyid, int ruleid, int version, int srcobjectid, int dstobjectid )
	{
		int[] aiidx = { companyid, ruleid, version, srcobjectid, dstobjectid };
		return ctx.getDBContext().newQuery( QueryXML.GEN_CTG_TAR_INHERITANCE_TARGETS_GETBYDSTOBJECTID, aiidx, null );
	}
	
	public static String[][] genCtgTarInheritanceTargetsGetbydstcatalogid( AustinContext ctx, int companyid, int ruleid, int version, int dstcatalogid ) throws AustinException
	{
		return (String[][]) genCtgTarInheritanceTargetsGetbydstcatalogidQ( ctx, companyid, ruleid, version, dstcatalogid ).execute();
	}
	
	public static IQuery genCtgTarInheritanceTargetsGetbydstcatalogidQ( AustinContext ctx, int companyid, int ruleid, int version, int dstcatalogid )
	{
		int[] aiidx = { companyid, ruleid, version, dstcatalogid };
		return ctx.getDBContext().newQuery( QueryXML.GEN_CTG_TAR_INHERITANCE_TARGETS_GETBYDSTCATALOGID, aiidx, null );
	}
	
	public static int genCtgTarInheritanceTargetsDelbydstobjectid( AustinContext ctx, int companyid, int ruleid, int version, int srcobjectid, int dstobjectid ) throws AustinException
	{
		int[] aiidx = { companyid, ruleid, version, srcobjectid, dstobjectid };
		// The int from executeUpdate is returned unchanged, as in every update method in this
		// class.
		return ctx.getDBContext().executeUpdate( QueryXML.GEN_CTG_TAR_INHERITANCE_TARGETS_DELBYDSTOBJECTID, aiidx, null );
	}
	
	public static int genCtgTarInheritanceTargetsDelbyruleidversion( AustinContext ctx, int companyid, int ruleid, int version, int srcobjectid ) throws AustinException
	{
		int[] aiidx = { companyid, ruleid, version, srcobjectid };
		return ctx.getDBContext().executeUpdate( QueryXML.GEN_CTG_TAR_INHERITANCE_TARGETS_DELBYRULEIDVERSION, aiidx, null );
	}
	
	public static int genCtgTarInheritanceTargetsDelbyruleid( AustinContext ctx, int companyid, int ruleid ) throws AustinException
	{
		int[] aiidx = { companyid, ruleid };
		// Only companyid and ruleid are bound, so this statement's filter covers every version and
		// object for that rule.
		return ctx.getDBContext().executeUpdate( QueryXML.GEN_CTG_TAR_INHERITANCE_TARGETS_DELBYRULEID, aiidx, null );
	}
	// </implements>
	
	
	//---------------------------------------------------------------------------------
	// <implements name="CTG_RGM_RUL_GROUP_MAP">
	public static int genCtgRgmRulGroupMapInsert( AustinContext ctx, int companyid, int ruleid, int version, int groupid, int groupversion ) throws AustinException
	{
		int[] aiidx = { companyid, ruleid, version, groupid, groupversion };
		// groupid and groupversion follow the rule key, which is the same order as the parameter
		// list.
		return ctx.getDBContext().executeUpdate( QueryXML.GEN_CTG_RGM_RUL_GROUP_MAP_INSERT, aiidx, null );
	}

	public static String[][] genCtgRgmRulGroupMapGetbyruleidversion( AustinContext ctx, int companyid, int ruleid, int version, int groupid ) throws AustinException
	{
		return (String[][]) genCtgRgmRulGroupMapGetbyruleidversionQ( ctx, companyid, ruleid, version, groupid ).execute();
	}

	public static IQuery genCtgRgmRulGroupMapGetbyruleidversionQ( AustinContext ctx, int companyid, int ruleid, int version, int groupid )
	{
		int[] aiidx = { companyid, ruleid, version, groupid };
		return ctx.getDBContext().newQuery( QueryXML.GEN_CTG_RGM_RUL_GROUP_MAP_GETBYRULEIDVERSION, aiidx, null );
	}

	public static int genCtgRgmRulGroupMapDelbyruleid( AustinContext ctx, int companyid, int ruleid ) throws AustinException
	{
		int[] aiidx = { companyid, ruleid };
		return ctx.getDBContext().executeUpdate( QueryXML.GEN_CTG_RGM_RUL_GROUP_MAP_DELBYRULEID, aiidx, null );
	}
	// </implements>

	
	//---------------------------------------------------------------------------------
	// <implements name="CTG_FLT_INH_FLATTARGETS">
	public static int genCtgFltInhFlatTargetsInsert( AustinContext ctx, int companyid, int ruleid, int version, int srcobjectid, int dstobjectid, int srccatalogid, int dstcatalogid, int srcctrctgid, int dstctrctgid, int srclevel, int dstlevel, int srcseq, int dstseq ) throws AustinException
	{
		// Thirteen ints are bound, in source and destination pairs: object, catalog, ctrctgid,
		// level and seq. Swapping the members of a pair writes the source values into the
		// destination slots.
		int[] aiidx = { companyid, ruleid, version, srcobjectid, dstobjectid, srccatalogid, dstcatalogid, srcctrctgid, dstctrctgid, srclevel, dstlevel, srcseq, dstseq };
		return ctx.getDBContext().executeUpdate( QueryXML.GEN_CTG_FLT_INH_FLAT_TARGETS_INSERT, aiidx, null );
	}
	
	public static String[][] genCtgFltInhFlatTargetsGetbycompanyid( AustinContext ctx, int companyid, int ruleid, int version ) throws AustinException
	{
		return (String[][]) genCtgFltInhFlatTargetsGetbycompanyidQ( ctx, companyid, ruleid, version ).execute();
	}
	
	public static IQuery genCtgFltInhFlatTargetsGetbycompanyidQ( AustinContext ctx, int companyid, int ruleid, int version )
	{
		int[] aiidx = { companyid, ruleid, version };
		return ctx.getDBContext().newQuery( QueryXML.GEN_CTG_FLT_INH_FLAT_TARGETS_GETBYCOMPANYID, aiidx, null );
	}
	
	/**
	 * The name says ruleid, but version and srcobjectid are bound as well.
	 */
	public static String[][] genCtgFltInhFlatTargetsGetbyruleid( AustinContext ctx, int companyid, int ruleid, int version, int srcobjectid ) throws AustinException
	{
		return (String[][]) genCtgFltInhFlatTargetsGetbyruleidQ( ctx, companyid, ruleid, version, srcobjectid ).execute();
	}
	
	public static IQuery genCtgFltInhFlatTargetsGetbyruleidQ( AustinContext ctx, int companyid, int ruleid, int version, int srcobjectid )
	{
		int[] aiidx = { companyid, ruleid, version, srcobjectid };
		return ctx.getDBContext().newQuery( QueryXML.GEN_CTG_FLT_INH_FLAT_TARGETS_GETBYRULEID, aiidx, null );
	}
	
	public static String[][] genCtgFltInhFlatTargetsGetbyruleidbydstctrctgid( AustinContext ctx, int companyid, int ruleid, int version, int dstctrctgid ) throws AustinException
	{
		return (String[][]) genCtgFltInhFlatTargetsGetbyruleidbydstctrctgidQ( ctx, companyid, ruleid, version, dstctrctgid ).execute();
	}
	
	public static IQuery genCtgFltInhFlatTargetsGetbyruleidbydstctrctgidQ( AustinContext ctx, int companyid, int ruleid, int version, int dstctrctgid )
	{
		int[] aiidx = { companyid, ruleid, version, dstctrctgid };
		return ctx.getDBContext().newQuery( QueryXML.GEN_CTG_FLT_INH_FLAT_TARGETS_GETBYRULEIDBYDSTCTRCTGID, aiidx, null );
	}
	
	/**
	 * This getter and the one below bind identical values in the same order. Only the statement
	 * constant differs.
	 */
	public static String[][] genCtgFltInhFlatTargetsGetbysrcobjectid( AustinContext ctx, int companyid, int ruleid, int version, int srcobjectid, int dstobjectid ) throws AustinException
	{
		return (String[][]) genCtgFltInhFlatTargetsGetbysrcobjectidQ( ctx, companyid, ruleid, version, srcobjectid, dstobjectid ).execute();
	}
	
	public static IQuery genCtgFltInhFlatTargetsGetbysrcobjectidQ( AustinContext ctx, int companyid, int ruleid, int version, int srcobjectid, int dstobjectid )
	{
		int[] aiidx = { companyid, ruleid, version, srcobjectid, dstobjectid };
		return ctx.getDBContext().newQuery( QueryXML.GEN_CTG_FLT_INH_FLAT_TARGETS_GETBYSRCOBJECTID, aiidx, null );
	}
	
	public static String[][] genCtgFltInhFlatTargetsGetbydstobjectid( AustinContext ctx, int companyid, int ruleid, int version, int srcobjectid, int dstobjectid ) throws AustinException
	{
		return (String[][]) genCtgFltInhFlatTargetsGetbydstobjectidQ( ctx, companyid, ruleid, version, srcobjectid, dstobjectid ).execute();
	}
	
	public static IQuery genCtgFltInhFlatTargetsGetbydstobjectidQ( AustinContext ctx, int companyid, int ruleid, int version, int srcobjectid, int dstobjectid )
	{
		int[] aiidx = { companyid, ruleid, version, srcobjectid, dstobjectid };
		return ctx.getDBContext().newQuery( QueryXML.GEN_CTG_FLT_INH_FLAT_TARGETS_GETBYDSTOBJECTID, aiidx, null );
	}
	
	public static String[][] genCtgFltInhFlatTargetsGetbydstcatalogid( AustinContext ctx, int companyid, int ruleid, int version, int dstcatalogid ) throws AustinException
	{
		return (String[][]) genCtgFltInhFlatTargetsGetbydstcatalogidQ( ctx, companyid, ruleid, version, dstcatalogid ).execute();
	}
	
	public static IQuery genCtgFltInhFlatTargetsGetbydstcatalogidQ( AustinContext ctx, int companyid, int ruleid, int version, int dstcatalogid )
	{
		int[] aiidx = { companyid, ruleid, version, dstcatalogid };
		return ctx.getDBContext().newQuery( QueryXML.GEN_CTG_FLT_INH_FLAT_TARGETS_GETBYDSTCATALOGID, aiidx, null );
	}
	
	/**
	 * This delete and the one below bind the same five ints. They differ only in the statement
	 * that is run.
	 */
	public static int genCtgFltInhFlatTargetsDelbysrcobjectid( AustinContext ctx, int companyid, int ruleid, int version, int srcobjectid, int dstobjectid ) throws AustinException
	{
		int[] aiidx = { companyid, ruleid, version, srcobjectid, dstobjectid };
		return ctx.getDBContext().executeUpdate( QueryXML.GEN_CTG_FLT_INH_FLAT_TARGETS_DELBYSRCOBJECTID, aiidx, null );
	}
	
	public static int genCtgFltInhFlatTargetsDelbydstobjectid( AustinContext ctx, int companyid, int ruleid, int version, int srcobjectid, int dstobjectid ) throws AustinException
	{
		int[] aiidx = { companyid, ruleid, version, srcobjectid, dstobjectid };
		return ctx.getDBContext().executeUpdate( QueryXML.GEN_CTG_FLT_INH_FLAT_TARGETS_DELBYDSTOBJECTID, aiidx, null );
	}
	
	public static int genCtgFltInhFlatTargetsDelbyruleidversion( AustinContext ctx, int companyid, int ruleid, int version, int srcobjectid ) throws AustinException
	{
		int[] aiidx = { companyid, ruleid, version, srcobjectid };
		return ctx.getDBContext().executeUpdate( QueryXML.GEN_CTG_FLT_INH_FLAT_TARGETS_DELBYRULEIDVERSION, aiidx, null );
	}
	
	public static int genCtgFltInhFlatTargetsDelbyruleid( AustinContext ctx, int companyid, int ruleid ) throws AustinException
	{
		int[] aiidx = { companyid, ruleid };
		return ctx.getDBContext().executeUpdate( QueryXML.GEN_CTG_FLT_INH_FLAT_TARGETS_DELBYRULEID, aiidx, null );
	}
	
	/**
	 * The second int is dftid, not ruleid, but it is bound in the slot that ruleid fills in the
	 * other delete statements of this table.
	 */
	public static int genCtgFltInhFlatTargetsDelallbycompanyidversionid( AustinContext ctx, int companyid, int dftid, int version ) throws AustinException
	{
		int[] aiidx = { companyid, dftid, version };
		return ctx.getDBContext().executeUpdate( QueryXML.GEN_CTG_FLT_INH_FLAT_TARGETS_DELALLBYCOMPANYIDVERSIONID, aiidx, null );
	}

	// </implements>

	
	//---------------------------------------------------------------------------------
	// <implements name="AUSTIN_CTG_UDL_USER_DEFINED_LOGS">
	public static int genCtgUdlUserDefinedLogsInsert( AustinContext ctx, int companyid, String name, int containerid, String containertype, String type, String value, String description ) throws AustinException
	{
		String[] as = { name, containertype, type, value, description };
		// Ints and strings go in separate arrays. Each value is identified only by its position
		// within its own array, so the name goes in the first string slot and companyid in the
		// first int slot.
		int[] aiidx = { companyid, containerid };
		return ctx.getDBContext().executeUpdate( QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_INSERT, aiidx, as );
	}
	
	public static String[][] genCtgUdlUserDefinedLogsGetsequence( AustinContext ctx ) throws AustinException
	{
		return (String[][]) genCtgUdlUserDefinedLogsGetsequenceQ( ctx ).execute();
	}
	
	public static IQuery genCtgUdlUserDefinedLogsGetsequenceQ( AustinContext ctx )
	{
		// This statement has no parameters, so both binding arrays are null.
		return ctx.getDBContext().newQuery( QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_GETSEQUENCE, null, null );
	}
	
	public static int genCtgUdlUserDefinedLogsInsertall( AustinContext ctx, int companyid, int id, String name, int containerid, String containertype, String type, String value, String description ) throws AustinException
	{
		String[] as = { name, containertype, type, value, description };
		// Compared with insert, the caller-supplied id sits between companyid and containerid. The
		// strings are the same five in the same order.
		int[] aiidx = { companyid, id, containerid };
		return ctx.getDBContext().executeUpdate( QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_INSERTALL, aiidx, as );
	}
	
	public static String[][] genCtgUdlUserDefinedLogsGetbycompanyid( AustinContext ctx, int companyid ) throws AustinException
	{
		return (String[][]) genCtgUdlUserDefinedLogsGetbycompanyidQ( ctx, companyid ).execute();
	}
	
	public static IQuery genCtgUdlUserDefinedLogsGetbycompanyidQ( AustinContext ctx, int companyid )
	{
		int[] aiidx = { companyid };
		return ctx.getDBContext().newQuery( QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYCOMPANYID, aiidx, null );
	}
	
	public static String[][] genCtgUdlUserDefinedLogsGetbynamecontaineridtype( AustinContext ctx, int companyid, String name, int containerid, String type ) throws AustinException
	{
		return (String[][]) genCtgUdlUserDefinedLogsGetbynamecontaineridtypeQ( ctx, companyid, name, containerid, type ).execute();
	}
	
	public static IQuery genCtgUdlUserDefinedLogsGetbynamecontaineridtypeQ( AustinContext ctx, int companyid, String name, int containerid, String type )
	{
		// The strings name and type are paired with the ints companyid and containerid. Each array
		// keeps its own order, independent of the parameter list.
		String[] as = { name, type };
		int[] aiidx = { companyid, containerid };
		return ctx.getDBContext().newQuery( QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYNAMECONTAINERIDTYPE, aiidx, as );
	}
	
	public static String[][] genCtgUdlUserDefinedLogsGetbyid( AustinContext ctx, int companyid, int id ) throws AustinException
	{
		return (String[][]) genCtgUdlUserDefinedLogsGetbyidQ( ctx, companyid, id ).execute();
	}
	
	public static IQuery genCtgUdlUserDefinedLogsGetbyidQ( AustinContext ctx, int companyid, int id )
	{
		int[] aiidx = { companyid, id };
		return ctx.getDBContext().newQuery( QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYID, aiidx, null );
	}
	
	public static String[][] genCtgUdlUserDefinedLogsGetbycontaineridcontainertype( AustinContext ctx, int companyid, int containerid, String containertype ) throws AustinException
	{
		return (String[][]) genCtgUdlUserDefinedLogsGetbycontaineridcontainertypeQ( ctx, companyid, containerid, containertype ).execute();
	}
	
	public static IQuery genCtgUdlUserDefinedLogsGetbycontaineridcontainertypeQ( AustinContext ctx, int companyid, int containerid, String containertype )
	{
		// Here containertype is the only string, and companyid and containerid are the ints.
		String[] as = { containertype };
		int[] aiidx = { companyid, containerid };
		return ctx.getDBContext().newQuery( QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYCONTAINERIDCONTAINERTYPE, aiidx, as );
	}
	
	public static int genCtgUdlUserDefinedLogsDelbycompanyid( AustinContext ctx, int companyid ) throws AustinException
	{
		int[] aiidx = { companyid };
		return ctx.getDBContext().executeUpdate( QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_DELBYCOMPANYID, aiidx, null );
	}
	
	public static int genCtgUdlUserDefinedLogsDelbyid( AustinContext ctx, int companyid, int id ) throws AustinException
	{
		int[] aiidx = { companyid, id };
		return ctx.getDBContext().executeUpdate( QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_DELBYID, aiidx, null );
	}
	
	public static int genCtgUdlUserDefinedLogsDelbycontaineridcontainertype( AustinContext ctx, int companyid, int containerid, String containertype ) throws AustinException
	{
		// The same bindings as the container lookup query, but run as an update.
		String[] as = { containertype };
		int[] aiidx = { companyid, containerid };
		return ctx.getDBContext().executeUpdate( QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_DELBYCONTAINERIDCONTAINERTYPE, aiidx, as );
	}
	// </implements>

	
	//---------------------------------------------------------------------------------
	// <implements name="AUSTIN_CTG_ULE_USER_LOG_ENTRIES">
	public static int genCtgUleUserLogEntry_insert( AustinContext ctx, Date date, String description, int dtlteid, String entryType, int companyid, String username, int isQuerying ) throws AustinException
	{
		// The date is sent as text, formatted by the context's date formatter with seconds, not as
		// a Date object. A change to that formatter changes what is stored.
		String[] as = { ctx.getDateContext().formatDateTimeWithSeconds( date ), description, entryType, username };
		// In this table companyid is not the first int. dtlteid comes first and companyid second,
		// which is the reverse of every other table in this class.
		int[] aiidx = { dtlteid, companyid, isQuerying };
		return ctx.getDBContext().executeUpdate( QueryXML.GEN_CTG_ULE_USER_LOG_ENTRY__INSERT, aiidx, as );
	}
	
	public static String[][] genCtgUleUserLogEntry_getsequence( AustinContext ctx ) throws AustinException
	{
		return (String[][]) genCtgUleUserLogEntry_getsequenceQ( ctx ).execute();
	}
	
	public static IQuery genCtgUleUserLogEntry_getsequenceQ( AustinContext ctx )
	{
		// As with the other getsequence query, nothing is bound and both arrays are null.
		return ctx.getDBContext().newQuery( QueryXML.GEN_CTG_ULE_USER_LOG_ENTRY__GETSEQUENCE, null, null );
	}
	
	public static int genCtgUleUserLogEntry_insertall( AustinContext ctx, int id, Date date, String description, int dtlteid, String entryType, int companyid, String username, int isQuerying ) throws AustinException
	{
		// The formatting here must match insert so that rows written by either path hold the same
		// date text.
		String[] as = { ctx.getDateContext().formatDateTimeWithSeconds( date ), description, entryType, username };
		// Compared with insert, the caller-supplied id takes the first int slot, ahead of dtlteid
		// and companyid. The string array is the same as in insert.
		int[] aiidx = { id, dtlteid, companyid, isQuerying };
		return ctx.getDBContext().executeUpdate( QueryXML.GEN_CTG_ULE_USER_LOG_ENTRY__INSERTALL, aiidx, as );
	}
	
	public static String[][] genCtgUleUserLogEntry_getbylogtableid( AustinContext ctx, int dtlteid ) throws AustinException
	{
		return (String[][]) genCtgUleUserLogEntry_getbylogtableidQ( ctx, dtlteid ).execute();
	}
	
	public static IQuery genCtgUleUserLogEntry_getbylogtableidQ( AustinContext ctx, int dtlteid )
	{
		int[] aiidx = { dtlteid };
		return ctx.getDBContext().newQuery( QueryXML.GEN_CTG_ULE_USER_LOG_ENTRY__GETBYLOGTABLEID, aiidx, null );
	}
	
	public static String[][] genCtgUleUserLogEntry_getbyentryidentrytype( AustinContext ctx, int dtlteid, String entryType ) throws AustinException
	{
		return (String[][]) genCtgUleUserLogEntry_getbyentryidentrytypeQ( ctx, dtlteid, entryType ).execute();
	}
	
	public static IQuery genCtgUleUserLogEntry_getbyentryidentrytypeQ( AustinContext ctx, int dtlteid, String entryType )
	{
		// entryType is the only string. dtlteid is the only int and stands without companyid.
		String[] as = { entryType };
		int[] aiidx = { dtlteid };
		return ctx.getDBContext().newQuery( QueryXML.GEN_CTG_ULE_USER_LOG_ENTRY__GETBYENTRYIDENTRYTYPE, aiidx, as );
	}
	
	public static int genCtgUleUserLogEntry_delbyid( AustinContext ctx, int id ) throws AustinException
	{
		int[] aiidx = { id };
		// This delete is keyed by id alone, with no companyid bound.
		return ctx.getDBContext().executeUpdate( QueryXML.GEN_CTG_ULE_USER_LOG_ENTRY__DELBYID, aiidx, null );
	}
	
	public static int genCtgUleUserLogEntry_delbyentryidentrytype( AustinContext ctx, int dtlteid, String entryType ) throws AustinException
	{
		String[] as = { entryType };
		int[] aiidx = { dtlteid };
		return ctx.getDBContext().executeUpdate( QueryXML.GEN_CTG_ULE_USER_LOG_ENTRY__DELBYENTRYIDENTRYTYPE, aiidx, as );
	}
	// </implements>

	
	//---------------------------------------------------------------------------------
	// <implements name="CTG_TMT_TEST_MULTI_ROW">
	public static int genCtgTmtTestMultiRowInsert( AustinContext ctx, int companyid, int itemid, int versionid, int id, String name, double nullableDouble, String description, Date date,  int flagNameIsNull, int flagNullableDoubleIsNull, int flagDescriptionIsNull, int flagDateIsNull, int flagUniqueIsNull ) throws AustinException
	{
		// Double.MIN_VALUE is the null marker for nullableDouble, and only that exact value maps
		// to a null string. It is the smallest positive double, not the most negative, so zero and
		// negative inputs are still written as numbers. This null marker is separate from
		// flagNullableDoubleIsNull, and both travel to the statement.
		String[] as = { name, ((nullableDouble==Double.MIN_VALUE)? (String)null : Double.toString( nullableDouble )), description, ctx.getDateContext().formatDateTimeWithSeconds( date ) };
		// Nine ints are bound in this order: four ids, then the five null flags in the same order
		// as the string slots, with flagUniqueIsNull last. Inserting or moving an entry shifts
		// every later binding.
		int[] aiidx = { companyid, itemid,  versionid, id, flagNameIsNull, flagNullableDoubleIsNull, flagDescriptionIsNull, flagDateIsNull, flagUniqueIsNull };
		return ctx.getDBContext().executeUpdate( QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_INSERT, aiidx, as );
	}
	
	public static int genCtgTmtTestMultiRowDelbyitem( AustinContext ctx, int companyid, int itemid ) throws AustinException
	{
		// No version is bound, so this statement's filter covers every version of the item.
		int[] aiidx = { companyid, itemid };
		return ctx.getDBContext().executeUpdate( QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_DELBYITEM, aiidx, null );
	}
	
	public static int genCtgTmtTestMultiRowDelbyitemversion( AustinContext ctx, int companyid, int itemid, int versionid, int newestVersionId ) throws AustinException
	{
		int[] aiidx = { companyid, itemid, versionid, newestVersionId };
		// newestVersionId is bound as a fourth int after versionid. Both values must be in this
		// order for the statement to see them correctly.
		return ctx.getDBContext().executeUpdate( QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_DELBYITEMVERSION, aiidx, null );
	}
	// </implements>
	

}

// end of file
