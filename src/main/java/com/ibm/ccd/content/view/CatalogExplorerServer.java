package com.ibm.ccd.content.view;
import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.OrganizationExplorerErrEnum;
import com.ibm.ccd.common.enums.gen.CatalogExplorerServerEnum;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.ModuleServerErrEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchyTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.gendb.GenCtgOrdOrdering;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.SelectCtgSelection;
import com.ibm.ccd.common.selectBeans.SelectCtgVersion;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.CategoryOrdering;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.common.ItemSecurity;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.domains.DomainEntityInfo;
import com.ibm.ccd.content.domains.MultiDomainEntityUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemProcessor;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.modules.common.ModuleServerException;
import com.ibm.ccd.search.util.SearchUtils;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * One instance serves one request: most instance methods read their ids and flags from the request
 * given to the constructor rather than from arguments. Subclasses change behavior through the
 * protected hooks such as myGenJavaScript, displayTreeSpecific, the count getters and the item
 * name fields.
 */
public class CatalogExplorerServer 
{
    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	protected static Logger logger = Logger.getLogger(com.ibm.ccd.content.view.CatalogExplorerServer.class.getName());
	/**
	 * Read once when the class loads, and only the value "true" in any case turns it on, so a
	 * configuration change takes effect only when the class is loaded again. When on, item counts
	 * are reported as 0 or skipped and item nodes are not rendered in displayTreeSpecific,
	 * addCategoriesForRefresh, browseToCategoryPath, browseCategory and the public count and item
	 * getters.
	 */
	public static final boolean CATEGORY_ITEM_COUNT_FEATURE_DISABLED = Configuration.getValue("category_item_count_disabled", "false").equalsIgnoreCase("true");
   
   /**
    *  request info
    */
   protected HttpServletRequest request;

	/**
	 * Default singular name for items in user-facing messages; subclasses can replace the two
	 * instance copies below.
	 */
	public static final String ITEM_NAME_CAPITALIZED = "Item";
	/**
	 * Compared with "user" in getPathsForItem, where it switches to the mapping query built with
	 * MapTypeEnum.UOM_ENUM and to the user-specific out-of-date message.
	 */
	protected String m_itemNameLowerCase = "item";
	/**
	 * Passed as the item name into the required-object lookups, so it shows up in their not-found
	 * message, and into the copy failure log.
	 */
	protected String m_itemNameCapitalized = ITEM_NAME_CAPITALIZED;

	/**
	 * Expansion state used only during refreshModule. Keys are category paths of node ids joined
	 * by '/', starting at the synthetic root id 0 (for example "0/12/40"); values are bit sets
	 * where 1 marks a path the client reported as expanded and 2 marks the parent of a path that
	 * has a status. It is null outside a refresh, and displayTreeSpecific tests that null to
	 * decide whether to emit the final tree build itself.
	 */
	protected HashMap<String, Integer> m_refreshCatsExpanded = null;

	/**
	 * Only stores the request; nothing is parsed until an action method runs.
	 */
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

