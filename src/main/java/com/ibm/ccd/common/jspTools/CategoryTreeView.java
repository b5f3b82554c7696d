/*
 * Builds a JavaScript snippet that fills a client-side category tree from a category hierarchy.
 * The full displayDrillDown method queries category rows through EntryDataGatherer. It then writes
 * one tree.CatNode constructor for the root, for each category row, for the optional unassigned
 * node and for each optional item, each keyed as tree['cn_<id>']. Next it emits the addChild
 * calls, and it finally aliases the root as tree['cnroot']. The node statements have to come
 * before the parent links, because each addChild looks up both nodes by key. When a selection is
 * given, item counts come from the selection's catalog, and items can be queried a second time and
 * hung under their categories; the shorter overloads pass default values to the full method.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.CategorySelection;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.domains.DomainEntityInfo;
import com.ibm.ccd.content.domains.MultiDomainEntityUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.view.CatalogExplorerServer;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IIdSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class CategoryTreeView {
    
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    
    
    /**
     * Drill-down with no selection, no extra attributes, no destination tree, the default subtree
     * category, no _cat suffix and items enabled (item nodes still need a selection).
     */
    public static String displayDrillDown(ICategoryTree ctr, String[] category_ids)
    throws AustinException
    {
        return displayDrillDown(null, ctr, category_ids, Checks.CATEGORY_ID_DEFAULT_VALUE, false, null, null, true);
    }
    
    /**
     * Same defaults, plus per-id extra constructor arguments and a destination tree whose mapped
     * category ids are listed in each node's dst_ids.
     */
    public static String displayDrillDown(ICategoryTree ctr, String[] category_ids, HashMap extraAttribs, ICategoryTree dst_ctr)
    throws AustinException
    {
        return displayDrillDown(null, ctr, category_ids, Checks.CATEGORY_ID_DEFAULT_VALUE, false, extraAttribs, dst_ctr, true);
    }
    
    /**
     * Selection-aware variant: item counts, and item nodes, come from the selection's catalog.
     */
    public static String displayDrillDown(ISelection sel, ICategoryTree ctr, String[] category_ids)
    throws AustinException
    {
        return displayDrillDown(sel, ctr, category_ids, Checks.CATEGORY_ID_DEFAULT_VALUE, false, null, null, true);
    }

    /**
     * iSubtreeCategoryToDisplayChildren becomes the query's parent category id.
     * bDisplayUnderscoreEntityName appends _cat to category keys. extraAttribs maps an id string
     * (a category id, or an item id plus _itm) to a list of strings that are appended as extra
     * constructor arguments. displayItemsInTree only has an effect when a selection is given.
     */
    @SuppressWarnings("unchecked")
    public static String displayDrillDown(ISelection selection, ICategoryTree ctr, String[] categoryIds, int iSubtreeCategoryToDisplayChildren, boolean bDisplayUnderscoreEntityName, HashMap extraAttribs, ICategoryTree dst_ctr, boolean displayItemsInTree)
    throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        
        // The output we will return
        StringBuffer output = new StringBuffer();

        // Add the attribute extras for retro-fit
        boolean hasExtraAttribs = (extraAttribs != null);

        // Whether the nodes can be modified
        boolean isLatest;
        // Category and item nodes are editable only when the selection's container is modifiable,
        // or the tree itself when there is no selection; the root and unassigned nodes are always
        // written with isLatest false.
        if (selection != null) {
            isLatest = selection.getContainer().isModifiable();
        } else {
            isLatest = ctr.isModifiable();
        }

        // Check if we have unassigned items user can see
        String categoryDelimString = DelimitedStringTools.arrayToDelim(categoryIds, "|");
        boolean hasUnassignedCategory = false;
        // A -3 anywhere in the pipe-joined requested ids turns on the unassigned node, which is
        // written after the category loop.
        if(categoryDelimString.indexOf("-3") >= 0){
            hasUnassignedCategory = true;
        }
        
        boolean restrictWithSelectionACGs = false;
        boolean restrictWithSelectionACGsForItemsCount = false;
        // Without the view-hierarchy-nodes permission on the tree's object group, the query limits
        // categories by the selection's access control groups; collaboration areas skip this
        // check.
        if (!ctr.isCollaborationArea() && !ctx.getSecurityContext().hasAccessToObjectActionForUser(
                ctx.getSecurityContext().getUserId(),
                ctx.getCompanyId(), 
                ObjectActionInfo.Hierarchy__view_hierarchy_nodes,
                ctr != null ? ctr.getObjectGroupId() : -1)){
            restrictWithSelectionACGs = true;
        }
        // Likewise, lacking view-items permission on the selection's catalog limits the item
        // counts; without a selection the object group checked is -1.
        if (!ctr.isCollaborationArea() && !ctx.getSecurityContext().hasAccessToObjectActionForUser(ctx.getSecurityContext().getUserId(),
                ctx.getCompanyId(), 
                ObjectActionInfo.Catalog__view_items,
                selection != null ? selection.getContainer().getObjectGroupId() : -1)){
            restrictWithSelectionACGsForItemsCount = true;
        }
        
        // Build the data gathering parameter structure
        EntryDataGatherer.InputData searchData = new EntryDataGatherer.InputData();
        searchData.rowLimit = 0;
        searchData.isItemQuery = false;
        searchData.entryParentContainer = ctr;
        searchData.selection = selection;
        searchData.verId = ctr.getVersionId();
        searchData.parentCategoryId = iSubtreeCategoryToDisplayChildren;
        searchData.restrictWithSelectionACGs = restrictWithSelectionACGs;
        searchData.restrictWithSelectionACGsForItemsCount = restrictWithSelectionACGsForItemsCount;
        searchData.categoryTreeIdForChildrenUnderParentCategory = ctr.getId();
        // Child rows carry item counts unless the catalog explorer has that feature disabled.
        searchData.childrenAreItems = !CatalogExplorerServer.CATEGORY_ITEM_COUNT_FEATURE_DISABLED;
        searchData.isCategoryTreeViewQuery = true;
        searchData.catalogIdForItemsUnderParentCategory = selection != null ? selection.getContainer().getId() : -1;
        
        // The item count column shifts the parent category id column when a selection is given
        int indexForParentCatId = (selection != null) ? 7 : 6;
             
        if (categoryIds != null && categoryIds.length > 0) {
            searchData.categoryIds = Arrays.asList(categoryIds);
        }

        // Catalog of the selection, if any
        searchData.parentCatalog = (ICatalog) (null != selection ? selection.getContainer() : null);

        // Do the query
        EntryDataGatherer.OutputData categoryOutputData = EntryDataGatherer.gatherData(searchData);
        // Each row is read by position: 0 id, 1 primary key, 2 display value, 4 path, 5 child
        // category count, 6 item count when a selection is given, and then the parent id.
        String[][] categoryMatches = categoryOutputData.queryResults;

        // TODO: check if this tree was translated in the current locale
        boolean isTreeLocalized = false;
        
        // Initialize the output node extra data list if necessary
        ArrayList newEmptyExtraAttribsForCatId = new ArrayList();
        ArrayList extraAttribsForCatId = newEmptyExtraAttribsForCatId;
        // Output <root tree item> code. Start with the javascript tree object name.
        if (selection != null) {
            // In this mode, we are calling the treenode building from a main window
            String treeId = "tree_" + selection.getContainer().getId();
            // The tree object is looked up as the global g_tree_<catalog id> in this window, then
            // in the parent window, and falls back to the window itself.
            output.append("window.tree = window['g_" + treeId + "'];");
            output.append("if(!window.tree){window.tree=window.parent['g_" + treeId + "'];}");
            output.append("if(!window.tree){window.tree = window;}\n");
        } else {
            // In this mode, we are calling the tree build from the explorer iframe itself
            output.append("window.tree = window;");
        }
        // Add the root node to the javascript tree
        String rootCategoryIdString = ctr.getRootCategory(true).getId()+"";
        String prev_id = null;

        // Add extra item attributes to the javascript tree object
        IAttributes at = new Attributes();
        at.addToValues("id", rootCategoryIdString);
        at.addToValues("name", ctr.getName());
        // The root claims children whenever the query returned any row.
        at.addToValues("hasChildren", (categoryMatches.length > 0)+""); // TODO: optimize to avoid looking again in the category data dib
        at.addToValues("isLatest", "false");
        at.addToValues("isTreeLocalized", "false");
        at.addToValues("hasLocalizedName", "false");
        at.addToValues("dst_ids", "");
        at.addToValues("type", "category");
        IContainer containerForDei = selection != null ? selection.getContainer() : ctr;
        DomainEntityInfo itemDei = MultiDomainEntityUtils.getInstance().getEffectiveDomainInfoForContainer(containerForDei);
        String itemLabel = itemDei.getSingularNameAllLower();
        String itemsLabel = itemDei.getPluralNameAllLower();
        at.addToValues("itemLabel", itemLabel);
        at.addToValues("itemsLabel", itemsLabel);
        String escapedFlattenedValues = StringUtils.escapeForJS(at.flatten());
        // For example, category 105 becomes tree['cn_105_cat'] with the suffix and tree['cn_105']
        // without it; every later lookup, including the parent links and cnroot, must use the same
        // form.
        String underscoreEntName = bDisplayUnderscoreEntityName ? "_cat" : ""; // suffix appended to category node keys in the javascript tree collection
        output.append("tree['cn_"+rootCategoryIdString+underscoreEntName+"'] = new tree.CatNode(\""+escapedFlattenedValues);

        // Add extra attributes for retro-fit if any
        if (null != extraAttribs) {
            for (int j = 0; j < extraAttribsForCatId.size(); j++) {
                output.append("\",\"" + StringUtils.escapeForHTML((String)extraAttribsForCatId.get(j)));
            }
        }
        output.append("\");\n");
        
        // Then add the other tree nodes to the javascript tree
        for (int i=0; i<categoryMatches.length; i++) {
            // Get the data into shorter local variables
            String categoryIdString = categoryMatches[i][0];
            // Rows with a null id produce no node.
            if (null != categoryIdString && !categoryIdString.equals(prev_id)) {
                String catPkValue = categoryMatches[i][1];
                String catDisplayValue = categoryMatches[i][2];
                String catDomainEntityAttributeValue = categoryMatches[i][3];
                String catPathValue = categoryMatches[i][4];
                String childCatsCount = categoryMatches[i][5];
                // Integer.parseInt throws NumberFormatException if the child count is null or not
                // numeric.
                String hasChildren = (Integer.parseInt(childCatsCount) > 0)+"";
                
                // Gatherer flags decide which value is shown and which is used as the path. For
                // example, with pathNodeIsDisplayNode the path becomes the display value, which
                // has already been replaced by the primary key if displayNodeIsPrimaryKeyNode is
                // set.
                if(categoryOutputData.displayNodeIsPrimaryKeyNode){
                    catDisplayValue = catPkValue;
                }

                if(categoryOutputData.pathNodeIsPkNode){
                    catPathValue = catPkValue;
                } else if (categoryOutputData.pathNodeIsDisplayNode){
                    catPathValue = catDisplayValue;
                }
                
                // Rows for the gatherer's root category take its root name for both the key and
                // the label.
                if(categoryIdString.equals(categoryOutputData.rootCategoryId)){
                    catPkValue = categoryOutputData.rootCategoryName;
                    catDisplayValue = categoryOutputData.rootCategoryName;
                }
               
                // Without a selection the count stays 0 and is never written out.
                String countItems = "0";
                if(selection != null){
                 // null check for count data
                 if(categoryMatches[i][6] != null){
                     countItems = categoryMatches[i][6];
                 }else countItems = "0";
                }

                // Default to primary keys if there is no display value
                if (null == catDisplayValue || catDisplayValue.trim().length() == 0) {
                    catDisplayValue = catPkValue;
                }

                // The root category is shown with the tree name
                if(categoryIdString.equals(rootCategoryIdString)){
                    catDisplayValue = ctr.getName();
                }
                // check if dst_ctr is not null 
                // if yes then for this catid check if it is mapped to any other category in dst_ctr. if yes then
                // the 'dst_ids' will contain all such mapped cat ids from dst_ctr

                String dst_ids = "";
                // Mapped destination ids are joined with | in the order returned; for example,
                // mappings to 12 and 40 give dst_ids 12|40, and no mappings leave it empty.
                if(null != dst_ctr){
                    int dst_ctr_id = dst_ctr.getId();
                    ArrayList al_mapped_dst_cats = Category.getMappedCategories(Integer.parseInt(categoryIdString), ctr.getId(), ctr.getVersionId(), dst_ctr_id);
                    if(null != al_mapped_dst_cats && al_mapped_dst_cats.size() > 0){
                        for(int ci=0;ci<al_mapped_dst_cats.size(); ci++){
                            int dst_cat_id = (Integer)al_mapped_dst_cats.get(ci);
                            if(ci == 0){
                                dst_ids += dst_cat_id;
                            }else{
                                dst_ids += "|" + dst_cat_id;
                            }
                        }
                    }
                }
                
                if (hasExtraAttribs) {
                    // Categories absent from the map reuse the shared empty list, so no extra
                    // arguments are written for them.
                    extraAttribsForCatId = (ArrayList)extraAttribs.get(categoryIdString);
                    extraAttribsForCatId = (extraAttribsForCatId != null) ? extraAttribsForCatId : newEmptyExtraAttribsForCatId;
                }

                // Output one node of the javascript tree object
                at = new Attributes();
                at.addToValues("id", categoryIdString);
                at.addToValues("name", catDisplayValue);
                at.addToValues("hasChildren", hasChildren);
                at.addToValues("isLatest", isLatest+"");
                at.addToValues("isTreeLocalized", isTreeLocalized+""); // if the tree was translated then display it beside the node. 
                at.addToValues("dst_ids", dst_ids);
                at.addToValues("type", "category");
                at.addToValues("itemLabel", itemLabel);
                at.addToValues("itemsLabel", itemsLabel);
                at.addToValues("nbCats", childCatsCount);
                // Each extra argument is HTML-escaped and written as a separate quoted constructor
                // argument, by closing the current quoted string and opening a new one.
                output.append("tree['cn_"+categoryIdString+underscoreEntName+"'] = new tree.CatNode(\""+StringUtils.escapeForJS(at.flatten()));
                // Add extra attributes for retro-fit if any
                if (null != extraAttribs) {
                    for (int j=0; j<extraAttribsForCatId.size(); j++) {                
                        output.append("\",\""+StringUtils.escapeForHTML((String)extraAttribsForCatId.get(j)));
                    }
                }
                output.append("\");\n");
                // and a few more properties of the component category
                String nodeRef = "tree['cn_"+categoryIdString+underscoreEntName+"'].";
                // Item counts and the expand flag are set only in selection mode.
                if(selection != null){
                    output.append(nodeRef+"nbItems = "+countItems+";\n");
                    output.append(nodeRef+"expandItems = "+(displayItemsInTree ? "true" : "false")+";\n");
                }
                // Index product on primary key
                output.append(nodeRef+"pk = "+EntryDataGatherer.escapeForDisplay(catPkValue)+";\n");
                output.append(nodeRef+"path = "+EntryDataGatherer.escapeForDisplay(catPathValue)+";\n");
            }
        }
        
        //if the user has any unassigned items then add a node to show the user the unassigned node 
        if(hasUnassignedCategory){
            String categoryIdString = "-3";
            String unassigned_item_count = "";
            ICatalog ctg = null;
            
            if (hasExtraAttribs) {
                extraAttribsForCatId = (ArrayList)extraAttribs.get(categoryIdString);
                extraAttribsForCatId = (extraAttribsForCatId != null) ? extraAttribsForCatId : newEmptyExtraAttribsForCatId;
            }
            
            at = new Attributes();
            // The unassigned node gets a fixed English label and never has children; its extra
            // attributes are looked up under the key -3.
            at.addToValues("id", -3);
            at.addToValues("name", "Unassigned Items");
            at.addToValues("hasChildren", "false");
            at.addToValues("isLatest", "false");
            at.addToValues("isTreeLocalized", "false");
            at.addToValues("hasLocalizedName", "false");
            at.addToValues("dst_ids", "");
            at.addToValues("type", "category");
            at.addToValues("itemLabel", itemLabel);
            at.addToValues("itemsLabel", itemsLabel);
            escapedFlattenedValues = StringUtils.escapeForJS(at.flatten());
            output.append("tree['cn_"+categoryIdString+underscoreEntName+"'] = new tree.CatNode(\""+StringUtils.escapeForJS(at.flatten()));
            // Add extra attributes for retro-fit if any
            if (null != extraAttribs) {
                for (int j=0; j<extraAttribsForCatId.size(); j++) {                
                    output.append("\",\""+StringUtils.escapeForHTML((String)extraAttribsForCatId.get(j)));
                }
            }
            output.append("\");\n");
            if(null != selection){
                ctg = (ICatalog) selection.getContainer();
                // Its item count is the size of the id source for the unassigned node of this tree
                // in the selection's catalog; without a selection no count is set.
                ISelection categorySelection = new CategorySelection(ctg, ctr.getId(), -3); // -3 is the id for Unassigned item node
                IIdSource itemIdSource = categorySelection.getIdSource();
                unassigned_item_count = itemIdSource.size() + "";
                if(categorySelection != null){
                    output.append("tree['cn_"+categoryIdString+underscoreEntName+"'].nbItems = "+unassigned_item_count+";\n");
                    output.append("tree['cn_"+categoryIdString+underscoreEntName+"'].expandItems = false;\n");
                }
            }
        }

        // Add items to the selection tree as needed
        String[][] itemMatches = (String[][])null;
        if (selection != null && displayItemsInTree) {
            // Get data
            searchData.isItemQuery = true;
            searchData.entryParentContainer = selection.getContainer();
            searchData.selection = selection;
            EntryDataGatherer.OutputData itemOutputData = EntryDataGatherer.gatherData(searchData);
            itemMatches = itemOutputData.queryResults;
            // Add to javascript tree
            for (int i=0; i<itemMatches.length; i++) {
                // The _itm suffix keeps item keys apart from category keys with the same number;
                // for example, item 77 is keyed cn_77_itm, and item keys never get _cat.
                String itemId = itemMatches[i][0]+"_itm";
                String itemPkValue = itemMatches[i][1];
                String itemDisplayValue = itemMatches[i][2];
                if (null == itemDisplayValue || itemDisplayValue.trim().length() == 0) {
                    itemDisplayValue = itemPkValue;
                }
                if (hasExtraAttribs) {
                    extraAttribsForCatId = (ArrayList)extraAttribs.get(itemId);
                    extraAttribsForCatId = (extraAttribsForCatId != null) ? extraAttribsForCatId : newEmptyExtraAttribsForCatId;
                }
                // Add the item node to the output tree
                at = new Attributes();
                at.addToValues("id", itemId);
                at.addToValues("name", itemDisplayValue);
                at.addToValues("hasChildren", "false");
                at.addToValues("isLatest", isLatest+"");
                at.addToValues("isTreeLocalized", isTreeLocalized+"");
                at.addToValues("hasLocalizedName", "false");
                at.addToValues("type", "item");
                at.addToValues("itemLabel", itemLabel);
                at.addToValues("itemsLabel", itemsLabel);
                output.append("tree['cn_"+itemId+"'] = new tree.CatNode(\""+StringUtils.escapeForJS(at.flatten()));
                // Add extra attributes for retro-fit if any
                if (null != extraAttribs) {
                    for (int j=0; j<extraAttribsForCatId.size(); j++) {                
                        output.append("\",\""+StringUtils.escapeForHTML((String)extraAttribsForCatId.get(j)));
                    }
                }
                output.append("\");\n");
            }
        }
       
        // Add parent relationships
        for (int i=0; i<categoryMatches.length; i++) {
            if (null != categoryMatches[i][indexForParentCatId]) {
                String parentCatId = categoryMatches[i][indexForParentCatId] + (bDisplayUnderscoreEntityName ? "_cat" : "");
                String childCatId = categoryMatches[i][0]+(bDisplayUnderscoreEntityName ? "_cat" : "");
                output.append("tree['cn_"+parentCatId+"'].addChild(tree['cn_"+childCatId+"']);\n");
            }
        }
        if (displayItemsInTree && null != itemMatches) {
            for (int i=0; i<itemMatches.length; i++) {
                // Item rows hold their parent category id in column 3.
                String parentCatId = itemMatches[i][3]+(bDisplayUnderscoreEntityName ? "_cat" : "");
                String childItemId = itemMatches[i][0]+"_itm";
                output.append("tree['cn_"+parentCatId+"'].addChild(tree['cn_"+childItemId+"']);\n");
            }
        }

        // Initialize the <root tree item> at the entry of the tree data
        if (bDisplayUnderscoreEntityName) {
            // tree['cnroot'] is pointed at the root category node, using the same key form it was
            // created with.
            output.append("tree['cnroot'] = tree['cn_"+ctr.getRootCategory(true).getId() + "_cat" +"'];\n");
        } else {
            output.append("tree['cnroot'] = tree['cn_"+ctr.getRootCategory(true).getId()+"'];\n");        
        }
        
        return output.toString();
    }
}
