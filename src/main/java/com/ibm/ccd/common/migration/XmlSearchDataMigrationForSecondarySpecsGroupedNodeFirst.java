/*
 * Finds secondary specs whose node at index 1 of the ordered attribute list can contain children.
 * For each category tree, it collects the categories that use those specs as item secondary specs
 * or as standalone specs. It then deletes the stored ITX rows of the items in the first group and
 * the CAX rows of the categories in the second, so both can be regenerated. main runs these steps
 * in order: context setup, spec scan, category collection, ITX deletion, then CAX deletion. The
 * category map is built once and read by both deletion passes, and all deletes go through the
 * current thread's DB context.
 */
package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class XmlSearchDataMigrationForSecondarySpecsGroupedNodeFirst {
    private static final boolean DEBUG = false;

    /**
     * args[0] is the company code and args[1] the user name. The System.exit in finally ends
     * the JVM with status 0 on success and 1 on any failure.
     */
    public static void main(String[] args) {
        int status = 1;
        try {
            //Obtain the context using command line arguments.
            String companyCode = args[0];
            String userName = args[1];
            // The context must be set up before any other step, because every helper below reads
            // the catalog manager, company id and DB context from the current context and thread.
            AustinContext.getInitializedContext(companyCode, userName);

            List<ISpec> affectedSpecs = getAffectedSpecs();
            Map<Integer, Object[]> categoryIdsWithAffectedSpecsForItemsAndHavingSecondarySpecs = getCategoryIdsWithAffectedSpecsForItemsAndHavingSecondarySpecs(
                    affectedSpecs);
            int[] countItems = deleteItxForItemIdsRequiringItxRegeneration(
                    categoryIdsWithAffectedSpecsForItemsAndHavingSecondarySpecs);

            // countItems[0] is the number of item ids found and countItems[1] the row count the
            // DELETE statements reported; for example, 3 items with 5 deleted rows means some
            // items had more than one ITX row.
            System.out.println("Deleted " + countItems[1] + " ITX records for " + countItems[0]
                    + " items (difference indicates older versions)");

            int[] countCats = deleteCaxForCatIdsRequiringCaxRegeneration(
                    categoryIdsWithAffectedSpecsForItemsAndHavingSecondarySpecs);
            System.out.println("Deleted " + countCats[1] + " CAX records for " + countCats[0]
                    + " categories (difference indicates older versions)");
            System.out.println("Please regenerate the missing ITX and CAX records");
            status = 0;
        } catch (AustinException e) {
            e.printStackTrace();
            System.out.println("e = " + e);
        } finally {
            System.exit(status);
        }
    }

    /**
     * Collects the matching specs and prints their names on one line, each followed by a comma and
     * a space, so the printed list ends with ", ".
     */
    private static List<ISpec> getAffectedSpecs() {
        ICatalogMgr catalogMgr = AustinContext.getCurrentContext().getCatalogMgr();
        Collection<SpecTypeEnum> types = new ArrayList<>(1);
        types.add(SpecTypeEnum.SECONDARY_SPEC_ENUM);
        // Spec ids come back as strings, hence the parseInt calls below; a non-numeric id would
        // throw NumberFormatException.
        Collection<String> specIdsByType = catalogMgr.getSpecIdsByType(types, false);
        List<ISpec> affectedSpecs = new ArrayList<>();
        StringBuilder affectedSpecNames = new StringBuilder();
        for (String specId : specIdsByType) {
            ISpec spec = SpecLoader.getById(Integer.parseInt(specId));

            // The ordered list holds node ids as strings, and the entry at index 1 is the one
            // tested, so a spec whose list has fewer than two entries makes get(1) throw
            // IndexOutOfBoundsException.
            ArrayList<String> attributeList = spec.getOrderedAttributeList(true);
            INode firstNode = spec.getINode(Integer.parseInt(attributeList.get(1)));
            if (firstNode.canContainChildren()) {
                affectedSpecs.add(spec);
                affectedSpecNames.append(spec.getName() + ", ");
            }
        }
        System.out.println("Specs with xml generation issues = " + affectedSpecNames);
        return affectedSpecs;
    }

    /**
     * Builds a map from category tree id to a two-element array: element 0 holds the ids of
     * categories using an affected spec as an item secondary spec, element 1 those using one as a
     * standalone spec. Trees where both arrays are empty get no entry, so the delete passes visit
     * only trees with at least one match.
     */
    private static Map<Integer, Object[]> getCategoryIdsWithAffectedSpecsForItemsAndHavingSecondarySpecs(List<ISpec> affectedSpecs) {
        List affectedSpecIds = new ArrayList<>();
        for (ISpec spec : affectedSpecs) {
            affectedSpecIds.add(spec.getId());
        }

        Map<Integer, Object[]> result = new HashMap<>();
        ICategoryTree[] categoryTrees = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTrees();
        for (int i = 0; i < categoryTrees.length; i++) {
            // The cast requires every tree returned by the catalog manager to be a CategoryTree;
            // any other implementation throws ClassCastException here.
            CategoryTree categoryTree = (CategoryTree) categoryTrees[i];
            int[] categoriesHavingItemSecondarySpecs = categoryTree.getCategoryIdsHavingItemSecondarySpecs(affectedSpecIds);
            int[] categoryIdsHavingStandAloneSpecs = categoryTree.getCategoryIdsHavingStandAloneSpecs(affectedSpecIds);
            if (categoriesHavingItemSecondarySpecs.length != 0 || categoryIdsHavingStandAloneSpecs.length != 0) {
                Object[] arys = { categoriesHavingItemSecondarySpecs, categoryIdsHavingStandAloneSpecs };
                result.put(categoryTree.getId(), arys);
            }
        }
        return result;
    }

    /**
     * Walks the element-0 category ids of each tree, queries the items of each category and
     * deletes their ITX rows. It returns {items found, rows deleted}, summed over all trees and
     * categories.
     */
    private static int[] deleteItxForItemIdsRequiringItxRegeneration(Map<Integer, Object[]> categoryIdsWithAffectedSpecsForItemsAndHavingSecondarySpecs) {
        int total = 0;
        int totalDeleted = 0;
        Set<Map.Entry<Integer, Object[]>> entries = categoryIdsWithAffectedSpecsForItemsAndHavingSecondarySpecs.entrySet();
        for (Map.Entry<Integer, Object[]> entry : entries) {
            int catTreeId = entry.getKey();
            Object[] arys = entry.getValue();
            int[] catIds = (int[]) arys[0];

            System.out.println("Cats with item spec: catTreeId = " + catTreeId + ", catIds = " + Arrays.toString(catIds));

            // The tree is fetched by id once per map entry and reused for the category lookups and
            // the item queries.
            ICategoryTree categoryTreeById = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(catTreeId);

            for (int i = 0; i < catIds.length; i++) {
                int catId = catIds[i];
                ICategory category = categoryTreeById.getCategory(catId);
                System.out.println("Fixing category with items = " + category.getFullPaths("/", true));

                int[] itemIds = getItemIdsForCatId(catTreeId, categoryTreeById, catId);
                total += itemIds.length;
                // If an item appears under two listed categories, it is counted twice, but its
                // rows are removed by the first delete and the second reports 0.
                totalDeleted += deleteItx(itemIds);
            }
        }
        return new int[] { total, totalDeleted };
    }

    private static int deleteItx(int[] itmeIds) {
        return deleteXmlRows(itmeIds, "itx", "tctg_itx_item_content");
    }

    private static int deleteCax(int[] catIds) {
        return deleteXmlRows(catIds, "cax", "tctg_cax_category_content");
    }

    /**
     * Shared by the ITX and CAX deletes: the prefix selects the id column and the table name the
     * target. An empty id array returns 0 without building or running any query.
     */
    private static int deleteXmlRows(int[] ids, String tablePrefix, String tableName) {
        if (ids.length > 0) {
            // For prefix "itx" the id column is itx_entry_id; the IN list text for the ids comes
            // from DelimitedStringTools.
            String inClause = DelimitedStringTools.fixInStatementMaxExpression(" " + tablePrefix + "_entry_id in ", ids, false);
            String qryStr = "DELETE FROM " + tableName + " WHERE " + inClause;
            IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
            System.out.println("Delete Query: " + qryStr);
            // executeUpdate returns the number of rows the DELETE affected, which the callers add
            // to their totals.
            return dbContext.executeUpdate(qryStr);
        }
        return 0;
    }

    /**
     * Unlike the ITX pass, no item lookup is done here: the element-1 category ids are matched
     * directly against cax_entry_id. Returns {categories listed, rows deleted}.
     */
    private static int[] deleteCaxForCatIdsRequiringCaxRegeneration(Map<Integer, Object[]> categoryIdsWithAffectedSpecsForItemsAndHavingSecondarySpecs) {
        int total = 0;
        int totalDeleted = 0;
        Set<Map.Entry<Integer, Object[]>> entries = categoryIdsWithAffectedSpecsForItemsAndHavingSecondarySpecs.entrySet();
        for (Map.Entry<Integer, Object[]> entry : entries) {
            int catTreeId = entry.getKey();
            ICategoryTree categoryTreeById = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(catTreeId);
            Object[] arys = entry.getValue();
            int[] catIds = (int[]) arys[1];
            total += catIds.length;
            totalDeleted += deleteCax(catIds);
        }
        return new int[] { total, totalDeleted };
    }

    /**
     * Prints the full path of each category id in the array, one line per category.
     */
    private static void printCatsToFix(int catTreeId, ICategoryTree categoryTreeById, int[] catIds) {
        for (int i = 0; i < catIds.length; i++) {
            int catId = catIds[i];
            printCatToFix(categoryTreeById, catId);
        }
    }

    private static void printCatToFix(ICategoryTree categoryTreeById, int catId) {
        ICategory category = categoryTreeById.getCategory(catId);
        System.out.println("category = " + category.getFullPaths("/", false));
    }

    private static void printItemsToFix(int[] itemIds) {
        for (int j = 0; j < itemIds.length; j++) {
            printItemToFix(itemIds[j]);
        }
    }

    /**
     * Resolves the item through its catalog: first the catalog id from the item id, then the
     * catalog, then the item; nothing is printed when the catalog returns no item.
     */
    private static void printItemToFix(int itemId) {
        int catalogIdByItemId = AustinContext.getCurrentContext().getCatalogMgr().getCatalogIdByItemId(itemId);
        ICatalog catalogById = AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(catalogIdByItemId);
        IItem itemById = catalogById.getItemById(itemId);
        if (itemById != null) {
            System.out.println("item to regen xml = " + catalogById.getName() + ": " + itemById.getPrimaryKey());
        }
    }

    /**
     * Runs the item-by-category query for the current company, tree and category, and returns its
     * single column of item ids as an int array.
     */
    private static int[] getItemIdsForCatId(int catTreeId, ICategoryTree categoryTreeById, int catId) {
        IQuery q = QueryExec.getItemIdByCategoryQ(ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), catTreeId, catId);
        return (int[]) q.execute(Int1DProcessor.inst());
    }

}