	/**
	 * Dispatches one explorer request. When getEnumFromDbName finds no action, the else branch
	 * only re-checks that the catalog still exists. Enum values that reach the switch without a
	 * case log an error and show an invalid-action message. Any Throwable from a handler,
	 * including NumberFormatException from a missing numeric parameter, is caught at the end and
	 * turned into reportDeletedCatalog, which also destroys the client explorer.
	 */
	public void genJavaScript(JspWriter real) throws IOException
	{
		JspWriter out = real;

		// Fetched before the try so that the catch block can still build localized messages.
		AustinContext ctx = AustinContext.getCurrentContext();

		try
		{
			// Security Protection
			String actionStr = StringUtils.checkStringForSecurityExposures(request.getParameter("doit"), "");

			CatalogExplorerServerEnum e = CatalogExplorerServerEnum.getEnumFromDbName(actionStr);
			if (e != null)
			{
				boolean handledBySubclass = myGenJavaScript(out, e);
			
				if (!handledBySubclass) switch (e.num)
				{		

				case CatalogExplorerServerEnum.RENDERCONFIGURATION:
				{
					// This action renders the latest version (Const.MAX_VERSION) rather than the
					// verId parameter, unlike renderConfiguration(Writer).
					int ctgId = Integer.parseInt(request.getParameter("ctgId"));
					int verId = Const.MAX_VERSION;

					ICatalog ctg = getCatalog(ctgId, verId);
					ICategoryTree ctr = ctg.getPrimaryCategoryTree();
					renderConfiguration(out, ctg, ctr);
					break;
				}

				case CatalogExplorerServerEnum.RENDERSEARCH:
				{
					renderSearch(out);
					break;
				}

				case CatalogExplorerServerEnum.MOVEITEM:
				{
					// The edit actions return their callback script as a string, which is written
					// unchanged. Their own try blocks mean most failures reach the client as an
					// error argument to that callback rather than through the catch below.
					out.write(moveItem());
					break;
				}

				case CatalogExplorerServerEnum.REMOVEITEM:
				{
					out.write(removeItem());
					break;
				}

				case CatalogExplorerServerEnum.MOVECATEGORY:
				{
					out.write(moveCategory());
					break;
				}

				case CatalogExplorerServerEnum.REORDERCATEGORY:
				{
					out.write(reorderCategory());
					break;
				}

				case CatalogExplorerServerEnum.COPYCATEGORY:
				{
					out.write(copyCategory());
					break;
				}

				case CatalogExplorerServerEnum.REMOVECATEGORY:
				{
					out.write(removeCategory());
					break;
				}

				case CatalogExplorerServerEnum.DELETECATEGORY:
				{
					out.write(deleteCategory());
					break;
				}

				case CatalogExplorerServerEnum.COPYITEM:
				{
					out.write(copyItem());
					break;
				}

				case CatalogExplorerServerEnum.SEARCHCATALOG:
				{
					// Catalog search looks up items; the category-tree variant below looks up
					// categories within a hierarchy. Both share entrySearch.
					entrySearch(out, ContainerTypeEnum.CATALOG_ENUM);
					break;
				}

				case CatalogExplorerServerEnum.SEARCHCATEGORYTREE:
				{
					entrySearch(out, ContainerTypeEnum.CATEGORY_TREE_ENUM);
					break;
				}

				case CatalogExplorerServerEnum.DISPLAYTREE:
				{
					// Writes the whole initial tree for the requested catalog and hierarchy; see
					// displayTree for how the hierarchy is chosen.
					displayTree(out);
					break;
				}

				case CatalogExplorerServerEnum.REFRESHMODULE:
				{
					// Rebuilds the tree while keeping the categories the client had expanded.
					refreshModule(out);
					break;
				}

				case CatalogExplorerServerEnum.BROWSETOCATEGORYPATH:
				{
					browseToCategoryPath(out);
					break;
				}

				case CatalogExplorerServerEnum.GETPATHSFORCATEGORY:
				{
					getPathsForCategory(out);
					break;
				}

				case CatalogExplorerServerEnum.GETPATHSFORITEM:
				{
					getPathsForItem(out);
					break;
				}

				case CatalogExplorerServerEnum.BROWSECATEGORY:
				{
					browseCategory(out);
					break;
				}

				case CatalogExplorerServerEnum.CHECKOUTENTRY:
				{
					checkoutEntry(out);
					break;
				}

				default:
				{
					// Reached only by enum values that have no case here and were not claimed by
					// myGenJavaScript.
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
				// No recognized action: the request only confirms that the catalog still resolves
				// at the latest version, and emits the deleted-catalog script when it does not;
				// otherwise nothing is written.
				int ctgId = Integer.parseInt(request.getParameter("ctgId"));
				int verId = Const.MAX_VERSION;

				ICatalog ctg = getCatalog(ctgId, verId);
				if ( ctg == null )
				{
					reportDeletedCatalog(out);
				}
			}
		}
		catch (Throwable e)
		{
			// Every failure, whatever its cause, is reported through reportDeletedCatalog, so the
			// client shows the message and then tears down the explorer.
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);

			String msg = null;
			// A message carrying this specific code selects the hierarchy-not-available text with
			// the ctrId parameter as its argument; every other failure uses the generic localized
			// script message.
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

	/**
	 * Checks an item or category out into the collaboration area named by caName and notifies the
	 * client through onCheckoutItem with an error text. For nodeType "item" the catalog is checked
	 * at the latest version; for "category" the hierarchy is checked at verId; any other node type
	 * skips both checks. Both the workflow manager lookup and the table lookup by name must find
	 * the area, otherwise the deleted-collaboration-area message is sent.
	 */
	private void checkoutEntry(Writer out) throws IOException, AustinException
	{
		int entryId = Integer.parseInt(request.getParameter("itmId"));
		String caName = request.getParameter("caName");
		String ctgExplorerId = request.getParameter("ctgExplorerId");
		String nodeType = request.getParameter("nodeType");
		int ctgId = Integer.parseInt(request.getParameter("ctgId"));
		int ctrId = Integer.parseInt(request.getParameter("ctrId"));
		int verId = Integer.parseInt(request.getParameter("verId"));

		ICatalog ctg = null;
		ICategoryTree ctr = null;

		AustinContext currentContext = AustinContext.getCurrentContext();
		
		if (nodeType.equals("item"))
		{
			ctg = getCatalog(ctgId, Const.MAX_VERSION);
			if ( ctg == null )
			{
				reportDeletedCatalog(out);
				return;
			}
		}
		else if (nodeType.equals("category"))
		{
			// Categories are validated through their hierarchy at the requested version, while
			// items above use only the catalog at its latest version.
			ctr = currentContext.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, verId);
			if ( ctr == null )
			{
				reportDeletedCatalog(out);
				return;
			}
		}

		ICollaborationArea ca = currentContext.getWorkflowMgr().getCollaborationAreaByName(caName, false);

		GenWflCoaCollaborationArea coa = null;
		if ( ca != null )
			coa = GenWflCoaCollaborationAreaTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), caName);

		String errStr = "";
		// An empty errStr left after this block means the checkout succeeded.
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
						// For any other unsuccessful state the text depends on whether the item
						// row still exists at the latest version: a present row gives the
						// unexpected-failure text, a missing one the deleted-item text.
						errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_CHECKOUT_FAILED_UNEXPECTED);
					}
					else
					{
						errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_CHECKOUT_DELETED_ITEM);
					}
				}
			} catch (AustinException ae) {
				// A thrown AustinException is not rethrown; its message is appended on a new line
				// after the generic failure text so the user sees the cause.
				String msg = Utils.getExceptionMessage(ae);
				errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_CHECKOUT_FAILED_UNEXPECTED);
				errStr = errStr + '\n' + msg;
			}
		}
		else
		{
			errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_CHECKOUT_DELETED_COLLABORATION);
		}

		// nid identifies the node on the client and is echoed back so the callback can update it.
		// Ids and node type are HTML-escaped, while the error text is JavaScript-escaped because
		// it lands inside a quoted literal.
		String nid = request.getParameter("nid");
		// Write the result to the response as a JavaScript notification to run
		out.write("window.parent.CatalogExplorer['" + StringUtils.escapeHtmlToPreventXSS(ctgExplorerId) + "'].onCheckoutItem(" + entryId + ", '" + StringUtils.escapeHtmlToPreventXSS(nid) +
			"', '" + StringUtils.escapeForJS(errStr) + "', '" + StringUtils.escapeHtmlToPreventXSS(nodeType) + "');");
	};

	/**
	 * Sends the attribute names and basic types that the client's search panel offers, plus the
	 * user's default search attribute choices, then shows and refreshes the panel. Nothing is
	 * written when ctrId is the default tree id, and a missing catalog ends with the
	 * deleted-catalog script.
	 */
	protected void renderSearch(Writer out) throws IOException, AustinException
	{
		int ctgId = Integer.parseInt(request.getParameter("ctgId"));
		int ctrId = Integer.parseInt(request.getParameter("ctrId"));

		AustinContext currentContext = AustinContext.getCurrentContext();
		ICatalog ctg = getCatalog(ctgId, Const.MAX_VERSION);
		if ( ctg == null )
		{
			reportDeletedCatalog(out);
			return;
		}
		
		if (Checks.CATEGORY_TREE_ID_DEFAULT_VALUE == ctrId)
			return;

		ICategoryTree ctr = currentContext.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, Const.MAX_VERSION);

		// A catalog without a spec keeps the "UNDEFINED" placeholders, while the hierarchy's spec,
		// primary key, display and path nodes are read without any such fallback.
		ISpec ctgPrimarySpec = ctg.getSpec();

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

		// User settings stored under the DEFAULT_INSTANCE key. When unset, items default to
		// "DISP_OR_PK" and categories to "DISP_OR_PATH_OR_PK", the same strings sent below as
		// DISP_PK and DISP_PATH_PK, so the client can compare the two.
		String defaultItemSearchAttr = StringUtils.checkString(currentContext.getSecurityContext().getUserSettingValue(UserSettingEnum.ITEM_SEARCH_ATTRIBUTE_ENUM.db, "DEFAULT_INSTANCE"), "DISP_OR_PK");
		String defaultCategorySearchAttr = StringUtils.checkString(currentContext.getSecurityContext().getUserSettingValue(UserSettingEnum.CATEGORY_SEARCH_ATTRIBUTE_ENUM.db, "DEFAULT_INSTANCE"), "DISP_OR_PATH_OR_PK");

		// Attribute names go into double-quoted literals as they come from the nodes' display
		// names.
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

		// Fixed mode names the client compares against; they must stay in step with the default
		// strings chosen above.
		out.write("ctgExplorer.search.DISPLAY_SEARCH = \"DISPLAY\"; ");
		out.write("ctgExplorer.search.PATH_SEARCH = \"PATH\"; ");
		out.write("ctgExplorer.search.PK_SEARCH = \"PK\"; ");
		out.write("ctgExplorer.search.DISP_PATH_PK = \"DISP_OR_PATH_OR_PK\"; ");
		out.write("ctgExplorer.search.DISP_PK = \"DISP_OR_PK\"; ");
		out.write("ctgExplorer.search.loaded = true; ");

		// The panel is shown and refreshed only after every field above has been assigned.
		out.write("ctgExplorer.search.toggleSearch(true); ");
		out.write("ctgExplorer.search.refresh(); ");
	}

	/**
	 * Request-driven form of renderConfiguration: reads ctgId, verId and ctrId, stops silently
	 * when ctrId is the default tree id, and otherwise renders versions, trees and selections for
	 * that version. refreshModule calls it before the tree itself is rebuilt.
	 */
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
		
		// Returning here writes no configuration at all, so the client keeps whatever it had.
		if (Checks.CATEGORY_TREE_ID_DEFAULT_VALUE == ctrId)
			return;

		ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, verId);
		renderConfiguration(out, ctg, ctr);
	}

	// Input is a comma-separated list of expanded category paths.
	private void makeRefreshCatsExpanded(String nodeStatusStr, HashMap<String, Integer> cats)
	{
		// Splits on commas without trimming. For "0/12,0/12/40" both paths map to 1; an empty
		// parameter yields one entry under the empty string, and a repeated path simply overwrites
		// its key.
		String[] expandedCats = nodeStatusStr.split(",");
		// Expanded has a value of 1
		Integer expandedStatus = new Integer(1);
		for (String cat : expandedCats)
			cats.put(cat, expandedStatus);
	}

	private void makeRefreshNodeStatusData()
	{
		// A fresh map for each refresh, so state from an earlier call cannot leak in;
		// refreshModule clears it again in its finally block.
		m_refreshCatsExpanded = new HashMap<String, Integer>();

		// Without the parameter the map stays empty, so nothing below the root is rendered during
		// the refresh.
		String nodeStatusStr = request.getParameter("expandedCategoryArray");
		if (nodeStatusStr != null)
			makeRefreshCatsExpanded(nodeStatusStr, m_refreshCatsExpanded);

	}

	// Code to build the tree.
	//------------------------
	private static class CtrNode
	{
		/**
		 * Node of the in-memory copy of a hierarchy. Children sit in a HashSet, so their iteration
		 * order, and with it the order in which paths are walked and rendered, does not follow
		 * database order.
		 */
		CtrNode parent;
		HashSet<CtrNode> children;
		int id;

		/**
		 * Links itself into the parent's child set before its own fields are set; callers register
		 * the node in the id map themselves.
		 */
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
			// Debug dump: one id per line, indented two spaces per level, children in set order.
			StringBuffer buf = new StringBuffer();
			showTree(this, buf, 0);
			return buf.toString();
		}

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

	/**
	 * Rebuilds the whole hierarchy named by ctrId at verId from its parent-child rows under a
	 * synthetic root with id 0. A parent seen for the first time is hung under the root; when it
	 * later shows up as a child it is attached to its real parent and taken off the root. For rows
	 * (10 to 20) then (5 to 10): 10 goes under the root with child 20, then 5 goes under the root
	 * and 10 moves under 5, giving 0, 5, 10, 20. A category with two parents ends up in both child
	 * sets.
	 */
	private CtrNode makeFullCategoryTree()
	{
		HashMap<Integer, CtrNode> nodeMap = new HashMap<Integer, CtrNode>();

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
				parent = new CtrNode(root, parentId, nodeMap);
				nodeMap.put(new Integer(parentId), parent);
			}

			// A child is created only once, so later rows for the same id reuse the node and add
			// links instead of duplicating it.
			CtrNode child = nodeMap.get(new Integer(childId));
			if (child == null)
			{
				child = new CtrNode(parent, childId, nodeMap);
				nodeMap.put(new Integer(childId), child);
			}
			else
			{
				// An existing node gains this parent and leaves the root if it had been placed
				// there as an unresolved parent; any other parent it already has is kept.
				parent.children.add(child);
				root.children.remove(child);
			}
		}

		// The unassigned pseudo-category uses id -3, the id this class uses for it everywhere. The
		// constructor already adds the node to root.children, so the explicit add finds it in the
		// set and changes nothing.
		if (hasUnassignedCategory())
		{
			// Shows the unassigned items category.
			root.children.add(new CtrNode(root, -3, nodeMap));
		}

		return root;
	}

	/**
	 * Last path segment: "0/12/40" gives "40"; a path without '/' is returned whole because
	 * lastIndexOf gives -1 and substring starts at 0.
	 */
	private String leaf(String path)
	{
		int i = path.lastIndexOf('/');
		return path.substring(i+1);
	}

	/**
	 * Everything before the last '/': "0/12/40" gives "0/12". The root path "0" has no parent,
	 * hence the exception.
	 */
	private String parentPath(String path)
	{
		int i = path.lastIndexOf('/');
		if (i < 0)
			throw new IllegalArgumentException("parentPath must be called with a path that has a parent!");
		return path.substring(0, i);
	}

	/**
	 * Marks the parent of each path that carries a status with bit 2, visiting parents before
	 * children. The root is skipped because it has no parent path. Because a parent is examined
	 * before its child marks it, marking reaches only the direct parent: with {"0/12/40":1},
	 * "0/12" becomes 2 while "0" stays absent. Keys are built from node ids joined by '/', so the
	 * client's expandedCategoryArray must use the same format to match.
	 */
	private void updateStatusForCategories(CtrNode root, String path)
	{
		Integer status = m_refreshCatsExpanded.get(path);
		if (status != null && root.parent != null)
		{
			String pPath = parentPath(path);
			status = m_refreshCatsExpanded.get(pPath);
			// OR keeps an existing expanded bit: a path that was 1 becomes 3 once one of its
			// children is marked as well.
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
		// Pre-order: a path is collected before any of its descendants, so the later rendering
		// creates each category on the client, as a child of its parent, before its own children
		// are added under it.
		if (m_refreshCatsExpanded.get(path) != null)
			paths.add(path);

		for (CtrNode child : root.children)
		{
			String childPath = path + "/" + Integer.toString(child.id);
			treeWalk(child, childPath, paths);
		}
	}

	/**
	 * Starts the walk at the root path "0", which ends up in the result only if it carries a
	 * status itself.
	 */
	private ArrayList<String> makeCategoryIdsToRender(CtrNode root)
	{
		ArrayList<String> paths = new ArrayList<String>();
		String path = Integer.toString(root.id);
		treeWalk(root, path, paths);
		return paths;
	}

	/**
	 * Builds a JavaScript object literal from path to status, for example {"0/12":2,"0/12/40":1},
	 * or {} for an empty list. Every path passed here came from the map, so its status is 1, 2 or
	 * 3 and the mask test keeps it; a comma is added only once something follows the opening
	 * brace.
	 */
	private String makeCategoryStrIdsToExpand(ArrayList<String> catPaths)
	{
		StringBuffer result = new StringBuffer();
		result.append('{');
		for (String catPath : catPaths)
		{
			Integer status = m_refreshCatsExpanded.get(catPath);
			if ((status.intValue() & 0x3) != 0)
			{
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
		// Must follow addCategoriesForRefresh, which declares categoryIdsToExpand and builds
		// tree.rootNode before setTree hands the tree to the explorer.
		out.write("tree.setExpandedCategories(categoryIdsToExpand);\n");
		out.write("ctgExplorer.setTree(tree);\n");
	}

    /**
     * For each collected path, renders the child categories of the path's last category and then,
     * once per category id, its items. Ids of 0 or less get no child rendering, so the synthetic
     * root and the unassigned category -3 only contribute items. The catalog is loaded only for
     * ids above 0, a selection only for ids of 0 or more, and items are shown only for a
     * non-negative catalog id with the showItems parameter (default true) allowing it.
     */
    private void addCategoriesForRefresh (Writer out, ArrayList<String> catPaths, int ctgId, int ctrId, int verId) throws AustinException, IOException
    {
        int selId = StringUtils.checkInt (request.getParameter ("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
        boolean onlyDisplayCategoryIfHasItemsUnderDescendants = StringUtils.checkString (request.getParameter ("fruitful"), "false").equalsIgnoreCase ("true");

        AustinContext ctx = AustinContext.getCurrentContext ();
        ICatalog ctg = ctgId > 0 ? getCatalog (ctgId, verId):null;
        ICategoryTree tree = ctx.getCatalogMgr ().getCategoryTreeByIdVersion (ctrId, verId);
        ISelection selection = (ctgId >= 0) ? getSelection (ctg, ctgId, verId, getSelIdFromRequest ()):null;
        boolean showItems = (ctgId >= 0) ? StringUtils.checkBoolean (request.getParameter ("showItems"), true):false;

        // A category reached through several parents appears on several paths; this set keeps its
        // items from being rendered more than once, although its child categories are rendered
        // again for each path.
        Set<Integer> itemsAlreadyGeneratedFor = new HashSet<Integer>();
        for (String catPath : catPaths)
        {
            int catId = Integer.parseInt (leaf (catPath));
            Integer catIdInt = new Integer (catId);
            if (catId > 0)
                renderCatNodes (out, tree, catId, ctg, verId, onlyDisplayCategoryIfHasItemsUnderDescendants, selection);
            if (showItems && !CATEGORY_ITEM_COUNT_FEATURE_DISABLED &&
                    !itemsAlreadyGeneratedFor.contains (catIdInt))
            {
                // items are rendered once per category, and for the unassigned category only if it exists
                if (catId > 0 || (catId == -3 && hasUnassignedCategory ()))
                {
                    renderItemsForCat (out, catId, ctg, tree, verId, selection);
                    itemsAlreadyGeneratedFor.add (catIdInt);
                }
            }
        }
        // disable item search unless the user may search items
        out.write ("if(!ctgExplorer.security.searchItems){ctgExplorer.search.disableItemSearch();}");

        // Builds the client view from the model only after every category and item above has been
        // added to it.
        out.write ("tree.rootNode = treeModel.buildView(treeModel.rootNode);\n");
        // Declares the variable that addRefreshData later passes to tree.setExpandedCategories.
        out.write ("var categoryIdsToExpand = "+makeCategoryStrIdsToExpand(catPaths)+";\n");
        out.write ("ctgExplorer.categoryIdsToExpand = categoryIdsToExpand;\n");
    }

    /**
     * Rebuilds the explorer after a change while keeping the client's expanded categories. The
     * steps depend on each other: configuration first, then the expansion map from the request,
     * the full server-side tree, parent marking, and displayTree, which sees the non-null map and
     * leaves the final build to this method. Afterwards the marked paths are rendered, the
     * expansion object declared and the tree installed. The finally block resets the map to null
     * even when a step throws, so later displayTree calls on this instance finish the tree
     * themselves.
     */
    protected void refreshModule (Writer out) throws IOException, AustinException
    {
        int ctgId = Checks.checkCatalogId (request.getParameter ("ctgId"));
        int ctrId = 0, version = 0;
        CtrNode root = null;

        renderConfiguration (out);

        try
        {
            makeRefreshNodeStatusData ();
            root = makeFullCategoryTree ();
            // Starts from the root path "0" so the keys line up with those built later by
            // treeWalk.
            updateStatusForCategories (root, Integer.toString (root.id));
            displayTree (out);

            ctrId = Checks.checkCategoryTreeId (request.getParameter ("ctrId"));
            version = Integer.parseInt (request.getParameter ("verId"));
            // collect the category paths to render
            ArrayList<String> pathsToRender = makeCategoryIdsToRender (root);
            // ctrId and version are read again here; makeFullCategoryTree parsed the same
            // parameters on its own.
            addCategoriesForRefresh (out, pathsToRender, ctgId, ctrId, version);
            addRefreshData (out);
        }
        finally
        {
            m_refreshCatsExpanded = null;
        }
    }

    /**
     * Sorts the catalog's hierarchy list in place by upper-cased name with plain String
     * comparison, which orders by character code rather than by the locale collator used in
     * renderTrees. displayTree and browseToCategoryPath use this order to pick the first visible
     * hierarchy. The equals override plays no part in sorting.
     */
    protected List getOrderedCategoryTreeList (ICatalog ctg)
    {
        List trees = ctg.getCategoryTreeList ();
        Collections.sort (trees, new Comparator(){
            @Override
            public boolean equals(Object o){return true;}
            @Override
            public int compare (Object obj1, Object obj2){
                return ((ICategoryTree)obj1).getName().toUpperCase().compareTo (((ICategoryTree)obj2).getName().toUpperCase());
            }
            });
        return trees;
    }

    /**
     * Writes var trees = [...] with one ['name','id'] pair per hierarchy the user may list, sorted
     * by upper-cased name under the current locale's collator. For two visible trees the output
     * reads ['A','3'],['B','7'], with the first flag deciding when a comma precedes an entry.
     */
    protected void renderTrees (Writer out, ICatalog ctg) throws IOException, AustinException
    {
    	out.write("var trees = [\n");
        boolean first = true;
    	List trees = ctg.getCategoryTreeList();
    	final AustinContext currentContext = AustinContext.getCurrentContext();
        Collections.sort(trees,new Comparator(){
            @Override
            public boolean equals(Object o){return true;}
            @Override
            public int compare (Object obj1, Object obj2){
                return SortingHelper.getCollator(currentContext.getLocaleContext().getLocale()).compare(((ICategoryTree)obj1).getName().toUpperCase(),((ICategoryTree)obj2).getName().toUpperCase());
            }
          });


    	Iterator it = trees.iterator();

    	while(it.hasNext())
    	{
    		ICategoryTree tree = (ICategoryTree) it.next();
    		if(null != tree)
    		{
	    		boolean canSeeTree = currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__list, tree.getObjectGroupId());
	    		if(!canSeeTree) continue;
    		}

    		// Only the name needs escaping; the id is numeric.
    		out.write((first?"":",")+"['"+StringUtils.escapeForJS(tree.getName())+"','"+tree.getId()+"']\n");
            first = false;
    	}
    	out.write("];\n");
    }

    /**
     * Writes var versions = [...] from a two-row table: row 0 holds display names and row 1 the
     * matching values, read pairwise by index, so both rows must have the same length.
     */
    protected void renderVersions (Writer out, ICatalog ctg) throws IOException, AustinException
    {
        out.write ("var versions = [\n");
        boolean first = true;
        String[][] versions = SelectCtgVersion.getCtgVersions (ctg);
        String[] versionNames = versions[0];
        String[] versionValues = versions [1];
        for (int i=0; i<versionNames.length; i++)
        {
            out.write ((first?"":",")+"['"+StringUtils.escapeForJS(versionNames[i])+"','"+versionValues[i]+"']\n");
            first = false;
        }
        out.write ("];\n");
    }

    /**
     * Each render call declares a variable that the following setter and the final init read, so
     * versions, trees and selections must all be written before init and refresh.
     */
    protected void renderConfiguration (Writer out, ICatalog ctg, ICategoryTree ctr) throws IOException, AustinException
    {
        renderVersions (out, ctg);
        out.write ("ctgExplorer.conf.setVersions(versions);\n");
        renderTrees (out, ctg);
        out.write ("ctgExplorer.conf.setTrees(trees);\n");
        renderSelections (out, ctg);
        out.write ("ctgExplorer.conf.init(versions, selections, trees);\n");
        out.write ("ctgExplorer.conf.refresh();\n");
    }

    /**
     * Writes var colAreas, the sorted names of the collaboration areas returned for this container
     * and user, and sets each area's checkout-and-edit flag in colAreasMap. A null container
     * writes nothing. The map is taken from the parent window's session cache when that helper
     * exists, and created empty otherwise. For areas "A" and "B" the output holds ["A","B"]
     * followed by one colAreasMap["A"] = { checkoutAndEdit: ... } line per area.
     */
    protected void renderColAreas(Writer out, IContainer ctg) throws IOException
    {
    	if(ctg==null)
    	{
    		return;
    	}
    	List<ICollaborationArea> caList = CollaborationArea.getBySrcContainerForUser(ctg);

    	// Plain case-sensitive name order, so "b" sorts after "Z".
    	Collections.sort(caList, new Comparator<ICollaborationArea>()
    	{
    		public int compare (ICollaborationArea ca1, ICollaborationArea ca2)
    		{
    			return ca1.getName().compareTo(ca2.getName());
    		}
    	});

    	StringBuilder colAreaNamesJSStr = new StringBuilder();
    	StringBuilder colAreaPropsJSStr = new StringBuilder();

    	/* Names array */
    	colAreaNamesJSStr.append("var colAreas = [\n");

    	/* Map of checkout-and-edit flags per collaboration area name */
    	// declare colAreasMap
    	colAreaPropsJSStr.append("var colAreasMap;");

    	//try to get the mappings from the cache
    	colAreaPropsJSStr.append("if (windowParent.g_Utils_getFromSessionCache) colAreasMap = windowParent.g_Utils_getFromSessionCache(\"colAreasMap\");\n");
    	//if that's not available, create it and put it in the cache
    	colAreaPropsJSStr.append("if(!colAreasMap){\n");
    	colAreaPropsJSStr.append("if (windowParent.g_Utils_putInSessionCache) windowParent.g_Utils_putInSessionCache(\"colAreasMap\", {}); colAreasMap = {};");
    	colAreaPropsJSStr.append("}\n");

    	// The comma goes before every name but the first, so the array has no trailing comma.
    	for(int i=0; i<caList.size(); i++)
    	{
    		ICollaborationArea colArea = caList.get(i);

    		if(i>0)
    		{
    			colAreaNamesJSStr.append(",");
    		}

    		colAreaNamesJSStr.append("\"").append(StringUtils.escapeForJS(colArea.getName())).append("\"");

			colAreaPropsJSStr.append("colAreasMap[\"").append(StringUtils.escapeForJS(colArea.getName())).append("\"] = ");
    		colAreaPropsJSStr.append("{ checkoutAndEdit: ").append(colArea.getCheckoutAndEditFlag()).append("};\n");
    	}
    	colAreaNamesJSStr.append("];\n");
    	out.write(colAreaNamesJSStr.toString());
    	out.write(colAreaPropsJSStr.toString());
    }

    /**
     * Writes var selections = [...], starting with an entire-catalog entry whose value has -1 for
     * both the selection and hierarchy ids and whose edit flag is false, followed by each
     * selection the user can access. Each value reads type, selection id and hierarchy id joined
     * by '|', for example TYPE|42|7; the third element says whether the user may edit that
     * selection's rule.
     */
    protected void renderSelections (Writer out, ICatalog ctg) throws IOException
    {
        out.write ("var selections = [\n");

        SelectCtgSelection.AccessibleCtgSelectionInfo selections[] = SelectCtgSelection.getAccessibleCtgSelections (ctg);

        AustinContext currentContext = AustinContext.getCurrentContext ();
        /* Load the entire catalog first */
        out.write ("['"+currentContext.getMessage (ResourceList.CONTENT_INFO_ENTIRE_CATALOG)+"', '" + SelectionTypeEnum.ENTIRECATALOG_ENUM.db + "|" + -1 + "|" + -1+"', false]\n");

        /* Fill in with values */
        for(int i=0;i<selections.length;i++)
        {
            // Edit-rule permission is checked against the selection's own group id selAcgId, not
            // the catalog's.
            int curAcgId = selections[i].selAcgId;
            boolean canEditSelectionRule = currentContext.getSecurityContext ().hasAccess (ObjectActionInfo.Selection__edit_rule, curAcgId);
            String value = selections[i].selType.db + "|" + selections[i].selId + "|" + selections[i].selCtrId;
            out.write (",['"+StringUtils.escapeForJS (selections[i].selName)+"','"+value+"', "+canEditSelectionRule+"]\n");
        }
        out.write ("];\n");
    }

   /**
    * Result holder for the getRequiredObjects lookups; each field stays null when its id was
    * ignored or when a lookup failed before reaching it.
    */
   protected static class RequiredObjects
   {
      /**
       * Sentinel meaning "do not look this id up"; Integer.MIN_VALUE cannot collide with a
       * positive id or with -3.
       */
      public static int IGNORE_FIELD = Integer.MIN_VALUE;
      public ICatalog ctg;
      public ICategoryTree ctr;
      public IItem item;
      public ICategory srcCat;
      public ICategory dstCat;
      public ICategory cat;
      public ICategory parentCat;
      public ICategory newParentCat;
   }

    /**
     * Deletes one item inside its own transaction. Only the catalog and the item are looked up;
     * hierarchy and category ids are ignored. A missing object, validation errors from the delete
     * or any other Throwable all end in a ModuleServerException whose error XML carries the
     * localized could-not-delete text. The finally block commits only when the delete finished
     * cleanly and rolls back otherwise, even while that exception is on its way out.
     */
    public static void deleteItem (StringBuffer buf, int ctgId, int itemId)
    {
        String errStr = "";
        boolean success = false;
        ThreadResource.getResourceForCurrentThread ().getDBContext ().useTransaction ();
    	AustinContext currentContext = AustinContext.getCurrentContext ();
        try
        {
            StringBuffer requiredErrBuf = new StringBuffer ();
            RequiredObjects objs = new RequiredObjects ();
            if (!getRequiredObjectsForItemSave (requiredErrBuf, itemId, ctgId,
                    RequiredObjects.IGNORE_FIELD, RequiredObjects.IGNORE_FIELD,
                    RequiredObjects.IGNORE_FIELD, objs, "Item"))
            {
                throw new ModuleServerException (ModuleServerErrEnum.E_GENERIC_ENUM,requiredErrBuf.toString ());
            }
            IItem item = objs.item;
            EntryValidationErrors errors = new EntryValidationErrors();
            // The delete is attempted first and its validation errors inspected afterwards; the
            // rollback in finally undoes any partial writes.
            item.toDB(DatabaseActionEnum.DELETE_ENUM, errors, SaveEventTypeEnum.DELETE_ENUM);
            if (errors.hasErrors()) {
            	throw new ModuleServerException(OrganizationExplorerErrEnum.E_ITEM_VALIDATION_ERRORS_ENUM);
            }
            success = true;
        }
        catch (Throwable e)
        {
            logger.error (MessageUtils.getErrorMessage (ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            ModuleServerException mse = new ModuleServerException (OrganizationExplorerErrEnum.E_ITEM_DELETE_FAILED_ENUM,"Item cann't be deleted.");
            mse.setErrXml(currentContext.getMessage(ResourceList.CONTENT_INFO_ITEM_CAN_NOT_DELETE_MAYBE_LOCKED));
            throw mse;
        }
        finally
        {
            if (success)
                ThreadResource.getResourceForCurrentThread ().getDBContext ().commit ();
            else
                ThreadResource.getResourceForCurrentThread ().getDBContext ().rollback ();
        }
    }

	/**
	 * Adds dstCatId to the item's categories within ctrId while keeping every category it already
	 * has, then saves through recategorize. Hierarchies that allow items only on leaves reject a
	 * destination that has children. The client's onItemCopy callback receives the item, the
	 * destination, the source explorer id (or null) and the error text.
	 */
	protected String copyItem()
	{
		String ctgExplorerId = request.getParameter("ctgExplorerId");
		int itemId = Checks.checkItemId(request.getParameter("itemId"));
		int dstCatId = Checks.checkCategoryId(request.getParameter("dstCatId"));
		int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
		int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));
		String srcCtgExplorerId = request.getParameter("srcCtgExplorerId");

	    String errStr;
	    AustinContext currentContext = AustinContext.getCurrentContext ();
		try
		{
            StringBuffer requiredErrBuf = new StringBuffer ();
            RequiredObjects objs = new RequiredObjects ();
            if (getRequiredObjectsForItemSave (requiredErrBuf, itemId,
                    ctgId, ctrId, RequiredObjects.IGNORE_FIELD, dstCatId, objs,
                    m_itemNameCapitalized))
			{
				ICategoryTree ctr = objs.ctr;
                ICategory dstCat = objs.dstCat;

				// A destination with any child category counts as a non-leaf, whatever the
				// children contain.
				if (ctr.itemsOnlyOnLeaves () && dstCat.getChildrenIds ().size () != 0) {
					errStr = currentContext.getMessage (ResourceList.CONTENT_INFO_FAILED_TO_COPY);
				}
				else {
		            IItem item = objs.item;
		            ArrayList categories = item.getCategoriesForCategoryTreeId (ctrId);
		            // The destination is appended without a duplicate check against the categories
		            // already held.
		            categories.add (dstCat);
		            List errors = recategorize (ctr, item, categories, SaveEventTypeEnum.LEFT_PANE_COPY_ENUM);
					errStr = StringUtils.formatErrors(errors);
				}
			}
			else
			{
				errStr = requiredErrBuf.toString ();
			}
		}
		catch (Throwable e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_UNEXPECTED_ERROR_COPYING, new Object[] { m_itemNameCapitalized }), e);
			errStr = currentContext.getMessage (ResourceList.COMMON_INFO_EXCEPTION_OCCURED);
		}
		// srcCtgExplorerId passes through toJSArgument so that a missing parameter becomes a
		// JavaScript null rather than a quoted empty string.
		return	"window.parent.CatalogExplorer['"+StringUtils
				.escapeHtmlToPreventXSS(ctgExplorerId)+"'].onItemCopy("+itemId+", "+dstCatId+", "+toJSArgument(srcCtgExplorerId)+", '" + StringUtils.escapeForJS(errStr) + "');";
	}

	/**
	 * null gives the bare literal null; any other value, for example exp2, gives 'exp2' after
	 * JavaScript escaping.
	 */
	private static String toJSArgument(String value)
	{
		if (value == null) return "null";
		return "'" + StringUtils.escapeForJS(value) + "'";
	}

	/**
	 * Moves an item from srcCatId to dstCatId within ctrId: every membership equal to the source
	 * is removed, the destination appended, and the list saved through recategorize. The item's
	 * ordering entry in the source category is removed first, before any lookup, so it is already
	 * gone when a later check rejects the move. For an item in the unassigned pseudo-category (-3)
	 * no source is loaded; such an item has no categories in the hierarchy (removeItem treats an
	 * empty list as unassigned), so the loop removes nothing and the item simply gains the
	 * destination.
	 */
	protected String moveItem()
	{
		String ctgExplorerId = request.getParameter("ctgExplorerId");
		int itemId = Checks.checkItemId(request.getParameter("itemId"));
		int srcCatId = Checks.checkCategoryId(request.getParameter("srcCatId"));
		int dstCatId = Checks.checkCategoryId(request.getParameter("dstCatId"));
		int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));
		int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));

	    String errStr;
	    AustinContext currentContext = AustinContext.getCurrentContext ();
		try
		{
			// remove the item's ordering entry in the source category
            OrderingElementType ord_type = OrderingElementType.CATEGORY_ITEM_ENUM;
            CategoryOrdering.removeEntry (ctgId, itemId, ord_type, srcCatId);

			RequiredObjects objs = new RequiredObjects ();
			StringBuffer requiredErrBuf = new StringBuffer ();
            if (getRequiredObjectsForItemSave (requiredErrBuf, itemId, ctgId, ctrId,
                                srcCatId, dstCatId, objs, m_itemNameCapitalized))
            {
                IItem item = objs.item;
				ICategory srcCat = objs.srcCat;
				ICategory dstCat = objs.dstCat;
				ICategoryTree ctr = objs.ctr;

				// Same leaves-only rule as copyItem, checked after the ordering entry has already
				// been removed.
				if (ctr.itemsOnlyOnLeaves () && dstCat.getChildrenIds ().size () != 0) {
					errStr = currentContext.getMessage (ResourceList.CONTENT_INFO_COMMON_FAILED_TO_MOVE_ITEM);
				}
				else {
		            ArrayList categories = item.getCategoriesForCategoryTreeId (ctrId);

					// Removal goes through the iterator so the list is not modified behind the
					// loop, and it compares ids rather than object identity.
					for (Iterator it = categories.iterator(); it.hasNext();) {
						ICategory temp = (ICategory)it.next();
						if (temp.getId() == srcCat.getId()) {
							it.remove ();
						}
					}
		            categories.add (dstCat);
		            List errors = recategorize (ctr, item, categories, SaveEventTypeEnum.RECATEGORIZE_ENUM);
					errStr = StringUtils.formatErrors(errors);
				}
			}
			else
			{
				errStr = requiredErrBuf.toString ();
			}
		}
		catch (Throwable e) {
			errStr = currentContext.getMessage (ResourceList.CONTENT_INFO_CATALOG_FAILED_TO_MOVE_ITEM);
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
		}
		String srcCtgExplorerId = request.getParameter("srcCtgExplorerId");
		// The callback carries both the source and destination ids so the client can move the node
		// on its side.
		return	"window.parent.CatalogExplorer['"+StringUtils
				.escapeHtmlToPreventXSS(ctgExplorerId)+"'].onItemMove("+itemId+","+srcCatId+", "+dstCatId+", "+toJSArgument(srcCtgExplorerId)+", '" + StringUtils.escapeForJS(errStr) + "');";
	}

	/**
	 * Loads, in order, the hierarchy by id (not by version), the source and destination categories
	 * from it, then the catalog and the item from it, skipping any id equal to IGNORE_FIELD and
	 * category ids equal to -3. The first missing object appends one localized message to errs and
	 * returns false, leaving the later fields of objs null. A category lookup that throws
	 * AustinException counts as missing; exceptions from the other lookups reach the caller.
	 */
	protected static boolean getRequiredObjectsForItemSave (StringBuffer errs, int itemId, int ctgId, int ctrId, int srcCatId, int dstCatId, RequiredObjects objs, String itemName)
    throws AustinException
	{
	    AustinContext currentContext = AustinContext.getCurrentContext ();
		if (ctrId != RequiredObjects.IGNORE_FIELD) {
			objs.ctr = currentContext.getCatalogMgr ().getCategoryTreeById(ctrId);
			if (objs.ctr == null) { errs.append (currentContext.getMessage (ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED3)); return false;}

			if (srcCatId != -3 && srcCatId != RequiredObjects.IGNORE_FIELD)
			{
			    try
			    {
		            objs.srcCat = objs.ctr.getCategory (srcCatId);
			    }
			    catch (AustinException e)
			    {
			        objs.srcCat = null;
			    }
	            if (objs.srcCat == null) { errs.append (currentContext.getMessage (ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED1)); return false; }
			}

			if (dstCatId != -3 && dstCatId != RequiredObjects.IGNORE_FIELD)
			{
                try
                {
                    objs.dstCat = objs.ctr.getCategory (dstCatId);
                }
                catch (AustinException e)
                {
                    objs.dstCat = null;
                }
	            if (objs.dstCat == null) { errs.append (currentContext.getMessage (ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED2)); return false; }
			}
		}
		// With ctgId ignored the item is not looked up either, even when itemId is given.
		if (ctgId != RequiredObjects.IGNORE_FIELD) {
			objs.ctg = currentContext.getCatalogMgr ().getCatalogById (ctgId);
			if (objs.ctg == null) { errs.append (currentContext.getMessage (ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED4)); return false; }

			if (itemId != RequiredObjects.IGNORE_FIELD) {
				objs.item = objs.ctg.getItemById(itemId);
    			if (objs.item == null) { errs.append (currentContext.getMessage (ResourceList.CONTENT_INFO_ERROR, new Object[]{itemName})); return false; }
			}
		}
		return true;
	}
   
   /**
    * Checks only that an item row with this id exists for the company at the latest version; the
    * catalog is not considered.
    */
   private static boolean isItemValid(int itmId)
   {
      return GenCtgItmItemTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
            AustinContext.getCurrentContext().getCompanyId(), itmId,
            Const.MAX_VERSION, Const.MAX_VERSION) != null;
   }

   
   /**
    * Same pattern as getRequiredObjectsForItemSave for category edits: loads the hierarchy, then
    * the category, its current parent and its new parent, skipping -3 and IGNORE_FIELD ids. When
    * ctrId itself is ignored nothing is loaded and the method still returns true. A missing new
    * parent reports the same message as a missing hierarchy.
    */
   protected boolean getRequiredObjectsForCatSave(StringBuffer errs, int ctrId,
            int catId, int parentCatId, int newParentCatId, RequiredObjects objs)
            throws AustinException
   {
      // initialize objects that we will use
      if (ctrId != RequiredObjects.IGNORE_FIELD)
      {
         AustinContext currentContext = AustinContext.getCurrentContext();
         objs.ctr = currentContext.getCatalogMgr().getCategoryTreeById(ctrId);
         if (objs.ctr == null)
         {
            errs.append(currentContext
                     .getMessage(ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED6));
            return false;
         }

         if (catId != -3 && catId != RequiredObjects.IGNORE_FIELD)
         {
            try
            {
               objs.cat = objs.ctr.getCategory(catId);
            }
            catch (AustinException e)
            {
               objs.cat = null;
            }
            if (objs.cat == null)
            {
               errs.append(currentContext
                        .getMessage(ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED1));
               return false;
            }
         }

         if (parentCatId != -3 && parentCatId != RequiredObjects.IGNORE_FIELD)
         {
            try
            {
               objs.parentCat = objs.ctr.getCategory(parentCatId);
            }
            catch (AustinException e)
            {
               objs.parentCat = null;
            }
            if (objs.parentCat == null)
            {
               errs.append(currentContext
                        .getMessage(ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED5));
               return false;
            }
         }

         if (newParentCatId != -3 && newParentCatId != RequiredObjects.IGNORE_FIELD)
         {
            try
            {
               objs.newParentCat = objs.ctr.getCategory(newParentCatId);
            }
            catch (AustinException e)
            {
               objs.newParentCat = null;
            }
            if (objs.newParentCat == null)
            {
                  errs.append(currentContext
                        .getMessage(ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED6));
                  return false;            
            }
         }
      }
      return true;
   }


