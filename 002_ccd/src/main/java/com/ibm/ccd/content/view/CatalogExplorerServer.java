package com.ibm.ccd.content.view;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogExplorerServerEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchyTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

public class CatalogExplorerServer 
{
    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	protected static Logger logger = Logger.getLogger(com.ibm.ccd.content.view.CatalogExplorerServer.class.getName());
	/**
	 * Read once at class load. Only "true", in any case, disables the feature, and the default is
	 * enabled.
	 */
	public static final boolean CATEGORY_ITEM_COUNT_FEATURE_DISABLED = Configuration.getValue("category_item_count_disabled", "false").equalsIgnoreCase("true");

	protected HttpServletRequest request;

	public static final String ITEM_NAME_CAPITALIZED = "Item";
	protected String m_itemNameLowerCase = "item";
	protected String m_itemNameCapitalized = ITEM_NAME_CAPITALIZED;

	/**
	 * Keys are category paths such as "0/5/7", and values are status bits.
	 */
	protected HashMap<String, Integer> m_refreshCatsExpanded = null;

	public CatalogExplorerServer(HttpServletRequest request) 
	{
		this.request = request;
	}

	//------------------------------------------------------------------
	// Returns true if the subclass handled it by writing a return value
	//------------------------------------------------------------------

	protected boolean myGenJavaScript(JspWriter out, CatalogExplorerServerEnum e) throws IOException
	{
		return false; // Subclasses may override
	}

