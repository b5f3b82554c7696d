/*
 * Lets scripts build the set of objects an environment export writes, then run that export. A
 * script first makes an EnvObjectContainer, then sets a current type and adds names. Operations
 * called without an explicit type fall back on that current type, so the order of calls matters.
 * Content types store bare names; other types store ObjNameAndActionMode pairs. The wildcard "*"
 * stands for all objects, and getLastName skips it when looking for the container named last.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.envexpimp.common.EnvObjectContainer;
import com.ibm.ccd.envexpimp.common.EnvironmentExporter;
import com.ibm.ccd.envexpimp.common.ObjNameAndActionMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Script operations that build the list of objects of an environment export and run the export.
 * The objects of a content type are the names of its containers; those of any other type carry the
 * action mode the import shall apply.
 */
public class ScriptOperationsExport
{
	private static Logger logger = Logger.getLogger(ScriptOperationsExport.class.getName());

	public static Object newEnvObjectList(HashMap hmContext)
	{
		return new EnvObjectContainer();
	}

	public static Object setTypeToExport(HashMap hmContext, EnvObjectContainer envObjectList, String sObjectType)
	{
		// The type the following calls add objects to, as "SPEC" or "CTGCONTENT".
		envObjectList.setType(sObjectType);
		return null;
	}

	public static Object setCatalogByNameToExport(HashMap hmContext, EnvObjectContainer envObjectList, String sName)
	{
		// The catalog whose items are exported with the current content type.
		envObjectList.addObject(envObjectList.getCurrentType(), sName);
		return null;
	}

	public static Object setHierarchyByNameToExport(HashMap hmContext, EnvObjectContainer envObjectList, String sName)
	{
		// The hierarchy whose categories are exported with the current content type.
		envObjectList.addObject(envObjectList.getCurrentType(), sName);
		return null;
	}

	public static Object setHierarchyMapToExport(HashMap hmContext, EnvObjectContainer envObjectList,
			String sFromHierarchy, String sToHierarchy, String sActionMode)
	{
		// A hierarchy map is named by its source and destination hierarchies.
		HashMap hmMap = new HashMap();
		// The map holds a single pair, from the source hierarchy to the destination hierarchy, and
		// is wrapped together with the action mode.
		hmMap.put(sFromHierarchy, sToHierarchy);
		// The type here is always HIERARCHYMAPS, whatever current type was set.
		envObjectList.addObject(ExportTypeEnum.HIERARCHYMAPS_ENUM.db, new ObjNameAndActionMode(hmMap, sActionMode));
		return null;
	}

	public static Object addObjectByNameToExport(HashMap hmContext, EnvObjectContainer envObjectList, String sObjName,
			String sType, String sActionMode)
	{
		// Without a type, the object is of the current type.
		String type = (sType == null) ? envObjectList.getCurrentType() : sType;
		// The cast to Object lets the conditional choose between a String and an
		// ObjNameAndActionMode. For a content type the action mode is dropped.
		envObjectList.addObject(type, isContentType(type) ? (Object) sObjName : new ObjNameAndActionMode(sObjName, sActionMode));
		return null;
	}

	public static Object addAllObjectsToExport(HashMap hmContext, EnvObjectContainer envObjectList, String sType,
			String sActionMode)
	{
		String type = (sType == null) ? envObjectList.getCurrentType() : sType;
		// The default mode is used only in the last branch, because content types carry no action
		// mode.
		String sMode = (sActionMode == null) ? "CREATE_OR_UPDATE" : sActionMode;
		if (isContainerContentType(type)) {
			// The entries of the container named last, with the values of all their attribute
			// collections.
			String sContainer = getLastName(envObjectList, type);
			List alAttrCols = new ArrayList();
			alAttrCols.add("*");
			envObjectList.setAttrCols(type, (sContainer == null) ? "*" : sContainer, alAttrCols);
			if (sContainer == null)
				envObjectList.addObject(type, "*");
		} else if (isContentType(type)) {
			envObjectList.addObject(type, "*");
		} else {
			// All the objects of the type.
			envObjectList.addObject(type, new ObjNameAndActionMode("*", sMode));
		}
		return null;
	}

	public static Object getHierarchyNameToExport(HashMap hmContext, EnvObjectContainer envObjectList)
	{
		// The hierarchy that goes with the content of the container named last: the hierarchy
		// itself, or the primary hierarchy of a catalog.
		String type = envObjectList.getCurrentType();
		String sName = getLastName(envObjectList, type);
		// For any type other than catalog content the last name is returned as it is, so for
		// hierarchy content it is the hierarchy itself.
		if (sName == null || !ExportTypeEnum.CTGCONTENT_ENUM.db.equals(type))
			return sName;
		// A catalog with this name must exist in the current context.
		return AustinContext.getCurrentContext().getCatalogMgr().getCatalogByName(sName).getPrimaryCategoryTree()
				.getName();
	}

	public static Object exportEnv(HashMap hmContext, EnvObjectContainer envObjList, String sDocFilePath,
			AustinContext ctx, IProgress progress, String sMapFilePath)
	{
		// The objects go to a zip file in the document store at sDocFilePath; the message of the
		// export is returned, null when nothing was exported.
		return new EnvironmentExporter().startExport(envObjList, sDocFilePath, progress, sMapFilePath);
	}

	/**
	 * The content of catalogs and hierarchies, exported with the values of chosen attribute
	 * collections.
	 */
	private static boolean isContainerContentType(String type)
	{
		return ExportTypeEnum.CTGCONTENT_ENUM.db.equals(type) || ExportTypeEnum.HIERCONTENT_ENUM.db.equals(type)
				|| ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db.equals(type);
	}

	private static boolean isContentType(String type)
	{
		// Content types store plain names rather than action-mode pairs. This covers the container
		// content types plus lookup-table and UDL content.
		return isContainerContentType(type) || ExportTypeEnum.LKPTBLCONTENT_ENUM.db.equals(type)
				|| ExportTypeEnum.UDL_CONTENT_ENUM.db.equals(type);
	}

	private static String getLastName(EnvObjectContainer envObjectList, String type)
	{
		// Searches from the end so the most recent name wins. Action-mode pairs and the wildcard
		// are skipped, and null is returned for an empty list or one holding only those.
		List names = envObjectList.getObjList(type);
		for (int i = names.size() - 1; i >= 0; i--)
			if (names.get(i) instanceof String && !"*".equals(names.get(i)))
				return (String) names.get(i);
		return null;
	}
}