/**
    * remove an item ref from the explorer's categoryTree component
    */
   protected String removeItem()
   {
      // Removes the item from srcCatId only: the ordering entry goes first, then the membership,
      // and the remaining list is saved with a delete save event. isUnassigned tells the client's
      // onItemRemove callback whether the item is left with no category in this hierarchy.
      String ctgExplorerId = request.getParameter("ctgExplorerId");
      int itemId = Checks.checkItemId(request.getParameter("itemId"));
      int catId = Checks.checkCategoryId(request.getParameter("srcCatId"));
      int ctrId = Checks.checkCategoryTreeId(request.getParameter("srcCtrId"));
      int ctgId = Checks.checkCatalogId(request.getParameter("srcCtgId"));
      String errStr;
      boolean isUnassigned = false;

      try
      {
         // drop the item from the ordering of the source category
         OrderingElementType ord_type = OrderingElementType.CATEGORY_ITEM_ENUM;

         CategoryOrdering.removeEntry(ctgId, itemId, ord_type, catId);

         StringBuffer requiredErrBuf = new StringBuffer();
         RequiredObjects objs = new RequiredObjects();
         // -3 as destination skips the destination lookup, since a removal has none.
         if (getRequiredObjectsForItemSave(requiredErrBuf, itemId,
               ctgId, ctrId, catId, -3, objs, m_itemNameCapitalized))
         {
            ICategoryTree ctr = objs.ctr;
            ICategory cat = objs.srcCat;
            IItem item = objs.item;

            // recategorize the item
            ArrayList categories = item.getCategoriesForCategoryTreeId(ctrId);
            for (Iterator it = categories.iterator(); it.hasNext(); )
            {
                  ICategory temp = (ICategory)it.next();
                  if (temp.getId() == cat.getId())
                        it.remove();
            }
               
            List errors = recategorize(ctr, item, categories, SaveEventTypeEnum.DELETE_ENUM);
            // get all errors and feed them back to the client
            errStr = StringUtils.formatErrors(errors);
            
            // Computed from the list after removal, so an item that held only this category
            // reports true.
            isUnassigned = (categories.size() == 0);
         }
         else
            errStr = requiredErrBuf.toString();
      }
      catch (Throwable e)
      {
         errStr = AustinContext.getCurrentContext().getMessage(
                  ResourceList.COMMON_INFO_EXCEPTION_OCCURED);
         logger
                  .error(
                           MessageUtils
                                    .getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),
                           e);
      }

      return "window.parent.CatalogExplorer['"
               + StringUtils.escapeHtmlToPreventXSS(ctgExplorerId)
               + "'].onItemRemove(" + itemId + ", " + catId + ", "
               + isUnassigned + ", '" + StringUtils.escapeForJS(errStr) + "');";
   }

   /**
    * Applies the category list to the item in memory, then saves it in a new transaction: commit
    * when the save reports no errors, roll back otherwise, and return only the global errors. Any
    * exception rolls the transaction back and is rethrown, so callers must catch it; each caller
    * in this class does so with a catch of Throwable.
    */
   protected ArrayList recategorize(ICategoryTree ctr, IItem item, ArrayList categories, SaveEventTypeEnum saveEvent) throws Exception
   {
      try
      {
         item.recategorizeToCategoriesWithinCtr(ctr, categories);
         EntryValidationErrors errors = new EntryValidationErrors();
         // The transaction starts after the in-memory change and before the write, so only the
         // toDB call runs inside it.
         ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
         item.toDB(DatabaseActionEnum.UPDATE_ENUM, errors, true, saveEvent);
         if (!errors.hasErrors())
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
         else
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
         return errors.getGlobals();
      }
      catch (Exception e)
      {
         ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
         throw e;
      }
   }

/**
 * Links the category under an extra parent: addChild is called on the new parent and the old link
 * is kept, so the category then appears in both places. A category cannot be placed under one of
 * its own descendants. A master lock on the hierarchy is required before writing; failing to get
 * it raises an AustinException that ends in the catch, which appends the exception text to the
 * message and rolls back. After a successful commit the copy event is enqueued, and a failed
 * enqueue is only logged.
 */
