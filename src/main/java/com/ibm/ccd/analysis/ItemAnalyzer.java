/*
 * Computes, for every catalog of one company, how many attribute values each item holds and
 * records the counts as rows in metadata_statistics. main resolves the company from the first
 * argument and hands each catalog id, with the run date from the second argument, to
 * verifyContainer. verifyContainer walks the container's item ids and calls checkValidity, which
 * fills the shared static counters through the recursive readEntryNodeValues. verifyContainer then
 * reads those counters into two INSERT statements, so the counting for an item must finish before
 * its rows are built. Any failure for one item goes to processItemException and the loop moves on
 * to the next item.
 */
package com.ibm.ccd.analysis;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Companies;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.ModelFreeContentNodeSerializer;
import com.ibm.ccd.serialized.common.RecordingCollapsingModelBasedSerializedTree;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

public class ItemAnalyzer {

    static  int m_countErrors = 0;
    /**
     * Overwritten, not summed, by each verifyContainer call, so after main it holds the item count
     * of the last catalog processed.
     */
    static  int m_countTotalItems = 0;
    private static StringBuffer m_primaryKeysWithErrors = new StringBuffer();
    /**
     * Shared across all catalogs of the run and advanced only for items whose counting succeeded,
     * so the first such item gets sequence 1.
     */
    static int itemSequence = 0;
    /**
     * Set per item by checkValidity and counts values in the global tree plus all location trees.
     */
    static int totalAttributes = 0;
    /**
     * Also set per item by checkValidity, but reset after the global tree is read, so it counts
     * only location values.
     */
    static int totalLocAttributes = 0;
    
