package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/**
 * Static wrappers that pair a QueryXML statement key with its arguments and hand both to the
 * context's DB context. Ints and strings travel in two separate arrays, so each statement receives
 * two ordered lists rather than the Java parameter order. A side with no values is passed as null.
 * Methods ending in Q only build the IQuery, and nothing runs until the caller executes it. The
 * matching method without Q executes at once and casts the result to String[][]; that cast throws
 * ClassCastException if execute returns anything else.
 */
public class QueryExec {

	/**
	 * Builds the query only. The role id is the single int, and the attribute name is the single
	 * string.
	 */
	public static IQuery genSecRatRoleAttributesGetbyroleidnameQ(AustinContext cntxt, int roleid_i, String role_attrib_name_s) {
		String[] params_as = { role_attrib_name_s };
		int[] params_ai = {roleid_i};
		
		return cntxt.getDBContext().newQuery(QueryXML.GEN_SEC_RAT_ROLE_ATTRIBUTES_GETBYROLEIDNAME, params_ai, params_as);
	}
	
	/**
	 * Executes the Q variant immediately. Company id then role id go as ints, and the attribute
	 * name travels alone as a string.
	 */
	public static String[][] genSecRatRoleAttributesGetbycompanyidroleidname(AustinContext cntxt, int company_id_i, int roleid_i, String role_attrib_name_s) throws AustinException {
		return (String[][])genSecRatRoleAttributesGetbycompanyidroleidnameQ(cntxt, company_id_i, roleid_i, role_attrib_name_s).execute();
	}

	public static IQuery genSecRatRoleAttributesGetbycompanyidroleidnameQ(AustinContext cntxt, int company_id_i, int roleid_i, String role_attrib_name_s) {
		String[] params_as = { role_attrib_name_s };
		int[] params_ai = {company_id_i, roleid_i};
		
		return cntxt.getDBContext().newQuery(QueryXML.GEN_SEC_RAT_ROLE_ATTRIBUTES_GETBYCOMPANYIDROLEIDNAME, params_ai, params_as);
	}

