/*
 * Base for sets of the entries of a container, which are a catalog's items or a category tree's
 * categories. The constructors reduce many id forms (an int array, an id source, rows of strings,
 * lists of ids or id/version pairs) to an id source, or take entries already built.
 * fetchTrigoObjects, overridden from AbstractTrigoObjectSet, hands each requested row range to the
 * subclass's fetchEntries. Static helpers pick ItemSet or CategorySet by container type and map
 * between primary keys and ids.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.fastcollections.FastObjectIntHashMap;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.common.CategorySet;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IIdSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A set of the entries (items or categories) of one container. The entries are built in batches
 * by fetchEntries, in the order of the id source, unless the set was made of entries already
 * built.
 */
public abstract class AbstractEntrySet extends AbstractTrigoObjectSet implements IEntrySet
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Set once by the constructors; getContainer returns it.
	 */
	protected IContainer m_container;

	/** A set whose subclass sets the id source. */
	protected AbstractEntrySet(IContainer container, boolean readOnly) {
		m_container = container;
		setReadOnly(readOnly);
	}

	protected AbstractEntrySet(IContainer container, IIdSource idSource, boolean readOnly) {
		this(container, readOnly);
		// Assigned after the delegating constructor, so the container and the read-only flag are
		// already set.
		m_idSource = idSource;
	}

	protected AbstractEntrySet(IContainer container, int[] entryIds, boolean readOnly) {
		this(container, new ArrayIdSource(entryIds), readOnly);
	}

	/** The id of each entry is the first column of its row; the rest of the row is not read. */
	protected AbstractEntrySet(IContainer container, String[][] entryIds, boolean readOnly) {
		// Only column 0 of each row is read, so an empty row throws. Example:
		// {{"12","a"},{"15","b"}} gives the ids "12" and "15".
		this(container, readOnly);
		String[] ids = new String[entryIds.length];
		for (int i = 0; i < ids.length; i++)
			ids[i] = entryIds[i][0];
		m_idSource = new ArrayIdSource(ids);
	}

	/**
	 * Each element is an id, or a String[] whose first element is the id and whose second is the
	 * version id.
	 */
	protected AbstractEntrySet(IContainer container, ArrayList entryIds, boolean readOnly) {
		this(container, readOnly);
		String[] ids = new String[entryIds.size()];
		for (int i = 0; i < ids.length; i++) {
			Object o = entryIds.get(i);
			// Version ids are dropped, and other objects pass through String.valueOf. Example:
			// [{"7","3"}, 9] gives the ids "7" and "9".
			ids[i] = o instanceof String[] ? ((String[]) o)[0] : String.valueOf(o);
		}
		m_idSource = new ArrayIdSource(ids);
	}

	/** A set of entries that are already built. */
	protected AbstractEntrySet(IContainer container, IEntry[] entries, boolean readOnly) {
		this(container, readOnly);
		// No id source is given here; the ids are taken from the entries by the superclass.
		setLocalTrigoObjectsAndPopulateTrigoObjectIds(entries);
	}

	/** Builds the entries of the positions start (inclusive) to end (exclusive) of the id source into m_trigoObjectArray. */
	protected abstract void fetchEntries(int start, int end) throws AustinException;

	protected void fetchTrigoObjects(int rowstart, int rowend) throws AustinException {
		fetchEntries(rowstart, rowend);
	}

	public IContainer getContainer() {
		return m_container;
	}

	/** Orders the entries by id. */
	protected void sortEntryIds() {
		// With entries held locally, the superclass sorts them along with their ids. Otherwise the
		// ids are sorted and wrapped in a new ArrayIdSource.
		if (null != m_trigoObjects) {
			sortTrigoObjectIds();
		} else {
			int[] ids = m_idSource.getIds();
			Arrays.sort(ids);
			m_idSource = new ArrayIdSource(ids);
		}
	}

	/** The set of the entries of the container with the given ids. */
	public static IEntrySet getEntrySet(IContainer container, int[] entryIds) throws AustinException {
		return container.getEntrySet(entryIds);
	}

	/**
	 * ctx is ignored, as in the other context overloads below.
	 */
	public static IEntrySet getEntrySet(AustinContext ctx, IContainer container, int[] entryIds) throws AustinException {
		return getEntrySet(container, entryIds);
	}

	/** The set of the given entries (IEntry) of the container. */
	public static IEntrySet getEntrySet(IContainer container, ArrayList entries) throws AustinException {
		// Every element must be an IEntry, or toArray throws ArrayStoreException.
		IEntry[] aEntries = (IEntry[]) entries.toArray(new IEntry[entries.size()]);
		if (container instanceof ICatalog)
			return new ItemSet((ICatalog) container, aEntries, false);
		// Any container that is not an ICatalog is cast to ICategoryTree. The copy needs every
		// entry to be an ICategory, or arraycopy throws ArrayStoreException.
		ICategory[] categories = new ICategory[aEntries.length];
		System.arraycopy(aEntries, 0, categories, 0, aEntries.length);
		return new CategorySet((ICategoryTree) container, categories, false);
	}

	/** The set of the entries of the container with the given primary keys; keys of no entry are left out. */
	public static IEntrySet getEntrySetByPk(IContainer container, ArrayList primaryKeys) throws AustinException {
		if (container instanceof ICatalog) {
			// The keys go into a map with null values, which collapses duplicate keys.
			HashMap hmPrimaryKeys = new HashMap(primaryKeys.size());
			for (Iterator it = primaryKeys.iterator(); it.hasNext();)
				hmPrimaryKeys.put(it.next(), null);
			return new ItemSet((ICatalog) container, hmPrimaryKeys, false);
		}
		return CategorySet.getCategorySetForPrimaryKeys((ICategoryTree) container, primaryKeys, false);
	}

	/** Maps each primary key that belongs to an entry of the container to the id of that entry. */
	public static FastObjectIntHashMap getIdsForPrimaryKeys(IContainer container, Collection primaryKeys) throws AustinException {
		FastObjectIntHashMap pkToId = new FastObjectIntHashMap();
		for (Iterator it = primaryKeys.iterator(); it.hasNext();) {
			String pk = (String) it.next();
			// Example: for the keys "A" and "B" where only "A" resolves to a valid id, the map
			// holds just "A". Duplicates collapse to one mapping.
			int id = container.getEntryIdByPrimaryKey(pk);
			if (Checks.isItemIdValid(id))
				pkToId.put(pk, id);
		}
		return pkToId;
	}

	public static FastObjectIntHashMap getIdsForPrimaryKeys(AustinContext ctx, IContainer container, Collection primaryKeys) throws AustinException {
		return getIdsForPrimaryKeys(container, primaryKeys);
	}

	/** Maps the id of each entry of the container with one of the given ids to its primary key. */
	public static FastIntObjectHashMap getPrimaryKeysForIds(IContainer container, int[] entryIds) throws AustinException {
		FastIntObjectHashMap idToPk = new FastIntObjectHashMap();
		// The set is built from the ids through the container, and null entries are skipped, so
		// ids with no entry are absent from the map.
		for (Iterator it = getEntrySet(container, entryIds).getIterator(); it.hasNext();) {
			IEntry entry = (IEntry) it.next();
			if (null != entry)
				idToPk.put(entry.getId(), entry.getPrimaryKey());
		}
		return idToPk;
	}

	public static FastIntObjectHashMap getPrimaryKeysForIds(AustinContext ctx, IContainer container, int[] entryIds) throws AustinException {
		return getPrimaryKeysForIds(container, entryIds);
	}
}
