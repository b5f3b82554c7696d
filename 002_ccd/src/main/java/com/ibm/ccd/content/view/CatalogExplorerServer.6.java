package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.DbEntry;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class CatalogExplorerServer {
	
	protected static Logger logger = Logger.getLogger(CatalogExplorerServer.class.getName());

	/**
	 * When set, item counts are not computed for categories.
	 */
	public final static boolean CATEGORY_ITEM_COUNT_FEATURE_DISABLED = Configuration.getValue("category_item_count_disabled", "false").equalsIgnoreCase("true");
	
	protected HttpServletRequest request;

	protected HashMap<String, Integer> m_refreshCatsExpanded = null;
	
	protected boolean hasUnassignedCategory()
	{
	    // When the parameter is absent, the unassigned category is shown.
	    return StringUtils.checkBoolean(request.getParameter("showUnassigned"),true);
	}
	
	protected int getItemCountForCategory(Writer out, ICategoryTree ctr, ICatalog ctg, int catId, int verId, ISelection selection) throws AustinException,
			IOException {
		return TrigoTreeView.getItemsCountForCategory(ctr, ctg, catId, verId, selection);
	}

	protected int getCatCountInCategory(Writer out, ICategoryTree ctr, ICatalog ctg, int rootCatId, int verId, int ctrId, ISelection selection, boolean forOrganizationExplorer) throws AustinException, IOException {
		return TrigoTreeView.getCatCountInCategory(ctr, ctg, rootCatId, verId, ctrId, selection, forOrganizationExplorer);
	}

	protected void displayTreeSpecific(Writer out, ICategoryTree ctr, ICatalog ctg, int verId, ISelection selection) throws IOException, AustinException {
		// A null tree means no hierarchy is accessible. The default ids are used, and the "no
		// accessible hierarchies" message becomes the root name.
		int rootCatId = null == ctr ? Checks.CATEGORY_TREE_ID_DEFAULT_VALUE : ctr.getRootCategoryId();
		String rootCatName = null == ctr ? AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATALOG_NO_ACCESSIBLE_HIERARCHIES) : ctr.getName();
		int ctrId = null == ctr ? Checks.CATEGORY_TREE_ID_DEFAULT_VALUE : ctr.getId();
		int ctgId = ctg.getId();

		int selId = getSelIdFromRequest();
		// The selection is reloaded when none was passed or when its id differs from the one in
		// the request.
		if (selection == null || selId != selection.getId()) {
			selection = getSelection(ctg, ctgId, verId, selId);
		}
		
		// number of items in the top category AND top category's children
		int res = 0;
		if (!CATEGORY_ITEM_COUNT_FEATURE_DISABLED) {
			res = getItemCountForCategory(out, ctr, ctg, rootCatId, verId, selection);
		}
		// Item counts stay 0 when the count feature is disabled, but the value is still written
		// for an existing tree.
		if (rootCatId!=Checks.CATEGORY_TREE_ID_DEFAULT_VALUE)//skip when there is no accessible tree
			out.write("treeModel.getCategory(" + rootCatId + ").nbItems = " + res + ";\n");

		// number of categories in the top category's children
		int res2 = 0;
		{
			res2 = getCatCountInCategory(out, ctr, ctg, rootCatId, verId, ctrId, selection, false);
		}
		out.write("treeModel.getCategory(" + rootCatId + ").nbCats = " + res2 + ";\n");
		// number of items in the unassigned category
		if (hasUnassignedCategory())
		{
		    int itemsCountInUnassigned = 0;
			if (!CATEGORY_ITEM_COUNT_FEATURE_DISABLED) {
				// -3 is the id the client tree model uses for the unassigned category.
				itemsCountInUnassigned = getItemCountForCategory(out, ctr, ctg, -3, verId, selection);
			}
		    boolean bExistItemsOnUnassigned = itemsCountInUnassigned > 0 ;
		    // The unassigned count is written only when positive, so it is never written when
		    // counting is disabled.
		    if (bExistItemsOnUnassigned)
		    {
		        out.write("treeModel.getCategory(-3).nbItems = "+itemsCountInUnassigned+";\n");
		    }
		}
		out.write("treeModel.rootNode = treeModel.newCategory(0, 'Root','Root', 'Root', true);\n");
		out.write("treeModel.rootNode.addCategory(topCategory);\n");
		// Security flags are written only for an accessible tree. Catalog actions are checked
		// against the catalog's object group and hierarchy actions against the tree's group.
		if (rootCatId != Checks.CATEGORY_TREE_ID_DEFAULT_VALUE)
		{
			if (hasUnassignedCategory())
				out.write("treeModel.rootNode.addCategory(unassignedCategory);\n");
			
			ISecurityContext secCtx = AustinContext.getCurrentContext().getSecurityContext();
			
			int ctgObjGrpId = ctg.getObjectGroupId();
			int ctrObjGrpId = null == ctr ? Checks.OBJECT_GROUP_ID_DEFAULT_VALUE : ctr.getObjectGroupId();
			
			out.write("ctgExplorer.security.addItems = "		 + secCtx.hasAccess(ObjectActionInfo.Catalog__add_items,					ctgObjGrpId) + ";\n");
			out.write("ctgExplorer.security.copyItems = "		 + secCtx.hasAccess(ObjectActionInfo.Catalog__clone_items,					ctgObjGrpId) + ";\n");
			out.write("ctgExplorer.security.searchItems = "		 + secCtx.hasAccess(ObjectActionInfo.Catalog__search,	 					ctgObjGrpId) + ";\n");
			out.write("ctgExplorer.security.deleteItems = "		 + secCtx.hasAccess(ObjectActionInfo.Catalog__delete_items,					ctgObjGrpId) + ";\n");
			out.write("ctgExplorer.security.recategorizeItems = "+ secCtx.hasAccess(ObjectActionInfo.Catalog__recategorize_items,					ctgObjGrpId) + ";\n");
			out.write("ctgExplorer.security.editCatalogDifferences = "+ secCtx.hasAccess(ObjectActionInfo.Catalog__differences,					ctgObjGrpId) + ";\n");
			out.write("ctgExplorer.security.runPreviewScript = "+ secCtx.hasAccess(ObjectActionInfo.Catalog__run_preview_script,					ctgObjGrpId) + ";\n");
			
			out.write("ctgExplorer.security.catalogExport = "	 + secCtx.hasAccess(ObjectActionInfo.Catalog__export,					ctgObjGrpId)+ ";\n");
			out.write("ctgExplorer.security.catalogRollback = "      + secCtx.hasAccess(ObjectActionInfo.Catalog__rollback,                 ctgObjGrpId)+ ";\n");
			out.write("ctgExplorer.security.editCatalogViews = "	 + secCtx.hasAccess(ObjectActionInfo.Catalog__edit_catalog_views,					ctgObjGrpId)+ ";\n");
			
			out.write("ctgExplorer.security.addCategories = "	 + secCtx.hasAccess(ObjectActionInfo.Hierarchy__add_hierarchy_nodes,		  		   ctrObjGrpId) + ";\n");
			out.write("ctgExplorer.security.copyCategories = "	 + secCtx.hasAccess(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes,					   ctrObjGrpId) + ";\n");
			out.write("ctgExplorer.security.deleteCategories = "	 + secCtx.hasAccess(ObjectActionInfo.Hierarchy__delete_hierarchy_nodes,     			   ctrObjGrpId) + ";\n");
			out.write("ctgExplorer.security.recategorizeCategories = "	 + secCtx.hasAccess(ObjectActionInfo.Hierarchy__recategorize_hierarchy_nodes,  ctrObjGrpId) + ";\n");	
			
			out.write("ctgExplorer.security.editCatalogAttributes = "+ secCtx.hasAccess(ObjectActionInfo.Catalog__attributes,						 	   ctgObjGrpId) + ";\n"); 
			out.write("ctgExplorer.security.editCategoryTreeAttributes = "+ secCtx.hasAccess(ObjectActionInfo.Hierarchy__attributes,		  	 ctrObjGrpId) + ";\n"); 
			
			
		}
		// The tree view is built and attached only on a full display, not when refreshing expanded
		// categories. The search guard reads the searchItems flag written above.
		if (m_refreshCatsExpanded == null) {
			out.write("if(!ctgExplorer.security.searchItems){ctgExplorer.search.disableItemSearch();}" + 
			          "tree.rootNode = treeModel.buildView(treeModel.rootNode);\nctgExplorer.setTree(tree);\n");
		}
	}
	
	protected void renderCatNodes(Writer out, ICategoryTree tree, int categoryId, ICatalog ctg, int verId, boolean onlyDisplayCategoryIfHasItemsUnderDescendants, ISelection selection) throws AustinException, IOException {
		TrigoTreeView.ICategoryProcessor proc = new CategoryProcessor(out, categoryId);
		TrigoTreeView.renderCatNodes(tree,categoryId,ctg,verId,onlyDisplayCategoryIfHasItemsUnderDescendants, selection,proc,false);
		return;
	}
	
	protected void browseToCategoryPath(Writer out) {
		try 
		{
			// Returns JS that expands the tree down to the requested category path
			// and highlights the target category or item

			int ctgId = Integer.parseInt(request.getParameter("ctgId"));
			// Missing or non-numeric ids throw NumberFormatException, which the catches below do
			// not handle.
			int ctrId = Integer.parseInt(request.getParameter("ctrId"));
			int verId = Integer.parseInt(request.getParameter("verId"));
			boolean showItems = StringUtils.checkBoolean(request.getParameter("showItems"), true);
			String path = request.getParameter("path");
			
			
			AustinContext currentContext = AustinContext.getCurrentContext();
			ICategoryTree tree = currentContext.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, verId);
			// When no path is passed, catId is required, and the first of its full paths is used.
			if (path == null) {
				int catId = Integer.parseInt(request.getParameter("catId"));
				ICategory cat = tree.getCategory(catId, true, true);
				path = (String) cat.getFullPaths("\uf8ff", true).get(0);
			}
			
			StringUtils.checkInt(request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
			boolean showChildren = StringUtils.checkBoolean(request.getParameter("showChildren"), false);
			boolean onlyDisplayCategoryIfHasItemsUnderDescendants = StringUtils.checkString(request.getParameter("fruitful"), "false").equalsIgnoreCase("true");
			ICatalog ctg = getCatalog(ctgId, verId);
			if (ctg == null) {
				this.reportDeletedCatalog(out);
				return;
			}
			
			ICategoryTree primaryCtr = ctg.getPrimaryCategoryTree();
			
			int primaryCtrId = primaryCtr.getId();
			int primaryCtrAcgId = primaryCtr.getObjectGroupId();
			List selectionIds = getSelectionsList(-1, primaryCtrId);
			HashMap privs1= CtgView.entryAccessPrivileges(ctgId, primaryCtrId, selectionIds);
			
			boolean bHier_List = currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__list, primaryCtrAcgId);
			
			boolean bHier_ViewHierarchyNodes = currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__view_hierarchy_nodes, primaryCtrAcgId);
			Object oSelMem_ViewHierarchyNodes = privs1.get(new Integer(ObjectActionInfo.SelectionMembers__view_hierarchy_nodes));
			boolean bSelMem_ViewHierarchyNodes = (null != oSelMem_ViewHierarchyNodes) && (Boolean)oSelMem_ViewHierarchyNodes;
			// The primary hierarchy is visible only with list permission plus either
			// hierarchy-node view permission or the selection-members view privilege.
			boolean canSeePrimaryCtr = bHier_List && (bHier_ViewHierarchyNodes || bSelMem_ViewHierarchyNodes);
			
			boolean hasAccessibleHierarchies=true;
			if(!canSeePrimaryCtr) {
			    // the primary hierarchy is not visible, look for another accessible hierarchy
				primaryCtrId = -1;
				List trees = getOrderedCategoryTreeList(ctg);
				hasAccessibleHierarchies=false;
	            for (Iterator it = trees.iterator();it.hasNext();) {
	                ICategoryTree t_tree = (ICategoryTree) it.next();
	                if(null != t_tree &&  t_tree.getId() != primaryCtrId) {
	                    selectionIds = getSelectionsList(-1, t_tree.getId());
						HashMap privs2= CtgView.entryAccessPrivileges(ctgId, t_tree.getId(), selectionIds);
						
						bHier_ViewHierarchyNodes = currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__view_hierarchy_nodes, t_tree.getObjectGroupId());
						oSelMem_ViewHierarchyNodes = privs2.get(new Integer(ObjectActionInfo.SelectionMembers__view_hierarchy_nodes));
						bSelMem_ViewHierarchyNodes = (null != oSelMem_ViewHierarchyNodes) && (Boolean)oSelMem_ViewHierarchyNodes;
						
						boolean canListTree = currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__list, t_tree.getObjectGroupId());
						boolean canViewTree = bHier_ViewHierarchyNodes || bSelMem_ViewHierarchyNodes;
						
						boolean canSeeTree = canListTree && canViewTree;
						
	                    if(canSeeTree) {
	                        primaryCtrId = t_tree.getId();
	                        hasAccessibleHierarchies=true;
	                        break;
	                    }
	                }
	            }
	        }
			
			
			out.write("\n ctgExplorer.showItems = " + showItems + ";");
			out.write("\n ctgExplorer.hasAccessibleHierarchies = " + hasAccessibleHierarchies + ";");
			ISelection selection = getSelection(ctg, ctgId, verId, getSelIdFromRequest());
			ArrayList catNames = StringUtils.deserialize(path, "\uf8ff");
			displayTree(out);
			out.write("var tree = ctgExplorer.tree;var treeModel = ctgExplorer.treeModel;var nid = ctgExplorer.treeModel.rootNode.categories[0].nodes[0].eltId\n");

			String currentPath = "";
			int browseToCatId = -3; //initialize value in case this doesn't change
			for (int i = 0; i < catNames.size(); i++) {
				currentPath += (i > 0 ? "\uf8ff" : "") + catNames.get(i);
				int categoryId = tree.getCategoryIdByPath(currentPath, "\uf8ff");//-3 when the path is not found
				if (categoryId == -3) { break;}
				browseToCatId = categoryId; //save; don't increment because it must be this category node that gets highlighted
				// Every ancestor on the path is expanded. The final category is expanded only when
				// showChildren is set.
				if (showChildren || i < catNames.size() - 1) {
					renderCatNodes(out, tree, categoryId, ctg, verId, onlyDisplayCategoryIfHasItemsUnderDescendants, selection);
					if (showItems && !CATEGORY_ITEM_COUNT_FEATURE_DISABLED) {
						renderItemsForCat(out, categoryId, ctg, tree, verId, selection);
					}
					// Marks the last node for this category as populated and expanded, so the
					// client tree does not request its children again.
					out.write("var nodes = treeModel.getCategory(" + categoryId + ").nodes; var node = nodes[nodes.length-1]; node.obj.isPopulated = true; node.isExpanded=true;\n");
				}
			}
			// if no path was given, expand the unassigned category
			if (path.length() == 0)
			{
				if (showItems && !CATEGORY_ITEM_COUNT_FEATURE_DISABLED)
					renderItemsForCat(out, -3, ctg, tree, verId, selection);
				out.write("var nodes = treeModel.getCategory(-3).nodes; var node = nodes[nodes.length-1]; node.obj.isPopulated = true; node.isExpanded=true;\n");
			}
			
			out.write("ctgExplorer.setTree(tree);");
			
			// An item id takes precedence over the category reached by the path.
			int itmId = StringUtils.checkInt(request.getParameter("itmId"),-1);
			if (itmId!=-1) highLightTarget(out,itmId,true);
			else highLightTarget(out,browseToCatId,false);
		}
		catch (IOException e) {logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_IN_BROWSETOCATEGORYPATH), e);}
		catch (AustinException e) {logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_IN_BROWSETOCATEGORYPATH), e);}
	}
	
	protected void highLightTarget(Writer out, int id, boolean isItem) throws IOException
	{
		// Highlights the last node of the target and does nothing if the model has no such item or
		// category. It falls back to the 'catnavdiv' pane when 'explorer' is absent.
		out.write("var target = treeModel."+(isItem?"getItem":"getCategory")+"("+id+"); if (target) {var nodes = target.nodes; var node = nodes[nodes.length-1]; var ele = window.parent.document.getElementById(node.tmpId); if (null != ele) {setElementActive(ele); }; var pane = parent.document.getElementById('explorer');  if (!pane) pane = parent.document.getElementById('catnavdiv'); if (pane) { pane.scrollLeft = 0; }}");
	}
	
	/**
	 * Returns null when the catalog has no item with this id.
	 */
	protected List getCategoriesForItem(ICatalog ctg, int itemId, int ctrId, int verId) {
		int userId = itemId;
		List categories = null;
		IItem item = ctg.getItemById(itemId);
		if (item != null) {
			categories = item.getCategoriesForCategoryTreeId(ctrId);
		}
		return categories;
	}
	
	protected String m_itemNameLowerCase = "item";

	protected void getPathsForItem(Writer out) throws Exception 
	{
		// These -1 values are what the error log reports for any id that could not be parsed.
		int itemId = -1,ctrId = -1,verId=-1;
		String errStr = "";
		
		List paths = new ArrayList();
		int mappedCatId = -1;
		IQuery query = null;
		
		out.write("var paths = null;\n");
		
		String jsRef = request.getParameter("jsRef");
		
		AustinContext ctx = AustinContext.getCurrentContext();
		try {
			ctrId = Integer.parseInt(request.getParameter("ctrId"));
			itemId = Integer.parseInt(request.getParameter("itemId"));
			verId = Integer.parseInt(request.getParameter("verId"));
			int ctgId = Integer.parseInt(request.getParameter("ctgId"));
			
			ICatalog ctg = getCatalog(ctgId, verId);
			if (ctg == null) {
				reportDeletedCatalog(out);
				return;
			}
	
			if (m_itemNameLowerCase.equals("user")) {
				// For "user" the mapped entries come from the UOM map type. Otherwise the mapped
				// categories of the item in this tree are used.
				query = QueryExec.getDstEntryIdsForSrcEntryQ(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), itemId,ctrId,MapTypeEnum.UOM_ENUM.db, verId, 999999999);
			} else { 
				query = QueryExec.getMappedCategoriesForItemInCategoryTreeQ(ThreadResource.getResourceForCurrentThread().getDBContext(),itemId,ctrId,ctgId,verId,verId);
			}
			
			// Each result row carries a mapped category id in its first column.
			int[][] res = (int[][]) query.execute(Int2DProcessor.inst());

			ArrayList categoryIdList = new ArrayList(res.length);
			for(int i = 0; i < res.length; i ++){
				mappedCatId = res[i][0];
				categoryIdList.add(mappedCatId + "");
			}
			
			paths = CategoryTree.getDisplayPathsForCategoriesAcrossCatTrees(categoryIdList, verId, "\uf8ff", "\uf8ff", "\uf8ff");

			// An empty result is an error only when the item row itself no longer exists.
			if (paths == null || paths.size() == 0) {
				// no paths found: report when the item no longer exists
				DbEntry genItem = GenCtgItmItemTable.getByIdCtgVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctg.getId(), itemId, 999999999, 999999999);
				if (genItem == null) {
					if ("user".equals(m_itemNameLowerCase)) {
						errStr = ctx.getMessage(ResourceList.CONTENT_INFO_GET_UP_DATE_USER_RESULTS);
					} else {
						errStr = ctx.getMessage(ResourceList.CONTENT_INFO_GET_UP_DATE_ITEM_RESULTS);
					}
				}
			}
		} catch (Throwable e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_GET_PATHS_FOR,new Object[]{m_itemNameLowerCase,itemId,ctrId,verId}), e);
			errStr = ctx.getMessage(ResourceList.COMMON_INFO_EXCEPTION_OCCURED);
			return;
		} finally {
			// This runs on every exit, including the early return for a deleted catalog and the
			// return in the catch block, so the caller's onGetPaths callback is always invoked;
			// errStr set in the catch is seen here because the finally block runs after it.
			writePaths(out, jsRef, paths, errStr);
		
		}
	}
	
	/**
	 * Each path tuple must hold at least five strings: index 0 feeds displayPaths, index 1 feeds
	 * paths, and index 4 feeds ids, in that order of output.
	 */
	private static void writePaths(Writer out, String jsPar, List paths, String errStr) throws IOException {
		writeArray(out,"displayPaths",paths,0);
		writeArray(out,"paths",paths,1);
		writeArray(out,"ids",paths,4);
		out.write("var errStr = \""+StringUtils.escapeForJS(errStr)+"\";\n");
		out.write("parent"+toPropertyAccess(jsPar)+".onGetPaths(displayPaths, paths, ids, errStr);\n");
	}

	/**
	 * Turns a dotted reference into bracket accesses with each segment escaped, so "a.b" becomes
	 * ["a"]["b"]. The -1 limit keeps trailing empty segments, and a null reference becomes
	 * ["null"] through String.valueOf.
	 */
	private static String toPropertyAccess(String jsRef) {
		StringBuilder sb = new StringBuilder();
		for (String part : String.valueOf(jsRef).split("\\.", -1)) {
			sb.append("[\"").append(StringUtils.escapeForJS(part)).append("\"]");
		}
		return sb.toString();
	}

	protected void getPathsForCategory(Writer out) {
		int catId = Integer.parseInt(request.getParameter("catId"));
		int verId = Integer.parseInt(request.getParameter("verId"));
		String jsRef = request.getParameter("jsRef");
		ArrayList containerEntryList = new ArrayList(1);
		containerEntryList.add((catId + ""));
		List displayPathsAndRawPaths = CategoryTree.getDisplayPathsForCategoriesAcrossCatTrees(containerEntryList, verId, "\uf8ff", "\uf8ff", "\uf8ff");		
		try {
			writePaths(out, jsRef, displayPathsAndRawPaths, "");
		} catch (IOException e) {
			// An IOException is rethrown wrapped in AustinException, because this method declares
			// no checked exceptions.
			throw new AustinException(e);
		}

	}
	
	/**
	 * Emits one single-quoted, JS-escaped entry per tuple, separated by commas, with no comma
	 * before the first. Two tuples with ids 5 and 7 give "var ids = new Array('5',\n'7');". The
	 * list must not be null.
	 */
	protected static void writeArray(Writer out, String arrayName,List arrayToWrite, int index) throws IOException {
		out.write("var "+arrayName+" = new Array(");
		
		boolean doComma = false;
		for(Iterator it = arrayToWrite.iterator(); it.hasNext();) {
			String[] tuple = (String[]) it.next();  
			if(doComma) out.write(",\n");

			// line feeds inside the paths are kept as they are
			out.write("'"+StringUtils.escapeForJSKeepLineFeedsAsIs(tuple[index])+"'");
			doComma = true;
		}
		out.write(");\n");
	}
}
