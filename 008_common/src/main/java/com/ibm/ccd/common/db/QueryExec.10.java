package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/** 
 * This class provides static methods which run the queries defined in
 * QueryXML. Select queries have a method returning a new IQuery and a method
 * that executes it and returns the rows; update queries have a method that
 * executes the update and returns its result.
 */
public class QueryExec
{
	/**
	 * Builds the query without running it, which is why no AustinException is declared. The caller
	 * decides when to call execute(). The matching String[][] methods in this class do exactly
	 * that.
	 */
	public static IQuery genCtgNodNodeGetbyspecnameversionQ(
		AustinContext ctx,
		int iCompanyId,
		int iObjectId,
		String strSpecificationname,
		int iSpecificationversion,
		int iversion)
	{
		String[] astrStrings = new String[] {strSpecificationname};
		// strSpecificationname sits between iObjectId and iSpecificationversion in the signature,
		// yet it goes only into astrStrings. The two arrays do not record how strings and ints
		// were interleaved, only their order within each array.
		int[] aintInts = new int[] {iCompanyId, iObjectId, iSpecificationversion, iversion};
		return(ctx.getDBContext().newQuery(QueryXML.GEN_CTG_NOD_NODE_GETBYSPECNAMEVERSION, aintInts, astrStrings));
	}