	public void genJavaScript(JspWriter real) throws IOException
	{
		JspWriter out = real;

		AustinContext ctx = AustinContext.getCurrentContext();

		try
		{
			// Security Protection
			String actionStr = StringUtils.checkStringForSecurityExposures(request.getParameter("doit"), "");

			// An unknown or missing "doit" yields null. That request only checks that the catalog
			// still exists.
			CatalogExplorerServerEnum e = CatalogExplorerServerEnum.getEnumFromDbName(actionStr);
			if (e != null)
			{
				boolean handledBySubclass = myGenJavaScript(out, e);
			
				// The base myGenJavaScript always returns false, so without an override every
				// action goes through this switch. Any number without a case here reaches default.
				if (!handledBySubclass) switch (e.num)
				{		

				case 0:
				{
					// A missing or non-numeric ctgId throws NumberFormatException. The catch below
					// turns it into an error report in the response.
					int ctgId = Integer.parseInt(request.getParameter("ctgId"));
					// The version id is fixed here rather than read from the "verId" parameter.
					int verId = 999999999;

					ICatalog ctg = getCatalog(ctgId, verId);
					ICategoryTree ctr = ctg.getPrimaryCategoryTree();
					renderConfiguration(out, ctg, ctr);
					break;
				}

				case 1:
				{
					renderSearch(out);
					break;
				}

				case 2:
				{
					out.write(moveItem());
					break;
				}

				case 4:
				{
					out.write(removeItem());
					break;
				}

				case 5:
				{
					out.write(moveCategory());
					break;
				}

				case 6:
				{
					out.write(reorderCategory());
					break;
				}

				case 7:
				{
					out.write(copyCategory());
					break;
				}

				case 8:
				{
					out.write(removeCategory());
					break;
				}

				case 9:
				{
					out.write(deleteCategory());
					break;
				}

				case 10:
				{
					out.write(copyItem());
					break;
				}

				case 11:
				{
					entrySearch(out, ContainerTypeEnum.CATALOG_ENUM);
					break;
				}

				case 12:
				{
					entrySearch(out, ContainerTypeEnum.CATEGORY_TREE_ENUM);
					break;
				}

				case 13:
				{
					displayTree(out);
					break;
				}

				case 14:
				{
					refreshModule(out);
					break;
				}

				case 15:
				{
					browseToCategoryPath(out);
					break;
				}

				case 16:
				{
					getPathsForCategory(out);
					break;
				}

				case 17:
				{
					getPathsForItem(out);
					break;
				}

				case 18:
				{
					browseCategory(out);
					break;
				}

				case 20:
				{
					checkoutEntry(out);
					break;
				}

				default:
				{
					logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_FELL_THROUGH_SWITCH));
					// The action parameter is escaped so that injected script cannot run.
					out.write("ctgExplorer.showError(\"" +
						ctx.getJavaScriptMessage(ResourceList.CONTENT_INFO_UNEXPECTED_ERROR_OCCURRED_INVALID_ACTION, new Object[] {StringUtils.escapeHtmlToPreventXSS(actionStr)}) + "\");\n");
					break;
				}
				}
			} 
			else 
			{
				// With no matching action, the only output is a deleted-catalog report when the
				// catalog is gone.
				int ctgId = Integer.parseInt(request.getParameter("ctgId"));
				int verId = 999999999;

				ICatalog ctg = getCatalog(ctgId, verId);
				if ( ctg == null )
				{
					reportDeletedCatalog(out);
				}
			}
		}
		catch (Throwable e)
		{
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);

			String msg = null;
			// Only messages carrying this code get the category-tree message, which needs the
			// ctrId parameter.
			if (e.getMessage() != null && e.getMessage().contains("CWPCT0141E"))
			{
                //Checks for the CWPCT0141E error, and otherwise defaults to a more generic message
				ErrorMessage eMsg = MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_CATEGORY_TREE_NOT_AVAILABLE);
				Object[] args = new Object[] {Integer.toString((Checks.checkCategoryTreeId(request.getParameter("ctrId"))))};
				msg = eMsg.toString(args);
			}
			else
			{
				msg = ctx.getJavaScriptMessage(2053);
			}
			reportDeletedCatalog(out, msg);
		}
	}

	private void checkoutEntry(Writer out) throws IOException, AustinException
	{
		int entryId = Integer.parseInt(request.getParameter("itmId"));
		String caName = request.getParameter("caName");
		String ctgExplorerId = request.getParameter("ctgExplorerId");
		String nodeType = request.getParameter("nodeType");
		int ctgId = Integer.parseInt(request.getParameter("ctgId"));
		int ctrId = Integer.parseInt(request.getParameter("ctrId"));
		// ctrId and verId are parsed for every node type, so both must be present even for items.
		int verId = Integer.parseInt(request.getParameter("verId"));

		ICatalog ctg = null;
		ICategoryTree ctr = null;

		AustinContext currentContext = AustinContext.getCurrentContext();
		
		// A nodeType other than "item" or "category" skips both existence checks and goes straight
		// to checkout.
		if (nodeType.equals("item"))
		{
			ctg = getCatalog(ctgId, 999999999);
			if ( ctg == null )
			{
				reportDeletedCatalog(out);
				return;
			}
		}
		else if (nodeType.equals("category"))
		{
			ctr = currentContext.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, verId);
			if ( ctr == null )
			{
				reportDeletedCatalog(out);
				return;
			}
		}

		ICollaborationArea ca = currentContext.getWorkflowMgr().getCollaborationAreaByName(caName, false);

		GenWflCoaCollaborationArea coa = null;
		// The collaboration-area record is read only when the area was found. Both are required,
		// otherwise the deleted-collaboration message is sent.
		if ( ca != null )
			coa = GenWflCoaCollaborationAreaTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), caName);

		// An empty errStr tells the client that the checkout succeeded.
		String errStr = "";
		if ( ca != null && coa != null )
		{
			try {
				// Checks the collaboration area and attribute state.
				WorkEntryStateEnum state = Item.checkoutItem(entryId, ca);
				if ( state != WorkEntryStateEnum.CHECKOUT_SUCCESSFUL_ENUM )
				{
					if (state == WorkEntryStateEnum.ALREADY_CHECKEDOUT_ENUM)
					{
						if (nodeType.equals("item"))
							errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_CHECKOUT_ALREADY_CHECKED_ITEM);
						else
							errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_CHECKOUT_ALREADY_CHECKED_CATEGORY);
					}
					else if (state == WorkEntryStateEnum.ATTRIBUTE_LOCKED_ENUM)
					{
						errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_CHECKOUT_ATTRIBUTE_LOCKED);
					}
					else if (state == WorkEntryStateEnum.CHECKED_OUT_TO_RECATEGORIZATION_ALLOWING_COLLAB_AREA_ENUM)
					{
						errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_CHECKOUT_ALREADY_RECATEG_ITEM);
					}
					else if (state == WorkEntryStateEnum.CHECKOUT_FAILED_ACQUIRE_LOCK_ENUM)
					{
						errStr = currentContext.getMessage(ResourceList.CONTENT_ERROR_FAILED_TO_ACQUIRE_LOCK_FOR);
					}
					else if (isItemValid(entryId))
					{
						errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_CHECKOUT_FAILED_UNEXPECTED);
					}
					else
					{
						errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_CHECKOUT_DELETED_ITEM);
					}
				}
			} catch (AustinException ae) {
				String msg = Utils.getExceptionMessage(ae);
				errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_CHECKOUT_FAILED_UNEXPECTED);
				// The exception text follows the generic message on its own line.
				errStr = errStr + '\n' + msg;
			}
		}
		else
		{
			errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_CHECKOUT_DELETED_COLLABORATION);
		}

		String nid = request.getParameter("nid");
		// Write the result to the response as a JavaScript notification to run
		out.write("window.parent.CatalogExplorer['" + StringUtils.escapeHtmlToPreventXSS(ctgExplorerId) + "'].onCheckoutItem(" + entryId + ", '" + StringUtils.escapeHtmlToPreventXSS(nid) +
			"', '" + StringUtils.escapeForJS(errStr) + "', '" + StringUtils.escapeHtmlToPreventXSS(nodeType) + "');");
	};

	protected void renderSearch(Writer out) throws IOException, AustinException
	{
		int ctgId = Integer.parseInt(request.getParameter("ctgId"));
		int ctrId = Integer.parseInt(request.getParameter("ctrId"));

		AustinContext currentContext = AustinContext.getCurrentContext();
		ICatalog ctg = getCatalog(ctgId, 999999999);
		if ( ctg == null )
		{
			reportDeletedCatalog(out);
			return;
		}
		
		// With the default tree id, nothing is written once the catalog has been found.
		if (Checks.CATEGORY_TREE_ID_DEFAULT_VALUE == ctrId)
			return;

		// The tree is read at the fixed version, while renderConfiguration uses the "verId"
		// parameter.
		ICategoryTree ctr = currentContext.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, 999999999);

		ISpec ctgPrimarySpec = ctg.getSpec();

		// These placeholders are sent when the catalog has no spec, and both display values are
		// read only when a spec exists.
		String ctgPk = "UNDEFINED";
		String ctgDisplay = "UNDEFINED";
		String ctgPkType = "UNDEFINED";
		String ctgDisplayType = "UNDEFINED";

		if (ctgPrimarySpec != null)
		{
			INode ctgPkNode = ctgPrimarySpec.getPrimaryKeyNode();
			ctgPk = ctgPkNode.getEntryNodeDisplayName();
			ctgPkType = ctgPkNode.getBasicType().db;

			INode ctgDisplayNode = ctg.getDisplayAttributeForViewing();
			ctgDisplay = ctgDisplayNode.getEntryNodeDisplayName();
			ctgDisplayType = ctgDisplayNode.getBasicType().db;
		}

		ISpec ctrPrimarySpec = ctr.getSpec();

		INode ctrPkNode = ctrPrimarySpec.getPrimaryKeyNode();
		String ctrPk = ctrPkNode.getEntryNodeDisplayName();
		String ctrPkNodeType = ctrPkNode.getBasicType().db;

		INode ctrDisplayNode = ctr.getDisplayAttributeForViewing();
		String ctrDisplay = ctrDisplayNode.getEntryNodeDisplayName();
		String ctrDisplayNodeType = ctrDisplayNode.getBasicType().db;

		INode ctrPathNode = ctr.getPathAttribute();
		String ctrPath = ctrPathNode.getEntryNodeDisplayName();
		String ctrPathType = ctrPathNode.getBasicType().db;

		String defaultItemSearchAttr = StringUtils.checkString(currentContext.getSecurityContext().getUserSettingValue(UserSettingEnum.ITEM_SEARCH_ATTRIBUTE_ENUM.db, "DEFAULT_INSTANCE"), "DISP_OR_PK");
		String defaultCategorySearchAttr = StringUtils.checkString(currentContext.getSecurityContext().getUserSettingValue(UserSettingEnum.CATEGORY_SEARCH_ATTRIBUTE_ENUM.db, "DEFAULT_INSTANCE"), "DISP_OR_PATH_OR_PK");

		out.write("ctgExplorer.search.catalogPkAttribute = \"" + ctgPk + "\"; ");
		out.write("ctgExplorer.search.catalogDisplayAttribute = \"" + ctgDisplay + "\"; ");
		out.write("ctgExplorer.search.hierarchyPkAttribute = \"" + ctrPk + "\"; ");
		out.write("ctgExplorer.search.hierarchyDisplayAttribute = \"" + ctrDisplay + "\"; ");
		out.write("ctgExplorer.search.hierarchyPathAttribute = \"" + ctrPath + "\"; ");

		out.write("ctgExplorer.search.catalogPkAttributeType = \"" + ctgPkType + "\"; ");
		out.write("ctgExplorer.search.catalogDisplayAttributeType = \"" + ctgDisplayType + "\"; ");
		out.write("ctgExplorer.search.hierarchyPkAttributeType = \"" + ctrPkNodeType + "\"; ");
		out.write("ctgExplorer.search.hierarchyDisplayAttributeType = \"" + ctrDisplayNodeType + "\"; ");
		out.write("ctgExplorer.search.hierarchyPathAttributeType = \"" + ctrPathType + "\"; ");

		out.write("ctgExplorer.search.defaultItemSearchAttr = \"" + defaultItemSearchAttr + "\";");
		out.write("ctgExplorer.search.defaultCategorySearchAttr = \"" + defaultCategorySearchAttr + "\"; ");

		// These literals must match the setting values used as defaults above, "DISP_OR_PK" and
		// "DISP_OR_PATH_OR_PK".
		out.write("ctgExplorer.search.DISPLAY_SEARCH = \"DISPLAY\"; ");
		out.write("ctgExplorer.search.PATH_SEARCH = \"PATH\"; ");
		out.write("ctgExplorer.search.PK_SEARCH = \"PK\"; ");
		out.write("ctgExplorer.search.DISP_PATH_PK = \"DISP_OR_PATH_OR_PK\"; ");
		out.write("ctgExplorer.search.DISP_PK = \"DISP_OR_PK\"; ");
		// loaded is set and all fields are assigned before toggleSearch and refresh run on the
		// client.
		out.write("ctgExplorer.search.loaded = true; ");

		out.write("ctgExplorer.search.toggleSearch(true); ");
		out.write("ctgExplorer.search.refresh(); ");
	}

	protected void renderConfiguration(Writer out) throws IOException, AustinException
	{
		int ctgId = Integer.parseInt(request.getParameter("ctgId"));
		int verId = Integer.parseInt(request.getParameter("verId"));
		int ctrId = Integer.parseInt(request.getParameter("ctrId"));

		AustinContext ctx = AustinContext.getCurrentContext();
		ICatalog ctg = getCatalog(ctgId, verId);
		if ( ctg == null )
		{
			reportDeletedCatalog(out);
			return;
		}
		
		// With the default tree id, nothing is rendered once the catalog has been found.
		if (Checks.CATEGORY_TREE_ID_DEFAULT_VALUE == ctrId)
			return;

		ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, verId);
		renderConfiguration(out, ctg, ctr);
	}

	// Input is a comma-separated list of expanded category paths.
	private void makeRefreshCatsExpanded(String nodeStatusStr, HashMap<String, Integer> cats)
	{
		// Splitting an empty string yields one empty key. Duplicate paths overwrite each other
		// with the same value.
		String[] expandedCats = nodeStatusStr.split(",");
		// Expanded has a value of 1
		Integer expandedStatus = new Integer(1);
		for (String cat : expandedCats)
			cats.put(cat, expandedStatus);
	}

	private void makeRefreshNodeStatusData()
	{
		// The map is rebuilt on every call and must exist before the tree-walk methods run, since
		// they read it without a null check. When the parameter is absent, the map stays empty and
		// nothing is expanded.
		m_refreshCatsExpanded = new HashMap<String, Integer>();

		String nodeStatusStr = request.getParameter("expandedCategoryArray");
		if (nodeStatusStr != null)
			makeRefreshCatsExpanded(nodeStatusStr, m_refreshCatsExpanded);

	}

	// Code to build the tree.
	//------------------------
	private static class CtrNode
	{
		CtrNode parent;
		HashSet<CtrNode> children;
		int id;

		CtrNode(CtrNode parent, int id, HashMap<Integer, CtrNode> nodeMap)
		{
			if (parent != null)
				parent.children.add(this);

			this.parent = parent;
			this.id = id;
			this.children = new HashSet<CtrNode>();
		}

		@Override
		public String toString()
		{
			StringBuffer buf = new StringBuffer();
			showTree(this, buf, 0);
			return buf.toString();
		}

		/**
		 * Each depth level adds two spaces. Child order follows the HashSet and is not fixed.
		 */
		private void showTree(CtrNode root, StringBuffer buf, int depth)
		{
			String indent = "  ";
			for (int i = 0 ; i < depth ; i++)
				buf.append(indent);
			buf.append(root.id);
			buf.append('\n');

			for (CtrNode node : root.children)
				showTree(node, buf, depth + 1);
		}
	}

	private CtrNode makeFullCategoryTree()
	{
		HashMap<Integer, CtrNode> nodeMap = new HashMap<Integer, CtrNode>();

		// The root has id 0, so every path built from it starts with "0", for example "0/5/7".
		CtrNode root = new CtrNode(null, 0, nodeMap);

		int versionId = Integer.parseInt(request.getParameter("verId"));
		GenCtgChiCategoryHierarchy[] cats =
			GenCtgChiCategoryHierarchyTable.getByCtrId(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), Integer.parseInt(request.getParameter("ctrId")), versionId, versionId);

		for (GenCtgChiCategoryHierarchy cat : cats)
		{
			int parentId = cat.getParentId();
			int childId = cat.getChildId();

			// A parent not seen yet is hung under the root until its own parent shows up.
			CtrNode parent = nodeMap.get(new Integer(parentId));
			if (parent == null)
			{
				// The constructor already links the new node into root.children.
				parent = new CtrNode(root, parentId, nodeMap);
				nodeMap.put(new Integer(parentId), parent);
			}

			CtrNode child = nodeMap.get(new Integer(childId));
			if (child == null)
			{
				child = new CtrNode(parent, childId, nodeMap);
				nodeMap.put(new Integer(childId), child);
			}
			else
			{
				// The child was first seen as a parent and so was hung under the root. It now
				// moves under its real parent and leaves the root. A HashSet is used, so a
				// repeated parent/child row adds nothing.
				parent.children.add(child);
				root.children.remove(child);
			}
		}

		if (hasUnassignedCategory())
		{
			// Shows the unassigned items category.
			root.children.add(new CtrNode(root, -3, nodeMap));
		}

		return root;
	}

	private String leaf(String path)
	{
		int i = path.lastIndexOf('/');
		// With no '/' in the path, lastIndexOf gives -1 and the whole path is returned. For
		// example, "0/5/7" gives "7" and "0" gives "0".
		return path.substring(i+1);
	}

	private String parentPath(String path)
	{
		int i = path.lastIndexOf('/');
		// A path with no '/' is the root path "0", which has no parent. For example, "0/5/7" gives
		// "0/5".
		if (i < 0)
			throw new IllegalArgumentException("parentPath must be called with a path that has a parent!");
		return path.substring(0, i);
	}

	private void updateStatusForCategories(CtrNode root, String path)
	{
		Integer status = m_refreshCatsExpanded.get(path);
		// Only the immediate parent is marked. Parents are visited before their children, so a
		// mark added here is not carried further up. The root has no parent, so its path is never
		// passed to parentPath, which would throw.
		if (status != null && root.parent != null)
		{
			String pPath = parentPath(path);
			status = m_refreshCatsExpanded.get(pPath);
			// Bit 2 marks a parent that has a listed child, and it is ORed in so the parent keeps
			// bit 1 if it was itself expanded. For example, with "0/5" and "0/5/7" both listed,
			// "0/5" goes from 1 to 3. With only "0/5/7" listed, "0/5" is added with 2.
			status = (status != null ? status | 2 : 2);
			m_refreshCatsExpanded.put(pPath, status);
		}

		for (CtrNode child : root.children)
		{
			String childPath = path + "/" + Integer.toString(child.id);
			updateStatusForCategories(child, childPath);
		}
	}

	// Adds the paths of all categories that have a refresh status to the paths collection.
	private void treeWalk(CtrNode root, String path, ArrayList paths)
	{
		// Any path with a recorded status is collected, whatever its bits are. Paths are added
		// parent before child.
		if (m_refreshCatsExpanded.get(path) != null)
			paths.add(path);

		for (CtrNode child : root.children)
		{
			String childPath = path + "/" + Integer.toString(child.id);
			treeWalk(child, childPath, paths);
		}
	}

	private ArrayList<String> makeCategoryIdsToRender(CtrNode root)
	{
		ArrayList<String> paths = new ArrayList<String>();
		String path = Integer.toString(root.id);
		treeWalk(root, path, paths);
		return paths;
	}

	private String makeCategoryStrIdsToExpand(ArrayList<String> catPaths)
	{
		StringBuffer result = new StringBuffer();
		result.append('{');
		for (String catPath : catPaths)
		{
			Integer status = m_refreshCatsExpanded.get(catPath);
			// Only entries with bit 1 or 2 set are written. The result is a JSON-style map such as
			// {"0/5":3,"0/5/7":1}.
			if ((status.intValue() & 0x3) != 0)
			{
				// The buffer starts as "{" with length 1, so a comma is written only before the
				// second and later entries.
				if (result.length() > 1)
					result.append(',');
				result.append("\"" + catPath + "\":" + status.toString());
			}
		}

		result.append('}');
		return result.toString();
	}

	// Writes the script that applies the expanded categories to the tree.
	private void addRefreshData(Writer out) throws IOException
	{
		// The emitted script expects the variables categoryIdsToExpand and tree to exist when it
		// runs.
		out.write("tree.setExpandedCategories(categoryIdsToExpand);\n");
		out.write("ctgExplorer.setTree(tree);\n");
	}
}
