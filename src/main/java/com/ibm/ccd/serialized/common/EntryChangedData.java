/*
 * Compares two serialized trees of one entry, an old one and a new one, and answers questions
 * about what changed, mostly per location category. The private constructor fixes all state once.
 * It sorts the changed paths into four arrays: modified values in the old tree and in the new
 * tree, read pairwise by index, and nodes found only in the old or only in the new tree. The
 * CategorySet methods turn these paths into sets of location ids for one category tree. The list
 * methods filter paths for a single location and expand added or deleted nodes into their leaf
 * values. Without an old tree, everything in the new tree is treated as added.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.fastcollections.FastIntIterator;
import com.ibm.ccd.content.common.CategorySet;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EntryChangedData
{
	private IEntry m_oldEntry;
	private IEntry m_newEntry;
	/**
	 * Read pairwise with m_entryPathsModifiedNew: index i of each array addresses the same
	 * modified value in the old and new trees.
	 */
	private EntryPath[] m_entryPathsModifiedOld;
	private EntryPath[] m_entryPathsModifiedNew;
	/**
	 * Nodes present in only one tree; the scans below iterate their descendants to reach leaf
	 * values.
	 */
	private EntryPath[] m_entryPathsOnlyInOld;
	private EntryPath[] m_entryPathsOnlyInNew;
	private AustinContext m_ctx;
	private ModelBasedSerializedTree m_oldMbst;
	private ModelBasedSerializedTree m_newMbst;

	public EntryChangedData(IEntry oldEntry, IEntry newEntry, AustinContext ctx)
	{
		// A null old entry gives a null old tree, so the private constructor takes the
		// everything-added branch.
		this(oldEntry, (null == oldEntry) ? null : oldEntry.getModelBasedSerializedTree(), newEntry, ctx);
	}

	/**
	 * The changes of the entry since it was last saved, that is against its original entry.
	 * Without an original entry, all of its values count as added.
	 */
	public EntryChangedData(IEntry entry)
	{
		this(entry.getOriginalEntry(), entry);
	}

	public EntryChangedData(IEntry oldEntry, IEntry newEntry)
	{
		this(oldEntry, newEntry, AustinContext.getCurrentContext());
	}

	/**
	 * The changes of the entry against an earlier copy of its tree.
	 */
	public EntryChangedData(ModelBasedSerializedTree oldMbst, IEntry newEntry)
	{
		this(null, oldMbst, newEntry, AustinContext.getCurrentContext());
	}

	private EntryChangedData(IEntry oldEntry, ModelBasedSerializedTree oldMbst, IEntry newEntry, AustinContext ctx)
	{
		m_oldEntry = oldEntry;
		m_newEntry = newEntry;
		m_ctx = ctx;
		m_oldMbst = oldMbst;
		// The new entry must be non-null; its tree is read once here and shared by every query.
		m_newMbst = m_newEntry.getModelBasedSerializedTree();
		Map changedEntryPaths;
		if (null == oldMbst)
		{
			// every spec and hierarchy of the new tree is added
			List addedPosPaths = new ArrayList();
			// With no old tree there is nothing to diff, so each direct child of the global and
			// location sections is recorded as a node only in the new tree.
			PosPath[] sections = { ModelBasedSerializedTree.GLOBAL_POS_PATH, ModelBasedSerializedTree.LOCATION_POS_PATH };
			for (int i = 0; i < sections.length; i++)
			{
				int[] ids = m_newMbst.getChildrenIds(m_newMbst.getIndexForPosPath(sections[i], 4, false));
				for (int j = 0; j < ids.length; j++)
				{
					// Each child is appended with its position j and its id; e.g. location-section
					// children with ids {7, 9} give the paths (0, 7) and (1, 9) under that
					// section.
					addedPosPaths.add(sections[i].append(j, ids[j]));
				}
			}
			changedEntryPaths = new HashMap();
			changedEntryPaths.put("PATHS_ONLY_IN_NEW", ModelBasedSerializedTree.substituteEntryPathsForPosPaths(addedPosPaths, m_newMbst));
			// The other three keys get empty lists, so the four toArray calls below each receive a
			// List and yield zero-length arrays.
			changedEntryPaths.put("PATHS_ONLY_IN_OLD", new ArrayList());
			changedEntryPaths.put("MODIFIED_PATHS_OLD", new ArrayList());
			changedEntryPaths.put("MODIFIED_PATHS_NEW", new ArrayList());
		}
		else
		{
			changedEntryPaths = ModelBasedSerializedTree.getChangedEntryPaths(oldMbst, m_newMbst);
		}
		// Each of the four keys read below must map to a List.
		m_entryPathsModifiedOld = toArray((List) changedEntryPaths.get("MODIFIED_PATHS_OLD"));
		m_entryPathsModifiedNew = toArray((List) changedEntryPaths.get("MODIFIED_PATHS_NEW"));
		m_entryPathsOnlyInOld = toArray((List) changedEntryPaths.get("PATHS_ONLY_IN_OLD"));
		m_entryPathsOnlyInNew = toArray((List) changedEntryPaths.get("PATHS_ONLY_IN_NEW"));
	}

	private static EntryPath[] toArray(List entryPaths)
	{
		// The array is presized, so toArray fills it and returns it with the EntryPath element
		// type.
		return (EntryPath[]) entryPaths.toArray(new EntryPath[entryPaths.size()]);
	}

	/**
	 * Computes the set difference new minus old of available locations, e.g. new {3, 5, 8} and old
	 * {5} give {3, 8}; the order follows the hash set.
	 */
	public CategorySet getLocationsAddedAvailability(ICategoryTree ctr)
	{
		int[] newAvailableLocations = getAvailableLocationsForCategory(ctr.getId(), m_newMbst);
		int[] oldAvailableLocations = getAvailableLocationsForCategory(ctr.getId(), m_oldMbst);

		FastIntHashSet addedLocations = new FastIntHashSet();
		for (int i = 0; i < newAvailableLocations.length; i++)
		{
			addedLocations.add(newAvailableLocations[i]);
		}
		for (int i = 0; i < oldAvailableLocations.length; i++)
		{
			addedLocations.remove(oldAvailableLocations[i]);
		}

		return new CategorySet(m_ctx, ctr, addedLocations.toNativeArray(), true);
	}

	/**
	 * Computes old minus new, the mirror of getLocationsAddedAvailability, e.g. old {3, 5} and new
	 * {5, 9} give {3}.
	 */
	public CategorySet getLocationsRemovedAvailability(ICategoryTree ctr)
	{
		int[] newAvailableLocations = getAvailableLocationsForCategory(ctr.getId(), m_newMbst);
		int[] oldAvailableLocations = getAvailableLocationsForCategory(ctr.getId(), m_oldMbst);

		FastIntHashSet removedLocations = new FastIntHashSet();
		for (int i = 0; i < oldAvailableLocations.length; i++)
		{
			removedLocations.add(oldAvailableLocations[i]);
		}
		for (int i = 0; i < newAvailableLocations.length; i++)
		{
			removedLocations.remove(newAvailableLocations[i]);
		}

		return new CategorySet(m_ctx, ctr, removedLocations.toNativeArray(), true);
	}

	/**
	 * Available locations are the children ids of the category tree's base node; a null tree has
	 * none, so with no old tree every new location counts as added.
	 */
	private int[] getAvailableLocationsForCategory(int ctrId, ModelBasedSerializedTree mbst)
	{
		if (null == mbst)
		{
			return new int[0];
		}
		int indexOfCategoryTree = mbst.getBaseIndexForCategoryTreeId(ctrId);
		int[] categoryIds = mbst.getChildrenIds(indexOfCategoryTree);
		return categoryIds;
	}

	/**
	 * Collects locations with a non-unset value in the new tree, from new-only nodes and from
	 * modified pairs, and keeps those that were available in the old tree without data there; with
	 * no old tree the result is empty.
	 */
	public CategorySet getLocationsChangedToHaveData(ICategoryTree ctr)
	{
		FastIntArrayList locationsChangedToHaveData = new FastIntArrayList();
		FastIntHashSet oldLocationsWithData = new FastIntHashSet();
		FastIntHashSet newLocationsWithData = new FastIntHashSet();

		// find locations in new entry that have data
		populateLocationsWhoseDataStatusHasChangedFromUniquePaths(ctr, newLocationsWithData, true);
		populateLocationsWhoseDataStatusHasChangedFromModifiedPaths(ctr, oldLocationsWithData, m_oldMbst,
				newLocationsWithData, true);

		FastIntIterator it = newLocationsWithData.iterator();
		while (it.hasNext())
		{
			int newLocation = it.next();

			// only locations available in the old entry that had no data there count
			if (null != m_oldMbst && m_oldMbst.isLocationAvailable(newLocation) &&
					!oldLocationsWithData.contains(newLocation) &&
					!m_oldMbst.locationHasData(newLocation))
			{
				locationsChangedToHaveData.add(newLocation);
			}
		}

		return new CategorySet(m_ctx, ctr, locationsChangedToHaveData.toNativeArray(), true);
	}

	/**
	 * Mirror of getLocationsChangedToHaveData with the flag false: collects locations with unset
	 * values from old-only nodes and modified pairs. It keeps those that had data in the old tree
	 * and were not found unset in the old values of the modified pairs.
	 */
	public CategorySet getLocationsChangedToHaveNoData(ICategoryTree ctr)
	{
		FastIntArrayList locationsChangedToHaveNoData = new FastIntArrayList();
		FastIntHashSet oldLocationsWithNoData = new FastIntHashSet();
		FastIntHashSet newLocationsWithNoData = new FastIntHashSet();

		// find locations that have no data
		ModelBasedSerializedTree oldMbst = m_oldMbst;
		populateLocationsWhoseDataStatusHasChangedFromUniquePaths(ctr, newLocationsWithNoData, false);
		populateLocationsWhoseDataStatusHasChangedFromModifiedPaths(ctr, oldLocationsWithNoData, oldMbst,
				newLocationsWithNoData, false);

		FastIntIterator it = newLocationsWithNoData.iterator();
		while (it.hasNext())
		{
			int newLocationWithNoData = it.next();

			// only locations that had data in the old entry count
			if (!oldLocationsWithNoData.contains(newLocationWithNoData) &&
					oldMbst.locationHasData(newLocationWithNoData))
			{
				locationsChangedToHaveNoData.add(newLocationWithNoData);
			}
		}

		return new CategorySet(m_ctx, ctr, locationsChangedToHaveNoData.toNativeArray(), true);
	}

	/**
	 * Walks the modified pairs for this category tree, skipping pos paths shorter than 2. Each
	 * tree's value is tested against the flag separately. With the flag true, an old UnsetObject
	 * and a new value of "x" put the location only in newLocationSet.
	 */
	private void populateLocationsWhoseDataStatusHasChangedFromModifiedPaths(ICategoryTree ctr,
			FastIntHashSet oldLocationSet, ModelBasedSerializedTree oldMbst, FastIntHashSet newLocationSet,
			boolean lookingForDataRatherThanNoData)
	{
		for (int i = 0; i < m_entryPathsModifiedOld.length; i++)
		{
			EntryPath entryPathOld = m_entryPathsModifiedOld[i];
			EntryPath entryPathNew = m_entryPathsModifiedNew[i];
			PosPath posPathOld = entryPathOld.getPosPath();

			if (entryPathOld.getLocationCategoryTreeId() == ctr.getId() && posPathOld.length() >= 2)
			{
				int locationCategoryId = entryPathOld.getLocationId();

				// the unset value is equivalent to an elided value, so its presence or absence
				// tells us there is either data or no data, depending on lookingForDataRatherThanNoData
				if (!oldLocationSet.contains(locationCategoryId) &&
						oldMbst.get(entryPathOld) instanceof UnsetObject != lookingForDataRatherThanNoData)
				{
					oldLocationSet.add(locationCategoryId);
				}

				// the newLocationSet param keeps track of locations with data or no data in the new entry
				if (!newLocationSet.contains(locationCategoryId) &&
						m_newMbst.get(entryPathNew) instanceof UnsetObject !=
								lookingForDataRatherThanNoData)
				{
					newLocationSet.add(locationCategoryId);
				}
			}
		}
	}

	private void populateLocationsWhoseDataStatusHasChangedFromUniquePaths(ICategoryTree ctr,
			FastIntHashSet uniqueLocationsWithDataOrNoData, boolean lookingForDataRatherThanNoData)
	{
		// Looking for data scans the new-only nodes in the new tree; looking for no data scans the
		// old-only nodes in the old tree.
		EntryPath[] uniqueEntryPaths = lookingForDataRatherThanNoData ? m_entryPathsOnlyInNew
				: m_entryPathsOnlyInOld;

		outer: for (int i = 0; i < uniqueEntryPaths.length; i++)
		{
			EntryPath entryPath = uniqueEntryPaths[i];
			PosPath posPath = entryPath.getPosPath();

			if (entryPath.getLocationCategoryTreeId() == ctr.getId() && posPath.length() >= 2)
			{
				int locationCategoryId = entryPath.getLocationId();

				if (!uniqueLocationsWithDataOrNoData.contains(locationCategoryId))
				{
					// a location counts as soon as one descendant matches what we are looking for
					ModelBasedSerializedTree mbst =
							lookingForDataRatherThanNoData ? m_newMbst : m_oldMbst;
					// Iterates the values below the node; the location is added at the first value
					// whose unset state matches the flag, and continue outer skips the rest.
					Iterator it =
							mbst.iterator(mbst.getIndexForPosPath(posPath, 4, false));
					while (it.hasNext())
					{
						SerializedTree.PathValue pv = (SerializedTree.PathValue) it.next();

						// The iterator yields paths relative to the node, so they are concatenated
						// with the node's path before the lookup.
						if (mbst.get(posPath.concatenate(pv.getPosPath())) instanceof UnsetObject != lookingForDataRatherThanNoData)
						{
							uniqueLocationsWithDataOrNoData.add(locationCategoryId);
							continue outer;
						}
					}
				}
			}
		}
	}

	/**
	 * Unites the locations of modified values with those of nodes found in only one tree. Modified
	 * paths are not filtered by length, unlike in the data-status scans.
	 */
	public CategorySet getLocationsHavingChangedData(ICategoryTree ctr)
	{
		FastIntHashSet locationsHavingChangedData = new FastIntHashSet();

		// add locations whose data changed
		for (int i = 0; i < m_entryPathsModifiedOld.length; i++)
		{
			EntryPath entryPathOld = m_entryPathsModifiedOld[i];
			if (entryPathOld.getLocationCategoryTreeId() == ctr.getId())
			{
				int location = entryPathOld.getLocationId();
				locationsHavingChangedData.add(location);
			}
		}

		addLocationsFromUniqueList(ctr, locationsHavingChangedData, m_entryPathsOnlyInOld);
		addLocationsFromUniqueList(ctr, locationsHavingChangedData, m_entryPathsOnlyInNew);

		return new CategorySet(m_ctx, ctr, locationsHavingChangedData.toNativeArray(), true);
	}

	private void addLocationsFromUniqueList(ICategoryTree ctr, FastIntHashSet locationsHavingChangedData,
			EntryPath[] uniqueList)
	{
		for (int i = 0; i < uniqueList.length; i++)
		{
			EntryPath entryPath = uniqueList[i];
			// A unique node whose attribute path is "/" adds no location here.
			if (entryPath.getLocationCategoryTreeId() == ctr.getId() &&
					!"/".equals(entryPath.getAttrPath()))
			{
				int location = entryPath.getLocationId();
				locationsHavingChangedData.add(location);
			}
		}
	}

	/**
	 * The attribute paths keep the order of the underlying entry path list, duplicates included.
	 */
	public String[] getModifiedAttributePathsNewEntry(ICategory location)
	{
		return toAttrPaths(getModifiedAttributeEntryPathsNewEntry(location));
	}

	public String[] getModifiedAttributePathsOldEntry(ICategory location)
	{
		return toAttrPaths(getModifiedAttributeEntryPathsOldEntry(location));
	}

	public String[] getAddedAttributePathsNewEntry(ICategory location)
	{
		return toAttrPaths(getAddedAttributeEntryPathsNewEntry(location));
	}

	public String[] getDeletedAttributePathsOldEntry(ICategory location)
	{
		return toAttrPaths(getDeletedAttributeEntryPathsOldEntry(location));
	}

	/**
	 * Entry paths of the given location (null: the global attributes), in the new entry, of the
	 * values that differ from the old entry.
	 */
	public List<EntryPath> getModifiedAttributeEntryPathsNewEntry(ICategory location)
	{
		return getPathsForLocation(location, m_entryPathsModifiedNew, false, null);
	}

	public List<EntryPath> getModifiedAttributeEntryPathsOldEntry(ICategory location)
	{
		return getPathsForLocation(location, m_entryPathsModifiedOld, false, null);
	}

	/**
	 * Entry paths of the values that only the new entry has; a node added with its descendants
	 * gives the paths of its leaves.
	 */
	public List<EntryPath> getAddedAttributeEntryPathsNewEntry(ICategory location)
	{
		return getPathsForLocation(location, m_entryPathsOnlyInNew, true, m_newMbst);
	}

	public List<EntryPath> getDeletedAttributeEntryPathsOldEntry(ICategory location)
	{
		return getPathsForLocation(location, m_entryPathsOnlyInOld, true, m_oldMbst);
	}

	/**
	 * The nodes, of any location, that only the old entry has; descendants are not listed.
	 */
	public List<EntryPath> getEntryPathsOnlyInOld()
	{
		// Arrays.asList is a fixed-size view backed by the field array, so writes through it
		// change this object's state.
		return Arrays.asList(m_entryPathsOnlyInOld);
	}

	public Object getValueForNewEntry(EntryPath entryPath)
	{
		return m_newMbst.get(entryPath);
	}

	public Object getValueForOldEntry(EntryPath entryPath)
	{
		// Reads the tree captured at construction; this tree is null when there was no old entry
		// or old tree.
		return m_oldMbst.get(entryPath);
	}

	private static String[] toAttrPaths(List<EntryPath> entryPaths)
	{
		String[] paths = new String[entryPaths.size()];
		for (int i = 0; i < paths.length; i++)
		{
			paths[i] = entryPaths.get(i).getAttrPath();
		}
		return paths;
	}

	/**
	 * Filters the paths by location id. When addDescendantLeafNodes is set, it replaces each
	 * matching node by the entry paths of its descendant values in mbst, which must then be
	 * non-null.
	 */
	private List<EntryPath> getPathsForLocation(ICategory location, EntryPath[] entryPaths, boolean addDescendantLeafNodes,
			ModelBasedSerializedTree mbst)
	{
		// A null location maps to -1, the location id that global-attribute paths carry.
		int locationId = location == null ? -1 : location.getId();

		List<EntryPath> paths = new ArrayList<EntryPath>();
		for (int i = 0; i < entryPaths.length; i++)
		{
			EntryPath entryPath = entryPaths[i];
			if (entryPath.getLocationId() == locationId)
			{
				if (addDescendantLeafNodes)
				{
					PosPath posPath = entryPath.getPosPath();

					// get all leaf node descendant paths
					Iterator it =
							mbst.iterator(mbst.getIndexForPosPath(posPath, 4, false));
					while (it.hasNext())
					{
						SerializedTree.PathValue pv = (SerializedTree.PathValue) it.next();
						EntryPath childEntryPath =
								ModelBasedSerializedTree.getEntryPathForPosPath(posPath.concatenate(pv.getPosPath()), mbst);
						paths.add(childEntryPath);
					}
				}
				else
				{
					paths.add(entryPath);
				}
			}
		}
		// Paths are returned in the order found, duplicates included. No match gives an empty
		// list.
		return paths;
	}
}