	public static int genCtgNoaNodeAttributesInsert(AustinContext ctx, int iCompanyId,
		int iObjectId,
		int iAttributeId,
		String strAttributename,
		String strAttributevalue,
		int iSpecificationversion,
		int iObjectversion,
		int iversion) throws AustinException
	{	
		// Name first, value second. Swapping them still compiles, since both are Strings.
		String[] astrStrings = new String[] {strAttributename, strAttributevalue};
		int[] aintInts = new int[]
			{iCompanyId, iObjectId, iAttributeId, iSpecificationversion, iObjectversion, iversion};
		// The result of executeUpdate is returned as is. This class never checks or adjusts it, so
		// any interpretation of the count belongs to the caller.
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_INSERT, aintInts, astrStrings));
	}

	public static int genCtgNoaNodeAttributesDelbyspec(AustinContext ctx, int iCompanyId, int iAttributeId) throws AustinException
	{
		int[] aintInts = new int[] {iCompanyId, iAttributeId};
		// With no string parameters, null is passed rather than an empty array. Every int-only
		// method in this class follows the same rule.
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_DELBYSPEC, aintInts, null));
	}

	public static int genCtgNoaNodeAttributesDelbyspecversion(
		AustinContext ctx,
		int iCompanyId,
		int iAttributeId,
		int iSpecificationversion,
		int iobjversion) throws AustinException
	{
		int[] aintInts = new int[] {iCompanyId, iAttributeId, iSpecificationversion, iobjversion};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_DELBYSPECVERSION, aintInts, null));
	}

	public static int genCtgNoaNodeAttributesDelbynodeversion(AustinContext ctx, int iCompanyId,
		int iAttributeId,
		int iSpecificationversion,
		int iNodeversion) throws AustinException
	{
		int[] aintInts = new int[] {iCompanyId, iAttributeId, iSpecificationversion, iNodeversion};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_DELBYNODEVERSION, aintInts, null));
	}

	public static String[][] genCtgNoaNodeAttributesGetbyspecversion(
		AustinContext ctx,
		int iCompanyId,
		int iAttributeId,
		int iSpecificationversion,
		int iobjversion) throws AustinException
	{
		// The cast expects execute() to return a String[][]. Any other result type fails here with
		// a ClassCastException, not at the caller. An AustinException raised while executing
		// propagates unchanged.
		return((String[][]) genCtgNoaNodeAttributesGetbyspecversionQ(ctx, iCompanyId,
			iAttributeId, iSpecificationversion, iobjversion).execute());
	}

	public static IQuery genCtgNoaNodeAttributesGetbyspecversionQ(AustinContext ctx,
		int iCompanyId,
		int iAttributeId,
		int iSpecificationversion,
		int iobjversion)
	{
		int[] aintInts = new int[] {iCompanyId, iAttributeId, iSpecificationversion, iobjversion};
		return(ctx.getDBContext().newQuery(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYSPECVERSION, aintInts, null));
	}

	public static String[][] genCtgNoaNodeAttributesGetbynameversion(AustinContext ctx, int iCompanyId,
		String strAttributename,
		int iSpecificationversion,
		int iobjversion) throws AustinException
	{
		return((String[][]) genCtgNoaNodeAttributesGetbynameversionQ(ctx,
			iCompanyId, strAttributename, iSpecificationversion, iobjversion).execute());
	}

	public static IQuery genCtgNoaNodeAttributesGetbynameversionQ(AustinContext ctx,
		int iCompanyId,
		String strAttributename,
		int iSpecificationversion,
		int iobjversion)
	{
		String[] astrStrings = new String[] {strAttributename};
		// The name goes in the String array, so the int array has no id slot: company,
		// specification version, object version.
		int[] aintInts = new int[] {iCompanyId, iSpecificationversion, iobjversion};
		return(ctx.getDBContext().newQuery(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYNAMEVERSION, aintInts, astrStrings));
	}

	public static String[][] genCtgNoaNodeAttributesGetbynamevalueversion(
		AustinContext ctx,
		int iCompanyId,
		String strAttributename,
		String strAttributevalue,
		int iSpecificationversion,
		int iobjversion) throws AustinException
	{
		return((String[][]) genCtgNoaNodeAttributesGetbynamevalueversionQ(ctx,
			iCompanyId, strAttributename, strAttributevalue, iSpecificationversion,
			iobjversion).execute());
	}

	public static IQuery genCtgNoaNodeAttributesGetbynamevalueversionQ(
		AustinContext ctx,
		int iCompanyId,
		String strAttributename,
		String strAttributevalue,
		int iSpecificationversion,
		int iobjversion)
	{
		String[] astrStrings = new String[] {strAttributename, strAttributevalue};
		// Name then value in astrStrings; the ints are the same three as in the name-only lookup.
		int[] aintInts = new int[] {iCompanyId, iSpecificationversion, iobjversion};
		return(ctx.getDBContext().newQuery(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYNAMEVALUEVERSION, aintInts, astrStrings));
	}

	public static String[][] genCtgNoaNodeAttributesGetbyspecnodeversion(
		AustinContext ctx, int iCompanyId, int iAttributeId, int iObjectId,
		int iSpecificationversion, int iobjversion) throws AustinException
	{
		return((String[][]) genCtgNoaNodeAttributesGetbyspecnodeversionQ(ctx,
			iCompanyId, iAttributeId, iObjectId, iSpecificationversion, iobjversion).execute());
	}

	public static IQuery genCtgNoaNodeAttributesGetbyspecnodeversionQ(
		AustinContext ctx, int iCompanyId, int iAttributeId, int iObjectId,
		int iSpecificationversion, int iobjversion)
	{
		// Five ints here, with iObjectId between the attribute id and the two versions. That is
		// one more than the by-spec lookup above, which has no object id.
		int[] aintInts = new int[]
			{iCompanyId, iAttributeId, iObjectId, iSpecificationversion, iobjversion};
		return(ctx.getDBContext().newQuery(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYSPECNODEVERSION, aintInts, null));
	}

	public static int genCtgNohNodeHierarchyInsert(AustinContext ctx,int iCompanyId,
		int iParentobjectid,
		int iChildobjectid,
		int iSpecificationid,
		int iParentobjversion,
		int iChildobjversion,
		int iversion) throws AustinException
	{
		// Seven ints, with the parent always before the child, both for the object ids and for
		// their versions. Swapping a pair compiles and silently inverts the hierarchy row.
		int[] aintInts = new int[] {iCompanyId,iParentobjectid,
			iChildobjectid,iSpecificationid,iParentobjversion,iChildobjversion,iversion};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_INSERT, aintInts, null));
	}

	public static int genCtgNohNodeHierarchyDelbyspec(AustinContext ctx, int iCompanyId,
			int iSpecificationId) throws AustinException
	{
		int[] aintInts = new int[] {iCompanyId, iSpecificationId};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_DELBYSPEC, aintInts, null));
	}

	public static int genCtgNohNodeHierarchyDelbyspecversion(AustinContext ctx, int iCompanyId,
			int iSpecificationId,
			int iSpecificationVersion,
			int iobjectversion) throws AustinException
	{
		int[] aintInts = new int[] {iCompanyId, iSpecificationId, iSpecificationVersion, iobjectversion};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_DELBYSPECVERSION, aintInts, null));
	}

	public static int genCtgNohNodeHierarchyDelbyparentnodeversion(AustinContext ctx,int iCompanyId,
		int iParentobjectid,
		int iParentobjversion,
		int iversion) throws AustinException
	{
		// Filters on the parent side only. The child counterpart below sends the same shape of
		// array with the child id and child version in positions two and three.
		int[] aintInts = new int[] {iCompanyId, iParentobjectid, iParentobjversion, iversion};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_DELBYPARENTNODEVERSION, aintInts, null));
	}

	public static int genCtgNohNodeHierarchyDelbychildnodeversion(AustinContext ctx,int iCompanyId,
		int iChildobjectid,
		int iChildobjversion,
		int iversion) throws AustinException
	{
		int[] aintInts = new int[] {iCompanyId, iChildobjectid, iChildobjversion, iversion};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_DELBYCHILDNODEVERSION, aintInts, null));
	}

	public static String[][] genCtgNohNodeHierarchyGetbyparentnodeversion(AustinContext ctx,int iCompanyId,
		int iParentobjectid,
		int iParentobjversion,
		int iobjectversion) throws AustinException
	{
		return((String[][]) genCtgNohNodeHierarchyGetbyparentnodeversionQ(ctx,
			iCompanyId, iParentobjectid, iParentobjversion, iobjectversion).execute());
	}

	public static IQuery genCtgNohNodeHierarchyGetbyparentnodeversionQ(AustinContext ctx,int iCompanyId,
		int iParentobjectid,
		int iParentobjversion,
		int iobjectversion)
	{
		int[] aintInts = new int[] {iCompanyId, iParentobjectid, iParentobjversion, iobjectversion};
		return(ctx.getDBContext().newQuery(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_GETBYPARENTNODEVERSION, aintInts, null));
	}

	public static String[][] genCtgNohNodeHierarchyGetbychildnodeversion(AustinContext ctx,int iCompanyId,
		int iChildobjectid,
		int iChildobjversion,
		int iobjectversion) throws AustinException
	{
		return((String[][]) genCtgNohNodeHierarchyGetbychildnodeversionQ(ctx,
			iCompanyId, iChildobjectid, iChildobjversion, iobjectversion).execute());
	}

	public static IQuery genCtgNohNodeHierarchyGetbychildnodeversionQ(AustinContext ctx,int iCompanyId,
		int iChildobjectid,
		int iChildobjversion,
		int iobjectversion)
	{
		int[] aintInts = new int[] {iCompanyId, iChildobjectid, iChildobjversion, iobjectversion};
		return(ctx.getDBContext().newQuery(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_GETBYCHILDNODEVERSION, aintInts, null));
	}

	public static String[][] genCtgNohNodeHierarchyGetbyspecversion(AustinContext ctx,int iCompanyId,
			int iSpecificationId,
			int iSpecificationVersion,
			int iobjectversion) throws AustinException
	{
		return((String[][]) genCtgNohNodeHierarchyGetbyspecversionQ(ctx,
			iCompanyId, iSpecificationId, iSpecificationVersion, iobjectversion).execute());
	}

	public static IQuery genCtgNohNodeHierarchyGetbyspecversionQ(AustinContext ctx,int iCompanyId,
			int iSpecificationId,
			int iSpecificationVersion,
			int iobjectversion)
	{
		int[] aintInts = new int[] {iCompanyId, iSpecificationId, iSpecificationVersion, iobjectversion};
		return(ctx.getDBContext().newQuery(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_GETBYSPECVERSION, aintInts, null));
	}

    public static int genCtgObmObjectMapInsert(AustinContext ctx,
        int iCompanyId,
        String strSourcetype,
        String strDestinationtype,
        int iSourceobjectspecificationid,
        int iDestinationobjectspecificationid,
        int iSpecificationversion,
        int iobjectversion) throws AustinException
    {
        String[] astrStrings = new String[] {strSourcetype,strDestinationtype};
        // The insert sends no map id, so the source and destination specification ids follow the
        // company id directly.
        int[] aintInts = new int[] {iCompanyId, iSourceobjectspecificationid,
            iDestinationobjectspecificationid,iSpecificationversion,iobjectversion};
        return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_OBM_OBJECT_MAP_INSERT, aintInts, astrStrings));
    }

    public static String[][] genCtgObmObjectMapGetsequence(AustinContext ctx) throws AustinException
    {
        return((String[][]) genCtgObmObjectMapGetsequenceQ(ctx).execute());
    }

    public static IQuery genCtgObmObjectMapGetsequenceQ(AustinContext ctx)
    {
        // Both arrays are null because this query takes no parameters, not even the company id.
        return(ctx.getDBContext().newQuery(QueryXML.GEN_CTG_OBM_OBJECT_MAP_GETSEQUENCE, null, null));
    }

    public static int genCtgObmObjectMapInsertall(AustinContext ctx, int iCompanyId,
        int iObjectmapid,
        String strSourcetype,
        String strDestinationtype,
        int iSourceobjectspecificationid,
        int iDestinationobjectspecificationid,
        int iSpecificationversion,
        int iobjectversion) throws AustinException
    {
        String[] astrStrings = new String[] {strSourcetype,strDestinationtype};
        // Unlike genCtgObmObjectMapInsert, the caller supplies iObjectmapid here. It goes second,
        // right after the company id, shifting the other four ints one place to the right compared
        // with the plain insert.
        int[] aintInts = new int[] {iCompanyId, iObjectmapid, iSourceobjectspecificationid,
            iDestinationobjectspecificationid,iSpecificationversion,iobjectversion};
        return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_OBM_OBJECT_MAP_INSERTALL, aintInts, astrStrings));
    }

    public static int genCtgObmObjectMapDelbyid(AustinContext ctx, int iCompanyId,
            int iObjectmapid) throws AustinException
    {
        int[] aintInts = new int[] {iCompanyId, iObjectmapid};
        return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_OBM_OBJECT_MAP_DELBYID, aintInts, null));
    }

    public static int genCtgObmObjectMapDelbyidversion(AustinContext ctx, int iCompanyId,
            int iObjectmapid,
            int iobjectversion,
            int iversion) throws AustinException
    {
        int[] aintInts = new int[] {iCompanyId, iObjectmapid, iobjectversion, iversion};
        return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_OBM_OBJECT_MAP_DELBYIDVERSION, aintInts, null));
    }

    public static int genCtgObmObjectMapDelbysrctype(AustinContext ctx, int iCompanyId,
            int iSpecificationversion,
            String strSourcetype) throws AustinException
    {
        String[] astrStrings = new String[] {strSourcetype};
        int[] aintInts = new int[] {iCompanyId, iSpecificationversion};
        // The String array carries only the source type. The ints are the company id and the
        // specification version, in that order, even though the type comes last in the signature.
        return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_OBM_OBJECT_MAP_DELBYSRCTYPE, aintInts, astrStrings));
    }

    public static int genCtgObmObjectMapDelbydsttype(AustinContext ctx, int iCompanyId,
            int iSpecificationversion,
            String strDestinationtype) throws AustinException
    {
        String[] astrStrings = new String[] {strDestinationtype};
        int[] aintInts = new int[] {iCompanyId, iSpecificationversion};
        return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_OBM_OBJECT_MAP_DELBYDSTTYPE, aintInts, astrStrings));
    }

    public static String[][] genCtgObmObjectMapGetbysrctypeversion(AustinContext ctx, int iCompanyId,
        int iSpecificationversion,
        String strSourcetype,
        int iSpecificationversion2,
        int iobjectversion) throws AustinException
    {
        return((String[][]) genCtgObmObjectMapGetbysrctypeversionQ(ctx,
            iCompanyId, iSpecificationversion, strSourcetype, iSpecificationversion2,
            iobjectversion).execute());
    }

    public static IQuery genCtgObmObjectMapGetbysrctypeversionQ(AustinContext ctx, int iCompanyId,
        int iSpecificationversion,
        String strSourcetype,
        int iSpecificationversion2,
        int iobjectversion)
    {
        String[] astrStrings = new String[] {strSourcetype};
        // The signature puts strSourcetype between the two specification versions, but only ints
        // go into this array. The ints are therefore iCompanyId, iSpecificationversion,
        // iSpecificationversion2, iobjectversion, and the type travels alone as astrStrings[0].
        // Both version arguments are sent separately, and neither is derived from the other.
        int[] aintInts = new int[] {iCompanyId, iSpecificationversion, iSpecificationversion2, iobjectversion};
        return(ctx.getDBContext().newQuery(QueryXML.GEN_CTG_OBM_OBJECT_MAP_GETBYSRCTYPEVERSION, aintInts, astrStrings));
    }

    public static String[][] genCtgObmObjectMapGetbydsttypeversion(AustinContext ctx, int iCompanyId,
        int iSpecificationversion,
        String strDestinationtype,
        int iSpecificationversion2,
        int iobjectversion) throws AustinException
    {
        return((String[][]) genCtgObmObjectMapGetbydsttypeversionQ(ctx,
            iCompanyId, iSpecificationversion, strDestinationtype, iSpecificationversion2,
            iobjectversion).execute());
    }

    public static IQuery genCtgObmObjectMapGetbydsttypeversionQ(AustinContext ctx, int iCompanyId,
        int iSpecificationversion,
        String strDestinationtype,
        int iSpecificationversion2,
        int iobjectversion)
    {
        String[] astrStrings = new String[] {strDestinationtype};
        // As in the source-type lookup, strDestinationtype is left out of the int sequence, which
        // keeps the two specification versions in adjacent positions, two and three.
        int[] aintInts = new int[] {iCompanyId, iSpecificationversion, iSpecificationversion2, iobjectversion};
        return(ctx.getDBContext().newQuery(QueryXML.GEN_CTG_OBM_OBJECT_MAP_GETBYDSTTYPEVERSION, aintInts, astrStrings));
    }

    public static String[][] genCtgObmObjectMapGetbyidversion(AustinContext ctx, int iCompanyId,
        int iObjectmapid,
        int iobjectversion,
        int iversion) throws AustinException
    {
        return((String[][]) genCtgObmObjectMapGetbyidversionQ(ctx,
            iCompanyId, iObjectmapid, iobjectversion, iversion).execute());
    }

    public static IQuery genCtgObmObjectMapGetbyidversionQ(AustinContext ctx, int iCompanyId,
        int iObjectmapid,
        int iobjectversion,
        int iversion)
    {
        int[] aintInts = new int[] {iCompanyId, iObjectmapid, iobjectversion, iversion};
        return(ctx.getDBContext().newQuery(QueryXML.GEN_CTG_OBM_OBJECT_MAP_GETBYIDVERSION, aintInts, null));
    }

    public static String[][] genCtgObmObjectMapGetbycompanyidversion(AustinContext ctx, int iCompanyId,
        int iObjectMapversion) throws AustinException
    {
        return((String[][]) genCtgObmObjectMapGetbycompanyidversionQ(ctx,
            iCompanyId, iObjectMapversion).execute());
    }

    public static IQuery genCtgObmObjectMapGetbycompanyidversionQ(AustinContext ctx, int iCompanyId,
        int iObjectMapversion)
    {
        // Only two ints: the company and a version. No id narrows the selection further.
        int[] aintInts = new int[] {iCompanyId, iObjectMapversion};
        return(ctx.getDBContext().newQuery(QueryXML.GEN_CTG_OBM_OBJECT_MAP_GETBYCOMPANYIDVERSION, aintInts, null));
    }
    
    public static String[][] genCtgObmObjectMapGetbynameversion(AustinContext ctx,
			int iCompanyId,
			String strName,
			int iSpecificationVersion,
			int iobjectversion) throws AustinException
	{
		return((String[][]) genCtgObmObjectMapGetbynameversionQ(ctx,
			iCompanyId, strName, iSpecificationVersion, iobjectversion).execute());
	}

    public static IQuery genCtgObmObjectMapGetbynameversionQ(AustinContext ctx, 
			int iCompanyId,
			String strName,
			int iSpecificationVersion,
			int iobjectversion)
	{
		// A single string, the name. The ints are company, specification version, object version.
		String[] astrStrings = new String[]{strName};
		int[] aintInts = new int[] {iCompanyId, iSpecificationVersion, iobjectversion};
		return(ctx.getDBContext().newQuery(QueryXML.
					GEN_CTG_OBM_OBJECT_MAP_GETBYNAMEVERSION, aintInts, astrStrings));
	}
	
	public static String[][] genCtgObmObjectMapGetbytypeversion(AustinContext ctx,
			int iCompanyId,
			String strType,
			int iSpecificationVersion,
			int iobjectversion) throws AustinException
	{
		return((String[][]) genCtgObmObjectMapGetbytypeversionQ(ctx,
			iCompanyId, strType, iSpecificationVersion, iobjectversion).execute());
	}
    
    public static IQuery genCtgObmObjectMapGetbytypeversionQ(AustinContext ctx, 
			int iCompanyId,
			String strType,
			int iSpecificationVersion,
			int iobjectversion)
	{
		// Same shape as the by-name lookup, with strType in the single String slot.
		String[] astrStrings = new String[]{strType};
		int[] aintInts = new int[] {iCompanyId, iSpecificationVersion, iobjectversion};
		return(ctx.getDBContext().newQuery(QueryXML.
					GEN_CTG_OBM_OBJECT_MAP_GETBYTYPEVERSION, aintInts, astrStrings));
	}

	public static int genCtgOmdObjectMapDetailInsert(AustinContext ctx ,
			int iCompanyId,
			int iObjectmapid,
			int iObjectmapdetailid, 
			int iSourceobjectid,
			int iDestinationobjectid,
			int iSpecificationversion, 
			int iobjectversion,
			int iversion) throws AustinException
	{
		// Eight ints and no strings. The map id comes before the detail id, and the source object
		// id comes before the destination object id.
		int[] aintInts = new int [] {iCompanyId, iObjectmapid, iObjectmapdetailid, iSourceobjectid, iDestinationobjectid,
		iSpecificationversion, iobjectversion, iversion};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_OMD_OBJECT_MAP_DETAIL_INSERT, aintInts, null));
	}

	public static int genCtgOmdObjectMapDetailDelbyobjectmapid(AustinContext ctx, 
			int iCompanyId,
			int iObjectmapid) throws AustinException
	{
		int[] aintInts = new int [] {iCompanyId, iObjectmapid};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_OMD_OBJECT_MAP_DETAIL_DELBYOBJECTMAPID, aintInts, null));
	}

	public static int genCtgOmdObjectMapDetailDelbyobjectmapidversion(
			AustinContext ctx, 
			int iCompanyId,
			int iObjectmapid,
			int iObjectmapversion,
			int iversion) throws AustinException
	{
		int[] aintInts = new int [] {iCompanyId, iObjectmapid, iObjectmapversion, iversion};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_OMD_OBJECT_MAP_DETAIL_DELBYOBJECTMAPIDVERSION, aintInts, null));
	}

	public static String[][] genCtgOmdObjectMapDetailGetbyobjectmapidversion(
			AustinContext ctx, 
			int iCompanyId,
			int iObjectmapid,
			int iObjectmapversion,
			int iversion) throws AustinException
	{
		return((String[][]) genCtgOmdObjectMapDetailGetbyobjectmapidversionQ(ctx,
			iCompanyId, iObjectmapid, iObjectmapversion, iversion).execute());
	}

	public static IQuery genCtgOmdObjectMapDetailGetbyobjectmapidversionQ(
			AustinContext ctx, 
			int iCompanyId,
			int iObjectmapid,
			int iObjectmapversion,
			int iversion)
	{
		int[] aintInts = new int [] {iCompanyId, iObjectmapid, iObjectmapversion, iversion};
		return(ctx.getDBContext().newQuery(QueryXML.
					GEN_CTG_OMD_OBJECT_MAP_DETAIL_GETBYOBJECTMAPIDVERSION, aintInts, null));
	}

	public static int genCtgOmsObjectMapScriptsInsert(AustinContext ctx, 
			int iCompanyId,
			int iObjectmapid,
			int iScriptid,
			int iSpecificationversion,
			String strScript,  
			int iobjectversion,
			int iversion) throws AustinException
	{
		String[] astrStrings = new String[] {strScript};
		// strScript is skipped in the int sequence. The ints go out as {company, map id, script
		// id, spec version, object version, version}, while the script text is astrStrings[0].
		int[] aintInts = new int [] {iCompanyId, iObjectmapid, iScriptid, iSpecificationversion, iobjectversion, iversion};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_INSERT, aintInts, astrStrings));
	}

	public static int genCtgOmsObjectMapScriptsDelbyobjectmapid(AustinContext ctx, 
			int iCompanyId,
			int iObjectmapid) throws AustinException
	{
		int[] aintInts = new int [] {iCompanyId, iObjectmapid};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_DELBYOBJECTMAPID, aintInts, null));
	}
	
	public static int genCtgOmsObjectMapScriptsDelbyobjectmapidversion(
			AustinContext ctx, 
			int iCompanyId,
			int iObjectmapid,
			int iObjectmapversion,
			int iversion) throws AustinException
	{
		int[] aintInts = new int [] {iCompanyId, iObjectmapid, iObjectmapversion, iversion};
		return(ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_DELBYOBJECTMAPIDVERSION, aintInts, null));
	}

	public static String[][] genCtgOmsObjectMapScriptsGetbyobjectmapidversion(
			AustinContext ctx, 
			int iCompanyId,
			int iObjectmapid,
			int iObjectmapversion,
			int iversion) throws AustinException
	{
		return((String[][]) genCtgOmsObjectMapScriptsGetbyobjectmapidversionQ(ctx,
			iCompanyId, iObjectmapid, iObjectmapversion, iversion).execute());
	}

	public static IQuery genCtgOmsObjectMapScriptsGetbyobjectmapidversionQ(
			AustinContext ctx, 
			int iCompanyId,
			int iObjectmapid,
			int iObjectmapversion,
			int iversion)
	{
		int[] aintInts = new int [] {iCompanyId, iObjectmapid, iObjectmapversion, iversion};
		return(ctx.getDBContext().newQuery(QueryXML.
					GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_GETBYOBJECTMAPIDVERSION, aintInts, null));
	}

	public static int genCtgCtmCategorizationMapInsert(AustinContext ctx, 
			int iCompanyId,
			String strCategoryname,
			int iCategoryid,
			int iCategorymappingcategoryid,
			String strDescription,
			int iversion) throws AustinException
	{
		String[] astrStrings = new String[] {strCategoryname, strDescription};
		// iCategorymappingcategoryid takes the third int position. In the insertall variant, that
		// position holds iCategorymapid's neighbour iCategoryid, so the two arrays are not
		// interchangeable.
		int[] aintInts = new int [] {iCompanyId, iCategoryid, iCategorymappingcategoryid, iversion};
		return(ctx.getDBContext().executeUpdate(QueryXML.
					GEN_CTG_CTM_CATEGORIZATION_MAP_INSERT, aintInts, astrStrings));
	}

	public static String[][] genCtgCtmCategorizationMapGetsequence(AustinContext ctx) throws AustinException
	{
		return((String[][]) genCtgCtmCategorizationMapGetsequenceQ(ctx).execute());
	}

	public static IQuery genCtgCtmCategorizationMapGetsequenceQ(AustinContext ctx)
	{
		// Same as the object-map sequence query: no company id and no other parameter is sent.
		return(ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CTM_CATEGORIZATION_MAP_GETSEQUENCE, null, null));
	}
	
	public static int genCtgCtmCategorizationMapInsertall(
			AustinContext ctx, 
			int iCompanyId,
			int iCategorymapid,
			String strCategoryname,
			int iCategoryid,
			int iCategoryversion,
			String strDescription,
			int iversion) throws AustinException
	{
		String[] astrStrings = new String[] {strCategoryname, strDescription};
		// The strings keep the plain insert's order (name, description), but the ints differ. Here
		// they are {company, category map id, category id, category version, version}. The plain
		// insert sends {company, category id, mapping category id, version}.
		int[] aintInts = new int [] {iCompanyId, iCategorymapid, iCategoryid, iCategoryversion, iversion};
		return(ctx.getDBContext().executeUpdate(QueryXML.
					GEN_CTG_CTM_CATEGORIZATION_MAP_INSERTALL, aintInts, astrStrings));
	}

	public static String[][] genCtgCtmCategorizationMapGetbycompanyid(AustinContext ctx,
			int iCompanyId) throws AustinException
	{
		return((String[][]) genCtgCtmCategorizationMapGetbycompanyidQ(ctx,
			iCompanyId).execute());
	}

	public static IQuery genCtgCtmCategorizationMapGetbycompanyidQ(AustinContext ctx,
			int iCompanyId)
	{
		// The company id is the only parameter.
		int[] aintInts = new int [] {iCompanyId};
		return(ctx.getDBContext().newQuery(QueryXML.
					GEN_CTG_CTM_CATEGORIZATION_MAP_GETBYCOMPANYID, aintInts, null));
	}

	public static String[][] genCtgCtmCategorizationMapGetbycategorymapid(
			AustinContext ctx,
			int iCompanyId,
			int iCategorymapid) throws AustinException
	{
		return((String[][]) genCtgCtmCategorizationMapGetbycategorymapidQ(ctx,
			iCompanyId, iCategorymapid).execute());
	}

	public static IQuery genCtgCtmCategorizationMapGetbycategorymapidQ(
			AustinContext ctx,
			int iCompanyId,
			int iCategorymapid)
	{
		int[] aintInts = new int [] {iCompanyId, iCategorymapid};
		return(ctx.getDBContext().newQuery(QueryXML.
					GEN_CTG_CTM_CATEGORIZATION_MAP_GETBYCATEGORYMAPID, aintInts, null));
	}

	public static int genCtgCtmCategorizationMapDelbycategorymapid(
			AustinContext ctx,
			int iCompanyId,
			int iCategorymapid) throws AustinException
	{
		int[] aintInts = new int [] {iCompanyId, iCategorymapid};
		return(ctx.getDBContext().executeUpdate(QueryXML.
					GEN_CTG_CTM_CATEGORIZATION_MAP_DELBYCATEGORYMAPID, aintInts, null));
	}
}
