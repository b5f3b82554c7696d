/*
 * Models one tab of a category view: its id, name, position among the view's tabs, the attribute
 * groups it shows and the spec-node rows derived from those groups. The static
 * getTabsByCtgViewContainer loads every stored tab of a view's container from two lookups, one
 * giving each tab's ordered attribute-group ids and one giving its CtgTabRow list, both keyed by
 * the tab id as a String. Setters mark the tab or its rows as changed, and toDB reads those flags
 * to decide what to delete and reinsert. Moving and deleting tabs edit the view's tab list in
 * place, so each tab's order must equal its index in that list.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.AbstractRsProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.TabAttrOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.gendb.GenCtgEtpEntryTabbedPane;
import com.ibm.ccd.common.gendb.GenCtgEtpEntryTabbedPaneTable;
import com.ibm.ccd.common.gendb.GenCtgTpaTabbedPaneAttr;
import com.ibm.ccd.common.gendb.GenCtgTpaTabbedPaneAttrTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CtgTab {

	public static final String copyright = "IBM Confidential " + "OCO Source Materials, 5725-E59. "
			+ "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
			+ "The source code for this program is not published or "
			+ "otherwise divested of its trade secrets, irrespective "
			+ "of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Panes stored with this id are skipped when tabs are loaded in getTabsByCtgViewContainer.
	 */
	public static final int FAKE_TAB_ID = -2;

	public static final String FAKE_TAB_NAME = "Category Attributes";

	/**
	 * Order of a tab that has no position yet or is being deleted; deleteTab sets it.
	 */
	public static final int INVALID_ORDER = -1;

	private int _tabId;

	private String _tabName;

	private int _tabOrder;

	private ICtgView _ctgView;

	/**
	 * CtgTabRow entries (spec id, node id, display flag) in display order, read by
	 * doesTabContainNodeId and getSetOfNodeIds.
	 */
	private ArrayList _orderedTabRow;
	/**
	 * The ids are held as Strings; toDB and getSelectedAttrGroupsSet cast each element to String
	 * before parsing it.
	 */
	private ArrayList _orderedAttrGroupList; // of attrGrpIds in order

	/**
	 * Set only by flagRowsForSave; toDB writes attribute-group rows only while this is true.
	 */
	private boolean _haveRowsChanged = false;

	/**
	 * Set by flagForSave, which the name, order and row setters call.
	 */
	private boolean _hasTabChanged = false;

	private TabAttrOrderEnum _tabAttrOrder = TabAttrOrderEnum.SPEC_ORDER_ENUM;

	public CtgTab(String tabName, ICtgView ctgView) {

		// Starts with the default id from Checks; toDB draws a new id from the sequence whenever
		// Checks does not accept the current id.
		this(Checks.TAB_VIEW_ID_DEFAULT_VALUE, tabName, ctgView);
	}

	public CtgTab(int tabId, String tabName, ICtgView ctgView) {

		// A new tab starts with no order, empty group and row lists, and spec order.
		this(tabId, INVALID_ORDER, tabName, ctgView, new ArrayList(), new ArrayList(),
				TabAttrOrderEnum.SPEC_ORDER_ENUM);
	}

	public CtgTab(int tabId, int tabOrder, String tabName, ICtgView ctgView, ArrayList orderedAttrGroupIdList,
			ArrayList orderedTabRow, TabAttrOrderEnum tabAttrOrderEnum) {

		_tabId = tabId;
		_tabOrder = tabOrder;
		_tabName = tabName;
		_ctgView = ctgView;
		// The lists are kept by reference, so callers editing the lists returned by the getters
		// change this tab's state directly.
		_orderedAttrGroupList = orderedAttrGroupIdList;
		_orderedTabRow = orderedTabRow;
		_tabAttrOrder = tabAttrOrderEnum;
	}

	public boolean hasTabChanged() {

		return _hasTabChanged;
	}

	public void flagForSave() {

		_hasTabChanged = true;
	}

	public boolean haveRowsChanged() {

		return _haveRowsChanged;
	}

	public void flagRowsForSave() {

		_haveRowsChanged = true;
	}

	public int getTabId() {

		return _tabId;
	}

	/**
	 * Only toDB assigns the id, after taking it from the sequence.
	 */
	private void setTabId(int tabId) {

		_tabId = tabId;
	}

	public int getTabOrder() {

		return _tabOrder;
	}

	public void setTabOrder(int tabOrder) {

		// Marks the tab changed even when the new order equals the old one.
		flagForSave();

		_tabOrder = tabOrder;
	}

	public String getTabName() {

		return _tabName;
	}

	public void setTabName(String tabName) {

		flagForSave();

		_tabName = tabName;
	}

	public ICtgView getCtgView() {

		return _ctgView;
	}

	public ArrayList getOrderedTabRow() {

		return _orderedTabRow;
	}

	public ArrayList getOrderedAttrGroupList() {

		return _orderedAttrGroupList;
	}

	/**
	 * Linear scan of the rows; a null row list gives false.
	 */
	public boolean doesTabContainNodeId(int nodeId) {
		if (_orderedTabRow != null) {
			for (Iterator it = _orderedTabRow.iterator(); it.hasNext();) {
				CtgTabRow row = (CtgTabRow) it.next();
				if (row.getNodeId() == nodeId)
					return true;
			}
		}
		return false;
	}

	private void _setOrderedTabRow(ArrayList orderedTabRow) {

		// Marking the rows as changed is what makes toDB rewrite this tab's attribute-group rows.
		flagForSave();

		flagRowsForSave();

		_orderedTabRow = orderedTabRow;
	}

	/**
	 * Runs one query per pane and groups the returned rows by tab id, each as a CtgTabRow with the
	 * display flag true, appended in the order the query returns them.
	 */
	private static HashMap getOrderedTabRowsMap(GenCtgEtpEntryTabbedPane[] panes, Collection<Integer> specsToView)
			throws AustinException {

		final HashMap hmTabIdToTabRows = new HashMap(128);

		for (int x = 0; x < panes.length; x++) {
			int tabId = panes[x].getTabId();
			// True only when the pane's stored order maps to ATTR_GROUP_ORDER_ENUM; the flag is
			// passed on to the query builder.
			boolean attrGroupOrder = (TabAttrOrderEnum.getEnumFromDbName(panes[x].getTabAttrOrder())
					== TabAttrOrderEnum.ATTR_GROUP_ORDER_ENUM);
			String tpaQ = "" + SQLConstJava.ctgTabGetOrderedTabRowsMap(AustinContext.getCurrentContext().getCompanyId(),
					tabId, attrGroupOrder, specsToView);

			IQuery q = new Query(tpaQ);
			q.setErrMsg("Failed to execute TPA query");
			q.execute(new AbstractRsProcessor() {
				// for each row: tab id, spec id, node id
				@Override
				public Object processRecord(ResultSet rs) throws AustinException, SQLException {

					int dbTabId = rs.getInt(1);
					int specId = rs.getInt(2);
					int nodeId = rs.getInt(3);

					// Keys are tab ids as Strings, e.g. tab 42 is stored under "42", matching the
					// lookups in getTabsByCtgViewContainer.
					ArrayList alTabRows = (ArrayList) hmTabIdToTabRows.get(dbTabId + "");
					if (null == alTabRows) {
						alTabRows = new ArrayList(16);
						hmTabIdToTabRows.put(dbTabId + "", alTabRows);
					}
					alTabRows.add(new CtgTabRow(specId, nodeId, true));
					return null;
				}

			});
		}
		return hmTabIdToTabRows;
	}

	/**
	 * Collects all panes' tab ids into a comma list for one IN query, built by
	 * fixInStatementMaxExpression, sorted by TPA_ORDER so each tab's list holds its group ids in
	 * stored order.
	 */
	private static HashMap getOrderedAttrGroupMap(GenCtgEtpEntryTabbedPane[] panes) throws AustinException {
		String this_function = "CtgTab::getOrderedAttrGroupMap";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		ArrayList tabIds = new ArrayList();
		for (int x = 0; x < panes.length; x++) {
			tabIds.add(panes[x].getTabId() + "");
		}
		String tabIdsCsv = DelimitedStringTools.arrayListToDelim(tabIds, ",");

		String tpaQ = " SELECT tpa_tab_id, tpa_attr_group_id \n"
				+ " FROM tctg_tpa_tabbed_pane_attr \n" + " WHERE tpa_company_id = "
				+ AustinContext.getCurrentContext().getCompanyId() + " \n   AND "
				+ DelimitedStringTools.fixInStatementMaxExpression("tpa_tab_id in", tabIdsCsv, false)
				+ " \n   order by TPA_ORDER \n";

		IQuery q = new Query(tpaQ);
		q.setErrMsg("Failed to execute TPA query");

		final HashMap hmTabIdToAttrGroupList = new HashMap(128);

		q.execute(new AbstractRsProcessor() {
			// for each row: tab id, attr group id (stored as a String)
			@Override
			public Object processRecord(ResultSet rs) throws AustinException, SQLException {

				int dbTabId = rs.getInt(1);

				int attrGroupId = rs.getInt(2);
				ArrayList alTabRows = (ArrayList) hmTabIdToAttrGroupList.get(dbTabId + "");
				if (null == alTabRows) {
					alTabRows = new ArrayList(16);
					hmTabIdToAttrGroupList.put(dbTabId + "", alTabRows);
				}
				// Group 17 is stored as "17"; readers parse it back with Checks.checkAttrGroupId.
				alTabRows.add(attrGroupId + "");
				return null;
			}

		});
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		return hmTabIdToAttrGroupList;
	}

	/**
	 * Returns an empty list when the view's container has no stored panes; otherwise one CtgTab
	 * per pane except FAKE_TAB_ID, in the order the pane table returns them.
	 */
	public static ArrayList getTabsByCtgViewContainer(ICtgView ctgView, Collection<Integer> specsToView)
			throws AustinException {

		String this_function = "CtgTab::getTabsByCtgViewContainer";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		ArrayList al = new ArrayList();
		IContainer container = ctgView.getContainer();

		int containerId = -1;
		// A view without a container is looked up as a catalog with container id -1; any container
		// that is not an ICatalog counts as a category tree.
		String containerType = ContainerTypeEnum.CATALOG_ENUM.db; // default
																	// to
																	// catalog
		if (null != container) {
			containerId = container.getId();
			containerType = (container instanceof ICatalog) ? ContainerTypeEnum.CATALOG_ENUM.db
					: ContainerTypeEnum.CATEGORY_TREE_ENUM.db;
		}

		GenCtgEtpEntryTabbedPane[] panes = GenCtgEtpEntryTabbedPaneTable.getByViewIdContainerTypeId(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				AustinContext.getCurrentContext().getCompanyId(), ctgView.getViewId(), ctgView.getSubView().getType().num,
				containerType, containerId);

		if (null != panes && panes.length > 0) {

			// Group ids for all panes come from a single query, while rows come from one query per
			// pane.
			HashMap hmTabIdToAttrGroupTabRows = getOrderedAttrGroupMap(panes);
			HashMap hmTabIdToTabRows = getOrderedTabRowsMap(panes, specsToView);
			for (int x = 0; x < panes.length; x++) {
				if (panes[x].getTabId() != FAKE_TAB_ID) {
					ArrayList attrGroupTabRow = (ArrayList) hmTabIdToAttrGroupTabRows.get(panes[x].getTabId() + "");
					// A tab with no stored groups or rows gets an empty list, so the new CtgTab
					// never holds null here.
					if (null == attrGroupTabRow) {
						attrGroupTabRow = new ArrayList();
					}
					ArrayList tabRow = (ArrayList) hmTabIdToTabRows.get(panes[x].getTabId() + "");
					if (null == tabRow) {
						tabRow = new ArrayList();
					}
					al.add(new CtgTab(panes[x].getTabId(), panes[x].getTabOrder(), panes[x].getTabName(), ctgView,
							attrGroupTabRow, tabRow, TabAttrOrderEnum.getEnumFromDbName(panes[x].getTabAttrOrder())));
				}
			}
		}
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		return al;
	}

	/**
	 * Joins the group ids with commas, asks AttrGroupDataGatherer for their spec-node ids at
	 * MAX_VERSION in order, and turns each into a row with the display flag true; a null or empty
	 * list gives an empty result.
	 */
	private ArrayList buildCtgTabRowsFromAttrGroup(ArrayList attrGroupIdList) {

		String this_function = "CtgTab::buildCtgTabRowsFromAttrGroup";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		ArrayList newCtgTabRows = new ArrayList();
		if (attrGroupIdList != null && attrGroupIdList.size() > 0) {
			String sAttrGroupIds = StringUtils.getCommaSeperatedList(attrGroupIdList);
			List alNodes = (new AttrGroupDataGatherer()).getOrderedSpecNodeIdListForIds(sAttrGroupIds, Const.MAX_VERSION);

			for (Iterator i = alNodes.iterator(); i.hasNext();) {
				SpecNodeId sn = (SpecNodeId) i.next();
				int specId = sn.getSpecId();
				int nodeId = sn.getNodeId();
				CtgTabRow row = new CtgTabRow(specId, nodeId, true);
				newCtgTabRows.add(row);
			}
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
			return newCtgTabRows;
		}
		return newCtgTabRows;
	}

	/**
	 * Keeps the comparator's default ordering by passing false for spec order.
	 */
	public void setOrderedTabRow(ArrayList alNodeHolders, HashMap hmNodeIdToFlag) throws AustinException {

		setOrderedTabRow(alNodeHolders, hmNodeIdToFlag, false);

	}

	/**
	 * Builds the rows from the holders' non-null nodes: they are split, sorted by NodeComparator
	 * with the spec-order switch and the container id, filtered, and given display flags from
	 * hmNodeIdToFlag, whose keys are node ids as Strings. The result replaces the current rows and
	 * marks both tab and rows changed.
	 */
	public void setOrderedTabRow(ArrayList alNodeHolders, HashMap hmNodeIdToFlag, boolean bOrderAsInSpec)
			throws AustinException {

		ArrayList newCtgTabRows = new ArrayList();

		ArrayList alNodes = new ArrayList(alNodeHolders.size());

		for (Iterator i = alNodeHolders.iterator(); i.hasNext();) {
			ViewNodeHolder holder = (ViewNodeHolder) i.next();
			INode node = holder.getNode();
			if (null != node) {
				alNodes.add(node);
			}
		}

		// split up nodes and order them
		ArrayList alOrderedNodes = CtgViewUtils.splitNodes(alNodes);
		Collections.sort(alOrderedNodes,
				new CtgViewUtils.NodeComparator(alOrderedNodes, bOrderAsInSpec, getCtgView().getContainer().getId()));

		// ITS OKAY TO SKIP GROUPING AND ROOT NODES HERE!

		int nodeOrder = 0;

		for (int x = 0; x < alOrderedNodes.size(); x++) {
			INode nod = (INode) alOrderedNodes.get(x);

			// root and grouping nodes are kept only when the next node is
			// their child
			if ((nod.isRoot() || nod.isGrouping())) {

				if (((x + 1) < alOrderedNodes.size())) {

					INode nextNod = (INode) alOrderedNodes.get(x + 1);

					// E.g. grouping node G followed by a node whose parent is G is kept; followed
					// by a sibling or a parentless node, G is dropped.
					if ((null == nextNod.getParent()) || (nextNod.getParent().getId() != nod.getId())) {
						continue;
					}
				} else {
					// last element has no child following it
					continue;
				}
			}

			int specId = Checks.checkSpecId(nod.getSpec().getId() + "");
			int nodeId = Checks.checkNodeId(nod.getId() + "");

			if ((false == Checks.isSpecIdValid(specId)) || (false == Checks.isNodeIdValid(nodeId))) {
				// invalid - do not add
				continue;
			}
			// A node id with no entry in the map gets false.
			boolean flag = StringUtils.checkBoolean((String) hmNodeIdToFlag.get(nodeId + ""), false);
			CtgTabRow row = new CtgTabRow(specId, nodeId, flag);

			newCtgTabRows.add(row);

		}

		_setOrderedTabRow(newCtgTabRows);
	}

	/**
	 * Stores the ids as given, then rebuilds the rows from them, so rows and group list describe
	 * the same groups.
	 */
	public void setOrderedAttrGroupList(ArrayList alAttrGroupIds) throws AustinException {

		_orderedAttrGroupList = alAttrGroupIds;

		ArrayList newCtgTabRows = buildCtgTabRowsFromAttrGroup(alAttrGroupIds);

		_setOrderedTabRow(newCtgTabRows);
	}

	/**
	 * Swaps this tab with the one before it, both in the view's list and in their order values; at
	 * order 0 nothing happens. E.g. at order 2 the tab at index 1 becomes order 2 at index 2 and
	 * this tab becomes order 1 at index 1.
	 */
	public void moveTabUp() throws AustinException {
		ArrayList<CtgTab> tabs = getCtgView().getTabs();

		int thisTabOrder = getTabOrder();
		int previousTabOrder = thisTabOrder - 1;
		if (0 < thisTabOrder) {
			CtgTab tabOnTop = tabs.get(previousTabOrder);
			tabOnTop.setTabOrder(thisTabOrder);
			tabs.set(thisTabOrder, tabOnTop);
			setTabOrder(previousTabOrder);
			tabs.set(previousTabOrder, this);
		}
	}

	/**
	 * Mirror of moveTabUp; the last tab in the list is left where it is.
	 */
	public void moveTabDown() throws AustinException {
		ArrayList<CtgTab> tabs = getCtgView().getTabs();

		int thisTabOrder = getTabOrder();
		int nextTabOrder = thisTabOrder + 1;
		if (thisTabOrder < (tabs.size() - 1)) {
			CtgTab nextTab = tabs.get(nextTabOrder);
			nextTab.setTabOrder(thisTabOrder);
			tabs.set(thisTabOrder, nextTab);
			setTabOrder(nextTabOrder);
			tabs.set(nextTabOrder, this);
		}
	}

	public void deleteTab() throws AustinException {

		// The old order is read first because it is the index used to remove the tab from the
		// view's list after the order is set to INVALID_ORDER.
		int thisTabOrder = getTabOrder();
		setTabOrder(CtgTab.INVALID_ORDER);

		// not deleted till saved
		getCtgView().getDeleteTabs().add(this);
		getCtgView().getTabs().remove(thisTabOrder);
		// The view renumbers the remaining tabs, which keeps later moves index-based.
		getCtgView().reorderTabs();
	}

	/**
	 * An action of 1 deletes the tab: its pane row, and its group rows, are removed and nothing is
	 * reinserted. For any other action an existing tab's pane row is deleted and reinserted, and
	 * its group rows are replaced only when the rows changed; a tab whose id Checks rejects gets a
	 * sequence id and fresh rows.
	 */
	protected void toDB(int action) throws AustinException {

		boolean isNew = false;

		// spit old data to DB.
		int companyId = AustinContext.getCurrentContext().getCompanyId();
		int ctgViewId = getCtgView().getViewId();
		int ctgSubViewId = getCtgView().getSubView().getType().num;

		IContainer container = getCtgView().getContainer();
		int containerId = -1;
		String containerType = ContainerTypeEnum.CATALOG_ENUM.db; // default
																	// to
																	// catalog
		if (null != container) {
			containerId = container.getId();
			containerType = (container instanceof ICatalog) ? ContainerTypeEnum.CATALOG_ENUM.db
					: ContainerTypeEnum.CATEGORY_TREE_ENUM.db;
		}

		if (!Checks.isTabViewIdValid(getTabId())) {
			// seq col - never changes
			isNew = true;
			setTabId(GenCtgEtpEntryTabbedPaneTable
					.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()));
		} else {
			GenCtgEtpEntryTabbedPaneTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(),
					companyId, getTabId());

			// only delete/reinsert rows if they changed or the tab is deleted
			if (haveRowsChanged() || action == 1) {

				GenCtgTpaTabbedPaneAttrTable.delByTabId(ThreadResource.getResourceForCurrentThread().getDBContext(),
						companyId, getTabId());
			}
		}

		// action 1 means the tab is being deleted
		if (action != 1) {

			// so we execute the rows and not do anything if we are being
			// deleted

			GenCtgEtpEntryTabbedPane newEntry = new GenCtgEtpEntryTabbedPane(companyId, ctgViewId, ctgSubViewId,
					getTabId(), getTabName(), getTabOrder(), containerType, containerId, getTabAttrOrder().db);

			GenCtgEtpEntryTabbedPaneTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(),
					newEntry);

			// do above always -- need to keep the tab!
			// do below only if needed
			if (haveRowsChanged()) {
				// Each group's index becomes its stored order, so getOrderedAttrGroupMap's ORDER
				// BY TPA_ORDER reads them back in this sequence.
				ArrayList alOrderedAttrGroup = getOrderedAttrGroupList();
				// assert each row to the DB.
				for (int rowOrder = 0; rowOrder < alOrderedAttrGroup.size(); rowOrder++) {

					// assert each attr to the DB with its order in the
					// specified tab

					String sAttrGroupId = (String) alOrderedAttrGroup.get(rowOrder);
					int iAttrGroupId = Checks.checkAttrGroupId(sAttrGroupId);

					GenCtgTpaTabbedPaneAttr tabAttr = new GenCtgTpaTabbedPaneAttr(companyId, getTabId(), iAttrGroupId,
							rowOrder);

					GenCtgTpaTabbedPaneAttrTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),
							tabAttr);
				}
			}
		}
	}

	/**
	 * Returns a list, not a set, of IdName pairs in the tab's group order, with one name lookup
	 * per group.
	 */
	public List getSelectedAttrGroupsSet() throws AustinException {

		ArrayList hsSelectedAttrGroups = new ArrayList();

		ArrayList alOrderedAttrGroup = getOrderedAttrGroupList();

		for (int i = 0; i < alOrderedAttrGroup.size(); i++) {
			String value = (String) alOrderedAttrGroup.get(i);
			int iAttrGroupId = Checks.checkAttrGroupId(value);
			String sAttrGroupName = (new AttrGroupDataGatherer()).getNameById(iAttrGroupId);
			IdName idName = new IdName(iAttrGroupId, sAttrGroupName);
			hsSelectedAttrGroups.add(idName);
		}

		return hsSelectedAttrGroups;

	}

	@Override
	public String toString() {

		return "TabId [" + getTabId() + "] \n tabName [" + getTabName() + "] \n tabOrder [" + getTabOrder()
				+ "] \n rowChange [" + haveRowsChanged() + "] \n tabChange [" + hasTabChanged() + "] \n tabRow ["
				+ getOrderedTabRow() + "]";
	}

	/**
	 * Returns null rather than an empty set when the tab has no rows.
	 */
	public FastIntHashSet getSetOfNodeIds() {

		FastIntHashSet set = null;
		ArrayList attrs = getOrderedTabRow();
		if (null != attrs && attrs.size() > 0) {
			set = new FastIntHashSet();
			for (int x = 0; x < attrs.size(); x++) {
				CtgTabRow row = (CtgTabRow) attrs.get(x);
				set.add(row.getNodeId());
			}
		}
		return set;
	}

	/**
	 * Unlike setTabName, does not mark the tab changed.
	 */
	public void setTabAttrOrder(TabAttrOrderEnum tabAttrOrder) {
		_tabAttrOrder = tabAttrOrder;
	}

	public TabAttrOrderEnum getTabAttrOrder() {
		return _tabAttrOrder;
	}
}
