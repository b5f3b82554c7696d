/*
 * Gives an item table row an entry type, so one class serves both items and categories. Item and
 * category rows are copied in through their own constructors with the matching type, and the row
 * is handed back either as itself for the item table or as a newly built category row holding the
 * same values.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.gendb.GenCtgCatCategory;
import com.ibm.ccd.common.gendb.GenCtgItmItem;

/**
 * The core row of an entry: a row of the item table or of the category table, which have the same
 * columns. The entry type tells which of the two the row belongs to.
 */
public class DbEntry extends GenCtgItmItem
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public static final DbEntry[] EMPTY_ARRAY = new DbEntry[0];

	/** the db value of the EntryTypeEnum: item or category */
	private final String m_entryType;

	/**
	 * A row whose last modified time is not set yet; Long.MIN_VALUE is written to the database as
	 * NULL.
	 */
	public DbEntry(int companyId, int id, int containerId, String primaryKey, int versionId,
			int nextVersionId, String status, String collabInfo, String entryType) {
		this(companyId, id, containerId, primaryKey, versionId, nextVersionId, status, collabInfo,
				entryType, Long.MIN_VALUE);
	}

	public DbEntry(int companyId, int id, int containerId, String primaryKey, int versionId,
			int nextVersionId, String status, String collabInfo, String entryType, long lastModified) {
		super(companyId, id, containerId, primaryKey, versionId, nextVersionId, status, collabInfo,
				lastModified);
		m_entryType = entryType;
	}

	/** an item row */
	public DbEntry(GenCtgItmItem itm) {
		// Copies every column of the item row, its last modified time included, and marks the
		// entry as an item.
		this(itm.getCompanyId(), itm.getId(), itm.getContainerId(), itm.getPrimaryKey(),
				itm.getVersionId(), itm.getNextVersionId(), itm.getStatus(), itm.getCollabInfo(),
				EntryTypeEnum.ITEM_ENUM.db, itm.getLastModified());
	}

	/** a category row */
	public DbEntry(GenCtgCatCategory cat) {
		this(cat.getCompanyId(), cat.getId(), cat.getContainerId(), cat.getPrimaryKey(),
				cat.getVersionId(), cat.getNextVersionId(), cat.getStatus(), cat.getCollabInfo(),
				EntryTypeEnum.CATEGORY_ENUM.db, cat.getLastModified());
	}

	public String getEntryType() {
		return m_entryType;
	}

	/** this row as a row of the item table */
	public GenCtgItmItem getGenCtgItmItem() {
		// No copy is made: changes through the returned row change this entry.
		return this;
	}

	/** this row as a row of the category table */
	public GenCtgCatCategory getGenCtgCatCategory() {
		// A new category row on each call, built from the current column values whatever the entry
		// type is.
		return new GenCtgCatCategory(getCompanyId(), getId(), getContainerId(), getPrimaryKey(),
				getVersionId(), getNextVersionId(), getStatus(), getCollabInfo(), getLastModified());
	}
}
