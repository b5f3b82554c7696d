/*
 * Gives scripts access to specs by name or version, to spec names filtered by type, and to the
 * nodes, paths and flags of a spec. Lookups go through the catalog manager of the given context,
 * using its company id where a call takes one. Lists of nodes or names become position-keyed maps
 * through ScriptUtils. getPaths is shared by the multi-occurring and sequence listings.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.common.Spec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Script operations on specs and their nodes.
 */
public class ScriptOperationsSpec
{
	private static Logger logger = Logger.getLogger(ScriptOperationsSpec.class.getName());

	public static Object getSpecByName(HashMap hmContext, String sName, Boolean bImmutable, Integer version_id,
			AustinContext ctx)
	{
		// A version gives the spec as it was then; otherwise the current spec, which the script may
		// change only when it asks for a mutable one.
		if (version_id != null)
			return ctx.getCatalogMgr().getSpecByNameVersion(sName, ctx.getCompanyId(), version_id.intValue());
		// Only an explicit false asks for a mutable spec; null or true fall through to
		// getSpecByName.
		if (bImmutable != null && !bImmutable.booleanValue())
			return ctx.getCatalogMgr().getMutableSpecByName(sName, ctx.getCompanyId());
		return ctx.getCatalogMgr().getSpecByName(sName, ctx.getCompanyId());
	}

	public static Object getSpecNameList(HashMap hmContext, HashMap filters, AustinContext ctx)
	{
		// The filter map holds spec types ("PRIMARY_SPEC", "LOOKUP_SPEC", ...); without any, the
		// names of all specs of the company.
		Collection ids;
		if (filters == null || filters.isEmpty()) {
			ids = ctx.getCatalogMgr().getAllSpecIds();
		} else {
			ArrayList alTypes = new ArrayList();
			for (Iterator it = filters.values().iterator(); it.hasNext();)
				alTypes.add(SpecTypeEnum.getEnumFromDbName(String.valueOf(it.next())));
			ids = ctx.getCatalogMgr().getSpecIdsByType(alTypes, false);
		}
		ArrayList alNames = new ArrayList(ids.size());
		for (Iterator it = ids.iterator(); it.hasNext();)
			alNames.add(ctx.getCatalogMgr().getSpecNameById(Integer.parseInt(String.valueOf(it.next()))));
		return ScriptUtils.buildHashMapFromArray(alNames);
	}

	public static Object getSpecName(HashMap hmContext, ISpec spec)
	{
		return spec.getName();
	}

	public static Object isLocalized(HashMap hmContext, ISpec spec, AustinContext ctx)
	{
		return Boolean.valueOf(spec.isLocalized());
	}

	public static Object getPrimaryKeyNode(HashMap hmContext, Spec spec)
	{
		return spec.getPrimaryKeyNode();
	}

	public static Object getNodeByPath(HashMap hmContext, ISpec spec, String sPath)
	{
		// The attribute at its full path, "spec/attribute/..."; null when the spec has none there.
		return spec.getNodeFromPath(sPath);
	}

	public static Object getSpecPrimaryKeyAttributePath(HashMap hmContext, ISpec spec)
	{
		return spec.getPrimaryKeyAttributePath();
	}

	public static Object getSpecNodes(HashMap hmContext, ISpec spec)
	{
		// The nodes of the spec by their full path.
		return new HashMap(spec.getPathMap());
	}

	public static Object getSpecAttribPaths(HashMap hmContext, ISpec spec)
	{
		// The paths of the attributes in the order of the spec, under the keys "0", "1", ...
		return ScriptUtils.buildHashMapFromArray(spec.getOrderedAttributePathList());
	}

	public static Object getSpecAttribNames(HashMap hmContext, ISpec spec)
	{
		// Only names are returned, in spec order, so nodes with the same name in different groups
		// each appear once per node.
		List nodes = spec.getOrderedAttributeNodeList();
		ArrayList alNames = new ArrayList(nodes.size());
		for (int i = 0; i < nodes.size(); i++)
			alNames.add(((INode) nodes.get(i)).getName());
		return ScriptUtils.buildHashMapFromArray(alNames);
	}

	public static Object getSpecMultiOccurAttributePaths(HashMap hmContext, ISpec spec)
	{
		return getPaths(spec.getMultiOcurringNodes());
	}

	public static Object getSpecSequenceAttributePaths(HashMap hmContext, ISpec spec)
	{
		return getPaths(spec.getSequenceNodes());
	}

	private static HashMap getPaths(List nodes)
	{
		// Paths keep the order of the node list the spec returned.
		ArrayList alPaths = new ArrayList(nodes.size());
		for (int i = 0; i < nodes.size(); i++)
			alPaths.add(((INode) nodes.get(i)).getPath());
		return ScriptUtils.buildHashMapFromArray(alPaths);
	}

	public static Object isNodeEditable(HashMap hmContext, INode node)
	{
		return Boolean.valueOf(node.isEditable());
	}

	public static Object isNodeGrouping(HashMap hmContext, INode node)
	{
		return Boolean.valueOf(node.isGrouping());
	}

	public static Object isNodeIndexed(HashMap hmContext, INode node)
	{
		return Boolean.valueOf(node.isIndexed());
	}

	public static Object isNodeNonPersisted(HashMap hmContext, INode node)
	{
		return Boolean.valueOf(node.isNonPersisted());
	}

	public static Object isNodeSpecRoot(HashMap hmContext, INode node)
	{
		return Boolean.valueOf(node.isRoot());
	}
}
