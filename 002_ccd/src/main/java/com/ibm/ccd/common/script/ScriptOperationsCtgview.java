package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.common.CtgTabRow;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;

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
		return Boolean.valueOf(ctgView.toDB(ctx.getSecurityContext().getUserId()));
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
			alPaths.add(ctx.getCatalogMgr().getSpecById(row.getSpecId()).getINode(row.getNodeId()).getPath());
		}
		return ScriptUtils.buildHashMapFromArray(alPaths);
	}
}
