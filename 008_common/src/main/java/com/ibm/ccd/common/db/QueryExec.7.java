package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import java.util.Date;

/**
 * Static wrappers around named statements in QueryXML. Each call splits its arguments into an int
 * array and a String array and hands both, with a statement key, to the DB context taken from the
 * AustinContext. A value's slot in its array decides where it binds, so the order in the method
 * signature does not. Methods ending in Q only build the IQuery. Their partners without Q run it
 * and cast the result to String[][].
 */
public class QueryExec {
    public static IQuery
    genCtgVerVersionGetbyobjectidtypeQ( 
        AustinContext ctx
        , int objectId
        , int type
        , String objectType) {
        String[] rParms = { objectType };
        int[] iParms = { objectId, type };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_VER_VERSION_GETBYOBJECTIDTYPE, iParms, rParms);
    }

    public static String[][]
    genCtgVerVersionGetbyidobjectidtype( 
        AustinContext ctx
        , int id
        , int objectId
        , int type
        , String objectType) throws AustinException {
        // Runs the query built by the Q method. A result that is not a String[][] fails here with
        // a ClassCastException.
        return (String[][]) genCtgVerVersionGetbyidobjectidtypeQ( 
            ctx
            , id
            , objectId
            , type
            , objectType).execute();
    }
    
    public static IQuery
    genCtgVerVersionGetbyidobjectidtypeQ( 
        AustinContext ctx
        , int id
        , int objectId
        , int type
        , String objectType) {
        String[] rParms = { objectType };
        int[] iParms = { id, objectId, type };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_VER_VERSION_GETBYIDOBJECTIDTYPE, iParms, rParms);
    }

    public static int
    genCtgVerVersionUpdbyid( 
        AustinContext ctx
        , String URL
        , int id) throws AustinException {
        String[] rParms = { URL };
        int[] iParms = { id };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_VER_VERSION_UPDBYID, iParms, rParms);
    }

    public static int
    genCtgVerVersionUpdatetype( 
        AustinContext ctx
        , String URL
        , int id
        , int objectid
        , int type
        , String objectType) throws AustinException {
        // URL binds first and objectType second, while id, objectid and type fill the int array in
        // that order.
        String[] rParms = { URL, objectType };
        int[] iParms = { id, objectid, type };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_VER_VERSION_UPDATETYPE, iParms, rParms);
    }

    public static int
    genCtgVerVersionUpdateversion( 
        AustinContext ctx
        , String version
        , String versionDescription
        , String changedBy
        , java.util.Date changeDate
        , int id) throws AustinException {
		// changeDate travels as text formatted with seconds by the date context. It sits fourth in
		// the string array, after changedBy, while id is the only int.
		String[] rParms = { version, versionDescription, changedBy, ctx.getDateContext().formatDateTimeWithSeconds(changeDate)};
        int[] iParms = { id };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_VER_VERSION_UPDATEVERSION, iParms, rParms);
    }

    public static int
    genCtgVerVersionDeletebyid( 
        AustinContext ctx
        , int id
        , int objectId
        , int type
        , String URL) throws AustinException {
        // This delete binds URL as a string next to id, objectId and type, so all four values go
        // to the statement.
        String[] rParms = { URL };
        int[] iParms = { id, objectId, type };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_VER_VERSION_DELETEBYID, iParms, rParms);
    }

	public static int
	genCtgItmItemInsert( 
		AustinContext ctx
		, int catalogId
		, int categoryId
		, String itemId
		, int version
		, int sequence
		, String name
		, String description ) throws AustinException {
			String[] rParms = { itemId, name, description };
			int[] iParms = { catalogId, categoryId, version, sequence };
			return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_INSERT, iParms, rParms);
	}	

    public static String[][]
    genCtgItmItemGetsequence( 
        AustinContext ctx ) throws AustinException {
        return (String[][]) genCtgItmItemGetsequenceQ( 
            ctx ).execute();
    }
    
    public static IQuery
    genCtgItmItemGetsequenceQ( 
        AustinContext ctx ) {
        // The sequence statement takes no bind values, so both arrays are passed as null.
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_ITM_ITEM_GETSEQUENCE, null, null);
    }

	public static int
	genCtgItmItemInsertall( 
		AustinContext ctx
		, int catalogId
		, int categoryId
		, int id
		, String itemId
		, int version
		, int sequence
		, String name
		, String description ) throws AustinException {
			String[] rParms = { itemId, name, description };
			// Same as genCtgItmItemInsert except that id takes the third int slot, between
			// categoryId and version. The plain Insert binds no id at all.
			int[] iParms = { catalogId, categoryId, id, version, sequence };
			return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_INSERTALL, iParms, rParms);
	}	

	public static int
	genCtgItmItemDelbycatalogid( 
		AustinContext ctx
		, int catalogId
		, int version ) throws AustinException {

			int[] iParms = { catalogId, version };
			// The string array is null because this statement binds only ints.
			return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_DELBYCATALOGID, iParms, null);
	}	

	public static int 
	genCtgItmItemDelbyidversion(
		AustinContext ctx
		, int catalogId
		, int version
		, int id
		, int attributevalueid ) throws AustinException {

		// This int array is identical to the one in genCtgItmItemDelbyidgeversion. Only the
		// statement key differs, so choosing the method chooses the statement.
		int[] iParms = { catalogId, version, id, attributevalueid };
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_DELBYIDVERSION, iParms, null);
	}

    public static int 
    genCtgItmItemDelbyidgeversion(
        AustinContext ctx
        , int catalogId
        , int version
        , int id
        , int attributevalueid ) throws AustinException {
        int[] iParms = { catalogId, version, id, attributevalueid };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_DELBYIDGEVERSION, iParms, null);
    }

    /**
     * Despite the name, this binds only catalogId and version. That is the same array as
     * genCtgItmItemDelbycatalogid, sent under a different statement key.
     */
    public static int 
    genCtgItmItemDelbyid(
        AustinContext ctx
        , int catalogId
        , int version ) throws AustinException {
        int[] iParms = { catalogId, version };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_DELBYID, iParms, null);
    }

	public static int 
	genCtgItmItemDelbycatalogidversionid(
		AustinContext ctx
		, int catalogId
		, int version 
		, int id ) throws AustinException {

		int[] iParms = { catalogId, version, id };
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_DELBYCATALOGIDVERSIONID, iParms, null);
	}

	public static String[][] 
	genCtgItmItemGetbyidversion(
		AustinContext ctx
		, int catalogId
		, int version 
		, int id
		, int attributevalueid) throws AustinException {

		return (String[][]) genCtgItmItemGetbyidversionQ(
			ctx, 
			catalogId, 
			version, 
			id, 
			attributevalueid).execute();
	}

	public static IQuery 
	genCtgItmItemGetbyidversionQ(
		AustinContext ctx
		, int catalogId
		, int version 
		, int id
		, int attributevalueid) {

		int[] iParms = { catalogId, version, id, attributevalueid };
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_ITM_ITEM_GETBYIDVERSION, iParms, null);
	}

	public static String[][] 
	genCtgItmItemGetbyidctgversion(
		AustinContext ctx
		, int catalogId
		, int version 
		, int id
		, int categoryId 
		, int attributevalueid) throws AustinException {

		return (String[][]) genCtgItmItemGetbyidctgversionQ(
			ctx, 
			catalogId, 
			version, 
			id, 
			categoryId, 
			attributevalueid).execute();
	}

	public static IQuery 
	genCtgItmItemGetbyidctgversionQ(
		AustinContext ctx
		, int catalogId
		, int version 
		, int id
		, int categoryId
		, int attributevalueid) {

		int[] iParms = { catalogId, version, id, categoryId, attributevalueid };
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_ITM_ITEM_GETBYIDCTGVERSION, iParms, null);
	}

	public static String[][] 
	genCtgItmItemGetbyprimarykeyversion(
		AustinContext ctx
		, int catalogId
		, int version 
		, String primarykey
		, int categoryId 
		, int attributevalueid) throws AustinException {

		return (String[][]) genCtgItmItemGetbyprimarykeyversionQ(
			ctx, 
			catalogId, 
			version, 
			primarykey,
			categoryId,  
			attributevalueid).execute();
	}

	public static IQuery 
	genCtgItmItemGetbyprimarykeyversionQ(
		AustinContext ctx
		, int catalogId
		, int version 
		, String primarykey
		, int categoryId
		, int attributevalueid) {

		String[] rParms = { primarykey };
		// primarykey goes alone into the string array. The int array keeps the other four with
		// categoryId ahead of attributevalueid.
		int[] iParms = { catalogId , version, categoryId, attributevalueid };
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_ITM_ITEM_GETBYPRIMARYKEYVERSION, iParms, rParms);
	}

	public static String[][] 
	genCtgItmItemGetbycatalogversion(
		AustinContext ctx
		, int catalogId
		, int version 
		, int categoryId 
		, int attributevalueid) throws AustinException {

		return (String[][]) genCtgItmItemGetbycatalogversionQ(
			ctx, 
			catalogId, 
			version, 
			categoryId, 
			attributevalueid).execute();
	}

	public static IQuery 
	genCtgItmItemGetbycatalogversionQ(
		AustinContext ctx
		, int catalogId
		, int version 
		, int categoryId
		, int attributevalueid) {

		int[] iParms = { catalogId, version, categoryId, attributevalueid };
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_ITM_ITEM_GETBYCATALOGVERSION, iParms, null);
	}

	public static int
	genCtgItaItemAttributesInsert ( 
		AustinContext ctx
		, int itemId
		, int attributeId
		, int catalogId
		, int version
		, double attributeValue
		, String numberUnit
		, String stringValue
		, Date dateValue
		, int booleanValue
		, int dataTypeCode
		, int sequence
		, int multiValue
		, int multivalueSequence
		, int indexable
		, Date effectiveDate ) throws AustinException {
			// Double.MIN_VALUE is the smallest positive double (about 4.9E-324), not the most
			// negative one. Only that exact value is sent as null; 0.0 and negative values go
			// through as numbers. Other values are sent as text from Double.toString: 12.5 gives
			// "12.5", and 12345678.0 gives "1.2345678E7". Both dates are turned into text with
			// seconds by the date context, so they travel in the string array after numberUnit and
			// stringValue.
			String[] rParms = { 
				attributeValue == Double.MIN_VALUE ? null : Double.toString(attributeValue), 
				numberUnit, 
				stringValue, 
				ctx.getDateContext().formatDateTimeWithSeconds(dateValue),
				ctx.getDateContext().formatDateTimeWithSeconds(effectiveDate)
			};
			// Ten ints in this fixed order. Here itemId is an int, while the Itm methods take
			// itemId as a String and bind it in their string array.
			int[] iParms = { 
				itemId
				, attributeId
				, catalogId
				, version
				, booleanValue
				, dataTypeCode
				, sequence
				, multiValue
				, multivalueSequence
				, indexable };
			return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_INSERT, iParms, rParms);
	}	

	public static int
	genCtgItaItemAttributesDelbyitem( 
		AustinContext ctx
		, int itemId
		, int attributeId ) throws AustinException {

			int[] iParms = { itemId, attributeId };
			return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEM, iParms, null);
	}	

	public static int
	genCtgItaItemAttributesDelbyitemversion( 
		AustinContext ctx
		, int itemId
		, int version 
		, int catalogId
		, int attributevalueid ) throws AustinException {
			int[] iParms = { itemId, version, catalogId, attributevalueid };
			return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMVERSION, iParms, null);
	}

	public static int
	genCtgItaItemAttributesDelbyitemnode( 
		AustinContext ctx
		, int itemId
		, int nodeId
		, int attributevalueid ) throws AustinException {
			int[] iParms = { itemId, nodeId, attributevalueid };
			return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMNODE, iParms, null);
	}

	public static int
	genCtgItaItemAttributesDelbyitemnodeversion( 
		AustinContext ctx
		, int itemId
		, int nodeId
		, int version
		, int catalogId
		, int attributevalueid ) throws AustinException {
			int[] iParms = { itemId, nodeId, version, catalogId, attributevalueid };
			return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMNODEVERSION, iParms, null);
    }

    public static int
    genCtgItaItemAttributesDelbycatalogid( 
        AustinContext ctx
        , int catalogId
        , int version ) throws AustinException {
        int[] iParms = { catalogId, version };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYCATALOGID, iParms, null);
    }

	public static String[][] 
	genCtgItaItemAttributesGetbyitemversion(
			AustinContext ctx
			, int itemId
			, int version 
			, int catalogId
			, int attributevalueid ) throws AustinException {
		return (String[][]) genCtgItaItemAttributesGetbyitemversionQ(ctx
				, itemId
				, version
				, catalogId 
				, attributevalueid).execute();
	}
		
	public static IQuery 
	genCtgItaItemAttributesGetbyitemversionQ(
		AustinContext ctx
		, int itemId
		, int version 
		, int catalogId
		, int attributevalueid ) {
		int[] iParms = { itemId, version, catalogId, attributevalueid };
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_GETBYITEMVERSION, iParms, null);
	}

	public static String[][] 
	genCtgItaItemAttributesGetbyitemnodeversion(
			AustinContext ctx
			, int itemId
			, int nodeId 
			, int version
			, int catalogId
			, int attributevalueid ) throws AustinException {
		return (String[][]) genCtgItaItemAttributesGetbyitemnodeversionQ(ctx
				, itemId
				, nodeId 
				, version
				, catalogId
				, attributevalueid).execute();
	}
		
	public static IQuery 
	genCtgItaItemAttributesGetbyitemnodeversionQ(
		AustinContext ctx
		, int itemId
		, int nodeId 
		, int version
		, int catalogId
		, int attributevalueid ) {
		int[] iParms = { itemId, nodeId, version, catalogId, attributevalueid };
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_GETBYITEMNODEVERSION, iParms, null);
	}

	public static int 
	genCtgCtrCategoryTreeInsert(
		AustinContext ctx
		, int companyId 
		, String categoryTreeName 
		, String categoryTreeDescription 
		, int attributevalueid 
	)	throws AustinException {

		String[] rParms = { categoryTreeName, categoryTreeDescription};
		int[] iParms = { companyId, attributevalueid };
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_INSERT, iParms, rParms);
	}

	public static String[][]
	genCtgCtrCategoryTreeGetsequence( 
		AustinContext ctx ) throws AustinException {
			return (String[][]) genCtgCtrCategoryTreeGetsequenceQ( ctx ).execute();
	}
	
	public static IQuery
	genCtgCtrCategoryTreeGetsequenceQ( 
		AustinContext ctx ) {
			return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_GETSEQUENCE, null, null);
	}

	public static int 
	genCtgCtrCategoryTreeInsertall(
		AustinContext ctx
		, int companyId 
		, int categoryTreeId 
		, String categoryTreeName 
		, String categoryTreeDescription 
		, int attributevalueid 
	)	throws AustinException {

		String[] rParms = { categoryTreeName, categoryTreeDescription};
		// categoryTreeId sits between companyId and attributevalueid. genCtgCtrCategoryTreeInsert
		// has no such slot and sends only companyId and attributevalueid.
		int[] iParms = { companyId, categoryTreeId, attributevalueid };
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_INSERTALL, iParms, rParms);
	}

	public static int
	genCtgCtrCategoryTreeDelbycattreeid( 
		AustinContext ctx
		, int categoryTreeId 
		, int attributevalueid 
	)	throws AustinException {
		int[] iParms = { categoryTreeId, attributevalueid };
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_DELBYCATTREEID, iParms, null);
	}

	public static int 
	genCtgCtrCategoryTreeUpdbyid(
		AustinContext ctx
		, String categoryTreeName 
		, String categoryTreeDescription
		, int id
		, int categoryTreeId 
		, int attributevalueid 
	) 	throws AustinException {

		String[] rParms = { categoryTreeName, categoryTreeDescription};
		// id leads the int array, followed by categoryTreeId and attributevalueid. The name and
		// description go in the string array.
		int[] iParms = { id, categoryTreeId, attributevalueid };
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_UPDBYID, iParms, rParms);
	}

	public static String[][] 
	genCtgCtrCategoryTreeGetbycompany(
		AustinContext ctx
		, int company
	) 	throws AustinException {

		return (String[][]) genCtgCtrCategoryTreeGetbycompanyQ(ctx, company).execute();
	}

	public static IQuery
	genCtgCtrCategoryTreeGetbycompanyQ(AustinContext ctx, int company) {
		int[] iParms = { company };
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_GETBYCOMPANY, iParms, null);
	}

	public static String[][] 
	genCtgCtrCategoryTreeGetbyid(
		AustinContext ctx
		, int id
	) 	throws AustinException {

		return (String[][]) genCtgCtrCategoryTreeGetbyidQ(ctx, id).execute();
	}

	public static IQuery
	genCtgCtrCategoryTreeGetbyidQ(AustinContext ctx, int id) {
		int[] iParms = { id };
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_GETBYID, iParms, null);
	}

	public static String[][] 
	genCtgCtrCategoryTreeGetbyname(
		AustinContext ctx
		, int company
		, String name 
	) 	throws AustinException {

		return (String[][]) genCtgCtrCategoryTreeGetbynameQ(ctx, company, name).execute();
	}

	public static IQuery
	genCtgCtrCategoryTreeGetbynameQ(AustinContext ctx, int company, String name) {
		String[] rParms = { name };
		int[] iParms = { company };
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_GETBYNAME, iParms, rParms);
	}

	public static String[][] 
	genCtgCtrCategoryTreeGetbytype(
		AustinContext ctx
		, int company
		, String type
	) 	throws AustinException {

		return (String[][]) genCtgCtrCategoryTreeGetbytypeQ(ctx, company, type).execute();
	}

	public static IQuery
	genCtgCtrCategoryTreeGetbytypeQ(AustinContext ctx, int company, String type) {
		String[] rParms = { type };
		int[] iParms = { company };
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_GETBYTYPE, iParms, rParms);
	}

	public static String[][] 
	genCtgCtrCategoryTreeGetall(
		AustinContext ctx
	) 	throws AustinException {

		return (String[][]) genCtgCtrCategoryTreeGetallQ(ctx).execute();
	}

	public static IQuery
	genCtgCtrCategoryTreeGetallQ(AustinContext ctx) {
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_GETALL, null, null);
	}

		
	public static int
	genCtgCtaCategTreeAttributeInsert ( 
		AustinContext ctx
		, int categoryTreeId 
		, int attributeId 
		, String algorithmName 
		, String algorithmDescription 
		, int attributevalueid 
		, int companyId ) throws AustinException {
			String[] rParms = { 
				algorithmName, 
				algorithmDescription 
			};
			int[] iParms = { 
				categoryTreeId 
				, attributeId 
				, attributevalueid 
				, companyId };
			return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_INSERT, iParms, rParms);
	}	

	public static int
	genCtgCtaCategTreeAttributeDelbycattreeid( 
		AustinContext ctx
		, int categoryTreeId 
		, int attributeId ) throws AustinException {

			int[] iParms = { categoryTreeId, attributeId };
			return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_DELBYCATTREEID, iParms, null);
	}	

	public static int
	genCtgCtaCategTreeAttributeDelbycategorytreeversion( 
		AustinContext ctx
		, int categoryTreeId 
		, int attributeId 
		, int attributevalueid 
		, int companyId ) throws AustinException {

			int[] iParms = { categoryTreeId, attributeId, attributevalueid, companyId };
			return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_DELBYCATEGORYTREEVERSION, iParms, null);
	}	

	public static String[][]
	genCtgCtaCategTreeAttributeGetbycategorytreeversion(
			AustinContext ctx
			, int categoryTreeId 
			, int attributeId 
			, int attributevalueid 
			, int companyId ) throws AustinException {
		return (String[][]) genCtgCtaCategTreeAttributeGetbycategorytreeversionQ(ctx
				, categoryTreeId 
				, attributeId 
				, attributevalueid 
				, companyId).execute();
	}	
	
	public static IQuery
	genCtgCtaCategTreeAttributeGetbycategorytreeversionQ(
		AustinContext ctx
		, int categoryTreeId 
		, int attributeId 
		, int attributevalueid 
		, int companyId ) {
			// All four values are ints here, with companyId last.
			// genCtgCtaCategTreeAttributeDelbycategorytreeversion sends the same array under its
			// own key.
			int[] iParms = { categoryTreeId, attributeId, attributevalueid, companyId };
			return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_GETBYCATEGORYTREEVERSION, iParms, null);
	}	

	public static String[][]
	genCtgCtaCategTreeAttributeGetbycompanynameversion(
			AustinContext ctx
			, int companyId 
			, String algorithmName
			, int attributevalueid 
			, int categoryTreeId ) throws AustinException {
		return (String[][]) genCtgCtaCategTreeAttributeGetbycompanynameversionQ(ctx
				, companyId 
				, algorithmName
				, attributevalueid 
				, categoryTreeId).execute();
	}	
	
	public static IQuery
	genCtgCtaCategTreeAttributeGetbycompanynameversionQ(
		AustinContext ctx
		, int companyId 
		, String algorithmName
		, int attributevalueid 
		, int categoryTreeId ) {
			String[] rParms = { algorithmName };
			// algorithmName is the only string. companyId, attributevalueid and categoryTreeId
			// follow in the int array in signature order.
			int[] iParms = { companyId, attributevalueid, categoryTreeId };
			return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_GETBYCOMPANYNAMEVERSION, iParms, rParms);
	}	

	public static int
	genCtgCatCategoryInsert( 
		AustinContext ctx
		, int catalogId
		, int categoryId
		, String categoryName
		, int serviceOfferTreeId
		, int sequence
		, String categoryDescription
		, String txType ) throws AustinException {
			// txType binds as the third string, after the name and description.
			String[] rParms = { 
				categoryName, 
				categoryDescription,
				txType
			};
			int[] iParms = { 
				catalogId, 
				categoryId, 
				serviceOfferTreeId, 
				sequence
			};
			return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CAT_CATEGORY_INSERT, iParms, rParms);
	}	

	public static String[][]
	genCtgCatCategoryGetsequence( 
		AustinContext ctx ) throws AustinException {
			return (String[][]) genCtgCatCategoryGetsequenceQ( ctx ).execute();
	}
	
	public static IQuery
	genCtgCatCategoryGetsequenceQ( 
		AustinContext ctx ) {
			return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CAT_CATEGORY_GETSEQUENCE, null, null);
	}

	public static int
	genCtgCatCategoryInsertall( 
		AustinContext ctx
		, int catalogId
		, int categoryId
		, int id
		, String categoryName
		, int serviceOfferTreeId
		, int sequence
		, String categoryDescription
		, String txType ) throws AustinException {
			String[] rParms = { 
				categoryName, 
				categoryDescription,
				txType
			};
			// id takes the third int slot, between categoryId and serviceOfferTreeId.
			// genCtgCatCategoryInsert leaves it out and binds four ints.
			int[] iParms = { 
				catalogId, 
				categoryId, 
				id,
				serviceOfferTreeId, 
				sequence
			};
			return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CAT_CATEGORY_INSERTALL, iParms, rParms);
	}	

	public static int 
	genCtgCatCategoryDelbyidversion(
		AustinContext ctx
		, int catalogId
		, int version 
		, int id
		, int parentId ) throws AustinException {

		int[] iParms = { catalogId, version, id, parentId };
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CAT_CATEGORY_DELBYIDVERSION, iParms, null);
	}

	public static int 
	genCtgCatCategoryDelbyidnextversion(
		AustinContext ctx
		, int id
		, int catalogId
		, int version ) throws AustinException {

		// Here id comes first, ahead of catalogId and version, unlike
		// genCtgCatCategoryDelbyidversion where catalogId leads. Callers must pass the values in
		// this method's own parameter order.
		int[] iParms = { id, catalogId, version };
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CAT_CATEGORY_DELBYIDNEXTVERSION, iParms, null);
	}

	public static int 
	genCtgCatCategoryDelbycategoryid(
		AustinContext ctx
		, int categoryId
		, int version ) throws AustinException {

		int[] iParms = { categoryId, version };
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CAT_CATEGORY_DELBYCATEGORYID, iParms, null);
	}

	public static int 
	genCtgCatCategoryDelbycattreeid(
		AustinContext ctx
		, int catTreeId
		, int catalogId ) throws AustinException {

		int[] iParms = { catTreeId, catalogId };
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CAT_CATEGORY_DELBYCATTREEID, iParms, null);
	}

	public static String[][] 
	genCtgCatCategoryGetbycatidversion(
		AustinContext ctx
		, int catalogId
		, int version 
		, int id 
		, int categorytreeId ) throws AustinException {

		// Passes the same five values to the Q variant, runs the query and casts the rows to
		// String[][].
		return (String[][]) genCtgCatCategoryGetbycatidversionQ(
			ctx, 
			catalogId, 
			version, 
			id, 
			categorytreeId ).execute();
	}

}