protected String copyCategory()
    {
        String ctgExplorerId = request.getParameter("ctgExplorerId");
        
        int catToCopyId = Checks.checkCategoryId(request.getParameter("catToCopyId"));  
        int catNewParentId = Checks.checkCategoryId(request.getParameter("catNewParentId"));
        int ctrId = Checks.checkCategoryId(request.getParameter("ctrId"));

        String errStr = "";

        ICategory newParent = null;
        ICategory mvCategory = null;

        AustinContext currentContext = AustinContext.getCurrentContext();
        try
        {
            // get required objects for the copy
            StringBuffer requiredErrBuf = new StringBuffer();
            RequiredObjects objs = new RequiredObjects();

            // get all required objects and VALIDATE that they exist
            if (getRequiredObjectsForCatSave(requiredErrBuf, ctrId, catToCopyId, 
                RequiredObjects.IGNORE_FIELD, catNewParentId, objs))
            {
                newParent = objs.newParentCat;
                mvCategory  = objs.cat;

                // Guards against a cycle: when the new parent lies below the category, the copy is
                // refused with a message and nothing is written.
                if (!mvCategory.hasDescendant(newParent.getId())) // cant create a loop
                {
                    if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(
                        LockObjectEnum.CATEGORY_TREE_ENUM, ctrId))
                    {
                        throw new AustinException(
                            AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_COPY_THE_CATEGORY));
                    }
                    // copy this category 
                    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
                    newParent.addChild(mvCategory);
                    EntryValidationErrors errors = new EntryValidationErrors();
                    // The whole hierarchy is saved through the new parent's tree, not just the
                    // changed category.
                    newParent.getCategoryTree().toDB(2, errors,
                            SaveEventTypeEnum.LEFT_PANE_COPY_ENUM);
                    if(!errors.hasErrors())
                    {
                        // The copy was succesful.
                        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
    
                        // enqueue the copy 
                        try
                        {
                            Enqueue.enQueueCategoryCopied(
                            AuditLog.getFormattedXMLForMessages ("CONTENT_INFO_COPY_CATEGORY_SUCCESSFUL",
                                        new Object[] { mvCategory.getName() } )
                                        , mvCategory.getName()
                                        , newParent.getName()
                                        , Integer.toString (catToCopyId)
                                        , Integer.toString (catNewParentId)
                            );
                        }
                        catch (Exception e)
                        {
                            logger.error (MessageUtils.getErrorMessage( 
                                    ResourceList.CONTENT_ERROR_ENQUEUE_OF_CATEGORY_COPY_FAILED), e);
                                // We do not roll back the copy
                        }
                    }
                    else
                    {
                        ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                        // Copying was not succesful. Enqueue should NOT be executed.
                        // List the errors
                        errStr = StringUtils.formatErrors(errors.getGlobals());
                    }
                }
                else // category can't be copied to its own descendant
                {
                    errStr = currentContext.getMessage(
                        ResourceList.CONTENT_INFO_COMMON_FAILED_TO_COPY_CATEGORY);
                } 
            } 
            else
            {
             // Error message.
                errStr = requiredErrBuf.toString();
            }
        } 
        catch (AustinException e)
        {
            errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_FAILED_TO_COPY_CATEGORY);
            // Only AustinException failures show their cause to the user; other Throwables below
            // get the plain message.
            errStr += ":" + Utils.getExceptionMessage (e);
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, 
              new Object[]{errStr}), e);
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        } 
        catch (Throwable e)
        {
            errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_FAILED_TO_COPY_CATEGORY);
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, 
              new Object[]{errStr}), e);
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        }

        // run a javascript to notify the left nav
        return "window.parent.CatalogExplorer['"
    	+ StringUtils.escapeHtmlToPreventXSS(ctgExplorerId)
                + "'].onCategoryCopy("
                + catToCopyId + ", " 
                + catNewParentId + ", \""
                + StringUtils.escapeForJS(errStr) + "\");";
    }// end method copyCategory()

   /**
    * Re-parents a category: it is added under the new parent and removed from the old one inside
    * one transaction, guarded by the same descendant check and master lock as copyCategory. After
    * the commit the category's own ordering entry is deleted and the move event enqueued; failures
    * there are only logged and the committed move stays. The onCategoryMove callback receives the
    * moved id, the old and new parent ids and the error text.
    */
   protected String moveCategory()
    {
        String ctgExplorerId = request.getParameter("ctgExplorerId");
        
        int catToMoveId = Checks.checkCategoryId(request.getParameter("catToMoveId"));
        int catNewParentId = Checks.checkCategoryId(request.getParameter("catNewParentId"));
        int catOldParentId = Checks.checkCategoryId(request.getParameter("catOldParentId"));
        int ctrId = Checks.checkCategoryId(request.getParameter("ctrId"));

        String errStr = "";

        ICategory newParent = null;
        ICategory oldParent = null;
        ICategory mvCategory = null;

        AustinContext currentContext = AustinContext.getCurrentContext();
        try
        {
            // get required objects for the move
            StringBuffer requiredErrBuf = new StringBuffer();
            RequiredObjects objs = new RequiredObjects();

            // get all required objects and VALIDATE that they exist
            if (getRequiredObjectsForCatSave(requiredErrBuf, ctrId, catToMoveId, 
                catOldParentId, catNewParentId, objs))
            {
                newParent = objs.newParentCat;
                oldParent = objs.parentCat;
                mvCategory  = objs.cat;

                if (!mvCategory.hasDescendant(newParent.getId())) // cant create a loop
                {
                    if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(
                        LockObjectEnum.CATEGORY_TREE_ENUM, ctrId))
                    {
                        throw new AustinException(
                            AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_MOVE_THE_CATEGORY));
                    }
                    // move this category 
                    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
                    // Adding before removing keeps the category attached to some parent at every
                    // step of the in-memory change.
                    newParent.addChild(mvCategory);
                    oldParent.removeChild(mvCategory);
                    EntryValidationErrors errors = new EntryValidationErrors();
                    newParent.getCategoryTree().toDB(2, errors,
                            SaveEventTypeEnum.RECATEGORIZE_ENUM);
                    if(!errors.hasErrors())
                    {
                        // The move was succesful.
                        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
    
                        // If deleting the ordering entry fails, the move is not enqueued
                        // and is not rolled back either
                        try
                        {
                            CategoryOrdering.deleteEntry(catToMoveId,
                                    OrderingElementType.CATEGORY_CATEGORY_ENUM);
    
                            Enqueue.enQueueCategoryMoved(
                                    AuditLog.getFormattedXMLForMessages("CONTENT_INFO_MOVE_CATEGORY_SUCCESSFUL",
                                            new Object[] { mvCategory.getName() }), 
                                            mvCategory.getName(),
                                            oldParent.getName(),
                                            newParent.getName(),
                                            Integer.toString(catToMoveId),
                                            Integer.toString(catOldParentId),
                                            Integer.toString(catNewParentId)
                            );
                        }
                        catch (Exception e)
                        {
                            logger.error (MessageUtils.getErrorMessage( 
                                    ResourceList.CONTENT_ERROR_ENQUEUE_OF_CATEGORY_MOVE_FAILED), e);
                                // We do not roll back the move
                        }
                    }
                    else
                    {
                        ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                        // move unsuccessful
                        // List the errors
                        errStr = StringUtils.formatErrors(errors.getGlobals());
                    }
                }
                else // category cannot be moved to its descendant
                {
                    errStr = currentContext.getMessage(
                        ResourceList.CONTENT_INFO_MOVE_CATEGORY_FAILED);
                } 
            } 
            else
            {
                // Error message
                errStr = requiredErrBuf.toString();
            }
        } 
        catch (AustinException e)
        {
            // Unlike copyCategory, the exception text is not appended here; only the log holds the
            // cause.
            errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_FAILED_TO_MOVE_CATEGORY);
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, 
              new Object[]{errStr}), e);
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        } 
        catch (Throwable e)
        {
            errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_FAILED_TO_MOVE_CATEGORY);
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, 
              new Object[]{errStr}), e);
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        }

        // run a javascript to notify the left nav
        return "window.parent.CatalogExplorer['"
    	+ StringUtils.escapeHtmlToPreventXSS(ctgExplorerId)
                + "'].onCategoryMove("
                + catToMoveId + ", " 
                + catOldParentId + ", "
                + catNewParentId + ", \""
                + StringUtils.escapeForJS(errStr) + "\");";
    }// end method moveCategory()

