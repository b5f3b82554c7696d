/*
 * Script operations that read and build views of a container or of a workflow step. Lookups go
 * through the context's view manager, lists return to the script as maps keyed by position, and
 * attribute groups are named in scripts but held by id. A view is made with newCtgView and shaped
 * by setCtgView, which returns a new view object that the script must keep. Tabs come from
 * getNewCtgTab and join the view through addCtgTab. saveCtgView stores the view and saveCtgTabs
 * stores its tabs.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.common.CtgTabRow;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Script operations on container views and their tabs.
 */
public class ScriptOperationsCtgview
{
	private static Logger logger = Logger.getLogger(ScriptOperationsCtgview.class.getName());

	public static Object getCtgViewByName(HashMap hmContext, IContainer container, String sViewName, String sViewType,
			AustinContext ctx)
	{
		// The sub view is given by its type, as "ITEM_EDIT" (the default), "ITEM_LIST" or
		// "BULK_EDIT".
		CatalogViewEnum subViewType = (sViewType == null) ? CatalogViewEnum.ITEM_EDIT_ENUM
				: CatalogViewEnum.getEnumFromDbName(sViewType);
		return ctx.getCtgViewMgr().getByName(container, sViewName, subViewType);
	}

	public static Object getDefaultCtgViewName(HashMap hmContext, ICatalog ctg, AustinContext ctx)
	{
		return ctx.getCtgViewMgr().getDefaultCtgViewName(ctg);
	}

	public static Object getDefaultCtrViewName(HashMap hmContext, ICategoryTree ctr, AustinContext ctx)
	{
		return ctx.getCtgViewMgr().getDefaultCtgViewName(ctr);
	}

	public static Object saveCtgView(HashMap hmContext, ICtgView ctgView, AustinContext ctx)
	{
		return Boolean.valueOf(ctgView.toDB(0));
	}

	public static Object saveCtgTabs(HashMap hmContext, ICtgView ctgView)
	{
		ctgView.tabsToDB();
		return null;
	}

	public static Object deleteCtgView(HashMap hmContext, ICtgView ctgView, AustinContext ctx)
	{
		ctx.getCtgViewMgr().delById(ctgView.getViewId());
		return null;
	}

	public static Object getCtgViewAttribsList(HashMap hmContext, ICtgView ctgView)
	{
		// The attribute paths of the view under the keys "0", "1", ...
		return ScriptUtils.buildHashMapFromArray(ctgView.getAttribPaths());
	}

	public static Object getCtgViewAttrGroupsList(HashMap hmContext, ICtgView ctgView, AustinContext ctx)
	{
		int[] aiIds = ctgView.getListofAttrGroupIds();
		ArrayList alGroups = new ArrayList(aiIds.length);
		// Each id is turned into its attribute group by the catalog manager, keeping the order the
		// view gives.
		for (int i = 0; i < aiIds.length; i++)
			alGroups.add(ctx.getCatalogMgr().getAttrGroupById(aiIds[i]));
		return ScriptUtils.buildHashMapFromArray(alGroups);
	}

	public static Object getCtgViewPermission(HashMap hmContext, ICtgView ctgView, String path, AustinContext ctx)
	{
		// "E" for an attribute editable in the view, "V" for one only viewable, null for one the
		// view does not show.
		INode node = ctgView.getContainer().getCachedNodeByPath(path);
		if (node == null || !ctgView.isPermissionAvailable(node))
			return null;
		return ctgView.isEditable(node) ? "E" : "V";
	}

	public static Object getCtgTabs(HashMap hmContext, ICtgView ctgView)
	{
		// The tabs in their order, under the keys "0", "1", ...
		return ScriptUtils.buildHashMapFromArray(ctgView.getTabs());
	}

	public static Object getCtgTabByName(HashMap hmContext, CtgView ctgView, String tabName)
	{
		return ctgView.getTabByName(tabName);
	}

	public static Object getCtgTabName(HashMap hmContext, CtgTab tab, AustinContext ctx)
	{
		return tab.getTabName();
	}

