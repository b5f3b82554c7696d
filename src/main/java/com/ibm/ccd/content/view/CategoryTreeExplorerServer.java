/*
 * Builds the JavaScript that a browser-side hierarchy explorer (`ctgExplorer`) runs for one
 * category tree, choosing what to write from request parameters such as `ctrId`, `verId`, `ctgId`
 * and `selId`. `renderConfiguration` writes a `versions` array and then the calls that load it
 * into the explorer. `displayTree` finds the hierarchy, works out from security checks whether the
 * tree is editable, writes the domain-entity labels and the top category, and then calls
 * `displayTreeSpecific` for node counts, the synthetic root and the security flags.
 * `browseToCategoryPath` runs `displayTree` first and then expands each step of a path, while
 * `browseCategory` renders the children of one opened node. The written script uses variables from
 * earlier writes (`versions`, `treeModel`, `tree`, `topCategory`, `colAreas`), so the order of
 * writes must be kept.
 */
package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.enums.gen.CatalogExplorerServerEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.domains.DomainEntityInfo;
import com.ibm.ccd.content.domains.MultiDomainEntityUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.io.IOException;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * Explorer server for hierarchies. `request` and the unqualified helpers used here
 * (`renderColAreas`, `getCatalog`, `getCatCountInCategory`, `highLightTarget`) come from
 * `CatalogExplorerServer` or its ancestors.
 */
public class CategoryTreeExplorerServer extends CatalogExplorerServer {
    /**
     * Only `browseToCategoryPath` writes to this logger, when it catches a failure.
     */
    static protected Logger logger = Logger.getLogger(CategoryTreeExplorerServer.class.getName());
    static final public String copyright =
        "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Initializes the object
     * @param request the HTTP request
     */
    public CategoryTreeExplorerServer(HttpServletRequest request) {
        super(request);
    }


    /**
     * Generates JS for the action in each specific explorer.
     * @param out the output stream
     * @param action the action to render
     * @return true if the action is supported
     * @throws IOException
     */
    protected boolean myGenJavaScript(JspWriter out, CatalogExplorerServerEnum action) throws IOException {
        boolean result = true;
        // Only `RENDERCONFIGURATION` is handled. Any other action returns false, which tells the
        // caller this explorer does not support it.
        switch (action.num) {
        case CatalogExplorerServerEnum.RENDERCONFIGURATION :
            renderConfiguration(out);
            break;
        default :
            result = false;
        }
        return result;
    };

    protected void renderSearch(Writer out) throws java.io.IOException, AustinException {
        // A missing or non-numeric `ctrId` makes `parseInt` throw `NumberFormatException`. The
        // tree is loaded at `Const.MAX_VERSION`, so search always describes the newest version.
        int ctrId = Integer.parseInt(request.getParameter("ctrId"));
        AustinContext context = AustinContext.getCurrentContext();
        ICategoryTree ctr = context.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, Const.MAX_VERSION);
        //the primary key for hierarchy
        ISpec ctrPrimarySpec = ctr.getSpec();
        INode ctrPkNode = ctrPrimarySpec.getPrimaryKeyNode();
        String ctrPk = ctrPkNode.getEntryNodeDisplayName();
        //the display for hierarchy
        INode ctrDisplayNode = ctr.getDisplayAttribute();
        String ctrDisplay = ctrDisplayNode.getEntryNodeDisplayName();
        //the path for hierarchy
        INode ctrPathNode = ctr.getPathAttribute();
        String ctrPath = ctrPathNode.getEntryNodeDisplayName();
        //the default setting that defines what type of search will be done for the hierarchy
        String defaultCategorySearchAttr = StringUtils.checkString(context.getSecurityContext().getUserSettingValue(
                UserSettingEnum.CATEGORY_SEARCH_ATTRIBUTE_ENUM.db, "DEFAULT_INSTANCE"), "DISP_OR_PATH_OR_PK");