	/**
	 * Returns whatever executeUpdate returns. The ints are company, role, user in that order, and
	 * the role name is the only string, so reordering either array changes which value each slot
	 * receives.
	 */
	public static int genSecUrmUserRoleMapInsert(AustinContext cntxt, int company_id_i, int roleid_i, int userid_i, String rolename_s) throws AustinException {
		String[] params_as = { rolename_s };
		int[] params_ai = {company_id_i, roleid_i, userid_i};
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_INSERT, params_ai, params_as);
	}
	/**
		Purpose:	Delete all user role mappings for a specific company.
						
	*/
	public static int genSecUrmUserRoleMapDelbycompany(AustinContext cntxt, int company_id_i) throws AustinException {
		// The company id is the only argument, so the string side is null and every mapping for
		// that company is targeted.
		int[] params_ai = {company_id_i};
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_DELBYCOMPANY, params_ai, null);
	}
	/**
		Purpose:	Delete all user role mappings for a specific company, role and user.
						
	*/
	public static int genSecUrmUserRoleMapDelbycompanyroleuser(AustinContext cntxt, int company_id_i, int roleid_i, int userid_i) throws AustinException {
		// Ints in the order company, role, user. All three are ints, so swapping two ids still
		// compiles but binds each value to a different slot.
		int[] params_ai = {company_id_i, roleid_i, userid_i};
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_DELBYCOMPANYROLEUSER, params_ai, null);
	}
	/**
		Purpose:	Delete all user role mappings for a specific company for a specific user
						
	*/
	public static int genSecUrmUserRoleMapDelbycompanyuser(AustinContext cntxt, int company_id_i, int userid_i) throws AustinException {
		// Company then user as ints; no strings.
		int[] params_ai = {company_id_i, userid_i};
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_DELBYCOMPANYUSER, params_ai, null);
	}
	/**
		Purpose:	Delete all user role mappings for a specific user
						
	*/
	public static int genSecUrmUserRoleMapDelbyuser(AustinContext cntxt, int userid_i) throws AustinException {
		// The user id alone, so mappings for that user are removed across every company.
		int[] params_ai = {userid_i};
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_DELBYUSER, params_ai, null);
	}
	/**
		Purpose:	Get all the user role mappings for a specific company.
						
	*/
	public static String[][] genSecUrmUserRoleMapGetbycompany(AustinContext cntxt, int company_id_i) throws AustinException {
		// Executes immediately. Call genSecUrmUserRoleMapGetbycompanyQ to hold the query
		// unexecuted.
		return (String[][])genSecUrmUserRoleMapGetbycompanyQ(cntxt, company_id_i).execute();
	}
	/**
		Purpose:	Get all the user role mappings for a specific company.
						
	*/
	public static IQuery genSecUrmUserRoleMapGetbycompanyQ(AustinContext cntxt, int company_id_i) {
		int[] params_ai = {company_id_i};
		
		return cntxt.getDBContext().newQuery(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_GETBYCOMPANY, params_ai, null);
	}
	/**
		Purpose:	Get all the user role mappings for a specific company, role and user.
						
	*/
	public static String[][] genSecUrmUserRoleMapGetbycompanyroleuser(AustinContext cntxt, int company_id_i, int roleid_i, int userid_i) throws AustinException {
		return (String[][])genSecUrmUserRoleMapGetbycompanyroleuserQ(cntxt, company_id_i, roleid_i, userid_i).execute();
	}
	/**
		Purpose:	Get all the user role mappings for a specific company, role and user.
						
	*/
	public static IQuery genSecUrmUserRoleMapGetbycompanyroleuserQ(AustinContext cntxt, int company_id_i, int roleid_i, int userid_i) {
		int[] params_ai = {company_id_i, roleid_i, userid_i};
		
		return cntxt.getDBContext().newQuery(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_GETBYCOMPANYROLEUSER, params_ai, null);
	}
	/**
		Purpose:	Get all the user role mappings for a specific company and user
						
	*/
	public static String[][] genSecUrmUserRoleMapGetbycompanyuser(AustinContext cntxt, int company_id_i, int userid_i) throws AustinException {
		return (String[][])genSecUrmUserRoleMapGetbycompanyuserQ(cntxt, company_id_i, userid_i).execute();
	}
	/**
		Purpose:	Get all the user role mappings for a specific company and user
						
	*/
	public static IQuery genSecUrmUserRoleMapGetbycompanyuserQ(AustinContext cntxt, int company_id_i, int userid_i) {
		int[] params_ai = {company_id_i, userid_i};
		
		return cntxt.getDBContext().newQuery(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_GETBYCOMPANYUSER, params_ai, null);
	}
	/**
		Purpose:	Get all the user role mappings for a user
						
	*/
	public static String[][] genSecUrmUserRoleMapGetbyuser(AustinContext cntxt, int userid_i) throws AustinException {
		return (String[][])genSecUrmUserRoleMapGetbyuserQ(cntxt, userid_i).execute();
	}
	/**
		Purpose:	Get all the user role mappings for a user
						
	*/
	public static IQuery genSecUrmUserRoleMapGetbyuserQ(AustinContext cntxt, int userid_i) {
		int[] params_ai = {userid_i};
		
		return cntxt.getDBContext().newQuery(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_GETBYUSER, params_ai, null);
	}
	/**
		Purpose:	Get all the user role mappings for a role
						
	*/
	public static String[][] genSecUrmUserRoleMapGetbyrole(AustinContext cntxt, int roleid_i) throws AustinException {
		return (String[][])genSecUrmUserRoleMapGetbyroleQ(cntxt, roleid_i).execute();
	}
	/**
		Purpose:	Get all the user role mappings for a role
						
	*/
	public static IQuery genSecUrmUserRoleMapGetbyroleQ(AustinContext cntxt, int roleid_i) {
		int[] params_ai = {roleid_i};
		
		return cntxt.getDBContext().newQuery(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_GETBYROLE, params_ai, null);
	}
	/**
		Purpose:	Create an object type
						
	*/
	public static int genSecObtObjectTypeInsert(AustinContext cntxt, String object_name_s, String object_desc_s, String object_type_s) throws AustinException {
		// All three values are strings and the int side is null. No id is passed here;
		// genSecObtObjectTypeInsertall takes one explicitly.
		String[] params_as = { object_name_s, object_desc_s, object_type_s };
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_OBT_OBJECT_TYPE_INSERT, null, params_as);
	}
	/**
		Purpose:	Get the next sequence number for this table
						
	*/
	public static String[][] genSecObtObjectTypeGetsequence(AustinContext cntxt) throws AustinException {
		return (String[][])genSecObtObjectTypeGetsequenceQ(cntxt).execute();
	}
	/**
		Purpose:	Get the next sequence number for this table
						
	*/
	public static IQuery genSecObtObjectTypeGetsequenceQ(AustinContext cntxt) {
		// Takes no arguments, so both lists are null.
		return cntxt.getDBContext().newQuery(QueryXML.GEN_SEC_OBT_OBJECT_TYPE_GETSEQUENCE, null, null);
	}
	/**
		Purpose:	Create an object type with the given object_type_id
						
	*/
	public static int genSecObtObjectTypeInsertall(AustinContext cntxt, int object_type_id_i, String object_name_s, String object_desc_s, String object_type_s) throws AustinException {
		String[] params_as = { object_name_s, object_desc_s, object_type_s };
		// The explicit id is the single int. The string list matches genSecObtObjectTypeInsert:
		// name, description, type.
		int[] params_ai = {object_type_id_i};
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_OBT_OBJECT_TYPE_INSERTALL, params_ai, params_as);
	}
	/**
		Purpose:	Delete object by object_type_id
						
	*/
	public static int genSecObtObjectTypeDelbyid(AustinContext cntxt, int object_type_id_i) throws AustinException {
		int[] params_ai = {object_type_id_i};
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_OBT_OBJECT_TYPE_DELBYID, params_ai, null);
	}
	/**
		Purpose:	Get object by object_type_name
						
	*/
	public static String[][] genSecObtObjectTypeGetbyobjecttypename(AustinContext cntxt, String object_type_name_s) throws AustinException {
		return (String[][])genSecObtObjectTypeGetbyobjecttypenameQ(cntxt, object_type_name_s).execute();
	}
	/**
		Purpose:	Get object by object_type_name
						
	*/
	public static IQuery genSecObtObjectTypeGetbyobjecttypenameQ(AustinContext cntxt, String object_type_name_s) {
		String[] params_as = { object_type_name_s };
		
		return cntxt.getDBContext().newQuery(QueryXML.GEN_SEC_OBT_OBJECT_TYPE_GETBYOBJECTTYPENAME, null, params_as);
	}
	/**
		Purpose:	Update an object type
						
	*/
	public static int genSecObtObjectTypeUpdateobjecttype(AustinContext cntxt, String object_type_name_s, String object_type_desc_s, String object_type_s) throws AustinException {
		// Strings only, in the order name, description, type. All three are Strings, so argument
		// order at the call site is not checked by the compiler.
		String[] params_as = { object_type_name_s, object_type_desc_s, object_type_s };
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_OBT_OBJECT_TYPE_UPDATEOBJECTTYPE, null, params_as);
	}

	/**
	 * The company id is a long and is bound as its decimal string, so 1234567890123L becomes
	 * "1234567890123". It sits first in the string list, and the int list is null. Every company
	 * attribute method below binds the id the same way.
	 */
	public static int genSecCotCompanyAttribInsert(AustinContext cntxt, long company_id_i, String attrib_name_s, String attrib_value_s) throws AustinException {
		String[] params_as = { Long.toString(company_id_i), attrib_name_s, attrib_value_s };
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_COT_COMPANY_ATTRIB_INSERT, null, params_as);
	}

	public static int genSecCotCompanyAttribDelbycompany(AustinContext cntxt, long company_id_i) throws AustinException {
		// The company id alone, as its decimal string.
		String[] params_as = { Long.toString(company_id_i) };
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_COT_COMPANY_ATTRIB_DELBYCOMPANY, null, params_as);
	}

	public static int genSecCotCompanyAttribDelbycompanyattribname(AustinContext cntxt, long company_id_i, String attrib_name_s) throws AustinException {
		// Company id string first, then the attribute name.
		String[] params_as = { Long.toString(company_id_i), attrib_name_s };
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_COT_COMPANY_ATTRIB_DELBYCOMPANYATTRIBNAME, null, params_as);
	}
	/**
		Purpose:	Obtain all company attributes for the provided company.
						
	*/
	public static String[][] genSecCotCompanyAttribGetbycompany(AustinContext cntxt, long company_id_i) throws AustinException {
		return (String[][])genSecCotCompanyAttribGetbycompanyQ(cntxt, company_id_i).execute();
	}
	/**
		Purpose:	Obtain all company attributes for the provided company.
						
	*/
	public static IQuery genSecCotCompanyAttribGetbycompanyQ(AustinContext cntxt, long company_id_i) {
		// Same binding as the delete by company: one string holding the decimal company id.
		String[] params_as = { Long.toString(company_id_i) };
		
		return cntxt.getDBContext().newQuery(QueryXML.GEN_SEC_COT_COMPANY_ATTRIB_GETBYCOMPANY, null, params_as);
	}

	public static String[][] genSecCotCompanyAttribGetbycompanyattribname(AustinContext cntxt, long company_id_i, String attrib_name_s) throws AustinException {
		return (String[][])genSecCotCompanyAttribGetbycompanyattribnameQ(cntxt, company_id_i, attrib_name_s).execute();
	}

	public static IQuery genSecCotCompanyAttribGetbycompanyattribnameQ(AustinContext cntxt, long company_id_i, String attrib_name_s) {
		String[] params_as = { Long.toString(company_id_i), attrib_name_s };
		
		return cntxt.getDBContext().newQuery(QueryXML.GEN_SEC_COT_COMPANY_ATTRIB_GETBYCOMPANYATTRIBNAME, null, params_as);
	}

	/**
	 * The value comes first here, ahead of the company id and the attribute name, both in the Java
	 * parameters and in the string list. Value and name are both Strings, so a caller that swaps
	 * them still compiles but writes the name as the value.
	 */
	public static int genSecCotCompanyAttribUpdate(AustinContext cntxt, String attrib_value_s, long company_id_i, String attrib_name_s) throws AustinException {
		String[] params_as = { attrib_value_s, Long.toString(company_id_i), attrib_name_s };
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_COT_COMPANY_ATTRIB_UPDATE, null, params_as);
	}
	/**
		Purpose:	Create a capability access to category.
						
	*/
	public static int genSecCapCtgAccessPrvInsert(AustinContext cntxt, int capability_id_i, int category_id_i, int priviledge_id_i, char access_flag_c) throws AustinException {
		// The char flag becomes a one-character string, so 'N' becomes "N". The three ids go into
		// the int list in parameter order: capability, category, privilege.
		String[] params_as = { String.valueOf(access_flag_c) };
		int[] params_ai = {capability_id_i, category_id_i, priviledge_id_i};
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_CAP_CTG_ACCESS_PRV_INSERT, params_ai, params_as);
	}
	/**
		Purpose:	Retrieve all category access entries associated to the given capability_id
						
	*/
	public static String[][] genSecCapCtgAccessPrvGetbycapid(AustinContext cntxt, int capability_id_i) throws AustinException {
		return (String[][])genSecCapCtgAccessPrvGetbycapidQ(cntxt, capability_id_i).execute();
	}
	/**
		Purpose:	Retrieve all category access entries associated to the given capability_id
						
	*/
	public static IQuery genSecCapCtgAccessPrvGetbycapidQ(AustinContext cntxt, int capability_id_i) {
		int[] params_ai = {capability_id_i};
		
		return cntxt.getDBContext().newQuery(QueryXML.GEN_SEC_CAP_CTG_ACCESS_PRV_GETBYCAPID, params_ai, null);
	}
	/**
		Purpose:	Delete all capability category access relation associated to the given capability_id
						
	*/
	public static int genSecCapCtgAccessPrvDelbycapid(AustinContext cntxt, int capability_id_i) throws AustinException {
		int[] params_ai = {capability_id_i};
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_CAP_CTG_ACCESS_PRV_DELBYCAPID, params_ai, null);
	}
	/**
		Purpose:	Create an object's capability associated with a role
	*/
	public static int genSecCmaCapRoleObjectMapInsert(AustinContext cntxt, int company_id_i, int capability_id_i, int role_id_i, String object_names_s) throws AustinException {
		// The object names go as one string. The ints are company, capability, role.
		String[] params_as = { object_names_s };
		int[] params_ai = {company_id_i, capability_id_i, role_id_i };
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_INSERT, params_ai, params_as);
	}
	/**
		Purpose:	Get the next sequence number for this table
						
	*/
	public static String[][] genSecCmaCapRoleObjectMapGetsequence(AustinContext cntxt) throws AustinException {
		return (String[][])genSecCmaCapRoleObjectMapGetsequenceQ(cntxt).execute();
	}
	/**
		Purpose:	Get the next sequence number for this table
						
	*/
	public static IQuery genSecCmaCapRoleObjectMapGetsequenceQ(AustinContext cntxt) {
		// No arguments, so both lists are null.
		return cntxt.getDBContext().newQuery(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETSEQUENCE, null, null);
	}
	/**
		Purpose:	Create an object's capability associated with a role
	*/
	public static int genSecCmaCapRoleObjectMapInsertall(AustinContext cntxt, int company_id_i, int capability_id_i, int role_id_i, String object_names_s, int sort_order_i) throws AustinException {
		String[] params_as = { object_names_s };
		// Same as genSecCmaCapRoleObjectMapInsert, with sort order appended as the fourth int.
		int[] params_ai = {company_id_i, capability_id_i, role_id_i, sort_order_i};
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_INSERTALL, params_ai, params_as);
	}
	/**
		Purpose:	Get objects by company id
						
	*/
	public static String[][] genSecCmaCapRoleObjectMapGetbycompany(AustinContext cntxt, int company_id_i) throws AustinException {
		return (String[][])genSecCmaCapRoleObjectMapGetbycompanyQ(cntxt, company_id_i).execute();
	}
	/**
		Purpose:	Get objects by company id
						
	*/
	public static IQuery genSecCmaCapRoleObjectMapGetbycompanyQ(AustinContext cntxt, int company_id_i) {
		int[] params_ai = {company_id_i};
		
		return cntxt.getDBContext().newQuery(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYCOMPANY, params_ai, null);
	}
	/**
		Purpose:	get objects by object name and role
	*/
	public static String[][] genSecCmaCapRoleObjectMapGetbyobjectrole(AustinContext cntxt, int company_id_i, String object_name_s, int role_id_i) throws AustinException {
		return (String[][])genSecCmaCapRoleObjectMapGetbyobjectroleQ(cntxt, company_id_i, object_name_s, role_id_i).execute();
	}
	/**
		Purpose:	get objects by object name and role
	*/
	public static IQuery genSecCmaCapRoleObjectMapGetbyobjectroleQ(AustinContext cntxt, int company_id_i, String object_name_s, int role_id_i) {
		// The object name sits between the two ids in the Java parameters, but only the ints go
		// into the int list. The statement therefore sees company then role as ints, and the name
		// as the only string.
		String[] params_as = { object_name_s };
		int[] params_ai = {company_id_i, role_id_i };
		
		return cntxt.getDBContext().newQuery(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYOBJECTROLE, params_ai, params_as);
	}

	public static String[][] genSecCmaCapRoleObjectMapGetbyobject(AustinContext cntxt, int capability_id_i, String object_name_s) throws AustinException {
		return (String[][])genSecCmaCapRoleObjectMapGetbyobjectQ(cntxt, capability_id_i, object_name_s).execute();
	}

	/**
	 * The capability id is the only int here. The object and role lookup above is keyed by company
	 * and role instead.
	 */
	public static IQuery genSecCmaCapRoleObjectMapGetbyobjectQ(AustinContext cntxt, int capability_id_i, String object_name_s) {
		String[] params_as = { object_name_s };
		int[] params_ai = {capability_id_i};
		
		return cntxt.getDBContext().newQuery(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYOBJECT, params_ai, params_as);
	}
	/**
		Purpose:	Get objects that have a role mapped
						
	*/
	public static String[][] genSecCmaCapRoleObjectMapGetbyrole(AustinContext cntxt, int role_id_i) throws AustinException {
		return (String[][])genSecCmaCapRoleObjectMapGetbyroleQ(cntxt, role_id_i).execute();
	}
	/**
		Purpose:	Get objects that have a role mapped
						
	*/
	public static IQuery genSecCmaCapRoleObjectMapGetbyroleQ(AustinContext cntxt, int role_id_i) {
		int[] params_ai = {role_id_i};
		
		return cntxt.getDBContext().newQuery(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYROLE, params_ai, null);
	}
	/**
		Purpose:	Delete objects by object name and role
	*/
	public static int genSecCmaCapRoleObjectMapDelbyobjectrole(AustinContext cntxt, int company_id_i, String object_name_s, int role_id_i) throws AustinException {
		// Same split as genSecCmaCapRoleObjectMapGetbyobjectroleQ: company then role as ints, and
		// the object name as the sole string.
		String[] params_as = { object_name_s };
		int[] params_ai = {company_id_i, role_id_i };
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_DELBYOBJECTROLE, params_ai, params_as);
	}
	/**
		Purpose:	Delete objects by object name
	*/
	public static int genSecCmaCapRoleObjectMapDelbyobject(AustinContext cntxt, int company_id_i, String object_name_s) throws AustinException {
		// The company id is the only int and the object name the only string, so every role's
		// mapping for that object within the company is targeted.
		String[] params_as = { object_name_s };
		int[] params_ai = {company_id_i};
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_DELBYOBJECT, params_ai, params_as);
	}
	/**
		Purpose:	Delete:  objects that have a role mapped
						
	*/
	public static int genSecCmaCapRoleObjectMapDelbyrole(AustinContext cntxt, int role_id_i) throws AustinException {
		// The role id alone, with no company id, so this is not limited to one company.
		int[] params_ai = {role_id_i};
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_DELBYROLE, params_ai, null);
	}
	/**
		Purpose:	Create detail links between view and category attribute.
						
	*/
	public static int genSecCvdCtgViewDetailInsert(AustinContext cntxt, int company_id_i, int view_id_i, int sub_view_id_i, int sort_order_i, char display_flag_c, int category_attrib_id_i) throws AustinException {
		// The display flag becomes a one-character string. The category attribute id is the last
		// Java parameter and follows sort order in the int list, so the char's place in the
		// signature does not shift the int order.
		String[] params_as = { String.valueOf(display_flag_c) };
		int[] params_ai = {company_id_i, view_id_i, sub_view_id_i, sort_order_i, category_attrib_id_i};
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_CVD_CTG_VIEW_DETAIL_INSERT, params_ai, params_as);
	}
	/**
		Purpose:	Delete detail links between a view and its category attribute ids.
						
	*/
	public static int genSecCvdCtgViewDetailDelbyviewid(AustinContext cntxt, int company_id_i, int view_id_i) throws AustinException {
		// Company then view as ints. Without a sub view id, all sub views of the view are covered.
		int[] params_ai = {company_id_i, view_id_i};
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_CVD_CTG_VIEW_DETAIL_DELBYVIEWID, params_ai, null);
	}
	/**
		Purpose:	Delete detail links between a view/subview and its category attribute ids.
						
	*/
	public static int genSecCvdCtgViewDetailDelbyviewidsubview(AustinContext cntxt, int company_id_i, int view_id_i, int sub_view_id_i) throws AustinException {
		// Company, view, sub view as ints, in that order.
		int[] params_ai = {company_id_i, view_id_i, sub_view_id_i};
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_CVD_CTG_VIEW_DETAIL_DELBYVIEWIDSUBVIEW, params_ai, null);
	}
	/**
		Purpose:	Retrieve the view detail items associated to the given view_id and sub view
	*/
	public static String[][] genSecCvdCtgViewDetailGetbyviewidsubview(AustinContext cntxt, int company_id_i, int view_id_i, int sub_view_id_i) throws AustinException {
		return (String[][])genSecCvdCtgViewDetailGetbyviewidsubviewQ(cntxt, company_id_i, view_id_i, sub_view_id_i).execute();
	}
	/**
		Purpose:	Retrieve the view detail items associated to the given view_id and sub view
	*/
	public static IQuery genSecCvdCtgViewDetailGetbyviewidsubviewQ(AustinContext cntxt, int company_id_i, int view_id_i, int sub_view_id_i) {
		// Same int order as genSecCvdCtgViewDetailDelbyviewidsubview.
		int[] params_ai = {company_id_i, view_id_i, sub_view_id_i};
		
		return cntxt.getDBContext().newQuery(QueryXML.GEN_SEC_CVD_CTG_VIEW_DETAIL_GETBYVIEWIDSUBVIEW, params_ai, null);
	}
	/**
		Purpose:	Create a view and associate it to a category
						
	*/
	public static int genSecCviCtgViewInsert(AustinContext cntxt, int company_id_i, int category_id_i, String view_name_s, String view_description_s) throws AustinException {
		// Name then description as strings, and company then category as ints.
		String[] params_as = { view_name_s, view_description_s };
		int[] params_ai = {company_id_i, category_id_i};
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_CVI_CTG_VIEW_INSERT, params_ai, params_as);
	}
	/**
		Purpose:	Get the next sequence number for this table
						
	*/
	public static String[][] genSecCviCtgViewGetsequence(AustinContext cntxt) throws AustinException {
		return (String[][])genSecCviCtgViewGetsequenceQ(cntxt).execute();
	}
	/**
		Purpose:	Get the next sequence number for this table
						
	*/
	public static IQuery genSecCviCtgViewGetsequenceQ(AustinContext cntxt) {
		return cntxt.getDBContext().newQuery(QueryXML.GEN_SEC_CVI_CTG_VIEW_GETSEQUENCE, null, null);
	}
	/**
		Purpose:	Create a view and associate it to a category
						
	*/
	public static int genSecCviCtgViewInsertall(AustinContext cntxt, int company_id_i, int category_id_i, String view_name_s, String view_description_s, int sort_order_i) throws AustinException {
		String[] params_as = { view_name_s, view_description_s };
		// Same as genSecCviCtgViewInsert, with sort order as the third int.
		int[] params_ai = {company_id_i, category_id_i, sort_order_i};
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_CVI_CTG_VIEW_INSERTALL, params_ai, params_as);
	}
	/**
		Purpose:	Using the COMPANY_ID, CATEGORY_ID and OBJECT_NAME get the views that have been set up 
					for the company.
						
	*/
	public static String[][] genSecCviCtgViewGetbycmpobject(AustinContext cntxt, int company_id_i, int category_id_i, String object_name_s) throws AustinException {
		return (String[][])genSecCviCtgViewGetbycmpobjectQ(cntxt, company_id_i, category_id_i, object_name_s).execute();
	}
	/**
		Purpose:	Using the COMPANY_ID, CATEGORY_ID and OBJECT_NAME get the views that have been set up 
					for the company.
						
	*/
	public static IQuery genSecCviCtgViewGetbycmpobjectQ(AustinContext cntxt, int company_id_i, int category_id_i, String object_name_s) {
		String[] params_as = { object_name_s };
		// The object name is the only string, and company then category are the ints.
		int[] params_ai = {company_id_i, category_id_i};
		
		return cntxt.getDBContext().newQuery(QueryXML.GEN_SEC_CVI_CTG_VIEW_GETBYCMPOBJECT, params_ai, params_as);
	}
	/**
		Purpose:	Get the view by the company and view id's
	*/
	public static String[][] genSecCviCtgViewGetbyid(AustinContext cntxt, int company_id_i, int view_id_i) throws AustinException {
		return (String[][])genSecCviCtgViewGetbyidQ(cntxt, company_id_i, view_id_i).execute();
	}
	/**
		Purpose:	Get the view by the company and view id's
	*/
	public static IQuery genSecCviCtgViewGetbyidQ(AustinContext cntxt, int company_id_i, int view_id_i) {
		// Company then view as ints; the view id alone does not select the row here.
		int[] params_ai = {company_id_i, view_id_i};
		
		return cntxt.getDBContext().newQuery(QueryXML.GEN_SEC_CVI_CTG_VIEW_GETBYID, params_ai, null);
	}
	/**
		Purpose:	Search for views using the view_name and view_description
	*/
	public static String[][] genSecCviCtgViewGetbyname(AustinContext cntxt, int company_id_i, int category_id_i, String view_name_s, String view_description_s) throws AustinException {
		return (String[][])genSecCviCtgViewGetbynameQ(cntxt, company_id_i, category_id_i, view_name_s, view_description_s).execute();
	}
	/**
		Purpose:	Search for views using the view_name and view_description
	*/
	public static IQuery genSecCviCtgViewGetbynameQ(AustinContext cntxt, int company_id_i, int category_id_i, String view_name_s, String view_description_s) {
		// Name and description are both Strings and bind in that order. Swapping them at the call
		// site compiles and searches with the values reversed.
		String[] params_as = { view_name_s, view_description_s };
		int[] params_ai = {company_id_i, category_id_i};
		
		return cntxt.getDBContext().newQuery(QueryXML.GEN_SEC_CVI_CTG_VIEW_GETBYNAME, params_ai, params_as);
	}
	/**
		Purpose:	Get all views of the company
						
	*/
	public static String[][] genSecCviCtgViewGetbycmp(AustinContext cntxt, int company_id_i) throws AustinException {
		return (String[][])genSecCviCtgViewGetbycmpQ(cntxt, company_id_i).execute();
	}
	/**
		Purpose:	Get all views of the company
						
	*/
	public static IQuery genSecCviCtgViewGetbycmpQ(AustinContext cntxt, int company_id_i) {
		// The company id alone selects every view of that company.
		int[] params_ai = {company_id_i};
		
		return cntxt.getDBContext().newQuery(QueryXML.GEN_SEC_CVI_CTG_VIEW_GETBYCMP, params_ai, null);
	}
	/**
		Purpose:	Delete the view by the company / view id's
						
	*/
	public static int genSecCviCtgViewDelbyid(AustinContext cntxt, int company_id_i, int view_id_i) throws AustinException {
		// Both ids are passed, company first, with the string side null.
		int[] params_ai = {company_id_i, view_id_i};
		
		return cntxt.getDBContext().executeUpdate(QueryXML.GEN_SEC_CVI_CTG_VIEW_DELBYID, params_ai, null);
	}
}
