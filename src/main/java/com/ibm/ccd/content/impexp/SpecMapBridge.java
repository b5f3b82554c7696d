/*
 * Moves spec maps between their import XML and the catalog manager in both directions. The
 * constructor that takes a node tree prepares toDB, which reads the Header to check the company
 * and to choose delete, update or create. It then resolves the source and destination names to
 * specs or catalogs by map type, adds one mapping per Maps/Map entry, and stores the map unless
 * translating. The constructor that takes an ISpecMap prepares toXML, which writes the same Header
 * fields and one Map per mapping entry, the same layout that toDB reads.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BridgeTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecEntryType;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Companies;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.element.interfaces.ISpecDriven;

import java.util.ArrayList;
import java.util.Hashtable;

import org.w3c.dom.Document;

/**
 * Converts between the import XML of a spec map (a Header plus Maps/Map entries, each with the
 * full paths of a source and a destination attribute) and a spec map. toDB reads the tree given to
 * a constructor, and toXML writes from the spec map given to one.
 */
public class SpecMapBridge implements IBridge
{
	/**
	 * The import tree that toDB reads; toXML replaces it with the tree it builds.
	 */
	private AustinNode m_anRoot;
	/**
	 * Set only by the export constructor, and toXML dereferences it.
	 */
	private ISpecMap m_specMap;
	private boolean m_bTranslate = false;
	private boolean m_bIgnoreCmpCheck = false;
	private boolean m_bUpdate = false;

	/**
	 * Export bridge: m_anRoot stays null until toXML runs, so toDB cannot be called on it.
	 */
	public SpecMapBridge(ISpecMap specMap)
	{
		m_specMap = specMap;
	}

	/**
	 * @param bTranslate read the map without writing it to the database
	 * @param bIgnoreCmpChk take the map into the current company whatever company the file names
	 * @param bUpdate update a map of the same name instead of creating one
	 */
	public SpecMapBridge(AustinNode anRoot, boolean bTranslate, boolean bIgnoreCmpChk, boolean bUpdate)
	{
		m_anRoot = anRoot;
		m_bTranslate = bTranslate;
		m_bIgnoreCmpCheck = bIgnoreCmpChk;
		m_bUpdate = bUpdate;
	}

	public INamed toDB() throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		ICatalogMgr catalogMgr = ctx.getCatalogMgr();
		AustinNode anHeader = m_anRoot.getNode("Header");
		// A missing Action is taken as create.
		String sAction = StringUtils.checkString(anHeader.getValue("Action", false), ACTION_CREATE);
		String sCompany = anHeader.getValue("CompanyName");
		// A CompanyName that is absent or matches neither the current company's name nor its code
		// fails here, unless the check is ignored.
		if (!m_bIgnoreCmpCheck && !ctx.getSecurityContext().getCompanyName().equals(sCompany)
			&& !ctx.getSecurityContext().getCompanyCode().equals(sCompany))
			throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_COMPANY_CODE).toString());

		// The lookup below and the name set on the map both use this escaped form.
		String sMapName = StringUtils.escapeHtmlToPreventXSS(anHeader.getValue("MapName"));
		ISpecMap existing = catalogMgr.getSpecMapByName(sMapName);
		// A delete returns the map found, or null when no map has this name; toDB(1) runs only
		// outside translation.
		if (ACTION_DELETE.equals(sAction))
		{
			if (null != existing && !m_bTranslate)
				existing.toDB(1);
			return existing;
		}
		// Updating needs an existing map: with update, create-or-update or the update flag but no
		// map of that name, a new map is built instead.
		boolean bUpdate = null != existing && (m_bUpdate || ACTION_UPDATE.equals(sAction) || ACTION_CREATE_OR_UPDATE.equals(sAction));
		SpecMapType type = SpecMapType.getEnumFromDbName(anHeader.getValue("MapType"));
		// map types 0, 1 and 2 map from a spec, types 0, 1 and 3 map to a spec; the other ends are catalogs
		ISpecDriven src = getObject(catalogMgr, anHeader.getValue("SrcObjectName"), type.num <= 2, ctx.getCompanyId());
		// For example, type 2 gives a spec source and a catalog destination, and type 3 gives a
		// catalog source and a spec destination.
		ISpecDriven dst = getObject(catalogMgr, anHeader.getValue("DstObjectName"), type.num <= 1 || type.num == 3, ctx.getCompanyId());
		// An update reuses the existing map object and adds the file's mappings to it.
		ISpecMap map = bUpdate ? existing : catalogMgr.newSpecMap(type.db, src, dst);
		map.setName(sMapName);
		AustinNode[] anMaps = m_anRoot.getNodes("Maps/Map");
		for (int i = 0; i < anMaps.length; i++)
		{
			AustinNode anMap = anMaps[i];
			// Each mapping pairs the numeric id of a resolved object, turned into a string, with
			// an attribute path from the file.
			map.addMapping(src.getId() + "", anMap.getValue("SrcPath"), dst.getId() + "", anMap.getValue("DstPath"));
		}
		map.setMap(null);
		// Translation returns the map built in memory without storing it; toDB gets 2 for an
		// existing map and 0 for a new one.
		if (!m_bTranslate)
			map.toDB(bUpdate ? 2 : 0);
		return map;
	}

	private static ISpecDriven getObject(ICatalogMgr catalogMgr, String sName, boolean bSpec, int companyId)
	{
		// bSpec chooses between a spec looked up in the given company and a catalog looked up by
		// name alone.
		return bSpec ? (ISpecDriven) catalogMgr.getSpecByName(sName, companyId) : (ISpecDriven) catalogMgr.getCatalogByName(sName);
	}

	public Document toXML() throws AustinException
	{
		// Exports with the create action.
		return toXML(ACTION_CREATE);
	}

	public Document toXML(String sAction) throws AustinException
	{
		// Builds a new document on each call and points the bridge's tree at it.
		Document doc = XMLUtils.createDocument("TrigoXML");
		m_anRoot = new AustinNode(doc);
		// the bridge types after SPEC are those of maps, in the order of the map types
		m_anRoot.setValue("Header/Type", BridgeTypeEnum.dbNames[1 + m_specMap.getMapType().num]);
		m_anRoot.setValue("Header/Action", sAction);
		m_anRoot.setValue("Header/CompanyName", Companies.getCmpNameFromId(m_specMap.getCompanyId()));
		m_anRoot.setValue("Header/MapName", m_specMap.getName());
		m_anRoot.setValue("Header/MapType", m_specMap.getMapType().db);
		m_anRoot.setValue("Header/SrcObjectName", m_specMap.getSrcObjectName());
		m_anRoot.setValue("Header/DstObjectName", m_specMap.getDstObjectName());
		// Each entry is a Hashtable keyed by the db names of the source and destination entry
		// types.
		ArrayList alMap = m_specMap.getMap();
		for (int i = 0; i < alMap.size(); i++)
		{
			Hashtable htEntry = (Hashtable) alMap.get(i);
			// Adds a separate Map element under Maps for each mapping, which the next two lines
			// fill with the paths.
			AustinNode anMap = m_anRoot.setValue("Maps/Map#+");
			anMap.setValue("SrcPath", (String) htEntry.get(SpecEntryType.SRC_ENTRY_NAME_ENUM.db));
			anMap.setValue("DstPath", (String) htEntry.get(SpecEntryType.DST_ENTRY_NAME_ENUM.db));
		}
		return doc;
	}
}