        // The three attribute names come from the hierarchy spec and go inside double-quoted JS
        // strings, so they are escaped. The mode constants that follow are fixed literals and need
        // no escaping.
        out.write("ctgExplorer.search.hierarchyPkAttribute = \"" + StringUtils.escapeForJS(ctrPk) + "\"; ");
        out.write("ctgExplorer.search.hierarchyDisplayAttribute = \"" + StringUtils.escapeForJS(ctrDisplay) + "\"; ");
        out.write("ctgExplorer.search.hierarchyPathAttribute = \"" + StringUtils.escapeForJS(ctrPath) + "\"; ");
        out.write("ctgExplorer.search.defaultCategorySearchAttr = \"" + StringUtils.escapeForJS(defaultCategorySearchAttr) + "\"; ");
        out.write("ctgExplorer.search.DISPLAY_SEARCH = \"DISPLAY\"; ");
        out.write("ctgExplorer.search.PATH_SEARCH = \"PATH\"; ");
        out.write("ctgExplorer.search.PK_SEARCH = \"PK\"; ");
        out.write("ctgExplorer.search.DISP_PATH_PK = \"DISP_OR_PATH_OR_PK\"; ");
        // The values are assigned before `loaded`, `toggleSearch` and `refresh` are written, so
        // the client has every field set when it redraws the search panel.
        out.write("ctgExplorer.search.loaded = true; ");
        out.write("ctgExplorer.search.toggleSearch(true); ");
        out.write("ctgExplorer.search.refresh(); ");
    }

    /**
     * Writes the version configuration of the requested hierarchy for the explorer.
     * @param out the output stream
     */
    protected void renderConfiguration(Writer out) throws java.io.IOException, AustinException {

        int ctrId = Integer.parseInt(request.getParameter("ctrId"));
        // Unlike `renderSearch`, this lookup passes no version, so the dropdown lists the versions
        // of the tree as `getCategoryTreeById` returns it.
        ICategoryTree ctr = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(ctrId);

        renderConfiguration(out, ctr);
    }

    /**
     * Returns the value of ctgId param in request.
     * @param out the output stream
     */
    protected int getCtgId(Writer out) throws java.io.IOException, AustinException {
        // `ctgId` -1 means the catalog is named by `ctgName` instead. A failed or empty lookup
        // returns `Checks.CATALOG_ID_DEFAULT_VALUE`, and a lookup exception is swallowed, so
        // `displayTree` treats the request as having no catalog.
        int ctgId = Integer.parseInt(request.getParameter("ctgId"));
        if (ctgId == -1) {
            String ctgName = request.getParameter("ctgName");
            ICatalog ctg;
            try {
                ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByName(ctgName);
            } catch (AustinException e) {
                ctg = null;
            }
            if (ctg == null)
                return Checks.CATALOG_ID_DEFAULT_VALUE;
            else
                return ctg.getId();
        }
        return ctgId;
    }

    /**
     * Returns a list of Integer selection ids for `CtgView.entryAccessPrivileges`: a single entry
     * when a selection is given, otherwise every selection tied to the hierarchy.
     */
    protected List getSelectionsList(int selId, int ctrId) {
        List selectionIds;
        if (Checks.SELECTION_ID_DEFAULT_VALUE != selId) {
            //If we have associated a selection with the node to which accessing, we need to take this selection only
            //to check the privilege,
            //because it has been already checked that this selection is valid for this node.
            selectionIds = new ArrayList();
            selectionIds.add(new Integer(selId));
        } else {
            //either the selection has been deleted
            //or the node has no selection associated with it.
            //So, the selection id was set to SELECTION_ID_DEFAULT_VALUE.
            //We need to get all association of the selection with the hierarchy,
            //and get maximum access given by all of them for this combination catalog-hierarchy.
            selectionIds = CategoryTree.getStaticSelectionIdListForCategoryTree(ctrId);
        }
        return selectionIds;
    }
    /**
     * Writes a JS array of `[label, id]` pairs named `versions`, which `renderConfiguration` then
     * hands to the explorer. With no versions it writes `var versions = [` followed by `];`, an
     * empty array.
     */
    protected void renderVersions(Writer out, ICategoryTree ctr) throws java.io.IOException, AustinException {

        //prepare and write into the page the version info to display in the version dropdown -discrete version ----
        out.write("var versions = [\n");
        ArrayList res = AustinContext.getCurrentContext().getCatalogMgr().getVersionSummaryForObject(ctr);
        String[] selectTxts = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
        String[] selectValues = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
        if (0 != res.size()) {
            // `j` advances together with `i`, so both index the same summary entry.
            int j = 0;
            selectTxts = new String[res.size()];
            selectValues  = new String[res.size()];
            for (int i = 0; i < selectTxts.length; i++, j++) {
                GenCtgVerVersion genObj = (GenCtgVerVersion)res.get(j);
                // The first entry keeps its plain name. Each later name is run through
                // `StringUtils.escapeForMessage` and then used as a `MessageFormat` pattern whose
                // `{0}` is that version's date in the user's date format.
                if (i == 0)
                    selectTxts[i] = genObj.getName() + "";
                else {
                    //write (MessageFormat.format(anyText,[{0}]..[{n}]
                    String[] args = { ThreadResource.getResourceForCurrentThread().getDateContext().formatDateAsUserSpecified(genObj.getDate(), true) };
                    // Any failure while formatting, including a `Throwable`, falls back to the raw
                    // version name, so one bad name cannot stop the dropdown from being written.
                    try {
                        selectTxts[i] = MessageFormat.format(StringUtils.escapeForMessage(genObj.getName()), args);
                    } catch(Throwable t) {
                        //if any error happens use version name
                        selectTxts[i] = genObj.getName();
                    }
                }
                selectValues[i] = Integer.toString(genObj.getId());
            }
        }
        // The labels and ids are paired as rows of a two-row array and read back by index, so
        // `versionNames[i]` and `versionValues[i]` always describe the same version.
        String[][] versions = { selectTxts, selectValues };
        String[] versionNames  = versions[0];
        String[] versionValues = versions[1];
        // A comma goes before every entry except the first. For two versions the output is
        // `['V1','10']` then `,['V2','11']`, each on its own line.
        for (int i = 0; i < versionNames.length; i++) {
            out.write((i == 0 ? "" : ",") +
                      "['" + StringUtils.escapeForJS(versionNames[i]) +
                      "','" + versionValues[i] +
                      "']\n");
        }
        out.write("];\n");
    }

    /**
     * `renderVersions` must run first, because `setVersions` and `init` read the `versions`
     * variable it declares.
     */
    protected void renderConfiguration(Writer out, ICategoryTree ctr) throws java.io.IOException, AustinException {
        //prepare and write into the page the version info to display in the version dropdown -discrete version ----
        renderVersions(out, ctr);
        out.write("ctgExplorer.conf.setVersions(versions);\n");
        out.write("ctgExplorer.conf.init(versions, null, null);\n");
        out.write("ctgExplorer.conf.refresh();\n");
    }


    protected void displayTree(Writer out) throws java.io.IOException, AustinException {

        // `verId` is required here. A missing value makes `parseInt` throw before anything is
        // written.
        int verId = Integer.parseInt(request.getParameter("verId"));
        int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
        int ctgId = getCtgId(out);
        int selId = StringUtils.checkInt(request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
        ICategoryTree ctr;
        AustinContext context = AustinContext.getCurrentContext();
        // A `ctrId` of -1 means the hierarchy is named by the `ctgName` parameter. If no tree has
        // that name, the script shows an error built from the escaped name plus the
        // hierarchy-deleted message, tears the explorer down, and the method returns before any
        // tree script is written.
        if (ctrId == -1) {
            String ctgName = request.getParameter("ctgName");
            ctr = context.getCatalogMgr().getCategoryTreeByName(ctgName);
            if ( null == ctr) {
                out.write("ctgExplorer.showError(\" [" + StringUtils.escapeForJS(StringUtils.escapeHtmlToPreventXSS(ctgName)) + "] :" +
                                                  context.getMessage(ResourceList.CONTENT_ERROR_HIERARCHY_DELETED) +".\");\n");
                out.write("ctgExplorer.destroy();return;\n");
                return;
            }
            ctrId = ctr.getId();
        } else {
            // When a tree id is given, the requested version of the tree is loaded, not the
            // latest.
            ctr = context.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, verId);
        }
        ICategory rootCategory = ctr.getRootCategory();

        boolean bViewOnly = false;
        int obgId = ctr.getObjectGroupId();
        boolean bHasViewableChildrens = false;

        // Stays empty unless a catalog is known and the user lacks all four edit rights on the
        // hierarchy.
        List selectionIds = new ArrayList();
        //check if we have Add / Edit / Delete / Clone on this hierarchy
        if (ctgId != Checks.CATALOG_ID_DEFAULT_VALUE) {
            // Having any one of modify, add, clone or delete on the hierarchy's object group makes
            // the tree editable. With none of them, view-only access can still be granted by the
            // hierarchy view privilege or by a selection-member view privilege for this catalog
            // and hierarchy.
            if (!(context.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes, obgId)) &&
                !(context.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__add_hierarchy_nodes, obgId)) &&
                !(context.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes, obgId)) &&
                !context.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__delete_hierarchy_nodes, obgId)) {

                selectionIds = getSelectionsList(selId, ctrId);
                //Let me see if I can even see this hierarchy (view_hierarchy_nodes)
                HashMap privs = CtgView.entryAccessPrivileges(ctgId, ctrId, selectionIds);
                boolean bHier_ViewHierarchyNodes = context.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__view_hierarchy_nodes, obgId);
                // The privilege map is keyed by Integer action id. A missing key counts as no
                // access, and the null check comes before the `Boolean` unboxing so that a missing
                // key cannot throw.
                Object oSelMem_ViewHierarchyNodes = privs.get(new Integer(ObjectActionInfo.SelectionMembers__view_hierarchy_nodes));
                boolean bSelMem_ViewHierarchyNodes = null != oSelMem_ViewHierarchyNodes && (Boolean)oSelMem_ViewHierarchyNodes;
                if (bHier_ViewHierarchyNodes || bSelMem_ViewHierarchyNodes) {
                    bViewOnly = true;
                    bHasViewableChildrens = rootCategory.getChildrenIds().size() > 0;
                }
            } else {
                bViewOnly = false;
                bHasViewableChildrens = rootCategory.getChildrenIds().size() > 0;
            }
        } else {
            //if we browsed the hierarchies store there are no selections associated with it
            if (!(context.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes, obgId)) &&
                    !(context.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__add_hierarchy_nodes, obgId)) &&
                    !context.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__delete_hierarchy_nodes, obgId)) {

                if (context.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__view_hierarchy_nodes, obgId)) {
                    //the root is at level 0 hence view true
                    bViewOnly = true;
                    bHasViewableChildrens = rootCategory.getChildrenIds().size() > 0;
                }
            } else {
                bViewOnly = false;
                bHasViewableChildrens = rootCategory.getChildrenIds().size() > 0;
            }
        }
        // `ctgExplorer.newTree()` creates the tree and model that the later statements reach
        // through the locals `treeModel` and `tree`. The tree's `isEditable` is the opposite of
        // `viewOnly`.
        out.write("\n ctgExplorer.ctrId = "+ctrId+"; \n" +
                  " \n" +
                  " var viewOnly = " + bViewOnly + "; \n" +
                  " ctgExplorer.newTree(); \n" +
                  " var treeModel = ctgExplorer.treeModel; \n" +
                  " var tree = ctgExplorer.tree; \n" +
                  " tree.isEditable = !viewOnly; \n" +
                  " tree.isItemsOnlyOnLeaves = false; \n " );

        // The domain-entity object is always created with its flags false, so client code can read
        // it even when the hierarchy has no domain information.
        out.write( "tree.domainEntity = {};\n" );
        out.write( "tree.domainEntity.category = {};\n" );
        out.write( "tree.domainEntity.category.exists = false;\n" );
        out.write( "tree.domainEntity.category.hasIcon = false;\n" );
        out.write( "tree.domainEntity.category.hasEmptyDisplayValueIcon = false;\n" );

        DomainEntityInfo ctrDomainEntity = null;
        if ( null != ctr )
        {
            ctrDomainEntity = MultiDomainEntityUtils.getInstance().getEffectiveDomainInfoForContainer( ctr );
        }

        if ( null != ctrDomainEntity )
        {
            // `deTypes` supplies the client-side key names under which icon paths and labels are
            // stored on `catDomainEntity`.
            out.write( "\n" +
                    " tree.domainEntity.category.exists = true; \n" +
                    " var deTypes = windowParent.ibm.ccd.util.DomainEntityUtils.entityAttrTypes; \n" +
                    " var catDomainEntity = tree.domainEntity.category; \n " );

            String iconPath = ctrDomainEntity.getIconPath();

            // Each icon path is written only when it exists, and its `has...` flag is set to true
            // together with it. Without an icon the defaults written above stay false.
            if ( null != iconPath )
            {
                out.write  ( "\n" +
                        " tree.domainEntity.category.hasIcon = true; \n " );

                out.write  ( "\n" +
                        " catDomainEntity[deTypes.iconPath] = '" + StringUtils.escapeForJS(iconPath) + "';\n " );
            }

            String emptyDisplayValueIconPath = ctrDomainEntity.getEmptyDisplayValueIconPath();

            if ( null != emptyDisplayValueIconPath )
            {
                out.write  ( "\n" +
                        " tree.domainEntity.category.hasEmptyDisplayValueIcon = true; \n " );

                out.write  ( "\n" +
                        " catDomainEntity[deTypes.emptyDisplayValueIconPath] = '" + StringUtils.escapeForJS(emptyDisplayValueIconPath) + "';\n " );
            }

            // Only label types with a value are written, each under the client key its case names.
            // For example, `PLURAL_ALL_UPPER` with the value "SHOES" writes
            // `catDomainEntity[deTypes.pluralNameAllUpper] = 'SHOES'`.
            for( DomainEntityInfo.LabelType nameType : DomainEntityInfo.LabelType.values() )
            {
                String labelValue = ctrDomainEntity.getName( nameType );

                if ( null != labelValue )
                {
                    String labelName = "";

                    switch ( nameType )
                    {
                        case SINGULAR_ALL_LOWER:
                        {
                            labelName = "singularNameAllLower";
                            break;
                        }
                        case SINGULAR_ALL_UPPER:
                        {
                            labelName = "singularNameAllUpper";
                            break;
                        }
                        case SINGULAR_UPPER_FIRST_LETTER:
                        {
                            labelName = "singularNameWithUpperFirstLetter";
                            break;
                        }
                        case PLURAL_ALL_LOWER:
                        {
                            labelName = "pluralNameAllLower";
                            break;
                        }
                        case PLURAL_ALL_UPPER:
                        {
                            labelName = "pluralNameAllUpper";
                            break;
                        }
                        case PLURAL_UPPER_FIRST_LETTER:
                        {
                            labelName = "pluralNameWithUpperFirstLetter";
                            break;
                        }
                    }

                    out.write  ( "\n" +
                            " catDomainEntity[deTypes." + labelName + "] = '" + StringUtils.escapeForJS(labelValue) + "';\n " );
                }
            }
        }

        // The tree's own name is used unless the tree is localized and the root category has a
        // non-empty display value in the entry display locale from `UtilBean`.
        String rootCatName = ctr.getName();
        if(ctr.isLocalized()){
            Locale loc = UtilBean.getEntryDisplayLocale();
            String localizedName = rootCategory.getDisplayValueForLocale(loc);
            if(localizedName != null && localizedName.length()>0){
                rootCatName = localizedName;
            }
        }
        // The same escaped name fills all three text arguments. The last argument tells the client
        // whether the root has children, and so whether it can be expanded.
        out.write("var topCategory = treeModel.newCategory(" +
                  rootCategory.getId() + ", \"" + StringUtils.escapeForJS(rootCatName) +
                  "\", \"" + StringUtils.escapeForJS(rootCatName) + "\", \"" + StringUtils.escapeForJS(rootCatName) + "\", " +
                  (rootCategory.getChildrenIds().size() > 0) + ");\n");

        renderColAreas(out, ctr);
        // This reads a `colAreas` variable in the script, so `renderColAreas` must have defined it
        // just before.
        out.write("ctgExplorer.ctrColAreas = colAreas;\n");
        displayTreeSpecific(out, ctr, verId);
    }


    /**
     * Finishes the tree script begun by `displayTree`. It relies on that output's `topCategory`,
     * `treeModel` and `tree` variables, so it has to run after it.
     */
    protected void displayTreeSpecific(Writer out, ICategoryTree ctr, int verId) throws java.io.IOException, AustinException {
        ICatalog ctg = null;
        int rootCatId = ctr.getRootCategoryId();
        int ctrId = ctr.getId();
        int ctgId = -1;
        AustinContext context = AustinContext.getCurrentContext();
        int selId = StringUtils.checkInt(request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
        ISelection selection = null;
        // Invalid ids leave `selection` null, and the count is then taken without a selection.
        if (Checks.isSelectionIdValid(selId))
            selection = context.getCatalogMgr().getSelectionById(selId);

        // The raw `ctgId` is used here, so a -1 goes to `getCatalog` without the name lookup that
        // `getCtgId` does.
        ctgId = Integer.parseInt(request.getParameter("ctgId"));
        ctg = getCatalog(ctgId, verId);
        boolean bPerfImproveFlag = false;

        //if there are items, we begin by the nbCats/nbItems info of the root category
        int res = getCatCountInCategory(out, ctr, ctg, rootCatId, verId, ctrId, selection, bPerfImproveFlag);
        out.write("treeModel.getCategory(" + rootCatId + ").nbItems = " + 0 + ";\n");
        out.write("treeModel.getCategory(" + rootCatId + ").nbCats = " + res + ";\n");
        // A synthetic node with id 0 labelled `Root` wraps the top category, giving the client a
        // single parent above the hierarchy root.
        out.write("treeModel.rootNode = treeModel.newCategory(0, 'Root','Root', 'Root', true);\n");
        out.write("treeModel.rootNode.addCategory(topCategory);\n");
        // Retrieve the security group ID
        ISecurityContext secCtx =
            AustinContext.getCurrentContext().getSecurityContext();
        int ctrObjGrpId = ctr.getObjectGroupId();
        // Every item action is written as false. Category actions each follow one hierarchy
        // privilege on the tree's object group, category search is always allowed, and catalog
        // attributes are never editable here.
        out.write( "ctgExplorer.security.addItems = false;\n");
        out.write( "ctgExplorer.security.copyItems = false;\n");
        out.write( "ctgExplorer.security.searchItems  = false;\n");
        out.write( "ctgExplorer.security.deleteItems  = false;\n");
        out.write( "ctgExplorer.security.recategorizeItems  = false;\n");

        out.write("ctgExplorer.security.addCategories = " +
                  secCtx.hasAccess(ObjectActionInfo.Hierarchy__add_hierarchy_nodes, ctrObjGrpId) + ";\n");

        out.write("ctgExplorer.security.copyCategories = " +
                  secCtx.hasAccess(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes, ctrObjGrpId) + ";\n");

        out.write("ctgExplorer.security.deleteCategories = " +
                  secCtx.hasAccess(ObjectActionInfo.Hierarchy__delete_hierarchy_nodes, ctrObjGrpId) + ";\n");

        out.write("ctgExplorer.security.recategorizeCategories = " +
                  secCtx.hasAccess(ObjectActionInfo.Hierarchy__recategorize_hierarchy_nodes, ctrObjGrpId) + ";\n");

        out.write("ctgExplorer.security.searchCategories = true;\n");

        out.write("ctgExplorer.security.editCatalogAttributes = false;\n");
        out.write("ctgExplorer.security.editCategoryTreeAttributes = " +
                  secCtx.hasAccess(ObjectActionInfo.Hierarchy__attributes, ctrObjGrpId) + ";\n");

        // The view is built and attached only after the model and all security flags are written,
        // so the client renders with the final permissions.
        out.write("tree.rootNode = treeModel.buildView(treeModel.rootNode);\n" + "ctgExplorer.setTree(tree);\n");
    }


    /**
     * Browse the tree to the given node and displays all the categories until the given node
     * @param out the output stream
     */
    protected void browseToCategoryPath(Writer out) {
        // Any failure, including a `Throwable`, is only logged. Script written before the failure
        // stays in the output, and nothing more follows it.
        try {
            int ctrId = Integer.parseInt(request.getParameter("ctrId"));
            int verId = Integer.parseInt(request.getParameter("verId"));
            String path = request.getParameter("path");
            int selId = StringUtils.checkInt(request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
            boolean showChildren = StringUtils.checkBoolean(request.getParameter("showChildren"), false);
            boolean onlyDisplayCategoryIfHasItemsUnderDescendants = false;
            AustinContext context = AustinContext.getCurrentContext();
            ICategoryTree tree = context.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, verId);
            ISelection selection = null;
            if (Checks.isSelectionIdValid(selId))
                selection = context.getCatalogMgr().getSelectionById(selId);

            // The path holds category names joined by a separator character. The loop below
            // rebuilds prefixes with that same character, so the two must match.
            ArrayList catNames = (ArrayList)StringUtils.deserialize(path, "\uF8FF");
            // `displayTree` reads its own parameters from the same request and writes the base
            // tree, which the expansion below then extends.
            displayTree(out);
            out.write("var tree = ctgExplorer.tree;" + "var treeModel = ctgExplorer.treeModel;" +
                      "var nid = ctgExplorer.treeModel.rootNode.categories[0].nodes[0].eltId\n");

            boolean useCatCountCaching = false;
            String currentPath = "";
            // -3 is the value `getCategoryIdByPath` returns for an unknown path. If the first
            // segment does not resolve, -3 is what reaches `highLightTarget`.
            int browseToCatId = -3;
            // Each pass adds one segment to the prefix. For segments A, B and C the lookups are
            // `A`, `A` + sep + `B`, then the full path. The loop stops at the first prefix that
            // does not resolve, and the deepest one found becomes the target.
            for (int i = 0; i < catNames.size(); i++) {

                currentPath += ((i > 0 ? "\uF8FF" : "") + catNames.get(i));
                int categoryId = tree.getCategoryIdByPath(currentPath, "\uF8FF");
                if (categoryId == -3)
                    break;
                browseToCatId = categoryId;

                //get the child categories of this category if not the last one in the path
                if ( showChildren || ( i < ( catNames.size() - 1 ) ) )
                {
                    TrigoTreeView.renderCatNodes(tree, categoryId, null, verId, onlyDisplayCategoryIfHasItemsUnderDescendants, selection,
                                             new CategoryProcessor(out, categoryId), useCatCountCaching);
                    //expand (get children) of the last category
                    out.write("var nodes = treeModel.getCategory(" + categoryId + ").nodes; " +
                              "var node = nodes[nodes.length-1]; " +
                              "node.obj.isPopulated = true; " +
                              "node.isExpanded=true;\n");
                }
            }

            out.write("ctgExplorer.setTree(tree);");
            // The target is highlighted only after `setTree`, so it refers to the rebuilt view.
            highLightTarget(out, browseToCatId, useCatCountCaching);
        } catch (Throwable e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_IN_BROWSETOCATEGORYPATH),  e );
        }
    }


    /**
     * Open a node in the tree.
     * @param out the output stream
     */
    protected void browseCategory(Writer out) throws AustinException, java.io.IOException {

        int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
        int catId = Checks.checkCategoryId(request.getParameter("catId"));
        int verId = Integer.parseInt(request.getParameter("verId"));
        int selId = StringUtils.checkInt(request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
        int nId = Integer.parseInt(request.getParameter("nid"));
        // The `fruitful` parameter is true only when it equals "true" ignoring case. A missing
        // value means "false".
        boolean onlyDisplayCategoryIfHasItemsUnderDescendants = StringUtils.checkString(request.getParameter("fruitful"), "false").equalsIgnoreCase("true");

        // The node id is written as a quoted JS string and used by `repaintChildren` at the end of
        // the script.
        out.write("var nId = '" + nId + "';\n");
        out.write("var tree = ctgExplorer.tree;\n");
        out.write("var treeModel = ctgExplorer.treeModel;\n");
        ICategoryTree tree = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeByIdVersion(ctrId, verId);
        int ctgExplorerId = Integer.parseInt(request.getParameter("ctgExplorerId"));
        // An explorer id of 0 marks a popup. That flag fills the last argument of
        // `renderCatNodes`, the same place where `browseToCategoryPath` passes its count-caching
        // flag.
        boolean fromPopup = ctgExplorerId == 0;
        ISelection selection = null;
        if (Checks.isSelectionIdValid(selId))
            selection = AustinContext.getCurrentContext().getCatalogMgr().getSelectionById(selId);
        //render the children of the opened category
        TrigoTreeView.renderCatNodes(tree, catId, null, verId, onlyDisplayCategoryIfHasItemsUnderDescendants, selection,
                                     new CategoryProcessor(out, catId), fromPopup);
        // The node is repainted only after `renderCatNodes` has written all the child nodes, so
        // they appear in one pass.
        out.write("tree.repaintChildren(nId);\n");
    }
}
