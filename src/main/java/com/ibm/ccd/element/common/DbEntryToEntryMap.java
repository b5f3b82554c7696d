/*
 * Holds every kind of entry-to-entry map row in one generic shape: source entry and container,
 * destination entry and container, version range and map type. The constructors copy in
 * item-category, category-category and organization map rows, and the getters rebuild each
 * specific row from the generic one, so the same object can be turned back into any of those row
 * types.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMap;
import com.ibm.ccd.common.gendb.GenCtgCcmCategoryCategoryMap;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMap;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMapTable;
import com.ibm.ccd.common.gendb.GenOrgComCategoryOrgMap;
import com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMap;
import com.ibm.ccd.common.util.Const;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A map from a source entry to a destination entry, each given by its id and the id of its
 * container. The map type tells which map table the row belongs to: an item to category map
 * (also used for items in organizations), a category to category map (also used for categories in
 * organizations) or an entry to entry map.
 */
public class DbEntryToEntryMap extends GenCntEemEntryEntryMap
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public static final DbEntryToEntryMap[] EMPTY_ARRAY = new DbEntryToEntryMap[0];

	public DbEntryToEntryMap(int companyId, int srcEntryId, int srcContainerId, int dstEntryId,
			int dstContainerId, int versionId, int nextVersionId, String mapType) {
		super(companyId, srcEntryId, srcContainerId, dstEntryId, dstContainerId, versionId,
				nextVersionId, mapType);
	}

	public DbEntryToEntryMap(GenCntEemEntryEntryMap eem) {
		// Copies a generic row field for field, keeping its map type.
		this(eem.getCompanyId(), eem.getSrcEntryId(), eem.getSrcContainerId(), eem.getDstEntryId(),
				eem.getDstContainerId(), eem.getVersionId(), eem.getNextVersionId(), eem.getMapType());
	}

	/** item (in its catalog) to category (in its category tree) */
	public DbEntryToEntryMap(GenCtgIcmItemCategoryMap icm) {
		// The item is the source and the category the destination; each entry id goes before its
		// container id, so itemId, catalogId, categoryId, catTreeId fill source entry, source
		// container, destination entry, destination container.
		this(icm.getCompanyId(), icm.getItemId(), icm.getCatalogId(), icm.getCategoryId(),
				icm.getCatTreeId(), icm.getVersionId(), icm.getNextVersionId(), MapTypeEnum.ICM_ENUM.db);
	}

	/** source category to destination category, each in its category tree */
	public DbEntryToEntryMap(GenCtgCcmCategoryCategoryMap ccm) {
		this(ccm.getCompanyId(), ccm.getSrcCategoryId(), ccm.getSrcCatTreeId(),
				ccm.getDstCategoryId(), ccm.getDstCatTreeId(), ccm.getVersionId(),
				ccm.getNextVersionId(), MapTypeEnum.CCM_ENUM.db);
	}

	/** item to organization; organizations are not versioned, so the map holds for every version */
	public DbEntryToEntryMap(GenOrgIomItemOrganizationMap iom) {
		// 0 and Const.MAX_VERSION are given as the version range; item to organization maps take
		// the item to category type, so the map type alone does not tell the two apart.
		this(iom.getCompanyId(), iom.getItemId(), iom.getCatalogId(), iom.getOrganizationId(),
				iom.getOrganizationTreeId(), 0, Const.MAX_VERSION, MapTypeEnum.ICM_ENUM.db);
	}

	/** category to organization; organizations are not versioned, so the map holds for every version */
	public DbEntryToEntryMap(GenOrgComCategoryOrgMap com) {
		// Typed as category to category, with the same full version range as item to organization
		// maps.
		this(com.getCompanyId(), com.getCategoryId(), com.getCategoryTreeId(),
				com.getOrganizationId(), com.getOrganizationTreeId(), 0, Const.MAX_VERSION,
				MapTypeEnum.CCM_ENUM.db);
	}

	/**
	 * Reads a row of the item to category map table (company, catalog, item, category tree,
	 * category, version, next version).
	 */
	public static DbEntryToEntryMap processRecord(ResultSet rs) throws AustinException, SQLException {
		// Delegates to the row reader of the item category map table, which returns this type.
		return GenCtgIcmItemCategoryMapTable.processRecord(rs);
	}

	public GenCntEemEntryEntryMap getGenCntEemEntryEntryMap() {
		// Returns this object itself, not a copy.
		return this;
	}

	public GenCtgIcmItemCategoryMap getGenCtgIcmItemCategoryMap() {
		// The item category row takes container before entry, so the order swaps against this
		// class's constructor: catalog, item, category tree, category.
		return new GenCtgIcmItemCategoryMap(getCompanyId(), getSrcContainerId(), getSrcEntryId(),
				getDstContainerId(), getDstEntryId(), getVersionId(), getNextVersionId());
	}

	public GenCtgCcmCategoryCategoryMap getGenCtgCcmCategoryCategoryMap() {
		// Same container-before-entry order: source tree, source category, destination tree,
		// destination category.
		return new GenCtgCcmCategoryCategoryMap(getCompanyId(), getSrcContainerId(), getSrcEntryId(),
				getDstContainerId(), getDstEntryId(), getVersionId(), getNextVersionId());
	}

	public GenOrgIomItemOrganizationMap getGenOrgIomItemOrganizationMap() {
		// Entry before container here, and no version columns: the organization row drops the
		// version range.
		return new GenOrgIomItemOrganizationMap(getCompanyId(), getSrcEntryId(), getSrcContainerId(),
				getDstEntryId(), getDstContainerId());
	}

	public GenOrgComCategoryOrgMap getGenOrgComCategoryOrgMap() {
		// Same order as the item organization row, and the version range is dropped here too.
		return new GenOrgComCategoryOrgMap(getCompanyId(), getSrcEntryId(), getSrcContainerId(),
				getDstEntryId(), getDstContainerId());
	}
}