	public static Object getCtgTabAttrGroupsList(HashMap hmContext, CtgTab tab, AustinContext ctx)
	{
		List alIds = tab.getOrderedAttrGroupList();
		ArrayList alGroups = new ArrayList();
		// The tab stores ids as text (see getNewCtgTab), so each is parsed back to an int. A null
		// list gives an empty map.
		for (int i = 0; alIds != null && i < alIds.size(); i++)
			alGroups.add(ctx.getCatalogMgr().getAttrGroupById(Integer.parseInt(String.valueOf(alIds.get(i)))));
		return ScriptUtils.buildHashMapFromArray(alGroups);
	}

	public static Object getCtgTabRow(HashMap hmContext, CtgTab tab, AustinContext ctx)
	{
		// The attribute paths of the rows of the tab, in their order.
		List alRows = tab.getOrderedTabRow();
		ArrayList alPaths = new ArrayList();
		for (int i = 0; alRows != null && i < alRows.size(); i++) {
			CtgTabRow row = (CtgTabRow) alRows.get(i);
			// Each row names a spec and a node within it; the node's path is what the script sees.
			alPaths.add(ctx.getCatalogMgr().getSpecById(row.getSpecId()).getINode(row.getNodeId()).getPath());
		}
		return ScriptUtils.buildHashMapFromArray(alPaths);
	}

	public static Object newCtgView(HashMap hmContext, Object owner, String sViewName)
	{
		// A view of that name of the catalog or hierarchy, or of the workflow step; setCtgView
		// gives it the attribute groups of each sub view.
		if (owner instanceof IWorkflowStep)
			return new CtgView(Checks.CTG_VIEW_ID_DEFAULT_VALUE, sViewName, new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM),
					null, new HashMap(), (IWorkflowStep) owner, false);
		return new CtgView(sViewName, (IContainer) owner, CatalogViewEnum.ITEM_EDIT_ENUM, null, new HashMap());
	}

	public static Object setCtgView(HashMap hmContext, CtgView ctgView, String sSubViewType, HashMap attrGroupNames,
			HashMap permissions)
	{
		// The sub view ("ITEM_EDIT", "ITEM_LIST", ...) of the view, the attribute groups of the names
		// with their permissions ("E", "V", "R") at the same indexes; saveCtgView stores it.
		HashMap hmHolders = new HashMap();
		ArrayList alNames = ScriptUtils.buildArrayListFromHashMap(attrGroupNames);
		ArrayList alPermissions = ScriptUtils.buildArrayListFromHashMap(permissions);
		// Names and permissions are paired by index, and only the first letter of each permission
		// is kept. For example, names {"Basic", "Price"} with {"E", "V"} make Basic editable and
		// Price viewable. Fewer permissions than names throws.
		for (int i = 0; i < alNames.size(); i++) {
			int iAttrGroupId = new AttrGroupDataGatherer().getIdByName((String) alNames.get(i));
			hmHolders.put(iAttrGroupId + "", new AttrGroupHolder(iAttrGroupId, ((String) alPermissions.get(i)).charAt(0)));
		}
		CtgSubView subView = new CtgSubView(CatalogViewEnum.getEnumFromDbName(sSubViewType));
		// The new view keeps the id, name and step or container of the given one, so saving it
		// writes over that view. The result takes the place of the given object rather than
		// changing it.
		if (ctgView.getWorkflowStep() != null)
			return new CtgView(ctgView.getViewId(), ctgView.getName(), subView, null, hmHolders, ctgView.getWorkflowStep(), false);
		return new CtgView(ctgView.getViewId(), ctgView.getName(), ctgView.getContainer(), subView, null, hmHolders, null);
	}

	public static Object getNewCtgTab(HashMap hmContext, ICtgView ctgView, String sTabName, HashMap attrGroups)
	{
		// A tab of the view showing the attribute groups in their order; addCtgTab adds it.
		CtgTab tab = new CtgTab(sTabName, ctgView);
		ArrayList alIds = new ArrayList();
		ArrayList alGroups = ScriptUtils.buildArrayListFromHashMap(attrGroups);
		for (int i = 0; i < alGroups.size(); i++)
			alIds.add(((IAttrGroup) alGroups.get(i)).getId() + "");
		tab.setOrderedAttrGroupList(alIds);
		return tab;
	}

	public static Object addCtgTab(HashMap hmContext, ICtgView ctgView, CtgTab tab)
	{
		// The tab is stored in the database only when saveCtgTabs runs.
		ctgView.addCtgTab(tab);
		return null;
	}
}
