package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import java.util.Date;

/**
 * This class contains related queries.
 * 
 * @see QueryXML
 */

public class QueryExec {


	/************************************************************
	 * gen_ctg_agn_attr_group_node;
	 ************************************************************/
	static public int genCtgAgnAttrGroupNodeDelbyattrgroupidverid(AustinContext ctx, int attrGroupId, int versionId, int importId) throws AustinException {
		// The arrays carry no names, so element order is the only link between these values and
		// the named query. Reordering an array changes which value each slot of the query
		// receives.
		int[] intParams = {attrGroupId, versionId, importId};
		// null is passed for the string array because this statement takes no string values.
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_AGN_ATTR_GROUP_NODE_DELBYATTRGROUPIDVERID, intParams, null));
	}
	/**
	 * specId/nodeId and specId2/nodeId2 are bound as separate slots. Callers supply all five
	 * values even when the two pairs are equal.
	 */
	static public int genCtgAgnAttrGroupNodeDelbyattrgroupspecnodeid(AustinContext ctx, int attrGroupId, int specId, int nodeId, int specId2, int nodeId2) throws AustinException {
		// The five ints are bound in this order: group, first spec/node pair, second spec/node
		// pair.
		int[] intParams = {attrGroupId, specId, nodeId, specId2, nodeId2};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_AGN_ATTR_GROUP_NODE_DELBYATTRGROUPSPECNODEID, intParams, null));
	}
	static public int genCtgAgnAttrGroupNodeDelbyattrgroupspecid(AustinContext ctx, int attrGroupId, int specId, int versionId) throws AustinException {
		int[] intParams = {attrGroupId, specId, versionId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_AGN_ATTR_GROUP_NODE_DELBYATTRGROUPSPECID, intParams, null));
	}


	/************************************************************
	 * gen_ctg_agl_attr_group_locale;
	 ************************************************************/
	static public int genCtgAglAttrGroupLocaleInsert(AustinContext ctx, int attrGroupId, int versionId, String label, int  attributeOrder, int importId) throws AustinException {
		// Strings and ints go in separate arrays, so only the order within each array is kept.
		// Where label sits among the int parameters in the signature is not passed on.
		String[] strParams = {label};
		int[] intParams = {attrGroupId, versionId, attributeOrder, importId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_AGL_ATTR_GROUP_LOCALE_INSERT, intParams, strParams));
	}
	static public String[][] genCtgAglAttrGroupLocaleGetbyattrgroupversion(AustinContext ctx, int attrGroupId, int versionId, int importId) throws AustinException {
		// The result of execute() is cast to String[][]. Any other result type throws
		// ClassCastException here, while a null result passes through as null.
		return((String[][])genCtgAglAttrGroupLocaleGetbyattrgroupversionQ(ctx, attrGroupId, versionId, importId).execute());
	}
	/**
	 * This returns the query without executing it, so a caller can run it itself. Unlike the
	 * wrapper above, it declares no AustinException.
	 */
	static public IQuery genCtgAglAttrGroupLocaleGetbyattrgroupversionQ(AustinContext ctx, int attrGroupId, int versionId, int importId) {
		int[] intParams = {attrGroupId, versionId, importId};
		return(ctx.getDBContext().newQuery(QueryXML.GEN_CTG_AGL_ATTR_GROUP_LOCALE_GETBYATTRGROUPVERSION, intParams, null));
	}
	static public int genCtgAglAttrGroupLocaleDelbyattrgroupid(AustinContext ctx, int attrGroupId) throws AustinException {
		int[] intParams = {attrGroupId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_AGL_ATTR_GROUP_LOCALE_DELBYATTRGROUPID, intParams, null));
	}


	/************************************************************
	 * gen_ctg_agd_attr_group_dyn_node;
	 ************************************************************/
	static public int genCtgAgdAttrGroupDynNodeInsert(AustinContext ctx, int attrGroupId, int versionId, int nodeType, int nodeId, int attributeOrder, int importId) throws AustinException {
		// Six int slots and no strings. nodeType sits between versionId and nodeId, and importId
		// is always last.
		int[] intParams = {attrGroupId, versionId, nodeType, nodeId, attributeOrder, importId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_INSERT, intParams, null));
	}
	static public String[][] genCtgAgdAttrGroupDynNodeGetbyattrgroupversion(AustinContext ctx, int attrGroupId, int versionId, int importId) throws AustinException {
		return((String[][])genCtgAgdAttrGroupDynNodeGetbyattrgroupversionQ(ctx, attrGroupId, versionId, importId).execute());
	}
	static public IQuery genCtgAgdAttrGroupDynNodeGetbyattrgroupversionQ(AustinContext ctx, int attrGroupId, int versionId, int importId) {
		int[] intParams = {attrGroupId, versionId, importId};
		return(ctx.getDBContext().newQuery(QueryXML.GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_GETBYATTRGROUPVERSION, intParams, null));
	}
	static public String[][] genCtgAgdAttrGroupDynNodeGetbyattrgroupspecnodeversion(AustinContext ctx, int attrGroupId, int specId, int nodeId, int versionId, int importId) throws AustinException {
		return((String[][])genCtgAgdAttrGroupDynNodeGetbyattrgroupspecnodeversionQ(ctx, attrGroupId, specId, nodeId, versionId, importId).execute());
	}
	static public IQuery genCtgAgdAttrGroupDynNodeGetbyattrgroupspecnodeversionQ(AustinContext ctx, int attrGroupId, int specId, int nodeId, int versionId, int importId) {
		// specId and nodeId sit between attrGroupId and versionId, unlike the two-key lookup that
		// goes straight from attrGroupId to versionId.
		int[] intParams = {attrGroupId, specId, nodeId, versionId, importId};
		return(ctx.getDBContext().newQuery(QueryXML.GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_GETBYATTRGROUPSPECNODEVERSION, intParams, null));
	}
	static public String[][] genCtgAgdAttrGroupDynNodeGetbyspecversion(AustinContext ctx, int specId, int versionId, int importId) throws AustinException {
		return((String[][])genCtgAgdAttrGroupDynNodeGetbyspecversionQ(ctx, specId, versionId, importId).execute());
	}
	static public IQuery genCtgAgdAttrGroupDynNodeGetbyspecversionQ(AustinContext ctx, int specId, int versionId, int importId) {
		int[] intParams = {specId, versionId, importId};
		return(ctx.getDBContext().newQuery(QueryXML.GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_GETBYSPECVERSION, intParams, null));
	}
	static public int genCtgAgdAttrGroupDynNodeDelbyattrgroupid(AustinContext ctx, int attrGroupId) throws AustinException {
		int[] intParams = {attrGroupId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_DELBYATTRGROUPID, intParams, null));
	}
	static public int genCtgAgdAttrGroupDynNodeDelbyattrgroupidverid(AustinContext ctx, int attrGroupId, int versionId, int importId) throws AustinException {
		int[] intParams = {attrGroupId, versionId, importId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_DELBYATTRGROUPIDVERID, intParams, null));
	}
	static public int genCtgAgdAttrGroupDynNodeDelbyattrgroupspecnodeid(AustinContext ctx, int attrGroupId, int specId, int dimensionId, int versionId, int importId) throws AustinException {
		// The third int slot is filled from dimensionId.
		int[] intParams = {attrGroupId, specId, dimensionId, versionId, importId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_DELBYATTRGROUPSPECNODEID, intParams, null));
	}


	/************************************************************
	 * gen_ctg_sim_status_image_map;
	 ************************************************************/
	static public int genCtgSimStatusImageMapInsert(AustinContext ctx, int importId, int versionId, String objectType, String statusType, String imageName) throws AustinException {
		// The three strings are bound in signature order: objectType, statusType, imageName.
		String[] strParams = {objectType, statusType, imageName};
		// importId takes the first int slot and versionId the second, the same order the
		// Getbycompanyobjectidtypestatus query uses.
		int[] intParams = {importId, versionId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_SIM_STATUS_IMAGE_MAP_INSERT, intParams, strParams));
	}
	static public String[][] genCtgSimStatusImageMapGetbycompanyobjectidtypestatus(AustinContext ctx, int importId, int versionId, String objectType, String statusType) throws AustinException {
		return((String[][])genCtgSimStatusImageMapGetbycompanyobjectidtypestatusQ(ctx, importId, versionId, objectType, statusType).execute());
	}
	static public IQuery genCtgSimStatusImageMapGetbycompanyobjectidtypestatusQ(AustinContext ctx, int importId, int versionId, String objectType, String statusType) {
		// Only objectType and statusType are bound. imageName is what the insert stores, not part
		// of this lookup.
		String[] strParams = {objectType, statusType};
		int[] intParams = {importId, versionId};
		return(ctx.getDBContext().newQuery(QueryXML.GEN_CTG_SIM_STATUS_IMAGE_MAP_GETBYCOMPANYOBJECTIDTYPESTATUS, intParams, strParams));
	}

	/************************************************************
	 * gen_dis_dsa_dst_attributes;
	 ************************************************************/
	static public int genDisDsaDstAttributesInsert(AustinContext ctx, int id, int attributeOrder, int importId, String label) throws AustinException {
		String[] strParams = {label};
		int[] intParams = {id, attributeOrder, importId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_DIS_DSA_DST_ATTRIBUTES_INSERT, intParams, strParams));
	}
	static public int genDisDsaDstAttributesDelbycompany(AustinContext ctx, int importId) throws AustinException {
		int[] intParams = {importId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_DIS_DSA_DST_ATTRIBUTES_DELBYCOMPANY, intParams, null));
	}
	static public int genDisDsaDstAttributesDelbydstid(AustinContext ctx, int attributeOrder, int importId) throws AustinException {
		// Unlike genDisDsaDstAttributesDelbyid, no id is bound. The int array holds only
		// attributeOrder, then importId.
		int[] intParams = {attributeOrder, importId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_DIS_DSA_DST_ATTRIBUTES_DELBYDSTID, intParams, null));
	}
	static public int genDisDsaDstAttributesDelbyid(AustinContext ctx, int id, int attributeOrder, int importId) throws AustinException {
		int[] intParams = {id, attributeOrder, importId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_DIS_DSA_DST_ATTRIBUTES_DELBYID, intParams, null));
	}
	static public String[][] genDisDsaDstAttributesGetbydistributionid(AustinContext ctx, int id, int importId) throws AustinException {
		return((String[][])genDisDsaDstAttributesGetbydistributionidQ(ctx, id, importId).execute());
	}
	static public IQuery genDisDsaDstAttributesGetbydistributionidQ(AustinContext ctx, int id, int importId) {
		int[] intParams = {id, importId};
		return(ctx.getDBContext().newQuery(QueryXML.GEN_DIS_DSA_DST_ATTRIBUTES_GETBYDISTRIBUTIONID, intParams, null));
	}
	static public String[][] genDisDsaDstAttributesGetbyid(AustinContext ctx, int id, int attributeOrder, int importId) throws AustinException {
		return((String[][])genDisDsaDstAttributesGetbyidQ(ctx, id, attributeOrder, importId).execute());
	}
	static public IQuery genDisDsaDstAttributesGetbyidQ(AustinContext ctx, int id, int attributeOrder, int importId) {
		int[] intParams = {id, attributeOrder, importId};
		return(ctx.getDBContext().newQuery(QueryXML.GEN_DIS_DSA_DST_ATTRIBUTES_GETBYID, intParams, null));
	}
	static public int genDisDsaDstAttributesUpdate(AustinContext ctx, String label, int id, int attributeOrder, int importId) throws AustinException {
		// label is the first parameter but the only string, so it sits alone in strParams. The int
		// array starts at id whatever the signature order.
		String[] strParams = {label};
		int[] intParams = {id, attributeOrder, importId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_DIS_DSA_DST_ATTRIBUTES_UPDATE, intParams, strParams));
	}


	/************************************************************
	 * gen_dis_dst_mkt_distribution;
	 ************************************************************/
	static public int genDisDstMktDistributionInsert(AustinContext ctx, int importId, String label, String name, String street, String city, String state, String country, String postalCode, String telephone, String column1, String column2, String column3, String htmlUrl) throws AustinException {
		// Twelve strings follow the signature order, from label to htmlUrl. importId is the only
		// int.
		String[] strParams = {label, name, street, city, state, country, postalCode, telephone, column1, column2, column3, htmlUrl};
		int[] intParams = {importId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_INSERT, intParams, strParams));
	}
	/**
	 * The returned rows are whatever the sequence query yields, cast to String[][] like every
	 * other getter here.
	 */
	static public String[][] genDisDstMktDistributionGetsequence(AustinContext ctx) throws AustinException {
		return((String[][])genDisDstMktDistributionGetsequenceQ(ctx).execute());
	}
	static public IQuery genDisDstMktDistributionGetsequenceQ(AustinContext ctx) {
		// Both arrays are null: the sequence query takes no int or string values.
		return(ctx.getDBContext().newQuery(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_GETSEQUENCE, null, null));
	}
	static public int genDisDstMktDistributionInsertall(AustinContext ctx, int dstId, int importId, String name, String label, String description, String address, String city, String region, String country, String zipCode, String telephone, String fax, String column1, String htmlUrl) throws AustinException {
		// These twelve strings are not the same list as in genDisDstMktDistributionInsert. Here
		// name comes before label, and description and fax are bound, but street, state, column2
		// and column3 are not. The two arrays are not interchangeable.
		String[] strParams = {name, label, description, address, city, region, country, zipCode, telephone, fax, column1, htmlUrl};
		// Unlike genDisDstMktDistributionInsert, the caller supplies the id here, and it takes the
		// first int slot, ahead of importId.
		int[] intParams = {dstId, importId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_INSERTALL, intParams, strParams));
	}
	static public int genDisDstMktDistributionDelbycompany(AustinContext ctx, int importId) throws AustinException {
		int[] intParams = {importId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_DELBYCOMPANY, intParams, null));
	}
	static public int genDisDstMktDistributionDelbyid(AustinContext ctx, int dstId, int importId) throws AustinException {
		int[] intParams = {dstId, importId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_DELBYID, intParams, null));
	}
	static public String[][] genDisDstMktDistributionGetbycompany(AustinContext ctx, int importId) throws AustinException {
		return((String[][])genDisDstMktDistributionGetbycompanyQ(ctx, importId).execute());
	}
	static public IQuery genDisDstMktDistributionGetbycompanyQ(AustinContext ctx, int importId) {
		int[] intParams = {importId};
		return(ctx.getDBContext().newQuery(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_GETBYCOMPANY, intParams, null));
	}
	static public String[][] genDisDstMktDistributionGetbyid(AustinContext ctx, int dstId, int importId) throws AustinException {
		return((String[][])genDisDstMktDistributionGetbyidQ(ctx, dstId, importId).execute());
	}
	static public IQuery genDisDstMktDistributionGetbyidQ(AustinContext ctx, int dstId, int importId) {
		int[] intParams = {dstId, importId};
		return(ctx.getDBContext().newQuery(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_GETBYID, intParams, null));
	}
	static public String[][] genDisDstMktDistributionGetbyname(AustinContext ctx, int importId, String name) throws AustinException {
		return((String[][])genDisDstMktDistributionGetbynameQ(ctx, importId, name).execute());
	}
	static public IQuery genDisDstMktDistributionGetbynameQ(AustinContext ctx, int importId, String name) {
		// name is the only string and importId the only int, so each array has a single slot.
		String[] strParams = {name};
		int[] intParams = {importId};
		return(ctx.getDBContext().newQuery(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_GETBYNAME, intParams, strParams));
	}
	static public int genDisDstMktDistributionUpdate(AustinContext ctx, String label, String name, String address, String city, String region, String country, String zipCode, String telephone, String fax, String column1, String column2, String column3, int dstId, int importId) throws AustinException {
		// The twelve strings here include column2 and column3 but not description or htmlUrl, and
		// label precedes name. Each list has to match its own query, not the insert lists.
		String[] strParams = {label, name, address, city, region, country, zipCode, telephone, fax, column1, column2, column3};
		// dstId and importId come last in the signature but form the whole int array, with dstId
		// first.
		int[] intParams = {dstId, importId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_UPDATE, intParams, strParams));
	}


	/************************************************************
	 * gen_dis_dgp_distribution_group;
	 ************************************************************/
	static public int genDisDgpDistributionGroupInsert(AustinContext ctx, int importId, String name) throws AustinException {
		String[] strParams = {name};
		int[] intParams = {importId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_INSERT, intParams, strParams));
	}
	static public String[][] genDisDgpDistributionGroupGetsequence(AustinContext ctx) throws AustinException {
		return((String[][])genDisDgpDistributionGroupGetsequenceQ(ctx).execute());
	}
	static public IQuery genDisDgpDistributionGroupGetsequenceQ(AustinContext ctx) {
		// No parameters, as with the other Getsequence queries; both arrays are null.
		return(ctx.getDBContext().newQuery(QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_GETSEQUENCE, null, null));
	}
	static public int genDisDgpDistributionGroupInsertall(AustinContext ctx, int id, int importId, String name) throws AustinException {
		// Unlike genDisDgpDistributionGroupInsert, the id is supplied by the caller and goes ahead
		// of importId in the int array.
		String[] strParams = {name};
		int[] intParams = {id, importId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_INSERTALL, intParams, strParams));
	}
	static public int genDisDgpDistributionGroupDelbycompany(AustinContext ctx, int importId) throws AustinException {
		int[] intParams = {importId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_DELBYCOMPANY, intParams, null));
	}
	static public int genDisDgpDistributionGroupDelbyid(AustinContext ctx, int id, int importId) throws AustinException {
		int[] intParams = {id, importId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_DELBYID, intParams, null));
	}
	static public String[][] genDisDgpDistributionGroupGetbyid(AustinContext ctx, int id, int importId) throws AustinException {
		return((String[][])genDisDgpDistributionGroupGetbyidQ(ctx, id, importId).execute());
	}
	static public IQuery genDisDgpDistributionGroupGetbyidQ(AustinContext ctx, int id, int importId) {
		int[] intParams = {id, importId};
		return(ctx.getDBContext().newQuery(QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_GETBYID, intParams, null));
	}
	static public String[][] genDisDgpDistributionGroupGetbycompany(AustinContext ctx, int importId) throws AustinException {
		return((String[][])genDisDgpDistributionGroupGetbycompanyQ(ctx, importId).execute());
	}
	static public IQuery genDisDgpDistributionGroupGetbycompanyQ(AustinContext ctx, int importId) {
		int[] intParams = {importId};
		return(ctx.getDBContext().newQuery(QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_GETBYCOMPANY, intParams, null));
	}
	static public String[][] genDisDgpDistributionGroupGetbyname(AustinContext ctx, int importId, String name) throws AustinException {
		return((String[][])genDisDgpDistributionGroupGetbynameQ(ctx, importId, name).execute());
	}
	static public IQuery genDisDgpDistributionGroupGetbynameQ(AustinContext ctx, int importId, String name) {
		String[] strParams = {name};
		int[] intParams = {importId};
		return(ctx.getDBContext().newQuery(QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_GETBYNAME, intParams, strParams));
	}
	static public int genDisDgpDistributionGroupUpdate(AustinContext ctx, int id, int importId, String name) throws AustinException {
		String[] strParams = {name};
		// Same array layout as genDisDgpDistributionGroupInsertall: id, importId, then name as the
		// one string.
		int[] intParams = {id, importId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_UPDATE, intParams, strParams));
	}


	/************************************************************
	 * gen_dis_dgl_distribution_list;
	 ************************************************************/
	static public int genDisDglDistributionListInsert(AustinContext ctx, int id, int dgpId, int importId) throws AustinException {
		// Three int slots, in this order: id, dgpId, importId.
		int[] intParams = {id, dgpId, importId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_DIS_DGL_DISTRIBUTION_LIST_INSERT, intParams, null));
	}
	static public int genDisDglDistributionListDelbycompany(AustinContext ctx, int importId) throws AustinException {
		int[] intParams = {importId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_DIS_DGL_DISTRIBUTION_LIST_DELBYCOMPANY, intParams, null));
	}
	static public int genDisDglDistributionListDelbygroupid(AustinContext ctx, int id, int importId) throws AustinException {
		// This delete binds id with importId. genDisDglDistributionListDelbydistributionid binds
		// dgpId in that first slot instead.
		int[] intParams = {id, importId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_DIS_DGL_DISTRIBUTION_LIST_DELBYGROUPID, intParams, null));
	}
	static public int genDisDglDistributionListDelbydistributionid(AustinContext ctx, int dgpId, int importId) throws AustinException {
		// dgpId fills the first int slot here, where genDisDglDistributionListDelbygroupid puts
		// id.
		int[] intParams = {dgpId, importId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_DIS_DGL_DISTRIBUTION_LIST_DELBYDISTRIBUTIONID, intParams, null));
	}
	static public String[][] genDisDglDistributionListGetbygroupid(AustinContext ctx, int id, int importId) throws AustinException {
		return((String[][])genDisDglDistributionListGetbygroupidQ(ctx, id, importId).execute());
	}
	static public IQuery genDisDglDistributionListGetbygroupidQ(AustinContext ctx, int id, int importId) {
		int[] intParams = {id, importId};
		return(ctx.getDBContext().newQuery(QueryXML.GEN_DIS_DGL_DISTRIBUTION_LIST_GETBYGROUPID, intParams, null));
	}


	/************************************************************
	 * gen_evt_que_queue;
	 ************************************************************/
	static public int genEvtQueQueueInsert(AustinContext ctx, int productId, int importId, String modifiedByUser, Date date, String user, String label) throws AustinException {
		// The Date travels as text: the date context formats it with seconds, and the result fills
		// the second string slot, between modifiedByUser and user.
		String[] strParams = {modifiedByUser, ctx.getDateContext().formatDateTimeWithSeconds(date), user, label};
		int[] intParams = {productId, importId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_EVT_QUE_QUEUE_INSERT, intParams, strParams));
	}
	static public String[][] genEvtQueQueueGetsequence(AustinContext ctx) throws AustinException {
		return((String[][])genEvtQueQueueGetsequenceQ(ctx).execute());
	}
	static public IQuery genEvtQueQueueGetsequenceQ(AustinContext ctx) {
		// No parameters; both arrays are null.
		return(ctx.getDBContext().newQuery(QueryXML.GEN_EVT_QUE_QUEUE_GETSEQUENCE, null, null));
	}
	static public int genEvtQueQueueInsertall(AustinContext ctx, int productId, int importId, int evtId, String modifiedByUser, Date date, String user, String label) throws AustinException {
		// The date is formatted the same way as in genEvtQueQueueInsert, so both inserts send the
		// same kind of text in the same string slot.
		String[] strParams = {modifiedByUser, ctx.getDateContext().formatDateTimeWithSeconds(date), user, label};
		// evtId is appended after productId and importId, so this query's first two int slots
		// match those of genEvtQueQueueInsert, with one more after them.
		int[] intParams = {productId, importId, evtId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_EVT_QUE_QUEUE_INSERTALL, intParams, strParams));
	}
	static public String[][] genEvtQueQueueGetbyid(AustinContext ctx, int importId) throws AustinException {
		return((String[][])genEvtQueQueueGetbyidQ(ctx, importId).execute());
	}


}