    public static void main(String[] args) {
        /**
         * Container type is always CATALOG_ENUM
         */
        ContainerTypeEnum containerType = ContainerTypeEnum.CATALOG_ENUM;
        int companyId = 0;
        String companyName = null;
        /** Parameter Checking **/
        if( args == null || 0 == args.length){
            // Stops when no arguments are given at all.
            System.out.println("Usage: $JAVA_RT ItemAnalyzer CompanyId RunDate(YYYY-MM-DD-HH24.MI.SS)");
            return;
        }
        if (args != null && args.length > 0) {
            if (args.length >= 2) {
                String sCompanyId = args[0];
                try {
                    // The id is parsed only when both the company id and the run date are present.
                    companyId = Integer.parseInt(sCompanyId);
                } catch (NumberFormatException e) {
                    throw new RuntimeException("Could not parse parameter: " + sCompanyId + ". First parameter is company id.");
                }
            }
        } else {
            System.out.println("Usage: $JAVA_RT ItemAnalyzer CompanyId RunDate");
            return;
        }  
           
        // A context for the fixed company name "trigo" is set up first, and the name lookup on the
        // next line runs with it in place. Only after that is the context for the resolved company
        // created and used.
        AustinContext.getInitializedContext("trigo", "Admin");
        companyName = Companies.getCmpNameFromId(companyId);
        AustinContext ctx = AustinContext.getInitializedContext(companyName, "Admin");
        // companyId is an int, so only digits reach this SQL text.
        String ctg_sql= "SELECT CTG_ID FROM CTG WHERE CTG_TYPE = 'CATALOG' AND CTG_COMPANY_ID = " + companyId;
        IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        IQuery query = dbContext.newQuery(ctg_sql);
        int ctgIds[] = (int[]) query.execute(Int1DProcessor.inst());
        for(int j = 0; j < ctgIds.length; j++) {
           // Every catalog id gets the same run date string, so all rows of one run share one
           // timestamp.
           verifyContainer(ctx, ctgIds[j], containerType, args[1]);
        }
        AustinContext.shutdown();
    }
    private static void verifyContainer(AustinContext ctx, int containerId, ContainerTypeEnum type, String sRunDate) {
        IContainer container = ctx.getCatalogMgr().getContainerByIdType(containerId, type);
        // Only Catalog containers are handled; any other container reaches the exception at the
        // end of this method.
        if (container instanceof Catalog) {
            ICatalog ctg = (ICatalog) container;
            // Check to see if this is a Collaboration Area
            boolean isCollaborationArea = ctg.isCollaborationArea();
            if (!isCollaborationArea) {
                // A catalog that is not a collaboration area must have the plain CATALOG type,
                // otherwise the whole run aborts here.
                boolean isCatalog = CatalogTypeEnum.CATALOG_ENUM.equals(ctg.getCatalogTypeEnum());
                if (!isCatalog) {
                    throw new RuntimeException("verifyContainer passed catalog arg id=" + containerId + ", name='" + ctg.getName()
                                               + "'," + "  of illegal type '" + ctg.getCatalogTypeEnum()
                                               + "'; type must be either Catalog or Collaboration Area");
                }
            }
            ICollaborationArea ca = null;
            ICatalog srcCtg = null;
            if (isCollaborationArea) {
                ca = CollaborationArea.getByContainer(ctg);
                // For a collaboration area the source container is looked up; for an ordinary
                // catalog the catalog serves as its own source.
                srcCtg = (ICatalog) ca.getSrcContainer();
            } else {
                srcCtg = ctg;
            }
            // quotes in the run date would end the SQL string literal
            String sRunDateLiteral = (sRunDate == null) ? null : sRunDate.replace("'", "''");
            IDBContext dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
            // The same version id is passed as both bounds, so the ids come from the catalog's
            // current version only.
            ArrayIdSource arrayIdSource = new ArrayIdSource((int[]) QueryExec.getCatalogItemIdsQ(dbCtx, ctx.getCompanyId(), ctg.getId(), ctg.getVersionId(), ctg.getVersionId())
                .execute(Int1DProcessor.inst()));
            int itemIds[] = arrayIdSource.getIds();
            m_countTotalItems = itemIds.length;
            for (int i = 0; i < itemIds.length; i++) {
                int itemId = itemIds[i];
                IItem item = null;
                String primaryKey = null;
                try {
                    item = ctg.getItemById(itemId);
                    primaryKey = item.getPrimaryKey();
                    // checkValidity rethrows its errors, so the inserts below are skipped and the
                    // catch below reports the item. itemSequence is not advanced for such an item.
                    checkValidity(item, isCollaborationArea, ca, srcCtg);
                    // Oracle form: the run date is converted with to_date, and the row holds the
                    // item sequence, the attribute count and the item id.
                    String insertAttributeTotal = "INSERT INTO metadata_statistics values(to_date("+
                                                        "'"+ sRunDateLiteral + "','YYYY-MM-DD-HH24:MI:SS'),"+
                                                        "'AttributesPerItem',"+
                                                        itemSequence+","+
                                                        totalAttributes+","+
                                                        itemId+")";

                    String insertLocAttributeTotal = "INSERT INTO metadata_statistics values(to_date("+
                                                        "'" + sRunDateLiteral + "','YYYY-MM-DD-HH24:MI:SS'),"+
                                                        "'LocationAttributesPerItem',"+
                                                        itemSequence+","+
                                                        totalLocAttributes+","+
                                                        itemId+")";

                    // DB2 form: ".000000" is appended so the run date becomes a timestamp literal
                    // with microseconds.
                    String insertAttributeTotalDB2 = "INSERT INTO metadata_statistics values('"+
                                                        sRunDateLiteral + ".000000','AttributesPerItem',"+
                                                        itemSequence+","+
                                                        totalAttributes+","+
                                                        itemId+")";

                    String insertLocAttributeTotalDB2 = "INSERT INTO metadata_statistics values('"+
                                                        sRunDateLiteral + ".000000','LocationAttributesPerItem',"+
                                                        itemSequence+","+
                                                        totalLocAttributes+","+
                                                        itemId+")";                                                      
                    
                    IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
                    try {
                        // DBNAME is matched without regard to case, so "ORACLE" also selects this
                        // branch. For any value other than oracle or db2 no row is written, and
                        // only a message is printed.
                        if(DBConst.DBNAME.equalsIgnoreCase("oracle")){
                            dbContext.executeUpdate(insertAttributeTotal);
                        } else if (DBConst.DBNAME.equalsIgnoreCase("db2")) {
                            dbContext.executeUpdate(insertAttributeTotalDB2);
                        } else {
                            System.out.println("DB constant not defined");
                        }
                    } catch (Exception exp) {
                        // Wrapping the failure makes the outer catch handle it, so the location
                        // row for this item is not attempted.
                        throw new AustinException("Problem inserting" + insertAttributeTotal, exp);
                    }
                    try {
                        if (DBConst.DBNAME.equalsIgnoreCase("oracle")) {
                            dbContext.executeUpdate(insertLocAttributeTotal);
                        } else if (DBConst.DBNAME.equalsIgnoreCase("db2")) {
                            dbContext.executeUpdate(insertLocAttributeTotalDB2);
                        } else {
                            System.out.println("DB constant not defined");
                        }
                    } catch (Exception exp) {
                        throw new AustinException("Problem inserting" + insertAttributeTotal, exp);
                    }
                } catch (Throwable e) {
                    // The outer catch handles each item separately, so one bad item neither stops
                    // the loop nor affects the counters of the next item.
                    processItemException(e, ctx.getCompanyId(), itemId, ctx, ctg.getId(), primaryKey, isCollaborationArea, ca, srcCtg);
                }
            }
        } else {
            throw new RuntimeException("verifyContainer not yet implemented for Category Trees");
        }
    }
    private static void checkValidity(IItem item, boolean isCollaborationArea, ICollaborationArea ca, ICatalog srcCtg) {
        try {
            // Resetting here keeps each item's count separate from the previous item's.
            totalAttributes = 0;// item global attributes
            EntryNode globalRoot = item.getEntryNodeManager().getGlobalRootEntryNode();
            readEntryNodeValues(globalRoot);
            // This reset comes after the global tree is read, so the increments that
            // readEntryNodeValues made to this counter for global values are discarded.
            totalLocAttributes = 0;// item location attributes
            RecordingCollapsingModelBasedSerializedTree mbst = item.getModelBasedSerializedTree();
            int ctrIds[] = mbst.getLocationHierarchies();
            // Each location hierarchy is visited, and within it each location id, so an item in
            // two locations of one hierarchy has both trees counted.
            for (int i = 0; i < ctrIds.length; i++) { 
                int ctrId = ctrIds[i];
                int catIds[] = mbst.getLocationIdsForCtrId(ctrId, true);
                for (int j = 0; j < catIds.length; j++ ) {
                    int catId = catIds[j];
                    EntryNode locationRootEntryNode = item.getEntryNodeManager().getLocationRootEntryNode(catId, true);
                    // A location without a root entry node contributes nothing.
                    if (locationRootEntryNode != null) {
                        readEntryNodeValues(locationRootEntryNode);
                    }
                }
            }
            // Sequence number on the item which will be used to calculate item sequence
            itemSequence++;
            ModelFreeContentNodeSerializer.deserialize(mbst);
        } catch (Throwable e) {
            // Every failure, checked or not, is rethrown unchecked, and verifyContainer's catch
            // receives it.
            throw new RuntimeException(e);
        }
    }
    private static void processItemException(Throwable e, int companyId, int itemId, AustinContext ctx,
                                             int containerId, String primaryKey, boolean isCollaborationArea,
                                             ICollaborationArea ca, ICatalog srcCtg) {
        // Only the item id is reported; no counter or error list is updated.
        System.out.println("Process exception for " + itemId);

    }
    /**
     * Counts leaf values depth first. Each value node adds one to both counters; for example, a
     * group node with two value children and one empty group adds 2.
     */
    private static void readEntryNodeValues(EntryNode entryNode) {
        if(entryNode.isValue()) {
            entryNode.getValue();
            totalLocAttributes++;
            totalAttributes++;
        } else {
            EntryNode[] nodes = entryNode.getChildren();
            // A non-value node without children counts as zero values.
            if (nodes != null) {
                for(int i = 0; i < nodes.length; i++) { 
                    EntryNode node = nodes[i];
                    readEntryNodeValues(node);
                }
            }
        }
    }
}
