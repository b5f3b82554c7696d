package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import java.util.Date;

/**
 * Static helpers that run catalog, file and version queries and their update or delete counterparts.
 */
public class QueryExec { 


	/**
	 * Every helper binds ints and strings in two separate arrays. The element order in each must
	 * match the placeholders of the named QueryXML statement, and companyId is always int 0. A
	 * reordered array still compiles but binds the wrong values. Passing null means the statement
	 * takes no parameters of that type.
	 */
	public static int genCtgCceCtlgCtlgExportDelbycompany(AustinContext ctx, int companyId) throws AustinException {
		int[] intParams = {companyId};
		// This returns the update count from executeUpdate, as the other delete and update helpers
		// here do.
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_DELBYCOMPANY, intParams, null);
	}
	public static int genCtgCceCtlgCtlgExportDelbyid(AustinContext ctx, int companyId, int id) throws AustinException {
		int[] intParams = {companyId, id};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_DELBYID, intParams, null);
	}
	public static int genCtgCceCtlgCtlgExportDelbysourcecatalogid(AustinContext ctx, int companyId, int sourcecatalogid) throws AustinException {
		int[] intParams = {companyId, sourcecatalogid};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_DELBYSOURCECATALOGID, intParams, null);
	}
	public static int genCtgCceCtlgCtlgExportDelbydestinationcatalogid(AustinContext ctx, int companyId, int destinationcatalogid) throws AustinException {
		int[] intParams = {companyId, destinationcatalogid};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_DELBYDESTINATIONCATALOGID, intParams, null);
	}
	/**
	 * versionid2 is bound as int 2, after the row id.
	 */
	public static int genCtgCceCtlgCtlgExportUpdversionid2byid(AustinContext ctx, int companyId, int id, int versionid2) throws AustinException {
		int[] intParams = {companyId, id, versionid2};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_UPDVERSIONID2BYID, intParams, null);
	}
	public static String[][] genCtgCceCtlgCtlgExportGetbysourcecatalogid(AustinContext ctx, int companyId, int sourcecatalogid) throws AustinException {
		// The cast assumes the query yields a String[][]. Any other result type throws
		// ClassCastException here, not in the caller.
		return (String[][]) genCtgCceCtlgCtlgExportGetbysourcecatalogidQ(ctx,companyId,sourcecatalogid).execute();
	}
	/**
	 * This returns the query without executing it, so callers can run it later. The wrapper above
	 * is the form that executes at once.
	 */
	public static IQuery genCtgCceCtlgCtlgExportGetbysourcecatalogidQ(AustinContext ctx,int companyId, int sourcecatalogid) {
		int[] intParams = {companyId, sourcecatalogid};
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYSOURCECATALOGID, intParams, null);
	}
	public static String[][] genCtgCceCtlgCtlgExportGetbydestinationcatalogid(AustinContext ctx, int companyId, int destinationcatalogid) throws AustinException {
		return (String[][]) genCtgCceCtlgCtlgExportGetbydestinationcatalogidQ(ctx,companyId,destinationcatalogid).execute();
	}
	public static IQuery genCtgCceCtlgCtlgExportGetbydestinationcatalogidQ(AustinContext ctx,int companyId, int destinationcatalogid) {
		int[] intParams = {companyId, destinationcatalogid};
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYDESTINATIONCATALOGID, intParams, null);
	}
	public static String[][] genCtgCceCtlgCtlgExportGetbycompany(AustinContext ctx, int companyId) throws AustinException {
		return (String[][]) genCtgCceCtlgCtlgExportGetbycompanyQ(ctx,companyId).execute();
	}
	public static IQuery genCtgCceCtlgCtlgExportGetbycompanyQ(AustinContext ctx,int companyId) {
		int[] intParams = {companyId};
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYCOMPANY, intParams, null);
	}
	public static String[][] genCtgCceCtlgCtlgExportGetbyid(AustinContext ctx, int companyId, int id) throws AustinException {
		return (String[][]) genCtgCceCtlgCtlgExportGetbyidQ(ctx,companyId,id).execute();
	}
	public static IQuery genCtgCceCtlgCtlgExportGetbyidQ(AustinContext ctx,int companyId, int id) {
		int[] intParams = {companyId, id};
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYID, intParams, null);
	}
	public static String[][] genCtgCceCtlgCtlgExportGetbyname(AustinContext ctx, int companyId, String name) throws AustinException {
		return (String[][]) genCtgCceCtlgCtlgExportGetbynameQ(ctx,companyId,name).execute();
	}
	public static IQuery genCtgCceCtlgCtlgExportGetbynameQ(AustinContext ctx,int companyId, String name) {
		// name is the only string and companyId the only int.
		String[] stringParams = {name};
		int[] intParams = {companyId};
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYNAME, intParams, stringParams);
	}


	// FI2_FILE queries
	
	/**
	 * Inserts a new row in the FILE table. 
	 * @param ctx the context.
	 * @return the update count.
	 * @throws AustinException on exception. 
	 */
	public static int genCtgFi2FileInsert(AustinContext ctx, int companyid, Date csvDate, String fileName) throws AustinException {
		// csvDate is formatted to text, so it binds as string 0, ahead of fileName. The int array
		// holds only companyid.
		String[] stringParams = {ctx.getDateContext().formatDateTimeWithSeconds(csvDate), fileName};
		int[] intParams = {companyid};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_FI2_FILE_INSERT, intParams, stringParams);
	}
	public static String[][] genCtgFi2FileGetsequence(AustinContext ctx) throws AustinException {
		return (String[][]) genCtgFi2FileGetsequenceQ(ctx).execute();
	}
	public static IQuery genCtgFi2FileGetsequenceQ(AustinContext ctx) {
		// Both arrays are null because the sequence query takes no parameters. It is the only kind
		// of query here not scoped by a company id.
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_FI2_FILE_GETSEQUENCE, null, null);
	}
	/**
	 * Unlike Insert, the caller supplies id, bound as int 1 after companyid. The string layout is
	 * the same as in Insert.
	 */
	public static int genCtgFi2FileInsertall(AustinContext ctx, int companyid, int id, Date csvDate, String fileName) throws AustinException {
		String[] stringParams = {ctx.getDateContext().formatDateTimeWithSeconds(csvDate), fileName};
		int[] intParams = {companyid, id};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_FI2_FILE_INSERTALL, intParams, stringParams);
	}
	public static int genCtgFi2FileDelbyid(AustinContext ctx, int companyid, int id) throws AustinException {
		int[] intParams = {companyid, id};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_FI2_FILE_DELBYID, intParams, null);
	}
	public static String[][] genCtgFi2FileGetbycompany(AustinContext ctx, int companyid) throws AustinException {
		return (String[][]) genCtgFi2FileGetbycompanyQ(ctx,companyid).execute();
	}
	public static IQuery genCtgFi2FileGetbycompanyQ(AustinContext ctx, int companyid) {
		int[] intParams = {companyid};
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_FI2_FILE_GETBYCOMPANY, intParams, null);
	}
	public static String[][] genCtgFi2FileGetbyid(AustinContext ctx, int companyid, int id) throws AustinException {
		return (String[][]) genCtgFi2FileGetbyidQ(ctx,companyid,id).execute();
	}
	public static IQuery genCtgFi2FileGetbyidQ(AustinContext ctx, int companyid, int id) {
		int[] intParams = {companyid, id};
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_FI2_FILE_GETBYID, intParams, null);
	}
	public static String[][] genCtgFi2FileGetbytype(AustinContext ctx, int companyid, String filetype) throws AustinException {
		return (String[][]) genCtgFi2FileGetbytypeQ(ctx,companyid,filetype).execute();
	}
	public static IQuery genCtgFi2FileGetbytypeQ(AustinContext ctx, int companyid, String filetype) {
		// filetype binds as the only string, with companyid as the only int.
		String[] stringParams = {filetype};
		int[] intParams = {companyid};
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_FI2_FILE_GETBYTYPE, intParams, stringParams);
	}

	// FIA_FILE_ATTRIBUTE queries

	public static int genCtgFiaFileAttributeInsert(AustinContext ctx, int companyId, int fileId, String attributeName, String attributeValue) throws AustinException {
		// The strings are {attributeName, attributeValue} and the ints are {companyId, fileId}.
		// Setattribute binds the same layout even though its signature puts attributeName first.
		String[] stringParams = {attributeName, attributeValue};
		int[] intParams = {companyId, fileId};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_FIA_FILE_ATTRIBUTE_INSERT, intParams, stringParams);
	}

	public static int genCtgFiaFileAttributeDelbynamefile(AustinContext ctx, int companyId, int fileId, String attributeName) throws AustinException {
		// attributeName is the only string. Both ids are needed to pick the row set.
		String[] stringParams = {attributeName};
		int[] intParams = {companyId, fileId};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_FIA_FILE_ATTRIBUTE_DELBYNAMEFILE, intParams, stringParams);
	}

	public static int genCtgFiaFileAttributeDelbyfile(AustinContext ctx, int companyId, int fileId) throws AustinException {
		int[] intParams = {companyId, fileId};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_FIA_FILE_ATTRIBUTE_DELBYFILE, intParams, null);
	}
	
	public static String[][] genCtgFiaFileAttributeGetbynamefile(AustinContext ctx, int companyId, int fileId, String attributeName) throws AustinException {
		return (String[][]) genCtgFiaFileAttributeGetbynamefileQ(ctx, companyId, fileId, attributeName).execute();
	}

	public static IQuery genCtgFiaFileAttributeGetbynamefileQ(AustinContext ctx, int companyId, int fileId, String attributeName) {
		String[] stringParams = {attributeName};
		int[] intParams = {companyId, fileId};
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_FIA_FILE_ATTRIBUTE_GETBYNAMEFILE, intParams, stringParams);
	}

	public static String[][] genCtgFiaFileAttributeGetbyfile(AustinContext ctx, int companyId, int fileId) throws AustinException {
		return (String[][]) genCtgFiaFileAttributeGetbyfileQ(ctx,companyId,fileId).execute();
	}
	
	public static IQuery genCtgFiaFileAttributeGetbyfileQ(AustinContext ctx, int companyId, int fileId) {
		int[] intParams = {companyId, fileId};
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_FIA_FILE_ATTRIBUTE_GETBYFILE, intParams, null);
	}
	
	/**
	 * The signature takes attributeName before the ids, but binding is by type: attributeName is
	 * string 0 and attributeValue string 1, while companyId and fileId are ints 0 and 1. If the
	 * signature is rearranged, keep both arrays in this order.
	 */
	public static int genCtgFiaFileAttributeSetattribute(AustinContext ctx, String attributeName, int companyId, int fileId, String attributeValue) throws AustinException {
		String[] stringParams = {attributeName, attributeValue};
		int[] intParams = {companyId, fileId};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_FIA_FILE_ATTRIBUTE_SETATTRIBUTE, intParams, stringParams);
	}

	
	// CTG_CATALOG queries

	public static int genCtgCtgCatalogInsert(AustinContext ctx, int companyid, String name, String catalog_type, int id_ccd_owner) throws AustinException {
		// The signature interleaves the types. Binding gives strings {name, catalog_type} and ints
		// {companyid, id_ccd_owner}.
		String[] stringParams = {name, catalog_type};
		int[] intParams = {companyid, id_ccd_owner};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CTG_CATALOG_INSERT, intParams, stringParams);
	}
	public static String[][] genCtgCtgCatalogGetsequence(AustinContext ctx) throws AustinException {
		return (String[][]) genCtgCtgCatalogGetsequenceQ(ctx).execute();
	}
	public static IQuery genCtgCtgCatalogGetsequenceQ(AustinContext ctx) {
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CTG_CATALOG_GETSEQUENCE, null, null);
	}
	/**
	 * id is bound between companyid and id_ccd_owner, so it is int 1 and the owner moves to int 2.
	 * The strings are the same as in Insert.
	 */
	public static int genCtgCtgCatalogInsertall(AustinContext ctx, int companyid, int id, String name, String catalog_type, int id_ccd_owner) throws AustinException {
		String[] stringParams = {name, catalog_type};
		int[] intParams = {companyid, id, id_ccd_owner};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CTG_CATALOG_INSERTALL, intParams, stringParams);
	}
	public static int genCtgCtgCatalogDelbyid(AustinContext ctx, int companyid, int id) throws AustinException {
		int[] intParams = {companyid, id};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CTG_CATALOG_DELBYID, intParams, null);
	}
	/**
	 * name leads the signature but is the only string. companyid and id are ints 0 and 1.
	 */
	public static int genCtgCtgCatalogUpdbyid(AustinContext ctx, String name, int companyid, int id) throws AustinException {
		String[] stringParams = {name};
		int[] intParams = {companyid, id};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CTG_CATALOG_UPDBYID, intParams, stringParams);
	}
	/**
	 * id_ccd_owner is bound as int 2, after the row id. name is still the only string.
	 */
	public static int genCtgCtgCatalogUpdctgnameobgbyid(AustinContext ctx, String name, int companyid, int id, int id_ccd_owner) throws AustinException {
		String[] stringParams = {name};
		int[] intParams = {companyid, id, id_ccd_owner};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CTG_CATALOG_UPDCTGNAMEOBGBYID, intParams, stringParams);
	}
	public static String[][] genCtgCtgCatalogGetbyid(AustinContext ctx, int companyid, int id) throws AustinException {
		return (String[][]) genCtgCtgCatalogGetbyidQ(ctx,companyid,id).execute();
	}
	public static IQuery genCtgCtgCatalogGetbyidQ(AustinContext ctx, int companyid, int id) {
		int[] intParams = {companyid, id};
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CTG_CATALOG_GETBYID, intParams, null);
	}
	public static String[][] genCtgCtgCatalogGetbyname(AustinContext ctx, int companyid, String name) throws AustinException {
		return (String[][]) genCtgCtgCatalogGetbynameQ(ctx,companyid,name).execute();
	}
	public static IQuery genCtgCtgCatalogGetbynameQ(AustinContext ctx, int companyid, String name) {
		String[] stringParams = {name};
		int[] intParams = {companyid};
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CTG_CATALOG_GETBYNAME, intParams, stringParams);
	}
	public static String[][] genCtgCtgCatalogGetbytype(AustinContext ctx, int companyid, String catalog_type) throws AustinException {
		return (String[][]) genCtgCtgCatalogGetbytypeQ(ctx,companyid,catalog_type).execute();
	}
	public static IQuery genCtgCtgCatalogGetbytypeQ(AustinContext ctx, int companyid, String catalog_type) {
		String[] stringParams = {catalog_type};
		int[] intParams = {companyid};
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CTG_CATALOG_GETBYTYPE, intParams, stringParams);
	}
	public static String[][] genCtgCtgCatalogGetbycompany(AustinContext ctx, int companyid) throws AustinException {
		return (String[][]) genCtgCtgCatalogGetbycompanyQ(ctx,companyid).execute();
	}
	public static IQuery genCtgCtgCatalogGetbycompanyQ(AustinContext ctx, int companyid) {
		int[] intParams = {companyid};
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CTG_CATALOG_GETBYCOMPANY, intParams, null);
	}

	// CAA_CATALOG_ATTRIBUTES queries

	public static int genCtgCaaCatalogAttributesInsert(AustinContext ctx, int companyId, int catalogId, String attributeName, String attributeValue, int catalogVersion, int insert) throws AustinException {
		// The insert flag is the last int, after catalogVersion. Delbycatalogversion,
		// Getbycatalogversion, Getbyidname and Getbyall bind the same four ints in the same order.
		String[] stringParams = {attributeName, attributeValue};
		int[] intParams = {companyId, catalogId, catalogVersion, insert};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_INSERT, intParams, stringParams);
	}

	public static int genCtgCaaCatalogAttributesDelbycatalogid(AustinContext ctx, int companyId, int catalogId) throws AustinException {
		int[] intParams = {companyId, catalogId};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_DELBYCATALOGID, intParams, null);
	}

	public static int genCtgCaaCatalogAttributesDelbycatalogversion(AustinContext ctx, int companyId, int catalogId, int catalogVersion, int insert) throws AustinException {
		int[] intParams = {companyId, catalogId, catalogVersion, insert};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_DELBYCATALOGVERSION, intParams, null);
	}

	public static int genCtgCaaCatalogAttributesDelbynamevalue(AustinContext ctx, int companyId, String attributeName, String attributeValue) throws AustinException {
		// companyId is the only int, so no catalog id or version is bound for this delete. The
		// match rests on the name and value strings.
		String[] stringParams = {attributeName, attributeValue};
		int[] intParams = {companyId};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_DELBYNAMEVALUE, intParams, stringParams);
	}

	public static String[][] genCtgCaaCatalogAttributesGetbycatalogversion(AustinContext ctx, int companyId, int catalogId, int catalogVersion, int insert) throws AustinException {
		return (String[][]) genCtgCaaCatalogAttributesGetbycatalogversionQ(ctx, companyId, catalogId, catalogVersion, insert).execute();
	}

	public static IQuery genCtgCaaCatalogAttributesGetbycatalogversionQ(AustinContext ctx, int companyId, int catalogId, int catalogVersion, int insert) {
		int[] intParams = {companyId, catalogId, catalogVersion, insert};
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYCATALOGVERSION, intParams, null);
	}
	
	public static String[][] genCtgCaaCatalogAttributesGetbynamevalueversion(AustinContext ctx, int companyId, String attributeName, String attributeValue, int catalogId, int catalogVersion) throws AustinException {
		return (String[][]) genCtgCaaCatalogAttributesGetbynamevalueversionQ(ctx, companyId, attributeName, attributeValue, catalogId, catalogVersion).execute();
	}

	/**
	 * The signature lists the strings before catalogId, but each type binds in its own order. The
	 * ints are {companyId, catalogId, catalogVersion} and the strings are {attributeName,
	 * attributeValue}.
	 */
	public static IQuery genCtgCaaCatalogAttributesGetbynamevalueversionQ(AustinContext ctx, int companyId, String attributeName, String attributeValue, int catalogId, int catalogVersion) {
		String[] stringParams = {attributeName, attributeValue};
		int[] intParams = {companyId, catalogId, catalogVersion};
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYNAMEVALUEVERSION, intParams, stringParams);
	}

	public static String[][] genCtgCaaCatalogAttributesGetbyidname(AustinContext ctx, int companyId, int catalogId, String attributeName, int catalogVersion, int insert) throws AustinException {
		return (String[][]) genCtgCaaCatalogAttributesGetbyidnameQ(ctx, companyId, catalogId, attributeName, catalogVersion, insert).execute();
	}

	public static IQuery genCtgCaaCatalogAttributesGetbyidnameQ(AustinContext ctx, int companyId, int catalogId, String attributeName, int catalogVersion, int insert) {
		// attributeName sits between the ids in the signature but is the sole string. The four
		// ints keep the shared catalog-version layout.
		String[] stringParams = {attributeName};
		int[] intParams = {companyId, catalogId, catalogVersion, insert};
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYIDNAME, intParams, stringParams);
	}

	public static String[][] genCtgCaaCatalogAttributesGetbyall(AustinContext ctx, int companyId, int catalogId, String attributeName, String attributeValue, int catalogVersion, int insert) throws AustinException {
		return (String[][]) genCtgCaaCatalogAttributesGetbyallQ(ctx, companyId, catalogId, attributeName, attributeValue, catalogVersion, insert).execute();
	}

	public static IQuery genCtgCaaCatalogAttributesGetbyallQ(AustinContext ctx, int companyId, int catalogId, String attributeName, String attributeValue, int catalogVersion, int insert) {
		// Both attribute strings are bound here, in name then value order, and the full four-int
		// layout follows.
		String[] stringParams = {attributeName, attributeValue};
		int[] intParams = {companyId, catalogId, catalogVersion, insert};
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYALL, intParams, stringParams);
	}

	
	// VER_VERSION queries

	public static int genCtgVerVersionInsert(AustinContext ctx, int companyid, int objectid, String otype, String name, String displayname, Date creationtime) throws AustinException {
		// The creation time becomes text through the date context, with seconds. It binds as the
		// fourth string, after otype, name and displayname. In the file inserts the formatted date
		// is string 0 instead.
		String[] stringParams = {otype, name, displayname, ctx.getDateContext().formatDateTimeWithSeconds(creationtime)};
		int[] intParams = {companyid, objectid};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_VER_VERSION_INSERT, intParams, stringParams);
	}

	public static String[][] genCtgVerVersionGetsequence(AustinContext ctx) throws AustinException {
		return (String[][]) genCtgVerVersionGetsequenceQ(ctx).execute();
	}
	public static IQuery genCtgVerVersionGetsequenceQ(AustinContext ctx) {
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_VER_VERSION_GETSEQUENCE, null, null);
	}
	public static int genCtgVerVersionInsertall(AustinContext ctx, int companyid, int objectid, String otype, int id, String name, String displayname, Date creationtime) throws AustinException {
		// id is int 2, after objectid. The strings, including the formatted date in the fourth
		// slot, match Insert.
		String[] stringParams = {otype, name, displayname, ctx.getDateContext().formatDateTimeWithSeconds(creationtime)};
		int[] intParams = {companyid, objectid, id};
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_VER_VERSION_INSERTALL, intParams, stringParams);
	}
	public static String[][] genCtgVerVersionGetbycompany(AustinContext ctx, int companyid) throws AustinException {
		return (String[][]) genCtgVerVersionGetbycompanyQ(ctx,companyid).execute();
	}
	public static IQuery genCtgVerVersionGetbycompanyQ(AustinContext ctx, int companyid) {
		int[] intParams = {companyid};
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_VER_VERSION_GETBYCOMPANY, intParams, null);
	}
	public static String[][] genCtgVerVersionGetbyobjecttype(AustinContext ctx, int companyid, String otype) throws AustinException {
		return (String[][]) genCtgVerVersionGetbyobjecttypeQ(ctx,companyid,otype).execute();
	}
	public static IQuery genCtgVerVersionGetbyobjecttypeQ(AustinContext ctx, int companyid, String otype) {
		String[] stringParams = {otype};
		int[] intParams = {companyid};
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_VER_VERSION_GETBYOBJECTTYPE, intParams, stringParams);
	}
	/**
	 * This forwards companyid, objectid and otype, in that order, to the query-building form.
	 */
	public static String[][] genCtgVerVersionGetbyobjectidtype(AustinContext ctx, int companyid, int objectid, String otype) throws AustinException {
		return (String[][]) genCtgVerVersionGetbyobjectidtypeQ(ctx,companyid,objectid,otype).execute();
	}
}
