package com.ibm.ccd.content.view;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgOrdOrdering;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.domains.DomainEntityInfo;
import com.ibm.ccd.content.domains.MultiDomainEntityUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISelection;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class CatalogExplorerServer {

    protected static Logger logger = Logger.getLogger(CatalogExplorerServer.class.getName());
    protected HttpServletRequest request;

    /**
     * Writes the catalog explorer's client-side tree state: resolves the visible hierarchy,
     * remembers the user's last tree choice, and emits the JavaScript that sets up
     * the tree, its domain entity labels and the column areas.
     */
    protected synchronized void displayTree(Writer out)	throws IOException, AustinException {

        String lastSavedTreeSetting = null;

        int user_id = StringUtils.checkInt(request.getParameter("user_id"), -1);

        AustinContext currentContext = AustinContext.getCurrentContext();

        if (-1 == user_id)
            user_id = currentContext.getSecurityContext().getUserId();
        try {
            if (user_id == currentContext.getSecurityContext().getUserId())
                lastSavedTreeSetting = StringUtils.checkString(currentContext.getSecurityContext().getUserSettingValue(UserSettingEnum.LAST_SAVED_CATEGORY_TREE_ENUM.db, "DEFAULT_INSTANCE"), "false");
            else
                lastSavedTreeSetting = StringUtils.checkString(currentContext.getSecurityContext().directGetUserSettingValue(user_id, UserSettingEnum.LAST_SAVED_CATEGORY_TREE_ENUM.db, "DEFAULT_INSTANCE"), "false");
        } catch (Exception e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
        }

        // get URL parameters
        int ctgId = getCtgId(out);
        int verId = Integer.parseInt(request.getParameter("verId"));
        int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
        boolean onlyDisplayCategoryIfHasItemsUnderDescendants = StringUtils.checkString(request.getParameter("fruitful"), "false").equalsIgnoreCase("true");
        int selId = StringUtils.checkInt(request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);

        ICatalog ctg = getCatalog(ctgId, verId);
        if (ctg == null) {
            reportDeletedCatalog(out);
            return;
        }
        ISelection selection = getValidSelection(ctg, selId, out);

        ICategoryTree primaryCtr = ctg.getPrimaryCategoryTree();
        int primaryCtrId = primaryCtr.getId();
        int primaryCtrAcgId = primaryCtr.getObjectGroupId();
        List selectionIds = getSelectionsList(-1, primaryCtrId);
        HashMap privs1 = CtgView.entryAccessPrivileges(ctgId, primaryCtrId, selectionIds);
        boolean bHier_List = currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__list, primaryCtrAcgId);
        boolean bHier_ViewHierarchyNodes = currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__view_hierarchy_nodes, primaryCtrAcgId);
        Object oSelMem_ViewHierarchyNodes = privs1.get(new Integer(ObjectActionInfo.SelectionMembers__view_hierarchy_nodes));
        boolean bSelMem_ViewHierarchyNodes = (null != oSelMem_ViewHierarchyNodes) && ((Boolean) oSelMem_ViewHierarchyNodes).booleanValue();
        boolean canSeePrimaryCtr = bHier_List && (bHier_ViewHierarchyNodes || bSelMem_ViewHierarchyNodes);

        boolean hasAccessibleHierarchies = true;

        // If the user cannot list and view the primary hierarchy
        // -- use the first hierarchy that the user can list and view
        // -- or display no hierarchy at all if there is none
        if (!canSeePrimaryCtr) {

            primaryCtrId = -1;
            List trees = getOrderedCategoryTreeList(ctg);
            
            hasAccessibleHierarchies = false;

            for (Iterator it = trees.iterator(); it.hasNext(); ) {
                ICategoryTree tree = (ICategoryTree) it.next();

                if (null != tree && tree.getId() != primaryCtrId) {
                    selectionIds = getSelectionsList(-1, tree.getId());
                    HashMap privs2 = CtgView.entryAccessPrivileges(ctgId, tree.getId(), selectionIds);
                    bHier_ViewHierarchyNodes = currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__view_hierarchy_nodes, tree.getObjectGroupId());
                    oSelMem_ViewHierarchyNodes = privs2.get(new Integer(ObjectActionInfo.SelectionMembers__view_hierarchy_nodes));
                    boolean canListTree = currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__list, tree.getObjectGroupId());
                    boolean canViewTree = (bHier_ViewHierarchyNodes || bSelMem_ViewHierarchyNodes);
                    boolean canSeeTree = canListTree && canViewTree;

                    if (canSeeTree) {
                        // First hierarchy that user can see
                        primaryCtrId = tree.getId();
                        hasAccessibleHierarchies = true;
                        break;
                    }
                }
            }
        }

        // Send info to client
        out.write(
            "\n ctgExplorer.hasAccessibleHierarchies = " + hasAccessibleHierarchies +";");

        // get the attributes of tree control
        IAttributes rememberedAttrs = new Attributes();
        if (ctrId > Checks.CATEGORY_TREE_ID_DEFAULT_VALUE && lastSavedTreeSetting.equals("true")) {
            // get the REMEMBERED_CATEGORY_TREE_ID setting from the database
            String dbValue = StringUtils.checkString(
                currentContext.getSecurityContext().getUserSettingValue(UserSettingEnum.REMEMBERED_CATEGORY_TREE_ID_ENUM.db, "DEFAULT_INSTANCE")
                , "");
            if (dbValue.equals("") || dbValue == null) {
                // if its the first time for that user, then give it an empty attributes object
                IAttributes newAttrs = new Attributes();
                newAttrs.setHolder("my_object");

                if (user_id == currentContext.getSecurityContext().getUserId())
                    currentContext.getSecurityContext().setUserSettingValue(UserSettingEnum.REMEMBERED_CATEGORY_TREE_ID_ENUM.db, "DEFAULT_INSTANCE", newAttrs.flatten());
                else
                    currentContext.getSecurityContext().directSetUserSettingValue(user_id, UserSettingEnum.REMEMBERED_CATEGORY_TREE_ID_ENUM.db, "DEFAULT_INSTANCE", newAttrs.flatten());
            }
            else {
                // the value exists - unflatten it and put in the attributes object
                rememberedAttrs = Attributes.unflatten(dbValue);

                if (user_id == currentContext.getSecurityContext().getUserId())
                    currentContext.getSecurityContext().setUserSettingValue(UserSettingEnum.REMEMBERED_CATEGORY_TREE_ID_ENUM.db, "DEFAULT_INSTANCE", rememberedAttrs.flatten());
                else
                    currentContext.getSecurityContext().directSetUserSettingValue(user_id, UserSettingEnum.REMEMBERED_CATEGORY_TREE_ID_ENUM.db, "DEFAULT_INSTANCE", rememberedAttrs.flatten());
            }
        }

        String newCtrId = null;
        if (lastSavedTreeSetting.equals("true")) {
            // reload the remembered tree attributes from the db if they exist
            String dbValue = StringUtils.checkString(currentContext.getSecurityContext().getUserSettingValue(UserSettingEnum.REMEMBERED_CATEGORY_TREE_ID_ENUM.db, "DEFAULT_INSTANCE"), "");
            if (! dbValue.equals(""))
                rememberedAttrs = Attributes.unflatten(dbValue);

            if (newCtrId != null)
                ctrId  = new Integer(newCtrId).intValue();
        }

        // If no ctr was passed, select the primary by default
        if (ctrId == Checks.CATEGORY_TREE_ID_DEFAULT_VALUE) {
            ctrId = primaryCtrId;
        }

        // In case the user tries to modify via the url
        // the hierarchy ID of a hierarchy that is not one of the
        // category trees in that catalog -- change this to be
        // the primary hierarchy
        List trees = ctg.getCategoryTreeListIds();
        ICategoryTree ctr = null;

        if (trees.contains(ctrId + "")) {
            ctr = currentContext.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, verId);
        }
        else {
            if (Checks.CATEGORY_TREE_ID_DEFAULT_VALUE != primaryCtrId) {
                ctr = currentContext.getCatalogMgr().getCategoryTreeByIdVersion(primaryCtrId, verId);
            }
            ctrId = primaryCtrId;
        }

        GenCtgOrdOrdering ord = ctg.getOrdering(ctr);
        boolean itemsOnlyOnLeaves = false;
        if (null != ctr)
            itemsOnlyOnLeaves = ctr.itemsOnlyOnLeaves();


        boolean bViewOnly = false;
        int obgId = ctg.getObjectGroupId();
        // if user doesn't have any of the update privileges
        // -- just view no edit privileges in explorer
        if (   !currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__modify_items, obgId)
            && !currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__add_items, obgId)
            && !currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__clone_items, obgId)
            && !currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__delete_items, obgId)
            && currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__view_items, obgId)) {
            bViewOnly = true;
        }

        // Domain entity info for catalog and hierarchy
        DomainEntityInfo ctgDomainEntity = MultiDomainEntityUtils.getInstance().getEffectiveDomainInfoForContainer(ctg);
        DomainEntityInfo ctrDomainEntity = null;
        if (null != ctr) {
            ctrDomainEntity = MultiDomainEntityUtils.getInstance().getEffectiveDomainInfoForContainer(ctr);
        }

        boolean hasLocalAttributes = RelationContainer.getByCtg(ctg).length > 0;

        out.write(
              "\n ctgExplorer.hasLocalAttributes = "
            + hasLocalAttributes
            + ";"
            + " \n ctgExplorer.ctrId = "
            + ctrId
            + ";"
            + " \n ctgExplorer.primaryCtrId = "
            + primaryCtrId
            + ";"
            + " \n ctgExplorer.ctgId = "
            + ctgId
            + ";"
            + " \n ctgExplorer.fruitful = "
            + onlyDisplayCategoryIfHasItemsUnderDescendants
            + ";"
            + " \n var itemsOnlyOnLeaves = "
            + itemsOnlyOnLeaves + ";"
            + " \n var viewOnly = " + bViewOnly + ";"
            + " \n \n \n var newItem, category; \n \n ctgExplorer.newTree(); \n var treeModel = ctgExplorer.treeModel; \n var tree = ctgExplorer.tree; \n tree.isEditable = !viewOnly; \n tree.isItemsOnlyOnLeaves = itemsOnlyOnLeaves; \n tree.ordered = " + (null != ord) + " ; \n ");

        // No Item Label information
        out.write("tree.domainEntity = {};\n");    
        out.write("tree.domainEntity.item = {};\n");   
        out.write("tree.domainEntity.item.exists = false;\n");
        out.write("tree.domainEntity.item.hasIcon = false;\n");
        out.write("tree.domainEntity.item.hasEmptyDisplayValueIcon = false;\n");

        if (null != ctgDomainEntity) {  
            out.write("\n tree.domainEntity.item.exists = true; \n var deTypes = parent.ibm.ccd.util.DomainEntityUtils.entityAttrTypes; \n var ctgItemDomainEntity = tree.domainEntity.item; \n ");

            // Write icon
            String iconPath = ctgDomainEntity.getIconPath();
            if (null != iconPath) {
                out.write("\n tree.domainEntity.item.hasIcon = true; \n ");
                out.write("\n ctgItemDomainEntity[deTypes.iconPath] = '"+iconPath+"';\n ");
            }
            
            // Write empty display value icon
            String emptyDisplayValueIconPath = ctgDomainEntity.getEmptyDisplayValueIconPath();
            if (null != emptyDisplayValueIconPath) {
                out.write("\n tree.domainEntity.item.hasEmptyDisplayValueIcon = true; \n ");
                out.write("\n ctgItemDomainEntity[deTypes.emptyDisplayValueIconPath] = '"+emptyDisplayValueIconPath+"';\n ");
            }            
            
            // Write labels
            for (DomainEntityInfo.LabelType nameType : DomainEntityInfo.LabelType.values()) {
                String labelValue = ctgDomainEntity.getName(nameType);
                if (null != labelValue) {
                    String labelName = "";
                    switch(nameType) {
                    	case SINGULAR_ALL_LOWER:
                    		labelName = "singularNameAllLower";
                    		break;
                    	case SINGULAR_ALL_UPPER:
                    		labelName ="singularNameAllUpper";
                    		break;
                    	case SINGULAR_UPPER_FIRST_LETTER:
                    		labelName ="singularNameWithUpperFirstLetter";
                    		break;
                    	case PLURAL_ALL_LOWER:
                    		labelName ="pluralNameAllLower";
                    		break;
                    	case PLURAL_ALL_UPPER:
                    		labelName ="pluralNameAllUpper";
                    		break;
                    	case PLURAL_UPPER_FIRST_LETTER:
                    		labelName ="pluralNameWithUpperFirstLetter";
                    		break;
                    }
                    out.write("\n ctgItemDomainEntity[deTypes." + labelName + "] = '"+labelValue +"';\n ");
                }
            }                       
        }
        
        out.write("tree.domainEntity.category = {};\n");    
        out.write("tree.domainEntity.category.exists = false;\n");
        out.write("tree.domainEntity.category.hasIcon = false;\n");
        out.write("tree.domainEntity.category.hasEmptyDisplayValueIcon = false;\n");

        if (null != ctrDomainEntity) {  
            out.write("\n tree.domainEntity.category.exists = true; \n var deTypes = parent.ibm.ccd.util.DomainEntityUtils.entityAttrTypes; \n var ctrCatDomainEntity = tree.domainEntity.category; \n ");

            // Write icon
            String iconPath = ctrDomainEntity.getIconPath();
            if (null != iconPath) {
                out.write("\n tree.domainEntity.category.hasIcon = true; \n ");
                out.write("\n ctrCatDomainEntity[deTypes.iconPath] = '"+iconPath+"';\n ");
            }
            
            // Write empty display value icon
            String emptyDisplayValueIconPath = ctrDomainEntity.getEmptyDisplayValueIconPath();
            if (null != emptyDisplayValueIconPath) {
                out.write("\n tree.domainEntity.category.hasEmptyDisplayValueIcon = true; \n ");
                out.write("\n ctrCatDomainEntity[deTypes.emptyDisplayValueIconPath] = '"+emptyDisplayValueIconPath+"';\n ");
            }            
            
            // Write labels
            for (DomainEntityInfo.LabelType nameType : DomainEntityInfo.LabelType.values()) {
                String labelValue = ctrDomainEntity.getName(nameType);
                if (null != labelValue) {
                    String labelName = "";
                    switch(nameType) {
                    	case SINGULAR_ALL_LOWER:
                    		labelName = "singularNameAllLower";
                    		break;
                    	case SINGULAR_ALL_UPPER:
                    		labelName ="singularNameAllUpper";
                    		break;
                    	case SINGULAR_UPPER_FIRST_LETTER:
                    		labelName ="singularNameWithUpperFirstLetter";
                    		break;
                    	case PLURAL_ALL_LOWER:
                    		labelName ="pluralNameAllLower";
                    		break;
                    	case PLURAL_ALL_UPPER:
                    		labelName ="pluralNameAllUpper";
                    		break;
                    	case PLURAL_UPPER_FIRST_LETTER:
                    		labelName ="pluralNameWithUpperFirstLetter";
                    		break;
                    }
                    out.write("\n ctrCatDomainEntity[deTypes." + labelName + "] = '"+labelValue +"';\n ");
                }
            }
        }
        

        // Unassigned category
        if (null != ctr && hasUnassignedCategory()) {
            // Write Unassigned category
            out.write("var unassignedCategory = treeModel.newCategory(-3, '" + currentContext.getMessage(ResourceList.COMMON_INFO_UNASSIGNED)+ "', 'Unassigned', 'Unassigned', false);");
            HashMap privs = CtgView.entryAccessPrivileges(ctgId, ctrId, false, -3, verId);
            out.write("unassignedCategory.security.modifyItems            = " + (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_items)) + ";\n");
            out.write("unassignedCategory.security.deleteItems            = " + (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_items)) + ";\n");
            out.write("unassignedCategory.security.recategorizeItems      = " + (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_items)) + ";\n");
            out.write("unassignedCategory.security.addItems               = " + (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_items)) + ";\n");
            out.write("unassignedCategory.security.copyItems              = " + (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_items)) + ";\n");
            out.write("unassignedCategory.security.addCategories          = " + (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_hierarchy_nodes)) + ";\n");
            out.write("unassignedCategory.security.copyCategories         = " + (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes)) + ";\n");
            out.write("unassignedCategory.security.modifyCategoryAttributes       = " + (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes)) + ";\n");
            out.write("unassignedCategory.security.deleteCategories       = " + (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_hierarchy_nodes)) + ";\n");
            out.write("unassignedCategory.security.recategorizeCategories = " + (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_hierarchy_nodes)) + ";\n");
            out.write("unassignedCategory.security.specmapCategories      = " + (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__specmap_hierarchy_nodes)) + ";\n");
        }

        // write Top/Root Category
        String rootCatName = null == ctr ? currentContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_NO_ACCESSIBLE_HIERARCHIES) : ctr.getName();

        boolean bHasViewableChildrens = false;
        int rootCatId = (null == ctr ? Checks.CATEGORY_TREE_ID_DEFAULT_VALUE : ctr.getRootCategoryId());
        int cmpId = currentContext.getCompanyId();

        if (ctg.getCatalogTypeEnum().num != CatalogTypeEnum.ORGANIZATION_ENUM.num) {
            // not an organization catalog hence selectors and ctr-s and selection privileges
            selectionIds = getSelectionsList(selId, ctrId);
            HashMap privs = CtgView.entryAccessPrivileges(ctgId, ctrId, selectionIds);
            int ctrObgId = null == ctr ? Checks.CATEGORY_TREE_ID_DEFAULT_VALUE : ctr.getObjectGroupId();
            bHier_ViewHierarchyNodes = currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__view_hierarchy_nodes, ctrObgId);
            oSelMem_ViewHierarchyNodes = privs.get(new Integer(ObjectActionInfo.SelectionMembers__view_hierarchy_nodes));
            bSelMem_ViewHierarchyNodes = (null != oSelMem_ViewHierarchyNodes) && ((Boolean) oSelMem_ViewHierarchyNodes).booleanValue();
            if (!bHier_ViewHierarchyNodes && !bSelMem_ViewHierarchyNodes) {
                String[][] nodes = new String[0][0];
                if (null != ctr) {
                    nodes = TrigoTreeView.getNodesForCategoryTree(ctr, rootCatId, ctg, verId, onlyDisplayCategoryIfHasItemsUnderDescendants, selection, true);
                }

                // update cat/child/attr flag in top category
                if (null != nodes) {
                     // at the beginning the column 5 hold the flag that indicates if the root has children catges (def = 0)
                    int hasChildrenIndex = 5;
                    // and the column 6 hold the flag that tells the number of items in subtree (def = 0)
                    int itemCountIndex = 6;
                    for (int n = 0; n < nodes.length; n++) {
                        bHasViewableChildrens = (nodes.length > 0) && (StringUtils.checkInt(nodes[n][itemCountIndex], -1) > 0 || StringUtils.checkInt(nodes[n][hasChildrenIndex], -1) > 0);
                        if (bHasViewableChildrens)
                            break;
                    }
                }
            } else {

                IQuery q = QueryExec.isLeafCategoryQ(ThreadResource.getResourceForCurrentThread().getDBContext(), rootCatId, ctrId, cmpId, verId, verId);
                String[][] res = (String[][]) q.execute();
                bHasViewableChildrens = (res.length == 1);

                // if the ctr is selection driven and has categories and the user doesn't have priv to view hierarchy nodes
                // but has priv to view selection members then it can drill into such hierachy nodes viewable that way
                if (!bHier_ViewHierarchyNodes && bSelMem_ViewHierarchyNodes && bHasViewableChildrens) {
                	List selList = CategoryTree.getStaticSelectionIdListWithCategoriesForCategoryTree(ctrId);
                	if (null == selList || selList.size() == 0) {
                		bHasViewableChildrens = false;
                	}
                }
            }

            renderColAreas(out, ctr);
            out.write("ctgExplorer.ctrColAreas = colAreas;\n");
        } else { // organization
            IQuery q = QueryExec.isLeafCategoryQ(ThreadResource.getResourceForCurrentThread().getDBContext(),
                rootCatId, ctrId, cmpId, verId, verId);
            String[][] res = (String[][]) q.execute();

            bHasViewableChildrens = (res.length == 1);
        }

        // write the info in a var topCategory
        out.write("var topCategory = treeModel.newCategory("+rootCatId+", \""+StringUtils.escapeForJSKeepLineFeedsAsIs(rootCatName)+"\", \""+StringUtils.escapeForJSKeepLineFeedsAsIs(rootCatName)+"\", \""+StringUtils.escapeForJSKeepLineFeedsAsIs(rootCatName)+"\", "+bHasViewableChildrens+");\n");

        // Display Column Areas
        renderColAreas(out, ctg);
        out.write("ctgExplorer.ctgColAreas = colAreas;\n");

        displayTreeSpecific(out, ctr, ctg, verId, selection);
    }      
}
