package com.ibm.ccd.content.view;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryOrdering;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.util.SearchUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public class CatalogExplorerServer {

	protected static Logger logger = Logger.getLogger(CatalogExplorerServer.class.getName());
	protected HttpServletRequest request;

	protected static class RequiredObjects {

		/**
		 * Integer.MIN_VALUE marks an id argument the caller does not supply.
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

	protected String deleteCategory() {
		String ctgExplorerId = request.getParameter("ctgExplorerId");
		int catId = Checks.checkCategoryId(request.getParameter("catId"));
		int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
		AustinContext currentContext = AustinContext.getCurrentContext();
		String errStr;

		try {
			StringBuffer requiredErrBuf = new StringBuffer();
			RequiredObjects objs = new RequiredObjects();
			// Delete has no source or destination category, so those ids are passed as
			// IGNORE_FIELD. When the check fails, the else branch returns whatever it wrote into
			// requiredErrBuf.
			if (getRequiredObjectsForCatSave(requiredErrBuf, ctrId, catId, RequiredObjects.IGNORE_FIELD, RequiredObjects.IGNORE_FIELD, objs)) {
				ICategoryTree ctr = objs.ctr;
				ICategory cat = objs.cat;

				// The delete and the tree save share one transaction. Any AustinException before
				// the commit is rolled back in the catch below.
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

		// Answers with a script calling back into the parent window's explorer. The id is
		// HTML-escaped and errStr is JS-escaped because both are inlined into the script text.
		return "window.parent.CatalogExplorer['" + StringUtils.escapeHtmlToPreventXSS(ctgExplorerId)
				+ "'].onCategoryDelete(" + catId + ", \"" + StringUtils.escapeForJS(errStr) + "\");";
	}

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
	 * Uses the same fallback as getSearchInputData when selId is absent or unparsable.
	 */
	private int getSelIdFromRequest() {
		return StringUtils.checkInt(request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
	}

	private ISelection getSelection(ICatalog ctg, int ctgId, int verId, int selId) throws IOException {
		ISelection selection = null;
		AustinContext ctx = AustinContext.getCurrentContext();

		if (Checks.isSelectionIdValid(selId)) {
			// The catalog is loaded only when a selection actually needs it.
			if (ctg == null) {
				ctg = getCatalog(ctgId, verId);
			}
			selection = ctx.getCatalogMgr().getSelectionById(ctg, selId);
		}

		String restrictToItemIds = request.getParameter("restrict_to_item_ids");
		// When restrict_to_item_ids is present, it replaces any selection found by id. For
		// example, "12,40" yields a static selection of just those two items.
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

	protected EntryDataGatherer.InputData getSearchInputData(Writer out, final ContainerTypeEnum containerType) throws IOException {
		int selId = StringUtils.checkInt(request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
		String searchStr = request.getParameter("searchStr");
		// parseInt throws NumberFormatException if verId or ctgId is missing or not numeric;
		// nothing in this method catches it.
		int verId = Integer.parseInt(request.getParameter("verId"));
		boolean isCatalog = containerType == ContainerTypeEnum.CATALOG_ENUM;
		int ctgId = Integer.parseInt(request.getParameter("ctgId"));
		int containerId = isCatalog ? ctgId : Integer.parseInt(request.getParameter("ctrId"));
		Integer.parseInt(request.getParameter(isCatalog ? "ctgId" : "ctrId"));
		String searchColumns = request.getParameter("searchColumns");
		String searchAtributeType = request.getParameter("searchAtributeType");

		boolean doesSearchIgoreCase = SearchUtils.doesSearchIgnoreCase();
		// The search string is escaped for SQL matching according to the configured case
		// sensitivity.
		searchStr = StringUtils.escapeSqlSearch(searchStr, doesSearchIgoreCase);

		boolean forOrganizationExplorer = false;

		IContainer container = null;
		ISelection selection = null;
		boolean deletedCatalog = false;
		// The page offset defaults to 0 and the page size to 10 when these parameters are absent
		// or unparsable.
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
			// A default tree id means the catalog's primary tree is used. containerId is replaced
			// with that tree's real id.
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
		selection = getSelection(ctg, ctgId, verId, getSelIdFromRequest());

		// This also covers the hierarchy case where the catalog behind a default tree id is
		// missing, so the deleted-catalog report is written once, here.
		if (container == null) {
			reportDeletedCatalog(out);
			deletedCatalog = true;
		}

		if (deletedCatalog) {
			return null;
		}

		// Without view rights on the container, the search is not refused; its results are
		// restricted by selection ACGs instead.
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
		// Only the hierarchy path loads ctg, so item searches always pass the default catalog id.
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
		searchData.rowLimit = resSize;
		searchData.startIdx = start;
		return searchData;
	}

	/**
	 * privs is keyed by Integer action ids. A missing key puts null into the map, which is later
	 * rendered as a JS null.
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
		int maxSearchResults = Const.MAX_NUMBER_ENTRIES_FOR_LEFT_NAV_SEARCH;

		// Match ids are collected once so the checked-out and leaf lookups run as one batch rather
		// than once per row.
		int[] entryMatchesIds = StringUtils.toIntArray(entryMatches);

		AustinContext ctx = AustinContext.getCurrentContext();
		// Only categories have leaf status; items get an empty set, so isLeaf is always false for
		// them.
		Set leafCatIds = !isCatalog ? TrigoTreeView.getLeafCatIds(entryMatchesIds, inputData.verId) : new HashSet();
		Set checkedOutIds = null;
		ICatalog ctg = null;
		ICategoryTree ctr = null;
		if (isCatalog) {
			checkedOutIds = TrigoTreeView.getCheckedOutItemIds(entryMatchesIds);
		} else {
			checkedOutIds = TrigoTreeView.getCheckedOutCategoryIds(entryMatchesIds);
		}

		// Row columns are 0 id, 1 primary key, 2 display value, 3 domain attribute, and 4 path
		// (categories only). Columns 2 and 3 are read only when they differ from the primary key
		// node.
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
			String parentIds = renderParentIds(isCatalog, container, currEntryId);

			Map<String, Boolean> security = null;
			if (!isCatalog) {
				// Category privileges are evaluated per row, and these parameters must be present
				// and numeric for every category search.
				int ctgId = Integer.parseInt(request.getParameter("ctgId"));
				int ctrId = Integer.parseInt(request.getParameter("ctrId"));
				@SuppressWarnings("unchecked")
				HashMap privs = CtgView.entryAccessPrivileges(ctgId, ctrId, isCatalog,
						currEntryId.intValue(),
						inputData.verId);
				security = getSecurityMapForCategories(privs);
			}
			String securityStr = renderSecurityMap(security);

			// The field order here is the order the client-side callback expects for each row.
			buf.append("[" + entryIdString + ", " + finalDisplay + ", "
					+ finalDomainEntityAttribute + ", " + finalPk + ", "
					+ isCheckedOut + ", " + finalPath + ", " + isLeaf + ", " + parentIds + ", " + securityStr + "]");
		}
		buf.append("];\n");

		// The variable named here is built from entryTypeLowercase and must match the arrayName
		// declared at the top of the buffer, or the callback receives an undefined variable.
		buf.append("ctgExplorer.on" + entryTypeCaptalized + "Search(" + entryTypeLowercase + "Matches, true,  " + start + ", " + cnt + ", " + maxSearchResults + ");\n");

		final ISecurityContext secCtx = ctx.getSecurityContext();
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
			// A missing tree falls back to the default object group id for the access checks.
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

				// Keys are plain identifiers and values are Boolean or null, so the pairs form a
				// valid JS object literal without quoting.
				buf.append(sec.getKey() + ":" + sec.getValue());
			}
			buf.append("}");
			return buf.toString();
		} else {
			return "{}";
		}
	}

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
		StringBuffer buff = new StringBuffer(parentCount);
		buff.append("[ ");
		Iterator itrParentIdList = parentIdList.iterator();
		while (itrParentIdList.hasNext()) {
			String idString = itrParentIdList.next().toString();
			buff.append(idString + ", ");
		}
		if (parentCount > 0) {
			// Drops the comma of the last ", " so the space before the bracket stays. For parent
			// ids 4 and 7, "[ 4, 7, " becomes "[ 4, 7 ]", and with no parents the result is "[ ]".
			buff.deleteCharAt(buff.length() - 2);
		}
		buff.append("]");
		return buff.toString();
	}

	protected int getCtgId(final Writer out) throws IOException, AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		int ctgId = Integer.parseInt(request.getParameter("ctgId"));
		// An id of -1 means the catalog is looked up by ctgName instead. A lookup exception is
		// treated the same as a missing catalog.
		if (ctgId == -1) {
			String ctgName = request.getParameter("ctgName");
			ICatalog ctg;
			try {
				ctg = ctx.getCatalogMgr().getCatalogByName(ctgName);
			} catch (AustinException e) {
				ctg = null;
			}
			if (ctg == null) {
				// The name is HTML-escaped first and then JS-escaped because the message ends up
				// inside a script string shown as HTML.
				String msg = " ["
						+ StringUtils.escapeForJS(StringUtils.escapeHtmlToPreventXSS(ctgName))
						+ "]: "
						+ ctx
						.getMessage(ResourceList.CONTENT_ERROR_CATALOG_DELETED_OR_DOES_NOT_EXIST)
						+ ".";
				reportDeletedCatalog(out, msg);
				// The deletion is already reported at this point, so callers must check for this
				// default id before continuing.
				return Checks.CATALOG_ID_DEFAULT_VALUE;
			} else {
				ctgId = ctg.getId();
			}
		}
		return ctgId;
	}

	protected List getSelectionsList(final int selId, final int ctrId) {
		List selectionIds;
		// An explicit selection yields a one-element list; otherwise every static selection of the
		// tree is used.
		if (Checks.SELECTION_ID_DEFAULT_VALUE != selId) {
			selectionIds = new ArrayList();
			selectionIds.add(new Integer(selId));
		} else {
			selectionIds = CategoryTree.getStaticSelectionIdListForCategoryTree(ctrId);
		}
		return selectionIds;
	}

}
