/*
 * Lets scripts find a spec map, read its two ends, add attribute mappings and save the map. map
 * resolves each path against the spec of its end, then records both node ids together with the ids
 * of the two ends. saveSpecMap then writes the map, so only mappings added before that call are
 * stored.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.ISpecDriven;

import java.util.HashMap;

/**
 * Script operations on spec maps.
 */
public class ScriptOperationsSpecmap
{
	private static Logger logger = Logger.getLogger(ScriptOperationsSpecmap.class.getName());

	public static Object getSpecMapByName(HashMap hmContext, String sName, ISpecMap specmap, AustinContext ctx)
	{
		// Without a name, the map the script runs with.
		if (sName == null)
			return specmap;
		return ctx.getCatalogMgr().getSpecMapByName(sName);
	}

	public static Object getDefaultSpecMapName(HashMap hmContext, ISpecMap specmap)
	{
		// The name of the map the script runs with, null when it runs without one.
		return (specmap == null) ? null : specmap.getName();
	}

	public static Object getSpecMapSrcObject(HashMap hmContext, ISpecMap specmap)
	{
		return specmap.getSrcObject();
	}

	public static Object getSpecMapDstObject(HashMap hmContext, ISpecMap specmap)
	{
		return specmap.getDstObject();
	}

	public static Object map(HashMap hmContext, ISpecMap map, String sSrcPath, String sDstPath, AustinContext ctx)
	{
		// The attribute at sSrcPath of the source is mapped to the one at sDstPath of the
		// destination; the mapping is kept when the map is saved.
		ISpecDriven src = map.getSrcObject();
		ISpecDriven dst = map.getDstObject();
		// Each path is resolved in its own end's spec, so sSrcPath must belong to the source's
		// spec and sDstPath to the destination's.
		INode srcNode = src.getSpec().getINode(sSrcPath);
		INode dstNode = dst.getSpec().getINode(sDstPath);
		map.addMapping(getObjectId(src), srcNode.getId(), getObjectId(dst), dstNode.getId());
		return null;
	}

	/**
	 * The id a map records for one of its ends: that of the catalog, or that of the spec.
	 */
	private static int getObjectId(ISpecDriven obj)
	{
		// Any end that is not an IContainer is taken to be an ISpec; any other kind fails the
		// cast.
		return (obj instanceof IContainer) ? ((IContainer) obj).getId() : ((ISpec) obj).getId();
	}

	public static Object saveSpecMap(HashMap hmContext, ISpecMap specMap)
	{
		// A map not saved before is inserted, otherwise updated.
		specMap.toDB(specMap.doesMapExist() ? 2 : 0);
		return null;
	}
}
