/*
 * Compares the items of one catalog at two versions. getItems loads the item id sets of both
 * versions and walks their union, classifying each item and keeping those of the requested kind.
 * Items present in both versions are checked first by their detail rows and then by their category
 * keys.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.austinBeans.CatalogVersionBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.DiffTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgItdItemDetail;
import com.ibm.ccd.common.gendb.GenCtgItdItemDetailTable;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogDifferences;
import com.ibm.ccd.element.common.DbEntryToEntryMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The differences of the items of a catalog between two versions. An item is added when it is only
 * in the end version, deleted when it is only in the start version, and modified when its
 * attributes (detail row) or its categories differ between the versions.
 */
public class CatalogDifferences implements ICatalogDifferences
{
	private final ICatalog m_ctg;
	private final int m_startVersionId;
	private final int m_endVersionId;

	public CatalogDifferences(ICatalog ctg, CatalogVersionBean startVersion, CatalogVersionBean endVersion)
	{
		m_ctg = ctg;
		// Only the version ids are kept; every comparison reads the database again.
		m_startVersionId = startVersion.getId();
		m_endVersionId = endVersion.getId();
	}

	/**
	 * Maps the id (String) of each item of the given kind of difference to its kind (DiffTypeEnum).
	 * ALL takes every item of either version; MODIFIED takes the items whose attributes or
	 * categories differ.
	 */
	public HashMap getItems(AustinContext context, DiffTypeEnum diffType) throws AustinException
	{
		IDBContext db = context.getDBContext();
		Set startIds = getItemIds(db, context.getCompanyId(), m_startVersionId);
		Set endIds = getItemIds(db, context.getCompanyId(), m_endVersionId);
		// The union covers items of either version. Example: start {1,2,3} and end {2,3,4} give 4
		// added and 1 deleted, while 2 and 3 are checked further.
		Set allIds = new HashSet(startIds);
		allIds.addAll(endIds);
		HashMap result = new HashMap();
		for (Object id : allIds)
		{
			// The checks run in order, so an item whose attributes and categories both changed is
			// reported only as MODIFIED_ATTRS, and categories are queried only when the attributes
			// match. Each item present in both versions costs up to four queries.
			DiffTypeEnum itemDiff;
			if (!startIds.contains(id))
				itemDiff = DiffTypeEnum.ADDED_ENUM;
			else if (!endIds.contains(id))
				itemDiff = DiffTypeEnum.DELETED_ENUM;
			else if (attributesDiffer(db, ((Integer) id).intValue()))
				itemDiff = DiffTypeEnum.MODIFIED_ATTRS_ENUM;
			else if (categoriesDiffer(db, context.getCompanyId(), ((Integer) id).intValue()))
				itemDiff = DiffTypeEnum.MODIFIED_ICMS_ENUM;
			else
				itemDiff = DiffTypeEnum.UNCHANGED_ENUM;
			boolean modified = itemDiff == DiffTypeEnum.MODIFIED_ATTRS_ENUM || itemDiff == DiffTypeEnum.MODIFIED_ICMS_ENUM;
			// ALL keeps every item, unchanged ones included; MODIFIED keeps both modified kinds;
			// any other kind must match exactly.
			if (diffType == DiffTypeEnum.ALL_ENUM || diffType == itemDiff
				|| (diffType == DiffTypeEnum.MODIFIED_ENUM && modified))
				result.put(id.toString(), itemDiff);
		}
		return result;
	}

	public int getItemsCount(AustinContext context, DiffTypeEnum diffType) throws AustinException
	{
		// Builds the full map and returns its size, so counting costs as much as listing.
		return getItems(context, diffType).size();
	}

	private Set getItemIds(IDBContext db, int companyId, int versionId)
	{
		// The version id is given as both bounds of the query, to take the items at exactly that
		// version.
		int[] ids = (int[]) QueryExec.getCatalogItemIdsQ(db, companyId, m_ctg.getId(), versionId, versionId)
			.execute(Int1DProcessor.inst());
		Set set = new HashSet(ids.length);
		for (int i = 0; i < ids.length; i++)
			set.add(Integer.valueOf(ids[i]));
		return set;
	}

	/** whether the detail rows of the item at the two versions are different rows */
	private boolean attributesDiffer(IDBContext db, int itemId)
	{
		GenCtgItdItemDetail start = GenCtgItdItemDetailTable.getByIdVersion(db, itemId, m_startVersionId, m_startVersionId);
		GenCtgItdItemDetail end = GenCtgItdItemDetailTable.getByIdVersion(db, itemId, m_endVersionId, m_endVersionId);
		// A row at only one of the versions counts as a difference, and no row at either counts as
		// none. With both rows found, the versions of the rows are compared.
		return (start == null) != (end == null) || (start != null && start.getVersionId() != end.getVersionId());
	}

	private boolean categoriesDiffer(IDBContext db, int companyId, int itemId)
	{
		return !getCategoryKeys(db, companyId, itemId, m_startVersionId)
			.equals(getCategoryKeys(db, companyId, itemId, m_endVersionId));
	}

	private static Set getCategoryKeys(IDBContext db, int companyId, int itemId, int versionId)
	{
		DbEntryToEntryMap[] icms = GenCtgIcmItemCategoryMapTable.getByItemVersion(db, companyId, itemId, versionId, versionId);
		Set keys = new HashSet(icms.length);
		for (int i = 0; i < icms.length; i++)
			keys.add(icms[i].getDstContainerId() + ":" + icms[i].getDstEntryId());
		return keys;
	}
}
