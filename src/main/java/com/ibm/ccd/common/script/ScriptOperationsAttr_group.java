/*
 * Static script operations on attribute groups. Each one takes the script context map first, then
 * its arguments, and returns an Object for the script, or null when there is no result. Lookups
 * and membership changes go through a new AttrGroupDataGatherer on each call, while new groups and
 * locale changes are stored through AttrGroup.save.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.HashMap;

/**
 * Script operations on attribute groups.
 */
public class ScriptOperationsAttr_group
{
	private static Logger logger = Logger.getLogger(ScriptOperationsAttr_group.class.getName());

	public static Object getAttrGroupName(HashMap hmContext, IAttrGroup attrGroup)
	{
		return attrGroup.getName();
	}

	public static Object getAttrGroupType(HashMap hmContext, IAttrGroup attrGroup)
	{
		// The type as stored, "GENERAL" or "SEARCH_TEMPLATE".
		return attrGroup.getType().db;
	}

	public static Object getAttrGroupByName(HashMap hmContext, String sName)
	{
		// null when the company has no attribute group of this name
		return new AttrGroupDataGatherer().getByName(sName);
	}

	/**
	 * sType is the stored name of a type, as getAttrGroupType returns it. The group belongs to the
	 * company of ctx.
	 */
	public static Object newAttrGroup(HashMap hmContext, String sName, String sType, String sDesc, AustinContext ctx)
	{
		// Stored at once: the attributes, specs and locales added to it are stored as they come.
		AttrGroup attrGroup = new AttrGroup(ctx.getCompanyId(), sName, AttributeGroupTypeEnum.getEnumFromDbName(sType), sDesc);
		attrGroup.save();
		return attrGroup;
	}

	public static Object addAttributeToAttrGroup(HashMap hmContext, IAttrGroup attrGroup, String sNodePath,
			AustinContext ctx)
	{
		// The attribute at its full path, "spec/attribute/..."
		ISpec spec = ctx.getCatalogMgr().getSpecByFullNodePath(sNodePath, ctx.getCompanyId());
		// The full path is resolved twice: first to find its spec, then inside that spec to find
		// the node that is added.
		new AttrGroupDataGatherer().add(attrGroup.getId(), new SpecNodeId(spec.getNodeFromPath(sNodePath)), true);
		return null;
	}

	/**
	 * bDynamic is unboxed, so it must not be null.
	 */
	public static Object addSpecToAttrGroup(HashMap hmContext, IAttrGroup attrGroup, ISpec spec, Boolean bDynamic)
	{
		// A dynamic spec brings the attributes the spec has and will have; otherwise those it has.
		if (bDynamic.booleanValue())
			new AttrGroupDataGatherer().addDynamicSpec(attrGroup.getId(), spec.getId(), true);
		else
			new AttrGroupDataGatherer().addAll(attrGroup.getId(), spec.getNodeList());
		return null;
	}

	public static Object addLocalesToAttrGroup(HashMap hmContext, IAttrGroup attrGroup, String sLocales)
	{
		// sLocales: locale codes separated by commas, as "en_US,de_DE"
		attrGroup.addLocales(LocaleUtils.getLocalesFromCSVLocaleString(sLocales));
		// The locales are only added to the object, so they reach storage through this save.
		attrGroup.save();
		return null;
	}
}