/**
    * Reorder an entry in the explorer's categoryTree component
    */
   protected String reorderCategory()
   {
      // Moves one entry in its parent's ordering so that it sits before catToInsertBeforeId. A
      // type of "cat" in any case reorders categories, any other value reorders items, and a
      // missing type leaves the ordering type null for reorderForUI. The success callback gets an
      // empty error, the moved, parent and before ids, and true when items were reordered. The
      // inner try rolls back a failed reorder; the outer one catches failures in parsing and
      // lookups, and both answer with the reorder-failed message.
      String ctgExplorerId = request.getParameter("ctgExplorerId");
      
      int entryToMoveId = Checks.checkCategoryId(request.getParameter("catToReorderId"));
      AustinContext currentContext = AustinContext.getCurrentContext();
    try
    {   
      int entryToInsertBeforeId = Checks.checkCategoryId(request.getParameter("catToInsertBeforeId"));
      int catParentId = Checks.checkCategoryId(request.getParameter("catOldParentId"));
      int ctrId = Checks.checkCategoryId(request.getParameter("ctrId"));
      int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));
      String type = request.getParameter("type");
      
      OrderingElementType ord_type = null;
      if (null != type) 
      {
         if (type.equalsIgnoreCase("cat"))
            ord_type = OrderingElementType.CATEGORY_CATEGORY_ENUM;
         else
            ord_type = OrderingElementType.CATEGORY_ITEM_ENUM;            
      }
     
      ICategoryTree ctr = currentContext.getCatalogMgr().getCategoryTreeById(ctrId);
      
      // The cast gives access to reorderForUI. A null parent is answered with the message that
      // unassigned items cannot be ordered.
      Category catParent = (Category) ctr.getCategory(catParentId);
      if (catParent == null) 
      {    
         String errStr = currentContext.getJavaScriptMessage(
            ResourceList.CONTENT_INFO_ORDERING_OF_UNASSIGNED_ITEMS_NOT_SUPPORTED);
  
         return "window.parent.CatalogExplorer['"
         + StringUtils.escapeHtmlToPreventXSS(ctgExplorerId)
            + "'].onCategoryReorder('" + errStr + "');";
      }
      // The reorder has its own transaction, committed right after the call.
      try
      {
         ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
         catParent.reorderForUI(ctgId, ord_type, entryToMoveId, entryToInsertBeforeId);
         ThreadResource.getResourceForCurrentThread().getDBContext().commit();
      }
      catch (Exception e)
      {
         logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
         ThreadResource.getResourceForCurrentThread().getDBContext().rollback();

         String errStr = currentContext.getJavaScriptMessage(
            ResourceList.CONTENT_INFO_REORDER_FAILED);
  
         return "window.parent.CatalogExplorer['"
         + StringUtils.escapeHtmlToPreventXSS(ctgExplorerId)
            + "'].onCategoryReorder('" + errStr + "');";
      }

      return "window.parent.CatalogExplorer['"
      + StringUtils.escapeHtmlToPreventXSS(ctgExplorerId)
         + "'].onCategoryReorder('', "
                  + entryToMoveId + ", "
                  + catParentId + ", "
                  + entryToInsertBeforeId + ", "
                  + (ord_type == OrderingElementType.CATEGORY_ITEM_ENUM) + ");";
    }
    catch (Throwable e)
    {
        logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);

        String errStr = currentContext.getJavaScriptMessage(
          ResourceList.CONTENT_INFO_REORDER_FAILED);
        return "window.parent.CatalogExplorer['"
                + StringUtils.escapeHtmlToPreventXSS(ctgExplorerId)
                + "'].onCategoryReorder('" + errStr + "');";
    }
   }// end method reorderCategory()
   
   /* 
    * Removes a CHILD category
    */
   protected String removeCategory()
   {
      // Unlinks a category from one parent while it keeps its other parents. Only a category with
      // more than one parent id can be unlinked; otherwise the refusal message is built from its
      // domain entity's lower-case singular name, passed twice, or empty text when it has none.
      // After the commit the category's ordering entry under this parent is removed and the delink
      // event enqueued, with enqueue failures only logged.
      String ctgExplorerId = request.getParameter("ctgExplorerId");

      int catId = Checks.checkCategoryId(request.getParameter("catId"));
      int catParentId = Checks.checkCategoryId(request.getParameter("catParentId"));
      int ctrId = Checks.checkCategoryId(request.getParameter("ctrId"));
      int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));

      AustinContext currentContext = AustinContext.getCurrentContext();
      String errStr;
      
      try
      {
         // get required objects for the removal
         StringBuffer requiredErrBuf = new StringBuffer();
         RequiredObjects objs = new RequiredObjects();
         // get all required objects and VALIDATE that they exist
         if (getRequiredObjectsForCatSave(requiredErrBuf, ctrId, catId, 
            catParentId, RequiredObjects.IGNORE_FIELD, objs))
         {
            ICategoryTree ctr = objs.ctr;
            ICategory catParent = objs.parentCat;
            ICategory cat = objs.cat;
            // Empty unless the category has domain entity info, so the refusal message still has
            // both arguments.
            String catDomain = "";
            if(null != cat)
            {
                DomainEntityInfo catDei = cat.getDomainEntityInfo();
                if (null != catDei)
                {
                    catDomain = catDei.getSingularNameAllLower();
                }
            }

            
            // a category must keep at least one parent, so only a category
            // linked under more than one parent can be removed from this one
            if (cat.getParentIds().size() > 1)
            {
               // Parent unlink and hierarchy save share one transaction, committed before the
               // ordering and enqueue steps so that those steps cannot undo it.
               ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
               catParent.removeChild(cat);
               EntryValidationErrors errors = new EntryValidationErrors();
               ctr.toDB(2, errors, SaveEventTypeEnum.DELETE_ENUM);
               ThreadResource.getResourceForCurrentThread().getDBContext().commit();
               
               // if we get this far NO errors have occurred
               errStr = "";

               CategoryOrdering.removeEntry(ctgId, 
                                            catId, 
                                            OrderingElementType.CATEGORY_CATEGORY_ENUM, 
                                            catParentId);

               	try
               	{
					Enqueue.enQueueCategoryDelinked(
							AuditLog.getFormattedXMLForMessages(
									"CONTENT_INFO_CATEGORY_DELINKED_SUCCESSFULLY",
									new Object[] { cat.getName() }),
							catParent.getName(), cat.getName(),
							String.valueOf(catParentId),String.valueOf(catId));
               	}
               	catch(Exception e)
               	{
               		logger
							.error(
									MessageUtils
											.getErrorMessage(ResourceList.CONTENT_ERROR_ENQUEUE_OF_CATEGORY_COPY_FAILED),
									e);
               	}
            }
            else
            {
               errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_CANNOT_REMOVE_CATEGORY,
                  new Object[]{
					catDomain,catDomain});
            }
         } 
         else
         {
            // Error message
            errStr = requiredErrBuf.toString();
         }
      }
      catch (Throwable e)
      {
         errStr = currentContext.getMessage(ResourceList.COMMON_INFO_EXCEPTION_OCCURED);
         logger.error
            (MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1,
            new Object[] { errStr }), e);
         ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
      }

      return "window.parent.CatalogExplorer['"
      + StringUtils.escapeHtmlToPreventXSS(ctgExplorerId)
         + "'].onCategoryRemove(" + catId + ", "
                    + catParentId + ", \""
                    + StringUtils.escapeForJS(errStr)
         + "\");";
   }// end method

	/**
	 * Deletes a category and saves its hierarchy in one transaction, then removes its ordering
	 * entry and enqueues the delete event; an AustinException in those two post-commit steps is
	 * only logged. The outer catch handles AustinException only, showing its message or, when it
	 * has none, the generic text, and rolling back. Other runtime exceptions leave this method and
	 * reach the catch-all in genJavaScript.
	 */
	protected String deleteCategory() {
		String ctgExplorerId = request.getParameter("ctgExplorerId");
		int catId = Checks.checkCategoryId(request.getParameter("catId"));
		int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
		AustinContext currentContext = AustinContext.getCurrentContext();
		String errStr;

		try {
			StringBuffer requiredErrBuf = new StringBuffer();
			RequiredObjects objs = new RequiredObjects();
			if (getRequiredObjectsForCatSave(requiredErrBuf, ctrId, catId, RequiredObjects.IGNORE_FIELD, RequiredObjects.IGNORE_FIELD, objs)) {
				ICategoryTree ctr = objs.ctr;
				ICategory cat = objs.cat;

				ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
				cat.delete();

				ctr.toDB(2, new EntryValidationErrors(), SaveEventTypeEnum.DELETE_ENUM);
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();

				// Once everything has been deleted chuck the entry from the ordering db table if need be
				errStr = "";
				try {
					CategoryOrdering.deleteEntry(catId, OrderingElementType.CATEGORY_CATEGORY_ENUM);
					Enqueue.enQueueCategoryDeleted(AuditLog.getFormattedXMLForMessages("CONTENT_INFO_DELETE_CATEGORY_SUCCESSFUL", new Object[]{cat.getName()}),
							cat.getName(),
							cat.getId() + "");
				} catch (AustinException e) {
					logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ENQUEUE_OF_CATEGORY_DELETE_FAILED), e);
				}
			} else {
				errStr = requiredErrBuf.toString();
			}
		} catch (AustinException e) {
			// The exception's own message is shown to the user when present.
			String message = e.getMessage();
			if (message == null) {
				errStr = currentContext.getMessage(ResourceList.COMMON_INFO_EXCEPTION_OCCURED);
			} else {
				errStr = message;
			}
			logger.error(MessageUtils
					.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[]{errStr}),
					e);
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
		}

		return "window.parent.CatalogExplorer['" + StringUtils.escapeHtmlToPreventXSS(ctgExplorerId)
				+ "'].onCategoryDelete(" + catId + ", \"" + StringUtils.escapeForJS(errStr) + "\");";
	}

	/**
	 * Searches the catalog for items or a hierarchy for categories: getSearchInputData builds the
	 * query and may already have reported a missing container, EntryDataGatherer runs it, and
	 * renderSearchResults writes the matches and the follow-up callback.
	 */
	protected void entrySearch(final Writer out, final ContainerTypeEnum containerType) throws IOException {
		// Gather the search params from the request
		EntryDataGatherer.InputData searchData = getSearchInputData(out, containerType);
		// The deleted catalog has already been reported
		if (searchData == null) {
			return;
		}

		// Execute the search
		EntryDataGatherer.OutputData outputData = EntryDataGatherer.gatherData(searchData);

		// Spit back the results
		renderSearchResults(out, searchData.entryParentContainer, containerType, searchData, outputData);
	}

	/**
	 * Falls back to the default selection id when selId is missing.
	 */
	private int getSelIdFromRequest() {
		return StringUtils.checkInt(request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
	}

	/**
	 * Picks the selection that narrows a view. A valid selId loads the saved selection; a
	 * restrict_to_item_ids list then replaces it with a static selection of exactly those ids, for
	 * example "5,9" gives items 5 and 9. The catalog is loaded lazily, only when one of these
	 * cases needs it and none was passed in. Without either input the result is null, meaning no
	 * restriction.
	 */
	private ISelection getSelection(ICatalog ctg, int ctgId, int verId, int selId) throws IOException {
		ISelection selection = null;
		AustinContext ctx = AustinContext.getCurrentContext();

		if (Checks.isSelectionIdValid(selId)) {
			if (ctg == null) {
				ctg = getCatalog(ctgId, verId);
			}
			selection = ctx.getCatalogMgr().getSelectionById(ctg, selId);
		}

		String restrictToItemIds = request.getParameter("restrict_to_item_ids");
		if (restrictToItemIds != null) {
			if (ctg == null) {
				ctg = getCatalog(ctgId, verId);
			}

			StaticSelection sel = new StaticSelection(ctg);
			MultiTypeList list = DelimitedStringTools.delimStringToIntArrayList(restrictToItemIds, ",");
			int len = list.size();
			for (int i = 0; i < len; i++) {
				sel.addItemId(list.getInt(i));
			}
			selection = sel;
		}
		return selection;
	}

	/**
	 * Turns request parameters into EntryDataGatherer input, or returns null after writing the
	 * deleted-catalog script when the container cannot be found. For a catalog search the
	 * container is the catalog; for a hierarchy search it is the hierarchy from ctrId, or the
	 * catalog's primary hierarchy when ctrId is the default. Lacking the view permission on the
	 * container sets restrictWithSelectionACGs for the query.
	 */
	protected EntryDataGatherer.InputData getSearchInputData(Writer out, final ContainerTypeEnum containerType) throws IOException {
		int selId = StringUtils.checkInt(request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
		String searchStr = request.getParameter("searchStr");
		int verId = Integer.parseInt(request.getParameter("verId"));
		boolean isCatalog = containerType == ContainerTypeEnum.CATALOG_ENUM;
		int ctgId = Integer.parseInt(request.getParameter("ctgId"));
		int containerId = isCatalog ? ctgId : Integer.parseInt(request.getParameter("ctrId"));
		Integer.parseInt(request.getParameter(isCatalog ? "ctgId" : "ctrId"));
		String searchColumns = request.getParameter("searchColumns");
		String searchAtributeType = request.getParameter("searchAtributeType");

		boolean doesSearchIgoreCase = SearchUtils.doesSearchIgnoreCase();
		// The search text is escaped for SQL according to whether searches ignore case.
		searchStr = StringUtils.escapeSqlSearch(searchStr, doesSearchIgoreCase);

		boolean forOrganizationExplorer = false;

		IContainer container = null;
		ISelection selection = null;
		boolean deletedCatalog = false;
		// Paging defaults to the first row and 10 rows per page.
		int start = StringUtils.checkInt(request.getParameter("start"), 0);
		int resSize = StringUtils.checkInt(request.getParameter("resSize"), 10);
		ICatalog ctg = null;
		ICategoryTree ctr = null;

		AustinContext ctx = AustinContext.getCurrentContext();

		if (isCatalog) {
			container = getCatalog(containerId, verId);
			ICatalog catalog = (ICatalog) container;
			if (catalog != null) {
				forOrganizationExplorer = catalog.getCatalogTypeEnum() == CatalogTypeEnum.ORGANIZATION_ENUM;
				selection = Checks.isSelectionIdValid(selId) ? ctx.getCatalogMgr().getSelectionById(catalog, selId) : null;
			}
		} else {
			ctg = getCatalog(ctgId, verId);
			if (ctg != null) {
				selection = Checks.isSelectionIdValid(selId) ? ctx.getCatalogMgr().getSelectionById(ctg, selId) : null;
			}
			if (containerId == Checks.CATEGORY_TREE_ID_DEFAULT_VALUE) {
				ctg = getCatalog(ctgId, verId);
				if (ctg == null) {
					deletedCatalog = true;
				} else {
					container = ctr = ctg.getPrimaryCategoryTree();
					containerId = container.getId();
				}
			} else {
				container = ctr = ctx.getCatalogMgr().getCategoryTreeByIdVersion(containerId, verId);
			}
		}
		// This call replaces whatever selection the branches above chose, so the effective
		// selection always comes from getSelection, including any restrict_to_item_ids list.
		selection = getSelection(ctg, ctgId, verId, getSelIdFromRequest());

		if (container == null) {
			reportDeletedCatalog(out);
			deletedCatalog = true;
		}

		if (deletedCatalog) {
			return null;
		}

		boolean restrictWithSelectionACGs = false;
		// if the user doesn't have access to the catalog or catalog hierarchy nodes we need to restrict the output
		if (isCatalog) {
			if (!ctx.getSecurityContext().hasAccessToObjectActionForUser(ctx.getSecurityContext().getUserId(),
					ctx.getCompanyId(),
					ObjectActionInfo.Catalog__view_items,
					container.getObjectGroupId())) {
				restrictWithSelectionACGs = true;
			}
		} else {
			if (!ctx.getSecurityContext().hasAccessToObjectActionForUser(ctx.getSecurityContext().getUserId(),
					ctx.getCompanyId(),
					ObjectActionInfo.Hierarchy__view_hierarchy_nodes,
					container.getObjectGroupId())) {
				restrictWithSelectionACGs = true;
			}
		}

		// Prepare the data for the search
		EntryDataGatherer.InputData searchData = new EntryDataGatherer.InputData();
		searchData.isItemQuery = isCatalog;
		searchData.entryParentContainer = container;
		// ctg is loaded only on the hierarchy branch, so catalog searches pass the default catalog
		// id here.
		searchData.catalogIdForItemsUnderParentCategory = null != ctg ? ctg.getId() : Checks.CATALOG_ID_DEFAULT_VALUE;
		searchData.verId = verId;
		searchData.searchColumns = searchColumns;
		searchData.searchAtributeType = searchAtributeType;
		searchData.searchStr = searchStr;
		searchData.selection = selection;
		searchData.parentCategoryId = -3;
		searchData.restrictWithSelectionACGs = restrictWithSelectionACGs;
		searchData.forOrganizationExplorer = forOrganizationExplorer;
		searchData.fetchDomainAttributeValues = true;
		searchData.getCount = true;
		// resSize rows starting at start; getCount asks for the total so the client can page.
		searchData.rowLimit = resSize;
		searchData.startIdx = start;
		return searchData;
	}

	/**
	 * Maps eleven selection-member privileges to the flag names the client reads on a category. A
	 * privilege absent from privs yields a null value, which later renders as the literal null in
	 * JavaScript.
	 */
	public static Map<String, Boolean> getSecurityMapForCategories(final Map privs) {
		Map<String, Boolean> m = new HashMap<String, Boolean>();
		m.put("modifyItems",
				(Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_items)));
		m.put("deleteItems",
				(Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_items)));
		m.put("recategorizeItems",
				(Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_items)));
		m.put("addItems", (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_items)));
		m.put("copyItems", (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_items)));
		m.put("addCategories",
				(Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_hierarchy_nodes)));
		m.put("copyCategories",
				(Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes)));
		m.put("modifyCategoryAttributes",
				(Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes)));
		m.put("deleteCategories",
				(Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_hierarchy_nodes)));
		m.put("recategorizeCategories",
				(Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_hierarchy_nodes)));
		m.put("specmapCategories",
				(Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__specmap_hierarchy_nodes)));
		return m;
	}

	/**
	 * Writes var itemMatches or var categoryMatches as an array of rows [id, display, domain
	 * value, pk, checkedOut, path, isLeaf, parentIds, security], then calls onItemSearch or
	 * onCategorySearch with paging data, then sets the explorer's security flags for the
	 * container. Query rows hold id, pk, display, domain value and, for categories, path in
	 * columns 0 to 4; display and domain take the pk when their nodes are the primary key.
	 * Category rows also get per-entry privileges, one privilege lookup per row.
	 */
	protected void renderSearchResults(final Writer out, final IContainer container,
										final ContainerTypeEnum containerType, final EntryDataGatherer.InputData inputData,
										final EntryDataGatherer.OutputData outputData)
			throws IOException {
		boolean isCatalog = containerType == ContainerTypeEnum.CATALOG_ENUM;
		String entryTypeCaptalized = isCatalog ? "Item" : "Category";
		String[][] entryMatches = outputData.queryResults;
		boolean displayNodeIsPrimaryKeyNode = outputData.displayNodeIsPrimaryKeyNode;
		boolean pkNodeIsString = outputData.pkNodeIsString;
		boolean displayNodeIsString = outputData.displayNodeIsString;
		boolean domainEntityAttributeNodeIsPrimaryKeyNode = outputData.domainEntityAttributeNodeIsPrimaryKeyNode;
		boolean domainEntityAttributeNodeIsString = outputData.domainEntityAttributeNodeIsString;
		String entryTypeLowercase = outputData.entryTypeLowercase;

		// Spit the results back to the client.
		String itemOrCategory = isCatalog ? "item" : "category";
		String arrayName = itemOrCategory + "Matches";
		StringBuffer buf = new StringBuffer();

		buf.append("var " + arrayName + " = [");

		String displayStr = "";
		String pkStr = "";
		int start = inputData.startIdx;
		int cnt = outputData.resultCount;
		// Passed to the client as the result cap, together with the start index and the total
		// count.
		int maxSearchResults = Const.MAX_NUMBER_ENTRIES_FOR_LEFT_NAV_SEARCH;

		// Converted to ids for the bulk leaf and checked-out lookups below.
		int[] entryMatchesIds = StringUtils.toIntArray(entryMatches);

		AustinContext ctx = AustinContext.getCurrentContext();
		// Leaf state is looked up for categories only; items get an empty set, so isLeaf is false
		// for every item row.
		Set leafCatIds = !isCatalog ? TrigoTreeView.getLeafCatIds(entryMatchesIds, inputData.verId) : new HashSet();
		Set checkedOutIds = null;
		ICatalog ctg = null;
		ICategoryTree ctr = null;
		if (isCatalog) {
			checkedOutIds = TrigoTreeView.getCheckedOutItemIds(entryMatchesIds);
		} else {
			checkedOutIds = TrigoTreeView.getCheckedOutCategoryIds(entryMatchesIds);
		}

		for (int i = 0; i < entryMatches.length; i++) {
			if (i > 0) {
				buf.append(",\n");
			}
			String entryIdString = entryMatches[i][0];
			String pkValue = entryMatches[i][1];
			String displayValue;

			if (displayNodeIsPrimaryKeyNode) {
				displayValue = pkValue;
			} else {
				displayValue = entryMatches[i][2];
			}

			String finalDisplay = EntryDataGatherer.escapeForDisplay(displayValue);
			String finalPk = EntryDataGatherer.escapeForDisplay(pkValue);
			String domainEntityAttributeValue;

			if (domainEntityAttributeNodeIsPrimaryKeyNode) {
				domainEntityAttributeValue = pkValue;
			} else {
				domainEntityAttributeValue = entryMatches[i][3];
			}
			// Illegal to pass a javascript function 'null' literal as an argument.
			domainEntityAttributeValue = null != domainEntityAttributeValue ? domainEntityAttributeValue : "";

			String finalDomainEntityAttribute = EntryDataGatherer.escapeForDisplay(domainEntityAttributeValue);
			String path = isCatalog ? "" : entryMatches[i][4];
			String finalPath = EntryDataGatherer.escapeForDisplay(path);
			Integer currEntryId = new Integer(Integer.parseInt(entryIdString));

			boolean isCheckedOut = checkedOutIds.contains(currEntryId);
			boolean isLeaf = leafCatIds.contains(currEntryId);
			// Parent ids come from the container, one call per row.
			String parentIds = renderParentIds(isCatalog, container, currEntryId);

			Map<String, Boolean> security = null;
			if (!isCatalog) {
				int ctgId = Integer.parseInt(request.getParameter("ctgId"));
				int ctrId = Integer.parseInt(request.getParameter("ctrId"));
				@SuppressWarnings("unchecked")
				HashMap privs = CtgView.entryAccessPrivileges(ctgId, ctrId, isCatalog,
						currEntryId.intValue(),
						inputData.verId);
				security = getSecurityMapForCategories(privs);
			}
			String securityStr = renderSecurityMap(security);

			// Values from escapeForDisplay are concatenated without added quotes.
			buf.append("[" + entryIdString + ", " + finalDisplay + ", "
					+ finalDomainEntityAttribute + ", " + finalPk + ", "
					+ isCheckedOut + ", " + finalPath + ", " + isLeaf + ", " + parentIds + ", " + securityStr + "]");
		}
		buf.append("];\n");

		// The array named in this call comes from outputData.entryTypeLowercase while the declared
		// one comes from itemOrCategory, so the two must agree on "item" or "category" for the
		// call to find the array.
		buf.append("ctgExplorer.on" + entryTypeCaptalized + "Search(" + entryTypeLowercase + "Matches, true,  " + start + ", " + cnt + ", " + maxSearchResults + ");\n");

		final ISecurityContext secCtx = ctx.getSecurityContext();
		// Catalog searches set item permissions from the catalog's group; hierarchy searches set
		// category permissions from the hierarchy's group.
		if (isCatalog) {
			ctg = (ICatalog) container;
			int ctgObjGrpId = ctg.getObjectGroupId();
			buf.append("ctgExplorer.security.addItems = "
					+ secCtx.hasAccess(ObjectActionInfo.Catalog__add_items, ctgObjGrpId) + ";\n");
			buf.append("ctgExplorer.security.copyItems = "
					+ secCtx.hasAccess(ObjectActionInfo.Catalog__clone_items, ctgObjGrpId) + ";\n");
			buf.append("ctgExplorer.security.searchItems = "
					+ secCtx.hasAccess(ObjectActionInfo.Catalog__search, ctgObjGrpId) + ";\n");
			buf.append("ctgExplorer.security.deleteItems = "
					+ secCtx.hasAccess(ObjectActionInfo.Catalog__delete_items, ctgObjGrpId) + ";\n");
			buf.append("ctgExplorer.security.recategorizeItems = "
					+ secCtx.hasAccess(ObjectActionInfo.Catalog__recategorize_items, ctgObjGrpId) + ";\n");
		} else {
			ctr = (ICategoryTree) container;
			int ctrObjGrpId = null == ctr ? Checks.OBJECT_GROUP_ID_DEFAULT_VALUE : ctr.getObjectGroupId();
			buf.append("ctgExplorer.security.addCategories = "
					+ secCtx.hasAccess(ObjectActionInfo.Hierarchy__add_hierarchy_nodes, ctrObjGrpId) + ";\n");
			buf.append("ctgExplorer.security.copyCategories = "
					+ secCtx.hasAccess(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes, ctrObjGrpId) + ";\n");
			buf.append("ctgExplorer.security.deleteCategories = "
					+ secCtx.hasAccess(ObjectActionInfo.Hierarchy__delete_hierarchy_nodes, ctrObjGrpId) + ";\n");
			buf.append("ctgExplorer.security.recategorizeCategories = "
					+ secCtx.hasAccess(ObjectActionInfo.Hierarchy__recategorize_hierarchy_nodes, ctrObjGrpId) + ";\n");
		}
		out.write(buf.toString());
	}

	/**
	 * Renders a privilege map as a JavaScript object such as {modifyItems:true,deleteItems:false},
	 * with a leading space and keys in HashMap order; null gives {}.
	 */
	private String renderSecurityMap(final Map<String, Boolean> security) {
		if (security != null) {
			StringBuffer buf = new StringBuffer();
			buf.append(" {");
			boolean first = true;
			for (final Map.Entry<String, Boolean> sec : security.entrySet()) {
				if (first) {
					first = false;
				} else {
					buf.append(",");
				}

				buf.append(sec.getKey() + ":" + sec.getValue());
			}
			buf.append("}");
			return buf.toString();
		} else {
			return "{}";
		}
	}

	/**
	 * Writes the entry's parent ids as a JavaScript array. Each id is followed by ", " and the
	 * last comma is then deleted: ids 4 and 9 build "[ 4, 9, ", removing the character two from
	 * the end gives "[ 4, 9 " and the bracket closes it as "[ 4, 9 ]". An empty list skips the
	 * deletion and gives "[ ]".
	 */
	protected String renderParentIds(boolean isCatalog, IContainer container, int entryId) {
		List parentIdList = null;
		if (isCatalog) {
			ICatalog ctg = (ICatalog) container;
			parentIdList = ctg.getEntryParentCategoryIds(entryId);
		} else {
			ICategoryTree ctr = (ICategoryTree) container;
			parentIdList = ctr.getEntryParentIds(entryId);
		}
		int parentCount = parentIdList.size();
		// The argument is only an initial capacity, not content.
		StringBuffer buff = new StringBuffer(parentCount);
		buff.append("[ ");
		Iterator itrParentIdList = parentIdList.iterator();
		while (itrParentIdList.hasNext()) {
			String idString = itrParentIdList.next().toString();
			buff.append(idString + ", ");
		}
		if (parentCount > 0) {
			buff.deleteCharAt(buff.length() - 2);
		}
		buff.append("]");
		return buff.toString();
	}

	/**
	 * Resolves the catalog id, treating -1 as "look the catalog up by ctgName". When the name does
	 * not resolve, the deleted-catalog script is written with the name escaped for HTML and then
	 * for JavaScript, and the default catalog id is returned.
	 */
	protected int getCtgId(final Writer out) throws IOException, AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		int ctgId = Integer.parseInt(request.getParameter("ctgId"));
		if (ctgId == -1) {
			String ctgName = request.getParameter("ctgName");
			ICatalog ctg;
			try {
				ctg = ctx.getCatalogMgr().getCatalogByName(ctgName);
			} catch (AustinException e) {
				ctg = null;
			}
			if (ctg == null) {
				String msg = " ["
						+ StringUtils.escapeForJS(StringUtils.escapeHtmlToPreventXSS(ctgName))
						+ "]: "
						+ ctx
						.getMessage(ResourceList.CONTENT_ERROR_CATALOG_DELETED_OR_DOES_NOT_EXIST)
						+ ".";
				reportDeletedCatalog(out, msg);
				return Checks.CATALOG_ID_DEFAULT_VALUE;
			} else {
				ctgId = ctg.getId();
			}
		}
		return ctgId;
	}

	/**
	 * Returns a list holding just the given selection id, or, for the default id, every static
	 * selection id of the hierarchy.
	 */
	protected List getSelectionsList(final int selId, final int ctrId) {
		List selectionIds;
		if (Checks.SELECTION_ID_DEFAULT_VALUE != selId) {
			selectionIds = new ArrayList();
			selectionIds.add(new Integer(selId));
		} else {
			selectionIds = CategoryTree.getStaticSelectionIdListForCategoryTree(ctrId);
		}
		return selectionIds;
	}

    /**
     * Writes the catalog explorer's client-side tree state: resolves the visible hierarchy,
     * remembers the user's last tree choice, and emits the JavaScript that sets up
     * the tree, its domain entity labels and the column areas.
     */
    protected synchronized void displayTree(Writer out)	throws IOException, AustinException {

        String lastSavedTreeSetting = null;

        int user_id = StringUtils.checkInt(request.getParameter("user_id"), -1);

        AustinContext currentContext = AustinContext.getCurrentContext();

        // A missing or different user_id is replaced by the current user's id, so from here on
        // user_id equals the signed-in user and the settings read and written below are that
        // user's own.
        if (-1 == user_id || user_id != currentContext.getSecurityContext().getUserId())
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
        // The primary hierarchy is visible only when the user may list it and may view its nodes
        // either directly or through a selection's members.
        boolean canSeePrimaryCtr = bHier_List && (bHier_ViewHierarchyNodes || bSelMem_ViewHierarchyNodes);

        boolean hasAccessibleHierarchies = true;

        // If the user cannot list and view the primary hierarchy
        // -- use the first hierarchy that the user can list and view
        // -- or display no hierarchy at all if there is none
        if (!canSeePrimaryCtr) {

            // Falls back to the first hierarchy, in upper-cased name order, that passes the same
            // list-and-view test; with none, primaryCtrId stays -1 and hasAccessibleHierarchies
            // stays false.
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
                    bSelMem_ViewHierarchyNodes = (null != oSelMem_ViewHierarchyNodes) && ((Boolean) oSelMem_ViewHierarchyNodes).booleanValue();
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
        // With a remembered-tree preference and a requested tree, the stored tree attributes are
        // read and written back; on a user's first visit an empty attributes object with holder
        // "my_object" is stored instead.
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
            // Without a ctrId in the request the primary hierarchy, or the fallback chosen above,
            // is shown.
            ctrId = primaryCtrId;
        }

        // In case the user tries to modify via the url
        // the hierarchy ID of a hierarchy that is not one of the
        // category trees in that catalog -- change this to be
        // the primary hierarchy
        List trees = ctg.getCategoryTreeListIds();
        ICategoryTree ctr = null;

        // The catalog holds its hierarchy ids as strings, so ctrId is turned into one for the
        // membership test. A ctrId from another catalog falls back to the primary hierarchy, and
        // without a usable primary id ctr stays null.
        if (trees.contains(ctrId + "")) {
            ctr = currentContext.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, verId);
        }
        else {
            if (Checks.CATEGORY_TREE_ID_DEFAULT_VALUE != primaryCtrId) {
                ctr = currentContext.getCatalogMgr().getCategoryTreeByIdVersion(primaryCtrId, verId);
            }
            ctrId = primaryCtrId;
        }

        // Any ordering record for the catalog and hierarchy makes the client tree ordered.
        GenCtgOrdOrdering ord = ctg.getOrdering(ctr);
        boolean itemsOnlyOnLeaves = false;
        if (null != ctr)
            itemsOnlyOnLeaves = ctr.itemsOnlyOnLeaves();


        // View-only means the user can view items but holds none of modify, add, clone or delete
        // on the catalog; without view permission the flag stays false.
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

        // Any relation container on the catalog counts as having local attributes.
        boolean hasLocalAttributes = RelationContainer.getByCtg(ctg).length > 0;

        // Declares the tree variables that every later line relies on: treeModel and tree come
        // from a fresh ctgExplorer.newTree().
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

        // Label lines are written only for label types the domain entity has a name for; each type
        // maps to its client property, for example PLURAL_ALL_LOWER to pluralNameAllLower.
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

        // Same structure as the item block, written for the hierarchy's effective domain entity.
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
            // Privileges for the unassigned pseudo-category are looked up with entry id -3 and
            // copied flag by flag, as CategoryProcessor does for real categories.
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
        // Without a hierarchy the root takes the default tree id and the no-accessible-hierarchies
        // name.
        int rootCatId = (null == ctr ? Checks.CATEGORY_TREE_ID_DEFAULT_VALUE : ctr.getRootCategoryId());
        int cmpId = currentContext.getCompanyId();

        // For non-organization catalogs, privileges and selections decide whether the root can be
        // expanded; organization catalogs use only the leaf query in the else branch.
        if (ctg.getCatalogTypeEnum().num != CatalogTypeEnum.ORGANIZATION_ENUM.num) {
            // not an organization catalog hence selectors and ctr-s and selection privileges
            selectionIds = getSelectionsList(selId, ctrId);
            HashMap privs = CtgView.entryAccessPrivileges(ctgId, ctrId, selectionIds);
            int ctrObgId = null == ctr ? Checks.CATEGORY_TREE_ID_DEFAULT_VALUE : ctr.getObjectGroupId();
            bHier_ViewHierarchyNodes = currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__view_hierarchy_nodes, ctrObgId);
            oSelMem_ViewHierarchyNodes = privs.get(new Integer(ObjectActionInfo.SelectionMembers__view_hierarchy_nodes));
            bSelMem_ViewHierarchyNodes = (null != oSelMem_ViewHierarchyNodes) && ((Boolean) oSelMem_ViewHierarchyNodes).booleanValue();
            // Without any view-nodes privilege the children are actually fetched through the
            // selection-aware query, and the root counts as expandable if any returned node
            // reports items or children.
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

                // With a view privilege a single query decides instead; exactly one result row is
                // taken as the root having children.
                IQuery q = QueryExec.isLeafCategoryQ(ThreadResource.getResourceForCurrentThread().getDBContext(), rootCatId, ctrId, cmpId, verId, verId);
                String[][] res = (String[][]) q.execute();
                bHasViewableChildrens = (res.length == 1);

                // if the ctr is selection driven and has categories and the user doesn't have priv to view hierarchy nodes
                // but has priv to view selection members then it can drill into such hierachy nodes viewable that way
                if (!bHier_ViewHierarchyNodes && bSelMem_ViewHierarchyNodes && bHasViewableChildrens) {
                	// Access through selection members alone can drill down only via static
                	// selections that contain categories; a hierarchy without any is shown as not
                	// expandable.
                	List selList = CategoryTree.getStaticSelectionIdListWithCategoriesForCategoryTree(ctrId);
                	if (null == selList || selList.size() == 0) {
                		bHasViewableChildrens = false;
                	}
                }
            }

            renderColAreas(out, ctr);
            // Stored right away because the catalog-level renderColAreas call further down
            // declares colAreas again.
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

        // Subclasses can replace the counts, root assembly and permission flags written from here
        // on.
        displayTreeSpecific(out, ctr, ctg, verId, selection);
    }      
	
	/**
	 * showUnassigned defaults to true, so the pseudo-category appears unless the request turns it
	 * off.
	 */
	protected boolean hasUnassignedCategory()
	{
	    return StringUtils.checkBoolean(request.getParameter("showUnassigned"),true);
	}
	
	/**
	 * Hook for subclasses to change how counts are computed; the default ignores the Writer
	 * argument.
	 */
	protected int getItemCountForCategory(Writer out, ICategoryTree ctr, ICatalog ctg, int catId, int verId, ISelection selection) throws AustinException,
			IOException {
		return TrigoTreeView.getItemsCountForCategory(ctr, ctg, catId, verId, selection);
	}

	/**
	 * Same kind of hook for the child category count.
	 */
	protected int getCatCountInCategory(Writer out, ICategoryTree ctr, ICatalog ctg, int rootCatId, int verId, int ctrId, ISelection selection, boolean forOrganizationExplorer) throws AustinException, IOException {
		return TrigoTreeView.getCatCountInCategory(ctr, ctg, rootCatId, verId, ctrId, selection, forOrganizationExplorer);
	}

	/**
	 * Finishes the tree that displayTree started: item and category counts for the root, the
	 * unassigned count when it is positive, the client root node 0 holding topCategory (and
	 * unassignedCategory), then the user's catalog and hierarchy permission flags. Outside a
	 * refresh it also builds the view and installs the tree; during refreshModule that is left to
	 * the refresh code.
	 */
	protected void displayTreeSpecific(Writer out, ICategoryTree ctr, ICatalog ctg, int verId, ISelection selection) throws IOException, AustinException {
		int rootCatId = null == ctr ? Checks.CATEGORY_TREE_ID_DEFAULT_VALUE : ctr.getRootCategoryId();
		String rootCatName = null == ctr ? AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATALOG_NO_ACCESSIBLE_HIERARCHIES) : ctr.getName();
		int ctrId = null == ctr ? Checks.CATEGORY_TREE_ID_DEFAULT_VALUE : ctr.getId();
		int ctgId = ctg.getId();

		// A selection that does not match the request's selId is loaded again, including any
		// restrict_to_item_ids list.
		int selId = getSelIdFromRequest();
		if (selection == null || selId != selection.getId()) {
			selection = getSelection(ctg, ctgId, verId, selId);
		}
		
		// number of items in the top category AND top category's children
		int res = 0;
		// With counting disabled the root reports 0 items.
		if (!CATEGORY_ITEM_COUNT_FEATURE_DISABLED) {
			res = getItemCountForCategory(out, ctr, ctg, rootCatId, verId, selection);
		}
		// Without an accessible hierarchy there is no root category on the client to set the count
		// on.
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
				itemsCountInUnassigned = getItemCountForCategory(out, ctr, ctg, -3, verId, selection);
			}
		    boolean bExistItemsOnUnassigned = itemsCountInUnassigned > 0 ;
		    if (bExistItemsOnUnassigned)
		    {
		        out.write("treeModel.getCategory(-3).nbItems = "+itemsCountInUnassigned+";\n");
		    }
		}
		// The client root gets id 0, the same id that begins every refresh path built by
		// makeFullCategoryTree.
		out.write("treeModel.rootNode = treeModel.newCategory(0, 'Root','Root', 'Root', true);\n");
		out.write("treeModel.rootNode.addCategory(topCategory);\n");
		// Without an accessible hierarchy no unassigned category and no permission flags are sent.
		// displayTree declared unassignedCategory only when a hierarchy exists and showUnassigned
		// is on, which this test and the next one mirror.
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
		// A null map means a normal display; refreshModule sets the map and builds the view after
		// its own rendering.
		if (m_refreshCatsExpanded == null) {
			out.write("if(!ctgExplorer.security.searchItems){ctgExplorer.search.disableItemSearch();}" + 
			          "tree.rootNode = treeModel.buildView(treeModel.rootNode);\nctgExplorer.setTree(tree);\n");
		}
	}
	
	/**
	 * Streams the child categories of categoryId to the client, each one added under that parent
	 * in treeModel by a CategoryProcessor.
	 */
	protected void renderCatNodes(Writer out, ICategoryTree tree, int categoryId, ICatalog ctg, int verId, boolean onlyDisplayCategoryIfHasItemsUnderDescendants, ISelection selection) throws AustinException, IOException {
		TrigoTreeView.ICategoryProcessor proc = new CategoryProcessor(out, categoryId);
		TrigoTreeView.renderCatNodes(tree,categoryId,ctg,verId,onlyDisplayCategoryIfHasItemsUnderDescendants, selection,proc,false);
		return;
	}
	
	/**
	 * Redraws the tree and opens it down to a category path, then highlights the item from itmId
	 * or the deepest category reached. The path comes from the request or, when absent, from the
	 * first full path of catId. Each prefix of the path is resolved in turn and the walk stops at
	 * the first unknown one; every level but the last, and the last as well when showChildren is
	 * set, gets its children and items rendered and is marked expanded. Only IOException and
	 * AustinException are caught and logged here.
	 */
	protected void browseToCategoryPath(Writer out) {
		try 
		{
			// Returns JS that expands the tree down to the requested category path
			// and highlights the target category or item

			int ctgId = Integer.parseInt(request.getParameter("ctgId"));
			int ctrId = Integer.parseInt(request.getParameter("ctrId"));
			int verId = Integer.parseInt(request.getParameter("verId"));
			boolean showItems = StringUtils.checkBoolean(request.getParameter("showItems"), true);
			String path = request.getParameter("path");
			
			
			AustinContext currentContext = AustinContext.getCurrentContext();
			ICategoryTree tree = currentContext.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, verId);
			if (path == null) {
				int catId = Integer.parseInt(request.getParameter("catId"));
				ICategory cat = tree.getCategory(catId, true, true);
				// Paths are joined with the same separator character that getCategoryIdByPath and
				// StringUtils.deserialize use below.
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
			boolean canSeePrimaryCtr = bHier_List && (bHier_ViewHierarchyNodes || bSelMem_ViewHierarchyNodes);
			
			boolean hasAccessibleHierarchies=true;
			// Only hasAccessibleHierarchies is taken from this fallback search; displayTree
			// repeats the search and picks the hierarchy itself.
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
			// Splits the path into names; three segments A, B and C give the prefixes A, A+B and
			// A+B+C in the loop below.
			ArrayList catNames = StringUtils.deserialize(path, "\uf8ff");
			// displayTree builds a fresh client tree, so the categories rendered below land in it
			// rather than in the tree the client had before.
			displayTree(out);
			// Re-binds tree and treeModel to the explorer's current objects; nid takes the element
			// id of the first node of the root's first category.
			out.write("var tree = ctgExplorer.tree;var treeModel = ctgExplorer.treeModel;var nid = ctgExplorer.treeModel.rootNode.categories[0].nodes[0].eltId\n");

			String currentPath = "";
			int browseToCatId = -3; //initialize value in case this doesn't change
			for (int i = 0; i < catNames.size(); i++) {
				currentPath += (i > 0 ? "\uf8ff" : "") + catNames.get(i);
				// An unknown prefix gives -3 and ends the walk, so browseToCatId keeps the last
				// category that was found.
				int categoryId = tree.getCategoryIdByPath(currentPath, "\uf8ff");//-3 when the path is not found
				if (categoryId == -3) { break;}
				browseToCatId = categoryId; //save; don't increment because it must be this category node that gets highlighted
				// With three segments and showChildren false, the first two levels are rendered
				// and expanded while the third is only highlighted.
				if (showChildren || i < catNames.size() - 1) {
					renderCatNodes(out, tree, categoryId, ctg, verId, onlyDisplayCategoryIfHasItemsUnderDescendants, selection);
					if (showItems && !CATEGORY_ITEM_COUNT_FEATURE_DISABLED) {
						renderItemsForCat(out, categoryId, ctg, tree, verId, selection);
					}
					// The category's newest node is marked as populated and expanded.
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
			
			// An item id wins over the category for highlighting; -1 means none was given.
			int itmId = StringUtils.checkInt(request.getParameter("itmId"),-1);
			if (itmId!=-1) highLightTarget(out,itmId,true);
			else highLightTarget(out,browseToCatId,false);
		}
		catch (IOException e) {logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_IN_BROWSETOCATEGORYPATH), e);}
		catch (AustinException e) {logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_IN_BROWSETOCATEGORYPATH), e);}
	}
	
	/**
	 * Emits script that finds the target's latest node, activates its element when it exists in
	 * the parent document, and scrolls the explorer pane (or the catnavdiv pane) back to the left.
	 * A target missing from the model does nothing on the client.
	 */
	protected void highLightTarget(Writer out, int id, boolean isItem) throws IOException
	{
		out.write("var target = treeModel."+(isItem?"getItem":"getCategory")+"("+id+"); if (target) {var nodes = target.nodes; var node = nodes[nodes.length-1]; var ele = window.parent.document.getElementById(node.tmpId); if (null != ele) {setElementActive(ele); }; var pane = parent.document.getElementById('explorer');  if (!pane) pane = parent.document.getElementById('catnavdiv'); if (pane) { pane.scrollLeft = 0; }}");
	}
	
	/**
	 * Returns the item's categories in ctrId, or null when the catalog has no such item; verId is
	 * not part of the lookup.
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

	/**
	 * Writes the display paths, raw paths and ids of every category the item is mapped to in
	 * ctrId, then calls onGetPaths on the object named by jsRef. With no paths and no item row
	 * left at the latest version, the error text says the results are out of date. The finally
	 * block writes the arrays even after the catch has set the generic error and returned, so the
	 * callback still receives that error.
	 */
	protected void getPathsForItem(Writer out) throws Exception 
	{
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
				query = QueryExec.getDstEntryIdsForSrcEntryQ(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), itemId,ctrId,MapTypeEnum.UOM_ENUM.db, verId, Const.MAX_VERSION);
			} else { 
				query = QueryExec.getMappedCategoriesForItemInCategoryTreeQ(ThreadResource.getResourceForCurrentThread().getDBContext(),itemId,ctrId,ctgId,verId,verId);
			}
			
			// Each result row holds a mapped category id in column 0; the ids become strings for
			// the path lookup.
			int[][] res = (int[][]) query.execute(Int2DProcessor.inst());

			ArrayList categoryIdList = new ArrayList(res.length);
			for(int i = 0; i < res.length; i ++){
				mappedCatId = res[i][0];
				categoryIdList.add(mappedCatId + "");
			}
			
			// Each returned tuple is read by writePaths at index 0 for the display path, 1 for the
			// raw path and 4 for the ids.
			paths = CategoryTree.getDisplayPathsForCategoriesAcrossCatTrees(categoryIdList, verId, "\uf8ff", "\uf8ff", "\uf8ff");

			if (paths == null || paths.size() == 0) {
				// no paths found: report when the item no longer exists
				DbEntry genItem = GenCtgItmItemTable.getByIdCtgVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctg.getId(), itemId, Const.MAX_VERSION, Const.MAX_VERSION);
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
			writePaths(out, jsRef, paths, errStr);
		
		}
	}
	
	/**
	 * Writes three parallel arrays from the tuples, then a call on parent followed by the
	 * bracketed property path built from jsPar.
	 */
	private static void writePaths(Writer out, String jsPar, List paths, String errStr) throws IOException {
		writeArray(out,"displayPaths",paths,0);
		writeArray(out,"paths",paths,1);
		writeArray(out,"ids",paths,4);
		out.write("var errStr = \""+StringUtils.escapeForJS(errStr)+"\";\n");
		out.write("parent"+toPropertyAccess(jsPar)+".onGetPaths(displayPaths, paths, ids, errStr);\n");
	}

	/**
	 * Turns a dotted reference into bracket access with each part escaped, so "a.b" gives
	 * ["a"]["b"]. The -1 limit keeps empty parts, so "a." gives ["a"][""], and a null reference
	 * becomes the single part "null".
	 */
	private static String toPropertyAccess(String jsRef) {
		StringBuilder sb = new StringBuilder();
		for (String part : String.valueOf(jsRef).split("\\.", -1)) {
			sb.append("[\"").append(StringUtils.escapeForJS(part)).append("\"]");
		}
		return sb.toString();
	}

	/**
	 * Single-category form of getPathsForItem with an empty error text. AustinException wraps the
	 * IOException without a throws clause, so it is an unchecked exception and the failure
	 * propagates to genJavaScript.
	 */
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
			throw new AustinException(e);
		}

	}
	
	/**
	 * Writes var name = new Array('x','y'); from the given column of each tuple, one element per
	 * line. Because every element is a quoted string, a one-element list still gives a one-element
	 * array rather than an array of that length.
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

    /**
     * Looks up the requested selection. On failure it writes an error, asks the client to unlock
     * and refresh the module, and returns null, with the emitted return ending the rest of that
     * generated script; displayTree then carries on with the null selection.
     */
    private ISelection getValidSelection(ICatalog ctg, int selId, Writer out) throws IOException {
        ISelection selection = null;
        AustinContext currentContext = AustinContext.getCurrentContext();
        try {
            selection = Checks.isSelectionIdValid(selId) ? 
                    currentContext.getCatalogMgr().getSelectionById(ctg, selId) : null;
        } catch (AustinException e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            reportError(out, currentContext.getMessage(ResourceList.CONTENT_ERROR_ERROR_RETREIVING_SELECTION));
            out.write("ctgExplorer.unlock();ctgExplorer.refreshModule();return;\n");
            return null;
        }
        return selection;
    }

    /**
     * Renders one category's child categories and, when shown, its items into the existing client
     * tree, then repaints the node nid. A missing catalog writes the deleted-catalog script after
     * the variable lines.
     */
    protected void browseCategory(Writer out) throws AustinException, IOException {

        int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
        int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));
        int catId = Checks.checkCategoryId(request.getParameter("catId"));
        int verId = Integer.parseInt(request.getParameter("verId"));
        StringUtils.checkInt(request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
        //TODO: see if we still need the nid
        int nId = StringUtils.checkInt(request.getParameter("nid"), -1);
        
        boolean onlyDisplayCategoryIfHasItemsUnderDescendants = StringUtils.checkString(request.getParameter("fruitful"), "false").equalsIgnoreCase("true");

        // The node id is sent as a string so repaintChildren gets the same form whether or not nid
        // was supplied (-1 when absent).
        out.write("var nId = '" + nId + "';\n");
        out.write("var tree = ctgExplorer.tree;\n");
        out.write("var treeModel = ctgExplorer.treeModel;\n");

        AustinContext ctx = AustinContext.getCurrentContext();
        ICatalog ctg = getCatalog(ctgId, verId);

        if (ctg == null) {
            reportDeletedCatalog(out);
            return;
        }

        ICategoryTree tree = ctx.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, verId);
        
        ISelection selection = getSelection(ctg, ctgId, verId, getSelIdFromRequest());
        renderCatNodes(out, tree, catId, ctg, verId, onlyDisplayCategoryIfHasItemsUnderDescendants, selection);
        
        boolean showItems = StringUtils.checkBoolean(request.getParameter("showItems"), true);
        if (showItems && !CATEGORY_ITEM_COUNT_FEATURE_DISABLED){
        	renderItemsForCat(out, catId, ctg, tree, verId, selection);
        }
        out.write("tree.repaintChildren(nId);\n");
    }

    /**
     * Declares parentCat, then streams the category's items through an ItemProcessor. One row more
     * than DEFAULT_MAX_ITEM_ROW_LIMIT is requested so the processor can tell there are more: with
     * a limit of 100, 101 rows are asked for, 100 are written and the last one sets
     * parentCat.overflow.
     */
    protected void renderItemsForCat(Writer out, int catId, ICatalog ctg, ICategoryTree ctr, int verId, ISelection sel) throws AustinException, IOException {
        int ctrId = null == ctr ? Checks.CATEGORY_TREE_ID_DEFAULT_VALUE : ctr.getId();
        out.write("var parentCat = treeModel.getCategory(" + catId + ");\n");
        IItemProcessor processor = new ItemProcessor(out);
        int startIdx = 0;
        int count = EntryDataGatherer.DEFAULT_MAX_ITEM_ROW_LIMIT+1;
        boolean getCount = true;
        TrigoTreeView.queryAndProcessItemData(ctg,
                                  sel,
                                  ctrId,
                                  catId,
                                  verId,
                                  processor,
                                  startIdx,
                                  count,
                                  getCount);

    }

    /** 
     * Reports that the catalog was deleted or does not exist.
     * @param out the output
     * @throws IOException if io exception
     */
    protected void reportDeletedCatalog(Writer out) throws IOException {
        reportDeletedCatalog(out, null);
    }
    
    /**
     * Callers pass either null, for the default localized text, or a message already prepared for
     * a double-quoted script literal; the emitted return ends the generated script after the
     * explorer is destroyed.
     */
    private void reportDeletedCatalog(Writer out, String msg) throws IOException {
        String message = msg != null ? msg : 
            AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_CATALOG_DELETED_OR_DOES_NOT_EXIST);
        reportError(out, message);
        out.write("ctgExplorer.destroy();\n" + "return;\n");
    }

    /**
     * The message goes into a double-quoted literal unchanged, so it must already be escaped for
     * JavaScript.
     */
    protected void reportError(Writer out, String message) throws IOException {
        out.write("ctgExplorer.showError(\"" + message + "\");\n");
    }
    
    /**
     * -1 short-circuits to null and a lookup failure is turned into null too, so callers only
     * check for null and report the catalog as deleted.
     */
    protected ICatalog getCatalog(int ctgId, int verId) {
        if (ctgId == -1)
            return null;

        try {
            return AustinContext.getCurrentContext().getCatalogMgr().getCatalogByIdVersion(ctgId, verId);
        } catch (AustinException e) {
            return null;
        }
    }    
    

    /**
     * Writes one treeModel item per row into the current parentCat and counts the rows written.
     * Once the count reaches DEFAULT_MAX_ITEM_ROW_LIMIT, further rows only set parentCat.overflow,
     * and because the count stops growing each such extra row writes that line again.
     */
    private static class ItemProcessor implements IItemProcessor {
        private final Writer m_out;
        private int          m_processed     = 0;

        //Need to get the domain entity info for Catalog and Catetory tree type to determine whether they have any overrides
        // for their items
        private DomainEntityInfo m_ctgDomainEntity=null;
        private DomainEntityInfo m_ctrDomainEntity=null;

        public ItemProcessor(Writer out) {
            m_out = out;
        }

        @Override
        public void preProcess(int count) throws IOException {
        }

        @Override
        public void postProcess() throws IOException { 
        }

        @Override
        public void processItem(ICatalog catalog,
        							int id, 
        							String pk, 
        							String displayValue, 
        							String domainEntityAttributeValue, 
                                    ItemSecurity itmSec, 
                                    boolean isCheckedOut) throws IOException {
            try {
                if (m_processed == EntryDataGatherer.DEFAULT_MAX_ITEM_ROW_LIMIT) {
                    m_out.write("parentCat.overflow = true;\n");
                } else {
                    // Values are escaped for display and then for script tags; a null domain value
                    // stays null and is written as the literal null.
                    pk = EntryDataGatherer.escapeForDisplay(pk);
                    displayValue = EntryDataGatherer.escapeForDisplay(displayValue);
                    pk = StringUtils.escapeForScriptTag(pk);
                    displayValue = StringUtils.escapeForScriptTag(displayValue);
                    String tmpDomainEntityAttrValue = domainEntityAttributeValue;
                    if (null != tmpDomainEntityAttrValue) {
                    	tmpDomainEntityAttrValue = EntryDataGatherer.escapeForDisplay(tmpDomainEntityAttrValue);
                    	tmpDomainEntityAttrValue = StringUtils.escapeForScriptTag(tmpDomainEntityAttrValue);
                    }
                    m_out.write("var newItem = treeModel.newItem(" + id + ", " + displayValue + ", " + pk
                                + ",\"\", null, " + tmpDomainEntityAttrValue + ");\n");
                    m_out.write("newItem.security.modifyItems = " + itmSec.edit + ";\n");
                    m_out.write("newItem.security.deleteItems = " + itmSec.delete + ";\n");
                    m_out.write("newItem.security.recategorizeItems = " + itmSec.recategorize + ";\n");
                    m_out.write("newItem.isCheckedOut = " + isCheckedOut + ";\n");
                    
                    //determine whether this item belongs to a domain entity which has icons for its active nodeof CTR or roots
                    m_out.write("newItem.domainEntity = {};\n");
                    m_out.write("newItem.domainEntity.exists = false;\n");
                    m_out.write("newItem.domainEntity.hasIcon = false;\n");
                    m_out.write("newItem.domainEntity.hasEmptyDisplayValueIcon = false;\n");
                    // The effective domain entity is resolved from the raw, unescaped attribute
                    // value.
                    DomainEntityInfo ctgDomainEntity = 
                    	MultiDomainEntityUtils.getInstance().getEffectiveDomainInfoForEntry(domainEntityAttributeValue, catalog);
                    m_ctgDomainEntity = ctgDomainEntity;
                    if(null != ctgDomainEntity) {
                    	m_out.write("\n newItem.domainEntity.exists = true; \n" +
                    				" var deTypes = parent.ibm.ccd.util.DomainEntityUtils.entityAttrTypes; \n " +
                    				" var itemDomainEntity = newItem.domainEntity; \n ");
                    	
                    	//Process icon info
                    	String iconPath = ctgDomainEntity.getIconPath();
                    	if(null != iconPath) { 
                    		m_out.write("\n itemDomainEntity.hasIcon = true; \n ");
                    		m_out.write("\n itemDomainEntity[deTypes.iconPath] = '"+iconPath+"';\n ");
                    	}
                    	
                    	String emptyDisplayValueIconPath = ctgDomainEntity.getEmptyDisplayValueIconPath();
                    	if(null != emptyDisplayValueIconPath) {
                    		m_out.write("\n itemDomainEntity.hasEmptyDisplayValueIcon = true; \n ");
                    		m_out.write("\n itemDomainEntity[deTypes.emptyDisplayValueIconPath] = '"+emptyDisplayValueIconPath+"';\n ");
                    	}
                    	
                    	for(DomainEntityInfo.LabelType nameType:DomainEntityInfo.LabelType.values()) {
                    		String labelValue = ctgDomainEntity.getName(nameType);
                    		if(null != labelValue) {
                    			String labelName = "";
                    			switch(nameType) {
                        			case SINGULAR_ALL_LOWER : labelName="singularNameAllLower"; break;
                        			case SINGULAR_ALL_UPPER : labelName="singularNameAllUpper"; break;
                        			case SINGULAR_UPPER_FIRST_LETTER : labelName="singularNameWithUpperFirstLetter"; break;
                        			case PLURAL_ALL_LOWER : labelName="pluralNameAllLower"; break;
                        			case PLURAL_ALL_UPPER : labelName="pluralNameAllUpper"; break;
                        			case PLURAL_UPPER_FIRST_LETTER : labelName="pluralNameWithUpperFirstLetter" ; break;
                        			default : break;
                    			}
                    			m_out.write("\n itemDomainEntity[deTypes."+labelName+"] = '"+labelValue+"';\n ");
                    		}
                    	}
                    }
                    
                    // end domain entity stuff

                    m_out.write("parentCat.addItem(newItem);\n");
                    m_processed++;
                }
            } catch (IOException e) {
                throw new AustinException(e);
            }
        }

    }
    /**
     * Writes one client category per row under m_parentCatId, with escaped pk, path, display and
     * domain values, eleven privilege flags, domain entity icons and labels, counts and
     * checked-out state. Subclasses can override isOrg to mark the categories they write.
     */
    public static class CategoryProcessor implements TrigoTreeView.ICategoryProcessor
    {
      protected final Writer m_out; 
      protected final int m_parentCatId;
      //domain entity stuff for ctr to determine tb icons and active root icons
      protected DomainEntityInfo m_ctrDomainEntity = null;

      public CategoryProcessor(Writer out, int parentCatId)
      {
        m_out = out;
        m_parentCatId=parentCatId;
      }

      public boolean isOrg()
      {
        return false;
      }

      @Override
	public void preProcess(int resCnt) throws IOException
      {
      }


      @Override
	public void postProcess()throws IOException
      {
      }

      @Override
	public void process(ICategoryTree categoryTree, int catId, String catPkValue, String catPathValue, String catDisplayValue, String catDomainEntityAttributeValue, boolean hasChildren, int itmCnt, String countCats, Map privs, boolean isCheckedOut) throws IOException {
        Writer out = m_out;
          
          // ab is the parent category, used at the end to flag overflow of its child list.
          out.write("var ab = treeModel.getCategory(" + m_parentCatId + ");\n");
          // Each value is escaped for a JavaScript literal, keeping line feeds, and then for
          // script tags, before going into single quotes.
          catDisplayValue = StringUtils.escapeForJSKeepLineFeedsAsIs(catDisplayValue);
          catDomainEntityAttributeValue = StringUtils.escapeForJSKeepLineFeedsAsIs(catDomainEntityAttributeValue);
          catPkValue = StringUtils.escapeForJSKeepLineFeedsAsIs(catPkValue);
          catPathValue = StringUtils.escapeForJSKeepLineFeedsAsIs(catPathValue);
          catDisplayValue = StringUtils.escapeForScriptTag(catDisplayValue);
          catDomainEntityAttributeValue = StringUtils.escapeForScriptTag(catDomainEntityAttributeValue);
          catPkValue = StringUtils.escapeForScriptTag(catPkValue);
          catPathValue = StringUtils.escapeForScriptTag(catPathValue);
          // The expandable flag passed to newCategory is countCats above 0, the child category
          // count, rather than the hasChildren argument; countCats must therefore be a numeric
          // string.
          out.write("var category = treeModel.newCategory(" + catId + ", '" + catDisplayValue + "', '"
                    + catPkValue + "', '" + catPathValue + "', " + (Integer.parseInt(countCats) > 0)+", '"+catDomainEntityAttributeValue+"');\n");
          
          out.write("category.isOrg = " + isOrg() + ";\n");
          out.write("category.security.modifyItems            = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_items)) + ";\n");
          out.write("category.security.deleteItems            = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_items)) + ";\n");
          out.write("category.security.recategorizeItems      = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_items)) + ";\n");
          out.write("category.security.addItems               = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_items)) + ";\n");
          out.write("category.security.copyItems              = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_items)) + ";\n");
          out.write("category.security.addCategories          = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_hierarchy_nodes)) + ";\n");
          out.write("category.security.copyCategories         = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes)) + ";\n");
          out.write("category.security.modifyCategoryAttributes       = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes)) + ";\n");
          out.write("category.security.deleteCategories       = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_hierarchy_nodes)) + ";\n");
          out.write("category.security.recategorizeCategories = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_hierarchy_nodes)) + ";\n");
          out.write("category.security.specmapCategories      = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__specmap_hierarchy_nodes)) + ";\n");
          
          //determine whether this category belongs to a domain entity which has icons for its active nodeof CTR
          DomainEntityInfo ctrDomainEntity = 
            MultiDomainEntityUtils.getInstance().getEffectiveDomainInfoForEntry(catDomainEntityAttributeValue, categoryTree);
          out.write("category.domainEntity                            = {};\n");
          out.write("category.domainEntity.exists                     = false;\n");
          out.write("category.domainEntity.hasIcon                    = false;\n");
          out.write("category.domainEntity.hasEmptyDisplayValieIcon   = false;\n");
          if(null != ctrDomainEntity) {
            out.write("\n var deTypes = parent.ibm.ccd.util.DomainEntityUtils.entityAttrTypes; \n " +
            		  "var catDomainEntity = category.domainEntity; \n " +
            		  "catDomainEntity.exists = true; \n ");
            
            //Process icon info
            String iconPath = ctrDomainEntity.getIconPath();
            if(null != iconPath) { 
              out.write("\n catDomainEntity.hasIcon = true; \n ");
              out.write("\n catDomainEntity[deTypes.iconPath] = '"+iconPath+"';\n ");
            }
            
            String emptyDisplayValueIconPath = ctrDomainEntity.getEmptyDisplayValueIconPath();
            if(null != emptyDisplayValueIconPath) {
              out.write("\n catDomainEntity.hasEmptyDisplayValueIcon = true; \n ");
              out.write("\n catDomainEntity[deTypes.emptyDisplayValueIconPath] = '"+emptyDisplayValueIconPath+"';\n ");
            }
            
            for(DomainEntityInfo.LabelType nameType:DomainEntityInfo.LabelType.values()) {
              String labelValue = ctrDomainEntity.getName(nameType);
              if(null != labelValue) {
                String labelName = "";
                switch(nameType) {
                  case SINGULAR_ALL_LOWER : labelName="singularNameAllLower"; break;
                  case SINGULAR_ALL_UPPER : labelName="singularNameAllUpper"; break;
                  case SINGULAR_UPPER_FIRST_LETTER : labelName="singularNameWithUpperFirstLetter"; break;
                  case PLURAL_ALL_LOWER : labelName="pluralNameAllLower"; break;
                  case PLURAL_ALL_UPPER : labelName="pluralNameAllUpper"; break;
                  case PLURAL_UPPER_FIRST_LETTER : labelName="pluralNameWithUpperFirstLetter" ; break;
                  default : break;
                }
                out.write("\n catDomainEntity[deTypes."+labelName+"] = '"+labelValue+"';\n ");
              }
            }
          }
          //an item count of -1 means the count is not available, so nbItems is only written when known
          if (itmCnt != -1)
          {
            out.write("category.nbItems = " + itmCnt + ";\n");
          }
          // countCats is written unquoted, which the parseInt above already requires to be a
          // number.
          out.write("category.nbCats = " + countCats + ";\n");
          // One more than the category row limit, or 0 when the limit is not positive. When the
          // parent returned exactly that many rows, for example 51 for a limit of 50, the parent
          // is flagged as having more children than shown.
          int rowLimit = EntryDataGatherer.DEFAULT_MAX_CATEGORY_ROW_LIMIT>0?(EntryDataGatherer.DEFAULT_MAX_CATEGORY_ROW_LIMIT+1):0;
          // The number of matched rows travels in privs under the key "entryMatches.length" and is
          // unboxed directly, so that entry must be present.
          int mc =((Integer)privs.get("entryMatches.length")).intValue();
          if(mc==rowLimit && rowLimit!=0){
           out.write("ab.overflowcat = true;\n");
          } 
          out.write("category.isCheckedOut = " + isCheckedOut + ";\n");
          out.write("treeModel.getCategory(" + m_parentCatId + ").addCategory(category);\n");
      }
    }


    /**
     * Returns XML that describes a category tree. For use by the tree explorer viewing pane.
     * 
     * @param buf the buffer to render the XML into
     * @param count the number of categories to return in the list
     * @param startIdx the start index of the logical cursor over the result set
     * @param ctgId the catalog id
     * @param ctrId the tree id
     * @param catId the category id
     * @param selId the selection id
     * @param verId the catalog version
     * @param getItmCount false if the item counts does not need to be obtained
     * @param onlyDisplayCategoryIfHasItemsUnderDescendants whether categories are only rendered if there are items under
     *        their descendants
     * @throws IOException if there's a problem communicating with the client
     */
    public static void getCategories(final StringBuffer buf, final int count, final int startIdx, final int ctgId, final int ctrId, final int catId, final int selId, final int verId, final boolean getItmCount, final boolean onlyDisplayCategoryIfHasItemsUnderDescendants) throws IOException {
        // Builds XML for one page of child categories of catId. The nested processor writes a
        // categories element with start and result count, then one category element per row
        // holding escaped pk, path, display and domain, the item count, and an s element whose
        // short attributes are set to t only for granted privileges and for checked-out state;
        // modify and delete items, for example, give attributes im and id. A row without any true
        // flag gets no s element.
        ICatalogMgr mgr = AustinContext.getCurrentContext().getCatalogMgr();
        ICategoryTree ctr = mgr.getCategoryTreeByIdVersion(ctrId, verId);
        ICatalog ctg = null;
        if (Checks.isCatalogIdValid(ctgId))
            ctg = mgr.getCatalogByIdVersion(ctgId, verId);

        // The selection is looked up only for a valid id; ctg may still be null here when ctgId
        // was not valid.
        ISelection selection = null;
        if (Checks.isSelectionIdValid(selId))
            selection = AustinContext.getCurrentContext().getCatalogMgr().getSelectionById(ctg, selId);

        final boolean getCount = true;

        TrigoTreeView.ICategoryProcessor processor = new TrigoTreeView.ICategoryProcessor() {
            public void preProcess(int resultCnt) {
                buf.append("<categories start=\"" + startIdx + "\" count=\"" + resultCnt + "\">");
            }

            public void process(ICategoryTree categoryTree, int catId, String catPkValue, String catPathValue, String catDisplayValue, String catDomainEntityAttributeValueString, boolean hasChildren, int itmCnt, String countCats, Map privs, boolean isCheckedOut) {
                StringBuffer secBuf = new StringBuffer();

                // Collect user permissions on objects
                boolean secModifyItems = ((Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_items))).booleanValue();
                boolean secDeleteItems = ((Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_items))).booleanValue();
                boolean secRecategorizeItems = ((Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_items))).booleanValue();
                boolean secAddItems = ((Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_items))).booleanValue();
                boolean secCopyItems = ((Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_items))).booleanValue();
                boolean secAddCategories = ((Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_hierarchy_nodes))).booleanValue();
                boolean secCopyCategories = ((Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes))).booleanValue();
                boolean secModifyCategoryAttributes = ((Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes))).booleanValue();
                boolean secDeleteCategories = ((Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_hierarchy_nodes))).booleanValue();
                boolean secRecategorizeCategories = ((Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_hierarchy_nodes))).booleanValue();
                boolean secSpecmapCategories = ((Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__specmap_hierarchy_nodes))).booleanValue();

                // Write category XML
                buf.append("<category id=\"" + catId + "\" hasChildren=\"" + hasChildren + "\">");
                buf.append("<pk>" + StringUtils.escapeForHTMLNoPreserve(catPkValue) + "</pk>");
                buf.append("<path>" + StringUtils.escapeForHTMLNoPreserve(catPathValue) + "</path>");
                buf.append("<display>" + StringUtils.escapeForHTMLNoPreserve(catDisplayValue) + "</display>");
                buf.append("<domain>" + StringUtils.escapeForHTMLNoPreserve(catDomainEntityAttributeValueString) + "</domain>");
                buf.append("<items count=\"" + itmCnt + "\"></items>");

                if (secModifyItems)
                    secBuf.append(" im=\"t\"");
                if (secDeleteItems)
                    secBuf.append(" id=\"t\"");
                if (secRecategorizeItems)
                    secBuf.append(" ir=\"t\"");
                if (secAddItems)
                    secBuf.append(" ia=\"t\"");
                if (secCopyItems)
                    secBuf.append(" ic=\"t\"");

                if (secAddCategories)
                    secBuf.append(" ca=\"t\"");
                if (secCopyCategories)
                    secBuf.append(" cc=\"t\"");
                if (secModifyCategoryAttributes)
                    secBuf.append(" cm=\"t\"");
                if (secDeleteCategories)
                    secBuf.append(" cd=\"t\"");
                if (secRecategorizeCategories)
                    secBuf.append(" cr=\"t\"");
                if (secSpecmapCategories)
                    secBuf.append(" cs=\"t\"");

                if (isCheckedOut)
                    secBuf.append(" ch=\"t\"");

                String secStr = secBuf.toString();
                if (secStr.length() > 0) {
                    buf.append("<s");
                    buf.append(secStr);
                    buf.append("/>");
                }

                buf.append("</category>");
            }

            public void postProcess() {
                buf.append("</categories>");
            }
        };

        // -1 marks an item count that was not requested.
        int itemCnt = -1;

        if (getItmCount) {
            // Get the item count under the category
            int ctns[] = (int[]) QueryExec.getItemCountInCategoryQ(ThreadResource.getResourceForCurrentThread().getDBContext(), catId, verId, verId, ctrId, ctgId).execute(Int1DProcessor.inst());
            // The count query yields an array whose first value is the item count of catId.
            itemCnt = ctns[0];
        }

        // The surrounding category element carries itemCnt only when it was requested; the
        // processor's output nests inside it.
        buf.append("<results>");
        buf.append("<category id=\"" + catId + "\"" + (getItmCount ? " itemCnt=\"" + itemCnt + "\"" : "") + ">");

        // Item counting for each child follows the global feature flag, independently of
        // getItmCount.
        TrigoTreeView.renderNodesForCategoryTree(ctr, catId, ctg, verId, onlyDisplayCategoryIfHasItemsUnderDescendants, selection, (!CATEGORY_ITEM_COUNT_FEATURE_DISABLED), processor, startIdx, count, getCount);
        buf.append("</category>");
        buf.append("</results>");
    }

    /**
     * Writes item rows as XML with each text value inside a CDATA section; the c attribute carries
     * the checked-out state as a single character.
     */
    private static class XmlItemProcessor implements IItemProcessor {

        StringBuffer m_buf;
        int m_startIdx;

        public XmlItemProcessor(StringBuffer buf, int startIdx) {
            m_buf = buf;
            m_startIdx = startIdx;
        }

        public void preProcess(int count) throws IOException {
            m_buf.append("<items start=\"" + m_startIdx + "\" count=\"" + count + "\">");
        }

        public void processItem(ICatalog catalog, int id, String pk, String displayValue, String domainEntityAttributeValue, ItemSecurity itmSec, boolean isCheckedOut) throws IOException {
            m_buf.append("<item c=\"" + StringUtils.getCharForBoolean(isCheckedOut) + "\" id=\"" + id + "\"><pk><![CDATA[" + cdata(pk) + "]]></pk><display><![CDATA[" + cdata(displayValue) + "]]></display><domain><![CDATA[" + cdata(domainEntityAttributeValue) + "]]></domain></item>");
        }

        /**
         * A value containing the CDATA terminator is split: its closing bracket pair ends the
         * current section and a new section opens before the greater-than sign, so a reader joins
         * the pieces back into the original text. A null value stays null and is appended as the
         * text null.
         */
        private static String cdata(String value) {
            if (value == null)
                return null;
            return value.replace("]]>", "]]]]><![CDATA[>");
        }

        public void postProcess() throws IOException {
            m_buf.append("</items>");
        }
    }

    /**
     * Returns XML that describes items for a given selection.
     * 
     * @param buf the buffer to put the processed XML into
     * @param count the maximum number of items to return
     * @param startIdx the start index of the logical cursor over the result set
     * @param ctgId the catalog's id
     * @param ctrId the tree's id
     * @param catId the category's id
     * @param selId the selection's id
     * @param verId the catalog obect version
     * @param getCatCount false if the category count does not need to be obtained
     * @throws IOException if there's a problem communicating with the client
     */
    public static void getItems(final StringBuffer buf, final int count, final int startIdx, final int ctgId, final int ctrId, final int catId, final int selId, final int verId, final boolean getCatCount) throws AustinException, IOException {
        // Builds XML for one page of items in catId: the wrapping category element carries the
        // child category count only when getCatCount is set, and XmlItemProcessor adds the items
        // element with its start index and result count. Catalog and selection are loaded only for
        // valid ids.
        final boolean getCount = true;

        ICatalogMgr mgr = AustinContext.getCurrentContext().getCatalogMgr();

        ICatalog ctg = null;
        if (Checks.isCatalogIdValid(ctgId))
            ctg = mgr.getCatalogByIdVersion(ctgId, verId);

        ISelection sel = null;
        if (Checks.isSelectionIdValid(selId))
            sel = mgr.getSelectionById(ctg, selId);

        int catCount = -1;
        if (getCatCount) {
            catCount = QueryExec.getChildCatCount(ThreadResource.getResourceForCurrentThread().getDBContext(), ctrId, catId, verId, verId);
        }

        buf.append("<results><category" + (getCatCount ? " count=\"" + catCount + "\"" : "") + ">");
        IItemProcessor processor = new XmlItemProcessor(buf, startIdx);

        TrigoTreeView.queryAndProcessItemData(ctg, sel, ctrId, catId, verId, processor, startIdx, count, getCount);

        buf.append("</category></results>");
    }

    /**
     * Returns the requested hierarchy. If it is not a part of the tree list for the current catalog, then uses the primary
     * hierarchy.
     * 
     * @return the category tree to show the categories and items for
     * @throws IOException if there's a problem communicating with the client
     * @throws AustinException if there's a problem
     */
    public ICategoryTree getPrimaryHierarchy() throws IOException, AustinException {
        // Returns the hierarchy named by ctrId when it belongs to the catalog, otherwise the
        // primary one, always at the latest version; null when the catalog is missing or the
        // primary id is the default.
        AustinContext currentContext = AustinContext.getCurrentContext();
        // This variant returns 0 for an unknown catalog name instead of writing a script.
        int ctgId = getCtgId();
        int verId = Const.MAX_VERSION;
        ICatalog ctg = getCatalog(ctgId, verId);
        if (ctg == null)
            return null;

        ICategoryTree ctr;
        int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
        ICategoryTree primaryCtr = ctg.getPrimaryCategoryTree();
        int primaryCtrId = primaryCtr.getId();
        List trees = ctg.getCategoryTreeListIds();

        // The catalog holds hierarchy ids as strings, hence the string form of ctrId.
        if (trees.contains(ctrId + "")) {
            ctr = currentContext.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, verId);
        } else {
            // Directly use the primary hierarchy
            if (Checks.CATEGORY_TREE_ID_DEFAULT_VALUE != primaryCtrId) {
                ctr = currentContext.getCatalogMgr().getCategoryTreeByIdVersion(primaryCtrId, verId);
            } else
                return null;
        }
        return ctr;
    }

    /**
     * Returns the categories under the requested catalog, tree and parent category, or the virtual unassigned category if
     * the unassigned option is selected and the catalog has one.
     * 
     * @param unassigned whether the showUnassigned option is selected
     * @return categories queried under the given catalog, tree and matching a given parent, if any
     * @throws IOException if there's a problem communicating with the client
     * @throws AustinException if there's a problem
     */
    public String[][] getCategories(final boolean unassigned) throws AustinException, IOException {
        // Without unassigned, returns the first page of children of catId, one row over the
        // category limit so overflow can be seen, without a total count. With unassigned, returns
        // a single six-column row for the -3 pseudo-category with its localized name and empty
        // other columns, or null when showUnassigned is off. A missing catalog gives null in both
        // cases.
        AustinContext ctx = AustinContext.getCurrentContext();
        String[][] entryMatches = null;

        // Collect input data
        int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
        int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));
        int catId = Checks.checkCategoryId(request.getParameter("catId"));

        int verId = Const.MAX_VERSION;
        boolean onlyDisplayCategoryIfHasItemsUnderDescendants = false;

        ICatalog ctg = getCatalog(ctgId, verId);
        if (ctg == null)
            return null;

        ICategoryTree tree = ctx.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, verId);
        ISelection selection = getSelection(ctg, ctgId, verId, getSelIdFromRequest());

        if (!unassigned) {
            int startIdx = 0;
            // One more than the limit, or 0 when the limit is not positive, matching the overflow
            // test in CategoryProcessor.
            int rowLimit = EntryDataGatherer.DEFAULT_MAX_CATEGORY_ROW_LIMIT > 0 ? EntryDataGatherer.DEFAULT_MAX_CATEGORY_ROW_LIMIT + 1 : 0;
            boolean getCount = false;
            EntryDataGatherer.OutputData outputData = TrigoTreeView.browseCategory(tree, catId, ctg, verId, onlyDisplayCategoryIfHasItemsUnderDescendants, selection, CATEGORY_ITEM_COUNT_FEATURE_DISABLED, startIdx, rowLimit, getCount, false);
            entryMatches = outputData.queryResults;
        } else {
            if (hasUnassignedCategory()) {
                // Single row for the virtual unassigned category
                entryMatches = new String[1][6];
                entryMatches[0][0] = Integer.toString(-3);
                entryMatches[0][1] = ctx.getMessage(ResourceList.COMMON_INFO_UNASSIGNED).toString();
                entryMatches[0][2] = "";
                entryMatches[0][3] = "";
                entryMatches[0][4] = "";
                entryMatches[0][5] = "";

            }
        }

        return entryMatches;
    }

    /**
     * @param catId the category under which the subcategories count is to be queried
     * @return the number of subcategories under a category
     * @throws AustinException if there's a problem
     */
    public int getCategoryCountUnderCategory(int catId) throws AustinException {
        // Counts child categories of catId in the request's hierarchy at the latest version, with
        // no selection or privilege filtering.
        int hierarchyId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
        int categoryId = catId;
        int verId = Const.MAX_VERSION;
        return QueryExec.getCatCountInCategory(ThreadResource.getResourceForCurrentThread().getDBContext(), categoryId, verId, verId, hierarchyId);
    }

    /**
     * @param catId the category to get item count for
     * @return the number of items beneath the specified category
     * @throws AustinException if there's a problem
     * @throws IOException if an IO exception occurs
     */
    public int getItemCountUnderCategory(int catId) throws AustinException, IOException {
        AustinContext ctx = AustinContext.getCurrentContext();
        int itemCount = 0;

        // Returns 0 without querying when counting is disabled or the catalog is missing.
        if (!CATEGORY_ITEM_COUNT_FEATURE_DISABLED) {
            int hierarchyId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
            int catalogId = Checks.checkCatalogId(request.getParameter("ctgId"));
            int categoryId = catId;
            int verId = Const.MAX_VERSION;

            ICatalog ctg = getCatalog(catalogId, verId);
            if (ctg == null)
                return 0;

            ISelection selection = getSelection(ctg, catalogId, verId, getSelIdFromRequest());
            ICategoryTree hieracrhy = ctx.getCatalogMgr().getCategoryTreeByIdVersion(hierarchyId, verId);
            itemCount = TrigoTreeView.getItemsCountForCategory(hieracrhy, ctg, categoryId, verId, selection);
        }
        return itemCount;
    }

    /**
     * @return the items beneath the specified category, up to the configured item row limit
     * @throws AustinException if there's an error
     * @throws IOException if an IO exception occurs
     */
    public String[][] getItemsUnderCategory() throws AustinException, IOException {
        // Returns the first page of items under catId, one row over the item limit, or null when
        // items are hidden, counting is disabled or the catalog is missing.
        AustinContext ctx = AustinContext.getCurrentContext();
        // Collect input data
        int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
        int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));
        int catId = Checks.checkCategoryId(request.getParameter("catId"));

        int verId = Const.MAX_VERSION;

        ICatalog ctg = getCatalog(ctgId, verId);
        if (ctg == null)
            return null;

        ISelection selection = getSelection(ctg, ctgId, verId, getSelIdFromRequest());

        int startIdx = 0;
        int count = EntryDataGatherer.DEFAULT_MAX_ITEM_ROW_LIMIT + 1;
        boolean getCount = true;
        boolean showItems = StringUtils.checkBoolean(request.getParameter("showItems"), true);

        String[][] entryMatches = null;
        if (showItems && (!CATEGORY_ITEM_COUNT_FEATURE_DISABLED)) {
            boolean restrictWithSelectionACGs = false;

            if (!ctx.getSecurityContext().hasAccessToObjectActionForUser(ctx.getSecurityContext().getUserId(), ctx.getCompanyId(), ObjectActionInfo.Catalog__view_items, ctg.getObjectGroupId())) {
                // Without "view items" permission on the catalog, restrict the query
                // to the selection's access control groups.
                restrictWithSelectionACGs = true;
            }

            // Unlike the search input, this query names both the parent category and the hierarchy
            // that holds it, so only items under catId are returned.
            EntryDataGatherer.InputData searchData = new EntryDataGatherer.InputData();

            searchData.startIdx = startIdx;
            searchData.rowLimit = count;
            searchData.getCount = getCount;
            searchData.isItemQuery = true;
            searchData.entryParentContainer = ctg;
            searchData.selection = selection;
            searchData.verId = verId;
            searchData.parentCategoryId = catId;
            searchData.restrictWithSelectionACGs = restrictWithSelectionACGs;
            searchData.categoryTreeIdForChildrenUnderParentCategory = ctrId;
            searchData.catalogIdForItemsUnderParentCategory = (null != ctg ? ctg.getId() : Checks.CATALOG_ID_DEFAULT_VALUE);
            // Organization catalogs skip fetching domain attribute values; all other catalogs
            // request them.
            searchData.forOrganizationExplorer = (ctg.getCatalogTypeEnum() == CatalogTypeEnum.ORGANIZATION_ENUM);
            // For catalogs fetch domain attribute values.
            if (!searchData.forOrganizationExplorer)
                searchData.fetchDomainAttributeValues = true;
            searchData.parentCatalog = ctg;

            EntryDataGatherer.OutputData outputData = EntryDataGatherer.gatherData(searchData);
            entryMatches = outputData.queryResults;
        }

        return entryMatches;
    }

    /**
     * @return the catalog id from the request, or the id of the catalog named by the ctgName parameter if the id is -1
     * @throws AustinException if there's an issue getting the catalog id
     */
    private int getCtgId() throws AustinException {
        // Same name lookup as getCtgId(Writer) but silent: a failed or empty lookup yields 0.
        AustinContext ctx = AustinContext.getCurrentContext();
        int ctgId = Integer.parseInt(request.getParameter("ctgId"));
        // A catalog id of -1 means the catalog is passed by name.
        if (ctgId == -1) {
            String ctgName = request.getParameter("ctgName");
            ICatalog ctg;
            try {
                ctg = ctx.getCatalogMgr().getCatalogByName(ctgName);
            } catch (AustinException e) {
                ctg = null;
                // Return 0 as the catalog id.
                return 0;
            }
            if (ctg == null)
                return 0;
            ctgId = ctg.getId();
        }
        return ctgId;
    }
}
