package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/**
 * This class contains the database queries.
 */
public class QueryExec
{

    /**
     * Positional binding: the statement for the constant receives the int values and the String
     * values as two separate arrays, each bound in array order. The order inside each array, not
     * the order of the method parameters, must match the statement, so keep the two in step when
     * either changes.
     */
    public static int genCntEhiEntryHierarchyInsert(AustinContext ctx, int pid, int cid, String v, int catid, int typeid, int cttid, int seq) throws AustinException
    {
        // v is the only String value; it is bound from the String array, apart from the six ints.
        String[] s = {v};
        int[] i = {pid, cid, catid, typeid, cttid, seq};
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CNT_EHI_ENTRY_HIERARCHY_INSERT,i,s);
    }

    public static int genCntEhiEntryHierarchyDelbyparentchild(AustinContext ctx, int pid, int cid, int catid, int typeid, int cttid, int seq) throws AustinException
    {
        int[] i = {pid, cid, catid, typeid, cttid, seq};
        // Passes null for the String array because this statement binds only int values.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CNT_EHI_ENTRY_HIERARCHY_DELBYPARENTCHILD,i,null);
    }

    public static int genCntEhiEntryHierarchyDelbychildidallversions(AustinContext ctx, int cid, int catid, int typeid) throws AustinException
    {
        int[] i = {cid, catid, typeid};
        // There is no cttid or seq argument, so the match is on cid, catid and typeid alone.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CNT_EHI_ENTRY_HIERARCHY_DELBYCHILDIDALLVERSIONS,i,null);
    }

    public static int genCntEhiEntryHierarchyDelbycattreeid(AustinContext ctx, int cttid, int typeid) throws AustinException
    {
        int[] i = {cttid, typeid};
        // The tree id comes first and the type id second here, the reverse of the catalog/type
        // pairs in most other calls.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CNT_EHI_ENTRY_HIERARCHY_DELBYCATTREEID,i,null);
    }

    public static String[][] genCntEhiEntryHierarchyGetbyparentid(AustinContext ctx, int pid, int catid, int typeid, int cttid, int seq) throws AustinException
    {
        // Runs the query built by the Q variant and casts the result to String[][]. If execute
        // returns anything else, the cast throws ClassCastException.
        return (String[][])genCntEhiEntryHierarchyGetbyparentidQ(ctx, pid, catid, typeid, cttid, seq).execute();
    }

    /**
     * Returns the query unexecuted; the non-Q method above is the one that runs it. The same
     * pairing holds for every Q method below.
     */
    public static IQuery genCntEhiEntryHierarchyGetbyparentidQ(AustinContext ctx, int pid, int catid, int typeid, int cttid, int seq)
    {
        int[] i = {pid, catid, typeid, cttid, seq};
        return ctx.getDBContext().newQuery(QueryXML.GEN_CNT_EHI_ENTRY_HIERARCHY_GETBYPARENTID,i,null);
    }

    public static String[][] genCntEhiEntryHierarchyGetbychildid(AustinContext ctx, int cid, int catid, int typeid, int cttid, int seq) throws AustinException
    {
        return (String[][])genCntEhiEntryHierarchyGetbychildidQ(ctx, cid, catid, typeid, cttid, seq).execute();
    }

    public static IQuery genCntEhiEntryHierarchyGetbychildidQ(AustinContext ctx, int cid, int catid, int typeid, int cttid, int seq)
    {
        int[] i = {cid, catid, typeid, cttid, seq};
        return ctx.getDBContext().newQuery(QueryXML.GEN_CNT_EHI_ENTRY_HIERARCHY_GETBYCHILDID,i,null);
    }

    /**
     * This lookup takes no parent or child id; the rows are selected by catalog, type, ctrid and
     * seq only.
     */
    public static String[][] genCntEhiEntryHierarchyGetbyctrid(AustinContext ctx, int catId, int typeId, int ctrid, int seq) throws AustinException
    {
        return (String[][])genCntEhiEntryHierarchyGetbyctridQ(ctx, catId, typeId, ctrid, seq).execute();
    }

    public static IQuery genCntEhiEntryHierarchyGetbyctridQ(AustinContext ctx, int catId, int typeId, int ctrid, int seq)
    {
        int[] i = {catId, typeId, ctrid, seq};
        return ctx.getDBContext().newQuery(QueryXML.GEN_CNT_EHI_ENTRY_HIERARCHY_GETBYCTRID,i,null);
    }

    public static int genCntEemEntryEntryMapInsert(AustinContext ctx, int srcid, int srccatid, int srctypeid, int dstid, int dstcatid, int dsttypeid, int version, String type) throws AustinException
    {
        String[] s = {type};
        int[] i = {srcid, srccatid, srctypeid, dstid, dstcatid, dsttypeid, version};
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_INSERT,i,s);
    }

    public static int genCntEemEntryEntryMapDelbysrcentrycontainertypeversion(AustinContext ctx, int id, int source_catalog_id, int dstcatid, String mapType, int dstTypeId, int version) throws AustinException
    {
        // mapType is the fourth parameter but is bound from the String array, so the int array
        // holds only the other five values.
        String[] s = {mapType};
        // Source entry and source catalog come first, then the destination catalog and type, then
        // the version. This differs from the GE variant below, whose leading three ints all
        // describe the source.
        int[] i = {id, source_catalog_id, dstcatid, dstTypeId, version};
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_DELBYSRCENTRYCONTAINERTYPEVERSION,i,s);
    }

    public static int genCntEemEntryEntryMapDelbysrcentrycontainertypegeversion(AustinContext ctx, int srcid, int srccatid, int srctypeid, String mapType, int dstTypeId, int version) throws AustinException
    {
        String[] s = {mapType};
        // Both delete variants bind the same array shapes; only the statement constant and the
        // meaning of the first three ints differ.
        int[] i = {srcid, srccatid, srctypeid, dstTypeId, version};
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_DELBYSRCENTRYCONTAINERTYPEGEVERSION, i, s);
    }

    public static String[][] genCntEemEntryEntryMapGetbysrcentryversion(AustinContext ctx, int srcid, int srccatid, int srctypeid, int version) throws AustinException
    {
        return (String[][])genCntEemEntryEntryMapGetbysrcentryversionQ(ctx, srcid, srccatid, srctypeid, version).execute();
    }

    public static IQuery genCntEemEntryEntryMapGetbysrcentryversionQ(AustinContext ctx, int srcid, int srccatid, int srctypeid, int version)
    {
        int[] i = {srcid, srccatid, srctypeid, version};
        return ctx.getDBContext().newQuery(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYSRCENTRYVERSION,i,null);
    }

    public static String[][] genCntEemEntryEntryMapGetbydstentryidcontainerid(AustinContext ctx, int id, int containerid, int typeid) throws AustinException
    {
        return (String[][])genCntEemEntryEntryMapGetbydstentryidcontaineridQ(ctx, id, containerid, typeid).execute();
    }

    public static IQuery genCntEemEntryEntryMapGetbydstentryidcontaineridQ(AustinContext ctx, int id, int containerid, int typeid)
    {
        int[] i = {id, containerid, typeid};
        return ctx.getDBContext().newQuery(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYDSTENTRYIDCONTAINERID,i,null);
    }

    public static String[][] genCntEemEntryEntryMapGetbytypedstentryversion(AustinContext ctx, int id, int containerid, String type, int typeid, int version) throws AustinException
    {
        return (String[][])genCntEemEntryEntryMapGetbytypedstentryversionQ(ctx, id, containerid, type, typeid, version).execute();
    }

    public static IQuery genCntEemEntryEntryMapGetbytypedstentryversionQ(AustinContext ctx, int id, int containerid, String type, int typeid, int version)
    {
        String[] s = {type};
        // typeid is bound before version even though type sits between them in the signature,
        // because type goes into the String array.
        int[] i = {id, containerid, typeid, version};
        return ctx.getDBContext().newQuery(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYTYPEDSTENTRYVERSION,i,s);
    }

    public static String[][] genCntEemEntryEntryMapGetbytypesrcentryversion(AustinContext ctx, int id, int containerid, String type, int typeid, int version) throws AustinException
    {
        return (String[][])genCntEemEntryEntryMapGetbytypesrcentryversionQ(ctx, id, containerid, type, typeid, version).execute();
    }

    public static IQuery genCntEemEntryEntryMapGetbytypesrcentryversionQ(AustinContext ctx, int id, int containerid, String type, int typeid, int version)
    {
        String[] s = {type};
        int[] i = {id, containerid, typeid, version};
        return ctx.getDBContext().newQuery(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYTYPESRCENTRYVERSION,i,s);
    }

    public static String[][] genCntEemEntryEntryMapGetbytypesrccontainerdstentryversion(AustinContext ctx, int id, int containerid, int dstcatid, String type, int dsttypeid, int version) throws AustinException
    {
        return (String[][])genCntEemEntryEntryMapGetbytypesrccontainerdstentryversionQ(ctx, id, containerid, dstcatid, type, dsttypeid, version).execute();
    }

    public static IQuery genCntEemEntryEntryMapGetbytypesrccontainerdstentryversionQ(AustinContext ctx, int id, int containerid, int dstcatid, String type, int dsttypeid, int version)
    {
        String[] s = {type};
        // dstcatid and dsttypeid sit next to each other here; type, which separates them in the
        // signature, is bound as a String.
        int[] i = {id, containerid, dstcatid, dsttypeid, version};
        return ctx.getDBContext().newQuery(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYTYPESRCCONTAINERDSTENTRYVERSION,i,s);
    }

    public static String[][] genCntEemEntryEntryMapGetbytypedstcontainersrcentryversion(AustinContext ctx, int id, int containerid, int srccatid, String type, int srctypeid, int version) throws AustinException
    {
        return (String[][])genCntEemEntryEntryMapGetbytypedstcontainersrcentryversionQ(ctx, id, containerid, srccatid, type, srctypeid, version).execute();
    }

    public static IQuery genCntEemEntryEntryMapGetbytypedstcontainersrcentryversionQ(AustinContext ctx, int id, int containerid, int srccatid, String type, int srctypeid, int version)
    {
        String[] s = {type};
        // Same layout as the destination-entry lookup above, with the source catalog and type in
        // place of the destination ones.
        int[] i = {id, containerid, srccatid, srctypeid, version};
        return ctx.getDBContext().newQuery(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYTYPEDSTCONTAINERSRCENTRYVERSION,i,s);
    }

    public static int genCtgSelSelectionInsert(AustinContext ctx, int catalogId, int categoryId, int categoryTreeId, String name, String ctg_cttid, int sequence, String type, int cmpid) throws AustinException
    {
        // ctg_cttid is a String and is bound with the names, while categoryTreeId is bound as an
        // int. Both reach the statement, so the two must not be swapped between arrays.
        String[] s = {name, ctg_cttid, type};
        int[] i = {catalogId, categoryId,categoryTreeId, sequence, cmpid};
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_SEL_SELECTION_INSERT,i,s);
    }

    public static String[][] genCtgSelSelectionGetsequence(AustinContext ctx) throws AustinException
    {
        return (String[][])genCtgSelSelectionGetsequenceQ(ctx).execute();
    }

    public static IQuery genCtgSelSelectionGetsequenceQ(AustinContext ctx)
    {

        // Both arrays are null because this statement takes no bind values.
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_SEL_SELECTION_GETSEQUENCE,null,null);
    }

    /**
     * Unlike the plain insert, this form takes the selection id explicitly as selid. It has no
     * ctg_cttid string and carries idesc instead.
     */
    public static int genCtgSelSelectionInsertall(AustinContext ctx, int catalogId, int categoryId, int categoryTreeId, String name, int sequence, String idesc, int cmpid, String type, int selid) throws AustinException
    {
        String[] s = {name, idesc, type};
        // selid is bound last in the int array, after cmpid, even though it is the last parameter
        // in the signature too; keep it last if parameters are added.
        int[] i = {catalogId, categoryId, categoryTreeId, sequence, cmpid, selid};
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_SEL_SELECTION_INSERTALL,i,s);
    }

    public static int genCtgSelSelectionDelbycatalogid(AustinContext ctx, int catid, int cmpid) throws AustinException
    {
        int[] i = {catid, cmpid};
        // Deletes are scoped by company as well as by catalog, so a catalog id alone never matches
        // here.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_SEL_SELECTION_DELBYCATALOGID,i,null);
    }

    public static int genCtgSelSelectionDelbyid(AustinContext ctx, int id, int cmpid) throws AustinException
    {
        int[] i = {id, cmpid};
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_SEL_SELECTION_DELBYID,i,null);
    }

    public static String[][] genCtgSelSelectionGetbyctgctrid(AustinContext ctx, int ctgid, int cttid, int cmpid) throws AustinException
    {
        return (String[][])genCtgSelSelectionGetbyctgctridQ(ctx, ctgid, cttid, cmpid).execute();
    }

    public static IQuery genCtgSelSelectionGetbyctgctridQ(AustinContext ctx, int ctgid, int cttid, int cmpid)
    {
        int[] i = {ctgid, cttid, cmpid};
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_SEL_SELECTION_GETBYCTGCTRID,i,null);
    }

    public static String[][] genCtgSelSelectionGetbycompany(AustinContext ctx, int cmpid) throws AustinException
    {
        return (String[][])genCtgSelSelectionGetbycompanyQ(ctx, cmpid).execute();
    }

    public static IQuery genCtgSelSelectionGetbycompanyQ(AustinContext ctx, int cmpid)
    {
        int[] i = {cmpid};
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_SEL_SELECTION_GETBYCOMPANY,i,null);
    }

    public static String[][] genCtgSelSelectionGetbyid(AustinContext ctx, int id, int cmpid) throws AustinException
    {
        return (String[][])genCtgSelSelectionGetbyidQ(ctx, id, cmpid).execute();
    }

    public static IQuery genCtgSelSelectionGetbyidQ(AustinContext ctx, int id, int cmpid)
    {
        int[] i = {id, cmpid};
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_SEL_SELECTION_GETBYID,i,null);
    }

    public static String[][] genCtgSelSelectionGetbyname(AustinContext ctx, int cmpid, String name) throws AustinException
    {
        return (String[][])genCtgSelSelectionGetbynameQ(ctx, cmpid, name).execute();
    }

    public static IQuery genCtgSelSelectionGetbynameQ(AustinContext ctx, int cmpid, String name)
    {
        String[] s = {name};
        int[] i = {cmpid};
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_SEL_SELECTION_GETBYNAME,i,s);

    }

    public static String[][] genCtgSelSelectionGetbynametype(AustinContext ctx, int cmpid, String name, String typ) throws AustinException
    {
        return (String[][])genCtgSelSelectionGetbynametypeQ(ctx, cmpid, name, typ).execute();
    }

    public static IQuery genCtgSelSelectionGetbynametypeQ(AustinContext ctx, int cmpid, String name, String typ)
    {
        String[] s = {name, typ};
        // The company id is the only int; name and typ are bound in that order from the String
        // array.
        int[] i = {cmpid};
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_SEL_SELECTION_GETBYNAMETYPE,i,s);
    }

    public static String[][] genCtgSelSelectionGetbyctgidtype(AustinContext ctx, int ctgid, int cttid, int cmpid, String typ) throws AustinException
    {
        return (String[][])genCtgSelSelectionGetbyctgidtypeQ(ctx, ctgid, cttid, cmpid, typ).execute();
    }

    public static IQuery genCtgSelSelectionGetbyctgidtypeQ(AustinContext ctx, int ctgid, int cttid, int cmpid, String typ)
    {
        String[] s = {typ};
        // ctgid, cttid and cmpid are bound as ints, and typ is bound as the only String.
        int[] i = {ctgid, cttid, cmpid};
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_SEL_SELECTION_GETBYCTGIDTYPE,i,s);
    }

    public static String[][] genCtgSelSelectionGetbycategorytreeid(AustinContext ctx, int cttid, int cmpid) throws AustinException
    {
        return (String[][])genCtgSelSelectionGetbycategorytreeidQ(ctx, cttid, cmpid).execute();
    }

    public static IQuery genCtgSelSelectionGetbycategorytreeidQ(AustinContext ctx, int cttid, int cmpid)
    {
        int[] i = {cttid, cmpid};
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_SEL_SELECTION_GETBYCATEGORYTREEID,i,null);
    }

    public static String[][] genCtgSelSelectionGetbycompanyandtype(AustinContext ctx, int cmpid, String selType)
            throws AustinException
    {
        return (String[][])genCtgSelSelectionGetbycompanyandtypeQ(ctx, cmpid, selType).execute();
    }

    public static  IQuery genCtgSelSelectionGetbycompanyandtypeQ(AustinContext ctx, int cmpid, String selType)
    {
        // Named selT rather than s, but it fills the same String slot as in the other calls.
        String[] selT = {selType};
        int[] i = {cmpid};
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_SEL_SELECTION_GETBYCOMPANYANDTYPE,i,selT);
    }

    public static int genCtgSelSelectionUpdateselection(AustinContext ctx, String name, String idesc, int selid, int cmpid, int seq) throws AustinException
    {
        String[] s = {name, idesc};
        // selid comes before cmpid and seq in the int array, while name and idesc fill the String
        // array in signature order.
        int[] i = {selid, cmpid, seq};
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_SEL_SELECTION_UPDATESELECTION,i,s);
    }

    public static int genCtgSitSelectedItemInsert(AustinContext ctx, int mseid, int eid, int catid, int seq, int cmpid) throws AustinException
    {
        // Every value is an int, so no String array is passed; mseid is bound first and cmpid
        // last.
        int[] i = {mseid, eid, catid, seq, cmpid};
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_SIT_SELECTED_ITEM_INSERT,i,null);
    }

    public static int genCtgSitSelectedItemDelbyselection(AustinContext ctx, int mseid, int cmpid) throws AustinException
    {
        int[] i = {mseid, cmpid};
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_SIT_SELECTED_ITEM_DELBYSELECTION,i,null);
    }

    public static int genCtgSitSelectedItemDelbycatalogid(AustinContext ctx, int catid, int cmpid) throws AustinException
    {
        int[] i = {catid, cmpid};
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_SIT_SELECTED_ITEM_DELBYCATALOGID,i,null);
    }

    public static String[][] genCtgSitSelectedItemGetbyselection(AustinContext ctx, int mseid, int cmpid) throws AustinException
    {
        return (String[][])genCtgSitSelectedItemGetbyselectionQ(ctx, mseid, cmpid).execute();
    }

    public static IQuery genCtgSitSelectedItemGetbyselectionQ(AustinContext ctx, int mseid, int cmpid)
    {
        int[] i = {mseid, cmpid};
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_SIT_SELECTED_ITEM_GETBYSELECTION,i,null);
    }

    public static int genCtgScaSelectedCategoryInsert(AustinContext ctx, int selectionId, int categoryId, int catalogId, int sequence, int cmpid) throws AustinException
    {
        // Same int layout as the selected-item insert: selection, then the item or category, then
        // catalog, sequence and company.
        int[] i = {selectionId, categoryId, catalogId, sequence, cmpid};
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_SCA_SELECTED_CATEGORY_INSERT,i,null);
    }

    public static int genCtgScaSelectedCategoryDelbyselection(AustinContext ctx, int slsid, int cmpid) throws AustinException
    {
        int[] i = {slsid, cmpid};
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_SCA_SELECTED_CATEGORY_DELBYSELECTION,i,null);
    }

    public static int genCtgScaSelectedCategoryDelbycatalogid(AustinContext ctx, int catid, int cmpid) throws AustinException
    {
        int[] i = {catid, cmpid};
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_SCA_SELECTED_CATEGORY_DELBYCATALOGID,i,null);
    }

    public static String[][] genCtgScaSelectedCategoryGetbyselection(AustinContext ctx, int mseid, int cmpid) throws AustinException
    {
        return (String[][])genCtgScaSelectedCategoryGetbyselectionQ(ctx, mseid, cmpid).execute();
    }

    public static IQuery genCtgScaSelectedCategoryGetbyselectionQ(AustinContext ctx, int mseid, int cmpid)
    {
        int[] i = {mseid, cmpid};
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_SCA_SELECTED_CATEGORY_GETBYSELECTION,i,null);
    }

    public static String[][] genCtgScaSelectedCategoryGetbycategoryid(AustinContext ctx, int csaid, int catid, int cmpid) throws AustinException
    {
        return (String[][])genCtgScaSelectedCategoryGetbycategoryidQ(ctx, csaid, catid, cmpid).execute();
    }

    public static IQuery genCtgScaSelectedCategoryGetbycategoryidQ(AustinContext ctx, int csaid, int catid, int cmpid)
    {
        // csaid is bound first, ahead of the category and company ids.
        int[] i = {csaid, catid, cmpid};
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_SCA_SELECTED_CATEGORY_GETBYCATEGORYID,i,null);
    }

    public static int genCtgDsoDataSourceInsert(AustinContext ctx, String name, int cmpid, String ds_desc) throws AustinException
    {
        String[] s = {name, ds_desc};
        // cmpid is the only int. The name and description are bound in that order as Strings.
        int[] i = {cmpid};
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_DSO_DATA_SOURCE_INSERT,i,s);
    }

    public static String[][] genCtgDsoDataSourceGetsequence(AustinContext ctx) throws AustinException
    {
        return (String[][])genCtgDsoDataSourceGetsequenceQ(ctx).execute();
    }

    public static IQuery genCtgDsoDataSourceGetsequenceQ(AustinContext ctx)
    {
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_DSO_DATA_SOURCE_GETSEQUENCE,null,null);
    }

    /**
     * Takes the data source id explicitly as dsid, bound ahead of cmpid. The plain insert above
     * has no id argument.
     */
    public static int genCtgDsoDataSourceInsertall(AustinContext ctx, int dsid, String name, int cmpid, String ds_desc) throws AustinException
    {
        String[] s = {name, ds_desc};
        int[] i = {dsid, cmpid};
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_DSO_DATA_SOURCE_INSERTALL,i,s);
    }

    public static int genCtgDsoDataSourceDelbyid(AustinContext ctx, int id) throws AustinException
    {
        // Matches on id alone; unlike the selection deletes, no company id is bound.
        int[] i = {id};
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_DSO_DATA_SOURCE_DELBYID,i,null);
    }

    public static String[][] genCtgDsoDataSourceGetbyid(AustinContext ctx, int id) throws AustinException
    {
        // Runs the by-id lookup and casts its result to String[][], like the other non-Q methods.
        return (String[][])genCtgDsoDataSourceGetbyidQ(ctx, id).execute();
    }

}
