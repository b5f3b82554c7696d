package com.ibm.ccd.common.script;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IAttrGroup;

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
}
